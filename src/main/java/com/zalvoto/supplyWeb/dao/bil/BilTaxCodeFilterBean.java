package com.zalvoto.supplyWeb.dao.bil;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Filter bean for BilTaxCode
 */

public class BilTaxCodeFilterBean extends BilTaxCodeBean
{

    /**
     * BilTaxCodeId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opBilTaxCodeId = FilterBeanOp.IS_EQUAL;

    /**
     * EzBuyerId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opEzBuyerId = FilterBeanOp.IS_EQUAL;

    /**
     * EzFacilityId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opEzFacilityId = FilterBeanOp.IS_EQUAL;

    /**
     * BilTaxQualifierId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opBilTaxQualifierId = FilterBeanOp.IS_EQUAL;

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
     * TaxCodeIdTx filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opTaxCodeIdTx = FilterBeanOp.IS_EQUAL;

    /**
     * TaxCodeDescrTx filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opTaxCodeDescrTx = FilterBeanOp.IS_EQUAL;

    /**
     * TaxPercentAm filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opTaxPercentAm = FilterBeanOp.IS_EQUAL;

    /**
     * TaxAccountNoId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opTaxAccountNoId = FilterBeanOp.IS_EQUAL;

    /**
     * ActiveYn filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opActiveYn = FilterBeanOp.IS_EQUAL;


    /**
     * BilTaxCodeId filter values
     */
    protected Collection colBilTaxCodeId = new ArrayList();

    /**
     * EzBuyerId filter values
     */
    protected Collection colEzBuyerId = new ArrayList();

    /**
     * EzFacilityId filter values
     */
    protected Collection colEzFacilityId = new ArrayList();

    /**
     * BilTaxQualifierId filter values
     */
    protected Collection colBilTaxQualifierId = new ArrayList();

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
     * TaxCodeIdTx filter values
     */
    protected Collection colTaxCodeIdTx = new ArrayList();

    /**
     * TaxCodeDescrTx filter values
     */
    protected Collection colTaxCodeDescrTx = new ArrayList();

    /**
     * TaxPercentAm filter values
     */
    protected Collection colTaxPercentAm = new ArrayList();

    /**
     * TaxAccountNoId filter values
     */
    protected Collection colTaxAccountNoId = new ArrayList();

    /**
     * ActiveYn filter values
     */
    protected Collection colActiveYn = new ArrayList();


    /**
     * Set BilTaxCodeId op
     */
    public void setOpBilTaxCodeId (FilterBeanOp op)
    {
        opBilTaxCodeId = op;
    }
    /**
     * Get BilTaxCodeId op
     */
    public FilterBeanOp getOpBilTaxCodeId ()
    {
        return opBilTaxCodeId;
    }

    /**
     * Add BilTaxCodeId to filter
     */
    public void addBilTaxCodeId (long in)
    {
        colBilTaxCodeId.add (new Long (in));
    }

    /**
     * Add BilTaxCodeId to filter
     */
    public void addBilTaxCodeId (Long in)
    {
        colBilTaxCodeId.add (in);
    }

    /**
     * Add BilTaxCodeId to filter
     */
    public void addBilTaxCodeId (Collection in)
    {
        colBilTaxCodeId.addAll (in);
    }

    /**
     * Get BilTaxCodeId params
     */
    public Collection getBilTaxCodeIdParams ()
    {
        return colBilTaxCodeId;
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
     * Set BilTaxQualifierId op
     */
    public void setOpBilTaxQualifierId (FilterBeanOp op)
    {
        opBilTaxQualifierId = op;
    }
    /**
     * Get BilTaxQualifierId op
     */
    public FilterBeanOp getOpBilTaxQualifierId ()
    {
        return opBilTaxQualifierId;
    }

    /**
     * Add BilTaxQualifierId to filter
     */
    public void addBilTaxQualifierId (Long in)
    {
        colBilTaxQualifierId.add (in);
    }

    /**
     * Add BilTaxQualifierId to filter
     */
    public void addBilTaxQualifierId (Collection in)
    {
        colBilTaxQualifierId.addAll (in);
    }

    /**
     * Get BilTaxQualifierId params
     */
    public Collection getBilTaxQualifierIdParams ()
    {
        return colBilTaxQualifierId;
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
     * Set TaxCodeIdTx op
     */
    public void setOpTaxCodeIdTx (FilterBeanOp op)
    {
        opTaxCodeIdTx = op;
    }
    /**
     * Get TaxCodeIdTx op
     */
    public FilterBeanOp getOpTaxCodeIdTx ()
    {
        return opTaxCodeIdTx;
    }

    /**
     * Add TaxCodeIdTx to filter
     */
    public void addTaxCodeIdTx (String in)
    {
        colTaxCodeIdTx.add (in);
    }

    /**
     * Add TaxCodeIdTx to filter
     */
    public void addTaxCodeIdTx (Collection in)
    {
        colTaxCodeIdTx.addAll (in);
    }

    /**
     * Get TaxCodeIdTx params
     */
    public Collection getTaxCodeIdTxParams ()
    {
        return colTaxCodeIdTx;
    }


    /**
     * Set TaxCodeDescrTx op
     */
    public void setOpTaxCodeDescrTx (FilterBeanOp op)
    {
        opTaxCodeDescrTx = op;
    }
    /**
     * Get TaxCodeDescrTx op
     */
    public FilterBeanOp getOpTaxCodeDescrTx ()
    {
        return opTaxCodeDescrTx;
    }

    /**
     * Add TaxCodeDescrTx to filter
     */
    public void addTaxCodeDescrTx (String in)
    {
        colTaxCodeDescrTx.add (in);
    }

    /**
     * Add TaxCodeDescrTx to filter
     */
    public void addTaxCodeDescrTx (Collection in)
    {
        colTaxCodeDescrTx.addAll (in);
    }

    /**
     * Get TaxCodeDescrTx params
     */
    public Collection getTaxCodeDescrTxParams ()
    {
        return colTaxCodeDescrTx;
    }


    /**
     * Set TaxPercentAm op
     */
    public void setOpTaxPercentAm (FilterBeanOp op)
    {
        opTaxPercentAm = op;
    }
    /**
     * Get TaxPercentAm op
     */
    public FilterBeanOp getOpTaxPercentAm ()
    {
        return opTaxPercentAm;
    }

    /**
     * Add TaxPercentAm to filter
     */
    public void addTaxPercentAm (Double in)
    {
        colTaxPercentAm.add (in);
    }

    /**
     * Add TaxPercentAm to filter
     */
    public void addTaxPercentAm (Collection in)
    {
        colTaxPercentAm.addAll (in);
    }

    /**
     * Get TaxPercentAm params
     */
    public Collection getTaxPercentAmParams ()
    {
        return colTaxPercentAm;
    }


    /**
     * Set TaxAccountNoId op
     */
    public void setOpTaxAccountNoId (FilterBeanOp op)
    {
        opTaxAccountNoId = op;
    }
    /**
     * Get TaxAccountNoId op
     */
    public FilterBeanOp getOpTaxAccountNoId ()
    {
        return opTaxAccountNoId;
    }

    /**
     * Add TaxAccountNoId to filter
     */
    public void addTaxAccountNoId (String in)
    {
        colTaxAccountNoId.add (in);
    }

    /**
     * Add TaxAccountNoId to filter
     */
    public void addTaxAccountNoId (Collection in)
    {
        colTaxAccountNoId.addAll (in);
    }

    /**
     * Get TaxAccountNoId params
     */
    public Collection getTaxAccountNoIdParams ()
    {
        return colTaxAccountNoId;
    }


    /**
     * Set ActiveYn op
     */
    public void setOpActiveYn (FilterBeanOp op)
    {
        opActiveYn = op;
    }
    /**
     * Get ActiveYn op
     */
    public FilterBeanOp getOpActiveYn ()
    {
        return opActiveYn;
    }

    /**
     * Add ActiveYn to filter
     */
    public void addActiveYn (Boolean in)
    {
        colActiveYn.add (in);
    }

    /**
     * Add ActiveYn to filter
     */
    public void addActiveYn (Collection in)
    {
        colActiveYn.addAll (in);
    }

    /**
     * Get ActiveYn params
     */
    public Collection getActiveYnParams ()
    {
        return colActiveYn;
    }


    /**
     * Reset all field ops to default value (IS EQUAL).
     * Reset all cols.
     */
    public void resetOps ()
    {
        opBilTaxCodeId = FilterBeanOp.IS_EQUAL;
        colBilTaxCodeId.clear ();

        opEzBuyerId = FilterBeanOp.IS_EQUAL;
        colEzBuyerId.clear ();

        opEzFacilityId = FilterBeanOp.IS_EQUAL;
        colEzFacilityId.clear ();

        opBilTaxQualifierId = FilterBeanOp.IS_EQUAL;
        colBilTaxQualifierId.clear ();

        opCreateUserId = FilterBeanOp.IS_EQUAL;
        colCreateUserId.clear ();

        opCreateTs = FilterBeanOp.IS_EQUAL;
        colCreateTs.clear ();

        opUpdateUserId = FilterBeanOp.IS_EQUAL;
        colUpdateUserId.clear ();

        opUpdateTs = FilterBeanOp.IS_EQUAL;
        colUpdateTs.clear ();

        opTaxCodeIdTx = FilterBeanOp.IS_EQUAL;
        colTaxCodeIdTx.clear ();

        opTaxCodeDescrTx = FilterBeanOp.IS_EQUAL;
        colTaxCodeDescrTx.clear ();

        opTaxPercentAm = FilterBeanOp.IS_EQUAL;
        colTaxPercentAm.clear ();

        opTaxAccountNoId = FilterBeanOp.IS_EQUAL;
        colTaxAccountNoId.clear ();

        opActiveYn = FilterBeanOp.IS_EQUAL;
        colActiveYn.clear ();
    }
    /**
     * Return string representation of bean
     * Name=[value];op=[op], ...
     */
    public String toString () {
        StringBuffer sb = new StringBuffer ("BilTaxCode filter:");

        if (BilTaxCodeId != -1 || opBilTaxCodeId.equals (FilterBeanOp.IS_NULL) || opBilTaxCodeId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("BilTaxCodeId=[");
            sb.append (getBilTaxCodeId ());
            sb.append ("];op=[");
            sb.append (opBilTaxCodeId.getOpName ());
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

        if (EzFacilityId != null || opEzFacilityId.equals (FilterBeanOp.IS_NULL) || opEzFacilityId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("EzFacilityId=[");
            sb.append (getEzFacilityId ());
            sb.append ("];op=[");
            sb.append (opEzFacilityId.getOpName ());
            sb.append ("], ");
        }

        if (BilTaxQualifierId != null || opBilTaxQualifierId.equals (FilterBeanOp.IS_NULL) || opBilTaxQualifierId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("BilTaxQualifierId=[");
            sb.append (getBilTaxQualifierId ());
            sb.append ("];op=[");
            sb.append (opBilTaxQualifierId.getOpName ());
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

        if (TaxCodeIdTx != null || opTaxCodeIdTx.equals (FilterBeanOp.IS_NULL) || opTaxCodeIdTx.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("TaxCodeIdTx=[");
            sb.append (getTaxCodeIdTx ());
            sb.append ("];op=[");
            sb.append (opTaxCodeIdTx.getOpName ());
            sb.append ("], ");
        }

        if (TaxCodeDescrTx != null || opTaxCodeDescrTx.equals (FilterBeanOp.IS_NULL) || opTaxCodeDescrTx.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("TaxCodeDescrTx=[");
            sb.append (getTaxCodeDescrTx ());
            sb.append ("];op=[");
            sb.append (opTaxCodeDescrTx.getOpName ());
            sb.append ("], ");
        }

        if (TaxPercentAm != null || opTaxPercentAm.equals (FilterBeanOp.IS_NULL) || opTaxPercentAm.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("TaxPercentAm=[");
            sb.append (getTaxPercentAm ());
            sb.append ("];op=[");
            sb.append (opTaxPercentAm.getOpName ());
            sb.append ("], ");
        }

        if (TaxAccountNoId != null || opTaxAccountNoId.equals (FilterBeanOp.IS_NULL) || opTaxAccountNoId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("TaxAccountNoId=[");
            sb.append (getTaxAccountNoId ());
            sb.append ("];op=[");
            sb.append (opTaxAccountNoId.getOpName ());
            sb.append ("], ");
        }

        if (ActiveYn != null || opActiveYn.equals (FilterBeanOp.IS_NULL) || opActiveYn.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("ActiveYn=[");
            sb.append (getActiveYn ());
            sb.append ("];op=[");
            sb.append (opActiveYn.getOpName ());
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
