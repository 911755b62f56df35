package com.zalvoto.supplyWeb.dao.in;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

public class InLocaleFilterBean extends InLocaleBean {



  /** Fields for handling the Operation for each particular bean instance.
   */ 
   
  protected FilterBeanOp opInLocaleId = FilterBeanOp.IS_EQUAL;
  protected Collection colInLocaleId = new ArrayList();
  protected FilterBeanOp opCreateUserId = FilterBeanOp.IS_EQUAL;
  protected Collection colCreateUserId = new ArrayList();
  protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;
  protected Collection colCreateTs = new ArrayList();
  protected FilterBeanOp opUpdateUserId = FilterBeanOp.IS_EQUAL;
  protected Collection colUpdateUserId = new ArrayList();
  protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL;
  protected Collection colUpdateTs = new ArrayList();
  protected FilterBeanOp opLocaleSn = FilterBeanOp.IS_EQUAL;
  protected Collection colLocaleSn = new ArrayList();
  protected FilterBeanOp opLocaleTcd = FilterBeanOp.IS_EQUAL;
  protected Collection colLocaleTcd = new ArrayList();
  

/**
  * Set the operation to be used with the InLocaleId field
  * @param op The new operation type
  */
 public void setOpInLocaleId(FilterBeanOp op) {
  opInLocaleId = op;        
 }

 public FilterBeanOp getOpInLocaleId() {
  return opInLocaleId;         
 }

 public void addInLocaleId(long in) {
     colInLocaleId.add(new Long(in));
 }

 public void addInLocaleId(Long in) {
  colInLocaleId.add(in);
 }

 public void addInLocaleId(Collection in) {
  colInLocaleId.addAll(in);
 }

 public Collection getInLocaleIdParams() {
  return colInLocaleId;
 }


/**
  * Set the operation to be used with the CreateUserId field
  * @param op The new operation type
  */
 public void setOpCreateUserId(FilterBeanOp op) {
  opCreateUserId = op;        
 }

 public FilterBeanOp getOpCreateUserId() {
  return opCreateUserId;         
 }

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
  * Set the operation to be used with the CreateTs field
  * @param op The new operation type
  */
 public void setOpCreateTs(FilterBeanOp op) {
  opCreateTs = op;        
 }

 public FilterBeanOp getOpCreateTs() {
  return opCreateTs;         
 }

 public void addCreateTs(EzDate in) {
  colCreateTs.add(in);
 }

 public void addCreateTs(Collection in) {
  colCreateTs.addAll(in);
 }

 public Collection getCreateTsParams() {
  return colCreateTs;
 }


/**
  * Set the operation to be used with the UpdateUserId field
  * @param op The new operation type
  */
 public void setOpUpdateUserId(FilterBeanOp op) {
  opUpdateUserId = op;        
 }

 public FilterBeanOp getOpUpdateUserId() {
  return opUpdateUserId;         
 }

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
  * Set the operation to be used with the UpdateTs field
  * @param op The new operation type
  */
 public void setOpUpdateTs(FilterBeanOp op) {
  opUpdateTs = op;        
 }

 public FilterBeanOp getOpUpdateTs() {
  return opUpdateTs;         
 }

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
  * Set the operation to be used with the LocaleSn field
  * @param op The new operation type
  */
 public void setOpLocaleSn(FilterBeanOp op) {
  opLocaleSn = op;        
 }

 public FilterBeanOp getOpLocaleSn() {
  return opLocaleSn;         
 }

 public void addLocaleSn(String in) {
  colLocaleSn.add(in);
 }

 public void addLocaleSn(Collection in) {
  colLocaleSn.addAll(in);
 }

 public Collection getLocaleSnParams() {
  return colLocaleSn;
 }


/**
  * Set the operation to be used with the LocaleTcd field
  * @param op The new operation type
  */
 public void setOpLocaleTcd(FilterBeanOp op) {
  opLocaleTcd = op;        
 }

 public FilterBeanOp getOpLocaleTcd() {
  return opLocaleTcd;         
 }

 public void addLocaleTcd(Long in) {
  colLocaleTcd.add(in);
 }

 public void addLocaleTcd(Collection in) {
  colLocaleTcd.addAll(in);
 }

 public Collection getLocaleTcdParams() {
  return colLocaleTcd;
 }


  /**
   * Re-set all of the Operation parameters in this instance back to the EQUAL state
   */
  public void resetOps() {
    opInLocaleId = FilterBeanOp.IS_EQUAL;
    this.colInLocaleId.clear();
    opCreateUserId = FilterBeanOp.IS_EQUAL;
    this.colCreateUserId.clear();
    opCreateTs = FilterBeanOp.IS_EQUAL;
    this.colCreateTs.clear();
    opUpdateUserId = FilterBeanOp.IS_EQUAL;
    this.colUpdateUserId.clear();
    opUpdateTs = FilterBeanOp.IS_EQUAL;
    this.colUpdateTs.clear();
    opLocaleSn = FilterBeanOp.IS_EQUAL;
    this.colLocaleSn.clear();
    opLocaleTcd = FilterBeanOp.IS_EQUAL;
    this.colLocaleTcd.clear();
    
  }


  public String toString() {
    StringBuffer sb = new StringBuffer("InLocale filter:");
    if ( (this.InLocaleId != -1) || opInLocaleId.equals(FilterBeanOp.IS_NULL) || opInLocaleId.equals(FilterBeanOp.IS_NOT_NULL) ) {
      sb.append("InLocaleId=[").append(this.getInLocaleId()).append("];op=[").append(this.opInLocaleId.getOpName()).append("], ");
    }
    if ( (this.CreateUserId != null) || opCreateUserId.equals(FilterBeanOp.IS_NULL) || opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL) ) {
      sb.append("CreateUserId=[").append(this.getCreateUserId()).append("];op=[").append(this.opCreateUserId.getOpName()).append("], ");
    }
    if ( (this.CreateTs != null) || opCreateTs.equals(FilterBeanOp.IS_NULL) || opCreateTs.equals(FilterBeanOp.IS_NOT_NULL) ) {
      sb.append("CreateTs=[").append(this.getCreateTs()).append("];op=[").append(this.opCreateTs.getOpName()).append("], ");
    }
    if ( (this.UpdateUserId != null) || opUpdateUserId.equals(FilterBeanOp.IS_NULL) || opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL) ) {
      sb.append("UpdateUserId=[").append(this.getUpdateUserId()).append("];op=[").append(this.opUpdateUserId.getOpName()).append("], ");
    }
    if ( (this.UpdateTs != null) || opUpdateTs.equals(FilterBeanOp.IS_NULL) || opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL) ) {
      sb.append("UpdateTs=[").append(this.getUpdateTs()).append("];op=[").append(this.opUpdateTs.getOpName()).append("], ");
    }
    if ( (this.LocaleSn != null) || opLocaleSn.equals(FilterBeanOp.IS_NULL) || opLocaleSn.equals(FilterBeanOp.IS_NOT_NULL) ) {
      sb.append("LocaleSn=[").append(this.getLocaleSn()).append("];op=[").append(this.opLocaleSn.getOpName()).append("], ");
    }
    if ( (this.LocaleTcd != null) || opLocaleTcd.equals(FilterBeanOp.IS_NULL) || opLocaleTcd.equals(FilterBeanOp.IS_NOT_NULL) ) {
      sb.append("LocaleTcd=[").append(this.getLocaleTcd()).append("];op=[").append(this.opLocaleTcd.getOpName()).append("], ");
    }
    
    sb.append('.');
    return sb.toString();
  }


  public boolean equals(Object obj) {
    return super.equals(obj);
  }


  public int hashCode() {
    return super.hashCode();
  }


}
