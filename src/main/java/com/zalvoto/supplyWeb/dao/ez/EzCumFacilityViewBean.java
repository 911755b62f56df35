package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * This class contains the fields of the EZ_CUM_FACILITY_VIEW database table.
 * <p>This class is part of the Data Access Object (DAO) layer
 * and represents a PODO (plain old data object). The purpose of this class is to store 
 * the data fields of the EZ_CUM_FACILITY_VIEW database table.
 *
 * @see Exportable
 */
public class EzCumFacilityViewBean implements Exportable, Serializable  
{

    /**
     * This view bean has no key field, so there is no getPk and no key-based equality.
     */
    static public final String tableName = "EZ_CUM_FACILITY_VIEW";
    protected Long EzBuyerId = null;
    protected Long EzFacilityId = null;
    protected Long EzBuyerCharsAssnId = null;
    protected Long EzBuyerCharsId = null;
    protected String FulfillmentStrategyCd = null;
    protected Long EzBuyerDefltReplTypeId = null;
    protected Long EzCumTypeId = null;
    protected Boolean TrackCumYn = null;
    protected Long GwDocumentTypeId = null;
    
            
    /**
     * No-arg constructor.
     */
    public EzCumFacilityViewBean() {     
    }
    
    /**
     * Every field is a wrapper type and may be null; nothing is checked here.
     */
    public EzCumFacilityViewBean(Long EzBuyerId, Long EzFacilityId, Long EzBuyerCharsAssnId, Long EzBuyerCharsId, String FulfillmentStrategyCd, Long EzBuyerDefltReplTypeId, Long EzCumTypeId, Boolean TrackCumYn, Long GwDocumentTypeId) {
        this.EzBuyerId=EzBuyerId;
        this.EzFacilityId=EzFacilityId;
        this.EzBuyerCharsAssnId=EzBuyerCharsAssnId;
        this.EzBuyerCharsId=EzBuyerCharsId;
        this.FulfillmentStrategyCd=FulfillmentStrategyCd;
        this.EzBuyerDefltReplTypeId=EzBuyerDefltReplTypeId;
        this.EzCumTypeId=EzCumTypeId;
        this.TrackCumYn=TrackCumYn;
        this.GwDocumentTypeId=GwDocumentTypeId;
    }

    /**
     * Returns the field type java.lang.Long.
     * @return Returns the field EzBuyerId java.lang.Long.
     */
    public Long getEzBuyerId () {
        return EzBuyerId;
    }
    
    /**
     * Returns the field type java.lang.Long.
     * @return Returns the field EzFacilityId java.lang.Long.
     */
    public Long getEzFacilityId () {
        return EzFacilityId;
    }
    
    /**
     * Returns the field type java.lang.Long.
     * @return Returns the field EzBuyerCharsAssnId java.lang.Long.
     */
    public Long getEzBuyerCharsAssnId () {
        return EzBuyerCharsAssnId;
    }
    
    /**
     * Returns the field type java.lang.Long.
     * @return Returns the field EzBuyerCharsId java.lang.Long.
     */
    public Long getEzBuyerCharsId () {
        return EzBuyerCharsId;
    }
    
    /**
     * Returns the field type java.lang.String.
     * @return Returns the field FulfillmentStrategyCd java.lang.String.
     */
    public String getFulfillmentStrategyCd () {
        return FulfillmentStrategyCd;
    }
    
    /**
     * Returns the field type java.lang.Long.
     * @return Returns the field EzBuyerDefltReplTypeId java.lang.Long.
     */
    public Long getEzBuyerDefltReplTypeId () {
        return EzBuyerDefltReplTypeId;
    }
    
    /**
     * Returns the field type java.lang.Long.
     * @return Returns the field EzCumTypeId java.lang.Long.
     */
    public Long getEzCumTypeId () {
        return EzCumTypeId;
    }
    
    /**
     * Returns the field type java.lang.Boolean.
     * @return Returns the field TrackCumYn java.lang.Boolean.
     */
    public Boolean getTrackCumYn () {
        return TrackCumYn;
    }
    
    /**
     * Returns the field type java.lang.Long.
     * @return Returns the field GwDocumentTypeId java.lang.Long.
     */
    public Long getGwDocumentTypeId () {
        return GwDocumentTypeId;
    }
    
    
    // set methods
    
    /**
     * Sets the field type java.lang.Long.
     * @param EzBuyerId java.lang.Long.
     */
    public void setEzBuyerId (Long EzBuyerId) {
        this.EzBuyerId = EzBuyerId;
    }
    /**
     * Sets the field type java.lang.Long.
     * @param EzFacilityId java.lang.Long.
     */
    public void setEzFacilityId (Long EzFacilityId) {
        this.EzFacilityId = EzFacilityId;
    }
    /**
     * Sets the field type java.lang.Long.
     * @param EzBuyerCharsAssnId java.lang.Long.
     */
    public void setEzBuyerCharsAssnId (Long EzBuyerCharsAssnId) {
        this.EzBuyerCharsAssnId = EzBuyerCharsAssnId;
    }
    /**
     * Sets the field type java.lang.Long.
     * @param EzBuyerCharsId java.lang.Long.
     */
    public void setEzBuyerCharsId (Long EzBuyerCharsId) {
        this.EzBuyerCharsId = EzBuyerCharsId;
    }
    /**
     * Sets the field type java.lang.String.
     * @param FulfillmentStrategyCd java.lang.String.
     */
    public void setFulfillmentStrategyCd (String FulfillmentStrategyCd) {
        this.FulfillmentStrategyCd = FulfillmentStrategyCd;
    }
    /**
     * Sets the field type java.lang.Long.
     * @param EzBuyerDefltReplTypeId java.lang.Long.
     */
    public void setEzBuyerDefltReplTypeId (Long EzBuyerDefltReplTypeId) {
        this.EzBuyerDefltReplTypeId = EzBuyerDefltReplTypeId;
    }
    /**
     * Sets the field type java.lang.Long.
     * @param EzCumTypeId java.lang.Long.
     */
    public void setEzCumTypeId (Long EzCumTypeId) {
        this.EzCumTypeId = EzCumTypeId;
    }
    /**
     * Sets the field type java.lang.Boolean.
     * @param TrackCumYn java.lang.Boolean.
     */
    public void setTrackCumYn (Boolean TrackCumYn) {
        this.TrackCumYn = TrackCumYn;
    }
    /**
     * Sets the field type java.lang.Long.
     * @param GwDocumentTypeId java.lang.Long.
     */
    public void setGwDocumentTypeId (Long GwDocumentTypeId) {
        this.GwDocumentTypeId = GwDocumentTypeId;
    }
    
    
    /**
     * Returns an XML representation of this object.
     * @return a string containing the XML representation of this object.
     *
     */
    public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
        StringBuffer sb = new StringBuffer();
        sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
        // With bInclKeys false, only the fulfillment strategy code and the track flag are written.
        if (bInclKeys) {
            sb.append(BeanUtility.createDataTag("EZ_BUYER_ID", getEzBuyerId()));
            sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID", getEzFacilityId()));
            sb.append(BeanUtility.createDataTag("EZ_BUYER_CHARS_ASSN_ID", getEzBuyerCharsAssnId()));
            sb.append(BeanUtility.createDataTag("EZ_BUYER_CHARS_ID", getEzBuyerCharsId()));
            sb.append(BeanUtility.createDataTag("EZ_BUYER_DEFLT_REPL_TYPE_ID", getEzBuyerDefltReplTypeId()));
            sb.append(BeanUtility.createDataTag("EZ_CUM_TYPE_ID", getEzCumTypeId()));
            sb.append(BeanUtility.createDataTag("GW_DOCUMENT_TYPE_ID", getGwDocumentTypeId()));
        }
        sb.append(BeanUtility.createDataTag("FULFILLMENT_STRATEGY_CD", getFulfillmentStrategyCd()));
        // The Boolean goes to the overload of createDataTag without a user, so its output does not
        // depend on the user.
        sb.append(BeanUtility.createDataTag("TRACK_CUM_YN", getTrackCumYn()));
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
     * if they are of the same type.
     *
     * @param obj the object to compare this object with.
     *
     * @return true if the objects are equal. Otherwise returns false.
     */
    public boolean equals(Object obj) {
        
        // Any two instances of exactly this class are equal whatever their fields hold; only null
        // and other classes compare unequal.
        if (obj == null || !obj.getClass().getName().equals(this.getClass().getName())) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Every instance gets the same hash code, which keeps it in line with equals, but all
        // beans land in one hash bucket.
        return new HashCodeBuilder().toHashCode();        
    }
    
    
    
}
