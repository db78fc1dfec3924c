package net.garvevia;

import android.util.Log;

import java.io.IOException;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.CookieStore;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * OkHttp cookie jar over a java.net CookieManager: cookies of each response go into the manager's
 * store, and each request carries the store's cookies for its URL, so the cookies are shared with
 * whatever else reads that store.
 */
public class PersistentCookieJar implements CookieJar {
	public final CookieManager cookieManager;

	public PersistentCookieJar(CookieManager cookieManager) {
		this.cookieManager = cookieManager;
	}

	public PersistentCookieJar(CookieStore cookieStore) {
		this(new CookieManager(cookieStore, CookiePolicy.ACCEPT_ALL));
	}

	@Override
	public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
		List<String> setCookies = new ArrayList<>();
		for (Cookie cookie : cookies) {
			setCookies.add(cookie.toString());
		}
		try {
			this.cookieManager.put(url.uri(), Collections.singletonMap("Set-Cookie", setCookies));
		} catch (IOException e) {
			Log.w(PersistentCookieJar.class.getSimpleName(), "Saving cookies failed for " + url, e);
		}
	}

	@Override
	public List<Cookie> loadForRequest(HttpUrl url) {
		List<Cookie> cookies = new ArrayList<>();
		Map<String, List<String>> headers;
		try {
			headers = this.cookieManager.get(url.uri(), Collections.<String, List<String>>emptyMap());
		} catch (IOException e) {
			Log.w(PersistentCookieJar.class.getSimpleName(), "Loading cookies failed for " + url, e);
			return cookies;
		}
		for (Map.Entry<String, List<String>> entry : headers.entrySet()) {
			if (!"Cookie".equalsIgnoreCase(entry.getKey()) && !"Cookie2".equalsIgnoreCase(entry.getKey())) {
				continue;
			}
			for (String header : entry.getValue()) {
				// One header value may hold several "name=value" pairs separated by ";".
				for (String pair : header.split(";")) {
					int eq = pair.indexOf('=');
					String name = (eq < 0 ? pair : pair.substring(0, eq)).trim();
					if (name.isEmpty() || name.startsWith("$")) {
						continue;
					}
					String value = eq < 0 ? "" : pair.substring(eq + 1).trim();
					if (value.length() > 1 && value.startsWith("\"") && value.endsWith("\"")) {
						value = value.substring(1, value.length() - 1);
					}
					Cookie cookie = new Cookie.Builder().name(name).value(value).domain(url.host()).build();
					// The store can list one cookie twice (once by host, once by URI); send it once.
					if (!cookies.contains(cookie)) {
						cookies.add(cookie);
					}
				}
			}
		}
		return cookies;
	}
}
