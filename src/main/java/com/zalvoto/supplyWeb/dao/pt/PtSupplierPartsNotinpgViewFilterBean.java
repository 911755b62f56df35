package com.zalvoto.supplyWeb.dao.pt;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

/**
* This bean represents the filter criteria for the PtSupplierPartsNotinpgView table.
*/
public class PtSupplierPartsNotinpgViewFilterBean extends PtSupplierPartsNotinpgViewBean {

	// Operators applied to each attribute, IS_EQUAL by default
	protected FilterBeanOp opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
	/**
	 * Every operator field starts at IS_EQUAL, so an attribute left untouched is compared for
	 * equality when it has a value.
	 */
	protected FilterBeanOp opEzUserContactId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzBuyerId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzSupplierId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opBuyerPartNoTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;

  /**
   * Constructor
   */
  public PtSupplierPartsNotinpgViewFilterBean() {
  }

//--- mutator methods for operands ----

	/**
	* Set the operand to apply to the PtBuyerPartMstrId attribute.
	*
	*@param    op    the operand to apply
	*/
	public void setOpPtBuyerPartMstrId(FilterBeanOp op) {
		// A null operator is stored as given, and toString would then throw when it calls equals
		// on it.
		opPtBuyerPartMstrId = op;
	}

	/**
	* Get the operand to apply to the PtBuyerPartMstrId attribute.
	*
	*@return    op    the operand to apply
	*/
	public FilterBeanOp getOpPtBuyerPartMstrId(){
		return opPtBuyerPartMstrId ;
	}

	/**
	* Set the operand to apply to the EzUserContactId attribute.
	*
	*@param    op    the operand to apply
	*/
	public void setOpEzUserContactId(FilterBeanOp op) {
		opEzUserContactId = op;
	}

	/**
	* Get the operand to apply to the EzUserContactId attribute.
	*
	*@return    op    the operand to apply
	*/
	public FilterBeanOp getOpEzUserContactId(){
		return opEzUserContactId ;
	}

	/**
	* Set the operand to apply to the EzBuyerId attribute.
	*
	*@param    op    the operand to apply
	*/
	public void setOpEzBuyerId(FilterBeanOp op) {
		opEzBuyerId = op;
	}

	/**
	* Get the operand to apply to the EzBuyerId attribute.
	*
	*@return    op    the operand to apply
	*/
	public FilterBeanOp getOpEzBuyerId(){
		return opEzBuyerId ;
	}

	/**
	* Set the operand to apply to the EzSupplierId attribute.
	*
	*@param    op    the operand to apply
	*/
	public void setOpEzSupplierId(FilterBeanOp op) {
		opEzSupplierId = op;
	}

	/**
	* Get the operand to apply to the EzSupplierId attribute.
	*
	*@return    op    the operand to apply
	*/
	public FilterBeanOp getOpEzSupplierId(){
		return opEzSupplierId ;
	}

	/**
	* Set the operand to apply to the BuyerPartNoTx attribute.
	*
	*@param    op    the operand to apply
	*/
	public void setOpBuyerPartNoTx(FilterBeanOp op) {
		opBuyerPartNoTx = op;
	}

	/**
	* Get the operand to apply to the BuyerPartNoTx attribute.
	*
	*@return    op    the operand to apply
	*/
	public FilterBeanOp getOpBuyerPartNoTx(){
		return opBuyerPartNoTx ;
	}

	/**
	* Set the operand to apply to the EzBuyerSupplierId attribute.
	*
	*@param    op    the operand to apply
	*/
	public void setOpEzBuyerSupplierId(FilterBeanOp op) {
		opEzBuyerSupplierId = op;
	}

	/**
	* Get the operand to apply to the EzBuyerSupplierId attribute.
	*
	*@return    op    the operand to apply
	*/
	public FilterBeanOp getOpEzBuyerSupplierId(){
		return opEzBuyerSupplierId ;
	}

	// Collections for the "in" parameters
	protected Collection colPtBuyerPartMstrId = new ArrayList();
	protected Collection colEzUserContactId = new ArrayList();
	protected Collection colEzBuyerId = new ArrayList();
	protected Collection colEzSupplierId = new ArrayList();
	protected Collection colBuyerPartNoTx = new ArrayList();
	protected Collection colEzBuyerSupplierId = new ArrayList();

  /**
   * Add an item to appear in the IN clause for the PtBuyerPartMstrId attribute
   *
   * @param in The PtBuyerPartMstrId value to add
   */
  public void addPtBuyerPartMstrId(Long in){
    // Duplicates are kept: adding the same value twice leaves two copies in the list.
    colPtBuyerPartMstrId.add(in);
  }

  /**
   * Add a Collection to the IN clause for the PtBuyerPartMstrId attribute
   *
   * @param c Collection of PtBuyerPartMstrId values to include in the IN clause
   */
  public void addPtBuyerPartMstrId (Collection c){
    // A null collection here makes addAll throw a NullPointerException; an empty one adds nothing.
    colPtBuyerPartMstrId.addAll(c);
  }

  /**
   * Get the Collection containing the items that form the <b>in</b> data
   * to the object for the PtBuyerPartMstrId attribute
   *
   * @return    the Collection of IN values
   */
  public Collection getPtBuyerPartMstrIdParams(){
    // The live list is returned, not a copy, so changes made by the caller show up in this filter.
    return colPtBuyerPartMstrId;
  }

  /**
   * Add an item to appear in the IN clause for the EzUserContactId attribute
   *
   * @param in The EzUserContactId value to add
   */
  public void addEzUserContactId(Long in){
    colEzUserContactId.add(in);
  }

  /**
   * Add a Collection to the IN clause for the EzUserContactId attribute
   *
   * @param c Collection of EzUserContactId values to include in the IN clause
   */
  public void addEzUserContactId (Collection c){
    colEzUserContactId.addAll(c);
  }

  /**
   * Get the Collection containing the items that form the <b>in</b> data
   * to the object for the EzUserContactId attribute
   *
   * @return    the Collection of IN values
   */
  public Collection getEzUserContactIdParams(){
    return colEzUserContactId;
  }

  /**
   * Add an item to appear in the IN clause for the EzBuyerId attribute
   *
   * @param in The EzBuyerId value to add
   */
  public void addEzBuyerId(Long in){
    colEzBuyerId.add(in);
  }

  /**
   * Add a Collection to the IN clause for the EzBuyerId attribute
   *
   * @param c Collection of EzBuyerId values to include in the IN clause
   */
  public void addEzBuyerId (Collection c){
    colEzBuyerId.addAll(c);
  }

  /**
   * Get the Collection containing the items that form the <b>in</b> data
   * to the object for the EzBuyerId attribute
   *
   * @return    the Collection of IN values
   */
  public Collection getEzBuyerIdParams(){
    return colEzBuyerId;
  }

  /**
   * Add an item to appear in the IN clause for the EzSupplierId attribute
   *
   * @param in The EzSupplierId value to add
   */
  public void addEzSupplierId(Long in){
    colEzSupplierId.add(in);
  }

  /**
   * Add a Collection to the IN clause for the EzSupplierId attribute
   *
   * @param c Collection of EzSupplierId values to include in the IN clause
   */
  public void addEzSupplierId (Collection c){
    colEzSupplierId.addAll(c);
  }

  /**
   * Get the Collection containing the items that form the <b>in</b> data
   * to the object for the EzSupplierId attribute
   *
   * @return    the Collection of IN values
   */
  public Collection getEzSupplierIdParams(){
    return colEzSupplierId;
  }

  /**
   * Add an item to appear in the IN clause for the BuyerPartNoTx attribute
   *
   * @param in The BuyerPartNoTx value to add
   */
  public void addBuyerPartNoTx(String in){
    // BuyerPartNoTx is the only attribute whose IN list takes String values; all the others take
    // Long.
    colBuyerPartNoTx.add(in);
  }

  /**
   * Add a Collection to the IN clause for the BuyerPartNoTx attribute
   *
   * @param c Collection of BuyerPartNoTx values to include in the IN clause
   */
  public void addBuyerPartNoTx (Collection c){
    colBuyerPartNoTx.addAll(c);
  }

  /**
   * Get the Collection containing the items that form the <b>in</b> data
   * to the object for the BuyerPartNoTx attribute
   *
   * @return    the Collection of IN values
   */
  public Collection getBuyerPartNoTxParams(){
    return colBuyerPartNoTx;
  }

  /**
   * Add an item to appear in the IN clause for the EzBuyerSupplierId attribute
   *
   * @param in The EzBuyerSupplierId value to add
   */
  public void addEzBuyerSupplierId(Long in){
    colEzBuyerSupplierId.add(in);
  }

  /**
   * Add a Collection to the IN clause for the EzBuyerSupplierId attribute
   *
   * @param c Collection of EzBuyerSupplierId values to include in the IN clause
   */
  public void addEzBuyerSupplierId (Collection c){
    colEzBuyerSupplierId.addAll(c);
  }

  /**
   * Get the Collection containing the items that form the <b>in</b> data
   * to the object for the EzBuyerSupplierId attribute
   *
   * @return    the Collection of IN values
   */
  public Collection getEzBuyerSupplierIdParams(){
    return colEzBuyerSupplierId;
  }

	/**
	* reset all operators to IS_EQUAL (default) and clear all "in" Collections.
	*/
	public void resetOps() {
	  	// Each operator is reset together with its own IN list, so no attribute keeps an old
	  	// operator or stale IN values after a reset.
	  	opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
	  	// clear() empties the same list object, so a collection already handed out by a getter is
	  	// emptied too.
	  	colPtBuyerPartMstrId.clear();
	 
	  	opEzUserContactId = FilterBeanOp.IS_EQUAL;
	  	colEzUserContactId.clear();
	 
	  	opEzBuyerId = FilterBeanOp.IS_EQUAL;
	  	colEzBuyerId.clear();
	 
	  	opEzSupplierId = FilterBeanOp.IS_EQUAL;
	  	colEzSupplierId.clear();
	 
	  	opBuyerPartNoTx = FilterBeanOp.IS_EQUAL;
	  	colBuyerPartNoTx.clear();
	 
	  	opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
	  	colEzBuyerSupplierId.clear();
	}

  /**
   * Print the contents of the bean.
   *
   * @return the information as a formatted String.
   */
  public String toString() {
	// No separator follows the prefix, so the first field runs straight on after the colon.
	StringBuffer sb = new StringBuffer("PtSupplierPartsNotinpgView filter:");
    // An attribute is printed when its value is set, or when its operator is IS_NULL or
    // IS_NOT_NULL, since those operators need no value. The IN lists are never printed.
    if ((PtBuyerPartMstrId != null) || opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NULL) || opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NOT_NULL)){//if not null or operator is IS_NULL OR IS_NOT_NULL
	    sb.append("PtBuyerPartMstrId=[");
	    sb.append(getPtBuyerPartMstrId());
	    sb.append("];op=[");
	    sb.append(opPtBuyerPartMstrId.getOpName());
		// Each printed attribute ends with ", ", so a filter with two attributes ends in "], ."
		// after the final dot.
		sb.append("], ");
    }
    if ((EzUserContactId != null) || opEzUserContactId.equals(FilterBeanOp.IS_NULL) || opEzUserContactId.equals(FilterBeanOp.IS_NOT_NULL)){//if not null or operator is IS_NULL OR IS_NOT_NULL
	    sb.append("EzUserContactId=[");
	    sb.append(getEzUserContactId());
	    sb.append("];op=[");
	    sb.append(opEzUserContactId.getOpName());
		sb.append("], ");
    }
    if ((EzBuyerId != null) || opEzBuyerId.equals(FilterBeanOp.IS_NULL) || opEzBuyerId.equals(FilterBeanOp.IS_NOT_NULL)){//if not null or operator is IS_NULL OR IS_NOT_NULL
	    sb.append("EzBuyerId=[");
	    sb.append(getEzBuyerId());
	    sb.append("];op=[");
	    sb.append(opEzBuyerId.getOpName());
		sb.append("], ");
    }
    if ((EzSupplierId != null) || opEzSupplierId.equals(FilterBeanOp.IS_NULL) || opEzSupplierId.equals(FilterBeanOp.IS_NOT_NULL)){//if not null or operator is IS_NULL OR IS_NOT_NULL
	    sb.append("EzSupplierId=[");
	    sb.append(getEzSupplierId());
	    sb.append("];op=[");
	    sb.append(opEzSupplierId.getOpName());
		sb.append("], ");
    }
    if ((BuyerPartNoTx != null) || opBuyerPartNoTx.equals(FilterBeanOp.IS_NULL) || opBuyerPartNoTx.equals(FilterBeanOp.IS_NOT_NULL)){//if not null or operator is IS_NULL OR IS_NOT_NULL
	    sb.append("BuyerPartNoTx=[");
	    sb.append(getBuyerPartNoTx());
	    sb.append("];op=[");
	    sb.append(opBuyerPartNoTx.getOpName());
		sb.append("], ");
    }
    if ((EzBuyerSupplierId != null) || opEzBuyerSupplierId.equals(FilterBeanOp.IS_NULL) || opEzBuyerSupplierId.equals(FilterBeanOp.IS_NOT_NULL)){//if not null or operator is IS_NULL OR IS_NOT_NULL
	    sb.append("EzBuyerSupplierId=[");
	    sb.append(getEzBuyerSupplierId());
	    sb.append("];op=[");
	    sb.append(opEzBuyerSupplierId.getOpName());
		sb.append("], ");
    }
    // The final dot is always added, so an empty filter prints as "PtSupplierPartsNotinpgView
    // filter:.".
    sb.append('.');

    return sb.toString();
  }

  /**
  * Method overridden from Object.
  * @param obj The object to compare for equality
  * @return true if these objects are equal; false otherwise.
  */
  public boolean equals(Object obj) {
	  // Equality comes from the parent bean alone, so two filters with different operators or IN
	  // lists can still compare equal.
	  return (super.equals(obj));
  }  
  /**
  * Method overridden from Object.
  * @return hashCode
  */
  public int hashCode() {
	  // The hash comes from the parent as well, which keeps it consistent with equals.
	  return super.hashCode();
  }   
}
