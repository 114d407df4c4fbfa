/*
 * Collects fixed string and boolean constants, including the server base address that other
 * addresses are built from.
 */
package com.mivano.app;

public class GlobleConstants {

	public static final String CERTIFY_LEVEL = "certify_level";
	public static final String BANK_WATER_PIC_POS = "bankWaterPicPos";
	public static final String TARGET_PHOTO = "target_photo";
	public static final String TARGET_URL = "targetUrl";
	public static final String CUSTOMER_SERVICE_PHONE = "4001234567";// 客服电话
	public static final String MIVANO_CLIENT_AGENT = "Mivano-Client-Agent";
	public static final String MIVANO_APP_CLIENT = "Mivano_android_client";
	public static final boolean debug = false;
	
	  
    public static final String WEBVIEW_FRAGMENT = "WEBVIEW_FRAGMENT";
	public static final String HOST = "https://m.shop.example";

	/**
	 * Both parts are compile-time constants, so the joined value is inlined wherever it is used;
	 * editing HOST changes it on the next build.
	 */
	public static final String UPLOAD_IMG_URL = HOST + "/user/credit/image/";

}
