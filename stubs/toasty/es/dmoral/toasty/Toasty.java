// Stand-in for com.github.GrenderG:Toasty (not served here), written from this project's calls:
// success and error toasts, made as plain text toasts of the message (the coloured icon style is
// not reproduced).
package es.dmoral.toasty;

import android.content.Context;
import android.widget.Toast;

public class Toasty {

    public static Toast success(Context context, CharSequence message, int duration, boolean withIcon) {
        return Toast.makeText(context, message, duration);
    }

    public static Toast error(Context context, CharSequence message, int duration, boolean withIcon) {
        return Toast.makeText(context, message, duration);
    }
}
