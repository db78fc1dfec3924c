/*
 * Chooses where the home menu list comes from: a non-empty incoming list is re-emitted as it is.
 * An empty one triggers a getTreeFilter request on the io scheduler, whose responses are converted
 * by TreeFilterResponseMapper. Both paths return an Observable that emits the menu list.
 */
package app.home.callback;

import android.content.Context;

import app.authorize.handler.RetrofitFactory;

import com.dravivo.sureportal.app.home.HomeMainActivity;
import com.dravivo.sureportal.models.home.TreeFilterRequestModel;
import com.dravivo.sureportal.network.SurePortalApi;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class TreeFilterFunction implements Function {
    public final HomeMainActivity homeActivity;

    public TreeFilterFunction(HomeMainActivity homeActivity) {
        this.homeActivity = homeActivity;
    }

    @Override
    public Object apply(Object obj) throws Exception {
        List studies = (List) obj;
        if (studies.size() > 0) {
            // Observable.just emits the whole list as one item, matching the single list the
            // mapper emits for a server response.
            return Observable.just(studies);
        } else {
            // nothing cached yet, load the menu tree from the server
            Context context = homeActivity.context;
            TreeFilterRequestModel treeFilterRequestModel = new TreeFilterRequestModel("00000000-0000-0000-0000-000000000000", "", "");
            return RetrofitFactory.getSurePortalApiRetrofitProvider(context)
                    .create(SurePortalApi.class)
                    .getTreeFilter(treeFilterRequestModel)
                    .subscribeOn(Schedulers.io())
                    .concatMap(new TreeFilterResponseMapper(this.homeActivity));
        }
    }
}
