/*
 * Builds a query filter over the columns of EzBuyerDefltReplTypeBean: the single values inherited
 * from that bean sit alongside a comparison operator and a list of extra parameter values for each
 * of eleven columns. Callers pick an operator with the setOp methods and append values with the
 * add overloads. The operators and lists are read back through getOp and the get…Params methods.
 * resetOps returns every operator to IS_EQUAL and empties every list, so one instance can be
 * reused. toString reports the inherited values and operators but never the lists, and equals and
 * hashCode check neither.
 */
package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

public class EzBuyerDefltReplTypeFilterBean
    extends EzBuyerDefltReplTypeBean
{
  /**
   * Every operator starts as IS_EQUAL, the same value resetOps restores, so a column whose
   * operator was never set compares by equality; a changed default must be changed in both places
   * to stay in step.
   */
  protected FilterBeanOp opEzBuyerDefltReplTypeId = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opEzReplacementTypeId = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opGwDocumentTypeId = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opEzCumTypeId = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opEzBuyerCharsId = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opEzCumFieldTypeId = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opCreateUserId = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opUpdateUserId = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opTrackCumYn = FilterBeanOp.IS_EQUAL;

  /**
   * Raw ArrayLists keep insertion order and duplicates, and they accept null through the
   * single-value adders. They do no type check, so the Collection adders can put any element type
   * into a list whose single adder only takes Long, EzDate or Boolean.
   */
  protected Collection colEzBuyerDefltReplTypeId = new ArrayList();
  protected Collection colEzReplacementTypeId = new ArrayList();
  protected Collection colGwDocumentTypeId = new ArrayList();
  protected Collection colEzCumTypeId = new ArrayList();
  protected Collection colEzBuyerCharsId = new ArrayList();
  protected Collection colEzCumFieldTypeId = new ArrayList();
  protected Collection colCreateTs = new ArrayList();
  protected Collection colCreateUserId = new ArrayList();
  protected Collection colUpdateTs = new ArrayList();
  protected Collection colUpdateUserId = new ArrayList();
  protected Collection colTrackCumYn = new ArrayList();

  public EzBuyerDefltReplTypeFilterBean() { }

  public void setOpEzBuyerDefltReplTypeId(FilterBeanOp op) {
    this.opEzBuyerDefltReplTypeId = op; }

  public FilterBeanOp getOpEzBuyerDefltReplTypeId() {
    return this.opEzBuyerDefltReplTypeId; }

  /**
   * Boxes the primitive with new Long before adding it. This is the only column with a primitive
   * overload, matching the inherited EzBuyerDefltReplTypeId that toString compares with -1 rather
   * than with null.
   */
  public void addEzBuyerDefltReplTypeId(long in) {
    this.colEzBuyerDefltReplTypeId.add(new Long(in)); }

  public void addEzBuyerDefltReplTypeId(Long in) {
    this.colEzBuyerDefltReplTypeId.add(in); }

  /**
   * addAll appends every element of in after what is already there, without clearing first. A null
   * collection makes ArrayList.addAll throw NullPointerException and leaves the list unchanged.
   */
  public void addEzBuyerDefltReplTypeId(Collection in) {
    this.colEzBuyerDefltReplTypeId.addAll(in); }

  /**
   * Returns the live list, not a copy. Changes the caller makes to the returned Collection change
   * this filter, and later add calls show up in a list fetched earlier.
   */
  public Collection getEzBuyerDefltReplTypeIdParams() {
    return colEzBuyerDefltReplTypeId; }

  public void setOpEzReplacementTypeId(FilterBeanOp op) {
    this.opEzReplacementTypeId = op; }

  public FilterBeanOp getOpEzReplacementTypeId() {
    return this.opEzReplacementTypeId; }

  public void addEzReplacementTypeId(Long in) {
    this.colEzReplacementTypeId.add(in); }

  public void addEzReplacementTypeId(Collection in) {
    this.colEzReplacementTypeId.addAll(in); }

  public Collection getEzReplacementTypeIdParams() {
    return colEzReplacementTypeId; }

  public void setOpGwDocumentTypeId(FilterBeanOp op) {
    this.opGwDocumentTypeId = op; }

  public FilterBeanOp getOpGwDocumentTypeId() {
    return this.opGwDocumentTypeId; }

  public void addGwDocumentTypeId(Long in) {
    this.colGwDocumentTypeId.add(in); }

  public void addGwDocumentTypeId(Collection in) {
    this.colGwDocumentTypeId.addAll(in); }

  public Collection getGwDocumentTypeIdParams() {
    return colGwDocumentTypeId; }

  public void setOpEzCumTypeId(FilterBeanOp op) {
    this.opEzCumTypeId = op; }

  public FilterBeanOp getOpEzCumTypeId() {
    return this.opEzCumTypeId; }

  public void addEzCumTypeId(Long in) {
    this.colEzCumTypeId.add(in); }

  public void addEzCumTypeId(Collection in) {
    this.colEzCumTypeId.addAll(in); }

  public Collection getEzCumTypeIdParams() {
    return colEzCumTypeId; }

  public void setOpEzBuyerCharsId(FilterBeanOp op) {
    this.opEzBuyerCharsId = op; }

  public FilterBeanOp getOpEzBuyerCharsId() {
    return this.opEzBuyerCharsId; }

  public void addEzBuyerCharsId(Long in) {
    this.colEzBuyerCharsId.add(in); }

  public void addEzBuyerCharsId(Collection in) {
    this.colEzBuyerCharsId.addAll(in); }

  public Collection getEzBuyerCharsIdParams() {
    return colEzBuyerCharsId; }

  public void setOpEzCumFieldTypeId(FilterBeanOp op) {
    this.opEzCumFieldTypeId = op; }

  public FilterBeanOp getOpEzCumFieldTypeId() {
    return this.opEzCumFieldTypeId; }

  public void addEzCumFieldTypeId(Long in) {
    this.colEzCumFieldTypeId.add(in); }

  public void addEzCumFieldTypeId(Collection in) {
    this.colEzCumFieldTypeId.addAll(in); }

  public Collection getEzCumFieldTypeIdParams() {
    return colEzCumFieldTypeId; }

  public void setOpCreateTs(FilterBeanOp op) {
    this.opCreateTs = op; }

  public FilterBeanOp getOpCreateTs() {
    return this.opCreateTs; }

  /**
   * Timestamp columns take EzDate values, unlike the id columns, which take Long.
   */
  public void addCreateTs(EzDate in) {
    this.colCreateTs.add(in); }

  public void addCreateTs(Collection in) {
    this.colCreateTs.addAll(in); }

  public Collection getCreateTsParams() {
    return colCreateTs; }

  public void setOpCreateUserId(FilterBeanOp op) {
    this.opCreateUserId = op; }

  public FilterBeanOp getOpCreateUserId() {
    return this.opCreateUserId; }

  public void addCreateUserId(Long in) {
    this.colCreateUserId.add(in); }

  public void addCreateUserId(Collection in) {
    this.colCreateUserId.addAll(in); }

  public Collection getCreateUserIdParams() {
    return colCreateUserId; }

  public void setOpUpdateTs(FilterBeanOp op) {
    this.opUpdateTs = op; }

  public FilterBeanOp getOpUpdateTs() {
    return this.opUpdateTs; }

  public void addUpdateTs(EzDate in) {
    this.colUpdateTs.add(in); }

  public void addUpdateTs(Collection in) {
    this.colUpdateTs.addAll(in); }

  public Collection getUpdateTsParams() {
    return colUpdateTs; }

  public void setOpUpdateUserId(FilterBeanOp op) {
    this.opUpdateUserId = op; }

  public FilterBeanOp getOpUpdateUserId() {
    return this.opUpdateUserId; }

  public void addUpdateUserId(Long in) {
    this.colUpdateUserId.add(in); }

  public void addUpdateUserId(Collection in) {
    this.colUpdateUserId.addAll(in); }

  public Collection getUpdateUserIdParams() {
    return colUpdateUserId; }

  public void setOpTrackCumYn(FilterBeanOp op) {
    this.opTrackCumYn = op; }

  public FilterBeanOp getOpTrackCumYn() {
    return this.opTrackCumYn; }

  /**
   * The yes/no column takes Boolean values; a null Boolean is appended like any other element.
   */
  public void addTrackCumYn(Boolean in) {
    this.colTrackCumYn.add(in); }

  public void addTrackCumYn(Collection in) {
    this.colTrackCumYn.addAll(in); }

  public Collection getTrackCumYnParams() {
    return colTrackCumYn; }

  /**
   * Clears operators and lists for all eleven columns but leaves the values inherited from
   * EzBuyerDefltReplTypeBean untouched, so a reused filter keeps them until they are set again.
   * The lists are cleared in place, so any list earlier returned by a get…Params method becomes
   * empty as well.
   */
  public void resetOps() {
    opEzBuyerDefltReplTypeId = FilterBeanOp.IS_EQUAL;
    colEzBuyerDefltReplTypeId.clear();
    opEzReplacementTypeId = FilterBeanOp.IS_EQUAL;
    colEzReplacementTypeId.clear();
    opGwDocumentTypeId = FilterBeanOp.IS_EQUAL;
    colGwDocumentTypeId.clear();
    opEzCumTypeId = FilterBeanOp.IS_EQUAL;
    colEzCumTypeId.clear();
    opEzBuyerCharsId = FilterBeanOp.IS_EQUAL;
    colEzBuyerCharsId.clear();
    opEzCumFieldTypeId = FilterBeanOp.IS_EQUAL;
    colEzCumFieldTypeId.clear();
    opCreateTs = FilterBeanOp.IS_EQUAL;
    colCreateTs.clear();
    opCreateUserId = FilterBeanOp.IS_EQUAL;
    colCreateUserId.clear();
    opUpdateTs = FilterBeanOp.IS_EQUAL;
    colUpdateTs.clear();
    opUpdateUserId = FilterBeanOp.IS_EQUAL;
    colUpdateUserId.clear();
    opTrackCumYn = FilterBeanOp.IS_EQUAL;
    colTrackCumYn.clear();
  }

  /**
   * Writes one "Name=[value];op=[opName], " entry per column that passes its test, in declaration
   * order, then a closing '.'. The last entry therefore keeps its trailing comma and space, and a
   * filter with no entries prints just the prefix followed by '.'.
   */
  public String toString() {
    StringBuffer sb = new StringBuffer(
      "EzBuyerDefltReplType filter:");

    // The primitive id counts as set when it is not -1; every other column counts as set when it
    // is not null. The IS_NULL and IS_NOT_NULL checks let null tests appear even with no value:
    // with the id at -1 and its operator IS_NULL, the entry is still written, showing whatever
    // getEzBuyerDefltReplTypeId returns.
    if ((EzBuyerDefltReplTypeId != -1) || (opEzBuyerDefltReplTypeId.equals(FilterBeanOp.IS_NULL)) || (opEzBuyerDefltReplTypeId.equals(FilterBeanOp.IS_NOT_NULL))) {
      sb.append("EzBuyerDefltReplTypeId=[");
      sb.append(getEzBuyerDefltReplTypeId());
      sb.append("];op=[");
      sb.append(opEzBuyerDefltReplTypeId.getOpName());
      sb.append("], ");
    }
    if ((EzReplacementTypeId != null) || (opEzReplacementTypeId.equals(FilterBeanOp.IS_NULL)) || (opEzReplacementTypeId.equals(FilterBeanOp.IS_NOT_NULL))) {
      sb.append("EzReplacementTypeId=[");
      sb.append(getEzReplacementTypeId());
      sb.append("];op=[");
      sb.append(opEzReplacementTypeId.getOpName());
      sb.append("], ");
    }
    if ((GwDocumentTypeId != null) || (opGwDocumentTypeId.equals(FilterBeanOp.IS_NULL)) || (opGwDocumentTypeId.equals(FilterBeanOp.IS_NOT_NULL))) {
      sb.append("GwDocumentTypeId=[");
      sb.append(getGwDocumentTypeId());
      sb.append("];op=[");
      sb.append(opGwDocumentTypeId.getOpName());
      sb.append("], ");
    }
    if ((EzCumTypeId != null) || (opEzCumTypeId.equals(FilterBeanOp.IS_NULL)) || (opEzCumTypeId.equals(FilterBeanOp.IS_NOT_NULL))) {
      sb.append("EzCumTypeId=[");
      sb.append(getEzCumTypeId());
      sb.append("];op=[");
      sb.append(opEzCumTypeId.getOpName());
      sb.append("], ");
    }
    if ((EzBuyerCharsId != null) || (opEzBuyerCharsId.equals(FilterBeanOp.IS_NULL)) || (opEzBuyerCharsId.equals(FilterBeanOp.IS_NOT_NULL))) {
      sb.append("EzBuyerCharsId=[");
      sb.append(getEzBuyerCharsId());
      sb.append("];op=[");
      sb.append(opEzBuyerCharsId.getOpName());
      sb.append("], ");
    }
    if ((EzCumFieldTypeId != null) || (opEzCumFieldTypeId.equals(FilterBeanOp.IS_NULL)) || (opEzCumFieldTypeId.equals(FilterBeanOp.IS_NOT_NULL))) {
      sb.append("EzCumFieldTypeId=[");
      sb.append(getEzCumFieldTypeId());
      sb.append("];op=[");
      sb.append(opEzCumFieldTypeId.getOpName());
      sb.append("], ");
    }
    // StringBuffer.append of a null object writes the text null. A CreateTs entry produced only by
    // its operator therefore reads CreateTs=[null] when getCreateTs returns null.
    if ((CreateTs != null) || (opCreateTs.equals(FilterBeanOp.IS_NULL)) || (opCreateTs.equals(FilterBeanOp.IS_NOT_NULL))) {
      sb.append("CreateTs=[");
      sb.append(getCreateTs());
      sb.append("];op=[");
      sb.append(opCreateTs.getOpName());
      sb.append("], ");
    }
    if ((CreateUserId != null) || (opCreateUserId.equals(FilterBeanOp.IS_NULL)) || (opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL))) {
      sb.append("CreateUserId=[");
      sb.append(getCreateUserId());
      sb.append("];op=[");
      sb.append(opCreateUserId.getOpName());
      sb.append("], ");
    }
    if ((UpdateTs != null) || (opUpdateTs.equals(FilterBeanOp.IS_NULL)) || (opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL))) {
      sb.append("UpdateTs=[");
      sb.append(getUpdateTs());
      sb.append("];op=[");
      sb.append(opUpdateTs.getOpName());
      sb.append("], ");
    }
    if ((UpdateUserId != null) || (opUpdateUserId.equals(FilterBeanOp.IS_NULL)) || (opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL))) {
      sb.append("UpdateUserId=[");
      sb.append(getUpdateUserId());
      sb.append("];op=[");
      sb.append(opUpdateUserId.getOpName());
      sb.append("], ");
    }
    if ((TrackCumYn != null) || (opTrackCumYn.equals(FilterBeanOp.IS_NULL)) || (opTrackCumYn.equals(FilterBeanOp.IS_NOT_NULL))) {
      sb.append("TrackCumYn=[");
      sb.append(getTrackCumYn());
      sb.append("];op=[");
      sb.append(opTrackCumYn.getOpName());
      sb.append("], ");
    }

    // A single char is appended here, so the string always ends in '.' whatever entries came
    // before.
    sb.append('.');
    return sb.toString();
  }

  /**
   * Delegates to the superclass and adds no check of the operators or parameter lists declared
   * here. Two filters whose inherited values compare equal are thus treated alike here, and
   * hashCode delegates the same way so the two stay consistent.
   */
  public boolean equals(Object obj) {
    return super.equals(obj);
  }
  public int hashCode() {
    return super.hashCode();
  }
}
