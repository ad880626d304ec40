/*
 * Copies three routing parameters, receiverId, receiverName and sessionId, into a ChatCSActivity
 * by asking every registered router parser for each one. Parsers are tried in list order and every
 * non-null value is written, so a later parser's value replaces an earlier one's. Each field has
 * its own try block, so one failing parse does not stop the others.
 */
package com.solvanex.c2c;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

public class ChatCSActivity__TheRouter__Autowired {
    /**
     * The tag and version strings are constants only; autowiredInject does not read them.
     */
    public static final String TAG = "Created by jdoe, and APT Version is 1.3.0.";

    public static final String THEROUTER_APT_VERSION = "1.3.0";

    public static void autowiredInject(Object object) {
        // A non-matching object is left alone.
        if (object instanceof com.solvanex.c2c.ChatCSActivity) {
            com.solvanex.c2c.ChatCSActivity __pager = (com.solvanex.c2c.ChatCSActivity) object;
            for (AutowiredParser parser : TheRouter.getParserList()) {
                try {
                    // A result of another type makes the cast throw, which the catch below handles
                    // like any other parse failure.
                    Long parserResult = (Long) parser.parse("long", __pager, new AutowiredItem("long", "receiverId", 0, "", "com.solvanex.c2c.ChatCSActivity", "receiverId", false, "No desc."));
                    // Only non-null results are stored, so a missing value keeps the default.
                    if(parserResult != null) {
                        __pager.setReceiverId(parserResult);
                    }
                } catch (Exception e) {
                    // When TheRouter is not in debug mode the error is dropped silently and the
                    // field keeps its previous value.
                    if (TheRouter.isDebug()) e.printStackTrace();
                }
                try {
                    String parserResult = (String) parser.parse("java.lang.String", __pager, new AutowiredItem("java.lang.String", "receiverName", 0, "", "com.solvanex.c2c.ChatCSActivity", "receiverName", false, "No desc."));
                    if(parserResult != null) {
                        __pager.setReceiverName(parserResult);
                    }
                } catch (Exception e) {
                    if (TheRouter.isDebug()) e.printStackTrace();
                }
                try {
                    String parserResult = (String) parser.parse("java.lang.String", __pager, new AutowiredItem("java.lang.String", "sessionId", 0, "", "com.solvanex.c2c.ChatCSActivity", "sessionId", false, "No desc."));
                    if(parserResult != null) {
                        __pager.setSessionId(parserResult);
                    }
                } catch (Exception e) {
                    if (TheRouter.isDebug()) e.printStackTrace();
                }
            }
        }
    }
}
