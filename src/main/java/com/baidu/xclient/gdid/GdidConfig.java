/*
 * Holds one eagerly created shared instance whose getPackageName simply returns the given
 * context's package name.
 */
package com.baidu.xclient.gdid;

import android.content.Context;

public class GdidConfig {
	
	private static final GdidConfig instance = new GdidConfig();
	
	public static GdidConfig getInstance() {
		return instance;
	}
	
	public String getPackageName(Context context) {
		return context.getPackageName();
	}

}
