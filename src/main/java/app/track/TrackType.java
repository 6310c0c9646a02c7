/*
 * Ad formats used in tracking, each mapped to a lowercase string that toString returns.
 */
package app.track;

public enum TrackType {
    SPLASH("splash"),
    INTERSTITIAL("interstitial"),
    NATIVE("native"),
    REWARD("reward");

    public String value;

    TrackType(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
