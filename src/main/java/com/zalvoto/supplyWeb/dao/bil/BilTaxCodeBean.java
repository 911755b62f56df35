/*
 * Holds one row of the BIL_TAX_CODE table as a mutable bean: a primitive key, nullable foreign-key
 * ids, audit user and timestamp fields, and the tax code's text, description, percentage, account
 * number and active flag. A bean is filled either through the constructor without key and audit
 * values or through the full constructor, and afterwards through the setters. toXml turns the bean
 * into an XML fragment with BeanUtility helpers, and the three shorter overloads and toString all
 * go through it. equals and hashCode both look at the key alone.
 */
package com.zalvoto.supplyWeb.dao.bil;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class BilTaxCodeBean implements Exportable, Serializable {

    /**
     * Public constant naming the table; the data tag names toXml writes use the same upper-case,
     * underscore style.
     */
    public static final String tableName="BIL_TAX_CODE";

    /**
     * The key is the only primitive field and starts at -1; the Long setter maps null to -1, so an
     * unset key and a cleared key hold the same value.
     */
    protected long BilTaxCodeId = -1L;
    /**
     * Every other field is a wrapper type or String starting at null, so an unset value stays
     * distinct from zero or false.
     */
    protected Long EzBuyerId = null;
    protected Long EzFacilityId = null;
    protected Long BilTaxQualifierId = null;
    protected Long CreateUserId = null;
    protected EzDate CreateTs = null;
    protected Long UpdateUserId = null;
    protected EzDate UpdateTs = null;
    protected String TaxCodeIdTx = null;
    protected String TaxCodeDescrTx = null;
    protected Double TaxPercentAm = null;
    protected String TaxAccountNoId = null;
    protected Boolean ActiveYn = null;

    public BilTaxCodeBean() {
    }

    /**
     * Fills only the business fields; the key stays -1 and the audit user and timestamp fields
     * stay null.
     */
    public BilTaxCodeBean(Long EzBuyerId, Long EzFacilityId, Long BilTaxQualifierId, String TaxCodeIdTx, String TaxCodeDescrTx, Double TaxPercentAm, String TaxAccountNoId, Boolean ActiveYn) {
        this.EzBuyerId = EzBuyerId;
        this.EzFacilityId = EzFacilityId;
        this.BilTaxQualifierId = BilTaxQualifierId;
        this.TaxCodeIdTx = TaxCodeIdTx;
        this.TaxCodeDescrTx = TaxCodeDescrTx;
        this.TaxPercentAm = TaxPercentAm;
        this.TaxAccountNoId = TaxAccountNoId;
        this.ActiveYn = ActiveYn;
    }

    /**
     * Sets every field, the key and audit values included, in declaration order.
     */
    public BilTaxCodeBean(long BilTaxCodeId, Long EzBuyerId, Long EzFacilityId, Long BilTaxQualifierId, Long CreateUserId, EzDate CreateTs, Long UpdateUserId, EzDate UpdateTs, String TaxCodeIdTx, String TaxCodeDescrTx, Double TaxPercentAm, String TaxAccountNoId, Boolean ActiveYn) {
        this.BilTaxCodeId = BilTaxCodeId;
        this.EzBuyerId = EzBuyerId;
        this.EzFacilityId = EzFacilityId;
        this.BilTaxQualifierId = BilTaxQualifierId;
        this.CreateUserId = CreateUserId;
        this.CreateTs = CreateTs;
        this.UpdateUserId = UpdateUserId;
        this.UpdateTs = UpdateTs;
        this.TaxCodeIdTx = TaxCodeIdTx;
        this.TaxCodeDescrTx = TaxCodeDescrTx;
        this.TaxPercentAm = TaxPercentAm;
        this.TaxAccountNoId = TaxAccountNoId;
        this.ActiveYn = ActiveYn;
    }

    /**
     * Returns the same value as getBilTaxCodeId under a generic name.
     */
    public long getPk() { return BilTaxCodeId; }

    public long getBilTaxCodeId() { return BilTaxCodeId; }
    public Long getEzBuyerId() { return EzBuyerId; }
    public Long getEzFacilityId() { return EzFacilityId; }
    public Long getBilTaxQualifierId() { return BilTaxQualifierId; }
    public Long getCreateUserId() { return CreateUserId; }
    public EzDate getCreateTs() { return CreateTs; }
    public Long getUpdateUserId() { return UpdateUserId; }
    public EzDate getUpdateTs() { return UpdateTs; }
    public String getTaxCodeIdTx() { return TaxCodeIdTx; }
    public String getTaxCodeDescrTx() { return TaxCodeDescrTx; }
    public Double getTaxPercentAm() { return TaxPercentAm; }
    public String getTaxAccountNoId() { return TaxAccountNoId; }
    public Boolean getActiveYn() { return ActiveYn; }

     /**
      * The key setters have package access, so only classes in com.zalvoto.supplyWeb.dao.bil can
      * change the key, while every other setter is public.
      */
     void setPk(long value) { this.BilTaxCodeId=value; }

     /**
      * A null argument stores -1; for example a bean holding key 42 holds -1 after this is called
      * with null.
      */
     void setBilTaxCodeId(Long value) { this.BilTaxCodeId = (value==null?-1:value.longValue()); }
     void setBilTaxCodeId(long value) { this.BilTaxCodeId = value; }
    public void setEzBuyerId(Long value) { this.EzBuyerId = value; }
    public void setEzFacilityId(Long value) { this.EzFacilityId = value; }
    public void setBilTaxQualifierId(Long value) { this.BilTaxQualifierId = value; }
    public void setCreateUserId(Long value) { this.CreateUserId = value; }
    public void setCreateTs(EzDate value) { this.CreateTs = value; }
    public void setUpdateUserId(Long value) { this.UpdateUserId = value; }
    public void setUpdateTs(EzDate value) { this.UpdateTs = value; }
    public void setTaxCodeIdTx(String value) { this.TaxCodeIdTx = value; }
    public void setTaxCodeDescrTx(String value) { this.TaxCodeDescrTx = value; }
    public void setTaxPercentAm(Double value) { this.TaxPercentAm = value; }
    public void setTaxAccountNoId(String value) { this.TaxAccountNoId = value; }
    public void setActiveYn(Boolean value) { this.ActiveYn = value; }

    /**
     * Writes the start tag, then the id tags if bInclKeys is true, then the timestamp and business
     * tags, then the end tag. With bInclKeys false the buyer, facility, user and qualifier ids are
     * left out; the bean's own key is not written in either case. The user is passed only to the
     * two timestamp tags.
     */
    public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {

        StringBuffer sb = new StringBuffer();

        sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));

        if(bInclKeys) {
            sb.append(BeanUtility.createDataTag("EZ_BUYER_ID", getEzBuyerId()));
            sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID", getEzFacilityId()));
            sb.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()));
            sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()));
            sb.append(BeanUtility.createDataTag("BIL_TAX_QUALIFIER_ID", getBilTaxQualifierId()));
        }
        // Timestamps are written whether or not keys are requested.
        sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user));
        sb.append(BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), user));
        sb.append(BeanUtility.createDataTag("TAX_CODE_ID_TX", getTaxCodeIdTx()));
        sb.append(BeanUtility.createDataTag("TAX_CODE_DESCR_TX", getTaxCodeDescrTx()));
        sb.append(BeanUtility.createDataTag("TAX_PERCENT_AM", getTaxPercentAm()));
        sb.append(BeanUtility.createDataTag("TAX_ACCOUNT_NO_ID", getTaxAccountNoId()));
        sb.append(BeanUtility.createDataTag("ACTIVE_YN", getActiveYn()));

        sb.append(BeanUtility.createXmlEndTag(strTag));
        return(sb.toString());
    }//end toXml()

    /**
     * Includes the id tags and passes null for tag, id, description and user.
     */
    public String toXml() { return(toXml(null,null,null,true,null)); }
    public String toXml(String strTag, boolean bInclKeys, User user) { return(toXml(strTag,null,null,bInclKeys,user)); }
    /**
     * The text form is the full XML from toXml(), ids included.
     */
    public String toString() { return(toXml()); }

    /**
     * The class names must match exactly, so an instance of a subclass is not equal to a plain
     * BilTaxCodeBean; after that only the key is compared, e.g. two beans with key 42 are equal
     * even if their percentages differ.
     */
    public boolean equals(Object obj) {
        if(!obj.getClass().getName().equals(this.getClass().getName())) {
            return(false);
        }
        BilTaxCodeBean bean2 = (BilTaxCodeBean)obj;
        if(this.getBilTaxCodeId() != bean2.getBilTaxCodeId()) { return(false); }
        return(true);
    }//end equals()

    /**
     * Hashes only the key, the same field equals compares, so equal beans get equal hash codes.
     */
    public int hashCode() {
        return(new HashCodeBuilder().append(this.getBilTaxCodeId()).toHashCode());
    }//end hashCode

}//end BilTaxCodeBean
