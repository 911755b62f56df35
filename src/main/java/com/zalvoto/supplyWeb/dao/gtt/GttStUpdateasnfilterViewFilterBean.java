package com.zalvoto.supplyWeb.dao.gtt;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Filter bean for GttStUpdateasnfilterView
 */

public class GttStUpdateasnfilterViewFilterBean extends GttStUpdateasnfilterViewBean
{

    /**
     * ShipperIdTx filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opShipperIdTx = FilterBeanOp.IS_EQUAL;

    /**
     * ScAsnId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opScAsnId = FilterBeanOp.IS_EQUAL;

    /**
     * EzBuyerSupplierId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;

    /**
     * EzShipFromId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opEzShipFromId = FilterBeanOp.IS_EQUAL;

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
     * RcReceiptHdrId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opRcReceiptHdrId = FilterBeanOp.IS_EQUAL;


    /**
     * ShipperIdTx filter values
     */
    protected Collection colShipperIdTx = new ArrayList();

    /**
     * ScAsnId filter values
     */
    protected Collection colScAsnId = new ArrayList();

    /**
     * EzBuyerSupplierId filter values
     */
    protected Collection colEzBuyerSupplierId = new ArrayList();

    /**
     * EzShipFromId filter values
     */
    protected Collection colEzShipFromId = new ArrayList();

    /**
     * EzFacilityId filter values
     */
    protected Collection colEzFacilityId = new ArrayList();

    /**
     * EzShipToId filter values
     */
    protected Collection colEzShipToId = new ArrayList();

    /**
     * RcReceiptHdrId filter values
     */
    protected Collection colRcReceiptHdrId = new ArrayList();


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
     * Set ScAsnId op
     */
    public void setOpScAsnId (FilterBeanOp op)
    {
        opScAsnId = op;
    }
    /**
     * Get ScAsnId op
     */
    public FilterBeanOp getOpScAsnId ()
    {
        return opScAsnId;
    }

    /**
     * Add ScAsnId to filter
     */
    public void addScAsnId (Long in)
    {
        colScAsnId.add (in);
    }

    /**
     * Add ScAsnId to filter
     */
    public void addScAsnId (Collection in)
    {
        colScAsnId.addAll (in);
    }

    /**
     * Get ScAsnId params
     */
    public Collection getScAsnIdParams ()
    {
        return colScAsnId;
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
     * Set RcReceiptHdrId op
     */
    public void setOpRcReceiptHdrId (FilterBeanOp op)
    {
        opRcReceiptHdrId = op;
    }
    /**
     * Get RcReceiptHdrId op
     */
    public FilterBeanOp getOpRcReceiptHdrId ()
    {
        return opRcReceiptHdrId;
    }

    /**
     * Add RcReceiptHdrId to filter
     */
    public void addRcReceiptHdrId (Long in)
    {
        colRcReceiptHdrId.add (in);
    }

    /**
     * Add RcReceiptHdrId to filter
     */
    public void addRcReceiptHdrId (Collection in)
    {
        colRcReceiptHdrId.addAll (in);
    }

    /**
     * Get RcReceiptHdrId params
     */
    public Collection getRcReceiptHdrIdParams ()
    {
        return colRcReceiptHdrId;
    }


    /**
     * Reset all field ops to default value (IS EQUAL).
     * Reset all cols.
     */
    public void resetOps ()
    {
        opShipperIdTx = FilterBeanOp.IS_EQUAL;
        colShipperIdTx.clear ();

        opScAsnId = FilterBeanOp.IS_EQUAL;
        colScAsnId.clear ();

        opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
        colEzBuyerSupplierId.clear ();

        opEzShipFromId = FilterBeanOp.IS_EQUAL;
        colEzShipFromId.clear ();

        opEzFacilityId = FilterBeanOp.IS_EQUAL;
        colEzFacilityId.clear ();

        opEzShipToId = FilterBeanOp.IS_EQUAL;
        colEzShipToId.clear ();

        opRcReceiptHdrId = FilterBeanOp.IS_EQUAL;
        colRcReceiptHdrId.clear ();
    }
    /**
     * Return string representation of bean
     * Name=[value];op=[op], ...
     */
    public String toString () {
        StringBuffer sb = new StringBuffer ("GttStUpdateasnfilterView filter:");

        if (ShipperIdTx != null || opShipperIdTx.equals (FilterBeanOp.IS_NULL) || opShipperIdTx.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("ShipperIdTx=[");
            sb.append (getShipperIdTx ());
            sb.append ("];op=[");
            sb.append (opShipperIdTx.getOpName ());
            sb.append ("], ");
        }

        if (ScAsnId != null || opScAsnId.equals (FilterBeanOp.IS_NULL) || opScAsnId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("ScAsnId=[");
            sb.append (getScAsnId ());
            sb.append ("];op=[");
            sb.append (opScAsnId.getOpName ());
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

        if (EzShipFromId != null || opEzShipFromId.equals (FilterBeanOp.IS_NULL) || opEzShipFromId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("EzShipFromId=[");
            sb.append (getEzShipFromId ());
            sb.append ("];op=[");
            sb.append (opEzShipFromId.getOpName ());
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

        if (RcReceiptHdrId != null || opRcReceiptHdrId.equals (FilterBeanOp.IS_NULL) || opRcReceiptHdrId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("RcReceiptHdrId=[");
            sb.append (getRcReceiptHdrId ());
            sb.append ("];op=[");
            sb.append (opRcReceiptHdrId.getOpName ());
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
