/*
 * Copies a String value named environment into a ConfigActivity by asking each of TheRouter's
 * registered autowired parsers in turn. A later parser's non-null result overwrites an earlier
 * one, and an exception from any parser is swallowed, with a stack trace only in debug mode.
 */
package com.solvanex.open.config;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

public class ConfigActivity__TheRouter__Autowired {
	public static final String TAG = "Created by jdoe, and APT Version is 1.3.0.";
	public static final String THEROUTER_APT_VERSION = "1.3.0";

	public static void autowiredInject(Object target) {
		if(target instanceof com.solvanex.open.config.ConfigActivity) {
			com.solvanex.open.config.ConfigActivity t = (com.solvanex.open.config.ConfigActivity) target;
			for (AutowiredParser parser : TheRouter.getParserList()) {
				try {
					Object  temp$$__$_environment = parser.parse("java.lang.String", t, new AutowiredItem("java.lang.String","environment",0,"","com.solvanex.open.config.ConfigActivity","environment",false,"No desc."));
					// A null parse result leaves the field at its previous value rather than
					// clearing it.
					if (temp$$__$_environment != null) {
						t.environment = (java.lang.String) temp$$__$_environment;
					}
				} catch (Exception e) {
					if (TheRouter.isDebug()) {
						e.printStackTrace();
					}
				}
			}
		}
	}
}
