package com.zalvoto.supplyWeb.dao.ev;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 *  <code>EvEmcParamFilterBean</code>, derived from <code>EvEmcParamBean</code>, supports Like, Equal and Not
 *  Equal conditions in filter methods of a <code>EvEmcParamDao</code>. In general these conditions apply <u>and</u>
 *  parameters.<BR>If multiple conditions (as <code>String</code> or <code>Long</code> objects) are needed for the
 *  same parameter in a <code>WHERE</code> clause, the <code>Collection</code> objects must be populated and the
 *  operator must not be <code>FilterBeanOp.IS_LIKE</code>, as an <u>or</u> parameter is created for each value
 *  and attached to the appropriate SQL Statement.
 *
 *@see    EvEmcParamBean
 */
public class EvEmcParamFilterBean extends EvEmcParamBean {

  /* The preferred implementation for filtering is that it must be valid value for the property OR 
   * it must be present in the Collection object if it exists.
   */
  protected FilterBeanOp opEvEmcParamId = FilterBeanOp.IS_EQUAL;
  /**
   * Each filter property pairs an operator with a collection; any values in the collection become
   * alternatives for that column, except when the operator is IS_LIKE.
   */
  protected Collection colEvEmcParamId = new ArrayList();
  protected FilterBeanOp opEvEmcTransId = FilterBeanOp.IS_EQUAL;
  protected Collection colEvEmcTransId = new ArrayList();
  protected FilterBeanOp opEvEmcParamTypeId = FilterBeanOp.IS_EQUAL;
  protected Collection colEvEmcParamTypeId = new ArrayList();
  protected FilterBeanOp opCreateUserId = FilterBeanOp.IS_EQUAL;
  protected Collection colCreateUserId = new ArrayList();
  protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;
  protected Collection colCreateTs = new ArrayList();
  protected FilterBeanOp opUpdateUserId = FilterBeanOp.IS_EQUAL;
  protected Collection colUpdateUserId = new ArrayList();
  protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL;
  protected Collection colUpdateTs = new ArrayList();
  protected FilterBeanOp opDataTx = FilterBeanOp.IS_EQUAL;
  protected Collection colDataTx = new ArrayList();
  protected FilterBeanOp opDataTxTcd = FilterBeanOp.IS_EQUAL;
  protected Collection colDataTxTcd = new ArrayList();

  /**
   *  Sets the operator. Valid values are: <BR>FilterBeanOp.IS_EQUAL; FilterBeanOp.IS_NOT_EQUAL; FilterBeanOp.IS_LIKE
   *
   *@param  op  The FilterBeanOp
   */
  public void setOpEvEmcParamId(FilterBeanOp op) {
    // Only IS_EQUAL, IS_NOT_EQUAL and IS_LIKE are listed as valid, yet toString also checks for
    // IS_NULL and IS_NOT_NULL, so those operators are printed even when the property is unset.
    opEvEmcParamId = op;
  }

  /**
   *  Gets the operator.
   *
   *@return The FilterBeanOpEvEmcParamId value
   */
  public FilterBeanOp getOpEvEmcParamId() {
    return opEvEmcParamId;
  }

  /**
   *  Adds a element to the EvEmcParamIdParams parameters Collection.
   *
   *@param  in  The EvEmcParamIdParams parameter value.
   */
  public void addEvEmcParamId(long in) {
    // The primitive is boxed so that it joins the collection as a Long, the same type the Long
    // overload adds.
    colEvEmcParamId.add(new Long(in));
  }

  /**
   *  Adds a element to the EvEmcParamIdParams parameters Collection.
   *
   *@param  in  The EvEmcParamIdParams parameter value.
   */
  public void addEvEmcParamId(Long in) {
    colEvEmcParamId.add(in);
  }

  /**
   *  Adds the supplied collection to the EvEmcParamIdParams parameter Collection.
   *
   *@param  in  The EvEmcParamIdParams parameter value.
   */
  public void addEvEmcParamId(Collection in) {
    // The addAll overloads copy the elements at the time of the call; changing the argument
    // collection later does not change this filter.
    colEvEmcParamId.addAll(in);
  }

  /**
   *  Gets the Collection of EvEmcParamIdParams parameters.
   *
   *@return The EvEmcParamIdParams value
   */
  public Collection getEvEmcParamIdParams() {
    // The live collection is returned, so any change a caller makes to it alters the filter
    // directly.
    return colEvEmcParamId;
  }

  /**
   *  Sets the operator. Valid values are: <BR>; FilterBeanOp.IS_EQUAL; FilterBeanOp.IS_NOT_EQUAL; FilterBeanOp.IS_LIKE
   *
   *@param  op  The FilterBeanOp
   */
  public void setOpEvEmcTransId(FilterBeanOp op) {
    opEvEmcTransId = op;
  }

  /**
   *  Gets the operator.
   *
   *@return The FilterBeanOpEvEmcTransId value
   */
  public FilterBeanOp getOpEvEmcTransId() {
    return opEvEmcTransId;
  }

  /**
   *  Adds a element to the EvEmcTransIdParams parameters Collection.
   *
   *@param  in  The EvEmcTransIdParams parameter value.
   */
  public void addEvEmcTransId(Long in) {
    colEvEmcTransId.add(in);
  }

  /**
   *  Adds the supplied collection to the EvEmcTransIdParams parameter Collection.
   *
   *@param  in  The EvEmcTransIdParams parameter value.
   */
  public void addEvEmcTransId(Collection in) {
    colEvEmcTransId.addAll(in);
  }

  /**
   *  Gets the Collection of EvEmcTransIdParams parameters.
   *
   *@return The EvEmcTransIdParams value
   */
  public Collection getEvEmcTransIdParams() {
    return colEvEmcTransId;
  }

  /**
   *  Sets the operator. Valid values are: <BR>; FilterBeanOp.IS_EQUAL; FilterBeanOp.IS_NOT_EQUAL; FilterBeanOp.IS_LIKE
   *
   *@param  op  The FilterBeanOp
   */
  public void setOpEvEmcParamTypeId(FilterBeanOp op) {
    opEvEmcParamTypeId = op;
  }

  /**
   *  Gets the operator.
   *
   *@return The FilterBeanOpEvEmcParamTypeId value
   */
  public FilterBeanOp getOpEvEmcParamTypeId() {
    return opEvEmcParamTypeId;
  }

  /**
   *  Adds a element to the EvEmcParamTypeIdParams parameters Collection.
   *
   *@param  in  The EvEmcParamTypeIdParams parameter value.
   */
  public void addEvEmcParamTypeId(Long in) {
    colEvEmcParamTypeId.add(in);
  }

  /**
   *  Adds the supplied collection to the EvEmcParamTypeIdParams parameter Collection.
   *
   *@param  in  The EvEmcParamTypeIdParams parameter value.
   */
  public void addEvEmcParamTypeId(Collection in) {
    colEvEmcParamTypeId.addAll(in);
  }

  /**
   *  Gets the Collection of EvEmcParamTypeIdParams parameters.
   *
   *@return The EvEmcParamTypeIdParams value
   */
  public Collection getEvEmcParamTypeIdParams() {
    return colEvEmcParamTypeId;
  }

  /**
   *  Sets the operator. Valid values are: <BR>; FilterBeanOp.IS_EQUAL; FilterBeanOp.IS_NOT_EQUAL; FilterBeanOp.IS_LIKE
   *
   *@param  op  The FilterBeanOp
   */
  public void setOpCreateUserId(FilterBeanOp op) {
    opCreateUserId = op;
  }

  /**
   *  Gets the operator.
   *
   *@return The FilterBeanOpCreateUserId value
   */
  public FilterBeanOp getOpCreateUserId() {
    return opCreateUserId;
  }

  /**
   *  Adds a element to the CreateUserIdParams parameters Collection.
   *
   *@param  in  The CreateUserIdParams parameter value.
   */
  public void addCreateUserId(Long in) {
    colCreateUserId.add(in);
  }

  /**
   *  Adds the supplied collection to the CreateUserIdParams parameter Collection.
   *
   *@param  in  The CreateUserIdParams parameter value.
   */
  public void addCreateUserId(Collection in) {
    colCreateUserId.addAll(in);
  }

  /**
   *  Gets the Collection of CreateUserIdParams parameters.
   *
   *@return The CreateUserIdParams value
   */
  public Collection getCreateUserIdParams() {
    return colCreateUserId;
  }

  /**
   *  Sets the operator. Valid values are: <BR>; FilterBeanOp.IS_EQUAL; FilterBeanOp.IS_NOT_EQUAL; FilterBeanOp.IS_LIKE
   *
   *@param  op  The FilterBeanOp
   */
  public void setOpCreateTs(FilterBeanOp op) {
    opCreateTs = op;
  }

  /**
   *  Gets the operator.
   *
   *@return The FilterBeanOpCreateTs value
   */
  public FilterBeanOp getOpCreateTs() {
    return opCreateTs;
  }

  /**
   *  Adds a element to the CreateTsParams parameters Collection.
   *
   *@param  in  The CreateTsParams parameter value.
   */
  public void addCreateTs(EzDate in) {
    colCreateTs.add(in);
  }

  /**
   *  Adds the supplied collection to the CreateTsParams parameter Collection.
   *
   *@param  in  The CreateTsParams parameter value.
   */
  public void addCreateTs(Collection in) {
    colCreateTs.addAll(in);
  }

  /**
   *  Gets the Collection of CreateTsParams parameters.
   *
   *@return The CreateTsParams value
   */
  public Collection getCreateTsParams() {
    return colCreateTs;
  }

  /**
   *  Sets the operator. Valid values are: <BR>; FilterBeanOp.IS_EQUAL; FilterBeanOp.IS_NOT_EQUAL; FilterBeanOp.IS_LIKE
   *
   *@param  op  The FilterBeanOp
   */
  public void setOpUpdateUserId(FilterBeanOp op) {
    opUpdateUserId = op;
  }

  /**
   *  Gets the operator.
   *
   *@return The FilterBeanOpUpdateUserId value
   */
  public FilterBeanOp getOpUpdateUserId() {
    return opUpdateUserId;
  }

  /**
   *  Adds a element to the UpdateUserIdParams parameters Collection.
   *
   *@param  in  The UpdateUserIdParams parameter value.
   */
  public void addUpdateUserId(Long in) {
    colUpdateUserId.add(in);
  }

  /**
   *  Adds the supplied collection to the UpdateUserIdParams parameter Collection.
   *
   *@param  in  The UpdateUserIdParams parameter value.
   */
  public void addUpdateUserId(Collection in) {
    colUpdateUserId.addAll(in);
  }

  /**
   *  Gets the Collection of UpdateUserIdParams parameters.
   *
   *@return The UpdateUserIdParams value
   */
  public Collection getUpdateUserIdParams() {
    return colUpdateUserId;
  }

  /**
   *  Sets the operator. Valid values are: <BR>; FilterBeanOp.IS_EQUAL; FilterBeanOp.IS_NOT_EQUAL; FilterBeanOp.IS_LIKE
   *
   *@param  op  The FilterBeanOp
   */
  public void setOpUpdateTs(FilterBeanOp op) {
    opUpdateTs = op;
  }

  /**
   *  Gets the operator.
   *
   *@return The FilterBeanOpUpdateTs value
   */
  public FilterBeanOp getOpUpdateTs() {
    return opUpdateTs;
  }

  /**
   *  Adds a element to the UpdateTsParams parameters Collection.
   *
   *@param  in  The UpdateTsParams parameter value.
   */
  public void addUpdateTs(EzDate in) {
    colUpdateTs.add(in);
  }

  /**
   *  Adds the supplied collection to the UpdateTsParams parameter Collection.
   *
   *@param  in  The UpdateTsParams parameter value.
   */
  public void addUpdateTs(Collection in) {
    colUpdateTs.addAll(in);
  }

  /**
   *  Gets the Collection of UpdateTsParams parameters.
   *
   *@return The UpdateTsParams value
   */
  public Collection getUpdateTsParams() {
    return colUpdateTs;
  }

  /**
   *  Sets the operator. Valid values are: <BR>; FilterBeanOp.IS_EQUAL; FilterBeanOp.IS_NOT_EQUAL; FilterBeanOp.IS_LIKE
   *
   *@param  op  The FilterBeanOp
   */
  public void setOpDataTx(FilterBeanOp op) {
    opDataTx = op;
  }

  /**
   *  Gets the operator.
   *
   *@return The FilterBeanOpDataTx value
   */
  public FilterBeanOp getOpDataTx() {
    return opDataTx;
  }

  /**
   *  Adds a element to the DataTxParams parameters Collection.
   *
   *@param  in  The DataTxParams parameter value.
   */
  public void addDataTx(String in) {
    colDataTx.add(in);
  }

  /**
   *  Adds the supplied collection to the DataTxParams parameter Collection.
   *
   *@param  in  The DataTxParams parameter value.
   */
  public void addDataTx(Collection in) {
    colDataTx.addAll(in);
  }

  /**
   *  Gets the Collection of DataTxParams parameters.
   *
   *@return The DataTxParams value
   */
  public Collection getDataTxParams() {
    return colDataTx;
  }

  /**
   *  Sets the operator. Valid values are: <BR>; FilterBeanOp.IS_EQUAL; FilterBeanOp.IS_NOT_EQUAL; FilterBeanOp.IS_LIKE
   *
   *@param  op  The FilterBeanOp
   */
  public void setOpDataTxTcd(FilterBeanOp op) {
    opDataTxTcd = op;
  }

  /**
   *  Gets the operator.
   *
   *@return The FilterBeanOpDataTxTcd value
   */
  public FilterBeanOp getOpDataTxTcd() {
    return opDataTxTcd;
  }

  /**
   *  Adds a element to the DataTxTcdParams parameters Collection.
   *
   *@param  in  The DataTxTcdParams parameter value.
   */
  public void addDataTxTcd(Long in) {
    // DataTxTcd parameters are added as Long values, while the DataTx parameters added earlier are
    // String values.
    colDataTxTcd.add(in);
  }

  /**
   *  Adds the supplied collection to the DataTxTcdParams parameter Collection.
   *
   *@param  in  The DataTxTcdParams parameter value.
   */
  public void addDataTxTcd(Collection in) {
    colDataTxTcd.addAll(in);
  }

  /**
   *  Gets the Collection of DataTxTcdParams parameters.
   *
   *@return The DataTxTcdParams value
   */
  public Collection getDataTxTcdParams() {
    return colDataTxTcd;
  }

  /**
   *  Resets all Operator properties to their initial value.
   */
  public void resetOps() {
    // Every operator goes back to IS_EQUAL and every collection is emptied, but the inherited
    // property values are kept, so the same filter values still apply afterwards.
    this.opEvEmcParamId = FilterBeanOp.IS_EQUAL;
    this.colEvEmcParamId.clear();
    this.opEvEmcTransId = FilterBeanOp.IS_EQUAL;
    this.colEvEmcTransId.clear();
    this.opEvEmcParamTypeId = FilterBeanOp.IS_EQUAL;
    this.colEvEmcParamTypeId.clear();
    this.opCreateUserId = FilterBeanOp.IS_EQUAL;
    this.colCreateUserId.clear();
    this.opCreateTs = FilterBeanOp.IS_EQUAL;
    this.colCreateTs.clear();
    this.opUpdateUserId = FilterBeanOp.IS_EQUAL;
    this.colUpdateUserId.clear();
    this.opUpdateTs = FilterBeanOp.IS_EQUAL;
    this.colUpdateTs.clear();
    this.opDataTx = FilterBeanOp.IS_EQUAL;
    this.colDataTx.clear();
    this.opDataTxTcd = FilterBeanOp.IS_EQUAL;
    this.colDataTxTcd.clear();
  }

  /**
   *  Returns a <code>String</code> representation of this object
   */
  public String toString() {
    StringBuffer sb = new StringBuffer("EvEmcParam filter:");
    // The key counts as unset when it is -1, whereas every other property counts as unset when it
    // is null.
    if (EvEmcParamId != -1 || this.opEvEmcParamId.equals(FilterBeanOp.IS_NULL)
        || this.opEvEmcParamId.equals(FilterBeanOp.IS_NOT_NULL)) {
      // A property is printed if it has a value, or if its operator is IS_NULL or IS_NOT_NULL,
      // which need no value; the parameter collections are never printed.
      sb.append("EvEmcParamId=[").append(this.getEvEmcParamId()).append("];");
      sb.append("op=[").append(this.opEvEmcParamId.getOpName()).append("], ");
    }
    if (EvEmcTransId != null || this.opEvEmcTransId.equals(FilterBeanOp.IS_NULL)
        || this.opEvEmcTransId.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("EvEmcTransId=[").append(this.getEvEmcTransId()).append("];");
      sb.append("op=[").append(this.opEvEmcTransId.getOpName()).append("], ");
    }
    if (EvEmcParamTypeId != null || this.opEvEmcParamTypeId.equals(FilterBeanOp.IS_NULL)
        || this.opEvEmcParamTypeId.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("EvEmcParamTypeId=[").append(this.getEvEmcParamTypeId()).append("];");
      sb.append("op=[").append(this.opEvEmcParamTypeId.getOpName()).append("], ");
    }
    if (CreateUserId != null || this.opCreateUserId.equals(FilterBeanOp.IS_NULL)
        || this.opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("CreateUserId=[").append(this.getCreateUserId()).append("];");
      sb.append("op=[").append(this.opCreateUserId.getOpName()).append("], ");
    }
    if (CreateTs != null || this.opCreateTs.equals(FilterBeanOp.IS_NULL)
        || this.opCreateTs.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("CreateTs=[").append(this.getCreateTs()).append("];");
      sb.append("op=[").append(this.opCreateTs.getOpName()).append("], ");
    }
    if (UpdateUserId != null || this.opUpdateUserId.equals(FilterBeanOp.IS_NULL)
        || this.opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("UpdateUserId=[").append(this.getUpdateUserId()).append("];");
      sb.append("op=[").append(this.opUpdateUserId.getOpName()).append("], ");
    }
    if (UpdateTs != null || this.opUpdateTs.equals(FilterBeanOp.IS_NULL)
        || this.opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("UpdateTs=[").append(this.getUpdateTs()).append("];");
      sb.append("op=[").append(this.opUpdateTs.getOpName()).append("], ");
    }
    if (DataTx != null || this.opDataTx.equals(FilterBeanOp.IS_NULL)
        || this.opDataTx.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("DataTx=[").append(this.getDataTx()).append("];");
      sb.append("op=[").append(this.opDataTx.getOpName()).append("], ");
    }
    if (DataTxTcd != null || this.opDataTxTcd.equals(FilterBeanOp.IS_NULL)
        || this.opDataTxTcd.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("DataTxTcd=[").append(this.getDataTxTcd()).append("];");
      sb.append("op=[").append(this.opDataTxTcd.getOpName()).append("], ");
    }
    // The text always ends with a period, even when no property was printed.
    sb.append('.');
    return sb.toString();
  }

/* (non-Javadoc)
 * @see java.lang.Object#equals(java.lang.Object)
 */
public boolean equals(Object obj) {
	// Equality and hashing come only from the inherited bean, so two filters that differ only in
	// their operators or collections compare as equal.
	return super.equals(obj);
}

/* (non-Javadoc)
 * @see java.lang.Object#hashCode()
 */
public int hashCode() {
	return super.hashCode();
}
}
