/*
 * Holds the values of one PG_DETAIL record: a primitive key that starts at -1, nullable header and
 * buyer part ids, and creator and updater ids with their timestamps. Values arrive through the
 * constructors or setters. The key setters have package access, so only code in this package can
 * assign the key. toXml, also reached through toString, writes the fields as tags via BeanUtility.
 * equals and hashCode both read the key alone, so they agree.
 */
package com.zalvoto.supplyWeb.dao.pg;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class PgDetailBean implements Exportable, Serializable {

    public static final String tableName = "PG_DETAIL";

    /**
     * Primitive, so it can never be null. It holds -1 until a key is set, and setPgDetailId(Long)
     * puts it back to -1 when given null.
     */
    protected long PgDetailId = -1;

    protected Long PgHeaderId = null;

    protected Long PtBuyerPartMstrId = null;

    protected Long CreateUserId = null;

    protected EzDate CreateTs = null;

    protected Long UpdateUserId = null;

    protected EzDate UpdateTs = null;

    public PgDetailBean() {
        // No-op
    }

    /**
     * Sets only the two ids, leaving the key at -1 and the audit fields null.
     */
    public PgDetailBean(final Long PgHeaderId, final Long PtBuyerPartMstrId) {
        this.PgHeaderId = PgHeaderId;
        this.PtBuyerPartMstrId = PtBuyerPartMstrId;
    }

    public PgDetailBean(final long PgDetailId, final Long PgHeaderId,
            final Long PtBuyerPartMstrId, final Long CreateUserId, final EzDate CreateTs,
            final Long UpdateUserId, final EzDate UpdateTs) {
        this.PgDetailId = PgDetailId;
        this.PgHeaderId = PgHeaderId;
        this.PtBuyerPartMstrId = PtBuyerPartMstrId;
        this.CreateUserId = CreateUserId;
        this.CreateTs = CreateTs;
        this.UpdateUserId = UpdateUserId;
        this.UpdateTs = UpdateTs;
    }

    public long getPk() {
        return PgDetailId;
    }

    public long getPgDetailId() {
        return PgDetailId;
    }

    public Long getPgHeaderId() {
        return PgHeaderId;
    }

    public Long getPtBuyerPartMstrId() {
        return PtBuyerPartMstrId;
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

    void setPk(final long value) {
        PgDetailId = value;
    }

    /**
     * Maps null to -1 instead of unboxing it, which would throw a NullPointerException. A call
     * with a bare null literal resolves to this overload.
     */
    void setPgDetailId(final Long value) {
        PgDetailId = value == null ? -1 : value.longValue();
    }

    void setPgDetailId(final long value) {
        PgDetailId = value;
    }

    public void setPgHeaderId(final Long value) {
        PgHeaderId = value;
    }

    public void setPtBuyerPartMstrId(final Long value) {
        PtBuyerPartMstrId = value;
    }

    public void setCreateUserId(final Long value) {
        CreateUserId = value;
    }

    public void setCreateTs(final EzDate value) {
        CreateTs = value;
    }

    public void setUpdateUserId(final Long value) {
        UpdateUserId = value;
    }

    public void setUpdateTs(final EzDate value) {
        UpdateTs = value;
    }

    /**
     * Builds the element in a fixed order: start tag, the four ids when bInclKeys is true, both
     * timestamps in every case, then the end tag. Moving an append changes the tag order in the
     * output. Only the timestamp tags receive the user.
     */
    public String toXml(final String strTag, final String strId, final String strDescr,
            final boolean bInclKeys, final User user) {
        StringBuffer sb = new StringBuffer();
        sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
        if (bInclKeys) {
            sb.append(BeanUtility.createDataTag("PG_HEADER_ID", getPgHeaderId()));
            sb.append(BeanUtility.createDataTag("PT_BUYER_PART_MSTR_ID", getPtBuyerPartMstrId()));
            sb.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()));
            sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()));
        }
        sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user));
        sb.append(BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), user));
        sb.append(BeanUtility.createXmlEndTag(strTag));
        return sb.toString();
    }

    /**
     * No tag name, id or description, ids included, no user.
     */
    public String toXml() {
        return toXml(null, null, null, true, null);
    }

    public String toXml(final String strTag, final boolean bInclKeys, final User user) {
        return toXml(strTag, null, null, bInclKeys, user);
    }

    public String toString() {
        return toXml();
    }

    public boolean equals(final Object obj) {
        // Compares class names, so a subclass instance is never equal to a PgDetailBean, even with
        // the same key.
        if (obj == null || !obj.getClass().getName().equals(this.getClass().getName())) {
            return false;
        }
        PgDetailBean bean2 = (PgDetailBean) obj;
        // Only the key decides. For example, two new beans built with different header ids both
        // still hold -1 and so compare equal.
        if (this.getPgDetailId() != bean2.getPgDetailId()) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Hashes the same key that equals compares, so equal beans give equal hash codes.
        return new HashCodeBuilder().append(getPgDetailId()).toHashCode();
    }

}
