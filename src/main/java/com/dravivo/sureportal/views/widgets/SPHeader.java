/*
 * A header bar with a left image, a title and three right-hand text buttons, each forwarding its
 * taps to an optional SPHeaderListener. The constructor inflates the layout, binds the views
 * through ButterKnife, registers itself as the click listener for the image and the three texts,
 * and then applies the title, right texts and left image given as XML attributes. The setters
 * change those views later; the second and third right texts also reveal a divider line, and
 * setBackground paints the inner header layout rather than this view.
 */
package com.dravivo.sureportal.views.widgets;

import app.resources.ResourceIds;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravivo.sureportal.R;

public class SPHeader extends RelativeLayout implements View.OnClickListener {
    @BindView(R.id.image_left)
    public ImageView mImageLeft;
    @BindView(R.id.name_title)
    public TextView mTextName;
    @BindView(R.id.text_right_one)
    public TextView mTextViewRightOne;
    @BindView(R.id.text_right_two)
    public TextView mTextViewRightTwo;
    @BindView(R.id.text_right_three)
    public TextView mTextViewRightThree;
    @BindView(R.id.layout_header)
    public RelativeLayout mLayoutMain;
    @BindView(R.id.line1)
    public View line1;
    @BindView(R.id.line2)
    public View line2;
    public SPHeaderListener listener;

    public SPHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater layoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.sp_header, null);
        addView(view);
        // Fields are null until this call, so binding has to come before the listeners and
        // attribute reads below.
        ButterKnife.bind(this, this);
        mImageLeft.setOnClickListener(this);
        mTextViewRightOne.setOnClickListener(this);
        mTextViewRightTwo.setOnClickListener(this);
        mTextViewRightThree.setOnClickListener(this);

        // Attributes are read through the ResourceIds.spHeader array but matched against
        // R.styleable.SPHeader indexes, so both have to list the attributes in the same order.
        TypedArray a = context.obtainStyledAttributes(attrs, ResourceIds.spHeader);
        final int N = a.getIndexCount();
        // Walks only the attributes actually set in the XML, so absent ones leave the layout's own
        // defaults in place.
        for (int i = 0; i < N; ++i) {
            int attr = a.getIndex(i);
            // attribute indexes within the header's styleable array
            switch (attr) {
                // spHeader0Unused and any other attribute are ignored.
                case R.styleable.SPHeader_spHeader1RightOne:
                    mTextViewRightOne.setText(a.getString(attr));
                    break;
                case R.styleable.SPHeader_spHeader3RightTwo:
                    mTextViewRightTwo.setText(a.getString(attr));
                    break;
                case R.styleable.SPHeader_spHeader2RightThree:
                    mTextViewRightThree.setText(a.getString(attr));
                    break;
                case R.styleable.SPHeader_spHeader4Title:
                    mTextName.setText(a.getString(attr));
                    break;
                case R.styleable.SPHeader_spHeader5ImageLeft:
                    // Falls back to the arrow drawable when the attribute holds no resource id.
                    mImageLeft.setImageResource(a.getResourceId(attr, R.drawable.ic_arrow_long_vector));
                    break;
            }
        }

        // Releases the TypedArray; it must not be read after this.
        a.recycle();
    }

    public TextView getmTextViewRightOne() {
        return mTextViewRightOne;
    }

    @Override
    public void onClick(View v) {
        // Without a listener every tap is ignored.
        if (listener == null)
            return;
        switch (v.getId()) {
            case R.id.text_right_one:
                listener.onRightOneClick();
                break;

            case R.id.text_right_two:
                listener.onRightTwoClick();
                break;

            case R.id.text_right_three:
                listener.onRightThreeClick();
                break;

            case R.id.image_left:
                listener.onImageLeftClick();
                break;

                default:
                    break;
        }
    }

    @Override
    public void setBackground(Drawable background) {
       // Redirects the View setter so callers color the inflated header rather than this wrapper.
       mLayoutMain.setBackground(background);
    }

    public void setOnSpHeaderListener(SPHeaderListener listener) {
        this.listener = listener;
    }

    public void setmImageLeft(int resourceId) {
        mImageLeft.setImageResource(resourceId);
    }

    public void setTitleName(String name) {
        mTextName.setText(name);
    }

    /**
     * Also gives the text the header button background; unlike the other two setters, it shows no
     * divider.
     */
    public void setTextRightOne(String text) {
        mTextViewRightOne.setText(text);
        Drawable drawable = this.getResources().getDrawable(R.drawable.button_sp_header);
        mTextViewRightOne.setBackground(drawable);
    }

    /**
     * Sets the text and button background and makes line1 visible as the divider for this button.
     */
    public void setTextRightTwo(String text) {
        mTextViewRightTwo.setText(text);
        line1.setVisibility(VISIBLE);
        Drawable drawable = this.getResources().getDrawable(R.drawable.button_sp_header);
        mTextViewRightTwo.setBackground(drawable);
    }

    /**
     * Sets the text and button background and makes line2 visible as the divider for this button.
     */
    public void setTextRightThree(String text) {
        mTextViewRightThree.setText(text);
        line2.setVisibility(VISIBLE);
        Drawable drawable = this.getResources().getDrawable(R.drawable.button_sp_header);
        mTextViewRightThree.setBackground(drawable);
    }

    /**
     * Each method matches one clickable view; an implementer has to provide all four.
     */
    public interface SPHeaderListener {
        void onImageLeftClick();

        void onRightOneClick();

        void onRightTwoClick();

        void onRightThreeClick();
    }
}
