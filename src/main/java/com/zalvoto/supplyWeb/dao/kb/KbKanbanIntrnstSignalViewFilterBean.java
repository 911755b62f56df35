/*
 * Holds filter criteria for querying the kanban in-transit signal view, one entry for each of its
 * 21 columns. It extends the view bean, so each column keeps its single inherited value. This
 * class adds an operator that defaults to equality and a list for multi-value parameters. Callers
 * set operators with the setOp methods and append values with the add overloads. Query code then
 * reads them back through the getOp and get...Params accessors. resetOps returns every operator
 * and list to its starting state, and toString reports the columns that currently carry a filter.
 */
package com.zalvoto.supplyWeb.dao.kb;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Each column's state is split in two: the inherited field holds one comparison value, while the
 * op and col fields added here hold the operator and any extra parameter values for the same
 * column.
 */
public class KbKanbanIntrnstSignalViewFilterBean extends KbKanbanIntrnstSignalViewBean  {

    
    /**
     * Every operator starts as IS_EQUAL, and resetOps restores exactly this default. A filter that
     * never calls a setter therefore compares by equality on any column it sets.
     */
    protected FilterBeanOp opKbKanbanPartId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzShipToId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opStandardPackAm = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opKbSignalId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opIntransitTs = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opIntransitQuantity = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opPullSignalNo = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opSignalTypeCd = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzShipAssnId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzFacilitySupplierId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opExShipFromIdTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opScShipperHdrId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opBillOfLadingNoTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opShipperIdTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opShipTs = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opScShipperLineItemId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opPullSignalTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opShipQtyNo = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opPoNoTx = FilterBeanOp.IS_EQUAL;

    /**
     * The lists are raw, so their element type is set only by the typed single-value add
     * overloads. The bulk overloads accept a collection of any content. Each list starts empty and
     * is created once per instance, so resetOps can clear it in place.
     */
    protected Collection colKbKanbanPartId =  new ArrayList();
    protected Collection colPtBuyerPartMstrId =  new ArrayList();
    protected Collection colEzShipToId =  new ArrayList();
    protected Collection colEzBuyerSupplierId =  new ArrayList();
    protected Collection colStandardPackAm =  new ArrayList();
    protected Collection colKbSignalId =  new ArrayList();
    protected Collection colIntransitTs =  new ArrayList();
    protected Collection colIntransitQuantity =  new ArrayList();
    protected Collection colPullSignalNo =  new ArrayList();
    protected Collection colSignalTypeCd =  new ArrayList();
    protected Collection colEzShipAssnId =  new ArrayList();
    protected Collection colEzFacilitySupplierId =  new ArrayList();
    protected Collection colExShipFromIdTx =  new ArrayList();
    protected Collection colScShipperHdrId =  new ArrayList();
    protected Collection colBillOfLadingNoTx =  new ArrayList();
    protected Collection colShipperIdTx =  new ArrayList();
    protected Collection colShipTs =  new ArrayList();
    protected Collection colScShipperLineItemId =  new ArrayList();
    protected Collection colPullSignalTx =  new ArrayList();
    protected Collection colShipQtyNo =  new ArrayList();
    protected Collection colPoNoTx =  new ArrayList();

    /**
     * The operator is stored without a null check. toString calls equals on every operator, so a
     * null here makes toString throw a NullPointerException.
     */
    public void setOpKbKanbanPartId( FilterBeanOp op) {
        this.opKbKanbanPartId = op;
    }

    public FilterBeanOp getOpKbKanbanPartId() {
        return this.opKbKanbanPartId;
    }

    /**
     * Appends one value to the end of the list. The ArrayList keeps insertion order and keeps
     * duplicates, so adding 7 twice leaves [7, 7].
     */
    public void addKbKanbanPartId( Long in ) {
        this.colKbKanbanPartId.add(in);
    }

    /**
     * Appends every element of the given collection after the existing ones, for example [3] plus
     * [4, 5] gives [3, 4, 5]. A null argument makes ArrayList.addAll throw a NullPointerException.
     */
    public void addKbKanbanPartId( Collection in ) {
        this.colKbKanbanPartId.addAll(in);
    }

    /**
     * Returns the live list rather than a copy. Changes a caller makes to it alter this filter,
     * and a later resetOps empties the list the caller holds.
     */
    public Collection getKbKanbanPartIdParams() {
        return this.colKbKanbanPartId;
    }

    public void setOpPtBuyerPartMstrId( FilterBeanOp op) {
        this.opPtBuyerPartMstrId = op;
    }

    public FilterBeanOp getOpPtBuyerPartMstrId() {
        return this.opPtBuyerPartMstrId;
    }

    /**
     * Same append behaviour as the other Long-typed adders: order kept, duplicates allowed.
     */
    public void addPtBuyerPartMstrId( Long in ) {
        this.colPtBuyerPartMstrId.add(in);
    }

    public void addPtBuyerPartMstrId( Collection in ) {
        this.colPtBuyerPartMstrId.addAll(in);
    }

    public Collection getPtBuyerPartMstrIdParams() {
        return this.colPtBuyerPartMstrId;
    }

    public void setOpEzShipToId( FilterBeanOp op) {
        this.opEzShipToId = op;
    }

    public FilterBeanOp getOpEzShipToId() {
        return this.opEzShipToId;
    }

    public void addEzShipToId( Long in ) {
        this.colEzShipToId.add(in);
    }

    public void addEzShipToId( Collection in ) {
        this.colEzShipToId.addAll(in);
    }

    /**
     * Live list, like every other get...Params accessor; an empty list means no extra values were
     * added for this column.
     */
    public Collection getEzShipToIdParams() {
        return this.colEzShipToId;
    }

    public void setOpEzBuyerSupplierId( FilterBeanOp op) {
        this.opEzBuyerSupplierId = op;
    }

    public FilterBeanOp getOpEzBuyerSupplierId() {
        return this.opEzBuyerSupplierId;
    }

    public void addEzBuyerSupplierId( Long in ) {
        this.colEzBuyerSupplierId.add(in);
    }

    public void addEzBuyerSupplierId( Collection in ) {
        this.colEzBuyerSupplierId.addAll(in);
    }

    public Collection getEzBuyerSupplierIdParams() {
        return this.colEzBuyerSupplierId;
    }

    public void setOpStandardPackAm( FilterBeanOp op) {
        this.opStandardPackAm = op;
    }

    public FilterBeanOp getOpStandardPackAm() {
        return this.opStandardPackAm;
    }

    /**
     * Values for this column are Double, so the list holds boxed floating-point amounts rather
     * than Long ids.
     */
    public void addStandardPackAm( Double in ) {
        this.colStandardPackAm.add(in);
    }

    /**
     * The bulk form does not check element types, so a collection of Long could be added here even
     * though the single-value form takes Double.
     */
    public void addStandardPackAm( Collection in ) {
        this.colStandardPackAm.addAll(in);
    }

    public Collection getStandardPackAmParams() {
        return this.colStandardPackAm;
    }

    public void setOpKbSignalId( FilterBeanOp op) {
        this.opKbSignalId = op;
    }

    public FilterBeanOp getOpKbSignalId() {
        return this.opKbSignalId;
    }

    public void addKbSignalId( Long in ) {
        this.colKbSignalId.add(in);
    }

    public void addKbSignalId( Collection in ) {
        this.colKbSignalId.addAll(in);
    }

    public Collection getKbSignalIdParams() {
        return this.colKbSignalId;
    }

    public void setOpIntransitTs( FilterBeanOp op) {
        this.opIntransitTs = op;
    }

    public FilterBeanOp getOpIntransitTs() {
        return this.opIntransitTs;
    }

    /**
     * Timestamp columns take EzDate values. Only the reference is stored, so later changes to that
     * object are seen through this list.
     */
    public void addIntransitTs( EzDate in ) {
        this.colIntransitTs.add(in);
    }

    public void addIntransitTs( Collection in ) {
        this.colIntransitTs.addAll(in);
    }

    public Collection getIntransitTsParams() {
        return this.colIntransitTs;
    }

    public void setOpIntransitQuantity( FilterBeanOp op) {
        this.opIntransitQuantity = op;
    }

    public FilterBeanOp getOpIntransitQuantity() {
        return this.opIntransitQuantity;
    }

    /**
     * Quantity parameters are Double, like the standard pack amount.
     */
    public void addIntransitQuantity( Double in ) {
        this.colIntransitQuantity.add(in);
    }

    public void addIntransitQuantity( Collection in ) {
        this.colIntransitQuantity.addAll(in);
    }

    public Collection getIntransitQuantityParams() {
        return this.colIntransitQuantity;
    }

    public void setOpPullSignalNo( FilterBeanOp op) {
        this.opPullSignalNo = op;
    }

    public FilterBeanOp getOpPullSignalNo() {
        return this.opPullSignalNo;
    }

    public void addPullSignalNo( Long in ) {
        this.colPullSignalNo.add(in);
    }

    public void addPullSignalNo( Collection in ) {
        this.colPullSignalNo.addAll(in);
    }

    public Collection getPullSignalNoParams() {
        return this.colPullSignalNo;
    }

    public void setOpSignalTypeCd( FilterBeanOp op) {
        this.opSignalTypeCd = op;
    }

    public FilterBeanOp getOpSignalTypeCd() {
        return this.opSignalTypeCd;
    }

    /**
     * Text columns such as this one take String values. The same append and ordering rules apply.
     */
    public void addSignalTypeCd( String in ) {
        this.colSignalTypeCd.add(in);
    }

    public void addSignalTypeCd( Collection in ) {
        this.colSignalTypeCd.addAll(in);
    }

    public Collection getSignalTypeCdParams() {
        return this.colSignalTypeCd;
    }

    public void setOpEzShipAssnId( FilterBeanOp op) {
        this.opEzShipAssnId = op;
    }

    public FilterBeanOp getOpEzShipAssnId() {
        return this.opEzShipAssnId;
    }

    /**
     * Long-typed like the other id columns.
     */
    public void addEzShipAssnId( Long in ) {
        this.colEzShipAssnId.add(in);
    }

    public void addEzShipAssnId( Collection in ) {
        this.colEzShipAssnId.addAll(in);
    }

    public Collection getEzShipAssnIdParams() {
        return this.colEzShipAssnId;
    }

    public void setOpEzFacilitySupplierId( FilterBeanOp op) {
        this.opEzFacilitySupplierId = op;
    }

    public FilterBeanOp getOpEzFacilitySupplierId() {
        return this.opEzFacilitySupplierId;
    }

    public void addEzFacilitySupplierId( Long in ) {
        this.colEzFacilitySupplierId.add(in);
    }

    public void addEzFacilitySupplierId( Collection in ) {
        this.colEzFacilitySupplierId.addAll(in);
    }

    public Collection getEzFacilitySupplierIdParams() {
        return this.colEzFacilitySupplierId;
    }

    public void setOpExShipFromIdTx( FilterBeanOp op) {
        this.opExShipFromIdTx = op;
    }

    public FilterBeanOp getOpExShipFromIdTx() {
        return this.opExShipFromIdTx;
    }

    /**
     * String-typed. Values are stored as given, with no trimming or case change here.
     */
    public void addExShipFromIdTx( String in ) {
        this.colExShipFromIdTx.add(in);
    }

    public void addExShipFromIdTx( Collection in ) {
        this.colExShipFromIdTx.addAll(in);
    }

    public Collection getExShipFromIdTxParams() {
        return this.colExShipFromIdTx;
    }

    public void setOpScShipperHdrId( FilterBeanOp op) {
        this.opScShipperHdrId = op;
    }

    public FilterBeanOp getOpScShipperHdrId() {
        return this.opScShipperHdrId;
    }

    /**
     * Long-typed id; the same live-list rules apply as for the other id columns.
     */
    public void addScShipperHdrId( Long in ) {
        this.colScShipperHdrId.add(in);
    }

    public void addScShipperHdrId( Collection in ) {
        this.colScShipperHdrId.addAll(in);
    }

    public Collection getScShipperHdrIdParams() {
        return this.colScShipperHdrId;
    }

    public void setOpBillOfLadingNoTx( FilterBeanOp op) {
        this.opBillOfLadingNoTx = op;
    }

    public FilterBeanOp getOpBillOfLadingNoTx() {
        return this.opBillOfLadingNoTx;
    }

    /**
     * String-typed. A null String is accepted and stored as a list element.
     */
    public void addBillOfLadingNoTx( String in ) {
        this.colBillOfLadingNoTx.add(in);
    }

    public void addBillOfLadingNoTx( Collection in ) {
        this.colBillOfLadingNoTx.addAll(in);
    }

    public Collection getBillOfLadingNoTxParams() {
        return this.colBillOfLadingNoTx;
    }

    public void setOpShipperIdTx( FilterBeanOp op) {
        this.opShipperIdTx = op;
    }

    public FilterBeanOp getOpShipperIdTx() {
        return this.opShipperIdTx;
    }

    public void addShipperIdTx( String in ) {
        this.colShipperIdTx.add(in);
    }

    public void addShipperIdTx( Collection in ) {
        this.colShipperIdTx.addAll(in);
    }

    public Collection getShipperIdTxParams() {
        return this.colShipperIdTx;
    }

    public void setOpShipTs( FilterBeanOp op) {
        this.opShipTs = op;
    }

    public FilterBeanOp getOpShipTs() {
        return this.opShipTs;
    }

    /**
     * EzDate-typed, the second timestamp column alongside the in-transit timestamp.
     */
    public void addShipTs( EzDate in ) {
        this.colShipTs.add(in);
    }

    public void addShipTs( Collection in ) {
        this.colShipTs.addAll(in);
    }

    public Collection getShipTsParams() {
        return this.colShipTs;
    }

    public void setOpScShipperLineItemId( FilterBeanOp op) {
        this.opScShipperLineItemId = op;
    }

    public FilterBeanOp getOpScShipperLineItemId() {
        return this.opScShipperLineItemId;
    }

    /**
     * Long-typed id column.
     */
    public void addScShipperLineItemId( Long in ) {
        this.colScShipperLineItemId.add(in);
    }

    public void addScShipperLineItemId( Collection in ) {
        this.colScShipperLineItemId.addAll(in);
    }

    public Collection getScShipperLineItemIdParams() {
        return this.colScShipperLineItemId;
    }

    public void setOpPullSignalTx( FilterBeanOp op) {
        this.opPullSignalTx = op;
    }

    public FilterBeanOp getOpPullSignalTx() {
        return this.opPullSignalTx;
    }

    /**
     * String-typed. The numeric pull-signal column earlier in the class takes Long instead.
     */
    public void addPullSignalTx( String in ) {
        this.colPullSignalTx.add(in);
    }

    public void addPullSignalTx( Collection in ) {
        this.colPullSignalTx.addAll(in);
    }

    public Collection getPullSignalTxParams() {
        return this.colPullSignalTx;
    }

    public void setOpShipQtyNo( FilterBeanOp op) {
        this.opShipQtyNo = op;
    }

    public FilterBeanOp getOpShipQtyNo() {
        return this.opShipQtyNo;
    }

    /**
     * Double-typed quantity, matching the other amount and quantity columns.
     */
    public void addShipQtyNo( Double in ) {
        this.colShipQtyNo.add(in);
    }

    public void addShipQtyNo( Collection in ) {
        this.colShipQtyNo.addAll(in);
    }

    public Collection getShipQtyNoParams() {
        return this.colShipQtyNo;
    }

    public void setOpPoNoTx( FilterBeanOp op) {
        this.opPoNoTx = op;
    }

    public FilterBeanOp getOpPoNoTx() {
        return this.opPoNoTx;
    }

    /**
     * String-typed text column, the last of the 21 columns.
     */
    public void addPoNoTx( String in ) {
        this.colPoNoTx.add(in);
    }

    public void addPoNoTx( Collection in ) {
        this.colPoNoTx.addAll(in);
    }

    /**
     * Live list, like the others. It is cleared, not replaced, by resetOps.
     */
    public Collection getPoNoTxParams() {
        return this.colPoNoTx;
    }


    /**
     * Puts every one of the 21 operators back to IS_EQUAL and empties every parameter list in
     * place. The inherited single-value fields are not touched, so a value set on the view bean
     * stays after a reset. Because the lists are cleared and not reassigned, any reference already
     * returned by a get...Params method becomes empty too.
     */
    public void resetOps() {
        opKbKanbanPartId = FilterBeanOp.IS_EQUAL;
        colKbKanbanPartId.clear();
        opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
        colPtBuyerPartMstrId.clear();
        opEzShipToId = FilterBeanOp.IS_EQUAL;
        colEzShipToId.clear();
        opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
        colEzBuyerSupplierId.clear();
        opStandardPackAm = FilterBeanOp.IS_EQUAL;
        colStandardPackAm.clear();
        opKbSignalId = FilterBeanOp.IS_EQUAL;
        colKbSignalId.clear();
        opIntransitTs = FilterBeanOp.IS_EQUAL;
        colIntransitTs.clear();
        opIntransitQuantity = FilterBeanOp.IS_EQUAL;
        colIntransitQuantity.clear();
        opPullSignalNo = FilterBeanOp.IS_EQUAL;
        colPullSignalNo.clear();
        opSignalTypeCd = FilterBeanOp.IS_EQUAL;
        colSignalTypeCd.clear();
        opEzShipAssnId = FilterBeanOp.IS_EQUAL;
        colEzShipAssnId.clear();
        opEzFacilitySupplierId = FilterBeanOp.IS_EQUAL;
        colEzFacilitySupplierId.clear();
        opExShipFromIdTx = FilterBeanOp.IS_EQUAL;
        colExShipFromIdTx.clear();
        opScShipperHdrId = FilterBeanOp.IS_EQUAL;
        colScShipperHdrId.clear();
        opBillOfLadingNoTx = FilterBeanOp.IS_EQUAL;
        colBillOfLadingNoTx.clear();
        opShipperIdTx = FilterBeanOp.IS_EQUAL;
        colShipperIdTx.clear();
        opShipTs = FilterBeanOp.IS_EQUAL;
        colShipTs.clear();
        opScShipperLineItemId = FilterBeanOp.IS_EQUAL;
        colScShipperLineItemId.clear();
        opPullSignalTx = FilterBeanOp.IS_EQUAL;
        colPullSignalTx.clear();
        opShipQtyNo = FilterBeanOp.IS_EQUAL;
        colShipQtyNo.clear();
        opPoNoTx = FilterBeanOp.IS_EQUAL;
        colPoNoTx.clear();
    }


    /**
     * Builds a one-line summary of the active criteria. Columns are tested in declaration order,
     * and a column is listed only when its inherited value is non-null or its operator is IS_NULL
     * or IS_NOT_NULL. The parameter lists are never read here, so values added through the add
     * methods do not appear.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer("KbKanbanIntrnstSignalView filter:");
        // A null-test operator counts as active even without a value. With KbKanbanPartId null and
        // the op set to IS_NULL, the segment is KbKanbanPartId=[null];op=[ followed by that
        // operator's name and ], . With the value null and the op left at IS_EQUAL, the column is
        // skipped.
        if (KbKanbanPartId != null || opKbKanbanPartId.equals(FilterBeanOp.IS_NULL) || opKbKanbanPartId.equals(FilterBeanOp.IS_NOT_NULL)) {
            // The bracketed value comes from the inherited getter, and the operator is shown by
            // getOpName rather than its toString.
            sb.append("KbKanbanPartId=[").append(getKbKanbanPartId()).append("];op=[").append(opKbKanbanPartId.getOpName()).append("], ");
        }
        if (PtBuyerPartMstrId != null || opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NULL) || opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("PtBuyerPartMstrId=[").append(getPtBuyerPartMstrId()).append("];op=[").append(opPtBuyerPartMstrId.getOpName()).append("], ");
        }
        if (EzShipToId != null || opEzShipToId.equals(FilterBeanOp.IS_NULL) || opEzShipToId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EzShipToId=[").append(getEzShipToId()).append("];op=[").append(opEzShipToId.getOpName()).append("], ");
        }
        if (EzBuyerSupplierId != null || opEzBuyerSupplierId.equals(FilterBeanOp.IS_NULL) || opEzBuyerSupplierId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EzBuyerSupplierId=[").append(getEzBuyerSupplierId()).append("];op=[").append(opEzBuyerSupplierId.getOpName()).append("], ");
        }
        if (StandardPackAm != null || opStandardPackAm.equals(FilterBeanOp.IS_NULL) || opStandardPackAm.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("StandardPackAm=[").append(getStandardPackAm()).append("];op=[").append(opStandardPackAm.getOpName()).append("], ");
        }
        if (KbSignalId != null || opKbSignalId.equals(FilterBeanOp.IS_NULL) || opKbSignalId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("KbSignalId=[").append(getKbSignalId()).append("];op=[").append(opKbSignalId.getOpName()).append("], ");
        }
        if (IntransitTs != null || opIntransitTs.equals(FilterBeanOp.IS_NULL) || opIntransitTs.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("IntransitTs=[").append(getIntransitTs()).append("];op=[").append(opIntransitTs.getOpName()).append("], ");
        }
        if (IntransitQuantity != null || opIntransitQuantity.equals(FilterBeanOp.IS_NULL) || opIntransitQuantity.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("IntransitQuantity=[").append(getIntransitQuantity()).append("];op=[").append(opIntransitQuantity.getOpName()).append("], ");
        }
        if (PullSignalNo != null || opPullSignalNo.equals(FilterBeanOp.IS_NULL) || opPullSignalNo.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("PullSignalNo=[").append(getPullSignalNo()).append("];op=[").append(opPullSignalNo.getOpName()).append("], ");
        }
        // The same test pattern applies to the String column, and a non-null empty String still
        // counts as set.
        if (SignalTypeCd != null || opSignalTypeCd.equals(FilterBeanOp.IS_NULL) || opSignalTypeCd.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("SignalTypeCd=[").append(getSignalTypeCd()).append("];op=[").append(opSignalTypeCd.getOpName()).append("], ");
        }
        if (EzShipAssnId != null || opEzShipAssnId.equals(FilterBeanOp.IS_NULL) || opEzShipAssnId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EzShipAssnId=[").append(getEzShipAssnId()).append("];op=[").append(opEzShipAssnId.getOpName()).append("], ");
        }
        if (EzFacilitySupplierId != null || opEzFacilitySupplierId.equals(FilterBeanOp.IS_NULL) || opEzFacilitySupplierId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EzFacilitySupplierId=[").append(getEzFacilitySupplierId()).append("];op=[").append(opEzFacilitySupplierId.getOpName()).append("], ");
        }
        if (ExShipFromIdTx != null || opExShipFromIdTx.equals(FilterBeanOp.IS_NULL) || opExShipFromIdTx.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("ExShipFromIdTx=[").append(getExShipFromIdTx()).append("];op=[").append(opExShipFromIdTx.getOpName()).append("], ");
        }
        if (ScShipperHdrId != null || opScShipperHdrId.equals(FilterBeanOp.IS_NULL) || opScShipperHdrId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("ScShipperHdrId=[").append(getScShipperHdrId()).append("];op=[").append(opScShipperHdrId.getOpName()).append("], ");
        }
        if (BillOfLadingNoTx != null || opBillOfLadingNoTx.equals(FilterBeanOp.IS_NULL) || opBillOfLadingNoTx.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("BillOfLadingNoTx=[").append(getBillOfLadingNoTx()).append("];op=[").append(opBillOfLadingNoTx.getOpName()).append("], ");
        }
        if (ShipperIdTx != null || opShipperIdTx.equals(FilterBeanOp.IS_NULL) || opShipperIdTx.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("ShipperIdTx=[").append(getShipperIdTx()).append("];op=[").append(opShipperIdTx.getOpName()).append("], ");
        }
        // Timestamp columns print whatever the EzDate's string form gives through
        // StringBuffer.append.
        if (ShipTs != null || opShipTs.equals(FilterBeanOp.IS_NULL) || opShipTs.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("ShipTs=[").append(getShipTs()).append("];op=[").append(opShipTs.getOpName()).append("], ");
        }
        if (ScShipperLineItemId != null || opScShipperLineItemId.equals(FilterBeanOp.IS_NULL) || opScShipperLineItemId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("ScShipperLineItemId=[").append(getScShipperLineItemId()).append("];op=[").append(opScShipperLineItemId.getOpName()).append("], ");
        }
        if (PullSignalTx != null || opPullSignalTx.equals(FilterBeanOp.IS_NULL) || opPullSignalTx.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("PullSignalTx=[").append(getPullSignalTx()).append("];op=[").append(opPullSignalTx.getOpName()).append("], ");
        }
        if (ShipQtyNo != null || opShipQtyNo.equals(FilterBeanOp.IS_NULL) || opShipQtyNo.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("ShipQtyNo=[").append(getShipQtyNo()).append("];op=[").append(opShipQtyNo.getOpName()).append("], ");
        }
        // The last column test. After it, each included column has left a trailing comma and
        // space.
        if (PoNoTx != null || opPoNoTx.equals(FilterBeanOp.IS_NULL) || opPoNoTx.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("PoNoTx=[").append(getPoNoTx()).append("];op=[").append(opPoNoTx.getOpName()).append("], ");
        }
        // The closing period follows the last separator, so one active column gives
        // ...];op=[name], . while no active column gives KbKanbanIntrnstSignalView filter:. with
        // nothing between the colon and the period.
        sb.append('.');

        return sb.toString();
    }

   /**
    * Delegates straight to the superclass. The operator fields and parameter lists declared here
    * are not compared by this method.
    */
   public boolean equals(Object obj) {
        return super.equals(obj);
    }

    /**
     * Delegates to the superclass so hashCode stays consistent with the delegated equals.
     * Operators and parameter lists added here therefore do not affect the hash.
     */
    public int hashCode() {
        return super.hashCode();
    }
}
