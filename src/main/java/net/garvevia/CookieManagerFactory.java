/*
 * A zero-argument Kotlin function object that returns the platform WebView CookieManager
 * singleton; the shared INSTANCE serves as a lazy initializer elsewhere.
 */
package net.garvevia;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CookieManagerFactory extends Lambda<android.webkit.CookieManager> implements Function0<android.webkit.CookieManager> {
	public static final CookieManagerFactory INSTANCE = new CookieManagerFactory();

	public CookieManagerFactory() {
		super(0);
	}

	public final android.webkit.CookieManager invoke() {
		return android.webkit.CookieManager.getInstance();
	}
}
