/*
 * Holds a filter for ScPartShipperRcptAdjView records. The inherited bean fields hold one value
 * for each field name, and this subclass pairs each name with a FilterBeanOp operator and a list
 * of extra parameter values. A caller sets an operator with a setOp method and appends values with
 * the add overloads. Both are read back through the getOp and get...Params accessors. Operators
 * start as IS_EQUAL and lists start empty, and resetOps restores that state without touching the
 * inherited values. toString prints only the fields that carry a value or a null-test operator.
 */
package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Declares twenty-one names, each with one operator field and one parameter list, matched by name
 * suffix. Keeping the pattern for a new name means a new op/col pair, its five accessors, two
 * lines in resetOps and a block in toString.
 */
public class ScPartShipperRcptAdjViewFilterBean extends ScPartShipperRcptAdjViewBean {
    /**
     * Every operator starts as IS_EQUAL, so each getOp method returns IS_EQUAL until its setter is
     * called; resetOps restores the same default.
     */
    protected FilterBeanOp opScShipperHdrId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opScShipperLineItemId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opBuyerSupplierNm = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzFacilityId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opFacilityNm = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzShipToId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opShipToNm = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opShipperIdTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opShipTs = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opBillOfLadingNoTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opBuyerPartNoTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opShipQtyNo = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opCumShipQty = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opPoNoTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opPoLineNoTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opModelIdTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opPullSignalTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEngineeringChangeLevelTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opStatusCd = FilterBeanOp.IS_EQUAL;
    /**
     * Each object gets its own raw ArrayList for every name, so two filter beans never share a
     * list. The lists keep insertion order and duplicates, and accept null elements. No method
     * here reassigns them; they are only appended to or cleared.
     */
    protected Collection colScShipperHdrId = new ArrayList();
    protected Collection colScShipperLineItemId = new ArrayList();
    protected Collection colEzBuyerSupplierId = new ArrayList();
    protected Collection colBuyerSupplierNm = new ArrayList();
    protected Collection colEzFacilityId = new ArrayList();
    protected Collection colFacilityNm = new ArrayList();
    protected Collection colEzShipToId = new ArrayList();
    protected Collection colShipToNm = new ArrayList();
    protected Collection colShipperIdTx = new ArrayList();
    protected Collection colShipTs = new ArrayList();
    protected Collection colBillOfLadingNoTx = new ArrayList();
    protected Collection colPtBuyerPartMstrId = new ArrayList();
    protected Collection colBuyerPartNoTx = new ArrayList();
    protected Collection colShipQtyNo = new ArrayList();
    protected Collection colCumShipQty = new ArrayList();
    protected Collection colPoNoTx = new ArrayList();
    protected Collection colPoLineNoTx = new ArrayList();
    protected Collection colModelIdTx = new ArrayList();
    protected Collection colPullSignalTx = new ArrayList();
    protected Collection colEngineeringChangeLevelTx = new ArrayList();
    protected Collection colStatusCd = new ArrayList();
    
    /**
     * Does no setup of its own; the defaults come from the field initializers above and whatever
     * the base bean's no-argument constructor sets.
     */
    public ScPartShipperRcptAdjViewFilterBean() {
    }

    /**
     * Stores the operator as given, with no null check. A null stored here makes toString throw
     * NullPointerException, either in its equals test or in getOpName.
     */
    public void setOpScShipperHdrId(FilterBeanOp op) {
        opScShipperHdrId = op;
    }

    /**
     * Returns the current operator, which is IS_EQUAL unless a setter has run since construction
     * or since the last resetOps.
     */
    public FilterBeanOp getOpScShipperHdrId() {
        return opScShipperHdrId;
    }

    /**
     * Appends one Long to the parameter list; a null argument is stored as a null element, and
     * repeats are kept, so adding 7 twice leaves [7, 7]. A bare null literal does not compile here
     * because both overloads match; a cast picks one.
     */
    public void addScShipperHdrId(Long in) {
        colScShipperHdrId.add(in);
    }

    /**
     * Copies the given collection's elements onto the end of the list with addAll, so [3] plus [4,
     * 5] gives [3, 4, 5]. Element types are not checked, so values other than Long can enter this
     * way, and a null collection throws NullPointerException.
     */
    public void addScShipperHdrId(Collection in) {
        colScShipperHdrId.addAll(in);
    }

    /**
     * Returns the live list rather than a copy, so a caller that adds to or clears the returned
     * collection changes this filter's state directly, and later add calls show up in a reference
     * taken earlier.
     */
    public Collection getScShipperHdrIdParams() {
        return colScShipperHdrId;
    }

    public void setOpScShipperLineItemId(FilterBeanOp op) {
        opScShipperLineItemId = op;
    }

    public FilterBeanOp getOpScShipperLineItemId() {
        return opScShipperLineItemId;
    }

    public void addScShipperLineItemId(Long in) {
        colScShipperLineItemId.add(in);
    }

    public void addScShipperLineItemId(Collection in) {
        colScShipperLineItemId.addAll(in);
    }

    public Collection getScShipperLineItemIdParams() {
        return colScShipperLineItemId;
    }

    public void setOpEzBuyerSupplierId(FilterBeanOp op) {
        opEzBuyerSupplierId = op;
    }

    public FilterBeanOp getOpEzBuyerSupplierId() {
        return opEzBuyerSupplierId;
    }

    public void addEzBuyerSupplierId(Long in) {
        colEzBuyerSupplierId.add(in);
    }

    public void addEzBuyerSupplierId(Collection in) {
        colEzBuyerSupplierId.addAll(in);
    }

    public Collection getEzBuyerSupplierIdParams() {
        return colEzBuyerSupplierId;
    }

    public void setOpBuyerSupplierNm(FilterBeanOp op) {
        opBuyerSupplierNm = op;
    }

    public FilterBeanOp getOpBuyerSupplierNm() {
        return opBuyerSupplierNm;
    }

    /**
     * Follows the same append rules as the Long-typed names, but the single-value overload takes a
     * String. The twelve text names take String here, while the six id names take Long.
     */
    public void addBuyerSupplierNm(String in) {
        colBuyerSupplierNm.add(in);
    }

    public void addBuyerSupplierNm(Collection in) {
        colBuyerSupplierNm.addAll(in);
    }

    public Collection getBuyerSupplierNmParams() {
        return colBuyerSupplierNm;
    }

    public void setOpEzFacilityId(FilterBeanOp op) {
        opEzFacilityId = op;
    }

    public FilterBeanOp getOpEzFacilityId() {
        return opEzFacilityId;
    }

    public void addEzFacilityId(Long in) {
        colEzFacilityId.add(in);
    }

    public void addEzFacilityId(Collection in) {
        colEzFacilityId.addAll(in);
    }

    public Collection getEzFacilityIdParams() {
        return colEzFacilityId;
    }

    public void setOpFacilityNm(FilterBeanOp op) {
        opFacilityNm = op;
    }

    public FilterBeanOp getOpFacilityNm() {
        return opFacilityNm;
    }

    public void addFacilityNm(String in) {
        colFacilityNm.add(in);
    }

    public void addFacilityNm(Collection in) {
        colFacilityNm.addAll(in);
    }

    public Collection getFacilityNmParams() {
        return colFacilityNm;
    }

    public void setOpEzShipToId(FilterBeanOp op) {
        opEzShipToId = op;
    }

    public FilterBeanOp getOpEzShipToId() {
        return opEzShipToId;
    }

    public void addEzShipToId(Long in) {
        colEzShipToId.add(in);
    }

    public void addEzShipToId(Collection in) {
        colEzShipToId.addAll(in);
    }

    public Collection getEzShipToIdParams() {
        return colEzShipToId;
    }

    public void setOpShipToNm(FilterBeanOp op) {
        opShipToNm = op;
    }

    public FilterBeanOp getOpShipToNm() {
        return opShipToNm;
    }

    public void addShipToNm(String in) {
        colShipToNm.add(in);
    }

    public void addShipToNm(Collection in) {
        colShipToNm.addAll(in);
    }

    public Collection getShipToNmParams() {
        return colShipToNm;
    }

    public void setOpShipperIdTx(FilterBeanOp op) {
        opShipperIdTx = op;
    }

    public FilterBeanOp getOpShipperIdTx() {
        return opShipperIdTx;
    }

    public void addShipperIdTx(String in) {
        colShipperIdTx.add(in);
    }

    public void addShipperIdTx(Collection in) {
        colShipperIdTx.addAll(in);
    }

    public Collection getShipperIdTxParams() {
        return colShipperIdTx;
    }

    public void setOpShipTs(FilterBeanOp op) {
        opShipTs = op;
    }

    public FilterBeanOp getOpShipTs() {
        return opShipTs;
    }

    /**
     * ShipTs is the only name whose single-value overload takes an EzDate. Its Collection
     * overload, like every other, accepts elements of any type.
     */
    public void addShipTs(EzDate in) {
        colShipTs.add(in);
    }

    public void addShipTs(Collection in) {
        colShipTs.addAll(in);
    }

    public Collection getShipTsParams() {
        return colShipTs;
    }

    public void setOpBillOfLadingNoTx(FilterBeanOp op) {
        opBillOfLadingNoTx = op;
    }

    public FilterBeanOp getOpBillOfLadingNoTx() {
        return opBillOfLadingNoTx;
    }

    public void addBillOfLadingNoTx(String in) {
        colBillOfLadingNoTx.add(in);
    }

    public void addBillOfLadingNoTx(Collection in) {
        colBillOfLadingNoTx.addAll(in);
    }

    public Collection getBillOfLadingNoTxParams() {
        return colBillOfLadingNoTx;
    }

    public void setOpPtBuyerPartMstrId(FilterBeanOp op) {
        opPtBuyerPartMstrId = op;
    }

    public FilterBeanOp getOpPtBuyerPartMstrId() {
        return opPtBuyerPartMstrId;
    }

    public void addPtBuyerPartMstrId(Long in) {
        colPtBuyerPartMstrId.add(in);
    }

    public void addPtBuyerPartMstrId(Collection in) {
        colPtBuyerPartMstrId.addAll(in);
    }

    public Collection getPtBuyerPartMstrIdParams() {
        return colPtBuyerPartMstrId;
    }

    public void setOpBuyerPartNoTx(FilterBeanOp op) {
        opBuyerPartNoTx = op;
    }

    public FilterBeanOp getOpBuyerPartNoTx() {
        return opBuyerPartNoTx;
    }

    public void addBuyerPartNoTx(String in) {
        colBuyerPartNoTx.add(in);
    }

    public void addBuyerPartNoTx(Collection in) {
        colBuyerPartNoTx.addAll(in);
    }

    public Collection getBuyerPartNoTxParams() {
        return colBuyerPartNoTx;
    }

    public void setOpShipQtyNo(FilterBeanOp op) {
        opShipQtyNo = op;
    }

    public FilterBeanOp getOpShipQtyNo() {
        return opShipQtyNo;
    }

    /**
     * ShipQtyNo and CumShipQty are the two names whose single-value overload takes a Double. An
     * int or long argument will not widen and box into a Double, so a caller must pass a Double
     * value.
     */
    public void addShipQtyNo(Double in) {
        colShipQtyNo.add(in);
    }

    public void addShipQtyNo(Collection in) {
        colShipQtyNo.addAll(in);
    }

    public Collection getShipQtyNoParams() {
        return colShipQtyNo;
    }

    public void setOpCumShipQty(FilterBeanOp op) {
        opCumShipQty = op;
    }

    public FilterBeanOp getOpCumShipQty() {
        return opCumShipQty;
    }

    public void addCumShipQty(Double in) {
        colCumShipQty.add(in);
    }

    public void addCumShipQty(Collection in) {
        colCumShipQty.addAll(in);
    }

    public Collection getCumShipQtyParams() {
        return colCumShipQty;
    }

    public void setOpPoNoTx(FilterBeanOp op) {
        opPoNoTx = op;
    }

    public FilterBeanOp getOpPoNoTx() {
        return opPoNoTx;
    }

    public void addPoNoTx(String in) {
        colPoNoTx.add(in);
    }

    public void addPoNoTx(Collection in) {
        colPoNoTx.addAll(in);
    }

    public Collection getPoNoTxParams() {
        return colPoNoTx;
    }

    public void setOpPoLineNoTx(FilterBeanOp op) {
        opPoLineNoTx = op;
    }

    public FilterBeanOp getOpPoLineNoTx() {
        return opPoLineNoTx;
    }

    public void addPoLineNoTx(String in) {
        colPoLineNoTx.add(in);
    }

    public void addPoLineNoTx(Collection in) {
        colPoLineNoTx.addAll(in);
    }

    public Collection getPoLineNoTxParams() {
        return colPoLineNoTx;
    }

    public void setOpModelIdTx(FilterBeanOp op) {
        opModelIdTx = op;
    }

    public FilterBeanOp getOpModelIdTx() {
        return opModelIdTx;
    }

    public void addModelIdTx(String in) {
        colModelIdTx.add(in);
    }

    public void addModelIdTx(Collection in) {
        colModelIdTx.addAll(in);
    }

    public Collection getModelIdTxParams() {
        return colModelIdTx;
    }

    public void setOpPullSignalTx(FilterBeanOp op) {
        opPullSignalTx = op;
    }

    public FilterBeanOp getOpPullSignalTx() {
        return opPullSignalTx;
    }

    public void addPullSignalTx(String in) {
        colPullSignalTx.add(in);
    }

    public void addPullSignalTx(Collection in) {
        colPullSignalTx.addAll(in);
    }

    public Collection getPullSignalTxParams() {
        return colPullSignalTx;
    }

    /**
     * Same set/get/add/params pattern as the names above, with String as the single-value type.
     */
    public void setOpEngineeringChangeLevelTx(FilterBeanOp op) {
        opEngineeringChangeLevelTx = op;
    }

    public FilterBeanOp getOpEngineeringChangeLevelTx() {
        return opEngineeringChangeLevelTx;
    }

    public void addEngineeringChangeLevelTx(String in) {
        colEngineeringChangeLevelTx.add(in);
    }

    public void addEngineeringChangeLevelTx(Collection in) {
        colEngineeringChangeLevelTx.addAll(in);
    }

    public Collection getEngineeringChangeLevelTxParams() {
        return colEngineeringChangeLevelTx;
    }

    public void setOpStatusCd(FilterBeanOp op) {
        opStatusCd = op;
    }

    public FilterBeanOp getOpStatusCd() {
        return opStatusCd;
    }

    public void addStatusCd(String in) {
        colStatusCd.add(in);
    }

    public void addStatusCd(Collection in) {
        colStatusCd.addAll(in);
    }

    public Collection getStatusCdParams() {
        return colStatusCd;
    }

    /**
     * Returns every operator to IS_EQUAL and empties every parameter list, while leaving the
     * inherited single values as they are. Afterwards toString still prints any field whose
     * inherited value is non-null, now showing the default operator. The lists are cleared in
     * place rather than replaced, so references handed out earlier by get...Params see them empty.
     */
    public void resetOps() {
        // Each operator reset sits beside the clear of its own list. A new op/col pair must be
        // added here as a pair, or one half keeps its old state across resets.
        opScShipperHdrId = FilterBeanOp.IS_EQUAL;
        colScShipperHdrId.clear();
        opScShipperLineItemId = FilterBeanOp.IS_EQUAL;
        colScShipperLineItemId.clear();
        opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
        colEzBuyerSupplierId.clear();
        opBuyerSupplierNm = FilterBeanOp.IS_EQUAL;
        colBuyerSupplierNm.clear();
        opEzFacilityId = FilterBeanOp.IS_EQUAL;
        colEzFacilityId.clear();
        opFacilityNm = FilterBeanOp.IS_EQUAL;
        colFacilityNm.clear();
        opEzShipToId = FilterBeanOp.IS_EQUAL;
        colEzShipToId.clear();
        opShipToNm = FilterBeanOp.IS_EQUAL;
        colShipToNm.clear();
        opShipperIdTx = FilterBeanOp.IS_EQUAL;
        colShipperIdTx.clear();
        opShipTs = FilterBeanOp.IS_EQUAL;
        colShipTs.clear();
        opBillOfLadingNoTx = FilterBeanOp.IS_EQUAL;
        colBillOfLadingNoTx.clear();
        opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
        colPtBuyerPartMstrId.clear();
        opBuyerPartNoTx = FilterBeanOp.IS_EQUAL;
        colBuyerPartNoTx.clear();
        opShipQtyNo = FilterBeanOp.IS_EQUAL;
        colShipQtyNo.clear();
        opCumShipQty = FilterBeanOp.IS_EQUAL;
        colCumShipQty.clear();
        opPoNoTx = FilterBeanOp.IS_EQUAL;
        colPoNoTx.clear();
        opPoLineNoTx = FilterBeanOp.IS_EQUAL;
        colPoLineNoTx.clear();
        opModelIdTx = FilterBeanOp.IS_EQUAL;
        colModelIdTx.clear();
        opPullSignalTx = FilterBeanOp.IS_EQUAL;
        colPullSignalTx.clear();
        opEngineeringChangeLevelTx = FilterBeanOp.IS_EQUAL;
        colEngineeringChangeLevelTx.clear();
        opStatusCd = FilterBeanOp.IS_EQUAL;
        colStatusCd.clear();
    }

    /**
     * Builds a one-line summary from the inherited values and the operators only; the parameter
     * lists are never printed, so values added through the add methods do not appear. Fields
     * appear in declaration order, each as Name=[value];op=[opName] followed by a comma and a
     * space.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        // Header that every result starts with, even when no field qualifies for printing.
        sb.append("ScPartShipperRcptAdjView filter:");

        // A field is printed when its inherited value is non-null, or when its operator is IS_NULL
        // or IS_NOT_NULL, since those two tests need no value. For example, a null ScShipperHdrId
        // with operator IS_NULL is still printed. A null value with the default IS_EQUAL is
        // skipped. The same three-way test repeats for each name below.
        if ((ScShipperHdrId != null) || opScShipperHdrId.equals(FilterBeanOp.IS_NULL) ||
            opScShipperHdrId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("ScShipperHdrId=[");
            // The inclusion test reads the field directly, while the printed value comes from the
            // getter, so both should refer to the same inherited value.
            sb.append(getScShipperHdrId());
            sb.append("];op=[");
            sb.append(opScShipperHdrId.getOpName());
            sb.append("], ");
        }

        if ((ScShipperLineItemId != null) || opScShipperLineItemId.equals(FilterBeanOp.IS_NULL) ||
            opScShipperLineItemId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("ScShipperLineItemId=[");
            sb.append(getScShipperLineItemId());
            sb.append("];op=[");
            sb.append(opScShipperLineItemId.getOpName());
            sb.append("], ");
        }

        if ((EzBuyerSupplierId != null) || opEzBuyerSupplierId.equals(FilterBeanOp.IS_NULL) ||
            opEzBuyerSupplierId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EzBuyerSupplierId=[");
            sb.append(getEzBuyerSupplierId());
            sb.append("];op=[");
            sb.append(opEzBuyerSupplierId.getOpName());
            sb.append("], ");
        }

        if ((BuyerSupplierNm != null) || opBuyerSupplierNm.equals(FilterBeanOp.IS_NULL) ||
            opBuyerSupplierNm.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("BuyerSupplierNm=[");
            sb.append(getBuyerSupplierNm());
            sb.append("];op=[");
            sb.append(opBuyerSupplierNm.getOpName());
            sb.append("], ");
        }

        if ((EzFacilityId != null) || opEzFacilityId.equals(FilterBeanOp.IS_NULL) ||
            opEzFacilityId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EzFacilityId=[");
            sb.append(getEzFacilityId());
            sb.append("];op=[");
            sb.append(opEzFacilityId.getOpName());
            sb.append("], ");
        }

        if ((FacilityNm != null) || opFacilityNm.equals(FilterBeanOp.IS_NULL) ||
            opFacilityNm.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("FacilityNm=[");
            sb.append(getFacilityNm());
            sb.append("];op=[");
            sb.append(opFacilityNm.getOpName());
            sb.append("], ");
        }

        if ((EzShipToId != null) || opEzShipToId.equals(FilterBeanOp.IS_NULL) ||
            opEzShipToId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EzShipToId=[");
            sb.append(getEzShipToId());
            sb.append("];op=[");
            sb.append(opEzShipToId.getOpName());
            sb.append("], ");
        }

        if ((ShipToNm != null) || opShipToNm.equals(FilterBeanOp.IS_NULL) ||
            opShipToNm.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("ShipToNm=[");
            sb.append(getShipToNm());
            sb.append("];op=[");
            sb.append(opShipToNm.getOpName());
            sb.append("], ");
        }

        if ((ShipperIdTx != null) || opShipperIdTx.equals(FilterBeanOp.IS_NULL) ||
            opShipperIdTx.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("ShipperIdTx=[");
            sb.append(getShipperIdTx());
            sb.append("];op=[");
            sb.append(opShipperIdTx.getOpName());
            sb.append("], ");
        }

        if ((ShipTs != null) || opShipTs.equals(FilterBeanOp.IS_NULL) ||
            opShipTs.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("ShipTs=[");
            sb.append(getShipTs());
            sb.append("];op=[");
            sb.append(opShipTs.getOpName());
            sb.append("], ");
        }

        if ((BillOfLadingNoTx != null) || opBillOfLadingNoTx.equals(FilterBeanOp.IS_NULL) ||
            opBillOfLadingNoTx.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("BillOfLadingNoTx=[");
            sb.append(getBillOfLadingNoTx());
            sb.append("];op=[");
            sb.append(opBillOfLadingNoTx.getOpName());
            sb.append("], ");
        }

        if ((PtBuyerPartMstrId != null) || opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NULL) ||
            opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("PtBuyerPartMstrId=[");
            sb.append(getPtBuyerPartMstrId());
            sb.append("];op=[");
            sb.append(opPtBuyerPartMstrId.getOpName());
            sb.append("], ");
        }

        if ((BuyerPartNoTx != null) || opBuyerPartNoTx.equals(FilterBeanOp.IS_NULL) ||
            opBuyerPartNoTx.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("BuyerPartNoTx=[");
            sb.append(getBuyerPartNoTx());
            sb.append("];op=[");
            sb.append(opBuyerPartNoTx.getOpName());
            sb.append("], ");
        }

        if ((ShipQtyNo != null) || opShipQtyNo.equals(FilterBeanOp.IS_NULL) ||
            opShipQtyNo.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("ShipQtyNo=[");
            sb.append(getShipQtyNo());
            sb.append("];op=[");
            sb.append(opShipQtyNo.getOpName());
            sb.append("], ");
        }

        if ((CumShipQty != null) || opCumShipQty.equals(FilterBeanOp.IS_NULL) ||
            opCumShipQty.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("CumShipQty=[");
            sb.append(getCumShipQty());
            sb.append("];op=[");
            sb.append(opCumShipQty.getOpName());
            sb.append("], ");
        }

        if ((PoNoTx != null) || opPoNoTx.equals(FilterBeanOp.IS_NULL) ||
            opPoNoTx.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("PoNoTx=[");
            sb.append(getPoNoTx());
            sb.append("];op=[");
            sb.append(opPoNoTx.getOpName());
            sb.append("], ");
        }

        if ((PoLineNoTx != null) || opPoLineNoTx.equals(FilterBeanOp.IS_NULL) ||
            opPoLineNoTx.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("PoLineNoTx=[");
            sb.append(getPoLineNoTx());
            sb.append("];op=[");
            sb.append(opPoLineNoTx.getOpName());
            sb.append("], ");
        }

        if ((ModelIdTx != null) || opModelIdTx.equals(FilterBeanOp.IS_NULL) ||
            opModelIdTx.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("ModelIdTx=[");
            sb.append(getModelIdTx());
            sb.append("];op=[");
            sb.append(opModelIdTx.getOpName());
            sb.append("], ");
        }

        if ((PullSignalTx != null) || opPullSignalTx.equals(FilterBeanOp.IS_NULL) ||
            opPullSignalTx.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("PullSignalTx=[");
            sb.append(getPullSignalTx());
            sb.append("];op=[");
            sb.append(opPullSignalTx.getOpName());
            sb.append("], ");
        }

        if ((EngineeringChangeLevelTx != null) || opEngineeringChangeLevelTx.equals(FilterBeanOp.IS_NULL) ||
            opEngineeringChangeLevelTx.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EngineeringChangeLevelTx=[");
            sb.append(getEngineeringChangeLevelTx());
            sb.append("];op=[");
            sb.append(opEngineeringChangeLevelTx.getOpName());
            sb.append("], ");
        }

        if ((StatusCd != null) || opStatusCd.equals(FilterBeanOp.IS_NULL) ||
            opStatusCd.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("StatusCd=[");
            sb.append(getStatusCd());
            sb.append("];op=[");
            sb.append(opStatusCd.getOpName());
            sb.append("], ");
        }

        // The period follows the last block's trailing comma and space. A filter with one
        // qualifying field therefore ends in "], ." and a filter with none renders as
        // "ScPartShipperRcptAdjView filter:."
        sb.append('.');

        return sb.toString();
    }

    /**
     * Adds no comparison of operators or parameter lists; the result is exactly what the base
     * bean's equals returns for the same argument.
     */
    public boolean equals(Object obj) {
        boolean b = super.equals(obj);

        return b;
    }

    /**
     * Delegates to the same base class as equals, so the two methods stay consistent as far as the
     * base class keeps that contract.
     */
    public int hashCode() {
        return super.hashCode();
    }
}
