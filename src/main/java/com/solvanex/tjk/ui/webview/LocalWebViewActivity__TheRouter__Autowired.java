/*
 * Fills the activity's title and url fields from TheRouter's registered autowired parsers. For
 * each parser in list order it requests title and then url, and every non-null String answer
 * overwrites the field, so the last parser that gives a value decides each field. The two requests
 * are independent, so one field can be set while the other is not.
 */
package com.solvanex.tjk.ui.webview;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

public class LocalWebViewActivity__TheRouter__Autowired {
    
    public static final String TAG = "Created by devuser, and APT Version is 1.3.0.";
    
    public static final String THEROUTER_APT_VERSION = "1.3.0";
    
    /**
     * Fills the activity's autowired fields from every registered parser.
     */
    public static void autowiredInject(Object target) {
        // Any other kind of target is ignored and left untouched.
        if (target instanceof LocalWebViewActivity) {
            LocalWebViewActivity _instance = (LocalWebViewActivity)target;
            for (AutowiredParser parser : TheRouter.getParserList()) {
                try {
                    // A non-String result makes this cast throw, and the catch below keeps that
                    // error from blocking the url request.
                    String item = (String)parser.parse(
                            "java.lang.String",
                            _instance,
                            new AutowiredItem(
                                    "java.lang.String",
                                    "title",
                                    0,
                                    "",
                                    "com.solvanex.tjk.ui.webview.LocalWebViewActivity",
                                    "title",
                                    false,
                                    "No desc."
                            )
                    );
                    // On null, title keeps its previous value.
                    if (item != null) {
                        _instance.title = item;
                    }
                } catch (Exception e) {
                    // Report an error when debug enabled
                    if (TheRouter.isDebug()) {
                        e.printStackTrace();
                    }
                }
                // This separate try block lets the same parser still supply url after a failure on
                // title.
                try {
                    String item = (String)parser.parse(
                            "java.lang.String",
                            _instance,
                            new AutowiredItem(
                                    "java.lang.String",
                                    "url",
                                    0,
                                    "",
                                    "com.solvanex.tjk.ui.webview.LocalWebViewActivity",
                                    "url",
                                    false,
                                    "No desc."
                            )
                    );
                    // As with title, a null answer leaves url unchanged.
                    if (item != null) {
                        _instance.url = item;
                    }
                } catch (Exception e) {
                    // Report an error when debug enabled
                    if (TheRouter.isDebug()) {
                        // Outside debug mode the error is dropped without a trace, and the loop
                        // goes on to the next parser.
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
