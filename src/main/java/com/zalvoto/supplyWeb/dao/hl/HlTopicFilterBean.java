/*
 * Holds query criteria for HL_TOPIC. For each of ten columns it pairs a comparison operator with a
 * list of parameter values, alongside the single values it inherits from HlTopicBean. Every
 * operator starts as IS_EQUAL and every list starts empty. setOpX replaces an operator, addX
 * appends one value or a whole collection, and getXParams returns the list itself, so changes made
 * through it alter the filter. resetOps returns all ten columns to that starting state.
 */
package com.zalvoto.supplyWeb.dao.hl;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

public class HlTopicFilterBean extends HlTopicBean
{

	/**
	 * resetOps restores exactly these defaults, so a new column needs its operator set in both
	 * places.
	 */
	protected FilterBeanOp	opHlTopicId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp	opHlMenuId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp	opHlRecordStatusId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp	opHlUserTypeId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp	opCreateUserId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp	opCreateTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp	opUpdateUserId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp	opUpdateTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp	opHlTopicTitleTcd = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp	opHlTopicTcd = FilterBeanOp.IS_EQUAL;
	
	/**
	 * Created empty with the bean and cleared in place by resetOps, never replaced, so a list
	 * reference obtained from a getter stays valid after a reset.
	 */
	protected Collection	colHlTopicId = new ArrayList();
	protected Collection	colHlMenuId = new ArrayList();
	protected Collection	colHlRecordStatusId = new ArrayList();
	protected Collection	colHlUserTypeId = new ArrayList();
	protected Collection	colCreateUserId = new ArrayList();
	protected Collection	colCreateTs = new ArrayList();
	protected Collection	colUpdateUserId = new ArrayList();
	protected Collection	colUpdateTs = new ArrayList();
	protected Collection	colHlTopicTitleTcd = new ArrayList();
	protected Collection	colHlTopicTcd = new ArrayList();
	

	/**
	 * Only calls HlTopicBean's constructor; all filter state comes from the field initializers.
	 */
	public HlTopicFilterBean()
	{
	super();
	}


	/**
	 * Replaces the operator for HlTopicId; its parameter list is left unchanged.
	 */
	public void setOpHlTopicId(FilterBeanOp	op)
	{
		opHlTopicId = op;
	}
	public FilterBeanOp getOpHlTopicId()
	{
		return opHlTopicId;
	}
	/**
	 * Boxes the primitive into a Long, so the list holds the same type as the Long overload adds.
	 * HlTopicId is the only column with a primitive overload.
	 */
	public void addHlTopicId(long in)
	{
		colHlTopicId.add(new Long(in));
	}
	public void addHlTopicId(Long in)
	{
		colHlTopicId.add(in);
	}
	/**
	 * Copies every element of in. Duplicates are kept because the list is an ArrayList, and a null
	 * collection throws NullPointerException.
	 */
	public void addHlTopicId(Collection in)
	{
		colHlTopicId.addAll(in);
	}
	/**
	 * Returns the live list, not a copy.
	 */
	public Collection getHlTopicIdParams()
	{
		return colHlTopicId;
	}
	
	public void setOpHlMenuId(FilterBeanOp	op)
	{
		opHlMenuId = op;
	}
	public FilterBeanOp getOpHlMenuId()
	{
		return opHlMenuId;
	}
	/**
	 * A null argument is stored as a list element, not ignored.
	 */
	public void addHlMenuId(Long in)
	{
		colHlMenuId.add(in);
	}
	public void addHlMenuId(Collection in)
	{
		colHlMenuId.addAll(in);
	}
	public Collection getHlMenuIdParams()
	{
		return colHlMenuId;
	}
	
	public void setOpHlRecordStatusId(FilterBeanOp	op)
	{
		opHlRecordStatusId = op;
	}
	public FilterBeanOp getOpHlRecordStatusId()
	{
		return opHlRecordStatusId;
	}
	public void addHlRecordStatusId(Long in)
	{
		colHlRecordStatusId.add(in);
	}
	public void addHlRecordStatusId(Collection in)
	{
		colHlRecordStatusId.addAll(in);
	}
	public Collection getHlRecordStatusIdParams()
	{
		return colHlRecordStatusId;
	}
	
	public void setOpHlUserTypeId(FilterBeanOp	op)
	{
		opHlUserTypeId = op;
	}
	public FilterBeanOp getOpHlUserTypeId()
	{
		return opHlUserTypeId;
	}
	public void addHlUserTypeId(Long in)
	{
		colHlUserTypeId.add(in);
	}
	public void addHlUserTypeId(Collection in)
	{
		colHlUserTypeId.addAll(in);
	}
	public Collection getHlUserTypeIdParams()
	{
		return colHlUserTypeId;
	}
	
	public void setOpCreateUserId(FilterBeanOp	op)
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
	
	public void setOpCreateTs(FilterBeanOp	op)
	{
		opCreateTs = op;
	}
	public FilterBeanOp getOpCreateTs()
	{
		return opCreateTs;
	}
	/**
	 * CreateTs takes EzDate values, while the id columns take Long.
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
	
	public void setOpUpdateUserId(FilterBeanOp	op)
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
	
	public void setOpUpdateTs(FilterBeanOp	op)
	{
		opUpdateTs = op;
	}
	public FilterBeanOp getOpUpdateTs()
	{
		return opUpdateTs;
	}
	/**
	 * Like CreateTs, UpdateTs collects EzDate values.
	 */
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
	
	public void setOpHlTopicTitleTcd(FilterBeanOp	op)
	{
		opHlTopicTitleTcd = op;
	}
	public FilterBeanOp getOpHlTopicTitleTcd()
	{
		return opHlTopicTitleTcd;
	}
	/**
	 * The title and topic code columns collect Long values.
	 */
	public void addHlTopicTitleTcd(Long in)
	{
		colHlTopicTitleTcd.add(in);
	}
	public void addHlTopicTitleTcd(Collection in)
	{
		colHlTopicTitleTcd.addAll(in);
	}
	public Collection getHlTopicTitleTcdParams()
	{
		return colHlTopicTitleTcd;
	}
	
	public void setOpHlTopicTcd(FilterBeanOp	op)
	{
		opHlTopicTcd = op;
	}
	public FilterBeanOp getOpHlTopicTcd()
	{
		return opHlTopicTcd;
	}
	public void addHlTopicTcd(Long in)
	{
		colHlTopicTcd.add(in);
	}
	public void addHlTopicTcd(Collection in)
	{
		colHlTopicTcd.addAll(in);
	}
	public Collection getHlTopicTcdParams()
	{
		return colHlTopicTcd;
	}
	

	
	/**
	 * Clears the lists in place and restores the operators, but leaves the inherited single values
	 * set, so toString may still report them after a reset.
	 */
	public void resetOps()
	{
		opHlTopicId = FilterBeanOp.IS_EQUAL;
		colHlTopicId.clear();;
		opHlMenuId = FilterBeanOp.IS_EQUAL;
		colHlMenuId.clear();;
		opHlRecordStatusId = FilterBeanOp.IS_EQUAL;
		colHlRecordStatusId.clear();;
		opHlUserTypeId = FilterBeanOp.IS_EQUAL;
		colHlUserTypeId.clear();;
		opCreateUserId = FilterBeanOp.IS_EQUAL;
		colCreateUserId.clear();;
		opCreateTs = FilterBeanOp.IS_EQUAL;
		colCreateTs.clear();;
		opUpdateUserId = FilterBeanOp.IS_EQUAL;
		colUpdateUserId.clear();;
		opUpdateTs = FilterBeanOp.IS_EQUAL;
		colUpdateTs.clear();;
		opHlTopicTitleTcd = FilterBeanOp.IS_EQUAL;
		colHlTopicTitleTcd.clear();;
		opHlTopicTcd = FilterBeanOp.IS_EQUAL;
		colHlTopicTcd.clear();;
	}
	
	/**
	 * A column appears only when its inherited value is set, or when its operator is IS_NULL or
	 * IS_NOT_NULL, which need no value. For example, HlMenuId 5 with default operators yields
	 * HlMenuId=[5];op=[ followed by IS_EQUAL's op name and ], then the closing period. The
	 * parameter lists are never printed.
	 */
	public String toString() 
	{
	    StringBuffer sb = new StringBuffer("HlTopic filter:");
	
	    // HlTopicId is a primitive long, so -1 marks it unset where the other columns use null.
	    if ((HlTopicId != -1L) || (opHlTopicId.equals(FilterBeanOp.IS_NULL)) || (opHlTopicId.equals(FilterBeanOp.IS_NOT_NULL)))
	    {
	        sb.append("HlTopicId=[");
	        sb.append(getHlTopicId());
	        sb.append("];op=[");
	        sb.append(opHlTopicId.getOpName());
	        sb.append("], ");
	    }
	    if ((HlMenuId != null) || (opHlMenuId.equals(FilterBeanOp.IS_NULL)) || (opHlMenuId.equals(FilterBeanOp.IS_NOT_NULL)))
	    {
	        sb.append("HlMenuId=[");
	        sb.append(getHlMenuId());
	        sb.append("];op=[");
	        sb.append(opHlMenuId.getOpName());
	        sb.append("], ");
	    }
	    if ((HlRecordStatusId != null) || (opHlRecordStatusId.equals(FilterBeanOp.IS_NULL)) || (opHlRecordStatusId.equals(FilterBeanOp.IS_NOT_NULL)))
	    {
	        sb.append("HlRecordStatusId=[");
	        sb.append(getHlRecordStatusId());
	        sb.append("];op=[");
	        sb.append(opHlRecordStatusId.getOpName());
	        sb.append("], ");
	    }
	    if ((HlUserTypeId != null) || (opHlUserTypeId.equals(FilterBeanOp.IS_NULL)) || (opHlUserTypeId.equals(FilterBeanOp.IS_NOT_NULL)))
	    {
	        sb.append("HlUserTypeId=[");
	        sb.append(getHlUserTypeId());
	        sb.append("];op=[");
	        sb.append(opHlUserTypeId.getOpName());
	        sb.append("], ");
	    }
	    if ((CreateUserId != null) || (opCreateUserId.equals(FilterBeanOp.IS_NULL)) || (opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL)))
	    {
	        sb.append("CreateUserId=[");
	        sb.append(getCreateUserId());
	        sb.append("];op=[");
	        sb.append(opCreateUserId.getOpName());
	        sb.append("], ");
	    }
	    if ((CreateTs != null) || (opCreateTs.equals(FilterBeanOp.IS_NULL)) || (opCreateTs.equals(FilterBeanOp.IS_NOT_NULL)))
	    {
	        sb.append("CreateTs=[");
	        sb.append(getCreateTs());
	        sb.append("];op=[");
	        sb.append(opCreateTs.getOpName());
	        sb.append("], ");
	    }
	    if ((UpdateUserId != null) || (opUpdateUserId.equals(FilterBeanOp.IS_NULL)) || (opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL)))
	    {
	        sb.append("UpdateUserId=[");
	        sb.append(getUpdateUserId());
	        sb.append("];op=[");
	        sb.append(opUpdateUserId.getOpName());
	        sb.append("], ");
	    }
	    if ((UpdateTs != null) || (opUpdateTs.equals(FilterBeanOp.IS_NULL)) || (opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL)))
	    {
	        sb.append("UpdateTs=[");
	        sb.append(getUpdateTs());
	        sb.append("];op=[");
	        sb.append(opUpdateTs.getOpName());
	        sb.append("], ");
	    }
	    if ((HlTopicTitleTcd != null) || (opHlTopicTitleTcd.equals(FilterBeanOp.IS_NULL)) || (opHlTopicTitleTcd.equals(FilterBeanOp.IS_NOT_NULL)))
	    {
	        sb.append("HlTopicTitleTcd=[");
	        sb.append(getHlTopicTitleTcd());
	        sb.append("];op=[");
	        sb.append(opHlTopicTitleTcd.getOpName());
	        sb.append("], ");
	    }
	    if ((HlTopicTcd != null) || (opHlTopicTcd.equals(FilterBeanOp.IS_NULL)) || (opHlTopicTcd.equals(FilterBeanOp.IS_NOT_NULL)))
	    {
	        sb.append("HlTopicTcd=[");
	        sb.append(getHlTopicTcd());
	        sb.append("];op=[");
	        sb.append(opHlTopicTcd.getOpName());
	        sb.append("], ");
	    }
	    // With no column shown, the result is just the prefix followed by this period.
	    sb.append('.');
	
	    return sb.toString();
	}
	
	/**
	 * Both equals and hashCode defer to HlTopicBean, which keeps them consistent with each other.
	 * Neither method reads the operators or the parameter lists here.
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
