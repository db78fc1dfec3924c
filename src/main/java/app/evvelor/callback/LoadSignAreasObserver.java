/*
 * Turns the sign-area response into the activity's list of pending sign areas and feeds them to
 * the signature adapter, using the page images that LoadPageImagesObserver fetched. First it
 * rebuilds pendingSignAreas from the non-12 entries, keeping the first of each id. Next it
 * attaches each operation 12 entry to an area on the same attachment page. Last it stamps each
 * area with its page image URL and page size before adding it to the adapter. The loading layout
 * is hidden on success, on a failed status and on error.
 */
package app.evvelor.callback;

import android.view.View;

import com.google.gson.Gson;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.evvelor.ApproveSignBusinessWorkflowActivity;
import com.dravivo.sureportal.models.evvelor.GetSignAreasModel;
import com.dravivo.sureportal.models.evvelor.GetSignAreasResponse;
import com.dravivo.sureportal.models.evvelor.PageImageByAttachmentIdModel;

import java.util.ArrayList;
import java.util.List;

import app.api.codes.ResultCodes;
import app.prefs.PrefsHelper;
import app.util.CommonUtils;
import app.util.LanguageUtils;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class LoadSignAreasObserver implements Observer<Object> {

    public final ApproveSignBusinessWorkflowActivity activity;
    /**
     * A raw List that is cast to PageImageByAttachmentIdModel items when it is read, so it must
     * hold only that type.
     */
    public final List pageImages;

    public LoadSignAreasObserver(ApproveSignBusinessWorkflowActivity activity, List pageImages) {
        this.activity = activity;
        this.pageImages = pageImages;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object o) {
        String response = (String) o;
        Gson gson = new Gson();
        GetSignAreasResponse resModel = gson.fromJson(CommonUtils.decryptPayload(response), GetSignAreasResponse.class);
        if (resModel.getStatus() == ResultCodes.STATUS_SUCCESS.intValue() && resModel.getData() != null) {
            // This replaces the activity's previous list, so the id and page lookups below see
            // only areas from this response.
            activity.pendingSignAreas = new ArrayList<>();
            // Sign areas with operation 12 are handled separately below; the rest are added once per id
            for (GetSignAreasModel item : resModel.getData()) {
                if (item.getOperation() != 12) {
                    String id = item.getId();
                    boolean exists = false;
                    // A linear scan over the areas kept so far means the first entry with a given
                    // id wins. For example, ids A, B, A in the response leave pending holding the
                    // first A and then B.
                    for (GetSignAreasModel pending : activity.pendingSignAreas) {
                        if (pending.getId().equals(id)) {
                            exists = true;
                            break;
                        }
                    }
                    if (!exists) {
                        activity.pendingSignAreas.add(item);
                    }
                }
            }
            // Operation 12 entries are attached to the first sign area on the same attachment page
            for (GetSignAreasModel item : resModel.getData()) {
                if (item.getOperation() == 12) {
                    boolean found = false;
                    for (GetSignAreasModel pending : activity.pendingSignAreas) {
                        // The first pending area with an equal attachmentId and page number gets
                        // the entry in its listInfo, which must be a mutable list and not null. An
                        // unmatched entry is added as its own area, and a later operation 12 entry
                        // on the same page can then attach to it. For example, on page 2 of
                        // attachment T with no other area, the first such entry becomes an area
                        // and a second goes into its listInfo.
                        if (pending.getAttachmentId().equals(item.getAttachmentId()) && pending.getPage() == item.getPage()) {
                            pending.getListInfo().add(item);
                            found = true;
                            break;
                        }
                    }
                    if (!found) {
                        activity.pendingSignAreas.add(item);
                    }
                }
            }
            for (GetSignAreasModel pending : activity.pendingSignAreas) {
                // Every page image is checked for every area, so if two images share a page number
                // the last one's URL and size win. An area whose page matches no image keeps those
                // fields unset.
                for (PageImageByAttachmentIdModel pageImage : (List<PageImageByAttachmentIdModel>) pageImages) {
                    if (pending.getPage() == pageImage.getCurrentPage()) {
                        // The server name, a fixed handler path, the image file path and the page
                        // number are joined with nothing between the server name and the path. The
                        // server name must therefore already end with a separator.
                        pending.setLinkImagePage(PrefsHelper.getServerName()
                                .concat("mobileapis/ImageAttach.ashx?module=BusinessWorkFlow&method=getpageimage&fileName=")
                                .concat(pageImage.getPageImagePath()).concat("&page=")
                                .concat(String.valueOf(pageImage.getCurrentPage())));
                        pending.setWidthPage(pageImage.getWidth());
                        pending.setHeightPage(pageImage.getHeight());
                    }
                }
            }
            for (GetSignAreasModel pending : activity.pendingSignAreas) {
                // Areas reach the adapter in list order: first the non-12 areas in response order,
                // then any operation 12 entries that matched no page.
                activity.signatureAdapter.addItem(pending);
            }
            // The loading layout is also hidden on a failed status and in onError.
            activity.layoutLoading.setVisibility(View.GONE);
        } else {
            activity.layoutLoading.setVisibility(View.GONE);
            // Both a failed status and a success with null data land here and show the message the
            // server sent.
            CommonUtils.showWarningToast(activity.context, resModel.getMessage());
        }
    }

    @Override
    public void onError(Throwable e) {
        activity.layoutLoading.setVisibility(View.GONE);
        // A stream error shows the generic localized warning instead, because no server message is
        // available.
        CommonUtils.showWarningToast(activity.context, LanguageUtils.getLocalizedString(activity.context, R.string.text_common_warning_xayraloi));
    }

    @Override
    public void onComplete() {

    }
}
