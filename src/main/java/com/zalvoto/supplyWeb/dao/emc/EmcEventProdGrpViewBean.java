package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * This class object represents the objects database record.
 * Contains all the fields of the record, plus some useful helper methods.
 */
public class EmcEventProdGrpViewBean implements Exportable,Serializable {

	/**
	 * EvEmcTransTypeId PK relationship : one to one ->  Ev_Emc_Trans_Type
	 */
	protected Long EvEmcTransTypeId = null;
	/**
	 * EzBuyerId relationship : one to one ->  Organization
	 */
	protected Long EzBuyerId = null;
	/**
	 * EzFacilityId relationship : one to one ->  EZ_FACILITY
	 */
	protected Long EzFacilityId = null;
	/**
	 * EzShipToId relationship : one to one ->  Organization
	 */
	protected Long EzShipToId = null;
	/**
	 * EzSupplierId relationship : one to one ->  Organization
	 */
	protected Long EzSupplierId = null;
	/**
	 * EzShipFromId relationship : one to one ->  Organization
	 */
	protected Long EzShipFromId = null;
	/**
	 * EzBuyerSupplierId relationship : one to one ->  EZ_BUYER_SUPPLIER
	 */
	protected Long EzBuyerSupplierId = null;
	/**
	 * FacilityRecordStatusId relationship : one to one ->  Lookup_Value
	 */
	protected Long FacilityRecordStatusId = null;
	/**
	 * BuySuppRecStatId relationship : one to one ->  Lookup_Value
	 */
	protected Long BuySuppRecStatId = null;
	/**
	 * EzUserContactId relationship : one to one ->  EZ_USER_CONTACT
	 */
	protected Long EzUserContactId = null;
	/**
	 * TolPgHeaderId relationship : one to one ->  Tol_Pg_Header
	 */
	protected Long TolPgHeaderId = null;
	/**
	 * PgdPgHeaderId relationship : one to one ->  Pgd_Pg_Header
	 */
	protected Long PgdPgHeaderId = null;
	/**
	 * The name, time zone and parameter fields below carry no key comment and are always written
	 * by toXml, whatever bInclKeys says.
	 */
	protected String BuyerNm = null;
	protected String SupplierNm = null;
	protected String ShipFromNm = null;
	protected String ShipToNm = null;
	protected String FacilityNm = null;
	protected String BuyerSupplierNm = null;
	/**
	 * Boxed Boolean, so a row can leave VanUser unset (null) as well as true or false; callers
	 * that unbox it must handle null first.
	 */
	protected Boolean VanUser = null;
	protected String ShipToTimeZoneSn = null;
	protected String ShipFromTimeZoneSn = null;
	/**
	 * ParametersTx is kept as a single String and passed to the XML builder unchanged.
	 */
	protected String ParametersTx = null;
 

	/**
	 * EmcEventProdGrpViewBean() - Simple Constructor 
	 */
	public EmcEventProdGrpViewBean() {
	}

	/**
	 * EmcEventProdGrpViewBean(Long EvEmcTransTypeId, Long EzBuyerId, Long EzFacilityId, Long EzShipToId, Long EzSupplierId, Long EzShipFromId, Long EzBuyerSupplierId, Long FacilityRecordStatusId, Long BuySuppRecStatId, Long EzUserContactId, Long TolPgHeaderId, Long PgdPgHeaderId, String BuyerNm, String SupplierNm, String ShipFromNm, String ShipToNm, String FacilityNm, String BuyerSupplierNm, Boolean VanUser, String ShipToTimeZoneSn, String ShipFromTimeZoneSn, String ParametersTx)
	 * Constructor filling in values when all database fields are known.
	 *
	 * @param EvEmcTransTypeId - (Long)
	 * @param EzBuyerId - (Long)
	 * @param EzFacilityId - (Long)
	 * @param EzShipToId - (Long)
	 * @param EzSupplierId - (Long)
	 * @param EzShipFromId - (Long)
	 * @param EzBuyerSupplierId - (Long)
	 * @param FacilityRecordStatusId - (Long)
	 * @param BuySuppRecStatId - (Long)
	 * @param EzUserContactId - (Long)
	 * @param TolPgHeaderId - (Long)
	 * @param PgdPgHeaderId - (Long)
	 * @param BuyerNm - (String)
	 * @param SupplierNm - (String)
	 * @param ShipFromNm - (String)
	 * @param ShipToNm - (String)
	 * @param FacilityNm - (String)
	 * @param BuyerSupplierNm - (String)
	 * @param VanUser - (Boolean)
	 * @param ShipToTimeZoneSn - (String)
	 * @param ShipFromTimeZoneSn - (String)
	 * @param ParametersTx - (String)
	 */
	public EmcEventProdGrpViewBean(Long EvEmcTransTypeId, Long EzBuyerId, Long EzFacilityId, Long EzShipToId, Long EzSupplierId, Long EzShipFromId, Long EzBuyerSupplierId, Long FacilityRecordStatusId, Long BuySuppRecStatId, Long EzUserContactId, Long TolPgHeaderId, Long PgdPgHeaderId, String BuyerNm, String SupplierNm, String ShipFromNm, String ShipToNm, String FacilityNm, String BuyerSupplierNm, Boolean VanUser, String ShipToTimeZoneSn, String ShipFromTimeZoneSn, String ParametersTx) {
		// The assignment order mirrors the parameter list. Many parameters share the type Long or
		// String, so swapped arguments still compile and silently land in the wrong field.
		this.EvEmcTransTypeId = EvEmcTransTypeId;
		this.EzBuyerId = EzBuyerId;
		this.EzFacilityId = EzFacilityId;
		this.EzShipToId = EzShipToId;
		this.EzSupplierId = EzSupplierId;
		this.EzShipFromId = EzShipFromId;
		this.EzBuyerSupplierId = EzBuyerSupplierId;
		this.FacilityRecordStatusId = FacilityRecordStatusId;
		this.BuySuppRecStatId = BuySuppRecStatId;
		this.EzUserContactId = EzUserContactId;
		this.TolPgHeaderId = TolPgHeaderId;
		this.PgdPgHeaderId = PgdPgHeaderId;
		this.BuyerNm = BuyerNm;
		this.SupplierNm = SupplierNm;
		this.ShipFromNm = ShipFromNm;
		this.ShipToNm = ShipToNm;
		this.FacilityNm = FacilityNm;
		this.BuyerSupplierNm = BuyerSupplierNm;
		this.VanUser = VanUser;
		this.ShipToTimeZoneSn = ShipToTimeZoneSn;
		this.ShipFromTimeZoneSn = ShipFromTimeZoneSn;
		this.ParametersTx = ParametersTx;
	}

	/**
	 * getEvEmcTransTypeId()
	 *
	 * @return the EvEmcTransTypeId value
	 */
	public Long getEvEmcTransTypeId() {
		return EvEmcTransTypeId;
	}

	/**
	 * getEzBuyerId()
	 *
	 * @return the EzBuyerId value
	 */
	public Long getEzBuyerId() {
		return EzBuyerId;
	}

	/**
	 * getEzFacilityId()
	 *
	 * @return the EzFacilityId value
	 */
	public Long getEzFacilityId() {
		return EzFacilityId;
	}

	/**
	 * getEzShipToId()
	 *
	 * @return the EzShipToId value
	 */
	public Long getEzShipToId() {
		return EzShipToId;
	}

	/**
	 * getEzSupplierId()
	 *
	 * @return the EzSupplierId value
	 */
	public Long getEzSupplierId() {
		return EzSupplierId;
	}

	/**
	 * getEzShipFromId()
	 *
	 * @return the EzShipFromId value
	 */
	public Long getEzShipFromId() {
		return EzShipFromId;
	}

	/**
	 * getEzBuyerSupplierId()
	 *
	 * @return the EzBuyerSupplierId value
	 */
	public Long getEzBuyerSupplierId() {
		return EzBuyerSupplierId;
	}

	/**
	 * getFacilityRecordStatusId()
	 *
	 * @return the FacilityRecordStatusId value
	 */
	public Long getFacilityRecordStatusId() {
		return FacilityRecordStatusId;
	}

	/**
	 * getBuySuppRecStatId()
	 *
	 * @return the BuySuppRecStatId value
	 */
	public Long getBuySuppRecStatId() {
		return BuySuppRecStatId;
	}

	/**
	 * getEzUserContactId()
	 *
	 * @return the EzUserContactId value
	 */
	public Long getEzUserContactId() {
		return EzUserContactId;
	}

	/**
	 * getTolPgHeaderId()
	 *
	 * @return the TolPgHeaderId value
	 */
	public Long getTolPgHeaderId() {
		return TolPgHeaderId;
	}

	/**
	 * getPgdPgHeaderId()
	 *
	 * @return the PgdPgHeaderId value
	 */
	public Long getPgdPgHeaderId() {
		return PgdPgHeaderId;
	}

	/**
	 * getBuyerNm()
	 *
	 * @return the BuyerNm value
	 */
	public String getBuyerNm() {
		return BuyerNm;
	}

	/**
	 * getSupplierNm()
	 *
	 * @return the SupplierNm value
	 */
	public String getSupplierNm() {
		return SupplierNm;
	}

	/**
	 * getShipFromNm()
	 *
	 * @return the ShipFromNm value
	 */
	public String getShipFromNm() {
		return ShipFromNm;
	}

	/**
	 * getShipToNm()
	 *
	 * @return the ShipToNm value
	 */
	public String getShipToNm() {
		return ShipToNm;
	}

	/**
	 * getFacilityNm()
	 *
	 * @return the FacilityNm value
	 */
	public String getFacilityNm() {
		return FacilityNm;
	}

	/**
	 * getBuyerSupplierNm()
	 *
	 * @return the BuyerSupplierNm value
	 */
	public String getBuyerSupplierNm() {
		return BuyerSupplierNm;
	}

	/**
	 * getVanUser()
	 *
	 * @return the VanUser value
	 */
	public Boolean getVanUser() {
		return VanUser;
	}

	/**
	 * getShipToTimeZoneSn()
	 *
	 * @return the ShipToTimeZoneSn value
	 */
	public String getShipToTimeZoneSn() {
		return ShipToTimeZoneSn;
	}

	/**
	 * getShipFromTimeZoneSn()
	 *
	 * @return the ShipFromTimeZoneSn value
	 */
	public String getShipFromTimeZoneSn() {
		return ShipFromTimeZoneSn;
	}

	/**
	 * getParametersTx()
	 *
	 * @return the ParametersTx value
	 */
	public String getParametersTx() {
		return ParametersTx;
	}

	/**
	 * setEvEmcTransTypeId(Long value)
	 * Set the EvEmcTransTypeId key value
	 *
	 * @param value (Long)
	 */
	public void setEvEmcTransTypeId(Long value) {
		this.EvEmcTransTypeId = value;
	}

	/**
	 * setEzBuyerId(Long value)
	 * Set the EzBuyerId key value
	 *
	 * @param value (Long)
	 */
	public void setEzBuyerId(Long value) {
		this.EzBuyerId = value;
	}

	/**
	 * setEzFacilityId(Long value)
	 * Set the EzFacilityId key value
	 *
	 * @param value (Long)
	 */
	public void setEzFacilityId(Long value) {
		this.EzFacilityId = value;
	}

	/**
	 * setEzShipToId(Long value)
	 * Set the EzShipToId key value
	 *
	 * @param value (Long)
	 */
	public void setEzShipToId(Long value) {
		this.EzShipToId = value;
	}

	/**
	 * setEzSupplierId(Long value)
	 * Set the EzSupplierId key value
	 *
	 * @param value (Long)
	 */
	public void setEzSupplierId(Long value) {
		this.EzSupplierId = value;
	}

	/**
	 * setEzShipFromId(Long value)
	 * Set the EzShipFromId key value
	 *
	 * @param value (Long)
	 */
	public void setEzShipFromId(Long value) {
		this.EzShipFromId = value;
	}

	/**
	 * setEzBuyerSupplierId(Long value)
	 * Set the EzBuyerSupplierId key value
	 *
	 * @param value (Long)
	 */
	public void setEzBuyerSupplierId(Long value) {
		this.EzBuyerSupplierId = value;
	}

	/**
	 * setFacilityRecordStatusId(Long value)
	 * Set the FacilityRecordStatusId key value
	 *
	 * @param value (Long)
	 */
	public void setFacilityRecordStatusId(Long value) {
		this.FacilityRecordStatusId = value;
	}

	/**
	 * setBuySuppRecStatId(Long value)
	 * Set the BuySuppRecStatId key value
	 *
	 * @param value (Long)
	 */
	public void setBuySuppRecStatId(Long value) {
		this.BuySuppRecStatId = value;
	}

	/**
	 * setEzUserContactId(Long value)
	 * Set the EzUserContactId key value
	 *
	 * @param value (Long)
	 */
	public void setEzUserContactId(Long value) {
		this.EzUserContactId = value;
	}

	/**
	 * setTolPgHeaderId(Long value)
	 * Set the TolPgHeaderId key value
	 *
	 * @param value (Long)
	 */
	public void setTolPgHeaderId(Long value) {
		this.TolPgHeaderId = value;
	}

	/**
	 * setPgdPgHeaderId(Long value)
	 * Set the PgdPgHeaderId key value
	 *
	 * @param value (Long)
	 */
	public void setPgdPgHeaderId(Long value) {
		this.PgdPgHeaderId = value;
	}

	/**
	 * setBuyerNm(String value)
	 * Set the BuyerNm value
	 *
	 * @param value (String)
	 */
	public void setBuyerNm(String value) {
		this.BuyerNm = value;
	}

	/**
	 * setSupplierNm(String value)
	 * Set the SupplierNm value
	 *
	 * @param value (String)
	 */
	public void setSupplierNm(String value) {
		this.SupplierNm = value;
	}

	/**
	 * setShipFromNm(String value)
	 * Set the ShipFromNm value
	 *
	 * @param value (String)
	 */
	public void setShipFromNm(String value) {
		this.ShipFromNm = value;
	}

	/**
	 * setShipToNm(String value)
	 * Set the ShipToNm value
	 *
	 * @param value (String)
	 */
	public void setShipToNm(String value) {
		this.ShipToNm = value;
	}

	/**
	 * setFacilityNm(String value)
	 * Set the FacilityNm value
	 *
	 * @param value (String)
	 */
	public void setFacilityNm(String value) {
		this.FacilityNm = value;
	}

	/**
	 * setBuyerSupplierNm(String value)
	 * Set the BuyerSupplierNm value
	 *
	 * @param value (String)
	 */
	public void setBuyerSupplierNm(String value) {
		this.BuyerSupplierNm = value;
	}

	/**
	 * setVanUser(Boolean value)
	 * Set the VanUser value
	 *
	 * @param value (Boolean)
	 */
	public void setVanUser(Boolean value) {
		this.VanUser = value;
	}

	/**
	 * setShipToTimeZoneSn(String value)
	 * Set the ShipToTimeZoneSn value
	 *
	 * @param value (String)
	 */
	public void setShipToTimeZoneSn(String value) {
		this.ShipToTimeZoneSn = value;
	}

	/**
	 * setShipFromTimeZoneSn(String value)
	 * Set the ShipFromTimeZoneSn value
	 *
	 * @param value (String)
	 */
	public void setShipFromTimeZoneSn(String value) {
		this.ShipFromTimeZoneSn = value;
	}

	/**
	 * setParametersTx(String value)
	 * Set the ParametersTx value
	 *
	 * @param value (String)
	 */
	public void setParametersTx(String value) {
		this.ParametersTx = value;
	}


	/**
	 * toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user)
	 * Generate XML representing this class
	 *
	 * @param strTag - (String) top level tag for this object
	 * @param strId - (String) optional value for ID attribute
	 * @param strDescr - (String) optional value for Descr attribute
	 * @param bInclKeys - (boolean) true if we should generate PK data tags
	 * @param user - (User) user performing this action (may be null)
	*/
	public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
		// A single buffer collects the start tag, the data tags and the end tag, in that order,
		// before one toString call.
		StringBuffer sb = new StringBuffer();
		// The ID and Descr attributes are optional. The no-argument toXml passes null for the tag,
		// the ID and the Descr.
		sb.append(BeanUtility.createXmlStartTag(strTag,strId,strDescr));
		// Only the twelve Long key and relation id fields sit behind this flag. Turning it off
		// drops every *_ID tag but keeps the tag order of the rest unchanged.
		if (bInclKeys) {
			// Each tag name is the upper-case column name of the field it reads. Renaming a tag
			// changes the XML that readers of this output expect.
			sb.append(BeanUtility.createDataTag("EV_EMC_TRANS_TYPE_ID",this.getEvEmcTransTypeId()));
			sb.append(BeanUtility.createDataTag("EZ_BUYER_ID",this.getEzBuyerId()));
			sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID",this.getEzFacilityId()));
			sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID",this.getEzShipToId()));
			sb.append(BeanUtility.createDataTag("EZ_SUPPLIER_ID",this.getEzSupplierId()));
			sb.append(BeanUtility.createDataTag("EZ_SHIP_FROM_ID",this.getEzShipFromId()));
			sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID",this.getEzBuyerSupplierId()));
			sb.append(BeanUtility.createDataTag("FACILITY_RECORD_STATUS_ID",this.getFacilityRecordStatusId()));
			sb.append(BeanUtility.createDataTag("BUY_SUPP_REC_STAT_ID",this.getBuySuppRecStatId()));
			sb.append(BeanUtility.createDataTag("EZ_USER_CONTACT_ID",this.getEzUserContactId()));
			sb.append(BeanUtility.createDataTag("TOL_PG_HEADER_ID",this.getTolPgHeaderId()));
			sb.append(BeanUtility.createDataTag("PGD_PG_HEADER_ID",this.getPgdPgHeaderId()));
		}
		// Name and descriptive fields are written whether or not keys are included, so they are
		// always part of the output.
		sb.append(BeanUtility.createDataTag("BUYER_NM",this.getBuyerNm()));
		sb.append(BeanUtility.createDataTag("SUPPLIER_NM",this.getSupplierNm()));
		sb.append(BeanUtility.createDataTag("SHIP_FROM_NM",this.getShipFromNm()));
		sb.append(BeanUtility.createDataTag("SHIP_TO_NM",this.getShipToNm()));
		sb.append(BeanUtility.createDataTag("FACILITY_NM",this.getFacilityNm()));
		sb.append(BeanUtility.createDataTag("BUYER_SUPPLIER_NM",this.getBuyerSupplierNm()));
		// VanUser goes to createDataTag as a Boolean, possibly null, alongside the String fields.
		sb.append(BeanUtility.createDataTag("VAN_USER",this.getVanUser()));
		sb.append(BeanUtility.createDataTag("SHIP_TO_TIME_ZONE_SN",this.getShipToTimeZoneSn()));
		sb.append(BeanUtility.createDataTag("SHIP_FROM_TIME_ZONE_SN",this.getShipFromTimeZoneSn()));
		sb.append(BeanUtility.createDataTag("PARAMETERS_TX",this.getParametersTx()));
		// The end tag uses the same strTag as the start tag, so both must come from this one
		// argument for the element to close correctly.
		sb.append(BeanUtility.createXmlEndTag(strTag));
		return sb.toString();
	}

	/**
	 * toXml()
	 * Generate simple XML representing this class
	 *
	 * @return String XML representing this class
	 */
	@Override
	public String toXml() {
		// Default form: no tag, ID or Descr, keys included, and no user. toString depends on this,
		// so changing these defaults changes toString too.
		return this.toXml(null,null,null,true,null);
	}

	/**
	 * toXml(String strTag, boolean bInclKeys, User user)
	 * Generate XML representing this class
	 *
	 * @param strTag (String) - the tag to use
	 * @param bInclKeys (boolean) - true to include primary key XML
	 * @param user (User) - user performing this action (may be null)
	*/
	public String toXml(String strTag, boolean bInclKeys, User user) {
		// Convenience overload that leaves the ID and Descr attributes null and forwards the key
		// flag and the user unchanged.
		return this.toXml(strTag,null,null,bInclKeys,user);
	}

	/**
	 * toString()
	 * toString method for this object
	 *
	 * @return String representation of the object
	 */
	@Override
	public String toString() {
		// toString returns the full XML including all key ids, so any logging or string
		// concatenation of this bean prints every field.
		return this.toXml();
	}

	@Override
	public boolean equals(Object obj) {
		if (!obj.getClass().getName().equals(getClass().getName())) {
			return false;
		}
		{
			EmcEventProdGrpViewBean other = (EmcEventProdGrpViewBean) obj;
			return new EqualsBuilder().append(EvEmcTransTypeId, other.EvEmcTransTypeId).append(EzBuyerId, other.EzBuyerId)
				.append(EzFacilityId, other.EzFacilityId).append(EzShipToId, other.EzShipToId)
				.append(EzSupplierId, other.EzSupplierId).append(EzShipFromId, other.EzShipFromId)
				.append(EzBuyerSupplierId, other.EzBuyerSupplierId).append(FacilityRecordStatusId, other.FacilityRecordStatusId)
				.append(BuySuppRecStatId, other.BuySuppRecStatId).append(EzUserContactId, other.EzUserContactId)
				.append(TolPgHeaderId, other.TolPgHeaderId).append(PgdPgHeaderId, other.PgdPgHeaderId)
				.append(BuyerNm, other.BuyerNm).append(SupplierNm, other.SupplierNm)
				.append(ShipFromNm, other.ShipFromNm).append(ShipToNm, other.ShipToNm)
				.append(FacilityNm, other.FacilityNm).append(BuyerSupplierNm, other.BuyerSupplierNm)
				.append(VanUser, other.VanUser).append(ShipToTimeZoneSn, other.ShipToTimeZoneSn)
				.append(ShipFromTimeZoneSn, other.ShipFromTimeZoneSn).append(ParametersTx, other.ParametersTx)
				.isEquals();
		}
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(EvEmcTransTypeId).append(EzBuyerId).append(EzFacilityId)
			.append(EzShipToId).append(EzSupplierId).append(EzShipFromId).append(EzBuyerSupplierId)
			.append(FacilityRecordStatusId).append(BuySuppRecStatId).append(EzUserContactId)
			.append(TolPgHeaderId).append(PgdPgHeaderId).append(BuyerNm).append(SupplierNm)
			.append(ShipFromNm).append(ShipToNm).append(FacilityNm).append(BuyerSupplierNm)
			.append(VanUser).append(ShipToTimeZoneSn).append(ShipFromTimeZoneSn).append(ParametersTx)
			.toHashCode();
	}


	/**
	 * This is the static string containing the Calixo table_name of this table/object.
	 */
	public static final String tableName = "EMC_EVENT_PROD_GRP_VIEW";

}
