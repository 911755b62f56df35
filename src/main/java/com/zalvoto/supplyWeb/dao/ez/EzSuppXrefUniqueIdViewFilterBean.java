package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Extends the view bean, so its single value fields act as one criterion each, while the
 * collections below hold extra values for the same column. Both are passed to the where clause
 * builder.
 */
public class EzSuppXrefUniqueIdViewFilterBean extends EzSuppXrefUniqueIdViewBean
{
	/**
	 * The ops default to equality, and resetOps puts them back to that.
	 */
	protected FilterBeanOp
		opInternalSupplierIdTx = FilterBeanOp.IS_EQUAL,
		opEzBuyerId = FilterBeanOp.IS_EQUAL;


	protected Collection colInternalSupplierIdTx = new ArrayList();
	protected Collection colEzBuyerId = new ArrayList();


	/** Set op for InternalSupplierIdTx
	@param op comparison operator
	@see com.zalvoto.supplyWeb.datastore.FilterBeanOp
	*/
	public void setOpInternalSupplierIdTx( FilterBeanOp op){ opInternalSupplierIdTx = op;}
	/** getter  opInternalSupplierIdTx
	@return op
	 */
	public FilterBeanOp getOpInternalSupplierIdTx(){ return opInternalSupplierIdTx; }
	/** append a String instance
	@param in value to add
	*/
	public void addInternalSupplierIdTx(String in)
	{
		colInternalSupplierIdTx.add(in);
	}
	/** append a Collection of String objects
	@param in values to add
	*/
	public void addInternalSupplierIdTx(Collection in)
	{
		// Values are added to the existing criteria, not swapped in, so filters build up until
		// resetOps is called.
		colInternalSupplierIdTx.addAll(in);
	}
	/** returns collection of current criteria
	@return Collection of String objects
	*/
	public Collection getInternalSupplierIdTxParams()
	{
		return colInternalSupplierIdTx;
	}

	/** Set op for EzBuyerId
	@param op comparison operator
	@see com.zalvoto.supplyWeb.datastore.FilterBeanOp
	*/
	public void setOpEzBuyerId( FilterBeanOp op){ opEzBuyerId = op;}
	/** getter  opEzBuyerId
	@return op
	 */
	public FilterBeanOp getOpEzBuyerId(){ return opEzBuyerId; }
	/** append a Long instance
	@param in value to add
	*/
	public void addEzBuyerId(Long in)
	{
		colEzBuyerId.add(in);
	}
	/** append a Collection of Long objects
	@param in values to add
	*/
	public void addEzBuyerId(Collection in)
	{
		colEzBuyerId.addAll(in);
	}
	/** returns collection of current criteria
	@return Collection of Long objects
	*/
	public Collection getEzBuyerIdParams()
	{
		return colEzBuyerId;
	}

	/**
	 * Clears the criteria collections and ops, but not the inherited single value fields.
	 */
	public void resetOps()
	{
		opInternalSupplierIdTx = FilterBeanOp.IS_EQUAL;
		colInternalSupplierIdTx.clear();
		opEzBuyerId = FilterBeanOp.IS_EQUAL;
		colEzBuyerId.clear();
	}

	public String toString()
	{
		StringBuffer sb = new StringBuffer("EzSuppXrefUniqueIdView filter:");
		// IS_NULL and IS_NOT_NULL are printed even when the value is null, because those ops need
		// no value.
		if (InternalSupplierIdTx != null
		|| opInternalSupplierIdTx.equals(FilterBeanOp.IS_NULL)
		|| opInternalSupplierIdTx.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("InternalSupplierIdTx=["); sb.append(getInternalSupplierIdTx()).append("];op=[").append(opInternalSupplierIdTx.getOpName()).append("], ");
		}
		if (EzBuyerId != null
		|| opEzBuyerId.equals(FilterBeanOp.IS_NULL)
		|| opEzBuyerId.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("EzBuyerId=["); sb.append(getEzBuyerId()).append("];op=[").append(opEzBuyerId.getOpName()).append("], ");
		}
		sb.append('.');
		return sb.toString();
	}

	/**
	 * Equality and hash ignore the ops and collections, so two filters with different criteria can
	 * compare equal.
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
