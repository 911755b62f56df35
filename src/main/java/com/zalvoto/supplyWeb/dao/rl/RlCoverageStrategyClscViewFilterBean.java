/*
 * Holds search criteria for the view: for each of its nine columns, a comparison operator that
 * defaults to IS_EQUAL and a list of parameter values, next to the single values inherited from
 * the base bean. Callers set an operator and add values per column, then read them back through
 * the get...Params accessors. resetOps returns every column to IS_EQUAL with an empty list.
 * toString reports only the inherited single values and their operators, and equality is left to
 * the base class.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

public class RlCoverageStrategyClscViewFilterBean extends RlCoverageStrategyClscViewBean
{

   /**
    * Each op field starts at IS_EQUAL and pairs with the col field of the same column name;
    * resetOps restores this default.
    */
   protected FilterBeanOp opEzFacilityId = FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opCurrRlScheduleId = FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opCurrRlRequirementId = FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opPrevRlScheduleId = FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opPrevRequirementId = FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opScShipperLineItemId = FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opScFulfillmentId = FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opFulfillmentQtyNo = FilterBeanOp.IS_EQUAL;

   // constructors
   public RlCoverageStrategyClscViewFilterBean()
   {
   }

   /**
    * Each column's value list starts empty and, being an ArrayList, keeps insertion order and
    * accepts duplicates and nulls. Field initialisers run before the constructor body, so the
    * lists exist on every new instance.
    */
   protected Collection colEzFacilityId = new ArrayList();
   protected Collection colEzBuyerSupplierId = new ArrayList();
   protected Collection colCurrRlScheduleId = new ArrayList();
   protected Collection colCurrRlRequirementId = new ArrayList();
   protected Collection colPrevRlScheduleId = new ArrayList();
   protected Collection colPrevRequirementId = new ArrayList();
   protected Collection colScShipperLineItemId = new ArrayList();
   protected Collection colScFulfillmentId = new ArrayList();
   protected Collection colFulfillmentQtyNo = new ArrayList();

   // setter, getter
   public void setOpEzFacilityId(FilterBeanOp op)
   {
      opEzFacilityId = op;
   }

   public FilterBeanOp getOpEzFacilityId()
   {
      return opEzFacilityId;
   }

   /**
    * A null argument is stored as a null element, since nothing checks it.
    */
   public void addEzFacilityId(Long in)
   {
      colEzFacilityId.add(in);
   }

   /**
    * Appends every element of the given collection in its iteration order; passing null makes
    * ArrayList.addAll throw NullPointerException.
    */
   public void addEzFacilityId(Collection in)
   {
      colEzFacilityId.addAll(in);
   }

   /**
    * Returns the field itself, so changes the caller makes alter this filter, and a later resetOps
    * empties the list the caller holds.
    */
   public Collection getEzFacilityIdParams()
   {
      return colEzFacilityId;
   }

   /**
    * The remaining column blocks follow the same pattern of setter, getter, two adders and a
    * params accessor, each touching only its own op and col fields.
    */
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

   public void setOpCurrRlScheduleId(FilterBeanOp op)
   {
      opCurrRlScheduleId = op;
   }

   public FilterBeanOp getOpCurrRlScheduleId()
   {
      return opCurrRlScheduleId;
   }

   public void addCurrRlScheduleId(Long in)
   {
      colCurrRlScheduleId.add(in);
   }

   public void addCurrRlScheduleId(Collection in)
   {
      colCurrRlScheduleId.addAll(in);
   }

   public Collection getCurrRlScheduleIdParams()
   {
      return colCurrRlScheduleId;
   }

   public void setOpCurrRlRequirementId(FilterBeanOp op)
   {
      opCurrRlRequirementId = op;
   }

   public FilterBeanOp getOpCurrRlRequirementId()
   {
      return opCurrRlRequirementId;
   }

   public void addCurrRlRequirementId(Long in)
   {
      colCurrRlRequirementId.add(in);
   }

   public void addCurrRlRequirementId(Collection in)
   {
      colCurrRlRequirementId.addAll(in);
   }

   public Collection getCurrRlRequirementIdParams()
   {
      return colCurrRlRequirementId;
   }

   public void setOpPrevRlScheduleId(FilterBeanOp op)
   {
      opPrevRlScheduleId = op;
   }

   public FilterBeanOp getOpPrevRlScheduleId()
   {
      return opPrevRlScheduleId;
   }

   public void addPrevRlScheduleId(Long in)
   {
      colPrevRlScheduleId.add(in);
   }

   public void addPrevRlScheduleId(Collection in)
   {
      colPrevRlScheduleId.addAll(in);
   }

   public Collection getPrevRlScheduleIdParams()
   {
      return colPrevRlScheduleId;
   }

   public void setOpPrevRequirementId(FilterBeanOp op)
   {
      opPrevRequirementId = op;
   }

   public FilterBeanOp getOpPrevRequirementId()
   {
      return opPrevRequirementId;
   }

   public void addPrevRequirementId(Long in)
   {
      colPrevRequirementId.add(in);
   }

   public void addPrevRequirementId(Collection in)
   {
      colPrevRequirementId.addAll(in);
   }

   public Collection getPrevRequirementIdParams()
   {
      return colPrevRequirementId;
   }

   public void setOpScShipperLineItemId(FilterBeanOp op)
   {
      opScShipperLineItemId = op;
   }

   public FilterBeanOp getOpScShipperLineItemId()
   {
      return opScShipperLineItemId;
   }

   public void addScShipperLineItemId(Long in)
   {
      colScShipperLineItemId.add(in);
   }

   public void addScShipperLineItemId(Collection in)
   {
      colScShipperLineItemId.addAll(in);
   }

   public Collection getScShipperLineItemIdParams()
   {
      return colScShipperLineItemId;
   }

   public void setOpScFulfillmentId(FilterBeanOp op)
   {
      opScFulfillmentId = op;
   }

   public FilterBeanOp getOpScFulfillmentId()
   {
      return opScFulfillmentId;
   }

   public void addScFulfillmentId(Long in)
   {
      colScFulfillmentId.add(in);
   }

   public void addScFulfillmentId(Collection in)
   {
      colScFulfillmentId.addAll(in);
   }

   public Collection getScFulfillmentIdParams()
   {
      return colScFulfillmentId;
   }

   public void setOpFulfillmentQtyNo(FilterBeanOp op)
   {
      opFulfillmentQtyNo = op;
   }

   public FilterBeanOp getOpFulfillmentQtyNo()
   {
      return opFulfillmentQtyNo;
   }

   /**
    * Unlike the other columns, whose single-value adders take Long, this quantity column takes
    * Double. The raw Collection types do not stop other element types from entering through the
    * Collection overload.
    */
   public void addFulfillmentQtyNo(Double in)
   {
      colFulfillmentQtyNo.add(in);
   }

   public void addFulfillmentQtyNo(Collection in)
   {
      colFulfillmentQtyNo.addAll(in);
   }

   public Collection getFulfillmentQtyNoParams()
   {
      return colFulfillmentQtyNo;
   }

   /**
    * Resets the filter operators to default as well as clearing the filter value collections.
    */
   public void resetOps()
   {
      // Each list is cleared in place rather than replaced, so lists handed out earlier by
      // get...Params also become empty.
      opEzFacilityId = FilterBeanOp.IS_EQUAL;
      colEzFacilityId.clear(); // reset the specified filter
      opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
      colEzBuyerSupplierId.clear(); // reset the specified filter
      opCurrRlScheduleId = FilterBeanOp.IS_EQUAL;
      colCurrRlScheduleId.clear(); // reset the specified filter
      opCurrRlRequirementId = FilterBeanOp.IS_EQUAL;
      colCurrRlRequirementId.clear(); // reset the specified filter
      opPrevRlScheduleId = FilterBeanOp.IS_EQUAL;
      colPrevRlScheduleId.clear(); // reset the specified filter
      opPrevRequirementId = FilterBeanOp.IS_EQUAL;
      colPrevRequirementId.clear(); // reset the specified filter
      opScShipperLineItemId = FilterBeanOp.IS_EQUAL;
      colScShipperLineItemId.clear(); // reset the specified filter
      opScFulfillmentId = FilterBeanOp.IS_EQUAL;
      colScFulfillmentId.clear(); // reset the specified filter
      opFulfillmentQtyNo = FilterBeanOp.IS_EQUAL;
      colFulfillmentQtyNo.clear(); // reset the specified filter
      return;
   }

   public String toString()
   {
      // A column is reported when its inherited single value is non-null or when its operator is
      // IS_NULL or IS_NOT_NULL, which need no value; the col lists are never printed. With nothing
      // set and default operators the result is 'RlCoverageStrategyClscView filter:.'. With only
      // EzFacilityId set to 7 it is 'RlCoverageStrategyClscView filter:EzFacilityId=[7];op=[',
      // then the operator's name, then '], .'.
      StringBuffer sb = new StringBuffer("RlCoverageStrategyClscView filter:");
      // check all set fields
      if ((EzFacilityId != null) || opEzFacilityId.equals(FilterBeanOp.IS_NULL)
            || opEzFacilityId.equals(FilterBeanOp.IS_NOT_NULL))
      {
         sb.append("EzFacilityId=[");
         sb.append(getEzFacilityId());
         sb.append("];op=[");
         sb.append(opEzFacilityId.getOpName());
         sb.append("], ");
      }
      // The same test and layout repeat for each remaining column in declaration order. Each entry
      // ends in ', ', so the last one is followed by ', .'.
      if ((EzBuyerSupplierId != null) || opEzBuyerSupplierId.equals(FilterBeanOp.IS_NULL)
            || opEzBuyerSupplierId.equals(FilterBeanOp.IS_NOT_NULL))
      {
         sb.append("EzBuyerSupplierId=[");
         sb.append(getEzBuyerSupplierId());
         sb.append("];op=[");
         sb.append(opEzBuyerSupplierId.getOpName());
         sb.append("], ");
      }
      if ((CurrRlScheduleId != null) || opCurrRlScheduleId.equals(FilterBeanOp.IS_NULL)
            || opCurrRlScheduleId.equals(FilterBeanOp.IS_NOT_NULL))
      {
         sb.append("CurrRlScheduleId=[");
         sb.append(getCurrRlScheduleId());
         sb.append("];op=[");
         sb.append(opCurrRlScheduleId.getOpName());
         sb.append("], ");
      }
      if ((CurrRlRequirementId != null) || opCurrRlRequirementId.equals(FilterBeanOp.IS_NULL)
            || opCurrRlRequirementId.equals(FilterBeanOp.IS_NOT_NULL))
      {
         sb.append("CurrRlRequirementId=[");
         sb.append(getCurrRlRequirementId());
         sb.append("];op=[");
         sb.append(opCurrRlRequirementId.getOpName());
         sb.append("], ");
      }
      if ((PrevRlScheduleId != null) || opPrevRlScheduleId.equals(FilterBeanOp.IS_NULL)
            || opPrevRlScheduleId.equals(FilterBeanOp.IS_NOT_NULL))
      {
         sb.append("PrevRlScheduleId=[");
         sb.append(getPrevRlScheduleId());
         sb.append("];op=[");
         sb.append(opPrevRlScheduleId.getOpName());
         sb.append("], ");
      }
      if ((PrevRequirementId != null) || opPrevRequirementId.equals(FilterBeanOp.IS_NULL)
            || opPrevRequirementId.equals(FilterBeanOp.IS_NOT_NULL))
      {
         sb.append("PrevRequirementId=[");
         sb.append(getPrevRequirementId());
         sb.append("];op=[");
         sb.append(opPrevRequirementId.getOpName());
         sb.append("], ");
      }
      if ((ScShipperLineItemId != null) || opScShipperLineItemId.equals(FilterBeanOp.IS_NULL)
            || opScShipperLineItemId.equals(FilterBeanOp.IS_NOT_NULL))
      {
         sb.append("ScShipperLineItemId=[");
         sb.append(getScShipperLineItemId());
         sb.append("];op=[");
         sb.append(opScShipperLineItemId.getOpName());
         sb.append("], ");
      }
      if ((ScFulfillmentId != null) || opScFulfillmentId.equals(FilterBeanOp.IS_NULL)
            || opScFulfillmentId.equals(FilterBeanOp.IS_NOT_NULL))
      {
         sb.append("ScFulfillmentId=[");
         sb.append(getScFulfillmentId());
         sb.append("];op=[");
         sb.append(opScFulfillmentId.getOpName());
         sb.append("], ");
      }
      if ((FulfillmentQtyNo != null) || opFulfillmentQtyNo.equals(FilterBeanOp.IS_NULL)
            || opFulfillmentQtyNo.equals(FilterBeanOp.IS_NOT_NULL))
      {
         sb.append("FulfillmentQtyNo=[");
         sb.append(getFulfillmentQtyNo());
         sb.append("];op=[");
         sb.append(opFulfillmentQtyNo.getOpName());
         sb.append("], ");
      }
      // The closing period is appended whether or not any column was reported.
      sb.append('.');
      return sb.toString();
   }

   /**
    * @see java.lang.Object#equals(java.lang.Object)
    */
   public boolean equals(Object obj)
   {
      // No operator or list field declared here is compared; the result is whatever the base class
      // returns.
      return super.equals(obj);
   }

   /**
    * @see java.lang.Object#hashCode()
    */
   public int hashCode()
   {
      // Delegates the same way as equals, so the two stay consistent with each other.
      return super.hashCode();
   }

}
