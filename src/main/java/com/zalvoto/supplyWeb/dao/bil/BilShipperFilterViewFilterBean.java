package com.zalvoto.supplyWeb.dao.bil;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Filter bean for BilShipperFilterView
 */

public class BilShipperFilterViewFilterBean extends BilShipperFilterViewBean
{

    /**
     * EzFacilityId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opEzFacilityId = FilterBeanOp.IS_EQUAL;

    /**
     * EzBuyerSupplierId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;

    /**
     * EzShipToId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opEzShipToId = FilterBeanOp.IS_EQUAL;

    /**
     * EzShipFromId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opEzShipFromId = FilterBeanOp.IS_EQUAL;

    /**
     * ScShipperHdrId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opScShipperHdrId = FilterBeanOp.IS_EQUAL;

    /**
     * ShipperIdTx filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opShipperIdTx = FilterBeanOp.IS_EQUAL;

    /**
     * StatusCd filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opStatusCd = FilterBeanOp.IS_EQUAL;


    /**
     * EzFacilityId filter values
     */
    protected Collection colEzFacilityId = new ArrayList();

    /**
     * EzBuyerSupplierId filter values
     */
    protected Collection colEzBuyerSupplierId = new ArrayList();

    /**
     * EzShipToId filter values
     */
    protected Collection colEzShipToId = new ArrayList();

    /**
     * EzShipFromId filter values
     */
    protected Collection colEzShipFromId = new ArrayList();

    /**
     * ScShipperHdrId filter values
     */
    protected Collection colScShipperHdrId = new ArrayList();

    /**
     * ShipperIdTx filter values
     */
    protected Collection colShipperIdTx = new ArrayList();

    /**
     * StatusCd filter values
     */
    protected Collection colStatusCd = new ArrayList();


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
     * Set EzShipFromId op
     */
    public void setOpEzShipFromId (FilterBeanOp op)
    {
        opEzShipFromId = op;
    }
    /**
     * Get EzShipFromId op
     */
    public FilterBeanOp getOpEzShipFromId ()
    {
        return opEzShipFromId;
    }

    /**
     * Add EzShipFromId to filter
     */
    public void addEzShipFromId (Long in)
    {
        colEzShipFromId.add (in);
    }

    /**
     * Add EzShipFromId to filter
     */
    public void addEzShipFromId (Collection in)
    {
        colEzShipFromId.addAll (in);
    }

    /**
     * Get EzShipFromId params
     */
    public Collection getEzShipFromIdParams ()
    {
        return colEzShipFromId;
    }


    /**
     * Set ScShipperHdrId op
     */
    public void setOpScShipperHdrId (FilterBeanOp op)
    {
        opScShipperHdrId = op;
    }
    /**
     * Get ScShipperHdrId op
     */
    public FilterBeanOp getOpScShipperHdrId ()
    {
        return opScShipperHdrId;
    }

    /**
     * Add ScShipperHdrId to filter
     */
    public void addScShipperHdrId (Long in)
    {
        colScShipperHdrId.add (in);
    }

    /**
     * Add ScShipperHdrId to filter
     */
    public void addScShipperHdrId (Collection in)
    {
        colScShipperHdrId.addAll (in);
    }

    /**
     * Get ScShipperHdrId params
     */
    public Collection getScShipperHdrIdParams ()
    {
        return colScShipperHdrId;
    }


    /**
     * Set ShipperIdTx op
     */
    public void setOpShipperIdTx (FilterBeanOp op)
    {
        opShipperIdTx = op;
    }
    /**
     * Get ShipperIdTx op
     */
    public FilterBeanOp getOpShipperIdTx ()
    {
        return opShipperIdTx;
    }

    /**
     * Add ShipperIdTx to filter
     */
    public void addShipperIdTx (String in)
    {
        colShipperIdTx.add (in);
    }

    /**
     * Add ShipperIdTx to filter
     */
    public void addShipperIdTx (Collection in)
    {
        colShipperIdTx.addAll (in);
    }

    /**
     * Get ShipperIdTx params
     */
    public Collection getShipperIdTxParams ()
    {
        return colShipperIdTx;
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
     * Reset all field ops to default value (IS EQUAL).
     * Reset all cols.
     */
    public void resetOps ()
    {
        opEzFacilityId = FilterBeanOp.IS_EQUAL;
        colEzFacilityId.clear ();

        opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
        colEzBuyerSupplierId.clear ();

        opEzShipToId = FilterBeanOp.IS_EQUAL;
        colEzShipToId.clear ();

        opEzShipFromId = FilterBeanOp.IS_EQUAL;
        colEzShipFromId.clear ();

        opScShipperHdrId = FilterBeanOp.IS_EQUAL;
        colScShipperHdrId.clear ();

        opShipperIdTx = FilterBeanOp.IS_EQUAL;
        colShipperIdTx.clear ();

        opStatusCd = FilterBeanOp.IS_EQUAL;
        colStatusCd.clear ();
    }
    /**
     * Return string representation of bean
     * Name=[value];op=[op], ...
     */
    public String toString () {
        StringBuffer sb = new StringBuffer ("BilShipperFilterView filter:");

        if (EzFacilityId != null || opEzFacilityId.equals (FilterBeanOp.IS_NULL) || opEzFacilityId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("EzFacilityId=[");
            sb.append (getEzFacilityId ());
            sb.append ("];op=[");
            sb.append (opEzFacilityId.getOpName ());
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

        if (EzShipToId != null || opEzShipToId.equals (FilterBeanOp.IS_NULL) || opEzShipToId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("EzShipToId=[");
            sb.append (getEzShipToId ());
            sb.append ("];op=[");
            sb.append (opEzShipToId.getOpName ());
            sb.append ("], ");
        }

        if (EzShipFromId != null || opEzShipFromId.equals (FilterBeanOp.IS_NULL) || opEzShipFromId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("EzShipFromId=[");
            sb.append (getEzShipFromId ());
            sb.append ("];op=[");
            sb.append (opEzShipFromId.getOpName ());
            sb.append ("], ");
        }

        if (ScShipperHdrId != null || opScShipperHdrId.equals (FilterBeanOp.IS_NULL) || opScShipperHdrId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("ScShipperHdrId=[");
            sb.append (getScShipperHdrId ());
            sb.append ("];op=[");
            sb.append (opScShipperHdrId.getOpName ());
            sb.append ("], ");
        }

        if (ShipperIdTx != null || opShipperIdTx.equals (FilterBeanOp.IS_NULL) || opShipperIdTx.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("ShipperIdTx=[");
            sb.append (getShipperIdTx ());
            sb.append ("];op=[");
            sb.append (opShipperIdTx.getOpName ());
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
