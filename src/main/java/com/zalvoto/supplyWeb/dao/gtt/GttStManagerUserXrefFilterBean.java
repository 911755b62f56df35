package com.zalvoto.supplyWeb.dao.gtt;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Filter bean for GttStManagerUserXref
 */

public class GttStManagerUserXrefFilterBean extends GttStManagerUserXrefBean
{

    /**
     * GttStManagerUserXrefId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opGttStManagerUserXrefId = FilterBeanOp.IS_EQUAL;

    /**
     * GttStShipmentManagerId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opGttStShipmentManagerId = FilterBeanOp.IS_EQUAL;

    /**
     * EzUserContactId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opEzUserContactId = FilterBeanOp.IS_EQUAL;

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
     * GttStManagerUserXrefId filter values
     */
    protected Collection colGttStManagerUserXrefId = new ArrayList();

    /**
     * GttStShipmentManagerId filter values
     */
    protected Collection colGttStShipmentManagerId = new ArrayList();

    /**
     * EzUserContactId filter values
     */
    protected Collection colEzUserContactId = new ArrayList();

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
     * Set GttStManagerUserXrefId op
     */
    public void setOpGttStManagerUserXrefId (FilterBeanOp op)
    {
        opGttStManagerUserXrefId = op;
    }
    /**
     * Get GttStManagerUserXrefId op
     */
    public FilterBeanOp getOpGttStManagerUserXrefId ()
    {
        return opGttStManagerUserXrefId;
    }

    /**
     * Add GttStManagerUserXrefId to filter
     */
    public void addGttStManagerUserXrefId (long in)
    {
        colGttStManagerUserXrefId.add (new Long (in));
    }

    /**
     * Add GttStManagerUserXrefId to filter
     */
    public void addGttStManagerUserXrefId (Long in)
    {
        colGttStManagerUserXrefId.add (in);
    }

    /**
     * Add GttStManagerUserXrefId to filter
     */
    public void addGttStManagerUserXrefId (Collection in)
    {
        colGttStManagerUserXrefId.addAll (in);
    }

    /**
     * Get GttStManagerUserXrefId params
     */
    public Collection getGttStManagerUserXrefIdParams ()
    {
        return colGttStManagerUserXrefId;
    }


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
     * Set EzUserContactId op
     */
    public void setOpEzUserContactId (FilterBeanOp op)
    {
        opEzUserContactId = op;
    }
    /**
     * Get EzUserContactId op
     */
    public FilterBeanOp getOpEzUserContactId ()
    {
        return opEzUserContactId;
    }

    /**
     * Add EzUserContactId to filter
     */
    public void addEzUserContactId (Long in)
    {
        colEzUserContactId.add (in);
    }

    /**
     * Add EzUserContactId to filter
     */
    public void addEzUserContactId (Collection in)
    {
        colEzUserContactId.addAll (in);
    }

    /**
     * Get EzUserContactId params
     */
    public Collection getEzUserContactIdParams ()
    {
        return colEzUserContactId;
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
        opGttStManagerUserXrefId = FilterBeanOp.IS_EQUAL;
        colGttStManagerUserXrefId.clear ();

        opGttStShipmentManagerId = FilterBeanOp.IS_EQUAL;
        colGttStShipmentManagerId.clear ();

        opEzUserContactId = FilterBeanOp.IS_EQUAL;
        colEzUserContactId.clear ();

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
        StringBuffer sb = new StringBuffer ("GttStManagerUserXref filter:");

        if (GttStManagerUserXrefId != -1 || opGttStManagerUserXrefId.equals (FilterBeanOp.IS_NULL) || opGttStManagerUserXrefId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("GttStManagerUserXrefId=[");
            sb.append (getGttStManagerUserXrefId ());
            sb.append ("];op=[");
            sb.append (opGttStManagerUserXrefId.getOpName ());
            sb.append ("], ");
        }

        if (GttStShipmentManagerId != null || opGttStShipmentManagerId.equals (FilterBeanOp.IS_NULL) || opGttStShipmentManagerId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("GttStShipmentManagerId=[");
            sb.append (getGttStShipmentManagerId ());
            sb.append ("];op=[");
            sb.append (opGttStShipmentManagerId.getOpName ());
            sb.append ("], ");
        }

        if (EzUserContactId != null || opEzUserContactId.equals (FilterBeanOp.IS_NULL) || opEzUserContactId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("EzUserContactId=[");
            sb.append (getEzUserContactId ());
            sb.append ("];op=[");
            sb.append (opEzUserContactId.getOpName ());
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
