/*
 * A user-or-department node in a filter tree, holding display text, identity strings, several
 * flags and a list of child nodes of the same type. It implements Parcelable so a whole subtree
 * can pass through an Android Parcel. writeToParcel emits each field in a fixed order, and the
 * Parcel constructor, reached through CREATOR, reads them back in that same order. Children are
 * written with writeTypedList and rebuilt with createTypedArrayList, which calls CREATOR again for
 * each child, so both writing and reading recurse down the tree.
 */
package com.dravivo.sureportal.models.assign;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ListFilterTreeUserDepartmentModel implements Parcelable {

    private String Code;
    private boolean IsChecked;
    private boolean IsVisible;
    private String Value;
    private String Text;
    private String ParentID;
    private String ParentName;
    private boolean IsDept;
    private String JobTitle;
    private String Email;
    private String Picture;
    private String Icon;
    private String Admin;
    private String UserID;
    /**
     * isParent is a flag separate from IsDept and from whether Childrens has entries; nothing here
     * keeps the three consistent.
     */
    private boolean isParent;
    /**
     * actionOne through acTionFour are four independent booleans that travel through the parcel
     * like the other flags.
     */
    private boolean actionOne;
    private boolean actionTwo;
    private boolean actionThree;
    private boolean acTionFour;
    private List<ListFilterTreeUserDepartmentModel> Childrens;
    /**
     * IsManager is public as well as having accessors, so other code can change it directly
     * without calling setManager.
     */
    public boolean IsManager;

    /**
     * Leaves every string and list null and every flag false. It has to be declared explicitly
     * because declaring the Parcel constructor removes Java's implicit no-argument constructor.
     */
    public ListFilterTreeUserDepartmentModel() {
    }

    public String getCode() {
        return Code;
    }

    public boolean isIsChecked() {
        return IsChecked;
    }

    public boolean isIsVisible() {
        return IsVisible;
    }

    public String getValue() {
        return Value;
    }

    public String getText() {
        return Text;
    }

    public String getParentID() {
        return ParentID;
    }

    public String getParentName() {
        return ParentName;
    }

    public boolean isIsDept() {
        return IsDept;
    }

    public String getJobTitle() {
        return JobTitle;
    }

    public String getEmail() {
        return Email;
    }

    public String getPicture() {
        return Picture;
    }

    public String getIcon() {
        return Icon;
    }

    public String getAdmin() {
        return Admin;
    }

    public String getUserID() {
        return UserID;
    }

    public boolean isParent() {
        return isParent;
    }

    public boolean isActionOne() {
        return actionOne;
    }

    public boolean isActionTwo() {
        return actionTwo;
    }

    public boolean isActionThree() {
        return actionThree;
    }

    public boolean isAcTionFour() {
        return acTionFour;
    }

    public List<ListFilterTreeUserDepartmentModel> getChildrens() {
        return Childrens;
    }

    public boolean isManager() {
        return IsManager;
    }

    public void setCode(String code) {
        Code = code;
    }

    public void setIsChecked(boolean isChecked) {
        IsChecked = isChecked;
    }

    public void setIsVisible(boolean isVisible) {
        IsVisible = isVisible;
    }

    public void setValue(String value) {
        Value = value;
    }

    public void setText(String text) {
        Text = text;
    }

    public void setParentID(String parentID) {
        ParentID = parentID;
    }

    public void setParentName(String parentName) {
        ParentName = parentName;
    }

    public void setIsDept(boolean isDept) {
        IsDept = isDept;
    }

    public void setJobTitle(String jobTitle) {
        JobTitle = jobTitle;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public void setPicture(String picture) {
        Picture = picture;
    }

    public void setIcon(String icon) {
        Icon = icon;
    }

    public void setAdmin(String admin) {
        Admin = admin;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public void setParent(boolean parent) {
        isParent = parent;
    }

    public void setActionOne(boolean actionOne) {
        this.actionOne = actionOne;
    }

    public void setActionTwo(boolean actionTwo) {
        this.actionTwo = actionTwo;
    }

    public void setActionThree(boolean actionThree) {
        this.actionThree = actionThree;
    }

    public void setAcTionFour(boolean acTionFour) {
        this.acTionFour = acTionFour;
    }

    public void setChildrens(List<ListFilterTreeUserDepartmentModel> childrens) {
        Childrens = childrens;
    }

    public void setManager(boolean manager) {
        IsManager = manager;
    }

    /**
     * Must read fields in exactly the order writeToParcel writes them, because a Parcel stores no
     * field names. Inserting or moving a field on one side only shifts every later read and
     * corrupts the rest of the object. Each flag comes back as one byte, and any nonzero byte
     * means true.
     */
    public ListFilterTreeUserDepartmentModel(Parcel in) {
        Code = in.readString();
        IsChecked = in.readByte() != 0;
        IsVisible = in.readByte() != 0;
        Value = in.readString();
        Text = in.readString();
        ParentID = in.readString();
        ParentName = in.readString();
        IsDept = in.readByte() != 0;
        JobTitle = in.readString();
        Email = in.readString();
        Picture = in.readString();
        Icon = in.readString();
        Admin = in.readString();
        UserID = in.readString();
        isParent = in.readByte() != 0;
        actionOne = in.readByte() != 0;
        actionTwo = in.readByte() != 0;
        actionThree = in.readByte() != 0;
        acTionFour = in.readByte() != 0;
        // Yields null when a null list was written, since writeTypedList records a null list as a
        // -1 length. Each child is built by a recursive call through CREATOR.
        Childrens = in.createTypedArrayList(ListFilterTreeUserDepartmentModel.CREATOR);
        // IsManager is last on both sides; any new field has to be added at the same position in
        // both methods.
        IsManager = in.readByte() != 0;

    }

    /**
     * Each boolean goes out as a single byte, 1 for true and 0 for false, which the constructor
     * reads back with a != 0 test.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Code);
        dest.writeByte((byte) (IsChecked ? 1 : 0));
        dest.writeByte((byte) (IsVisible ? 1 : 0));
        dest.writeString(Value);
        dest.writeString(Text);
        dest.writeString(ParentID);
        dest.writeString(ParentName);
        dest.writeByte((byte) (IsDept ? 1 : 0));
        dest.writeString(JobTitle);
        dest.writeString(Email);
        dest.writeString(Picture);
        dest.writeString(Icon);
        dest.writeString(Admin);
        dest.writeString(UserID);
        dest.writeByte((byte) (isParent ? 1 : 0));
        dest.writeByte((byte) (actionOne ? 1 : 0));
        dest.writeByte((byte) (actionTwo ? 1 : 0));
        dest.writeByte((byte) (actionThree ? 1 : 0));
        dest.writeByte((byte) (acTionFour ? 1 : 0));
        // Writes the child count and then calls each child's own writeToParcel, so the work grows
        // with the number of nodes in the subtree. A node reachable from its own Childrens would
        // recurse without end.
        dest.writeTypedList(Childrens);
        dest.writeByte((byte) (IsManager ? 1 : 0));
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcel readers find this creator through the public static field named CREATOR, so it must
     * keep that name. newArray sizes the arrays used by typed array reads.
     */
    public static final Creator<ListFilterTreeUserDepartmentModel> CREATOR = new Creator<ListFilterTreeUserDepartmentModel>() {
        @Override
        public ListFilterTreeUserDepartmentModel createFromParcel(Parcel in) {
            return new ListFilterTreeUserDepartmentModel(in);
        }

        @Override
        public ListFilterTreeUserDepartmentModel[] newArray(int size) {
            return new ListFilterTreeUserDepartmentModel[size];
        }
    };
}
