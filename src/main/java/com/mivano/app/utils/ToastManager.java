/*
 * Shows a toast at once from a string or a string resource, in short or long duration. Every
 * overload goes through showToast, which must run on a thread with a Looper, normally the main
 * one.
 */
package com.mivano.app.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastManager {

	public static void shortToast(Context context, String text) {
		showToast(context, text, Toast.LENGTH_SHORT);
	}

	public static void shortToast(Context context, int resId) {
		// The resource is resolved through the given context, so an unknown id throws here before
		// any toast is made.
		showToast(context, context.getString(resId), Toast.LENGTH_SHORT);
	}

	public static void longToast(Context context, String text) {
		showToast(context, text, Toast.LENGTH_LONG);
	}

	public static void showToast(Context context, String text, int duration) {
		Toast.makeText(context, text, duration).show();
	}
}
