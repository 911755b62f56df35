/*
 * Carries one row of a blanket purchase order listing: six numeric ids (header, ship-to,
 * facility-supplier, buyer-supplier, facility and buyer), the PO number and date, and the ship-to,
 * buyer-supplier and facility names. Fields are filled by position through the eleven-argument
 * constructor or one at a time through the setters, with no checks, so any may be null. Each toXml
 * overload and toString end in the five-argument toXml. That method wraps the fields between a
 * BeanUtility start tag and end tag, emitting the ids first only when asked.
 */
package com.zalvoto.supplyWeb.dao.po;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class PoBlanketListViewBean implements Exportable, Serializable {
	public static final String tableName = "PO_BLANKET_LIST_VIEW";

	protected Long    PoBlanketHeaderId    = null;
	protected Long    EzShipToId           = null;
	protected Long    EzFacilitySupplierId = null;
	protected Long    EzBuyerSupplierId    = null;
	protected Long    EzFacilityId         = null;
	protected Long    EzBuyerId            = null;
	protected String  PoNoTx               = null;
	protected EzDate  PoDt                 = null;
	protected String  ShipToNm             = null;
	protected String  BuyerSupplierNm      = null;
	protected String  FacilityNm           = null;

	public PoBlanketListViewBean() {
	}
	
	/**
	 * Order is header, ship-to, facility-supplier, buyer-supplier, facility, buyer, then PO
	 * number, date and the three names. Compared with the info view bean, buyer-supplier comes
	 * before facility, there is an extra buyer id, and there is no release text.
	 */
	public PoBlanketListViewBean(Long PoBlanketHeaderId, Long EzShipToId, Long EzFacilitySupplierId, Long EzBuyerSupplierId, Long EzFacilityId, Long EzBuyerId, String PoNoTx, EzDate PoDt, String ShipToNm, String BuyerSupplierNm, String FacilityNm) {


		this.PoBlanketHeaderId = PoBlanketHeaderId;
		this.EzShipToId = EzShipToId;
		this.EzFacilitySupplierId = EzFacilitySupplierId;
		this.EzBuyerSupplierId = EzBuyerSupplierId;
		this.EzFacilityId = EzFacilityId;
		this.EzBuyerId = EzBuyerId;
		this.PoNoTx = PoNoTx;
		this.PoDt = PoDt;
		this.ShipToNm = ShipToNm;
		this.BuyerSupplierNm = BuyerSupplierNm;
		this.FacilityNm = FacilityNm;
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

	public Long getEzBuyerSupplierId() {
		return this.EzBuyerSupplierId;
	}

	public Long getEzFacilityId() {
		return this.EzFacilityId;
	}

	public Long getEzBuyerId() {
		return this.EzBuyerId;
	}

	public String getPoNoTx() {
		return this.PoNoTx;
	}

	public EzDate getPoDt() {
		return this.PoDt;
	}

	public String getShipToNm() {
		return this.ShipToNm;
	}

	public String getBuyerSupplierNm() {
		return this.BuyerSupplierNm;
	}

	public String getFacilityNm() {
		return this.FacilityNm;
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

	public void setEzBuyerSupplierId(Long value) {
		this.EzBuyerSupplierId = value;
	}

	public void setEzFacilityId(Long value) {
		this.EzFacilityId = value;
	}

	public void setEzBuyerId(Long value) {
		this.EzBuyerId = value;
	}

	public void setPoNoTx(String value) {
		this.PoNoTx = value;
	}

	public void setPoDt(EzDate value) {
		this.PoDt = value;
	}

	public void setShipToNm(String value) {
		this.ShipToNm = value;
	}

	public void setBuyerSupplierNm(String value) {
		this.BuyerSupplierNm = value;
	}

	public void setFacilityNm(String value) {
		this.FacilityNm = value;
	}

	/**
	 * PO_NO_TX, PO_DT, SHIP_TO_NM, BUYER_SUPPLIER_NM and FACILITY_NM are always written. The six
	 * id elements come before them only when bInclKeys is true, so with false the element holds
	 * five children.
	 */
	public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
		StringBuffer sb = new StringBuffer();
		sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));

		// EZ_BUYER_ID is the one id in this block that the info view bean does not have.
		if (bInclKeys) {
			sb.append(BeanUtility.createDataTag("PO_BLANKET_HEADER_ID", this.getPoBlanketHeaderId()));
			sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID", this.getEzShipToId()));
			sb.append(BeanUtility.createDataTag("EZ_FACILITY_SUPPLIER_ID", this.getEzFacilitySupplierId()));
			sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", this.getEzBuyerSupplierId()));
			sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID", this.getEzFacilityId()));
			sb.append(BeanUtility.createDataTag("EZ_BUYER_ID", this.getEzBuyerId()));
		}
		sb.append(BeanUtility.createDataTag("PO_NO_TX", this.getPoNoTx()));
		// PO_DT is the only element handed the User, through the date overload of createDataTag.
		sb.append(BeanUtility.createDataTag("PO_DT", this.getPoDt(), user));
		sb.append(BeanUtility.createDataTag("SHIP_TO_NM", this.getShipToNm()));
		sb.append(BeanUtility.createDataTag("BUYER_SUPPLIER_NM", this.getBuyerSupplierNm()));
		sb.append(BeanUtility.createDataTag("FACILITY_NM", this.getFacilityNm()));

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
	 * Returns the full XML with ids, so string concatenation or logging shows the markup.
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
