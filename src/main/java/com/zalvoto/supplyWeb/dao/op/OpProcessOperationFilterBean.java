package com.zalvoto.supplyWeb.dao.op;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Filter bean for OpProcessOperation
 */

public class OpProcessOperationFilterBean extends OpProcessOperationBean
{

    /**
     * OpProcessOperationId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opOpProcessOperationId = FilterBeanOp.IS_EQUAL;

    /**
     * OpProcessId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opOpProcessId = FilterBeanOp.IS_EQUAL;

    /**
     * OpOperationId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opOpOperationId = FilterBeanOp.IS_EQUAL;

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
     * OrderNo filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opOrderNo = FilterBeanOp.IS_EQUAL;

    /**
     * ActiveDeactiveTs filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opActiveDeactiveTs = FilterBeanOp.IS_EQUAL;

    /**
     * EnabledYn filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opEnabledYn = FilterBeanOp.IS_EQUAL;

    /**
     * ActiveYn filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opActiveYn = FilterBeanOp.IS_EQUAL;


    /**
     * OpProcessOperationId filter values
     */
    protected Collection colOpProcessOperationId = new ArrayList();

    /**
     * OpProcessId filter values
     */
    protected Collection colOpProcessId = new ArrayList();

    /**
     * OpOperationId filter values
     */
    protected Collection colOpOperationId = new ArrayList();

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
     * OrderNo filter values
     */
    protected Collection colOrderNo = new ArrayList();

    /**
     * ActiveDeactiveTs filter values
     */
    protected Collection colActiveDeactiveTs = new ArrayList();

    /**
     * EnabledYn filter values
     */
    protected Collection colEnabledYn = new ArrayList();

    /**
     * ActiveYn filter values
     */
    protected Collection colActiveYn = new ArrayList();


    /**
     * Set OpProcessOperationId op
     */
    public void setOpOpProcessOperationId (FilterBeanOp op)
    {
        opOpProcessOperationId = op;
    }
    /**
     * Get OpProcessOperationId op
     */
    public FilterBeanOp getOpOpProcessOperationId ()
    {
        return opOpProcessOperationId;
    }

    /**
     * Add OpProcessOperationId to filter
     */
    public void addOpProcessOperationId (long in)
    {
        colOpProcessOperationId.add (new Long (in));
    }

    /**
     * Add OpProcessOperationId to filter
     */
    public void addOpProcessOperationId (Long in)
    {
        colOpProcessOperationId.add (in);
    }

    /**
     * Add OpProcessOperationId to filter
     */
    public void addOpProcessOperationId (Collection in)
    {
        colOpProcessOperationId.addAll (in);
    }

    /**
     * Get OpProcessOperationId params
     */
    public Collection getOpProcessOperationIdParams ()
    {
        return colOpProcessOperationId;
    }


    /**
     * Set OpProcessId op
     */
    public void setOpOpProcessId (FilterBeanOp op)
    {
        opOpProcessId = op;
    }
    /**
     * Get OpProcessId op
     */
    public FilterBeanOp getOpOpProcessId ()
    {
        return opOpProcessId;
    }

    /**
     * Add OpProcessId to filter
     */
    public void addOpProcessId (Long in)
    {
        colOpProcessId.add (in);
    }

    /**
     * Add OpProcessId to filter
     */
    public void addOpProcessId (Collection in)
    {
        colOpProcessId.addAll (in);
    }

    /**
     * Get OpProcessId params
     */
    public Collection getOpProcessIdParams ()
    {
        return colOpProcessId;
    }


    /**
     * Set OpOperationId op
     */
    public void setOpOpOperationId (FilterBeanOp op)
    {
        opOpOperationId = op;
    }
    /**
     * Get OpOperationId op
     */
    public FilterBeanOp getOpOpOperationId ()
    {
        return opOpOperationId;
    }

    /**
     * Add OpOperationId to filter
     */
    public void addOpOperationId (Long in)
    {
        colOpOperationId.add (in);
    }

    /**
     * Add OpOperationId to filter
     */
    public void addOpOperationId (Collection in)
    {
        colOpOperationId.addAll (in);
    }

    /**
     * Get OpOperationId params
     */
    public Collection getOpOperationIdParams ()
    {
        return colOpOperationId;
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
     * Set OrderNo op
     */
    public void setOpOrderNo (FilterBeanOp op)
    {
        opOrderNo = op;
    }
    /**
     * Get OrderNo op
     */
    public FilterBeanOp getOpOrderNo ()
    {
        return opOrderNo;
    }

    /**
     * Add OrderNo to filter
     */
    public void addOrderNo (Long in)
    {
        colOrderNo.add (in);
    }

    /**
     * Add OrderNo to filter
     */
    public void addOrderNo (Collection in)
    {
        colOrderNo.addAll (in);
    }

    /**
     * Get OrderNo params
     */
    public Collection getOrderNoParams ()
    {
        return colOrderNo;
    }


    /**
     * Set ActiveDeactiveTs op
     */
    public void setOpActiveDeactiveTs (FilterBeanOp op)
    {
        opActiveDeactiveTs = op;
    }
    /**
     * Get ActiveDeactiveTs op
     */
    public FilterBeanOp getOpActiveDeactiveTs ()
    {
        return opActiveDeactiveTs;
    }

    /**
     * Add ActiveDeactiveTs to filter
     */
    public void addActiveDeactiveTs (EzDate in)
    {
        colActiveDeactiveTs.add (in);
    }

    /**
     * Add ActiveDeactiveTs to filter
     */
    public void addActiveDeactiveTs (Collection in)
    {
        colActiveDeactiveTs.addAll (in);
    }

    /**
     * Get ActiveDeactiveTs params
     */
    public Collection getActiveDeactiveTsParams ()
    {
        return colActiveDeactiveTs;
    }


    /**
     * Set EnabledYn op
     */
    public void setOpEnabledYn (FilterBeanOp op)
    {
        opEnabledYn = op;
    }
    /**
     * Get EnabledYn op
     */
    public FilterBeanOp getOpEnabledYn ()
    {
        return opEnabledYn;
    }

    /**
     * Add EnabledYn to filter
     */
    public void addEnabledYn (Boolean in)
    {
        colEnabledYn.add (in);
    }

    /**
     * Add EnabledYn to filter
     */
    public void addEnabledYn (Collection in)
    {
        colEnabledYn.addAll (in);
    }

    /**
     * Get EnabledYn params
     */
    public Collection getEnabledYnParams ()
    {
        return colEnabledYn;
    }


    /**
     * Set ActiveYn op
     */
    public void setOpActiveYn (FilterBeanOp op)
    {
        opActiveYn = op;
    }
    /**
     * Get ActiveYn op
     */
    public FilterBeanOp getOpActiveYn ()
    {
        return opActiveYn;
    }

    /**
     * Add ActiveYn to filter
     */
    public void addActiveYn (Boolean in)
    {
        colActiveYn.add (in);
    }

    /**
     * Add ActiveYn to filter
     */
    public void addActiveYn (Collection in)
    {
        colActiveYn.addAll (in);
    }

    /**
     * Get ActiveYn params
     */
    public Collection getActiveYnParams ()
    {
        return colActiveYn;
    }


    /**
     * Reset all field ops to default value (IS EQUAL).
     * Reset all cols.
     */
    public void resetOps ()
    {
        opOpProcessOperationId = FilterBeanOp.IS_EQUAL;
        colOpProcessOperationId.clear ();

        opOpProcessId = FilterBeanOp.IS_EQUAL;
        colOpProcessId.clear ();

        opOpOperationId = FilterBeanOp.IS_EQUAL;
        colOpOperationId.clear ();

        opCreateUserId = FilterBeanOp.IS_EQUAL;
        colCreateUserId.clear ();

        opCreateTs = FilterBeanOp.IS_EQUAL;
        colCreateTs.clear ();

        opUpdateUserId = FilterBeanOp.IS_EQUAL;
        colUpdateUserId.clear ();

        opUpdateTs = FilterBeanOp.IS_EQUAL;
        colUpdateTs.clear ();

        opOrderNo = FilterBeanOp.IS_EQUAL;
        colOrderNo.clear ();

        opActiveDeactiveTs = FilterBeanOp.IS_EQUAL;
        colActiveDeactiveTs.clear ();

        opEnabledYn = FilterBeanOp.IS_EQUAL;
        colEnabledYn.clear ();

        opActiveYn = FilterBeanOp.IS_EQUAL;
        colActiveYn.clear ();
    }
    /**
     * Return string representation of bean
     * Name=[value];op=[op], ...
     */
    public String toString () {
        StringBuffer sb = new StringBuffer ("OpProcessOperation filter:");

        if (OpProcessOperationId != -1 || opOpProcessOperationId.equals (FilterBeanOp.IS_NULL) || opOpProcessOperationId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("OpProcessOperationId=[");
            sb.append (getOpProcessOperationId ());
            sb.append ("];op=[");
            sb.append (opOpProcessOperationId.getOpName ());
            sb.append ("], ");
        }

        if (OpProcessId != null || opOpProcessId.equals (FilterBeanOp.IS_NULL) || opOpProcessId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("OpProcessId=[");
            sb.append (getOpProcessId ());
            sb.append ("];op=[");
            sb.append (opOpProcessId.getOpName ());
            sb.append ("], ");
        }

        if (OpOperationId != null || opOpOperationId.equals (FilterBeanOp.IS_NULL) || opOpOperationId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("OpOperationId=[");
            sb.append (getOpOperationId ());
            sb.append ("];op=[");
            sb.append (opOpOperationId.getOpName ());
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

        if (OrderNo != null || opOrderNo.equals (FilterBeanOp.IS_NULL) || opOrderNo.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("OrderNo=[");
            sb.append (getOrderNo ());
            sb.append ("];op=[");
            sb.append (opOrderNo.getOpName ());
            sb.append ("], ");
        }

        if (ActiveDeactiveTs != null || opActiveDeactiveTs.equals (FilterBeanOp.IS_NULL) || opActiveDeactiveTs.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("ActiveDeactiveTs=[");
            sb.append (getActiveDeactiveTs ());
            sb.append ("];op=[");
            sb.append (opActiveDeactiveTs.getOpName ());
            sb.append ("], ");
        }

        if (EnabledYn != null || opEnabledYn.equals (FilterBeanOp.IS_NULL) || opEnabledYn.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("EnabledYn=[");
            sb.append (getEnabledYn ());
            sb.append ("];op=[");
            sb.append (opEnabledYn.getOpName ());
            sb.append ("], ");
        }

        if (ActiveYn != null || opActiveYn.equals (FilterBeanOp.IS_NULL) || opActiveYn.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("ActiveYn=[");
            sb.append (getActiveYn ());
            sb.append ("];op=[");
            sb.append (opActiveYn.getOpName ());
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
