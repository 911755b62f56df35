/*
 * Turns the RlCumShippedHistoryUpdateView bean into a query filter. For seven columns it keeps a
 * comparison operator and a list of extra values, alongside the single value held by the
 * superclass. Callers set an operator with setOp..., add values with add..., and read both back
 * through getOp... and get...Params when building a query. Every operator starts as
 * FilterBeanOp.IS_EQUAL and every list starts empty, and resetOps returns all seven pairs to that
 * state so one instance can be reused. toString reports only the single values and the operators,
 * and equality is left entirely to the superclass.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

public class  RlCumShippedHistoryUpdateViewFilterBean extends RlCumShippedHistoryUpdateViewBean
{
    // Default constructor
    public RlCumShippedHistoryUpdateViewFilterBean() {
    }   //RlCumShippedHistoryUpdateViewFilterBean()


    /**
     * Operator for the matching column's value or values; it starts as IS_EQUAL, and resetOps puts
     * it back there. It must not be null, because toString calls equals and getOpName on every
     * operator.
     */
    protected FilterBeanOp opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opScShipperHdrId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opRlDemandId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opRlScheduleId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opGwDocumentTypeId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opShipperIdTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opScAsnId = FilterBeanOp.IS_EQUAL;


    /**
     * Extra values for each column, held in raw ArrayLists, so the order of adding is kept and
     * duplicates stay. Each list is created once per instance and is only cleared, never replaced,
     * so a reference taken from a get...Params call always points at the live list.
     */
    protected Collection colPtBuyerPartMstrId = new ArrayList();
    protected Collection colScShipperHdrId = new ArrayList();
    protected Collection colRlDemandId = new ArrayList();
    protected Collection colRlScheduleId = new ArrayList();
    protected Collection colGwDocumentTypeId = new ArrayList();
    protected Collection colShipperIdTx = new ArrayList();
    protected Collection colScAsnId = new ArrayList();


    //------------- PtBuyerPartMstrId ------------------
    public void setOpPtBuyerPartMstrId(FilterBeanOp op)  {
        opPtBuyerPartMstrId = op;
    }

    public FilterBeanOp getOpPtBuyerPartMstrId()  {
        return opPtBuyerPartMstrId;
    }
    /**
     * Appends one value, null included, since ArrayList accepts null elements.
     */
    public void addPtBuyerPartMstrId(Long in)  {
        colPtBuyerPartMstrId.add(in);
    }
    /**
     * Copies every element of the given collection onto the list in its iteration order; a null
     * argument makes addAll throw NullPointerException.
     */
    public void addPtBuyerPartMstrId(Collection in)  {
        colPtBuyerPartMstrId.addAll(in);
    }
    /**
     * Returns the filter's own list rather than a copy, so changes made by the caller show up in
     * the filter, and resetOps also empties the list the caller holds.
     */
    public Collection getPtBuyerPartMstrIdParams() {
        return colPtBuyerPartMstrId;
    }



    //------------- ScShipperHdrId ------------------
    public void setOpScShipperHdrId(FilterBeanOp op)  {
        opScShipperHdrId = op;
    }

    public FilterBeanOp getOpScShipperHdrId()  {
        return opScShipperHdrId;
    }
    public void addScShipperHdrId(Long in)  {
        colScShipperHdrId.add(in);
    }
    public void addScShipperHdrId(Collection in)  {
        colScShipperHdrId.addAll(in);
    }
    public Collection getScShipperHdrIdParams() {
        return colScShipperHdrId;
    }



    //------------- RlDemandId ------------------
    public void setOpRlDemandId(FilterBeanOp op)  {
        opRlDemandId = op;
    }

    public FilterBeanOp getOpRlDemandId()  {
        return opRlDemandId;
    }
    public void addRlDemandId(Long in)  {
        colRlDemandId.add(in);
    }
    public void addRlDemandId(Collection in)  {
        colRlDemandId.addAll(in);
    }
    public Collection getRlDemandIdParams() {
        return colRlDemandId;
    }



    //------------- RlScheduleId ------------------
    public void setOpRlScheduleId(FilterBeanOp op)  {
        opRlScheduleId = op;
    }

    public FilterBeanOp getOpRlScheduleId()  {
        return opRlScheduleId;
    }
    public void addRlScheduleId(Long in)  {
        colRlScheduleId.add(in);
    }
    public void addRlScheduleId(Collection in)  {
        colRlScheduleId.addAll(in);
    }
    public Collection getRlScheduleIdParams() {
        return colRlScheduleId;
    }



    //------------- GwDocumentTypeId ------------------
    public void setOpGwDocumentTypeId(FilterBeanOp op)  {
        opGwDocumentTypeId = op;
    }

    public FilterBeanOp getOpGwDocumentTypeId()  {
        return opGwDocumentTypeId;
    }
    public void addGwDocumentTypeId(Long in)  {
        colGwDocumentTypeId.add(in);
    }
    public void addGwDocumentTypeId(Collection in)  {
        colGwDocumentTypeId.addAll(in);
    }
    public Collection getGwDocumentTypeIdParams() {
        return colGwDocumentTypeId;
    }



    //------------- ShipperIdTx ------------------
    public void setOpShipperIdTx(FilterBeanOp op)  {
        opShipperIdTx = op;
    }

    public FilterBeanOp getOpShipperIdTx()  {
        return opShipperIdTx;
    }
    /**
     * ShipperIdTx takes String values, while the other six columns take Long values.
     */
    public void addShipperIdTx(String in)  {
        colShipperIdTx.add(in);
    }
    public void addShipperIdTx(Collection in)  {
        colShipperIdTx.addAll(in);
    }
    public Collection getShipperIdTxParams() {
        return colShipperIdTx;
    }



    //------------- ScAsnId ------------------
    public void setOpScAsnId(FilterBeanOp op)  {
        opScAsnId = op;
    }

    public FilterBeanOp getOpScAsnId()  {
        return opScAsnId;
    }
    public void addScAsnId(Long in)  {
        colScAsnId.add(in);
    }
    public void addScAsnId(Collection in)  {
        colScAsnId.addAll(in);
    }
    public Collection getScAsnIdParams() {
        return colScAsnId;
    }



    /**
     * Sets every operator back to IS_EQUAL and empties every value list; the single values kept by
     * the superclass are not touched.
     */
    public void resetOps() {

        opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
        colPtBuyerPartMstrId.clear();
        opScShipperHdrId = FilterBeanOp.IS_EQUAL;
        colScShipperHdrId.clear();
        opRlDemandId = FilterBeanOp.IS_EQUAL;
        colRlDemandId.clear();
        opRlScheduleId = FilterBeanOp.IS_EQUAL;
        colRlScheduleId.clear();
        opGwDocumentTypeId = FilterBeanOp.IS_EQUAL;
        colGwDocumentTypeId.clear();
        opShipperIdTx = FilterBeanOp.IS_EQUAL;
        colShipperIdTx.clear();
        opScAsnId = FilterBeanOp.IS_EQUAL;
        colScAsnId.clear();
    }    //resetOps

    /**
     * Lists each column whose single value is non-null, or whose operator is IS_NULL or
     * IS_NOT_NULL, since those two need no value. The value lists are never printed. For example,
     * with only ScAsnId set to 7, the result is the prefix followed by ScAsnId=[7];op=[IS_EQUAL's
     * name], then a comma, a space and a period.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer("RlCumShippedHistoryUpdateView filter:");

        if (PtBuyerPartMstrId != null || opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NULL)
            || opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NOT_NULL))   {
            sb.append("PtBuyerPartMstrId=[" ).append( getPtBuyerPartMstrId() ).append( "];op=[" ).append( opPtBuyerPartMstrId.getOpName() ).append( "], " );
        }

        if (ScShipperHdrId != null || opScShipperHdrId.equals(FilterBeanOp.IS_NULL)
            || opScShipperHdrId.equals(FilterBeanOp.IS_NOT_NULL))   {
            sb.append("ScShipperHdrId=[" ).append( getScShipperHdrId() ).append( "];op=[" ).append( opScShipperHdrId.getOpName() ).append( "], " );
        }

        if (RlDemandId != null || opRlDemandId.equals(FilterBeanOp.IS_NULL)
            || opRlDemandId.equals(FilterBeanOp.IS_NOT_NULL))   {
            sb.append("RlDemandId=[" ).append( getRlDemandId() ).append( "];op=[" ).append( opRlDemandId.getOpName() ).append( "], " );
        }

        if (RlScheduleId != null || opRlScheduleId.equals(FilterBeanOp.IS_NULL)
            || opRlScheduleId.equals(FilterBeanOp.IS_NOT_NULL))   {
            sb.append("RlScheduleId=[" ).append( getRlScheduleId() ).append( "];op=[" ).append( opRlScheduleId.getOpName() ).append( "], " );
        }

        if (GwDocumentTypeId != null || opGwDocumentTypeId.equals(FilterBeanOp.IS_NULL)
            || opGwDocumentTypeId.equals(FilterBeanOp.IS_NOT_NULL))   {
            sb.append("GwDocumentTypeId=[" ).append( getGwDocumentTypeId() ).append( "];op=[" ).append( opGwDocumentTypeId.getOpName() ).append( "], " );
        }

        if (ShipperIdTx != null || opShipperIdTx.equals(FilterBeanOp.IS_NULL)
            || opShipperIdTx.equals(FilterBeanOp.IS_NOT_NULL))   {
            sb.append("ShipperIdTx=[" ).append( getShipperIdTx() ).append( "];op=[" ).append( opShipperIdTx.getOpName() ).append( "], " );
        }

        if (ScAsnId != null || opScAsnId.equals(FilterBeanOp.IS_NULL)
            || opScAsnId.equals(FilterBeanOp.IS_NOT_NULL))   {
            sb.append("ScAsnId=[" ).append( getScAsnId() ).append( "];op=[" ).append( opScAsnId.getOpName() ).append( "], " );
        }

        // The period follows the last entry's trailing comma and space, or stands alone after the
        // prefix when no column qualifies.
        sb.append('.');
        return sb.toString();
    }    //toString

    /**
     * equals and hashCode both defer to the superclass, so the two stay consistent, and two
     * filters that differ only in operators or value lists compare equal.
     */
    public boolean equals(Object obj) {

        return (super.equals(obj));
    }    //equals

    public int hashCode() {

        return super.hashCode();
    }    //hashCode

}    //class RlCumShippedHistoryUpdateViewFilterBean
