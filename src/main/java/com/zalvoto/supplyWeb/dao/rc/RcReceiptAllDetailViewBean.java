/*
 * Holds one row of the receipt detail view as a serializable bean of nullable fields, filled
 * either by the all-fields constructor or by the setters, and read back through matching getters.
 * The five-argument toXml builds the row's XML by wrapping one BeanUtility data tag per field
 * between a start tag and an end tag, and the other toXml overloads and toString all lead into it.
 * A separate collection of FlexFieldValue objects starts as null, is built up by addFfValue or
 * replaced whole by addFfValues, and is handed back by getFlexFields.
 */
package com.zalvoto.supplyWeb.dao.rc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.FlexFieldBeanSupport;
import com.zalvoto.supplyWeb.datastore.FlexFieldValue;

import java.util.ArrayList;
import java.util.Collection;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class RcReceiptAllDetailViewBean 
implements 	FlexFieldBeanSupport,
			com.zalvoto.supplyWeb.datastore.Exportable,
			java.io.Serializable
{
	/**
	 * Public constant with the upper-case name of the rows this bean holds, readable without an
	 * instance.
	 */
	static public final String tableName = "RC_RECEIPT_ALL_DETAIL_VIEW" ;
	
	/**
	 * Every column is held in a wrapper type that starts at null, so a column with no value stays
	 * null rather than zero or empty; neither the constructor nor the setters check their input.
	 */
	protected Long RcReceiptHdrId = null ;
	protected Long RcReceiptDtlId = null ;
	protected Long ScShipperLineItemId = null ;
	protected Long PtBuyerPartMstrId = null ;
	protected String BuyerPartNoTx = null ;
	protected String RecordSourceCd = null ;
	protected Double QtyReceivedAm = null ;
	protected Double QtyAcceptedAm = null ;
	protected Double QtyRejectedAm = null ;
	protected String ReasonCd = null ;
	protected String ReasonTx = null ;
	protected String ModelId = null ;
	protected String PoNumTx = null ;
	protected Double AsnQtyAm = null ;
	protected String PullSignalTx = null ;
	protected String EngLevelTx = null ;
	protected String PoLineNoTx = null ;
	protected Double CumReceivedQty = null ;
	protected Long EzFlexFieldDefnId = null ;
	protected String FlexFieldNm = null ;
	protected String FlexFieldDataTx = null ;
	protected Long FfValueCd = null ;

	/**
	 * Leaves every field null; callers fill it through the setters afterwards.
	 */
	public RcReceiptAllDetailViewBean() {
	}
	/**
	 * Arguments follow the order in which the fields are declared, so swapping two of the same
	 * type, such as the three Double quantities, still compiles and stores them in the wrong
	 * fields.
	 */
	public RcReceiptAllDetailViewBean(
			Long RcReceiptHdrId ,
			Long RcReceiptDtlId ,
			Long ScShipperLineItemId ,
			Long PtBuyerPartMstrId ,
			String BuyerPartNoTx ,
			String RecordSourceCd ,
			Double QtyReceivedAm ,
			Double QtyAcceptedAm ,
			Double QtyRejectedAm ,
			String ReasonCd ,
			String ReasonTx ,
			String ModelId ,
			String PoNumTx ,
			Double AsnQtyAm ,
			String PullSignalTx ,
			String EngLevelTx ,
			String PoLineNoTx ,
			Double CumReceivedQty ,
			Long EzFlexFieldDefnId ,
			String FlexFieldNm ,
			String FlexFieldDataTx ,
			Long FfValueCd
			) {
		this.RcReceiptHdrId = RcReceiptHdrId;
		this.RcReceiptDtlId = RcReceiptDtlId;
		this.ScShipperLineItemId = ScShipperLineItemId;
		this.PtBuyerPartMstrId = PtBuyerPartMstrId;
		this.BuyerPartNoTx = BuyerPartNoTx;
		this.RecordSourceCd = RecordSourceCd;
		this.QtyReceivedAm = QtyReceivedAm;
		this.QtyAcceptedAm = QtyAcceptedAm;
		this.QtyRejectedAm = QtyRejectedAm;
		this.ReasonCd = ReasonCd;
		this.ReasonTx = ReasonTx;
		this.ModelId = ModelId;
		this.PoNumTx = PoNumTx;
		this.AsnQtyAm = AsnQtyAm;
		this.PullSignalTx = PullSignalTx;
		this.EngLevelTx = EngLevelTx;
		this.PoLineNoTx = PoLineNoTx;
		this.CumReceivedQty = CumReceivedQty;
		this.EzFlexFieldDefnId = EzFlexFieldDefnId;
		this.FlexFieldNm = FlexFieldNm;
		this.FlexFieldDataTx = FlexFieldDataTx;
		this.FfValueCd = FfValueCd;
	}
	
	/**
	 * Getters return the stored reference as is, null included; toXml reads the fields through
	 * these getters rather than directly, so a subclass overriding one also changes the XML.
	 */
	public Long getRcReceiptHdrId() {
		return this.RcReceiptHdrId;
	}
	public Long getRcReceiptDtlId() {
		return this.RcReceiptDtlId;
	}
	public Long getScShipperLineItemId() {
		return this.ScShipperLineItemId;
	}
	public Long getPtBuyerPartMstrId() {
		return this.PtBuyerPartMstrId;
	}
	public String getBuyerPartNoTx() {
		return this.BuyerPartNoTx;
	}
	public String getRecordSourceCd() {
		return this.RecordSourceCd;
	}
	public Double getQtyReceivedAm() {
		return this.QtyReceivedAm;
	}
	public Double getQtyAcceptedAm() {
		return this.QtyAcceptedAm;
	}
	public Double getQtyRejectedAm() {
		return this.QtyRejectedAm;
	}
	public String getReasonCd() {
		return this.ReasonCd;
	}
	public String getReasonTx() {
		return this.ReasonTx;
	}
	public String getModelId() {
		return this.ModelId;
	}
	public String getPoNumTx() {
		return this.PoNumTx;
	}
	public Double getAsnQtyAm() {
		return this.AsnQtyAm;
	}
	public String getPullSignalTx() {
		return this.PullSignalTx;
	}
	public String getEngLevelTx() {
		return this.EngLevelTx;
	}
	public String getPoLineNoTx() {
		return this.PoLineNoTx;
	}
	public Double getCumReceivedQty() {
		return this.CumReceivedQty;
	}
	public Long getEzFlexFieldDefnId() {
		return this.EzFlexFieldDefnId;
	}
	public String getFlexFieldNm() {
		return this.FlexFieldNm;
	}
	public String getFlexFieldDataTx() {
		return this.FlexFieldDataTx;
	}
	public Long getFfValueCd() {
		return this.FfValueCd;
	}

	/**
	 * Setters overwrite without validation, and the id columns are publicly settable like the
	 * rest.
	 */
	public void setRcReceiptHdrId(Long value) {
		this.RcReceiptHdrId = value;
	}
	public void setRcReceiptDtlId(Long value) {
		this.RcReceiptDtlId = value;
	}
	public void setScShipperLineItemId(Long value) {
		this.ScShipperLineItemId = value;
	}
	public void setPtBuyerPartMstrId(Long value) {
		this.PtBuyerPartMstrId = value;
	}
	public void setBuyerPartNoTx(String value) {
		this.BuyerPartNoTx = value;
	}
	public void setRecordSourceCd(String value) {
		this.RecordSourceCd = value;
	}
	public void setQtyReceivedAm(Double value) {
		this.QtyReceivedAm = value;
	}
	public void setQtyAcceptedAm(Double value) {
		this.QtyAcceptedAm = value;
	}
	public void setQtyRejectedAm(Double value) {
		this.QtyRejectedAm = value;
	}
	public void setReasonCd(String value) {
		this.ReasonCd = value;
	}
	public void setReasonTx(String value) {
		this.ReasonTx = value;
	}
	public void setModelId(String value) {
		this.ModelId = value;
	}
	public void setPoNumTx(String value) {
		this.PoNumTx = value;
	}
	public void setAsnQtyAm(Double value) {
		this.AsnQtyAm = value;
	}
	public void setPullSignalTx(String value) {
		this.PullSignalTx = value;
	}
	public void setEngLevelTx(String value) {
		this.EngLevelTx = value;
	}
	public void setPoLineNoTx(String value) {
		this.PoLineNoTx = value;
	}
	public void setCumReceivedQty(Double value) {
		this.CumReceivedQty = value;
	}
	public void setEzFlexFieldDefnId(Long value) {
		this.EzFlexFieldDefnId = value;
	}
	public void setFlexFieldNm(String value) {
		this.FlexFieldNm = value;
	}
	public void setFlexFieldDataTx(String value) {
		this.FlexFieldDataTx = value;
	}
	public void setFfValueCd(Long value) {
		this.FfValueCd = value;
	}

	/**
	 * Builds the text in one pass: the start tag from strTag, strId and strDescr, then the six id
	 * and code columns only when bInclKeys is true, then the sixteen descriptive columns, then the
	 * end tag; the order of the appends fixes the element order.
	 */
	public String toXml(
			String strTag, 
			String strId, 
			String strDescr 
			, boolean bInclKeys
			, User user 
	)
	{
		StringBuffer sb = new StringBuffer() ;
		sb.append( BeanUtility.createXmlStartTag(strTag, strId, strDescr ));
		// With bInclKeys false, as in toXml("row", false, u), the output holds only
		// BUYER_PART_NO_TX through FLEX_FIELD_DATA_TX, and the ids and FF_VALUE_CD are left out.
		if( bInclKeys ){
			sb.append( BeanUtility.createDataTag( "RC_RECEIPT_HDR_ID", getRcReceiptHdrId() ));
			sb.append( BeanUtility.createDataTag( "RC_RECEIPT_DTL_ID", getRcReceiptDtlId() ));
			sb.append( BeanUtility.createDataTag( "SC_SHIPPER_LINE_ITEM_ID", getScShipperLineItemId() ));
			sb.append( BeanUtility.createDataTag( "PT_BUYER_PART_MSTR_ID", getPtBuyerPartMstrId() ));
			sb.append( BeanUtility.createDataTag( "EZ_FLEX_FIELD_DEFN_ID", getEzFlexFieldDefnId() ));
			sb.append( BeanUtility.createDataTag( "FF_VALUE_CD", getFfValueCd() ));
		}
		sb.append( BeanUtility.createDataTag( "BUYER_PART_NO_TX", getBuyerPartNoTx() ));
		sb.append( BeanUtility.createDataTag( "RECORD_SOURCE_CD", getRecordSourceCd() ));
		sb.append( BeanUtility.createDataTag( "QTY_RECEIVED_AM", getQtyReceivedAm() ));
		sb.append( BeanUtility.createDataTag( "QTY_ACCEPTED_AM", getQtyAcceptedAm() ));
		sb.append( BeanUtility.createDataTag( "QTY_REJECTED_AM", getQtyRejectedAm() ));
		sb.append( BeanUtility.createDataTag( "REASON_CD", getReasonCd() ));
		sb.append( BeanUtility.createDataTag( "REASON_TX", getReasonTx() ));
		sb.append( BeanUtility.createDataTag( "MODEL_ID", getModelId() ));
		sb.append( BeanUtility.createDataTag( "PO_NUM_TX", getPoNumTx() ));
		sb.append( BeanUtility.createDataTag( "ASN_QTY_AM", getAsnQtyAm() ));
		sb.append( BeanUtility.createDataTag( "PULL_SIGNAL_TX", getPullSignalTx() ));
		sb.append( BeanUtility.createDataTag( "ENG_LEVEL_TX", getEngLevelTx() ));
		sb.append( BeanUtility.createDataTag( "PO_LINE_NO_TX", getPoLineNoTx() ));
		sb.append( BeanUtility.createDataTag( "CUM_RECEIVED_QTY", getCumReceivedQty() ));
		sb.append( BeanUtility.createDataTag( "FLEX_FIELD_NM", getFlexFieldNm() ));
		sb.append( BeanUtility.createDataTag( "FLEX_FIELD_DATA_TX", getFlexFieldDataTx() ));
		// Closes with the same strTag the start tag used, so a null tag reaches both BeanUtility
		// calls alike.
		sb.append( BeanUtility.createXmlEndTag(strTag) ) ;
		return sb.toString() ;
	}
	
	/**
	 * Shorthand with no tag name, id or description and keys included; toString relies on it.
	 */
	public String toXml() {
		return toXml( null, null, null, true, null );
	}
	
	/**
	 * Keeps the tag name, the key choice and the user, but passes null for the id and description
	 * attributes.
	 */
	public String toXml(
			String strTag, 
			boolean bInclKeys,
			User user
	) {
		return toXml( strTag, null, null, bInclKeys, user );
	}
	
	/**
	* @return  The xml representation of this class
	*/
	public String toString() {
		// Printing or logging the bean therefore yields the full XML with keys, rebuilt on each
		// call.
		return toXml();
	}

	/**
	* Check if the objects are of the same type.
	*/
	public boolean equals(Object obj) {
		if( obj == null || ! obj.getClass().getName().equals(getClass().getName())
		) {
			return false ;
		}
		else {
			return true ;
		}
	}
	
	public int hashCode() {
		return new HashCodeBuilder()
			.toHashCode();
	}

	/**
	 * Starts as null. addFfValue makes a new collection if addFfValues has not supplied one.
	 */
	protected Collection flxFieldColl = null;
	/**
	 * Returns the collection held in the field itself, not a copy, and null until addFfValue or
	 * addFfValues has run.
	 */
	public Collection getFlexFields() {
		return flxFieldColl;
	}
	public void addFfValue(FlexFieldValue ffValue) {
		// Creates the list on the first add, so a bean that never gets flex values keeps null
		// here.
		if (flxFieldColl == null) flxFieldColl = new ArrayList();
		flxFieldColl.add(ffValue);
	}
	public void addFfValues(Collection ffValue) {
		// Stores the caller's collection itself, so later addFfValue calls add into it and changes
		// the caller makes show through getFlexFields; passing null clears it, and the next
		// addFfValue then starts a fresh ArrayList.
		flxFieldColl = ffValue;
	}

	public void removeFfValue(long ffCode) {
	}

}
