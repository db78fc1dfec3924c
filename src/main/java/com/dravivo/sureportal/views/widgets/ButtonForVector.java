/*
 * Button that reads two drawables from its XML attributes and shows them as start and end compound
 * drawables at their intrinsic size.
 */
package com.dravivo.sureportal.views.widgets;

import app.resources.ResourceIds;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

//this class handles use of vector drawable in 'compoundDrawable' properties of a Button
public class ButtonForVector extends AppCompatButton {
    public ButtonForVector(Context context, AttributeSet attrs) {
        super(context, attrs);

        if (null != attrs) {
            TypedArray ta = context.obtainStyledAttributes(attrs, ResourceIds.textAttrs);
            // Index 1 of ResourceIds.textAttrs becomes the start drawable and index 0 the end one.
            // An attribute that is not set yields null, leaving that side empty, and the relative
            // setter swaps the sides in right-to-left layouts.
            Drawable drawableLeft = ta.getDrawable(1);
            Drawable drawableRight = ta.getDrawable(0);
            setCompoundDrawablesRelativeWithIntrinsicBounds(drawableLeft, null, drawableRight, null);
            ta.recycle();
        }
    }
}
