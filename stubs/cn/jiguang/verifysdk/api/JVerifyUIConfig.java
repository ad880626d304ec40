// Stand-in for JVerification's cn.jiguang.verifysdk.api.JVerifyUIConfig (not served): the login page's
// look; with no login page here the builder only chains.
package cn.jiguang.verifysdk.api;

import android.widget.Toast;

public class JVerifyUIConfig {
    public static class Builder {
        /**
         * Every setter ignores its argument and returns the same builder, and build gives a config
         * that carries none of them. In JVerification, the builder keeps each setting for the
         * login page.
         */
        public Builder setNavReturnImgPath(String path) { return this; }
        public Builder setNavText(String text) { return this; }
        public Builder setStatusBarColorWithNav(boolean withNav) { return this; }
        public Builder setStatusBarDarkMode(boolean dark) { return this; }
        public Builder setNavColor(int color) { return this; }
        public Builder setNavTextColor(int color) { return this; }
        public Builder setLogBtnText(String text) { return this; }
        public Builder setLogoOffsetY(int y) { return this; }
        public Builder setNumberSize(Number size) { return this; }
        public Builder setNumFieldOffsetY(int y) { return this; }
        public Builder setSloganTextSize(int size) { return this; }
        public Builder setSloganOffsetY(int y) { return this; }
        public Builder setLogBtnTextSize(int size) { return this; }
        public Builder setLogBtnHeight(int height) { return this; }
        public Builder setLogBtnOffsetY(int y) { return this; }
        public Builder setPrivacyTextSize(int size) { return this; }
        public Builder setPrivacyTextCenterGravity(boolean center) { return this; }
        public Builder setPrivacyCheckboxSize(int size) { return this; }
        public Builder setPrivacyWithBookTitleMark(boolean mark) { return this; }
        public Builder enableHintToast(boolean enable, Toast toast) { return this; }
        public Builder setVirtualButtonTransparent(boolean transparent) { return this; }
        public Builder setPrivacyMarginL(int margin) { return this; }
        public Builder setPrivacyMarginR(int margin) { return this; }

        public JVerifyUIConfig build() { return new JVerifyUIConfig(); }
    }
}
