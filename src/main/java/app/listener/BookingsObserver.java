/*
 * Receives an encrypted string from an RxJava stream for the room report screen. It decrypts the
 * string, parses it into the activity's bookings response, and resets the activity when the stream
 * completes.
 */
package app.listener;

import com.google.gson.Gson;
import com.dravivo.sureportal.app.register_room.RegisterRoomReportActivity;
import com.dravivo.sureportal.models.register_room.GetBookingsResponse;

import app.util.CommonUtils;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class BookingsObserver implements Observer<String> {
    private final RegisterRoomReportActivity activity;

    public BookingsObserver(RegisterRoomReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(String value) {
        // The payload is decrypted before Gson parses it, and the parsed response is stored as it
        // is, whatever its status.
        activity.bookingsResponse = new Gson().fromJson(
                CommonUtils.decryptPayload(value),
                GetBookingsResponse.class);
    }

    @Override
    public void onError(Throwable e) {
        activity.hideProgressDialog();
    }

    @Override
    public void onComplete() {
        activity.reset();
    }
}
