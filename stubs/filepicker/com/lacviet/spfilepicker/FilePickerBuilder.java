// Stand-in for the launcher of the app maker's private file picker (com.lacviet.spfilepicker, not
// published), written from this project's calls.
package com.lacviet.spfilepicker;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * Opens FilePickerActivity for documents (type 18, result code 234) or photos (type 17, result
 * code 233); the paths come back under SELECTED_DOCS or SELECTED_PHOTOS.
 */
public class FilePickerBuilder {
    public static final String EXTRA_PICKER_TYPE = "EXTRA_PICKER_TYPE";
    public static final int MEDIA_PICKER = 17;
    public static final int DOC_PICKER = 18;
    public static final int REQUEST_CODE_PHOTO = 233;
    public static final int REQUEST_CODE_DOC = 234;

    public final Bundle pickerOptionsBundle = new Bundle();

    public FilePickerBuilder setMaxCount(int maxCount) {
        PickerManager.INSTANCE.maxCount = maxCount;
        return this;
    }

    public void pickFile(Fragment fragment) {
        pickerOptionsBundle.putInt(EXTRA_PICKER_TYPE, DOC_PICKER);
        start(fragment, REQUEST_CODE_DOC);
    }

    public void pickPhoto(Fragment fragment) {
        pickerOptionsBundle.putInt(EXTRA_PICKER_TYPE, MEDIA_PICKER);
        start(fragment, REQUEST_CODE_PHOTO);
    }

    public void start(Fragment fragment, int requestCode) {
        Intent intent = new Intent(fragment.getActivity(), FilePickerActivity.class);
        intent.putExtras(pickerOptionsBundle);
        fragment.startActivityForResult(intent, requestCode);
    }
}
