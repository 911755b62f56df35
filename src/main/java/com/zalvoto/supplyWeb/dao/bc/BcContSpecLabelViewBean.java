/*
 * Holds one row of the BC_CONT_SPEC_LABEL_VIEW view. The row combines a label usage definition,
 * its buyer and facility, the container label id, and the buyer container's code and text. Every
 * field is a boxed Long or String that starts null and has a public getter and setter, and there
 * is no getPk. XML output, built through BeanUtility and reused by toString, separates the five id
 * columns from the two container text columns.
 */
package com.zalvoto.supplyWeb.dao.bc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class BcContSpecLabelViewBean implements Exportable, Serializable {

    public static final String tableName = "BC_CONT_SPEC_LABEL_VIEW";

    /**
     * All five ids are boxed Longs, null until set, unlike the primitive -1 key of the table bean.
     */
    protected Long BcLabelUsageDefinitionId = null;
    protected Long EzBuyerId = null;
    protected Long EzFacilityId = null;
    protected Long BcContSpecLabelId = null;
    protected Long PtBuyerContainerId = null;
    protected String ContainerCd = null;
    protected String ContainerTx = null;

    /** Constructor */
    public BcContSpecLabelViewBean() {
    }

    /** Constructor */
    public BcContSpecLabelViewBean(Long BcLabelUsageDefinitionId, Long EzBuyerId, Long EzFacilityId, Long BcContSpecLabelId, Long PtBuyerContainerId, String ContainerCd, String ContainerTx) {
        // Fills all seven fields in declaration order; the no-argument constructor leaves them all
        // null.
        this.BcLabelUsageDefinitionId = BcLabelUsageDefinitionId;
        this.EzBuyerId = EzBuyerId;
        this.EzFacilityId = EzFacilityId;
        this.BcContSpecLabelId = BcContSpecLabelId;
        this.PtBuyerContainerId = PtBuyerContainerId;
        this.ContainerCd = ContainerCd;
        this.ContainerTx = ContainerTx;
    }

    public Long getBcLabelUsageDefinitionId() {
        return this.BcLabelUsageDefinitionId;
    }

    public Long getEzBuyerId() {
        return this.EzBuyerId;
    }

    public Long getEzFacilityId() {
        return this.EzFacilityId;
    }

    public Long getBcContSpecLabelId() {
        return this.BcContSpecLabelId;
    }

    public Long getPtBuyerContainerId() {
        return this.PtBuyerContainerId;
    }

    public String getContainerCd() {
        return this.ContainerCd;
    }

    public String getContainerTx() {
        return this.ContainerTx;
    }

    public void setBcLabelUsageDefinitionId(Long value) {
        this.BcLabelUsageDefinitionId = value;
    }

    public void setEzBuyerId(Long value) {
        this.EzBuyerId = value;
    }

    public void setEzFacilityId(Long value) {
        this.EzFacilityId = value;
    }

    public void setBcContSpecLabelId(Long value) {
        this.BcContSpecLabelId = value;
    }

    public void setPtBuyerContainerId(Long value) {
        this.PtBuyerContainerId = value;
    }

    public void setContainerCd(String value) {
        this.ContainerCd = value;
    }

    public void setContainerTx(String value) {
        this.ContainerTx = value;
    }

    /** Returns an XML representation of bean instance data.
     *  @return String
     */
    public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
        // Output opens with the start tag built from strTag, strId and strDescr and closes with
        // the end tag for the same strTag.
        StringBuffer sb = new StringBuffer();
        sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
        // With bInclKeys true, all five ids are written in this order: usage definition, buyer,
        // facility, container label, buyer container.
        if (bInclKeys) {
            sb.append(BeanUtility.createDataTag("BC_LABEL_USAGE_DEFINITION_ID", getBcLabelUsageDefinitionId()));
            sb.append(BeanUtility.createDataTag("EZ_BUYER_ID", getEzBuyerId()));
            sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID", getEzFacilityId()));
            sb.append(BeanUtility.createDataTag("BC_CONT_SPEC_LABEL_ID", getBcContSpecLabelId()));
            sb.append(BeanUtility.createDataTag("PT_BUYER_CONTAINER_ID", getPtBuyerContainerId()));
        }
        // Always written, even when the keys are left out: the container code and text.
        sb.append(BeanUtility.createDataTag("CONTAINER_CD", getContainerCd()));
        sb.append(BeanUtility.createDataTag("CONTAINER_TX", getContainerTx()));
        sb.append(BeanUtility.createXmlEndTag(strTag));
        return sb.toString();
    }

    /** Returns an XML representation of bean instance data.
     *  @return String
     */
    public String toXml() {
        // No tag, id or description, keys included and no user; toString returns this text.
        return toXml(null, null, null, true, null);
    }

    public String toXml(String strTag, boolean bInclKeys, User user) {
        // Short form for callers that supply a tag and a user but no id or description.
        return toXml(strTag, null, null, bInclKeys, user);
    }

    /** Return a string representation of the object's state. */
    public String toString() {
        return toXml();
    }

    /** Return a boolean indicating whether this object matches another */
    public boolean equals(Object obj) {
        if (obj == null || obj.getClass().getName().equals(this.getClass().getName()) == false) {
            return false;
        }
        return true;
    }

    /** Return an int hash code value for the object. */
    public int hashCode() {
        HashCodeBuilder builder = new HashCodeBuilder();
        return builder.toHashCode();
    }

} // End class
