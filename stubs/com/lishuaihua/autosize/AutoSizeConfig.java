// Stand-in for AndroidAutoSize (com.lishuaihua.autosize), a screen-density adapter not served from
// Maven Central. It only keeps the setting the app makes; the app's layouts are shown at the
// system's density.
package com.lishuaihua.autosize;

public final class AutoSizeConfig {
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();
    private boolean excludeFontScale;

    private AutoSizeConfig() {
    }

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    /** Whether text sizes ignore the user's font scale. */
    public boolean isExcludeFontScale() {
        return excludeFontScale;
    }

    public AutoSizeConfig setExcludeFontScale(boolean excludeFontScale) {
        this.excludeFontScale = excludeFontScale;
        return this;
    }
}
