// Stand-in for me.dm7.barcodescanner:core (not served here), written from this project's calls:
// a camera preview view that keeps the settings it is handed and whether its camera is started;
// it opens no camera.
package me.dm7.barcodescanner.core;

import android.content.Context;
import android.widget.FrameLayout;

public abstract class BarcodeScannerView extends FrameLayout {
    public boolean flash;
    public boolean autoFocus = true;
    public boolean cameraStarted;
    public int cameraId = -1;

    public BarcodeScannerView(Context context) {
        super(context);
    }

    public void setFlash(boolean flash) {
        this.flash = flash;
    }

    public void setAutoFocus(boolean autoFocus) {
        this.autoFocus = autoFocus;
    }

    public void startCamera(int cameraId) {
        this.cameraId = cameraId;
        cameraStarted = true;
    }

    public void stopCamera() {
        cameraStarted = false;
    }
}
