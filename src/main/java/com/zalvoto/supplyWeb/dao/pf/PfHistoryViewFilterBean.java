/*
 * Holds search criteria for the PfHistoryView record. For each of its 27 columns it keeps a
 * comparison operator and a list of parameter values, next to the single column values it inherits
 * from PfHistoryViewBean. Callers choose an operator with a setOp method, add values one at a time
 * or in bulk with an add method, and read both back through getOp and the matching Params getter.
 * Every operator starts as IS_EQUAL and every list starts empty, and resetOps restores exactly
 * that state so one instance can serve another search. toString reports only the inherited values
 * and the null-test operators, while equals and hashCode are left to the parent class.
 */
package com.zalvoto.supplyWeb.dao.pf;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

public class PfHistoryViewFilterBean
    extends PfHistoryViewBean
{
    /**
     * Each operator defaults to IS_EQUAL, so a column whose operator is never set keeps an
     * equality test. The 27 operators pair one to one with the 27 lists below and with the
     * inherited column values of the same names; when adding a column, all three places plus
     * resetOps and toString need a matching entry.
     */
    protected FilterBeanOp opPfAuthorizationId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzBuyerId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opRlDemandId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzFacilityId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzShipToId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzUserContactId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opPfReasonId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opPfCarrierId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opFacilityNm = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opShipToNm = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opBuyerSupplierNm = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opBuyerPartNoTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opAetcIdTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opUserNm = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEstimatedCostNo = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opActualCostNo = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opStatusCd = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opAuthorizedByTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opCarrierNm = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opRequiredQty = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opDockTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opReasonNm = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opInCurrencyId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opCurrencySn = FilterBeanOp.IS_EQUAL;

    /**
     * These are raw ArrayList instances. Each single-value add method restricts the element type
     * (Long, String, Double or EzDate), but the bulk overloads accept a Collection of anything, so
     * nothing here keeps a list to one type. Lists keep insertion order and duplicates, are
     * created once per instance, and are cleared in place by resetOps rather than replaced.
     */
    protected Collection   colPfAuthorizationId = new ArrayList();
    protected Collection   colEzBuyerSupplierId = new ArrayList();
    protected Collection   colEzBuyerId = new ArrayList();
    protected Collection   colRlDemandId = new ArrayList();
    protected Collection   colEzFacilityId = new ArrayList();
    protected Collection   colEzShipToId = new ArrayList();
    protected Collection   colPtBuyerPartMstrId = new ArrayList();
    protected Collection   colEzUserContactId = new ArrayList();
    protected Collection   colPfReasonId = new ArrayList();
    protected Collection   colPfCarrierId = new ArrayList();
    protected Collection   colFacilityNm = new ArrayList();
    protected Collection   colShipToNm = new ArrayList();
    protected Collection   colBuyerSupplierNm = new ArrayList();
    protected Collection   colBuyerPartNoTx = new ArrayList();
    protected Collection   colAetcIdTx = new ArrayList();
    protected Collection   colUserNm = new ArrayList();
    protected Collection   colEstimatedCostNo = new ArrayList();
    protected Collection   colActualCostNo = new ArrayList();
    protected Collection   colStatusCd = new ArrayList();
    protected Collection   colCreateTs = new ArrayList();
    protected Collection   colAuthorizedByTx = new ArrayList();
    protected Collection   colCarrierNm = new ArrayList();
    protected Collection   colRequiredQty = new ArrayList();
    protected Collection   colDockTx = new ArrayList();
    protected Collection   colReasonNm = new ArrayList();
    protected Collection   colInCurrencyId = new ArrayList();
    protected Collection   colCurrencySn = new ArrayList();

    /**
     * Leaves every operator at IS_EQUAL and every list empty; the inherited column values start as
     * the parent's constructor leaves them.
     */
    public PfHistoryViewFilterBean()
    {
    }

    /**
     * Stores whatever operator is passed, including null. toString later calls equals on each
     * operator, so every operator must be non-null by the time toString runs.
     */
    public void setOpPfAuthorizationId(FilterBeanOp op) { opPfAuthorizationId = op; }
    public FilterBeanOp getOpPfAuthorizationId() { return opPfAuthorizationId; }
    /**
     * Appends one id. Adding the same id twice leaves two entries, and a null argument is stored
     * as a null element rather than rejected.
     */
    public void addPfAuthorizationId(Long in) { colPfAuthorizationId.add(in); }
    /**
     * Copies the given collection's elements onto the end of the list through ArrayList.addAll,
     * which throws NullPointerException for a null argument; later changes to the argument do not
     * reach this list, but the element objects themselves are shared.
     */
    public void addPfAuthorizationId(Collection in) { colPfAuthorizationId.addAll(in); }
    /**
     * Returns the list itself, not a copy, so a caller that adds to or clears the returned
     * collection changes this filter's criteria directly. With no adds it is an empty list, never
     * null.
     */
    public Collection getPfAuthorizationIdParams() { return colPfAuthorizationId; }

    /**
     * Same shape as the PfAuthorizationId accessors: the setter replaces the operator outright,
     * each add appends, and the Params getter hands out the live list.
     */
    public void setOpEzBuyerSupplierId(FilterBeanOp op) { opEzBuyerSupplierId = op; }
    public FilterBeanOp getOpEzBuyerSupplierId() { return opEzBuyerSupplierId; }
    public void addEzBuyerSupplierId(Long in) { colEzBuyerSupplierId.add(in); }
    public void addEzBuyerSupplierId(Collection in) { colEzBuyerSupplierId.addAll(in); }
    public Collection getEzBuyerSupplierIdParams() { return colEzBuyerSupplierId; }

    public void setOpEzBuyerId(FilterBeanOp op) { opEzBuyerId = op; }
    public FilterBeanOp getOpEzBuyerId() { return opEzBuyerId; }
    public void addEzBuyerId(Long in) { colEzBuyerId.add(in); }
    public void addEzBuyerId(Collection in) { colEzBuyerId.addAll(in); }
    public Collection getEzBuyerIdParams() { return colEzBuyerId; }

    public void setOpRlDemandId(FilterBeanOp op) { opRlDemandId = op; }
    public FilterBeanOp getOpRlDemandId() { return opRlDemandId; }
    public void addRlDemandId(Long in) { colRlDemandId.add(in); }
    public void addRlDemandId(Collection in) { colRlDemandId.addAll(in); }
    public Collection getRlDemandIdParams() { return colRlDemandId; }

    public void setOpEzFacilityId(FilterBeanOp op) { opEzFacilityId = op; }
    public FilterBeanOp getOpEzFacilityId() { return opEzFacilityId; }
    public void addEzFacilityId(Long in) { colEzFacilityId.add(in); }
    public void addEzFacilityId(Collection in) { colEzFacilityId.addAll(in); }
    public Collection getEzFacilityIdParams() { return colEzFacilityId; }

    public void setOpEzShipToId(FilterBeanOp op) { opEzShipToId = op; }
    public FilterBeanOp getOpEzShipToId() { return opEzShipToId; }
    public void addEzShipToId(Long in) { colEzShipToId.add(in); }
    public void addEzShipToId(Collection in) { colEzShipToId.addAll(in); }
    public Collection getEzShipToIdParams() { return colEzShipToId; }

    public void setOpPtBuyerPartMstrId(FilterBeanOp op) { opPtBuyerPartMstrId = op; }
    public FilterBeanOp getOpPtBuyerPartMstrId() { return opPtBuyerPartMstrId; }
    public void addPtBuyerPartMstrId(Long in) { colPtBuyerPartMstrId.add(in); }
    public void addPtBuyerPartMstrId(Collection in) { colPtBuyerPartMstrId.addAll(in); }
    public Collection getPtBuyerPartMstrIdParams() { return colPtBuyerPartMstrId; }

    public void setOpEzUserContactId(FilterBeanOp op) { opEzUserContactId = op; }
    public FilterBeanOp getOpEzUserContactId() { return opEzUserContactId; }
    public void addEzUserContactId(Long in) { colEzUserContactId.add(in); }
    public void addEzUserContactId(Collection in) { colEzUserContactId.addAll(in); }
    public Collection getEzUserContactIdParams() { return colEzUserContactId; }

    public void setOpPfReasonId(FilterBeanOp op) { opPfReasonId = op; }
    public FilterBeanOp getOpPfReasonId() { return opPfReasonId; }
    public void addPfReasonId(Long in) { colPfReasonId.add(in); }
    public void addPfReasonId(Collection in) { colPfReasonId.addAll(in); }
    public Collection getPfReasonIdParams() { return colPfReasonId; }

    public void setOpPfCarrierId(FilterBeanOp op) { opPfCarrierId = op; }
    public FilterBeanOp getOpPfCarrierId() { return opPfCarrierId; }
    public void addPfCarrierId(Long in) { colPfCarrierId.add(in); }
    public void addPfCarrierId(Collection in) { colPfCarrierId.addAll(in); }
    public Collection getPfCarrierIdParams() { return colPfCarrierId; }

    /**
     * From here the name and text columns take String values. The operator and the list stay
     * independent, so an operator set here is kept even if no value is ever added, and values
     * added here are kept whatever operator is chosen.
     */
    public void setOpFacilityNm(FilterBeanOp op) { opFacilityNm = op; }
    public FilterBeanOp getOpFacilityNm() { return opFacilityNm; }
    /**
     * The string is stored exactly as passed, with no trimming or case change, so two spellings of
     * the same name become two separate entries.
     */
    public void addFacilityNm(String in) { colFacilityNm.add(in); }
    public void addFacilityNm(Collection in) { colFacilityNm.addAll(in); }
    public Collection getFacilityNmParams() { return colFacilityNm; }

    public void setOpShipToNm(FilterBeanOp op) { opShipToNm = op; }
    public FilterBeanOp getOpShipToNm() { return opShipToNm; }
    public void addShipToNm(String in) { colShipToNm.add(in); }
    public void addShipToNm(Collection in) { colShipToNm.addAll(in); }
    public Collection getShipToNmParams() { return colShipToNm; }

    public void setOpBuyerSupplierNm(FilterBeanOp op) { opBuyerSupplierNm = op; }
    public FilterBeanOp getOpBuyerSupplierNm() { return opBuyerSupplierNm; }
    public void addBuyerSupplierNm(String in) { colBuyerSupplierNm.add(in); }
    public void addBuyerSupplierNm(Collection in) { colBuyerSupplierNm.addAll(in); }
    public Collection getBuyerSupplierNmParams() { return colBuyerSupplierNm; }

    public void setOpBuyerPartNoTx(FilterBeanOp op) { opBuyerPartNoTx = op; }
    public FilterBeanOp getOpBuyerPartNoTx() { return opBuyerPartNoTx; }
    public void addBuyerPartNoTx(String in) { colBuyerPartNoTx.add(in); }
    public void addBuyerPartNoTx(Collection in) { colBuyerPartNoTx.addAll(in); }
    public Collection getBuyerPartNoTxParams() { return colBuyerPartNoTx; }

    public void setOpAetcIdTx(FilterBeanOp op) { opAetcIdTx = op; }
    public FilterBeanOp getOpAetcIdTx() { return opAetcIdTx; }
    public void addAetcIdTx(String in) { colAetcIdTx.add(in); }
    public void addAetcIdTx(Collection in) { colAetcIdTx.addAll(in); }
    public Collection getAetcIdTxParams() { return colAetcIdTx; }

    public void setOpUserNm(FilterBeanOp op) { opUserNm = op; }
    public FilterBeanOp getOpUserNm() { return opUserNm; }
    public void addUserNm(String in) { colUserNm.add(in); }
    public void addUserNm(Collection in) { colUserNm.addAll(in); }
    public Collection getUserNmParams() { return colUserNm; }

    /**
     * Cost criteria are boxed Doubles stored as given; no range check is made, so negative values
     * or NaN are kept like any other value.
     */
    public void setOpEstimatedCostNo(FilterBeanOp op) { opEstimatedCostNo = op; }
    public FilterBeanOp getOpEstimatedCostNo() { return opEstimatedCostNo; }
    public void addEstimatedCostNo(Double in) { colEstimatedCostNo.add(in); }
    public void addEstimatedCostNo(Collection in) { colEstimatedCostNo.addAll(in); }
    public Collection getEstimatedCostNoParams() { return colEstimatedCostNo; }

    public void setOpActualCostNo(FilterBeanOp op) { opActualCostNo = op; }
    public FilterBeanOp getOpActualCostNo() { return opActualCostNo; }
    public void addActualCostNo(Double in) { colActualCostNo.add(in); }
    public void addActualCostNo(Collection in) { colActualCostNo.addAll(in); }
    public Collection getActualCostNoParams() { return colActualCostNo; }

    public void setOpStatusCd(FilterBeanOp op) { opStatusCd = op; }
    public FilterBeanOp getOpStatusCd() { return opStatusCd; }
    public void addStatusCd(String in) { colStatusCd.add(in); }
    public void addStatusCd(Collection in) { colStatusCd.addAll(in); }
    public Collection getStatusCdParams() { return colStatusCd; }

    /**
     * The timestamp column pairs its operator with a list of EzDate values rather than the Long,
     * String or Double types used elsewhere.
     */
    public void setOpCreateTs(FilterBeanOp op) { opCreateTs = op; }
    public FilterBeanOp getOpCreateTs() { return opCreateTs; }
    /**
     * The list stores the reference passed in, so if EzDate objects are mutable, changing one
     * after adding it also changes this criterion.
     */
    public void addCreateTs(EzDate in) { colCreateTs.add(in); }
    public void addCreateTs(Collection in) { colCreateTs.addAll(in); }
    public Collection getCreateTsParams() { return colCreateTs; }

    public void setOpAuthorizedByTx(FilterBeanOp op) { opAuthorizedByTx = op; }
    public FilterBeanOp getOpAuthorizedByTx() { return opAuthorizedByTx; }
    public void addAuthorizedByTx(String in) { colAuthorizedByTx.add(in); }
    public void addAuthorizedByTx(Collection in) { colAuthorizedByTx.addAll(in); }
    public Collection getAuthorizedByTxParams() { return colAuthorizedByTx; }

    public void setOpCarrierNm(FilterBeanOp op) { opCarrierNm = op; }
    public FilterBeanOp getOpCarrierNm() { return opCarrierNm; }
    public void addCarrierNm(String in) { colCarrierNm.add(in); }
    public void addCarrierNm(Collection in) { colCarrierNm.addAll(in); }
    public Collection getCarrierNmParams() { return colCarrierNm; }

    /**
     * RequiredQty follows the cost columns in taking Double values, so whole quantities must be
     * passed boxed as Double, not Long.
     */
    public void setOpRequiredQty(FilterBeanOp op) { opRequiredQty = op; }
    public FilterBeanOp getOpRequiredQty() { return opRequiredQty; }
    public void addRequiredQty(Double in) { colRequiredQty.add(in); }
    public void addRequiredQty(Collection in) { colRequiredQty.addAll(in); }
    public Collection getRequiredQtyParams() { return colRequiredQty; }

    public void setOpDockTx(FilterBeanOp op) { opDockTx = op; }
    public FilterBeanOp getOpDockTx() { return opDockTx; }
    public void addDockTx(String in) { colDockTx.add(in); }
    public void addDockTx(Collection in) { colDockTx.addAll(in); }
    public Collection getDockTxParams() { return colDockTx; }

    public void setOpReasonNm(FilterBeanOp op) { opReasonNm = op; }
    public FilterBeanOp getOpReasonNm() { return opReasonNm; }
    public void addReasonNm(String in) { colReasonNm.add(in); }
    public void addReasonNm(Collection in) { colReasonNm.addAll(in); }
    public Collection getReasonNmParams() { return colReasonNm; }

    /**
     * InCurrencyId is the only id column after the name and text columns; like the id pairs at the
     * top it takes Long values.
     */
    public void setOpInCurrencyId(FilterBeanOp op) { opInCurrencyId = op; }
    public FilterBeanOp getOpInCurrencyId() { return opInCurrencyId; }
    public void addInCurrencyId(Long in) { colInCurrencyId.add(in); }
    public void addInCurrencyId(Collection in) { colInCurrencyId.addAll(in); }
    public Collection getInCurrencyIdParams() { return colInCurrencyId; }

    public void setOpCurrencySn(FilterBeanOp op) { opCurrencySn = op; }
    public FilterBeanOp getOpCurrencySn() { return opCurrencySn; }
    public void addCurrencySn(String in) { colCurrencySn.add(in); }
    public void addCurrencySn(Collection in) { colCurrencySn.addAll(in); }
    public Collection getCurrencySnParams() { return colCurrencySn; }

    /**
     * Returns all 27 pairs to their construction state: operator IS_EQUAL and list emptied. The
     * inherited single column values are not touched, so after a reset toString still reports any
     * inherited value that is non-null.
     */
    public void resetOps()
    {
        // The list is cleared in place, so a collection previously obtained from
        // getPfAuthorizationIdParams is emptied too and stays bound to this filter.
        opPfAuthorizationId = FilterBeanOp.IS_EQUAL;
        colPfAuthorizationId.clear();

        opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
        colEzBuyerSupplierId.clear();

        opEzBuyerId = FilterBeanOp.IS_EQUAL;
        colEzBuyerId.clear();

        opRlDemandId = FilterBeanOp.IS_EQUAL;
        colRlDemandId.clear();

        opEzFacilityId = FilterBeanOp.IS_EQUAL;
        colEzFacilityId.clear();

        opEzShipToId = FilterBeanOp.IS_EQUAL;
        colEzShipToId.clear();

        opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
        colPtBuyerPartMstrId.clear();

        opEzUserContactId = FilterBeanOp.IS_EQUAL;
        colEzUserContactId.clear();

        opPfReasonId = FilterBeanOp.IS_EQUAL;
        colPfReasonId.clear();

        opPfCarrierId = FilterBeanOp.IS_EQUAL;
        colPfCarrierId.clear();

        opFacilityNm = FilterBeanOp.IS_EQUAL;
        colFacilityNm.clear();

        opShipToNm = FilterBeanOp.IS_EQUAL;
        colShipToNm.clear();

        opBuyerSupplierNm = FilterBeanOp.IS_EQUAL;
        colBuyerSupplierNm.clear();

        opBuyerPartNoTx = FilterBeanOp.IS_EQUAL;
        colBuyerPartNoTx.clear();

        opAetcIdTx = FilterBeanOp.IS_EQUAL;
        colAetcIdTx.clear();

        opUserNm = FilterBeanOp.IS_EQUAL;
        colUserNm.clear();

        opEstimatedCostNo = FilterBeanOp.IS_EQUAL;
        colEstimatedCostNo.clear();

        opActualCostNo = FilterBeanOp.IS_EQUAL;
        colActualCostNo.clear();

        opStatusCd = FilterBeanOp.IS_EQUAL;
        colStatusCd.clear();

        // The timestamp entries are simply dropped from the list; the EzDate objects themselves
        // are not modified.
        opCreateTs = FilterBeanOp.IS_EQUAL;
        colCreateTs.clear();

        opAuthorizedByTx = FilterBeanOp.IS_EQUAL;
        colAuthorizedByTx.clear();

        opCarrierNm = FilterBeanOp.IS_EQUAL;
        colCarrierNm.clear();

        opRequiredQty = FilterBeanOp.IS_EQUAL;
        colRequiredQty.clear();

        opDockTx = FilterBeanOp.IS_EQUAL;
        colDockTx.clear();

        opReasonNm = FilterBeanOp.IS_EQUAL;
        colReasonNm.clear();

        opInCurrencyId = FilterBeanOp.IS_EQUAL;
        colInCurrencyId.clear();

        opCurrencySn = FilterBeanOp.IS_EQUAL;
        colCurrencySn.clear();
    }

    /**
     * Builds a one-line description that starts with a fixed prefix. A column appears only when
     * its inherited value is non-null or its operator is IS_NULL or IS_NOT_NULL. The parameter
     * lists are never printed, so a column with values only in its list and a null inherited value
     * is left out entirely.
     */
    public String toString()
    {
        StringBuffer sb = new StringBuffer("PfHistoryView filter:");
        // For example, with PfAuthorizationId null and its operator left at IS_EQUAL, all three
        // tests fail and nothing is written. Setting the operator to IS_NULL makes the second test
        // pass, so the segment is written even though there is no value.
        if ((PfAuthorizationId != null) || (opPfAuthorizationId.equals(FilterBeanOp.IS_NULL)) || (opPfAuthorizationId.equals(FilterBeanOp.IS_NOT_NULL)))
        {
            sb.append("PfAuthorizationId=[");
            // The printed value comes from the inherited getter; StringBuffer.append writes the
            // text null for a null reference, which is what appears for the IS_NULL case above.
            sb.append(getPfAuthorizationId());
            sb.append("];op=[");
            // getOpName supplies the operator text for the second pair of brackets, and every
            // segment ends with a comma and a space, including the last one written.
            sb.append(opPfAuthorizationId.getOpName());
            sb.append("], ");
        }
        if ((EzBuyerSupplierId != null) || (opEzBuyerSupplierId.equals(FilterBeanOp.IS_NULL)) || (opEzBuyerSupplierId.equals(FilterBeanOp.IS_NOT_NULL)))
        {
            sb.append("EzBuyerSupplierId=[");
            sb.append(getEzBuyerSupplierId());
            sb.append("];op=[");
            sb.append(opEzBuyerSupplierId.getOpName());
            sb.append("], ");
        }
        if ((EzBuyerId != null) || (opEzBuyerId.equals(FilterBeanOp.IS_NULL)) || (opEzBuyerId.equals(FilterBeanOp.IS_NOT_NULL)))
        {
            sb.append("EzBuyerId=[");
            sb.append(getEzBuyerId());
            sb.append("];op=[");
            sb.append(opEzBuyerId.getOpName());
            sb.append("], ");
        }
        if ((RlDemandId != null) || (opRlDemandId.equals(FilterBeanOp.IS_NULL)) || (opRlDemandId.equals(FilterBeanOp.IS_NOT_NULL)))
        {
            sb.append("RlDemandId=[");
            sb.append(getRlDemandId());
            sb.append("];op=[");
            sb.append(opRlDemandId.getOpName());
            sb.append("], ");
        }
        if ((EzFacilityId != null) || (opEzFacilityId.equals(FilterBeanOp.IS_NULL)) || (opEzFacilityId.equals(FilterBeanOp.IS_NOT_NULL)))
        {
            sb.append("EzFacilityId=[");
            sb.append(getEzFacilityId());
            sb.append("];op=[");
            sb.append(opEzFacilityId.getOpName());
            sb.append("], ");
        }
        if ((EzShipToId != null) || (opEzShipToId.equals(FilterBeanOp.IS_NULL)) || (opEzShipToId.equals(FilterBeanOp.IS_NOT_NULL)))
        {
            sb.append("EzShipToId=[");
            sb.append(getEzShipToId());
            sb.append("];op=[");
            sb.append(opEzShipToId.getOpName());
            sb.append("], ");
        }
        if ((PtBuyerPartMstrId != null) || (opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NULL)) || (opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NOT_NULL)))
        {
            sb.append("PtBuyerPartMstrId=[");
            sb.append(getPtBuyerPartMstrId());
            sb.append("];op=[");
            sb.append(opPtBuyerPartMstrId.getOpName());
            sb.append("], ");
        }
        if ((EzUserContactId != null) || (opEzUserContactId.equals(FilterBeanOp.IS_NULL)) || (opEzUserContactId.equals(FilterBeanOp.IS_NOT_NULL)))
        {
            sb.append("EzUserContactId=[");
            sb.append(getEzUserContactId());
            sb.append("];op=[");
            sb.append(opEzUserContactId.getOpName());
            sb.append("], ");
        }
        if ((PfReasonId != null) || (opPfReasonId.equals(FilterBeanOp.IS_NULL)) || (opPfReasonId.equals(FilterBeanOp.IS_NOT_NULL)))
        {
            sb.append("PfReasonId=[");
            sb.append(getPfReasonId());
            sb.append("];op=[");
            sb.append(opPfReasonId.getOpName());
            sb.append("], ");
        }
        if ((PfCarrierId != null) || (opPfCarrierId.equals(FilterBeanOp.IS_NULL)) || (opPfCarrierId.equals(FilterBeanOp.IS_NOT_NULL)))
        {
            sb.append("PfCarrierId=[");
            sb.append(getPfCarrierId());
            sb.append("];op=[");
            sb.append(opPfCarrierId.getOpName());
            sb.append("], ");
        }
        // Name columns are tested the same way: an inherited name that is non-null is shown under
        // any operator, not only IS_EQUAL.
        if ((FacilityNm != null) || (opFacilityNm.equals(FilterBeanOp.IS_NULL)) || (opFacilityNm.equals(FilterBeanOp.IS_NOT_NULL)))
        {
            sb.append("FacilityNm=[");
            sb.append(getFacilityNm());
            sb.append("];op=[");
            sb.append(opFacilityNm.getOpName());
            sb.append("], ");
        }
        if ((ShipToNm != null) || (opShipToNm.equals(FilterBeanOp.IS_NULL)) || (opShipToNm.equals(FilterBeanOp.IS_NOT_NULL)))
        {
            sb.append("ShipToNm=[");
            sb.append(getShipToNm());
            sb.append("];op=[");
            sb.append(opShipToNm.getOpName());
            sb.append("], ");
        }
        if ((BuyerSupplierNm != null) || (opBuyerSupplierNm.equals(FilterBeanOp.IS_NULL)) || (opBuyerSupplierNm.equals(FilterBeanOp.IS_NOT_NULL)))
        {
            sb.append("BuyerSupplierNm=[");
            sb.append(getBuyerSupplierNm());
            sb.append("];op=[");
            sb.append(opBuyerSupplierNm.getOpName());
            sb.append("], ");
        }
        if ((BuyerPartNoTx != null) || (opBuyerPartNoTx.equals(FilterBeanOp.IS_NULL)) || (opBuyerPartNoTx.equals(FilterBeanOp.IS_NOT_NULL)))
        {
            sb.append("BuyerPartNoTx=[");
            sb.append(getBuyerPartNoTx());
            sb.append("];op=[");
            sb.append(opBuyerPartNoTx.getOpName());
            sb.append("], ");
        }
        if ((AetcIdTx != null) || (opAetcIdTx.equals(FilterBeanOp.IS_NULL)) || (opAetcIdTx.equals(FilterBeanOp.IS_NOT_NULL)))
        {
            sb.append("AetcIdTx=[");
            sb.append(getAetcIdTx());
            sb.append("];op=[");
            sb.append(opAetcIdTx.getOpName());
            sb.append("], ");
        }
        if ((UserNm != null) || (opUserNm.equals(FilterBeanOp.IS_NULL)) || (opUserNm.equals(FilterBeanOp.IS_NOT_NULL)))
        {
            sb.append("UserNm=[");
            sb.append(getUserNm());
            sb.append("];op=[");
            sb.append(opUserNm.getOpName());
            sb.append("], ");
        }
        if ((EstimatedCostNo != null) || (opEstimatedCostNo.equals(FilterBeanOp.IS_NULL)) || (opEstimatedCostNo.equals(FilterBeanOp.IS_NOT_NULL)))
        {
            sb.append("EstimatedCostNo=[");
            sb.append(getEstimatedCostNo());
            sb.append("];op=[");
            sb.append(opEstimatedCostNo.getOpName());
            sb.append("], ");
        }
        if ((ActualCostNo != null) || (opActualCostNo.equals(FilterBeanOp.IS_NULL)) || (opActualCostNo.equals(FilterBeanOp.IS_NOT_NULL)))
        {
            sb.append("ActualCostNo=[");
            sb.append(getActualCostNo());
            sb.append("];op=[");
            sb.append(opActualCostNo.getOpName());
            sb.append("], ");
        }
        if ((StatusCd != null) || (opStatusCd.equals(FilterBeanOp.IS_NULL)) || (opStatusCd.equals(FilterBeanOp.IS_NOT_NULL)))
        {
            sb.append("StatusCd=[");
            sb.append(getStatusCd());
            sb.append("];op=[");
            sb.append(opStatusCd.getOpName());
            sb.append("], ");
        }
        // The timestamp segment is whatever text StringBuffer.append produces for the getCreateTs
        // result; no date formatting happens here.
        if ((CreateTs != null) || (opCreateTs.equals(FilterBeanOp.IS_NULL)) || (opCreateTs.equals(FilterBeanOp.IS_NOT_NULL)))
        {
            sb.append("CreateTs=[");
            sb.append(getCreateTs());
            sb.append("];op=[");
            sb.append(opCreateTs.getOpName());
            sb.append("], ");
        }
        if ((AuthorizedByTx != null) || (opAuthorizedByTx.equals(FilterBeanOp.IS_NULL)) || (opAuthorizedByTx.equals(FilterBeanOp.IS_NOT_NULL)))
        {
            sb.append("AuthorizedByTx=[");
            sb.append(getAuthorizedByTx());
            sb.append("];op=[");
            sb.append(opAuthorizedByTx.getOpName());
            sb.append("], ");
        }
        if ((CarrierNm != null) || (opCarrierNm.equals(FilterBeanOp.IS_NULL)) || (opCarrierNm.equals(FilterBeanOp.IS_NOT_NULL)))
        {
            sb.append("CarrierNm=[");
            sb.append(getCarrierNm());
            sb.append("];op=[");
            sb.append(opCarrierNm.getOpName());
            sb.append("], ");
        }
        if ((RequiredQty != null) || (opRequiredQty.equals(FilterBeanOp.IS_NULL)) || (opRequiredQty.equals(FilterBeanOp.IS_NOT_NULL)))
        {
            sb.append("RequiredQty=[");
            sb.append(getRequiredQty());
            sb.append("];op=[");
            sb.append(opRequiredQty.getOpName());
            sb.append("], ");
        }
        if ((DockTx != null) || (opDockTx.equals(FilterBeanOp.IS_NULL)) || (opDockTx.equals(FilterBeanOp.IS_NOT_NULL)))
        {
            sb.append("DockTx=[");
            sb.append(getDockTx());
            sb.append("];op=[");
            sb.append(opDockTx.getOpName());
            sb.append("], ");
        }
        if ((ReasonNm != null) || (opReasonNm.equals(FilterBeanOp.IS_NULL)) || (opReasonNm.equals(FilterBeanOp.IS_NOT_NULL)))
        {
            sb.append("ReasonNm=[");
            sb.append(getReasonNm());
            sb.append("];op=[");
            sb.append(opReasonNm.getOpName());
            sb.append("], ");
        }
        if ((InCurrencyId != null) || (opInCurrencyId.equals(FilterBeanOp.IS_NULL)) || (opInCurrencyId.equals(FilterBeanOp.IS_NOT_NULL)))
        {
            sb.append("InCurrencyId=[");
            sb.append(getInCurrencyId());
            sb.append("];op=[");
            sb.append(opInCurrencyId.getOpName());
            sb.append("], ");
        }
        // Columns are written in field declaration order, so when CurrencySn qualifies it is
        // always the final segment.
        if ((CurrencySn != null) || (opCurrencySn.equals(FilterBeanOp.IS_NULL)) || (opCurrencySn.equals(FilterBeanOp.IS_NOT_NULL)))
        {
            sb.append("CurrencySn=[");
            sb.append(getCurrencySn());
            sb.append("];op=[");
            sb.append(opCurrencySn.getOpName());
            sb.append("], ");
        }
        // The period follows the last segment's trailing comma and space. When no column
        // qualifies, the result is just the prefix directly followed by the period.
        sb.append('.');
        return sb.toString();
    }

    /**
     * Delegates entirely to the parent. This override reads none of the operators or parameter
     * lists itself, so whether they affect the result depends only on the parent's equals.
     */
    public boolean equals(Object obj)
    {
        return super.equals(obj);
    }

    /**
     * Delegates to the same parent as equals, which keeps the two consistent: objects the parent
     * calls equal still share a hash code. As with equals, nothing declared here is mixed in
     * directly.
     */
    public int hashCode()
    {
        return super.hashCode();
    }
}
