/*
 * Shared base for timesheet screens. Subclasses supply the list through getRecyclerView and the
 * loading through fetchData, and refresh, load-more and the loading indicators all act on that
 * list, doing nothing when it is null. It also captures camera photos into a file whose path it
 * keeps in cameraImagePath, and writes bitmaps to the cache as JPEGs. It offers a chooser between
 * the camera and a file picker, starts dialer and mail apps, and hides the soft keyboard when a
 * touch lands outside the focused text field.
 */
package app.timesheet.dialog;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lacviet.spfilepicker.FilePickerActivity;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.views.widgets.SPRecyclerView;

import app.authorize.handler.BaseAuthorizeActivity;
import com.lacviet.spfilepicker.PickerManager;
import app.ui.helpers.UiHelper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public abstract class BaseTimeSheetActivity extends BaseAuthorizeActivity implements SPRecyclerView.DocumentActionListener {

    public String logTag = "TimeSheetBaseActivity";
    /**
     * Dates are written and parsed with this fixed pattern, which carries no time zone and no
     * fraction of a second.
     */
    public Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();

    public abstract SPRecyclerView getRecyclerView();

    public abstract void fetchData(boolean tryAgain);

    /**
     * Disabling clears the list's load-more listener; enabling registers this activity, whose
     * onLoadMore then calls fetchData(false).
     */
    public void setMoreEnabled(boolean isMoreEnabled) {
        SPRecyclerView superRecyclerView = getRecyclerView();
        if (superRecyclerView != null) {
            if (!isMoreEnabled) {
                superRecyclerView.loadMoreListener = null;
            } else {
                superRecyclerView.setOnMoreListener(this);
            }
        }
    }

    /**
     * Reads the asset into one buffer sized by available() and decodes it with the platform
     * default charset. On IOException the trace is printed and the empty string it started with is
     * returned.
     */
    public String readAssetText(String path) {
        String jsonString = "";
        try {
            InputStream is = getAssets().open(path);

            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            jsonString = new String(buffer);

        } catch (IOException ex) {
            ex.printStackTrace();
        }
        return jsonString;
    }

    public void showMoreLoading() {
        SPRecyclerView superRecyclerView = getRecyclerView();
        if (superRecyclerView != null) {
            superRecyclerView.showMoreProgress();
        }
    }

    public void hideMoreLoading() {
        SPRecyclerView superRecyclerView = getRecyclerView();
        if (superRecyclerView != null) {
            superRecyclerView.hideMoreProgress();
        }
    }

    /**
     * fetchData gets true on a pull-to-refresh and false on a load-more; the page and count values
     * passed to onLoadMore are not used.
     */
    public void onRefresh() {
        fetchData(true);
    }

    @Override
    public void onLoadMore(int page, int totalItemsCount, int currentNumberOfItems) {
        fetchData(false);
    }

    public void setRefreshing(boolean isRefreshing) {
        SPRecyclerView superRecyclerView = getRecyclerView();
        if (superRecyclerView != null) {
            superRecyclerView.setRefreshing(isRefreshing);
        }
    }

    /**
     * Absolute path of the file most recently made by createImageFile; null until the first one is
     * made.
     */
    public String cameraImagePath = null;

    public void openCamera() {
        boolean cameraPermissionGranted = androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;

        // Capture needs an app that handles the intent and a file to write into; if either is
        // missing nothing starts. The photo is written to the FileProvider uri of that file, and
        // the result comes back with request code 5000.
        if (cameraPermissionGranted) {
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                File photoFile = null;
                try {
                    photoFile = createImageFile();
                } catch (IOException ex) {
                    Log.e(logTag, ex.getMessage());
                }
                if (photoFile != null) {
                    Uri photoURI = FileProvider.getUriForFile(this,
                            "com.dravivo.sureportal.provider",
                            photoFile);
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                    startActivityForResult(takePictureIntent, 5000);
                }
            }

        } else {
            // The permission is requested with code 5001 only when no rationale is due; when the
            // system says a rationale should be shown, this branch does nothing.
            int requestCode = 5001;
            if (!shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                androidx.core.app.ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, requestCode);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only 5001 (camera) is handled here, and a grant reopens the camera.
        switch (requestCode) {
            case 5001: {
                if (grantResults.length > 0) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        openCamera();
                    }
                }
                break;
            }
        }
    }

    /**
     * The name is JPEG_ plus the current time to the second plus _.jpeg, so two calls in the same
     * second write the same file, and the second overwrites the first. quality is passed to
     * Bitmap.compress, which takes 0 to 100.
     */
    public File saveBitmapToCache(Bitmap bitmap, int quality) {
        File myFile = null;
        try {
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
            String imageFileName = "JPEG_" + timeStamp + "_";
            imageFileName = imageFileName.concat(".jpeg");

            myFile = new File(getCacheDir(), imageFileName);
            myFile.createNewFile();

            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
            byte[] bitmapData = baos.toByteArray();

            //write the bytes in file
            try (FileOutputStream fos = new FileOutputStream(myFile)) {
                fos.write(bitmapData);
                fos.flush();
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
        // The File is named before anything that can throw IOException, so it is returned even
        // after a caught failure and may then be missing or only partly written.
        return myFile;
    }

    public File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        // createTempFile puts random digits between the prefix and ".jpg", so names stay distinct
        // even within one second. It throws if the public pictures directory cannot take the file.
        String imageFileName = UiHelper.concatThreeStrings("JPEG_",timeStamp, "_");
        File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );

        // Recorded before returning, so the path of the pending capture is still known after the
        // camera app finishes.
        cameraImagePath = image.getAbsolutePath();
        return image;
    }

    public void callPhone(String phoneNumber) {
        // The dialer needs no permission, so it opens whether or not CALL_PHONE is granted.
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber)));
    }

    public void sendEmail(String to) {
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
        emailIntent.setData(Uri.parse("mailto:" + to)); // only email apps should handle this
        startActivity(emailIntent);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        View v = getCurrentFocus();

        // Only ACTION_UP and ACTION_MOVE on a focused EditText are checked, and views whose class
        // is under android.webkit are skipped.
        if (v != null && (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_MOVE)
                && v instanceof EditText && v.getClass().getName().startsWith("android.webkit.") == false) {
            int scrCoordinates[] = new int[2];
            v.getLocationOnScreen(scrCoordinates);
            // Turns the raw screen point into the focused view's parent coordinates. For a view
            // with left 20 drawn at screen x 100, a touch at raw x 50 becomes 50 + 20 - 100 = -30.
            // That is left of 20, so the keyboard is hidden.
            float x = event.getRawX() + v.getLeft() - scrCoordinates[0];
            float y = event.getRawY() + v.getTop() - scrCoordinates[1];

            if ((x < v.getLeft() || x > v.getRight() || y < v.getTop() || y > v.getBottom())
                    && getWindow() != null && getWindow().getDecorView() != null) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
            }
        }
        // The event is always passed on, so hiding the keyboard never swallows the touch.
        return super.dispatchTouchEvent(event);
    }

    /**
     * The help desk screens' names for the progress dialog of BaseAuthorizeActivity.
     */
    public void showProgress() {
        showProgressDialog();
    }

    /**
     * hideProgress and hideLoading both close the same progress dialog.
     */
    public void hideProgress() {
        hideProgressDialog();
    }

    public void hideLoading() {
        hideProgressDialog();
    }

    public void hideEmptyView() {
        SPRecyclerView recyclerView = getRecyclerView();
        if (recyclerView != null) {
            recyclerView.hideEmptyView();
        }
    }

    public void showPickFileDialog() {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        View layout = getLayoutInflater().inflate(R.layout.ts_item_camera_source, null);
        builder.setView(layout);

        LinearLayout cameraCaptureLayout = (LinearLayout)layout.findViewById(R.id.layout_camera_capture);
        LinearLayout fileRowLayout = (LinearLayout)layout.findViewById(R.id.layout_choose_file);

        androidx.appcompat.app.AlertDialog dialog = builder.create();
        dialog.show();

        final androidx.appcompat.app.AlertDialog finalDialog = dialog;

        // Each choice dismisses the chooser before acting; the camera choice goes through
        // openCamera and its permission check.
        cameraCaptureLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finalDialog.dismiss();
                openCamera();
            }
        });

        fileRowLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finalDialog.dismiss();

                //Open File Picker
                Bundle bundle = new Bundle();

                // PickerManager.INSTANCE is shared, so earlier selections and settings are
                // cleared before each launch. The final maxCount is 1.
                PickerManager.INSTANCE.docFiles.clear();
                PickerManager.INSTANCE.mediaFiles.clear();
                PickerManager.INSTANCE.fileTypes.clear();

                PickerManager.INSTANCE.maxCount = -1;

                PickerManager.INSTANCE.maxCount = 1;
                PickerManager.INSTANCE.theme = R.style.LibAppTheme;

                Activity activity = BaseTimeSheetActivity.this;

                // The picker type extra is 18, and the picked result comes back with request code
                // 234. Without write-storage permission only a toast is shown and no permission is
                // requested.
                bundle.putInt("EXTRA_PICKER_TYPE", 18);
                    if (androidx.core.content.ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        Toast.makeText(activity, activity.getResources().getString(R.string.permission_filepicker_rationale), Toast.LENGTH_SHORT).show();
                    } else {
                        // The authority is read from the running app's package name plus
                        // ".provider" on every launch.
                        PickerManager.INSTANCE.providerAuthorities = activity.getApplicationContext().getPackageName() + ".provider";
                        Intent picker = new Intent(activity, FilePickerActivity.class);
                        picker.putExtras(bundle);
                        activity.startActivityForResult(picker, 234);
                    }
            }
        });
    }

}
