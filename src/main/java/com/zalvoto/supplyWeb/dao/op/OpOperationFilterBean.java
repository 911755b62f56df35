package com.zalvoto.supplyWeb.dao.op;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Filter bean for OpOperation
 */

public class OpOperationFilterBean extends OpOperationBean
{

    /**
     * OpOperationId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opOpOperationId = FilterBeanOp.IS_EQUAL;

    /**
     * EzBuyerId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opEzBuyerId = FilterBeanOp.IS_EQUAL;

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
     * OperationTx filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opOperationTx = FilterBeanOp.IS_EQUAL;

    /**
     * OperationCd filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opOperationCd = FilterBeanOp.IS_EQUAL;

    /**
     * ActiveYn filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opActiveYn = FilterBeanOp.IS_EQUAL;


    /**
     * OpOperationId filter values
     */
    protected Collection colOpOperationId = new ArrayList();

    /**
     * EzBuyerId filter values
     */
    protected Collection colEzBuyerId = new ArrayList();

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
     * OperationTx filter values
     */
    protected Collection colOperationTx = new ArrayList();

    /**
     * OperationCd filter values
     */
    protected Collection colOperationCd = new ArrayList();

    /**
     * ActiveYn filter values
     */
    protected Collection colActiveYn = new ArrayList();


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
    public void addOpOperationId (long in)
    {
        colOpOperationId.add (new Long (in));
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
     * Set OperationTx op
     */
    public void setOpOperationTx (FilterBeanOp op)
    {
        opOperationTx = op;
    }
    /**
     * Get OperationTx op
     */
    public FilterBeanOp getOpOperationTx ()
    {
        return opOperationTx;
    }

    /**
     * Add OperationTx to filter
     */
    public void addOperationTx (String in)
    {
        colOperationTx.add (in);
    }

    /**
     * Add OperationTx to filter
     */
    public void addOperationTx (Collection in)
    {
        colOperationTx.addAll (in);
    }

    /**
     * Get OperationTx params
     */
    public Collection getOperationTxParams ()
    {
        return colOperationTx;
    }


    /**
     * Set OperationCd op
     */
    public void setOpOperationCd (FilterBeanOp op)
    {
        opOperationCd = op;
    }
    /**
     * Get OperationCd op
     */
    public FilterBeanOp getOpOperationCd ()
    {
        return opOperationCd;
    }

    /**
     * Add OperationCd to filter
     */
    public void addOperationCd (String in)
    {
        colOperationCd.add (in);
    }

    /**
     * Add OperationCd to filter
     */
    public void addOperationCd (Collection in)
    {
        colOperationCd.addAll (in);
    }

    /**
     * Get OperationCd params
     */
    public Collection getOperationCdParams ()
    {
        return colOperationCd;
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
        opOpOperationId = FilterBeanOp.IS_EQUAL;
        colOpOperationId.clear ();

        opEzBuyerId = FilterBeanOp.IS_EQUAL;
        colEzBuyerId.clear ();

        opCreateUserId = FilterBeanOp.IS_EQUAL;
        colCreateUserId.clear ();

        opCreateTs = FilterBeanOp.IS_EQUAL;
        colCreateTs.clear ();

        opUpdateUserId = FilterBeanOp.IS_EQUAL;
        colUpdateUserId.clear ();

        opUpdateTs = FilterBeanOp.IS_EQUAL;
        colUpdateTs.clear ();

        opOperationTx = FilterBeanOp.IS_EQUAL;
        colOperationTx.clear ();

        opOperationCd = FilterBeanOp.IS_EQUAL;
        colOperationCd.clear ();

        opActiveYn = FilterBeanOp.IS_EQUAL;
        colActiveYn.clear ();
    }
    /**
     * Return string representation of bean
     * Name=[value];op=[op], ...
     */
    public String toString () {
        StringBuffer sb = new StringBuffer ("OpOperation filter:");

        if (OpOperationId != -1 || opOpOperationId.equals (FilterBeanOp.IS_NULL) || opOpOperationId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("OpOperationId=[");
            sb.append (getOpOperationId ());
            sb.append ("];op=[");
            sb.append (opOpOperationId.getOpName ());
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

        if (OperationTx != null || opOperationTx.equals (FilterBeanOp.IS_NULL) || opOperationTx.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("OperationTx=[");
            sb.append (getOperationTx ());
            sb.append ("];op=[");
            sb.append (opOperationTx.getOpName ());
            sb.append ("], ");
        }

        if (OperationCd != null || opOperationCd.equals (FilterBeanOp.IS_NULL) || opOperationCd.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("OperationCd=[");
            sb.append (getOperationCd ());
            sb.append ("];op=[");
            sb.append (opOperationCd.getOpName ());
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
