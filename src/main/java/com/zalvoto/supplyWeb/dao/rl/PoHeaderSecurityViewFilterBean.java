/*
 * Holds the filter criteria for queries on the PO header security view. Each of seven ID columns
 * pairs a comparison operator with a list of parameter values, alongside the single values
 * inherited from PoHeaderSecurityViewBean. Every operator starts as IS_EQUAL and every list starts
 * empty. Callers set an operator, add values, and read both back through the getOp and Params
 * getters. resetOps returns operators and lists to that starting state so one instance can be
 * reused, and toString reports only the inherited single values, not the lists.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

public class PoHeaderSecurityViewFilterBean
    extends PoHeaderSecurityViewBean
{
    // -------------------------------------------------------------------------
    // filter by criteria
    protected FilterBeanOp     opPoHeaderId;
    protected FilterBeanOp     opEzShipToId;
    protected FilterBeanOp     opEzFacilityId;
    protected FilterBeanOp     opEzBuyerSupplierId;
    protected FilterBeanOp     opEzFacilitySupplierId;
    protected FilterBeanOp     opEzBuyerId;
    protected FilterBeanOp     opEzSupplierId;

    // -------------------------------------------------------------------------
    // parameter collections
    protected Collection colPoHeaderId;
    protected Collection colEzShipToId;
    protected Collection colEzFacilityId;
    protected Collection colEzBuyerSupplierId;
    protected Collection colEzFacilitySupplierId;
    protected Collection colEzBuyerId;
    protected Collection colEzSupplierId;

    /**
     * Starts every criterion as equality with no values. resetOps repeats these same assignments,
     * so changing a default here without changing it there makes a reset filter differ from a new
     * one.
     */
    public PoHeaderSecurityViewFilterBean()
    {
        this.opPoHeaderId          = FilterBeanOp.IS_EQUAL;
        this.opEzShipToId          = FilterBeanOp.IS_EQUAL;
        this.opEzFacilityId        = FilterBeanOp.IS_EQUAL;
        this.opEzBuyerSupplierId   = FilterBeanOp.IS_EQUAL;
        this.opEzFacilitySupplierId= FilterBeanOp.IS_EQUAL;
        this.opEzBuyerId           = FilterBeanOp.IS_EQUAL;
        this.opEzSupplierId        = FilterBeanOp.IS_EQUAL;

        this.colPoHeaderId                    = new ArrayList();
        this.colEzShipToId                    = new ArrayList();
        this.colEzFacilityId                  = new ArrayList();
        this.colEzBuyerSupplierId             = new ArrayList();
        this.colEzFacilitySupplierId          = new ArrayList();
        this.colEzBuyerId                     = new ArrayList();
        this.colEzSupplierId                  = new ArrayList();
    }
    
    public void setOpPoHeaderId(FilterBeanOp op)
    {
        this.opPoHeaderId = op;
    }

    public FilterBeanOp getOpPoHeaderId()
    {
        return this.opPoHeaderId;
    }

    /**
     * Appends one value to the end of the list; null is accepted because ArrayList allows it.
     */
    public void addPoHeaderId(Long in)
    {
        this.colPoHeaderId.add(in);
    }
    
    /**
     * Appends every element of in, in its iteration order. An empty collection changes nothing,
     * and a null one makes addAll throw NullPointerException.
     */
    public void addPoHeaderId(Collection in)
    {
        this.colPoHeaderId.addAll(in);
    }
    
    /**
     * Returns the field itself, not a copy, so a caller that adds to or clears the result changes
     * this filter's criteria.
     */
    public Collection getPoHeaderIdParams()
    {
        return this.colPoHeaderId;
    }       
    /**
     * The EzShipToId accessors, and each group after them, follow the same pattern as PoHeaderId:
     * a setter and getter for the operator, two add overloads and a getter for the live list.
     */
    public void setOpEzShipToId(FilterBeanOp op)
    {
        this.opEzShipToId = op;
    }

    public FilterBeanOp getOpEzShipToId()
    {
        return this.opEzShipToId;
    }

    public void addEzShipToId(Long in)
    {
        this.colEzShipToId.add(in);
    }
    
    public void addEzShipToId(Collection in)
    {
        this.colEzShipToId.addAll(in);
    }
    
    public Collection getEzShipToIdParams()
    {
        return this.colEzShipToId;
    }       
    public void setOpEzFacilityId(FilterBeanOp op)
    {
        this.opEzFacilityId = op;
    }

    public FilterBeanOp getOpEzFacilityId()
    {
        return this.opEzFacilityId;
    }

    public void addEzFacilityId(Long in)
    {
        this.colEzFacilityId.add(in);
    }
    
    public void addEzFacilityId(Collection in)
    {
        this.colEzFacilityId.addAll(in);
    }
    
    public Collection getEzFacilityIdParams()
    {
        return this.colEzFacilityId;
    }       
    /**
     * The operator set here is also what toString checks for IS_NULL or IS_NOT_NULL when deciding
     * whether to print this column.
     */
    public void setOpEzBuyerSupplierId(FilterBeanOp op)
    {
        this.opEzBuyerSupplierId = op;
    }

    public FilterBeanOp getOpEzBuyerSupplierId()
    {
        return this.opEzBuyerSupplierId;
    }

    public void addEzBuyerSupplierId(Long in)
    {
        this.colEzBuyerSupplierId.add(in);
    }
    
    public void addEzBuyerSupplierId(Collection in)
    {
        this.colEzBuyerSupplierId.addAll(in);
    }
    
    public Collection getEzBuyerSupplierIdParams()
    {
        return this.colEzBuyerSupplierId;
    }       
    public void setOpEzFacilitySupplierId(FilterBeanOp op)
    {
        this.opEzFacilitySupplierId = op;
    }

    public FilterBeanOp getOpEzFacilitySupplierId()
    {
        return this.opEzFacilitySupplierId;
    }

    public void addEzFacilitySupplierId(Long in)
    {
        this.colEzFacilitySupplierId.add(in);
    }
    
    public void addEzFacilitySupplierId(Collection in)
    {
        this.colEzFacilitySupplierId.addAll(in);
    }
    
    public Collection getEzFacilitySupplierIdParams()
    {
        return this.colEzFacilitySupplierId;
    }       
    public void setOpEzBuyerId(FilterBeanOp op)
    {
        this.opEzBuyerId = op;
    }

    public FilterBeanOp getOpEzBuyerId()
    {
        return this.opEzBuyerId;
    }

    public void addEzBuyerId(Long in)
    {
        this.colEzBuyerId.add(in);
    }
    
    public void addEzBuyerId(Collection in)
    {
        this.colEzBuyerId.addAll(in);
    }
    
    public Collection getEzBuyerIdParams()
    {
        return this.colEzBuyerId;
    }       
    public void setOpEzSupplierId(FilterBeanOp op)
    {
        this.opEzSupplierId = op;
    }

    public FilterBeanOp getOpEzSupplierId()
    {
        return this.opEzSupplierId;
    }

    public void addEzSupplierId(Long in)
    {
        this.colEzSupplierId.add(in);
    }
    
    public void addEzSupplierId(Collection in)
    {
        this.colEzSupplierId.addAll(in);
    }
    
    /**
     * Like the other Params getters, this hands out the live list. resetOps later clears that list
     * in place, so any reference a caller kept empties as well.
     */
    public Collection getEzSupplierIdParams()
    {
        return this.colEzSupplierId;
    }       

    /**
     * Restores the constructor state. Each operator goes back to IS_EQUAL and each list is cleared
     * in place rather than replaced, so lists already handed out by the Params getters see the
     * clear. The inherited single values such as PoHeaderId are not touched.
     */
    public void resetOps()
    {
        this.opPoHeaderId          = FilterBeanOp.IS_EQUAL;
        this.colPoHeaderId.clear();
        this.opEzShipToId          = FilterBeanOp.IS_EQUAL;
        this.colEzShipToId.clear();
        this.opEzFacilityId        = FilterBeanOp.IS_EQUAL;
        this.colEzFacilityId.clear();
        this.opEzBuyerSupplierId   = FilterBeanOp.IS_EQUAL;
        this.colEzBuyerSupplierId.clear();
        this.opEzFacilitySupplierId= FilterBeanOp.IS_EQUAL;
        this.colEzFacilitySupplierId.clear();
        this.opEzBuyerId           = FilterBeanOp.IS_EQUAL;
        this.colEzBuyerId.clear();
        this.opEzSupplierId        = FilterBeanOp.IS_EQUAL;
        this.colEzSupplierId.clear();

    }

    /**
     * Builds a one-line summary that lists a column only if its inherited value is non-null or its
     * operator is IS_NULL or IS_NOT_NULL, since those two operators need no value. For example,
     * PoHeaderId 42 with IS_EQUAL and nothing else set gives "PoHeaderSecurityView
     * filter:PoHeaderId=[42];op=[name], ." With nothing set, the result is "PoHeaderSecurityView
     * filter:." The parameter lists are never printed.
     */
    public String toString( ) 
    {
        StringBuffer sb = new StringBuffer("PoHeaderSecurityView filter:");
        
        if (this.PoHeaderId != null || opPoHeaderId.equals(FilterBeanOp.IS_NULL) || opPoHeaderId.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("PoHeaderId=[");
            sb.append(this.getPoHeaderId());
            sb.append("];op=[");
            sb.append(opPoHeaderId.getOpName());
            sb.append("], ");
        }
        
        if (this.EzShipToId != null || opEzShipToId.equals(FilterBeanOp.IS_NULL) || opEzShipToId.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("EzShipToId=[");
            sb.append(this.getEzShipToId());
            sb.append("];op=[");
            sb.append(opEzShipToId.getOpName());
            sb.append("], ");
        }
        
        if (this.EzFacilityId != null || opEzFacilityId.equals(FilterBeanOp.IS_NULL) || opEzFacilityId.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("EzFacilityId=[");
            sb.append(this.getEzFacilityId());
            sb.append("];op=[");
            sb.append(opEzFacilityId.getOpName());
            sb.append("], ");
        }
        
        if (this.EzBuyerSupplierId != null || opEzBuyerSupplierId.equals(FilterBeanOp.IS_NULL) || opEzBuyerSupplierId.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("EzBuyerSupplierId=[");
            sb.append(this.getEzBuyerSupplierId());
            sb.append("];op=[");
            sb.append(opEzBuyerSupplierId.getOpName());
            sb.append("], ");
        }
        
        if (this.EzFacilitySupplierId != null || opEzFacilitySupplierId.equals(FilterBeanOp.IS_NULL) || opEzFacilitySupplierId.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("EzFacilitySupplierId=[");
            sb.append(this.getEzFacilitySupplierId());
            sb.append("];op=[");
            sb.append(opEzFacilitySupplierId.getOpName());
            sb.append("], ");
        }
        
        if (this.EzBuyerId != null || opEzBuyerId.equals(FilterBeanOp.IS_NULL) || opEzBuyerId.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("EzBuyerId=[");
            sb.append(this.getEzBuyerId());
            sb.append("];op=[");
            sb.append(opEzBuyerId.getOpName());
            sb.append("], ");
        }
        
        if (this.EzSupplierId != null || opEzSupplierId.equals(FilterBeanOp.IS_NULL) || opEzSupplierId.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("EzSupplierId=[");
            sb.append(this.getEzSupplierId());
            sb.append("];op=[");
            sb.append(opEzSupplierId.getOpName());
            sb.append("], ");
        }
        
        // The period goes after the last ", " separator rather than replacing it, so a summary
        // with any column ends in ", ." and an empty one ends right after the colon.
        sb.append('.');

        return sb.toString( );
    }

    /**
     * Both equals and hashCode delegate to PoHeaderSecurityViewBean, so this class adds none of
     * its operators or lists to the comparison, and the two methods stay consistent with each
     * other.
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
