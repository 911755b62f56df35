package com.zalvoto.supplyWeb.dao.rc;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Filter form of the summary view bean: each attribute carries a datastore operation, defaulting
 * to IS_EQUAL, and a list of values used only by IS_IN and IS_NOT_IN. The single values themselves
 * live in the inherited fields.
 */
public class RcPartReceiptSumViewFilterBean extends RcPartReceiptSumViewBean 
{
  /**Holds the datastore operation for attribute BuyerSupplierNm*/
  protected FilterBeanOp opBuyerSupplierNm = FilterBeanOp.IS_EQUAL;
  /**Holds the datastore operation for attribute EzBuyerSupplierId*/
  protected FilterBeanOp opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
  /**Holds the datastore operation for attribute FacilityNm*/
  protected FilterBeanOp opFacilityNm = FilterBeanOp.IS_EQUAL;
  /**Holds the datastore operation for attribute EzFacilityId*/
  protected FilterBeanOp opEzFacilityId = FilterBeanOp.IS_EQUAL;
  /**Holds the datastore operation for attribute ShipToNm*/
  protected FilterBeanOp opShipToNm = FilterBeanOp.IS_EQUAL;
  /**Holds the datastore operation for attribute EzShipToId*/
  protected FilterBeanOp opEzShipToId = FilterBeanOp.IS_EQUAL;
  /**Holds the datastore operation for attribute BuyerPartNoTx*/
  protected FilterBeanOp opBuyerPartNoTx = FilterBeanOp.IS_EQUAL;
  /**Holds the datastore operation for attribute PartDescrTx*/
  protected FilterBeanOp opPartDescrTx = FilterBeanOp.IS_EQUAL;
  /**Holds the datastore operation for attribute PtBuyerPartMstrId*/
  protected FilterBeanOp opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
  /**Holds the datastore operation for attribute DiscrepancyAm*/
  protected FilterBeanOp opDiscrepancyAm = FilterBeanOp.IS_EQUAL;
  /**Holds the datastore operation for attribute SumAsnQtyAm*/
  protected FilterBeanOp opSumAsnQtyAm = FilterBeanOp.IS_EQUAL;
  /**Holds the datastore operation for attribute SumQtyReceivedAm*/
  protected FilterBeanOp opSumQtyReceivedAm = FilterBeanOp.IS_EQUAL;
  /**Holds the datastore operation for attribute MaxReceiptTs*/
  protected FilterBeanOp opMaxReceiptTs = FilterBeanOp.IS_EQUAL;

  /**Holds the IS_IN/IS_NOT_IN values for BuyerSupplierNm*/
  protected Collection colBuyerSupplierNm = new ArrayList();
  /**Holds the IS_IN/IS_NOT_IN values for EzBuyerSupplierId*/
  protected Collection colEzBuyerSupplierId = new ArrayList();
  /**Holds the IS_IN/IS_NOT_IN values for FacilityNm*/
  protected Collection colFacilityNm = new ArrayList();
  /**Holds the IS_IN/IS_NOT_IN values for EzFacilityId*/
  protected Collection colEzFacilityId = new ArrayList();
  /**Holds the IS_IN/IS_NOT_IN values for ShipToNm*/
  protected Collection colShipToNm = new ArrayList();
  /**Holds the IS_IN/IS_NOT_IN values for EzShipToId*/
  protected Collection colEzShipToId = new ArrayList();
  /**Holds the IS_IN/IS_NOT_IN values for BuyerPartNoTx*/
  protected Collection colBuyerPartNoTx = new ArrayList();
  /**Holds the IS_IN/IS_NOT_IN values for PartDescrTx*/
  protected Collection colPartDescrTx = new ArrayList();
  /**Holds the IS_IN/IS_NOT_IN values for PtBuyerPartMstrId*/
  protected Collection colPtBuyerPartMstrId = new ArrayList();
  /**Holds the IS_IN/IS_NOT_IN values for DiscrepancyAm*/
  protected Collection colDiscrepancyAm = new ArrayList();
  /**Holds the IS_IN/IS_NOT_IN values for SumAsnQtyAm*/
  protected Collection colSumAsnQtyAm = new ArrayList();
  /**Holds the IS_IN/IS_NOT_IN values for SumQtyReceivedAm*/
  protected Collection colSumQtyReceivedAm = new ArrayList();
  /**Holds the IS_IN/IS_NOT_IN values for MaxReceiptTs*/
  protected Collection colMaxReceiptTs = new ArrayList();


  /** Sets the datastore operation for attribute BuyerSupplierNm.
      @see setBuyerSupplierNm(String in)*/
  public void setOpBuyerSupplierNm(FilterBeanOp op) 
  {
    // The op is stored as given; a null op makes toString throw, because toString calls equals on
    // every op.
    opBuyerSupplierNm = op;
  }

  /** Returns the datastore operation for attribute BuyerSupplierNm.
      @return The datastore operation */
  public FilterBeanOp getOpBuyerSupplierNm( ) { return opBuyerSupplierNm; } 

  /** For IS_IN and IS_NOT_IN filters. Set the filter parameters for attribute BuyerSupplierNm.
      @param in the value to filter */
  public void addBuyerSupplierNm( String in ) 
  {
    // Values accumulate across calls and are never deduplicated, so adding the same name twice
    // leaves it in the list twice.
    colBuyerSupplierNm.add( in );
  }

  /** For IS_IN and IS_NOT_IN filters.  Set the filter parameters for attribute BuyerSupplierNm
      @param in his is a Collection of String objects. */
  public void addBuyerSupplierNm( Collection in ) 
  { 
    // The elements are appended one by one into this bean's own list, so later changes to the
    // argument do not reach the filter. A null collection throws here.
    colBuyerSupplierNm.addAll(in);
  }

  /** Returns the filter parameters for attribute BuyerSupplierNm
      @return A collection of the filter parameters  */
  public Collection getBuyerSupplierNmParams(){ return colBuyerSupplierNm; }

  /** Sets the datastore operation for attribute EzBuyerSupplierId.
      @see setEzBuyerSupplierId(long in)*/
  public void setOpEzBuyerSupplierId(FilterBeanOp op) 
  {
    // Setting IS_IN or IS_NOT_IN here has effect only together with the values gathered by
    // addEzBuyerSupplierId.
    opEzBuyerSupplierId = op;
  }

  /** Returns the datastore operation for attribute EzBuyerSupplierId.
      @return The datastore operation */
  public FilterBeanOp getOpEzBuyerSupplierId( ) { return opEzBuyerSupplierId; } 

  /** For IS_IN and IS_NOT_IN filters. Set the filter parameters for attribute EzBuyerSupplierId.
      @param in the value to filter */
  public void addEzBuyerSupplierId( Long in ) 
  {
    // Boxed Long, so a null can be added and is kept in the list as a null entry.
    colEzBuyerSupplierId.add( in );
  }

  /** For IS_IN and IS_NOT_IN filters.  Set the filter parameters for attribute EzBuyerSupplierId
      @param in his is a Collection of Long objects. */
  public void addEzBuyerSupplierId( Collection in ) 
  { 
    colEzBuyerSupplierId.addAll(in);
  }

  /** Returns the filter parameters for attribute EzBuyerSupplierId
      @return A collection of the filter parameters  */
  public Collection getEzBuyerSupplierIdParams(){ return colEzBuyerSupplierId; }

  /** Sets the datastore operation for attribute FacilityNm.
      @see setFacilityNm(String in)*/
  public void setOpFacilityNm(FilterBeanOp op) 
  {
    // Same contract as the other op setters: stored as given and put back to IS_EQUAL by resetOps.
    opFacilityNm = op;
  }

  /** Returns the datastore operation for attribute FacilityNm.
      @return The datastore operation */
  public FilterBeanOp getOpFacilityNm( ) { return opFacilityNm; } 

  /** For IS_IN and IS_NOT_IN filters. Set the filter parameters for attribute FacilityNm.
      @param in the value to filter */
  public void addFacilityNm( String in ) 
  {
    colFacilityNm.add( in );
  }

  /** For IS_IN and IS_NOT_IN filters.  Set the filter parameters for attribute FacilityNm
      @param in his is a Collection of String objects. */
  public void addFacilityNm( Collection in ) 
  { 
    colFacilityNm.addAll(in);
  }

  /** Returns the filter parameters for attribute FacilityNm
      @return A collection of the filter parameters  */
  public Collection getFacilityNmParams(){ return colFacilityNm; }

  /** Sets the datastore operation for attribute EzFacilityId.
      @see setEzFacilityId(long in)*/
  public void setOpEzFacilityId(FilterBeanOp op) 
  {
    // Same contract as the other op setters: stored as given and put back to IS_EQUAL by resetOps.
    opEzFacilityId = op;
  }

  /** Returns the datastore operation for attribute EzFacilityId.
      @return The datastore operation */
  public FilterBeanOp getOpEzFacilityId( ) { return opEzFacilityId; } 

  /** For IS_IN and IS_NOT_IN filters. Set the filter parameters for attribute EzFacilityId.
      @param in the value to filter */
  public void addEzFacilityId( Long in ) 
  {
    colEzFacilityId.add( in );
  }

  /** For IS_IN and IS_NOT_IN filters.  Set the filter parameters for attribute EzFacilityId
      @param in his is a Collection of Long objects. */
  public void addEzFacilityId( Collection in ) 
  { 
    colEzFacilityId.addAll(in);
  }

  /** Returns the filter parameters for attribute EzFacilityId
      @return A collection of the filter parameters  */
  public Collection getEzFacilityIdParams(){ return colEzFacilityId; }

  /** Sets the datastore operation for attribute ShipToNm.
      @see setShipToNm(String in)*/
  public void setOpShipToNm(FilterBeanOp op) 
  {
    // Same contract as the other op setters: stored as given and put back to IS_EQUAL by resetOps.
    opShipToNm = op;
  }

  /** Returns the datastore operation for attribute ShipToNm.
      @return The datastore operation */
  public FilterBeanOp getOpShipToNm( ) { return opShipToNm; } 

  /** For IS_IN and IS_NOT_IN filters. Set the filter parameters for attribute ShipToNm.
      @param in the value to filter */
  public void addShipToNm( String in ) 
  {
    colShipToNm.add( in );
  }

  /** For IS_IN and IS_NOT_IN filters.  Set the filter parameters for attribute ShipToNm
      @param in his is a Collection of String objects. */
  public void addShipToNm( Collection in ) 
  { 
    colShipToNm.addAll(in);
  }

  /** Returns the filter parameters for attribute ShipToNm
      @return A collection of the filter parameters  */
  public Collection getShipToNmParams(){ return colShipToNm; }

  /** Sets the datastore operation for attribute EzShipToId.
      @see setEzShipToId(long in)*/
  public void setOpEzShipToId(FilterBeanOp op) 
  {
    // Same contract as the other op setters: stored as given and put back to IS_EQUAL by resetOps.
    opEzShipToId = op;
  }

  /** Returns the datastore operation for attribute EzShipToId.
      @return The datastore operation */
  public FilterBeanOp getOpEzShipToId( ) { return opEzShipToId; } 

  /** For IS_IN and IS_NOT_IN filters. Set the filter parameters for attribute EzShipToId.
      @param in the value to filter */
  public void addEzShipToId( Long in ) 
  {
    colEzShipToId.add( in );
  }

  /** For IS_IN and IS_NOT_IN filters.  Set the filter parameters for attribute EzShipToId
      @param in his is a Collection of Long objects. */
  public void addEzShipToId( Collection in ) 
  { 
    colEzShipToId.addAll(in);
  }

  /** Returns the filter parameters for attribute EzShipToId
      @return A collection of the filter parameters  */
  public Collection getEzShipToIdParams(){ return colEzShipToId; }

  /** Sets the datastore operation for attribute BuyerPartNoTx.
      @see setBuyerPartNoTx(String in)*/
  public void setOpBuyerPartNoTx(FilterBeanOp op) 
  {
    // Same contract as the other op setters: stored as given and put back to IS_EQUAL by resetOps.
    opBuyerPartNoTx = op;
  }

  /** Returns the datastore operation for attribute BuyerPartNoTx.
      @return The datastore operation */
  public FilterBeanOp getOpBuyerPartNoTx( ) { return opBuyerPartNoTx; } 

  /** For IS_IN and IS_NOT_IN filters. Set the filter parameters for attribute BuyerPartNoTx.
      @param in the value to filter */
  public void addBuyerPartNoTx( String in ) 
  {
    colBuyerPartNoTx.add( in );
  }

  /** For IS_IN and IS_NOT_IN filters.  Set the filter parameters for attribute BuyerPartNoTx
      @param in his is a Collection of String objects. */
  public void addBuyerPartNoTx( Collection in ) 
  { 
    colBuyerPartNoTx.addAll(in);
  }

  /** Returns the filter parameters for attribute BuyerPartNoTx
      @return A collection of the filter parameters  */
  public Collection getBuyerPartNoTxParams(){ return colBuyerPartNoTx; }

  /** Sets the datastore operation for attribute PartDescrTx.
      @see setPartDescrTx(String in)*/
  public void setOpPartDescrTx(FilterBeanOp op) 
  {
    // Same contract as the other op setters: stored as given and put back to IS_EQUAL by resetOps.
    opPartDescrTx = op;
  }

  /** Returns the datastore operation for attribute PartDescrTx.
      @return The datastore operation */
  public FilterBeanOp getOpPartDescrTx( ) { return opPartDescrTx; } 

  /** For IS_IN and IS_NOT_IN filters. Set the filter parameters for attribute PartDescrTx.
      @param in the value to filter */
  public void addPartDescrTx( String in ) 
  {
    colPartDescrTx.add( in );
  }

  /** For IS_IN and IS_NOT_IN filters.  Set the filter parameters for attribute PartDescrTx
      @param in his is a Collection of String objects. */
  public void addPartDescrTx( Collection in ) 
  { 
    colPartDescrTx.addAll(in);
  }

  /** Returns the filter parameters for attribute PartDescrTx
      @return A collection of the filter parameters  */
  public Collection getPartDescrTxParams(){ return colPartDescrTx; }

  /** Sets the datastore operation for attribute PtBuyerPartMstrId.
      @see setPtBuyerPartMstrId(long in)*/
  public void setOpPtBuyerPartMstrId(FilterBeanOp op) 
  {
    // Same contract as the other op setters: stored as given and put back to IS_EQUAL by resetOps.
    opPtBuyerPartMstrId = op;
  }

  /** Returns the datastore operation for attribute PtBuyerPartMstrId.
      @return The datastore operation */
  public FilterBeanOp getOpPtBuyerPartMstrId( ) { return opPtBuyerPartMstrId; } 

  /** For IS_IN and IS_NOT_IN filters. Set the filter parameters for attribute PtBuyerPartMstrId.
      @param in the value to filter */
  public void addPtBuyerPartMstrId( Long in ) 
  {
    colPtBuyerPartMstrId.add( in );
  }

  /** For IS_IN and IS_NOT_IN filters.  Set the filter parameters for attribute PtBuyerPartMstrId
      @param in his is a Collection of Long objects. */
  public void addPtBuyerPartMstrId( Collection in ) 
  { 
    colPtBuyerPartMstrId.addAll(in);
  }

  /** Returns the filter parameters for attribute PtBuyerPartMstrId
      @return A collection of the filter parameters  */
  public Collection getPtBuyerPartMstrIdParams(){ return colPtBuyerPartMstrId; }

  /** Sets the datastore operation for attribute DiscrepancyAm.
      @see setDiscrepancyAm(double in)*/
  public void setOpDiscrepancyAm(FilterBeanOp op) 
  {
    // Same contract as the other op setters: stored as given and put back to IS_EQUAL by resetOps.
    opDiscrepancyAm = op;
  }

  /** Returns the datastore operation for attribute DiscrepancyAm.
      @return The datastore operation */
  public FilterBeanOp getOpDiscrepancyAm( ) { return opDiscrepancyAm; } 

  /** For IS_IN and IS_NOT_IN filters. Set the filter parameters for attribute DiscrepancyAm.
      @param in the value to filter */
  public void addDiscrepancyAm( Double in ) 
  {
    // Boxed Double, so the list compares values by Double equality rather than a tolerance.
    colDiscrepancyAm.add( in );
  }

  /** For IS_IN and IS_NOT_IN filters.  Set the filter parameters for attribute DiscrepancyAm
      @param in his is a Collection of Double objects. */
  public void addDiscrepancyAm( Collection in ) 
  { 
    colDiscrepancyAm.addAll(in);
  }

  /** Returns the filter parameters for attribute DiscrepancyAm
      @return A collection of the filter parameters  */
  public Collection getDiscrepancyAmParams(){ return colDiscrepancyAm; }

  /** Sets the datastore operation for attribute SumAsnQtyAm.
      @see setSumAsnQtyAm(double in)*/
  public void setOpSumAsnQtyAm(FilterBeanOp op) 
  {
    // Same contract as the other op setters: stored as given and put back to IS_EQUAL by resetOps.
    opSumAsnQtyAm = op;
  }

  /** Returns the datastore operation for attribute SumAsnQtyAm.
      @return The datastore operation */
  public FilterBeanOp getOpSumAsnQtyAm( ) { return opSumAsnQtyAm; } 

  /** For IS_IN and IS_NOT_IN filters. Set the filter parameters for attribute SumAsnQtyAm.
      @param in the value to filter */
  public void addSumAsnQtyAm( Double in ) 
  {
    colSumAsnQtyAm.add( in );
  }

  /** For IS_IN and IS_NOT_IN filters.  Set the filter parameters for attribute SumAsnQtyAm
      @param in his is a Collection of Double objects. */
  public void addSumAsnQtyAm( Collection in ) 
  { 
    colSumAsnQtyAm.addAll(in);
  }

  /** Returns the filter parameters for attribute SumAsnQtyAm
      @return A collection of the filter parameters  */
  public Collection getSumAsnQtyAmParams(){ return colSumAsnQtyAm; }

  /** Sets the datastore operation for attribute SumQtyReceivedAm.
      @see setSumQtyReceivedAm(double in)*/
  public void setOpSumQtyReceivedAm(FilterBeanOp op) 
  {
    // Same contract as the other op setters: stored as given and put back to IS_EQUAL by resetOps.
    opSumQtyReceivedAm = op;
  }

  /** Returns the datastore operation for attribute SumQtyReceivedAm.
      @return The datastore operation */
  public FilterBeanOp getOpSumQtyReceivedAm( ) { return opSumQtyReceivedAm; } 

  /** For IS_IN and IS_NOT_IN filters. Set the filter parameters for attribute SumQtyReceivedAm.
      @param in the value to filter */
  public void addSumQtyReceivedAm( Double in ) 
  {
    colSumQtyReceivedAm.add( in );
  }

  /** For IS_IN and IS_NOT_IN filters.  Set the filter parameters for attribute SumQtyReceivedAm
      @param in his is a Collection of Double objects. */
  public void addSumQtyReceivedAm( Collection in ) 
  { 
    colSumQtyReceivedAm.addAll(in);
  }

  /** Returns the filter parameters for attribute SumQtyReceivedAm
      @return A collection of the filter parameters  */
  public Collection getSumQtyReceivedAmParams(){ return colSumQtyReceivedAm; }

  /** Sets the datastore operation for attribute MaxReceiptTs.
      @see setMaxReceiptTs(EzDate in)*/
  public void setOpMaxReceiptTs(FilterBeanOp op) 
  {
    // Same contract as the other op setters: stored as given and put back to IS_EQUAL by resetOps.
    opMaxReceiptTs = op;
  }

  /** Returns the datastore operation for attribute MaxReceiptTs.
      @return The datastore operation */
  public FilterBeanOp getOpMaxReceiptTs( ) { return opMaxReceiptTs; } 

  /** For IS_IN and IS_NOT_IN filters. Set the filter parameters for attribute MaxReceiptTs.
      @param in the value to filter */
  public void addMaxReceiptTs( EzDate in ) 
  {
    // The EzDate object is added as given, so changing it afterwards also changes the filter's
    // parameter.
    colMaxReceiptTs.add( in );
  }

  /** For IS_IN and IS_NOT_IN filters.  Set the filter parameters for attribute MaxReceiptTs
      @param in his is a Collection of EzDate objects. */
  public void addMaxReceiptTs( Collection in ) 
  { 
    colMaxReceiptTs.addAll(in);
  }

  /** Returns the filter parameters for attribute MaxReceiptTs
      @return A collection of the filter parameters  */
  public Collection getMaxReceiptTsParams(){ return colMaxReceiptTs; }

  /** Resets all atrribute ops to their default and clears all attribute parameters*/
  public void resetOps( )
  {
    // Only ops and IN lists are reset; the single attribute values from the parent bean keep what
    // they hold, so a reused filter still filters on them.
    opBuyerSupplierNm = FilterBeanOp.IS_EQUAL;
    // clear keeps the same list object, so a collection handed out earlier by a get...Params call
    // also becomes empty.
    colBuyerSupplierNm.clear();
    opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
    colEzBuyerSupplierId.clear();
    opFacilityNm = FilterBeanOp.IS_EQUAL;
    colFacilityNm.clear();
    opEzFacilityId = FilterBeanOp.IS_EQUAL;
    colEzFacilityId.clear();
    opShipToNm = FilterBeanOp.IS_EQUAL;
    colShipToNm.clear();
    opEzShipToId = FilterBeanOp.IS_EQUAL;
    colEzShipToId.clear();
    opBuyerPartNoTx = FilterBeanOp.IS_EQUAL;
    colBuyerPartNoTx.clear();
    opPartDescrTx = FilterBeanOp.IS_EQUAL;
    colPartDescrTx.clear();
    opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
    colPtBuyerPartMstrId.clear();
    opDiscrepancyAm = FilterBeanOp.IS_EQUAL;
    colDiscrepancyAm.clear();
    opSumAsnQtyAm = FilterBeanOp.IS_EQUAL;
    colSumAsnQtyAm.clear();
    opSumQtyReceivedAm = FilterBeanOp.IS_EQUAL;
    colSumQtyReceivedAm.clear();
    opMaxReceiptTs = FilterBeanOp.IS_EQUAL;
    colMaxReceiptTs.clear();
  }

  /** Returns a String describing this FilterBean. An attribute is listed,
      as "Name=[value];op=[opName], ", when its value is set or when its
      op is IS_NULL or IS_NOT_NULL; all other attributes are left out.
      @return A String describing this FilterBean.
  */

  public String toString( )
  { 
    // There is no separator after the colon; the first listed attribute follows it directly.
    StringBuffer sb = new StringBuffer("RcPartReceiptSumView filter:");
    //BuyerSupplierNm
    if(BuyerSupplierNm != null || opBuyerSupplierNm.equals(FilterBeanOp.IS_NULL) || 
                                  opBuyerSupplierNm.equals(FilterBeanOp.IS_NOT_NULL))
    {
      sb.append("BuyerSupplierNm=[");
      // The getter output is printed, so an attribute whose op is IS_NULL or IS_NOT_NULL and whose
      // value is unset shows as "null".
      sb.append(getBuyerSupplierNm());
      sb.append("];op=[");
      // The same value-set, IS_NULL or IS_NOT_NULL condition is repeated for every attribute
      // below.
      sb.append(opBuyerSupplierNm.getOpName());
      sb.append("], ");
    }

    //EzBuyerSupplierId
    if(EzBuyerSupplierId != null || opEzBuyerSupplierId.equals(FilterBeanOp.IS_NULL) || 
                                  opEzBuyerSupplierId.equals(FilterBeanOp.IS_NOT_NULL))
    {
      sb.append("EzBuyerSupplierId=[");
      sb.append(getEzBuyerSupplierId());
      sb.append("];op=[");
      sb.append(opEzBuyerSupplierId.getOpName());
      sb.append("], ");
    }

    //FacilityNm
    if(FacilityNm != null || opFacilityNm.equals(FilterBeanOp.IS_NULL) || 
                                  opFacilityNm.equals(FilterBeanOp.IS_NOT_NULL))
    {
      sb.append("FacilityNm=[");
      sb.append(getFacilityNm());
      sb.append("];op=[");
      sb.append(opFacilityNm.getOpName());
      sb.append("], ");
    }

    //EzFacilityId
    if(EzFacilityId != null || opEzFacilityId.equals(FilterBeanOp.IS_NULL) || 
                                  opEzFacilityId.equals(FilterBeanOp.IS_NOT_NULL))
    {
      sb.append("EzFacilityId=[");
      sb.append(getEzFacilityId());
      sb.append("];op=[");
      sb.append(opEzFacilityId.getOpName());
      sb.append("], ");
    }

    //ShipToNm
    if(ShipToNm != null || opShipToNm.equals(FilterBeanOp.IS_NULL) || 
                                  opShipToNm.equals(FilterBeanOp.IS_NOT_NULL))
    {
      sb.append("ShipToNm=[");
      sb.append(getShipToNm());
      sb.append("];op=[");
      sb.append(opShipToNm.getOpName());
      sb.append("], ");
    }

    //EzShipToId
    if(EzShipToId != null || opEzShipToId.equals(FilterBeanOp.IS_NULL) || 
                                  opEzShipToId.equals(FilterBeanOp.IS_NOT_NULL))
    {
      sb.append("EzShipToId=[");
      sb.append(getEzShipToId());
      sb.append("];op=[");
      sb.append(opEzShipToId.getOpName());
      sb.append("], ");
    }

    //BuyerPartNoTx
    if(BuyerPartNoTx != null || opBuyerPartNoTx.equals(FilterBeanOp.IS_NULL) || 
                                  opBuyerPartNoTx.equals(FilterBeanOp.IS_NOT_NULL))
    {
      sb.append("BuyerPartNoTx=[");
      sb.append(getBuyerPartNoTx());
      sb.append("];op=[");
      sb.append(opBuyerPartNoTx.getOpName());
      sb.append("], ");
    }

    //PartDescrTx
    if(PartDescrTx != null || opPartDescrTx.equals(FilterBeanOp.IS_NULL) || 
                                  opPartDescrTx.equals(FilterBeanOp.IS_NOT_NULL))
    {
      sb.append("PartDescrTx=[");
      sb.append(getPartDescrTx());
      sb.append("];op=[");
      sb.append(opPartDescrTx.getOpName());
      sb.append("], ");
    }

    //PtBuyerPartMstrId
    if(PtBuyerPartMstrId != null || opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NULL) || 
                                  opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NOT_NULL))
    {
      sb.append("PtBuyerPartMstrId=[");
      sb.append(getPtBuyerPartMstrId());
      sb.append("];op=[");
      sb.append(opPtBuyerPartMstrId.getOpName());
      sb.append("], ");
    }

    //DiscrepancyAm
    if(DiscrepancyAm != null || opDiscrepancyAm.equals(FilterBeanOp.IS_NULL) || 
                                  opDiscrepancyAm.equals(FilterBeanOp.IS_NOT_NULL))
    {
      sb.append("DiscrepancyAm=[");
      sb.append(getDiscrepancyAm());
      sb.append("];op=[");
      sb.append(opDiscrepancyAm.getOpName());
      sb.append("], ");
    }

    //SumAsnQtyAm
    if(SumAsnQtyAm != null || opSumAsnQtyAm.equals(FilterBeanOp.IS_NULL) || 
                                  opSumAsnQtyAm.equals(FilterBeanOp.IS_NOT_NULL))
    {
      sb.append("SumAsnQtyAm=[");
      sb.append(getSumAsnQtyAm());
      sb.append("];op=[");
      sb.append(opSumAsnQtyAm.getOpName());
      sb.append("], ");
    }

    //SumQtyReceivedAm
    if(SumQtyReceivedAm != null || opSumQtyReceivedAm.equals(FilterBeanOp.IS_NULL) || 
                                  opSumQtyReceivedAm.equals(FilterBeanOp.IS_NOT_NULL))
    {
      sb.append("SumQtyReceivedAm=[");
      sb.append(getSumQtyReceivedAm());
      sb.append("];op=[");
      sb.append(opSumQtyReceivedAm.getOpName());
      sb.append("], ");
    }

    //MaxReceiptTs
    if(MaxReceiptTs != null || opMaxReceiptTs.equals(FilterBeanOp.IS_NULL) || 
                                  opMaxReceiptTs.equals(FilterBeanOp.IS_NOT_NULL))
    {
      sb.append("MaxReceiptTs=[");
      sb.append(getMaxReceiptTs());
      sb.append("];op=[");
      sb.append(opMaxReceiptTs.getOpName());
      sb.append("], ");
    }

    // The result keeps the trailing ", " before the dot, for example "...op=[x], ." when at least
    // one attribute is listed, and "RcPartReceiptSumView filter:." when none are.
    sb.append('.');

    return( sb.toString() ); 
  }

  /**
   * Ops and IN lists take no part in equality, so two filters that differ only in those compare as
   * equal.
   */
  public boolean equals(Object obj)
  { 
    return super.equals(obj);
  }

  /**
   * Kept consistent with equals, which likewise ignores ops and IN lists.
   */
  public int hashCode()
  {
     return super.hashCode();
  }

}
