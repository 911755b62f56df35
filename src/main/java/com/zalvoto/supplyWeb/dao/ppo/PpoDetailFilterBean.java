/*
 * Holds search criteria for PPO detail rows. For each column it keeps the inherited PpoDetailBean
 * value, a comparison operator that starts at IS_EQUAL, and a list of extra parameter values
 * gathered through the add methods. Callers set operators and add values, and the getOp and
 * get...Params accessors hand them back. resetOps returns every operator and list to its starting
 * state, while a separate flex-field collection is kept alongside the column criteria. toString
 * reports only columns that carry a value or a null-test operator.
 */
package com.zalvoto.supplyWeb.dao.ppo;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.FlexFieldBeanSupport;
import com.zalvoto.supplyWeb.datastore.FlexFieldValue;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Extends the detail bean, so each column's single value and its getter come from PpoDetailBean.
 * This class adds the operator, the list of extra values and the flex-field storage behind the
 * FlexFieldBeanSupport methods.
 */
public class PpoDetailFilterBean extends PpoDetailBean implements FlexFieldBeanSupport{
    /**
     * One operator per column, each starting at IS_EQUAL. Setting an operator never touches the
     * matching value list or the inherited single value, so the two are configured independently.
     */
    protected FilterBeanOp opPpoDetailId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opPpoHeaderId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opPpoActivityId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opCreateUserId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opUpdateUserId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opLastNegotiateId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opPpoLineNoTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opOrderUnitOfMsrTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opPriceUnitOfMsrTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opOrderQtyAm = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opUnitPriceAm = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opExtendedPriceAm = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opPriceEffDt = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opPriceExpDt = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opOrderRequireDt = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opDockTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEngLvlTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opModelYearTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opBackorderQtyAm = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opBackorderDt = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opTaxExemptYn = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opDisplayOnlyYn = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opFfValueCd = FilterBeanOp.IS_EQUAL;
    
    /**
     * Raw lists of criteria values, one per column. Because they are raw, the Collection overloads
     * of the add methods accept elements of any type, and nothing checks them against the column's
     * Java type (Long, String, Double, EzDate or Boolean).
     */
    protected Collection colPpoDetailId = new ArrayList();
    protected Collection colPpoHeaderId = new ArrayList();
    protected Collection colPpoActivityId = new ArrayList();
    protected Collection colPtBuyerPartMstrId = new ArrayList();
    protected Collection colCreateUserId = new ArrayList();
    protected Collection colCreateTs = new ArrayList();
    protected Collection colUpdateUserId = new ArrayList();
    protected Collection colUpdateTs = new ArrayList();
    protected Collection colLastNegotiateId = new ArrayList();
    protected Collection colPpoLineNoTx = new ArrayList();
    protected Collection colOrderUnitOfMsrTx = new ArrayList();
    protected Collection colPriceUnitOfMsrTx = new ArrayList();
    protected Collection colOrderQtyAm = new ArrayList();
    protected Collection colUnitPriceAm = new ArrayList();
    protected Collection colExtendedPriceAm = new ArrayList();
    protected Collection colPriceEffDt = new ArrayList();
    protected Collection colPriceExpDt = new ArrayList();
    protected Collection colOrderRequireDt = new ArrayList();
    protected Collection colDockTx = new ArrayList();
    protected Collection colEngLvlTx = new ArrayList();
    protected Collection colModelYearTx = new ArrayList();
    protected Collection colBackorderQtyAm = new ArrayList();
    protected Collection colBackorderDt = new ArrayList();
    protected Collection colTaxExemptYn = new ArrayList();
    protected Collection colDisplayOnlyYn = new ArrayList();
    protected Collection colFfValueCd = new ArrayList();
    
    /**
     * Leaves every operator at IS_EQUAL, every value list empty and the flex-field collection
     * null.
     */
    public PpoDetailFilterBean() {
    } // constructor

    /**
     * The operator is replaced outright and a null is stored as is. toString dereferences each
     * operator either through equals or getOpName, so operators must stay non-null for it to work.
     */
    public void setOpPpoDetailId(FilterBeanOp op) { opPpoDetailId = op; }
    public FilterBeanOp getOpPpoDetailId() { return opPpoDetailId; }
    /**
     * Only this column has a primitive overload. The long is boxed before it is stored, so the
     * list holds Long objects like the other id lists.
     */
    public void addPpoDetailId(long in) { colPpoDetailId.add(new Long(in)); }
    public void addPpoDetailId(Long in) { colPpoDetailId.add(in); }
    /**
     * Appends every element of the given collection in its iteration order and keeps duplicates. A
     * null argument makes addAll throw NullPointerException.
     */
    public void addPpoDetailId(Collection in) { colPpoDetailId.addAll(in); }
    /**
     * Returns the live list rather than a copy, so anything the caller adds or removes changes
     * this filter's criteria too.
     */
    public Collection getPpoDetailIdParams() { return colPpoDetailId; }
    
    public void setOpPpoHeaderId(FilterBeanOp op) { opPpoHeaderId = op; }
    public FilterBeanOp getOpPpoHeaderId() { return opPpoHeaderId; }
    /**
     * A null Long is accepted and stored, since ArrayList permits null elements.
     */
    public void addPpoHeaderId(Long in) { colPpoHeaderId.add(in); }
    public void addPpoHeaderId(Collection in) { colPpoHeaderId.addAll(in); }
    public Collection getPpoHeaderIdParams() { return colPpoHeaderId; }
    
    public void setOpPpoActivityId(FilterBeanOp op) { opPpoActivityId = op; }
    public FilterBeanOp getOpPpoActivityId() { return opPpoActivityId; }
    public void addPpoActivityId(Long in) { colPpoActivityId.add(in); }
    public void addPpoActivityId(Collection in) { colPpoActivityId.addAll(in); }
    public Collection getPpoActivityIdParams() { return colPpoActivityId; }
    
    public void setOpPtBuyerPartMstrId(FilterBeanOp op) { opPtBuyerPartMstrId = op; }
    public FilterBeanOp getOpPtBuyerPartMstrId() { return opPtBuyerPartMstrId; }
    public void addPtBuyerPartMstrId(Long in) { colPtBuyerPartMstrId.add(in); }
    public void addPtBuyerPartMstrId(Collection in) { colPtBuyerPartMstrId.addAll(in); }
    public Collection getPtBuyerPartMstrIdParams() { return colPtBuyerPartMstrId; }
    
    public void setOpCreateUserId(FilterBeanOp op) { opCreateUserId = op; }
    public FilterBeanOp getOpCreateUserId() { return opCreateUserId; }
    public void addCreateUserId(Long in) { colCreateUserId.add(in); }
    public void addCreateUserId(Collection in) { colCreateUserId.addAll(in); }
    public Collection getCreateUserIdParams() { return colCreateUserId; }
    
    public void setOpCreateTs(FilterBeanOp op) { opCreateTs = op; }
    public FilterBeanOp getOpCreateTs() { return opCreateTs; }
    /**
     * Timestamps are stored as the EzDate objects passed in, with no conversion or truncation
     * here.
     */
    public void addCreateTs(EzDate in) { colCreateTs.add(in); }
    public void addCreateTs(Collection in) { colCreateTs.addAll(in); }
    public Collection getCreateTsParams() { return colCreateTs; }
    
    public void setOpUpdateUserId(FilterBeanOp op) { opUpdateUserId = op; }
    public FilterBeanOp getOpUpdateUserId() { return opUpdateUserId; }
    public void addUpdateUserId(Long in) { colUpdateUserId.add(in); }
    public void addUpdateUserId(Collection in) { colUpdateUserId.addAll(in); }
    public Collection getUpdateUserIdParams() { return colUpdateUserId; }
    
    public void setOpUpdateTs(FilterBeanOp op) { opUpdateTs = op; }
    public FilterBeanOp getOpUpdateTs() { return opUpdateTs; }
    public void addUpdateTs(EzDate in) { colUpdateTs.add(in); }
    public void addUpdateTs(Collection in) { colUpdateTs.addAll(in); }
    public Collection getUpdateTsParams() { return colUpdateTs; }
    
    public void setOpLastNegotiateId(FilterBeanOp op) { opLastNegotiateId = op; }
    public FilterBeanOp getOpLastNegotiateId() { return opLastNegotiateId; }
    public void addLastNegotiateId(Long in) { colLastNegotiateId.add(in); }
    public void addLastNegotiateId(Collection in) { colLastNegotiateId.addAll(in); }
    public Collection getLastNegotiateIdParams() { return colLastNegotiateId; }
    
    public void setOpPpoLineNoTx(FilterBeanOp op) { opPpoLineNoTx = op; }
    public FilterBeanOp getOpPpoLineNoTx() { return opPpoLineNoTx; }
    /**
     * Text criteria are stored unchanged; this class does no trimming or case folding.
     */
    public void addPpoLineNoTx(String in) { colPpoLineNoTx.add(in); }
    public void addPpoLineNoTx(Collection in) { colPpoLineNoTx.addAll(in); }
    public Collection getPpoLineNoTxParams() { return colPpoLineNoTx; }
    
    public void setOpOrderUnitOfMsrTx(FilterBeanOp op) { opOrderUnitOfMsrTx = op; }
    public FilterBeanOp getOpOrderUnitOfMsrTx() { return opOrderUnitOfMsrTx; }
    public void addOrderUnitOfMsrTx(String in) { colOrderUnitOfMsrTx.add(in); }
    public void addOrderUnitOfMsrTx(Collection in) { colOrderUnitOfMsrTx.addAll(in); }
    public Collection getOrderUnitOfMsrTxParams() { return colOrderUnitOfMsrTx; }
    
    public void setOpPriceUnitOfMsrTx(FilterBeanOp op) { opPriceUnitOfMsrTx = op; }
    public FilterBeanOp getOpPriceUnitOfMsrTx() { return opPriceUnitOfMsrTx; }
    public void addPriceUnitOfMsrTx(String in) { colPriceUnitOfMsrTx.add(in); }
    public void addPriceUnitOfMsrTx(Collection in) { colPriceUnitOfMsrTx.addAll(in); }
    public Collection getPriceUnitOfMsrTxParams() { return colPriceUnitOfMsrTx; }
    
    public void setOpOrderQtyAm(FilterBeanOp op) { opOrderQtyAm = op; }
    public FilterBeanOp getOpOrderQtyAm() { return opOrderQtyAm; }
    /**
     * Amount criteria are kept as boxed Double values. Any comparison against them happens
     * wherever the list is read, not in this class.
     */
    public void addOrderQtyAm(Double in) { colOrderQtyAm.add(in); }
    public void addOrderQtyAm(Collection in) { colOrderQtyAm.addAll(in); }
    public Collection getOrderQtyAmParams() { return colOrderQtyAm; }
    
    public void setOpUnitPriceAm(FilterBeanOp op) { opUnitPriceAm = op; }
    public FilterBeanOp getOpUnitPriceAm() { return opUnitPriceAm; }
    public void addUnitPriceAm(Double in) { colUnitPriceAm.add(in); }
    public void addUnitPriceAm(Collection in) { colUnitPriceAm.addAll(in); }
    public Collection getUnitPriceAmParams() { return colUnitPriceAm; }
    
    public void setOpExtendedPriceAm(FilterBeanOp op) { opExtendedPriceAm = op; }
    public FilterBeanOp getOpExtendedPriceAm() { return opExtendedPriceAm; }
    public void addExtendedPriceAm(Double in) { colExtendedPriceAm.add(in); }
    public void addExtendedPriceAm(Collection in) { colExtendedPriceAm.addAll(in); }
    public Collection getExtendedPriceAmParams() { return colExtendedPriceAm; }
    
    public void setOpPriceEffDt(FilterBeanOp op) { opPriceEffDt = op; }
    public FilterBeanOp getOpPriceEffDt() { return opPriceEffDt; }
    public void addPriceEffDt(EzDate in) { colPriceEffDt.add(in); }
    public void addPriceEffDt(Collection in) { colPriceEffDt.addAll(in); }
    public Collection getPriceEffDtParams() { return colPriceEffDt; }
    
    public void setOpPriceExpDt(FilterBeanOp op) { opPriceExpDt = op; }
    public FilterBeanOp getOpPriceExpDt() { return opPriceExpDt; }
    public void addPriceExpDt(EzDate in) { colPriceExpDt.add(in); }
    public void addPriceExpDt(Collection in) { colPriceExpDt.addAll(in); }
    public Collection getPriceExpDtParams() { return colPriceExpDt; }
    
    public void setOpOrderRequireDt(FilterBeanOp op) { opOrderRequireDt = op; }
    public FilterBeanOp getOpOrderRequireDt() { return opOrderRequireDt; }
    public void addOrderRequireDt(EzDate in) { colOrderRequireDt.add(in); }
    public void addOrderRequireDt(Collection in) { colOrderRequireDt.addAll(in); }
    public Collection getOrderRequireDtParams() { return colOrderRequireDt; }
    
    public void setOpDockTx(FilterBeanOp op) { opDockTx = op; }
    public FilterBeanOp getOpDockTx() { return opDockTx; }
    public void addDockTx(String in) { colDockTx.add(in); }
    public void addDockTx(Collection in) { colDockTx.addAll(in); }
    public Collection getDockTxParams() { return colDockTx; }
    
    public void setOpEngLvlTx(FilterBeanOp op) { opEngLvlTx = op; }
    public FilterBeanOp getOpEngLvlTx() { return opEngLvlTx; }
    public void addEngLvlTx(String in) { colEngLvlTx.add(in); }
    public void addEngLvlTx(Collection in) { colEngLvlTx.addAll(in); }
    public Collection getEngLvlTxParams() { return colEngLvlTx; }
    
    public void setOpModelYearTx(FilterBeanOp op) { opModelYearTx = op; }
    public FilterBeanOp getOpModelYearTx() { return opModelYearTx; }
    public void addModelYearTx(String in) { colModelYearTx.add(in); }
    public void addModelYearTx(Collection in) { colModelYearTx.addAll(in); }
    public Collection getModelYearTxParams() { return colModelYearTx; }
    
    public void setOpBackorderQtyAm(FilterBeanOp op) { opBackorderQtyAm = op; }
    public FilterBeanOp getOpBackorderQtyAm() { return opBackorderQtyAm; }
    public void addBackorderQtyAm(Double in) { colBackorderQtyAm.add(in); }
    public void addBackorderQtyAm(Collection in) { colBackorderQtyAm.addAll(in); }
    public Collection getBackorderQtyAmParams() { return colBackorderQtyAm; }
    
    public void setOpBackorderDt(FilterBeanOp op) { opBackorderDt = op; }
    public FilterBeanOp getOpBackorderDt() { return opBackorderDt; }
    public void addBackorderDt(EzDate in) { colBackorderDt.add(in); }
    public void addBackorderDt(Collection in) { colBackorderDt.addAll(in); }
    public Collection getBackorderDtParams() { return colBackorderDt; }
    
    public void setOpTaxExemptYn(FilterBeanOp op) { opTaxExemptYn = op; }
    public FilterBeanOp getOpTaxExemptYn() { return opTaxExemptYn; }
    /**
     * Flag columns take Boolean objects, so one list may hold TRUE, FALSE and null side by side.
     */
    public void addTaxExemptYn(Boolean in) { colTaxExemptYn.add(in); }
    public void addTaxExemptYn(Collection in) { colTaxExemptYn.addAll(in); }
    public Collection getTaxExemptYnParams() { return colTaxExemptYn; }
    
    public void setOpDisplayOnlyYn(FilterBeanOp op) { opDisplayOnlyYn = op; }
    public FilterBeanOp getOpDisplayOnlyYn() { return opDisplayOnlyYn; }
    public void addDisplayOnlyYn(Boolean in) { colDisplayOnlyYn.add(in); }
    public void addDisplayOnlyYn(Collection in) { colDisplayOnlyYn.addAll(in); }
    public Collection getDisplayOnlyYnParams() { return colDisplayOnlyYn; }
    
    public void setOpFfValueCd(FilterBeanOp op) { opFfValueCd = op; }
    public FilterBeanOp getOpFfValueCd() { return opFfValueCd; }
    /**
     * This list of codes is separate from flxFieldColl below. resetOps clears this list but leaves
     * the values added through addFfValue in place.
     */
    public void addFfValueCd(Long in) { colFfValueCd.add(in); }
    public void addFfValueCd(Collection in) { colFfValueCd.addAll(in); }
    public Collection getFfValueCdParams() { return colFfValueCd; }
    
    /**
     * Puts the column criteria back to their constructed state: each of the 26 operators becomes
     * IS_EQUAL and each of the 26 lists is emptied. No inherited single value is assigned here and
     * flxFieldColl is left as it is, so a reused filter can still carry those.
     */
    public void resetOps() {
        // default all the operators
        opPpoDetailId = FilterBeanOp.IS_EQUAL; colPpoDetailId.clear();
        // Lists are cleared in place rather than replaced, so a reference obtained earlier from a
        // get...Params method sees the emptied list.
        opPpoHeaderId = FilterBeanOp.IS_EQUAL; colPpoHeaderId.clear();
        opPpoActivityId = FilterBeanOp.IS_EQUAL; colPpoActivityId.clear();
        opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL; colPtBuyerPartMstrId.clear();
        opCreateUserId = FilterBeanOp.IS_EQUAL; colCreateUserId.clear();
        opCreateTs = FilterBeanOp.IS_EQUAL; colCreateTs.clear();
        opUpdateUserId = FilterBeanOp.IS_EQUAL; colUpdateUserId.clear();
        opUpdateTs = FilterBeanOp.IS_EQUAL; colUpdateTs.clear();
        opLastNegotiateId = FilterBeanOp.IS_EQUAL; colLastNegotiateId.clear();
        opPpoLineNoTx = FilterBeanOp.IS_EQUAL; colPpoLineNoTx.clear();
        opOrderUnitOfMsrTx = FilterBeanOp.IS_EQUAL; colOrderUnitOfMsrTx.clear();
        opPriceUnitOfMsrTx = FilterBeanOp.IS_EQUAL; colPriceUnitOfMsrTx.clear();
        opOrderQtyAm = FilterBeanOp.IS_EQUAL; colOrderQtyAm.clear();
        opUnitPriceAm = FilterBeanOp.IS_EQUAL; colUnitPriceAm.clear();
        opExtendedPriceAm = FilterBeanOp.IS_EQUAL; colExtendedPriceAm.clear();
        opPriceEffDt = FilterBeanOp.IS_EQUAL; colPriceEffDt.clear();
        opPriceExpDt = FilterBeanOp.IS_EQUAL; colPriceExpDt.clear();
        opOrderRequireDt = FilterBeanOp.IS_EQUAL; colOrderRequireDt.clear();
        opDockTx = FilterBeanOp.IS_EQUAL; colDockTx.clear();
        opEngLvlTx = FilterBeanOp.IS_EQUAL; colEngLvlTx.clear();
        opModelYearTx = FilterBeanOp.IS_EQUAL; colModelYearTx.clear();
        opBackorderQtyAm = FilterBeanOp.IS_EQUAL; colBackorderQtyAm.clear();
        opBackorderDt = FilterBeanOp.IS_EQUAL; colBackorderDt.clear();
        opTaxExemptYn = FilterBeanOp.IS_EQUAL; colTaxExemptYn.clear();
        opDisplayOnlyYn = FilterBeanOp.IS_EQUAL; colDisplayOnlyYn.clear();
        opFfValueCd = FilterBeanOp.IS_EQUAL; colFfValueCd.clear();
        
    } // resetOps

    /**
     * Builds a one-line description that lists only columns with a value or a null-test operator.
     * The value lists and flex fields are not printed.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer("PpoDetail filter:");
        // The detail id is a primitive, so -1 means not set; every other column uses a null check
        // instead. A column is also shown when its operator is IS_NULL or IS_NOT_NULL, because
        // those operators need no value. Example: an id of 42 passes the first test since 42 !=
        // -1, and the code appends PpoDetailId=[, the getter's text, ];op=[, the operator name and
        // ], .
        if ((PpoDetailId != -1) || opPpoDetailId.equals(FilterBeanOp.IS_NULL) || opPpoDetailId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("PpoDetailId=[");
            sb.append(getPpoDetailId());
            sb.append("];op=[");
            sb.append(opPpoDetailId.getOpName());
            sb.append("], ");
        }
        // Example: a null PpoHeaderId with the default IS_EQUAL fails all three tests and adds
        // nothing. The same null with IS_NOT_NULL passes the third test and is listed, with the
        // getter's result inside the brackets.
        if ((PpoHeaderId != null) || opPpoHeaderId.equals(FilterBeanOp.IS_NULL) || opPpoHeaderId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("PpoHeaderId=[");
            sb.append(getPpoHeaderId());
            sb.append("];op=[");
            sb.append(opPpoHeaderId.getOpName());
            sb.append("], ");
        }
        if ((PpoActivityId != null) || opPpoActivityId.equals(FilterBeanOp.IS_NULL) || opPpoActivityId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("PpoActivityId=[");
            sb.append(getPpoActivityId());
            sb.append("];op=[");
            sb.append(opPpoActivityId.getOpName());
            sb.append("], ");
        }
        if ((PtBuyerPartMstrId != null) || opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NULL) || opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("PtBuyerPartMstrId=[");
            sb.append(getPtBuyerPartMstrId());
            sb.append("];op=[");
            sb.append(opPtBuyerPartMstrId.getOpName());
            sb.append("], ");
        }
        if ((CreateUserId != null) || opCreateUserId.equals(FilterBeanOp.IS_NULL) || opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("CreateUserId=[");
            sb.append(getCreateUserId());
            sb.append("];op=[");
            sb.append(opCreateUserId.getOpName());
            sb.append("], ");
        }
        // Each block tests the inherited field directly but prints through the getter. An
        // overriding getter can therefore change the printed text but not whether the column
        // appears.
        if ((CreateTs != null) || opCreateTs.equals(FilterBeanOp.IS_NULL) || opCreateTs.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("CreateTs=[");
            sb.append(getCreateTs());
            sb.append("];op=[");
            sb.append(opCreateTs.getOpName());
            sb.append("], ");
        }
        if ((UpdateUserId != null) || opUpdateUserId.equals(FilterBeanOp.IS_NULL) || opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("UpdateUserId=[");
            sb.append(getUpdateUserId());
            sb.append("];op=[");
            sb.append(opUpdateUserId.getOpName());
            sb.append("], ");
        }
        if ((UpdateTs != null) || opUpdateTs.equals(FilterBeanOp.IS_NULL) || opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("UpdateTs=[");
            sb.append(getUpdateTs());
            sb.append("];op=[");
            sb.append(opUpdateTs.getOpName());
            sb.append("], ");
        }
        if ((LastNegotiateId != null) || opLastNegotiateId.equals(FilterBeanOp.IS_NULL) || opLastNegotiateId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("LastNegotiateId=[");
            sb.append(getLastNegotiateId());
            sb.append("];op=[");
            sb.append(opLastNegotiateId.getOpName());
            sb.append("], ");
        }
        if ((PpoLineNoTx != null) || opPpoLineNoTx.equals(FilterBeanOp.IS_NULL) || opPpoLineNoTx.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("PpoLineNoTx=[");
            sb.append(getPpoLineNoTx());
            sb.append("];op=[");
            sb.append(opPpoLineNoTx.getOpName());
            sb.append("], ");
        }
        if ((OrderUnitOfMsrTx != null) || opOrderUnitOfMsrTx.equals(FilterBeanOp.IS_NULL) || opOrderUnitOfMsrTx.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("OrderUnitOfMsrTx=[");
            sb.append(getOrderUnitOfMsrTx());
            sb.append("];op=[");
            sb.append(opOrderUnitOfMsrTx.getOpName());
            sb.append("], ");
        }
        if ((PriceUnitOfMsrTx != null) || opPriceUnitOfMsrTx.equals(FilterBeanOp.IS_NULL) || opPriceUnitOfMsrTx.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("PriceUnitOfMsrTx=[");
            sb.append(getPriceUnitOfMsrTx());
            sb.append("];op=[");
            sb.append(opPriceUnitOfMsrTx.getOpName());
            sb.append("], ");
        }
        // Comparing OrderQtyAm with null shows the amount fields are reference types, so an unset
        // amount is null rather than zero.
        if ((OrderQtyAm != null) || opOrderQtyAm.equals(FilterBeanOp.IS_NULL) || opOrderQtyAm.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("OrderQtyAm=[");
            sb.append(getOrderQtyAm());
            sb.append("];op=[");
            sb.append(opOrderQtyAm.getOpName());
            sb.append("], ");
        }
        if ((UnitPriceAm != null) || opUnitPriceAm.equals(FilterBeanOp.IS_NULL) || opUnitPriceAm.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("UnitPriceAm=[");
            sb.append(getUnitPriceAm());
            sb.append("];op=[");
            sb.append(opUnitPriceAm.getOpName());
            sb.append("], ");
        }
        if ((ExtendedPriceAm != null) || opExtendedPriceAm.equals(FilterBeanOp.IS_NULL) || opExtendedPriceAm.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("ExtendedPriceAm=[");
            sb.append(getExtendedPriceAm());
            sb.append("];op=[");
            sb.append(opExtendedPriceAm.getOpName());
            sb.append("], ");
        }
        if ((PriceEffDt != null) || opPriceEffDt.equals(FilterBeanOp.IS_NULL) || opPriceEffDt.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("PriceEffDt=[");
            sb.append(getPriceEffDt());
            sb.append("];op=[");
            sb.append(opPriceEffDt.getOpName());
            sb.append("], ");
        }
        if ((PriceExpDt != null) || opPriceExpDt.equals(FilterBeanOp.IS_NULL) || opPriceExpDt.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("PriceExpDt=[");
            sb.append(getPriceExpDt());
            sb.append("];op=[");
            sb.append(opPriceExpDt.getOpName());
            sb.append("], ");
        }
        if ((OrderRequireDt != null) || opOrderRequireDt.equals(FilterBeanOp.IS_NULL) || opOrderRequireDt.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("OrderRequireDt=[");
            sb.append(getOrderRequireDt());
            sb.append("];op=[");
            sb.append(opOrderRequireDt.getOpName());
            sb.append("], ");
        }
        if ((DockTx != null) || opDockTx.equals(FilterBeanOp.IS_NULL) || opDockTx.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("DockTx=[");
            sb.append(getDockTx());
            sb.append("];op=[");
            sb.append(opDockTx.getOpName());
            sb.append("], ");
        }
        if ((EngLvlTx != null) || opEngLvlTx.equals(FilterBeanOp.IS_NULL) || opEngLvlTx.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EngLvlTx=[");
            sb.append(getEngLvlTx());
            sb.append("];op=[");
            sb.append(opEngLvlTx.getOpName());
            sb.append("], ");
        }
        if ((ModelYearTx != null) || opModelYearTx.equals(FilterBeanOp.IS_NULL) || opModelYearTx.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("ModelYearTx=[");
            sb.append(getModelYearTx());
            sb.append("];op=[");
            sb.append(opModelYearTx.getOpName());
            sb.append("], ");
        }
        if ((BackorderQtyAm != null) || opBackorderQtyAm.equals(FilterBeanOp.IS_NULL) || opBackorderQtyAm.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("BackorderQtyAm=[");
            sb.append(getBackorderQtyAm());
            sb.append("];op=[");
            sb.append(opBackorderQtyAm.getOpName());
            sb.append("], ");
        }
        if ((BackorderDt != null) || opBackorderDt.equals(FilterBeanOp.IS_NULL) || opBackorderDt.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("BackorderDt=[");
            sb.append(getBackorderDt());
            sb.append("];op=[");
            sb.append(opBackorderDt.getOpName());
            sb.append("], ");
        }
        if ((TaxExemptYn != null) || opTaxExemptYn.equals(FilterBeanOp.IS_NULL) || opTaxExemptYn.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("TaxExemptYn=[");
            sb.append(getTaxExemptYn());
            sb.append("];op=[");
            sb.append(opTaxExemptYn.getOpName());
            sb.append("], ");
        }
        if ((DisplayOnlyYn != null) || opDisplayOnlyYn.equals(FilterBeanOp.IS_NULL) || opDisplayOnlyYn.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("DisplayOnlyYn=[");
            sb.append(getDisplayOnlyYn());
            sb.append("];op=[");
            sb.append(opDisplayOnlyYn.getOpName());
            sb.append("], ");
        }
        // Last column block; the order of blocks fixes the order of entries in the output.
        if ((FfValueCd != null) || opFfValueCd.equals(FilterBeanOp.IS_NULL) || opFfValueCd.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("FfValueCd=[");
            sb.append(getFfValueCd());
            sb.append("];op=[");
            sb.append(opFfValueCd.getOpName());
            sb.append("], ");
        }
        // Every listed column ends with a comma and a space, so the text ends in ", ." when any
        // column is present. With none present it reads "PpoDetail filter:." instead.
        sb.append('.');
        return sb.toString();
    }   // toString

    /**
     * Delegates to the superclass, so two filters compare by whatever PpoDetailBean.equals checks.
     * No operator, value list or flex field declared here is read by this method.
     */
    public boolean equals(Object obj) { 
        return super.equals(obj); 
    }
    
    /**
     * Delegates as equals does, so hash codes follow the same superclass state and ignore this
     * class's operators and lists.
     */
    public int hashCode() {
        return super.hashCode();
    }

    /*================ FlexFields Support ==========================*/
    
    protected Collection flxFieldColl = null;
    
    /**
     * This returns the stored collection, which stays null until addFfValues(Collection) or
     * addFfValue has been called.
     */
    public Collection getFlexFields() {
        // Hands back the stored reference itself, so changes made through it are seen by this
        // filter and the other way round.
        return flxFieldColl;
    }

    /**
     * This adds to whatever collection was last handed to addFfValues(Collection), or to a new
     * one if none was.
     */
    public void addFfValue(FlexFieldValue ffValue) {
        // Created lazily: the first add makes a new ArrayList. After addFfValues(null), the next
        // add starts a fresh list again.
        if (flxFieldColl == null) flxFieldColl = new ArrayList();
        // When the collection came from addFfValues it is mutated here, so the caller's collection
        // grows too. An unmodifiable collection would throw UnsupportedOperationException at this
        // point.
        flxFieldColl.add(ffValue);
    }

    public void addFfValues(Collection ffValue) {
        // Replaces rather than appends, so values added earlier are dropped from this filter. The
        // given collection is kept by reference, not copied, and later addFfValue calls write into
        // it.
        flxFieldColl = ffValue;
    }

    public void removeFfValue(long ffCode) {
    }

    public void addFfValues(FlexFieldBeanSupport beanSupport) {
    }
    

}   // end of Class PpoDetailFilterBean
