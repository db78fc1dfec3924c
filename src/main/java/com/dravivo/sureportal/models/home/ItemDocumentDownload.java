/*
 * Holds a document's name, link and extension as three mutable strings and carries them across an
 * Android Parcel. writeToParcel writes them in the order name, link, ext, and the Parcel
 * constructor reads them back in that same order. CREATOR uses that constructor to rebuild
 * instances.
 */
package com.dravivo.sureportal.models.home;

import android.os.Parcel;
import android.os.Parcelable;

public class ItemDocumentDownload implements Parcelable {

    private String name;

    private String link;

    private String ext;

    public ItemDocumentDownload(String name, String link, String ext) {
        this.name = name;
        this.link = link;
        this.ext = ext;
    }

    public String getExt() {
        return ext;
    }

    public String getLink() {
        return link;
    }

    public String getName() {
        return name;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // If this order changes, the Parcel constructor must change to match, or values land in
        // the wrong fields.
        dest.writeString(name);
        dest.writeString(link);
        dest.writeString(ext);
    }


    /**
     * Reads the three strings in write order; a field that was null before parceling comes back
     * null.
     */
    public ItemDocumentDownload(Parcel in) {
        this.name = in.readString();
        this.link = in.readString();
        this.ext = in.readString();
    }

    public static final Creator<ItemDocumentDownload> CREATOR = new Creator<ItemDocumentDownload>() {
        @Override
        public ItemDocumentDownload createFromParcel(Parcel in) {
            return new ItemDocumentDownload(in);
        }

        @Override
        public ItemDocumentDownload[] newArray(int size) {
            return new ItemDocumentDownload[size];
        }
    };
}
