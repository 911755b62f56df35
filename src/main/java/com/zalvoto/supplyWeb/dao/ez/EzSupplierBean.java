/*
 * Holds one row of EZ_SUPPLIER: the supplier key, an address link, audit user ids and timestamps,
 * the ExDunsNoTx text, a name and a reconcile flag. Values arrive through the constructors or
 * setters and leave through the getters or toXml, which builds XML tags via BeanUtility. The
 * primitive key is -1 until it is set, and it is the only field that equals and hashCode read.
 */
package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class EzSupplierBean implements Exportable, Serializable {
    
    public static final String tableName = "EZ_SUPPLIER";

    /**
     * Primitive, so it is never null; -1 marks a bean whose key has not been set.
     */
    protected long EzSupplierId = -1;
    /**
     * This and the other wrapper fields start null, so an unset column is distinct from 0 or
     * false.
     */
    protected Long EzAddressId = null;
    protected Long CreateUserId = null;
    protected EzDate CreateTs = null;
    protected Long UpdateUserId = null;
    protected EzDate UpdateTs = null;
    protected String ExDunsNoTx = null;
    protected String SupplierNm = null;
    protected Boolean ReconcileYn = null;

    /** default constructor */
    public EzSupplierBean() {
    }

    /** constructor without the id and audit fields */
    public EzSupplierBean(Long EzAddressId, String ExDunsNoTx, String SupplierNm, Boolean ReconcileYn) {
        // Leaves the key at -1 and the audit ids and timestamps null.
        this.EzAddressId = EzAddressId;
        this.ExDunsNoTx = ExDunsNoTx;
        this.SupplierNm = SupplierNm;
        this.ReconcileYn = ReconcileYn;
    }

    /** full constructor */
    public EzSupplierBean(long EzSupplierId, Long EzAddressId, Long CreateUserId, EzDate CreateTs, Long UpdateUserId, EzDate UpdateTs, String ExDunsNoTx, String SupplierNm, Boolean ReconcileYn) {
        // Copies all nine values as given, with no checks or defaults.
        this.EzSupplierId = EzSupplierId;
        this.EzAddressId = EzAddressId;
        this.CreateUserId = CreateUserId;
        this.CreateTs = CreateTs;
        this.UpdateUserId = UpdateUserId;
        this.UpdateTs = UpdateTs;
        this.ExDunsNoTx = ExDunsNoTx;
        this.SupplierNm = SupplierNm;
        this.ReconcileYn = ReconcileYn;
    }

    /**
     * Returns the same field as getEzSupplierId.
     */
    public long getPk() {
        return EzSupplierId;
    }
    public long getEzSupplierId() {
        return EzSupplierId;
    }
    public Long getEzAddressId() {
        return EzAddressId;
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
    public String getExDunsNoTx() {
        return ExDunsNoTx;
    }
    public String getSupplierNm() {
        return SupplierNm;
    }
    public Boolean getReconcileYn() {
        return ReconcileYn;
    }
    /**
     * The key setters have package access, so outside this package the key can only be set through
     * the full constructor.
     */
    void setPk(long EzSupplierId) {
        this.EzSupplierId = EzSupplierId;
    }
    /**
     * Null maps to -1 instead of failing on unboxing; 7L stores 7.
     */
    void setEzSupplierId(Long EzSupplierId) {
        this.EzSupplierId = (EzSupplierId == null) ? -1 : EzSupplierId;
    }
    void setEzSupplierId(long EzSupplierId) {
        this.EzSupplierId = EzSupplierId;
    }
    public void setEzAddressId(Long ezAddressId) {
        EzAddressId = ezAddressId;
    }
    public void setCreateUserId(Long createUserId) {
        CreateUserId = createUserId;
    }
    public void setCreateTs(EzDate CreateTs) {
        this.CreateTs = CreateTs;
    }
    public void setUpdateUserId(Long updateUserId) {
        UpdateUserId = updateUserId;
    }
    public void setUpdateTs(EzDate updateTs) {
        UpdateTs = updateTs;
    }
    public void setExDunsNoTx(String ExDunsNoTx) {
        this.ExDunsNoTx = ExDunsNoTx;
    }
    public void setSupplierNm(String s) {
        this.SupplierNm = s;
    }
    public void setReconcileYn(Boolean rec) {
        this.ReconcileYn = rec;
    }

    /**
     * Writes the start tag, then the optional address and user-id tags, then the timestamps,
     * ExDunsNoTx, name and reconcile flag, then the end tag. bInclKeys drops only those three id
     * tags, and the supplier key is never written here. Timestamps use the createDataTag overload
     * that also takes user.
     */
    public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
        StringBuffer sb = new StringBuffer();

        sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));

        if (bInclKeys) {
            sb.append(BeanUtility.createDataTag("EZ_ADDRESS_ID", getEzAddressId()));
            sb.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()));
            sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()));
        }

        sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user));
        sb.append(BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), user));
        sb.append(BeanUtility.createDataTag("EX_DUNS_NO_TX", getExDunsNoTx()));
        sb.append(BeanUtility.createDataTag("SUPPLIER_NM", getSupplierNm()));
        sb.append(BeanUtility.createDataTag("RECONCILE_YN", getReconcileYn()));

        sb.append(BeanUtility.createXmlEndTag(strTag));

        return sb.toString();
    }
    /**
     * Uses no tag, id, description or user and includes keys; toString returns this string.
     */
    public String toXml() { return toXml(null, null, null, true, null); }
    public String toXml(String strTag, boolean bInclKeys, User user) { return toXml(strTag, null, null, bInclKeys, user); }
    public String toString() { return toXml(); }

    /**
     * Class names must match exactly, so a subclass never compares equal, and a null argument
     * throws NullPointerException. Only the keys are compared, so two beans still at -1 are equal
     * even when their names differ.
     */
    public boolean equals(Object obj) {
        if (!obj.getClass().getName().equals(this.getClass().getName()) ) return false;
        EzSupplierBean obj2 = (EzSupplierBean)obj;
        if (this.getEzSupplierId() != obj2.getEzSupplierId()) return false;
        return true;
    }
    /**
     * Hashes the key alone, consistent with equals.
     */
    public int hashCode() {
        return new HashCodeBuilder().append(getEzSupplierId()).toHashCode();
    }
}
