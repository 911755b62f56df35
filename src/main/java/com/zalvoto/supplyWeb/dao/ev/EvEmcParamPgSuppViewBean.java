/*
 * Holds one row of the EV_EMC_PARAM_PG_SUPP_VIEW view as a mutable bean, with every column kept in
 * a nullable wrapper field and no primary-key field of its own. The fields start as null and are
 * filled either by the full constructor or by the setters, and the getters hand them back
 * unchanged. Export goes through toXml, which wraps the values in a start and end tag built by
 * BeanUtility and writes the numeric ID columns only when asked to. The shorter toXml overloads
 * and toString all delegate to the five-argument form. Equality and hashing depend only on the
 * runtime class, never on field values.
 */
package com.zalvoto.supplyWeb.dao.ev;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Through Exportable, callers can ask any bean for its XML form without knowing which table or
 * view it maps.
 */
public class EvEmcParamPgSuppViewBean implements Exportable, Serializable {

	/**
	 * Names the view that the fields below mirror, one field per column, with the column named in
	 * the mapping comment above each field.
	 */
	public static final String tableName = "EV_EMC_PARAM_PG_SUPP_VIEW";

	// --- DATABASE MAPPING : EV_EMC_TRANS_ID ( NUMBER ) 
	protected Long EvEmcTransId = null;
	// --- DATABASE MAPPING : EV_EMC_TRANS_TYPE_ID ( NUMBER ) 
	protected Long EvEmcTransTypeId = null;
	// --- DATABASE MAPPING : EZ_BUYER_ID ( NUMBER ) 
	protected Long EzBuyerId = null;
	// --- DATABASE MAPPING : EZ_FACILITY_ID ( NUMBER ) 
	protected Long EzFacilityId = null;
	// --- DATABASE MAPPING : EZ_SHIP_TO_ID ( NUMBER ) 
	protected Long EzShipToId = null;
	// --- DATABASE MAPPING : EZ_SUPPLIER_ID ( NUMBER ) 
	protected Long EzSupplierId = null;
	// --- DATABASE MAPPING : EZ_SHIP_FROM_ID ( NUMBER ) 
	protected Long EzShipFromId = null;
	// --- DATABASE MAPPING : EZ_BUYER_SUPPLIER_ID ( NUMBER ) 
	protected Long EzBuyerSupplierId = null;
	// --- DATABASE MAPPING : FACILITY_RECORD_STATUS_ID ( NUMBER ) 
	protected Long FacilityRecordStatusId = null;
	// --- DATABASE MAPPING : BUY_SUPP_REC_STAT_ID ( NUMBER ) 
	protected Long BuySuppRecStatId = null;
	// --- DATABASE MAPPING : EZ_USER_CONTACT_ID ( NUMBER ) 
	protected Long EzUserContactId = null;
	// --- DATABASE MAPPING : TOL_PG_HEADER_ID ( NUMBER ) 
	protected Long TolPgHeaderId = null;
	// --- DATABASE MAPPING : PGD_PG_HEADER_ID ( NUMBER ) 
	protected Long PgdPgHeaderId = null;
	// --- DATABASE MAPPING : EMC_TRANS_SN ( VARCHAR ) 
	protected String EmcTransSn = null;
	// --- DATABASE MAPPING : BUYER_NM ( VARCHAR ) 
	protected String BuyerNm = null;
	// --- DATABASE MAPPING : SUPPLIER_NM ( VARCHAR ) 
	protected String SupplierNm = null;
	// --- DATABASE MAPPING : SHIP_FROM_NM ( VARCHAR ) 
	protected String ShipFromNm = null;
	// --- DATABASE MAPPING : SHIP_TO_NM ( VARCHAR ) 
	protected String ShipToNm = null;
	// --- DATABASE MAPPING : FACILITY_NM ( VARCHAR ) 
	protected String FacilityNm = null;
	// --- DATABASE MAPPING : BUYER_SUPPLIER_NM ( VARCHAR ) 
	protected String BuyerSupplierNm = null;
	// --- DATABASE MAPPING : VAN_USER ( BOOL ) 
	protected Boolean VanUser = null;
	// --- DATABASE MAPPING : SHIP_TO_TIME_ZONE_SN ( VARCHAR ) 
	protected String ShipToTimeZoneSn = null;
	// --- DATABASE MAPPING : PARAMETERS_TX ( VARCHAR ) 
	protected String ParametersTx = null;
	// --- DATABASE MAPPING : EMC_TRANS_CONTROL_NO ( NUMBER ) 
	protected Long EmcTransControlNo = null;
	// --- DATABASE MAPPING : SHIP_FROM_TIME_ZONE_SN ( VARCHAR ) 
	protected String ShipFromTimeZoneSn = null;

	/**
	 * Leaves every field null, so a bean made this way exports empty data tags until its setters
	 * are called.
	 */
	public EvEmcParamPgSuppViewBean() {
	}

	/**
	 * Takes all twenty-five columns in the same order as the field declarations, so arguments of
	 * the same type, such as the thirteen leading Long IDs, can be swapped without a compile
	 * error.
	 */
	public EvEmcParamPgSuppViewBean(Long EvEmcTransId, Long EvEmcTransTypeId, Long EzBuyerId, Long EzFacilityId, Long EzShipToId, Long EzSupplierId, Long EzShipFromId, Long EzBuyerSupplierId, Long FacilityRecordStatusId, Long BuySuppRecStatId, Long EzUserContactId, Long TolPgHeaderId, Long PgdPgHeaderId, String EmcTransSn, String BuyerNm, String SupplierNm, String ShipFromNm, String ShipToNm, String FacilityNm, String BuyerSupplierNm, Boolean VanUser, String ShipToTimeZoneSn, String ParametersTx, Long EmcTransControlNo, String ShipFromTimeZoneSn) {
		this.EvEmcTransId = EvEmcTransId;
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
		this.EmcTransSn = EmcTransSn;
		this.BuyerNm = BuyerNm;
		this.SupplierNm = SupplierNm;
		this.ShipFromNm = ShipFromNm;
		this.ShipToNm = ShipToNm;
		this.FacilityNm = FacilityNm;
		this.BuyerSupplierNm = BuyerSupplierNm;
		this.VanUser = VanUser;
		this.ShipToTimeZoneSn = ShipToTimeZoneSn;
		this.ParametersTx = ParametersTx;
		this.EmcTransControlNo = EmcTransControlNo;
		this.ShipFromTimeZoneSn = ShipFromTimeZoneSn;
	}

	/**
	 * Each getter returns the stored wrapper as is, so callers get null for any column that was
	 * never set or came back empty.
	 */
	public Long getEvEmcTransId() {
		return EvEmcTransId;
	}
	public Long getEvEmcTransTypeId() {
		return EvEmcTransTypeId;
	}
	public Long getEzBuyerId() {
		return EzBuyerId;
	}
	public Long getEzFacilityId() {
		return EzFacilityId;
	}
	public Long getEzShipToId() {
		return EzShipToId;
	}
	public Long getEzSupplierId() {
		return EzSupplierId;
	}
	public Long getEzShipFromId() {
		return EzShipFromId;
	}
	public Long getEzBuyerSupplierId() {
		return EzBuyerSupplierId;
	}
	public Long getFacilityRecordStatusId() {
		return FacilityRecordStatusId;
	}
	public Long getBuySuppRecStatId() {
		return BuySuppRecStatId;
	}
	public Long getEzUserContactId() {
		return EzUserContactId;
	}
	public Long getTolPgHeaderId() {
		return TolPgHeaderId;
	}
	public Long getPgdPgHeaderId() {
		return PgdPgHeaderId;
	}
	public String getEmcTransSn() {
		return EmcTransSn;
	}
	public String getBuyerNm() {
		return BuyerNm;
	}
	public String getSupplierNm() {
		return SupplierNm;
	}
	public String getShipFromNm() {
		return ShipFromNm;
	}
	public String getShipToNm() {
		return ShipToNm;
	}
	public String getFacilityNm() {
		return FacilityNm;
	}
	public String getBuyerSupplierNm() {
		return BuyerSupplierNm;
	}
	public Boolean getVanUser() {
		return VanUser;
	}
	public String getShipToTimeZoneSn() {
		return ShipToTimeZoneSn;
	}
	public String getParametersTx() {
		return ParametersTx;
	}
	public Long getEmcTransControlNo() {
		return EmcTransControlNo;
	}
	public String getShipFromTimeZoneSn() {
		return ShipFromTimeZoneSn;
	}

	/**
	 * The setters do no validation and accept null, which clears the column for a later export.
	 */
	public void setEvEmcTransId( Long value ) {
		EvEmcTransId = value;
	}
	public void setEvEmcTransTypeId( Long value ) {
		EvEmcTransTypeId = value;
	}
	public void setEzBuyerId( Long value ) {
		EzBuyerId = value;
	}
	public void setEzFacilityId( Long value ) {
		EzFacilityId = value;
	}
	public void setEzShipToId( Long value ) {
		EzShipToId = value;
	}
	public void setEzSupplierId( Long value ) {
		EzSupplierId = value;
	}
	public void setEzShipFromId( Long value ) {
		EzShipFromId = value;
	}
	public void setEzBuyerSupplierId( Long value ) {
		EzBuyerSupplierId = value;
	}
	public void setFacilityRecordStatusId( Long value ) {
		FacilityRecordStatusId = value;
	}
	public void setBuySuppRecStatId( Long value ) {
		BuySuppRecStatId = value;
	}
	public void setEzUserContactId( Long value ) {
		EzUserContactId = value;
	}
	public void setTolPgHeaderId( Long value ) {
		TolPgHeaderId = value;
	}
	public void setPgdPgHeaderId( Long value ) {
		PgdPgHeaderId = value;
	}
	public void setEmcTransSn( String value ) {
		EmcTransSn = value;
	}
	public void setBuyerNm( String value ) {
		BuyerNm = value;
	}
	public void setSupplierNm( String value ) {
		SupplierNm = value;
	}
	public void setShipFromNm( String value ) {
		ShipFromNm = value;
	}
	public void setShipToNm( String value ) {
		ShipToNm = value;
	}
	public void setFacilityNm( String value ) {
		FacilityNm = value;
	}
	public void setBuyerSupplierNm( String value ) {
		BuyerSupplierNm = value;
	}
	public void setVanUser( Boolean value ) {
		VanUser = value;
	}
	public void setShipToTimeZoneSn( String value ) {
		ShipToTimeZoneSn = value;
	}
	public void setParametersTx( String value ) {
		ParametersTx = value;
	}
	public void setEmcTransControlNo( Long value ) {
		EmcTransControlNo = value;
	}
	public void setShipFromTimeZoneSn( String value ) {
		ShipFromTimeZoneSn = value;
	}

	/**
	 * this method writes out the data from the bean in XML format.
	 * each property in the bean is written out as a separate element.
	 */
	public String toXml( String strTag , String strId , String strDescr , boolean bInclKeys , User user ) {
		// The element text is built in order, so the order of the appends below fixes the order of
		// the child elements in the output.
		StringBuffer sb = new StringBuffer();
		// The overloads pass null for strId and strDescr, so only the five-argument form can put
		// an id or description on the start tag.
		sb.append( BeanUtility.createXmlStartTag( strTag , strId , strDescr ) );
		// With bInclKeys false, every numeric ID column and the control number are left out, and
		// only the names, time zones, parameter text and VAN_USER flag are written.
		if( bInclKeys ) {
			sb.append( BeanUtility.createDataTag( "EV_EMC_TRANS_ID" , getEvEmcTransId() ) );
			sb.append( BeanUtility.createDataTag( "EV_EMC_TRANS_TYPE_ID" , getEvEmcTransTypeId() ) );
			sb.append( BeanUtility.createDataTag( "EZ_BUYER_ID" , getEzBuyerId() ) );
			sb.append( BeanUtility.createDataTag( "EZ_FACILITY_ID" , getEzFacilityId() ) );
			sb.append( BeanUtility.createDataTag( "EZ_SHIP_TO_ID" , getEzShipToId() ) );
			sb.append( BeanUtility.createDataTag( "EZ_SUPPLIER_ID" , getEzSupplierId() ) );
			sb.append( BeanUtility.createDataTag( "EZ_SHIP_FROM_ID" , getEzShipFromId() ) );
			sb.append( BeanUtility.createDataTag( "EZ_BUYER_SUPPLIER_ID" , getEzBuyerSupplierId() ) );
			sb.append( BeanUtility.createDataTag( "FACILITY_RECORD_STATUS_ID" , getFacilityRecordStatusId() ) );
			sb.append( BeanUtility.createDataTag( "BUY_SUPP_REC_STAT_ID" , getBuySuppRecStatId() ) );
			sb.append( BeanUtility.createDataTag( "EZ_USER_CONTACT_ID" , getEzUserContactId() ) );
			sb.append( BeanUtility.createDataTag( "TOL_PG_HEADER_ID" , getTolPgHeaderId() ) );
			sb.append( BeanUtility.createDataTag( "PGD_PG_HEADER_ID" , getPgdPgHeaderId() ) );
			// EMC_TRANS_CONTROL_NO is declared near the end of the fields but is exported inside
			// the key block, so it vanishes along with the IDs when keys are excluded.
			sb.append( BeanUtility.createDataTag( "EMC_TRANS_CONTROL_NO" , getEmcTransControlNo() ) );
		}
		// These elements are written whatever bInclKeys is, in field-declaration order with the
		// control number skipped.
		sb.append( BeanUtility.createDataTag( "EMC_TRANS_SN" , getEmcTransSn() ) );
		sb.append( BeanUtility.createDataTag( "BUYER_NM" , getBuyerNm() ) );
		sb.append( BeanUtility.createDataTag( "SUPPLIER_NM" , getSupplierNm() ) );
		sb.append( BeanUtility.createDataTag( "SHIP_FROM_NM" , getShipFromNm() ) );
		sb.append( BeanUtility.createDataTag( "SHIP_TO_NM" , getShipToNm() ) );
		sb.append( BeanUtility.createDataTag( "FACILITY_NM" , getFacilityNm() ) );
		sb.append( BeanUtility.createDataTag( "BUYER_SUPPLIER_NM" , getBuyerSupplierNm() ) );
		// VanUser is the only Boolean column, so this call uses the Boolean form of createDataTag,
		// not the Long or String forms used elsewhere.
		sb.append( BeanUtility.createDataTag( "VAN_USER" , getVanUser() ) );
		sb.append( BeanUtility.createDataTag( "SHIP_TO_TIME_ZONE_SN" , getShipToTimeZoneSn() ) );
		sb.append( BeanUtility.createDataTag( "PARAMETERS_TX" , getParametersTx() ) );
		sb.append( BeanUtility.createDataTag( "SHIP_FROM_TIME_ZONE_SN" , getShipFromTimeZoneSn() ) );
		// The end tag uses the same strTag as the start tag, which keeps the element balanced even
		// when strTag is null, as in the no-argument overload.
		sb.append( BeanUtility.createXmlEndTag( strTag ) );
		return sb.toString();
   }

	/**
	 * Overload of the toXML method (above)
	 */
	public String toXml() {
    	// With no arguments, the export has a null tag, no id, no description and no user, and it
    	// includes the key columns because bInclKeys is passed as true.
    	return toXml( null , null , null , true , null );
   }

	/**
	 * Overload of the toXML method
	 */
	public String toXml( String strTag , boolean bInclKeys , User user ) {
    	// Lets a caller choose the tag and whether keys are included, while the start tag still
    	// gets null for both id and description.
    	return toXml( strTag , null , null, bInclKeys, user );
   }

	/**
	 * Returns the bean's data in XML format.
	 */
	public String toString() {
		// Because toString goes through the no-argument toXml, logging or string concatenation of
		// a bean prints its full XML including every ID column.
		return toXml();
	}

	/**
	 * Tests a bean for equality. Two beans are equal when they
	 * are of the same object type; no property values are compared.
	 */
	public boolean equals(Object obj) {
		// Compares class names, so an instance of a subclass never equals an instance of this
		// class even though the cast would succeed, and two beans with completely different column
		// values are equal.
		if( obj == null || !obj.getClass().getName().equals( this.getClass().getName() ) ) {
			return false;
		}
		// Reached for any non-null object of exactly this class, so a set or map keyed by these
		// beans keeps at most one of them.
		return true;
	}

	public int hashCode() {
		// An empty HashCodeBuilder gives the same value for every instance, which stays consistent
		// with equals treating all instances of this class as equal but puts every bean in the
		// same hash bucket.
		return new HashCodeBuilder().toHashCode();
	}
}
