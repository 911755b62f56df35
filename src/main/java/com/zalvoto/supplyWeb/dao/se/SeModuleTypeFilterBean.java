package com.zalvoto.supplyWeb.dao.se;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * This bean stores information used to perform a filter query on SeModuleType data.
 */
public class SeModuleTypeFilterBean
extends SeModuleTypeBean {
  // Fields
  protected FilterBeanOp              opSeModuleTypeId      = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp              opCreateUserId        = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp              opCreateTs            = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp              opUpdateUserId        = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp              opUpdateTs            = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp              opModuleTypeSn        = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp              opModuleTypeNmTcd     = FilterBeanOp.IS_EQUAL;

  protected Collection                colSeModuleTypeId      = new ArrayList();
  protected Collection                colCreateUserId        = new ArrayList();
  protected Collection                colCreateTs            = new ArrayList();
  protected Collection                colUpdateUserId        = new ArrayList();
  protected Collection                colUpdateTs            = new ArrayList();
  protected Collection                colModuleTypeSn        = new ArrayList();
  protected Collection                colModuleTypeNmTcd     = new ArrayList();

  /**
   * Sets the operator used for the SeModuleTypeId
   * @param op The operator
   */
  public void setOpSeModuleTypeId(FilterBeanOp op) {
    opSeModuleTypeId = op;
  }
  
  /**
   * Gets the operator used for the SeModuleTypeId.
   * @return   The operator used for the SeModuleTypeId
   */
  public FilterBeanOp getOpSeModuleTypeId() {
    return opSeModuleTypeId;
  }

  /**
   * Adds the specified value for use in filtering queries.
   * @param in The value for use in filtering queries.
   */
  public void addSeModuleTypeId(long in) {
    colSeModuleTypeId.add(new Long(in));
  }

  /**
   * Adds the specified Long for use in filtering queries.
   * @param in The Long for use in filtering queries.
   */
  public void addSeModuleTypeId(Long in) {
    colSeModuleTypeId.add(in);
  }

  /**
   * Adds the specified Collection for use in filtering queries.
   * @param in The Collection for use in filtering queries.
   */
  public void addSeModuleTypeId(Collection in) {
    colSeModuleTypeId.addAll(in);
  }

  /**
   * Gets the SeModuleTypeId filtering parameters
   * @return The Collection of params for filtering 
   */
  public Collection getSeModuleTypeIdParams() {
    return colSeModuleTypeId;
  }
  
  /**
   * Sets the operator used for the CreateUserId
   * @param op The operator
   */
  public void setOpCreateUserId(FilterBeanOp op) {
    opCreateUserId = op;
  }
  
  /**
   * Gets the operator used for the CreateUserId.
   * @return   The operator used for the CreateUserId
   */
  public FilterBeanOp getOpCreateUserId() {
    return opCreateUserId;
  }

  /**
   * Adds the specified Long for use in filtering queries.
   * @param in The Long for use in filtering queries.
   */
  public void addCreateUserId(Long in) {
    colCreateUserId.add(in);
  }

  /**
   * Adds the specified Collection for use in filtering queries.
   * @param in The Collection for use in filtering queries.
   */
  public void addCreateUserId(Collection in) {
    colCreateUserId.addAll(in);
  }

  /**
   * Gets the CreateUserId filtering parameters
   * @return The Collection of params for filtering 
   */
  public Collection getCreateUserIdParams() {
    return colCreateUserId;
  }
  
  /**
   * Sets the operator used for the CreateTs
   * @param op The operator
   */
  public void setOpCreateTs(FilterBeanOp op) {
    opCreateTs = op;
  }
  
  /**
   * Gets the operator used for the CreateTs.
   * @return   The operator used for the CreateTs
   */
  public FilterBeanOp getOpCreateTs() {
    return opCreateTs;
  }

  /**
   * Adds the specified EzDate for use in filtering queries.
   * @param in The EzDate for use in filtering queries.
   */
  public void addCreateTs(EzDate in) {
    colCreateTs.add(in);
  }

  /**
   * Adds the specified Collection for use in filtering queries.
   * @param in The Collection for use in filtering queries.
   */
  public void addCreateTs(Collection in) {
    colCreateTs.addAll(in);
  }

  /**
   * Gets the CreateTs filtering parameters
   * @return The Collection of params for filtering 
   */
  public Collection getCreateTsParams() {
    return colCreateTs;
  }
  
  /**
   * Sets the operator used for the UpdateUserId
   * @param op The operator
   */
  public void setOpUpdateUserId(FilterBeanOp op) {
    opUpdateUserId = op;
  }
  
  /**
   * Gets the operator used for the UpdateUserId.
   * @return   The operator used for the UpdateUserId
   */
  public FilterBeanOp getOpUpdateUserId() {
    return opUpdateUserId;
  }

  /**
   * Adds the specified Long for use in filtering queries.
   * @param in The Long for use in filtering queries.
   */
  public void addUpdateUserId(Long in) {
    colUpdateUserId.add(in);
  }

  /**
   * Adds the specified Collection for use in filtering queries.
   * @param in The Collection for use in filtering queries.
   */
  public void addUpdateUserId(Collection in) {
    colUpdateUserId.addAll(in);
  }

  /**
   * Gets the UpdateUserId filtering parameters
   * @return The Collection of params for filtering 
   */
  public Collection getUpdateUserIdParams() {
    return colUpdateUserId;
  }
  
  /**
   * Sets the operator used for the UpdateTs
   * @param op The operator
   */
  public void setOpUpdateTs(FilterBeanOp op) {
    opUpdateTs = op;
  }
  
  /**
   * Gets the operator used for the UpdateTs.
   * @return   The operator used for the UpdateTs
   */
  public FilterBeanOp getOpUpdateTs() {
    return opUpdateTs;
  }

  /**
   * Adds the specified EzDate for use in filtering queries.
   * @param in The EzDate for use in filtering queries.
   */
  public void addUpdateTs(EzDate in) {
    colUpdateTs.add(in);
  }

  /**
   * Adds the specified Collection for use in filtering queries.
   * @param in The Collection for use in filtering queries.
   */
  public void addUpdateTs(Collection in) {
    colUpdateTs.addAll(in);
  }

  /**
   * Gets the UpdateTs filtering parameters
   * @return The Collection of params for filtering 
   */
  public Collection getUpdateTsParams() {
    return colUpdateTs;
  }
  
  /**
   * Sets the operator used for the ModuleTypeSn
   * @param op The operator
   */
  public void setOpModuleTypeSn(FilterBeanOp op) {
    opModuleTypeSn = op;
  }
  
  /**
   * Gets the operator used for the ModuleTypeSn.
   * @return   The operator used for the ModuleTypeSn
   */
  public FilterBeanOp getOpModuleTypeSn() {
    return opModuleTypeSn;
  }

  /**
   * Adds the specified String for use in filtering queries.
   * @param in The String for use in filtering queries.
   */
  public void addModuleTypeSn(String in) {
    colModuleTypeSn.add(in);
  }

  /**
   * Adds the specified Collection for use in filtering queries.
   * @param in The Collection for use in filtering queries.
   */
  public void addModuleTypeSn(Collection in) {
    colModuleTypeSn.addAll(in);
  }

  /**
   * Gets the ModuleTypeSn filtering parameters
   * @return The Collection of params for filtering 
   */
  public Collection getModuleTypeSnParams() {
    return colModuleTypeSn;
  }
  
  /**
   * Sets the operator used for the ModuleTypeNmTcd
   * @param op The operator
   */
  public void setOpModuleTypeNmTcd(FilterBeanOp op) {
    opModuleTypeNmTcd = op;
  }
  
  /**
   * Gets the operator used for the ModuleTypeNmTcd.
   * @return   The operator used for the ModuleTypeNmTcd
   */
  public FilterBeanOp getOpModuleTypeNmTcd() {
    return opModuleTypeNmTcd;
  }

  /**
   * Adds the specified Long for use in filtering queries.
   * @param in The Long for use in filtering queries.
   */
  public void addModuleTypeNmTcd(Long in) {
    colModuleTypeNmTcd.add(in);
  }

  /**
   * Adds the specified Collection for use in filtering queries.
   * @param in The Collection for use in filtering queries.
   */
  public void addModuleTypeNmTcd(Collection in) {
    colModuleTypeNmTcd.addAll(in);
  }

  /**
   * Gets the ModuleTypeNmTcd filtering parameters
   * @return The Collection of params for filtering 
   */
  public Collection getModuleTypeNmTcdParams() {
    return colModuleTypeNmTcd;
  }
  

  /**
   * Resets all operators and filtering parameters to their default values.
   */
  public void resetOps() {
      opSeModuleTypeId  = FilterBeanOp.IS_EQUAL;
      colSeModuleTypeId.clear();
      opCreateUserId    = FilterBeanOp.IS_EQUAL;
      colCreateUserId.clear();
      opCreateTs        = FilterBeanOp.IS_EQUAL;
      colCreateTs.clear();
      opUpdateUserId    = FilterBeanOp.IS_EQUAL;
      colUpdateUserId.clear();
      opUpdateTs        = FilterBeanOp.IS_EQUAL;
      colUpdateTs.clear();
      opModuleTypeSn    = FilterBeanOp.IS_EQUAL;
      colModuleTypeSn.clear();
      opModuleTypeNmTcd = FilterBeanOp.IS_EQUAL;
      colModuleTypeNmTcd.clear();
  }

  /**
   * Get a basic debug string.
   *
   * @return The string.
   */
  public String toString() {
    StringBuffer sb = new StringBuffer("SeModuleType filter:");
    if ( SeModuleTypeId != -1 || opSeModuleTypeId.equals(FilterBeanOp.IS_NULL) || opSeModuleTypeId.equals(FilterBeanOp.IS_NOT_NULL)) {
          sb.append("SeModuleTypeId=[");
          sb.append(getSeModuleTypeId());
          sb.append("];op=[");
          sb.append(opSeModuleTypeId.getOpName());
          sb.append("], ");
    }
    if ( CreateUserId != null || opCreateUserId.equals(FilterBeanOp.IS_NULL) || opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL)) {
          sb.append("CreateUserId=[");
          sb.append(getCreateUserId());
          sb.append("];op=[");
          sb.append(opCreateUserId.getOpName());
          sb.append("], ");
    }
    if ( CreateTs != null || opCreateTs.equals(FilterBeanOp.IS_NULL) || opCreateTs.equals(FilterBeanOp.IS_NOT_NULL)) {
          sb.append("CreateTs=[");
          sb.append(getCreateTs());
          sb.append("];op=[");
          sb.append(opCreateTs.getOpName());
          sb.append("], ");
    }
    if ( UpdateUserId != null || opUpdateUserId.equals(FilterBeanOp.IS_NULL) || opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL)) {
          sb.append("UpdateUserId=[");
          sb.append(getUpdateUserId());
          sb.append("];op=[");
          sb.append(opUpdateUserId.getOpName());
          sb.append("], ");
    }
    if ( UpdateTs != null || opUpdateTs.equals(FilterBeanOp.IS_NULL) || opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL)) {
          sb.append("UpdateTs=[");
          sb.append(getUpdateTs());
          sb.append("];op=[");
          sb.append(opUpdateTs.getOpName());
          sb.append("], ");
    }
    if ( ModuleTypeSn != null || opModuleTypeSn.equals(FilterBeanOp.IS_NULL) || opModuleTypeSn.equals(FilterBeanOp.IS_NOT_NULL)) {
          sb.append("ModuleTypeSn=[");
          sb.append(getModuleTypeSn());
          sb.append("];op=[");
          sb.append(opModuleTypeSn.getOpName());
          sb.append("], ");
    }
    if ( ModuleTypeNmTcd != null || opModuleTypeNmTcd.equals(FilterBeanOp.IS_NULL) || opModuleTypeNmTcd.equals(FilterBeanOp.IS_NOT_NULL)) {
          sb.append("ModuleTypeNmTcd=[");
          sb.append(getModuleTypeNmTcd());
          sb.append("];op=[");
          sb.append(opModuleTypeNmTcd.getOpName());
          sb.append("], ");
    }
    sb.append('.');
    return sb.toString();
  }
  
  /**
   * Delegates to the base class equals method.
   *
   * @param obj The object reference to compare with this one.
   * @return    Returns true if this object is the same as the obj argument
   */
  public boolean equals(Object obj) {
    return super.equals(obj);
  }
  
  /**
   * Delegates to the base class hashCode method.
   *
   * @return    Returns a hashcode value.
   */
  public int hashCode() {
    return super.hashCode();
  }
}
