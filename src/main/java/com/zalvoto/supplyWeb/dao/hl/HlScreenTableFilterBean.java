/*
 * Carries search criteria for HL_SCREEN_TABLE on top of the plain bean: each of the four columns
 * gets a comparison operator, defaulting to IS_EQUAL, and a list of extra parameter values. The
 * inherited value and the op describe one comparison, while the add methods fill lists that
 * callers read back through the get...Params methods. resetOps restores every op to IS_EQUAL and
 * empties every list but leaves the inherited values as they are. toString renders only the
 * columns that carry a value or a null-test op.
 */
package com.zalvoto.supplyWeb.dao.hl;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

public class HlScreenTableFilterBean extends HlScreenTableBean
{

	protected FilterBeanOp opHlScreenTableId = FilterBeanOp.IS_EQUAL;

	protected FilterBeanOp opHlScreenId = FilterBeanOp.IS_EQUAL;

	protected FilterBeanOp opHlTableId = FilterBeanOp.IS_EQUAL;

	protected FilterBeanOp opOrderNo = FilterBeanOp.IS_EQUAL;

	/**
	 * These raw ArrayLists accept duplicates and nulls; nothing here checks what is added.
	 */
	protected Collection colHlScreenTableId = new ArrayList();

	protected Collection colHlScreenId = new ArrayList();

	protected Collection colHlTableId = new ArrayList();

	protected Collection colOrderNo = new ArrayList();

	public void setOpHlScreenTableId(FilterBeanOp op)
	{
		this.opHlScreenTableId = op;
	}

	public FilterBeanOp getOpHlScreenTableId()
	{
		return this.opHlScreenTableId;
	}

	public void addHlScreenTableId(long in)
	{
		// Boxes the primitive; only the id column has a primitive overload.
		this.colHlScreenTableId.add(new Long(in));
	}
	
	public void addHlScreenTableId(Long in)
	{
		this.colHlScreenTableId.add(in);
	}

	public void addHlScreenTableId(Collection in)
	{
		// addAll copies the elements of in, so later changes to in are not seen; a null collection
		// throws NullPointerException.
		this.colHlScreenTableId.addAll(in);
	}

	public Collection getHlScreenTableIdParams()
	{
		// Returns the live list, so a caller that changes it changes the filter.
		return this.colHlScreenTableId;
	}
	
	public void setOpHlScreenId(FilterBeanOp op)
	{
		this.opHlScreenId = op;
	}

	public FilterBeanOp getOpHlScreenId()
	{
		return this.opHlScreenId;
	}

	public void addHlScreenId(Long in)
	{
		this.colHlScreenId.add(in);
	}

	public void addHlScreenId(Collection in)
	{
		this.colHlScreenId.addAll(in);
	}

	public Collection getHlScreenIdParams()
	{
		return this.colHlScreenId;
	}
	
	public void setOpHlTableId(FilterBeanOp op)
	{
		this.opHlTableId = op;
	}

	public FilterBeanOp getOpHlTableId()
	{
		return this.opHlTableId;
	}

	public void addHlTableId(Long in)
	{
		this.colHlTableId.add(in);
	}

	public void addHlTableId(Collection in)
	{
		this.colHlTableId.addAll(in);
	}

	public Collection getHlTableIdParams()
	{
		return this.colHlTableId;
	}
	
	public void setOpOrderNo(FilterBeanOp op)
	{
		this.opOrderNo = op;
	}

	public FilterBeanOp getOpOrderNo()
	{
		return this.opOrderNo;
	}

	public void addOrderNo(Long in)
	{
		this.colOrderNo.add(in);
	}

	public void addOrderNo(Collection in)
	{
		this.colOrderNo.addAll(in);
	}

	public Collection getOrderNoParams()
	{
		return this.colOrderNo;
	}

	public void resetOps()
	{
		this.opHlScreenTableId = FilterBeanOp.IS_EQUAL;
		this.colHlScreenTableId.clear();
		this.opHlScreenId = FilterBeanOp.IS_EQUAL;
		this.colHlScreenId.clear();
		this.opHlTableId = FilterBeanOp.IS_EQUAL;
		this.colHlTableId.clear();
		this.opOrderNo = FilterBeanOp.IS_EQUAL;
		this.colOrderNo.clear();
	}

	public String toString()
	{
		StringBuffer sb = new StringBuffer("HlScreenTable filter:");
		 
		// The id treats -1 as unset while the other columns use null; IS_NULL and IS_NOT_NULL show
		// a column even without a value. With only HlScreenId 5 set under the default op, the
		// result is "HlScreenTable filter:HlScreenId=[5];op=[" plus the op name plus "], .".
		if (this.HlScreenTableId != -1L ||
				opHlScreenTableId.equals(FilterBeanOp.IS_NULL) ||
				opHlScreenTableId.equals(FilterBeanOp.IS_NOT_NULL) )
		{
			 sb.append("HlScreenTableId=[");
			 sb.append(this.getHlScreenTableId());
			 sb.append("];op=[");
			 sb.append(opHlScreenTableId.getOpName());
			 sb.append("], ");
		 }
		 
		if (this.HlScreenId != null ||
				opHlScreenId.equals(FilterBeanOp.IS_NULL) ||
				opHlScreenId.equals(FilterBeanOp.IS_NOT_NULL) )
		{
			 sb.append("HlScreenId=[");
			 sb.append(this.getHlScreenId());
			 sb.append("];op=[");
			 sb.append(opHlScreenId.getOpName());
			 sb.append("], ");
		 }
		 
		if (this.HlTableId != null ||
				opHlTableId.equals(FilterBeanOp.IS_NULL) ||
				opHlTableId.equals(FilterBeanOp.IS_NOT_NULL) )
		{
			 sb.append("HlTableId=[");
			 sb.append(this.getHlTableId());
			 sb.append("];op=[");
			 sb.append(opHlTableId.getOpName());
			 sb.append("], ");
		 }
		 
		if (this.OrderNo != null ||
				opOrderNo.equals(FilterBeanOp.IS_NULL) ||
				opOrderNo.equals(FilterBeanOp.IS_NOT_NULL) )
		{
			 sb.append("OrderNo=[");
			 sb.append(this.getOrderNo());
			 sb.append("];op=[");
			 sb.append(opOrderNo.getOpName());
			 sb.append("], ");
		 }
		 
		// The closing period follows the last ", " separator, or follows the header directly when
		// no column is shown.
		sb.append('.');

		return sb.toString();
	}
	
	/**
	 * Delegates to HlScreenTableBean, so the ops and parameter lists declared here add nothing to
	 * equality or hashing.
	 */
	public boolean equals(Object obj) {
		return super.equals(obj);
	}
	
	public int hashCode() {
		return super.hashCode();
	}
}
