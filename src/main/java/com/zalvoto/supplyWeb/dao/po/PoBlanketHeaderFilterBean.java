package com.zalvoto.supplyWeb.dao.po;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Filter bean for PoBlanketHeader
 */

public class PoBlanketHeaderFilterBean extends PoBlanketHeaderBean
{

    /**
     * PoBlanketHeaderId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opPoBlanketHeaderId = FilterBeanOp.IS_EQUAL;

    /**
     * EzShipToId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opEzShipToId = FilterBeanOp.IS_EQUAL;

    /**
     * PoTypeId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opPoTypeId = FilterBeanOp.IS_EQUAL;

    /**
     * EzNoteId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opEzNoteId = FilterBeanOp.IS_EQUAL;

    /**
     * EzFacilitySupplierId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opEzFacilitySupplierId = FilterBeanOp.IS_EQUAL;

    /**
     * InCurrencyId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opInCurrencyId = FilterBeanOp.IS_EQUAL;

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
     * TaxExemptYn filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opTaxExemptYn = FilterBeanOp.IS_EQUAL;

    /**
     * TestYn filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opTestYn = FilterBeanOp.IS_EQUAL;

    /**
     * ClosedYn filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opClosedYn = FilterBeanOp.IS_EQUAL;

    /**
     * PoDt filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opPoDt = FilterBeanOp.IS_EQUAL;

    /**
     * GenerationDt filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opGenerationDt = FilterBeanOp.IS_EQUAL;

    /**
     * PoNoTx filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opPoNoTx = FilterBeanOp.IS_EQUAL;

    /**
     * StartDt filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opStartDt = FilterBeanOp.IS_EQUAL;

    /**
     * EndDt filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opEndDt = FilterBeanOp.IS_EQUAL;

    /**
     * ContractNoTx filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opContractNoTx = FilterBeanOp.IS_EQUAL;

    /**
     * DiscountRt filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opDiscountRt = FilterBeanOp.IS_EQUAL;

    /**
     * TaxCountryRt filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opTaxCountryRt = FilterBeanOp.IS_EQUAL;

    /**
     * TaxStProvRt filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opTaxStProvRt = FilterBeanOp.IS_EQUAL;

    /**
     * TaxCityRt filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opTaxCityRt = FilterBeanOp.IS_EQUAL;

    /**
     * PaymentTx filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opPaymentTx = FilterBeanOp.IS_EQUAL;

    /**
     * ReleaseTx filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opReleaseTx = FilterBeanOp.IS_EQUAL;

    /**
     * TaxIdTx filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opTaxIdTx = FilterBeanOp.IS_EQUAL;

    /**
     * TaxExemptIdTx filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opTaxExemptIdTx = FilterBeanOp.IS_EQUAL;

    /**
     * ClosedTs filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opClosedTs = FilterBeanOp.IS_EQUAL;

    /**
     * ContactNameTx filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opContactNameTx = FilterBeanOp.IS_EQUAL;

    /**
     * ContactPhoneTx filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opContactPhoneTx = FilterBeanOp.IS_EQUAL;

    /**
     * ContactFaxTx filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opContactFaxTx = FilterBeanOp.IS_EQUAL;

    /**
     * ContactEmailTx filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opContactEmailTx = FilterBeanOp.IS_EQUAL;

    /**
     * FobPointTx filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opFobPointTx = FilterBeanOp.IS_EQUAL;

    /**
     * FobTermsTx filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opFobTermsTx = FilterBeanOp.IS_EQUAL;

    /**
     * FobShipViaTx filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opFobShipViaTx = FilterBeanOp.IS_EQUAL;

    /**
     * ProjectTx filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opProjectTx = FilterBeanOp.IS_EQUAL;

    /**
     * DiscountDaysTx filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opDiscountDaysTx = FilterBeanOp.IS_EQUAL;

    /**
     * FfValueCd filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opFfValueCd = FilterBeanOp.IS_EQUAL;

    /**
     * NetDaysTx filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opNetDaysTx = FilterBeanOp.IS_EQUAL;


    /**
     * PoBlanketHeaderId filter values
     */
    protected Collection colPoBlanketHeaderId = new ArrayList();

    /**
     * EzShipToId filter values
     */
    protected Collection colEzShipToId = new ArrayList();

    /**
     * PoTypeId filter values
     */
    protected Collection colPoTypeId = new ArrayList();

    /**
     * EzNoteId filter values
     */
    protected Collection colEzNoteId = new ArrayList();

    /**
     * EzFacilitySupplierId filter values
     */
    protected Collection colEzFacilitySupplierId = new ArrayList();

    /**
     * InCurrencyId filter values
     */
    protected Collection colInCurrencyId = new ArrayList();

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
     * TaxExemptYn filter values
     */
    protected Collection colTaxExemptYn = new ArrayList();

    /**
     * TestYn filter values
     */
    protected Collection colTestYn = new ArrayList();

    /**
     * ClosedYn filter values
     */
    protected Collection colClosedYn = new ArrayList();

    /**
     * PoDt filter values
     */
    protected Collection colPoDt = new ArrayList();

    /**
     * GenerationDt filter values
     */
    protected Collection colGenerationDt = new ArrayList();

    /**
     * PoNoTx filter values
     */
    protected Collection colPoNoTx = new ArrayList();

    /**
     * StartDt filter values
     */
    protected Collection colStartDt = new ArrayList();

    /**
     * EndDt filter values
     */
    protected Collection colEndDt = new ArrayList();

    /**
     * ContractNoTx filter values
     */
    protected Collection colContractNoTx = new ArrayList();

    /**
     * DiscountRt filter values
     */
    protected Collection colDiscountRt = new ArrayList();

    /**
     * TaxCountryRt filter values
     */
    protected Collection colTaxCountryRt = new ArrayList();

    /**
     * TaxStProvRt filter values
     */
    protected Collection colTaxStProvRt = new ArrayList();

    /**
     * TaxCityRt filter values
     */
    protected Collection colTaxCityRt = new ArrayList();

    /**
     * PaymentTx filter values
     */
    protected Collection colPaymentTx = new ArrayList();

    /**
     * ReleaseTx filter values
     */
    protected Collection colReleaseTx = new ArrayList();

    /**
     * TaxIdTx filter values
     */
    protected Collection colTaxIdTx = new ArrayList();

    /**
     * TaxExemptIdTx filter values
     */
    protected Collection colTaxExemptIdTx = new ArrayList();

    /**
     * ClosedTs filter values
     */
    protected Collection colClosedTs = new ArrayList();

    /**
     * ContactNameTx filter values
     */
    protected Collection colContactNameTx = new ArrayList();

    /**
     * ContactPhoneTx filter values
     */
    protected Collection colContactPhoneTx = new ArrayList();

    /**
     * ContactFaxTx filter values
     */
    protected Collection colContactFaxTx = new ArrayList();

    /**
     * ContactEmailTx filter values
     */
    protected Collection colContactEmailTx = new ArrayList();

    /**
     * FobPointTx filter values
     */
    protected Collection colFobPointTx = new ArrayList();

    /**
     * FobTermsTx filter values
     */
    protected Collection colFobTermsTx = new ArrayList();

    /**
     * FobShipViaTx filter values
     */
    protected Collection colFobShipViaTx = new ArrayList();

    /**
     * ProjectTx filter values
     */
    protected Collection colProjectTx = new ArrayList();

    /**
     * DiscountDaysTx filter values
     */
    protected Collection colDiscountDaysTx = new ArrayList();

    /**
     * FfValueCd filter values
     */
    protected Collection colFfValueCd = new ArrayList();

    /**
     * NetDaysTx filter values
     */
    protected Collection colNetDaysTx = new ArrayList();


    /**
     * Set PoBlanketHeaderId op
     */
    public void setOpPoBlanketHeaderId (FilterBeanOp op)
    {
        opPoBlanketHeaderId = op;
    }
    /**
     * Get PoBlanketHeaderId op
     */
    public FilterBeanOp getOpPoBlanketHeaderId ()
    {
        return opPoBlanketHeaderId;
    }

    /**
     * Add PoBlanketHeaderId to filter
     */
    public void addPoBlanketHeaderId (long in)
    {
        colPoBlanketHeaderId.add (new Long (in));
    }

    /**
     * Add PoBlanketHeaderId to filter
     */
    public void addPoBlanketHeaderId (Long in)
    {
        colPoBlanketHeaderId.add (in);
    }

    /**
     * Add PoBlanketHeaderId to filter
     */
    public void addPoBlanketHeaderId (Collection in)
    {
        colPoBlanketHeaderId.addAll (in);
    }

    /**
     * Get PoBlanketHeaderId params
     */
    public Collection getPoBlanketHeaderIdParams ()
    {
        return colPoBlanketHeaderId;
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
     * Set PoTypeId op
     */
    public void setOpPoTypeId (FilterBeanOp op)
    {
        opPoTypeId = op;
    }
    /**
     * Get PoTypeId op
     */
    public FilterBeanOp getOpPoTypeId ()
    {
        return opPoTypeId;
    }

    /**
     * Add PoTypeId to filter
     */
    public void addPoTypeId (Long in)
    {
        colPoTypeId.add (in);
    }

    /**
     * Add PoTypeId to filter
     */
    public void addPoTypeId (Collection in)
    {
        colPoTypeId.addAll (in);
    }

    /**
     * Get PoTypeId params
     */
    public Collection getPoTypeIdParams ()
    {
        return colPoTypeId;
    }


    /**
     * Set EzNoteId op
     */
    public void setOpEzNoteId (FilterBeanOp op)
    {
        opEzNoteId = op;
    }
    /**
     * Get EzNoteId op
     */
    public FilterBeanOp getOpEzNoteId ()
    {
        return opEzNoteId;
    }

    /**
     * Add EzNoteId to filter
     */
    public void addEzNoteId (Long in)
    {
        colEzNoteId.add (in);
    }

    /**
     * Add EzNoteId to filter
     */
    public void addEzNoteId (Collection in)
    {
        colEzNoteId.addAll (in);
    }

    /**
     * Get EzNoteId params
     */
    public Collection getEzNoteIdParams ()
    {
        return colEzNoteId;
    }


    /**
     * Set EzFacilitySupplierId op
     */
    public void setOpEzFacilitySupplierId (FilterBeanOp op)
    {
        opEzFacilitySupplierId = op;
    }
    /**
     * Get EzFacilitySupplierId op
     */
    public FilterBeanOp getOpEzFacilitySupplierId ()
    {
        return opEzFacilitySupplierId;
    }

    /**
     * Add EzFacilitySupplierId to filter
     */
    public void addEzFacilitySupplierId (Long in)
    {
        colEzFacilitySupplierId.add (in);
    }

    /**
     * Add EzFacilitySupplierId to filter
     */
    public void addEzFacilitySupplierId (Collection in)
    {
        colEzFacilitySupplierId.addAll (in);
    }

    /**
     * Get EzFacilitySupplierId params
     */
    public Collection getEzFacilitySupplierIdParams ()
    {
        return colEzFacilitySupplierId;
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
     * Set TaxExemptYn op
     */
    public void setOpTaxExemptYn (FilterBeanOp op)
    {
        opTaxExemptYn = op;
    }
    /**
     * Get TaxExemptYn op
     */
    public FilterBeanOp getOpTaxExemptYn ()
    {
        return opTaxExemptYn;
    }

    /**
     * Add TaxExemptYn to filter
     */
    public void addTaxExemptYn (Boolean in)
    {
        colTaxExemptYn.add (in);
    }

    /**
     * Add TaxExemptYn to filter
     */
    public void addTaxExemptYn (Collection in)
    {
        colTaxExemptYn.addAll (in);
    }

    /**
     * Get TaxExemptYn params
     */
    public Collection getTaxExemptYnParams ()
    {
        return colTaxExemptYn;
    }


    /**
     * Set TestYn op
     */
    public void setOpTestYn (FilterBeanOp op)
    {
        opTestYn = op;
    }
    /**
     * Get TestYn op
     */
    public FilterBeanOp getOpTestYn ()
    {
        return opTestYn;
    }

    /**
     * Add TestYn to filter
     */
    public void addTestYn (Boolean in)
    {
        colTestYn.add (in);
    }

    /**
     * Add TestYn to filter
     */
    public void addTestYn (Collection in)
    {
        colTestYn.addAll (in);
    }

    /**
     * Get TestYn params
     */
    public Collection getTestYnParams ()
    {
        return colTestYn;
    }


    /**
     * Set ClosedYn op
     */
    public void setOpClosedYn (FilterBeanOp op)
    {
        opClosedYn = op;
    }
    /**
     * Get ClosedYn op
     */
    public FilterBeanOp getOpClosedYn ()
    {
        return opClosedYn;
    }

    /**
     * Add ClosedYn to filter
     */
    public void addClosedYn (Boolean in)
    {
        colClosedYn.add (in);
    }

    /**
     * Add ClosedYn to filter
     */
    public void addClosedYn (Collection in)
    {
        colClosedYn.addAll (in);
    }

    /**
     * Get ClosedYn params
     */
    public Collection getClosedYnParams ()
    {
        return colClosedYn;
    }


    /**
     * Set PoDt op
     */
    public void setOpPoDt (FilterBeanOp op)
    {
        opPoDt = op;
    }
    /**
     * Get PoDt op
     */
    public FilterBeanOp getOpPoDt ()
    {
        return opPoDt;
    }

    /**
     * Add PoDt to filter
     */
    public void addPoDt (EzDate in)
    {
        colPoDt.add (in);
    }

    /**
     * Add PoDt to filter
     */
    public void addPoDt (Collection in)
    {
        colPoDt.addAll (in);
    }

    /**
     * Get PoDt params
     */
    public Collection getPoDtParams ()
    {
        return colPoDt;
    }


    /**
     * Set GenerationDt op
     */
    public void setOpGenerationDt (FilterBeanOp op)
    {
        opGenerationDt = op;
    }
    /**
     * Get GenerationDt op
     */
    public FilterBeanOp getOpGenerationDt ()
    {
        return opGenerationDt;
    }

    /**
     * Add GenerationDt to filter
     */
    public void addGenerationDt (EzDate in)
    {
        colGenerationDt.add (in);
    }

    /**
     * Add GenerationDt to filter
     */
    public void addGenerationDt (Collection in)
    {
        colGenerationDt.addAll (in);
    }

    /**
     * Get GenerationDt params
     */
    public Collection getGenerationDtParams ()
    {
        return colGenerationDt;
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
     * Set StartDt op
     */
    public void setOpStartDt (FilterBeanOp op)
    {
        opStartDt = op;
    }
    /**
     * Get StartDt op
     */
    public FilterBeanOp getOpStartDt ()
    {
        return opStartDt;
    }

    /**
     * Add StartDt to filter
     */
    public void addStartDt (EzDate in)
    {
        colStartDt.add (in);
    }

    /**
     * Add StartDt to filter
     */
    public void addStartDt (Collection in)
    {
        colStartDt.addAll (in);
    }

    /**
     * Get StartDt params
     */
    public Collection getStartDtParams ()
    {
        return colStartDt;
    }


    /**
     * Set EndDt op
     */
    public void setOpEndDt (FilterBeanOp op)
    {
        opEndDt = op;
    }
    /**
     * Get EndDt op
     */
    public FilterBeanOp getOpEndDt ()
    {
        return opEndDt;
    }

    /**
     * Add EndDt to filter
     */
    public void addEndDt (EzDate in)
    {
        colEndDt.add (in);
    }

    /**
     * Add EndDt to filter
     */
    public void addEndDt (Collection in)
    {
        colEndDt.addAll (in);
    }

    /**
     * Get EndDt params
     */
    public Collection getEndDtParams ()
    {
        return colEndDt;
    }


    /**
     * Set ContractNoTx op
     */
    public void setOpContractNoTx (FilterBeanOp op)
    {
        opContractNoTx = op;
    }
    /**
     * Get ContractNoTx op
     */
    public FilterBeanOp getOpContractNoTx ()
    {
        return opContractNoTx;
    }

    /**
     * Add ContractNoTx to filter
     */
    public void addContractNoTx (String in)
    {
        colContractNoTx.add (in);
    }

    /**
     * Add ContractNoTx to filter
     */
    public void addContractNoTx (Collection in)
    {
        colContractNoTx.addAll (in);
    }

    /**
     * Get ContractNoTx params
     */
    public Collection getContractNoTxParams ()
    {
        return colContractNoTx;
    }


    /**
     * Set DiscountRt op
     */
    public void setOpDiscountRt (FilterBeanOp op)
    {
        opDiscountRt = op;
    }
    /**
     * Get DiscountRt op
     */
    public FilterBeanOp getOpDiscountRt ()
    {
        return opDiscountRt;
    }

    /**
     * Add DiscountRt to filter
     */
    public void addDiscountRt (Double in)
    {
        colDiscountRt.add (in);
    }

    /**
     * Add DiscountRt to filter
     */
    public void addDiscountRt (Collection in)
    {
        colDiscountRt.addAll (in);
    }

    /**
     * Get DiscountRt params
     */
    public Collection getDiscountRtParams ()
    {
        return colDiscountRt;
    }


    /**
     * Set TaxCountryRt op
     */
    public void setOpTaxCountryRt (FilterBeanOp op)
    {
        opTaxCountryRt = op;
    }
    /**
     * Get TaxCountryRt op
     */
    public FilterBeanOp getOpTaxCountryRt ()
    {
        return opTaxCountryRt;
    }

    /**
     * Add TaxCountryRt to filter
     */
    public void addTaxCountryRt (Double in)
    {
        colTaxCountryRt.add (in);
    }

    /**
     * Add TaxCountryRt to filter
     */
    public void addTaxCountryRt (Collection in)
    {
        colTaxCountryRt.addAll (in);
    }

    /**
     * Get TaxCountryRt params
     */
    public Collection getTaxCountryRtParams ()
    {
        return colTaxCountryRt;
    }


    /**
     * Set TaxStProvRt op
     */
    public void setOpTaxStProvRt (FilterBeanOp op)
    {
        opTaxStProvRt = op;
    }
    /**
     * Get TaxStProvRt op
     */
    public FilterBeanOp getOpTaxStProvRt ()
    {
        return opTaxStProvRt;
    }

    /**
     * Add TaxStProvRt to filter
     */
    public void addTaxStProvRt (Double in)
    {
        colTaxStProvRt.add (in);
    }

    /**
     * Add TaxStProvRt to filter
     */
    public void addTaxStProvRt (Collection in)
    {
        colTaxStProvRt.addAll (in);
    }

    /**
     * Get TaxStProvRt params
     */
    public Collection getTaxStProvRtParams ()
    {
        return colTaxStProvRt;
    }


    /**
     * Set TaxCityRt op
     */
    public void setOpTaxCityRt (FilterBeanOp op)
    {
        opTaxCityRt = op;
    }
    /**
     * Get TaxCityRt op
     */
    public FilterBeanOp getOpTaxCityRt ()
    {
        return opTaxCityRt;
    }

    /**
     * Add TaxCityRt to filter
     */
    public void addTaxCityRt (Double in)
    {
        colTaxCityRt.add (in);
    }

    /**
     * Add TaxCityRt to filter
     */
    public void addTaxCityRt (Collection in)
    {
        colTaxCityRt.addAll (in);
    }

    /**
     * Get TaxCityRt params
     */
    public Collection getTaxCityRtParams ()
    {
        return colTaxCityRt;
    }


    /**
     * Set PaymentTx op
     */
    public void setOpPaymentTx (FilterBeanOp op)
    {
        opPaymentTx = op;
    }
    /**
     * Get PaymentTx op
     */
    public FilterBeanOp getOpPaymentTx ()
    {
        return opPaymentTx;
    }

    /**
     * Add PaymentTx to filter
     */
    public void addPaymentTx (String in)
    {
        colPaymentTx.add (in);
    }

    /**
     * Add PaymentTx to filter
     */
    public void addPaymentTx (Collection in)
    {
        colPaymentTx.addAll (in);
    }

    /**
     * Get PaymentTx params
     */
    public Collection getPaymentTxParams ()
    {
        return colPaymentTx;
    }


    /**
     * Set ReleaseTx op
     */
    public void setOpReleaseTx (FilterBeanOp op)
    {
        opReleaseTx = op;
    }
    /**
     * Get ReleaseTx op
     */
    public FilterBeanOp getOpReleaseTx ()
    {
        return opReleaseTx;
    }

    /**
     * Add ReleaseTx to filter
     */
    public void addReleaseTx (String in)
    {
        colReleaseTx.add (in);
    }

    /**
     * Add ReleaseTx to filter
     */
    public void addReleaseTx (Collection in)
    {
        colReleaseTx.addAll (in);
    }

    /**
     * Get ReleaseTx params
     */
    public Collection getReleaseTxParams ()
    {
        return colReleaseTx;
    }


    /**
     * Set TaxIdTx op
     */
    public void setOpTaxIdTx (FilterBeanOp op)
    {
        opTaxIdTx = op;
    }
    /**
     * Get TaxIdTx op
     */
    public FilterBeanOp getOpTaxIdTx ()
    {
        return opTaxIdTx;
    }

    /**
     * Add TaxIdTx to filter
     */
    public void addTaxIdTx (String in)
    {
        colTaxIdTx.add (in);
    }

    /**
     * Add TaxIdTx to filter
     */
    public void addTaxIdTx (Collection in)
    {
        colTaxIdTx.addAll (in);
    }

    /**
     * Get TaxIdTx params
     */
    public Collection getTaxIdTxParams ()
    {
        return colTaxIdTx;
    }


    /**
     * Set TaxExemptIdTx op
     */
    public void setOpTaxExemptIdTx (FilterBeanOp op)
    {
        opTaxExemptIdTx = op;
    }
    /**
     * Get TaxExemptIdTx op
     */
    public FilterBeanOp getOpTaxExemptIdTx ()
    {
        return opTaxExemptIdTx;
    }

    /**
     * Add TaxExemptIdTx to filter
     */
    public void addTaxExemptIdTx (String in)
    {
        colTaxExemptIdTx.add (in);
    }

    /**
     * Add TaxExemptIdTx to filter
     */
    public void addTaxExemptIdTx (Collection in)
    {
        colTaxExemptIdTx.addAll (in);
    }

    /**
     * Get TaxExemptIdTx params
     */
    public Collection getTaxExemptIdTxParams ()
    {
        return colTaxExemptIdTx;
    }


    /**
     * Set ClosedTs op
     */
    public void setOpClosedTs (FilterBeanOp op)
    {
        opClosedTs = op;
    }
    /**
     * Get ClosedTs op
     */
    public FilterBeanOp getOpClosedTs ()
    {
        return opClosedTs;
    }

    /**
     * Add ClosedTs to filter
     */
    public void addClosedTs (EzDate in)
    {
        colClosedTs.add (in);
    }

    /**
     * Add ClosedTs to filter
     */
    public void addClosedTs (Collection in)
    {
        colClosedTs.addAll (in);
    }

    /**
     * Get ClosedTs params
     */
    public Collection getClosedTsParams ()
    {
        return colClosedTs;
    }


    /**
     * Set ContactNameTx op
     */
    public void setOpContactNameTx (FilterBeanOp op)
    {
        opContactNameTx = op;
    }
    /**
     * Get ContactNameTx op
     */
    public FilterBeanOp getOpContactNameTx ()
    {
        return opContactNameTx;
    }

    /**
     * Add ContactNameTx to filter
     */
    public void addContactNameTx (String in)
    {
        colContactNameTx.add (in);
    }

    /**
     * Add ContactNameTx to filter
     */
    public void addContactNameTx (Collection in)
    {
        colContactNameTx.addAll (in);
    }

    /**
     * Get ContactNameTx params
     */
    public Collection getContactNameTxParams ()
    {
        return colContactNameTx;
    }


    /**
     * Set ContactPhoneTx op
     */
    public void setOpContactPhoneTx (FilterBeanOp op)
    {
        opContactPhoneTx = op;
    }
    /**
     * Get ContactPhoneTx op
     */
    public FilterBeanOp getOpContactPhoneTx ()
    {
        return opContactPhoneTx;
    }

    /**
     * Add ContactPhoneTx to filter
     */
    public void addContactPhoneTx (String in)
    {
        colContactPhoneTx.add (in);
    }

    /**
     * Add ContactPhoneTx to filter
     */
    public void addContactPhoneTx (Collection in)
    {
        colContactPhoneTx.addAll (in);
    }

    /**
     * Get ContactPhoneTx params
     */
    public Collection getContactPhoneTxParams ()
    {
        return colContactPhoneTx;
    }


    /**
     * Set ContactFaxTx op
     */
    public void setOpContactFaxTx (FilterBeanOp op)
    {
        opContactFaxTx = op;
    }
    /**
     * Get ContactFaxTx op
     */
    public FilterBeanOp getOpContactFaxTx ()
    {
        return opContactFaxTx;
    }

    /**
     * Add ContactFaxTx to filter
     */
    public void addContactFaxTx (String in)
    {
        colContactFaxTx.add (in);
    }

    /**
     * Add ContactFaxTx to filter
     */
    public void addContactFaxTx (Collection in)
    {
        colContactFaxTx.addAll (in);
    }

    /**
     * Get ContactFaxTx params
     */
    public Collection getContactFaxTxParams ()
    {
        return colContactFaxTx;
    }


    /**
     * Set ContactEmailTx op
     */
    public void setOpContactEmailTx (FilterBeanOp op)
    {
        opContactEmailTx = op;
    }
    /**
     * Get ContactEmailTx op
     */
    public FilterBeanOp getOpContactEmailTx ()
    {
        return opContactEmailTx;
    }

    /**
     * Add ContactEmailTx to filter
     */
    public void addContactEmailTx (String in)
    {
        colContactEmailTx.add (in);
    }

    /**
     * Add ContactEmailTx to filter
     */
    public void addContactEmailTx (Collection in)
    {
        colContactEmailTx.addAll (in);
    }

    /**
     * Get ContactEmailTx params
     */
    public Collection getContactEmailTxParams ()
    {
        return colContactEmailTx;
    }


    /**
     * Set FobPointTx op
     */
    public void setOpFobPointTx (FilterBeanOp op)
    {
        opFobPointTx = op;
    }
    /**
     * Get FobPointTx op
     */
    public FilterBeanOp getOpFobPointTx ()
    {
        return opFobPointTx;
    }

    /**
     * Add FobPointTx to filter
     */
    public void addFobPointTx (String in)
    {
        colFobPointTx.add (in);
    }

    /**
     * Add FobPointTx to filter
     */
    public void addFobPointTx (Collection in)
    {
        colFobPointTx.addAll (in);
    }

    /**
     * Get FobPointTx params
     */
    public Collection getFobPointTxParams ()
    {
        return colFobPointTx;
    }


    /**
     * Set FobTermsTx op
     */
    public void setOpFobTermsTx (FilterBeanOp op)
    {
        opFobTermsTx = op;
    }
    /**
     * Get FobTermsTx op
     */
    public FilterBeanOp getOpFobTermsTx ()
    {
        return opFobTermsTx;
    }

    /**
     * Add FobTermsTx to filter
     */
    public void addFobTermsTx (String in)
    {
        colFobTermsTx.add (in);
    }

    /**
     * Add FobTermsTx to filter
     */
    public void addFobTermsTx (Collection in)
    {
        colFobTermsTx.addAll (in);
    }

    /**
     * Get FobTermsTx params
     */
    public Collection getFobTermsTxParams ()
    {
        return colFobTermsTx;
    }


    /**
     * Set FobShipViaTx op
     */
    public void setOpFobShipViaTx (FilterBeanOp op)
    {
        opFobShipViaTx = op;
    }
    /**
     * Get FobShipViaTx op
     */
    public FilterBeanOp getOpFobShipViaTx ()
    {
        return opFobShipViaTx;
    }

    /**
     * Add FobShipViaTx to filter
     */
    public void addFobShipViaTx (String in)
    {
        colFobShipViaTx.add (in);
    }

    /**
     * Add FobShipViaTx to filter
     */
    public void addFobShipViaTx (Collection in)
    {
        colFobShipViaTx.addAll (in);
    }

    /**
     * Get FobShipViaTx params
     */
    public Collection getFobShipViaTxParams ()
    {
        return colFobShipViaTx;
    }


    /**
     * Set ProjectTx op
     */
    public void setOpProjectTx (FilterBeanOp op)
    {
        opProjectTx = op;
    }
    /**
     * Get ProjectTx op
     */
    public FilterBeanOp getOpProjectTx ()
    {
        return opProjectTx;
    }

    /**
     * Add ProjectTx to filter
     */
    public void addProjectTx (String in)
    {
        colProjectTx.add (in);
    }

    /**
     * Add ProjectTx to filter
     */
    public void addProjectTx (Collection in)
    {
        colProjectTx.addAll (in);
    }

    /**
     * Get ProjectTx params
     */
    public Collection getProjectTxParams ()
    {
        return colProjectTx;
    }


    /**
     * Set DiscountDaysTx op
     */
    public void setOpDiscountDaysTx (FilterBeanOp op)
    {
        opDiscountDaysTx = op;
    }
    /**
     * Get DiscountDaysTx op
     */
    public FilterBeanOp getOpDiscountDaysTx ()
    {
        return opDiscountDaysTx;
    }

    /**
     * Add DiscountDaysTx to filter
     */
    public void addDiscountDaysTx (String in)
    {
        colDiscountDaysTx.add (in);
    }

    /**
     * Add DiscountDaysTx to filter
     */
    public void addDiscountDaysTx (Collection in)
    {
        colDiscountDaysTx.addAll (in);
    }

    /**
     * Get DiscountDaysTx params
     */
    public Collection getDiscountDaysTxParams ()
    {
        return colDiscountDaysTx;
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
     * Set NetDaysTx op
     */
    public void setOpNetDaysTx (FilterBeanOp op)
    {
        opNetDaysTx = op;
    }
    /**
     * Get NetDaysTx op
     */
    public FilterBeanOp getOpNetDaysTx ()
    {
        return opNetDaysTx;
    }

    /**
     * Add NetDaysTx to filter
     */
    public void addNetDaysTx (String in)
    {
        colNetDaysTx.add (in);
    }

    /**
     * Add NetDaysTx to filter
     */
    public void addNetDaysTx (Collection in)
    {
        colNetDaysTx.addAll (in);
    }

    /**
     * Get NetDaysTx params
     */
    public Collection getNetDaysTxParams ()
    {
        return colNetDaysTx;
    }


    /**
     * Reset all field ops to default value (IS EQUAL).
     * Reset all cols.
     */
    public void resetOps ()
    {
        opPoBlanketHeaderId = FilterBeanOp.IS_EQUAL;
        colPoBlanketHeaderId.clear ();

        opEzShipToId = FilterBeanOp.IS_EQUAL;
        colEzShipToId.clear ();

        opPoTypeId = FilterBeanOp.IS_EQUAL;
        colPoTypeId.clear ();

        opEzNoteId = FilterBeanOp.IS_EQUAL;
        colEzNoteId.clear ();

        opEzFacilitySupplierId = FilterBeanOp.IS_EQUAL;
        colEzFacilitySupplierId.clear ();

        opInCurrencyId = FilterBeanOp.IS_EQUAL;
        colInCurrencyId.clear ();

        opCreateUserId = FilterBeanOp.IS_EQUAL;
        colCreateUserId.clear ();

        opCreateTs = FilterBeanOp.IS_EQUAL;
        colCreateTs.clear ();

        opUpdateUserId = FilterBeanOp.IS_EQUAL;
        colUpdateUserId.clear ();

        opUpdateTs = FilterBeanOp.IS_EQUAL;
        colUpdateTs.clear ();

        opTaxExemptYn = FilterBeanOp.IS_EQUAL;
        colTaxExemptYn.clear ();

        opTestYn = FilterBeanOp.IS_EQUAL;
        colTestYn.clear ();

        opClosedYn = FilterBeanOp.IS_EQUAL;
        colClosedYn.clear ();

        opPoDt = FilterBeanOp.IS_EQUAL;
        colPoDt.clear ();

        opGenerationDt = FilterBeanOp.IS_EQUAL;
        colGenerationDt.clear ();

        opPoNoTx = FilterBeanOp.IS_EQUAL;
        colPoNoTx.clear ();

        opStartDt = FilterBeanOp.IS_EQUAL;
        colStartDt.clear ();

        opEndDt = FilterBeanOp.IS_EQUAL;
        colEndDt.clear ();

        opContractNoTx = FilterBeanOp.IS_EQUAL;
        colContractNoTx.clear ();

        opDiscountRt = FilterBeanOp.IS_EQUAL;
        colDiscountRt.clear ();

        opTaxCountryRt = FilterBeanOp.IS_EQUAL;
        colTaxCountryRt.clear ();

        opTaxStProvRt = FilterBeanOp.IS_EQUAL;
        colTaxStProvRt.clear ();

        opTaxCityRt = FilterBeanOp.IS_EQUAL;
        colTaxCityRt.clear ();

        opPaymentTx = FilterBeanOp.IS_EQUAL;
        colPaymentTx.clear ();

        opReleaseTx = FilterBeanOp.IS_EQUAL;
        colReleaseTx.clear ();

        opTaxIdTx = FilterBeanOp.IS_EQUAL;
        colTaxIdTx.clear ();

        opTaxExemptIdTx = FilterBeanOp.IS_EQUAL;
        colTaxExemptIdTx.clear ();

        opClosedTs = FilterBeanOp.IS_EQUAL;
        colClosedTs.clear ();

        opContactNameTx = FilterBeanOp.IS_EQUAL;
        colContactNameTx.clear ();

        opContactPhoneTx = FilterBeanOp.IS_EQUAL;
        colContactPhoneTx.clear ();

        opContactFaxTx = FilterBeanOp.IS_EQUAL;
        colContactFaxTx.clear ();

        opContactEmailTx = FilterBeanOp.IS_EQUAL;
        colContactEmailTx.clear ();

        opFobPointTx = FilterBeanOp.IS_EQUAL;
        colFobPointTx.clear ();

        opFobTermsTx = FilterBeanOp.IS_EQUAL;
        colFobTermsTx.clear ();

        opFobShipViaTx = FilterBeanOp.IS_EQUAL;
        colFobShipViaTx.clear ();

        opProjectTx = FilterBeanOp.IS_EQUAL;
        colProjectTx.clear ();

        opDiscountDaysTx = FilterBeanOp.IS_EQUAL;
        colDiscountDaysTx.clear ();

        opFfValueCd = FilterBeanOp.IS_EQUAL;
        colFfValueCd.clear ();

        opNetDaysTx = FilterBeanOp.IS_EQUAL;
        colNetDaysTx.clear ();
    }
    /**
     * Return string representation of bean
     * Name=[value];op=[op], ...
     */
    public String toString () {
        StringBuffer sb = new StringBuffer ("PoBlanketHeader filter:");

        if (PoBlanketHeaderId != -1 || opPoBlanketHeaderId.equals (FilterBeanOp.IS_NULL) || opPoBlanketHeaderId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("PoBlanketHeaderId=[");
            sb.append (getPoBlanketHeaderId ());
            sb.append ("];op=[");
            sb.append (opPoBlanketHeaderId.getOpName ());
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

        if (PoTypeId != null || opPoTypeId.equals (FilterBeanOp.IS_NULL) || opPoTypeId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("PoTypeId=[");
            sb.append (getPoTypeId ());
            sb.append ("];op=[");
            sb.append (opPoTypeId.getOpName ());
            sb.append ("], ");
        }

        if (EzNoteId != null || opEzNoteId.equals (FilterBeanOp.IS_NULL) || opEzNoteId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("EzNoteId=[");
            sb.append (getEzNoteId ());
            sb.append ("];op=[");
            sb.append (opEzNoteId.getOpName ());
            sb.append ("], ");
        }

        if (EzFacilitySupplierId != null || opEzFacilitySupplierId.equals (FilterBeanOp.IS_NULL) || opEzFacilitySupplierId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("EzFacilitySupplierId=[");
            sb.append (getEzFacilitySupplierId ());
            sb.append ("];op=[");
            sb.append (opEzFacilitySupplierId.getOpName ());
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

        if (TaxExemptYn != null || opTaxExemptYn.equals (FilterBeanOp.IS_NULL) || opTaxExemptYn.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("TaxExemptYn=[");
            sb.append (getTaxExemptYn ());
            sb.append ("];op=[");
            sb.append (opTaxExemptYn.getOpName ());
            sb.append ("], ");
        }

        if (TestYn != null || opTestYn.equals (FilterBeanOp.IS_NULL) || opTestYn.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("TestYn=[");
            sb.append (getTestYn ());
            sb.append ("];op=[");
            sb.append (opTestYn.getOpName ());
            sb.append ("], ");
        }

        if (ClosedYn != null || opClosedYn.equals (FilterBeanOp.IS_NULL) || opClosedYn.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("ClosedYn=[");
            sb.append (getClosedYn ());
            sb.append ("];op=[");
            sb.append (opClosedYn.getOpName ());
            sb.append ("], ");
        }

        if (PoDt != null || opPoDt.equals (FilterBeanOp.IS_NULL) || opPoDt.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("PoDt=[");
            sb.append (getPoDt ());
            sb.append ("];op=[");
            sb.append (opPoDt.getOpName ());
            sb.append ("], ");
        }

        if (GenerationDt != null || opGenerationDt.equals (FilterBeanOp.IS_NULL) || opGenerationDt.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("GenerationDt=[");
            sb.append (getGenerationDt ());
            sb.append ("];op=[");
            sb.append (opGenerationDt.getOpName ());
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

        if (StartDt != null || opStartDt.equals (FilterBeanOp.IS_NULL) || opStartDt.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("StartDt=[");
            sb.append (getStartDt ());
            sb.append ("];op=[");
            sb.append (opStartDt.getOpName ());
            sb.append ("], ");
        }

        if (EndDt != null || opEndDt.equals (FilterBeanOp.IS_NULL) || opEndDt.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("EndDt=[");
            sb.append (getEndDt ());
            sb.append ("];op=[");
            sb.append (opEndDt.getOpName ());
            sb.append ("], ");
        }

        if (ContractNoTx != null || opContractNoTx.equals (FilterBeanOp.IS_NULL) || opContractNoTx.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("ContractNoTx=[");
            sb.append (getContractNoTx ());
            sb.append ("];op=[");
            sb.append (opContractNoTx.getOpName ());
            sb.append ("], ");
        }

        if (DiscountRt != null || opDiscountRt.equals (FilterBeanOp.IS_NULL) || opDiscountRt.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("DiscountRt=[");
            sb.append (getDiscountRt ());
            sb.append ("];op=[");
            sb.append (opDiscountRt.getOpName ());
            sb.append ("], ");
        }

        if (TaxCountryRt != null || opTaxCountryRt.equals (FilterBeanOp.IS_NULL) || opTaxCountryRt.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("TaxCountryRt=[");
            sb.append (getTaxCountryRt ());
            sb.append ("];op=[");
            sb.append (opTaxCountryRt.getOpName ());
            sb.append ("], ");
        }

        if (TaxStProvRt != null || opTaxStProvRt.equals (FilterBeanOp.IS_NULL) || opTaxStProvRt.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("TaxStProvRt=[");
            sb.append (getTaxStProvRt ());
            sb.append ("];op=[");
            sb.append (opTaxStProvRt.getOpName ());
            sb.append ("], ");
        }

        if (TaxCityRt != null || opTaxCityRt.equals (FilterBeanOp.IS_NULL) || opTaxCityRt.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("TaxCityRt=[");
            sb.append (getTaxCityRt ());
            sb.append ("];op=[");
            sb.append (opTaxCityRt.getOpName ());
            sb.append ("], ");
        }

        if (PaymentTx != null || opPaymentTx.equals (FilterBeanOp.IS_NULL) || opPaymentTx.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("PaymentTx=[");
            sb.append (getPaymentTx ());
            sb.append ("];op=[");
            sb.append (opPaymentTx.getOpName ());
            sb.append ("], ");
        }

        if (ReleaseTx != null || opReleaseTx.equals (FilterBeanOp.IS_NULL) || opReleaseTx.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("ReleaseTx=[");
            sb.append (getReleaseTx ());
            sb.append ("];op=[");
            sb.append (opReleaseTx.getOpName ());
            sb.append ("], ");
        }

        if (TaxIdTx != null || opTaxIdTx.equals (FilterBeanOp.IS_NULL) || opTaxIdTx.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("TaxIdTx=[");
            sb.append (getTaxIdTx ());
            sb.append ("];op=[");
            sb.append (opTaxIdTx.getOpName ());
            sb.append ("], ");
        }

        if (TaxExemptIdTx != null || opTaxExemptIdTx.equals (FilterBeanOp.IS_NULL) || opTaxExemptIdTx.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("TaxExemptIdTx=[");
            sb.append (getTaxExemptIdTx ());
            sb.append ("];op=[");
            sb.append (opTaxExemptIdTx.getOpName ());
            sb.append ("], ");
        }

        if (ClosedTs != null || opClosedTs.equals (FilterBeanOp.IS_NULL) || opClosedTs.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("ClosedTs=[");
            sb.append (getClosedTs ());
            sb.append ("];op=[");
            sb.append (opClosedTs.getOpName ());
            sb.append ("], ");
        }

        if (ContactNameTx != null || opContactNameTx.equals (FilterBeanOp.IS_NULL) || opContactNameTx.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("ContactNameTx=[");
            sb.append (getContactNameTx ());
            sb.append ("];op=[");
            sb.append (opContactNameTx.getOpName ());
            sb.append ("], ");
        }

        if (ContactPhoneTx != null || opContactPhoneTx.equals (FilterBeanOp.IS_NULL) || opContactPhoneTx.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("ContactPhoneTx=[");
            sb.append (getContactPhoneTx ());
            sb.append ("];op=[");
            sb.append (opContactPhoneTx.getOpName ());
            sb.append ("], ");
        }

        if (ContactFaxTx != null || opContactFaxTx.equals (FilterBeanOp.IS_NULL) || opContactFaxTx.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("ContactFaxTx=[");
            sb.append (getContactFaxTx ());
            sb.append ("];op=[");
            sb.append (opContactFaxTx.getOpName ());
            sb.append ("], ");
        }

        if (ContactEmailTx != null || opContactEmailTx.equals (FilterBeanOp.IS_NULL) || opContactEmailTx.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("ContactEmailTx=[");
            sb.append (getContactEmailTx ());
            sb.append ("];op=[");
            sb.append (opContactEmailTx.getOpName ());
            sb.append ("], ");
        }

        if (FobPointTx != null || opFobPointTx.equals (FilterBeanOp.IS_NULL) || opFobPointTx.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("FobPointTx=[");
            sb.append (getFobPointTx ());
            sb.append ("];op=[");
            sb.append (opFobPointTx.getOpName ());
            sb.append ("], ");
        }

        if (FobTermsTx != null || opFobTermsTx.equals (FilterBeanOp.IS_NULL) || opFobTermsTx.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("FobTermsTx=[");
            sb.append (getFobTermsTx ());
            sb.append ("];op=[");
            sb.append (opFobTermsTx.getOpName ());
            sb.append ("], ");
        }

        if (FobShipViaTx != null || opFobShipViaTx.equals (FilterBeanOp.IS_NULL) || opFobShipViaTx.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("FobShipViaTx=[");
            sb.append (getFobShipViaTx ());
            sb.append ("];op=[");
            sb.append (opFobShipViaTx.getOpName ());
            sb.append ("], ");
        }

        if (ProjectTx != null || opProjectTx.equals (FilterBeanOp.IS_NULL) || opProjectTx.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("ProjectTx=[");
            sb.append (getProjectTx ());
            sb.append ("];op=[");
            sb.append (opProjectTx.getOpName ());
            sb.append ("], ");
        }

        if (DiscountDaysTx != null || opDiscountDaysTx.equals (FilterBeanOp.IS_NULL) || opDiscountDaysTx.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("DiscountDaysTx=[");
            sb.append (getDiscountDaysTx ());
            sb.append ("];op=[");
            sb.append (opDiscountDaysTx.getOpName ());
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

        if (NetDaysTx != null || opNetDaysTx.equals (FilterBeanOp.IS_NULL) || opNetDaysTx.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("NetDaysTx=[");
            sb.append (getNetDaysTx ());
            sb.append ("];op=[");
            sb.append (opNetDaysTx.getOpName ());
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
