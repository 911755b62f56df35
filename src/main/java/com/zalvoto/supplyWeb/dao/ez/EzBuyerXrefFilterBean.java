package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 *  A filter bean initialized and then passed to a DAO method.  The DAO uses
 * it to filter the results of a load.
 */
public class EzBuyerXrefFilterBean extends EzBuyerXrefBean {

   /**
    *  Operators to use on the respective columns when in a filter.
    */
   protected FilterBeanOp opEzBuyerXrefId = FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opEzBuyerId     = FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opExBuyerIdTx   = FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opCreateUserId  = FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opCreateTs      = FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opUpdateUserId  = FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opUpdateTs      = FilterBeanOp.IS_EQUAL;

   /**
    *  Column values added to the filter.
    */
   protected Collection colEzBuyerXrefId = new ArrayList();
   protected Collection colEzBuyerId     = new ArrayList();
   protected Collection colExBuyerIdTx   = new ArrayList();
   protected Collection colCreateUserId  = new ArrayList();
   protected Collection colCreateTs      = new ArrayList();
   protected Collection colUpdateUserId  = new ArrayList();
   protected Collection colUpdateTs      = new ArrayList();

   /**
    *  default constructor
    */
   public EzBuyerXrefFilterBean() {
      super();
   }

   /**
    *  methods which set the operator to use on the respective column if
    * in a filter
    */
   public void setOpEzBuyerXrefId(FilterBeanOp op) {
      opEzBuyerXrefId = op;
   }

   public FilterBeanOp getOpEzBuyerXrefId() {
      return opEzBuyerXrefId;
   }

   /**
    *  methods which put new column values into array data
    *  structures when in a filter.  These structures are
    *  then used by the DAO layer to do data access.
    */
   public void addEzBuyerXrefId(long in) {
      colEzBuyerXrefId.add(new Long(in));
   }

   public void addEzBuyerXrefId(Long in) {
      colEzBuyerXrefId.add(in);
   }

   public void addEzBuyerXrefId(Collection in) {
      colEzBuyerXrefId.addAll(in);
   }

   public Collection getEzBuyerXrefIdParams() {
      return colEzBuyerXrefId;
   }

   /**
    *  methods which set the operator to use on the respective column if
    * in a filter
    */
   public void setOpEzBuyerId(FilterBeanOp op) {
      opEzBuyerId = op;
   }

   public FilterBeanOp getOpEzBuyerId() {
      return opEzBuyerId;
   }

   /**
    *  methods which put new column values into array data
    *  structures when in a filter.  These structures are
    *  then used by the DAO layer to do data access.
    */
   public void addEzBuyerId(Long in) {
      colEzBuyerId.add(in);
   }

   public void addEzBuyerId(Collection in) {
      colEzBuyerId.addAll(in);
   }

   public Collection getEzBuyerIdParams() {
      return colEzBuyerId;
   }

   /**
    *  methods which set the operator to use on the respective column if
    * in a filter
    */
   public void setOpExBuyerIdTx(FilterBeanOp op) {
      opExBuyerIdTx = op;
   }

   public FilterBeanOp getOpExBuyerIdTx() {
      return opExBuyerIdTx;
   }

   /**
    *  methods which put new column values into array data
    *  structures when in a filter.  These structures are
    *  then used by the DAO layer to do data access.
    */
   public void addExBuyerIdTx(String in) {
      colExBuyerIdTx.add(in);
   }

   public void addExBuyerIdTx(Collection in) {
      colExBuyerIdTx.addAll(in);
   }

   public Collection getExBuyerIdTxParams() {
      return colExBuyerIdTx;
   }

   /**
    *  methods which set the operator to use on the respective column if
    * in a filter
    */
   public void setOpCreateUserId(FilterBeanOp op) {
      opCreateUserId = op;
   }

   public FilterBeanOp getOpCreateUserId() {
      return opCreateUserId;
   }

   /**
    *  methods which put new column values into array data
    *  structures when in a filter.  These structures are
    *  then used by the DAO layer to do data access.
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

   /**
    *  methods which set the operator to use on the respective column if
    * in a filter
    */
   public void setOpCreateTs(FilterBeanOp op) {
      opCreateTs = op;
   }

   public FilterBeanOp getOpCreateTs() {
      return opCreateTs;
   }

   /**
    *  methods which put new column values into array data
    *  structures when in a filter.  These structures are
    *  then used by the DAO layer to do data access.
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

   /**
    *  methods which set the operator to use on the respective column if
    * in a filter
    */
   public void setOpUpdateUserId(FilterBeanOp op) {
      opUpdateUserId = op;
   }

   public FilterBeanOp getOpUpdateUserId() {
      return opUpdateUserId;
   }

   /**
    *  methods which put new column values into array data
    *  structures when in a filter.  These structures are
    *  then used by the DAO layer to do data access.
    */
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
    *  methods which set the operator to use on the respective column if
    * in a filter
    */
   public void setOpUpdateTs(FilterBeanOp op) {
      opUpdateTs = op;
   }

   public FilterBeanOp getOpUpdateTs() {
      return opUpdateTs;
   }

   /**
    *  methods which put new column values into array data
    *  structures when in a filter.  These structures are
    *  then used by the DAO layer to do data access.
    */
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
    *  method which resets the operators to their default values
    */
   public void resetOps() {
      opEzBuyerXrefId = FilterBeanOp.IS_EQUAL;
      colEzBuyerXrefId.clear();
      opEzBuyerId = FilterBeanOp.IS_EQUAL;
      colEzBuyerId.clear();
      opExBuyerIdTx = FilterBeanOp.IS_EQUAL;
      colExBuyerIdTx.clear();
      opCreateUserId = FilterBeanOp.IS_EQUAL;
      colCreateUserId.clear();
      opCreateTs = FilterBeanOp.IS_EQUAL;
      colCreateTs.clear();
      opUpdateUserId = FilterBeanOp.IS_EQUAL;
      colUpdateUserId.clear();
      opUpdateTs = FilterBeanOp.IS_EQUAL;
      colUpdateTs.clear();
   }

   public String toString() {
      StringBuffer sb = new StringBuffer("EzBuyerXref filter:");
      if( EzBuyerXrefId != -1  || opEzBuyerXrefId.equals(FilterBeanOp.IS_NULL) || opEzBuyerXrefId.equals(FilterBeanOp.IS_NOT_NULL) ) {
         sb.append("EzBuyerXrefId=[").append(getEzBuyerXrefId()).append("];op=[").append(opEzBuyerXrefId.getOpName()).append("], ");
      }
      if( EzBuyerId != null  || opEzBuyerId.equals(FilterBeanOp.IS_NULL) || opEzBuyerId.equals(FilterBeanOp.IS_NOT_NULL) ) {
         sb.append("EzBuyerId=[").append(getEzBuyerId()).append("];op=[").append(opEzBuyerId.getOpName()).append("], ");
      }
      if( ExBuyerIdTx != null  || opExBuyerIdTx.equals(FilterBeanOp.IS_NULL) || opExBuyerIdTx.equals(FilterBeanOp.IS_NOT_NULL) ) {
         sb.append("ExBuyerIdTx=[").append(getExBuyerIdTx()).append("];op=[").append(opExBuyerIdTx.getOpName()).append("], ");
      }
      if( CreateUserId != null  || opCreateUserId.equals(FilterBeanOp.IS_NULL) || opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL) ) {
         sb.append("CreateUserId=[").append(getCreateUserId()).append("];op=[").append(opCreateUserId.getOpName()).append("], ");
      }
      if( CreateTs != null  || opCreateTs.equals(FilterBeanOp.IS_NULL) || opCreateTs.equals(FilterBeanOp.IS_NOT_NULL) ) {
         sb.append("CreateTs=[").append(getCreateTs()).append("];op=[").append(opCreateTs.getOpName()).append("], ");
      }
      if( UpdateUserId != null  || opUpdateUserId.equals(FilterBeanOp.IS_NULL) || opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL) ) {
         sb.append("UpdateUserId=[").append(getUpdateUserId()).append("];op=[").append(opUpdateUserId.getOpName()).append("], ");
      }
      if( UpdateTs != null  || opUpdateTs.equals(FilterBeanOp.IS_NULL) || opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL) ) {
         sb.append("UpdateTs=[").append(getUpdateTs()).append("];op=[").append(opUpdateTs.getOpName()).append("], ");
      }
      sb.append('.');
      return sb.toString();
   }

   /**
    *  Compare against the specified object using the parent bean's comparison.
    *
    * @param  obj  the object to compare against
    * @return  true for a successful match
    */
   public boolean equals(Object obj) {
      return super.equals(obj);
   }

   /**
    * @return  This object's "hashCode".
    */
   public int hashCode() {
      return super.hashCode();
   }
}
