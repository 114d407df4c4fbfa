/*
 * Sends blocking HTTP requests through the Apache client and wraps each reply in a MivanoResponse,
 * while carrying one login session across calls. The public verb methods pick a type code and hand
 * off to one of three builders. Each builder adds query parameters, gets the request from
 * getHttpRequestBase, then adds caller headers and any body. getHttpRequestBase sets the Cookie
 * header from the shared sessionId, and convertResponse2Model refreshes sessionId and csrf from
 * every reply, so each response feeds the next request. Every call builds a fresh
 * DefaultHttpClient, so these two fields are the only state kept between requests.
 */
package com.mivano.app.net;

import android.webkit.CookieManager;

import com.lidroid.xutils.http.client.multipart.MultipartEntity;
import com.lidroid.xutils.http.client.multipart.content.FileBody;
import com.lidroid.xutils.http.client.multipart.content.InputStreamBody;
import com.lidroid.xutils.http.client.multipart.content.StringBody;
import com.lidroid.xutils.http.client.util.URIBuilder;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.ParseException;
import org.apache.http.StatusLine;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpDelete;
import org.apache.http.client.methods.HttpEntityEnclosingRequestBase;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpPut;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;

public class MivanoHttpHandler {

	/**
	 * Single shared handler; the constructor is private, so every caller shares the same sessionId
	 * and csrf fields.
	 */
	public static final MivanoHttpHandler INSTANCE = new MivanoHttpHandler();

	/**
	 * Type codes read by getHttpRequestBase; any value other than POST, PUT or DELETE, GET
	 * included, produces a GET.
	 */
	private static final int GET = 2;
	private static final int DELETE = 4;
	private static final int POST = 1;
	private static final int PUT = 8;

	/**
	 * Full cookie pair in the form JSESSIONID=value, sent as the Cookie header on every request.
	 * It is overwritten from the WebView cookie store or from response headers, and otherwise
	 * keeps its last value.
	 */
	public String sessionId;

	/**
	 * Last token read from a response's _csrf header; a reply without that header leaves the
	 * previous value in place.
	 */
	public String csrf;

	private static final String JSESSIONID = "JSESSIONID=";

	private static final String UTF_8 = "UTF-8";
	private static final String RESPONSE_SESSIONID = "sessionId";
	private static final String RESPONSE_CSRF = "_csrf";
	private static final String SET_COOKIE = "Set-Cookie";
	public static final String COOKIE_HEADER = "Cookie";
	public static final String X_CSRF_TOKEN_HEADER = "X-CSRF-TOKEN";

	private MivanoHttpHandler() {
	}

	/**
	 * GET 请求
	 */
	@SuppressWarnings("unchecked")
	public MivanoResponse get(String url, Map<String, String>... arguments)
			throws URISyntaxException, ClientProtocolException, IOException {
		// Varargs positions here are query parameters, then headers. A literal null argument
		// arrives as a null array, which nobodyRequest treats as no extras.
		return this.nobodyRequest(url, GET, arguments);
	}

	/**
	 * DELETE 请求
	 */
	@SuppressWarnings("unchecked")
	public MivanoResponse delete(String url, Map<String, String>... arguments)
			throws URISyntaxException, ClientProtocolException, IOException {
		return this.nobodyRequest(url, DELETE, arguments);
	}

	/**
	 * POST 请求
	 */
	@SuppressWarnings("unchecked")
	public MivanoResponse post(String url, Map<String, String>... arguments)
			throws URISyntaxException, ClientProtocolException, IOException {
		// Varargs positions are form body, query parameters, headers. A Map<String,String> first
		// argument selects this overload rather than the multipart one.
		return this.hasBodyRequest(url, POST, arguments);
	}

	/**
	 * POST 请求
	 */
	@SuppressWarnings("unchecked")
	public MivanoResponse post(String url, Map<String, Object> multiparts,
			Map<String, String>... arguments) throws URISyntaxException,
			ClientProtocolException, IOException {
		// Only a Map<String,Object> first argument reaches this overload; its varargs are query
		// parameters, then headers, with no form map.
		return this.hasMultipartsBodyReuest(url, POST, multiparts, arguments);
	}

	/**
	 * PUT 请求
	 */
	@SuppressWarnings("unchecked")
	public MivanoResponse put(String url, Map<String, String>... arguments)
			throws URISyntaxException, ClientProtocolException, IOException {
		return this.hasBodyRequest(url, PUT, arguments);
	}

	/**
	 * 无请求体的请求
	 * 
	 * @param url
	 *            请求的url
	 * @param type
	 *            请求类型
	 * @param arguments
	 *            第一个参数为路径参数，第二个为头部参数
	 */
	@SuppressWarnings({ "unused", "unchecked" })
	public MivanoResponse nobodyRequest(String url, int type,
			Map<String, String>... arguments) throws URISyntaxException,
			ClientProtocolException, IOException {
		DefaultHttpClient defaultClient = new DefaultHttpClient();
		URIBuilder uriBuilder = new URIBuilder(url);
		// Each position is optional: a null or short array, or a null map at that position, simply
		// skips that step.
		if (null != arguments && arguments.length >= 1) {
			Map<String, String> queries = arguments[0];
			if (null != queries) {
				Set<String> keySet = queries.keySet();
				for (String key : keySet) {
					// Parameters follow the map's iteration order; addParameter appends, so a key
					// already present in the url stays and may appear twice.
					uriBuilder.addParameter(key, queries.get(key));
				}
			}
		}

		// getHttpRequestBase adds the session Cookie header here, so caller headers added below
		// come on top of it rather than replacing it.
		HttpRequestBase httpNobodyRequest = getHttpRequestBase(
				uriBuilder.build(Charset.defaultCharset()), type);
		if (null != arguments && arguments.length >= 2) {
			Map<String, String> headers = arguments[1];
			if (null != headers) {
				Set<String> keySet = headers.keySet();
				for (String key : keySet) {
					httpNobodyRequest.addHeader(key, headers.get(key));
				}
			}
		}
		// Blocks until the reply arrives; network errors reach the caller as IOException.
		HttpResponse response = defaultClient.execute(httpNobodyRequest);
		return convertResponse2Model(response);
	}

	/**
	 * 拥有请求体的请求
	 * 
	 * @param url
	 *            请求的url地址
	 * @param type
	 *            请求类型
	 * @param arguments
	 *            第一个为请求体参数，第二个为路径参数，第三个为头部参数
	 */
	@SuppressWarnings({ "unchecked", "unused" })
	public MivanoResponse hasBodyRequest(String url, int type,
			Map<String, String>... arguments) throws URISyntaxException,
			ClientProtocolException, IOException {
		DefaultHttpClient defaultClient = new DefaultHttpClient();
		URIBuilder uriBuilder = new URIBuilder(url);
		// Query parameters sit in the second position here, unlike nobodyRequest where they come
		// first.
		if (null != arguments && arguments.length >= 2) {
			Map<String, String> queries = arguments[1];
			if (null != queries) {
				Set<String> keySet = queries.keySet();
				for (String key : keySet) {
					uriBuilder.addParameter(key, queries.get(key));
				}
			}
		}
		// The cast holds only for POST and PUT; any other type yields an HttpGet or HttpDelete and
		// throws ClassCastException.
		HttpEntityEnclosingRequestBase httpHasbodyRequest = (HttpEntityEnclosingRequestBase) getHttpRequestBase(
				uriBuilder.build(Charset.defaultCharset()), type);

		if (null != arguments && arguments.length >= 3) {
			Map<String, String> headers = arguments[2];
			if (null != headers) {
				Set<String> keySet = headers.keySet();
				for (String key : keySet) {
					httpHasbodyRequest.addHeader(key, headers.get(key));
				}
			}
		}
		// A null form map leaves the request without a body. Otherwise the pairs are sent
		// url-encoded in UTF-8, e.g. {a=1, b=x y} becomes a=1&b=x+y.
		if (null != arguments && arguments.length >= 1) {
			Map<String, String> forms = arguments[0];
			if (null != forms) {
				List<BasicNameValuePair> pairs = new ArrayList<BasicNameValuePair>();
				Set<String> keySet = forms.keySet();
				for (String key : keySet) {
					pairs.add(new BasicNameValuePair(key, forms.get(key)));
				}
				httpHasbodyRequest.setEntity(new UrlEncodedFormEntity(pairs,
						UTF_8));
			}
		}
		HttpResponse response = defaultClient.execute(httpHasbodyRequest);
		return convertResponse2Model(response);
	}

	/**
	 * Builds a multipart request: the arguments positions are query parameters, then headers, and
	 * bodies supplies the parts. The type must be POST, because the request is cast to HttpPost.
	 */
	@SuppressWarnings({ "unchecked", "unused", "deprecation" })
	public MivanoResponse hasMultipartsBodyReuest(String url, int type,
			Map<String, Object> bodies, Map<String, String>... arguments)
			throws URISyntaxException, ClientProtocolException, IOException {
		DefaultHttpClient defaultClient = new DefaultHttpClient();
		URIBuilder uriBuilder = new URIBuilder(url);
		if (null != arguments && arguments.length >= 1) {
			Map<String, String> queries = arguments[0];
			if (null != queries) {
				Set<String> keySet = queries.keySet();
				for (String key : keySet) {
					uriBuilder.addParameter(key, queries.get(key));
				}
			}
		}
		HttpPost httpPost = (HttpPost) getHttpRequestBase(
				uriBuilder.build(Charset.defaultCharset()), type);

		if (null != arguments && arguments.length >= 2) {
			Map<String, String> headers = arguments[1];
			if (null != headers) {
				Set<String> keySet = headers.keySet();
				for (String key : keySet) {
					httpPost.addHeader(key, headers.get(key));
				}
			}
		}

		if (null != bodies) {
			MultipartEntity builder = new MultipartEntity();
			Set<Entry<String, Object>> entrySet = bodies.entrySet();
			Iterator<Entry<String, Object>> iterator = entrySet.iterator();
			while (iterator.hasNext()) {
				Entry<String, Object> next = iterator.next();
				String key = next.getKey();
				Object value = next.getValue();
				// Each value's runtime type picks the part kind; null values and any other type
				// are skipped without error.
				if (value instanceof String) {
					builder.addPart(key, new StringBody((String) value,
							"text/plain", Charset.forName(UTF_8)));
				} else if (value instanceof File) {
					builder.addPart(key, new FileBody((File) value));
				} else if (value instanceof InputStream) {
					InputStream ins = (InputStream) value;
					// A length of -1 tells the part that the stream's length is unknown.
					builder.addPart(key, new InputStreamBody(ins, -1));
				}
			}
			httpPost.setEntity(builder);
		}
		HttpResponse response = defaultClient.execute(httpPost);
		return convertResponse2Model(response);
	}

	/**
	 * 将响应结果封装为MivanoResponse
	 */
	private MivanoResponse convertResponse2Model(HttpResponse response)
			throws IllegalStateException, IOException {
		int status;
		String reason;
		// A custom sessionId header wins over Set-Cookie. Its bare value gets the prefix so that
		// sessionId always has the JSESSIONID=value shape the Cookie header needs.
		Header firstHeader = response.getFirstHeader(RESPONSE_SESSIONID);
		if (null != firstHeader) {
			sessionId = JSESSIONID + firstHeader.getValue();
		} else {
			Header[] setCookieHeaders = response.getHeaders(SET_COOKIE);
			Header setCookieHeader = null;
			// 寻找包含JSESSIONID=的cookie值
			if (setCookieHeaders != null) {
				// Only the first Set-Cookie value that contains JSESSIONID= is used; if none
				// matches, sessionId keeps its old value.
				for (Header header : setCookieHeaders) {
					String value = header.getValue();
					if (null != value && value.indexOf(JSESSIONID) != -1) {
						setCookieHeader = header;
						break;
					}
				}
			}
			if (null != setCookieHeader) {
				String setCookieValue = setCookieHeader.getValue();
				int jsessionIdIndex = setCookieValue.indexOf(JSESSIONID);
				// The pair is cut at the next semicolon so cookie attributes are dropped:
				// JSESSIONID=abc; Path=/ yields JSESSIONID=abc. A value with no semicolon is kept
				// to its end.
				if (jsessionIdIndex != -1) {
					int semicolonIndex = setCookieValue.indexOf(";",
							jsessionIdIndex);
					if (semicolonIndex == -1) {
						sessionId = setCookieValue.substring(jsessionIdIndex);
					} else {
						sessionId = setCookieValue.substring(jsessionIdIndex,
								semicolonIndex);
					}
				}
			}
		}
		firstHeader = response.getFirstHeader(RESPONSE_CSRF);
		if (null != firstHeader) {
			csrf = firstHeader.getValue();
		}
		StatusLine statusLine = response.getStatusLine();
		status = statusLine.getStatusCode();
		reason = statusLine.getReasonPhrase();

		// The body is read fully into a string, which consumes the entity. A ParseException leaves
		// content null, while an IOException is logged and rethrown.
		HttpEntity entity = response.getEntity();
		String responseStr = null;
		try {
			// 204 等无响应体的应答没有 entity，内容保持为 null
			if (entity != null) {
				responseStr = EntityUtils.toString(entity, UTF_8);
			}
		} catch (ParseException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
			throw e;
		}
		// All headers are kept so callers can read any that are not parsed here.
		Header[] allHeaders = response.getAllHeaders();

		MivanoResponse mivanoResponse = new MivanoResponse();
		mivanoResponse.setHeaders(allHeaders);
		mivanoResponse.setStatus(status);
		mivanoResponse.setReason(reason);
		mivanoResponse.setContent(responseStr);

		return mivanoResponse;
	}

	public HttpRequestBase getHttpRequestBase(URI uri, int type) {
		HttpRequestBase request;
		switch (type) {
		case POST:
			request = new HttpPost(uri);
			break;
		case PUT:
			request = new HttpPut(uri);
			break;
		case DELETE:
			request = new HttpDelete(uri);
			break;
		default:
			request = new HttpGet(uri);
			break;
		}

		// The WebView cookie for a fixed address on the shop host takes priority over a sessionId
		// from earlier replies, so a session set up in a WebView carries over here; e.g. a=1;
		// JSESSIONID=abc; b=2 gives JSESSIONID=abc.
		String cookie = CookieManager.getInstance().getCookie(
				"http://m.shop.example/j_spring_security_check");
		// 没有cookie时沿用已有的sessionId
		if (cookie != null) {
			int jsessionIndex = cookie.indexOf(JSESSIONID);
			if (jsessionIndex != -1) {
				int semicolonIndex = cookie.indexOf(";", jsessionIndex);
				if (semicolonIndex == -1) {
					sessionId = cookie.substring(jsessionIndex);
				} else {
					sessionId = cookie.substring(jsessionIndex, semicolonIndex);
				}
			}
		}
		// Runs for every request, so a session must already be in sessionId before the first call
		// for the Cookie header to carry one.
		request.addHeader(COOKIE_HEADER, sessionId);
		return request;
	}
}
