/*
 * Exercises the app's network layer end to end against the local shop server, through the
 * singleton MivaNoConnectionClient, the protocol classes, and MivanoHttpHandler directly. Most
 * tests first register and log in a fresh account with Shop.newUser, because the handler's session
 * id is shared by every client and protocol. Tests of public data skip that step. Each test checks
 * both the accepted case and a refused or empty one, so false, null and error statuses are told
 * apart.
 */
package com.mivano.app.net;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.util.Base64;
import android.webkit.CookieManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.mivano.app.Shop;
import com.mivano.app.bean.Shuffling;
import com.mivano.app.net.protocol.AddressInfoProtocol;
import com.mivano.app.net.protocol.BillProtocol;
import com.mivano.app.net.protocol.CreditCertificationProtocol;
import com.mivano.app.net.protocol.HomeProtocol;
import com.mivano.app.net.protocol.OtherProtocol;
import com.mivano.app.net.protocol.ProductDetailProtocol;
import com.mivano.app.net.protocol.UserProtocol;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.mivano.app.ShopTestRunner;

import server.ShopServer;

@RunWith(ShopTestRunner.class)
public class NetworkTest {

    /**
     * The same singleton the app uses, so it shares its session with the protocol classes and with
     * Shop.newUser.
     */
    private final MivaNoConnectionClient client = MivaNoConnectionClient.CLIENT_INSTANCE;
    private ShopServer server;

    @Before
    public void setUp() {
        server = Shop.server();
    }

    /**
     * Builds a map from alternating key and value arguments. An odd count throws
     * ArrayIndexOutOfBoundsException on the last key.
     */
    private static Map<String, String> form(String... kv) {
        Map<String, String> map = new HashMap<String, String>();
        for (int i = 0; i < kv.length; i += 2) {
            map.put(kv[i], kv[i + 1]);
        }
        return map;
    }

    @Test
    public void sessionLogsInAndOut() throws Exception {
        String mobile = Shop.newUser();
        // A logout must clear the shared session, and a wrong password must not restore it. A
        // login through UserProtocol then counts for the client too.
        assertTrue(client.isLogin());
        assertTrue(client.logout());
        assertFalse(client.isLogin());
        assertFalse(client.login(mobile, "wrong-password"));
        assertTrue(new UserProtocol().login(mobile, "secret1"));
        assertTrue(client.isLogin());
    }

    @Test
    public void registersOnlyWithTheTextedCode() throws Exception {
        UserProtocol protocol = new UserProtocol();
        String mobile = "15900000001";
        assertEquals(200, protocol.getVerifyCode(mobile).getStatus());
        String code = server.smsCode(mobile);
        // Picks a six-digit code that is sure to differ from the one the server sent.
        String wrong = code.equals("000000") ? "111111" : "000000";
        assertEquals(400, protocol.sendVerifyCode(mobile, wrong).getStatus());
        // Register is refused until a correct code has been confirmed, and afterwards the same
        // request succeeds.
        assertEquals(400, protocol.register(mobile, "secret1").getStatus());
        assertEquals(200, protocol.sendVerifyCode(mobile, code).getStatus());
        assertEquals(200, protocol.register(mobile, "secret1").getStatus());
        assertTrue(protocol.login(mobile, "secret1"));
    }

    @Test
    public void findsAndChangesPassword() throws Exception {
        String mobile = Shop.newUser();
        // updatePassword answers 400 unless the old password matches.
        assertEquals(400, client.updatePassword("not-it", "secret2").getStatus());
        assertEquals(200, client.updatePassword("secret1", "secret2").getStatus());
        client.logout();
        assertTrue(client.getVerifyCode(mobile));
        // findPassword is refused until the texted code has been checked. After that only the new
        // password logs in.
        assertFalse(client.findPassword(mobile, "secret3"));
        assertTrue(client.checkVerifyCode(mobile, server.smsCode(mobile)));
        assertTrue(client.findPassword(mobile, "secret3"));
        assertFalse(client.login(mobile, "secret2"));
        assertTrue(client.login(mobile, "secret3"));
    }

    @Test
    public void setsPaymentPassword() throws Exception {
        Shop.newUser();
        assertFalse(client.hasTradePassword());
        // A fresh account has no payment password, and hasPaymentPassword then returns null.
        assertNull(CreditCertificationProtocol.CLIENT_INSTANCE.hasPaymentPassword());
        // A four-character password with letters is refused, and six digits are accepted.
        assertFalse(client.setTradePassword("12ab"));
        assertTrue(client.setTradePassword("123456"));
        assertTrue(client.hasTradePassword());
        assertNotNull(CreditCertificationProtocol.CLIENT_INSTANCE.setPaymentPassword("654321"));
    }

    @Test
    public void readsCatalogue() throws Exception {
        JSONObject home = JSON.parseObject(client.getHomeData());
        // The first carousel entry is mapped onto the Shuffling bean by fastjson.
        Shuffling ad = home.getJSONArray("shufflings").getObject(0, Shuffling.class);
        assertTrue(ad.getItemId() > 0 && ad.getPicurl().startsWith("https://m.shop.example/"));
        assertEquals(200, new HomeProtocol().getData().getStatus());
        JSONArray categories = JSON.parseArray(client.getCategories());
        int phones = categories.getJSONObject(0).getIntValue("id");
        // Page 2 with size 3, in a category of 4 items, holds only the last item, while total
        // still counts all 4.
        JSONObject page = JSON.parseObject(client.getCategoryItems(phones, form("page", "2", "size", "3")));
        assertEquals(4, page.getIntValue("total"));
        assertEquals(1, page.getJSONArray("items").size());
        JSONObject item = JSON.parseObject(client.getItemDetail(101));
        assertEquals(1999.0, item.getDoubleValue("price"), 0);
        // An unknown item gives null from the protocol rather than an error body.
        assertNull(ProductDetailProtocol.CLIENT_INSTANCE.getItemDetail(999));
        // A style lookup with values 22 and 11 in group 1 must resolve to item 102, and an
        // unmatched property pair must return null.
        assertEquals(102, JSON.parseObject(client.getItemByStyle(form("vids", "22,11", "groupId", "1"))).getIntValue("id"));
        assertEquals(103, JSON.parseObject(client.getProductByProperty("12,21", "1")).getIntValue("id"));
        assertNull(client.getProductByProperty("12,22", "1"));
    }

    @Test
    public void listsCoupons() throws Exception {
        // Without a login, coupons come back null.
        assertNull(client.getUserCoupons(null));
        Shop.newUser();
        assertEquals(1, JSON.parseArray(client.getUserCoupons(form("status", "unused"))).size());
        assertEquals(0, JSON.parseArray(client.getUserCoupons(form("status", "used"))).size());
    }

    @Test
    public void ordersMakeBills() throws Exception {
        Shop.newUser();
        // A three-period order of item 201 must create three bills whose amounts add up to 4999.
        assertTrue(client.saveOrder(form("itemId", "201", "periods", "3")));
        JSONObject order = JSON.parseArray(client.getOrders()).getJSONObject(0);
        assertEquals("联想小新 Air 13", JSON.parseObject(client.getOrderDetail(order.getIntValue("id"))).getString("itemName"));
        JSONArray bills = JSON.parseArray(new BillProtocol().getBillData().getContent());
        assertEquals(3, bills.size());
        double total = 0;
        for (int i = 0; i < bills.size(); i++) {
            total += bills.getJSONObject(i).getDoubleValue("amount");
        }
        assertEquals(4999.0, total, 0.001);
        assertEquals(3, JSON.parseArray(client.getBill(1)).size());
        assertEquals(0, JSON.parseArray(client.getBill(0)).size());
        assertEquals(order.getIntValue("id"), JSON.parseObject(client.getBillDetail(bills.getJSONObject(0).getIntValue("id"))).getIntValue("orderId"));
        // An order id this account did not create must read as null.
        assertNull(client.getOrderDetail(1));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void keepsCollections() throws Exception {
        Shop.newUser();
        assertTrue(client.addCollect(form("itemId", "104")));
        // Collecting an unknown item fails, and deleting the same item twice fails the second
        // time.
        assertFalse(client.addCollect(form("itemId", "999")));
        assertTrue(client.getMyCollect());
        assertEquals(104, JSON.parseArray(client.getCollections()).getJSONObject(0).getIntValue("id"));
        assertTrue(client.deleteCollect(104));
        assertFalse(client.deleteCollect(104));
        assertEquals(0, JSON.parseArray(client.getCollections()).size());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void keepsAddresses() throws Exception {
        Shop.newUser();
        // An address without mobile and detail is refused.
        assertFalse(client.addAddress(form("name", "张三")));
        assertTrue(client.addAddress(form("name", "张三", "mobile", "13800000000", "detail", "海淀区1号")));
        long id = JSON.parseArray(client.getAddress()).getJSONObject(0).getLongValue("id");
        // The id comes from the listed address, and only the given field is changed.
        assertTrue(client.updateAddress(form("detail", "海淀区2号"), id));
        assertEquals("海淀区2号", JSON.parseArray(client.getAddress()).getJSONObject(0).getString("detail"));
        assertTrue(client.deleteAddress(id));
        assertFalse(client.deleteAddress(id));
    }

    @Test
    public void readsAreasAndUniversities() {
        AddressInfoProtocol areas = AddressInfoProtocol.CLIENT_INSTANCE;
        JSONArray provinces = JSON.parseArray(areas.getProvince("1"));
        // The protocol and the client must give equal province and city lists, and an unknown
        // province code must give null.
        assertEquals(JSON.parseArray(client.getProvince()), provinces);
        String beijing = provinces.getJSONObject(0).getString("code");
        JSONArray cities = JSON.parseArray(areas.getAddress(beijing, "1"));
        assertEquals(cities, JSON.parseArray(client.getAddress(beijing)));
        assertNull(areas.getAddress("999999", "1"));
        int city = cities.getJSONObject(0).getIntValue("id");
        JSONArray universities = JSON.parseArray(client.getUniversityes(city));
        assertEquals(2, universities.size());
        assertEquals(universities, JSON.parseArray(areas.getUniversityes(String.valueOf(city))));
        String pku = universities.getJSONObject(0).getString("id");
        assertEquals("信息科学技术学院", JSON.parseArray(areas.getSchools(pku)).getJSONObject(0).getString("name"));
        assertEquals(2, JSON.parseArray(client.getSchools(Integer.parseInt(pku))).size());
    }

    @Test
    public void keepsCreditData() throws Exception {
        Shop.newUser();
        CreditCertificationProtocol credit = CreditCertificationProtocol.CLIENT_INSTANCE;
        // Starts at notcommit and must read commit once the contact and student data below have
        // been saved.
        assertEquals("notcommit", JSON.parseObject(client.getCreditStatus()).getString("parentPass"));
        assertFalse(client.commitUrgentContact(form("name", "李四")));
        assertTrue(client.commitUrgentContact(form("name", "李四", "mobile", "13900000000", "relation", "父亲")));
        assertNotNull(credit.saveStudent(form("name", "张三", "universityId", "1", "schoolId", "11")));
        // A contact without a mobile is still refused after a complete one exists.
        assertFalse(client.commitUrgentContact(form("name", "李四")));
        assertEquals("父亲", JSON.parseObject(client.getUrgent()).getString("relation"));
        assertEquals("11", JSON.parseObject(client.getStudent()).getString("schoolId"));
        // saveStudent replaces the stored record, so universityId becomes 2.
        assertTrue(client.saveStudent(form("name", "张三", "universityId", "2")));
        assertEquals("2", JSON.parseObject(client.getStudent()).getString("universityId"));
        assertNotNull(credit.saveUrgent(form("name", "王五", "mobile", "13700000000")));
        assertEquals("commit", JSON.parseObject(credit.getCreditStatus()).getString("parentPass"));
        // No ID photo has been uploaded yet, so the flag is 0 and committing the card image fails.
        assertEquals(0, JSON.parseObject(client.getImage()).getIntValue("authCardIdImageFlag"));
        assertFalse(client.commitImgOne("cardIdImage"));
    }

    @Test
    public void storesHelpFeedback() {
        assertEquals(3, JSON.parseArray(client.getFaqs()).size());
        assertEquals(200, new OtherProtocol().getFaqs().getStatus());
        // Feedback of only whitespace is refused. Accepted text must appear as the server's last
        // recorded feedback.
        assertFalse(client.sendFeedback(" "));
        assertTrue(client.sendFeedback("希望增加更多分期选项"));
        assertEquals("希望增加更多分期选项", server.feedbacks().get(server.feedbacks().size() - 1).get("feedback"));
    }

    @Test
    public void readsUpdateInfo() {
        // Version 7 is published as forced, and the finally block restores version 1 so launch
        // tests see no update dialog.
        server.publishVersion(7, true, new byte[] {1, 2, 3});
        try {
            JSONObject info = JSON.parseObject(new OtherProtocol().getNewestVersion().getContent());
            assertEquals(7, info.getIntValue("versionCode"));
            assertTrue(info.getBooleanValue("force"));
            assertArrayEquals(new byte[] {1, 2, 3}, server.file(info.getString("url")));
        } finally {
            server.publishVersion(1, false, new byte[0]);
        }
    }

    @Test
    public void uploadsPhotosMultipartAndBase64() throws Exception {
        Shop.newUser();
        File picture = Shop.picture("1234567890.jpg");
        OtherProtocol protocol = new OtherProtocol();
        // The file is sent as multipart, and the stored copy must start with FF D8, the JPEG start
        // marker, proving the bytes arrived intact.
        JSONObject answer = JSON.parseObject(protocol.uploadPhoto(1,
                "https://m.store.example/user/credit/first_add_credit/image/mobile", picture.getPath()));
        assertTrue(answer.getBooleanValue("flag"));
        byte[] stored = server.file(answer.getString("imagePath"));
        assertEquals((byte) 0xFF, stored[0]);
        assertEquals((byte) 0xD8, stored[1]);
        // upload is the base64 path. Afterwards getImage must report the student card and ID image
        // flags as set, and the stored student card file must also be a JPEG.
        MivanoResponse base64 = protocol.upload("https://m.app.example/user/credit/image/studentCardImage/ajax", picture.getPath(), 400);
        assertTrue(JSON.parseObject(base64.getContent()).getBooleanValue("success"));
        JSONObject images = JSON.parseObject(CreditCertificationProtocol.CLIENT_INSTANCE.getImage());
        assertEquals(1, images.getIntValue("authStudentCardImageFlag"));
        assertEquals(1, images.getIntValue("authCardIdImage1Flag"));
        assertEquals((byte) 0xD8, server.file(images.getString("studentCardImage"))[1]);
    }

    @Test
    public void answerWithoutBodyIsReturnedWithNoContent() throws Exception {
        // A one-off JDK HttpServer on a free port answers 204 with no body (length -1). The
        // response must still carry the status and leave content null.
        HttpServer noBody = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        noBody.createContext("/", exchange -> {
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
        });
        noBody.start();
        try {
            MivanoResponse response = MivanoHttpHandler.INSTANCE.delete(
                    "http://127.0.0.1:" + noBody.getAddress().getPort() + "/user/collect?itemId=104");
            assertEquals(204, response.getStatus());
            assertNull(response.getContent());
        } finally {
            noBody.stop(0);
        }
    }

    @Test
    public void carriesSessionFromSetCookieAndCookieManager() throws Exception {
        MivanoHttpHandler handler = MivanoHttpHandler.INSTANCE;
        // With no session id, even an isLogin call that answers false must pick up a JSESSIONID
        // from the server's Set-Cookie.
        handler.sessionId = null;
        assertFalse(client.isLogin());
        assertTrue(handler.sessionId.startsWith("JSESSIONID="));
        Shop.newUser();
        String loggedIn = handler.sessionId;
        // An unknown session makes isLogin false. The logged-in cookie placed in CookieManager for
        // the login address is then taken over, so isLogin succeeds and the handler holds that id
        // again.
        handler.sessionId = "JSESSIONID=unknown";
        assertFalse(client.isLogin());
        CookieManager.getInstance().setCookie("http://m.shop.example/j_spring_security_check", loggedIn);
        assertTrue(client.isLogin());
        assertEquals(loggedIn, handler.sessionId);
    }
}
