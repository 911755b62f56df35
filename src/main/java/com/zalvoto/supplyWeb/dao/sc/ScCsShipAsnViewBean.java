/*
 * Holds twenty-five nullable values (ids, names, codes and EzDate timestamps) in a serializable
 * bean and renders them as an XML fragment through the Exportable toXml methods. Values arrive
 * either all at once through the full constructor, or one by one through setters after the empty
 * constructor, and nothing is computed from them. Every toXml overload funnels into the
 * five-argument version, which asks BeanUtility for a start tag, one data tag per field and a
 * matching end tag. toString reuses that output. Equality and hashing look only at the runtime
 * class, not at any field value.
 */
package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class ScCsShipAsnViewBean implements Exportable, Serializable {
	/**
	 * Public constant holding the view name, which callers can read without an instance.
	 */
	public static final String tableName = "SC_CS_SHIP_ASN_VIEW";
	
	// data members
	protected Long EzBuyerSupplierId = null;
	protected Long EzBuyerId = null;
	protected Long EzFacilityId = null;
	protected Long EzShipToId = null;
	protected Long EzFacilitySupplierId = null;
	protected Long EzSupplierId = null;
	protected Long EzShipFromId = null;
	protected String BuyerNm = null;
	protected String BuyerSupplierNm = null;
	protected String FacilityNm = null;
	protected String ShipToNm = null;
	protected String ShdShipperIdTx = null;
	/**
	 * ShdShipTs, ShdPublishTs, ShipArrivalTs and AsnCreateTs are the four EzDate fields; toXml
	 * hands each of them to the createDataTag overload that also takes the User, while every other
	 * field uses the two-argument form.
	 */
	protected EzDate ShdShipTs = null;
	protected String ShdDock = null;
	protected Long ShdShipperHdrId = null;
	protected String ShdScacTx = null;
	protected EzDate ShdPublishTs = null;
	protected String ShdStatusCd = null;
	protected EzDate ShipArrivalTs = null;
	protected String VehicleNumberTx = null;
	protected Long AsnScAsnId = null;
	protected String AsnIdTx = null;
	protected EzDate AsnCreateTs = null;
	/**
	 * Like every other Long field here, this one is written by toXml only when bInclKeys is true;
	 * no non-Long field is gated that way.
	 */
	protected Long SpurAsnPurposeTxTcd = null;
	protected String BillOfLadingNoTx = null;

	// constructors
	public ScCsShipAsnViewBean() {
		
	}
	
	/**
	 * Assigns all twenty-five arguments to the same-named fields in declaration order. The
	 * arguments are positional and many share a type, so swapping two Long ids or two String names
	 * still compiles and silently stores each value under the wrong field.
	 */
	public ScCsShipAsnViewBean(
			Long EzBuyerSupplierId,
			Long EzBuyerId,
			Long EzFacilityId,
			Long EzShipToId,
			Long EzFacilitySupplierId,
			Long EzSupplierId,
			Long EzShipFromId,
			String BuyerNm,
			String BuyerSupplierNm,
			String FacilityNm,
			String ShipToNm,
			String ShdShipperIdTx,
			EzDate ShdShipTs,
			String ShdDock,
			Long ShdShipperHdrId,
			String ShdScacTx,
			EzDate ShdPublishTs,
			String ShdStatusCd,
			EzDate ShipArrivalTs,
			String VehicleNumberTx,
			Long AsnScAsnId,
			String AsnIdTx,
			EzDate AsnCreateTs,
			Long SpurAsnPurposeTxTcd,
			String BillOfLadingNoTx) {
		this.EzBuyerSupplierId = EzBuyerSupplierId;
		this.EzBuyerId = EzBuyerId;
		this.EzFacilityId = EzFacilityId;
		this.EzShipToId = EzShipToId;
		this.EzFacilitySupplierId = EzFacilitySupplierId;
		this.EzSupplierId = EzSupplierId;
		this.EzShipFromId = EzShipFromId;
		this.BuyerNm = BuyerNm;
		this.BuyerSupplierNm = BuyerSupplierNm;
		this.FacilityNm = FacilityNm;
		this.ShipToNm = ShipToNm;
		this.ShdShipperIdTx = ShdShipperIdTx;
		this.ShdShipTs = ShdShipTs;
		this.ShdDock = ShdDock;
		this.ShdShipperHdrId = ShdShipperHdrId;
		this.ShdScacTx = ShdScacTx;
		this.ShdPublishTs = ShdPublishTs;
		this.ShdStatusCd = ShdStatusCd;
		this.ShipArrivalTs = ShipArrivalTs;
		this.VehicleNumberTx = VehicleNumberTx;
		this.AsnScAsnId = AsnScAsnId;
		this.AsnIdTx = AsnIdTx;
		this.AsnCreateTs = AsnCreateTs;
		this.SpurAsnPurposeTxTcd = SpurAsnPurposeTxTcd;
		this.BillOfLadingNoTx = BillOfLadingNoTx;
	}
	
	// setters and getters
	public Long getEzBuyerSupplierId() { return this.EzBuyerSupplierId; }
	public Long getEzBuyerId() { return this.EzBuyerId; }
	public Long getEzFacilityId() { return this.EzFacilityId; }
	public Long getEzShipToId() { return this.EzShipToId; }
	public Long getEzFacilitySupplierId() { return this.EzFacilitySupplierId; }
	public Long getEzSupplierId() { return this.EzSupplierId; }
	public Long getEzShipFromId() { return this.EzShipFromId; }
	public String getBuyerNm() { return this.BuyerNm; }
	public String getBuyerSupplierNm() { return this.BuyerSupplierNm; }
	public String getFacilityNm() { return this.FacilityNm; }
	public String getShipToNm() { return this.ShipToNm; }
	public String getShdShipperIdTx() { return this.ShdShipperIdTx; }
	public EzDate getShdShipTs() { return this.ShdShipTs; }
	public String getShdDock() { return this.ShdDock; }
	public Long getShdShipperHdrId() { return this.ShdShipperHdrId; }
	public String getShdScacTx() { return this.ShdScacTx; }
	public EzDate getShdPublishTs() { return this.ShdPublishTs; }
	public String getShdStatusCd() { return this.ShdStatusCd; }
	public EzDate getShipArrivalTs() { return this.ShipArrivalTs; }
	public String getVehicleNumberTx() { return this.VehicleNumberTx; }
	public Long getAsnScAsnId() { return this.AsnScAsnId; }
	public String getAsnIdTx() { return this.AsnIdTx; }
	public EzDate getAsnCreateTs() { return this.AsnCreateTs; }
	public Long getSpurAsnPurposeTxTcd() { return this.SpurAsnPurposeTxTcd; }
	public String getBillOfLadingNoTx() { return this.BillOfLadingNoTx; }

	/**
	 * Each setter stores the given reference as is, with no null check or validation, so any field
	 * can be reset to null after construction.
	 */
	public void setEzBuyerSupplierId(Long value) { this.EzBuyerSupplierId = value; }
	public void setEzBuyerId(Long value) { this.EzBuyerId = value; }
	public void setEzFacilityId(Long value) { this.EzFacilityId = value; }
	public void setEzShipToId(Long value) { this.EzShipToId = value; }
	public void setEzFacilitySupplierId(Long value) { this.EzFacilitySupplierId = value; }
	public void setEzSupplierId(Long value) { this.EzSupplierId = value; }
	public void setEzShipFromId(Long value) { this.EzShipFromId = value; }
	public void setBuyerNm(String value) { this.BuyerNm = value; }
	public void setBuyerSupplierNm(String value) { this.BuyerSupplierNm = value; }
	public void setFacilityNm(String value) { this.FacilityNm = value; }
	public void setShipToNm(String value) { this.ShipToNm = value; }
	public void setShdShipperIdTx(String value) { this.ShdShipperIdTx = value; }
	public void setShdShipTs(EzDate value) { this.ShdShipTs = value; }
	public void setShdDock(String value) { this.ShdDock = value; }
	public void setShdShipperHdrId(Long value) { this.ShdShipperHdrId = value; }
	public void setShdScacTx(String value) { this.ShdScacTx = value; }
	public void setShdPublishTs(EzDate value) { this.ShdPublishTs = value; }
	public void setShdStatusCd(String value) { this.ShdStatusCd = value; }
	public void setShipArrivalTs(EzDate value) { this.ShipArrivalTs = value; }
	public void setVehicleNumberTx(String value) { this.VehicleNumberTx = value; }
	public void setAsnScAsnId(Long value) { this.AsnScAsnId = value; }
	public void setAsnIdTx(String value) { this.AsnIdTx = value; }
	public void setAsnCreateTs(EzDate value) { this.AsnCreateTs = value; }
	public void setSpurAsnPurposeTxTcd(Long value) { this.SpurAsnPurposeTxTcd = value; }
	public void setBillOfLadingNoTx(String value) { this.BillOfLadingNoTx = value; }

	// toXml methods
	public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
		// Builds the fragment in one buffer in a fixed order: start tag, then the ten key fields
		// when requested, then the fifteen remaining fields, then the end tag. A data-tag call is
		// made for every field even when its value is null, and BeanUtility decides how null is
		// rendered.
		StringBuffer sb = new StringBuffer();
		
		// strTag, strId and strDescr go straight to the start tag; the overloads below pass null
		// for some or all of them.
		sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
		// With bInclKeys false the ten Long id fields are left out. For example, toXml("row",
		// false, user) yields only the fifteen name, code and timestamp tags between the row tags.
		if(bInclKeys) {
			sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", getEzBuyerSupplierId()));
			sb.append(BeanUtility.createDataTag("EZ_BUYER_ID", getEzBuyerId()));
			sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID", getEzFacilityId()));
			sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID", getEzShipToId()));
			sb.append(BeanUtility.createDataTag("EZ_FACILITY_SUPPLIER_ID", getEzFacilitySupplierId()));
			sb.append(BeanUtility.createDataTag("EZ_SUPPLIER_ID", getEzSupplierId()));
			sb.append(BeanUtility.createDataTag("EZ_SHIP_FROM_ID", getEzShipFromId()));
			sb.append(BeanUtility.createDataTag("SHD_SHIPPER_HDR_ID", getShdShipperHdrId()));
			sb.append(BeanUtility.createDataTag("ASN_SC_ASN_ID", getAsnScAsnId()));
			sb.append(BeanUtility.createDataTag("SPUR_ASN_PURPOSE_TX_TCD", getSpurAsnPurposeTxTcd()));
		}
		
		sb.append(BeanUtility.createDataTag("BUYER_NM", getBuyerNm()));
		sb.append(BeanUtility.createDataTag("BUYER_SUPPLIER_NM", getBuyerSupplierNm()));
		sb.append(BeanUtility.createDataTag("FACILITY_NM", getFacilityNm()));
		sb.append(BeanUtility.createDataTag("SHIP_TO_NM", getShipToNm()));
		sb.append(BeanUtility.createDataTag("SHD_SHIPPER_ID_TX", getShdShipperIdTx()));
		// Only the timestamp calls receive the user. A null user, as sent by toXml(), reaches
		// BeanUtility unchanged.
		sb.append(BeanUtility.createDataTag("SHD_SHIP_TS", getShdShipTs(), user));
		sb.append(BeanUtility.createDataTag("SHD_DOCK", getShdDock()));
		sb.append(BeanUtility.createDataTag("SHD_SCAC_TX", getShdScacTx()));
		sb.append(BeanUtility.createDataTag("SHD_PUBLISH_TS", getShdPublishTs(), user));
		sb.append(BeanUtility.createDataTag("SHD_STATUS_CD", getShdStatusCd()));
		sb.append(BeanUtility.createDataTag("SHIP_ARRIVAL_TS", getShipArrivalTs(), user));
		sb.append(BeanUtility.createDataTag("VEHICLE_NUMBER_TX", getVehicleNumberTx()));
		sb.append(BeanUtility.createDataTag("ASN_ID_TX", getAsnIdTx()));
		sb.append(BeanUtility.createDataTag("ASN_CREATE_TS", getAsnCreateTs(), user));
		sb.append(BeanUtility.createDataTag("BILL_OF_LADING_NO_TX", getBillOfLadingNoTx()));
		// The end tag is built from the same strTag as the start tag, so both ends of the fragment
		// match.
		sb.append(BeanUtility.createXmlEndTag(strTag));
		
		return sb.toString();
	}

	public String toXml() {
		// Defaults to no tag name, id, description or user, with keys included, so the output
		// carries all twenty-five fields.
		return toXml(null, null, null, true, null);
	}

	public String toXml(String strTag, boolean bInclKeys, User user) {
		// Keeps the caller's tag, key choice and user, but passes null for the id and description.
		return toXml(strTag, null, null, bInclKeys, user);
	}

	// toString
	public String toString() {
		// Printing or concatenating a bean therefore yields the full XML with keys, built afresh
		// on each call.
		return toXml();
	}
	
	// equals method
	public boolean equals(Object obj) {
		// Compares runtime class names only, so any two instances of this exact class are equal
		// whatever their field values. A subclass instance is not equal to a base instance,
		// because its class name differs.
		if(obj == null || !obj.getClass().getName().equals(this.getClass().getName())) return false;
	
		return true;
	}
	
	// hashCode method
	public int hashCode() {
	    // A HashCodeBuilder with nothing appended returns the same value for every instance, which
	    // stays consistent with equals treating all instances of the class as equal.
	    return(new HashCodeBuilder().toHashCode());
	}
}
