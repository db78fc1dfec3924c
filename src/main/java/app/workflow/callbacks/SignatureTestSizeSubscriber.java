/*
 * Handles the one-second timer tick that SignatureTestImageListener schedules, on the main thread.
 * It first copies the laid-out image view's size to the page panel. While the fragment's loading
 * flag is still false, it gives the signature view the shown and original page sizes and the
 * checkbox options, then sizes it to twice its offsets. It then converts each stored sign area
 * from page pixels to view pixels. Setting loading to true at the end makes later ticks skip this
 * setup.
 */
package app.workflow.callbacks;

import android.graphics.Rect;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dravivo.sureportal.models.evvelor.AttachmentBSModel;
import com.dravivo.sureportal.models.evvelor.SignAreasModel;
import com.dravivo.sureportal.models.digital_procedure.ProcedureAttachmentSigningPositionModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Sizes the page panel and, for workflow 3, sets up the signature overlay once per load and adds
 * the document's existing sign areas to the fragment's signing positions.
 */
public class SignatureTestSizeSubscriber implements Observer {
    /**
     * The listener that scheduled this tick; holder.holder.fragment reaches the fragment's views.
     */
    public final SignatureTestImageListener holder;

    public SignatureTestSizeSubscriber(SignatureTestImageListener holder) {
        this.holder = holder;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object o) {
        // The panel takes exactly the image view's width and height as read after the timer delay.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(holder.holder.fragment.imageViewPage.getWidth(), holder.holder.fragment.imageViewPage.getHeight());
        holder.holder.fragment.layoutPanel.setLayoutParams(layoutParams);

        if (holder.holder.fragment.workflowId == 3) {
            // loading acts as a done flag: false means the overlay has not yet been set up, true
            // skips all of the steps below.
            if (!holder.holder.fragment.loading) {
                // size of the shown page and size of the original page image
                holder.holder.fragment.signatureView.viewWidth = holder.holder.fragment.imageViewPage.getWidth();
                holder.holder.fragment.signatureView.viewHeight = holder.holder.fragment.imageViewPage.getHeight();
                holder.holder.fragment.signatureView.imageWidth = holder.holder.fragment.pageImageResponse.getData().getWidth();
                holder.holder.fragment.signatureView.imageHeight = holder.holder.fragment.pageImageResponse.getData().getHeight();

                // Passes the signature, stamp and info checkbox states in that order.
                holder.holder.fragment.signatureView.setDisplayOptions(holder.holder.fragment.checkBoxSignature.isChecked(), holder.holder.fragment.checkBoxStamp.isChecked(), holder.holder.fragment.checkBoxInfo.isChecked());

                // The layout size is twice each offset: offsets of 80 and 40 give a 160 by 80
                // view.
                RelativeLayout.LayoutParams signatureLayoutParams = new RelativeLayout.LayoutParams(holder.holder.fragment.signatureView.getOffsetX() * 2, holder.holder.fragment.signatureView.getOffsetY() * 2);
                holder.holder.fragment.signatureView.setLayoutParams(signatureLayoutParams);

                // The view is refreshed only after its sizes, options and layout params are all
                // set.
                holder.holder.fragment.signatureView.refreshView();

                // Each sign area of each attachment becomes one signing position. An attachment
                // with no areas adds none, while a null area list throws.
                for (AttachmentBSModel i : holder.holder.fragment.resultModel.getAttachments()) {
                    for (SignAreasModel j : i.getSignAreas()) {
                        ProcedureAttachmentSigningPositionModel m = new ProcedureAttachmentSigningPositionModel();
                        // The attachment's unique name, not its display name, is stored as the
                        // attachment ID.
                        m.setAttachmentID(i.getUniqueName());
                        m.setAttachmentName(i.getName());
                        m.setPageNumber(j.getPage());
                        m.setCoordinateX(j.getCoordinateX());
                        m.setCoordinateY(j.getCoordinateY());
                        m.setHasSignature(j.isHasSignature());
                        m.setHasStamp(j.isHasStamp());
                        m.setHasInfo(j.isHasInformation());
                        m.setSignerID(j.getSignerId());
                        m.setSignerName(j.getSignerName());
                        Rect rect = new Rect();
                        // Scales page pixels to view pixels in integer math, multiplying first: X
                        // 600 on a page 1200 wide shown 400 wide gives 600*400/1200 = 200.
                        rect.left = j.getCoordinateX() * holder.holder.fragment.imageViewPage.getWidth() / holder.holder.fragment.pageImageResponse.getData().getWidth();
                        rect.top = j.getCoordinateY() * holder.holder.fragment.imageViewPage.getHeight() / holder.holder.fragment.pageImageResponse.getData().getHeight();
                        // The box size comes from the signature view's offsets, not from the area
                        // data, so every area gets the same size: with offsets 80 and 40, a left
                        // of 200 gives a right of 280.
                        rect.bottom = rect.top + holder.holder.fragment.signatureView.getOffsetY();
                        rect.right = rect.left + holder.holder.fragment.signatureView.getOffsetX();
                        m.setRectArea(rect);
                        // Positions are appended without clearing the list; the loading guard
                        // stops a later tick from adding the same areas again.
                        holder.holder.fragment.signingPositions.add(m);

                    }
                }

                holder.holder.fragment.textViewTitleListSignature.setVisibility(View.VISIBLE);
                holder.holder.fragment.signatureView.setVisibility(View.VISIBLE);
                // The flag is set last, after the overlay and the list are ready, so the next tick
                // only resizes the panel.
                holder.holder.fragment.loading = true;
            }
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
