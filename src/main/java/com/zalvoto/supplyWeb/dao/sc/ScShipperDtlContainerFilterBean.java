package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * DAO Filter Bean for the extent sc_shipper_dtl_container
 */
public class ScShipperDtlContainerFilterBean extends ScShipperDtlContainerBean {
	/**
	 * Every column starts with the IS_EQUAL operator. resetOps() puts each one back to this same
	 * value, so a reused filter matches a new one. Nothing here rejects a null operator;
	 * toString() would then fail on the equals call for that column.
	 */
	protected FilterBeanOp opScShipperDtlContainerId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opScShipperLineItemId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPtBuyerContainerId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzWeightTypeId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opScShipperMstrContainerId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opBcLabelDataId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCreateUserId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opUpdateUserId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opUnitsPerContainer = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opTareWgtNo = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opSerialNoTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opLotNbrTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opLotLocationTx = FilterBeanOp.IS_EQUAL;

	/**
	 * One value list per column, each starting empty. The add methods only append, so duplicates
	 * and nulls are kept as given and insertion order is preserved. Values are added as raw
	 * objects with no type check, so the collection overloads can mix element types.
	 */
	protected Collection colScShipperDtlContainerId = new ArrayList();
	protected Collection colScShipperLineItemId = new ArrayList();
	protected Collection colPtBuyerContainerId = new ArrayList();
	protected Collection colEzWeightTypeId = new ArrayList();
	protected Collection colScShipperMstrContainerId = new ArrayList();
	protected Collection colBcLabelDataId = new ArrayList();
	protected Collection colCreateUserId = new ArrayList();
	protected Collection colCreateTs = new ArrayList();
	protected Collection colUpdateUserId = new ArrayList();
	protected Collection colUpdateTs = new ArrayList();
	protected Collection colUnitsPerContainer = new ArrayList();
	protected Collection colTareWgtNo = new ArrayList();
	protected Collection colSerialNoTx = new ArrayList();
	protected Collection colLotNbrTx = new ArrayList();
	protected Collection colLotLocationTx = new ArrayList();

	/**
	 * Set the filter operator for the scShipperDtlContainerId column
	 * 
	 * @param op
	 */
	public void setOpScShipperDtlContainerId(FilterBeanOp op) {
		// Replaces the operator for this column only; the collected parameter values are left
		// untouched.
		this.opScShipperDtlContainerId = op;
	}

	/**
	 * Return the filter operator for the scShipperDtlContainerId column
	 * 
	 */
	public FilterBeanOp getOpScShipperDtlContainerId() {
		return this.opScShipperDtlContainerId;
	}

	/**
	 * Add a scShipperDtlContainerId (primitive type long) filter parameter value
	 * 
	 * @param in
	 */
	public void addScShipperDtlContainerId(long in) {
		// Boxes the primitive so it sits in the same list as values added through the Long and
		// Collection overloads. For example, addScShipperDtlContainerId(7L) and
		// addScShipperDtlContainerId(Long.valueOf(7)) both leave a Long 7 in the list, so it then
		// holds two entries.
		this.colScShipperDtlContainerId.add(new Long(in));
	}

	/**
	 * Add a scShipperDtlContainerId (object type Long) filter parameter value
	 * 
	 * @param in
	 */
	public void addScShipperDtlContainerId(Long in) {
		// A null argument is stored as a null element, not ignored.
		this.colScShipperDtlContainerId.add(in);
	}

	/**
	 * Add a collection of scShipperDtlContainerId filter parameter values
	 * 
	 * @param in
	 */
	public void addScShipperDtlContainerId(Collection in) {
		// ArrayList.addAll throws NullPointerException on a null collection, so callers must pass
		// an empty collection instead of null. An empty one leaves the list unchanged.
		this.colScShipperDtlContainerId.addAll(in);
	}

	/**
	 * Get the collection of scShipperDtlContainerId filter parameter values
	 * 
	 */
	public Collection getScShipperDtlContainerIdParams() {
		// Returns the live list, not a copy, so changes made by the caller alter this filter.
		// resetOps() clears this same list in place, so a reference obtained earlier becomes empty
		// too.
		return this.colScShipperDtlContainerId;
	}

	/**
	 * Set the filter operator for the scShipperLineItemId column
	 * 
	 * @param op
	 */
	public void setOpScShipperLineItemId(FilterBeanOp op) {
		this.opScShipperLineItemId = op;
	}

	/**
	 * Return the filter operator for the scShipperLineItemId column
	 * 
	 */
	public FilterBeanOp getOpScShipperLineItemId() {
		return this.opScShipperLineItemId;
	}

	/**
	 * Add a scShipperLineItemId (object) filter parameter value
	 * 
	 * @param in
	 */
	public void addScShipperLineItemId(Long in) {
		// Unlike scShipperDtlContainerId, this column has no primitive overload; only Long objects
		// or collections can be added.
		this.colScShipperLineItemId.add(in);
	}

	/**
	 * Add a collection of scShipperLineItemId filter parameter values
	 * 
	 * @param in
	 */
	public void addScShipperLineItemId(Collection in) {
		this.colScShipperLineItemId.addAll(in);
	}

	/**
	 * Get the collection of scShipperLineItemId (Long type) filter parameter values
	 * 
	 */
	public Collection getScShipperLineItemIdParams() {
		return this.colScShipperLineItemId;
	}

	/**
	 * Set the filter operator for the ptBuyerContainerId column
	 * 
	 * @param op
	 */
	public void setOpPtBuyerContainerId(FilterBeanOp op) {
		this.opPtBuyerContainerId = op;
	}

	/**
	 * Return the filter operator for the ptBuyerContainerId column
	 * 
	 */
	public FilterBeanOp getOpPtBuyerContainerId() {
		return this.opPtBuyerContainerId;
	}

	/**
	 * Add a ptBuyerContainerId (object) filter parameter value
	 * 
	 * @param in
	 */
	public void addPtBuyerContainerId(Long in) {
		this.colPtBuyerContainerId.add(in);
	}

	/**
	 * Add a collection of ptBuyerContainerId filter parameter values
	 * 
	 * @param in
	 */
	public void addPtBuyerContainerId(Collection in) {
		this.colPtBuyerContainerId.addAll(in);
	}

	/**
	 * Get the collection of ptBuyerContainerId (Long type) filter parameter values
	 * 
	 */
	public Collection getPtBuyerContainerIdParams() {
		return this.colPtBuyerContainerId;
	}

	/**
	 * Set the filter operator for the ezWeightTypeId column
	 * 
	 * @param op
	 */
	public void setOpEzWeightTypeId(FilterBeanOp op) {
		this.opEzWeightTypeId = op;
	}

	/**
	 * Return the filter operator for the ezWeightTypeId column
	 * 
	 */
	public FilterBeanOp getOpEzWeightTypeId() {
		return this.opEzWeightTypeId;
	}

	/**
	 * Add a ezWeightTypeId (object) filter parameter value
	 * 
	 * @param in
	 */
	public void addEzWeightTypeId(Long in) {
		this.colEzWeightTypeId.add(in);
	}

	/**
	 * Add a collection of ezWeightTypeId filter parameter values
	 * 
	 * @param in
	 */
	public void addEzWeightTypeId(Collection in) {
		this.colEzWeightTypeId.addAll(in);
	}

	/**
	 * Get the collection of ezWeightTypeId (Long type) filter parameter values
	 * 
	 */
	public Collection getEzWeightTypeIdParams() {
		return this.colEzWeightTypeId;
	}

	/**
	 * Set the filter operator for the scShipperMstrContainerId column
	 * 
	 * @param op
	 */
	public void setOpScShipperMstrContainerId(FilterBeanOp op) {
		this.opScShipperMstrContainerId = op;
	}

	/**
	 * Return the filter operator for the scShipperMstrContainerId column
	 * 
	 */
	public FilterBeanOp getOpScShipperMstrContainerId() {
		return this.opScShipperMstrContainerId;
	}

	/**
	 * Add a scShipperMstrContainerId (object) filter parameter value
	 * 
	 * @param in
	 */
	public void addScShipperMstrContainerId(Long in) {
		this.colScShipperMstrContainerId.add(in);
	}

	/**
	 * Add a collection of scShipperMstrContainerId filter parameter values
	 * 
	 * @param in
	 */
	public void addScShipperMstrContainerId(Collection in) {
		this.colScShipperMstrContainerId.addAll(in);
	}

	/**
	 * Get the collection of scShipperMstrContainerId (Long type) filter parameter values
	 * 
	 */
	public Collection getScShipperMstrContainerIdParams() {
		return this.colScShipperMstrContainerId;
	}

	/**
	 * Set the filter operator for the bcLabelDataId column
	 * 
	 * @param op
	 */
	public void setOpBcLabelDataId(FilterBeanOp op) {
		this.opBcLabelDataId = op;
	}

	/**
	 * Return the filter operator for the bcLabelDataId column
	 * 
	 */
	public FilterBeanOp getOpBcLabelDataId() {
		return this.opBcLabelDataId;
	}

	/**
	 * Add a bcLabelDataId (object) filter parameter value
	 * 
	 * @param in
	 */
	public void addBcLabelDataId(Long in) {
		this.colBcLabelDataId.add(in);
	}

	/**
	 * Add a collection of bcLabelDataId filter parameter values
	 * 
	 * @param in
	 */
	public void addBcLabelDataId(Collection in) {
		this.colBcLabelDataId.addAll(in);
	}

	/**
	 * Get the collection of bcLabelDataId (Long type) filter parameter values
	 * 
	 */
	public Collection getBcLabelDataIdParams() {
		return this.colBcLabelDataId;
	}

	/**
	 * Set the filter operator for the createUserId column
	 * 
	 * @param op
	 */
	public void setOpCreateUserId(FilterBeanOp op) {
		this.opCreateUserId = op;
	}

	/**
	 * Return the filter operator for the createUserId column
	 * 
	 */
	public FilterBeanOp getOpCreateUserId() {
		return this.opCreateUserId;
	}

	/**
	 * Add a createUserId (object) filter parameter value
	 * 
	 * @param in
	 */
	public void addCreateUserId(Long in) {
		this.colCreateUserId.add(in);
	}

	/**
	 * Add a collection of createUserId filter parameter values
	 * 
	 * @param in
	 */
	public void addCreateUserId(Collection in) {
		this.colCreateUserId.addAll(in);
	}

	/**
	 * Get the collection of createUserId (Long type) filter parameter values
	 * 
	 */
	public Collection getCreateUserIdParams() {
		return this.colCreateUserId;
	}

	/**
	 * Set the filter operator for the createTs column
	 * 
	 * @param op
	 */
	public void setOpCreateTs(FilterBeanOp op) {
		this.opCreateTs = op;
	}

	/**
	 * Return the filter operator for the createTs column
	 * 
	 */
	public FilterBeanOp getOpCreateTs() {
		return this.opCreateTs;
	}

	/**
	 * Add a createTs (object type EzDate) filter parameter value
	 * 
	 * @param in
	 */
	public void addCreateTs(EzDate in) {
		// The timestamp columns take EzDate values; the collection overload does not check that
		// its elements are EzDate.
		this.colCreateTs.add(in);
	}

	/**
	 * Add a collection of createTs filter parameter values
	 * 
	 * @param in
	 */
	public void addCreateTs(Collection in) {
		this.colCreateTs.addAll(in);
	}

	/**
	 * Get the collection of createTs (object type EzDate) filter parameter values
	 * 
	 */
	public Collection getCreateTsParams() {
		return this.colCreateTs;
	}

	/**
	 * Set the filter operator for the updateUserId column
	 * 
	 * @param op
	 */
	public void setOpUpdateUserId(FilterBeanOp op) {
		this.opUpdateUserId = op;
	}

	/**
	 * Return the filter operator for the updateUserId column
	 * 
	 */
	public FilterBeanOp getOpUpdateUserId() {
		return this.opUpdateUserId;
	}

	/**
	 * Add a updateUserId (object) filter parameter value
	 * 
	 * @param in
	 */
	public void addUpdateUserId(Long in) {
		this.colUpdateUserId.add(in);
	}

	/**
	 * Add a collection of updateUserId filter parameter values
	 * 
	 * @param in
	 */
	public void addUpdateUserId(Collection in) {
		this.colUpdateUserId.addAll(in);
	}

	/**
	 * Get the collection of updateUserId (Long type) filter parameter values
	 * 
	 */
	public Collection getUpdateUserIdParams() {
		return this.colUpdateUserId;
	}

	/**
	 * Set the filter operator for the updateTs column
	 * 
	 * @param op
	 */
	public void setOpUpdateTs(FilterBeanOp op) {
		this.opUpdateTs = op;
	}

	/**
	 * Return the filter operator for the updateTs column
	 * 
	 */
	public FilterBeanOp getOpUpdateTs() {
		return this.opUpdateTs;
	}

	/**
	 * Add a updateTs (object type EzDate) filter parameter value
	 * 
	 * @param in
	 */
	public void addUpdateTs(EzDate in) {
		this.colUpdateTs.add(in);
	}

	/**
	 * Add a collection of updateTs filter parameter values
	 * 
	 * @param in
	 */
	public void addUpdateTs(Collection in) {
		this.colUpdateTs.addAll(in);
	}

	/**
	 * Get the collection of updateTs (object type EzDate) filter parameter values
	 * 
	 */
	public Collection getUpdateTsParams() {
		return this.colUpdateTs;
	}

	/**
	 * Set the filter operator for the unitsPerContainer column
	 * 
	 * @param op
	 */
	public void setOpUnitsPerContainer(FilterBeanOp op) {
		this.opUnitsPerContainer = op;
	}

	/**
	 * Return the filter operator for the unitsPerContainer column
	 * 
	 */
	public FilterBeanOp getOpUnitsPerContainer() {
		return this.opUnitsPerContainer;
	}

	/**
	 * Add a unitsPerContainer (object) filter parameter value
	 * 
	 * @param in
	 */
	public void addUnitsPerContainer(Double in) {
		// The two numeric measure columns, unitsPerContainer and tareWgtNo, take Double values
		// rather than Long.
		this.colUnitsPerContainer.add(in);
	}

	/**
	 * Add a collection of unitsPerContainer filter parameter values
	 * 
	 * @param in
	 */
	public void addUnitsPerContainer(Collection in) {
		this.colUnitsPerContainer.addAll(in);
	}

	/**
	 * Get the collection of unitsPerContainer (Double type) filter parameter values
	 * 
	 */
	public Collection getUnitsPerContainerParams() {
		return this.colUnitsPerContainer;
	}

	/**
	 * Set the filter operator for the tareWgtNo column
	 * 
	 * @param op
	 */
	public void setOpTareWgtNo(FilterBeanOp op) {
		this.opTareWgtNo = op;
	}

	/**
	 * Return the filter operator for the tareWgtNo column
	 * 
	 */
	public FilterBeanOp getOpTareWgtNo() {
		return this.opTareWgtNo;
	}

	/**
	 * Add a tareWgtNo (object) filter parameter value
	 * 
	 * @param in
	 */
	public void addTareWgtNo(Double in) {
		this.colTareWgtNo.add(in);
	}

	/**
	 * Add a collection of tareWgtNo filter parameter values
	 * 
	 * @param in
	 */
	public void addTareWgtNo(Collection in) {
		this.colTareWgtNo.addAll(in);
	}

	/**
	 * Get the collection of tareWgtNo (Double type) filter parameter values
	 * 
	 */
	public Collection getTareWgtNoParams() {
		return this.colTareWgtNo;
	}

	/**
	 * Set the filter operator for the serialNoTx column
	 * 
	 * @param op
	 */
	public void setOpSerialNoTx(FilterBeanOp op) {
		this.opSerialNoTx = op;
	}

	/**
	 * Return the filter operator for the serialNoTx column
	 * 
	 */
	public FilterBeanOp getOpSerialNoTx() {
		return this.opSerialNoTx;
	}

	/**
	 * Add a serialNoTx (object type String) filter parameter value
	 * 
	 * @param in
	 */
	public void addSerialNoTx(String in) {
		// The three text columns take String values. An empty string is stored like any other
		// value.
		this.colSerialNoTx.add(in);
	}

	/**
	 * Add a collection of serialNoTx filter parameter values
	 * 
	 * @param in
	 */
	public void addSerialNoTx(Collection in) {
		this.colSerialNoTx.addAll(in);
	}

	/**
	 * Get the collection of serialNoTx (object type String) filter parameter values
	 * 
	 */
	public Collection getSerialNoTxParams() {
		return this.colSerialNoTx;
	}

	/**
	 * Set the filter operator for the lotNbrTx column
	 * 
	 * @param op
	 */
	public void setOpLotNbrTx(FilterBeanOp op) {
		this.opLotNbrTx = op;
	}

	/**
	 * Return the filter operator for the lotNbrTx column
	 * 
	 */
	public FilterBeanOp getOpLotNbrTx() {
		return this.opLotNbrTx;
	}

	/**
	 * Add a lotNbrTx (object type String) filter parameter value
	 * 
	 * @param in
	 */
	public void addLotNbrTx(String in) {
		this.colLotNbrTx.add(in);
	}

	/**
	 * Add a collection of lotNbrTx filter parameter values
	 * 
	 * @param in
	 */
	public void addLotNbrTx(Collection in) {
		this.colLotNbrTx.addAll(in);
	}

	/**
	 * Get the collection of lotNbrTx (object type String) filter parameter values
	 * 
	 */
	public Collection getLotNbrTxParams() {
		return this.colLotNbrTx;
	}

	/**
	 * Set the filter operator for the lotLocationTx column
	 * 
	 * @param op
	 */
	public void setOpLotLocationTx(FilterBeanOp op) {
		this.opLotLocationTx = op;
	}

	/**
	 * Return the filter operator for the lotLocationTx column
	 * 
	 */
	public FilterBeanOp getOpLotLocationTx() {
		return this.opLotLocationTx;
	}

	/**
	 * Add a lotLocationTx (object type String) filter parameter value
	 * 
	 * @param in
	 */
	public void addLotLocationTx(String in) {
		this.colLotLocationTx.add(in);
	}

	/**
	 * Add a collection of lotLocationTx filter parameter values
	 * 
	 * @param in
	 */
	public void addLotLocationTx(Collection in) {
		this.colLotLocationTx.addAll(in);
	}

	/**
	 * Get the collection of lotLocationTx (object type String) filter parameter values
	 * 
	 */
	public Collection getLotLocationTxParams() {
		return this.colLotLocationTx;
	}

	/**
	 * Reset all operator fields to the default IS_EQUAL operator, and reset all parameter value
	 * collections to empty
	 */
	public void resetOps() {
		// Each operator is reset and its list cleared as a pair, in field order. The lists are
		// emptied in place rather than replaced, so references returned by the get...Params
		// methods stay tied to this filter. The bean's own column values are not touched here.
		this.opScShipperDtlContainerId = FilterBeanOp.IS_EQUAL;
		this.colScShipperDtlContainerId.clear();
		this.opScShipperLineItemId = FilterBeanOp.IS_EQUAL;
		this.colScShipperLineItemId.clear();
		this.opPtBuyerContainerId = FilterBeanOp.IS_EQUAL;
		this.colPtBuyerContainerId.clear();
		this.opEzWeightTypeId = FilterBeanOp.IS_EQUAL;
		this.colEzWeightTypeId.clear();
		this.opScShipperMstrContainerId = FilterBeanOp.IS_EQUAL;
		this.colScShipperMstrContainerId.clear();
		this.opBcLabelDataId = FilterBeanOp.IS_EQUAL;
		this.colBcLabelDataId.clear();
		this.opCreateUserId = FilterBeanOp.IS_EQUAL;
		this.colCreateUserId.clear();
		this.opCreateTs = FilterBeanOp.IS_EQUAL;
		this.colCreateTs.clear();
		this.opUpdateUserId = FilterBeanOp.IS_EQUAL;
		this.colUpdateUserId.clear();
		this.opUpdateTs = FilterBeanOp.IS_EQUAL;
		this.colUpdateTs.clear();
		this.opUnitsPerContainer = FilterBeanOp.IS_EQUAL;
		this.colUnitsPerContainer.clear();
		this.opTareWgtNo = FilterBeanOp.IS_EQUAL;
		this.colTareWgtNo.clear();
		this.opSerialNoTx = FilterBeanOp.IS_EQUAL;
		this.colSerialNoTx.clear();
		this.opLotNbrTx = FilterBeanOp.IS_EQUAL;
		this.colLotNbrTx.clear();
		this.opLotLocationTx = FilterBeanOp.IS_EQUAL;
		this.colLotLocationTx.clear();

	}

	/**
	 * Return a text representation of the filter for logging
	 */
	public String toString() {
		// Builds a single line for logging. Only the bean's single column values and the operators
		// are printed; the contents of the parameter lists are not.
		StringBuffer sb = new StringBuffer("ScShipperDtlContainer filter:");

		// This id is a primitive long, so -1 stands for "not set" here, where the other columns
		// test for null. A column is also printed when its operator is IS_NULL or IS_NOT_NULL,
		// because those operators carry meaning with no value set.
		if (this.ScShipperDtlContainerId != -1 || opScShipperDtlContainerId.equals(FilterBeanOp.IS_NULL)
				|| opScShipperDtlContainerId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ScShipperDtlContainerId=[");
			sb.append(this.getScShipperDtlContainerId());
			sb.append("];op=[");
			sb.append(this.opScShipperDtlContainerId.getOpName());
			sb.append("], ");
		}
		// Same rule as above for an object-typed column: it is printed when a value is set, or
		// when the operator needs no value.
		if (this.ScShipperLineItemId != null || opScShipperLineItemId.equals(FilterBeanOp.IS_NULL)
				|| opScShipperLineItemId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ScShipperLineItemId=[");
			sb.append(this.getScShipperLineItemId());
			sb.append("];op=[");
			sb.append(this.opScShipperLineItemId.getOpName());
			sb.append("], ");
		}
		if (this.PtBuyerContainerId != null || opPtBuyerContainerId.equals(FilterBeanOp.IS_NULL)
				|| opPtBuyerContainerId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("PtBuyerContainerId=[");
			sb.append(this.getPtBuyerContainerId());
			sb.append("];op=[");
			sb.append(this.opPtBuyerContainerId.getOpName());
			sb.append("], ");
		}
		if (this.EzWeightTypeId != null || opEzWeightTypeId.equals(FilterBeanOp.IS_NULL)
				|| opEzWeightTypeId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzWeightTypeId=[");
			sb.append(this.getEzWeightTypeId());
			sb.append("];op=[");
			sb.append(this.opEzWeightTypeId.getOpName());
			sb.append("], ");
		}
		if (this.ScShipperMstrContainerId != null || opScShipperMstrContainerId.equals(FilterBeanOp.IS_NULL)
				|| opScShipperMstrContainerId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ScShipperMstrContainerId=[");
			sb.append(this.getScShipperMstrContainerId());
			sb.append("];op=[");
			sb.append(this.opScShipperMstrContainerId.getOpName());
			sb.append("], ");
		}
		if (this.BcLabelDataId != null || opBcLabelDataId.equals(FilterBeanOp.IS_NULL)
				|| opBcLabelDataId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("BcLabelDataId=[");
			sb.append(this.getBcLabelDataId());
			sb.append("];op=[");
			sb.append(this.opBcLabelDataId.getOpName());
			sb.append("], ");
		}
		if (this.CreateUserId != null || opCreateUserId.equals(FilterBeanOp.IS_NULL)
				|| opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("CreateUserId=[");
			sb.append(this.getCreateUserId());
			sb.append("];op=[");
			sb.append(this.opCreateUserId.getOpName());
			sb.append("], ");
		}
		if (this.CreateTs != null || opCreateTs.equals(FilterBeanOp.IS_NULL)
				|| opCreateTs.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("CreateTs=[");
			sb.append(this.getCreateTs());
			sb.append("];op=[");
			sb.append(this.opCreateTs.getOpName());
			sb.append("], ");
		}
		if (this.UpdateUserId != null || opUpdateUserId.equals(FilterBeanOp.IS_NULL)
				|| opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("UpdateUserId=[");
			sb.append(this.getUpdateUserId());
			sb.append("];op=[");
			sb.append(this.opUpdateUserId.getOpName());
			sb.append("], ");
		}
		if (this.UpdateTs != null || opUpdateTs.equals(FilterBeanOp.IS_NULL)
				|| opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("UpdateTs=[");
			sb.append(this.getUpdateTs());
			sb.append("];op=[");
			sb.append(this.opUpdateTs.getOpName());
			sb.append("], ");
		}
		if (this.UnitsPerContainer != null || opUnitsPerContainer.equals(FilterBeanOp.IS_NULL)
				|| opUnitsPerContainer.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("UnitsPerContainer=[");
			sb.append(this.getUnitsPerContainer());
			sb.append("];op=[");
			sb.append(this.opUnitsPerContainer.getOpName());
			sb.append("], ");
		}
		if (this.TareWgtNo != null || opTareWgtNo.equals(FilterBeanOp.IS_NULL)
				|| opTareWgtNo.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("TareWgtNo=[");
			sb.append(this.getTareWgtNo());
			sb.append("];op=[");
			sb.append(this.opTareWgtNo.getOpName());
			sb.append("], ");
		}
		if (this.SerialNoTx != null || opSerialNoTx.equals(FilterBeanOp.IS_NULL)
				|| opSerialNoTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("SerialNoTx=[");
			sb.append(this.getSerialNoTx());
			sb.append("];op=[");
			sb.append(this.opSerialNoTx.getOpName());
			sb.append("], ");
		}
		if (this.LotNbrTx != null || opLotNbrTx.equals(FilterBeanOp.IS_NULL)
				|| opLotNbrTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("LotNbrTx=[");
			sb.append(this.getLotNbrTx());
			sb.append("];op=[");
			sb.append(this.opLotNbrTx.getOpName());
			sb.append("], ");
		}
		if (this.LotLocationTx != null || opLotLocationTx.equals(FilterBeanOp.IS_NULL)
				|| opLotLocationTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("LotLocationTx=[");
			sb.append(this.getLotLocationTx());
			sb.append("];op=[");
			sb.append(this.opLotLocationTx.getOpName());
			sb.append("], ");
		}

		// Each printed column ends in ", ", so the output always ends with ", ." when any column
		// was printed. With no column printed, the result is just "ScShipperDtlContainer
		// filter:.".
		sb.append('.');

		return sb.toString();
	}

	/**
	 * Same as the base version
	 */
	public boolean equals(Object obj) {
		// Only the superclass state is compared. The operator and parameter-list fields declared
		// in this class are not read here, so two filters that differ only in those fields are
		// handled exactly as the base class decides.
		return super.equals(obj);
	}

	/**
	 * Same as the base version
	 */
	public int hashCode() {
		// Kept consistent with equals(): the hash also ignores the operators and parameter lists
		// declared in this class.
		return super.hashCode();
	}
}
