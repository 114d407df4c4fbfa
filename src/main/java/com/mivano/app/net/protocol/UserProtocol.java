/*
 * Wraps the account endpoints: form login, a session check, registration and the two
 * verification-code steps, all sent through the shared MivanoHttpHandler. login calls isLogin both
 * before and after posting credentials, and on success it writes the user name and current time
 * into the static GlobleParams fields that other code reads. The registration-side calls return
 * the raw response so callers can read status and body themselves, or null when the request
 * throws.
 */
package com.mivano.app.net.protocol;

import com.mivano.app.GlobleParams;
import com.mivano.app.net.MivanoHttpHandler;
import com.mivano.app.net.MivanoResponse;
import com.mivano.app.utils.LogUtils;

import java.util.HashMap;
import java.util.Map;

public class UserProtocol {
	private static final String LOGIN_URL = "https://m.shopapp.example/login";
	private static final String SECURITY_URL = "https://m.shopapp.example/j_spring_security_check";
	private static final String REGISTER_URL = "https://m.shopapp.example/register";
	/**
	 * Form field names sent to the security check endpoint.
	 */
	private static final String J_USERNAME = "j_username";
	private static final String J_PASSWORD = "j_password";

	public boolean login(String username, String passwd) {
		// Starts as true, so an existing session counts as logged in without posting credentials.
		// It turns false on a status of 400 or more, on a failed follow-up isLogin check, or on
		// any exception.
		boolean isLogin = true;
		try {
			if (!isLogin()) {
				Map<String, String> security_post_body = new HashMap<String, String>();
				security_post_body.put(J_USERNAME, username);
				security_post_body.put(J_PASSWORD, passwd);

				MivanoResponse securityResponse = MivanoHttpHandler.INSTANCE.post(SECURITY_URL, security_post_body);
				if (securityResponse.getStatus() >= 400) {
					System.out.println("登录失败：" + securityResponse.getContent());
					isLogin &= false;
				} else {
					// A status below 400 is not taken as success on its own; the session check is
					// run again and decides the result.
					isLogin &= isLogin();
					if (isLogin) {// 登录成功保存登录时间和用户名
						GlobleParams.username = username;
						GlobleParams.loginTime = System.currentTimeMillis();
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			isLogin = false;
		}
		return isLogin;
	}

	/**
	 * Returns true only when the login page answers with 200; any other status, or an exception,
	 * yields false.
	 */
	public boolean isLogin() {
		boolean isLogin = false;
		try {
			MivanoResponse loginResponse = MivanoHttpHandler.INSTANCE.get(LOGIN_URL);
			if (loginResponse.getStatus() == 200) {
				isLogin = true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return isLogin;
	}

	public MivanoResponse register(String mobile, String passwd) {
		MivanoResponse response = null;
		try {
			Map<String, String> registerParams = new HashMap<String, String>();
			registerParams.put("username", mobile);
			registerParams.put("password", passwd);
			response = MivanoHttpHandler.INSTANCE.post(REGISTER_URL, registerParams);

		} catch (Exception e) {
			LogUtils.e(e);
		}
		return response;
	}

	public MivanoResponse getVerifyCode(String mobile) {
		MivanoResponse response = null;
		try {
			Map<String, String> registerParams = new HashMap<String, String>();
			registerParams.put("username", mobile);
			// Both verification steps reuse the register path with a suffix and send the mobile
			// number under the key username.
			response = MivanoHttpHandler.INSTANCE.post(REGISTER_URL + "/getValidateCode", registerParams);
			System.out.println(response);
		} catch (Exception e) {
			LogUtils.e(e);
		}
		return response;
	}

	public MivanoResponse sendVerifyCode(String mobile, String verifyCode) {
		MivanoResponse response = null;
		try {
			Map<String, String> registerParams = new HashMap<String, String>();
			registerParams.put("username", mobile);
			registerParams.put("validcode", verifyCode);
			response = MivanoHttpHandler.INSTANCE.post(REGISTER_URL + "/checkValidateCode", registerParams);

		} catch (Exception e) {
			LogUtils.e(e);
		}
		return response;
	}

}
