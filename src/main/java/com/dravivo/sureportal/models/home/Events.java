/*
 * Holds one announcement record and moves it between screens as a Parcelable, as when
 * EventHomeFragment passes it to the detail activity. The fields have getters only, so Gson or the
 * Parcel constructor fills them. writeToParcel and the Parcel constructor must list the fields in
 * the same order, because the parcel stores values by position alone.
 */
package com.dravivo.sureportal.models.home;

import android.os.Parcel;
import android.os.Parcelable;

public class Events implements Parcelable {

    public final static Parcelable.Creator<Events> CREATOR = new Creator<Events>() {
        @SuppressWarnings({
                "unchecked"
        })
        public Events createFromParcel(Parcel in) {
            return new Events(in);
        }

        public Events[] newArray(int size) {
            return (new Events[size]);
        }

    };
    private String ID;
    private String AuthorID;
    private String Created;
    /**
     * Boxed so a missing value stays null; writeValue and readValue carry that null through the
     * parcel.
     */
    private Integer Type;
    private String Category;
    private String Subject;
    private String Summary;
    private String Thumbnail;
    private String Body;
    private String StartDate;
    private String EndDate;
    private String Location;
    private String Published;

    public Events() {
    }

    public String getAuthorID() {
        return AuthorID;
    }

    public String getBody() {
        return Body;
    }

    public String getCategory() {
        return Category;
    }

    public String getCreated() {
        return Created;
    }

    public String getEndDate() {
        return EndDate;
    }

    public String getID() {
        return ID;
    }

    public String getLocation() {
        return Location;
    }

    public String getPublished() {
        return Published;
    }

    public String getStartDate() {
        return StartDate;
    }

    public String getSubject() {
        return Subject;
    }

    public String getSummary() {
        return Summary;
    }

    public String getThumbnail() {
        return Thumbnail;
    }

    public Integer getType() {
        return Type;
    }

    public Events(Parcel in) {
        ID = in.readString();
        AuthorID = in.readString();
        Created = in.readString();
        // Read with readValue to match writeValue, which writes a type tag before the int, or a
        // null tag when Type is null.
        Type = (Integer) in.readValue(Integer.class.getClassLoader());
        Category = in.readString();
        Subject = in.readString();
        Summary = in.readString();
        Thumbnail = in.readString();
        Body = in.readString();
        StartDate = in.readString();
        EndDate = in.readString();
        Location = in.readString();
        Published = in.readString();
    }

    @Override
    public int describeContents() {
        // No field holds a file descriptor, so no flags are set.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ID);
        dest.writeString(AuthorID);
        dest.writeString(Created);
        dest.writeValue(Type);
        dest.writeString(Category);
        dest.writeString(Subject);
        dest.writeString(Summary);
        dest.writeString(Thumbnail);
        dest.writeString(Body);
        dest.writeString(StartDate);
        dest.writeString(EndDate);
        dest.writeString(Location);
        dest.writeString(Published);

    }
}
