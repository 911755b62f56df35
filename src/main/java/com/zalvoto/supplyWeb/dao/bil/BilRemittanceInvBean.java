/*
 * Holds one row of BIL_REMITTANCE_INV as a mutable bean and renders it as XML through BeanUtility.
 * A new bean starts with a primitive primary key of -1 and null wrapper fields for the header
 * link, audit columns and invoice values; the full constructor or the package-private setters
 * install a real key. The five-argument toXml builds all output: the shorter overloads and
 * toString delegate to it, and bInclKeys decides whether the link and user-id tags are written.
 * equals and hashCode both rely only on the primary key, so beans with the same id compare equal
 * whatever their other values.
 */
package com.zalvoto.supplyWeb.dao.bil;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * 
 * Java bean class for Table: BIL_REMITTANCE_INV
 *
 */
public class BilRemittanceInvBean implements Exportable, Serializable {
	/**
	 * Public constant naming the backing table; no method in this class reads it.
	 */
	public static final String tableName = "BIL_REMITTANCE_INV"; 
	
	//Fields
	protected long BilRemittanceInvId = -1L;
	/**
	 * Wrapper types let every column except the primary key hold null, which is where each starts;
	 * the key above is a primitive long that holds -1 until one is assigned.
	 */
	protected Long BilRemittanceHdrId = null;
	protected Long CreateUserId = null; 
	protected EzDate CreateTs = null; 
	protected Long UpdateUserId = null; 
	protected EzDate UpdateTs = null; 
	protected String InvoiceNumberTx = null; 
	protected EzDate InvoiceTs = null; 
	protected Double InvoiceGrossAm = null; 
	protected Double InvoiceNetAm = null; 
	protected Double InvoiceDiscountAm = null; 
	
	/**
	 * Constructors
	 */
	public BilRemittanceInvBean() { }
	/**
	 * Builds a bean from the business columns only: the key stays at -1 and the audit user ids and
	 * timestamps stay null.
	 */
	public BilRemittanceInvBean(
		Long BilRemittanceHdrId,
		String InvoiceNumberTx,
		EzDate InvoiceTs,
		Double InvoiceGrossAm,
		Double InvoiceNetAm,
		Double InvoiceDiscountAm
	) {
		this.BilRemittanceHdrId = BilRemittanceHdrId;
		this.InvoiceNumberTx = InvoiceNumberTx;
		this.InvoiceTs = InvoiceTs;
		this.InvoiceGrossAm = InvoiceGrossAm;
		this.InvoiceNetAm = InvoiceNetAm;
		this.InvoiceDiscountAm = InvoiceDiscountAm;
	}
	/**
	 * Sets every column, including the primary key and the audit user ids and timestamps.
	 */
	public BilRemittanceInvBean(
		long BilRemittanceInvId,
		Long BilRemittanceHdrId,
		Long CreateUserId,
		EzDate CreateTs,
		Long UpdateUserId,
		EzDate UpdateTs,
		String InvoiceNumberTx,
		EzDate InvoiceTs,
		Double InvoiceGrossAm,
		Double InvoiceNetAm,
		Double InvoiceDiscountAm
	) {
		this.BilRemittanceInvId = BilRemittanceInvId;
		this.BilRemittanceHdrId = BilRemittanceHdrId;
		this.CreateUserId = CreateUserId;
		this.CreateTs = CreateTs;
		this.UpdateUserId = UpdateUserId;
		this.UpdateTs = UpdateTs;
		this.InvoiceNumberTx = InvoiceNumberTx;
		this.InvoiceTs = InvoiceTs;
		this.InvoiceGrossAm = InvoiceGrossAm;
		this.InvoiceNetAm = InvoiceNetAm;
		this.InvoiceDiscountAm = InvoiceDiscountAm;
	}

	/**
	 * Exportable implementation
	 */
	public long getPk() { 
		// Returns the primitive key, so a bean that was never given one reports -1.
		return BilRemittanceInvId;
	}
	
	/**
	 * Field value getter methods
	 */
	public long getBilRemittanceInvId() {
		return BilRemittanceInvId;
	}
	public Long getBilRemittanceHdrId() {
		return BilRemittanceHdrId;
	}
	public Long getCreateUserId() {
		return CreateUserId;
	}
	public EzDate getCreateTs() {
		return CreateTs;
	}
	public Long getUpdateUserId() {
		return UpdateUserId;
	}
	public EzDate getUpdateTs() {
		return UpdateTs;
	}
	public String getInvoiceNumberTx() {
		return InvoiceNumberTx;
	}
	public EzDate getInvoiceTs() {
		return InvoiceTs;
	}
	public Double getInvoiceGrossAm() {
		return InvoiceGrossAm;
	}
	public Double getInvoiceNetAm() {
		return InvoiceNetAm;
	}
	public Double getInvoiceDiscountAm() {
		return InvoiceDiscountAm;
	}
	
	/**
	 * Field value setter methods
	 */
	void setPk(long value) { 
		// Package-private, like both id setters below, so only code in this package can change the
		// key that equals and hashCode depend on; changing it while the bean sits in a hash-based
		// collection leaves it filed under its old hash.
		BilRemittanceInvId = value;
	}
	void setBilRemittanceInvId(Long value) {
		// A null Long maps to the -1 sentinel because the field is primitive; for example, passing
		// (Long) null leaves getPk() returning -1.
		BilRemittanceInvId = value==null ? -1 : value;
	}
	void setBilRemittanceInvId(long value) {
		BilRemittanceInvId = value;
	}
	public void setBilRemittanceHdrId(Long value) {
		BilRemittanceHdrId = value;
	}
	public void setCreateUserId(Long value) {
		CreateUserId = value;
	}
	public void setCreateTs(EzDate value) {
		CreateTs = value;
	}
	public void setUpdateUserId(Long value) {
		UpdateUserId = value;
	}
	public void setUpdateTs(EzDate value) {
		UpdateTs = value;
	}
	public void setInvoiceNumberTx(String value) {
		InvoiceNumberTx = value;
	}
	public void setInvoiceTs(EzDate value) {
		InvoiceTs = value;
	}
	public void setInvoiceGrossAm(Double value) {
		InvoiceGrossAm = value;
	}
	public void setInvoiceNetAm(Double value) {
		InvoiceNetAm = value;
	}
	public void setInvoiceDiscountAm(Double value) {
		InvoiceDiscountAm = value;
	}
	
	/**
	 * Export to XML
	 * -- Exportable implementation
	 */
	public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
		// The buffer collects the start tag, the data tags and the end tag in that fixed order.
		StringBuffer sb = new StringBuffer();
		sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
			//Basic
			if (bInclKeys) {
				// Only with bInclKeys are the header link and the two user ids written; the bean's
				// own primary key is not written in either case.
				sb.append(BeanUtility.createDataTag("BIL_REMITTANCE_HDR_ID", getBilRemittanceHdrId()));
				sb.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()));
				sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()));
			}
				
			// Timestamp tags receive the user argument while text and amount tags do not; the
			// no-argument toXml passes null for it.
			sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user));
			sb.append(BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), user));
			sb.append(BeanUtility.createDataTag("INVOICE_NUMBER_TX", getInvoiceNumberTx()));
			sb.append(BeanUtility.createDataTag("INVOICE_TS", getInvoiceTs(), user));
			sb.append(BeanUtility.createDataTag("INVOICE_GROSS_AM", getInvoiceGrossAm()));
			sb.append(BeanUtility.createDataTag("INVOICE_NET_AM", getInvoiceNetAm()));
			sb.append(BeanUtility.createDataTag("INVOICE_DISCOUNT_AM", getInvoiceDiscountAm()));
			
		sb.append(BeanUtility.createXmlEndTag(strTag));
		return sb.toString();
	}
	public String toXml() {
		// Uses a null tag, id and description with keys included; toString returns exactly this.
		return toXml(null, null, null, true, null);
	}
	public String toXml(String strTag, boolean bInclKeys, User user) {
		return toXml(strTag, null, null, bInclKeys, user);
	}
	public String toString() { 
		return toXml();
	}
	
	public boolean equals(Object obj) {
		// Compares class names rather than using instanceof, so a subclass instance never equals a
		// plain BilRemittanceInvBean.
		if(!obj.getClass().getName().equals(getClass().getName())) {
			return false;
		}
		
		//Primary key comparison must be same
		BilRemittanceInvBean bean2 = (BilRemittanceInvBean)obj;
		// Only the primitive keys are compared, so two beans that both still hold -1 are equal
		// even if every other field differs.
		if (getBilRemittanceInvId()!=bean2.getBilRemittanceInvId()) {
			return false;
		}
	
		return true;
	}

	public int hashCode() {
		// Hashes the same single key that equals compares, so equal beans always produce the same
		// hash.
		return new HashCodeBuilder()
	       .append(getBilRemittanceInvId())
   	       .toHashCode();
	}
	
}
