/*
 * Holds a selected item's view, position and id as a Parcelable value. The equals and hashCode
 * methods compare all three fields. A parcel carries only the position and id, so an instance
 * rebuilt from one has a null view.
 */
package ui.spinner;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public class SpinnerState implements Parcelable {

    public View view;
    public int position;
    public long itemId;

    public SpinnerState(View view, int position, long itemId) {
        this.view = view;
        this.position = position;
        this.itemId = itemId;
    }

    @SuppressWarnings({"OverlyStrongTypeCast", "SimplifiableIfStatement", "RedundantIfStatement"})
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || SpinnerState.class != o.getClass()) return false;

        final SpinnerState state = (SpinnerState) o;

        if (position != state.position) return false;
        if (itemId != state.itemId) return false;
        if (view != null ? !view.equals(state.view) : state.view != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = view != null ? view.hashCode() : 0;
        result = 31 * result + position;
        // Folds the 64-bit id into an int by XOR-ing its high and low halves.
        result = 31 * result + (int) (itemId ^ (itemId >>> 32));
        return result;
    }


    /**
     * Android uses this to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<SpinnerState> CREATOR = new Creator<SpinnerState>() {
        public SpinnerState createFromParcel(Parcel source) {
            return new SpinnerState(source);
        }

        public SpinnerState[] newArray(int size) {
            return new SpinnerState[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        // The field order here must match the reads in the Parcel constructor.
        dest.writeInt(position);
        dest.writeLong(itemId);
    }

    /**
     * Reads position, then itemId, mirroring writeToParcel; view stays null.
     */
    public SpinnerState(Parcel source){
        this.position = source.readInt();
        this.itemId = source.readLong();
    }
}
