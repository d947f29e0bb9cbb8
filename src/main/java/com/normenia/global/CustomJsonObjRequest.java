package com.normenia.global;

import com.android.volley.Cache;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.UnsupportedEncodingException;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Volley request whose parameters go as a form body and whose reply is a JSON object.
 * With setShouldCache(true) the reply is kept in the Volley cache under the request URL whatever
 * cache headers the server sends, so screens can show it when offline
 * (AppController.getInstance().getRequestQueue().getCache().get(url)). The kept entry counts as
 * expired, so while online every request still goes to the server.
 */
public class CustomJsonObjRequest extends Request<JSONObject> {

	private Response.Listener<JSONObject> listener;
	private Map<String, String> params;

	public CustomJsonObjRequest(int method, String url, Map<String, String> params,
			Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
		super(method, url, errorListener);
		this.listener = responseListener;
		this.params = params;
	}

	@Override
	protected Map<String, String> getParams() {
		return params;
	}

	/** The entry is looked up by URL alone, for GET and POST alike. */
	@Override
	public String getCacheKey() {
		return getUrl();
	}

	@Override
	protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
		try {
			String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "utf-8"));
			return Response.success(new JSONObject(json), cacheEntry(response));
		} catch (UnsupportedEncodingException e) {
			return Response.error(new ParseError(e));
		} catch (JSONException je) {
			return Response.error(new ParseError(je));
		}
	}

	private static Cache.Entry cacheEntry(NetworkResponse response) {
		Cache.Entry entry = HttpHeaderParser.parseCacheHeaders(response);
		if (entry == null) {
			// no-cache / no-store from the server: keep the reply all the same
			entry = new Cache.Entry();
			entry.data = response.data;
			entry.responseHeaders = response.headers;
			entry.allResponseHeaders = response.allHeaders;
			if (response.headers != null) {
				String date = response.headers.get("Date");
				if (date != null)
					entry.serverDate = HttpHeaderParser.parseDateAsEpoch(date);
				String lastModified = response.headers.get("Last-Modified");
				if (lastModified != null)
					entry.lastModified = HttpHeaderParser.parseDateAsEpoch(lastModified);
				entry.etag = response.headers.get("ETag");
			}
		}
		entry.softTtl = 0;
		entry.ttl = 0;
		return entry;
	}

	@Override
	protected void deliverResponse(JSONObject response) {
		listener.onResponse(response);
	}
}
