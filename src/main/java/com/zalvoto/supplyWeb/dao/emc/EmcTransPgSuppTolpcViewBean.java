/*
 * Carries one row of eleven Long identifiers, a Double variance percentage and a parameter text,
 * and converts it to an XML fragment through BeanUtility. Each field starts as null and is set
 * either by the thirteen-argument constructor or by setters after the no-argument constructor. The
 * five-argument toXml does all the rendering, and the shorter overloads and toString forward to
 * it. bInclKeys decides whether the eleven Long fields appear, while the percentage and the
 * parameter text are always emitted.
 */
package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class EmcTransPgSuppTolpcViewBean
	implements Exportable, Serializable
{
	public static final String tableName = "EMC_TRANS_PG_SUPP_TOLPC_VIEW";
	/**
	 * Nothing in the class checks these fields, so any of them may be null when rendered.
	 */
	protected Long EzBuyerId = null;
	protected Long EzUserContactId = null;
	protected Long EzBuyerSupplierId = null;
	protected Long EvEmcTransTypeId = null;
	/**
	 * The only Double field, and it is always rendered. VarianceNo, by contrast, is a Long and
	 * appears only inside the key block.
	 */
	protected Double VariancePct = null;
	protected Long VarianceNo = null;
	protected Long TolPgHeaderId = null;
	protected Long PgdPgHeaderId = null;
	protected Long EzFacilityId = null;
	protected Long EzShipToId = null;
	protected Long EzSupplierId = null;
	protected Long EzShipFromId = null;
	/**
	 * Passed to createDataTag as stored, on every toXml call, regardless of bInclKeys.
	 */
	protected String ParametersTx = null;
	
	public EmcTransPgSuppTolpcViewBean() { }
	
	/**
	 * Eleven parameters share the Long type, so two swapped identifiers still compile silently.
	 * VariancePct is fifth and ParametersTx is last, and this order must be kept.
	 */
	public EmcTransPgSuppTolpcViewBean
		(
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
		String ParametersTx
		)
	{
		this.EzBuyerId = EzBuyerId;
		this.EzUserContactId = EzUserContactId;
		this.EzBuyerSupplierId = EzBuyerSupplierId;
		this.EvEmcTransTypeId = EvEmcTransTypeId;
		this.VariancePct = VariancePct;
		this.VarianceNo = VarianceNo;
		this.TolPgHeaderId = TolPgHeaderId;
		this.PgdPgHeaderId = PgdPgHeaderId;
		this.EzFacilityId = EzFacilityId;
		this.EzShipToId = EzShipToId;
		this.EzSupplierId = EzSupplierId;
		this.EzShipFromId = EzShipFromId;
		this.ParametersTx = ParametersTx;
	}
	
	public Long getEzBuyerId()
	{
		return(EzBuyerId);
	}
	public Long getEzUserContactId()
	{
		return(EzUserContactId);
	}
	public Long getEzBuyerSupplierId()
	{
		return(EzBuyerSupplierId);
	}
	public Long getEvEmcTransTypeId()
	{
		return(EvEmcTransTypeId);
	}
	public Double getVariancePct()
	{
		return(VariancePct);
	}
	public Long getVarianceNo()
	{
		return(VarianceNo);
	}
	public Long getTolPgHeaderId()
	{
		return(TolPgHeaderId);
	}
	public Long getPgdPgHeaderId()
	{
		return(PgdPgHeaderId);
	}
	public Long getEzFacilityId()
	{
		return(EzFacilityId);
	}
	public Long getEzShipToId()
	{
		return(EzShipToId);
	}
	public Long getEzSupplierId()
	{
		return(EzSupplierId);
	}
	public Long getEzShipFromId()
	{
		return(EzShipFromId);
	}
	public String getParametersTx()
	{
		return(ParametersTx);
	}
	
	public void setEzBuyerId(Long value)
	{
		this.EzBuyerId = value;
	}
	public void setEzUserContactId(Long value)
	{
		this.EzUserContactId = value;
	}
	public void setEzBuyerSupplierId(Long value)
	{
		this.EzBuyerSupplierId = value;
	}
	public void setEvEmcTransTypeId(Long value)
	{
		this.EvEmcTransTypeId = value;
	}
	public void setVariancePct(Double value)
	{
		this.VariancePct = value;
	}
	public void setVarianceNo(Long value)
	{
		this.VarianceNo = value;
	}
	public void setTolPgHeaderId(Long value)
	{
		this.TolPgHeaderId = value;
	}
	public void setPgdPgHeaderId(Long value)
	{
		this.PgdPgHeaderId = value;
	}
	public void setEzFacilityId(Long value)
	{
		this.EzFacilityId = value;
	}
	public void setEzShipToId(Long value)
	{
		this.EzShipToId = value;
	}
	public void setEzSupplierId(Long value)
	{
		this.EzSupplierId = value;
	}
	public void setEzShipFromId(Long value)
	{
		this.EzShipFromId = value;
	}
	public void setParametersTx(String value)
	{
		this.ParametersTx = value;
	}
	
	/**
	 * Output is the start tag, then the eleven Long fields only when bInclKeys is true, then
	 * VARIANCE_PCT and PARAMETERS_TX, then the end tag. With bInclKeys false and a percentage of
	 * 7.0, the fragment still carries those two data tags inside the wrapper.
	 */
	public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user)
	{
		StringBuffer sb = new StringBuffer();
		sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
		if (bInclKeys)
		{
			sb.append(BeanUtility.createDataTag("EZ_BUYER_ID", getEzBuyerId()));
			sb.append(BeanUtility.createDataTag("EZ_USER_CONTACT_ID", getEzUserContactId()));
			sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", getEzBuyerSupplierId()));
			sb.append(BeanUtility.createDataTag("EV_EMC_TRANS_TYPE_ID", getEvEmcTransTypeId()));
			// VARIANCE_NO goes out with the keys. Its Double counterpart VARIANCE_PCT is written
			// separately after this block.
			sb.append(BeanUtility.createDataTag("VARIANCE_NO", getVarianceNo()));
			sb.append(BeanUtility.createDataTag("TOL_PG_HEADER_ID", getTolPgHeaderId()));
			sb.append(BeanUtility.createDataTag("PGD_PG_HEADER_ID", getPgdPgHeaderId()));
			sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID", getEzFacilityId()));
			sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID", getEzShipToId()));
			sb.append(BeanUtility.createDataTag("EZ_SUPPLIER_ID", getEzSupplierId()));
			sb.append(BeanUtility.createDataTag("EZ_SHIP_FROM_ID", getEzShipFromId()));
		}
		// This is outside the if, so VARIANCE_PCT is emitted after the key tags even when keys are
		// excluded.
		sb.append(BeanUtility.createDataTag("VARIANCE_PCT", getVariancePct()));
		sb.append(BeanUtility.createDataTag("PARAMETERS_TX", getParametersTx()));
		sb.append(BeanUtility.createXmlEndTag(strTag));
		return(sb.toString());
	}
    /**
     * Passes null for the tag, id and description, and always includes the keys.
     */
    public String toXml() { return(toXml(null, null, null, true, null)); }
    public String toXml(String strTag, boolean bInclKeys, User user) { return(toXml(strTag, null, null, bInclKeys, user)); }
 
	/**
	 * Turning the bean into a string, for example when logging it, produces its full XML with all
	 * fields.
	 */
	public String toString() { return(toXml()); }
	/**
	 * Only class names are compared, so two instances of this class are always equal, whatever
	 * their values. obj must not be null, because getClass() is called on it unchecked.
	 */
	public boolean equals(Object obj)
	{
		if (!(obj.getClass().getName().equals(this.getClass().getName())))
			return(false);
		return(true);
	}
	/**
	 * Nothing is appended to the builder, so all instances share one hash constant. This agrees
	 * with equals treating every instance alike.
	 */
	public int hashCode() { return (new HashCodeBuilder().toHashCode()); }
}
