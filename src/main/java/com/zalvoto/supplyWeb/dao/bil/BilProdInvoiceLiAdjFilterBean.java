package com.zalvoto.supplyWeb.dao.bil;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Filter bean for BilProdInvoiceLiAdj
 */

public class BilProdInvoiceLiAdjFilterBean extends BilProdInvoiceLiAdjBean
{

    /**
     * BilProdInvoiceLiAdjId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opBilProdInvoiceLiAdjId = FilterBeanOp.IS_EQUAL;

    /**
     * BilProdInvoiceLiId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opBilProdInvoiceLiId = FilterBeanOp.IS_EQUAL;

    /**
     * TypeCd filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opTypeCd = FilterBeanOp.IS_EQUAL;

    /**
     * AmountTypeCd filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opAmountTypeCd = FilterBeanOp.IS_EQUAL;

    /**
     * AdjAm filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opAdjAm = FilterBeanOp.IS_EQUAL;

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
     * PercentAm filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opPercentAm = FilterBeanOp.IS_EQUAL;

    /**
     * CommentTx filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opCommentTx = FilterBeanOp.IS_EQUAL;


    /**
     * BilProdInvoiceLiAdjId filter values
     */
    protected Collection colBilProdInvoiceLiAdjId = new ArrayList();

    /**
     * BilProdInvoiceLiId filter values
     */
    protected Collection colBilProdInvoiceLiId = new ArrayList();

    /**
     * TypeCd filter values
     */
    protected Collection colTypeCd = new ArrayList();

    /**
     * AmountTypeCd filter values
     */
    protected Collection colAmountTypeCd = new ArrayList();

    /**
     * AdjAm filter values
     */
    protected Collection colAdjAm = new ArrayList();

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
     * PercentAm filter values
     */
    protected Collection colPercentAm = new ArrayList();

    /**
     * CommentTx filter values
     */
    protected Collection colCommentTx = new ArrayList();


    /**
     * Set BilProdInvoiceLiAdjId op
     */
    public void setOpBilProdInvoiceLiAdjId (FilterBeanOp op)
    {
        opBilProdInvoiceLiAdjId = op;
    }
    /**
     * Get BilProdInvoiceLiAdjId op
     */
    public FilterBeanOp getOpBilProdInvoiceLiAdjId ()
    {
        return opBilProdInvoiceLiAdjId;
    }

    /**
     * Add BilProdInvoiceLiAdjId to filter
     */
    public void addBilProdInvoiceLiAdjId (long in)
    {
        colBilProdInvoiceLiAdjId.add (new Long (in));
    }

    /**
     * Add BilProdInvoiceLiAdjId to filter
     */
    public void addBilProdInvoiceLiAdjId (Long in)
    {
        colBilProdInvoiceLiAdjId.add (in);
    }

    /**
     * Add BilProdInvoiceLiAdjId to filter
     */
    public void addBilProdInvoiceLiAdjId (Collection in)
    {
        colBilProdInvoiceLiAdjId.addAll (in);
    }

    /**
     * Get BilProdInvoiceLiAdjId params
     */
    public Collection getBilProdInvoiceLiAdjIdParams ()
    {
        return colBilProdInvoiceLiAdjId;
    }


    /**
     * Set BilProdInvoiceLiId op
     */
    public void setOpBilProdInvoiceLiId (FilterBeanOp op)
    {
        opBilProdInvoiceLiId = op;
    }
    /**
     * Get BilProdInvoiceLiId op
     */
    public FilterBeanOp getOpBilProdInvoiceLiId ()
    {
        return opBilProdInvoiceLiId;
    }

    /**
     * Add BilProdInvoiceLiId to filter
     */
    public void addBilProdInvoiceLiId (Long in)
    {
        colBilProdInvoiceLiId.add (in);
    }

    /**
     * Add BilProdInvoiceLiId to filter
     */
    public void addBilProdInvoiceLiId (Collection in)
    {
        colBilProdInvoiceLiId.addAll (in);
    }

    /**
     * Get BilProdInvoiceLiId params
     */
    public Collection getBilProdInvoiceLiIdParams ()
    {
        return colBilProdInvoiceLiId;
    }


    /**
     * Set TypeCd op
     */
    public void setOpTypeCd (FilterBeanOp op)
    {
        opTypeCd = op;
    }
    /**
     * Get TypeCd op
     */
    public FilterBeanOp getOpTypeCd ()
    {
        return opTypeCd;
    }

    /**
     * Add TypeCd to filter
     */
    public void addTypeCd (String in)
    {
        colTypeCd.add (in);
    }

    /**
     * Add TypeCd to filter
     */
    public void addTypeCd (Collection in)
    {
        colTypeCd.addAll (in);
    }

    /**
     * Get TypeCd params
     */
    public Collection getTypeCdParams ()
    {
        return colTypeCd;
    }


    /**
     * Set AmountTypeCd op
     */
    public void setOpAmountTypeCd (FilterBeanOp op)
    {
        opAmountTypeCd = op;
    }
    /**
     * Get AmountTypeCd op
     */
    public FilterBeanOp getOpAmountTypeCd ()
    {
        return opAmountTypeCd;
    }

    /**
     * Add AmountTypeCd to filter
     */
    public void addAmountTypeCd (String in)
    {
        colAmountTypeCd.add (in);
    }

    /**
     * Add AmountTypeCd to filter
     */
    public void addAmountTypeCd (Collection in)
    {
        colAmountTypeCd.addAll (in);
    }

    /**
     * Get AmountTypeCd params
     */
    public Collection getAmountTypeCdParams ()
    {
        return colAmountTypeCd;
    }


    /**
     * Set AdjAm op
     */
    public void setOpAdjAm (FilterBeanOp op)
    {
        opAdjAm = op;
    }
    /**
     * Get AdjAm op
     */
    public FilterBeanOp getOpAdjAm ()
    {
        return opAdjAm;
    }

    /**
     * Add AdjAm to filter
     */
    public void addAdjAm (Double in)
    {
        colAdjAm.add (in);
    }

    /**
     * Add AdjAm to filter
     */
    public void addAdjAm (Collection in)
    {
        colAdjAm.addAll (in);
    }

    /**
     * Get AdjAm params
     */
    public Collection getAdjAmParams ()
    {
        return colAdjAm;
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
     * Set PercentAm op
     */
    public void setOpPercentAm (FilterBeanOp op)
    {
        opPercentAm = op;
    }
    /**
     * Get PercentAm op
     */
    public FilterBeanOp getOpPercentAm ()
    {
        return opPercentAm;
    }

    /**
     * Add PercentAm to filter
     */
    public void addPercentAm (Double in)
    {
        colPercentAm.add (in);
    }

    /**
     * Add PercentAm to filter
     */
    public void addPercentAm (Collection in)
    {
        colPercentAm.addAll (in);
    }

    /**
     * Get PercentAm params
     */
    public Collection getPercentAmParams ()
    {
        return colPercentAm;
    }


    /**
     * Set CommentTx op
     */
    public void setOpCommentTx (FilterBeanOp op)
    {
        opCommentTx = op;
    }
    /**
     * Get CommentTx op
     */
    public FilterBeanOp getOpCommentTx ()
    {
        return opCommentTx;
    }

    /**
     * Add CommentTx to filter
     */
    public void addCommentTx (String in)
    {
        colCommentTx.add (in);
    }

    /**
     * Add CommentTx to filter
     */
    public void addCommentTx (Collection in)
    {
        colCommentTx.addAll (in);
    }

    /**
     * Get CommentTx params
     */
    public Collection getCommentTxParams ()
    {
        return colCommentTx;
    }


    /**
     * Reset all field ops to default value (IS EQUAL).
     * Reset all cols.
     */
    public void resetOps ()
    {
        opBilProdInvoiceLiAdjId = FilterBeanOp.IS_EQUAL;
        colBilProdInvoiceLiAdjId.clear ();

        opBilProdInvoiceLiId = FilterBeanOp.IS_EQUAL;
        colBilProdInvoiceLiId.clear ();

        opTypeCd = FilterBeanOp.IS_EQUAL;
        colTypeCd.clear ();

        opAmountTypeCd = FilterBeanOp.IS_EQUAL;
        colAmountTypeCd.clear ();

        opAdjAm = FilterBeanOp.IS_EQUAL;
        colAdjAm.clear ();

        opCreateUserId = FilterBeanOp.IS_EQUAL;
        colCreateUserId.clear ();

        opCreateTs = FilterBeanOp.IS_EQUAL;
        colCreateTs.clear ();

        opUpdateUserId = FilterBeanOp.IS_EQUAL;
        colUpdateUserId.clear ();

        opUpdateTs = FilterBeanOp.IS_EQUAL;
        colUpdateTs.clear ();

        opPercentAm = FilterBeanOp.IS_EQUAL;
        colPercentAm.clear ();

        opCommentTx = FilterBeanOp.IS_EQUAL;
        colCommentTx.clear ();
    }
    /**
     * Return string representation of bean
     * Name=[value];op=[op], ...
     */
    public String toString () {
        StringBuffer sb = new StringBuffer ("BilProdInvoiceLiAdj filter:");

        if (BilProdInvoiceLiAdjId != -1 || opBilProdInvoiceLiAdjId.equals (FilterBeanOp.IS_NULL) || opBilProdInvoiceLiAdjId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("BilProdInvoiceLiAdjId=[");
            sb.append (getBilProdInvoiceLiAdjId ());
            sb.append ("];op=[");
            sb.append (opBilProdInvoiceLiAdjId.getOpName ());
            sb.append ("], ");
        }

        if (BilProdInvoiceLiId != null || opBilProdInvoiceLiId.equals (FilterBeanOp.IS_NULL) || opBilProdInvoiceLiId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("BilProdInvoiceLiId=[");
            sb.append (getBilProdInvoiceLiId ());
            sb.append ("];op=[");
            sb.append (opBilProdInvoiceLiId.getOpName ());
            sb.append ("], ");
        }

        if (TypeCd != null || opTypeCd.equals (FilterBeanOp.IS_NULL) || opTypeCd.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("TypeCd=[");
            sb.append (getTypeCd ());
            sb.append ("];op=[");
            sb.append (opTypeCd.getOpName ());
            sb.append ("], ");
        }

        if (AmountTypeCd != null || opAmountTypeCd.equals (FilterBeanOp.IS_NULL) || opAmountTypeCd.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("AmountTypeCd=[");
            sb.append (getAmountTypeCd ());
            sb.append ("];op=[");
            sb.append (opAmountTypeCd.getOpName ());
            sb.append ("], ");
        }

        if (AdjAm != null || opAdjAm.equals (FilterBeanOp.IS_NULL) || opAdjAm.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("AdjAm=[");
            sb.append (getAdjAm ());
            sb.append ("];op=[");
            sb.append (opAdjAm.getOpName ());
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

        if (PercentAm != null || opPercentAm.equals (FilterBeanOp.IS_NULL) || opPercentAm.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("PercentAm=[");
            sb.append (getPercentAm ());
            sb.append ("];op=[");
            sb.append (opPercentAm.getOpName ());
            sb.append ("], ");
        }

        if (CommentTx != null || opCommentTx.equals (FilterBeanOp.IS_NULL) || opCommentTx.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("CommentTx=[");
            sb.append (getCommentTx ());
            sb.append ("];op=[");
            sb.append (opCommentTx.getOpName ());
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
