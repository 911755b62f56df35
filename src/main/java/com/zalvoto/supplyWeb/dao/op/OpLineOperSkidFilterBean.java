package com.zalvoto.supplyWeb.dao.op;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Filter bean for OpLineOperSkid
 */

public class OpLineOperSkidFilterBean extends OpLineOperSkidBean
{

    /**
     * OpLineOperSkidId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opOpLineOperSkidId = FilterBeanOp.IS_EQUAL;

    /**
     * OpLineOperationId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opOpLineOperationId = FilterBeanOp.IS_EQUAL;


    /**
     * OpLineOperSkidId filter values
     */
    protected Collection colOpLineOperSkidId = new ArrayList();

    /**
     * OpLineOperationId filter values
     */
    protected Collection colOpLineOperationId = new ArrayList();


    /**
     * Set OpLineOperSkidId op
     */
    public void setOpOpLineOperSkidId (FilterBeanOp op)
    {
        opOpLineOperSkidId = op;
    }
    /**
     * Get OpLineOperSkidId op
     */
    public FilterBeanOp getOpOpLineOperSkidId ()
    {
        return opOpLineOperSkidId;
    }

    /**
     * Add OpLineOperSkidId to filter
     */
    public void addOpLineOperSkidId (long in)
    {
        colOpLineOperSkidId.add (new Long (in));
    }

    /**
     * Add OpLineOperSkidId to filter
     */
    public void addOpLineOperSkidId (Long in)
    {
        colOpLineOperSkidId.add (in);
    }

    /**
     * Add OpLineOperSkidId to filter
     */
    public void addOpLineOperSkidId (Collection in)
    {
        colOpLineOperSkidId.addAll (in);
    }

    /**
     * Get OpLineOperSkidId params
     */
    public Collection getOpLineOperSkidIdParams ()
    {
        return colOpLineOperSkidId;
    }


    /**
     * Set OpLineOperationId op
     */
    public void setOpOpLineOperationId (FilterBeanOp op)
    {
        opOpLineOperationId = op;
    }
    /**
     * Get OpLineOperationId op
     */
    public FilterBeanOp getOpOpLineOperationId ()
    {
        return opOpLineOperationId;
    }

    /**
     * Add OpLineOperationId to filter
     */
    public void addOpLineOperationId (Long in)
    {
        colOpLineOperationId.add (in);
    }

    /**
     * Add OpLineOperationId to filter
     */
    public void addOpLineOperationId (Collection in)
    {
        colOpLineOperationId.addAll (in);
    }

    /**
     * Get OpLineOperationId params
     */
    public Collection getOpLineOperationIdParams ()
    {
        return colOpLineOperationId;
    }


    /**
     * Reset all field ops to default value (IS EQUAL).
     * Reset all cols.
     */
    public void resetOps ()
    {
        opOpLineOperSkidId = FilterBeanOp.IS_EQUAL;
        colOpLineOperSkidId.clear ();

        opOpLineOperationId = FilterBeanOp.IS_EQUAL;
        colOpLineOperationId.clear ();
    }
    /**
     * Return string representation of bean
     * Name=[value];op=[op], ...
     */
    public String toString () {
        StringBuffer sb = new StringBuffer ("OpLineOperSkid filter:");

        if (OpLineOperSkidId != -1 || opOpLineOperSkidId.equals (FilterBeanOp.IS_NULL) || opOpLineOperSkidId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("OpLineOperSkidId=[");
            sb.append (getOpLineOperSkidId ());
            sb.append ("];op=[");
            sb.append (opOpLineOperSkidId.getOpName ());
            sb.append ("], ");
        }

        if (OpLineOperationId != null || opOpLineOperationId.equals (FilterBeanOp.IS_NULL) || opOpLineOperationId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("OpLineOperationId=[");
            sb.append (getOpLineOperationId ());
            sb.append ("];op=[");
            sb.append (opOpLineOperationId.getOpName ());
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
