package com.zalvoto.supplyWeb.dao.mp;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Filter bean for MpAliRequirement
 */

public class MpAliRequirementFilterBean extends MpAliRequirementBean
{

    /**
     * MpAliRequirementId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opMpAliRequirementId = FilterBeanOp.IS_EQUAL;

    /**
     * MpAsnLineItemId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opMpAsnLineItemId = FilterBeanOp.IS_EQUAL;

    /**
     * PoDetailId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opPoDetailId = FilterBeanOp.IS_EQUAL;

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
     * MpAliRequirementId filter values
     */
    protected Collection colMpAliRequirementId = new ArrayList();

    /**
     * MpAsnLineItemId filter values
     */
    protected Collection colMpAsnLineItemId = new ArrayList();

    /**
     * PoDetailId filter values
     */
    protected Collection colPoDetailId = new ArrayList();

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
     * Set MpAliRequirementId op
     */
    public void setOpMpAliRequirementId (FilterBeanOp op)
    {
        opMpAliRequirementId = op;
    }
    /**
     * Get MpAliRequirementId op
     */
    public FilterBeanOp getOpMpAliRequirementId ()
    {
        return opMpAliRequirementId;
    }

    /**
     * Add MpAliRequirementId to filter
     */
    public void addMpAliRequirementId (long in)
    {
        colMpAliRequirementId.add (new Long (in));
    }

    /**
     * Add MpAliRequirementId to filter
     */
    public void addMpAliRequirementId (Long in)
    {
        colMpAliRequirementId.add (in);
    }

    /**
     * Add MpAliRequirementId to filter
     */
    public void addMpAliRequirementId (Collection in)
    {
        colMpAliRequirementId.addAll (in);
    }

    /**
     * Get MpAliRequirementId params
     */
    public Collection getMpAliRequirementIdParams ()
    {
        return colMpAliRequirementId;
    }


    /**
     * Set MpAsnLineItemId op
     */
    public void setOpMpAsnLineItemId (FilterBeanOp op)
    {
        opMpAsnLineItemId = op;
    }
    /**
     * Get MpAsnLineItemId op
     */
    public FilterBeanOp getOpMpAsnLineItemId ()
    {
        return opMpAsnLineItemId;
    }

    /**
     * Add MpAsnLineItemId to filter
     */
    public void addMpAsnLineItemId (Long in)
    {
        colMpAsnLineItemId.add (in);
    }

    /**
     * Add MpAsnLineItemId to filter
     */
    public void addMpAsnLineItemId (Collection in)
    {
        colMpAsnLineItemId.addAll (in);
    }

    /**
     * Get MpAsnLineItemId params
     */
    public Collection getMpAsnLineItemIdParams ()
    {
        return colMpAsnLineItemId;
    }


    /**
     * Set PoDetailId op
     */
    public void setOpPoDetailId (FilterBeanOp op)
    {
        opPoDetailId = op;
    }
    /**
     * Get PoDetailId op
     */
    public FilterBeanOp getOpPoDetailId ()
    {
        return opPoDetailId;
    }

    /**
     * Add PoDetailId to filter
     */
    public void addPoDetailId (Long in)
    {
        colPoDetailId.add (in);
    }

    /**
     * Add PoDetailId to filter
     */
    public void addPoDetailId (Collection in)
    {
        colPoDetailId.addAll (in);
    }

    /**
     * Get PoDetailId params
     */
    public Collection getPoDetailIdParams ()
    {
        return colPoDetailId;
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
     * Reset all field ops to default value (IS EQUAL).
     * Reset all cols.
     */
    public void resetOps ()
    {
        opMpAliRequirementId = FilterBeanOp.IS_EQUAL;
        colMpAliRequirementId.clear ();

        opMpAsnLineItemId = FilterBeanOp.IS_EQUAL;
        colMpAsnLineItemId.clear ();

        opPoDetailId = FilterBeanOp.IS_EQUAL;
        colPoDetailId.clear ();

        opCreateUserId = FilterBeanOp.IS_EQUAL;
        colCreateUserId.clear ();

        opCreateTs = FilterBeanOp.IS_EQUAL;
        colCreateTs.clear ();

        opUpdateUserId = FilterBeanOp.IS_EQUAL;
        colUpdateUserId.clear ();

        opUpdateTs = FilterBeanOp.IS_EQUAL;
        colUpdateTs.clear ();
    }
    /**
     * Return string representation of bean
     * Name=[value];op=[op], ...
     */
    public String toString () {
        StringBuffer sb = new StringBuffer ("MpAliRequirement filter:");

        if (MpAliRequirementId != -1 || opMpAliRequirementId.equals (FilterBeanOp.IS_NULL) || opMpAliRequirementId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("MpAliRequirementId=[");
            sb.append (getMpAliRequirementId ());
            sb.append ("];op=[");
            sb.append (opMpAliRequirementId.getOpName ());
            sb.append ("], ");
        }

        if (MpAsnLineItemId != null || opMpAsnLineItemId.equals (FilterBeanOp.IS_NULL) || opMpAsnLineItemId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("MpAsnLineItemId=[");
            sb.append (getMpAsnLineItemId ());
            sb.append ("];op=[");
            sb.append (opMpAsnLineItemId.getOpName ());
            sb.append ("], ");
        }

        if (PoDetailId != null || opPoDetailId.equals (FilterBeanOp.IS_NULL) || opPoDetailId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("PoDetailId=[");
            sb.append (getPoDetailId ());
            sb.append ("];op=[");
            sb.append (opPoDetailId.getOpName ());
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
