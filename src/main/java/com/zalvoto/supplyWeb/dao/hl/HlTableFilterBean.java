package com.zalvoto.supplyWeb.dao.hl;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Filter for HL_TABLE loads. Each column has an operator and a list of values, and toString reads
 * the inherited bean fields as well.
 */
public class HlTableFilterBean extends HlTableBean {

	/**
	 * A list of all operators being used for filtering on each field.
	 **/
	protected FilterBeanOp opHlTableId = FilterBeanOp.IS_EQUAL;
	/**
	 * Every operator starts as IS_EQUAL, which is the same value resetOps restores.
	 */
	protected FilterBeanOp opCreateUserId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opUpdateUserId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opHlTableTitleTcd = FilterBeanOp.IS_EQUAL;

	/**
	 * A List of all values being used for filtering on each field.
	 **/
	protected Collection colHlTableId = new ArrayList();
	/**
	 * The lists are created here and never replaced, so the getters never return null. Duplicate
	 * values are kept.
	 */
	protected Collection colCreateUserId = new ArrayList();
	protected Collection colCreateTs = new ArrayList();
	protected Collection colUpdateUserId = new ArrayList();
	protected Collection colUpdateTs = new ArrayList();
	protected Collection colHlTableTitleTcd = new ArrayList();

	/**
	 * Sets the operator to use when applying the {@link #addHlTableId} values
	 * @param op		The operator to use
	 **/
	public void setOpHlTableId(FilterBeanOp op) {
		opHlTableId = op;
	}

	/**
	 * Returns the operator to use when applying the {@link #addHlTableId} values
	 **/
	public FilterBeanOp getOpHlTableId() {
		return opHlTableId;
	}

	/**
	 * Adds a value that this field must match. This is actually a collection
	 * that represents the field values. Use the {@link #setOpHlTableId} method
	 * to select how this field and its values are searched against.
	 * @param in	The value to add
	 **/
	public void addHlTableId(long in) {
		// The value is boxed so it can be stored in the untyped collection alongside the Long
		// overload.
		colHlTableId.add(new Long(in));
	}

	/**
	 * Adds a value that this field must match. This is actually a collection
	 * that represents the field values. Use the {@link #setOpHlTableId} method
	 * to select how this field and its values are searched against.
	 * @param in	The value to add
	 **/
	public void addHlTableId(Long in) {
		colHlTableId.add(in);
	}

	/**
	 * Adds a values that this field must match. This is actually a collection
	 * that represents the field values. Use the {@link #setOpHlTableId} method
	 * to select how this field and its values are searched against
	 * @param in		A collections of values to add
	 **/
	public void addHlTableId(Collection in) {
		// addAll throws NullPointerException for a null collection. Each element is stored as
		// given, without a type check.
		colHlTableId.addAll(in);
	}

	/**
	 * This returns all filter parameter values associated with the field.
	 * @return	The collection of values for the field
	 */
	public Collection getHlTableIdParams() {
		// This returns the live list, so a caller's changes alter this filter, and resetOps
		// empties lists already handed out.
		return colHlTableId;
	}

	/**
	 * Sets the operator to use when applying the {@link #addCreateUserId} values
	 * @param op		The operator to use
	 **/
	public void setOpCreateUserId(FilterBeanOp op) {
		opCreateUserId = op;
	}

	/**
	 * Returns the operator to use when applying the {@link #addCreateUserId} values
	 **/
	public FilterBeanOp getOpCreateUserId() {
		return opCreateUserId;
	}

	/**
	 * Adds a value that this field must match. This is actually a collection
	 * that represents the field values. Use the {@link #setOpCreateUserId} method
	 * to select how this field and its values are searched against.
	 * @param in	The value to add
	 **/
	public void addCreateUserId(Long in) {
		// A null argument is stored as an element, not ignored.
		colCreateUserId.add(in);
	}

	/**
	 * Adds a values that this field must match. This is actually a collection
	 * that represents the field values. Use the {@link #setOpCreateUserId} method
	 * to select how this field and its values are searched against
	 * @param in		A collections of values to add
	 **/
	public void addCreateUserId(Collection in) {
		colCreateUserId.addAll(in);
	}

	/**
	 * This returns all filter parameter values associated with the field.
	 * @return	The collection of values for the field
	 */
	public Collection getCreateUserIdParams() {
		return colCreateUserId;
	}

	/**
	 * Sets the operator to use when applying the {@link #addCreateTs} values
	 * @param op		The operator to use
	 **/
	public void setOpCreateTs(FilterBeanOp op) {
		opCreateTs = op;
	}

	/**
	 * Returns the operator to use when applying the {@link #addCreateTs} values
	 **/
	public FilterBeanOp getOpCreateTs() {
		return opCreateTs;
	}

	/**
	 * Adds a value that this field must match. This is actually a collection
	 * that represents the field values. Use the {@link #setOpCreateTs} method
	 * to select how this field and its values are searched against.
	 * @param in	The value to add
	 **/
	public void addCreateTs(EzDate in) {
		colCreateTs.add(in);
	}

	/**
	 * Adds a values that this field must match. This is actually a collection
	 * that represents the field values. Use the {@link #setOpCreateTs} method
	 * to select how this field and its values are searched against
	 * @param in		A collections of values to add
	 **/
	public void addCreateTs(Collection in) {
		colCreateTs.addAll(in);
	}

	/**
	 * This returns all filter parameter values associated with the field.
	 * @return	The collection of values for the field
	 */
	public Collection getCreateTsParams() {
		return colCreateTs;
	}

	/**
	 * Sets the operator to use when applying the {@link #addUpdateUserId} values
	 * @param op		The operator to use
	 **/
	public void setOpUpdateUserId(FilterBeanOp op) {
		opUpdateUserId = op;
	}

	/**
	 * Returns the operator to use when applying the {@link #addUpdateUserId} values
	 **/
	public FilterBeanOp getOpUpdateUserId() {
		return opUpdateUserId;
	}

	/**
	 * Adds a value that this field must match. This is actually a collection
	 * that represents the field values. Use the {@link #setOpUpdateUserId} method
	 * to select how this field and its values are searched against.
	 * @param in	The value to add
	 **/
	public void addUpdateUserId(Long in) {
		colUpdateUserId.add(in);
	}

	/**
	 * Adds a values that this field must match. This is actually a collection
	 * that represents the field values. Use the {@link #setOpUpdateUserId} method
	 * to select how this field and its values are searched against
	 * @param in		A collections of values to add
	 **/
	public void addUpdateUserId(Collection in) {
		colUpdateUserId.addAll(in);
	}

	/**
	 * This returns all filter parameter values associated with the field.
	 * @return	The collection of values for the field
	 */
	public Collection getUpdateUserIdParams() {
		return colUpdateUserId;
	}

	/**
	 * Sets the operator to use when applying the {@link #addUpdateTs} values
	 * @param op		The operator to use
	 **/
	public void setOpUpdateTs(FilterBeanOp op) {
		opUpdateTs = op;
	}

	/**
	 * Returns the operator to use when applying the {@link #addUpdateTs} values
	 **/
	public FilterBeanOp getOpUpdateTs() {
		return opUpdateTs;
	}

	/**
	 * Adds a value that this field must match. This is actually a collection
	 * that represents the field values. Use the {@link #setOpUpdateTs} method
	 * to select how this field and its values are searched against.
	 * @param in	The value to add
	 **/
	public void addUpdateTs(EzDate in) {
		colUpdateTs.add(in);
	}

	/**
	 * Adds a values that this field must match. This is actually a collection
	 * that represents the field values. Use the {@link #setOpUpdateTs} method
	 * to select how this field and its values are searched against
	 * @param in		A collections of values to add
	 **/
	public void addUpdateTs(Collection in) {
		colUpdateTs.addAll(in);
	}

	/**
	 * This returns all filter parameter values associated with the field.
	 * @return	The collection of values for the field
	 */
	public Collection getUpdateTsParams() {
		return colUpdateTs;
	}

	/**
	 * Sets the operator to use when applying the {@link #addHlTableTitleTcd} values
	 * @param op		The operator to use
	 **/
	public void setOpHlTableTitleTcd(FilterBeanOp op) {
		opHlTableTitleTcd = op;
	}

	/**
	 * Returns the operator to use when applying the {@link #addHlTableTitleTcd} values
	 **/
	public FilterBeanOp getOpHlTableTitleTcd() {
		return opHlTableTitleTcd;
	}

	/**
	 * Adds a value that this field must match. This is actually a collection
	 * that represents the field values. Use the {@link #setOpHlTableTitleTcd} method
	 * to select how this field and its values are searched against.
	 * @param in	The value to add
	 **/
	public void addHlTableTitleTcd(Long in) {
		colHlTableTitleTcd.add(in);
	}

	/**
	 * Adds a values that this field must match. This is actually a collection
	 * that represents the field values. Use the {@link #setOpHlTableTitleTcd} method
	 * to select how this field and its values are searched against
	 * @param in		A collections of values to add
	 **/
	public void addHlTableTitleTcd(Collection in) {
		colHlTableTitleTcd.addAll(in);
	}

	/**
	 * This returns all filter parameter values associated with the field.
	 * @return	The collection of values for the field
	 */
	public Collection getHlTableTitleTcdParams() {
		return colHlTableTitleTcd;
	}

	/**
	 * Resets all fields and values to their default values.
	 **/
	public void resetOps() {
		// Lists are cleared in place, not replaced. The inherited bean fields keep their values.
		opHlTableId = FilterBeanOp.IS_EQUAL;
		colHlTableId.clear();
		opCreateUserId = FilterBeanOp.IS_EQUAL;
		colCreateUserId.clear();
		opCreateTs = FilterBeanOp.IS_EQUAL;
		colCreateTs.clear();
		opUpdateUserId = FilterBeanOp.IS_EQUAL;
		colUpdateUserId.clear();
		opUpdateTs = FilterBeanOp.IS_EQUAL;
		colUpdateTs.clear();
		opHlTableTitleTcd = FilterBeanOp.IS_EQUAL;
		colHlTableTitleTcd.clear();
	}

	/**
	 * This method creates a derived <CODE>String</CODE> value for the object's filter state
	 **/
	public String toString() {
		StringBuffer sb = new StringBuffer("HlTable filter:");

		// A field is shown when its bean value is set (HlTableId other than -1, the others
		// non-null) or when its operator is IS_NULL or IS_NOT_NULL, which need no value. The bean
		// field is printed, not the values list.
		if ((HlTableId != -1) || (opHlTableId.equals(FilterBeanOp.IS_NULL)) || (opHlTableId.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("HlTableId=[");
			sb.append(getHlTableId());
			sb.append("];op=[");
			sb.append(opHlTableId.getOpName());
			sb.append("], ");
		}
		if ((CreateUserId != null) || (opCreateUserId.equals(FilterBeanOp.IS_NULL)) || (opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("CreateUserId=[");
			sb.append(getCreateUserId());
			sb.append("];op=[");
			sb.append(opCreateUserId.getOpName());
			sb.append("], ");
		}
		if ((CreateTs != null) || (opCreateTs.equals(FilterBeanOp.IS_NULL)) || (opCreateTs.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("CreateTs=[");
			sb.append(getCreateTs());
			sb.append("];op=[");
			sb.append(opCreateTs.getOpName());
			sb.append("], ");
		}
		if ((UpdateUserId != null) || (opUpdateUserId.equals(FilterBeanOp.IS_NULL)) || (opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("UpdateUserId=[");
			sb.append(getUpdateUserId());
			sb.append("];op=[");
			sb.append(opUpdateUserId.getOpName());
			sb.append("], ");
		}
		if ((UpdateTs != null) || (opUpdateTs.equals(FilterBeanOp.IS_NULL)) || (opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("UpdateTs=[");
			sb.append(getUpdateTs());
			sb.append("];op=[");
			sb.append(opUpdateTs.getOpName());
			sb.append("], ");
		}
		if ((HlTableTitleTcd != null) || (opHlTableTitleTcd.equals(FilterBeanOp.IS_NULL)) || (opHlTableTitleTcd.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("HlTableTitleTcd=[");
			sb.append(getHlTableTitleTcd());
			sb.append("];op=[");
			sb.append(opHlTableTitleTcd.getOpName());
			sb.append("], ");
		}
		// The text always ends with "." and, when any field is shown, with ", ." because each
		// entry keeps its trailing separator.
		sb.append('.');
		return sb.toString();
	}

	/**
	 * Delegates equality to the parent bean.
	 */
	public boolean equals(Object obj) {
		// Operators and value lists are not compared here, so filters differing only in those
		// compare as the parent bean decides.
		return super.equals(obj);
	}

	/**
	 * Delegates the hash code to the parent bean.
	 **/
	public int hashCode() {
		// This is kept in step with equals so equal filters hash alike.
		return super.hashCode();
	}

}
