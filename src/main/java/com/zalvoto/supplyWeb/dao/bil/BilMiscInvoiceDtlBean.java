/*
 * Holds one row of BIL_MISC_INVOICE_DTL, with creation and update audit columns and a list of
 * flex-field values. The key is a primitive long that stays -1 until assigned. The four-argument
 * constructor sets only the business columns, while the nine-argument one sets every column. The
 * key setters are package-private, so only classes in this package can change the key. toXml
 * renders the columns, and toString and the shorter overloads go through its five-argument form;
 * equality and hashing depend on the key alone.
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

public class BilMiscInvoiceDtlBean implements FlexFieldBeanSupport, Exportable, Serializable {
    
	public final static String tableName = "BIL_MISC_INVOICE_DTL";
	
    /**
     * -1 stands for "no key yet"; a null passed to the Long key setter also maps back to -1.
     */
    protected long BilMiscInvoiceDtlId = -1;
    protected Long BilDistributionCodeId = null;
    protected Long BilMiscInvoiceHdrId = null;
    protected Long CreateUserId = null;
    protected EzDate CreateTs = null;
    protected Long UpdateUserId = null;
    protected EzDate UpdateTs = null;
    protected Double DistributionAm = null;
    protected Long FfValueCd = null;
    
    public BilMiscInvoiceDtlBean() {
    }


    /**
     * Sets only the business columns, so the key stays -1 and the audit ids and timestamps stay
     * null.
     */
    public BilMiscInvoiceDtlBean(
                                     Long BilDistributionCodeId
                                    ,Long BilMiscInvoiceHdrId
                                    ,Double DistributionAm
                                    ,Long FfValueCd
                                    ){
        this.BilDistributionCodeId = BilDistributionCodeId;
        this.BilMiscInvoiceHdrId = BilMiscInvoiceHdrId;
        this.DistributionAm = DistributionAm;
        this.FfValueCd = FfValueCd;
    }

    /**
     * Sets every column at once, key and audit values included.
     */
    public BilMiscInvoiceDtlBean(
                                     long BilMiscInvoiceDtlId
                                    ,Long BilDistributionCodeId
                                    ,Long BilMiscInvoiceHdrId
                                    ,Long CreateUserId
                                    ,EzDate CreateTs
                                    ,Long UpdateUserId
                                    ,EzDate UpdateTs
                                    ,Double DistributionAm
                                    ,Long FfValueCd
                                    ){
        this.BilMiscInvoiceDtlId = BilMiscInvoiceDtlId;
        this.BilDistributionCodeId = BilDistributionCodeId;
        this.BilMiscInvoiceHdrId = BilMiscInvoiceHdrId;
        this.CreateUserId = CreateUserId;
        this.CreateTs = CreateTs;
        this.UpdateUserId = UpdateUserId;
        this.UpdateTs = UpdateTs;
        this.DistributionAm = DistributionAm;
        this.FfValueCd = FfValueCd;
    }

	// getters
    public long getPk() {
        return BilMiscInvoiceDtlId;
    }
    public long getBilMiscInvoiceDtlId() {
        return BilMiscInvoiceDtlId;
    }
    public Long getBilDistributionCodeId() {
        return BilDistributionCodeId;
    }    
    public Long getBilMiscInvoiceHdrId() {
        return BilMiscInvoiceHdrId;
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
    public Double getDistributionAm() {
        return DistributionAm;
    }    
    public Long getFfValueCd() {
        return FfValueCd;
    }    
    
	// setters
    void setPk(long value) {
        BilMiscInvoiceDtlId = value;
    }    
    void setBilMiscInvoiceDtlId(Long value) {
        // Null is turned into -1 because the primitive field cannot hold null; for example,
        // setBilMiscInvoiceDtlId((Long) null) makes the bean look unkeyed again.
        BilMiscInvoiceDtlId = (value == null ? -1:value.longValue());
    }    
    void setBilMiscInvoiceDtlId(long value) {
        BilMiscInvoiceDtlId = value;
    }    
    public void setBilDistributionCodeId(Long value) {
        BilDistributionCodeId = value;
    }    
    public void setBilMiscInvoiceHdrId(Long value) {
        BilMiscInvoiceHdrId = value;
    }    
    public void setCreateUserId(Long value) {
        CreateUserId = value;
    }    
    public void setCreateTs(EzDate value) {
        CreateTs = value;
    }    
    public void setUpdateUserId(Long value) {
        UpdateUserId = value;
    }    
    public void setUpdateTs(EzDate value) {
        UpdateTs = value;
    }    
    public void setDistributionAm(Double value) {
        DistributionAm = value;
    }    
    public void setFfValueCd(Long value) {
        FfValueCd = value;
    }    
    
    /**
     * With bInclKeys, writes the distribution code, header, create user, update user and
     * flex-field code ids; the two timestamps and the amount are always written. This bean's own
     * key column never appears, even when keys are included. The user is passed only to the two
     * timestamp tags.
     */
    public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
        StringBuffer sb = new StringBuffer();
        sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
        if (bInclKeys) {
            sb.append(BeanUtility.createDataTag("BIL_DISTRIBUTION_CODE_ID", getBilDistributionCodeId()));
            sb.append(BeanUtility.createDataTag("BIL_MISC_INVOICE_HDR_ID", getBilMiscInvoiceHdrId()));
            sb.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()));
            sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()));
            sb.append(BeanUtility.createDataTag("FF_VALUE_CD", getFfValueCd()));
        }
            sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user));
            sb.append(BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), user));
            sb.append(BeanUtility.createDataTag("DISTRIBUTION_AM", getDistributionAm()));
        sb.append(BeanUtility.createXmlEndTag(strTag));
        return sb.toString();
    }
    
    
    /**
     * Default form: no tag, id or description, keys included and no user for the timestamps.
     */
    public String toXml() {
        return toXml(null, null, null, true, null);
    }

    public String toXml(String strTag, boolean bInclKeys, User user) {
        return toXml(strTag, null, null, bInclKeys, user);
    }
    
    public String toString() {
        return toXml();
    }

    /**
     * Exact class-name match is required, so subclass instances and null give false. After that,
     * only the key decides: two beans with id 7 but different amounts are equal, and so are two
     * beans both still at -1.
     */
    public boolean equals(Object obj) {
        if (obj == null || !obj.getClass().getName().equals(this.getClass().getName())) {
            return false;
        }
        BilMiscInvoiceDtlBean bean2 = (BilMiscInvoiceDtlBean) obj;
        
        if (this.getBilMiscInvoiceDtlId() != bean2.getBilMiscInvoiceDtlId()) {
            return false;
        }
        return true;
    }

    /**
     * Hashes only the key, matching equals, so changing non-key columns through the public setters
     * leaves a stored bean's hash unchanged.
     */
    public int hashCode() {
        return new HashCodeBuilder().append(this.getBilMiscInvoiceDtlId()).toHashCode();
    }    
    
	// FlexField Support
    protected Collection flxFieldColl = null;
    
    /**
     * Returns the internal list itself, or null if nothing was ever added.
     */
    public Collection getFlexFields() {
        return flxFieldColl;
    }
    
    public void addFfValue(FlexFieldValue ffValue) {
        // The list is created lazily on the first add.
        if (flxFieldColl == null) flxFieldColl = new ArrayList();
        flxFieldColl.add(ffValue);
    }
    
    public void addFfValues(Collection ffValue) {
        // Replaces any existing values with the given collection rather than merging; null clears
        // it, and the next addFfValue then starts a new list.
        flxFieldColl = ffValue;
    }
    
    public void removeFfValue(long ffCode) {
        
    }
    
}
