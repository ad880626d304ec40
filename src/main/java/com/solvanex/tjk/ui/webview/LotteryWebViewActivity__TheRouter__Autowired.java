/*
 * Fills the activity's initialUrl field from TheRouter's registered autowired parsers. Each parser
 * is queried in list order, and any non-null String it returns replaces the current value, so with
 * parsers A then B both answering, B's value remains.
 */
package com.solvanex.tjk.ui.webview;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

public class LotteryWebViewActivity__TheRouter__Autowired {
    
    public static final String TAG = "Created by devuser, and APT Version is 1.3.0.";
    
    public static final String THEROUTER_APT_VERSION = "1.3.0";
    
    /**
     * Fills the activity's autowired fields from every registered parser.
     */
    public static void autowiredInject(Object target) {
        // A target of any other type is ignored.
        if (target instanceof LotteryWebViewActivity) {
            LotteryWebViewActivity _instance = (LotteryWebViewActivity)target;
            for (AutowiredParser parser : TheRouter.getParserList()) {
                try {
                    // A parser that returns a non-String makes this cast fail, and the catch below
                    // absorbs the failure.
                    String item = (String)parser.parse(
                            "java.lang.String",
                            _instance,
                            new AutowiredItem(
                                    "java.lang.String",
                                    "initialUrl",
                                    0,
                                    "",
                                    "com.solvanex.tjk.ui.webview.LotteryWebViewActivity",
                                    "initialUrl",
                                    false,
                                    "No desc."
                            )
                    );
                    // A null answer leaves the field as it was.
                    if (item != null) {
                        _instance.initialUrl = item;
                    }
                } catch (Exception e) {
                    // Report an error when debug enabled
                    if (TheRouter.isDebug()) {
                        // Without debug mode the failure is silent and the loop simply moves on.
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
