/*
 * Holds one row of buyer cum-type data as six nullable fields and renders it as an XML fragment
 * through BeanUtility. The constructors and setters only store values. Both shorter toXml
 * overloads and toString all end in the five-argument toXml. Equality and hashing read the same
 * six fields, so equal beans also hash alike.
 */
package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

public class EzBuyerCharsCumTypeViewBean implements Exportable, Serializable{
	public static final String tableName = "EZ_BUYER_CHARS_CUM_TYPE_VIEW";
	/**
	 * No field has a default, so every getter returns null until a setter or the six-argument
	 * constructor assigns it.
	 */
	protected Long EzBuyerDefltReplTypeId = null;
	protected Long EzBuyerCharsId = null;
	protected Long GwDocumentTypeId = null;
	protected Long EzCumTypeId = null;
	protected String CumTypeSn = null;
	protected Long CumTypeTxTcd = null;

	public EzBuyerCharsCumTypeViewBean() {
	}

	public EzBuyerCharsCumTypeViewBean(Long EzBuyerDefltReplTypeId,Long EzBuyerCharsId,Long GwDocumentTypeId,Long EzCumTypeId,String CumTypeSn,Long CumTypeTxTcd) {
		this.EzBuyerDefltReplTypeId = EzBuyerDefltReplTypeId;
		this.EzBuyerCharsId = EzBuyerCharsId;
		this.GwDocumentTypeId = GwDocumentTypeId;
		this.EzCumTypeId = EzCumTypeId;
		this.CumTypeSn = CumTypeSn;
		this.CumTypeTxTcd = CumTypeTxTcd;
	}
	
	public Long getEzBuyerDefltReplTypeId() {
		return EzBuyerDefltReplTypeId;
	}
	
	public Long getEzBuyerCharsId() {
		return EzBuyerCharsId;
	}
	
	public Long getGwDocumentTypeId() {
		return GwDocumentTypeId;
	}
	
	public Long getEzCumTypeId() {
		return EzCumTypeId;
	}
	
	public String getCumTypeSn() {
		return CumTypeSn;
	}
	
	public Long getCumTypeTxTcd() {
		return CumTypeTxTcd;
	}
	
	public void setEzBuyerDefltReplTypeId(Long value) {
		EzBuyerDefltReplTypeId = value;
	}
	
	public void setEzBuyerCharsId(Long value) {
		EzBuyerCharsId = value;
	}
	
	public void setGwDocumentTypeId(Long value) {
		GwDocumentTypeId = value;
	}
	
	public void setEzCumTypeId(Long value) {
		EzCumTypeId = value;
	}
	
	public void setCumTypeSn(String value) {
		CumTypeSn = value;
	}
	
	public void setCumTypeTxTcd(Long value) {
		CumTypeTxTcd = value;
	}
	
	/**
	 * Writes the start tag, then the five id-like values (only when bInclKeys is true), then
	 * CUM_TYPE_SN, then the end tag for the same strTag. With bInclKeys false, only CUM_TYPE_SN
	 * sits between the tags. The user argument is not passed to any call here.
	 */
	public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
		StringBuffer sb = new StringBuffer();
		sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
		if (bInclKeys) {
			sb.append(BeanUtility.createDataTag("EZ_BUYER_DEFLT_REPL_TYPE_ID", getEzBuyerDefltReplTypeId()));
			sb.append(BeanUtility.createDataTag("EZ_BUYER_CHARS_ID", getEzBuyerCharsId()));
			sb.append(BeanUtility.createDataTag("GW_DOCUMENT_TYPE_ID", getGwDocumentTypeId()));
			sb.append(BeanUtility.createDataTag("EZ_CUM_TYPE_ID", getEzCumTypeId()));
			// CUM_TYPE_TX_TCD is inside the key block, so it is dropped along with the ids when
			// bInclKeys is false.
			sb.append(BeanUtility.createDataTag("CUM_TYPE_TX_TCD", getCumTypeTxTcd()));
		}
		sb.append(BeanUtility.createDataTag("CUM_TYPE_SN", getCumTypeSn()));
		sb.append(BeanUtility.createXmlEndTag(strTag));
		return sb.toString();
	}

	/**
	 * Keys are included, so all six values are written.
	 */
	public String toXml() {
		return toXml(null, null, null, true, null);
	}
	
	public String toXml(String strTag, boolean bInclKeys, User user) {
		return toXml(strTag, null, null, bInclKeys, user);
	}
	
	public String toString() {
		return toXml();
	}
	
	/**
	 * Compares class names rather than using instanceof, so a subclass instance never equals an
	 * instance of this class. After that check, all six fields must match, and EqualsBuilder
	 * treats two nulls as equal.
	 */
	public boolean equals(Object obj) {
		if (!obj.getClass().getName().equals(this.getClass().getName())) {
			return false;
		}
		EzBuyerCharsCumTypeViewBean other = (EzBuyerCharsCumTypeViewBean) obj;
		return new EqualsBuilder().append(EzBuyerDefltReplTypeId, other.EzBuyerDefltReplTypeId)
				.append(EzBuyerCharsId, other.EzBuyerCharsId).append(GwDocumentTypeId, other.GwDocumentTypeId)
				.append(EzCumTypeId, other.EzCumTypeId).append(CumTypeSn, other.CumTypeSn)
				.append(CumTypeTxTcd, other.CumTypeTxTcd).isEquals();
	}
	
	/**
	 * Hashes the same six fields as equals, so equal beans give equal codes. A null field adds a
	 * fixed amount from HashCodeBuilder.
	 */
	public int hashCode() {
		return new HashCodeBuilder().append(EzBuyerDefltReplTypeId).append(EzBuyerCharsId)
				.append(GwDocumentTypeId).append(EzCumTypeId).append(CumTypeSn).append(CumTypeTxTcd).toHashCode();
	}
}
