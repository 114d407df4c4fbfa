/*
 * Wraps the credit-certification calls. Credit status, image data and payment-password state are
 * read with GET, while student data, urgent-contact data and a payment password are saved with
 * form POSTs. All calls go through the shared MivanoHttpHandler, so they rely on the session
 * cookie it already holds. Each returns the body on status 200 and null on any other status or
 * exception, so null does not tell a server refusal from a network failure.
 */
package com.mivano.app.net.protocol;

import com.mivano.app.net.MivanoHttpHandler;
import com.mivano.app.net.MivanoResponse;

import java.util.HashMap;
import java.util.Map;

public class CreditCertificationProtocol {

    private static final String CREDIT_URL = "http://m.shop.example/user/credit";
    private static final String SAVE_STUDENT_URL = "http://m.shop.example/user/credit/saveStudent";
    private static final String SAVE_URGENT_URL = "http://m.shop.example/user/credit/saveUrgent";
    private static final String PAYMENT_PASSWORD = "http://m.shop.example/user/account/hasPaymentPassword";
    private static final String COMMIT_PAYMENT_PASSWORD = "https://m.shop.example/user/account/setPaymentPassword";
    private static final String IMG_INFORMATION = "http://m.shop.example/user/credit/getImageJson";

    public static final CreditCertificationProtocol CLIENT_INSTANCE = new CreditCertificationProtocol();

    public String getImage() {
        String content = null;
        try {
            // Passing null yields a null varargs array in the handler, meaning no query parameters
            // or headers.
            MivanoResponse mivaNoQueryResponse = MivanoHttpHandler.INSTANCE.get(IMG_INFORMATION, null);
            if (mivaNoQueryResponse.getStatus() == 200) {
                content = mivaNoQueryResponse.getContent();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return content;
    }

    public String getCreditStatus() {
        String content = null;
        try {
            MivanoResponse mivanoResponse = MivanoHttpHandler.INSTANCE.get(CREDIT_URL, null);
            if (mivanoResponse.getStatus() == 200) {
                content = mivanoResponse.getContent();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return content;
    }


    public String hasPaymentPassword() {
        String content = null;
        try {
            MivanoResponse mivanoResponse = MivanoHttpHandler.INSTANCE.get(PAYMENT_PASSWORD, null);
            if (mivanoResponse.getStatus() == 200) {
                content = mivanoResponse.getContent();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return content;
    }

    public String setPaymentPassword(String paymentPassword) {
        try {
            Map<String, String> map = new HashMap<String, String>();
            map.put("paymentPassword", paymentPassword);
            // A Map<String,String> selects the form-body post overload, so the password travels as
            // a url-encoded paymentPassword field.
            MivanoResponse mivanoResponse = MivanoHttpHandler.INSTANCE.post(COMMIT_PAYMENT_PASSWORD, map);
            if (mivanoResponse.getStatus() == 200) {
                return mivanoResponse.getContent();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public String saveStudent(Map<String, String> map) {
        try {
            // The caller's map becomes the url-encoded form body as given; a null map sends the
            // POST with no body.
            MivanoResponse mivanoResponse = MivanoHttpHandler.INSTANCE.post(
                    SAVE_STUDENT_URL, map);
            if (mivanoResponse.getStatus() == 200) {
                return mivanoResponse.getContent();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public String saveUrgent(Map<String, String> map) {
        try {
            // Same form encoding as saveStudent; only the target address differs.
            MivanoResponse mivanoResponse = MivanoHttpHandler.INSTANCE.post(SAVE_URGENT_URL, map);
            if (mivanoResponse.getStatus() == 200) {
                return mivanoResponse.getContent();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
