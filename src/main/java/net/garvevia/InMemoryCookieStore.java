/*
 * Keeps HTTP cookies in memory as a java.net.CookieStore, grouping them in lists keyed by a URI
 * reduced to scheme and host. The add, get, getCookies, getURIs, remove and removeAll methods take
 * the shared ReentrantLock. The getCookiesForHost and getCookiesForUri helpers do not lock and
 * rely on get holding it. Lookups match cookies both by domain rules against the request host and
 * by equality with the stored key, and they drop expired cookies from the stored lists as they
 * pass. Null cookies or URIs are logged and ignored rather than thrown.
 */
package net.garvevia;

import android.os.Build;
import android.util.Log;

import java.net.CookieStore;
import java.net.HttpCookie;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

public class InMemoryCookieStore implements CookieStore {
	public final String storeName;
	/**
	 * Insertion-ordered map; each list holds the cookies added under one normalized URI, with at
	 * most one copy of any equal cookie.
	 */
	public final LinkedHashMap<URI, ArrayList<HttpCookie>> cookieMap;
	/**
	 * Non-fair lock guarding cookieMap and the lists inside it.
	 */
	public final ReentrantLock lock;

	public InMemoryCookieStore(String name) {
		this.storeName = name;
		this.cookieMap = new LinkedHashMap();
		this.lock = new ReentrantLock(false);
	}

	public final URI normalizeUri(URI uri) {
		try {
			String scheme = uri.getScheme();
			uri = new URI(scheme == null ? "http" : scheme, uri.getHost(), null, null, null);
		} catch (URISyntaxException e) {
		}
		// If the URI constructor throws, the URI comes back unchanged, and it is keyed with its
		// path and query intact.
		return uri;
	}

	public void add(URI uri, HttpCookie cookie) {
		if (cookie == null) {
			String simpleName = getClass().getSimpleName();
			StringBuilder sb = new StringBuilder("tried to add null cookie in cookie store named ");
			sb.append(this.storeName);
			sb.append(". Doing nothing.");
			Log.i(simpleName, sb.toString());
			return;
		} else if (uri == null) {
			String simpleName2 = getClass().getSimpleName();
			StringBuilder sb2 = new StringBuilder("tried to add null URI in cookie store named ");
			sb2.append(this.storeName);
			sb2.append(". Doing nothing.");
			Log.i(simpleName2, sb2.toString());
			return;
		} else {
			this.lock.lock();
			try {
				uri = normalizeUri(uri);
				ArrayList<HttpCookie> indexedCookies = this.cookieMap.get(uri);
				if (indexedCookies != null) {
					// Removing first and then appending replaces an equal cookie with the new one
					// and moves it to the end, so the list never holds two equal cookies.
					indexedCookies.remove(cookie);
					indexedCookies.add(cookie);
				} else {
					ArrayList<HttpCookie> arrayList = new ArrayList<>();
					arrayList.add(cookie);
					this.cookieMap.put(uri, arrayList);
				}
			} finally {
				this.lock.unlock();
			}
		}
	}

	/**
	 * The caller must hold the lock. Returns the unexpired cookies from every list whose domain
	 * matches host, without duplicates, and deletes the expired matches from their lists.
	 */
	public final List<HttpCookie> getCookiesForHost(String host) {
		List expired = new ArrayList();
		List matched = new ArrayList();
		for (Map.Entry<URI, ArrayList<HttpCookie>> entry : this.cookieMap.entrySet()) {
			ArrayList<HttpCookie> cookies = entry.getValue();
			for (HttpCookie cookie : cookies) {
				String domain = cookie.getDomain();
				boolean matches = false;
				if (cookie.getVersion() == 0) {
					// Netscape-style cookies use a relaxed domain match
					if (domain != null) {
						boolean isLocalDomain = ".local".equalsIgnoreCase(domain);
						int firstDot = domain.indexOf('.');
						// Skipping a leading dot means ".com" has no inner dot, so it is rejected
						// unless it is ".local".
						if (firstDot == 0) {
							firstDot = domain.indexOf('.', 1);
						}
						if (isLocalDomain || firstDot != -1 && firstDot != domain.length() - 1) {
							// A dotless host such as "printer" matches the domain ".local".
							if (host.indexOf('.') == -1 && isLocalDomain) {
								matches = true;
							} else {
								int pos = host.length() - domain.length();
								if (pos == 0) {
									matches = host.equalsIgnoreCase(domain);
								} else if (pos > 0) {
									String substring = host.substring(pos);
									if (Build.VERSION.SDK_INT > 23 || domain.startsWith(".")) {
										matches = substring.equalsIgnoreCase(domain);
									} else {
										matches = false;
									}
								} else if (pos == -1 && domain.charAt(0) == '.') {
									String substring2 = domain.substring(1);
									matches = host.equalsIgnoreCase(substring2);
								} else {
									matches = false;
								}
							}
						}
					}
				} else if (cookie.getVersion() == 1) {
					// Version 1 cookies use the standard library's RFC 2965 domain match.
					if (HttpCookie.domainMatches(domain, host)) {
						matches = true;
					} else {
						matches = false;
					}
				} else {
					matches = false;
				}
				if (matches) {
					if (cookie.hasExpired()) {
						expired.add(cookie);
					} else if (!matched.contains(cookie)) {
						matched.add(cookie);
					}
				}
			}
			// Expired cookies are removed only after the for-each loop over this list ends;
			// removing inside it would throw ConcurrentModificationException.
			for (Object expiredCookie : expired) {
				cookies.remove(expiredCookie);
			}
			expired.clear();
		}
		return matched;
	}

	public final List<HttpCookie> getCookiesForUri(URI uri) {
		List arrayList = new ArrayList();
		// A key counts if it is the same object as uri or compares equal to it; callers pass a
		// normalized uri.
		for (URI key : this.cookieMap.keySet()) {
			if (key != uri) {
				if (uri.compareTo(key) != 0) {
					continue;
				}
			}
			ArrayList<HttpCookie> indexedCookies = this.cookieMap.get(key);
			if (indexedCookies != null) {
				Iterator it = indexedCookies.iterator();
				while (it.hasNext()) {
					HttpCookie cookie = (HttpCookie) it.next();
					if (cookie.hasExpired()) {
						// Removing through the iterator keeps the loop valid while expired cookies
						// are dropped.
						it.remove();
					} else if (!arrayList.contains(cookie)) {
						arrayList.add(cookie);
					}
				}
			}
		}
		return arrayList;
	}

	public List<HttpCookie> get(URI uri) {
		if (uri == null) {
			String simpleName = getClass().getSimpleName();
			StringBuilder sb = new StringBuilder("getting cookies from cookie store named ");
			sb.append(this.storeName);
			sb.append(" for null URI results in empty list");
			Log.i(simpleName, sb.toString());
			// A null URI yields an immutable empty list and the lock is not taken.
			return Collections.emptyList();
		}
		List arrayList = new ArrayList();
		this.lock.lock();
		try {
			String host = uri.getHost();
			if (host != null) {
				arrayList.addAll(getCookiesForHost(host));
			}
			// Host-domain matches come first, then the cookies stored under the normalized URI
			// key.
			arrayList.addAll(getCookiesForUri(normalizeUri(uri)));
			return arrayList;
		} finally {
			this.lock.unlock();
		}
	}

	public List<HttpCookie> getCookies() {
		List arrayList = new ArrayList();
		this.lock.lock();
		try {
			for (List list : this.cookieMap.values()) {
				Iterator it = list.iterator();
				while (it.hasNext()) {
					HttpCookie cookie = (HttpCookie) it.next();
					if (cookie.hasExpired()) {
						it.remove();
					} else if (!arrayList.contains(cookie)) {
						arrayList.add(cookie);
					}
				}
			}
			// Expired cookies are pruned from storage, and the caller gets a read-only,
			// duplicate-free snapshot.
			return Collections.unmodifiableList(arrayList);
		} finally {
			this.lock.unlock();
		}
	}

	public List<URI> getURIs() {
		List arrayList = new ArrayList();
		this.lock.lock();
		List unmodifiableList;
		try {
			ArrayList arrayList2 = new ArrayList(this.cookieMap.keySet());
			// Null keys are dropped from the copied key list.
			arrayList2.remove(null);
			unmodifiableList = Collections.unmodifiableList(arrayList2);
		} finally {
			arrayList.addAll(this.cookieMap.keySet());
			this.lock.unlock();
		}
		return unmodifiableList;
	}

	public boolean remove(URI uri, HttpCookie cookie) {
		if (cookie == null) {
			String simpleName = getClass().getSimpleName();
			StringBuilder sb = new StringBuilder("tried to remove null cookie from cookie store named ");
			sb.append(this.storeName);
			sb.append(". Doing nothing.");
			Log.i(simpleName, sb.toString());
			// Null inputs report true without touching the map.
			return true;
		} else if (uri == null) {
			String simpleName2 = getClass().getSimpleName();
			StringBuilder sb2 = new StringBuilder("tried to remove null URI from cookie store named ");
			sb2.append(this.storeName);
			sb2.append(". Doing nothing.");
			Log.i(simpleName2, sb2.toString());
			return true;
		} else {
			boolean removed = false;
			this.lock.lock();
			try {
				URI normalizedUri = normalizeUri(uri);
				if (this.cookieMap.get(normalizedUri) != null) {
					ArrayList<HttpCookie> indexedCookies = this.cookieMap.get(normalizedUri);
					if (indexedCookies != null) {
						// Returns whether an equal cookie was found; an emptied list stays in the
						// map under its key.
						removed = indexedCookies.remove(cookie);
					}
				}
			} finally {
				this.lock.unlock();
			}
			return removed;
		}
	}

	public boolean removeAll() {
		boolean needsClear;
		this.lock.lock();
		try {
			// True only when there was something to clear.
			needsClear = !this.cookieMap.isEmpty();
			this.cookieMap.clear();
			return needsClear;
		} finally {
			this.lock.unlock();
		}
	}
}
