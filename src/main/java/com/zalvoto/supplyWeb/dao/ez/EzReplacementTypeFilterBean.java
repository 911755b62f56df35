package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/*
 *  ********************************************************************************
 *  <b>Title:</b> EzReplacementTypeFilterBean<br>
 *  <b>Description:</b> A Data Filter Bean for the EZ_REPLACEMENT_TYPE table.<p>
 *  ********************************************************************************
*/

public class EzReplacementTypeFilterBean extends EzReplacementTypeBean  {


	// Filter Operators for each field.

	protected FilterBeanOp opEzReplacementTypeId = FilterBeanOp.IS_EQUAL;

	protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;

	protected FilterBeanOp opCreateUserId = FilterBeanOp.IS_EQUAL;

	protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL;

	protected FilterBeanOp opUpdateUserId = FilterBeanOp.IS_EQUAL;

	protected FilterBeanOp opReplStrategyTxTcd = FilterBeanOp.IS_EQUAL;


	// Collection of parameter values for each field.

	protected Collection colEzReplacementTypeId = new ArrayList();

	protected Collection colCreateTs = new ArrayList();

	protected Collection colCreateUserId = new ArrayList();

	protected Collection colUpdateTs = new ArrayList();

	protected Collection colUpdateUserId = new ArrayList();

	protected Collection colReplStrategyTxTcd = new ArrayList();


	/***
	*	Sets the operator to use on the EzReplacementTypeId field
	*/
	public void setOpEzReplacementTypeId(FilterBeanOp op) {
		opEzReplacementTypeId = op;
	}

	/***
	*	Gets the operator to use on the EzReplacementTypeId field
	*/
	public FilterBeanOp getOpEzReplacementTypeId() {
		return opEzReplacementTypeId;
	}

	/***
	*	Adds a Long value to the list of values for the EzReplacementTypeId field
	*/
	public void addEzReplacementTypeId(long in) {
		// The primitive overload boxes the value. The other id fields only have Long and
		// Collection overloads.
		colEzReplacementTypeId.add(new Long(in));
	}

	/***
	*	Adds a Long value to the list of values for the EzReplacementTypeId field
	*/
	public void addEzReplacementTypeId(Long in) {
		colEzReplacementTypeId.add(in);
	}

	/***
	*	Adds a Collection of Long values to the list of values for the EzReplacementTypeId field
	*/
	public void addEzReplacementTypeId(Collection in) {
		// This throws if in is null. Duplicates are kept because the backing list is an ArrayList.
		colEzReplacementTypeId.addAll(in);
	}

	/***
	*	Gets the collection for the list of values for the EzReplacementTypeId field
	*/
	public Collection getEzReplacementTypeIdParams() {
		// The live list is returned, so changes made by the caller alter this filter. The same
		// holds for every get...Params method.
		return colEzReplacementTypeId;
	}

	/***
	*	Sets the operator to use on the CreateTs field
	*/
	public void setOpCreateTs(FilterBeanOp op) {
		opCreateTs = op;
	}

	/***
	*	Gets the operator to use on the CreateTs field
	*/
	public FilterBeanOp getOpCreateTs() {
		return opCreateTs;
	}

	/***
	*	Adds a EzDate value to the list of values for the CreateTs field
	*/
	public void addCreateTs(EzDate in) {
		colCreateTs.add(in);
	}

	/***
	*	Adds a Collection of EzDate values to the list of values for the CreateTs field
	*/
	public void addCreateTs(Collection in) {
		colCreateTs.addAll(in);
	}

	/***
	*	Gets the collection for the list of values for the CreateTs field
	*/
	public Collection getCreateTsParams() {
		return colCreateTs;
	}

	/***
	*	Sets the operator to use on the CreateUserId field
	*/
	public void setOpCreateUserId(FilterBeanOp op) {
		opCreateUserId = op;
	}

	/***
	*	Gets the operator to use on the CreateUserId field
	*/
	public FilterBeanOp getOpCreateUserId() {
		return opCreateUserId;
	}

	/***
	*	Adds a Long value to the list of values for the CreateUserId field
	*/
	public void addCreateUserId(Long in) {
		colCreateUserId.add(in);
	}

	/***
	*	Adds a Collection of Long values to the list of values for the CreateUserId field
	*/
	public void addCreateUserId(Collection in) {
		colCreateUserId.addAll(in);
	}

	/***
	*	Gets the collection for the list of values for the CreateUserId field
	*/
	public Collection getCreateUserIdParams() {
		return colCreateUserId;
	}

	/***
	*	Sets the operator to use on the UpdateTs field
	*/
	public void setOpUpdateTs(FilterBeanOp op) {
		opUpdateTs = op;
	}

	/***
	*	Gets the operator to use on the UpdateTs field
	*/
	public FilterBeanOp getOpUpdateTs() {
		return opUpdateTs;
	}

	/***
	*	Adds a EzDate value to the list of values for the UpdateTs field
	*/
	public void addUpdateTs(EzDate in) {
		colUpdateTs.add(in);
	}

	/***
	*	Adds a Collection of EzDate values to the list of values for the UpdateTs field
	*/
	public void addUpdateTs(Collection in) {
		colUpdateTs.addAll(in);
	}

	/***
	*	Gets the collection for the list of values for the UpdateTs field
	*/
	public Collection getUpdateTsParams() {
		return colUpdateTs;
	}

	/***
	*	Sets the operator to use on the UpdateUserId field
	*/
	public void setOpUpdateUserId(FilterBeanOp op) {
		opUpdateUserId = op;
	}

	/***
	*	Gets the operator to use on the UpdateUserId field
	*/
	public FilterBeanOp getOpUpdateUserId() {
		return opUpdateUserId;
	}

	/***
	*	Adds a Long value to the list of values for the UpdateUserId field
	*/
	public void addUpdateUserId(Long in) {
		colUpdateUserId.add(in);
	}

	/***
	*	Adds a Collection of Long values to the list of values for the UpdateUserId field
	*/
	public void addUpdateUserId(Collection in) {
		colUpdateUserId.addAll(in);
	}

	/***
	*	Gets the collection for the list of values for the UpdateUserId field
	*/
	public Collection getUpdateUserIdParams() {
		return colUpdateUserId;
	}

	/***
	*	Sets the operator to use on the ReplStrategyTxTcd field
	*/
	public void setOpReplStrategyTxTcd(FilterBeanOp op) {
		opReplStrategyTxTcd = op;
	}

	/***
	*	Gets the operator to use on the ReplStrategyTxTcd field
	*/
	public FilterBeanOp getOpReplStrategyTxTcd() {
		return opReplStrategyTxTcd;
	}

	/***
	*	Adds a Long value to the list of values for the ReplStrategyTxTcd field
	*/
	public void addReplStrategyTxTcd(Long in) {
		colReplStrategyTxTcd.add(in);
	}

	/***
	*	Adds a Collection of Long values to the list of values for the ReplStrategyTxTcd field
	*/
	public void addReplStrategyTxTcd(Collection in) {
		colReplStrategyTxTcd.addAll(in);
	}

	/***
	*	Gets the collection for the list of values for the ReplStrategyTxTcd field
	*/
	public Collection getReplStrategyTxTcdParams() {
		return colReplStrategyTxTcd;
	}



	/***
	*	Sets all operators to the default, which is equal, and clears all parameter values.
	*/
	public void resetOps() {
		// Each operator goes back to IS_EQUAL, which is its initial value. Each value list is
		// emptied in place, so any reference a caller got from a get...Params method now sees an
		// empty list.
		opEzReplacementTypeId = FilterBeanOp.IS_EQUAL;
		colEzReplacementTypeId.clear();

		opCreateTs = FilterBeanOp.IS_EQUAL;
		colCreateTs.clear();

		opCreateUserId = FilterBeanOp.IS_EQUAL;
		colCreateUserId.clear();

		opUpdateTs = FilterBeanOp.IS_EQUAL;
		colUpdateTs.clear();

		opUpdateUserId = FilterBeanOp.IS_EQUAL;
		colUpdateUserId.clear();

		opReplStrategyTxTcd = FilterBeanOp.IS_EQUAL;
		colReplStrategyTxTcd.clear();

	}


	/***
	*	Returns this filter as a string.
	*/
	public String toString() {

		// The text always begins with this prefix and always ends with a period, so an empty
		// filter prints just the prefix followed by the period.
		StringBuffer sb = new StringBuffer("EzReplacementType filter:");


		// Print EzReplacementTypeId
		if ((EzReplacementTypeId != -1L) || 
			(opEzReplacementTypeId.equals(FilterBeanOp.IS_NULL)) || (opEzReplacementTypeId.equals(FilterBeanOp.IS_NOT_NULL))) {
			// This prints the single value held by the bean, not the entries collected through
			// addEzReplacementTypeId.
			sb.append("EzReplacementTypeId=[");
			sb.append(getEzReplacementTypeId());
			sb.append("];op=[");
			sb.append(opEzReplacementTypeId.getOpName());
			sb.append("], ");

		}

		// Print CreateTs
		if ((CreateTs != null) || 
			(opCreateTs.equals(FilterBeanOp.IS_NULL)) || (opCreateTs.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("CreateTs=[");
			sb.append(getCreateTs());
			sb.append("];op=[");
			sb.append(opCreateTs.getOpName());
			sb.append("], ");

		}

		// Print CreateUserId
		if ((CreateUserId != null) || 
			(opCreateUserId.equals(FilterBeanOp.IS_NULL)) || (opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("CreateUserId=[");
			sb.append(getCreateUserId());
			sb.append("];op=[");
			sb.append(opCreateUserId.getOpName());
			sb.append("], ");

		}

		// Print UpdateTs
		if ((UpdateTs != null) || 
			(opUpdateTs.equals(FilterBeanOp.IS_NULL)) || (opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("UpdateTs=[");
			sb.append(getUpdateTs());
			sb.append("];op=[");
			sb.append(opUpdateTs.getOpName());
			sb.append("], ");

		}

		// Print UpdateUserId
		if ((UpdateUserId != null) || 
			(opUpdateUserId.equals(FilterBeanOp.IS_NULL)) || (opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("UpdateUserId=[");
			sb.append(getUpdateUserId());
			sb.append("];op=[");
			sb.append(opUpdateUserId.getOpName());
			sb.append("], ");

		}

		// Print ReplStrategyTxTcd
		if ((ReplStrategyTxTcd != null) || 
			(opReplStrategyTxTcd.equals(FilterBeanOp.IS_NULL)) || (opReplStrategyTxTcd.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("ReplStrategyTxTcd=[");
			sb.append(getReplStrategyTxTcd());
			sb.append("];op=[");
			sb.append(opReplStrategyTxTcd.getOpName());
			sb.append("], ");

		}

		// The last printed field leaves a trailing ", " in front of this period.
		sb.append('.');

		return sb.toString();

	}


	/***
	 *	Delegates equality to the bean superclass.
	 */
	public boolean equals(Object obj) {
		// Only the bean's own state takes part in equality. Two filters with different operators
		// or parameter lists can still compare equal.
		return super.equals(obj);
	}

	/***
	 *	Delegates the hash code to the bean superclass, consistent with equals().
	 */
	public int hashCode() {
		// This stays consistent with equals because both ignore the filter's operators and
		// parameter lists.
		return super.hashCode();
	}


}
