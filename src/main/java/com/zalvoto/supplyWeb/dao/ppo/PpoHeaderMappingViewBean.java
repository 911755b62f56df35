package com.zalvoto.supplyWeb.dao.ppo;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

/**
 * Valuebean for PpoHeaderMappingView objects.
 */
public class PpoHeaderMappingViewBean implements Exportable, Serializable {

    /**
     * Table or view name this bean maps to; the column names used in toXml follow the same naming.
     */
    public static final String tableName = "PPO_HEADER_MAPPING_VIEW";
    
    
    /**
     * PpoHeaderMappingView bean no-arg constructor, also calls the super.
     */
    public PpoHeaderMappingViewBean() {
        
        super();
    }

    /**
     * 
     * @param PoHeaderId
     * @param PpoStatusId
     * @param PpoHeaderId
     */
    public PpoHeaderMappingViewBean( Long PoHeaderId, Long PpoStatusId, 
      Long PpoHeaderId ) {
        
        // Arguments are stored as given, and any of them may be null.
        this.PoHeaderId = PoHeaderId;
        this.PpoStatusId = PpoStatusId;
        this.PpoHeaderId = PpoHeaderId;
    }
    
    /** Get the PoHeaderId field. */
    public Long getPoHeaderId () {
        
        return this.PoHeaderId;
    }

    /** Get the PpoStatusId field. */
    public Long getPpoStatusId () {
        
        return this.PpoStatusId;
    }

    /** Get the PpoHeaderId field. */
    public Long getPpoHeaderId () {
        
        return this.PpoHeaderId;
    }

    
    /** Set the PoHeaderId field. */
    public void setPoHeaderId ( Long value ) {
        
        this.PoHeaderId = value;
    }

    /** Set the PpoStatusId field. */
    public void setPpoStatusId ( Long value ) {
        
        this.PpoStatusId = value;
    }

    /** Set the PpoHeaderId field. */
    public void setPpoHeaderId ( Long value ) {
        
        this.PpoHeaderId = value;
    }

    
    
    /**
     * Builds an XML representation of this bean.
     */
    public String toXml( String strTag, String strId, String strDescr, boolean bInclKeys, User user ) {
    
        StringBuffer sb = new StringBuffer();
       
        sb.append( BeanUtility.createXmlStartTag( strTag, strId, strDescr ) );
        // All three fields are keys, so with bInclKeys false the output holds only the start and
        // end tags.
        if ( bInclKeys ) {
            sb.append( BeanUtility.createDataTag( "PO_HEADER_ID", this.getPoHeaderId() ) );
            sb.append( BeanUtility.createDataTag( "PPO_STATUS_ID", this.getPpoStatusId() ) );
            sb.append( BeanUtility.createDataTag( "PPO_HEADER_ID", this.getPpoHeaderId() ) );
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
    
        return this.toXml();
    }
    
    
    /**
     * Equality by class and ids.
     */
    public boolean equals( Object obj ) {
  
        // Compares class names first, then the three id fields.
        if ( obj == null || !obj.getClass().getName().equals( this.getClass().getName() ) ) {
            
            return false;
        }
        
        PpoHeaderMappingViewBean other = (PpoHeaderMappingViewBean) obj;
        return new org.apache.commons.lang.builder.EqualsBuilder()
            .append( this.PoHeaderId, other.PoHeaderId )
            .append( this.PpoStatusId, other.PpoStatusId )
            .append( this.PpoHeaderId, other.PpoHeaderId ).isEquals();
    }
    
    
    /**
     * Consistent with equals.
     */
    public int hashCode() {
      
        // Built from the same three ids that equals compares.
        return new org.apache.commons.lang.builder.HashCodeBuilder()
            .append( this.PoHeaderId )
            .append( this.PpoStatusId )
            .append( this.PpoHeaderId ).toHashCode();
    }
    // Data members.
    protected Long PoHeaderId = null;
    protected Long PpoStatusId = null;
    protected Long PpoHeaderId = null;

	
}
