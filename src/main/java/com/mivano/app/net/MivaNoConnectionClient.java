/*
 * Turns calls from the rest of the app into HTTP requests against one server. Every URL is built
 * from HOST, and every request goes through the single shared MivanoHttpHandler. Most methods pass
 * through the private get and post helpers. These treat only status 200 as success and turn
 * transport exceptions into null or false. A few methods call the handler directly and either let
 * exceptions propagate or return the body whatever the status. This class keeps no session state
 * of its own, so login, isLogin, logout and the /user endpoints all rely on every request going
 * through that one handler.
 */
package com.mivano.app.net;

import java.io.IOException;
import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.client.ClientProtocolException;

public class MivaNoConnectionClient {
	//definition url link	
	public static final String HOST = System.getProperty("mivano.host", "http://192.168.1.123:8082");
	public static final String LOGIN_URL = HOST + "/login";
	public static final String SECURITY_URL = HOST + "/j_spring_security_check";
	public static final String LOGOUT_URL = HOST + "/j_spring_security_logout";
	public static final String INDEX_URL = HOST + "/index";
	public static final String CATEGORIES_URL = HOST + "/categories";
	/**
	 * A String.format template: categoryId 3 yields HOST + "/categories/3".
	 */
	public static final String CATEGORY_ITEMS_URL = HOST + "/categories/%d";
	public static final String COUPONS_URL = HOST + "/user/coupons";
	
	private static final String ITEM_DETAIL_URL = HOST + "/items/%d/detail";
	
	private static final String PRODUCTOR_ITEM_DETAIL_URL = HOST + "/items/detail/toItem";
	
	private static final String ORDER_URL = HOST + "/user/order";
	private static final String SAVEORDER_URL = HOST + "/user/order/saveOrder";
	private static final String BILL_URL = HOST+"/user/bill";
	/**
	 * These two end in a slash because the id is appended by plain concatenation, so billId 42
	 * gives HOST + "/user/bill/42".
	 */
	private static final String BILL_DETAIL_URL = HOST+"/user/bill/";
	private static final String ORDER_DETAIL_URL = HOST+"/user/order/";
	
	private static final String CONTRACT_URL = HOST+"/user/order/contract";
	
	private static final String COLLECTION_URL = HOST + "/user/collect";
	private static final String HOME_URL = HOST + "/index";
	private static final String CREDIT_URL = HOST+"/user/credit";
	private static final String URGENT_URL = HOST+"/user/credit/getUrgent";
	private static final String IMAGE_URL = HOST+"/user/credit/getImage";
	private static final String COMMIT_IMG_URL = HOST+"/user/credit/image/";
	private static final String STUDENT_URL = HOST+"/user/credit/getStudent";
	private static final String SAVE_STUDENT_URL = HOST+"/user/credit/saveStudent";
	private static final String ADDRESS_URL = HOST+"/user/address";
	private static final String SEARCH_PRODU_URL = HOST+"/detail/toItem";

	public static final String FAQ_URL = HOST+"/help/questions";
	public static final String SEND_FEEDBACK_URL = HOST+"/help/suggestion";
	public static final String TRADE_PASSWORD_URL = HOST+"/user/account/setPaymentPassword";
	public static final String HAS_TRADE_PASSWORD_URL = HOST+"/user/account/hasPaymentPassword";

	private static final String PROVINCES_ADDRESS_URL = HOST + "/area/provinces";
	/**
	 * The %s templates take area codes as strings, while the university templates below take ints
	 * through %d.
	 */
	private static final String CITIES_ADDRESS_URL = HOST + "/area/%s/cities";
	public static final String DISTRICTS_ADDRESS_URL = HOST + "/area/%s/districts";
	private static final String TOWNS_ADDRESS_URL = HOST + "/area/%s/towns";
	private static final String UNIVERSITY_ADDRESS_URL = HOST + "/university/%d/universities";
	private static final String SCHOOLS_ADDRESS_URL = HOST + "/university/%d/schools";

	private static final String REGISTER_URL = HOST+"/register";
	public static final String UPDATE_PASSWORD_URL = HOST+"/user/updatePassword";
	public static final String FIND_PASSWORD_URL = HOST+"/getback/";
	
	//common definition	
	private static final String J_USERNAME = "j_username";
	/**
	 * These are the form field names that login posts to SECURITY_URL.
	 */
	private static final String J_PASSWORD = "j_password";
	
	/**
	 * An eager singleton, and the only instance, because the constructor is private.
	 */
	public static final MivaNoConnectionClient CLIENT_INSTANCE = new MivaNoConnectionClient();
	
	private MivanoHttpHandler mivanoHttpHandler;
	
	private MivaNoConnectionClient() {
		// Every client call shares the handler's INSTANCE.
		mivanoHttpHandler = MivanoHttpHandler.INSTANCE;
	}
	
	/**
	 * Returns the response body only for status 200. Any other status, or a caught protocol, URI
	 * or IO exception, returns null after printing the stack trace. The varargs maps are passed to
	 * the handler unchanged.
	 */
	@SuppressWarnings("unchecked")
	private String get(String url, Map<String, String>... params) {
		try {
			MivanoResponse mivaNoQueryResponse = mivanoHttpHandler.get(url, params);
			if (200 == mivaNoQueryResponse.getStatus()) {
				return mivaNoQueryResponse.getContent();
			}
		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (URISyntaxException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return null;
	}
	
	/**
	 * Succeeds only on exactly 200, so a 201 or 302 returns false, as does any caught exception.
	 */
	@SuppressWarnings("unchecked")
	private boolean post(String url, Map<String, String>... params) {
		try {
			MivanoResponse mivaNoQueryResponse = mivanoHttpHandler.post(url, params);
			if (200 == mivaNoQueryResponse.getStatus()) {
				return true;
			}
		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (URISyntaxException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return false;
	}
	
	/**
	 * If isLogin already reports a session, nothing is posted and true is returned. Otherwise the
	 * credentials are posted. A status of 400 or above fails with the server's message printed. A
	 * lower status is not trusted on its own, so isLogin is called again to confirm. Exceptions
	 * propagate to the caller here, unlike in the helpers.
	 */
	public boolean login(String username, String password) throws ClientProtocolException, URISyntaxException, IOException {
		boolean success = true;
		if (!isLogin()) {
			Map<String, String> securityBody = new HashMap<String, String>();
			securityBody.put(J_USERNAME, username);
			securityBody.put(J_PASSWORD, password);
			MivanoResponse securityResponse = mivanoHttpHandler.post(SECURITY_URL, securityBody);
			if (securityResponse.getStatus() >= 400) {
				System.out.println("登陆失败：" + securityResponse.getContent());
				success = false;
			} else {
				if (!isLogin()) {
					System.out.println("未知登陆失败错误");
					success = false;
				}
			}
		}
		return success;
	}
	
	public boolean logout() {
		boolean flag = false;
		try {
			// Any status below 400 counts as a successful logout, and an exception leaves flag
			// false.
			flag = mivanoHttpHandler.post(LOGOUT_URL).getStatus() < 400 ? true : false;
		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (URISyntaxException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return flag;
	}
	
	public boolean isLogin() throws ClientProtocolException, URISyntaxException, IOException {
		// Logged in means GET on LOGIN_URL answered exactly 200. Exceptions are thrown, not
		// swallowed.
		MivanoResponse loginResponse = mivanoHttpHandler.get(LOGIN_URL);
		return loginResponse.getStatus() == 200 ? true : false;
	}
	
	public String getUserCoupons(Map<String, String> queries) {
		try {
			// Catches every Exception, not only the three checked ones the helpers list.
			MivanoResponse mivaNoQueryResponse = mivanoHttpHandler.get(COUPONS_URL, queries);
		if (200 == mivaNoQueryResponse.getStatus()) {
				return mivaNoQueryResponse.getContent();
			}
		}catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
	public String getCategories() throws ClientProtocolException, URISyntaxException, IOException {
		// Returns the body whatever the status, and lets exceptions reach the caller.
		MivanoResponse mivaNoQueryResponse = mivanoHttpHandler.get(CATEGORIES_URL);
		return mivaNoQueryResponse.getContent();
	}
	
	public String getCategoryItems(int categoryId, Map<String, String> params) {
		// The params map becomes the single element of get's varargs array.
		return get(String.format(CATEGORY_ITEMS_URL, categoryId), params);
	}
	
	public String getItemDetail(int itemId) throws ClientProtocolException, URISyntaxException, IOException {
		// itemId fills %d, so 15 gives HOST + "/items/15/detail". The body is returned regardless
		// of status.
		MivanoResponse mivaNoQueryResponse = mivanoHttpHandler.get(String.format(ITEM_DETAIL_URL, itemId));
		return mivaNoQueryResponse.getContent();
	}
	
	public String getItemByStyle(Map<String, String> map){
		String result = null;
		try{
			
			// A POST whose body is returned for any status. result stays null only when an
			// exception is caught.
			MivanoResponse mivaNoQueryResponse = mivanoHttpHandler.post(PRODUCTOR_ITEM_DETAIL_URL,map);
			result = mivaNoQueryResponse.getContent();
		}catch (Exception e) {
			e.printStackTrace();
		}
		
		return result;
	}
	
	/**
	 * The result is true on 200 and null in every other case, so this method never returns false.
	 */
	public Boolean saveOrder(Map<String, String> map){
		try {
			MivanoResponse response = mivanoHttpHandler.post(SAVEORDER_URL, map);
			if(response.getStatus()==200){
				return true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;		
	}
	
	/**
	 * flag 0 selects paidBill and 1 selects unpaidBill. Any other value, such as 5, keeps the
	 * initial unpaidBill URL.
	 */
	public String getBill(int flag){	
		String url = BILL_URL + "/unpaidBill";			
		switch (flag) {
		case 0:
			url = BILL_URL + "/paidBill";
			break;
		case 1:
			url = BILL_URL + "/unpaidBill";
			break;
		}	
		return get(url);
	}
	
	public String getBillDetail(int billId){
		String url = BILL_DETAIL_URL+billId;
		return get(url);
	}
	
	public String getOrders(){
		// This and the other one-line getters all rely on get, so they return null for any non-200
		// status.
		return get(ORDER_URL);
	}
	
	public String getOrderDetail(int orderId){
		return get(ORDER_DETAIL_URL+orderId);
	}

	public String getCollections(){
		return get(COLLECTION_URL);
	}
	/**
	 * 添加收藏
	 */
	@SuppressWarnings("unchecked")
	public boolean addCollect(Map... map){
		// The raw Map array goes unchecked into post's Map<String,String> varargs. It is posted to
		// the same URL that getCollections reads.
		return post(COLLECTION_URL, map);
	}
	
	public boolean getMyCollect(){
		boolean flag = false;
		try {
			// Only the status is checked here, and the body is discarded.
			MivanoResponse mivaNoQueryResponse = mivanoHttpHandler.get(COLLECTION_URL);
			if (200 == mivaNoQueryResponse.getStatus()) {
				flag = true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return flag;
	}
	
	
	public boolean deleteCollect(int itemId){
		boolean flag = false;
		try {
			// The item to remove travels as an itemId query parameter on the DELETE request.
			MivanoResponse mivaNoQueryResponse = mivanoHttpHandler.delete(COLLECTION_URL+"?itemId="+itemId);
			if (200 == mivaNoQueryResponse.getStatus()) {
				flag = true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return flag;
	}
	
	
	public String getAddress(){
		return get(ADDRESS_URL);
	}
	
	public boolean updateAddress(Map<String, String> map,long addrID){
		boolean flag = true;
		try {
			// addrID is appended as a path segment, so 9 gives HOST + "/user/address/update/9".
			// Only 200 returns true.
			MivanoResponse response = mivanoHttpHandler.put(ADDRESS_URL+"/update/"+addrID, map);
			if(response.getStatus() == 200){
				return flag;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
		
	}
	
	@SuppressWarnings("unchecked")
	public boolean addAddress(Map... map){
		try {
			// The address maps are posted to the same URL that getAddress() reads.
			MivanoResponse response = mivanoHttpHandler.post(ADDRESS_URL, map);
			if (response.getStatus() == 200) {
				return true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
		
	}
	
	public boolean deleteAddress(long addrId)
	{
		 try {
			 // The explicit null second argument is handed to the handler's delete.
			 MivanoResponse mivaNoQueryResponse = mivanoHttpHandler.delete(ADDRESS_URL+"?id="+addrId,null);
			 if(200 == mivaNoQueryResponse.getStatus()){
				 return true;
			 }
		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (URISyntaxException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		 return false;
	}
	
	public boolean getMonthPrice(Map<String,String>[] params){
		
		
		return false;
	}
	
	public MivanoResponse getMobileVerifyCode(String mobile) {
		try {
			Map<String, String> map = new HashMap<String, String>();
			map.put("username", mobile);
			// The raw response is returned so the caller can read both status and body. null
			// appears only when an exception was caught.
			MivanoResponse mivaNoQueryResponse = mivanoHttpHandler.post(REGISTER_URL+"/sendValidCode", map);
			return mivaNoQueryResponse;
		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (URISyntaxException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return null;
	}
	
	public boolean commitVerifyCode(String mobile,String verifyCode){
		Map<String, String> map = new HashMap<String, String>();
		map.put("username", mobile);
		// The key is lowercase "validcode", the same as in checkVerifyCode.
		map.put("validcode", verifyCode);
		return post(REGISTER_URL+"/checkValidCode",map);
	}
	
	
	public Boolean register(String mobile, String password){
		try {
			Map<String, String> map = new HashMap<String, String>();
			map.put("username", mobile);
			map.put("password", password);
			// Unlike saveOrder, this Boolean is false rather than null on failure.
			MivanoResponse mivaNoQueryResponse = mivanoHttpHandler.post(REGISTER_URL, map);
			if (200 == mivaNoQueryResponse.getStatus()) {
				return true;
			}
		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (URISyntaxException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return false;
	}
	
	/**
	 * Returns the raw response for the caller to inspect, or null after a caught exception. The
	 * new password is sent under the key "password".
	 */
	@SuppressWarnings("unchecked")
	public MivanoResponse updatePassword(String oldPassword, String newPassword){
		try {
			Map<String, String> map = new HashMap<String, String>();
			map.put("oldPassword", oldPassword);
			map.put("password", newPassword);
			return mivanoHttpHandler.post(UPDATE_PASSWORD_URL, map);
		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (URISyntaxException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return null;
	}
	
	public String getHomeData(){
		// HOME_URL has the same path as INDEX_URL.
		return get(HOME_URL);
	}
	
	
	public String getCreditStatus(){
		return get(CREDIT_URL);
	}
	public String getUrgent(){
		return get(URGENT_URL);
	}
	
	public String getImage(){
		return get(IMAGE_URL);
	}
	
	public String getStudent(){
		return get(STUDENT_URL);
	}
	
	public boolean saveStudent(Map<String,String> map){
		return post(SAVE_STUDENT_URL,map);
	}
	
	public boolean commitImgOne(String imageType){
		// Under Java varargs rules, a bare null is passed as the params array itself, not as an
		// array holding one null map.
		return post(COMMIT_IMG_URL+imageType,null);
	}
	
	public boolean commitUrgentContact(Map<String,String> map){
		// This URL is built inline rather than from a constant.
		return post(HOST+"/user/credit/saveUrgent",map);
	}

	public String getProductByProperty(String vid, String groupId) {
		
		try {
			Map<String, String> map = new HashMap<String, String>();
			// The single vid is sent under the plural key "vids".
			map.put("vids", vid);
			map.put("groupId", groupId);
			MivanoResponse mivaNoQueryResponse = mivanoHttpHandler.post(SEARCH_PRODU_URL, map);
			if (200 == mivaNoQueryResponse.getStatus()) {
				return mivaNoQueryResponse.getContent();
			}
		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (URISyntaxException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return null;
	}

	public String getFaqs(){
		return get(FAQ_URL);
	}

	public Boolean sendFeedback(String feedback){
		Map<String, String> map = new HashMap<String, String>();
		map.put("feedback", feedback);
		// post's boolean is autoboxed here, so this Boolean is never null. The same holds for the
		// other Boolean wrappers around post below.
		return post(SEND_FEEDBACK_URL, map);
	}

	public Boolean setTradePassword(String tradePassword){
		Map<String, String> params = new HashMap<String, String>();
		params.put("paymentPassword", tradePassword);
		return post(TRADE_PASSWORD_URL, params);
	}

	public Boolean hasTradePassword(){
		try {
			// Only a 200 status counts as having a trade password. Any other status or error
			// yields false.
			MivanoResponse mivaNoQueryResponse = mivanoHttpHandler.get(HAS_TRADE_PASSWORD_URL);
			if (200 == mivaNoQueryResponse.getStatus()) {
				return true;
			}
		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (URISyntaxException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return false;
	}
	
	public static void toContract(){
		
	}
	/**
	 * 省
	 */
	public String getProvince(){
		try{
			// Returns the body on 200. Otherwise, including after any caught Exception, it returns
			// null.
			MivanoResponse mivaNoQueryResponse = mivanoHttpHandler.get(PROVINCES_ADDRESS_URL);
			if(200 == mivaNoQueryResponse.getStatus()){
				return mivaNoQueryResponse.getContent();
			}
		}catch(Exception e){
			e.printStackTrace();
		}
		return null;
	}
	/**
	 * 地址
	 * @param provinCode 省编码
	 */
	public  String getAddress(String provinCode){
		try{
			// provinCode fills the %s of CITIES_ADDRESS_URL, so "11" gives HOST +
			// "/area/11/cities".
			MivanoResponse mivaNoQueryResponse = mivanoHttpHandler.get(String.format(CITIES_ADDRESS_URL,provinCode));
			if (200 == mivaNoQueryResponse.getStatus()) {
				return mivaNoQueryResponse.getContent();
			}
		}catch(Exception e){
			e.printStackTrace();
		}
		return null;
    }
	/**
	 * 大学
	 * @param cityId 城市id
	 */
	public String getUniversityes(int cityId){
		String result = null;
		try{
			// cityId fills %d, and an explicit null is passed as the handler's second argument.
			MivanoResponse mivaNoQueryResponse = mivanoHttpHandler.get(String.format(UNIVERSITY_ADDRESS_URL,cityId), null);
			if(200 == mivaNoQueryResponse.getStatus()){
				result = mivaNoQueryResponse.getContent();
			}
		}catch(Exception e){
			e.printStackTrace();
		}
		return result;
		
	}
	/**
	 * 学校
	 * @param universityId 大学ID
	 */
	public String getSchools(int universityId){
		String result = null;
		try{
			// Works the same way as getUniversityes, but universityId fills SCHOOLS_ADDRESS_URL.
			MivanoResponse mivaNoQueryResponse = mivanoHttpHandler.get(String.format(SCHOOLS_ADDRESS_URL,universityId), null);
			if(200 == mivaNoQueryResponse.getStatus()){
				result = mivaNoQueryResponse.getContent();
			}
		}catch(Exception e){
			e.printStackTrace();
		}
		return result;
		
	}
	
	public Boolean getVerifyCode(String username){
		Map<String, String> params = new HashMap<String, String>();
		params.put("username", username);
		// The three recovery calls append validCode, isValidCode and password to
		// FIND_PASSWORD_URL. They reuse the username and validcode field names used by
		// registration.
		return post(FIND_PASSWORD_URL+"validCode", params);
	}
	
	public Boolean checkVerifyCode(String username,String verifyCode){
		Map<String, String> params = new HashMap<String, String>();
		params.put("username", username);
		params.put("validcode", verifyCode);
		return post(FIND_PASSWORD_URL+"isValidCode", params);
	}
	
	public Boolean findPassword(String username,String password){
		Map<String, String> params = new HashMap<String, String>();
		params.put("username", username);
		params.put("password", password);
		return post(FIND_PASSWORD_URL+"password",params);
	}
}
