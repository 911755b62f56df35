package com.zalvoto.supplyWeb.dao.op;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Filter bean for OpFlexFieldDefn
 */

public class OpFlexFieldDefnFilterBean extends OpFlexFieldDefnBean
{

    /**
     * OpFlexFieldDefnId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opOpFlexFieldDefnId = FilterBeanOp.IS_EQUAL;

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
     * DisplayOrderNo filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opDisplayOrderNo = FilterBeanOp.IS_EQUAL;

    /**
     * FlexFieldDescrTx filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opFlexFieldDescrTx = FilterBeanOp.IS_EQUAL;

    /**
     * MandatoryYn filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opMandatoryYn = FilterBeanOp.IS_EQUAL;

    /**
     * FlexFieldMaximumLengthNo filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opFlexFieldMaximumLengthNo = FilterBeanOp.IS_EQUAL;

    /**
     * FlexFieldMinimumLengthNo filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opFlexFieldMinimumLengthNo = FilterBeanOp.IS_EQUAL;


    /**
     * OpFlexFieldDefnId filter values
     */
    protected Collection colOpFlexFieldDefnId = new ArrayList();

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
     * DisplayOrderNo filter values
     */
    protected Collection colDisplayOrderNo = new ArrayList();

    /**
     * FlexFieldDescrTx filter values
     */
    protected Collection colFlexFieldDescrTx = new ArrayList();

    /**
     * MandatoryYn filter values
     */
    protected Collection colMandatoryYn = new ArrayList();

    /**
     * FlexFieldMaximumLengthNo filter values
     */
    protected Collection colFlexFieldMaximumLengthNo = new ArrayList();

    /**
     * FlexFieldMinimumLengthNo filter values
     */
    protected Collection colFlexFieldMinimumLengthNo = new ArrayList();


    /**
     * Set OpFlexFieldDefnId op
     */
    public void setOpOpFlexFieldDefnId (FilterBeanOp op)
    {
        opOpFlexFieldDefnId = op;
    }
    /**
     * Get OpFlexFieldDefnId op
     */
    public FilterBeanOp getOpOpFlexFieldDefnId ()
    {
        return opOpFlexFieldDefnId;
    }

    /**
     * Add OpFlexFieldDefnId to filter
     */
    public void addOpFlexFieldDefnId (long in)
    {
        colOpFlexFieldDefnId.add (new Long (in));
    }

    /**
     * Add OpFlexFieldDefnId to filter
     */
    public void addOpFlexFieldDefnId (Long in)
    {
        colOpFlexFieldDefnId.add (in);
    }

    /**
     * Add OpFlexFieldDefnId to filter
     */
    public void addOpFlexFieldDefnId (Collection in)
    {
        colOpFlexFieldDefnId.addAll (in);
    }

    /**
     * Get OpFlexFieldDefnId params
     */
    public Collection getOpFlexFieldDefnIdParams ()
    {
        return colOpFlexFieldDefnId;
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
     * Set DisplayOrderNo op
     */
    public void setOpDisplayOrderNo (FilterBeanOp op)
    {
        opDisplayOrderNo = op;
    }
    /**
     * Get DisplayOrderNo op
     */
    public FilterBeanOp getOpDisplayOrderNo ()
    {
        return opDisplayOrderNo;
    }

    /**
     * Add DisplayOrderNo to filter
     */
    public void addDisplayOrderNo (Long in)
    {
        colDisplayOrderNo.add (in);
    }

    /**
     * Add DisplayOrderNo to filter
     */
    public void addDisplayOrderNo (Collection in)
    {
        colDisplayOrderNo.addAll (in);
    }

    /**
     * Get DisplayOrderNo params
     */
    public Collection getDisplayOrderNoParams ()
    {
        return colDisplayOrderNo;
    }


    /**
     * Set FlexFieldDescrTx op
     */
    public void setOpFlexFieldDescrTx (FilterBeanOp op)
    {
        opFlexFieldDescrTx = op;
    }
    /**
     * Get FlexFieldDescrTx op
     */
    public FilterBeanOp getOpFlexFieldDescrTx ()
    {
        return opFlexFieldDescrTx;
    }

    /**
     * Add FlexFieldDescrTx to filter
     */
    public void addFlexFieldDescrTx (String in)
    {
        colFlexFieldDescrTx.add (in);
    }

    /**
     * Add FlexFieldDescrTx to filter
     */
    public void addFlexFieldDescrTx (Collection in)
    {
        colFlexFieldDescrTx.addAll (in);
    }

    /**
     * Get FlexFieldDescrTx params
     */
    public Collection getFlexFieldDescrTxParams ()
    {
        return colFlexFieldDescrTx;
    }


    /**
     * Set MandatoryYn op
     */
    public void setOpMandatoryYn (FilterBeanOp op)
    {
        opMandatoryYn = op;
    }
    /**
     * Get MandatoryYn op
     */
    public FilterBeanOp getOpMandatoryYn ()
    {
        return opMandatoryYn;
    }

    /**
     * Add MandatoryYn to filter
     */
    public void addMandatoryYn (Boolean in)
    {
        colMandatoryYn.add (in);
    }

    /**
     * Add MandatoryYn to filter
     */
    public void addMandatoryYn (Collection in)
    {
        colMandatoryYn.addAll (in);
    }

    /**
     * Get MandatoryYn params
     */
    public Collection getMandatoryYnParams ()
    {
        return colMandatoryYn;
    }


    /**
     * Set FlexFieldMaximumLengthNo op
     */
    public void setOpFlexFieldMaximumLengthNo (FilterBeanOp op)
    {
        opFlexFieldMaximumLengthNo = op;
    }
    /**
     * Get FlexFieldMaximumLengthNo op
     */
    public FilterBeanOp getOpFlexFieldMaximumLengthNo ()
    {
        return opFlexFieldMaximumLengthNo;
    }

    /**
     * Add FlexFieldMaximumLengthNo to filter
     */
    public void addFlexFieldMaximumLengthNo (Long in)
    {
        colFlexFieldMaximumLengthNo.add (in);
    }

    /**
     * Add FlexFieldMaximumLengthNo to filter
     */
    public void addFlexFieldMaximumLengthNo (Collection in)
    {
        colFlexFieldMaximumLengthNo.addAll (in);
    }

    /**
     * Get FlexFieldMaximumLengthNo params
     */
    public Collection getFlexFieldMaximumLengthNoParams ()
    {
        return colFlexFieldMaximumLengthNo;
    }


    /**
     * Set FlexFieldMinimumLengthNo op
     */
    public void setOpFlexFieldMinimumLengthNo (FilterBeanOp op)
    {
        opFlexFieldMinimumLengthNo = op;
    }
    /**
     * Get FlexFieldMinimumLengthNo op
     */
    public FilterBeanOp getOpFlexFieldMinimumLengthNo ()
    {
        return opFlexFieldMinimumLengthNo;
    }

    /**
     * Add FlexFieldMinimumLengthNo to filter
     */
    public void addFlexFieldMinimumLengthNo (Long in)
    {
        colFlexFieldMinimumLengthNo.add (in);
    }

    /**
     * Add FlexFieldMinimumLengthNo to filter
     */
    public void addFlexFieldMinimumLengthNo (Collection in)
    {
        colFlexFieldMinimumLengthNo.addAll (in);
    }

    /**
     * Get FlexFieldMinimumLengthNo params
     */
    public Collection getFlexFieldMinimumLengthNoParams ()
    {
        return colFlexFieldMinimumLengthNo;
    }


    /**
     * Reset all field ops to default value (IS EQUAL).
     * Reset all cols.
     */
    public void resetOps ()
    {
        opOpFlexFieldDefnId = FilterBeanOp.IS_EQUAL;
        colOpFlexFieldDefnId.clear ();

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

        opDisplayOrderNo = FilterBeanOp.IS_EQUAL;
        colDisplayOrderNo.clear ();

        opFlexFieldDescrTx = FilterBeanOp.IS_EQUAL;
        colFlexFieldDescrTx.clear ();

        opMandatoryYn = FilterBeanOp.IS_EQUAL;
        colMandatoryYn.clear ();

        opFlexFieldMaximumLengthNo = FilterBeanOp.IS_EQUAL;
        colFlexFieldMaximumLengthNo.clear ();

        opFlexFieldMinimumLengthNo = FilterBeanOp.IS_EQUAL;
        colFlexFieldMinimumLengthNo.clear ();
    }
    /**
     * Return string representation of bean
     * Name=[value];op=[op], ...
     */
    public String toString () {
        StringBuffer sb = new StringBuffer ("OpFlexFieldDefn filter:");

        if (OpFlexFieldDefnId != -1 || opOpFlexFieldDefnId.equals (FilterBeanOp.IS_NULL) || opOpFlexFieldDefnId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("OpFlexFieldDefnId=[");
            sb.append (getOpFlexFieldDefnId ());
            sb.append ("];op=[");
            sb.append (opOpFlexFieldDefnId.getOpName ());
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

        if (DisplayOrderNo != null || opDisplayOrderNo.equals (FilterBeanOp.IS_NULL) || opDisplayOrderNo.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("DisplayOrderNo=[");
            sb.append (getDisplayOrderNo ());
            sb.append ("];op=[");
            sb.append (opDisplayOrderNo.getOpName ());
            sb.append ("], ");
        }

        if (FlexFieldDescrTx != null || opFlexFieldDescrTx.equals (FilterBeanOp.IS_NULL) || opFlexFieldDescrTx.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("FlexFieldDescrTx=[");
            sb.append (getFlexFieldDescrTx ());
            sb.append ("];op=[");
            sb.append (opFlexFieldDescrTx.getOpName ());
            sb.append ("], ");
        }

        if (MandatoryYn != null || opMandatoryYn.equals (FilterBeanOp.IS_NULL) || opMandatoryYn.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("MandatoryYn=[");
            sb.append (getMandatoryYn ());
            sb.append ("];op=[");
            sb.append (opMandatoryYn.getOpName ());
            sb.append ("], ");
        }

        if (FlexFieldMaximumLengthNo != null || opFlexFieldMaximumLengthNo.equals (FilterBeanOp.IS_NULL) || opFlexFieldMaximumLengthNo.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("FlexFieldMaximumLengthNo=[");
            sb.append (getFlexFieldMaximumLengthNo ());
            sb.append ("];op=[");
            sb.append (opFlexFieldMaximumLengthNo.getOpName ());
            sb.append ("], ");
        }

        if (FlexFieldMinimumLengthNo != null || opFlexFieldMinimumLengthNo.equals (FilterBeanOp.IS_NULL) || opFlexFieldMinimumLengthNo.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("FlexFieldMinimumLengthNo=[");
            sb.append (getFlexFieldMinimumLengthNo ());
            sb.append ("];op=[");
            sb.append (opFlexFieldMinimumLengthNo.getOpName ());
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
