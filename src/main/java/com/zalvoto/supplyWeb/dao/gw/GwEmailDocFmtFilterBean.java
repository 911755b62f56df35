/*
 * Builds query criteria for GwEmailDocFmtBean rows: it inherits the bean's single-value fields and
 * adds, for each of thirteen columns, a comparison operator and a list of parameter values.
 * Callers set an operator with a setOp method and add values with the add overloads, and readers
 * fetch them back through the matching getOp and Params getters. Every operator starts as IS_EQUAL
 * and every list starts empty. resetOps restores that starting state, so one instance can be
 * reused for another query. toString reports only the inherited single values with their
 * operators, never the lists.
 */
package com.zalvoto.supplyWeb.dao.gw;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Filter bean for GwEmailDocFmtBean.
 */

public class GwEmailDocFmtFilterBean extends GwEmailDocFmtBean {

   /**
    * One operator per column, each initialised to IS_EQUAL, so a column whose operator is never
    * set still carries IS_EQUAL rather than null, and the equals calls in toString cannot hit a
    * null operator unless a setter passed one in.
    */
   protected FilterBeanOp opGwEmailDocFmtId = FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opEzUserContactId = FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opEzContactInfoId = FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opGwDocFmtId = FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opCreateUserId = FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opUpdateUserId = FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opAutoNotifyYn = FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opAttachmentYn = FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opNotifySuccessStatusYn = FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opNotifyFailureStatusYn = FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opNotificationEffectDate = FilterBeanOp.IS_EQUAL;

   /**
    * Value lists are raw ArrayLists with no element type check, so the Collection overloads of the
    * add methods can insert objects of any type. The single-value overloads put in Long for ids,
    * EzDate for timestamps and dates, and Boolean for the Yn flags.
    */
   protected Collection colGwEmailDocFmtId = new ArrayList();
   protected Collection colEzUserContactId = new ArrayList();
   protected Collection colEzContactInfoId = new ArrayList();
   protected Collection colGwDocFmtId = new ArrayList();
   protected Collection colCreateUserId = new ArrayList();
   protected Collection colCreateTs = new ArrayList();
   protected Collection colUpdateUserId = new ArrayList();
   protected Collection colUpdateTs = new ArrayList();
   protected Collection colAutoNotifyYn = new ArrayList();
   protected Collection colAttachmentYn = new ArrayList();
   protected Collection colNotifySuccessStatusYn = new ArrayList();
   protected Collection colNotifyFailureStatusYn = new ArrayList();
   protected Collection colNotificationEffectDate = new ArrayList();

   /**
    * All state comes from the field initialisers, so a new filter has IS_EQUAL on every column and
    * thirteen empty lists.
    */
   public GwEmailDocFmtFilterBean() {
   }
  
   public void setOpGwEmailDocFmtId(FilterBeanOp op) {
      opGwEmailDocFmtId = op;
   }

   public FilterBeanOp getOpGwEmailDocFmtId() {
      return opGwEmailDocFmtId;
   }

   /**
    * Only this column has a primitive overload; the long is boxed with Long.valueOf before it is
    * added, so the list holds Long objects whichever overload is used.
    */
   public void addGwEmailDocFmtId(long in) {
      colGwEmailDocFmtId.add(Long.valueOf(in));
   }

   public void addGwEmailDocFmtId(Long in) {
      colGwEmailDocFmtId.add(in);
   }

   /**
    * Appends every element of the given collection in its iteration order and keeps duplicates, so
    * adding the same id twice leaves two entries; ArrayList.addAll throws NullPointerException
    * when the argument itself is null.
    */
   public void addGwEmailDocFmtId(Collection in) {
      colGwEmailDocFmtId.addAll(in);
   }

   /**
    * Returns the live list rather than a copy, so a caller that adds to or clears it changes this
    * filter's state directly.
    */
   public Collection getGwEmailDocFmtIdParams() {
      return colGwEmailDocFmtId;
   }


   public void setOpEzUserContactId(FilterBeanOp op) {
      opEzUserContactId = op;
   }

   public FilterBeanOp getOpEzUserContactId() {
      return opEzUserContactId;
   }

   /**
    * A null Long is accepted and stored as a null entry, since ArrayList permits null elements.
    */
   public void addEzUserContactId(Long in) {
      colEzUserContactId.add(in);
   }

   public void addEzUserContactId(Collection in) {
      colEzUserContactId.addAll(in);
   }

   public Collection getEzUserContactIdParams() {
      return colEzUserContactId;
   }


   public void setOpEzContactInfoId(FilterBeanOp op) {
      opEzContactInfoId = op;
   }

   public FilterBeanOp getOpEzContactInfoId() {
      return opEzContactInfoId;
   }

   public void addEzContactInfoId(Long in) {
      colEzContactInfoId.add(in);
   }

   public void addEzContactInfoId(Collection in) {
      colEzContactInfoId.addAll(in);
   }

   public Collection getEzContactInfoIdParams() {
      return colEzContactInfoId;
   }


   public void setOpGwDocFmtId(FilterBeanOp op) {
      opGwDocFmtId = op;
   }

   public FilterBeanOp getOpGwDocFmtId() {
      return opGwDocFmtId;
   }

   public void addGwDocFmtId(Long in) {
      colGwDocFmtId.add(in);
   }

   public void addGwDocFmtId(Collection in) {
      colGwDocFmtId.addAll(in);
   }

   public Collection getGwDocFmtIdParams() {
      return colGwDocFmtId;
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


   public void setOpCreateTs(FilterBeanOp op) {
      opCreateTs = op;
   }

   public FilterBeanOp getOpCreateTs() {
      return opCreateTs;
   }

   /**
    * Timestamp columns follow the same pattern as the id columns but take EzDate values; the list
    * keeps the passed instance itself.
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


   public void setOpAutoNotifyYn(FilterBeanOp op) {
      opAutoNotifyYn = op;
   }

   public FilterBeanOp getOpAutoNotifyYn() {
      return opAutoNotifyYn;
   }

   /**
    * The Yn flag columns take Boolean values, and a null Boolean goes into the list as a null
    * entry.
    */
   public void addAutoNotifyYn(Boolean in) {
      colAutoNotifyYn.add(in);
   }

   public void addAutoNotifyYn(Collection in) {
      colAutoNotifyYn.addAll(in);
   }

   public Collection getAutoNotifyYnParams() {
      return colAutoNotifyYn;
   }


   public void setOpAttachmentYn(FilterBeanOp op) {
      opAttachmentYn = op;
   }

   public FilterBeanOp getOpAttachmentYn() {
      return opAttachmentYn;
   }

   public void addAttachmentYn(Boolean in) {
      colAttachmentYn.add(in);
   }

   public void addAttachmentYn(Collection in) {
      colAttachmentYn.addAll(in);
   }

   public Collection getAttachmentYnParams() {
      return colAttachmentYn;
   }


   public void setOpNotifySuccessStatusYn(FilterBeanOp op) {
      opNotifySuccessStatusYn = op;
   }

   public FilterBeanOp getOpNotifySuccessStatusYn() {
      return opNotifySuccessStatusYn;
   }

   public void addNotifySuccessStatusYn(Boolean in) {
      colNotifySuccessStatusYn.add(in);
   }

   public void addNotifySuccessStatusYn(Collection in) {
      colNotifySuccessStatusYn.addAll(in);
   }

   public Collection getNotifySuccessStatusYnParams() {
      return colNotifySuccessStatusYn;
   }


   public void setOpNotifyFailureStatusYn(FilterBeanOp op) {
      opNotifyFailureStatusYn = op;
   }

   public FilterBeanOp getOpNotifyFailureStatusYn() {
      return opNotifyFailureStatusYn;
   }

   public void addNotifyFailureStatusYn(Boolean in) {
      colNotifyFailureStatusYn.add(in);
   }

   public void addNotifyFailureStatusYn(Collection in) {
      colNotifyFailureStatusYn.addAll(in);
   }

   public Collection getNotifyFailureStatusYnParams() {
      return colNotifyFailureStatusYn;
   }


   public void setOpNotificationEffectDate(FilterBeanOp op) {
      opNotificationEffectDate = op;
   }

   public FilterBeanOp getOpNotificationEffectDate() {
      return opNotificationEffectDate;
   }

   /**
    * NotificationEffectDate is the third date-typed column, alongside CreateTs and UpdateTs, and
    * likewise stores EzDate instances.
    */
   public void addNotificationEffectDate(EzDate in) {
      colNotificationEffectDate.add(in);
   }

   public void addNotificationEffectDate(Collection in) {
      colNotificationEffectDate.addAll(in);
   }

   public Collection getNotificationEffectDateParams() {
      return colNotificationEffectDate;
   }


   /**
    * Clears each list in place instead of replacing it, so a list obtained earlier from a Params
    * getter is emptied as well. The inherited single-value fields are not touched, so toString can
    * still show them after a reset.
    */
   public void resetOps() {
      opGwEmailDocFmtId = FilterBeanOp.IS_EQUAL;
      colGwEmailDocFmtId.clear();
      opEzUserContactId = FilterBeanOp.IS_EQUAL;
      colEzUserContactId.clear();
      opEzContactInfoId = FilterBeanOp.IS_EQUAL;
      colEzContactInfoId.clear();
      opGwDocFmtId = FilterBeanOp.IS_EQUAL;
      colGwDocFmtId.clear();
      opCreateUserId = FilterBeanOp.IS_EQUAL;
      colCreateUserId.clear();
      opCreateTs = FilterBeanOp.IS_EQUAL;
      colCreateTs.clear();
      opUpdateUserId = FilterBeanOp.IS_EQUAL;
      colUpdateUserId.clear();
      opUpdateTs = FilterBeanOp.IS_EQUAL;
      colUpdateTs.clear();
      opAutoNotifyYn = FilterBeanOp.IS_EQUAL;
      colAutoNotifyYn.clear();
      opAttachmentYn = FilterBeanOp.IS_EQUAL;
      colAttachmentYn.clear();
      opNotifySuccessStatusYn = FilterBeanOp.IS_EQUAL;
      colNotifySuccessStatusYn.clear();
      opNotifyFailureStatusYn = FilterBeanOp.IS_EQUAL;
      colNotifyFailureStatusYn.clear();
      opNotificationEffectDate = FilterBeanOp.IS_EQUAL;
      colNotificationEffectDate.clear();
   }

   /**
    * A clause is written for a column when its inherited value is set, or when its operator is
    * IS_NULL or IS_NOT_NULL, which need no value. For example, an EzUserContactId of 5 with every
    * other field unset gives "GwEmailDocFmt filter:EzUserContactId=[5];op=[" plus the operator
    * name plus "], ." with a trailing comma and space before the final period.
    */
   public String toString() {
      StringBuffer sb = new StringBuffer("GwEmailDocFmt filter:");
   
      // GwEmailDocFmtId is compared with -1 rather than null, so -1 counts as unset for this
      // field. With an IS_NULL or IS_NOT_NULL operator the clause still appears and shows whatever
      // value the getter returns, -1 included.
      if ( GwEmailDocFmtId != -1 || opGwEmailDocFmtId.equals(FilterBeanOp.IS_NULL) || opGwEmailDocFmtId.equals(FilterBeanOp.IS_NOT_NULL) ) {
         sb.append("GwEmailDocFmtId=[");
         sb.append(getGwEmailDocFmtId());
         sb.append("];op=[");
         sb.append(opGwEmailDocFmtId.getOpName());
         sb.append("], ");
      }
   
      // For object-typed fields a null value means unset. Setting opEzUserContactId to IS_NULL
      // while the value is null still prints EzUserContactId=[null] together with the operator
      // name.
      if ( EzUserContactId != null || opEzUserContactId.equals(FilterBeanOp.IS_NULL) || opEzUserContactId.equals(FilterBeanOp.IS_NOT_NULL) ) {
         sb.append("EzUserContactId=[");
         sb.append(getEzUserContactId());
         sb.append("];op=[");
         sb.append(opEzUserContactId.getOpName());
         sb.append("], ");
      }
   
      if ( EzContactInfoId != null || opEzContactInfoId.equals(FilterBeanOp.IS_NULL) || opEzContactInfoId.equals(FilterBeanOp.IS_NOT_NULL) ) {
         sb.append("EzContactInfoId=[");
         sb.append(getEzContactInfoId());
         sb.append("];op=[");
         sb.append(opEzContactInfoId.getOpName());
         sb.append("], ");
      }
   
      if ( GwDocFmtId != null || opGwDocFmtId.equals(FilterBeanOp.IS_NULL) || opGwDocFmtId.equals(FilterBeanOp.IS_NOT_NULL) ) {
         sb.append("GwDocFmtId=[");
         sb.append(getGwDocFmtId());
         sb.append("];op=[");
         sb.append(opGwDocFmtId.getOpName());
         sb.append("], ");
      }
   
      if ( CreateUserId != null || opCreateUserId.equals(FilterBeanOp.IS_NULL) || opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL) ) {
         sb.append("CreateUserId=[");
         sb.append(getCreateUserId());
         sb.append("];op=[");
         sb.append(opCreateUserId.getOpName());
         sb.append("], ");
      }
   
      if ( CreateTs != null || opCreateTs.equals(FilterBeanOp.IS_NULL) || opCreateTs.equals(FilterBeanOp.IS_NOT_NULL) ) {
         sb.append("CreateTs=[");
         sb.append(getCreateTs());
         sb.append("];op=[");
         sb.append(opCreateTs.getOpName());
         sb.append("], ");
      }
   
      if ( UpdateUserId != null || opUpdateUserId.equals(FilterBeanOp.IS_NULL) || opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL) ) {
         sb.append("UpdateUserId=[");
         sb.append(getUpdateUserId());
         sb.append("];op=[");
         sb.append(opUpdateUserId.getOpName());
         sb.append("], ");
      }
   
      if ( UpdateTs != null || opUpdateTs.equals(FilterBeanOp.IS_NULL) || opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL) ) {
         sb.append("UpdateTs=[");
         sb.append(getUpdateTs());
         sb.append("];op=[");
         sb.append(opUpdateTs.getOpName());
         sb.append("], ");
      }
   
      if ( AutoNotifyYn != null || opAutoNotifyYn.equals(FilterBeanOp.IS_NULL) || opAutoNotifyYn.equals(FilterBeanOp.IS_NOT_NULL) ) {
         sb.append("AutoNotifyYn=[");
         sb.append(getAutoNotifyYn());
         sb.append("];op=[");
         sb.append(opAutoNotifyYn.getOpName());
         sb.append("], ");
      }
   
      if ( AttachmentYn != null || opAttachmentYn.equals(FilterBeanOp.IS_NULL) || opAttachmentYn.equals(FilterBeanOp.IS_NOT_NULL) ) {
         sb.append("AttachmentYn=[");
         sb.append(getAttachmentYn());
         sb.append("];op=[");
         sb.append(opAttachmentYn.getOpName());
         sb.append("], ");
      }
   
      if ( NotifySuccessStatusYn != null || opNotifySuccessStatusYn.equals(FilterBeanOp.IS_NULL) || opNotifySuccessStatusYn.equals(FilterBeanOp.IS_NOT_NULL) ) {
         sb.append("NotifySuccessStatusYn=[");
         sb.append(getNotifySuccessStatusYn());
         sb.append("];op=[");
         sb.append(opNotifySuccessStatusYn.getOpName());
         sb.append("], ");
      }
   
      if ( NotifyFailureStatusYn != null || opNotifyFailureStatusYn.equals(FilterBeanOp.IS_NULL) || opNotifyFailureStatusYn.equals(FilterBeanOp.IS_NOT_NULL) ) {
         sb.append("NotifyFailureStatusYn=[");
         sb.append(getNotifyFailureStatusYn());
         sb.append("];op=[");
         sb.append(opNotifyFailureStatusYn.getOpName());
         sb.append("], ");
      }
   
      if ( NotificationEffectDate != null || opNotificationEffectDate.equals(FilterBeanOp.IS_NULL) || opNotificationEffectDate.equals(FilterBeanOp.IS_NOT_NULL) ) {
         sb.append("NotificationEffectDate=[");
         sb.append(getNotificationEffectDate());
         sb.append("];op=[");
         sb.append(opNotificationEffectDate.getOpName());
         sb.append("], ");
      }
   
      // The period is appended even when no clause was written, so an empty filter prints
      // "GwEmailDocFmt filter:." exactly.
      sb.append('.');
      return sb.toString();
   }

   /**
    * Equality is left entirely to GwEmailDocFmtBean, so the operators and value lists take no part
    * here. Two filters whose inherited fields match compare however the superclass decides, even
    * if their operators or lists differ.
    */
   public boolean equals(Object obj) {        
      return super.equals( obj );
   }

   /**
    * Delegates to the same superclass as equals, so the hash ignores operators and lists just as
    * equality does.
    */
   public int hashCode() {
      return super.hashCode();
   }

}
