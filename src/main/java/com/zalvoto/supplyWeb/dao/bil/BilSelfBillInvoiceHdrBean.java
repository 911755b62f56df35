/*
 * Holds one row of the BIL_SELF_BILL_INVOICE_HDR table as a mutable bean: buyer-supplier,
 * facility, ship-to, ship-from and currency ids, the invoice number and dates, the amounts, the
 * tax id, the republish and cancel timestamps, and create and update audit data. Callers fill it
 * through either constructor or the public setters. Only code in this package can assign the id.
 * toXml writes each column as a data tag between a start tag and an end tag built by BeanUtility,
 * and toString returns that XML. equals and hashCode depend on the id alone, and a separate
 * collection of FlexFieldValue objects can be attached and read back beside the columns.
 */
package com.zalvoto.supplyWeb.dao.bil;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.datastore.FlexFieldBeanSupport;
import com.zalvoto.supplyWeb.datastore.FlexFieldValue;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * The flexible-field contract is met by the flxFieldColl methods at the end of the class, and the
 * export contract by the toXml overloads.
 */
public class BilSelfBillInvoiceHdrBean implements FlexFieldBeanSupport, Exportable, Serializable {
// PUBLIC DEF

    public static final String tableName = "BIL_SELF_BILL_INVOICE_HDR";

// DATASTORE FIELDS
    protected long BilSelfBillInvoiceHdrId = -1;
    /**
     * These columns use wrapper types that start as null, so an unset value can be told apart from
     * zero. Only the id is a primitive, and it uses -1 for "not set".
     */
    protected Long EzBuyerSupplierId = null;
    protected Long EzFacilityId = null;
    protected Long EzShipToId = null;
    protected Long EzShipFromId = null;
    protected Long InCurrencyId = null;
    protected Long CreateUserId = null;
    protected EzDate CreateTs = null;
    protected Long UpdateUserId = null;
    protected EzDate UpdateTs = null;
    protected String InvoiceNumberTx = null;
    protected EzDate InvoiceTs = null;
    protected EzDate DueTs = null;
    protected Double NetAm = null;
    protected Double TotalAm = null;
    protected Double TotalTaxAm = null;
    protected Double SurchargeAm = null;
    protected String TaxIdTx = null;
    protected EzDate RepublishedTs = null;
    protected EzDate CancelledTs = null;
    /**
     * FfValueCd is an ordinary column, separate from the flxFieldColl collection below. toXml
     * writes it only when keys are included.
     */
    protected Long FfValueCd = null;

// CONSTRUCTORS
    public BilSelfBillInvoiceHdrBean() {
    }

    /**
     * Takes only the business columns, so the id stays -1 and the create and update user ids and
     * timestamps stay null until they are set elsewhere.
     */
    public BilSelfBillInvoiceHdrBean(Long EzBuyerSupplierId, Long EzFacilityId, Long EzShipToId, Long EzShipFromId, Long InCurrencyId, String InvoiceNumberTx, EzDate InvoiceTs, EzDate DueTs, Double NetAm, Double TotalAm, Double TotalTaxAm, Double SurchargeAm, String TaxIdTx, EzDate RepublishedTs, EzDate CancelledTs, Long FfValueCd) {
        this.EzBuyerSupplierId = EzBuyerSupplierId;
        this.EzFacilityId = EzFacilityId;
        this.EzShipToId = EzShipToId;
        this.EzShipFromId = EzShipFromId;
        this.InCurrencyId = InCurrencyId;
        this.InvoiceNumberTx = InvoiceNumberTx;
        this.InvoiceTs = InvoiceTs;
        this.DueTs = DueTs;
        this.NetAm = NetAm;
        this.TotalAm = TotalAm;
        this.TotalTaxAm = TotalTaxAm;
        this.SurchargeAm = SurchargeAm;
        this.TaxIdTx = TaxIdTx;
        this.RepublishedTs = RepublishedTs;
        this.CancelledTs = CancelledTs;
        this.FfValueCd = FfValueCd;
    }

    /**
     * Sets every column, including the id and the audit fields. The arguments follow the order of
     * the field declarations.
     */
    public BilSelfBillInvoiceHdrBean(long BilSelfBillInvoiceHdrId, Long EzBuyerSupplierId, Long EzFacilityId, Long EzShipToId, Long EzShipFromId, Long InCurrencyId, Long CreateUserId, EzDate CreateTs, Long UpdateUserId, EzDate UpdateTs, String InvoiceNumberTx, EzDate InvoiceTs, EzDate DueTs, Double NetAm, Double TotalAm, Double TotalTaxAm, Double SurchargeAm, String TaxIdTx, EzDate RepublishedTs, EzDate CancelledTs, Long FfValueCd) {
        this.BilSelfBillInvoiceHdrId = BilSelfBillInvoiceHdrId;
        this.EzBuyerSupplierId = EzBuyerSupplierId;
        this.EzFacilityId = EzFacilityId;
        this.EzShipToId = EzShipToId;
        this.EzShipFromId = EzShipFromId;
        this.InCurrencyId = InCurrencyId;
        this.CreateUserId = CreateUserId;
        this.CreateTs = CreateTs;
        this.UpdateUserId = UpdateUserId;
        this.UpdateTs = UpdateTs;
        this.InvoiceNumberTx = InvoiceNumberTx;
        this.InvoiceTs = InvoiceTs;
        this.DueTs = DueTs;
        this.NetAm = NetAm;
        this.TotalAm = TotalAm;
        this.TotalTaxAm = TotalTaxAm;
        this.SurchargeAm = SurchargeAm;
        this.TaxIdTx = TaxIdTx;
        this.RepublishedTs = RepublishedTs;
        this.CancelledTs = CancelledTs;
        this.FfValueCd = FfValueCd;
    }

// GETTERS
    public long getPk() {
        // Reads the same field as getBilSelfBillInvoiceHdrId. A value of -1 means no id has been
        // assigned.
        return BilSelfBillInvoiceHdrId;
    }
    public long getBilSelfBillInvoiceHdrId() {
        return BilSelfBillInvoiceHdrId;
    }
    public Long getEzBuyerSupplierId() {
        return EzBuyerSupplierId;
    }
    public Long getEzFacilityId() {
        return EzFacilityId;
    }
    public Long getEzShipToId() {
        return EzShipToId;
    }
    public Long getEzShipFromId() {
        return EzShipFromId;
    }
    public Long getInCurrencyId() {
        return InCurrencyId;
    }
    public Long getCreateUserId() {
        return CreateUserId;
    }
    public EzDate getCreateTs() {
        return CreateTs;
    }
    public Long getUpdateUserId() {
        return UpdateUserId;
    }
    public EzDate getUpdateTs() {
        return UpdateTs;
    }
    public String getInvoiceNumberTx() {
        return InvoiceNumberTx;
    }
    public EzDate getInvoiceTs() {
        return InvoiceTs;
    }
    public EzDate getDueTs() {
        return DueTs;
    }
    public Double getNetAm() {
        return NetAm;
    }
    public Double getTotalAm() {
        return TotalAm;
    }
    public Double getTotalTaxAm() {
        return TotalTaxAm;
    }
    public Double getSurchargeAm() {
        return SurchargeAm;
    }
    public String getTaxIdTx() {
        return TaxIdTx;
    }
    public EzDate getRepublishedTs() {
        return RepublishedTs;
    }
    public EzDate getCancelledTs() {
        return CancelledTs;
    }
    public Long getFfValueCd() {
        return FfValueCd;
    }

// SETTERS
    void setPk(long value) {
        // Writes the same field as both setBilSelfBillInvoiceHdrId overloads. Like them it is
        // package private, so the key cannot be changed from outside this package.
        this.BilSelfBillInvoiceHdrId = value;
    }
    /* Package private*/ void setBilSelfBillInvoiceHdrId(Long value) {
        // A null Long becomes -1, the bean's initial value. For example,
        // setBilSelfBillInvoiceHdrId((Long) null) leaves getPk() returning -1, and equals then
        // treats the bean like any other bean whose id is -1.
        this.BilSelfBillInvoiceHdrId = value == null ? -1 : value.longValue();
    };
    /* Package private*/ void setBilSelfBillInvoiceHdrId(long value) {
        this.BilSelfBillInvoiceHdrId = value;
    };
    public void setEzBuyerSupplierId(Long value) {
        this.EzBuyerSupplierId = value;
    }
    public void setEzFacilityId(Long value) {
        this.EzFacilityId = value;
    }
    public void setEzShipToId(Long value) {
        this.EzShipToId = value;
    }
    public void setEzShipFromId(Long value) {
        this.EzShipFromId = value;
    }
    public void setInCurrencyId(Long value) {
        this.InCurrencyId = value;
    }
    public void setCreateUserId(Long value) {
        this.CreateUserId = value;
    }
    public void setCreateTs(EzDate value) {
        this.CreateTs = value;
    }
    public void setUpdateUserId(Long value) {
        this.UpdateUserId = value;
    }
    public void setUpdateTs(EzDate value) {
        this.UpdateTs = value;
    }
    public void setInvoiceNumberTx(String value) {
        this.InvoiceNumberTx = value;
    }
    public void setInvoiceTs(EzDate value) {
        this.InvoiceTs = value;
    }
    public void setDueTs(EzDate value) {
        this.DueTs = value;
    }
    public void setNetAm(Double value) {
        this.NetAm = value;
    }
    public void setTotalAm(Double value) {
        this.TotalAm = value;
    }
    public void setTotalTaxAm(Double value) {
        this.TotalTaxAm = value;
    }
    public void setSurchargeAm(Double value) {
        this.SurchargeAm = value;
    }
    public void setTaxIdTx(String value) {
        this.TaxIdTx = value;
    }
    public void setRepublishedTs(EzDate value) {
        this.RepublishedTs = value;
    }
    public void setCancelledTs(EzDate value) {
        this.CancelledTs = value;
    }
    public void setFfValueCd(Long value) {
        this.FfValueCd = value;
    }
    // XML
    /**
     *
     * @param strTag XML tag to use
     * @param strId ID attribute to use in the tag
     * @param strDescr Description passed to the start tag
     * @param bInclKeys Whether to include all keys as part of output
     * @param user User object used to format date data
     * @return String in XML format
     */
    public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
        StringBuffer sb = new StringBuffer();
        sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
        // When bInclKeys is false, the eight id-style columns, including FF_VALUE_CD, are left out
        // and only the descriptive, amount and date columns are written. The bean's own id is
        // written in neither case.
        if (bInclKeys) {
            sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID",this.getEzBuyerSupplierId()));
            sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID",this.getEzFacilityId()));
            sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID",this.getEzShipToId()));
            sb.append(BeanUtility.createDataTag("EZ_SHIP_FROM_ID",this.getEzShipFromId()));
            sb.append(BeanUtility.createDataTag("IN_CURRENCY_ID",this.getInCurrencyId()));
            sb.append(BeanUtility.createDataTag("CREATE_USER_ID",this.getCreateUserId()));
            sb.append(BeanUtility.createDataTag("UPDATE_USER_ID",this.getUpdateUserId()));
            sb.append(BeanUtility.createDataTag("FF_VALUE_CD",this.getFfValueCd()));
        }
        // Only the timestamp columns receive the user, which BeanUtility uses to format dates.
        // Text and amount columns are written without it.
        sb.append(BeanUtility.createDataTag("CREATE_TS",this.getCreateTs(),user));
        sb.append(BeanUtility.createDataTag("UPDATE_TS",this.getUpdateTs(),user));
        sb.append(BeanUtility.createDataTag("INVOICE_NUMBER_TX",this.getInvoiceNumberTx()));
        sb.append(BeanUtility.createDataTag("INVOICE_TS",this.getInvoiceTs(),user));
        sb.append(BeanUtility.createDataTag("DUE_TS",this.getDueTs(),user));
        sb.append(BeanUtility.createDataTag("NET_AM",this.getNetAm()));
        sb.append(BeanUtility.createDataTag("TOTAL_AM",this.getTotalAm()));
        sb.append(BeanUtility.createDataTag("TOTAL_TAX_AM",this.getTotalTaxAm()));
        sb.append(BeanUtility.createDataTag("SURCHARGE_AM",this.getSurchargeAm()));
        sb.append(BeanUtility.createDataTag("TAX_ID_TX",this.getTaxIdTx()));
        sb.append(BeanUtility.createDataTag("REPUBLISHED_TS",this.getRepublishedTs(),user));
        sb.append(BeanUtility.createDataTag("CANCELLED_TS",this.getCancelledTs(),user));
        // Closes with the same strTag that opened the element, so the start and end tags match.
        sb.append(BeanUtility.createXmlEndTag(strTag));
        return sb.toString();
    }

    /**
     *
     * @return String in XML format
     */
    public String toXml() {
        // Uses null for the tag, id, description and user, and includes the keys. toString returns
        // exactly this form.
        return toXml(null,null,null,true,null);
    }

    /**
     *
     * @param strTag XML tag to use
     * @param bInclKeys Whether to include all keys as part of output
     * @param user User object used to format date data
     * @return String in XML format
     */
    public String toXml(String strTag, boolean bInclKeys, User user) {
        // Same as the five-argument form, but with no id attribute and no description on the start
        // tag.
        return toXml(strTag,null, null, bInclKeys, user);
    }

    /**
     *
     * @return String representation of the object in XML format
     */
    @Override
    public String toString() {
        // Builds the full XML of every column on each call, so logging or printing a bean
        // serializes the whole row.
        return toXml();
    }

// EQUALS
    @Override
    public boolean equals(Object obj) {
        // A null argument is never equal, which keeps the contract that x.equals(null) is false.
        if (obj == null) {
            return false;
        }
        // Compares class names rather than using instanceof. An instance of a subclass therefore
        // never equals an instance of this class, because the names differ.
        if (! obj.getClass().getName().equals(this.getClass().getName())) {
            return false;
        }

        BilSelfBillInvoiceHdrBean bean2 = (BilSelfBillInvoiceHdrBean) obj;
        // Only the id is compared. Two beans with the same id but different amounts or dates are
        // equal, and so are two beans that both still hold -1.
        if (this.getBilSelfBillInvoiceHdrId() != bean2.getBilSelfBillInvoiceHdrId()) return false;
        // otherwise equal
        return true;
    }

// HASH
    @Override
    public int hashCode() {
        // The hash is built from the id alone, the same field that equals compares, so equal beans
        // always produce the same hash code.
        HashCodeBuilder build = new HashCodeBuilder().append(this.getBilSelfBillInvoiceHdrId());
        return build.toHashCode();
    }

// FLEXIBLE FIELDS IMPLEMENTATION
    protected Collection flxFieldColl = null;

    /**
     * Returns a collection of FlexFieldValue objects
     */
    public Collection getFlexFields() {
        // Returns null until addFfValue or addFfValues has been called. Otherwise it returns the
        // live collection, not a copy.
        return this.flxFieldColl;
    }

    /**
     * Adds one FlexFieldValue object to the collection
     */
    public void addFfValue(FlexFieldValue ffValue) {
        // The collection starts as null; a new list is created here if addFfValues has not set one.
        if (flxFieldColl == null) {
            flxFieldColl = new ArrayList();
        }
        // The value is appended without any check, so null entries and repeated FlexFieldValue
        // objects are both kept.
        flxFieldColl.add(ffValue);
    }

    /**
     * Replaces the collection with the given FlexFieldValue objects
     */
    public void addFfValues(Collection ffValue) {
        // Stores the caller's collection reference as given. Later changes the caller makes show
        // through getFlexFields, and addFfValue appends into that same collection. Passing null
        // resets the field, so the next addFfValue starts a new ArrayList.
        this.flxFieldColl = ffValue;
    }

    /**
     * Does nothing; the collection is left unchanged
     */
    public void removeFfValue(long ffCode) {
    }

}
