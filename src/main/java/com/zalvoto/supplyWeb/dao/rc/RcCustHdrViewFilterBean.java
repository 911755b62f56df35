package com.zalvoto.supplyWeb.dao.rc;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Filter form of RcCustHdrViewBean. Each column has an op field, which defaults to IS_EQUAL, and a
 * collection of extra filter values, which starts empty. The single inherited value and these
 * collections are stored apart from each other, and nothing in this class merges them.
 */
public class RcCustHdrViewFilterBean extends RcCustHdrViewBean{
	
	//FilterBean magic fields.
	protected FilterBeanOp opRcReceiptHdrId   = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzFacilitySupplierId   = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opScShipperHdrId   = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzFacilityId   = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzBuyerSupplierId   = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzBuyerId   = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzShipToId   = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzSupplierId   = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opReceiptTs   = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opShipmentTs   = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPublishTs   = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opReceiptNoTx   = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opReasonCd   = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opReasonTx   = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opAsnCreateTs   = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opVehicleNoTx   = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opShipperIdTx   = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opAcceptRejectCd   = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opScacTx   = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opVehicleTypeTx   = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opTransportationMethodTx   = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opFacilityNm   = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opBuyerSupplierNm   = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opShipToNm   = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPtBuyerPartMstrId   = FilterBeanOp.IS_EQUAL;
	
	//Filter Collections
	protected Collection colRcReceiptHdrId = new ArrayList();
	protected Collection colEzFacilitySupplierId = new ArrayList();
	protected Collection colScShipperHdrId = new ArrayList();
	protected Collection colEzFacilityId = new ArrayList();
	protected Collection colEzBuyerSupplierId = new ArrayList();
	protected Collection colEzBuyerId = new ArrayList();
	protected Collection colEzShipToId = new ArrayList();
	protected Collection colEzSupplierId = new ArrayList();
	protected Collection colReceiptTs = new ArrayList();
	protected Collection colShipmentTs = new ArrayList();
	protected Collection colPublishTs = new ArrayList();
	protected Collection colReceiptNoTx = new ArrayList();
	protected Collection colReasonCd = new ArrayList();
	protected Collection colReasonTx = new ArrayList();
	protected Collection colAsnCreateTs = new ArrayList();
	protected Collection colVehicleNoTx = new ArrayList();
	protected Collection colShipperIdTx = new ArrayList();
	protected Collection colAcceptRejectCd = new ArrayList();
	protected Collection colScacTx = new ArrayList();
	protected Collection colVehicleTypeTx = new ArrayList();
	protected Collection colTransportationMethodTx = new ArrayList();
	protected Collection colFacilityNm = new ArrayList();
	protected Collection colBuyerSupplierNm = new ArrayList();
	protected Collection colShipToNm = new ArrayList();
	protected Collection colPtBuyerPartMstrId = new ArrayList();

	
	//setters and getters
	/*
	 * Set Op to use for <code>RcReceiptHdrId</code>
	 * @param op FilterBeanOp
	 */
	public void setOpRcReceiptHdrId(FilterBeanOp op ){
		// A null op is stored as is. toString later calls equals on the op, so a null here makes
		// toString throw NullPointerException.
		this.opRcReceiptHdrId = op;
	}
	
	/**
	* @return Op
	 */
	public FilterBeanOp getOpRcReceiptHdrId(){
		return opRcReceiptHdrId;
	}
	
	/**
	 * Add a value to use in the filter list for <code>RcReceiptHdrId</code>
	 * @param in The value to add to the list
	 */
	public void addRcReceiptHdrId(Long in){
		// Duplicates are kept, because an ArrayList keeps every element it is given. A null
		// argument is also stored as an element.
		colRcReceiptHdrId.add(in);
	}

	/**
	* Add values to use in the filter list for <code>RcReceiptHdrId</code>.
	* @param in The values to add to the list
	 */
	 public void addRcReceiptHdrId(Collection in){
	 	// Adding from a null collection throws NullPointerException from addAll. If the caller's
	 	// collection is empty, nothing changes.
	 	colRcReceiptHdrId.addAll(in);
	}
	
	/**
	 * @return a collection of filter param values for <code>RcReceiptHdrId</code>
	 */
	public Collection getRcReceiptHdrIdParams(){
		// Returns the live internal list, not a copy. A caller who changes it changes this filter,
		// and resetOps clears what the caller holds.
		return colRcReceiptHdrId;
	}
	/*
	 * Set Op to use for <code>EzFacilitySupplierId</code>
	 * @param op FilterBeanOp
	 */
	public void setOpEzFacilitySupplierId(FilterBeanOp op ){
		this.opEzFacilitySupplierId = op;
	}
	
	/**
	* @return Op
	 */
	public FilterBeanOp getOpEzFacilitySupplierId(){
		return opEzFacilitySupplierId;
	}
	
	/**
	 * Add a value to use in the filter list for <code>EzFacilitySupplierId</code>
	 * @param in The value to add to the list
	 */
	public void addEzFacilitySupplierId(Long in){
		colEzFacilitySupplierId.add(in);
	}

	/**
	* Add values to use in the filter list for <code>EzFacilitySupplierId</code>.
	* @param in The values to add to the list
	 */
	 public void addEzFacilitySupplierId(Collection in){
	 	colEzFacilitySupplierId.addAll(in);
	}
	
	/**
	 * @return a collection of filter param values for <code>EzFacilitySupplierId</code>
	 */
	public Collection getEzFacilitySupplierIdParams(){
		return colEzFacilitySupplierId;
	}
	/*
	 * Set Op to use for <code>ScShipperHdrId</code>
	 * @param op FilterBeanOp
	 */
	public void setOpScShipperHdrId(FilterBeanOp op ){
		this.opScShipperHdrId = op;
	}
	
	/**
	* @return Op
	 */
	public FilterBeanOp getOpScShipperHdrId(){
		return opScShipperHdrId;
	}
	
	/**
	 * Add a value to use in the filter list for <code>ScShipperHdrId</code>
	 * @param in The value to add to the list
	 */
	public void addScShipperHdrId(Long in){
		colScShipperHdrId.add(in);
	}

	/**
	* Add values to use in the filter list for <code>ScShipperHdrId</code>.
	* @param in The values to add to the list
	 */
	 public void addScShipperHdrId(Collection in){
	 	colScShipperHdrId.addAll(in);
	}
	
	/**
	 * @return a collection of filter param values for <code>ScShipperHdrId</code>
	 */
	public Collection getScShipperHdrIdParams(){
		return colScShipperHdrId;
	}
	/*
	 * Set Op to use for <code>EzFacilityId</code>
	 * @param op FilterBeanOp
	 */
	public void setOpEzFacilityId(FilterBeanOp op ){
		this.opEzFacilityId = op;
	}
	
	/**
	* @return Op
	 */
	public FilterBeanOp getOpEzFacilityId(){
		return opEzFacilityId;
	}
	
	/**
	 * Add a value to use in the filter list for <code>EzFacilityId</code>
	 * @param in The value to add to the list
	 */
	public void addEzFacilityId(Long in){
		colEzFacilityId.add(in);
	}

	/**
	* Add values to use in the filter list for <code>EzFacilityId</code>.
	* @param in The values to add to the list
	 */
	 public void addEzFacilityId(Collection in){
	 	colEzFacilityId.addAll(in);
	}
	
	/**
	 * @return a collection of filter param values for <code>EzFacilityId</code>
	 */
	public Collection getEzFacilityIdParams(){
		return colEzFacilityId;
	}
	/*
	 * Set Op to use for <code>EzBuyerSupplierId</code>
	 * @param op FilterBeanOp
	 */
	public void setOpEzBuyerSupplierId(FilterBeanOp op ){
		this.opEzBuyerSupplierId = op;
	}
	
	/**
	* @return Op
	 */
	public FilterBeanOp getOpEzBuyerSupplierId(){
		return opEzBuyerSupplierId;
	}
	
	/**
	 * Add a value to use in the filter list for <code>EzBuyerSupplierId</code>
	 * @param in The value to add to the list
	 */
	public void addEzBuyerSupplierId(Long in){
		colEzBuyerSupplierId.add(in);
	}

	/**
	* Add values to use in the filter list for <code>EzBuyerSupplierId</code>.
	* @param in The values to add to the list
	 */
	 public void addEzBuyerSupplierId(Collection in){
	 	colEzBuyerSupplierId.addAll(in);
	}
	
	/**
	 * @return a collection of filter param values for <code>EzBuyerSupplierId</code>
	 */
	public Collection getEzBuyerSupplierIdParams(){
		return colEzBuyerSupplierId;
	}
	/*
	 * Set Op to use for <code>EzBuyerId</code>
	 * @param op FilterBeanOp
	 */
	public void setOpEzBuyerId(FilterBeanOp op ){
		this.opEzBuyerId = op;
	}
	
	/**
	* @return Op
	 */
	public FilterBeanOp getOpEzBuyerId(){
		return opEzBuyerId;
	}
	
	/**
	 * Add a value to use in the filter list for <code>EzBuyerId</code>
	 * @param in The value to add to the list
	 */
	public void addEzBuyerId(Long in){
		colEzBuyerId.add(in);
	}

	/**
	* Add values to use in the filter list for <code>EzBuyerId</code>.
	* @param in The values to add to the list
	 */
	 public void addEzBuyerId(Collection in){
	 	colEzBuyerId.addAll(in);
	}
	
	/**
	 * @return a collection of filter param values for <code>EzBuyerId</code>
	 */
	public Collection getEzBuyerIdParams(){
		return colEzBuyerId;
	}
	/*
	 * Set Op to use for <code>EzShipToId</code>
	 * @param op FilterBeanOp
	 */
	public void setOpEzShipToId(FilterBeanOp op ){
		this.opEzShipToId = op;
	}
	
	/**
	* @return Op
	 */
	public FilterBeanOp getOpEzShipToId(){
		return opEzShipToId;
	}
	
	/**
	 * Add a value to use in the filter list for <code>EzShipToId</code>
	 * @param in The value to add to the list
	 */
	public void addEzShipToId(Long in){
		colEzShipToId.add(in);
	}

	/**
	* Add values to use in the filter list for <code>EzShipToId</code>.
	* @param in The values to add to the list
	 */
	 public void addEzShipToId(Collection in){
	 	colEzShipToId.addAll(in);
	}
	
	/**
	 * @return a collection of filter param values for <code>EzShipToId</code>
	 */
	public Collection getEzShipToIdParams(){
		return colEzShipToId;
	}
	/*
	 * Set Op to use for <code>EzSupplierId</code>
	 * @param op FilterBeanOp
	 */
	public void setOpEzSupplierId(FilterBeanOp op ){
		this.opEzSupplierId = op;
	}
	
	/**
	* @return Op
	 */
	public FilterBeanOp getOpEzSupplierId(){
		return opEzSupplierId;
	}
	
	/**
	 * Add a value to use in the filter list for <code>EzSupplierId</code>
	 * @param in The value to add to the list
	 */
	public void addEzSupplierId(Long in){
		colEzSupplierId.add(in);
	}

	/**
	* Add values to use in the filter list for <code>EzSupplierId</code>.
	* @param in The values to add to the list
	 */
	 public void addEzSupplierId(Collection in){
	 	colEzSupplierId.addAll(in);
	}
	
	/**
	 * @return a collection of filter param values for <code>EzSupplierId</code>
	 */
	public Collection getEzSupplierIdParams(){
		return colEzSupplierId;
	}
	/*
	 * Set Op to use for <code>ReceiptTs</code>
	 * @param op FilterBeanOp
	 */
	public void setOpReceiptTs(FilterBeanOp op ){
		this.opReceiptTs = op;
	}
	
	/**
	* @return Op
	 */
	public FilterBeanOp getOpReceiptTs(){
		return opReceiptTs;
	}
	
	/**
	 * Add a value to use in the filter list for <code>ReceiptTs</code>
	 * @param in The value to add to the list
	 */
	public void addReceiptTs(EzDate in){
		// Timestamp columns take EzDate values, not Strings or Longs. Keep element types in step
		// with the column types of the parent bean.
		colReceiptTs.add(in);
	}

	/**
	* Add values to use in the filter list for <code>ReceiptTs</code>.
	* @param in The values to add to the list
	 */
	 public void addReceiptTs(Collection in){
	 	colReceiptTs.addAll(in);
	}
	
	/**
	 * @return a collection of filter param values for <code>ReceiptTs</code>
	 */
	public Collection getReceiptTsParams(){
		return colReceiptTs;
	}
	/*
	 * Set Op to use for <code>ShipmentTs</code>
	 * @param op FilterBeanOp
	 */
	public void setOpShipmentTs(FilterBeanOp op ){
		this.opShipmentTs = op;
	}
	
	/**
	* @return Op
	 */
	public FilterBeanOp getOpShipmentTs(){
		return opShipmentTs;
	}
	
	/**
	 * Add a value to use in the filter list for <code>ShipmentTs</code>
	 * @param in The value to add to the list
	 */
	public void addShipmentTs(EzDate in){
		colShipmentTs.add(in);
	}

	/**
	* Add values to use in the filter list for <code>ShipmentTs</code>.
	* @param in The values to add to the list
	 */
	 public void addShipmentTs(Collection in){
	 	colShipmentTs.addAll(in);
	}
	
	/**
	 * @return a collection of filter param values for <code>ShipmentTs</code>
	 */
	public Collection getShipmentTsParams(){
		return colShipmentTs;
	}
	/*
	 * Set Op to use for <code>PublishTs</code>
	 * @param op FilterBeanOp
	 */
	public void setOpPublishTs(FilterBeanOp op ){
		this.opPublishTs = op;
	}
	
	/**
	* @return Op
	 */
	public FilterBeanOp getOpPublishTs(){
		return opPublishTs;
	}
	
	/**
	 * Add a value to use in the filter list for <code>PublishTs</code>
	 * @param in The value to add to the list
	 */
	public void addPublishTs(EzDate in){
		colPublishTs.add(in);
	}

	/**
	* Add values to use in the filter list for <code>PublishTs</code>.
	* @param in The values to add to the list
	 */
	 public void addPublishTs(Collection in){
	 	colPublishTs.addAll(in);
	}
	
	/**
	 * @return a collection of filter param values for <code>PublishTs</code>
	 */
	public Collection getPublishTsParams(){
		return colPublishTs;
	}
	/*
	 * Set Op to use for <code>ReceiptNoTx</code>
	 * @param op FilterBeanOp
	 */
	public void setOpReceiptNoTx(FilterBeanOp op ){
		this.opReceiptNoTx = op;
	}
	
	/**
	* @return Op
	 */
	public FilterBeanOp getOpReceiptNoTx(){
		return opReceiptNoTx;
	}
	
	/**
	 * Add a value to use in the filter list for <code>ReceiptNoTx</code>
	 * @param in The value to add to the list
	 */
	public void addReceiptNoTx(String in){
		colReceiptNoTx.add(in);
	}

	/**
	* Add values to use in the filter list for <code>ReceiptNoTx</code>.
	* @param in The values to add to the list
	 */
	 public void addReceiptNoTx(Collection in){
	 	colReceiptNoTx.addAll(in);
	}
	
	/**
	 * @return a collection of filter param values for <code>ReceiptNoTx</code>
	 */
	public Collection getReceiptNoTxParams(){
		return colReceiptNoTx;
	}
	/*
	 * Set Op to use for <code>ReasonCd</code>
	 * @param op FilterBeanOp
	 */
	public void setOpReasonCd(FilterBeanOp op ){
		this.opReasonCd = op;
	}
	
	/**
	* @return Op
	 */
	public FilterBeanOp getOpReasonCd(){
		return opReasonCd;
	}
	
	/**
	 * Add a value to use in the filter list for <code>ReasonCd</code>
	 * @param in The value to add to the list
	 */
	public void addReasonCd(String in){
		colReasonCd.add(in);
	}

	/**
	* Add values to use in the filter list for <code>ReasonCd</code>.
	* @param in The values to add to the list
	 */
	 public void addReasonCd(Collection in){
	 	colReasonCd.addAll(in);
	}
	
	/**
	 * @return a collection of filter param values for <code>ReasonCd</code>
	 */
	public Collection getReasonCdParams(){
		return colReasonCd;
	}
	/*
	 * Set Op to use for <code>ReasonTx</code>
	 * @param op FilterBeanOp
	 */
	public void setOpReasonTx(FilterBeanOp op ){
		this.opReasonTx = op;
	}
	
	/**
	* @return Op
	 */
	public FilterBeanOp getOpReasonTx(){
		return opReasonTx;
	}
	
	/**
	 * Add a value to use in the filter list for <code>ReasonTx</code>
	 * @param in The value to add to the list
	 */
	public void addReasonTx(String in){
		colReasonTx.add(in);
	}

	/**
	* Add values to use in the filter list for <code>ReasonTx</code>.
	* @param in The values to add to the list
	 */
	 public void addReasonTx(Collection in){
	 	colReasonTx.addAll(in);
	}
	
	/**
	 * @return a collection of filter param values for <code>ReasonTx</code>
	 */
	public Collection getReasonTxParams(){
		return colReasonTx;
	}
	/*
	 * Set Op to use for <code>AsnCreateTs</code>
	 * @param op FilterBeanOp
	 */
	public void setOpAsnCreateTs(FilterBeanOp op ){
		this.opAsnCreateTs = op;
	}
	
	/**
	* @return Op
	 */
	public FilterBeanOp getOpAsnCreateTs(){
		return opAsnCreateTs;
	}
	
	/**
	 * Add a value to use in the filter list for <code>AsnCreateTs</code>
	 * @param in The value to add to the list
	 */
	public void addAsnCreateTs(EzDate in){
		colAsnCreateTs.add(in);
	}

	/**
	* Add values to use in the filter list for <code>AsnCreateTs</code>.
	* @param in The values to add to the list
	 */
	 public void addAsnCreateTs(Collection in){
	 	colAsnCreateTs.addAll(in);
	}
	
	/**
	 * @return a collection of filter param values for <code>AsnCreateTs</code>
	 */
	public Collection getAsnCreateTsParams(){
		return colAsnCreateTs;
	}
	/*
	 * Set Op to use for <code>VehicleNoTx</code>
	 * @param op FilterBeanOp
	 */
	public void setOpVehicleNoTx(FilterBeanOp op ){
		this.opVehicleNoTx = op;
	}
	
	/**
	* @return Op
	 */
	public FilterBeanOp getOpVehicleNoTx(){
		return opVehicleNoTx;
	}
	
	/**
	 * Add a value to use in the filter list for <code>VehicleNoTx</code>
	 * @param in The value to add to the list
	 */
	public void addVehicleNoTx(String in){
		colVehicleNoTx.add(in);
	}

	/**
	* Add values to use in the filter list for <code>VehicleNoTx</code>.
	* @param in The values to add to the list
	 */
	 public void addVehicleNoTx(Collection in){
	 	colVehicleNoTx.addAll(in);
	}
	
	/**
	 * @return a collection of filter param values for <code>VehicleNoTx</code>
	 */
	public Collection getVehicleNoTxParams(){
		return colVehicleNoTx;
	}
	/*
	 * Set Op to use for <code>ShipperIdTx</code>
	 * @param op FilterBeanOp
	 */
	public void setOpShipperIdTx(FilterBeanOp op ){
		this.opShipperIdTx = op;
	}
	
	/**
	* @return Op
	 */
	public FilterBeanOp getOpShipperIdTx(){
		return opShipperIdTx;
	}
	
	/**
	 * Add a value to use in the filter list for <code>ShipperIdTx</code>
	 * @param in The value to add to the list
	 */
	public void addShipperIdTx(String in){
		colShipperIdTx.add(in);
	}

	/**
	* Add values to use in the filter list for <code>ShipperIdTx</code>.
	* @param in The values to add to the list
	 */
	 public void addShipperIdTx(Collection in){
	 	colShipperIdTx.addAll(in);
	}
	
	/**
	 * @return a collection of filter param values for <code>ShipperIdTx</code>
	 */
	public Collection getShipperIdTxParams(){
		return colShipperIdTx;
	}
	/*
	 * Set Op to use for <code>AcceptRejectCd</code>
	 * @param op FilterBeanOp
	 */
	public void setOpAcceptRejectCd(FilterBeanOp op ){
		this.opAcceptRejectCd = op;
	}
	
	/**
	* @return Op
	 */
	public FilterBeanOp getOpAcceptRejectCd(){
		return opAcceptRejectCd;
	}
	
	/**
	 * Add a value to use in the filter list for <code>AcceptRejectCd</code>
	 * @param in The value to add to the list
	 */
	public void addAcceptRejectCd(String in){
		colAcceptRejectCd.add(in);
	}

	/**
	* Add values to use in the filter list for <code>AcceptRejectCd</code>.
	* @param in The values to add to the list
	 */
	 public void addAcceptRejectCd(Collection in){
	 	colAcceptRejectCd.addAll(in);
	}
	
	/**
	 * @return a collection of filter param values for <code>AcceptRejectCd</code>
	 */
	public Collection getAcceptRejectCdParams(){
		return colAcceptRejectCd;
	}
	/*
	 * Set Op to use for <code>ScacTx</code>
	 * @param op FilterBeanOp
	 */
	public void setOpScacTx(FilterBeanOp op ){
		this.opScacTx = op;
	}
	
	/**
	* @return Op
	 */
	public FilterBeanOp getOpScacTx(){
		return opScacTx;
	}
	
	/**
	 * Add a value to use in the filter list for <code>ScacTx</code>
	 * @param in The value to add to the list
	 */
	public void addScacTx(String in){
		colScacTx.add(in);
	}

	/**
	* Add values to use in the filter list for <code>ScacTx</code>.
	* @param in The values to add to the list
	 */
	 public void addScacTx(Collection in){
	 	colScacTx.addAll(in);
	}
	
	/**
	 * @return a collection of filter param values for <code>ScacTx</code>
	 */
	public Collection getScacTxParams(){
		return colScacTx;
	}
	/*
	 * Set Op to use for <code>VehicleTypeTx</code>
	 * @param op FilterBeanOp
	 */
	public void setOpVehicleTypeTx(FilterBeanOp op ){
		this.opVehicleTypeTx = op;
	}
	
	/**
	* @return Op
	 */
	public FilterBeanOp getOpVehicleTypeTx(){
		return opVehicleTypeTx;
	}
	
	/**
	 * Add a value to use in the filter list for <code>VehicleTypeTx</code>
	 * @param in The value to add to the list
	 */
	public void addVehicleTypeTx(String in){
		colVehicleTypeTx.add(in);
	}

	/**
	* Add values to use in the filter list for <code>VehicleTypeTx</code>.
	* @param in The values to add to the list
	 */
	 public void addVehicleTypeTx(Collection in){
	 	colVehicleTypeTx.addAll(in);
	}
	
	/**
	 * @return a collection of filter param values for <code>VehicleTypeTx</code>
	 */
	public Collection getVehicleTypeTxParams(){
		return colVehicleTypeTx;
	}
	/*
	 * Set Op to use for <code>TransportationMethodTx</code>
	 * @param op FilterBeanOp
	 */
	public void setOpTransportationMethodTx(FilterBeanOp op ){
		this.opTransportationMethodTx = op;
	}
	
	/**
	* @return Op
	 */
	public FilterBeanOp getOpTransportationMethodTx(){
		return opTransportationMethodTx;
	}
	
	/**
	 * Add a value to use in the filter list for <code>TransportationMethodTx</code>
	 * @param in The value to add to the list
	 */
	public void addTransportationMethodTx(String in){
		colTransportationMethodTx.add(in);
	}

	/**
	* Add values to use in the filter list for <code>TransportationMethodTx</code>.
	* @param in The values to add to the list
	 */
	 public void addTransportationMethodTx(Collection in){
	 	colTransportationMethodTx.addAll(in);
	}
	
	/**
	 * @return a collection of filter param values for <code>TransportationMethodTx</code>
	 */
	public Collection getTransportationMethodTxParams(){
		return colTransportationMethodTx;
	}
	/*
	 * Set Op to use for <code>FacilityNm</code>
	 * @param op FilterBeanOp
	 */
	public void setOpFacilityNm(FilterBeanOp op ){
		this.opFacilityNm = op;
	}
	
	/**
	* @return Op
	 */
	public FilterBeanOp getOpFacilityNm(){
		return opFacilityNm;
	}
	
	/**
	 * Add a value to use in the filter list for <code>FacilityNm</code>
	 * @param in The value to add to the list
	 */
	public void addFacilityNm(String in){
		colFacilityNm.add(in);
	}

	/**
	* Add values to use in the filter list for <code>FacilityNm</code>.
	* @param in The values to add to the list
	 */
	 public void addFacilityNm(Collection in){
	 	colFacilityNm.addAll(in);
	}
	
	/**
	 * @return a collection of filter param values for <code>FacilityNm</code>
	 */
	public Collection getFacilityNmParams(){
		return colFacilityNm;
	}
	/*
	 * Set Op to use for <code>BuyerSupplierNm</code>
	 * @param op FilterBeanOp
	 */
	public void setOpBuyerSupplierNm(FilterBeanOp op ){
		this.opBuyerSupplierNm = op;
	}
	
	/**
	* @return Op
	 */
	public FilterBeanOp getOpBuyerSupplierNm(){
		return opBuyerSupplierNm;
	}
	
	/**
	 * Add a value to use in the filter list for <code>BuyerSupplierNm</code>
	 * @param in The value to add to the list
	 */
	public void addBuyerSupplierNm(String in){
		colBuyerSupplierNm.add(in);
	}

	/**
	* Add values to use in the filter list for <code>BuyerSupplierNm</code>.
	* @param in The values to add to the list
	 */
	 public void addBuyerSupplierNm(Collection in){
	 	colBuyerSupplierNm.addAll(in);
	}
	
	/**
	 * @return a collection of filter param values for <code>BuyerSupplierNm</code>
	 */
	public Collection getBuyerSupplierNmParams(){
		return colBuyerSupplierNm;
	}
	/*
	 * Set Op to use for <code>ShipToNm</code>
	 * @param op FilterBeanOp
	 */
	public void setOpShipToNm(FilterBeanOp op ){
		this.opShipToNm = op;
	}
	
	/**
	* @return Op
	 */
	public FilterBeanOp getOpShipToNm(){
		return opShipToNm;
	}
	
	/**
	 * Add a value to use in the filter list for <code>ShipToNm</code>
	 * @param in The value to add to the list
	 */
	public void addShipToNm(String in){
		colShipToNm.add(in);
	}

	/**
	* Add values to use in the filter list for <code>ShipToNm</code>.
	* @param in The values to add to the list
	 */
	 public void addShipToNm(Collection in){
	 	colShipToNm.addAll(in);
	}
	
	/**
	 * @return a collection of filter param values for <code>ShipToNm</code>
	 */
	public Collection getShipToNmParams(){
		return colShipToNm;
	}
	/*
	 * Set Op to use for <code>PtBuyerPartMstrId</code>
	 * @param op FilterBeanOp
	 */
	public void setOpPtBuyerPartMstrId(FilterBeanOp op ){
		this.opPtBuyerPartMstrId = op;
	}
	
	/**
	* @return Op
	 */
	public FilterBeanOp getOpPtBuyerPartMstrId(){
		return opPtBuyerPartMstrId;
	}
	
	/**
	 * Add a value to use in the filter list for <code>PtBuyerPartMstrId</code>
	 * @param in The value to add to the list
	 */
	public void addPtBuyerPartMstrId(Long in){
		colPtBuyerPartMstrId.add(in);
	}

	/**
	* Add values to use in the filter list for <code>PtBuyerPartMstrId</code>.
	* @param in The values to add to the list
	 */
	 public void addPtBuyerPartMstrId(Collection in){
	 	colPtBuyerPartMstrId.addAll(in);
	}
	
	/**
	 * @return a collection of filter param values for <code>PtBuyerPartMstrId</code>
	 */
	public Collection getPtBuyerPartMstrIdParams(){
		return colPtBuyerPartMstrId;
	}
	
	//reset ops
	/*
	 * Reset all of the Ops to default values and clear the filter collections. This will not call reset()
	 */
	public void resetOps(){
		// Every op goes back to IS_EQUAL, the same default the field declarations use. Keep these
		// values in step with those declarations if a default changes.
		opRcReceiptHdrId   = FilterBeanOp.IS_EQUAL;
		// The value collections are emptied in place, not replaced. A reference handed out earlier
		// by a getXxxParams method therefore becomes empty too, and it keeps seeing any values
		// added later.
		colRcReceiptHdrId.clear();
		opEzFacilitySupplierId   = FilterBeanOp.IS_EQUAL;
		colEzFacilitySupplierId.clear();
		opScShipperHdrId   = FilterBeanOp.IS_EQUAL;
		colScShipperHdrId.clear();
		opEzFacilityId   = FilterBeanOp.IS_EQUAL;
		colEzFacilityId.clear();
		opEzBuyerSupplierId   = FilterBeanOp.IS_EQUAL;
		colEzBuyerSupplierId.clear();
		opEzBuyerId   = FilterBeanOp.IS_EQUAL;
		colEzBuyerId.clear();
		opEzShipToId   = FilterBeanOp.IS_EQUAL;
		colEzShipToId.clear();
		opEzSupplierId   = FilterBeanOp.IS_EQUAL;
		colEzSupplierId.clear();
		opReceiptTs   = FilterBeanOp.IS_EQUAL;
		colReceiptTs.clear();
		opShipmentTs   = FilterBeanOp.IS_EQUAL;
		colShipmentTs.clear();
		opPublishTs   = FilterBeanOp.IS_EQUAL;
		colPublishTs.clear();
		opReceiptNoTx   = FilterBeanOp.IS_EQUAL;
		colReceiptNoTx.clear();
		opReasonCd   = FilterBeanOp.IS_EQUAL;
		colReasonCd.clear();
		opReasonTx   = FilterBeanOp.IS_EQUAL;
		colReasonTx.clear();
		opAsnCreateTs   = FilterBeanOp.IS_EQUAL;
		colAsnCreateTs.clear();
		opVehicleNoTx   = FilterBeanOp.IS_EQUAL;
		colVehicleNoTx.clear();
		opShipperIdTx   = FilterBeanOp.IS_EQUAL;
		colShipperIdTx.clear();
		opAcceptRejectCd   = FilterBeanOp.IS_EQUAL;
		colAcceptRejectCd.clear();
		opScacTx   = FilterBeanOp.IS_EQUAL;
		colScacTx.clear();
		opVehicleTypeTx   = FilterBeanOp.IS_EQUAL;
		colVehicleTypeTx.clear();
		opTransportationMethodTx   = FilterBeanOp.IS_EQUAL;
		colTransportationMethodTx.clear();
		opFacilityNm   = FilterBeanOp.IS_EQUAL;
		colFacilityNm.clear();
		opBuyerSupplierNm   = FilterBeanOp.IS_EQUAL;
		colBuyerSupplierNm.clear();
		opShipToNm   = FilterBeanOp.IS_EQUAL;
		colShipToNm.clear();
		opPtBuyerPartMstrId   = FilterBeanOp.IS_EQUAL;
		colPtBuyerPartMstrId.clear();
	}

	
	//overrides
	/**
	 * Dump the contents of a FilterBean to a String.
	 */
	public String toString(){
		// StringBuffer is synchronized, but nothing in this method needs that. The fields it reads
		// can still change while the string is being built.
		StringBuffer sb = new StringBuffer("RcCustHdrView filter:");
		// A field is listed when its single value inherited from RcCustHdrViewBean is non-null, or
		// when its op is IS_NULL or IS_NOT_NULL, since those ops take no value. The values added
		// through the addXxx methods are never printed here, so a filter built only from
		// collections prints no field entries.
		if(RcReceiptHdrId != null || opRcReceiptHdrId.equals(FilterBeanOp.IS_NULL) || opRcReceiptHdrId.equals(FilterBeanOp.IS_NOT_NULL)){
			sb.append("RcReceiptHdrId=[");
			// Reads the value through the getter, while the test above reads the field directly.
			// An override of the getter in a subclass would change the printed value but not
			// whether this field entry appears.
			sb.append(getRcReceiptHdrId());
			sb.append("];op=[");
			sb.append(opRcReceiptHdrId.getOpName());
			sb.append("], ");
		}
		if(EzFacilitySupplierId != null || opEzFacilitySupplierId.equals(FilterBeanOp.IS_NULL) || opEzFacilitySupplierId.equals(FilterBeanOp.IS_NOT_NULL)){
			sb.append("EzFacilitySupplierId=[");
			sb.append(getEzFacilitySupplierId());
			sb.append("];op=[");
			sb.append(opEzFacilitySupplierId.getOpName());
			sb.append("], ");
		}
		if(ScShipperHdrId != null || opScShipperHdrId.equals(FilterBeanOp.IS_NULL) || opScShipperHdrId.equals(FilterBeanOp.IS_NOT_NULL)){
			sb.append("ScShipperHdrId=[");
			sb.append(getScShipperHdrId());
			sb.append("];op=[");
			sb.append(opScShipperHdrId.getOpName());
			sb.append("], ");
		}
		if(EzFacilityId != null || opEzFacilityId.equals(FilterBeanOp.IS_NULL) || opEzFacilityId.equals(FilterBeanOp.IS_NOT_NULL)){
			sb.append("EzFacilityId=[");
			sb.append(getEzFacilityId());
			sb.append("];op=[");
			sb.append(opEzFacilityId.getOpName());
			sb.append("], ");
		}
		if(EzBuyerSupplierId != null || opEzBuyerSupplierId.equals(FilterBeanOp.IS_NULL) || opEzBuyerSupplierId.equals(FilterBeanOp.IS_NOT_NULL)){
			sb.append("EzBuyerSupplierId=[");
			sb.append(getEzBuyerSupplierId());
			sb.append("];op=[");
			sb.append(opEzBuyerSupplierId.getOpName());
			sb.append("], ");
		}
		if(EzBuyerId != null || opEzBuyerId.equals(FilterBeanOp.IS_NULL) || opEzBuyerId.equals(FilterBeanOp.IS_NOT_NULL)){
			sb.append("EzBuyerId=[");
			sb.append(getEzBuyerId());
			sb.append("];op=[");
			sb.append(opEzBuyerId.getOpName());
			sb.append("], ");
		}
		if(EzShipToId != null || opEzShipToId.equals(FilterBeanOp.IS_NULL) || opEzShipToId.equals(FilterBeanOp.IS_NOT_NULL)){
			sb.append("EzShipToId=[");
			sb.append(getEzShipToId());
			sb.append("];op=[");
			sb.append(opEzShipToId.getOpName());
			sb.append("], ");
		}
		if(EzSupplierId != null || opEzSupplierId.equals(FilterBeanOp.IS_NULL) || opEzSupplierId.equals(FilterBeanOp.IS_NOT_NULL)){
			sb.append("EzSupplierId=[");
			sb.append(getEzSupplierId());
			sb.append("];op=[");
			sb.append(opEzSupplierId.getOpName());
			sb.append("], ");
		}
		if(ReceiptTs != null || opReceiptTs.equals(FilterBeanOp.IS_NULL) || opReceiptTs.equals(FilterBeanOp.IS_NOT_NULL)){
			sb.append("ReceiptTs=[");
			sb.append(getReceiptTs());
			sb.append("];op=[");
			sb.append(opReceiptTs.getOpName());
			sb.append("], ");
		}
		if(ShipmentTs != null || opShipmentTs.equals(FilterBeanOp.IS_NULL) || opShipmentTs.equals(FilterBeanOp.IS_NOT_NULL)){
			sb.append("ShipmentTs=[");
			sb.append(getShipmentTs());
			sb.append("];op=[");
			sb.append(opShipmentTs.getOpName());
			sb.append("], ");
		}
		if(PublishTs != null || opPublishTs.equals(FilterBeanOp.IS_NULL) || opPublishTs.equals(FilterBeanOp.IS_NOT_NULL)){
			sb.append("PublishTs=[");
			sb.append(getPublishTs());
			sb.append("];op=[");
			sb.append(opPublishTs.getOpName());
			sb.append("], ");
		}
		if(ReceiptNoTx != null || opReceiptNoTx.equals(FilterBeanOp.IS_NULL) || opReceiptNoTx.equals(FilterBeanOp.IS_NOT_NULL)){
			sb.append("ReceiptNoTx=[");
			sb.append(getReceiptNoTx());
			sb.append("];op=[");
			sb.append(opReceiptNoTx.getOpName());
			sb.append("], ");
		}
		if(ReasonCd != null || opReasonCd.equals(FilterBeanOp.IS_NULL) || opReasonCd.equals(FilterBeanOp.IS_NOT_NULL)){
			sb.append("ReasonCd=[");
			sb.append(getReasonCd());
			sb.append("];op=[");
			sb.append(opReasonCd.getOpName());
			sb.append("], ");
		}
		if(ReasonTx != null || opReasonTx.equals(FilterBeanOp.IS_NULL) || opReasonTx.equals(FilterBeanOp.IS_NOT_NULL)){
			sb.append("ReasonTx=[");
			sb.append(getReasonTx());
			sb.append("];op=[");
			sb.append(opReasonTx.getOpName());
			sb.append("], ");
		}
		if(AsnCreateTs != null || opAsnCreateTs.equals(FilterBeanOp.IS_NULL) || opAsnCreateTs.equals(FilterBeanOp.IS_NOT_NULL)){
			sb.append("AsnCreateTs=[");
			sb.append(getAsnCreateTs());
			sb.append("];op=[");
			sb.append(opAsnCreateTs.getOpName());
			sb.append("], ");
		}
		if(VehicleNoTx != null || opVehicleNoTx.equals(FilterBeanOp.IS_NULL) || opVehicleNoTx.equals(FilterBeanOp.IS_NOT_NULL)){
			sb.append("VehicleNoTx=[");
			sb.append(getVehicleNoTx());
			sb.append("];op=[");
			sb.append(opVehicleNoTx.getOpName());
			sb.append("], ");
		}
		if(ShipperIdTx != null || opShipperIdTx.equals(FilterBeanOp.IS_NULL) || opShipperIdTx.equals(FilterBeanOp.IS_NOT_NULL)){
			sb.append("ShipperIdTx=[");
			sb.append(getShipperIdTx());
			sb.append("];op=[");
			sb.append(opShipperIdTx.getOpName());
			sb.append("], ");
		}
		if(AcceptRejectCd != null || opAcceptRejectCd.equals(FilterBeanOp.IS_NULL) || opAcceptRejectCd.equals(FilterBeanOp.IS_NOT_NULL)){
			sb.append("AcceptRejectCd=[");
			sb.append(getAcceptRejectCd());
			sb.append("];op=[");
			sb.append(opAcceptRejectCd.getOpName());
			sb.append("], ");
		}
		if(ScacTx != null || opScacTx.equals(FilterBeanOp.IS_NULL) || opScacTx.equals(FilterBeanOp.IS_NOT_NULL)){
			sb.append("ScacTx=[");
			sb.append(getScacTx());
			sb.append("];op=[");
			sb.append(opScacTx.getOpName());
			sb.append("], ");
		}
		if(VehicleTypeTx != null || opVehicleTypeTx.equals(FilterBeanOp.IS_NULL) || opVehicleTypeTx.equals(FilterBeanOp.IS_NOT_NULL)){
			sb.append("VehicleTypeTx=[");
			sb.append(getVehicleTypeTx());
			sb.append("];op=[");
			sb.append(opVehicleTypeTx.getOpName());
			sb.append("], ");
		}
		if(TransportationMethodTx != null || opTransportationMethodTx.equals(FilterBeanOp.IS_NULL) || opTransportationMethodTx.equals(FilterBeanOp.IS_NOT_NULL)){
			sb.append("TransportationMethodTx=[");
			sb.append(getTransportationMethodTx());
			sb.append("];op=[");
			sb.append(opTransportationMethodTx.getOpName());
			sb.append("], ");
		}
		if(FacilityNm != null || opFacilityNm.equals(FilterBeanOp.IS_NULL) || opFacilityNm.equals(FilterBeanOp.IS_NOT_NULL)){
			sb.append("FacilityNm=[");
			sb.append(getFacilityNm());
			sb.append("];op=[");
			sb.append(opFacilityNm.getOpName());
			sb.append("], ");
		}
		if(BuyerSupplierNm != null || opBuyerSupplierNm.equals(FilterBeanOp.IS_NULL) || opBuyerSupplierNm.equals(FilterBeanOp.IS_NOT_NULL)){
			sb.append("BuyerSupplierNm=[");
			sb.append(getBuyerSupplierNm());
			sb.append("];op=[");
			sb.append(opBuyerSupplierNm.getOpName());
			sb.append("], ");
		}
		if(ShipToNm != null || opShipToNm.equals(FilterBeanOp.IS_NULL) || opShipToNm.equals(FilterBeanOp.IS_NOT_NULL)){
			sb.append("ShipToNm=[");
			sb.append(getShipToNm());
			sb.append("];op=[");
			sb.append(opShipToNm.getOpName());
			sb.append("], ");
		}
		if(PtBuyerPartMstrId != null || opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NULL) || opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NOT_NULL)){
			sb.append("PtBuyerPartMstrId=[");
			sb.append(getPtBuyerPartMstrId());
			sb.append("];op=[");
			sb.append(opPtBuyerPartMstrId.getOpName());
			sb.append("], ");
		}
		// The output always ends with '.', so an empty filter prints "RcCustHdrView filter:." and
		// a non-empty one ends with ", ." after the last field entry.
		sb.append('.');
		return sb.toString();
	}
    
    /**
     * Equality comes from RcCustHdrViewBean alone, so two filters with different ops or different
     * value collections can still compare equal. Add the op and collection fields here if filters
     * must differ by those.
     */
    public boolean equals(Object obj){
        return super.equals(obj);
    }
    
    /**
     * Kept in step with equals: both defer to the superclass, so equal objects still share a hash
     * code. Change the two together.
     */
    public int hashCode(){
        return super.hashCode();
    }
    
}
