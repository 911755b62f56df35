package com.zalvoto.supplyWeb.dao.gw;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * --------------------------------------------------------------------------
 * Filtering GwScheduleTimeBean object for use with the DAO filterLoad() set of
 * find methods.
 * --------------------------------------------------------------------------
 */
public class GwScheduleTimeFilterBean extends GwScheduleTimeBean {
 /**
  * Each op defaults to IS_EQUAL and pairs with the parameter collection of the same column. Both
  * are read when a filterLoad query is built.
  */
 protected FilterBeanOp opGwScheduleTimeId =
  FilterBeanOp.IS_EQUAL;
 protected FilterBeanOp opCreateUserId =
  FilterBeanOp.IS_EQUAL;
 protected FilterBeanOp opCreateTs =
  FilterBeanOp.IS_EQUAL;
 protected FilterBeanOp opUpdateUserId =
  FilterBeanOp.IS_EQUAL;
 protected FilterBeanOp opUpdateTs =
  FilterBeanOp.IS_EQUAL;
 protected FilterBeanOp opDowNo =
  FilterBeanOp.IS_EQUAL;
 protected FilterBeanOp opHourNo =
  FilterBeanOp.IS_EQUAL;
 protected FilterBeanOp opMinNo =
  FilterBeanOp.IS_EQUAL;

 /**
  * The collections are mutable and start empty. The getters hand back these same instances, so
  * changes a caller makes to a returned collection change the filter.
  */
 protected Collection colGwScheduleTimeId = new ArrayList();
 protected Collection colCreateUserId = new ArrayList();
 protected Collection colCreateTs = new ArrayList();
 protected Collection colUpdateUserId = new ArrayList();
 protected Collection colUpdateTs = new ArrayList();
 protected Collection colDowNo = new ArrayList();
 protected Collection colHourNo = new ArrayList();
 protected Collection colMinNo = new ArrayList();

 //*********************
 // Key Methods
 //*********************
/**
 * Set the Op for GwScheduleTimeId attribute
 */
 public void setOpGwScheduleTimeId(FilterBeanOp op) {
  this.opGwScheduleTimeId = op;
 }
/**
 * Get the Op for GwScheduleTimeId attribute
 */
 public FilterBeanOp getOpGwScheduleTimeId() {
  return this.opGwScheduleTimeId;
 }
/**
 * Add an primary key parameters for the GwScheduleTimeId column.
 */
 public void addGwScheduleTimeId(long in) {
  // Boxes the primitive so the collection only ever holds Long objects for this column.
  colGwScheduleTimeId.add(new Long(in));
 }
/**
 * Add an primary key parameters for the GwScheduleTimeId column.
 */
 public void addGwScheduleTimeId(Long in) {
  colGwScheduleTimeId.add(in);
 }
/**
 * Add an primary key parameters for the GwScheduleTimeId column.
 */
 public void addGwScheduleTimeId(Collection in) {
  // Appends every element without checking type or duplicates. A null collection throws
  // NullPointerException from ArrayList.addAll.
  colGwScheduleTimeId.addAll(in);
 }
/**
 * Returns the collection of parameters (Long objects) for the primary key of GwScheduleTimeId column.
 */
 public Collection getGwScheduleTimeIdParams()
 {
  return colGwScheduleTimeId;
 }
//*********************
// Other Attribute Methods
//*********************
/**
 * Set the Op for CreateUserId attribute
 */
 public void setOpCreateUserId(FilterBeanOp op) {
  this.opCreateUserId = op;
 }
/**
 * Get the Op for CreateUserId attribute
 */
 public FilterBeanOp getOpCreateUserId() {
  return this.opCreateUserId;
 }
/**
 * Add an filter parameter for the CreateUserId column
 */
 public void addCreateUserId(Long in)
 {
  colCreateUserId.add(in);
 }
/**
 * Add an filter parameter for the CreateUserId column
 */
 public void addCreateUserId(Collection in)
 {
  colCreateUserId.addAll(in);
 }
/**
 * Returns the collection of filter parameters (Long objects) for the CreateUserId column.
 */
 public Collection getCreateUserIdParams()
 {
  return colCreateUserId;
 }
/**
 * Set the Op for CreateTs attribute
 */
 public void setOpCreateTs(FilterBeanOp op) {
  this.opCreateTs = op;
 }
/**
 * Get the Op for CreateTs attribute
 */
 public FilterBeanOp getOpCreateTs() {
  return this.opCreateTs;
 }
/**
 * Add an filter parameter for the CreateTs column
 */
 public void addCreateTs(EzDate in)
 {
  colCreateTs.add(in);
 }
/**
 * Add an filter parameter for the CreateTs column
 */
 public void addCreateTs(Collection in)
 {
  colCreateTs.addAll(in);
 }
/**
 * Returns the collection of filter parameters (EzDate objects) for the CreateTs column.
 */
 public Collection getCreateTsParams()
 {
  return colCreateTs;
 }
/**
 * Set the Op for UpdateUserId attribute
 */
 public void setOpUpdateUserId(FilterBeanOp op) {
  this.opUpdateUserId = op;
 }
/**
 * Get the Op for UpdateUserId attribute
 */
 public FilterBeanOp getOpUpdateUserId() {
  return this.opUpdateUserId;
 }
/**
 * Add an filter parameter for the UpdateUserId column
 */
 public void addUpdateUserId(Long in)
 {
  colUpdateUserId.add(in);
 }
/**
 * Add an filter parameter for the UpdateUserId column
 */
 public void addUpdateUserId(Collection in)
 {
  colUpdateUserId.addAll(in);
 }
/**
 * Returns the collection of filter parameters (Long objects) for the UpdateUserId column.
 */
 public Collection getUpdateUserIdParams()
 {
  return colUpdateUserId;
 }
/**
 * Set the Op for UpdateTs attribute
 */
 public void setOpUpdateTs(FilterBeanOp op) {
  this.opUpdateTs = op;
 }
/**
 * Get the Op for UpdateTs attribute
 */
 public FilterBeanOp getOpUpdateTs() {
  return this.opUpdateTs;
 }
/**
 * Add an filter parameter for the UpdateTs column
 */
 public void addUpdateTs(EzDate in)
 {
  colUpdateTs.add(in);
 }
/**
 * Add an filter parameter for the UpdateTs column
 */
 public void addUpdateTs(Collection in)
 {
  colUpdateTs.addAll(in);
 }
/**
 * Returns the collection of filter parameters (EzDate objects) for the UpdateTs column.
 */
 public Collection getUpdateTsParams()
 {
  return colUpdateTs;
 }
/**
 * Set the Op for DowNo attribute
 */
 public void setOpDowNo(FilterBeanOp op) {
  this.opDowNo = op;
 }
/**
 * Get the Op for DowNo attribute
 */
 public FilterBeanOp getOpDowNo() {
  return this.opDowNo;
 }
/**
 * Add an filter parameter for the DowNo column
 */
 public void addDowNo(Long in)
 {
  colDowNo.add(in);
 }
/**
 * Add an filter parameter for the DowNo column
 */
 public void addDowNo(Collection in)
 {
  colDowNo.addAll(in);
 }
/**
 * Returns the collection of filter parameters (Long objects) for the DowNo column.
 */
 public Collection getDowNoParams()
 {
  return colDowNo;
 }
/**
 * Set the Op for HourNo attribute
 */
 public void setOpHourNo(FilterBeanOp op) {
  this.opHourNo = op;
 }
/**
 * Get the Op for HourNo attribute
 */
 public FilterBeanOp getOpHourNo() {
  return this.opHourNo;
 }
/**
 * Add an filter parameter for the HourNo column
 */
 public void addHourNo(Long in)
 {
  colHourNo.add(in);
 }
/**
 * Add an filter parameter for the HourNo column
 */
 public void addHourNo(Collection in)
 {
  colHourNo.addAll(in);
 }
/**
 * Returns the collection of filter parameters (Long objects) for the HourNo column.
 */
 public Collection getHourNoParams()
 {
  return colHourNo;
 }
/**
 * Set the Op for MinNo attribute
 */
 public void setOpMinNo(FilterBeanOp op) {
  this.opMinNo = op;
 }
/**
 * Get the Op for MinNo attribute
 */
 public FilterBeanOp getOpMinNo() {
  return this.opMinNo;
 }
/**
 * Add an filter parameter for the MinNo column
 */
 public void addMinNo(Long in)
 {
  colMinNo.add(in);
 }
/**
 * Add an filter parameter for the MinNo column
 */
 public void addMinNo(Collection in)
 {
  colMinNo.addAll(in);
 }
/**
 * Returns the collection of filter parameters (Long objects) for the MinNo column.
 */
 public Collection getMinNoParams()
 {
  return colMinNo;
 }

/**
 * Resets all the attribute operations to the default value
 * and clears the filtering parameters.
 */

 public void resetOps() {
  // Restores each op to IS_EQUAL and empties every parameter collection. It does not clear the
  // attribute values inherited from the bean.
  opGwScheduleTimeId =
   FilterBeanOp.IS_EQUAL;
  colGwScheduleTimeId.clear();
  opCreateUserId =
   FilterBeanOp.IS_EQUAL;
  colCreateUserId.clear();
  opCreateTs =
   FilterBeanOp.IS_EQUAL;
  colCreateTs.clear();
  opUpdateUserId =
   FilterBeanOp.IS_EQUAL;
  colUpdateUserId.clear();
  opUpdateTs =
   FilterBeanOp.IS_EQUAL;
  colUpdateTs.clear();
  opDowNo =
   FilterBeanOp.IS_EQUAL;
  colDowNo.clear();
  opHourNo =
   FilterBeanOp.IS_EQUAL;
  colHourNo.clear();
  opMinNo =
   FilterBeanOp.IS_EQUAL;
  colMinNo.clear();

 }

/**
 * Returns toString() of all non-null attribute
 */
 public String toString() {
  StringBuffer sb = new StringBuffer();
  // Only the single attribute values and ops appear here. The parameter collections are not
  // printed.
  sb.append("GwScheduleTime filter:");
  // The id is a primitive, so -1 marks it as unset; the other columns use null. A column is still
  // listed under IS_NULL or IS_NOT_NULL even when unset, because those ops need no value.
  if ((GwScheduleTimeId != -1) ||
   opGwScheduleTimeId.equals(FilterBeanOp.IS_NULL) ||
   opGwScheduleTimeId.equals(FilterBeanOp.IS_NOT_NULL)){
   sb.append("GwScheduleTimeId=[");
   sb.append(getGwScheduleTimeId());
   sb.append("];op=[");
   sb.append(opGwScheduleTimeId.getOpName());
   sb.append("], ");
  }
  if ((CreateUserId != null) ||
   opCreateUserId.equals(FilterBeanOp.IS_NULL) ||
   opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL)){
   sb.append("CreateUserId=[");
   sb.append(getCreateUserId());
   sb.append("];op=[");
   sb.append(opCreateUserId.getOpName());
   sb.append("], ");
  }
  if ((CreateTs != null) ||
   opCreateTs.equals(FilterBeanOp.IS_NULL) ||
   opCreateTs.equals(FilterBeanOp.IS_NOT_NULL)){
   sb.append("CreateTs=[");
   sb.append(getCreateTs());
   sb.append("];op=[");
   sb.append(opCreateTs.getOpName());
   sb.append("], ");
  }
  if ((UpdateUserId != null) ||
   opUpdateUserId.equals(FilterBeanOp.IS_NULL) ||
   opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL)){
   sb.append("UpdateUserId=[");
   sb.append(getUpdateUserId());
   sb.append("];op=[");
   sb.append(opUpdateUserId.getOpName());
   sb.append("], ");
  }
  if ((UpdateTs != null) ||
   opUpdateTs.equals(FilterBeanOp.IS_NULL) ||
   opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL)){
   sb.append("UpdateTs=[");
   sb.append(getUpdateTs());
   sb.append("];op=[");
   sb.append(opUpdateTs.getOpName());
   sb.append("], ");
  }
  if ((DowNo != null) ||
   opDowNo.equals(FilterBeanOp.IS_NULL) ||
   opDowNo.equals(FilterBeanOp.IS_NOT_NULL)){
   sb.append("DowNo=[");
   sb.append(getDowNo());
   sb.append("];op=[");
   sb.append(opDowNo.getOpName());
   sb.append("], ");
  }
  if ((HourNo != null) ||
   opHourNo.equals(FilterBeanOp.IS_NULL) ||
   opHourNo.equals(FilterBeanOp.IS_NOT_NULL)){
   sb.append("HourNo=[");
   sb.append(getHourNo());
   sb.append("];op=[");
   sb.append(opHourNo.getOpName());
   sb.append("], ");
  }
  if ((MinNo != null) ||
   opMinNo.equals(FilterBeanOp.IS_NULL) ||
   opMinNo.equals(FilterBeanOp.IS_NOT_NULL)){
   sb.append("MinNo=[");
   sb.append(getMinNo());
   sb.append("];op=[");
   sb.append(opMinNo.getOpName());
   sb.append("], ");
  }
  sb.append('.');
  return sb.toString();
 }

/**
 * Overrides default object equals to return the same as GwScheduleTimeBean
 */
 public boolean equals(Object obj) {
  // Ops and parameter collections are ignored. Two filters with equal bean attributes but
  // different ops compare equal.
  return super.equals(obj);
 }

/**
 * Overrides default object hashCode to insure consistency with GwScheduleTimeBean
 */
 public int hashCode() {
  // Kept in step with equals so that equal objects hash alike.
  return super.hashCode();
 }
}
