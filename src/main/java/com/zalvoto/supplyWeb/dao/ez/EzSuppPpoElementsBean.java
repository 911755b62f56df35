/*
 * Holds one row of EZ_SUPP_PPO_ELEMENTS in memory: the row key, the buyer, buyer-preferences and
 * facility-supplier links, audit user ids and timestamps, and four nullable negotiable flags.
 * Callers fill it through a constructor or the setters. They read it back through the getters or
 * export it with toXml, which passes each value to BeanUtility to build tagged XML. Identity rests
 * on the primitive row key alone: equals and hashCode both read only that field, and -1 marks a
 * bean whose key has not been set.
 */
package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class EzSuppPpoElementsBean implements Exportable, Serializable {
    
    /**
     * Static, so it can be read without an instance.
     */
    public static final String tableName = "EZ_SUPP_PPO_ELEMENTS";

    /**
     * Primitive, so it is never null; it holds -1 until a key is set through the full constructor
     * or a setter.
     */
    protected long EzSuppPpoElementsId = -1;
    /**
     * This and the other wrapper fields start null, so an unset column stays distinct from zero or
     * false.
     */
    protected Long EzBuyerId = null;
    protected Long EzBuyerPrefsId = null;
    protected Long EzFacilitySupplierId = null;
    protected Long CreateUserId = null;
    protected EzDate CreateTs = null;
    protected Long UpdateUserId = null;
    protected EzDate UpdateTs = null;
    protected Boolean PartNegotiableYn = null;
    protected Boolean PriceNegotiableYn = null;
    protected Boolean QtyNegotiableYn = null;
    protected Boolean ReqDtNegotiableYn = null;

    /** default constructor */
    public EzSuppPpoElementsBean() {
    }

    /** Constructor for values which do not auto-populate */
    public EzSuppPpoElementsBean(Long EzBuyerId, Long EzBuyerPrefsId, Long ezFacilitySupplierId, Boolean PartNegotiableYn, Boolean PriceNegotiableYn, Boolean QtyNegotiableYn, Boolean ReqDtNegotiableYn) {
        // Leaves the row key at -1 and the audit ids and timestamps null.
        this.EzBuyerId = EzBuyerId;
        this.EzBuyerPrefsId = EzBuyerPrefsId;
        this.EzFacilitySupplierId = ezFacilitySupplierId;
        this.PartNegotiableYn = PartNegotiableYn;
        this.PriceNegotiableYn = PriceNegotiableYn;
        this.QtyNegotiableYn = QtyNegotiableYn;
        this.ReqDtNegotiableYn = ReqDtNegotiableYn;

    }
    /** full constructor */
    public EzSuppPpoElementsBean(long EzSuppPpoElemantsId, Long EzBuyerId, Long EzBuyerPrefsId,
            Long ezFacilitySupplierId, Long CreateUserId, EzDate CreateTs, Long UpdateUserId, EzDate UpdateTs,
            Boolean PartNegotiableYn, Boolean PriceNegotiableYn, Boolean QtyNegotiableYn, Boolean ReqDtNegotiableYn) {
        // Copies all twelve values as given, with no checks or defaults.
        this.EzSuppPpoElementsId = EzSuppPpoElemantsId;
        this.EzBuyerId = EzBuyerId;
        this.EzBuyerPrefsId = EzBuyerPrefsId;
        this.EzFacilitySupplierId = ezFacilitySupplierId;
        this.CreateUserId = CreateUserId;
        this.CreateTs = CreateTs;
        this.UpdateUserId = UpdateUserId;
        this.UpdateTs = UpdateTs;
        this.PartNegotiableYn = PartNegotiableYn;
        this.PriceNegotiableYn = PriceNegotiableYn;
        this.QtyNegotiableYn = QtyNegotiableYn;
        this.ReqDtNegotiableYn = ReqDtNegotiableYn;

    }

    /**
     * Reads the same key field as getEzSuppPpoElementsId, so both always return the same value.
     */
    public long getPk() {
        return EzSuppPpoElementsId;
    }
    public long getEzSuppPpoElementsId() {
        return EzSuppPpoElementsId;
    }
    public Long getEzBuyerId() {
        return EzBuyerId;
    }
    public Long getEzBuyerPrefsId() {
        return EzBuyerPrefsId;
    }
    public Long getEzFacilitySupplierId() {
        return EzFacilitySupplierId;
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
    public Boolean getPartNegotiableYn() {
        return PartNegotiableYn;
    }
    public Boolean getPriceNegotiableYn() {
        return PriceNegotiableYn;
    }
    public Boolean getQtyNegotiableYn() {
        return QtyNegotiableYn;
    }
    public Boolean getReqDtNegotiableYn() {
        return ReqDtNegotiableYn;
    }
    /**
     * The key setters have package access, so code outside this package cannot change the row key
     * once the bean is built.
     */
    void setPk(long EzSuppPpoElementsId) {
        this.EzSuppPpoElementsId = EzSuppPpoElementsId;
    }
    /**
     * A non-null value is unboxed, so 42L stores 42. Null stores -1, the unset marker, instead of
     * throwing on unboxing.
     */
    void setEzSuppPpoElementsId(Long EzSuppPpoElementsId) {
        this.EzSuppPpoElementsId = (EzSuppPpoElementsId == null) ? -1 : EzSuppPpoElementsId;
    }
    void setEzSuppPpoElementsId(long EzSuppPpoElementsId) {
        this.EzSuppPpoElementsId = EzSuppPpoElementsId;
    }
    public void setEzBuyerId(Long ezBuyerId) {
        this.EzBuyerId = ezBuyerId;
    }
    public void setEzBuyerPrefsId(Long ezBuyerPrefsId) {
        this.EzBuyerPrefsId = ezBuyerPrefsId;
    }
    public void setEzFacilitySupplierId(Long ezFacilitySupplierId) {
        this.EzFacilitySupplierId = ezFacilitySupplierId;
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
    public void setPartNegotiableYn(Boolean PartNegotiableYn) {
        this.PartNegotiableYn = PartNegotiableYn;
    }
    public void setPriceNegotiableYn(Boolean PriceNegotiableYn) {
        this.PriceNegotiableYn = PriceNegotiableYn;
    }
    public void setQtyNegotiableYn(Boolean QtyNegotiableYn) {
        this.QtyNegotiableYn = QtyNegotiableYn;
    }
    public void setReqDtNegotiableYn(Boolean ReqDtNegotiableYn) {
        this.ReqDtNegotiableYn = ReqDtNegotiableYn;
    }

    /**
     * Appends the start tag, then the optional key tags, then the timestamps and flags, then the
     * end tag, always in that order. When bInclKeys is false, only the five link and user-id tags
     * are dropped; the timestamps and flags are still written. Timestamps go through the
     * createDataTag overload that also takes user. The row key itself is not among the tags this
     * method writes.
     */
    public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
        StringBuffer sb = new StringBuffer();

        sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));

        if (bInclKeys) {
            sb.append(BeanUtility.createDataTag("EZ_BUYER_ID", getEzBuyerId()));
            sb.append(BeanUtility.createDataTag("EZ_BUYER_PREFS_ID", getEzBuyerPrefsId()));
            sb.append(BeanUtility.createDataTag("EZ_FACILITY_SUPPLIER_ID", getEzFacilitySupplierId()));
            sb.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()));
            sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()));
        }

        sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user));
        sb.append(BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), user));
        sb.append(BeanUtility.createDataTag("PART_NEGOTIABLE_YN", getPartNegotiableYn()));
        sb.append(BeanUtility.createDataTag("PRICE_NEGOTIABLE_YN", getPriceNegotiableYn()));
        sb.append(BeanUtility.createDataTag("QTY_NEGOTIABLE_YN", getQtyNegotiableYn()));
        sb.append(BeanUtility.createDataTag("REQ_DT_NEGOTIABLE_YN", getReqDtNegotiableYn()));

        sb.append(BeanUtility.createXmlEndTag(strTag));

        return sb.toString();
    }
    /**
     * Exports with no tag, id, description or user, and with keys included; toString returns this
     * same string.
     */
    public String toXml() { return toXml(null, null, null, true, null); }
    public String toXml(String strTag, boolean bInclKeys, User user) { return toXml(strTag, null, null, bInclKeys, user); }
    public String toString() { return toXml(); }

    /**
     * Runtime class names must match exactly, so a subclass instance never equals this class, and
     * a null argument throws NullPointerException from getClass. Only the row keys are compared,
     * so two beans that both still hold -1 are equal whatever their other fields contain.
     */
    public boolean equals(Object obj) {
        if (!obj.getClass().getName().equals(this.getClass().getName()) ) return false;
        EzSuppPpoElementsBean obj2 = (EzSuppPpoElementsBean)obj;
        if (this.getEzSuppPpoElementsId() != obj2.getEzSuppPpoElementsId()) return false;
        return true;
    }
    /**
     * Hashes only the row key, which matches equals. Changing the key of a bean held in a
     * hash-based collection changes the bucket it is looked up in.
     */
    public int hashCode() {
        return new HashCodeBuilder().append(getEzSuppPpoElementsId()).toHashCode();
    }
}
