/*
 * Carries one receipt header record from the RC_RECEIPT_HDR table: its primitive id, foreign keys,
 * audit stamps, and receipt and transport details. It also holds attached flex-field values and
 * extra attributes. The id starts at -1 and its setters are package-private, so only code in this
 * package can assign it. toXml writes the key ids only when asked, then always writes the
 * timestamps, passing the user along, and the text columns; toString uses it with keys included.
 * Equality and hashing use only the id, while flex fields and extra attributes sit in separate
 * containers outside that identity.
 */
package com.zalvoto.supplyWeb.dao.rc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.datastore.ExtraAttributeSupport;
import com.zalvoto.supplyWeb.datastore.FlexFieldBeanSupport;
import com.zalvoto.supplyWeb.datastore.FlexFieldValue;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class RcReceiptHdrBean implements FlexFieldBeanSupport, ExtraAttributeSupport, Exportable, Serializable
{
	public final static String tableName = "RC_RECEIPT_HDR";

	/*
	 Attributes
	*/
	protected long RcReceiptHdrId = -1;
	protected Long EzFacilitySupplierId = null;
	protected Long ScShipperHdrId = null;
	protected Long EzShipToId = null;
	/**
	 * CreateTs through UpdateUserId are the audit columns the shorter constructor leaves null.
	 */
	protected EzDate CreateTs = null;
	protected Long CreateUserId = null;
	protected EzDate UpdateTs = null;
	protected Long UpdateUserId = null;
	protected EzDate AsnCreateTs = null;
	protected EzDate ReceiptTs = null;
	protected EzDate ShipmentTs = null;
	protected EzDate PublishTs = null;
	protected String ReceiptCd = null;
	protected String ReceiptNoTx = null;
	protected String ReasonCd = null;
	protected String ReasonTx = null;
	protected String ScacTx = null;
	protected String VehicleTypeTx = null;
	protected String TransportationMethodTx = null;
	protected String VehicleNoTx = null;
	protected String ShipperIdTx = null;
	protected String AcceptRejectCd = null;
	protected String AdjReasonTx = null;
	protected String AsnIdTx = null;
	protected String BillOfLadingTx = null;
	protected String DockTx = null;
	protected Long FfValueCd = null;
	protected Long EzExtraAttributeGroupId = null;
  
	/*
	 Constructors
	*/
	public RcReceiptHdrBean() {}

	/**
	 * Builds a bean without an id or audit columns: RcReceiptHdrId stays -1 and the create and
	 * update stamps and user ids stay null.
	 */
	public RcReceiptHdrBean(Long EzFacilitySupplierId, Long ScShipperHdrId, Long EzShipToId, EzDate AsnCreateTs, EzDate ReceiptTs, EzDate ShipmentTs, EzDate PublishTs, String ReceiptCd, String ReceiptNoTx, String ReasonCd, String ReasonTx, String ScacTx, String VehicleTypeTx, String TransportationMethodTx, String VehicleNoTx, String ShipperIdTx, String AcceptRejectCd, String AdjReasonTx, String AsnIdTx, String BillOfLadingTx, String DockTx, Long FfValueCd, Long EzExtraAttributeGroupId)
	{
		this.EzFacilitySupplierId = EzFacilitySupplierId;
		this.ScShipperHdrId = ScShipperHdrId;
		this.EzShipToId = EzShipToId;
		this.AsnCreateTs = AsnCreateTs;
		this.ReceiptTs = ReceiptTs;
		this.ShipmentTs = ShipmentTs;
		this.PublishTs = PublishTs;
		this.ReceiptCd = ReceiptCd;
		this.ReceiptNoTx = ReceiptNoTx;
		this.ReasonCd = ReasonCd;
		this.ReasonTx = ReasonTx;
		this.ScacTx = ScacTx;
		this.VehicleTypeTx = VehicleTypeTx;
		this.TransportationMethodTx = TransportationMethodTx;
		this.VehicleNoTx = VehicleNoTx;
		this.ShipperIdTx = ShipperIdTx;
		this.AcceptRejectCd = AcceptRejectCd;
		this.AdjReasonTx = AdjReasonTx;
		this.AsnIdTx = AsnIdTx;
		this.BillOfLadingTx = BillOfLadingTx;
		this.DockTx = DockTx;
		this.FfValueCd = FfValueCd;
		this.EzExtraAttributeGroupId = EzExtraAttributeGroupId;
	}

	/**
	 * Takes every column, including the id and audit fields, in field declaration order.
	 */
	public RcReceiptHdrBean(long RcReceiptHdrId, Long EzFacilitySupplierId, Long ScShipperHdrId, Long EzShipToId, EzDate CreateTs, Long CreateUserId, EzDate UpdateTs, Long UpdateUserId, EzDate AsnCreateTs, EzDate ReceiptTs, EzDate ShipmentTs, EzDate PublishTs, String ReceiptCd, String ReceiptNoTx, String ReasonCd, String ReasonTx, String ScacTx, String VehicleTypeTx, String TransportationMethodTx, String VehicleNoTx, String ShipperIdTx, String AcceptRejectCd, String AdjReasonTx, String AsnIdTx, String BillOfLadingTx, String DockTx, Long FfValueCd, Long EzExtraAttributeGroupId)
	{
		this.RcReceiptHdrId = RcReceiptHdrId;
		this.EzFacilitySupplierId = EzFacilitySupplierId;
		this.ScShipperHdrId = ScShipperHdrId;
		this.EzShipToId = EzShipToId;
		this.CreateTs = CreateTs;
		this.CreateUserId = CreateUserId;
		this.UpdateTs = UpdateTs;
		this.UpdateUserId = UpdateUserId;
		this.AsnCreateTs = AsnCreateTs;
		this.ReceiptTs = ReceiptTs;
		this.ShipmentTs = ShipmentTs;
		this.PublishTs = PublishTs;
		this.ReceiptCd = ReceiptCd;
		this.ReceiptNoTx = ReceiptNoTx;
		this.ReasonCd = ReasonCd;
		this.ReasonTx = ReasonTx;
		this.ScacTx = ScacTx;
		this.VehicleTypeTx = VehicleTypeTx;
		this.TransportationMethodTx = TransportationMethodTx;
		this.VehicleNoTx = VehicleNoTx;
		this.ShipperIdTx = ShipperIdTx;
		this.AcceptRejectCd = AcceptRejectCd;
		this.AdjReasonTx = AdjReasonTx;
		this.AsnIdTx = AsnIdTx;
		this.BillOfLadingTx = BillOfLadingTx;
		this.DockTx = DockTx;
		this.FfValueCd = FfValueCd;
		this.EzExtraAttributeGroupId = EzExtraAttributeGroupId;
	}

  /*
	 Getters
	*/
	public long getPk() { return RcReceiptHdrId; }
	/**
	 * Returns the same value as getPk. -1 means no id was set, or a null was passed to the Long
	 * setter.
	 */
	public long getRcReceiptHdrId() { return RcReceiptHdrId; }
	public Long getEzFacilitySupplierId() { return EzFacilitySupplierId; }
	public Long getScShipperHdrId() { return ScShipperHdrId; }
	public Long getEzShipToId() { return EzShipToId; }
	public EzDate getCreateTs() { return CreateTs; }
	public Long getCreateUserId() { return CreateUserId; }
	public EzDate getUpdateTs() { return UpdateTs; }
	public Long getUpdateUserId() { return UpdateUserId; }
	public EzDate getAsnCreateTs() { return AsnCreateTs; }
	public EzDate getReceiptTs() { return ReceiptTs; }
	public EzDate getShipmentTs() { return ShipmentTs; }
	public EzDate getPublishTs() { return PublishTs; }
	public String getReceiptCd() { return ReceiptCd; }
	public String getReceiptNoTx() { return ReceiptNoTx; }
	public String getReasonCd() { return ReasonCd; }
	public String getReasonTx() { return ReasonTx; }
	public String getScacTx() { return ScacTx; }
	public String getVehicleTypeTx() { return VehicleTypeTx; }
	public String getTransportationMethodTx() { return TransportationMethodTx; }
	public String getVehicleNoTx() { return VehicleNoTx; }
	public String getShipperIdTx() { return ShipperIdTx; }
	public String getAcceptRejectCd() { return AcceptRejectCd; }
	public String getAdjReasonTx() { return AdjReasonTx; }
	public String getAsnIdTx() { return AsnIdTx; }
	public String getBillOfLadingTx() { return BillOfLadingTx; }
	public String getDockTx() { return DockTx; }
	public Long getFfValueCd() { return FfValueCd; }
	public Long getEzExtraAttributeGroupId() { return EzExtraAttributeGroupId; }
  
	/*
	 Setters
	*/
	void setPk(long value) { RcReceiptHdrId = value; }
	/**
	 * Null maps to -1, the value a new bean starts with, so clearing the id this way restores the
	 * unassigned state.
	 */
	void setRcReceiptHdrId(Long value) { RcReceiptHdrId = (value == null ? -1 : value.longValue());}
	/**
	 * A Long argument picks the overload above, while a long or int argument picks this one. A
	 * literal null can only resolve to the Long overload.
	 */
	void setRcReceiptHdrId(long value) {  RcReceiptHdrId = value; }	
	public void setEzFacilitySupplierId(Long value) {  EzFacilitySupplierId = value; }	
	public void setScShipperHdrId(Long value) {  ScShipperHdrId = value; }	
	public void setEzShipToId(Long value) {  EzShipToId = value; }	
	public void setCreateTs(EzDate value) {  CreateTs = value; }	
	public void setCreateUserId(Long value) {  CreateUserId = value; }	
	public void setUpdateTs(EzDate value) {  UpdateTs = value; }	
	public void setUpdateUserId(Long value) {  UpdateUserId = value; }	
	public void setAsnCreateTs(EzDate value) {  AsnCreateTs = value; }	
	public void setReceiptTs(EzDate value) {  ReceiptTs = value; }	
	public void setShipmentTs(EzDate value) {  ShipmentTs = value; }	
	public void setPublishTs(EzDate value) {  PublishTs = value; }	
	public void setReceiptCd(String value) {  ReceiptCd = value; }	
	public void setReceiptNoTx(String value) {  ReceiptNoTx = value; }	
	public void setReasonCd(String value) {  ReasonCd = value; }	
	public void setReasonTx(String value) {  ReasonTx = value; }	
	public void setScacTx(String value) {  ScacTx = value; }	
	public void setVehicleTypeTx(String value) {  VehicleTypeTx = value; }	
	public void setTransportationMethodTx(String value) {  TransportationMethodTx = value; }	
	public void setVehicleNoTx(String value) {  VehicleNoTx = value; }	
	public void setShipperIdTx(String value) {  ShipperIdTx = value; }	
	public void setAcceptRejectCd(String value) {  AcceptRejectCd = value; }	
	public void setAdjReasonTx(String value) {  AdjReasonTx = value; }	
	public void setAsnIdTx(String value) {  AsnIdTx = value; }	
	public void setBillOfLadingTx(String value) {  BillOfLadingTx = value; }	
	public void setDockTx(String value) {  DockTx = value; }	
	public void setFfValueCd(Long value) {  FfValueCd = value; }	
	public void setEzExtraAttributeGroupId(Long value) {  EzExtraAttributeGroupId = value; }	
		
	/*
	 Export support
	*/
	public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user)
	{
		StringBuffer sb = new StringBuffer();
		sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
		// The key block covers the foreign keys, the audit user ids, FfValueCd and
		// EzExtraAttributeGroupId. RcReceiptHdrId itself is not among them, so the header's own id
		// never appears in this XML.
		if (bInclKeys)
		{
			sb.append(BeanUtility.createDataTag("EZ_FACILITY_SUPPLIER_ID", this.getEzFacilitySupplierId()));
			sb.append(BeanUtility.createDataTag("SC_SHIPPER_HDR_ID", this.getScShipperHdrId()));
			sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID", this.getEzShipToId()));
			sb.append(BeanUtility.createDataTag("CREATE_USER_ID", this.getCreateUserId()));
			sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", this.getUpdateUserId()));
			sb.append(BeanUtility.createDataTag("FF_VALUE_CD", this.getFfValueCd()));
			sb.append(BeanUtility.createDataTag("EZ_EXTRA_ATTRIBUTE_GROUP_ID", this.getEzExtraAttributeGroupId()));
		}
		// From here on every column is written regardless of bInclKeys. Only the six timestamp
		// tags receive the user, through BeanUtility's EzDate overload.
		sb.append(BeanUtility.createDataTag("CREATE_TS", this.getCreateTs(), user));
		sb.append(BeanUtility.createDataTag("UPDATE_TS", this.getUpdateTs(), user));
		sb.append(BeanUtility.createDataTag("ASN_CREATE_TS", this.getAsnCreateTs(), user));
		sb.append(BeanUtility.createDataTag("RECEIPT_TS", this.getReceiptTs(), user));
		sb.append(BeanUtility.createDataTag("SHIPMENT_TS", this.getShipmentTs(), user));
		sb.append(BeanUtility.createDataTag("PUBLISH_TS", this.getPublishTs(), user));
		sb.append(BeanUtility.createDataTag("RECEIPT_CD", this.getReceiptCd()));
		sb.append(BeanUtility.createDataTag("RECEIPT_NO_TX", this.getReceiptNoTx()));
		sb.append(BeanUtility.createDataTag("REASON_CD", this.getReasonCd()));
		sb.append(BeanUtility.createDataTag("REASON_TX", this.getReasonTx()));
		sb.append(BeanUtility.createDataTag("SCAC_TX", this.getScacTx()));
		sb.append(BeanUtility.createDataTag("VEHICLE_TYPE_TX", this.getVehicleTypeTx()));
		sb.append(BeanUtility.createDataTag("TRANSPORTATION_METHOD_TX", this.getTransportationMethodTx()));
		sb.append(BeanUtility.createDataTag("VEHICLE_NO_TX", this.getVehicleNoTx()));
		sb.append(BeanUtility.createDataTag("SHIPPER_ID_TX", this.getShipperIdTx()));
		sb.append(BeanUtility.createDataTag("ACCEPT_REJECT_CD", this.getAcceptRejectCd()));
		sb.append(BeanUtility.createDataTag("ADJ_REASON_TX", this.getAdjReasonTx()));
		sb.append(BeanUtility.createDataTag("ASN_ID_TX", this.getAsnIdTx()));
		sb.append(BeanUtility.createDataTag("BILL_OF_LADING_TX", this.getBillOfLadingTx()));
		sb.append(BeanUtility.createDataTag("DOCK_TX", this.getDockTx()));
		sb.append(BeanUtility.createXmlEndTag(strTag));
		return sb.toString(); 
	}	
	public String toXml()
	{
		// Defaults are no tag, id or description, keys included and no user for the timestamp
		// tags.
		return toXml(null, null, null, true, null);
	}
	
	public String toXml(String strTag, boolean bInclKeys, User user)
	{
		return toXml(strTag, null, null, bInclKeys, user);
	}
	
	public String toString()
	{
		// Returns the full XML with key tags, so printing a bean shows its foreign keys and audit
		// user ids.
		return toXml();
	}
	
	public boolean equals(Object obj)
	{
		// Comparing class names means a subclass instance never equals a plain RcReceiptHdrBean,
		// even with the same id.
		if (obj == null || !obj.getClass().getName().equals(getClass().getName())) {
			return false;
		}
		RcReceiptHdrBean item = (RcReceiptHdrBean)obj;
		// Only the id is compared, so two beans with id 42 are equal however their other fields
		// differ. Two beans still at -1 are also equal, so a set keeps only one unassigned header.
		if (getRcReceiptHdrId() != item.getRcReceiptHdrId()) {
			return false;
		}
		return true;
	}
	
	public int hashCode()
	{
		// The hash comes from the id alone, matching equals. Changing the id through a setter
		// while the bean is a HashMap key or a HashSet member changes its hash, so the collection
		// will no longer find it.
		return new HashCodeBuilder().append(getRcReceiptHdrId()).toHashCode();
	}	
	
   /*
    Flex field support
   */
	protected Collection flxFieldColl = null;
	
	public Collection getFlexFields()
	{
		// Returns the held collection itself, so a caller's changes to it show up in the bean.
		return flxFieldColl;
	}

	public void addFfValue(FlexFieldValue ffValue)
	{
		// Adds to the collection addFfValues supplied, or to a new one if none was.
		if (flxFieldColl == null) flxFieldColl = new ArrayList();
		flxFieldColl.add(ffValue);
	}

	public void addFfValues(Collection ffValue)
	{
		// Stores the caller's collection itself, replacing any earlier one along with the values
		// added to it. Later addFfValue calls add into the caller's collection, so it must support
		// add. Passing null makes the next addFfValue start a fresh ArrayList.
		flxFieldColl = ffValue;
	}

	public void removeFfValue(long ffCode)
	{
	}

	/**
	 * Not part of equals, hashCode or the XML output; it is reached only through
	 * getExtraAttributes.
	 */
	private Map extraAttributes;
	
	public Map getExtraAttributes() {
		// Created on first use and then reused, so the getter never returns null and callers fill
		// the same map in place.
		if (extraAttributes == null) {
			extraAttributes = new HashMap();
		}
		return extraAttributes;
	}
	
}
