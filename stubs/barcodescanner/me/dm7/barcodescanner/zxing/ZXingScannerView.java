// Stand-in for me.dm7.barcodescanner:zxing (not served here), written from this project's calls:
// keeps the barcode formats and the result handler; decoded results reach the handler through
// handleResult.
package me.dm7.barcodescanner.zxing;

import android.content.Context;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import java.util.ArrayList;
import java.util.List;

import me.dm7.barcodescanner.core.BarcodeScannerView;

public class ZXingScannerView extends BarcodeScannerView {

    /**
     * Receives each decoded barcode; ignoring it is the default.
     */
    public interface ResultHandler {
        default void handleResult(Result rawResult) {
        }
    }

    public List<BarcodeFormat> formats = new ArrayList<>();
    public ResultHandler resultHandler;

    public ZXingScannerView(Context context) {
        super(context);
    }

    public void setFormats(List<BarcodeFormat> formats) {
        this.formats = formats;
    }

    public void setResultHandler(ResultHandler resultHandler) {
        this.resultHandler = resultHandler;
    }
}
