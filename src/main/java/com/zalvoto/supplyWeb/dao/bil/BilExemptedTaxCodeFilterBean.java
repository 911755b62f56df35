package com.zalvoto.supplyWeb.dao.bil;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Filter bean for BilExemptedTaxCode
 */

public class BilExemptedTaxCodeFilterBean extends BilExemptedTaxCodeBean
{

    /**
     * BilExemptedTaxCodeId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opBilExemptedTaxCodeId = FilterBeanOp.IS_EQUAL;

    /**
     * BilTaxExemptId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opBilTaxExemptId = FilterBeanOp.IS_EQUAL;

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
     * BilTaxCodeId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opBilTaxCodeId = FilterBeanOp.IS_EQUAL;


    /**
     * BilExemptedTaxCodeId filter values
     */
    protected Collection colBilExemptedTaxCodeId = new ArrayList();

    /**
     * BilTaxExemptId filter values
     */
    protected Collection colBilTaxExemptId = new ArrayList();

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
     * BilTaxCodeId filter values
     */
    protected Collection colBilTaxCodeId = new ArrayList();


    /**
     * Set BilExemptedTaxCodeId op
     */
    public void setOpBilExemptedTaxCodeId (FilterBeanOp op)
    {
        opBilExemptedTaxCodeId = op;
    }
    /**
     * Get BilExemptedTaxCodeId op
     */
    public FilterBeanOp getOpBilExemptedTaxCodeId ()
    {
        return opBilExemptedTaxCodeId;
    }

    /**
     * Add BilExemptedTaxCodeId to filter
     */
    public void addBilExemptedTaxCodeId (long in)
    {
        colBilExemptedTaxCodeId.add (new Long (in));
    }

    /**
     * Add BilExemptedTaxCodeId to filter
     */
    public void addBilExemptedTaxCodeId (Long in)
    {
        colBilExemptedTaxCodeId.add (in);
    }

    /**
     * Add BilExemptedTaxCodeId to filter
     */
    public void addBilExemptedTaxCodeId (Collection in)
    {
        colBilExemptedTaxCodeId.addAll (in);
    }

    /**
     * Get BilExemptedTaxCodeId params
     */
    public Collection getBilExemptedTaxCodeIdParams ()
    {
        return colBilExemptedTaxCodeId;
    }

    /**
     * Set BilTaxExemptId op
     */
    public void setOpBilTaxExemptId (FilterBeanOp op)
    {
        opBilTaxExemptId = op;
    }
    /**
     * Get BilTaxExemptId op
     */
    public FilterBeanOp getOpBilTaxExemptId ()
    {
        return opBilTaxExemptId;
    }

    /**
     * Add BilTaxExemptId to filter
     */
    public void addBilTaxExemptId (Long in)
    {
        colBilTaxExemptId.add (in);
    }

    /**
     * Add BilTaxExemptId to filter
     */
    public void addBilTaxExemptId (Collection in)
    {
        colBilTaxExemptId.addAll (in);
    }

    /**
     * Get BilTaxExemptId params
     */
    public Collection getBilTaxExemptIdParams ()
    {
        return colBilTaxExemptId;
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
     * Set BilTaxCodeId op
     */
    public void setOpBilTaxCodeId (FilterBeanOp op)
    {
        opBilTaxCodeId = op;
    }
    /**
     * Get BilTaxCodeId op
     */
    public FilterBeanOp getOpBilTaxCodeId ()
    {
        return opBilTaxCodeId;
    }

    /**
     * Add BilTaxCodeId to filter
     */
    public void addBilTaxCodeId (Long in)
    {
        colBilTaxCodeId.add (in);
    }

    /**
     * Add BilTaxCodeId to filter
     */
    public void addBilTaxCodeId (Collection in)
    {
        colBilTaxCodeId.addAll (in);
    }

    /**
     * Get BilTaxCodeId params
     */
    public Collection getBilTaxCodeIdParams ()
    {
        return colBilTaxCodeId;
    }


    /**
     * Reset all field ops to default value (IS EQUAL).
     * Reset all cols.
     */
    public void resetOps ()
    {
        opBilExemptedTaxCodeId = FilterBeanOp.IS_EQUAL;
        colBilExemptedTaxCodeId.clear ();

        opBilTaxExemptId = FilterBeanOp.IS_EQUAL;
        colBilTaxExemptId.clear ();

        opCreateUserId = FilterBeanOp.IS_EQUAL;
        colCreateUserId.clear ();

        opCreateTs = FilterBeanOp.IS_EQUAL;
        colCreateTs.clear ();

        opUpdateUserId = FilterBeanOp.IS_EQUAL;
        colUpdateUserId.clear ();

        opUpdateTs = FilterBeanOp.IS_EQUAL;
        colUpdateTs.clear ();

        opBilTaxCodeId = FilterBeanOp.IS_EQUAL;
        colBilTaxCodeId.clear ();
    }
    /**
     * Return string representation of bean
     * Name=[value];op=[op], ...
     */
    public String toString () {
        StringBuffer sb = new StringBuffer ("BilExemptedTaxCode filter:");

        if (BilExemptedTaxCodeId != -1 || opBilExemptedTaxCodeId.equals (FilterBeanOp.IS_NULL) || opBilExemptedTaxCodeId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("BilExemptedTaxCodeId=[");
            sb.append (getBilExemptedTaxCodeId ());
            sb.append ("];op=[");
            sb.append (opBilExemptedTaxCodeId.getOpName ());
            sb.append ("], ");
        }

        if (BilTaxExemptId != null || opBilTaxExemptId.equals (FilterBeanOp.IS_NULL) || opBilTaxExemptId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("BilTaxExemptId=[");
            sb.append (getBilTaxExemptId ());
            sb.append ("];op=[");
            sb.append (opBilTaxExemptId.getOpName ());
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

        if (BilTaxCodeId != null || opBilTaxCodeId.equals (FilterBeanOp.IS_NULL) || opBilTaxCodeId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("BilTaxCodeId=[");
            sb.append (getBilTaxCodeId ());
            sb.append ("];op=[");
            sb.append (opBilTaxCodeId.getOpName ());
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
