package com.zalvoto.supplyWeb.dao.gtt;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Filter bean for GttStCheckpointSecurityView
 */

public class GttStCheckpointSecurityViewFilterBean extends GttStCheckpointSecurityViewBean
{

    /**
     * GttStModelCheckpointId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opGttStModelCheckpointId = FilterBeanOp.IS_EQUAL;

    /**
     * EzBuyerId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opEzBuyerId = FilterBeanOp.IS_EQUAL;

    /**
     * EzSupplierId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opEzSupplierId = FilterBeanOp.IS_EQUAL;


    /**
     * GttStModelCheckpointId filter values
     */
    protected Collection colGttStModelCheckpointId = new ArrayList();

    /**
     * EzBuyerId filter values
     */
    protected Collection colEzBuyerId = new ArrayList();

    /**
     * EzSupplierId filter values
     */
    protected Collection colEzSupplierId = new ArrayList();


    /**
     * Set GttStModelCheckpointId op
     */
    public void setOpGttStModelCheckpointId (FilterBeanOp op)
    {
        opGttStModelCheckpointId = op;
    }
    /**
     * Get GttStModelCheckpointId op
     */
    public FilterBeanOp getOpGttStModelCheckpointId ()
    {
        return opGttStModelCheckpointId;
    }

    /**
     * Add GttStModelCheckpointId to filter
     */
    public void addGttStModelCheckpointId (Long in)
    {
        colGttStModelCheckpointId.add (in);
    }

    /**
     * Add GttStModelCheckpointId to filter
     */
    public void addGttStModelCheckpointId (Collection in)
    {
        colGttStModelCheckpointId.addAll (in);
    }

    /**
     * Get GttStModelCheckpointId params
     */
    public Collection getGttStModelCheckpointIdParams ()
    {
        return colGttStModelCheckpointId;
    }


    /**
     * Set EzBuyerId op
     */
    public void setOpEzBuyerId (FilterBeanOp op)
    {
        opEzBuyerId = op;
    }
    /**
     * Get EzBuyerId op
     */
    public FilterBeanOp getOpEzBuyerId ()
    {
        return opEzBuyerId;
    }

    /**
     * Add EzBuyerId to filter
     */
    public void addEzBuyerId (Long in)
    {
        colEzBuyerId.add (in);
    }

    /**
     * Add EzBuyerId to filter
     */
    public void addEzBuyerId (Collection in)
    {
        colEzBuyerId.addAll (in);
    }

    /**
     * Get EzBuyerId params
     */
    public Collection getEzBuyerIdParams ()
    {
        return colEzBuyerId;
    }


    /**
     * Set EzSupplierId op
     */
    public void setOpEzSupplierId (FilterBeanOp op)
    {
        opEzSupplierId = op;
    }
    /**
     * Get EzSupplierId op
     */
    public FilterBeanOp getOpEzSupplierId ()
    {
        return opEzSupplierId;
    }

    /**
     * Add EzSupplierId to filter
     */
    public void addEzSupplierId (Long in)
    {
        colEzSupplierId.add (in);
    }

    /**
     * Add EzSupplierId to filter
     */
    public void addEzSupplierId (Collection in)
    {
        colEzSupplierId.addAll (in);
    }

    /**
     * Get EzSupplierId params
     */
    public Collection getEzSupplierIdParams ()
    {
        return colEzSupplierId;
    }


    /**
     * Reset all field ops to default value (IS EQUAL).
     * Reset all cols.
     */
    public void resetOps ()
    {
        opGttStModelCheckpointId = FilterBeanOp.IS_EQUAL;
        colGttStModelCheckpointId.clear ();

        opEzBuyerId = FilterBeanOp.IS_EQUAL;
        colEzBuyerId.clear ();

        opEzSupplierId = FilterBeanOp.IS_EQUAL;
        colEzSupplierId.clear ();
    }
    /**
     * Return string representation of bean
     * Name=[value];op=[op], ...
     */
    public String toString () {
        StringBuffer sb = new StringBuffer ("GttStCheckpointSecurityView filter:");

        if (GttStModelCheckpointId != null || opGttStModelCheckpointId.equals (FilterBeanOp.IS_NULL) || opGttStModelCheckpointId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("GttStModelCheckpointId=[");
            sb.append (getGttStModelCheckpointId ());
            sb.append ("];op=[");
            sb.append (opGttStModelCheckpointId.getOpName ());
            sb.append ("], ");
        }

        if (EzBuyerId != null || opEzBuyerId.equals (FilterBeanOp.IS_NULL) || opEzBuyerId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("EzBuyerId=[");
            sb.append (getEzBuyerId ());
            sb.append ("];op=[");
            sb.append (opEzBuyerId.getOpName ());
            sb.append ("], ");
        }

        if (EzSupplierId != null || opEzSupplierId.equals (FilterBeanOp.IS_NULL) || opEzSupplierId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("EzSupplierId=[");
            sb.append (getEzSupplierId ());
            sb.append ("];op=[");
            sb.append (opEzSupplierId.getOpName ());
            sb.append ("], ");
        }

        sb.append ('.');

        return sb.toString ();
    }



    /**
     * Delegates to the bean's equals.
     */
    public boolean equals (Object obj)
    {
        return (super.equals (obj));
    }



    public int hashCode ()
    {
        return super.hashCode ();
    }
}
