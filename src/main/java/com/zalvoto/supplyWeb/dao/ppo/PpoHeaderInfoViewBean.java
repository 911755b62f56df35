package com.zalvoto.supplyWeb.dao.ppo;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

/**
 * Valuebean for PpoHeaderInfoView objects.
 */
public class PpoHeaderInfoViewBean implements Exportable, Serializable {

    /**
     * Table or view name this bean maps to; the column names used in toXml follow the same naming.
     */
    public static final String tableName = "PPO_HEADER_INFO_VIEW";
    
    
    /**
     * PpoHeaderInfoView bean no-arg constructor, also calls the super.
     */
    public PpoHeaderInfoViewBean() {
        
        super();
    }

    /**
     * 
     * @param PpoHeaderId
     * @param EzBuyerId
     * @param BuyerNm
     * @param EzSupplierId
     * @param SupplierNm
     * @param EzFacilityId
     * @param FacilityNm
     * @param EzFacilitySupplierId
     * @param ShipToNm
     * @param PpoDt
     * @param PpoNoTx
     * @param EzBuyerSupplierId
     */
    public PpoHeaderInfoViewBean( Long PpoHeaderId, Long EzBuyerId, 
      String BuyerNm, Long EzSupplierId, String SupplierNm, Long EzFacilityId, 
      String FacilityNm, Long EzFacilitySupplierId, 
      String ShipToNm, EzDate PpoDt, String PpoNoTx, Long EzBuyerSupplierId ) {
        
        // Arguments are stored as given, and any of them may be null.
        this.PpoHeaderId = PpoHeaderId;
        this.EzBuyerId = EzBuyerId;
        this.BuyerNm = BuyerNm;
        this.EzSupplierId = EzSupplierId;
        this.SupplierNm = SupplierNm;
        this.EzFacilityId = EzFacilityId;
        this.FacilityNm = FacilityNm;
        this.EzFacilitySupplierId = EzFacilitySupplierId;
        this.ShipToNm = ShipToNm;
        this.PpoDt = PpoDt;
        this.PpoNoTx = PpoNoTx;
        this.EzBuyerSupplierId = EzBuyerSupplierId;
    }
    
    /** Get the PpoHeaderId field. */
    public Long getPpoHeaderId () {
        
        return this.PpoHeaderId;
    }

    /** Get the EzBuyerId field. */
    public Long getEzBuyerId () {
        
        return this.EzBuyerId;
    }

    /** Get the BuyerNm field. */
    public String getBuyerNm () {
        
        return this.BuyerNm;
    }

    /** Get the EzSupplierId field. */
    public Long getEzSupplierId () {
        
        return this.EzSupplierId;
    }

    /** Get the SupplierNm field. */
    public String getSupplierNm () {
        
        return this.SupplierNm;
    }

    /** Get the EzFacilityId field. */
    public Long getEzFacilityId () {
        
        return this.EzFacilityId;
    }

    /** Get the FacilityNm field. */
    public String getFacilityNm () {
        
        return this.FacilityNm;
    }

    /** Get the EzFacilitySupplierId field. */
    public Long getEzFacilitySupplierId () {
        
        return this.EzFacilitySupplierId;
    }

    /** Get the ShipToNm field. */
    public String getShipToNm () {
        
        return this.ShipToNm;
    }

    /** Get the PpoDt field. */
    public EzDate getPpoDt () {
        
        return this.PpoDt;
    }

    /** Get the PpoNoTx field. */
    public String getPpoNoTx () {
        
        return this.PpoNoTx;
    }

    /** Get the EzBuyerSupplierId field. */
    public Long getEzBuyerSupplierId () {
        
        return this.EzBuyerSupplierId;
    }

    
    /** Set the PpoHeaderId field. */
    public void setPpoHeaderId ( Long value ) {
        
        this.PpoHeaderId = value;
    }

    /** Set the EzBuyerId field. */
    public void setEzBuyerId ( Long value ) {
        
        this.EzBuyerId = value;
    }

    /** Set the BuyerNm field. */
    public void setBuyerNm ( String value ) {
        
        this.BuyerNm = value;
    }

    /** Set the EzSupplierId field. */
    public void setEzSupplierId ( Long value ) {
        
        this.EzSupplierId = value;
    }

    /** Set the SupplierNm field. */
    public void setSupplierNm ( String value ) {
        
        this.SupplierNm = value;
    }

    /** Set the EzFacilityId field. */
    public void setEzFacilityId ( Long value ) {
        
        this.EzFacilityId = value;
    }

    /** Set the FacilityNm field. */
    public void setFacilityNm ( String value ) {
        
        this.FacilityNm = value;
    }

    /** Set the EzFacilitySupplierId field. */
    public void setEzFacilitySupplierId ( Long value ) {
        
        this.EzFacilitySupplierId = value;
    }

    /** Set the ShipToNm field. */
    public void setShipToNm ( String value ) {
        
        this.ShipToNm = value;
    }

    /** Set the PpoDt field. */
    public void setPpoDt ( EzDate value ) {
        
        this.PpoDt = value;
    }

    /** Set the PpoNoTx field. */
    public void setPpoNoTx ( String value ) {
        
        this.PpoNoTx = value;
    }

    /** Set the EzBuyerSupplierId field. */
    public void setEzBuyerSupplierId ( Long value ) {
        
        this.EzBuyerSupplierId = value;
    }

    
    
    /**
     * Builds an XML representation of this bean.
     */
    public String toXml( String strTag, String strId, String strDescr, boolean bInclKeys, User user ) {
    
        StringBuffer sb = new StringBuffer();
       
        // Tag order follows the append order below, so reordering these lines changes the exported
        // XML.
        sb.append( BeanUtility.createXmlStartTag( strTag, strId, strDescr ) );
        // All six id columns are written only when bInclKeys is set; names, PPO_DT and PPO_NO_TX
        // are always written.
        if ( bInclKeys ) {
            sb.append( BeanUtility.createDataTag( "PPO_HEADER_ID", this.getPpoHeaderId() ) );
            sb.append( BeanUtility.createDataTag( "EZ_BUYER_ID", this.getEzBuyerId() ) );
            sb.append( BeanUtility.createDataTag( "EZ_SUPPLIER_ID", this.getEzSupplierId() ) );
            sb.append( BeanUtility.createDataTag( "EZ_FACILITY_ID", this.getEzFacilityId() ) );
            sb.append( BeanUtility.createDataTag( "EZ_FACILITY_SUPPLIER_ID", this.getEzFacilitySupplierId() ) );
            sb.append( BeanUtility.createDataTag( "EZ_BUYER_SUPPLIER_ID", this.getEzBuyerSupplierId() ) );
        }
      sb.append( BeanUtility.createDataTag( "BUYER_NM", this.getBuyerNm() ) );
      sb.append( BeanUtility.createDataTag( "SUPPLIER_NM", this.getSupplierNm() ) );
      sb.append( BeanUtility.createDataTag( "FACILITY_NM", this.getFacilityNm() ) );
      sb.append( BeanUtility.createDataTag( "SHIP_TO_NM", this.getShipToNm() ) );
      // PPO_DT is the only column given the user, so its format may depend on that user.
      sb.append( BeanUtility.createDataTag( "PPO_DT", this.getPpoDt(), user ) );
      sb.append( BeanUtility.createDataTag( "PPO_NO_TX", this.getPpoNoTx() ) );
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
    
        // toString gives the full XML, including the name columns.
        return this.toXml();
    }
    
    
    /**
     * Equality by class only.
     */
    public boolean equals( Object obj ) {
  
        // Compares class names only, so any two beans of this class are equal whatever their ids;
        // collections keyed on this bean treat every instance as the same.
        if ( obj == null || !obj.getClass().getName().equals( this.getClass().getName() ) ) {
            
            return false;
        }
        
        return true;
    }
    
    
    /**
     * Consistent with equals.
     */
    public int hashCode() {
      
        // An empty HashCodeBuilder gives the same constant for every instance, matching equals.
        return new org.apache.commons.lang.builder.HashCodeBuilder().toHashCode();
    }
    // Data members.
    protected Long PpoHeaderId = null;
    protected Long EzBuyerId = null;
    protected String BuyerNm = null;
    protected Long EzSupplierId = null;
    protected String SupplierNm = null;
    protected Long EzFacilityId = null;
    protected String FacilityNm = null;
    protected Long EzFacilitySupplierId = null;
    protected String ShipToNm = null;
    protected EzDate PpoDt = null;
    protected String PpoNoTx = null;
    protected Long EzBuyerSupplierId = null;

}
