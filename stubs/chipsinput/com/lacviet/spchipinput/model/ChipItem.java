// Stand-in for the chip model of the app maker's private chips-input library
// (com.lacviet.spchipinput, not published), written from this project's calls.
package com.lacviet.spchipinput.model;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.net.Uri;

/**
 * One chip: what it shows (label, info, avatar, colours), its code and its action type.
 */
public interface ChipItem {
    Object getId();

    Uri getAvatarUri();

    Drawable getAvatarDrawable();

    String getLabel();

    String getInfo();

    void setBackground(ColorStateList background);

    ColorStateList getBackground();

    void setTypeAction(int typeAction);

    int getTypeAction();

    String getCode();
}
