package com.zalvoto.supplyWeb.dao.bc;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Filter form of the view bean. Each column pairs an operator, which starts as IS_EQUAL, with a
 * list of extra match values. The single values inherited from the parent bean are kept apart from
 * these lists.
 */
public class BcBuyerLabelPrefViewFilterBean extends BcBuyerLabelPrefViewBean
{
	protected FilterBeanOp opBcBuyerLabelPrefId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opBcLabelTypeId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opTemplateFileTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzBuyerId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opBuyerNm = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opKanbanEnabledYn = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opAllowMixedContainerYn = FilterBeanOp.IS_EQUAL;

	/**
	 * The value lists begin empty and are only ever appended to. Duplicates are kept, and nothing
	 * is removed except by resetOps.
	 */
	protected Collection colBcBuyerLabelPrefId = new ArrayList();
	protected Collection colBcLabelTypeId = new ArrayList();
	protected Collection colTemplateFileTx = new ArrayList();
	protected Collection colEzBuyerId = new ArrayList();
	protected Collection colBuyerNm = new ArrayList();
	protected Collection colKanbanEnabledYn = new ArrayList();
	protected Collection colAllowMixedContainerYn = new ArrayList();

/** set the BcBuyerLabelPrefId filter operator to the value passed in 
*    @param op.<br>
*    See {@link com.zalvoto.supplyWeb.datastore.FilterBeanOp}<br>
*    See {@link #getOpBcBuyerLabelPrefId}
*  */
	public void setOpBcBuyerLabelPrefId(FilterBeanOp op)	
	{
		this.opBcBuyerLabelPrefId = op;
	}

/** get the current filter operator for the BcBuyerLabelPrefId value <br>
*   @return current filter operator
*   <br>See {@link com.zalvoto.supplyWeb.datastore.FilterBeanOp}
*   <br>See {@link #getOpBcBuyerLabelPrefId}
*/
	public FilterBeanOp getOpBcBuyerLabelPrefId()	
	{
		return this.opBcBuyerLabelPrefId;
	}

	/**
	 * Appends one value to the list for this column. A null is stored as given.
	 */
	public void addBcBuyerLabelPrefId(Long in)
	{
		this.colBcBuyerLabelPrefId.add(in);
	}

	/**
	 * Appends every element of the given collection to the list. A null collection makes addAll
	 * throw NullPointerException.
	 */
	public void addBcBuyerLabelPrefId(Collection in)
	{
		this.colBcBuyerLabelPrefId.addAll(in);
	}

	/**
	 * Returns the live list, not a copy, so changes made by the caller change this filter.
	 */
	public Collection getBcBuyerLabelPrefIdParams()
	{
		return this.colBcBuyerLabelPrefId;
	}

/** set the BcLabelTypeId filter operator to the value passed in 
*    @param op.<br>
*    See {@link com.zalvoto.supplyWeb.datastore.FilterBeanOp}<br>
*    See {@link #getOpBcLabelTypeId}
*  */
	public void setOpBcLabelTypeId(FilterBeanOp op)	
	{
		this.opBcLabelTypeId = op;
	}

/** get the current filter operator for the BcLabelTypeId value <br>
*   @return current filter operator
*   <br>See {@link com.zalvoto.supplyWeb.datastore.FilterBeanOp}
*   <br>See {@link #getOpBcLabelTypeId}
*/
	public FilterBeanOp getOpBcLabelTypeId()	
	{
		return this.opBcLabelTypeId;
	}

	public void addBcLabelTypeId(Long in)
	{
		this.colBcLabelTypeId.add(in);
	}

	public void addBcLabelTypeId(Collection in)
	{
		this.colBcLabelTypeId.addAll(in);
	}

	public Collection getBcLabelTypeIdParams()
	{
		return this.colBcLabelTypeId;
	}

/** set the TemplateFileTx filter operator to the value passed in 
*    @param op.<br>
*    See {@link com.zalvoto.supplyWeb.datastore.FilterBeanOp}<br>
*    See {@link #getOpTemplateFileTx}
*  */
	public void setOpTemplateFileTx(FilterBeanOp op)	
	{
		this.opTemplateFileTx = op;
	}

/** get the current filter operator for the TemplateFileTx value <br>
*   @return current filter operator
*   <br>See {@link com.zalvoto.supplyWeb.datastore.FilterBeanOp}
*   <br>See {@link #getOpTemplateFileTx}
*/
	public FilterBeanOp getOpTemplateFileTx()	
	{
		return this.opTemplateFileTx;
	}

	/**
	 * String columns take String values here. The collection overload below does not check element
	 * types.
	 */
	public void addTemplateFileTx(String in)
	{
		this.colTemplateFileTx.add(in);
	}

	public void addTemplateFileTx(Collection in)
	{
		this.colTemplateFileTx.addAll(in);
	}

	public Collection getTemplateFileTxParams()
	{
		return this.colTemplateFileTx;
	}

/** set the EzBuyerId filter operator to the value passed in 
*    @param op.<br>
*    See {@link com.zalvoto.supplyWeb.datastore.FilterBeanOp}<br>
*    See {@link #getOpEzBuyerId}
*  */
	public void setOpEzBuyerId(FilterBeanOp op)	
	{
		this.opEzBuyerId = op;
	}

/** get the current filter operator for the EzBuyerId value <br>
*   @return current filter operator
*   <br>See {@link com.zalvoto.supplyWeb.datastore.FilterBeanOp}
*   <br>See {@link #getOpEzBuyerId}
*/
	public FilterBeanOp getOpEzBuyerId()	
	{
		return this.opEzBuyerId;
	}

	public void addEzBuyerId(Long in)
	{
		this.colEzBuyerId.add(in);
	}

	public void addEzBuyerId(Collection in)
	{
		this.colEzBuyerId.addAll(in);
	}

	public Collection getEzBuyerIdParams()
	{
		return this.colEzBuyerId;
	}

/** set the BuyerNm filter operator to the value passed in 
*    @param op.<br>
*    See {@link com.zalvoto.supplyWeb.datastore.FilterBeanOp}<br>
*    See {@link #getOpBuyerNm}
*  */
	public void setOpBuyerNm(FilterBeanOp op)	
	{
		this.opBuyerNm = op;
	}

/** get the current filter operator for the BuyerNm value <br>
*   @return current filter operator
*   <br>See {@link com.zalvoto.supplyWeb.datastore.FilterBeanOp}
*   <br>See {@link #getOpBuyerNm}
*/
	public FilterBeanOp getOpBuyerNm()	
	{
		return this.opBuyerNm;
	}

	public void addBuyerNm(String in)
	{
		this.colBuyerNm.add(in);
	}

	public void addBuyerNm(Collection in)
	{
		this.colBuyerNm.addAll(in);
	}

	public Collection getBuyerNmParams()
	{
		return this.colBuyerNm;
	}

/** set the KanbanEnabledYn filter operator to the value passed in 
*    @param op.<br>
*    See {@link com.zalvoto.supplyWeb.datastore.FilterBeanOp}<br>
*    See {@link #getOpKanbanEnabledYn}
*  */
	public void setOpKanbanEnabledYn(FilterBeanOp op)	
	{
		this.opKanbanEnabledYn = op;
	}

/** get the current filter operator for the KanbanEnabledYn value <br>
*   @return current filter operator
*   <br>See {@link com.zalvoto.supplyWeb.datastore.FilterBeanOp}
*   <br>See {@link #getOpKanbanEnabledYn}
*/
	public FilterBeanOp getOpKanbanEnabledYn()	
	{
		return this.opKanbanEnabledYn;
	}

	/**
	 * The Yn columns are matched with Boolean values.
	 */
	public void addKanbanEnabledYn(Boolean in)
	{
		this.colKanbanEnabledYn.add(in);
	}

	public void addKanbanEnabledYn(Collection in)
	{
		this.colKanbanEnabledYn.addAll(in);
	}

	public Collection getKanbanEnabledYnParams()
	{
		return this.colKanbanEnabledYn;
	}

/** set the AllowMixedContainerYn filter operator to the value passed in 
*    @param op.<br>
*    See {@link com.zalvoto.supplyWeb.datastore.FilterBeanOp}<br>
*    See {@link #getOpAllowMixedContainerYn}
*  */
	public void setOpAllowMixedContainerYn(FilterBeanOp op)	
	{
		this.opAllowMixedContainerYn = op;
	}

/** get the current filter operator for the AllowMixedContainerYn value <br>
*   @return current filter operator
*   <br>See {@link com.zalvoto.supplyWeb.datastore.FilterBeanOp}
*   <br>See {@link #getOpAllowMixedContainerYn}
*/
	public FilterBeanOp getOpAllowMixedContainerYn()	
	{
		return this.opAllowMixedContainerYn;
	}

	public void addAllowMixedContainerYn(Boolean in)
	{
		this.colAllowMixedContainerYn.add(in);
	}

	public void addAllowMixedContainerYn(Collection in)
	{
		this.colAllowMixedContainerYn.addAll(in);
	}

	public Collection getAllowMixedContainerYnParams()
	{
		return this.colAllowMixedContainerYn;
	}

	/**
	 * Puts every operator back to IS_EQUAL and empties every value list. The single values held by
	 * the parent bean are left as they are.
	 */
	public void resetOps()
	{
		this.opBcBuyerLabelPrefId = FilterBeanOp.IS_EQUAL;
		this.colBcBuyerLabelPrefId.clear();
		this.opBcLabelTypeId = FilterBeanOp.IS_EQUAL;
		this.colBcLabelTypeId.clear();
		this.opTemplateFileTx = FilterBeanOp.IS_EQUAL;
		this.colTemplateFileTx.clear();
		this.opEzBuyerId = FilterBeanOp.IS_EQUAL;
		this.colEzBuyerId.clear();
		this.opBuyerNm = FilterBeanOp.IS_EQUAL;
		this.colBuyerNm.clear();
		this.opKanbanEnabledYn = FilterBeanOp.IS_EQUAL;
		this.colKanbanEnabledYn.clear();
		this.opAllowMixedContainerYn = FilterBeanOp.IS_EQUAL;
		this.colAllowMixedContainerYn.clear();
	}
    /** provide a string representation of this filter bean for debugging.
    *  For each non-null filter value, value of filter and filter operator is output.
    *  @return string representation of this object
    */
	public String toString()
	{
		StringBuffer sb = new StringBuffer("BcBuyerLabelPrefView filter:");
		// A field is printed when its single value is set, or when its operator is IS_NULL or
		// IS_NOT_NULL, since those tests need no value. The lists added through the add methods
		// are never printed.
		if (this.BcBuyerLabelPrefId != null ||
				this.opBcBuyerLabelPrefId.equals(FilterBeanOp.IS_NULL) ||
				this.opBcBuyerLabelPrefId.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("BcBuyerLabelPrefId=[").append(this.getBcBuyerLabelPrefId()).append("];op=[").append(this.opBcBuyerLabelPrefId.getOpName()).append("], ");
		}
		if (this.BcLabelTypeId != null ||
				this.opBcLabelTypeId.equals(FilterBeanOp.IS_NULL) ||
				this.opBcLabelTypeId.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("BcLabelTypeId=[").append(this.getBcLabelTypeId()).append("];op=[").append(this.opBcLabelTypeId.getOpName()).append("], ");
		}
		if (this.TemplateFileTx != null ||
				this.opTemplateFileTx.equals(FilterBeanOp.IS_NULL) ||
				this.opTemplateFileTx.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("TemplateFileTx=[").append(this.getTemplateFileTx()).append("];op=[").append(this.opTemplateFileTx.getOpName()).append("], ");
		}
		if (this.EzBuyerId != null ||
				this.opEzBuyerId.equals(FilterBeanOp.IS_NULL) ||
				this.opEzBuyerId.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("EzBuyerId=[").append(this.getEzBuyerId()).append("];op=[").append(this.opEzBuyerId.getOpName()).append("], ");
		}
		if (this.BuyerNm != null ||
				this.opBuyerNm.equals(FilterBeanOp.IS_NULL) ||
				this.opBuyerNm.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("BuyerNm=[").append(this.getBuyerNm()).append("];op=[").append(this.opBuyerNm.getOpName()).append("], ");
		}
		if (this.KanbanEnabledYn != null ||
				this.opKanbanEnabledYn.equals(FilterBeanOp.IS_NULL) ||
				this.opKanbanEnabledYn.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("KanbanEnabledYn=[").append(this.getKanbanEnabledYn()).append("];op=[").append(this.opKanbanEnabledYn.getOpName()).append("], ");
		}
		if (this.AllowMixedContainerYn != null ||
				this.opAllowMixedContainerYn.equals(FilterBeanOp.IS_NULL) ||
				this.opAllowMixedContainerYn.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("AllowMixedContainerYn=[").append(this.getAllowMixedContainerYn()).append("];op=[").append(this.opAllowMixedContainerYn.getOpName()).append("], ");
		}
		// The string always ends in a period, even when no field is printed.
		sb.append('.');
		return sb.toString();
	}

	/**
	 * Equality and hashing come only from the parent bean, so two filters that differ only in
	 * operators or value lists can be equal.
	 */
	public boolean equals(Object obj)
	{
		return super.equals(obj);
	}

	public int hashCode()
	{
		return super.hashCode();
	}
	
};
