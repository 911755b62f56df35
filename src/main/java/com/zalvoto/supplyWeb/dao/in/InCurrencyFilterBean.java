/*
 * Extends the IN_CURRENCY row bean so that one object carries both a single value per column,
 * inherited from InCurrencyBean, and, per column, a FilterBeanOp plus a list of extra parameter
 * values. Callers set an operator with setOpX and add values with addX, and query code reads them
 * back through getOpX and getXParams. resetOps returns every column to IS_EQUAL with an empty list
 * so the bean can be reused. resetOps leaves the inherited single values alone, and toString shows
 * only those values and the operators.
 */
package com.zalvoto.supplyWeb.dao.in;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Filter bean for Data Access Object of IN_CURRENCY table
 *
 * Holds, per column, the comparison operator and the collected filter parameters.
 **/
public class InCurrencyFilterBean extends InCurrencyBean
{
    /**
     * Every column starts with IS_EQUAL, so a column whose operator is never set is compared for
     * equality; resetOps restores this same default.
     */
    protected FilterBeanOp         opInCurrencyId       = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp         opCreateUserId       = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp         opCreateTs           = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp         opUpdateUserId       = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp         opUpdateTs           = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp         opCurrencySn         = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp         opCurrencyTcd        = FilterBeanOp.IS_EQUAL;
    
    /**
     * One raw ArrayList per column gathers parameter values; only the add overloads fill them, so
     * each holds the value type of its add methods (Long, EzDate or String) unless a caller passes
     * a mixed Collection.
     */
    protected Collection           colInCurrencyId      = new ArrayList();
    protected Collection           colCreateUserId      = new ArrayList();
    protected Collection           colCreateTs          = new ArrayList();
    protected Collection           colUpdateUserId      = new ArrayList();
    protected Collection           colUpdateTs          = new ArrayList();
    protected Collection           colCurrencySn        = new ArrayList();
    protected Collection           colCurrencyTcd       = new ArrayList();
    
    public void setOpInCurrencyId( FilterBeanOp op ) { this.opInCurrencyId = op; }
    public FilterBeanOp getOpInCurrencyId() { return opInCurrencyId; }
    /**
     * Boxes the primitive id so it sits in the same list as values added through the Long
     * overload.
     */
    public void addInCurrencyId( long in ) { colInCurrencyId.add(new Long(in)); }
    public void addInCurrencyId( java.lang.Long in ) { colInCurrencyId.add(in); }
    /**
     * Copies the elements of the given collection into the list; a null collection makes
     * ArrayList.addAll throw NullPointerException.
     */
    public void addInCurrencyId( Collection in ) { colInCurrencyId.addAll(in); }
    /**
     * Returns the live list, not a copy, so changes the caller makes show up in this bean and in
     * any later query built from it.
     */
    public Collection getInCurrencyIdParams() { return colInCurrencyId; }
    public void setOpCreateUserId( FilterBeanOp op ) { this.opCreateUserId = op; }
    public FilterBeanOp getOpCreateUserId() { return opCreateUserId; }
    public void addCreateUserId( java.lang.Long in ) { colCreateUserId.add(in); }
    public void addCreateUserId( Collection in ) { colCreateUserId.addAll(in); }
    public Collection getCreateUserIdParams() { return colCreateUserId; }
    public void setOpCreateTs( FilterBeanOp op ) { this.opCreateTs = op; }
    public FilterBeanOp getOpCreateTs() { return opCreateTs; }
    public void addCreateTs( EzDate in ) { colCreateTs.add(in); }
    public void addCreateTs( Collection in ) { colCreateTs.addAll(in); }
    public Collection getCreateTsParams() { return colCreateTs; }
    public void setOpUpdateUserId( FilterBeanOp op ) { this.opUpdateUserId = op; }
    public FilterBeanOp getOpUpdateUserId() { return opUpdateUserId; }
    public void addUpdateUserId( java.lang.Long in ) { colUpdateUserId.add(in); }
    public void addUpdateUserId( Collection in ) { colUpdateUserId.addAll(in); }
    public Collection getUpdateUserIdParams() { return colUpdateUserId; }
    public void setOpUpdateTs( FilterBeanOp op ) { this.opUpdateTs = op; }
    public FilterBeanOp getOpUpdateTs() { return opUpdateTs; }
    public void addUpdateTs( EzDate in ) { colUpdateTs.add(in); }
    public void addUpdateTs( Collection in ) { colUpdateTs.addAll(in); }
    public Collection getUpdateTsParams() { return colUpdateTs; }
    public void setOpCurrencySn( FilterBeanOp op ) { this.opCurrencySn = op; }
    public FilterBeanOp getOpCurrencySn() { return opCurrencySn; }
    public void addCurrencySn( String in ) { colCurrencySn.add(in); }
    public void addCurrencySn( Collection in ) { colCurrencySn.addAll(in); }
    public Collection getCurrencySnParams() { return colCurrencySn; }
    public void setOpCurrencyTcd( FilterBeanOp op ) { this.opCurrencyTcd = op; }
    public FilterBeanOp getOpCurrencyTcd() { return opCurrencyTcd; }
    public void addCurrencyTcd( java.lang.Long in ) { colCurrencyTcd.add(in); }
    public void addCurrencyTcd( Collection in ) { colCurrencyTcd.addAll(in); }
    public Collection getCurrencyTcdParams() { return colCurrencyTcd; }
    
    public InCurrencyFilterBean()
    {
        super();
    }
    
    /**
     * Clears only operators and parameter lists; column values inherited from InCurrencyBean keep
     * whatever was set, so a reused bean still carries them.
     */
    public void resetOps()
    {
        opInCurrencyId = FilterBeanOp.IS_EQUAL;
        colInCurrencyId.clear();
        
        opCreateUserId = FilterBeanOp.IS_EQUAL;
        colCreateUserId.clear();
        
        opCreateTs = FilterBeanOp.IS_EQUAL;
        colCreateTs.clear();
        
        opUpdateUserId = FilterBeanOp.IS_EQUAL;
        colUpdateUserId.clear();
        
        opUpdateTs = FilterBeanOp.IS_EQUAL;
        colUpdateTs.clear();
        
        opCurrencySn = FilterBeanOp.IS_EQUAL;
        colCurrencySn.clear();
        
        opCurrencyTcd = FilterBeanOp.IS_EQUAL;
        colCurrencyTcd.clear();
        
    }
    
    
    /**
     * Lists each column that has a value set or whose operator is IS_NULL or IS_NOT_NULL, since
     * those two operators test the column without needing a value; parameter lists are never
     * printed. When no column qualifies, the result is the prefix followed directly by a period.
     */
    public String toString()
    {
        StringBuffer sb = new StringBuffer("InCurrency filter:");
        // The id is a primitive, so -1 rather than null marks it as unset; any other id, including
        // 0, is printed.
        if( InCurrencyId != -1 || 
            opInCurrencyId.equals(FilterBeanOp.IS_NULL) || opInCurrencyId.equals(FilterBeanOp.IS_NOT_NULL) )
        {
            sb.append("InCurrencyId=[");
            sb.append(getInCurrencyId());
            sb.append("];op=[");
            sb.append(opInCurrencyId.getOpName());
            sb.append("], ");
        }
        
        if( CreateUserId != null || 
            opCreateUserId.equals(FilterBeanOp.IS_NULL) || opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL) )
        {
            sb.append("CreateUserId=[");
            sb.append(getCreateUserId());
            sb.append("];op=[");
            sb.append(opCreateUserId.getOpName());
            sb.append("], ");
        }
        
        if( CreateTs != null || 
            opCreateTs.equals(FilterBeanOp.IS_NULL) || opCreateTs.equals(FilterBeanOp.IS_NOT_NULL) )
        {
            sb.append("CreateTs=[");
            sb.append(getCreateTs());
            sb.append("];op=[");
            sb.append(opCreateTs.getOpName());
            sb.append("], ");
        }
        
        if( UpdateUserId != null || 
            opUpdateUserId.equals(FilterBeanOp.IS_NULL) || opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL) )
        {
            sb.append("UpdateUserId=[");
            sb.append(getUpdateUserId());
            sb.append("];op=[");
            sb.append(opUpdateUserId.getOpName());
            sb.append("], ");
        }
        
        if( UpdateTs != null || 
            opUpdateTs.equals(FilterBeanOp.IS_NULL) || opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL) )
        {
            sb.append("UpdateTs=[");
            sb.append(getUpdateTs());
            sb.append("];op=[");
            sb.append(opUpdateTs.getOpName());
            sb.append("], ");
        }
        
        if( CurrencySn != null || 
            opCurrencySn.equals(FilterBeanOp.IS_NULL) || opCurrencySn.equals(FilterBeanOp.IS_NOT_NULL) )
        {
            sb.append("CurrencySn=[");
            sb.append(getCurrencySn());
            sb.append("];op=[");
            sb.append(opCurrencySn.getOpName());
            sb.append("], ");
        }
        
        if( CurrencyTcd != null || 
            opCurrencyTcd.equals(FilterBeanOp.IS_NULL) || opCurrencyTcd.equals(FilterBeanOp.IS_NOT_NULL) )
        {
            sb.append("CurrencyTcd=[");
            sb.append(getCurrencyTcd());
            sb.append("];op=[");
            sb.append(opCurrencyTcd.getOpName());
            sb.append("], ");
        }
        
        
        // Each printed column ends with a comma and a space, so a filter on CurrencySn alone ends
        // as "...], .".
        sb.append('.');
        
        return sb.toString();
    }
    
    /**
     * Both delegate to InCurrencyBean, so two filters with the same column values but different
     * operators or parameter lists compare equal and hash alike.
     */
    public boolean equals(Object obj) { return super.equals(obj); }
    public int hashCode() { return super.hashCode(); }
    
}
