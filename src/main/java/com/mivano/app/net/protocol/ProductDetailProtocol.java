/*
 * Fetches item detail text from the server through the shared MivanoHttpHandler, either by item id
 * with a GET or by a parameter map with a POST. Both methods return the response body only on
 * status 200 and return null on any other status or on an exception, so callers must check for
 * null. CLIENT_INSTANCE holds no state of its own.
 */
package com.mivano.app.net.protocol;

import com.mivano.app.net.MivanoHttpHandler;
import com.mivano.app.net.MivanoResponse;

import java.util.Map;

public class ProductDetailProtocol {

	/**
	 * String.format fills %d with the item id, so id 42 gives the path items/42/detail.
	 */
	private static final String ITEM_DETAIL_URL = "http://m.shopapp.example/items/%d/detail";
	private static final String PRODUCTOR_ITEM_DETAIL_URL = "http://m.shopapp.example/items/detail/toItem";
	public static final ProductDetailProtocol CLIENT_INSTANCE = new ProductDetailProtocol();
	
	public String getItemDetail(int itemId){
		String itemDetail = null;
		try {
			MivanoResponse mivaNoQueryResponse = MivanoHttpHandler.INSTANCE.get(String.format(ITEM_DETAIL_URL, itemId));
			if(mivaNoQueryResponse.getStatus() == 200){
				itemDetail = mivaNoQueryResponse.getContent();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return itemDetail;
	}
	
	
	public String getItemByStyle(Map<String, String> map){
		String itemDetail = null;
		try {
			MivanoResponse mivaNoQueryResponse = MivanoHttpHandler.INSTANCE.post(PRODUCTOR_ITEM_DETAIL_URL, map);
			if(mivaNoQueryResponse.getStatus() == 200){
				itemDetail = mivaNoQueryResponse.getContent();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return itemDetail;
	}
}
