/*
 * Extends the view's row bean into a query filter. For each of the ten view columns it adds an
 * operator, defaulting to IS_EQUAL, and a list of extra parameter values. The column values
 * themselves stay in the inherited fields. Callers set values, operators and parameters, then read
 * them back through the getters. resetOps returns every operator and list to its start state but
 * leaves the inherited values untouched. equals and hashCode defer to the base bean, so neither
 * operators nor lists affect equality.
 */
package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Bean representing one EzBuyerContactView row or a subset of rows. This bean is suitable
 * for use in specifying where clauses for queries.
 */
public class EzBuyerContactViewFilterBean extends EzBuyerContactViewBean {

    // Op settings, default equal

    protected FilterBeanOp opEzBuyerId = FilterBeanOp.IS_EQUAL;

    /**
     * Every operator field starts as IS_EQUAL, and resetOps restores that value.
     */
    protected FilterBeanOp opBuyerNm = FilterBeanOp.IS_EQUAL;

    protected FilterBeanOp opEzPrimaryContactId = FilterBeanOp.IS_EQUAL;

    protected FilterBeanOp opUserNm = FilterBeanOp.IS_EQUAL;

    protected FilterBeanOp opEzRecordStatusId = FilterBeanOp.IS_EQUAL;

    protected FilterBeanOp opContactAllowedYn = FilterBeanOp.IS_EQUAL;

    protected FilterBeanOp opBuyerPrimContEmail = FilterBeanOp.IS_EQUAL;

    protected FilterBeanOp opBuyerPrimContPhone = FilterBeanOp.IS_EQUAL;

    protected FilterBeanOp opBuyerPrimContFax = FilterBeanOp.IS_EQUAL;

    protected FilterBeanOp opBuyerPrimContMobile = FilterBeanOp.IS_EQUAL;



    // collection of parameters
    
    protected Collection colEzBuyerId = new ArrayList();
    
    /**
     * Each list starts empty and grows only through its add methods. ArrayList keeps duplicates
     * and nulls in insertion order, and only resetOps empties it.
     */
    protected Collection colBuyerNm = new ArrayList();
    
    protected Collection colEzPrimaryContactId = new ArrayList();
    
    protected Collection colUserNm = new ArrayList();
    
    protected Collection colEzRecordStatusId = new ArrayList();
    
    protected Collection colContactAllowedYn = new ArrayList();
    
    protected Collection colBuyerPrimContEmail = new ArrayList();
    
    protected Collection colBuyerPrimContPhone = new ArrayList();
    
    protected Collection colBuyerPrimContFax = new ArrayList();
    
    protected Collection colBuyerPrimContMobile = new ArrayList();
    
    

    /**
     * Any operator is stored as given, including null. A null operator makes toString throw
     * NullPointerException when that column's inherited value is also null, because the null-value
     * check short-circuits before equals only when a value is present.
     */
    public void setOpEzBuyerId(FilterBeanOp op)	{
	    opEzBuyerId = op;
    }
    public FilterBeanOp getOpEzBuyerId()	{
	    return opEzBuyerId;
    }
    /**
     * Appends one value to the parameter list without changing the inherited EzBuyerId value that
     * toString prints.
     */
    public void addEzBuyerId( Long in  )	    {
	    colEzBuyerId.add(in);
    }
    /**
     * The raw Collection overload accepts elements of any type and copies them with addAll.
     * Passing a null collection throws NullPointerException from ArrayList.addAll.
     */
    public void addEzBuyerId( Collection in  )	    {
	    colEzBuyerId.addAll(in);
    }
    /**
     * Returns the live list rather than a copy, so a caller who adds to or clears it changes this
     * filter directly.
     */
    public Collection getEzBuyerIdParams()	{
	    return colEzBuyerId;
    }

    
    public void setOpBuyerNm(FilterBeanOp op)	{
	    opBuyerNm = op;
    }
    public FilterBeanOp getOpBuyerNm()	{
	    return opBuyerNm;
    }
    /**
     * String columns such as BuyerNm follow the same add and addAll pattern as the Long columns
     * above.
     */
    public void addBuyerNm( String in  )	    {
	    colBuyerNm.add(in);
    }
    public void addBuyerNm( Collection in  )	    {
	    colBuyerNm.addAll(in);
    }
    public Collection getBuyerNmParams()	{
	    return colBuyerNm;
    }

    
    public void setOpEzPrimaryContactId(FilterBeanOp op)	{
	    opEzPrimaryContactId = op;
    }
    public FilterBeanOp getOpEzPrimaryContactId()	{
	    return opEzPrimaryContactId;
    }
    /**
     * The single-value overload takes a Long, like EzBuyerId and EzRecordStatusId.
     */
    public void addEzPrimaryContactId( Long in  )	    {
	    colEzPrimaryContactId.add(in);
    }
    public void addEzPrimaryContactId( Collection in  )	    {
	    colEzPrimaryContactId.addAll(in);
    }
    public Collection getEzPrimaryContactIdParams()	{
	    return colEzPrimaryContactId;
    }

    
    public void setOpUserNm(FilterBeanOp op)	{
	    opUserNm = op;
    }
    public FilterBeanOp getOpUserNm()	{
	    return opUserNm;
    }
    /**
     * UserNm takes String values; the Collection overload still accepts any element type.
     */
    public void addUserNm( String in  )	    {
	    colUserNm.add(in);
    }
    public void addUserNm( Collection in  )	    {
	    colUserNm.addAll(in);
    }
    public Collection getUserNmParams()	{
	    return colUserNm;
    }

    
    public void setOpEzRecordStatusId(FilterBeanOp op)	{
	    opEzRecordStatusId = op;
    }
    public FilterBeanOp getOpEzRecordStatusId()	{
	    return opEzRecordStatusId;
    }
    /**
     * Values are collected exactly as given, with no range check on the Long.
     */
    public void addEzRecordStatusId( Long in  )	    {
	    colEzRecordStatusId.add(in);
    }
    public void addEzRecordStatusId( Collection in  )	    {
	    colEzRecordStatusId.addAll(in);
    }
    public Collection getEzRecordStatusIdParams()	{
	    return colEzRecordStatusId;
    }

    
    public void setOpContactAllowedYn(FilterBeanOp op)	{
	    opContactAllowedYn = op;
    }
    public FilterBeanOp getOpContactAllowedYn()	{
	    return opContactAllowedYn;
    }
    /**
     * This column takes Boolean values, while the others take Long or String.
     */
    public void addContactAllowedYn( Boolean in  )	    {
	    colContactAllowedYn.add(in);
    }
    public void addContactAllowedYn( Collection in  )	    {
	    colContactAllowedYn.addAll(in);
    }
    public Collection getContactAllowedYnParams()	{
	    return colContactAllowedYn;
    }

    
    public void setOpBuyerPrimContEmail(FilterBeanOp op)	{
	    opBuyerPrimContEmail = op;
    }
    public FilterBeanOp getOpBuyerPrimContEmail()	{
	    return opBuyerPrimContEmail;
    }
    /**
     * The last four columns follow one pattern: each takes Strings and has its own operator and
     * list.
     */
    public void addBuyerPrimContEmail( String in  )	    {
	    colBuyerPrimContEmail.add(in);
    }
    public void addBuyerPrimContEmail( Collection in  )	    {
	    colBuyerPrimContEmail.addAll(in);
    }
    public Collection getBuyerPrimContEmailParams()	{
	    return colBuyerPrimContEmail;
    }

    
    public void setOpBuyerPrimContPhone(FilterBeanOp op)	{
	    opBuyerPrimContPhone = op;
    }
    public FilterBeanOp getOpBuyerPrimContPhone()	{
	    return opBuyerPrimContPhone;
    }
    public void addBuyerPrimContPhone( String in  )	    {
	    colBuyerPrimContPhone.add(in);
    }
    public void addBuyerPrimContPhone( Collection in  )	    {
	    colBuyerPrimContPhone.addAll(in);
    }
    /**
     * Returns the live phone parameter list, so changes made through it are shared with this
     * filter.
     */
    public Collection getBuyerPrimContPhoneParams()	{
	    return colBuyerPrimContPhone;
    }

    
    public void setOpBuyerPrimContFax(FilterBeanOp op)	{
	    opBuyerPrimContFax = op;
    }
    public FilterBeanOp getOpBuyerPrimContFax()	{
	    return opBuyerPrimContFax;
    }
    public void addBuyerPrimContFax( String in  )	    {
	    colBuyerPrimContFax.add(in);
    }
    public void addBuyerPrimContFax( Collection in  )	    {
	    colBuyerPrimContFax.addAll(in);
    }
    /**
     * Returns the live fax parameter list, so changes made through it are shared with this filter.
     */
    public Collection getBuyerPrimContFaxParams()	{
	    return colBuyerPrimContFax;
    }

    
    public void setOpBuyerPrimContMobile(FilterBeanOp op)	{
	    opBuyerPrimContMobile = op;
    }
    public FilterBeanOp getOpBuyerPrimContMobile()	{
	    return opBuyerPrimContMobile;
    }
    public void addBuyerPrimContMobile( String in  )	    {
	    colBuyerPrimContMobile.add(in);
    }
    public void addBuyerPrimContMobile( Collection in  )	    {
	    colBuyerPrimContMobile.addAll(in);
    }
    /**
     * Returns the live mobile parameter list, so changes made through it are shared with this
     * filter.
     */
    public Collection getBuyerPrimContMobileParams()	{
	    return colBuyerPrimContMobile;
    }

    
    /**
     * Inherited column values are not cleared here, so a reused filter keeps its earlier values
     * unless the caller overwrites them.
     */
    public void resetOps()	{

	     opEzBuyerId = FilterBeanOp.IS_EQUAL;
	     // Two statements share each line: the first clears the previous column's list and the
	     // second resets the next column's operator. Their order does not matter because the
	     // columns are independent.
	     colEzBuyerId.clear(); 	     opBuyerNm = FilterBeanOp.IS_EQUAL;
	     colBuyerNm.clear(); 	     opEzPrimaryContactId = FilterBeanOp.IS_EQUAL;
	     colEzPrimaryContactId.clear(); 	     opUserNm = FilterBeanOp.IS_EQUAL;
	     colUserNm.clear(); 	     opEzRecordStatusId = FilterBeanOp.IS_EQUAL;
	     colEzRecordStatusId.clear(); 	     opContactAllowedYn = FilterBeanOp.IS_EQUAL;
	     colContactAllowedYn.clear(); 	     opBuyerPrimContEmail = FilterBeanOp.IS_EQUAL;
	     colBuyerPrimContEmail.clear(); 	     opBuyerPrimContPhone = FilterBeanOp.IS_EQUAL;
	     colBuyerPrimContPhone.clear(); 	     opBuyerPrimContFax = FilterBeanOp.IS_EQUAL;
	     colBuyerPrimContFax.clear(); 	     opBuyerPrimContMobile = FilterBeanOp.IS_EQUAL;
	     // The final line clears the mobile list, which completes the ten columns.
	     colBuyerPrimContMobile.clear();
	 	
    }
    public String toString() {
        StringBuffer sb = new StringBuffer("EzBuyerContactView filter:");
        // A column is printed when it has a value or when its operator is IS_NULL or IS_NOT_NULL,
        // because those two operators need no value. The parameter lists are never printed. For
        // example, if BuyerNm is "Acme" with the default operator and opUserNm is IS_NULL, the
        // result is "EzBuyerContactView filter:BuyerNm=[Acme];op=[…], UserNm=[null];op=[…], ."
        // with each op filled by getOpName.
        if (EzBuyerId!=null ||
    		opEzBuyerId.equals(FilterBeanOp.IS_NULL) ||
        	opEzBuyerId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EzBuyerId=[");
            sb.append(getEzBuyerId());
            sb.append("];op=[");
            // getOpName supplies the operator's display text, so the output depends on how
            // FilterBeanOp names its values.
            sb.append(opEzBuyerId.getOpName());
            sb.append("], ");
        }
        if (BuyerNm!=null ||
    		opBuyerNm.equals(FilterBeanOp.IS_NULL) ||
        	opBuyerNm.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("BuyerNm=[");
            sb.append(getBuyerNm());
            sb.append("];op=[");
            sb.append(opBuyerNm.getOpName());
            sb.append("], ");
        }
        if (EzPrimaryContactId!=null ||
    		opEzPrimaryContactId.equals(FilterBeanOp.IS_NULL) ||
        	opEzPrimaryContactId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EzPrimaryContactId=[");
            sb.append(getEzPrimaryContactId());
            sb.append("];op=[");
            sb.append(opEzPrimaryContactId.getOpName());
            sb.append("], ");
        }
        if (UserNm!=null ||
    		opUserNm.equals(FilterBeanOp.IS_NULL) ||
        	opUserNm.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("UserNm=[");
            sb.append(getUserNm());
            sb.append("];op=[");
            sb.append(opUserNm.getOpName());
            sb.append("], ");
        }
        if (EzRecordStatusId!=null ||
    		opEzRecordStatusId.equals(FilterBeanOp.IS_NULL) ||
        	opEzRecordStatusId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EzRecordStatusId=[");
            sb.append(getEzRecordStatusId());
            sb.append("];op=[");
            sb.append(opEzRecordStatusId.getOpName());
            sb.append("], ");
        }
        if (ContactAllowedYn!=null ||
    		opContactAllowedYn.equals(FilterBeanOp.IS_NULL) ||
        	opContactAllowedYn.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("ContactAllowedYn=[");
            sb.append(getContactAllowedYn());
            sb.append("];op=[");
            sb.append(opContactAllowedYn.getOpName());
            sb.append("], ");
        }
        if (BuyerPrimContEmail!=null ||
    		opBuyerPrimContEmail.equals(FilterBeanOp.IS_NULL) ||
        	opBuyerPrimContEmail.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("BuyerPrimContEmail=[");
            sb.append(getBuyerPrimContEmail());
            sb.append("];op=[");
            sb.append(opBuyerPrimContEmail.getOpName());
            sb.append("], ");
        }
        if (BuyerPrimContPhone!=null ||
    		opBuyerPrimContPhone.equals(FilterBeanOp.IS_NULL) ||
        	opBuyerPrimContPhone.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("BuyerPrimContPhone=[");
            sb.append(getBuyerPrimContPhone());
            sb.append("];op=[");
            sb.append(opBuyerPrimContPhone.getOpName());
            sb.append("], ");
        }
        if (BuyerPrimContFax!=null ||
    		opBuyerPrimContFax.equals(FilterBeanOp.IS_NULL) ||
        	opBuyerPrimContFax.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("BuyerPrimContFax=[");
            sb.append(getBuyerPrimContFax());
            sb.append("];op=[");
            sb.append(opBuyerPrimContFax.getOpName());
            sb.append("], ");
        }
        if (BuyerPrimContMobile!=null ||
    		opBuyerPrimContMobile.equals(FilterBeanOp.IS_NULL) ||
        	opBuyerPrimContMobile.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("BuyerPrimContMobile=[");
            sb.append(getBuyerPrimContMobile());
            sb.append("];op=[");
            sb.append(opBuyerPrimContMobile.getOpName());
            sb.append("], ");
        }
        // The period always closes the text, so a filter with nothing set prints
        // "EzBuyerContactView filter:." and a filled one ends with ", .".
        sb.append('.');
      return sb.toString();
    }
  
    public boolean equals(Object obj) {
        // Only the base bean's comparison is used, so two filters with equal column values but
        // different operators or lists compare equal.
        return super.equals(obj);
    }
    public int hashCode() {
        // Delegating to the base bean keeps hashCode consistent with equals, so filters that
        // differ only in operators or lists share a hash code.
        return super.hashCode();
    }
    
}
