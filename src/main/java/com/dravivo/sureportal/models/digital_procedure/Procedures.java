/*
 * Wraps a list of Procedure items together with an additional-information string and passes them
 * through an Android Parcel. Each item is written and read through Procedure's own Parcelable
 * support. The Parcel constructor is the only constructor, and the class has getters but no
 * setters.
 */
package com.dravivo.sureportal.models.digital_procedure;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class Procedures implements Parcelable{
	private String AdditionalInformation;
	private ArrayList<Procedure> Items;

	public Procedures(Parcel in) {
		AdditionalInformation = in.readString();
		// Rebuilds each item with Procedure.CREATOR in the order writeTypedList wrote them; a null
		// list comes back as null.
		Items = in.createTypedArrayList(Procedure.CREATOR);
	}

	public static final Creator<Procedures> CREATOR = new Creator<Procedures>() {
		@Override
		public Procedures createFromParcel(Parcel in) {
			return new Procedures(in);
		}

		@Override
		public Procedures[] newArray(int size) {
			return new Procedures[size];
		}
	};

	public String getAdditionalInformation() {
		return AdditionalInformation;
	}

	public ArrayList<Procedure> getItems() {
		return Items;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int i) {
		parcel.writeString(this.AdditionalInformation);
		parcel.writeTypedList(this.Items);
	}
}
