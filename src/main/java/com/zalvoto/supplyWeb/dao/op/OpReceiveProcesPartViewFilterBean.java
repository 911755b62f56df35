package com.zalvoto.supplyWeb.dao.op;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Filter bean for OpReceiveProcesPartView
 */

public class OpReceiveProcesPartViewFilterBean extends OpReceiveProcesPartViewBean
{

    /**
     * PtBuyerPartMstrIdIn filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opPtBuyerPartMstrIdIn = FilterBeanOp.IS_EQUAL;

    /**
     * BuyerPartNoTx filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opBuyerPartNoTx = FilterBeanOp.IS_EQUAL;

    /**
     * EzBuyerSupplierId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;

    /**
     * OpWorkOrderHdrId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opOpWorkOrderHdrId = FilterBeanOp.IS_EQUAL;

    /**
     * OpProcessId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opOpProcessId = FilterBeanOp.IS_EQUAL;


    /**
     * PtBuyerPartMstrIdIn filter values
     */
    protected Collection colPtBuyerPartMstrIdIn = new ArrayList();

    /**
     * BuyerPartNoTx filter values
     */
    protected Collection colBuyerPartNoTx = new ArrayList();

    /**
     * EzBuyerSupplierId filter values
     */
    protected Collection colEzBuyerSupplierId = new ArrayList();

    /**
     * OpWorkOrderHdrId filter values
     */
    protected Collection colOpWorkOrderHdrId = new ArrayList();

    /**
     * OpProcessId filter values
     */
    protected Collection colOpProcessId = new ArrayList();


    /**
     * Set PtBuyerPartMstrIdIn op
     */
    public void setOpPtBuyerPartMstrIdIn (FilterBeanOp op)
    {
        opPtBuyerPartMstrIdIn = op;
    }
    /**
     * Get PtBuyerPartMstrIdIn op
     */
    public FilterBeanOp getOpPtBuyerPartMstrIdIn ()
    {
        return opPtBuyerPartMstrIdIn;
    }

    /**
     * Add PtBuyerPartMstrIdIn to filter
     */
    public void addPtBuyerPartMstrIdIn (Long in)
    {
        colPtBuyerPartMstrIdIn.add (in);
    }

    /**
     * Add PtBuyerPartMstrIdIn to filter
     */
    public void addPtBuyerPartMstrIdIn (Collection in)
    {
        colPtBuyerPartMstrIdIn.addAll (in);
    }

    /**
     * Get PtBuyerPartMstrIdIn params
     */
    public Collection getPtBuyerPartMstrIdInParams ()
    {
        return colPtBuyerPartMstrIdIn;
    }


    /**
     * Set BuyerPartNoTx op
     */
    public void setOpBuyerPartNoTx (FilterBeanOp op)
    {
        opBuyerPartNoTx = op;
    }
    /**
     * Get BuyerPartNoTx op
     */
    public FilterBeanOp getOpBuyerPartNoTx ()
    {
        return opBuyerPartNoTx;
    }

    /**
     * Add BuyerPartNoTx to filter
     */
    public void addBuyerPartNoTx (String in)
    {
        colBuyerPartNoTx.add (in);
    }

    /**
     * Add BuyerPartNoTx to filter
     */
    public void addBuyerPartNoTx (Collection in)
    {
        colBuyerPartNoTx.addAll (in);
    }

    /**
     * Get BuyerPartNoTx params
     */
    public Collection getBuyerPartNoTxParams ()
    {
        return colBuyerPartNoTx;
    }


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
     * Set OpWorkOrderHdrId op
     */
    public void setOpOpWorkOrderHdrId (FilterBeanOp op)
    {
        opOpWorkOrderHdrId = op;
    }
    /**
     * Get OpWorkOrderHdrId op
     */
    public FilterBeanOp getOpOpWorkOrderHdrId ()
    {
        return opOpWorkOrderHdrId;
    }

    /**
     * Add OpWorkOrderHdrId to filter
     */
    public void addOpWorkOrderHdrId (Long in)
    {
        colOpWorkOrderHdrId.add (in);
    }

    /**
     * Add OpWorkOrderHdrId to filter
     */
    public void addOpWorkOrderHdrId (Collection in)
    {
        colOpWorkOrderHdrId.addAll (in);
    }

    /**
     * Get OpWorkOrderHdrId params
     */
    public Collection getOpWorkOrderHdrIdParams ()
    {
        return colOpWorkOrderHdrId;
    }


    /**
     * Set OpProcessId op
     */
    public void setOpOpProcessId (FilterBeanOp op)
    {
        opOpProcessId = op;
    }
    /**
     * Get OpProcessId op
     */
    public FilterBeanOp getOpOpProcessId ()
    {
        return opOpProcessId;
    }

    /**
     * Add OpProcessId to filter
     */
    public void addOpProcessId (Long in)
    {
        colOpProcessId.add (in);
    }

    /**
     * Add OpProcessId to filter
     */
    public void addOpProcessId (Collection in)
    {
        colOpProcessId.addAll (in);
    }

    /**
     * Get OpProcessId params
     */
    public Collection getOpProcessIdParams ()
    {
        return colOpProcessId;
    }


    /**
     * Reset all field ops to default value (IS EQUAL).
     * Reset all cols.
     */
    public void resetOps ()
    {
        opPtBuyerPartMstrIdIn = FilterBeanOp.IS_EQUAL;
        colPtBuyerPartMstrIdIn.clear ();

        opBuyerPartNoTx = FilterBeanOp.IS_EQUAL;
        colBuyerPartNoTx.clear ();

        opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
        colEzBuyerSupplierId.clear ();

        opOpWorkOrderHdrId = FilterBeanOp.IS_EQUAL;
        colOpWorkOrderHdrId.clear ();

        opOpProcessId = FilterBeanOp.IS_EQUAL;
        colOpProcessId.clear ();
    }
    /**
     * Return string representation of bean
     * Name=[value];op=[op], ...
     */
    public String toString () {
        StringBuffer sb = new StringBuffer ("OpReceiveProcesPartView filter:");

        if (PtBuyerPartMstrIdIn != null || opPtBuyerPartMstrIdIn.equals (FilterBeanOp.IS_NULL) || opPtBuyerPartMstrIdIn.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("PtBuyerPartMstrIdIn=[");
            sb.append (getPtBuyerPartMstrIdIn ());
            sb.append ("];op=[");
            sb.append (opPtBuyerPartMstrIdIn.getOpName ());
            sb.append ("], ");
        }

        if (BuyerPartNoTx != null || opBuyerPartNoTx.equals (FilterBeanOp.IS_NULL) || opBuyerPartNoTx.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("BuyerPartNoTx=[");
            sb.append (getBuyerPartNoTx ());
            sb.append ("];op=[");
            sb.append (opBuyerPartNoTx.getOpName ());
            sb.append ("], ");
        }

        if (EzBuyerSupplierId != null || opEzBuyerSupplierId.equals (FilterBeanOp.IS_NULL) || opEzBuyerSupplierId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("EzBuyerSupplierId=[");
            sb.append (getEzBuyerSupplierId ());
            sb.append ("];op=[");
            sb.append (opEzBuyerSupplierId.getOpName ());
            sb.append ("], ");
        }

        if (OpWorkOrderHdrId != null || opOpWorkOrderHdrId.equals (FilterBeanOp.IS_NULL) || opOpWorkOrderHdrId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("OpWorkOrderHdrId=[");
            sb.append (getOpWorkOrderHdrId ());
            sb.append ("];op=[");
            sb.append (opOpWorkOrderHdrId.getOpName ());
            sb.append ("], ");
        }

        if (OpProcessId != null || opOpProcessId.equals (FilterBeanOp.IS_NULL) || opOpProcessId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("OpProcessId=[");
            sb.append (getOpProcessId ());
            sb.append ("];op=[");
            sb.append (opOpProcessId.getOpName ());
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
