/*
 * Holds a tip's text, background and accent color resource ids and its message. It is built only
 * through TipConfigBuilder, whose defaults are white text on white, the primary color as accent
 * and an empty message.
 */
package app.ui.tip;

import androidx.annotation.ColorRes;

import com.evriza.more.R;

public class TipConfig {

    @ColorRes
    public int textColor;
    @ColorRes
    public int backgroundColor;
    @ColorRes
    public int accentColor;
    public CharSequence message;
    /**
     * The builder is kept as well, so later edits to its public fields show through builder but
     * not through the fields copied here.
     */
    public TipConfigBuilder builder;

    private TipConfig(TipConfigBuilder builder) {
        this.builder = builder;
        textColor = builder.textColor;
        backgroundColor = builder.backgroundColor;
        message = builder.message;
        accentColor = builder.accentColor;
    }

    public static class TipConfigBuilder {

        @ColorRes
        public int textColor = R.color.white;
        @ColorRes
        public int backgroundColor = R.color.white;
        @ColorRes
        public int accentColor = R.color.colorPrimary;

        public CharSequence message = "";

        public TipConfigBuilder() {
        }


        /**
         * Each call creates a new TipConfig from the builder's values at that moment.
         */
        public TipConfig build() {
            return new TipConfig(this);
        }
    }
}
