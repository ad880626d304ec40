/*
 * Injects the int parameter type into a MeSkillPlaceOrderFragment through TheRouter's parser
 * chain, so the fragment receives the value it was routed with.
 */
package com.solvanex.tjk.ui.fragment.mypublish.skillorder;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

public class MeSkillPlaceOrderFragment__TheRouter__Autowired {
    public static final String TAG = "Created by jdoe, and APT Version is 1.3.0.";

    public static final String THEROUTER_APT_VERSION = "1.3.0";

    public static void autowiredInject(Object object) {
        // The instanceof check makes the method a no-op for any other object, so it can be called
        // with an arbitrary instance.
        if (object instanceof com.solvanex.tjk.ui.fragment.mypublish.skillorder.MeSkillPlaceOrderFragment) {
            com.solvanex.tjk.ui.fragment.mypublish.skillorder.MeSkillPlaceOrderFragment __pager = (com.solvanex.tjk.ui.fragment.mypublish.skillorder.MeSkillPlaceOrderFragment) object;
            // Each parser gets the same item describing an int field named type, and the last
            // parser that yields non-null decides the final value.
            for (AutowiredParser parser : TheRouter.getParserList()) {
                try {
                    Integer parserResult = (Integer) parser.parse("int", __pager, new AutowiredItem("int", "type", 0, "", "com.solvanex.tjk.ui.fragment.mypublish.skillorder.MeSkillPlaceOrderFragment", "type", false, "No desc."));
                    if(parserResult != null) {
                        __pager.type = parserResult;
                    }
                } catch (Exception e) {
                    if (TheRouter.isDebug()) e.printStackTrace();
                }
            }
        }
    }
}
