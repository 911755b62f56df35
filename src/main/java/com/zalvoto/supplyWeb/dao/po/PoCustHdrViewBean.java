/*
 * Holds the columns of the view named by tableName as nullable fields and turns them into an XML
 * fragment. Callers fill a bean either through the all-fields constructor or through the
 * no-argument constructor and the setters, and no method checks or changes a value on the way in.
 * The five-argument toXml is the only method that builds output; the shorter overloads and
 * toString all call it with defaults filled in. Equality and hash code are computed by reflection
 * over the instance fields, so a field added later takes part in both without further code.
 */
package com.zalvoto.supplyWeb.dao.po;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

public class PoCustHdrViewBean implements Exportable, Serializable {
	/**
	 * Table name constant; because it is static, the reflective equals and hashCode below ignore
	 * it.
	 */
	public final static String tableName = "PO_CUST_HDR_VIEW";
    /**
     * Every column field is a wrapper type that starts as null, so an unset column stays distinct
     * from zero or false, and callers of the getters must handle null.
     */
    protected Long PoHeaderId = null;
    protected Long PoTypeId = null;
    protected Long EzNoteId = null;
    protected Long EzBuyerSupplierId = null;
    protected Long EzBuyerId = null;
    protected Long EzFacilityId = null;
    protected Long EzShipToId = null;
    protected Long EzFacilitySupplierId = null;
    protected Long EzSupplierId = null;
    protected String FacilityNm = null;
    protected String BuyerSupplierNm = null;
    protected String ShipToNm = null;
    protected Boolean ViewedYn = null;
    protected EzDate PoDt = null;
    protected String PoNoTx = null;
    protected Boolean ClosedYn = null;
    protected Double TotalCostAm = null;
    protected EzDate ClosedTs = null;
    protected String ContactNameTx = null;
    protected String ContactPhoneTx = null;
    protected String ContactFaxTx = null;
    protected String ContactEmailTx = null;
    protected Long InCurrencyId = null;

    /**
     * Leaves every field null; fill the bean through the setters before exporting it.
     */
    public PoCustHdrViewBean() {
    }

    /**
     * Copies each argument straight into the field of the same name with no checks. The first nine
     * parameters are all Long and several later ones are String, so two swapped arguments still
     * compile and silently land in the wrong columns.
     */
    public PoCustHdrViewBean(Long PoHeaderId, Long PoTypeId, Long EzNoteId, Long EzBuyerSupplierId, Long EzBuyerId, Long EzFacilityId, Long EzShipToId, Long EzFacilitySupplierId, Long EzSupplierId, String FacilityNm, String BuyerSupplierNm, String ShipToNm, Boolean ViewedYn, EzDate PoDt, String PoNoTx, Boolean ClosedYn, Double TotalCostAm, EzDate ClosedTs, String ContactNameTx, String ContactPhoneTx, String ContactFaxTx, String ContactEmailTx, Long InCurrencyId) {
        this.PoHeaderId = PoHeaderId;
        this.PoTypeId = PoTypeId;
        this.EzNoteId = EzNoteId;
        this.EzBuyerSupplierId = EzBuyerSupplierId;
        this.EzBuyerId = EzBuyerId;
        this.EzFacilityId = EzFacilityId;
        this.EzShipToId = EzShipToId;
        this.EzFacilitySupplierId = EzFacilitySupplierId;
        this.EzSupplierId = EzSupplierId;
        this.FacilityNm = FacilityNm;
        this.BuyerSupplierNm = BuyerSupplierNm;
        this.ShipToNm = ShipToNm;
        this.ViewedYn = ViewedYn;
        this.PoDt = PoDt;
        this.PoNoTx = PoNoTx;
        this.ClosedYn = ClosedYn;
        this.TotalCostAm = TotalCostAm;
        this.ClosedTs = ClosedTs;
        this.ContactNameTx = ContactNameTx;
        this.ContactPhoneTx = ContactPhoneTx;
        this.ContactFaxTx = ContactFaxTx;
        this.ContactEmailTx = ContactEmailTx;
        this.InCurrencyId = InCurrencyId;
    }

    /**
     * Getters hand back the stored references as they are, null included.
     */
    public Long getPoHeaderId() {
        return PoHeaderId;
    }

    public Long getPoTypeId() {
        return PoTypeId;
    }

    public Long getEzNoteId() {
        return EzNoteId;
    }

    public Long getEzBuyerSupplierId() {
        return EzBuyerSupplierId;
    }

    public Long getEzBuyerId() {
        return EzBuyerId;
    }

    public Long getEzFacilityId() {
        return EzFacilityId;
    }

    public Long getEzShipToId() {
        return EzShipToId;
    }

    public Long getEzFacilitySupplierId() {
        return EzFacilitySupplierId;
    }

    public Long getEzSupplierId() {
        return EzSupplierId;
    }

    public String getFacilityNm() {
        return FacilityNm;
    }

    public String getBuyerSupplierNm() {
        return BuyerSupplierNm;
    }

    public String getShipToNm() {
        return ShipToNm;
    }

    public Boolean getViewedYn() {
        return ViewedYn;
    }

    public EzDate getPoDt() {
        return PoDt;
    }

    public String getPoNoTx() {
        return PoNoTx;
    }

    public Boolean getClosedYn() {
        return ClosedYn;
    }

    public Double getTotalCostAm() {
        return TotalCostAm;
    }

    public EzDate getClosedTs() {
        return ClosedTs;
    }

    public String getContactNameTx() {
        return ContactNameTx;
    }

    public String getContactPhoneTx() {
        return ContactPhoneTx;
    }

    public String getContactFaxTx() {
        return ContactFaxTx;
    }

    public String getContactEmailTx() {
        return ContactEmailTx;
    }

    public Long getInCurrencyId() {
        return InCurrencyId;
    }

    /**
     * Setters assign without validation, and passing null clears a column.
     */
    public void setPoHeaderId(Long value) {
        this.PoHeaderId = value;
    }

    public void setPoTypeId(Long value) {
        this.PoTypeId = value;
    }

    public void setEzNoteId(Long value) {
        this.EzNoteId = value;
    }

    public void setEzBuyerSupplierId(Long value) {
        this.EzBuyerSupplierId = value;
    }

    public void setEzBuyerId(Long value) {
        this.EzBuyerId = value;
    }

    public void setEzFacilityId(Long value) {
        this.EzFacilityId = value;
    }

    public void setEzShipToId(Long value) {
        this.EzShipToId = value;
    }

    public void setEzFacilitySupplierId(Long value) {
        this.EzFacilitySupplierId = value;
    }

    public void setEzSupplierId(Long value) {
        this.EzSupplierId = value;
    }

    public void setFacilityNm(String value) {
        this.FacilityNm = value;
    }

    public void setBuyerSupplierNm(String value) {
        this.BuyerSupplierNm = value;
    }

    public void setShipToNm(String value) {
        this.ShipToNm = value;
    }

    public void setViewedYn(Boolean value) {
        this.ViewedYn = value;
    }

    public void setPoDt(EzDate value) {
        this.PoDt = value;
    }

    public void setPoNoTx(String value) {
        this.PoNoTx = value;
    }

    public void setClosedYn(Boolean value) {
        this.ClosedYn = value;
    }

    public void setTotalCostAm(Double value) {
        this.TotalCostAm = value;
    }

    public void setClosedTs(EzDate value) {
        this.ClosedTs = value;
    }

    public void setContactNameTx(String value) {
        this.ContactNameTx = value;
    }

    public void setContactPhoneTx(String value) {
        this.ContactPhoneTx = value;
    }

    public void setContactFaxTx(String value) {
        this.ContactFaxTx = value;
    }

    public void setContactEmailTx(String value) {
        this.ContactEmailTx = value;
    }

    public void setInCurrencyId(Long value) {
        this.InCurrencyId = value;
    }

    /**
     * Builds the XML in a fixed order: start tag, the optional key columns, the remaining columns,
     * then the end tag. The element names are upper-case column names, not the Java field names,
     * so renaming a field leaves the output unchanged but editing a tag string changes it.
     */
    public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
        StringBuffer sb = new StringBuffer();
        sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));

        // With bInclKeys false, all ten id columns are left out. IN_CURRENCY_ID sits in this block
        // too, even though it is declared last among the fields.
        if (bInclKeys) {
            sb.append(BeanUtility.createDataTag("PO_HEADER_ID", this.getPoHeaderId()));
            sb.append(BeanUtility.createDataTag("PO_TYPE_ID", this.getPoTypeId()));
            sb.append(BeanUtility.createDataTag("EZ_NOTE_ID", this.getEzNoteId()));
            sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", this.getEzBuyerSupplierId()));
            sb.append(BeanUtility.createDataTag("EZ_BUYER_ID", this.getEzBuyerId()));
            sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID", this.getEzFacilityId()));
            sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID", this.getEzShipToId()));
            sb.append(BeanUtility.createDataTag("EZ_FACILITY_SUPPLIER_ID", this.getEzFacilitySupplierId()));
            sb.append(BeanUtility.createDataTag("EZ_SUPPLIER_ID", this.getEzSupplierId()));
            sb.append(BeanUtility.createDataTag("IN_CURRENCY_ID", this.getInCurrencyId()));
        }

        sb.append(BeanUtility.createDataTag("FACILITY_NM", this.getFacilityNm()));
        sb.append(BeanUtility.createDataTag("BUYER_SUPPLIER_NM", this.getBuyerSupplierNm()));
        sb.append(BeanUtility.createDataTag("SHIP_TO_NM", this.getShipToNm()));
        sb.append(BeanUtility.createDataTag("VIEWED_YN", this.getViewedYn()));
        // The two EzDate columns use the createDataTag overload that also takes the user; the
        // other columns are written without it.
        sb.append(BeanUtility.createDataTag("PO_DT", this.getPoDt(), user));
        sb.append(BeanUtility.createDataTag("PO_NO_TX", this.getPoNoTx()));
        sb.append(BeanUtility.createDataTag("CLOSED_YN", this.getClosedYn()));
        sb.append(BeanUtility.createDataTag("TOTAL_COST_AM", this.getTotalCostAm()));
        sb.append(BeanUtility.createDataTag("CLOSED_TS", this.getClosedTs(), user));
        sb.append(BeanUtility.createDataTag("CONTACT_NAME_TX", this.getContactNameTx()));
        sb.append(BeanUtility.createDataTag("CONTACT_PHONE_TX", this.getContactPhoneTx()));
        sb.append(BeanUtility.createDataTag("CONTACT_FAX_TX", this.getContactFaxTx()));
        sb.append(BeanUtility.createDataTag("CONTACT_EMAIL_TX", this.getContactEmailTx()));
        // The end tag is built from strTag alone, so strId and strDescr only reach the start tag.
        sb.append(BeanUtility.createXmlEndTag(strTag));
        return sb.toString();
    }

    /**
     * Exports with no tag, id, description or user and with every key column included; toString
     * relies on this form.
     */
    public String toXml() {
        return this.toXml(null, null, null, true, null);
    }

    /**
     * Shorthand for the five-argument form, with null id and description.
     */
    public String toXml(String strTag, boolean bInclKeys, User user) {
        return this.toXml(strTag, null, null, bInclKeys, user);
    }

    /**
     * Returns the full XML with keys, so a logged bean shows every column.
     */
    public String toString() {
        return this.toXml();
    }

    /**
     * Compares class names as strings rather than Class objects, then calls reflectionEquals,
     * which compares each non-static field. Two beans whose fields are all null are therefore
     * equal.
     */
    public boolean equals(Object obj) {
        if(obj == null || ! obj.getClass().getName().equals(this.getClass().getName())) {
            return false;
        }
        
        return EqualsBuilder.reflectionEquals(this, obj);
    }

    /**
     * Uses reflection over the same fields as equals, so the two stay consistent. Since every
     * field has a setter, changing a field while the bean is a HashSet element or a HashMap key
     * changes its hash.
     */
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }
}
