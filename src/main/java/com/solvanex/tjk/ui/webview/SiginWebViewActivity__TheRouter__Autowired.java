/*
 * Fills the activity's initialUrl field from TheRouter's registered autowired parsers. Each parser
 * is consulted in list order, even after an earlier one has answered, and every non-null String
 * result overwrites the field, so the final answering parser decides it.
 */
package com.solvanex.tjk.ui.webview;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

public class SiginWebViewActivity__TheRouter__Autowired {
    
    public static final String TAG = "Created by devuser, and APT Version is 1.3.0.";
    
    public static final String THEROUTER_APT_VERSION = "1.3.0";
    
    /**
     * Fills the activity's autowired fields from every registered parser.
     */
    public static void autowiredInject(Object target) {
        // Targets of any other type are left untouched.
        if (target instanceof SiginWebViewActivity) {
            SiginWebViewActivity _instance = (SiginWebViewActivity)target;
            for (AutowiredParser parser : TheRouter.getParserList()) {
                try {
                    // A non-String result makes this cast throw, and the catch below absorbs the
                    // exception.
                    String item = (String)parser.parse(
                            "java.lang.String",
                            _instance,
                            new AutowiredItem(
                                    "java.lang.String",
                                    "initialUrl",
                                    0,
                                    "",
                                    "com.solvanex.tjk.ui.webview.SiginWebViewActivity",
                                    "initialUrl",
                                    false,
                                    "No desc."
                            )
                    );
                    // When the parser has no value, the field keeps what it held before.
                    if (item != null) {
                        _instance.initialUrl = item;
                    }
                } catch (Exception e) {
                    // Report an error when debug enabled
                    if (TheRouter.isDebug()) {
                        // In non-debug mode the error is swallowed and the next parser is tried.
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
