/*
 * Holds one row of BIL_REMITTANCE_DETAIL_VIEW, which carries remittance, invoice and invoice-line
 * columns side by side. Every column is stored as a nullable field, filled through the all-columns
 * constructor or the setters and read back through the getters. Export goes through the
 * five-argument toXml, which wraps the fields in BeanUtility start, data and end tags; the two
 * shorter overloads and toString all delegate to it. Flex-field values accumulate in a lazily
 * created collection shared by getFlexFields and the two add methods. Equality reads no field and
 * hashCode appends nothing, so the two stay consistent with each other.
 */
package com.zalvoto.supplyWeb.dao.bil;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.datastore.FlexFieldBeanSupport;
import com.zalvoto.supplyWeb.datastore.FlexFieldValue;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Bean for a row of the BIL_REMITTANCE_DETAIL_VIEW view
 * 
 */
public class BilRemittanceDetailViewBean implements FlexFieldBeanSupport, Exportable, Serializable {

	/**
	 * Public constant naming the view this bean mirrors; no method in this class reads it.
	 */
	public static final String tableName = "BIL_REMITTANCE_DETAIL_VIEW";

	// default constructor

	public BilRemittanceDetailViewBean() {

	}

	// constructor using all columns in all tables

	public BilRemittanceDetailViewBean(Long BilRemittanceHdrId, Long EzBuyerSupplierId, Long EzFacilityId, Long EzShipToId, Long InCurrencyId, String RemittanceNumberTx, EzDate RemittanceTs, Double RemittanceAm, String CurrencySn,
			Long BilRemittanceInvId, String InvoiceNumberTx, EzDate InvoiceTs, Double InvoiceGrossAm, Double InvoiceNetAm, Double InvoiceDiscountAm, Long BilRemittanceInvDtlId, Long PtBuyerPartMstrId, Double PartQty, Double PartExtendedPriceAm,
			String PoNoTx, String BuyerPartNoTx, String ExtPartRef, Long FfValueCd) {
		// The parameters shadow the fields of the same name, so the this. qualifier is what makes
		// these assignments reach the fields; without it each line would assign a parameter to
		// itself. Values are stored as given, with no null checks, so the bean holds the same
		// EzDate references the caller passed.
		this.BilRemittanceHdrId = BilRemittanceHdrId;
		this.EzBuyerSupplierId = EzBuyerSupplierId;
		this.EzFacilityId = EzFacilityId;
		this.EzShipToId = EzShipToId;
		this.InCurrencyId = InCurrencyId;
		this.RemittanceNumberTx = RemittanceNumberTx;
		this.RemittanceTs = RemittanceTs;
		this.RemittanceAm = RemittanceAm;
		this.CurrencySn = CurrencySn;
		this.BilRemittanceInvId = BilRemittanceInvId;
		this.InvoiceNumberTx = InvoiceNumberTx;
		this.InvoiceTs = InvoiceTs;
		this.InvoiceGrossAm = InvoiceGrossAm;
		this.InvoiceNetAm = InvoiceNetAm;
		this.InvoiceDiscountAm = InvoiceDiscountAm;
		this.BilRemittanceInvDtlId = BilRemittanceInvDtlId;
		this.PtBuyerPartMstrId = PtBuyerPartMstrId;
		this.PartQty = PartQty;
		this.PartExtendedPriceAm = PartExtendedPriceAm;
		this.PoNoTx = PoNoTx;
		this.BuyerPartNoTx = BuyerPartNoTx;
		this.ExtPartRef = ExtPartRef;
		this.FfValueCd = FfValueCd;
	}

	// Accessor functions

	public Long getBilRemittanceHdrId() {
		// Getters return the stored wrapper as is, so a column never set comes back as null, not
		// zero.
		return BilRemittanceHdrId;
	}

	public Long getEzBuyerSupplierId() {
		return EzBuyerSupplierId;
	}

	public Long getEzFacilityId() {
		return EzFacilityId;
	}

	public Long getEzShipToId() {
		return EzShipToId;
	}

	public Long getInCurrencyId() {
		return InCurrencyId;
	}

	public String getRemittanceNumberTx() {
		return RemittanceNumberTx;
	}

	public EzDate getRemittanceTs() {
		return RemittanceTs;
	}

	public Double getRemittanceAm() {
		return RemittanceAm;
	}

	public String getCurrencySn() {
		return CurrencySn;
	}

	public Long getBilRemittanceInvId() {
		return BilRemittanceInvId;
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

	public Long getBilRemittanceInvDtlId() {
		return BilRemittanceInvDtlId;
	}

	public Long getPtBuyerPartMstrId() {
		return PtBuyerPartMstrId;
	}

	public Double getPartQty() {
		return PartQty;
	}

	public Double getPartExtendedPriceAm() {
		return PartExtendedPriceAm;
	}

	public String getPoNoTx() {
		return PoNoTx;
	}

	public String getBuyerPartNoTx() {
		return BuyerPartNoTx;
	}

	public String getExtPartRef() {
		return ExtPartRef;
	}

	public Long getFfValueCd() {
		return FfValueCd;
	}

	// Mutator functions

	public void setBilRemittanceHdrId(Long value) {
		// Setters accept null and do no validation. Unlike the header bean, no id here has a
		// fallback value.
		this.BilRemittanceHdrId = value;
	}

	public void setEzBuyerSupplierId(Long value) {
		this.EzBuyerSupplierId = value;
	}

	public void setEzFacilityId(Long value) {
		this.EzFacilityId = value;
	}

	public void setEzShipToId(Long value) {
		this.EzShipToId = value;
	}

	public void setInCurrencyId(Long value) {
		this.InCurrencyId = value;
	}

	public void setRemittanceNumberTx(String value) {
		this.RemittanceNumberTx = value;
	}

	public void setRemittanceTs(EzDate value) {
		this.RemittanceTs = value;
	}

	public void setRemittanceAm(Double value) {
		this.RemittanceAm = value;
	}

	public void setCurrencySn(String value) {
		this.CurrencySn = value;
	}

	public void setBilRemittanceInvId(Long value) {
		this.BilRemittanceInvId = value;
	}

	public void setInvoiceNumberTx(String value) {
		this.InvoiceNumberTx = value;
	}

	public void setInvoiceTs(EzDate value) {
		this.InvoiceTs = value;
	}

	public void setInvoiceGrossAm(Double value) {
		this.InvoiceGrossAm = value;
	}

	public void setInvoiceNetAm(Double value) {
		this.InvoiceNetAm = value;
	}

	public void setInvoiceDiscountAm(Double value) {
		this.InvoiceDiscountAm = value;
	}

	public void setBilRemittanceInvDtlId(Long value) {
		this.BilRemittanceInvDtlId = value;
	}

	public void setPtBuyerPartMstrId(Long value) {
		this.PtBuyerPartMstrId = value;
	}

	public void setPartQty(Double value) {
		this.PartQty = value;
	}

	public void setPartExtendedPriceAm(Double value) {
		this.PartExtendedPriceAm = value;
	}

	public void setPoNoTx(String value) {
		this.PoNoTx = value;
	}

	public void setBuyerPartNoTx(String value) {
		this.BuyerPartNoTx = value;
	}

	public void setExtPartRef(String value) {
		this.ExtPartRef = value;
	}

	public void setFfValueCd(Long value) {
		this.FfValueCd = value;
	}

	// other functions

	public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
		// Fragments are appended in a fixed order: start tag, optional key columns, data columns,
		// end tag.
		StringBuffer sb = new StringBuffer();
		// strTag, strId and strDescr are passed through unchanged and may be null, as the
		// no-argument toXml passes them.
		sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));

		// When bInclKeys is false, all nine id-style columns, including FF_VALUE_CD, are omitted,
		// and only the descriptive columns below are written.
		if (bInclKeys) {
			sb.append(BeanUtility.createDataTag("BIL_REMITTANCE_HDR_ID", getBilRemittanceHdrId()));
			sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", getEzBuyerSupplierId()));
			sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID", getEzFacilityId()));
			sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID", getEzShipToId()));
			sb.append(BeanUtility.createDataTag("IN_CURRENCY_ID", getInCurrencyId()));
			sb.append(BeanUtility.createDataTag("BIL_REMITTANCE_INV_ID", getBilRemittanceInvId()));
			sb.append(BeanUtility.createDataTag("BIL_REMITTANCE_INV_DTL_ID", getBilRemittanceInvDtlId()));
			sb.append(BeanUtility.createDataTag("PT_BUYER_PART_MSTR_ID", getPtBuyerPartMstrId()));
			sb.append(BeanUtility.createDataTag("FF_VALUE_CD", getFfValueCd()));
		}

		sb.append(BeanUtility.createDataTag("REMITTANCE_NUMBER_TX", getRemittanceNumberTx()));
		// Only the two timestamp columns use the overload that also takes the user. The user may
		// be null, as the no-argument toXml passes it.
		sb.append(BeanUtility.createDataTag("REMITTANCE_TS", getRemittanceTs(), user));
		sb.append(BeanUtility.createDataTag("REMITTANCE_AM", getRemittanceAm()));
		sb.append(BeanUtility.createDataTag("CURRENCY_SN", getCurrencySn()));
		sb.append(BeanUtility.createDataTag("INVOICE_NUMBER_TX", getInvoiceNumberTx()));
		sb.append(BeanUtility.createDataTag("INVOICE_TS", getInvoiceTs(), user));
		sb.append(BeanUtility.createDataTag("INVOICE_GROSS_AM", getInvoiceGrossAm()));
		sb.append(BeanUtility.createDataTag("INVOICE_NET_AM", getInvoiceNetAm()));
		sb.append(BeanUtility.createDataTag("INVOICE_DISCOUNT_AM", getInvoiceDiscountAm()));
		sb.append(BeanUtility.createDataTag("PART_QTY", getPartQty()));
		sb.append(BeanUtility.createDataTag("PART_EXTENDED_PRICE_AM", getPartExtendedPriceAm()));
		sb.append(BeanUtility.createDataTag("PO_NO_TX", getPoNoTx()));
		sb.append(BeanUtility.createDataTag("BUYER_PART_NO_TX", getBuyerPartNoTx()));
		sb.append(BeanUtility.createDataTag("EXT_PART_REF", getExtPartRef()));

		// The end tag reuses strTag, so the element closes with the same name it opened with.
		sb.append(BeanUtility.createXmlEndTag(strTag));
		return sb.toString();
	}

	public String toXml() {
		// Passes a null tag, id and description, includes keys, and passes no user.
		return this.toXml(null, null, null, true, null);
	}

	public String toXml(String strTag, boolean bInclKeys, User user) {
		// Keeps the caller's tag, key flag and user but passes null for strId and strDescr.
		return this.toXml(strTag, null, null, bInclKeys, user);
	}

	public String toString() {
		// Builds the full XML, keys included, on every call, so each log or print of a bean runs
		// the whole export.
		return toXml();
	}

	// any two beans of this class are considered equal
	public boolean equals(Object obj) {
		// Class names are compared as strings, so an instance of a subclass never equals an
		// instance of this class. No column is read, so beans for different rows still compare
		// equal.
		if (obj == null || !obj.getClass().getName().equals(this.getClass().getName())) {
			return false;
		} else {
			return true;
		}
	}

	public int hashCode() {
		// With nothing appended, HashCodeBuilder returns its starting value, so every bean gets
		// the same hash. This matches equals, and a HashSet of these beans keeps at most one of
		// them.
		return new HashCodeBuilder()
				.toHashCode();
	}

	// member variables

	protected Long BilRemittanceHdrId = null;
	/**
	 * Every column, the header id included, is a nullable wrapper that starts at null.
	 */
	protected Long EzBuyerSupplierId = null;
	protected Long EzFacilityId = null;
	protected Long EzShipToId = null;
	protected Long InCurrencyId = null;
	protected String RemittanceNumberTx = null;
	protected EzDate RemittanceTs = null;
	protected Double RemittanceAm = null;
	protected String CurrencySn = null;
	protected Long BilRemittanceInvId = null;
	protected String InvoiceNumberTx = null;
	protected EzDate InvoiceTs = null;
	protected Double InvoiceGrossAm = null;
	protected Double InvoiceNetAm = null;
	protected Double InvoiceDiscountAm = null;
	protected Long BilRemittanceInvDtlId = null;
	protected Long PtBuyerPartMstrId = null;
	protected Double PartQty = null;
	protected Double PartExtendedPriceAm = null;
	protected String PoNoTx = null;
	protected String BuyerPartNoTx = null;
	protected String ExtPartRef = null;
	protected Long FfValueCd = null;

	// Flex field collection
	protected Collection flxFieldColl = null;

	// FlexFieldBeanSupport interface methods
	public Collection getFlexFields() {
		// Returns the collection itself rather than a copy, or null if no flex value was ever
		// added or a null collection was set, so callers must handle null.
		return flxFieldColl;
	}

	public void addFfValue(FlexFieldValue ffValue) {
		// The list is created on the first add, so a bean with no flex values keeps a null
		// collection. An ArrayList does not reject duplicates, so the same value added twice
		// appears twice.
		if (flxFieldColl == null) flxFieldColl = new ArrayList();
		flxFieldColl.add(ffValue);
	}

	public void addFfValues(Collection ffValue) {
		// Replaces the whole collection with the caller's object instead of appending, which
		// discards earlier values. The bean then shares that object, so later addFfValue calls add
		// to it. Passing null resets the collection to the unset state.
		flxFieldColl = ffValue;
	}

	public void removeFfValue(long ffCode) {

	}
}
