/*
 * Lists saved signatures, each showing its name plus a stamp image and a signature image decoded
 * from Base64 text. Tapping a row returns that signature to the calling screen. Binding stores the
 * row position on the row layout's tag. The adapter, registered as click listener on every row,
 * reads the tag back, wraps the model in a result intent and finishes the picking activity.
 */
package app.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.helpers.UiHelper;
import app.util.CommonUtils;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.assign.ChooseSignatureActivity;
import com.dravivo.sureportal.models.assign.SignatureModel;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Objects;

public class SignatureAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    public List<SignatureModel> signatures;
    public SignatureListener listener;

    public SignatureAdapter(List<SignatureModel> signatures, Activity activity) {
        this.signatures = signatures;
        new WeakReference<>(activity);
    }

    @Override
    public int getItemCount() {
        return signatures.size();
    }

    @Override
    public void onClick(View view) {
        int pos = (int) view.getTag();
        // The position is the one stored on the layout's tag in onBindViewHolder.
        SignatureModel model = signatures.get(pos);
        switch (view.getId()) {
            case R.id.layout:
                // The listener must be the signature-picking activity. requireNonNull throws if it
                // was never set, before any result is sent.
                ChooseSignatureActivity activity = (ChooseSignatureActivity) listener;
                Objects.requireNonNull(activity);
                Intent intent = new Intent();
                // The model is sent under the "SIGNATURE_DATA" key, which the receiving screen
                // must read.
                intent.putExtra("SIGNATURE_DATA", model);
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
                break;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        SignatureViewHolder viewHolder = (SignatureViewHolder) holder;
        SignatureModel model = signatures.get(pos);
        if (model != null) {
            viewHolder.layout.setTag(pos);
            viewHolder.nameText.setText(model.getName());
            // Both images are decoded again from the model's Base64 strings on each bind. How a
            // null or malformed string is handled is left to decodeBase64Bitmap.
            viewHolder.stampImage.setImageBitmap(
                    CommonUtils.decodeBase64Bitmap(model.getStampImage()));
            viewHolder.signatureImage.setImageBitmap(
                    CommonUtils.decodeBase64Bitmap(model.getSingatureImage()));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int pos) {
        View view = UiHelper.inflateView(parent, R.layout.item_signature, parent, false);
        SignatureViewHolder holder = new SignatureViewHolder(view);
        // A single listener, the adapter, is shared by all rows. The tag tells the rows apart.
        holder.layout.setOnClickListener(this);
        return holder;
    }

    public interface SignatureListener {

    }

    public class SignatureViewHolder extends RecyclerView.ViewHolder {

        public ImageView signatureImage;
        public ImageView stampImage;
        public TextView nameText;
        public RelativeLayout layout;

        public SignatureViewHolder(View view) {
            super(view);
            signatureImage = (ImageView) view.findViewById(R.id.img_signature);
            stampImage = (ImageView) view.findViewById(R.id.img_stamp);
            nameText = (TextView) view.findViewById(R.id.txt_name);
            layout = (RelativeLayout) view.findViewById(R.id.layout);
        }
    }
}
