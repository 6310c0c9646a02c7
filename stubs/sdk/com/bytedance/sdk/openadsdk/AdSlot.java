// Stand-in for the CSJ/GroMore ad SDK (stubs/): an ad request (code id, accepted sizes, count).
// Sizes are kept as given; the app passes pixels.
package com.bytedance.sdk.openadsdk;

public class AdSlot {
    final String codeId;
    final int imageWidth;
    final int imageHeight;
    final float expressWidth;
    final float expressHeight;
    final int adCount;

    private AdSlot(Builder b) {
        codeId = b.codeId == null ? "" : b.codeId;
        imageWidth = b.imageWidth;
        imageHeight = b.imageHeight;
        expressWidth = b.expressWidth;
        expressHeight = b.expressHeight;
        adCount = Math.max(1, b.adCount);
    }

    public static class Builder {
        private String codeId;
        private int imageWidth;
        private int imageHeight;
        private float expressWidth;
        private float expressHeight;
        private int adCount = 1;

        public Builder setCodeId(String codeId) { this.codeId = codeId; return this; }

        public Builder setImageAcceptedSize(int width, int height) {
            imageWidth = width;
            imageHeight = height;
            return this;
        }

        public Builder setExpressViewAcceptedSize(float width, float height) {
            expressWidth = width;
            expressHeight = height;
            return this;
        }

        public Builder setAdCount(int adCount) { this.adCount = adCount; return this; }

        public AdSlot build() { return new AdSlot(this); }
    }
}
