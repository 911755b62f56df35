package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Supports limiting the rows in result sets
 */
public class EmcTransPgSuppTolpcViewFilterBean extends EmcTransPgSuppTolpcViewBean {

	/**
	 * Operator for property "ez_buyer_id"
	 */
	protected FilterBeanOp opEzBuyerId = FilterBeanOp.IS_EQUAL;

	/**
	 * Operator for property "ez_user_contact_id"
	 */
	protected FilterBeanOp opEzUserContactId = FilterBeanOp.IS_EQUAL;

	/**
	 * Operator for property "ez_buyer_supplier_id"
	 */
	protected FilterBeanOp opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;

	/**
	 * Operator for property "ev_emc_trans_type_id"
	 */
	protected FilterBeanOp opEvEmcTransTypeId = FilterBeanOp.IS_EQUAL;

	/**
	 * Operator for property "variance_pct"
	 */
	protected FilterBeanOp opVariancePct = FilterBeanOp.IS_EQUAL;

	/**
	 * Operator for property "variance_no"
	 */
	protected FilterBeanOp opVarianceNo = FilterBeanOp.IS_EQUAL;

	/**
	 * Operator for property "tol_pg_header_id"
	 */
	protected FilterBeanOp opTolPgHeaderId = FilterBeanOp.IS_EQUAL;

	/**
	 * Operator for property "pgd_pg_header_id"
	 */
	protected FilterBeanOp opPgdPgHeaderId = FilterBeanOp.IS_EQUAL;

	/**
	 * Operator for property "ez_facility_id"
	 */
	protected FilterBeanOp opEzFacilityId = FilterBeanOp.IS_EQUAL;

	/**
	 * Operator for property "ez_ship_to_id"
	 */
	protected FilterBeanOp opEzShipToId = FilterBeanOp.IS_EQUAL;

	/**
	 * Operator for property "ez_supplier_id"
	 */
	protected FilterBeanOp opEzSupplierId = FilterBeanOp.IS_EQUAL;

	/**
	 * Operator for property "ez_ship_from_id"
	 */
	protected FilterBeanOp opEzShipFromId = FilterBeanOp.IS_EQUAL;

	/**
	 * Operator for property "parameters_tx"
	 */
	protected FilterBeanOp opParametersTx = FilterBeanOp.IS_EQUAL;

	/**
	 * IN Params Collection for property "ez_buyer_id"
	 */
	protected Collection colEzBuyerId = new ArrayList();

	/**
	 * IN Params Collection for property "ez_user_contact_id"
	 */
	protected Collection colEzUserContactId = new ArrayList();

	/**
	 * IN Params Collection for property "ez_buyer_supplier_id"
	 */
	protected Collection colEzBuyerSupplierId = new ArrayList();

	/**
	 * IN Params Collection for property "ev_emc_trans_type_id"
	 */
	protected Collection colEvEmcTransTypeId = new ArrayList();

	/**
	 * IN Params Collection for property "variance_pct"
	 */
	protected Collection colVariancePct = new ArrayList();

	/**
	 * IN Params Collection for property "variance_no"
	 */
	protected Collection colVarianceNo = new ArrayList();

	/**
	 * IN Params Collection for property "tol_pg_header_id"
	 */
	protected Collection colTolPgHeaderId = new ArrayList();

	/**
	 * IN Params Collection for property "pgd_pg_header_id"
	 */
	protected Collection colPgdPgHeaderId = new ArrayList();

	/**
	 * IN Params Collection for property "ez_facility_id"
	 */
	protected Collection colEzFacilityId = new ArrayList();

	/**
	 * IN Params Collection for property "ez_ship_to_id"
	 */
	protected Collection colEzShipToId = new ArrayList();

	/**
	 * IN Params Collection for property "ez_supplier_id"
	 */
	protected Collection colEzSupplierId = new ArrayList();

	/**
	 * IN Params Collection for property "ez_ship_from_id"
	 */
	protected Collection colEzShipFromId = new ArrayList();

	/**
	 * IN Params Collection for property "parameters_tx"
	 */
	protected Collection colParametersTx = new ArrayList();

	/**
	 * @param op - operator for property EzBuyerId,
	 * set by FilterBeanOp
	 */
	public void setOpEzBuyerId(FilterBeanOp op) {
		// Null is not checked here; toString and the query builder call methods on this operator,
		// so it must stay non-null.
		opEzBuyerId = op;
	}

	/**
	 * get property E_z_buyer_id filter operator
	 * @return property operator
	 */
	public FilterBeanOp getOpEzBuyerId() {
		return opEzBuyerId;
	}

	/**
	 * @param in - value to add to IN Collection
	 */
	public void addEzBuyerId(Long in) {
		// Values build up until resetOps is called; adding the same id twice keeps both copies.
		colEzBuyerId.add(in);
	}

	/**
	 * @param in - Collection
	 */
	public void addEzBuyerId(Collection in) {
		// A null collection throws NullPointerException from addAll.
		colEzBuyerId.addAll(in);
	}

	/**
	 * @return - Collection of IN Params
	 */
	public Collection getEzBuyerIdParams() {
		// The live list is returned, so changes made by the caller change this filter.
		return colEzBuyerId;
	}

	/**
	 * @param op - operator for property EzUserContactId,
	 * set by FilterBeanOp
	 */
	public void setOpEzUserContactId(FilterBeanOp op) {
		opEzUserContactId = op;
	}

	/**
	 * get property E_z_user_contact_id filter operator
	 * @return property operator
	 */
	public FilterBeanOp getOpEzUserContactId() {
		return opEzUserContactId;
	}

	/**
	 * @param in - value to add to IN Collection
	 */
	public void addEzUserContactId(Long in) {
		colEzUserContactId.add(in);
	}

	/**
	 * @param in - Collection
	 */
	public void addEzUserContactId(Collection in) {
		colEzUserContactId.addAll(in);
	}

	/**
	 * @return - Collection of IN Params
	 */
	public Collection getEzUserContactIdParams() {
		return colEzUserContactId;
	}

	/**
	 * @param op - operator for property EzBuyerSupplierId,
	 * set by FilterBeanOp
	 */
	public void setOpEzBuyerSupplierId(FilterBeanOp op) {
		opEzBuyerSupplierId = op;
	}

	/**
	 * get property E_z_buyer_supplier_id filter operator
	 * @return property operator
	 */
	public FilterBeanOp getOpEzBuyerSupplierId() {
		return opEzBuyerSupplierId;
	}

	/**
	 * @param in - value to add to IN Collection
	 */
	public void addEzBuyerSupplierId(Long in) {
		colEzBuyerSupplierId.add(in);
	}

	/**
	 * @param in - Collection
	 */
	public void addEzBuyerSupplierId(Collection in) {
		colEzBuyerSupplierId.addAll(in);
	}

	/**
	 * @return - Collection of IN Params
	 */
	public Collection getEzBuyerSupplierIdParams() {
		return colEzBuyerSupplierId;
	}

	/**
	 * @param op - operator for property EvEmcTransTypeId,
	 * set by FilterBeanOp
	 */
	public void setOpEvEmcTransTypeId(FilterBeanOp op) {
		opEvEmcTransTypeId = op;
	}

	/**
	 * get property E_v_emc_trans_type_id filter operator
	 * @return property operator
	 */
	public FilterBeanOp getOpEvEmcTransTypeId() {
		return opEvEmcTransTypeId;
	}

	/**
	 * @param in - value to add to IN Collection
	 */
	public void addEvEmcTransTypeId(Long in) {
		colEvEmcTransTypeId.add(in);
	}

	/**
	 * @param in - Collection
	 */
	public void addEvEmcTransTypeId(Collection in) {
		colEvEmcTransTypeId.addAll(in);
	}

	/**
	 * @return - Collection of IN Params
	 */
	public Collection getEvEmcTransTypeIdParams() {
		return colEvEmcTransTypeId;
	}

	/**
	 * @param op - operator for property VariancePct,
	 * set by FilterBeanOp
	 */
	public void setOpVariancePct(FilterBeanOp op) {
		// Any operator may be paired with a Double; equality tests on a computed percentage match
		// only the exact stored value.
		opVariancePct = op;
	}

	/**
	 * get property Variance_pct filter operator
	 * @return property operator
	 */
	public FilterBeanOp getOpVariancePct() {
		return opVariancePct;
	}

	/**
	 * @param in - value to add to IN Collection
	 */
	public void addVariancePct(Double in) {
		// Doubles stored here are compared exactly wherever they are used as IN values.
		colVariancePct.add(in);
	}

	/**
	 * @param in - Collection
	 */
	public void addVariancePct(Collection in) {
		colVariancePct.addAll(in);
	}

	/**
	 * @return - Collection of IN Params
	 */
	public Collection getVariancePctParams() {
		return colVariancePct;
	}

	/**
	 * @param op - operator for property VarianceNo,
	 * set by FilterBeanOp
	 */
	public void setOpVarianceNo(FilterBeanOp op) {
		opVarianceNo = op;
	}

	/**
	 * get property Variance_no filter operator
	 * @return property operator
	 */
	public FilterBeanOp getOpVarianceNo() {
		return opVarianceNo;
	}

	/**
	 * @param in - value to add to IN Collection
	 */
	public void addVarianceNo(Long in) {
		colVarianceNo.add(in);
	}

	/**
	 * @param in - Collection
	 */
	public void addVarianceNo(Collection in) {
		colVarianceNo.addAll(in);
	}

	/**
	 * @return - Collection of IN Params
	 */
	public Collection getVarianceNoParams() {
		return colVarianceNo;
	}

	/**
	 * @param op - operator for property TolPgHeaderId,
	 * set by FilterBeanOp
	 */
	public void setOpTolPgHeaderId(FilterBeanOp op) {
		opTolPgHeaderId = op;
	}

	/**
	 * get property Tol_pg_header_id filter operator
	 * @return property operator
	 */
	public FilterBeanOp getOpTolPgHeaderId() {
		return opTolPgHeaderId;
	}

	/**
	 * @param in - value to add to IN Collection
	 */
	public void addTolPgHeaderId(Long in) {
		colTolPgHeaderId.add(in);
	}

	/**
	 * @param in - Collection
	 */
	public void addTolPgHeaderId(Collection in) {
		colTolPgHeaderId.addAll(in);
	}

	/**
	 * @return - Collection of IN Params
	 */
	public Collection getTolPgHeaderIdParams() {
		return colTolPgHeaderId;
	}

	/**
	 * @param op - operator for property PgdPgHeaderId,
	 * set by FilterBeanOp
	 */
	public void setOpPgdPgHeaderId(FilterBeanOp op) {
		opPgdPgHeaderId = op;
	}

	/**
	 * get property Pgd_pg_header_id filter operator
	 * @return property operator
	 */
	public FilterBeanOp getOpPgdPgHeaderId() {
		return opPgdPgHeaderId;
	}

	/**
	 * @param in - value to add to IN Collection
	 */
	public void addPgdPgHeaderId(Long in) {
		colPgdPgHeaderId.add(in);
	}

	/**
	 * @param in - Collection
	 */
	public void addPgdPgHeaderId(Collection in) {
		colPgdPgHeaderId.addAll(in);
	}

	/**
	 * @return - Collection of IN Params
	 */
	public Collection getPgdPgHeaderIdParams() {
		return colPgdPgHeaderId;
	}

	/**
	 * @param op - operator for property EzFacilityId,
	 * set by FilterBeanOp
	 */
	public void setOpEzFacilityId(FilterBeanOp op) {
		opEzFacilityId = op;
	}

	/**
	 * get property E_z_facility_id filter operator
	 * @return property operator
	 */
	public FilterBeanOp getOpEzFacilityId() {
		return opEzFacilityId;
	}

	/**
	 * @param in - value to add to IN Collection
	 */
	public void addEzFacilityId(Long in) {
		colEzFacilityId.add(in);
	}

	/**
	 * @param in - Collection
	 */
	public void addEzFacilityId(Collection in) {
		colEzFacilityId.addAll(in);
	}

	/**
	 * @return - Collection of IN Params
	 */
	public Collection getEzFacilityIdParams() {
		return colEzFacilityId;
	}

	/**
	 * @param op - operator for property EzShipToId,
	 * set by FilterBeanOp
	 */
	public void setOpEzShipToId(FilterBeanOp op) {
		opEzShipToId = op;
	}

	/**
	 * get property E_z_ship_to_id filter operator
	 * @return property operator
	 */
	public FilterBeanOp getOpEzShipToId() {
		return opEzShipToId;
	}

	/**
	 * @param in - value to add to IN Collection
	 */
	public void addEzShipToId(Long in) {
		colEzShipToId.add(in);
	}

	/**
	 * @param in - Collection
	 */
	public void addEzShipToId(Collection in) {
		colEzShipToId.addAll(in);
	}

	/**
	 * @return - Collection of IN Params
	 */
	public Collection getEzShipToIdParams() {
		return colEzShipToId;
	}

	/**
	 * @param op - operator for property EzSupplierId,
	 * set by FilterBeanOp
	 */
	public void setOpEzSupplierId(FilterBeanOp op) {
		opEzSupplierId = op;
	}

	/**
	 * get property E_z_supplier_id filter operator
	 * @return property operator
	 */
	public FilterBeanOp getOpEzSupplierId() {
		return opEzSupplierId;
	}

	/**
	 * @param in - value to add to IN Collection
	 */
	public void addEzSupplierId(Long in) {
		colEzSupplierId.add(in);
	}

	/**
	 * @param in - Collection
	 */
	public void addEzSupplierId(Collection in) {
		colEzSupplierId.addAll(in);
	}

	/**
	 * @return - Collection of IN Params
	 */
	public Collection getEzSupplierIdParams() {
		return colEzSupplierId;
	}

	/**
	 * @param op - operator for property EzShipFromId,
	 * set by FilterBeanOp
	 */
	public void setOpEzShipFromId(FilterBeanOp op) {
		opEzShipFromId = op;
	}

	/**
	 * get property E_z_ship_from_id filter operator
	 * @return property operator
	 */
	public FilterBeanOp getOpEzShipFromId() {
		return opEzShipFromId;
	}

	/**
	 * @param in - value to add to IN Collection
	 */
	public void addEzShipFromId(Long in) {
		colEzShipFromId.add(in);
	}

	/**
	 * @param in - Collection
	 */
	public void addEzShipFromId(Collection in) {
		colEzShipFromId.addAll(in);
	}

	/**
	 * @return - Collection of IN Params
	 */
	public Collection getEzShipFromIdParams() {
		return colEzShipFromId;
	}

	/**
	 * @param op - operator for property ParametersTx,
	 * set by FilterBeanOp
	 */
	public void setOpParametersTx(FilterBeanOp op) {
		opParametersTx = op;
	}

	/**
	 * get property Parameters_tx filter operator
	 * @return property operator
	 */
	public FilterBeanOp getOpParametersTx() {
		return opParametersTx;
	}

	/**
	 * @param in - value to add to IN Collection
	 */
	public void addParametersTx(String in) {
		// Text values are kept exactly as given, with no trimming or case change.
		colParametersTx.add(in);
	}

	/**
	 * @param in - Collection
	 */
	public void addParametersTx(Collection in) {
		colParametersTx.addAll(in);
	}

	/**
	 * @return - Collection of IN Params
	 */
	public Collection getParametersTxParams() {
		return colParametersTx;
	}

	/**
	 * reset all filter ops. to "=", empty all IN param Collections
	 */
	public void resetOps() {
		// Every operator goes back to equality and every IN list is emptied, but the bean's own
		// property values stay as they are.
		opEzBuyerId = FilterBeanOp.IS_EQUAL;
		colEzBuyerId.clear();
		opEzUserContactId = FilterBeanOp.IS_EQUAL;
		colEzUserContactId.clear();
		opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
		colEzBuyerSupplierId.clear();
		opEvEmcTransTypeId = FilterBeanOp.IS_EQUAL;
		colEvEmcTransTypeId.clear();
		opVariancePct = FilterBeanOp.IS_EQUAL;
		colVariancePct.clear();
		opVarianceNo = FilterBeanOp.IS_EQUAL;
		colVarianceNo.clear();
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

	/**
	 * Stringify all available Filters and operators
	 */
	public String toString() {
		// A property is listed when it has a value or when its operator is IS_NULL or IS_NOT_NULL,
		// because those two need no value; entries in IN lists never appear.
		StringBuffer sb = new StringBuffer("EmcTransPgSuppTolpcView filter:");
		// Fields that are still null with an equality operator are left out, so a fresh filter
		// prints only the header and a full stop.
		if (EzBuyerId != null || opEzBuyerId.equals(FilterBeanOp.IS_NULL)
			|| opEzBuyerId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzBuyerId=[");
			sb.append(this.getEzBuyerId());
			sb.append("];op=[");
			sb.append(opEzBuyerId.getOpName());
			sb.append("], ");
		}

		if (EzUserContactId != null || opEzUserContactId.equals(FilterBeanOp.IS_NULL)
			|| opEzUserContactId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzUserContactId=[");
			sb.append(this.getEzUserContactId());
			sb.append("];op=[");
			sb.append(opEzUserContactId.getOpName());
			sb.append("], ");
		}

		if (EzBuyerSupplierId != null || opEzBuyerSupplierId.equals(FilterBeanOp.IS_NULL)
			|| opEzBuyerSupplierId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzBuyerSupplierId=[");
			sb.append(this.getEzBuyerSupplierId());
			sb.append("];op=[");
			sb.append(opEzBuyerSupplierId.getOpName());
			sb.append("], ");
		}

		if (EvEmcTransTypeId != null || opEvEmcTransTypeId.equals(FilterBeanOp.IS_NULL)
			|| opEvEmcTransTypeId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EvEmcTransTypeId=[");
			sb.append(this.getEvEmcTransTypeId());
			sb.append("];op=[");
			sb.append(opEvEmcTransTypeId.getOpName());
			sb.append("], ");
		}

		if (VariancePct != null || opVariancePct.equals(FilterBeanOp.IS_NULL)
			|| opVariancePct.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("VariancePct=[");
			sb.append(this.getVariancePct());
			sb.append("];op=[");
			sb.append(opVariancePct.getOpName());
			sb.append("], ");
		}

		if (VarianceNo != null || opVarianceNo.equals(FilterBeanOp.IS_NULL)
			|| opVarianceNo.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("VarianceNo=[");
			sb.append(this.getVarianceNo());
			sb.append("];op=[");
			sb.append(opVarianceNo.getOpName());
			sb.append("], ");
		}

		if (TolPgHeaderId != null || opTolPgHeaderId.equals(FilterBeanOp.IS_NULL)
			|| opTolPgHeaderId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("TolPgHeaderId=[");
			sb.append(this.getTolPgHeaderId());
			sb.append("];op=[");
			sb.append(opTolPgHeaderId.getOpName());
			sb.append("], ");
		}

		if (PgdPgHeaderId != null || opPgdPgHeaderId.equals(FilterBeanOp.IS_NULL)
			|| opPgdPgHeaderId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("PgdPgHeaderId=[");
			sb.append(this.getPgdPgHeaderId());
			sb.append("];op=[");
			sb.append(opPgdPgHeaderId.getOpName());
			sb.append("], ");
		}

		if (EzFacilityId != null || opEzFacilityId.equals(FilterBeanOp.IS_NULL)
			|| opEzFacilityId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzFacilityId=[");
			sb.append(this.getEzFacilityId());
			sb.append("];op=[");
			sb.append(opEzFacilityId.getOpName());
			sb.append("], ");
		}

		if (EzShipToId != null || opEzShipToId.equals(FilterBeanOp.IS_NULL)
			|| opEzShipToId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzShipToId=[");
			sb.append(this.getEzShipToId());
			sb.append("];op=[");
			sb.append(opEzShipToId.getOpName());
			sb.append("], ");
		}

		if (EzSupplierId != null || opEzSupplierId.equals(FilterBeanOp.IS_NULL)
			|| opEzSupplierId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzSupplierId=[");
			sb.append(this.getEzSupplierId());
			sb.append("];op=[");
			sb.append(opEzSupplierId.getOpName());
			sb.append("], ");
		}

		if (EzShipFromId != null || opEzShipFromId.equals(FilterBeanOp.IS_NULL)
			|| opEzShipFromId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzShipFromId=[");
			sb.append(this.getEzShipFromId());
			sb.append("];op=[");
			sb.append(opEzShipFromId.getOpName());
			sb.append("], ");
		}

		if (ParametersTx != null || opParametersTx.equals(FilterBeanOp.IS_NULL)
			|| opParametersTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ParametersTx=[");
			sb.append(this.getParametersTx());
			sb.append("];op=[");
			sb.append(opParametersTx.getOpName());
			sb.append("], ");
		}

		// Every entry ends with ", ", so a filter with one property prints "...], ." at the end.
		sb.append('.');
		return sb.toString();
	}

	/**
	 * Override Bean equals
	 * @param obj
	 * @return true if equal
	 */
	public boolean equals(Object obj) {
		// Equality comes from the bean values alone, so two filters with different operators or IN
		// lists still compare equal.
		return super.equals(obj);
	}

	/**
	 * Override Bean hashCode
	 * @return int
	 */
	public int hashCode() {
		// Kept consistent with equals: operators and IN lists do not affect the hash.
		return super.hashCode();
	}

}
