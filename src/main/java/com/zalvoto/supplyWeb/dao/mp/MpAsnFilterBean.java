package com.zalvoto.supplyWeb.dao.mp;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Filter bean for MpAsn
 */

public class MpAsnFilterBean extends MpAsnBean
{

    /**
     * MpAsnId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opMpAsnId = FilterBeanOp.IS_EQUAL;

    /**
     * ScAsnId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opScAsnId = FilterBeanOp.IS_EQUAL;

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
     * MpAsnId filter values
     */
    protected Collection colMpAsnId = new ArrayList();

    /**
     * ScAsnId filter values
     */
    protected Collection colScAsnId = new ArrayList();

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
     * Set MpAsnId op
     */
    public void setOpMpAsnId (FilterBeanOp op)
    {
        opMpAsnId = op;
    }
    /**
     * Get MpAsnId op
     */
    public FilterBeanOp getOpMpAsnId ()
    {
        return opMpAsnId;
    }

    /**
     * Add MpAsnId to filter
     */
    public void addMpAsnId (long in)
    {
        colMpAsnId.add (new Long (in));
    }

    /**
     * Add MpAsnId to filter
     */
    public void addMpAsnId (Long in)
    {
        colMpAsnId.add (in);
    }

    /**
     * Add MpAsnId to filter
     */
    public void addMpAsnId (Collection in)
    {
        colMpAsnId.addAll (in);
    }

    /**
     * Get MpAsnId params
     */
    public Collection getMpAsnIdParams ()
    {
        return colMpAsnId;
    }


    /**
     * Set ScAsnId op
     */
    public void setOpScAsnId (FilterBeanOp op)
    {
        opScAsnId = op;
    }
    /**
     * Get ScAsnId op
     */
    public FilterBeanOp getOpScAsnId ()
    {
        return opScAsnId;
    }

    /**
     * Add ScAsnId to filter
     */
    public void addScAsnId (Long in)
    {
        colScAsnId.add (in);
    }

    /**
     * Add ScAsnId to filter
     */
    public void addScAsnId (Collection in)
    {
        colScAsnId.addAll (in);
    }

    /**
     * Get ScAsnId params
     */
    public Collection getScAsnIdParams ()
    {
        return colScAsnId;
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
        opMpAsnId = FilterBeanOp.IS_EQUAL;
        colMpAsnId.clear ();

        opScAsnId = FilterBeanOp.IS_EQUAL;
        colScAsnId.clear ();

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
        StringBuffer sb = new StringBuffer ("MpAsn filter:");

        if (MpAsnId != -1 || opMpAsnId.equals (FilterBeanOp.IS_NULL) || opMpAsnId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("MpAsnId=[");
            sb.append (getMpAsnId ());
            sb.append ("];op=[");
            sb.append (opMpAsnId.getOpName ());
            sb.append ("], ");
        }

        if (ScAsnId != null || opScAsnId.equals (FilterBeanOp.IS_NULL) || opScAsnId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("ScAsnId=[");
            sb.append (getScAsnId ());
            sb.append ("];op=[");
            sb.append (opScAsnId.getOpName ());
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
