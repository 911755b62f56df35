package com.zalvoto.supplyWeb.dao.gw;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
*	Filter bean used to provide template to search actual filters
*	for filtered queries in GwFileAction.
*/
public class GwFileActionFilterBean extends GwFileActionBean
{
	/**
	 * Each column's operator starts as IS_EQUAL. resetOps restores that default.
	 */
	protected FilterBeanOp opGwFileActionId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCreateUserId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opUpdateUserId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opActionCdTcd = FilterBeanOp.IS_EQUAL;

	/**
	 * Extra comparison values per column. They are kept as lists, so duplicates and insertion
	 * order are preserved and nothing checks element types.
	 */
	protected Collection colGwFileActionId = new ArrayList();
	protected Collection colCreateUserId = new ArrayList();
	protected Collection colCreateTs = new ArrayList();
	protected Collection colUpdateUserId = new ArrayList();
	protected Collection colUpdateTs = new ArrayList();
	protected Collection colActionCdTcd = new ArrayList();

	/**
	*	Prepares filter to operate on current values. Current value is stored internal
	*	field, operation will be used to do comparison.
	*	@param op FilterBeanOp for comparison vs current value
	*/
	public void setOpGwFileActionId(FilterBeanOp op){ opGwFileActionId = op; }
	/**
	 * The getter returns the live field, and setting null here would make toString throw on
	 * equals.
	 */
	public FilterBeanOp getOpGwFileActionId(){ return opGwFileActionId; }
	/**
	*	Prepares filter to operate on transient values. Current value is stored internal
	*	field, operation will be used to do comparison.
	*	@param in long number to compare
	*/
	public void addGwFileActionId(long in){ colGwFileActionId.add(new Long(in)); }
	/**
	*	Prepares filter to operate on transient values. Current value is stored internal
	*	field, operation will be used to do comparison.
	*	@param in Long number to compare
	*/
	public void addGwFileActionId(Long in){ colGwFileActionId.add(in); }
	/**
	*	Prepares filter to operate on transient values. Current value is stored internal
	*	field, operation will be used to do comparison.
	*	@param in Collection of Long objects to compare
	*/
	public void addGwFileActionId(Collection in){ colGwFileActionId.addAll(in); }
	/**
	 * Returns the internal list itself, so callers that add to or clear it change this filter.
	 */
	public Collection getGwFileActionIdParams(){ return colGwFileActionId; }
	/**
	*	Prepares filter to operate on current values. Current value is stored internal
	*	field, operation will be used to do comparison.
	*	@param op FilterBeanOp for comparison vs current value
	*/
	public void setOpCreateUserId(FilterBeanOp op){ opCreateUserId = op; }
	public FilterBeanOp getOpCreateUserId(){ return opCreateUserId; }
	/**
	*	Prepares filter to operate on transient values. Current value is stored internal
	*	field, operation will be used to do comparison.
	*	@param in Long number to compare
	*/
	public void addCreateUserId(Long in){ colCreateUserId.add(in); }
	/**
	*	Prepares filter to operate on transient values. Current value is stored internal
	*	field, operation will be used to do comparison.
	*	@param in Collection of Long objects to compare
	*/
	public void addCreateUserId(Collection in){ colCreateUserId.addAll(in); }
	/**
	 * Live list, as with the other Params getters.
	 */
	public Collection getCreateUserIdParams(){ return colCreateUserId; }
	/**
	*	Prepares filter to operate on current values. Current value is stored internal
	*	field, operation will be used to do comparison.
	*	@param op FilterBeanOp for comparison vs current value
	*/
	public void setOpCreateTs(FilterBeanOp op){ opCreateTs = op; }
	public FilterBeanOp getOpCreateTs(){ return opCreateTs; }
	/**
	*	Prepares filter to operate on transient values. Current value is stored internal
	*	field, operation will be used to do comparison.
	*	@param in EzDate object to compare
	*/
	public void addCreateTs(EzDate in){ colCreateTs.add(in); }
	/**
	*	Prepares filter to operate on transient values. Current value is stored internal
	*	field, operation will be used to do comparison.
	*	@param in Collection of EzDate objects to compare
	*/
	public void addCreateTs(Collection in){ colCreateTs.addAll(in); }
	/**
	 * Live list of EzDate values.
	 */
	public Collection getCreateTsParams(){ return colCreateTs; }
	/**
	*	Prepares filter to operate on current values. Current value is stored internal
	*	field, operation will be used to do comparison.
	*	@param op FilterBeanOp for comparison vs current value
	*/
	public void setOpUpdateUserId(FilterBeanOp op){ opUpdateUserId = op; }
	public FilterBeanOp getOpUpdateUserId(){ return opUpdateUserId; }
	/**
	*	Prepares filter to operate on transient values. Current value is stored internal
	*	field, operation will be used to do comparison.
	*	@param in Long number to compare
	*/
	public void addUpdateUserId(Long in){ colUpdateUserId.add(in); }
	/**
	*	Prepares filter to operate on transient values. Current value is stored internal
	*	field, operation will be used to do comparison.
	*	@param in Collection of Long objects to compare
	*/
	public void addUpdateUserId(Collection in){ colUpdateUserId.addAll(in); }
	/**
	 * Live list, as with the other Params getters.
	 */
	public Collection getUpdateUserIdParams(){ return colUpdateUserId; }
	/**
	*	Prepares filter to operate on current values. Current value is stored internal
	*	field, operation will be used to do comparison.
	*	@param op FilterBeanOp for comparison vs current value
	*/
	public void setOpUpdateTs(FilterBeanOp op){ opUpdateTs = op; }
	public FilterBeanOp getOpUpdateTs(){ return opUpdateTs; }
	/**
	*	Prepares filter to operate on transient values. Current value is stored internal
	*	field, operation will be used to do comparison.
	*	@param in EzDate object to compare
	*/
	public void addUpdateTs(EzDate in){ colUpdateTs.add(in); }
	/**
	*	Prepares filter to operate on transient values. Current value is stored internal
	*	field, operation will be used to do comparison.
	*	@param in Collection of EzDate objects to compare
	*/
	public void addUpdateTs(Collection in){ colUpdateTs.addAll(in); }
	/**
	 * Live list of EzDate values.
	 */
	public Collection getUpdateTsParams(){ return colUpdateTs; }
	/**
	*	Prepares filter to operate on current values. Current value is stored internal
	*	field, operation will be used to do comparison.
	*	@param op FilterBeanOp for comparison vs current value
	*/
	public void setOpActionCdTcd(FilterBeanOp op){ opActionCdTcd = op; }
	public FilterBeanOp getOpActionCdTcd(){ return opActionCdTcd; }
	/**
	*	Prepares filter to operate on transient values. Current value is stored internal
	*	field, operation will be used to do comparison.
	*	@param in Long number to compare
	*/
	public void addActionCdTcd(Long in){ colActionCdTcd.add(in); }
	/**
	*	Prepares filter to operate on transient values. Current value is stored internal
	*	field, operation will be used to do comparison.
	*	@param in Collection of Long objects to compare
	*/
	public void addActionCdTcd(Collection in){ colActionCdTcd.addAll(in); }
	/**
	 * Live list of Long values, though the bean's own ActionCdTcd field type is not checked
	 * against it.
	 */
	public Collection getActionCdTcdParams(){ return colActionCdTcd; }

	/**
	*	Set all of the operations back to = for all fields, and clear all
	*	parameter collections.
	*/
	public void resetOps()
	{
		// Clearing, not replacing, the lists means any collection handed out by the Params getters
		// is emptied too.
		opGwFileActionId = FilterBeanOp.IS_EQUAL; colGwFileActionId.clear(); 
		opCreateUserId = FilterBeanOp.IS_EQUAL; colCreateUserId.clear(); 
		opCreateTs = FilterBeanOp.IS_EQUAL; colCreateTs.clear(); 
		opUpdateUserId = FilterBeanOp.IS_EQUAL; colUpdateUserId.clear(); 
		opUpdateTs = FilterBeanOp.IS_EQUAL; colUpdateTs.clear(); 
		opActionCdTcd = FilterBeanOp.IS_EQUAL; colActionCdTcd.clear(); 
	}

	/**
	*	Debug output
	*	@return string describing this object
	*/
	public String toString()
	{
		StringBuffer sb = new StringBuffer("GwFileAction filter:");
		// The primary key is a primitive, so -1 marks it as unset. The other fields use null.
		// IS_NULL and IS_NOT_NULL are printed even with no value, since they compare against none.
		if (GwFileActionId!=-1 || opGwFileActionId.equals(FilterBeanOp.IS_NULL) || opGwFileActionId.equals(FilterBeanOp.IS_NOT_NULL))
		{
			// Only the current value is printed; the added Params lists never appear in this
			// output.
			sb.append("GwFileActionId=[").append(getGwFileActionId()).append("];op=[").append(opGwFileActionId.getOpName()).append("], ");
		}
		// Object fields count as set when non-null.
		if (CreateUserId!=null || opCreateUserId.equals(FilterBeanOp.IS_NULL) || opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("CreateUserId=[").append(getCreateUserId()).append("];op=[").append(opCreateUserId.getOpName()).append("], ");
		}
		if (CreateTs!=null || opCreateTs.equals(FilterBeanOp.IS_NULL) || opCreateTs.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("CreateTs=[").append(getCreateTs()).append("];op=[").append(opCreateTs.getOpName()).append("], ");
		}
		if (UpdateUserId!=null || opUpdateUserId.equals(FilterBeanOp.IS_NULL) || opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("UpdateUserId=[").append(getUpdateUserId()).append("];op=[").append(opUpdateUserId.getOpName()).append("], ");
		}
		if (UpdateTs!=null || opUpdateTs.equals(FilterBeanOp.IS_NULL) || opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("UpdateTs=[").append(getUpdateTs()).append("];op=[").append(opUpdateTs.getOpName()).append("], ");
		}
		if (ActionCdTcd!=null || opActionCdTcd.equals(FilterBeanOp.IS_NULL) || opActionCdTcd.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("ActionCdTcd=[").append(getActionCdTcd()).append("];op=[").append(opActionCdTcd.getOpName()).append("], ");
		}
		// Ends with a period even when no field was printed, for example "GwFileAction filter:.".
		sb.append('.');
		return sb.toString();
	}

	/**
	*	Compare two objects for equality.
	*/
	public boolean equals(Object obj)
	{
		// Operators and parameter lists take no part in equality, so two filters that differ only
		// in them compare equal.
		return super.equals(obj);
	}

	/**
	*	Hash objects for hashtables.
	*/
	public int hashCode()
	{
		// Kept consistent with equals: only the inherited bean state is hashed.
		return super.hashCode();
	}
}
