/*
 * Holds one row of EMC_EVENT_VIEW as nullable boxed fields and renders it as XML through
 * BeanUtility. Values are filled either through the full constructor or through the setters. toXml
 * writes a start tag, then the id and status columns only when bInclKeys is set, then the name,
 * flag, time zone and parameter columns, and finally the end tag. The shorter toXml overloads and
 * toString all delegate to the five-argument form. Equality ignores the column values: any two
 * instances of exactly this class are equal and share one hash code.
 */
package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * All fields are boxed types or String, so each can stay null when its column has no value, and
 * the whole object can be serialized.
 */
public class EmcEventViewBean implements Exportable, Serializable
{

	/**
	 * Name of the view; the fields below follow its columns, and toXml uses each column's
	 * upper-case name as the data tag.
	 */
	public final static String tableName = "EMC_EVENT_VIEW";

	/**
	 * Every field starts null and nothing in this class checks for null; a null value is handed to
	 * BeanUtility.createDataTag as it is.
	 */
	protected Long EvEmcTransTypeId = null;
	protected Long EzBuyerId = null;
	protected Long EzControlNo = null;
	protected Long EzFacilityId = null;
	protected Long EzShipToId = null;
	protected Long EzSupplierId = null;
	protected Long EzShipFromId = null;
	protected Long EzBuyerSupplierId = null;
	protected Long FacilityRecordStatusId = null;
	protected Long BuySuppRecStatId = null;
	protected String BuyerNm = null;
	protected String SupplierNm = null;
	protected String ShipFromNm = null;
	protected String ShipToNm = null;
	protected String FacilityNm = null;
	protected String BuyerSupplierNm = null;
	protected Boolean VanUser = null;
	protected String ShipToTimeZoneSn = null;
	protected String ShipFromTimeZoneSn = null;
	protected Long InCurrencyId = null;

	/**
	 * ParametersTx is not in the key block of toXml, so it is written whether or not keys are
	 * included.
	 */
	protected String ParametersTx = null;

	/**
	* Constructor
	**/

	public EmcEventViewBean() {}

	/**
	 * Arguments are assigned by position in field order; many adjacent parameters share the type
	 * Long or String, so swapping two of them still compiles and quietly stores values in the
	 * wrong fields.
	 */
	public EmcEventViewBean (Long EvEmcTransTypeId, Long EzBuyerId, Long EzControlNo, Long EzFacilityId, Long EzShipToId, Long EzSupplierId, Long EzShipFromId, Long EzBuyerSupplierId, Long FacilityRecordStatusId, Long BuySuppRecStatId, String BuyerNm, String SupplierNm, String ShipFromNm, String ShipToNm, String FacilityNm, String BuyerSupplierNm, Boolean VanUser, String ShipToTimeZoneSn, String ShipFromTimeZoneSn, Long InCurrencyId, String ParametersTx)
	{
		this.EvEmcTransTypeId = EvEmcTransTypeId;
		this.EzBuyerId = EzBuyerId;
		this.EzControlNo = EzControlNo;
		this.EzFacilityId = EzFacilityId;
		this.EzShipToId = EzShipToId;
		this.EzSupplierId = EzSupplierId;
		this.EzShipFromId = EzShipFromId;
		this.EzBuyerSupplierId = EzBuyerSupplierId;
		this.FacilityRecordStatusId = FacilityRecordStatusId;
		this.BuySuppRecStatId = BuySuppRecStatId;
		this.BuyerNm = BuyerNm;
		this.SupplierNm = SupplierNm;
		this.ShipFromNm = ShipFromNm;
		this.ShipToNm = ShipToNm;
		this.FacilityNm = FacilityNm;
		this.BuyerSupplierNm = BuyerSupplierNm;
		this.VanUser = VanUser;
		this.ShipToTimeZoneSn = ShipToTimeZoneSn;
		this.ShipFromTimeZoneSn = ShipFromTimeZoneSn;
		this.InCurrencyId = InCurrencyId;
		this.ParametersTx = ParametersTx;
	}

	/**
	* Getter Methods
	**/

	public Long getEvEmcTransTypeId() { return EvEmcTransTypeId; }
	/**
	 * toXml reads values through these getters rather than the fields, so a subclass that
	 * overrides a getter changes the XML it produces.
	 */
	public Long getEzBuyerId() { return EzBuyerId; }
	public Long getEzControlNo() { return EzControlNo; }
	public Long getEzFacilityId() { return EzFacilityId; }
	public Long getEzShipToId() { return EzShipToId; }
	public Long getEzSupplierId() { return EzSupplierId; }
	public Long getEzShipFromId() { return EzShipFromId; }
	public Long getEzBuyerSupplierId() { return EzBuyerSupplierId; }
	public Long getFacilityRecordStatusId() { return FacilityRecordStatusId; }
	public Long getBuySuppRecStatId() { return BuySuppRecStatId; }
	public String getBuyerNm() { return BuyerNm; }
	public String getSupplierNm() { return SupplierNm; }
	public String getShipFromNm() { return ShipFromNm; }
	public String getShipToNm() { return ShipToNm; }
	public String getFacilityNm() { return FacilityNm; }
	public String getBuyerSupplierNm() { return BuyerSupplierNm; }
	public Boolean getVanUser() { return VanUser; }
	public String getShipToTimeZoneSn() { return ShipToTimeZoneSn; }
	public String getShipFromTimeZoneSn() { return ShipFromTimeZoneSn; }
	public Long getInCurrencyId() { return InCurrencyId; }

	public String getParametersTx() { return ParametersTx; }

	/**
	* Setter Methods
	**/

	public void setEvEmcTransTypeId( Long value ) { EvEmcTransTypeId = value; }
	/**
	 * Setters store the value as given, with no checks, so passing null clears the column.
	 */
	public void setEzBuyerId( Long value ) { EzBuyerId = value; }
	public void setEzControlNo( Long value ) { EzControlNo = value; }
	public void setEzFacilityId( Long value ) { EzFacilityId = value; }
	public void setEzShipToId( Long value ) { EzShipToId = value; }
	public void setEzSupplierId( Long value ) { EzSupplierId = value; }
	public void setEzShipFromId( Long value ) { EzShipFromId = value; }
	public void setEzBuyerSupplierId( Long value ) { EzBuyerSupplierId = value; }
	public void setFacilityRecordStatusId( Long value ) { FacilityRecordStatusId = value; }
	public void setBuySuppRecStatId( Long value ) { BuySuppRecStatId = value; }
	public void setBuyerNm( String value ) { BuyerNm = value; }
	public void setSupplierNm( String value ) { SupplierNm = value; }
	public void setShipFromNm( String value ) { ShipFromNm = value; }
	public void setShipToNm( String value ) { ShipToNm = value; }
	public void setFacilityNm( String value ) { FacilityNm = value; }
	public void setBuyerSupplierNm( String value ) { BuyerSupplierNm = value; }
	public void setVanUser( Boolean value ) { VanUser = value; }
	public void setShipToTimeZoneSn( String value ) { ShipToTimeZoneSn = value; }
	public void setShipFromTimeZoneSn( String value ) { ShipFromTimeZoneSn = value; }
	public void setInCurrencyId( Long value ) { InCurrencyId = value; }
	public void setParametersTx( String value ) { ParametersTx = value; }

	/**
	 * Return XML for this Object.
	 **/

	public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user)
	{
		// The buffer collects the fragments in a fixed order: start tag, optional key tags, value
		// tags, end tag.
		StringBuffer sb = new StringBuffer();

		sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
		// With bInclKeys false, all eleven id and status columns, IN_CURRENCY_ID among them, are
		// left out entirely rather than written empty.
		if (bInclKeys) {
			sb.append(BeanUtility.createDataTag("EV_EMC_TRANS_TYPE_ID", getEvEmcTransTypeId()));
			sb.append(BeanUtility.createDataTag("EZ_BUYER_ID", getEzBuyerId()));
			sb.append(BeanUtility.createDataTag("EZ_CONTROL_NO", getEzControlNo()));
			sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID", getEzFacilityId()));
			sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID", getEzShipToId()));
			sb.append(BeanUtility.createDataTag("EZ_SUPPLIER_ID", getEzSupplierId()));
			sb.append(BeanUtility.createDataTag("EZ_SHIP_FROM_ID", getEzShipFromId()));
			sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", getEzBuyerSupplierId()));
			sb.append(BeanUtility.createDataTag("FACILITY_RECORD_STATUS_ID", getFacilityRecordStatusId()));
			sb.append(BeanUtility.createDataTag("BUY_SUPP_REC_STAT_ID", getBuySuppRecStatId()));
			// IN_CURRENCY_ID is written last in the key block, after BUY_SUPP_REC_STAT_ID,
			// although its field is declared after the time zone fields; anything that relies on
			// element order sees it here.
			sb.append(BeanUtility.createDataTag("IN_CURRENCY_ID", getInCurrencyId()));
		}
		// The user argument is not passed to any tag call in this class, so it has no effect on
		// the output.
		sb.append(BeanUtility.createDataTag("BUYER_NM", getBuyerNm()));
		sb.append(BeanUtility.createDataTag("SUPPLIER_NM", getSupplierNm()));
		sb.append(BeanUtility.createDataTag("SHIP_FROM_NM", getShipFromNm()));
		sb.append(BeanUtility.createDataTag("SHIP_TO_NM", getShipToNm()));
		sb.append(BeanUtility.createDataTag("FACILITY_NM", getFacilityNm()));
		sb.append(BeanUtility.createDataTag("BUYER_SUPPLIER_NM", getBuyerSupplierNm()));
		sb.append(BeanUtility.createDataTag("VAN_USER", getVanUser()));
		sb.append(BeanUtility.createDataTag("SHIP_TO_TIME_ZONE_SN", getShipToTimeZoneSn()));
		sb.append(BeanUtility.createDataTag("SHIP_FROM_TIME_ZONE_SN", getShipFromTimeZoneSn()));
		sb.append(BeanUtility.createDataTag("PARAMETERS_TX", getParametersTx()));
		sb.append(BeanUtility.createXmlEndTag(strTag));

		return sb.toString();
	}

	public String toXml()
	{
		// Keys are included, and tag, id, description and user are all null; how a null tag is
		// rendered is decided by BeanUtility.
		return toXml(null, null, null, true, null);
	}

	public String toXml(String strTag, boolean bInclKeys, User user)
	{
		return toXml(strTag, null, null, bInclKeys, user);
	}

	/**
	 * Return an XML string for this Object.
	 **/

	public String toString()
	{
		// toString returns the full XML with keys, so logging an instance prints every column.
		return toXml();
	}

	/**
	 * Objects are equal when they are of the same class; columns are not compared.
	 **/

	public boolean equals(Object obj)
	{
		// Classes are compared by name only, so an instance of a subclass never equals an instance
		// of this class, while classes of the same name loaded by different class loaders still
		// compare equal.
		if (obj == null || ! (obj.getClass().getName().equals(getClass().getName())) ) return false;

		return true;
	}

	public int hashCode()
	{
		// A HashCodeBuilder with nothing appended yields the same value for every instance, which
		// keeps hashCode consistent with equals; as a result, a HashSet or the key set of a
		// HashMap holds at most one instance of this class.
		return new HashCodeBuilder()
			.toHashCode();
	}
}
