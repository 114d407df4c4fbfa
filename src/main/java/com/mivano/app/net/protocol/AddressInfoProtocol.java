/*
 * Fetches area and university lists with GET requests through the shared MivanoHttpHandler. Each
 * method fills an id or type into a fixed address and returns the body text only on status 200.
 * Any other status or any exception gives null, so callers must check for null.
 */
package com.mivano.app.net.protocol;

import com.mivano.app.net.MivanoHttpHandler;
import com.mivano.app.net.MivanoResponse;

public class AddressInfoProtocol {

    private static final String PROVINCES_ADDRESS_URL = "http://m.shop.example/area/provinces?type=";
    private static final String CITIES_ADDRESS_URL = "http://m.shop.example/area/%s/cities?type=";
    private static final String DISTRICTS_ADDRESS_URL = "http://m.shop.example/area/%s/districts?type=";
    private static final String TOWNS_ADDRESS_URL = "http://m.shop.example/area/%s/towns?type=";
    private static final String UNIVERSITY_ADDRESS_URL = "http://m.shop.example/university/%s/universities";
    private static final String SCHOOLS_ADDRESS_URL = "http://m.shop.example/university/%s/schools";

    /**
     * Shared instance; it holds no state beyond the handler reference.
     */
    public static final AddressInfoProtocol CLIENT_INSTANCE = new AddressInfoProtocol();

    private MivanoHttpHandler mivanoHttpHandler = MivanoHttpHandler.INSTANCE;

    /**
     * 获取所有省级信息
     */
    public String getProvince(String provinceType) {
        try {
            // The type is appended raw to the query string, e.g. provinceType 1 ends the address
            // with ?type=1.
            MivanoResponse mivaNoQueryResponse = mivanoHttpHandler.get(PROVINCES_ADDRESS_URL + provinceType);
            if (mivaNoQueryResponse.getStatus() == 200) {
                return mivaNoQueryResponse.getContent();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取所有市级城市
     */
    public String getAddress(String provinCode, String type) {
        try {
            // The type is appended to the pattern before formatting, then provinCode fills the %s
            // path segment; e.g. code 110000 and type 1 give area/110000/cities?type=1.
            MivanoResponse mivaNoQueryResponse = mivanoHttpHandler.get(String.format(CITIES_ADDRESS_URL + type, provinCode));
            if (mivaNoQueryResponse.getStatus() == 200) {
                return mivaNoQueryResponse.getContent();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    //获取学校
    public String getUniversityes(String cityId) {
        try {
            MivanoResponse mivaNoQueryResponse = mivanoHttpHandler.get(String.format(UNIVERSITY_ADDRESS_URL, cityId));
            if (mivaNoQueryResponse.getStatus() == 200) {
                return mivaNoQueryResponse.getContent();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    //获取学院
    public String getSchools(String universityId) {
        String content = null;
        try {
            // The explicit null becomes a null varargs array, which the handler treats as no query
            // parameters or headers.
            MivanoResponse mivaNoQueryResponse = mivanoHttpHandler.get(String.format(SCHOOLS_ADDRESS_URL, universityId), null);
            if (mivaNoQueryResponse.getStatus() == 200) {
                content = mivaNoQueryResponse.getContent();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return content;
    }


}
