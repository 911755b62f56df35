package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

/**
 * A class to assist with filtering data within the database 
 * view EzSupplierContactView on table(s): ez_supplier, ez_user_contact, ez_contact_info 
 * @see EzSupplierContactViewBean
 */

public class EzSupplierContactViewFilterBean extends EzSupplierContactViewBean {
	/**
	* An internal field to signal which operator should be used on this parameter for filtering purposes
	* Uses values from FilterBeanOp
	* @see FilterBeanOp#IS_EQUAL
	*/
	protected FilterBeanOp opEzSupplierId = FilterBeanOp.IS_EQUAL ;
	/**
	* An internal field to signal which operator should be used on this parameter for filtering purposes
	* Uses values from FilterBeanOp
	* @see FilterBeanOp#IS_EQUAL
	*/
	protected FilterBeanOp opSupplierNm = FilterBeanOp.IS_EQUAL ;
	/**
	* An internal field to signal which operator should be used on this parameter for filtering purposes
	* Uses values from FilterBeanOp
	* @see FilterBeanOp#IS_EQUAL
	*/
	protected FilterBeanOp opEzPrimaryContactId = FilterBeanOp.IS_EQUAL ;
	/**
	* An internal field to signal which operator should be used on this parameter for filtering purposes
	* Uses values from FilterBeanOp
	* @see FilterBeanOp#IS_EQUAL
	*/
	protected FilterBeanOp opUserNm = FilterBeanOp.IS_EQUAL ;
	/**
	* An internal field to signal which operator should be used on this parameter for filtering purposes
	* Uses values from FilterBeanOp
	* @see FilterBeanOp#IS_EQUAL
	*/
	protected FilterBeanOp opEzRecordStatusId = FilterBeanOp.IS_EQUAL ;
	/**
	* An internal field to signal which operator should be used on this parameter for filtering purposes
	* Uses values from FilterBeanOp
	* @see FilterBeanOp#IS_EQUAL
	*/
	protected FilterBeanOp opContactAllowedYn = FilterBeanOp.IS_EQUAL ;
	/**
	* An internal field to signal which operator should be used on this parameter for filtering purposes
	* Uses values from FilterBeanOp
	* @see FilterBeanOp#IS_EQUAL
	*/
	protected FilterBeanOp opSupplierPrimContEmail = FilterBeanOp.IS_EQUAL ;
	/**
	* An internal field to signal which operator should be used on this parameter for filtering purposes
	* Uses values from FilterBeanOp
	* @see FilterBeanOp#IS_EQUAL
	*/
	protected FilterBeanOp opSupplierPrimContPhone = FilterBeanOp.IS_EQUAL ;
	/**
	* An internal field to signal which operator should be used on this parameter for filtering purposes
	* Uses values from FilterBeanOp
	* @see FilterBeanOp#IS_EQUAL
	*/
	protected FilterBeanOp opSupplierPrimContFax = FilterBeanOp.IS_EQUAL ;
	/**
	* An internal field to signal which operator should be used on this parameter for filtering purposes
	* Uses values from FilterBeanOp
	* @see FilterBeanOp#IS_EQUAL
	*/
	protected FilterBeanOp opSupplierPrimContMobile = FilterBeanOp.IS_EQUAL ;


	/**
	* A collection of values to form either the <code>in</code> list or the inputs
	* to <code>between</code> statements
	*/
  protected Collection colEzSupplierId = new ArrayList() ;
	/**
	* A collection of values to form either the <code>in</code> list or the inputs
	* to <code>between</code> statements
	*/
  protected Collection colSupplierNm = new ArrayList() ;
	/**
	* A collection of values to form either the <code>in</code> list or the inputs
	* to <code>between</code> statements
	*/
  protected Collection colEzPrimaryContactId = new ArrayList() ;
	/**
	* A collection of values to form either the <code>in</code> list or the inputs
	* to <code>between</code> statements
	*/
  protected Collection colUserNm = new ArrayList() ;
	/**
	* A collection of values to form either the <code>in</code> list or the inputs
	* to <code>between</code> statements
	*/
  protected Collection colEzRecordStatusId = new ArrayList() ;
	/**
	* A collection of values to form either the <code>in</code> list or the inputs
	* to <code>between</code> statements
	*/
  protected Collection colContactAllowedYn = new ArrayList() ;
	/**
	* A collection of values to form either the <code>in</code> list or the inputs
	* to <code>between</code> statements
	*/
  protected Collection colSupplierPrimContEmail = new ArrayList() ;
	/**
	* A collection of values to form either the <code>in</code> list or the inputs
	* to <code>between</code> statements
	*/
  protected Collection colSupplierPrimContPhone = new ArrayList() ;
	/**
	* A collection of values to form either the <code>in</code> list or the inputs
	* to <code>between</code> statements
	*/
  protected Collection colSupplierPrimContFax = new ArrayList() ;
	/**
	* A collection of values to form either the <code>in</code> list or the inputs
	* to <code>between</code> statements
	*/
  protected Collection colSupplierPrimContMobile = new ArrayList() ;


	/**
	* Set the filter operator for the input field
	* @param op  The filter option to set (see FilterBeanOp)
	* @see FilterBeanOp#IS_EQUAL
	*/
  public void setOpEzSupplierId(FilterBeanOp op) {
    // Changing the operator does not clear the values already collected, so earlier additions stay
    // in effect under the new operator.
    opEzSupplierId = op;
  }
	/**
  * Returns the operator to use for filtering for the input field
	* @return The filter option for this field
	*/
  public FilterBeanOp getOpEzSupplierId() {
    return opEzSupplierId;
  }
	/**
	* Add a new input value for the input field - this call may be repeated 
	* as necessary for each value in the form set
	* @param in The input to add into the filtering set
	*/
  public void addEzSupplierId(Long in) {
    // Values accumulate across calls and duplicates are kept. A null argument is stored as an
    // element.
    colEzSupplierId.add(in);
  }
	/**
	* Add a set of input values for the EzSupplierId field - this call may be repeated as necessary
	* @param in The set to add into the filtering set
	*/
  public void addEzSupplierId(Collection in) {
    // The elements are copied into this filter's own list. Passing a null collection throws
    // NullPointerException.
    colEzSupplierId.addAll(in);
  }
  /**
  * Get the internal parameters for this filterbean, for use elsewhere
  * in the code. Will not be <code>null</code> but it may be empty
  * @return The parameter values for this field
  */
  public Collection getEzSupplierIdParams() {
    // This returns the live list held by the filter, not a copy, so changes a caller makes to it
    // alter this filter.
    return colEzSupplierId;
  }

	/**
	* Set the filter operator for the input field
	* @param op  The filter option to set (see FilterBeanOp)
	* @see FilterBeanOp#IS_EQUAL
	*/
  public void setOpSupplierNm(FilterBeanOp op) {
    // Changing the operator keeps any values already added for this field.
    opSupplierNm = op;
  }
	/**
  * Returns the operator to use for filtering for the input field
	* @return The filter option for this field
	*/
  public FilterBeanOp getOpSupplierNm() {
    return opSupplierNm;
  }
	/**
	* Add a new input value for the input field - this call may be repeated 
	* as necessary for each value in the form set
	* @param in The input to add into the filtering set
	*/
  public void addSupplierNm(String in) {
    // Repeated calls append. Nothing here removes duplicates or rejects nulls.
    colSupplierNm.add(in);
  }
	/**
	* Add a set of input values for the SupplierNm field - this call may be repeated as necessary
	* @param in The set to add into the filtering set
	*/
  public void addSupplierNm(Collection in) {
    // A null collection throws NullPointerException. Otherwise every element is appended in
    // iteration order.
    colSupplierNm.addAll(in);
  }
  /**
  * Get the internal parameters for this filterbean, for use elsewhere
  * in the code. Will not be <code>null</code> but it may be empty
  * @return The parameter values for this field
  */
  public Collection getSupplierNmParams() {
    // This is the live list, so callers sharing it see each other's additions.
    return colSupplierNm;
  }

	/**
	* Set the filter operator for the input field
	* @param op  The filter option to set (see FilterBeanOp)
	* @see FilterBeanOp#IS_EQUAL
	*/
  public void setOpEzPrimaryContactId(FilterBeanOp op) {
    opEzPrimaryContactId = op;
  }
	/**
  * Returns the operator to use for filtering for the input field
	* @return The filter option for this field
	*/
  public FilterBeanOp getOpEzPrimaryContactId() {
    return opEzPrimaryContactId;
  }
	/**
	* Add a new input value for the input field - this call may be repeated 
	* as necessary for each value in the form set
	* @param in The input to add into the filtering set
	*/
  public void addEzPrimaryContactId(Long in) {
    // Values accumulate until resetOps clears them.
    colEzPrimaryContactId.add(in);
  }
	/**
	* Add a set of input values for the EzPrimaryContactId field - this call may be repeated as necessary
	* @param in The set to add into the filtering set
	*/
  public void addEzPrimaryContactId(Collection in) {
    // A null collection throws NullPointerException.
    colEzPrimaryContactId.addAll(in);
  }
  /**
  * Get the internal parameters for this filterbean, for use elsewhere
  * in the code. Will not be <code>null</code> but it may be empty
  * @return The parameter values for this field
  */
  public Collection getEzPrimaryContactIdParams() {
    // This returns the filter's own list rather than a copy.
    return colEzPrimaryContactId;
  }

	/**
	* Set the filter operator for the input field
	* @param op  The filter option to set (see FilterBeanOp)
	* @see FilterBeanOp#IS_EQUAL
	*/
  public void setOpUserNm(FilterBeanOp op) {
    opUserNm = op;
  }
	/**
  * Returns the operator to use for filtering for the input field
	* @return The filter option for this field
	*/
  public FilterBeanOp getOpUserNm() {
    return opUserNm;
  }
	/**
	* Add a new input value for the input field - this call may be repeated 
	* as necessary for each value in the form set
	* @param in The input to add into the filtering set
	*/
  public void addUserNm(String in) {
    // Repeated calls append, and duplicates are kept.
    colUserNm.add(in);
  }
	/**
	* Add a set of input values for the UserNm field - this call may be repeated as necessary
	* @param in The set to add into the filtering set
	*/
  public void addUserNm(Collection in) {
    // A null collection throws NullPointerException.
    colUserNm.addAll(in);
  }
  /**
  * Get the internal parameters for this filterbean, for use elsewhere
  * in the code. Will not be <code>null</code> but it may be empty
  * @return The parameter values for this field
  */
  public Collection getUserNmParams() {
    // This returns the live list held by the filter.
    return colUserNm;
  }

	/**
	* Set the filter operator for the input field
	* @param op  The filter option to set (see FilterBeanOp)
	* @see FilterBeanOp#IS_EQUAL
	*/
  public void setOpEzRecordStatusId(FilterBeanOp op) {
    opEzRecordStatusId = op;
  }
	/**
  * Returns the operator to use for filtering for the input field
	* @return The filter option for this field
	*/
  public FilterBeanOp getOpEzRecordStatusId() {
    return opEzRecordStatusId;
  }
	/**
	* Add a new input value for the input field - this call may be repeated 
	* as necessary for each value in the form set
	* @param in The input to add into the filtering set
	*/
  public void addEzRecordStatusId(Long in) {
    // Values accumulate until resetOps clears them.
    colEzRecordStatusId.add(in);
  }
	/**
	* Add a set of input values for the EzRecordStatusId field - this call may be repeated as necessary
	* @param in The set to add into the filtering set
	*/
  public void addEzRecordStatusId(Collection in) {
    // A null collection throws NullPointerException.
    colEzRecordStatusId.addAll(in);
  }
  /**
  * Get the internal parameters for this filterbean, for use elsewhere
  * in the code. Will not be <code>null</code> but it may be empty
  * @return The parameter values for this field
  */
  public Collection getEzRecordStatusIdParams() {
    // This returns the filter's own list rather than a copy.
    return colEzRecordStatusId;
  }

	/**
	* Set the filter operator for the input field
	* @param op  The filter option to set (see FilterBeanOp)
	* @see FilterBeanOp#IS_EQUAL
	*/
  public void setOpContactAllowedYn(FilterBeanOp op) {
    opContactAllowedYn = op;
  }
	/**
  * Returns the operator to use for filtering for the input field
	* @return The filter option for this field
	*/
  public FilterBeanOp getOpContactAllowedYn() {
    return opContactAllowedYn;
  }
	/**
	* Add a new input value for the input field - this call may be repeated 
	* as necessary for each value in the form set
	* @param in The input to add into the filtering set
	*/
  public void addContactAllowedYn(Boolean in) {
    // This collection takes Boolean values; the list itself does not enforce any element type.
    colContactAllowedYn.add(in);
  }
	/**
	* Add a set of input values for the ContactAllowedYn field - this call may be repeated as necessary
	* @param in The set to add into the filtering set
	*/
  public void addContactAllowedYn(Collection in) {
    // Elements of any type are accepted here, since the collection is raw.
    colContactAllowedYn.addAll(in);
  }
  /**
  * Get the internal parameters for this filterbean, for use elsewhere
  * in the code. Will not be <code>null</code> but it may be empty
  * @return The parameter values for this field
  */
  public Collection getContactAllowedYnParams() {
    // This returns the live list held by the filter.
    return colContactAllowedYn;
  }

	/**
	* Set the filter operator for the input field
	* @param op  The filter option to set (see FilterBeanOp)
	* @see FilterBeanOp#IS_EQUAL
	*/
  public void setOpSupplierPrimContEmail(FilterBeanOp op) {
    opSupplierPrimContEmail = op;
  }
	/**
  * Returns the operator to use for filtering for the input field
	* @return The filter option for this field
	*/
  public FilterBeanOp getOpSupplierPrimContEmail() {
    return opSupplierPrimContEmail;
  }
	/**
	* Add a new input value for the input field - this call may be repeated 
	* as necessary for each value in the form set
	* @param in The input to add into the filtering set
	*/
  public void addSupplierPrimContEmail(String in) {
    // Repeated calls append, and duplicates are kept.
    colSupplierPrimContEmail.add(in);
  }
	/**
	* Add a set of input values for the SupplierPrimContEmail field - this call may be repeated as necessary
	* @param in The set to add into the filtering set
	*/
  public void addSupplierPrimContEmail(Collection in) {
    // A null collection throws NullPointerException.
    colSupplierPrimContEmail.addAll(in);
  }
  /**
  * Get the internal parameters for this filterbean, for use elsewhere
  * in the code. Will not be <code>null</code> but it may be empty
  * @return The parameter values for this field
  */
  public Collection getSupplierPrimContEmailParams() {
    // This returns the filter's own list rather than a copy.
    return colSupplierPrimContEmail;
  }

	/**
	* Set the filter operator for the input field
	* @param op  The filter option to set (see FilterBeanOp)
	* @see FilterBeanOp#IS_EQUAL
	*/
  public void setOpSupplierPrimContPhone(FilterBeanOp op) {
    opSupplierPrimContPhone = op;
  }
	/**
  * Returns the operator to use for filtering for the input field
	* @return The filter option for this field
	*/
  public FilterBeanOp getOpSupplierPrimContPhone() {
    return opSupplierPrimContPhone;
  }
	/**
	* Add a new input value for the input field - this call may be repeated 
	* as necessary for each value in the form set
	* @param in The input to add into the filtering set
	*/
  public void addSupplierPrimContPhone(String in) {
    // Repeated calls append, and duplicates are kept.
    colSupplierPrimContPhone.add(in);
  }
	/**
	* Add a set of input values for the SupplierPrimContPhone field - this call may be repeated as necessary
	* @param in The set to add into the filtering set
	*/
  public void addSupplierPrimContPhone(Collection in) {
    // A null collection throws NullPointerException.
    colSupplierPrimContPhone.addAll(in);
  }
  /**
  * Get the internal parameters for this filterbean, for use elsewhere
  * in the code. Will not be <code>null</code> but it may be empty
  * @return The parameter values for this field
  */
  public Collection getSupplierPrimContPhoneParams() {
    // This returns the live list held by the filter.
    return colSupplierPrimContPhone;
  }

	/**
	* Set the filter operator for the input field
	* @param op  The filter option to set (see FilterBeanOp)
	* @see FilterBeanOp#IS_EQUAL
	*/
  public void setOpSupplierPrimContFax(FilterBeanOp op) {
    opSupplierPrimContFax = op;
  }
	/**
  * Returns the operator to use for filtering for the input field
	* @return The filter option for this field
	*/
  public FilterBeanOp getOpSupplierPrimContFax() {
    return opSupplierPrimContFax;
  }
	/**
	* Add a new input value for the input field - this call may be repeated 
	* as necessary for each value in the form set
	* @param in The input to add into the filtering set
	*/
  public void addSupplierPrimContFax(String in) {
    // Repeated calls append, and duplicates are kept.
    colSupplierPrimContFax.add(in);
  }
	/**
	* Add a set of input values for the SupplierPrimContFax field - this call may be repeated as necessary
	* @param in The set to add into the filtering set
	*/
  public void addSupplierPrimContFax(Collection in) {
    // A null collection throws NullPointerException.
    colSupplierPrimContFax.addAll(in);
  }
  /**
  * Get the internal parameters for this filterbean, for use elsewhere
  * in the code. Will not be <code>null</code> but it may be empty
  * @return The parameter values for this field
  */
  public Collection getSupplierPrimContFaxParams() {
    // This returns the filter's own list rather than a copy.
    return colSupplierPrimContFax;
  }

	/**
	* Set the filter operator for the input field
	* @param op  The filter option to set (see FilterBeanOp)
	* @see FilterBeanOp#IS_EQUAL
	*/
  public void setOpSupplierPrimContMobile(FilterBeanOp op) {
    opSupplierPrimContMobile = op;
  }
	/**
  * Returns the operator to use for filtering for the input field
	* @return The filter option for this field
	*/
  public FilterBeanOp getOpSupplierPrimContMobile() {
    return opSupplierPrimContMobile;
  }
	/**
	* Add a new input value for the input field - this call may be repeated 
	* as necessary for each value in the form set
	* @param in The input to add into the filtering set
	*/
  public void addSupplierPrimContMobile(String in) {
    // Repeated calls append, and duplicates are kept.
    colSupplierPrimContMobile.add(in);
  }
	/**
	* Add a set of input values for the SupplierPrimContMobile field - this call may be repeated as necessary
	* @param in The set to add into the filtering set
	*/
  public void addSupplierPrimContMobile(Collection in) {
    // A null collection throws NullPointerException.
    colSupplierPrimContMobile.addAll(in);
  }
  /**
  * Get the internal parameters for this filterbean, for use elsewhere
  * in the code. Will not be <code>null</code> but it may be empty
  * @return The parameter values for this field
  */
  public Collection getSupplierPrimContMobileParams() {
    // This returns the live list held by the filter.
    return colSupplierPrimContMobile;
  }

	/**
	* Reset all the filter operations to their default (ie <code>is equal</code>)
	* and clear all the parameter collections
	*/
  public void resetOps() {
    // The lists are cleared in place rather than replaced. Any reference a caller obtained from a
    // get...Params method therefore sees them empty afterwards. The single field values inherited
    // from the bean are left untouched.
    opEzSupplierId = FilterBeanOp.IS_EQUAL ;
    colEzSupplierId.clear();
    opSupplierNm = FilterBeanOp.IS_EQUAL ;
    colSupplierNm.clear();
    opEzPrimaryContactId = FilterBeanOp.IS_EQUAL ;
    colEzPrimaryContactId.clear();
    opUserNm = FilterBeanOp.IS_EQUAL ;
    colUserNm.clear();
    opEzRecordStatusId = FilterBeanOp.IS_EQUAL ;
    colEzRecordStatusId.clear();
    opContactAllowedYn = FilterBeanOp.IS_EQUAL ;
    colContactAllowedYn.clear();
    opSupplierPrimContEmail = FilterBeanOp.IS_EQUAL ;
    colSupplierPrimContEmail.clear();
    opSupplierPrimContPhone = FilterBeanOp.IS_EQUAL ;
    colSupplierPrimContPhone.clear();
    opSupplierPrimContFax = FilterBeanOp.IS_EQUAL ;
    colSupplierPrimContFax.clear();
    opSupplierPrimContMobile = FilterBeanOp.IS_EQUAL ;
    colSupplierPrimContMobile.clear();
    
  }

	/**
	* A method that may be used to dump the contents of the filter
	* @return	String	The contents of the filter
	*/
	public String toString() {
          StringBuffer sb = new StringBuffer("EzSupplierContactView filter:");

  			  // A field is printed if it holds a value, or if its operator is IS_NULL or
  			  // IS_NOT_NULL, since those operators filter without a value. The parameter
  			  // collections are never included in this dump.
  			  if (EzSupplierId!= null || opEzSupplierId.equals(FilterBeanOp.IS_NULL) || opEzSupplierId.equals(FilterBeanOp.IS_NOT_NULL)) {
				sb.append("EzSupplierId=[").append(getEzSupplierId()).append("];op=[").append(opEzSupplierId.getOpName()).append("], ");
			  }
  			  // The same rule applies to each field: a non-null value, or a null-test operator,
  			  // makes it appear.
  			  if (SupplierNm!= null || opSupplierNm.equals(FilterBeanOp.IS_NULL) || opSupplierNm.equals(FilterBeanOp.IS_NOT_NULL)) {
				sb.append("SupplierNm=[").append(getSupplierNm()).append("];op=[").append(opSupplierNm.getOpName()).append("], ");
			  }
  			  if (EzPrimaryContactId!= null || opEzPrimaryContactId.equals(FilterBeanOp.IS_NULL) || opEzPrimaryContactId.equals(FilterBeanOp.IS_NOT_NULL)) {
				sb.append("EzPrimaryContactId=[").append(getEzPrimaryContactId()).append("];op=[").append(opEzPrimaryContactId.getOpName()).append("], ");
			  }
  			  if (UserNm!= null || opUserNm.equals(FilterBeanOp.IS_NULL) || opUserNm.equals(FilterBeanOp.IS_NOT_NULL)) {
				sb.append("UserNm=[").append(getUserNm()).append("];op=[").append(opUserNm.getOpName()).append("], ");
			  }
  			  if (EzRecordStatusId!= null || opEzRecordStatusId.equals(FilterBeanOp.IS_NULL) || opEzRecordStatusId.equals(FilterBeanOp.IS_NOT_NULL)) {
				sb.append("EzRecordStatusId=[").append(getEzRecordStatusId()).append("];op=[").append(opEzRecordStatusId.getOpName()).append("], ");
			  }
  			  if (ContactAllowedYn!= null || opContactAllowedYn.equals(FilterBeanOp.IS_NULL) || opContactAllowedYn.equals(FilterBeanOp.IS_NOT_NULL)) {
				sb.append("ContactAllowedYn=[").append(getContactAllowedYn()).append("];op=[").append(opContactAllowedYn.getOpName()).append("], ");
			  }
  			  if (SupplierPrimContEmail!= null || opSupplierPrimContEmail.equals(FilterBeanOp.IS_NULL) || opSupplierPrimContEmail.equals(FilterBeanOp.IS_NOT_NULL)) {
				sb.append("SupplierPrimContEmail=[").append(getSupplierPrimContEmail()).append("];op=[").append(opSupplierPrimContEmail.getOpName()).append("], ");
			  }
  			  if (SupplierPrimContPhone!= null || opSupplierPrimContPhone.equals(FilterBeanOp.IS_NULL) || opSupplierPrimContPhone.equals(FilterBeanOp.IS_NOT_NULL)) {
				sb.append("SupplierPrimContPhone=[").append(getSupplierPrimContPhone()).append("];op=[").append(opSupplierPrimContPhone.getOpName()).append("], ");
			  }
  			  if (SupplierPrimContFax!= null || opSupplierPrimContFax.equals(FilterBeanOp.IS_NULL) || opSupplierPrimContFax.equals(FilterBeanOp.IS_NOT_NULL)) {
				sb.append("SupplierPrimContFax=[").append(getSupplierPrimContFax()).append("];op=[").append(opSupplierPrimContFax.getOpName()).append("], ");
			  }
  			  if (SupplierPrimContMobile!= null || opSupplierPrimContMobile.equals(FilterBeanOp.IS_NULL) || opSupplierPrimContMobile.equals(FilterBeanOp.IS_NOT_NULL)) {
				sb.append("SupplierPrimContMobile=[").append(getSupplierPrimContMobile()).append("];op=[").append(opSupplierPrimContMobile.getOpName()).append("], ");
			  }
			  // The trailing period marks the end of the dump, even when no field was printed. For
			  // example, an empty filter yields "EzSupplierContactView filter:.".
			  sb.append('.');
			return sb.toString();
	  }

    public boolean equals(Object obj) {
        // Equality is decided by the parent bean alone. The operators and collections of this
        // class take no part in it, so two filters that differ only in those compare equal.
        return super.equals(obj);
    }

    public int hashCode() {
        // This is kept consistent with equals by delegating to the same parent implementation.
        return super.hashCode();
    }
   }
