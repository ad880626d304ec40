/*
 * Logs any throwable as a warning under the tag gdid, with its stack trace.
 */
package com.baidu.xclient.gdid.util;

import android.util.Log;

public class ExceptionLogger {
	
	public static void log(Throwable e) {
		Log.w("gdid", e);
	}

}
