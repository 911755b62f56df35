package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * This class contains the fields of the EZ_CUM_FIELD_TYPE database table.
 * <p>This class is part of the Data Access Object (DAO) layer
 * and represents a PODO (plain old data object). The purpose of this class is to store 
 * the data fields of the EZ_CUM_FIELD_TYPE database table.
 *
 * @see Exportable
 */
public class EzCumFieldTypeBean implements Exportable, Serializable  
{

    static public final String tableName = "EZ_CUM_FIELD_TYPE";
    /**
     * -1 marks an unsaved bean; equals compares only this value, so all unsaved beans of this type
     * are equal to one another.
     */
    protected long EzCumFieldTypeId = -1L;
    protected Long GwDocumentTypeId = null;
    protected Long CreateUserId = null;
    protected EzDate CreateTs = null;
    protected Long UpdateUserId = null;
    protected EzDate UpdateTs = null;
    protected String CumFieldTypeSn = null;
    protected Long CumFieldTypeTxTcd = null;
    
            
    /**
     * No-arg constructor.
     */
    public EzCumFieldTypeBean() {     
    }
    
    /**
     * Sets the document type, short name and text code only; the key stays -1 and the audit fields
     * stay null.
     */
    public EzCumFieldTypeBean(Long GwDocumentTypeId, String CumFieldTypeSn, Long CumFieldTypeTxTcd) {
        this.GwDocumentTypeId=GwDocumentTypeId;
        this.CumFieldTypeSn=CumFieldTypeSn;
        this.CumFieldTypeTxTcd=CumFieldTypeTxTcd;
    }

    /**
     * Full-arg constructor setting every field.
     */
    public EzCumFieldTypeBean(long EzCumFieldTypeId, Long GwDocumentTypeId, Long CreateUserId, EzDate CreateTs, Long UpdateUserId, EzDate UpdateTs, String CumFieldTypeSn, Long CumFieldTypeTxTcd) {
        // The key is stored as given without any check.
        this.EzCumFieldTypeId = EzCumFieldTypeId;
        this.GwDocumentTypeId = GwDocumentTypeId;
        this.CreateUserId = CreateUserId;
        this.CreateTs = CreateTs;
        this.UpdateUserId = UpdateUserId;
        this.UpdateTs = UpdateTs;
        this.CumFieldTypeSn = CumFieldTypeSn;
        this.CumFieldTypeTxTcd = CumFieldTypeTxTcd;
    }

    /**
     * Returns the primary key value.
     * @return the primary key value.
     */
    public long getPk() {
        // Returns the same value as getEzCumFieldTypeId.
        return this.EzCumFieldTypeId;
    }
    
    
    /**
     * Returns the field type long.
     * @return Returns the field EzCumFieldTypeId long.
     */
    public long getEzCumFieldTypeId () {
        return EzCumFieldTypeId;
    }
    
    /**
     * Returns the field type java.lang.Long.
     * @return Returns the field GwDocumentTypeId java.lang.Long.
     */
    public Long getGwDocumentTypeId () {
        return GwDocumentTypeId;
    }
    
    /**
     * Returns the field type java.lang.Long.
     * @return Returns the field CreateUserId java.lang.Long.
     */
    public Long getCreateUserId () {
        return CreateUserId;
    }
    
    /**
     * Returns the field type EzDate.
     * @return Returns the field CreateTs EzDate.
     */
    public EzDate getCreateTs () {
        return CreateTs;
    }
    
    /**
     * Returns the field type java.lang.Long.
     * @return Returns the field UpdateUserId java.lang.Long.
     */
    public Long getUpdateUserId () {
        return UpdateUserId;
    }
    
    /**
     * Returns the field type EzDate.
     * @return Returns the field UpdateTs EzDate.
     */
    public EzDate getUpdateTs () {
        return UpdateTs;
    }
    
    /**
     * Returns the field type java.lang.String.
     * @return Returns the field CumFieldTypeSn java.lang.String.
     */
    public String getCumFieldTypeSn () {
        return CumFieldTypeSn;
    }
    
    /**
     * Returns the field type java.lang.Long.
     * @return Returns the field CumFieldTypeTxTcd java.lang.Long.
     */
    public Long getCumFieldTypeTxTcd () {
        return CumFieldTypeTxTcd;
    }
    
    
    // set methods
    
    /**
     * Sets the field type long.
     * @param EzCumFieldTypeId long.
     */
    void setPk (long EzCumFieldTypeId) {
        // Package-private so only this package can assign the key; changing it after the bean is
        // placed in a hashed collection loses the bean there.
        this.EzCumFieldTypeId = EzCumFieldTypeId;
    }
    /**
     * Sets the field type java.lang.Long; null stores -1.
     * @param EzCumFieldTypeId java.lang.Long.
     */
    void setEzCumFieldTypeId (Long EzCumFieldTypeId) {
        // Null is stored as -1, which returns the bean to the unsaved state.
        this.EzCumFieldTypeId = (EzCumFieldTypeId == null) ? -1L : EzCumFieldTypeId.longValue();
    }
    /**
     * Sets the field type long.
     * @param EzCumFieldTypeId long.
     */
    void setEzCumFieldTypeId (long EzCumFieldTypeId) {
        this.EzCumFieldTypeId = EzCumFieldTypeId;
    }
    /**
     * Sets the field type java.lang.Long.
     * @param GwDocumentTypeId java.lang.Long.
     */
    public void setGwDocumentTypeId (Long GwDocumentTypeId) {
        this.GwDocumentTypeId = GwDocumentTypeId;
    }
    /**
     * Sets the field type java.lang.Long.
     * @param CreateUserId java.lang.Long.
     */
    public void setCreateUserId (Long CreateUserId) {
        this.CreateUserId = CreateUserId;
    }
    /**
     * Sets the field type EzDate.
     * @param CreateTs EzDate.
     */
    public void setCreateTs (EzDate CreateTs) {
        this.CreateTs = CreateTs;
    }
    /**
     * Sets the field type java.lang.Long.
     * @param UpdateUserId java.lang.Long.
     */
    public void setUpdateUserId (Long UpdateUserId) {
        this.UpdateUserId = UpdateUserId;
    }
    /**
     * Sets the field type EzDate.
     * @param UpdateTs EzDate.
     */
    public void setUpdateTs (EzDate UpdateTs) {
        this.UpdateTs = UpdateTs;
    }
    /**
     * Sets the field type java.lang.String.
     * @param CumFieldTypeSn java.lang.String.
     */
    public void setCumFieldTypeSn (String CumFieldTypeSn) {
        this.CumFieldTypeSn = CumFieldTypeSn;
    }
    /**
     * Sets the field type java.lang.Long.
     * @param CumFieldTypeTxTcd java.lang.Long.
     */
    public void setCumFieldTypeTxTcd (Long CumFieldTypeTxTcd) {
        this.CumFieldTypeTxTcd = CumFieldTypeTxTcd;
    }
    
    
    /**
     * Returns an XML representation of this object.
     * @return a string containing the XML representation of this object.
     *
     */
    public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
        StringBuffer sb = new StringBuffer();
        sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
        // The document type id is one of the fields left out when bInclKeys is false, along with
        // the user ids and the text code.
        if (bInclKeys) {
            sb.append(BeanUtility.createDataTag("GW_DOCUMENT_TYPE_ID", getGwDocumentTypeId()));
            sb.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()));
            sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()));
            sb.append(BeanUtility.createDataTag("CUM_FIELD_TYPE_TX_TCD", getCumFieldTypeTxTcd()));
        }
        // The user is passed only for the timestamps; it may be null, as it is from the
        // no-argument toXml.
        sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user));
        sb.append(BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), user));
        sb.append(BeanUtility.createDataTag("CUM_FIELD_TYPE_SN", getCumFieldTypeSn()));
        sb.append(BeanUtility.createXmlEndTag(strTag));  
        return sb.toString();
    }
    public String toXml() {
        // Defaults: no tag, id or description, keys included, and no user.
        return toXml(null, null, null, true, null);
    }
    public String toXml(String strTag, boolean bInclKeys, User user) {
        return toXml(strTag, null, null, bInclKeys, user);
    }

    public String toString() {
       return toXml();
    }

    /**
     * Compares this object with the one passed as a parameter. Two objects are equal 
     * if they are of the same type and their primary keys are equal.
     *
     * @param obj the object to compare this object with.
     *
     * @return true if the objects are equal. Otherwise returns false.
     */
    public boolean equals(Object obj) {
        
        // Classes are matched by name, so a subclass never equals a base instance.
        if (obj == null || !obj.getClass().getName().equals(this.getClass().getName())) {
            return false;
        }
        // the two objects are of the same type
        // the answer will be based on their primary key 
        EzCumFieldTypeBean usObj = (EzCumFieldTypeBean)obj;
    
        // Only the key decides equality; the other fields are ignored.
        if (this.getEzCumFieldTypeId() != usObj.getEzCumFieldTypeId()) {
           return false;
        }
        return true;
    }

    public int hashCode() {
        // Uses the key alone, matching equals.
        return new HashCodeBuilder().append(getEzCumFieldTypeId()).toHashCode();        
    }
    
    
    
}
