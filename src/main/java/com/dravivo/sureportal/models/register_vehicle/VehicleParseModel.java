/*
 * Flattens either a vehicle type or a vehicle booking into one Parcelable record that can be
 * passed between Android components. The VehicleType constructor fills only the vehicle-type
 * fields, and the VehicleBookingModel constructor fills only the booking fields; the rest stay
 * null or zero. writeToParcel and the Parcel constructor must write and read the fields in the
 * same order, and CREATOR connects the two for the platform.
 */
package com.dravivo.sureportal.models.register_vehicle;

import android.os.Parcel;
import android.os.Parcelable;

public class VehicleParseModel implements Parcelable {
    /**
     * Vehicle-type fields, filled by the VehicleType constructor: VehicleName comes from the
     * type's name and IdVehicle from its ID.
     */
    private String VehicleName;
    private String IdVehicle;
    private String Description;
    private int Category;
    private int Total;
    private int Capacity;

    public VehicleParseModel() {

    }

    public String getBranch() {
        return Branch;
    }

    public int getCategory() {
        return Category;
    }

    public String getColorStatus() {
        return ColorStatus;
    }

    public String getID() {
        return ID;
    }

    public int getTotal() {
        return Total;
    }

    public int getCapacity() {
        return Capacity;
    }
    /**
     * Booking identifier, separate from IdVehicle; only the VehicleBookingModel constructor fills
     * it.
     */
    private String ID;// id
    private String FromDate;
    private String ToDate;
    private String Title;
    /**
     * Boxed so that a booking without a status stays null; the parcel code writes a presence byte
     * ahead of it.
     */
    private Integer Status;
    private String ColorStatus;
    private String Name;
    /**
     * Neither converting constructor fills JobTitle; only setJobTitle sets it.
     */
    private String JobTitle;
    private String NameDriver;
    private String NumberVehicle;
    /**
     * Taken from the booked vehicle's brand, or "" when the booking has no vehicle; there is no
     * setter for it.
     */
    private String Branch;

    public String getDescription() {
        return Description;
    }

    public String getFromDate() {
        return FromDate;
    }

    public String getIdVehicle() {
        return IdVehicle;
    }

    public String getJobTitle() {
        return JobTitle;
    }

    public String getName() {
        return Name;
    }

    public String getNameDriver() {
        return NameDriver;
    }

    public String getNumberVehicle() {
        return NumberVehicle;
    }

    public Integer getStatus() {
        return Status;
    }

    public String getTitle() {
        return Title;
    }

    public String getToDate() {
        return ToDate;
    }

    public String getVehicleName() {
        return VehicleName;
    }

    public void setCapacity(int capacity) {
        Capacity = capacity;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public void setFromDate(String fromDate) {
        FromDate = fromDate;
    }

    public void setIdVehicle(String idVehicle) {
        IdVehicle = idVehicle;
    }

    public void setJobTitle(String jobTitle) {
        JobTitle = jobTitle;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setNameDriver(String nameDriver) {
        NameDriver = nameDriver;
    }

    public void setNumberVehicle(String numberVehicle) {
        NumberVehicle = numberVehicle;
    }

    public void setStatus(Integer status) {
        Status = status;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public void setToDate(String toDate) {
        ToDate = toDate;
    }

    public void setTotal(int total) {
        Total = total;
    }

    public void setVehicleName(String vehicleName) {
        VehicleName = vehicleName;
    }

    /**
     * The platform uses this to rebuild instances from a Parcel, and it hands the work to the
     * Parcel constructor.
     */
    public static final Creator<VehicleParseModel> CREATOR = new Creator<VehicleParseModel>() {
        @Override
        public VehicleParseModel createFromParcel(Parcel in) {
            return new VehicleParseModel(in);
        }

        @Override
        public VehicleParseModel[] newArray(int size) {
            return new VehicleParseModel[size];
        }
    };


    /**
     * The field order here is a contract with the Parcel constructor: adding, removing or
     * reordering a field on only one side shifts every later read.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(VehicleName);
        parcel.writeString(IdVehicle);
        parcel.writeString(Description);
        parcel.writeInt(Category);
        parcel.writeInt(Total);
        parcel.writeInt(Capacity);
        parcel.writeString(ID);
        parcel.writeString(FromDate);
        parcel.writeString(ToDate);
        parcel.writeString(Title);
        // Status is nullable, so a flag byte comes first: null writes only 0, while a status of 2
        // writes 1 and then the int 2.
        if (Status == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(Status);
        }
        parcel.writeString(ColorStatus);
        parcel.writeString(Name);
        parcel.writeString(JobTitle);
        parcel.writeString(NameDriver);
        parcel.writeString(NumberVehicle);
        parcel.writeString(Branch);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Copies the listing fields from a vehicle type; booking fields such as ID, FromDate and
     * Status stay null.
     */
    public VehicleParseModel(VehicleType vehicleModel) {
        this.VehicleName = vehicleModel.getName();
        this.IdVehicle = vehicleModel.getID();
        this.Description = vehicleModel.getDescription();
        this.Category = vehicleModel.getCategory();
        this.Total = vehicleModel.getTotal();
        this.Capacity = vehicleModel.getCapacity();
    }

    public VehicleParseModel(VehicleBookingModel detailModel) {
        this.ID = detailModel.getID();
        this.FromDate = detailModel.getStartTime();
        this.ToDate = detailModel.getEndTime();
        this.Title = detailModel.getTitle();
        this.Name = detailModel.getAuthor().getName();
        // A booking may have no driver or vehicle, and the matching name then becomes "" rather
        // than null.
        this.NameDriver = detailModel.getDriver() == null ? "" : detailModel.getDriver().getName();
        this.NumberVehicle = detailModel.getVehicle() == null ? "" : detailModel.getVehicle().getName();
        this.Status = detailModel.getStatus();
        this.ColorStatus = detailModel.getColorStatus();
        this.Branch = detailModel.getVehicle() != null ? detailModel.getVehicle().getBrand() : "";
    }

    /**
     * Reads the fields back in exactly the order writeToParcel wrote them.
     */
    public VehicleParseModel(Parcel in) {
        VehicleName = in.readString();
        IdVehicle = in.readString();
        Description = in.readString();
        Category = in.readInt();
        Total = in.readInt();
        Capacity = in.readInt();
        ID = in.readString();
        FromDate = in.readString();
        ToDate = in.readString();
        Title = in.readString();
        // Mirrors the presence byte: 0 restores null, and any other value means an int follows.
        if (in.readByte() == 0) {
            Status = null;
        } else {
            Status = in.readInt();
        }
        ColorStatus = in.readString();
        Name = in.readString();
        JobTitle = in.readString();
        NameDriver = in.readString();
        NumberVehicle = in.readString();
        Branch = in.readString();
    }
}
