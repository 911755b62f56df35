/*
 * Holds query criteria for an in-transit shipment view. For each of twenty-four columns it keeps a
 * comparison operator and a list of extra operand values, alongside the single value per column
 * inherited from the parent bean. Callers pick an operator with a setOp method and add values with
 * the add overloads; both can be read back through the matching getOp and get…Params methods.
 * resetOps returns every operator to IS_EQUAL and empties every list, so one instance can be
 * reused. toString reports only the inherited values with their operators, and equals and hashCode
 * are left to the parent.
 */
package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Sits on the view bean so that the inherited value fields, which toString reads directly, stand
 * beside the operator field and operand list this class adds for the same column. The three pieces
 * are linked only by shared naming. A new column therefore needs an op field, a list, five
 * accessors, two lines in resetOps and a block in toString.
 */
public class EmcInTransitViewFilterBean extends EmcInTransitViewBean {

    /**
     * Every operator starts as IS_EQUAL, the same value resetOps restores. These must stay
     * non-null. toString calls getOpName on each operator it prints, and equals on each one whose
     * inherited value is null, so a null here makes toString throw NullPointerException.
     */
    protected FilterBeanOp opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzBuyerId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzFacilityId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzShipToId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzFacilitySupplierId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzSupplierId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzShipFromId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opBuyerNm = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opBuyerSupplierNm = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opFacilityNm = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opShipToNm = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opShdShipperIdTx = FilterBeanOp.IS_EQUAL;
    /**
     * The timestamp columns (ShdShipTs, ShdPublishTs, ShipArrivalTs, AsnCreateTs) also start at
     * IS_EQUAL. Their single-value add overloads take EzDate operands.
     */
    protected FilterBeanOp opShdShipTs = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opShdDock = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opShdShipperHdrId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opShdScacTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opShdPublishTs = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opShdStatusCd = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opShipArrivalTs = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opVehicleNumberTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opAsnScAsnId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opAsnIdTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opAsnCreateTs = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opSpurAsnPurposeTxTcd = FilterBeanOp.IS_EQUAL;

    /**
     * Raw ArrayLists, one per column, hold operands in the order added. Duplicates and null
     * elements are kept. Because the type is raw, nothing stops the Collection overloads from
     * mixing element types. Each list object lasts as long as the bean, since resetOps clears it
     * instead of replacing it.
     */
    protected Collection colEzBuyerSupplierId = new ArrayList();
    protected Collection colEzBuyerId = new ArrayList();
    protected Collection colEzFacilityId = new ArrayList();
    protected Collection colEzShipToId = new ArrayList();
    protected Collection colEzFacilitySupplierId = new ArrayList();
    protected Collection colEzSupplierId = new ArrayList();
    protected Collection colEzShipFromId = new ArrayList();
    protected Collection colBuyerNm = new ArrayList();
    protected Collection colBuyerSupplierNm = new ArrayList();
    protected Collection colFacilityNm = new ArrayList();
    protected Collection colShipToNm = new ArrayList();
    protected Collection colShdShipperIdTx = new ArrayList();
    protected Collection colShdShipTs = new ArrayList();
    protected Collection colShdDock = new ArrayList();
    protected Collection colShdShipperHdrId = new ArrayList();
    protected Collection colShdScacTx = new ArrayList();
    protected Collection colShdPublishTs = new ArrayList();
    protected Collection colShdStatusCd = new ArrayList();
    protected Collection colShipArrivalTs = new ArrayList();
    protected Collection colVehicleNumberTx = new ArrayList();
    protected Collection colAsnScAsnId = new ArrayList();
    protected Collection colAsnIdTx = new ArrayList();
    protected Collection colAsnCreateTs = new ArrayList();
    protected Collection colSpurAsnPurposeTxTcd = new ArrayList();
    
    /**
     * Takes no arguments. The field initializers alone set every operator to IS_EQUAL and every
     * list to empty, which is the same state resetOps gives the fields declared here.
     */
    public EmcInTransitViewFilterBean() {
    }

    /**
     * Replaces the operator without a null check. The stored value is what the getter returns and
     * what toString prints through getOpName. Passing null makes the next toString call fail for
     * this column whether or not a value is set.
     */
    public void setOpEzBuyerSupplierId(FilterBeanOp op) {
        this.opEzBuyerSupplierId = op;
    }

    public FilterBeanOp getOpEzBuyerSupplierId() {
        return (opEzBuyerSupplierId);
    }

    /**
     * Appends one Long to the end of the list. A value already present is added again, and a null
     * Long is stored as an element, not ignored.
     */
    public void addEzBuyerSupplierId(Long in) {
        colEzBuyerSupplierId.add(in);
    }

    /**
     * Copies every element of the given collection onto the end of the list, in its iteration
     * order; the argument itself is not kept. A null argument makes ArrayList.addAll throw
     * NullPointerException. Elements are not checked to be Long.
     */
    public void addEzBuyerSupplierId(Collection in) {
        colEzBuyerSupplierId.addAll(in);
    }

    /**
     * Returns the list itself, not a copy. Changes a caller makes to it alter this filter, and a
     * later resetOps empties the collection the caller is holding.
     */
    public Collection getEzBuyerSupplierIdParams() {
        return (colEzBuyerSupplierId);
    }

    /**
     * The remaining id columns follow the same five-method pattern with Long operands. Each
     * column's operator and list are separate fields, so setting one never affects another.
     */
    public void setOpEzBuyerId(FilterBeanOp op) {
        this.opEzBuyerId = op;
    }

    public FilterBeanOp getOpEzBuyerId() {
        return (opEzBuyerId);
    }

    public void addEzBuyerId(Long in) {
        colEzBuyerId.add(in);
    }

    public void addEzBuyerId(Collection in) {
        colEzBuyerId.addAll(in);
    }

    public Collection getEzBuyerIdParams() {
        return (colEzBuyerId);
    }

    public void setOpEzFacilityId(FilterBeanOp op) {
        this.opEzFacilityId = op;
    }

    public FilterBeanOp getOpEzFacilityId() {
        return (opEzFacilityId);
    }

    public void addEzFacilityId(Long in) {
        colEzFacilityId.add(in);
    }

    public void addEzFacilityId(Collection in) {
        colEzFacilityId.addAll(in);
    }

    public Collection getEzFacilityIdParams() {
        return (colEzFacilityId);
    }

    public void setOpEzShipToId(FilterBeanOp op) {
        this.opEzShipToId = op;
    }

    public FilterBeanOp getOpEzShipToId() {
        return (opEzShipToId);
    }

    public void addEzShipToId(Long in) {
        colEzShipToId.add(in);
    }

    public void addEzShipToId(Collection in) {
        colEzShipToId.addAll(in);
    }

    public Collection getEzShipToIdParams() {
        return (colEzShipToId);
    }

    public void setOpEzFacilitySupplierId(FilterBeanOp op) {
        this.opEzFacilitySupplierId = op;
    }

    public FilterBeanOp getOpEzFacilitySupplierId() {
        return (opEzFacilitySupplierId);
    }

    public void addEzFacilitySupplierId(Long in) {
        colEzFacilitySupplierId.add(in);
    }

    public void addEzFacilitySupplierId(Collection in) {
        colEzFacilitySupplierId.addAll(in);
    }

    public Collection getEzFacilitySupplierIdParams() {
        return (colEzFacilitySupplierId);
    }

    public void setOpEzSupplierId(FilterBeanOp op) {
        this.opEzSupplierId = op;
    }

    public FilterBeanOp getOpEzSupplierId() {
        return (opEzSupplierId);
    }

    public void addEzSupplierId(Long in) {
        colEzSupplierId.add(in);
    }

    public void addEzSupplierId(Collection in) {
        colEzSupplierId.addAll(in);
    }

    public Collection getEzSupplierIdParams() {
        return (colEzSupplierId);
    }

    public void setOpEzShipFromId(FilterBeanOp op) {
        this.opEzShipFromId = op;
    }

    public FilterBeanOp getOpEzShipFromId() {
        return (opEzShipFromId);
    }

    public void addEzShipFromId(Long in) {
        colEzShipFromId.add(in);
    }

    public void addEzShipFromId(Collection in) {
        colEzShipFromId.addAll(in);
    }

    public Collection getEzShipFromIdParams() {
        return (colEzShipFromId);
    }

    /**
     * Name columns take String operands. Values are stored exactly as passed, with no trimming or
     * case change, in a list separate from the inherited BuyerNm value.
     */
    public void setOpBuyerNm(FilterBeanOp op) {
        this.opBuyerNm = op;
    }

    public FilterBeanOp getOpBuyerNm() {
        return (opBuyerNm);
    }

    public void addBuyerNm(String in) {
        colBuyerNm.add(in);
    }

    public void addBuyerNm(Collection in) {
        colBuyerNm.addAll(in);
    }

    public Collection getBuyerNmParams() {
        return (colBuyerNm);
    }

    public void setOpBuyerSupplierNm(FilterBeanOp op) {
        this.opBuyerSupplierNm = op;
    }

    public FilterBeanOp getOpBuyerSupplierNm() {
        return (opBuyerSupplierNm);
    }

    public void addBuyerSupplierNm(String in) {
        colBuyerSupplierNm.add(in);
    }

    public void addBuyerSupplierNm(Collection in) {
        colBuyerSupplierNm.addAll(in);
    }

    public Collection getBuyerSupplierNmParams() {
        return (colBuyerSupplierNm);
    }

    public void setOpFacilityNm(FilterBeanOp op) {
        this.opFacilityNm = op;
    }

    public FilterBeanOp getOpFacilityNm() {
        return (opFacilityNm);
    }

    public void addFacilityNm(String in) {
        colFacilityNm.add(in);
    }

    public void addFacilityNm(Collection in) {
        colFacilityNm.addAll(in);
    }

    public Collection getFacilityNmParams() {
        return (colFacilityNm);
    }

    public void setOpShipToNm(FilterBeanOp op) {
        this.opShipToNm = op;
    }

    public FilterBeanOp getOpShipToNm() {
        return (opShipToNm);
    }

    public void addShipToNm(String in) {
        colShipToNm.add(in);
    }

    public void addShipToNm(Collection in) {
        colShipToNm.addAll(in);
    }

    public Collection getShipToNmParams() {
        return (colShipToNm);
    }

    /**
     * ShdShipperIdTx takes String operands, while ShdShipperHdrId further down takes Long. The add
     * overloads set the element type for each column.
     */
    public void setOpShdShipperIdTx(FilterBeanOp op) {
        this.opShdShipperIdTx = op;
    }

    public FilterBeanOp getOpShdShipperIdTx() {
        return (opShdShipperIdTx);
    }

    public void addShdShipperIdTx(String in) {
        colShdShipperIdTx.add(in);
    }

    public void addShdShipperIdTx(Collection in) {
        colShdShipperIdTx.addAll(in);
    }

    public Collection getShdShipperIdTxParams() {
        return (colShdShipperIdTx);
    }

    public void setOpShdShipTs(FilterBeanOp op) {
        this.opShdShipTs = op;
    }

    public FilterBeanOp getOpShdShipTs() {
        return (opShdShipTs);
    }

    /**
     * Appends the EzDate reference it is given; no copy is made here.
     */
    public void addShdShipTs(EzDate in) {
        colShdShipTs.add(in);
    }

    public void addShdShipTs(Collection in) {
        colShdShipTs.addAll(in);
    }

    public Collection getShdShipTsParams() {
        return (colShdShipTs);
    }

    public void setOpShdDock(FilterBeanOp op) {
        this.opShdDock = op;
    }

    public FilterBeanOp getOpShdDock() {
        return (opShdDock);
    }

    public void addShdDock(String in) {
        colShdDock.add(in);
    }

    public void addShdDock(Collection in) {
        colShdDock.addAll(in);
    }

    public Collection getShdDockParams() {
        return (colShdDock);
    }

    public void setOpShdShipperHdrId(FilterBeanOp op) {
        this.opShdShipperHdrId = op;
    }

    public FilterBeanOp getOpShdShipperHdrId() {
        return (opShdShipperHdrId);
    }

    public void addShdShipperHdrId(Long in) {
        colShdShipperHdrId.add(in);
    }

    public void addShdShipperHdrId(Collection in) {
        colShdShipperHdrId.addAll(in);
    }

    public Collection getShdShipperHdrIdParams() {
        return (colShdShipperHdrId);
    }

    public void setOpShdScacTx(FilterBeanOp op) {
        this.opShdScacTx = op;
    }

    public FilterBeanOp getOpShdScacTx() {
        return (opShdScacTx);
    }

    public void addShdScacTx(String in) {
        colShdScacTx.add(in);
    }

    public void addShdScacTx(Collection in) {
        colShdScacTx.addAll(in);
    }

    public Collection getShdScacTxParams() {
        return (colShdScacTx);
    }

    public void setOpShdPublishTs(FilterBeanOp op) {
        this.opShdPublishTs = op;
    }

    public FilterBeanOp getOpShdPublishTs() {
        return (opShdPublishTs);
    }

    public void addShdPublishTs(EzDate in) {
        colShdPublishTs.add(in);
    }

    public void addShdPublishTs(Collection in) {
        colShdPublishTs.addAll(in);
    }

    public Collection getShdPublishTsParams() {
        return (colShdPublishTs);
    }

    public void setOpShdStatusCd(FilterBeanOp op) {
        this.opShdStatusCd = op;
    }

    public FilterBeanOp getOpShdStatusCd() {
        return (opShdStatusCd);
    }

    public void addShdStatusCd(String in) {
        colShdStatusCd.add(in);
    }

    public void addShdStatusCd(Collection in) {
        colShdStatusCd.addAll(in);
    }

    /**
     * The field is set at construction and only cleared by this class. So this returns an empty
     * list, not null, when nothing was added.
     */
    public Collection getShdStatusCdParams() {
        return (colShdStatusCd);
    }

    public void setOpShipArrivalTs(FilterBeanOp op) {
        this.opShipArrivalTs = op;
    }

    public FilterBeanOp getOpShipArrivalTs() {
        return (opShipArrivalTs);
    }

    public void addShipArrivalTs(EzDate in) {
        colShipArrivalTs.add(in);
    }

    public void addShipArrivalTs(Collection in) {
        colShipArrivalTs.addAll(in);
    }

    public Collection getShipArrivalTsParams() {
        return (colShipArrivalTs);
    }

    public void setOpVehicleNumberTx(FilterBeanOp op) {
        this.opVehicleNumberTx = op;
    }

    public FilterBeanOp getOpVehicleNumberTx() {
        return (opVehicleNumberTx);
    }

    public void addVehicleNumberTx(String in) {
        colVehicleNumberTx.add(in);
    }

    public void addVehicleNumberTx(Collection in) {
        colVehicleNumberTx.addAll(in);
    }

    public Collection getVehicleNumberTxParams() {
        return (colVehicleNumberTx);
    }

    public void setOpAsnScAsnId(FilterBeanOp op) {
        this.opAsnScAsnId = op;
    }

    public FilterBeanOp getOpAsnScAsnId() {
        return (opAsnScAsnId);
    }

    /**
     * AsnScAsnId takes Long operands, while AsnIdTx below takes String.
     */
    public void addAsnScAsnId(Long in) {
        colAsnScAsnId.add(in);
    }

    public void addAsnScAsnId(Collection in) {
        colAsnScAsnId.addAll(in);
    }

    public Collection getAsnScAsnIdParams() {
        return (colAsnScAsnId);
    }

    public void setOpAsnIdTx(FilterBeanOp op) {
        this.opAsnIdTx = op;
    }

    public FilterBeanOp getOpAsnIdTx() {
        return (opAsnIdTx);
    }

    public void addAsnIdTx(String in) {
        colAsnIdTx.add(in);
    }

    public void addAsnIdTx(Collection in) {
        colAsnIdTx.addAll(in);
    }

    public Collection getAsnIdTxParams() {
        return (colAsnIdTx);
    }

    public void setOpAsnCreateTs(FilterBeanOp op) {
        this.opAsnCreateTs = op;
    }

    public FilterBeanOp getOpAsnCreateTs() {
        return (opAsnCreateTs);
    }

    public void addAsnCreateTs(EzDate in) {
        colAsnCreateTs.add(in);
    }

    public void addAsnCreateTs(Collection in) {
        colAsnCreateTs.addAll(in);
    }

    public Collection getAsnCreateTsParams() {
        return (colAsnCreateTs);
    }

    public void setOpSpurAsnPurposeTxTcd(FilterBeanOp op) {
        this.opSpurAsnPurposeTxTcd = op;
    }

    public FilterBeanOp getOpSpurAsnPurposeTxTcd() {
        return (opSpurAsnPurposeTxTcd);
    }

    /**
     * This column takes Long operands through its single-value overload.
     */
    public void addSpurAsnPurposeTxTcd(Long in) {
        colSpurAsnPurposeTxTcd.add(in);
    }

    public void addSpurAsnPurposeTxTcd(Collection in) {
        colSpurAsnPurposeTxTcd.addAll(in);
    }

    /**
     * Like the other accessors, this hands back the shared list. Iterate it only while no add or
     * resetOps runs on the same bean, or ArrayList's iterator throws
     * ConcurrentModificationException.
     */
    public Collection getSpurAsnPurposeTxTcdParams() {
        return (colSpurAsnPurposeTxTcd);
    }

    /**
     * Puts every operator back to IS_EQUAL and empties every list, so a bean can be reused for a
     * new query. The inherited value fields are not touched, so a value set on the parent still
     * appears in toString after a reset. Lists are cleared in place, so collections already
     * returned by the get…Params methods become empty too.
     */
    public void resetOps() {
        opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
        colEzBuyerSupplierId.clear();
        opEzBuyerId = FilterBeanOp.IS_EQUAL;
        colEzBuyerId.clear();
        opEzFacilityId = FilterBeanOp.IS_EQUAL;
        colEzFacilityId.clear();
        opEzShipToId = FilterBeanOp.IS_EQUAL;
        colEzShipToId.clear();
        opEzFacilitySupplierId = FilterBeanOp.IS_EQUAL;
        colEzFacilitySupplierId.clear();
        opEzSupplierId = FilterBeanOp.IS_EQUAL;
        colEzSupplierId.clear();
        opEzShipFromId = FilterBeanOp.IS_EQUAL;
        colEzShipFromId.clear();
        opBuyerNm = FilterBeanOp.IS_EQUAL;
        colBuyerNm.clear();
        opBuyerSupplierNm = FilterBeanOp.IS_EQUAL;
        colBuyerSupplierNm.clear();
        opFacilityNm = FilterBeanOp.IS_EQUAL;
        colFacilityNm.clear();
        opShipToNm = FilterBeanOp.IS_EQUAL;
        colShipToNm.clear();
        opShdShipperIdTx = FilterBeanOp.IS_EQUAL;
        colShdShipperIdTx.clear();
        opShdShipTs = FilterBeanOp.IS_EQUAL;
        colShdShipTs.clear();
        opShdDock = FilterBeanOp.IS_EQUAL;
        colShdDock.clear();
        opShdShipperHdrId = FilterBeanOp.IS_EQUAL;
        colShdShipperHdrId.clear();
        opShdScacTx = FilterBeanOp.IS_EQUAL;
        colShdScacTx.clear();
        opShdPublishTs = FilterBeanOp.IS_EQUAL;
        colShdPublishTs.clear();
        opShdStatusCd = FilterBeanOp.IS_EQUAL;
        colShdStatusCd.clear();
        opShipArrivalTs = FilterBeanOp.IS_EQUAL;
        colShipArrivalTs.clear();
        opVehicleNumberTx = FilterBeanOp.IS_EQUAL;
        colVehicleNumberTx.clear();
        opAsnScAsnId = FilterBeanOp.IS_EQUAL;
        colAsnScAsnId.clear();
        opAsnIdTx = FilterBeanOp.IS_EQUAL;
        colAsnIdTx.clear();
        opAsnCreateTs = FilterBeanOp.IS_EQUAL;
        colAsnCreateTs.clear();
        opSpurAsnPurposeTxTcd = FilterBeanOp.IS_EQUAL;
        // This is the last pair. A column added to the class must be added here as well, or its
        // operator and operands survive a reset.
        colSpurAsnPurposeTxTcd.clear();
    }

    /**
     * Builds a one-line description from the inherited values and the operators; the operand lists
     * are never printed. A column appears when its inherited value is non-null, or when its
     * operator is IS_NULL or IS_NOT_NULL, which show even with no value set. Example: if only
     * EzBuyerId is set and getEzBuyerId() yields 42, the result is "EmcInTransitView
     * filter:EzBuyerId=[42];op=[", then IS_EQUAL's getOpName(), then "], .". With nothing set and
     * every operator at IS_EQUAL, it is "EmcInTransitView filter:.".
     */
    public String toString() {
        StringBuffer sb = new StringBuffer("EmcInTransitView filter:");
        // The null test reads the inherited field directly, while the printed value comes from the
        // getter. Because || short-circuits, equals is called on the operator only when the field
        // is null.
        if (EzBuyerSupplierId != null
                || opEzBuyerSupplierId.equals(FilterBeanOp.IS_NULL)
                || opEzBuyerSupplierId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EzBuyerSupplierId=[");
            // When the column is listed only because of IS_NULL or IS_NOT_NULL, this prints
            // whatever the getter returns. StringBuffer appends a null result as the text null.
            sb.append(this.getEzBuyerSupplierId());
            sb.append("];op=[");
            // getOpName supplies the operator text. A null operator would throw here even when the
            // value test passed.
            sb.append(opEzBuyerSupplierId.getOpName());
            // Each entry ends with a comma and a space, which is why the finished string carries
            // ", ." after the last entry.
            sb.append("], ");
        }
        if (EzBuyerId != null
                || opEzBuyerId.equals(FilterBeanOp.IS_NULL)
                || opEzBuyerId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EzBuyerId=[");
            sb.append(this.getEzBuyerId());
            sb.append("];op=[");
            sb.append(opEzBuyerId.getOpName());
            sb.append("], ");
        }
        if (EzFacilityId != null
                || opEzFacilityId.equals(FilterBeanOp.IS_NULL)
                || opEzFacilityId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EzFacilityId=[");
            sb.append(this.getEzFacilityId());
            sb.append("];op=[");
            sb.append(opEzFacilityId.getOpName());
            sb.append("], ");
        }
        if (EzShipToId != null
                || opEzShipToId.equals(FilterBeanOp.IS_NULL)
                || opEzShipToId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EzShipToId=[");
            sb.append(this.getEzShipToId());
            sb.append("];op=[");
            sb.append(opEzShipToId.getOpName());
            sb.append("], ");
        }
        if (EzFacilitySupplierId != null
                || opEzFacilitySupplierId.equals(FilterBeanOp.IS_NULL)
                || opEzFacilitySupplierId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EzFacilitySupplierId=[");
            sb.append(this.getEzFacilitySupplierId());
            sb.append("];op=[");
            sb.append(opEzFacilitySupplierId.getOpName());
            sb.append("], ");
        }
        if (EzSupplierId != null
                || opEzSupplierId.equals(FilterBeanOp.IS_NULL)
                || opEzSupplierId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EzSupplierId=[");
            sb.append(this.getEzSupplierId());
            sb.append("];op=[");
            sb.append(opEzSupplierId.getOpName());
            sb.append("], ");
        }
        if (EzShipFromId != null
                || opEzShipFromId.equals(FilterBeanOp.IS_NULL)
                || opEzShipFromId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EzShipFromId=[");
            sb.append(this.getEzShipFromId());
            sb.append("];op=[");
            sb.append(opEzShipFromId.getOpName());
            sb.append("], ");
        }
        // String columns use the same test. An empty String counts as set, because only null is
        // checked.
        if (BuyerNm != null
                || opBuyerNm.equals(FilterBeanOp.IS_NULL)
                || opBuyerNm.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("BuyerNm=[");
            sb.append(this.getBuyerNm());
            sb.append("];op=[");
            sb.append(opBuyerNm.getOpName());
            sb.append("], ");
        }
        if (BuyerSupplierNm != null
                || opBuyerSupplierNm.equals(FilterBeanOp.IS_NULL)
                || opBuyerSupplierNm.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("BuyerSupplierNm=[");
            sb.append(this.getBuyerSupplierNm());
            sb.append("];op=[");
            sb.append(opBuyerSupplierNm.getOpName());
            sb.append("], ");
        }
        if (FacilityNm != null
                || opFacilityNm.equals(FilterBeanOp.IS_NULL)
                || opFacilityNm.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("FacilityNm=[");
            sb.append(this.getFacilityNm());
            sb.append("];op=[");
            sb.append(opFacilityNm.getOpName());
            sb.append("], ");
        }
        if (ShipToNm != null
                || opShipToNm.equals(FilterBeanOp.IS_NULL)
                || opShipToNm.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("ShipToNm=[");
            sb.append(this.getShipToNm());
            sb.append("];op=[");
            sb.append(opShipToNm.getOpName());
            sb.append("], ");
        }
        if (ShdShipperIdTx != null
                || opShdShipperIdTx.equals(FilterBeanOp.IS_NULL)
                || opShdShipperIdTx.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("ShdShipperIdTx=[");
            sb.append(this.getShdShipperIdTx());
            sb.append("];op=[");
            sb.append(opShdShipperIdTx.getOpName());
            sb.append("], ");
        }
        // For timestamp columns, the value text is the string form that StringBuffer.append gives
        // the getter's result.
        if (ShdShipTs != null
                || opShdShipTs.equals(FilterBeanOp.IS_NULL)
                || opShdShipTs.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("ShdShipTs=[");
            sb.append(this.getShdShipTs());
            sb.append("];op=[");
            sb.append(opShdShipTs.getOpName());
            sb.append("], ");
        }
        if (ShdDock != null
                || opShdDock.equals(FilterBeanOp.IS_NULL)
                || opShdDock.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("ShdDock=[");
            sb.append(this.getShdDock());
            sb.append("];op=[");
            sb.append(opShdDock.getOpName());
            sb.append("], ");
        }
        if (ShdShipperHdrId != null
                || opShdShipperHdrId.equals(FilterBeanOp.IS_NULL)
                || opShdShipperHdrId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("ShdShipperHdrId=[");
            sb.append(this.getShdShipperHdrId());
            sb.append("];op=[");
            sb.append(opShdShipperHdrId.getOpName());
            sb.append("], ");
        }
        if (ShdScacTx != null
                || opShdScacTx.equals(FilterBeanOp.IS_NULL)
                || opShdScacTx.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("ShdScacTx=[");
            sb.append(this.getShdScacTx());
            sb.append("];op=[");
            sb.append(opShdScacTx.getOpName());
            sb.append("], ");
        }
        if (ShdPublishTs != null
                || opShdPublishTs.equals(FilterBeanOp.IS_NULL)
                || opShdPublishTs.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("ShdPublishTs=[");
            sb.append(this.getShdPublishTs());
            sb.append("];op=[");
            sb.append(opShdPublishTs.getOpName());
            sb.append("], ");
        }
        if (ShdStatusCd != null
                || opShdStatusCd.equals(FilterBeanOp.IS_NULL)
                || opShdStatusCd.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("ShdStatusCd=[");
            sb.append(this.getShdStatusCd());
            sb.append("];op=[");
            sb.append(opShdStatusCd.getOpName());
            sb.append("], ");
        }
        if (ShipArrivalTs != null
                || opShipArrivalTs.equals(FilterBeanOp.IS_NULL)
                || opShipArrivalTs.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("ShipArrivalTs=[");
            sb.append(this.getShipArrivalTs());
            sb.append("];op=[");
            sb.append(opShipArrivalTs.getOpName());
            sb.append("], ");
        }
        if (VehicleNumberTx != null
                || opVehicleNumberTx.equals(FilterBeanOp.IS_NULL)
                || opVehicleNumberTx.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("VehicleNumberTx=[");
            sb.append(this.getVehicleNumberTx());
            sb.append("];op=[");
            sb.append(opVehicleNumberTx.getOpName());
            sb.append("], ");
        }
        if (AsnScAsnId != null
                || opAsnScAsnId.equals(FilterBeanOp.IS_NULL)
                || opAsnScAsnId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("AsnScAsnId=[");
            sb.append(this.getAsnScAsnId());
            sb.append("];op=[");
            sb.append(opAsnScAsnId.getOpName());
            sb.append("], ");
        }
        if (AsnIdTx != null
                || opAsnIdTx.equals(FilterBeanOp.IS_NULL)
                || opAsnIdTx.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("AsnIdTx=[");
            sb.append(this.getAsnIdTx());
            sb.append("];op=[");
            sb.append(opAsnIdTx.getOpName());
            sb.append("], ");
        }
        if (AsnCreateTs != null
                || opAsnCreateTs.equals(FilterBeanOp.IS_NULL)
                || opAsnCreateTs.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("AsnCreateTs=[");
            sb.append(this.getAsnCreateTs());
            sb.append("];op=[");
            sb.append(opAsnCreateTs.getOpName());
            sb.append("], ");
        }
        // This is the last column block. A column with no block here never appears in the output.
        if (SpurAsnPurposeTxTcd != null
                || opSpurAsnPurposeTxTcd.equals(FilterBeanOp.IS_NULL)
                || opSpurAsnPurposeTxTcd.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("SpurAsnPurposeTxTcd=[");
            sb.append(this.getSpurAsnPurposeTxTcd());
            sb.append("];op=[");
            sb.append(opSpurAsnPurposeTxTcd.getOpName());
            sb.append("], ");
        }
        // Closes the string with a period even when no column was appended.
        sb.append('.');
        return (sb.toString());
    }

    /**
     * Delegates straight to the parent, and nothing declared in this class is read here. Whether
     * operators or operand lists affect equality is entirely up to the parent's equals.
     */
    public boolean equals(Object obj) {
        return (super.equals(obj));
    }

    /**
     * Also delegates to the parent, matching equals above, so the two stay paired exactly as the
     * parent defines them.
     */
    public int hashCode() {
        return (super.hashCode());
    }

}
