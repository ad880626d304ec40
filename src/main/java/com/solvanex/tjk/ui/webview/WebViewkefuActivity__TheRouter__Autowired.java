/*
 * Fills the activity's initialUrl field from TheRouter's registered autowired parsers. Parsers are
 * asked in list order, and each non-null String answer overwrites the field, so the last parser
 * that supplies a value determines the result.
 */
package com.solvanex.tjk.ui.webview;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

public class WebViewkefuActivity__TheRouter__Autowired {
    
    public static final String TAG = "Created by devuser, and APT Version is 1.3.0.";
    
    public static final String THEROUTER_APT_VERSION = "1.3.0";
    
    /**
     * Fills the activity's autowired fields from every registered parser.
     */
    public static void autowiredInject(Object target) {
        // A target of another type is ignored without error.
        if (target instanceof WebViewkefuActivity) {
            WebViewkefuActivity _instance = (WebViewkefuActivity)target;
            for (AutowiredParser parser : TheRouter.getParserList()) {
                try {
                    // If a parser returns something other than a String, this cast throws and the
                    // catch below absorbs it.
                    String item = (String)parser.parse(
                            "java.lang.String",
                            _instance,
                            new AutowiredItem(
                                    "java.lang.String",
                                    "initialUrl",
                                    0,
                                    "",
                                    "com.solvanex.tjk.ui.webview.WebViewkefuActivity",
                                    "initialUrl",
                                    false,
                                    "No desc."
                            )
                    );
                    // On null the existing initialUrl stays in place.
                    if (item != null) {
                        _instance.initialUrl = item;
                    }
                } catch (Exception e) {
                    // Report an error when debug enabled
                    if (TheRouter.isDebug()) {
                        // When debug mode is off, a failing parser is skipped without output and
                        // the loop continues.
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
