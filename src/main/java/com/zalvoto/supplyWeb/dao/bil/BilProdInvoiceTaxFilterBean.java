package com.zalvoto.supplyWeb.dao.bil;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Filter bean for BilProdInvoiceTax
 */

public class BilProdInvoiceTaxFilterBean extends BilProdInvoiceTaxBean
{

    /**
     * BilProdInvoiceTaxId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opBilProdInvoiceTaxId = FilterBeanOp.IS_EQUAL;

    /**
     * BilProdInvoiceId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opBilProdInvoiceId = FilterBeanOp.IS_EQUAL;

    /**
     * BilTaxCodeId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opBilTaxCodeId = FilterBeanOp.IS_EQUAL;

    /**
     * CreateUserId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opCreateUserId = FilterBeanOp.IS_EQUAL;

    /**
     * TypeCd filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opTypeCd = FilterBeanOp.IS_EQUAL;

    /**
     * CreateTs filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;

    /**
     * TaxableAm filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opTaxableAm = FilterBeanOp.IS_EQUAL;

    /**
     * UpdateUserId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opUpdateUserId = FilterBeanOp.IS_EQUAL;

    /**
     * TaxAm filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opTaxAm = FilterBeanOp.IS_EQUAL;

    /**
     * UpdateTs filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL;

    /**
     * TaxPercentAm filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opTaxPercentAm = FilterBeanOp.IS_EQUAL;

    /**
     * CommentTx filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opCommentTx = FilterBeanOp.IS_EQUAL;


    /**
     * BilProdInvoiceTaxId filter values
     */
    protected Collection colBilProdInvoiceTaxId = new ArrayList();

    /**
     * BilProdInvoiceId filter values
     */
    protected Collection colBilProdInvoiceId = new ArrayList();

    /**
     * BilTaxCodeId filter values
     */
    protected Collection colBilTaxCodeId = new ArrayList();

    /**
     * CreateUserId filter values
     */
    protected Collection colCreateUserId = new ArrayList();

    /**
     * TypeCd filter values
     */
    protected Collection colTypeCd = new ArrayList();

    /**
     * CreateTs filter values
     */
    protected Collection colCreateTs = new ArrayList();

    /**
     * TaxableAm filter values
     */
    protected Collection colTaxableAm = new ArrayList();

    /**
     * UpdateUserId filter values
     */
    protected Collection colUpdateUserId = new ArrayList();

    /**
     * TaxAm filter values
     */
    protected Collection colTaxAm = new ArrayList();

    /**
     * UpdateTs filter values
     */
    protected Collection colUpdateTs = new ArrayList();

    /**
     * TaxPercentAm filter values
     */
    protected Collection colTaxPercentAm = new ArrayList();

    /**
     * CommentTx filter values
     */
    protected Collection colCommentTx = new ArrayList();


    /**
     * Set BilProdInvoiceTaxId op
     */
    public void setOpBilProdInvoiceTaxId (FilterBeanOp op)
    {
        opBilProdInvoiceTaxId = op;
    }
    /**
     * Get BilProdInvoiceTaxId op
     */
    public FilterBeanOp getOpBilProdInvoiceTaxId ()
    {
        return opBilProdInvoiceTaxId;
    }

    /**
     * Add BilProdInvoiceTaxId to filter
     */
    public void addBilProdInvoiceTaxId (long in)
    {
        colBilProdInvoiceTaxId.add (new Long (in));
    }

    /**
     * Add BilProdInvoiceTaxId to filter
     */
    public void addBilProdInvoiceTaxId (Long in)
    {
        colBilProdInvoiceTaxId.add (in);
    }

    /**
     * Add BilProdInvoiceTaxId to filter
     */
    public void addBilProdInvoiceTaxId (Collection in)
    {
        colBilProdInvoiceTaxId.addAll (in);
    }

    /**
     * Get BilProdInvoiceTaxId params
     */
    public Collection getBilProdInvoiceTaxIdParams ()
    {
        return colBilProdInvoiceTaxId;
    }


    /**
     * Set BilProdInvoiceId op
     */
    public void setOpBilProdInvoiceId (FilterBeanOp op)
    {
        opBilProdInvoiceId = op;
    }
    /**
     * Get BilProdInvoiceId op
     */
    public FilterBeanOp getOpBilProdInvoiceId ()
    {
        return opBilProdInvoiceId;
    }

    /**
     * Add BilProdInvoiceId to filter
     */
    public void addBilProdInvoiceId (Long in)
    {
        colBilProdInvoiceId.add (in);
    }

    /**
     * Add BilProdInvoiceId to filter
     */
    public void addBilProdInvoiceId (Collection in)
    {
        colBilProdInvoiceId.addAll (in);
    }

    /**
     * Get BilProdInvoiceId params
     */
    public Collection getBilProdInvoiceIdParams ()
    {
        return colBilProdInvoiceId;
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
        opBilProdInvoiceTaxId = FilterBeanOp.IS_EQUAL;
        colBilProdInvoiceTaxId.clear ();

        opBilProdInvoiceId = FilterBeanOp.IS_EQUAL;
        colBilProdInvoiceId.clear ();

        opBilTaxCodeId = FilterBeanOp.IS_EQUAL;
        colBilTaxCodeId.clear ();

        opCreateUserId = FilterBeanOp.IS_EQUAL;
        colCreateUserId.clear ();

        opTypeCd = FilterBeanOp.IS_EQUAL;
        colTypeCd.clear ();

        opCreateTs = FilterBeanOp.IS_EQUAL;
        colCreateTs.clear ();

        opTaxableAm = FilterBeanOp.IS_EQUAL;
        colTaxableAm.clear ();

        opUpdateUserId = FilterBeanOp.IS_EQUAL;
        colUpdateUserId.clear ();

        opTaxAm = FilterBeanOp.IS_EQUAL;
        colTaxAm.clear ();

        opUpdateTs = FilterBeanOp.IS_EQUAL;
        colUpdateTs.clear ();

        opTaxPercentAm = FilterBeanOp.IS_EQUAL;
        colTaxPercentAm.clear ();

        opCommentTx = FilterBeanOp.IS_EQUAL;
        colCommentTx.clear ();
    }
    /**
     * Return string representation of bean
     * Name=[value];op=[op], ...
     */
    public String toString () {
        StringBuffer sb = new StringBuffer ("BilProdInvoiceTax filter:");

        if (BilProdInvoiceTaxId != -1 || opBilProdInvoiceTaxId.equals (FilterBeanOp.IS_NULL) || opBilProdInvoiceTaxId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("BilProdInvoiceTaxId=[");
            sb.append (getBilProdInvoiceTaxId ());
            sb.append ("];op=[");
            sb.append (opBilProdInvoiceTaxId.getOpName ());
            sb.append ("], ");
        }

        if (BilProdInvoiceId != null || opBilProdInvoiceId.equals (FilterBeanOp.IS_NULL) || opBilProdInvoiceId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("BilProdInvoiceId=[");
            sb.append (getBilProdInvoiceId ());
            sb.append ("];op=[");
            sb.append (opBilProdInvoiceId.getOpName ());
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

        if (CreateUserId != null || opCreateUserId.equals (FilterBeanOp.IS_NULL) || opCreateUserId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("CreateUserId=[");
            sb.append (getCreateUserId ());
            sb.append ("];op=[");
            sb.append (opCreateUserId.getOpName ());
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

        if (CreateTs != null || opCreateTs.equals (FilterBeanOp.IS_NULL) || opCreateTs.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("CreateTs=[");
            sb.append (getCreateTs ());
            sb.append ("];op=[");
            sb.append (opCreateTs.getOpName ());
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

        if (UpdateUserId != null || opUpdateUserId.equals (FilterBeanOp.IS_NULL) || opUpdateUserId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("UpdateUserId=[");
            sb.append (getUpdateUserId ());
            sb.append ("];op=[");
            sb.append (opUpdateUserId.getOpName ());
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

        if (UpdateTs != null || opUpdateTs.equals (FilterBeanOp.IS_NULL) || opUpdateTs.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("UpdateTs=[");
            sb.append (getUpdateTs ());
            sb.append ("];op=[");
            sb.append (opUpdateTs.getOpName ());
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
