/*
 * Extends the KbStatus bean so that each column can carry a filter operator and a list of extra
 * operand values, on top of the single value the bean already holds. Callers set an operator with
 * setOp..., add values with add..., and read both back through the getters. resetOps puts every
 * operator back to IS_EQUAL and empties every list, but leaves the inherited single values as they
 * are. toString reports only the inherited single values and their operators, not the lists.
 */
package com.zalvoto.supplyWeb.dao.kb;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Each filtered column follows the same pattern: an operator field, a value collection, and
 * set/get/add methods. A new column must also be added to resetOps and toString so it is reset and
 * reported like the others.
 */
public class KbStatusFilterBean extends KbStatusBean
{
    /////////////////////////////////////
    // member variables
    //
    // This is a filter bean, so each parameter has the following:
    // <parmName>:         the value of the filter.
    // op<parmName>:       the operator to apply to each param. The default is IS_EQUAL
    // col<parmName>:      Collection of values to be applied to a filter of additional operators:
    //                     (IS_BETWEEN, IS_NOT_BETWEEN, IS_IN, IS_NOT_IN)
    //

    protected FilterBeanOp         opKbStatusId      = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp         opCreateUserId    = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp         opCreateTs        = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp         opUpdateUserId    = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp         opUpdateTs        = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp         opKbStatusSn      = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp         opStatusTcd       = FilterBeanOp.IS_EQUAL;

    /**
     * The lists are untyped. The add overloads put Long values in the id and StatusTcd lists,
     * EzDate values in the timestamp lists and String values in the KbStatusSn list, but the
     * Collection overloads copy in elements of any type.
     */
    protected Collection           colKbStatusId     = new ArrayList();
    protected Collection           colCreateUserId   = new ArrayList();
    protected Collection           colCreateTs       = new ArrayList();
    protected Collection           colUpdateUserId   = new ArrayList();
    protected Collection           colUpdateTs       = new ArrayList();
    protected Collection           colKbStatusSn     = new ArrayList();
    protected Collection           colStatusTcd      = new ArrayList();

    /////////////////////////////////////
    // member functions
    //
    public void setOpKbStatusId(FilterBeanOp op)
    {
        opKbStatusId = op;
    }

    public FilterBeanOp getOpKbStatusId( )
    {
        return opKbStatusId;
    }

    public void addKbStatusId(long in)
    {
        // Boxes the primitive so the list holds Long objects, the same type the other overload
        // adds.
        colKbStatusId.add(new Long(in));
    }

    public void addKbStatusId(Long in)
    {
        colKbStatusId.add(in);
    }
    public void addKbStatusId(Collection in)
    {
        // Appends every element of in, in its iteration order, with no check for duplicates. A
        // null argument makes ArrayList.addAll throw NullPointerException.
        colKbStatusId.addAll(in);
    }

    public Collection getKbStatusIdParams()
    {
        // Returns the field itself, not a copy, so anything the caller adds or removes changes
        // this filter's operands.
        return colKbStatusId;
    }

    public void setOpCreateUserId(FilterBeanOp op)
    {
        opCreateUserId = op;
    }

    public FilterBeanOp getOpCreateUserId( )
    {
        return opCreateUserId;
    }

    public void addCreateUserId(Long in)
    {
        colCreateUserId.add(in);
    }
    public void addCreateUserId(Collection in)
    {
        colCreateUserId.addAll(in);
    }

    public Collection getCreateUserIdParams()
    {
        return colCreateUserId;
    }

    public void setOpCreateTs(FilterBeanOp op)
    {
        opCreateTs = op;
    }

    public FilterBeanOp getOpCreateTs( )
    {
        return opCreateTs;
    }

    public void addCreateTs(EzDate in)
    {
        colCreateTs.add(in);
    }
    public void addCreateTs(Collection in)
    {
        colCreateTs.addAll(in);
    }

    public Collection getCreateTsParams()
    {
        return colCreateTs;
    }

    public void setOpUpdateUserId(FilterBeanOp op)
    {
        opUpdateUserId = op;
    }

    public FilterBeanOp getOpUpdateUserId( )
    {
        return opUpdateUserId;
    }

    public void addUpdateUserId(Long in)
    {
        colUpdateUserId.add(in);
    }
    public void addUpdateUserId(Collection in)
    {
        colUpdateUserId.addAll(in);
    }

    public Collection getUpdateUserIdParams()
    {
        return colUpdateUserId;
    }

    public void setOpUpdateTs(FilterBeanOp op)
    {
        opUpdateTs = op;
    }

    public FilterBeanOp getOpUpdateTs( )
    {
        return opUpdateTs;
    }

    public void addUpdateTs(EzDate in)
    {
        colUpdateTs.add(in);
    }
    public void addUpdateTs(Collection in)
    {
        colUpdateTs.addAll(in);
    }

    public Collection getUpdateTsParams()
    {
        return colUpdateTs;
    }

    public void setOpKbStatusSn(FilterBeanOp op)
    {
        opKbStatusSn = op;
    }

    public FilterBeanOp getOpKbStatusSn( )
    {
        return opKbStatusSn;
    }

    public void addKbStatusSn(String in)
    {
        colKbStatusSn.add(in);
    }
    public void addKbStatusSn(Collection in)
    {
        colKbStatusSn.addAll(in);
    }

    public Collection getKbStatusSnParams()
    {
        return colKbStatusSn;
    }

    public void setOpStatusTcd(FilterBeanOp op)
    {
        opStatusTcd = op;
    }

    public FilterBeanOp getOpStatusTcd( )
    {
        return opStatusTcd;
    }

    public void addStatusTcd(Long in)
    {
        colStatusTcd.add(in);
    }
    public void addStatusTcd(Collection in)
    {
        colStatusTcd.addAll(in);
    }

    public Collection getStatusTcdParams()
    {
        return colStatusTcd;
    }

    public void resetOps()
    {
        // Each operator is restored to its initial IS_EQUAL and its list is cleared in place, so
        // collections already handed out by the get...Params methods become empty too.
        opKbStatusId      = FilterBeanOp.IS_EQUAL;
            colKbStatusId.clear();
        opCreateUserId    = FilterBeanOp.IS_EQUAL;
            colCreateUserId.clear();
        opCreateTs        = FilterBeanOp.IS_EQUAL;
            colCreateTs.clear();
        opUpdateUserId    = FilterBeanOp.IS_EQUAL;
            colUpdateUserId.clear();
        opUpdateTs        = FilterBeanOp.IS_EQUAL;
            colUpdateTs.clear();
        opKbStatusSn      = FilterBeanOp.IS_EQUAL;
            colKbStatusSn.clear();
        opStatusTcd       = FilterBeanOp.IS_EQUAL;
            colStatusTcd.clear();
    }

    public String toString()
    {
        StringBuffer sb = new StringBuffer("KbStatus filter:");

        // A column is reported when it has a value or when its operator is IS_NULL or IS_NOT_NULL,
        // because those operators need no value. KbStatusId counts as set when it is not -1, and
        // the other columns when they are not null. For example, with KbStatusId -1, every other
        // value null and opStatusTcd set to IS_NULL, only the StatusTcd entry is appended.
        if ((KbStatusId != -1) || opKbStatusId.equals(FilterBeanOp.IS_NULL)
                || opKbStatusId.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("KbStatusId=[");
            sb.append(getKbStatusId());
            sb.append("];op=[");
            sb.append(opKbStatusId.getOpName());
            sb.append("], ");
        }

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

        if ((KbStatusSn != null) || opKbStatusSn.equals(FilterBeanOp.IS_NULL)
                || opKbStatusSn.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("KbStatusSn=[");
            sb.append(getKbStatusSn());
            sb.append("];op=[");
            sb.append(opKbStatusSn.getOpName());
            sb.append("], ");
        }

        if ((StatusTcd != null) || opStatusTcd.equals(FilterBeanOp.IS_NULL)
                || opStatusTcd.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("StatusTcd=[");
            sb.append(getStatusTcd());
            sb.append("];op=[");
            sb.append(opStatusTcd.getOpName());
            sb.append("], ");
        }

        // Each entry ends in ", ", so the text ends in ", ." when any column is reported, and in
        // "KbStatus filter:." when none is.
        sb.append('.');
        return sb.toString();
    }

    public boolean equals(Object obj)
    {
        // Delegates to the base bean, so the operators and value lists play no part in equality or
        // hashing. Two filters that differ only in operators compare equal.
        return super.equals(obj);
    }

    public int hashCode()
    {
        return super.hashCode();
    }

}
