/*
 * Turns the login-link bean into a query filter. For each of the eight columns it keeps an
 * operator, IS_EQUAL unless set, and a list of values gathered by the add methods, while the
 * inherited bean fields hold single values. The get...Params methods hand back the live lists, so
 * callers see later additions and resetOps empties what they hold. toString reports the bean
 * fields and operators but not the lists, and equality comes from the bean alone.
 */
package com.zalvoto.supplyWeb.dao.ui;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

public class UiLoginLinkFilterBean extends UiLoginLinkBean {

	// Operations
	protected FilterBeanOp opUiLoginLinkId = FilterBeanOp.IS_EQUAL;
	/**
	 * Every operator starts as IS_EQUAL, and resetOps writes the same default back, so a change to
	 * the default has to be made in both places.
	 */
	protected FilterBeanOp opCreateUserId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opUpdateUserId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCustomerCreatedYn = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opLinkNm = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opLinkUrlTx = FilterBeanOp.IS_EQUAL;

	// Value holders
	protected Collection colUiLoginLinkId = new ArrayList();
	/**
	 * Each list is an ArrayList created with the object, so no getter returns null. Order and
	 * duplicates are kept: adding 5 twice leaves two entries.
	 */
	protected Collection colCreateUserId = new ArrayList();
	protected Collection colCreateTs = new ArrayList();
	protected Collection colUpdateUserId = new ArrayList();
	protected Collection colUpdateTs = new ArrayList();
	protected Collection colCustomerCreatedYn = new ArrayList();
	protected Collection colLinkNm = new ArrayList();
	protected Collection colLinkUrlTx = new ArrayList();

	public void setOpUiLoginLinkId(FilterBeanOp op) {
		this.opUiLoginLinkId = op;
	}
	public FilterBeanOp getOpUiLoginLinkId() {
		return this.opUiLoginLinkId;
	}
	/**
	 * Boxes the primitive into a Long so the list holds the same type as the Long overload adds.
	 * Only this column has a primitive overload.
	 */
	public void addUiLoginLinkId(long in) {
		colUiLoginLinkId.add(new Long(in));
	}
	public void addUiLoginLinkId(Long in) {
		colUiLoginLinkId.add(in);
	}
	/**
	 * Copies the elements in with addAll, which throws NullPointerException for a null collection.
	 * The list is raw, so the element types are not checked.
	 */
	public void addUiLoginLinkId(Collection in) {
		colUiLoginLinkId.addAll(in);
	}
	/**
	 * Returns the field itself rather than a copy, so changes made through the result alter this
	 * filter.
	 */
	public Collection getUiLoginLinkIdParams() {
		return this.colUiLoginLinkId;
	}
	
	public void setOpCreateUserId(FilterBeanOp op) {
		this.opCreateUserId = op;
	}
	public FilterBeanOp getOpCreateUserId() {
		return this.opCreateUserId;
	}
	public void addCreateUserId(Long in) {
		colCreateUserId.add(in);
	}
	public void addCreateUserId(Collection in) {
		colCreateUserId.addAll(in);
	}
	public Collection getCreateUserIdParams() {
		return this.colCreateUserId;
	}
	
	public void setOpCreateTs(FilterBeanOp op) {
		this.opCreateTs = op;
	}
	public FilterBeanOp getOpCreateTs() {
		return this.opCreateTs;
	}
	public void addCreateTs(EzDate in) {
		colCreateTs.add(in);
	}
	public void addCreateTs(Collection in) {
		colCreateTs.addAll(in);
	}
	public Collection getCreateTsParams() {
		return this.colCreateTs;
	}
	
	public void setOpUpdateUserId(FilterBeanOp op) {
		this.opUpdateUserId = op;
	}
	public FilterBeanOp getOpUpdateUserId() {
		return this.opUpdateUserId;
	}
	public void addUpdateUserId(Long in) {
		colUpdateUserId.add(in);
	}
	public void addUpdateUserId(Collection in) {
		colUpdateUserId.addAll(in);
	}
	public Collection getUpdateUserIdParams() {
		return this.colUpdateUserId;
	}
	
	public void setOpUpdateTs(FilterBeanOp op) {
		this.opUpdateTs = op;
	}
	public FilterBeanOp getOpUpdateTs() {
		return this.opUpdateTs;
	}
	public void addUpdateTs(EzDate in) {
		colUpdateTs.add(in);
	}
	public void addUpdateTs(Collection in) {
		colUpdateTs.addAll(in);
	}
	public Collection getUpdateTsParams() {
		return this.colUpdateTs;
	}
	
	public void setOpCustomerCreatedYn(FilterBeanOp op) {
		this.opCustomerCreatedYn = op;
	}
	public FilterBeanOp getOpCustomerCreatedYn() {
		return this.opCustomerCreatedYn;
	}
	public void addCustomerCreatedYn(Boolean in) {
		colCustomerCreatedYn.add(in);
	}
	public void addCustomerCreatedYn(Collection in) {
		colCustomerCreatedYn.addAll(in);
	}
	public Collection getCustomerCreatedYnParams() {
		return this.colCustomerCreatedYn;
	}
	
	public void setOpLinkNm(FilterBeanOp op) {
		this.opLinkNm = op;
	}
	public FilterBeanOp getOpLinkNm() {
		return this.opLinkNm;
	}
	public void addLinkNm(String in) {
		colLinkNm.add(in);
	}
	public void addLinkNm(Collection in) {
		colLinkNm.addAll(in);
	}
	public Collection getLinkNmParams() {
		return this.colLinkNm;
	}
	
	public void setOpLinkUrlTx(FilterBeanOp op) {
		this.opLinkUrlTx = op;
	}
	public FilterBeanOp getOpLinkUrlTx() {
		return this.opLinkUrlTx;
	}
	public void addLinkUrlTx(String in) {
		colLinkUrlTx.add(in);
	}
	public void addLinkUrlTx(Collection in) {
		colLinkUrlTx.addAll(in);
	}
	public Collection getLinkUrlTxParams() {
		return this.colLinkUrlTx;
	}
	/**
	 * Puts every operator back to IS_EQUAL and empties every value list. The single values
	 * inherited from the bean are left as they were, so toString can still report a field after a
	 * reset.
	 */
	public void resetOps() {
		this.opUiLoginLinkId = FilterBeanOp.IS_EQUAL;
		colUiLoginLinkId.clear();
		this.opCreateUserId = FilterBeanOp.IS_EQUAL;
		colCreateUserId.clear();
		this.opCreateTs = FilterBeanOp.IS_EQUAL;
		colCreateTs.clear();
		this.opUpdateUserId = FilterBeanOp.IS_EQUAL;
		colUpdateUserId.clear();
		this.opUpdateTs = FilterBeanOp.IS_EQUAL;
		colUpdateTs.clear();
		this.opCustomerCreatedYn = FilterBeanOp.IS_EQUAL;
		colCustomerCreatedYn.clear();
		this.opLinkNm = FilterBeanOp.IS_EQUAL;
		colLinkNm.clear();
		this.opLinkUrlTx = FilterBeanOp.IS_EQUAL;
		colLinkUrlTx.clear();
	}

	/**
	 * A field is listed only if it has a bean value or its operator is IS_NULL or IS_NOT_NULL. The
	 * collected value lists are never printed.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer("UiLoginLink filter:");

		// UiLoginLinkId is a primitive, so -1 marks it as unset where the other fields use null.
		// For example, id 7 prints "UiLoginLinkId=[7];op=[" followed by the operator name and "],
		// ".
		if (this.UiLoginLinkId != -1L
				||
				(this.opUiLoginLinkId.equals(FilterBeanOp.IS_NULL)
						||
						this.opUiLoginLinkId.equals(FilterBeanOp.IS_NOT_NULL)
				)
		) {
			sb.append("UiLoginLinkId=[");
			sb.append(this.getUiLoginLinkId());
			sb.append("];op=[");
			sb.append(this.opUiLoginLinkId.getOpName());
			sb.append("], ");
		}
		if (this.CreateUserId != null
				||
				(this.opCreateUserId.equals(FilterBeanOp.IS_NULL)
						||
						this.opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL)
				)
		) {
			sb.append("CreateUserId=[");
			sb.append(this.getCreateUserId());
			sb.append("];op=[");
			sb.append(this.opCreateUserId.getOpName());
			sb.append("], ");
		}
		if (this.CreateTs != null
				||
				(this.opCreateTs.equals(FilterBeanOp.IS_NULL)
						||
						this.opCreateTs.equals(FilterBeanOp.IS_NOT_NULL)
				)
		) {
			sb.append("CreateTs=[");
			sb.append(this.getCreateTs());
			sb.append("];op=[");
			sb.append(this.opCreateTs.getOpName());
			sb.append("], ");
		}
		if (this.UpdateUserId != null
				||
				(this.opUpdateUserId.equals(FilterBeanOp.IS_NULL)
						||
						this.opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL)
				)
		) {
			sb.append("UpdateUserId=[");
			sb.append(this.getUpdateUserId());
			sb.append("];op=[");
			sb.append(this.opUpdateUserId.getOpName());
			sb.append("], ");
		}
		if (this.UpdateTs != null
				||
				(this.opUpdateTs.equals(FilterBeanOp.IS_NULL)
						||
						this.opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL)
				)
		) {
			sb.append("UpdateTs=[");
			sb.append(this.getUpdateTs());
			sb.append("];op=[");
			sb.append(this.opUpdateTs.getOpName());
			sb.append("], ");
		}
		if (this.CustomerCreatedYn != null
				||
				(this.opCustomerCreatedYn.equals(FilterBeanOp.IS_NULL)
						||
						this.opCustomerCreatedYn.equals(FilterBeanOp.IS_NOT_NULL)
				)
		) {
			sb.append("CustomerCreatedYn=[");
			sb.append(this.getCustomerCreatedYn());
			sb.append("];op=[");
			sb.append(this.opCustomerCreatedYn.getOpName());
			sb.append("], ");
		}
		if (this.LinkNm != null
				||
				(this.opLinkNm.equals(FilterBeanOp.IS_NULL)
						||
						this.opLinkNm.equals(FilterBeanOp.IS_NOT_NULL)
				)
		) {
			sb.append("LinkNm=[");
			sb.append(this.getLinkNm());
			sb.append("];op=[");
			sb.append(this.opLinkNm.getOpName());
			sb.append("], ");
		}
		if (this.LinkUrlTx != null
				||
				(this.opLinkUrlTx.equals(FilterBeanOp.IS_NULL)
						||
						this.opLinkUrlTx.equals(FilterBeanOp.IS_NOT_NULL)
				)
		) {
			sb.append("LinkUrlTx=[");
			sb.append(this.getLinkUrlTx());
			sb.append("];op=[");
			sb.append(this.opLinkUrlTx.getOpName());
			sb.append("], ");
		}
		// The period is appended even when no field was, so an empty filter prints "UiLoginLink
		// filter:.".
		sb.append('.');
		return sb.toString();

	}
	/**
	 * Delegates to the bean, so two filters with the same field values but different operators or
	 * value lists compare equal. hashCode follows the same rule.
	 */
	public boolean equals(Object obj) {
		return super.equals(obj);
	}
	public int hashCode() {
		return super.hashCode();
	}

}
