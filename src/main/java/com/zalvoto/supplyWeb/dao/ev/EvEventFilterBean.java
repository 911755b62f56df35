package com.zalvoto.supplyWeb.dao.ev;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * This is a Filter bean class.  Class extends the original bean class and provides
 * support to set different operators for each field/database column.  It also setups up
 * collections of PARAMETER type variables for each field to allow for range selection
 * logic.
 */
public class EvEventFilterBean extends EvEventBean {

	// The operators we support
	protected FilterBeanOp opEvEventId = FilterBeanOp.IS_EQUAL;
	/**
	 * Every field's operator starts as IS_EQUAL, which is the same value resetOps restores.
	 */
	protected FilterBeanOp opEvEventTypeId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzBuyerId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzSupplierId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzFacilityId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzShipToId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzShipFromId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCreateUserId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opUpdateUserId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEventMsgTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opVariancePct = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opVarianceNo = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEvPgToleranceTypeId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPfCarrierId = FilterBeanOp.IS_EQUAL;

	// The range collections used for range selection
	protected Collection colEvEventId = new ArrayList();
	/**
	 * The collections are created when the field is declared, so the add and get methods never see
	 * null unless a subclass replaces them. They are raw types, so any element type is accepted.
	 */
	protected Collection colEvEventTypeId = new ArrayList();
	protected Collection colEzBuyerId = new ArrayList();
	protected Collection colEzSupplierId = new ArrayList();
	protected Collection colEzFacilityId = new ArrayList();
	protected Collection colEzShipToId = new ArrayList();
	protected Collection colEzShipFromId = new ArrayList();
	protected Collection colEzBuyerSupplierId = new ArrayList();
	protected Collection colCreateUserId = new ArrayList();
	protected Collection colCreateTs = new ArrayList();
	protected Collection colUpdateUserId = new ArrayList();
	protected Collection colUpdateTs = new ArrayList();
	protected Collection colEventMsgTx = new ArrayList();
	protected Collection colPtBuyerPartMstrId = new ArrayList();
	protected Collection colVariancePct = new ArrayList();
	protected Collection colVarianceNo = new ArrayList();
	protected Collection colEvPgToleranceTypeId = new ArrayList();
	protected Collection colPfCarrierId = new ArrayList();

	/**
	 * Sets particular filter operator for <code>EvEventId</code>
	 * @param op filter operator
	 * @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
	 */
	public void setOpEvEventId(final FilterBeanOp op) {
		// A null op is stored as given. toString then throws NullPointerException when it calls
		// equals on that operator.
		opEvEventId = op;
	}

	/**
	 * Returns currently preset filter operator for <code>EvEventId</code>
	 * @return current filter operator
	 */
	public FilterBeanOp getOpEvEventId() {
		return opEvEventId;
	}

	/**
	 * Adds value for range selection.
	 * @param in adds parameters to internal range collection container for EvEventId variable
	 */
	public void addEvEventId(final long in) {
		// The primitive is boxed so that the collection holds Long objects, the same element type
		// as the Long overload.
		colEvEventId.add(new Long(in));
	}
	/**
	 * Adds values for range selection
	 * @param in adds parameters to internal range collection container for EvEventId variable
	 */
	public void addEvEventId(final Long in) {
		// The value is added as given. A null is stored as an element, and duplicates are kept
		// because the backing store is an ArrayList.
		colEvEventId.add(in);
	}
	/**
	 * Adds values for range selection
	 * @param in adds parameters to internal range collection container for EvEventId variable
	 */
	public void addEvEventId(final Collection in) {
		// Every element is appended in iteration order with no type check. A null collection
		// throws NullPointerException from addAll.
		colEvEventId.addAll(in);
	}

	/**
	 * Returns collection of parameters used in range selection
	 * @return collection of parameters
	 */
	public Collection getEvEventIdParams() {
		// This returns the live internal collection, not a copy. Callers that add to or clear it
		// change this filter directly, and resetOps empties the same object they hold.
		return colEvEventId;
	}

	/**
	 * Sets particular filter operator for <code>EvEventTypeId</code>
	 * @param op filter operator
	 * @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
	 */
	public void setOpEvEventTypeId(final FilterBeanOp op) {
		opEvEventTypeId = op;
	}

	/**
	 * Returns currently preset filter operator for <code>EvEventTypeId</code>
	 * @return current filter operator
	 */
	public FilterBeanOp getOpEvEventTypeId() {
		return opEvEventTypeId;
	}

	/**
	 * Adds values for range selection
	 * @param in adds parameters to internal range collection container for EvEventTypeId variable
	 */
	public void addEvEventTypeId(final Long in) {
		colEvEventTypeId.add(in);
	}
	/**
	 * Adds values for range selection
	 * @param in adds parameters to internal range collection container for EvEventTypeId variable
	 */
	public void addEvEventTypeId(final Collection in) {
		colEvEventTypeId.addAll(in);
	}

	/**
	 * Returns collection of parameters used in range selection
	 * @return collection of parameters
	 */
	public Collection getEvEventTypeIdParams() {
		return colEvEventTypeId;
	}

	/**
	 * Sets particular filter operator for <code>EzBuyerId</code>
	 * @param op filter operator
	 * @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
	 */
	public void setOpEzBuyerId(final FilterBeanOp op) {
		opEzBuyerId = op;
	}

	/**
	 * Returns currently preset filter operator for <code>EzBuyerId</code>
	 * @return current filter operator
	 */
	public FilterBeanOp getOpEzBuyerId() {
		return opEzBuyerId;
	}

	/**
	 * Adds values for range selection
	 * @param in adds parameters to internal range collection container for EzBuyerId variable
	 */
	public void addEzBuyerId(final Long in) {
		colEzBuyerId.add(in);
	}
	/**
	 * Adds values for range selection
	 * @param in adds parameters to internal range collection container for EzBuyerId variable
	 */
	public void addEzBuyerId(final Collection in) {
		colEzBuyerId.addAll(in);
	}

	/**
	 * Returns collection of parameters used in range selection
	 * @return collection of parameters
	 */
	public Collection getEzBuyerIdParams() {
		return colEzBuyerId;
	}

	/**
	 * Sets particular filter operator for <code>EzSupplierId</code>
	 * @param op filter operator
	 * @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
	 */
	public void setOpEzSupplierId(final FilterBeanOp op) {
		opEzSupplierId = op;
	}

	/**
	 * Returns currently preset filter operator for <code>EzSupplierId</code>
	 * @return current filter operator
	 */
	public FilterBeanOp getOpEzSupplierId() {
		return opEzSupplierId;
	}

	/**
	 * Adds values for range selection
	 * @param in adds parameters to internal range collection container for EzSupplierId variable
	 */
	public void addEzSupplierId(final Long in) {
		colEzSupplierId.add(in);
	}
	/**
	 * Adds values for range selection
	 * @param in adds parameters to internal range collection container for EzSupplierId variable
	 */
	public void addEzSupplierId(final Collection in) {
		colEzSupplierId.addAll(in);
	}

	/**
	 * Returns collection of parameters used in range selection
	 * @return collection of parameters
	 */
	public Collection getEzSupplierIdParams() {
		return colEzSupplierId;
	}

	/**
	 * Sets particular filter operator for <code>EzFacilityId</code>
	 * @param op filter operator
	 * @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
	 */
	public void setOpEzFacilityId(final FilterBeanOp op) {
		opEzFacilityId = op;
	}

	/**
	 * Returns currently preset filter operator for <code>EzFacilityId</code>
	 * @return current filter operator
	 */
	public FilterBeanOp getOpEzFacilityId() {
		return opEzFacilityId;
	}

	/**
	 * Adds values for range selection
	 * @param in adds parameters to internal range collection container for EzFacilityId variable
	 */
	public void addEzFacilityId(final Long in) {
		colEzFacilityId.add(in);
	}
	/**
	 * Adds values for range selection
	 * @param in adds parameters to internal range collection container for EzFacilityId variable
	 */
	public void addEzFacilityId(final Collection in) {
		colEzFacilityId.addAll(in);
	}

	/**
	 * Returns collection of parameters used in range selection
	 * @return collection of parameters
	 */
	public Collection getEzFacilityIdParams() {
		return colEzFacilityId;
	}

	/**
	 * Sets particular filter operator for <code>EzShipToId</code>
	 * @param op filter operator
	 * @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
	 */
	public void setOpEzShipToId(final FilterBeanOp op) {
		opEzShipToId = op;
	}

	/**
	 * Returns currently preset filter operator for <code>EzShipToId</code>
	 * @return current filter operator
	 */
	public FilterBeanOp getOpEzShipToId() {
		return opEzShipToId;
	}

	/**
	 * Adds values for range selection
	 * @param in adds parameters to internal range collection container for EzShipToId variable
	 */
	public void addEzShipToId(final Long in) {
		colEzShipToId.add(in);
	}
	/**
	 * Adds values for range selection
	 * @param in adds parameters to internal range collection container for EzShipToId variable
	 */
	public void addEzShipToId(final Collection in) {
		colEzShipToId.addAll(in);
	}

	/**
	 * Returns collection of parameters used in range selection
	 * @return collection of parameters
	 */
	public Collection getEzShipToIdParams() {
		return colEzShipToId;
	}

	/**
	 * Sets particular filter operator for <code>EzShipFromId</code>
	 * @param op filter operator
	 * @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
	 */
	public void setOpEzShipFromId(final FilterBeanOp op) {
		opEzShipFromId = op;
	}

	/**
	 * Returns currently preset filter operator for <code>EzShipFromId</code>
	 * @return current filter operator
	 */
	public FilterBeanOp getOpEzShipFromId() {
		return opEzShipFromId;
	}

	/**
	 * Adds values for range selection
	 * @param in adds parameters to internal range collection container for EzShipFromId variable
	 */
	public void addEzShipFromId(final Long in) {
		colEzShipFromId.add(in);
	}
	/**
	 * Adds values for range selection
	 * @param in adds parameters to internal range collection container for EzShipFromId variable
	 */
	public void addEzShipFromId(final Collection in) {
		colEzShipFromId.addAll(in);
	}

	/**
	 * Returns collection of parameters used in range selection
	 * @return collection of parameters
	 */
	public Collection getEzShipFromIdParams() {
		return colEzShipFromId;
	}

	/**
	 * Sets particular filter operator for <code>EzBuyerSupplierId</code>
	 * @param op filter operator
	 * @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
	 */
	public void setOpEzBuyerSupplierId(final FilterBeanOp op) {
		opEzBuyerSupplierId = op;
	}

	/**
	 * Returns currently preset filter operator for <code>EzBuyerSupplierId</code>
	 * @return current filter operator
	 */
	public FilterBeanOp getOpEzBuyerSupplierId() {
		return opEzBuyerSupplierId;
	}

	/**
	 * Adds values for range selection
	 * @param in adds parameters to internal range collection container for EzBuyerSupplierId variable
	 */
	public void addEzBuyerSupplierId(final Long in) {
		colEzBuyerSupplierId.add(in);
	}
	/**
	 * Adds values for range selection
	 * @param in adds parameters to internal range collection container for EzBuyerSupplierId variable
	 */
	public void addEzBuyerSupplierId(final Collection in) {
		colEzBuyerSupplierId.addAll(in);
	}

	/**
	 * Returns collection of parameters used in range selection
	 * @return collection of parameters
	 */
	public Collection getEzBuyerSupplierIdParams() {
		return colEzBuyerSupplierId;
	}

	/**
	 * Sets particular filter operator for <code>CreateUserId</code>
	 * @param op filter operator
	 * @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
	 */
	public void setOpCreateUserId(final FilterBeanOp op) {
		opCreateUserId = op;
	}

	/**
	 * Returns currently preset filter operator for <code>CreateUserId</code>
	 * @return current filter operator
	 */
	public FilterBeanOp getOpCreateUserId() {
		return opCreateUserId;
	}

	/**
	 * Adds values for range selection
	 * @param in adds parameters to internal range collection container for CreateUserId variable
	 */
	public void addCreateUserId(final Long in) {
		colCreateUserId.add(in);
	}
	/**
	 * Adds values for range selection
	 * @param in adds parameters to internal range collection container for CreateUserId variable
	 */
	public void addCreateUserId(final Collection in) {
		colCreateUserId.addAll(in);
	}

	/**
	 * Returns collection of parameters used in range selection
	 * @return collection of parameters
	 */
	public Collection getCreateUserIdParams() {
		return colCreateUserId;
	}

	/**
	 * Sets particular filter operator for <code>CreateTs</code>
	 * @param op filter operator
	 * @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
	 */
	public void setOpCreateTs(final FilterBeanOp op) {
		opCreateTs = op;
	}

	/**
	 * Returns currently preset filter operator for <code>CreateTs</code>
	 * @return current filter operator
	 */
	public FilterBeanOp getOpCreateTs() {
		return opCreateTs;
	}

	/**
	 * Adds values for range selection
	 * @param in adds parameters to internal range collection container for CreateTs variable
	 */
	public void addCreateTs(final EzDate in) {
		// Range values for timestamps are EzDate objects. The Collection overload does not enforce
		// this type.
		colCreateTs.add(in);
	}
	/**
	 * Adds values for range selection
	 * @param in adds parameters to internal range collection container for CreateTs variable
	 */
	public void addCreateTs(final Collection in) {
		colCreateTs.addAll(in);
	}

	/**
	 * Returns collection of parameters used in range selection
	 * @return collection of parameters
	 */
	public Collection getCreateTsParams() {
		return colCreateTs;
	}

	/**
	 * Sets particular filter operator for <code>UpdateUserId</code>
	 * @param op filter operator
	 * @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
	 */
	public void setOpUpdateUserId(final FilterBeanOp op) {
		opUpdateUserId = op;
	}

	/**
	 * Returns currently preset filter operator for <code>UpdateUserId</code>
	 * @return current filter operator
	 */
	public FilterBeanOp getOpUpdateUserId() {
		return opUpdateUserId;
	}

	/**
	 * Adds values for range selection
	 * @param in adds parameters to internal range collection container for UpdateUserId variable
	 */
	public void addUpdateUserId(final Long in) {
		colUpdateUserId.add(in);
	}
	/**
	 * Adds values for range selection
	 * @param in adds parameters to internal range collection container for UpdateUserId variable
	 */
	public void addUpdateUserId(final Collection in) {
		colUpdateUserId.addAll(in);
	}

	/**
	 * Returns collection of parameters used in range selection
	 * @return collection of parameters
	 */
	public Collection getUpdateUserIdParams() {
		return colUpdateUserId;
	}

	/**
	 * Sets particular filter operator for <code>UpdateTs</code>
	 * @param op filter operator
	 * @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
	 */
	public void setOpUpdateTs(final FilterBeanOp op) {
		opUpdateTs = op;
	}

	/**
	 * Returns currently preset filter operator for <code>UpdateTs</code>
	 * @return current filter operator
	 */
	public FilterBeanOp getOpUpdateTs() {
		return opUpdateTs;
	}

	/**
	 * Adds values for range selection
	 * @param in adds parameters to internal range collection container for UpdateTs variable
	 */
	public void addUpdateTs(final EzDate in) {
		colUpdateTs.add(in);
	}
	/**
	 * Adds values for range selection
	 * @param in adds parameters to internal range collection container for UpdateTs variable
	 */
	public void addUpdateTs(final Collection in) {
		colUpdateTs.addAll(in);
	}

	/**
	 * Returns collection of parameters used in range selection
	 * @return collection of parameters
	 */
	public Collection getUpdateTsParams() {
		return colUpdateTs;
	}

	/**
	 * Sets particular filter operator for <code>EventMsgTx</code>
	 * @param op filter operator
	 * @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
	 */
	public void setOpEventMsgTx(final FilterBeanOp op) {
		opEventMsgTx = op;
	}

	/**
	 * Returns currently preset filter operator for <code>EventMsgTx</code>
	 * @return current filter operator
	 */
	public FilterBeanOp getOpEventMsgTx() {
		return opEventMsgTx;
	}

	/**
	 * Adds values for range selection
	 * @param in adds parameters to internal range collection container for EventMsgTx variable
	 */
	public void addEventMsgTx(final String in) {
		// Message text range values are Strings. Duplicates and null are kept as given.
		colEventMsgTx.add(in);
	}
	/**
	 * Adds values for range selection
	 * @param in adds parameters to internal range collection container for EventMsgTx variable
	 */
	public void addEventMsgTx(final Collection in) {
		colEventMsgTx.addAll(in);
	}

	/**
	 * Returns collection of parameters used in range selection
	 * @return collection of parameters
	 */
	public Collection getEventMsgTxParams() {
		return colEventMsgTx;
	}

	/**
	 * Sets particular filter operator for <code>PtBuyerPartMstrId</code>
	 * @param op filter operator
	 * @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
	 */
	public void setOpPtBuyerPartMstrId(final FilterBeanOp op) {
		opPtBuyerPartMstrId = op;
	}

	/**
	 * Returns currently preset filter operator for <code>PtBuyerPartMstrId</code>
	 * @return current filter operator
	 */
	public FilterBeanOp getOpPtBuyerPartMstrId() {
		return opPtBuyerPartMstrId;
	}

	/**
	 * Adds values for range selection
	 * @param in adds parameters to internal range collection container for PtBuyerPartMstrId variable
	 */
	public void addPtBuyerPartMstrId(final Long in) {
		colPtBuyerPartMstrId.add(in);
	}
	/**
	 * Adds values for range selection
	 * @param in adds parameters to internal range collection container for PtBuyerPartMstrId variable
	 */
	public void addPtBuyerPartMstrId(final Collection in) {
		colPtBuyerPartMstrId.addAll(in);
	}

	/**
	 * Returns collection of parameters used in range selection
	 * @return collection of parameters
	 */
	public Collection getPtBuyerPartMstrIdParams() {
		return colPtBuyerPartMstrId;
	}

	/**
	 * Sets particular filter operator for <code>VariancePct</code>
	 * @param op filter operator
	 * @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
	 */
	public void setOpVariancePct(final FilterBeanOp op) {
		opVariancePct = op;
	}

	/**
	 * Returns currently preset filter operator for <code>VariancePct</code>
	 * @return current filter operator
	 */
	public FilterBeanOp getOpVariancePct() {
		return opVariancePct;
	}

	/**
	 * Adds values for range selection
	 * @param in adds parameters to internal range collection container for VariancePct variable
	 */
	public void addVariancePct(final Double in) {
		// VariancePct takes Double values, while the other numeric fields here take Long.
		colVariancePct.add(in);
	}
	/**
	 * Adds values for range selection
	 * @param in adds parameters to internal range collection container for VariancePct variable
	 */
	public void addVariancePct(final Collection in) {
		colVariancePct.addAll(in);
	}

	/**
	 * Returns collection of parameters used in range selection
	 * @return collection of parameters
	 */
	public Collection getVariancePctParams() {
		return colVariancePct;
	}

	/**
	 * Sets particular filter operator for <code>VarianceNo</code>
	 * @param op filter operator
	 * @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
	 */
	public void setOpVarianceNo(final FilterBeanOp op) {
		opVarianceNo = op;
	}

	/**
	 * Returns currently preset filter operator for <code>VarianceNo</code>
	 * @return current filter operator
	 */
	public FilterBeanOp getOpVarianceNo() {
		return opVarianceNo;
	}

	/**
	 * Adds values for range selection
	 * @param in adds parameters to internal range collection container for VarianceNo variable
	 */
	public void addVarianceNo(final Long in) {
		colVarianceNo.add(in);
	}
	/**
	 * Adds values for range selection
	 * @param in adds parameters to internal range collection container for VarianceNo variable
	 */
	public void addVarianceNo(final Collection in) {
		colVarianceNo.addAll(in);
	}

	/**
	 * Returns collection of parameters used in range selection
	 * @return collection of parameters
	 */
	public Collection getVarianceNoParams() {
		return colVarianceNo;
	}

	/**
	 * Sets particular filter operator for <code>EvPgToleranceTypeId</code>
	 * @param op filter operator
	 * @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
	 */
	public void setOpEvPgToleranceTypeId(final FilterBeanOp op) {
		opEvPgToleranceTypeId = op;
	}

	/**
	 * Returns currently preset filter operator for <code>EvPgToleranceTypeId</code>
	 * @return current filter operator
	 */
	public FilterBeanOp getOpEvPgToleranceTypeId() {
		return opEvPgToleranceTypeId;
	}

	/**
	 * Adds values for range selection
	 * @param in adds parameters to internal range collection container for EvPgToleranceTypeId variable
	 */
	public void addEvPgToleranceTypeId(final Long in) {
		colEvPgToleranceTypeId.add(in);
	}
	/**
	 * Adds values for range selection
	 * @param in adds parameters to internal range collection container for EvPgToleranceTypeId variable
	 */
	public void addEvPgToleranceTypeId(final Collection in) {
		colEvPgToleranceTypeId.addAll(in);
	}

	/**
	 * Returns collection of parameters used in range selection
	 * @return collection of parameters
	 */
	public Collection getEvPgToleranceTypeIdParams() {
		return colEvPgToleranceTypeId;
	}

	/**
	 * Sets particular filter operator for <code>PfCarrierId</code>
	 * @param op filter operator
	 * @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
	 */
	public void setOpPfCarrierId(final FilterBeanOp op) {
		opPfCarrierId = op;
	}

	/**
	 * Returns currently preset filter operator for <code>PfCarrierId</code>
	 * @return current filter operator
	 */
	public FilterBeanOp getOpPfCarrierId() {
		return opPfCarrierId;
	}

	/**
	 * Adds values for range selection
	 * @param in adds parameters to internal range collection container for PfCarrierId variable
	 */
	public void addPfCarrierId(final Long in) {
		colPfCarrierId.add(in);
	}
	/**
	 * Adds values for range selection
	 * @param in adds parameters to internal range collection container for PfCarrierId variable
	 */
	public void addPfCarrierId(final Collection in) {
		colPfCarrierId.addAll(in);
	}

	/**
	 * Returns collection of parameters used in range selection
	 * @return collection of parameters
	 */
	public Collection getPfCarrierIdParams() {
		return colPfCarrierId;
	}

	/**
	 * Resets the operators for all columns back to <code>EQUAL</code>.  Also clears any parameters stored.
	 */
	public void resetOps() {
		// Each operator is set back to its declared default and its paired collection is emptied,
		// so a reused filter carries no range values from an earlier query. The bean values
		// inherited from EvEventBean are not cleared here, and toString still reports any that are
		// set.
		opEvEventId = FilterBeanOp.IS_EQUAL;
		colEvEventId.clear();
		opEvEventTypeId = FilterBeanOp.IS_EQUAL;
		colEvEventTypeId.clear();
		opEzBuyerId = FilterBeanOp.IS_EQUAL;
		colEzBuyerId.clear();
		opEzSupplierId = FilterBeanOp.IS_EQUAL;
		colEzSupplierId.clear();
		opEzFacilityId = FilterBeanOp.IS_EQUAL;
		colEzFacilityId.clear();
		opEzShipToId = FilterBeanOp.IS_EQUAL;
		colEzShipToId.clear();
		opEzShipFromId = FilterBeanOp.IS_EQUAL;
		colEzShipFromId.clear();
		opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
		colEzBuyerSupplierId.clear();
		opCreateUserId = FilterBeanOp.IS_EQUAL;
		colCreateUserId.clear();
		opCreateTs = FilterBeanOp.IS_EQUAL;
		colCreateTs.clear();
		opUpdateUserId = FilterBeanOp.IS_EQUAL;
		colUpdateUserId.clear();
		opUpdateTs = FilterBeanOp.IS_EQUAL;
		colUpdateTs.clear();
		opEventMsgTx = FilterBeanOp.IS_EQUAL;
		colEventMsgTx.clear();
		opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
		colPtBuyerPartMstrId.clear();
		opVariancePct = FilterBeanOp.IS_EQUAL;
		colVariancePct.clear();
		opVarianceNo = FilterBeanOp.IS_EQUAL;
		colVarianceNo.clear();
		opEvPgToleranceTypeId = FilterBeanOp.IS_EQUAL;
		colEvPgToleranceTypeId.clear();
		opPfCarrierId = FilterBeanOp.IS_EQUAL;
		colPfCarrierId.clear();
	}

	/**
	 * Generates string based on filter variables and operators applied to them.
	 * @return filter information to string
	 */
	public String toString() {
		// The output depends on the inherited field values and the operators, so two filters that
		// compare equal can still print differently.
		StringBuffer sb = new StringBuffer("EvEvent filter:");

		// EvEventId is the only field tested against -1 rather than null, because addEvEventId
		// also takes a primitive long. A value of -1 therefore counts as unset here. A field is
		// written out when it has a value, or when its operator is IS_NULL or IS_NOT_NULL, since
		// those operators filter without a value. Only the single bean value is printed; the range
		// collections never appear in this string.
		if (EvEventId != -1 || opEvEventId.equals(FilterBeanOp.IS_NULL) || opEvEventId.equals(FilterBeanOp.IS_NOT_NULL))
			sb.append("EvEventId=[").append(getEvEventId()).append("];op=[").append(opEvEventId.getOpName()).append("], ");

		if (EvEventTypeId != null || opEvEventTypeId.equals(FilterBeanOp.IS_NULL) || opEvEventTypeId.equals(FilterBeanOp.IS_NOT_NULL))
			sb.append("EvEventTypeId=[").append(getEvEventTypeId()).append("];op=[").append(opEvEventTypeId.getOpName()).append("], ");

		if (EzBuyerId != null || opEzBuyerId.equals(FilterBeanOp.IS_NULL) || opEzBuyerId.equals(FilterBeanOp.IS_NOT_NULL))
			sb.append("EzBuyerId=[").append(getEzBuyerId()).append("];op=[").append(opEzBuyerId.getOpName()).append("], ");

		if (EzSupplierId != null || opEzSupplierId.equals(FilterBeanOp.IS_NULL) || opEzSupplierId.equals(FilterBeanOp.IS_NOT_NULL))
			sb.append("EzSupplierId=[").append(getEzSupplierId()).append("];op=[").append(opEzSupplierId.getOpName()).append("], ");

		if (EzFacilityId != null || opEzFacilityId.equals(FilterBeanOp.IS_NULL) || opEzFacilityId.equals(FilterBeanOp.IS_NOT_NULL))
			sb.append("EzFacilityId=[").append(getEzFacilityId()).append("];op=[").append(opEzFacilityId.getOpName()).append("], ");

		if (EzShipToId != null || opEzShipToId.equals(FilterBeanOp.IS_NULL) || opEzShipToId.equals(FilterBeanOp.IS_NOT_NULL))
			sb.append("EzShipToId=[").append(getEzShipToId()).append("];op=[").append(opEzShipToId.getOpName()).append("], ");

		if (EzShipFromId != null || opEzShipFromId.equals(FilterBeanOp.IS_NULL) || opEzShipFromId.equals(FilterBeanOp.IS_NOT_NULL))
			sb.append("EzShipFromId=[").append(getEzShipFromId()).append("];op=[").append(opEzShipFromId.getOpName()).append("], ");

		if (EzBuyerSupplierId != null || opEzBuyerSupplierId.equals(FilterBeanOp.IS_NULL) || opEzBuyerSupplierId.equals(FilterBeanOp.IS_NOT_NULL))
			sb.append("EzBuyerSupplierId=[").append(getEzBuyerSupplierId()).append("];op=[").append(opEzBuyerSupplierId.getOpName()).append("], ");

		if (CreateUserId != null || opCreateUserId.equals(FilterBeanOp.IS_NULL) || opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL))
			sb.append("CreateUserId=[").append(getCreateUserId()).append("];op=[").append(opCreateUserId.getOpName()).append("], ");

		if (CreateTs != null || opCreateTs.equals(FilterBeanOp.IS_NULL) || opCreateTs.equals(FilterBeanOp.IS_NOT_NULL))
			sb.append("CreateTs=[").append(getCreateTs()).append("];op=[").append(opCreateTs.getOpName()).append("], ");

		if (UpdateUserId != null || opUpdateUserId.equals(FilterBeanOp.IS_NULL) || opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL))
			sb.append("UpdateUserId=[").append(getUpdateUserId()).append("];op=[").append(opUpdateUserId.getOpName()).append("], ");

		if (UpdateTs != null || opUpdateTs.equals(FilterBeanOp.IS_NULL) || opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL))
			sb.append("UpdateTs=[").append(getUpdateTs()).append("];op=[").append(opUpdateTs.getOpName()).append("], ");

		if (EventMsgTx != null || opEventMsgTx.equals(FilterBeanOp.IS_NULL) || opEventMsgTx.equals(FilterBeanOp.IS_NOT_NULL))
			sb.append("EventMsgTx=[").append(getEventMsgTx()).append("];op=[").append(opEventMsgTx.getOpName()).append("], ");

		if (PtBuyerPartMstrId != null || opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NULL) || opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NOT_NULL))
			sb.append("PtBuyerPartMstrId=[").append(getPtBuyerPartMstrId()).append("];op=[").append(opPtBuyerPartMstrId.getOpName()).append("], ");

		if (VariancePct != null || opVariancePct.equals(FilterBeanOp.IS_NULL) || opVariancePct.equals(FilterBeanOp.IS_NOT_NULL))
			sb.append("VariancePct=[").append(getVariancePct()).append("];op=[").append(opVariancePct.getOpName()).append("], ");

		if (VarianceNo != null || opVarianceNo.equals(FilterBeanOp.IS_NULL) || opVarianceNo.equals(FilterBeanOp.IS_NOT_NULL))
			sb.append("VarianceNo=[").append(getVarianceNo()).append("];op=[").append(opVarianceNo.getOpName()).append("], ");

		if (EvPgToleranceTypeId != null || opEvPgToleranceTypeId.equals(FilterBeanOp.IS_NULL) || opEvPgToleranceTypeId.equals(FilterBeanOp.IS_NOT_NULL))
			sb.append("EvPgToleranceTypeId=[").append(getEvPgToleranceTypeId()).append("];op=[").append(opEvPgToleranceTypeId.getOpName()).append("], ");

		if (PfCarrierId != null || opPfCarrierId.equals(FilterBeanOp.IS_NULL) || opPfCarrierId.equals(FilterBeanOp.IS_NOT_NULL))
			sb.append("PfCarrierId=[").append(getPfCarrierId()).append("];op=[").append(opPfCarrierId.getOpName()).append("], ");

		// Each entry ends with ", ", so a filter with two set fields reads "EvEvent
		// filter:A=[1];op=[x], B=[2];op=[y], ." and an empty filter reads "EvEvent filter:.".
		sb.append('.');
		return sb.toString();
	}

	/**
	 * Delegates <code>EvEvent</code> object equality to the bean class
	 * @return <code>true</code> if attributes are equal to destination attributes
	 */
	public boolean equals(Object obj) {
		// Equality ignores the operators and range collections and uses only what the bean class
		// compares. Two filters that differ only in op or range values are therefore equal.
		return super.equals(obj);
	}

	/**
	 * Delegates <code>EvEvent</code> hash value to the bean class
	 * @return hash value for this <code>EvEvent</code>
	 */
	public int hashCode() {
		// This is kept consistent with equals by delegating to the same bean class, so operators
		// and range collections do not affect the hash.
		return super.hashCode();
	}

}
