/*
 * Holds one stationery detail line: author and editor, created and modified values, requested,
 * approved and ordered quantities with matching costs and totals, unit price, VAT, a note, and
 * lookup references for org chart, product, product type, provider, region, stationery item and
 * unit. Every member is a plain field with a getter and setter and no computation, so any relation
 * between quantities, prices and totals is only what the stored values already hold. Nested static
 * classes define standalone name/ID beans and lookup-pair beans whose shapes mirror parts of the
 * record.
 */
package com.dravivo.sureportal.models.stationery;

public class DetailsStationeryModel {

    /**
     * Author and Editor share the Parcelable AuthorStationeryModel type, so either can pass
     * through a Parcel on its own even though this class is not Parcelable.
     */
    private AuthorStationeryModel Author;
    /**
     * Cost, CostApproved and CostOrder, like Price, Total and VAT below, are Strings rather than
     * numbers, so arithmetic needs parsing first: Double.parseDouble("12.5") gives 12.5, null
     * throws NullPointerException, and "" or "abc" throws NumberFormatException.
     */
    private String Cost;
    private String CostApproved;
    private String CostOrder;
    /**
     * Created, DateOrdered and Modified stay raw Strings with no parsing or format check, so
     * sorting them as Strings compares characters, not dates.
     */
    private String Created;
    private String DateOrdered;
    private AuthorStationeryModel Editor;
    /**
     * LimitValue, Month, WFStatus and Year are typed Object and accept any value; a caller must
     * test the runtime type with instanceof before casting or get a ClassCastException.
     */
    private Object LimitValue;
    private String Modified;
    private Object Month;
    private String Note;
    /**
     * Num, NumApproved and NumOrder are Strings, so compareTo orders them by character:
     * "10".compareTo("9") is negative, putting 10 before 9 unless the values are parsed to numbers
     * first.
     */
    private String Num;
    private String NumApproved;
    private String NumOrder;
    /**
     * OrgChart, Product, ProductType, Provider, Region, Stationery and Unit all share
     * OrgChartStationeryModel, so one type carries every lookup reference here and a change to
     * that type affects all seven fields.
     */
    private OrgChartStationeryModel OrgChart;
    private String Price;
    private OrgChartStationeryModel Product;
    private OrgChartStationeryModel ProductType;
    private OrgChartStationeryModel Provider;
    private OrgChartStationeryModel Region;
    private String STT;
    private OrgChartStationeryModel Stationery;
    /**
     * StationeryDetailsID is a String identifier, unlike the int LookupId values in the nested
     * lookup beans.
     */
    private String StationeryDetailsID;
    private String Title;
    private String Total;
    private String TotalApproved;
    private String TotalOrder;
    private OrgChartStationeryModel Unit;
    private String VAT;
    private Object WFStatus;
    private Object Year;

    public AuthorStationeryModel getAuthor() {
        return Author;
    }

    public String getCost() {
        return Cost;
    }

    public String getCostApproved() {
        return CostApproved;
    }

    public String getCostOrder() {
        return CostOrder;
    }

    public String getCreated() {
        return Created;
    }

    public String getDateOrdered() {
        return DateOrdered;
    }

    public AuthorStationeryModel getEditor() {
        return Editor;
    }

    public Object getLimitValue() {
        return LimitValue;
    }

    public String getModified() {
        return Modified;
    }

    public Object getMonth() {
        return Month;
    }

    public String getNote() {
        return Note;
    }

    public String getNum() {
        return Num;
    }

    public String getNumApproved() {
        return NumApproved;
    }

    public String getNumOrder() {
        return NumOrder;
    }

    public OrgChartStationeryModel getOrgChart() {
        return OrgChart;
    }

    public String getPrice() {
        return Price;
    }

    public OrgChartStationeryModel getProduct() {
        return Product;
    }

    public OrgChartStationeryModel getProductType() {
        return ProductType;
    }

    public OrgChartStationeryModel getProvider() {
        return Provider;
    }

    public OrgChartStationeryModel getRegion() {
        return Region;
    }

    public String getSTT() {
        return STT;
    }

    public OrgChartStationeryModel getStationery() {
        return Stationery;
    }

    public String getStationeryDetailsID() {
        return StationeryDetailsID;
    }

    public String getTitle() {
        return Title;
    }

    public String getTotal() {
        return Total;
    }

    public String getTotalApproved() {
        return TotalApproved;
    }

    public String getTotalOrder() {
        return TotalOrder;
    }

    public OrgChartStationeryModel getUnit() {
        return Unit;
    }

    public String getVAT() {
        return VAT;
    }

    public Object getWFStatus() {
        return WFStatus;
    }

    public Object getYear() {
        return Year;
    }

    /**
     * Setters store the reference passed in without copying, so an AuthorStationeryModel shared
     * with other code reflects later changes made through either holder.
     */
    public void setAuthor(AuthorStationeryModel Author) {
        this.Author = Author;
    }

    public void setCost(String Cost) {
        this.Cost = Cost;
    }

    public void setCostApproved(String CostApproved) {
        this.CostApproved = CostApproved;
    }

    public void setCostOrder(String CostOrder) {
        this.CostOrder = CostOrder;
    }

    public void setCreated(String Created) {
        this.Created = Created;
    }

    public void setDateOrdered(String DateOrdered) {
        this.DateOrdered = DateOrdered;
    }

    public void setEditor(AuthorStationeryModel Editor) {
        this.Editor = Editor;
    }

    public void setLimitValue(Object LimitValue) {
        this.LimitValue = LimitValue;
    }

    public void setModified(String Modified) {
        this.Modified = Modified;
    }

    public void setMonth(Object Month) {
        this.Month = Month;
    }

    public void setNote(String Note) {
        this.Note = Note;
    }

    public void setNum(String Num) {
        this.Num = Num;
    }

    public void setNumApproved(String NumApproved) {
        this.NumApproved = NumApproved;
    }

    public void setNumOrder(String NumOrder) {
        this.NumOrder = NumOrder;
    }

    public void setOrgChart(OrgChartStationeryModel OrgChart) {
        this.OrgChart = OrgChart;
    }

    public void setPrice(String Price) {
        this.Price = Price;
    }

    public void setProduct(OrgChartStationeryModel Product) {
        this.Product = Product;
    }

    public void setProductType(OrgChartStationeryModel ProductType) {
        this.ProductType = ProductType;
    }

    public void setProvider(OrgChartStationeryModel Provider) {
        this.Provider = Provider;
    }

    public void setRegion(OrgChartStationeryModel Region) {
        this.Region = Region;
    }

    public void setSTT(String STT) {
        this.STT = STT;
    }

    public void setStationery(OrgChartStationeryModel Stationery) {
        this.Stationery = Stationery;
    }

    public void setStationeryDetailsID(String StationeryDetailsID) {
        this.StationeryDetailsID = StationeryDetailsID;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public void setTotal(String Total) {
        this.Total = Total;
    }

    public void setTotalApproved(String TotalApproved) {
        this.TotalApproved = TotalApproved;
    }

    public void setTotalOrder(String TotalOrder) {
        this.TotalOrder = TotalOrder;
    }

    public void setUnit(OrgChartStationeryModel Unit) {
        this.Unit = Unit;
    }

    public void setVAT(String VAT) {
        this.VAT = VAT;
    }

    public void setWFStatus(Object WFStatus) {
        this.WFStatus = WFStatus;
    }

    public void setYear(Object Year) {
        this.Year = Year;
    }

    /**
     * Name, user ID and user name as three Strings; unlike AuthorStationeryModel, its UserName is
     * a String and it has no Parcel support.
     */
    public static class AuthorBean {

        private String Name;
        private String UserID;
        private String UserName;

        public String getName() {
            return Name;
        }

        public String getUserID() {
            return UserID;
        }

        public String getUserName() {
            return UserName;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public void setUserID(String UserID) {
            this.UserID = UserID;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }
    }

    /**
     * Same three String fields as AuthorBean but a separate type, so one cannot be assigned to the
     * other without copying field by field.
     */
    public static class EditorBean {

        private String Name;
        private String UserID;
        private String UserName;

        public String getName() {
            return Name;
        }

        public String getUserID() {
            return UserID;
        }

        public String getUserName() {
            return UserName;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public void setUserID(String UserID) {
            this.UserID = UserID;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }
    }

    /**
     * A lookup pair of an int LookupId and a String LookupValue; LookupId reads 0 until set, which
     * cannot be told apart from an explicit 0.
     */
    public static class OrgChartBean {

        private int LookupId;
        private String LookupValue;

        public int getLookupId() {
            return LookupId;
        }

        public String getLookupValue() {
            return LookupValue;
        }

        public void setLookupId(int LookupId) {
            this.LookupId = LookupId;
        }

        public void setLookupValue(String LookupValue) {
            this.LookupValue = LookupValue;
        }
    }

    /**
     * Same LookupId and LookupValue pair as OrgChartBean, kept as its own class; ProductTypeBean,
     * ProviderBean, RegionBean and UnitBean repeat the shape again.
     */
    public static class ProductBean {

        private int LookupId;
        private String LookupValue;

        public int getLookupId() {
            return LookupId;
        }

        public String getLookupValue() {
            return LookupValue;
        }

        public void setLookupId(int LookupId) {
            this.LookupId = LookupId;
        }

        public void setLookupValue(String LookupValue) {
            this.LookupValue = LookupValue;
        }
    }

    public static class ProductTypeBean {

        private int LookupId;
        private String LookupValue;

        public int getLookupId() {
            return LookupId;
        }

        public String getLookupValue() {
            return LookupValue;
        }

        public void setLookupId(int LookupId) {
            this.LookupId = LookupId;
        }

        public void setLookupValue(String LookupValue) {
            this.LookupValue = LookupValue;
        }
    }

    public static class ProviderBean {

        private int LookupId;
        private String LookupValue;

        public int getLookupId() {
            return LookupId;
        }

        public String getLookupValue() {
            return LookupValue;
        }

        public void setLookupId(int LookupId) {
            this.LookupId = LookupId;
        }

        public void setLookupValue(String LookupValue) {
            this.LookupValue = LookupValue;
        }
    }

    public static class RegionBean {

        private int LookupId;
        private String LookupValue;

        public int getLookupId() {
            return LookupId;
        }

        public String getLookupValue() {
            return LookupValue;
        }

        public void setLookupId(int LookupId) {
            this.LookupId = LookupId;
        }

        public void setLookupValue(String LookupValue) {
            this.LookupValue = LookupValue;
        }
    }

    /**
     * Unlike the other lookup beans, LookupValue here is Object rather than String, so reading it
     * as text needs an instanceof check or a toString call.
     */
    public static class StationeryBean {

        private int LookupId;
        private Object LookupValue;

        public int getLookupId() {
            return LookupId;
        }

        public Object getLookupValue() {
            return LookupValue;
        }

        public void setLookupId(int LookupId) {
            this.LookupId = LookupId;
        }

        public void setLookupValue(Object LookupValue) {
            this.LookupValue = LookupValue;
        }
    }

    public static class UnitBean {

        private int LookupId;
        private String LookupValue;

        public int getLookupId() {
            return LookupId;
        }

        public String getLookupValue() {
            return LookupValue;
        }

        public void setLookupId(int LookupId) {
            this.LookupId = LookupId;
        }

        public void setLookupValue(String LookupValue) {
            this.LookupValue = LookupValue;
        }
    }
}
