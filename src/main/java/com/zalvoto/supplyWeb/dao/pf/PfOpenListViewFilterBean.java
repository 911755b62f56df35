/*
 * Extends the open-list view bean with filter state. For each of its twenty-four columns it pairs
 * an operator, which starts as FilterBeanOp.IS_EQUAL, with a growable collection of parameter
 * values. The single comparison value for each column lives in the inherited bean field. Callers
 * set operators and append values through the per-column methods, and read them back through the
 * get...Params methods, which hand out the live collections. resetOps puts every operator back to
 * IS_EQUAL and empties every collection, but leaves the inherited values alone. toString renders
 * only the inherited values with their operators, and equals and hashCode defer wholly to the
 * parent bean.
 */
package com.zalvoto.supplyWeb.dao.pf;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * <p>
 * FilterBean for PfOpenListView
 */
public class PfOpenListViewFilterBean extends PfOpenListViewBean {
// Data Members
    protected FilterBeanOp opPfAuthorizationId = FilterBeanOp.IS_EQUAL;
    /**
     * Like the operator above it, each of these operator fields starts at IS_EQUAL. Within this
     * class only its setter and resetOps change it. None may be null, since toString calls equals
     * on every one of them and would throw a NullPointerException.
     */
    protected FilterBeanOp opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzBuyerId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opRlDemandId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzFacilityId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzShipToId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzUserContactId = FilterBeanOp.IS_EQUAL;
    /**
     * The name and text columns from here on take String values in their single-value add methods,
     * while the id columns above take Long.
     */
    protected FilterBeanOp opFacilityNm = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opShipToNm = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opBuyerSupplierNm = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opBuyerPartNoTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opAetcIdTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opUserNm = FilterBeanOp.IS_EQUAL;
    /**
     * Cost and quantity columns take Double values, and timestamp columns such as CreateTs take
     * EzDate.
     */
    protected FilterBeanOp opEstimatedCostNo = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opActualCostNo = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opStatusCd = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opAuthorizedByTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opPublishTs = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opDockTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opRequiredTs = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opRequiredQty = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opInCurrencyId = FilterBeanOp.IS_EQUAL;
    
    /**
     * Each column's collection starts as an empty ArrayList, so it keeps insertion order and keeps
     * duplicates. The raw Collection type lets any object in; the typed single-value add methods
     * are the only check on what goes in.
     */
    @SuppressWarnings("unchecked")
    protected Collection colPfAuthorizationId = new ArrayList();
    @SuppressWarnings("unchecked")
	protected Collection colEzBuyerSupplierId = new ArrayList();
    @SuppressWarnings("unchecked")
	protected Collection colEzBuyerId = new ArrayList();
    @SuppressWarnings("unchecked")
	protected Collection colRlDemandId = new ArrayList();
    @SuppressWarnings("unchecked")
	protected Collection colEzFacilityId = new ArrayList();
    @SuppressWarnings("unchecked")
	protected Collection colEzShipToId = new ArrayList();
    @SuppressWarnings("unchecked")
	protected Collection colPtBuyerPartMstrId = new ArrayList();
    @SuppressWarnings("unchecked")
	protected Collection colEzUserContactId = new ArrayList();
    @SuppressWarnings("unchecked")
	protected Collection colFacilityNm = new ArrayList();
    @SuppressWarnings("unchecked")
	protected Collection colShipToNm = new ArrayList();
    @SuppressWarnings("unchecked")
	protected Collection colBuyerSupplierNm = new ArrayList();
    @SuppressWarnings("unchecked")
	protected Collection colBuyerPartNoTx = new ArrayList();
    @SuppressWarnings("unchecked")
	protected Collection colAetcIdTx = new ArrayList();
    @SuppressWarnings("unchecked")
	protected Collection colUserNm = new ArrayList();
    @SuppressWarnings("unchecked")
	protected Collection colEstimatedCostNo = new ArrayList();
    @SuppressWarnings("unchecked")
	protected Collection colActualCostNo = new ArrayList();
    @SuppressWarnings("unchecked")
	protected Collection colStatusCd = new ArrayList();
    @SuppressWarnings("unchecked")
	protected Collection colCreateTs = new ArrayList();
    @SuppressWarnings("unchecked")
	protected Collection colAuthorizedByTx = new ArrayList();
    @SuppressWarnings("unchecked")
	protected Collection colPublishTs = new ArrayList();
    @SuppressWarnings("unchecked")
	protected Collection colDockTx = new ArrayList();
    @SuppressWarnings("unchecked")
	protected Collection colRequiredTs = new ArrayList();
    @SuppressWarnings("unchecked")
	protected Collection colRequiredQty = new ArrayList();
    /**
     * Like every collection here, this one is created once per instance and never replaced.
     * resetOps clears it in place, so a reference obtained earlier from its Params getter also
     * sees the clear.
     */
    @SuppressWarnings("unchecked")
	protected Collection colInCurrencyId = new ArrayList();
    
// Bean set method
@SuppressWarnings("unchecked")
	public void setOpPfAuthorizationId(FilterBeanOp op) {
		// Stores the operator as given, with no null check; a null here makes toString fail at its
		// equals call for this column.
		opPfAuthorizationId = op;
	}

	// Bean get method
	public FilterBeanOp getOpPfAuthorizationId() {
		// Returns the current operator, which is IS_EQUAL until this column's setter or resetOps
		// changes it.
		return opPfAuthorizationId;
	}

	// Collection add methods
	public void addPfAuthorizationId(Long in) {
		// Appends one value, autoboxing a long argument. A null Long is also accepted and stored,
		// because ArrayList permits null elements.
		colPfAuthorizationId.add(in);
	}
	
	@SuppressWarnings("unchecked")
	public void addPfAuthorizationId(Collection in) {
		// Appends every element of the given collection in its iteration order, and an empty
		// argument changes nothing. A null argument makes ArrayList.addAll throw
		// NullPointerException. Passing the same values twice stores them twice.
		colPfAuthorizationId.addAll(in);
	}

	// Collection get method
	public Collection getPfAuthorizationIdParams() {
		// Returns the field itself rather than a copy. Changes the caller makes to it alter this
		// filter, and later adds or a resetOps show up through the caller's reference.
		return colPfAuthorizationId;
	}
// Bean set method
@SuppressWarnings("unchecked")
	public void setOpEzBuyerSupplierId(FilterBeanOp op) {
		opEzBuyerSupplierId = op;
	}

	// Bean get method
	public FilterBeanOp getOpEzBuyerSupplierId() {
		return opEzBuyerSupplierId;
	}

	// Collection add methods
	public void addEzBuyerSupplierId(Long in) {
		// Same scheme as the PfAuthorizationId group: the Long overload appends one id, the
		// Collection overload appends many, and nothing prevents the same id being added twice.
		colEzBuyerSupplierId.add(in);
	}
	
	@SuppressWarnings("unchecked")
	public void addEzBuyerSupplierId(Collection in) {
		colEzBuyerSupplierId.addAll(in);
	}

	// Collection get method
	public Collection getEzBuyerSupplierIdParams() {
		return colEzBuyerSupplierId;
	}
// Bean set method
@SuppressWarnings("unchecked")
	public void setOpEzBuyerId(FilterBeanOp op) {
		opEzBuyerId = op;
	}

	// Bean get method
	public FilterBeanOp getOpEzBuyerId() {
		return opEzBuyerId;
	}

	// Collection add methods
	public void addEzBuyerId(Long in) {
		colEzBuyerId.add(in);
	}
	
	@SuppressWarnings("unchecked")
	public void addEzBuyerId(Collection in) {
		colEzBuyerId.addAll(in);
	}

	// Collection get method
	public Collection getEzBuyerIdParams() {
		return colEzBuyerId;
	}
// Bean set method
@SuppressWarnings("unchecked")
	public void setOpRlDemandId(FilterBeanOp op) {
		opRlDemandId = op;
	}

	// Bean get method
	public FilterBeanOp getOpRlDemandId() {
		return opRlDemandId;
	}

	// Collection add methods
	public void addRlDemandId(Long in) {
		colRlDemandId.add(in);
	}
	
	@SuppressWarnings("unchecked")
	public void addRlDemandId(Collection in) {
		colRlDemandId.addAll(in);
	}

	// Collection get method
	public Collection getRlDemandIdParams() {
		return colRlDemandId;
	}
// Bean set method
@SuppressWarnings("unchecked")
	public void setOpEzFacilityId(FilterBeanOp op) {
		opEzFacilityId = op;
	}

	// Bean get method
	public FilterBeanOp getOpEzFacilityId() {
		return opEzFacilityId;
	}

	// Collection add methods
	public void addEzFacilityId(Long in) {
		colEzFacilityId.add(in);
	}
	
	@SuppressWarnings("unchecked")
	public void addEzFacilityId(Collection in) {
		colEzFacilityId.addAll(in);
	}

	// Collection get method
	public Collection getEzFacilityIdParams() {
		return colEzFacilityId;
	}
// Bean set method
@SuppressWarnings("unchecked")
	public void setOpEzShipToId(FilterBeanOp op) {
		opEzShipToId = op;
	}

	// Bean get method
	public FilterBeanOp getOpEzShipToId() {
		return opEzShipToId;
	}

	// Collection add methods
	public void addEzShipToId(Long in) {
		colEzShipToId.add(in);
	}
	
	@SuppressWarnings("unchecked")
	public void addEzShipToId(Collection in) {
		colEzShipToId.addAll(in);
	}

	// Collection get method
	public Collection getEzShipToIdParams() {
		return colEzShipToId;
	}
// Bean set method
@SuppressWarnings("unchecked")
	public void setOpPtBuyerPartMstrId(FilterBeanOp op) {
		opPtBuyerPartMstrId = op;
	}

	// Bean get method
	public FilterBeanOp getOpPtBuyerPartMstrId() {
		return opPtBuyerPartMstrId;
	}

	// Collection add methods
	public void addPtBuyerPartMstrId(Long in) {
		colPtBuyerPartMstrId.add(in);
	}
	
	@SuppressWarnings("unchecked")
	public void addPtBuyerPartMstrId(Collection in) {
		colPtBuyerPartMstrId.addAll(in);
	}

	// Collection get method
	public Collection getPtBuyerPartMstrIdParams() {
		// Like every Params getter, this returns the live list, which is empty until one of the
		// two add overloads for this column has been called.
		return colPtBuyerPartMstrId;
	}
// Bean set method
@SuppressWarnings("unchecked")
	public void setOpEzUserContactId(FilterBeanOp op) {
		opEzUserContactId = op;
	}

	// Bean get method
	public FilterBeanOp getOpEzUserContactId() {
		return opEzUserContactId;
	}

	// Collection add methods
	public void addEzUserContactId(Long in) {
		colEzUserContactId.add(in);
	}
	
	@SuppressWarnings("unchecked")
	public void addEzUserContactId(Collection in) {
		colEzUserContactId.addAll(in);
	}

	// Collection get method
	public Collection getEzUserContactIdParams() {
		return colEzUserContactId;
	}
// Bean set method
@SuppressWarnings("unchecked")
	public void setOpFacilityNm(FilterBeanOp op) {
		opFacilityNm = op;
	}

	// Bean get method
	public FilterBeanOp getOpFacilityNm() {
		return opFacilityNm;
	}

	// Collection add methods
	public void addFacilityNm(String in) {
		// The String overload appends the name exactly as passed, with no trimming or case change
		// here, so "A" and "a" are stored as two separate values.
		colFacilityNm.add(in);
	}
	
	@SuppressWarnings("unchecked")
	public void addFacilityNm(Collection in) {
		colFacilityNm.addAll(in);
	}

	// Collection get method
	public Collection getFacilityNmParams() {
		return colFacilityNm;
	}
// Bean set method
@SuppressWarnings("unchecked")
	public void setOpShipToNm(FilterBeanOp op) {
		opShipToNm = op;
	}

	// Bean get method
	public FilterBeanOp getOpShipToNm() {
		return opShipToNm;
	}

	// Collection add methods
	public void addShipToNm(String in) {
		colShipToNm.add(in);
	}
	
	@SuppressWarnings("unchecked")
	public void addShipToNm(Collection in) {
		colShipToNm.addAll(in);
	}

	// Collection get method
	public Collection getShipToNmParams() {
		return colShipToNm;
	}
// Bean set method
@SuppressWarnings("unchecked")
	public void setOpBuyerSupplierNm(FilterBeanOp op) {
		opBuyerSupplierNm = op;
	}

	// Bean get method
	public FilterBeanOp getOpBuyerSupplierNm() {
		return opBuyerSupplierNm;
	}

	// Collection add methods
	public void addBuyerSupplierNm(String in) {
		colBuyerSupplierNm.add(in);
	}
	
	@SuppressWarnings("unchecked")
	public void addBuyerSupplierNm(Collection in) {
		colBuyerSupplierNm.addAll(in);
	}

	// Collection get method
	public Collection getBuyerSupplierNmParams() {
		return colBuyerSupplierNm;
	}
// Bean set method
@SuppressWarnings("unchecked")
	public void setOpBuyerPartNoTx(FilterBeanOp op) {
		opBuyerPartNoTx = op;
	}

	// Bean get method
	public FilterBeanOp getOpBuyerPartNoTx() {
		return opBuyerPartNoTx;
	}

	// Collection add methods
	public void addBuyerPartNoTx(String in) {
		colBuyerPartNoTx.add(in);
	}
	
	@SuppressWarnings("unchecked")
	public void addBuyerPartNoTx(Collection in) {
		colBuyerPartNoTx.addAll(in);
	}

	// Collection get method
	public Collection getBuyerPartNoTxParams() {
		return colBuyerPartNoTx;
	}
// Bean set method
@SuppressWarnings("unchecked")
	public void setOpAetcIdTx(FilterBeanOp op) {
		opAetcIdTx = op;
	}

	// Bean get method
	public FilterBeanOp getOpAetcIdTx() {
		return opAetcIdTx;
	}

	// Collection add methods
	public void addAetcIdTx(String in) {
		colAetcIdTx.add(in);
	}
	
	@SuppressWarnings("unchecked")
	public void addAetcIdTx(Collection in) {
		colAetcIdTx.addAll(in);
	}

	// Collection get method
	public Collection getAetcIdTxParams() {
		return colAetcIdTx;
	}
// Bean set method
@SuppressWarnings("unchecked")
	public void setOpUserNm(FilterBeanOp op) {
		opUserNm = op;
	}

	// Bean get method
	public FilterBeanOp getOpUserNm() {
		return opUserNm;
	}

	// Collection add methods
	public void addUserNm(String in) {
		colUserNm.add(in);
	}
	
	@SuppressWarnings("unchecked")
	public void addUserNm(Collection in) {
		colUserNm.addAll(in);
	}

	// Collection get method
	public Collection getUserNmParams() {
		return colUserNm;
	}
// Bean set method
@SuppressWarnings("unchecked")
	public void setOpEstimatedCostNo(FilterBeanOp op) {
		opEstimatedCostNo = op;
	}

	// Bean get method
	public FilterBeanOp getOpEstimatedCostNo() {
		return opEstimatedCostNo;
	}

	// Collection add methods
	public void addEstimatedCostNo(Double in) {
		// Takes a Double, so a primitive double argument is autoboxed. Values are stored as given,
		// including null or NaN, since ArrayList accepts any element.
		colEstimatedCostNo.add(in);
	}
	
	@SuppressWarnings("unchecked")
	public void addEstimatedCostNo(Collection in) {
		colEstimatedCostNo.addAll(in);
	}

	// Collection get method
	public Collection getEstimatedCostNoParams() {
		return colEstimatedCostNo;
	}
// Bean set method
@SuppressWarnings("unchecked")
	public void setOpActualCostNo(FilterBeanOp op) {
		opActualCostNo = op;
	}

	// Bean get method
	public FilterBeanOp getOpActualCostNo() {
		return opActualCostNo;
	}

	// Collection add methods
	public void addActualCostNo(Double in) {
		colActualCostNo.add(in);
	}
	
	@SuppressWarnings("unchecked")
	public void addActualCostNo(Collection in) {
		colActualCostNo.addAll(in);
	}

	// Collection get method
	public Collection getActualCostNoParams() {
		return colActualCostNo;
	}
// Bean set method
@SuppressWarnings("unchecked")
	public void setOpStatusCd(FilterBeanOp op) {
		opStatusCd = op;
	}

	// Bean get method
	public FilterBeanOp getOpStatusCd() {
		return opStatusCd;
	}

	// Collection add methods
	public void addStatusCd(String in) {
		colStatusCd.add(in);
	}
	
	@SuppressWarnings("unchecked")
	public void addStatusCd(Collection in) {
		colStatusCd.addAll(in);
	}

	// Collection get method
	public Collection getStatusCdParams() {
		return colStatusCd;
	}
// Bean set method
@SuppressWarnings("unchecked")
	public void setOpCreateTs(FilterBeanOp op) {
		opCreateTs = op;
	}

	// Bean get method
	public FilterBeanOp getOpCreateTs() {
		return opCreateTs;
	}

	// Collection add methods
	public void addCreateTs(EzDate in) {
		// Stores the EzDate reference passed in; nothing is converted or truncated at this point.
		colCreateTs.add(in);
	}
	
	@SuppressWarnings("unchecked")
	public void addCreateTs(Collection in) {
		colCreateTs.addAll(in);
	}

	// Collection get method
	public Collection getCreateTsParams() {
		return colCreateTs;
	}
// Bean set method
@SuppressWarnings("unchecked")
	public void setOpAuthorizedByTx(FilterBeanOp op) {
		opAuthorizedByTx = op;
	}

	// Bean get method
	public FilterBeanOp getOpAuthorizedByTx() {
		return opAuthorizedByTx;
	}

	// Collection add methods
	public void addAuthorizedByTx(String in) {
		colAuthorizedByTx.add(in);
	}
	
	@SuppressWarnings("unchecked")
	public void addAuthorizedByTx(Collection in) {
		colAuthorizedByTx.addAll(in);
	}

	// Collection get method
	public Collection getAuthorizedByTxParams() {
		return colAuthorizedByTx;
	}
// Bean set method
@SuppressWarnings("unchecked")
	public void setOpPublishTs(FilterBeanOp op) {
		opPublishTs = op;
	}

	// Bean get method
	public FilterBeanOp getOpPublishTs() {
		return opPublishTs;
	}

	// Collection add methods
	public void addPublishTs(EzDate in) {
		colPublishTs.add(in);
	}
	
	@SuppressWarnings("unchecked")
	public void addPublishTs(Collection in) {
		colPublishTs.addAll(in);
	}

	// Collection get method
	public Collection getPublishTsParams() {
		return colPublishTs;
	}
// Bean set method
@SuppressWarnings("unchecked")
	public void setOpDockTx(FilterBeanOp op) {
		opDockTx = op;
	}

	// Bean get method
	public FilterBeanOp getOpDockTx() {
		return opDockTx;
	}

	// Collection add methods
	public void addDockTx(String in) {
		colDockTx.add(in);
	}
	
	@SuppressWarnings("unchecked")
	public void addDockTx(Collection in) {
		colDockTx.addAll(in);
	}

	// Collection get method
	public Collection getDockTxParams() {
		return colDockTx;
	}
// Bean set method
@SuppressWarnings("unchecked")
	public void setOpRequiredTs(FilterBeanOp op) {
		opRequiredTs = op;
	}

	// Bean get method
	public FilterBeanOp getOpRequiredTs() {
		return opRequiredTs;
	}

	// Collection add methods
	public void addRequiredTs(EzDate in) {
		colRequiredTs.add(in);
	}
	
	@SuppressWarnings("unchecked")
	public void addRequiredTs(Collection in) {
		colRequiredTs.addAll(in);
	}

	// Collection get method
	public Collection getRequiredTsParams() {
		return colRequiredTs;
	}
// Bean set method
@SuppressWarnings("unchecked")
	public void setOpRequiredQty(FilterBeanOp op) {
		opRequiredQty = op;
	}

	// Bean get method
	public FilterBeanOp getOpRequiredQty() {
		return opRequiredQty;
	}

	// Collection add methods
	public void addRequiredQty(Double in) {
		// RequiredQty is a Double column like the two costs, so quantities are stored as Double,
		// not Long.
		colRequiredQty.add(in);
	}
	
	@SuppressWarnings("unchecked")
	public void addRequiredQty(Collection in) {
		colRequiredQty.addAll(in);
	}

	// Collection get method
	public Collection getRequiredQtyParams() {
		return colRequiredQty;
	}
// Bean set method
@SuppressWarnings("unchecked")
	public void setOpInCurrencyId(FilterBeanOp op) {
		opInCurrencyId = op;
	}

	// Bean get method
	public FilterBeanOp getOpInCurrencyId() {
		return opInCurrencyId;
	}

	// Collection add methods
	public void addInCurrencyId(Long in) {
		// InCurrencyId is an id column and takes Long, matching the other id overloads near the
		// top.
		colInCurrencyId.add(in);
	}
	
	@SuppressWarnings("unchecked")
	public void addInCurrencyId(Collection in) {
		colInCurrencyId.addAll(in);
	}

	// Collection get method
	public Collection getInCurrencyIdParams() {
		// This is the last of the twenty-four get...Params methods; like the others it hands out
		// the live list.
		return colInCurrencyId;
	}
	
	/**
	 * Returns every column to its starting filter state: operator IS_EQUAL and an empty
	 * collection. The inherited single values such as PfAuthorizationId are not touched. After a
	 * reset, toString still prints any column whose value is non-null, now paired with IS_EQUAL.
	 */
	public void resetOps() {
		opPfAuthorizationId = FilterBeanOp.IS_EQUAL;
		// clear empties the existing list in place rather than assigning a new one, so any
		// reference handed out earlier by getPfAuthorizationIdParams also becomes empty.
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
		opCreateTs = FilterBeanOp.IS_EQUAL;
		colCreateTs.clear();
		opAuthorizedByTx = FilterBeanOp.IS_EQUAL;
		colAuthorizedByTx.clear();
		opPublishTs = FilterBeanOp.IS_EQUAL;
		colPublishTs.clear();
		opDockTx = FilterBeanOp.IS_EQUAL;
		colDockTx.clear();
		opRequiredTs = FilterBeanOp.IS_EQUAL;
		colRequiredTs.clear();
		opRequiredQty = FilterBeanOp.IS_EQUAL;
		colRequiredQty.clear();
		opInCurrencyId = FilterBeanOp.IS_EQUAL;
		// Each operator and collection pair is reset on its own, so the order of these pairs does
		// not matter. A column added to this class needs both of its lines here, or it keeps its
		// old operator and values across a reset.
		colInCurrencyId.clear();
	}

	/**
	 * Builds a one-line summary of the active criteria. A column is shown when its inherited value
	 * is non-null, or when its operator is IS_NULL or IS_NOT_NULL, so those two operators appear
	 * even when the value is null. The Params collections are never printed.
	 */
	public String toString() {
		// The output begins with this fixed prefix, and no separator is put between the prefix and
		// the first column entry.
		StringBuffer sb = new StringBuffer("PfOpenListView filter:");
		
	// Example: with PfAuthorizationId 42 and the default operator, this adds
	// PfAuthorizationId=[42];op=[ followed by the op name of IS_EQUAL and then ], . With a null
	// value and IS_NOT_NULL the entry is still written, with whatever the getter returns inside
	// the brackets.
	if (this.PfAuthorizationId != null || this.opPfAuthorizationId.equals(FilterBeanOp.IS_NULL) || this.opPfAuthorizationId.equals(FilterBeanOp.IS_NOT_NULL)) {
		// The value is read through the getter, while the test above reads the inherited field
		// directly.
		sb.append("PfAuthorizationId=["); sb.append(this.getPfAuthorizationId());
		sb.append("];op=["); sb.append(this.opPfAuthorizationId.getOpName());
		// Every entry ends with a comma and a space, including the last, so the text ends in ", ."
		// whenever any column is shown.
		sb.append("], ");
	}
	if (this.EzBuyerSupplierId != null || this.opEzBuyerSupplierId.equals(FilterBeanOp.IS_NULL) || this.opEzBuyerSupplierId.equals(FilterBeanOp.IS_NOT_NULL)) {
		sb.append("EzBuyerSupplierId=["); sb.append(this.getEzBuyerSupplierId());
		sb.append("];op=["); sb.append(this.opEzBuyerSupplierId.getOpName());
		sb.append("], ");
	}
	if (this.EzBuyerId != null || this.opEzBuyerId.equals(FilterBeanOp.IS_NULL) || this.opEzBuyerId.equals(FilterBeanOp.IS_NOT_NULL)) {
		sb.append("EzBuyerId=["); sb.append(this.getEzBuyerId());
		sb.append("];op=["); sb.append(this.opEzBuyerId.getOpName());
		sb.append("], ");
	}
	if (this.RlDemandId != null || this.opRlDemandId.equals(FilterBeanOp.IS_NULL) || this.opRlDemandId.equals(FilterBeanOp.IS_NOT_NULL)) {
		sb.append("RlDemandId=["); sb.append(this.getRlDemandId());
		sb.append("];op=["); sb.append(this.opRlDemandId.getOpName());
		sb.append("], ");
	}
	if (this.EzFacilityId != null || this.opEzFacilityId.equals(FilterBeanOp.IS_NULL) || this.opEzFacilityId.equals(FilterBeanOp.IS_NOT_NULL)) {
		sb.append("EzFacilityId=["); sb.append(this.getEzFacilityId());
		sb.append("];op=["); sb.append(this.opEzFacilityId.getOpName());
		sb.append("], ");
	}
	if (this.EzShipToId != null || this.opEzShipToId.equals(FilterBeanOp.IS_NULL) || this.opEzShipToId.equals(FilterBeanOp.IS_NOT_NULL)) {
		sb.append("EzShipToId=["); sb.append(this.getEzShipToId());
		sb.append("];op=["); sb.append(this.opEzShipToId.getOpName());
		sb.append("], ");
	}
	if (this.PtBuyerPartMstrId != null || this.opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NULL) || this.opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NOT_NULL)) {
		sb.append("PtBuyerPartMstrId=["); sb.append(this.getPtBuyerPartMstrId());
		sb.append("];op=["); sb.append(this.opPtBuyerPartMstrId.getOpName());
		sb.append("], ");
	}
	if (this.EzUserContactId != null || this.opEzUserContactId.equals(FilterBeanOp.IS_NULL) || this.opEzUserContactId.equals(FilterBeanOp.IS_NOT_NULL)) {
		sb.append("EzUserContactId=["); sb.append(this.getEzUserContactId());
		sb.append("];op=["); sb.append(this.opEzUserContactId.getOpName());
		sb.append("], ");
	}
	if (this.FacilityNm != null || this.opFacilityNm.equals(FilterBeanOp.IS_NULL) || this.opFacilityNm.equals(FilterBeanOp.IS_NOT_NULL)) {
		sb.append("FacilityNm=["); sb.append(this.getFacilityNm());
		sb.append("];op=["); sb.append(this.opFacilityNm.getOpName());
		sb.append("], ");
	}
	if (this.ShipToNm != null || this.opShipToNm.equals(FilterBeanOp.IS_NULL) || this.opShipToNm.equals(FilterBeanOp.IS_NOT_NULL)) {
		sb.append("ShipToNm=["); sb.append(this.getShipToNm());
		sb.append("];op=["); sb.append(this.opShipToNm.getOpName());
		sb.append("], ");
	}
	if (this.BuyerSupplierNm != null || this.opBuyerSupplierNm.equals(FilterBeanOp.IS_NULL) || this.opBuyerSupplierNm.equals(FilterBeanOp.IS_NOT_NULL)) {
		sb.append("BuyerSupplierNm=["); sb.append(this.getBuyerSupplierNm());
		sb.append("];op=["); sb.append(this.opBuyerSupplierNm.getOpName());
		sb.append("], ");
	}
	if (this.BuyerPartNoTx != null || this.opBuyerPartNoTx.equals(FilterBeanOp.IS_NULL) || this.opBuyerPartNoTx.equals(FilterBeanOp.IS_NOT_NULL)) {
		sb.append("BuyerPartNoTx=["); sb.append(this.getBuyerPartNoTx());
		sb.append("];op=["); sb.append(this.opBuyerPartNoTx.getOpName());
		sb.append("], ");
	}
	if (this.AetcIdTx != null || this.opAetcIdTx.equals(FilterBeanOp.IS_NULL) || this.opAetcIdTx.equals(FilterBeanOp.IS_NOT_NULL)) {
		sb.append("AetcIdTx=["); sb.append(this.getAetcIdTx());
		sb.append("];op=["); sb.append(this.opAetcIdTx.getOpName());
		sb.append("], ");
	}
	if (this.UserNm != null || this.opUserNm.equals(FilterBeanOp.IS_NULL) || this.opUserNm.equals(FilterBeanOp.IS_NOT_NULL)) {
		sb.append("UserNm=["); sb.append(this.getUserNm());
		sb.append("];op=["); sb.append(this.opUserNm.getOpName());
		sb.append("], ");
	}
	// Cost values are appended through StringBuffer's append for the getter's return type, so no
	// rounding or currency formatting is applied here.
	if (this.EstimatedCostNo != null || this.opEstimatedCostNo.equals(FilterBeanOp.IS_NULL) || this.opEstimatedCostNo.equals(FilterBeanOp.IS_NOT_NULL)) {
		sb.append("EstimatedCostNo=["); sb.append(this.getEstimatedCostNo());
		sb.append("];op=["); sb.append(this.opEstimatedCostNo.getOpName());
		sb.append("], ");
	}
	if (this.ActualCostNo != null || this.opActualCostNo.equals(FilterBeanOp.IS_NULL) || this.opActualCostNo.equals(FilterBeanOp.IS_NOT_NULL)) {
		sb.append("ActualCostNo=["); sb.append(this.getActualCostNo());
		sb.append("];op=["); sb.append(this.opActualCostNo.getOpName());
		sb.append("], ");
	}
	if (this.StatusCd != null || this.opStatusCd.equals(FilterBeanOp.IS_NULL) || this.opStatusCd.equals(FilterBeanOp.IS_NOT_NULL)) {
		sb.append("StatusCd=["); sb.append(this.getStatusCd());
		sb.append("];op=["); sb.append(this.opStatusCd.getOpName());
		sb.append("], ");
	}
	if (this.CreateTs != null || this.opCreateTs.equals(FilterBeanOp.IS_NULL) || this.opCreateTs.equals(FilterBeanOp.IS_NOT_NULL)) {
		sb.append("CreateTs=["); sb.append(this.getCreateTs());
		sb.append("];op=["); sb.append(this.opCreateTs.getOpName());
		sb.append("], ");
	}
	if (this.AuthorizedByTx != null || this.opAuthorizedByTx.equals(FilterBeanOp.IS_NULL) || this.opAuthorizedByTx.equals(FilterBeanOp.IS_NOT_NULL)) {
		sb.append("AuthorizedByTx=["); sb.append(this.getAuthorizedByTx());
		sb.append("];op=["); sb.append(this.opAuthorizedByTx.getOpName());
		sb.append("], ");
	}
	if (this.PublishTs != null || this.opPublishTs.equals(FilterBeanOp.IS_NULL) || this.opPublishTs.equals(FilterBeanOp.IS_NOT_NULL)) {
		sb.append("PublishTs=["); sb.append(this.getPublishTs());
		sb.append("];op=["); sb.append(this.opPublishTs.getOpName());
		sb.append("], ");
	}
	if (this.DockTx != null || this.opDockTx.equals(FilterBeanOp.IS_NULL) || this.opDockTx.equals(FilterBeanOp.IS_NOT_NULL)) {
		sb.append("DockTx=["); sb.append(this.getDockTx());
		sb.append("];op=["); sb.append(this.opDockTx.getOpName());
		sb.append("], ");
	}
	if (this.RequiredTs != null || this.opRequiredTs.equals(FilterBeanOp.IS_NULL) || this.opRequiredTs.equals(FilterBeanOp.IS_NOT_NULL)) {
		sb.append("RequiredTs=["); sb.append(this.getRequiredTs());
		sb.append("];op=["); sb.append(this.opRequiredTs.getOpName());
		sb.append("], ");
	}
	if (this.RequiredQty != null || this.opRequiredQty.equals(FilterBeanOp.IS_NULL) || this.opRequiredQty.equals(FilterBeanOp.IS_NOT_NULL)) {
		sb.append("RequiredQty=["); sb.append(this.getRequiredQty());
		sb.append("];op=["); sb.append(this.opRequiredQty.getOpName());
		sb.append("], ");
	}
	// This is the last column checked. The order of these blocks fixes the order of entries in the
	// output, which follows the field declaration order.
	if (this.InCurrencyId != null || this.opInCurrencyId.equals(FilterBeanOp.IS_NULL) || this.opInCurrencyId.equals(FilterBeanOp.IS_NOT_NULL)) {
		sb.append("InCurrencyId=["); sb.append(this.getInCurrencyId());
		sb.append("];op=["); sb.append(this.opInCurrencyId.getOpName());
		sb.append("], ");
	}
	// The closing period is always appended, so with no active column the result is just the
	// prefix followed by a period.
	sb.append('.');		
		
		return sb.toString(); 
	}

	/**
	 * Delegates to the parent, so no operator or Params collection of this class is consulted. Two
	 * filters that differ only in those are equal exactly when the parent says so.
	 */
	public boolean equals(Object obj) {
		return super.equals(obj);
	}

	/**
	 * Also defers to the parent, which keeps hashCode consistent with the equals override above.
	 */
	public int hashCode() {
		return super.hashCode();
	}

}
