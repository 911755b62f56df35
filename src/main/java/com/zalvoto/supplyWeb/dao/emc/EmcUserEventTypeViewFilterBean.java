package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Filter criteria for filterLoad: each column has a single value inherited from the view bean, a
 * list of extra values and a comparison that both share.
 */
public class EmcUserEventTypeViewFilterBean extends EmcUserEventTypeViewBean
{

    //This set of fields is for comparison operations in filterLoad.
    protected FilterBeanOp opEvEmcTransTypeId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEvEmcCatDisplayId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEvEmcCatId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzUserContactId = FilterBeanOp.IS_EQUAL;

    // Variables to contain multiple choice parameters for in method filterLoad
    protected Collection colEvEmcTransTypeId = new ArrayList();
    protected Collection colEvEmcCatDisplayId = new ArrayList();
    protected Collection colEvEmcCatId = new ArrayList();
    protected Collection colEzUserContactId = new ArrayList();

    /**
     * Set the comparison used for the EvEmcTransTypeId field in
     * filterLoad.
     * 
     * @param op
     *            The comparison to perform
     */
    public void setOpEvEmcTransTypeId(FilterBeanOp op)
    {
        opEvEmcTransTypeId = op;
    }

    /**
     * Returns the comparison used for the EvEmcTransTypeId field in
     * filterLoad.
     */
    public FilterBeanOp getOpEvEmcTransTypeId()
    {
        return opEvEmcTransTypeId;
    }

    /**
     * Adds the comparison value to the list of EvEmcTransTypeIds that should be
     * compared against for filterLoad.
     * 
     * @param in
     *            The value to compare against.
     */
    public void addEvEmcTransTypeId(Long in)
    {
        colEvEmcTransTypeId.add(in);
    }

    /**
     * Allows multiple values to be
     * added to the column with one method call.
     * 
     * @param in
     *            A collection of values to compare against.
     */

    public void addEvEmcTransTypeId(Collection in)
    {
        colEvEmcTransTypeId.addAll(in);
    }

    /**
     * Returns the list of EvEmcTransTypeId field parameters.
     */
    public Collection getEvEmcTransTypeIdParams()
    {
        return colEvEmcTransTypeId;
    }

    /**
     * Set the comparison used for the EvEmcCatDisplayId field in
     * filterLoad.
     * 
     * @param op
     *            The comparison to perform
     */
    public void setOpEvEmcCatDisplayId(FilterBeanOp op)
    {
        opEvEmcCatDisplayId = op;
    }

    /**
     * Returns the comparison used for the EvEmcCatDisplayId field in
     * filterLoad.
     */
    public FilterBeanOp getOpEvEmcCatDisplayId()
    {
        return opEvEmcCatDisplayId;
    }

    /**
     * Adds the comparison value to the list of EvEmcCatDisplayIds that should be
     * compared against for filterLoad.
     * 
     * @param in
     *            The value to compare against.
     */
    public void addEvEmcCatDisplayId(Long in)
    {
        colEvEmcCatDisplayId.add(in);
    }

    /**
     * Allows multiple values to be
     * added to the column with one method call.
     * 
     * @param in
     *            A collection of values to compare against.
     */

    public void addEvEmcCatDisplayId(Collection in)
    {
        colEvEmcCatDisplayId.addAll(in);
    }

    /**
     * Returns the list of EvEmcCatDisplayId field parameters.
     */
    public Collection getEvEmcCatDisplayIdParams()
    {
        return colEvEmcCatDisplayId;
    }

    /**
     * Set the comparison used for the EvEmcCatId field in
     * filterLoad.
     * 
     * @param op
     *            The comparison to perform
     */
    public void setOpEvEmcCatId(FilterBeanOp op)
    {
        opEvEmcCatId = op;
    }

    /**
     * Returns the comparison used for the EvEmcCatId field in
     * filterLoad.
     */
    public FilterBeanOp getOpEvEmcCatId()
    {
        return opEvEmcCatId;
    }

    /**
     * Adds the comparison value to the list of EvEmcCatIds that should be
     * compared against for filterLoad.
     * 
     * @param in
     *            The value to compare against.
     */
    public void addEvEmcCatId(Long in)
    {
        colEvEmcCatId.add(in);
    }

    /**
     * Allows multiple values to be
     * added to the column with one method call.
     * 
     * @param in
     *            A collection of values to compare against.
     */

    public void addEvEmcCatId(Collection in)
    {
        colEvEmcCatId.addAll(in);
    }

    /**
     * Returns the list of EvEmcCatId field parameters.
     */
    public Collection getEvEmcCatIdParams()
    {
        return colEvEmcCatId;
    }

    /**
     * Set the comparison used for the EzUserContactId field in
     * filterLoad.
     * 
     * @param op
     *            The comparison to perform
     */
    public void setOpEzUserContactId(FilterBeanOp op)
    {
        opEzUserContactId = op;
    }

    /**
     * Returns the comparison used for the EzUserContactId field in
     * filterLoad.
     */
    public FilterBeanOp getOpEzUserContactId()
    {
        return opEzUserContactId;
    }

    /**
     * Adds the comparison value to the list of EzUserContactIds that should be
     * compared against for filterLoad.
     * 
     * @param in
     *            The value to compare against.
     */
    public void addEzUserContactId(Long in)
    {
        colEzUserContactId.add(in);
    }

    /**
     * Allows multiple values to be
     * added to the column with one method call.
     * 
     * @param in
     *            A collection of values to compare against.
     */

    public void addEzUserContactId(Collection in)
    {
        colEzUserContactId.addAll(in);
    }

    /**
     * Returns the list of EzUserContactId field parameters.
     */
    public Collection getEzUserContactIdParams()
    {
        return colEzUserContactId;
    }

    /**
     * Resets the set of operations to be the default value. Default is <code>FilterBeanOp.IS_EQUAL</code>
     */
    public void resetOps()
    {
        opEvEmcTransTypeId = FilterBeanOp.IS_EQUAL;
        colEvEmcTransTypeId.clear();
        opEvEmcCatDisplayId = FilterBeanOp.IS_EQUAL;
        colEvEmcCatDisplayId.clear();
        opEvEmcCatId = FilterBeanOp.IS_EQUAL;
        colEvEmcCatId.clear();
        opEzUserContactId = FilterBeanOp.IS_EQUAL;
        colEzUserContactId.clear();
    }

    /**
     * A column is shown when it has a value, or when its comparison is a null test that needs no
     * value.
     */
    public String toString()
    {
        StringBuffer sb = new StringBuffer("EmcUserEventTypeView filter:");

        if (EvEmcTransTypeId != null || opEvEmcTransTypeId.equals(FilterBeanOp.IS_NULL)
                || opEvEmcTransTypeId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EvEmcTransTypeId=[").append(getEvEmcTransTypeId()).append("];op=[").append(
                    opEvEmcTransTypeId.getOpName()).append("], ");
        }
        if (EvEmcCatDisplayId != null || opEvEmcCatDisplayId.equals(FilterBeanOp.IS_NULL)
                || opEvEmcCatDisplayId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EvEmcCatDisplayId=[").append(getEvEmcCatDisplayId()).append("];op=[").append(
                    opEvEmcCatDisplayId.getOpName()).append("], ");
        }
        if (EvEmcCatId != null || opEvEmcCatId.equals(FilterBeanOp.IS_NULL)
                || opEvEmcCatId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EvEmcCatId=[").append(getEvEmcCatId()).append("];op=[").append(opEvEmcCatId.getOpName())
                    .append("], ");
        }
        if (EzUserContactId != null || opEzUserContactId.equals(FilterBeanOp.IS_NULL)
                || opEzUserContactId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EzUserContactId=[").append(getEzUserContactId()).append("];op=[").append(
                    opEzUserContactId.getOpName()).append("], ");
        }
        sb.append('.');
        return sb.toString();
    }

    /**
     * Equality and hash come from the view bean alone, so two filters with different operators or
     * value lists can still be equal.
     */
    public boolean equals(Object obj)
    {
        return super.equals(obj);
    }

    public int hashCode()
    {
        return super.hashCode();
    }

}
