/*
 * Holds one row of EMC_PROD_INVOICE_VIEW in sixteen nullable wrapper fields. Callers fill them
 * through the sixteen-argument constructor or the setters, and read them back through the getters.
 * toXml wraps BeanUtility data tags between a start and an end tag; a flag decides whether the
 * identifier-like values appear, and the two dates are written with a User. equals and hashCode
 * walk all sixteen fields in the same order, and toString reuses the full XML form.
 */
package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

public class EmcProdInvoiceViewBean implements Exportable, Serializable {
	
	public static final String tableName = "EMC_PROD_INVOICE_VIEW";

	/**
	 * Every column starts as null, so a bean built with the no-argument constructor returns null
	 * from each getter until a setter runs; wrapper types keep a missing value distinct from zero.
	 */
	protected Long EzBuyerId = null;
	protected Long EzSupplierId = null;
	protected Long EzBuyerSupplierId = null;
	protected Long BilProdInvoiceId = null;
	protected String InvoiceTypeCd = null;
	protected String InvoiceNumberTx = null;
	protected Long EzFacilityId = null;
	protected Long EzShipToId = null;
	protected Long EzShipFromId = null;
	protected Double InvoiceAm = null;
	protected EzDate InvoiceDt = null;
	protected Long InCurrencyId = null;
	protected String CurrentStatusCd = null;
	protected String StatusCd = null;
	protected Long StatusCount = null;
	protected EzDate StatusTs = null;

	/**
	 * Leaves all sixteen fields null, for code that fills the bean through setters.
	 */
	public EmcProdInvoiceViewBean() {
	}


	/**
	 * Arguments map positionally in field-declaration order; because many neighbouring parameters
	 * are all Long, swapping two of them still compiles but stores values under the wrong columns.
	 */
	public EmcProdInvoiceViewBean(Long EzBuyerId, Long EzSupplierId, Long EzBuyerSupplierId, Long BilProdInvoiceId, 
			String InvoiceTypeCd, String InvoiceNumberTx, Long EzFacilityId, Long EzShipToId,
			Long EzShipFromId, Double InvoiceAm, EzDate InvoiceDt, Long InCurrencyId,
			String CurrentStatusCd, String StatusCd, Long StatusCount, EzDate StatusTs
			
	) {
		this.EzBuyerId = EzBuyerId;
		this.EzSupplierId = EzSupplierId;
		this.EzBuyerSupplierId = EzBuyerSupplierId;
		this.BilProdInvoiceId = BilProdInvoiceId;
		this.InvoiceTypeCd = InvoiceTypeCd;
		this.InvoiceNumberTx = InvoiceNumberTx;
		this.EzFacilityId = EzFacilityId;
		this.EzShipToId = EzShipToId;
		this.EzShipFromId = EzShipFromId;
		this.InvoiceAm = InvoiceAm;
		this.InvoiceDt = InvoiceDt;
		this.InCurrencyId = InCurrencyId;
		this.CurrentStatusCd = CurrentStatusCd;
		this.StatusCd = StatusCd;
		this.StatusCount = StatusCount;
		this.StatusTs = StatusTs;
		
	}


	public Long getEzBuyerId() {
		return EzBuyerId;
	}
	public Long getEzSupplierId() {
		return EzSupplierId;
	}
	public Long getEzBuyerSupplierId() {
		return EzBuyerSupplierId;
	}
	public Long getBilProdInvoiceId() {
		return BilProdInvoiceId;
	}
	public String getInvoiceTypeCd() {
		return InvoiceTypeCd;
	}
	public String getInvoiceNumberTx() {
		return InvoiceNumberTx;
	}
	public Long getEzFacilityId() {
		return EzFacilityId;
	}
	public Long getEzShipToId() {
		return EzShipToId;
	}
	public Long getEzShipFromId() {
		return EzShipFromId;
	}
	public Double getInvoiceAm() {
		return InvoiceAm;
	}
	public EzDate getInvoiceDt() {
		return InvoiceDt;
	}
	public Long getInCurrencyId() {
		return InCurrencyId;
	}
	public String getCurrentStatusCd() {
		return CurrentStatusCd;
	}
	public String getStatusCd() {
		return StatusCd;
	}
	public Long getStatusCount() {
		return StatusCount;
	}
	public EzDate getStatusTs() {
		return StatusTs;
	}

	public void setEzBuyerId(Long value) {
		this.EzBuyerId = value;
	}
	public void setEzSupplierId(Long value) {
		this.EzSupplierId = value;
	}
	public void setEzBuyerSupplierId(Long value) {
		this.EzBuyerSupplierId = value;
	}
	public void setBilProdInvoiceId(Long value) {
		this.BilProdInvoiceId = value;
	}
	public void setInvoiceTypeCd(String value) {
		this.InvoiceTypeCd = value;
	}
	public void setInvoiceNumberTx(String value) {
		this.InvoiceNumberTx = value;
	}
	public void setEzFacilityId(Long value) {
		this.EzFacilityId = value;
	}
	public void setEzShipToId(Long value) {
		this.EzShipToId = value;
	}
	public void setEzShipFromId(Long value) {
		this.EzShipFromId = value;
	}
	public void setInvoiceAm(Double value) {
		this.InvoiceAm = value;
	}
	public void setInvoiceDt(EzDate value) {
		this.InvoiceDt = value;
	}
	public void setInCurrencyId(Long value) {
		this.InCurrencyId = value;
	}
	public void setCurrentStatusCd(String value) {
		this.CurrentStatusCd = value;
	}
	public void setStatusCd(String value) {
		this.StatusCd = value;
	}
	public void setStatusCount(Long value) {
		this.StatusCount = value;
	}
	public void setStatusTs(EzDate value) {
		this.StatusTs = value;
	}



	/* Exportable methods */

	public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
		// Appends in a fixed order: start tag from tag, id and description, then the optional key
		// tags, then the data tags, then the closing tag, which fixes the element order of the
		// output.
		StringBuffer sb = new StringBuffer();

		sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));

		// With bInclKeys false these nine values are left out entirely, including STATUS_COUNT and
		// IN_CURRENCY_ID, so a caller that needs the count must pass true.
		if(bInclKeys) {
			sb.append(BeanUtility.createDataTag("EZ_BUYER_ID", getEzBuyerId()));
			sb.append(BeanUtility.createDataTag("EZ_SUPPLIER_ID", getEzSupplierId()));
			sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", getEzBuyerSupplierId()));
			sb.append(BeanUtility.createDataTag("BIL_PROD_INVOICE_ID", getBilProdInvoiceId()));
			sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID", getEzFacilityId()));
			sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID", getEzShipToId()));
			sb.append(BeanUtility.createDataTag("EZ_SHIP_FROM_ID", getEzShipFromId()));
			sb.append(BeanUtility.createDataTag("IN_CURRENCY_ID", getInCurrencyId()));
			sb.append(BeanUtility.createDataTag("STATUS_COUNT", getStatusCount()));
		}

		sb.append(BeanUtility.createDataTag("INVOICE_TYPE_CD", getInvoiceTypeCd()));
		sb.append(BeanUtility.createDataTag("INVOICE_NUMBER_TX", getInvoiceNumberTx()));
		sb.append(BeanUtility.createDataTag("INVOICE_AM", getInvoiceAm()));
		// Only the two EzDate columns are handed the User, through a separate createDataTag
		// overload; the other values are written without it.
		sb.append(BeanUtility.createDataTag("INVOICE_DT", getInvoiceDt(), user));
		sb.append(BeanUtility.createDataTag("CURRENT_STATUS_CD", getCurrentStatusCd()));
		sb.append(BeanUtility.createDataTag("STATUS_CD", getStatusCd()));
		sb.append(BeanUtility.createDataTag("STATUS_TS", getStatusTs(), user));

		sb.append(BeanUtility.createXmlEndTag(strTag));
		return(sb.toString());
	}


	/**
	 * Shortcut with no tag, id, description or user, and with keys included, giving every field.
	 */
	public String toXml() {
		return(toXml(null, null, null, true, null));
	}


	public String toXml(String strTag, boolean bInclKeys, User user) {
		return(toXml(strTag, null, null, bInclKeys, user));
	}


	/**
	 * Log and debug output therefore shows every field, keys included, in the XML form.
	 */
	public String toString() {
		return(toXml());
	}

	public boolean equals(Object obj) {
		// Compares class names instead of using instanceof, so a subclass instance, whose class
		// name differs, never equals an instance of this class.
		if(obj == null || !(obj.getClass().getName().equals(this.getClass().getName()))) {
			return(false);
		}

		EmcProdInvoiceViewBean other = (EmcProdInvoiceViewBean) obj;
		// Two nulls match and a null never matches a value; InvoiceAm goes through Double.equals,
		// so for example 0.0 and -0.0 differ while two NaN amounts match.
		return(new EqualsBuilder()
			.append(EzBuyerId, other.EzBuyerId)
			.append(EzSupplierId, other.EzSupplierId)
			.append(EzBuyerSupplierId, other.EzBuyerSupplierId)
			.append(BilProdInvoiceId, other.BilProdInvoiceId)
			.append(InvoiceTypeCd, other.InvoiceTypeCd)
			.append(InvoiceNumberTx, other.InvoiceNumberTx)
			.append(EzFacilityId, other.EzFacilityId)
			.append(EzShipToId, other.EzShipToId)
			.append(EzShipFromId, other.EzShipFromId)
			.append(InvoiceAm, other.InvoiceAm)
			.append(InvoiceDt, other.InvoiceDt)
			.append(InCurrencyId, other.InCurrencyId)
			.append(CurrentStatusCd, other.CurrentStatusCd)
			.append(StatusCd, other.StatusCd)
			.append(StatusCount, other.StatusCount)
			.append(StatusTs, other.StatusTs)
			.isEquals());
	}


	public int hashCode() {
		// Uses the same sixteen fields as equals so that equal beans give equal hash codes; adding
		// or removing a field in one method needs the same change in the other.
		return(new HashCodeBuilder()
			.append(EzBuyerId)
			.append(EzSupplierId)
			.append(EzBuyerSupplierId)
			.append(BilProdInvoiceId)
			.append(InvoiceTypeCd)
			.append(InvoiceNumberTx)
			.append(EzFacilityId)
			.append(EzShipToId)
			.append(EzShipFromId)
			.append(InvoiceAm)
			.append(InvoiceDt)
			.append(InCurrencyId)
			.append(CurrentStatusCd)
			.append(StatusCd)
			.append(StatusCount)
			.append(StatusTs)
			.toHashCode());
	}
}
