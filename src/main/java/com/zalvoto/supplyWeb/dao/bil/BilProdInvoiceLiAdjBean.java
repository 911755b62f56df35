/*
 * Holds one row of the BIL_PROD_INVOICE_LI_ADJ table as a serializable bean whose column fields
 * start out null, with a primitive long key that starts at -1. The shorter constructor fills only
 * the descriptive columns and the parent id, while the longer one fills every column, including
 * key and audit values. toXml writes the columns through BeanUtility between a start tag and an
 * end tag, and toString returns that XML. equals and hashCode look at the key alone.
 */
package com.zalvoto.supplyWeb.dao.bil;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class BilProdInvoiceLiAdjBean implements Exportable, Serializable {
    // Protected class consts and variables
    public static final String tableName = "BIL_PROD_INVOICE_LI_ADJ";

    /**
     * Row key as a primitive long; -1 is its value before a key is set, and
     * setBilProdInvoiceLiAdjId(Long) turns null back into -1.
     */
    protected long BilProdInvoiceLiAdjId = -1;
    protected Long BilProdInvoiceLiId = null;
    protected String TypeCd = null;
    protected String AmountTypeCd = null;
    protected Double AdjAm = null;
    protected Long CreateUserId = null;
    protected EzDate CreateTs = null;
    protected Long UpdateUserId = null;
    protected EzDate UpdateTs = null;
    protected Double PercentAm = null;
    protected String CommentTx = null;

    public BilProdInvoiceLiAdjBean() {
    }
    /**
     * Leaves the key at -1 and the create and update user ids and timestamps null.
     */
    public BilProdInvoiceLiAdjBean(Long BilProdInvoiceLiId, String TypeCd, String AmountTypeCd, Double AdjAm, Double PercentAm, String CommentTx) {
	this.BilProdInvoiceLiId = BilProdInvoiceLiId;
	this.TypeCd = TypeCd;
	this.AmountTypeCd = AmountTypeCd;
	this.AdjAm = AdjAm;
	this.PercentAm = PercentAm;
	this.CommentTx = CommentTx;
    }
    /**
     * Parameters follow the field declaration order, so the audit values sit between the
     * descriptive ones rather than at the end.
     */
    public BilProdInvoiceLiAdjBean(long BilProdInvoiceLiAdjId, Long BilProdInvoiceLiId, String TypeCd, String AmountTypeCd, Double AdjAm, Long CreateUserId, EzDate CreateTs, Long UpdateUserId, EzDate UpdateTs, Double PercentAm, String CommentTx) {
	this.BilProdInvoiceLiAdjId = BilProdInvoiceLiAdjId;
	this.BilProdInvoiceLiId = BilProdInvoiceLiId;
	this.TypeCd = TypeCd;
	this.AmountTypeCd = AmountTypeCd;
	this.AdjAm = AdjAm;
	this.CreateUserId = CreateUserId;
	this.CreateTs = CreateTs;
	this.UpdateUserId = UpdateUserId;
	this.UpdateTs = UpdateTs;
	this.PercentAm = PercentAm;
	this.CommentTx = CommentTx;
    }

    //Accessor methods
    public long getPk() {
        return BilProdInvoiceLiAdjId;
    }
    public long getBilProdInvoiceLiAdjId() {
	return BilProdInvoiceLiAdjId;
    }
    public Long getBilProdInvoiceLiId() {
	return BilProdInvoiceLiId;
    }
    public String getTypeCd() {
	return TypeCd;
    }
    public String getAmountTypeCd() {
	return AmountTypeCd;
    }
    public Double getAdjAm() {
	return AdjAm;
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
    public Double getPercentAm() {
	return PercentAm;
    }
    public String getCommentTx() {
	return CommentTx;
    }
    //Mutator methods
    void setPk(long value) {
        // Package-private, like both setBilProdInvoiceLiAdjId overloads, so only classes in this
        // package can change the key that equals and hashCode rely on.
        this.BilProdInvoiceLiAdjId = value;
    }
    void setBilProdInvoiceLiAdjId(Long value) {
	// Maps null to -1 because the field is primitive; for example setBilProdInvoiceLiAdjId(null)
	// makes getPk return -1.
	BilProdInvoiceLiAdjId = (value==null)?-1:value.longValue();
    }
    void setBilProdInvoiceLiAdjId(long value) {
	BilProdInvoiceLiAdjId = value;
    }
    public void setBilProdInvoiceLiId(Long value) {
	BilProdInvoiceLiId = value;
    }
    public void setTypeCd(String value) {
	TypeCd = value;
    }
    public void setAmountTypeCd(String value) {
	AmountTypeCd = value;
    }
    public void setAdjAm(Double value) {
	AdjAm = value;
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
    public void setPercentAm(Double value) {
	PercentAm = value;
    }
    public void setCommentTx(String value) {
	CommentTx = value;
    }

    //XML dump method
    public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
	StringBuffer sb = new StringBuffer();

	sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
	// With bInclKeys false, the parent line item id and both user ids are left out; the row's own
	// key is not written in either case.
	if (bInclKeys) {
	    sb.append(BeanUtility.createDataTag("BIL_PROD_INVOICE_LI_ID",getBilProdInvoiceLiId()));
	    sb.append(BeanUtility.createDataTag("CREATE_USER_ID",getCreateUserId()));
	    sb.append(BeanUtility.createDataTag("UPDATE_USER_ID",getUpdateUserId()));
	}
	sb.append(BeanUtility.createDataTag("TYPE_CD",getTypeCd()));
	sb.append(BeanUtility.createDataTag("AMOUNT_TYPE_CD",getAmountTypeCd()));
	sb.append(BeanUtility.createDataTag("ADJ_AM",getAdjAm()));
	// Only the two timestamps are passed the user, along with the date.
	sb.append(BeanUtility.createDataTag("CREATE_TS",getCreateTs(), user));
	sb.append(BeanUtility.createDataTag("UPDATE_TS",getUpdateTs(), user));
	sb.append(BeanUtility.createDataTag("PERCENT_AM",getPercentAm()));
	sb.append(BeanUtility.createDataTag("COMMENT_TX",getCommentTx()));
        sb.append(BeanUtility.createXmlEndTag(strTag));

	return sb.toString();
    }
    public String toXml() {
	// Full form, with no tag, id or description, keys included and no user; toString returns this.
	return toXml(null, null, null, true, null);
    }
    public String toXml(String strTag, boolean bInclKeys, User user) {
	return toXml(strTag, null, null, bInclKeys, user);
    }
    public String toString() {
	return toXml();
    }
    public boolean equals(Object obj) {
	// Requires the exact same class name, so an instance of a subclass never equals one of this
	// class. Only keys are compared: two beans with key 42 are equal whatever their other columns
	// hold, and so are two beans both still at -1.
	if (obj == null || ! obj.getClass().getName().equals(this.getClass().getName()))
	    return false;
	BilProdInvoiceLiAdjBean bean2 = (BilProdInvoiceLiAdjBean)obj;

	if (this.getBilProdInvoiceLiAdjId()!= bean2.getBilProdInvoiceLiAdjId())
	    return false;
	return true;
    }
    public int hashCode() {
	// Hashes the key alone, matching equals.
	return new HashCodeBuilder()
	    .append(this.getBilProdInvoiceLiAdjId())
	    .toHashCode();
    }
}
