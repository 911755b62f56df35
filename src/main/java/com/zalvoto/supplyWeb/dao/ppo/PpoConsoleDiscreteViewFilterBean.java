/*
 * Holds query criteria for the discrete console view. For each of eight columns it keeps a
 * comparison op and a list of operand values, next to the single column values inherited from
 * PpoConsoleDiscreteViewBean. Callers pick an op with setOpX and add values with addX, and the
 * criteria are read back through getOpX and getXParams. resetOps sets every op back to IS_EQUAL
 * and empties every list, so one instance can be reused for a new search. toString reports the
 * inherited values, not the lists.
 */
package com.zalvoto.supplyWeb.dao.ppo;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

public class PpoConsoleDiscreteViewFilterBean extends PpoConsoleDiscreteViewBean {

    /**
     * Each op defaults to IS_EQUAL and pairs with the col list of the same column. The setters
     * accept null without checking, but toString calls equals and getOpName on these fields, so
     * they must stay non-null.
     */
    protected FilterBeanOp opPoHeaderId = FilterBeanOp.IS_EQUAL;

    protected FilterBeanOp opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;

    protected FilterBeanOp opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;

    protected FilterBeanOp opEzFacilityId = FilterBeanOp.IS_EQUAL;

    protected FilterBeanOp opEzShipToId = FilterBeanOp.IS_EQUAL;

    protected FilterBeanOp opEzBuyerId = FilterBeanOp.IS_EQUAL;

    protected FilterBeanOp opPoDt = FilterBeanOp.IS_EQUAL;

    protected FilterBeanOp opClosedYn = FilterBeanOp.IS_EQUAL;

    /**
     * Raw lists of operand values that keep insertion order and duplicates. The Collection
     * overloads of the add methods let any element type in, not only the Long, EzDate or Boolean
     * taken by the single-value overloads.
     */
    protected Collection colPoHeaderId = new ArrayList();

    protected Collection colEzBuyerSupplierId = new ArrayList();

    protected Collection colPtBuyerPartMstrId = new ArrayList();

    protected Collection colEzFacilityId = new ArrayList();

    protected Collection colEzShipToId = new ArrayList();

    protected Collection colEzBuyerId = new ArrayList();

    protected Collection colPoDt = new ArrayList();

    protected Collection colClosedYn = new ArrayList();

    public void setOpPoHeaderId( FilterBeanOp op ) {
        opPoHeaderId = op;
    }

    public FilterBeanOp getOpPoHeaderId() {
        return opPoHeaderId;
    }

    /**
     * Appends one value, including null, and repeated calls accumulate: adding 5 twice leaves [5,
     * 5].
     */
    public void addPoHeaderId( Long in ) {
        colPoHeaderId.add( in );
    }

    /**
     * Copies every element of in onto the end of the list. A null collection makes addAll throw
     * NullPointerException and leaves the list unchanged.
     */
    public void addPoHeaderId( Collection in ) {
        colPoHeaderId.addAll( in );
    }

    /**
     * Returns the live list, not a copy, so changes made through it show up here, and a later
     * resetOps empties the list the caller is holding.
     */
    public Collection getPoHeaderIdParams() {
        return colPoHeaderId;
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

    public void setOpPtBuyerPartMstrId( FilterBeanOp op ) {
        opPtBuyerPartMstrId = op;
    }

    public FilterBeanOp getOpPtBuyerPartMstrId() {
        return opPtBuyerPartMstrId;
    }

    public void addPtBuyerPartMstrId( Long in ) {
        colPtBuyerPartMstrId.add( in );
    }

    public void addPtBuyerPartMstrId( Collection in ) {
        colPtBuyerPartMstrId.addAll( in );
    }

    public Collection getPtBuyerPartMstrIdParams() {
        return colPtBuyerPartMstrId;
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

    public void setOpPoDt( FilterBeanOp op ) {
        opPoDt = op;
    }

    public FilterBeanOp getOpPoDt() {
        return opPoDt;
    }

    /**
     * Single dates go in as EzDate; the Collection overload below does no type check.
     */
    public void addPoDt( EzDate in ) {
        colPoDt.add( in );
    }

    public void addPoDt( Collection in ) {
        colPoDt.addAll( in );
    }

    public Collection getPoDtParams() {
        return colPoDt;
    }

    public void setOpClosedYn( FilterBeanOp op ) {
        opClosedYn = op;
    }

    public FilterBeanOp getOpClosedYn() {
        return opClosedYn;
    }

    public void addClosedYn( Boolean in ) {
        colClosedYn.add( in );
    }

    public void addClosedYn( Collection in ) {
        colClosedYn.addAll( in );
    }

    public Collection getClosedYnParams() {
        return colClosedYn;
    }

    /**
     * Clears the lists in place instead of replacing them, so lists already handed out by
     * getXParams become empty too. Inherited column values are left as they are.
     */
    public void resetOps() {
        opPoHeaderId = FilterBeanOp.IS_EQUAL;
        colPoHeaderId.clear();
        opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
        colEzBuyerSupplierId.clear();
        opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
        colPtBuyerPartMstrId.clear();
        opEzFacilityId = FilterBeanOp.IS_EQUAL;
        colEzFacilityId.clear();
        opEzShipToId = FilterBeanOp.IS_EQUAL;
        colEzShipToId.clear();
        opEzBuyerId = FilterBeanOp.IS_EQUAL;
        colEzBuyerId.clear();
        opPoDt = FilterBeanOp.IS_EQUAL;
        colPoDt.clear();
        opClosedYn = FilterBeanOp.IS_EQUAL;
        colClosedYn.clear();
    }

    /**
     * A column is listed when its inherited value is non-null or its op is IS_NULL or IS_NOT_NULL.
     * With PoHeaderId null and opPoHeaderId set to IS_NULL, the entry still appears, showing
     * whatever getPoHeaderId returns. The getXParams lists are never printed, and with nothing set
     * the result is just the prefix followed by a period.
     */
    public String toString() {
        // No separator follows the colon, and each entry ends with a comma and a space, giving
        // output such as filter:PoHeaderId=[7];op=[...], . where the op text comes from getOpName.
        StringBuffer sb = new StringBuffer( "PpoConsoleDiscreteView filter:" );
        if ( PoHeaderId != null || opPoHeaderId.equals( FilterBeanOp.IS_NULL ) || opPoHeaderId.equals( FilterBeanOp.IS_NOT_NULL ) ) {
            sb.append( "PoHeaderId=[" );
            sb.append( getPoHeaderId() );
            sb.append( "];op=[" );
            sb.append( opPoHeaderId.getOpName() );
            sb.append( "], " );
        }
        if ( EzBuyerSupplierId != null ||
                        opEzBuyerSupplierId.equals( FilterBeanOp.IS_NULL ) ||
                        opEzBuyerSupplierId.equals( FilterBeanOp.IS_NOT_NULL ) ) {
            sb.append( "EzBuyerSupplierId=[" );
            sb.append( getEzBuyerSupplierId() );
            sb.append( "];op=[" );
            sb.append( opEzBuyerSupplierId.getOpName() );
            sb.append( "], " );
        }
        if ( PtBuyerPartMstrId != null ||
                        opPtBuyerPartMstrId.equals( FilterBeanOp.IS_NULL ) ||
                        opPtBuyerPartMstrId.equals( FilterBeanOp.IS_NOT_NULL ) ) {
            sb.append( "PtBuyerPartMstrId=[" );
            sb.append( getPtBuyerPartMstrId() );
            sb.append( "];op=[" );
            sb.append( opPtBuyerPartMstrId.getOpName() );
            sb.append( "], " );
        }
        if ( EzFacilityId != null ||
                        opEzFacilityId.equals( FilterBeanOp.IS_NULL ) ||
                        opEzFacilityId.equals( FilterBeanOp.IS_NOT_NULL ) ) {
            sb.append( "EzFacilityId=[" );
            sb.append( getEzFacilityId() );
            sb.append( "];op=[" );
            sb.append( opEzFacilityId.getOpName() );
            sb.append( "], " );
        }
        if ( EzShipToId != null || opEzShipToId.equals( FilterBeanOp.IS_NULL ) || opEzShipToId.equals( FilterBeanOp.IS_NOT_NULL ) ) {
            sb.append( "EzShipToId=[" );
            sb.append( getEzShipToId() );
            sb.append( "];op=[" );
            sb.append( opEzShipToId.getOpName() );
            sb.append( "], " );
        }
        if ( EzBuyerId != null || opEzBuyerId.equals( FilterBeanOp.IS_NULL ) || opEzBuyerId.equals( FilterBeanOp.IS_NOT_NULL ) ) {
            sb.append( "EzBuyerId=[" );
            sb.append( getEzBuyerId() );
            sb.append( "];op=[" );
            sb.append( opEzBuyerId.getOpName() );
            sb.append( "], " );
        }
        if ( PoDt != null || opPoDt.equals( FilterBeanOp.IS_NULL ) || opPoDt.equals( FilterBeanOp.IS_NOT_NULL ) ) {
            sb.append( "PoDt=[" );
            sb.append( getPoDt() );
            sb.append( "];op=[" );
            sb.append( opPoDt.getOpName() );
            sb.append( "], " );
        }
        if ( ClosedYn != null || opClosedYn.equals( FilterBeanOp.IS_NULL ) || opClosedYn.equals( FilterBeanOp.IS_NOT_NULL ) ) {
            sb.append( "ClosedYn=[" );
            sb.append( getClosedYn() );
            sb.append( "];op=[" );
            sb.append( opClosedYn.getOpName() );
            sb.append( "], " );
        }
        sb.append( '.' );
        return sb.toString();
    }

    /**
     * Delegates to the parent, so the ops and lists declared here play no part in the comparison
     * made in this method.
     */
    @Override
    public boolean equals( Object obj ) {
        return super.equals( obj );
    }

    /**
     * Uses the same parent as equals, so the two stay consistent.
     */
    @Override
    public int hashCode() {
        return super.hashCode();
    }
}
