/*
 * Hosts a JavaScript-enabled WebView that loads pages with a client header and turns links to
 * certain account paths into native screens started for a result. setUrl only stores the address,
 * and onCreateView loads it once the view exists. Any later load call needs the WebView, so it
 * must come after onCreateView. A result of 1024 with BANK_CERTIFY set, coming back from any
 * screen started here, moves the user on to the bank statement screen.
 */
package com.mivano.app.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.mivano.app.GlobleConstants;
import com.mivano.app.R;
import com.mivano.app.ui.activity.BankWaterAuthActivity;
import com.mivano.app.ui.activity.CertifyCardPhotoActivity;
import com.mivano.app.ui.activity.UploadPhotosActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * 显示商城网页的Fragment，认证页面的链接打开对应的原生界面
 */
public class WebViewFragment extends Fragment {

	/**
	 * Every native screen shares this request code, so results are told apart only by result code
	 * and extras.
	 */
	private static final int REQUEST_CERTIFY = 1;

	private WebView webView;
	private String url;

	public void setUrl(String url) {
		this.url = url;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_webview, container, false);
		webView = (WebView) view.findViewById(R.id.web_view);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Only the path is compared, so host and query are ignored. An opaque URL has a
				// null path and is left for the WebView to load.
				String path = Uri.parse(url).getPath();
				Class<?> target;
				if (path == null) {
					return false;
				} else if (path.startsWith(Uri.parse(GlobleConstants.UPLOAD_IMG_URL).getPath())) {
					target = UploadPhotosActivity.class;
				} else if (path.startsWith("/user/credit/first_add_credit")) {
					target = CertifyCardPhotoActivity.class;
				} else if (path.startsWith("/user/bankWater")) {
					target = BankWaterAuthActivity.class;
				} else {
					return false;
				}
				startActivityForResult(new Intent(getActivity(), target), REQUEST_CERTIFY);
				// Returning true stops the WebView from navigating, so the shop page stays behind
				// the native screen.
				return true;
			}
		});
		load(url);
		return view;
	}

	/** 带客户端头加载网页 */
	public void load(String url) {
		// The field is updated first, so url always holds the last address passed to load.
		this.url = url;
		Map<String, String> headers = new HashMap<String, String>();
		headers.put(GlobleConstants.MIVANO_CLIENT_AGENT, GlobleConstants.MIVANO_APP_CLIENT);
		webView.loadUrl(url, headers);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 上传证件照的下一步：银行流水认证
		if (resultCode == 1024 && data != null && data.getBooleanExtra("BANK_CERTIFY", false)) {
			startActivityForResult(new Intent(getActivity(), BankWaterAuthActivity.class), REQUEST_CERTIFY);
		}
	}
}
