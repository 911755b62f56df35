package com.zalvoto.supplyWeb.dao.op;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Filter bean for OpOperationContractor
 */

public class OpOperationContractorFilterBean extends OpOperationContractorBean
{

    /**
     * OpOperationContractorId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opOpOperationContractorId = FilterBeanOp.IS_EQUAL;

    /**
     * OpOperationId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opOpOperationId = FilterBeanOp.IS_EQUAL;

    /**
     * EzBuyerSupplierId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;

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
     * DurationDaysNo filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opDurationDaysNo = FilterBeanOp.IS_EQUAL;

    /**
     * PrimaryContractorYn filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opPrimaryContractorYn = FilterBeanOp.IS_EQUAL;

    /**
     * ActiveDeactiveTs filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opActiveDeactiveTs = FilterBeanOp.IS_EQUAL;

    /**
     * ActiveYn filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opActiveYn = FilterBeanOp.IS_EQUAL;


    /**
     * OpOperationContractorId filter values
     */
    protected Collection colOpOperationContractorId = new ArrayList();

    /**
     * OpOperationId filter values
     */
    protected Collection colOpOperationId = new ArrayList();

    /**
     * EzBuyerSupplierId filter values
     */
    protected Collection colEzBuyerSupplierId = new ArrayList();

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
     * DurationDaysNo filter values
     */
    protected Collection colDurationDaysNo = new ArrayList();

    /**
     * PrimaryContractorYn filter values
     */
    protected Collection colPrimaryContractorYn = new ArrayList();

    /**
     * ActiveDeactiveTs filter values
     */
    protected Collection colActiveDeactiveTs = new ArrayList();

    /**
     * ActiveYn filter values
     */
    protected Collection colActiveYn = new ArrayList();


    /**
     * Set OpOperationContractorId op
     */
    public void setOpOpOperationContractorId (FilterBeanOp op)
    {
        opOpOperationContractorId = op;
    }
    /**
     * Get OpOperationContractorId op
     */
    public FilterBeanOp getOpOpOperationContractorId ()
    {
        return opOpOperationContractorId;
    }

    /**
     * Add OpOperationContractorId to filter
     */
    public void addOpOperationContractorId (long in)
    {
        colOpOperationContractorId.add (new Long (in));
    }

    /**
     * Add OpOperationContractorId to filter
     */
    public void addOpOperationContractorId (Long in)
    {
        colOpOperationContractorId.add (in);
    }

    /**
     * Add OpOperationContractorId to filter
     */
    public void addOpOperationContractorId (Collection in)
    {
        colOpOperationContractorId.addAll (in);
    }

    /**
     * Get OpOperationContractorId params
     */
    public Collection getOpOperationContractorIdParams ()
    {
        return colOpOperationContractorId;
    }


    /**
     * Set OpOperationId op
     */
    public void setOpOpOperationId (FilterBeanOp op)
    {
        opOpOperationId = op;
    }
    /**
     * Get OpOperationId op
     */
    public FilterBeanOp getOpOpOperationId ()
    {
        return opOpOperationId;
    }

    /**
     * Add OpOperationId to filter
     */
    public void addOpOperationId (Long in)
    {
        colOpOperationId.add (in);
    }

    /**
     * Add OpOperationId to filter
     */
    public void addOpOperationId (Collection in)
    {
        colOpOperationId.addAll (in);
    }

    /**
     * Get OpOperationId params
     */
    public Collection getOpOperationIdParams ()
    {
        return colOpOperationId;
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
     * Set DurationDaysNo op
     */
    public void setOpDurationDaysNo (FilterBeanOp op)
    {
        opDurationDaysNo = op;
    }
    /**
     * Get DurationDaysNo op
     */
    public FilterBeanOp getOpDurationDaysNo ()
    {
        return opDurationDaysNo;
    }

    /**
     * Add DurationDaysNo to filter
     */
    public void addDurationDaysNo (Double in)
    {
        colDurationDaysNo.add (in);
    }

    /**
     * Add DurationDaysNo to filter
     */
    public void addDurationDaysNo (Collection in)
    {
        colDurationDaysNo.addAll (in);
    }

    /**
     * Get DurationDaysNo params
     */
    public Collection getDurationDaysNoParams ()
    {
        return colDurationDaysNo;
    }


    /**
     * Set PrimaryContractorYn op
     */
    public void setOpPrimaryContractorYn (FilterBeanOp op)
    {
        opPrimaryContractorYn = op;
    }
    /**
     * Get PrimaryContractorYn op
     */
    public FilterBeanOp getOpPrimaryContractorYn ()
    {
        return opPrimaryContractorYn;
    }

    /**
     * Add PrimaryContractorYn to filter
     */
    public void addPrimaryContractorYn (Boolean in)
    {
        colPrimaryContractorYn.add (in);
    }

    /**
     * Add PrimaryContractorYn to filter
     */
    public void addPrimaryContractorYn (Collection in)
    {
        colPrimaryContractorYn.addAll (in);
    }

    /**
     * Get PrimaryContractorYn params
     */
    public Collection getPrimaryContractorYnParams ()
    {
        return colPrimaryContractorYn;
    }


    /**
     * Set ActiveDeactiveTs op
     */
    public void setOpActiveDeactiveTs (FilterBeanOp op)
    {
        opActiveDeactiveTs = op;
    }
    /**
     * Get ActiveDeactiveTs op
     */
    public FilterBeanOp getOpActiveDeactiveTs ()
    {
        return opActiveDeactiveTs;
    }

    /**
     * Add ActiveDeactiveTs to filter
     */
    public void addActiveDeactiveTs (EzDate in)
    {
        colActiveDeactiveTs.add (in);
    }

    /**
     * Add ActiveDeactiveTs to filter
     */
    public void addActiveDeactiveTs (Collection in)
    {
        colActiveDeactiveTs.addAll (in);
    }

    /**
     * Get ActiveDeactiveTs params
     */
    public Collection getActiveDeactiveTsParams ()
    {
        return colActiveDeactiveTs;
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
        opOpOperationContractorId = FilterBeanOp.IS_EQUAL;
        colOpOperationContractorId.clear ();

        opOpOperationId = FilterBeanOp.IS_EQUAL;
        colOpOperationId.clear ();

        opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
        colEzBuyerSupplierId.clear ();

        opCreateUserId = FilterBeanOp.IS_EQUAL;
        colCreateUserId.clear ();

        opCreateTs = FilterBeanOp.IS_EQUAL;
        colCreateTs.clear ();

        opUpdateUserId = FilterBeanOp.IS_EQUAL;
        colUpdateUserId.clear ();

        opUpdateTs = FilterBeanOp.IS_EQUAL;
        colUpdateTs.clear ();

        opDurationDaysNo = FilterBeanOp.IS_EQUAL;
        colDurationDaysNo.clear ();

        opPrimaryContractorYn = FilterBeanOp.IS_EQUAL;
        colPrimaryContractorYn.clear ();

        opActiveDeactiveTs = FilterBeanOp.IS_EQUAL;
        colActiveDeactiveTs.clear ();

        opActiveYn = FilterBeanOp.IS_EQUAL;
        colActiveYn.clear ();
    }
    /**
     * Return string representation of bean
     * Name=[value];op=[op], ...
     */
    public String toString () {
        StringBuffer sb = new StringBuffer ("OpOperationContractor filter:");

        if (OpOperationContractorId != -1 || opOpOperationContractorId.equals (FilterBeanOp.IS_NULL) || opOpOperationContractorId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("OpOperationContractorId=[");
            sb.append (getOpOperationContractorId ());
            sb.append ("];op=[");
            sb.append (opOpOperationContractorId.getOpName ());
            sb.append ("], ");
        }

        if (OpOperationId != null || opOpOperationId.equals (FilterBeanOp.IS_NULL) || opOpOperationId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("OpOperationId=[");
            sb.append (getOpOperationId ());
            sb.append ("];op=[");
            sb.append (opOpOperationId.getOpName ());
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

        if (DurationDaysNo != null || opDurationDaysNo.equals (FilterBeanOp.IS_NULL) || opDurationDaysNo.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("DurationDaysNo=[");
            sb.append (getDurationDaysNo ());
            sb.append ("];op=[");
            sb.append (opDurationDaysNo.getOpName ());
            sb.append ("], ");
        }

        if (PrimaryContractorYn != null || opPrimaryContractorYn.equals (FilterBeanOp.IS_NULL) || opPrimaryContractorYn.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("PrimaryContractorYn=[");
            sb.append (getPrimaryContractorYn ());
            sb.append ("];op=[");
            sb.append (opPrimaryContractorYn.getOpName ());
            sb.append ("], ");
        }

        if (ActiveDeactiveTs != null || opActiveDeactiveTs.equals (FilterBeanOp.IS_NULL) || opActiveDeactiveTs.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("ActiveDeactiveTs=[");
            sb.append (getActiveDeactiveTs ());
            sb.append ("];op=[");
            sb.append (opActiveDeactiveTs.getOpName ());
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
