/*
 * Resolves the int field type of a MeSkillTakeOrderFragment from routing data. It hands the
 * fragment and a field description to each AutowiredParser that TheRouter holds, and assigns every
 * non-null result in list order.
 */
package com.solvanex.tjk.ui.fragment.mypublish.skillorder;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

public class MeSkillTakeOrderFragment__TheRouter__Autowired {
    public static final String TAG = "Created by jdoe, and APT Version is 1.3.0.";

    public static final String THEROUTER_APT_VERSION = "1.3.0";

    public static void autowiredInject(Object object) {
        if (object instanceof com.solvanex.tjk.ui.fragment.mypublish.skillorder.MeSkillTakeOrderFragment) {
            com.solvanex.tjk.ui.fragment.mypublish.skillorder.MeSkillTakeOrderFragment __pager = (com.solvanex.tjk.ui.fragment.mypublish.skillorder.MeSkillTakeOrderFragment) object;
            for (AutowiredParser parser : TheRouter.getParserList()) {
                try {
                    Integer parserResult = (Integer) parser.parse("int", __pager, new AutowiredItem("int", "type", 0, "", "com.solvanex.tjk.ui.fragment.mypublish.skillorder.MeSkillTakeOrderFragment", "type", false, "No desc."));
                    if(parserResult != null) {
                        // Results are assigned in turn: with three parsers returning 1, null and
                        // 4, the field ends as 4.
                        __pager.type = parserResult;
                    }
                } catch (Exception e) {
                    // Errors are contained per parser so later parsers still run; the stack trace
                    // appears only when TheRouter is in debug mode.
                    if (TheRouter.isDebug()) e.printStackTrace();
                }
            }
        }
    }
}
