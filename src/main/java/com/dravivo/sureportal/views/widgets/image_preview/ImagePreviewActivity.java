/*
 * Shows a full-screen, swipeable pager of images passed in through the intent, with a toolbar
 * holding save and share actions. onCreate reads the item list and the starting index from extras,
 * and hands this activity to the adapter and page transformer as their callback. Choosing save or
 * share records the action in pendingAction, loads the current page's image URL as a bitmap with
 * Glide, and passes the bitmap to saveBitmap or shareBitmap. Both check storage write permission;
 * without it they keep the bitmap and request permission with code 100, and
 * onRequestPermissionsResult reruns the recorded action once permission is granted, or offers the
 * app settings when it is refused for good.
 */
package com.dravivo.sureportal.views.widgets.image_preview;

import app.preview.image.ImagePreviewAdapter;
import app.preview.image.ImagePreviewDismissListener;
import app.preview.image.ImagePreviewItem;
import app.preview.image.ImagePreviewPageListener;
import app.preview.image.OpenSettingsListener;
import app.preview.image.PreviewCallback;
import app.util.CommonUtils;
import app.util.DialogHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.content.pm.PackageManager;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.dravivo.sureportal.R;

import java.util.List;
import java.util.concurrent.Executor;

import androidx.appcompat.app.AppCompatActivity;

public class ImagePreviewActivity extends AppCompatActivity implements PreviewCallback<ImagePreviewItem> {
    /**
     * Images from the "intent_image_item" extra, indexed by the pager's current position when
     * saving or sharing.
     */
    public List<ImagePreviewItem> items;
    public Toolbar toolbar;
    public ViewPager viewPager;
    public ProgressDialog progressDialog;

    /**
     * Either "Save" or "Share", set before each load; after a grant, onRequestPermissionsResult
     * uses it to choose which method to call again.
     */
    public String pendingAction;
    /**
     * Bitmap held while a permission request is pending so it can be handed back once the user
     * answers.
     */
    public Bitmap pendingBitmap;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save_share, menu);
        return true;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_image_preview);
        // Fullscreen
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        toolbar = findViewById(R.id.toolbar);
        viewPager = findViewById(R.id.vPager);
        setSupportActionBar(toolbar);
        toolbar.setTitle("");
        toolbar.setSubtitle("");
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                ImagePreviewActivity.this.onBackPressed();
            }
        });
        // Unchecked cast: the extra has to be a serialized List of ImagePreviewItem. The same list
        // is kept in items and given to the adapter, so pager positions match list indexes.
        List<ImagePreviewItem> itemsList = (List<ImagePreviewItem>) getIntent().getSerializableExtra("intent_image_item");
        items = itemsList;
        viewPager.setAdapter(new ImagePreviewAdapter(this, itemsList, this));
        // With no "current_item" extra the pager opens on page 0.
        viewPager.setCurrentItem(getIntent().getIntExtra("current_item", 0));
        viewPager.setPageTransformer(false, new ImagePreviewPageListener(this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.menu_save) {
            // Any dialog still showing from an earlier tap is cancelled before its reference is
            // replaced.
            dismissProgress();
            progressDialog = DialogHelper.createProgressDialog(this);
            pendingAction = "Save";
            // The page is read at tap time; for example, on page 2 the URL of items.get(2) is
            // loaded.
            RequestBuilder mRequest = Glide.with(this).asBitmap().load(items.get(viewPager.getCurrentItem()).getImageURL());
            // Both outcomes close the progress dialog; on success the bitmap is passed on first,
            // so the dialog stays up while it is saved.
            mRequest.into(new SimpleTarget() {
                @Override
                public void onResourceReady(Object resource, Transition transition) {
                    Bitmap bitmap = (Bitmap) resource;
                    saveBitmap(bitmap);
                    dismissProgress();
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    dismissProgress();
                }
            });
        } else if (menuItem.getItemId() == R.id.menu_share) {
            dismissProgress();
            progressDialog = DialogHelper.createProgressDialog(this);
            pendingAction = "Share";
            RequestBuilder mRequest = Glide.with(this).asBitmap().load(items.get(viewPager.getCurrentItem()).getImageURL());
            mRequest.into(new SimpleTarget() {
                @Override
                public void onResourceReady(Object resource, Transition transition) {
                    Bitmap bitmap = (Bitmap) resource;
                    shareBitmap(bitmap);
                    dismissProgress();
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    dismissProgress();
                }
            });
        }
        // Every item is reported as handled, including ids other than save and share.
        return true;
    }

    public final void saveBitmap(Bitmap bitmap) {
        // Permission is checked only after the bitmap has loaded; when the request is granted this
        // method runs again with pendingBitmap.
        if (androidx.core.content.ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
            CommonUtils.saveBitmapToGallery(this, bitmap);
        } else {
            pendingBitmap = bitmap;
            // Request code 100 is the only code onRequestPermissionsResult acts on.
            requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 100);
        }
    }

    public final void shareBitmap(Bitmap bitmap) {
        if (androidx.core.content.ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("image/jpeg");
            // The stream extra carries the Uri returned by CommonUtils.saveBitmapToGalleryUri, and
            // the chooser lets the user pick the receiving app.
            intent.putExtra("android.intent.extra.STREAM", CommonUtils.saveBitmapToGalleryUri(this, bitmap));
            startActivity(Intent.createChooser(intent, "L\u01b0u h\u00ecnh \u1ea3nh"));
            // Returning here keeps a permitted share from also falling through to the permission
            // request.
            return;
        }
        pendingBitmap = bitmap;
        requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 100);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 100) {
            // An empty result array, as when the request is interrupted, is treated the same as a
            // denial of the first entry.
            if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                int length = permissions.length;
                for (int index = 0; index < length; index++) {
                    String permission = permissions[index];
                    // Only refused entries are examined.
                    if (grantResults[index] == PackageManager.PERMISSION_DENIED) {
                        // After a denial, false here means the system will no longer show the
                        // request dialog for this permission.
                        boolean shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale(permission);
                        if ("android.permission.WRITE_EXTERNAL_STORAGE".equals(permission) || "android.permission.READ_EXTERNAL_STORAGE".equals(permission)) {
                            if (!shouldShowRequestPermissionRationale) {
                                // Storage permission denied for good: offer to open the app settings
                                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
                                // The settings button is handled by OpenSettingsListener and the
                                // refuse button by ImagePreviewDismissListener; both receive this
                                // activity.
                                builder.setPositiveButton("V\u00e0o C\u00e0i \u0111\u1eb7t", new OpenSettingsListener(this));
                                builder.setNegativeButton("T\u1eeb ch\u1ed1i", new ImagePreviewDismissListener(this));
                                builder.setTitle("T\u1eeb ch\u1ed1i quy\u1ec1n");
                                builder.setMessage("Kh\u00f4ng c\u00f3 quy\u1ec1n l\u01b0u tr\u1eef trong \u1ee9ng d\u1ee5ng s\u1ebd kh\u00f4ng th\u1ec3 m\u1edf \u0111\u01b0\u1ee3c th\u01b0 vi\u1ec7n \u1ea3nh v\u00e0 l\u01b0u \u1ea3nh. B\u1ea1n c\u00f3 ch\u1eafc ch\u1eafn mu\u1ed1n t\u1eeb ch\u1ed1i quy\u1ec1n n\u00e0y?");
                                builder.create().show();
                            } else {
                                shouldShowRequestPermissionRationale(permission);
                            }
                        }
                    }
                }
                // On refusal no action runs and pendingBitmap stays set.
                return;
            }
            // After a grant, the recorded action runs again and now passes the permission check.
            if (pendingAction.equals("Save")) {
                saveBitmap(pendingBitmap);
            } else {
                shareBitmap(pendingBitmap);
            }
        }
    }

    public void dismissProgress() {
        ProgressDialog progressDialog2 = progressDialog;
        if (progressDialog2 != null && progressDialog2.isShowing()) {
            // cancel is used only while the dialog is showing; a null or already closed dialog is
            // left alone.
            progressDialog.cancel();
        }
    }

    public void toggleToolbarVisibility() {
        // Any state other than VISIBLE, whether INVISIBLE or GONE, becomes VISIBLE. INVISIBLE
        // keeps the toolbar's layout space while it is hidden.
        toolbar.setVisibility(toolbar.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
    }
}
