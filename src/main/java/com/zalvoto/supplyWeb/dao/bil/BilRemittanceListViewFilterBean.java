package com.zalvoto.supplyWeb.dao.bil;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Filter bean for BilRemittanceListView
 */

public class BilRemittanceListViewFilterBean extends BilRemittanceListViewBean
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
     * CurrencySn filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opCurrencySn = FilterBeanOp.IS_EQUAL;

    /**
     * FacilityNm filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opFacilityNm = FilterBeanOp.IS_EQUAL;

    /**
     * ShipToNm filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opShipToNm = FilterBeanOp.IS_EQUAL;

    /**
     * BuyerSupplierNm filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opBuyerSupplierNm = FilterBeanOp.IS_EQUAL;

    /**
     * EzBuyerId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opEzBuyerId = FilterBeanOp.IS_EQUAL;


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
     * CurrencySn filter values
     */
    protected Collection colCurrencySn = new ArrayList();

    /**
     * FacilityNm filter values
     */
    protected Collection colFacilityNm = new ArrayList();

    /**
     * ShipToNm filter values
     */
    protected Collection colShipToNm = new ArrayList();

    /**
     * BuyerSupplierNm filter values
     */
    protected Collection colBuyerSupplierNm = new ArrayList();

    /**
     * EzBuyerId filter values
     */
    protected Collection colEzBuyerId = new ArrayList();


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
     * Set CurrencySn op
     */
    public void setOpCurrencySn (FilterBeanOp op)
    {
        opCurrencySn = op;
    }
    /**
     * Get CurrencySn op
     */
    public FilterBeanOp getOpCurrencySn ()
    {
        return opCurrencySn;
    }

    /**
     * Add CurrencySn to filter
     */
    public void addCurrencySn (String in)
    {
        colCurrencySn.add (in);
    }

    /**
     * Add CurrencySn to filter
     */
    public void addCurrencySn (Collection in)
    {
        colCurrencySn.addAll (in);
    }

    /**
     * Get CurrencySn params
     */
    public Collection getCurrencySnParams ()
    {
        return colCurrencySn;
    }


    /**
     * Set FacilityNm op
     */
    public void setOpFacilityNm (FilterBeanOp op)
    {
        opFacilityNm = op;
    }
    /**
     * Get FacilityNm op
     */
    public FilterBeanOp getOpFacilityNm ()
    {
        return opFacilityNm;
    }

    /**
     * Add FacilityNm to filter
     */
    public void addFacilityNm (String in)
    {
        colFacilityNm.add (in);
    }

    /**
     * Add FacilityNm to filter
     */
    public void addFacilityNm (Collection in)
    {
        colFacilityNm.addAll (in);
    }

    /**
     * Get FacilityNm params
     */
    public Collection getFacilityNmParams ()
    {
        return colFacilityNm;
    }


    /**
     * Set ShipToNm op
     */
    public void setOpShipToNm (FilterBeanOp op)
    {
        opShipToNm = op;
    }
    /**
     * Get ShipToNm op
     */
    public FilterBeanOp getOpShipToNm ()
    {
        return opShipToNm;
    }

    /**
     * Add ShipToNm to filter
     */
    public void addShipToNm (String in)
    {
        colShipToNm.add (in);
    }

    /**
     * Add ShipToNm to filter
     */
    public void addShipToNm (Collection in)
    {
        colShipToNm.addAll (in);
    }

    /**
     * Get ShipToNm params
     */
    public Collection getShipToNmParams ()
    {
        return colShipToNm;
    }


    /**
     * Set BuyerSupplierNm op
     */
    public void setOpBuyerSupplierNm (FilterBeanOp op)
    {
        opBuyerSupplierNm = op;
    }
    /**
     * Get BuyerSupplierNm op
     */
    public FilterBeanOp getOpBuyerSupplierNm ()
    {
        return opBuyerSupplierNm;
    }

    /**
     * Add BuyerSupplierNm to filter
     */
    public void addBuyerSupplierNm (String in)
    {
        colBuyerSupplierNm.add (in);
    }

    /**
     * Add BuyerSupplierNm to filter
     */
    public void addBuyerSupplierNm (Collection in)
    {
        colBuyerSupplierNm.addAll (in);
    }

    /**
     * Get BuyerSupplierNm params
     */
    public Collection getBuyerSupplierNmParams ()
    {
        return colBuyerSupplierNm;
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

        opRemittanceNumberTx = FilterBeanOp.IS_EQUAL;
        colRemittanceNumberTx.clear ();

        opRemittanceTs = FilterBeanOp.IS_EQUAL;
        colRemittanceTs.clear ();

        opRemittanceAm = FilterBeanOp.IS_EQUAL;
        colRemittanceAm.clear ();

        opCurrencySn = FilterBeanOp.IS_EQUAL;
        colCurrencySn.clear ();

        opFacilityNm = FilterBeanOp.IS_EQUAL;
        colFacilityNm.clear ();

        opShipToNm = FilterBeanOp.IS_EQUAL;
        colShipToNm.clear ();

        opBuyerSupplierNm = FilterBeanOp.IS_EQUAL;
        colBuyerSupplierNm.clear ();

        opEzBuyerId = FilterBeanOp.IS_EQUAL;
        colEzBuyerId.clear ();
    }
    /**
     * Return string representation of bean
     * Name=[value];op=[op], ...
     */
    public String toString () {
        StringBuffer sb = new StringBuffer ("BilRemittanceListView filter:");

        if (BilRemittanceHdrId != null || opBilRemittanceHdrId.equals (FilterBeanOp.IS_NULL) || opBilRemittanceHdrId.equals (FilterBeanOp.IS_NOT_NULL))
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

        if (CurrencySn != null || opCurrencySn.equals (FilterBeanOp.IS_NULL) || opCurrencySn.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("CurrencySn=[");
            sb.append (getCurrencySn ());
            sb.append ("];op=[");
            sb.append (opCurrencySn.getOpName ());
            sb.append ("], ");
        }

        if (FacilityNm != null || opFacilityNm.equals (FilterBeanOp.IS_NULL) || opFacilityNm.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("FacilityNm=[");
            sb.append (getFacilityNm ());
            sb.append ("];op=[");
            sb.append (opFacilityNm.getOpName ());
            sb.append ("], ");
        }

        if (ShipToNm != null || opShipToNm.equals (FilterBeanOp.IS_NULL) || opShipToNm.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("ShipToNm=[");
            sb.append (getShipToNm ());
            sb.append ("];op=[");
            sb.append (opShipToNm.getOpName ());
            sb.append ("], ");
        }

        if (BuyerSupplierNm != null || opBuyerSupplierNm.equals (FilterBeanOp.IS_NULL) || opBuyerSupplierNm.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("BuyerSupplierNm=[");
            sb.append (getBuyerSupplierNm ());
            sb.append ("];op=[");
            sb.append (opBuyerSupplierNm.getOpName ());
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
