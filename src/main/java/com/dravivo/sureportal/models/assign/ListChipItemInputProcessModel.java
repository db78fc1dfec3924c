/*
 * Fulfils the ChipItem contract with constant results: every object getter returns null,
 * getTypeAction returns 0, and both setters discard their argument.
 */
package com.dravivo.sureportal.models.assign;

import com.lacviet.spchipinput.model.ChipItem;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.net.Uri;

public class ListChipItemInputProcessModel implements ChipItem {

    @Override
    public Object getId() {
        return null;
    }

    @Override
    public Uri getAvatarUri() {
        return null;
    }

    @Override
    public Drawable getAvatarDrawable() {
        return null;
    }

    @Override
    public String getLabel() {
        return null;
    }

    @Override
    public String getInfo() {
        return null;
    }

    /**
     * Nothing is stored, so getBackground still returns null after this call, just as
     * getTypeAction stays 0 after setTypeAction.
     */
    @Override
    public void setBackground(ColorStateList background) {

    }

    @Override
    public ColorStateList getBackground() {
        return null;
    }

    @Override
    public void setTypeAction(int typeAction) {

    }

    @Override
    public int getTypeAction() {
        return 0;
    }

    @Override
    public String getCode() {
        return null;
    }
}
