/*
 * Holds one row of the BC_CONT_SPEC_LABEL table, which ties a label usage definition to a buyer
 * container and carries create and update audit columns. The primary key is a primitive long that
 * starts at -1 and only the full constructor or package code can set. XML output is built through
 * BeanUtility and reused by toString. Equality and hashing use the key alone.
 */
package com.zalvoto.supplyWeb.dao.bc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class BcContSpecLabelBean implements Exportable, Serializable {

    public static final String tableName = "BC_CONT_SPEC_LABEL";

    /**
     * Initial value is -1. The two-argument constructor leaves it there, while the full
     * constructor and the package setters replace it.
     */
    protected long BcContSpecLabelId = -1;
    protected Long BcLabelUsageDefinitionId = null;
    protected Long PtBuyerContainerId = null;
    protected Long CreateUserId = null;
    protected EzDate CreateTs = null;
    protected Long UpdateUserId = null;
    protected EzDate UpdateTs = null;

    /** Constructor */
    public BcContSpecLabelBean() {
    }

    /** Constructor */
    public BcContSpecLabelBean(Long BcLabelUsageDefinitionId, Long PtBuyerContainerId) {
        // Sets only the two foreign ids; the key stays at -1 and the audit columns stay null.
        this.BcLabelUsageDefinitionId = BcLabelUsageDefinitionId;
        this.PtBuyerContainerId = PtBuyerContainerId;
    }

    /** Constructor */
    public BcContSpecLabelBean(long BcContSpecLabelId, Long BcLabelUsageDefinitionId, Long PtBuyerContainerId, Long CreateUserId, EzDate CreateTs, Long UpdateUserId, EzDate UpdateTs) {
        // The only public constructor that sets the key, for when every column, including the
        // audit values, is already known.
        this.BcContSpecLabelId = BcContSpecLabelId;
        this.BcLabelUsageDefinitionId = BcLabelUsageDefinitionId;
        this.PtBuyerContainerId = PtBuyerContainerId;
        this.CreateUserId = CreateUserId;
        this.CreateTs = CreateTs;
        this.UpdateUserId = UpdateUserId;
        this.UpdateTs = UpdateTs;
    }

    /** Return n long value that represents the object's pk */
    public long getPk() {
        return this.BcContSpecLabelId;
    }

    public long getBcContSpecLabelId() {
        return this.BcContSpecLabelId;
    }

    public Long getBcLabelUsageDefinitionId() {
        return this.BcLabelUsageDefinitionId;
    }

    public Long getPtBuyerContainerId() {
        return this.PtBuyerContainerId;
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

    /** Method is package access to prohibit public use */
    void setPk(long value) {
        this.BcContSpecLabelId = value;
    }

    /** Method is package access to prohibit public use */
    void setBcContSpecLabelId(Long value) {
        // Null maps to -1, so clearing the key puts the bean back to its initial value.
        this.BcContSpecLabelId = (value == null ? -1 : value.longValue());
    }

    /** Method is package access to prohibit public use */
    void setBcContSpecLabelId(long value) {
        this.BcContSpecLabelId = value;
    }

    public void setBcLabelUsageDefinitionId(Long value) {
        this.BcLabelUsageDefinitionId = value;
    }

    public void setPtBuyerContainerId(Long value) {
        this.PtBuyerContainerId = value;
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

    /** Returns an XML representation of bean instance data.
     *  @return String
     */
    public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
        StringBuffer sb = new StringBuffer();
        sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
        // Outside this block only the two timestamps are written. With bInclKeys false, the output
        // holds just CREATE_TS and UPDATE_TS between the start and end tags.
        if (bInclKeys) {
            sb.append(BeanUtility.createDataTag("BC_LABEL_USAGE_DEFINITION_ID", getBcLabelUsageDefinitionId()));
            sb.append(BeanUtility.createDataTag("PT_BUYER_CONTAINER_ID", getPtBuyerContainerId()));
            sb.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()));
            sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()));
        }
        // Timestamps use the overload that takes the user, which is null when reached from the
        // no-argument toXml.
        sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user));
        sb.append(BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), user));
        sb.append(BeanUtility.createXmlEndTag(strTag));
        return sb.toString();
    }

    /** Returns an XML representation of bean instance data.
     *  @return String
     */
    public String toXml() {
        // No tag, id or description, keys included and no user.
        return toXml(null, null, null, true, null);
    }

    public String toXml(String strTag, boolean bInclKeys, User user) {
        return toXml(strTag, null, null, bInclKeys, user);
    }

    /** Return a string representation of the object's state. */
    public String toString() {
        // Returns the full XML with keys included, so the id columns appear in logs or debug
        // output.
        return toXml();
    }

    /** Return a boolean indicating whether this object matches another */
    public boolean equals(Object obj) {
        // Matches only objects whose class name is the same string, so subclasses are excluded.
        if (obj == null || obj.getClass().getName().equals(this.getClass().getName()) == false) {
            return false;
        }
        BcContSpecLabelBean bean2 = (BcContSpecLabelBean)obj;
        // Equality is the key alone. Beans with key 7 but different containers are equal, and two
        // beans still at -1 are equal too.
        if (this.getBcContSpecLabelId() != bean2.getBcContSpecLabelId()) {
            return false;
        }
        return true;
    }

    /** Return an int hash code value for the object. */
    public int hashCode() {
        HashCodeBuilder builder = new HashCodeBuilder();
        // The hash uses the same single key as equals.
        builder.append(this.getBcContSpecLabelId());
        return builder.toHashCode();
    }

} // End class
