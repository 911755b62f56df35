package com.zalvoto.supplyWeb.dao.pg;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Bean implementation class for Entity: PgUserToleranceView
 */

public class PgUserToleranceViewBean 
	implements Exportable, Serializable
{

	/**
	 * Name of the database view this bean maps to. It must match the view exactly.
	 */
	public static final String tableName = "PG_USER_TOLERANCE_VIEW";


	/** 
	 * Member variable for EvPgToleranceId
	 */
	// EvPgToleranceId
	protected Long EvPgToleranceId = null;

	/** 
	 * Member variable for PgHeaderId
	 */
	// PgHeaderId
	protected Long PgHeaderId = null;

	/** 
	 * Member variable for EvAlertSubscriptionId
	 */
	// EvAlertSubscriptionId
	protected Long EvAlertSubscriptionId = null;

	/** 
	 * Member variable for EzUserContactId
	 */
	// EzUserContactId
	protected Long EzUserContactId = null;

	/** 
	 * Member variable for EvEventTypeId
	 */
	// EvEventTypeId
	protected Long EvEventTypeId = null;

	/** 
	 * Member variable for PtBuyerPartMstrId
	 */
	// PtBuyerPartMstrId
	protected Long PtBuyerPartMstrId = null;

	/** 
	 * Member variable for PgDetailId
	 */
	// PgDetailId
	protected Long PgDetailId = null;

	/** 
	 * Member variable for TolerancePct
	 */
	// TolerancePct
	protected Double TolerancePct = null;

	/** 
	 * Member variable for ToleranceNo
	 */
	// ToleranceNo
	protected Long ToleranceNo = null;


	/**
	 * Default no-arg constructor for PgUserToleranceViewBean 
	 */
	public PgUserToleranceViewBean()
	{
	}

	/**
	 * Standard constructor for PgUserToleranceViewBean setting all fields.
	 */
	public PgUserToleranceViewBean(Long EvPgToleranceId, Long PgHeaderId, Long EvAlertSubscriptionId, Long EzUserContactId, Long EvEventTypeId, Long PtBuyerPartMstrId, Long PgDetailId, Double TolerancePct, Long ToleranceNo)
	{
		// Arguments are assigned in declaration order. Eight of the nine are Long, so positional
		// callers must keep this order, because a swap compiles silently.
		this.EvPgToleranceId = EvPgToleranceId;
		this.PgHeaderId = PgHeaderId;
		this.EvAlertSubscriptionId = EvAlertSubscriptionId;
		this.EzUserContactId = EzUserContactId;
		this.EvEventTypeId = EvEventTypeId;
		this.PtBuyerPartMstrId = PtBuyerPartMstrId;
		this.PgDetailId = PgDetailId;
		// TolerancePct is the only Double. ToleranceNo is a Long, like the IDs.
		this.TolerancePct = TolerancePct;
		this.ToleranceNo = ToleranceNo;
	}


	/**
	* Getter for EvPgToleranceId   
	* @return Long
	*/
	public Long getEvPgToleranceId()
	{
		return this.EvPgToleranceId;
	}

	/**
	* Getter for PgHeaderId   
	* @return Long
	*/
	public Long getPgHeaderId()
	{
		return this.PgHeaderId;
	}

	/**
	* Getter for EvAlertSubscriptionId   
	* @return Long
	*/
	public Long getEvAlertSubscriptionId()
	{
		return this.EvAlertSubscriptionId;
	}

	/**
	* Getter for EzUserContactId   
	* @return Long
	*/
	public Long getEzUserContactId()
	{
		return this.EzUserContactId;
	}

	/**
	* Getter for EvEventTypeId   
	* @return Long
	*/
	public Long getEvEventTypeId()
	{
		return this.EvEventTypeId;
	}

	/**
	* Getter for PtBuyerPartMstrId   
	* @return Long
	*/
	public Long getPtBuyerPartMstrId()
	{
		return this.PtBuyerPartMstrId;
	}

	/**
	* Getter for PgDetailId   
	* @return Long
	*/
	public Long getPgDetailId()
	{
		return this.PgDetailId;
	}

	/**
	* Getter for TolerancePct   
	* @return Double
	*/
	public Double getTolerancePct()
	{
		return this.TolerancePct;
	}

	/**
	* Getter for ToleranceNo   
	* @return Long
	*/
	public Long getToleranceNo()
	{
		return this.ToleranceNo;
	}



	/**
	 * Setter for EvPgToleranceId
	 * @param Long
	 */
	public void setEvPgToleranceId(Long value)
	{
		this.EvPgToleranceId = value;
	}

	/**
	 * Setter for PgHeaderId
	 * @param Long
	 */
	public void setPgHeaderId(Long value)
	{
		this.PgHeaderId = value;
	}

	/**
	 * Setter for EvAlertSubscriptionId
	 * @param Long
	 */
	public void setEvAlertSubscriptionId(Long value)
	{
		this.EvAlertSubscriptionId = value;
	}

	/**
	 * Setter for EzUserContactId
	 * @param Long
	 */
	public void setEzUserContactId(Long value)
	{
		this.EzUserContactId = value;
	}

	/**
	 * Setter for EvEventTypeId
	 * @param Long
	 */
	public void setEvEventTypeId(Long value)
	{
		this.EvEventTypeId = value;
	}

	/**
	 * Setter for PtBuyerPartMstrId
	 * @param Long
	 */
	public void setPtBuyerPartMstrId(Long value)
	{
		this.PtBuyerPartMstrId = value;
	}

	/**
	 * Setter for PgDetailId
	 * @param Long
	 */
	public void setPgDetailId(Long value)
	{
		this.PgDetailId = value;
	}

	/**
	 * Setter for TolerancePct
	 * @param Double
	 */
	public void setTolerancePct(Double value)
	{
		this.TolerancePct = value;
	}

	/**
	 * Setter for ToleranceNo
	 * @param Long
	 */
	public void setToleranceNo(Long value)
	{
		this.ToleranceNo = value;
	}



	/**
	 * @param strTag: if not null, will override existing tag in XML output
	 * @param strDescr: if not null, will override/insert the description attribute of the tag
	 * @param bInclKeys: set to true if IDs should be output in the XML
	 */
	public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) 
	{
		StringBuffer sb = new StringBuffer();
		// The start tag uses strTag, strId and strDescr. The end tag uses only strTag, so both
		// must be passed the same tag.
		sb.append(BeanUtility.createXmlStartTag(strTag,strId,strDescr));
		
		// When bInclKeys is false, every ID and ToleranceNo are left out, so only TOLERANCE_PCT is
		// written. EvAlertSubscriptionId and EvEventTypeId appear only in this keyed group.
		if (bInclKeys) 
		{
		 sb.append(BeanUtility.createDataTag("EV_PG_TOLERANCE_ID", this.getEvPgToleranceId()));
		 sb.append(BeanUtility.createDataTag("PG_HEADER_ID", this.getPgHeaderId()));
		 sb.append(BeanUtility.createDataTag("EV_ALERT_SUBSCRIPTION_ID", this.getEvAlertSubscriptionId()));
		 sb.append(BeanUtility.createDataTag("EZ_USER_CONTACT_ID", this.getEzUserContactId()));
		 sb.append(BeanUtility.createDataTag("EV_EVENT_TYPE_ID", this.getEvEventTypeId()));
		 sb.append(BeanUtility.createDataTag("PT_BUYER_PART_MSTR_ID", this.getPtBuyerPartMstrId()));
		 sb.append(BeanUtility.createDataTag("PG_DETAIL_ID", this.getPgDetailId()));
		 sb.append(BeanUtility.createDataTag("TOLERANCE_NO", this.getToleranceNo()));
		}
		// Written whether or not keys are requested. It always follows the keyed fields when those
		// are present.
		sb.append(BeanUtility.createDataTag("TOLERANCE_PCT", this.getTolerancePct()));


		// Closes the element with the same strTag used for the start tag.
		sb.append(BeanUtility.createXmlEndTag(strTag));
		return sb.toString();
	}


	public String toXml()
	{
		// Uses the default tag, includes all keys and passes no user.
		return this.toXml(null,null,null,true,null);
	}

    public String toXml(String strTag, boolean bInclKeys, User user)
    {
        // Passes null for the id and description. The user argument is forwarded, but the full
        // toXml does not read it.
        return this.toXml(strTag,null,null,bInclKeys,user);
    }	


	public String toString() 
	{
		// String conversion builds the full XML with every key field, so it costs a full
		// serialisation on each call.
		return this.toXml();
	}


	public boolean equals(Object obj)
	{
		if (obj == null || !(obj.getClass().getName().equals(this.getClass().getName())))
		{
			return false;
		}
		PgUserToleranceViewBean other = (PgUserToleranceViewBean) obj;
		return new EqualsBuilder()
			.append(this.EvPgToleranceId, other.EvPgToleranceId)
			.append(this.PgHeaderId, other.PgHeaderId)
			.append(this.EvAlertSubscriptionId, other.EvAlertSubscriptionId)
			.append(this.EzUserContactId, other.EzUserContactId)
			.append(this.EvEventTypeId, other.EvEventTypeId)
			.append(this.PtBuyerPartMstrId, other.PtBuyerPartMstrId)
			.append(this.PgDetailId, other.PgDetailId)
			.append(this.TolerancePct, other.TolerancePct)
			.append(this.ToleranceNo, other.ToleranceNo)
			.isEquals();
	}


	public int hashCode()
	{
        return new HashCodeBuilder().toHashCode();
	}

}
