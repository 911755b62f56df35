package com.zalvoto.supplyWeb.dao.gtt;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Filter bean for GttIpInventory
 */

public class GttIpInventoryFilterBean extends GttIpInventoryBean
{

    /**
     * GttIpInventoryId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opGttIpInventoryId = FilterBeanOp.IS_EQUAL;

    /**
     * EzShipToId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opEzShipToId = FilterBeanOp.IS_EQUAL;

    /**
     * EzFacilityId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opEzFacilityId = FilterBeanOp.IS_EQUAL;

    /**
     * PtBuyerPartMstrId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;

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
     * InventoryQty filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opInventoryQty = FilterBeanOp.IS_EQUAL;

    /**
     * ModelYearTx filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opModelYearTx = FilterBeanOp.IS_EQUAL;

    /**
     * EngLevelTx filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opEngLevelTx = FilterBeanOp.IS_EQUAL;

    /**
     * PoNoTx filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opPoNoTx = FilterBeanOp.IS_EQUAL;

    /**
     * InventoryTs filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opInventoryTs = FilterBeanOp.IS_EQUAL;

    /**
     * ShortageQtyNo filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opShortageQtyNo = FilterBeanOp.IS_EQUAL;


    /**
     * GttIpInventoryId filter values
     */
    protected Collection colGttIpInventoryId = new ArrayList();

    /**
     * EzShipToId filter values
     */
    protected Collection colEzShipToId = new ArrayList();

    /**
     * EzFacilityId filter values
     */
    protected Collection colEzFacilityId = new ArrayList();

    /**
     * PtBuyerPartMstrId filter values
     */
    protected Collection colPtBuyerPartMstrId = new ArrayList();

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
     * InventoryQty filter values
     */
    protected Collection colInventoryQty = new ArrayList();

    /**
     * ModelYearTx filter values
     */
    protected Collection colModelYearTx = new ArrayList();

    /**
     * EngLevelTx filter values
     */
    protected Collection colEngLevelTx = new ArrayList();

    /**
     * PoNoTx filter values
     */
    protected Collection colPoNoTx = new ArrayList();

    /**
     * InventoryTs filter values
     */
    protected Collection colInventoryTs = new ArrayList();

    /**
     * ShortageQtyNo filter values
     */
    protected Collection colShortageQtyNo = new ArrayList();


    /**
     * Set GttIpInventoryId op
     */
    public void setOpGttIpInventoryId (FilterBeanOp op)
    {
        opGttIpInventoryId = op;
    }
    /**
     * Get GttIpInventoryId op
     */
    public FilterBeanOp getOpGttIpInventoryId ()
    {
        return opGttIpInventoryId;
    }

    /**
     * Add GttIpInventoryId to filter
     */
    public void addGttIpInventoryId (long in)
    {
        colGttIpInventoryId.add (new Long (in));
    }

    /**
     * Add GttIpInventoryId to filter
     */
    public void addGttIpInventoryId (Long in)
    {
        colGttIpInventoryId.add (in);
    }

    /**
     * Add GttIpInventoryId to filter
     */
    public void addGttIpInventoryId (Collection in)
    {
        colGttIpInventoryId.addAll (in);
    }

    /**
     * Get GttIpInventoryId params
     */
    public Collection getGttIpInventoryIdParams ()
    {
        return colGttIpInventoryId;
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
     * Set PtBuyerPartMstrId op
     */
    public void setOpPtBuyerPartMstrId (FilterBeanOp op)
    {
        opPtBuyerPartMstrId = op;
    }
    /**
     * Get PtBuyerPartMstrId op
     */
    public FilterBeanOp getOpPtBuyerPartMstrId ()
    {
        return opPtBuyerPartMstrId;
    }

    /**
     * Add PtBuyerPartMstrId to filter
     */
    public void addPtBuyerPartMstrId (Long in)
    {
        colPtBuyerPartMstrId.add (in);
    }

    /**
     * Add PtBuyerPartMstrId to filter
     */
    public void addPtBuyerPartMstrId (Collection in)
    {
        colPtBuyerPartMstrId.addAll (in);
    }

    /**
     * Get PtBuyerPartMstrId params
     */
    public Collection getPtBuyerPartMstrIdParams ()
    {
        return colPtBuyerPartMstrId;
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
     * Set InventoryQty op
     */
    public void setOpInventoryQty (FilterBeanOp op)
    {
        opInventoryQty = op;
    }
    /**
     * Get InventoryQty op
     */
    public FilterBeanOp getOpInventoryQty ()
    {
        return opInventoryQty;
    }

    /**
     * Add InventoryQty to filter
     */
    public void addInventoryQty (Double in)
    {
        colInventoryQty.add (in);
    }

    /**
     * Add InventoryQty to filter
     */
    public void addInventoryQty (Collection in)
    {
        colInventoryQty.addAll (in);
    }

    /**
     * Get InventoryQty params
     */
    public Collection getInventoryQtyParams ()
    {
        return colInventoryQty;
    }


    /**
     * Set ModelYearTx op
     */
    public void setOpModelYearTx (FilterBeanOp op)
    {
        opModelYearTx = op;
    }
    /**
     * Get ModelYearTx op
     */
    public FilterBeanOp getOpModelYearTx ()
    {
        return opModelYearTx;
    }

    /**
     * Add ModelYearTx to filter
     */
    public void addModelYearTx (String in)
    {
        colModelYearTx.add (in);
    }

    /**
     * Add ModelYearTx to filter
     */
    public void addModelYearTx (Collection in)
    {
        colModelYearTx.addAll (in);
    }

    /**
     * Get ModelYearTx params
     */
    public Collection getModelYearTxParams ()
    {
        return colModelYearTx;
    }


    /**
     * Set EngLevelTx op
     */
    public void setOpEngLevelTx (FilterBeanOp op)
    {
        opEngLevelTx = op;
    }
    /**
     * Get EngLevelTx op
     */
    public FilterBeanOp getOpEngLevelTx ()
    {
        return opEngLevelTx;
    }

    /**
     * Add EngLevelTx to filter
     */
    public void addEngLevelTx (String in)
    {
        colEngLevelTx.add (in);
    }

    /**
     * Add EngLevelTx to filter
     */
    public void addEngLevelTx (Collection in)
    {
        colEngLevelTx.addAll (in);
    }

    /**
     * Get EngLevelTx params
     */
    public Collection getEngLevelTxParams ()
    {
        return colEngLevelTx;
    }


    /**
     * Set PoNoTx op
     */
    public void setOpPoNoTx (FilterBeanOp op)
    {
        opPoNoTx = op;
    }
    /**
     * Get PoNoTx op
     */
    public FilterBeanOp getOpPoNoTx ()
    {
        return opPoNoTx;
    }

    /**
     * Add PoNoTx to filter
     */
    public void addPoNoTx (String in)
    {
        colPoNoTx.add (in);
    }

    /**
     * Add PoNoTx to filter
     */
    public void addPoNoTx (Collection in)
    {
        colPoNoTx.addAll (in);
    }

    /**
     * Get PoNoTx params
     */
    public Collection getPoNoTxParams ()
    {
        return colPoNoTx;
    }


    /**
     * Set InventoryTs op
     */
    public void setOpInventoryTs (FilterBeanOp op)
    {
        opInventoryTs = op;
    }
    /**
     * Get InventoryTs op
     */
    public FilterBeanOp getOpInventoryTs ()
    {
        return opInventoryTs;
    }

    /**
     * Add InventoryTs to filter
     */
    public void addInventoryTs (EzDate in)
    {
        colInventoryTs.add (in);
    }

    /**
     * Add InventoryTs to filter
     */
    public void addInventoryTs (Collection in)
    {
        colInventoryTs.addAll (in);
    }

    /**
     * Get InventoryTs params
     */
    public Collection getInventoryTsParams ()
    {
        return colInventoryTs;
    }


    /**
     * Set ShortageQtyNo op
     */
    public void setOpShortageQtyNo (FilterBeanOp op)
    {
        opShortageQtyNo = op;
    }
    /**
     * Get ShortageQtyNo op
     */
    public FilterBeanOp getOpShortageQtyNo ()
    {
        return opShortageQtyNo;
    }

    /**
     * Add ShortageQtyNo to filter
     */
    public void addShortageQtyNo (Double in)
    {
        colShortageQtyNo.add (in);
    }

    /**
     * Add ShortageQtyNo to filter
     */
    public void addShortageQtyNo (Collection in)
    {
        colShortageQtyNo.addAll (in);
    }

    /**
     * Get ShortageQtyNo params
     */
    public Collection getShortageQtyNoParams ()
    {
        return colShortageQtyNo;
    }


    /**
     * Reset all field ops to default value (IS EQUAL).
     * Reset all cols.
     */
    public void resetOps ()
    {
        opGttIpInventoryId = FilterBeanOp.IS_EQUAL;
        colGttIpInventoryId.clear ();

        opEzShipToId = FilterBeanOp.IS_EQUAL;
        colEzShipToId.clear ();

        opEzFacilityId = FilterBeanOp.IS_EQUAL;
        colEzFacilityId.clear ();

        opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
        colPtBuyerPartMstrId.clear ();

        opCreateUserId = FilterBeanOp.IS_EQUAL;
        colCreateUserId.clear ();

        opCreateTs = FilterBeanOp.IS_EQUAL;
        colCreateTs.clear ();

        opUpdateUserId = FilterBeanOp.IS_EQUAL;
        colUpdateUserId.clear ();

        opUpdateTs = FilterBeanOp.IS_EQUAL;
        colUpdateTs.clear ();

        opInventoryQty = FilterBeanOp.IS_EQUAL;
        colInventoryQty.clear ();

        opModelYearTx = FilterBeanOp.IS_EQUAL;
        colModelYearTx.clear ();

        opEngLevelTx = FilterBeanOp.IS_EQUAL;
        colEngLevelTx.clear ();

        opPoNoTx = FilterBeanOp.IS_EQUAL;
        colPoNoTx.clear ();

        opInventoryTs = FilterBeanOp.IS_EQUAL;
        colInventoryTs.clear ();

        opShortageQtyNo = FilterBeanOp.IS_EQUAL;
        colShortageQtyNo.clear ();
    }
    /**
     * Return string representation of bean
     * Name=[value];op=[op], ...
     */
    public String toString () {
        StringBuffer sb = new StringBuffer ("GttIpInventory filter:");

        if (GttIpInventoryId != -1 || opGttIpInventoryId.equals (FilterBeanOp.IS_NULL) || opGttIpInventoryId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("GttIpInventoryId=[");
            sb.append (getGttIpInventoryId ());
            sb.append ("];op=[");
            sb.append (opGttIpInventoryId.getOpName ());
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

        if (EzFacilityId != null || opEzFacilityId.equals (FilterBeanOp.IS_NULL) || opEzFacilityId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("EzFacilityId=[");
            sb.append (getEzFacilityId ());
            sb.append ("];op=[");
            sb.append (opEzFacilityId.getOpName ());
            sb.append ("], ");
        }

        if (PtBuyerPartMstrId != null || opPtBuyerPartMstrId.equals (FilterBeanOp.IS_NULL) || opPtBuyerPartMstrId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("PtBuyerPartMstrId=[");
            sb.append (getPtBuyerPartMstrId ());
            sb.append ("];op=[");
            sb.append (opPtBuyerPartMstrId.getOpName ());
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

        if (InventoryQty != null || opInventoryQty.equals (FilterBeanOp.IS_NULL) || opInventoryQty.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("InventoryQty=[");
            sb.append (getInventoryQty ());
            sb.append ("];op=[");
            sb.append (opInventoryQty.getOpName ());
            sb.append ("], ");
        }

        if (ModelYearTx != null || opModelYearTx.equals (FilterBeanOp.IS_NULL) || opModelYearTx.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("ModelYearTx=[");
            sb.append (getModelYearTx ());
            sb.append ("];op=[");
            sb.append (opModelYearTx.getOpName ());
            sb.append ("], ");
        }

        if (EngLevelTx != null || opEngLevelTx.equals (FilterBeanOp.IS_NULL) || opEngLevelTx.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("EngLevelTx=[");
            sb.append (getEngLevelTx ());
            sb.append ("];op=[");
            sb.append (opEngLevelTx.getOpName ());
            sb.append ("], ");
        }

        if (PoNoTx != null || opPoNoTx.equals (FilterBeanOp.IS_NULL) || opPoNoTx.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("PoNoTx=[");
            sb.append (getPoNoTx ());
            sb.append ("];op=[");
            sb.append (opPoNoTx.getOpName ());
            sb.append ("], ");
        }

        if (InventoryTs != null || opInventoryTs.equals (FilterBeanOp.IS_NULL) || opInventoryTs.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("InventoryTs=[");
            sb.append (getInventoryTs ());
            sb.append ("];op=[");
            sb.append (opInventoryTs.getOpName ());
            sb.append ("], ");
        }

        if (ShortageQtyNo != null || opShortageQtyNo.equals (FilterBeanOp.IS_NULL) || opShortageQtyNo.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("ShortageQtyNo=[");
            sb.append (getShortageQtyNo ());
            sb.append ("];op=[");
            sb.append (opShortageQtyNo.getOpName ());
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
