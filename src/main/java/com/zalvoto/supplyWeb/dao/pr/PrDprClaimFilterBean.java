package com.zalvoto.supplyWeb.dao.pr;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Filter bean for PrDprClaim
 */

public class PrDprClaimFilterBean extends PrDprClaimBean
{

    /**
     * PrDprClaimId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opPrDprClaimId = FilterBeanOp.IS_EQUAL;

    /**
     * EzFacilityId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opEzFacilityId = FilterBeanOp.IS_EQUAL;

    /**
     * EzBuyerId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opEzBuyerId = FilterBeanOp.IS_EQUAL;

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
     * ClaimCd filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opClaimCd = FilterBeanOp.IS_EQUAL;

    /**
     * ClaimAmt filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opClaimAmt = FilterBeanOp.IS_EQUAL;

    /**
     * ClaimCdDesc filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opClaimCdDesc = FilterBeanOp.IS_EQUAL;


    /**
     * PrDprClaimId filter values
     */
    protected Collection colPrDprClaimId = new ArrayList();

    /**
     * EzFacilityId filter values
     */
    protected Collection colEzFacilityId = new ArrayList();

    /**
     * EzBuyerId filter values
     */
    protected Collection colEzBuyerId = new ArrayList();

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
     * ClaimCd filter values
     */
    protected Collection colClaimCd = new ArrayList();

    /**
     * ClaimAmt filter values
     */
    protected Collection colClaimAmt = new ArrayList();

    /**
     * ClaimCdDesc filter values
     */
    protected Collection colClaimCdDesc = new ArrayList();


    /**
     * Set PrDprClaimId op
     */
    public void setOpPrDprClaimId (FilterBeanOp op)
    {
        opPrDprClaimId = op;
    }
    /**
     * Get PrDprClaimId op
     */
    public FilterBeanOp getOpPrDprClaimId ()
    {
        return opPrDprClaimId;
    }

    /**
     * Add PrDprClaimId to filter
     */
    public void addPrDprClaimId (long in)
    {
        colPrDprClaimId.add (new Long (in));
    }

    /**
     * Add PrDprClaimId to filter
     */
    public void addPrDprClaimId (Long in)
    {
        colPrDprClaimId.add (in);
    }

    /**
     * Add PrDprClaimId to filter
     */
    public void addPrDprClaimId (Collection in)
    {
        colPrDprClaimId.addAll (in);
    }

    /**
     * Get PrDprClaimId params
     */
    public Collection getPrDprClaimIdParams ()
    {
        return colPrDprClaimId;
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
     * Set ClaimCd op
     */
    public void setOpClaimCd (FilterBeanOp op)
    {
        opClaimCd = op;
    }
    /**
     * Get ClaimCd op
     */
    public FilterBeanOp getOpClaimCd ()
    {
        return opClaimCd;
    }

    /**
     * Add ClaimCd to filter
     */
    public void addClaimCd (String in)
    {
        colClaimCd.add (in);
    }

    /**
     * Add ClaimCd to filter
     */
    public void addClaimCd (Collection in)
    {
        colClaimCd.addAll (in);
    }

    /**
     * Get ClaimCd params
     */
    public Collection getClaimCdParams ()
    {
        return colClaimCd;
    }


    /**
     * Set ClaimAmt op
     */
    public void setOpClaimAmt (FilterBeanOp op)
    {
        opClaimAmt = op;
    }
    /**
     * Get ClaimAmt op
     */
    public FilterBeanOp getOpClaimAmt ()
    {
        return opClaimAmt;
    }

    /**
     * Add ClaimAmt to filter
     */
    public void addClaimAmt (Double in)
    {
        colClaimAmt.add (in);
    }

    /**
     * Add ClaimAmt to filter
     */
    public void addClaimAmt (Collection in)
    {
        colClaimAmt.addAll (in);
    }

    /**
     * Get ClaimAmt params
     */
    public Collection getClaimAmtParams ()
    {
        return colClaimAmt;
    }


    /**
     * Set ClaimCdDesc op
     */
    public void setOpClaimCdDesc (FilterBeanOp op)
    {
        opClaimCdDesc = op;
    }
    /**
     * Get ClaimCdDesc op
     */
    public FilterBeanOp getOpClaimCdDesc ()
    {
        return opClaimCdDesc;
    }

    /**
     * Add ClaimCdDesc to filter
     */
    public void addClaimCdDesc (String in)
    {
        colClaimCdDesc.add (in);
    }

    /**
     * Add ClaimCdDesc to filter
     */
    public void addClaimCdDesc (Collection in)
    {
        colClaimCdDesc.addAll (in);
    }

    /**
     * Get ClaimCdDesc params
     */
    public Collection getClaimCdDescParams ()
    {
        return colClaimCdDesc;
    }


    /**
     * Reset all field ops to default value (IS EQUAL).
     * Reset all cols.
     */
    public void resetOps ()
    {
        opPrDprClaimId = FilterBeanOp.IS_EQUAL;
        colPrDprClaimId.clear ();

        opEzFacilityId = FilterBeanOp.IS_EQUAL;
        colEzFacilityId.clear ();

        opEzBuyerId = FilterBeanOp.IS_EQUAL;
        colEzBuyerId.clear ();

        opCreateUserId = FilterBeanOp.IS_EQUAL;
        colCreateUserId.clear ();

        opCreateTs = FilterBeanOp.IS_EQUAL;
        colCreateTs.clear ();

        opUpdateUserId = FilterBeanOp.IS_EQUAL;
        colUpdateUserId.clear ();

        opUpdateTs = FilterBeanOp.IS_EQUAL;
        colUpdateTs.clear ();

        opClaimCd = FilterBeanOp.IS_EQUAL;
        colClaimCd.clear ();

        opClaimAmt = FilterBeanOp.IS_EQUAL;
        colClaimAmt.clear ();

        opClaimCdDesc = FilterBeanOp.IS_EQUAL;
        colClaimCdDesc.clear ();
    }
    /**
     * Return string representation of bean
     * Name=[value];op=[op], ...
     */
    public String toString () {
        StringBuffer sb = new StringBuffer ("PrDprClaim filter:");

        if (PrDprClaimId != -1 || opPrDprClaimId.equals (FilterBeanOp.IS_NULL) || opPrDprClaimId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("PrDprClaimId=[");
            sb.append (getPrDprClaimId ());
            sb.append ("];op=[");
            sb.append (opPrDprClaimId.getOpName ());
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

        if (EzBuyerId != null || opEzBuyerId.equals (FilterBeanOp.IS_NULL) || opEzBuyerId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("EzBuyerId=[");
            sb.append (getEzBuyerId ());
            sb.append ("];op=[");
            sb.append (opEzBuyerId.getOpName ());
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

        if (ClaimCd != null || opClaimCd.equals (FilterBeanOp.IS_NULL) || opClaimCd.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("ClaimCd=[");
            sb.append (getClaimCd ());
            sb.append ("];op=[");
            sb.append (opClaimCd.getOpName ());
            sb.append ("], ");
        }

        if (ClaimAmt != null || opClaimAmt.equals (FilterBeanOp.IS_NULL) || opClaimAmt.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("ClaimAmt=[");
            sb.append (getClaimAmt ());
            sb.append ("];op=[");
            sb.append (opClaimAmt.getOpName ());
            sb.append ("], ");
        }

        if (ClaimCdDesc != null || opClaimCdDesc.equals (FilterBeanOp.IS_NULL) || opClaimCdDesc.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("ClaimCdDesc=[");
            sb.append (getClaimCdDesc ());
            sb.append ("];op=[");
            sb.append (opClaimCdDesc.getOpName ());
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
