/*
 * Fills walletBillId on a BillDetailsActivity from TheRouter's navigation data by asking each
 * registered parser for a String under that name and keeping the non-null answers.
 */
package com.solvanex.tjk.ui.me;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

public class BillDetailsActivity__TheRouter__Autowired {
    public static final String TAG = "Created by jdoe, and APT Version is 1.3.0.";

    public static final String THEROUTER_APT_VERSION = "1.3.0";

    public static void autowiredInject(Object object) {
        if (object instanceof com.solvanex.tjk.ui.me.BillDetailsActivity) {
            com.solvanex.tjk.ui.me.BillDetailsActivity __pager = (com.solvanex.tjk.ui.me.BillDetailsActivity) object;
            for (AutowiredParser parser : TheRouter.getParserList()) {
                try {
                    // The parser is asked for java.lang.String and its result is cast to String,
                    // so a result of another type ends in the catch block.
                    String parserResult = (String) parser.parse("java.lang.String", __pager, new AutowiredItem("java.lang.String", "walletBillId", 0, "", "com.solvanex.tjk.ui.me.BillDetailsActivity", "walletBillId", false, "No desc."));
                    if(parserResult != null) {
                        __pager.walletBillId = parserResult;
                    }
                } catch (Exception e) {
                    // Failures are ignored per parser and printed only when the router is in debug
                    // mode.
                    if (TheRouter.isDebug()) e.printStackTrace();
                }
            }
        }
    }
}
