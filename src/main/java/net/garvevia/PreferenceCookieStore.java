/*
 * Extends the in-memory store with persistence in a private SharedPreferences file of the same
 * name. Each key is a URI string, and its value is the Gson JSON of that URI's cookie list. The
 * constructor reloads those entries into cookieMap. After each in-memory update, add, remove and
 * removeAll write the affected list back.
 */
package net.garvevia;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.net.HttpCookie;
import java.net.URI;
import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;

public class PreferenceCookieStore extends InMemoryCookieStore {
	public final String storeName;
	public final SharedPreferences preferences;
	public final Gson gson;

	public PreferenceCookieStore(Context context, String name) {
		super(name);
		this.storeName = name;
		this.preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
		this.gson = new Gson();
		// Each entry is parsed on its own; one that fails to parse or is null is logged and
		// skipped, and the rest still load.
		Map<String, ?> all = this.preferences.getAll();
		for (Map.Entry<String, ?> entry : all.entrySet()) {
			String key = entry.getKey();
			Object value = entry.getValue();
			try {
				URI uri = URI.create(key);
				Type type = new CookieListTypeToken().getType();
				Object fromJson = this.gson.fromJson(String.valueOf(value), type);
				// A stored "null" list is rejected and reported below
				Objects.requireNonNull(fromJson);
				ArrayList arrayList = (ArrayList) fromJson;
				// Stored keys are used as written, without passing through normalizeUri.
				this.cookieMap.put(uri, arrayList);
			} catch (Throwable th) {
				String simpleName = PreferenceCookieStore.class.getSimpleName();
				StringBuilder sb = new StringBuilder();
				sb.append("Error while loading key = ");
				sb.append(key);
				sb.append(", value = ");
				sb.append(value);
				sb.append(" from cookie store named ");
				sb.append(this.storeName);
				Log.e(simpleName, sb.toString(), th);
			}
		}
	}

	public void add(URI uri, HttpCookie cookie) {
		super.add(uri, cookie);
		if (uri != null) {
			URI normalizedUri = normalizeUri(uri);
			ArrayList<HttpCookie> cookies = this.cookieMap.get(normalizedUri);
			synchronized (this) {
				// The whole list for the key is rewritten; apply() commits to memory at once and
				// writes the file in the background.
				this.preferences.edit().putString(normalizedUri.toString(), this.gson.toJson(cookies)).apply();
			}
		}
	}

	public boolean remove(URI uri, HttpCookie cookie) {
		boolean result = super.remove(uri, cookie);
		if (uri != null) {
			URI normalizedUri = normalizeUri(uri);
			ArrayList<HttpCookie> cookies = this.cookieMap.get(normalizedUri);
			synchronized (this) {
				SharedPreferences.Editor edit = this.preferences.edit();
				// The value is null only when no list existed for the key. After a removal the
				// list remains, possibly empty, and is rewritten.
				if (cookies == null) {
					edit.remove(normalizedUri.toString());
				} else {
					edit.putString(normalizedUri.toString(), this.gson.toJson(cookies));
				}
				edit.apply();
			}
		}
		return result;
	}

	public boolean removeAll() {
		super.removeAll();
		synchronized (this) {
			this.preferences.edit().clear().apply();
		}
		// Always reports true, even when nothing was stored.
		return true;
	}
}
