package com.zalvoto.supplyWeb.dao.bil;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class BilExemptedTaxCodeBean implements Exportable, Serializable {
    public static final String tableName = "BIL_EXEMPTED_TAX_CODE";
    /**
     * Stays at -1 until a key is assigned and is the only field compared by equals.
     */
    protected long BilExemptedTaxCodeId = -1L;
    protected Long BilTaxExemptId = null;
    protected Long CreateUserId = null;
    protected EzDate CreateTs = null;
    protected Long UpdateUserId = null;
    protected EzDate UpdateTs = null;
    /**
     * Declared after the audit fields; the full constructor and the key block of toXml both follow
     * this order, so BilTaxCodeId comes last in each.
     */
    protected Long BilTaxCodeId = null;

    public BilExemptedTaxCodeBean() {
    }

    /**
     * The key stays at -1 and the audit fields stay null.
     */
    public BilExemptedTaxCodeBean(Long BilTaxExemptId, Long BilTaxCodeId) {
        this.BilTaxExemptId = BilTaxExemptId;
        this.BilTaxCodeId = BilTaxCodeId;
    }

    /**
     * The arguments follow field order, so BilTaxCodeId is last here although it is second in the
     * short constructor; both ids are Long, so swapping them still compiles.
     */
    public BilExemptedTaxCodeBean(long BilExemptedTaxCodeId, Long BilTaxExemptId, Long CreateUserId, EzDate CreateTs, Long UpdateUserId, EzDate UpdateTs, Long BilTaxCodeId) {
        this.BilExemptedTaxCodeId = BilExemptedTaxCodeId;
        this.BilTaxExemptId = BilTaxExemptId;
        this.CreateUserId = CreateUserId;
        this.CreateTs = CreateTs;
        this.UpdateUserId = UpdateUserId;
        this.UpdateTs = UpdateTs;
        this.BilTaxCodeId = BilTaxCodeId;
    }

    /**
     * Returns the same field as getBilExemptedTaxCodeId.
     */
    public long getPk() {
        return this.BilExemptedTaxCodeId;
    }

    public long getBilExemptedTaxCodeId() {
        return this.BilExemptedTaxCodeId;
    }

    public Long getBilTaxExemptId() {
        return this.BilTaxExemptId;
    }

    public Long getCreateUserId() {
        return this.CreateUserId;
    }

    public EzDate getCreateTs() {
        return this.CreateTs;
    }

    public Long getUpdateUserId() {
        return this.UpdateUserId;
    }

    public EzDate getUpdateTs() {
        return this.UpdateTs;
    }

    public Long getBilTaxCodeId() {
        return this.BilTaxCodeId;
    }

    void setPk(long value) {
        this.BilExemptedTaxCodeId = value;
    }

    /**
     * A null key is stored as -1, the same value an unkeyed bean holds.
     */
    void setBilExemptedTaxCodeId(Long value) {
        this.BilExemptedTaxCodeId = (null == value ? -1 : value.longValue());
    }

    void setBilExemptedTaxCodeId(long value) {
        this.BilExemptedTaxCodeId = value;
    }

    public void setBilTaxExemptId(Long value) {
        this.BilTaxExemptId = value;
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

    public void setBilTaxCodeId(Long value) {
        this.BilTaxCodeId = value;
    }

    /**
     * When bInclKeys is true, the block writes BIL_TAX_EXEMPT_ID, both user ids and then
     * BIL_TAX_CODE_ID. When it is false, the whole block is skipped and only the two timestamps
     * appear between the tags.
     */
    public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
        StringBuffer sb = new StringBuffer();
        sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
        if (bInclKeys) {
            sb.append(BeanUtility.createDataTag("BIL_TAX_EXEMPT_ID", getBilTaxExemptId()));
            sb.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()));
            sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()));
            sb.append(BeanUtility.createDataTag("BIL_TAX_CODE_ID", getBilTaxCodeId()));
        }
        sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user));
        sb.append(BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), user));
        sb.append(BeanUtility.createXmlEndTag(strTag));
        return sb.toString();
    }

    public String toXml() {
        return toXml(null, null, null, true, null);
    }

    public String toXml(String strTag, boolean bInclKeys, User user) {
        return toXml(strTag, null, null, bInclKeys, user);
    }

    /**
     * Delegates to the keyed XML form.
     */
    public String toString() {
        return toXml();
    }

    /**
     * Compares class names and keys only, so beans with equal keys match even when they link
     * different tax codes.
     */
    public boolean equals(Object obj) {
        if (obj == null || !obj.getClass().getName().equals(getClass().getName())) {
            return false;
        } else {
            BilExemptedTaxCodeBean bean2 = (BilExemptedTaxCodeBean) obj;
            if (getBilExemptedTaxCodeId() != bean2.getBilExemptedTaxCodeId())
                return false;
            return true;
        }
    }

    /**
     * A hash of the key alone; a key of 2 gives 629 + 2 = 631.
     */
    public int hashCode() {
        return new HashCodeBuilder().
                append(getBilExemptedTaxCodeId()).
                toHashCode();
    }
}
