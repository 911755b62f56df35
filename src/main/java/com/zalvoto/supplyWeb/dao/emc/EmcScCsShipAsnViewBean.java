/*
 * Holds one row of EMC_SC_CS_SHIP_ASN_VIEW as seventeen nullable fields, filled either by the full
 * constructor or by setters after the no-argument constructor. toXml turns the row into text
 * through BeanUtility: a start tag, one data tag per field, then an end tag. Nine id fields are
 * written only when keys are requested, and the three EzDate fields are passed to BeanUtility
 * together with the caller's User. The shorter toXml overloads and toString all delegate to the
 * five-argument form, so output changes belong there. equals and hashCode use the same nine id
 * fields that toXml treats as keys.
 */
package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

public class EmcScCsShipAsnViewBean implements Exportable, Serializable
{
	/**
	 * Public and static so callers can name the source of these rows without an instance; the
	 * column names used as tag names in toXml share its upper-case, underscore style.
	 */
	public static final String tableName = "EMC_SC_CS_SHIP_ASN_VIEW";

	/**
	 * Every field starts null, so a bean built with the no-argument constructor passes null for
	 * every column to BeanUtility until setters run; wrapper types let a missing value stay
	 * distinct from 0.
	 */
	protected Long     EzBuyerSupplierId	       = null;
	protected Long     EzBuyerId	               = null;
	protected Long     EzFacilityId	           = null;
	protected Long     EzShipToId	               = null;
	protected Long     EzFacilitySupplierId       = null;
	protected Long     EzSupplierId	           = null;
	protected Long     EzShipFromId	           = null;
	protected String   ShdDock	                   = null;
	/**
	 * Although declared among the descriptive fields, ShdShipperHdrId is one of the nine key
	 * fields used by toXml, equals and hashCode, as is ScAsnId further down.
	 */
	protected Long     ShdShipperHdrId	           = null;
	protected String   ShpShipperIdTx	       = null;
	protected String   ShdScacTx	       	   = null;
	/**
	 * These three EzDate fields are the only ones toXml hands to BeanUtility along with the User.
	 */
	protected EzDate   ShdPublishTs	       	   = null;
	protected EzDate   ShipArrivalTs	       = null;
	protected String   VehicleNumberTx	       = null;
	protected String   AsnIdTx	       	       = null;
	protected Long     ScAsnId	               = null;
	protected EzDate   AsnCreateTs	           = null;

	/**
	 * Leaves every field null for callers that fill the bean through the setters.
	 */
	public EmcScCsShipAsnViewBean()
	{
	}
	
	/**
	 * Arguments are assigned by position, so the call must follow this exact order: two adjacent
	 * Long or String parameters that are swapped still compile but land in the wrong fields.
	 */
	public EmcScCsShipAsnViewBean(
		Long     EzBuyerSupplierId	       ,
		Long     EzBuyerId	               ,
		Long     EzFacilityId	           ,
		Long     EzShipToId	               ,
		Long     EzFacilitySupplierId       ,
		Long     EzSupplierId	           ,
		Long     EzShipFromId	           ,
		String   ShdDock	                   ,
		Long     ShdShipperHdrId	       ,
		String   ShpShipperIdTx	       	   ,
		String   ShdScacTx	       	       ,
		EzDate   ShdPublishTs	       	   ,
		EzDate   ShipArrivalTs	           ,
		String   VehicleNumberTx	       ,
		String   AsnIdTx	       	       ,
		Long     ScAsnId	               ,
		EzDate   AsnCreateTs	           
				)
	{
		this.EzBuyerSupplierId	       	= EzBuyerSupplierId	       	;
		this.EzBuyerId	               	= EzBuyerId	                ;
		this.EzFacilityId	           	= EzFacilityId	            ;
		this.EzShipToId	               	= EzShipToId	            ;
		this.EzFacilitySupplierId       = EzFacilitySupplierId      ;
		this.EzSupplierId	           	= EzSupplierId	            ;
		this.EzShipFromId	           	= EzShipFromId	            ;
		this.ShdDock	                 	= ShdDock	                ;
		this.ShdShipperHdrId	       	= ShdShipperHdrId	        ;
		this.ShpShipperIdTx	       	    = ShpShipperIdTx	        ;
		this.ShdScacTx	       	        = ShdScacTx	       	        ;
		this.ShdPublishTs	       	    = ShdPublishTs	       	    ;
		this.ShipArrivalTs	           	= ShipArrivalTs	            ;
		this.VehicleNumberTx	       	= VehicleNumberTx	        ;
		this.AsnIdTx	       	        = AsnIdTx	       	        ;
		this.ScAsnId	               	= ScAsnId	                ;
		this.AsnCreateTs	           	= AsnCreateTs	               ;
	}
	
	// ATTRIBUTE ACCESS
	
	public Long getEzBuyerSupplierId()                      { return EzBuyerSupplierId		; }
	public Long getEzBuyerId()                              { return EzBuyerId		        ; }
	public Long getEzFacilityId()                           { return EzFacilityId		    ; }
	public Long getEzShipToId()                             { return EzShipToId		        ; }
	public Long getEzFacilitySupplierId()                   { return EzFacilitySupplierId   ; }
	public Long getEzSupplierId()                           { return EzSupplierId		    ; }
	public Long getEzShipFromId()                           { return EzShipFromId		    ; }
	public String getShdDock()                              { return ShdDock		        ; }
	public Long getShdShipperHdrId()                        { return ShdShipperHdrId		; }
	public String getShpShipperIdTx()                       { return ShpShipperIdTx		    ; }
	public String getShdScacTx()                            { return ShdScacTx		        ; }
	public EzDate getShdPublishTs()                         { return ShdPublishTs		    ; }
	public EzDate getShipArrivalTs()                        { return ShipArrivalTs		    ; }
	public String getVehicleNumberTx()                      { return VehicleNumberTx		; }
	public String getAsnIdTx()                              { return AsnIdTx		        ; }
	public Long getScAsnId()                                { return ScAsnId		        ; }
	public EzDate getAsnCreateTs()                          { return AsnCreateTs		    ; }

	/**
	 * Setters store the value as given, with no checks; changing any of the nine key fields on a
	 * bean already held in a HashSet or used as a HashMap key changes its hashCode, and later
	 * lookups then search the wrong bucket.
	 */
	public void setEzBuyerSupplierId(Long value)                    { EzBuyerSupplierId		 	= value; }
	public void setEzBuyerId(Long value)                            { EzBuyerId		            = value; }
	public void setEzFacilityId(Long value)                         { EzFacilityId		        = value; }
	public void setEzShipToId(Long value)                           { EzShipToId		        = value; }
	public void setEzFacilitySupplierId(Long value)                 { EzFacilitySupplierId      = value; }
	public void setEzSupplierId(Long value)                         { EzSupplierId		        = value; }
	public void setEzShipFromId(Long value)                         { EzShipFromId		        = value; }
	public void setShdDock(String value)                            { ShdDock		                = value; }
	public void setShdShipperHdrId(Long value)                      { ShdShipperHdrId		    = value; }
	public void setShpShipperIdTx(String value)                     { ShpShipperIdTx		       	= value; }
	public void setShdScacTx(String value)                          { ShdScacTx		            = value; }
	public void setShdPublishTs(EzDate value)                       { ShdPublishTs		        = value; }
	public void setShipArrivalTs(EzDate value)                      { ShipArrivalTs	        	= value; }
	public void setVehicleNumberTx(String value)                    { VehicleNumberTx		        = value; }
	public void setAsnIdTx(String value)                            { AsnIdTx		            = value; }
	public void setScAsnId(Long value)                              { ScAsnId		            = value; }
	public void setAsnCreateTs(EzDate value)                        { AsnCreateTs		        = value; }
	
	// XML HELPERS
	
	public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user)
	{
		// Output order is fixed: start tag, optional key block, descriptive columns, end tag; the
		// start and end tags both take strTag, so the element opens and closes with the same name.
		StringBuffer sb = new StringBuffer();
		sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
		// With bInclKeys false the nine id tags are skipped and only the eight descriptive columns
		// appear, so SHD_DOCK becomes the first child; toXml() passes true.
		if (bInclKeys)
		{
			sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", getEzBuyerSupplierId()));
			sb.append(BeanUtility.createDataTag("EZ_BUYER_ID", getEzBuyerId()));
			sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID", getEzFacilityId()));
			sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID", getEzShipToId()));
			sb.append(BeanUtility.createDataTag("EZ_FACILITY_SUPPLIER_ID", getEzFacilitySupplierId()));
			sb.append(BeanUtility.createDataTag("EZ_SUPPLIER_ID", getEzSupplierId()));
			sb.append(BeanUtility.createDataTag("EZ_SHIP_FROM_ID", getEzShipFromId()));
			sb.append(BeanUtility.createDataTag("SHD_SHIPPER_HDR_ID", getShdShipperHdrId()));
			sb.append(BeanUtility.createDataTag("SC_ASN_ID", getScAsnId()));
		}
		sb.append(BeanUtility.createDataTag("SHD_DOCK", getShdDock()));
		sb.append(BeanUtility.createDataTag("SHP_SHIPPER_ID_TX", getShpShipperIdTx()));
		sb.append(BeanUtility.createDataTag("SHD_SCAC_TX", getShdScacTx()));
		// The timestamp tags use the createDataTag overload that also takes the User; through
		// toXml() or toString() that User is null.
		sb.append(BeanUtility.createDataTag("SHD_PUBLISH_TS", getShdPublishTs(),user));
		sb.append(BeanUtility.createDataTag("SHIP_ARRIVAL_TS", getShipArrivalTs(),user));
		sb.append(BeanUtility.createDataTag("VEHICLE_NUMBER_TX", getVehicleNumberTx()));
		sb.append(BeanUtility.createDataTag("ASN_ID_TX", getAsnIdTx()));
		sb.append(BeanUtility.createDataTag("ASN_CREATE_TS", getAsnCreateTs(),user));
		
		sb.append(BeanUtility.createXmlEndTag(strTag));
		return sb.toString();
	}
	public String toXml()
	{
		// Defaults are no tag, id or description, keys included and no User, and toString returns
		// this same text, so printing a bean prints all seventeen columns.
		return toXml(null, null, null, true, null);
	}
	public String toXml(String strTag, boolean bInclKeys, User user)
	{
		// Leaves the id and description arguments null and passes the tag name, key choice and
		// User through unchanged.
		return toXml(strTag, null, null, bInclKeys, user);
	}
	public String toString()
	{
		return toXml();
	}
	
	/**
	 * Equality requires the same runtime class name and equal key fields (the same fields that
	 * toXml treats as keys).
	 */
	public boolean equals(Object obj)
	{
		// Comparing class names rather than using instanceof means an instance of a subclass and
		// an instance of this class never compare equal, in either direction.
		if (!obj.getClass().getName().equals(getClass().getName())) return false;
		EmcScCsShipAsnViewBean other = (EmcScCsShipAsnViewBean) obj;
		// EqualsBuilder counts two null fields as equal and a null against a value as unequal, so
		// beans whose ids are all null still compare equal to each other.
		return new EqualsBuilder()
			.append(EzBuyerSupplierId, other.EzBuyerSupplierId)
			.append(EzBuyerId, other.EzBuyerId)
			.append(EzFacilityId, other.EzFacilityId)
			.append(EzShipToId, other.EzShipToId)
			.append(EzFacilitySupplierId, other.EzFacilitySupplierId)
			.append(EzSupplierId, other.EzSupplierId)
			.append(EzShipFromId, other.EzShipFromId)
			.append(ShdShipperHdrId, other.ShdShipperHdrId)
			.append(ScAsnId, other.ScAsnId)
			.isEquals();
	}

	/**
	 * HashCodeBuilder is given the same key fields that equals compares, which keeps it
	 * consistent with equals.
	 */
	public int hashCode()
	{
		// HashCodeBuilder accepts null values in append, so a bean whose nine keys are all null
		// still yields one fixed hash code instead of failing.
		return new HashCodeBuilder()
			.append(EzBuyerSupplierId)
			.append(EzBuyerId)
			.append(EzFacilityId)
			.append(EzShipToId)
			.append(EzFacilitySupplierId)
			.append(EzSupplierId)
			.append(EzShipFromId)
			.append(ShdShipperHdrId)
			.append(ScAsnId)
			.toHashCode();
	}



	
}
