/*
 * Holds query criteria for EV_PG_TOLERANCE rows. Each column gets a comparison operator, which
 * defaults to IS_EQUAL, and a list of parameter values, while the single value for each column
 * lives in the inherited EvPgToleranceBean fields. Callers set an operator with setOpX and add
 * values with the addX overloads, and getOpX and getXParams read both back. resetOps returns every
 * operator and list to its starting state so one instance can serve a new query. toString reports
 * only the columns that carry a value or a null-test operator.
 */
package com.zalvoto.supplyWeb.dao.ev;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 *
 *  Filter bean for table EV_PG_TOLERANCE
 *
*/
public class EvPgToleranceFilterBean extends EvPgToleranceBean {


    /**
     * One operator per column. Every operator starts as IS_EQUAL and resetOps restores that same
     * default, so a column whose operator was never set compares by equality.
     */
    protected FilterBeanOp opEvPgToleranceId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEvEmcTransTypeId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEvAlertSubscriptionId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opPgHeaderId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opCreateUserId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opUpdateUserId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opTolerancePct = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opToleranceNo = FilterBeanOp.IS_EQUAL;
    /**
     * One value list per column, created empty and emptied again by resetOps. The add methods
     * append to these lists, so duplicates are kept and insertion order is preserved.
     */
    protected Collection colEvPgToleranceId = new ArrayList();
    protected Collection colEvEmcTransTypeId = new ArrayList();
    protected Collection colEvAlertSubscriptionId = new ArrayList();
    protected Collection colPgHeaderId = new ArrayList();
    protected Collection colCreateUserId = new ArrayList();
    protected Collection colCreateTs = new ArrayList();
    protected Collection colUpdateUserId = new ArrayList();
    protected Collection colUpdateTs = new ArrayList();
    protected Collection colTolerancePct = new ArrayList();
    protected Collection colToleranceNo = new ArrayList();

    /**
     * All defaults come from the field initializers, so a new filter has every operator at
     * IS_EQUAL and every list empty.
     */
    public EvPgToleranceFilterBean()
    {
    }

    /**
     * Replaces only the operator for this column and leaves the value list as it is, so switching
     * operators keeps any values already added.
     */
    public void setOpEvPgToleranceId(FilterBeanOp op)
    { opEvPgToleranceId = op; }
    
    public FilterBeanOp getOpEvPgToleranceId()
    { return opEvPgToleranceId; }
    
    /**
     * Only the key column has a primitive overload. The long is boxed into a Long before it joins
     * the list, so a call with 7 and a call with a Long holding 7 leave equal entries.
     */
    public void addEvPgToleranceId(long in)
    { colEvPgToleranceId.add(new Long(in)); }
    public void addEvPgToleranceId(Long in)
    { colEvPgToleranceId.add(in); }
    /**
     * Appends each element of the given collection in its iteration order. The raw Collection type
     * means element types are not checked, and a null argument makes ArrayList.addAll throw
     * NullPointerException.
     */
    public void addEvPgToleranceId(Collection in)
    { colEvPgToleranceId.addAll(in); }
    /**
     * Returns the live list, not a copy, so any change a caller makes to it changes this filter's
     * parameters.
     */
    public Collection getEvPgToleranceIdParams()
    { return colEvPgToleranceId; }
    public void setOpEvEmcTransTypeId(FilterBeanOp op)
    { opEvEmcTransTypeId = op; }
    
    public FilterBeanOp getOpEvEmcTransTypeId()
    { return opEvEmcTransTypeId; }
    
    /**
     * This column only accepts boxed Long values. A null argument is stored as a null entry in the
     * list.
     */
    public void addEvEmcTransTypeId(Long in)
    { colEvEmcTransTypeId.add(in); }
    public void addEvEmcTransTypeId(Collection in)
    { colEvEmcTransTypeId.addAll(in); }
    public Collection getEvEmcTransTypeIdParams()
    { return colEvEmcTransTypeId; }
    public void setOpEvAlertSubscriptionId(FilterBeanOp op)
    { opEvAlertSubscriptionId = op; }
    
    public FilterBeanOp getOpEvAlertSubscriptionId()
    { return opEvAlertSubscriptionId; }
    
    public void addEvAlertSubscriptionId(Long in)
    { colEvAlertSubscriptionId.add(in); }
    public void addEvAlertSubscriptionId(Collection in)
    { colEvAlertSubscriptionId.addAll(in); }
    public Collection getEvAlertSubscriptionIdParams()
    { return colEvAlertSubscriptionId; }
    public void setOpPgHeaderId(FilterBeanOp op)
    { opPgHeaderId = op; }
    
    public FilterBeanOp getOpPgHeaderId()
    { return opPgHeaderId; }
    
    public void addPgHeaderId(Long in)
    { colPgHeaderId.add(in); }
    public void addPgHeaderId(Collection in)
    { colPgHeaderId.addAll(in); }
    public Collection getPgHeaderIdParams()
    { return colPgHeaderId; }
    public void setOpCreateUserId(FilterBeanOp op)
    { opCreateUserId = op; }
    
    public FilterBeanOp getOpCreateUserId()
    { return opCreateUserId; }
    
    public void addCreateUserId(Long in)
    { colCreateUserId.add(in); }
    public void addCreateUserId(Collection in)
    { colCreateUserId.addAll(in); }
    public Collection getCreateUserIdParams()
    { return colCreateUserId; }
    public void setOpCreateTs(FilterBeanOp op)
    { opCreateTs = op; }
    
    public FilterBeanOp getOpCreateTs()
    { return opCreateTs; }
    
    /**
     * Timestamp columns take EzDate values, so the CreateTs and UpdateTs lists hold EzDate objects
     * rather than numbers.
     */
    public void addCreateTs(EzDate in)
    { colCreateTs.add(in); }
    public void addCreateTs(Collection in)
    { colCreateTs.addAll(in); }
    public Collection getCreateTsParams()
    { return colCreateTs; }
    public void setOpUpdateUserId(FilterBeanOp op)
    { opUpdateUserId = op; }
    
    public FilterBeanOp getOpUpdateUserId()
    { return opUpdateUserId; }
    
    public void addUpdateUserId(Long in)
    { colUpdateUserId.add(in); }
    public void addUpdateUserId(Collection in)
    { colUpdateUserId.addAll(in); }
    public Collection getUpdateUserIdParams()
    { return colUpdateUserId; }
    public void setOpUpdateTs(FilterBeanOp op)
    { opUpdateTs = op; }
    
    public FilterBeanOp getOpUpdateTs()
    { return opUpdateTs; }
    
    public void addUpdateTs(EzDate in)
    { colUpdateTs.add(in); }
    public void addUpdateTs(Collection in)
    { colUpdateTs.addAll(in); }
    public Collection getUpdateTsParams()
    { return colUpdateTs; }
    public void setOpTolerancePct(FilterBeanOp op)
    { opTolerancePct = op; }
    
    public FilterBeanOp getOpTolerancePct()
    { return opTolerancePct; }
    
    /**
     * TolerancePct is the one column whose list holds Double values.
     */
    public void addTolerancePct(Double in)
    { colTolerancePct.add(in); }
    public void addTolerancePct(Collection in)
    { colTolerancePct.addAll(in); }
    public Collection getTolerancePctParams()
    { return colTolerancePct; }
    public void setOpToleranceNo(FilterBeanOp op)
    { opToleranceNo = op; }
    
    public FilterBeanOp getOpToleranceNo()
    { return opToleranceNo; }
    
    public void addToleranceNo(Long in)
    { colToleranceNo.add(in); }
    public void addToleranceNo(Collection in)
    { colToleranceNo.addAll(in); }
    public Collection getToleranceNoParams()
    { return colToleranceNo; }
    /**
     * Clear any set operators
     */
    public void resetOps()
    {
        // Each column is reset as an operator and list pair. The inherited single values are not
        // cleared here, so toString still reports columns whose value was set on the bean.
        opEvPgToleranceId = FilterBeanOp.IS_EQUAL;
        colEvPgToleranceId.clear();
        opEvEmcTransTypeId = FilterBeanOp.IS_EQUAL;
        colEvEmcTransTypeId.clear();
        opEvAlertSubscriptionId = FilterBeanOp.IS_EQUAL;
        colEvAlertSubscriptionId.clear();
        opPgHeaderId = FilterBeanOp.IS_EQUAL;
        colPgHeaderId.clear();
        opCreateUserId = FilterBeanOp.IS_EQUAL;
        colCreateUserId.clear();
        opCreateTs = FilterBeanOp.IS_EQUAL;
        colCreateTs.clear();
        opUpdateUserId = FilterBeanOp.IS_EQUAL;
        colUpdateUserId.clear();
        opUpdateTs = FilterBeanOp.IS_EQUAL;
        colUpdateTs.clear();
        opTolerancePct = FilterBeanOp.IS_EQUAL;
        colTolerancePct.clear();
        opToleranceNo = FilterBeanOp.IS_EQUAL;
        colToleranceNo.clear();
    }
    /**
     * format a readable string for this filter
     */
    public String toString()
    {
        // Builds one "Name=[value];op=[opName], " segment per reported column, in declaration
        // order, and then appends a period. Any output with at least one column therefore ends in
        // ", .", and a filter with none reports just "EvPgTolerance filter:.".
        StringBuffer sb = new StringBuffer("EvPgTolerance filter:");
        // The primitive key uses -1 as its unset marker. At -1 with IS_EQUAL the segment is
        // skipped, but with IS_NULL or IS_NOT_NULL it is printed even at -1, since those operators
        // need no value.
        if ((EvPgToleranceId != -1L)
            || opEvPgToleranceId.equals(FilterBeanOp.IS_NULL)
            || opEvPgToleranceId.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("EvPgToleranceId=[");
            // Only the inherited single value is printed. The entries in the parameter lists never
            // appear in this string.
            sb.append(getEvPgToleranceId());
            sb.append("]");
            sb.append(";op=[");
            sb.append(opEvPgToleranceId.getOpName());
            sb.append("]");
            sb.append(", ");
        }
        // Boxed columns count as set when they are not null. The same null-test override applies,
        // so a null value with IS_NULL still prints its segment using the getter's result.
        if ((EvEmcTransTypeId != null)
            || opEvEmcTransTypeId.equals(FilterBeanOp.IS_NULL)
            || opEvEmcTransTypeId.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("EvEmcTransTypeId=[");
            sb.append(getEvEmcTransTypeId());
            sb.append("]");
            sb.append(";op=[");
            sb.append(opEvEmcTransTypeId.getOpName());
            sb.append("]");
            sb.append(", ");
        }
        if ((EvAlertSubscriptionId != null)
            || opEvAlertSubscriptionId.equals(FilterBeanOp.IS_NULL)
            || opEvAlertSubscriptionId.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("EvAlertSubscriptionId=[");
            sb.append(getEvAlertSubscriptionId());
            sb.append("]");
            sb.append(";op=[");
            sb.append(opEvAlertSubscriptionId.getOpName());
            sb.append("]");
            sb.append(", ");
        }
        if ((PgHeaderId != null)
            || opPgHeaderId.equals(FilterBeanOp.IS_NULL)
            || opPgHeaderId.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("PgHeaderId=[");
            sb.append(getPgHeaderId());
            sb.append("]");
            sb.append(";op=[");
            sb.append(opPgHeaderId.getOpName());
            sb.append("]");
            sb.append(", ");
        }
        if ((CreateUserId != null)
            || opCreateUserId.equals(FilterBeanOp.IS_NULL)
            || opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("CreateUserId=[");
            sb.append(getCreateUserId());
            sb.append("]");
            sb.append(";op=[");
            sb.append(opCreateUserId.getOpName());
            sb.append("]");
            sb.append(", ");
        }
        if ((CreateTs != null)
            || opCreateTs.equals(FilterBeanOp.IS_NULL)
            || opCreateTs.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("CreateTs=[");
            sb.append(getCreateTs());
            sb.append("]");
            sb.append(";op=[");
            sb.append(opCreateTs.getOpName());
            sb.append("]");
            sb.append(", ");
        }
        if ((UpdateUserId != null)
            || opUpdateUserId.equals(FilterBeanOp.IS_NULL)
            || opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("UpdateUserId=[");
            sb.append(getUpdateUserId());
            sb.append("]");
            sb.append(";op=[");
            sb.append(opUpdateUserId.getOpName());
            sb.append("]");
            sb.append(", ");
        }
        if ((UpdateTs != null)
            || opUpdateTs.equals(FilterBeanOp.IS_NULL)
            || opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("UpdateTs=[");
            sb.append(getUpdateTs());
            sb.append("]");
            sb.append(";op=[");
            sb.append(opUpdateTs.getOpName());
            sb.append("]");
            sb.append(", ");
        }
        if ((TolerancePct != null)
            || opTolerancePct.equals(FilterBeanOp.IS_NULL)
            || opTolerancePct.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("TolerancePct=[");
            sb.append(getTolerancePct());
            sb.append("]");
            sb.append(";op=[");
            sb.append(opTolerancePct.getOpName());
            sb.append("]");
            sb.append(", ");
        }
        if ((ToleranceNo != null)
            || opToleranceNo.equals(FilterBeanOp.IS_NULL)
            || opToleranceNo.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("ToleranceNo=[");
            sb.append(getToleranceNo());
            sb.append("]");
            sb.append(";op=[");
            sb.append(opToleranceNo.getOpName());
            sb.append("]");
            sb.append(", ");
        }
        sb.append('.');
        return sb.toString();
    }

    /**
     * Delegates entirely to the inherited bean. This class adds none of its operator or list
     * fields to the comparison.
     */
    public boolean equals(Object obj)
    {
        return super.equals(obj);
    }

    /**
     * Delegates the same way as equals, so both rely on the same inherited rules. The operator and
     * list fields added here do not enter the hash.
     */
    public int hashCode()
    {
        return super.hashCode();
    }

}
