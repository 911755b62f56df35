/*
 * Stores query criteria for the columns of RcCustomerReceiptDtlViewBean. For each column it keeps
 * a FilterBeanOp and a list of parameter values, alongside the single values inherited from that
 * bean. Callers pick an operator with setOpX, append values with addX, and read both back with
 * getOpX and getXParams; nothing here applies a filter, it only holds the criteria for whatever
 * reads them. resetOps puts every operator back to IS_EQUAL and empties every list in place, so
 * one instance can be reused between queries. toString reports only the inherited single values
 * with their operators, and equality is left wholly to the parent.
 */
package com.zalvoto.supplyWeb.dao.rc;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;


/**
 * Each column has two kinds of state: the inherited single value (read through the parent's
 * getters in toString) and the op and list declared below. They are independent. Adding list
 * values does not set the single value, and setting the single value does not touch the list.
 */
public class RcCustomerReceiptDtlViewFilterBean extends RcCustomerReceiptDtlViewBean {

	// each filterable field has a FilterBeanOp (the relationship to filter by, IS_EQUAL by default)
	// and a collection of param values for that filter

	protected FilterBeanOp opRcReceiptHdrId = FilterBeanOp.IS_EQUAL; 
	/**
	 * A raw ArrayList typed as Collection keeps values in insertion order and keeps duplicates,
	 * and it accepts null elements. Nothing checks element types, so the Collection overload of
	 * each adder can put values of any class here.
	 */
	protected Collection colRcReceiptHdrId= new ArrayList(); 

	protected FilterBeanOp opEzFacilityId = FilterBeanOp.IS_EQUAL; 
	protected Collection colEzFacilityId= new ArrayList(); 

	protected FilterBeanOp opEzFacilitySupplierId = FilterBeanOp.IS_EQUAL; 
	protected Collection colEzFacilitySupplierId= new ArrayList(); 

	protected FilterBeanOp opScShipperHdrId = FilterBeanOp.IS_EQUAL; 
	protected Collection colScShipperHdrId= new ArrayList(); 

	protected FilterBeanOp opEzShipToId = FilterBeanOp.IS_EQUAL; 
	protected Collection colEzShipToId= new ArrayList(); 

	protected FilterBeanOp opRcReceiptDtlId = FilterBeanOp.IS_EQUAL; 
	protected Collection colRcReceiptDtlId= new ArrayList(); 

	protected FilterBeanOp opScShipperLineItemId = FilterBeanOp.IS_EQUAL; 
	protected Collection colScShipperLineItemId= new ArrayList(); 

	protected FilterBeanOp opEzBuyerId = FilterBeanOp.IS_EQUAL; 
	protected Collection colEzBuyerId= new ArrayList(); 

	protected FilterBeanOp opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL; 
	protected Collection colEzBuyerSupplierId= new ArrayList(); 

	protected FilterBeanOp opEzSupplierId = FilterBeanOp.IS_EQUAL; 
	protected Collection colEzSupplierId= new ArrayList(); 

	/**
	 * The lists from here to ShipmentTs, except the ShipperIdTx list, take EzDate values through
	 * their single-value adders. The EzDate type is only enforced on that overload.
	 */
	protected FilterBeanOp opPublishTs = FilterBeanOp.IS_EQUAL; 
	protected Collection colPublishTs= new ArrayList(); 

	protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL; 
	protected Collection colCreateTs= new ArrayList(); 

	protected FilterBeanOp opReceiptTs = FilterBeanOp.IS_EQUAL; 
	protected Collection colReceiptTs= new ArrayList(); 

	/**
	 * The lists for ShipperIdTx, BuyerPartNoTx, FacilityNm, ShipToNm and BuyerSupplierNm take
	 * String values through their single-value adders.
	 */
	protected FilterBeanOp opShipperIdTx = FilterBeanOp.IS_EQUAL; 
	protected Collection colShipperIdTx= new ArrayList(); 

	protected FilterBeanOp opShipmentTs = FilterBeanOp.IS_EQUAL; 
	protected Collection colShipmentTs= new ArrayList(); 

	/**
	 * The quantity lists here and for QtyRejectedAm and AsnQtyAm take Double values through their
	 * single-value adders.
	 */
	protected FilterBeanOp opQtyReceivedAm = FilterBeanOp.IS_EQUAL; 
	protected Collection colQtyReceivedAm= new ArrayList(); 

	protected FilterBeanOp opQtyRejectedAm = FilterBeanOp.IS_EQUAL; 
	protected Collection colQtyRejectedAm= new ArrayList(); 

	protected FilterBeanOp opAsnQtyAm = FilterBeanOp.IS_EQUAL; 
	protected Collection colAsnQtyAm= new ArrayList(); 

	protected FilterBeanOp opBuyerPartNoTx = FilterBeanOp.IS_EQUAL; 
	protected Collection colBuyerPartNoTx= new ArrayList(); 

	protected FilterBeanOp opFacilityNm = FilterBeanOp.IS_EQUAL; 
	protected Collection colFacilityNm= new ArrayList(); 

	protected FilterBeanOp opShipToNm = FilterBeanOp.IS_EQUAL; 
	protected Collection colShipToNm= new ArrayList(); 

	protected FilterBeanOp opBuyerSupplierNm = FilterBeanOp.IS_EQUAL; 
	protected Collection colBuyerSupplierNm= new ArrayList(); 

	/**
	 * The last column pair. Its list takes Long values, like the id lists at the top. resetOps and
	 * toString handle it last, in the same order as the fields are declared.
	 */
	protected FilterBeanOp opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL; 
	protected Collection colPtBuyerPartMstrId= new ArrayList(); 

	
	/**
	 * Any value is accepted without a check, including null. toString calls equals and getOpName
	 * on this field, so a null op makes toString throw once it reaches this column. Only a later
	 * set call or resetOps replaces it.
	 */
	public void setOpRcReceiptHdrId(FilterBeanOp op){
		opRcReceiptHdrId = op;
	 } 
	
	
	public FilterBeanOp getOpRcReceiptHdrId(){
		return opRcReceiptHdrId;
	 } 
	 
	 
	/**
	 * Appends one value to the end of the list. Adding the same id twice leaves two entries, and a
	 * null Long is stored as a null element rather than ignored.
	 */
	public void addRcReceiptHdrId(Long in) {
		colRcReceiptHdrId.add(in);
	} 

	/**
	 * Copies the given elements into the list at call time; later changes to the argument are not
	 * reflected. A null argument makes ArrayList.addAll throw NullPointerException. Element types
	 * are not checked, so a mixed collection is stored as is.
	 */
	public void addRcReceiptHdrId(Collection in) {
		colRcReceiptHdrId.addAll(in);
	} 
		/**
		 * Returns the live list, not a copy. A caller that adds to or clears it changes this
		 * filter directly. Because resetOps clears this same instance, a reference obtained
		 * earlier will also see it empty after a reset.
		 */
		public Collection getRcReceiptHdrIdParams(){
		return colRcReceiptHdrId;
	}		

	
	/**
	 * The accessors for EzFacilityId follow the same contract as the RcReceiptHdrId ones above.
	 * The op is unchecked, the adders append with duplicates kept, and the params getter hands out
	 * the live list.
	 */
	public void setOpEzFacilityId(FilterBeanOp op){
		opEzFacilityId = op;
	 } 
	
	
	public FilterBeanOp getOpEzFacilityId(){
		return opEzFacilityId;
	 } 
	 
	 
	public void addEzFacilityId(Long in) {
		colEzFacilityId.add(in);
	} 

	public void addEzFacilityId(Collection in) {
		colEzFacilityId.addAll(in);
	} 
		public Collection getEzFacilityIdParams(){
		return colEzFacilityId;
	}		

	
	public void setOpEzFacilitySupplierId(FilterBeanOp op){
		opEzFacilitySupplierId = op;
	 } 
	
	
	public FilterBeanOp getOpEzFacilitySupplierId(){
		return opEzFacilitySupplierId;
	 } 
	 
	 
	/**
	 * Each added facility-supplier id becomes a separate list element. For example, adding 7, then
	 * 7, then a collection of 3 and 4 leaves the list as 7, 7, 3, 4.
	 */
	public void addEzFacilitySupplierId(Long in) {
		colEzFacilitySupplierId.add(in);
	} 

	public void addEzFacilitySupplierId(Collection in) {
		colEzFacilitySupplierId.addAll(in);
	} 
		public Collection getEzFacilitySupplierIdParams(){
		return colEzFacilitySupplierId;
	}		

	
	public void setOpScShipperHdrId(FilterBeanOp op){
		opScShipperHdrId = op;
	 } 
	
	
	public FilterBeanOp getOpScShipperHdrId(){
		return opScShipperHdrId;
	 } 
	 
	 
	public void addScShipperHdrId(Long in) {
		colScShipperHdrId.add(in);
	} 

	public void addScShipperHdrId(Collection in) {
		colScShipperHdrId.addAll(in);
	} 
		public Collection getScShipperHdrIdParams(){
		return colScShipperHdrId;
	}		

	
	public void setOpEzShipToId(FilterBeanOp op){
		opEzShipToId = op;
	 } 
	
	
	public FilterBeanOp getOpEzShipToId(){
		return opEzShipToId;
	 } 
	 
	 
	public void addEzShipToId(Long in) {
		colEzShipToId.add(in);
	} 

	public void addEzShipToId(Collection in) {
		colEzShipToId.addAll(in);
	} 
		public Collection getEzShipToIdParams(){
		return colEzShipToId;
	}		

	
	public void setOpRcReceiptDtlId(FilterBeanOp op){
		opRcReceiptDtlId = op;
	 } 
	
	
	public FilterBeanOp getOpRcReceiptDtlId(){
		return opRcReceiptDtlId;
	 } 
	 
	 
	public void addRcReceiptDtlId(Long in) {
		colRcReceiptDtlId.add(in);
	} 

	public void addRcReceiptDtlId(Collection in) {
		colRcReceiptDtlId.addAll(in);
	} 
		public Collection getRcReceiptDtlIdParams(){
		return colRcReceiptDtlId;
	}		

	
	public void setOpScShipperLineItemId(FilterBeanOp op){
		opScShipperLineItemId = op;
	 } 
	
	
	public FilterBeanOp getOpScShipperLineItemId(){
		return opScShipperLineItemId;
	 } 
	 
	 
	/**
	 * The shipper line item ids accumulate across calls until resetOps. No adder ever removes a
	 * value, so removal is only possible through the live list returned by the params getter.
	 */
	public void addScShipperLineItemId(Long in) {
		colScShipperLineItemId.add(in);
	} 

	public void addScShipperLineItemId(Collection in) {
		colScShipperLineItemId.addAll(in);
	} 
		public Collection getScShipperLineItemIdParams(){
		return colScShipperLineItemId;
	}		

	
	public void setOpEzBuyerId(FilterBeanOp op){
		opEzBuyerId = op;
	 } 
	
	
	public FilterBeanOp getOpEzBuyerId(){
		return opEzBuyerId;
	 } 
	 
	 
	public void addEzBuyerId(Long in) {
		colEzBuyerId.add(in);
	} 

	public void addEzBuyerId(Collection in) {
		colEzBuyerId.addAll(in);
	} 
		public Collection getEzBuyerIdParams(){
		return colEzBuyerId;
	}		

	
	public void setOpEzBuyerSupplierId(FilterBeanOp op){
		opEzBuyerSupplierId = op;
	 } 
	
	
	public FilterBeanOp getOpEzBuyerSupplierId(){
		return opEzBuyerSupplierId;
	 } 
	 
	 
	public void addEzBuyerSupplierId(Long in) {
		colEzBuyerSupplierId.add(in);
	} 

	public void addEzBuyerSupplierId(Collection in) {
		colEzBuyerSupplierId.addAll(in);
	} 
		public Collection getEzBuyerSupplierIdParams(){
		return colEzBuyerSupplierId;
	}		

	
	public void setOpEzSupplierId(FilterBeanOp op){
		opEzSupplierId = op;
	 } 
	
	
	public FilterBeanOp getOpEzSupplierId(){
		return opEzSupplierId;
	 } 
	 
	 
	public void addEzSupplierId(Long in) {
		colEzSupplierId.add(in);
	} 

	public void addEzSupplierId(Collection in) {
		colEzSupplierId.addAll(in);
	} 
		public Collection getEzSupplierIdParams(){
		return colEzSupplierId;
	}		

	
	public void setOpPublishTs(FilterBeanOp op){
		opPublishTs = op;
	 } 
	
	
	public FilterBeanOp getOpPublishTs(){
		return opPublishTs;
	 } 
	 
	 
	/**
	 * Typed to EzDate for single values. The Collection overload below it can still mix other
	 * types into the same list.
	 */
	public void addPublishTs(EzDate in) {
		colPublishTs.add(in);
	} 

	public void addPublishTs(Collection in) {
		colPublishTs.addAll(in);
	} 
		public Collection getPublishTsParams(){
		return colPublishTs;
	}		

	
	public void setOpCreateTs(FilterBeanOp op){
		opCreateTs = op;
	 } 
	
	
	public FilterBeanOp getOpCreateTs(){
		return opCreateTs;
	 } 
	 
	 
	public void addCreateTs(EzDate in) {
		colCreateTs.add(in);
	} 

	public void addCreateTs(Collection in) {
		colCreateTs.addAll(in);
	} 
		public Collection getCreateTsParams(){
		return colCreateTs;
	}		

	
	public void setOpReceiptTs(FilterBeanOp op){
		opReceiptTs = op;
	 } 
	
	
	public FilterBeanOp getOpReceiptTs(){
		return opReceiptTs;
	 } 
	 
	 
	public void addReceiptTs(EzDate in) {
		colReceiptTs.add(in);
	} 

	public void addReceiptTs(Collection in) {
		colReceiptTs.addAll(in);
	} 
		public Collection getReceiptTsParams(){
		return colReceiptTs;
	}		

	
	public void setOpShipperIdTx(FilterBeanOp op){
		opShipperIdTx = op;
	 } 
	
	
	public FilterBeanOp getOpShipperIdTx(){
		return opShipperIdTx;
	 } 
	 
	 
	/**
	 * Strings are stored as given, with no trimming or case change. An empty string is kept as an
	 * ordinary element.
	 */
	public void addShipperIdTx(String in) {
		colShipperIdTx.add(in);
	} 

	public void addShipperIdTx(Collection in) {
		colShipperIdTx.addAll(in);
	} 
		public Collection getShipperIdTxParams(){
		return colShipperIdTx;
	}		

	
	public void setOpShipmentTs(FilterBeanOp op){
		opShipmentTs = op;
	 } 
	
	
	public FilterBeanOp getOpShipmentTs(){
		return opShipmentTs;
	 } 
	 
	 
	public void addShipmentTs(EzDate in) {
		colShipmentTs.add(in);
	} 

	public void addShipmentTs(Collection in) {
		colShipmentTs.addAll(in);
	} 
		public Collection getShipmentTsParams(){
		return colShipmentTs;
	}		

	
	public void setOpQtyReceivedAm(FilterBeanOp op){
		opQtyReceivedAm = op;
	 } 
	
	
	public FilterBeanOp getOpQtyReceivedAm(){
		return opQtyReceivedAm;
	 } 
	 
	 
	/**
	 * A Double is stored as the boxed object passed in, so a null or NaN value is kept as an
	 * element with no check.
	 */
	public void addQtyReceivedAm(Double in) {
		colQtyReceivedAm.add(in);
	} 

	public void addQtyReceivedAm(Collection in) {
		colQtyReceivedAm.addAll(in);
	} 
		public Collection getQtyReceivedAmParams(){
		return colQtyReceivedAm;
	}		

	
	public void setOpQtyRejectedAm(FilterBeanOp op){
		opQtyRejectedAm = op;
	 } 
	
	
	public FilterBeanOp getOpQtyRejectedAm(){
		return opQtyRejectedAm;
	 } 
	 
	 
	public void addQtyRejectedAm(Double in) {
		colQtyRejectedAm.add(in);
	} 

	public void addQtyRejectedAm(Collection in) {
		colQtyRejectedAm.addAll(in);
	} 
		public Collection getQtyRejectedAmParams(){
		return colQtyRejectedAm;
	}		

	
	public void setOpAsnQtyAm(FilterBeanOp op){
		opAsnQtyAm = op;
	 } 
	
	
	public FilterBeanOp getOpAsnQtyAm(){
		return opAsnQtyAm;
	 } 
	 
	 
	public void addAsnQtyAm(Double in) {
		colAsnQtyAm.add(in);
	} 

	public void addAsnQtyAm(Collection in) {
		colAsnQtyAm.addAll(in);
	} 
		public Collection getAsnQtyAmParams(){
		return colAsnQtyAm;
	}		

	
	/**
	 * The BuyerPartNoTx accessors follow the same pattern, with String values and an IS_EQUAL
	 * default that resetOps restores.
	 */
	public void setOpBuyerPartNoTx(FilterBeanOp op){
		opBuyerPartNoTx = op;
	 } 
	
	
	public FilterBeanOp getOpBuyerPartNoTx(){
		return opBuyerPartNoTx;
	 } 
	 
	 
	public void addBuyerPartNoTx(String in) {
		colBuyerPartNoTx.add(in);
	} 

	public void addBuyerPartNoTx(Collection in) {
		colBuyerPartNoTx.addAll(in);
	} 
		public Collection getBuyerPartNoTxParams(){
		return colBuyerPartNoTx;
	}		

	
	public void setOpFacilityNm(FilterBeanOp op){
		opFacilityNm = op;
	 } 
	
	
	public FilterBeanOp getOpFacilityNm(){
		return opFacilityNm;
	 } 
	 
	 
	public void addFacilityNm(String in) {
		colFacilityNm.add(in);
	} 

	public void addFacilityNm(Collection in) {
		colFacilityNm.addAll(in);
	} 
		public Collection getFacilityNmParams(){
		return colFacilityNm;
	}		

	
	public void setOpShipToNm(FilterBeanOp op){
		opShipToNm = op;
	 } 
	
	
	public FilterBeanOp getOpShipToNm(){
		return opShipToNm;
	 } 
	 
	 
	public void addShipToNm(String in) {
		colShipToNm.add(in);
	} 

	public void addShipToNm(Collection in) {
		colShipToNm.addAll(in);
	} 
		public Collection getShipToNmParams(){
		return colShipToNm;
	}		

	
	public void setOpBuyerSupplierNm(FilterBeanOp op){
		opBuyerSupplierNm = op;
	 } 
	
	
	public FilterBeanOp getOpBuyerSupplierNm(){
		return opBuyerSupplierNm;
	 } 
	 
	 
	public void addBuyerSupplierNm(String in) {
		colBuyerSupplierNm.add(in);
	} 

	public void addBuyerSupplierNm(Collection in) {
		colBuyerSupplierNm.addAll(in);
	} 
		public Collection getBuyerSupplierNmParams(){
		return colBuyerSupplierNm;
	}		

	
	/**
	 * The accessors for PtBuyerPartMstrId mirror the id columns at the top of the class, using
	 * Long for the single-value adder.
	 */
	public void setOpPtBuyerPartMstrId(FilterBeanOp op){
		opPtBuyerPartMstrId = op;
	 } 
	
	
	public FilterBeanOp getOpPtBuyerPartMstrId(){
		return opPtBuyerPartMstrId;
	 } 
	 
	 
	public void addPtBuyerPartMstrId(Long in) {
		colPtBuyerPartMstrId.add(in);
	} 

	public void addPtBuyerPartMstrId(Collection in) {
		colPtBuyerPartMstrId.addAll(in);
	} 
		public Collection getPtBuyerPartMstrIdParams(){
		return colPtBuyerPartMstrId;
	}		

	
	/**
	 * Each op is reassigned to IS_EQUAL, and each list is emptied with clear() instead of being
	 * replaced, so references from the params getters stay valid but empty. Values inherited from
	 * the parent bean are not reset. For example, if RcReceiptHdrId was set to 5 on the bean,
	 * toString still lists it after a reset, now with the IS_EQUAL op.
	 */
	public void resetOps() {
		opRcReceiptHdrId = FilterBeanOp.IS_EQUAL;
		colRcReceiptHdrId.clear();
		opEzFacilityId = FilterBeanOp.IS_EQUAL;
		colEzFacilityId.clear();
		opEzFacilitySupplierId = FilterBeanOp.IS_EQUAL;
		colEzFacilitySupplierId.clear();
		opScShipperHdrId = FilterBeanOp.IS_EQUAL;
		colScShipperHdrId.clear();
		opEzShipToId = FilterBeanOp.IS_EQUAL;
		colEzShipToId.clear();
		opRcReceiptDtlId = FilterBeanOp.IS_EQUAL;
		colRcReceiptDtlId.clear();
		opScShipperLineItemId = FilterBeanOp.IS_EQUAL;
		colScShipperLineItemId.clear();
		opEzBuyerId = FilterBeanOp.IS_EQUAL;
		colEzBuyerId.clear();
		opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
		colEzBuyerSupplierId.clear();
		opEzSupplierId = FilterBeanOp.IS_EQUAL;
		colEzSupplierId.clear();
		opPublishTs = FilterBeanOp.IS_EQUAL;
		colPublishTs.clear();
		opCreateTs = FilterBeanOp.IS_EQUAL;
		colCreateTs.clear();
		opReceiptTs = FilterBeanOp.IS_EQUAL;
		colReceiptTs.clear();
		opShipperIdTx = FilterBeanOp.IS_EQUAL;
		colShipperIdTx.clear();
		opShipmentTs = FilterBeanOp.IS_EQUAL;
		colShipmentTs.clear();
		opQtyReceivedAm = FilterBeanOp.IS_EQUAL;
		colQtyReceivedAm.clear();
		opQtyRejectedAm = FilterBeanOp.IS_EQUAL;
		colQtyRejectedAm.clear();
		opAsnQtyAm = FilterBeanOp.IS_EQUAL;
		colAsnQtyAm.clear();
		opBuyerPartNoTx = FilterBeanOp.IS_EQUAL;
		colBuyerPartNoTx.clear();
		opFacilityNm = FilterBeanOp.IS_EQUAL;
		colFacilityNm.clear();
		opShipToNm = FilterBeanOp.IS_EQUAL;
		colShipToNm.clear();
		opBuyerSupplierNm = FilterBeanOp.IS_EQUAL;
		colBuyerSupplierNm.clear();
		opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
		colPtBuyerPartMstrId.clear();
		} 

	/**
	 * Builds a text summary from the inherited single values and the ops, checking columns in
	 * declaration order. The parameter lists are never printed, so a filter that uses only addX
	 * values shows just the header and the final period.
	 */
	public String toString(){
		// The header has no space after the colon, so the first column entry follows it directly.
		StringBuffer sb = new StringBuffer("RcCustomerReceiptDtlView filter:");
		 
		// A column is printed when its inherited value is non-null, or when its op is IS_NULL or
		// IS_NOT_NULL, since those two ops need no value. If RcReceiptHdrId is null and the op is
		// still IS_EQUAL, the column is skipped. If the op was set to IS_NULL, the column is
		// printed with null as its value.
		if (RcReceiptHdrId != null || opRcReceiptHdrId.equals(FilterBeanOp.IS_NULL) || opRcReceiptHdrId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("RcReceiptHdrId=[");
			// Reads through the parent's getter rather than the field, so an override of the
			// getter changes what is printed here.
			sb.append(getRcReceiptHdrId());
			sb.append("];op=[");
			// getOpName supplies the operator text. With a null op this throws even when the value
			// is non-null, because the || test above short-circuits past the op checks only to
			// reach this line.
			sb.append(opRcReceiptHdrId.getOpName());
			sb.append("], ");
		} 
		 
		if (EzFacilityId != null || opEzFacilityId.equals(FilterBeanOp.IS_NULL) || opEzFacilityId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzFacilityId=[");
			sb.append(getEzFacilityId());
			sb.append("];op=[");
			sb.append(opEzFacilityId.getOpName());
			sb.append("], ");
		} 
		 
		if (EzFacilitySupplierId != null || opEzFacilitySupplierId.equals(FilterBeanOp.IS_NULL) || opEzFacilitySupplierId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzFacilitySupplierId=[");
			sb.append(getEzFacilitySupplierId());
			sb.append("];op=[");
			sb.append(opEzFacilitySupplierId.getOpName());
			sb.append("], ");
		} 
		 
		if (ScShipperHdrId != null || opScShipperHdrId.equals(FilterBeanOp.IS_NULL) || opScShipperHdrId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ScShipperHdrId=[");
			sb.append(getScShipperHdrId());
			sb.append("];op=[");
			sb.append(opScShipperHdrId.getOpName());
			sb.append("], ");
		} 
		 
		if (EzShipToId != null || opEzShipToId.equals(FilterBeanOp.IS_NULL) || opEzShipToId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzShipToId=[");
			sb.append(getEzShipToId());
			sb.append("];op=[");
			sb.append(opEzShipToId.getOpName());
			sb.append("], ");
		} 
		 
		if (RcReceiptDtlId != null || opRcReceiptDtlId.equals(FilterBeanOp.IS_NULL) || opRcReceiptDtlId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("RcReceiptDtlId=[");
			sb.append(getRcReceiptDtlId());
			sb.append("];op=[");
			sb.append(opRcReceiptDtlId.getOpName());
			sb.append("], ");
		} 
		 
		if (ScShipperLineItemId != null || opScShipperLineItemId.equals(FilterBeanOp.IS_NULL) || opScShipperLineItemId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ScShipperLineItemId=[");
			sb.append(getScShipperLineItemId());
			sb.append("];op=[");
			sb.append(opScShipperLineItemId.getOpName());
			sb.append("], ");
		} 
		 
		if (EzBuyerId != null || opEzBuyerId.equals(FilterBeanOp.IS_NULL) || opEzBuyerId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzBuyerId=[");
			sb.append(getEzBuyerId());
			sb.append("];op=[");
			sb.append(opEzBuyerId.getOpName());
			sb.append("], ");
		} 
		 
		if (EzBuyerSupplierId != null || opEzBuyerSupplierId.equals(FilterBeanOp.IS_NULL) || opEzBuyerSupplierId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzBuyerSupplierId=[");
			sb.append(getEzBuyerSupplierId());
			sb.append("];op=[");
			sb.append(opEzBuyerSupplierId.getOpName());
			sb.append("], ");
		} 
		 
		if (EzSupplierId != null || opEzSupplierId.equals(FilterBeanOp.IS_NULL) || opEzSupplierId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzSupplierId=[");
			sb.append(getEzSupplierId());
			sb.append("];op=[");
			sb.append(opEzSupplierId.getOpName());
			sb.append("], ");
		} 
		 
		// Date columns are printed through StringBuffer.append(Object), so the text comes from the
		// EzDate value's own toString.
		if (PublishTs != null || opPublishTs.equals(FilterBeanOp.IS_NULL) || opPublishTs.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("PublishTs=[");
			sb.append(getPublishTs());
			sb.append("];op=[");
			sb.append(opPublishTs.getOpName());
			sb.append("], ");
		} 
		 
		if (CreateTs != null || opCreateTs.equals(FilterBeanOp.IS_NULL) || opCreateTs.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("CreateTs=[");
			sb.append(getCreateTs());
			sb.append("];op=[");
			sb.append(opCreateTs.getOpName());
			sb.append("], ");
		} 
		 
		if (ReceiptTs != null || opReceiptTs.equals(FilterBeanOp.IS_NULL) || opReceiptTs.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ReceiptTs=[");
			sb.append(getReceiptTs());
			sb.append("];op=[");
			sb.append(opReceiptTs.getOpName());
			sb.append("], ");
		} 
		 
		if (ShipperIdTx != null || opShipperIdTx.equals(FilterBeanOp.IS_NULL) || opShipperIdTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ShipperIdTx=[");
			sb.append(getShipperIdTx());
			sb.append("];op=[");
			sb.append(opShipperIdTx.getOpName());
			sb.append("], ");
		} 
		 
		if (ShipmentTs != null || opShipmentTs.equals(FilterBeanOp.IS_NULL) || opShipmentTs.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ShipmentTs=[");
			sb.append(getShipmentTs());
			sb.append("];op=[");
			sb.append(opShipmentTs.getOpName());
			sb.append("], ");
		} 
		 
		// Double values are printed with Java's standard Double formatting, for example 12.0
		// rather than 12.
		if (QtyReceivedAm != null || opQtyReceivedAm.equals(FilterBeanOp.IS_NULL) || opQtyReceivedAm.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("QtyReceivedAm=[");
			sb.append(getQtyReceivedAm());
			sb.append("];op=[");
			sb.append(opQtyReceivedAm.getOpName());
			sb.append("], ");
		} 
		 
		if (QtyRejectedAm != null || opQtyRejectedAm.equals(FilterBeanOp.IS_NULL) || opQtyRejectedAm.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("QtyRejectedAm=[");
			sb.append(getQtyRejectedAm());
			sb.append("];op=[");
			sb.append(opQtyRejectedAm.getOpName());
			sb.append("], ");
		} 
		 
		if (AsnQtyAm != null || opAsnQtyAm.equals(FilterBeanOp.IS_NULL) || opAsnQtyAm.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("AsnQtyAm=[");
			sb.append(getAsnQtyAm());
			sb.append("];op=[");
			sb.append(opAsnQtyAm.getOpName());
			sb.append("], ");
		} 
		 
		if (BuyerPartNoTx != null || opBuyerPartNoTx.equals(FilterBeanOp.IS_NULL) || opBuyerPartNoTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("BuyerPartNoTx=[");
			sb.append(getBuyerPartNoTx());
			sb.append("];op=[");
			sb.append(opBuyerPartNoTx.getOpName());
			sb.append("], ");
		} 
		 
		if (FacilityNm != null || opFacilityNm.equals(FilterBeanOp.IS_NULL) || opFacilityNm.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("FacilityNm=[");
			sb.append(getFacilityNm());
			sb.append("];op=[");
			sb.append(opFacilityNm.getOpName());
			sb.append("], ");
		} 
		 
		if (ShipToNm != null || opShipToNm.equals(FilterBeanOp.IS_NULL) || opShipToNm.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ShipToNm=[");
			sb.append(getShipToNm());
			sb.append("];op=[");
			sb.append(opShipToNm.getOpName());
			sb.append("], ");
		} 
		 
		if (BuyerSupplierNm != null || opBuyerSupplierNm.equals(FilterBeanOp.IS_NULL) || opBuyerSupplierNm.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("BuyerSupplierNm=[");
			sb.append(getBuyerSupplierNm());
			sb.append("];op=[");
			sb.append(opBuyerSupplierNm.getOpName());
			sb.append("], ");
		} 
		 
		// This is the last column. Its entry, like each earlier one, ends with a comma and a
		// space.
		if (PtBuyerPartMstrId != null || opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NULL) || opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("PtBuyerPartMstrId=[");
			sb.append(getPtBuyerPartMstrId());
			sb.append("];op=[");
			sb.append(opPtBuyerPartMstrId.getOpName());
			sb.append("], ");
		} 
		 

		// The period comes right after the last entry's trailing comma and space. With only
		// RcReceiptHdrId set to 5, the output is the header, then RcReceiptHdrId=[5];op=[name],
		// then a period. With nothing set, it is the header followed directly by the period.
		sb.append('.');

		return sb.toString();
	}		

	/**
	 * Only the parent's comparison is used; no op or list declared in this class is read. Two
	 * filters with different operators or parameter lists can therefore still compare equal.
	 */
	public boolean equals(Object obj) {
		return super.equals(obj);
	} 

	/**
	 * This is kept paired with equals so that both go through the parent and objects that compare
	 * equal produce the same hash. The filter state in this class does not contribute.
	 */
	public int hashCode() {
		return super.hashCode();
	} 

}
