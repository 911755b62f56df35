/*
 * Holds one adjustment row, keyed by a primitive long id, together with nullable audit and
 * adjustment fields, and writes them as XML. The id starts at -1 and only package-private setters
 * can change it, so code outside this package can read it but not set it. Equality and hashing use
 * that id alone and ignore the other fields.
 */
package com.zalvoto.supplyWeb.dao.po;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class PoDetailAdjustmentBean implements Exportable, Serializable {
	public final static String tableName = "PO_DETAIL_ADJUSTMENT";
    /**
     * -1 marks a bean with no id assigned; setPoDetailAdjustmentId(Long) maps null back to this
     * value.
     */
    protected long PoDetailAdjustmentId = -1L;
    protected Long PoDetailId = null;
    protected Long CreateUserId = null;
    protected EzDate CreateTs = null;
    protected Long UpdateUserId = null;
    protected EzDate UpdateTs = null;
    protected String AdjustCd = null;
    protected Double AdjustAm = null;
    protected String AdjustTx = null;

    public PoDetailAdjustmentBean() {
    }

    /**
     * Sets only the four content fields; the id stays at -1 and the audit fields stay null.
     */
    public PoDetailAdjustmentBean(Long PoDetailId, String AdjustCd, Double AdjustAm, String AdjustTx) {
        this.PoDetailId = PoDetailId;
        this.AdjustCd = AdjustCd;
        this.AdjustAm = AdjustAm;
        this.AdjustTx = AdjustTx;
    }

    public PoDetailAdjustmentBean(long PoDetailAdjustmentId, Long PoDetailId, Long CreateUserId, EzDate CreateTs, Long UpdateUserId, EzDate UpdateTs, String AdjustCd, Double AdjustAm, String AdjustTx) {
        this.PoDetailAdjustmentId = PoDetailAdjustmentId;
        this.PoDetailId = PoDetailId;
        this.CreateUserId = CreateUserId;
        this.CreateTs = CreateTs;
        this.UpdateUserId = UpdateUserId;
        this.UpdateTs = UpdateTs;
        this.AdjustCd = AdjustCd;
        this.AdjustAm = AdjustAm;
        this.AdjustTx = AdjustTx;
    }

    /**
     * Returns the same value as getPoDetailAdjustmentId.
     */
    public long getPk() {
        return this.PoDetailAdjustmentId;
    }

    public long getPoDetailAdjustmentId() {
        return PoDetailAdjustmentId;
    }

    public Long getPoDetailId() {
        return PoDetailId;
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

    public String getAdjustCd() {
        return AdjustCd;
    }

    public Double getAdjustAm() {
        return AdjustAm;
    }

    public String getAdjustTx() {
        return AdjustTx;
    }

    /**
     * The three id setters are package-private, so only code in this package can assign or reset
     * the key.
     */
    void setPk(long value) {
        this.PoDetailAdjustmentId = value;
    }

    /**
     * Unboxes the wrapper, turning null into -1. For example, Long.valueOf(42) stores 42, while a
     * null Long puts the bean back into the unassigned state.
     */
    void setPoDetailAdjustmentId(Long value) {
        this.PoDetailAdjustmentId = value == null ? -1L : value.longValue();
    }

    void setPoDetailAdjustmentId(long value) {
        this.PoDetailAdjustmentId = value;
    }

    public void setPoDetailId(Long value) {
        this.PoDetailId = value;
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

    public void setAdjustCd(String value) {
        this.AdjustCd = value;
    }

    public void setAdjustAm(Double value) {
        this.AdjustAm = value;
    }

    public void setAdjustTx(String value) {
        this.AdjustTx = value;
    }

    public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
        StringBuffer sb = new StringBuffer();
        sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));

        // The key block writes the parent detail id and the two user ids. This bean's own id is
        // written in neither branch.
        if (bInclKeys) {
            sb.append(BeanUtility.createDataTag("PO_DETAIL_ID", this.getPoDetailId()));
            sb.append(BeanUtility.createDataTag("CREATE_USER_ID", this.getCreateUserId()));
            sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", this.getUpdateUserId()));
        }

        // The timestamps use the user-aware overload and are written whether or not keys are
        // included.
        sb.append(BeanUtility.createDataTag("CREATE_TS", this.getCreateTs(), user));
        sb.append(BeanUtility.createDataTag("UPDATE_TS", this.getUpdateTs(), user));
        sb.append(BeanUtility.createDataTag("ADJUST_CD", this.getAdjustCd()));
        sb.append(BeanUtility.createDataTag("ADJUST_AM", this.getAdjustAm()));
        sb.append(BeanUtility.createDataTag("ADJUST_TX", this.getAdjustTx()));
        sb.append(BeanUtility.createXmlEndTag(strTag));
        return sb.toString();
    }

    public String toXml() {
        return this.toXml(null, null, null, true, null);
    }

    public String toXml(String strTag, boolean bInclKeys, User user) {
        return this.toXml(strTag, null, null, bInclKeys, user);
    }

    public String toString() {
        return this.toXml();
    }

    /**
     * Compares only the id. Two beans with the same id but different amounts are equal, and any
     * two beans still at -1 are equal to each other.
     */
    public boolean equals(Object obj) {
        if(obj == null || ! obj.getClass().getName().equals(this.getClass().getName())) {
            return false;
        }
        
        PoDetailAdjustmentBean rhs = (PoDetailAdjustmentBean) obj;
        if(this.getPoDetailAdjustmentId() != rhs.getPoDetailAdjustmentId()) {
            return false;
        }
        return true;
    }

    /**
     * Hashes the id alone, which matches equals.
     */
    public int hashCode() {
        return (new HashCodeBuilder()).append(this.getPoDetailAdjustmentId()).toHashCode();
    }
}
