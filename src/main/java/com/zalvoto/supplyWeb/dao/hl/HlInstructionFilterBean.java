package com.zalvoto.supplyWeb.dao.hl;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Filter for the HL_INSTRUCTION table.
 */
public class HlInstructionFilterBean extends HlInstructionBean 
{
	/**
	 * Operator for HlInstructionId in the filter
	 */
	protected FilterBeanOp opHlInstructionId = FilterBeanOp.IS_EQUAL;
	/**
	 * Operator for CreateUserId in the filter
	 */
	protected FilterBeanOp opCreateUserId = FilterBeanOp.IS_EQUAL;
	/**
	 * Operator for CreateTs in the filter
	 */
	protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;
	/**
	 * Operator for UpdateUserId in the filter
	 */
	protected FilterBeanOp opUpdateUserId = FilterBeanOp.IS_EQUAL;
	/**
	 * Operator for UpdateTs in the filter
	 */
	protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL;
	/**
	 * Operator for HlInstructionTitleTcd in the filter
	 */
	protected FilterBeanOp opHlInstructionTitleTcd = FilterBeanOp.IS_EQUAL;
	/**
	 * Parameters added with addHlInstructionId(param)
	 */
	protected Collection colHlInstructionId = new ArrayList();
	/**
	 * Parameters added with addCreateUserId(param)
	 */
	protected Collection colCreateUserId = new ArrayList();
	/**
	 * Parameters added with addCreateTs(param)
	 */
	protected Collection colCreateTs = new ArrayList();
	/**
	 * Parameters added with addUpdateUserId(param)
	 */
	protected Collection colUpdateUserId = new ArrayList();
	/**
	 * Parameters added with addUpdateTs(param)
	 */
	protected Collection colUpdateTs = new ArrayList();
	/**
	 * Parameters added with addHlInstructionTitleTcd(param)
	 */
	protected Collection colHlInstructionTitleTcd = new ArrayList();
	/**
	* Set the operator used for initial comparison on HlInstructionId field
	* @param op the operator to use in the WHERE clause
	*/
   	public void setOpHlInstructionId(FilterBeanOp op)
	{
		// The operator applies to this field's value and its parameter collection when the filter
		// is turned into SQL.
		opHlInstructionId = op;
	}
	/**
	 * @return current op for HlInstructionId
	 */
	public FilterBeanOp getOpHlInstructionId()
	{
		return opHlInstructionId;
	}
	/**
	* Include a additional HlInstructionId parameter, call this one time for each parameter required
	* @param in the value to add to the collection of parameters
	*/
    public void addHlInstructionId(long in)
    {
    	// The value is boxed into a Long; the collection keeps it in insertion order, duplicates
    	// included.
    	colHlInstructionId.add( new Long(in) );
    }
	/**
	* Include a additional HlInstructionId parameter, call this one time for each parameter required
	* @param in the value to add to the collection of parameters
	*/
    public void addHlInstructionId(Long in)
    {
    	// A null argument is stored as an element.
    	colHlInstructionId.add( in );
    }
	/**
	* Include all of the HlInstructionId parameters collected in the param collection
	* @param in the collection of parameters that will be copied
	*/
	public void addHlInstructionId(Collection in)
	{
		// The references are copied, not the collection. A null argument throws
		// NullPointerException from ArrayList.addAll.
		colHlInstructionId.addAll( in );
	}/**
	 * @return Collection of params addHlInstructionId added to this Bean. 
	 */
	public Collection getHlInstructionIdParams()
	{
		// This returns the live list, so the caller's changes alter this filter.
		return colHlInstructionId;
	}
	/**
	* Set the operator used for initial comparison on CreateUserId field
	* @param op the operator to use in the WHERE clause
	*/
   	public void setOpCreateUserId(FilterBeanOp op)
	{
		opCreateUserId = op;
	}
	/**
	 * @return current op for CreateUserId
	 */
	public FilterBeanOp getOpCreateUserId()
	{
		return opCreateUserId;
	}
	/**
	* Include a additional CreateUserId parameter, call this one time for each parameter required
	* @param in the value to add to the collection of parameters
	*/
    public void addCreateUserId(Long in)
    {
    	// The collection is a plain ArrayList, so duplicates and nulls are kept.
    	colCreateUserId.add( in );
    }
	/**
	* Include all of the CreateUserId parameters collected in the param collection
	* @param in the collection of parameters that will be copied
	*/
	public void addCreateUserId(Collection in)
	{
		colCreateUserId.addAll( in );
	}/**
	 * @return Collection of params addCreateUserId added to this Bean. 
	 */
	public Collection getCreateUserIdParams()
	{
		return colCreateUserId;
	}
	/**
	* Set the operator used for initial comparison on CreateTs field
	* @param op the operator to use in the WHERE clause
	*/
   	public void setOpCreateTs(FilterBeanOp op)
	{
		opCreateTs = op;
	}
	/**
	 * @return current op for CreateTs
	 */
	public FilterBeanOp getOpCreateTs()
	{
		return opCreateTs;
	}
	/**
	* Include a additional CreateTs parameter, call this one time for each parameter required
	* @param in the value to add to the collection of parameters
	*/
    public void addCreateTs(EzDate in)
    {
    	// The EzDate instance is stored by reference, so later changes to it show up in the
    	// filter.
    	colCreateTs.add( in );
    }
	/**
	* Include all of the CreateTs parameters collected in the param collection
	* @param in the collection of parameters that will be copied
	*/
	public void addCreateTs(Collection in)
	{
		colCreateTs.addAll( in );
	}/**
	 * @return Collection of params addCreateTs added to this Bean. 
	 */
	public Collection getCreateTsParams()
	{
		return colCreateTs;
	}
	/**
	* Set the operator used for initial comparison on UpdateUserId field
	* @param op the operator to use in the WHERE clause
	*/
   	public void setOpUpdateUserId(FilterBeanOp op)
	{
		opUpdateUserId = op;
	}
	/**
	 * @return current op for UpdateUserId
	 */
	public FilterBeanOp getOpUpdateUserId()
	{
		return opUpdateUserId;
	}
	/**
	* Include a additional UpdateUserId parameter, call this one time for each parameter required
	* @param in the value to add to the collection of parameters
	*/
    public void addUpdateUserId(Long in)
    {
    	colUpdateUserId.add( in );
    }
	/**
	* Include all of the UpdateUserId parameters collected in the param collection
	* @param in the collection of parameters that will be copied
	*/
	public void addUpdateUserId(Collection in)
	{
		colUpdateUserId.addAll( in );
	}/**
	 * @return Collection of params addUpdateUserId added to this Bean. 
	 */
	public Collection getUpdateUserIdParams()
	{
		return colUpdateUserId;
	}
	/**
	* Set the operator used for initial comparison on UpdateTs field
	* @param op the operator to use in the WHERE clause
	*/
   	public void setOpUpdateTs(FilterBeanOp op)
	{
		opUpdateTs = op;
	}
	/**
	 * @return current op for UpdateTs
	 */
	public FilterBeanOp getOpUpdateTs()
	{
		return opUpdateTs;
	}
	/**
	* Include a additional UpdateTs parameter, call this one time for each parameter required
	* @param in the value to add to the collection of parameters
	*/
    public void addUpdateTs(EzDate in)
    {
    	colUpdateTs.add( in );
    }
	/**
	* Include all of the UpdateTs parameters collected in the param collection
	* @param in the collection of parameters that will be copied
	*/
	public void addUpdateTs(Collection in)
	{
		colUpdateTs.addAll( in );
	}/**
	 * @return Collection of params addUpdateTs added to this Bean. 
	 */
	public Collection getUpdateTsParams()
	{
		return colUpdateTs;
	}
	/**
	* Set the operator used for initial comparison on HlInstructionTitleTcd field
	* @param op the operator to use in the WHERE clause
	*/
   	public void setOpHlInstructionTitleTcd(FilterBeanOp op)
	{
		opHlInstructionTitleTcd = op;
	}
	/**
	 * @return current op for HlInstructionTitleTcd
	 */
	public FilterBeanOp getOpHlInstructionTitleTcd()
	{
		return opHlInstructionTitleTcd;
	}
	/**
	* Include a additional HlInstructionTitleTcd parameter, call this one time for each parameter required
	* @param in the value to add to the collection of parameters
	*/
    public void addHlInstructionTitleTcd(Long in)
    {
    	// The parameter type is Long, matching the field's type in the bean.
    	colHlInstructionTitleTcd.add( in );
    }
	/**
	* Include all of the HlInstructionTitleTcd parameters collected in the param collection
	* @param in the collection of parameters that will be copied
	*/
	public void addHlInstructionTitleTcd(Collection in)
	{
		colHlInstructionTitleTcd.addAll( in );
	}/**
	 * @return Collection of params addHlInstructionTitleTcd added to this Bean. 
	 */
	public Collection getHlInstructionTitleTcdParams()
	{
		return colHlInstructionTitleTcd;
	}
	/**
	 * Reset the operators of all the fields to the default =  (IS_EQUAL).
	 */
	public void resetOps()
	{
		// Despite the name, this also empties every parameter collection. The field values
		// inherited from the bean are left unchanged.
		opHlInstructionId = FilterBeanOp.IS_EQUAL;
		colHlInstructionId.clear();
		opCreateUserId = FilterBeanOp.IS_EQUAL;
		colCreateUserId.clear();
		opCreateTs = FilterBeanOp.IS_EQUAL;
		colCreateTs.clear();
		opUpdateUserId = FilterBeanOp.IS_EQUAL;
		colUpdateUserId.clear();
		opUpdateTs = FilterBeanOp.IS_EQUAL;
		colUpdateTs.clear();
		opHlInstructionTitleTcd = FilterBeanOp.IS_EQUAL;
		colHlInstructionTitleTcd.clear();
	}
    	public String toString()
	{
		StringBuffer sb = new StringBuffer("HlInstruction filter:");
		// HlInstructionId treats -1 as unset, while the other fields treat null as unset. IS_NULL
		// and IS_NOT_NULL are printed even with no value, because they need none.
		if (HlInstructionId != -1 || opHlInstructionId.equals(FilterBeanOp.IS_NULL) || opHlInstructionId.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("HlInstructionId=[");
			sb.append( getHlInstructionId() );
			sb.append("];op=[");
			sb.append(opHlInstructionId.getOpName());
			sb.append("], ");
		}
		// The parameter collections are never printed; only the single field value and its
		// operator appear.
		if (CreateUserId != null || opCreateUserId.equals(FilterBeanOp.IS_NULL) || opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("CreateUserId=[");
			sb.append( getCreateUserId() );
			sb.append("];op=[");
			sb.append(opCreateUserId.getOpName());
			sb.append("], ");
		}
		if (CreateTs != null || opCreateTs.equals(FilterBeanOp.IS_NULL) || opCreateTs.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("CreateTs=[");
			sb.append( getCreateTs() );
			sb.append("];op=[");
			sb.append(opCreateTs.getOpName());
			sb.append("], ");
		}
		if (UpdateUserId != null || opUpdateUserId.equals(FilterBeanOp.IS_NULL) || opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("UpdateUserId=[");
			sb.append( getUpdateUserId() );
			sb.append("];op=[");
			sb.append(opUpdateUserId.getOpName());
			sb.append("], ");
		}
		if (UpdateTs != null || opUpdateTs.equals(FilterBeanOp.IS_NULL) || opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("UpdateTs=[");
			sb.append( getUpdateTs() );
			sb.append("];op=[");
			sb.append(opUpdateTs.getOpName());
			sb.append("], ");
		}
		if (HlInstructionTitleTcd != null || opHlInstructionTitleTcd.equals(FilterBeanOp.IS_NULL) || opHlInstructionTitleTcd.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("HlInstructionTitleTcd=[");
			sb.append( getHlInstructionTitleTcd() );
			sb.append("];op=[");
			sb.append(opHlInstructionTitleTcd.getOpName());
			sb.append("], ");
		}
		// The last entry keeps its trailing ", ", so output ends like "...op=[name], ." and an
		// empty filter prints "HlInstruction filter:.".
		sb.append('.');
		return sb.toString();
	}
	public boolean equals(Object obj)
	{
		// This delegates to the bean, so operators and parameters are ignored. Two filters with
		// the same field values but different operators can compare equal.
		return super.equals(obj);
	}
	public int hashCode()
	{
		// This stays consistent with equals by using only the bean's hash.
		return super.hashCode();
	}
 }
