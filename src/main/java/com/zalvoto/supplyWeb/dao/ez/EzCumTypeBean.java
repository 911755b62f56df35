package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * This class contains the fields of the EZ_CUM_TYPE database table.
 * <p>This class is part of the Data Access Object (DAO) layer
 * and represents a PODO (plain old data object). The purpose of this class is to store 
 * the data fields of the EZ_CUM_TYPE database table.
 *
 * @see Exportable
 */
public class EzCumTypeBean implements Exportable, Serializable  
{

    static public final String tableName = "EZ_CUM_TYPE";
    // PK
    protected long EzCumTypeId = -1L;
    protected EzDate CreateTs = null;
    protected Long CreateUserId = null;
    protected EzDate UpdateTs = null;
    protected Long UpdateUserId = null;
    protected String CumTypeSn = null;
    protected Long CumTypeTxTcd = null;
    
            
    /**
     * No-arg constructor.
     */
    public EzCumTypeBean() {     
    }
    
    /**
     * The key stays -1 and the audit fields stay null until they are set.
     */
    public EzCumTypeBean(String CumTypeSn, Long CumTypeTxTcd) {
        this.CumTypeSn=CumTypeSn;
        this.CumTypeTxTcd=CumTypeTxTcd;
    }

    /**
     * Full-arg constructor setting every field.
     */
    public EzCumTypeBean(long EzCumTypeId, EzDate CreateTs, Long CreateUserId, EzDate UpdateTs, Long UpdateUserId, String CumTypeSn, Long CumTypeTxTcd) {
        // The constructor parameter order is CreateTs before CreateUserId, unlike the other beans;
        // callers must follow this order.
        this.EzCumTypeId = EzCumTypeId;
        this.CreateTs = CreateTs;
        this.CreateUserId = CreateUserId;
        this.UpdateTs = UpdateTs;
        this.UpdateUserId = UpdateUserId;
        this.CumTypeSn = CumTypeSn;
        this.CumTypeTxTcd = CumTypeTxTcd;
    }

    /**
     * Returns the primary key value.
     * @return the primary key value.
     */
    public long getPk() {
        return this.EzCumTypeId;
    }
    
    
    /**
     * Returns the field type long.
     * @return Returns the field EzCumTypeId long.
     * PK
     */
    public long getEzCumTypeId () {
        return EzCumTypeId;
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
     * @return Returns the field CreateUserId java.lang.Long.
     */
    public Long getCreateUserId () {
        return CreateUserId;
    }
    
    /**
     * Returns the field type EzDate.
     * @return Returns the field UpdateTs EzDate.
     */
    public EzDate getUpdateTs () {
        return UpdateTs;
    }
    
    /**
     * Returns the field type java.lang.Long.
     * @return Returns the field UpdateUserId java.lang.Long.
     */
    public Long getUpdateUserId () {
        return UpdateUserId;
    }
    
    /**
     * Returns the field type java.lang.String.
     * @return Returns the field CumTypeSn java.lang.String.
     */
    public String getCumTypeSn () {
        return CumTypeSn;
    }
    
    /**
     * Returns the field type java.lang.Long.
     * @return Returns the field CumTypeTxTcd java.lang.Long.
     */
    public Long getCumTypeTxTcd () {
        return CumTypeTxTcd;
    }
    
    
    // set methods
    
    /**
     * Sets the field type long.
     * @param EzCumTypeId long.
     * PK
     */
    void setPk (long EzCumTypeId) {
        // Package-private key setter; changing the key alters equality and hashing.
        this.EzCumTypeId = EzCumTypeId;
    }
    /**
     * Sets the field type java.lang.Long; null stores -1.
     * @param EzCumTypeId java.lang.Long.
     * PK
     */
    void setEzCumTypeId (Long EzCumTypeId) {
        // Null is stored as -1, the unsaved value.
        this.EzCumTypeId = (EzCumTypeId == null) ? -1L : EzCumTypeId.longValue();
    }
    /**
     * Sets the field type long.
     * @param EzCumTypeId long.
     * PK
     */
    void setEzCumTypeId (long EzCumTypeId) {
        this.EzCumTypeId = EzCumTypeId;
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
     * @param CreateUserId java.lang.Long.
     */
    public void setCreateUserId (Long CreateUserId) {
        this.CreateUserId = CreateUserId;
    }
    /**
     * Sets the field type EzDate.
     * @param UpdateTs EzDate.
     */
    public void setUpdateTs (EzDate UpdateTs) {
        this.UpdateTs = UpdateTs;
    }
    /**
     * Sets the field type java.lang.Long.
     * @param UpdateUserId java.lang.Long.
     */
    public void setUpdateUserId (Long UpdateUserId) {
        this.UpdateUserId = UpdateUserId;
    }
    /**
     * Sets the field type java.lang.String.
     * @param CumTypeSn java.lang.String.
     */
    public void setCumTypeSn (String CumTypeSn) {
        this.CumTypeSn = CumTypeSn;
    }
    /**
     * Sets the field type java.lang.Long.
     * @param CumTypeTxTcd java.lang.Long.
     */
    public void setCumTypeTxTcd (Long CumTypeTxTcd) {
        this.CumTypeTxTcd = CumTypeTxTcd;
    }
    
    
    /**
     * Returns an XML representation of this object.
     * @return a string containing the XML representation of this object.
     *
     */
    public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
        StringBuffer sb = new StringBuffer();
        sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
        // With bInclKeys false, the user ids and the text code are left out; the timestamps and
        // the short name are still written.
        if (bInclKeys) {
            sb.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()));
            sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()));
            sb.append(BeanUtility.createDataTag("CUM_TYPE_TX_TCD", getCumTypeTxTcd()));
        }
        sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user));
        sb.append(BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), user));
        sb.append(BeanUtility.createDataTag("CUM_TYPE_SN", getCumTypeSn()));
        sb.append(BeanUtility.createXmlEndTag(strTag));  
        return sb.toString();
    }
    public String toXml() {
        // Defaults: no tag, id or description, keys included, and no user for the dates.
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
        
        // Class names must match exactly; subclasses never compare equal.
        if (obj == null || !obj.getClass().getName().equals(this.getClass().getName())) {
            return false;
        }
        // the two objects are of the same type
        // the answer will be based on their primary key 
        EzCumTypeBean usObj = (EzCumTypeBean)obj;
    
        // Equality rests on the key alone.
        if (this.getEzCumTypeId() != usObj.getEzCumTypeId()) {
           return false;
        }
        return true;
    }

    public int hashCode() {
        // Hashes the key only, consistent with equals.
        return new HashCodeBuilder().append(getEzCumTypeId()).toHashCode();        
    }
    
    
    
}
