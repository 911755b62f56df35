package com.zalvoto.supplyWeb.dao.ev;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.Collection;

/**
 * <code>EvEmcParamPgBuyerViewFilterBean</code> is filter bean implementation for <code>EvEmcParamPgBuyerViewBean</code>.
 * It holds a comparison operation and a collection of parameters for each column of the ORM bean.
 */
public class EvEmcParamPgBuyerViewFilterBean extends EvEmcParamPgBuyerViewBean {	
	/**
	 * Every operation starts as IS_EQUAL and resetOps restores the same value. A column whose
	 * operation is never set is compared for equality.
	 */
	protected FilterBeanOp opEvEmcTransId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEvEmcTransTypeId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzBuyerId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzFacilityId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzShipToId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzSupplierId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzShipFromId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opFacilityRecordStatusId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opBuySuppRecStatId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzUserContactId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opTolPgHeaderId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPgdPgHeaderId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEmcTransSn = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opBuyerNm = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opSupplierNm = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opShipFromNm = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opShipToNm = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opFacilityNm = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opBuyerSupplierNm = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opVanUser = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opShipToTimeZoneSn = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opDataTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEvEmcParamTypeId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEmcParamSn = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opShipFromTimeZoneSn = FilterBeanOp.IS_EQUAL;

	/**
	 * Each parameter list starts empty and lives as long as the filter. Add methods append to it
	 * and resetOps clears it, but nothing here replaces it. The lists are raw, so element types
	 * are not checked. Values keep insertion order, duplicates are kept, and a null element is
	 * accepted.
	 */
	protected Collection colEvEmcTransId = new java.util.ArrayList();
	protected Collection colEvEmcTransTypeId = new java.util.ArrayList();
	protected Collection colEzBuyerId = new java.util.ArrayList();
	protected Collection colEzFacilityId = new java.util.ArrayList();
	protected Collection colEzShipToId = new java.util.ArrayList();
	protected Collection colEzSupplierId = new java.util.ArrayList();
	protected Collection colEzShipFromId = new java.util.ArrayList();
	protected Collection colEzBuyerSupplierId = new java.util.ArrayList();
	protected Collection colFacilityRecordStatusId = new java.util.ArrayList();
	protected Collection colBuySuppRecStatId = new java.util.ArrayList();
	protected Collection colEzUserContactId = new java.util.ArrayList();
	protected Collection colTolPgHeaderId = new java.util.ArrayList();
	protected Collection colPgdPgHeaderId = new java.util.ArrayList();
	protected Collection colEmcTransSn = new java.util.ArrayList();
	protected Collection colBuyerNm = new java.util.ArrayList();
	protected Collection colSupplierNm = new java.util.ArrayList();
	protected Collection colShipFromNm = new java.util.ArrayList();
	protected Collection colShipToNm = new java.util.ArrayList();
	protected Collection colFacilityNm = new java.util.ArrayList();
	protected Collection colBuyerSupplierNm = new java.util.ArrayList();
	protected Collection colVanUser = new java.util.ArrayList();
	protected Collection colShipToTimeZoneSn = new java.util.ArrayList();
	protected Collection colDataTx = new java.util.ArrayList();
	protected Collection colEvEmcParamTypeId = new java.util.ArrayList();
	protected Collection colEmcParamSn = new java.util.ArrayList();
	protected Collection colShipFromTimeZoneSn = new java.util.ArrayList();


	/**
	 * @param op set operation for EvEmcTransId field 
	 */
	public void setOpEvEmcTransId(FilterBeanOp op) {
		// No check is made on the value passed. Whatever is stored is what toString later compares
		// against IS_NULL and IS_NOT_NULL and asks for its name.
		opEvEmcTransId = op;
	}
	
	/**
	 * @return operation for EvEmcTransId field
	 */
	public FilterBeanOp getOpEvEmcTransId() {
		return opEvEmcTransId;
	}
	
	/**
	 * Add Long object parameter to the collection of EvEmcTransId parameters 
	 * @param in parameter to be added
	 */
	public void addEvEmcTransId(Long in) {
		// Appends without removing earlier values, so repeated calls build up a list. An equal
		// value added twice appears twice.
		colEvEmcTransId.add(in);
	}
	
	/**
	 * Add Collection of Long objects parameter to the collection of EvEmcTransId parameters 
	 * @param in collection of parameters to be added
	 */
	public void addEvEmcTransId(Collection in) {
		// The elements are copied into this filter's own list, so later changes to the argument do
		// not reach the filter. Passing null throws NullPointerException from ArrayList.addAll.
		// Because the list is raw, elements of any type are accepted here despite the Long
		// overload.
		colEvEmcTransId.addAll(in);
	}
	
	/**
	 * @return collection of EvEmcTransId parameters
	 */
	public Collection getEvEmcTransIdParams() {
		// Returns the live list rather than a copy, so changes made by the caller change the
		// filter's parameters directly.
		return colEvEmcTransId;
	}	

	/**
	 * @param op set operation for EvEmcTransTypeId field 
	 */
	public void setOpEvEmcTransTypeId(FilterBeanOp op) {
		opEvEmcTransTypeId = op;
	}
	
	/**
	 * @return operation for EvEmcTransTypeId field
	 */
	public FilterBeanOp getOpEvEmcTransTypeId() {
		return opEvEmcTransTypeId;
	}
	
	/**
	 * Add Long object parameter to the collection of EvEmcTransTypeId parameters 
	 * @param in parameter to be added
	 */
	public void addEvEmcTransTypeId(Long in) {
		colEvEmcTransTypeId.add(in);
	}
	
	/**
	 * Add Collection of Long objects parameter to the collection of EvEmcTransTypeId parameters 
	 * @param in collection of parameters to be added
	 */
	public void addEvEmcTransTypeId(Collection in) {
		colEvEmcTransTypeId.addAll(in);
	}
	
	/**
	 * @return collection of EvEmcTransTypeId parameters
	 */
	public Collection getEvEmcTransTypeIdParams() {
		return colEvEmcTransTypeId;
	}	

	/**
	 * @param op set operation for EzBuyerId field 
	 */
	public void setOpEzBuyerId(FilterBeanOp op) {
		opEzBuyerId = op;
	}
	
	/**
	 * @return operation for EzBuyerId field
	 */
	public FilterBeanOp getOpEzBuyerId() {
		return opEzBuyerId;
	}
	
	/**
	 * Add Long object parameter to the collection of EzBuyerId parameters 
	 * @param in parameter to be added
	 */
	public void addEzBuyerId(Long in) {
		colEzBuyerId.add(in);
	}
	
	/**
	 * Add Collection of Long objects parameter to the collection of EzBuyerId parameters 
	 * @param in collection of parameters to be added
	 */
	public void addEzBuyerId(Collection in) {
		colEzBuyerId.addAll(in);
	}
	
	/**
	 * @return collection of EzBuyerId parameters
	 */
	public Collection getEzBuyerIdParams() {
		return colEzBuyerId;
	}	

	/**
	 * @param op set operation for EzFacilityId field 
	 */
	public void setOpEzFacilityId(FilterBeanOp op) {
		opEzFacilityId = op;
	}
	
	/**
	 * @return operation for EzFacilityId field
	 */
	public FilterBeanOp getOpEzFacilityId() {
		return opEzFacilityId;
	}
	
	/**
	 * Add Long object parameter to the collection of EzFacilityId parameters 
	 * @param in parameter to be added
	 */
	public void addEzFacilityId(Long in) {
		colEzFacilityId.add(in);
	}
	
	/**
	 * Add Collection of Long objects parameter to the collection of EzFacilityId parameters 
	 * @param in collection of parameters to be added
	 */
	public void addEzFacilityId(Collection in) {
		colEzFacilityId.addAll(in);
	}
	
	/**
	 * @return collection of EzFacilityId parameters
	 */
	public Collection getEzFacilityIdParams() {
		return colEzFacilityId;
	}	

	/**
	 * @param op set operation for EzShipToId field 
	 */
	public void setOpEzShipToId(FilterBeanOp op) {
		opEzShipToId = op;
	}
	
	/**
	 * @return operation for EzShipToId field
	 */
	public FilterBeanOp getOpEzShipToId() {
		return opEzShipToId;
	}
	
	/**
	 * Add Long object parameter to the collection of EzShipToId parameters 
	 * @param in parameter to be added
	 */
	public void addEzShipToId(Long in) {
		colEzShipToId.add(in);
	}
	
	/**
	 * Add Collection of Long objects parameter to the collection of EzShipToId parameters 
	 * @param in collection of parameters to be added
	 */
	public void addEzShipToId(Collection in) {
		colEzShipToId.addAll(in);
	}
	
	/**
	 * @return collection of EzShipToId parameters
	 */
	public Collection getEzShipToIdParams() {
		return colEzShipToId;
	}	

	/**
	 * @param op set operation for EzSupplierId field 
	 */
	public void setOpEzSupplierId(FilterBeanOp op) {
		opEzSupplierId = op;
	}
	
	/**
	 * @return operation for EzSupplierId field
	 */
	public FilterBeanOp getOpEzSupplierId() {
		return opEzSupplierId;
	}
	
	/**
	 * Add Long object parameter to the collection of EzSupplierId parameters 
	 * @param in parameter to be added
	 */
	public void addEzSupplierId(Long in) {
		colEzSupplierId.add(in);
	}
	
	/**
	 * Add Collection of Long objects parameter to the collection of EzSupplierId parameters 
	 * @param in collection of parameters to be added
	 */
	public void addEzSupplierId(Collection in) {
		colEzSupplierId.addAll(in);
	}
	
	/**
	 * @return collection of EzSupplierId parameters
	 */
	public Collection getEzSupplierIdParams() {
		return colEzSupplierId;
	}	

	/**
	 * @param op set operation for EzShipFromId field 
	 */
	public void setOpEzShipFromId(FilterBeanOp op) {
		opEzShipFromId = op;
	}
	
	/**
	 * @return operation for EzShipFromId field
	 */
	public FilterBeanOp getOpEzShipFromId() {
		return opEzShipFromId;
	}
	
	/**
	 * Add Long object parameter to the collection of EzShipFromId parameters 
	 * @param in parameter to be added
	 */
	public void addEzShipFromId(Long in) {
		colEzShipFromId.add(in);
	}
	
	/**
	 * Add Collection of Long objects parameter to the collection of EzShipFromId parameters 
	 * @param in collection of parameters to be added
	 */
	public void addEzShipFromId(Collection in) {
		colEzShipFromId.addAll(in);
	}
	
	/**
	 * @return collection of EzShipFromId parameters
	 */
	public Collection getEzShipFromIdParams() {
		return colEzShipFromId;
	}	

	/**
	 * @param op set operation for EzBuyerSupplierId field 
	 */
	public void setOpEzBuyerSupplierId(FilterBeanOp op) {
		opEzBuyerSupplierId = op;
	}
	
	/**
	 * @return operation for EzBuyerSupplierId field
	 */
	public FilterBeanOp getOpEzBuyerSupplierId() {
		return opEzBuyerSupplierId;
	}
	
	/**
	 * Add Long object parameter to the collection of EzBuyerSupplierId parameters 
	 * @param in parameter to be added
	 */
	public void addEzBuyerSupplierId(Long in) {
		colEzBuyerSupplierId.add(in);
	}
	
	/**
	 * Add Collection of Long objects parameter to the collection of EzBuyerSupplierId parameters 
	 * @param in collection of parameters to be added
	 */
	public void addEzBuyerSupplierId(Collection in) {
		colEzBuyerSupplierId.addAll(in);
	}
	
	/**
	 * @return collection of EzBuyerSupplierId parameters
	 */
	public Collection getEzBuyerSupplierIdParams() {
		return colEzBuyerSupplierId;
	}	

	/**
	 * @param op set operation for FacilityRecordStatusId field 
	 */
	public void setOpFacilityRecordStatusId(FilterBeanOp op) {
		opFacilityRecordStatusId = op;
	}
	
	/**
	 * @return operation for FacilityRecordStatusId field
	 */
	public FilterBeanOp getOpFacilityRecordStatusId() {
		return opFacilityRecordStatusId;
	}
	
	/**
	 * Add Long object parameter to the collection of FacilityRecordStatusId parameters 
	 * @param in parameter to be added
	 */
	public void addFacilityRecordStatusId(Long in) {
		colFacilityRecordStatusId.add(in);
	}
	
	/**
	 * Add Collection of Long objects parameter to the collection of FacilityRecordStatusId parameters 
	 * @param in collection of parameters to be added
	 */
	public void addFacilityRecordStatusId(Collection in) {
		colFacilityRecordStatusId.addAll(in);
	}
	
	/**
	 * @return collection of FacilityRecordStatusId parameters
	 */
	public Collection getFacilityRecordStatusIdParams() {
		return colFacilityRecordStatusId;
	}	

	/**
	 * @param op set operation for BuySuppRecStatId field 
	 */
	public void setOpBuySuppRecStatId(FilterBeanOp op) {
		opBuySuppRecStatId = op;
	}
	
	/**
	 * @return operation for BuySuppRecStatId field
	 */
	public FilterBeanOp getOpBuySuppRecStatId() {
		return opBuySuppRecStatId;
	}
	
	/**
	 * Add Long object parameter to the collection of BuySuppRecStatId parameters 
	 * @param in parameter to be added
	 */
	public void addBuySuppRecStatId(Long in) {
		colBuySuppRecStatId.add(in);
	}
	
	/**
	 * Add Collection of Long objects parameter to the collection of BuySuppRecStatId parameters 
	 * @param in collection of parameters to be added
	 */
	public void addBuySuppRecStatId(Collection in) {
		colBuySuppRecStatId.addAll(in);
	}
	
	/**
	 * @return collection of BuySuppRecStatId parameters
	 */
	public Collection getBuySuppRecStatIdParams() {
		return colBuySuppRecStatId;
	}	

	/**
	 * @param op set operation for EzUserContactId field 
	 */
	public void setOpEzUserContactId(FilterBeanOp op) {
		opEzUserContactId = op;
	}
	
	/**
	 * @return operation for EzUserContactId field
	 */
	public FilterBeanOp getOpEzUserContactId() {
		return opEzUserContactId;
	}
	
	/**
	 * Add Long object parameter to the collection of EzUserContactId parameters 
	 * @param in parameter to be added
	 */
	public void addEzUserContactId(Long in) {
		colEzUserContactId.add(in);
	}
	
	/**
	 * Add Collection of Long objects parameter to the collection of EzUserContactId parameters 
	 * @param in collection of parameters to be added
	 */
	public void addEzUserContactId(Collection in) {
		colEzUserContactId.addAll(in);
	}
	
	/**
	 * @return collection of EzUserContactId parameters
	 */
	public Collection getEzUserContactIdParams() {
		return colEzUserContactId;
	}	

	/**
	 * @param op set operation for TolPgHeaderId field 
	 */
	public void setOpTolPgHeaderId(FilterBeanOp op) {
		opTolPgHeaderId = op;
	}
	
	/**
	 * @return operation for TolPgHeaderId field
	 */
	public FilterBeanOp getOpTolPgHeaderId() {
		return opTolPgHeaderId;
	}
	
	/**
	 * Add Long object parameter to the collection of TolPgHeaderId parameters 
	 * @param in parameter to be added
	 */
	public void addTolPgHeaderId(Long in) {
		colTolPgHeaderId.add(in);
	}
	
	/**
	 * Add Collection of Long objects parameter to the collection of TolPgHeaderId parameters 
	 * @param in collection of parameters to be added
	 */
	public void addTolPgHeaderId(Collection in) {
		colTolPgHeaderId.addAll(in);
	}
	
	/**
	 * @return collection of TolPgHeaderId parameters
	 */
	public Collection getTolPgHeaderIdParams() {
		return colTolPgHeaderId;
	}	

	/**
	 * @param op set operation for PgdPgHeaderId field 
	 */
	public void setOpPgdPgHeaderId(FilterBeanOp op) {
		opPgdPgHeaderId = op;
	}
	
	/**
	 * @return operation for PgdPgHeaderId field
	 */
	public FilterBeanOp getOpPgdPgHeaderId() {
		return opPgdPgHeaderId;
	}
	
	/**
	 * Add Long object parameter to the collection of PgdPgHeaderId parameters 
	 * @param in parameter to be added
	 */
	public void addPgdPgHeaderId(Long in) {
		colPgdPgHeaderId.add(in);
	}
	
	/**
	 * Add Collection of Long objects parameter to the collection of PgdPgHeaderId parameters 
	 * @param in collection of parameters to be added
	 */
	public void addPgdPgHeaderId(Collection in) {
		colPgdPgHeaderId.addAll(in);
	}
	
	/**
	 * @return collection of PgdPgHeaderId parameters
	 */
	public Collection getPgdPgHeaderIdParams() {
		return colPgdPgHeaderId;
	}	

	/**
	 * @param op set operation for EmcTransSn field 
	 */
	public void setOpEmcTransSn(FilterBeanOp op) {
		opEmcTransSn = op;
	}
	
	/**
	 * @return operation for EmcTransSn field
	 */
	public FilterBeanOp getOpEmcTransSn() {
		return opEmcTransSn;
	}
	
	/**
	 * Add String object parameter to the collection of EmcTransSn parameters 
	 * @param in parameter to be added
	 */
	public void addEmcTransSn(String in) {
		// String parameters follow the same rules as the Long ones above: appended in order, with
		// duplicates and null kept.
		colEmcTransSn.add(in);
	}
	
	/**
	 * Add Collection of String objects parameter to the collection of EmcTransSn parameters 
	 * @param in collection of parameters to be added
	 */
	public void addEmcTransSn(Collection in) {
		// Copies elements into this filter's list. A null argument throws NullPointerException,
		// and element types are not checked.
		colEmcTransSn.addAll(in);
	}
	
	/**
	 * @return collection of EmcTransSn parameters
	 */
	public Collection getEmcTransSnParams() {
		return colEmcTransSn;
	}	

	/**
	 * @param op set operation for BuyerNm field 
	 */
	public void setOpBuyerNm(FilterBeanOp op) {
		opBuyerNm = op;
	}
	
	/**
	 * @return operation for BuyerNm field
	 */
	public FilterBeanOp getOpBuyerNm() {
		return opBuyerNm;
	}
	
	/**
	 * Add String object parameter to the collection of BuyerNm parameters 
	 * @param in parameter to be added
	 */
	public void addBuyerNm(String in) {
		colBuyerNm.add(in);
	}
	
	/**
	 * Add Collection of String objects parameter to the collection of BuyerNm parameters 
	 * @param in collection of parameters to be added
	 */
	public void addBuyerNm(Collection in) {
		colBuyerNm.addAll(in);
	}
	
	/**
	 * @return collection of BuyerNm parameters
	 */
	public Collection getBuyerNmParams() {
		return colBuyerNm;
	}	

	/**
	 * @param op set operation for SupplierNm field 
	 */
	public void setOpSupplierNm(FilterBeanOp op) {
		opSupplierNm = op;
	}
	
	/**
	 * @return operation for SupplierNm field
	 */
	public FilterBeanOp getOpSupplierNm() {
		return opSupplierNm;
	}
	
	/**
	 * Add String object parameter to the collection of SupplierNm parameters 
	 * @param in parameter to be added
	 */
	public void addSupplierNm(String in) {
		colSupplierNm.add(in);
	}
	
	/**
	 * Add Collection of String objects parameter to the collection of SupplierNm parameters 
	 * @param in collection of parameters to be added
	 */
	public void addSupplierNm(Collection in) {
		colSupplierNm.addAll(in);
	}
	
	/**
	 * @return collection of SupplierNm parameters
	 */
	public Collection getSupplierNmParams() {
		return colSupplierNm;
	}	

	/**
	 * @param op set operation for ShipFromNm field 
	 */
	public void setOpShipFromNm(FilterBeanOp op) {
		opShipFromNm = op;
	}
	
	/**
	 * @return operation for ShipFromNm field
	 */
	public FilterBeanOp getOpShipFromNm() {
		return opShipFromNm;
	}
	
	/**
	 * Add String object parameter to the collection of ShipFromNm parameters 
	 * @param in parameter to be added
	 */
	public void addShipFromNm(String in) {
		colShipFromNm.add(in);
	}
	
	/**
	 * Add Collection of String objects parameter to the collection of ShipFromNm parameters 
	 * @param in collection of parameters to be added
	 */
	public void addShipFromNm(Collection in) {
		colShipFromNm.addAll(in);
	}
	
	/**
	 * @return collection of ShipFromNm parameters
	 */
	public Collection getShipFromNmParams() {
		return colShipFromNm;
	}	

	/**
	 * @param op set operation for ShipToNm field 
	 */
	public void setOpShipToNm(FilterBeanOp op) {
		opShipToNm = op;
	}
	
	/**
	 * @return operation for ShipToNm field
	 */
	public FilterBeanOp getOpShipToNm() {
		return opShipToNm;
	}
	
	/**
	 * Add String object parameter to the collection of ShipToNm parameters 
	 * @param in parameter to be added
	 */
	public void addShipToNm(String in) {
		colShipToNm.add(in);
	}
	
	/**
	 * Add Collection of String objects parameter to the collection of ShipToNm parameters 
	 * @param in collection of parameters to be added
	 */
	public void addShipToNm(Collection in) {
		colShipToNm.addAll(in);
	}
	
	/**
	 * @return collection of ShipToNm parameters
	 */
	public Collection getShipToNmParams() {
		return colShipToNm;
	}	

	/**
	 * @param op set operation for FacilityNm field 
	 */
	public void setOpFacilityNm(FilterBeanOp op) {
		opFacilityNm = op;
	}
	
	/**
	 * @return operation for FacilityNm field
	 */
	public FilterBeanOp getOpFacilityNm() {
		return opFacilityNm;
	}
	
	/**
	 * Add String object parameter to the collection of FacilityNm parameters 
	 * @param in parameter to be added
	 */
	public void addFacilityNm(String in) {
		colFacilityNm.add(in);
	}
	
	/**
	 * Add Collection of String objects parameter to the collection of FacilityNm parameters 
	 * @param in collection of parameters to be added
	 */
	public void addFacilityNm(Collection in) {
		colFacilityNm.addAll(in);
	}
	
	/**
	 * @return collection of FacilityNm parameters
	 */
	public Collection getFacilityNmParams() {
		return colFacilityNm;
	}	

	/**
	 * @param op set operation for BuyerSupplierNm field 
	 */
	public void setOpBuyerSupplierNm(FilterBeanOp op) {
		opBuyerSupplierNm = op;
	}
	
	/**
	 * @return operation for BuyerSupplierNm field
	 */
	public FilterBeanOp getOpBuyerSupplierNm() {
		return opBuyerSupplierNm;
	}
	
	/**
	 * Add String object parameter to the collection of BuyerSupplierNm parameters 
	 * @param in parameter to be added
	 */
	public void addBuyerSupplierNm(String in) {
		colBuyerSupplierNm.add(in);
	}
	
	/**
	 * Add Collection of String objects parameter to the collection of BuyerSupplierNm parameters 
	 * @param in collection of parameters to be added
	 */
	public void addBuyerSupplierNm(Collection in) {
		colBuyerSupplierNm.addAll(in);
	}
	
	/**
	 * @return collection of BuyerSupplierNm parameters
	 */
	public Collection getBuyerSupplierNmParams() {
		return colBuyerSupplierNm;
	}	

	/**
	 * @param op set operation for VanUser field 
	 */
	public void setOpVanUser(FilterBeanOp op) {
		opVanUser = op;
	}
	
	/**
	 * @return operation for VanUser field
	 */
	public FilterBeanOp getOpVanUser() {
		return opVanUser;
	}
	
	/**
	 * Add Boolean object parameter to the collection of VanUser parameters 
	 * @param in parameter to be added
	 */
	public void addVanUser(Boolean in) {
		// The single Boolean column uses the same list rules: appended in order, with duplicates
		// and null kept.
		colVanUser.add(in);
	}
	
	/**
	 * Add Collection of Boolean objects parameter to the collection of VanUser parameters 
	 * @param in collection of parameters to be added
	 */
	public void addVanUser(Collection in) {
		// Copies elements into the VanUser list. A null argument throws NullPointerException, and
		// non-Boolean elements are not rejected.
		colVanUser.addAll(in);
	}
	
	/**
	 * @return collection of VanUser parameters
	 */
	public Collection getVanUserParams() {
		// Live list, not a copy, like every other get...Params method in this class.
		return colVanUser;
	}	

	/**
	 * @param op set operation for ShipToTimeZoneSn field 
	 */
	public void setOpShipToTimeZoneSn(FilterBeanOp op) {
		opShipToTimeZoneSn = op;
	}
	
	/**
	 * @return operation for ShipToTimeZoneSn field
	 */
	public FilterBeanOp getOpShipToTimeZoneSn() {
		return opShipToTimeZoneSn;
	}
	
	/**
	 * Add String object parameter to the collection of ShipToTimeZoneSn parameters 
	 * @param in parameter to be added
	 */
	public void addShipToTimeZoneSn(String in) {
		colShipToTimeZoneSn.add(in);
	}
	
	/**
	 * Add Collection of String objects parameter to the collection of ShipToTimeZoneSn parameters 
	 * @param in collection of parameters to be added
	 */
	public void addShipToTimeZoneSn(Collection in) {
		colShipToTimeZoneSn.addAll(in);
	}
	
	/**
	 * @return collection of ShipToTimeZoneSn parameters
	 */
	public Collection getShipToTimeZoneSnParams() {
		return colShipToTimeZoneSn;
	}	

	/**
	 * @param op set operation for DataTx field 
	 */
	public void setOpDataTx(FilterBeanOp op) {
		opDataTx = op;
	}
	
	/**
	 * @return operation for DataTx field
	 */
	public FilterBeanOp getOpDataTx() {
		return opDataTx;
	}
	
	/**
	 * Add String object parameter to the collection of DataTx parameters 
	 * @param in parameter to be added
	 */
	public void addDataTx(String in) {
		colDataTx.add(in);
	}
	
	/**
	 * Add Collection of String objects parameter to the collection of DataTx parameters 
	 * @param in collection of parameters to be added
	 */
	public void addDataTx(Collection in) {
		colDataTx.addAll(in);
	}
	
	/**
	 * @return collection of DataTx parameters
	 */
	public Collection getDataTxParams() {
		return colDataTx;
	}	

	/**
	 * @param op set operation for EvEmcParamTypeId field 
	 */
	public void setOpEvEmcParamTypeId(FilterBeanOp op) {
		opEvEmcParamTypeId = op;
	}
	
	/**
	 * @return operation for EvEmcParamTypeId field
	 */
	public FilterBeanOp getOpEvEmcParamTypeId() {
		return opEvEmcParamTypeId;
	}
	
	/**
	 * Add Long object parameter to the collection of EvEmcParamTypeId parameters 
	 * @param in parameter to be added
	 */
	public void addEvEmcParamTypeId(Long in) {
		colEvEmcParamTypeId.add(in);
	}
	
	/**
	 * Add Collection of Long objects parameter to the collection of EvEmcParamTypeId parameters 
	 * @param in collection of parameters to be added
	 */
	public void addEvEmcParamTypeId(Collection in) {
		colEvEmcParamTypeId.addAll(in);
	}
	
	/**
	 * @return collection of EvEmcParamTypeId parameters
	 */
	public Collection getEvEmcParamTypeIdParams() {
		return colEvEmcParamTypeId;
	}	

	/**
	 * @param op set operation for EmcParamSn field 
	 */
	public void setOpEmcParamSn(FilterBeanOp op) {
		opEmcParamSn = op;
	}
	
	/**
	 * @return operation for EmcParamSn field
	 */
	public FilterBeanOp getOpEmcParamSn() {
		return opEmcParamSn;
	}
	
	/**
	 * Add String object parameter to the collection of EmcParamSn parameters 
	 * @param in parameter to be added
	 */
	public void addEmcParamSn(String in) {
		colEmcParamSn.add(in);
	}
	
	/**
	 * Add Collection of String objects parameter to the collection of EmcParamSn parameters 
	 * @param in collection of parameters to be added
	 */
	public void addEmcParamSn(Collection in) {
		colEmcParamSn.addAll(in);
	}
	
	/**
	 * @return collection of EmcParamSn parameters
	 */
	public Collection getEmcParamSnParams() {
		return colEmcParamSn;
	}	

	/**
	 * @param op set operation for ShipFromTimeZoneSn field 
	 */
	public void setOpShipFromTimeZoneSn(FilterBeanOp op) {
		opShipFromTimeZoneSn = op;
	}
	
	/**
	 * @return operation for ShipFromTimeZoneSn field
	 */
	public FilterBeanOp getOpShipFromTimeZoneSn() {
		return opShipFromTimeZoneSn;
	}
	
	/**
	 * Add String object parameter to the collection of ShipFromTimeZoneSn parameters 
	 * @param in parameter to be added
	 */
	public void addShipFromTimeZoneSn(String in) {
		colShipFromTimeZoneSn.add(in);
	}
	
	/**
	 * Add Collection of String objects parameter to the collection of ShipFromTimeZoneSn parameters 
	 * @param in collection of parameters to be added
	 */
	public void addShipFromTimeZoneSn(Collection in) {
		colShipFromTimeZoneSn.addAll(in);
	}
	
	/**
	 * @return collection of ShipFromTimeZoneSn parameters
	 */
	public Collection getShipFromTimeZoneSnParams() {
		return colShipFromTimeZoneSn;
	}	


	/**
	 * Reset all filter operations to IS_EQUAL and clear all parameter collections. 
	 */
	public void resetOps() {
		// Each operation returns to IS_EQUAL, the same default the field declarations use. A reset
		// filter therefore matches a newly built one as far as operations go. The inherited single
		// column values are not touched here and keep whatever was set on the bean.
		opEvEmcTransId = FilterBeanOp.IS_EQUAL;
		// The list is emptied in place rather than replaced. Any reference obtained earlier from
		// getEvEmcTransIdParams sees the empty list, and the same holds for every other collection
		// cleared below.
		colEvEmcTransId.clear();
		opEvEmcTransTypeId = FilterBeanOp.IS_EQUAL;
		colEvEmcTransTypeId.clear();
		opEzBuyerId = FilterBeanOp.IS_EQUAL;
		colEzBuyerId.clear();
		opEzFacilityId = FilterBeanOp.IS_EQUAL;
		colEzFacilityId.clear();
		opEzShipToId = FilterBeanOp.IS_EQUAL;
		colEzShipToId.clear();
		opEzSupplierId = FilterBeanOp.IS_EQUAL;
		colEzSupplierId.clear();
		opEzShipFromId = FilterBeanOp.IS_EQUAL;
		colEzShipFromId.clear();
		opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
		colEzBuyerSupplierId.clear();
		opFacilityRecordStatusId = FilterBeanOp.IS_EQUAL;
		colFacilityRecordStatusId.clear();
		opBuySuppRecStatId = FilterBeanOp.IS_EQUAL;
		colBuySuppRecStatId.clear();
		opEzUserContactId = FilterBeanOp.IS_EQUAL;
		colEzUserContactId.clear();
		opTolPgHeaderId = FilterBeanOp.IS_EQUAL;
		colTolPgHeaderId.clear();
		opPgdPgHeaderId = FilterBeanOp.IS_EQUAL;
		colPgdPgHeaderId.clear();
		opEmcTransSn = FilterBeanOp.IS_EQUAL;
		colEmcTransSn.clear();
		opBuyerNm = FilterBeanOp.IS_EQUAL;
		colBuyerNm.clear();
		opSupplierNm = FilterBeanOp.IS_EQUAL;
		colSupplierNm.clear();
		opShipFromNm = FilterBeanOp.IS_EQUAL;
		colShipFromNm.clear();
		opShipToNm = FilterBeanOp.IS_EQUAL;
		colShipToNm.clear();
		opFacilityNm = FilterBeanOp.IS_EQUAL;
		colFacilityNm.clear();
		opBuyerSupplierNm = FilterBeanOp.IS_EQUAL;
		colBuyerSupplierNm.clear();
		opVanUser = FilterBeanOp.IS_EQUAL;
		colVanUser.clear();
		opShipToTimeZoneSn = FilterBeanOp.IS_EQUAL;
		colShipToTimeZoneSn.clear();
		opDataTx = FilterBeanOp.IS_EQUAL;
		colDataTx.clear();
		opEvEmcParamTypeId = FilterBeanOp.IS_EQUAL;
		colEvEmcParamTypeId.clear();
		opEmcParamSn = FilterBeanOp.IS_EQUAL;
		colEmcParamSn.clear();
		opShipFromTimeZoneSn = FilterBeanOp.IS_EQUAL;
		// This is the last of the 26 columns. A column added to the bean needs its operation and
		// list reset here, its own block in toString, and matching field declarations, or it will
		// keep stale state between uses.
		colShipFromTimeZoneSn.clear();
	}
	
	/**
	 * Lists each field that has a value or a null-check operation, together with its operation.
	 * @return formatted String describing the filter.
	 */
	public String toString() {
		// Only the single column values inherited from the bean are printed, read directly from
		// the inherited fields. The parameter collections filled through the add methods never
		// appear in this text. With nothing set and every operation at IS_EQUAL, the result is
		// "EvEmcParamPgBuyerView filter:.". With only BuyerNm set to "x", it is
		// "EvEmcParamPgBuyerView filter:BuyerNm=[x];op=[" plus the operation name plus "], ." and
		// the trailing ", " stays before the final period.
		StringBuffer sb = new StringBuffer("EvEmcParamPgBuyerView filter:");
		// A column is listed when it has a value, or when its operation is IS_NULL or IS_NOT_NULL.
		// Those two operations carry meaning without a value, so they are shown even when the
		// value prints as "null". Every later block follows this same rule for its own column.
		if (EvEmcTransId != null || opEvEmcTransId.equals(FilterBeanOp.IS_NULL) || opEvEmcTransId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EvEmcTransId=[");
			sb.append(getEvEmcTransId());
			sb.append("];op=[");
			sb.append(opEvEmcTransId.getOpName());
			sb.append("], ");
		}
		if (EvEmcTransTypeId != null || opEvEmcTransTypeId.equals(FilterBeanOp.IS_NULL) || opEvEmcTransTypeId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EvEmcTransTypeId=[");
			sb.append(getEvEmcTransTypeId());
			sb.append("];op=[");
			sb.append(opEvEmcTransTypeId.getOpName());
			sb.append("], ");
		}
		if (EzBuyerId != null || opEzBuyerId.equals(FilterBeanOp.IS_NULL) || opEzBuyerId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzBuyerId=[");
			sb.append(getEzBuyerId());
			sb.append("];op=[");
			sb.append(opEzBuyerId.getOpName());
			sb.append("], ");
		}
		if (EzFacilityId != null || opEzFacilityId.equals(FilterBeanOp.IS_NULL) || opEzFacilityId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzFacilityId=[");
			sb.append(getEzFacilityId());
			sb.append("];op=[");
			sb.append(opEzFacilityId.getOpName());
			sb.append("], ");
		}
		if (EzShipToId != null || opEzShipToId.equals(FilterBeanOp.IS_NULL) || opEzShipToId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzShipToId=[");
			sb.append(getEzShipToId());
			sb.append("];op=[");
			sb.append(opEzShipToId.getOpName());
			sb.append("], ");
		}
		if (EzSupplierId != null || opEzSupplierId.equals(FilterBeanOp.IS_NULL) || opEzSupplierId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzSupplierId=[");
			sb.append(getEzSupplierId());
			sb.append("];op=[");
			sb.append(opEzSupplierId.getOpName());
			sb.append("], ");
		}
		if (EzShipFromId != null || opEzShipFromId.equals(FilterBeanOp.IS_NULL) || opEzShipFromId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzShipFromId=[");
			sb.append(getEzShipFromId());
			sb.append("];op=[");
			sb.append(opEzShipFromId.getOpName());
			sb.append("], ");
		}
		if (EzBuyerSupplierId != null || opEzBuyerSupplierId.equals(FilterBeanOp.IS_NULL) || opEzBuyerSupplierId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzBuyerSupplierId=[");
			sb.append(getEzBuyerSupplierId());
			sb.append("];op=[");
			sb.append(opEzBuyerSupplierId.getOpName());
			sb.append("], ");
		}
		if (FacilityRecordStatusId != null || opFacilityRecordStatusId.equals(FilterBeanOp.IS_NULL) || opFacilityRecordStatusId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("FacilityRecordStatusId=[");
			sb.append(getFacilityRecordStatusId());
			sb.append("];op=[");
			sb.append(opFacilityRecordStatusId.getOpName());
			sb.append("], ");
		}
		if (BuySuppRecStatId != null || opBuySuppRecStatId.equals(FilterBeanOp.IS_NULL) || opBuySuppRecStatId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("BuySuppRecStatId=[");
			sb.append(getBuySuppRecStatId());
			sb.append("];op=[");
			sb.append(opBuySuppRecStatId.getOpName());
			sb.append("], ");
		}
		if (EzUserContactId != null || opEzUserContactId.equals(FilterBeanOp.IS_NULL) || opEzUserContactId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzUserContactId=[");
			sb.append(getEzUserContactId());
			sb.append("];op=[");
			sb.append(opEzUserContactId.getOpName());
			sb.append("], ");
		}
		if (TolPgHeaderId != null || opTolPgHeaderId.equals(FilterBeanOp.IS_NULL) || opTolPgHeaderId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("TolPgHeaderId=[");
			sb.append(getTolPgHeaderId());
			sb.append("];op=[");
			sb.append(opTolPgHeaderId.getOpName());
			sb.append("], ");
		}
		if (PgdPgHeaderId != null || opPgdPgHeaderId.equals(FilterBeanOp.IS_NULL) || opPgdPgHeaderId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("PgdPgHeaderId=[");
			sb.append(getPgdPgHeaderId());
			sb.append("];op=[");
			sb.append(opPgdPgHeaderId.getOpName());
			sb.append("], ");
		}
		if (EmcTransSn != null || opEmcTransSn.equals(FilterBeanOp.IS_NULL) || opEmcTransSn.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EmcTransSn=[");
			sb.append(getEmcTransSn());
			sb.append("];op=[");
			sb.append(opEmcTransSn.getOpName());
			sb.append("], ");
		}
		if (BuyerNm != null || opBuyerNm.equals(FilterBeanOp.IS_NULL) || opBuyerNm.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("BuyerNm=[");
			sb.append(getBuyerNm());
			sb.append("];op=[");
			sb.append(opBuyerNm.getOpName());
			sb.append("], ");
		}
		if (SupplierNm != null || opSupplierNm.equals(FilterBeanOp.IS_NULL) || opSupplierNm.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("SupplierNm=[");
			sb.append(getSupplierNm());
			sb.append("];op=[");
			sb.append(opSupplierNm.getOpName());
			sb.append("], ");
		}
		if (ShipFromNm != null || opShipFromNm.equals(FilterBeanOp.IS_NULL) || opShipFromNm.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ShipFromNm=[");
			sb.append(getShipFromNm());
			sb.append("];op=[");
			sb.append(opShipFromNm.getOpName());
			sb.append("], ");
		}
		if (ShipToNm != null || opShipToNm.equals(FilterBeanOp.IS_NULL) || opShipToNm.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ShipToNm=[");
			sb.append(getShipToNm());
			sb.append("];op=[");
			sb.append(opShipToNm.getOpName());
			sb.append("], ");
		}
		if (FacilityNm != null || opFacilityNm.equals(FilterBeanOp.IS_NULL) || opFacilityNm.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("FacilityNm=[");
			sb.append(getFacilityNm());
			sb.append("];op=[");
			sb.append(opFacilityNm.getOpName());
			sb.append("], ");
		}
		if (BuyerSupplierNm != null || opBuyerSupplierNm.equals(FilterBeanOp.IS_NULL) || opBuyerSupplierNm.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("BuyerSupplierNm=[");
			sb.append(getBuyerSupplierNm());
			sb.append("];op=[");
			sb.append(opBuyerSupplierNm.getOpName());
			sb.append("], ");
		}
		if (VanUser != null || opVanUser.equals(FilterBeanOp.IS_NULL) || opVanUser.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("VanUser=[");
			sb.append(getVanUser());
			sb.append("];op=[");
			sb.append(opVanUser.getOpName());
			sb.append("], ");
		}
		if (ShipToTimeZoneSn != null || opShipToTimeZoneSn.equals(FilterBeanOp.IS_NULL) || opShipToTimeZoneSn.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ShipToTimeZoneSn=[");
			sb.append(getShipToTimeZoneSn());
			sb.append("];op=[");
			sb.append(opShipToTimeZoneSn.getOpName());
			sb.append("], ");
		}
		if (DataTx != null || opDataTx.equals(FilterBeanOp.IS_NULL) || opDataTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("DataTx=[");
			sb.append(getDataTx());
			sb.append("];op=[");
			sb.append(opDataTx.getOpName());
			sb.append("], ");
		}
		if (EvEmcParamTypeId != null || opEvEmcParamTypeId.equals(FilterBeanOp.IS_NULL) || opEvEmcParamTypeId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EvEmcParamTypeId=[");
			sb.append(getEvEmcParamTypeId());
			sb.append("];op=[");
			sb.append(opEvEmcParamTypeId.getOpName());
			sb.append("], ");
		}
		if (EmcParamSn != null || opEmcParamSn.equals(FilterBeanOp.IS_NULL) || opEmcParamSn.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EmcParamSn=[");
			sb.append(getEmcParamSn());
			sb.append("];op=[");
			sb.append(opEmcParamSn.getOpName());
			sb.append("], ");
		}
		if (ShipFromTimeZoneSn != null || opShipFromTimeZoneSn.equals(FilterBeanOp.IS_NULL) || opShipFromTimeZoneSn.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ShipFromTimeZoneSn=[");
			sb.append(getShipFromTimeZoneSn());
			sb.append("];op=[");
			sb.append(opShipFromTimeZoneSn.getOpName());
			sb.append("], ");
		}
		// Appended unconditionally, so the text always ends in a period, even when no column was
		// listed.
		sb.append('.');
		return sb.toString();
	}

	/**
	 * Delegates to the bean's own equality, so the operations and parameter collections held here
	 * do not affect the result. Two filters with the same column values but different operations
	 * or parameter lists compare equal. Any filter keyed in a hash map or set is identified only
	 * by its column values.
	 */
	public boolean equals(Object obj) {
		return super.equals(obj);
	}
	
	/**
	 * Kept consistent with equals by using the same superclass rule, so operations and parameter
	 * collections never affect the hash code either.
	 */
	public int hashCode() {
		return super.hashCode();
	}
}
