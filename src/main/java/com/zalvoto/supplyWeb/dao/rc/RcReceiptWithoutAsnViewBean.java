/*
 * Holds one row of the RC_RECEIPT_WITHOUT_ASN_VIEW view as nullable fields, filled either through
 * the all-argument constructor or through the setters, and turns that row into an XML fragment
 * through BeanUtility. The five-argument toXml does all the rendering, and the shorter toXml
 * overloads and toString only supply defaults to it. The id columns are written only when the
 * caller asks for keys, and the timestamp columns are the only ones rendered with the requesting
 * User passed along. equals and hashCode look at the class alone and never at the field values.
 */
package com.zalvoto.supplyWeb.dao.rc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * JavaBean representing table <code>RC_RECEIPT_WITHOUT_ASN_VIEW</code>
 */
public class RcReceiptWithoutAsnViewBean implements Exportable, Serializable {
	
	// Table/view name
	public static final String tableName = "RC_RECEIPT_WITHOUT_ASN_VIEW";
	
	//Attribute names
	
	protected Long EzBuyerId = null;

	protected Long EzFacilityId = null;

	protected Long EzShipToId = null;

	protected Long EzBuyerSupplierId = null;

	protected Long PtBuyerPartMstrId = null;

	protected String ReceiptNoTx = null;

	protected String ShipperIdTx = null;

	protected EzDate CreateTs = null;

	protected EzDate AsnCreateTs = null;

	protected EzDate ReceiptTs = null;

	protected EzDate ShipmentTs = null;

	protected EzDate PublishTs = null;

	/**
	 * Declared among the descriptive columns, but toXml writes it inside the key block, so it is
	 * left out whenever bInclKeys is false.
	 */
	protected Long RcReceiptHdrId = null;

	/**
	 * Boxed, so a missing quantity stays null instead of becoming zero.
	 */
	protected Double QtyReceivedAm = null;

	protected String EngLevelTx = null;

	protected String ModelId = null;

	protected String PoNumTx = null;

//Constructors

	public RcReceiptWithoutAsnViewBean() { 
		
	}

	/**
	 * Arguments are positional and several share the type Long or EzDate, so a swapped pair still
	 * compiles. Each parameter shadows the field of the same name, which is why every assignment
	 * needs the this prefix.
	 */
	public RcReceiptWithoutAsnViewBean(Long EzBuyerId,Long EzFacilityId,Long EzShipToId,Long EzBuyerSupplierId,Long PtBuyerPartMstrId,String ReceiptNoTx,String ShipperIdTx,EzDate CreateTs,EzDate AsnCreateTs,EzDate ReceiptTs,EzDate ShipmentTs,EzDate PublishTs,Long RcReceiptHdrId,Double QtyReceivedAm,String EngLevelTx,String ModelId,String PoNumTx) {
		this.EzBuyerId = EzBuyerId;
		this.EzFacilityId = EzFacilityId;
		this.EzShipToId = EzShipToId;
		this.EzBuyerSupplierId = EzBuyerSupplierId;
		this.PtBuyerPartMstrId = PtBuyerPartMstrId;
		this.ReceiptNoTx = ReceiptNoTx;
		this.ShipperIdTx = ShipperIdTx;
		this.CreateTs = CreateTs;
		this.AsnCreateTs = AsnCreateTs;
		this.ReceiptTs = ReceiptTs;
		this.ShipmentTs = ShipmentTs;
		this.PublishTs = PublishTs;
		this.RcReceiptHdrId = RcReceiptHdrId;
		this.QtyReceivedAm = QtyReceivedAm;
		this.EngLevelTx = EngLevelTx;
		this.ModelId = ModelId;
		this.PoNumTx = PoNumTx;
	}

	// Attribute Getters
	
	public Long getEzBuyerId(){
		return EzBuyerId;
	}

	public Long getEzFacilityId(){
		return EzFacilityId;
	}

	public Long getEzShipToId(){
		return EzShipToId;
	}

	public Long getEzBuyerSupplierId(){
		return EzBuyerSupplierId;
	}

	public Long getPtBuyerPartMstrId(){
		return PtBuyerPartMstrId;
	}

	public String getReceiptNoTx(){
		return ReceiptNoTx;
	}

	public String getShipperIdTx(){
		return ShipperIdTx;
	}

	public EzDate getCreateTs(){
		return CreateTs;
	}

	public EzDate getAsnCreateTs(){
		return AsnCreateTs;
	}

	public EzDate getReceiptTs(){
		return ReceiptTs;
	}

	public EzDate getShipmentTs(){
		return ShipmentTs;
	}

	public EzDate getPublishTs(){
		return PublishTs;
	}

	public Long getRcReceiptHdrId(){
		return RcReceiptHdrId;
	}

	public Double getQtyReceivedAm(){
		return QtyReceivedAm;
	}

	public String getEngLevelTx(){
		return EngLevelTx;
	}

	public String getModelId(){
		return ModelId;
	}

	public String getPoNumTx(){
		return PoNumTx;
	}

	// Attribute Setters

	public void setEzBuyerId(Long value){
		// Like every setter here, this stores the value as given with no check, so passing null
		// clears the column.
		EzBuyerId = value;
	}

	public void setEzFacilityId(Long value){
		EzFacilityId = value;
	}

	public void setEzShipToId(Long value){
		EzShipToId = value;
	}

	public void setEzBuyerSupplierId(Long value){
		EzBuyerSupplierId = value;
	}

	public void setPtBuyerPartMstrId(Long value){
		PtBuyerPartMstrId = value;
	}

	public void setReceiptNoTx(String value){
		ReceiptNoTx = value;
	}

	public void setShipperIdTx(String value){
		ShipperIdTx = value;
	}

	public void setCreateTs(EzDate value){
		CreateTs = value;
	}

	public void setAsnCreateTs(EzDate value){
		AsnCreateTs = value;
	}

	public void setReceiptTs(EzDate value){
		ReceiptTs = value;
	}

	public void setShipmentTs(EzDate value){
		ShipmentTs = value;
	}

	public void setPublishTs(EzDate value){
		PublishTs = value;
	}

	public void setRcReceiptHdrId(Long value){
		RcReceiptHdrId = value;
	}

	public void setQtyReceivedAm(Double value){
		QtyReceivedAm = value;
	}

	public void setEngLevelTx(String value){
		EngLevelTx = value;
	}

	public void setModelId(String value){
		ModelId = value;
	}

	public void setPoNumTx(String value){
		PoNumTx = value;
	}

	// XML Serializers

	public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
		// Output is the start tag, the optional key tags, the remaining columns and then the end
		// tag for strTag. The append order below is the order in which the tags appear in the XML.
		StringBuffer sb = new StringBuffer();
		sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
		// When bInclKeys is false the six id columns are skipped entirely rather than written as
		// empty tags.
		if (bInclKeys) { // only include key fields if required
			sb.append(BeanUtility.createDataTag("EZ_BUYER_ID", getEzBuyerId()));
			sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID", getEzFacilityId()));
			sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID", getEzShipToId()));
			sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", getEzBuyerSupplierId()));
			sb.append(BeanUtility.createDataTag("PT_BUYER_PART_MSTR_ID", getPtBuyerPartMstrId()));
			sb.append(BeanUtility.createDataTag("RC_RECEIPT_HDR_ID", getRcReceiptHdrId()));
		}
		sb.append(BeanUtility.createDataTag("RECEIPT_NO_TX", getReceiptNoTx()));
		sb.append(BeanUtility.createDataTag("SHIPPER_ID_TX", getShipperIdTx()));
		// Only the EzDate columns use the createDataTag overload that also takes the user.
		sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user));
		sb.append(BeanUtility.createDataTag("ASN_CREATE_TS", getAsnCreateTs(), user));
		sb.append(BeanUtility.createDataTag("RECEIPT_TS", getReceiptTs(), user));
		sb.append(BeanUtility.createDataTag("SHIPMENT_TS", getShipmentTs(), user));
		sb.append(BeanUtility.createDataTag("PUBLISH_TS", getPublishTs(), user));
		sb.append(BeanUtility.createDataTag("QTY_RECEIVED_AM", getQtyReceivedAm()));
		sb.append(BeanUtility.createDataTag("ENG_LEVEL_TX", getEngLevelTx()));
		sb.append(BeanUtility.createDataTag("MODEL_ID", getModelId()));
		sb.append(BeanUtility.createDataTag("PO_NUM_TX", getPoNumTx()));
		sb.append(BeanUtility.createXmlEndTag(strTag));
		return sb.toString();
	}

	/**
	 * Uses a null tag, id and description, includes the keys and passes no user, so the date
	 * columns receive a null user.
	 */
	public String toXml() {	return toXml(null, null, null, true, null);	}
	public String toXml(String strTag, boolean bInclKeys, User user) {	return toXml(strTag, null, null, bInclKeys, user); }

	// override toString method
	public String toString() { return toXml(); }

	/**
	 * Matching is by fully qualified class name only, and no field is compared. Two rows with
	 * different receipts therefore compare equal, while null or any other class gives false.
	 */
	public boolean equals(Object obj) { // any two instances of this class are equal
		if (obj == null || !obj.getClass().getName().equals(getClass().getName())) return false; 
		return true;
	}

	/**
	 * A fresh HashCodeBuilder with nothing appended returns the same value for every instance.
	 * This stays consistent with an equals that treats all instances of the class alike.
	 */
	public int hashCode() {
		HashCodeBuilder codeBuilder = new HashCodeBuilder();
		return codeBuilder.toHashCode();
	}

}
