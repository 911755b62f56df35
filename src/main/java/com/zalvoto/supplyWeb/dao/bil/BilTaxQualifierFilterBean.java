package com.zalvoto.supplyWeb.dao.bil;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Filter bean for BilTaxQualifier
 */

public class BilTaxQualifierFilterBean extends BilTaxQualifierBean
{

    /**
     * BilTaxQualifierId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opBilTaxQualifierId = FilterBeanOp.IS_EQUAL;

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
     * TaxQualifierIdTx filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opTaxQualifierIdTx = FilterBeanOp.IS_EQUAL;

    /**
     * TaxQualifierDescrTx filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opTaxQualifierDescrTx = FilterBeanOp.IS_EQUAL;


    /**
     * BilTaxQualifierId filter values
     */
    protected Collection colBilTaxQualifierId = new ArrayList();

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
     * TaxQualifierIdTx filter values
     */
    protected Collection colTaxQualifierIdTx = new ArrayList();

    /**
     * TaxQualifierDescrTx filter values
     */
    protected Collection colTaxQualifierDescrTx = new ArrayList();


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
    public void addBilTaxQualifierId (long in)
    {
        colBilTaxQualifierId.add (new Long (in));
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
     * Set TaxQualifierIdTx op
     */
    public void setOpTaxQualifierIdTx (FilterBeanOp op)
    {
        opTaxQualifierIdTx = op;
    }
    /**
     * Get TaxQualifierIdTx op
     */
    public FilterBeanOp getOpTaxQualifierIdTx ()
    {
        return opTaxQualifierIdTx;
    }

    /**
     * Add TaxQualifierIdTx to filter
     */
    public void addTaxQualifierIdTx (String in)
    {
        colTaxQualifierIdTx.add (in);
    }

    /**
     * Add TaxQualifierIdTx to filter
     */
    public void addTaxQualifierIdTx (Collection in)
    {
        colTaxQualifierIdTx.addAll (in);
    }

    /**
     * Get TaxQualifierIdTx params
     */
    public Collection getTaxQualifierIdTxParams ()
    {
        return colTaxQualifierIdTx;
    }

    /**
     * Set TaxQualifierDescrTx op
     */
    public void setOpTaxQualifierDescrTx (FilterBeanOp op)
    {
        opTaxQualifierDescrTx = op;
    }
    /**
     * Get TaxQualifierDescrTx op
     */
    public FilterBeanOp getOpTaxQualifierDescrTx ()
    {
        return opTaxQualifierDescrTx;
    }

    /**
     * Add TaxQualifierDescrTx to filter
     */
    public void addTaxQualifierDescrTx (String in)
    {
        colTaxQualifierDescrTx.add (in);
    }

    /**
     * Add TaxQualifierDescrTx to filter
     */
    public void addTaxQualifierDescrTx (Collection in)
    {
        colTaxQualifierDescrTx.addAll (in);
    }

    /**
     * Get TaxQualifierDescrTx params
     */
    public Collection getTaxQualifierDescrTxParams ()
    {
        return colTaxQualifierDescrTx;
    }


    /**
     * Reset all field ops to default value (IS EQUAL).
     * Reset all cols.
     */
    public void resetOps ()
    {
        opBilTaxQualifierId = FilterBeanOp.IS_EQUAL;
        colBilTaxQualifierId.clear ();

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

        opTaxQualifierIdTx = FilterBeanOp.IS_EQUAL;
        colTaxQualifierIdTx.clear ();

        opTaxQualifierDescrTx = FilterBeanOp.IS_EQUAL;
        colTaxQualifierDescrTx.clear ();
    }
    /**
     * Return string representation of bean
     * Name=[value];op=[op], ...
     */
    public String toString () {
        StringBuffer sb = new StringBuffer ("BilTaxQualifier filter:");

        if (BilTaxQualifierId != -1 || opBilTaxQualifierId.equals (FilterBeanOp.IS_NULL) || opBilTaxQualifierId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("BilTaxQualifierId=[");
            sb.append (getBilTaxQualifierId ());
            sb.append ("];op=[");
            sb.append (opBilTaxQualifierId.getOpName ());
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

        if (TaxQualifierIdTx != null || opTaxQualifierIdTx.equals (FilterBeanOp.IS_NULL) || opTaxQualifierIdTx.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("TaxQualifierIdTx=[");
            sb.append (getTaxQualifierIdTx ());
            sb.append ("];op=[");
            sb.append (opTaxQualifierIdTx.getOpName ());
            sb.append ("], ");
        }

        if (TaxQualifierDescrTx != null || opTaxQualifierDescrTx.equals (FilterBeanOp.IS_NULL) || opTaxQualifierDescrTx.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("TaxQualifierDescrTx=[");
            sb.append (getTaxQualifierDescrTx ());
            sb.append ("];op=[");
            sb.append (opTaxQualifierDescrTx.getOpName ());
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
