/*
 * Fetches the user's bill through the shared handler and returns the raw response, or null if the
 * request threw, leaving status checks to the caller.
 */
package com.mivano.app.net.protocol;

import com.mivano.app.net.MivanoHttpHandler;
import com.mivano.app.net.MivanoResponse;

public class BillProtocol {

    private static final String BILL_URL = "http://m.shop.example/user/bill";

    public MivanoResponse getBillData() {
        MivanoResponse mivaNoQueryResponse = null;
        try {
            mivaNoQueryResponse = MivanoHttpHandler.INSTANCE.get(BILL_URL, null);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return mivaNoQueryResponse;
    }


}
