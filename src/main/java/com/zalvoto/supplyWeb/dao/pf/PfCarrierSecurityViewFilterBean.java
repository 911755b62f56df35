package com.zalvoto.supplyWeb.dao.pf;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Filter bean over the PfCarrierSecurityView columns. Each filterable column pairs one operator
 * with a list of values, giving a condition of the form "column op (values)".
 */
public class PfCarrierSecurityViewFilterBean extends PfCarrierSecurityViewBean {

	// Filter parameters

	protected FilterBeanOp opPfCarrierId;
	protected FilterBeanOp opEzFacilityId;
	protected FilterBeanOp opEzBuyerSupplierId;
	protected FilterBeanOp opEzBuyerId;
	protected FilterBeanOp opEzSupplierId;

	protected Collection colPfCarrierId;
	protected Collection colEzFacilityId;
	protected Collection colEzBuyerSupplierId;
	protected Collection colEzBuyerId;
	protected Collection colEzSupplierId;

	/**
	 * Every operator starts as IS_EQUAL and every value list starts empty, the same state resetOps
	 * restores. Operators must never be null, because toString calls equals on each one.
	 */
	public PfCarrierSecurityViewFilterBean () {
		super();
		opPfCarrierId = FilterBeanOp.IS_EQUAL;
		opEzFacilityId = FilterBeanOp.IS_EQUAL;
		opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
		opEzBuyerId = FilterBeanOp.IS_EQUAL;
		opEzSupplierId = FilterBeanOp.IS_EQUAL;
		colPfCarrierId = new ArrayList();
		colEzFacilityId = new ArrayList();
		colEzBuyerSupplierId = new ArrayList();
		colEzBuyerId = new ArrayList();
		colEzSupplierId = new ArrayList();
	}

	/**
	 * Set filter operand, used with {@link #addPfCarrierId(Long in)} and {@link #addPfCarrierId(Collection in)} to create a filter with the form: <blockquote> pf_carrier_id <i>operation</i> (a set of parameters which will be supplied as query is used) </blockquote>
	* These filter operands are defined in {@link FilterBeanOp} class.
	*
	*/
	public void setOpPfCarrierId(FilterBeanOp op){
		// A null op is accepted here, but toString would then throw a NullPointerException.
		opPfCarrierId = op;
	}

	public FilterBeanOp getOpPfCarrierId(){
		return opPfCarrierId;
	}

	/**
	 * Add a pf_carrier_id parameter.  This parameter can be used with {@link #setOpPfCarrierId(FilterBeanOp op)} to create a filter with the form: <blockquote> pf_carrier_id <i>operation</i> (parameter1, parameter2, ...) </blockquote>
	*
	*/
	public void addPfCarrierId(Long in){
		// Duplicates and nulls are kept as given; the list does no de-duplication.
		colPfCarrierId.add(in);
	}

	/**
	 * Add a collection of pf_carrier_id parameters.  These parameters can be used with {@link #setOpPfCarrierId(FilterBeanOp op)} to create a filter with the form: <blockquote> pf_carrier_id <i>operation</i> (parameter1, parameter2, ...) </blockquote>
	*
	*/
	public void addPfCarrierId(Collection in){
		// Passing a null collection throws a NullPointerException from ArrayList.addAll.
		colPfCarrierId.addAll(in);
	}

	public Collection getPfCarrierIdParams(){
		// This is the live list, not a copy, so changes made through it change the filter.
		return colPfCarrierId;
	}

	/**
	 * Set filter operand, used with {@link #addEzFacilityId(Long in)} and {@link #addEzFacilityId(Collection in)} to create a filter with the form: <blockquote> ez_facility_id <i>operation</i> (a set of parameters which will be supplied as query is used) </blockquote>
	* These filter operands are defined in {@link FilterBeanOp} class.
	*
	*/
	public void setOpEzFacilityId(FilterBeanOp op){
		opEzFacilityId = op;
	}

	public FilterBeanOp getOpEzFacilityId(){
		return opEzFacilityId;
	}

	/**
	 * Add a ez_facility_id parameter.  This parameter can be used with {@link #setOpEzFacilityId(FilterBeanOp op)} to create a filter with the form: <blockquote> ez_facility_id <i>operation</i> (parameter1, parameter2, ...) </blockquote>
	*
	*/
	public void addEzFacilityId(Long in){
		colEzFacilityId.add(in);
	}

	/**
	 * Add a collection of ez_facility_id parameters.  These parameters can be used with {@link #setOpEzFacilityId(FilterBeanOp op)} to create a filter with the form: <blockquote> ez_facility_id <i>operation</i> (parameter1, parameter2, ...) </blockquote>
	*
	*/
	public void addEzFacilityId(Collection in){
		colEzFacilityId.addAll(in);
	}

	public Collection getEzFacilityIdParams(){
		return colEzFacilityId;
	}

	/**
	 * Set filter operand, used with {@link #addEzBuyerSupplierId(Long in)} and {@link #addEzBuyerSupplierId(Collection in)} to create a filter with the form: <blockquote> ez_buyer_supplier_id <i>operation</i> (a set of parameters which will be supplied as query is used) </blockquote>
	* These filter operands are defined in {@link FilterBeanOp} class.
	*
	*/
	public void setOpEzBuyerSupplierId(FilterBeanOp op){
		opEzBuyerSupplierId = op;
	}

	public FilterBeanOp getOpEzBuyerSupplierId(){
		return opEzBuyerSupplierId;
	}

	/**
	 * Add a ez_buyer_supplier_id parameter.  This parameter can be used with {@link #setOpEzBuyerSupplierId(FilterBeanOp op)} to create a filter with the form: <blockquote> ez_buyer_supplier_id <i>operation</i> (parameter1, parameter2, ...) </blockquote>
	*
	*/
	public void addEzBuyerSupplierId(Long in){
		colEzBuyerSupplierId.add(in);
	}

	/**
	 * Add a collection of ez_buyer_supplier_id parameters.  These parameters can be used with {@link #setOpEzBuyerSupplierId(FilterBeanOp op)} to create a filter with the form: <blockquote> ez_buyer_supplier_id <i>operation</i> (parameter1, parameter2, ...) </blockquote>
	*
	*/
	public void addEzBuyerSupplierId(Collection in){
		colEzBuyerSupplierId.addAll(in);
	}

	public Collection getEzBuyerSupplierIdParams(){
		return colEzBuyerSupplierId;
	}

	/**
	 * Set filter operand, used with {@link #addEzBuyerId(Long in)} and {@link #addEzBuyerId(Collection in)} to create a filter with the form: <blockquote> ez_buyer_id <i>operation</i> (a set of parameters which will be supplied as query is used) </blockquote>
	* These filter operands are defined in {@link FilterBeanOp} class.
	*
	*/
	public void setOpEzBuyerId(FilterBeanOp op){
		opEzBuyerId = op;
	}

	public FilterBeanOp getOpEzBuyerId(){
		return opEzBuyerId;
	}

	/**
	 * Add a ez_buyer_id parameter.  This parameter can be used with {@link #setOpEzBuyerId(FilterBeanOp op)} to create a filter with the form: <blockquote> ez_buyer_id <i>operation</i> (parameter1, parameter2, ...) </blockquote>
	*
	*/
	public void addEzBuyerId(Long in){
		colEzBuyerId.add(in);
	}

	/**
	 * Add a collection of ez_buyer_id parameters.  These parameters can be used with {@link #setOpEzBuyerId(FilterBeanOp op)} to create a filter with the form: <blockquote> ez_buyer_id <i>operation</i> (parameter1, parameter2, ...) </blockquote>
	*
	*/
	public void addEzBuyerId(Collection in){
		colEzBuyerId.addAll(in);
	}

	public Collection getEzBuyerIdParams(){
		return colEzBuyerId;
	}

	/**
	 * Set filter operand, used with {@link #addEzSupplierId(Long in)} and {@link #addEzSupplierId(Collection in)} to create a filter with the form: <blockquote> ez_supplier_id <i>operation</i> (a set of parameters which will be supplied as query is used) </blockquote>
	* These filter operands are defined in {@link FilterBeanOp} class.
	*
	*/
	public void setOpEzSupplierId(FilterBeanOp op){
		opEzSupplierId = op;
	}

	public FilterBeanOp getOpEzSupplierId(){
		return opEzSupplierId;
	}

	/**
	 * Add a ez_supplier_id parameter.  This parameter can be used with {@link #setOpEzSupplierId(FilterBeanOp op)} to create a filter with the form: <blockquote> ez_supplier_id <i>operation</i> (parameter1, parameter2, ...) </blockquote>
	*
	*/
	public void addEzSupplierId(Long in){
		colEzSupplierId.add(in);
	}

	/**
	 * Add a collection of ez_supplier_id parameters.  These parameters can be used with {@link #setOpEzSupplierId(FilterBeanOp op)} to create a filter with the form: <blockquote> ez_supplier_id <i>operation</i> (parameter1, parameter2, ...) </blockquote>
	*
	*/
	public void addEzSupplierId(Collection in){
		colEzSupplierId.addAll(in);
	}

	public Collection getEzSupplierIdParams(){
		return colEzSupplierId;
	}


	/**
	 * Set all operands to initial value IS_EQUAL and clear all parameters.
	 *
	 */
	public void resetOps(){
		opPfCarrierId = FilterBeanOp.IS_EQUAL;
		colPfCarrierId.clear();
		opEzFacilityId = FilterBeanOp.IS_EQUAL;
		colEzFacilityId.clear();
		opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
		colEzBuyerSupplierId.clear();
		opEzBuyerId = FilterBeanOp.IS_EQUAL;
		colEzBuyerId.clear();
		opEzSupplierId = FilterBeanOp.IS_EQUAL;
		colEzSupplierId.clear();
	}


	public String toString() {
		StringBuffer sb = new StringBuffer("PfCarrierSecurityView filter:");

		// This prints the single value held in the parent bean, not the collected parameters.
		// IS_NULL and IS_NOT_NULL are printed even with no value, since they need none.
		if (PfCarrierId != null || opPfCarrierId.equals(FilterBeanOp.IS_NULL) || opPfCarrierId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("PfCarrierId=[");
			sb.append(this.getPfCarrierId());
			sb.append("];");
			sb.append("op=[");
			sb.append(this.opPfCarrierId.getOpName());
			sb.append("]");
			sb.append(", ");
		}
		if (EzFacilityId != null || opEzFacilityId.equals(FilterBeanOp.IS_NULL) || opEzFacilityId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzFacilityId=[");
			sb.append(this.getEzFacilityId());
			sb.append("];");
			sb.append("op=[");
			sb.append(this.opEzFacilityId.getOpName());
			sb.append("]");
			sb.append(", ");
		}
		if (EzBuyerSupplierId != null || opEzBuyerSupplierId.equals(FilterBeanOp.IS_NULL) || opEzBuyerSupplierId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzBuyerSupplierId=[");
			sb.append(this.getEzBuyerSupplierId());
			sb.append("];");
			sb.append("op=[");
			sb.append(this.opEzBuyerSupplierId.getOpName());
			sb.append("]");
			sb.append(", ");
		}
		if (EzBuyerId != null || opEzBuyerId.equals(FilterBeanOp.IS_NULL) || opEzBuyerId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzBuyerId=[");
			sb.append(this.getEzBuyerId());
			sb.append("];");
			sb.append("op=[");
			sb.append(this.opEzBuyerId.getOpName());
			sb.append("]");
			sb.append(", ");
		}
		if (EzSupplierId != null || opEzSupplierId.equals(FilterBeanOp.IS_NULL) || opEzSupplierId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzSupplierId=[");
			sb.append(this.getEzSupplierId());
			sb.append("];");
			sb.append("op=[");
			sb.append(this.opEzSupplierId.getOpName());
			sb.append("]");
			sb.append(", ");
		}
		// The trailing ", " of the last entry is kept, for example "...op=[=], ." when one column
		// is shown.
		sb.append('.');

		return sb.toString();
	}

	/**
	 * Equality and hash come only from the parent bean. Two filters with different operators or
	 * parameter lists can still be equal.
	 */
	public boolean equals(Object obj) {
		return super.equals(obj);
	}

	public int hashCode() {
		return super.hashCode();
	}

}
