/*
 * Static helpers with no shared state: string and StringBuilder concatenation, setting drawables,
 * colors and text on views from resources, layout inflation, Realm object creation and lookup, and
 * Gson parsing of decrypted or paged data, often after a Kotlin-style null check. Each method does
 * its own small job and returns the built value or nothing. The only calls between them are the
 * thin forwarders setImage, setTextColor, applyBackground and inflate.
 */
package app.ui.helpers;

import app.authorize.handler.RetrofitFactory;
import app.document.types.DocumentStateFilter;
import app.timesheet.dialog.BaseTimeSheetActivity;
import app.ui.holders.primary.PrimaryCachedHolder;
import app.ui.holders.secondary.SecondaryCachedHolder;
import app.util.CommonUtils;
import app.util.LanguageUtils;

import com.liulishuo.filedownloader.FileDownloader;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.JsonReader;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.zzbl;
import com.google.android.gms.internal.measurement.zzh;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.dravivo.sureportal.app.evvelor.DetailBusinessWorkflowActivity;
import com.dravivo.sureportal.app.belnetec.ProcedureDetailActivity;
import com.dravivo.sureportal.app.timesheet.common.model.PagedList;
import com.dravivo.sureportal.app.timesheet.common.model.SurePortalDataResult;
import com.dravivo.sureportal.models.EncryptedResponeModel;
import com.dravivo.sureportal.models.SPSpinnerModel;
import com.dravivo.sureportal.models.digital_document.RenviVel;
import com.dravivo.sureportal.models.document.TranslateTextResponse;

import io.realm.internal.OsList;
import io.realm.internal.OsResults;

import java.io.IOException;
import java.net.HttpCookie;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.xmlpull.v1.XmlPullParser;

import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import kotlin.jvm.internal.Intrinsics;

public class UiHelper {
    /**
     * Writes value into row `row` of the native list, then returns start + count, which does not
     * depend on the write; e.g. start 3 and count 4 give 7. Unboxing a null value throws
     * NullPointerException before anything is written.
     */
    public static int setListRowAndSum(Long value, OsList list, long row, int start, int count) {
        long longValue = value.longValue();
        OsList.nativeSetRow(list.nativePtr, row, longValue);
        var d = count + start;
        return d;
    }

    /**
     * Appends s then tag to the caller's builder, which keeps the added text, and returns the
     * builder's whole contents, not only the two new pieces.
     */
    public static String appendTwo(StringBuilder sb, String s, String tag) {
        sb.append(s);
        sb.append(tag);
        return sb.toString();
    }

    /**
     * Like appendTwo with one more piece, s0, s1, tag in that order, and again returns all text
     * accumulated in sb.
     */
    public static String appendThree(StringBuilder sb, String s0, String s1, String tag) {
        sb.append(s0);
        sb.append(s1);
        sb.append(tag);
        return sb.toString();
    }

    /**
     * Appends the parser's current position description, then s0, and returns everything sb holds
     * so far.
     */
    public static String appendParserPosition(XmlPullParser p, StringBuilder sb, String s0) {

        {
            sb.append(p.getPositionDescription());
            sb.append(s0);
            return sb.toString();
        }
    }

    /**
     * Throws if tv is null, with msg in the error, before returning a new empty builder; tv is
     * used for nothing else.
     */
    public static StringBuilder newBuilderChecked(TextView tv, String msg) {
        Intrinsics.checkNotNullExpressionValue(tv, msg);
        StringBuilder sb = new StringBuilder();
        return sb;
    }

    public static StringBuilder newBuilderFrom(String s) {
        StringBuilder sb = new StringBuilder();
        sb.append(s);
        return sb;
    }

    /**
     * e.g. ("page ", 2, " of 5") builds "page 2 of 5", with the int written in decimal.
     */
    public static StringBuilder buildWithInt(String s0, int value, String s1) {
        StringBuilder sb = new StringBuilder();
        sb.append(s0);
        sb.append(value);
        sb.append(s1);
        return sb;
    }

    /**
     * Same text as concatToBuilder(s0, s1) for a non-null s0; a null s0 makes the constructor
     * throw, whereas append would add "null".
     */
    public static StringBuilder newBuilderWith(String s0, String s1) {
        StringBuilder sb = new StringBuilder(s0);
        sb.append(s1);
        return sb;
    }

    public static StringBuilder concatToBuilder(String a, String b) {
        StringBuilder sb = new StringBuilder();
        sb.append(a);
        sb.append(b);
        return sb;
    }

    /**
     * Checks v0 is non-null, loads drawableRes through v0's resources into iv, then returns the
     * holder's cached view at index; the two steps share no data.
     */
    public static View applyDrawableAndGetItem(View v0, String msg, int drawableRes, ImageView iv, PrimaryCachedHolder adapter, int index) {
        Intrinsics.checkNotNullExpressionValue(v0, msg);
        iv.setImageDrawable(v0.getContext().getResources().getDrawable(drawableRes));
        return adapter.findCachedView(index);
    }

    public static StringBuilder buildThreeStrings(String a, String b, String c) {
        var sb = new StringBuilder();
        sb.append(a);
        sb.append(b);
        sb.append(c);
        return sb;
    }

    /**
     * Returns a raw iterator over the list that getCookies gives from RetrofitFactory's cookie
     * store.
     */
    public static Iterator getCookieIterator() {
        Iterator it = RetrofitFactory.getCookieStore().getCookies().iterator();
        return it;
    }

    /**
     * Copies m first so later changes to m do not show through the returned read-only view; any
     * write to the result throws UnsupportedOperationException.
     */
    public static Map unmodifiableCopy(HashMap m) {
        var copy = new HashMap(m);
        var unmodifiable = Collections.unmodifiableMap(copy);
        return unmodifiable;
    }

    /**
     * color is an ARGB int, not a resource id; the window background becomes a solid drawable of
     * it.
     */
    public static void setWindowBackground(int color, Window w) {
        var cd = new ColorDrawable(color);
        w.setBackgroundDrawable(cd);
    }

    public static void setActivityImageDrawable(Activity ctx, int drawableRes, ImageView iv) {
        Drawable d = ctx.getResources().getDrawable(drawableRes);
        iv.setImageDrawable(d);
    }

    public static void setContextImageDrawable(Context ctx, int drawableRes, ImageView iv) {
        Drawable d = ctx.getResources().getDrawable(drawableRes);
        iv.setImageDrawable(d);
    }

    /**
     * Forwards unchanged to setContextImageDrawable.
     */
    public static void setImage(Context ctx, int drawableRes, ImageView iv) {
        setContextImageDrawable(ctx, drawableRes, iv);
    }

    /**
     * Forwards unchanged to setTextColorFromResource.
     */
    public static void setTextColor(Context ctx, int colorRes, TextView tv) {
        setTextColorFromResource(ctx, colorRes, tv);
    }

    /**
     * colorRes is looked up as a color resource id before it is applied, so passing a raw ARGB
     * value fails with a not-found error.
     */
    public static void setTextColorFromResource(Context ctx, int colorRes, TextView tv) {
        int color = ctx.getResources().getColor(colorRes);
        tv.setTextColor(color);
    }

    /**
     * The drawable becomes the whole view background, not a compound drawable beside the text.
     */
    public static void setBackgroundFromResource(Context ctx, int drawableRes, TextView tv) {
        Drawable d = ctx.getResources().getDrawable(drawableRes);
        tv.setBackground(d);
    }

    /**
     * Forwards unchanged to setViewBackgroundFromResource.
     */
    public static void applyBackground(View v0, String msg, int drawableRes, ImageView iv) {
        setViewBackgroundFromResource(v0, msg, drawableRes, iv);
    }

    /**
     * The drawable is resolved through v0's context after v0 is null-checked, but it is set on iv,
     * which can be a different view.
     */
    public static void setViewBackgroundFromResource(View v0, String msg, int drawableRes, ImageView iv) {
        Intrinsics.checkNotNullExpressionValue(v0, msg);
        Drawable d = v0.getContext().getResources().getDrawable(drawableRes);
        iv.setBackground(d);
    }

    /**
     * Same resource-to-color steps as setTextColorFromResource, typed to this activity.
     */
    public static void setDetailTextColor(DetailBusinessWorkflowActivity ctx, int colorRes, TextView tv) {
        int color = ctx.getResources().getColor(colorRes);
        tv.setTextColor(color);
    }

    /**
     * Twin of applyDrawableAndGetItem for a SecondaryCachedHolder.
     */
    public static View applyDrawableAndGetTaskItem(View v0, String msg, int drawableRes, ImageView iv, SecondaryCachedHolder adapter, int index) {
        Intrinsics.checkNotNullExpressionValue(v0, msg);
        iv.setImageDrawable(v0.getContext().getResources().getDrawable(drawableRes));
        return adapter.findCachedView(index);
    }

    public static void setProcedureTextColor(ProcedureDetailActivity ctx, int colorRes, TextView tv) {
        int color = ctx.getResources().getColor(colorRes);
        tv.setTextColor(color);
    }

    /**
     * Shows the localized string for the filter's resource id, fetched through LanguageUtils with
     * ctx.
     */
    public static void setTextFromResource(DocumentStateFilter sort, Context ctx, TextView tv) {
        String text = LanguageUtils.getLocalizedString(ctx, sort.getIdResource());
        tv.setText(text);
    }

    /**
     * checked is only null-checked; the toast goes to activity, and the result's own message is
     * logged at error level under tag, so two different messages can be reported.
     */
    public static void logResultError(BaseTimeSheetActivity checked, BaseTimeSheetActivity activity, String message, SurePortalDataResult result, String tag) {
        Objects.requireNonNull(checked);
        CommonUtils.showToastIfNotEmpty(activity, message);
        Log.e(tag, result.getMessage());
    }

    /**
     * Logs s followed directly by count; e.g. "items: " and 3 give "items: 3".
     */
    public static void logDebugCount(String s, int count, String tag) {
        Log.d(tag, s + count);
    }

    /**
     * Unlike appendTwo it returns nothing; the caller reads sb afterwards.
     */
    public static void appendFour(StringBuilder sb, String s0, String s1, String s2, String s3) {
        sb.append(s0);
        sb.append(s1);
        sb.append(s2);
        sb.append(s3);
    }

    /**
     * Adds the four strings to the end of a raw list in argument order, so nothing checks the
     * list's element type.
     */
    public static void addFourToList(ArrayList list, String s0, String s1, String s2, String s3) {
        list.add(s0);
        list.add(s1);
        list.add(s2);
        list.add(s3);
    }

    /**
     * Returns (pos - start) * end + size, where end acts as a scale factor and size as an offset;
     * e.g. pos 5, start 2, end 3, size 1 gives 3 * 3 + 1 = 10.
     */
    public static float lerpScaled(float pos, float start, float end, float size) {
        var offset = (pos - start) * end + size;
        return offset;
    }

    /**
     * Reads the current text; a field holding only spaces counts as not empty.
     */
    public static boolean isTextEmpty(EditText et) {
        String text = et.getText().toString();
        boolean isEmpty = text.isEmpty();
        return isEmpty;
    }

    /**
     * Counts the UTF-16 chars of the current text.
     */
    public static int getTextLength(EditText et) {
        String text = et.getText().toString();
        int length = text.length();
        return length;
    }

    /**
     * Trims the document's extension, then compares it exactly and case-sensitively with msg, so "
     * PDF " matches "PDF" but not "pdf"; a null extension throws.
     */
    public static boolean hasExtension(RenviVel doc, String msg) {
        var ext = doc.getExt();
        ext = ext.trim();
        boolean result = ext.equals(msg);
        return result;
    }

    /**
     * Serializes the page's items with gson into a JSON tree; getAsJsonArray throws
     * IllegalStateException if the items do not serialize to an array.
     */
    public static JsonArray toJsonArray(PagedList pl, Gson gson) {
        var items = pl.getItems();
        var element = gson.toJsonTree(items);
        var jsonArray = element.getAsJsonArray();
        return jsonArray;
    }

    /**
     * Forwards unchanged to inflateView.
     */
    public static View inflate(ViewGroup parent, int layoutRes, ViewGroup container, boolean attach) {
        return inflateView(parent, layoutRes, container, attach);
    }

    /**
     * Uses parent's context for the inflater; when attach is true the view is added to container
     * and the returned view is container itself.
     */
    public static View inflateView(ViewGroup parent, int layoutRes, ViewGroup container, boolean attach) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return inflater.inflate(layoutRes, container, attach);
    }

    /**
     * host must be non-null; whatever host.create(name) returns is cast to DownloadTask, which
     * throws ClassCastException for any other type.
     */
    public static com.liulishuo.filedownloader.DownloadTask newNamedInstance(FileDownloader host, String name) {
        Objects.requireNonNull(host);
        com.liulishuo.filedownloader.DownloadTask fragment = (com.liulishuo.filedownloader.DownloadTask) host.create(name);
        return fragment;
    }

    /**
     * Like inflateView, but a null parent is rejected first with a parameter-null error naming
     * msg.
     */
    public static View inflateViewChecked(ViewGroup parent, String msg, int layoutRes, ViewGroup container, boolean attach) {
        Intrinsics.checkNotNullParameter(parent, msg);
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return inflater.inflate(layoutRes, container, attach);
    }

    /**
     * Stores m2 in list and returns a fresh, empty model for the caller to fill next.
     */
    public static SPSpinnerModel addModelAndCreate(ArrayList list, SPSpinnerModel m2) {
        list.add(m2);
        return new SPSpinnerModel();
    }

    /**
     * s0 is only null-checked; each call returns a new default Gson.
     */
    public static Gson newGsonChecked(String s0, String msg) {
        Intrinsics.checkNotNullParameter(s0, msg);
        Gson gson = new Gson();
        return gson;
    }

    /**
     * checkIfValid runs first, so a closed or wrong-thread realm fails before any object is made;
     * s0 is the primary key and b is the accept-default-value flag.
     */
    public static <E extends RealmModel> E queryWithClass(Realm realm, Class<E> clazz, String s0, boolean b) {
        realm.checkIfValid();
        var query = realm.createObjectInternal(clazz, s0, b, Collections.emptyList());
        return query;
    }

    /**
     * Logs msg with its extension removed by CommonUtils, then returns a new Gson; the log and the
     * Gson are unrelated.
     */
    public static Gson logInfoAndCreateGson(String msg, String tag) {
        String cleaned = CommonUtils.removeExtension(msg);
        Log.i(tag, cleaned);
        Gson g = new Gson();
        return g;
    }

    /**
     * load() runs before returning, so the results are loaded when the caller first reads them.
     */
    public static RealmResults createResultsList(Realm realm, OsResults results, Class clazz) {
        RealmResults list = new RealmResults<>(realm, results, clazz);
        list.load();
        return list;
    }

    /**
     * Passes the event's name(), index and list to zzh.zzh, then returns the element at pos, which
     * need not equal index.
     */
    public static Object logAndGetItem(zzbl event, int index, java.util.List list, int pos) {
        String s = event.name();
        zzh.zzh(s, index, list);
        return list.get(pos);
    }

    /**
     * Decrypts the model's payload with CommonUtils.decryptAes and parses the JSON into clazz;
     * Gson returns null when the decrypted text is null.
     */
    public static <T> T decryptAndParse(EncryptedResponeModel model, Gson gson, Class<T> clazz) {
        String enc = model.getD();
        String json = CommonUtils.decryptAes(enc);
        return gson.fromJson(json, clazz);
    }

    /**
     * An index outside 0..size-1 throws IndexOutOfBoundsException.
     */
    public static Object getTranslationAt(TranslateTextResponse r, int index) {
        List translations = r.getData().getTranslations();
        return translations.get(index);
    }

    public static Object queryAndFetch(Realm realm, Realm realm2, Class profilePartyClass, String s0, String s1) {
        realm.checkIfValid();
        // realm is checked, but the query itself runs against realm2.
        RealmQuery query = realm2.where(profilePartyClass);
        // s0 must name a field of the queried class; Realm throws otherwise.
        query.equalTo(s0, s1);
        Object result = query.findFirst();
        return result;
    }

    /**
     * Same lookup as queryAndFetch: the first stored object of clazz whose field equals value, or
     * null.
     */
    public static Object findFirstByField(Realm realm, Realm realm2, Class clazz, String field, String value) {
        realm.checkIfValid();
        RealmQuery query = realm2.where(clazz);
        query.equalTo(field, value);
        Object result = query.findFirst();
        return result;
    }

    /**
     * Creates and stores an object of clazz under the primary key value, as queryWithClass does.
     */
    public static Object createObject(Realm realm, Class clazz, Object primaryKey, boolean acceptDefaultValue) {
        realm.checkIfValid();
        Object object = realm.createObjectInternal(clazz, primaryKey, acceptDefaultValue, Collections.emptyList());
        return object;
    }

    /**
     * Null-checks the list, takes the element at index, then null-checks that element with msg as
     * the message, so a null entry throws instead of being returned.
     */
    public static Object getCheckedItem(ArrayList list, int index, String msg) {
        Intrinsics.checkNotNull(list);
        Object item = list.get(index);
        Intrinsics.checkNotNullExpressionValue(item, msg);
        return item;
    }

    public static int getTranslationCount(TranslateTextResponse r) {
        List translations = r.getData().getTranslations();
        int size = translations.size();
        return size;
    }

    /**
     * Puts the number between the strings, e.g. (7, "id-", "-x") gives "id-7-x"; unlike +, concat
     * throws on a null s0 or s1.
     */
    public static String concatThree(int value, String s0, String s1) {
        String s = String.valueOf(value);
        String s2 = s0.concat(s);
        return s2.concat(s1);
    }

    /**
     * The reader must be at a property name inside an object, or nextName throws; the name read is
     * returned as is.
     */
    public static String readNextName(JsonReader reader) throws IOException {
        String name = reader.nextName();
        switch (name.hashCode()) {

        }
        return name;
    }

    /**
     * Appends one line describing the RecyclerView, its adapter, layout manager and context
     * through their toString forms, and returns all text in sb.
     */
    public static String appendRecyclerText(RecyclerView rv, StringBuilder sb) {
        String rt = " " + rv + ", adapter:" + rv.getAdapter() + ", layout:" + rv.getLayoutManager() + ", context:" + rv.getContext();
        sb.append(rt);
        return sb.toString();
    }

    /**
     * Puts the task id in decimal before msg; e.g. id 42 and ".tmp" give "42.tmp".
     */
    public static String concatCacheId(com.liulishuo.filedownloader.DownloadTask f, String msg) {
        int hash = f.getId();
        String str = String.valueOf(hash);
        String cat = str.concat(msg);
        return cat;
    }

    /**
     * With +, a null s becomes the text "null" instead of throwing.
     */
    public static String concatInt(String s, int value) {
        String res = s + value;
        return res;
    }

    public static String concatLong(String s, long value) {
        String res = s + value;
        return res;
    }

    public static String concatUri(String s, Uri uri) {
        String res = s + uri;
        return res;
    }

    public static String concatFragment(String tag, Fragment f, String s2) {
        String res = tag + f + s2;
        return res;
    }

    public static String concatStrings(String s0, String s1) {
        String res = s0 + s1;
        return res;
    }

    public static String concatThreeStrings(String base, String ext, String path) {
        String res = base + ext + path;
        return res;
    }

    public static String concatCookie(String tag, HttpCookie cookie, String s2) {
        String res = tag + cookie + s2;
        return res;
    }

    /**
     * Appends i in decimal, then s, and returns sb's whole contents.
     */
    public static String appendIntAndString(StringBuilder sb, int i, String s) {
        sb.append(i);
        sb.append(s);
        return sb.toString();
    }
}
