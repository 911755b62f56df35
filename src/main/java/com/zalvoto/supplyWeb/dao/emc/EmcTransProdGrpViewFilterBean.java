/*
 * Adds a filter layer to the EmcTransProdGrpView bean: for each of eleven columns it keeps a
 * comparison operator and a list of extra parameter values, while the single column values stay in
 * the inherited bean fields. Callers choose an operator with a setOp method, add values with the
 * add overloads, and read both back through getOp and the get...Params methods. resetOps puts
 * every operator back to IS_EQUAL and empties every list so one instance can be reused. toString
 * describes only the columns that carry an inherited value or a value-free operator.
 */
package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

public class EmcTransProdGrpViewFilterBean extends EmcTransProdGrpViewBean {

	//Members
	protected FilterBeanOp opEzBuyerId = FilterBeanOp.IS_EQUAL;
	/**
	 * Each column's operator starts as IS_EQUAL, the same value resetOps restores, so a column
	 * whose operator is never set reads back as IS_EQUAL.
	 */
	protected FilterBeanOp opEzUserContactId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEvEmcTransTypeId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opTolPgHeaderId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPgdPgHeaderId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzFacilityId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzShipToId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzSupplierId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzShipFromId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opParametersTx = FilterBeanOp.IS_EQUAL;

	/**
	 * The parameter lists are raw ArrayLists. The Long and String add overloads fix the element
	 * type, but the Collection overloads copy in whatever elements they are given, and duplicates
	 * are kept.
	 */
	protected Collection colEzBuyerId = new ArrayList();
	protected Collection colEzUserContactId = new ArrayList();
	protected Collection colEzBuyerSupplierId = new ArrayList();
	protected Collection colEvEmcTransTypeId = new ArrayList();
	protected Collection colTolPgHeaderId = new ArrayList();
	protected Collection colPgdPgHeaderId = new ArrayList();
	protected Collection colEzFacilityId = new ArrayList();
	protected Collection colEzShipToId = new ArrayList();
	protected Collection colEzSupplierId = new ArrayList();
	protected Collection colEzShipFromId = new ArrayList();
	protected Collection colParametersTx = new ArrayList();


	//Getters and setters for operators and parameter collections
	
	public void setOpEzBuyerId(FilterBeanOp op) {
		// Nothing checks for null. A null operator is stored as given, and toString would then
		// throw a NullPointerException at the equals call on this field.
		this.opEzBuyerId = op;
	}

	public FilterBeanOp getOpEzBuyerId() {
		return opEzBuyerId;
	}

	/**
	 * Appends one value to the end of the list and leaves the inherited EzBuyerId field unchanged.
	 */
	public void addEzBuyerId(Long in) {
		colEzBuyerId.add(in);
	}
	
	/**
	 * addAll copies the elements in the given collection's iteration order. An empty argument
	 * changes nothing, and a null argument throws NullPointerException.
	 */
	public void addEzBuyerId(Collection in) {
		colEzBuyerId.addAll(in);
	}

	/**
	 * Returns the live list, not a copy. Whatever the caller adds or removes changes this filter,
	 * and a later resetOps empties the list the caller holds.
	 */
	public Collection getEzBuyerIdParams() {
		return colEzBuyerId;
	}
	
	public void setOpEzUserContactId(FilterBeanOp op) {
		this.opEzUserContactId = op;
	}

	public FilterBeanOp getOpEzUserContactId() {
		return opEzUserContactId;
	}

	public void addEzUserContactId(Long in) {
		colEzUserContactId.add(in);
	}
	
	public void addEzUserContactId(Collection in) {
		colEzUserContactId.addAll(in);
	}

	public Collection getEzUserContactIdParams() {
		return colEzUserContactId;
	}
	
	public void setOpEzBuyerSupplierId(FilterBeanOp op) {
		this.opEzBuyerSupplierId = op;
	}

	public FilterBeanOp getOpEzBuyerSupplierId() {
		return opEzBuyerSupplierId;
	}

	public void addEzBuyerSupplierId(Long in) {
		colEzBuyerSupplierId.add(in);
	}
	
	public void addEzBuyerSupplierId(Collection in) {
		colEzBuyerSupplierId.addAll(in);
	}

	public Collection getEzBuyerSupplierIdParams() {
		return colEzBuyerSupplierId;
	}
	
	public void setOpEvEmcTransTypeId(FilterBeanOp op) {
		this.opEvEmcTransTypeId = op;
	}

	public FilterBeanOp getOpEvEmcTransTypeId() {
		return opEvEmcTransTypeId;
	}

	public void addEvEmcTransTypeId(Long in) {
		colEvEmcTransTypeId.add(in);
	}
	
	public void addEvEmcTransTypeId(Collection in) {
		colEvEmcTransTypeId.addAll(in);
	}

	public Collection getEvEmcTransTypeIdParams() {
		return colEvEmcTransTypeId;
	}
	
	public void setOpTolPgHeaderId(FilterBeanOp op) {
		this.opTolPgHeaderId = op;
	}

	public FilterBeanOp getOpTolPgHeaderId() {
		return opTolPgHeaderId;
	}

	public void addTolPgHeaderId(Long in) {
		colTolPgHeaderId.add(in);
	}
	
	public void addTolPgHeaderId(Collection in) {
		colTolPgHeaderId.addAll(in);
	}

	public Collection getTolPgHeaderIdParams() {
		return colTolPgHeaderId;
	}
	
	public void setOpPgdPgHeaderId(FilterBeanOp op) {
		this.opPgdPgHeaderId = op;
	}

	public FilterBeanOp getOpPgdPgHeaderId() {
		return opPgdPgHeaderId;
	}

	public void addPgdPgHeaderId(Long in) {
		colPgdPgHeaderId.add(in);
	}
	
	public void addPgdPgHeaderId(Collection in) {
		colPgdPgHeaderId.addAll(in);
	}

	public Collection getPgdPgHeaderIdParams() {
		return colPgdPgHeaderId;
	}
	
	public void setOpEzFacilityId(FilterBeanOp op) {
		this.opEzFacilityId = op;
	}

	public FilterBeanOp getOpEzFacilityId() {
		return opEzFacilityId;
	}

	public void addEzFacilityId(Long in) {
		colEzFacilityId.add(in);
	}
	
	public void addEzFacilityId(Collection in) {
		colEzFacilityId.addAll(in);
	}

	public Collection getEzFacilityIdParams() {
		return colEzFacilityId;
	}
	
	public void setOpEzShipToId(FilterBeanOp op) {
		this.opEzShipToId = op;
	}

	public FilterBeanOp getOpEzShipToId() {
		return opEzShipToId;
	}

	public void addEzShipToId(Long in) {
		colEzShipToId.add(in);
	}
	
	public void addEzShipToId(Collection in) {
		colEzShipToId.addAll(in);
	}

	public Collection getEzShipToIdParams() {
		return colEzShipToId;
	}
	
	public void setOpEzSupplierId(FilterBeanOp op) {
		this.opEzSupplierId = op;
	}

	public FilterBeanOp getOpEzSupplierId() {
		return opEzSupplierId;
	}

	public void addEzSupplierId(Long in) {
		colEzSupplierId.add(in);
	}
	
	public void addEzSupplierId(Collection in) {
		colEzSupplierId.addAll(in);
	}

	public Collection getEzSupplierIdParams() {
		return colEzSupplierId;
	}
	
	public void setOpEzShipFromId(FilterBeanOp op) {
		this.opEzShipFromId = op;
	}

	public FilterBeanOp getOpEzShipFromId() {
		return opEzShipFromId;
	}

	public void addEzShipFromId(Long in) {
		colEzShipFromId.add(in);
	}
	
	public void addEzShipFromId(Collection in) {
		colEzShipFromId.addAll(in);
	}

	public Collection getEzShipFromIdParams() {
		return colEzShipFromId;
	}
	
	public void setOpParametersTx(FilterBeanOp op) {
		this.opParametersTx = op;
	}

	public FilterBeanOp getOpParametersTx() {
		return opParametersTx;
	}

	/**
	 * ParametersTx is the only column whose single-value add takes a String; the other ten take
	 * Long.
	 */
	public void addParametersTx(String in) {
		colParametersTx.add(in);
	}
	
	public void addParametersTx(Collection in) {
		colParametersTx.addAll(in);
	}

	public Collection getParametersTxParams() {
		return colParametersTx;
	}
	
	/**
	 * Clears the operator and the list of every column but leaves the inherited single values
	 * untouched. After a reset, toString still lists any column whose inherited value is non-null.
	 */
	public void resetOps() {
		opEzBuyerId = FilterBeanOp.IS_EQUAL;
		colEzBuyerId.clear();
		opEzUserContactId = FilterBeanOp.IS_EQUAL;
		colEzUserContactId.clear();
		opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
		colEzBuyerSupplierId.clear();
		opEvEmcTransTypeId = FilterBeanOp.IS_EQUAL;
		colEvEmcTransTypeId.clear();
		opTolPgHeaderId = FilterBeanOp.IS_EQUAL;
		colTolPgHeaderId.clear();
		opPgdPgHeaderId = FilterBeanOp.IS_EQUAL;
		colPgdPgHeaderId.clear();
		opEzFacilityId = FilterBeanOp.IS_EQUAL;
		colEzFacilityId.clear();
		opEzShipToId = FilterBeanOp.IS_EQUAL;
		colEzShipToId.clear();
		opEzSupplierId = FilterBeanOp.IS_EQUAL;
		colEzSupplierId.clear();
		opEzShipFromId = FilterBeanOp.IS_EQUAL;
		colEzShipFromId.clear();
		opParametersTx = FilterBeanOp.IS_EQUAL;
		colParametersTx.clear();
	}
	
	public String toString() {
		
		// Each column that qualifies appends a segment shaped "Name=[value];op=[opName], ", and a
		// single period closes the whole string.
		StringBuffer sb = new StringBuffer();
		
		sb.append("EmcTransProdGrpView filter:");
		
		// A column is shown when its inherited field is non-null, or when its operator is IS_NULL
		// or IS_NOT_NULL, since those operators need no value. For example, EzBuyerId null with
		// IS_EQUAL is skipped, while EzBuyerId null with IS_NULL is still printed.
		if(	EzBuyerId != null ||
			this.opEzBuyerId.equals(FilterBeanOp.IS_NULL) ||
			this.opEzBuyerId.equals(FilterBeanOp.IS_NOT_NULL)
		) {
			sb.append("EzBuyerId=[");
			// The printed value comes from the inherited getter; this column's parameter list is
			// never printed.
			sb.append(this.getEzBuyerId());
			sb.append("];op=[");
			sb.append(this.opEzBuyerId.getOpName());
			sb.append("], ");
		}
		
		if(	EzUserContactId != null ||
			this.opEzUserContactId.equals(FilterBeanOp.IS_NULL) ||
			this.opEzUserContactId.equals(FilterBeanOp.IS_NOT_NULL)
		) {
			sb.append("EzUserContactId=[");
			sb.append(this.getEzUserContactId());
			sb.append("];op=[");
			sb.append(this.opEzUserContactId.getOpName());
			sb.append("], ");
		}
		
		if(	EzBuyerSupplierId != null ||
			this.opEzBuyerSupplierId.equals(FilterBeanOp.IS_NULL) ||
			this.opEzBuyerSupplierId.equals(FilterBeanOp.IS_NOT_NULL)
		) {
			sb.append("EzBuyerSupplierId=[");
			sb.append(this.getEzBuyerSupplierId());
			sb.append("];op=[");
			sb.append(this.opEzBuyerSupplierId.getOpName());
			sb.append("], ");
		}
		
		if(	EvEmcTransTypeId != null ||
			this.opEvEmcTransTypeId.equals(FilterBeanOp.IS_NULL) ||
			this.opEvEmcTransTypeId.equals(FilterBeanOp.IS_NOT_NULL)
		) {
			sb.append("EvEmcTransTypeId=[");
			sb.append(this.getEvEmcTransTypeId());
			sb.append("];op=[");
			sb.append(this.opEvEmcTransTypeId.getOpName());
			sb.append("], ");
		}
		
		if(	TolPgHeaderId != null ||
			this.opTolPgHeaderId.equals(FilterBeanOp.IS_NULL) ||
			this.opTolPgHeaderId.equals(FilterBeanOp.IS_NOT_NULL)
		) {
			sb.append("TolPgHeaderId=[");
			sb.append(this.getTolPgHeaderId());
			sb.append("];op=[");
			sb.append(this.opTolPgHeaderId.getOpName());
			sb.append("], ");
		}
		
		if(	PgdPgHeaderId != null ||
			this.opPgdPgHeaderId.equals(FilterBeanOp.IS_NULL) ||
			this.opPgdPgHeaderId.equals(FilterBeanOp.IS_NOT_NULL)
		) {
			sb.append("PgdPgHeaderId=[");
			sb.append(this.getPgdPgHeaderId());
			sb.append("];op=[");
			sb.append(this.opPgdPgHeaderId.getOpName());
			sb.append("], ");
		}
		
		if(	EzFacilityId != null ||
			this.opEzFacilityId.equals(FilterBeanOp.IS_NULL) ||
			this.opEzFacilityId.equals(FilterBeanOp.IS_NOT_NULL)
		) {
			sb.append("EzFacilityId=[");
			sb.append(this.getEzFacilityId());
			sb.append("];op=[");
			sb.append(this.opEzFacilityId.getOpName());
			sb.append("], ");
		}
		
		if(	EzShipToId != null ||
			this.opEzShipToId.equals(FilterBeanOp.IS_NULL) ||
			this.opEzShipToId.equals(FilterBeanOp.IS_NOT_NULL)
		) {
			sb.append("EzShipToId=[");
			sb.append(this.getEzShipToId());
			sb.append("];op=[");
			sb.append(this.opEzShipToId.getOpName());
			sb.append("], ");
		}
		
		if(	EzSupplierId != null ||
			this.opEzSupplierId.equals(FilterBeanOp.IS_NULL) ||
			this.opEzSupplierId.equals(FilterBeanOp.IS_NOT_NULL)
		) {
			sb.append("EzSupplierId=[");
			sb.append(this.getEzSupplierId());
			sb.append("];op=[");
			sb.append(this.opEzSupplierId.getOpName());
			sb.append("], ");
		}
		
		if(	EzShipFromId != null ||
			this.opEzShipFromId.equals(FilterBeanOp.IS_NULL) ||
			this.opEzShipFromId.equals(FilterBeanOp.IS_NOT_NULL)
		) {
			sb.append("EzShipFromId=[");
			sb.append(this.getEzShipFromId());
			sb.append("];op=[");
			sb.append(this.opEzShipFromId.getOpName());
			sb.append("], ");
		}
		
		if(	ParametersTx != null ||
			this.opParametersTx.equals(FilterBeanOp.IS_NULL) ||
			this.opParametersTx.equals(FilterBeanOp.IS_NOT_NULL)
		) {
			sb.append("ParametersTx=[");
			sb.append(this.getParametersTx());
			sb.append("];op=[");
			sb.append(this.opParametersTx.getOpName());
			sb.append("], ");
		}
		
		// When no column qualifies, the result is "EmcTransProdGrpView filter:.". Otherwise the
		// last segment's trailing comma and space stay in front of the period.
		sb.append('.');
		
		return sb.toString();
	}
	
	/**
	 * Equality comes from the bean alone, so two filters with the same column values but different
	 * operators or parameter lists compare equal.
	 */
	public boolean equals(Object obj) {
		return super.equals(obj);
	}
	
	/**
	 * Delegates to the bean like equals does, so filters that compare equal share a hash code.
	 */
	public int hashCode() {
		return super.hashCode();
	}
}
