/*
 * Holds the criteria for filtering UiXsl records: for each of ten columns it keeps one comparison
 * operator, which defaults to IS_EQUAL, and a list of values gathered through the add methods. A
 * caller sets ops and adds values, and code that reads the filter gets them back through the
 * matching getOp and get...Params pairs. resetOps returns every column to IS_EQUAL with an empty
 * list, so one instance can be reused. Because the class extends the UiXsl bean, it also carries
 * that bean's single-valued fields. toString and equals work from those inherited values, not from
 * the value lists.
 */
package com.zalvoto.supplyWeb.dao.ui;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * This class represents a filter to run against the UiXsl transfer object.
 */

public class UiXslFilterBean extends UiXslBean {

  /** 
   * Constructor (OF COURSE)
   */
  public UiXslFilterBean() {
    // Only the superclass set-up runs here; the op and collection fields get their defaults from
    // their initialisers.
    super();
  }

  // Instance variables for the UiXsl fields
  protected FilterBeanOp opUiXslId = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opUiSyntaxId = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opInLocaleId = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opCreateUserId = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opUpdateUserId = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opFopYn = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opShortNm = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opContentBt = FilterBeanOp.IS_EQUAL;

  // Collections for the fields in the bean
  protected Collection colUiXslId = new ArrayList();
  /**
   * Each list is created empty once and kept for the life of the filter. resetOps clears it rather
   * than replacing it, so a reference obtained from a get...Params method stays tied to this
   * filter.
   */
  protected Collection colUiSyntaxId = new ArrayList();
  protected Collection colInLocaleId = new ArrayList();
  protected Collection colCreateUserId = new ArrayList();
  protected Collection colCreateTs = new ArrayList();
  protected Collection colUpdateUserId = new ArrayList();
  protected Collection colUpdateTs = new ArrayList();
  protected Collection colFopYn = new ArrayList();
  protected Collection colShortNm = new ArrayList();
  protected Collection colContentBt = new ArrayList();

  // UiXslId methods
  public void setOpUiXslId(FilterBeanOp op) {
    // The op is stored as given and null is not rejected. toString calls getOpName on each op
    // whether or not the column's value is set, so a null op makes toString throw a
    // NullPointerException.
    opUiXslId = op;
  }
  public FilterBeanOp getOpUiXslId() {
    return opUiXslId;
  }
  public void addUiXslId(long in) {
    // The primitive is boxed so it sits in the raw list alongside the Long values the next
    // overload adds; only this column has a primitive overload.
    colUiXslId.add(new Long(in));
  }
  public void addUiXslId(Long in) {
    colUiXslId.add(in);
  }
  public void addUiXslId(Collection in) {
    // Appends every element of the given collection in its iteration order. Duplicates are kept,
    // and because the list is raw, element types are not checked. Passing null makes
    // ArrayList.addAll throw a NullPointerException.
    colUiXslId.addAll(in);
  }
  public Collection getUiXslIdParams() {
    // Returns the filter's own list, not a copy, so changes the caller makes show up in the
    // filter, and a later resetOps empties it.
    return colUiXslId;
  }

  // UiSyntaxId methods
  public void setOpUiSyntaxId(FilterBeanOp op) {
    opUiSyntaxId = op;
  }
  public FilterBeanOp getOpUiSyntaxId() {
    return opUiSyntaxId;
  }
  public void addUiSyntaxId(Long in) {
    // A null argument is stored as an element; nothing filters it out.
    colUiSyntaxId.add(in);
  }
  public void addUiSyntaxId(Collection in) {
    colUiSyntaxId.addAll(in);
  }
  public Collection getUiSyntaxIdParams() {
    return colUiSyntaxId;
  }

  // InLocaleId methods
  public void setOpInLocaleId(FilterBeanOp op) {
    opInLocaleId = op;
  }
  public FilterBeanOp getOpInLocaleId() {
    return opInLocaleId;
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

  // CreateUserId methods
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

  // CreateTs methods
  public void setOpCreateTs(FilterBeanOp op) {
    opCreateTs = op;
  }
  public FilterBeanOp getOpCreateTs() {
    return opCreateTs;
  }
  public void addCreateTs(EzDate in) {
    // This overload takes EzDate values, while the Collection overload below accepts elements of
    // any type.
    colCreateTs.add(in);
  }
  public void addCreateTs(Collection in) {
    colCreateTs.addAll(in);
  }
  public Collection getCreateTsParams() {
    return colCreateTs;
  }

  // UpdateUserId methods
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

  // UpdateTs methods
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

  // FopYn methods
  public void setOpFopYn(FilterBeanOp op) {
    opFopYn = op;
  }
  public FilterBeanOp getOpFopYn() {
    return opFopYn;
  }
  public void addFopYn(Boolean in) {
    colFopYn.add(in);
  }
  public void addFopYn(Collection in) {
    colFopYn.addAll(in);
  }
  public Collection getFopYnParams() {
    return colFopYn;
  }

  // ShortNm methods
  public void setOpShortNm(FilterBeanOp op) {
    opShortNm = op;
  }
  public FilterBeanOp getOpShortNm() {
    return opShortNm;
  }
  public void addShortNm(String in) {
    colShortNm.add(in);
  }
  public void addShortNm(Collection in) {
    colShortNm.addAll(in);
  }
  public Collection getShortNmParams() {
    return colShortNm;
  }

  // ContentBt methods
  public void setOpContentBt(FilterBeanOp op) {
    opContentBt = op;
  }
  public FilterBeanOp getOpContentBt() {
    return opContentBt;
  }
  public void addContentBt(String in) {
    colContentBt.add(in);
  }
  public void addContentBt(Collection in) {
    colContentBt.addAll(in);
  }
  public Collection getContentBtParams() {
    return colContentBt;
  }

  public void resetOps() {
    // Puts every column back to IS_EQUAL and empties its list in place. The inherited single
    // values in the superclass are left untouched.
    opUiXslId = FilterBeanOp.IS_EQUAL; colUiXslId.clear();
    opUiSyntaxId = FilterBeanOp.IS_EQUAL; colUiSyntaxId.clear();
    opInLocaleId = FilterBeanOp.IS_EQUAL; colInLocaleId.clear();
    opCreateUserId = FilterBeanOp.IS_EQUAL; colCreateUserId.clear();
    opCreateTs = FilterBeanOp.IS_EQUAL; colCreateTs.clear();
    opUpdateUserId = FilterBeanOp.IS_EQUAL; colUpdateUserId.clear();
    opUpdateTs = FilterBeanOp.IS_EQUAL; colUpdateTs.clear();
    opFopYn = FilterBeanOp.IS_EQUAL; colFopYn.clear();
    opShortNm = FilterBeanOp.IS_EQUAL; colShortNm.clear();
    opContentBt = FilterBeanOp.IS_EQUAL; colContentBt.clear();
  }
  /* 
   * Output a debugging string covering the UiXsl filter.
   *
   * @return String the String dump of the object.
   */
  public String toString() {
    // Only each column's inherited single value and its op go into the string; the value lists
    // gathered by the add methods are not printed.
    StringBuffer sb = new StringBuffer();
    sb.append("UiXsl filter:");

    // UiXslId
    if ((UiXslId != -1) || (opUiXslId.equals(FilterBeanOp.IS_NULL)) || (opUiXslId.equals(FilterBeanOp.IS_NOT_NULL))) {
      sb.append("UiXslId=[");
      sb.append(getUiXslId());
      sb.append("];op=[");
      sb.append(opUiXslId.getOpName());
      sb.append("], ");
    }

    // UiSyntaxId
    if ((UiSyntaxId != null) || (opUiSyntaxId.equals(FilterBeanOp.IS_NULL)) || (opUiSyntaxId.equals(FilterBeanOp.IS_NOT_NULL))) {
      sb.append("UiSyntaxId=[");
      sb.append(getUiSyntaxId());
      sb.append("];op=[");
      sb.append(opUiSyntaxId.getOpName());
      sb.append("], ");
    }

    // InLocaleId
    if ((InLocaleId != null) || (opInLocaleId.equals(FilterBeanOp.IS_NULL)) || (opInLocaleId.equals(FilterBeanOp.IS_NOT_NULL))) {
      sb.append("InLocaleId=[");
      sb.append(getInLocaleId());
      sb.append("];op=[");
      sb.append(opInLocaleId.getOpName());
      sb.append("], ");
    }

    // CreateUserId
    if ((CreateUserId != null) || (opCreateUserId.equals(FilterBeanOp.IS_NULL)) || (opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL))) {
      sb.append("CreateUserId=[");
      sb.append(getCreateUserId());
      sb.append("];op=[");
      sb.append(opCreateUserId.getOpName());
      sb.append("], ");
    }

    // CreateTs
    if ((CreateTs != null) || (opCreateTs.equals(FilterBeanOp.IS_NULL)) || (opCreateTs.equals(FilterBeanOp.IS_NOT_NULL))) {
      sb.append("CreateTs=[");
      sb.append(getCreateTs());
      sb.append("];op=[");
      sb.append(opCreateTs.getOpName());
      sb.append("], ");
    }

    // UpdateUserId
    if ((UpdateUserId != null) || (opUpdateUserId.equals(FilterBeanOp.IS_NULL)) || (opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL))) {
      sb.append("UpdateUserId=[");
      sb.append(getUpdateUserId());
      sb.append("];op=[");
      sb.append(opUpdateUserId.getOpName());
      sb.append("], ");
    }

    // UpdateTs
    if ((UpdateTs != null) || (opUpdateTs.equals(FilterBeanOp.IS_NULL)) || (opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL))) {
      sb.append("UpdateTs=[");
      sb.append(getUpdateTs());
      sb.append("];op=[");
      sb.append(opUpdateTs.getOpName());
      sb.append("], ");
    }

    // FopYn
    if ((FopYn != null) || (opFopYn.equals(FilterBeanOp.IS_NULL)) || (opFopYn.equals(FilterBeanOp.IS_NOT_NULL))) {
      sb.append("FopYn=[");
      sb.append(getFopYn());
      sb.append("];op=[");
      sb.append(opFopYn.getOpName());
      sb.append("], ");
    }

    // ShortNm
    if ((ShortNm != null) || (opShortNm.equals(FilterBeanOp.IS_NULL)) || (opShortNm.equals(FilterBeanOp.IS_NOT_NULL))) {
      sb.append("ShortNm=[");
      sb.append(getShortNm());
      sb.append("];op=[");
      sb.append(opShortNm.getOpName());
      sb.append("], ");
    }

    // ContentBt
    if ((ContentBt != null) || (opContentBt.equals(FilterBeanOp.IS_NULL)) || (opContentBt.equals(FilterBeanOp.IS_NOT_NULL))) {
      sb.append("ContentBt=[");
      sb.append(getContentBt());
      sb.append("];op=[");
      sb.append(opContentBt.getOpName());
      sb.append("], ");
    }

    // Every printed column ends with ", ", so the full stop follows that separator, as in "UiXsl
    // filter:ShortNm=[a];op=[...], .". When no column qualifies, the result is "UiXsl filter:.".
    sb.append('.');
    return sb.toString();
  }

  // Equals delegates to the bean
  public boolean equals(Object obj) {
    // Only the superclass comparison decides, so this class's ops and value lists are not
    // consulted.
    return super.equals(obj);
  }
  // hashCode delegates to the bean
  public int hashCode() {
    // Delegates the same way equals does, so the ops and lists do not affect the hash either and
    // the two stay consistent.
    return super.hashCode();
  }
}
