package com.zalvoto.supplyWeb.dao.op;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Filter bean for OpWrkOrdrSkidLstView
 */

public class OpWrkOrdrSkidLstViewFilterBean extends OpWrkOrdrSkidLstViewBean
{

    /**
     * OpWorkOrderHdrId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opOpWorkOrderHdrId = FilterBeanOp.IS_EQUAL;

    /**
     * EzBuyerId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opEzBuyerId = FilterBeanOp.IS_EQUAL;

    /**
     * EzBuyerSupplierId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;

    /**
     * StatusCd filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opStatusCd = FilterBeanOp.IS_EQUAL;

    /**
     * ReceivedTs filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opReceivedTs = FilterBeanOp.IS_EQUAL;

    /**
     * ProcessTs filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opProcessTs = FilterBeanOp.IS_EQUAL;


    /**
     * OpWorkOrderHdrId filter values
     */
    protected Collection colOpWorkOrderHdrId = new ArrayList();

    /**
     * EzBuyerId filter values
     */
    protected Collection colEzBuyerId = new ArrayList();

    /**
     * EzBuyerSupplierId filter values
     */
    protected Collection colEzBuyerSupplierId = new ArrayList();

    /**
     * StatusCd filter values
     */
    protected Collection colStatusCd = new ArrayList();

    /**
     * ReceivedTs filter values
     */
    protected Collection colReceivedTs = new ArrayList();

    /**
     * ProcessTs filter values
     */
    protected Collection colProcessTs = new ArrayList();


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
     * Set ReceivedTs op
     */
    public void setOpReceivedTs (FilterBeanOp op)
    {
        opReceivedTs = op;
    }
    /**
     * Get ReceivedTs op
     */
    public FilterBeanOp getOpReceivedTs ()
    {
        return opReceivedTs;
    }

    /**
     * Add ReceivedTs to filter
     */
    public void addReceivedTs (EzDate in)
    {
        colReceivedTs.add (in);
    }

    /**
     * Add ReceivedTs to filter
     */
    public void addReceivedTs (Collection in)
    {
        colReceivedTs.addAll (in);
    }

    /**
     * Get ReceivedTs params
     */
    public Collection getReceivedTsParams ()
    {
        return colReceivedTs;
    }


    /**
     * Set ProcessTs op
     */
    public void setOpProcessTs (FilterBeanOp op)
    {
        opProcessTs = op;
    }
    /**
     * Get ProcessTs op
     */
    public FilterBeanOp getOpProcessTs ()
    {
        return opProcessTs;
    }

    /**
     * Add ProcessTs to filter
     */
    public void addProcessTs (EzDate in)
    {
        colProcessTs.add (in);
    }

    /**
     * Add ProcessTs to filter
     */
    public void addProcessTs (Collection in)
    {
        colProcessTs.addAll (in);
    }

    /**
     * Get ProcessTs params
     */
    public Collection getProcessTsParams ()
    {
        return colProcessTs;
    }


    /**
     * Reset all field ops to default value (IS EQUAL).
     * Reset all cols.
     */
    public void resetOps ()
    {
        opOpWorkOrderHdrId = FilterBeanOp.IS_EQUAL;
        colOpWorkOrderHdrId.clear ();

        opEzBuyerId = FilterBeanOp.IS_EQUAL;
        colEzBuyerId.clear ();

        opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
        colEzBuyerSupplierId.clear ();

        opStatusCd = FilterBeanOp.IS_EQUAL;
        colStatusCd.clear ();

        opReceivedTs = FilterBeanOp.IS_EQUAL;
        colReceivedTs.clear ();

        opProcessTs = FilterBeanOp.IS_EQUAL;
        colProcessTs.clear ();
    }
    /**
     * Return string representation of bean
     * Name=[value];op=[op], ...
     */
    public String toString () {
        StringBuffer sb = new StringBuffer ("OpWrkOrdrSkidLstView filter:");

        if (OpWorkOrderHdrId != null || opOpWorkOrderHdrId.equals (FilterBeanOp.IS_NULL) || opOpWorkOrderHdrId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("OpWorkOrderHdrId=[");
            sb.append (getOpWorkOrderHdrId ());
            sb.append ("];op=[");
            sb.append (opOpWorkOrderHdrId.getOpName ());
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

        if (EzBuyerSupplierId != null || opEzBuyerSupplierId.equals (FilterBeanOp.IS_NULL) || opEzBuyerSupplierId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("EzBuyerSupplierId=[");
            sb.append (getEzBuyerSupplierId ());
            sb.append ("];op=[");
            sb.append (opEzBuyerSupplierId.getOpName ());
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

        if (ReceivedTs != null || opReceivedTs.equals (FilterBeanOp.IS_NULL) || opReceivedTs.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("ReceivedTs=[");
            sb.append (getReceivedTs ());
            sb.append ("];op=[");
            sb.append (opReceivedTs.getOpName ());
            sb.append ("], ");
        }

        if (ProcessTs != null || opProcessTs.equals (FilterBeanOp.IS_NULL) || opProcessTs.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("ProcessTs=[");
            sb.append (getProcessTs ());
            sb.append ("];op=[");
            sb.append (opProcessTs.getOpName ());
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
