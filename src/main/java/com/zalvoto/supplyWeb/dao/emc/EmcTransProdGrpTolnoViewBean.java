/*
 * Holds one row of the EMC_TRANS_PROD_GRP_TOLNO_VIEW view: eleven Long columns, a Double
 * percentage and a text column, all nullable. Values come in through the all-column constructor or
 * the setters and go out through the getters. toXml writes them as XML through BeanUtility. Its
 * key flag controls the Long columns, including VARIANCE_NO, while VARIANCE_PCT and PARAMETERS_TX
 * are always written. toString returns the keyed XML. equals and hashCode depend only on the
 * runtime class, never on the stored values.
 */
package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * A Java representation of columns in view EMC_TRANS_PROD_GRP_TOLNO_VIEW.
 * Note that it does not handle nested structures.
 */

public class EmcTransProdGrpTolnoViewBean implements Exportable, Serializable {
	/**
	 * Public and static, so the view name can be read without an instance.
	 */
	public static final String tableName = "EMC_TRANS_PROD_GRP_TOLNO_VIEW";

	/**
	 * Wrapper types with a null default let a missing column stay null rather than read as 0 or
	 * 0.0; the XML writer receives these nulls unchanged.
	 */
	protected Long EzBuyerId                		= null;
	protected Long EzUserContactId          		= null;
	protected Long EzBuyerSupplierId        		= null;
	protected Long EvEmcTransTypeId         		= null;
	/**
	 * The only floating-point column. toXml treats it differently from VarianceNo: the percentage
	 * is always written, while the count is written only together with the keys.
	 */
	protected Double VariancePct            		= null;
	protected Long VarianceNo               		= null;
	protected Long TolPgHeaderId            		= null;
	protected Long PgdPgHeaderId            		= null;
	protected Long EzFacilityId             		= null;
	protected Long EzShipToId               		= null;
	protected Long EzSupplierId             		= null;
	protected Long EzShipFromId             		= null;
	protected String ParametersTx           		= null;


	// Default constructor
	public EmcTransProdGrpTolnoViewBean() { 
	}

	// Constructor with all columns
	public EmcTransProdGrpTolnoViewBean(
			Long EzBuyerId,
			Long EzUserContactId,
			Long EzBuyerSupplierId,
			Long EvEmcTransTypeId,
			Double VariancePct,
			Long VarianceNo,
			Long TolPgHeaderId,
			Long PgdPgHeaderId,
			Long EzFacilityId,
			Long EzShipToId,
			Long EzSupplierId,
			Long EzShipFromId,
			String ParametersTx) {
		// Parameter names shadow the fields, hence this. on each line. The order is eleven Long
		// values, a Double in fifth place and a String last, and the compiler cannot catch two
		// Long arguments given in the wrong order.
		this.EzBuyerId                		= EzBuyerId;
		this.EzUserContactId          		= EzUserContactId;
		this.EzBuyerSupplierId        		= EzBuyerSupplierId;
		this.EvEmcTransTypeId         		= EvEmcTransTypeId;
		this.VariancePct              		= VariancePct;
		this.VarianceNo               		= VarianceNo;
		this.TolPgHeaderId            		= TolPgHeaderId;
		this.PgdPgHeaderId            		= PgdPgHeaderId;
		this.EzFacilityId             		= EzFacilityId;
		this.EzShipToId               		= EzShipToId;
		this.EzSupplierId             		= EzSupplierId;
		this.EzShipFromId             		= EzShipFromId;
		this.ParametersTx             		= ParametersTx;
	}

	public Long getEzBuyerId() { return EzBuyerId; }
	public Long getEzUserContactId() { return EzUserContactId; }
	public Long getEzBuyerSupplierId() { return EzBuyerSupplierId; }
	public Long getEvEmcTransTypeId() { return EvEmcTransTypeId; }
	public Double getVariancePct() { return VariancePct; }
	public Long getVarianceNo() { return VarianceNo; }
	public Long getTolPgHeaderId() { return TolPgHeaderId; }
	public Long getPgdPgHeaderId() { return PgdPgHeaderId; }
	public Long getEzFacilityId() { return EzFacilityId; }
	public Long getEzShipToId() { return EzShipToId; }
	public Long getEzSupplierId() { return EzSupplierId; }
	public Long getEzShipFromId() { return EzShipFromId; }
	public String getParametersTx() { return ParametersTx; }

	public void setEzBuyerId(Long value) { this.EzBuyerId = value; }
	public void setEzUserContactId(Long value) { this.EzUserContactId = value; }
	public void setEzBuyerSupplierId(Long value) { this.EzBuyerSupplierId = value; }
	public void setEvEmcTransTypeId(Long value) { this.EvEmcTransTypeId = value; }
	public void setVariancePct(Double value) { this.VariancePct = value; }
	public void setVarianceNo(Long value) { this.VarianceNo = value; }
	public void setTolPgHeaderId(Long value) { this.TolPgHeaderId = value; }
	public void setPgdPgHeaderId(Long value) { this.PgdPgHeaderId = value; }
	public void setEzFacilityId(Long value) { this.EzFacilityId = value; }
	public void setEzShipToId(Long value) { this.EzShipToId = value; }
	public void setEzSupplierId(Long value) { this.EzSupplierId = value; }
	public void setEzShipFromId(Long value) { this.EzShipFromId = value; }
	public void setParametersTx(String value) { this.ParametersTx = value; }

	/**
	 * Converts a bean to XML.
	 * @param strTag - bean tag name in XML; use if a single bean is returned
	 * @param strId - attribute XPATH, ID...
	 * @param strDescr - description (CDATA) value, just for info
	 * @param bInclKeys - include key columns flag
	 * @return String XML representation
	 */
	public String toXml(	String strTag, 
				String strId, 
				String strDescr,  
				boolean bInclKeys, 
				User user) {
		StringBuffer sb = new StringBuffer();
		// The opening and closing tags both come from strTag and wrap all data tags, so a change
		// to the tag name changes both ends together.
		sb.append( BeanUtility.createXmlStartTag(strTag, strId, strDescr) );

		// With bInclKeys true, eleven Long tags are written in declaration order, VARIANCE_NO
		// among them, followed by VARIANCE_PCT and PARAMETERS_TX, for thirteen tags. With false,
		// only the last two are written.
		if (bInclKeys) {
			sb.append( BeanUtility.createDataTag("EZ_BUYER_ID", getEzBuyerId()));
			sb.append( BeanUtility.createDataTag("EZ_USER_CONTACT_ID", getEzUserContactId()));
			sb.append( BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", getEzBuyerSupplierId()));
			sb.append( BeanUtility.createDataTag("EV_EMC_TRANS_TYPE_ID", getEvEmcTransTypeId()));
			sb.append( BeanUtility.createDataTag("VARIANCE_NO", getVarianceNo()));
			sb.append( BeanUtility.createDataTag("TOL_PG_HEADER_ID", getTolPgHeaderId()));
			sb.append( BeanUtility.createDataTag("PGD_PG_HEADER_ID", getPgdPgHeaderId()));
			sb.append( BeanUtility.createDataTag("EZ_FACILITY_ID", getEzFacilityId()));
			sb.append( BeanUtility.createDataTag("EZ_SHIP_TO_ID", getEzShipToId()));
			sb.append( BeanUtility.createDataTag("EZ_SUPPLIER_ID", getEzSupplierId()));
			sb.append( BeanUtility.createDataTag("EZ_SHIP_FROM_ID", getEzShipFromId()));
		}

		// Sits outside the key block, so it appears even when keys are left out; this gives it a
		// different place in the output from the field order.
		sb.append( BeanUtility.createDataTag("VARIANCE_PCT", getVariancePct()));
		sb.append( BeanUtility.createDataTag("PARAMETERS_TX", getParametersTx()));

		// Closes the element opened by createXmlStartTag with the same strTag.
		sb.append( BeanUtility.createXmlEndTag(strTag) );
		return sb.toString();
	}   

	public String toXml() {
		// No tag name, id or description, and keys included; toString relies on this form.
		return toXml(null, null, null, true, null);
	}

	public String toXml(String strTag, boolean bInclKeys, User user) {
		// Leaves strId and strDescr null and passes the other arguments on unchanged.
		return toXml(strTag, null, null, bInclKeys, user);
	}

	public String toString() {
		// The result matches toXml(), so printing or logging a bean walks every column.
		return toXml();
	}

	public boolean equals(Object obj) {
		// Matches on class name rather than instanceof, so a subclass instance is never equal to
		// an instance of this class, whichever side the call is made from.
		if (obj == null || !obj.getClass().getName().equals(this.getClass().getName())) 
			return false;

		// Any two instances of this class are considered equal
		return true;
	}
	
	public int hashCode() {
	     // With nothing appended, the builder returns its fixed starting value for every instance.
	     // This keeps hashCode consistent with equals, which also ignores the fields.
	     return new HashCodeBuilder().toHashCode();
	}
}
