/*
 * Carries filter criteria for the pull-signal requirement view: the inherited attribute values,
 * plus, for each of five attributes, an operator and a list of extra parameter values. Operators
 * start as IS_EQUAL and lists start empty. Callers set operators, add values one at a time or in
 * bulk, and read the lists back through the get...Params methods. resetOps restores that starting
 * state, and toString reports which attributes are active.
 */
package com.zalvoto.supplyWeb.dao.kb;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Encapsulates filter criteria. This lets you send filter as argument to dao,
 * rather than requiring each bean field to be a separate argument.
 */
public class KbPullSignalReqViewFilterBean extends KbPullSignalReqViewBean
{
   ////////////////////////////////////////////////////////////////////////////
   // ---------------------  Filter Fields  -----------------------------------
   ////////////////////////////////////////////////////////////////////////////

   protected FilterBeanOp opKbSignalId = FilterBeanOp.IS_EQUAL;

   protected FilterBeanOp opRlRequirementId = FilterBeanOp.IS_EQUAL;

   protected FilterBeanOp opPullSignalNo = FilterBeanOp.IS_EQUAL;

   protected FilterBeanOp opOpenQty = FilterBeanOp.IS_EQUAL;

   protected FilterBeanOp opPullSignalTx = FilterBeanOp.IS_EQUAL;


   /**
    * Each list is an ArrayList, so added values keep their insertion order, and duplicates or null
    * elements are kept as given.
    */
   protected Collection colKbSignalId = new ArrayList();

   protected Collection colRlRequirementId = new ArrayList();

   protected Collection colPullSignalNo = new ArrayList();

   protected Collection colOpenQty = new ArrayList();

   protected Collection colPullSignalTx = new ArrayList();



   /**
    * Sets op value for KbSignalId attribute.
    */
   public void setOpKbSignalId(FilterBeanOp op) 
   { 
      // toString expects a non-null operator whenever the attribute value is null, because in that
      // case it calls equals on the operator.
      opKbSignalId = op;
   }

   /**
    * Gets op value for KbSignalId attribute.
    */
   public FilterBeanOp getOpKbSignalId() 
   { 
      return opKbSignalId;
   }
   
   ////////////////////////////////////////////////////////////////////////////
   // Add mutators
   ////////////////////////////////////////////////////////////////////////////
   public void addKbSignalId(Long in)
   {
      // The single-value add appends one element; a null argument becomes a null element in the
      // list.
      colKbSignalId.add(in);
   }

   public void addKbSignalId(Collection in)
   {
      // The bulk add copies every element of the given collection; passing null throws
      // NullPointerException from ArrayList.addAll.
      colKbSignalId.addAll(in);
   }

   public Collection getKbSignalIdParams()
   {
      // Returns the live list, not a copy, so anything a caller adds or removes changes this
      // filter.
      return this.colKbSignalId;
   }

   /**
    * Sets op value for RlRequirementId attribute.
    */
   public void setOpRlRequirementId(FilterBeanOp op) 
   { 
      opRlRequirementId = op;
   }

   /**
    * Gets op value for RlRequirementId attribute.
    */
   public FilterBeanOp getOpRlRequirementId() 
   { 
      return opRlRequirementId;
   }
   
   ////////////////////////////////////////////////////////////////////////////
   // Add mutators
   ////////////////////////////////////////////////////////////////////////////
   public void addRlRequirementId(Long in)
   {
      colRlRequirementId.add(in);
   }

   public void addRlRequirementId(Collection in)
   {
      colRlRequirementId.addAll(in);
   }

   public Collection getRlRequirementIdParams()
   {
      return this.colRlRequirementId;
   }

   /**
    * Sets op value for PullSignalNo attribute.
    */
   public void setOpPullSignalNo(FilterBeanOp op) 
   { 
      opPullSignalNo = op;
   }

   /**
    * Gets op value for PullSignalNo attribute.
    */
   public FilterBeanOp getOpPullSignalNo() 
   { 
      return opPullSignalNo;
   }
   
   ////////////////////////////////////////////////////////////////////////////
   // Add mutators
   ////////////////////////////////////////////////////////////////////////////
   public void addPullSignalNo(Long in)
   {
      colPullSignalNo.add(in);
   }

   public void addPullSignalNo(Collection in)
   {
      colPullSignalNo.addAll(in);
   }

   public Collection getPullSignalNoParams()
   {
      return this.colPullSignalNo;
   }

   /**
    * Sets op value for OpenQty attribute.
    */
   public void setOpOpenQty(FilterBeanOp op) 
   { 
      opOpenQty = op;
   }

   /**
    * Gets op value for OpenQty attribute.
    */
   public FilterBeanOp getOpOpenQty() 
   { 
      return opOpenQty;
   }
   
   ////////////////////////////////////////////////////////////////////////////
   // Add mutators
   ////////////////////////////////////////////////////////////////////////////
   public void addOpenQty(Double in)
   {
      // OpenQty values are Doubles, while the id and number attributes take Longs and PullSignalTx
      // takes Strings; the lists are untyped, so the bulk adds accept elements of any type.
      colOpenQty.add(in);
   }

   public void addOpenQty(Collection in)
   {
      colOpenQty.addAll(in);
   }

   public Collection getOpenQtyParams()
   {
      return this.colOpenQty;
   }

   /**
    * Sets op value for PullSignalTx attribute.
    */
   public void setOpPullSignalTx(FilterBeanOp op) 
   { 
      opPullSignalTx = op;
   }

   /**
    * Gets op value for PullSignalTx attribute.
    */
   public FilterBeanOp getOpPullSignalTx() 
   { 
      return opPullSignalTx;
   }
   
   ////////////////////////////////////////////////////////////////////////////
   // Add mutators
   ////////////////////////////////////////////////////////////////////////////
   public void addPullSignalTx(String in)
   {
      colPullSignalTx.add(in);
   }

   public void addPullSignalTx(Collection in)
   {
      colPullSignalTx.addAll(in);
   }

   public Collection getPullSignalTxParams()
   {
      return this.colPullSignalTx;
   }


   /**
    * Resets all operators to 'equals' and clears collections. 
    */
   public void resetOps() 
   { 
      // Restores the same starting state as the field initializers; the inherited attribute values
      // are left untouched.
      opKbSignalId = FilterBeanOp.IS_EQUAL;
      colKbSignalId.clear();
      opRlRequirementId = FilterBeanOp.IS_EQUAL;
      colRlRequirementId.clear();
      opPullSignalNo = FilterBeanOp.IS_EQUAL;
      colPullSignalNo.clear();
      opOpenQty = FilterBeanOp.IS_EQUAL;
      colOpenQty.clear();
      opPullSignalTx = FilterBeanOp.IS_EQUAL;
      colPullSignalTx.clear();
   }

   // Override to output filter values
   public String toString()
   {
      StringBuffer sb = new StringBuffer("KbPullSignalReqView filter:");

      // An attribute is printed when its value is set, or when its operator is IS_NULL or
      // IS_NOT_NULL, which need no value; with OpenQty null and opOpenQty set to IS_NULL, the text
      // still includes OpenQty=[null]. Parameter lists are never printed.
      if (KbSignalId != null || opKbSignalId.equals(FilterBeanOp.IS_NULL) || opKbSignalId.equals(FilterBeanOp.IS_NOT_NULL)) 
      {
         sb.append("KbSignalId=[");
         sb.append(getKbSignalId());
         sb.append("];op=[");
         sb.append(opKbSignalId.getOpName());
         sb.append("], ");
      }

      if (RlRequirementId != null || opRlRequirementId.equals(FilterBeanOp.IS_NULL) || opRlRequirementId.equals(FilterBeanOp.IS_NOT_NULL)) 
      {
         sb.append("RlRequirementId=[");
         sb.append(getRlRequirementId());
         sb.append("];op=[");
         sb.append(opRlRequirementId.getOpName());
         sb.append("], ");
      }

      if (PullSignalNo != null || opPullSignalNo.equals(FilterBeanOp.IS_NULL) || opPullSignalNo.equals(FilterBeanOp.IS_NOT_NULL)) 
      {
         sb.append("PullSignalNo=[");
         sb.append(getPullSignalNo());
         sb.append("];op=[");
         sb.append(opPullSignalNo.getOpName());
         sb.append("], ");
      }

      if (OpenQty != null || opOpenQty.equals(FilterBeanOp.IS_NULL) || opOpenQty.equals(FilterBeanOp.IS_NOT_NULL)) 
      {
         sb.append("OpenQty=[");
         sb.append(getOpenQty());
         sb.append("];op=[");
         sb.append(opOpenQty.getOpName());
         sb.append("], ");
      }

      if (PullSignalTx != null || opPullSignalTx.equals(FilterBeanOp.IS_NULL) || opPullSignalTx.equals(FilterBeanOp.IS_NOT_NULL)) 
      {
         sb.append("PullSignalTx=[");
         sb.append(getPullSignalTx());
         sb.append("];op=[");
         sb.append(opPullSignalTx.getOpName());
         sb.append("], ");
      }

      // A filter with nothing active yields just "KbPullSignalReqView filter:." and every printed
      // attribute leaves a trailing ", " before this period.
      sb.append('.');

      return sb.toString();
   }

   public boolean equals(Object obj)
   {
      // Delegates to the superclass, so operators and parameter lists are not consulted here or in
      // hashCode.
      return super.equals(obj);
     
   }

   public int hashCode()
   {
      return super.hashCode();
   }

}
