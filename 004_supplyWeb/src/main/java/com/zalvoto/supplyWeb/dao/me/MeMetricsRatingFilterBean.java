package com.zalvoto.supplyWeb.dao.me;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Filter bean for MeMetricsRating
 */

public class MeMetricsRatingFilterBean extends MeMetricsRatingBean
{

    /**
     * MeMetricsRatingId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opMeMetricsRatingId = FilterBeanOp.IS_EQUAL;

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
     * MeMetricsRatingNmTcd filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opMeMetricsRatingNmTcd = FilterBeanOp.IS_EQUAL;


    /**
     * MeMetricsRatingId filter values
     */
    protected Collection colMeMetricsRatingId = new ArrayList();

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
     * MeMetricsRatingNmTcd filter values
     */
    protected Collection colMeMetricsRatingNmTcd = new ArrayList();


    /**
     * Set MeMetricsRatingId op
     */
    public void setOpMeMetricsRatingId (FilterBeanOp op)
    {
        opMeMetricsRatingId = op;
    }
    /**
     * Get MeMetricsRatingId op
     */
    public FilterBeanOp getOpMeMetricsRatingId ()
    {
        return opMeMetricsRatingId;
    }

    /**
     * Add MeMetricsRatingId to filter
     */
    public void addMeMetricsRatingId (long in)
    {
        colMeMetricsRatingId.add (new Long (in));
    }

    /**
     * Add MeMetricsRatingId to filter
     */
    public void addMeMetricsRatingId (Long in)
    {
        colMeMetricsRatingId.add (in);
    }

    /**
     * Add MeMetricsRatingId to filter
     */
    public void addMeMetricsRatingId (Collection in)
    {
        colMeMetricsRatingId.addAll (in);
    }

    /**
     * Get MeMetricsRatingId params
     */
    public Collection getMeMetricsRatingIdParams ()
    {
        return colMeMetricsRatingId;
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
     * Set MeMetricsRatingNmTcd op
     */
    public void setOpMeMetricsRatingNmTcd (FilterBeanOp op)
    {
        opMeMetricsRatingNmTcd = op;
    }
    /**
     * Get MeMetricsRatingNmTcd op
     */
    public FilterBeanOp getOpMeMetricsRatingNmTcd ()
    {
        return opMeMetricsRatingNmTcd;
    }

    /**
     * Add MeMetricsRatingNmTcd to filter
     */
    public void addMeMetricsRatingNmTcd (Long in)
    {
        colMeMetricsRatingNmTcd.add (in);
    }

    /**
     * Add MeMetricsRatingNmTcd to filter
     */
    public void addMeMetricsRatingNmTcd (Collection in)
    {
        colMeMetricsRatingNmTcd.addAll (in);
    }

    /**
     * Get MeMetricsRatingNmTcd params
     */
    public Collection getMeMetricsRatingNmTcdParams ()
    {
        return colMeMetricsRatingNmTcd;
    }


    /**
     * Reset all field ops to default value (IS EQUAL).
     * Reset all cols.
     */
    public void resetOps ()
    {
        opMeMetricsRatingId = FilterBeanOp.IS_EQUAL;
        colMeMetricsRatingId.clear ();

        opCreateUserId = FilterBeanOp.IS_EQUAL;
        colCreateUserId.clear ();

        opCreateTs = FilterBeanOp.IS_EQUAL;
        colCreateTs.clear ();

        opUpdateUserId = FilterBeanOp.IS_EQUAL;
        colUpdateUserId.clear ();

        opUpdateTs = FilterBeanOp.IS_EQUAL;
        colUpdateTs.clear ();

        opMeMetricsRatingNmTcd = FilterBeanOp.IS_EQUAL;
        colMeMetricsRatingNmTcd.clear ();
    }
    /**
     * Return string representation of bean
     * Name=[value];op=[op], ...
     */
    public String toString () {
        StringBuffer sb = new StringBuffer ("MeMetricsRating filter:");

        if (MeMetricsRatingId != -1 || opMeMetricsRatingId.equals (FilterBeanOp.IS_NULL) || opMeMetricsRatingId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("MeMetricsRatingId=[");
            sb.append (getMeMetricsRatingId ());
            sb.append ("];op=[");
            sb.append (opMeMetricsRatingId.getOpName ());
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

        if (MeMetricsRatingNmTcd != null || opMeMetricsRatingNmTcd.equals (FilterBeanOp.IS_NULL) || opMeMetricsRatingNmTcd.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("MeMetricsRatingNmTcd=[");
            sb.append (getMeMetricsRatingNmTcd ());
            sb.append ("];op=[");
            sb.append (opMeMetricsRatingNmTcd.getOpName ());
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
