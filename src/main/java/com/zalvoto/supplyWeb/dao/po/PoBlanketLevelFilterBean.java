package com.zalvoto.supplyWeb.dao.po;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Filter bean for PoBlanketLevel
 */

public class PoBlanketLevelFilterBean extends PoBlanketLevelBean
{

    /**
     * PoBlanketLevelId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opPoBlanketLevelId = FilterBeanOp.IS_EQUAL;

    /**
     * PoBlanketDetailId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opPoBlanketDetailId = FilterBeanOp.IS_EQUAL;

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
     * EngLvlTx filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opEngLvlTx = FilterBeanOp.IS_EQUAL;

    /**
     * EffectiveDt filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opEffectiveDt = FilterBeanOp.IS_EQUAL;

    /**
     * ExpirationDt filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opExpirationDt = FilterBeanOp.IS_EQUAL;


    /**
     * PoBlanketLevelId filter values
     */
    protected Collection colPoBlanketLevelId = new ArrayList();

    /**
     * PoBlanketDetailId filter values
     */
    protected Collection colPoBlanketDetailId = new ArrayList();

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
     * EngLvlTx filter values
     */
    protected Collection colEngLvlTx = new ArrayList();

    /**
     * EffectiveDt filter values
     */
    protected Collection colEffectiveDt = new ArrayList();

    /**
     * ExpirationDt filter values
     */
    protected Collection colExpirationDt = new ArrayList();


    /**
     * Set PoBlanketLevelId op
     */
    public void setOpPoBlanketLevelId (FilterBeanOp op)
    {
        opPoBlanketLevelId = op;
    }
    /**
     * Get PoBlanketLevelId op
     */
    public FilterBeanOp getOpPoBlanketLevelId ()
    {
        return opPoBlanketLevelId;
    }

    /**
     * Add PoBlanketLevelId to filter
     */
    public void addPoBlanketLevelId (long in)
    {
        colPoBlanketLevelId.add (new Long (in));
    }

    /**
     * Add PoBlanketLevelId to filter
     */
    public void addPoBlanketLevelId (Long in)
    {
        colPoBlanketLevelId.add (in);
    }

    /**
     * Add PoBlanketLevelId to filter
     */
    public void addPoBlanketLevelId (Collection in)
    {
        colPoBlanketLevelId.addAll (in);
    }

    /**
     * Get PoBlanketLevelId params
     */
    public Collection getPoBlanketLevelIdParams ()
    {
        return colPoBlanketLevelId;
    }


    /**
     * Set PoBlanketDetailId op
     */
    public void setOpPoBlanketDetailId (FilterBeanOp op)
    {
        opPoBlanketDetailId = op;
    }
    /**
     * Get PoBlanketDetailId op
     */
    public FilterBeanOp getOpPoBlanketDetailId ()
    {
        return opPoBlanketDetailId;
    }

    /**
     * Add PoBlanketDetailId to filter
     */
    public void addPoBlanketDetailId (Long in)
    {
        colPoBlanketDetailId.add (in);
    }

    /**
     * Add PoBlanketDetailId to filter
     */
    public void addPoBlanketDetailId (Collection in)
    {
        colPoBlanketDetailId.addAll (in);
    }

    /**
     * Get PoBlanketDetailId params
     */
    public Collection getPoBlanketDetailIdParams ()
    {
        return colPoBlanketDetailId;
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
     * Set EffectiveDt op
     */
    public void setOpEffectiveDt (FilterBeanOp op)
    {
        opEffectiveDt = op;
    }
    /**
     * Get EffectiveDt op
     */
    public FilterBeanOp getOpEffectiveDt ()
    {
        return opEffectiveDt;
    }

    /**
     * Add EffectiveDt to filter
     */
    public void addEffectiveDt (EzDate in)
    {
        colEffectiveDt.add (in);
    }

    /**
     * Add EffectiveDt to filter
     */
    public void addEffectiveDt (Collection in)
    {
        colEffectiveDt.addAll (in);
    }

    /**
     * Get EffectiveDt params
     */
    public Collection getEffectiveDtParams ()
    {
        return colEffectiveDt;
    }


    /**
     * Set ExpirationDt op
     */
    public void setOpExpirationDt (FilterBeanOp op)
    {
        opExpirationDt = op;
    }
    /**
     * Get ExpirationDt op
     */
    public FilterBeanOp getOpExpirationDt ()
    {
        return opExpirationDt;
    }

    /**
     * Add ExpirationDt to filter
     */
    public void addExpirationDt (EzDate in)
    {
        colExpirationDt.add (in);
    }

    /**
     * Add ExpirationDt to filter
     */
    public void addExpirationDt (Collection in)
    {
        colExpirationDt.addAll (in);
    }

    /**
     * Get ExpirationDt params
     */
    public Collection getExpirationDtParams ()
    {
        return colExpirationDt;
    }

    /**
     * Reset all field ops to default value (IS EQUAL).
     * Reset all cols.
     */
    public void resetOps ()
    {
        opPoBlanketLevelId = FilterBeanOp.IS_EQUAL;
        colPoBlanketLevelId.clear ();

        opPoBlanketDetailId = FilterBeanOp.IS_EQUAL;
        colPoBlanketDetailId.clear ();

        opCreateUserId = FilterBeanOp.IS_EQUAL;
        colCreateUserId.clear ();

        opCreateTs = FilterBeanOp.IS_EQUAL;
        colCreateTs.clear ();

        opUpdateUserId = FilterBeanOp.IS_EQUAL;
        colUpdateUserId.clear ();

        opUpdateTs = FilterBeanOp.IS_EQUAL;
        colUpdateTs.clear ();

        opEngLvlTx = FilterBeanOp.IS_EQUAL;
        colEngLvlTx.clear ();

        opEffectiveDt = FilterBeanOp.IS_EQUAL;
        colEffectiveDt.clear ();

        opExpirationDt = FilterBeanOp.IS_EQUAL;
        colExpirationDt.clear ();
    }
    /**
     * Return string representation of bean
     * Name=[value];op=[op], ...
     */
    public String toString () {
        StringBuffer sb = new StringBuffer ("PoBlanketLevel filter:");

        if (PoBlanketLevelId != -1 || opPoBlanketLevelId.equals (FilterBeanOp.IS_NULL) || opPoBlanketLevelId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("PoBlanketLevelId=[");
            sb.append (getPoBlanketLevelId ());
            sb.append ("];op=[");
            sb.append (opPoBlanketLevelId.getOpName ());
            sb.append ("], ");
        }

        if (PoBlanketDetailId != null || opPoBlanketDetailId.equals (FilterBeanOp.IS_NULL) || opPoBlanketDetailId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("PoBlanketDetailId=[");
            sb.append (getPoBlanketDetailId ());
            sb.append ("];op=[");
            sb.append (opPoBlanketDetailId.getOpName ());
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

        if (EngLvlTx != null || opEngLvlTx.equals (FilterBeanOp.IS_NULL) || opEngLvlTx.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("EngLvlTx=[");
            sb.append (getEngLvlTx ());
            sb.append ("];op=[");
            sb.append (opEngLvlTx.getOpName ());
            sb.append ("], ");
        }

        if (EffectiveDt != null || opEffectiveDt.equals (FilterBeanOp.IS_NULL) || opEffectiveDt.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("EffectiveDt=[");
            sb.append (getEffectiveDt ());
            sb.append ("];op=[");
            sb.append (opEffectiveDt.getOpName ());
            sb.append ("], ");
        }

        if (ExpirationDt != null || opExpirationDt.equals (FilterBeanOp.IS_NULL) || opExpirationDt.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("ExpirationDt=[");
            sb.append (getExpirationDt ());
            sb.append ("];op=[");
            sb.append (opExpirationDt.getOpName ());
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
