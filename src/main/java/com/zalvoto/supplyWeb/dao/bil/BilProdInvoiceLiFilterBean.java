package com.zalvoto.supplyWeb.dao.bil;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Filter bean for BilProdInvoiceLi
 */

public class BilProdInvoiceLiFilterBean extends BilProdInvoiceLiBean
{

    /**
     * BilProdInvoiceLiId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opBilProdInvoiceLiId = FilterBeanOp.IS_EQUAL;

    /**
     * BilProdInvoiceId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opBilProdInvoiceId = FilterBeanOp.IS_EQUAL;

    /**
     * ScShipperLineItemId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opScShipperLineItemId = FilterBeanOp.IS_EQUAL;

    /**
     * PtBuyerPartMstrId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;

    /**
     * EzOrderMeasureTypeId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opEzOrderMeasureTypeId = FilterBeanOp.IS_EQUAL;

    /**
     * EngLvlTx filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opEngLvlTx = FilterBeanOp.IS_EQUAL;

    /**
     * CreateUserId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opCreateUserId = FilterBeanOp.IS_EQUAL;

    /**
     * ModelYearTx filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opModelYearTx = FilterBeanOp.IS_EQUAL;

    /**
     * CreateTs filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;

    /**
     * PoNoTx filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opPoNoTx = FilterBeanOp.IS_EQUAL;

    /**
     * UpdateUserId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opUpdateUserId = FilterBeanOp.IS_EQUAL;

    /**
     * PoNoLineNoTx filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opPoNoLineNoTx = FilterBeanOp.IS_EQUAL;

    /**
     * UpdateTs filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL;

    /**
     * ItemQty filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opItemQty = FilterBeanOp.IS_EQUAL;

    /**
     * UnitPriceAm filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opUnitPriceAm = FilterBeanOp.IS_EQUAL;

    /**
     * FfValueCd filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opFfValueCd = FilterBeanOp.IS_EQUAL;

    /**
     * CommentTx filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opCommentTx = FilterBeanOp.IS_EQUAL;

    /**
     * ReleaseNoTx filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opReleaseNoTx = FilterBeanOp.IS_EQUAL;

    /**
     * ExtendedPriceAm filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opExtendedPriceAm = FilterBeanOp.IS_EQUAL;

    /**
     * TaxAm filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opTaxAm = FilterBeanOp.IS_EQUAL;

    /**
     * DiscountAm filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opDiscountAm = FilterBeanOp.IS_EQUAL;

    /**
     * SurchargeAm filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opSurchargeAm = FilterBeanOp.IS_EQUAL;

    /**
     * LineItemAm filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opLineItemAm = FilterBeanOp.IS_EQUAL;

    /**
     * ItemDescrTx filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opItemDescrTx = FilterBeanOp.IS_EQUAL;


    /**
     * BilProdInvoiceLiId filter values
     */
    protected Collection colBilProdInvoiceLiId = new ArrayList();

    /**
     * BilProdInvoiceId filter values
     */
    protected Collection colBilProdInvoiceId = new ArrayList();

    /**
     * ScShipperLineItemId filter values
     */
    protected Collection colScShipperLineItemId = new ArrayList();

    /**
     * PtBuyerPartMstrId filter values
     */
    protected Collection colPtBuyerPartMstrId = new ArrayList();

    /**
     * EzOrderMeasureTypeId filter values
     */
    protected Collection colEzOrderMeasureTypeId = new ArrayList();

    /**
     * EngLvlTx filter values
     */
    protected Collection colEngLvlTx = new ArrayList();

    /**
     * CreateUserId filter values
     */
    protected Collection colCreateUserId = new ArrayList();

    /**
     * ModelYearTx filter values
     */
    protected Collection colModelYearTx = new ArrayList();

    /**
     * CreateTs filter values
     */
    protected Collection colCreateTs = new ArrayList();

    /**
     * PoNoTx filter values
     */
    protected Collection colPoNoTx = new ArrayList();

    /**
     * UpdateUserId filter values
     */
    protected Collection colUpdateUserId = new ArrayList();

    /**
     * PoNoLineNoTx filter values
     */
    protected Collection colPoNoLineNoTx = new ArrayList();

    /**
     * UpdateTs filter values
     */
    protected Collection colUpdateTs = new ArrayList();

    /**
     * ItemQty filter values
     */
    protected Collection colItemQty = new ArrayList();

    /**
     * UnitPriceAm filter values
     */
    protected Collection colUnitPriceAm = new ArrayList();

    /**
     * FfValueCd filter values
     */
    protected Collection colFfValueCd = new ArrayList();

    /**
     * CommentTx filter values
     */
    protected Collection colCommentTx = new ArrayList();

    /**
     * ReleaseNoTx filter values
     */
    protected Collection colReleaseNoTx = new ArrayList();

    /**
     * ExtendedPriceAm filter values
     */
    protected Collection colExtendedPriceAm = new ArrayList();

    /**
     * TaxAm filter values
     */
    protected Collection colTaxAm = new ArrayList();

    /**
     * DiscountAm filter values
     */
    protected Collection colDiscountAm = new ArrayList();

    /**
     * SurchargeAm filter values
     */
    protected Collection colSurchargeAm = new ArrayList();

    /**
     * LineItemAm filter values
     */
    protected Collection colLineItemAm = new ArrayList();

    /**
     * ItemDescrTx filter values
     */
    protected Collection colItemDescrTx = new ArrayList();


    /**
     * Set BilProdInvoiceLiId op
     */
    public void setOpBilProdInvoiceLiId (FilterBeanOp op)
    {
        opBilProdInvoiceLiId = op;
    }
    /**
     * Get BilProdInvoiceLiId op
     */
    public FilterBeanOp getOpBilProdInvoiceLiId ()
    {
        return opBilProdInvoiceLiId;
    }

    /**
     * Add BilProdInvoiceLiId to filter
     */
    public void addBilProdInvoiceLiId (long in)
    {
        colBilProdInvoiceLiId.add (new Long (in));
    }

    /**
     * Add BilProdInvoiceLiId to filter
     */
    public void addBilProdInvoiceLiId (Long in)
    {
        colBilProdInvoiceLiId.add (in);
    }

    /**
     * Add BilProdInvoiceLiId to filter
     */
    public void addBilProdInvoiceLiId (Collection in)
    {
        colBilProdInvoiceLiId.addAll (in);
    }

    /**
     * Get BilProdInvoiceLiId params
     */
    public Collection getBilProdInvoiceLiIdParams ()
    {
        return colBilProdInvoiceLiId;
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
     * Set ScShipperLineItemId op
     */
    public void setOpScShipperLineItemId (FilterBeanOp op)
    {
        opScShipperLineItemId = op;
    }
    /**
     * Get ScShipperLineItemId op
     */
    public FilterBeanOp getOpScShipperLineItemId ()
    {
        return opScShipperLineItemId;
    }

    /**
     * Add ScShipperLineItemId to filter
     */
    public void addScShipperLineItemId (Long in)
    {
        colScShipperLineItemId.add (in);
    }

    /**
     * Add ScShipperLineItemId to filter
     */
    public void addScShipperLineItemId (Collection in)
    {
        colScShipperLineItemId.addAll (in);
    }

    /**
     * Get ScShipperLineItemId params
     */
    public Collection getScShipperLineItemIdParams ()
    {
        return colScShipperLineItemId;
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
     * Set EzOrderMeasureTypeId op
     */
    public void setOpEzOrderMeasureTypeId (FilterBeanOp op)
    {
        opEzOrderMeasureTypeId = op;
    }
    /**
     * Get EzOrderMeasureTypeId op
     */
    public FilterBeanOp getOpEzOrderMeasureTypeId ()
    {
        return opEzOrderMeasureTypeId;
    }

    /**
     * Add EzOrderMeasureTypeId to filter
     */
    public void addEzOrderMeasureTypeId (Long in)
    {
        colEzOrderMeasureTypeId.add (in);
    }

    /**
     * Add EzOrderMeasureTypeId to filter
     */
    public void addEzOrderMeasureTypeId (Collection in)
    {
        colEzOrderMeasureTypeId.addAll (in);
    }

    /**
     * Get EzOrderMeasureTypeId params
     */
    public Collection getEzOrderMeasureTypeIdParams ()
    {
        return colEzOrderMeasureTypeId;
    }


    /**
     * Set EngLvlTx op
     */
    public void setOpEngLvlTx (FilterBeanOp op)
    {
        opEngLvlTx = op;
    }
    /**
     * Get EngLvlTx op
     */
    public FilterBeanOp getOpEngLvlTx ()
    {
        return opEngLvlTx;
    }

    /**
     * Add EngLvlTx to filter
     */
    public void addEngLvlTx (String in)
    {
        colEngLvlTx.add (in);
    }

    /**
     * Add EngLvlTx to filter
     */
    public void addEngLvlTx (Collection in)
    {
        colEngLvlTx.addAll (in);
    }

    /**
     * Get EngLvlTx params
     */
    public Collection getEngLvlTxParams ()
    {
        return colEngLvlTx;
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
     * Set PoNoLineNoTx op
     */
    public void setOpPoNoLineNoTx (FilterBeanOp op)
    {
        opPoNoLineNoTx = op;
    }
    /**
     * Get PoNoLineNoTx op
     */
    public FilterBeanOp getOpPoNoLineNoTx ()
    {
        return opPoNoLineNoTx;
    }

    /**
     * Add PoNoLineNoTx to filter
     */
    public void addPoNoLineNoTx (String in)
    {
        colPoNoLineNoTx.add (in);
    }

    /**
     * Add PoNoLineNoTx to filter
     */
    public void addPoNoLineNoTx (Collection in)
    {
        colPoNoLineNoTx.addAll (in);
    }

    /**
     * Get PoNoLineNoTx params
     */
    public Collection getPoNoLineNoTxParams ()
    {
        return colPoNoLineNoTx;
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
     * Set ItemQty op
     */
    public void setOpItemQty (FilterBeanOp op)
    {
        opItemQty = op;
    }
    /**
     * Get ItemQty op
     */
    public FilterBeanOp getOpItemQty ()
    {
        return opItemQty;
    }

    /**
     * Add ItemQty to filter
     */
    public void addItemQty (Double in)
    {
        colItemQty.add (in);
    }

    /**
     * Add ItemQty to filter
     */
    public void addItemQty (Collection in)
    {
        colItemQty.addAll (in);
    }

    /**
     * Get ItemQty params
     */
    public Collection getItemQtyParams ()
    {
        return colItemQty;
    }


    /**
     * Set UnitPriceAm op
     */
    public void setOpUnitPriceAm (FilterBeanOp op)
    {
        opUnitPriceAm = op;
    }
    /**
     * Get UnitPriceAm op
     */
    public FilterBeanOp getOpUnitPriceAm ()
    {
        return opUnitPriceAm;
    }

    /**
     * Add UnitPriceAm to filter
     */
    public void addUnitPriceAm (Double in)
    {
        colUnitPriceAm.add (in);
    }

    /**
     * Add UnitPriceAm to filter
     */
    public void addUnitPriceAm (Collection in)
    {
        colUnitPriceAm.addAll (in);
    }

    /**
     * Get UnitPriceAm params
     */
    public Collection getUnitPriceAmParams ()
    {
        return colUnitPriceAm;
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
     * Set CommentTx op
     */
    public void setOpCommentTx (FilterBeanOp op)
    {
        opCommentTx = op;
    }
    /**
     * Get CommentTx op
     */
    public FilterBeanOp getOpCommentTx ()
    {
        return opCommentTx;
    }

    /**
     * Add CommentTx to filter
     */
    public void addCommentTx (String in)
    {
        colCommentTx.add (in);
    }

    /**
     * Add CommentTx to filter
     */
    public void addCommentTx (Collection in)
    {
        colCommentTx.addAll (in);
    }

    /**
     * Get CommentTx params
     */
    public Collection getCommentTxParams ()
    {
        return colCommentTx;
    }


    /**
     * Set ReleaseNoTx op
     */
    public void setOpReleaseNoTx (FilterBeanOp op)
    {
        opReleaseNoTx = op;
    }
    /**
     * Get ReleaseNoTx op
     */
    public FilterBeanOp getOpReleaseNoTx ()
    {
        return opReleaseNoTx;
    }

    /**
     * Add ReleaseNoTx to filter
     */
    public void addReleaseNoTx (String in)
    {
        colReleaseNoTx.add (in);
    }

    /**
     * Add ReleaseNoTx to filter
     */
    public void addReleaseNoTx (Collection in)
    {
        colReleaseNoTx.addAll (in);
    }

    /**
     * Get ReleaseNoTx params
     */
    public Collection getReleaseNoTxParams ()
    {
        return colReleaseNoTx;
    }


    /**
     * Set ExtendedPriceAm op
     */
    public void setOpExtendedPriceAm (FilterBeanOp op)
    {
        opExtendedPriceAm = op;
    }
    /**
     * Get ExtendedPriceAm op
     */
    public FilterBeanOp getOpExtendedPriceAm ()
    {
        return opExtendedPriceAm;
    }

    /**
     * Add ExtendedPriceAm to filter
     */
    public void addExtendedPriceAm (Double in)
    {
        colExtendedPriceAm.add (in);
    }

    /**
     * Add ExtendedPriceAm to filter
     */
    public void addExtendedPriceAm (Collection in)
    {
        colExtendedPriceAm.addAll (in);
    }

    /**
     * Get ExtendedPriceAm params
     */
    public Collection getExtendedPriceAmParams ()
    {
        return colExtendedPriceAm;
    }


    /**
     * Set TaxAm op
     */
    public void setOpTaxAm (FilterBeanOp op)
    {
        opTaxAm = op;
    }
    /**
     * Get TaxAm op
     */
    public FilterBeanOp getOpTaxAm ()
    {
        return opTaxAm;
    }

    /**
     * Add TaxAm to filter
     */
    public void addTaxAm (Double in)
    {
        colTaxAm.add (in);
    }

    /**
     * Add TaxAm to filter
     */
    public void addTaxAm (Collection in)
    {
        colTaxAm.addAll (in);
    }

    /**
     * Get TaxAm params
     */
    public Collection getTaxAmParams ()
    {
        return colTaxAm;
    }


    /**
     * Set DiscountAm op
     */
    public void setOpDiscountAm (FilterBeanOp op)
    {
        opDiscountAm = op;
    }
    /**
     * Get DiscountAm op
     */
    public FilterBeanOp getOpDiscountAm ()
    {
        return opDiscountAm;
    }

    /**
     * Add DiscountAm to filter
     */
    public void addDiscountAm (Double in)
    {
        colDiscountAm.add (in);
    }

    /**
     * Add DiscountAm to filter
     */
    public void addDiscountAm (Collection in)
    {
        colDiscountAm.addAll (in);
    }

    /**
     * Get DiscountAm params
     */
    public Collection getDiscountAmParams ()
    {
        return colDiscountAm;
    }


    /**
     * Set SurchargeAm op
     */
    public void setOpSurchargeAm (FilterBeanOp op)
    {
        opSurchargeAm = op;
    }
    /**
     * Get SurchargeAm op
     */
    public FilterBeanOp getOpSurchargeAm ()
    {
        return opSurchargeAm;
    }

    /**
     * Add SurchargeAm to filter
     */
    public void addSurchargeAm (Double in)
    {
        colSurchargeAm.add (in);
    }

    /**
     * Add SurchargeAm to filter
     */
    public void addSurchargeAm (Collection in)
    {
        colSurchargeAm.addAll (in);
    }

    /**
     * Get SurchargeAm params
     */
    public Collection getSurchargeAmParams ()
    {
        return colSurchargeAm;
    }


    /**
     * Set LineItemAm op
     */
    public void setOpLineItemAm (FilterBeanOp op)
    {
        opLineItemAm = op;
    }
    /**
     * Get LineItemAm op
     */
    public FilterBeanOp getOpLineItemAm ()
    {
        return opLineItemAm;
    }

    /**
     * Add LineItemAm to filter
     */
    public void addLineItemAm (Double in)
    {
        colLineItemAm.add (in);
    }

    /**
     * Add LineItemAm to filter
     */
    public void addLineItemAm (Collection in)
    {
        colLineItemAm.addAll (in);
    }

    /**
     * Get LineItemAm params
     */
    public Collection getLineItemAmParams ()
    {
        return colLineItemAm;
    }


    /**
     * Set ItemDescrTx op
     */
    public void setOpItemDescrTx (FilterBeanOp op)
    {
        opItemDescrTx = op;
    }
    /**
     * Get ItemDescrTx op
     */
    public FilterBeanOp getOpItemDescrTx ()
    {
        return opItemDescrTx;
    }

    /**
     * Add ItemDescrTx to filter
     */
    public void addItemDescrTx (String in)
    {
        colItemDescrTx.add (in);
    }

    /**
     * Add ItemDescrTx to filter
     */
    public void addItemDescrTx (Collection in)
    {
        colItemDescrTx.addAll (in);
    }

    /**
     * Get ItemDescrTx params
     */
    public Collection getItemDescrTxParams ()
    {
        return colItemDescrTx;
    }


    /**
     * Reset all field ops to default value (IS EQUAL).
     * Reset all cols.
     */
    public void resetOps ()
    {
        opBilProdInvoiceLiId = FilterBeanOp.IS_EQUAL;
        colBilProdInvoiceLiId.clear ();

        opBilProdInvoiceId = FilterBeanOp.IS_EQUAL;
        colBilProdInvoiceId.clear ();

        opScShipperLineItemId = FilterBeanOp.IS_EQUAL;
        colScShipperLineItemId.clear ();

        opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
        colPtBuyerPartMstrId.clear ();

        opEzOrderMeasureTypeId = FilterBeanOp.IS_EQUAL;
        colEzOrderMeasureTypeId.clear ();

        opEngLvlTx = FilterBeanOp.IS_EQUAL;
        colEngLvlTx.clear ();

        opCreateUserId = FilterBeanOp.IS_EQUAL;
        colCreateUserId.clear ();

        opModelYearTx = FilterBeanOp.IS_EQUAL;
        colModelYearTx.clear ();

        opCreateTs = FilterBeanOp.IS_EQUAL;
        colCreateTs.clear ();

        opPoNoTx = FilterBeanOp.IS_EQUAL;
        colPoNoTx.clear ();

        opUpdateUserId = FilterBeanOp.IS_EQUAL;
        colUpdateUserId.clear ();

        opPoNoLineNoTx = FilterBeanOp.IS_EQUAL;
        colPoNoLineNoTx.clear ();

        opUpdateTs = FilterBeanOp.IS_EQUAL;
        colUpdateTs.clear ();

        opItemQty = FilterBeanOp.IS_EQUAL;
        colItemQty.clear ();

        opUnitPriceAm = FilterBeanOp.IS_EQUAL;
        colUnitPriceAm.clear ();

        opFfValueCd = FilterBeanOp.IS_EQUAL;
        colFfValueCd.clear ();

        opCommentTx = FilterBeanOp.IS_EQUAL;
        colCommentTx.clear ();

        opReleaseNoTx = FilterBeanOp.IS_EQUAL;
        colReleaseNoTx.clear ();

        opExtendedPriceAm = FilterBeanOp.IS_EQUAL;
        colExtendedPriceAm.clear ();

        opTaxAm = FilterBeanOp.IS_EQUAL;
        colTaxAm.clear ();

        opDiscountAm = FilterBeanOp.IS_EQUAL;
        colDiscountAm.clear ();

        opSurchargeAm = FilterBeanOp.IS_EQUAL;
        colSurchargeAm.clear ();

        opLineItemAm = FilterBeanOp.IS_EQUAL;
        colLineItemAm.clear ();

        opItemDescrTx = FilterBeanOp.IS_EQUAL;
        colItemDescrTx.clear ();
    }
    /**
     * Return string representation of bean
     * Name=[value];op=[op], ...
     */
    public String toString () {
        StringBuffer sb = new StringBuffer ("BilProdInvoiceLi filter:");

        if (BilProdInvoiceLiId != -1 || opBilProdInvoiceLiId.equals (FilterBeanOp.IS_NULL) || opBilProdInvoiceLiId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("BilProdInvoiceLiId=[");
            sb.append (getBilProdInvoiceLiId ());
            sb.append ("];op=[");
            sb.append (opBilProdInvoiceLiId.getOpName ());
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

        if (ScShipperLineItemId != null || opScShipperLineItemId.equals (FilterBeanOp.IS_NULL) || opScShipperLineItemId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("ScShipperLineItemId=[");
            sb.append (getScShipperLineItemId ());
            sb.append ("];op=[");
            sb.append (opScShipperLineItemId.getOpName ());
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

        if (EzOrderMeasureTypeId != null || opEzOrderMeasureTypeId.equals (FilterBeanOp.IS_NULL) || opEzOrderMeasureTypeId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("EzOrderMeasureTypeId=[");
            sb.append (getEzOrderMeasureTypeId ());
            sb.append ("];op=[");
            sb.append (opEzOrderMeasureTypeId.getOpName ());
            sb.append ("], ");
        }

        if (EngLvlTx != null || opEngLvlTx.equals (FilterBeanOp.IS_NULL) || opEngLvlTx.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("EngLvlTx=[");
            sb.append (getEngLvlTx ());
            sb.append ("];op=[");
            sb.append (opEngLvlTx.getOpName ());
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

        if (ModelYearTx != null || opModelYearTx.equals (FilterBeanOp.IS_NULL) || opModelYearTx.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("ModelYearTx=[");
            sb.append (getModelYearTx ());
            sb.append ("];op=[");
            sb.append (opModelYearTx.getOpName ());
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

        if (PoNoTx != null || opPoNoTx.equals (FilterBeanOp.IS_NULL) || opPoNoTx.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("PoNoTx=[");
            sb.append (getPoNoTx ());
            sb.append ("];op=[");
            sb.append (opPoNoTx.getOpName ());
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

        if (PoNoLineNoTx != null || opPoNoLineNoTx.equals (FilterBeanOp.IS_NULL) || opPoNoLineNoTx.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("PoNoLineNoTx=[");
            sb.append (getPoNoLineNoTx ());
            sb.append ("];op=[");
            sb.append (opPoNoLineNoTx.getOpName ());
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

        if (ItemQty != null || opItemQty.equals (FilterBeanOp.IS_NULL) || opItemQty.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("ItemQty=[");
            sb.append (getItemQty ());
            sb.append ("];op=[");
            sb.append (opItemQty.getOpName ());
            sb.append ("], ");
        }

        if (UnitPriceAm != null || opUnitPriceAm.equals (FilterBeanOp.IS_NULL) || opUnitPriceAm.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("UnitPriceAm=[");
            sb.append (getUnitPriceAm ());
            sb.append ("];op=[");
            sb.append (opUnitPriceAm.getOpName ());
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

        if (CommentTx != null || opCommentTx.equals (FilterBeanOp.IS_NULL) || opCommentTx.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("CommentTx=[");
            sb.append (getCommentTx ());
            sb.append ("];op=[");
            sb.append (opCommentTx.getOpName ());
            sb.append ("], ");
        }

        if (ReleaseNoTx != null || opReleaseNoTx.equals (FilterBeanOp.IS_NULL) || opReleaseNoTx.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("ReleaseNoTx=[");
            sb.append (getReleaseNoTx ());
            sb.append ("];op=[");
            sb.append (opReleaseNoTx.getOpName ());
            sb.append ("], ");
        }

        if (ExtendedPriceAm != null || opExtendedPriceAm.equals (FilterBeanOp.IS_NULL) || opExtendedPriceAm.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("ExtendedPriceAm=[");
            sb.append (getExtendedPriceAm ());
            sb.append ("];op=[");
            sb.append (opExtendedPriceAm.getOpName ());
            sb.append ("], ");
        }

        if (TaxAm != null || opTaxAm.equals (FilterBeanOp.IS_NULL) || opTaxAm.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("TaxAm=[");
            sb.append (getTaxAm ());
            sb.append ("];op=[");
            sb.append (opTaxAm.getOpName ());
            sb.append ("], ");
        }

        if (DiscountAm != null || opDiscountAm.equals (FilterBeanOp.IS_NULL) || opDiscountAm.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("DiscountAm=[");
            sb.append (getDiscountAm ());
            sb.append ("];op=[");
            sb.append (opDiscountAm.getOpName ());
            sb.append ("], ");
        }

        if (SurchargeAm != null || opSurchargeAm.equals (FilterBeanOp.IS_NULL) || opSurchargeAm.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("SurchargeAm=[");
            sb.append (getSurchargeAm ());
            sb.append ("];op=[");
            sb.append (opSurchargeAm.getOpName ());
            sb.append ("], ");
        }

        if (LineItemAm != null || opLineItemAm.equals (FilterBeanOp.IS_NULL) || opLineItemAm.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("LineItemAm=[");
            sb.append (getLineItemAm ());
            sb.append ("];op=[");
            sb.append (opLineItemAm.getOpName ());
            sb.append ("], ");
        }

        if (ItemDescrTx != null || opItemDescrTx.equals (FilterBeanOp.IS_NULL) || opItemDescrTx.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("ItemDescrTx=[");
            sb.append (getItemDescrTx ());
            sb.append ("];op=[");
            sb.append (opItemDescrTx.getOpName ());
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
