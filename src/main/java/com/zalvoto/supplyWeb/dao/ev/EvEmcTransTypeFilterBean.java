/*
 * Extends the row bean so it can describe a query filter instead of a single row. For each of its
 * fifteen columns it adds a comparison operator, which defaults to IS_EQUAL, and a collection of
 * extra match values. Each column has a setter and getter for its operator, add overloads that
 * append one value or a whole collection, and a getter that hands back the live collection.
 * resetOps returns every operator to IS_EQUAL and empties every collection, so one instance can be
 * reused for a new filter. toString reports only columns whose inherited single value is set or
 * whose operator is IS_NULL or IS_NOT_NULL, and equals and hashCode defer to the parent.
 */
package com.zalvoto.supplyWeb.dao.ev;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

public class EvEmcTransTypeFilterBean extends EvEmcTransTypeBean {
    /**
     * Each column's operator starts as IS_EQUAL, and resetOps puts it back there. Each must stay
     * non-null, because toString calls equals or getOpName on every one of them and would throw
     * NullPointerException.
     */
    protected FilterBeanOp opEvEmcTransTypeId = FilterBeanOp.IS_EQUAL;
 protected FilterBeanOp opEvEmcCatId = FilterBeanOp.IS_EQUAL;
 protected FilterBeanOp opSeBuyerModuleId = FilterBeanOp.IS_EQUAL;
 protected FilterBeanOp opSeSupplierModuleId = FilterBeanOp.IS_EQUAL;
 protected FilterBeanOp opCreateUserId = FilterBeanOp.IS_EQUAL;
 protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;
 protected FilterBeanOp opUpdateUserId = FilterBeanOp.IS_EQUAL;
 protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL;
 protected FilterBeanOp opEmcTransSn = FilterBeanOp.IS_EQUAL;
 protected FilterBeanOp opEmcTransNmTcd = FilterBeanOp.IS_EQUAL;
 protected FilterBeanOp opBuyerViewableYn = FilterBeanOp.IS_EQUAL;
 protected FilterBeanOp opSupplierViewableYn = FilterBeanOp.IS_EQUAL;
 protected FilterBeanOp opBuyerDispOrderNo = FilterBeanOp.IS_EQUAL;
 protected FilterBeanOp opSupplierDispOrderNo = FilterBeanOp.IS_EQUAL;
 protected FilterBeanOp opEvPgToleranceTypeId = FilterBeanOp.IS_EQUAL;

 /**
  * Each column keeps its extra match values in its own ArrayList. The list keeps insertion order,
  * duplicates and any null added through the single-value overloads, and only the add methods and
  * resetOps change it from inside this class.
  */
 protected Collection colEvEmcTransTypeId = new ArrayList();
 protected Collection colEvEmcCatId = new ArrayList();
 protected Collection colSeBuyerModuleId = new ArrayList();
 protected Collection colSeSupplierModuleId = new ArrayList();
 protected Collection colCreateUserId = new ArrayList();
 protected Collection colCreateTs = new ArrayList();
 protected Collection colUpdateUserId = new ArrayList();
 protected Collection colUpdateTs = new ArrayList();
 protected Collection colEmcTransSn = new ArrayList();
 protected Collection colEmcTransNmTcd = new ArrayList();
 protected Collection colBuyerViewableYn = new ArrayList();
 protected Collection colSupplierViewableYn = new ArrayList();
 protected Collection colBuyerDispOrderNo = new ArrayList();
 protected Collection colSupplierDispOrderNo = new ArrayList();
 protected Collection colEvPgToleranceTypeId = new ArrayList();

 /**
  * Stores the operator as given, with no check, and replaces any earlier choice; values already
  * added to the column stay in place.
  */
 public void setOpEvEmcTransTypeId(FilterBeanOp op) {
  opEvEmcTransTypeId = op;
 }

 public FilterBeanOp getOpEvEmcTransTypeId() {
  return opEvEmcTransTypeId;
 }

 /**
  * Only the id column has a primitive overload. The long is boxed into a Long before it is stored,
  * so it lands in the same collection as the Long overload: addEvEmcTransTypeId(7) followed by
  * addEvEmcTransTypeId(Long.valueOf(7)) leaves two equal elements.
  */
 public void addEvEmcTransTypeId(long in) {
  colEvEmcTransTypeId.add(new Long(in));
 }

 public void addEvEmcTransTypeId(Long in) {
  colEvEmcTransTypeId.add(in);
 }

 /**
  * Appends every element of the given collection after the existing ones, with no type check
  * because the collection is raw; passing null makes ArrayList.addAll throw NullPointerException.
  */
 public void addEvEmcTransTypeId(Collection in) {
  colEvEmcTransTypeId.addAll(in);
 }

 /**
  * Returns the field itself, not a copy. Whatever the caller adds to or clears from the result
  * changes this filter, and a later resetOps empties a collection the caller may still hold.
  */
 public Collection getEvEmcTransTypeIdParams() {
  return colEvEmcTransTypeId;
 }

 public void setOpEvEmcCatId(FilterBeanOp op) {
  opEvEmcCatId = op;
 }

 public FilterBeanOp getOpEvEmcCatId() {
  return opEvEmcCatId;
 }

 public void addEvEmcCatId(Long in) {
  colEvEmcCatId.add(in);
 }

 public void addEvEmcCatId(Collection in) {
  colEvEmcCatId.addAll(in);
 }

 public Collection getEvEmcCatIdParams() {
  return colEvEmcCatId;
 }

 public void setOpSeBuyerModuleId(FilterBeanOp op) {
  opSeBuyerModuleId = op;
 }

 public FilterBeanOp getOpSeBuyerModuleId() {
  return opSeBuyerModuleId;
 }

 public void addSeBuyerModuleId(Long in) {
  colSeBuyerModuleId.add(in);
 }

 public void addSeBuyerModuleId(Collection in) {
  colSeBuyerModuleId.addAll(in);
 }

 public Collection getSeBuyerModuleIdParams() {
  return colSeBuyerModuleId;
 }

 public void setOpSeSupplierModuleId(FilterBeanOp op) {
  opSeSupplierModuleId = op;
 }

 public FilterBeanOp getOpSeSupplierModuleId() {
  return opSeSupplierModuleId;
 }

 public void addSeSupplierModuleId(Long in) {
  colSeSupplierModuleId.add(in);
 }

 public void addSeSupplierModuleId(Collection in) {
  colSeSupplierModuleId.addAll(in);
 }

 public Collection getSeSupplierModuleIdParams() {
  return colSeSupplierModuleId;
 }

 public void setOpCreateUserId(FilterBeanOp op) {
  opCreateUserId = op;
 }

 public FilterBeanOp getOpCreateUserId() {
  return opCreateUserId;
 }

 /**
  * Works like the other id columns: a single Long, null included, is appended as one element, and
  * nothing is deduplicated.
  */
 public void addCreateUserId(Long in) {
  colCreateUserId.add(in);
 }

 public void addCreateUserId(Collection in) {
  colCreateUserId.addAll(in);
 }

 public Collection getCreateUserIdParams() {
  return colCreateUserId;
 }

 public void setOpCreateTs(FilterBeanOp op) {
  opCreateTs = op;
 }

 public FilterBeanOp getOpCreateTs() {
  return opCreateTs;
 }

 /**
  * The timestamp columns collect EzDate values rather than Long, while the collection overload
  * below accepts elements of any type.
  */
 public void addCreateTs(EzDate in) {
  colCreateTs.add(in);
 }

 public void addCreateTs(Collection in) {
  colCreateTs.addAll(in);
 }

 public Collection getCreateTsParams() {
  return colCreateTs;
 }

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

 public void setOpEmcTransSn(FilterBeanOp op) {
  opEmcTransSn = op;
 }

 public FilterBeanOp getOpEmcTransSn() {
  return opEmcTransSn;
 }

 /**
  * This column collects String values, unlike the numeric id columns.
  */
 public void addEmcTransSn(String in) {
  colEmcTransSn.add(in);
 }

 public void addEmcTransSn(Collection in) {
  colEmcTransSn.addAll(in);
 }

 public Collection getEmcTransSnParams() {
  return colEmcTransSn;
 }

 public void setOpEmcTransNmTcd(FilterBeanOp op) {
  opEmcTransNmTcd = op;
 }

 public FilterBeanOp getOpEmcTransNmTcd() {
  return opEmcTransNmTcd;
 }

 public void addEmcTransNmTcd(Long in) {
  colEmcTransNmTcd.add(in);
 }

 public void addEmcTransNmTcd(Collection in) {
  colEmcTransNmTcd.addAll(in);
 }

 public Collection getEmcTransNmTcdParams() {
  return colEmcTransNmTcd;
 }

 public void setOpBuyerViewableYn(FilterBeanOp op) {
  opBuyerViewableYn = op;
 }

 public FilterBeanOp getOpBuyerViewableYn() {
  return opBuyerViewableYn;
 }

 /**
  * The viewable columns collect Boolean objects; a null Boolean is stored as a null element.
  */
 public void addBuyerViewableYn(Boolean in) {
  colBuyerViewableYn.add(in);
 }

 public void addBuyerViewableYn(Collection in) {
  colBuyerViewableYn.addAll(in);
 }

 public Collection getBuyerViewableYnParams() {
  return colBuyerViewableYn;
 }

 public void setOpSupplierViewableYn(FilterBeanOp op) {
  opSupplierViewableYn = op;
 }

 public FilterBeanOp getOpSupplierViewableYn() {
  return opSupplierViewableYn;
 }

 public void addSupplierViewableYn(Boolean in) {
  colSupplierViewableYn.add(in);
 }

 public void addSupplierViewableYn(Collection in) {
  colSupplierViewableYn.addAll(in);
 }

 public Collection getSupplierViewableYnParams() {
  return colSupplierViewableYn;
 }

 public void setOpBuyerDispOrderNo(FilterBeanOp op) {
  opBuyerDispOrderNo = op;
 }

 public FilterBeanOp getOpBuyerDispOrderNo() {
  return opBuyerDispOrderNo;
 }

 public void addBuyerDispOrderNo(Long in) {
  colBuyerDispOrderNo.add(in);
 }

 public void addBuyerDispOrderNo(Collection in) {
  colBuyerDispOrderNo.addAll(in);
 }

 public Collection getBuyerDispOrderNoParams() {
  return colBuyerDispOrderNo;
 }

 public void setOpSupplierDispOrderNo(FilterBeanOp op) {
  opSupplierDispOrderNo = op;
 }

 public FilterBeanOp getOpSupplierDispOrderNo() {
  return opSupplierDispOrderNo;
 }

 public void addSupplierDispOrderNo(Long in) {
  colSupplierDispOrderNo.add(in);
 }

 public void addSupplierDispOrderNo(Collection in) {
  colSupplierDispOrderNo.addAll(in);
 }

 public Collection getSupplierDispOrderNoParams() {
  return colSupplierDispOrderNo;
 }

 public void setOpEvPgToleranceTypeId(FilterBeanOp op) {
  opEvPgToleranceTypeId = op;
 }

 public FilterBeanOp getOpEvPgToleranceTypeId() {
  return opEvPgToleranceTypeId;
 }

 public void addEvPgToleranceTypeId(Long in) {
  colEvPgToleranceTypeId.add(in);
 }

 public void addEvPgToleranceTypeId(Collection in) {
  colEvPgToleranceTypeId.addAll(in);
 }

 public Collection getEvPgToleranceTypeIdParams() {
  return colEvPgToleranceTypeId;
 }

 /**
  * Restores the default state for reuse by resetting each of the fifteen operators to IS_EQUAL and
  * clearing each value collection in place. References obtained earlier from the get...Params
  * methods therefore see the collections emptied. The inherited single values are not touched
  * here.
  */
 public void resetOps() {
  opEvEmcTransTypeId = FilterBeanOp.IS_EQUAL;
  colEvEmcTransTypeId.clear();
  opEvEmcCatId = FilterBeanOp.IS_EQUAL;
  colEvEmcCatId.clear();
  opSeBuyerModuleId = FilterBeanOp.IS_EQUAL;
  colSeBuyerModuleId.clear();
  opSeSupplierModuleId = FilterBeanOp.IS_EQUAL;
  colSeSupplierModuleId.clear();
  opCreateUserId = FilterBeanOp.IS_EQUAL;
  colCreateUserId.clear();
  opCreateTs = FilterBeanOp.IS_EQUAL;
  colCreateTs.clear();
  opUpdateUserId = FilterBeanOp.IS_EQUAL;
  colUpdateUserId.clear();
  opUpdateTs = FilterBeanOp.IS_EQUAL;
  colUpdateTs.clear();
  opEmcTransSn = FilterBeanOp.IS_EQUAL;
  colEmcTransSn.clear();
  opEmcTransNmTcd = FilterBeanOp.IS_EQUAL;
  colEmcTransNmTcd.clear();
  opBuyerViewableYn = FilterBeanOp.IS_EQUAL;
  colBuyerViewableYn.clear();
  opSupplierViewableYn = FilterBeanOp.IS_EQUAL;
  colSupplierViewableYn.clear();
  opBuyerDispOrderNo = FilterBeanOp.IS_EQUAL;
  colBuyerDispOrderNo.clear();
  opSupplierDispOrderNo = FilterBeanOp.IS_EQUAL;
  colSupplierDispOrderNo.clear();
  opEvPgToleranceTypeId = FilterBeanOp.IS_EQUAL;
  colEvPgToleranceTypeId.clear();
 }

 /**
  * Builds a one-line description from the inherited single values and the operators; the added
  * value collections are not printed. A column appears when its value is set or its operator is
  * IS_NULL or IS_NOT_NULL, since those operators need no value. For example, with only
  * EvEmcTransTypeId set to 5 and the default operator, the result is "EvEmcTransType
  * filter:EvEmcTransTypeId=[5];op=[" then IS_EQUAL's op name then "], .". With nothing set, the
  * result is "EvEmcTransType filter:.".
  */
 public String toString() {
  StringBuffer bfString = new StringBuffer("EvEmcTransType filter:");
  // The id is compared with -1 rather than null, so -1 means unset for this column, and any other
  // value, 0 included, is printed.
  if ((EvEmcTransTypeId != -1) || opEvEmcTransTypeId.equals(FilterBeanOp.IS_NULL) || opEvEmcTransTypeId.equals(FilterBeanOp.IS_NOT_NULL)) {
   bfString.append("EvEmcTransTypeId=[");
   bfString.append(getEvEmcTransTypeId());
   bfString.append("];op=[");
   bfString.append(opEvEmcTransTypeId.getOpName());
   bfString.append("], ");
  }
  // The remaining columns treat null as unset. A column that has a value is printed whatever its
  // operator, because the value test short-circuits the operator checks.
  if ((EvEmcCatId != null) || opEvEmcCatId.equals(FilterBeanOp.IS_NULL) || opEvEmcCatId.equals(FilterBeanOp.IS_NOT_NULL)) {
   bfString.append("EvEmcCatId=[");
   bfString.append(getEvEmcCatId());
   bfString.append("];op=[");
   bfString.append(opEvEmcCatId.getOpName());
   bfString.append("], ");
  }
  if ((SeBuyerModuleId != null) || opSeBuyerModuleId.equals(FilterBeanOp.IS_NULL) || opSeBuyerModuleId.equals(FilterBeanOp.IS_NOT_NULL)) {
   bfString.append("SeBuyerModuleId=[");
   bfString.append(getSeBuyerModuleId());
   bfString.append("];op=[");
   bfString.append(opSeBuyerModuleId.getOpName());
   bfString.append("], ");
  }
  if ((SeSupplierModuleId != null) || opSeSupplierModuleId.equals(FilterBeanOp.IS_NULL) || opSeSupplierModuleId.equals(FilterBeanOp.IS_NOT_NULL)) {
   bfString.append("SeSupplierModuleId=[");
   bfString.append(getSeSupplierModuleId());
   bfString.append("];op=[");
   bfString.append(opSeSupplierModuleId.getOpName());
   bfString.append("], ");
  }
  if ((CreateUserId != null) || opCreateUserId.equals(FilterBeanOp.IS_NULL) || opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL)) {
   bfString.append("CreateUserId=[");
   bfString.append(getCreateUserId());
   bfString.append("];op=[");
   bfString.append(opCreateUserId.getOpName());
   bfString.append("], ");
  }
  if ((CreateTs != null) || opCreateTs.equals(FilterBeanOp.IS_NULL) || opCreateTs.equals(FilterBeanOp.IS_NOT_NULL)) {
   bfString.append("CreateTs=[");
   bfString.append(getCreateTs());
   bfString.append("];op=[");
   bfString.append(opCreateTs.getOpName());
   bfString.append("], ");
  }
  if ((UpdateUserId != null) || opUpdateUserId.equals(FilterBeanOp.IS_NULL) || opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL)) {
   bfString.append("UpdateUserId=[");
   bfString.append(getUpdateUserId());
   bfString.append("];op=[");
   bfString.append(opUpdateUserId.getOpName());
   bfString.append("], ");
  }
  if ((UpdateTs != null) || opUpdateTs.equals(FilterBeanOp.IS_NULL) || opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL)) {
   bfString.append("UpdateTs=[");
   bfString.append(getUpdateTs());
   bfString.append("];op=[");
   bfString.append(opUpdateTs.getOpName());
   bfString.append("], ");
  }
  if ((EmcTransSn != null) || opEmcTransSn.equals(FilterBeanOp.IS_NULL) || opEmcTransSn.equals(FilterBeanOp.IS_NOT_NULL)) {
   bfString.append("EmcTransSn=[");
   bfString.append(getEmcTransSn());
   bfString.append("];op=[");
   bfString.append(opEmcTransSn.getOpName());
   bfString.append("], ");
  }
  if ((EmcTransNmTcd != null) || opEmcTransNmTcd.equals(FilterBeanOp.IS_NULL) || opEmcTransNmTcd.equals(FilterBeanOp.IS_NOT_NULL)) {
   bfString.append("EmcTransNmTcd=[");
   bfString.append(getEmcTransNmTcd());
   bfString.append("];op=[");
   bfString.append(opEmcTransNmTcd.getOpName());
   bfString.append("], ");
  }
  if ((BuyerViewableYn != null) || opBuyerViewableYn.equals(FilterBeanOp.IS_NULL) || opBuyerViewableYn.equals(FilterBeanOp.IS_NOT_NULL)) {
   bfString.append("BuyerViewableYn=[");
   bfString.append(getBuyerViewableYn());
   bfString.append("];op=[");
   bfString.append(opBuyerViewableYn.getOpName());
   bfString.append("], ");
  }
  if ((SupplierViewableYn != null) || opSupplierViewableYn.equals(FilterBeanOp.IS_NULL) || opSupplierViewableYn.equals(FilterBeanOp.IS_NOT_NULL)) {
   bfString.append("SupplierViewableYn=[");
   bfString.append(getSupplierViewableYn());
   bfString.append("];op=[");
   bfString.append(opSupplierViewableYn.getOpName());
   bfString.append("], ");
  }
  if ((BuyerDispOrderNo != null) || opBuyerDispOrderNo.equals(FilterBeanOp.IS_NULL) || opBuyerDispOrderNo.equals(FilterBeanOp.IS_NOT_NULL)) {
   bfString.append("BuyerDispOrderNo=[");
   bfString.append(getBuyerDispOrderNo());
   bfString.append("];op=[");
   bfString.append(opBuyerDispOrderNo.getOpName());
   bfString.append("], ");
  }
  if ((SupplierDispOrderNo != null) || opSupplierDispOrderNo.equals(FilterBeanOp.IS_NULL) || opSupplierDispOrderNo.equals(FilterBeanOp.IS_NOT_NULL)) {
   bfString.append("SupplierDispOrderNo=[");
   bfString.append(getSupplierDispOrderNo());
   bfString.append("];op=[");
   bfString.append(opSupplierDispOrderNo.getOpName());
   bfString.append("], ");
  }
  if ((EvPgToleranceTypeId != null) || opEvPgToleranceTypeId.equals(FilterBeanOp.IS_NULL) || opEvPgToleranceTypeId.equals(FilterBeanOp.IS_NOT_NULL)) {
   bfString.append("EvPgToleranceTypeId=[");
   bfString.append(getEvPgToleranceTypeId());
   bfString.append("];op=[");
   bfString.append(opEvPgToleranceTypeId.getOpName());
   bfString.append("], ");
  }
  // Ends the text with a period directly after the last ", " separator, so a non-empty description
  // ends in ", .".
  bfString.append('.');
  return bfString.toString();
 }

 /**
  * Neither this method nor hashCode reads the operators or value collections declared here; both
  * defer entirely to the parent's implementation.
  */
 public boolean equals(Object obj) {
  return super.equals(obj);
 }

 /**
  * Stays consistent with equals by delegating to the same parent class.
  */
 public int hashCode() {
  return super.hashCode();
 }

}
