/*
 * Holds filter criteria for queries on the part-shipper view. The inherited bean fields give one
 * value per column, and for each of nine columns this subclass adds a comparison operator,
 * defaulting to IS_EQUAL, and an ArrayList of further values. Callers set operators and add values
 * through the paired setters and add methods, and a reader gets them back through the getOp and
 * Params getters. resetOps returns the operators and lists to their starting state, toString
 * prints the filled-in criteria, and equality comes only from the superclass.
 */
package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

public class ScPartShipperViewFilterBean
    extends ScPartShipperViewBean
{

    /**
     * One operator per filterable column; each starts as IS_EQUAL and resetOps restores it to
     * that. toString calls equals on every one of these, so none may be null when toString runs.
     */
    protected FilterBeanOp opEzFacilityId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzShipToId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzShipFromId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opScShipperHdrId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opShipperIdTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opStatusCd = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opScShipperLineItemId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;

    /**
     * Extra values per column, kept in add order with duplicates allowed. The lists are raw, so
     * the Collection overloads of the add methods accept any element type. Each list is created
     * once and only ever cleared, never replaced, so a reference handed out by a Params getter
     * stays tied to this filter.
     */
    protected Collection colEzFacilityId = new ArrayList();
    protected Collection colEzBuyerSupplierId = new ArrayList();
    protected Collection colEzShipToId = new ArrayList();
    protected Collection colEzShipFromId = new ArrayList();
    protected Collection colScShipperHdrId = new ArrayList();
    protected Collection colShipperIdTx = new ArrayList();
    protected Collection colStatusCd = new ArrayList();
    protected Collection colScShipperLineItemId = new ArrayList();
    protected Collection colPtBuyerPartMstrId = new ArrayList();

    public ScPartShipperViewFilterBean()
    {
    }

    /**
     * The chosen op stays in place until it is set again or resetOps runs.
     */
    public void setOpEzFacilityId(FilterBeanOp op)
    {
        opEzFacilityId = op;
    }

    public FilterBeanOp getOpEzFacilityId()
    {
        return opEzFacilityId;
    }

    public void addEzFacilityId( Long in ) 
    {
        colEzFacilityId.add( in );
    }

    /**
     * Appends every element of in through addAll; a null collection makes ArrayList.addAll throw
     * NullPointerException and adds nothing.
     */
    public void addEzFacilityId( Collection in ) 
    {
        colEzFacilityId.addAll( in );
    }

    /**
     * Returns the list itself, not a copy, so a caller that modifies it changes this filter, and a
     * later resetOps empties the list that caller holds.
     */
    public Collection getEzFacilityIdParams()
    {
        return colEzFacilityId;
    }

    public void setOpEzBuyerSupplierId(FilterBeanOp op)
    {
        opEzBuyerSupplierId = op;
    }

    public FilterBeanOp getOpEzBuyerSupplierId()
    {
        return opEzBuyerSupplierId;
    }

    public void addEzBuyerSupplierId( Long in ) 
    {
        colEzBuyerSupplierId.add( in );
    }

    public void addEzBuyerSupplierId( Collection in ) 
    {
        colEzBuyerSupplierId.addAll( in );
    }

    public Collection getEzBuyerSupplierIdParams()
    {
        return colEzBuyerSupplierId;
    }

    public void setOpEzShipToId(FilterBeanOp op)
    {
        opEzShipToId = op;
    }

    public FilterBeanOp getOpEzShipToId()
    {
        return opEzShipToId;
    }

    public void addEzShipToId( Long in ) 
    {
        colEzShipToId.add( in );
    }

    public void addEzShipToId( Collection in ) 
    {
        colEzShipToId.addAll( in );
    }

    public Collection getEzShipToIdParams()
    {
        return colEzShipToId;
    }

    public void setOpEzShipFromId(FilterBeanOp op)
    {
        opEzShipFromId = op;
    }

    public FilterBeanOp getOpEzShipFromId()
    {
        return opEzShipFromId;
    }

    public void addEzShipFromId( Long in ) 
    {
        colEzShipFromId.add( in );
    }

    public void addEzShipFromId( Collection in ) 
    {
        colEzShipFromId.addAll( in );
    }

    public Collection getEzShipFromIdParams()
    {
        return colEzShipFromId;
    }

    public void setOpScShipperHdrId(FilterBeanOp op)
    {
        opScShipperHdrId = op;
    }

    public FilterBeanOp getOpScShipperHdrId()
    {
        return opScShipperHdrId;
    }

    public void addScShipperHdrId( Long in ) 
    {
        colScShipperHdrId.add( in );
    }

    public void addScShipperHdrId( Collection in ) 
    {
        colScShipperHdrId.addAll( in );
    }

    public Collection getScShipperHdrIdParams()
    {
        return colScShipperHdrId;
    }

    public void setOpShipperIdTx(FilterBeanOp op)
    {
        opShipperIdTx = op;
    }

    public FilterBeanOp getOpShipperIdTx()
    {
        return opShipperIdTx;
    }

    /**
     * Unlike the id columns, the shipper id and status code columns take String values.
     */
    public void addShipperIdTx( String in ) 
    {
        colShipperIdTx.add( in );
    }

    public void addShipperIdTx( Collection in ) 
    {
        colShipperIdTx.addAll( in );
    }

    public Collection getShipperIdTxParams()
    {
        return colShipperIdTx;
    }

    public void setOpStatusCd(FilterBeanOp op)
    {
        opStatusCd = op;
    }

    public FilterBeanOp getOpStatusCd()
    {
        return opStatusCd;
    }

    public void addStatusCd( String in ) 
    {
        colStatusCd.add( in );
    }

    public void addStatusCd( Collection in ) 
    {
        colStatusCd.addAll( in );
    }

    public Collection getStatusCdParams()
    {
        return colStatusCd;
    }

    public void setOpScShipperLineItemId(FilterBeanOp op)
    {
        opScShipperLineItemId = op;
    }

    public FilterBeanOp getOpScShipperLineItemId()
    {
        return opScShipperLineItemId;
    }

    public void addScShipperLineItemId( Long in ) 
    {
        colScShipperLineItemId.add( in );
    }

    public void addScShipperLineItemId( Collection in ) 
    {
        colScShipperLineItemId.addAll( in );
    }

    public Collection getScShipperLineItemIdParams()
    {
        return colScShipperLineItemId;
    }

    public void setOpPtBuyerPartMstrId(FilterBeanOp op)
    {
        opPtBuyerPartMstrId = op;
    }

    public FilterBeanOp getOpPtBuyerPartMstrId()
    {
        return opPtBuyerPartMstrId;
    }

    public void addPtBuyerPartMstrId( Long in ) 
    {
        colPtBuyerPartMstrId.add( in );
    }

    public void addPtBuyerPartMstrId( Collection in ) 
    {
        colPtBuyerPartMstrId.addAll( in );
    }

    public Collection getPtBuyerPartMstrIdParams()
    {
        return colPtBuyerPartMstrId;
    }

    /**
     * Restores every op to IS_EQUAL and empties every value list. The single values held in the
     * inherited bean fields are left untouched, so afterward they still show in toString and still
     * count in equals.
     */
    public void resetOps()
    {
        opEzFacilityId = FilterBeanOp.IS_EQUAL;
        colEzFacilityId.clear();
        opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
        colEzBuyerSupplierId.clear();
        opEzShipToId = FilterBeanOp.IS_EQUAL;
        colEzShipToId.clear();
        opEzShipFromId = FilterBeanOp.IS_EQUAL;
        colEzShipFromId.clear();
        opScShipperHdrId = FilterBeanOp.IS_EQUAL;
        colScShipperHdrId.clear();
        opShipperIdTx = FilterBeanOp.IS_EQUAL;
        colShipperIdTx.clear();
        opStatusCd = FilterBeanOp.IS_EQUAL;
        colStatusCd.clear();
        opScShipperLineItemId = FilterBeanOp.IS_EQUAL;
        colScShipperLineItemId.clear();
        opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
        colPtBuyerPartMstrId.clear();
    }

    /**
     * Builds a one-line summary of the active criteria; values held in the Params lists are not
     * printed.
     */
    public String toString()
    {
        StringBuffer sb = new StringBuffer("ScPartShipperView filter:");

        // A column is printed when its inherited value is non-null, or when its op is IS_NULL or
        // IS_NOT_NULL, since those ops need no value. For example, a null EzFacilityId with op
        // IS_EQUAL is skipped, while the same null with op IS_NULL still prints the getter's value
        // followed by the op name.
        if( EzFacilityId != null 
          || opEzFacilityId.equals(FilterBeanOp.IS_NULL)
          || opEzFacilityId.equals(FilterBeanOp.IS_NOT_NULL) )
        {
            sb.append( "EzFacilityId=[" );
            sb.append( getEzFacilityId() );
            sb.append( "];op=[" );
            sb.append( opEzFacilityId.getOpName() );
            sb.append( "], " );
        }
        if( EzBuyerSupplierId != null 
          || opEzBuyerSupplierId.equals(FilterBeanOp.IS_NULL)
          || opEzBuyerSupplierId.equals(FilterBeanOp.IS_NOT_NULL) )
        {
            sb.append( "EzBuyerSupplierId=[" );
            sb.append( getEzBuyerSupplierId() );
            sb.append( "];op=[" );
            sb.append( opEzBuyerSupplierId.getOpName() );
            sb.append( "], " );
        }
        if( EzShipToId != null 
          || opEzShipToId.equals(FilterBeanOp.IS_NULL)
          || opEzShipToId.equals(FilterBeanOp.IS_NOT_NULL) )
        {
            sb.append( "EzShipToId=[" );
            sb.append( getEzShipToId() );
            sb.append( "];op=[" );
            sb.append( opEzShipToId.getOpName() );
            sb.append( "], " );
        }
        if( EzShipFromId != null 
          || opEzShipFromId.equals(FilterBeanOp.IS_NULL)
          || opEzShipFromId.equals(FilterBeanOp.IS_NOT_NULL) )
        {
            sb.append( "EzShipFromId=[" );
            sb.append( getEzShipFromId() );
            sb.append( "];op=[" );
            sb.append( opEzShipFromId.getOpName() );
            sb.append( "], " );
        }
        if( ScShipperHdrId != null 
          || opScShipperHdrId.equals(FilterBeanOp.IS_NULL)
          || opScShipperHdrId.equals(FilterBeanOp.IS_NOT_NULL) )
        {
            sb.append( "ScShipperHdrId=[" );
            sb.append( getScShipperHdrId() );
            sb.append( "];op=[" );
            sb.append( opScShipperHdrId.getOpName() );
            sb.append( "], " );
        }
        if( ShipperIdTx != null 
          || opShipperIdTx.equals(FilterBeanOp.IS_NULL)
          || opShipperIdTx.equals(FilterBeanOp.IS_NOT_NULL) )
        {
            sb.append( "ShipperIdTx=[" );
            sb.append( getShipperIdTx() );
            sb.append( "];op=[" );
            sb.append( opShipperIdTx.getOpName() );
            sb.append( "], " );
        }
        if( StatusCd != null 
          || opStatusCd.equals(FilterBeanOp.IS_NULL)
          || opStatusCd.equals(FilterBeanOp.IS_NOT_NULL) )
        {
            sb.append( "StatusCd=[" );
            sb.append( getStatusCd() );
            sb.append( "];op=[" );
            sb.append( opStatusCd.getOpName() );
            sb.append( "], " );
        }
        if( ScShipperLineItemId != null 
          || opScShipperLineItemId.equals(FilterBeanOp.IS_NULL)
          || opScShipperLineItemId.equals(FilterBeanOp.IS_NOT_NULL) )
        {
            sb.append( "ScShipperLineItemId=[" );
            sb.append( getScShipperLineItemId() );
            sb.append( "];op=[" );
            sb.append( opScShipperLineItemId.getOpName() );
            sb.append( "], " );
        }
        if( PtBuyerPartMstrId != null 
          || opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NULL)
          || opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NOT_NULL) )
        {
            sb.append( "PtBuyerPartMstrId=[" );
            sb.append( getPtBuyerPartMstrId() );
            sb.append( "];op=[" );
            sb.append( opPtBuyerPartMstrId.getOpName() );
            sb.append( "], " );
        }
        // Each printed entry ends with ", ", so the text ends in ", ." when any column was printed
        // and in "filter:." when none was.
        sb.append( '.' );
        return sb.toString();
    }

    /**
     * Delegates to the superclass alone, so two filters with different ops or value lists can
     * still compare equal.
     */
    public boolean equals(Object obj) {
        boolean isEqual = super.equals(obj);
        return isEqual;
    }

    /**
     * Also comes from the superclass alone, which keeps it consistent with equals above.
     */
    public int hashCode() {
        int result = super.hashCode();
        return result;
    }

}
