/*
 * Sets the type field of a MePublishSkillFragment from TheRouter's route parameters:
 * autowiredInject walks TheRouter.getParserList() and lets each parser resolve an int for the item
 * named type.
 */
package com.solvanex.tjk.ui.fragment.mypublish.skillorder;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

public class MePublishSkillFragment__TheRouter__Autowired {
    public static final String TAG = "Created by jdoe, and APT Version is 1.3.0.";

    public static final String THEROUTER_APT_VERSION = "1.3.0";

    public static void autowiredInject(Object object) {
        if (object instanceof com.solvanex.tjk.ui.fragment.mypublish.skillorder.MePublishSkillFragment) {
            com.solvanex.tjk.ui.fragment.mypublish.skillorder.MePublishSkillFragment __pager = (com.solvanex.tjk.ui.fragment.mypublish.skillorder.MePublishSkillFragment) object;
            for (AutowiredParser parser : TheRouter.getParserList()) {
                try {
                    // The result is cast to Integer, so a parser returning another type throws
                    // here and is caught below.
                    Integer parserResult = (Integer) parser.parse("int", __pager, new AutowiredItem("int", "type", 0, "", "com.solvanex.tjk.ui.fragment.mypublish.skillorder.MePublishSkillFragment", "type", false, "No desc."));
                    // Null means this parser has no value and the field is left untouched; a later
                    // non-null result overwrites an earlier one.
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
