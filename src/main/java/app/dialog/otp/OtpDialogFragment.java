/*
 * Shows an OTP value, passed in the arguments under the key "OTP", in a centred dialog with no
 * title that takes 90% of the screen width. onCreateView sets up the window and inflates and
 * translates the layout, onStart sizes the window, and onViewCreated fills in the OTP text and
 * wires two buttons to OtpButtonClickListener2. Views are looked up through findView, which caches
 * them in viewCache until onDestroyView clears it.
 */
package app.dialog.otp;

import app.delegation.ProgressDialogFragment;
import app.ui.helpers.UiHelper;
import app.util.LanguageUtils;

import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravivo.sureportal.R;

import java.util.HashMap;

import unnamed.OtpButtonClickListener2;

public final class OtpDialogFragment extends ProgressDialogFragment {

    /**
     * Maps a view id, boxed as an Integer key, to the View found for it. findView creates it on
     * first use.
     */
    public HashMap viewCache;
    /**
     * Read from the arguments in onViewCreated; it stays null before then, or if the "OTP" key is
     * absent.
     */
    public String otp;
    public OtpConfirmListener listener;

    /**
     * Sets up the dialog window before returning the content: centred gravity, no title bar,
     * resizing for the soft keyboard, and the DialogAnimation style. Every getDialog() and
     * getWindow() result is null-checked, so this throws when the fragment has no dialog.
     * requestFeature must run before content is added to the window, which is why it is called
     * here and not in onStart.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inflater, "inflater");
        kotlin.jvm.internal.Intrinsics.checkNotNull(getDialog());
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(getDialog(), "dialog!!");
        Window window = getDialog().getWindow();
        kotlin.jvm.internal.Intrinsics.checkNotNull(window);
        window.setGravity(Gravity.CENTER);
        kotlin.jvm.internal.Intrinsics.checkNotNull(getDialog());
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(getDialog(), "dialog!!");
        Window window1 = getDialog().getWindow();
        kotlin.jvm.internal.Intrinsics.checkNotNull(window1);
        window1.requestFeature(Window.FEATURE_NO_TITLE);
        kotlin.jvm.internal.Intrinsics.checkNotNull(getDialog());
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(getDialog(), "dialog!!");
        Window window2 = getDialog().getWindow();
        kotlin.jvm.internal.Intrinsics.checkNotNull(window2);
        window2.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        kotlin.jvm.internal.Intrinsics.checkNotNull(getDialog());
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(getDialog(), "dialog!!");
        Window window3 = getDialog().getWindow();
        kotlin.jvm.internal.Intrinsics.checkNotNull(window3);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(window3, "dialog!!.window!!");
        WindowManager.LayoutParams layoutParams = window3.getAttributes();
        layoutParams.windowAnimations = R.style.DialogAnimation;
        // Inflated without a parent; the DialogFragment attaches the returned view as the dialog's
        // content.
        View rootView = inflater.inflate(R.layout.dialog_info_otp, null);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(rootView, "rootView");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rootView, "rootView");
        LanguageUtils.translateLayout(rootView, context);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared after the views are gone, so a later findView searches the new root instead of
        // returning detached views.
        if (viewCache != null)
            viewCache.clear();
    }

    /**
     * Sizes the window once it exists. The width is 90% of the screen width, truncated to int, and
     * the height wraps the content. For example, a display 1080 pixels wide gives (int)(1080 *
     * 0.9) = 972 pixels.
     */
    @Override
    public void onStart() {
        super.onStart();
        Resources resources = getResources();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(resources, "resources");
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        int width = (int) (displayMetrics.widthPixels * 0.9);
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        kotlin.jvm.internal.Intrinsics.checkNotNull(getDialog());
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(getDialog(), "dialog!!");
        Window window = getDialog().getWindow();
        kotlin.jvm.internal.Intrinsics.checkNotNull(window);
        UiHelper.setWindowBackground(Color.TRANSPARENT, window);
        kotlin.jvm.internal.Intrinsics.checkNotNull(getDialog());
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(getDialog(), "dialog!!");
        Window window1 = getDialog().getWindow();
        kotlin.jvm.internal.Intrinsics.checkNotNull(window1);
        window1.setLayout(width, height);
    }

    /**
     * Requires arguments, and a missing bundle throws through checkNotNull. A missing "OTP" key
     * leaves otp null, and setText(null) then shows empty text.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        kotlin.jvm.internal.Intrinsics.checkNotNull(bundle);
        otp = bundle.getString("OTP");
        TextView tvOtp = (TextView) findView(R.id.txt_otp);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tvOtp, "txt_otp");
        tvOtp.setText(otp);
        // Both buttons get an OtpButtonClickListener2 bound to this fragment. The two listeners
        // differ only in their first argument, 0 here and 1 on the next line.
        findView(R.id.text_common_changeotp_dong).setOnClickListener(new OtpButtonClickListener2(0, this));
        findView(R.id.text_common_changeotp_dongsaochep).setOnClickListener(new OtpButtonClickListener2(1, this));
    }

    /**
     * Returns the cached view for viewId, or looks it up under getView() and caches the result. It
     * returns null without caching when the fragment has no view yet. A lookup that finds nothing
     * stores null, so the next call searches again.
     */
    public View findView(int viewId) {
        if (viewCache == null) viewCache = new HashMap();
        View view = (View) viewCache.get(viewId);
        if (view == null) {
            View rootView = getView();
            if (rootView == null) return null;
            view = rootView.findViewById(viewId);
            viewCache.put(viewId, view);
        }
        return view;
    }

    public interface OtpConfirmListener {
        void onConfirm();
    }
}
