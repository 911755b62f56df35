package com.zalvoto.supplyWeb.dao.rc;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

/**
 ***********************************************************************
 *
 *  Description:  Bean to filter data on table "RcReceiptDtlSecurityView".
 *
 ***********************************************************************
 */
public class RcReceiptDtlSecurityViewFilterBean
    extends RcReceiptDtlSecurityViewBean
{
   /**
    * Every op starts as IS_EQUAL, and resetOps returns to the same default, so both places must be
    * changed together.
    */
   protected FilterBeanOp opRcReceiptDtlId = FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opRcReceiptHdrId = FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opEzFacilitySupplierId = FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opEzFacilityId = FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opEzShipToId = FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opEzBuyerId = FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opEzSupplierId = FilterBeanOp.IS_EQUAL;

   /**
    * These lists are created once and are never replaced, only cleared, so a reference returned by
    * a get...Params method stays live. The lists are raw Collections; the single-value add methods
    * put in Longs, but the Collection overloads accept any element type.
    */
   protected Collection colRcReceiptDtlId = new ArrayList();
   protected Collection colRcReceiptHdrId = new ArrayList();
   protected Collection colEzFacilitySupplierId = new ArrayList();
   protected Collection colEzFacilityId = new ArrayList();
   protected Collection colEzBuyerSupplierId = new ArrayList();
   protected Collection colEzShipToId = new ArrayList();
   protected Collection colEzBuyerId = new ArrayList();
   protected Collection colEzSupplierId = new ArrayList();

   /**
    * Set the filter operation to be used for RcReceiptDtlId
    */
   public void setOpRcReceiptDtlId( FilterBeanOp op )
   {
      // A null op is stored without a check, but toString then throws NullPointerException on
      // equals. The same holds for every setOp method here.
      this.opRcReceiptDtlId = op;
   }

   /**
    * Get the filter operation used for RcReceiptDtlId
    */
   public FilterBeanOp getOpRcReceiptDtlId()
   {
      return ( this.opRcReceiptDtlId );
   }

   /**
    * Add a RcReceiptDtlId to the filter list
    */
   public void addRcReceiptDtlId( Long in )
   {
      // A null Long is accepted and stored in the list as it is.
      this.colRcReceiptDtlId.add( in );
   }

   /**
    * Add a RcReceiptDtlId to the filter list
    */
   public void addRcReceiptDtlId( Collection in )
   {
      // addAll appends, so duplicates are kept and earlier entries stay until resetOps is called.
      // A null argument makes ArrayList.addAll throw NullPointerException.
      this.colRcReceiptDtlId.addAll( in );
   }

   /**
    * RcReceiptDtlId filter parameters
    */
   public Collection getRcReceiptDtlIdParams()
   {
      // This returns the internal list and not a copy, so any change the caller makes alters the
      // filter.
      return ( this.colRcReceiptDtlId );
   }

   /**
    * Set the filter operation to be used for RcReceiptHdrId
    */
   public void setOpRcReceiptHdrId( FilterBeanOp op )
   {
      this.opRcReceiptHdrId = op;
   }

   /**
    * Get the filter operation used for RcReceiptHdrId
    */
   public FilterBeanOp getOpRcReceiptHdrId()
   {
      return ( this.opRcReceiptHdrId );
   }

   /**
    * Add a RcReceiptHdrId to the filter list
    */
   public void addRcReceiptHdrId( Long in )
   {
      this.colRcReceiptHdrId.add( in );
   }

   /**
    * Add a RcReceiptHdrId to the filter list
    */
   public void addRcReceiptHdrId( Collection in )
   {
      this.colRcReceiptHdrId.addAll( in );
   }

   /**
    * RcReceiptHdrId filter parameters
    */
   public Collection getRcReceiptHdrIdParams()
   {
      return ( this.colRcReceiptHdrId );
   }

   /**
    * Set the filter operation to be used for EzFacilitySupplierId
    */
   public void setOpEzFacilitySupplierId( FilterBeanOp op )
   {
      this.opEzFacilitySupplierId = op;
   }

   /**
    * Get the filter operation used for EzFacilitySupplierId
    */
   public FilterBeanOp getOpEzFacilitySupplierId()
   {
      return ( this.opEzFacilitySupplierId );
   }

   /**
    * Add a EzFacilitySupplierId to the filter list
    */
   public void addEzFacilitySupplierId( Long in )
   {
      this.colEzFacilitySupplierId.add( in );
   }

   /**
    * Add a EzFacilitySupplierId to the filter list
    */
   public void addEzFacilitySupplierId( Collection in )
   {
      this.colEzFacilitySupplierId.addAll( in );
   }

   /**
    * EzFacilitySupplierId filter parameters
    */
   public Collection getEzFacilitySupplierIdParams()
   {
      return ( this.colEzFacilitySupplierId );
   }

   /**
    * Set the filter operation to be used for EzFacilityId
    */
   public void setOpEzFacilityId( FilterBeanOp op )
   {
      this.opEzFacilityId = op;
   }

   /**
    * Get the filter operation used for EzFacilityId
    */
   public FilterBeanOp getOpEzFacilityId()
   {
      return ( this.opEzFacilityId );
   }

   /**
    * Add a EzFacilityId to the filter list
    */
   public void addEzFacilityId( Long in )
   {
      this.colEzFacilityId.add( in );
   }

   /**
    * Add a EzFacilityId to the filter list
    */
   public void addEzFacilityId( Collection in )
   {
      this.colEzFacilityId.addAll( in );
   }

   /**
    * EzFacilityId filter parameters
    */
   public Collection getEzFacilityIdParams()
   {
      return ( this.colEzFacilityId );
   }

   /**
    * Set the filter operation to be used for EzBuyerSupplierId
    */
   public void setOpEzBuyerSupplierId( FilterBeanOp op )
   {
      this.opEzBuyerSupplierId = op;
   }

   /**
    * Get the filter operation used for EzBuyerSupplierId
    */
   public FilterBeanOp getOpEzBuyerSupplierId()
   {
      return ( this.opEzBuyerSupplierId );
   }

   /**
    * Add a EzBuyerSupplierId to the filter list
    */
   public void addEzBuyerSupplierId( Long in )
   {
      this.colEzBuyerSupplierId.add( in );
   }

   /**
    * Add a EzBuyerSupplierId to the filter list
    */
   public void addEzBuyerSupplierId( Collection in )
   {
      this.colEzBuyerSupplierId.addAll( in );
   }

   /**
    * EzBuyerSupplierId filter parameters
    */
   public Collection getEzBuyerSupplierIdParams()
   {
      return ( this.colEzBuyerSupplierId );
   }

   /**
    * Set the filter operation to be used for EzShipToId
    */
   public void setOpEzShipToId( FilterBeanOp op )
   {
      this.opEzShipToId = op;
   }

   /**
    * Get the filter operation used for EzShipToId
    */
   public FilterBeanOp getOpEzShipToId()
   {
      return ( this.opEzShipToId );
   }

   /**
    * Add a EzShipToId to the filter list
    */
   public void addEzShipToId( Long in )
   {
      this.colEzShipToId.add( in );
   }

   /**
    * Add a EzShipToId to the filter list
    */
   public void addEzShipToId( Collection in )
   {
      this.colEzShipToId.addAll( in );
   }

   /**
    * EzShipToId filter parameters
    */
   public Collection getEzShipToIdParams()
   {
      return ( this.colEzShipToId );
   }

   /**
    * Set the filter operation to be used for EzBuyerId
    */
   public void setOpEzBuyerId( FilterBeanOp op )
   {
      this.opEzBuyerId = op;
   }

   /**
    * Get the filter operation used for EzBuyerId
    */
   public FilterBeanOp getOpEzBuyerId()
   {
      return ( this.opEzBuyerId );
   }

   /**
    * Add a EzBuyerId to the filter list
    */
   public void addEzBuyerId( Long in )
   {
      this.colEzBuyerId.add( in );
   }

   /**
    * Add a EzBuyerId to the filter list
    */
   public void addEzBuyerId( Collection in )
   {
      this.colEzBuyerId.addAll( in );
   }

   /**
    * EzBuyerId filter parameters
    */
   public Collection getEzBuyerIdParams()
   {
      return ( this.colEzBuyerId );
   }

   /**
    * Set the filter operation to be used for EzSupplierId
    */
   public void setOpEzSupplierId( FilterBeanOp op )
   {
      this.opEzSupplierId = op;
   }

   /**
    * Get the filter operation used for EzSupplierId
    */
   public FilterBeanOp getOpEzSupplierId()
   {
      return ( this.opEzSupplierId );
   }

   /**
    * Add a EzSupplierId to the filter list
    */
   public void addEzSupplierId( Long in )
   {
      this.colEzSupplierId.add( in );
   }

   /**
    * Add a EzSupplierId to the filter list
    */
   public void addEzSupplierId( Collection in )
   {
      this.colEzSupplierId.addAll( in );
   }

   /**
    * EzSupplierId filter parameters
    */
   public Collection getEzSupplierIdParams()
   {
      return ( this.colEzSupplierId );
   }

   /**
    * Reset the filter operations to their defaults
    */
   public void resetOps()
   {
      // Each op goes back to IS_EQUAL and its list is emptied. The bean field values inherited
      // from the superclass are left as they are, so a reused filter still carries its old values.
      this.opRcReceiptDtlId = FilterBeanOp.IS_EQUAL;
      this.colRcReceiptDtlId.clear();
      this.opRcReceiptHdrId = FilterBeanOp.IS_EQUAL;
      this.colRcReceiptHdrId.clear();
      this.opEzFacilitySupplierId = FilterBeanOp.IS_EQUAL;
      this.colEzFacilitySupplierId.clear();
      this.opEzFacilityId = FilterBeanOp.IS_EQUAL;
      this.colEzFacilityId.clear();
      this.opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
      this.colEzBuyerSupplierId.clear();
      this.opEzShipToId = FilterBeanOp.IS_EQUAL;
      this.colEzShipToId.clear();
      this.opEzBuyerId = FilterBeanOp.IS_EQUAL;
      this.colEzBuyerId.clear();
      this.opEzSupplierId = FilterBeanOp.IS_EQUAL;
      this.colEzSupplierId.clear();
   }

   /**
    * Returns a representation of this bean containing the data fields and
    * which fields are being used as criteria in the filter
    */
   public String toString()
   {
      // Each listed field adds "Name=[value];op=[opName], " and a final '.' closes the text. For
      // example, RcReceiptDtlId 5 with IS_EQUAL gives "RcReceiptDtlId=[5];op=[<opName>], .", which
      // keeps the trailing comma and space before the period.
      StringBuffer sb =
         new StringBuffer( "RcReceiptDtlSecurityView filter:" );

      // A field is listed when its bean value is set, or when its op is IS_NULL or IS_NOT_NULL.
      // Those two ops need no value, so without the op checks a filter such as "EzBuyerId IS NULL"
      // would print nothing. The values added to the col* lists are never shown here.
      if ( ( this.RcReceiptDtlId != null )
        || ( this.opRcReceiptDtlId.equals( FilterBeanOp.IS_NULL ) )
        || ( this.opRcReceiptDtlId.equals( FilterBeanOp.IS_NOT_NULL ) ) )
      {
         sb.append( "RcReceiptDtlId=[" );
         sb.append( this.getRcReceiptDtlId() );
         sb.append( "];op=[" );
         sb.append( this.opRcReceiptDtlId.getOpName() );
         sb.append( "], " );
      }

      if ( ( this.RcReceiptHdrId != null )
        || ( this.opRcReceiptHdrId.equals( FilterBeanOp.IS_NULL ) )
        || ( this.opRcReceiptHdrId.equals( FilterBeanOp.IS_NOT_NULL ) ) )
      {
         sb.append( "RcReceiptHdrId=[" );
         sb.append( this.getRcReceiptHdrId() );
         sb.append( "];op=[" );
         sb.append( this.opRcReceiptHdrId.getOpName() );
         sb.append( "], " );
      }

      if ( ( this.EzFacilitySupplierId != null )
        || ( this.opEzFacilitySupplierId.equals( FilterBeanOp.IS_NULL ) )
        || ( this.opEzFacilitySupplierId.equals( FilterBeanOp.IS_NOT_NULL ) ) )
      {
         sb.append( "EzFacilitySupplierId=[" );
         sb.append( this.getEzFacilitySupplierId() );
         sb.append( "];op=[" );
         sb.append( this.opEzFacilitySupplierId.getOpName() );
         sb.append( "], " );
      }

      if ( ( this.EzFacilityId != null )
        || ( this.opEzFacilityId.equals( FilterBeanOp.IS_NULL ) )
        || ( this.opEzFacilityId.equals( FilterBeanOp.IS_NOT_NULL ) ) )
      {
         sb.append( "EzFacilityId=[" );
         sb.append( this.getEzFacilityId() );
         sb.append( "];op=[" );
         sb.append( this.opEzFacilityId.getOpName() );
         sb.append( "], " );
      }

      if ( ( this.EzBuyerSupplierId != null )
        || ( this.opEzBuyerSupplierId.equals( FilterBeanOp.IS_NULL ) )
        || ( this.opEzBuyerSupplierId.equals( FilterBeanOp.IS_NOT_NULL ) ) )
      {
         sb.append( "EzBuyerSupplierId=[" );
         sb.append( this.getEzBuyerSupplierId() );
         sb.append( "];op=[" );
         sb.append( this.opEzBuyerSupplierId.getOpName() );
         sb.append( "], " );
      }

      if ( ( this.EzShipToId != null )
        || ( this.opEzShipToId.equals( FilterBeanOp.IS_NULL ) )
        || ( this.opEzShipToId.equals( FilterBeanOp.IS_NOT_NULL ) ) )
      {
         sb.append( "EzShipToId=[" );
         sb.append( this.getEzShipToId() );
         sb.append( "];op=[" );
         sb.append( this.opEzShipToId.getOpName() );
         sb.append( "], " );
      }

      if ( ( this.EzBuyerId != null )
        || ( this.opEzBuyerId.equals( FilterBeanOp.IS_NULL ) )
        || ( this.opEzBuyerId.equals( FilterBeanOp.IS_NOT_NULL ) ) )
      {
         sb.append( "EzBuyerId=[" );
         sb.append( this.getEzBuyerId() );
         sb.append( "];op=[" );
         sb.append( this.opEzBuyerId.getOpName() );
         sb.append( "], " );
      }

      if ( ( this.EzSupplierId != null )
        || ( this.opEzSupplierId.equals( FilterBeanOp.IS_NULL ) )
        || ( this.opEzSupplierId.equals( FilterBeanOp.IS_NOT_NULL ) ) )
      {
         sb.append( "EzSupplierId=[" );
         sb.append( this.getEzSupplierId() );
         sb.append( "];op=[" );
         sb.append( this.opEzSupplierId.getOpName() );
         sb.append( "], " );
      }

      sb.append( '.' );
      return ( sb.toString() );
   }

   /**
    * The equals method override.
    */
   public boolean equals(final Object obj)
   {
       // Equality and hashing come only from the superclass, so the ops and the col* lists play no
       // part. Two filters with the same bean values but different criteria compare equal and hash
       // alike.
       return super.equals(obj);
   }

   /**
    * The hashCode method override. We just take the hashCode of the
    * superclass and leave it up to the superclass to decide what
    * equality and hashCodes mean.
    */
   public int hashCode()
   {
       return super.hashCode();
   }

}
