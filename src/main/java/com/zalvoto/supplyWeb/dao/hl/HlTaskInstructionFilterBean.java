/*
 * Holds filter criteria for HL_TASK_INSTRUCTION queries by extending the row bean, whose fields
 * carry single filter values. For each of the four columns it adds a comparison operator and a
 * collection of further parameter values. Operators start as IS_EQUAL and collections start empty;
 * resetOps restores both but leaves the inherited values as they are. toString reports only the
 * columns that are set or whose operator needs no value.
 */
package com.zalvoto.supplyWeb.dao.hl;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

/**
 * 
 * This is the Filter Bean for HlTaskInstruction.
 * 
 */
public class HlTaskInstructionFilterBean extends HlTaskInstructionBean
{

    /**
     * Each operator pairs with the inherited value and the collection of the same column; IS_EQUAL
     * holds until a setter changes it.
     */
    protected FilterBeanOp opHlTaskInstructionId=FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opHlTaskId=FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opHlInstructionId=FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opOrderNo=FilterBeanOp.IS_EQUAL;

    /**
     * Raw collections; the single-value add methods put in Long values, while the Collection
     * overloads copy in whatever elements they are given.
     */
    protected Collection colHlTaskInstructionId=new ArrayList();
    protected Collection colHlTaskId=new ArrayList();
    protected Collection colHlInstructionId=new ArrayList();
    protected Collection colOrderNo=new ArrayList();

    public void setOpHlTaskInstructionId(FilterBeanOp op){ opHlTaskInstructionId=op;}
    public FilterBeanOp getOpHlTaskInstructionId(){ return opHlTaskInstructionId;}
    /**
     * Boxes the primitive so this collection holds Long values like the other add methods.
     */
    public void addHlTaskInstructionId(long in){ colHlTaskInstructionId.add(new Long(in));}
    public void addHlTaskInstructionId(Long in){ colHlTaskInstructionId.add(in);}
    public void addHlTaskInstructionId(Collection in){ colHlTaskInstructionId.addAll(in);}
    /**
     * Returns the field itself, so changes the caller makes to it change this filter.
     */
    public Collection getHlTaskInstructionIdParams(){ return colHlTaskInstructionId;}

    public void setOpHlTaskId(FilterBeanOp op){ opHlTaskId=op;}
    public FilterBeanOp getOpHlTaskId(){ return opHlTaskId;}
    public void addHlTaskId(Long in){ colHlTaskId.add(in);}
    public void addHlTaskId(Collection in){ colHlTaskId.addAll(in);}
    public Collection getHlTaskIdParams(){ return colHlTaskId;}

    public void setOpHlInstructionId(FilterBeanOp op){ opHlInstructionId=op;}
    public FilterBeanOp getOpHlInstructionId(){ return opHlInstructionId;}
    public void addHlInstructionId(Long in){ colHlInstructionId.add(in);}
    public void addHlInstructionId(Collection in){ colHlInstructionId.addAll(in);}
    public Collection getHlInstructionIdParams(){ return colHlInstructionId;}

    public void setOpOrderNo(FilterBeanOp op){ opOrderNo=op;}
    public FilterBeanOp getOpOrderNo(){ return opOrderNo;}
    public void addOrderNo(Long in){ colOrderNo.add(in);}
    public void addOrderNo(Collection in){ colOrderNo.addAll(in);}
    public Collection getOrderNoParams(){ return colOrderNo;}



    public void resetOps(){
	// Operators return to IS_EQUAL and collections are emptied, but HlTaskInstructionId and the
	// other inherited values are left unchanged.
	opHlTaskInstructionId=FilterBeanOp.IS_EQUAL;    colHlTaskInstructionId.clear();
	opHlTaskId=FilterBeanOp.IS_EQUAL;    colHlTaskId.clear();
	opHlInstructionId=FilterBeanOp.IS_EQUAL;    colHlInstructionId.clear();
	opOrderNo=FilterBeanOp.IS_EQUAL;    colOrderNo.clear();

    }





    public String toString(){

	StringBuffer sb=new StringBuffer("HlTaskInstruction filter:");
	// The id counts as set when it is not -1, and the other three count as set when not null. A
	// column also appears when its operator is IS_NULL or IS_NOT_NULL, since those need no value;
	// for example, setting only OrderNo to 5 yields just the OrderNo=[5];op=[...] part.
	if (HlTaskInstructionId!=-1 
	    || opHlTaskInstructionId.equals(FilterBeanOp.IS_NULL)
	    || opHlTaskInstructionId.equals(FilterBeanOp.IS_NOT_NULL)){
	    sb.append("HlTaskInstructionId=[");	sb.append(getHlTaskInstructionId());
	    sb.append("];op=[");	sb.append(opHlTaskInstructionId.getOpName());
	    sb.append("], ");
	}

	if (HlTaskId!=null
	    || opHlTaskId.equals(FilterBeanOp.IS_NULL)
	    || opHlTaskId.equals(FilterBeanOp.IS_NOT_NULL)){
	    sb.append("HlTaskId=[");	sb.append(getHlTaskId());
	    sb.append("];op=[");	sb.append(opHlTaskId.getOpName());
	    sb.append("], ");
	}

	if (HlInstructionId!=null
	    || opHlInstructionId.equals(FilterBeanOp.IS_NULL)
	    || opHlInstructionId.equals(FilterBeanOp.IS_NOT_NULL)){
	    sb.append("HlInstructionId=[");	sb.append(getHlInstructionId());
	    sb.append("];op=[");	sb.append(opHlInstructionId.getOpName());
	    sb.append("], ");
	}

	if (OrderNo!=null
	    || opOrderNo.equals(FilterBeanOp.IS_NULL)
	    || opOrderNo.equals(FilterBeanOp.IS_NOT_NULL)){
	    sb.append("OrderNo=[");	sb.append(getOrderNo());
	    sb.append("];op=[");	sb.append(opOrderNo.getOpName());
	    sb.append("], ");
	}
	// The period follows the last ", " separator, or follows the prefix alone when no column
	// qualifies.
	sb.append('.');
	return sb.toString();
    }


/**
 * Delegates to the row bean; the operators and collections declared here are not read by this
 * method.
 */
public boolean equals(Object obj){
	return super.equals(obj);
}

public int hashCode(){
	return super.hashCode();
}

}
