/*
 * Holds one row of BIL_MISC_INV_DTL_DIST_VIEW. The row has ids for a misc invoice detail line, its
 * header and its distribution code, plus an amount, code text, an account number, an active flag
 * and a flex-field code. Beans are filled through the all-args constructor or the setters and
 * rendered by the five-argument toXml, to which the other toXml overloads and toString delegate.
 * Equality and hashing both use all eight columns. Flex-field values sit in a separate list that
 * equals, hashCode and the XML never touch.
 */
package com.zalvoto.supplyWeb.dao.bil;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.datastore.FlexFieldBeanSupport;
import com.zalvoto.supplyWeb.datastore.FlexFieldValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

public class BilMiscInvDtlDistViewBean implements FlexFieldBeanSupport, Exportable, Serializable {
    
	/**
	 * Name of the database object this bean maps to; it is public and static, so it can be read
	 * without an instance.
	 */
	public final static String tableName = "BIL_MISC_INV_DTL_DIST_VIEW";
	
    /**
     * Every column is a wrapper type that the no-arg constructor leaves null, so null means "not
     * set" and reaches toXml unchanged.
     */
    protected Long BilMiscInvoiceDtlId = null;
    protected Long BilDistributionCodeId = null;
    protected Long BilMiscInvoiceHdrId = null;
    protected Double DistributionAm = null;
    protected String DistributionCodeIdTx = null;
    protected String AccountNoId = null;
    protected Boolean ActiveYn = null;
    protected Long FfValueCd = null;
    
    public BilMiscInvDtlDistViewBean() {
    }


    public BilMiscInvDtlDistViewBean(
                                       Long BilMiscInvoiceDtlId
                                    ,Long BilDistributionCodeId
                                    ,Long BilMiscInvoiceHdrId
                                    ,Double DistributionAm
                                    ,String DistributionCodeIdTx
                                    ,String AccountNoId
                                    ,Boolean ActiveYn
                                    ,Long FfValueCd
                                    ){
        this.BilMiscInvoiceDtlId = BilMiscInvoiceDtlId;
        this.BilDistributionCodeId = BilDistributionCodeId;
        this.BilMiscInvoiceHdrId = BilMiscInvoiceHdrId;
        this.DistributionAm = DistributionAm;
        this.DistributionCodeIdTx = DistributionCodeIdTx;
        this.AccountNoId = AccountNoId;
        this.ActiveYn = ActiveYn;
        this.FfValueCd = FfValueCd;
    }

	// getters
    public Long getBilMiscInvoiceDtlId() {
        return BilMiscInvoiceDtlId;
    }    
    public Long getBilDistributionCodeId() {
        return BilDistributionCodeId;
    }    
    public Long getBilMiscInvoiceHdrId() {
        return BilMiscInvoiceHdrId;
    }    
    public Double getDistributionAm() {
        return DistributionAm;
    }    
    public String getDistributionCodeIdTx() {
        return DistributionCodeIdTx;
    }    
    public String getAccountNoId() {
        return AccountNoId;
    }    
    public Boolean getActiveYn() {
        return ActiveYn;
    }    
    public Long getFfValueCd() {
        return FfValueCd;
    }    

	// setters
    public void setBilMiscInvoiceDtlId(Long value) {
        BilMiscInvoiceDtlId = value;
    }    
    public void setBilDistributionCodeId(Long value) {
        BilDistributionCodeId = value;
    }    
    public void setBilMiscInvoiceHdrId(Long value) {
        BilMiscInvoiceHdrId = value;
    }    
    public void setDistributionAm(Double value) {
        DistributionAm = value;
    }    
    public void setDistributionCodeIdTx(String value) {
        DistributionCodeIdTx = value;
    }    
    public void setAccountNoId(String value) {
        AccountNoId = value;
    }    
    public void setActiveYn(Boolean value) {
        ActiveYn = value;
    }    
    public void setFfValueCd(Long value) {
        FfValueCd = value;
    }    
    
    /**
     * Writes a start tag from strTag, strId and strDescr, one data tag per column named with its
     * upper-case column name, and then the end tag. With bInclKeys false, the four id columns
     * (detail, distribution code, header and flex-field code) are left out, and only amount, code
     * text, account number and active flag are written, always in that order.
     */
    public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
        StringBuffer sb = new StringBuffer();
        sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
        if (bInclKeys) {
            sb.append(BeanUtility.createDataTag("BIL_MISC_INVOICE_DTL_ID", getBilMiscInvoiceDtlId()));
            sb.append(BeanUtility.createDataTag("BIL_DISTRIBUTION_CODE_ID", getBilDistributionCodeId()));
            sb.append(BeanUtility.createDataTag("BIL_MISC_INVOICE_HDR_ID", getBilMiscInvoiceHdrId()));
            sb.append(BeanUtility.createDataTag("FF_VALUE_CD", getFfValueCd()));
        }
            sb.append(BeanUtility.createDataTag("DISTRIBUTION_AM", getDistributionAm()));
            sb.append(BeanUtility.createDataTag("DISTRIBUTION_CODE_ID_TX", getDistributionCodeIdTx()));
            sb.append(BeanUtility.createDataTag("ACCOUNT_NO_ID", getAccountNoId()));
            sb.append(BeanUtility.createDataTag("ACTIVE_YN", getActiveYn()));
        sb.append(BeanUtility.createXmlEndTag(strTag));
        return sb.toString();
    }
    
    
    /**
     * Default form: no tag, id or description, with keys included, so all eight columns appear.
     */
    public String toXml() {
        return toXml(null, null, null, true, null);
    }

    public String toXml(String strTag, boolean bInclKeys, User user) {
        return toXml(strTag, null, null, bInclKeys, user);
    }
    
    /**
     * Returns the full XML including keys, so printing a bean shows every column.
     */
    public String toString() {
        return toXml();
    }

    public boolean equals(Object obj) {
        // Compares exact class names rather than using instanceof, so a subclass instance never
        // equals a plain bean even with identical values; null gives false.
        if (obj == null || !obj.getClass().getName().equals(this.getClass().getName())) {
            return false;
        }
        BilMiscInvDtlDistViewBean other = (BilMiscInvDtlDistViewBean) obj;
        // EqualsBuilder null-checks each pair before calling equals, so two nulls match but null
        // against a value does not; for example, ActiveYn null against Boolean.FALSE makes the
        // beans unequal.
        return new EqualsBuilder()
            .append(BilMiscInvoiceDtlId, other.BilMiscInvoiceDtlId)
            .append(BilDistributionCodeId, other.BilDistributionCodeId)
            .append(BilMiscInvoiceHdrId, other.BilMiscInvoiceHdrId)
            .append(DistributionAm, other.DistributionAm)
            .append(DistributionCodeIdTx, other.DistributionCodeIdTx)
            .append(AccountNoId, other.AccountNoId)
            .append(ActiveYn, other.ActiveYn)
            .append(FfValueCd, other.FfValueCd)
            .isEquals();
    }

    /**
     * Hashes the same eight fields in the same order as equals, so equal beans get equal hashes;
     * changing any field of a bean already stored in a HashSet or as a map key changes its hash
     * and strands it.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(BilMiscInvoiceDtlId)
            .append(BilDistributionCodeId)
            .append(BilMiscInvoiceHdrId)
            .append(DistributionAm)
            .append(DistributionCodeIdTx)
            .append(AccountNoId)
            .append(ActiveYn)
            .append(FfValueCd)
            .toHashCode();
    }    
    
	// FlexField Support
    protected Collection flxFieldColl = null;
    
    /**
     * Returns the bean's own list, not a copy, or null if nothing was ever added, so callers must
     * handle null and any edit they make shows up in the bean.
     */
    public Collection getFlexFields() {
        return flxFieldColl;
    }
    
    public void addFfValue(FlexFieldValue ffValue) {
        // The list is created on the first add, which is why getFlexFields stays null until then.
        if (flxFieldColl == null) flxFieldColl = new ArrayList();
        flxFieldColl.add(ffValue);
    }
    
    /**
     * Replaces the whole collection with the given one instead of appending, dropping earlier
     * values; passing null returns the bean to the empty state, and the next addFfValue then
     * starts a new list.
     */
    public void addFfValues(Collection ffValue) {
        flxFieldColl = ffValue;
    }
    
    public void removeFfValue(long ffCode) {
        
    }
    
    
}
