package com.zalvoto.supplyWeb.dao.mp;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Filter bean for MpDefect
 */

public class MpDefectFilterBean extends MpDefectBean
{

    /**
     * MpDefectId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opMpDefectId = FilterBeanOp.IS_EQUAL;

    /**
     * PrDmnId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opPrDmnId = FilterBeanOp.IS_EQUAL;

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
     * DefectQty filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opDefectQty = FilterBeanOp.IS_EQUAL;


    /**
     * MpDefectId filter values
     */
    protected Collection colMpDefectId = new ArrayList();

    /**
     * PrDmnId filter values
     */
    protected Collection colPrDmnId = new ArrayList();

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
     * DefectQty filter values
     */
    protected Collection colDefectQty = new ArrayList();


    /**
     * Set MpDefectId op
     */
    public void setOpMpDefectId (FilterBeanOp op)
    {
        opMpDefectId = op;
    }
    /**
     * Get MpDefectId op
     */
    public FilterBeanOp getOpMpDefectId ()
    {
        return opMpDefectId;
    }

    /**
     * Add MpDefectId to filter
     */
    public void addMpDefectId (long in)
    {
        colMpDefectId.add (new Long (in));
    }

    /**
     * Add MpDefectId to filter
     */
    public void addMpDefectId (Long in)
    {
        colMpDefectId.add (in);
    }

    /**
     * Add MpDefectId to filter
     */
    public void addMpDefectId (Collection in)
    {
        colMpDefectId.addAll (in);
    }

    /**
     * Get MpDefectId params
     */
    public Collection getMpDefectIdParams ()
    {
        return colMpDefectId;
    }


    /**
     * Set PrDmnId op
     */
    public void setOpPrDmnId (FilterBeanOp op)
    {
        opPrDmnId = op;
    }
    /**
     * Get PrDmnId op
     */
    public FilterBeanOp getOpPrDmnId ()
    {
        return opPrDmnId;
    }

    /**
     * Add PrDmnId to filter
     */
    public void addPrDmnId (Long in)
    {
        colPrDmnId.add (in);
    }

    /**
     * Add PrDmnId to filter
     */
    public void addPrDmnId (Collection in)
    {
        colPrDmnId.addAll (in);
    }

    /**
     * Get PrDmnId params
     */
    public Collection getPrDmnIdParams ()
    {
        return colPrDmnId;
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
     * Set DefectQty op
     */
    public void setOpDefectQty (FilterBeanOp op)
    {
        opDefectQty = op;
    }
    /**
     * Get DefectQty op
     */
    public FilterBeanOp getOpDefectQty ()
    {
        return opDefectQty;
    }

    /**
     * Add DefectQty to filter
     */
    public void addDefectQty (Double in)
    {
        colDefectQty.add (in);
    }

    /**
     * Add DefectQty to filter
     */
    public void addDefectQty (Collection in)
    {
        colDefectQty.addAll (in);
    }

    /**
     * Get DefectQty params
     */
    public Collection getDefectQtyParams ()
    {
        return colDefectQty;
    }


    /**
     * Reset all field ops to default value (IS EQUAL).
     * Reset all cols.
     */
    public void resetOps ()
    {
        opMpDefectId = FilterBeanOp.IS_EQUAL;
        colMpDefectId.clear ();

        opPrDmnId = FilterBeanOp.IS_EQUAL;
        colPrDmnId.clear ();

        opCreateUserId = FilterBeanOp.IS_EQUAL;
        colCreateUserId.clear ();

        opCreateTs = FilterBeanOp.IS_EQUAL;
        colCreateTs.clear ();

        opUpdateUserId = FilterBeanOp.IS_EQUAL;
        colUpdateUserId.clear ();

        opUpdateTs = FilterBeanOp.IS_EQUAL;
        colUpdateTs.clear ();

        opDefectQty = FilterBeanOp.IS_EQUAL;
        colDefectQty.clear ();
    }
    /**
     * Return string representation of bean
     * Name=[value];op=[op], ...
     */
    public String toString () {
        StringBuffer sb = new StringBuffer ("MpDefect filter:");

        if (MpDefectId != -1 || opMpDefectId.equals (FilterBeanOp.IS_NULL) || opMpDefectId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("MpDefectId=[");
            sb.append (getMpDefectId ());
            sb.append ("];op=[");
            sb.append (opMpDefectId.getOpName ());
            sb.append ("], ");
        }

        if (PrDmnId != null || opPrDmnId.equals (FilterBeanOp.IS_NULL) || opPrDmnId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("PrDmnId=[");
            sb.append (getPrDmnId ());
            sb.append ("];op=[");
            sb.append (opPrDmnId.getOpName ());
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

        if (DefectQty != null || opDefectQty.equals (FilterBeanOp.IS_NULL) || opDefectQty.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("DefectQty=[");
            sb.append (getDefectQty ());
            sb.append ("];op=[");
            sb.append (opDefectQty.getOpName ());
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
