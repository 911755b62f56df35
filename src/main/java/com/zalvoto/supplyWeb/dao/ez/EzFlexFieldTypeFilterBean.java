/*
 * Holds query criteria for flex field type rows. For each of seven columns it keeps one comparison
 * operator and a list of parameter values, on top of the single column values inherited from
 * EzFlexFieldTypeBean. Callers choose an operator with the setOp methods and append values with
 * the add overloads. The getOp and get...Params methods hand both back to whoever reads the
 * filter. resetOps puts every operator back to IS_EQUAL and empties every list, so one instance
 * can be reused, and toString reports the inherited values with their operators but not the lists.
 */
package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

public class EzFlexFieldTypeFilterBean extends EzFlexFieldTypeBean {
   //--- name, logicalOperator & value declarations
   protected FilterBeanOp          opEzFlexFieldTypeId = FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp          opEzRecordStatusId = FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp          opCreateTs = FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp          opCreateUserId = FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp          opUpdateTs = FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp          opUpdateUserId = FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp          opEzFlexFieldTypeNm = FilterBeanOp.IS_EQUAL;
   /**
    * Raw ArrayLists that keep values in insertion order, duplicates included; nothing checks
    * element types, so the Collection overloads can mix types into one list.
    */
   protected Collection            colEzFlexFieldTypeId = new ArrayList();
   protected Collection            colEzRecordStatusId = new ArrayList();
   protected Collection            colCreateTs = new ArrayList();
   protected Collection            colCreateUserId = new ArrayList();
   protected Collection            colUpdateTs = new ArrayList();
   protected Collection            colUpdateUserId = new ArrayList();
   protected Collection            colEzFlexFieldTypeNm = new ArrayList();

   public void setOpEzFlexFieldTypeId(FilterBeanOp op) {
      opEzFlexFieldTypeId = op;
   }

   public FilterBeanOp getOpEzFlexFieldTypeId() {
      return opEzFlexFieldTypeId;
   }

   /**
    * Boxes the primitive into a Long so it sits in the same raw list as values from the Long
    * overload.
    */
   public void addEzFlexFieldTypeId(long in) {
      colEzFlexFieldTypeId.add(new Long(in));
   }

   public void addEzFlexFieldTypeId(Long in) {
      colEzFlexFieldTypeId.add(in);
   }

   /**
    * Appends every element of in after any values already added; passing null throws
    * NullPointerException from ArrayList.addAll.
    */
   public void addEzFlexFieldTypeId(Collection in) {
      colEzFlexFieldTypeId.addAll(in);
   }

   /**
    * Returns the live list rather than a copy, so a caller's changes alter the filter, and a later
    * resetOps empties the list the caller holds.
    */
   public Collection getEzFlexFieldTypeIdParams() {
      return colEzFlexFieldTypeId;
   }

   public void setOpEzRecordStatusId(FilterBeanOp op) {
      opEzRecordStatusId = op;
   }

   public FilterBeanOp getOpEzRecordStatusId() {
      return opEzRecordStatusId;
   }

   public void addEzRecordStatusId(Long in) {
      colEzRecordStatusId.add(in);
   }

   public void addEzRecordStatusId(Collection in) {
      colEzRecordStatusId.addAll(in);
   }

   public Collection getEzRecordStatusIdParams() {
      return colEzRecordStatusId;
   }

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

   public void setOpEzFlexFieldTypeNm(FilterBeanOp op) {
      opEzFlexFieldTypeNm = op;
   }

   public FilterBeanOp getOpEzFlexFieldTypeNm() {
      return opEzFlexFieldTypeNm;
   }

   public void addEzFlexFieldTypeNm(String in) {
      colEzFlexFieldTypeNm.add(in);
   }

   public void addEzFlexFieldTypeNm(Collection in) {
      colEzFlexFieldTypeNm.addAll(in);
   }

   public Collection getEzFlexFieldTypeNmParams() {
      return colEzFlexFieldTypeNm;
   }

   /**
    * Only operators and parameter lists are reset; the inherited single values such as
    * EzFlexFieldTypeId keep whatever was set, so a reused filter still carries them.
    */
   public void resetOps() {
      opEzFlexFieldTypeId = FilterBeanOp.IS_EQUAL;
      colEzFlexFieldTypeId.clear();
      opEzRecordStatusId = FilterBeanOp.IS_EQUAL;
      colEzRecordStatusId.clear();
      opCreateTs = FilterBeanOp.IS_EQUAL;
      colCreateTs.clear();
      opCreateUserId = FilterBeanOp.IS_EQUAL;
      colCreateUserId.clear();
      opUpdateTs = FilterBeanOp.IS_EQUAL;
      colUpdateTs.clear();
      opUpdateUserId = FilterBeanOp.IS_EQUAL;
      colUpdateUserId.clear();
      opEzFlexFieldTypeNm = FilterBeanOp.IS_EQUAL;
      colEzFlexFieldTypeNm.clear();
   }

   /**
    * A column is listed when its inherited value is set or its operator is IS_NULL or IS_NOT_NULL,
    * since those two operators need no value; the col lists never appear here.
    */
   public java.lang.String toString() {
      StringBuffer sb = new StringBuffer("EzFlexFieldType filter:");
      // The id is a primitive long, so -1L serves as unset where the other columns test for null.
      // With id 5 and all else unset, only the EzFlexFieldTypeId=[5];op=[...] entry is added; with
      // id -1 and IS_NULL, it prints -1.
      if ( (EzFlexFieldTypeId != -1L) || (opEzFlexFieldTypeId.equals(FilterBeanOp.IS_NULL)) || (opEzFlexFieldTypeId.equals(FilterBeanOp.IS_NOT_NULL)) ) {
         sb.append("EzFlexFieldTypeId=[");
         sb.append(this.getEzFlexFieldTypeId());
         sb.append("];op=[");
         sb.append(opEzFlexFieldTypeId.getOpName());
         sb.append("], ");
      }
      if ( (EzRecordStatusId != null) || (opEzRecordStatusId.equals(FilterBeanOp.IS_NULL)) || (opEzRecordStatusId.equals(FilterBeanOp.IS_NOT_NULL)) ) {
         sb.append("EzRecordStatusId=[");
         sb.append(this.getEzRecordStatusId());
         sb.append("];op=[");
         sb.append(opEzRecordStatusId.getOpName());
         sb.append("], ");
      }
      if ( (CreateTs != null) || (opCreateTs.equals(FilterBeanOp.IS_NULL)) || (opCreateTs.equals(FilterBeanOp.IS_NOT_NULL)) ) {
         sb.append("CreateTs=[");
         sb.append(this.getCreateTs());
         sb.append("];op=[");
         sb.append(opCreateTs.getOpName());
         sb.append("], ");
      }
      if ( (CreateUserId != null) || (opCreateUserId.equals(FilterBeanOp.IS_NULL)) || (opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL)) ) {
         sb.append("CreateUserId=[");
         sb.append(this.getCreateUserId());
         sb.append("];op=[");
         sb.append(opCreateUserId.getOpName());
         sb.append("], ");
      }
      if ( (UpdateTs != null) || (opUpdateTs.equals(FilterBeanOp.IS_NULL)) || (opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL)) ) {
         sb.append("UpdateTs=[");
         sb.append(this.getUpdateTs());
         sb.append("];op=[");
         sb.append(opUpdateTs.getOpName());
         sb.append("], ");
      }
      if ( (UpdateUserId != null) || (opUpdateUserId.equals(FilterBeanOp.IS_NULL)) || (opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL)) ) {
         sb.append("UpdateUserId=[");
         sb.append(this.getUpdateUserId());
         sb.append("];op=[");
         sb.append(opUpdateUserId.getOpName());
         sb.append("], ");
      }
      if ( (EzFlexFieldTypeNm != null) || (opEzFlexFieldTypeNm.equals(FilterBeanOp.IS_NULL)) || (opEzFlexFieldTypeNm.equals(FilterBeanOp.IS_NOT_NULL)) ) {
         sb.append("EzFlexFieldTypeNm=[");
         sb.append(this.getEzFlexFieldTypeNm());
         sb.append("];op=[");
         sb.append(opEzFlexFieldTypeNm.getOpName());
         sb.append("], ");
      }
      // Each entry already ends with ", ", so the result closes with ", ." when any column was
      // listed, or with "filter:." when none was.
      sb.append('.');
      return sb.toString();
   }

   // Use the Equals & Hash base class methods
   public boolean equals(Object obj) {
      // The operators and parameter lists do not take part, so two filters that differ only in
      // those are compared by the inherited state alone.
      return super.equals(obj);
   }

   public int hashCode() {
      return super.hashCode();
   }
} // End of FilterBean object
