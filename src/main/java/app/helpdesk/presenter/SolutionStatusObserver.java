/*
 * Reports the outcome of a solution status request. Only a status other than 1 in the decrypted
 * envelope shows its message, so success is silent. The loading indicator is hidden on error or on
 * completion.
 */
package app.helpdesk.presenter;

import com.dravivo.sureportal.app.timesheet.common.model.SurePortalDataResult;

import app.timesheet.dialog.BaseTimeSheetActivity;
import app.util.CommonUtils;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class SolutionStatusObserver implements Observer<String> {
    public final SolutionPresenter presenter;

    public SolutionStatusObserver(SolutionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(String data) {
        String res = CommonUtils.decryptPayload(data);
        SurePortalDataResult dataCall = presenter.gson.fromJson(res.toString(), SurePortalDataResult.class);
        // Status 1 is success and leaves the screen unchanged.
        if (dataCall.getStatus() != 1) {
            CommonUtils.showMessage((BaseTimeSheetActivity) presenter.view, dataCall.getMessage());
        }
    }

    @Override
    public void onError(Throwable e) {
        // A null throwable shows nothing, but loading is still hidden below.
        if (e != null) {
            CommonUtils.showMessage((BaseTimeSheetActivity) presenter.view, e.toString());
        }
        ((BaseTimeSheetActivity) presenter.view).hideLoading();
    }

    @Override
    public void onComplete() {
        ((BaseTimeSheetActivity) presenter.view).hideLoading();
    }
}
