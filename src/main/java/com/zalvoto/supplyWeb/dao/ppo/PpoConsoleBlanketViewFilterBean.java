/*
 * Holds the filter criteria for a query over blanket purchase-order console rows. The single
 * comparison values come from the fields inherited from the view bean. For each of seven columns
 * this class adds a comparison operator, which starts as IS_EQUAL, and a list of extra parameter
 * values. Callers set operators and add values. They then read them back through the getters, and
 * resetOps returns every column to its starting state. toString reports the inherited values and
 * their operators, while equals and hashCode take no account of the operators or lists.
 */
package com.zalvoto.supplyWeb.dao.ppo;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * The inherited fields, such as EzFacilityId, carry the value a column is compared with; the
 * members declared here only add how to compare it and any further values.
 */
public class PpoConsoleBlanketViewFilterBean extends PpoConsoleBlanketViewBean
{
   /**
    * One operator per filterable column. The constructor and resetOps set each one to IS_EQUAL, so
    * a column keeps that operator unless a setter changes it.
    */
   protected FilterBeanOp opEzBuyerSupplierId;
   protected FilterBeanOp opPtBuyerPartMstrId;
   protected FilterBeanOp opEzFacilityId;
   protected FilterBeanOp opEzShipToId;
   protected FilterBeanOp opEzBuyerId;
   protected FilterBeanOp opPoDt;
   protected FilterBeanOp opPoBlanketHeaderId;

   /**
    * One list of parameter values per column. The constructor creates each as an ArrayList, so no
    * list is null after construction.
    */
   protected Collection colEzBuyerSupplierId;
   protected Collection colPtBuyerPartMstrId;
   protected Collection colEzFacilityId;
   protected Collection colEzShipToId;
   protected Collection colEzBuyerId;
   protected Collection colPoDt;
   protected Collection colPoBlanketHeaderId;

   public PpoConsoleBlanketViewFilterBean()
   {
       opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
       opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
       opEzFacilityId = FilterBeanOp.IS_EQUAL;
       opEzShipToId = FilterBeanOp.IS_EQUAL;
       opEzBuyerId = FilterBeanOp.IS_EQUAL;
       opPoDt = FilterBeanOp.IS_EQUAL;
       opPoBlanketHeaderId = FilterBeanOp.IS_EQUAL;

       colEzBuyerSupplierId = new ArrayList();
       colPtBuyerPartMstrId = new ArrayList();
       colEzFacilityId = new ArrayList();
       colEzShipToId = new ArrayList();
       colEzBuyerId = new ArrayList();
       colPoDt = new ArrayList();
       colPoBlanketHeaderId = new ArrayList();

   }

   /**
    * The operator stays in effect until it is set again or resetOps runs. toString calls equals on
    * it, so it must not be null when toString is called.
    */
   public void setOpEzBuyerSupplierId(FilterBeanOp operator)
   {   opEzBuyerSupplierId = operator;  }

   public FilterBeanOp getOpEzBuyerSupplierId()
   {   return opEzBuyerSupplierId; }

   /**
    * Values are appended, so adding the same id twice keeps both copies.
    */
   public void addEzBuyerSupplierId(Long value)
   {   colEzBuyerSupplierId.add(value);  }

   /**
    * Appends every element of the given collection. On the ArrayList created by the constructor, a
    * null argument throws NullPointerException.
    */
   public void addEzBuyerSupplierId(Collection values)
   {   colEzBuyerSupplierId.addAll(values); }

   /**
    * Returns the bean's own list, not a copy, so anything the caller adds or removes changes this
    * filter.
    */
   public Collection getEzBuyerSupplierIdParams()
   {   return colEzBuyerSupplierId;  }

   public void setOpPtBuyerPartMstrId(FilterBeanOp operator)
   {   opPtBuyerPartMstrId = operator;  }

   public FilterBeanOp getOpPtBuyerPartMstrId()
   {   return opPtBuyerPartMstrId; }

   public void addPtBuyerPartMstrId(Long value)
   {   colPtBuyerPartMstrId.add(value);  }

   public void addPtBuyerPartMstrId(Collection values)
   {   colPtBuyerPartMstrId.addAll(values); }

   public Collection getPtBuyerPartMstrIdParams()
   {   return colPtBuyerPartMstrId;  }

   public void setOpEzFacilityId(FilterBeanOp operator)
   {   opEzFacilityId = operator;  }

   public FilterBeanOp getOpEzFacilityId()
   {   return opEzFacilityId; }

   public void addEzFacilityId(Long value)
   {   colEzFacilityId.add(value);  }

   public void addEzFacilityId(Collection values)
   {   colEzFacilityId.addAll(values); }

   public Collection getEzFacilityIdParams()
   {   return colEzFacilityId;  }

   public void setOpEzShipToId(FilterBeanOp operator)
   {   opEzShipToId = operator;  }

   public FilterBeanOp getOpEzShipToId()
   {   return opEzShipToId; }

   public void addEzShipToId(Long value)
   {   colEzShipToId.add(value);  }

   public void addEzShipToId(Collection values)
   {   colEzShipToId.addAll(values); }

   public Collection getEzShipToIdParams()
   {   return colEzShipToId;  }

   public void setOpEzBuyerId(FilterBeanOp operator)
   {   opEzBuyerId = operator;  }

   public FilterBeanOp getOpEzBuyerId()
   {   return opEzBuyerId; }

   public void addEzBuyerId(Long value)
   {   colEzBuyerId.add(value);  }

   public void addEzBuyerId(Collection values)
   {   colEzBuyerId.addAll(values); }

   public Collection getEzBuyerIdParams()
   {   return colEzBuyerId;  }

   public void setOpPoDt(FilterBeanOp operator)
   {   opPoDt = operator;  }

   public FilterBeanOp getOpPoDt()
   {   return opPoDt; }

   /**
    * Date values are held as EzDate, while the other six lists hold Long ids.
    */
   public void addPoDt(EzDate value)
   {   colPoDt.add(value);  }

   public void addPoDt(Collection values)
   {   colPoDt.addAll(values); }

   public Collection getPoDtParams()
   {   return colPoDt;  }

   public void setOpPoBlanketHeaderId(FilterBeanOp operator)
   {   opPoBlanketHeaderId = operator;  }

   public FilterBeanOp getOpPoBlanketHeaderId()
   {   return opPoBlanketHeaderId; }

   public void addPoBlanketHeaderId(Long value)
   {   colPoBlanketHeaderId.add(value);  }

   public void addPoBlanketHeaderId(Collection values)
   {   colPoBlanketHeaderId.addAll(values); }

   public Collection getPoBlanketHeaderIdParams()
   {   return colPoBlanketHeaderId;  }

    /**Reset the Operators to default values*/
    public void resetOps()
    {

       // Clears each column's value list as well as restoring its operator, so the filter's extra
       // values are gone after this call. The inherited single values are left as they are.
       opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
       colEzBuyerSupplierId.clear();

       opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
       colPtBuyerPartMstrId.clear();

       opEzFacilityId = FilterBeanOp.IS_EQUAL;
       colEzFacilityId.clear();

       opEzShipToId = FilterBeanOp.IS_EQUAL;
       colEzShipToId.clear();

       opEzBuyerId = FilterBeanOp.IS_EQUAL;
       colEzBuyerId.clear();

       opPoDt = FilterBeanOp.IS_EQUAL;
       colPoDt.clear();

       opPoBlanketHeaderId = FilterBeanOp.IS_EQUAL;
       colPoBlanketHeaderId.clear();

    }

    /**
     * Only the inherited values and operators are printed; the value lists never are.
     */
    public String toString()
    {
      StringBuffer sb = new StringBuffer("PpoConsoleBlanketView filter:");
      // A column is printed when its inherited value is non-null, or when its operator is IS_NULL
      // or IS_NOT_NULL, since those operators need no value. For example, a null EzFacilityId with
      // IS_EQUAL is skipped, but with IS_NULL it prints as EzFacilityId=[null] followed by the
      // operator's name.
      if (this.EzBuyerSupplierId != null || opEzBuyerSupplierId.equals(FilterBeanOp.IS_NULL) || opEzBuyerSupplierId.equals(FilterBeanOp.IS_NOT_NULL) )
      {
         sb.append("EzBuyerSupplierId=[");
         sb.append(this.getEzBuyerSupplierId());
         sb.append("];op=[");
         sb.append(opEzBuyerSupplierId.getOpName());
         sb.append("], ");
      }
      if (this.PtBuyerPartMstrId != null || opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NULL) || opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NOT_NULL) )
      {
         sb.append("PtBuyerPartMstrId=[");
         sb.append(this.getPtBuyerPartMstrId());
         sb.append("];op=[");
         sb.append(opPtBuyerPartMstrId.getOpName());
         sb.append("], ");
      }
      if (this.EzFacilityId != null || opEzFacilityId.equals(FilterBeanOp.IS_NULL) || opEzFacilityId.equals(FilterBeanOp.IS_NOT_NULL) )
      {
         sb.append("EzFacilityId=[");
         sb.append(this.getEzFacilityId());
         sb.append("];op=[");
         sb.append(opEzFacilityId.getOpName());
         sb.append("], ");
      }
      if (this.EzShipToId != null || opEzShipToId.equals(FilterBeanOp.IS_NULL) || opEzShipToId.equals(FilterBeanOp.IS_NOT_NULL) )
      {
         sb.append("EzShipToId=[");
         sb.append(this.getEzShipToId());
         sb.append("];op=[");
         sb.append(opEzShipToId.getOpName());
         sb.append("], ");
      }
      if (this.EzBuyerId != null || opEzBuyerId.equals(FilterBeanOp.IS_NULL) || opEzBuyerId.equals(FilterBeanOp.IS_NOT_NULL) )
      {
         sb.append("EzBuyerId=[");
         sb.append(this.getEzBuyerId());
         sb.append("];op=[");
         sb.append(opEzBuyerId.getOpName());
         sb.append("], ");
      }
      if (this.PoDt != null || opPoDt.equals(FilterBeanOp.IS_NULL) || opPoDt.equals(FilterBeanOp.IS_NOT_NULL) )
      {
         sb.append("PoDt=[");
         sb.append(this.getPoDt());
         sb.append("];op=[");
         sb.append(opPoDt.getOpName());
         sb.append("], ");
      }
      if (this.PoBlanketHeaderId != null || opPoBlanketHeaderId.equals(FilterBeanOp.IS_NULL) || opPoBlanketHeaderId.equals(FilterBeanOp.IS_NOT_NULL) )
      {
         sb.append("PoBlanketHeaderId=[");
         sb.append(this.getPoBlanketHeaderId());
         sb.append("];op=[");
         sb.append(opPoBlanketHeaderId.getOpName());
         sb.append("], ");
      }

      // Each printed column ends with ", ", so the text ends in ", ." whenever any column is
      // shown, and reads "PpoConsoleBlanketView filter:." when none is.
      sb.append('.');
      return sb.toString();
    }

    /** <p><code>Object</code> implementation of <code>equals</code> method.</p>
    *  @param obj the other object.
    *  @return boolean.
    */
    public boolean equals(Object obj)
    {
      // Equality comes only from the superclass. Two filters whose inherited values match are
      // equal even if their operators or value lists differ.
      return super.equals(obj);
    }

   /** <p><code>Object</code> implementation of <code>hashCode</code> method.</p>
    *  @return int.
    */
    public int hashCode()
    {
      // Delegates to the superclass to stay consistent with equals, so operators and value lists
      // do not affect the hash either.
      return super.hashCode();
    }

}
