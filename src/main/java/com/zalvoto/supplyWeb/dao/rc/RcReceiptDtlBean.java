/*
 * Holds one receipt detail row as a serializable bean whose primary key is a primitive long that
 * reads -1 until a key is assigned, with nullable wrapper fields for the other columns and for the
 * audit timestamps and user ids. The shorter constructor builds a row with no key and no audit
 * values, while the longer one sets everything, the key included. The key setters are
 * package-private, so only code in this package can assign the id. toXml renders the row through
 * BeanUtility and hands the user only to the two timestamp tags, while equals and hashCode both
 * depend on the key alone.
 */
package com.zalvoto.supplyWeb.dao.rc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.FlexFieldBeanSupport;
import com.zalvoto.supplyWeb.datastore.FlexFieldValue;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class RcReceiptDtlBean 
implements 	FlexFieldBeanSupport,
			com.zalvoto.supplyWeb.datastore.Exportable,
			java.io.Serializable
{
	/**
	 * Public constant naming the table behind this bean, readable without an instance.
	 */
	static public final String tableName = "RC_RECEIPT_DTL" ;
	
	/**
	 * A primitive rather than a Long, so the key is never null; -1 marks it as not yet assigned,
	 * and both the no-argument and the shorter constructor leave it at -1.
	 */
	protected long RcReceiptDtlId = -1 ;
	protected Long RcReceiptHdrId = null ;
	protected Long ScShipperLineItemId = null ;
	protected Long PtBuyerPartMstrId = null ;
	/**
	 * CreateTs and UpdateTs are the only fields whose XML tags are built with the user passed to
	 * toXml.
	 */
	protected EzDate CreateTs = null ;
	protected Long CreateUserId = null ;
	protected EzDate UpdateTs = null ;
	protected Long UpdateUserId = null ;
	protected String RecordSourceCd = null ;
	protected Double QtyReceivedAm = null ;
	protected Double QtyAcceptedAm = null ;
	protected Double QtyRejectedAm = null ;
	protected String ReasonCd = null ;
	protected String ReasonTx = null ;
	protected String ModelId = null ;
	protected String PoNumTx = null ;
	protected Double AsnQtyAm = null ;
	protected String DockTx = null ;
	protected String BuyerPartNoTx = null ;
	protected String SupplierPartNoTx = null ;
	protected String PullSignalTx = null ;
	protected String EngLevelTx = null ;
	protected String PoLineNoTx = null ;
	protected Double CumReceivedQty = null ;
	protected Long FfValueCd = null ;

	/**
	 * Leaves the key at -1 and every other field null.
	 */
	public RcReceiptDtlBean() {
	}
	/**
	 * Leaves out the key and the create and update timestamps and user ids, so a bean built here
	 * keeps key -1 and null audit fields until they are set separately, for instance through setPk
	 * from inside this package.
	 */
	public RcReceiptDtlBean(
			Long RcReceiptHdrId ,
			Long ScShipperLineItemId ,
			Long PtBuyerPartMstrId ,
			String RecordSourceCd ,
			Double QtyReceivedAm ,
			Double QtyAcceptedAm ,
			Double QtyRejectedAm ,
			String ReasonCd ,
			String ReasonTx ,
			String ModelId ,
			String PoNumTx ,
			Double AsnQtyAm ,
			String DockTx ,
			String BuyerPartNoTx ,
			String SupplierPartNoTx ,
			String PullSignalTx ,
			String EngLevelTx ,
			String PoLineNoTx ,
			Double CumReceivedQty ,
			Long FfValueCd
			) {
		this.RcReceiptHdrId = RcReceiptHdrId;
		this.ScShipperLineItemId = ScShipperLineItemId;
		this.PtBuyerPartMstrId = PtBuyerPartMstrId;
		this.RecordSourceCd = RecordSourceCd;
		this.QtyReceivedAm = QtyReceivedAm;
		this.QtyAcceptedAm = QtyAcceptedAm;
		this.QtyRejectedAm = QtyRejectedAm;
		this.ReasonCd = ReasonCd;
		this.ReasonTx = ReasonTx;
		this.ModelId = ModelId;
		this.PoNumTx = PoNumTx;
		this.AsnQtyAm = AsnQtyAm;
		this.DockTx = DockTx;
		this.BuyerPartNoTx = BuyerPartNoTx;
		this.SupplierPartNoTx = SupplierPartNoTx;
		this.PullSignalTx = PullSignalTx;
		this.EngLevelTx = EngLevelTx;
		this.PoLineNoTx = PoLineNoTx;
		this.CumReceivedQty = CumReceivedQty;
		this.FfValueCd = FfValueCd;
	}
	
	/** Constructor explicitly setting all attributes, including the key */
	public RcReceiptDtlBean(
			long RcReceiptDtlId,
			Long RcReceiptHdrId ,
			Long ScShipperLineItemId ,
			Long PtBuyerPartMstrId ,
			EzDate CreateTs ,
			Long CreateUserId ,
			EzDate UpdateTs ,
			Long UpdateUserId ,
			String RecordSourceCd ,
			Double QtyReceivedAm ,
			Double QtyAcceptedAm ,
			Double QtyRejectedAm ,
			String ReasonCd ,
			String ReasonTx ,
			String ModelId ,
			String PoNumTx ,
			Double AsnQtyAm ,
			String DockTx ,
			String BuyerPartNoTx ,
			String SupplierPartNoTx ,
			String PullSignalTx ,
			String EngLevelTx ,
			String PoLineNoTx ,
			Double CumReceivedQty ,
			Long FfValueCd
			) {
		// The key arrives as a primitive, so no null-to--1 conversion happens here; a caller
		// building an unsaved row passes -1 itself.
		this.RcReceiptDtlId = RcReceiptDtlId;
		this.RcReceiptHdrId = RcReceiptHdrId;
		this.ScShipperLineItemId = ScShipperLineItemId;
		this.PtBuyerPartMstrId = PtBuyerPartMstrId;
		this.CreateTs = CreateTs;
		this.CreateUserId = CreateUserId;
		this.UpdateTs = UpdateTs;
		this.UpdateUserId = UpdateUserId;
		this.RecordSourceCd = RecordSourceCd;
		this.QtyReceivedAm = QtyReceivedAm;
		this.QtyAcceptedAm = QtyAcceptedAm;
		this.QtyRejectedAm = QtyRejectedAm;
		this.ReasonCd = ReasonCd;
		this.ReasonTx = ReasonTx;
		this.ModelId = ModelId;
		this.PoNumTx = PoNumTx;
		this.AsnQtyAm = AsnQtyAm;
		this.DockTx = DockTx;
		this.BuyerPartNoTx = BuyerPartNoTx;
		this.SupplierPartNoTx = SupplierPartNoTx;
		this.PullSignalTx = PullSignalTx;
		this.EngLevelTx = EngLevelTx;
		this.PoLineNoTx = PoLineNoTx;
		this.CumReceivedQty = CumReceivedQty;
		this.FfValueCd = FfValueCd;
	}
	
	/** Return the primary key, which is RcReceiptDtlId
	 */
	public long getPk() {
		// Same value as getRcReceiptDtlId; both read the single key field, so there is no separate
		// pk to keep in step.
		return this.RcReceiptDtlId;
	}
	
	/** Return value of RcReceiptDtlId
	 */
	public long getRcReceiptDtlId() {
		return this.RcReceiptDtlId;
	}
	public Long getRcReceiptHdrId() {
		return this.RcReceiptHdrId;
	}
	public Long getScShipperLineItemId() {
		return this.ScShipperLineItemId;
	}
	public Long getPtBuyerPartMstrId() {
		return this.PtBuyerPartMstrId;
	}
	public EzDate getCreateTs() {
		return this.CreateTs;
	}
	public Long getCreateUserId() {
		return this.CreateUserId;
	}
	public EzDate getUpdateTs() {
		return this.UpdateTs;
	}
	public Long getUpdateUserId() {
		return this.UpdateUserId;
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
	public String getDockTx() {
		return this.DockTx;
	}
	public String getBuyerPartNoTx() {
		return this.BuyerPartNoTx;
	}
	public String getSupplierPartNoTx() {
		return this.SupplierPartNoTx;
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
	public Long getFfValueCd() {
		return this.FfValueCd;
	}

	/** Set the primary key, which is RcReceiptDtlId
	 */
	void setPk( long value ) {
		// Package-private, like both setRcReceiptDtlId overloads, so code outside this package
		// cannot change the key that equals and hashCode rely on.
		this.RcReceiptDtlId = value;
	}
	
	/** Set the value of RcReceiptDtlId; null is stored as -1.
	* @param value The new value of RcReceiptDtlId 
	*/
	void setRcReceiptDtlId( Long value ) {
		// For example, setRcReceiptDtlId(Long.valueOf(42)) stores 42, and a later
		// setRcReceiptDtlId((Long) null) puts the key back to -1, the unassigned marker.
		this.RcReceiptDtlId = (value == null ) ? -1 : value.longValue();
	}

	/** Set the value of RcReceiptDtlId.
	* @param value The new value of RcReceiptDtlId 
	*/
	void setRcReceiptDtlId( long value ) {
		// A primitive argument such as setRcReceiptDtlId(7L) binds to this overload, while a null
		// literal can only bind to the Long one.
		this.RcReceiptDtlId = value;
	}

	/**
	 * The remaining setters are public and store values as given, with no checks.
	 */
	public void setRcReceiptHdrId(Long value) {
		this.RcReceiptHdrId = value;
	}
	public void setScShipperLineItemId(Long value) {
		this.ScShipperLineItemId = value;
	}
	public void setPtBuyerPartMstrId(Long value) {
		this.PtBuyerPartMstrId = value;
	}
	public void setCreateTs(EzDate value) {
		this.CreateTs = value;
	}
	public void setCreateUserId(Long value) {
		this.CreateUserId = value;
	}
	public void setUpdateTs(EzDate value) {
		this.UpdateTs = value;
	}
	public void setUpdateUserId(Long value) {
		this.UpdateUserId = value;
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
	public void setDockTx(String value) {
		this.DockTx = value;
	}
	public void setBuyerPartNoTx(String value) {
		this.BuyerPartNoTx = value;
	}
	public void setSupplierPartNoTx(String value) {
		this.SupplierPartNoTx = value;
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
	public void setFfValueCd(Long value) {
		this.FfValueCd = value;
	}

	/**
	 * Writes the start tag, then the six id and code columns only when bInclKeys is true, then the
	 * two timestamps and sixteen other columns, then the end tag; the key column RC_RECEIPT_DTL_ID
	 * is not among them.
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
		// The key group holds the foreign ids, the create and update user ids and FF_VALUE_CD;
		// with bInclKeys false those six drop out while CREATE_TS and UPDATE_TS stay.
		if( bInclKeys ){
			sb.append( BeanUtility.createDataTag( "RC_RECEIPT_HDR_ID", getRcReceiptHdrId() ));
			sb.append( BeanUtility.createDataTag( "SC_SHIPPER_LINE_ITEM_ID", getScShipperLineItemId() ));
			sb.append( BeanUtility.createDataTag( "PT_BUYER_PART_MSTR_ID", getPtBuyerPartMstrId() ));
			sb.append( BeanUtility.createDataTag( "CREATE_USER_ID", getCreateUserId() ));
			sb.append( BeanUtility.createDataTag( "UPDATE_USER_ID", getUpdateUserId() ));
			sb.append( BeanUtility.createDataTag( "FF_VALUE_CD", getFfValueCd() ));
		}
		// These two calls are the only ones given the user; toXml() passes null for it.
		sb.append( BeanUtility.createDataTag( "CREATE_TS", getCreateTs(), user) );
		sb.append( BeanUtility.createDataTag( "UPDATE_TS", getUpdateTs(), user) );
		sb.append( BeanUtility.createDataTag( "RECORD_SOURCE_CD", getRecordSourceCd() ));
		sb.append( BeanUtility.createDataTag( "QTY_RECEIVED_AM", getQtyReceivedAm() ));
		sb.append( BeanUtility.createDataTag( "QTY_ACCEPTED_AM", getQtyAcceptedAm() ));
		sb.append( BeanUtility.createDataTag( "QTY_REJECTED_AM", getQtyRejectedAm() ));
		sb.append( BeanUtility.createDataTag( "REASON_CD", getReasonCd() ));
		sb.append( BeanUtility.createDataTag( "REASON_TX", getReasonTx() ));
		sb.append( BeanUtility.createDataTag( "MODEL_ID", getModelId() ));
		sb.append( BeanUtility.createDataTag( "PO_NUM_TX", getPoNumTx() ));
		sb.append( BeanUtility.createDataTag( "ASN_QTY_AM", getAsnQtyAm() ));
		sb.append( BeanUtility.createDataTag( "DOCK_TX", getDockTx() ));
		sb.append( BeanUtility.createDataTag( "BUYER_PART_NO_TX", getBuyerPartNoTx() ));
		sb.append( BeanUtility.createDataTag( "SUPPLIER_PART_NO_TX", getSupplierPartNoTx() ));
		sb.append( BeanUtility.createDataTag( "PULL_SIGNAL_TX", getPullSignalTx() ));
		sb.append( BeanUtility.createDataTag( "ENG_LEVEL_TX", getEngLevelTx() ));
		sb.append( BeanUtility.createDataTag( "PO_LINE_NO_TX", getPoLineNoTx() ));
		sb.append( BeanUtility.createDataTag( "CUM_RECEIVED_QTY", getCumReceivedQty() ));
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
	* Check if the objects of the same type have the same primary key.
	*/
	public boolean equals(Object obj) {
		// Compares class names rather than using instanceof, so a subclass instance never equals a
		// plain RcReceiptDtlBean, even with the same key.
		if( obj == null || ! obj.getClass().getName().equals(getClass().getName())
		) {
			return false ;
		}
		RcReceiptDtlBean objBean = (RcReceiptDtlBean)obj ;
		// Only the key counts: two beans with key 42 are equal whatever their quantities, and two
		// beans both still at -1 are equal as well.
		if( ! ( true
			&& getRcReceiptDtlId() == objBean.getRcReceiptDtlId() 
			) ) {
			return false ;
		}
		else {
			return true ;
		}
	}
	
	public int hashCode() {
		// Built from the key alone so that it agrees with equals; with HashCodeBuilder's defaults
		// of 17 and 37, key -1 folds to 0 as a long hash, giving 17 * 37 + 0 = 629.
		return new HashCodeBuilder()
			.append(getRcReceiptDtlId())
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
		// Stores the caller's collection itself, so later addFfValue calls add into it; passing
		// null clears it, and the next addFfValue then starts a fresh ArrayList.
		flxFieldColl = ffValue;
	}

	public void removeFfValue(long ffCode) {
	}

}
