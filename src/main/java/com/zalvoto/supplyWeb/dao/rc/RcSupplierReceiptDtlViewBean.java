/*
 * Carries one row of the RC_SUPPLIER_RECEIPT_DTL_VIEW view as nullable fields and serialises it to
 * XML through BeanUtility. Values arrive through the nineteen-argument constructor or the setters
 * and leave through the getters, which toXml calls instead of reading the fields directly. The
 * five-argument toXml is the single renderer; the shorter overloads and toString fill in defaults,
 * and the bInclKeys flag decides whether the eight id columns appear. equals and hashCode depend
 * only on the class, so a set keeps at most one instance whatever the contents.
 */
package com.zalvoto.supplyWeb.dao.rc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * JavaBean representing table <code>RC_SUPPLIER_RECEIPT_DTL_VIEW</code>
 */
public class RcSupplierReceiptDtlViewBean implements Exportable, Serializable {
	
	// Table/view name
	public static final String tableName = "RC_SUPPLIER_RECEIPT_DTL_VIEW";
	
	//Attribute names
	
	protected Long RcReceiptHdrId = null;

	protected Long EzFacilityId = null;

	protected Long EzBuyerSupplierId = null;

	protected Long EzFacilitySupplierId = null;

	protected Long ScShipperHdrId = null;

	protected Long EzShipToId = null;

	protected Long RcReceiptDtlId = null;

	protected Long ScShipperLineItemId = null;

	/**
	 * The Rh and Rd fields keep their prefix in the XML tag name; for example, RhPublishTs is
	 * written as RH_PUBLISH_TS.
	 */
	protected EzDate RhPublishTs = null;

	protected EzDate RhCreateTs = null;

	protected EzDate RhReceiptTs = null;

	protected String RhShipperIdTx = null;

	protected EzDate RhShipmentTs = null;

	/**
	 * The three quantity fields are Double and may each be null independently. No relation between
	 * the three quantities is checked anywhere in this class.
	 */
	protected Double RdQtyReceivedAm = null;

	protected Double RdQtyRejectedAm = null;

	protected Double RdAsnQtyAm = null;

	protected String RdBuyerPartNoTx = null;

	protected String FacilityNm = null;

	protected String ShipToNm = null;

//Constructors

	public RcSupplierReceiptDtlViewBean() { 
		
	}

	/**
	 * Parameter order matches the field order and the XML order below. Eight Long arguments lead
	 * the list, so transposing two ids compiles without warning. Each parameter shadows its field,
	 * hence the this prefix on every assignment.
	 */
	public RcSupplierReceiptDtlViewBean(Long RcReceiptHdrId,Long EzFacilityId,Long EzBuyerSupplierId,Long EzFacilitySupplierId,Long ScShipperHdrId,Long EzShipToId,Long RcReceiptDtlId,Long ScShipperLineItemId,EzDate RhPublishTs,EzDate RhCreateTs,EzDate RhReceiptTs,String RhShipperIdTx,EzDate RhShipmentTs,Double RdQtyReceivedAm,Double RdQtyRejectedAm,Double RdAsnQtyAm,String RdBuyerPartNoTx,String FacilityNm,String ShipToNm) {
		this.RcReceiptHdrId = RcReceiptHdrId;
		this.EzFacilityId = EzFacilityId;
		this.EzBuyerSupplierId = EzBuyerSupplierId;
		this.EzFacilitySupplierId = EzFacilitySupplierId;
		this.ScShipperHdrId = ScShipperHdrId;
		this.EzShipToId = EzShipToId;
		this.RcReceiptDtlId = RcReceiptDtlId;
		this.ScShipperLineItemId = ScShipperLineItemId;
		this.RhPublishTs = RhPublishTs;
		this.RhCreateTs = RhCreateTs;
		this.RhReceiptTs = RhReceiptTs;
		this.RhShipperIdTx = RhShipperIdTx;
		this.RhShipmentTs = RhShipmentTs;
		this.RdQtyReceivedAm = RdQtyReceivedAm;
		this.RdQtyRejectedAm = RdQtyRejectedAm;
		this.RdAsnQtyAm = RdAsnQtyAm;
		this.RdBuyerPartNoTx = RdBuyerPartNoTx;
		this.FacilityNm = FacilityNm;
		this.ShipToNm = ShipToNm;
	}

	// Attribute Getters
	
	public Long getRcReceiptHdrId(){
		return RcReceiptHdrId;
	}

	public Long getEzFacilityId(){
		return EzFacilityId;
	}

	public Long getEzBuyerSupplierId(){
		return EzBuyerSupplierId;
	}

	public Long getEzFacilitySupplierId(){
		return EzFacilitySupplierId;
	}

	public Long getScShipperHdrId(){
		return ScShipperHdrId;
	}

	public Long getEzShipToId(){
		return EzShipToId;
	}

	public Long getRcReceiptDtlId(){
		return RcReceiptDtlId;
	}

	public Long getScShipperLineItemId(){
		return ScShipperLineItemId;
	}

	public EzDate getRhPublishTs(){
		return RhPublishTs;
	}

	public EzDate getRhCreateTs(){
		return RhCreateTs;
	}

	public EzDate getRhReceiptTs(){
		return RhReceiptTs;
	}

	public String getRhShipperIdTx(){
		return RhShipperIdTx;
	}

	public EzDate getRhShipmentTs(){
		return RhShipmentTs;
	}

	public Double getRdQtyReceivedAm(){
		return RdQtyReceivedAm;
	}

	public Double getRdQtyRejectedAm(){
		return RdQtyRejectedAm;
	}

	public Double getRdAsnQtyAm(){
		return RdAsnQtyAm;
	}

	public String getRdBuyerPartNoTx(){
		return RdBuyerPartNoTx;
	}

	public String getFacilityNm(){
		return FacilityNm;
	}

	public String getShipToNm(){
		return ShipToNm;
	}

	// Attribute Setters

	public void setRcReceiptHdrId(Long value){
		// Like every setter here, this stores the value unchecked, and a null is passed on as-is
		// to toXml.
		RcReceiptHdrId = value;
	}

	public void setEzFacilityId(Long value){
		EzFacilityId = value;
	}

	public void setEzBuyerSupplierId(Long value){
		EzBuyerSupplierId = value;
	}

	public void setEzFacilitySupplierId(Long value){
		EzFacilitySupplierId = value;
	}

	public void setScShipperHdrId(Long value){
		ScShipperHdrId = value;
	}

	public void setEzShipToId(Long value){
		EzShipToId = value;
	}

	public void setRcReceiptDtlId(Long value){
		RcReceiptDtlId = value;
	}

	public void setScShipperLineItemId(Long value){
		ScShipperLineItemId = value;
	}

	public void setRhPublishTs(EzDate value){
		RhPublishTs = value;
	}

	public void setRhCreateTs(EzDate value){
		RhCreateTs = value;
	}

	public void setRhReceiptTs(EzDate value){
		RhReceiptTs = value;
	}

	public void setRhShipperIdTx(String value){
		RhShipperIdTx = value;
	}

	public void setRhShipmentTs(EzDate value){
		RhShipmentTs = value;
	}

	public void setRdQtyReceivedAm(Double value){
		RdQtyReceivedAm = value;
	}

	public void setRdQtyRejectedAm(Double value){
		RdQtyRejectedAm = value;
	}

	public void setRdAsnQtyAm(Double value){
		RdAsnQtyAm = value;
	}

	public void setRdBuyerPartNoTx(String value){
		RdBuyerPartNoTx = value;
	}

	public void setFacilityNm(String value){
		FacilityNm = value;
	}

	public void setShipToNm(String value){
		ShipToNm = value;
	}

	// XML Serializers

	public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
		// The StringBuffer collects the pieces in this order: the start tag built from strTag,
		// strId and strDescr, the optional key tags, the eleven descriptive columns, and then the
		// end tag. Because the values come through the public getters, a subclass that overrides a
		// getter changes what is written.
		StringBuffer sb = new StringBuffer();
		sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
		// When this is false, none of the eight id tags are written, so the fragment carries only
		// timestamps, quantities, the part number and names.
		if (bInclKeys) { // only include key fields if required
			sb.append(BeanUtility.createDataTag("RC_RECEIPT_HDR_ID", getRcReceiptHdrId()));
			sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID", getEzFacilityId()));
			sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", getEzBuyerSupplierId()));
			sb.append(BeanUtility.createDataTag("EZ_FACILITY_SUPPLIER_ID", getEzFacilitySupplierId()));
			sb.append(BeanUtility.createDataTag("SC_SHIPPER_HDR_ID", getScShipperHdrId()));
			sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID", getEzShipToId()));
			sb.append(BeanUtility.createDataTag("RC_RECEIPT_DTL_ID", getRcReceiptDtlId()));
			sb.append(BeanUtility.createDataTag("SC_SHIPPER_LINE_ITEM_ID", getScShipperLineItemId()));
		}
		// The four EzDate columns receive the user argument, while the String and Double columns
		// use the overload without it, so user affects only dates here.
		sb.append(BeanUtility.createDataTag("RH_PUBLISH_TS", getRhPublishTs(), user));
		sb.append(BeanUtility.createDataTag("RH_CREATE_TS", getRhCreateTs(), user));
		sb.append(BeanUtility.createDataTag("RH_RECEIPT_TS", getRhReceiptTs(), user));
		sb.append(BeanUtility.createDataTag("RH_SHIPPER_ID_TX", getRhShipperIdTx()));
		sb.append(BeanUtility.createDataTag("RH_SHIPMENT_TS", getRhShipmentTs(), user));
		sb.append(BeanUtility.createDataTag("RD_QTY_RECEIVED_AM", getRdQtyReceivedAm()));
		sb.append(BeanUtility.createDataTag("RD_QTY_REJECTED_AM", getRdQtyRejectedAm()));
		sb.append(BeanUtility.createDataTag("RD_ASN_QTY_AM", getRdAsnQtyAm()));
		sb.append(BeanUtility.createDataTag("RD_BUYER_PART_NO_TX", getRdBuyerPartNoTx()));
		sb.append(BeanUtility.createDataTag("FACILITY_NM", getFacilityNm()));
		sb.append(BeanUtility.createDataTag("SHIP_TO_NM", getShipToNm()));
		sb.append(BeanUtility.createXmlEndTag(strTag));
		return sb.toString();
	}

	/**
	 * Defaults are no tag, id or description, keys included and a null user. toString relies on
	 * this, so printing a bean shows its ids too.
	 */
	public String toXml() {	return toXml(null, null, null, true, null);	}
	/**
	 * Keeps strId and strDescr null while letting the caller choose the tag, key inclusion and
	 * user.
	 */
	public String toXml(String strTag, boolean bInclKeys, User user) {	return toXml(strTag, null, null, bInclKeys, user); }

	// override toString method
	public String toString() { return toXml(); }

	/**
	 * Compares the runtime class names as strings, and field values never enter the test. A null
	 * argument returns false before getClass is called on it.
	 */
	public boolean equals(Object obj) { // any two instances of this class are equal
		if (obj == null || !obj.getClass().getName().equals(getClass().getName())) return false; 
		return true;
	}

	/**
	 * Nothing is appended to the builder, so every instance hashes to the same constant, matching
	 * an equals that ignores fields. Hash-based collections therefore place all instances in one
	 * bucket.
	 */
	public int hashCode() {
		HashCodeBuilder codeBuilder = new HashCodeBuilder();
		return codeBuilder.toHashCode();
	}

}
