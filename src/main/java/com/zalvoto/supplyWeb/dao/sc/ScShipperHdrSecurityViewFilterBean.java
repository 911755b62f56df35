/*
 * Turns the shipper header security view bean into a query filter. For each of eight id columns it
 * keeps a comparison operator, which starts as IS_EQUAL, and a list of extra Long values, next to
 * the single value inherited from the parent bean. Callers set an op and add values for each
 * column, then read them back through the getOpX and getXParams accessors. resetOps clears every
 * op and list but leaves the inherited values as they are. toString reports only the inherited
 * values and their ops, and equality ignores the filter state entirely.
 */
package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

public class ScShipperHdrSecurityViewFilterBean extends ScShipperHdrSecurityViewBean
{

   /**
    * Each op starts as IS_EQUAL, and resetOps puts it back there. toString calls equals and
    * getOpName on the op, so an op must not be set to null.
    */
   protected FilterBeanOp opScShipperHdrId = FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opEzSupplierId = FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opEzShipAssnId = FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opEzBuyerId = FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opEzFacilityId = FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opEzShipToId = FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opEzShipFromId = FilterBeanOp.IS_EQUAL;

   /**
    * Raw lists of extra values, one per column, created once and never replaced. resetOps empties
    * them in place, and the getXParams accessors return these same list objects, so a caller's
    * changes to a returned list change the filter.
    */
   protected Collection colScShipperHdrId = new ArrayList();
   protected Collection colEzSupplierId = new ArrayList();
   protected Collection colEzShipAssnId = new ArrayList();
   protected Collection colEzBuyerId = new ArrayList();
   protected Collection colEzBuyerSupplierId = new ArrayList();
   protected Collection colEzFacilityId = new ArrayList();
   protected Collection colEzShipToId = new ArrayList();
   protected Collection colEzShipFromId = new ArrayList();

   public ScShipperHdrSecurityViewFilterBean()
   {
      super();
   }

   /**
    * Replaces the op for ScShipperHdrId. The same pattern of setter, getter, two adders and params
    * accessor repeats below for each of the other seven columns.
    */
   public void setOpScShipperHdrId(FilterBeanOp op)
   {
      opScShipperHdrId = op;
   }

   public FilterBeanOp getOpScShipperHdrId()
   {
      return opScShipperHdrId;
   }

   /**
    * Appends one value. A null Long is accepted and stored, and duplicates are kept because the
    * list is a plain ArrayList.
    */
   public void addScShipperHdrId(Long in)
   {
      colScShipperHdrId.add(in);
   }

   /**
    * Copies every element of the given collection in iteration order. A null argument makes
    * ArrayList.addAll throw NullPointerException, and the raw type lets non-Long elements in.
    */
   public void addScShipperHdrId(Collection in)
   {
      colScShipperHdrId.addAll(in);
   }

   /**
    * Returns the live list, not a copy. An empty list means no extra values were added for this
    * column.
    */
   public Collection getScShipperHdrIdParams()
   {
      return colScShipperHdrId;
   }

   public void setOpEzSupplierId(FilterBeanOp op)
   {
      opEzSupplierId = op;
   }

   public FilterBeanOp getOpEzSupplierId()
   {
      return opEzSupplierId;
   }

   public void addEzSupplierId(Long in)
   {
      colEzSupplierId.add(in);
   }

   public void addEzSupplierId(Collection in)
   {
      colEzSupplierId.addAll(in);
   }

   public Collection getEzSupplierIdParams()
   {
      return colEzSupplierId;
   }

   public void setOpEzShipAssnId(FilterBeanOp op)
   {
      opEzShipAssnId = op;
   }

   public FilterBeanOp getOpEzShipAssnId()
   {
      return opEzShipAssnId;
   }

   public void addEzShipAssnId(Long in)
   {
      colEzShipAssnId.add(in);
   }

   public void addEzShipAssnId(Collection in)
   {
      colEzShipAssnId.addAll(in);
   }

   public Collection getEzShipAssnIdParams()
   {
      return colEzShipAssnId;
   }

   public void setOpEzBuyerId(FilterBeanOp op)
   {
      opEzBuyerId = op;
   }

   public FilterBeanOp getOpEzBuyerId()
   {
      return opEzBuyerId;
   }

   public void addEzBuyerId(Long in)
   {
      colEzBuyerId.add(in);
   }

   public void addEzBuyerId(Collection in)
   {
      colEzBuyerId.addAll(in);
   }

   public Collection getEzBuyerIdParams()
   {
      return colEzBuyerId;
   }

   public void setOpEzBuyerSupplierId(FilterBeanOp op)
   {
      opEzBuyerSupplierId = op;
   }

   public FilterBeanOp getOpEzBuyerSupplierId()
   {
      return opEzBuyerSupplierId;
   }

   public void addEzBuyerSupplierId(Long in)
   {
      colEzBuyerSupplierId.add(in);
   }

   public void addEzBuyerSupplierId(Collection in)
   {
      colEzBuyerSupplierId.addAll(in);
   }

   public Collection getEzBuyerSupplierIdParams()
   {
      return colEzBuyerSupplierId;
   }

   public void setOpEzFacilityId(FilterBeanOp op)
   {
      opEzFacilityId = op;
   }

   public FilterBeanOp getOpEzFacilityId()
   {
      return opEzFacilityId;
   }

   public void addEzFacilityId(Long in)
   {
      colEzFacilityId.add(in);
   }

   public void addEzFacilityId(Collection in)
   {
      colEzFacilityId.addAll(in);
   }

   public Collection getEzFacilityIdParams()
   {
      return colEzFacilityId;
   }

   public void setOpEzShipToId(FilterBeanOp op)
   {
      opEzShipToId = op;
   }

   public FilterBeanOp getOpEzShipToId()
   {
      return opEzShipToId;
   }

   public void addEzShipToId(Long in)
   {
      colEzShipToId.add(in);
   }

   public void addEzShipToId(Collection in)
   {
      colEzShipToId.addAll(in);
   }

   public Collection getEzShipToIdParams()
   {
      return colEzShipToId;
   }

   public void setOpEzShipFromId(FilterBeanOp op)
   {
      opEzShipFromId = op;
   }

   public FilterBeanOp getOpEzShipFromId()
   {
      return opEzShipFromId;
   }

   /**
    * Nothing here checks the value against the inherited EzShipFromId, so the filter can hold
    * both.
    */
   public void addEzShipFromId(Long in)
   {
      colEzShipFromId.add(in);
   }

   public void addEzShipFromId(Collection in)
   {
      colEzShipFromId.addAll(in);
   }

   public Collection getEzShipFromIdParams()
   {
      return colEzShipFromId;
   }

   /**
    * Resets all eight ops and empties all eight lists but leaves the inherited column values
    * untouched, so a reused filter still carries whatever values were set on the parent bean.
    */
   public void resetOps()
   {
      this.opScShipperHdrId = FilterBeanOp.IS_EQUAL;
      this.colScShipperHdrId.clear();
      this.opEzSupplierId = FilterBeanOp.IS_EQUAL;
      this.colEzSupplierId.clear();
      this.opEzShipAssnId = FilterBeanOp.IS_EQUAL;
      this.colEzShipAssnId.clear();
      this.opEzBuyerId = FilterBeanOp.IS_EQUAL;
      this.colEzBuyerId.clear();
      this.opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
      this.colEzBuyerSupplierId.clear();
      this.opEzFacilityId = FilterBeanOp.IS_EQUAL;
      this.colEzFacilityId.clear();
      this.opEzShipToId = FilterBeanOp.IS_EQUAL;
      this.colEzShipToId.clear();
      this.opEzShipFromId = FilterBeanOp.IS_EQUAL;
      this.colEzShipFromId.clear();
   }

   /**
    * Builds a one-line summary of the inherited values and their ops. The extra value lists are
    * never printed.
    */
   public String toString()
   {
      StringBuffer sb = new StringBuffer("ScShipperHdrSecurityView filter:");
      // A column is printed when its inherited value is set, or when its op is IS_NULL or
      // IS_NOT_NULL, because those ops need no value. For example, if only EzBuyerId is set to 5
      // and its op is the default, the result is the prefix, then EzBuyerId=[5];op=[name], then
      // the trailing text, where name is whatever getOpName returns for IS_EQUAL.
      if ((this.ScShipperHdrId != null)
              || this.opScShipperHdrId.equals(FilterBeanOp.IS_NULL)
              || this.opScShipperHdrId.equals(FilterBeanOp.IS_NOT_NULL))
      {
         sb.append("ScShipperHdrId=[");
         sb.append(this.getScShipperHdrId());
         sb.append("];op=[");
         sb.append(this.opScShipperHdrId.getOpName());
         sb.append("], ");
      }
      if ((this.EzSupplierId != null)
              || this.opEzSupplierId.equals(FilterBeanOp.IS_NULL)
              || this.opEzSupplierId.equals(FilterBeanOp.IS_NOT_NULL))
      {
         sb.append("EzSupplierId=[");
         sb.append(this.getEzSupplierId());
         sb.append("];op=[");
         sb.append(this.opEzSupplierId.getOpName());
         sb.append("], ");
      }
      if ((this.EzShipAssnId != null)
              || this.opEzShipAssnId.equals(FilterBeanOp.IS_NULL)
              || this.opEzShipAssnId.equals(FilterBeanOp.IS_NOT_NULL))
      {
         sb.append("EzShipAssnId=[");
         sb.append(this.getEzShipAssnId());
         sb.append("];op=[");
         sb.append(this.opEzShipAssnId.getOpName());
         sb.append("], ");
      }
      if ((this.EzBuyerId != null)
              || this.opEzBuyerId.equals(FilterBeanOp.IS_NULL)
              || this.opEzBuyerId.equals(FilterBeanOp.IS_NOT_NULL))
      {
         sb.append("EzBuyerId=[");
         sb.append(this.getEzBuyerId());
         sb.append("];op=[");
         sb.append(this.opEzBuyerId.getOpName());
         sb.append("], ");
      }
      if ((this.EzBuyerSupplierId != null)
              || this.opEzBuyerSupplierId.equals(FilterBeanOp.IS_NULL)
              || this.opEzBuyerSupplierId.equals(FilterBeanOp.IS_NOT_NULL))
      {
         sb.append("EzBuyerSupplierId=[");
         sb.append(this.getEzBuyerSupplierId());
         sb.append("];op=[");
         sb.append(this.opEzBuyerSupplierId.getOpName());
         sb.append("], ");
      }
      if ((this.EzFacilityId != null)
              || this.opEzFacilityId.equals(FilterBeanOp.IS_NULL)
              || this.opEzFacilityId.equals(FilterBeanOp.IS_NOT_NULL))
      {
         sb.append("EzFacilityId=[");
         sb.append(this.getEzFacilityId());
         sb.append("];op=[");
         sb.append(this.opEzFacilityId.getOpName());
         sb.append("], ");
      }
      if ((this.EzShipToId != null)
              || this.opEzShipToId.equals(FilterBeanOp.IS_NULL)
              || this.opEzShipToId.equals(FilterBeanOp.IS_NOT_NULL))
      {
         sb.append("EzShipToId=[");
         sb.append(this.getEzShipToId());
         sb.append("];op=[");
         sb.append(this.opEzShipToId.getOpName());
         sb.append("], ");
      }
      if ((this.EzShipFromId != null)
              || this.opEzShipFromId.equals(FilterBeanOp.IS_NULL)
              || this.opEzShipFromId.equals(FilterBeanOp.IS_NOT_NULL))
      {
         sb.append("EzShipFromId=[");
         sb.append(this.getEzShipFromId());
         sb.append("];op=[");
         sb.append(this.opEzShipFromId.getOpName());
         sb.append("], ");
      }

      // The period goes after the last entry's comma and space, so a non-empty summary ends in ",
      // ." and an empty one is the prefix followed directly by ".".
      sb.append('.');
      return sb.toString();
   }

   /**
    * Delegates to the super method so that the filter op info is not included.
    */
   public boolean equals(Object obj)
   {
      // As a result, two filters with the same inherited values but different ops or lists compare
      // equal and share a hash code.
      return super.equals(obj);
   }

   /**
    * Delegates to the super method so that the filter op info is not included.
    */
   public int hashCode()
   {
      return super.hashCode();
   }

}
