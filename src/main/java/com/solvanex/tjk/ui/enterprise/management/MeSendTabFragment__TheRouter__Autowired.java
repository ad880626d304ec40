/*
 * Fills the type field of a MeSendTabFragment from TheRouter's navigation data: autowiredInject
 * asks each registered AutowiredParser in turn for an int described as the field type, and writes
 * any non-null answer into the field.
 */
package com.solvanex.tjk.ui.enterprise.management;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

public class MeSendTabFragment__TheRouter__Autowired {
    public static final String TAG = "Created by jdoe, and APT Version is 1.3.0.";

    public static final String THEROUTER_APT_VERSION = "1.3.0";

    public static void autowiredInject(Object object) {
        if (object instanceof com.solvanex.tjk.ui.enterprise.management.MeSendTabFragment) {
            com.solvanex.tjk.ui.enterprise.management.MeSendTabFragment __pager = (com.solvanex.tjk.ui.enterprise.management.MeSendTabFragment) object;
            // Every parser is tried and none stops the loop, so when several return a value the
            // last non-null one wins.
            for (AutowiredParser parser : TheRouter.getParserList()) {
                try {
                    Integer parserResult = (Integer) parser.parse("int", __pager, new AutowiredItem("int", "type", 0, "", "com.solvanex.tjk.ui.enterprise.management.MeSendTabFragment", "type", false, "No desc."));
                    if(parserResult != null) {
                        __pager.type = parserResult;
                    }
                } catch (Exception e) {
                    // A failing parser is skipped so the rest still run; the stack trace prints
                    // only in debug mode.
                    if (TheRouter.isDebug()) e.printStackTrace();
                }
            }
        }
    }
}
