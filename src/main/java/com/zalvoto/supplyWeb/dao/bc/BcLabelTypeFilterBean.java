/*
 * Extends BcLabelTypeBean into a search filter. The inherited fields hold one value per column,
 * and each column also gets a FilterBeanOp that chooses the comparison and a Collection for
 * several values. Every op starts at IS_EQUAL and every collection starts empty, and resetOps
 * returns them to that state. toString summarises only the columns that are set or that use a null
 * test, and equals and hashCode defer entirely to the bean.
 */
package com.zalvoto.supplyWeb.dao.bc;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
* BcLabelTypeFilterBean.java
*
* Provides the filtering dimensions for a search
*
*/
public class BcLabelTypeFilterBean extends BcLabelTypeBean {

	//variables for holding filter operations (i.e. EQUAL, GREATER THAN, etc)
		protected FilterBeanOp opBcLabelTypeId = FilterBeanOp.IS_EQUAL;
		protected FilterBeanOp opCreateUserId = FilterBeanOp.IS_EQUAL;
		protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;
		protected FilterBeanOp opUpdateUserId = FilterBeanOp.IS_EQUAL;
		protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL;
		protected FilterBeanOp opDispOrderNo = FilterBeanOp.IS_EQUAL;
		protected FilterBeanOp opLabelTypeSn = FilterBeanOp.IS_EQUAL;
		protected FilterBeanOp opLabelTypeTcd = FilterBeanOp.IS_EQUAL;
		
	//Collections for holding values for a given field.
		protected Collection colBcLabelTypeId = new ArrayList();
		protected Collection colCreateUserId = new ArrayList();
		protected Collection colCreateTs = new ArrayList();
		protected Collection colUpdateUserId = new ArrayList();
		protected Collection colUpdateTs = new ArrayList();
		protected Collection colDispOrderNo = new ArrayList();
		protected Collection colLabelTypeSn = new ArrayList();
		protected Collection colLabelTypeTcd = new ArrayList();

	public BcLabelTypeFilterBean() {
		super();
	}

		public void setOpBcLabelTypeId(FilterBeanOp op) {
			opBcLabelTypeId = op;
		}
		public FilterBeanOp getOpBcLabelTypeId() {
			return opBcLabelTypeId;
		}
		/**
		 * Only the id has a primitive overload; it boxes the long before storing it.
		 */
		public void addBcLabelTypeId(long in) {
			colBcLabelTypeId.add(new Long (in));
		}
		public void addBcLabelTypeId(Long in) {
			colBcLabelTypeId.add(in);
		}
		/**
		 * The backing list is an ArrayList, so addAll keeps duplicates, and a null collection
		 * makes it throw NullPointerException.
		 */
		public void addBcLabelTypeId( Collection in) {
			colBcLabelTypeId.addAll(in);
		}
		/**
		 * Returns the live collection, not a copy, so adding to or clearing the result changes
		 * this filter.
		 */
		public Collection getBcLabelTypeIdParams() {
			return colBcLabelTypeId;
		}
		public void setOpCreateUserId(FilterBeanOp op) {
			opCreateUserId = op;
		}
		public FilterBeanOp getOpCreateUserId() {
			return opCreateUserId;
		}
		/**
		 * The Long is added as given, so a null element can be stored.
		 */
		public void addCreateUserId(Long in) {
			colCreateUserId.add(in);
		}
		public void addCreateUserId( Collection in) {
			colCreateUserId.addAll(in);
		}
		public Collection getCreateUserIdParams() {
			return colCreateUserId;
		}
		public void setOpCreateTs(FilterBeanOp op) {
			opCreateTs = op;
		}
		public FilterBeanOp getOpCreateTs() {
			return opCreateTs;
		}
		/**
		 * The EzDate is stored as passed, without a copy, so later changes to that object show up
		 * in the filter.
		 */
		public void addCreateTs(EzDate in) {
			colCreateTs.add(in);
		}
		public void addCreateTs( Collection in) {
			colCreateTs.addAll(in);
		}
		public Collection getCreateTsParams() {
			return colCreateTs;
		}
		public void setOpUpdateUserId(FilterBeanOp op) {
			opUpdateUserId = op;
		}
		public FilterBeanOp getOpUpdateUserId() {
			return opUpdateUserId;
		}
		public void addUpdateUserId(Long in) {
			colUpdateUserId.add(in);
		}
		public void addUpdateUserId( Collection in) {
			colUpdateUserId.addAll(in);
		}
		public Collection getUpdateUserIdParams() {
			return colUpdateUserId;
		}
		public void setOpUpdateTs(FilterBeanOp op) {
			opUpdateTs = op;
		}
		public FilterBeanOp getOpUpdateTs() {
			return opUpdateTs;
		}
		public void addUpdateTs(EzDate in) {
			colUpdateTs.add(in);
		}
		public void addUpdateTs( Collection in) {
			colUpdateTs.addAll(in);
		}
		public Collection getUpdateTsParams() {
			return colUpdateTs;
		}
		public void setOpDispOrderNo(FilterBeanOp op) {
			opDispOrderNo = op;
		}
		public FilterBeanOp getOpDispOrderNo() {
			return opDispOrderNo;
		}
		public void addDispOrderNo(Long in) {
			colDispOrderNo.add(in);
		}
		public void addDispOrderNo( Collection in) {
			colDispOrderNo.addAll(in);
		}
		public Collection getDispOrderNoParams() {
			return colDispOrderNo;
		}
		public void setOpLabelTypeSn(FilterBeanOp op) {
			opLabelTypeSn = op;
		}
		public FilterBeanOp getOpLabelTypeSn() {
			return opLabelTypeSn;
		}
		/**
		 * LabelTypeSn is the only String column, and its values are stored unchanged.
		 */
		public void addLabelTypeSn(String in) {
			colLabelTypeSn.add(in);
		}
		public void addLabelTypeSn( Collection in) {
			colLabelTypeSn.addAll(in);
		}
		public Collection getLabelTypeSnParams() {
			return colLabelTypeSn;
		}
		public void setOpLabelTypeTcd(FilterBeanOp op) {
			opLabelTypeTcd = op;
		}
		public FilterBeanOp getOpLabelTypeTcd() {
			return opLabelTypeTcd;
		}
		/**
		 * LabelTypeTcd collects Long values, like the other numeric columns.
		 */
		public void addLabelTypeTcd(Long in) {
			colLabelTypeTcd.add(in);
		}
		public void addLabelTypeTcd( Collection in) {
			colLabelTypeTcd.addAll(in);
		}
		public Collection getLabelTypeTcdParams() {
			return colLabelTypeTcd;
		}

	/**
	 * Clears only the ops and collections. The single values inherited from BcLabelTypeBean keep
	 * whatever was set, so they must be reset separately when the filter is reused.
	 */
	public void resetOps(){

		opBcLabelTypeId = FilterBeanOp.IS_EQUAL;
		colBcLabelTypeId.clear();

		opCreateUserId = FilterBeanOp.IS_EQUAL;
		colCreateUserId.clear();

		opCreateTs = FilterBeanOp.IS_EQUAL;
		colCreateTs.clear();

		opUpdateUserId = FilterBeanOp.IS_EQUAL;
		colUpdateUserId.clear();

		opUpdateTs = FilterBeanOp.IS_EQUAL;
		colUpdateTs.clear();

		opDispOrderNo = FilterBeanOp.IS_EQUAL;
		colDispOrderNo.clear();

		opLabelTypeSn = FilterBeanOp.IS_EQUAL;
		colLabelTypeSn.clear();

		opLabelTypeTcd = FilterBeanOp.IS_EQUAL;
		colLabelTypeTcd.clear();

	}
	public String toString(){
		StringBuffer sb = new StringBuffer("BcLabelType filter:");

			// A column appears when its single value is set (not -1 for the primitive id, non-null
			// for the rest) or when its op is IS_NULL or IS_NOT_NULL, which need no value.
			// Collection contents are never printed. With only id 5 set, the text is "BcLabelType
			// filter:BcLabelTypeId=[5];op=[" then the op's name and "], .".
			if( (BcLabelTypeId != -1) || opBcLabelTypeId.equals(FilterBeanOp.IS_NULL) || opBcLabelTypeId.equals(FilterBeanOp.IS_NOT_NULL) ) {
				sb.append("BcLabelTypeId=[");
				sb.append(getBcLabelTypeId());
				sb.append("];op=[");
				sb.append(opBcLabelTypeId.getOpName());
				sb.append("], ");
			}
			if( (CreateUserId != null) || opCreateUserId.equals(FilterBeanOp.IS_NULL) || opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL) ) {
				sb.append("CreateUserId=[");
				sb.append(getCreateUserId());
				sb.append("];op=[");
				sb.append(opCreateUserId.getOpName());
				sb.append("], ");
			}
			if( (CreateTs != null) || opCreateTs.equals(FilterBeanOp.IS_NULL) || opCreateTs.equals(FilterBeanOp.IS_NOT_NULL) ) {
				sb.append("CreateTs=[");
				sb.append(getCreateTs());
				sb.append("];op=[");
				sb.append(opCreateTs.getOpName());
				sb.append("], ");
			}
			if( (UpdateUserId != null) || opUpdateUserId.equals(FilterBeanOp.IS_NULL) || opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL) ) {
				sb.append("UpdateUserId=[");
				sb.append(getUpdateUserId());
				sb.append("];op=[");
				sb.append(opUpdateUserId.getOpName());
				sb.append("], ");
			}
			if( (UpdateTs != null) || opUpdateTs.equals(FilterBeanOp.IS_NULL) || opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL) ) {
				sb.append("UpdateTs=[");
				sb.append(getUpdateTs());
				sb.append("];op=[");
				sb.append(opUpdateTs.getOpName());
				sb.append("], ");
			}
			if( (DispOrderNo != null) || opDispOrderNo.equals(FilterBeanOp.IS_NULL) || opDispOrderNo.equals(FilterBeanOp.IS_NOT_NULL) ) {
				sb.append("DispOrderNo=[");
				sb.append(getDispOrderNo());
				sb.append("];op=[");
				sb.append(opDispOrderNo.getOpName());
				sb.append("], ");
			}
			if( (LabelTypeSn != null) || opLabelTypeSn.equals(FilterBeanOp.IS_NULL) || opLabelTypeSn.equals(FilterBeanOp.IS_NOT_NULL) ) {
				sb.append("LabelTypeSn=[");
				sb.append(getLabelTypeSn());
				sb.append("];op=[");
				sb.append(opLabelTypeSn.getOpName());
				sb.append("], ");
			}
			if( (LabelTypeTcd != null) || opLabelTypeTcd.equals(FilterBeanOp.IS_NULL) || opLabelTypeTcd.equals(FilterBeanOp.IS_NOT_NULL) ) {
				sb.append("LabelTypeTcd=[");
				sb.append(getLabelTypeTcd());
				sb.append("];op=[");
				sb.append(opLabelTypeTcd.getOpName());
				sb.append("], ");
			}



		// The closing period is added even when no column qualifies, giving "BcLabelType
		// filter:.".
		sb.append('.');

		return sb.toString();
	}

	/**
	 * Delegates to the bean, so the ops and collections play no part in equality here.
	 */
	public boolean equals(Object obj) {

		return super.equals(obj);
	}


	/**
	 * Delegates the same way as equals, so the two stay consistent.
	 */
	public int hashCode() {
		return super.hashCode();
	}
}
