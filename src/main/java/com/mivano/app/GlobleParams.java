/*
 * Process-wide mutable static fields holding a user name, password and login timestamp; each
 * starts as null or 0.
 */
package com.mivano.app;

public class GlobleParams {
	public static String username;
	public static String password;
	public static long loginTime;//当前登陆的时间戳
}
