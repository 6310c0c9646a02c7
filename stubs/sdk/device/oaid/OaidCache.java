// Stand-in for the OAID device-identifier library (stubs/): fallback ids the app caches itself
// (it also locks on this class).
package device.oaid;

public final class OaidCache {
    public static String pseudoId;
    public static String guid;
    public static String androidId;

    private OaidCache() {
    }
}
