package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Filter data for ScShipperItemSecurityView: each field has a filter operator
 * and a collection of filter values.
 */
public class ScShipperItemSecurityViewFilterBean extends ScShipperItemSecurityViewBean {

	/**
	 * Every operator starts as IS_EQUAL, so a field whose operator is never set is compared by
	 * equality; resetOps restores this same default.
	 */
	protected FilterBeanOp opScShipperHdrId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzSupplierId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opScShipperLineItemId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzShipAssnId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzBuyerId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzFacilityId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzShipToId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzShipFromId = FilterBeanOp.IS_EQUAL;
	/**
	 * The value collections are created once here and never replaced. resetOps only clears them,
	 * so a reference taken from a get...Params method stays live and sees later adds and clears.
	 */
	protected Collection colScShipperHdrId = new ArrayList();
	protected Collection colEzSupplierId = new ArrayList();
	protected Collection colScShipperLineItemId = new ArrayList();
	protected Collection colEzShipAssnId = new ArrayList();
	protected Collection colEzBuyerId = new ArrayList();
	protected Collection colEzBuyerSupplierId = new ArrayList();
	protected Collection colEzFacilityId = new ArrayList();
	protected Collection colEzShipToId = new ArrayList();
	protected Collection colEzShipFromId = new ArrayList();

	/**
	 * Set ScShipperHdrId filter operator.
	 *
	 * @see FilterBeanOp
	 */
	public void setOpScShipperHdrId(FilterBeanOp op) {
		opScShipperHdrId = op;
	}

	/**
	 * getScShipperHdrId filter operator.
	 *
	 * @see FilterBeanOp
	 */
	public FilterBeanOp getOpScShipperHdrId() {
		return opScShipperHdrId;
	}

	/**
	 * Add value of ScShipperHdrId filter.
	 *
	 * @param in value for ScShipperHdrId field
	 */
	public void addScShipperHdrId(Long in) {
		// Duplicates and null are appended as given, since the underlying ArrayList accepts both;
		// nothing here removes repeats.
		this.colScShipperHdrId.add(in);
	}

	/**
	 * Add multiple values of ScShipperHdrId filter.
	 *
	 * @param in values for ScShipperHdrId field
	 */
	public void addScShipperHdrId(Collection in) {
		// addAll throws NullPointerException when the argument collection itself is null. Its
		// elements are copied in, but the argument is not kept.
		this.colScShipperHdrId.addAll(in);
	}

	/**
	 * Get list of ScShipperHdrId filter values.
	 *
	 * @return list of values.
	 */
	public Collection getScShipperHdrIdParams() {
		// Returns the live internal list rather than a copy, so changes made by the caller alter
		// the filter itself.
		return this.colScShipperHdrId;
	}

	/**
	 * Set EzSupplierId filter operator.
	 *
	 * @see FilterBeanOp
	 */
	public void setOpEzSupplierId(FilterBeanOp op) {
		opEzSupplierId = op;
	}

	/**
	 * getEzSupplierId filter operator.
	 *
	 * @see FilterBeanOp
	 */
	public FilterBeanOp getOpEzSupplierId() {
		return opEzSupplierId;
	}

	/**
	 * Add value of EzSupplierId filter.
	 *
	 * @param in value for EzSupplierId field
	 */
	public void addEzSupplierId(Long in) {
		this.colEzSupplierId.add(in);
	}

	/**
	 * Add multiple values of EzSupplierId filter.
	 *
	 * @param in values for EzSupplierId field
	 */
	public void addEzSupplierId(Collection in) {
		this.colEzSupplierId.addAll(in);
	}

	/**
	 * Get list of EzSupplierId filter values.
	 *
	 * @return list of values.
	 */
	public Collection getEzSupplierIdParams() {
		return this.colEzSupplierId;
	}

	/**
	 * Set ScShipperLineItemId filter operator.
	 *
	 * @see FilterBeanOp
	 */
	public void setOpScShipperLineItemId(FilterBeanOp op) {
		opScShipperLineItemId = op;
	}

	/**
	 * getScShipperLineItemId filter operator.
	 *
	 * @see FilterBeanOp
	 */
	public FilterBeanOp getOpScShipperLineItemId() {
		return opScShipperLineItemId;
	}

	/**
	 * Add value of ScShipperLineItemId filter.
	 *
	 * @param in value for ScShipperLineItemId field
	 */
	public void addScShipperLineItemId(Long in) {
		this.colScShipperLineItemId.add(in);
	}

	/**
	 * Add multiple values of ScShipperLineItemId filter.
	 *
	 * @param in values for ScShipperLineItemId field
	 */
	public void addScShipperLineItemId(Collection in) {
		this.colScShipperLineItemId.addAll(in);
	}

	/**
	 * Get list of ScShipperLineItemId filter values.
	 *
	 * @return list of values.
	 */
	public Collection getScShipperLineItemIdParams() {
		return this.colScShipperLineItemId;
	}

	/**
	 * Set EzShipAssnId filter operator.
	 *
	 * @see FilterBeanOp
	 */
	public void setOpEzShipAssnId(FilterBeanOp op) {
		opEzShipAssnId = op;
	}

	/**
	 * getEzShipAssnId filter operator.
	 *
	 * @see FilterBeanOp
	 */
	public FilterBeanOp getOpEzShipAssnId() {
		return opEzShipAssnId;
	}

	/**
	 * Add value of EzShipAssnId filter.
	 *
	 * @param in value for EzShipAssnId field
	 */
	public void addEzShipAssnId(Long in) {
		this.colEzShipAssnId.add(in);
	}

	/**
	 * Add multiple values of EzShipAssnId filter.
	 *
	 * @param in values for EzShipAssnId field
	 */
	public void addEzShipAssnId(Collection in) {
		this.colEzShipAssnId.addAll(in);
	}

	/**
	 * Get list of EzShipAssnId filter values.
	 *
	 * @return list of values.
	 */
	public Collection getEzShipAssnIdParams() {
		return this.colEzShipAssnId;
	}

	/**
	 * Set EzBuyerId filter operator.
	 *
	 * @see FilterBeanOp
	 */
	public void setOpEzBuyerId(FilterBeanOp op) {
		opEzBuyerId = op;
	}

	/**
	 * getEzBuyerId filter operator.
	 *
	 * @see FilterBeanOp
	 */
	public FilterBeanOp getOpEzBuyerId() {
		return opEzBuyerId;
	}

	/**
	 * Add value of EzBuyerId filter.
	 *
	 * @param in value for EzBuyerId field
	 */
	public void addEzBuyerId(Long in) {
		this.colEzBuyerId.add(in);
	}

	/**
	 * Add multiple values of EzBuyerId filter.
	 *
	 * @param in values for EzBuyerId field
	 */
	public void addEzBuyerId(Collection in) {
		this.colEzBuyerId.addAll(in);
	}

	/**
	 * Get list of EzBuyerId filter values.
	 *
	 * @return list of values.
	 */
	public Collection getEzBuyerIdParams() {
		return this.colEzBuyerId;
	}

	/**
	 * Set EzBuyerSupplierId filter operator.
	 *
	 * @see FilterBeanOp
	 */
	public void setOpEzBuyerSupplierId(FilterBeanOp op) {
		opEzBuyerSupplierId = op;
	}

	/**
	 * getEzBuyerSupplierId filter operator.
	 *
	 * @see FilterBeanOp
	 */
	public FilterBeanOp getOpEzBuyerSupplierId() {
		return opEzBuyerSupplierId;
	}

	/**
	 * Add value of EzBuyerSupplierId filter.
	 *
	 * @param in value for EzBuyerSupplierId field
	 */
	public void addEzBuyerSupplierId(Long in) {
		this.colEzBuyerSupplierId.add(in);
	}

	/**
	 * Add multiple values of EzBuyerSupplierId filter.
	 *
	 * @param in values for EzBuyerSupplierId field
	 */
	public void addEzBuyerSupplierId(Collection in) {
		this.colEzBuyerSupplierId.addAll(in);
	}

	/**
	 * Get list of EzBuyerSupplierId filter values.
	 *
	 * @return list of values.
	 */
	public Collection getEzBuyerSupplierIdParams() {
		return this.colEzBuyerSupplierId;
	}

	/**
	 * Set EzFacilityId filter operator.
	 *
	 * @see FilterBeanOp
	 */
	public void setOpEzFacilityId(FilterBeanOp op) {
		opEzFacilityId = op;
	}

	/**
	 * getEzFacilityId filter operator.
	 *
	 * @see FilterBeanOp
	 */
	public FilterBeanOp getOpEzFacilityId() {
		return opEzFacilityId;
	}

	/**
	 * Add value of EzFacilityId filter.
	 *
	 * @param in value for EzFacilityId field
	 */
	public void addEzFacilityId(Long in) {
		this.colEzFacilityId.add(in);
	}

	/**
	 * Add multiple values of EzFacilityId filter.
	 *
	 * @param in values for EzFacilityId field
	 */
	public void addEzFacilityId(Collection in) {
		this.colEzFacilityId.addAll(in);
	}

	/**
	 * Get list of EzFacilityId filter values.
	 *
	 * @return list of values.
	 */
	public Collection getEzFacilityIdParams() {
		return this.colEzFacilityId;
	}

	/**
	 * Set EzShipToId filter operator.
	 *
	 * @see FilterBeanOp
	 */
	public void setOpEzShipToId(FilterBeanOp op) {
		opEzShipToId = op;
	}

	/**
	 * getEzShipToId filter operator.
	 *
	 * @see FilterBeanOp
	 */
	public FilterBeanOp getOpEzShipToId() {
		return opEzShipToId;
	}

	/**
	 * Add value of EzShipToId filter.
	 *
	 * @param in value for EzShipToId field
	 */
	public void addEzShipToId(Long in) {
		this.colEzShipToId.add(in);
	}

	/**
	 * Add multiple values of EzShipToId filter.
	 *
	 * @param in values for EzShipToId field
	 */
	public void addEzShipToId(Collection in) {
		this.colEzShipToId.addAll(in);
	}

	/**
	 * Get list of EzShipToId filter values.
	 *
	 * @return list of values.
	 */
	public Collection getEzShipToIdParams() {
		return this.colEzShipToId;
	}

	/**
	 * Set EzShipFromId filter operator.
	 *
	 * @see FilterBeanOp
	 */
	public void setOpEzShipFromId(FilterBeanOp op) {
		opEzShipFromId = op;
	}

	/**
	 * getEzShipFromId filter operator.
	 *
	 * @see FilterBeanOp
	 */
	public FilterBeanOp getOpEzShipFromId() {
		return opEzShipFromId;
	}

	/**
	 * Add value of EzShipFromId filter.
	 *
	 * @param in value for EzShipFromId field
	 */
	public void addEzShipFromId(Long in) {
		this.colEzShipFromId.add(in);
	}

	/**
	 * Add multiple values of EzShipFromId filter.
	 *
	 * @param in values for EzShipFromId field
	 */
	public void addEzShipFromId(Collection in) {
		this.colEzShipFromId.addAll(in);
	}

	/**
	 * Get list of EzShipFromId filter values.
	 *
	 * @return list of values.
	 */
	public Collection getEzShipFromIdParams() {
		return this.colEzShipFromId;
	}

	/**
	 * Reset all filter operators to default value (EQUAL) and
	 * all filter values. 
	 */
	public void resetOps() {
		// Each operator is reset next to its own collection. A field added to this class needs
		// both lines here, or it keeps its old operator or values after a reset.
		this.opScShipperHdrId = FilterBeanOp.IS_EQUAL;
		this.colScShipperHdrId.clear();
		this.opEzSupplierId = FilterBeanOp.IS_EQUAL;
		this.colEzSupplierId.clear();
		this.opScShipperLineItemId = FilterBeanOp.IS_EQUAL;
		this.colScShipperLineItemId.clear();
		this.opEzShipAssnId = FilterBeanOp.IS_EQUAL;
		this.colEzShipAssnId.clear();
		this.opEzBuyerId = FilterBeanOp.IS_EQUAL;
		this.colEzBuyerId.clear();
		this.opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
		this.colEzBuyerSupplierId.clear();
		this.opEzFacilityId = FilterBeanOp.IS_EQUAL;
		this.colEzFacilityId.clear();
		this.opEzShipToId = FilterBeanOp.IS_EQUAL;
		this.colEzShipToId.clear();
		this.opEzShipFromId = FilterBeanOp.IS_EQUAL;
		this.colEzShipFromId.clear();
	}

	/**
	 * Print filter values, operators and names of filter fields.
	 * A field is printed when its value is set or its operator is
	 * IS_NULL or IS_NOT_NULL.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer("ScShipperItemSecurityView filter:");
		// A field is printed when its single value inherited from the parent bean is set, or when
		// its operator needs no value. Values added to the colScShipperHdrId collection are not
		// shown, so a filter holding only collection values prints no fields.
		if (this.ScShipperHdrId != null || this.opScShipperHdrId.equals(FilterBeanOp.IS_NULL)
				|| this.opScShipperHdrId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ScShipperHdrId=[");
			sb.append(this.getScShipperHdrId());
			sb.append("];op=[");
			sb.append(this.opScShipperHdrId.getOpName());
			// Every entry ends with ", ", so the final text has ", ." before the closing dot; with
			// no fields printed it is just the header followed by ".".
			sb.append("], ");
		}
		if (this.EzSupplierId != null || this.opEzSupplierId.equals(FilterBeanOp.IS_NULL)
				|| this.opEzSupplierId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzSupplierId=[");
			sb.append(this.getEzSupplierId());
			sb.append("];op=[");
			sb.append(this.opEzSupplierId.getOpName());
			sb.append("], ");
		}
		if (this.ScShipperLineItemId != null || this.opScShipperLineItemId.equals(FilterBeanOp.IS_NULL)
				|| this.opScShipperLineItemId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ScShipperLineItemId=[");
			sb.append(this.getScShipperLineItemId());
			sb.append("];op=[");
			sb.append(this.opScShipperLineItemId.getOpName());
			sb.append("], ");
		}
		if (this.EzShipAssnId != null || this.opEzShipAssnId.equals(FilterBeanOp.IS_NULL)
				|| this.opEzShipAssnId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzShipAssnId=[");
			sb.append(this.getEzShipAssnId());
			sb.append("];op=[");
			sb.append(this.opEzShipAssnId.getOpName());
			sb.append("], ");
		}
		if (this.EzBuyerId != null || this.opEzBuyerId.equals(FilterBeanOp.IS_NULL)
				|| this.opEzBuyerId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzBuyerId=[");
			sb.append(this.getEzBuyerId());
			sb.append("];op=[");
			sb.append(this.opEzBuyerId.getOpName());
			sb.append("], ");
		}
		if (this.EzBuyerSupplierId != null || this.opEzBuyerSupplierId.equals(FilterBeanOp.IS_NULL)
				|| this.opEzBuyerSupplierId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzBuyerSupplierId=[");
			sb.append(this.getEzBuyerSupplierId());
			sb.append("];op=[");
			sb.append(this.opEzBuyerSupplierId.getOpName());
			sb.append("], ");
		}
		if (this.EzFacilityId != null || this.opEzFacilityId.equals(FilterBeanOp.IS_NULL)
				|| this.opEzFacilityId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzFacilityId=[");
			sb.append(this.getEzFacilityId());
			sb.append("];op=[");
			sb.append(this.opEzFacilityId.getOpName());
			sb.append("], ");
		}
		
		if (this.EzShipToId != null || this.opEzShipToId.equals(FilterBeanOp.IS_NULL)
				|| this.opEzShipToId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzShipToId=[");
			sb.append(this.getEzShipToId());
			sb.append("];op=[");
			sb.append(this.opEzShipToId.getOpName());
			sb.append("], ");
		}

		if (this.EzShipFromId != null || this.opEzShipFromId.equals(FilterBeanOp.IS_NULL)
				|| this.opEzShipFromId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzShipFromId=[");
			sb.append(this.getEzShipFromId());
			sb.append("];op=[");
			sb.append(this.opEzShipFromId.getOpName());
			sb.append("], ");
		}


		// The dot is always appended, even when no field matched.
		sb.append('.');

		return sb.toString();
	}

	/**
	 * Calls super.equals()
	 */
	public boolean equals(Object obj) {
		// Equality and hashing come only from the parent bean, so two filters that differ only in
		// operators or value collections can compare equal.
		return super.equals(obj);
	}

	/**
	 * Calls super.hashCode()
	 */
	public int hashCode() {
		return super.hashCode();
	}

}
