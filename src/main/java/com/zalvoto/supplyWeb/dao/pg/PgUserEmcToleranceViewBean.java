package com.zalvoto.supplyWeb.dao.pg;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Bean implementation class for Entity: PgUserEmcToleranceView
 */

public class PgUserEmcToleranceViewBean 
	implements Exportable, Serializable
{

	public static final String tableName = "PG_USER_EMC_TOLERANCE_VIEW";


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
	 * Member variable for EvEmcTransTypeId
	 */
	// EvEmcTransTypeId
	protected Long EvEmcTransTypeId = null;

	/** 
	 * Member variable for EzUserContactId
	 */
	// EzUserContactId
	protected Long EzUserContactId = null;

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
	 * Default no-arg constructor for PgUserEmcToleranceViewBean 
	 */
	public PgUserEmcToleranceViewBean()
	{
	}

	/**
	 * Standard constructor for PgUserEmcToleranceViewBean setting all fields.
	 */
	public PgUserEmcToleranceViewBean(Long EvPgToleranceId, Long PgHeaderId, Long EvEmcTransTypeId, Long EzUserContactId, Long PtBuyerPartMstrId, Long PgDetailId, Double TolerancePct, Long ToleranceNo)
	{
		// Arguments are assigned in declaration order. Seven of the eight are Long, so a
		// positional mix-up at a call site will still compile.
		this.EvPgToleranceId = EvPgToleranceId;
		this.PgHeaderId = PgHeaderId;
		this.EvEmcTransTypeId = EvEmcTransTypeId;
		this.EzUserContactId = EzUserContactId;
		this.PtBuyerPartMstrId = PtBuyerPartMstrId;
		this.PgDetailId = PgDetailId;
		// TolerancePct is a Double, while ToleranceNo and all the IDs are Long.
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
	* Getter for EvEmcTransTypeId   
	* @return Long
	*/
	public Long getEvEmcTransTypeId()
	{
		return this.EvEmcTransTypeId;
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
	 * Setter for EvEmcTransTypeId
	 * @param Long
	 */
	public void setEvEmcTransTypeId(Long value)
	{
		this.EvEmcTransTypeId = value;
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
		// The start tag takes strTag, strId and strDescr. The end tag below takes only strTag, so
		// the two calls must agree on the tag.
		sb.append(BeanUtility.createXmlStartTag(strTag,strId,strDescr));
		
		// When bInclKeys is false, the output holds only TOLERANCE_PCT. ToleranceNo is grouped
		// with the IDs and is dropped as well.
		if (bInclKeys) 
		{
		 sb.append(BeanUtility.createDataTag("EV_PG_TOLERANCE_ID", this.getEvPgToleranceId()));
		 sb.append(BeanUtility.createDataTag("PG_HEADER_ID", this.getPgHeaderId()));
		 sb.append(BeanUtility.createDataTag("EV_EMC_TRANS_TYPE_ID", this.getEvEmcTransTypeId()));
		 sb.append(BeanUtility.createDataTag("EZ_USER_CONTACT_ID", this.getEzUserContactId()));
		 sb.append(BeanUtility.createDataTag("PT_BUYER_PART_MSTR_ID", this.getPtBuyerPartMstrId()));
		 sb.append(BeanUtility.createDataTag("PG_DETAIL_ID", this.getPgDetailId()));
		 sb.append(BeanUtility.createDataTag("TOLERANCE_NO", this.getToleranceNo()));
		}
		// The only field written whatever bInclKeys is set to.
		sb.append(BeanUtility.createDataTag("TOLERANCE_PCT", this.getTolerancePct()));


		// The end tag must use the same strTag as the start tag so the element closes.
		sb.append(BeanUtility.createXmlEndTag(strTag));
		return sb.toString();
	}


	public String toXml()
	{
		// Uses the default tag and includes all keys, passing no user.
		return this.toXml(null,null,null,true,null);
	}

    public String toXml(String strTag, boolean bInclKeys, User user)
    {
        // Passes null for the id and description. The user is forwarded but never read by the full
        // toXml.
        return this.toXml(strTag,null,null,bInclKeys,user);
    }	


	public String toString() 
	{
		// Every string conversion of this bean builds the full XML, keys included.
		return this.toXml();
	}


	public boolean equals(Object obj)
	{
		if (obj == null || !(obj.getClass().getName().equals(this.getClass().getName())))
		{
			return false;
		}
		PgUserEmcToleranceViewBean other = (PgUserEmcToleranceViewBean) obj;
		return new EqualsBuilder()
			.append(this.EvPgToleranceId, other.EvPgToleranceId)
			.append(this.PgHeaderId, other.PgHeaderId)
			.append(this.EvEmcTransTypeId, other.EvEmcTransTypeId)
			.append(this.EzUserContactId, other.EzUserContactId)
			.append(this.PtBuyerPartMstrId, other.PtBuyerPartMstrId)
			.append(this.PgDetailId, other.PgDetailId)
			.append(this.TolerancePct, other.TolerancePct)
			.append(this.ToleranceNo, other.ToleranceNo)
			.isEquals();
	}


	public int hashCode()
	{
        return new HashCodeBuilder()
			.append(this.EvPgToleranceId)
			.append(this.PgHeaderId)
			.append(this.EvEmcTransTypeId)
			.append(this.EzUserContactId)
			.append(this.PtBuyerPartMstrId)
			.append(this.PgDetailId)
			.append(this.TolerancePct)
			.append(this.ToleranceNo)
			.toHashCode();
	}

}
