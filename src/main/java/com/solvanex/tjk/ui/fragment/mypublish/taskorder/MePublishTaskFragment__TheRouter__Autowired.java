/*
 * Gives a MePublishTaskFragment its int type argument: autowiredInject checks the object's class,
 * then lets every parser from TheRouter try to produce the value.
 */
package com.solvanex.tjk.ui.fragment.mypublish.taskorder;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

public class MePublishTaskFragment__TheRouter__Autowired {
    public static final String TAG = "Created by jdoe, and APT Version is 1.3.0.";

    public static final String THEROUTER_APT_VERSION = "1.3.0";

    public static void autowiredInject(Object object) {
        if (object instanceof com.solvanex.tjk.ui.fragment.mypublish.taskorder.MePublishTaskFragment) {
            com.solvanex.tjk.ui.fragment.mypublish.taskorder.MePublishTaskFragment __pager = (com.solvanex.tjk.ui.fragment.mypublish.taskorder.MePublishTaskFragment) object;
            // Parsers are consulted in list order with no early exit, so a value from a later
            // parser replaces one from an earlier parser.
            for (AutowiredParser parser : TheRouter.getParserList()) {
                try {
                    Integer parserResult = (Integer) parser.parse("int", __pager, new AutowiredItem("int", "type", 0, "", "com.solvanex.tjk.ui.fragment.mypublish.taskorder.MePublishTaskFragment", "type", false, "No desc."));
                    if(parserResult != null) {
                        __pager.type = parserResult;
                    }
                } catch (Exception e) {
                    // Catching inside the loop confines a parse or cast failure to that one
                    // parser; outside debug mode the failure passes silently.
                    if (TheRouter.isDebug()) e.printStackTrace();
                }
            }
        }
    }
}
