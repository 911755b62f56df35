package com.zalvoto.supplyWeb.dao.bil;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class BilExemptedQualifierBean implements Exportable, Serializable {
    public static final String tableName = "BIL_EXEMPTED_QUALIFIER";
    /**
     * Starts at -1 and stays there until a key is assigned; equals and hashCode read only this
     * value.
     */
    protected long BilExemptedQualifierId = -1L;
    protected Long BilTaxExemptId = null;
    protected Long BilTaxQualifierId = null;
    protected Long CreateUserId = null;
    protected EzDate CreateTs = null;
    protected Long UpdateUserId = null;
    protected EzDate UpdateTs = null;

    public BilExemptedQualifierBean() {
    }

    /**
     * Sets only the two link ids; the key stays at -1 and the audit fields stay null.
     */
    public BilExemptedQualifierBean(Long BilTaxExemptId, Long BilTaxQualifierId) {
        this.BilTaxExemptId = BilTaxExemptId;
        this.BilTaxQualifierId = BilTaxQualifierId;
    }

    /**
     * Builds a bean with every column, including the key and audit values, already known.
     */
    public BilExemptedQualifierBean(long BilExemptedQualifierId, Long BilTaxExemptId, Long BilTaxQualifierId, Long CreateUserId, EzDate CreateTs, Long UpdateUserId, EzDate UpdateTs) {
        this.BilExemptedQualifierId = BilExemptedQualifierId;
        this.BilTaxExemptId = BilTaxExemptId;
        this.BilTaxQualifierId = BilTaxQualifierId;
        this.CreateUserId = CreateUserId;
        this.CreateTs = CreateTs;
        this.UpdateUserId = UpdateUserId;
        this.UpdateTs = UpdateTs;
    }

    /**
     * Reads the same key as getBilExemptedQualifierId.
     */
    public long getPk() {
        return this.BilExemptedQualifierId;
    }

    public long getBilExemptedQualifierId() {
        return this.BilExemptedQualifierId;
    }

    public Long getBilTaxExemptId() {
        return this.BilTaxExemptId;
    }

    public Long getBilTaxQualifierId() {
        return this.BilTaxQualifierId;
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

    /**
     * Package-private, so changing the identity of a bean is limited to code in this package.
     */
    void setPk(long value) {
        this.BilExemptedQualifierId = value;
    }

    /**
     * Passing null stores -1 instead of failing when the value is unboxed.
     */
    void setBilExemptedQualifierId(Long value) {
        this.BilExemptedQualifierId = (null == value ? -1 : value.longValue());
    }

    void setBilExemptedQualifierId(long value) {
        this.BilExemptedQualifierId = value;
    }

    public void setBilTaxExemptId(Long value) {
        this.BilTaxExemptId = value;
    }

    public void setBilTaxQualifierId(Long value) {
        this.BilTaxQualifierId = value;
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

    /**
     * Apart from the two timestamps, every column is a key or a user id. A call with bInclKeys
     * false therefore yields only the start tag, CREATE_TS, UPDATE_TS and the end tag. The user
     * argument goes only with the timestamps.
     */
    public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
        StringBuffer sb = new StringBuffer();
        sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
        if (bInclKeys) {
            sb.append(BeanUtility.createDataTag("BIL_TAX_EXEMPT_ID", getBilTaxExemptId()));
            sb.append(BeanUtility.createDataTag("BIL_TAX_QUALIFIER_ID", getBilTaxQualifierId()));
            sb.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()));
            sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()));
        }
        sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user));
        sb.append(BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), user));
        sb.append(BeanUtility.createXmlEndTag(strTag));
        return sb.toString();
    }

    /**
     * Writes every tag, passing null for the tag, id, description and user.
     */
    public String toXml() {
        return toXml(null, null, null, true, null);
    }

    public String toXml(String strTag, boolean bInclKeys, User user) {
        return toXml(strTag, null, null, bInclKeys, user);
    }

    /**
     * Printing a bean gives its full keyed XML.
     */
    public String toString() {
        return toXml();
    }

    /**
     * The class names must match exactly and the keys must be equal; the link ids are not
     * compared, so two rows with the same pair but different keys are unequal.
     */
    public boolean equals(Object obj) {
        if (obj == null || !obj.getClass().getName().equals(getClass().getName())) {
            return false;
        } else {
            BilExemptedQualifierBean bean2 = (BilExemptedQualifierBean) obj;
            if (getBilExemptedQualifierId() != bean2.getBilExemptedQualifierId())
                return false;
            return true;
        }
    }

    /**
     * Combines only the key; a key of 1 gives 17 × 37 + 1 = 630.
     */
    public int hashCode() {
        return new HashCodeBuilder().
                append(getBilExemptedQualifierId()).
                toHashCode();
    }
}
