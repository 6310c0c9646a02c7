// Stand-in for the CSJ/GroMore ad SDK (stubs/): one ad image, by URL.
package com.bytedance.sdk.openadsdk;

public class TTImage {
    /** A local file the app ships, so image loading needs no network. */
    static final String PLACEHOLDER_URL = "file:///android_asset/ad_placeholder.png";

    private final String imageUrl;

    TTImage(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageUrl() { return imageUrl; }
}
