/*
 * Holds filter criteria for queries on ScContainerHdrView data. For each of eight columns it keeps
 * a comparison operator, IS_EQUAL by default, and a list of extra parameter values. These sit
 * beside the single values inherited from ScContainerHdrViewBean. Callers set operators with
 * setOpX and add values with addX, and query-building code can read them back through getOpX and
 * getXParams. resetOps returns every operator and list to its starting state so one instance can
 * be reused, and equals and hashCode defer to the parent, so operators and lists play no part in
 * equality.
 */
package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * The single comparison value for each column lives in the inherited field of the same name, such
 * as ShipQtyNo. This class adds only the operator and the multi-value list for each column.
 */
public class ScContainerHdrViewFilterBean extends ScContainerHdrViewBean {

    /**
     * Every operator starts at IS_EQUAL, and resetOps restores the same default. A change to a
     * default here needs a matching change there, or a reset filter will behave differently from a
     * new one.
     */
    protected FilterBeanOp opScShipperLineItemId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opShipQtyNo = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opScShipperHdrId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opShipperIdTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opShipTs = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opBuyerPartNoTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opOrderMeasureTypeCd = FilterBeanOp.IS_EQUAL;

    /**
     * These are raw lists. The single-value add methods take a typed argument, but the Collection
     * overloads accept elements of any type, so nothing here stops a String from entering the Long
     * list for ScShipperLineItemId.
     */
    protected Collection colScShipperLineItemId = new ArrayList();
    protected Collection colShipQtyNo = new ArrayList();
    protected Collection colScShipperHdrId = new ArrayList();
    protected Collection colShipperIdTx = new ArrayList();
    protected Collection colShipTs = new ArrayList();
    protected Collection colPtBuyerPartMstrId = new ArrayList();
    protected Collection colBuyerPartNoTx = new ArrayList();
    protected Collection colOrderMeasureTypeCd = new ArrayList();

    // ScShipperLineItemId
    public void setOpScShipperLineItemId(FilterBeanOp op) {
        this.opScShipperLineItemId = op;
    }

    public FilterBeanOp getOpScShipperLineItemId() {
        return this.opScShipperLineItemId;
    }

    /**
     * Appends to the list rather than replacing it. Because the backing store is an ArrayList,
     * adding the same value twice stores it twice.
     */
    public void addScShipperLineItemId(Long in) {
        this.colScShipperLineItemId.add(in);
    }

    /**
     * Copies every element of in into the list in iteration order. Passing null makes
     * ArrayList.addAll throw NullPointerException.
     */
    public void addScShipperLineItemId(Collection in) {
        this.colScShipperLineItemId.addAll(in);
    }

    /**
     * Returns the live list, not a copy. Anything the caller adds or removes changes this filter,
     * and a later resetOps empties a list the caller may still hold.
     */
    public Collection getScShipperLineItemIdParams() {
        return this.colScShipperLineItemId;
    }

    // ShipQtyNo
    public void setOpShipQtyNo(FilterBeanOp op) {
        this.opShipQtyNo = op;
    }

    public FilterBeanOp getOpShipQtyNo() {
        return this.opShipQtyNo;
    }

    /**
     * Unlike the identifier columns, quantity values are typed as Double here, so a Long passed to
     * this overload will not compile.
     */
    public void addShipQtyNo(Double in) {
        this.colShipQtyNo.add(in);
    }

    public void addShipQtyNo(Collection in) {
        this.colShipQtyNo.addAll(in);
    }

    public Collection getShipQtyNoParams() {
        return this.colShipQtyNo;
    }

    // ScShipperHdrId
    public void setOpScShipperHdrId(FilterBeanOp op) {
        this.opScShipperHdrId = op;
    }

    public FilterBeanOp getOpScShipperHdrId() {
        return this.opScShipperHdrId;
    }

    public void addScShipperHdrId(Long in) {
        this.colScShipperHdrId.add(in);
    }

    public void addScShipperHdrId(Collection in) {
        this.colScShipperHdrId.addAll(in);
    }

    public Collection getScShipperHdrIdParams() {
        return this.colScShipperHdrId;
    }

    // ShipperIdTx
    public void setOpShipperIdTx(FilterBeanOp op) {
        this.opShipperIdTx = op;
    }

    public FilterBeanOp getOpShipperIdTx() {
        return this.opShipperIdTx;
    }

    public void addShipperIdTx(String in) {
        this.colShipperIdTx.add(in);
    }

    public void addShipperIdTx(Collection in) {
        this.colShipperIdTx.addAll(in);
    }

    public Collection getShipperIdTxParams() {
        return this.colShipperIdTx;
    }

    // ShipTs
    public void setOpShipTs(FilterBeanOp op) {
        this.opShipTs = op;
    }

    public FilterBeanOp getOpShipTs() {
        return this.opShipTs;
    }

    /**
     * Timestamp values are typed as EzDate, the same type the DAOs use when stamping audit times.
     */
    public void addShipTs(EzDate in) {
        this.colShipTs.add(in);
    }

    public void addShipTs(Collection in) {
        this.colShipTs.addAll(in);
    }

    public Collection getShipTsParams() {
        return this.colShipTs;
    }

    // PtBuyerPartMstrId
    public void setOpPtBuyerPartMstrId(FilterBeanOp op) {
        this.opPtBuyerPartMstrId = op;
    }

    public FilterBeanOp getOpPtBuyerPartMstrId() {
        return this.opPtBuyerPartMstrId;
    }

    public void addPtBuyerPartMstrId(Long in) {
        this.colPtBuyerPartMstrId.add(in);
    }

    public void addPtBuyerPartMstrId(Collection in) {
        this.colPtBuyerPartMstrId.addAll(in);
    }

    public Collection getPtBuyerPartMstrIdParams() {
        return this.colPtBuyerPartMstrId;
    }

    // BuyerPartNoTx
    public void setOpBuyerPartNoTx(FilterBeanOp op) {
        this.opBuyerPartNoTx = op;
    }

    public FilterBeanOp getOpBuyerPartNoTx() {
        return this.opBuyerPartNoTx;
    }

    public void addBuyerPartNoTx(String in) {
        this.colBuyerPartNoTx.add(in);
    }

    public void addBuyerPartNoTx(Collection in) {
        this.colBuyerPartNoTx.addAll(in);
    }

    public Collection getBuyerPartNoTxParams() {
        return this.colBuyerPartNoTx;
    }

    // OrderMeasureTypeCd
    public void setOpOrderMeasureTypeCd(FilterBeanOp op) {
        this.opOrderMeasureTypeCd = op;
    }

    public FilterBeanOp getOpOrderMeasureTypeCd() {
        return this.opOrderMeasureTypeCd;
    }

    public void addOrderMeasureTypeCd(String in) {
        this.colOrderMeasureTypeCd.add(in);
    }

    public void addOrderMeasureTypeCd(Collection in) {
        this.colOrderMeasureTypeCd.addAll(in);
    }

    public Collection getOrderMeasureTypeCdParams() {
        return this.colOrderMeasureTypeCd;
    }

    /**
     * Restores all eight operators to IS_EQUAL and empties all eight lists in place, so references
     * obtained earlier from getXParams see the clearing. This method does not touch the inherited
     * single values, so a reused filter keeps them unless the caller also clears them.
     */
    public void resetOps() {
        this.opScShipperLineItemId = FilterBeanOp.IS_EQUAL;
        this.colScShipperLineItemId.clear();
        this.opShipQtyNo = FilterBeanOp.IS_EQUAL;
        this.colShipQtyNo.clear();
        this.opScShipperHdrId = FilterBeanOp.IS_EQUAL;
        this.colScShipperHdrId.clear();
        this.opShipperIdTx = FilterBeanOp.IS_EQUAL;
        this.colShipperIdTx.clear();
        this.opShipTs = FilterBeanOp.IS_EQUAL;
        this.colShipTs.clear();
        this.opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
        this.colPtBuyerPartMstrId.clear();
        this.opBuyerPartNoTx = FilterBeanOp.IS_EQUAL;
        this.colBuyerPartNoTx.clear();
        this.opOrderMeasureTypeCd = FilterBeanOp.IS_EQUAL;
        this.colOrderMeasureTypeCd.clear();
    }

    /**
     * Lists only the columns that take part in the filter, and does not print the parameter lists.
     * With ShipQtyNo set, its operator IS_EQUAL, and every other value null with IS_EQUAL, the
     * result is "ScContainerHdrView filter:ShipQtyNo=[value];op=[name], ." with the name coming
     * from getOpName. The separator ", " is still present after the last included column.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer("ScContainerHdrView filter:");
        // The operator checks let an IS_NULL or IS_NOT_NULL test show up even though its value is
        // null. With a null value and any other operator the column is skipped. The test reads the
        // field directly, while the printed value comes through the getter.
        if (this.ScShipperLineItemId != null || this.opScShipperLineItemId.equals(FilterBeanOp.IS_NULL) || this.opScShipperLineItemId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("ScShipperLineItemId=[");
            sb.append(this.getScShipperLineItemId());
            sb.append("];op=[");
            sb.append(this.opScShipperLineItemId.getOpName());
            sb.append("], ");
        }
        if (this.ShipQtyNo != null || this.opShipQtyNo.equals(FilterBeanOp.IS_NULL) || this.opShipQtyNo.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("ShipQtyNo=[");
            sb.append(this.getShipQtyNo());
            sb.append("];op=[");
            sb.append(this.opShipQtyNo.getOpName());
            sb.append("], ");
        }
        if (this.ScShipperHdrId != null || this.opScShipperHdrId.equals(FilterBeanOp.IS_NULL) || this.opScShipperHdrId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("ScShipperHdrId=[");
            sb.append(this.getScShipperHdrId());
            sb.append("];op=[");
            sb.append(this.opScShipperHdrId.getOpName());
            sb.append("], ");
        }
        if (this.ShipperIdTx != null || this.opShipperIdTx.equals(FilterBeanOp.IS_NULL) || this.opShipperIdTx.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("ShipperIdTx=[");
            sb.append(this.getShipperIdTx());
            sb.append("];op=[");
            sb.append(this.opShipperIdTx.getOpName());
            sb.append("], ");
        }
        if (this.ShipTs != null || this.opShipTs.equals(FilterBeanOp.IS_NULL) || this.opShipTs.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("ShipTs=[");
            sb.append(this.getShipTs());
            sb.append("];op=[");
            sb.append(this.opShipTs.getOpName());
            sb.append("], ");
        }
        if (this.PtBuyerPartMstrId != null || this.opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NULL) || this.opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("PtBuyerPartMstrId=[");
            sb.append(this.getPtBuyerPartMstrId());
            sb.append("];op=[");
            sb.append(this.opPtBuyerPartMstrId.getOpName());
            sb.append("], ");
        }
        if (this.BuyerPartNoTx != null || this.opBuyerPartNoTx.equals(FilterBeanOp.IS_NULL) || this.opBuyerPartNoTx.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("BuyerPartNoTx=[");
            sb.append(this.getBuyerPartNoTx());
            sb.append("];op=[");
            sb.append(this.opBuyerPartNoTx.getOpName());
            sb.append("], ");
        }
        if (this.OrderMeasureTypeCd != null || this.opOrderMeasureTypeCd.equals(FilterBeanOp.IS_NULL) || this.opOrderMeasureTypeCd.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("OrderMeasureTypeCd=[");
            sb.append(this.getOrderMeasureTypeCd());
            sb.append("];op=[");
            sb.append(this.opOrderMeasureTypeCd.getOpName());
            sb.append("], ");
        }
        // Appended even when no column qualified, so an empty filter prints "ScContainerHdrView
        // filter:.".
        sb.append('.');
        return sb.toString();
    }

    /**
     * Equality ignores the operators and lists. Two filters with the same inherited values but
     * different operators or parameters compare equal.
     */
    public boolean equals(Object obj) {
        return super.equals(obj);
    }

    /**
     * Kept in step with equals so that filters which compare equal also hash alike.
     */
    public int hashCode() {
        return super.hashCode();
    }

}
