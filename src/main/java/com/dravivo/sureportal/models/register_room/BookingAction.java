/*
 * Parcelable action with Code, Name and Color strings, built only from a Parcel. A private nested
 * creator feeds the Parcel constructor.
 */
package com.dravivo.sureportal.models.register_room;

import android.os.Parcel;
import android.os.Parcelable;

public class BookingAction implements Parcelable {
    private String Code;
    private String Name;
    private String Color;

    /**
     * Reads Code, Name and Color in the order writeToParcel writes them. Changing one order
     * without the other shifts every field into the wrong slot.
     */
    public BookingAction(Parcel in) {
        Code = in.readString();
        Name = in.readString();
        Color = in.readString();
    }

    public String getCode() {
        return Code;
    }

    public String getColor() {
        return Color;
    }

    public String getName() {
        return Name;
    }

    public static final Creator<BookingAction> CREATOR = new DemoObjectCreator();

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Code);
        dest.writeString(Name);
        dest.writeString(Color);
    }

    /**
     * Named creator class. CREATOR holds one shared instance of it, which createTypedArrayList and
     * readParcelable callers rely on.
     */
    private static class DemoObjectCreator implements Creator<BookingAction> {
        @Override
        public BookingAction createFromParcel(Parcel in) {
            return new BookingAction(in);
        }

        @Override
        public BookingAction[] newArray(int size) {
            return new BookingAction[size];
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
