/*
 * Holds the filter used to select PPO source records: it inherits the single-value fields of
 * PpoSourceBean and adds, for each of seven columns, a comparison operator and a list of extra
 * values. Callers set operators with the setOp methods, append values with the add overloads, and
 * read both back through the getOp and get...Params accessors. Each operator starts at IS_EQUAL
 * and each list starts empty, and resetOps restores that state so one instance can be reused
 * between queries. toString reports only the inherited single values and their operators, never
 * the lists.
 */
package com.zalvoto.supplyWeb.dao.ppo;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Each column has a matching pair of members, an op field and a col list, which must be kept in
 * step when a column is added or renamed, including in resetOps and toString.
 */
public class PpoSourceFilterBean extends PpoSourceBean
{
    // Instance Variables to hold values for retrieving records
    protected FilterBeanOp opPpoSourceId = FilterBeanOp.IS_EQUAL; // PpoSourceId
    protected FilterBeanOp opCreateUserId = FilterBeanOp.IS_EQUAL; // CreateUserId
    protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL; // CreateTs
    protected FilterBeanOp opUpdateUserId = FilterBeanOp.IS_EQUAL; // UpdateUserId
    protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL; // UpdateTs
    protected FilterBeanOp opSourceSn = FilterBeanOp.IS_EQUAL; // SourceSn
    protected FilterBeanOp opSourceTcd = FilterBeanOp.IS_EQUAL; // SourceTcd
    
    // Collections of values for each variable. We keep the collections for reuse
    protected Collection colPpoSourceId = new ArrayList(); // PpoSourceId
    protected Collection colCreateUserId = new ArrayList(); // CreateUserId
    protected Collection colCreateTs = new ArrayList(); // CreateTs
    protected Collection colUpdateUserId = new ArrayList(); // UpdateUserId
    protected Collection colUpdateTs = new ArrayList(); // UpdateTs
    protected Collection colSourceSn = new ArrayList(); // SourceSn
    protected Collection colSourceTcd = new ArrayList(); // SourceTcd
    
    /**
     * Replaces the operator outright and does not check it against the values already added, so an
     * IS_NULL operator can sit beside a non-empty value list.
     */
    public void setOpPpoSourceId(FilterBeanOp op) 
    {
        opPpoSourceId = op;
    }
    
    public FilterBeanOp getOpPpoSourceId() 
    {
        return opPpoSourceId;
    }
    
    /**
     * Boxes the primitive before storing it, so the list holds only Long objects whichever
     * overload is used; the Long overload below appends its argument as given, null included,
     * since ArrayList accepts null.
     */
    public void addPpoSourceId(long in) 
    {
        colPpoSourceId.add(new Long(in));
    }
    
    public void addPpoSourceId(Long in) 
    {
        colPpoSourceId.add(in);
    }
    
    /**
     * Appends every element in iteration order and keeps duplicates. The raw Collection is not
     * type-checked, so any element type can enter here, and a null argument makes ArrayList.addAll
     * throw NullPointerException.
     */
    public void addPpoSourceId(Collection in)
    {
        colPpoSourceId.addAll(in);
    }
    
    /**
     * Returns the live list rather than a copy, so changes made by the caller alter this filter,
     * and a later resetOps empties the list the caller is holding.
     */
    public Collection getPpoSourceIdParams() 
    {
        return colPpoSourceId;
    }
    
    public void setOpCreateUserId(FilterBeanOp op) 
    {
        opCreateUserId = op;
    }
    
    public FilterBeanOp getOpCreateUserId() 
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
    
    public FilterBeanOp getOpCreateTs() 
    {
        return opCreateTs;
    }
    
    /**
     * Creation timestamps are kept as EzDate objects; only this overload restricts the element
     * type.
     */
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
    
    public FilterBeanOp getOpUpdateUserId() 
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
    
    public FilterBeanOp getOpUpdateTs() 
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
    
    public void setOpSourceSn(FilterBeanOp op) 
    {
        opSourceSn = op;
    }
    
    public FilterBeanOp getOpSourceSn() 
    {
        return opSourceSn;
    }
    
    /**
     * SourceSn is the only column here whose values are Strings.
     */
    public void addSourceSn(String in) 
    {
        colSourceSn.add(in);
    }
    
    public void addSourceSn(Collection in)
    {
        colSourceSn.addAll(in);
    }
    
    public Collection getSourceSnParams() 
    {
        return colSourceSn;
    }
    
    public void setOpSourceTcd(FilterBeanOp op) 
    {
        opSourceTcd = op;
    }
    
    public FilterBeanOp getOpSourceTcd() 
    {
        return opSourceTcd;
    }
    
    /**
     * SourceTcd values are Longs, unlike SourceSn.
     */
    public void addSourceTcd(Long in) 
    {
        colSourceTcd.add(in);
    }
    
    public void addSourceTcd(Collection in) 
    {
        colSourceTcd.addAll(in);
    }
    
    public Collection getSourceTcdParams() 
    {
        return colSourceTcd;
    }
    
    
    /**
     * Puts every operator back to IS_EQUAL and empties every list in place, so the same list
     * objects are reused. The inherited single-value fields are left untouched.
     */
    public void resetOps()
    {
        opPpoSourceId = FilterBeanOp.IS_EQUAL; // PpoSourceId
        colPpoSourceId.clear(); // PpoSourceId
        
        opCreateUserId = FilterBeanOp.IS_EQUAL; // CreateUserId
        colCreateUserId.clear(); // CreateUserId
        
        opCreateTs = FilterBeanOp.IS_EQUAL; // CreateTs
        colCreateTs.clear(); // CreateTs
        
        opUpdateUserId = FilterBeanOp.IS_EQUAL; // UpdateUserId
        colUpdateUserId.clear(); // UpdateUserId
        
        opUpdateTs = FilterBeanOp.IS_EQUAL; // UpdateTs
        colUpdateTs.clear(); // UpdateTs
        
        opSourceSn = FilterBeanOp.IS_EQUAL; // SourceSn
        colSourceSn.clear(); // SourceSn
        
        opSourceTcd = FilterBeanOp.IS_EQUAL; // SourceTcd
        colSourceTcd.clear(); // SourceTcd
        
    }
    
    /**
     * Builds a one-line description from the inherited single values and the operators, skipping
     * the value lists entirely.
     */
    public String toString() 
    {
        StringBuffer sb = new StringBuffer("PpoSource filter:");
        
        // A column is listed when it holds a value (-1 marks an unset PpoSourceId and null marks
        // the other columns) or when its operator is IS_NULL or IS_NOT_NULL, which need no value.
        // For example, PpoSourceId 5 with IS_EQUAL yields "PpoSource
        // filter:PpoSourceId=[5];op=[...], ." with the operator's name inside op.
        if (PpoSourceId != -1 || opPpoSourceId.equals(FilterBeanOp.IS_NULL) || opPpoSourceId.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("PpoSourceId=[");
            sb.append(getPpoSourceId());
            sb.append("];op=[");
            sb.append(opPpoSourceId.getOpName());
            sb.append("], ");
        }
        if (CreateUserId != null || opCreateUserId.equals(FilterBeanOp.IS_NULL) || opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("CreateUserId=[");
            sb.append(getCreateUserId());
            sb.append("];op=[");
            sb.append(opCreateUserId.getOpName());
            sb.append("], ");
        }
        if (CreateTs != null || opCreateTs.equals(FilterBeanOp.IS_NULL) || opCreateTs.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("CreateTs=[");
            sb.append(getCreateTs());
            sb.append("];op=[");
            sb.append(opCreateTs.getOpName());
            sb.append("], ");
        }
        if (UpdateUserId != null || opUpdateUserId.equals(FilterBeanOp.IS_NULL) || opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("UpdateUserId=[");
            sb.append(getUpdateUserId());
            sb.append("];op=[");
            sb.append(opUpdateUserId.getOpName());
            sb.append("], ");
        }
        if (UpdateTs != null || opUpdateTs.equals(FilterBeanOp.IS_NULL) || opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("UpdateTs=[");
            sb.append(getUpdateTs());
            sb.append("];op=[");
            sb.append(opUpdateTs.getOpName());
            sb.append("], ");
        }
        if (SourceSn != null || opSourceSn.equals(FilterBeanOp.IS_NULL) || opSourceSn.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("SourceSn=[");
            sb.append(getSourceSn());
            sb.append("];op=[");
            sb.append(opSourceSn.getOpName());
            sb.append("], ");
        }
        if (SourceTcd != null || opSourceTcd.equals(FilterBeanOp.IS_NULL) || opSourceTcd.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("SourceTcd=[");
            sb.append(getSourceTcd());
            sb.append("];op=[");
            sb.append(opSourceTcd.getOpName());
            sb.append("], ");
        }
        
        // The trailing period follows the last entry's ", ", and with nothing set the result is
        // "PpoSource filter:.".
        sb.append('.');
        
        return sb.toString();
    }
    
    /**
     * Equality and hash code come from the bean fields alone, so two filters that differ only in
     * operators or value lists compare equal.
     */
    public boolean equals(Object obj) {
        return super.equals(obj);
    }
    
    public int hashCode() {
        return super.hashCode();
    }
    
    
} // end of PpoSourceFilterBean
