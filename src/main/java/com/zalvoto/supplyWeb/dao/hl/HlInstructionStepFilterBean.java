package com.zalvoto.supplyWeb.dao.hl;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Filter on instruction steps: each field holds a value, a comparison operator, and a collection
 * of values for IN searches.
 */
public class HlInstructionStepFilterBean extends HlInstructionStepBean
{
	/**
	 * Every field starts as IS_EQUAL, and resetOps puts it back to that.
	 */
	protected FilterBeanOp opHlInstructionStepId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opHlInstructionId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opHlStepId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opOrderNo = FilterBeanOp.IS_EQUAL;
	
	//ID collections
	protected Collection colHlInstructionStepId = new ArrayList();
	/**
	 * These lists start empty and grow with each add call; duplicates are kept because ArrayList
	 * does not drop them.
	 */
	protected Collection colHlInstructionId = new ArrayList();
	protected Collection colHlStepId = new ArrayList();
	protected Collection colOrderNo = new ArrayList();
	
	/**
	Set the operation to be performed on the Hl Instruction Step Id.
	@param op The operation to be performed on the HlInstructionStepId.
	@see FilterBeanOp
	*/
	public void setOpHlInstructionStepId(FilterBeanOp op)
	{
		opHlInstructionStepId = op;
	}
	 
	/**
	Get the operation to be performed on the HlInstructionStepId.
	@return op The operation to be performed on the HlInstructionStepId.
	@see FilterBeanOp
	*/
	public FilterBeanOp getOpHlInstructionStepId()
	{
		return opHlInstructionStepId;
	}
	
	/**
	Search for Hl Instruction Step where Hl Instruction Step Id equals the parameter.
	@param in The long to search for.
	*/
	public void addHlInstructionStepId(long in)
	{
		// The primitive overload boxes the value so the collection holds only Long objects.
		colHlInstructionStepId.add(new Long(in));
	}
	
	/**
	Search for Hl Instruction Step where Hl Instruction Step Id equals the parameter.
	@param in The Long to search for.
	*/
	public void addHlInstructionStepId(Long in)
	{
		colHlInstructionStepId.add(in);
	}
	
	/**
	Search for record(s) where Hl Instruction Step Id equals the parameter.
	@param in The Collection to search for.
	*/	
	public void addHlInstructionStepId(Collection in)
	{
		// Appends to any ids already added and does not replace them; a null collection makes
		// addAll throw NullPointerException.
		colHlInstructionStepId.addAll(in);
	}
	
	/**
	 * Returns the collection of id values used in a multiple
	 * IN search.
	 * @return java.util.Collection
	 */
	public Collection getHlInstructionStepIdParams()
	{
		// The live list is returned, so changes by the caller change the filter.
		return colHlInstructionStepId;
	}
 
	/**
	Set the operation to be performed on the Hl Instruction Id.
	@param op The operation to be performed on the HlInstructionId.
	@see FilterBeanOp
	*/
	public void setOpHlInstructionId(FilterBeanOp op)
	{
		opHlInstructionId = op;
	}
	 
	/**
	Get the operation to be performed on the HlInstructionId.
	@return op The operation to be performed on the HlInstructionId.
	@see FilterBeanOp
	*/
	public FilterBeanOp getOpHlInstructionId()
	{
		return opHlInstructionId;
	}
	
	/**
	Search for Hl Instruction Step where Hl Instruction Id equals the parameter.
	@param in The Long to search for.
	*/
	public void addHlInstructionId(Long in)
	{
		colHlInstructionId.add(in);
	}
	
	/**
	Search for record(s) where Hl Instruction Id equals the parameter.
	@param in The Collection to search for.
	*/	
	public void addHlInstructionId(Collection in)
	{
		colHlInstructionId.addAll(in);
	}
	
	/**
	 * Returns the collection of id values used in a multiple
	 * IN search.
	 * @return java.util.Collection
	 */
	public Collection getHlInstructionIdParams()
	{
		return colHlInstructionId;
	}
 
	/**
	Set the operation to be performed on the Hl Step Id.
	@param op The operation to be performed on the HlStepId.
	@see FilterBeanOp
	*/
	public void setOpHlStepId(FilterBeanOp op)
	{
		opHlStepId = op;
	}
	 
	/**
	Get the operation to be performed on the HlStepId.
	@return op The operation to be performed on the HlStepId.
	@see FilterBeanOp
	*/
	public FilterBeanOp getOpHlStepId()
	{
		return opHlStepId;
	}
	
	/**
	Search for Hl Instruction Step where Hl Step Id equals the parameter.
	@param in The Long to search for.
	*/
	public void addHlStepId(Long in)
	{
		colHlStepId.add(in);
	}
	
	/**
	Search for record(s) where Hl Step Id equals the parameter.
	@param in The Collection to search for.
	*/	
	public void addHlStepId(Collection in)
	{
		colHlStepId.addAll(in);
	}
	
	/**
	 * Returns the collection of id values used in a multiple
	 * IN search.
	 * @return java.util.Collection
	 */
	public Collection getHlStepIdParams()
	{
		return colHlStepId;
	}
 
	/**
	Set the operation to be performed on the Order No.
	@param op The operation to be performed on the OrderNo.
	@see FilterBeanOp
	*/
	public void setOpOrderNo(FilterBeanOp op)
	{
		opOrderNo = op;
	}
	 
	/**
	Get the operation to be performed on the OrderNo.
	@return op The operation to be performed on the OrderNo.
	@see FilterBeanOp
	*/
	public FilterBeanOp getOpOrderNo()
	{
		return opOrderNo;
	}
	
	/**
	Search for Hl Instruction Step where Order No equals the parameter.
	@param in The Long to search for.
	*/
	public void addOrderNo(Long in)
	{
		colOrderNo.add(in);
	}
	
	/**
	Search for record(s) where Order No equals the parameter.
	@param in The Collection to search for.
	*/	
	public void addOrderNo(Collection in)
	{
		colOrderNo.addAll(in);
	}
	
	/**
	 * Returns the collection of id values used in a multiple
	 * IN search.
	 * @return java.util.Collection
	 */
	public Collection getOrderNoParams()
	{
		return colOrderNo;
	}
	/**
	This will reset all the ops back to default
	*/
	public void resetOps()
	{
		// Both each operator and its id list are reset, so one call clears the whole filter.
		opHlInstructionStepId = FilterBeanOp.IS_EQUAL;
		colHlInstructionStepId.clear();
		opHlInstructionId = FilterBeanOp.IS_EQUAL;
		colHlInstructionId.clear();
		opHlStepId = FilterBeanOp.IS_EQUAL;
		colHlStepId.clear();
		opOrderNo = FilterBeanOp.IS_EQUAL;
		colOrderNo.clear();
	}
	/**
	@return The filter parameters in a string format
	*/
	public String toString()
	{
		StringBuffer sb = new StringBuffer("HlInstructionStep filter:");
		// A field is shown only when it has a value (-1 for the step id, null for the others) or
		// when its operator is IS_NULL or IS_NOT_NULL, which need no value.
		if(this.HlInstructionStepId != -1 || opHlInstructionStepId.equals(FilterBeanOp.IS_NULL)||opHlInstructionStepId.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("HlInstructionStepId=[");
			sb.append(getHlInstructionStepId());
			sb.append("];op=[");
			sb.append(opHlInstructionStepId.getOpName());
			sb.append("], ");
		}
		if(this.HlInstructionId != null || opHlInstructionId.equals(FilterBeanOp.IS_NULL)||opHlInstructionId.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("HlInstructionId=[");
			sb.append(getHlInstructionId());
			sb.append("];op=[");
			sb.append(opHlInstructionId.getOpName());
			sb.append("], ");
		}
		if(this.HlStepId != null || opHlStepId.equals(FilterBeanOp.IS_NULL)||opHlStepId.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("HlStepId=[");
			sb.append(getHlStepId());
			sb.append("];op=[");
			sb.append(opHlStepId.getOpName());
			sb.append("], ");
		}
		if(this.OrderNo != null || opOrderNo.equals(FilterBeanOp.IS_NULL)||opOrderNo.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("OrderNo=[");
			sb.append(getOrderNo());
			sb.append("];op=[");
			sb.append(opOrderNo.getOpName());
			sb.append("], ");
		}
			
  		// The last field leaves a trailing ", " in front of this period.
  		sb.append('.');
  		return sb.toString();	
	}
	
	public boolean equals(Object obj)
	{
		// Delegates to the bean, so operators and collections play no part in equality or hashing.
		return super.equals(obj);
	}
	public int hashCode()
	{
		return super.hashCode();
	}
}
