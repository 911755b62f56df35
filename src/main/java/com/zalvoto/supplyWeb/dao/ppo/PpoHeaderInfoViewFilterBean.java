/*
 * Extends the view bean with per-column filter criteria for the twelve columns of the header info
 * view. Each column gets a FilterBeanOp, starting at IS_EQUAL, and a list of extra parameter
 * values, while the single comparison value stays in the inherited field of the same name. Callers
 * set an op, add values, and read both back through the getters; nothing here builds SQL. resetOps
 * returns every op and list to its starting state, toString summarises the inherited values with
 * their ops, and equals and hashCode are passed straight to the parent.
 */
package com.zalvoto.supplyWeb.dao.ppo;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/** Filter the results returned 
 * from the database when querying.
 */
public class PpoHeaderInfoViewFilterBean extends PpoHeaderInfoViewBean
{
	/**
	 * Every op field starts at IS_EQUAL, the same value resetOps writes back, so an untouched
	 * column compares by equality.
	 */
	protected FilterBeanOp opPpoHeaderId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzBuyerId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opBuyerNm = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzSupplierId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opSupplierNm = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzFacilityId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opFacilityNm = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzFacilitySupplierId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opShipToNm = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPpoDt = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPpoNoTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;

	/**
	 * The lists are raw types: the single-value add overloads take Long, String or EzDate to match
	 * the column, but the Collection overloads copy in elements of any type without a check, and
	 * duplicates and nulls are kept in insertion order.
	 */
	protected Collection colPpoHeaderId = new ArrayList();
	protected Collection colEzBuyerId = new ArrayList();
	protected Collection colBuyerNm = new ArrayList();
	protected Collection colEzSupplierId = new ArrayList();
	protected Collection colSupplierNm = new ArrayList();
	protected Collection colEzFacilityId = new ArrayList();
	protected Collection colFacilityNm = new ArrayList();
	protected Collection colEzFacilitySupplierId = new ArrayList();
	protected Collection colShipToNm = new ArrayList();
	protected Collection colPpoDt = new ArrayList();
	protected Collection colPpoNoTx = new ArrayList();
	protected Collection colEzBuyerSupplierId = new ArrayList();


	/**
	 * The setter replaces the previous op. A null op makes toString throw NullPointerException,
	 * because toString dereferences the op whether or not the value is set.
	 */
	public void setOpPpoHeaderId(FilterBeanOp op)
	{
		this.opPpoHeaderId = op;
	}
	
	public FilterBeanOp getOpPpoHeaderId()
	{
		return this.opPpoHeaderId;
	}
	
	/**
	 * Appends one value; a null argument is stored as a null element.
	 */
	public void addPpoHeaderId(Long in)
	{
		this.colPpoHeaderId.add(in);
	}

	/**
	 * Appends every element of the given collection in its iteration order; a null collection
	 * makes ArrayList.addAll throw NullPointerException.
	 */
	public void addPpoHeaderId(Collection in)
	{
		this.colPpoHeaderId.addAll(in);
	}
		
	/**
	 * Returns the live list rather than a copy. A caller that adds to or clears it changes this
	 * filter, and a later resetOps empties the list the caller holds.
	 */
	public Collection getPpoHeaderIdParams()
	{
		return colPpoHeaderId;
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
		return colEzBuyerId;
	}
	
	public void setOpBuyerNm(FilterBeanOp op)
	{
		this.opBuyerNm = op;
	}
	
	public FilterBeanOp getOpBuyerNm()
	{
		return this.opBuyerNm;
	}
	
	/**
	 * Name columns take String values; the add, addAll and live-list rules of the id columns apply
	 * to them too.
	 */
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
		return colBuyerNm;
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
		return colEzSupplierId;
	}
	
	public void setOpSupplierNm(FilterBeanOp op)
	{
		this.opSupplierNm = op;
	}
	
	public FilterBeanOp getOpSupplierNm()
	{
		return this.opSupplierNm;
	}
	
	public void addSupplierNm(String in)
	{
		this.colSupplierNm.add(in);
	}

	public void addSupplierNm(Collection in)
	{
		this.colSupplierNm.addAll(in);
	}
		
	public Collection getSupplierNmParams()
	{
		return colSupplierNm;
	}
	
	public void setOpEzFacilityId(FilterBeanOp op)
	{
		this.opEzFacilityId = op;
	}
	
	public FilterBeanOp getOpEzFacilityId()
	{
		return this.opEzFacilityId;
	}
	
	public void addEzFacilityId(Long in)
	{
		this.colEzFacilityId.add(in);
	}

	public void addEzFacilityId(Collection in)
	{
		this.colEzFacilityId.addAll(in);
	}
		
	public Collection getEzFacilityIdParams()
	{
		return colEzFacilityId;
	}
	
	public void setOpFacilityNm(FilterBeanOp op)
	{
		this.opFacilityNm = op;
	}
	
	public FilterBeanOp getOpFacilityNm()
	{
		return this.opFacilityNm;
	}
	
	public void addFacilityNm(String in)
	{
		this.colFacilityNm.add(in);
	}

	public void addFacilityNm(Collection in)
	{
		this.colFacilityNm.addAll(in);
	}
		
	public Collection getFacilityNmParams()
	{
		return colFacilityNm;
	}
	
	public void setOpEzFacilitySupplierId(FilterBeanOp op)
	{
		this.opEzFacilitySupplierId = op;
	}
	
	public FilterBeanOp getOpEzFacilitySupplierId()
	{
		return this.opEzFacilitySupplierId;
	}
	
	public void addEzFacilitySupplierId(Long in)
	{
		this.colEzFacilitySupplierId.add(in);
	}

	public void addEzFacilitySupplierId(Collection in)
	{
		this.colEzFacilitySupplierId.addAll(in);
	}
		
	public Collection getEzFacilitySupplierIdParams()
	{
		return colEzFacilitySupplierId;
	}
	
	public void setOpShipToNm(FilterBeanOp op)
	{
		this.opShipToNm = op;
	}
	
	public FilterBeanOp getOpShipToNm()
	{
		return this.opShipToNm;
	}
	
	public void addShipToNm(String in)
	{
		this.colShipToNm.add(in);
	}

	public void addShipToNm(Collection in)
	{
		this.colShipToNm.addAll(in);
	}
		
	public Collection getShipToNmParams()
	{
		return colShipToNm;
	}
	
	public void setOpPpoDt(FilterBeanOp op)
	{
		this.opPpoDt = op;
	}
	
	public FilterBeanOp getOpPpoDt()
	{
		return this.opPpoDt;
	}
	
	/**
	 * The date column takes EzDate values, held unconverted in colPpoDt.
	 */
	public void addPpoDt(EzDate in)
	{
		this.colPpoDt.add(in);
	}

	public void addPpoDt(Collection in)
	{
		this.colPpoDt.addAll(in);
	}
		
	public Collection getPpoDtParams()
	{
		return colPpoDt;
	}
	
	public void setOpPpoNoTx(FilterBeanOp op)
	{
		this.opPpoNoTx = op;
	}
	
	public FilterBeanOp getOpPpoNoTx()
	{
		return this.opPpoNoTx;
	}
	
	public void addPpoNoTx(String in)
	{
		this.colPpoNoTx.add(in);
	}

	public void addPpoNoTx(Collection in)
	{
		this.colPpoNoTx.addAll(in);
	}
		
	public Collection getPpoNoTxParams()
	{
		return colPpoNoTx;
	}
	
	public void setOpEzBuyerSupplierId(FilterBeanOp op)
	{
		this.opEzBuyerSupplierId = op;
	}
	
	public FilterBeanOp getOpEzBuyerSupplierId()
	{
		return this.opEzBuyerSupplierId;
	}
	
	public void addEzBuyerSupplierId(Long in)
	{
		this.colEzBuyerSupplierId.add(in);
	}

	public void addEzBuyerSupplierId(Collection in)
	{
		this.colEzBuyerSupplierId.addAll(in);
	}
		
	public Collection getEzBuyerSupplierIdParams()
	{
		return colEzBuyerSupplierId;
	}

	
	/**
	 * Restores the twelve columns in turn: each op goes back to IS_EQUAL and each list is cleared
	 * in place, so list references handed out earlier stay valid and become empty. The inherited
	 * single values are not touched, so a column whose value is set still appears in toString
	 * after a reset.
	 */
	public void resetOps()
	{
		this.opPpoHeaderId = FilterBeanOp.IS_EQUAL;
this.colPpoHeaderId.clear();
		this.opEzBuyerId = FilterBeanOp.IS_EQUAL;
this.colEzBuyerId.clear();
		this.opBuyerNm = FilterBeanOp.IS_EQUAL;
this.colBuyerNm.clear();
		this.opEzSupplierId = FilterBeanOp.IS_EQUAL;
this.colEzSupplierId.clear();
		this.opSupplierNm = FilterBeanOp.IS_EQUAL;
this.colSupplierNm.clear();
		this.opEzFacilityId = FilterBeanOp.IS_EQUAL;
this.colEzFacilityId.clear();
		this.opFacilityNm = FilterBeanOp.IS_EQUAL;
this.colFacilityNm.clear();
		this.opEzFacilitySupplierId = FilterBeanOp.IS_EQUAL;
this.colEzFacilitySupplierId.clear();
		this.opShipToNm = FilterBeanOp.IS_EQUAL;
this.colShipToNm.clear();
		this.opPpoDt = FilterBeanOp.IS_EQUAL;
this.colPpoDt.clear();
		this.opPpoNoTx = FilterBeanOp.IS_EQUAL;
this.colPpoNoTx.clear();
		this.opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
this.colEzBuyerSupplierId.clear();
	}

	/**
	 * Builds a one-line summary from the inherited single values and the ops; the parameter lists
	 * never appear. A column is written when its value is non-null or its op is IS_NULL or
	 * IS_NOT_NULL, since those two ops carry meaning without a value. For example, with only
	 * PpoHeaderId set, the output is the prefix, then PpoHeaderId=[ plus the getter's value,
	 * ];op=[ plus the op name, then ], and a space, and a final period. With nothing set, the
	 * output is the prefix followed by the period.
	 */
	public String toString()
	{
		StringBuffer sb = new StringBuffer("PpoHeaderInfoView filter:");
		// The null test reads the field directly, while the printed value comes from the getter.
		if (this.PpoHeaderId != null || this.opPpoHeaderId.equals(FilterBeanOp.IS_NULL) || this.opPpoHeaderId.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("PpoHeaderId=[");
			sb.append(this.getPpoHeaderId());
			sb.append("];op=[");
			sb.append(this.opPpoHeaderId.getOpName());
			sb.append("], ");
		}
		if (this.EzBuyerId != null || this.opEzBuyerId.equals(FilterBeanOp.IS_NULL) || this.opEzBuyerId.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("EzBuyerId=[");
			sb.append(this.getEzBuyerId());
			sb.append("];op=[");
			sb.append(this.opEzBuyerId.getOpName());
			sb.append("], ");
		}
		if (this.BuyerNm != null || this.opBuyerNm.equals(FilterBeanOp.IS_NULL) || this.opBuyerNm.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("BuyerNm=[");
			sb.append(this.getBuyerNm());
			sb.append("];op=[");
			sb.append(this.opBuyerNm.getOpName());
			sb.append("], ");
		}
		if (this.EzSupplierId != null || this.opEzSupplierId.equals(FilterBeanOp.IS_NULL) || this.opEzSupplierId.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("EzSupplierId=[");
			sb.append(this.getEzSupplierId());
			sb.append("];op=[");
			sb.append(this.opEzSupplierId.getOpName());
			sb.append("], ");
		}
		if (this.SupplierNm != null || this.opSupplierNm.equals(FilterBeanOp.IS_NULL) || this.opSupplierNm.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("SupplierNm=[");
			sb.append(this.getSupplierNm());
			sb.append("];op=[");
			sb.append(this.opSupplierNm.getOpName());
			sb.append("], ");
		}
		if (this.EzFacilityId != null || this.opEzFacilityId.equals(FilterBeanOp.IS_NULL) || this.opEzFacilityId.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("EzFacilityId=[");
			sb.append(this.getEzFacilityId());
			sb.append("];op=[");
			sb.append(this.opEzFacilityId.getOpName());
			sb.append("], ");
		}
		if (this.FacilityNm != null || this.opFacilityNm.equals(FilterBeanOp.IS_NULL) || this.opFacilityNm.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("FacilityNm=[");
			sb.append(this.getFacilityNm());
			sb.append("];op=[");
			sb.append(this.opFacilityNm.getOpName());
			sb.append("], ");
		}
		if (this.EzFacilitySupplierId != null || this.opEzFacilitySupplierId.equals(FilterBeanOp.IS_NULL) || this.opEzFacilitySupplierId.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("EzFacilitySupplierId=[");
			sb.append(this.getEzFacilitySupplierId());
			sb.append("];op=[");
			sb.append(this.opEzFacilitySupplierId.getOpName());
			sb.append("], ");
		}
		if (this.ShipToNm != null || this.opShipToNm.equals(FilterBeanOp.IS_NULL) || this.opShipToNm.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("ShipToNm=[");
			sb.append(this.getShipToNm());
			sb.append("];op=[");
			sb.append(this.opShipToNm.getOpName());
			sb.append("], ");
		}
		// The date is printed through getPpoDt, so its text depends on how that value converts to
		// a string.
		if (this.PpoDt != null || this.opPpoDt.equals(FilterBeanOp.IS_NULL) || this.opPpoDt.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("PpoDt=[");
			sb.append(this.getPpoDt());
			sb.append("];op=[");
			sb.append(this.opPpoDt.getOpName());
			sb.append("], ");
		}
		if (this.PpoNoTx != null || this.opPpoNoTx.equals(FilterBeanOp.IS_NULL) || this.opPpoNoTx.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("PpoNoTx=[");
			sb.append(this.getPpoNoTx());
			sb.append("];op=[");
			sb.append(this.opPpoNoTx.getOpName());
			sb.append("], ");
		}
		if (this.EzBuyerSupplierId != null || this.opEzBuyerSupplierId.equals(FilterBeanOp.IS_NULL) || this.opEzBuyerSupplierId.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("EzBuyerSupplierId=[");
			sb.append(this.getEzBuyerSupplierId());
			sb.append("];op=[");
			sb.append(this.opEzBuyerSupplierId.getOpName());
			sb.append("], ");
		}
		// The period follows the last separator, so a non-empty summary ends in a comma, a space
		// and the period.
		sb.append('.');
		return sb.toString();
	}

	/**
	 * Delegates to the parent unchanged, so this class adds no comparison of its ops or parameter
	 * lists. hashCode delegates the same way, which keeps the two consistent.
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
