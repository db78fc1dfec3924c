/*
 * Static helpers that derive tint colors and color state lists from theme attributes and apply
 * them to ripples, check boxes and edit texts, plus a few utilities for okhttp responses and
 * ANError objects. Each theme read obtains a one-attribute TypedArray from the context's theme and
 * recycles it in finally, so each lookup is separate and leaves no array open. Colors flow from
 * getThemeColorOrDefault into withAlpha, isDark and getHintColor, and from there into the state
 * lists built by createTextColorStateList, tintCheckBox and tintEditText.
 */
package app.ui.tint;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.util.Log;
import android.util.TypedValue;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.androidnetworking.error.ANError;
import com.dravivo.sureportal.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.Objects;
import java.util.logging.Logger;

import okhttp3.Response;


// 색상/필드/파일/네트워크 유틸
public final class TintHelper {
    /**
     * Scales only the alpha channel: 0.4 on an opaque color gives round(255 * 0.4) = 102, with
     * red, green and blue unchanged.
     */
    public static int withAlpha(int color, float alpha) {
        int red = Color.red(color);
        return Color.argb(Math.round((float) Color.alpha(color) * alpha), red, Color.green(color), Color.blue(color));
    }

    /**
     * Only ripple drawables are recolored; any other drawable is left as it is.
     */
    public static void setRippleColor(Drawable drawable, int color) {
        if (drawable instanceof RippleDrawable) {
            ((RippleDrawable) drawable).setColor(ColorStateList.valueOf(color));
            return;
        }
    }

    /**
     * downloader is only null-checked; the body's source is closed only when response, body and
     * source all exist, and any exception from close is ignored.
     */
    public static void closeResponseBody(Response resp, com.androidnetworking.common.ANRequest downloader) {
        Objects.requireNonNull(downloader);
        if (resp == null || resp.body() == null || resp.body().source() == null) {
            return;
        }
        try {
            resp.body().source().close();
        } catch (Exception e) {
        }
    }

    /**
     * A normalColor of 0 means the theme's primary text color is used, so fully transparent black
     * cannot be requested. The disabled set comes first and gets 40% alpha; the empty set matches
     * every other state, and the first matching set wins.
     */
    public static ColorStateList createTextColorStateList(Context context, int normalColor) {
        int themeColor = getThemeColorOrDefault(context, android.R.attr.textColorPrimary, 0);
        int defaultColor = normalColor != 0 ? normalColor : themeColor;
        return new ColorStateList(new int[][] {
                { -android.R.attr.state_enabled },
                new int[0]
        }, new int[] {
                withAlpha(defaultColor, 0.4f),
                defaultColor
        });
    }

    public static int getHintColor(Context context) {
        // When the attribute is missing the color is 0, which isDark treats as dark, so the result
        // is black at round(255 * 0.3) = 77 alpha; a light theme color gives white at that alpha.
        return withAlpha(TintHelper.isDark(getThemeColorOrDefault(context, 16842806, 0)) ? Color.BLACK : Color.WHITE, 0.3f);
    }

    /**
     * handler is only null-checked; when response, body and source exist, the whole body is read
     * into memory and stored as UTF-8 text. A failure while reading is printed, and the code and
     * detail are still set.
     */
    public static ANError attachErrorBody(ANError err, com.androidnetworking.common.ANRequest handler, int code) {
        Objects.requireNonNull(handler);
        try {
            if (err.getResponse() != null && err.getResponse().body() != null && err.getResponse().body().source() != null) {
                okio.BufferedSource source = err.getResponse().body().source();
                okio.Buffer buf = new okio.Buffer();
                Objects.requireNonNull(source, "source == null");
                buf.writeAll(source);
                err.setErrorBody(buf.readUtf8());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        err.setErrorCode(code);
        err.setErrorDetail("responseFromServerError");
        return err;
    }

    public static int getAvailableHeight(a.e.a.a.l.a_2 metrics) {
        // Returns c() minus a() minus h(); e.g. 100, 20 and 10 give 70.
        return (metrics.c() - metrics.a()) - metrics.h();
    }

    // 가중 밝기(0.299/0.587/0.114) 기준으로 어두운 색인지 판단
    public static boolean isDark(int color) {
        // e.g. pure red: 255 * 0.299 / 255 = 0.299, and 1 - 0.299 = 0.701 is at least 0.5, so it
        // counts as dark; white gives 0 and counts as light.
        double red = Color.red(color) * 0.299;
        double redGreen = Color.green(color) * 0.587 + red;
        return 1.0 - (Color.blue(color) * 0.114 + redGreen) / 255.0 >= 0.5;
    }

    /**
     * Returns defaultValue when the attribute is absent or resolves to nothing the TypedArray can
     * turn into a list.
     */
    public static ColorStateList getThemeColorStateList(Context context, int attr, ColorStateList defaultValue) {
        TypedArray array = context.getTheme().obtainStyledAttributes(new int[] { attr });
        try {
            TypedValue value = array.peekValue(0);
            if (value == null) {
                return defaultValue;
            }
            // For these value types, value.data is used as a single color and expanded into an
            // enabled/disabled list; data 0 falls back to the theme's primary text color.
            if (value.type >= 28 && value.type <= 31) {
                return TintHelper.createTextColorStateList(context, value.data);
            }
            ColorStateList csl = array.getColorStateList(0);
            if (csl != null) {
                return csl;
            }
            return defaultValue;
        } finally {
            array.recycle();
        }
    }

    public static boolean getThemeBoolean(Context context, int attr, boolean defaultValue) {
        TypedArray array = context.getTheme().obtainStyledAttributes(new int[] { attr });
        try {
            return array.getBoolean(0, defaultValue);
        } finally {
            array.recycle();
        }
    }

    public static int getThemeColor(Context context, int attr) {
        return getThemeColorOrDefault(context, attr, 0);
    }

    /**
     * defaultValue is returned when the attribute is unset; getColor throws if the attribute is
     * set but is not a color.
     */
    public static int getThemeColorOrDefault(Context context, int attr, int defaultValue) {
        TypedArray array = context.getTheme().obtainStyledAttributes(new int[] { attr });
        try {
            return array.getColor(0, defaultValue);
        } finally {
            array.recycle();
        }
    }

    public static Drawable getThemeDrawable(Context context, int attr) {
        TypedArray array = context.getTheme().obtainStyledAttributes(new int[] { attr });
        try {
            // Null when the attribute is unset.
            return array.getDrawable(0);
        } finally {
            array.recycle();
        }
    }

    /**
     * The fallback alignment becomes 0, 1 or 2 by its ordinal, an integer in the theme overrides
     * it, and the value maps back: 1 is CENTER, 2 is END, anything else START. E.g. a fallback
     * with ordinal 2 and no theme value gives END.
     */
    public static TextAlignment getThemeGravity(Context context, int index, TextAlignment sort) {
        int sortIdx;
        TypedArray array = context.getTheme().obtainStyledAttributes(new int[] { index });
        try {
            switch (sort.ordinal()) {
                case 1: {
                    sortIdx = 1;
                    break;
                }
                case 2: {
                    sortIdx = 2;
                    break;
                }
                default: {
                    sortIdx = 0;
                }
            }
            sortIdx = array.getInt(0, sortIdx);
            switch (sortIdx) {
                case 1: {
                    return TextAlignment.CENTER;
                }
                case 2: {
                    return TextAlignment.END;
                }
            }
            return TextAlignment.START;
        } finally {
            array.recycle();
        }
    }

    /**
     * Streams the response body into destinationDir/fileName in 2048-byte chunks after creating
     * missing directories, overwriting any existing file. Read and write errors reach the caller,
     * while errors from closing either stream in finally are only printed.
     */
    public static void saveResponseToFile(Response response, String destinationDir, String fileName)
            throws IOException {
        final byte[] buffer = new byte[2048];
        InputStream inputStream = null;
        FileOutputStream fileOutputStream = null;
        try {
            int byteread;
            inputStream = response.body().byteStream();
            File destinationFile = null;
            final File file = new File(destinationDir);
            if (!file.exists()) {
                file.mkdirs();
            }
            destinationFile = new File(file, fileName);
            fileOutputStream = new FileOutputStream(destinationFile);
            while ((byteread = inputStream.read(buffer)) != -1) {
                fileOutputStream.write(buffer, 0, byteread);
            }
            fileOutputStream.flush();
        }

        finally {

            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

    }

    /**
     * Passes all five arguments unchanged to the library's sendAnalytics.
     */
    public static void enqueueTask(com.androidnetworking.interfaces.AnalyticsListener task, long delayMs, long repeatMs, long identifier,
            boolean criticalSection) {
        com.androidnetworking.utils.Utils
                .sendAnalytics(task, delayMs, repeatMs, identifier, criticalSection);
    }

    public static void tintCheckBox(CheckBox checkBox, int color) {
        final int disabledColor = getHintColor(checkBox.getContext());
        final int primaryColor = getThemeColor(checkBox.getContext(), R.attr.colorControlNormal);
        // Enabled and unchecked uses colorControlNormal, enabled and checked uses color, and both
        // disabled states use the hint color; sets are tried in order and the first match wins.
        final ColorStateList bStateList = new ColorStateList(new int[][] {
                new int[] { android.R.attr.state_enabled,
                        -android.R.attr.state_checked },
                new int[] { android.R.attr.state_enabled,
                        android.R.attr.state_checked },
                new int[] { -android.R.attr.state_enabled,
                        -android.R.attr.state_checked },
                new int[] { -android.R.attr.state_enabled,
                        android.R.attr.state_checked }
        }, new int[] {
                primaryColor,
                color,
                disabledColor,
                disabledColor
        });
        checkBox.setButtonTintList(bStateList);
    }

    public static void tintEditText(final EditText editText, final int color) {
        final Context context = editText.getContext();
        // The first state set and the set for neither pressed nor focused use colorControlNormal;
        // any other state, such as focused, falls through to the empty set and gets color.
        final ColorStateList colorStateList = new ColorStateList(new int[][] {
                new int[] { -16842910 },
                new int[] { -android.R.attr.state_pressed, -android.R.attr.state_focused },
                new int[0]
        }, new int[] {
                getThemeColorOrDefault(context, R.attr.colorControlNormal, 0),
                getThemeColorOrDefault(context, R.attr.colorControlNormal, 0),
                color
        });
        // AppCompatEditText is tinted through its support tint setter; any other EditText uses the
        // platform setter.
        if (editText instanceof AppCompatEditText) {
            ((AppCompatEditText) editText).setSupportBackgroundTintList(colorStateList);
        } else {
            editText.setBackgroundTintList(colorStateList);
        }
        // Reads private TextView fields by reflection and replaces the editor's cursor drawables
        // with two copies of the cursor resource tinted with color. The new array is stored only
        // at the last step, so any earlier missing field or other exception is logged or printed
        // and the cursor keeps its old drawables.
        try {
            final Field cursorResField = TextView.class.getDeclaredField("mCursorDrawableRes");
            cursorResField.setAccessible(true);
            final int cursorRes = cursorResField.getInt(editText);
            final Field editorField = TextView.class.getDeclaredField("mEditor");
            editorField.setAccessible(true);
            final Object editor = editorField.get(editText);
            final Field cursorDrawableField = editor.getClass().getDeclaredField("mCursorDrawable");
            cursorDrawableField.setAccessible(true);
            final Drawable[] array = {
                    editText.getContext().getDrawable(cursorRes),
                    editText.getContext().getDrawable(cursorRes)
            };
            array[0].setColorFilter(color, PorterDuff.Mode.SRC_IN);
            array[1].setColorFilter(color, PorterDuff.Mode.SRC_IN);
            cursorDrawableField.set(editor, array);
        } catch (NoSuchFieldException ex) {
            Log.d("MDTintHelper",
                    "Device issue with cursor tinting: " +
                            ex.getMessage());
            ex.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
