package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Filter bean for EzCountry queries: each attribute pairs an operator, which defaults to IS_EQUAL,
 * with a collection of values; the inherited single value is used only by toString.
 */
public class EzCountryFilterBean extends EzCountryBean {
   
    
    
    /** EzCountryId filter operator */
    protected FilterBeanOp	opEzCountryId = FilterBeanOp.IS_EQUAL;

    /** CreateUserId filter operator */
    protected FilterBeanOp	opCreateUserId = FilterBeanOp.IS_EQUAL;

    /** CreateTs filter operator */
    protected FilterBeanOp	opCreateTs = FilterBeanOp.IS_EQUAL;

    /** UpdateUserId filter operator */
    protected FilterBeanOp	opUpdateUserId = FilterBeanOp.IS_EQUAL;

    /** UpdateTs filter operator */
    protected FilterBeanOp	opUpdateTs = FilterBeanOp.IS_EQUAL;

    /** CountryNmTcd filter operator */
    protected FilterBeanOp	opCountryNmTcd = FilterBeanOp.IS_EQUAL;

    /** CountrySn filter operator */
    protected FilterBeanOp	opCountrySn = FilterBeanOp.IS_EQUAL;

    /** CountryCd filter operator */
    protected FilterBeanOp	opCountryCd = FilterBeanOp.IS_EQUAL;

    /** AddrFormatNo filter operator */
    protected FilterBeanOp	opAddrFormatNo = FilterBeanOp.IS_EQUAL;

    
    /** EzCountryId filter values */
    protected Collection	colEzCountryId = new ArrayList();

    /** CreateUserId filter values */
    protected Collection	colCreateUserId = new ArrayList();

    /** CreateTs filter values */
    protected Collection	colCreateTs = new ArrayList();

    /** UpdateUserId filter values */
    protected Collection	colUpdateUserId = new ArrayList();

    /** UpdateTs filter values */
    protected Collection	colUpdateTs = new ArrayList();

    /** CountryNmTcd filter values */
    protected Collection	colCountryNmTcd = new ArrayList();

    /** CountrySn filter values */
    protected Collection	colCountrySn = new ArrayList();

    /** CountryCd filter values */
    protected Collection	colCountryCd = new ArrayList();

    /** AddrFormatNo filter values */
    protected Collection	colAddrFormatNo = new ArrayList();

    
    /**
     * Defines the comparison operator for EzCountryId filter values.
     *
     * @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
     */
    public void setOpEzCountryId(FilterBeanOp op) {
        opEzCountryId = op;
    }

    public FilterBeanOp getOpEzCountryId() {
        return opEzCountryId;
    }

    
    
    /**
     * Add filter for EzCountryId.
     * More calls to this method may be done in case of operator IN and NOT IN.
     */
    public void addEzCountryId(long in) {
        // The primitive id is boxed so the collection holds Long objects, just as the Long and
        // Collection overloads do.
        colEzCountryId.add(new Long(in));
    }

   
    /**
     * Add filter for EzCountryId.
     * More calls to this method may be done in case of operator IN and NOT IN.
     */
    public void addEzCountryId(Long in) {
        // A null argument is stored as it is; nothing here rejects it or removes duplicates.
        colEzCountryId.add(in);
    }

    /**
     * Add filter for EzCountryId.
     * Used with operator IN and NOT IN.
     */
    public void addEzCountryId(Collection in) {
        // Elements are appended to the earlier values, not put in their place; an empty collection
        // adds nothing and a null one throws NullPointerException.
        colEzCountryId.addAll(in);
    }

   
    /**
     * @return the collection of values for EzCountryId
     */
    public Collection getEzCountryIdParams() {
        // The live collection is returned, so a caller that changes it changes this filter; every
        // other ...Params getter does the same.
        return colEzCountryId;
    }

    
    
    /**
     * Defines the comparison operator for CreateUserId filter values.
     *
     * @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
     */
    public void setOpCreateUserId(FilterBeanOp op) {
        opCreateUserId = op;
    }

    public FilterBeanOp getOpCreateUserId() {
        return opCreateUserId;
    }

    
    
  

    /**
     * Add filter for CreateUserId.
     * More calls to this method may be done in case of operator IN and NOT IN.
     */
    public void addCreateUserId(Long in) {
        colCreateUserId.add(in);
    }

    /**
     * Add filter for CreateUserId.
     * Used with operator IN and NOT IN.
     */
    public void addCreateUserId(Collection in) {
        colCreateUserId.addAll(in);
    }

   
    /**
     * @return the collection of values for CreateUserId
     */
    public Collection getCreateUserIdParams() {
        return colCreateUserId;
    }

    
    
    /**
     * Defines the comparison operator for CreateTs filter values.
     *
     * @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
     */
    public void setOpCreateTs(FilterBeanOp op) {
        opCreateTs = op;
    }

    public FilterBeanOp getOpCreateTs() {
        return opCreateTs;
    }

    
  

    /**
     * Add filter for CreateTs.
     * More calls to this method may be done in case of operator IN and NOT IN.
     */
    public void addCreateTs(EzDate in) {
        // CreateTs values are EzDate objects, while the CreateUserId and UpdateUserId filters hold
        // Long values.
        colCreateTs.add(in);
    }

    /**
     * Add filter for CreateTs.
     * Used with operator IN and NOT IN.
     */
    public void addCreateTs(Collection in) {
        colCreateTs.addAll(in);
    }

   
    /**
     * @return the collection of values for CreateTs
     */
    public Collection getCreateTsParams() {
        return colCreateTs;
    }

    
    
    /**
     * Defines the comparison operator for UpdateUserId filter values.
     *
     * @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
     */
    public void setOpUpdateUserId(FilterBeanOp op) {
        opUpdateUserId = op;
    }

    public FilterBeanOp getOpUpdateUserId() {
        return opUpdateUserId;
    }

    
   

    /**
     * Add filter for UpdateUserId.
     * More calls to this method may be done in case of operator IN and NOT IN.
     */
    public void addUpdateUserId(Long in) {
        colUpdateUserId.add(in);
    }

    /**
     * Add filter for UpdateUserId.
     * Used with operator IN and NOT IN.
     */
    public void addUpdateUserId(Collection in) {
        colUpdateUserId.addAll(in);
    }

   
    /**
     * @return the collection of values for UpdateUserId
     */
    public Collection getUpdateUserIdParams() {
        return colUpdateUserId;
    }

    
    
    /**
     * Defines the comparison operator for UpdateTs filter values.
     *
     * @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
     */
    public void setOpUpdateTs(FilterBeanOp op) {
        opUpdateTs = op;
    }

    public FilterBeanOp getOpUpdateTs() {
        return opUpdateTs;
    }

    
   

    /**
     * Add filter for UpdateTs.
     * More calls to this method may be done in case of operator IN and NOT IN.
     */
    public void addUpdateTs(EzDate in) {
        colUpdateTs.add(in);
    }

    /**
     * Add filter for UpdateTs.
     * Used with operator IN and NOT IN.
     */
    public void addUpdateTs(Collection in) {
        colUpdateTs.addAll(in);
    }

   
    /**
     * @return the collection of values for UpdateTs
     */
    public Collection getUpdateTsParams() {
        return colUpdateTs;
    }

    
    
    /**
     * Defines the comparison operator for CountryNmTcd filter values.
     *
     * @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
     */
    public void setOpCountryNmTcd(FilterBeanOp op) {
        opCountryNmTcd = op;
    }

    public FilterBeanOp getOpCountryNmTcd() {
        return opCountryNmTcd;
    }

    
   

    /**
     * Add filter for CountryNmTcd.
     * More calls to this method may be done in case of operator IN and NOT IN.
     */
    public void addCountryNmTcd(Long in) {
        // CountryNmTcd is filtered by Long values, not by text, although its name ends in Tcd.
        colCountryNmTcd.add(in);
    }

    /**
     * Add filter for CountryNmTcd.
     * Used with operator IN and NOT IN.
     */
    public void addCountryNmTcd(Collection in) {
        colCountryNmTcd.addAll(in);
    }

   
    /**
     * @return the collection of values for CountryNmTcd
     */
    public Collection getCountryNmTcdParams() {
        return colCountryNmTcd;
    }

    
    
    /**
     * Defines the comparison operator for CountrySn filter values.
     *
     * @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
     */
    public void setOpCountrySn(FilterBeanOp op) {
        opCountrySn = op;
    }

    public FilterBeanOp getOpCountrySn() {
        return opCountrySn;
    }

    
  
    /**
     * Add filter for CountrySn.
     * More calls to this method may be done in case of operator IN and NOT IN.
     */
    public void addCountrySn(String in) {
        // CountrySn and CountryCd are the only attributes here whose filter values are Strings.
        colCountrySn.add(in);
    }

    /**
     * Add filter for CountrySn.
     * Used with operator IN and NOT IN.
     */
    public void addCountrySn(Collection in) {
        colCountrySn.addAll(in);
    }

   
    /**
     * @return the collection of values for CountrySn
     */
    public Collection getCountrySnParams() {
        return colCountrySn;
    }

    
    
    /**
     * Defines the comparison operator for CountryCd filter values.
     *
     * @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
     */
    public void setOpCountryCd(FilterBeanOp op) {
        opCountryCd = op;
    }

    public FilterBeanOp getOpCountryCd() {
        return opCountryCd;
    }

    
    

    /**
     * Add filter for CountryCd.
     * More calls to this method may be done in case of operator IN and NOT IN.
     */
    public void addCountryCd(String in) {
        colCountryCd.add(in);
    }

    /**
     * Add filter for CountryCd.
     * Used with operator IN and NOT IN.
     */
    public void addCountryCd(Collection in) {
        colCountryCd.addAll(in);
    }

   
    /**
     * @return the collection of values for CountryCd
     */
    public Collection getCountryCdParams() {
        return colCountryCd;
    }

    
    
    /**
     * Defines the comparison operator for AddrFormatNo filter values.
     *
     * @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
     */
    public void setOpAddrFormatNo(FilterBeanOp op) {
        opAddrFormatNo = op;
    }

    public FilterBeanOp getOpAddrFormatNo() {
        return opAddrFormatNo;
    }

    
   

    /**
     * Add filter for AddrFormatNo.
     * More calls to this method may be done in case of operator IN and NOT IN.
     */
    public void addAddrFormatNo(Long in) {
        colAddrFormatNo.add(in);
    }

    /**
     * Add filter for AddrFormatNo.
     * Used with operator IN and NOT IN.
     */
    public void addAddrFormatNo(Collection in) {
        colAddrFormatNo.addAll(in);
    }

  
    /**
     * @return the collection of values for AddrFormatNo
     */
    public Collection getAddrFormatNoParams() {
        return colAddrFormatNo;
    }

    
            	
                
    /**
     * Resets the operators to the default values for all attributes
     * (i.e. all operators are = (equal)) and clears the filter values.
     */
    public void resetOps() {
        // Operators and value collections are reset in pairs so that no attribute is left with an
        // operator but no values; the inherited single values are not cleared here.
        opEzCountryId = FilterBeanOp.IS_EQUAL;
        // The collections are cleared, not replaced, so a collection returned earlier by a
        // ...Params getter is emptied as well.
        colEzCountryId.clear();
        opCreateUserId = FilterBeanOp.IS_EQUAL;
        colCreateUserId.clear();
        opCreateTs = FilterBeanOp.IS_EQUAL;
        colCreateTs.clear();
        opUpdateUserId = FilterBeanOp.IS_EQUAL;
        colUpdateUserId.clear();
        opUpdateTs = FilterBeanOp.IS_EQUAL;
        colUpdateTs.clear();
        opCountryNmTcd = FilterBeanOp.IS_EQUAL;
        colCountryNmTcd.clear();
        opCountrySn = FilterBeanOp.IS_EQUAL;
        colCountrySn.clear();
        opCountryCd = FilterBeanOp.IS_EQUAL;
        colCountryCd.clear();
        opAddrFormatNo = FilterBeanOp.IS_EQUAL;
        colAddrFormatNo.clear();
     }

    
    
    /**
     * Implements a string representation of this bean
     *
     * @return a formatted string
     */
    public String toString() {
        // Each attribute is printed only when its single bean value is set or its operator is
        // IS_NULL or IS_NOT_NULL, so values added through the add... methods never appear here.
        StringBuffer sb = new StringBuffer("EzCountry filter:");
        // EzCountryId is a primitive long, so -1 rather than null marks it as unset; a real id of
        // -1 would be omitted from the string.
        if (EzCountryId != -1 || opEzCountryId.equals(FilterBeanOp.IS_NULL) || opEzCountryId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EzCountryId=[");
            sb.append(getEzCountryId());
            sb.append("];op=[");
            sb.append(opEzCountryId.getOpName());
            sb.append("], ");
        }
        if (CreateUserId != null || opCreateUserId.equals(FilterBeanOp.IS_NULL) || opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("CreateUserId=[");
            sb.append(getCreateUserId());
            sb.append("];op=[");
            sb.append(opCreateUserId.getOpName());
            sb.append("], ");
        }
        if (CreateTs != null || opCreateTs.equals(FilterBeanOp.IS_NULL) || opCreateTs.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("CreateTs=[");
            sb.append(getCreateTs());
            sb.append("];op=[");
            sb.append(opCreateTs.getOpName());
            sb.append("], ");
        }
        if (UpdateUserId != null || opUpdateUserId.equals(FilterBeanOp.IS_NULL) || opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("UpdateUserId=[");
            sb.append(getUpdateUserId());
            sb.append("];op=[");
            sb.append(opUpdateUserId.getOpName());
            sb.append("], ");
        }
        if (UpdateTs != null || opUpdateTs.equals(FilterBeanOp.IS_NULL) || opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("UpdateTs=[");
            sb.append(getUpdateTs());
            sb.append("];op=[");
            sb.append(opUpdateTs.getOpName());
            sb.append("], ");
        }
        if (CountryNmTcd != null || opCountryNmTcd.equals(FilterBeanOp.IS_NULL) || opCountryNmTcd.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("CountryNmTcd=[");
            sb.append(getCountryNmTcd());
            sb.append("];op=[");
            sb.append(opCountryNmTcd.getOpName());
            sb.append("], ");
        }
        if (CountrySn != null || opCountrySn.equals(FilterBeanOp.IS_NULL) || opCountrySn.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("CountrySn=[");
            sb.append(getCountrySn());
            sb.append("];op=[");
            sb.append(opCountrySn.getOpName());
            sb.append("], ");
        }
        if (CountryCd != null || opCountryCd.equals(FilterBeanOp.IS_NULL) || opCountryCd.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("CountryCd=[");
            sb.append(getCountryCd());
            sb.append("];op=[");
            sb.append(opCountryCd.getOpName());
            sb.append("], ");
        }
        if (AddrFormatNo != null || opAddrFormatNo.equals(FilterBeanOp.IS_NULL) || opAddrFormatNo.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("AddrFormatNo=[");
            sb.append(getAddrFormatNo());
            sb.append("];op=[");
            sb.append(opAddrFormatNo.getOpName());
            sb.append("], ");
        }

        // Every printed attribute ends with ", ", so the final period follows a trailing comma and
        // space whenever at least one attribute was printed.
        sb.append('.');
        return sb.toString();
    }

    /**
     * Equality comes only from the superclass; the operators and filter collections are not
     * compared, so two filters with different criteria can be equal.
     */
    public boolean equals(Object obj){
        return super.equals(obj);
    }
    
    public int hashCode(){
        // hashCode is taken from the same superclass as equals, keeping the two consistent.
        return super.hashCode();
    }
    
    
}
