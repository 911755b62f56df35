/*
 * A filter built on the GwStatusLogBean fields, whose inherited values act as one value per
 * column. Each column also has an operator, which starts as IS_EQUAL, and a list of extra
 * parameter values that callers can add one at a time or in bulk. The getters return the operators
 * and the live lists. resetOps restores every operator and empties every list. toString reports
 * only the inherited values, and equals and hashCode ignore both operators and lists.
 */
package com.zalvoto.supplyWeb.dao.gw;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

public class GwStatusLogFilterBean extends GwStatusLogBean {
/**
 * Every operator field starts as IS_EQUAL, and resetOps assigns this same default again, so a new
 * filter and a reset filter carry the same operators.
 */
protected FilterBeanOp opGwStatusLogId = FilterBeanOp.IS_EQUAL;
protected FilterBeanOp opGwFileLogId   = FilterBeanOp.IS_EQUAL;
protected FilterBeanOp opGwStatusId    = FilterBeanOp.IS_EQUAL;
protected FilterBeanOp opCreateUserId  = FilterBeanOp.IS_EQUAL;
protected FilterBeanOp opCreateTs      = FilterBeanOp.IS_EQUAL;
protected FilterBeanOp opUpdateUserId  = FilterBeanOp.IS_EQUAL;
protected FilterBeanOp opUpdateTs      = FilterBeanOp.IS_EQUAL;
protected FilterBeanOp opEmailSentYn   = FilterBeanOp.IS_EQUAL;
protected FilterBeanOp opPurposeCd     = FilterBeanOp.IS_EQUAL;


/**
 * The lists are raw ArrayLists, so the Collection overloads of add accept elements of any type.
 * Nulls and duplicates are kept, and elements stay in the order they were added.
 */
protected Collection colGwStatusLogId = new ArrayList();
protected Collection colGwFileLogId = new ArrayList();
protected Collection colGwStatusId = new ArrayList();
protected Collection colCreateUserId = new ArrayList();
protected Collection colCreateTs = new ArrayList();
protected Collection colUpdateUserId = new ArrayList();
protected Collection colUpdateTs = new ArrayList();
protected Collection colEmailSentYn = new ArrayList();
protected Collection colPurposeCd = new ArrayList();


    public void setOpGwStatusLogId(FilterBeanOp op) {
       this.opGwStatusLogId = op;
    }

    public FilterBeanOp getOpGwStatusLogId() {
       return this.opGwStatusLogId;
    }

    /**
     * This is the only column with a primitive overload; it boxes the long before storing it, so
     * the list holds Long objects either way.
     */
    public void addGwStatusLogId(long in) {
     this.colGwStatusLogId.add(new Long(in));
    }

    public void addGwStatusLogId(Long in) {
      this.colGwStatusLogId.add(in);
    }

    /**
     * Appends to the values already present rather than replacing them; ArrayList.addAll throws
     * NullPointerException when given a null collection.
     */
    public void addGwStatusLogId(Collection in) {
      this.colGwStatusLogId.addAll(in);
    }

    /**
     * Returns the field itself, not a copy, so a caller that changes the returned list changes
     * this filter's parameters.
     */
    public Collection getGwStatusLogIdParams() {
     return this.colGwStatusLogId;
    }

    public void setOpGwFileLogId(FilterBeanOp op) {
       this.opGwFileLogId = op;
    }

    public FilterBeanOp getOpGwFileLogId() {
       return this.opGwFileLogId;
    }

    public void addGwFileLogId(Long in) {
      this.colGwFileLogId.add(in);
    }

    public void addGwFileLogId(Collection in) {
      this.colGwFileLogId.addAll(in);
    }

    public Collection getGwFileLogIdParams() {
     return this.colGwFileLogId;
    }

    public void setOpGwStatusId(FilterBeanOp op) {
       this.opGwStatusId = op;
    }

    public FilterBeanOp getOpGwStatusId() {
       return this.opGwStatusId;
    }

    public void addGwStatusId(Long in) {
      this.colGwStatusId.add(in);
    }

    public void addGwStatusId(Collection in) {
      this.colGwStatusId.addAll(in);
    }

    public Collection getGwStatusIdParams() {
     return this.colGwStatusId;
    }

    public void setOpCreateUserId(FilterBeanOp op) {
       this.opCreateUserId = op;
    }

    public FilterBeanOp getOpCreateUserId() {
       return this.opCreateUserId;
    }

    public void addCreateUserId(Long in) {
      this.colCreateUserId.add(in);
    }

    public void addCreateUserId(Collection in) {
      this.colCreateUserId.addAll(in);
    }

    public Collection getCreateUserIdParams() {
     return this.colCreateUserId;
    }

    public void setOpCreateTs(FilterBeanOp op) {
       this.opCreateTs = op;
    }

    public FilterBeanOp getOpCreateTs() {
       return this.opCreateTs;
    }

    /**
     * Timestamp columns take EzDate values, unlike the Long ids, so callers must pass that type
     * for the single-value overload.
     */
    public void addCreateTs(EzDate in) {
      this.colCreateTs.add(in);
    }

    public void addCreateTs(Collection in) {
      this.colCreateTs.addAll(in);
    }

    public Collection getCreateTsParams() {
     return this.colCreateTs;
    }

    public void setOpUpdateUserId(FilterBeanOp op) {
       this.opUpdateUserId = op;
    }

    public FilterBeanOp getOpUpdateUserId() {
       return this.opUpdateUserId;
    }

    public void addUpdateUserId(Long in) {
      this.colUpdateUserId.add(in);
    }

    public void addUpdateUserId(Collection in) {
      this.colUpdateUserId.addAll(in);
    }

    public Collection getUpdateUserIdParams() {
     return this.colUpdateUserId;
    }

    public void setOpUpdateTs(FilterBeanOp op) {
       this.opUpdateTs = op;
    }

    public FilterBeanOp getOpUpdateTs() {
       return this.opUpdateTs;
    }

    public void addUpdateTs(EzDate in) {
      this.colUpdateTs.add(in);
    }

    public void addUpdateTs(Collection in) {
      this.colUpdateTs.addAll(in);
    }

    public Collection getUpdateTsParams() {
     return this.colUpdateTs;
    }

    public void setOpEmailSentYn(FilterBeanOp op) {
       this.opEmailSentYn = op;
    }

    public FilterBeanOp getOpEmailSentYn() {
       return this.opEmailSentYn;
    }

    /**
     * The Y/N column is collected as Boolean values rather than text.
     */
    public void addEmailSentYn(Boolean in) {
      this.colEmailSentYn.add(in);
    }

    public void addEmailSentYn(Collection in) {
      this.colEmailSentYn.addAll(in);
    }

    public Collection getEmailSentYnParams() {
     return this.colEmailSentYn;
    }

    public void setOpPurposeCd(FilterBeanOp op) {
       this.opPurposeCd = op;
    }

    public FilterBeanOp getOpPurposeCd() {
       return this.opPurposeCd;
    }

    /**
     * Purpose codes are collected as String values.
     */
    public void addPurposeCd(String in) {
      this.colPurposeCd.add(in);
    }

    public void addPurposeCd(Collection in) {
      this.colPurposeCd.addAll(in);
    }

    public Collection getPurposeCdParams() {
     return this.colPurposeCd;
    }

  /**
   * Resets all operations and parameter collections for the fields in this bean.
   */
  public void resetOps() {
    // Each list is cleared in place rather than replaced, so a list obtained earlier from a
    // getXxxParams call is emptied too. The inherited single values are not touched here, so
    // toString can still report them after a reset.
    this.opGwStatusLogId = FilterBeanOp.IS_EQUAL;
    this.colGwStatusLogId.clear();
    this.opGwFileLogId = FilterBeanOp.IS_EQUAL;
    this.colGwFileLogId.clear();
    this.opGwStatusId = FilterBeanOp.IS_EQUAL;
    this.colGwStatusId.clear();
    this.opCreateUserId = FilterBeanOp.IS_EQUAL;
    this.colCreateUserId.clear();
    this.opCreateTs = FilterBeanOp.IS_EQUAL;
    this.colCreateTs.clear();
    this.opUpdateUserId = FilterBeanOp.IS_EQUAL;
    this.colUpdateUserId.clear();
    this.opUpdateTs = FilterBeanOp.IS_EQUAL;
    this.colUpdateTs.clear();
    this.opEmailSentYn = FilterBeanOp.IS_EQUAL;
    this.colEmailSentYn.clear();
    this.opPurposeCd = FilterBeanOp.IS_EQUAL;
    this.colPurposeCd.clear();
  }

  public String toString () {
    StringBuffer sb = new StringBuffer ("GwStatusLog filter:");
    // Only this column treats -1 as unset, while the others test for null. A column is printed
    // when it has a value or when its operator is IS_NULL or IS_NOT_NULL. For example,
    // GwStatusLogId 7 with the default operator appends "GwStatusLogId=[7];op=[" + getOpName() +
    // "], ". None of the parameter lists are printed.
    if ((GwStatusLogId!= -1)||opGwStatusLogId.equals(FilterBeanOp.IS_NULL) ||opGwStatusLogId.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("GwStatusLogId=[").append(getGwStatusLogId()).append("];op=[").append(opGwStatusLogId.getOpName()).append("], ");
    }
    if (( GwFileLogId != null)||opGwFileLogId.equals(FilterBeanOp.IS_NULL) ||opGwFileLogId.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("GwFileLogId=[").append(getGwFileLogId()).append("];op=[").append(opGwFileLogId.getOpName()).append("], ");
    }
    if (( GwStatusId != null)||opGwStatusId.equals(FilterBeanOp.IS_NULL) ||opGwStatusId.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("GwStatusId=[").append(getGwStatusId()).append("];op=[").append(opGwStatusId.getOpName()).append("], ");
    }
    if (( CreateUserId != null)||opCreateUserId.equals(FilterBeanOp.IS_NULL) ||opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("CreateUserId=[").append(getCreateUserId()).append("];op=[").append(opCreateUserId.getOpName()).append("], ");
    }
    if (( CreateTs != null)||opCreateTs.equals(FilterBeanOp.IS_NULL) ||opCreateTs.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("CreateTs=[").append(getCreateTs()).append("];op=[").append(opCreateTs.getOpName()).append("], ");
    }
    if (( UpdateUserId != null)||opUpdateUserId.equals(FilterBeanOp.IS_NULL) ||opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("UpdateUserId=[").append(getUpdateUserId()).append("];op=[").append(opUpdateUserId.getOpName()).append("], ");
    }
    if (( UpdateTs != null)||opUpdateTs.equals(FilterBeanOp.IS_NULL) ||opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("UpdateTs=[").append(getUpdateTs()).append("];op=[").append(opUpdateTs.getOpName()).append("], ");
    }
    if (( EmailSentYn != null)||opEmailSentYn.equals(FilterBeanOp.IS_NULL) ||opEmailSentYn.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("EmailSentYn=[").append(getEmailSentYn()).append("];op=[").append(opEmailSentYn.getOpName()).append("], ");
    }
    if (( PurposeCd != null)||opPurposeCd.equals(FilterBeanOp.IS_NULL) ||opPurposeCd.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("PurposeCd=[").append(getPurposeCd()).append("];op=[").append(opPurposeCd.getOpName()).append("], ");
    }

    // The period follows the last ", ", or directly follows the prefix when no column qualifies,
    // which gives "GwStatusLog filter:.".
    sb.append('.');
    return sb.toString();
  }

  public boolean equals(Object obj) {
    // Defers entirely to the superclass, so two filters with the same base values are equal even
    // when their operators or parameter lists differ.
    return super.equals(obj);
  }

  /**
   * Kept consistent with equals by also deferring to the superclass, so operators and parameter
   * lists do not affect the hash either.
   */
  public int hashCode () {
    return super.hashCode();
  }
}
