/*
 * Extends the EdMessageType bean with query criteria. For each of nine columns it keeps a
 * FilterBeanOp, which starts as IS_EQUAL, and an ArrayList of parameter values. Callers set an
 * operator, append values one at a time or in bulk, and read both back through the getOp and
 * Params accessors. The inherited single-value fields are what toString reports. resetOps puts
 * every operator and list back to its starting state so one instance can be reused. equals and
 * hashCode defer to the parent and add none of the operator or list fields.
 */
package com.zalvoto.supplyWeb.dao.ed;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * DAO Filter Bean for EdMessageType class.
 *
 * @see com.zalvoto.supplyWeb.dao.ed.EdMessageTypeBean
 *
 */

public class EdMessageTypeFilterBean
    extends EdMessageTypeBean
{
    /**
     * Each column's operator starts as IS_EQUAL, and resetOps assigns the same value again, so a
     * new column needs a field here and a matching line in resetOps.
     */
    protected FilterBeanOp opEdMessageTypeId  = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opCreateUserId     = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opCreateTs         = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opUpdateUserId     = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opUpdateTs         = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEdiStandardCd    = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opMessageTypeSn    = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opMessageTypeNmTcd = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opGroupIdTx        = FilterBeanOp.IS_EQUAL;

    /**
     * The lists are raw and unsynchronized, so element types are not checked. They keep insertion
     * order and duplicates: adding 3 twice leaves two entries.
     */
    protected Collection   colEdMessageTypeId = new ArrayList ();
    protected Collection   colCreateUserId    = new ArrayList ();
    protected Collection   colCreateTs        = new ArrayList ();
    protected Collection   colUpdateUserId    = new ArrayList ();
    protected Collection   colUpdateTs        = new ArrayList ();
    protected Collection   colEdiStandardCd   = new ArrayList ();
    protected Collection   colMessageTypeSn   = new ArrayList ();
    protected Collection   colMessageTypeNmTcd = new ArrayList ();
    protected Collection   colGroupIdTx       = new ArrayList ();

    public
    EdMessageTypeFilterBean ()
    {
    }

    /**
     * toString calls a method on every operator, so passing null here makes toString throw
     * NullPointerException.
     */
    public void
    setOpEdMessageTypeId
        (FilterBeanOp op)
    {
        opEdMessageTypeId = op;
    }
    public FilterBeanOp
    getOpEdMessageTypeId
        ()
    {
        return opEdMessageTypeId;
    }
    /**
     * Only this column has a primitive overload; the value is boxed, so addEdMessageTypeId(5)
     * stores Long 5 in the same list as the Long overload.
     */
    public void
    addEdMessageTypeId
        (long in)
    {
        colEdMessageTypeId.add (new Long (in));
    }
    public void
    addEdMessageTypeId
        (Long in)
    {
        colEdMessageTypeId.add (in);
    }
    /**
     * Appends every element of the argument in its iteration order after any existing entries.
     * ArrayList.addAll throws NullPointerException for a null argument, and adding the same
     * collection twice doubles its entries.
     */
    public void
    addEdMessageTypeId
        (Collection in)
    {
        colEdMessageTypeId.addAll (in);
    }
    /**
     * Returns the field itself, not a copy. Changes the caller makes alter this filter, and a
     * later resetOps empties the list the caller still holds.
     */
    public Collection
    getEdMessageTypeIdParams
        ()
    {
        return colEdMessageTypeId;
    }

    public void
    setOpCreateUserId
        (FilterBeanOp op)
    {
        opCreateUserId = op;
    }
    public FilterBeanOp
    getOpCreateUserId
        ()
    {
        return opCreateUserId;
    }
    public void
    addCreateUserId
        (Long in)
    {
        colCreateUserId.add (in);
    }
    public void
    addCreateUserId
        (Collection in)
    {
        colCreateUserId.addAll (in);
    }
    public Collection
    getCreateUserIdParams
        ()
    {
        return colCreateUserId;
    }

    public void
    setOpCreateTs
        (FilterBeanOp op)
    {
        opCreateTs = op;
    }
    public FilterBeanOp
    getOpCreateTs
        ()
    {
        return opCreateTs;
    }
    /**
     * Dates are stored as the EzDate objects given, with no conversion or ordering.
     */
    public void
    addCreateTs
        (EzDate in)
    {
        colCreateTs.add (in);
    }
    public void
    addCreateTs
        (Collection in)
    {
        colCreateTs.addAll (in);
    }
    /**
     * Like every Params getter here, this hands out the live list.
     */
    public Collection
    getCreateTsParams
        ()
    {
        return colCreateTs;
    }

    public void
    setOpUpdateUserId
        (FilterBeanOp op)
    {
        opUpdateUserId = op;
    }
    public FilterBeanOp
    getOpUpdateUserId
        ()
    {
        return opUpdateUserId;
    }
    public void
    addUpdateUserId
        (Long in)
    {
        colUpdateUserId.add (in);
    }
    public void
    addUpdateUserId
        (Collection in)
    {
        colUpdateUserId.addAll (in);
    }
    public Collection
    getUpdateUserIdParams
        ()
    {
        return colUpdateUserId;
    }

    public void
    setOpUpdateTs
        (FilterBeanOp op)
    {
        opUpdateTs = op;
    }
    public FilterBeanOp
    getOpUpdateTs
        ()
    {
        return opUpdateTs;
    }
    public void
    addUpdateTs
        (EzDate in)
    {
        colUpdateTs.add (in);
    }
    public void
    addUpdateTs
        (Collection in)
    {
        colUpdateTs.addAll (in);
    }
    public Collection
    getUpdateTsParams
        ()
    {
        return colUpdateTs;
    }

    public void
    setOpEdiStandardCd
        (FilterBeanOp op)
    {
        opEdiStandardCd = op;
    }
    public FilterBeanOp
    getOpEdiStandardCd
        ()
    {
        return opEdiStandardCd;
    }
    /**
     * Strings are kept exactly as passed; nothing trims them or changes their case.
     */
    public void
    addEdiStandardCd
        (String in)
    {
        colEdiStandardCd.add (in);
    }
    public void
    addEdiStandardCd
        (Collection in)
    {
        colEdiStandardCd.addAll (in);
    }
    public Collection
    getEdiStandardCdParams
        ()
    {
        return colEdiStandardCd;
    }

    public void
    setOpMessageTypeSn
        (FilterBeanOp op)
    {
        opMessageTypeSn = op;
    }
    public FilterBeanOp
    getOpMessageTypeSn
        ()
    {
        return opMessageTypeSn;
    }
    public void
    addMessageTypeSn
        (String in)
    {
        colMessageTypeSn.add (in);
    }
    public void
    addMessageTypeSn
        (Collection in)
    {
        colMessageTypeSn.addAll (in);
    }
    public Collection
    getMessageTypeSnParams
        ()
    {
        return colMessageTypeSn;
    }

    public void
    setOpMessageTypeNmTcd
        (FilterBeanOp op)
    {
        opMessageTypeNmTcd = op;
    }
    public FilterBeanOp
    getOpMessageTypeNmTcd
        ()
    {
        return opMessageTypeNmTcd;
    }
    /**
     * Unlike addEdMessageTypeId, this column has no primitive long overload, so a primitive
     * argument goes through autoboxing.
     */
    public void
    addMessageTypeNmTcd
        (Long in)
    {
        colMessageTypeNmTcd.add (in);
    }
    public void
    addMessageTypeNmTcd
        (Collection in)
    {
        colMessageTypeNmTcd.addAll (in);
    }
    public Collection
    getMessageTypeNmTcdParams
        ()
    {
        return colMessageTypeNmTcd;
    }

    public void
    setOpGroupIdTx
        (FilterBeanOp op)
    {
        opGroupIdTx = op;
    }
    public FilterBeanOp
    getOpGroupIdTx
        ()
    {
        return opGroupIdTx;
    }
    /**
     * Values go in the order added; the list does not sort them or remove duplicates.
     */
    public void
    addGroupIdTx
        (String in)
    {
        colGroupIdTx.add (in);
    }
    public void
    addGroupIdTx
        (Collection in)
    {
        colGroupIdTx.addAll (in);
    }
    public Collection
    getGroupIdTxParams
        ()
    {
        return colGroupIdTx;
    }

    /**
     * Operators return to IS_EQUAL and the lists are cleared in place, so the same list objects
     * remain and references from the Params getters stay valid but empty. The inherited single
     * values are left untouched.
     */
    public void
    resetOps
        ()
    {
        opEdMessageTypeId  = FilterBeanOp.IS_EQUAL;
        colEdMessageTypeId.clear ();
        opCreateUserId     = FilterBeanOp.IS_EQUAL;
        colCreateUserId.clear ();
        opCreateTs         = FilterBeanOp.IS_EQUAL;
        colCreateTs.clear ();
        opUpdateUserId     = FilterBeanOp.IS_EQUAL;
        colUpdateUserId.clear ();
        opUpdateTs         = FilterBeanOp.IS_EQUAL;
        colUpdateTs.clear ();
        opEdiStandardCd    = FilterBeanOp.IS_EQUAL;
        colEdiStandardCd.clear ();
        opMessageTypeSn    = FilterBeanOp.IS_EQUAL;
        colMessageTypeSn.clear ();
        opMessageTypeNmTcd = FilterBeanOp.IS_EQUAL;
        colMessageTypeNmTcd.clear ();
        opGroupIdTx        = FilterBeanOp.IS_EQUAL;
        colGroupIdTx.clear ();
    }

    /**
     * Reports each column's inherited single value and its operator name, never the Params lists.
     * A column is shown when its value is set, or when its operator is IS_NULL or IS_NOT_NULL,
     * since those two are shown even without a value.
     */
    public String
    toString
        ()
    {
        StringBuffer sb = new StringBuffer ("EdMessageType filter:");
        // This column is tested against -1 instead of null, so -1 counts as unset. With id 7 it
        // prints "EdMessageTypeId=[7];op=[" then the op name and "], ". With -1 and IS_EQUAL it is
        // left out.
        if (EdMessageTypeId != -1 || opEdMessageTypeId.equals(FilterBeanOp.IS_NULL) || opEdMessageTypeId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append ("EdMessageTypeId=[");
            sb.append (getEdMessageTypeId ());
            sb.append ("];op=[");
            sb.append (opEdMessageTypeId.getOpName ());
            sb.append ("], ");
        }
        // The remaining columns are object-typed, so null is their unset test.
        if (CreateUserId != null || opCreateUserId.equals(FilterBeanOp.IS_NULL) || opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append ("CreateUserId=[");
            sb.append (getCreateUserId ());
            sb.append ("];op=[");
            sb.append (opCreateUserId.getOpName ());
            sb.append ("], ");
        }
        if (CreateTs != null || opCreateTs.equals(FilterBeanOp.IS_NULL) || opCreateTs.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append ("CreateTs=[");
            sb.append (getCreateTs ());
            sb.append ("];op=[");
            sb.append (opCreateTs.getOpName ());
            sb.append ("], ");
        }
        if (UpdateUserId != null || opUpdateUserId.equals(FilterBeanOp.IS_NULL) || opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append ("UpdateUserId=[");
            sb.append (getUpdateUserId ());
            sb.append ("];op=[");
            sb.append (opUpdateUserId.getOpName ());
            sb.append ("], ");
        }
        if (UpdateTs != null || opUpdateTs.equals(FilterBeanOp.IS_NULL) || opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append ("UpdateTs=[");
            sb.append (getUpdateTs ());
            sb.append ("];op=[");
            sb.append (opUpdateTs.getOpName ());
            sb.append ("], ");
        }
        if (EdiStandardCd != null || opEdiStandardCd.equals(FilterBeanOp.IS_NULL) || opEdiStandardCd.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append ("EdiStandardCd=[");
            sb.append (getEdiStandardCd ());
            sb.append ("];op=[");
            sb.append (opEdiStandardCd.getOpName ());
            sb.append ("], ");
        }
        if (MessageTypeSn != null || opMessageTypeSn.equals(FilterBeanOp.IS_NULL) || opMessageTypeSn.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append ("MessageTypeSn=[");
            sb.append (getMessageTypeSn ());
            sb.append ("];op=[");
            sb.append (opMessageTypeSn.getOpName ());
            sb.append ("], ");
        }
        if (MessageTypeNmTcd != null || opMessageTypeNmTcd.equals(FilterBeanOp.IS_NULL) || opMessageTypeNmTcd.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append ("MessageTypeNmTcd=[");
            sb.append (getMessageTypeNmTcd ());
            sb.append ("];op=[");
            sb.append (opMessageTypeNmTcd.getOpName ());
            sb.append ("], ");
        }
        if (GroupIdTx != null || opGroupIdTx.equals(FilterBeanOp.IS_NULL) || opGroupIdTx.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append ("GroupIdTx=[");
            sb.append (getGroupIdTx ());
            sb.append ("];op=[");
            sb.append (opGroupIdTx.getOpName ());
            sb.append ("], ");
        }
        // Every printed entry ends in ", " before this period. With no column shown the result is
        // just "EdMessageType filter:.".
        sb.append ('.');
        return sb.toString ();
    }

    /**
     * Operators and parameter lists do not enter this check; only the parent's comparison decides
     * it.
     */
    public boolean
    equals
        (Object obj)
    {
        return super.equals (obj);
    }

    /**
     * Kept in step with equals so that equal filters hash alike.
     */
    public int
    hashCode
        ()
    {
        return super.hashCode  ();
    }

}
