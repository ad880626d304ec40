/*
 * Fills the activity's initialUrl field from TheRouter's registered autowired parsers. Each parser
 * is asked in list order, and every non-null String answer overwrites the field, so the last
 * parser that gives a value wins.
 */
package com.solvanex.tjk.ui.webview;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

public class HjSiginWebViewActivity__TheRouter__Autowired {
    
    public static final String TAG = "Created by devuser, and APT Version is 1.3.0.";
    
    public static final String THEROUTER_APT_VERSION = "1.3.0";
    
    /**
     * Fills the activity's autowired fields from every registered parser.
     */
    public static void autowiredInject(Object target) {
        // Any other kind of target is ignored and left untouched.
        if (target instanceof HjSiginWebViewActivity) {
            HjSiginWebViewActivity _instance = (HjSiginWebViewActivity)target;
            for (AutowiredParser parser : TheRouter.getParserList()) {
                try {
                    // If a parser returns something that is not a String, this cast throws and the
                    // catch below absorbs it.
                    String item = (String)parser.parse(
                            "java.lang.String",
                            _instance,
                            new AutowiredItem(
                                    "java.lang.String",
                                    "initialUrl",
                                    0,
                                    "",
                                    "com.solvanex.tjk.ui.webview.HjSiginWebViewActivity",
                                    "initialUrl",
                                    false,
                                    "No desc."
                            )
                    );
                    // On null the field keeps its previous value.
                    if (item != null) {
                        _instance.initialUrl = item;
                    }
                } catch (Exception e) {
                    // Report an error when debug enabled
                    if (TheRouter.isDebug()) {
                        // Outside debug mode a failing parser is skipped silently and the next one
                        // is tried.
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
