package com.zalvoto.supplyWeb.dao.pg;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Bean implementation class for Entity: PgToleranceEmcView
 */

public class PgToleranceEmcViewBean 
	implements Exportable, Serializable
{

	/**
	 * Name of the database view this bean maps to. It must match the view exactly, because the
	 * bean carries no other link to it.
	 */
	public static final String tableName = "PG_TOLERANCE_EMC_VIEW";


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
	 * Member variable for ProductGroupNm
	 */
	// ProductGroupNm
	protected String ProductGroupNm = null;

	/** 
	 * Member variable for ProductGroupTx
	 */
	// ProductGroupTx
	protected String ProductGroupTx = null;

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
	 * Member variable for EvPgToleranceTypeId
	 */
	// EvPgToleranceTypeId
	protected Long EvPgToleranceTypeId = null;


	/**
	 * Default no-arg constructor for PgToleranceEmcViewBean 
	 */
	public PgToleranceEmcViewBean()
	{
	}

	/**
	 * Standard constructor for PgToleranceEmcViewBean setting all fields.
	 */
	public PgToleranceEmcViewBean(Long EvPgToleranceId, Long PgHeaderId, Long EvEmcTransTypeId, Long EzUserContactId, String ProductGroupNm, String ProductGroupTx, Double TolerancePct, Long ToleranceNo, Long EvPgToleranceTypeId)
	{
		// Arguments are assigned in the same order as the fields are declared. Callers that build
		// the bean positionally must keep that order, because six of the nine arguments are Long
		// and a swap would compile without error.
		this.EvPgToleranceId = EvPgToleranceId;
		this.PgHeaderId = PgHeaderId;
		this.EvEmcTransTypeId = EvEmcTransTypeId;
		this.EzUserContactId = EzUserContactId;
		this.ProductGroupNm = ProductGroupNm;
		this.ProductGroupTx = ProductGroupTx;
		// TolerancePct is the only Double in the bean. Every other numeric field is a Long.
		this.TolerancePct = TolerancePct;
		this.ToleranceNo = ToleranceNo;
		this.EvPgToleranceTypeId = EvPgToleranceTypeId;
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
	* Getter for ProductGroupNm   
	* @return String
	*/
	public String getProductGroupNm()
	{
		return this.ProductGroupNm;
	}

	/**
	* Getter for ProductGroupTx   
	* @return String
	*/
	public String getProductGroupTx()
	{
		return this.ProductGroupTx;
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
	* Getter for EvPgToleranceTypeId   
	* @return Long
	*/
	public Long getEvPgToleranceTypeId()
	{
		return this.EvPgToleranceTypeId;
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
	 * Setter for ProductGroupNm
	 * @param String
	 */
	public void setProductGroupNm(String value)
	{
		this.ProductGroupNm = value;
	}

	/**
	 * Setter for ProductGroupTx
	 * @param String
	 */
	public void setProductGroupTx(String value)
	{
		this.ProductGroupTx = value;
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
	 * Setter for EvPgToleranceTypeId
	 * @param Long
	 */
	public void setEvPgToleranceTypeId(Long value)
	{
		this.EvPgToleranceTypeId = value;
	}



	/**
	 * @param strTag: if not null, will override existing tag in XML output
	 * @param strDescr: if not null, will override/insert the description attribute of the tag
	 * @param bInclKeys: set to true if IDs should be output in the XML
	 */
	public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) 
	{
		StringBuffer sb = new StringBuffer();
		// The start tag is built from strTag, strId and strDescr. The end tag below uses only
		// strTag, so both must be given the same tag for the output to pair up.
		sb.append(BeanUtility.createXmlStartTag(strTag,strId,strDescr));
		
		// When bInclKeys is false, only the name, text and percentage fields are written.
		// ToleranceNo is in this keyed group too, so it is left out along with the IDs.
		if (bInclKeys) 
		{
		 sb.append(BeanUtility.createDataTag("EV_PG_TOLERANCE_ID", this.getEvPgToleranceId()));
		 sb.append(BeanUtility.createDataTag("PG_HEADER_ID", this.getPgHeaderId()));
		 sb.append(BeanUtility.createDataTag("EV_EMC_TRANS_TYPE_ID", this.getEvEmcTransTypeId()));
		 sb.append(BeanUtility.createDataTag("EZ_USER_CONTACT_ID", this.getEzUserContactId()));
		 sb.append(BeanUtility.createDataTag("TOLERANCE_NO", this.getToleranceNo()));
		 sb.append(BeanUtility.createDataTag("EV_PG_TOLERANCE_TYPE_ID", this.getEvPgToleranceTypeId()));
		}
		// These three fields are written whether or not keys are requested. Their order here is
		// the element order in the XML.
		sb.append(BeanUtility.createDataTag("PRODUCT_GROUP_NM", this.getProductGroupNm()));
		sb.append(BeanUtility.createDataTag("PRODUCT_GROUP_TX", this.getProductGroupTx()));
		sb.append(BeanUtility.createDataTag("TOLERANCE_PCT", this.getTolerancePct()));


		// The end tag must use the same strTag as the start tag above, or the element will not
		// close correctly.
		sb.append(BeanUtility.createXmlEndTag(strTag));
		return sb.toString();
	}


	public String toXml()
	{
		// Uses the default tag and writes every field, keys included, with no user.
		return this.toXml(null,null,null,true,null);
	}

    public String toXml(String strTag, boolean bInclKeys, User user)
    {
        // A shorter form that passes no id or description. The user argument is forwarded but the
        // full toXml never reads it.
        return this.toXml(strTag,null,null,bInclKeys,user);
    }	


	public String toString() 
	{
		// Printing or logging the bean builds the full XML, keys included, on every call.
		return this.toXml();
	}


	public boolean equals(Object obj)
	{
		if (obj == null || !(obj.getClass().getName().equals(this.getClass().getName())))
		{
			return false;
		}
		PgToleranceEmcViewBean other = (PgToleranceEmcViewBean) obj;
		return new EqualsBuilder()
			.append(this.EvPgToleranceId, other.EvPgToleranceId)
			.append(this.PgHeaderId, other.PgHeaderId)
			.append(this.EvEmcTransTypeId, other.EvEmcTransTypeId)
			.append(this.EzUserContactId, other.EzUserContactId)
			.append(this.ProductGroupNm, other.ProductGroupNm)
			.append(this.ProductGroupTx, other.ProductGroupTx)
			.append(this.TolerancePct, other.TolerancePct)
			.append(this.ToleranceNo, other.ToleranceNo)
			.append(this.EvPgToleranceTypeId, other.EvPgToleranceTypeId)
			.isEquals();
	}


	public int hashCode()
	{
        return new HashCodeBuilder()
            .append(EvPgToleranceId).append(PgHeaderId).append(EvEmcTransTypeId)
            .append(EzUserContactId).append(ProductGroupNm).append(ProductGroupTx)
            .append(TolerancePct).append(ToleranceNo).append(EvPgToleranceTypeId)
            .toHashCode();
	}

}
