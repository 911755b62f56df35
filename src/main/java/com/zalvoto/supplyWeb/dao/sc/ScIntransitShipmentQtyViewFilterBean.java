package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

public class ScIntransitShipmentQtyViewFilterBean extends ScIntransitShipmentQtyViewBean
{
		/**
		 * Both operators start as IS_EQUAL. The same operator applies to a column's single value
		 * and to its value collection.
		 */
		protected FilterBeanOp opRlDemandId = FilterBeanOp.IS_EQUAL;
		protected FilterBeanOp opInTransitQty = FilterBeanOp.IS_EQUAL;

		/**
		 * The value collections start empty and are never null. Values only accumulate through the
		 * add methods until resetOps clears them.
		 */
		protected Collection colRlDemandId = new ArrayList();
		protected Collection colInTransitQty = new ArrayList();


    public void setOpRlDemandId(FilterBeanOp op)
    {
        opRlDemandId = op;
    }

    public FilterBeanOp getOpRlDemandId()
    {
        return opRlDemandId;
    }

		/** Add a value of rlDemandId.
		@param in Long
		*/
		public void addRlDemandId(Long in)
		{
			colRlDemandId.add(in);
		}

		/** Add a collection of accepted values.
		@param in Collection of Long
		*/
		public void addRlDemandId(Collection in)
		{
			// addAll adds the collection's elements. The collection itself is not kept, so
			// changing it later has no effect on the filter.
			colRlDemandId.addAll(in);
		}
		
		/** Get the collection of RlDemandId values.
		@return Collection of RlDemandId values.
		*/
		public Collection getRlDemandIdParams()
		{
			return colRlDemandId;
		}


    public void setOpInTransitQty(FilterBeanOp op)
    {
        opInTransitQty = op;
    }

    public FilterBeanOp getOpInTransitQty()
    {
        return opInTransitQty;
    }

		/** Add a value of inTransitQty.
		@param in Double
		*/
		public void addInTransitQty(Double in)
		{
			colInTransitQty.add(in);
		}

		/** Add a collection of accepted values.
		@param in Collection of Double
		*/
		public void addInTransitQty(Collection in)
		{
			colInTransitQty.addAll(in);
		}
		
		/** Get the collection of InTransitQty values.
		@return Collection of InTransitQty values.
		*/
		public Collection getInTransitQtyParams()
		{
			return colInTransitQty;
		}


    /** Reset all the operation types to its (default) IS_EQUAL. */
    public void resetOps()
    {
	    // Resetting clears both the operators and the added value collections. The inherited
	    // single values RlDemandId and InTransitQty stay as they are.
	    opRlDemandId = FilterBeanOp.IS_EQUAL;
	    colRlDemandId.clear();
        opInTransitQty = FilterBeanOp.IS_EQUAL;
	    colInTransitQty.clear();

    }


    public String toString()
    {
        StringBuffer sb = new
            StringBuffer("ScIntransitShipmentQtyView filter:");
        // A field is logged when it has a value, or when its operator is IS_NULL or IS_NOT_NULL,
        // because those need no value. The value collections are never included.
        if (RlDemandId != null ||
            opRlDemandId.equals(FilterBeanOp.IS_NULL)
			|| opRlDemandId.equals(FilterBeanOp.IS_NOT_NULL))
        {
			    sb.append("RlDemandId=[");
		    sb.append(getRlDemandId());
    		sb.append("];op=[");
    		sb.append(opRlDemandId.getOpName());
			sb.append("], ");
        }
        if (InTransitQty != null ||
            opInTransitQty.equals(FilterBeanOp.IS_NULL)
			|| opInTransitQty.equals(FilterBeanOp.IS_NOT_NULL))
        {
			    sb.append("InTransitQty=[");
		    sb.append(getInTransitQty());
    		sb.append("];op=[");
    		sb.append(opInTransitQty.getOpName());
			sb.append("], ");
        }
		sb.append('.');
		return sb.toString();
	}

    /**
     * Equality and hash code come from the bean fields only. Two filters with different operators
     * or value collections can still be equal.
     */
    public boolean equals(Object obj)
    {
        return super.equals(obj);
    }

    public int hashCode()
    {
        return super.hashCode();
    }
}
