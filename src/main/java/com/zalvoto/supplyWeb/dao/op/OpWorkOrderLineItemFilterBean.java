package com.zalvoto.supplyWeb.dao.op;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Filter bean for OpWorkOrderLineItem
 */

public class OpWorkOrderLineItemFilterBean extends OpWorkOrderLineItemBean
{

    /**
     * OpWorkOrderLineItemId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opOpWorkOrderLineItemId = FilterBeanOp.IS_EQUAL;

    /**
     * PtBuyerPartMstrId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;

    /**
     * EzOrderMeasureId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opEzOrderMeasureId = FilterBeanOp.IS_EQUAL;

    /**
     * OpWorkOrderHdrId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opOpWorkOrderHdrId = FilterBeanOp.IS_EQUAL;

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
     * IssuedQty filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opIssuedQty = FilterBeanOp.IS_EQUAL;

    /**
     * GrossWeightAm filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opGrossWeightAm = FilterBeanOp.IS_EQUAL;

    /**
     * NetWeightAm filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opNetWeightAm = FilterBeanOp.IS_EQUAL;

    /**
     * LotNumberTx filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opLotNumberTx = FilterBeanOp.IS_EQUAL;

    /**
     * PoNumberTx filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opPoNumberTx = FilterBeanOp.IS_EQUAL;

    /**
     * FfValueCd filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opFfValueCd = FilterBeanOp.IS_EQUAL;


    /**
     * OpWorkOrderLineItemId filter values
     */
    protected Collection colOpWorkOrderLineItemId = new ArrayList();

    /**
     * PtBuyerPartMstrId filter values
     */
    protected Collection colPtBuyerPartMstrId = new ArrayList();

    /**
     * EzOrderMeasureId filter values
     */
    protected Collection colEzOrderMeasureId = new ArrayList();

    /**
     * OpWorkOrderHdrId filter values
     */
    protected Collection colOpWorkOrderHdrId = new ArrayList();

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
     * IssuedQty filter values
     */
    protected Collection colIssuedQty = new ArrayList();

    /**
     * GrossWeightAm filter values
     */
    protected Collection colGrossWeightAm = new ArrayList();

    /**
     * NetWeightAm filter values
     */
    protected Collection colNetWeightAm = new ArrayList();

    /**
     * LotNumberTx filter values
     */
    protected Collection colLotNumberTx = new ArrayList();

    /**
     * PoNumberTx filter values
     */
    protected Collection colPoNumberTx = new ArrayList();

    /**
     * FfValueCd filter values
     */
    protected Collection colFfValueCd = new ArrayList();


    /**
     * Set OpWorkOrderLineItemId op
     */
    public void setOpOpWorkOrderLineItemId (FilterBeanOp op)
    {
        opOpWorkOrderLineItemId = op;
    }
    /**
     * Get OpWorkOrderLineItemId op
     */
    public FilterBeanOp getOpOpWorkOrderLineItemId ()
    {
        return opOpWorkOrderLineItemId;
    }

    /**
     * Add OpWorkOrderLineItemId to filter
     */
    public void addOpWorkOrderLineItemId (long in)
    {
        colOpWorkOrderLineItemId.add (new Long (in));
    }

    /**
     * Add OpWorkOrderLineItemId to filter
     */
    public void addOpWorkOrderLineItemId (Long in)
    {
        colOpWorkOrderLineItemId.add (in);
    }

    /**
     * Add OpWorkOrderLineItemId to filter
     */
    public void addOpWorkOrderLineItemId (Collection in)
    {
        colOpWorkOrderLineItemId.addAll (in);
    }

    /**
     * Get OpWorkOrderLineItemId params
     */
    public Collection getOpWorkOrderLineItemIdParams ()
    {
        return colOpWorkOrderLineItemId;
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
     * Set EzOrderMeasureId op
     */
    public void setOpEzOrderMeasureId (FilterBeanOp op)
    {
        opEzOrderMeasureId = op;
    }
    /**
     * Get EzOrderMeasureId op
     */
    public FilterBeanOp getOpEzOrderMeasureId ()
    {
        return opEzOrderMeasureId;
    }

    /**
     * Add EzOrderMeasureId to filter
     */
    public void addEzOrderMeasureId (Long in)
    {
        colEzOrderMeasureId.add (in);
    }

    /**
     * Add EzOrderMeasureId to filter
     */
    public void addEzOrderMeasureId (Collection in)
    {
        colEzOrderMeasureId.addAll (in);
    }

    /**
     * Get EzOrderMeasureId params
     */
    public Collection getEzOrderMeasureIdParams ()
    {
        return colEzOrderMeasureId;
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
     * Set IssuedQty op
     */
    public void setOpIssuedQty (FilterBeanOp op)
    {
        opIssuedQty = op;
    }
    /**
     * Get IssuedQty op
     */
    public FilterBeanOp getOpIssuedQty ()
    {
        return opIssuedQty;
    }

    /**
     * Add IssuedQty to filter
     */
    public void addIssuedQty (Double in)
    {
        colIssuedQty.add (in);
    }

    /**
     * Add IssuedQty to filter
     */
    public void addIssuedQty (Collection in)
    {
        colIssuedQty.addAll (in);
    }

    /**
     * Get IssuedQty params
     */
    public Collection getIssuedQtyParams ()
    {
        return colIssuedQty;
    }


    /**
     * Set GrossWeightAm op
     */
    public void setOpGrossWeightAm (FilterBeanOp op)
    {
        opGrossWeightAm = op;
    }
    /**
     * Get GrossWeightAm op
     */
    public FilterBeanOp getOpGrossWeightAm ()
    {
        return opGrossWeightAm;
    }

    /**
     * Add GrossWeightAm to filter
     */
    public void addGrossWeightAm (Double in)
    {
        colGrossWeightAm.add (in);
    }

    /**
     * Add GrossWeightAm to filter
     */
    public void addGrossWeightAm (Collection in)
    {
        colGrossWeightAm.addAll (in);
    }

    /**
     * Get GrossWeightAm params
     */
    public Collection getGrossWeightAmParams ()
    {
        return colGrossWeightAm;
    }


    /**
     * Set NetWeightAm op
     */
    public void setOpNetWeightAm (FilterBeanOp op)
    {
        opNetWeightAm = op;
    }
    /**
     * Get NetWeightAm op
     */
    public FilterBeanOp getOpNetWeightAm ()
    {
        return opNetWeightAm;
    }

    /**
     * Add NetWeightAm to filter
     */
    public void addNetWeightAm (Double in)
    {
        colNetWeightAm.add (in);
    }

    /**
     * Add NetWeightAm to filter
     */
    public void addNetWeightAm (Collection in)
    {
        colNetWeightAm.addAll (in);
    }

    /**
     * Get NetWeightAm params
     */
    public Collection getNetWeightAmParams ()
    {
        return colNetWeightAm;
    }


    /**
     * Set LotNumberTx op
     */
    public void setOpLotNumberTx (FilterBeanOp op)
    {
        opLotNumberTx = op;
    }
    /**
     * Get LotNumberTx op
     */
    public FilterBeanOp getOpLotNumberTx ()
    {
        return opLotNumberTx;
    }

    /**
     * Add LotNumberTx to filter
     */
    public void addLotNumberTx (String in)
    {
        colLotNumberTx.add (in);
    }

    /**
     * Add LotNumberTx to filter
     */
    public void addLotNumberTx (Collection in)
    {
        colLotNumberTx.addAll (in);
    }

    /**
     * Get LotNumberTx params
     */
    public Collection getLotNumberTxParams ()
    {
        return colLotNumberTx;
    }


    /**
     * Set PoNumberTx op
     */
    public void setOpPoNumberTx (FilterBeanOp op)
    {
        opPoNumberTx = op;
    }
    /**
     * Get PoNumberTx op
     */
    public FilterBeanOp getOpPoNumberTx ()
    {
        return opPoNumberTx;
    }

    /**
     * Add PoNumberTx to filter
     */
    public void addPoNumberTx (String in)
    {
        colPoNumberTx.add (in);
    }

    /**
     * Add PoNumberTx to filter
     */
    public void addPoNumberTx (Collection in)
    {
        colPoNumberTx.addAll (in);
    }

    /**
     * Get PoNumberTx params
     */
    public Collection getPoNumberTxParams ()
    {
        return colPoNumberTx;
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
        opOpWorkOrderLineItemId = FilterBeanOp.IS_EQUAL;
        colOpWorkOrderLineItemId.clear ();

        opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
        colPtBuyerPartMstrId.clear ();

        opEzOrderMeasureId = FilterBeanOp.IS_EQUAL;
        colEzOrderMeasureId.clear ();

        opOpWorkOrderHdrId = FilterBeanOp.IS_EQUAL;
        colOpWorkOrderHdrId.clear ();

        opCreateUserId = FilterBeanOp.IS_EQUAL;
        colCreateUserId.clear ();

        opCreateTs = FilterBeanOp.IS_EQUAL;
        colCreateTs.clear ();

        opUpdateUserId = FilterBeanOp.IS_EQUAL;
        colUpdateUserId.clear ();

        opUpdateTs = FilterBeanOp.IS_EQUAL;
        colUpdateTs.clear ();

        opIssuedQty = FilterBeanOp.IS_EQUAL;
        colIssuedQty.clear ();

        opGrossWeightAm = FilterBeanOp.IS_EQUAL;
        colGrossWeightAm.clear ();

        opNetWeightAm = FilterBeanOp.IS_EQUAL;
        colNetWeightAm.clear ();

        opLotNumberTx = FilterBeanOp.IS_EQUAL;
        colLotNumberTx.clear ();

        opPoNumberTx = FilterBeanOp.IS_EQUAL;
        colPoNumberTx.clear ();

        opFfValueCd = FilterBeanOp.IS_EQUAL;
        colFfValueCd.clear ();
    }
    /**
     * Return string representation of bean
     * Name=[value];op=[op], ...
     */
    public String toString () {
        StringBuffer sb = new StringBuffer ("OpWorkOrderLineItem filter:");

        if (OpWorkOrderLineItemId != -1 || opOpWorkOrderLineItemId.equals (FilterBeanOp.IS_NULL) || opOpWorkOrderLineItemId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("OpWorkOrderLineItemId=[");
            sb.append (getOpWorkOrderLineItemId ());
            sb.append ("];op=[");
            sb.append (opOpWorkOrderLineItemId.getOpName ());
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

        if (EzOrderMeasureId != null || opEzOrderMeasureId.equals (FilterBeanOp.IS_NULL) || opEzOrderMeasureId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("EzOrderMeasureId=[");
            sb.append (getEzOrderMeasureId ());
            sb.append ("];op=[");
            sb.append (opEzOrderMeasureId.getOpName ());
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

        if (IssuedQty != null || opIssuedQty.equals (FilterBeanOp.IS_NULL) || opIssuedQty.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("IssuedQty=[");
            sb.append (getIssuedQty ());
            sb.append ("];op=[");
            sb.append (opIssuedQty.getOpName ());
            sb.append ("], ");
        }

        if (GrossWeightAm != null || opGrossWeightAm.equals (FilterBeanOp.IS_NULL) || opGrossWeightAm.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("GrossWeightAm=[");
            sb.append (getGrossWeightAm ());
            sb.append ("];op=[");
            sb.append (opGrossWeightAm.getOpName ());
            sb.append ("], ");
        }

        if (NetWeightAm != null || opNetWeightAm.equals (FilterBeanOp.IS_NULL) || opNetWeightAm.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("NetWeightAm=[");
            sb.append (getNetWeightAm ());
            sb.append ("];op=[");
            sb.append (opNetWeightAm.getOpName ());
            sb.append ("], ");
        }

        if (LotNumberTx != null || opLotNumberTx.equals (FilterBeanOp.IS_NULL) || opLotNumberTx.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("LotNumberTx=[");
            sb.append (getLotNumberTx ());
            sb.append ("];op=[");
            sb.append (opLotNumberTx.getOpName ());
            sb.append ("], ");
        }

        if (PoNumberTx != null || opPoNumberTx.equals (FilterBeanOp.IS_NULL) || opPoNumberTx.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("PoNumberTx=[");
            sb.append (getPoNumberTx ());
            sb.append ("];op=[");
            sb.append (opPoNumberTx.getOpName ());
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
