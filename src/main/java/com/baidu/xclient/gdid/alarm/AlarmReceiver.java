/*
 * Handles only broadcasts whose action equals ACTION, posting a GdidStorage.getGdid call with the
 * application context to BackgroundThread instead of running it inside onReceive.
 */
package com.baidu.xclient.gdid.alarm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.baidu.xclient.gdid.storage.GdidStorage;
import com.baidu.xclient.gdid.util.BackgroundThread;

public class AlarmReceiver extends BroadcastReceiver {
	public static final String ACTION = "com.baidu.xclient.gdid.action.ALARM";
	
	@Override
	public void onReceive(Context context, Intent intent) {
		if (intent == null || !ACTION.equals(intent.getAction())) {
			return;
		}
		// The application context is kept because the posted task can run after this call returns.
		final Context appContext = context.getApplicationContext();
		BackgroundThread.getInstance().post(() -> GdidStorage.getGdid(appContext));
	}

}
