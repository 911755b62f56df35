/*
 * Extends the view bean into a query filter: the inherited single values, one operator per column
 * and one collection of extra values per column together describe the where clause. The DAO reads
 * them through getX, getOpX and getXParams when it writes and binds a filtered query, so a
 * column's operator applies to both its single value and its collection. Operators start as
 * IS_EQUAL and collections start empty, and resetOps returns both to that state without touching
 * the inherited single values.
 */
package com.zalvoto.supplyWeb.dao.hl;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

public class HlInstructionStepViewFilterBean 
    extends HlInstructionStepViewBean 
{
        /* FILTER attributes */
    protected FilterBeanOp opHlInstructionId = FilterBeanOp.IS_EQUAL;
    /**
     * Operators for the remaining columns; each starts as IS_EQUAL and covers both the column's
     * single value and its collection.
     */
    protected FilterBeanOp opHlInstructionTitleTcd = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opHlStepId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opHlStepTcd = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opHlInstructionStepId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opOrderNo = FilterBeanOp.IS_EQUAL;

    /**
     * Extra values per column, filled by the addX methods and passed by the DAO alongside the
     * single value when writing and binding the where clause.
     */
    protected Collection colHlInstructionId = new ArrayList();
    protected Collection colHlInstructionTitleTcd = new ArrayList();
    protected Collection colHlStepId = new ArrayList();
    protected Collection colHlStepTcd = new ArrayList();
    protected Collection colHlInstructionStepId = new ArrayList();
    protected Collection colOrderNo = new ArrayList();

    /* FILTER methods */

    public void setOpHlInstructionId(FilterBeanOp op)
    {
    	
    	opHlInstructionId = op;
    }
    public FilterBeanOp getOpHlInstructionId()
    {
        return opHlInstructionId;
    }
    public void addHlInstructionId(Long in)
    {
        // Values accumulate across calls, duplicates included, until resetOps clears them.
        colHlInstructionId.add(in);
    }
    public void addHlInstructionId(Collection in)
    {
        // Adds every element of the given collection; a null argument makes ArrayList.addAll throw
        // NullPointerException.
        colHlInstructionId.addAll(in);
    }
    public Collection getHlInstructionIdParams()
    {
        // Returns the list itself, so changes a caller makes to it change the filter.
        return colHlInstructionId;
    }

    /**
     * The remaining columns repeat the same operator, add and params pattern.
     */
    public void setOpHlInstructionTitleTcd(FilterBeanOp op)
    {
    	
    	opHlInstructionTitleTcd = op;
    }
    public FilterBeanOp getOpHlInstructionTitleTcd()
    {
        return opHlInstructionTitleTcd;
    }
    public void addHlInstructionTitleTcd(Long in)
    {
        colHlInstructionTitleTcd.add(in);
    }
    public void addHlInstructionTitleTcd(Collection in)
    {
        colHlInstructionTitleTcd.addAll(in);
    }
    public Collection getHlInstructionTitleTcdParams()
    {
        return colHlInstructionTitleTcd;
    }

    public void setOpHlStepId(FilterBeanOp op)
    {
    	
    	opHlStepId = op;
    }
    public FilterBeanOp getOpHlStepId()
    {
        return opHlStepId;
    }
    public void addHlStepId(Long in)
    {
        colHlStepId.add(in);
    }
    public void addHlStepId(Collection in)
    {
        colHlStepId.addAll(in);
    }
    public Collection getHlStepIdParams()
    {
        return colHlStepId;
    }

    public void setOpHlStepTcd(FilterBeanOp op)
    {
    	
    	opHlStepTcd = op;
    }
    public FilterBeanOp getOpHlStepTcd()
    {
        return opHlStepTcd;
    }
    public void addHlStepTcd(Long in)
    {
        colHlStepTcd.add(in);
    }
    public void addHlStepTcd(Collection in)
    {
        colHlStepTcd.addAll(in);
    }
    public Collection getHlStepTcdParams()
    {
        return colHlStepTcd;
    }

    public void setOpHlInstructionStepId(FilterBeanOp op)
    {
    	
    	opHlInstructionStepId = op;
    }
    public FilterBeanOp getOpHlInstructionStepId()
    {
        return opHlInstructionStepId;
    }
    public void addHlInstructionStepId(Long in)
    {
        colHlInstructionStepId.add(in);
    }
    public void addHlInstructionStepId(Collection in)
    {
        colHlInstructionStepId.addAll(in);
    }
    public Collection getHlInstructionStepIdParams()
    {
        return colHlInstructionStepId;
    }

    public void setOpOrderNo(FilterBeanOp op)
    {
    	
    	opOrderNo = op;
    }
    public FilterBeanOp getOpOrderNo()
    {
        return opOrderNo;
    }
    public void addOrderNo(Long in)
    {
        colOrderNo.add(in);
    }
    public void addOrderNo(Collection in)
    {
        colOrderNo.addAll(in);
    }
    public Collection getOrderNoParams()
    {
        return colOrderNo;
    }

    /**
     *  This method resets the operation of the filter to default values
     *  and clears the parameter collections.
     *  The default values are:
     *  opXXX is FilterBeanOp.IS_EQUAL. 
     */
    public void resetOps()
    {
        // Only operators and collections are reset; values set through the inherited setters stay
        // and are still read by the DAO.
        opHlInstructionId = FilterBeanOp.IS_EQUAL;
        colHlInstructionId.clear();
        opHlInstructionTitleTcd = FilterBeanOp.IS_EQUAL;
        colHlInstructionTitleTcd.clear();
        opHlStepId = FilterBeanOp.IS_EQUAL;
        colHlStepId.clear();
        opHlStepTcd = FilterBeanOp.IS_EQUAL;
        colHlStepTcd.clear();
        opHlInstructionStepId = FilterBeanOp.IS_EQUAL;
        colHlInstructionStepId.clear();
        opOrderNo = FilterBeanOp.IS_EQUAL;
        colOrderNo.clear();
    }
    /**
     *  toString method: creates a String representation of the Bean.
     *  This provides a means to look at all of the BeanProperty values of the
     *  Bean.
     */
    public String toString()
    {
        // A column is printed when its single value is set or its operator is IS_NULL or
        // IS_NOT_NULL, which need no value; collection contents are never printed.
        StringBuffer sb = new StringBuffer("HlInstructionStepView filter:");

        if ( HlInstructionId != null ||
            opHlInstructionId.equals(FilterBeanOp.IS_NULL) ||
            opHlInstructionId.equals(FilterBeanOp.IS_NOT_NULL) )
        {
            sb.append("HlInstructionId=[").append(getHlInstructionId());
            sb.append("];op=[");
            sb.append(opHlInstructionId.getOpName());
            sb.append("], ");
        }
        if ( HlInstructionTitleTcd != null ||
            opHlInstructionTitleTcd.equals(FilterBeanOp.IS_NULL) ||
            opHlInstructionTitleTcd.equals(FilterBeanOp.IS_NOT_NULL) )
        {
            sb.append("HlInstructionTitleTcd=[")
            .append(getHlInstructionTitleTcd());
            sb.append("];op=[");
            sb.append(opHlInstructionTitleTcd.getOpName());
            sb.append("], ");
        }
        if ( HlStepId != null ||
            opHlStepId.equals(FilterBeanOp.IS_NULL) ||
            opHlStepId.equals(FilterBeanOp.IS_NOT_NULL) )
        {
            sb.append("HlStepId=[").append(getHlStepId());
            sb.append("];op=[");
            sb.append(opHlStepId.getOpName());
            sb.append("], ");
        }
        if ( HlStepTcd != null ||
            opHlStepTcd.equals(FilterBeanOp.IS_NULL) ||
            opHlStepTcd.equals(FilterBeanOp.IS_NOT_NULL) )
        {
            sb.append("HlStepTcd=[").append(getHlStepTcd());
            sb.append("];op=[");
            sb.append(opHlStepTcd.getOpName());
            sb.append("], ");
        }
        if ( HlInstructionStepId != null ||
            opHlInstructionStepId.equals(FilterBeanOp.IS_NULL) ||
            opHlInstructionStepId.equals(FilterBeanOp.IS_NOT_NULL) )
        {
            sb.append("HlInstructionStepId=[")
            .append(getHlInstructionStepId());
            sb.append("];op=[");
            sb.append(opHlInstructionStepId.getOpName());
            sb.append("], ");
        }
        if ( OrderNo != null ||
            opOrderNo.equals(FilterBeanOp.IS_NULL) ||
            opOrderNo.equals(FilterBeanOp.IS_NOT_NULL) )
        {
            sb.append("OrderNo=[").append(getOrderNo());
            sb.append("];op=[");
            sb.append(opOrderNo.getOpName());
            sb.append("], ");
        }

        sb.append('.');
        return sb.toString();
    }
    
    public boolean equals(Object obj)
    {
        // Delegates to the bean's equality; this override compares no operators or collections.
        return super.equals(obj);
    }

    public int hashCode()
    {
        // Delegates the same way as equals so the two stay consistent.
        return super.hashCode();
    }
}
