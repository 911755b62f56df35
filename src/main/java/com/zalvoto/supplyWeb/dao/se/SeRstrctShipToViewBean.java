package com.zalvoto.supplyWeb.dao.se;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 *  This is a value object representing a detail(child) record in a one-to-many 
 * relationship. The detail(child) table is
 * SE_RSTRCT_SHIP_TO_VIEW and the master(parent) table is not yet specified. 
 * The identifier of this bean is SE_RSTRCT_SHIP_TO_ID. <br>
 * 
 */
public class SeRstrctShipToViewBean implements Exportable, Serializable
{
	/** The name of the database table to which this bean is mapped */
	public static final String tableName = "SE_RSTRCT_SHIP_TO_VIEW";

	/** Primary key */
	protected Long SeRstrctShipToId = null;	
	/** Primary key of parent(master) table */
	protected Long EzShipToId = null;	
	/** Primary key of parent(master) table */
	protected Long SeRstrctGrpId = null;	
	/** Primary key of parent(master) table */
	protected Long EzFacilityId = null;	
	/** Primary key of parent(master) table */
	protected Long EzRecordStatusId = null;	
	/**
	 * Name column of the view. It is written to XML whether or not key fields are requested.
	 */
	protected String ShipToNm = null;
	
	/**
	 *  Empty constructor.
	 */
	public SeRstrctShipToViewBean()
	{
	}

	/** 
	 *  Constructor, sets all the fields.
	 */
	public SeRstrctShipToViewBean(
		Long SeRstrctShipToId, Long EzShipToId, Long SeRstrctGrpId, Long EzFacilityId, Long EzRecordStatusId, String ShipToNm)
	{
		// Values are stored as given. Null is kept, and no field is checked against the others.
		this.SeRstrctShipToId = SeRstrctShipToId;
		this.EzShipToId = EzShipToId;
		this.SeRstrctGrpId = SeRstrctGrpId;
		this.EzFacilityId = EzFacilityId;
		this.EzRecordStatusId = EzRecordStatusId;
		this.ShipToNm = ShipToNm;
	}

	/**
	 *  Retrieve the value of the SeRstrctShipToId field. <i>Primary key</i>
	 */
	public Long getSeRstrctShipToId()
	{
		return SeRstrctShipToId;
	}

	/**
	 *  Retrieve the value of the EzShipToId field. <i>Primary key of parent(master) table</i>
	 */
	public Long getEzShipToId()
	{
		return EzShipToId;
	}

	/**
	 *  Retrieve the value of the SeRstrctGrpId field. <i>Primary key of parent(master) table</i>
	 */
	public Long getSeRstrctGrpId()
	{
		return SeRstrctGrpId;
	}

	/**
	 *  Retrieve the value of the EzFacilityId field. <i>Primary key of parent(master) table</i>
	 */
	public Long getEzFacilityId()
	{
		return EzFacilityId;
	}

	/**
	 *  Retrieve the value of the EzRecordStatusId field. <i>Primary key of parent(master) table</i>
	 */
	public Long getEzRecordStatusId()
	{
		return EzRecordStatusId;
	}

	/**
	 * Returns null until a value is set, since the empty constructor leaves every field null.
	 */
	public String getShipToNm()
	{
		return ShipToNm;
	}
			
	/**
	 *  Set the value of the SeRstrctShipToId field. <i>Primary key</i>
	 */
	public void setSeRstrctShipToId(Long value)
	{
		SeRstrctShipToId = value;
	}

	/**
	 *  Set the value of the EzShipToId field. <i>Primary key of parent(master) table</i>
	 */
	public void setEzShipToId(Long value)
	{
		EzShipToId = value;
	}

	/**
	 *  Set the value of the SeRstrctGrpId field. <i>Primary key of parent(master) table</i>
	 */
	public void setSeRstrctGrpId(Long value)
	{
		SeRstrctGrpId = value;
	}

	/**
	 *  Set the value of the EzFacilityId field. <i>Primary key of parent(master) table</i>
	 */
	public void setEzFacilityId(Long value)
	{
		EzFacilityId = value;
	}

	/**
	 *  Set the value of the EzRecordStatusId field. <i>Primary key of parent(master) table</i>
	 */
	public void setEzRecordStatusId(Long value)
	{
		EzRecordStatusId = value;
	}

	/**
	 * Null is accepted and is passed on to the XML output as is.
	 */
	public void setShipToNm(String value)
	{
		ShipToNm = value;		}
	
	/**
	 * Return a string containing this bean in XML format, optionally
	 * including the key fields.
	 */		
	public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user)
	{
		// Key columns come first, then the name, all inside the start and end tags built from
		// strTag.
		StringBuffer sb = new StringBuffer();
		sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));

		// With bInclKeys false only SHIP_TO_NM is written, so the output cannot identify the row.
		if (bInclKeys)
		{
			sb.append(BeanUtility.createDataTag("SE_RSTRCT_SHIP_TO_ID", getSeRstrctShipToId()));
			sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID", getEzShipToId()));
			sb.append(BeanUtility.createDataTag("SE_RSTRCT_GRP_ID", getSeRstrctGrpId()));
			sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID", getEzFacilityId()));
			sb.append(BeanUtility.createDataTag("EZ_RECORD_STATUS_ID", getEzRecordStatusId()));
		}	
		// Written in every case, so callers always get the name column even without keys.
		sb.append(BeanUtility.createDataTag("SHIP_TO_NM", getShipToNm()));
		sb.append(BeanUtility.createXmlEndTag(strTag));
		return sb.toString();
	}

	/** 
	 *  Return a string containing this bean in XML format.
	 */
	public String toXml()
	{
		// Uses no tag, id, description or user, and always includes the keys.
		return toXml(null, null, null, true, null);
	}
		
	/** 
	 *  Return a string containing this bean in XML format.
	 */
	public String toXml(String strTag, boolean bInclKeys, User user)
	{
		// Passes null for id and description, so only the tag name is set on the element.
		return toXml(strTag, null, null, bInclKeys, user);
	}
		
	/**
	 *  Return a string containing this bean's contents.
	 */
	public String toString()
	{
		// Every string form of this bean is the full XML with keys, so it can be long.
		return toXml();
	}

	/**
	 *  Test if another object is of the same type as this bean.
	 */ 
	public boolean equals(Object obj)
	{
		// Null, other type are not equal
		if (obj == null || !obj.getClass().getName().equals(getClass().getName()))
			return false;
		
		// Only the runtime class name is compared, never the field values. Any two instances of
		// this class are equal, even if their keys differ.
		return true;
	}
	
	/** 
	 *  Generate a hashcode for this bean.
	 */
	public int hashCode()
	{
		// An empty builder yields the same value for every instance, which matches equals ignoring
		// all fields.
		return new HashCodeBuilder().toHashCode();
	}
}
