package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
* RlDemandScheduleBean is a JavaBean that encapsulates all of the data that corresponds
* to a single row in a table.
<pre>
 The schema info is as follows:
 Table name = RL_DEMAND_SCHEDULE
 Column RL_DEMAND_SCHEDULE_ID is primary key (order number 1)
</pre>
 */
@SuppressWarnings("serial")
public class RlDemandScheduleBean implements Exportable, Serializable {

    public static final String tableName = "RL_DEMAND_SCHEDULE";
    // Primary Key(s)
    protected long RlDemandScheduleId = -1L;
    // Other fields
    protected Long RlDemandId = null;
    protected Long GwDocumentTypeId = null;
    protected Long CurrentRlScheduleId = null;
    protected Long PreviousRlScheduleId = null;
    protected Long CreateUserId = null;
    protected EzDate CreateTs = null;
    protected Long UpdateUserId = null;
    protected EzDate UpdateTs = null;
    protected Boolean TopPeckingOrderYn = null;
    protected Boolean ProcessNetchangeYn = null;

    /**
    * Blank constructor - sets default values.
    */
    public RlDemandScheduleBean() {
    }

    /**
    * Additional constructor which initializes key data members
    *
    * Does not set the Primary Key(s) or CreateUserId, CreateTs,
    * UpdateUserId and UpdateTs
    * @param RlDemandId
    * @param GwDocumentTypeId
    * @param CurrentRlScheduleId
    * @param PreviousRlScheduleId
    * @param TopPeckingOrderYn
    * @param ProcessNetchangeYn
    */
    public RlDemandScheduleBean(Long RlDemandId, Long GwDocumentTypeId, Long CurrentRlScheduleId, 
                                            Long PreviousRlScheduleId, Boolean TopPeckingOrderYn, 
                                            Boolean ProcessNetchangeYn) {
        // The key keeps its -1 default and the audit fields stay null.
        this.RlDemandId = RlDemandId;
        this.GwDocumentTypeId = GwDocumentTypeId;
        this.CurrentRlScheduleId = CurrentRlScheduleId;
        this.PreviousRlScheduleId = PreviousRlScheduleId;
        this.TopPeckingOrderYn = TopPeckingOrderYn;
        this.ProcessNetchangeYn = ProcessNetchangeYn;
    }

    /**
    * "Full"  version of the constructor - note that all data members can be set
    * @param RlDemandScheduleId
    * @param RlDemandId
    * @param GwDocumentTypeId
    * @param CurrentRlScheduleId
    * @param PreviousRlScheduleId
    * @param CreateUserId
    * @param CreateTs
    * @param UpdateUserId
    * @param UpdateTs
    * @param TopPeckingOrderYn
    * @param ProcessNetchangeYn
    */
    public RlDemandScheduleBean(long RlDemandScheduleId, Long RlDemandId, Long GwDocumentTypeId, 
                                            Long CurrentRlScheduleId, Long PreviousRlScheduleId, Long CreateUserId, 
                                            EzDate CreateTs, Long UpdateUserId, EzDate UpdateTs, 
                                            Boolean TopPeckingOrderYn, Boolean ProcessNetchangeYn) {
        // Sets every column, including the key and the audit fields.
        this.RlDemandScheduleId = RlDemandScheduleId;
        this.RlDemandId = RlDemandId;
        this.GwDocumentTypeId = GwDocumentTypeId;
        this.CurrentRlScheduleId = CurrentRlScheduleId;
        this.PreviousRlScheduleId = PreviousRlScheduleId;
        this.CreateUserId = CreateUserId;
        this.CreateTs = CreateTs;
        this.UpdateUserId = UpdateUserId;
        this.UpdateTs = UpdateTs;
        this.TopPeckingOrderYn = TopPeckingOrderYn;
        this.ProcessNetchangeYn = ProcessNetchangeYn;
    }

    /**
     * Returns the same value as getRlDemandScheduleId, giving the key under a name that does not
     * depend on the table.
     */
    public long getPk() {
        return RlDemandScheduleId;
    }

    public long getRlDemandScheduleId() {
        return RlDemandScheduleId;
    }

    public Long getRlDemandId() {
        return RlDemandId;
    }

    public Long getGwDocumentTypeId() {
        return GwDocumentTypeId;
    }

    public Long getCurrentRlScheduleId() {
        return CurrentRlScheduleId;
    }

    public Long getPreviousRlScheduleId() {
        return PreviousRlScheduleId;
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

    public Boolean getTopPeckingOrderYn() {
        return TopPeckingOrderYn;
    }

    public Boolean getProcessNetchangeYn() {
        return ProcessNetchangeYn;
    }

    /**
     * The key setters are package-private. Code outside this package sets the key only through the
     * full constructor.
     */
    void setPk(long value) {
        this.RlDemandScheduleId = value;
    }

    void setRlDemandScheduleId(Long value) {
        // A null key becomes -1, which is the same as the unassigned default.
        this.RlDemandScheduleId = value == null ? -1L : value.longValue();
    }

    void setRlDemandScheduleId(long value) {
        this.RlDemandScheduleId = value;
    }

    public void setRlDemandId(Long value) {
        this.RlDemandId = value;
    }

    public void setGwDocumentTypeId(Long value) {
        this.GwDocumentTypeId = value;
    }

    public void setCurrentRlScheduleId(Long value) {
        this.CurrentRlScheduleId = value;
    }

    public void setPreviousRlScheduleId(Long value) {
        this.PreviousRlScheduleId = value;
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

    public void setTopPeckingOrderYn(Boolean value) {
        this.TopPeckingOrderYn = value;
    }

    public void setProcessNetchangeYn(Boolean value) {
        this.ProcessNetchangeYn = value;
    }

    /**
    * Returns an XML string representation wrapped in strTag.
    * Foreign keys and user ids are included only when bInclKeys is true.
    * @return An XML formatted <strTag>...</strTag> pair
    * @param strTag
    * @param strId
    * @param strDescr
    * @param bInclKeys - true if the foreign keys and user ids are to be included
    * @param user - The currently logged-in user
    */
    public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
        StringBuffer sb = new StringBuffer();

        sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
        // With bInclKeys false, RL_DEMAND_ID, the schedule and document type links and the user
        // ids are left out, while the timestamps and flags are still written. The bean's own key
        // is never written.
        if (bInclKeys) {
            sb.append(BeanUtility.createDataTag("RL_DEMAND_ID", getRlDemandId()));
            sb.append(BeanUtility.createDataTag("GW_DOCUMENT_TYPE_ID", getGwDocumentTypeId()));
            sb.append(BeanUtility.createDataTag("CURRENT_RL_SCHEDULE_ID", getCurrentRlScheduleId()));
            sb.append(BeanUtility.createDataTag("PREVIOUS_RL_SCHEDULE_ID", getPreviousRlScheduleId()));
            sb.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()));
            sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()));
        }
        // Timestamps take the user and the flags do not. The no-argument toXml passes a null user.
        sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user));
        sb.append(BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), user));
        sb.append(BeanUtility.createDataTag("TOP_PECKING_ORDER_YN", getTopPeckingOrderYn()));
        sb.append(BeanUtility.createDataTag("PROCESS_NETCHANGE_YN", getProcessNetchangeYn()));
        sb.append(BeanUtility.createXmlEndTag(strTag));

        return sb.toString();
    }

    /**
    * Returns an XML string representation with no tag, id or description given
    * and with the foreign keys and user ids included.
    * @return An XML formatted string
    */
    public String toXml() {
        // This overload always includes keys and passes null for the tag, id, description and
        // user.
        return toXml(null, null, null, true, null);
    }

    /**
    * Returns an XML string representation wrapped in strTag, with no id or description.
    * @return An XML formatted <strTag>...</strTag> pair
    * @param strTag
    * @param bInclKeys - true if the foreign keys and user ids are to be included
    * @param user - The currently logged-in user
    */
    public String toXml(String strTag, boolean bInclKeys, User user) {
        return toXml(strTag, null, null, bInclKeys, user);
    }

    /**
    * Return an XML representation of this object surrounded by appropriate tags
    * @return An XML representation of this object surrounded by appropriate tags
    */
    public String toString() {
        // Every call to toString builds the full XML, keys included.
        return toXml();
    }

    /**
    * This method provides an implementation of the <b>equals</b> comparison
    * for objects of this type that is sufficient for most uses, but not all.
    * Feel free to override this method in case it does not meet your needs.
    * @param obj - The object to which this object will be compared.
    * @return If the specified object is not null, an instance of this class,
    *         and the primary key of this object matches the primary key of the
    *         object for comparison, return true, otherwise return false.
    */
    public boolean equals(Object obj) {
        if (obj == null)
                return false;

        // Classes are compared by name, so only an object of exactly the same class can be equal,
        // never a subclass.
        if (!obj.getClass().getName().equals(getClass().getName()))
                return false;

        RlDemandScheduleBean bean2 = (RlDemandScheduleBean) obj;

        // Only RlDemandScheduleId is compared. Every unsaved bean keeps the default -1, so all of
        // them are equal to one another whatever their other fields hold.
        if (getRlDemandScheduleId() != bean2.getRlDemandScheduleId())
                return false;

        return true;
    }

    /**
    * This method provides an implementation of the <b>hashCode</b> method for
    * objects of this type that is sufficient for most uses, but not all.
    * Feel free to override this method in case it does not meet your needs.
    * @return An integer which is the hash value of the primary key object.
    */
    public int hashCode() {
        // Hashes the primitive key, matching equals. Changing the key while the bean is in a
        // hashed collection makes it unreachable there.
        return new HashCodeBuilder().append(getRlDemandScheduleId()).toHashCode();
    }
}
