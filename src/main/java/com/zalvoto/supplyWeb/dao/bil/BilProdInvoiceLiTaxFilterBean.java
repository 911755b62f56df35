package com.zalvoto.supplyWeb.dao.bil;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Filter bean for BilProdInvoiceLiTax
 */

public class BilProdInvoiceLiTaxFilterBean extends BilProdInvoiceLiTaxBean
{

    /**
     * BilProdInvoiceLiTaxId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opBilProdInvoiceLiTaxId = FilterBeanOp.IS_EQUAL;

    /**
     * BilTaxCodeId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opBilTaxCodeId = FilterBeanOp.IS_EQUAL;

    /**
     * BilProdInvoiceLiId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opBilProdInvoiceLiId = FilterBeanOp.IS_EQUAL;

    /**
     * TaxableAm filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opTaxableAm = FilterBeanOp.IS_EQUAL;

    /**
     * CreateTs filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;

    /**
     * CreateUserId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opCreateUserId = FilterBeanOp.IS_EQUAL;

    /**
     * UpdateTs filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL;

    /**
     * UpdateUserId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opUpdateUserId = FilterBeanOp.IS_EQUAL;

    /**
     * TaxPercentAm filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opTaxPercentAm = FilterBeanOp.IS_EQUAL;

    /**
     * TaxAm filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opTaxAm = FilterBeanOp.IS_EQUAL;

    /**
     * CommentTx filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opCommentTx = FilterBeanOp.IS_EQUAL;


    /**
     * BilProdInvoiceLiTaxId filter values
     */
    protected Collection colBilProdInvoiceLiTaxId = new ArrayList();

    /**
     * BilTaxCodeId filter values
     */
    protected Collection colBilTaxCodeId = new ArrayList();

    /**
     * BilProdInvoiceLiId filter values
     */
    protected Collection colBilProdInvoiceLiId = new ArrayList();

    /**
     * TaxableAm filter values
     */
    protected Collection colTaxableAm = new ArrayList();

    /**
     * CreateTs filter values
     */
    protected Collection colCreateTs = new ArrayList();

    /**
     * CreateUserId filter values
     */
    protected Collection colCreateUserId = new ArrayList();

    /**
     * UpdateTs filter values
     */
    protected Collection colUpdateTs = new ArrayList();

    /**
     * UpdateUserId filter values
     */
    protected Collection colUpdateUserId = new ArrayList();

    /**
     * TaxPercentAm filter values
     */
    protected Collection colTaxPercentAm = new ArrayList();

    /**
     * TaxAm filter values
     */
    protected Collection colTaxAm = new ArrayList();

    /**
     * CommentTx filter values
     */
    protected Collection colCommentTx = new ArrayList();


    /**
     * Set BilProdInvoiceLiTaxId op
     */
    public void setOpBilProdInvoiceLiTaxId (FilterBeanOp op)
    {
        opBilProdInvoiceLiTaxId = op;
    }
    /**
     * Get BilProdInvoiceLiTaxId op
     */
    public FilterBeanOp getOpBilProdInvoiceLiTaxId ()
    {
        return opBilProdInvoiceLiTaxId;
    }

    /**
     * Add BilProdInvoiceLiTaxId to filter
     */
    public void addBilProdInvoiceLiTaxId (long in)
    {
        colBilProdInvoiceLiTaxId.add (new Long (in));
    }

    /**
     * Add BilProdInvoiceLiTaxId to filter
     */
    public void addBilProdInvoiceLiTaxId (Long in)
    {
        colBilProdInvoiceLiTaxId.add (in);
    }

    /**
     * Add BilProdInvoiceLiTaxId to filter
     */
    public void addBilProdInvoiceLiTaxId (Collection in)
    {
        colBilProdInvoiceLiTaxId.addAll (in);
    }

    /**
     * Get BilProdInvoiceLiTaxId params
     */
    public Collection getBilProdInvoiceLiTaxIdParams ()
    {
        return colBilProdInvoiceLiTaxId;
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
     * Set TaxableAm op
     */
    public void setOpTaxableAm (FilterBeanOp op)
    {
        opTaxableAm = op;
    }
    /**
     * Get TaxableAm op
     */
    public FilterBeanOp getOpTaxableAm ()
    {
        return opTaxableAm;
    }

    /**
     * Add TaxableAm to filter
     */
    public void addTaxableAm (Double in)
    {
        colTaxableAm.add (in);
    }

    /**
     * Add TaxableAm to filter
     */
    public void addTaxableAm (Collection in)
    {
        colTaxableAm.addAll (in);
    }

    /**
     * Get TaxableAm params
     */
    public Collection getTaxableAmParams ()
    {
        return colTaxableAm;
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
     * Set TaxPercentAm op
     */
    public void setOpTaxPercentAm (FilterBeanOp op)
    {
        opTaxPercentAm = op;
    }
    /**
     * Get TaxPercentAm op
     */
    public FilterBeanOp getOpTaxPercentAm ()
    {
        return opTaxPercentAm;
    }

    /**
     * Add TaxPercentAm to filter
     */
    public void addTaxPercentAm (Double in)
    {
        colTaxPercentAm.add (in);
    }

    /**
     * Add TaxPercentAm to filter
     */
    public void addTaxPercentAm (Collection in)
    {
        colTaxPercentAm.addAll (in);
    }

    /**
     * Get TaxPercentAm params
     */
    public Collection getTaxPercentAmParams ()
    {
        return colTaxPercentAm;
    }


    /**
     * Set TaxAm op
     */
    public void setOpTaxAm (FilterBeanOp op)
    {
        opTaxAm = op;
    }
    /**
     * Get TaxAm op
     */
    public FilterBeanOp getOpTaxAm ()
    {
        return opTaxAm;
    }

    /**
     * Add TaxAm to filter
     */
    public void addTaxAm (Double in)
    {
        colTaxAm.add (in);
    }

    /**
     * Add TaxAm to filter
     */
    public void addTaxAm (Collection in)
    {
        colTaxAm.addAll (in);
    }

    /**
     * Get TaxAm params
     */
    public Collection getTaxAmParams ()
    {
        return colTaxAm;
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
        opBilProdInvoiceLiTaxId = FilterBeanOp.IS_EQUAL;
        colBilProdInvoiceLiTaxId.clear ();

        opBilTaxCodeId = FilterBeanOp.IS_EQUAL;
        colBilTaxCodeId.clear ();

        opBilProdInvoiceLiId = FilterBeanOp.IS_EQUAL;
        colBilProdInvoiceLiId.clear ();

        opTaxableAm = FilterBeanOp.IS_EQUAL;
        colTaxableAm.clear ();

        opCreateTs = FilterBeanOp.IS_EQUAL;
        colCreateTs.clear ();

        opCreateUserId = FilterBeanOp.IS_EQUAL;
        colCreateUserId.clear ();

        opUpdateTs = FilterBeanOp.IS_EQUAL;
        colUpdateTs.clear ();

        opUpdateUserId = FilterBeanOp.IS_EQUAL;
        colUpdateUserId.clear ();

        opTaxPercentAm = FilterBeanOp.IS_EQUAL;
        colTaxPercentAm.clear ();

        opTaxAm = FilterBeanOp.IS_EQUAL;
        colTaxAm.clear ();

        opCommentTx = FilterBeanOp.IS_EQUAL;
        colCommentTx.clear ();
    }
    /**
     * Return string representation of bean
     * Name=[value];op=[op], ...
     */
    public String toString () {
        StringBuffer sb = new StringBuffer ("BilProdInvoiceLiTax filter:");

        if (BilProdInvoiceLiTaxId != -1 || opBilProdInvoiceLiTaxId.equals (FilterBeanOp.IS_NULL) || opBilProdInvoiceLiTaxId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("BilProdInvoiceLiTaxId=[");
            sb.append (getBilProdInvoiceLiTaxId ());
            sb.append ("];op=[");
            sb.append (opBilProdInvoiceLiTaxId.getOpName ());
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

        if (BilProdInvoiceLiId != null || opBilProdInvoiceLiId.equals (FilterBeanOp.IS_NULL) || opBilProdInvoiceLiId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("BilProdInvoiceLiId=[");
            sb.append (getBilProdInvoiceLiId ());
            sb.append ("];op=[");
            sb.append (opBilProdInvoiceLiId.getOpName ());
            sb.append ("], ");
        }

        if (TaxableAm != null || opTaxableAm.equals (FilterBeanOp.IS_NULL) || opTaxableAm.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("TaxableAm=[");
            sb.append (getTaxableAm ());
            sb.append ("];op=[");
            sb.append (opTaxableAm.getOpName ());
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

        if (CreateUserId != null || opCreateUserId.equals (FilterBeanOp.IS_NULL) || opCreateUserId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("CreateUserId=[");
            sb.append (getCreateUserId ());
            sb.append ("];op=[");
            sb.append (opCreateUserId.getOpName ());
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

        if (UpdateUserId != null || opUpdateUserId.equals (FilterBeanOp.IS_NULL) || opUpdateUserId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("UpdateUserId=[");
            sb.append (getUpdateUserId ());
            sb.append ("];op=[");
            sb.append (opUpdateUserId.getOpName ());
            sb.append ("], ");
        }

        if (TaxPercentAm != null || opTaxPercentAm.equals (FilterBeanOp.IS_NULL) || opTaxPercentAm.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("TaxPercentAm=[");
            sb.append (getTaxPercentAm ());
            sb.append ("];op=[");
            sb.append (opTaxPercentAm.getOpName ());
            sb.append ("], ");
        }

        if (TaxAm != null || opTaxAm.equals (FilterBeanOp.IS_NULL) || opTaxAm.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("TaxAm=[");
            sb.append (getTaxAm ());
            sb.append ("];op=[");
            sb.append (opTaxAm.getOpName ());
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
