package com.zalvoto.supplyWeb.dao.op;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Filter bean for OpLineOperation
 */

public class OpLineOperationFilterBean extends OpLineOperationBean
{

    /**
     * OpLineOperationId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opOpLineOperationId = FilterBeanOp.IS_EQUAL;

    /**
     * OpWorkOrderLineItemId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opOpWorkOrderLineItemId = FilterBeanOp.IS_EQUAL;

    /**
     * OpOperationPartId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opOpOperationPartId = FilterBeanOp.IS_EQUAL;

    /**
     * CreateUserId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opCreateUserId = FilterBeanOp.IS_EQUAL;

    /**
     * CreateTs filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;

    /**
     * UpdateUserId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opUpdateUserId = FilterBeanOp.IS_EQUAL;

    /**
     * UpdateTs filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL;


    /**
     * OpLineOperationId filter values
     */
    protected Collection colOpLineOperationId = new ArrayList();

    /**
     * OpWorkOrderLineItemId filter values
     */
    protected Collection colOpWorkOrderLineItemId = new ArrayList();

    /**
     * OpOperationPartId filter values
     */
    protected Collection colOpOperationPartId = new ArrayList();

    /**
     * CreateUserId filter values
     */
    protected Collection colCreateUserId = new ArrayList();

    /**
     * CreateTs filter values
     */
    protected Collection colCreateTs = new ArrayList();

    /**
     * UpdateUserId filter values
     */
    protected Collection colUpdateUserId = new ArrayList();

    /**
     * UpdateTs filter values
     */
    protected Collection colUpdateTs = new ArrayList();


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
    public void addOpLineOperationId (long in)
    {
        colOpLineOperationId.add (new Long (in));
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
     * Set OpWorkOrderLineItemId op
     */
    public void setOpOpWorkOrderLineItemId (FilterBeanOp op)
    {
        opOpWorkOrderLineItemId = op;
    }
    /**
     * Get OpWorkOrderLineItemId op
     */
    public FilterBeanOp getOpOpWorkOrderLineItemId ()
    {
        return opOpWorkOrderLineItemId;
    }

    /**
     * Add OpWorkOrderLineItemId to filter
     */
    public void addOpWorkOrderLineItemId (Long in)
    {
        colOpWorkOrderLineItemId.add (in);
    }

    /**
     * Add OpWorkOrderLineItemId to filter
     */
    public void addOpWorkOrderLineItemId (Collection in)
    {
        colOpWorkOrderLineItemId.addAll (in);
    }

    /**
     * Get OpWorkOrderLineItemId params
     */
    public Collection getOpWorkOrderLineItemIdParams ()
    {
        return colOpWorkOrderLineItemId;
    }


    /**
     * Set OpOperationPartId op
     */
    public void setOpOpOperationPartId (FilterBeanOp op)
    {
        opOpOperationPartId = op;
    }
    /**
     * Get OpOperationPartId op
     */
    public FilterBeanOp getOpOpOperationPartId ()
    {
        return opOpOperationPartId;
    }

    /**
     * Add OpOperationPartId to filter
     */
    public void addOpOperationPartId (Long in)
    {
        colOpOperationPartId.add (in);
    }

    /**
     * Add OpOperationPartId to filter
     */
    public void addOpOperationPartId (Collection in)
    {
        colOpOperationPartId.addAll (in);
    }

    /**
     * Get OpOperationPartId params
     */
    public Collection getOpOperationPartIdParams ()
    {
        return colOpOperationPartId;
    }


    /**
     * Set CreateUserId op
     */
    public void setOpCreateUserId (FilterBeanOp op)
    {
        opCreateUserId = op;
    }
    /**
     * Get CreateUserId op
     */
    public FilterBeanOp getOpCreateUserId ()
    {
        return opCreateUserId;
    }

    /**
     * Add CreateUserId to filter
     */
    public void addCreateUserId (Long in)
    {
        colCreateUserId.add (in);
    }

    /**
     * Add CreateUserId to filter
     */
    public void addCreateUserId (Collection in)
    {
        colCreateUserId.addAll (in);
    }

    /**
     * Get CreateUserId params
     */
    public Collection getCreateUserIdParams ()
    {
        return colCreateUserId;
    }


    /**
     * Set CreateTs op
     */
    public void setOpCreateTs (FilterBeanOp op)
    {
        opCreateTs = op;
    }
    /**
     * Get CreateTs op
     */
    public FilterBeanOp getOpCreateTs ()
    {
        return opCreateTs;
    }

    /**
     * Add CreateTs to filter
     */
    public void addCreateTs (EzDate in)
    {
        colCreateTs.add (in);
    }

    /**
     * Add CreateTs to filter
     */
    public void addCreateTs (Collection in)
    {
        colCreateTs.addAll (in);
    }

    /**
     * Get CreateTs params
     */
    public Collection getCreateTsParams ()
    {
        return colCreateTs;
    }


    /**
     * Set UpdateUserId op
     */
    public void setOpUpdateUserId (FilterBeanOp op)
    {
        opUpdateUserId = op;
    }
    /**
     * Get UpdateUserId op
     */
    public FilterBeanOp getOpUpdateUserId ()
    {
        return opUpdateUserId;
    }

    /**
     * Add UpdateUserId to filter
     */
    public void addUpdateUserId (Long in)
    {
        colUpdateUserId.add (in);
    }

    /**
     * Add UpdateUserId to filter
     */
    public void addUpdateUserId (Collection in)
    {
        colUpdateUserId.addAll (in);
    }

    /**
     * Get UpdateUserId params
     */
    public Collection getUpdateUserIdParams ()
    {
        return colUpdateUserId;
    }


    /**
     * Set UpdateTs op
     */
    public void setOpUpdateTs (FilterBeanOp op)
    {
        opUpdateTs = op;
    }
    /**
     * Get UpdateTs op
     */
    public FilterBeanOp getOpUpdateTs ()
    {
        return opUpdateTs;
    }

    /**
     * Add UpdateTs to filter
     */
    public void addUpdateTs (EzDate in)
    {
        colUpdateTs.add (in);
    }

    /**
     * Add UpdateTs to filter
     */
    public void addUpdateTs (Collection in)
    {
        colUpdateTs.addAll (in);
    }

    /**
     * Get UpdateTs params
     */
    public Collection getUpdateTsParams ()
    {
        return colUpdateTs;
    }


    /**
     * Reset all field ops to default value (IS EQUAL).
     * Reset all cols.
     */
    public void resetOps ()
    {
        opOpLineOperationId = FilterBeanOp.IS_EQUAL;
        colOpLineOperationId.clear ();

        opOpWorkOrderLineItemId = FilterBeanOp.IS_EQUAL;
        colOpWorkOrderLineItemId.clear ();

        opOpOperationPartId = FilterBeanOp.IS_EQUAL;
        colOpOperationPartId.clear ();

        opCreateUserId = FilterBeanOp.IS_EQUAL;
        colCreateUserId.clear ();

        opCreateTs = FilterBeanOp.IS_EQUAL;
        colCreateTs.clear ();

        opUpdateUserId = FilterBeanOp.IS_EQUAL;
        colUpdateUserId.clear ();

        opUpdateTs = FilterBeanOp.IS_EQUAL;
        colUpdateTs.clear ();
    }
    /**
     * Return string representation of bean
     * Name=[value];op=[op], ...
     */
    public String toString () {
        StringBuffer sb = new StringBuffer ("OpLineOperation filter:");

        if (OpLineOperationId != -1 || opOpLineOperationId.equals (FilterBeanOp.IS_NULL) || opOpLineOperationId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("OpLineOperationId=[");
            sb.append (getOpLineOperationId ());
            sb.append ("];op=[");
            sb.append (opOpLineOperationId.getOpName ());
            sb.append ("], ");
        }

        if (OpWorkOrderLineItemId != null || opOpWorkOrderLineItemId.equals (FilterBeanOp.IS_NULL) || opOpWorkOrderLineItemId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("OpWorkOrderLineItemId=[");
            sb.append (getOpWorkOrderLineItemId ());
            sb.append ("];op=[");
            sb.append (opOpWorkOrderLineItemId.getOpName ());
            sb.append ("], ");
        }

        if (OpOperationPartId != null || opOpOperationPartId.equals (FilterBeanOp.IS_NULL) || opOpOperationPartId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("OpOperationPartId=[");
            sb.append (getOpOperationPartId ());
            sb.append ("];op=[");
            sb.append (opOpOperationPartId.getOpName ());
            sb.append ("], ");
        }

        if (CreateUserId != null || opCreateUserId.equals (FilterBeanOp.IS_NULL) || opCreateUserId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("CreateUserId=[");
            sb.append (getCreateUserId ());
            sb.append ("];op=[");
            sb.append (opCreateUserId.getOpName ());
            sb.append ("], ");
        }

        if (CreateTs != null || opCreateTs.equals (FilterBeanOp.IS_NULL) || opCreateTs.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("CreateTs=[");
            sb.append (getCreateTs ());
            sb.append ("];op=[");
            sb.append (opCreateTs.getOpName ());
            sb.append ("], ");
        }

        if (UpdateUserId != null || opUpdateUserId.equals (FilterBeanOp.IS_NULL) || opUpdateUserId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("UpdateUserId=[");
            sb.append (getUpdateUserId ());
            sb.append ("];op=[");
            sb.append (opUpdateUserId.getOpName ());
            sb.append ("], ");
        }

        if (UpdateTs != null || opUpdateTs.equals (FilterBeanOp.IS_NULL) || opUpdateTs.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("UpdateTs=[");
            sb.append (getUpdateTs ());
            sb.append ("];op=[");
            sb.append (opUpdateTs.getOpName ());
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
