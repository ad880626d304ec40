/*
 * Schedules a one-shot broadcast for AlarmReceiver's action, limited to the configured package, at
 * a given delay from now. Only one such alarm is ever pending, and any failure is logged and
 * swallowed.
 */
package com.baidu.xclient.gdid.alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.baidu.xclient.gdid.GdidConfig;
import com.baidu.xclient.gdid.util.ExceptionLogger;

public class AlarmScheduler {
	/**
	 * These are millisecond delays for scheduleAlarm; for example, passing ONE_HOUR fires the
	 * alarm 3,600,000 ms after the call. They are not final, so any code can reassign them.
	 */
	public static long ONE_MINUTE = 60000L;
	public static long ONE_HOUR = 3600000L;
	public static long ONE_DAY = 86400000L;
	
	public static void scheduleAlarm(Context context, long delayInMillis) {
		// Zero or negative delays schedule nothing and leave any earlier alarm in place.
		if(delayInMillis <= 0) {
			return;
		}
		try {
			AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
			Intent intent = new Intent(AlarmReceiver.ACTION);
			intent.setPackage(GdidConfig.getInstance().getPackageName(context));
			PendingIntent operation = PendingIntent.getBroadcast(context, 100, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
			// Cancelling the matching PendingIntent first replaces any earlier alarm. Calling with
			// 1 minute and then with 5 minutes leaves only the 5-minute alarm.
			alarmManager.cancel(operation);
			// RTC counts wall-clock time and does not wake a sleeping device, so the broadcast may
			// arrive late.
			alarmManager.set(AlarmManager.RTC, System.currentTimeMillis() + delayInMillis, operation);
		} catch(Throwable e) {
			ExceptionLogger.log(e);
		}
	}

}
