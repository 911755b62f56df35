/*
 * Holds one row of the BC_BUYER_LABEL_PREF_VIEW view. That row has the label preference id, label
 * type, template text, buyer id and name, and two buyer flags for kanban and mixed containers.
 * Unlike the table bean, every field is a boxed value or String that starts null, there is no
 * getPk, and all setters are public. XML output goes through BeanUtility and is reused by
 * toString. Equality and hashing compare all seven fields rather than a single key.
 */
package com.zalvoto.supplyWeb.dao.bc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

public class BcBuyerLabelPrefViewBean implements Exportable, Serializable {

    public static final String tableName = "BC_BUYER_LABEL_PREF_VIEW";

    /**
     * Boxed and null when unset, unlike the primitive -1 key of the table bean.
     */
    protected Long BcBuyerLabelPrefId = null;
    protected Long BcLabelTypeId = null;
    protected String TemplateFileTx = null;
    protected Long EzBuyerId = null;
    protected String BuyerNm = null;
    /**
     * Boxed Boolean, so each flag can be true, false or null, and it is handed to createDataTag as
     * is.
     */
    protected Boolean KanbanEnabledYn = null;
    protected Boolean AllowMixedContainerYn = null;

    /** Constructor */
    public BcBuyerLabelPrefViewBean() {
    }

    /** Constructor */
    public BcBuyerLabelPrefViewBean(Long BcBuyerLabelPrefId, Long BcLabelTypeId, String TemplateFileTx, Long EzBuyerId, String BuyerNm, Boolean KanbanEnabledYn, Boolean AllowMixedContainerYn) {
        // Fills all seven fields in declaration order; the no-argument constructor leaves every
        // field null.
        this.BcBuyerLabelPrefId = BcBuyerLabelPrefId;
        this.BcLabelTypeId = BcLabelTypeId;
        this.TemplateFileTx = TemplateFileTx;
        this.EzBuyerId = EzBuyerId;
        this.BuyerNm = BuyerNm;
        this.KanbanEnabledYn = KanbanEnabledYn;
        this.AllowMixedContainerYn = AllowMixedContainerYn;
    }

    public Long getBcBuyerLabelPrefId() {
        return this.BcBuyerLabelPrefId;
    }

    public Long getBcLabelTypeId() {
        return this.BcLabelTypeId;
    }

    public String getTemplateFileTx() {
        return this.TemplateFileTx;
    }

    public Long getEzBuyerId() {
        return this.EzBuyerId;
    }

    public String getBuyerNm() {
        return this.BuyerNm;
    }

    public Boolean getKanbanEnabledYn() {
        return this.KanbanEnabledYn;
    }

    public Boolean getAllowMixedContainerYn() {
        return this.AllowMixedContainerYn;
    }

    public void setBcBuyerLabelPrefId(Long value) {
        this.BcBuyerLabelPrefId = value;
    }

    public void setBcLabelTypeId(Long value) {
        this.BcLabelTypeId = value;
    }

    public void setTemplateFileTx(String value) {
        this.TemplateFileTx = value;
    }

    public void setEzBuyerId(Long value) {
        this.EzBuyerId = value;
    }

    public void setBuyerNm(String value) {
        this.BuyerNm = value;
    }

    public void setKanbanEnabledYn(Boolean value) {
        this.KanbanEnabledYn = value;
    }

    public void setAllowMixedContainerYn(Boolean value) {
        this.AllowMixedContainerYn = value;
    }

    /** Returns an XML representation of bean instance data.
     *  @return String
     */
    public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
        StringBuffer sb = new StringBuffer();
        sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
        // In this bean the key block includes the label preference id itself, as well as the label
        // type and buyer ids.
        if (bInclKeys) {
            sb.append(BeanUtility.createDataTag("BC_BUYER_LABEL_PREF_ID", getBcBuyerLabelPrefId()));
            sb.append(BeanUtility.createDataTag("BC_LABEL_TYPE_ID", getBcLabelTypeId()));
            sb.append(BeanUtility.createDataTag("EZ_BUYER_ID", getEzBuyerId()));
        }
        // Written whatever bInclKeys is: the template text, the buyer name and both flags.
        sb.append(BeanUtility.createDataTag("TEMPLATE_FILE_TX", getTemplateFileTx()));
        sb.append(BeanUtility.createDataTag("BUYER_NM", getBuyerNm()));
        sb.append(BeanUtility.createDataTag("KANBAN_ENABLED_YN", getKanbanEnabledYn()));
        sb.append(BeanUtility.createDataTag("ALLOW_MIXED_CONTAINER_YN", getAllowMixedContainerYn()));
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
        // Class names are compared as strings, so a subclass instance does not match.
        if (obj == null || obj.getClass().getName().equals(this.getClass().getName()) == false) {
            return false;
        }
        BcBuyerLabelPrefViewBean other = (BcBuyerLabelPrefViewBean) obj;
        // EqualsBuilder treats two nulls in the same field as equal, so two empty beans match. A
        // single differing field, for example BuyerNm "A" against "B", makes the result false.
        return new EqualsBuilder()
                .append(this.BcBuyerLabelPrefId, other.BcBuyerLabelPrefId)
                .append(this.BcLabelTypeId, other.BcLabelTypeId)
                .append(this.TemplateFileTx, other.TemplateFileTx)
                .append(this.EzBuyerId, other.EzBuyerId)
                .append(this.BuyerNm, other.BuyerNm)
                .append(this.KanbanEnabledYn, other.KanbanEnabledYn)
                .append(this.AllowMixedContainerYn, other.AllowMixedContainerYn)
                .isEquals();
    }

    /** Return an int hash code value for the object. */
    public int hashCode() {
        HashCodeBuilder builder = new HashCodeBuilder();
        // Appends the same seven fields in the same order as equals, so beans that are equal
        // always hash alike.
        builder.append(this.BcBuyerLabelPrefId).append(this.BcLabelTypeId).append(this.TemplateFileTx)
                .append(this.EzBuyerId).append(this.BuyerNm).append(this.KanbanEnabledYn)
                .append(this.AllowMixedContainerYn);
        return builder.toHashCode();
    }

} // End class
