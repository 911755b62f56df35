/*
 * Holds filter criteria for the buyer transaction count view on top of the single-value fields
 * inherited from EmcBuyerTransCountViewBean. For each of the eight columns it adds an operator,
 * defaulting to IS_EQUAL, and a list of extra values. Callers set an operator, then set the
 * inherited value or add values to the list, and readers get them back through the getOp and
 * Params getters. resetOps puts every operator back to IS_EQUAL and empties every list but leaves
 * the inherited single values as they are, so a reused filter keeps those until they are cleared
 * separately.
 */
package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

public class EmcBuyerTransCountViewFilterBean extends EmcBuyerTransCountViewBean
{
	/**
	 * One operator per column; toString treats IS_NULL and IS_NOT_NULL specially because those
	 * tests need no value.
	 */
	protected FilterBeanOp opEzBuyerId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzFacilityId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzShipToId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzSupplierId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzShipFromId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opTypeId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCount = FilterBeanOp.IS_EQUAL;

	/**
	 * One raw value list per column; the add methods check neither element type nor duplicates, so
	 * an id added twice is held twice.
	 */
	protected Collection colEzBuyerId = new ArrayList();
	protected Collection colEzBuyerSupplierId = new ArrayList();
	protected Collection colEzFacilityId = new ArrayList();
	protected Collection colEzShipToId = new ArrayList();
	protected Collection colEzSupplierId = new ArrayList();
	protected Collection colEzShipFromId = new ArrayList();
	protected Collection colTypeId = new ArrayList();
	protected Collection colCount = new ArrayList();

	public void setOpEzBuyerId(FilterBeanOp op)
	{
		this.opEzBuyerId = op;
	}

	public FilterBeanOp getOpEzBuyerId()
	{
		return opEzBuyerId;
	}
	
	/**
	 * A null Long is stored as given, since ArrayList accepts null elements.
	 */
	public void addEzBuyerId(Long in)
	{
		colEzBuyerId.add(in);
	}
	
	/**
	 * Appends every element of in; passing null makes addAll throw NullPointerException.
	 */
	public void addEzBuyerId(Collection in)
	{
		colEzBuyerId.addAll(in);
	}
	
	/**
	 * Returns the field itself rather than a copy, so changes made by the caller alter this
	 * filter.
	 */
	public Collection getEzBuyerIdParams()
	{
		return colEzBuyerId;
	}
	
	public void setOpEzBuyerSupplierId(FilterBeanOp op)
	{
		this.opEzBuyerSupplierId = op;
	}

	public FilterBeanOp getOpEzBuyerSupplierId()
	{
		return opEzBuyerSupplierId;
	}
	
	public void addEzBuyerSupplierId(Long in)
	{
		colEzBuyerSupplierId.add(in);
	}
	
	public void addEzBuyerSupplierId(Collection in)
	{
		colEzBuyerSupplierId.addAll(in);
	}
	
	public Collection getEzBuyerSupplierIdParams()
	{
		return colEzBuyerSupplierId;
	}
	
	public void setOpEzFacilityId(FilterBeanOp op)
	{
		this.opEzFacilityId = op;
	}

	public FilterBeanOp getOpEzFacilityId()
	{
		return opEzFacilityId;
	}
	
	public void addEzFacilityId(Long in)
	{
		colEzFacilityId.add(in);
	}
	
	public void addEzFacilityId(Collection in)
	{
		colEzFacilityId.addAll(in);
	}
	
	public Collection getEzFacilityIdParams()
	{
		return colEzFacilityId;
	}
	
	public void setOpEzShipToId(FilterBeanOp op)
	{
		this.opEzShipToId = op;
	}

	public FilterBeanOp getOpEzShipToId()
	{
		return opEzShipToId;
	}
	
	public void addEzShipToId(Long in)
	{
		colEzShipToId.add(in);
	}
	
	public void addEzShipToId(Collection in)
	{
		colEzShipToId.addAll(in);
	}
	
	public Collection getEzShipToIdParams()
	{
		return colEzShipToId;
	}
	
	public void setOpEzSupplierId(FilterBeanOp op)
	{
		this.opEzSupplierId = op;
	}

	public FilterBeanOp getOpEzSupplierId()
	{
		return opEzSupplierId;
	}
	
	public void addEzSupplierId(Long in)
	{
		colEzSupplierId.add(in);
	}
	
	public void addEzSupplierId(Collection in)
	{
		colEzSupplierId.addAll(in);
	}
	
	public Collection getEzSupplierIdParams()
	{
		return colEzSupplierId;
	}
	
	public void setOpEzShipFromId(FilterBeanOp op)
	{
		this.opEzShipFromId = op;
	}

	public FilterBeanOp getOpEzShipFromId()
	{
		return opEzShipFromId;
	}
	
	public void addEzShipFromId(Long in)
	{
		colEzShipFromId.add(in);
	}
	
	public void addEzShipFromId(Collection in)
	{
		colEzShipFromId.addAll(in);
	}
	
	public Collection getEzShipFromIdParams()
	{
		return colEzShipFromId;
	}
	
	public void setOpTypeId(FilterBeanOp op)
	{
		this.opTypeId = op;
	}

	public FilterBeanOp getOpTypeId()
	{
		return opTypeId;
	}
	
	public void addTypeId(Long in)
	{
		colTypeId.add(in);
	}
	
	public void addTypeId(Collection in)
	{
		colTypeId.addAll(in);
	}
	
	public Collection getTypeIdParams()
	{
		return colTypeId;
	}
	
	public void setOpCount(FilterBeanOp op)
	{
		this.opCount = op;
	}

	public FilterBeanOp getOpCount()
	{
		return opCount;
	}
	
	public void addCount(Long in)
	{
		colCount.add(in);
	}
	
	public void addCount(Collection in)
	{
		colCount.addAll(in);
	}
	
	public Collection getCountParams()
	{
		return colCount;
	}
	
	/**
	 * Lists are cleared in place, so any Collection obtained earlier from a Params getter is
	 * emptied as well.
	 */
	public void resetOps()
	{
		opEzBuyerId = FilterBeanOp.IS_EQUAL;
		colEzBuyerId.clear();
		opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
		colEzBuyerSupplierId.clear();
		opEzFacilityId = FilterBeanOp.IS_EQUAL;
		colEzFacilityId.clear();
		opEzShipToId = FilterBeanOp.IS_EQUAL;
		colEzShipToId.clear();
		opEzSupplierId = FilterBeanOp.IS_EQUAL;
		colEzSupplierId.clear();
		opEzShipFromId = FilterBeanOp.IS_EQUAL;
		colEzShipFromId.clear();
		opTypeId = FilterBeanOp.IS_EQUAL;
		colTypeId.clear();
		opCount = FilterBeanOp.IS_EQUAL;
		colCount.clear();
	}
	
	
	/**
	 * A column is printed when its inherited value is non-null or its operator is a null test; the
	 * value lists are never printed. Example: EzBuyerId 5 with the default operator and opTypeId
	 * IS_NULL give "EmcBuyerTransCountView filter:EzBuyerId=[5];op=[...], TypeId=[null];op=[...],
	 * .", and an empty filter gives "EmcBuyerTransCountView filter:.".
	 */
	public String toString()
	{
		StringBuffer sb = new StringBuffer("EmcBuyerTransCountView filter:");
		
		// Tests the inherited field directly but prints it through the getter.
		if (EzBuyerId != null ||
			 opEzBuyerId.equals(FilterBeanOp.IS_NULL) ||
			 opEzBuyerId.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("EzBuyerId=[");
			sb.append(this.getEzBuyerId());
			sb.append("];op=[");
			sb.append(opEzBuyerId.getOpName());
			sb.append("], ");
		}
			
		if (EzBuyerSupplierId != null ||
			 opEzBuyerSupplierId.equals(FilterBeanOp.IS_NULL) ||
			 opEzBuyerSupplierId.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("EzBuyerSupplierId=[");
			sb.append(this.getEzBuyerSupplierId());
			sb.append("];op=[");
			sb.append(opEzBuyerSupplierId.getOpName());
			sb.append("], ");
		}
			
		if (EzFacilityId != null ||
			 opEzFacilityId.equals(FilterBeanOp.IS_NULL) ||
			 opEzFacilityId.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("EzFacilityId=[");
			sb.append(this.getEzFacilityId());
			sb.append("];op=[");
			sb.append(opEzFacilityId.getOpName());
			sb.append("], ");
		}
			
		if (EzShipToId != null ||
			 opEzShipToId.equals(FilterBeanOp.IS_NULL) ||
			 opEzShipToId.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("EzShipToId=[");
			sb.append(this.getEzShipToId());
			sb.append("];op=[");
			sb.append(opEzShipToId.getOpName());
			sb.append("], ");
		}
			
		if (EzSupplierId != null ||
			 opEzSupplierId.equals(FilterBeanOp.IS_NULL) ||
			 opEzSupplierId.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("EzSupplierId=[");
			sb.append(this.getEzSupplierId());
			sb.append("];op=[");
			sb.append(opEzSupplierId.getOpName());
			sb.append("], ");
		}
			
		if (EzShipFromId != null ||
			 opEzShipFromId.equals(FilterBeanOp.IS_NULL) ||
			 opEzShipFromId.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("EzShipFromId=[");
			sb.append(this.getEzShipFromId());
			sb.append("];op=[");
			sb.append(opEzShipFromId.getOpName());
			sb.append("], ");
		}
			
		if (TypeId != null ||
			 opTypeId.equals(FilterBeanOp.IS_NULL) ||
			 opTypeId.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("TypeId=[");
			sb.append(this.getTypeId());
			sb.append("];op=[");
			sb.append(opTypeId.getOpName());
			sb.append("], ");
		}
			
		if (Count != null ||
			 opCount.equals(FilterBeanOp.IS_NULL) ||
			 opCount.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("Count=[");
			sb.append(this.getCount());
			sb.append("];op=[");
			sb.append(opCount.getOpName());
			sb.append("], ");
		}
		
		sb.append('.');
		return sb.toString();
	}

	/** 
	 * Overrides equals.
	 * @param obj Object
	 * @return boolean
	 */
	public boolean equals(Object obj) 
	{ 
		// Equality is whatever the parent bean compares; this method does not consult the
		// operators or value lists declared here.
		return super.equals(obj); 
	} 


	/**
	 * Overrides hashCode.
	 * @return int
	 */
	public int hashCode() 
	{ 
		// Delegates like equals, so the two stay consistent with each other.
		return super.hashCode(); 
	} 
}
