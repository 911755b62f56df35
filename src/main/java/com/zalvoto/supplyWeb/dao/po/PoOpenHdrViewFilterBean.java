/*
 * Holds the filter criteria for a query over open purchase-order header view rows, on top of the
 * single field values inherited from PoOpenHdrViewBean. Each filterable field has its own
 * comparison operator and its own list of extra parameter values. A caller sets an operator, adds
 * values, and later reads both back through the getOp and Params getters. resetOps returns the
 * operators and lists to their start state so one instance can be reused for another query.
 * toString reports only the inherited single values and their operators, and equals and hashCode
 * take no part of the filter state into account.
 */
package com.zalvoto.supplyWeb.dao.po;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

public class PoOpenHdrViewFilterBean extends PoOpenHdrViewBean
{
    /**
     * Every operator starts as IS_EQUAL, which is also the value resetOps restores, so a field
     * whose operator is never set compares by equality.
     */
    protected FilterBeanOp opPoHeaderId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzShipToId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzFacilityId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzFacilitySupplierId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opTotalCostAm = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opPoDt = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opViewedYn = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opPoNoTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opClosedYn = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opShipToNm = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opBuyerSupplierNm = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opStatus = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opMaxStatus = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opStatusDt = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opBackorderQty = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opInCurrencyId = FilterBeanOp.IS_EQUAL;


    /**
     * One ArrayList per filterable field, created here and only cleared, never replaced, so
     * references handed out by the Params getters stay tied to this filter. Duplicates and nulls
     * are kept as added.
     */
    protected Collection colPoHeaderId = new ArrayList();
    protected Collection colEzShipToId = new ArrayList();
    protected Collection colEzBuyerSupplierId = new ArrayList();
    protected Collection colEzFacilityId = new ArrayList();
    protected Collection colEzFacilitySupplierId = new ArrayList();
    protected Collection colTotalCostAm = new ArrayList();
    protected Collection colPoDt = new ArrayList();
    protected Collection colViewedYn = new ArrayList();
    protected Collection colPoNoTx = new ArrayList();
    protected Collection colClosedYn = new ArrayList();
    protected Collection colShipToNm = new ArrayList();
    protected Collection colBuyerSupplierNm = new ArrayList();
    protected Collection colStatus = new ArrayList();
    protected Collection colMaxStatus = new ArrayList();
    protected Collection colStatusDt = new ArrayList();
    protected Collection colBackorderQty = new ArrayList();
    protected Collection colInCurrencyId = new ArrayList();


    /**
     * The operator is stored as given, with no null check. A null operator would later make
     * toString throw, because it calls equals on the operator.
     */
    public void setOpPoHeaderId(FilterBeanOp op)
    {
        this.opPoHeaderId = op;
    }

    public FilterBeanOp getOpPoHeaderId()
    {
        return opPoHeaderId;
    }

    /**
     * Appends one value to the list. Repeated calls accumulate values, for example three calls
     * give a list of three, and nothing removes one value apart from resetOps.
     */
    public void addPoHeaderId(Long in)
    {
        colPoHeaderId.add(in);
    }

    /**
     * Uses ArrayList.addAll, so the whole given collection is appended in its iteration order, and
     * a null argument throws NullPointerException. Element types are not checked, so anything in
     * the collection ends up in the list.
     */
    public void addPoHeaderId(Collection in)
    {
        colPoHeaderId.addAll(in);
    }

    /**
     * Returns the live list rather than a copy, so a caller that changes it changes this filter's
     * parameters.
     */
    public Collection getPoHeaderIdParams()
    {
        return colPoHeaderId;
    }

    public void setOpEzShipToId(FilterBeanOp op)
    {
        this.opEzShipToId = op;
    }

    public FilterBeanOp getOpEzShipToId()
    {
        return opEzShipToId;
    }

    public void addEzShipToId(Long in)
    {
        colEzShipToId.add(in);
    }

    public void addEzShipToId(Collection in)
    {
        colEzShipToId.addAll(in);
    }

    public Collection getEzShipToIdParams()
    {
        return colEzShipToId;
    }

    public void setOpEzBuyerSupplierId(FilterBeanOp op)
    {
        this.opEzBuyerSupplierId = op;
    }

    public FilterBeanOp getOpEzBuyerSupplierId()
    {
        return opEzBuyerSupplierId;
    }

    public void addEzBuyerSupplierId(Long in)
    {
        colEzBuyerSupplierId.add(in);
    }

    public void addEzBuyerSupplierId(Collection in)
    {
        colEzBuyerSupplierId.addAll(in);
    }

    public Collection getEzBuyerSupplierIdParams()
    {
        return colEzBuyerSupplierId;
    }

    public void setOpEzFacilityId(FilterBeanOp op)
    {
        this.opEzFacilityId = op;
    }

    public FilterBeanOp getOpEzFacilityId()
    {
        return opEzFacilityId;
    }

    public void addEzFacilityId(Long in)
    {
        colEzFacilityId.add(in);
    }

    public void addEzFacilityId(Collection in)
    {
        colEzFacilityId.addAll(in);
    }

    public Collection getEzFacilityIdParams()
    {
        return colEzFacilityId;
    }

    public void setOpEzFacilitySupplierId(FilterBeanOp op)
    {
        this.opEzFacilitySupplierId = op;
    }

    public FilterBeanOp getOpEzFacilitySupplierId()
    {
        return opEzFacilitySupplierId;
    }

    public void addEzFacilitySupplierId(Long in)
    {
        colEzFacilitySupplierId.add(in);
    }

    public void addEzFacilitySupplierId(Collection in)
    {
        colEzFacilitySupplierId.addAll(in);
    }

    public Collection getEzFacilitySupplierIdParams()
    {
        return colEzFacilitySupplierId;
    }

    public void setOpTotalCostAm(FilterBeanOp op)
    {
        this.opTotalCostAm = op;
    }

    public FilterBeanOp getOpTotalCostAm()
    {
        return opTotalCostAm;
    }

    /**
     * Cost values are kept as Double objects, unlike the Long identifiers above.
     */
    public void addTotalCostAm(Double in)
    {
        colTotalCostAm.add(in);
    }

    public void addTotalCostAm(Collection in)
    {
        colTotalCostAm.addAll(in);
    }

    public Collection getTotalCostAmParams()
    {
        return colTotalCostAm;
    }

    public void setOpPoDt(FilterBeanOp op)
    {
        this.opPoDt = op;
    }

    public FilterBeanOp getOpPoDt()
    {
        return opPoDt;
    }

    /**
     * Date criteria are stored as EzDate objects, the same type used for the status date list.
     */
    public void addPoDt(EzDate in)
    {
        colPoDt.add(in);
    }

    public void addPoDt(Collection in)
    {
        colPoDt.addAll(in);
    }

    public Collection getPoDtParams()
    {
        return colPoDt;
    }

    public void setOpViewedYn(FilterBeanOp op)
    {
        this.opViewedYn = op;
    }

    public FilterBeanOp getOpViewedYn()
    {
        return opViewedYn;
    }

    /**
     * Yes/no criteria are held as Boolean objects, so a list can contain true, false, or null.
     */
    public void addViewedYn(Boolean in)
    {
        colViewedYn.add(in);
    }

    public void addViewedYn(Collection in)
    {
        colViewedYn.addAll(in);
    }

    public Collection getViewedYnParams()
    {
        return colViewedYn;
    }

    public void setOpPoNoTx(FilterBeanOp op)
    {
        this.opPoNoTx = op;
    }

    public FilterBeanOp getOpPoNoTx()
    {
        return opPoNoTx;
    }

    /**
     * Text criteria are stored exactly as passed; no trimming or case change happens here.
     */
    public void addPoNoTx(String in)
    {
        colPoNoTx.add(in);
    }

    public void addPoNoTx(Collection in)
    {
        colPoNoTx.addAll(in);
    }

    public Collection getPoNoTxParams()
    {
        return colPoNoTx;
    }

    public void setOpClosedYn(FilterBeanOp op)
    {
        this.opClosedYn = op;
    }

    public FilterBeanOp getOpClosedYn()
    {
        return opClosedYn;
    }

    public void addClosedYn(Boolean in)
    {
        colClosedYn.add(in);
    }

    public void addClosedYn(Collection in)
    {
        colClosedYn.addAll(in);
    }

    public Collection getClosedYnParams()
    {
        return colClosedYn;
    }

    public void setOpShipToNm(FilterBeanOp op)
    {
        this.opShipToNm = op;
    }

    public FilterBeanOp getOpShipToNm()
    {
        return opShipToNm;
    }

    public void addShipToNm(String in)
    {
        colShipToNm.add(in);
    }

    public void addShipToNm(Collection in)
    {
        colShipToNm.addAll(in);
    }

    public Collection getShipToNmParams()
    {
        return colShipToNm;
    }

    public void setOpBuyerSupplierNm(FilterBeanOp op)
    {
        this.opBuyerSupplierNm = op;
    }

    public FilterBeanOp getOpBuyerSupplierNm()
    {
        return opBuyerSupplierNm;
    }

    public void addBuyerSupplierNm(String in)
    {
        colBuyerSupplierNm.add(in);
    }

    public void addBuyerSupplierNm(Collection in)
    {
        colBuyerSupplierNm.addAll(in);
    }

    public Collection getBuyerSupplierNmParams()
    {
        return colBuyerSupplierNm;
    }

    public void setOpStatus(FilterBeanOp op)
    {
        this.opStatus = op;
    }

    public FilterBeanOp getOpStatus()
    {
        return opStatus;
    }

    /**
     * Status and maximum status are separate lists with separate operators, so each can carry its
     * own comparison.
     */
    public void addStatus(Long in)
    {
        colStatus.add(in);
    }

    public void addStatus(Collection in)
    {
        colStatus.addAll(in);
    }

    public Collection getStatusParams()
    {
        return colStatus;
    }

    public void setOpMaxStatus(FilterBeanOp op)
    {
        this.opMaxStatus = op;
    }

    public FilterBeanOp getOpMaxStatus()
    {
        return opMaxStatus;
    }

    public void addMaxStatus(Long in)
    {
        colMaxStatus.add(in);
    }

    public void addMaxStatus(Collection in)
    {
        colMaxStatus.addAll(in);
    }

    public Collection getMaxStatusParams()
    {
        return colMaxStatus;
    }

    public void setOpStatusDt(FilterBeanOp op)
    {
        this.opStatusDt = op;
    }

    public FilterBeanOp getOpStatusDt()
    {
        return opStatusDt;
    }

    public void addStatusDt(EzDate in)
    {
        colStatusDt.add(in);
    }

    public void addStatusDt(Collection in)
    {
        colStatusDt.addAll(in);
    }

    public Collection getStatusDtParams()
    {
        return colStatusDt;
    }

    public void setOpBackorderQty(FilterBeanOp op)
    {
        this.opBackorderQty = op;
    }

    public FilterBeanOp getOpBackorderQty()
    {
        return opBackorderQty;
    }

    /**
     * The backorder quantity is kept as a Double, like the total cost.
     */
    public void addBackorderQty(Double in)
    {
        colBackorderQty.add(in);
    }

    public void addBackorderQty(Collection in)
    {
        colBackorderQty.addAll(in);
    }

    public Collection getBackorderQtyParams()
    {
        return colBackorderQty;
    }

    public void setOpInCurrencyId(FilterBeanOp op)
    {
        this.opInCurrencyId = op;
    }

    public FilterBeanOp getOpInCurrencyId()
    {
        return opInCurrencyId;
    }

    public void addInCurrencyId(Long in)
    {
        colInCurrencyId.add(in);
    }

    public void addInCurrencyId(Collection in)
    {
        colInCurrencyId.addAll(in);
    }

    public Collection getInCurrencyIdParams()
    {
        return colInCurrencyId;
    }


    /**
     * Sets every operator back to IS_EQUAL and empties every parameter list in place. The
     * inherited single field values are left untouched, so a reused filter still carries them
     * unless the caller clears them separately.
     */
    public void resetOps()
    {
        this.opPoHeaderId = FilterBeanOp.IS_EQUAL;
        // clear empties the existing list instead of assigning a new one, so any reference already
        // obtained through a Params getter sees the empty list.
        colPoHeaderId.clear();

        this.opEzShipToId = FilterBeanOp.IS_EQUAL;
        colEzShipToId.clear();

        this.opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
        colEzBuyerSupplierId.clear();

        this.opEzFacilityId = FilterBeanOp.IS_EQUAL;
        colEzFacilityId.clear();

        this.opEzFacilitySupplierId = FilterBeanOp.IS_EQUAL;
        colEzFacilitySupplierId.clear();

        this.opTotalCostAm = FilterBeanOp.IS_EQUAL;
        colTotalCostAm.clear();

        this.opPoDt = FilterBeanOp.IS_EQUAL;
        colPoDt.clear();

        this.opViewedYn = FilterBeanOp.IS_EQUAL;
        colViewedYn.clear();

        this.opPoNoTx = FilterBeanOp.IS_EQUAL;
        colPoNoTx.clear();

        this.opClosedYn = FilterBeanOp.IS_EQUAL;
        colClosedYn.clear();

        this.opShipToNm = FilterBeanOp.IS_EQUAL;
        colShipToNm.clear();

        this.opBuyerSupplierNm = FilterBeanOp.IS_EQUAL;
        colBuyerSupplierNm.clear();

        this.opStatus = FilterBeanOp.IS_EQUAL;
        colStatus.clear();

        this.opMaxStatus = FilterBeanOp.IS_EQUAL;
        colMaxStatus.clear();

        this.opStatusDt = FilterBeanOp.IS_EQUAL;
        colStatusDt.clear();

        this.opBackorderQty = FilterBeanOp.IS_EQUAL;
        colBackorderQty.clear();

        this.opInCurrencyId = FilterBeanOp.IS_EQUAL;
        colInCurrencyId.clear();

    }//method: resetOps()

    /**
     * Reports one segment per field that either has a non-null inherited value or whose operator
     * is IS_NULL or IS_NOT_NULL. Those two operators need no value, so the field is shown even
     * when its value is null. The Params lists are not included in the text.
     */
    public String toString()
    {
        StringBuffer sb = new StringBuffer("PoOpenHdrView filter:");

        // Example: with PoHeaderId 5 and operator IS_EQUAL, this appends "PoHeaderId=[5];op=["
        // followed by the operator's name and "], ". With a null value and operator IS_NULL, the
        // value prints as "null".
        if(PoHeaderId!=null || opPoHeaderId.equals(FilterBeanOp.IS_NULL) || opPoHeaderId.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("PoHeaderId=[");
            sb.append(this.getPoHeaderId());
            sb.append("];op=[");
            sb.append(opPoHeaderId.getOpName());
            sb.append("], ");
        }

        // Every later field follows the same three-way test, so the output lists fields in
        // declaration order and skips any field that has a null value and a value-based operator.
        if(EzShipToId!=null || opEzShipToId.equals(FilterBeanOp.IS_NULL) || opEzShipToId.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("EzShipToId=[");
            sb.append(this.getEzShipToId());
            sb.append("];op=[");
            sb.append(opEzShipToId.getOpName());
            sb.append("], ");
        }

        if(EzBuyerSupplierId!=null || opEzBuyerSupplierId.equals(FilterBeanOp.IS_NULL) || opEzBuyerSupplierId.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("EzBuyerSupplierId=[");
            sb.append(this.getEzBuyerSupplierId());
            sb.append("];op=[");
            sb.append(opEzBuyerSupplierId.getOpName());
            sb.append("], ");
        }

        if(EzFacilityId!=null || opEzFacilityId.equals(FilterBeanOp.IS_NULL) || opEzFacilityId.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("EzFacilityId=[");
            sb.append(this.getEzFacilityId());
            sb.append("];op=[");
            sb.append(opEzFacilityId.getOpName());
            sb.append("], ");
        }

        if(EzFacilitySupplierId!=null || opEzFacilitySupplierId.equals(FilterBeanOp.IS_NULL) || opEzFacilitySupplierId.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("EzFacilitySupplierId=[");
            sb.append(this.getEzFacilitySupplierId());
            sb.append("];op=[");
            sb.append(opEzFacilitySupplierId.getOpName());
            sb.append("], ");
        }

        if(TotalCostAm!=null || opTotalCostAm.equals(FilterBeanOp.IS_NULL) || opTotalCostAm.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("TotalCostAm=[");
            sb.append(this.getTotalCostAm());
            sb.append("];op=[");
            sb.append(opTotalCostAm.getOpName());
            sb.append("], ");
        }

        if(PoDt!=null || opPoDt.equals(FilterBeanOp.IS_NULL) || opPoDt.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("PoDt=[");
            sb.append(this.getPoDt());
            sb.append("];op=[");
            sb.append(opPoDt.getOpName());
            sb.append("], ");
        }

        if(ViewedYn!=null || opViewedYn.equals(FilterBeanOp.IS_NULL) || opViewedYn.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("ViewedYn=[");
            sb.append(this.getViewedYn());
            sb.append("];op=[");
            sb.append(opViewedYn.getOpName());
            sb.append("], ");
        }

        if(PoNoTx!=null || opPoNoTx.equals(FilterBeanOp.IS_NULL) || opPoNoTx.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("PoNoTx=[");
            sb.append(this.getPoNoTx());
            sb.append("];op=[");
            sb.append(opPoNoTx.getOpName());
            sb.append("], ");
        }

        if(ClosedYn!=null || opClosedYn.equals(FilterBeanOp.IS_NULL) || opClosedYn.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("ClosedYn=[");
            sb.append(this.getClosedYn());
            sb.append("];op=[");
            sb.append(opClosedYn.getOpName());
            sb.append("], ");
        }

        if(ShipToNm!=null || opShipToNm.equals(FilterBeanOp.IS_NULL) || opShipToNm.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("ShipToNm=[");
            sb.append(this.getShipToNm());
            sb.append("];op=[");
            sb.append(opShipToNm.getOpName());
            sb.append("], ");
        }

        if(BuyerSupplierNm!=null || opBuyerSupplierNm.equals(FilterBeanOp.IS_NULL) || opBuyerSupplierNm.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("BuyerSupplierNm=[");
            sb.append(this.getBuyerSupplierNm());
            sb.append("];op=[");
            sb.append(opBuyerSupplierNm.getOpName());
            sb.append("], ");
        }

        if(Status!=null || opStatus.equals(FilterBeanOp.IS_NULL) || opStatus.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("Status=[");
            sb.append(this.getStatus());
            sb.append("];op=[");
            sb.append(opStatus.getOpName());
            sb.append("], ");
        }

        if(MaxStatus!=null || opMaxStatus.equals(FilterBeanOp.IS_NULL) || opMaxStatus.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("MaxStatus=[");
            sb.append(this.getMaxStatus());
            sb.append("];op=[");
            sb.append(opMaxStatus.getOpName());
            sb.append("], ");
        }

        if(StatusDt!=null || opStatusDt.equals(FilterBeanOp.IS_NULL) || opStatusDt.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("StatusDt=[");
            sb.append(this.getStatusDt());
            sb.append("];op=[");
            sb.append(opStatusDt.getOpName());
            sb.append("], ");
        }

        if(BackorderQty!=null || opBackorderQty.equals(FilterBeanOp.IS_NULL) || opBackorderQty.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("BackorderQty=[");
            sb.append(this.getBackorderQty());
            sb.append("];op=[");
            sb.append(opBackorderQty.getOpName());
            sb.append("], ");
        }

        if(InCurrencyId!=null || opInCurrencyId.equals(FilterBeanOp.IS_NULL) || opInCurrencyId.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("InCurrencyId=[");
            sb.append(this.getInCurrencyId());
            sb.append("];op=[");
            sb.append(opInCurrencyId.getOpName());
            sb.append("], ");
        }


        // Each segment ends with ", ", so the period follows that separator. With no active
        // fields, the result is just the prefix followed by the period.
        sb.append('.');

        return sb.toString();

    }//method: toString()


    /**
     * Delegates to the parent, so operators and parameter lists are ignored. Two filters with the
     * same inherited values but different criteria compare equal.
     */
    public boolean equals(Object obj)
    {
        return super.equals(obj);
    }

    /**
     * Delegates to the parent, which keeps the hash consistent with equals by also ignoring the
     * filter-only state.
     */
    public int hashCode()
    {
        return super.hashCode();
    }

}//class: PoOpenHdrViewFilterBean
