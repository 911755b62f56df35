/*
 * Holds filter criteria for the thirteen columns of the shipment adjustment view. Each column has
 * an operator, which defaults to IS_EQUAL, and a list of extra values, kept next to the single
 * value the parent bean holds. Callers set an operator, add values one at a time or in bulk, and
 * read the list back through the matching get...Params method. resetOps puts every operator and
 * list back to its starting state. toString reports a column only when its single value is set or
 * its operator tests for null.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

/**
 * This class is used to filter retrieved data from database table (RL_CUM_SHIPMNET_ADJUSTMENT_VIEW).
 *
 */
public class RlCumShipmnetAdjustmentViewFilterBean extends RlCumShipmnetAdjustmentViewBean {

    /**
     * There is one operator per column, and every one starts as IS_EQUAL. toString calls methods
     * on these fields, so none may be set to null.
     */
    protected FilterBeanOp opRlDemandId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzBuyerId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzFacilityId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzShipToId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzShipFromId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opModelYearKeyTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opPoNoKeyTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEngLevelKeyTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opCumShippedQty = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opGwDocumentTypeId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opShipperIdTx = FilterBeanOp.IS_EQUAL;

    /**
     * There is one value list per column, each a fresh ArrayList. The lists are reused, not
     * replaced, so resetOps empties them in place.
     */
    protected Collection colRlDemandId = new ArrayList();
    protected Collection colPtBuyerPartMstrId = new ArrayList();
    protected Collection colEzBuyerSupplierId = new ArrayList();
    protected Collection colEzBuyerId = new ArrayList();
    protected Collection colEzFacilityId = new ArrayList();
    protected Collection colEzShipToId = new ArrayList();
    protected Collection colEzShipFromId = new ArrayList();
    protected Collection colModelYearKeyTx = new ArrayList();
    protected Collection colPoNoKeyTx = new ArrayList();
    protected Collection colEngLevelKeyTx = new ArrayList();
    protected Collection colCumShippedQty = new ArrayList();
    protected Collection colGwDocumentTypeId = new ArrayList();
    protected Collection colShipperIdTx = new ArrayList();

    /**
     * Replaces the operator outright. A null here makes toString throw NullPointerException,
     * because it calls equals and getOpName on this field.
     */
    public void setOpRlDemandId(FilterBeanOp op) {
        opRlDemandId = op;
    }

    public FilterBeanOp getOpRlDemandId() {
        return opRlDemandId;
    }

    /**
     * Appends to the list. ArrayList keeps duplicates and nulls, so adding 7 twice leaves two
     * entries.
     */
    public void addRlDemandId(Long in) {
        colRlDemandId.add(in);
    }

    /**
     * Copies the elements of the given collection in order. A null argument throws
     * NullPointerException from addAll. The raw Collection type means elements of any type get in
     * unchecked.
     */
    public void addRlDemandId(Collection in) {
        colRlDemandId.addAll(in);
    }

    /**
     * Returns the list itself, not a copy, so changes a caller makes to it change this filter.
     */
    public Collection getRlDemandIdParams() {
        return colRlDemandId;
    }

    public void setOpPtBuyerPartMstrId(FilterBeanOp op) {
        opPtBuyerPartMstrId = op;
    }

    public FilterBeanOp getOpPtBuyerPartMstrId() {
        return opPtBuyerPartMstrId;
    }

    /**
     * Takes the same steps as the demand id methods, with Long values for the buyer part id.
     */
    public void addPtBuyerPartMstrId(Long in) {
        colPtBuyerPartMstrId.add(in);
    }

    public void addPtBuyerPartMstrId(Collection in) {
        colPtBuyerPartMstrId.addAll(in);
    }

    public Collection getPtBuyerPartMstrIdParams() {
        return colPtBuyerPartMstrId;
    }

    public void setOpEzBuyerSupplierId(FilterBeanOp op) {
        opEzBuyerSupplierId = op;
    }

    public FilterBeanOp getOpEzBuyerSupplierId() {
        return opEzBuyerSupplierId;
    }

    /**
     * Adds a Long buyer-supplier id; duplicates are kept.
     */
    public void addEzBuyerSupplierId(Long in) {
        colEzBuyerSupplierId.add(in);
    }

    public void addEzBuyerSupplierId(Collection in) {
        colEzBuyerSupplierId.addAll(in);
    }

    public Collection getEzBuyerSupplierIdParams() {
        return colEzBuyerSupplierId;
    }

    public void setOpEzBuyerId(FilterBeanOp op) {
        opEzBuyerId = op;
    }

    public FilterBeanOp getOpEzBuyerId() {
        return opEzBuyerId;
    }

    /**
     * Adds a Long buyer id. This column comes from the joined buyer-supplier table, not the demand
     * table.
     */
    public void addEzBuyerId(Long in) {
        colEzBuyerId.add(in);
    }

    public void addEzBuyerId(Collection in) {
        colEzBuyerId.addAll(in);
    }

    public Collection getEzBuyerIdParams() {
        return colEzBuyerId;
    }

    public void setOpEzFacilityId(FilterBeanOp op) {
        opEzFacilityId = op;
    }

    public FilterBeanOp getOpEzFacilityId() {
        return opEzFacilityId;
    }

    /**
     * Adds a Long facility id; duplicates and nulls are kept.
     */
    public void addEzFacilityId(Long in) {
        colEzFacilityId.add(in);
    }

    public void addEzFacilityId(Collection in) {
        colEzFacilityId.addAll(in);
    }

    public Collection getEzFacilityIdParams() {
        return colEzFacilityId;
    }

    public void setOpEzShipToId(FilterBeanOp op) {
        opEzShipToId = op;
    }

    public FilterBeanOp getOpEzShipToId() {
        return opEzShipToId;
    }

    /**
     * Adds a Long ship-to id to the list.
     */
    public void addEzShipToId(Long in) {
        colEzShipToId.add(in);
    }

    public void addEzShipToId(Collection in) {
        colEzShipToId.addAll(in);
    }

    public Collection getEzShipToIdParams() {
        return colEzShipToId;
    }

    public void setOpEzShipFromId(FilterBeanOp op) {
        opEzShipFromId = op;
    }

    public FilterBeanOp getOpEzShipFromId() {
        return opEzShipFromId;
    }

    /**
     * Adds a Long ship-from id to the list.
     */
    public void addEzShipFromId(Long in) {
        colEzShipFromId.add(in);
    }

    public void addEzShipFromId(Collection in) {
        colEzShipFromId.addAll(in);
    }

    public Collection getEzShipFromIdParams() {
        return colEzShipFromId;
    }

    public void setOpModelYearKeyTx(FilterBeanOp op) {
        opModelYearKeyTx = op;
    }

    public FilterBeanOp getOpModelYearKeyTx() {
        return opModelYearKeyTx;
    }

    /**
     * This column takes String values, unlike the Long id columns above.
     */
    public void addModelYearKeyTx(String in) {
        colModelYearKeyTx.add(in);
    }

    public void addModelYearKeyTx(Collection in) {
        colModelYearKeyTx.addAll(in);
    }

    public Collection getModelYearKeyTxParams() {
        return colModelYearKeyTx;
    }

    public void setOpPoNoKeyTx(FilterBeanOp op) {
        opPoNoKeyTx = op;
    }

    public FilterBeanOp getOpPoNoKeyTx() {
        return opPoNoKeyTx;
    }

    /**
     * Adds a String PO number key; duplicates are kept.
     */
    public void addPoNoKeyTx(String in) {
        colPoNoKeyTx.add(in);
    }

    public void addPoNoKeyTx(Collection in) {
        colPoNoKeyTx.addAll(in);
    }

    public Collection getPoNoKeyTxParams() {
        return colPoNoKeyTx;
    }

    public void setOpEngLevelKeyTx(FilterBeanOp op) {
        opEngLevelKeyTx = op;
    }

    public FilterBeanOp getOpEngLevelKeyTx() {
        return opEngLevelKeyTx;
    }

    /**
     * Adds a String engineering level key to the list.
     */
    public void addEngLevelKeyTx(String in) {
        colEngLevelKeyTx.add(in);
    }

    public void addEngLevelKeyTx(Collection in) {
        colEngLevelKeyTx.addAll(in);
    }

    public Collection getEngLevelKeyTxParams() {
        return colEngLevelKeyTx;
    }

    public void setOpCumShippedQty(FilterBeanOp op) {
        opCumShippedQty = op;
    }

    public FilterBeanOp getOpCumShippedQty() {
        return opCumShippedQty;
    }

    /**
     * This is the only column whose values are Double; the bulk overload still accepts a
     * collection of any type.
     */
    public void addCumShippedQty(Double in) {
        colCumShippedQty.add(in);
    }

    public void addCumShippedQty(Collection in) {
        colCumShippedQty.addAll(in);
    }

    public Collection getCumShippedQtyParams() {
        return colCumShippedQty;
    }

    public void setOpGwDocumentTypeId(FilterBeanOp op) {
        opGwDocumentTypeId = op;
    }

    public FilterBeanOp getOpGwDocumentTypeId() {
        return opGwDocumentTypeId;
    }

    /**
     * Adds a Long document type id. The view takes this column from the current schedule row.
     */
    public void addGwDocumentTypeId(Long in) {
        colGwDocumentTypeId.add(in);
    }

    public void addGwDocumentTypeId(Collection in) {
        colGwDocumentTypeId.addAll(in);
    }

    public Collection getGwDocumentTypeIdParams() {
        return colGwDocumentTypeId;
    }

    public void setOpShipperIdTx(FilterBeanOp op) {
        opShipperIdTx = op;
    }

    public FilterBeanOp getOpShipperIdTx() {
        return opShipperIdTx;
    }

    /**
     * Adds a String shipper id. The view takes this column from the shipper header.
     */
    public void addShipperIdTx(String in) {
        colShipperIdTx.add(in);
    }

    public void addShipperIdTx(Collection in) {
        colShipperIdTx.addAll(in);
    }

    /**
     * Returns the live list, so resetOps empties what earlier callers hold as well.
     */
    public Collection getShipperIdTxParams() {
        return colShipperIdTx;
    }

    /**
     * Restores every operator to IS_EQUAL and clears every list in place. The single values
     * inherited from the parent bean are left unchanged.
     */
    public void resetOps() {
        opRlDemandId = FilterBeanOp.IS_EQUAL;
        colRlDemandId.clear();
        opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
        colPtBuyerPartMstrId.clear();
        opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
        colEzBuyerSupplierId.clear();
        opEzBuyerId = FilterBeanOp.IS_EQUAL;
        colEzBuyerId.clear();
        opEzFacilityId = FilterBeanOp.IS_EQUAL;
        colEzFacilityId.clear();
        opEzShipToId = FilterBeanOp.IS_EQUAL;
        colEzShipToId.clear();
        opEzShipFromId = FilterBeanOp.IS_EQUAL;
        colEzShipFromId.clear();
        opModelYearKeyTx = FilterBeanOp.IS_EQUAL;
        colModelYearKeyTx.clear();
        opPoNoKeyTx = FilterBeanOp.IS_EQUAL;
        colPoNoKeyTx.clear();
        opEngLevelKeyTx = FilterBeanOp.IS_EQUAL;
        colEngLevelKeyTx.clear();
        opCumShippedQty = FilterBeanOp.IS_EQUAL;
        colCumShippedQty.clear();
        opGwDocumentTypeId = FilterBeanOp.IS_EQUAL;
        colGwDocumentTypeId.clear();
        opShipperIdTx = FilterBeanOp.IS_EQUAL;
        colShipperIdTx.clear();

    }

    /**
     * Builds a readable summary from the inherited single values and the operators. The value
     * lists never appear in it.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer("RlCumShipmnetAdjustmentView filter:");

        // A column is shown only if its single value is non-null or its operator is IS_NULL or
        // IS_NOT_NULL. For example, a column with values only in colRlDemandId and the default
        // IS_EQUAL operator is left out.
        if (RlDemandId != null || opRlDemandId.equals(FilterBeanOp.IS_NULL) ||
            opRlDemandId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("RlDemandId=[");
            sb.append(getRlDemandId());
            sb.append("];op=[");
            sb.append(opRlDemandId.getOpName());
            sb.append("], ");
        }
        // The same rule applies to each remaining column in turn, so the entries print in the
        // fixed order the columns are declared.
        if (PtBuyerPartMstrId != null || opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NULL) ||
            opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("PtBuyerPartMstrId=[");
            sb.append(getPtBuyerPartMstrId());
            sb.append("];op=[");
            sb.append(opPtBuyerPartMstrId.getOpName());
            sb.append("], ");
        }
        if (EzBuyerSupplierId != null || opEzBuyerSupplierId.equals(FilterBeanOp.IS_NULL) ||
            opEzBuyerSupplierId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EzBuyerSupplierId=[");
            sb.append(getEzBuyerSupplierId());
            sb.append("];op=[");
            sb.append(opEzBuyerSupplierId.getOpName());
            sb.append("], ");
        }
        if (EzBuyerId != null || opEzBuyerId.equals(FilterBeanOp.IS_NULL) ||
            opEzBuyerId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EzBuyerId=[");
            sb.append(getEzBuyerId());
            sb.append("];op=[");
            sb.append(opEzBuyerId.getOpName());
            sb.append("], ");
        }
        if (EzFacilityId != null || opEzFacilityId.equals(FilterBeanOp.IS_NULL) ||
            opEzFacilityId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EzFacilityId=[");
            sb.append(getEzFacilityId());
            sb.append("];op=[");
            sb.append(opEzFacilityId.getOpName());
            sb.append("], ");
        }
        if (EzShipToId != null || opEzShipToId.equals(FilterBeanOp.IS_NULL) ||
            opEzShipToId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EzShipToId=[");
            sb.append(getEzShipToId());
            sb.append("];op=[");
            sb.append(opEzShipToId.getOpName());
            sb.append("], ");
        }
        if (EzShipFromId != null || opEzShipFromId.equals(FilterBeanOp.IS_NULL) ||
            opEzShipFromId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EzShipFromId=[");
            sb.append(getEzShipFromId());
            sb.append("];op=[");
            sb.append(opEzShipFromId.getOpName());
            sb.append("], ");
        }
        if (ModelYearKeyTx != null || opModelYearKeyTx.equals(FilterBeanOp.IS_NULL) ||
            opModelYearKeyTx.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("ModelYearKeyTx=[");
            sb.append(getModelYearKeyTx());
            sb.append("];op=[");
            sb.append(opModelYearKeyTx.getOpName());
            sb.append("], ");
        }
        if (PoNoKeyTx != null || opPoNoKeyTx.equals(FilterBeanOp.IS_NULL) ||
            opPoNoKeyTx.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("PoNoKeyTx=[");
            sb.append(getPoNoKeyTx());
            sb.append("];op=[");
            sb.append(opPoNoKeyTx.getOpName());
            sb.append("], ");
        }
        if (EngLevelKeyTx != null || opEngLevelKeyTx.equals(FilterBeanOp.IS_NULL) ||
            opEngLevelKeyTx.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EngLevelKeyTx=[");
            sb.append(getEngLevelKeyTx());
            sb.append("];op=[");
            sb.append(opEngLevelKeyTx.getOpName());
            sb.append("], ");
        }
        // The check reads the inherited CumShippedQty field, while the printed value comes from
        // its getter.
        if (CumShippedQty != null || opCumShippedQty.equals(FilterBeanOp.IS_NULL) ||
            opCumShippedQty.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("CumShippedQty=[");
            sb.append(getCumShippedQty());
            sb.append("];op=[");
            sb.append(opCumShippedQty.getOpName());
            sb.append("], ");
        }
        if (GwDocumentTypeId != null || opGwDocumentTypeId.equals(FilterBeanOp.IS_NULL) ||
            opGwDocumentTypeId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("GwDocumentTypeId=[");
            sb.append(getGwDocumentTypeId());
            sb.append("];op=[");
            sb.append(opGwDocumentTypeId.getOpName());
            sb.append("], ");
        }
        // Shipper id is the last column, so its entry leaves a trailing ", " before the final
        // period.
        if (ShipperIdTx != null || opShipperIdTx.equals(FilterBeanOp.IS_NULL) ||
            opShipperIdTx.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("ShipperIdTx=[");
            sb.append(getShipperIdTx());
            sb.append("];op=[");
            sb.append(opShipperIdTx.getOpName());
            sb.append("], ");
        }

        // The period is added even when no column qualifies. An empty filter therefore prints
        // "RlCumShipmnetAdjustmentView filter:."
        sb.append('.');
        return sb.toString();
    }

    /**
     * Defers to the parent's equals; nothing in this class adds the operators or value lists to
     * the comparison.
     */
    public boolean equals(Object obj) {
        return super.equals(obj);
    }

    /**
     * Defers to the parent's hashCode, so it stays consistent with equals above.
     */
    public int hashCode() {
        return super.hashCode();
    }
   
}
