/*
 * Extends the display-view bean with filter settings for seventeen columns: each column gets an
 * operator, starting as IS_EQUAL, and a list of parameter values. Callers choose an operator
 * through the setOp methods and add values one at a time or in bulk, then read both back through
 * the getOp and Params getters. The single value per column still lives in the parent bean.
 * resetOps returns every operator to IS_EQUAL and empties every list in place so one instance can
 * describe a new filter, and toString renders the filter from the parent's values and these
 * operators.
 */
package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Every column follows one pattern: an op field, a col list, a setter and getter for the operator,
 * two add overloads and a Params getter. Adding a column means adding all of those plus a matching
 * pair of lines in resetOps and a block in toString, or the new column will survive a reset or be
 * missing from the text.
 */
public class ScDisplaySliViewFilterBean extends ScDisplaySliViewBean{

    /**
     * Each operator starts as IS_EQUAL, the same value resetOps restores. None of them may be
     * null: toString calls equals and getOpName on every operator unconditionally, so a null here
     * makes toString throw a NullPointerException.
     */
    protected FilterBeanOp opScShipperLineItemId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opScShipperHdrId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opShipQtyNo = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opNetWgtNo = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opPullSignalTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opPoNoTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opModelIdTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opPoLineNoTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opPoReleaseTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opAetcTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opAetcReasonTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opLotNbrTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opCumShipQty = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opBuyerPartNoTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opPartDescrTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opOrderMeasureTypeCd = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEngineeringChangeLevelTx = FilterBeanOp.IS_EQUAL;
    /**
     * Each value list is one raw ArrayList created per instance and never replaced. It keeps
     * insertion order and duplicates. Because resetOps clears it instead of assigning a new list,
     * a reference obtained earlier from a Params getter keeps pointing at the live list.
     */
    protected Collection colScShipperLineItemId = new ArrayList();

    protected Collection colScShipperHdrId = new ArrayList();

    protected Collection colShipQtyNo = new ArrayList();

    protected Collection colNetWgtNo = new ArrayList();

    protected Collection colPullSignalTx = new ArrayList();

    protected Collection colPoNoTx = new ArrayList();

    protected Collection colModelIdTx = new ArrayList();

    protected Collection colPoLineNoTx = new ArrayList();

    protected Collection colPoReleaseTx = new ArrayList();

    protected Collection colAetcTx = new ArrayList();

    protected Collection colAetcReasonTx = new ArrayList();

    protected Collection colLotNbrTx = new ArrayList();

    protected Collection colCumShipQty = new ArrayList();

    protected Collection colBuyerPartNoTx = new ArrayList();

    protected Collection colPartDescrTx = new ArrayList();

    protected Collection colOrderMeasureTypeCd = new ArrayList();

    protected Collection colEngineeringChangeLevelTx = new ArrayList();



    /**
     * No null check is made here, so passing null is accepted now and fails later in toString.
     */
    public void setOpScShipperLineItemId(FilterBeanOp op) {
        this.opScShipperLineItemId = op;
    }
    /**
     * Returns the current operator, which is IS_EQUAL unless a setter has changed it since
     * construction or the last resetOps.
     */
    public FilterBeanOp getOpScShipperLineItemId() {
        return opScShipperLineItemId;
    }
    /**
     * The typed overload restricts single additions to Long for the id columns, and the same
     * pattern is repeated for every column. Adding the same value twice stores it twice.
     */
    public void addScShipperLineItemId(Long in){
        colScShipperLineItemId.add(in);
    }
    /**
     * The bulk overload takes a raw Collection, so element types are not checked and any objects
     * are copied in in iteration order. A null argument throws NullPointerException from
     * ArrayList.addAll.
     */
    public void addScShipperLineItemId(Collection in){
        colScShipperLineItemId.addAll(in);
    }
    /**
     * Returns the internal list itself, not a copy, so adding to or clearing the returned
     * collection changes this filter directly.
     */
    public Collection getScShipperLineItemIdParams() {
        return colScShipperLineItemId;
    }



    public void setOpScShipperHdrId(FilterBeanOp op) {
        this.opScShipperHdrId = op;
    }
    public FilterBeanOp getOpScShipperHdrId() {
        return opScShipperHdrId;
    }
    /**
     * The header id column mirrors the line item id column: Long for single values, with the raw
     * bulk overload.
     */
    public void addScShipperHdrId(Long in){
        colScShipperHdrId.add(in);
    }
    public void addScShipperHdrId(Collection in){
        colScShipperHdrId.addAll(in);
    }
    public Collection getScShipperHdrIdParams() {
        return colScShipperHdrId;
    }



    public void setOpShipQtyNo(FilterBeanOp op) {
        this.opShipQtyNo = op;
    }
    public FilterBeanOp getOpShipQtyNo() {
        return opShipQtyNo;
    }
    /**
     * The quantity and weight columns here and in CumShipQty take Double values, the id columns
     * take Long, and all remaining columns take String.
     */
    public void addShipQtyNo(Double in){
        colShipQtyNo.add(in);
    }
    public void addShipQtyNo(Collection in){
        colShipQtyNo.addAll(in);
    }
    public Collection getShipQtyNoParams() {
        return colShipQtyNo;
    }



    public void setOpNetWgtNo(FilterBeanOp op) {
        this.opNetWgtNo = op;
    }
    public FilterBeanOp getOpNetWgtNo() {
        return opNetWgtNo;
    }
    /**
     * Same Double-typed pattern as ShipQtyNo, applied to the net weight column.
     */
    public void addNetWgtNo(Double in){
        colNetWgtNo.add(in);
    }
    public void addNetWgtNo(Collection in){
        colNetWgtNo.addAll(in);
    }
    public Collection getNetWgtNoParams() {
        return colNetWgtNo;
    }



    public void setOpPullSignalTx(FilterBeanOp op) {
        this.opPullSignalTx = op;
    }
    public FilterBeanOp getOpPullSignalTx() {
        return opPullSignalTx;
    }
    /**
     * From here on, apart from CumShipQty, the single-value overloads take String.
     */
    public void addPullSignalTx(String in){
        colPullSignalTx.add(in);
    }
    public void addPullSignalTx(Collection in){
        colPullSignalTx.addAll(in);
    }
    public Collection getPullSignalTxParams() {
        return colPullSignalTx;
    }



    public void setOpPoNoTx(FilterBeanOp op) {
        this.opPoNoTx = op;
    }
    public FilterBeanOp getOpPoNoTx() {
        return opPoNoTx;
    }
    public void addPoNoTx(String in){
        colPoNoTx.add(in);
    }
    public void addPoNoTx(Collection in){
        colPoNoTx.addAll(in);
    }
    public Collection getPoNoTxParams() {
        return colPoNoTx;
    }



    public void setOpModelIdTx(FilterBeanOp op) {
        this.opModelIdTx = op;
    }
    public FilterBeanOp getOpModelIdTx() {
        return opModelIdTx;
    }
    public void addModelIdTx(String in){
        colModelIdTx.add(in);
    }
    public void addModelIdTx(Collection in){
        colModelIdTx.addAll(in);
    }
    public Collection getModelIdTxParams() {
        return colModelIdTx;
    }



    public void setOpPoLineNoTx(FilterBeanOp op) {
        this.opPoLineNoTx = op;
    }
    public FilterBeanOp getOpPoLineNoTx() {
        return opPoLineNoTx;
    }
    public void addPoLineNoTx(String in){
        colPoLineNoTx.add(in);
    }
    public void addPoLineNoTx(Collection in){
        colPoLineNoTx.addAll(in);
    }
    public Collection getPoLineNoTxParams() {
        return colPoLineNoTx;
    }



    public void setOpPoReleaseTx(FilterBeanOp op) {
        this.opPoReleaseTx = op;
    }
    public FilterBeanOp getOpPoReleaseTx() {
        return opPoReleaseTx;
    }
    public void addPoReleaseTx(String in){
        colPoReleaseTx.add(in);
    }
    public void addPoReleaseTx(Collection in){
        colPoReleaseTx.addAll(in);
    }
    public Collection getPoReleaseTxParams() {
        return colPoReleaseTx;
    }



    public void setOpAetcTx(FilterBeanOp op) {
        this.opAetcTx = op;
    }
    public FilterBeanOp getOpAetcTx() {
        return opAetcTx;
    }
    /**
     * Values collect in call order, for example addAetcTx("X") followed by addAetcTx(list of
     * "Y","Z") leaves X, Y, Z in the list.
     */
    public void addAetcTx(String in){
        colAetcTx.add(in);
    }
    public void addAetcTx(Collection in){
        colAetcTx.addAll(in);
    }
    public Collection getAetcTxParams() {
        return colAetcTx;
    }



    public void setOpAetcReasonTx(FilterBeanOp op) {
        this.opAetcReasonTx = op;
    }
    public FilterBeanOp getOpAetcReasonTx() {
        return opAetcReasonTx;
    }
    public void addAetcReasonTx(String in){
        colAetcReasonTx.add(in);
    }
    public void addAetcReasonTx(Collection in){
        colAetcReasonTx.addAll(in);
    }
    public Collection getAetcReasonTxParams() {
        return colAetcReasonTx;
    }



    public void setOpLotNbrTx(FilterBeanOp op) {
        this.opLotNbrTx = op;
    }
    public FilterBeanOp getOpLotNbrTx() {
        return opLotNbrTx;
    }
    public void addLotNbrTx(String in){
        colLotNbrTx.add(in);
    }
    public void addLotNbrTx(Collection in){
        colLotNbrTx.addAll(in);
    }
    public Collection getLotNbrTxParams() {
        return colLotNbrTx;
    }



    public void setOpCumShipQty(FilterBeanOp op) {
        this.opCumShipQty = op;
    }
    public FilterBeanOp getOpCumShipQty() {
        return opCumShipQty;
    }
    /**
     * Double-typed like the other quantity columns, even though it sits among String columns.
     */
    public void addCumShipQty(Double in){
        colCumShipQty.add(in);
    }
    public void addCumShipQty(Collection in){
        colCumShipQty.addAll(in);
    }
    public Collection getCumShipQtyParams() {
        return colCumShipQty;
    }



    public void setOpBuyerPartNoTx(FilterBeanOp op) {
        this.opBuyerPartNoTx = op;
    }
    public FilterBeanOp getOpBuyerPartNoTx() {
        return opBuyerPartNoTx;
    }
    public void addBuyerPartNoTx(String in){
        colBuyerPartNoTx.add(in);
    }
    public void addBuyerPartNoTx(Collection in){
        colBuyerPartNoTx.addAll(in);
    }
    public Collection getBuyerPartNoTxParams() {
        return colBuyerPartNoTx;
    }



    public void setOpPartDescrTx(FilterBeanOp op) {
        this.opPartDescrTx = op;
    }
    public FilterBeanOp getOpPartDescrTx() {
        return opPartDescrTx;
    }
    public void addPartDescrTx(String in){
        colPartDescrTx.add(in);
    }
    public void addPartDescrTx(Collection in){
        colPartDescrTx.addAll(in);
    }
    /**
     * Like every Params getter, this exposes the backing list, so callers share state with this
     * bean.
     */
    public Collection getPartDescrTxParams() {
        return colPartDescrTx;
    }



    public void setOpOrderMeasureTypeCd(FilterBeanOp op) {
        this.opOrderMeasureTypeCd = op;
    }
    public FilterBeanOp getOpOrderMeasureTypeCd() {
        return opOrderMeasureTypeCd;
    }
    public void addOrderMeasureTypeCd(String in){
        colOrderMeasureTypeCd.add(in);
    }
    public void addOrderMeasureTypeCd(Collection in){
        colOrderMeasureTypeCd.addAll(in);
    }
    public Collection getOrderMeasureTypeCdParams() {
        return colOrderMeasureTypeCd;
    }



    public void setOpEngineeringChangeLevelTx(FilterBeanOp op) {
        this.opEngineeringChangeLevelTx = op;
    }
    public FilterBeanOp getOpEngineeringChangeLevelTx() {
        return opEngineeringChangeLevelTx;
    }
    public void addEngineeringChangeLevelTx(String in){
        colEngineeringChangeLevelTx.add(in);
    }
    public void addEngineeringChangeLevelTx(Collection in){
        colEngineeringChangeLevelTx.addAll(in);
    }
    /**
     * Last of the per-column groups; resetOps and toString must list this column too.
     */
    public Collection getEngineeringChangeLevelTxParams() {
        return colEngineeringChangeLevelTx;
    }



    /**
     * Resets only the operator and list of each column, leaving the single values inherited from
     * the parent untouched. For example, after addPoNoTx("A") and setOpPoNoTx(IS_NOT_NULL), a call
     * leaves opPoNoTx at IS_EQUAL and colPoNoTx empty, while the parent's PoNoTx keeps whatever it
     * held.
     */
    public void resetOps() {
        opScShipperLineItemId = FilterBeanOp.IS_EQUAL;
        colScShipperLineItemId.clear();
        opScShipperHdrId = FilterBeanOp.IS_EQUAL;
        colScShipperHdrId.clear();
        opShipQtyNo = FilterBeanOp.IS_EQUAL;
        colShipQtyNo.clear();
        opNetWgtNo = FilterBeanOp.IS_EQUAL;
        colNetWgtNo.clear();
        opPullSignalTx = FilterBeanOp.IS_EQUAL;
        colPullSignalTx.clear();
        opPoNoTx = FilterBeanOp.IS_EQUAL;
        colPoNoTx.clear();
        opModelIdTx = FilterBeanOp.IS_EQUAL;
        colModelIdTx.clear();
        opPoLineNoTx = FilterBeanOp.IS_EQUAL;
        colPoLineNoTx.clear();
        opPoReleaseTx = FilterBeanOp.IS_EQUAL;
        colPoReleaseTx.clear();
        opAetcTx = FilterBeanOp.IS_EQUAL;
        colAetcTx.clear();
        opAetcReasonTx = FilterBeanOp.IS_EQUAL;
        colAetcReasonTx.clear();
        opLotNbrTx = FilterBeanOp.IS_EQUAL;
        colLotNbrTx.clear();
        opCumShipQty = FilterBeanOp.IS_EQUAL;
        colCumShipQty.clear();
        opBuyerPartNoTx = FilterBeanOp.IS_EQUAL;
        colBuyerPartNoTx.clear();
        opPartDescrTx = FilterBeanOp.IS_EQUAL;
        colPartDescrTx.clear();
        opOrderMeasureTypeCd = FilterBeanOp.IS_EQUAL;
        colOrderMeasureTypeCd.clear();
        opEngineeringChangeLevelTx = FilterBeanOp.IS_EQUAL;
        colEngineeringChangeLevelTx.clear();
    }
    @Override
    public String toString() {
        // Builds the text in one buffer; each column contributes either nothing or a complete
        // "Name=[value];op=[opName], " segment.
        StringBuffer sb = new StringBuffer();
        sb.append("ScDisplaySliView");
        sb.append(" filter:");
        // A column is printed when the parent holds a value for it, or when its operator is
        // IS_NULL or IS_NOT_NULL, because those operators are meaningful without a value. With a
        // null value and the default IS_EQUAL, the column is left out entirely.
        if (this.ScShipperLineItemId != null || this.opScShipperLineItemId.equals(FilterBeanOp.IS_NULL) || this.opScShipperLineItemId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("ScShipperLineItemId=[");
            // The value comes from the parent's getter, not from the value list, and
            // StringBuffer.append prints "null" for a null object. With operator IS_NULL and no
            // value, this segment therefore reads ScShipperLineItemId=[null] followed by the
            // operator name.
            sb.append(getScShipperLineItemId());
            sb.append("];op=[");
            sb.append(opScShipperLineItemId.getOpName());
            sb.append("], ");
        }
        // Each later block repeats the same test and format for its own column, in the same order
        // as the fields.
        if (this.ScShipperHdrId != null || this.opScShipperHdrId.equals(FilterBeanOp.IS_NULL) || this.opScShipperHdrId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("ScShipperHdrId=[");
            sb.append(getScShipperHdrId());
            sb.append("];op=[");
            sb.append(opScShipperHdrId.getOpName());
            sb.append("], ");
        }
        if (this.ShipQtyNo != null || this.opShipQtyNo.equals(FilterBeanOp.IS_NULL) || this.opShipQtyNo.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("ShipQtyNo=[");
            sb.append(getShipQtyNo());
            sb.append("];op=[");
            sb.append(opShipQtyNo.getOpName());
            sb.append("], ");
        }
        if (this.NetWgtNo != null || this.opNetWgtNo.equals(FilterBeanOp.IS_NULL) || this.opNetWgtNo.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("NetWgtNo=[");
            sb.append(getNetWgtNo());
            sb.append("];op=[");
            sb.append(opNetWgtNo.getOpName());
            sb.append("], ");
        }
        if (this.PullSignalTx != null || this.opPullSignalTx.equals(FilterBeanOp.IS_NULL) || this.opPullSignalTx.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("PullSignalTx=[");
            sb.append(getPullSignalTx());
            sb.append("];op=[");
            sb.append(opPullSignalTx.getOpName());
            sb.append("], ");
        }
        // Example: if only PoNoTx holds "A1" and every operator is IS_EQUAL, the whole result is
        // "ScDisplaySliView filter:PoNoTx=[A1];op=[" then the IS_EQUAL name, then "], .".
        if (this.PoNoTx != null || this.opPoNoTx.equals(FilterBeanOp.IS_NULL) || this.opPoNoTx.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("PoNoTx=[");
            sb.append(getPoNoTx());
            sb.append("];op=[");
            sb.append(opPoNoTx.getOpName());
            sb.append("], ");
        }
        if (this.ModelIdTx != null || this.opModelIdTx.equals(FilterBeanOp.IS_NULL) || this.opModelIdTx.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("ModelIdTx=[");
            sb.append(getModelIdTx());
            sb.append("];op=[");
            sb.append(opModelIdTx.getOpName());
            sb.append("], ");
        }
        if (this.PoLineNoTx != null || this.opPoLineNoTx.equals(FilterBeanOp.IS_NULL) || this.opPoLineNoTx.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("PoLineNoTx=[");
            sb.append(getPoLineNoTx());
            sb.append("];op=[");
            sb.append(opPoLineNoTx.getOpName());
            sb.append("], ");
        }
        if (this.PoReleaseTx != null || this.opPoReleaseTx.equals(FilterBeanOp.IS_NULL) || this.opPoReleaseTx.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("PoReleaseTx=[");
            sb.append(getPoReleaseTx());
            sb.append("];op=[");
            sb.append(opPoReleaseTx.getOpName());
            sb.append("], ");
        }
        if (this.AetcTx != null || this.opAetcTx.equals(FilterBeanOp.IS_NULL) || this.opAetcTx.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("AetcTx=[");
            sb.append(getAetcTx());
            sb.append("];op=[");
            sb.append(opAetcTx.getOpName());
            sb.append("], ");
        }
        if (this.AetcReasonTx != null || this.opAetcReasonTx.equals(FilterBeanOp.IS_NULL) || this.opAetcReasonTx.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("AetcReasonTx=[");
            sb.append(getAetcReasonTx());
            sb.append("];op=[");
            sb.append(opAetcReasonTx.getOpName());
            sb.append("], ");
        }
        if (this.LotNbrTx != null || this.opLotNbrTx.equals(FilterBeanOp.IS_NULL) || this.opLotNbrTx.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("LotNbrTx=[");
            sb.append(getLotNbrTx());
            sb.append("];op=[");
            sb.append(opLotNbrTx.getOpName());
            sb.append("], ");
        }
        // Numeric columns print through Double's string form, so a quantity of 5 appears as 5.0.
        if (this.CumShipQty != null || this.opCumShipQty.equals(FilterBeanOp.IS_NULL) || this.opCumShipQty.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("CumShipQty=[");
            sb.append(getCumShipQty());
            sb.append("];op=[");
            sb.append(opCumShipQty.getOpName());
            sb.append("], ");
        }
        if (this.BuyerPartNoTx != null || this.opBuyerPartNoTx.equals(FilterBeanOp.IS_NULL) || this.opBuyerPartNoTx.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("BuyerPartNoTx=[");
            sb.append(getBuyerPartNoTx());
            sb.append("];op=[");
            sb.append(opBuyerPartNoTx.getOpName());
            sb.append("], ");
        }
        if (this.PartDescrTx != null || this.opPartDescrTx.equals(FilterBeanOp.IS_NULL) || this.opPartDescrTx.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("PartDescrTx=[");
            sb.append(getPartDescrTx());
            sb.append("];op=[");
            sb.append(opPartDescrTx.getOpName());
            sb.append("], ");
        }
        if (this.OrderMeasureTypeCd != null || this.opOrderMeasureTypeCd.equals(FilterBeanOp.IS_NULL) || this.opOrderMeasureTypeCd.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("OrderMeasureTypeCd=[");
            sb.append(getOrderMeasureTypeCd());
            sb.append("];op=[");
            sb.append(opOrderMeasureTypeCd.getOpName());
            sb.append("], ");
        }
        // The final column still ends with ", ", so the trailing separator is always present
        // before the closing period when any column was printed.
        if (this.EngineeringChangeLevelTx != null || this.opEngineeringChangeLevelTx.equals(FilterBeanOp.IS_NULL) || this.opEngineeringChangeLevelTx.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EngineeringChangeLevelTx=[");
            sb.append(getEngineeringChangeLevelTx());
            sb.append("];op=[");
            sb.append(opEngineeringChangeLevelTx.getOpName());
            sb.append("], ");
        }

        // The period is appended unconditionally: with no columns printed the text ends
        // "filter:.", otherwise it ends ", .".
        sb.append('.');
        return (sb.toString());
    }

    /**
     * Delegates to the parent, which compares every field by reflection, so the operators and
     * value lists of this class take part in equality too.
     */
    @Override
    public boolean equals(Object obj) {
        return super.equals(obj);
    }

    /**
     * Defers to the parent in the same way equals does, so two instances that the parent treats as
     * equal also get the same hash code, as long as the parent keeps its own equals and hashCode
     * consistent.
     */
    @Override
    public int hashCode() {
        return super.hashCode();
    }

}
