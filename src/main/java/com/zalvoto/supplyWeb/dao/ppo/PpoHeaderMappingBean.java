package com.zalvoto.supplyWeb.dao.ppo;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

/** Valuebean for PpoHeaderMapping objects.
 *  
 */
public class PpoHeaderMappingBean implements Exportable, Serializable {

    /**
     * Table name this bean maps to; the column names used in toXml follow the same naming.
     */
    public static final String tableName = "PPO_HEADER_MAPPING";
    
    
    /**
     * PpoHeaderMapping bean no-arg constructor, also calls the super.
     */
    public PpoHeaderMappingBean() {
        
        super();
    }

    /**
     * 
     * @param PoHeaderId
     * @param PpoHeaderId
     * @param RevisionCd
     * @param RevisionTx
     */
    public PpoHeaderMappingBean( Long PoHeaderId, Long PpoHeaderId, 
      String RevisionCd, String RevisionTx ) {
        
        // This constructor does not set PpoHeaderMapId, which keeps its default of -1, and it
        // leaves the audit fields null.
        this.PoHeaderId = PoHeaderId;
        this.PpoHeaderId = PpoHeaderId;
        this.RevisionCd = RevisionCd;
        this.RevisionTx = RevisionTx;
    }
    
    /**
     * 
     * @param PpoHeaderMapId
     * @param PoHeaderId
     * @param PpoHeaderId
     * @param CreateUserId
     * @param CreateTs
     * @param UpdateUserId
     * @param UpdateTs
     * @param RevisionCd
     * @param RevisionTx
     */
    public PpoHeaderMappingBean( long PpoHeaderMapId, Long PoHeaderId, 
      Long PpoHeaderId, Long CreateUserId, EzDate CreateTs, 
      Long UpdateUserId, EzDate UpdateTs, String RevisionCd, 
      String RevisionTx ) {
        
        // Takes PpoHeaderMapId as a primitive long, so this constructor always sets the key.
        this.PpoHeaderMapId = PpoHeaderMapId;
        this.PoHeaderId = PoHeaderId;
        this.PpoHeaderId = PpoHeaderId;
        this.CreateUserId = CreateUserId;
        this.CreateTs = CreateTs;
        this.UpdateUserId = UpdateUserId;
        this.UpdateTs = UpdateTs;
        this.RevisionCd = RevisionCd;
        this.RevisionTx = RevisionTx;
    }
    
    /**
     * Get primary key field.
     */
    public long getPk() {
        
        // The primary key is a primitive long; -1 means it has not been set.
        return PpoHeaderMapId;
    }

    /** Get the PpoHeaderMapId field. */
    public long getPpoHeaderMapId () {
        
        return this.PpoHeaderMapId;
    }

    /** Get the PoHeaderId field. */
    public Long getPoHeaderId () {
        
        return this.PoHeaderId;
    }

    /** Get the PpoHeaderId field. */
    public Long getPpoHeaderId () {
        
        return this.PpoHeaderId;
    }

    /** Get the CreateUserId field. */
    public Long getCreateUserId () {
        
        return this.CreateUserId;
    }

    /** Get the CreateTs field. */
    public EzDate getCreateTs () {
        
        return this.CreateTs;
    }

    /** Get the UpdateUserId field. */
    public Long getUpdateUserId () {
        
        return this.UpdateUserId;
    }

    /** Get the UpdateTs field. */
    public EzDate getUpdateTs () {
        
        return this.UpdateTs;
    }

    /** Get the RevisionCd field. */
    public String getRevisionCd () {
        
        return this.RevisionCd;
    }

    /** Get the RevisionTx field. */
    public String getRevisionTx () {
        
        return this.RevisionTx;
    }

    

    /**
     * Set primary key field.
     */
    void setPk( long value ) {
        
        // Package-private, so only code in this package can change the key.
        this.PpoHeaderMapId = value;
    }
    
    /** 
     * Set the PpoHeaderMapId field. 
     */
    void setPpoHeaderMapId ( Long value ) {
        
        // A null key is stored as -1, the same value as the unset default.
        this.PpoHeaderMapId = ( value == null ? -1 : value.longValue() );
    }

    /**
     * Set primary key field.
     */
    void setPpoHeaderMapId( long value ) {
        
        this.PpoHeaderMapId = value;
    }
    
    

    /** Set the PoHeaderId field. */
    public void setPoHeaderId ( Long value ) {
        
        this.PoHeaderId = value;
    }

    /** Set the PpoHeaderId field. */
    public void setPpoHeaderId ( Long value ) {
        
        this.PpoHeaderId = value;
    }

    /** Set the CreateUserId field. */
    public void setCreateUserId ( Long value ) {
        
        this.CreateUserId = value;
    }

    /** Set the CreateTs field. */
    public void setCreateTs ( EzDate value ) {
        
        this.CreateTs = value;
    }

    /** Set the UpdateUserId field. */
    public void setUpdateUserId ( Long value ) {
        
        this.UpdateUserId = value;
    }

    /** Set the UpdateTs field. */
    public void setUpdateTs ( EzDate value ) {
        
        this.UpdateTs = value;
    }

    /** Set the RevisionCd field. */
    public void setRevisionCd ( String value ) {
        
        this.RevisionCd = value;
    }

    /** Set the RevisionTx field. */
    public void setRevisionTx ( String value ) {
        
        this.RevisionTx = value;
    }

    
    
    /**
     * Builds an XML representation of this bean.
     */
    public String toXml( String strTag, String strId, String strDescr, boolean bInclKeys, User user ) {
    
        StringBuffer sb = new StringBuffer();
       
        // Tag order follows the append order below.
        sb.append( BeanUtility.createXmlStartTag( strTag, strId, strDescr ) );
        // The id columns, including both user ids, are written only when bInclKeys is set;
        // PpoHeaderMapId is never written.
        if ( bInclKeys ) {
            sb.append( BeanUtility.createDataTag( "PO_HEADER_ID", this.getPoHeaderId() ) );
            sb.append( BeanUtility.createDataTag( "PPO_HEADER_ID", this.getPpoHeaderId() ) );
            sb.append( BeanUtility.createDataTag( "CREATE_USER_ID", this.getCreateUserId() ) );
            sb.append( BeanUtility.createDataTag( "UPDATE_USER_ID", this.getUpdateUserId() ) );
        }
      // Both timestamps are passed the user, so their output may depend on that user.
      sb.append( BeanUtility.createDataTag( "CREATE_TS", this.getCreateTs(), user ) );
      sb.append( BeanUtility.createDataTag( "UPDATE_TS", this.getUpdateTs(), user ) );
      sb.append( BeanUtility.createDataTag( "REVISION_CD", this.getRevisionCd() ) );
      sb.append( BeanUtility.createDataTag( "REVISION_TX", this.getRevisionTx() ) );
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
     * Value equality.
     */
    public boolean equals( Object obj ) {
  
        if ( obj == null || !obj.getClass().getName().equals( this.getClass().getName() ) ) {
            
            return false;
        }
    
        PpoHeaderMappingBean bean2 = (PpoHeaderMappingBean)obj;
        // Equality rests only on PpoHeaderMapId, so two beans with the same key are equal even if
        // other fields differ; all unset beans share -1 and are equal to each other.
        if ( this.getPpoHeaderMapId() != bean2.getPpoHeaderMapId() ) { 
            return false; 
        } 
        
        return true;
    }
    
    
    /**
     * To support value equality.
     */
    public int hashCode() {
      
        // Hashes the same single key used by equals, so equal beans always have equal hash codes.
        return new org.apache.commons.lang.builder.HashCodeBuilder()
          .append( this.getPpoHeaderMapId() )
          .toHashCode();
    }
    // Data members.
    protected long PpoHeaderMapId = -1;
    protected Long PoHeaderId = null;
    protected Long PpoHeaderId = null;
    protected Long CreateUserId = null;
    protected EzDate CreateTs = null;
    protected Long UpdateUserId = null;
    protected EzDate UpdateTs = null;
    protected String RevisionCd = null;
    protected String RevisionTx = null;

	
}
