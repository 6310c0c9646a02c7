// Stand-in for the app's server (stubs/): the in-memory data (users, devices, tokens, codes,
// orders, ad reports) and every change to it. Not thread-safe: StubServer holds its lock.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

final class Store {
    private static final long DAY_MS = 24L * 60 * 60 * 1000;
    private static final SecureRandom RANDOM = new SecureRandom();

    /** An answer with a code other than 100. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** A user; Gson writes exactly these fields, the keys the app's UserInfo reads. */
    static final class User {
        String guestStatus;
        String iconPath = "";
        long memberEnd;
        long memberStart;
        String memberStatus = "0";
        String nikeName;
        String userId;
        String userUuid;
        String uuid;
        String signStatus = "0";
        String firstInterest = "0";
        String testUser = "0";
        String phoNum = "";
        String phoneNo = "";
        String payStatus = "0";

        boolean isGuest() {
            return "0".equals(guestStatus);
        }
    }

    /** A pay order or, when sign is set, a sign (subscription contract) request. */
    static final class Order {
        final String id;
        final String userUuid;
        final String memberType;
        final String memberName;
        final int memberDays;
        final long amount;
        final boolean sign;
        boolean paid;

        Order(String id, String userUuid, JsonObject pack, boolean sign) {
            this.id = id;
            this.userUuid = userUuid;
            this.memberType = Settings.text(pack, "memberType");
            this.memberName = Settings.text(pack, "memberName");
            this.memberDays = (int) Double.parseDouble(Settings.text(pack, "memberDays"));
            this.amount = (long) Double.parseDouble(Settings.text(pack, "todayPrice"));
            this.sign = sign;
        }
    }

    private final Map<String, User> users = new HashMap<>();          // userUuid -> user
    private final Map<String, String> deviceUsers = new HashMap<>();  // deviceId -> userUuid
    private final Map<String, String> tokens = new HashMap<>();       // token -> deviceId
    private final Map<String, String> smsCodes = new HashMap<>();     // phone -> last code sent
    private final Map<String, String> phoneUsers = new HashMap<>();   // phone -> userUuid
    private final Map<String, String> wechatUsers = new HashMap<>();  // WeChat code -> userUuid
    private final Map<String, String> testUsers = new HashMap<>();    // test userName -> userUuid
    private final Map<String, String> cancelCodes = new HashMap<>();  // userUuid -> cancellation code
    private final Map<String, Order> orders = new HashMap<>();        // order or sign id -> order
    private final JsonArray reports = new JsonArray();
    private int lastUserId = 10000;
    private int lastOrder;

    // ---- users and devices

    private User newUser(String guestStatus, String nikeName) {
        User user = new User();
        user.guestStatus = guestStatus;
        user.userId = String.valueOf(++lastUserId);
        user.userUuid = UUID.randomUUID().toString().replace("-", "");
        user.uuid = user.userUuid;
        user.nikeName = nikeName;
        users.put(user.userUuid, user);
        return user;
    }

    private User bind(String deviceId, User user) {
        if (!deviceId.isEmpty()) {
            deviceUsers.put(deviceId, user.userUuid);
        }
        return user;
    }

    /** The user currently logged in on the device, or null. */
    User current(String deviceId) {
        String uuid = deviceUsers.get(deviceId);
        return uuid == null ? null : users.get(uuid);
    }

    /** The device's current user, a new guest if it has none. */
    User ensure(String deviceId) {
        if (deviceId.isEmpty()) {
            throw new Fail(101, "缺少deviceId");
        }
        User user = current(deviceId);
        return user != null ? user : freshGuest(deviceId);
    }

    User freshGuest(String deviceId) {
        User guest = newUser("0", "");
        guest.nikeName = "游客" + guest.userId;
        return bind(deviceId, guest);
    }

    /** The user with that uuid, else the device's current user, else null. */
    User resolve(String userUuid, String deviceId) {
        User user = users.get(userUuid);
        return user != null ? user : current(deviceId);
    }

    User find(String userUuid) {
        User user = users.get(userUuid);
        if (user == null) {
            throw new Fail(404, "用户不存在");
        }
        return user;
    }

    void delete(User user) {
        users.remove(user.userUuid);
        deviceUsers.values().removeIf(user.userUuid::equals);
        phoneUsers.values().removeIf(user.userUuid::equals);
        wechatUsers.values().removeIf(user.userUuid::equals);
        testUsers.values().removeIf(user.userUuid::equals);
        cancelCodes.remove(user.userUuid);
    }

    // ---- logins

    String sendSms(String phone) {
        if (phone.isEmpty()) {
            throw new Fail(101, "手机号不能为空");
        }
        String code = digits(6);
        smsCodes.put(phone, code);
        return code;
    }

    String lastSms(String phone) {
        return smsCodes.get(phone);
    }

    User smsLogin(String deviceId, String phone, String code) {
        if (phone.isEmpty() || code.isEmpty() || !code.equals(smsCodes.get(phone))) {
            throw new Fail(101, "验证码错误");
        }
        smsCodes.remove(phone);
        User user = users.get(phoneUsers.getOrDefault(phone, ""));
        if (user == null) {
            String tail = phone.length() > 4 ? phone.substring(phone.length() - 4) : phone;
            user = newUser("2", "用户" + tail);
            user.phoNum = phone;
            user.phoneNo = phone;
            phoneUsers.put(phone, user.userUuid);
        }
        return bind(deviceId, user);
    }

    User wechatLogin(String deviceId, String code) {
        if (!code.matches("[A-Za-z0-9_-]{4,128}")) {
            throw new Fail(101, "微信授权码无效");
        }
        User user = users.get(wechatUsers.getOrDefault(code, ""));
        if (user == null) {
            user = newUser("1", "微信用户" + digits(4));
            wechatUsers.put(code, user.userUuid);
        }
        return bind(deviceId, user);
    }

    User testLogin(String deviceId, String userName, String password, Settings settings) {
        if (!settings.isTestAccount(userName, password)) {
            throw new Fail(101, "账号或密码错误");
        }
        User user = users.get(testUsers.getOrDefault(userName, ""));
        if (user == null) {
            user = newUser("4", userName);
            user.testUser = "1";
            testUsers.put(userName, user.userUuid);
        }
        return bind(deviceId, user);
    }

    User loginFinish(String deviceId, String userUuid) {
        return bind(deviceId, find(userUuid));
    }

    // ---- sessions of the second client

    String issueToken(String deviceId) {
        ensure(deviceId);
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, deviceId);
        return token;
    }

    /** The device a token was issued for. */
    String sessionDevice(String token) {
        String deviceId = tokens.get(token);
        if (deviceId == null) {
            throw new Fail(401, "未登录");
        }
        return deviceId;
    }

    String logoutCode(User user) {
        if (user.isGuest()) {
            throw new Fail(101, "游客无需注销");
        }
        String code = digits(6);
        cancelCodes.put(user.userUuid, code);
        return code;
    }

    User logout(String deviceId, User user, String code) {
        if (!code.isEmpty() && code.equals(cancelCodes.get(user.userUuid))) {
            delete(user);
        }
        return freshGuest(deviceId);
    }

    void cancel(String deviceId, User user) {
        if (user.isGuest()) {
            throw new Fail(101, "游客无需注销");
        }
        delete(user);
        freshGuest(deviceId);
    }

    // ---- orders

    Order newOrder(User user, JsonObject pack, boolean sign) {
        String id = String.format("%s%d%04d", sign ? "S" : "P", System.currentTimeMillis(), ++lastOrder);
        Order order = new Order(id, user.userUuid, pack, sign);
        orders.put(id, order);
        return order;
    }

    Order order(String id) {
        return orders.get(id);
    }

    /** The provider reports the order paid or the contract signed. */
    User notifyPaid(String orderId) {
        Order order = orders.get(orderId);
        if (order == null) {
            throw new Fail(404, "订单不存在");
        }
        User user = find(order.userUuid);
        if (order.paid) {
            return user;
        }
        order.paid = true;
        if (order.sign) {
            user.signStatus = "1";
            return user;
        }
        long now = System.currentTimeMillis();
        user.memberStatus = "1";
        user.memberEnd = Math.max(now, user.memberEnd) + order.memberDays * DAY_MS;
        user.memberStart = now;
        user.payStatus = "1";
        if ("5".equals(order.memberType)) {
            user.signStatus = "1";
        }
        return user;
    }

    // ---- ad reports

    void report(String kind, String deviceId, JsonObject body) {
        JsonObject entry = body.deepCopy();
        entry.addProperty("kind", kind);
        entry.addProperty("deviceId", deviceId);
        reports.add(entry);
    }

    JsonArray reports() {
        return reports.deepCopy();
    }

    private static String digits(int count) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < count; i++) {
            text.append(RANDOM.nextInt(10));
        }
        return text.toString();
    }
}
