// Stand-in for the file helpers of the app maker's private file picker (com.lacviet.spfilepicker,
// not published), written from this project's calls.
package com.lacviet.spfilepicker;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

public class FilePickerUtils {

    /**
     * Tells the media store about a new or changed file so that galleries and pickers see it.
     */
    public static void notifyMediaStore(Context context, String path) {
        if (context != null && path != null) {
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(path))));
        }
    }
}
