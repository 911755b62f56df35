/*
 * Holds query criteria for PtBuyerContainer rows. It takes the single-value column fields from
 * PtBuyerContainerBean and adds, for each of twelve columns, a comparison operator (IS_EQUAL by
 * default) and a list of extra parameter values. Callers set an operator and add values through
 * the setOp/add methods, and read them back through the matching getOp and get...Params methods.
 * resetOps returns all operators and lists to their starting state, but it leaves the inherited
 * single values alone. toString and equals work from the inherited values, and toString also uses
 * the operators.
 */
package com.zalvoto.supplyWeb.dao.pt;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

public class PtBuyerContainerFilterBean extends PtBuyerContainerBean {

	/**
	 * Each operator field starts at IS_EQUAL, the same value resetOps restores, so a fresh filter
	 * and a reset filter have matching operators.
	 */
	protected FilterBeanOp opPtBuyerContainerId = FilterBeanOp.IS_EQUAL;

	protected FilterBeanOp opEzBuyerId = FilterBeanOp.IS_EQUAL;

	protected FilterBeanOp opContainerCd = FilterBeanOp.IS_EQUAL;

	protected FilterBeanOp opCreateUserId = FilterBeanOp.IS_EQUAL;

	protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;

	protected FilterBeanOp opUpdateUserId = FilterBeanOp.IS_EQUAL;

	protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL;

	protected FilterBeanOp opContainerTx = FilterBeanOp.IS_EQUAL;

	protected FilterBeanOp opReturnableYn = FilterBeanOp.IS_EQUAL;

	protected FilterBeanOp opEdiCodeTx = FilterBeanOp.IS_EQUAL;

	protected FilterBeanOp opTareWeightAm = FilterBeanOp.IS_EQUAL;

	protected FilterBeanOp opEzWeightTypeId = FilterBeanOp.IS_EQUAL;

	/**
	 * The parameter lists are raw ArrayLists. Elements are not type-checked, so the Collection
	 * overloads can insert any type. Insertion order and duplicates are kept, and a null passed to
	 * a single-value add is stored as a null element.
	 */
	protected Collection colPtBuyerContainerId = new ArrayList();

	protected Collection colEzBuyerId = new ArrayList();

	protected Collection colContainerCd = new ArrayList();

	protected Collection colCreateUserId = new ArrayList();

	protected Collection colCreateTs = new ArrayList();

	protected Collection colUpdateUserId = new ArrayList();

	protected Collection colUpdateTs = new ArrayList();

	protected Collection colContainerTx = new ArrayList();

	protected Collection colReturnableYn = new ArrayList();

	protected Collection colEdiCodeTx = new ArrayList();

	protected Collection colTareWeightAm = new ArrayList();

	protected Collection colEzWeightTypeId = new ArrayList();

		/**
		* PtBuyerContainerId: Operator
		*/
		public void setOpPtBuyerContainerId(FilterBeanOp op) {
			// Accepts any value without a check, null included. A null operator makes toString
			// throw NullPointerException, because toString calls equals on every operator.
			opPtBuyerContainerId = op;
		}

		public FilterBeanOp getOpPtBuyerContainerId() {
			return opPtBuyerContainerId;
		}

		/**
		* PtBuyerContainerId: Params
		*/
		public void addPtBuyerContainerId(long in) {
			// Boxes the primitive before storing it. Adding the same id twice leaves two equal
			// entries in the list.
			colPtBuyerContainerId.add(new Long(in));
		}

		public void addPtBuyerContainerId(Long in) {
			colPtBuyerContainerId.add(in);
		}

		public void addPtBuyerContainerId(Collection in) {
			// Appends every element of the given collection in its iteration order. Passing null
			// throws NullPointerException from ArrayList.addAll.
			colPtBuyerContainerId.addAll(in);
		}

		public Collection getPtBuyerContainerIdParams() {
			// Returns the live list, not a copy. Changes the caller makes show up in this filter,
			// and a later resetOps empties the list the caller holds.
			return colPtBuyerContainerId;
		}

		/**
		* EzBuyerId: Operator
		*/
		public void setOpEzBuyerId(FilterBeanOp op) {
			opEzBuyerId = op;
		}

		public FilterBeanOp getOpEzBuyerId() {
			return opEzBuyerId;
		}

		/**
		* EzBuyerId: Params
		*/
		// no add method for primitive long...
		public void addEzBuyerId(Long in) {
			// Only a Long reference is accepted here. Callers holding a primitive long must box it
			// first or rely on autoboxing.
			colEzBuyerId.add(in);
		}

		public void addEzBuyerId(Collection in) {
			colEzBuyerId.addAll(in);
		}

		public Collection getEzBuyerIdParams() {
			return colEzBuyerId;
		}

		/**
		* ContainerCd: Operator
		*/
		public void setOpContainerCd(FilterBeanOp op) {
			opContainerCd = op;
		}

		public FilterBeanOp getOpContainerCd() {
			return opContainerCd;
		}

		/**
		* ContainerCd: Params
		*/
		public void addContainerCd(String in) {
			colContainerCd.add(in);
		}

		public void addContainerCd(Collection in) {
			colContainerCd.addAll(in);
		}

		public Collection getContainerCdParams() {
			return colContainerCd;
		}

		/**
		* CreateUserId: Operator
		*/
		public void setOpCreateUserId(FilterBeanOp op) {
			opCreateUserId = op;
		}

		public FilterBeanOp getOpCreateUserId() {
			return opCreateUserId;
		}

		/**
		* CreateUserId: Params
		*/
		public void addCreateUserId(Long in) {
			colCreateUserId.add(in);
		}

		public void addCreateUserId(Collection in) {
			colCreateUserId.addAll(in);
		}

		public Collection getCreateUserIdParams() {
			return colCreateUserId;
		}

		/**
		* CreateTs: Operator
		*/
		public void setOpCreateTs(FilterBeanOp op) {
			opCreateTs = op;
		}

		public FilterBeanOp getOpCreateTs() {
			return opCreateTs;
		}

		/**
		* CreateTs: Params
		*/
		public void addCreateTs(EzDate in) {
			// The EzDate reference is stored as given. Changing that object after adding it also
			// changes the stored parameter.
			colCreateTs.add(in);
		}

		public void addCreateTs(Collection in) {
			colCreateTs.addAll(in);
		}

		public Collection getCreateTsParams() {
			return colCreateTs;
		}

		/**
		* UpdateUserId: Operator
		*/
		public void setOpUpdateUserId(FilterBeanOp op) {
			opUpdateUserId = op;
		}

		public FilterBeanOp getOpUpdateUserId() {
			return opUpdateUserId;
		}

		/**
		* UpdateUserId: Params
		*/
		public void addUpdateUserId(Long in) {
			colUpdateUserId.add(in);
		}

		public void addUpdateUserId(Collection in) {
			colUpdateUserId.addAll(in);
		}

		public Collection getUpdateUserIdParams() {
			return colUpdateUserId;
		}

		/**
		* UpdateTs: Operator
		*/
		public void setOpUpdateTs(FilterBeanOp op) {
			opUpdateTs = op;
		}

		public FilterBeanOp getOpUpdateTs() {
			return opUpdateTs;
		}

		/**
		* UpdateTs: Params
		*/
		public void addUpdateTs(EzDate in) {
			colUpdateTs.add(in);
		}

		public void addUpdateTs(Collection in) {
			colUpdateTs.addAll(in);
		}

		public Collection getUpdateTsParams() {
			return colUpdateTs;
		}

		/**
		* ContainerTx: Operator
		*/
		public void setOpContainerTx(FilterBeanOp op) {
			opContainerTx = op;
		}

		public FilterBeanOp getOpContainerTx() {
			return opContainerTx;
		}

		/**
		* ContainerTx: Params
		*/
		public void addContainerTx(String in) {
			colContainerTx.add(in);
		}

		public void addContainerTx(Collection in) {
			colContainerTx.addAll(in);
		}

		public Collection getContainerTxParams() {
			return colContainerTx;
		}

		/**
		* ReturnableYn: Operator
		*/
		public void setOpReturnableYn(FilterBeanOp op) {
			opReturnableYn = op;
		}

		public FilterBeanOp getOpReturnableYn() {
			return opReturnableYn;
		}

		/**
		* ReturnableYn: Params
		*/
		public void addReturnableYn(Boolean in) {
			// ReturnableYn parameters are Boolean objects rather than "Y"/"N" strings.
			colReturnableYn.add(in);
		}

		public void addReturnableYn(Collection in) {
			colReturnableYn.addAll(in);
		}

		public Collection getReturnableYnParams() {
			return colReturnableYn;
		}

		/**
		* EdiCodeTx: Operator
		*/
		public void setOpEdiCodeTx(FilterBeanOp op) {
			opEdiCodeTx = op;
		}

		public FilterBeanOp getOpEdiCodeTx() {
			return opEdiCodeTx;
		}

		/**
		* EdiCodeTx: Params
		*/
		public void addEdiCodeTx(String in) {
			colEdiCodeTx.add(in);
		}

		public void addEdiCodeTx(Collection in) {
			colEdiCodeTx.addAll(in);
		}

		public Collection getEdiCodeTxParams() {
			return colEdiCodeTx;
		}

		/**
		* TareWeightAm: Operator
		*/
		public void setOpTareWeightAm(FilterBeanOp op) {
			opTareWeightAm = op;
		}

		public FilterBeanOp getOpTareWeightAm() {
			return opTareWeightAm;
		}

		/**
		* TareWeightAm: Params
		*/
		public void addTareWeightAm(Double in) {
			// TareWeightAm parameters are stored as Double objects, so any equality comparison on
			// them is subject to floating-point representation.
			colTareWeightAm.add(in);
		}

		public void addTareWeightAm(Collection in) {
			colTareWeightAm.addAll(in);
		}

		public Collection getTareWeightAmParams() {
			return colTareWeightAm;
		}

		/**
		* EzWeightTypeId: Operator
		*/
		public void setOpEzWeightTypeId(FilterBeanOp op) {
			opEzWeightTypeId = op;
		}

		public FilterBeanOp getOpEzWeightTypeId() {
			return opEzWeightTypeId;
		}

		/**
		* EzWeightTypeId: Params
		*/
		public void addEzWeightTypeId(Long in) {
			colEzWeightTypeId.add(in);
		}

		public void addEzWeightTypeId(Collection in) {
			colEzWeightTypeId.addAll(in);
		}

		public Collection getEzWeightTypeIdParams() {
			return colEzWeightTypeId;
		}

		/**
		 * For each of the twelve columns, sets the operator back to IS_EQUAL and clears its list
		 * in place. The inherited value fields are not touched, so a reused filter still carries
		 * them. Any list obtained earlier from a get...Params method becomes empty as well.
		 */
		public void resetOps() {

			opPtBuyerContainerId = FilterBeanOp.IS_EQUAL;
			colPtBuyerContainerId.clear();

			opEzBuyerId = FilterBeanOp.IS_EQUAL;
			colEzBuyerId.clear();

			opContainerCd = FilterBeanOp.IS_EQUAL;
			colContainerCd.clear();

			opCreateUserId = FilterBeanOp.IS_EQUAL;
			colCreateUserId.clear();

			opCreateTs = FilterBeanOp.IS_EQUAL;
			colCreateTs.clear();

			opUpdateUserId = FilterBeanOp.IS_EQUAL;
			colUpdateUserId.clear();

			opUpdateTs = FilterBeanOp.IS_EQUAL;
			colUpdateTs.clear();

			opContainerTx = FilterBeanOp.IS_EQUAL;
			colContainerTx.clear();

			opReturnableYn = FilterBeanOp.IS_EQUAL;
			colReturnableYn.clear();

			opEdiCodeTx = FilterBeanOp.IS_EQUAL;
			colEdiCodeTx.clear();

			opTareWeightAm = FilterBeanOp.IS_EQUAL;
			colTareWeightAm.clear();

			opEzWeightTypeId = FilterBeanOp.IS_EQUAL;
			colEzWeightTypeId.clear();

		}


	/**
	 * Builds a one-line description. Each column contributes "Name=[value];op=[opName], " only
	 * when its inherited value is set or its operator is IS_NULL or IS_NOT_NULL. The parameter
	 * lists are not printed.
	 */
	public String toString() {

		StringBuffer sb = new StringBuffer("PtBuyerContainer filter:");

		// PtBuyerContainerId is a primitive, so -1 marks "unset" instead of null. For example,
		// with id 42 and the default operator, the output begins "PtBuyerContainer
		// filter:PtBuyerContainerId=[42];op=[" followed by IS_EQUAL's name. With id -1 and
		// operator IS_NOT_NULL, the entry still appears, showing -1.
		if (PtBuyerContainerId != -1L || opPtBuyerContainerId.equals(FilterBeanOp.IS_NULL) || opPtBuyerContainerId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("PtBuyerContainerId=[");
				sb.append(getPtBuyerContainerId());
			sb.append("];op=[");
			sb.append(opPtBuyerContainerId.getOpName());
			sb.append("], ");
		}

		// From here on each column is an object field, so null means unset. A null value is still
		// printed, as "null", when the operator is one of the two null checks.
		if (EzBuyerId != null || opEzBuyerId.equals(FilterBeanOp.IS_NULL) || opEzBuyerId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzBuyerId=[");
				sb.append(getEzBuyerId());
			sb.append("];op=[");
			sb.append(opEzBuyerId.getOpName());
			sb.append("], ");
		}

		if (ContainerCd != null || opContainerCd.equals(FilterBeanOp.IS_NULL) || opContainerCd.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ContainerCd=[");
				sb.append(getContainerCd());
			sb.append("];op=[");
			sb.append(opContainerCd.getOpName());
			sb.append("], ");
		}

		if (CreateUserId != null || opCreateUserId.equals(FilterBeanOp.IS_NULL) || opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("CreateUserId=[");
				sb.append(getCreateUserId());
			sb.append("];op=[");
			sb.append(opCreateUserId.getOpName());
			sb.append("], ");
		}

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

		if (ContainerTx != null || opContainerTx.equals(FilterBeanOp.IS_NULL) || opContainerTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ContainerTx=[");
				sb.append(getContainerTx());
			sb.append("];op=[");
			sb.append(opContainerTx.getOpName());
			sb.append("], ");
		}

		if (ReturnableYn != null || opReturnableYn.equals(FilterBeanOp.IS_NULL) || opReturnableYn.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ReturnableYn=[");
				sb.append(getReturnableYn());
			sb.append("];op=[");
			sb.append(opReturnableYn.getOpName());
			sb.append("], ");
		}

		if (EdiCodeTx != null || opEdiCodeTx.equals(FilterBeanOp.IS_NULL) || opEdiCodeTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EdiCodeTx=[");
				sb.append(getEdiCodeTx());
			sb.append("];op=[");
			sb.append(opEdiCodeTx.getOpName());
			sb.append("], ");
		}

		if (TareWeightAm != null || opTareWeightAm.equals(FilterBeanOp.IS_NULL) || opTareWeightAm.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("TareWeightAm=[");
				sb.append(getTareWeightAm());
			sb.append("];op=[");
			sb.append(opTareWeightAm.getOpName());
			sb.append("], ");
		}

		if (EzWeightTypeId != null || opEzWeightTypeId.equals(FilterBeanOp.IS_NULL) || opEzWeightTypeId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzWeightTypeId=[");
				sb.append(getEzWeightTypeId());
			sb.append("];op=[");
			sb.append(opEzWeightTypeId.getOpName());
			sb.append("], ");
		}

		// The closing period follows the last ", " unchanged. A filter with only the id set
		// therefore ends in "], .", and a filter with nothing set gives just "PtBuyerContainer
		// filter:.".
		sb.append('.');
		return sb.toString();

	}
	/**
	 * Delegates entirely to the superclass. None of the operators or parameter lists declared here
	 * take part in equality, so two filters that differ only in them follow whatever the
	 * superclass decides.
	 */
	public boolean equals(Object obj){
		return super.equals(obj);
	}

	/**
	 * Uses the same delegation as equals so that hashCode stays consistent with it. Operators and
	 * parameter lists do not affect the hash.
	 */
	public int hashCode(){
		return super.hashCode();
	}

}
