package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Data filtering
 */

public class ScDetailContainerListViewFilterBean extends ScDetailContainerListViewBean {

	/**
	 * Every operator starts as IS_EQUAL, and resetOps restores that same default, so a field with
	 * no values added keeps IS_EQUAL and an empty value list.
	 */
	protected FilterBeanOp opScShipperLineItemId= FilterBeanOp.IS_EQUAL; //the Operator to use when filtering by ScShipperLineItemId 
	protected FilterBeanOp opScShipperDtlContainerId= FilterBeanOp.IS_EQUAL; //the Operator to use when filtering by ScShipperDtlContainerId 
	protected FilterBeanOp opScShipperMstrContainerId= FilterBeanOp.IS_EQUAL; //the Operator to use when filtering by ScShipperMstrContainerId 
	protected FilterBeanOp opTareWgtNo= FilterBeanOp.IS_EQUAL; //the Operator to use when filtering by TareWgtNo 
	protected FilterBeanOp opLotNbrTx= FilterBeanOp.IS_EQUAL; //the Operator to use when filtering by LotNbrTx 
	protected FilterBeanOp opSerialNoTx= FilterBeanOp.IS_EQUAL; //the Operator to use when filtering by SerialNoTx 
	protected FilterBeanOp opUnitsPerContainer= FilterBeanOp.IS_EQUAL; //the Operator to use when filtering by UnitsPerContainer 
	protected FilterBeanOp opBcLabelDataId= FilterBeanOp.IS_EQUAL; //the Operator to use when filtering by BcLabelDataId 
	protected FilterBeanOp opContainerCd= FilterBeanOp.IS_EQUAL; //the Operator to use when filtering by ContainerCd 
	protected FilterBeanOp opPtBuyerContainerId= FilterBeanOp.IS_EQUAL; //the Operator to use when filtering by PtBuyerContainerId 

	/**
	 * The value lists are raw ArrayLists, so duplicates are kept and the add methods accept any
	 * element type through the Collection overloads.
	 */
	protected Collection colScShipperLineItemId= new ArrayList(); //contains the values to filter by in ScShipperLineItemId
	protected Collection colScShipperDtlContainerId= new ArrayList(); //contains the values to filter by in ScShipperDtlContainerId
	protected Collection colScShipperMstrContainerId= new ArrayList(); //contains the values to filter by in ScShipperMstrContainerId
	protected Collection colTareWgtNo= new ArrayList(); //contains the values to filter by in TareWgtNo
	protected Collection colLotNbrTx= new ArrayList(); //contains the values to filter by in LotNbrTx
	protected Collection colSerialNoTx= new ArrayList(); //contains the values to filter by in SerialNoTx
	protected Collection colUnitsPerContainer= new ArrayList(); //contains the values to filter by in UnitsPerContainer
	protected Collection colBcLabelDataId= new ArrayList(); //contains the values to filter by in BcLabelDataId
	protected Collection colContainerCd= new ArrayList(); //contains the values to filter by in ContainerCd
	protected Collection colPtBuyerContainerId= new ArrayList(); //contains the values to filter by in PtBuyerContainerId

	/**
	 * Set the operator to used when filtering using ScShipperLineItemId
	 */
	public void setOpScShipperLineItemId(FilterBeanOp in) {
		opScShipperLineItemId= in;
	}

	/**
	 * Gets the operator to used when filtering using ScShipperLineItemId
	 */
	public FilterBeanOp getOpScShipperLineItemId() {
		return(opScShipperLineItemId);
	}

	/**
	 * Add a value to filter by when filtering using ScShipperLineItemId
	 */
	public void addScShipperLineItemId(Long in) {
		// A null Long is stored as given; the list keeps insertion order.
		colScShipperLineItemId.add(in);
	}

	/**
	 * Add values to filter by when filtering using ScShipperLineItemId
	 */
	public void addScShipperLineItemId(Collection in) {
		// addAll on a null Collection throws NullPointerException, and the list is only ever
		// appended to here; clearing happens only in resetOps.
		colScShipperLineItemId.addAll(in);
	}

	/**
	 * Gets the values to filter by when filtering using ScShipperLineItemId
	 */
	public Collection getScShipperLineItemIdParams() {
		// Returns the live list rather than a copy, so a caller that changes it changes this
		// filter's values directly.
		return colScShipperLineItemId;
	}

	/**
	 * Set the operator to used when filtering using ScShipperDtlContainerId
	 */
	public void setOpScShipperDtlContainerId(FilterBeanOp in) {
		opScShipperDtlContainerId= in;
	}

	/**
	 * Gets the operator to used when filtering using ScShipperDtlContainerId
	 */
	public FilterBeanOp getOpScShipperDtlContainerId() {
		return(opScShipperDtlContainerId);
	}

	/**
	 * Add a value to filter by when filtering using ScShipperDtlContainerId
	 */
	public void addScShipperDtlContainerId(Long in) {
		colScShipperDtlContainerId.add(in);
	}

	/**
	 * Add values to filter by when filtering using ScShipperDtlContainerId
	 */
	public void addScShipperDtlContainerId(Collection in) {
		colScShipperDtlContainerId.addAll(in);
	}

	/**
	 * Gets the values to filter by when filtering using ScShipperDtlContainerId
	 */
	public Collection getScShipperDtlContainerIdParams() {
		return colScShipperDtlContainerId;
	}

	/**
	 * Set the operator to used when filtering using ScShipperMstrContainerId
	 */
	public void setOpScShipperMstrContainerId(FilterBeanOp in) {
		opScShipperMstrContainerId= in;
	}

	/**
	 * Gets the operator to used when filtering using ScShipperMstrContainerId
	 */
	public FilterBeanOp getOpScShipperMstrContainerId() {
		return(opScShipperMstrContainerId);
	}

	/**
	 * Add a value to filter by when filtering using ScShipperMstrContainerId
	 */
	public void addScShipperMstrContainerId(Long in) {
		colScShipperMstrContainerId.add(in);
	}

	/**
	 * Add values to filter by when filtering using ScShipperMstrContainerId
	 */
	public void addScShipperMstrContainerId(Collection in) {
		colScShipperMstrContainerId.addAll(in);
	}

	/**
	 * Gets the values to filter by when filtering using ScShipperMstrContainerId
	 */
	public Collection getScShipperMstrContainerIdParams() {
		return colScShipperMstrContainerId;
	}

	/**
	 * Set the operator to used when filtering using TareWgtNo
	 */
	public void setOpTareWgtNo(FilterBeanOp in) {
		opTareWgtNo= in;
	}

	/**
	 * Gets the operator to used when filtering using TareWgtNo
	 */
	public FilterBeanOp getOpTareWgtNo() {
		return(opTareWgtNo);
	}

	/**
	 * Add a value to filter by when filtering using TareWgtNo
	 */
	public void addTareWgtNo(Double in) {
		// TareWgtNo values are held as Double while the identifier fields take Long; callers
		// adding through the Collection overload should keep to that element type.
		colTareWgtNo.add(in);
	}

	/**
	 * Add values to filter by when filtering using TareWgtNo
	 */
	public void addTareWgtNo(Collection in) {
		colTareWgtNo.addAll(in);
	}

	/**
	 * Gets the values to filter by when filtering using TareWgtNo
	 */
	public Collection getTareWgtNoParams() {
		return colTareWgtNo;
	}

	/**
	 * Set the operator to used when filtering using LotNbrTx
	 */
	public void setOpLotNbrTx(FilterBeanOp in) {
		opLotNbrTx= in;
	}

	/**
	 * Gets the operator to used when filtering using LotNbrTx
	 */
	public FilterBeanOp getOpLotNbrTx() {
		return(opLotNbrTx);
	}

	/**
	 * Add a value to filter by when filtering using LotNbrTx
	 */
	public void addLotNbrTx(String in) {
		colLotNbrTx.add(in);
	}

	/**
	 * Add values to filter by when filtering using LotNbrTx
	 */
	public void addLotNbrTx(Collection in) {
		colLotNbrTx.addAll(in);
	}

	/**
	 * Gets the values to filter by when filtering using LotNbrTx
	 */
	public Collection getLotNbrTxParams() {
		return colLotNbrTx;
	}

	/**
	 * Set the operator to used when filtering using SerialNoTx
	 */
	public void setOpSerialNoTx(FilterBeanOp in) {
		opSerialNoTx= in;
	}

	/**
	 * Gets the operator to used when filtering using SerialNoTx
	 */
	public FilterBeanOp getOpSerialNoTx() {
		return(opSerialNoTx);
	}

	/**
	 * Add a value to filter by when filtering using SerialNoTx
	 */
	public void addSerialNoTx(String in) {
		colSerialNoTx.add(in);
	}

	/**
	 * Add values to filter by when filtering using SerialNoTx
	 */
	public void addSerialNoTx(Collection in) {
		colSerialNoTx.addAll(in);
	}

	/**
	 * Gets the values to filter by when filtering using SerialNoTx
	 */
	public Collection getSerialNoTxParams() {
		return colSerialNoTx;
	}

	/**
	 * Set the operator to used when filtering using UnitsPerContainer
	 */
	public void setOpUnitsPerContainer(FilterBeanOp in) {
		opUnitsPerContainer= in;
	}

	/**
	 * Gets the operator to used when filtering using UnitsPerContainer
	 */
	public FilterBeanOp getOpUnitsPerContainer() {
		return(opUnitsPerContainer);
	}

	/**
	 * Add a value to filter by when filtering using UnitsPerContainer
	 */
	public void addUnitsPerContainer(Double in) {
		colUnitsPerContainer.add(in);
	}

	/**
	 * Add values to filter by when filtering using UnitsPerContainer
	 */
	public void addUnitsPerContainer(Collection in) {
		colUnitsPerContainer.addAll(in);
	}

	/**
	 * Gets the values to filter by when filtering using UnitsPerContainer
	 */
	public Collection getUnitsPerContainerParams() {
		return colUnitsPerContainer;
	}

	/**
	 * Set the operator to used when filtering using BcLabelDataId
	 */
	public void setOpBcLabelDataId(FilterBeanOp in) {
		opBcLabelDataId= in;
	}

	/**
	 * Gets the operator to used when filtering using BcLabelDataId
	 */
	public FilterBeanOp getOpBcLabelDataId() {
		return(opBcLabelDataId);
	}

	/**
	 * Add a value to filter by when filtering using BcLabelDataId
	 */
	public void addBcLabelDataId(Long in) {
		colBcLabelDataId.add(in);
	}

	/**
	 * Add values to filter by when filtering using BcLabelDataId
	 */
	public void addBcLabelDataId(Collection in) {
		colBcLabelDataId.addAll(in);
	}

	/**
	 * Gets the values to filter by when filtering using BcLabelDataId
	 */
	public Collection getBcLabelDataIdParams() {
		return colBcLabelDataId;
	}

	/**
	 * Set the operator to used when filtering using ContainerCd
	 */
	public void setOpContainerCd(FilterBeanOp in) {
		opContainerCd= in;
	}

	/**
	 * Gets the operator to used when filtering using ContainerCd
	 */
	public FilterBeanOp getOpContainerCd() {
		return(opContainerCd);
	}

	/**
	 * Add a value to filter by when filtering using ContainerCd
	 */
	public void addContainerCd(String in) {
		colContainerCd.add(in);
	}

	/**
	 * Add values to filter by when filtering using ContainerCd
	 */
	public void addContainerCd(Collection in) {
		colContainerCd.addAll(in);
	}

	/**
	 * Gets the values to filter by when filtering using ContainerCd
	 */
	public Collection getContainerCdParams() {
		return colContainerCd;
	}

	/**
	 * Set the operator to used when filtering using PtBuyerContainerId
	 */
	public void setOpPtBuyerContainerId(FilterBeanOp in) {
		opPtBuyerContainerId= in;
	}

	/**
	 * Gets the operator to used when filtering using PtBuyerContainerId
	 */
	public FilterBeanOp getOpPtBuyerContainerId() {
		return(opPtBuyerContainerId);
	}

	/**
	 * Add a value to filter by when filtering using PtBuyerContainerId
	 */
	public void addPtBuyerContainerId(Long in) {
		colPtBuyerContainerId.add(in);
	}

	/**
	 * Add values to filter by when filtering using PtBuyerContainerId
	 */
	public void addPtBuyerContainerId(Collection in) {
		colPtBuyerContainerId.addAll(in);
	}

	/**
	 * Gets the values to filter by when filtering using PtBuyerContainerId
	 */
	public Collection getPtBuyerContainerIdParams() {
		return colPtBuyerContainerId;
	}

	/** 
	 * Sets the filter operators to thier default values (IS_EQUAL) and clears the filter values. 
	 */
	public void resetOps() {
		// Each operator is reset together with its value list, so a cleared field never keeps a
		// leftover non-default operator.
		opScShipperLineItemId= FilterBeanOp.IS_EQUAL;
		colScShipperLineItemId.clear();
		opScShipperDtlContainerId= FilterBeanOp.IS_EQUAL;
		colScShipperDtlContainerId.clear();
		opScShipperMstrContainerId= FilterBeanOp.IS_EQUAL;
		colScShipperMstrContainerId.clear();
		opTareWgtNo= FilterBeanOp.IS_EQUAL;
		colTareWgtNo.clear();
		opLotNbrTx= FilterBeanOp.IS_EQUAL;
		colLotNbrTx.clear();
		opSerialNoTx= FilterBeanOp.IS_EQUAL;
		colSerialNoTx.clear();
		opUnitsPerContainer= FilterBeanOp.IS_EQUAL;
		colUnitsPerContainer.clear();
		opBcLabelDataId= FilterBeanOp.IS_EQUAL;
		colBcLabelDataId.clear();
		opContainerCd= FilterBeanOp.IS_EQUAL;
		colContainerCd.clear();
		opPtBuyerContainerId= FilterBeanOp.IS_EQUAL;
		// Only the operators and value lists declared here are reset; the single-value fields
		// inherited from ScDetailContainerListViewBean keep their current values.
		colPtBuyerContainerId.clear();
	}

	/**
	 * From Object Generate a string representation of this object
	 */
	public String toString() {
  		// The output reads the inherited single-value fields, such as ScShipperLineItemId, and
  		// never the value lists, so values added through the add methods do not appear.
  		StringBuffer sb= new StringBuffer("ScDetailContainerListView filter:");

		//build the String giving the value of ScShipperLineItemId, and the operator
		if (ScShipperLineItemId != null || opScShipperLineItemId.equals(FilterBeanOp.IS_NULL) || opScShipperLineItemId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ScShipperLineItemId=[");
			sb.append(getScShipperLineItemId());
			sb.append("];op=[");
			// This throws NullPointerException if the operator was set to null through
			// setOpScShipperLineItemId; the equals calls in the condition above throw first.
			sb.append(opScShipperLineItemId.getOpName());
			sb.append("], ");
		}//end Filter check

		//build the String giving the value of ScShipperDtlContainerId, and the operator
		if (ScShipperDtlContainerId != null || opScShipperDtlContainerId.equals(FilterBeanOp.IS_NULL) || opScShipperDtlContainerId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ScShipperDtlContainerId=[");
			sb.append(getScShipperDtlContainerId());
			sb.append("];op=[");
			sb.append(opScShipperDtlContainerId.getOpName());
			sb.append("], ");
		}//end Filter check

		//build the String giving the value of ScShipperMstrContainerId, and the operator
		if (ScShipperMstrContainerId != null || opScShipperMstrContainerId.equals(FilterBeanOp.IS_NULL) || opScShipperMstrContainerId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ScShipperMstrContainerId=[");
			sb.append(getScShipperMstrContainerId());
			sb.append("];op=[");
			sb.append(opScShipperMstrContainerId.getOpName());
			sb.append("], ");
		}//end Filter check

		//build the String giving the value of TareWgtNo, and the operator
		if (TareWgtNo != null || opTareWgtNo.equals(FilterBeanOp.IS_NULL) || opTareWgtNo.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("TareWgtNo=[");
			sb.append(getTareWgtNo());
			sb.append("];op=[");
			sb.append(opTareWgtNo.getOpName());
			sb.append("], ");
		}//end Filter check

		//build the String giving the value of LotNbrTx, and the operator
		if (LotNbrTx != null || opLotNbrTx.equals(FilterBeanOp.IS_NULL) || opLotNbrTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("LotNbrTx=[");
			sb.append(getLotNbrTx());
			sb.append("];op=[");
			sb.append(opLotNbrTx.getOpName());
			sb.append("], ");
		}//end Filter check

		//build the String giving the value of SerialNoTx, and the operator
		if (SerialNoTx != null || opSerialNoTx.equals(FilterBeanOp.IS_NULL) || opSerialNoTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("SerialNoTx=[");
			sb.append(getSerialNoTx());
			sb.append("];op=[");
			sb.append(opSerialNoTx.getOpName());
			sb.append("], ");
		}//end Filter check

		//build the String giving the value of UnitsPerContainer, and the operator
		if (UnitsPerContainer != null || opUnitsPerContainer.equals(FilterBeanOp.IS_NULL) || opUnitsPerContainer.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("UnitsPerContainer=[");
			sb.append(getUnitsPerContainer());
			sb.append("];op=[");
			sb.append(opUnitsPerContainer.getOpName());
			sb.append("], ");
		}//end Filter check

		//build the String giving the value of BcLabelDataId, and the operator
		if (BcLabelDataId != null || opBcLabelDataId.equals(FilterBeanOp.IS_NULL) || opBcLabelDataId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("BcLabelDataId=[");
			sb.append(getBcLabelDataId());
			sb.append("];op=[");
			sb.append(opBcLabelDataId.getOpName());
			sb.append("], ");
		}//end Filter check

		//build the String giving the value of ContainerCd, and the operator
		if (ContainerCd != null || opContainerCd.equals(FilterBeanOp.IS_NULL) || opContainerCd.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ContainerCd=[");
			sb.append(getContainerCd());
			sb.append("];op=[");
			sb.append(opContainerCd.getOpName());
			sb.append("], ");
		}//end Filter check

		//build the String giving the value of PtBuyerContainerId, and the operator
		if (PtBuyerContainerId != null || opPtBuyerContainerId.equals(FilterBeanOp.IS_NULL) || opPtBuyerContainerId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("PtBuyerContainerId=[");
			sb.append(getPtBuyerContainerId());
			sb.append("];op=[");
			sb.append(opPtBuyerContainerId.getOpName());
			sb.append("], ");
		}//end Filter check

		// The trailing comma and space of the last printed field stay in place, for example
		// "ScDetailContainerListView filter:TareWgtNo=[2.5];op=[...], .", and an empty filter
		// gives "ScDetailContainerListView filter:.".
		sb.append('.');
		return(sb.toString());
	}

	/**
	 * These only delegate to the superclass, so operators and value lists play no part in equality
	 * or hashing; two filters with the same inherited values but different operators compare
	 * equal.
	 */
	public boolean equals(Object obj) {return(super.equals(obj));}
	public int hashCode() {return(super.hashCode());}
}
