/*
 * Scans QR codes with the camera and passes the decoded text to the home screen. setupViews
 * creates a ZXingScannerView limited to QR codes and places it in the content frame; onResume
 * registers this activity for results and starts a camera, and onPause stops it. The flash and
 * focus icons each toggle their setting on the scanner and change tint to show it. The header's
 * left button closes the screen.
 */
package com.dravivo.sureportal.app.common;

import app.authorize.handler.BaseAuthorizeActivity;
import app.util.LanguageUtils;

import android.content.Intent;
import android.hardware.Camera;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.home.HomeMainActivity;
import com.dravivo.sureportal.views.widgets.SPHeader;

import java.util.ArrayList;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public class ScanQrCodeActivity extends BaseAuthorizeActivity implements ZXingScannerView.ResultHandler {

    @BindView(R.id.content_frame)
    public ViewGroup viewGroupContent;

    @BindView(R.id.spHeader)
    public SPHeader spHeader;

    @BindView(R.id.img_flash)
    public ImageView imageViewFlash;

    @BindView(R.id.img_focus)
    public ImageView imageViewFocus;

    public ZXingScannerView scannerView;
    /**
     * Both start false; each click flips one and sends the new value to the scanner.
     */
    public boolean flashOn, autoFocusOn;

    @Override
    public void setupViews() {
        scannerView = new ZXingScannerView(this);
        // With only QR_CODE in the list, other barcode formats are not reported.
        ArrayList<BarcodeFormat> barcodeFormatList = new ArrayList<>();
        barcodeFormatList.add(BarcodeFormat.QR_CODE);
        scannerView.setFormats(barcodeFormatList);

        // The scanner view is created in code and added to the frame, not declared in the layout.
        viewGroupContent.addView(scannerView);
    }

    @Override
    public void loadData() {
        spHeader.setTitleName(LanguageUtils.getLocalizedString(context, R.string.text_home_qrcode_quyetmaqr));
        spHeader.setOnSpHeaderListener(new SPHeader.SPHeaderListener() {
            @Override
            public void onImageLeftClick() {
                finish();
            }

            @Override
            public void onRightTwoClick() {

            }

            @Override
            public void onRightThreeClick() {

            }

            @Override
            public void onRightOneClick() {

            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_scan_qrcode;
    }

    @OnClick({R.id.img_flash, R.id.img_focus})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_flash:
                // Red tint means on, black means off.
                flashOn = !flashOn;
                if (flashOn) {
                    imageViewFlash.setColorFilter(context.getResources().getColor(R.color.colorMaterialRed3));
                } else {
                    imageViewFlash.setColorFilter(context.getResources().getColor(R.color.colorBlack8));
                }
                scannerView.setFlash(flashOn);
                break;
            case R.id.img_focus:
                // Red tint means on, black means off.
                autoFocusOn = !autoFocusOn;
                if (autoFocusOn) {
                    imageViewFocus.setColorFilter(context.getResources().getColor(R.color.colorMaterialRed4));
                } else {
                    imageViewFocus.setColorFilter(context.getResources().getColor(R.color.colorBlack8));
                }
                scannerView.setAutoFocus(autoFocusOn);
                break;

            default:
                break;
        }
    }

    /**
     * A scanned code carries a document's ID. Home is brought back to the top with it under
     * ID_DOCUMENT, and home then opens that document.
     */
    @Override
    public void handleResult(Result rawResult) {
        Intent intent = new Intent(this, HomeMainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("ID_DOCUMENT", rawResult.getText());
        startActivity(intent);
        finish();
    }

    @Override
    public void onPause() {
        super.onPause();
        // stop the preview and release the camera
        scannerView.stopCamera();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered again on every resume, before the camera starts, so results reach this
        // activity.
        scannerView.setResultHandler(this);
        // first back-facing camera, otherwise the last camera found
        int numberOfCameras = Camera.getNumberOfCameras();
        Camera.CameraInfo info = new Camera.CameraInfo();
        // Example: camera 0 front and camera 1 back gives 1; two front cameras also give 1. -1
        // remains only when the device reports no cameras, and it is still passed on.
        int cameraId = -1;
        for (int i = 0; i < numberOfCameras; i++) {
            cameraId = i;
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                break;
            }
        }
        scannerView.startCamera(cameraId);
    }
}
