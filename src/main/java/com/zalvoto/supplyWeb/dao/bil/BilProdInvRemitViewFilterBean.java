package com.zalvoto.supplyWeb.dao.bil;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Filter bean for BilProdInvRemitView
 */

public class BilProdInvRemitViewFilterBean extends BilProdInvRemitViewBean
{

    /**
     * EzBuyerSupplierId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;

    /**
     * InvoiceNumberTx filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opInvoiceNumberTx = FilterBeanOp.IS_EQUAL;

    /**
     * BilRemittanceHdrId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opBilRemittanceHdrId = FilterBeanOp.IS_EQUAL;

    /**
     * RemittanceNumberTx filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opRemittanceNumberTx = FilterBeanOp.IS_EQUAL;


    /**
     * EzBuyerSupplierId filter values
     */
    protected Collection colEzBuyerSupplierId = new ArrayList();

    /**
     * InvoiceNumberTx filter values
     */
    protected Collection colInvoiceNumberTx = new ArrayList();

    /**
     * BilRemittanceHdrId filter values
     */
    protected Collection colBilRemittanceHdrId = new ArrayList();

    /**
     * RemittanceNumberTx filter values
     */
    protected Collection colRemittanceNumberTx = new ArrayList();


    /**
     * Set EzBuyerSupplierId op
     */
    public void setOpEzBuyerSupplierId (FilterBeanOp op)
    {
        opEzBuyerSupplierId = op;
    }
    /**
     * Get EzBuyerSupplierId op
     */
    public FilterBeanOp getOpEzBuyerSupplierId ()
    {
        return opEzBuyerSupplierId;
    }

    /**
     * Add EzBuyerSupplierId to filter
     */
    public void addEzBuyerSupplierId (Long in)
    {
        colEzBuyerSupplierId.add (in);
    }

    /**
     * Add EzBuyerSupplierId to filter
     */
    public void addEzBuyerSupplierId (Collection in)
    {
        colEzBuyerSupplierId.addAll (in);
    }

    /**
     * Get EzBuyerSupplierId params
     */
    public Collection getEzBuyerSupplierIdParams ()
    {
        return colEzBuyerSupplierId;
    }


    /**
     * Set InvoiceNumberTx op
     */
    public void setOpInvoiceNumberTx (FilterBeanOp op)
    {
        opInvoiceNumberTx = op;
    }
    /**
     * Get InvoiceNumberTx op
     */
    public FilterBeanOp getOpInvoiceNumberTx ()
    {
        return opInvoiceNumberTx;
    }

    /**
     * Add InvoiceNumberTx to filter
     */
    public void addInvoiceNumberTx (String in)
    {
        colInvoiceNumberTx.add (in);
    }

    /**
     * Add InvoiceNumberTx to filter
     */
    public void addInvoiceNumberTx (Collection in)
    {
        colInvoiceNumberTx.addAll (in);
    }

    /**
     * Get InvoiceNumberTx params
     */
    public Collection getInvoiceNumberTxParams ()
    {
        return colInvoiceNumberTx;
    }


    /**
     * Set BilRemittanceHdrId op
     */
    public void setOpBilRemittanceHdrId (FilterBeanOp op)
    {
        opBilRemittanceHdrId = op;
    }
    /**
     * Get BilRemittanceHdrId op
     */
    public FilterBeanOp getOpBilRemittanceHdrId ()
    {
        return opBilRemittanceHdrId;
    }

    /**
     * Add BilRemittanceHdrId to filter
     */
    public void addBilRemittanceHdrId (Long in)
    {
        colBilRemittanceHdrId.add (in);
    }

    /**
     * Add BilRemittanceHdrId to filter
     */
    public void addBilRemittanceHdrId (Collection in)
    {
        colBilRemittanceHdrId.addAll (in);
    }

    /**
     * Get BilRemittanceHdrId params
     */
    public Collection getBilRemittanceHdrIdParams ()
    {
        return colBilRemittanceHdrId;
    }


    /**
     * Set RemittanceNumberTx op
     */
    public void setOpRemittanceNumberTx (FilterBeanOp op)
    {
        opRemittanceNumberTx = op;
    }
    /**
     * Get RemittanceNumberTx op
     */
    public FilterBeanOp getOpRemittanceNumberTx ()
    {
        return opRemittanceNumberTx;
    }

    /**
     * Add RemittanceNumberTx to filter
     */
    public void addRemittanceNumberTx (String in)
    {
        colRemittanceNumberTx.add (in);
    }

    /**
     * Add RemittanceNumberTx to filter
     */
    public void addRemittanceNumberTx (Collection in)
    {
        colRemittanceNumberTx.addAll (in);
    }

    /**
     * Get RemittanceNumberTx params
     */
    public Collection getRemittanceNumberTxParams ()
    {
        return colRemittanceNumberTx;
    }


    /**
     * Reset all field ops to default value (IS EQUAL).
     * Reset all cols.
     */
    public void resetOps ()
    {
        opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
        colEzBuyerSupplierId.clear ();

        opInvoiceNumberTx = FilterBeanOp.IS_EQUAL;
        colInvoiceNumberTx.clear ();

        opBilRemittanceHdrId = FilterBeanOp.IS_EQUAL;
        colBilRemittanceHdrId.clear ();

        opRemittanceNumberTx = FilterBeanOp.IS_EQUAL;
        colRemittanceNumberTx.clear ();
    }
    /**
     * Return string representation of bean
     * Name=[value];op=[op], ...
     */
    public String toString () {
        StringBuffer sb = new StringBuffer ("BilProdInvRemitView filter:");

        if (EzBuyerSupplierId != null || opEzBuyerSupplierId.equals (FilterBeanOp.IS_NULL) || opEzBuyerSupplierId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("EzBuyerSupplierId=[");
            sb.append (getEzBuyerSupplierId ());
            sb.append ("];op=[");
            sb.append (opEzBuyerSupplierId.getOpName ());
            sb.append ("], ");
        }

        if (InvoiceNumberTx != null || opInvoiceNumberTx.equals (FilterBeanOp.IS_NULL) || opInvoiceNumberTx.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("InvoiceNumberTx=[");
            sb.append (getInvoiceNumberTx ());
            sb.append ("];op=[");
            sb.append (opInvoiceNumberTx.getOpName ());
            sb.append ("], ");
        }

        if (BilRemittanceHdrId != null || opBilRemittanceHdrId.equals (FilterBeanOp.IS_NULL) || opBilRemittanceHdrId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("BilRemittanceHdrId=[");
            sb.append (getBilRemittanceHdrId ());
            sb.append ("];op=[");
            sb.append (opBilRemittanceHdrId.getOpName ());
            sb.append ("], ");
        }

        if (RemittanceNumberTx != null || opRemittanceNumberTx.equals (FilterBeanOp.IS_NULL) || opRemittanceNumberTx.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("RemittanceNumberTx=[");
            sb.append (getRemittanceNumberTx ());
            sb.append ("];op=[");
            sb.append (opRemittanceNumberTx.getOpName ());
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
