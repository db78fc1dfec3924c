/*
 * Holds search criteria: free text plus four DataSpinner selections, each a name/value pair, for
 * status, department books, departments and book document type. It implements Parcelable, but only
 * contentSearch is written and read, so the four selections come back null after a Parcel round
 * trip.
 */
package com.dravivo.sureportal.models.evvelor;

import android.os.Parcel;
import android.os.Parcelable;

public class SearchBSModel implements Parcelable {
    private String contentSearch;
    private DataSpinner status, departmentBooks, departments, bookDocumentType;

    public DataSpinner getBookDocumentType() {
        return bookDocumentType;
    }

    public String getContentSearch() {
        return contentSearch;
    }

    public DataSpinner getDepartmentBooks() {
        return departmentBooks;
    }

    public DataSpinner getDepartments() {
        return departments;
    }

    public DataSpinner getStatus() {
        return status;
    }

    public void setBookDocumentType(DataSpinner bookDocumentType) {
        this.bookDocumentType = bookDocumentType;
    }

    public void setContentSearch(String contentSearch) {
        this.contentSearch = contentSearch;
    }

    public void setDepartmentBooks(DataSpinner departmentBooks) {
        this.departmentBooks = departmentBooks;
    }

    public void setDepartments(DataSpinner departments) {
        this.departments = departments;
    }

    public void setStatus(DataSpinner status) {
        this.status = status;
    }

    /**
     * Rebuilds an instance through the Parcel constructor, which restores only the search text.
     */
    public static final Creator<SearchBSModel> CREATOR = new Creator<SearchBSModel>() {
        @Override
        public SearchBSModel createFromParcel(Parcel in) {
            return new SearchBSModel(in);
        }

        @Override
        public SearchBSModel[] newArray(int size) {
            return new SearchBSModel[size];
        }
    };

    /**
     * DataSpinner is a static nested class, so it can be created without a SearchBSModel, as new
     * SearchBSModel.DataSpinner(name, value). It does not implement Parcelable.
     */
    public static class DataSpinner {
        private String name, value;

        public DataSpinner(String name, String value) {
            this.name = name;
            this.value = value;
        }

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * This four-selection form leaves departments null; the five-argument form below sets it as
     * well.
     */
    public SearchBSModel(String contentSearch, DataSpinner status, DataSpinner departmentBooks, DataSpinner bookDocumentType) {
        this.contentSearch = contentSearch;
        this.status = status;
        this.departmentBooks = departmentBooks;
        this.bookDocumentType = bookDocumentType;
    }

    public SearchBSModel(String contentSearch, DataSpinner status, DataSpinner departments, DataSpinner departmentBooks, DataSpinner bookDocumentType) {
        this.contentSearch = contentSearch;
        this.status = status;
        this.departments = departments;
        this.departmentBooks = departmentBooks;
        this.bookDocumentType = bookDocumentType;
    }

    /**
     * Leaves the text and all four selections null until setters are called.
     */
    public SearchBSModel() {

    }

    /**
     * Reads only the contentSearch string, matching writeToParcel, so status, departments,
     * departmentBooks and bookDocumentType stay null on the rebuilt copy.
     */
    public SearchBSModel(Parcel in) {
        contentSearch = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Writes only the search text, and a null string round-trips as null.
        parcel.writeString(contentSearch);
    }
}
