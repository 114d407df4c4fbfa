/*
 * Requests the site's home page through the shared handler and returns the raw response, or null
 * if the request threw.
 */
package com.mivano.app.net.protocol;

import com.mivano.app.net.MivanoHttpHandler;
import com.mivano.app.net.MivanoResponse;

public class HomeProtocol {


    public MivanoResponse getData() {
        MivanoResponse mivaNoQueryResponse = null;
        try {
            // No query parameters or headers are passed, so the session Cookie is the only added
            // header.
            mivaNoQueryResponse = MivanoHttpHandler.INSTANCE
                    .get("http://m.shop.example");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return mivaNoQueryResponse;
    }

}
