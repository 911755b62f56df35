/*
 * Extends the GW_MAP bean into a query filter. For each column it keeps an operator and a list of
 * parameter values, while the inherited fields still hold one value per column. Every operator
 * starts as IS_EQUAL and every list starts empty. resetOps returns the filter to that state.
 * toString describes the columns that have a single value set or use IS_NULL/IS_NOT_NULL, and
 * equals and hashCode delegate to the superclass.
 */
package com.zalvoto.supplyWeb.dao.gw;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

public class GwMapFilterBean extends GwMapBean
{
	/**
	 * Per-column operators, all IS_EQUAL until a setOp method changes them or resetOps restores
	 * them.
	 */
	protected FilterBeanOp opGwMapId = FilterBeanOp.IS_EQUAL; 
	protected FilterBeanOp opGwDocFmtId = FilterBeanOp.IS_EQUAL; 
	protected FilterBeanOp opEzSupplierId = FilterBeanOp.IS_EQUAL; 
	protected FilterBeanOp opEzBuyerId = FilterBeanOp.IS_EQUAL; 
	protected FilterBeanOp opMapNm = FilterBeanOp.IS_EQUAL; 
	protected FilterBeanOp opMapDescTx = FilterBeanOp.IS_EQUAL; 
	protected FilterBeanOp opSupplyWebXmlInYn = FilterBeanOp.IS_EQUAL; 

	/**
	 * Raw ArrayLists, so they keep duplicates and insertion order and do not check element types.
	 * The add(Collection) overloads call addAll, which throws NullPointerException when passed
	 * null.
	 */
	protected Collection colGwMapId = new ArrayList();
	protected Collection colGwDocFmtId = new ArrayList();
	protected Collection colEzSupplierId = new ArrayList();
	protected Collection colEzBuyerId = new ArrayList();
	protected Collection colMapNm = new ArrayList();
	protected Collection colMapDescTx = new ArrayList();
	protected Collection colSupplyWebXmlInYn = new ArrayList();

	public void setOpGwMapId(FilterBeanOp op)
	{
		this.opGwMapId = op;
	}
	public FilterBeanOp getOpGwMapId()
	{
		return this.opGwMapId;
	}
	/**
	 * Only GwMapId has a primitive overload. It boxes the value, so addGwMapId(7) and
	 * addGwMapId(Long.valueOf(7)) store equal elements.
	 */
	public void addGwMapId(long in)
	{
		this.colGwMapId.add(new Long(in)); 
	}
	public void addGwMapId(Long in)
	{
		this.colGwMapId.add(in); 
	}
	public void addGwMapId(Collection in)
	{
		this.colGwMapId.addAll(in); 
	}
	/**
	 * Returns the list itself, so changes a caller makes to it change this filter. The other
	 * get...Params methods behave the same way.
	 */
	public Collection getGwMapIdParams()
	{
		return this.colGwMapId;
	}

	public void setOpGwDocFmtId(FilterBeanOp op)
	{
		this.opGwDocFmtId = op;
	}
	public FilterBeanOp getOpGwDocFmtId()
	{
		return this.opGwDocFmtId;
	}
	public void addGwDocFmtId(Long in)
	{
		this.colGwDocFmtId.add(in); 
	}
	public void addGwDocFmtId(Collection in)
	{
		this.colGwDocFmtId.addAll(in); 
	}
	public Collection getGwDocFmtIdParams()
	{
		return this.colGwDocFmtId;
	}

	public void setOpEzSupplierId(FilterBeanOp op)
	{
		this.opEzSupplierId = op;
	}
	public FilterBeanOp getOpEzSupplierId()
	{
		return this.opEzSupplierId;
	}
	public void addEzSupplierId(Long in)
	{
		this.colEzSupplierId.add(in); 
	}
	public void addEzSupplierId(Collection in)
	{
		this.colEzSupplierId.addAll(in); 
	}
	public Collection getEzSupplierIdParams()
	{
		return this.colEzSupplierId;
	}

	public void setOpEzBuyerId(FilterBeanOp op)
	{
		this.opEzBuyerId = op;
	}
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

	public void setOpMapNm(FilterBeanOp op)
	{
		this.opMapNm = op;
	}
	public FilterBeanOp getOpMapNm()
	{
		return this.opMapNm;
	}
	public void addMapNm(String in)
	{
		this.colMapNm.add(in); 
	}
	public void addMapNm(Collection in)
	{
		this.colMapNm.addAll(in); 
	}
	public Collection getMapNmParams()
	{
		return this.colMapNm;
	}

	public void setOpMapDescTx(FilterBeanOp op)
	{
		this.opMapDescTx = op;
	}
	public FilterBeanOp getOpMapDescTx()
	{
		return this.opMapDescTx;
	}
	public void addMapDescTx(String in)
	{
		this.colMapDescTx.add(in); 
	}
	public void addMapDescTx(Collection in)
	{
		this.colMapDescTx.addAll(in); 
	}
	public Collection getMapDescTxParams()
	{
		return this.colMapDescTx;
	}

	public void setOpSupplyWebXmlInYn(FilterBeanOp op)
	{
		this.opSupplyWebXmlInYn = op;
	}
	public FilterBeanOp getOpSupplyWebXmlInYn()
	{
		return this.opSupplyWebXmlInYn;
	}
	/**
	 * Parameters for SUPPLY_WEB_XML_IN_YN are Booleans, while the name and description parameters
	 * are Strings and the ID parameters are Longs.
	 */
	public void addSupplyWebXmlInYn(Boolean in)
	{
		this.colSupplyWebXmlInYn.add(in); 
	}
	public void addSupplyWebXmlInYn(Collection in)
	{
		this.colSupplyWebXmlInYn.addAll(in); 
	}
	public Collection getSupplyWebXmlInYnParams()
	{
		return this.colSupplyWebXmlInYn;
	}

	/**
	 * Restores every operator to IS_EQUAL and empties every parameter list. The inherited
	 * single-value fields are left as they are.
	 */
	public void resetOps()
	{opGwMapId = FilterBeanOp.IS_EQUAL; colGwMapId.clear();
opGwDocFmtId = FilterBeanOp.IS_EQUAL; colGwDocFmtId.clear();
opEzSupplierId = FilterBeanOp.IS_EQUAL; colEzSupplierId.clear();
opEzBuyerId = FilterBeanOp.IS_EQUAL; colEzBuyerId.clear();
opMapNm = FilterBeanOp.IS_EQUAL; colMapNm.clear();
opMapDescTx = FilterBeanOp.IS_EQUAL; colMapDescTx.clear();
opSupplyWebXmlInYn = FilterBeanOp.IS_EQUAL; colSupplyWebXmlInYn.clear();
}
	public String toString()
	{
		// A column appears if its inherited value is set or its operator is IS_NULL/IS_NOT_NULL.
		// For GwMapId, "set" means not -1; for the others, it means non-null. The parameter lists
		// are never printed.
		StringBuffer sb = new StringBuffer("GwMap filter:");
		// GwMapId
		if( (GwMapId != -1) || (this.opGwMapId.equals(FilterBeanOp.IS_NULL)) || (this.opGwMapId.equals(FilterBeanOp.IS_NOT_NULL)) )
			sb.append("GwMapId=[").append(getGwMapId()).append("];op=[").append(this.opGwMapId.getOpName()).append("], ");
		// GwDocFmtId
		if( (GwDocFmtId != null) || (this.opGwDocFmtId.equals(FilterBeanOp.IS_NULL)) || (this.opGwDocFmtId.equals(FilterBeanOp.IS_NOT_NULL)) )
			sb.append("GwDocFmtId=[").append(getGwDocFmtId()).append("];op=[").append(this.opGwDocFmtId.getOpName()).append("], ");
		// EzSupplierId
		if( (EzSupplierId != null) || (this.opEzSupplierId.equals(FilterBeanOp.IS_NULL)) || (this.opEzSupplierId.equals(FilterBeanOp.IS_NOT_NULL)) )
			sb.append("EzSupplierId=[").append(getEzSupplierId()).append("];op=[").append(this.opEzSupplierId.getOpName()).append("], ");
		// EzBuyerId
		if( (EzBuyerId != null) || (this.opEzBuyerId.equals(FilterBeanOp.IS_NULL)) || (this.opEzBuyerId.equals(FilterBeanOp.IS_NOT_NULL)) )
			sb.append("EzBuyerId=[").append(getEzBuyerId()).append("];op=[").append(this.opEzBuyerId.getOpName()).append("], ");
		// MapNm
		if( (MapNm != null) || (this.opMapNm.equals(FilterBeanOp.IS_NULL)) || (this.opMapNm.equals(FilterBeanOp.IS_NOT_NULL)) )
			sb.append("MapNm=[").append(getMapNm()).append("];op=[").append(this.opMapNm.getOpName()).append("], ");
		// MapDescTx
		if( (MapDescTx != null) || (this.opMapDescTx.equals(FilterBeanOp.IS_NULL)) || (this.opMapDescTx.equals(FilterBeanOp.IS_NOT_NULL)) )
			sb.append("MapDescTx=[").append(getMapDescTx()).append("];op=[").append(this.opMapDescTx.getOpName()).append("], ");
		// SupplyWebXmlInYn
		if( (SupplyWebXmlInYn != null) || (this.opSupplyWebXmlInYn.equals(FilterBeanOp.IS_NULL)) || (this.opSupplyWebXmlInYn.equals(FilterBeanOp.IS_NOT_NULL)) )
			sb.append("SupplyWebXmlInYn=[").append(getSupplyWebXmlInYn()).append("];op=[").append(this.opSupplyWebXmlInYn.getOpName()).append("], ");
			// This line is outside the last if, so it runs every time. With nothing set, the
			// result is "GwMap filter:.", and with entries, the text ends in ", .".
			sb.append('.');
		return sb.toString();
	}

	/**
	 * Compares only through GwMapBean.equals. The operator and list fields declared in this class
	 * are not read here or in hashCode.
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
