/*
 * Holds one adjustment record tied to a blanket header id, with audit user and timestamp fields
 * and an adjustment amount, code and text, keyed by a primitive long id. Every toXml overload ends
 * in the five-argument version, which emits each field as a BeanUtility data tag, and toString
 * returns that XML. Equality and hashing depend only on the adjustment id. The id setters have
 * package access, so only code in this package can set the key.
 */
package com.zalvoto.supplyWeb.dao.po;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class PoBlnktHeaderAdjustmentBean implements Exportable, Serializable {
    public static final String tableName = "PO_BLNKT_HEADER_ADJUSTMENT";

    /**
     * -1 marks a bean with no id yet; both the empty and the four-argument constructors keep this
     * default.
     */
    protected long PoBlnktHeaderAdjustmentId = -1;
    protected Long PoBlanketHeaderId = null;
    protected Long CreateUserId = null;
    protected EzDate CreateTs = null;
    protected Long UpdateUserId = null;
    protected EzDate UpdateTs = null;
    protected Double AdjustAm = null;
    protected String AdjustCd = null;
    protected String AdjustTx = null;

    public PoBlnktHeaderAdjustmentBean() {

    }

    /**
     * Unlike the detail bean, the amount comes before the code here; the id stays -1 and the audit
     * fields stay null.
     */
    public PoBlnktHeaderAdjustmentBean(
        Long PoBlanketHeaderId,
        Double AdjustAm,
        String AdjustCd,
        String AdjustTx
        )
    {
        this.PoBlanketHeaderId = PoBlanketHeaderId;
        this.AdjustAm = AdjustAm;
        this.AdjustCd = AdjustCd;
        this.AdjustTx = AdjustTx;
    }

    /**
     * Assigns every field, id and audit values included, with the amount again placed before the
     * code.
     */
    public PoBlnktHeaderAdjustmentBean(
        long PoBlnktHeaderAdjustmentId,
        Long PoBlanketHeaderId,
        Long CreateUserId,
        EzDate CreateTs,
        Long UpdateUserId,
        EzDate UpdateTs,
        Double AdjustAm,
        String AdjustCd,
        String AdjustTx
        )
    {
        this.PoBlnktHeaderAdjustmentId = PoBlnktHeaderAdjustmentId;
        this.PoBlanketHeaderId = PoBlanketHeaderId;
        this.CreateUserId = CreateUserId;
        this.CreateTs = CreateTs;
        this.UpdateUserId = UpdateUserId;
        this.UpdateTs = UpdateTs;
        this.AdjustAm = AdjustAm;
        this.AdjustCd = AdjustCd;
        this.AdjustTx = AdjustTx;
    }

	/**
	 * Same value as getPoBlnktHeaderAdjustmentId, under the generic key name.
	 */
	public long getPk() {return PoBlnktHeaderAdjustmentId;}
	public long getPoBlnktHeaderAdjustmentId() {return PoBlnktHeaderAdjustmentId;}
    public Long getPoBlanketHeaderId() {return PoBlanketHeaderId;}
    public Long getCreateUserId() {return CreateUserId;}
    public EzDate getCreateTs() {return CreateTs;}
    public Long getUpdateUserId() {return UpdateUserId;}
    public EzDate getUpdateTs() {return UpdateTs;}
    public Double getAdjustAm() {return AdjustAm;}
    public String getAdjustCd() {return AdjustCd;}
    public String getAdjustTx() {return AdjustTx;}

    /**
     * Package access limits key changes to classes in com.zalvoto.supplyWeb.dao.po.
     */
    void setPk(long value) {this.PoBlnktHeaderAdjustmentId=value;}
    /**
     * Null becomes -1 rather than being unboxed; for example null yields -1 and 7L yields 7.
     */
    void setPoBlnktHeaderAdjustmentId(Long value) {this.PoBlnktHeaderAdjustmentId = value == null ? -1 : value;}
    void setPoBlnktHeaderAdjustmentId(long value) {this.PoBlnktHeaderAdjustmentId = value;}
    public void setPoBlanketHeaderId(Long value) {this.PoBlanketHeaderId = value;}
    public void setCreateUserId(Long value) {this.CreateUserId = value;}
    public void setCreateTs(EzDate value) {this.CreateTs = value;}
    public void setUpdateUserId(Long value) {this.UpdateUserId = value;}
    public void setUpdateTs(EzDate value) {this.UpdateTs = value;}
    public void setAdjustAm(Double value) {this.AdjustAm = value;}
    public void setAdjustCd(String value) {this.AdjustCd = value;}
    public void setAdjustTx(String value) {this.AdjustTx = value;}

    /**
     * Emits a start tag from strTag, strId and strDescr, optional key tags, both timestamps, then
     * amount, code and text, and an end tag for strTag; the adjustment id is not part of the
     * output.
     */
    public String toXml(String strTag, String strId, String strDescr,
                        boolean bInclKeys, User user) {

        StringBuffer sb = new StringBuffer();
        sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
        // With bInclKeys false, the header id and both user ids are skipped, while the timestamps
        // are always written.
        if (bInclKeys) {
            sb.append(BeanUtility.createDataTag("PO_BLANKET_HEADER_ID", getPoBlanketHeaderId()));
            sb.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()));
            sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()));
        }

        // Only these two tags are given the user, so timestamp output may vary with it.
        sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user));
        sb.append(BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), user));

        // The amount is written before the code, following this bean's field order.
        sb.append(BeanUtility.createDataTag("ADJUST_AM", getAdjustAm()));
        sb.append(BeanUtility.createDataTag("ADJUST_CD", getAdjustCd()));
        sb.append(BeanUtility.createDataTag("ADJUST_TX", getAdjustTx()));

        sb.append(BeanUtility.createXmlEndTag(strTag));
        return sb.toString();
    }

    /**
     * Uses null tag, id, description and user, with the keys included.
     */
    public String toXml() {
        return( toXml(null, null, null, true, null) );
    }

    /**
     * Delegates with no id or description on the start tag.
     */
    public String toXml(String strTag, boolean bInclKeys, User user) {
        return( toXml(strTag, null, null, bInclKeys, user) );
    }

    /**
     * Printing the bean yields its complete XML.
     */
    public String toString() {
        return toXml();
    }

    /**
     * equals method
     */
    public boolean equals(Object obj) {
        // Because class names must match exactly, a subclass instance is never equal to an
        // instance of this class, even with the same id.
        if (obj == null || !obj.getClass().getName().equals(this.getClass().getName())) {
            return false;
        }

        PoBlnktHeaderAdjustmentBean bean2 = (PoBlnktHeaderAdjustmentBean) obj;

        // Beans that share an id are equal even if their amounts, codes or texts differ.
        if (this.getPoBlnktHeaderAdjustmentId() != bean2.getPoBlnktHeaderAdjustmentId()) {
            return false;
        }
        return true;
    }

    /**
     * hashCode method
     */
    public int hashCode() {
        // Hashing the id alone keeps beans that equals treats as equal in the same hash bucket.
        return new HashCodeBuilder().append(this.getPoBlnktHeaderAdjustmentId()).toHashCode();
    }

}
