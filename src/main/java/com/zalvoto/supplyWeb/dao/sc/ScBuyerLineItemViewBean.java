/*
 * Holds one row of the SC_BUYER_LINE_ITEM_VIEW view and turns it into XML. The row joins buyer,
 * supplier, facility and ship-to keys with shipper line-item, shipper header and
 * schedule/requirement values, and every value is a nullable wrapper or reference. A caller fills
 * the bean either through the all-argument constructor or through the no-argument constructor plus
 * setters, then reads it back through getters or exports it with toXml. The toXml overloads and
 * toString all end in the five-argument toXml, which delegates each tag to BeanUtility. Equality
 * ignores field values entirely.
 */
package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Implements Exportable through the toXml overloads below and Serializable so rows can be
 * serialized; every field type is a wrapper or object, so an unset column stays null rather than
 * defaulting to zero or false.
 */
public class  ScBuyerLineItemViewBean implements Exportable,Serializable {
	/** tableName: SC_BUYER_LINE_ITEM_VIEW**/
	public static final String tableName = "SC_BUYER_LINE_ITEM_VIEW";
	
	protected Long EzBuyerSupplierId = null;
	protected Long EzBuyerId = null;
	protected Long EzSupplierId = null;
	protected Long EzFacilityId = null;
	protected Long EzFacilitySupplierId = null;
	protected Long EzShipToId = null;
	protected Long RlDemandId = null;
	protected Long EzShipFromId = null;
	protected Long EzShipAssnId = null;
	/**
	 * The names and the text and code fields below are written to XML on every export, whatever
	 * bInclKeys says.
	 */
	protected String FacilityNm = null;
	protected String ShipToNm = null;
	protected String BuyerSupplierNm = null;
	/**
	 * The EzDate fields (StartTs, EndTs, ShipTs, ShipArrivalTs, PublishTs) are the only ones toXml
	 * passes to BeanUtility together with the user argument.
	 */
	protected EzDate StartTs = null;
	protected EzDate EndTs = null;
	protected Boolean ManualYn = null;
	protected String PullSignalTx = null;
	protected Long ScShipperLineItemId = null;
	/**
	 * Quantities are Double, so a null quantity stays distinct from 0.0 until BeanUtility renders
	 * it.
	 */
	protected Double ShipQtyNo = null;
	protected Double FulfillmentQtyNo = null;
	protected String ShipperIdTx = null;
	protected EzDate ShipTs = null;
	protected Long ScShipperHdrId = null;
	protected String StatusCd = null;
	protected String Dock = null;
	protected EzDate ShipArrivalTs = null;
	protected String ScacTx = null;
	protected String ShipDeliveryCd = null;
	protected Boolean TestYn = null;
	protected EzDate PublishTs = null;
	protected Long RlScheduleId = null;
	protected Long RlRequirementId = null;
	protected Double RequiredQty = null;
	protected String BuyerPartNoTx = null;
	protected String AsnIdTx = null;
	
	/**
	 * Leaves all thirty-four fields null; callers then populate the bean through the setters.
	 */
	public ScBuyerLineItemViewBean() {
	}
	
	/**
	 * Parameters follow the field declaration order exactly; many neighbouring parameters share a
	 * type (runs of Long, String and EzDate), so swapping two of them still compiles and silently
	 * stores values in the wrong fields.
	 */
	public ScBuyerLineItemViewBean(Long EzBuyerSupplierId, 
								Long EzBuyerId, 
								Long EzSupplierId, 
								Long EzFacilityId, 
								Long EzFacilitySupplierId, 
								Long EzShipToId, 
								Long RlDemandId, 
								Long EzShipFromId, 
								Long EzShipAssnId, 
								String FacilityNm, 
								String ShipToNm, 
								String BuyerSupplierNm, 
								EzDate StartTs, 
								EzDate EndTs, 
								Boolean ManualYn, 
								String PullSignalTx, 
								Long ScShipperLineItemId, 
								Double ShipQtyNo, 
								Double FulfillmentQtyNo, 
								String ShipperIdTx, 
								EzDate ShipTs, 
								Long ScShipperHdrId, 
								String StatusCd, 
								String Dock, 
								EzDate ShipArrivalTs, 
								String ScacTx, 
								String ShipDeliveryCd, 
								Boolean TestYn, 
								EzDate PublishTs, 
								Long RlScheduleId, 
								Long RlRequirementId, 
								Double RequiredQty, 
								String BuyerPartNoTx, 
								String AsnIdTx	) {
		// Each argument is stored by reference as given, with no null check or conversion, so a
		// null argument leaves the matching field null.
		this.EzBuyerSupplierId = EzBuyerSupplierId;
		this.EzBuyerId = EzBuyerId;
		this.EzSupplierId = EzSupplierId;
		this.EzFacilityId = EzFacilityId;
		this.EzFacilitySupplierId = EzFacilitySupplierId;
		this.EzShipToId = EzShipToId;
		this.RlDemandId = RlDemandId;
		this.EzShipFromId = EzShipFromId;
		this.EzShipAssnId = EzShipAssnId;
		this.FacilityNm = FacilityNm;
		this.ShipToNm = ShipToNm;
		this.BuyerSupplierNm = BuyerSupplierNm;
		this.StartTs = StartTs;
		this.EndTs = EndTs;
		this.ManualYn = ManualYn;
		this.PullSignalTx = PullSignalTx;
		this.ScShipperLineItemId = ScShipperLineItemId;
		this.ShipQtyNo = ShipQtyNo;
		this.FulfillmentQtyNo = FulfillmentQtyNo;
		this.ShipperIdTx = ShipperIdTx;
		this.ShipTs = ShipTs;
		this.ScShipperHdrId = ScShipperHdrId;
		this.StatusCd = StatusCd;
		this.Dock = Dock;
		this.ShipArrivalTs = ShipArrivalTs;
		this.ScacTx = ScacTx;
		this.ShipDeliveryCd = ShipDeliveryCd;
		this.TestYn = TestYn;
		this.PublishTs = PublishTs;
		this.RlScheduleId = RlScheduleId;
		this.RlRequirementId = RlRequirementId;
		this.RequiredQty = RequiredQty;
		this.BuyerPartNoTx = BuyerPartNoTx;
		this.AsnIdTx = AsnIdTx;
	}
	


	/**
	 * Getters return the stored field unchanged and may return null; toXml reads every value
	 * through these getters rather than the fields.
	 */
	public Long getEzBuyerSupplierId(){
		return EzBuyerSupplierId;
	}
	
	public Long getEzBuyerId(){
		return EzBuyerId;
	}
	
	public Long getEzSupplierId(){
		return EzSupplierId;
	}
	
	public Long getEzFacilityId(){
		return EzFacilityId;
	}
	
	public Long getEzFacilitySupplierId(){
		return EzFacilitySupplierId;
	}
	
	public Long getEzShipToId(){
		return EzShipToId;
	}
	
	public Long getRlDemandId(){
		return RlDemandId;
	}
	
	public Long getEzShipFromId(){
		return EzShipFromId;
	}
	
	public Long getEzShipAssnId(){
		return EzShipAssnId;
	}
	
	public String getFacilityNm(){
		return FacilityNm;
	}
	
	public String getShipToNm(){
		return ShipToNm;
	}
	
	public String getBuyerSupplierNm(){
		return BuyerSupplierNm;
	}
	
	public EzDate getStartTs(){
		return StartTs;
	}
	
	public EzDate getEndTs(){
		return EndTs;
	}
	
	public Boolean getManualYn(){
		return ManualYn;
	}
	
	public String getPullSignalTx(){
		return PullSignalTx;
	}
	
	public Long getScShipperLineItemId(){
		return ScShipperLineItemId;
	}
	
	public Double getShipQtyNo(){
		return ShipQtyNo;
	}
	
	public Double getFulfillmentQtyNo(){
		return FulfillmentQtyNo;
	}
	
	public String getShipperIdTx(){
		return ShipperIdTx;
	}
	
	public EzDate getShipTs(){
		return ShipTs;
	}
	
	public Long getScShipperHdrId(){
		return ScShipperHdrId;
	}
	
	public String getStatusCd(){
		return StatusCd;
	}
	
	public String getDock(){
		return Dock;
	}
	
	public EzDate getShipArrivalTs(){
		return ShipArrivalTs;
	}
	
	public String getScacTx(){
		return ScacTx;
	}
	
	public String getShipDeliveryCd(){
		return ShipDeliveryCd;
	}
	
	public Boolean getTestYn(){
		return TestYn;
	}
	
	public EzDate getPublishTs(){
		return PublishTs;
	}
	
	public Long getRlScheduleId(){
		return RlScheduleId;
	}
	
	public Long getRlRequirementId(){
		return RlRequirementId;
	}
	
	public Double getRequiredQty(){
		return RequiredQty;
	}
	
	public String getBuyerPartNoTx(){
		return BuyerPartNoTx;
	}
	
	public String getAsnIdTx(){
		return AsnIdTx;
	}
	

	/**
	 * Setters assign the value as passed, with no validation, so null is accepted and clears the
	 * field.
	 */
	public void setEzBuyerSupplierId(Long value){
		EzBuyerSupplierId = value;
	}
	
	public void setEzBuyerId(Long value){
		EzBuyerId = value;
	}
	
	public void setEzSupplierId(Long value){
		EzSupplierId = value;
	}
	
	public void setEzFacilityId(Long value){
		EzFacilityId = value;
	}
	
	public void setEzFacilitySupplierId(Long value){
		EzFacilitySupplierId = value;
	}
	
	public void setEzShipToId(Long value){
		EzShipToId = value;
	}
	
	public void setRlDemandId(Long value){
		RlDemandId = value;
	}
	
	public void setEzShipFromId(Long value){
		EzShipFromId = value;
	}
	
	public void setEzShipAssnId(Long value){
		EzShipAssnId = value;
	}
	
	public void setFacilityNm(String value){
		FacilityNm = value;
	}
	
	public void setShipToNm(String value){
		ShipToNm = value;
	}
	
	public void setBuyerSupplierNm(String value){
		BuyerSupplierNm = value;
	}
	
	public void setStartTs(EzDate value){
		StartTs = value;
	}
	
	public void setEndTs(EzDate value){
		EndTs = value;
	}
	
	public void setManualYn(Boolean value){
		ManualYn = value;
	}
	
	public void setPullSignalTx(String value){
		PullSignalTx = value;
	}
	
	public void setScShipperLineItemId(Long value){
		ScShipperLineItemId = value;
	}
	
	public void setShipQtyNo(Double value){
		ShipQtyNo = value;
	}
	
	public void setFulfillmentQtyNo(Double value){
		FulfillmentQtyNo = value;
	}
	
	public void setShipperIdTx(String value){
		ShipperIdTx = value;
	}
	
	public void setShipTs(EzDate value){
		ShipTs = value;
	}
	
	public void setScShipperHdrId(Long value){
		ScShipperHdrId = value;
	}
	
	public void setStatusCd(String value){
		StatusCd = value;
	}
	
	public void setDock(String value){
		Dock = value;
	}
	
	public void setShipArrivalTs(EzDate value){
		ShipArrivalTs = value;
	}
	
	public void setScacTx(String value){
		ScacTx = value;
	}
	
	public void setShipDeliveryCd(String value){
		ShipDeliveryCd = value;
	}
	
	public void setTestYn(Boolean value){
		TestYn = value;
	}
	
	public void setPublishTs(EzDate value){
		PublishTs = value;
	}
	
	public void setRlScheduleId(Long value){
		RlScheduleId = value;
	}
	
	public void setRlRequirementId(Long value){
		RlRequirementId = value;
	}
	
	public void setRequiredQty(Double value){
		RequiredQty = value;
	}
	
	public void setBuyerPartNoTx(String value){
		BuyerPartNoTx = value;
	}
	
	public void setAsnIdTx(String value){
		AsnIdTx = value;
	}
	
	/**
	 * Appends the start tag, then the thirteen key columns only when bInclKeys is true, then
	 * twenty-one non-key columns, then the end tag. Each tag name is the view's column name, and
	 * the order of the appends fixes the element order in the output. With bInclKeys false, a bean
	 * yields the start tag, twenty-one data tags and the end tag.
	 */
	public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
		// StringBuffer is synchronized, but the buffer is local, so only this call ever touches
		// it.
		StringBuffer sb = new StringBuffer();
		sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
		// Key columns are written before the descriptive columns, so including them changes what
		// comes first in the output as well as its size.
		if(bInclKeys) {
			sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", getEzBuyerSupplierId()));
			sb.append(BeanUtility.createDataTag("EZ_BUYER_ID", getEzBuyerId()));
			sb.append(BeanUtility.createDataTag("EZ_SUPPLIER_ID", getEzSupplierId()));
			sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID", getEzFacilityId()));
			sb.append(BeanUtility.createDataTag("EZ_FACILITY_SUPPLIER_ID", getEzFacilitySupplierId()));
			sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID", getEzShipToId()));
			sb.append(BeanUtility.createDataTag("RL_DEMAND_ID", getRlDemandId()));
			sb.append(BeanUtility.createDataTag("EZ_SHIP_FROM_ID", getEzShipFromId()));
			sb.append(BeanUtility.createDataTag("EZ_SHIP_ASSN_ID", getEzShipAssnId()));
			sb.append(BeanUtility.createDataTag("SC_SHIPPER_LINE_ITEM_ID", getScShipperLineItemId()));
			sb.append(BeanUtility.createDataTag("SC_SHIPPER_HDR_ID", getScShipperHdrId()));
			sb.append(BeanUtility.createDataTag("RL_SCHEDULE_ID", getRlScheduleId()));
			sb.append(BeanUtility.createDataTag("RL_REQUIREMENT_ID", getRlRequirementId()));
			
		}
		sb.append(BeanUtility.createDataTag("FACILITY_NM", getFacilityNm()));
		sb.append(BeanUtility.createDataTag("SHIP_TO_NM", getShipToNm()));
		sb.append(BeanUtility.createDataTag("BUYER_SUPPLIER_NM", getBuyerSupplierNm()));
		// Date columns use the overload that also receives user; what BeanUtility does with a null
		// user is decided there.
		sb.append(BeanUtility.createDataTag("START_TS", getStartTs(), user));
		sb.append(BeanUtility.createDataTag("END_TS", getEndTs(), user));
		// Booleans and Doubles go through their own createDataTag overloads without user.
		sb.append(BeanUtility.createDataTag("MANUAL_YN", getManualYn()));
		sb.append(BeanUtility.createDataTag("PULL_SIGNAL_TX", getPullSignalTx()));
		sb.append(BeanUtility.createDataTag("SHIP_QTY_NO", getShipQtyNo()));
		sb.append(BeanUtility.createDataTag("FULFILLMENT_QTY_NO", getFulfillmentQtyNo()));
		sb.append(BeanUtility.createDataTag("SHIPPER_ID_TX", getShipperIdTx()));
		sb.append(BeanUtility.createDataTag("SHIP_TS", getShipTs(), user));
		sb.append(BeanUtility.createDataTag("STATUS_CD", getStatusCd()));
		sb.append(BeanUtility.createDataTag("DOCK", getDock()));
		sb.append(BeanUtility.createDataTag("SHIP_ARRIVAL_TS", getShipArrivalTs(), user));
		sb.append(BeanUtility.createDataTag("SCAC_TX", getScacTx()));
		sb.append(BeanUtility.createDataTag("SHIP_DELIVERY_CD", getShipDeliveryCd()));
		sb.append(BeanUtility.createDataTag("TEST_YN", getTestYn()));
		sb.append(BeanUtility.createDataTag("PUBLISH_TS", getPublishTs(), user));
		sb.append(BeanUtility.createDataTag("REQUIRED_QTY", getRequiredQty()));
		sb.append(BeanUtility.createDataTag("BUYER_PART_NO_TX", getBuyerPartNoTx()));
		sb.append(BeanUtility.createDataTag("ASN_ID_TX", getAsnIdTx()));
		// Closes with the same strTag that opened the element, so the start and end tags always
		// match.
		sb.append(BeanUtility.createXmlEndTag(strTag));
		return sb.toString();
	}
	
	/**
	 * Exports with tag, id and description all null, keys included, and no user, relying on
	 * BeanUtility's handling of null arguments.
	 */
	public String toXml() {
		return this.toXml(null, null, null, true, null);
	}
	/**
	 * Same as the full form but with id and description null.
	 */
	public String toXml(String strTag, boolean bInclKeys, User user) {
		return this.toXml(strTag, null, null, bInclKeys, user);
	}
	
	/**
	 * Rebuilds the complete XML, keys included, on every call, so logging a bean costs a full
	 * export.
	 */
	public String toString() {
		return this.toXml();
	}
	
     /**
      * Returns true for any object whose runtime class name matches this one's, without comparing
      * a single field, so two rows with different values count as equal; a subclass instance has a
      * different class name and is never equal.
      */
     public boolean equals(Object obj) {
		if(obj == null || !obj.getClass().getName().equals(this.getClass().getName())) return false;
		
		return true;
     }
     /**
      * Nothing is appended to the HashCodeBuilder, so every instance gets the same hash code,
      * which keeps it consistent with equals above; hash-based collections therefore put all these
      * beans in one bucket.
      */
     public int hashCode() {
		return new HashCodeBuilder().toHashCode();
     }
}
