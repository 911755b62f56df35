/*
 * Holds one row of the BIL_TAX_EXEMPT table as a mutable bean: a primitive key, nullable buyer,
 * facility and ship-to ids, audit user and timestamp fields, and the exemption id text, an
 * exempt-all flag kept as a String and a comment. It follows the same shape as the other table
 * beans in this package: two constructors, package-private key setters, public setters for the
 * rest. toXml builds an XML fragment through BeanUtility, and equals and hashCode depend on the
 * key alone.
 */
package com.zalvoto.supplyWeb.dao.bil;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class BilTaxExemptBean implements Exportable, Serializable {

    /**
     * Public constant naming the table; the tag names in toXml follow its upper-case, underscore
     * style.
     */
    public static final String tableName="BIL_TAX_EXEMPT";

    /**
     * The key starts at -1 and the Long setter maps null back to -1, so -1 is the only value an
     * unset key can have.
     */
    protected long BilTaxExemptId = -1L;
    /**
     * All other fields start at null, so an unset value stays distinct from zero or an empty
     * string.
     */
    protected Long EzBuyerId = null;
    protected Long EzFacilityId = null;
    protected Long EzShipToId = null;
    protected Long CreateUserId = null;
    protected EzDate CreateTs = null;
    protected Long UpdateUserId = null;
    protected EzDate UpdateTs = null;
    protected String TaxExemptIdTx = null;
    /**
     * Held as a String rather than a Boolean, so toXml writes whatever text it contains.
     */
    protected String ExemptAllYn = null;
    protected String CommentTx = null;

    public BilTaxExemptBean() {
    }

    /**
     * Fills only the business fields; the key stays -1 and the audit fields stay null.
     */
    public BilTaxExemptBean(Long EzBuyerId, Long EzFacilityId, Long EzShipToId, String TaxExemptIdTx, String ExemptAllYn, String CommentTx) {
        this.EzBuyerId = EzBuyerId;
        this.EzFacilityId = EzFacilityId;
        this.EzShipToId = EzShipToId;
        this.TaxExemptIdTx = TaxExemptIdTx;
        this.ExemptAllYn = ExemptAllYn;
        this.CommentTx = CommentTx;
    }

    /**
     * Sets every field, the key and audit values included, in declaration order.
     */
    public BilTaxExemptBean(long BilTaxExemptId, Long EzBuyerId, Long EzFacilityId, Long EzShipToId, Long CreateUserId, EzDate CreateTs, Long UpdateUserId, EzDate UpdateTs, String TaxExemptIdTx, String ExemptAllYn, String CommentTx) {
        this.BilTaxExemptId = BilTaxExemptId;
        this.EzBuyerId = EzBuyerId;
        this.EzFacilityId = EzFacilityId;
        this.EzShipToId = EzShipToId;
        this.CreateUserId = CreateUserId;
        this.CreateTs = CreateTs;
        this.UpdateUserId = UpdateUserId;
        this.UpdateTs = UpdateTs;
        this.TaxExemptIdTx = TaxExemptIdTx;
        this.ExemptAllYn = ExemptAllYn;
        this.CommentTx = CommentTx;
    }

    /**
     * Returns the same value as getBilTaxExemptId under a generic name.
     */
    public long getPk() { return BilTaxExemptId; }

    public long getBilTaxExemptId() { return BilTaxExemptId; }
    public Long getEzBuyerId() { return EzBuyerId; }
    public Long getEzFacilityId() { return EzFacilityId; }
    public Long getEzShipToId() { return EzShipToId; }
    public Long getCreateUserId() { return CreateUserId; }
    public EzDate getCreateTs() { return CreateTs; }
    public Long getUpdateUserId() { return UpdateUserId; }
    public EzDate getUpdateTs() { return UpdateTs; }
    public String getTaxExemptIdTx() { return TaxExemptIdTx; }
    public String getExemptAllYn() { return ExemptAllYn; }
    public String getCommentTx() { return CommentTx; }

     /**
      * Package access: only classes in com.zalvoto.supplyWeb.dao.bil can change the key.
      */
     void setPk(long value) { this.BilTaxExemptId=value; }

     /**
      * A null argument stores -1; e.g. a bean with key 7 holds -1 after this is called with null.
      */
     void setBilTaxExemptId(Long value) { this.BilTaxExemptId = (value==null?-1:value.longValue()); }
     void setBilTaxExemptId(long value) { this.BilTaxExemptId = value; }
    public void setEzBuyerId(Long value) { this.EzBuyerId = value; }
    public void setEzFacilityId(Long value) { this.EzFacilityId = value; }
    public void setEzShipToId(Long value) { this.EzShipToId = value; }
    public void setCreateUserId(Long value) { this.CreateUserId = value; }
    public void setCreateTs(EzDate value) { this.CreateTs = value; }
    public void setUpdateUserId(Long value) { this.UpdateUserId = value; }
    public void setUpdateTs(EzDate value) { this.UpdateTs = value; }
    public void setTaxExemptIdTx(String value) { this.TaxExemptIdTx = value; }
    public void setExemptAllYn(String value) { this.ExemptAllYn = value; }
    public void setCommentTx(String value) { this.CommentTx = value; }

    /**
     * Writes the start tag, the five id tags only when bInclKeys is true, then the timestamps,
     * exemption id, flag and comment, then the end tag. The bean's own key is not written in
     * either mode, and the user is passed only to the two timestamp tags.
     */
    public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {

        StringBuffer sb = new StringBuffer();

        sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));

        if(bInclKeys) {
            sb.append(BeanUtility.createDataTag("EZ_BUYER_ID", getEzBuyerId()));
            sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID", getEzFacilityId()));
            sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID", getEzShipToId()));
            sb.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()));
            sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()));
        }
        sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user));
        sb.append(BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), user));
        sb.append(BeanUtility.createDataTag("TAX_EXEMPT_ID_TX", getTaxExemptIdTx()));
        sb.append(BeanUtility.createDataTag("EXEMPT_ALL_YN", getExemptAllYn()));
        sb.append(BeanUtility.createDataTag("COMMENT_TX", getCommentTx()));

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
     * The class names must match exactly, so a subclass instance is not equal to a plain
     * BilTaxExemptBean; then only the key is compared, e.g. two beans with key 7 are equal even if
     * their comments differ.
     */
    public boolean equals(Object obj) {
        if(!obj.getClass().getName().equals(this.getClass().getName())) {
            return(false);
        }
        BilTaxExemptBean bean2 = (BilTaxExemptBean)obj;
        if(this.getBilTaxExemptId() != bean2.getBilTaxExemptId()) { return(false); }
        return(true);
    }//end equals()

    /**
     * Hashes only the key that equals compares, so equal beans get equal hash codes.
     */
    public int hashCode() {
        return(new HashCodeBuilder().append(this.getBilTaxExemptId()).toHashCode());
    }//end hashCode

}//end BilTaxExemptBean
