/*
 * Lazily starts one background-priority HandlerThread shared through static fields, together with
 * a Handler bound to its looper. Work is posted to it from anywhere.
 */
package com.baidu.xclient.gdid.util;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Process;

public class BackgroundThread extends HandlerThread {
	
	public static BackgroundThread instance;
	public static Handler handler;
	
	public BackgroundThread() {
		super("BackgroundThread", Process.THREAD_PRIORITY_BACKGROUND);
	}
	
	public static BackgroundThread getInstance() {
		// Locking the class makes the check-and-create in ensureStarted atomic, so concurrent
		// first callers still get a single thread.
		synchronized (BackgroundThread.class) {
			ensureStarted();
			return instance;
		}
	}
	
	public static Handler getHandler() {
		synchronized (BackgroundThread.class) {
			ensureStarted();
			return handler;
		}
	}
	
	/**
	 * This is not synchronized itself, so direct callers do not get the protection that
	 * getInstance and getHandler add.
	 */
	public static void ensureStarted() {
		if (instance == null) {
            instance = new BackgroundThread();
            instance.start();
            // getLooper waits until the just-started thread has prepared its looper, so the
            // Handler is bound to a live queue.
            handler = new Handler(instance.getLooper());
        }
	}
	
	public void post(Runnable runnable) {
		if(runnable == null) {
			return;
		}
		
		try {
			// This posts through the shared static handler, so the work runs on the singleton
			// thread whichever instance it is called on.
			getHandler().post(runnable);
		} catch(Throwable e) {
			ExceptionLogger.log(e);
		}
		
	}

}
