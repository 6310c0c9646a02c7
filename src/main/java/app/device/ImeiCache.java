package app.device;

/**
 * The IMEI read once per process; the class is the lock of that read.
 */
public class ImeiCache {
    /**
     * Null until assigned; an empty string is a stored result and differs from null.
     */
    public static String imei;
}
