/*
 * Holds the search criteria for purchase order detail rows. For each column it keeps a
 * FilterBeanOp and a list of parameter values. Each operator starts at IS_EQUAL, and each value
 * list starts empty and grows through the add methods. Callers read the criteria back through the
 * matching getOp and get...Params methods. resetOps puts every column back to its starting state
 * so one instance can be reused. The single column values come from PoDetailBean and are printed
 * by toString next to their operators, and flexible field values live in a separate list that is
 * created lazily.
 */
package com.zalvoto.supplyWeb.dao.po;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.FlexFieldBeanSupport;
import com.zalvoto.supplyWeb.datastore.FlexFieldValue;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Extends PoDetailBean, so the single column values read in toString (PoDetailId, PoHeaderId and
 * the rest) are inherited fields, not the parameter lists declared here. The flexible-field
 * methods at the bottom of the class implement FlexFieldBeanSupport.
 */
public class PoDetailFilterBean extends PoDetailBean implements FlexFieldBeanSupport {

    // ops
    protected FilterBeanOp opPoDetailId = FilterBeanOp.IS_EQUAL;
    /**
     * Like the field above it, each op field starts at IS_EQUAL and goes back to IS_EQUAL in
     * resetOps. These fields must stay non-null, because toString calls equals on every one of
     * them and a null op would throw a NullPointerException there.
     */
    protected FilterBeanOp opPoHeaderId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opPoStatusId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzNoteId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opCreateUserId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opUpdateUserId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opPoLineNoTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opOrderQtyAm = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opUnitPriceAm = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opPriceUnitOfMsrTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opTaxExemptYn = FilterBeanOp.IS_EQUAL;
    /**
     * Date and timestamp columns use the same default operator as the id columns. Their parameter
     * lists hold EzDate values instead of numbers.
     */
    protected FilterBeanOp opStatusDt = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opRequireDt = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opPriceEffDt = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opPriceExpDt = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opBackorderDt = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opBackorderQtyAm = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opOrderUnitOfMsrTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEngLvlTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opDockTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opModelIdTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opExtendedPriceAm = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opDisplayOnlyYn = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opFfValueCd = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opParentPoDetailId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opPoScheduleNoTx = FilterBeanOp.IS_EQUAL;

    // params
    protected Collection colPoDetailId = new ArrayList();
    /**
     * Each parameter list is an ArrayList created when the object is built and only ever emptied
     * with clear, so the getters never return null. The lists are raw types, so the Collection
     * overloads of the add methods accept elements of any type without a check.
     */
    protected Collection colPoHeaderId = new ArrayList();
    protected Collection colPtBuyerPartMstrId = new ArrayList();
    protected Collection colPoStatusId = new ArrayList();
    protected Collection colEzNoteId = new ArrayList();
    protected Collection colCreateUserId = new ArrayList();
    protected Collection colCreateTs = new ArrayList();
    protected Collection colUpdateUserId = new ArrayList();
    protected Collection colUpdateTs = new ArrayList();
    protected Collection colPoLineNoTx = new ArrayList();
    protected Collection colOrderQtyAm = new ArrayList();
    protected Collection colUnitPriceAm = new ArrayList();
    protected Collection colPriceUnitOfMsrTx = new ArrayList();
    protected Collection colTaxExemptYn = new ArrayList();
    protected Collection colStatusDt = new ArrayList();
    protected Collection colRequireDt = new ArrayList();
    protected Collection colPriceEffDt = new ArrayList();
    protected Collection colPriceExpDt = new ArrayList();
    protected Collection colBackorderDt = new ArrayList();
    protected Collection colBackorderQtyAm = new ArrayList();
    protected Collection colOrderUnitOfMsrTx = new ArrayList();
    protected Collection colEngLvlTx = new ArrayList();
    protected Collection colDockTx = new ArrayList();
    protected Collection colModelIdTx = new ArrayList();
    protected Collection colExtendedPriceAm = new ArrayList();
    protected Collection colDisplayOnlyYn = new ArrayList();
    protected Collection colFfValueCd = new ArrayList();
    protected Collection colParentPoDetailId = new ArrayList();
    protected Collection colPoScheduleNoTx = new ArrayList();


    // ************************************* Getters and Setters *****************************************
    public void setOpPoDetailId(FilterBeanOp op) {
        // Accepts any operator, including null. Keep it non-null, because toString dereferences
        // each op field without a null check.
        opPoDetailId = op;
    }

    public FilterBeanOp getOpPoDetailId() {
        // Returns the stored operator reference as is. If the op was never set, this is IS_EQUAL.
        return opPoDetailId;
    }

    public void addPoDetailId(long in) {
        // new Long(in) boxes the primitive before it is stored. PoDetailId is the only column with
        // a primitive long overload, which matches the primitive PoDetailId field that toString
        // compares with -1.
        colPoDetailId.add(new Long(in));
    }

    public void addPoDetailId(Long in) {
        // A null Long is appended like any other element, because ArrayList accepts null entries.
        colPoDetailId.add(in);
    }

    public void addPoDetailId(Collection in) {
        // addAll appends the caller's elements in that collection's iteration order after any
        // values already present. Duplicates are kept. Passing null instead of a collection makes
        // ArrayList.addAll throw a NullPointerException.
        colPoDetailId.addAll(in);
    }

    public Collection getPoDetailIdParams() {
        // Returns the live list, not a copy. Whatever a caller adds or removes through it changes
        // this filter, and a later resetOps empties the list the caller is holding.
        return colPoDetailId;
    }


    public void setOpPoHeaderId(FilterBeanOp op) {
        opPoHeaderId = op;
    }

    public FilterBeanOp getOpPoHeaderId() {
        return opPoHeaderId;
    }

    /**
     * There is no primitive overload here. A long argument such as 5L boxes to Long, but a plain
     * int such as 5 does not compile, because an int cannot box to Long.
     */
    public void addPoHeaderId(Long in) {
        colPoHeaderId.add(in);
    }

    public void addPoHeaderId(Collection in) {
        // Appends the values and does not replace them. For example, calling this with [3] after
        // addPoHeaderId(1L) leaves the list as [1, 3].
        colPoHeaderId.addAll(in);
    }

    public Collection getPoHeaderIdParams() {
        return colPoHeaderId;
    }


    public void setOpPtBuyerPartMstrId(FilterBeanOp op) {
        opPtBuyerPartMstrId = op;
    }

    public FilterBeanOp getOpPtBuyerPartMstrId() {
        return opPtBuyerPartMstrId;
    }

    public void addPtBuyerPartMstrId(Long in) {
        // Works the same way as the header id list: each call appends one boxed value and keeps
        // duplicates.
        colPtBuyerPartMstrId.add(in);
    }

    public void addPtBuyerPartMstrId(Collection in) {
        colPtBuyerPartMstrId.addAll(in);
    }

    public Collection getPtBuyerPartMstrIdParams() {
        return colPtBuyerPartMstrId;
    }


    public void setOpPoStatusId(FilterBeanOp op) {
        opPoStatusId = op;
    }

    public FilterBeanOp getOpPoStatusId() {
        return opPoStatusId;
    }

    public void addPoStatusId(Long in) {
        // Repeated calls build up the list. Adding 2L twice leaves two equal entries in the list.
        colPoStatusId.add(in);
    }

    public void addPoStatusId(Collection in) {
        colPoStatusId.addAll(in);
    }

    public Collection getPoStatusIdParams() {
        return colPoStatusId;
    }


    public void setOpEzNoteId(FilterBeanOp op) {
        opEzNoteId = op;
    }

    public FilterBeanOp getOpEzNoteId() {
        return opEzNoteId;
    }

    public void addEzNoteId(Long in) {
        // Stores the Long reference that was passed in, as is, with no range or sign check.
        colEzNoteId.add(in);
    }

    public void addEzNoteId(Collection in) {
        colEzNoteId.addAll(in);
    }

    public Collection getEzNoteIdParams() {
        return colEzNoteId;
    }


    public void setOpCreateUserId(FilterBeanOp op) {
        opCreateUserId = op;
    }

    public FilterBeanOp getOpCreateUserId() {
        return opCreateUserId;
    }

    public void addCreateUserId(Long in) {
        // The user id lists take Long values, like the other id columns.
        colCreateUserId.add(in);
    }

    public void addCreateUserId(Collection in) {
        colCreateUserId.addAll(in);
    }

    public Collection getCreateUserIdParams() {
        return colCreateUserId;
    }


    public void setOpCreateTs(FilterBeanOp op) {
        opCreateTs = op;
    }

    public FilterBeanOp getOpCreateTs() {
        return opCreateTs;
    }

    public void addCreateTs(EzDate in) {
        // Timestamp parameters are EzDate objects. The reference is stored as passed, so a caller
        // that changes that EzDate later also changes the filter's parameter.
        colCreateTs.add(in);
    }

    public void addCreateTs(Collection in) {
        colCreateTs.addAll(in);
    }

    public Collection getCreateTsParams() {
        return colCreateTs;
    }


    public void setOpUpdateUserId(FilterBeanOp op) {
        opUpdateUserId = op;
    }

    public FilterBeanOp getOpUpdateUserId() {
        return opUpdateUserId;
    }

    public void addUpdateUserId(Long in) {
        // Appends to the update-user list only. The create-user list is separate and has its own
        // operator.
        colUpdateUserId.add(in);
    }

    public void addUpdateUserId(Collection in) {
        colUpdateUserId.addAll(in);
    }

    public Collection getUpdateUserIdParams() {
        return colUpdateUserId;
    }


    public void setOpUpdateTs(FilterBeanOp op) {
        opUpdateTs = op;
    }

    public FilterBeanOp getOpUpdateTs() {
        return opUpdateTs;
    }

    public void addUpdateTs(EzDate in) {
        // Same handling as addCreateTs: the EzDate reference is appended as given.
        colUpdateTs.add(in);
    }

    public void addUpdateTs(Collection in) {
        colUpdateTs.addAll(in);
    }

    public Collection getUpdateTsParams() {
        return colUpdateTs;
    }


    public void setOpPoLineNoTx(FilterBeanOp op) {
        opPoLineNoTx = op;
    }

    public FilterBeanOp getOpPoLineNoTx() {
        return opPoLineNoTx;
    }

    public void addPoLineNoTx(String in) {
        // Text parameters are stored exactly as passed. Empty strings and nulls are kept, and no
        // trimming or case change is applied.
        colPoLineNoTx.add(in);
    }

    public void addPoLineNoTx(Collection in) {
        colPoLineNoTx.addAll(in);
    }

    public Collection getPoLineNoTxParams() {
        return colPoLineNoTx;
    }


    public void setOpOrderQtyAm(FilterBeanOp op) {
        opOrderQtyAm = op;
    }

    public FilterBeanOp getOpOrderQtyAm() {
        return opOrderQtyAm;
    }

    public void addOrderQtyAm(Double in) {
        // Quantity parameters are boxed Double values. A null is appended like any other element.
        colOrderQtyAm.add(in);
    }

    public void addOrderQtyAm(Collection in) {
        colOrderQtyAm.addAll(in);
    }

    public Collection getOrderQtyAmParams() {
        return colOrderQtyAm;
    }


    public void setOpUnitPriceAm(FilterBeanOp op) {
        opUnitPriceAm = op;
    }

    public FilterBeanOp getOpUnitPriceAm() {
        return opUnitPriceAm;
    }

    public void addUnitPriceAm(Double in) {
        // Unit price values go into their own list, separate from the extended price list further
        // down.
        colUnitPriceAm.add(in);
    }

    public void addUnitPriceAm(Collection in) {
        colUnitPriceAm.addAll(in);
    }

    public Collection getUnitPriceAmParams() {
        return colUnitPriceAm;
    }


    public void setOpPriceUnitOfMsrTx(FilterBeanOp op) {
        opPriceUnitOfMsrTx = op;
    }

    public FilterBeanOp getOpPriceUnitOfMsrTx() {
        return opPriceUnitOfMsrTx;
    }

    public void addPriceUnitOfMsrTx(String in) {
        // This unit-of-measure list is separate from the order unit-of-measure list and has its
        // own operator.
        colPriceUnitOfMsrTx.add(in);
    }

    public void addPriceUnitOfMsrTx(Collection in) {
        colPriceUnitOfMsrTx.addAll(in);
    }

    public Collection getPriceUnitOfMsrTxParams() {
        return colPriceUnitOfMsrTx;
    }


    public void setOpTaxExemptYn(FilterBeanOp op) {
        opTaxExemptYn = op;
    }

    public FilterBeanOp getOpTaxExemptYn() {
        return opTaxExemptYn;
    }

    public void addTaxExemptYn(Boolean in) {
        // Yes/no columns take Boolean parameters. For example, adding Boolean.TRUE and
        // Boolean.FALSE leaves both values in the list.
        colTaxExemptYn.add(in);
    }

    public void addTaxExemptYn(Collection in) {
        colTaxExemptYn.addAll(in);
    }

    public Collection getTaxExemptYnParams() {
        return colTaxExemptYn;
    }


    public void setOpStatusDt(FilterBeanOp op) {
        opStatusDt = op;
    }

    public FilterBeanOp getOpStatusDt() {
        return opStatusDt;
    }

    public void addStatusDt(EzDate in) {
        // The date columns all follow one pattern: an EzDate or a collection of them is appended
        // to that column's own list.
        colStatusDt.add(in);
    }

    public void addStatusDt(Collection in) {
        colStatusDt.addAll(in);
    }

    public Collection getStatusDtParams() {
        return colStatusDt;
    }


    public void setOpRequireDt(FilterBeanOp op) {
        opRequireDt = op;
    }

    public FilterBeanOp getOpRequireDt() {
        return opRequireDt;
    }

    public void addRequireDt(EzDate in) {
        // Stores the EzDate reference as given, with no check on ordering against the other date
        // lists.
        colRequireDt.add(in);
    }

    public void addRequireDt(Collection in) {
        colRequireDt.addAll(in);
    }

    public Collection getRequireDtParams() {
        return colRequireDt;
    }


    public void setOpPriceEffDt(FilterBeanOp op) {
        opPriceEffDt = op;
    }

    public FilterBeanOp getOpPriceEffDt() {
        return opPriceEffDt;
    }

    public void addPriceEffDt(EzDate in) {
        // The price effective date list and the price expiry date list below are independent.
        // Nothing in this class relates them to each other.
        colPriceEffDt.add(in);
    }

    public void addPriceEffDt(Collection in) {
        colPriceEffDt.addAll(in);
    }

    public Collection getPriceEffDtParams() {
        return colPriceEffDt;
    }


    public void setOpPriceExpDt(FilterBeanOp op) {
        opPriceExpDt = op;
    }

    public FilterBeanOp getOpPriceExpDt() {
        return opPriceExpDt;
    }

    public void addPriceExpDt(EzDate in) {
        // Appends the expiry date as given, with no comparison against values already in the
        // effective date list.
        colPriceExpDt.add(in);
    }

    public void addPriceExpDt(Collection in) {
        colPriceExpDt.addAll(in);
    }

    public Collection getPriceExpDtParams() {
        return colPriceExpDt;
    }


    public void setOpBackorderDt(FilterBeanOp op) {
        opBackorderDt = op;
    }

    public FilterBeanOp getOpBackorderDt() {
        return opBackorderDt;
    }

    public void addBackorderDt(EzDate in) {
        // Backorder date values go into their own list. The backorder quantity list is separate
        // and holds Double values.
        colBackorderDt.add(in);
    }

    public void addBackorderDt(Collection in) {
        colBackorderDt.addAll(in);
    }

    public Collection getBackorderDtParams() {
        return colBackorderDt;
    }


    public void setOpBackorderQtyAm(FilterBeanOp op) {
        opBackorderQtyAm = op;
    }

    public FilterBeanOp getOpBackorderQtyAm() {
        return opBackorderQtyAm;
    }

    public void addBackorderQtyAm(Double in) {
        // Backorder quantity parameters are boxed Double values, like the other amount columns.
        colBackorderQtyAm.add(in);
    }

    public void addBackorderQtyAm(Collection in) {
        colBackorderQtyAm.addAll(in);
    }

    public Collection getBackorderQtyAmParams() {
        return colBackorderQtyAm;
    }


    public void setOpOrderUnitOfMsrTx(FilterBeanOp op) {
        opOrderUnitOfMsrTx = op;
    }

    public FilterBeanOp getOpOrderUnitOfMsrTx() {
        return opOrderUnitOfMsrTx;
    }

    public void addOrderUnitOfMsrTx(String in) {
        // Same handling as the other text columns: the string is appended unchanged.
        colOrderUnitOfMsrTx.add(in);
    }

    public void addOrderUnitOfMsrTx(Collection in) {
        colOrderUnitOfMsrTx.addAll(in);
    }

    public Collection getOrderUnitOfMsrTxParams() {
        return colOrderUnitOfMsrTx;
    }


    public void setOpEngLvlTx(FilterBeanOp op) {
        opEngLvlTx = op;
    }

    public FilterBeanOp getOpEngLvlTx() {
        return opEngLvlTx;
    }

    public void addEngLvlTx(String in) {
        // Appends the given text to this column's list, with no formatting or validation.
        colEngLvlTx.add(in);
    }

    public void addEngLvlTx(Collection in) {
        colEngLvlTx.addAll(in);
    }

    public Collection getEngLvlTxParams() {
        return colEngLvlTx;
    }


    public void setOpDockTx(FilterBeanOp op) {
        opDockTx = op;
    }

    public FilterBeanOp getOpDockTx() {
        return opDockTx;
    }

    public void addDockTx(String in) {
        // Null strings can enter the list through this method, because ArrayList accepts null
        // entries.
        colDockTx.add(in);
    }

    public void addDockTx(Collection in) {
        colDockTx.addAll(in);
    }

    public Collection getDockTxParams() {
        return colDockTx;
    }


    public void setOpModelIdTx(FilterBeanOp op) {
        opModelIdTx = op;
    }

    public FilterBeanOp getOpModelIdTx() {
        return opModelIdTx;
    }

    public void addModelIdTx(String in) {
        // Appends one text value. Use the Collection overload to add several at once.
        colModelIdTx.add(in);
    }

    public void addModelIdTx(Collection in) {
        colModelIdTx.addAll(in);
    }

    public Collection getModelIdTxParams() {
        return colModelIdTx;
    }


    public void setOpExtendedPriceAm(FilterBeanOp op) {
        opExtendedPriceAm = op;
    }

    public FilterBeanOp getOpExtendedPriceAm() {
        return opExtendedPriceAm;
    }

    public void addExtendedPriceAm(Double in) {
        // Extended price parameters are held apart from the unit price and quantity lists. This
        // class computes nothing from them.
        colExtendedPriceAm.add(in);
    }

    public void addExtendedPriceAm(Collection in) {
        colExtendedPriceAm.addAll(in);
    }

    public Collection getExtendedPriceAmParams() {
        return colExtendedPriceAm;
    }


    public void setOpDisplayOnlyYn(FilterBeanOp op) {
        opDisplayOnlyYn = op;
    }

    public FilterBeanOp getOpDisplayOnlyYn() {
        return opDisplayOnlyYn;
    }

    public void addDisplayOnlyYn(Boolean in) {
        // A second yes/no column with the same Boolean handling as the tax-exempt flag.
        colDisplayOnlyYn.add(in);
    }

    public void addDisplayOnlyYn(Collection in) {
        colDisplayOnlyYn.addAll(in);
    }

    public Collection getDisplayOnlyYnParams() {
        return colDisplayOnlyYn;
    }


    public void setOpFfValueCd(FilterBeanOp op) {
        opFfValueCd = op;
    }

    public FilterBeanOp getOpFfValueCd() {
        return opFfValueCd;
    }

    public void addFfValueCd(Long in) {
        // FfValueCd parameters are Long values. They are stored apart from the FlexFieldValue list
        // kept in flxFieldColl further down.
        colFfValueCd.add(in);
    }

    public void addFfValueCd(Collection in) {
        colFfValueCd.addAll(in);
    }

    public Collection getFfValueCdParams() {
        return colFfValueCd;
    }


    public void setOpParentPoDetailId(FilterBeanOp op) {
        opParentPoDetailId = op;
    }

    public FilterBeanOp getOpParentPoDetailId() {
        return opParentPoDetailId;
    }

    public void addParentPoDetailId(Long in) {
        // Parent detail ids are Long values in their own list, separate from the PoDetailId list.
        colParentPoDetailId.add(in);
    }

    public void addParentPoDetailId(Collection in) {
        colParentPoDetailId.addAll(in);
    }

    public Collection getParentPoDetailIdParams() {
        return colParentPoDetailId;
    }


    public void setOpPoScheduleNoTx(FilterBeanOp op) {
        opPoScheduleNoTx = op;
    }

    public FilterBeanOp getOpPoScheduleNoTx() {
        return opPoScheduleNoTx;
    }

    public void addPoScheduleNoTx(String in) {
        // The last column pair. resetOps also clears this list and sets its operator back to
        // IS_EQUAL.
        colPoScheduleNoTx.add(in);
    }

    public void addPoScheduleNoTx(Collection in) {
        colPoScheduleNoTx.addAll(in);
    }

    public Collection getPoScheduleNoTxParams() {
        return colPoScheduleNoTx;
    }


    /**
     * Reset the OP's for this object to default values and clears the parameter collections.
     */
    public void resetOps() {
        // Each column's operator is set back to IS_EQUAL and its list is emptied in place with
        // clear, so list references handed out earlier by the getters become empty too. The
        // inherited column values and flxFieldColl are left untouched by this method.
        opPoDetailId = FilterBeanOp.IS_EQUAL;
        colPoDetailId.clear();
        opPoHeaderId = FilterBeanOp.IS_EQUAL;
        colPoHeaderId.clear();
        opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
        colPtBuyerPartMstrId.clear();
        opPoStatusId = FilterBeanOp.IS_EQUAL;
        colPoStatusId.clear();
        opEzNoteId = FilterBeanOp.IS_EQUAL;
        colEzNoteId.clear();
        opCreateUserId = FilterBeanOp.IS_EQUAL;
        colCreateUserId.clear();
        opCreateTs = FilterBeanOp.IS_EQUAL;
        colCreateTs.clear();
        opUpdateUserId = FilterBeanOp.IS_EQUAL;
        colUpdateUserId.clear();
        opUpdateTs = FilterBeanOp.IS_EQUAL;
        colUpdateTs.clear();
        opPoLineNoTx = FilterBeanOp.IS_EQUAL;
        colPoLineNoTx.clear();
        opOrderQtyAm = FilterBeanOp.IS_EQUAL;
        colOrderQtyAm.clear();
        opUnitPriceAm = FilterBeanOp.IS_EQUAL;
        colUnitPriceAm.clear();
        opPriceUnitOfMsrTx = FilterBeanOp.IS_EQUAL;
        colPriceUnitOfMsrTx.clear();
        opTaxExemptYn = FilterBeanOp.IS_EQUAL;
        colTaxExemptYn.clear();
        opStatusDt = FilterBeanOp.IS_EQUAL;
        colStatusDt.clear();
        opRequireDt = FilterBeanOp.IS_EQUAL;
        colRequireDt.clear();
        opPriceEffDt = FilterBeanOp.IS_EQUAL;
        colPriceEffDt.clear();
        opPriceExpDt = FilterBeanOp.IS_EQUAL;
        colPriceExpDt.clear();
        opBackorderDt = FilterBeanOp.IS_EQUAL;
        colBackorderDt.clear();
        opBackorderQtyAm = FilterBeanOp.IS_EQUAL;
        colBackorderQtyAm.clear();
        opOrderUnitOfMsrTx = FilterBeanOp.IS_EQUAL;
        colOrderUnitOfMsrTx.clear();
        opEngLvlTx = FilterBeanOp.IS_EQUAL;
        colEngLvlTx.clear();
        opDockTx = FilterBeanOp.IS_EQUAL;
        colDockTx.clear();
        opModelIdTx = FilterBeanOp.IS_EQUAL;
        colModelIdTx.clear();
        opExtendedPriceAm = FilterBeanOp.IS_EQUAL;
        colExtendedPriceAm.clear();
        opDisplayOnlyYn = FilterBeanOp.IS_EQUAL;
        colDisplayOnlyYn.clear();
        opFfValueCd = FilterBeanOp.IS_EQUAL;
        colFfValueCd.clear();
        opParentPoDetailId = FilterBeanOp.IS_EQUAL;
        colParentPoDetailId.clear();
        opPoScheduleNoTx = FilterBeanOp.IS_EQUAL;
        colPoScheduleNoTx.clear();
    }


    public String toString() {

        // Builds the text by appending one "Name=[value];op=[opName], " segment for each column
        // that passes its check, then a final period. For example, PoHeaderId 5 with op IS_EQUAL,
        // and nothing else set, gives "PoDetail filter:PoHeaderId=[5];op=[<opName>], ." The
        // trailing comma and space before the period stay in the output.
        StringBuffer sb = new StringBuffer("PoDetail filter:");

        // PoDetailId is a primitive, so -1 serves as its unset value. A column is also printed
        // when its op is IS_NULL or IS_NOT_NULL, because those operators need no value. For
        // example, PoDetailId -1 with op IS_NULL prints "PoDetailId=[-1]".
        if (PoDetailId != -1 || opPoDetailId.equals(FilterBeanOp.IS_NULL) || opPoDetailId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("PoDetailId=[");
            sb.append(getPoDetailId());
            sb.append("];op=[");
            sb.append(opPoDetailId.getOpName());
            sb.append("], ");
        }

        // The object-typed columns from here on use null as the unset value. A column whose value
        // is null and whose op is anything other than IS_NULL or IS_NOT_NULL is left out of the
        // text.
        if (PoHeaderId != null || opPoHeaderId.equals(FilterBeanOp.IS_NULL) || opPoHeaderId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("PoHeaderId=[");
            sb.append(getPoHeaderId());
            sb.append("];op=[");
            sb.append(opPoHeaderId.getOpName());
            sb.append("], ");
        }

        // The printed value comes from the inherited getter, not from colPtBuyerPartMstrId, so
        // values added to the parameter list never show up in this text.
        if (PtBuyerPartMstrId != null || opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NULL) || opPtBuyerPartMstrId.equals(
                FilterBeanOp.IS_NOT_NULL)) {
            sb.append("PtBuyerPartMstrId=[");
            sb.append(getPtBuyerPartMstrId());
            sb.append("];op=[");
            sb.append(opPtBuyerPartMstrId.getOpName());
            sb.append("], ");
        }

        if (PoStatusId != null || opPoStatusId.equals(FilterBeanOp.IS_NULL) || opPoStatusId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("PoStatusId=[");
            sb.append(getPoStatusId());
            sb.append("];op=[");
            sb.append(opPoStatusId.getOpName());
            sb.append("], ");
        }

        if (EzNoteId != null || opEzNoteId.equals(FilterBeanOp.IS_NULL) || opEzNoteId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EzNoteId=[");
            sb.append(getEzNoteId());
            sb.append("];op=[");
            sb.append(opEzNoteId.getOpName());
            sb.append("], ");
        }

        if (CreateUserId != null || opCreateUserId.equals(FilterBeanOp.IS_NULL) || opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("CreateUserId=[");
            sb.append(getCreateUserId());
            sb.append("];op=[");
            sb.append(opCreateUserId.getOpName());
            sb.append("], ");
        }

        // EzDate values are appended through StringBuffer.append(Object), which uses their
        // toString output.
        if (CreateTs != null || opCreateTs.equals(FilterBeanOp.IS_NULL) || opCreateTs.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("CreateTs=[");
            sb.append(getCreateTs());
            sb.append("];op=[");
            sb.append(opCreateTs.getOpName());
            sb.append("], ");
        }

        if (UpdateUserId != null || opUpdateUserId.equals(FilterBeanOp.IS_NULL) || opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("UpdateUserId=[");
            sb.append(getUpdateUserId());
            sb.append("];op=[");
            sb.append(opUpdateUserId.getOpName());
            sb.append("], ");
        }

        if (UpdateTs != null || opUpdateTs.equals(FilterBeanOp.IS_NULL) || opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("UpdateTs=[");
            sb.append(getUpdateTs());
            sb.append("];op=[");
            sb.append(opUpdateTs.getOpName());
            sb.append("], ");
        }

        if (PoLineNoTx != null || opPoLineNoTx.equals(FilterBeanOp.IS_NULL) || opPoLineNoTx.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("PoLineNoTx=[");
            sb.append(getPoLineNoTx());
            sb.append("];op=[");
            sb.append(opPoLineNoTx.getOpName());
            sb.append("], ");
        }

        // Double values print through Java's default Double formatting, so 2.0 appears as "2.0".
        if (OrderQtyAm != null || opOrderQtyAm.equals(FilterBeanOp.IS_NULL) || opOrderQtyAm.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("OrderQtyAm=[");
            sb.append(getOrderQtyAm());
            sb.append("];op=[");
            sb.append(opOrderQtyAm.getOpName());
            sb.append("], ");
        }

        if (UnitPriceAm != null || opUnitPriceAm.equals(FilterBeanOp.IS_NULL) || opUnitPriceAm.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("UnitPriceAm=[");
            sb.append(getUnitPriceAm());
            sb.append("];op=[");
            sb.append(opUnitPriceAm.getOpName());
            sb.append("], ");
        }

        if (PriceUnitOfMsrTx != null || opPriceUnitOfMsrTx.equals(FilterBeanOp.IS_NULL) || opPriceUnitOfMsrTx.equals(
                FilterBeanOp.IS_NOT_NULL)) {
            sb.append("PriceUnitOfMsrTx=[");
            sb.append(getPriceUnitOfMsrTx());
            sb.append("];op=[");
            sb.append(opPriceUnitOfMsrTx.getOpName());
            sb.append("], ");
        }

        // A Boolean column prints "true" or "false" when set. An unset column prints as "null",
        // but only when the op is IS_NULL or IS_NOT_NULL.
        if (TaxExemptYn != null || opTaxExemptYn.equals(FilterBeanOp.IS_NULL) || opTaxExemptYn.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("TaxExemptYn=[");
            sb.append(getTaxExemptYn());
            sb.append("];op=[");
            sb.append(opTaxExemptYn.getOpName());
            sb.append("], ");
        }

        if (StatusDt != null || opStatusDt.equals(FilterBeanOp.IS_NULL) || opStatusDt.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("StatusDt=[");
            sb.append(getStatusDt());
            sb.append("];op=[");
            sb.append(opStatusDt.getOpName());
            sb.append("], ");
        }

        if (RequireDt != null || opRequireDt.equals(FilterBeanOp.IS_NULL) || opRequireDt.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("RequireDt=[");
            sb.append(getRequireDt());
            sb.append("];op=[");
            sb.append(opRequireDt.getOpName());
            sb.append("], ");
        }

        if (PriceEffDt != null || opPriceEffDt.equals(FilterBeanOp.IS_NULL) || opPriceEffDt.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("PriceEffDt=[");
            sb.append(getPriceEffDt());
            sb.append("];op=[");
            sb.append(opPriceEffDt.getOpName());
            sb.append("], ");
        }

        if (PriceExpDt != null || opPriceExpDt.equals(FilterBeanOp.IS_NULL) || opPriceExpDt.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("PriceExpDt=[");
            sb.append(getPriceExpDt());
            sb.append("];op=[");
            sb.append(opPriceExpDt.getOpName());
            sb.append("], ");
        }

        if (BackorderDt != null || opBackorderDt.equals(FilterBeanOp.IS_NULL) || opBackorderDt.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("BackorderDt=[");
            sb.append(getBackorderDt());
            sb.append("];op=[");
            sb.append(opBackorderDt.getOpName());
            sb.append("], ");
        }

        if (BackorderQtyAm != null || opBackorderQtyAm.equals(FilterBeanOp.IS_NULL) || opBackorderQtyAm.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("BackorderQtyAm=[");
            sb.append(getBackorderQtyAm());
            sb.append("];op=[");
            sb.append(opBackorderQtyAm.getOpName());
            sb.append("], ");
        }

        if (OrderUnitOfMsrTx != null || opOrderUnitOfMsrTx.equals(FilterBeanOp.IS_NULL) || opOrderUnitOfMsrTx.equals(
                FilterBeanOp.IS_NOT_NULL)) {
            sb.append("OrderUnitOfMsrTx=[");
            sb.append(getOrderUnitOfMsrTx());
            sb.append("];op=[");
            sb.append(opOrderUnitOfMsrTx.getOpName());
            sb.append("], ");
        }

        if (EngLvlTx != null || opEngLvlTx.equals(FilterBeanOp.IS_NULL) || opEngLvlTx.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EngLvlTx=[");
            sb.append(getEngLvlTx());
            sb.append("];op=[");
            sb.append(opEngLvlTx.getOpName());
            sb.append("], ");
        }

        if (DockTx != null || opDockTx.equals(FilterBeanOp.IS_NULL) || opDockTx.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("DockTx=[");
            sb.append(getDockTx());
            sb.append("];op=[");
            sb.append(opDockTx.getOpName());
            sb.append("], ");
        }

        if (ModelIdTx != null || opModelIdTx.equals(FilterBeanOp.IS_NULL) || opModelIdTx.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("ModelIdTx=[");
            sb.append(getModelIdTx());
            sb.append("];op=[");
            sb.append(opModelIdTx.getOpName());
            sb.append("], ");
        }

        if (ExtendedPriceAm != null || opExtendedPriceAm.equals(FilterBeanOp.IS_NULL) || opExtendedPriceAm.equals(
                FilterBeanOp.IS_NOT_NULL)) {
            sb.append("ExtendedPriceAm=[");
            sb.append(getExtendedPriceAm());
            sb.append("];op=[");
            sb.append(opExtendedPriceAm.getOpName());
            sb.append("], ");
        }

        if (DisplayOnlyYn != null || opDisplayOnlyYn.equals(FilterBeanOp.IS_NULL) || opDisplayOnlyYn.equals(
                FilterBeanOp.IS_NOT_NULL)) {
            sb.append("DisplayOnlyYn=[");
            sb.append(getDisplayOnlyYn());
            sb.append("];op=[");
            sb.append(opDisplayOnlyYn.getOpName());
            sb.append("], ");
        }

        // Only the inherited FfValueCd value is reported here. The FlexFieldValue objects in
        // flxFieldColl are never included in this text.
        if (FfValueCd != null || opFfValueCd.equals(FilterBeanOp.IS_NULL) || opFfValueCd.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("FfValueCd=[");
            sb.append(getFfValueCd());
            sb.append("];op=[");
            sb.append(opFfValueCd.getOpName());
            sb.append("], ");
        }

        if (ParentPoDetailId != null || opParentPoDetailId.equals(FilterBeanOp.IS_NULL) || opParentPoDetailId.equals(
                FilterBeanOp.IS_NOT_NULL)) {
            sb.append("ParentPoDetailId=[");
            sb.append(getParentPoDetailId());
            sb.append("];op=[");
            sb.append(opParentPoDetailId.getOpName());
            sb.append("], ");
        }

        if (PoScheduleNoTx != null || opPoScheduleNoTx.equals(FilterBeanOp.IS_NULL) || opPoScheduleNoTx.equals(
                FilterBeanOp.IS_NOT_NULL)) {
            sb.append("PoScheduleNoTx=[");
            sb.append(getPoScheduleNoTx());
            sb.append("];op=[");
            sb.append(opPoScheduleNoTx.getOpName());
            sb.append("], ");
        }

        // The period is appended even when no column was printed, which gives "PoDetail filter:."
        // in that case.
        sb.append('.');
        return sb.toString();
    }

    public boolean equals(Object obj) {
        // Equality is left to PoDetailBean, so the operators, the parameter lists and the flexible
        // fields play no part in this method.
        return super.equals(obj);
    }

    public int hashCode() {
        // Delegates to PoDetailBean to stay consistent with equals, so the operators and parameter
        // lists do not affect the hash either.
        return super.hashCode();
    }

    /*****************************************************************************************************************
     *
     *                 Flexible field support
     *
     */

    protected Collection flxFieldColl = null;

    /**
     * Returns the flexible field values; null until values have been added.
     */
    public Collection getFlexFields() {
        // Hands back the list itself. Until addFfValue or addFfValues(Collection) has been called,
        // the result is null, so callers must check for null before iterating.
        return flxFieldColl;
    }

    public void addFfValue(FlexFieldValue ffValue) {
        // Creates the list on the first add, so a bean that never receives flexible fields never
        // allocates one.
        if (flxFieldColl == null) {
            flxFieldColl = new ArrayList();
        }
        // Appends without checking for duplicates or nulls. Two values with the same code are both
        // kept.
        flxFieldColl.add(ffValue);
    }

    public void addFfValues(Collection ffValue) {
        // Replaces the current list with the caller's collection instead of appending to it, and
        // shares that collection. A later addFfValue then adds into the caller's object. Passing
        // null puts getFlexFields back to returning null.
        flxFieldColl = ffValue;
    }

    public void removeFfValue(long ffCode) {

    }

    /*-- end-Flexible field support ---------------------------------------------------------------------------------*/


    /*****************************************************************************************************************
     *
     *                   STUBS
     */

    // empty implementation
    public void addFfValues(FlexFieldBeanSupport bean) {
    }


    /*---- end stubs ----------------------------------------------------------------------------------------------*/
}
