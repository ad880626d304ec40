/*
 * Copies the int routing parameter type into a MeSendResumeFragment. It passes the fragment and a
 * description of that field to every parser TheRouter has registered, and keeps the non-null
 * results.
 */
package com.solvanex.tjk.ui.fragment.mypublish;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

public class MeSendResumeFragment__TheRouter__Autowired {
    public static final String TAG = "Created by jdoe, and APT Version is 1.3.0.";

    public static final String THEROUTER_APT_VERSION = "1.3.0";

    /**
     * Objects of any other class are ignored, and if no parser answers, the field keeps whatever
     * value it already had.
     */
    public static void autowiredInject(Object object) {
        if (object instanceof com.solvanex.tjk.ui.fragment.mypublish.MeSendResumeFragment) {
            com.solvanex.tjk.ui.fragment.mypublish.MeSendResumeFragment __pager = (com.solvanex.tjk.ui.fragment.mypublish.MeSendResumeFragment) object;
            for (AutowiredParser parser : TheRouter.getParserList()) {
                try {
                    Integer parserResult = (Integer) parser.parse("int", __pager, new AutowiredItem("int", "type", 0, "", "com.solvanex.tjk.ui.fragment.mypublish.MeSendResumeFragment", "type", false, "No desc."));
                    if(parserResult != null) {
                        __pager.type = parserResult;
                    }
                } catch (Exception e) {
                    // Exceptions are swallowed per parser, so one failing parser cannot stop the
                    // others.
                    if (TheRouter.isDebug()) e.printStackTrace();
                }
            }
        }
    }
}
