/*
 * Holds one row of the PT_CONT_NOT_SPEC_LABEL_VIEW view: buyer, buyer container and facility ids
 * plus a container code and text. The bean has no primary key field and no getPk. Its toXml
 * overloads all end in the five-argument form, which writes the three ids only when bInclKeys is
 * true and always writes the code and text.
 */
package com.zalvoto.supplyWeb.dao.pt;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class PtContNotSpecLabelViewBean implements Exportable, Serializable
{
	public static final String tableName = "PT_CONT_NOT_SPEC_LABEL_VIEW";

	// Non-Key column(s)
	protected Long EzBuyerId = null;
	protected Long PtBuyerContainerId = null;
	protected Long EzFacilityId = null;
	protected String ContainerCd = null;
	protected String ContainerTx = null;

	public PtContNotSpecLabelViewBean()
	{
	}

	/**
	 * Fills every column. The no-argument constructor instead leaves all five null for filling
	 * through the setters.
	 */
	public PtContNotSpecLabelViewBean(Long EzBuyerId,
			Long PtBuyerContainerId, 
			Long EzFacilityId,
			String ContainerCd, 
			String ContainerTx)
	{
		this.EzBuyerId = EzBuyerId;
		this.PtBuyerContainerId = PtBuyerContainerId;
		this.EzFacilityId = EzFacilityId;
		this.ContainerCd = ContainerCd;
		this.ContainerTx = ContainerTx;
	}

	// This section contains the getX methods
	public Long getEzBuyerId() { return EzBuyerId; }
	public Long getPtBuyerContainerId() { return PtBuyerContainerId; }
	public Long getEzFacilityId() { return EzFacilityId; }
	public String getContainerCd() { return ContainerCd; }
	public String getContainerTx() { return ContainerTx; }

	// This section contains the setX methods
	public void setEzBuyerId(Long value) { EzBuyerId = value; }
	public void setPtBuyerContainerId(Long value) { PtBuyerContainerId = value; }
	public void setEzFacilityId(Long value) { EzFacilityId = value; }
	public void setContainerCd(String value) { ContainerCd = value; }
	public void setContainerTx(String value) { ContainerTx = value; }

	// Export the bean data as XML
	public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user)
	{
		StringBuffer sb = new StringBuffer();

		sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
		// bInclKeys alone decides whether the three id columns appear. No column here is a
		// timestamp, so the user argument is not passed to any createDataTag call.
		if (bInclKeys) {
			sb.append(BeanUtility.createDataTag("EZ_BUYER_ID", getEzBuyerId()));
			sb.append(BeanUtility.createDataTag("PT_BUYER_CONTAINER_ID", getPtBuyerContainerId()));
			sb.append(BeanUtility.createDataTag("ez_facility_id", getEzFacilityId()));
		}
		// Code and text are written in this order whatever bInclKeys is, after any id columns.
		sb.append(BeanUtility.createDataTag("CONTAINER_CD", getContainerCd()));
		sb.append(BeanUtility.createDataTag("CONTAINER_TX", getContainerTx()));

		sb.append(BeanUtility.createXmlEndTag(strTag));

		return sb.toString();
	}

	/**
	 * toString relies on this form, so printing the bean gives the XML with all three ids.
	 */
	public String toXml()
	{
		// bInclKeys == true, user == null
		return toXml(null, null, null, true, null);
	}
	
	/**
	 * Convenience form for callers that supply only a tag name; id and description go through as
	 * null.
	 */
	public String toXml(String strTag, boolean bInclKeys, User user)
	{
		return toXml(strTag, null, null, bInclKeys, user);
	}

	public String toString()
	{
		return toXml();
	}

    public boolean equals(Object obj)
    {
        // class check
        if (obj == null || !obj.getClass().getName().equals(this.getClass().getName()))
            return false;

        return true;
    }

	public int hashCode()
	{
    	return new HashCodeBuilder()
    		.toHashCode();
	}
}
