/*
 * Gives Gson the generic type ArrayList of HttpCookie for deserializing lists.
 */
package net.garvevia;

import com.google.gson.reflect.TypeToken;

import java.net.HttpCookie;
import java.util.ArrayList;

public final class CookieListTypeToken extends TypeToken<ArrayList<HttpCookie>> {
}
