package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Filter for the in-transit view: each column has an operator plus a list of values, and every
 * operator starts as IS_EQUAL.
 */
public class RlIntransitShipmentQtyViewFilterBean extends RlIntransitShipmentQtyViewBean{
	/**
	 * Each operator is used together with the matching value field or the params collection below.
	 */
	protected FilterBeanOp opRlDemandId = FilterBeanOp.IS_EQUAL;
	/**
	 * Values added here pile up across calls until resetOps clears them; duplicates are kept.
	 */
	protected Collection colRlDemandId= new ArrayList();
	protected FilterBeanOp opInTransitQty = FilterBeanOp.IS_EQUAL;
	protected Collection colInTransitQty= new ArrayList();

   /**
    * Set FilterBean's operand for RlDemandId
    */
    public void setOpRlDemandId(FilterBeanOp op) {
      opRlDemandId  = op;
    }

   /**
    * Get FilterBean's operand for RlDemandId
    */
    public FilterBeanOp getOpRlDemandId() {
      return opRlDemandId;
    }

    /**
    * Add a RlDemandId to FilterBean's params.
    */
   public void addRlDemandId(Long in) {
      // addAll on a null collection throws, so callers must pass an empty collection rather than
      // null.
      colRlDemandId.add(in);
   }
 /**
    * Add a Collection of RlDemandId to FilterBean's params.
    */
   public void addRlDemandId(Collection in) {
      colRlDemandId.addAll(in);
   }

   /**
    * Get all of the FilterBean's RlDemandId params.
    */
   public Collection getRlDemandIdParams() {
      // Returns the live list, not a copy, so changes made by the caller change this filter.
      return colRlDemandId;
   }


   /**
    * Set FilterBean's operand for InTransitQty
    */
    public void setOpInTransitQty(FilterBeanOp op) {
      opInTransitQty  = op;
    }

   /**
    * Get FilterBean's operand for InTransitQty
    */
    public FilterBeanOp getOpInTransitQty() {
      return opInTransitQty;
    }

    /**
    * Add a InTransitQty to FilterBean's params.
    */
   public void addInTransitQty(Double in) {
      colInTransitQty.add(in);
   }
 /**
    * Add a Collection of InTransitQty to FilterBean's params.
    */
   public void addInTransitQty(Collection in) {
      colInTransitQty.addAll(in);
   }

   /**
    * Get all of the FilterBean's InTransitQty params.
    */
   public Collection getInTransitQtyParams() {
      return colInTransitQty;
   }


   /**
    * Puts both operators back to IS_EQUAL and empties both value lists; the single-value fields
    * from the bean are left as they are.
    */
   public void resetOps() {
      opRlDemandId = FilterBeanOp.IS_EQUAL;
      colRlDemandId.clear();
      opInTransitQty = FilterBeanOp.IS_EQUAL;
      colInTransitQty.clear();
   }

   /**
    * Lists a column only when its value is set or its operator is IS_NULL or IS_NOT_NULL, since
    * those two need no value; values in the params collections are not shown.
    */
   public String toString()  {
      StringBuffer sb = new StringBuffer("RlIntransitShipmentQtyView filter:");

		if( RlDemandId != null
		  || opRlDemandId.equals(FilterBeanOp.IS_NULL)
		  || opRlDemandId.equals(FilterBeanOp.IS_NOT_NULL) ) {
			sb.append("RlDemandId=[");
			sb.append(this.getRlDemandId());
			sb.append("];op=[");
			sb.append(opRlDemandId.getOpName());
			sb.append("], ");
		}
		if( InTransitQty != null
		  || opInTransitQty.equals(FilterBeanOp.IS_NULL)
		  || opInTransitQty.equals(FilterBeanOp.IS_NOT_NULL) ) {
			sb.append("InTransitQty=[");
			sb.append(this.getInTransitQty());
			sb.append("];op=[");
			sb.append(opInTransitQty.getOpName());
			sb.append("], ");
		}
      sb.append('.');
      return sb.toString();
   }

  // Use RlIntransitShipmentQtyViewBean versions
   public boolean equals(Object obj)
   {
     return super.equals(obj);
   }

   public int hashCode()
   {
     return super.hashCode();
   }


}
