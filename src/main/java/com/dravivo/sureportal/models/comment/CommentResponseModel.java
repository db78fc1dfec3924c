/*
 * Holds a listing of comments: a status code, a message, and a Data holder whose Items list
 * carries Comment objects. The outer class exposes only getters. Data is Parcelable, and it writes
 * and reads its list through Comment.CREATOR.
 */
package com.dravivo.sureportal.models.comment;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class CommentResponseModel {


    private int Status;
    /**
     * The field shares its name with the nested type Data. In the declaration and in getData, the
     * first Data is the type and the second is the field.
     */
    private Data Data;
    private String Message;


    public Data getData() {
        return Data;
    }

    public String getMessage() {
        return Message;
    }

    public int getStatus() {
        return Status;
    }

    /**
     * Data is a static nested class, so instances hold no reference to an enclosing
     * CommentResponseModel and can be created on their own.
     */
    public static class Data implements Parcelable {
        private ArrayList<Comment> Items;

        /**
         * This is Data's only constructor, so creating one outside parceling requires a Parcel.
         */
        public Data(Parcel in) {
            // Must mirror writeToParcel below. A list written as null is read back as null.
            this.Items = in.createTypedArrayList(Comment.CREATOR);
        }

        public ArrayList<Comment> getItems() {
            return Items;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Each Comment is written through its own writeToParcel, so the Comment field order
            // governs this format too.
            dest.writeTypedList(this.Items);
        }

        public static final Creator<Data> CREATOR = new Creator<Data>() {
            @Override
            public Data createFromParcel(Parcel in) {
                return new Data(in);
            }

            @Override
            public Data[] newArray(int size) {
                return new Data[size];
            }
        };
    }
}
