/*
 * Keeps query criteria for the ScCsShipAsnView bean. For each of 25 attributes it holds a
 * comparison operator, which starts as IS_EQUAL, and a list of parameter values; these sit beside
 * the single attribute values inherited from ScCsShipAsnViewBean. Callers choose an operator with
 * setOpX, append values with the two addX overloads, and read them back through getOpX and
 * getXParams, which hand out the live lists. resetOps puts every operator back to IS_EQUAL and
 * empties every list, so one instance can be reused between queries. toString reports the
 * inherited values and the operators, not the lists, and equals and hashCode defer to the parent.
 */
package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Extending the view bean lets one object carry two things for each attribute: a single inherited
 * value (for example the EzBuyerSupplierId field that toString reads) and the operator and value
 * list declared here.
 */
public class ScCsShipAsnViewFilterBean extends ScCsShipAsnViewBean {
    /**
     * Every operator starts as IS_EQUAL, and resetOps assigns that same constant back. An
     * attribute added to this class needs a line in resetOps and a block in toString to keep all
     * three in step.
     */
    protected FilterBeanOp opEzBuyerSupplierId				= FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzBuyerId				= FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzFacilityId				= FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzShipToId				= FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzFacilitySupplierId				= FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzSupplierId				= FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzShipFromId				= FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opBuyerNm				= FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opBuyerSupplierNm				= FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opFacilityNm				= FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opShipToNm				= FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opShdShipperIdTx				= FilterBeanOp.IS_EQUAL;
    /**
     * The four timestamp attributes (ShdShipTs, ShdPublishTs, ShipArrivalTs, AsnCreateTs) take
     * EzDate values through their single-value add methods. The other attributes take Long or
     * String.
     */
    protected FilterBeanOp opShdShipTs				= FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opShdDock				= FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opShdShipperHdrId				= FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opShdScacTx				= FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opShdPublishTs				= FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opShdStatusCd				= FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opShipArrivalTs				= FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opVehicleNumberTx				= FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opAsnScAsnId				= FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opAsnIdTx				= FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opAsnCreateTs				= FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opSpurAsnPurposeTxTcd				= FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opBillOfLadingNoTx				= FilterBeanOp.IS_EQUAL;

    /**
     * Each list is an ArrayList created with the instance. No method here assigns a new list;
     * resetOps only clears it, so a reference obtained from a getXParams method stays tied to this
     * filter. Insertion order is kept, duplicates are kept, and the raw Collection type does not
     * check element types.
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
    protected Collection colBillOfLadingNoTx = new ArrayList();

    /**
     * Stores the operator as given, with no null check. toString later calls equals and getOpName
     * on it, so a null operator makes toString throw NullPointerException.
     */
    public void setOpEzBuyerSupplierId(FilterBeanOp op) {
        this.opEzBuyerSupplierId = op;
    }

    /**
     * Returns IS_EQUAL until an operator is set, and again after resetOps.
     */
    public FilterBeanOp getOpEzBuyerSupplierId() {
        return opEzBuyerSupplierId;
    }

    /**
     * Appends one Long. Passing the same id twice leaves two equal entries, and a null argument is
     * stored as a null element because ArrayList accepts nulls.
     */
    public void addEzBuyerSupplierId(Long in) {
        this.colEzBuyerSupplierId.add(in);
    }

    /**
     * Appends every element of the argument in its iteration order. Because the parameter is a raw
     * Collection, elements of any type get in, bypassing the Long overload. A null collection
     * makes ArrayList.addAll throw NullPointerException.
     */
    public void addEzBuyerSupplierId(Collection in) {
        this.colEzBuyerSupplierId.addAll(in);
    }

    /**
     * Returns the live list itself, not a copy. Adding to or clearing the result changes this
     * filter, and a later resetOps also empties any list a caller still holds.
     */
    public Collection getEzBuyerSupplierIdParams() {
        return colEzBuyerSupplierId;
    }
    /**
     * The operator and the value list change independently: setting opEzBuyerId leaves
     * colEzBuyerId as it is, and adding values leaves the operator unchanged.
     */
    public void setOpEzBuyerId(FilterBeanOp op) {
        this.opEzBuyerId = op;
    }

    public FilterBeanOp getOpEzBuyerId() {
        return opEzBuyerId;
    }

    public void addEzBuyerId(Long in) {
        this.colEzBuyerId.add(in);
    }

    /**
     * Values added earlier through the Long overload stay in front, and this call appends after
     * them, so mixed calls build one combined list.
     */
    public void addEzBuyerId(Collection in) {
        this.colEzBuyerId.addAll(in);
    }

    public Collection getEzBuyerIdParams() {
        return colEzBuyerId;
    }
    public void setOpEzFacilityId(FilterBeanOp op) {
        this.opEzFacilityId = op;
    }

    public FilterBeanOp getOpEzFacilityId() {
        return opEzFacilityId;
    }

    /**
     * Repeat calls never replace earlier facility ids; only resetOps, or clearing the list
     * returned by getEzFacilityIdParams, removes them.
     */
    public void addEzFacilityId(Long in) {
        this.colEzFacilityId.add(in);
    }

    public void addEzFacilityId(Collection in) {
        this.colEzFacilityId.addAll(in);
    }

    public Collection getEzFacilityIdParams() {
        return colEzFacilityId;
    }
    public void setOpEzShipToId(FilterBeanOp op) {
        this.opEzShipToId = op;
    }

    public FilterBeanOp getOpEzShipToId() {
        return opEzShipToId;
    }

    public void addEzShipToId(Long in) {
        this.colEzShipToId.add(in);
    }

    public void addEzShipToId(Collection in) {
        this.colEzShipToId.addAll(in);
    }

    /**
     * Holds only EzShipToId values; ship-to names go to the separate colShipToNm list as Strings.
     */
    public Collection getEzShipToIdParams() {
        return colEzShipToId;
    }
    public void setOpEzFacilitySupplierId(FilterBeanOp op) {
        this.opEzFacilitySupplierId = op;
    }

    public FilterBeanOp getOpEzFacilitySupplierId() {
        return opEzFacilitySupplierId;
    }

    public void addEzFacilitySupplierId(Long in) {
        this.colEzFacilitySupplierId.add(in);
    }

    public void addEzFacilitySupplierId(Collection in) {
        this.colEzFacilitySupplierId.addAll(in);
    }

    public Collection getEzFacilitySupplierIdParams() {
        return colEzFacilitySupplierId;
    }
    public void setOpEzSupplierId(FilterBeanOp op) {
        this.opEzSupplierId = op;
    }

    public FilterBeanOp getOpEzSupplierId() {
        return opEzSupplierId;
    }

    public void addEzSupplierId(Long in) {
        this.colEzSupplierId.add(in);
    }

    public void addEzSupplierId(Collection in) {
        this.colEzSupplierId.addAll(in);
    }

    public Collection getEzSupplierIdParams() {
        return colEzSupplierId;
    }
    public void setOpEzShipFromId(FilterBeanOp op) {
        this.opEzShipFromId = op;
    }

    public FilterBeanOp getOpEzShipFromId() {
        return opEzShipFromId;
    }

    public void addEzShipFromId(Long in) {
        this.colEzShipFromId.add(in);
    }

    public void addEzShipFromId(Collection in) {
        this.colEzShipFromId.addAll(in);
    }

    /**
     * An empty result means nothing was added since construction or since the last resetOps; the
     * list itself is never null.
     */
    public Collection getEzShipFromIdParams() {
        return colEzShipFromId;
    }
    public void setOpBuyerNm(FilterBeanOp op) {
        this.opBuyerNm = op;
    }

    public FilterBeanOp getOpBuyerNm() {
        return opBuyerNm;
    }

    /**
     * Name values are stored exactly as passed: nothing here trims them, changes their case or
     * drops duplicates, and a null String becomes a null element.
     */
    public void addBuyerNm(String in) {
        this.colBuyerNm.add(in);
    }

    public void addBuyerNm(Collection in) {
        this.colBuyerNm.addAll(in);
    }

    public Collection getBuyerNmParams() {
        return colBuyerNm;
    }
    public void setOpBuyerSupplierNm(FilterBeanOp op) {
        this.opBuyerSupplierNm = op;
    }

    public FilterBeanOp getOpBuyerSupplierNm() {
        return opBuyerSupplierNm;
    }

    public void addBuyerSupplierNm(String in) {
        this.colBuyerSupplierNm.add(in);
    }

    public void addBuyerSupplierNm(Collection in) {
        this.colBuyerSupplierNm.addAll(in);
    }

    public Collection getBuyerSupplierNmParams() {
        return colBuyerSupplierNm;
    }
    public void setOpFacilityNm(FilterBeanOp op) {
        this.opFacilityNm = op;
    }

    public FilterBeanOp getOpFacilityNm() {
        return opFacilityNm;
    }

    public void addFacilityNm(String in) {
        this.colFacilityNm.add(in);
    }

    public void addFacilityNm(Collection in) {
        this.colFacilityNm.addAll(in);
    }

    public Collection getFacilityNmParams() {
        return colFacilityNm;
    }
    public void setOpShipToNm(FilterBeanOp op) {
        this.opShipToNm = op;
    }

    public FilterBeanOp getOpShipToNm() {
        return opShipToNm;
    }

    public void addShipToNm(String in) {
        this.colShipToNm.add(in);
    }

    public void addShipToNm(Collection in) {
        this.colShipToNm.addAll(in);
    }

    public Collection getShipToNmParams() {
        return colShipToNm;
    }
    public void setOpShdShipperIdTx(FilterBeanOp op) {
        this.opShdShipperIdTx = op;
    }

    public FilterBeanOp getOpShdShipperIdTx() {
        return opShdShipperIdTx;
    }

    public void addShdShipperIdTx(String in) {
        this.colShdShipperIdTx.add(in);
    }

    public void addShdShipperIdTx(Collection in) {
        this.colShdShipperIdTx.addAll(in);
    }

    public Collection getShdShipperIdTxParams() {
        return colShdShipperIdTx;
    }
    public void setOpShdShipTs(FilterBeanOp op) {
        this.opShdShipTs = op;
    }

    public FilterBeanOp getOpShdShipTs() {
        return opShdShipTs;
    }

    /**
     * The list holds the same EzDate reference that was passed in; this method makes no copy of
     * it.
     */
    public void addShdShipTs(EzDate in) {
        this.colShdShipTs.add(in);
    }

    public void addShdShipTs(Collection in) {
        this.colShdShipTs.addAll(in);
    }

    public Collection getShdShipTsParams() {
        return colShdShipTs;
    }
    public void setOpShdDock(FilterBeanOp op) {
        this.opShdDock = op;
    }

    public FilterBeanOp getOpShdDock() {
        return opShdDock;
    }

    public void addShdDock(String in) {
        this.colShdDock.add(in);
    }

    public void addShdDock(Collection in) {
        this.colShdDock.addAll(in);
    }

    public Collection getShdDockParams() {
        return colShdDock;
    }
    public void setOpShdShipperHdrId(FilterBeanOp op) {
        this.opShdShipperHdrId = op;
    }

    public FilterBeanOp getOpShdShipperHdrId() {
        return opShdShipperHdrId;
    }

    /**
     * Shipper header ids take Long, while ShdShipperIdTx above takes String; the two lists are
     * separate despite the similar names.
     */
    public void addShdShipperHdrId(Long in) {
        this.colShdShipperHdrId.add(in);
    }

    public void addShdShipperHdrId(Collection in) {
        this.colShdShipperHdrId.addAll(in);
    }

    public Collection getShdShipperHdrIdParams() {
        return colShdShipperHdrId;
    }
    public void setOpShdScacTx(FilterBeanOp op) {
        this.opShdScacTx = op;
    }

    public FilterBeanOp getOpShdScacTx() {
        return opShdScacTx;
    }

    public void addShdScacTx(String in) {
        this.colShdScacTx.add(in);
    }

    public void addShdScacTx(Collection in) {
        this.colShdScacTx.addAll(in);
    }

    public Collection getShdScacTxParams() {
        return colShdScacTx;
    }
    public void setOpShdPublishTs(FilterBeanOp op) {
        this.opShdPublishTs = op;
    }

    public FilterBeanOp getOpShdPublishTs() {
        return opShdPublishTs;
    }

    /**
     * As with addShdShipTs, the EzDate reference itself is stored, so the publish timestamp list
     * holds the callers' objects.
     */
    public void addShdPublishTs(EzDate in) {
        this.colShdPublishTs.add(in);
    }

    public void addShdPublishTs(Collection in) {
        this.colShdPublishTs.addAll(in);
    }

    public Collection getShdPublishTsParams() {
        return colShdPublishTs;
    }
    public void setOpShdStatusCd(FilterBeanOp op) {
        this.opShdStatusCd = op;
    }

    public FilterBeanOp getOpShdStatusCd() {
        return opShdStatusCd;
    }

    /**
     * Status codes are stored as Strings exactly as given; nothing here checks them against a set
     * of known codes.
     */
    public void addShdStatusCd(String in) {
        this.colShdStatusCd.add(in);
    }

    public void addShdStatusCd(Collection in) {
        this.colShdStatusCd.addAll(in);
    }

    public Collection getShdStatusCdParams() {
        return colShdStatusCd;
    }
    public void setOpShipArrivalTs(FilterBeanOp op) {
        this.opShipArrivalTs = op;
    }

    public FilterBeanOp getOpShipArrivalTs() {
        return opShipArrivalTs;
    }

    public void addShipArrivalTs(EzDate in) {
        this.colShipArrivalTs.add(in);
    }

    public void addShipArrivalTs(Collection in) {
        this.colShipArrivalTs.addAll(in);
    }

    public Collection getShipArrivalTsParams() {
        return colShipArrivalTs;
    }
    public void setOpVehicleNumberTx(FilterBeanOp op) {
        this.opVehicleNumberTx = op;
    }

    public FilterBeanOp getOpVehicleNumberTx() {
        return opVehicleNumberTx;
    }

    public void addVehicleNumberTx(String in) {
        this.colVehicleNumberTx.add(in);
    }

    public void addVehicleNumberTx(Collection in) {
        this.colVehicleNumberTx.addAll(in);
    }

    public Collection getVehicleNumberTxParams() {
        return colVehicleNumberTx;
    }
    public void setOpAsnScAsnId(FilterBeanOp op) {
        this.opAsnScAsnId = op;
    }

    public FilterBeanOp getOpAsnScAsnId() {
        return opAsnScAsnId;
    }

    public void addAsnScAsnId(Long in) {
        this.colAsnScAsnId.add(in);
    }

    public void addAsnScAsnId(Collection in) {
        this.colAsnScAsnId.addAll(in);
    }

    public Collection getAsnScAsnIdParams() {
        return colAsnScAsnId;
    }
    public void setOpAsnIdTx(FilterBeanOp op) {
        this.opAsnIdTx = op;
    }

    public FilterBeanOp getOpAsnIdTx() {
        return opAsnIdTx;
    }

    public void addAsnIdTx(String in) {
        this.colAsnIdTx.add(in);
    }

    public void addAsnIdTx(Collection in) {
        this.colAsnIdTx.addAll(in);
    }

    public Collection getAsnIdTxParams() {
        return colAsnIdTx;
    }
    /**
     * Operators are stored per attribute, so setting opAsnCreateTs leaves the other timestamp
     * operators, such as opShdShipTs, unchanged.
     */
    public void setOpAsnCreateTs(FilterBeanOp op) {
        this.opAsnCreateTs = op;
    }

    public FilterBeanOp getOpAsnCreateTs() {
        return opAsnCreateTs;
    }

    public void addAsnCreateTs(EzDate in) {
        this.colAsnCreateTs.add(in);
    }

    public void addAsnCreateTs(Collection in) {
        this.colAsnCreateTs.addAll(in);
    }

    public Collection getAsnCreateTsParams() {
        return colAsnCreateTs;
    }
    public void setOpSpurAsnPurposeTxTcd(FilterBeanOp op) {
        this.opSpurAsnPurposeTxTcd = op;
    }

    public FilterBeanOp getOpSpurAsnPurposeTxTcd() {
        return opSpurAsnPurposeTxTcd;
    }

    /**
     * This attribute's single-value overload takes a Long, unlike AsnIdTx and BillOfLadingNoTx,
     * which take String.
     */
    public void addSpurAsnPurposeTxTcd(Long in) {
        this.colSpurAsnPurposeTxTcd.add(in);
    }

    public void addSpurAsnPurposeTxTcd(Collection in) {
        this.colSpurAsnPurposeTxTcd.addAll(in);
    }

    public Collection getSpurAsnPurposeTxTcdParams() {
        return colSpurAsnPurposeTxTcd;
    }
    public void setOpBillOfLadingNoTx(FilterBeanOp op) {
        this.opBillOfLadingNoTx = op;
    }

    public FilterBeanOp getOpBillOfLadingNoTx() {
        return opBillOfLadingNoTx;
    }

    public void addBillOfLadingNoTx(String in) {
        this.colBillOfLadingNoTx.add(in);
    }

    /**
     * Like every Collection overload, this copies the argument's elements into
     * colBillOfLadingNoTx, so later changes to the argument collection do not reach this filter.
     */
    public void addBillOfLadingNoTx(Collection in) {
        this.colBillOfLadingNoTx.addAll(in);
    }

    public Collection getBillOfLadingNoTxParams() {
        return colBillOfLadingNoTx;
    }
    /**
     * Returns operators and lists to their constructed state. Each list is emptied in place with
     * clear() rather than replaced, so lists previously returned by the getters become empty too.
     * The inherited single values are not touched, so after a reset toString still lists any
     * attribute whose inherited field is non-null.
     */
    public void resetOps() {
        this.opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
        this.colEzBuyerSupplierId.clear();
        this.opEzBuyerId = FilterBeanOp.IS_EQUAL;
        this.colEzBuyerId.clear();
        this.opEzFacilityId = FilterBeanOp.IS_EQUAL;
        this.colEzFacilityId.clear();
        this.opEzShipToId = FilterBeanOp.IS_EQUAL;
        this.colEzShipToId.clear();
        this.opEzFacilitySupplierId = FilterBeanOp.IS_EQUAL;
        this.colEzFacilitySupplierId.clear();
        this.opEzSupplierId = FilterBeanOp.IS_EQUAL;
        this.colEzSupplierId.clear();
        this.opEzShipFromId = FilterBeanOp.IS_EQUAL;
        this.colEzShipFromId.clear();
        this.opBuyerNm = FilterBeanOp.IS_EQUAL;
        this.colBuyerNm.clear();
        this.opBuyerSupplierNm = FilterBeanOp.IS_EQUAL;
        this.colBuyerSupplierNm.clear();
        this.opFacilityNm = FilterBeanOp.IS_EQUAL;
        this.colFacilityNm.clear();
        this.opShipToNm = FilterBeanOp.IS_EQUAL;
        this.colShipToNm.clear();
        this.opShdShipperIdTx = FilterBeanOp.IS_EQUAL;
        this.colShdShipperIdTx.clear();
        this.opShdShipTs = FilterBeanOp.IS_EQUAL;
        this.colShdShipTs.clear();
        this.opShdDock = FilterBeanOp.IS_EQUAL;
        this.colShdDock.clear();
        this.opShdShipperHdrId = FilterBeanOp.IS_EQUAL;
        this.colShdShipperHdrId.clear();
        this.opShdScacTx = FilterBeanOp.IS_EQUAL;
        this.colShdScacTx.clear();
        this.opShdPublishTs = FilterBeanOp.IS_EQUAL;
        this.colShdPublishTs.clear();
        this.opShdStatusCd = FilterBeanOp.IS_EQUAL;
        this.colShdStatusCd.clear();
        this.opShipArrivalTs = FilterBeanOp.IS_EQUAL;
        this.colShipArrivalTs.clear();
        this.opVehicleNumberTx = FilterBeanOp.IS_EQUAL;
        this.colVehicleNumberTx.clear();
        this.opAsnScAsnId = FilterBeanOp.IS_EQUAL;
        this.colAsnScAsnId.clear();
        this.opAsnIdTx = FilterBeanOp.IS_EQUAL;
        this.colAsnIdTx.clear();
        this.opAsnCreateTs = FilterBeanOp.IS_EQUAL;
        this.colAsnCreateTs.clear();
        this.opSpurAsnPurposeTxTcd = FilterBeanOp.IS_EQUAL;
        this.colSpurAsnPurposeTxTcd.clear();
        this.opBillOfLadingNoTx = FilterBeanOp.IS_EQUAL;
        this.colBillOfLadingNoTx.clear();
    }
    /**
     * Builds a one-line text. An attribute is included when its inherited field is non-null, or
     * when its operator is IS_NULL or IS_NOT_NULL. For example, if only EzBuyerId is non-null,
     * getEzBuyerId() yields 7 and every operator is left at default, the result is
     * "ScCsShipAsnView filter:EzBuyerId=[7];op=[" + IS_EQUAL's getOpName() + "], .".
     */
    public String toString() {
        StringBuffer sb = new StringBuffer("ScCsShipAsnView filter:");
		 // The value shown comes from the inherited getter, not from colEzBuyerSupplierId, so
		 // values added through addEzBuyerSupplierId never appear in this text.
		 if ((this.EzBuyerSupplierId != null) || (opEzBuyerSupplierId.equals(FilterBeanOp.IS_NULL) || opEzBuyerSupplierId.equals(FilterBeanOp.IS_NOT_NULL))) {
	    		sb.append("EzBuyerSupplierId=[");
    			sb.append(this.getEzBuyerSupplierId());
    			sb.append("];");

            sb.append("op=[");
			sb.append(opEzBuyerSupplierId.getOpName());
			sb.append("], ");
		 }
		 // Entries always appear in this fixed order, from EzBuyerSupplierId through
		 // BillOfLadingNoTx, whatever order the values or operators were set in.
		 if ((this.EzBuyerId != null) || (opEzBuyerId.equals(FilterBeanOp.IS_NULL) || opEzBuyerId.equals(FilterBeanOp.IS_NOT_NULL))) {
	    		sb.append("EzBuyerId=[");
    			sb.append(this.getEzBuyerId());
    			sb.append("];");

            sb.append("op=[");
			sb.append(opEzBuyerId.getOpName());
			sb.append("], ");
		 }
		 if ((this.EzFacilityId != null) || (opEzFacilityId.equals(FilterBeanOp.IS_NULL) || opEzFacilityId.equals(FilterBeanOp.IS_NOT_NULL))) {
	    		sb.append("EzFacilityId=[");
    			sb.append(this.getEzFacilityId());
    			sb.append("];");

            sb.append("op=[");
			sb.append(opEzFacilityId.getOpName());
			sb.append("], ");
		 }
		 if ((this.EzShipToId != null) || (opEzShipToId.equals(FilterBeanOp.IS_NULL) || opEzShipToId.equals(FilterBeanOp.IS_NOT_NULL))) {
	    		sb.append("EzShipToId=[");
    			sb.append(this.getEzShipToId());
    			sb.append("];");

            sb.append("op=[");
			sb.append(opEzShipToId.getOpName());
			sb.append("], ");
		 }
		 if ((this.EzFacilitySupplierId != null) || (opEzFacilitySupplierId.equals(FilterBeanOp.IS_NULL) || opEzFacilitySupplierId.equals(FilterBeanOp.IS_NOT_NULL))) {
	    		sb.append("EzFacilitySupplierId=[");
    			sb.append(this.getEzFacilitySupplierId());
    			sb.append("];");

            sb.append("op=[");
			sb.append(opEzFacilitySupplierId.getOpName());
			sb.append("], ");
		 }
		 if ((this.EzSupplierId != null) || (opEzSupplierId.equals(FilterBeanOp.IS_NULL) || opEzSupplierId.equals(FilterBeanOp.IS_NOT_NULL))) {
	    		sb.append("EzSupplierId=[");
    			sb.append(this.getEzSupplierId());
    			sb.append("];");

            sb.append("op=[");
			sb.append(opEzSupplierId.getOpName());
			sb.append("], ");
		 }
		 if ((this.EzShipFromId != null) || (opEzShipFromId.equals(FilterBeanOp.IS_NULL) || opEzShipFromId.equals(FilterBeanOp.IS_NOT_NULL))) {
	    		sb.append("EzShipFromId=[");
    			sb.append(this.getEzShipFromId());
    			sb.append("];");

            sb.append("op=[");
			sb.append(opEzShipFromId.getOpName());
			sb.append("], ");
		 }
		 // With opBuyerNm set to IS_NULL and BuyerNm null, the entry still appears. Its value part
		 // is whatever getBuyerNm() returns, and StringBuffer.append writes a null reference as
		 // the text null.
		 if ((this.BuyerNm != null) || (opBuyerNm.equals(FilterBeanOp.IS_NULL) || opBuyerNm.equals(FilterBeanOp.IS_NOT_NULL))) {
	    		sb.append("BuyerNm=[");
    			sb.append(this.getBuyerNm());
    			sb.append("];");

            sb.append("op=[");
			sb.append(opBuyerNm.getOpName());
			sb.append("], ");
		 }
		 if ((this.BuyerSupplierNm != null) || (opBuyerSupplierNm.equals(FilterBeanOp.IS_NULL) || opBuyerSupplierNm.equals(FilterBeanOp.IS_NOT_NULL))) {
	    		sb.append("BuyerSupplierNm=[");
    			sb.append(this.getBuyerSupplierNm());
    			sb.append("];");

            sb.append("op=[");
			sb.append(opBuyerSupplierNm.getOpName());
			sb.append("], ");
		 }
		 if ((this.FacilityNm != null) || (opFacilityNm.equals(FilterBeanOp.IS_NULL) || opFacilityNm.equals(FilterBeanOp.IS_NOT_NULL))) {
	    		sb.append("FacilityNm=[");
    			sb.append(this.getFacilityNm());
    			sb.append("];");

            sb.append("op=[");
			sb.append(opFacilityNm.getOpName());
			sb.append("], ");
		 }
		 if ((this.ShipToNm != null) || (opShipToNm.equals(FilterBeanOp.IS_NULL) || opShipToNm.equals(FilterBeanOp.IS_NOT_NULL))) {
	    		sb.append("ShipToNm=[");
    			sb.append(this.getShipToNm());
    			sb.append("];");

            sb.append("op=[");
			sb.append(opShipToNm.getOpName());
			sb.append("], ");
		 }
		 if ((this.ShdShipperIdTx != null) || (opShdShipperIdTx.equals(FilterBeanOp.IS_NULL) || opShdShipperIdTx.equals(FilterBeanOp.IS_NOT_NULL))) {
	    		sb.append("ShdShipperIdTx=[");
    			sb.append(this.getShdShipperIdTx());
    			sb.append("];");

            sb.append("op=[");
			sb.append(opShdShipperIdTx.getOpName());
			sb.append("], ");
		 }
		 // A non-String result from getShdShipTs() goes through StringBuffer.append(Object), so it
		 // is printed with its own toString.
		 if ((this.ShdShipTs != null) || (opShdShipTs.equals(FilterBeanOp.IS_NULL) || opShdShipTs.equals(FilterBeanOp.IS_NOT_NULL))) {
	    		sb.append("ShdShipTs=[");
    			sb.append(this.getShdShipTs());
    			sb.append("];");

            sb.append("op=[");
			sb.append(opShdShipTs.getOpName());
			sb.append("], ");
		 }
		 if ((this.ShdDock != null) || (opShdDock.equals(FilterBeanOp.IS_NULL) || opShdDock.equals(FilterBeanOp.IS_NOT_NULL))) {
	    		sb.append("ShdDock=[");
    			sb.append(this.getShdDock());
    			sb.append("];");

            sb.append("op=[");
			sb.append(opShdDock.getOpName());
			sb.append("], ");
		 }
		 if ((this.ShdShipperHdrId != null) || (opShdShipperHdrId.equals(FilterBeanOp.IS_NULL) || opShdShipperHdrId.equals(FilterBeanOp.IS_NOT_NULL))) {
	    		sb.append("ShdShipperHdrId=[");
    			sb.append(this.getShdShipperHdrId());
    			sb.append("];");

            sb.append("op=[");
			sb.append(opShdShipperHdrId.getOpName());
			sb.append("], ");
		 }
		 if ((this.ShdScacTx != null) || (opShdScacTx.equals(FilterBeanOp.IS_NULL) || opShdScacTx.equals(FilterBeanOp.IS_NOT_NULL))) {
	    		sb.append("ShdScacTx=[");
    			sb.append(this.getShdScacTx());
    			sb.append("];");

            sb.append("op=[");
			sb.append(opShdScacTx.getOpName());
			sb.append("], ");
		 }
		 if ((this.ShdPublishTs != null) || (opShdPublishTs.equals(FilterBeanOp.IS_NULL) || opShdPublishTs.equals(FilterBeanOp.IS_NOT_NULL))) {
	    		sb.append("ShdPublishTs=[");
    			sb.append(this.getShdPublishTs());
    			sb.append("];");

            sb.append("op=[");
			sb.append(opShdPublishTs.getOpName());
			sb.append("], ");
		 }
		 if ((this.ShdStatusCd != null) || (opShdStatusCd.equals(FilterBeanOp.IS_NULL) || opShdStatusCd.equals(FilterBeanOp.IS_NOT_NULL))) {
	    		sb.append("ShdStatusCd=[");
    			sb.append(this.getShdStatusCd());
    			sb.append("];");

            sb.append("op=[");
			sb.append(opShdStatusCd.getOpName());
			sb.append("], ");
		 }
		 if ((this.ShipArrivalTs != null) || (opShipArrivalTs.equals(FilterBeanOp.IS_NULL) || opShipArrivalTs.equals(FilterBeanOp.IS_NOT_NULL))) {
	    		sb.append("ShipArrivalTs=[");
    			sb.append(this.getShipArrivalTs());
    			sb.append("];");

            sb.append("op=[");
			sb.append(opShipArrivalTs.getOpName());
			sb.append("], ");
		 }
		 if ((this.VehicleNumberTx != null) || (opVehicleNumberTx.equals(FilterBeanOp.IS_NULL) || opVehicleNumberTx.equals(FilterBeanOp.IS_NOT_NULL))) {
	    		sb.append("VehicleNumberTx=[");
    			sb.append(this.getVehicleNumberTx());
    			sb.append("];");

            sb.append("op=[");
			sb.append(opVehicleNumberTx.getOpName());
			sb.append("], ");
		 }
		 if ((this.AsnScAsnId != null) || (opAsnScAsnId.equals(FilterBeanOp.IS_NULL) || opAsnScAsnId.equals(FilterBeanOp.IS_NOT_NULL))) {
	    		sb.append("AsnScAsnId=[");
    			sb.append(this.getAsnScAsnId());
    			sb.append("];");

            sb.append("op=[");
			sb.append(opAsnScAsnId.getOpName());
			sb.append("], ");
		 }
		 if ((this.AsnIdTx != null) || (opAsnIdTx.equals(FilterBeanOp.IS_NULL) || opAsnIdTx.equals(FilterBeanOp.IS_NOT_NULL))) {
	    		sb.append("AsnIdTx=[");
    			sb.append(this.getAsnIdTx());
    			sb.append("];");

            sb.append("op=[");
			sb.append(opAsnIdTx.getOpName());
			sb.append("], ");
		 }
		 if ((this.AsnCreateTs != null) || (opAsnCreateTs.equals(FilterBeanOp.IS_NULL) || opAsnCreateTs.equals(FilterBeanOp.IS_NOT_NULL))) {
	    		sb.append("AsnCreateTs=[");
    			sb.append(this.getAsnCreateTs());
    			sb.append("];");

            sb.append("op=[");
			sb.append(opAsnCreateTs.getOpName());
			sb.append("], ");
		 }
		 if ((this.SpurAsnPurposeTxTcd != null) || (opSpurAsnPurposeTxTcd.equals(FilterBeanOp.IS_NULL) || opSpurAsnPurposeTxTcd.equals(FilterBeanOp.IS_NOT_NULL))) {
	    		sb.append("SpurAsnPurposeTxTcd=[");
    			sb.append(this.getSpurAsnPurposeTxTcd());
    			sb.append("];");

            sb.append("op=[");
			sb.append(opSpurAsnPurposeTxTcd.getOpName());
			sb.append("], ");
		 }
		 if ((this.BillOfLadingNoTx != null) || (opBillOfLadingNoTx.equals(FilterBeanOp.IS_NULL) || opBillOfLadingNoTx.equals(FilterBeanOp.IS_NOT_NULL))) {
	    		sb.append("BillOfLadingNoTx=[");
    			sb.append(this.getBillOfLadingNoTx());
    			sb.append("];");

            sb.append("op=[");
			sb.append(opBillOfLadingNoTx.getOpName());
			sb.append("], ");
		 }
		// The period is appended in every case. An empty filter yields "ScCsShipAsnView filter:.",
		// and a non-empty one ends with the last entry's ", " followed by ".".
		sb.append('.');
        return sb.toString();
    }
    /**
     * Delegates to the parent's equals, so no operator or list declared in this class is
     * consulted; filters that differ only in those compare however the parent decides.
     */
    public boolean equals(Object obj) {
        return super.equals(obj);
    }
    /**
     * Uses the parent's hashCode, matching equals above, so the operators and lists here do not
     * affect the hash either.
     */
    public int hashCode() {
        return super.hashCode();
    }
}
