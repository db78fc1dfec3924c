/*
 * Shows one row per signing area, each labelled with its attachment name and page number, with a
 * page image loaded by Glide. The image request sends the cookies from `RetrofitFactory`'s cookie
 * store, so it carries the same session as the app's other network calls. Items are added at the
 * end of the list through `addItem`.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader;
import com.bumptech.glide.request.RequestOptions;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.evvelor.GetSignAreasModel;

import app.ui.helpers.UiHelper;
import app.ui.listener.workflow.ImageLoadSuccessListener;
import app.ui.listener.workflow.SignatureViewHolder;
import app.authorize.handler.RetrofitFactory;
import com.bumptech.glide.RequestBuilder;

import java.net.CookieStore;
import java.net.HttpCookie;
import java.util.ArrayList;
import java.util.Iterator;

public final class PageSignatureAdapter extends RecyclerView.Adapter {
    public PageSignatureAdapter.PageSignatureListener listener;
    public ArrayList<GetSignAreasModel> signAreas;

    public int getItemCount() {
        return this.signAreas.size();
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SignatureViewHolder signatureHolder = (SignatureViewHolder)holder;
        // item
        GetSignAreasModel item = this.signAreas.get(position);
        if (signatureHolder.itemView != null) {
            // setup txt_info
            TextView txtInfo = (TextView)signatureHolder.findCachedViewById(R.id.txt_info);
            // For example, attachment "Contract.pdf" on page 2 reads "Contract.pdf - Trang 2".
            txtInfo.setText(UiHelper.newBuilderChecked(txtInfo, "txt_info")
                    .append(item.getAttachmentName())
                    .append(" - Trang ")
                    .append(item.getPage())
                    .toString());
            // cookie
            CookieStore cookieStore = RetrofitFactory.getCookieStore();
            String cookiesAsString = "";
            // Every stored cookie is appended as its `HttpCookie.toString()` form plus ";", e.g.
            // cookies a=1 and b=2 give "a=1;b=2;".
            Iterator iterator = cookieStore.getCookies().iterator();

            while(iterator.hasNext()) {
                HttpCookie cookie = (HttpCookie)iterator.next();
                cookiesAsString = cookiesAsString + cookie + ";";
            }
            // header
            LazyHeaders.Builder headers = new LazyHeaders.Builder();
            headers.addHeader("Cookie", cookiesAsString);
            // The cookie header is built on each bind, so it picks up whatever the cookie store
            // holds at that moment.
            GlideUrl glideUrl = new GlideUrl(item.getLinkImagePage(), headers.build());

            View itemView = signatureHolder.itemView;
            // The request sets a 30000 ms HTTP timeout and skips the disk cache, so the page is
            // fetched again unless it is still in memory.
            RequestBuilder request = (RequestBuilder) RetrofitFactory.getAppComponent(itemView.getContext()).asDrawable().load(glideUrl);
            ((RequestBuilder) request.set(HttpGlideUrlLoader.TIMEOUT, 30000))
                    .listener(new ImageLoadSuccessListener(signatureHolder, item))
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
                    .apply(RequestOptions.skipMemoryCacheOf(false))
                    .into((ImageView)signatureHolder.findCachedViewById(R.id.img_page));
        }

    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = UiHelper.inflateViewChecked(parent, "parent", R.layout.item_page_signature, parent, false);
        return new SignatureViewHolder(view);
    }

    public PageSignatureAdapter(ArrayList<GetSignAreasModel> list) {
        super();
        this.signAreas = list;
    }

    /**
     * Appends one signing area at the end of the list.
     */
    public void addItem(GetSignAreasModel item) {
        this.signAreas.add(item);
        // The new item is always the last one, e.g. a list of 3 grows to 4 and position 3 is
        // reported.
        notifyItemInserted(this.signAreas.size() - 1);
    }

    public interface PageSignatureListener {
    }
}
