/*
 * Sets location_address on a HomeCitySearchActivity from routing data: each AutowiredParser that
 * TheRouter provides may return a String for that field, and every non-null one is assigned.
 */
package com.solvanex.tjk.ui.search;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

public class HomeCitySearchActivity__TheRouter__Autowired {
    public static final String TAG = "Created by jdoe, and APT Version is 1.3.0.";

    public static final String THEROUTER_APT_VERSION = "1.3.0";

    public static void autowiredInject(Object object) {
        if (object instanceof com.solvanex.tjk.ui.search.HomeCitySearchActivity) {
            com.solvanex.tjk.ui.search.HomeCitySearchActivity __pager = (com.solvanex.tjk.ui.search.HomeCitySearchActivity) object;
            // The loop has no break, so when several parsers supply an address, the last one stays
            // in the field.
            for (AutowiredParser parser : TheRouter.getParserList()) {
                try {
                    String parserResult = (String) parser.parse("java.lang.String", __pager, new AutowiredItem("java.lang.String", "location_address", 0, "", "com.solvanex.tjk.ui.search.HomeCitySearchActivity", "location_address", false, "No desc."));
                    if(parserResult != null) {
                        __pager.location_address = parserResult;
                    }
                } catch (Exception e) {
                    // Exceptions stay inside one iteration and are printed only in debug mode.
                    if (TheRouter.isDebug()) e.printStackTrace();
                }
            }
        }
    }
}
