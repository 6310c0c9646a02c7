package app.track;

/**
 * The ad network a shown or clicked ad came from; value is the adSource sent in ad reports.
 */
public enum AdPlatform {
    YLH("ylh"),
    BQT("bqt"),
    KUAISHOU("kuaishou"),
    CSJ("csj"),
    SIGMOB("sigmob"),
    ADMOB("admob"),
    GROMORE("gromore");

    /**
     * The adSource text sent in ad reports. toString returns it, so string concatenation sends the
     * same text.
     */
    public String value;

    AdPlatform(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
