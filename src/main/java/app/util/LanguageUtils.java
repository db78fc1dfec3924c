/*
 * Replaces UI text with translations stored in Realm as LangRealmObject rows keyed by resource
 * entry name, and falls back to the bundled string resources. translateLayout walks a view tree
 * depth first. For each TextView, TextFieldBoxes or CheckBox whose id entry name also names a
 * string resource, it looks up a Realm row with that key and writes its value into the view.
 * localizedResources builds Resources for a locale string, and getString and getLocalizedString
 * resolve a single string id the same way. Each lookup opens and closes its own default Realm
 * instance.
 */
package app.util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.dravivo.sureportal.views.textfield_boxes.TextFieldBoxes;

import java.util.Locale;

import app.database.records.LangRealmObject;
import io.realm.Realm;
import app.realm.RealmQuery2;
import app.ui.helpers.UiHelper;

public class LanguageUtils {
    /**
     * viewParent must be a ViewGroup or the cast throws ClassCastException. Each child group is
     * translated before the child itself is checked.
     */
    public static void translateLayout (View viewParent, Context context) {
        ViewGroup layoutRoot = (ViewGroup) viewParent;

        // Loop through rootView
        for(int i = 0; i < layoutRoot.getChildCount(); i++) {
            View child = layoutRoot.getChildAt(i);
            if (child instanceof ViewGroup) {
                translateLayout(child, context);
            }
            Log.d("LangUtils", "Layout group: " + child.toString());
            if (child instanceof TextView) {
                // Retrieve desired string
                Log.d("LangUtils", "Is TextView");
                TextView textView = (TextView) child;
                String l_Lang = Locale.getDefault().toString();
                String l_String = "";
                // Views without an id are skipped by the positive-id test, since View.NO_ID is -1.
                Integer resourceId = textView.getId();
                if (resourceId != null && resourceId > 0) {
                    Resources stringResources = LanguageUtils.localizedResources(context, l_Lang);
                    // The entry name links the view to its string: a TextView with id text_title
                    // is translated only if a string named text_title exists.
                    String resourceName = stringResources.getResourceEntryName(textView.getId());
                    int stringid = stringResources.getIdentifier(resourceName,"string", context.getPackageName());
                    try {
                        // getIdentifier returns 0 when no such string exists, and getString(0)
                        // throws NotFoundException, which skips the Realm lookup below.
                        l_String = stringResources.getString(stringid);

                        Realm realm = Realm.getDefaultInstance();
                        // refresh brings this instance up to date before the query, so rows
                        // written by other threads are seen.
                        realm.refresh();
                        RealmQuery2<LangRealmObject> query = new RealmQuery2<>(realm, LangRealmObject.class);
                        query.equalTo("key", resourceName);
                        LangRealmObject text = query.findFirst();
                        if (text != null) {
                            // A view showing a hint gets the translation as its hint; any other
                            // view gets it as its text.
                            if (textView.getHint() != null) {
                                textView.setHint(text.getValue());
                            } else {
                                textView.setText(text.getValue());
                            }
                        }
                        realm.close();
                        // l_String only feeds this log line; the translation itself comes from
                        // Realm.
                        Log.d("APPNAME_v", "adasda" + l_String);
                    } catch (Resources.NotFoundException e) {
                        Log.d("APPNAME_v", "couldn't find a string id for " + resourceName);
                        Log.d("APPNAME_v", e.getMessage());
                    }
                }

            } else if(child instanceof TextFieldBoxes) {

                Log.d("LangUtils", "Is TextFieldBoxes");

                TextFieldBoxes textView= (TextFieldBoxes) child;
                String l_Lang = Locale.getDefault().toString();
                String l_String = "";
                int resourceId = textView.getId();
                // continue moves to the next child, leaving TextFieldBoxes without an id
                // untouched.
                if (resourceId <= 0) {
                    continue;
                }

                Resources l_Resource = LanguageUtils.localizedResources(context, l_Lang   );
                String resourceName = l_Resource.getResourceEntryName(textView.getId());
                int stringid = l_Resource.getIdentifier(resourceName,"string", context.getPackageName());
                try {
                    l_String = l_Resource.getString(stringid);
                    Realm realm = Realm.getDefaultInstance();
                    realm.refresh();
                    RealmQuery2<LangRealmObject> query = new RealmQuery2<>(realm, LangRealmObject.class);
                    query.equalTo("key", resourceName);
                    LangRealmObject text = query.findFirst();
                    if (text != null) {
                        // The translation becomes the box's label, not its text.
                        textView.setLabelText(text.getValue());
                    }
                    realm.close();
                    Log.d("APPNAME_v", "adasda" + l_String);
                } catch (Resources.NotFoundException e) {
                    Log.d("APPNAME_v", "couldn't find a string id for " + resourceName);
                    Log.d("APPNAME_v", e.getMessage());
                }
            } else if(child instanceof CheckBox) {
                Log.d("LangUtils", "Is Checkbox");
                CheckBox textView= (CheckBox) child;
                String l_Lang = Locale.getDefault().toString();
                String l_String = "";
                int resourceId = textView.getId();

                Resources l_Resource = LanguageUtils.localizedResources(context, l_Lang   );
                String resourceName = l_Resource.getResourceEntryName(textView.getId());
                int stringid = l_Resource.getIdentifier(resourceName,"string", context.getPackageName());
                try {
                    l_String = l_Resource.getString(stringid);
                    Realm realm = Realm.getDefaultInstance();
                    realm.refresh();
                    RealmQuery2<LangRealmObject> query = new RealmQuery2<>(realm, LangRealmObject.class);
                    query.equalTo("key", resourceName);
                    LangRealmObject text = query.findFirst();
                    if (text != null) {
                        textView.setText(text.getValue());
                    }
                    realm.close();
                    Log.d("APPNAME_v", "adasda" + l_String);
                } catch (Resources.NotFoundException e) {
                    Log.d("APPNAME_v", "couldn't find a string id for " + resourceName);
                    Log.d("APPNAME_v", e.getMessage());
                }
            }

        }
    }

    public static Resources localizedResources(Context context, String desiredLocale) {
        // The string is split into language and region, as produced by Locale.toString().
        String[] parts = desiredLocale.split("_", 3);
        // For example, "en_US" splits into language "en" and region "US". "vi" has no underscore
        // and becomes a language-only Locale. Any third part, such as a script suffix, is ignored.
        Locale locale = parts.length > 1 ? new Locale(parts[0], parts[1]) : new Locale(desiredLocale);
        // Copying the current configuration keeps every other setting and changes only the locale;
        // the given context's own resources are not altered.
        Configuration conf = new Configuration(context.getResources().getConfiguration());
        conf.setLocale(locale);
        Context localizedContext = context.createConfigurationContext(conf);
        return localizedContext.getResources();
    }

    /**
     * @param context context
     * @param id id string resource
     * @return String
     */
    public static String getString(Context context, int id) {
        return getLocalizedString(context, id);
    }

    public static String getLocalizedString(Context context, int id) {
        // The resource entry name is the Realm key, so id R.string.text_audit_successful looks up
        // the key "text_audit_successful".
        String resourceName = context.getResources().getResourceEntryName(id);
        // The bundled string is the default and is replaced only when a Realm row with that key
        // exists.
        String text = context.getString(id);
        Realm realm = Realm.getDefaultInstance();
        LangRealmObject lang = (LangRealmObject) UiHelper.queryAndFetch(realm, realm, LangRealmObject.class, "key", resourceName);
        if (lang != null) {
            text = lang.getValue();
        }
        realm.close();
        return text;
    }
}
