/*
 * Holds one row of the PPO_DETAIL_MAPPING table and renders it as XML through BeanUtility. The row
 * links a detail id to schedule, PO detail and activity ids, and carries create and update audit
 * columns. The row's own id is a primitive long that stays -1 until a package-private setter or
 * the all-fields constructor assigns it. Every other column is a nullable Long or EzDate. Identity
 * rests on that id alone, since equals and hashCode both read only PpoDetailMapId. The shorter
 * toXml overloads and toString all funnel into the five-argument toXml.
 */
package com.zalvoto.supplyWeb.dao.ppo;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * This class represents a record in the PPO_DETAIL_MAPPING table.
 */
public class PpoDetailMappingBean implements Exportable, Serializable {

    /**
     * Public constant naming the table this bean mirrors; nothing inside this class reads it.
     */
    public final static String tableName = "PPO_DETAIL_MAPPING";

    /**
     * -1 marks a row whose id has not been assigned yet; getPk, equals and hashCode all read this
     * value.
     */
    protected long PpoDetailMapId = -1;
    protected Long PpoDetailId = null;
    protected Long PpoScheduleId = null;
    protected Long PoDetailId = null;
    protected Long PpoActivityId = null;
    protected Long CreateUserId = null;
    protected EzDate CreateTs = null;
    protected Long UpdateUserId = null;
    protected EzDate UpdateTs = null;

    public PpoDetailMappingBean() {
    }

    /**
     * Constructor using required fields. Sets all other fields to default values.
     */
    public PpoDetailMappingBean(Long PpoDetailId, Long PpoScheduleId, Long PoDetailId, Long PpoActivityId) {
        // The id stays -1 and the four audit columns stay null, so a bean built here equals any
        // other bean whose id is still -1.
        this.PpoDetailId = PpoDetailId;
        this.PpoScheduleId = PpoScheduleId;
        this.PoDetailId = PoDetailId;
        this.PpoActivityId = PpoActivityId;
    }

    /**
     * Constructor using all fields
     */
    public PpoDetailMappingBean(long PpoDetailMapId, Long PpoDetailId, Long PpoScheduleId, Long PoDetailId, Long PpoActivityId, Long CreateUserId,
                                EzDate CreateTs, Long UpdateUserId, EzDate UpdateTs) {
        this.PpoDetailMapId = PpoDetailMapId;
        this.PpoDetailId = PpoDetailId;
        this.PpoScheduleId = PpoScheduleId;
        this.PoDetailId = PoDetailId;
        this.PpoActivityId = PpoActivityId;
        this.CreateUserId = CreateUserId;
        this.CreateTs = CreateTs;
        this.UpdateUserId = UpdateUserId;
        this.UpdateTs = UpdateTs;
    }

    /**
     * Returns the same value as getPpoDetailMapId, exposing the primary key under a generic name.
     */
    public long getPk() {
        return PpoDetailMapId;
    }

    public long getPpoDetailMapId() {
        return PpoDetailMapId;
    }

    public Long getPpoDetailId() {
        return PpoDetailId;
    }

    public Long getPpoScheduleId() {
        return PpoScheduleId;
    }

    public Long getPoDetailId() {
        return PoDetailId;
    }

    public Long getPpoActivityId() {
        return PpoActivityId;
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

    /**
     * Package-private, like both setPpoDetailMapId overloads, so only code in this package can
     * assign the id.
     */
    void setPk(long value) {
        PpoDetailMapId = value;
    }

    /**
     * A null id maps back to the -1 sentinel, so setPpoDetailMapId((Long) null) leaves getPk()
     * returning -1; a non-null value is unboxed.
     */
    void setPpoDetailMapId(Long value) {
        PpoDetailMapId = (value == null) ? -1 : value;
    }

    void setPpoDetailMapId(long value) {
        PpoDetailMapId = value;
    }

    public void setPpoDetailId(Long value) {
        PpoDetailId = value;
    }

    public void setPpoScheduleId(Long value) {
        PpoScheduleId = value;
    }

    public void setPoDetailId(Long value) {
        PoDetailId = value;
    }

    public void setPpoActivityId(Long value) {
        PpoActivityId = value;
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

    @Override
    public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
        // The buffer collects the start tag, the optional data tags and then the end tag; the end
        // tag must come last to close the element opened first.
        StringBuffer sb = new StringBuffer();

        sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));

        // The four link ids and the two user ids are written only when bInclKeys is true; with
        // false the element carries just the two timestamps.
        if (bInclKeys) {
            sb.append(BeanUtility.createDataTag("PPO_DETAIL_ID", getPpoDetailId()));
            sb.append(BeanUtility.createDataTag("PPO_SCHEDULE_ID", getPpoScheduleId()));
            sb.append(BeanUtility.createDataTag("PO_DETAIL_ID", getPoDetailId()));
            sb.append(BeanUtility.createDataTag("PPO_ACTIVITY_ID", getPpoActivityId()));
            sb.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()));
            sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()));

        }

        // Timestamps are always written, and unlike the id tags they go to the createDataTag
        // overload that also takes the requesting user, which is null when called through toXml().
        sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user));
        sb.append(BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), user));

        sb.append(BeanUtility.createXmlEndTag(strTag));

        return sb.toString();
    }

    /**
     * Returns an XML string representation of this bean. NOTE: key fields are included.
     */
    @Override
    public String toXml() {
        return toXml(null, null, null, true, null);
    }

    /**
     * Returns an XML string representation of this bean.
     *
     * @param strTag    XML tag to use for this bean (optional)
     * @param bInclKeys include key fields in the output if true
     * @param user      The user requesting the output
     */
    public String toXml(String strTag, boolean bInclKeys, User user) {
        return toXml(strTag, null, null, bInclKeys, user);
    }

    /**
     * Returns an XML string representation of this bean.
     */
    @Override
    public String toString() {
        // Printing or logging a bean therefore emits the full XML, key fields included.
        return toXml();
    }

    @Override
    public boolean equals(Object obj) {
        // Comparing class names rather than using instanceof means a subclass instance never
        // equals a PpoDetailMappingBean, even with the same id.
        if (obj == null || !obj.getClass().getName().equals(getClass().getName())) {
            return false;
        }

        PpoDetailMappingBean bean2 = (PpoDetailMappingBean) obj;

        // Only the id decides equality; link ids, users and timestamps are ignored, so two beans
        // with id 7 but different PpoScheduleId values are equal.
        if (this.getPpoDetailMapId() != bean2.getPpoDetailMapId()) {
            return false;
        }

        return true;

    }

    @Override
    public int hashCode() {
        // Hashes the same single field equals compares, so equal beans share a hash code; the hash
        // changes if setPk runs after the bean is stored in a hash-based collection.
        return new HashCodeBuilder().append(this.getPpoDetailMapId()).toHashCode();
    }
}
