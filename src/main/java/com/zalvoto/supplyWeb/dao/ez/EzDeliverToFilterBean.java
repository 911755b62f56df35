package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Filter bean for EzDeliverTo.
 * Instances of this EzDeliverToFilterBean class can be used as a set of filter instructions 
 * to the EzDeliverToDao interface to restrict the result set of what is loaded.
 *
 * <p>Each attribute field has an associated FilterBeanOp (op) instance,
 * which tells the DAO how to compare the attribute.
 * It also has an associated collection (col), which stores the parameters that
 * define the filter comparison to be used to retrieve the result data.
 *
 * <p>Default operator for each attribute is IS_EQUAL, with an empty collection of parameters.
 */
public class EzDeliverToFilterBean extends EzDeliverToBean {
	/** EzDeliverToId OPerator. */
	protected FilterBeanOp opEzDeliverToId = FilterBeanOp.IS_EQUAL;
	/** EzAddressId OPerator. */
	protected FilterBeanOp opEzAddressId = FilterBeanOp.IS_EQUAL;
	/** EzRecordStatusId OPerator. */
	protected FilterBeanOp opEzRecordStatusId = FilterBeanOp.IS_EQUAL;
	/** EzBuyerId OPerator. */
	protected FilterBeanOp opEzBuyerId = FilterBeanOp.IS_EQUAL;
	/** CreateUserId OPerator. */
	protected FilterBeanOp opCreateUserId = FilterBeanOp.IS_EQUAL;
	/** CreateTs OPerator. */
	protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;
	/** UpdateUserId OPerator. */
	protected FilterBeanOp opUpdateUserId = FilterBeanOp.IS_EQUAL;
	/** UpdateTs OPerator. */
	protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL;
	/** DeliverToNm OPerator. */
	protected FilterBeanOp opDeliverToNm = FilterBeanOp.IS_EQUAL;
	/** ExDeliverToIdTx OPerator. */
	protected FilterBeanOp opExDeliverToIdTx = FilterBeanOp.IS_EQUAL;
	
	/** EzDeliverToId column param. */
	protected Collection colEzDeliverToId = new ArrayList();
	/** EzAddressId column param. */
	protected Collection colEzAddressId = new ArrayList();
	/** EzRecordStatusId column param. */
	protected Collection colEzRecordStatusId = new ArrayList();
	/** EzBuyerId column param. */
	protected Collection colEzBuyerId = new ArrayList();
	/** CreateUserId column param. */
	protected Collection colCreateUserId = new ArrayList();
	/** CreateTs column param. */
	protected Collection colCreateTs = new ArrayList();
	/** UpdateUserId column param. */
	protected Collection colUpdateUserId = new ArrayList();
	/** UpdateTs column param. */
	protected Collection colUpdateTs = new ArrayList();
	/** DeliverToNm column param. */
	protected Collection colDeliverToNm = new ArrayList();
	/** ExDeliverToIdTx column param. */
	protected Collection colExDeliverToIdTx = new ArrayList();

	/**
	 * Bean Constructor.
	 * <p>Filter operators are set to FilterBeanOp.IS_EQUAL in relation to the filter params.
	 */
	public EzDeliverToFilterBean() {
		// Every operator starts as IS_EQUAL and every param list starts empty through the field
		// initializers, so this constructor adds no state of its own.
		super();
	}

	/** Setter for EzDeliverToId DAO Operator. */
	public void setOpEzDeliverToId(FilterBeanOp op) {
		// There is no null check. The value is used as-is by the DAO and by toString, and resetOps
		// restores IS_EQUAL.
		opEzDeliverToId = op;
	}
	/** Getter for EzDeliverToId DAO Operator. */
	public FilterBeanOp getOpEzDeliverToId() {
		return opEzDeliverToId;
	}
	/** Filter Param Adder for EzDeliverToId. */
	public void addEzDeliverToId(long in) {
		// The primitive is boxed so the list holds Long objects, the same element type the Long
		// overload adds. There is no duplicate check, so adding 7 twice leaves two entries.
		colEzDeliverToId.add(new Long(in));
	}
	/** Filter Param Adder for EzDeliverToId. */
	public void addEzDeliverToId(Long in) {
		// A null Long is accepted and stored as an element, since ArrayList permits nulls.
		colEzDeliverToId.add(in);
	}
	/** Filter Param Adder for EzDeliverToId. */
	public void addEzDeliverToId(Collection in) {
		// The elements are copied into the list in iteration order, while the argument collection
		// itself is not kept. Passing null throws NullPointerException from ArrayList.addAll. An
		// empty collection adds nothing.
		colEzDeliverToId.addAll(in);
	}
	/** Filter Param Getter for EzDeliverToId. */
	public Collection getEzDeliverToIdParams() {
		// This returns the live list, not a copy. Changes made by the caller change this filter,
		// and resetOps clears the same list that callers may still hold.
		return colEzDeliverToId;
	}

	/** Setter for EzAddressId DAO Operator. */
	public void setOpEzAddressId(FilterBeanOp op) {
		opEzAddressId = op;
	}
	/** Getter for EzAddressId DAO Operator. */
	public FilterBeanOp getOpEzAddressId() {
		return opEzAddressId;
	}
	/** Filter Param Adder for EzAddressId. */
	public void addEzAddressId(Long in) {
		// Unlike EzDeliverToId, this attribute has no primitive long overload, so callers must
		// pass a boxed Long.
		colEzAddressId.add(in);
	}
	/** Filter Param Adder for EzAddressId. */
	public void addEzAddressId(Collection in) {
		colEzAddressId.addAll(in);
	}
	/** Filter Param Getter for EzAddressId. */
	public Collection getEzAddressIdParams() {
		return colEzAddressId;
	}

	/** Setter for EzRecordStatusId DAO Operator. */
	public void setOpEzRecordStatusId(FilterBeanOp op) {
		opEzRecordStatusId = op;
	}
	/** Getter for EzRecordStatusId DAO Operator. */
	public FilterBeanOp getOpEzRecordStatusId() {
		return opEzRecordStatusId;
	}
	/** Filter Param Adder for EzRecordStatusId. */
	public void addEzRecordStatusId(Long in) {
		colEzRecordStatusId.add(in);
	}
	/** Filter Param Adder for EzRecordStatusId. */
	public void addEzRecordStatusId(Collection in) {
		colEzRecordStatusId.addAll(in);
	}
	/** Filter Param Getter for EzRecordStatusId. */
	public Collection getEzRecordStatusIdParams() {
		return colEzRecordStatusId;
	}

	/** Setter for EzBuyerId DAO Operator. */
	public void setOpEzBuyerId(FilterBeanOp op) {
		opEzBuyerId = op;
	}
	/** Getter for EzBuyerId DAO Operator. */
	public FilterBeanOp getOpEzBuyerId() {
		return opEzBuyerId;
	}
	/** Filter Param Adder for EzBuyerId. */
	public void addEzBuyerId(Long in) {
		colEzBuyerId.add(in);
	}
	/** Filter Param Adder for EzBuyerId. */
	public void addEzBuyerId(Collection in) {
		colEzBuyerId.addAll(in);
	}
	/** Filter Param Getter for EzBuyerId. */
	public Collection getEzBuyerIdParams() {
		return colEzBuyerId;
	}

	/** Setter for CreateUserId DAO Operator. */
	public void setOpCreateUserId(FilterBeanOp op) {
		opCreateUserId = op;
	}
	/** Getter for CreateUserId DAO Operator. */
	public FilterBeanOp getOpCreateUserId() {
		return opCreateUserId;
	}
	/** Filter Param Adder for CreateUserId. */
	public void addCreateUserId(Long in) {
		colCreateUserId.add(in);
	}
	/** Filter Param Adder for CreateUserId. */
	public void addCreateUserId(Collection in) {
		colCreateUserId.addAll(in);
	}
	/** Filter Param Getter for CreateUserId. */
	public Collection getCreateUserIdParams() {
		return colCreateUserId;
	}

	/** Setter for CreateTs DAO Operator. */
	public void setOpCreateTs(FilterBeanOp op) {
		// The operator and its params are independent. Setting IS_NULL or IS_NOT_NULL leaves any
		// earlier CreateTs params in the list until resetOps clears them.
		opCreateTs = op;
	}
	/** Getter for CreateTs DAO Operator. */
	public FilterBeanOp getOpCreateTs() {
		return opCreateTs;
	}
	/** Filter Param Adder for CreateTs. */
	public void addCreateTs(EzDate in) {
		// Timestamp params are stored as EzDate objects. The Collection overload does no type
		// check, so elements of any type reach the DAO unchanged.
		colCreateTs.add(in);
	}
	/** Filter Param Adder for CreateTs. */
	public void addCreateTs(Collection in) {
		colCreateTs.addAll(in);
	}
	/** Filter Param Getter for CreateTs. */
	public Collection getCreateTsParams() {
		return colCreateTs;
	}

	/** Setter for UpdateUserId DAO Operator. */
	public void setOpUpdateUserId(FilterBeanOp op) {
		opUpdateUserId = op;
	}
	/** Getter for UpdateUserId DAO Operator. */
	public FilterBeanOp getOpUpdateUserId() {
		return opUpdateUserId;
	}
	/** Filter Param Adder for UpdateUserId. */
	public void addUpdateUserId(Long in) {
		colUpdateUserId.add(in);
	}
	/** Filter Param Adder for UpdateUserId. */
	public void addUpdateUserId(Collection in) {
		colUpdateUserId.addAll(in);
	}
	/** Filter Param Getter for UpdateUserId. */
	public Collection getUpdateUserIdParams() {
		return colUpdateUserId;
	}

	/** Setter for UpdateTs DAO Operator. */
	public void setOpUpdateTs(FilterBeanOp op) {
		// The same rule applies as for CreateTs: changing the operator does not clear colUpdateTs.
		opUpdateTs = op;
	}
	/** Getter for UpdateTs DAO Operator. */
	public FilterBeanOp getOpUpdateTs() {
		return opUpdateTs;
	}
	/** Filter Param Adder for UpdateTs. */
	public void addUpdateTs(EzDate in) {
		colUpdateTs.add(in);
	}
	/** Filter Param Adder for UpdateTs. */
	public void addUpdateTs(Collection in) {
		colUpdateTs.addAll(in);
	}
	/** Filter Param Getter for UpdateTs. */
	public Collection getUpdateTsParams() {
		return colUpdateTs;
	}

	/** Setter for DeliverToNm DAO Operator. */
	public void setOpDeliverToNm(FilterBeanOp op) {
		opDeliverToNm = op;
	}
	/** Getter for DeliverToNm DAO Operator. */
	public FilterBeanOp getOpDeliverToNm() {
		return opDeliverToNm;
	}
	/** Filter Param Adder for DeliverToNm. */
	public void addDeliverToNm(String in) {
		// Strings are stored as given. Whether they are matched exactly or as patterns depends on
		// the operator set for DeliverToNm.
		colDeliverToNm.add(in);
	}
	/** Filter Param Adder for DeliverToNm. */
	public void addDeliverToNm(Collection in) {
		colDeliverToNm.addAll(in);
	}
	/** Filter Param Getter for DeliverToNm. */
	public Collection getDeliverToNmParams() {
		return colDeliverToNm;
	}

	/** Setter for ExDeliverToIdTx DAO Operator. */
	public void setOpExDeliverToIdTx(FilterBeanOp op) {
		opExDeliverToIdTx = op;
	}
	/** Getter for ExDeliverToIdTx DAO Operator. */
	public FilterBeanOp getOpExDeliverToIdTx() {
		return opExDeliverToIdTx;
	}
	/** Filter Param Adder for ExDeliverToIdTx. */
	public void addExDeliverToIdTx(String in) {
		// A null string is kept as an element, as with the other adders.
		colExDeliverToIdTx.add(in);
	}
	/** Filter Param Adder for ExDeliverToIdTx. */
	public void addExDeliverToIdTx(Collection in) {
		colExDeliverToIdTx.addAll(in);
	}
	/** Filter Param Getter for ExDeliverToIdTx. */
	public Collection getExDeliverToIdTxParams() {
		return colExDeliverToIdTx;
	}

	/** Resets all filter DAO operators to the default, ie FilterBeanOp.IS_EQUAL, and clears the params. */
	public void resetOps() {
		//reset the operators
		opEzDeliverToId = FilterBeanOp.IS_EQUAL;
		//reset the params
		colEzDeliverToId.clear();
		//reset the operators
		opEzAddressId = FilterBeanOp.IS_EQUAL;
		//reset the params
		colEzAddressId.clear();
		//reset the operators
		opEzRecordStatusId = FilterBeanOp.IS_EQUAL;
		//reset the params
		colEzRecordStatusId.clear();
		//reset the operators
		opEzBuyerId = FilterBeanOp.IS_EQUAL;
		//reset the params
		colEzBuyerId.clear();
		//reset the operators
		opCreateUserId = FilterBeanOp.IS_EQUAL;
		//reset the params
		colCreateUserId.clear();
		//reset the operators
		opCreateTs = FilterBeanOp.IS_EQUAL;
		//reset the params
		colCreateTs.clear();
		//reset the operators
		opUpdateUserId = FilterBeanOp.IS_EQUAL;
		//reset the params
		colUpdateUserId.clear();
		//reset the operators
		opUpdateTs = FilterBeanOp.IS_EQUAL;
		//reset the params
		colUpdateTs.clear();
		//reset the operators
		opDeliverToNm = FilterBeanOp.IS_EQUAL;
		//reset the params
		colDeliverToNm.clear();
		//reset the operators
		opExDeliverToIdTx = FilterBeanOp.IS_EQUAL;
		//reset the params
		colExDeliverToIdTx.clear();
	}

	/** Get a toString of this collect Filter.
	 * The Filter is on Table EzDeliverTo.
	 */
	public String toString() {
		// Attributes appear only when their value is set or their operator is IS_NULL or
		// IS_NOT_NULL. With nothing set and default operators, the result is "EzDeliverTo
		// filter:.".
		StringBuffer sb = new StringBuffer("EzDeliverTo filter:");
		
		//EzDeliverToId
		if (EzDeliverToId != -1 || opEzDeliverToId.equals(FilterBeanOp.IS_NULL)|| opEzDeliverToId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzDeliverToId=[");
			sb.append(getEzDeliverToId());
			sb.append("];op=[");
			sb.append(opEzDeliverToId.getOpName());
			// Each section ends with ", " and the closing '.' depends on that fixed layout, so a
			// new attribute section should follow the same pattern.
			sb.append("], ");
		}
		
		//EzAddressId
		if (EzAddressId != null|| opEzAddressId.equals(FilterBeanOp.IS_NULL)|| opEzAddressId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzAddressId=[");
			sb.append(getEzAddressId());
			sb.append("];op=[");
			sb.append(opEzAddressId.getOpName());
			sb.append("], ");
		}
		
		//EzRecordStatusId
		if (EzRecordStatusId != null|| opEzRecordStatusId.equals(FilterBeanOp.IS_NULL)|| opEzRecordStatusId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzRecordStatusId=[");
			sb.append(getEzRecordStatusId());
			sb.append("];op=[");
			sb.append(opEzRecordStatusId.getOpName());
			sb.append("], ");
		}
		
		//EzBuyerId
		if (EzBuyerId != null|| opEzBuyerId.equals(FilterBeanOp.IS_NULL)|| opEzBuyerId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzBuyerId=[");
			sb.append(getEzBuyerId());
			sb.append("];op=[");
			sb.append(opEzBuyerId.getOpName());
			sb.append("], ");
		}
		
		//CreateUserId
		if (CreateUserId != null|| opCreateUserId.equals(FilterBeanOp.IS_NULL)|| opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("CreateUserId=[");
			sb.append(getCreateUserId());
			sb.append("];op=[");
			sb.append(opCreateUserId.getOpName());
			sb.append("], ");
		}
		
		//CreateTs
		if (CreateTs != null|| opCreateTs.equals(FilterBeanOp.IS_NULL)|| opCreateTs.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("CreateTs=[");
			sb.append(getCreateTs());
			sb.append("];op=[");
			sb.append(opCreateTs.getOpName());
			sb.append("], ");
		}
		
		//UpdateUserId
		if (UpdateUserId != null|| opUpdateUserId.equals(FilterBeanOp.IS_NULL)|| opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("UpdateUserId=[");
			sb.append(getUpdateUserId());
			sb.append("];op=[");
			sb.append(opUpdateUserId.getOpName());
			sb.append("], ");
		}
		
		//UpdateTs
		if (UpdateTs != null|| opUpdateTs.equals(FilterBeanOp.IS_NULL)|| opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("UpdateTs=[");
			sb.append(getUpdateTs());
			sb.append("];op=[");
			sb.append(opUpdateTs.getOpName());
			sb.append("], ");
		}
		
		//DeliverToNm
		if (DeliverToNm != null|| opDeliverToNm.equals(FilterBeanOp.IS_NULL)|| opDeliverToNm.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("DeliverToNm=[");
			sb.append(getDeliverToNm());
			sb.append("];op=[");
			sb.append(opDeliverToNm.getOpName());
			sb.append("], ");
		}
		
		//ExDeliverToIdTx
		if (ExDeliverToIdTx != null|| opExDeliverToIdTx.equals(FilterBeanOp.IS_NULL)|| opExDeliverToIdTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ExDeliverToIdTx=[");
			sb.append(getExDeliverToIdTx());
			sb.append("];op=[");
			sb.append(opExDeliverToIdTx.getOpName());
			sb.append("], ");
		}
		
		// Every printed attribute ends with ", ", so the final '.' follows that separator. For
		// example, "EzDeliverTo filter:EzAddressId=[5];op=[...], ." shows one attribute.
		sb.append('.');
		return sb.toString();
	}

	/** Equality test, delegated to the bean. */
	public boolean equals(Object obj) {
		// Equality and hash code come only from the bean. Operators and param collections are
		// ignored, so two filters with different operators or params compare equal if their bean
		// fields match.
		return super.equals(obj);
	}
	
	/** Gets hash code. */
	public int hashCode() {
		// This is kept consistent with equals, which also ignores the filter state, so filters
		// used as hash keys collide on bean fields alone.
		return super.hashCode();
	}

}
