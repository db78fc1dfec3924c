/*
 * A java.net.CookieManager backed by the given store and policy. After the standard handling of
 * each response's headers in put, it passes the store to CommonUtils.syncToWebKitCookieManager.
 * The WebView cookie manager is fetched lazily, and the constructor forces it so that cookie
 * acceptance is switched on.
 */
package net.garvevia;

import app.util.CommonUtils;

import java.io.IOException;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.CookieStore;
import java.net.URI;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class WebKitSyncCookieManager extends CookieManager {
	public final Lazy<android.webkit.CookieManager> webKitCookieManager$delegate = LazyKt.lazy(CookieManagerFactory.INSTANCE);

	public WebKitSyncCookieManager(CookieStore store, CookiePolicy cookiePolicy) {
		super(store, cookiePolicy);
		this.webKitCookieManager$delegate.getValue().setAcceptCookie(true);
	}

	public void put(URI uri, Map<String, List<String>> map) throws IOException {
		super.put(uri, map);
		CommonUtils.syncToWebKitCookieManager(getCookieStore());
	}
}
