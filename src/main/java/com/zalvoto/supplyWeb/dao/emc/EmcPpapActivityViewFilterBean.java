/*
 * Holds filter criteria over the columns of EmcPpapActivityViewBean. For each of eighteen columns
 * it keeps a comparison operator, which starts as IS_EQUAL, and a growable list of parameter
 * values, alongside the single column value inherited from the bean. Callers set an operator, add
 * values one at a time or in bulk, and read both back through the getOp and Params getters.
 * resetOps returns every operator to IS_EQUAL and empties every list, but leaves the inherited
 * values alone. toString reports only the columns whose inherited value is set or whose operator
 * tests for null, and equality is left entirely to the superclass.
 */
package com.zalvoto.supplyWeb.dao.emc;

/**
 * Filter form of the activity view bean: the inherited fields carry one candidate value per
 * column, and this subclass adds an operator and a value list per column. The annotation silences
 * every compiler warning for the class, including the raw Collection types used throughout.
 */
@SuppressWarnings("all")
public class EmcPpapActivityViewFilterBean extends EmcPpapActivityViewBean {
	/**
	 * Each column's operator starts as IS_EQUAL, and resetOps restores that same default. These
	 * fields must never hold null, because toString calls equals and getOpName on them without a
	 * null check.
	 */
	protected com.zalvoto.supplyWeb.datastore.FilterBeanOp opPrPpapHeaderId = com.zalvoto.supplyWeb.datastore.FilterBeanOp.IS_EQUAL;
	protected com.zalvoto.supplyWeb.datastore.FilterBeanOp opPrActivityId = com.zalvoto.supplyWeb.datastore.FilterBeanOp.IS_EQUAL;
	protected com.zalvoto.supplyWeb.datastore.FilterBeanOp opEzBuyerSupplierId = com.zalvoto.supplyWeb.datastore.FilterBeanOp.IS_EQUAL;
	protected com.zalvoto.supplyWeb.datastore.FilterBeanOp opEzFacilitySupplierId = com.zalvoto.supplyWeb.datastore.FilterBeanOp.IS_EQUAL;
	protected com.zalvoto.supplyWeb.datastore.FilterBeanOp opEzShipToId = com.zalvoto.supplyWeb.datastore.FilterBeanOp.IS_EQUAL;
	protected com.zalvoto.supplyWeb.datastore.FilterBeanOp opEzShipFromId = com.zalvoto.supplyWeb.datastore.FilterBeanOp.IS_EQUAL;
	protected com.zalvoto.supplyWeb.datastore.FilterBeanOp opPtBuyerPartMstrId = com.zalvoto.supplyWeb.datastore.FilterBeanOp.IS_EQUAL;
	protected com.zalvoto.supplyWeb.datastore.FilterBeanOp opPrPpapDecisionId = com.zalvoto.supplyWeb.datastore.FilterBeanOp.IS_EQUAL;
	protected com.zalvoto.supplyWeb.datastore.FilterBeanOp opPpapIdTx = com.zalvoto.supplyWeb.datastore.FilterBeanOp.IS_EQUAL;
	protected com.zalvoto.supplyWeb.datastore.FilterBeanOp opPpapEntryTs = com.zalvoto.supplyWeb.datastore.FilterBeanOp.IS_EQUAL;
	protected com.zalvoto.supplyWeb.datastore.FilterBeanOp opActivityTs = com.zalvoto.supplyWeb.datastore.FilterBeanOp.IS_EQUAL;
	protected com.zalvoto.supplyWeb.datastore.FilterBeanOp opActivitySn = com.zalvoto.supplyWeb.datastore.FilterBeanOp.IS_EQUAL;
	protected com.zalvoto.supplyWeb.datastore.FilterBeanOp opStatusTx = com.zalvoto.supplyWeb.datastore.FilterBeanOp.IS_EQUAL;
	protected com.zalvoto.supplyWeb.datastore.FilterBeanOp opEzBuyerId = com.zalvoto.supplyWeb.datastore.FilterBeanOp.IS_EQUAL;
	protected com.zalvoto.supplyWeb.datastore.FilterBeanOp opEzFacilityId = com.zalvoto.supplyWeb.datastore.FilterBeanOp.IS_EQUAL;
	protected com.zalvoto.supplyWeb.datastore.FilterBeanOp opPartDescrTx = com.zalvoto.supplyWeb.datastore.FilterBeanOp.IS_EQUAL;
	protected com.zalvoto.supplyWeb.datastore.FilterBeanOp opLogPrActivityId = com.zalvoto.supplyWeb.datastore.FilterBeanOp.IS_EQUAL;
	protected com.zalvoto.supplyWeb.datastore.FilterBeanOp opEzSupplierId = com.zalvoto.supplyWeb.datastore.FilterBeanOp.IS_EQUAL;
	/**
	 * Each column has its own ArrayList, created with the instance and never replaced, so the
	 * lists are non-null for the life of the filter. They are raw, so any element type can be
	 * stored. Insertion order and duplicates are kept.
	 */
	protected java.util.Collection colPrPpapHeaderId = new java.util.ArrayList();
	protected java.util.Collection colPrActivityId = new java.util.ArrayList();
	protected java.util.Collection colEzBuyerSupplierId = new java.util.ArrayList();
	protected java.util.Collection colEzFacilitySupplierId = new java.util.ArrayList();
	protected java.util.Collection colEzShipToId = new java.util.ArrayList();
	protected java.util.Collection colEzShipFromId = new java.util.ArrayList();
	protected java.util.Collection colPtBuyerPartMstrId = new java.util.ArrayList();
	protected java.util.Collection colPrPpapDecisionId = new java.util.ArrayList();
	protected java.util.Collection colPpapIdTx = new java.util.ArrayList();
	protected java.util.Collection colPpapEntryTs = new java.util.ArrayList();
	protected java.util.Collection colActivityTs = new java.util.ArrayList();
	protected java.util.Collection colActivitySn = new java.util.ArrayList();
	protected java.util.Collection colStatusTx = new java.util.ArrayList();
	protected java.util.Collection colEzBuyerId = new java.util.ArrayList();
	protected java.util.Collection colEzFacilityId = new java.util.ArrayList();
	protected java.util.Collection colPartDescrTx = new java.util.ArrayList();
	protected java.util.Collection colLogPrActivityId = new java.util.ArrayList();
	protected java.util.Collection colEzSupplierId = new java.util.ArrayList();
	/**
	 * Replaces the operator for PrPpapHeaderId. The value is stored as given with no check, so
	 * passing null makes a later toString throw NullPointerException.
	 */
	public void setOpPrPpapHeaderId(com.zalvoto.supplyWeb.datastore.FilterBeanOp op){
		this.opPrPpapHeaderId = op;
	}
	/**
	 * Returns the current operator, which is IS_EQUAL unless changed by the setter above.
	 */
	public com.zalvoto.supplyWeb.datastore.FilterBeanOp getOpPrPpapHeaderId(){
		return this.opPrPpapHeaderId;
	}
	/**
	 * Appends one Long to the parameter list. A null is stored like any other element, and adding
	 * the same id twice leaves two entries.
	 */
	public void addPrPpapHeaderId(java.lang.Long in){
		this.colPrPpapHeaderId.add(in);
	}
	/**
	 * Bulk form: copies the elements of in at call time, in its iteration order. Later changes to
	 * in do not reach this filter. A null argument throws NullPointerException from
	 * ArrayList.addAll. Elements are not type-checked, unlike the Long overload.
	 */
	public void addPrPpapHeaderId(java.util.Collection in){
		this.colPrPpapHeaderId.addAll(in);
	}
	/**
	 * Returns the live list itself, not a copy, so anything the caller adds or removes changes
	 * this filter directly.
	 */
	public java.util.Collection getPrPpapHeaderIdParams(){
		return this.colPrPpapHeaderId;
	}

	/**
	 * The PrActivityId group follows the same pattern: a settable operator and an append-only list
	 * of Long values.
	 */
	public void setOpPrActivityId(com.zalvoto.supplyWeb.datastore.FilterBeanOp op){
		this.opPrActivityId = op;
	}
	public com.zalvoto.supplyWeb.datastore.FilterBeanOp getOpPrActivityId(){
		return this.opPrActivityId;
	}
	public void addPrActivityId(java.lang.Long in){
		this.colPrActivityId.add(in);
	}
	/**
	 * Copies elements from in without checking their type, so non-Long values can enter a list
	 * whose single-value overload only takes Long.
	 */
	public void addPrActivityId(java.util.Collection in){
		this.colPrActivityId.addAll(in);
	}
	/**
	 * Live list; clearing it from outside has the same effect as resetOps has on this one column.
	 */
	public java.util.Collection getPrActivityIdParams(){
		return this.colPrActivityId;
	}

	/**
	 * Operator and list for EzBuyerSupplierId. They are separate from the EzBuyerId and
	 * EzSupplierId pairs further down, and each is set and cleared independently.
	 */
	public void setOpEzBuyerSupplierId(com.zalvoto.supplyWeb.datastore.FilterBeanOp op){
		this.opEzBuyerSupplierId = op;
	}
	public com.zalvoto.supplyWeb.datastore.FilterBeanOp getOpEzBuyerSupplierId(){
		return this.opEzBuyerSupplierId;
	}
	public void addEzBuyerSupplierId(java.lang.Long in){
		this.colEzBuyerSupplierId.add(in);
	}
	/**
	 * A null argument throws NullPointerException. An empty collection leaves the list unchanged.
	 */
	public void addEzBuyerSupplierId(java.util.Collection in){
		this.colEzBuyerSupplierId.addAll(in);
	}
	public java.util.Collection getEzBuyerSupplierIdParams(){
		return this.colEzBuyerSupplierId;
	}

	/**
	 * Operator and list for EzFacilitySupplierId, with the same defaults and null rule as the
	 * other operators.
	 */
	public void setOpEzFacilitySupplierId(com.zalvoto.supplyWeb.datastore.FilterBeanOp op){
		this.opEzFacilitySupplierId = op;
	}
	public com.zalvoto.supplyWeb.datastore.FilterBeanOp getOpEzFacilitySupplierId(){
		return this.opEzFacilitySupplierId;
	}
	public void addEzFacilitySupplierId(java.lang.Long in){
		this.colEzFacilitySupplierId.add(in);
	}
	public void addEzFacilitySupplierId(java.util.Collection in){
		this.colEzFacilitySupplierId.addAll(in);
	}
	public java.util.Collection getEzFacilitySupplierIdParams(){
		return this.colEzFacilitySupplierId;
	}

	/**
	 * EzShipToId and the EzShipFromId group below it keep separate operators and lists. Setting
	 * one has no effect on the other.
	 */
	public void setOpEzShipToId(com.zalvoto.supplyWeb.datastore.FilterBeanOp op){
		this.opEzShipToId = op;
	}
	public com.zalvoto.supplyWeb.datastore.FilterBeanOp getOpEzShipToId(){
		return this.opEzShipToId;
	}
	public void addEzShipToId(java.lang.Long in){
		this.colEzShipToId.add(in);
	}
	public void addEzShipToId(java.util.Collection in){
		this.colEzShipToId.addAll(in);
	}
	/**
	 * Returns the same list instance every time, so values added through either add overload show
	 * up here at once.
	 */
	public java.util.Collection getEzShipToIdParams(){
		return this.colEzShipToId;
	}

	public void setOpEzShipFromId(com.zalvoto.supplyWeb.datastore.FilterBeanOp op){
		this.opEzShipFromId = op;
	}
	public com.zalvoto.supplyWeb.datastore.FilterBeanOp getOpEzShipFromId(){
		return this.opEzShipFromId;
	}
	public void addEzShipFromId(java.lang.Long in){
		this.colEzShipFromId.add(in);
	}
	public void addEzShipFromId(java.util.Collection in){
		this.colEzShipFromId.addAll(in);
	}
	public java.util.Collection getEzShipFromIdParams(){
		return this.colEzShipFromId;
	}

	/**
	 * Operator and Long list for PtBuyerPartMstrId.
	 */
	public void setOpPtBuyerPartMstrId(com.zalvoto.supplyWeb.datastore.FilterBeanOp op){
		this.opPtBuyerPartMstrId = op;
	}
	public com.zalvoto.supplyWeb.datastore.FilterBeanOp getOpPtBuyerPartMstrId(){
		return this.opPtBuyerPartMstrId;
	}
	public void addPtBuyerPartMstrId(java.lang.Long in){
		this.colPtBuyerPartMstrId.add(in);
	}
	public void addPtBuyerPartMstrId(java.util.Collection in){
		this.colPtBuyerPartMstrId.addAll(in);
	}
	public java.util.Collection getPtBuyerPartMstrIdParams(){
		return this.colPtBuyerPartMstrId;
	}

	/**
	 * Operator and Long list for PrPpapDecisionId.
	 */
	public void setOpPrPpapDecisionId(com.zalvoto.supplyWeb.datastore.FilterBeanOp op){
		this.opPrPpapDecisionId = op;
	}
	public com.zalvoto.supplyWeb.datastore.FilterBeanOp getOpPrPpapDecisionId(){
		return this.opPrPpapDecisionId;
	}
	public void addPrPpapDecisionId(java.lang.Long in){
		this.colPrPpapDecisionId.add(in);
	}
	public void addPrPpapDecisionId(java.util.Collection in){
		this.colPrPpapDecisionId.addAll(in);
	}
	public java.util.Collection getPrPpapDecisionIdParams(){
		return this.colPrPpapDecisionId;
	}

	/**
	 * Operator for PpapIdTx, the first column here whose single-value add takes a String rather
	 * than a Long.
	 */
	public void setOpPpapIdTx(com.zalvoto.supplyWeb.datastore.FilterBeanOp op){
		this.opPpapIdTx = op;
	}
	public com.zalvoto.supplyWeb.datastore.FilterBeanOp getOpPpapIdTx(){
		return this.opPpapIdTx;
	}
	/**
	 * Appends one String. The value is stored exactly as given, with no trimming or case change,
	 * and an empty string counts as an entry.
	 */
	public void addPpapIdTx(java.lang.String in){
		this.colPpapIdTx.add(in);
	}
	public void addPpapIdTx(java.util.Collection in){
		this.colPpapIdTx.addAll(in);
	}
	public java.util.Collection getPpapIdTxParams(){
		return this.colPpapIdTx;
	}

	/**
	 * Operator for PpapEntryTs, whose values are EzDate instances.
	 */
	public void setOpPpapEntryTs(com.zalvoto.supplyWeb.datastore.FilterBeanOp op){
		this.opPpapEntryTs = op;
	}
	public com.zalvoto.supplyWeb.datastore.FilterBeanOp getOpPpapEntryTs(){
		return this.opPpapEntryTs;
	}
	/**
	 * Stores the EzDate reference itself. If the caller changes that object afterwards, the stored
	 * entry changes with it.
	 */
	public void addPpapEntryTs(com.zalvoto.supplyWeb.util.EzDate in){
		this.colPpapEntryTs.add(in);
	}
	public void addPpapEntryTs(java.util.Collection in){
		this.colPpapEntryTs.addAll(in);
	}
	public java.util.Collection getPpapEntryTsParams(){
		return this.colPpapEntryTs;
	}

	/**
	 * Operator and EzDate list for ActivityTs, kept apart from the PpapEntryTs pair above.
	 */
	public void setOpActivityTs(com.zalvoto.supplyWeb.datastore.FilterBeanOp op){
		this.opActivityTs = op;
	}
	public com.zalvoto.supplyWeb.datastore.FilterBeanOp getOpActivityTs(){
		return this.opActivityTs;
	}
	public void addActivityTs(com.zalvoto.supplyWeb.util.EzDate in){
		this.colActivityTs.add(in);
	}
	public void addActivityTs(java.util.Collection in){
		this.colActivityTs.addAll(in);
	}
	public java.util.Collection getActivityTsParams(){
		return this.colActivityTs;
	}

	/**
	 * Operator for ActivitySn, whose single-value add takes a String.
	 */
	public void setOpActivitySn(com.zalvoto.supplyWeb.datastore.FilterBeanOp op){
		this.opActivitySn = op;
	}
	public com.zalvoto.supplyWeb.datastore.FilterBeanOp getOpActivitySn(){
		return this.opActivitySn;
	}
	public void addActivitySn(java.lang.String in){
		this.colActivitySn.add(in);
	}
	public void addActivitySn(java.util.Collection in){
		this.colActivitySn.addAll(in);
	}
	public java.util.Collection getActivitySnParams(){
		return this.colActivitySn;
	}

	/**
	 * Operator and String list for StatusTx.
	 */
	public void setOpStatusTx(com.zalvoto.supplyWeb.datastore.FilterBeanOp op){
		this.opStatusTx = op;
	}
	public com.zalvoto.supplyWeb.datastore.FilterBeanOp getOpStatusTx(){
		return this.opStatusTx;
	}
	public void addStatusTx(java.lang.String in){
		this.colStatusTx.add(in);
	}
	public void addStatusTx(java.util.Collection in){
		this.colStatusTx.addAll(in);
	}
	public java.util.Collection getStatusTxParams(){
		return this.colStatusTx;
	}

	/**
	 * Operator and Long list for EzBuyerId.
	 */
	public void setOpEzBuyerId(com.zalvoto.supplyWeb.datastore.FilterBeanOp op){
		this.opEzBuyerId = op;
	}
	public com.zalvoto.supplyWeb.datastore.FilterBeanOp getOpEzBuyerId(){
		return this.opEzBuyerId;
	}
	public void addEzBuyerId(java.lang.Long in){
		this.colEzBuyerId.add(in);
	}
	public void addEzBuyerId(java.util.Collection in){
		this.colEzBuyerId.addAll(in);
	}
	public java.util.Collection getEzBuyerIdParams(){
		return this.colEzBuyerId;
	}

	/**
	 * Operator and Long list for EzFacilityId.
	 */
	public void setOpEzFacilityId(com.zalvoto.supplyWeb.datastore.FilterBeanOp op){
		this.opEzFacilityId = op;
	}
	public com.zalvoto.supplyWeb.datastore.FilterBeanOp getOpEzFacilityId(){
		return this.opEzFacilityId;
	}
	public void addEzFacilityId(java.lang.Long in){
		this.colEzFacilityId.add(in);
	}
	public void addEzFacilityId(java.util.Collection in){
		this.colEzFacilityId.addAll(in);
	}
	public java.util.Collection getEzFacilityIdParams(){
		return this.colEzFacilityId;
	}

	/**
	 * Operator and String list for PartDescrTx. As with every column, the operator alone decides
	 * nothing until a caller reads it back.
	 */
	public void setOpPartDescrTx(com.zalvoto.supplyWeb.datastore.FilterBeanOp op){
		this.opPartDescrTx = op;
	}
	public com.zalvoto.supplyWeb.datastore.FilterBeanOp getOpPartDescrTx(){
		return this.opPartDescrTx;
	}
	public void addPartDescrTx(java.lang.String in){
		this.colPartDescrTx.add(in);
	}
	public void addPartDescrTx(java.util.Collection in){
		this.colPartDescrTx.addAll(in);
	}
	public java.util.Collection getPartDescrTxParams(){
		return this.colPartDescrTx;
	}

	/**
	 * Operator and Long list for LogPrActivityId, separate from the PrActivityId pair near the
	 * top.
	 */
	public void setOpLogPrActivityId(com.zalvoto.supplyWeb.datastore.FilterBeanOp op){
		this.opLogPrActivityId = op;
	}
	public com.zalvoto.supplyWeb.datastore.FilterBeanOp getOpLogPrActivityId(){
		return this.opLogPrActivityId;
	}
	public void addLogPrActivityId(java.lang.Long in){
		this.colLogPrActivityId.add(in);
	}
	public void addLogPrActivityId(java.util.Collection in){
		this.colLogPrActivityId.addAll(in);
	}
	public java.util.Collection getLogPrActivityIdParams(){
		return this.colLogPrActivityId;
	}

	/**
	 * Operator and Long list for EzSupplierId, the last of the eighteen pairs.
	 */
	public void setOpEzSupplierId(com.zalvoto.supplyWeb.datastore.FilterBeanOp op){
		this.opEzSupplierId = op;
	}
	public com.zalvoto.supplyWeb.datastore.FilterBeanOp getOpEzSupplierId(){
		return this.opEzSupplierId;
	}
	public void addEzSupplierId(java.lang.Long in){
		this.colEzSupplierId.add(in);
	}
	public void addEzSupplierId(java.util.Collection in){
		this.colEzSupplierId.addAll(in);
	}
	/**
	 * Live list, like every other Params getter in this class.
	 */
	public java.util.Collection getEzSupplierIdParams(){
		return this.colEzSupplierId;
	}

	/**
	 * Resets all eighteen columns: each operator goes back to IS_EQUAL and each list is cleared in
	 * place, so references already taken from the Params getters see the empty list. The inherited
	 * single values are not touched, so toString can still report a column after a reset.
	 */
	public void resetOps() {
		// Clearing in place rather than assigning a new ArrayList keeps the lists non-null and
		// keeps any outside references valid.
		this.opPrPpapHeaderId = com.zalvoto.supplyWeb.datastore.FilterBeanOp.IS_EQUAL;
		this.colPrPpapHeaderId.clear();
		this.opPrActivityId = com.zalvoto.supplyWeb.datastore.FilterBeanOp.IS_EQUAL;
		this.colPrActivityId.clear();
		this.opEzBuyerSupplierId = com.zalvoto.supplyWeb.datastore.FilterBeanOp.IS_EQUAL;
		this.colEzBuyerSupplierId.clear();
		this.opEzFacilitySupplierId = com.zalvoto.supplyWeb.datastore.FilterBeanOp.IS_EQUAL;
		this.colEzFacilitySupplierId.clear();
		this.opEzShipToId = com.zalvoto.supplyWeb.datastore.FilterBeanOp.IS_EQUAL;
		this.colEzShipToId.clear();
		this.opEzShipFromId = com.zalvoto.supplyWeb.datastore.FilterBeanOp.IS_EQUAL;
		this.colEzShipFromId.clear();
		this.opPtBuyerPartMstrId = com.zalvoto.supplyWeb.datastore.FilterBeanOp.IS_EQUAL;
		this.colPtBuyerPartMstrId.clear();
		this.opPrPpapDecisionId = com.zalvoto.supplyWeb.datastore.FilterBeanOp.IS_EQUAL;
		this.colPrPpapDecisionId.clear();
		this.opPpapIdTx = com.zalvoto.supplyWeb.datastore.FilterBeanOp.IS_EQUAL;
		this.colPpapIdTx.clear();
		this.opPpapEntryTs = com.zalvoto.supplyWeb.datastore.FilterBeanOp.IS_EQUAL;
		this.colPpapEntryTs.clear();
		this.opActivityTs = com.zalvoto.supplyWeb.datastore.FilterBeanOp.IS_EQUAL;
		this.colActivityTs.clear();
		this.opActivitySn = com.zalvoto.supplyWeb.datastore.FilterBeanOp.IS_EQUAL;
		this.colActivitySn.clear();
		this.opStatusTx = com.zalvoto.supplyWeb.datastore.FilterBeanOp.IS_EQUAL;
		this.colStatusTx.clear();
		this.opEzBuyerId = com.zalvoto.supplyWeb.datastore.FilterBeanOp.IS_EQUAL;
		this.colEzBuyerId.clear();
		this.opEzFacilityId = com.zalvoto.supplyWeb.datastore.FilterBeanOp.IS_EQUAL;
		this.colEzFacilityId.clear();
		this.opPartDescrTx = com.zalvoto.supplyWeb.datastore.FilterBeanOp.IS_EQUAL;
		this.colPartDescrTx.clear();
		this.opLogPrActivityId = com.zalvoto.supplyWeb.datastore.FilterBeanOp.IS_EQUAL;
		this.colLogPrActivityId.clear();
		this.opEzSupplierId = com.zalvoto.supplyWeb.datastore.FilterBeanOp.IS_EQUAL;
		this.colEzSupplierId.clear();
	}
	/**
	 * Builds a one-line summary of the active filter columns. A column is listed when its
	 * inherited field is non-null, or when its operator is IS_NULL or IS_NOT_NULL, because those
	 * operators need no value. The parameter lists are never printed. With only PrPpapHeaderId set
	 * to 5 and its operator left at IS_EQUAL, the result is the prefix, then
	 * PrPpapHeaderId=[5];op=[name of IS_EQUAL], followed by a comma, a space and a final period.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer ("EmcPpapActivityView filter:");
		// The field is tested directly, but the getter supplies the printed value. When the field
		// is null and the operator is IS_NULL, the column is still listed and the getter's result,
		// possibly null, is appended as text.
		if(this.PrPpapHeaderId != null || this.opPrPpapHeaderId.equals(com.zalvoto.supplyWeb.datastore.FilterBeanOp.IS_NULL) || this.opPrPpapHeaderId.equals(com.zalvoto.supplyWeb.datastore.FilterBeanOp.IS_NOT_NULL)){
			sb.append("PrPpapHeaderId=[");
			sb.append(this.getPrPpapHeaderId());
			sb.append("];op=[");
			// Dereferences the operator without a null check, so a null operator throws here, or
			// at the equals call above when the field is null.
			sb.append(this.opPrPpapHeaderId.getOpName());
			sb.append("], ");
		}
		if(this.PrActivityId != null || this.opPrActivityId.equals(com.zalvoto.supplyWeb.datastore.FilterBeanOp.IS_NULL) || this.opPrActivityId.equals(com.zalvoto.supplyWeb.datastore.FilterBeanOp.IS_NOT_NULL)){
			sb.append("PrActivityId=[");
			sb.append(this.getPrActivityId());
			sb.append("];op=[");
			sb.append(this.opPrActivityId.getOpName());
			sb.append("], ");
		}
		if(this.EzBuyerSupplierId != null || this.opEzBuyerSupplierId.equals(com.zalvoto.supplyWeb.datastore.FilterBeanOp.IS_NULL) || this.opEzBuyerSupplierId.equals(com.zalvoto.supplyWeb.datastore.FilterBeanOp.IS_NOT_NULL)){
			sb.append("EzBuyerSupplierId=[");
			sb.append(this.getEzBuyerSupplierId());
			sb.append("];op=[");
			sb.append(this.opEzBuyerSupplierId.getOpName());
			sb.append("], ");
		}
		if(this.EzFacilitySupplierId != null || this.opEzFacilitySupplierId.equals(com.zalvoto.supplyWeb.datastore.FilterBeanOp.IS_NULL) || this.opEzFacilitySupplierId.equals(com.zalvoto.supplyWeb.datastore.FilterBeanOp.IS_NOT_NULL)){
			sb.append("EzFacilitySupplierId=[");
			sb.append(this.getEzFacilitySupplierId());
			sb.append("];op=[");
			sb.append(this.opEzFacilitySupplierId.getOpName());
			sb.append("], ");
		}
		if(this.EzShipToId != null || this.opEzShipToId.equals(com.zalvoto.supplyWeb.datastore.FilterBeanOp.IS_NULL) || this.opEzShipToId.equals(com.zalvoto.supplyWeb.datastore.FilterBeanOp.IS_NOT_NULL)){
			sb.append("EzShipToId=[");
			sb.append(this.getEzShipToId());
			sb.append("];op=[");
			sb.append(this.opEzShipToId.getOpName());
			sb.append("], ");
		}
		if(this.EzShipFromId != null || this.opEzShipFromId.equals(com.zalvoto.supplyWeb.datastore.FilterBeanOp.IS_NULL) || this.opEzShipFromId.equals(com.zalvoto.supplyWeb.datastore.FilterBeanOp.IS_NOT_NULL)){
			sb.append("EzShipFromId=[");
			sb.append(this.getEzShipFromId());
			sb.append("];op=[");
			sb.append(this.opEzShipFromId.getOpName());
			sb.append("], ");
		}
		// The same three-way test repeats for each column, in field order, so the output always
		// lists columns in this fixed order whatever order the values were set in.
		if(this.PtBuyerPartMstrId != null || this.opPtBuyerPartMstrId.equals(com.zalvoto.supplyWeb.datastore.FilterBeanOp.IS_NULL) || this.opPtBuyerPartMstrId.equals(com.zalvoto.supplyWeb.datastore.FilterBeanOp.IS_NOT_NULL)){
			sb.append("PtBuyerPartMstrId=[");
			sb.append(this.getPtBuyerPartMstrId());
			sb.append("];op=[");
			sb.append(this.opPtBuyerPartMstrId.getOpName());
			sb.append("], ");
		}
		if(this.PrPpapDecisionId != null || this.opPrPpapDecisionId.equals(com.zalvoto.supplyWeb.datastore.FilterBeanOp.IS_NULL) || this.opPrPpapDecisionId.equals(com.zalvoto.supplyWeb.datastore.FilterBeanOp.IS_NOT_NULL)){
			sb.append("PrPpapDecisionId=[");
			sb.append(this.getPrPpapDecisionId());
			sb.append("];op=[");
			sb.append(this.opPrPpapDecisionId.getOpName());
			sb.append("], ");
		}
		if(this.PpapIdTx != null || this.opPpapIdTx.equals(com.zalvoto.supplyWeb.datastore.FilterBeanOp.IS_NULL) || this.opPpapIdTx.equals(com.zalvoto.supplyWeb.datastore.FilterBeanOp.IS_NOT_NULL)){
			sb.append("PpapIdTx=[");
			sb.append(this.getPpapIdTx());
			sb.append("];op=[");
			sb.append(this.opPpapIdTx.getOpName());
			sb.append("], ");
		}
		// For timestamp columns the text inside the brackets is whatever the EzDate value's string
		// form yields.
		if(this.PpapEntryTs != null || this.opPpapEntryTs.equals(com.zalvoto.supplyWeb.datastore.FilterBeanOp.IS_NULL) || this.opPpapEntryTs.equals(com.zalvoto.supplyWeb.datastore.FilterBeanOp.IS_NOT_NULL)){
			sb.append("PpapEntryTs=[");
			sb.append(this.getPpapEntryTs());
			sb.append("];op=[");
			sb.append(this.opPpapEntryTs.getOpName());
			sb.append("], ");
		}
		if(this.ActivityTs != null || this.opActivityTs.equals(com.zalvoto.supplyWeb.datastore.FilterBeanOp.IS_NULL) || this.opActivityTs.equals(com.zalvoto.supplyWeb.datastore.FilterBeanOp.IS_NOT_NULL)){
			sb.append("ActivityTs=[");
			sb.append(this.getActivityTs());
			sb.append("];op=[");
			sb.append(this.opActivityTs.getOpName());
			sb.append("], ");
		}
		if(this.ActivitySn != null || this.opActivitySn.equals(com.zalvoto.supplyWeb.datastore.FilterBeanOp.IS_NULL) || this.opActivitySn.equals(com.zalvoto.supplyWeb.datastore.FilterBeanOp.IS_NOT_NULL)){
			sb.append("ActivitySn=[");
			sb.append(this.getActivitySn());
			sb.append("];op=[");
			sb.append(this.opActivitySn.getOpName());
			sb.append("], ");
		}
		if(this.StatusTx != null || this.opStatusTx.equals(com.zalvoto.supplyWeb.datastore.FilterBeanOp.IS_NULL) || this.opStatusTx.equals(com.zalvoto.supplyWeb.datastore.FilterBeanOp.IS_NOT_NULL)){
			sb.append("StatusTx=[");
			sb.append(this.getStatusTx());
			sb.append("];op=[");
			sb.append(this.opStatusTx.getOpName());
			sb.append("], ");
		}
		// Each appended segment ends with a comma and a space, including the last one, so a
		// non-empty summary ends in a comma and a space before the period.
		if(this.EzBuyerId != null || this.opEzBuyerId.equals(com.zalvoto.supplyWeb.datastore.FilterBeanOp.IS_NULL) || this.opEzBuyerId.equals(com.zalvoto.supplyWeb.datastore.FilterBeanOp.IS_NOT_NULL)){
			sb.append("EzBuyerId=[");
			sb.append(this.getEzBuyerId());
			sb.append("];op=[");
			sb.append(this.opEzBuyerId.getOpName());
			sb.append("], ");
		}
		if(this.EzFacilityId != null || this.opEzFacilityId.equals(com.zalvoto.supplyWeb.datastore.FilterBeanOp.IS_NULL) || this.opEzFacilityId.equals(com.zalvoto.supplyWeb.datastore.FilterBeanOp.IS_NOT_NULL)){
			sb.append("EzFacilityId=[");
			sb.append(this.getEzFacilityId());
			sb.append("];op=[");
			sb.append(this.opEzFacilityId.getOpName());
			sb.append("], ");
		}
		if(this.PartDescrTx != null || this.opPartDescrTx.equals(com.zalvoto.supplyWeb.datastore.FilterBeanOp.IS_NULL) || this.opPartDescrTx.equals(com.zalvoto.supplyWeb.datastore.FilterBeanOp.IS_NOT_NULL)){
			sb.append("PartDescrTx=[");
			sb.append(this.getPartDescrTx());
			sb.append("];op=[");
			sb.append(this.opPartDescrTx.getOpName());
			sb.append("], ");
		}
		if(this.LogPrActivityId != null || this.opLogPrActivityId.equals(com.zalvoto.supplyWeb.datastore.FilterBeanOp.IS_NULL) || this.opLogPrActivityId.equals(com.zalvoto.supplyWeb.datastore.FilterBeanOp.IS_NOT_NULL)){
			sb.append("LogPrActivityId=[");
			sb.append(this.getLogPrActivityId());
			sb.append("];op=[");
			sb.append(this.opLogPrActivityId.getOpName());
			sb.append("], ");
		}
		// Last column checked. If no column qualifies, only the prefix and the period appended
		// below are returned.
		if(this.EzSupplierId != null || this.opEzSupplierId.equals(com.zalvoto.supplyWeb.datastore.FilterBeanOp.IS_NULL) || this.opEzSupplierId.equals(com.zalvoto.supplyWeb.datastore.FilterBeanOp.IS_NOT_NULL)){
			sb.append("EzSupplierId=[");
			sb.append(this.getEzSupplierId());
			sb.append("];op=[");
			sb.append(this.opEzSupplierId.getOpName());
			sb.append("], ");
		}
		// The period is appended unconditionally, so even an empty filter ends with it.
		sb.append('.');
		return sb.toString();
	}
	/**
	 * Delegates entirely to the superclass. Nothing declared here is compared, so two filters that
	 * differ only in operators or parameter lists are not told apart by this method.
	 */
	public boolean equals(Object obj) {
		return super.equals(obj);
	}

	/**
	 * Kept in step with equals by also deferring to the superclass, so the operators and parameter
	 * lists do not affect the hash either.
	 */
	public int hashCode() {
		return super.hashCode();
	}
}
