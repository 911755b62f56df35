/*
 * Holds filter criteria for the demand part listing: for each of twelve columns it keeps a
 * comparison operator and a list of parameter values, alongside the single field values inherited
 * from the base bean. Callers pick an operator with a setOp method and add values one at a time or
 * by collection; the getOp and Params getters hand both back. Every operator starts as IS_EQUAL
 * and every list starts empty, and resetOps returns all twelve pairs to that state. toString
 * reports the inherited single values with their operators, never the lists, and equality is left
 * entirely to the base bean.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Extends the value bean so one object carries both the single field values read by toString and
 * the operator and list pairs declared below.
 */
public class RlCumReceiptPartListViewFilterBean extends RlCumReceiptPartListViewBean {
    
    /**
     * Each operator pairs by name with one col list below and one inherited single value; adding a
     * column means adding the operator, the list, the getter and setter group, the resetOps lines
     * and the toString block together.
     */
    protected FilterBeanOp opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opBuyerPartNoTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opPartDescrTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzBuyerId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzSupplierId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzFacilityId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzShipToId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opRlDemandId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opModelYearKeyTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opPoNoKeyTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEngLevelKeyTx = FilterBeanOp.IS_EQUAL;

    /**
     * The parameter lists are ArrayLists, so they keep insertion order and accept duplicates and
     * nulls; nothing here checks that elements have the type the matching add method takes.
     */
    protected java.util.Collection colPtBuyerPartMstrId = new java.util.ArrayList();
    protected Collection colBuyerPartNoTx = new ArrayList();
    protected Collection colPartDescrTx = new ArrayList();
    protected Collection colEzBuyerSupplierId = new ArrayList();
    protected Collection colEzBuyerId = new ArrayList();
    protected Collection colEzSupplierId = new ArrayList();
    protected Collection colEzFacilityId = new ArrayList();
    protected Collection colEzShipToId = new ArrayList();
    protected Collection colRlDemandId = new ArrayList();
    protected Collection colModelYearKeyTx = new ArrayList();
    protected Collection colPoNoKeyTx = new ArrayList();
    protected Collection colEngLevelKeyTx = new ArrayList();

    /**
     * There is no null check, and toString calls methods on the stored operator for this column
     * whether or not a value is set, so a null operator makes every toString call throw
     * NullPointerException.
     */
    public void setOpPtBuyerPartMstrId( FilterBeanOp op ) {
         opPtBuyerPartMstrId = op;
    }

    public FilterBeanOp getOpPtBuyerPartMstrId() {
        return opPtBuyerPartMstrId;
    }

    /**
     * Appends one value; adding the same Long twice leaves it in the list twice, and a null
     * argument is stored as a null element.
     */
    public void addPtBuyerPartMstrId( Long in ) {
        colPtBuyerPartMstrId.add( in );
    }

    /**
     * Copies the elements of in into the list rather than keeping in itself, so later changes to
     * in are not seen; passing null throws NullPointerException from addAll.
     */
    public void addPtBuyerPartMstrId( Collection in ) {
        colPtBuyerPartMstrId.addAll( in );
    }

    /**
     * Returns the live list, not a copy: callers that add to it or clear it change this filter
     * directly.
     */
    public java.util.Collection getPtBuyerPartMstrIdParams() {
        return colPtBuyerPartMstrId;
    }

    public void setOpBuyerPartNoTx( FilterBeanOp op ) {
         opBuyerPartNoTx = op;
    }

    public FilterBeanOp getOpBuyerPartNoTx() {
        return opBuyerPartNoTx;
    }

    /**
     * Text columns take String values while id columns take Long; only the single-value add
     * enforces this, since the collection overload accepts a raw Collection of any element type.
     */
    public void addBuyerPartNoTx( String in ) {
        colBuyerPartNoTx.add( in );
    }

    public void addBuyerPartNoTx( Collection in ) {
        colBuyerPartNoTx.addAll( in );
    }

    public Collection getBuyerPartNoTxParams() {
        return colBuyerPartNoTx;
    }

    public void setOpPartDescrTx( FilterBeanOp op ) {
         opPartDescrTx = op;
    }

    public FilterBeanOp getOpPartDescrTx() {
        return opPartDescrTx;
    }

    public void addPartDescrTx( String in ) {
        colPartDescrTx.add( in );
    }

    public void addPartDescrTx( Collection in ) {
        colPartDescrTx.addAll( in );
    }

    public Collection getPartDescrTxParams() {
        return colPartDescrTx;
    }

    public void setOpEzBuyerSupplierId( FilterBeanOp op ) {
         opEzBuyerSupplierId = op;
    }

    public FilterBeanOp getOpEzBuyerSupplierId() {
        return opEzBuyerSupplierId;
    }

    public void addEzBuyerSupplierId( Long in ) {
        colEzBuyerSupplierId.add( in );
    }

    public void addEzBuyerSupplierId( Collection in ) {
        colEzBuyerSupplierId.addAll( in );
    }

    public Collection getEzBuyerSupplierIdParams() {
        return colEzBuyerSupplierId;
    }

    public void setOpEzBuyerId( FilterBeanOp op ) {
         opEzBuyerId = op;
    }

    public FilterBeanOp getOpEzBuyerId() {
        return opEzBuyerId;
    }

    public void addEzBuyerId( Long in ) {
        colEzBuyerId.add( in );
    }

    public void addEzBuyerId( Collection in ) {
        colEzBuyerId.addAll( in );
    }

    public Collection getEzBuyerIdParams() {
        return colEzBuyerId;
    }

    public void setOpEzSupplierId( FilterBeanOp op ) {
         opEzSupplierId = op;
    }

    public FilterBeanOp getOpEzSupplierId() {
        return opEzSupplierId;
    }

    public void addEzSupplierId( Long in ) {
        colEzSupplierId.add( in );
    }

    public void addEzSupplierId( Collection in ) {
        colEzSupplierId.addAll( in );
    }

    public Collection getEzSupplierIdParams() {
        return colEzSupplierId;
    }

    public void setOpEzFacilityId( FilterBeanOp op ) {
         opEzFacilityId = op;
    }

    public FilterBeanOp getOpEzFacilityId() {
        return opEzFacilityId;
    }

    public void addEzFacilityId( Long in ) {
        colEzFacilityId.add( in );
    }

    public void addEzFacilityId( Collection in ) {
        colEzFacilityId.addAll( in );
    }

    public Collection getEzFacilityIdParams() {
        return colEzFacilityId;
    }

    public void setOpEzShipToId( FilterBeanOp op ) {
         opEzShipToId = op;
    }

    public FilterBeanOp getOpEzShipToId() {
        return opEzShipToId;
    }

    public void addEzShipToId( Long in ) {
        colEzShipToId.add( in );
    }

    public void addEzShipToId( Collection in ) {
        colEzShipToId.addAll( in );
    }

    public Collection getEzShipToIdParams() {
        return colEzShipToId;
    }

    public void setOpRlDemandId( FilterBeanOp op ) {
         opRlDemandId = op;
    }

    public FilterBeanOp getOpRlDemandId() {
        return opRlDemandId;
    }

    public void addRlDemandId( Long in ) {
        colRlDemandId.add( in );
    }

    public void addRlDemandId( Collection in ) {
        colRlDemandId.addAll( in );
    }

    public Collection getRlDemandIdParams() {
        return colRlDemandId;
    }

    public void setOpModelYearKeyTx( FilterBeanOp op ) {
         opModelYearKeyTx = op;
    }

    public FilterBeanOp getOpModelYearKeyTx() {
        return opModelYearKeyTx;
    }

    public void addModelYearKeyTx( String in ) {
        colModelYearKeyTx.add( in );
    }

    public void addModelYearKeyTx( Collection in ) {
        colModelYearKeyTx.addAll( in );
    }

    public Collection getModelYearKeyTxParams() {
        return colModelYearKeyTx;
    }

    public void setOpPoNoKeyTx( FilterBeanOp op ) {
         opPoNoKeyTx = op;
    }

    public FilterBeanOp getOpPoNoKeyTx() {
        return opPoNoKeyTx;
    }

    public void addPoNoKeyTx( String in ) {
        colPoNoKeyTx.add( in );
    }

    public void addPoNoKeyTx( Collection in ) {
        colPoNoKeyTx.addAll( in );
    }

    public Collection getPoNoKeyTxParams() {
        return colPoNoKeyTx;
    }

    public void setOpEngLevelKeyTx( FilterBeanOp op ) {
         opEngLevelKeyTx = op;
    }

    public FilterBeanOp getOpEngLevelKeyTx() {
        return opEngLevelKeyTx;
    }

    public void addEngLevelKeyTx( String in ) {
        colEngLevelKeyTx.add( in );
    }

    public void addEngLevelKeyTx( Collection in ) {
        colEngLevelKeyTx.addAll( in );
    }

    /**
     * This is the last of the twelve getter groups; like the others it exposes the live list, so a
     * caller iterating it while another call adds to it may get ConcurrentModificationException
     * from the ArrayList iterator.
     */
    public Collection getEngLevelKeyTxParams() {
        return colEngLevelKeyTx;
    }

    /**
     *  resets the operators such that they each
     *  equal FilterBeanOp.IS_EQUAL, and clears the parameter collections.
     */
    public void resetOps() {
        // Each operator is reset together with its list, in the same column order as the fields;
        // the inherited single values such as PtBuyerPartMstrId are not touched, so a reset filter
        // can still report them in toString.
        opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
        // clear empties the existing list object rather than replacing it, so a list obtained
        // earlier from getPtBuyerPartMstrIdParams is emptied as well.
        colPtBuyerPartMstrId.clear();
        opBuyerPartNoTx = FilterBeanOp.IS_EQUAL;
        colBuyerPartNoTx.clear();
        opPartDescrTx = FilterBeanOp.IS_EQUAL;
        colPartDescrTx.clear();
        opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
        colEzBuyerSupplierId.clear();
        opEzBuyerId = FilterBeanOp.IS_EQUAL;
        colEzBuyerId.clear();
        opEzSupplierId = FilterBeanOp.IS_EQUAL;
        colEzSupplierId.clear();
        opEzFacilityId = FilterBeanOp.IS_EQUAL;
        colEzFacilityId.clear();
        opEzShipToId = FilterBeanOp.IS_EQUAL;
        colEzShipToId.clear();
        opRlDemandId = FilterBeanOp.IS_EQUAL;
        colRlDemandId.clear();
        opModelYearKeyTx = FilterBeanOp.IS_EQUAL;
        colModelYearKeyTx.clear();
        opPoNoKeyTx = FilterBeanOp.IS_EQUAL;
        colPoNoKeyTx.clear();
        opEngLevelKeyTx = FilterBeanOp.IS_EQUAL;
        colEngLevelKeyTx.clear();
    }

    /**
     * Builds a one-line summary. A column is reported when its inherited single value is set, or
     * when its operator is IS_NULL or IS_NOT_NULL, which need no value. For example,
     * PtBuyerPartMstrId 7 with the default operator gives "RlCumReceiptPartListView
     * filter:PtBuyerPartMstrId=[7];op=[" followed by the operator's name and "], ." at the end.
     * The parameter lists are never printed.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer("RlCumReceiptPartListView filter:");
        // The value check comes first, so for a set value the operator is read only for its name;
        // the two equals calls decide the case only when the value is unset.
        if ( ( PtBuyerPartMstrId != null )
          || opPtBuyerPartMstrId.equals( FilterBeanOp.IS_NULL )
          || opPtBuyerPartMstrId.equals( FilterBeanOp.IS_NOT_NULL ) ) {
            sb.append( "PtBuyerPartMstrId=[" );
            sb.append( getPtBuyerPartMstrId() );
            sb.append( "];op=[" );
            sb.append( opPtBuyerPartMstrId.getOpName() );
            sb.append( "], " );
        }
        if ( ( BuyerPartNoTx != null )
          || opBuyerPartNoTx.equals( FilterBeanOp.IS_NULL )
          || opBuyerPartNoTx.equals( FilterBeanOp.IS_NOT_NULL ) ) {
            sb.append( "BuyerPartNoTx=[" );
            sb.append( getBuyerPartNoTx() );
            sb.append( "];op=[" );
            sb.append( opBuyerPartNoTx.getOpName() );
            sb.append( "], " );
        }
        if ( ( PartDescrTx != null )
          || opPartDescrTx.equals( FilterBeanOp.IS_NULL )
          || opPartDescrTx.equals( FilterBeanOp.IS_NOT_NULL ) ) {
            sb.append( "PartDescrTx=[" );
            sb.append( getPartDescrTx() );
            sb.append( "];op=[" );
            sb.append( opPartDescrTx.getOpName() );
            sb.append( "], " );
        }
        if ( ( EzBuyerSupplierId != null )
          || opEzBuyerSupplierId.equals( FilterBeanOp.IS_NULL )
          || opEzBuyerSupplierId.equals( FilterBeanOp.IS_NOT_NULL ) ) {
            sb.append( "EzBuyerSupplierId=[" );
            sb.append( getEzBuyerSupplierId() );
            sb.append( "];op=[" );
            sb.append( opEzBuyerSupplierId.getOpName() );
            sb.append( "], " );
        }
        if ( ( EzBuyerId != null )
          || opEzBuyerId.equals( FilterBeanOp.IS_NULL )
          || opEzBuyerId.equals( FilterBeanOp.IS_NOT_NULL ) ) {
            sb.append( "EzBuyerId=[" );
            sb.append( getEzBuyerId() );
            sb.append( "];op=[" );
            sb.append( opEzBuyerId.getOpName() );
            sb.append( "], " );
        }
        if ( ( EzSupplierId != null )
          || opEzSupplierId.equals( FilterBeanOp.IS_NULL )
          || opEzSupplierId.equals( FilterBeanOp.IS_NOT_NULL ) ) {
            sb.append( "EzSupplierId=[" );
            sb.append( getEzSupplierId() );
            sb.append( "];op=[" );
            sb.append( opEzSupplierId.getOpName() );
            sb.append( "], " );
        }
        if ( ( EzFacilityId != null )
          || opEzFacilityId.equals( FilterBeanOp.IS_NULL )
          || opEzFacilityId.equals( FilterBeanOp.IS_NOT_NULL ) ) {
            sb.append( "EzFacilityId=[" );
            sb.append( getEzFacilityId() );
            sb.append( "];op=[" );
            sb.append( opEzFacilityId.getOpName() );
            sb.append( "], " );
        }
        if ( ( EzShipToId != null )
          || opEzShipToId.equals( FilterBeanOp.IS_NULL )
          || opEzShipToId.equals( FilterBeanOp.IS_NOT_NULL ) ) {
            sb.append( "EzShipToId=[" );
            sb.append( getEzShipToId() );
            sb.append( "];op=[" );
            sb.append( opEzShipToId.getOpName() );
            sb.append( "], " );
        }
        if ( ( RlDemandId != null )
          || opRlDemandId.equals( FilterBeanOp.IS_NULL )
          || opRlDemandId.equals( FilterBeanOp.IS_NOT_NULL ) ) {
            sb.append( "RlDemandId=[" );
            sb.append( getRlDemandId() );
            sb.append( "];op=[" );
            sb.append( opRlDemandId.getOpName() );
            sb.append( "], " );
        }
        if ( ( ModelYearKeyTx != null )
          || opModelYearKeyTx.equals( FilterBeanOp.IS_NULL )
          || opModelYearKeyTx.equals( FilterBeanOp.IS_NOT_NULL ) ) {
            sb.append( "ModelYearKeyTx=[" );
            sb.append( getModelYearKeyTx() );
            sb.append( "];op=[" );
            sb.append( opModelYearKeyTx.getOpName() );
            sb.append( "], " );
        }
        if ( ( PoNoKeyTx != null )
          || opPoNoKeyTx.equals( FilterBeanOp.IS_NULL )
          || opPoNoKeyTx.equals( FilterBeanOp.IS_NOT_NULL ) ) {
            sb.append( "PoNoKeyTx=[" );
            sb.append( getPoNoKeyTx() );
            sb.append( "];op=[" );
            sb.append( opPoNoKeyTx.getOpName() );
            sb.append( "], " );
        }
        // Every block, this last one included, ends with ", ", so a non-empty summary carries a
        // trailing comma and space before the closing period.
        if ( ( EngLevelKeyTx != null )
          || opEngLevelKeyTx.equals( FilterBeanOp.IS_NULL )
          || opEngLevelKeyTx.equals( FilterBeanOp.IS_NOT_NULL ) ) {
            sb.append( "EngLevelKeyTx=[" );
            sb.append( getEngLevelKeyTx() );
            sb.append( "];op=[" );
            sb.append( opEngLevelKeyTx.getOpName() );
            sb.append( "], " );
        }
        // When no column is reported, the result is just the prefix followed by this period:
        // "RlCumReceiptPartListView filter:.".
        sb.append( '.' );
        return sb.toString();
    }

    /**
     * Delegates wholly to the base bean, so the operators and parameter lists declared here take
     * no part in equality; two filters that differ only in those compare as equal whenever the
     * base bean finds them equal.
     */
    public boolean equals( Object obj ) {
        return super.equals( obj );
    }

    /**
     * Kept in step with equals by also using the base bean's hash, so equal filters share a hash
     * code whatever their operators and lists.
     */
    public int hashCode() {
        return super.hashCode();
    }

}
