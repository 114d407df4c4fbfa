/*
 * Reads this app's own versionCode from the PackageManager. If the lookup fails, the error is
 * logged and the answer is -1.
 */
package com.mivano.app.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class PackageUtils {

	/** 当前安装的版本号，读取失败时为 -1 */
	public static int getVersionCode(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(
					context.getPackageName(), 0).versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			LogUtils.e(e);
			return -1;
		}
	}
}
