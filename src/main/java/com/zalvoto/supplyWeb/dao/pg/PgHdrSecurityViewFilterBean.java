package com.zalvoto.supplyWeb.dao.pg;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

/**
 * This filter bean is for use with PgHdrSecurityViewDao.filterLoad(filter, con);
 *
 * Each bean field has an associated FilterBeanOp object that designates
 * what database operator to use for this field when it
 * is used in the filterLoad method.  The field's values can be
 * set and retrieved via the superclass, the opFilterField value
 * set through the methods here.
 */
public class PgHdrSecurityViewFilterBean extends PgHdrSecurityViewBean
{
    
    protected FilterBeanOp opPgHeaderId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzUserContactId = FilterBeanOp.IS_EQUAL;
    
    protected Collection colPgHeaderId = new ArrayList();
    protected Collection colEzUserContactId = new ArrayList();    


    /**
     * Set the desired PgHeaderId operator.
     * Note:  PgHeaderId can have multiple values (present), so the
     * null operators could still be useful here.
     */
    public void setOpPgHeaderId(FilterBeanOp op)
    {
        this.opPgHeaderId = op;
    }

    /**
     * Get the PgHeaderId operator.
     */
    public FilterBeanOp getOpPgHeaderId()
    {
        return this.opPgHeaderId;
    }

    /**
     * Adds a PgHeaderId filter criteria value to the collection.
     */
    public void addPgHeaderId(Long in)
    {
        this.colPgHeaderId.add(in);
    }
    
    /**
     * Adds a collection of PgHeaderId filter criteria value to the collection.
     */
    public void addPgHeaderId(Collection in)
    {
        this.colPgHeaderId.addAll(in);
    }

    /**
     * Return the collection of PgHeaderId filter parameter values.
     */
    public Collection getPgHeaderIdParams()
    {
        return this.colPgHeaderId;
    }        

    /**
     * Set the desired EzUserContactId operator.
     * Note:  EzUserContactId can have multiple values (present), so the
     * null operators could still be useful here.
     */
    public void setOpEzUserContactId(FilterBeanOp op)
    {
        this.opEzUserContactId = op;
    }

    /**
     * Get the EzUserContactId operator.
     */
    public FilterBeanOp getOpEzUserContactId()
    {
        return this.opEzUserContactId;
    }

    /**
     * Adds a EzUserContactId filter criteria value to the collection.
     */
    public void addEzUserContactId(Long in)
    {
        this.colEzUserContactId.add(in);
    }
    
    /**
     * Adds a collection of EzUserContactId filter criteria value to the collection.
     */
    public void addEzUserContactId(Collection in)
    {
        this.colEzUserContactId.addAll(in);
    }

    /**
     * Return the collection of EzUserContactId filter parameter values.
     */
    public Collection getEzUserContactIdParams()
    {
        return this.colEzUserContactId;
    }        

    /**
     * Reset all the operators to IS_EQUAL and clear all the
     * collected filter parameter values.
     */
    public void resetOps()
    {
        this.opPgHeaderId = FilterBeanOp.IS_EQUAL;
        this.colPgHeaderId.clear();
        this.opEzUserContactId = FilterBeanOp.IS_EQUAL;
        this.colEzUserContactId.clear();
    }
    
    /**
     * For debugging purposes, we build a default string, which shows all 
     * values in the bean, along with their current operator strings.
     */
    public String toString()
    {
        StringBuffer sb = new StringBuffer("PgHdrSecurityView filter:");
        if ((PgHeaderId != null) || this.opPgHeaderId.equals(FilterBeanOp.IS_NULL) || this.opPgHeaderId.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("PgHeaderId=[");
            sb.append(getPgHeaderId());
            sb.append("];op=[");
            sb.append(this.opPgHeaderId.getOpName());
            sb.append("], ");
        }    
        if ((EzUserContactId != null) || this.opEzUserContactId.equals(FilterBeanOp.IS_NULL) || this.opEzUserContactId.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("EzUserContactId=[");
            sb.append(getEzUserContactId());
            sb.append("];op=[");
            sb.append(this.opEzUserContactId.getOpName());
            sb.append("], ");
        }    
        
        sb.append('.');
        return sb.toString();
    }
    
    public boolean equals(Object obj)
    {
        return super.equals(obj);
    }
    
    public int hashCode()
    {
        return super.hashCode();
    }

}
