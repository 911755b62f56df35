package com.zalvoto.supplyWeb.dao.pg;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

public class PgHeaderFilterBean extends PgHeaderBean {
  /**
   * Operators that dictate the check that will be performed against each column. The default for the attribute is =.
   * There is also the ability to pass multiple values from client.
   */
  protected FilterBeanOp opPgHeaderId = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opEzUserContactId = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opCreateUserId = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opUpdateUserId = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opProductGroupNm = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opProductGroupTx = FilterBeanOp.IS_EQUAL;
  protected Collection colPgHeaderId = new ArrayList();
  protected Collection colEzUserContactId = new ArrayList();
  protected Collection colCreateUserId = new ArrayList();
  protected Collection colCreateTs = new ArrayList();
  protected Collection colUpdateUserId = new ArrayList();
  protected Collection colUpdateTs = new ArrayList();
  protected Collection colProductGroupNm = new ArrayList();
  protected Collection colProductGroupTx = new ArrayList();

  /**
   * Methods to allow DAO use of this bean. Set the column operator. @param op FilterBeanOp object that defines the
   * operand check type to perform on PgHeaderId.
   */
  public void setOpPgHeaderId(FilterBeanOp op) {
    opPgHeaderId = op;
  }

  /**
   * Methods to allow DAO use of this bean. Return the column operator. @return FilterBeanOp object that defines the
   * operand check type to perform on PgHeaderId.
   */
  public FilterBeanOp getOpPgHeaderId() {
    return opPgHeaderId;
  }

  /**
   * Method to allow user to add parameters to the same filter. No return.
   */
  public void addPgHeaderId(long in) {
    colPgHeaderId.add(new Long(in));
  }

  /**
   * Method to allow user to add parameters to the same filter. No return.
   */
  public void addPgHeaderId(Long in) {
    colPgHeaderId.add(in);
  }

  /**
   * Method to allow user to add parameters to the same filter. No return.
   */
  public void addPgHeaderId(Collection in) {
    colPgHeaderId.addAll(in);
  }

  /**
   * Method to allow DAO use of this bean. Returns the collection of objects that are to be set as PgHeaderId values.
   * @return Collection of objects that represent acceptable PgHeaderId params. They should be of type Long.
   */
  public Collection getPgHeaderIdParams() {
    return colPgHeaderId;
  }

  /**
   * Methods to allow DAO use of this bean. Set the column operator. @param op FilterBeanOp object that defines the
   * operand check type to perform on EzUserContactId.
   */
  public void setOpEzUserContactId(FilterBeanOp op) {
    opEzUserContactId = op;
  }

  /**
   * Methods to allow DAO use of this bean. Return the column operator. @return FilterBeanOp object that defines the
   * operand check type to perform on EzUserContactId.
   */
  public FilterBeanOp getOpEzUserContactId() {
    return opEzUserContactId;
  }

  /**
   * Method to allow user to add parameters to the same filter. No return.
   */
  public void addEzUserContactId(Long in) {
    colEzUserContactId.add(in);
  }

  /**
   * Method to allow user to add parameters to the same filter. No return.
   */
  public void addEzUserContactId(Collection in) {
    colEzUserContactId.addAll(in);
  }

  /**
   * Method to allow DAO use of this bean. Returns the collection of objects that are to be set as EzUserContactId
   * values. @return Collection of objects that represent acceptable EzUserContactId params. They should be of type Long.
   */
  public Collection getEzUserContactIdParams() {
    return colEzUserContactId;
  }

  /**
   * Methods to allow DAO use of this bean. Set the column operator. @param op FilterBeanOp object that defines the
   * operand check type to perform on CreateUserId.
   */
  public void setOpCreateUserId(FilterBeanOp op) {
    opCreateUserId = op;
  }

  /**
   * Methods to allow DAO use of this bean. Return the column operator. @return FilterBeanOp object that defines the
   * operand check type to perform on CreateUserId.
   */
  public FilterBeanOp getOpCreateUserId() {
    return opCreateUserId;
  }

  /**
   * Method to allow user to add parameters to the same filter. No return.
   */
  public void addCreateUserId(Long in) {
    colCreateUserId.add(in);
  }

  /**
   * Method to allow user to add parameters to the same filter. No return.
   */
  public void addCreateUserId(Collection in) {
    colCreateUserId.addAll(in);
  }

  /**
   * Method to allow DAO use of this bean. Returns the collection of objects that are to be set as CreateUserId values.
   * @return Collection of objects that represent acceptable CreateUserId params. They should be of type Long.
   */
  public Collection getCreateUserIdParams() {
    return colCreateUserId;
  }

  /**
   * Methods to allow DAO use of this bean. Set the column operator. @param op FilterBeanOp object that defines the
   * operand check type to perform on CreateTs.
   */
  public void setOpCreateTs(FilterBeanOp op) {
    opCreateTs = op;
  }

  /**
   * Methods to allow DAO use of this bean. Return the column operator. @return FilterBeanOp object that defines the
   * operand check type to perform on CreateTs.
   */
  public FilterBeanOp getOpCreateTs() {
    return opCreateTs;
  }

  /**
   * Method to allow user to add parameters to the same filter. No return.
   */
  public void addCreateTs(EzDate in) {
    colCreateTs.add(in);
  }

  /**
   * Method to allow user to add parameters to the same filter. No return.
   */
  public void addCreateTs(Collection in) {
    colCreateTs.addAll(in);
  }

  /**
   * Method to allow DAO use of this bean. Returns the collection of objects that are to be set as CreateTs values.
   * @return Collection of objects that represent acceptable CreateTs params. They should be of type EzDate.
   */
  public Collection getCreateTsParams() {
    return colCreateTs;
  }

  /**
   * Methods to allow DAO use of this bean. Set the column operator. @param op FilterBeanOp object that defines the
   * operand check type to perform on UpdateUserId.
   */
  public void setOpUpdateUserId(FilterBeanOp op) {
    opUpdateUserId = op;
  }

  /**
   * Methods to allow DAO use of this bean. Return the column operator. @return FilterBeanOp object that defines the
   * operand check type to perform on UpdateUserId.
   */
  public FilterBeanOp getOpUpdateUserId() {
    return opUpdateUserId;
  }

  /**
   * Method to allow user to add parameters to the same filter. No return.
   */
  public void addUpdateUserId(Long in) {
    colUpdateUserId.add(in);
  }

  /**
   * Method to allow user to add parameters to the same filter. No return.
   */
  public void addUpdateUserId(Collection in) {
    colUpdateUserId.addAll(in);
  }

  /**
   * Method to allow DAO use of this bean. Returns the collection of objects that are to be set as UpdateUserId values.
   * @return Collection of objects that represent acceptable UpdateUserId params. They should be of type Long.
   */
  public Collection getUpdateUserIdParams() {
    return colUpdateUserId;
  }

  /**
   * Methods to allow DAO use of this bean. Set the column operator. @param op FilterBeanOp object that defines the
   * operand check type to perform on UpdateTs.
   */
  public void setOpUpdateTs(FilterBeanOp op) {
    opUpdateTs = op;
  }

  /**
   * Methods to allow DAO use of this bean. Return the column operator. @return FilterBeanOp object that defines the
   * operand check type to perform on UpdateTs.
   */
  public FilterBeanOp getOpUpdateTs() {
    return opUpdateTs;
  }

  /**
   * Method to allow user to add parameters to the same filter. No return.
   */
  public void addUpdateTs(EzDate in) {
    colUpdateTs.add(in);
  }

  /**
   * Method to allow user to add parameters to the same filter. No return.
   */
  public void addUpdateTs(Collection in) {
    colUpdateTs.addAll(in);
  }

  /**
   * Method to allow DAO use of this bean. Returns the collection of objects that are to be set as UpdateTs values.
   * @return Collection of objects that represent acceptable UpdateTs params. They should be of type EzDate.
   */
  public Collection getUpdateTsParams() {
    return colUpdateTs;
  }

  /**
   * Methods to allow DAO use of this bean. Set the column operator. @param op FilterBeanOp object that defines the
   * operand check type to perform on ProductGroupNm.
   */
  public void setOpProductGroupNm(FilterBeanOp op) {
    opProductGroupNm = op;
  }

  /**
   * Methods to allow DAO use of this bean. Return the column operator. @return FilterBeanOp object that defines the
   * operand check type to perform on ProductGroupNm.
   */
  public FilterBeanOp getOpProductGroupNm() {
    return opProductGroupNm;
  }

  /**
   * Method to allow user to add parameters to the same filter. No return.
   */
  public void addProductGroupNm(String in) {
    colProductGroupNm.add(in);
  }

  /**
   * Method to allow user to add parameters to the same filter. No return.
   */
  public void addProductGroupNm(Collection in) {
    colProductGroupNm.addAll(in);
  }

  /**
   * Method to allow DAO use of this bean. Returns the collection of objects that are to be set as ProductGroupNm
   * values. @return Collection of objects that represent acceptable ProductGroupNm params. They should be of type
   * String.
   */
  public Collection getProductGroupNmParams() {
    return colProductGroupNm;
  }

  /**
   * Methods to allow DAO use of this bean. Set the column operator. @param op FilterBeanOp object that defines the
   * operand check type to perform on ProductGroupTx.
   */
  public void setOpProductGroupTx(FilterBeanOp op) {
    opProductGroupTx = op;
  }

  /**
   * Methods to allow DAO use of this bean. Return the column operator. @return FilterBeanOp object that defines the
   * operand check type to perform on ProductGroupTx.
   */
  public FilterBeanOp getOpProductGroupTx() {
    return opProductGroupTx;
  }

  /**
   * Method to allow user to add parameters to the same filter. No return.
   */
  public void addProductGroupTx(String in) {
    colProductGroupTx.add(in);
  }

  /**
   * Method to allow user to add parameters to the same filter. No return.
   */
  public void addProductGroupTx(Collection in) {
    colProductGroupTx.addAll(in);
  }

  /**
   * Method to allow DAO use of this bean. Returns the collection of objects that are to be set as ProductGroupTx
   * values. @return Collection of objects that represent acceptable ProductGroupTx params. They should be of type
   * String.
   */
  public Collection getProductGroupTxParams() {
    return colProductGroupTx;
  }

  /**
   * Resets every column operator to equality and clears the parameter collections.
   */
  public void resetOps() {
    opPgHeaderId = FilterBeanOp.IS_EQUAL;
    colPgHeaderId.clear();
    opEzUserContactId = FilterBeanOp.IS_EQUAL;
    colEzUserContactId.clear();
    opCreateUserId = FilterBeanOp.IS_EQUAL;
    colCreateUserId.clear();
    opCreateTs = FilterBeanOp.IS_EQUAL;
    colCreateTs.clear();
    opUpdateUserId = FilterBeanOp.IS_EQUAL;
    colUpdateUserId.clear();
    opUpdateTs = FilterBeanOp.IS_EQUAL;
    colUpdateTs.clear();
    opProductGroupNm = FilterBeanOp.IS_EQUAL;
    colProductGroupNm.clear();
    opProductGroupTx = FilterBeanOp.IS_EQUAL;
    colProductGroupTx.clear();
  }

  /**
   * Generates toString. @return toString.
   */
  public String toString() {
    StringBuffer sb = new StringBuffer("PgHeader filter:");

    // Display column values where they exists OR a constraint operand does
    // not specify
    // an object value, that is does it have one of the null ops.

    if (((PgHeaderId != -1) || opPgHeaderId.equals(FilterBeanOp.IS_NULL)
        || opPgHeaderId.equals(FilterBeanOp.IS_NOT_NULL))) {
      sb.append("PgHeaderId=[").append(getPgHeaderId());
      sb.append("];op=[").append(opPgHeaderId.getOpName()).append("], ");
    }

    if (((EzUserContactId != null) || opEzUserContactId.equals(FilterBeanOp.IS_NULL)
        || opEzUserContactId.equals(FilterBeanOp.IS_NOT_NULL))) {
      sb.append("EzUserContactId=[").append(getEzUserContactId());
      sb.append("];op=[").append(opEzUserContactId.getOpName()).append("], ");
    }

    if (((CreateUserId != null) || opCreateUserId.equals(FilterBeanOp.IS_NULL)
        || opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL))) {
      sb.append("CreateUserId=[").append(getCreateUserId());
      sb.append("];op=[").append(opCreateUserId.getOpName()).append("], ");
    }

    if (((CreateTs != null) || opCreateTs.equals(FilterBeanOp.IS_NULL)
        || opCreateTs.equals(FilterBeanOp.IS_NOT_NULL))) {
      sb.append("CreateTs=[").append(getCreateTs());
      sb.append("];op=[").append(opCreateTs.getOpName()).append("], ");
    }

    if (((UpdateUserId != null) || opUpdateUserId.equals(FilterBeanOp.IS_NULL)
        || opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL))) {
      sb.append("UpdateUserId=[").append(getUpdateUserId());
      sb.append("];op=[").append(opUpdateUserId.getOpName()).append("], ");
    }

    if (((UpdateTs != null) || opUpdateTs.equals(FilterBeanOp.IS_NULL)
        || opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL))) {
      sb.append("UpdateTs=[").append(getUpdateTs());
      sb.append("];op=[").append(opUpdateTs.getOpName()).append("], ");
    }

    if (((ProductGroupNm != null) || opProductGroupNm.equals(FilterBeanOp.IS_NULL)
        || opProductGroupNm.equals(FilterBeanOp.IS_NOT_NULL))) {
      sb.append("ProductGroupNm=[").append(getProductGroupNm());
      sb.append("];op=[").append(opProductGroupNm.getOpName()).append("], ");
    }

    if (((ProductGroupTx != null) || opProductGroupTx.equals(FilterBeanOp.IS_NULL)
        || opProductGroupTx.equals(FilterBeanOp.IS_NOT_NULL))) {
      sb.append("ProductGroupTx=[").append(getProductGroupTx());
      sb.append("];op=[").append(opProductGroupTx.getOpName()).append("], ");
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
