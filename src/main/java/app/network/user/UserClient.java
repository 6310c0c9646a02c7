package app.network.user;

import app.network.api.ApiClient;

/**
 * The user server's calls on the current client, and the account-cancellation code the server
 * issued for this session.
 */
public class UserClient {
    private static UserApi api;
    /**
     * Set by requestLogoutCode and used once by requestLogout. It is cleared there and on reset.
     */
    public static String logoutCode = "";

    public static synchronized UserApi get() {
        if (api == null) {
            api = ApiClient.get().create(UserApi.class);
        }
        return api;
    }

    public static synchronized void reset() {
        api = null;
        // A reset comes with a new token, so a code issued for the old session is dropped.
        logoutCode = "";
    }
}
