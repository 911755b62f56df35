/*
 * Carries one row of blanket purchase order information: five numeric ids, the buyer-supplier,
 * facility and ship-to names, the PO number, the PO date and the release text. It can render that
 * row as XML. Values come in through the eleven-argument constructor or the setters and go out
 * through the getters, and nothing is validated, so any field may stay null. Every toXml overload
 * and toString ends in the five-argument toXml, which builds the element through BeanUtility in a
 * fixed order: start tag, optional ids, descriptive fields, end tag.
 */
package com.zalvoto.supplyWeb.dao.po;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class PoBlanketInfoViewBean implements Exportable, Serializable {
	public static final String tableName = "PO_BLANKET_INFO_VIEW";

	protected Long    PoBlanketHeaderId    = null;
	protected Long    EzShipToId           = null;
	protected Long    EzFacilitySupplierId = null;
	protected Long    EzFacilityId         = null;
	protected Long    EzBuyerSupplierId    = null;
	protected String  BuyerSupplierNm      = null;
	protected String  FacilityNm           = null;
	protected String  ShipToNm             = null;
	protected String  PoNoTx               = null;
	protected EzDate  PoDt                 = null;
	protected String  ReleaseTx            = null;

	public PoBlanketInfoViewBean() {
	}
	
	/**
	 * Arguments are assigned in position order: header, ship-to, facility-supplier, facility,
	 * buyer-supplier, then the names, PO number, date and release text. The list view bean orders
	 * its ids differently, so calls written for one do not carry over to the other.
	 */
	public PoBlanketInfoViewBean(Long PoBlanketHeaderId, Long EzShipToId, Long EzFacilitySupplierId, Long EzFacilityId, Long EzBuyerSupplierId, String BuyerSupplierNm, String FacilityNm, String ShipToNm, String PoNoTx, EzDate PoDt, String ReleaseTx) {


		this.PoBlanketHeaderId = PoBlanketHeaderId;
		this.EzShipToId = EzShipToId;
		this.EzFacilitySupplierId = EzFacilitySupplierId;
		this.EzFacilityId = EzFacilityId;
		this.EzBuyerSupplierId = EzBuyerSupplierId;
		this.BuyerSupplierNm = BuyerSupplierNm;
		this.FacilityNm = FacilityNm;
		this.ShipToNm = ShipToNm;
		this.PoNoTx = PoNoTx;
		this.PoDt = PoDt;
		this.ReleaseTx = ReleaseTx;
	}

	public Long getPoBlanketHeaderId() {
		return this.PoBlanketHeaderId;
	}

	public Long getEzShipToId() {
		return this.EzShipToId;
	}

	public Long getEzFacilitySupplierId() {
		return this.EzFacilitySupplierId;
	}

	public Long getEzFacilityId() {
		return this.EzFacilityId;
	}

	public Long getEzBuyerSupplierId() {
		return this.EzBuyerSupplierId;
	}

	public String getBuyerSupplierNm() {
		return this.BuyerSupplierNm;
	}

	public String getFacilityNm() {
		return this.FacilityNm;
	}

	public String getShipToNm() {
		return this.ShipToNm;
	}

	public String getPoNoTx() {
		return this.PoNoTx;
	}

	public EzDate getPoDt() {
		return this.PoDt;
	}

	public String getReleaseTx() {
		return this.ReleaseTx;
	}

	public void setPoBlanketHeaderId(Long value) {
		this.PoBlanketHeaderId = value;
	}

	public void setEzShipToId(Long value) {
		this.EzShipToId = value;
	}

	public void setEzFacilitySupplierId(Long value) {
		this.EzFacilitySupplierId = value;
	}

	public void setEzFacilityId(Long value) {
		this.EzFacilityId = value;
	}

	public void setEzBuyerSupplierId(Long value) {
		this.EzBuyerSupplierId = value;
	}

	public void setBuyerSupplierNm(String value) {
		this.BuyerSupplierNm = value;
	}

	public void setFacilityNm(String value) {
		this.FacilityNm = value;
	}

	public void setShipToNm(String value) {
		this.ShipToNm = value;
	}

	public void setPoNoTx(String value) {
		this.PoNoTx = value;
	}

	public void setPoDt(EzDate value) {
		this.PoDt = value;
	}

	public void setReleaseTx(String value) {
		this.ReleaseTx = value;
	}

	/**
	 * Everything goes into one StringBuffer in a fixed order. With bInclKeys false, the five id
	 * elements are skipped and only the six descriptive elements sit between the start and end
	 * tags. strId and strDescr reach only the start tag.
	 */
	public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
		StringBuffer sb = new StringBuffer();
		sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));

		// The id columns are grouped here so that the caller's flag can leave all five out
		// together.
		if (bInclKeys) {
			sb.append(BeanUtility.createDataTag("PO_BLANKET_HEADER_ID", this.getPoBlanketHeaderId()));
			sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID", this.getEzShipToId()));
			sb.append(BeanUtility.createDataTag("EZ_FACILITY_SUPPLIER_ID", this.getEzFacilitySupplierId()));
			sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID", this.getEzFacilityId()));
			sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", this.getEzBuyerSupplierId()));
		}
		sb.append(BeanUtility.createDataTag("BUYER_SUPPLIER_NM", this.getBuyerSupplierNm()));
		sb.append(BeanUtility.createDataTag("FACILITY_NM", this.getFacilityNm()));
		sb.append(BeanUtility.createDataTag("SHIP_TO_NM", this.getShipToNm()));
		sb.append(BeanUtility.createDataTag("PO_NO_TX", this.getPoNoTx()));
		// PO_DT is the only element given the User, through the date overload of createDataTag.
		// When the no-argument toXml is used, that user is null.
		sb.append(BeanUtility.createDataTag("PO_DT", this.getPoDt(), user));
		sb.append(BeanUtility.createDataTag("RELEASE_TX", this.getReleaseTx()));

		sb.append(BeanUtility.createXmlEndTag(strTag));
		return sb.toString();
	}

	/**
	 * Passes null for tag, id, description and user, and includes the ids.
	 */
	public String toXml() {
		return this.toXml(null, null, null, true, null);
	}

	/**
	 * Same as the full form, with null id and description.
	 */
	public String toXml(String strTag, boolean bInclKeys, User user) {
		return this.toXml(strTag, null, null, bInclKeys, user);
	}

	/**
	 * Returns the full XML with ids, so logging or concatenating the bean yields the markup.
	 */
	public String toString() {
		return this.toXml();
	}

	public boolean equals(Object obj) {
		if (!obj.getClass().getName().equals(this.getClass().getName())) {
			return false;
		}

		return true;
	}

	public int hashCode() {
		return new HashCodeBuilder().toHashCode();
	}
}
