/*
 * Holds the criteria for filtering the blanket info view. For each of eleven columns it keeps a
 * comparison operator, starting at IS_EQUAL, and a list of extra values, next to the single value
 * inherited from PoBlanketInfoViewBean. Callers set operators and add values, then read them back
 * through the getOp and Params getters. resetOps returns every operator and list to its starting
 * state. toString reports only the columns that have an inherited value or a null test, and
 * equality is left to the parent bean.
 */
package com.zalvoto.supplyWeb.dao.po;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Each column has one op field and one col field with the same suffix. Adding a column means
 * adding both fields, their accessors, a pair of lines in resetOps and a block in toString.
 */
public class PoBlanketInfoViewFilterBean
extends PoBlanketInfoViewBean
{
//////////////////////////////////////////////////////////////////////
// state for defining the filter
//////////////////////////////////////////////////////////////////////

    protected FilterBeanOp opPoBlanketHeaderId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzShipToId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzFacilitySupplierId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzFacilityId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opBuyerSupplierNm = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opFacilityNm = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opShipToNm = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opPoNoTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opPoDt = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opReleaseTx = FilterBeanOp.IS_EQUAL;
    /**
     * These are raw ArrayLists, so the Collection overloads accept any element type, even though
     * the single-value adders take a fixed type. They keep insertion order and duplicates.
     */
    protected Collection colPoBlanketHeaderId = new ArrayList();
    protected Collection colEzShipToId = new ArrayList();
    protected Collection colEzFacilitySupplierId = new ArrayList();
    protected Collection colEzFacilityId = new ArrayList();
    protected Collection colEzBuyerSupplierId = new ArrayList();
    protected Collection colBuyerSupplierNm = new ArrayList();
    protected Collection colFacilityNm = new ArrayList();
    protected Collection colShipToNm = new ArrayList();
    protected Collection colPoNoTx = new ArrayList();
    protected Collection colPoDt = new ArrayList();
    protected Collection colReleaseTx = new ArrayList();

//////////////////////////////////////////////////////////////////////
// properties
//////////////////////////////////////////////////////////////////////

    public void setOpPoBlanketHeaderId(FilterBeanOp op)
    { opPoBlanketHeaderId = op; }

    /**
     * The setter does not check for null. toString calls equals on this operator, so a null
     * operator makes toString throw NullPointerException.
     */
    public FilterBeanOp getOpPoBlanketHeaderId()
    { return opPoBlanketHeaderId; }

    /**
     * Appends one value without checking for duplicates, so adding the same id twice stores it
     * twice. A null argument is stored as a null element.
     */
    public void addPoBlanketHeaderId(Long in)
    { colPoBlanketHeaderId.add(in); }

    /**
     * Appends every element of in, in its iteration order. Passing null throws
     * NullPointerException from ArrayList.addAll.
     */
    public void addPoBlanketHeaderId(Collection in)
    { colPoBlanketHeaderId.addAll(in); }

    /**
     * Returns the live list, not a copy. Changes a caller makes to it change this filter, and
     * resetOps empties the list the caller holds.
     */
    public Collection getPoBlanketHeaderIdParams()
    { return colPoBlanketHeaderId; }

    public void setOpEzShipToId(FilterBeanOp op)
    { opEzShipToId = op; }

    public FilterBeanOp getOpEzShipToId()
    { return opEzShipToId; }

    public void addEzShipToId(Long in)
    { colEzShipToId.add(in); }

    /**
     * Same addAll behaviour as the header id overload; the elements are not checked to be Long.
     */
    public void addEzShipToId(Collection in)
    { colEzShipToId.addAll(in); }

    public Collection getEzShipToIdParams()
    { return colEzShipToId; }

    public void setOpEzFacilitySupplierId(FilterBeanOp op)
    { opEzFacilitySupplierId = op; }

    public FilterBeanOp getOpEzFacilitySupplierId()
    { return opEzFacilitySupplierId; }

    public void addEzFacilitySupplierId(Long in)
    { colEzFacilitySupplierId.add(in); }

    public void addEzFacilitySupplierId(Collection in)
    { colEzFacilitySupplierId.addAll(in); }

    public Collection getEzFacilitySupplierIdParams()
    { return colEzFacilitySupplierId; }

    public void setOpEzFacilityId(FilterBeanOp op)
    { opEzFacilityId = op; }

    public FilterBeanOp getOpEzFacilityId()
    { return opEzFacilityId; }

    public void addEzFacilityId(Long in)
    { colEzFacilityId.add(in); }

    public void addEzFacilityId(Collection in)
    { colEzFacilityId.addAll(in); }

    public Collection getEzFacilityIdParams()
    { return colEzFacilityId; }

    public void setOpEzBuyerSupplierId(FilterBeanOp op)
    { opEzBuyerSupplierId = op; }

    public FilterBeanOp getOpEzBuyerSupplierId()
    { return opEzBuyerSupplierId; }

    public void addEzBuyerSupplierId(Long in)
    { colEzBuyerSupplierId.add(in); }

    public void addEzBuyerSupplierId(Collection in)
    { colEzBuyerSupplierId.addAll(in); }

    public Collection getEzBuyerSupplierIdParams()
    { return colEzBuyerSupplierId; }

    public void setOpBuyerSupplierNm(FilterBeanOp op)
    { opBuyerSupplierNm = op; }

    public FilterBeanOp getOpBuyerSupplierNm()
    { return opBuyerSupplierNm; }

    /**
     * The name columns take String values, the id adders above take Long, and the PoDt adder takes
     * EzDate.
     */
    public void addBuyerSupplierNm(String in)
    { colBuyerSupplierNm.add(in); }

    public void addBuyerSupplierNm(Collection in)
    { colBuyerSupplierNm.addAll(in); }

    public Collection getBuyerSupplierNmParams()
    { return colBuyerSupplierNm; }

    public void setOpFacilityNm(FilterBeanOp op)
    { opFacilityNm = op; }

    public FilterBeanOp getOpFacilityNm()
    { return opFacilityNm; }

    public void addFacilityNm(String in)
    { colFacilityNm.add(in); }

    public void addFacilityNm(Collection in)
    { colFacilityNm.addAll(in); }

    public Collection getFacilityNmParams()
    { return colFacilityNm; }

    public void setOpShipToNm(FilterBeanOp op)
    { opShipToNm = op; }

    public FilterBeanOp getOpShipToNm()
    { return opShipToNm; }

    public void addShipToNm(String in)
    { colShipToNm.add(in); }

    public void addShipToNm(Collection in)
    { colShipToNm.addAll(in); }

    public Collection getShipToNmParams()
    { return colShipToNm; }

    public void setOpPoNoTx(FilterBeanOp op)
    { opPoNoTx = op; }

    public FilterBeanOp getOpPoNoTx()
    { return opPoNoTx; }

    public void addPoNoTx(String in)
    { colPoNoTx.add(in); }

    public void addPoNoTx(Collection in)
    { colPoNoTx.addAll(in); }

    public Collection getPoNoTxParams()
    { return colPoNoTx; }

    public void setOpPoDt(FilterBeanOp op)
    { opPoDt = op; }

    public FilterBeanOp getOpPoDt()
    { return opPoDt; }

    /**
     * Dates are stored as the EzDate objects given, with no conversion here.
     */
    public void addPoDt(EzDate in)
    { colPoDt.add(in); }

    public void addPoDt(Collection in)
    { colPoDt.addAll(in); }

    public Collection getPoDtParams()
    { return colPoDt; }

    public void setOpReleaseTx(FilterBeanOp op)
    { opReleaseTx = op; }

    public FilterBeanOp getOpReleaseTx()
    { return opReleaseTx; }

    public void addReleaseTx(String in)
    { colReleaseTx.add(in); }

    public void addReleaseTx(Collection in)
    { colReleaseTx.addAll(in); }

    public Collection getReleaseTxParams()
    { return colReleaseTx; }

//////////////////////////////////////////////////////////////////////
// other
//////////////////////////////////////////////////////////////////////

    public void resetOps()
    {
        // For each column in turn, restores IS_EQUAL and empties the list. The inherited single
        // values, such as PoBlanketHeaderId, are left unchanged, so they still appear in toString
        // after a reset.
        opPoBlanketHeaderId = FilterBeanOp.IS_EQUAL;
        colPoBlanketHeaderId.clear();
        opEzShipToId = FilterBeanOp.IS_EQUAL;
        colEzShipToId.clear();
        opEzFacilitySupplierId = FilterBeanOp.IS_EQUAL;
        colEzFacilitySupplierId.clear();
        opEzFacilityId = FilterBeanOp.IS_EQUAL;
        colEzFacilityId.clear();
        opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
        colEzBuyerSupplierId.clear();
        opBuyerSupplierNm = FilterBeanOp.IS_EQUAL;
        colBuyerSupplierNm.clear();
        opFacilityNm = FilterBeanOp.IS_EQUAL;
        colFacilityNm.clear();
        opShipToNm = FilterBeanOp.IS_EQUAL;
        colShipToNm.clear();
        opPoNoTx = FilterBeanOp.IS_EQUAL;
        colPoNoTx.clear();
        opPoDt = FilterBeanOp.IS_EQUAL;
        colPoDt.clear();
        opReleaseTx = FilterBeanOp.IS_EQUAL;
        colReleaseTx.clear();
    }

    public String toString()
    {
        StringBuffer sb = new StringBuffer("PoBlanketInfoView filter:");
        // A column is reported when its inherited value is set, or when its operator is IS_NULL or
        // IS_NOT_NULL, since those tests need no value. The extra values in the Params lists are
        // never printed.
        if (PoBlanketHeaderId != null || opPoBlanketHeaderId.equals(FilterBeanOp.IS_NULL) || opPoBlanketHeaderId.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("PoBlanketHeaderId=[");
            sb.append(getPoBlanketHeaderId());
            sb.append("];op=[");
            sb.append(opPoBlanketHeaderId.getOpName());
            sb.append("], ");
        }
        if (EzShipToId != null || opEzShipToId.equals(FilterBeanOp.IS_NULL) || opEzShipToId.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("EzShipToId=[");
            sb.append(getEzShipToId());
            sb.append("];op=[");
            sb.append(opEzShipToId.getOpName());
            sb.append("], ");
        }
        if (EzFacilitySupplierId != null || opEzFacilitySupplierId.equals(FilterBeanOp.IS_NULL) || opEzFacilitySupplierId.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("EzFacilitySupplierId=[");
            sb.append(getEzFacilitySupplierId());
            sb.append("];op=[");
            sb.append(opEzFacilitySupplierId.getOpName());
            sb.append("], ");
        }
        if (EzFacilityId != null || opEzFacilityId.equals(FilterBeanOp.IS_NULL) || opEzFacilityId.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("EzFacilityId=[");
            sb.append(getEzFacilityId());
            sb.append("];op=[");
            sb.append(opEzFacilityId.getOpName());
            sb.append("], ");
        }
        if (EzBuyerSupplierId != null || opEzBuyerSupplierId.equals(FilterBeanOp.IS_NULL) || opEzBuyerSupplierId.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("EzBuyerSupplierId=[");
            sb.append(getEzBuyerSupplierId());
            sb.append("];op=[");
            sb.append(opEzBuyerSupplierId.getOpName());
            sb.append("], ");
        }
        if (BuyerSupplierNm != null || opBuyerSupplierNm.equals(FilterBeanOp.IS_NULL) || opBuyerSupplierNm.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("BuyerSupplierNm=[");
            sb.append(getBuyerSupplierNm());
            sb.append("];op=[");
            sb.append(opBuyerSupplierNm.getOpName());
            sb.append("], ");
        }
        if (FacilityNm != null || opFacilityNm.equals(FilterBeanOp.IS_NULL) || opFacilityNm.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("FacilityNm=[");
            sb.append(getFacilityNm());
            sb.append("];op=[");
            sb.append(opFacilityNm.getOpName());
            sb.append("], ");
        }
        if (ShipToNm != null || opShipToNm.equals(FilterBeanOp.IS_NULL) || opShipToNm.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("ShipToNm=[");
            sb.append(getShipToNm());
            sb.append("];op=[");
            sb.append(opShipToNm.getOpName());
            sb.append("], ");
        }
        if (PoNoTx != null || opPoNoTx.equals(FilterBeanOp.IS_NULL) || opPoNoTx.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("PoNoTx=[");
            sb.append(getPoNoTx());
            sb.append("];op=[");
            sb.append(opPoNoTx.getOpName());
            sb.append("], ");
        }
        if (PoDt != null || opPoDt.equals(FilterBeanOp.IS_NULL) || opPoDt.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("PoDt=[");
            sb.append(getPoDt());
            sb.append("];op=[");
            sb.append(opPoDt.getOpName());
            sb.append("], ");
        }
        if (ReleaseTx != null || opReleaseTx.equals(FilterBeanOp.IS_NULL) || opReleaseTx.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("ReleaseTx=[");
            sb.append(getReleaseTx());
            sb.append("];op=[");
            sb.append(opReleaseTx.getOpName());
            sb.append("], ");
        }
        // Each reported block ends with ", ", so the text closes with ", ." whenever any column is
        // reported. For example, with only PoNoTx set and getPoNoTx giving A1 under the default
        // operator, the result is "PoBlanketInfoView filter:PoNoTx=[A1];op=[", then IS_EQUAL's op
        // name, then "], .". With nothing reported, the result is "PoBlanketInfoView filter:.".
        sb.append('.');
        return sb.toString();
    }

    /**
     * Only super.equals decides, so two filters whose operators or value lists differ can still
     * compare equal.
     */
    public boolean equals(Object obj)
    {
        return super.equals(obj);
    }

    /**
     * Delegates for the same reason as equals, which keeps equal filters with equal hashes.
     */
    public int hashCode()
    {
        return super.hashCode();
    }
}
