/*
 * Builds an EzUserTypeBean filter. For each of the six EZ_USER_TYPE columns it keeps one
 * comparison operator and one list of parameter values next to the single value inherited from the
 * bean. Callers pick an operator with the setOp methods, add values with the add methods, and read
 * them back through the getOp and getParams methods. resetOps returns all operators and lists to
 * their starting state, and toString describes the criteria that are in effect.
 */
package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * The inherited column fields are reused as filter values, so a column counts as set when its
 * inherited field differs from its default: -1 for EzUserTypeId, null for the others.
 */
public class EzUserTypeFilterBean
                extends EzUserTypeBean
{
    /**
     * Every operator starts as IS_EQUAL. resetOps sets them back to IS_EQUAL, so these two places
     * must agree if the default ever changes.
     */
    protected FilterBeanOp opEzUserTypeId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opCreateUserId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opUpdateUserId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opUserTypeNmTcd = FilterBeanOp.IS_EQUAL;
    /**
     * Each list is created once and only ever cleared, never replaced, so a reference returned by
     * a getParams method stays tied to this filter.
     */
    protected Collection colEzUserTypeId = new ArrayList();
    protected Collection colCreateUserId = new ArrayList();
    protected Collection colCreateTs = new ArrayList();
    protected Collection colUpdateUserId = new ArrayList();
    protected Collection colUpdateTs = new ArrayList();
    protected Collection colUserTypeNmTcd = new ArrayList();

    public EzUserTypeFilterBean()
    {
        super();
    }

    public void setOpEzUserTypeId( FilterBeanOp op )
    {
        opEzUserTypeId = op;
    }

    public FilterBeanOp getOpEzUserTypeId()
    {
        return opEzUserTypeId;
    }

    /**
     * The primitive is boxed into a Long, so both single-value overloads put the same element type
     * into the list.
     */
    public void addEzUserTypeId( long in )
    {
        colEzUserTypeId.add(new Long(in));
    }

    public void addEzUserTypeId( Long in )
    {
        colEzUserTypeId.add(in);
    }

    /**
     * addAll keeps both the order and any duplicates, because the list is an ArrayList. Adding the
     * same ids twice therefore gives, for example, [3, 3, 7].
     */
    public void addEzUserTypeId( Collection in )
    {
        colEzUserTypeId.addAll(in);
    }

    /**
     * Returns the field itself, not a copy, so anything the caller adds to or removes from it
     * changes this filter.
     */
    public Collection getEzUserTypeIdParams()
    {
        return colEzUserTypeId;
    }

    public void setOpCreateUserId( FilterBeanOp op )
    {
        opCreateUserId = op;
    }

    public FilterBeanOp getOpCreateUserId()
    {
        return opCreateUserId;
    }

    public void addCreateUserId( Long in )
    {
        colCreateUserId.add(in);
    }

    public void addCreateUserId( Collection in )
    {
        colCreateUserId.addAll(in);
    }

    public Collection getCreateUserIdParams()
    {
        return colCreateUserId;
    }

    public void setOpCreateTs( FilterBeanOp op )
    {
        opCreateTs = op;
    }

    public FilterBeanOp getOpCreateTs()
    {
        return opCreateTs;
    }

    public void addCreateTs( EzDate in )
    {
        colCreateTs.add(in);
    }

    public void addCreateTs( Collection in )
    {
        colCreateTs.addAll(in);
    }

    public Collection getCreateTsParams()
    {
        return colCreateTs;
    }

    public void setOpUpdateUserId( FilterBeanOp op )
    {
        opUpdateUserId = op;
    }

    public FilterBeanOp getOpUpdateUserId()
    {
        return opUpdateUserId;
    }

    public void addUpdateUserId( Long in )
    {
        colUpdateUserId.add(in);
    }

    public void addUpdateUserId( Collection in )
    {
        colUpdateUserId.addAll(in);
    }

    public Collection getUpdateUserIdParams()
    {
        return colUpdateUserId;
    }

    public void setOpUpdateTs( FilterBeanOp op )
    {
        opUpdateTs = op;
    }

    public FilterBeanOp getOpUpdateTs()
    {
        return opUpdateTs;
    }

    public void addUpdateTs( EzDate in )
    {
        colUpdateTs.add(in);
    }

    public void addUpdateTs( Collection in )
    {
        colUpdateTs.addAll(in);
    }

    public Collection getUpdateTsParams()
    {
        return colUpdateTs;
    }

    public void setOpUserTypeNmTcd( FilterBeanOp op )
    {
        opUserTypeNmTcd = op;
    }

    public FilterBeanOp getOpUserTypeNmTcd()
    {
        return opUserTypeNmTcd;
    }

    public void addUserTypeNmTcd( Long in )
    {
        colUserTypeNmTcd.add(in);
    }

    public void addUserTypeNmTcd( Collection in )
    {
        colUserTypeNmTcd.addAll(in);
    }

    public Collection getUserTypeNmTcdParams()
    {
        return colUserTypeNmTcd;
    }

    /**
     * Restores every operator to IS_EQUAL and empties every parameter list. The inherited column
     * values are left alone, so a filter reused after resetOps still matches on any value that was
     * set through the bean setters.
     */
    public void resetOps()
    {
        opEzUserTypeId = FilterBeanOp.IS_EQUAL;
        colEzUserTypeId.clear();
        opCreateUserId = FilterBeanOp.IS_EQUAL;
        colCreateUserId.clear();
        opCreateTs = FilterBeanOp.IS_EQUAL;
        colCreateTs.clear();
        opUpdateUserId = FilterBeanOp.IS_EQUAL;
        colUpdateUserId.clear();
        opUpdateTs = FilterBeanOp.IS_EQUAL;
        colUpdateTs.clear();
        opUserTypeNmTcd = FilterBeanOp.IS_EQUAL;
        colUserTypeNmTcd.clear();
    }

    /**
     * Builds a one-line description that lists only the columns that take part in the filter. The
     * parameter lists are never printed.
     */
    public String toString()
    {
        StringBuffer sb = new StringBuffer("EzUserType filter:");

        // A column is included when its value is set or its operator is IS_NULL or IS_NOT_NULL,
        // since those two operators need no value. For example, with EzUserTypeId left at -1 and
        // the operator set to IS_NULL, the text shows EzUserTypeId=[-1] followed by the name of
        // the IS_NULL operator.
        if ((EzUserTypeId != -1)
                        || opEzUserTypeId.equals(FilterBeanOp.IS_NULL)
                        || opEzUserTypeId.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("EzUserTypeId=[");
            sb.append(getEzUserTypeId());
            sb.append("];op=[");
            sb.append(opEzUserTypeId.getOpName());
            sb.append("], ");
        }

        // The object-valued columns use a null check instead of the -1 sentinel, but they follow
        // the same rule for IS_NULL and IS_NOT_NULL.
        if ((CreateUserId != null) || opCreateUserId.equals(FilterBeanOp.IS_NULL)
                        || opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("CreateUserId=[");
            sb.append(getCreateUserId());
            sb.append("];op=[");
            sb.append(opCreateUserId.getOpName());
            sb.append("], ");
        }

        if ((CreateTs != null) || opCreateTs.equals(FilterBeanOp.IS_NULL)
                        || opCreateTs.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("CreateTs=[");
            sb.append(getCreateTs());
            sb.append("];op=[");
            sb.append(opCreateTs.getOpName());
            sb.append("], ");
        }

        if ((UpdateUserId != null) || opUpdateUserId.equals(FilterBeanOp.IS_NULL)
                        || opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("UpdateUserId=[");
            sb.append(getUpdateUserId());
            sb.append("];op=[");
            sb.append(opUpdateUserId.getOpName());
            sb.append("], ");
        }

        if ((UpdateTs != null) || opUpdateTs.equals(FilterBeanOp.IS_NULL)
                        || opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("UpdateTs=[");
            sb.append(getUpdateTs());
            sb.append("];op=[");
            sb.append(opUpdateTs.getOpName());
            sb.append("], ");
        }

        if ((UserTypeNmTcd != null)
                        || opUserTypeNmTcd.equals(FilterBeanOp.IS_NULL)
                        || opUserTypeNmTcd.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("UserTypeNmTcd=[");
            sb.append(getUserTypeNmTcd());
            sb.append("];op=[");
            sb.append(opUserTypeNmTcd.getOpName());
            sb.append("], ");
        }

        // The period is added after the last ", ", so the output ends with ", ." whenever any
        // column is listed, and is "EzUserType filter:." when none is.
        sb.append('.');

        return sb.toString();
    }

    /**
     * Equality and hashCode are left entirely to the bean, so two filters with the same column
     * values but different operators or parameter lists count as equal.
     */
    public boolean equals( Object obj )
    {
        return super.equals(obj);
    }

    public int hashCode()
    {
        return super.hashCode();
    }
}
