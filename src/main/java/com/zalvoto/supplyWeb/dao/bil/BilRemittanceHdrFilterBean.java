package com.zalvoto.supplyWeb.dao.bil;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Filter bean for BilRemittanceHdr
 */

public class BilRemittanceHdrFilterBean extends BilRemittanceHdrBean
{

    /**
     * BilRemittanceHdrId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opBilRemittanceHdrId = FilterBeanOp.IS_EQUAL;

    /**
     * EzBuyerSupplierId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;

    /**
     * EzFacilityId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opEzFacilityId = FilterBeanOp.IS_EQUAL;

    /**
     * EzShipToId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opEzShipToId = FilterBeanOp.IS_EQUAL;

    /**
     * InCurrencyId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opInCurrencyId = FilterBeanOp.IS_EQUAL;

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
     * RemittanceNumberTx filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opRemittanceNumberTx = FilterBeanOp.IS_EQUAL;

    /**
     * RemittanceTs filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opRemittanceTs = FilterBeanOp.IS_EQUAL;

    /**
     * RemittanceAm filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opRemittanceAm = FilterBeanOp.IS_EQUAL;

    /**
     * RepublishedTs filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opRepublishedTs = FilterBeanOp.IS_EQUAL;

    /**
     * CancelledTs filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opCancelledTs = FilterBeanOp.IS_EQUAL;

    /**
     * FfValueCd filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opFfValueCd = FilterBeanOp.IS_EQUAL;


    /**
     * BilRemittanceHdrId filter values
     */
    protected Collection colBilRemittanceHdrId = new ArrayList();

    /**
     * EzBuyerSupplierId filter values
     */
    protected Collection colEzBuyerSupplierId = new ArrayList();

    /**
     * EzFacilityId filter values
     */
    protected Collection colEzFacilityId = new ArrayList();

    /**
     * EzShipToId filter values
     */
    protected Collection colEzShipToId = new ArrayList();

    /**
     * InCurrencyId filter values
     */
    protected Collection colInCurrencyId = new ArrayList();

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
     * RemittanceNumberTx filter values
     */
    protected Collection colRemittanceNumberTx = new ArrayList();

    /**
     * RemittanceTs filter values
     */
    protected Collection colRemittanceTs = new ArrayList();

    /**
     * RemittanceAm filter values
     */
    protected Collection colRemittanceAm = new ArrayList();

    /**
     * RepublishedTs filter values
     */
    protected Collection colRepublishedTs = new ArrayList();

    /**
     * CancelledTs filter values
     */
    protected Collection colCancelledTs = new ArrayList();

    /**
     * FfValueCd filter values
     */
    protected Collection colFfValueCd = new ArrayList();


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
    public void addBilRemittanceHdrId (long in)
    {
        colBilRemittanceHdrId.add (new Long (in));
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
     * Set EzFacilityId op
     */
    public void setOpEzFacilityId (FilterBeanOp op)
    {
        opEzFacilityId = op;
    }
    /**
     * Get EzFacilityId op
     */
    public FilterBeanOp getOpEzFacilityId ()
    {
        return opEzFacilityId;
    }

    /**
     * Add EzFacilityId to filter
     */
    public void addEzFacilityId (Long in)
    {
        colEzFacilityId.add (in);
    }

    /**
     * Add EzFacilityId to filter
     */
    public void addEzFacilityId (Collection in)
    {
        colEzFacilityId.addAll (in);
    }

    /**
     * Get EzFacilityId params
     */
    public Collection getEzFacilityIdParams ()
    {
        return colEzFacilityId;
    }


    /**
     * Set EzShipToId op
     */
    public void setOpEzShipToId (FilterBeanOp op)
    {
        opEzShipToId = op;
    }
    /**
     * Get EzShipToId op
     */
    public FilterBeanOp getOpEzShipToId ()
    {
        return opEzShipToId;
    }

    /**
     * Add EzShipToId to filter
     */
    public void addEzShipToId (Long in)
    {
        colEzShipToId.add (in);
    }

    /**
     * Add EzShipToId to filter
     */
    public void addEzShipToId (Collection in)
    {
        colEzShipToId.addAll (in);
    }

    /**
     * Get EzShipToId params
     */
    public Collection getEzShipToIdParams ()
    {
        return colEzShipToId;
    }


    /**
     * Set InCurrencyId op
     */
    public void setOpInCurrencyId (FilterBeanOp op)
    {
        opInCurrencyId = op;
    }
    /**
     * Get InCurrencyId op
     */
    public FilterBeanOp getOpInCurrencyId ()
    {
        return opInCurrencyId;
    }

    /**
     * Add InCurrencyId to filter
     */
    public void addInCurrencyId (Long in)
    {
        colInCurrencyId.add (in);
    }

    /**
     * Add InCurrencyId to filter
     */
    public void addInCurrencyId (Collection in)
    {
        colInCurrencyId.addAll (in);
    }

    /**
     * Get InCurrencyId params
     */
    public Collection getInCurrencyIdParams ()
    {
        return colInCurrencyId;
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
     * Set RemittanceTs op
     */
    public void setOpRemittanceTs (FilterBeanOp op)
    {
        opRemittanceTs = op;
    }
    /**
     * Get RemittanceTs op
     */
    public FilterBeanOp getOpRemittanceTs ()
    {
        return opRemittanceTs;
    }

    /**
     * Add RemittanceTs to filter
     */
    public void addRemittanceTs (EzDate in)
    {
        colRemittanceTs.add (in);
    }

    /**
     * Add RemittanceTs to filter
     */
    public void addRemittanceTs (Collection in)
    {
        colRemittanceTs.addAll (in);
    }

    /**
     * Get RemittanceTs params
     */
    public Collection getRemittanceTsParams ()
    {
        return colRemittanceTs;
    }


    /**
     * Set RemittanceAm op
     */
    public void setOpRemittanceAm (FilterBeanOp op)
    {
        opRemittanceAm = op;
    }
    /**
     * Get RemittanceAm op
     */
    public FilterBeanOp getOpRemittanceAm ()
    {
        return opRemittanceAm;
    }

    /**
     * Add RemittanceAm to filter
     */
    public void addRemittanceAm (Double in)
    {
        colRemittanceAm.add (in);
    }

    /**
     * Add RemittanceAm to filter
     */
    public void addRemittanceAm (Collection in)
    {
        colRemittanceAm.addAll (in);
    }

    /**
     * Get RemittanceAm params
     */
    public Collection getRemittanceAmParams ()
    {
        return colRemittanceAm;
    }


    /**
     * Set RepublishedTs op
     */
    public void setOpRepublishedTs (FilterBeanOp op)
    {
        opRepublishedTs = op;
    }
    /**
     * Get RepublishedTs op
     */
    public FilterBeanOp getOpRepublishedTs ()
    {
        return opRepublishedTs;
    }

    /**
     * Add RepublishedTs to filter
     */
    public void addRepublishedTs (EzDate in)
    {
        colRepublishedTs.add (in);
    }

    /**
     * Add RepublishedTs to filter
     */
    public void addRepublishedTs (Collection in)
    {
        colRepublishedTs.addAll (in);
    }

    /**
     * Get RepublishedTs params
     */
    public Collection getRepublishedTsParams ()
    {
        return colRepublishedTs;
    }


    /**
     * Set CancelledTs op
     */
    public void setOpCancelledTs (FilterBeanOp op)
    {
        opCancelledTs = op;
    }
    /**
     * Get CancelledTs op
     */
    public FilterBeanOp getOpCancelledTs ()
    {
        return opCancelledTs;
    }

    /**
     * Add CancelledTs to filter
     */
    public void addCancelledTs (EzDate in)
    {
        colCancelledTs.add (in);
    }

    /**
     * Add CancelledTs to filter
     */
    public void addCancelledTs (Collection in)
    {
        colCancelledTs.addAll (in);
    }

    /**
     * Get CancelledTs params
     */
    public Collection getCancelledTsParams ()
    {
        return colCancelledTs;
    }


    /**
     * Set FfValueCd op
     */
    public void setOpFfValueCd (FilterBeanOp op)
    {
        opFfValueCd = op;
    }
    /**
     * Get FfValueCd op
     */
    public FilterBeanOp getOpFfValueCd ()
    {
        return opFfValueCd;
    }

    /**
     * Add FfValueCd to filter
     */
    public void addFfValueCd (Long in)
    {
        colFfValueCd.add (in);
    }

    /**
     * Add FfValueCd to filter
     */
    public void addFfValueCd (Collection in)
    {
        colFfValueCd.addAll (in);
    }

    /**
     * Get FfValueCd params
     */
    public Collection getFfValueCdParams ()
    {
        return colFfValueCd;
    }


    /**
     * Reset all field ops to default value (IS EQUAL).
     * Reset all cols.
     */
    public void resetOps ()
    {
        opBilRemittanceHdrId = FilterBeanOp.IS_EQUAL;
        colBilRemittanceHdrId.clear ();

        opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
        colEzBuyerSupplierId.clear ();

        opEzFacilityId = FilterBeanOp.IS_EQUAL;
        colEzFacilityId.clear ();

        opEzShipToId = FilterBeanOp.IS_EQUAL;
        colEzShipToId.clear ();

        opInCurrencyId = FilterBeanOp.IS_EQUAL;
        colInCurrencyId.clear ();

        opCreateTs = FilterBeanOp.IS_EQUAL;
        colCreateTs.clear ();

        opCreateUserId = FilterBeanOp.IS_EQUAL;
        colCreateUserId.clear ();

        opUpdateTs = FilterBeanOp.IS_EQUAL;
        colUpdateTs.clear ();

        opUpdateUserId = FilterBeanOp.IS_EQUAL;
        colUpdateUserId.clear ();

        opRemittanceNumberTx = FilterBeanOp.IS_EQUAL;
        colRemittanceNumberTx.clear ();

        opRemittanceTs = FilterBeanOp.IS_EQUAL;
        colRemittanceTs.clear ();

        opRemittanceAm = FilterBeanOp.IS_EQUAL;
        colRemittanceAm.clear ();

        opRepublishedTs = FilterBeanOp.IS_EQUAL;
        colRepublishedTs.clear ();

        opCancelledTs = FilterBeanOp.IS_EQUAL;
        colCancelledTs.clear ();

        opFfValueCd = FilterBeanOp.IS_EQUAL;
        colFfValueCd.clear ();
    }
    /**
     * Return string representation of bean
     * Name=[value];op=[op], ...
     */
    public String toString () {
        StringBuffer sb = new StringBuffer ("BilRemittanceHdr filter:");

        if (BilRemittanceHdrId != -1 || opBilRemittanceHdrId.equals (FilterBeanOp.IS_NULL) || opBilRemittanceHdrId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("BilRemittanceHdrId=[");
            sb.append (getBilRemittanceHdrId ());
            sb.append ("];op=[");
            sb.append (opBilRemittanceHdrId.getOpName ());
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

        if (EzFacilityId != null || opEzFacilityId.equals (FilterBeanOp.IS_NULL) || opEzFacilityId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("EzFacilityId=[");
            sb.append (getEzFacilityId ());
            sb.append ("];op=[");
            sb.append (opEzFacilityId.getOpName ());
            sb.append ("], ");
        }

        if (EzShipToId != null || opEzShipToId.equals (FilterBeanOp.IS_NULL) || opEzShipToId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("EzShipToId=[");
            sb.append (getEzShipToId ());
            sb.append ("];op=[");
            sb.append (opEzShipToId.getOpName ());
            sb.append ("], ");
        }

        if (InCurrencyId != null || opInCurrencyId.equals (FilterBeanOp.IS_NULL) || opInCurrencyId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("InCurrencyId=[");
            sb.append (getInCurrencyId ());
            sb.append ("];op=[");
            sb.append (opInCurrencyId.getOpName ());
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

        if (RemittanceNumberTx != null || opRemittanceNumberTx.equals (FilterBeanOp.IS_NULL) || opRemittanceNumberTx.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("RemittanceNumberTx=[");
            sb.append (getRemittanceNumberTx ());
            sb.append ("];op=[");
            sb.append (opRemittanceNumberTx.getOpName ());
            sb.append ("], ");
        }

        if (RemittanceTs != null || opRemittanceTs.equals (FilterBeanOp.IS_NULL) || opRemittanceTs.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("RemittanceTs=[");
            sb.append (getRemittanceTs ());
            sb.append ("];op=[");
            sb.append (opRemittanceTs.getOpName ());
            sb.append ("], ");
        }

        if (RemittanceAm != null || opRemittanceAm.equals (FilterBeanOp.IS_NULL) || opRemittanceAm.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("RemittanceAm=[");
            sb.append (getRemittanceAm ());
            sb.append ("];op=[");
            sb.append (opRemittanceAm.getOpName ());
            sb.append ("], ");
        }

        if (RepublishedTs != null || opRepublishedTs.equals (FilterBeanOp.IS_NULL) || opRepublishedTs.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("RepublishedTs=[");
            sb.append (getRepublishedTs ());
            sb.append ("];op=[");
            sb.append (opRepublishedTs.getOpName ());
            sb.append ("], ");
        }

        if (CancelledTs != null || opCancelledTs.equals (FilterBeanOp.IS_NULL) || opCancelledTs.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("CancelledTs=[");
            sb.append (getCancelledTs ());
            sb.append ("];op=[");
            sb.append (opCancelledTs.getOpName ());
            sb.append ("], ");
        }

        if (FfValueCd != null || opFfValueCd.equals (FilterBeanOp.IS_NULL) || opFfValueCd.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("FfValueCd=[");
            sb.append (getFfValueCd ());
            sb.append ("];op=[");
            sb.append (opFfValueCd.getOpName ());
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
