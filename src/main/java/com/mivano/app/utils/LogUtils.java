/*
 * Writes a throwable's message and stack trace to Android's error log under one app-wide tag.
 */
package com.mivano.app.utils;

import android.util.Log;

public class LogUtils {

	private static final String TAG = "Mivano";

	public static void e(Throwable e) {
		Log.e(TAG, e.getMessage(), e);
	}
}
