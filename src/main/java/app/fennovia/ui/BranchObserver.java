/*
 * Receives the branch list response for the room-registration screen and turns it into the
 * category spinner. On success while the fragment is visible, it stores the branches and appends
 * any report and statistic entries kept from the previous spinner list. It then installs a new
 * adapter and selects the first entry. BranchSelectedListener handles later selections and relies
 * on the branches coming first in the spinner list.
 */
package app.fennovia.ui;

import app.adapter.ArrowSpinnerAdapter;
import app.api.codes.ResultCodes;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.SPSpinnerModel;
import com.dravivo.sureportal.models.register_room.BranchModel;
import com.dravivo.sureportal.models.register_room.BranchResponse;
import com.dravivo.sureportal.views.fragments.register_room.RegisterRoomMainFragment;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class BranchObserver implements Observer
{

    public final RegisterRoomMainFragment fragment;

    public BranchObserver(RegisterRoomMainFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable d) {}

    @Override
    public void onNext(Object t)
    {
        // This cast assumes the observer is subscribed only to the branch request's stream.
        BranchResponse branchData = (BranchResponse) t;
        // A response that arrives after the fragment is hidden, or that carries another status
        // code, leaves the fragment unchanged.
        if (fragment.isVisible()&&branchData.getStatusCode() == ResultCodes.STATUS_SUCCESS)
        {
            fragment.branches = branchData.getData();
            // Kept so that a later module menu can rebuild this spinner.
            fragment.branchResponse = branchData;
            ArrayList<SPSpinnerModel> code = new ArrayList<>();
            for(BranchModel x : fragment.branches)
            {
                // Branches keep their server order, so spinner position i matches
                // fragment.branches index i.
                code.add(new SPSpinnerModel(x.getId(), x.getName()));
            }
            // The module menu's report and statistic entries follow the branches; picking one
            // opens its screen (BranchSelectedListener).
            if (fragment.spinnerItems != null) {
                for (SPSpinnerModel item : fragment.spinnerItems) {
                    if (item.getCode().equals("report") || item.getCode().equals("statistic")) {
                        code.add(item);
                    }
                }
            }
            // The entries the spinner shows, which the report and statistic results are matched
            // against.
            fragment.spinnerItems = code;

            fragment.spinnerAdapter = new ArrowSpinnerAdapter(fragment.getActivity(), R.layout.item_gdr_spiner, R.layout.item_sp_spinner, code, R.drawable.ic_down_white_vector);

            fragment.spinnerAdapter.setDropDownViewResource(R.layout.item_sp_spinner);
            fragment.spinnerCategory.setAdapter(fragment.spinnerAdapter);
            // Position 0 is the first branch when the response has any, and otherwise the first
            // menu entry.
            fragment.spinnerCategory.setSelection(0);
            // The listener gets this response's branch list, whose size tells it where the menu
            // entries start.
            fragment.spinnerCategory.setOnItemSelectedListener(new BranchSelectedListener(fragment, fragment.branches));
        }
    }

    /**
     * Errors are ignored, so the previous spinner stays in place.
     */
    @Override
    public void onError(Throwable e) {}

    @Override
    public void onComplete() {}
}
