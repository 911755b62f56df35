package com.zalvoto.supplyWeb.dao.bil;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Filter bean for BilProdInvoiceHistory
 */

public class BilProdInvoiceHistoryFilterBean extends BilProdInvoiceHistoryBean
{

    /**
     * BilProdInvoiceHistoryId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opBilProdInvoiceHistoryId = FilterBeanOp.IS_EQUAL;

    /**
     * BilProdInvoiceId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opBilProdInvoiceId = FilterBeanOp.IS_EQUAL;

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
     * StatusCd filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opStatusCd = FilterBeanOp.IS_EQUAL;

    /**
     * TotalInvoiceAm filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opTotalInvoiceAm = FilterBeanOp.IS_EQUAL;

    /**
     * SupplierCommentTx filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opSupplierCommentTx = FilterBeanOp.IS_EQUAL;

    /**
     * CustomerCommentTx filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opCustomerCommentTx = FilterBeanOp.IS_EQUAL;


    /**
     * BilProdInvoiceHistoryId filter values
     */
    protected Collection colBilProdInvoiceHistoryId = new ArrayList();

    /**
     * BilProdInvoiceId filter values
     */
    protected Collection colBilProdInvoiceId = new ArrayList();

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
     * StatusCd filter values
     */
    protected Collection colStatusCd = new ArrayList();

    /**
     * TotalInvoiceAm filter values
     */
    protected Collection colTotalInvoiceAm = new ArrayList();

    /**
     * SupplierCommentTx filter values
     */
    protected Collection colSupplierCommentTx = new ArrayList();

    /**
     * CustomerCommentTx filter values
     */
    protected Collection colCustomerCommentTx = new ArrayList();


    /**
     * Set BilProdInvoiceHistoryId op
     */
    public void setOpBilProdInvoiceHistoryId (FilterBeanOp op)
    {
        opBilProdInvoiceHistoryId = op;
    }
    /**
     * Get BilProdInvoiceHistoryId op
     */
    public FilterBeanOp getOpBilProdInvoiceHistoryId ()
    {
        return opBilProdInvoiceHistoryId;
    }

    /**
     * Add BilProdInvoiceHistoryId to filter
     */
    public void addBilProdInvoiceHistoryId (long in)
    {
        colBilProdInvoiceHistoryId.add (new Long (in));
    }

    /**
     * Add BilProdInvoiceHistoryId to filter
     */
    public void addBilProdInvoiceHistoryId (Long in)
    {
        colBilProdInvoiceHistoryId.add (in);
    }

    /**
     * Add BilProdInvoiceHistoryId to filter
     */
    public void addBilProdInvoiceHistoryId (Collection in)
    {
        colBilProdInvoiceHistoryId.addAll (in);
    }

    /**
     * Get BilProdInvoiceHistoryId params
     */
    public Collection getBilProdInvoiceHistoryIdParams ()
    {
        return colBilProdInvoiceHistoryId;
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
     * Set StatusCd op
     */
    public void setOpStatusCd (FilterBeanOp op)
    {
        opStatusCd = op;
    }
    /**
     * Get StatusCd op
     */
    public FilterBeanOp getOpStatusCd ()
    {
        return opStatusCd;
    }

    /**
     * Add StatusCd to filter
     */
    public void addStatusCd (String in)
    {
        colStatusCd.add (in);
    }

    /**
     * Add StatusCd to filter
     */
    public void addStatusCd (Collection in)
    {
        colStatusCd.addAll (in);
    }

    /**
     * Get StatusCd params
     */
    public Collection getStatusCdParams ()
    {
        return colStatusCd;
    }


    /**
     * Set TotalInvoiceAm op
     */
    public void setOpTotalInvoiceAm (FilterBeanOp op)
    {
        opTotalInvoiceAm = op;
    }
    /**
     * Get TotalInvoiceAm op
     */
    public FilterBeanOp getOpTotalInvoiceAm ()
    {
        return opTotalInvoiceAm;
    }

    /**
     * Add TotalInvoiceAm to filter
     */
    public void addTotalInvoiceAm (Double in)
    {
        colTotalInvoiceAm.add (in);
    }

    /**
     * Add TotalInvoiceAm to filter
     */
    public void addTotalInvoiceAm (Collection in)
    {
        colTotalInvoiceAm.addAll (in);
    }

    /**
     * Get TotalInvoiceAm params
     */
    public Collection getTotalInvoiceAmParams ()
    {
        return colTotalInvoiceAm;
    }


    /**
     * Set SupplierCommentTx op
     */
    public void setOpSupplierCommentTx (FilterBeanOp op)
    {
        opSupplierCommentTx = op;
    }
    /**
     * Get SupplierCommentTx op
     */
    public FilterBeanOp getOpSupplierCommentTx ()
    {
        return opSupplierCommentTx;
    }

    /**
     * Add SupplierCommentTx to filter
     */
    public void addSupplierCommentTx (String in)
    {
        colSupplierCommentTx.add (in);
    }

    /**
     * Add SupplierCommentTx to filter
     */
    public void addSupplierCommentTx (Collection in)
    {
        colSupplierCommentTx.addAll (in);
    }

    /**
     * Get SupplierCommentTx params
     */
    public Collection getSupplierCommentTxParams ()
    {
        return colSupplierCommentTx;
    }


    /**
     * Set CustomerCommentTx op
     */
    public void setOpCustomerCommentTx (FilterBeanOp op)
    {
        opCustomerCommentTx = op;
    }
    /**
     * Get CustomerCommentTx op
     */
    public FilterBeanOp getOpCustomerCommentTx ()
    {
        return opCustomerCommentTx;
    }

    /**
     * Add CustomerCommentTx to filter
     */
    public void addCustomerCommentTx (String in)
    {
        colCustomerCommentTx.add (in);
    }

    /**
     * Add CustomerCommentTx to filter
     */
    public void addCustomerCommentTx (Collection in)
    {
        colCustomerCommentTx.addAll (in);
    }

    /**
     * Get CustomerCommentTx params
     */
    public Collection getCustomerCommentTxParams ()
    {
        return colCustomerCommentTx;
    }


    /**
     * Reset all field ops to default value (IS EQUAL).
     * Reset all cols.
     */
    public void resetOps ()
    {
        opBilProdInvoiceHistoryId = FilterBeanOp.IS_EQUAL;
        colBilProdInvoiceHistoryId.clear ();

        opBilProdInvoiceId = FilterBeanOp.IS_EQUAL;
        colBilProdInvoiceId.clear ();

        opCreateUserId = FilterBeanOp.IS_EQUAL;
        colCreateUserId.clear ();

        opCreateTs = FilterBeanOp.IS_EQUAL;
        colCreateTs.clear ();

        opUpdateUserId = FilterBeanOp.IS_EQUAL;
        colUpdateUserId.clear ();

        opUpdateTs = FilterBeanOp.IS_EQUAL;
        colUpdateTs.clear ();

        opStatusCd = FilterBeanOp.IS_EQUAL;
        colStatusCd.clear ();

        opTotalInvoiceAm = FilterBeanOp.IS_EQUAL;
        colTotalInvoiceAm.clear ();

        opSupplierCommentTx = FilterBeanOp.IS_EQUAL;
        colSupplierCommentTx.clear ();

        opCustomerCommentTx = FilterBeanOp.IS_EQUAL;
        colCustomerCommentTx.clear ();
    }
    /**
     * Return string representation of bean
     * Name=[value];op=[op], ...
     */
    public String toString () {
        StringBuffer sb = new StringBuffer ("BilProdInvoiceHistory filter:");

        if (BilProdInvoiceHistoryId != -1 || opBilProdInvoiceHistoryId.equals (FilterBeanOp.IS_NULL) || opBilProdInvoiceHistoryId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("BilProdInvoiceHistoryId=[");
            sb.append (getBilProdInvoiceHistoryId ());
            sb.append ("];op=[");
            sb.append (opBilProdInvoiceHistoryId.getOpName ());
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

        if (StatusCd != null || opStatusCd.equals (FilterBeanOp.IS_NULL) || opStatusCd.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("StatusCd=[");
            sb.append (getStatusCd ());
            sb.append ("];op=[");
            sb.append (opStatusCd.getOpName ());
            sb.append ("], ");
        }

        if (TotalInvoiceAm != null || opTotalInvoiceAm.equals (FilterBeanOp.IS_NULL) || opTotalInvoiceAm.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("TotalInvoiceAm=[");
            sb.append (getTotalInvoiceAm ());
            sb.append ("];op=[");
            sb.append (opTotalInvoiceAm.getOpName ());
            sb.append ("], ");
        }

        if (SupplierCommentTx != null || opSupplierCommentTx.equals (FilterBeanOp.IS_NULL) || opSupplierCommentTx.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("SupplierCommentTx=[");
            sb.append (getSupplierCommentTx ());
            sb.append ("];op=[");
            sb.append (opSupplierCommentTx.getOpName ());
            sb.append ("], ");
        }

        if (CustomerCommentTx != null || opCustomerCommentTx.equals (FilterBeanOp.IS_NULL) || opCustomerCommentTx.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("CustomerCommentTx=[");
            sb.append (getCustomerCommentTx ());
            sb.append ("];op=[");
            sb.append (opCustomerCommentTx.getOpName ());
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
