package com.zalvoto.supplyWeb.dao.po;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

//*****************************************************************************
/**
* Data bean for the PO_UNPUB_PRICE table. 
*/
public class PoUnpubPriceBean implements Exportable, Serializable {


    // -------------------------------------------------------------------------
    // Member variables
    // -------------------------------------------------------------------------

    /** The database table name. */
    final public static String tableName = "PO_UNPUB_PRICE";

    /** column=PO_UNPUB_PRICE_ID, primary key */
    protected long PoUnpubPriceId = -1L;

    /** column=PO_UNPUB_DETAIL_ID */
    protected Long PoUnpubDetailId = null;

    /** column=CREATE_USER_ID */
    protected Long CreateUserId = null;

    /** column=CREATE_TS */
    protected EzDate CreateTs = null;

    /** column=UPDATE_USER_ID */
    protected Long UpdateUserId = null;

    /** column=UPDATE_TS */
    protected EzDate UpdateTs = null;

    /** column=UNIT_PRICE_AM */
    protected Double UnitPriceAm = null;

    /** column=EFFECTIVE_DT */
    protected EzDate EffectiveDt = null;

    /** column=EXPIRATION_DT */
    protected EzDate ExpirationDt = null;


    /** Default constructor. */
    public PoUnpubPriceBean() {}

    /**
    * Constructor supplying initial values for the data fields.
    *
    * @param PoUnpubDetailId Mapping to {@link #PoUnpubDetailId}.
    * @param UnitPriceAm Mapping to {@link #UnitPriceAm}.
    * @param EffectiveDt Mapping to {@link #EffectiveDt}.
    * @param ExpirationDt Mapping to {@link #ExpirationDt}.
    */
    public PoUnpubPriceBean(
        Long PoUnpubDetailId, Double UnitPriceAm, EzDate EffectiveDt,
        EzDate ExpirationDt) {

        // The key stays at -1 here, and the create and update fields stay null.
        this.PoUnpubDetailId = PoUnpubDetailId;
        this.UnitPriceAm = UnitPriceAm;
        this.EffectiveDt = EffectiveDt;
        this.ExpirationDt = ExpirationDt;

    }

    /**
    * Constructor supplying initial values including key field(s).
    *
    * @param PoUnpubPriceId Mapping to {@link #PoUnpubPriceId}.
    * @param PoUnpubDetailId Mapping to {@link #PoUnpubDetailId}.
    * @param CreateUserId Mapping to {@link #CreateUserId}.
    * @param CreateTs Mapping to {@link #CreateTs}.
    * @param UpdateUserId Mapping to {@link #UpdateUserId}.
    * @param UpdateTs Mapping to {@link #UpdateTs}.
    * @param UnitPriceAm Mapping to {@link #UnitPriceAm}.
    * @param EffectiveDt Mapping to {@link #EffectiveDt}.
    * @param ExpirationDt Mapping to {@link #ExpirationDt}.
    */
    public PoUnpubPriceBean(
        long PoUnpubPriceId, Long PoUnpubDetailId, Long CreateUserId,
        EzDate CreateTs, Long UpdateUserId, EzDate UpdateTs, Double UnitPriceAm,
        EzDate EffectiveDt, EzDate ExpirationDt) {

        this.PoUnpubPriceId = PoUnpubPriceId;
        this.PoUnpubDetailId = PoUnpubDetailId;
        this.CreateUserId = CreateUserId;
        this.CreateTs = CreateTs;
        this.UpdateUserId = UpdateUserId;
        this.UpdateTs = UpdateTs;
        this.UnitPriceAm = UnitPriceAm;
        this.EffectiveDt = EffectiveDt;
        this.ExpirationDt = ExpirationDt;

    }


    // -------------------------------------------------------------------------
    // Getters
    // -------------------------------------------------------------------------

    /** Getter for the primary key. */
    public long getPk() {
        // Returns -1 until a key has been assigned by setPk, setPoUnpubPriceId or the full
        // constructor.
        return this.PoUnpubPriceId;
    }

    /** Getter for column "PO_UNPUB_PRICE_ID". */
    public long getPoUnpubPriceId() {
        return this.PoUnpubPriceId;
    }

    /** Getter for column "PO_UNPUB_DETAIL_ID". */
    public Long getPoUnpubDetailId() {
        return this.PoUnpubDetailId;
    }

    /** Getter for column "CREATE_USER_ID". */
    public Long getCreateUserId() {
        return this.CreateUserId;
    }

    /** Getter for column "CREATE_TS". */
    public EzDate getCreateTs() {
        return this.CreateTs;
    }

    /** Getter for column "UPDATE_USER_ID". */
    public Long getUpdateUserId() {
        return this.UpdateUserId;
    }

    /** Getter for column "UPDATE_TS". */
    public EzDate getUpdateTs() {
        return this.UpdateTs;
    }

    /** Getter for column "UNIT_PRICE_AM". */
    public Double getUnitPriceAm() {
        return this.UnitPriceAm;
    }

    /** Getter for column "EFFECTIVE_DT". */
    public EzDate getEffectiveDt() {
        return this.EffectiveDt;
    }

    /** Getter for column "EXPIRATION_DT". */
    public EzDate getExpirationDt() {
        return this.ExpirationDt;
    }


    // -------------------------------------------------------------------------
    // Setters
    // -------------------------------------------------------------------------

    /** Setter for the primary key. */
    void setPk(long value) {
        // Package-private, so only code in this package can assign the key.
        this.PoUnpubPriceId = value;
    }

    /** Setter for column "PO_UNPUB_PRICE_ID"; <code>null</code> sets -1. */
    void setPoUnpubPriceId(Long value) {
        // A null value maps to -1, the same value a new bean starts with. Equality then treats the
        // bean like any other bean without a key.
        this.PoUnpubPriceId = (value == null) ? -1L : value.longValue();
    }

    /** Setter for column "PO_UNPUB_PRICE_ID". */
    void setPoUnpubPriceId(long value) {
        this.PoUnpubPriceId = value;
    }

    /** Setter for column "PO_UNPUB_DETAIL_ID". */
    public void setPoUnpubDetailId(Long value) {
        this.PoUnpubDetailId = value;
    }

    /** Setter for column "CREATE_USER_ID". */
    public void setCreateUserId(Long value) {
        this.CreateUserId = value;
    }

    /** Setter for column "CREATE_TS". */
    public void setCreateTs(EzDate value) {
        this.CreateTs = value;
    }

    /** Setter for column "UPDATE_USER_ID". */
    public void setUpdateUserId(Long value) {
        this.UpdateUserId = value;
    }

    /** Setter for column "UPDATE_TS". */
    public void setUpdateTs(EzDate value) {
        this.UpdateTs = value;
    }

    /** Setter for column "UNIT_PRICE_AM". */
    public void setUnitPriceAm(Double value) {
        this.UnitPriceAm = value;
    }

    /** Setter for column "EFFECTIVE_DT". */
    public void setEffectiveDt(EzDate value) {
        this.EffectiveDt = value;
    }

    /** Setter for column "EXPIRATION_DT". */
    public void setExpirationDt(EzDate value) {
        this.ExpirationDt = value;
    }


    // -------------------------------------------------------------------------
    // public inter-object methods
    // -------------------------------------------------------------------------

    /**
    * Export this object as XML string.
    *
    * @param strTag    XML tag name.
    * @param strId     The value will be supplied in the "id" attribute.
    * @param strDescr  The value will be supplied in the "descr" attribute.
    * @param bInclKeys If <code>false</code>, the id fields will be omitted.
    * @param user      User whose settings are used for formatting dates.
    * @return The exported object as a XML string.
    */
    public String toXml(String strTag, String strId, String strDescr,
        boolean bInclKeys, User user) {
        // Output order is fixed: start tag, then the id fields if requested, then the value
        // fields, then the end tag.
        StringBuffer sb = new StringBuffer();
        sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
        // The primary key PO_UNPUB_PRICE_ID is never written, even when bInclKeys is true. The id
        // section holds only the detail id and the two user ids.
        if (bInclKeys) {
            // id fields
            sb.append(BeanUtility.createDataTag("PO_UNPUB_DETAIL_ID",
                getPoUnpubDetailId()));
            sb.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()));
            sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()));
        }

        // values that are not id fields
        sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user));
        sb.append(BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), user));
        // UnitPriceAm is a Double and may be null. It is passed as is, with no rounding done here.
        sb.append(BeanUtility.createDataTag("UNIT_PRICE_AM", getUnitPriceAm()));
        sb.append(BeanUtility.createDataTag("EFFECTIVE_DT", getEffectiveDt(), user));
        sb.append(BeanUtility.createDataTag("EXPIRATION_DT", getExpirationDt(), user));
		// Closes with the same strTag given to the start tag, so the two tags always match.
		sb.append(BeanUtility.createXmlEndTag(strTag));

        return sb.toString();
    }

    /**
    * Export this object as XML string, with no tag name, "id" or "descr",
    * including the id fields and without a user.
    *
    * @return The exported object as a XML string.
    */
    public String toXml() {
        // Passes a null user, so all four dates are formatted without user settings.
        return toXml(null, null, null, true, null);
    }

    /**
    * Export this object as XML string without "id" and "descr" attributes.
    *
    * @param strTag    XML tag name.
    * @param bInclKeys If <code>false</code>, the id fields will be omitted.
    * @param user      User whose settings are used for formatting dates.
    * @return The exported object as a XML string.
    */
    public String toXml(String strTag, boolean bInclKeys, User user) {
        return toXml(strTag, null, null, bInclKeys, user);
    }

    /**
    * Represent this object as a string.
    * @return The exported object as a XML string.
    */
    public String toString() {
        // toString returns the XML with id fields included, but it still leaves out the primary
        // key.
        return toXml();
    }

    /**
    * Compare this object with the specified object.
    *
    * @param obj The object to compare this object with.
    * @return <code>true</code> if the primary key column of this 
	* object and that of the specified object are the same.
    */
    public boolean equals(Object obj) {
        // Classes are compared by name rather than by instanceof, so a subclass instance is never
        // equal to this class.
        if (obj == null || ! obj.getClass().getName().equals(getClass().getName())) {
            return false;
        }

        final PoUnpubPriceBean that = (PoUnpubPriceBean) obj;
        // Only the primary key is compared. Beans not yet given a key all hold -1 and are equal to
        // each other, whatever their price or dates.
        if (this.getPoUnpubPriceId() != that.getPoUnpubPriceId()) {
            return false;
        }
        return true;
    }

    /**
    * Obtain hash code for this object.
    *
    * @return The generated hash code.
    */
    public int hashCode() {
        // Hashes only the key, matching equals. Changing the key while the bean sits in a
        // hash-based collection leaves it under its old hash.
        return new HashCodeBuilder().append(getPoUnpubPriceId()).toHashCode();
    }



}
