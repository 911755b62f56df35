package com.zalvoto.supplyWeb.dao.pr;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Filter bean for PrDmnDefectSource
 */

public class PrDmnDefectSourceFilterBean extends PrDmnDefectSourceBean
{

    /**
     * PrDmnDefectSourceId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opPrDmnDefectSourceId = FilterBeanOp.IS_EQUAL;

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
     * DefectSrcCd filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opDefectSrcCd = FilterBeanOp.IS_EQUAL;

    /**
     * DefectSrcDescTx filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opDefectSrcDescTx = FilterBeanOp.IS_EQUAL;


    /**
     * PrDmnDefectSourceId filter values
     */
    protected Collection colPrDmnDefectSourceId = new ArrayList();

    /**
     * EzBuyerId filter values
     */
    protected Collection colEzBuyerId = new ArrayList();

    /**
     * EzFacilityId filter values
     */
    protected Collection colEzFacilityId = new ArrayList();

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
     * DefectSrcCd filter values
     */
    protected Collection colDefectSrcCd = new ArrayList();

    /**
     * DefectSrcDescTx filter values
     */
    protected Collection colDefectSrcDescTx = new ArrayList();


    /**
     * Set PrDmnDefectSourceId op
     */
    public void setOpPrDmnDefectSourceId (FilterBeanOp op)
    {
        opPrDmnDefectSourceId = op;
    }
    /**
     * Get PrDmnDefectSourceId op
     */
    public FilterBeanOp getOpPrDmnDefectSourceId ()
    {
        return opPrDmnDefectSourceId;
    }

    /**
     * Add PrDmnDefectSourceId to filter
     */
    public void addPrDmnDefectSourceId (long in)
    {
        colPrDmnDefectSourceId.add (new Long (in));
    }

    /**
     * Add PrDmnDefectSourceId to filter
     */
    public void addPrDmnDefectSourceId (Long in)
    {
        colPrDmnDefectSourceId.add (in);
    }

    /**
     * Add PrDmnDefectSourceId to filter
     */
    public void addPrDmnDefectSourceId (Collection in)
    {
        colPrDmnDefectSourceId.addAll (in);
    }

    /**
     * Get PrDmnDefectSourceId params
     */
    public Collection getPrDmnDefectSourceIdParams ()
    {
        return colPrDmnDefectSourceId;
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
     * Set DefectSrcCd op
     */
    public void setOpDefectSrcCd (FilterBeanOp op)
    {
        opDefectSrcCd = op;
    }
    /**
     * Get DefectSrcCd op
     */
    public FilterBeanOp getOpDefectSrcCd ()
    {
        return opDefectSrcCd;
    }

    /**
     * Add DefectSrcCd to filter
     */
    public void addDefectSrcCd (String in)
    {
        colDefectSrcCd.add (in);
    }

    /**
     * Add DefectSrcCd to filter
     */
    public void addDefectSrcCd (Collection in)
    {
        colDefectSrcCd.addAll (in);
    }

    /**
     * Get DefectSrcCd params
     */
    public Collection getDefectSrcCdParams ()
    {
        return colDefectSrcCd;
    }


    /**
     * Set DefectSrcDescTx op
     */
    public void setOpDefectSrcDescTx (FilterBeanOp op)
    {
        opDefectSrcDescTx = op;
    }
    /**
     * Get DefectSrcDescTx op
     */
    public FilterBeanOp getOpDefectSrcDescTx ()
    {
        return opDefectSrcDescTx;
    }

    /**
     * Add DefectSrcDescTx to filter
     */
    public void addDefectSrcDescTx (String in)
    {
        colDefectSrcDescTx.add (in);
    }

    /**
     * Add DefectSrcDescTx to filter
     */
    public void addDefectSrcDescTx (Collection in)
    {
        colDefectSrcDescTx.addAll (in);
    }

    /**
     * Get DefectSrcDescTx params
     */
    public Collection getDefectSrcDescTxParams ()
    {
        return colDefectSrcDescTx;
    }


    /**
     * Reset all field ops to default value (IS EQUAL).
     * Reset all cols.
     */
    public void resetOps ()
    {
        opPrDmnDefectSourceId = FilterBeanOp.IS_EQUAL;
        colPrDmnDefectSourceId.clear ();

        opEzBuyerId = FilterBeanOp.IS_EQUAL;
        colEzBuyerId.clear ();

        opEzFacilityId = FilterBeanOp.IS_EQUAL;
        colEzFacilityId.clear ();

        opCreateUserId = FilterBeanOp.IS_EQUAL;
        colCreateUserId.clear ();

        opCreateTs = FilterBeanOp.IS_EQUAL;
        colCreateTs.clear ();

        opUpdateUserId = FilterBeanOp.IS_EQUAL;
        colUpdateUserId.clear ();

        opUpdateTs = FilterBeanOp.IS_EQUAL;
        colUpdateTs.clear ();

        opDefectSrcCd = FilterBeanOp.IS_EQUAL;
        colDefectSrcCd.clear ();

        opDefectSrcDescTx = FilterBeanOp.IS_EQUAL;
        colDefectSrcDescTx.clear ();
    }
    /**
     * Return string representation of bean
     * Name=[value];op=[op], ...
     */
    public String toString () {
        StringBuffer sb = new StringBuffer ("PrDmnDefectSource filter:");

        if (PrDmnDefectSourceId != -1 || opPrDmnDefectSourceId.equals (FilterBeanOp.IS_NULL) || opPrDmnDefectSourceId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("PrDmnDefectSourceId=[");
            sb.append (getPrDmnDefectSourceId ());
            sb.append ("];op=[");
            sb.append (opPrDmnDefectSourceId.getOpName ());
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

        if (DefectSrcCd != null || opDefectSrcCd.equals (FilterBeanOp.IS_NULL) || opDefectSrcCd.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("DefectSrcCd=[");
            sb.append (getDefectSrcCd ());
            sb.append ("];op=[");
            sb.append (opDefectSrcCd.getOpName ());
            sb.append ("], ");
        }

        if (DefectSrcDescTx != null || opDefectSrcDescTx.equals (FilterBeanOp.IS_NULL) || opDefectSrcDescTx.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("DefectSrcDescTx=[");
            sb.append (getDefectSrcDescTx ());
            sb.append ("];op=[");
            sb.append (opDefectSrcDescTx.getOpName ());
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
