package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Filter object for EzShipAssn table
 * This object contains an operator and a parameter list for every column in the table.
 *
 */
public class EzShipAssnFilterBean extends EzShipAssnBean{
  
  /**
   * Operators for each column
   */
  protected FilterBeanOp opEzShipAssnId     = FilterBeanOp.IS_EQUAL;
  /**
   * Every operator defaults to IS_EQUAL, so a field that holds a value filters by equality unless
   * its operator is changed.
   */
  protected FilterBeanOp opEzFacilitySupplierId     = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opEzShipFromId     = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opEzShipToId     = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opCreateUserId     = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opCreateTs     = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opUpdateUserId     = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opUpdateTs     = FilterBeanOp.IS_EQUAL;
  
  /**
   * Lists of parameters used with the IN operator
   */
  protected Collection colEzShipAssnId  = new ArrayList();
  /**
   * The IN lists start empty and only grow through the add methods; they are cleared only by
   * resetOps.
   */
  protected Collection colEzFacilitySupplierId  = new ArrayList();
  protected Collection colEzShipFromId  = new ArrayList();
  protected Collection colEzShipToId  = new ArrayList();
  protected Collection colCreateUserId  = new ArrayList();
  protected Collection colCreateTs  = new ArrayList();
  protected Collection colUpdateUserId  = new ArrayList();
  protected Collection colUpdateTs  = new ArrayList();
  
  /**
   * Set filter operator to use for EzShipAssnId
   * @param op FilterBeanOp operator
   */
  public void setOpEzShipAssnId (FilterBeanOp op)  {
  	opEzShipAssnId  =  op;
  }
  /**
   * Return current operator for EzShipAssnId
   * @return FilterBeanOp operator
   */
  public FilterBeanOp getOpEzShipAssnId() {
    return opEzShipAssnId;
  }
  /**
   * Add a param for the set of choices for EzShipAssnId
   * @param long value for In choice
   */
  public void addEzShipAssnId(long in) {
    // A primitive id is boxed so the list holds Long values, matching the Long overload.
    this.colEzShipAssnId.add(new Long(in));
  }
  /**
   * Add a param for the set of choices for EzShipAssnId
   * @param Long value for In choice
   */
  public void addEzShipAssnId(Long in) {
    this.colEzShipAssnId.add(in);
  }
  /**
   * Add a param for the set of choices for EzShipAssnId
   * @param Collection of Long values
   */
  public void addEzShipAssnId(Collection in) {
    // addAll copies the elements of the given collection, so later changes to the caller's
    // collection are not seen here; passing null throws.
    this.colEzShipAssnId.addAll(in);
  }
  /**
   * @return Collection of Long values
   */
  public Collection getEzShipAssnIdParams() {
    // This returns the live list, not a copy, so changes made by the caller affect this filter.
    return this.colEzShipAssnId;
  }
  
  /**
   * Set filter operator to use for EzFacilitySupplierId
   * @param op FilterBeanOp operator
   */
  public void setOpEzFacilitySupplierId (FilterBeanOp op)  {
  	opEzFacilitySupplierId  =  op;
  }
  /**
   * Return current operator for EzFacilitySupplierId
   * @return FilterBeanOp operator
   */
  public FilterBeanOp getOpEzFacilitySupplierId() {
    return opEzFacilitySupplierId;
  }
  /**
   * Add a param for the set of choices for EzFacilitySupplierId
   * @param Long value for In choice
   */
  public void addEzFacilitySupplierId(Long in) {
    this.colEzFacilitySupplierId.add(in);
  }
  /**
   * Add a param for the set of choices for EzFacilitySupplierId
   * @param Collection of Long values
   */
  public void addEzFacilitySupplierId(Collection in) {
    this.colEzFacilitySupplierId.addAll(in);
  }
  /**
   * @return Collection of Long values
   */
  public Collection getEzFacilitySupplierIdParams() {
    return this.colEzFacilitySupplierId;
  }
  
  /**
   * Set filter operator to use for EzShipFromId
   * @param op FilterBeanOp operator
   */
  public void setOpEzShipFromId (FilterBeanOp op)  {
  	opEzShipFromId  =  op;
  }
  /**
   * Return current operator for EzShipFromId
   * @return FilterBeanOp operator
   */
  public FilterBeanOp getOpEzShipFromId() {
    return opEzShipFromId;
  }
  /**
   * Add a param for the set of choices for EzShipFromId
   * @param Long value for In choice
   */
  public void addEzShipFromId(Long in) {
    this.colEzShipFromId.add(in);
  }
  /**
   * Add a param for the set of choices for EzShipFromId
   * @param Collection of Long values
   */
  public void addEzShipFromId(Collection in) {
    this.colEzShipFromId.addAll(in);
  }
  /**
   * @return Collection of Long values
   */
  public Collection getEzShipFromIdParams() {
    return this.colEzShipFromId;
  }
  
  /**
   * Set filter operator to use for EzShipToId
   * @param op FilterBeanOp operator
   */
  public void setOpEzShipToId (FilterBeanOp op)  {
  	opEzShipToId  =  op;
  }
  /**
   * Return current operator for EzShipToId
   * @return FilterBeanOp operator
   */
  public FilterBeanOp getOpEzShipToId() {
    return opEzShipToId;
  }
  /**
   * Add a param for the set of choices for EzShipToId
   * @param Long value for In choice
   */
  public void addEzShipToId(Long in) {
    this.colEzShipToId.add(in);
  }
  /**
   * Add a param for the set of choices for EzShipToId
   * @param Collection of Long values
   */
  public void addEzShipToId(Collection in) {
    this.colEzShipToId.addAll(in);
  }
  /**
   * @return Collection of Long values
   */
  public Collection getEzShipToIdParams() {
    return this.colEzShipToId;
  }
  
  /**
   * Set filter operator to use for CreateUserId
   * @param op FilterBeanOp operator
   */
  public void setOpCreateUserId (FilterBeanOp op)  {
  	opCreateUserId  =  op;
  }
  /**
   * Return current operator for CreateUserId
   * @return FilterBeanOp operator
   */
  public FilterBeanOp getOpCreateUserId() {
    return opCreateUserId;
  }
  /**
   * Add a param for the set of choices for CreateUserId
   * @param Long value for In choice
   */
  public void addCreateUserId(Long in) {
    this.colCreateUserId.add(in);
  }
  /**
   * Add a param for the set of choices for CreateUserId
   * @param Collection of Long values
   */
  public void addCreateUserId(Collection in) {
    this.colCreateUserId.addAll(in);
  }
  /**
   * @return Collection of Long values
   */
  public Collection getCreateUserIdParams() {
    return this.colCreateUserId;
  }
  
  /**
   * Set filter operator to use for CreateTs
   * @param op FilterBeanOp operator
   */
  public void setOpCreateTs (FilterBeanOp op)  {
  	opCreateTs  =  op;
  }
  /**
   * Return current operator for CreateTs
   * @return FilterBeanOp operator
   */
  public FilterBeanOp getOpCreateTs() {
    return opCreateTs;
  }
  /**
   * Add a param for the set of choices for CreateTs
   * @param EzDate value for In choice
   */
  public void addCreateTs(EzDate in) {
    this.colCreateTs.add(in);
  }
  /**
   * Add a param for the set of choices for CreateTs
   * @param Collection of EzDate values
   */
  public void addCreateTs(Collection in) {
    this.colCreateTs.addAll(in);
  }
  /**
   * @return Collection of EzDate values
   */
  public Collection getCreateTsParams() {
    return this.colCreateTs;
  }
  
  /**
   * Set filter operator to use for UpdateUserId
   * @param op FilterBeanOp operator
   */
  public void setOpUpdateUserId (FilterBeanOp op)  {
  	opUpdateUserId  =  op;
  }
  /**
   * Return current operator for UpdateUserId
   * @return FilterBeanOp operator
   */
  public FilterBeanOp getOpUpdateUserId() {
    return opUpdateUserId;
  }
  /**
   * Add a param for the set of choices for UpdateUserId
   * @param Long value for In choice
   */
  public void addUpdateUserId(Long in) {
    this.colUpdateUserId.add(in);
  }
  /**
   * Add a param for the set of choices for UpdateUserId
   * @param Collection of Long values
   */
  public void addUpdateUserId(Collection in) {
    this.colUpdateUserId.addAll(in);
  }
  /**
   * @return Collection of Long values
   */
  public Collection getUpdateUserIdParams() {
    return this.colUpdateUserId;
  }
  
  /**
   * Set filter operator to use for UpdateTs
   * @param op FilterBeanOp operator
   */
  public void setOpUpdateTs (FilterBeanOp op)  {
  	opUpdateTs  =  op;
  }
  /**
   * Return current operator for UpdateTs
   * @return FilterBeanOp operator
   */
  public FilterBeanOp getOpUpdateTs() {
    return opUpdateTs;
  }
  /**
   * Add a param for the set of choices for UpdateTs
   * @param EzDate value for In choice
   */
  public void addUpdateTs(EzDate in) {
    this.colUpdateTs.add(in);
  }
  /**
   * Add a param for the set of choices for UpdateTs
   * @param Collection of EzDate values
   */
  public void addUpdateTs(Collection in) {
    this.colUpdateTs.addAll(in);
  }
  /**
   * @return Collection of EzDate values
   */
  public Collection getUpdateTsParams() {
    return this.colUpdateTs;
  }
  
  
  /**
   * Clear out the current set of operators and parameter lists
   */
  public void resetOps() {
    // Each operator goes back to IS_EQUAL and each list is emptied. The bean's field values are
    // left as they are.
    opEzShipAssnId     = FilterBeanOp.IS_EQUAL;
    this.colEzShipAssnId.clear();
    opEzFacilitySupplierId     = FilterBeanOp.IS_EQUAL;
    this.colEzFacilitySupplierId.clear();
    opEzShipFromId     = FilterBeanOp.IS_EQUAL;
    this.colEzShipFromId.clear();
    opEzShipToId     = FilterBeanOp.IS_EQUAL;
    this.colEzShipToId.clear();
    opCreateUserId     = FilterBeanOp.IS_EQUAL;
    this.colCreateUserId.clear();
    opCreateTs     = FilterBeanOp.IS_EQUAL;
    this.colCreateTs.clear();
    opUpdateUserId     = FilterBeanOp.IS_EQUAL;
    this.colUpdateUserId.clear();
    opUpdateTs     = FilterBeanOp.IS_EQUAL;
    this.colUpdateTs.clear();
  }

  /**
   * Returns a string representation of this filter EzShipAssnBean.
   * Only columns with a value set or a null/not null operator are included.
   * @return a string representation of the EzShipAssnBean.
   */
  public String toString() {
    // 3000 is only an initial capacity; the buffer grows if more text is appended.
    StringBuffer sb = new StringBuffer(3000);
    sb.append ("EzShipAssn filter:");
    // For the primitive key, -1 stands for "not set", so the key is printed when it differs from
    // -1 or when the operator is a null test that needs no value.
    if (this.EzShipAssnId!= -1 || 
                this.opEzShipAssnId.equals(FilterBeanOp.IS_NULL) ||
                this.opEzShipAssnId.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("EzShipAssnId=[");
      sb.append(getEzShipAssnId());
      sb.append("];op=[");
      sb.append(this.opEzShipAssnId.getOpName());
      sb.append("], ");
    }
    // Object fields count as set when they are non-null. IS_NULL and IS_NOT_NULL are printed even
    // without a value, because the operator alone defines the filter.
    if (this.EzFacilitySupplierId!= null || 
                this.opEzFacilitySupplierId.equals(FilterBeanOp.IS_NULL) ||
                this.opEzFacilitySupplierId.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("EzFacilitySupplierId=[");
      sb.append(getEzFacilitySupplierId());
      sb.append("];op=[");
      sb.append(this.opEzFacilitySupplierId.getOpName());
      sb.append("], ");
    }
    if (this.EzShipFromId!= null || 
                this.opEzShipFromId.equals(FilterBeanOp.IS_NULL) ||
                this.opEzShipFromId.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("EzShipFromId=[");
      sb.append(getEzShipFromId());
      sb.append("];op=[");
      sb.append(this.opEzShipFromId.getOpName());
      sb.append("], ");
    }
    if (this.EzShipToId!= null || 
                this.opEzShipToId.equals(FilterBeanOp.IS_NULL) ||
                this.opEzShipToId.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("EzShipToId=[");
      sb.append(getEzShipToId());
      sb.append("];op=[");
      sb.append(this.opEzShipToId.getOpName());
      sb.append("], ");
    }
    if (this.CreateUserId!= null || 
                this.opCreateUserId.equals(FilterBeanOp.IS_NULL) ||
                this.opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("CreateUserId=[");
      sb.append(getCreateUserId());
      sb.append("];op=[");
      sb.append(this.opCreateUserId.getOpName());
      sb.append("], ");
    }
    if (this.CreateTs!= null || 
                this.opCreateTs.equals(FilterBeanOp.IS_NULL) ||
                this.opCreateTs.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("CreateTs=[");
      sb.append(getCreateTs());
      sb.append("];op=[");
      sb.append(this.opCreateTs.getOpName());
      sb.append("], ");
    }
    if (this.UpdateUserId!= null || 
                this.opUpdateUserId.equals(FilterBeanOp.IS_NULL) ||
                this.opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("UpdateUserId=[");
      sb.append(getUpdateUserId());
      sb.append("];op=[");
      sb.append(this.opUpdateUserId.getOpName());
      sb.append("], ");
    }
    if (this.UpdateTs!= null || 
                this.opUpdateTs.equals(FilterBeanOp.IS_NULL) ||
                this.opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("UpdateTs=[");
      sb.append(getUpdateTs());
      sb.append("];op=[");
      sb.append(this.opUpdateTs.getOpName());
      sb.append("], ");
    }
    // The output always ends with a period, even when no column qualifies.
    sb.append('.');
    return sb.toString();
  }

  /**
   * Equality and hashing come only from the bean, so two filters with different operators or IN
   * lists can still be equal.
   */
  public boolean equals(Object obj) {
    return super.equals(obj);
  }
  
  /**
   * This is kept consistent with equals by delegating in the same way.
   */
  public int hashCode() {
    return super.hashCode();
  }
  
}
