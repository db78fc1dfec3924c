/*
 * Fills the organisation spinner on the statistics screen. Each emitted value is an encrypted
 * string that is decrypted and parsed from JSON into an OrganizationResponse. On a success status
 * it rebuilds organizationList, installs a new adapter, and selects the entry matching orgId.
 * After that it attaches StatisticalOrganizationSelectListener, whose selections reload the chart.
 * A stream error shows a generic localized warning; a non-success status changes nothing.
 */
package app.listener;

import app.adapter.SpinnerColorAdapter;
import app.api.codes.ResultCodes;
import app.util.CommonUtils;
import app.util.LanguageUtils;

import com.google.gson.Gson;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.register_room.RegisterRoomStatisticalActivity;
import com.dravivo.sureportal.models.SPSpinnerModel;
import com.dravivo.sureportal.models.register_room.Organization;
import com.dravivo.sureportal.models.register_room.OrganizationResponse;

import java.util.ArrayList;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class StatisticalOrganizationSubscriber implements Observer {

    public final RegisterRoomStatisticalActivity activity;

    public StatisticalOrganizationSubscriber(RegisterRoomStatisticalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object value) {
        // The cast assumes String values; any other emitted type throws ClassCastException here.
        OrganizationResponse response = new Gson().fromJson(CommonUtils.decryptPayload((String) value), OrganizationResponse.class);

        // Any other status leaves the spinner, list and listener untouched, with no message.
        if (response.getStatus() == ResultCodes.STATUS_SUCCESS) {
            ArrayList<Organization> data = response.getData();
            // fill the organization spinner from the response
            activity.organizationList = new ArrayList<>();
            for (Organization organization : data) {
                activity.organizationList.add(new SPSpinnerModel(organization.getID(), organization.getName()));
            }
            // The adapter is stored on the activity because the select listener looks up the
            // chosen code through it.
            activity.adapter = new SpinnerColorAdapter(activity, R.layout.item_gdr_spiner, R.layout.item_sp_spinner,
                    activity.organizationList);
            activity.spCatelory.setAdapter(activity.adapter);
            // The organisation the screen was opened for is shown first.
            for (int i = 0; i < activity.organizationList.size(); i++) {
                // There is no break, so with duplicate codes the last match wins. If orgId matches
                // nothing, the spinner stays on its first entry.
                if (activity.organizationList.get(i).getCode().equals(activity.orgId)) {
                    activity.spCatelory.setSelection(i);
                }
            }
            // Android's Spinner reports an initial selection once laid out, so the chart loads for
            // the organization shown first without a tap.
            activity.spCatelory.setOnItemSelectedListener(new StatisticalOrganizationSelectListener(activity));

        }
    }

    @Override
    public void onError(Throwable e) {
        // Any stream failure, network or decoding, shows this one fixed localized message.
        CommonUtils.showToastIfNotEmpty(activity, LanguageUtils.getLocalizedString(activity, R.string.text_common_warning_xayraloi));
    }

    @Override
    public void onComplete() {
    }

}
