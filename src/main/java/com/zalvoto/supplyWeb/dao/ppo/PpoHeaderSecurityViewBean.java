package com.zalvoto.supplyWeb.dao.ppo;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

/**
 * Valuebean for PpoHeaderSecurityView objects.
 */
public class PpoHeaderSecurityViewBean implements Exportable, Serializable {

    /**
     * Table or view name this bean maps to; the column names used in toXml follow the same naming.
     */
    public static final String tableName = "PPO_HEADER_SECURITY_VIEW";
    
    
    /**
     * PpoHeaderSecurityView bean no-arg constructor, also calls the super.
     */
    public PpoHeaderSecurityViewBean() {
        
        super();
    }

    /**
     * 
     * @param PpoHeaderId
     * @param EzShipToId
     * @param EzFacilityId
     * @param EzBuyerSupplierId
     * @param EzFacilitySupplierId
     * @param EzBuyerId
     * @param EzSupplierId
     */
    public PpoHeaderSecurityViewBean( Long PpoHeaderId, Long EzShipToId, 
      Long EzFacilityId, Long EzBuyerSupplierId, 
      Long EzFacilitySupplierId, Long EzBuyerId, Long EzSupplierId ) {
        
        // Arguments are stored as given, and any of them may be null.
        this.PpoHeaderId = PpoHeaderId;
        this.EzShipToId = EzShipToId;
        this.EzFacilityId = EzFacilityId;
        this.EzBuyerSupplierId = EzBuyerSupplierId;
        this.EzFacilitySupplierId = EzFacilitySupplierId;
        this.EzBuyerId = EzBuyerId;
        this.EzSupplierId = EzSupplierId;
    }
    
    /** Get the PpoHeaderId field. */
    public Long getPpoHeaderId () {
        
        return this.PpoHeaderId;
    }

    /** Get the EzShipToId field. */
    public Long getEzShipToId () {
        
        return this.EzShipToId;
    }

    /** Get the EzFacilityId field. */
    public Long getEzFacilityId () {
        
        return this.EzFacilityId;
    }

    /** Get the EzBuyerSupplierId field. */
    public Long getEzBuyerSupplierId () {
        
        return this.EzBuyerSupplierId;
    }

    /** Get the EzFacilitySupplierId field. */
    public Long getEzFacilitySupplierId () {
        
        return this.EzFacilitySupplierId;
    }

    /** Get the EzBuyerId field. */
    public Long getEzBuyerId () {
        
        return this.EzBuyerId;
    }

    /** Get the EzSupplierId field. */
    public Long getEzSupplierId () {
        
        return this.EzSupplierId;
    }

    
    /** Set the PpoHeaderId field. */
    public void setPpoHeaderId ( Long value ) {
        
        this.PpoHeaderId = value;
    }

    /** Set the EzShipToId field. */
    public void setEzShipToId ( Long value ) {
        
        this.EzShipToId = value;
    }

    /** Set the EzFacilityId field. */
    public void setEzFacilityId ( Long value ) {
        
        this.EzFacilityId = value;
    }

    /** Set the EzBuyerSupplierId field. */
    public void setEzBuyerSupplierId ( Long value ) {
        
        this.EzBuyerSupplierId = value;
    }

    /** Set the EzFacilitySupplierId field. */
    public void setEzFacilitySupplierId ( Long value ) {
        
        this.EzFacilitySupplierId = value;
    }

    /** Set the EzBuyerId field. */
    public void setEzBuyerId ( Long value ) {
        
        this.EzBuyerId = value;
    }

    /** Set the EzSupplierId field. */
    public void setEzSupplierId ( Long value ) {
        
        this.EzSupplierId = value;
    }

    
    
    /**
     * Builds an XML representation of this bean.
     */
    public String toXml( String strTag, String strId, String strDescr, boolean bInclKeys, User user ) {
    
        StringBuffer sb = new StringBuffer();
       
        // Tag order follows the append order below, so reordering these lines changes the exported
        // XML.
        sb.append( BeanUtility.createXmlStartTag( strTag, strId, strDescr ) );
        // Every field is an id column, so with bInclKeys false the output holds only the start and
        // end tags.
        if ( bInclKeys ) {
            sb.append( BeanUtility.createDataTag( "PPO_HEADER_ID", this.getPpoHeaderId() ) );
            sb.append( BeanUtility.createDataTag( "EZ_SHIP_TO_ID", this.getEzShipToId() ) );
            sb.append( BeanUtility.createDataTag( "EZ_FACILITY_ID", this.getEzFacilityId() ) );
            sb.append( BeanUtility.createDataTag( "EZ_BUYER_SUPPLIER_ID", this.getEzBuyerSupplierId() ) );
            sb.append( BeanUtility.createDataTag( "EZ_FACILITY_SUPPLIER_ID", this.getEzFacilitySupplierId() ) );
            sb.append( BeanUtility.createDataTag( "EZ_BUYER_ID", this.getEzBuyerId() ) );
            sb.append( BeanUtility.createDataTag( "EZ_SUPPLIER_ID", this.getEzSupplierId() ) );
        }
        sb.append( BeanUtility.createXmlEndTag( strTag ) );
        
        return sb.toString();
    }
    
    public String toXml() {
        
    	// Default form: no tag, id or description, keys included and no user.
    	return this.toXml( null, null, null, true, null );
    }
    
    
    public String toXml( String strTag, boolean bInclKeys, User user ){
        
        return this.toXml( strTag, null, null, bInclKeys, user );
    }
    
    
    public String toString() {
    
        // toString gives the full XML with every id column.
        return this.toXml();
    }
    
    
    /**
     * Equality by class and all id fields.
     */
    public boolean equals( Object obj ) {
  
        // Compares class names first, then every id field.
        if ( obj == null || !obj.getClass().getName().equals( this.getClass().getName() ) ) {
            
            return false;
        }
        
        PpoHeaderSecurityViewBean other = (PpoHeaderSecurityViewBean) obj;
        return new org.apache.commons.lang.builder.EqualsBuilder()
            .append( this.PpoHeaderId, other.PpoHeaderId )
            .append( this.EzShipToId, other.EzShipToId )
            .append( this.EzFacilityId, other.EzFacilityId )
            .append( this.EzBuyerSupplierId, other.EzBuyerSupplierId )
            .append( this.EzFacilitySupplierId, other.EzFacilitySupplierId )
            .append( this.EzBuyerId, other.EzBuyerId )
            .append( this.EzSupplierId, other.EzSupplierId )
            .isEquals();
    }
    
    
    /**
     * Consistent with equals.
     */
    public int hashCode() {
      
        // Built from the same id fields that equals compares.
        return new org.apache.commons.lang.builder.HashCodeBuilder()
            .append( this.PpoHeaderId )
            .append( this.EzShipToId )
            .append( this.EzFacilityId )
            .append( this.EzBuyerSupplierId )
            .append( this.EzFacilitySupplierId )
            .append( this.EzBuyerId )
            .append( this.EzSupplierId )
            .toHashCode();
    }
    // Data members.
    protected Long PpoHeaderId = null;
    protected Long EzShipToId = null;
    protected Long EzFacilityId = null;
    protected Long EzBuyerSupplierId = null;
    protected Long EzFacilitySupplierId = null;
    protected Long EzBuyerId = null;
    protected Long EzSupplierId = null;

	
}
