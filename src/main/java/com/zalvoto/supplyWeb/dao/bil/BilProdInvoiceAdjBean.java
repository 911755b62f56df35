/*
 * Maps one row of BIL_PROD_INVOICE_ADJ, holding an amount, a percentage, type codes and a comment
 * tied to a BilProdInvoiceId, and exports it as XML. The primitive long BilProdInvoiceAdjId serves
 * as the key. It starts at -1, can be changed only from within this package through setPk or the
 * two setBilProdInvoiceAdjId overloads, and is the only field equals and hashCode use. The
 * six-argument constructor takes the editable values and leaves the key and audit fields unset,
 * while the eleven-argument one loads a complete row. toXml writes the invoice and user ids only
 * when keys are requested, and writes no tag for the adjustment id.
 */
package com.zalvoto.supplyWeb.dao.bil;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

// table bil_prod_invoice_adj
public class BilProdInvoiceAdjBean implements Exportable, Serializable {

    // names of table from which Bean is derived
    public static final String tableName = "BIL_PROD_INVOICE_ADJ";

    // all fields
    protected long  BilProdInvoiceAdjId = -1;
    /**
     * Apart from the key, every field is a wrapper type that starts at null, so a partly built
     * bean has no zero defaults.
     */
    protected Long   BilProdInvoiceId = null;
    protected String  TypeCd = null;
    protected String  AmountTypeCd = null;
    protected Long   CreateUserId = null;
    protected EzDate  CreateTs = null;
    protected Double  AdjAm = null;
    protected Long   UpdateUserId = null;
    protected EzDate  UpdateTs = null;
    protected Double  PercentAm = null;
    protected String  CommentTx = null;

    // constructor methods
    public BilProdInvoiceAdjBean () { super(); }

    /**
     * Leaves BilProdInvoiceAdjId at -1 and the create and update user ids and timestamps at null.
     * AdjAm and PercentAm are adjacent Double parameters, so swapping them compiles and silently
     * exchanges the two amounts.
     */
    public BilProdInvoiceAdjBean (
 Long BilProdInvoiceId
,String TypeCd
,String AmountTypeCd
,Double AdjAm
,Double PercentAm
,String CommentTx
    ) {
        super();
        this.BilProdInvoiceId = BilProdInvoiceId;
        this.TypeCd = TypeCd;
        this.AmountTypeCd = AmountTypeCd;
        this.AdjAm = AdjAm;
        this.PercentAm = PercentAm;
        this.CommentTx = CommentTx;
    }

    /**
     * Takes every column in field declaration order. The key is a primitive long here, so a null
     * key cannot be passed and must be mapped to a number before this call.
     */
    public BilProdInvoiceAdjBean (
        long BilProdInvoiceAdjId
,Long BilProdInvoiceId
,String TypeCd
,String AmountTypeCd
,Long CreateUserId
,EzDate CreateTs
,Double AdjAm
,Long UpdateUserId
,EzDate UpdateTs
,Double PercentAm
,String CommentTx
    ) {
        super();
        this.BilProdInvoiceAdjId = BilProdInvoiceAdjId;
        this.BilProdInvoiceId = BilProdInvoiceId;
        this.TypeCd = TypeCd;
        this.AmountTypeCd = AmountTypeCd;
        this.CreateUserId = CreateUserId;
        this.CreateTs = CreateTs;
        this.AdjAm = AdjAm;
        this.UpdateUserId = UpdateUserId;
        this.UpdateTs = UpdateTs;
        this.PercentAm = PercentAm;
        this.CommentTx = CommentTx;
    }

    // PK property access methods
    public long getPk() { return BilProdInvoiceAdjId; }

    // public field accessor methods
    public long getBilProdInvoiceAdjId() { return BilProdInvoiceAdjId; }
    public Long getBilProdInvoiceId() { return BilProdInvoiceId; }
    public String getTypeCd() { return TypeCd; }
    public String getAmountTypeCd() { return AmountTypeCd; }
    public Long getCreateUserId() { return CreateUserId; }
    public EzDate getCreateTs() { return CreateTs; }
    public Double getAdjAm() { return AdjAm; }
    public Long getUpdateUserId() { return UpdateUserId; }
    public EzDate getUpdateTs() { return UpdateTs; }
    public Double getPercentAm() { return PercentAm; }
    public String getCommentTx() { return CommentTx; }

    // PK mutator methods
    void setPk(long value) { BilProdInvoiceAdjId = value; }
    /**
     * A null Long is stored as -1, the same value a new bean starts with. For example, calling
     * setBilProdInvoiceAdjId((Long) null) makes getPk() return -1.
     */
    void setBilProdInvoiceAdjId(Long value) { BilProdInvoiceAdjId = (value==null? -1 : value); }
    /**
     * An int or long argument resolves to this overload because Java chooses widening before
     * boxing. Only a Long object reaches the null-handling overload above.
     */
    void setBilProdInvoiceAdjId(long value) { BilProdInvoiceAdjId = value; }
    // public field mutator methods
    public void setBilProdInvoiceId(Long value) { BilProdInvoiceId = value; }
    public void setTypeCd(String value) { TypeCd = value; }
    public void setAmountTypeCd(String value) { AmountTypeCd = value; }
    public void setCreateUserId(Long value) { CreateUserId = value; }
    public void setCreateTs(EzDate value) { CreateTs = value; }
    public void setAdjAm(Double value) { AdjAm = value; }
    public void setUpdateUserId(Long value) { UpdateUserId = value; }
    public void setUpdateTs(EzDate value) { UpdateTs = value; }
    public void setPercentAm(Double value) { PercentAm = value; }
    public void setCommentTx(String value) { CommentTx = value; }

    // Exportable interface
    public String toXml(String strTag,String strId,String strDescr,boolean bInclKeys,User user) {
        // Builds the start tag, the optional key tags, seven always-written data tags, then the
        // end tag from the same strTag.
        StringBuffer sb = new StringBuffer();
        sb.append(BeanUtility.createXmlStartTag(strTag,strId,strDescr));
        // The key block adds the invoice id and both user ids. BilProdInvoiceAdjId is not among
        // them, so the XML never carries the adjustment's own key.
        if (bInclKeys) {
            sb.append(BeanUtility.createDataTag("BIL_PROD_INVOICE_ID",getBilProdInvoiceId()));
            sb.append(BeanUtility.createDataTag("CREATE_USER_ID",getCreateUserId()));
            sb.append(BeanUtility.createDataTag("UPDATE_USER_ID",getUpdateUserId()));
        }
        sb.append(BeanUtility.createDataTag("TYPE_CD",getTypeCd()));
        sb.append(BeanUtility.createDataTag("AMOUNT_TYPE_CD",getAmountTypeCd()));
        // Both timestamps, CREATE_TS and UPDATE_TS, go through the overload that takes user.
        // toXml() passes null for user here.
        sb.append(BeanUtility.createDataTag("CREATE_TS",getCreateTs(),user));
        sb.append(BeanUtility.createDataTag("ADJ_AM",getAdjAm()));
        sb.append(BeanUtility.createDataTag("UPDATE_TS",getUpdateTs(),user));
        sb.append(BeanUtility.createDataTag("PERCENT_AM",getPercentAm()));
        sb.append(BeanUtility.createDataTag("COMMENT_TX",getCommentTx()));
        sb.append(BeanUtility.createXmlEndTag(strTag));
        return sb.toString();
    }

    //--------------TO STRING------------------
    public String toXml() { return toXml(null,null,null,true,null); }
    /**
     * Shortcut that passes null for strId and strDescr and keeps the caller's tag, key flag and
     * user.
     */
    public String toXml(String strTag,boolean bInclKeys,User user) { return
     toXml(strTag,null,null,bInclKeys,user); }
    /**
     * toString returns the XML with the key block, built through toXml() with a null tag and a
     * null user.
     */
    public String toString() { return toXml(); }

    // equal method
    public boolean equals(Object obj) {
        // An object whose class name differs returns false before the cast below.
        if (!obj.getClass().getName().equals(this.getClass().getName())) return false;
        BilProdInvoiceAdjBean bean2 = (BilProdInvoiceAdjBean) obj;
        // use PK for equality
        if (getBilProdInvoiceAdjId() != bean2.getBilProdInvoiceAdjId()) return false;
        // Only the key is checked. Two new beans still at -1 compare equal even if their amounts
        // and comments differ.
        return true;
    }

    public int hashCode() {
        // Hashes the key alone, matching equals. Changing the key through setPk after the bean is
        // placed in a hash-based collection changes its hash.
        return new HashCodeBuilder()
            .append(getBilProdInvoiceAdjId())
            .toHashCode();
    }
}
