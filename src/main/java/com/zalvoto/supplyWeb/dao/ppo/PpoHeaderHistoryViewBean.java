/*
 * Holds one row of the PPO_HEADER_HISTORY_VIEW view as eleven nullable column values, filled
 * through either constructor or the setters and read back through the getters. The XML methods all
 * funnel into the five-argument toXml, which writes the four id columns only when asked and passes
 * the user along for the two date columns. toString returns that XML. equals and hashCode both use
 * all eleven columns, so any setter call changes the bean's identity in hashed collections.
 */
package com.zalvoto.supplyWeb.dao.ppo;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

/**
 * Valuebean for PpoHeaderHistoryView objects.
 */
public class PpoHeaderHistoryViewBean implements Exportable, Serializable {

    /**
     * Name of the view this bean mirrors; it is not read anywhere inside this class.
     */
    public static final String tableName = "PPO_HEADER_HISTORY_VIEW";
    
    
    /**
     * PpoHeaderHistoryView bean no-arg constructor, also calls the super.
     */
    public PpoHeaderHistoryViewBean() {
        
        // The superclass is Object, so every field keeps its null default until a setter runs.
        super();
    }

    /**
     * 
     * @param PpoHeaderId
     * @param CreateTs
     * @param PpoDetailId
     * @param PpoLineNoTx
     * @param BuyerPartNoTx
     * @param ActivityTcd
     * @param OrderQtyAm
     * @param UnitPriceAm
     * @param OrderRequireDt
     * @param NegotiateCommentsTx
     * @param PpoActivityId
     */
    public PpoHeaderHistoryViewBean( Long PpoHeaderId, EzDate CreateTs, 
      Long PpoDetailId, String PpoLineNoTx, String BuyerPartNoTx, 
      Long ActivityTcd, Double OrderQtyAm, Double UnitPriceAm, 
      EzDate OrderRequireDt, String NegotiateCommentsTx, Long PpoActivityId ) {
        
        // Arguments are stored as given, with no null checks and no copying; the parameter order
        // matches the field declaration order.
        this.PpoHeaderId = PpoHeaderId;
        this.CreateTs = CreateTs;
        this.PpoDetailId = PpoDetailId;
        this.PpoLineNoTx = PpoLineNoTx;
        this.BuyerPartNoTx = BuyerPartNoTx;
        this.ActivityTcd = ActivityTcd;
        this.OrderQtyAm = OrderQtyAm;
        this.UnitPriceAm = UnitPriceAm;
        this.OrderRequireDt = OrderRequireDt;
        this.NegotiateCommentsTx = NegotiateCommentsTx;
        this.PpoActivityId = PpoActivityId;
    }
    
    /** Get the PpoHeaderId field. */
    public Long getPpoHeaderId () {
        
        return this.PpoHeaderId;
    }

    /** Get the CreateTs field. */
    public EzDate getCreateTs () {
        
        return this.CreateTs;
    }

    /** Get the PpoDetailId field. */
    public Long getPpoDetailId () {
        
        return this.PpoDetailId;
    }

    /** Get the PpoLineNoTx field. */
    public String getPpoLineNoTx () {
        
        return this.PpoLineNoTx;
    }

    /** Get the BuyerPartNoTx field. */
    public String getBuyerPartNoTx () {
        
        return this.BuyerPartNoTx;
    }

    /** Get the ActivityTcd field. */
    public Long getActivityTcd () {
        
        return this.ActivityTcd;
    }

    /** Get the OrderQtyAm field. */
    public Double getOrderQtyAm () {
        
        return this.OrderQtyAm;
    }

    /** Get the UnitPriceAm field. */
    public Double getUnitPriceAm () {
        
        return this.UnitPriceAm;
    }

    /** Get the OrderRequireDt field. */
    public EzDate getOrderRequireDt () {
        
        return this.OrderRequireDt;
    }

    /** Get the NegotiateCommentsTx field. */
    public String getNegotiateCommentsTx () {
        
        return this.NegotiateCommentsTx;
    }

    /** Get the PpoActivityId field. */
    public Long getPpoActivityId () {
        
        return this.PpoActivityId;
    }

    
    /** Set the PpoHeaderId field. */
    public void setPpoHeaderId ( Long value ) {
        
        // Setters accept null; changing a field of a bean already stored in a HashSet or HashMap
        // key leaves it under a stale hash code.
        this.PpoHeaderId = value;
    }

    /** Set the CreateTs field. */
    public void setCreateTs ( EzDate value ) {
        
        this.CreateTs = value;
    }

    /** Set the PpoDetailId field. */
    public void setPpoDetailId ( Long value ) {
        
        this.PpoDetailId = value;
    }

    /** Set the PpoLineNoTx field. */
    public void setPpoLineNoTx ( String value ) {
        
        this.PpoLineNoTx = value;
    }

    /** Set the BuyerPartNoTx field. */
    public void setBuyerPartNoTx ( String value ) {
        
        this.BuyerPartNoTx = value;
    }

    /** Set the ActivityTcd field. */
    public void setActivityTcd ( Long value ) {
        
        this.ActivityTcd = value;
    }

    /** Set the OrderQtyAm field. */
    public void setOrderQtyAm ( Double value ) {
        
        this.OrderQtyAm = value;
    }

    /** Set the UnitPriceAm field. */
    public void setUnitPriceAm ( Double value ) {
        
        this.UnitPriceAm = value;
    }

    /** Set the OrderRequireDt field. */
    public void setOrderRequireDt ( EzDate value ) {
        
        this.OrderRequireDt = value;
    }

    /** Set the NegotiateCommentsTx field. */
    public void setNegotiateCommentsTx ( String value ) {
        
        this.NegotiateCommentsTx = value;
    }

    /** Set the PpoActivityId field. */
    public void setPpoActivityId ( Long value ) {
        
        this.PpoActivityId = value;
    }

    
    
    /**
     * Builds an XML representation of this bean.
     */
    public String toXml( String strTag, String strId, String strDescr, boolean bInclKeys, User user ) {
    
        // The buffer collects the start tag, the data tags and the end tag in this order.
        StringBuffer sb = new StringBuffer();
       
        // The no-argument toXml passes null for tag, id and description, so the wrapper it gets
        // depends on how BeanUtility handles nulls.
        sb.append( BeanUtility.createXmlStartTag( strTag, strId, strDescr ) );
        // When bInclKeys is false, the four id columns are left out and only the seven remaining
        // columns are written.
        if ( bInclKeys ) {
            sb.append( BeanUtility.createDataTag( "PPO_HEADER_ID", this.getPpoHeaderId() ) );
            sb.append( BeanUtility.createDataTag( "PPO_DETAIL_ID", this.getPpoDetailId() ) );
            sb.append( BeanUtility.createDataTag( "ACTIVITY_TCD", this.getActivityTcd() ) );
            sb.append( BeanUtility.createDataTag( "PPO_ACTIVITY_ID", this.getPpoActivityId() ) );
        }
      // Only the two date columns get the user argument, so only their text can vary by user;
      // toXml() and toString() pass a null user here.
      sb.append( BeanUtility.createDataTag( "CREATE_TS", this.getCreateTs(), user ) );
      sb.append( BeanUtility.createDataTag( "PPO_LINE_NO_TX", this.getPpoLineNoTx() ) );
      sb.append( BeanUtility.createDataTag( "BUYER_PART_NO_TX", this.getBuyerPartNoTx() ) );
      sb.append( BeanUtility.createDataTag( "ORDER_QTY_AM", this.getOrderQtyAm() ) );
      sb.append( BeanUtility.createDataTag( "UNIT_PRICE_AM", this.getUnitPriceAm() ) );
      sb.append( BeanUtility.createDataTag( "ORDER_REQUIRE_DT", this.getOrderRequireDt(), user ) );
      sb.append( BeanUtility.createDataTag( "NEGOTIATE_COMMENTS_TX", this.getNegotiateCommentsTx() ) );
        // Closing with the same strTag keeps the end tag paired with the start tag built above.
        sb.append( BeanUtility.createXmlEndTag( strTag ) );
        
        return sb.toString();
    }
    
    /**
     * Defaults to no tag, id or description, with keys included and no user.
     */
    public String toXml() {
        
    	return this.toXml( null, null, null, true, null );
    }
    
    /**
     * Same as the full form, but with null id and description.
     */
    public String toXml( String strTag, boolean bInclKeys, User user ){
        
        return this.toXml( strTag, null, null, bInclKeys, user );
    }
    
    
    /**
     * Returns the full XML including ids, so logging a bean exposes its keys.
     */
    public String toString() {
    
        return this.toXml();
    }
    
    
    /**
     * Equality by class and every column.
     */
    public boolean equals( Object obj ) {
  
        // Compares class names, then every column.
        if ( obj == null || !obj.getClass().getName().equals( this.getClass().getName() ) ) {
            
            // Class names are compared rather than instanceof being used, so an instance of a
            // subclass is never equal to a plain bean, and vice versa.
            return false;
        }
        
        // The cast comes after the name check, so it only runs for objects whose class name
        // matches this one.
        PpoHeaderHistoryViewBean other = (PpoHeaderHistoryViewBean) obj;
        // Each pair is compared with equals, and two nulls count as equal. Doubles follow
        // Double.equals, so an OrderQtyAm of 0.0 and one of -0.0 make the beans unequal, while NaN
        // matches NaN.
        return new org.apache.commons.lang.builder.EqualsBuilder()
            .append( this.PpoHeaderId, other.PpoHeaderId )
            .append( this.CreateTs, other.CreateTs )
            .append( this.PpoDetailId, other.PpoDetailId )
            .append( this.PpoLineNoTx, other.PpoLineNoTx )
            .append( this.BuyerPartNoTx, other.BuyerPartNoTx )
            .append( this.ActivityTcd, other.ActivityTcd )
            .append( this.OrderQtyAm, other.OrderQtyAm )
            .append( this.UnitPriceAm, other.UnitPriceAm )
            .append( this.OrderRequireDt, other.OrderRequireDt )
            .append( this.NegotiateCommentsTx, other.NegotiateCommentsTx )
            .append( this.PpoActivityId, other.PpoActivityId )
            .isEquals();
    }
    
    
    /**
     * Consistent with equals.
     */
    public int hashCode() {
      
        // Built from the same columns that equals compares.
        return new org.apache.commons.lang.builder.HashCodeBuilder()
            .append( this.PpoHeaderId )
            .append( this.CreateTs )
            .append( this.PpoDetailId )
            .append( this.PpoLineNoTx )
            .append( this.BuyerPartNoTx )
            .append( this.ActivityTcd )
            .append( this.OrderQtyAm )
            .append( this.UnitPriceAm )
            .append( this.OrderRequireDt )
            .append( this.NegotiateCommentsTx )
            .append( this.PpoActivityId )
            .toHashCode();
    }
    // Data members.
    protected Long PpoHeaderId = null;
    /**
     * Every column starts as null; a bean built with the no-arg constructor emits data tags with
     * null values until its setters are called.
     */
    protected EzDate CreateTs = null;
    protected Long PpoDetailId = null;
    protected String PpoLineNoTx = null;
    protected String BuyerPartNoTx = null;
    protected Long ActivityTcd = null;
    protected Double OrderQtyAm = null;
    protected Double UnitPriceAm = null;
    protected EzDate OrderRequireDt = null;
    protected String NegotiateCommentsTx = null;
    protected Long PpoActivityId = null;

}
