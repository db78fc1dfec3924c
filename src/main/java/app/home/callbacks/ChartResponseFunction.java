/*
 * Decrypts a chart response, parses it into points, and tags each point with the code of the item
 * selected in the fragment's type spinner. The ID is that code followed by the point's position,
 * so with code "A" three points get "A0", "A1" and "A2". A later load of the same type therefore
 * yields the same IDs. The list is returned as a single-item Observable.
 */
package app.home.callbacks;

import app.util.CommonUtils;
import com.google.gson.Gson;
import com.dravivo.sureportal.models.EncryptedResponeModel;
import com.dravivo.sureportal.models.home.ChartLineDashBoardModel;
import com.dravivo.sureportal.models.home.ListChartLineDashBoardResponseModel;
import com.dravivo.sureportal.views.fragments.home.LineChartHomeFragment;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public class ChartResponseFunction implements Function {

    public final LineChartHomeFragment fragment;

    public ChartResponseFunction(LineChartHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object apply(Object o) throws Exception {
        EncryptedResponeModel response = (EncryptedResponeModel) o;
        Gson g = new Gson();
        String d = response.getD();
        fragment.getActivity();
        ListChartLineDashBoardResponseModel r = g.fromJson(CommonUtils.decryptAes(d), ListChartLineDashBoardResponseModel.class);
        List<ChartLineDashBoardModel> items = new ArrayList<>();
        int index = 0;
        for (ChartLineDashBoardModel item : r.getData()) {
            // The spinner selection is read when the reply is processed, not when the request was
            // sent.
            item.setID(fragment.typeAdapter.getItem(fragment.typeSpinner.getSelectedItemPosition()).getCode().concat(String.valueOf(index++)));
            item.setType(fragment.typeAdapter.getItem(fragment.typeSpinner.getSelectedItemPosition()).getCode());
            items.add(item);
        }

        return Observable.fromArray(items);
    }
}
