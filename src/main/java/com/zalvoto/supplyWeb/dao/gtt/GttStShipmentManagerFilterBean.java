package com.zalvoto.supplyWeb.dao.gtt;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Filter bean for GttStShipmentManager
 */

public class GttStShipmentManagerFilterBean extends GttStShipmentManagerBean
{

    /**
     * GttStShipmentManagerId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opGttStShipmentManagerId = FilterBeanOp.IS_EQUAL;

    /**
     * GwHostProfileId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opGwHostProfileId = FilterBeanOp.IS_EQUAL;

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
     * ShipmentManagerNm filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opShipmentManagerNm = FilterBeanOp.IS_EQUAL;


    /**
     * GttStShipmentManagerId filter values
     */
    protected Collection colGttStShipmentManagerId = new ArrayList();

    /**
     * GwHostProfileId filter values
     */
    protected Collection colGwHostProfileId = new ArrayList();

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
     * ShipmentManagerNm filter values
     */
    protected Collection colShipmentManagerNm = new ArrayList();


    /**
     * Set GttStShipmentManagerId op
     */
    public void setOpGttStShipmentManagerId (FilterBeanOp op)
    {
        opGttStShipmentManagerId = op;
    }
    /**
     * Get GttStShipmentManagerId op
     */
    public FilterBeanOp getOpGttStShipmentManagerId ()
    {
        return opGttStShipmentManagerId;
    }

    /**
     * Add GttStShipmentManagerId to filter
     */
    public void addGttStShipmentManagerId (long in)
    {
        colGttStShipmentManagerId.add (new Long (in));
    }

    /**
     * Add GttStShipmentManagerId to filter
     */
    public void addGttStShipmentManagerId (Long in)
    {
        colGttStShipmentManagerId.add (in);
    }

    /**
     * Add GttStShipmentManagerId to filter
     */
    public void addGttStShipmentManagerId (Collection in)
    {
        colGttStShipmentManagerId.addAll (in);
    }

    /**
     * Get GttStShipmentManagerId params
     */
    public Collection getGttStShipmentManagerIdParams ()
    {
        return colGttStShipmentManagerId;
    }


    /**
     * Set GwHostProfileId op
     */
    public void setOpGwHostProfileId (FilterBeanOp op)
    {
        opGwHostProfileId = op;
    }
    /**
     * Get GwHostProfileId op
     */
    public FilterBeanOp getOpGwHostProfileId ()
    {
        return opGwHostProfileId;
    }

    /**
     * Add GwHostProfileId to filter
     */
    public void addGwHostProfileId (Long in)
    {
        colGwHostProfileId.add (in);
    }

    /**
     * Add GwHostProfileId to filter
     */
    public void addGwHostProfileId (Collection in)
    {
        colGwHostProfileId.addAll (in);
    }

    /**
     * Get GwHostProfileId params
     */
    public Collection getGwHostProfileIdParams ()
    {
        return colGwHostProfileId;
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
     * Set ShipmentManagerNm op
     */
    public void setOpShipmentManagerNm (FilterBeanOp op)
    {
        opShipmentManagerNm = op;
    }
    /**
     * Get ShipmentManagerNm op
     */
    public FilterBeanOp getOpShipmentManagerNm ()
    {
        return opShipmentManagerNm;
    }

    /**
     * Add ShipmentManagerNm to filter
     */
    public void addShipmentManagerNm (String in)
    {
        colShipmentManagerNm.add (in);
    }

    /**
     * Add ShipmentManagerNm to filter
     */
    public void addShipmentManagerNm (Collection in)
    {
        colShipmentManagerNm.addAll (in);
    }

    /**
     * Get ShipmentManagerNm params
     */
    public Collection getShipmentManagerNmParams ()
    {
        return colShipmentManagerNm;
    }


    /**
     * Reset all field ops to default value (IS EQUAL).
     * Reset all cols.
     */
    public void resetOps ()
    {
        opGttStShipmentManagerId = FilterBeanOp.IS_EQUAL;
        colGttStShipmentManagerId.clear ();

        opGwHostProfileId = FilterBeanOp.IS_EQUAL;
        colGwHostProfileId.clear ();

        opCreateUserId = FilterBeanOp.IS_EQUAL;
        colCreateUserId.clear ();

        opCreateTs = FilterBeanOp.IS_EQUAL;
        colCreateTs.clear ();

        opUpdateUserId = FilterBeanOp.IS_EQUAL;
        colUpdateUserId.clear ();

        opUpdateTs = FilterBeanOp.IS_EQUAL;
        colUpdateTs.clear ();

        opShipmentManagerNm = FilterBeanOp.IS_EQUAL;
        colShipmentManagerNm.clear ();
    }
    /**
     * Return string representation of bean
     * Name=[value];op=[op], ...
     */
    public String toString () {
        StringBuffer sb = new StringBuffer ("GttStShipmentManager filter:");

        if (GttStShipmentManagerId != -1 || opGttStShipmentManagerId.equals (FilterBeanOp.IS_NULL) || opGttStShipmentManagerId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("GttStShipmentManagerId=[");
            sb.append (getGttStShipmentManagerId ());
            sb.append ("];op=[");
            sb.append (opGttStShipmentManagerId.getOpName ());
            sb.append ("], ");
        }

        if (GwHostProfileId != null || opGwHostProfileId.equals (FilterBeanOp.IS_NULL) || opGwHostProfileId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("GwHostProfileId=[");
            sb.append (getGwHostProfileId ());
            sb.append ("];op=[");
            sb.append (opGwHostProfileId.getOpName ());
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

        if (ShipmentManagerNm != null || opShipmentManagerNm.equals (FilterBeanOp.IS_NULL) || opShipmentManagerNm.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("ShipmentManagerNm=[");
            sb.append (getShipmentManagerNm ());
            sb.append ("];op=[");
            sb.append (opShipmentManagerNm.getOpName ());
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
