/*
 * Holds one row of PO_FULFILLMENT_VIEW as 43 nullable boxed fields and turns it into XML for
 * export. The object is built empty and filled through setters, or filled all at once by the
 * positional constructor; after that the getters feed toXml. The five-argument toXml does the
 * work: it wraps the values in a start and end tag made by BeanUtility. It always writes the
 * non-key columns and writes the id columns only when asked. The shorter toXml overloads and
 * toString all call it with default arguments, so any change to its tag list changes every one of
 * these outputs.
 */
package com.zalvoto.supplyWeb.dao.po;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * The Exportable side is met by the toXml overloads. The fields are plain boxed values, so an
 * instance has no state beyond its 43 column values.
 */
public class PoFulfillmentViewBean implements Exportable, Serializable {
	/** The view name */
	public final static String tableName = "PO_FULFILLMENT_VIEW";

	/**
	 * Id columns start as null rather than zero. A bean from the no-argument constructor can then
	 * tell "not loaded" apart from a real id, and BeanUtility receives null for any id never set.
	 */
	protected Long PoDetailId = null;
	protected Long PoHeaderId = null;
	protected Long PtBuyerPartMstrId = null;
	protected Long EzFacilitySupplierId = null;
	protected Long EzFacilityId = null;
	protected Long EzOrderMeasureTypeId = null;
	protected Long EzShipToId = null;
	protected Long EzBuyerId = null;
	protected Long PoStatusId = null;
	protected Long EzBuyerSupplierId = null;
	protected Long EzSupplierId = null;
	protected Long EzShipFromId = null;
	protected Long PtSupplierPartMstrId = null;
	/**
	 * Line text, quantities and prices are kept as boxed String and Double. A column with no value
	 * stays null instead of becoming an empty string or 0.0.
	 */
	protected String DPoLineNoTx = null;
	protected Double DOrderQtyAm = null;
	protected Double DUnitPriceAm = null;
	protected String DPriceUnitOfMsrTx = null;
	/**
	 * EzDate values are held as given and returned by reference from their getters. In toXml they
	 * are the only values passed to createDataTag together with the user.
	 */
	protected EzDate DStatusDt = null;
	protected EzDate DRequireDt = null;
	protected EzDate DBackorderDt = null;
	protected Double DBackorderQtyAm = null;
	protected String DOrderUnitOfMsrTx = null;
	protected String EngLvlTx = null;
	protected String DockTx = null;
	protected String ModelIdTx = null;
	/**
	 * These flags are Boolean, not boolean, so they can be true, false or null. A null reaches
	 * createDataTag unchanged when the XML is built.
	 */
	protected Boolean HTestYn = null;
	protected Boolean HViewedYn = null;
	protected Boolean HClosedYn = null;
	protected EzDate HPoDt = null;
	protected String HPoNoTx = null;
	protected String HOrderNo = null;
	protected EzDate HCreateTs = null;
	protected String BpBuyerPartNoTx = null;
	protected String SupplierPartNoTx = null;
	protected String FDescr = null;
	protected String BuyerSupplierNm = null;
	protected String ShipToNm = null;
	protected String ContactNameTx = null;
	protected String ContactPhoneTx = null;
	protected String ContactFaxTx = null;
	protected String ContactEmailTx = null;
	/**
	 * TotalFulfillmentQtyNo is a Double like the order and backorder quantities. It is the last
	 * tag written in the non-key part of toXml.
	 */
	protected Double TotalFulfillmentQtyNo = null;
	/**
	 * InCurrencyId is declared last but written inside the key block of toXml. It is left out of
	 * the XML whenever bInclKeys is false, unlike the other non-id values.
	 */
	protected Long InCurrencyId = null;

	/**
	 * Constructor
	 */
	public PoFulfillmentViewBean() {
	}

	/**
	 * Constructor
	 */
	public PoFulfillmentViewBean(Long PoDetailId, Long PoHeaderId,
			Long PtBuyerPartMstrId, Long EzFacilitySupplierId,
			Long EzFacilityId, Long EzOrderMeasureTypeId, Long EzShipToId,
			Long EzBuyerId, Long PoStatusId, Long EzBuyerSupplierId,
			Long EzSupplierId, Long EzShipFromId, Long PtSupplierPartMstrId,
			String DPoLineNoTx, Double DOrderQtyAm, Double DUnitPriceAm,
			String DPriceUnitOfMsrTx, EzDate DStatusDt, EzDate DRequireDt,
			EzDate DBackorderDt, Double DBackorderQtyAm,
			String DOrderUnitOfMsrTx, String EngLvlTx, String DockTx,
			String ModelIdTx, Boolean HTestYn, Boolean HViewedYn,
			Boolean HClosedYn, EzDate HPoDt, String HPoNoTx, String HOrderNo,
			EzDate HCreateTs, String BpBuyerPartNoTx, String SupplierPartNoTx,
			String FDescr, String BuyerSupplierNm, String ShipToNm,
			String ContactNameTx, String ContactPhoneTx, String ContactFaxTx,
			String ContactEmailTx, Double TotalFulfillmentQtyNo,
			Long InCurrencyId) {
		// Arguments are copied by position with no checks, so null is accepted for every one. The
		// first 13 parameters are all Long and many later ones are String, so swapping two of them
		// at a call site still compiles and silently stores values in the wrong fields.
		this.PoDetailId = PoDetailId;
		this.PoHeaderId = PoHeaderId;
		this.PtBuyerPartMstrId = PtBuyerPartMstrId;
		this.EzFacilitySupplierId = EzFacilitySupplierId;
		this.EzFacilityId = EzFacilityId;
		this.EzOrderMeasureTypeId = EzOrderMeasureTypeId;
		this.EzShipToId = EzShipToId;
		this.EzBuyerId = EzBuyerId;
		this.PoStatusId = PoStatusId;
		this.EzBuyerSupplierId = EzBuyerSupplierId;
		this.EzSupplierId = EzSupplierId;
		this.EzShipFromId = EzShipFromId;
		this.PtSupplierPartMstrId = PtSupplierPartMstrId;
		this.DPoLineNoTx = DPoLineNoTx;
		this.DOrderQtyAm = DOrderQtyAm;
		this.DUnitPriceAm = DUnitPriceAm;
		this.DPriceUnitOfMsrTx = DPriceUnitOfMsrTx;
		this.DStatusDt = DStatusDt;
		this.DRequireDt = DRequireDt;
		this.DBackorderDt = DBackorderDt;
		this.DBackorderQtyAm = DBackorderQtyAm;
		this.DOrderUnitOfMsrTx = DOrderUnitOfMsrTx;
		this.EngLvlTx = EngLvlTx;
		this.DockTx = DockTx;
		this.ModelIdTx = ModelIdTx;
		this.HTestYn = HTestYn;
		this.HViewedYn = HViewedYn;
		this.HClosedYn = HClosedYn;
		this.HPoDt = HPoDt;
		this.HPoNoTx = HPoNoTx;
		this.HOrderNo = HOrderNo;
		this.HCreateTs = HCreateTs;
		this.BpBuyerPartNoTx = BpBuyerPartNoTx;
		this.SupplierPartNoTx = SupplierPartNoTx;
		this.FDescr = FDescr;
		this.BuyerSupplierNm = BuyerSupplierNm;
		this.ShipToNm = ShipToNm;
		this.ContactNameTx = ContactNameTx;
		this.ContactPhoneTx = ContactPhoneTx;
		this.ContactFaxTx = ContactFaxTx;
		this.ContactEmailTx = ContactEmailTx;
		this.TotalFulfillmentQtyNo = TotalFulfillmentQtyNo;
		this.InCurrencyId = InCurrencyId;
	}

	/**
	 * Getter methods
	 */
	public Long getPoDetailId() {
		// Each getter returns the stored field as it is, with no default. A value never set comes
		// back as null, and callers that unbox a Long, Double or Boolean must check for that
		// first.
		return PoDetailId;
	}

	public Long getPoHeaderId() {
		return PoHeaderId;
	}

	public Long getPtBuyerPartMstrId() {
		return PtBuyerPartMstrId;
	}

	public Long getEzFacilitySupplierId() {
		return EzFacilitySupplierId;
	}

	public Long getEzFacilityId() {
		return EzFacilityId;
	}

	public Long getEzOrderMeasureTypeId() {
		return EzOrderMeasureTypeId;
	}

	public Long getEzShipToId() {
		return EzShipToId;
	}

	public Long getEzBuyerId() {
		return EzBuyerId;
	}

	public Long getPoStatusId() {
		return PoStatusId;
	}

	public Long getEzBuyerSupplierId() {
		return EzBuyerSupplierId;
	}

	public Long getEzSupplierId() {
		return EzSupplierId;
	}

	public Long getEzShipFromId() {
		return EzShipFromId;
	}

	public Long getPtSupplierPartMstrId() {
		return PtSupplierPartMstrId;
	}

	public String getDPoLineNoTx() {
		return DPoLineNoTx;
	}

	public Double getDOrderQtyAm() {
		return DOrderQtyAm;
	}

	public Double getDUnitPriceAm() {
		return DUnitPriceAm;
	}

	public String getDPriceUnitOfMsrTx() {
		return DPriceUnitOfMsrTx;
	}

	public EzDate getDStatusDt() {
		return DStatusDt;
	}

	public EzDate getDRequireDt() {
		return DRequireDt;
	}

	public EzDate getDBackorderDt() {
		return DBackorderDt;
	}

	public Double getDBackorderQtyAm() {
		return DBackorderQtyAm;
	}

	public String getDOrderUnitOfMsrTx() {
		return DOrderUnitOfMsrTx;
	}

	public String getEngLvlTx() {
		return EngLvlTx;
	}

	public String getDockTx() {
		return DockTx;
	}

	public String getModelIdTx() {
		return ModelIdTx;
	}

	public Boolean getHTestYn() {
		return HTestYn;
	}

	public Boolean getHViewedYn() {
		return HViewedYn;
	}

	public Boolean getHClosedYn() {
		return HClosedYn;
	}

	public EzDate getHPoDt() {
		return HPoDt;
	}

	public String getHPoNoTx() {
		return HPoNoTx;
	}

	public String getHOrderNo() {
		return HOrderNo;
	}

	public EzDate getHCreateTs() {
		return HCreateTs;
	}

	public String getBpBuyerPartNoTx() {
		return BpBuyerPartNoTx;
	}

	public String getSupplierPartNoTx() {
		return SupplierPartNoTx;
	}

	public String getFDescr() {
		return FDescr;
	}

	public String getBuyerSupplierNm() {
		return BuyerSupplierNm;
	}

	public String getShipToNm() {
		return ShipToNm;
	}

	public String getContactNameTx() {
		return ContactNameTx;
	}

	public String getContactPhoneTx() {
		return ContactPhoneTx;
	}

	public String getContactFaxTx() {
		return ContactFaxTx;
	}

	public String getContactEmailTx() {
		return ContactEmailTx;
	}

	public Double getTotalFulfillmentQtyNo() {
		return TotalFulfillmentQtyNo;
	}

	public Long getInCurrencyId() {
		return InCurrencyId;
	}

	/**
	 * Setter methods
	 */

	public void setPoDetailId(Long value) {
		// Each setter overwrites its field with no validation, and null is accepted. Any value set
		// here, including null, is what toXml writes later.
		this.PoDetailId = value;
	}

	public void setPoHeaderId(Long value) {
		this.PoHeaderId = value;
	}

	public void setPtBuyerPartMstrId(Long value) {
		this.PtBuyerPartMstrId = value;
	}

	public void setEzFacilitySupplierId(Long value) {
		this.EzFacilitySupplierId = value;
	}

	public void setEzFacilityId(Long value) {
		this.EzFacilityId = value;
	}

	public void setEzOrderMeasureTypeId(Long value) {
		this.EzOrderMeasureTypeId = value;
	}

	public void setEzShipToId(Long value) {
		this.EzShipToId = value;
	}

	public void setEzBuyerId(Long value) {
		this.EzBuyerId = value;
	}

	public void setPoStatusId(Long value) {
		this.PoStatusId = value;
	}

	public void setEzBuyerSupplierId(Long value) {
		this.EzBuyerSupplierId = value;
	}

	public void setEzSupplierId(Long value) {
		this.EzSupplierId = value;
	}

	public void setEzShipFromId(Long value) {
		this.EzShipFromId = value;
	}

	public void setPtSupplierPartMstrId(Long value) {
		this.PtSupplierPartMstrId = value;
	}

	public void setDPoLineNoTx(String value) {
		this.DPoLineNoTx = value;
	}

	public void setDOrderQtyAm(Double value) {
		this.DOrderQtyAm = value;
	}

	public void setDUnitPriceAm(Double value) {
		this.DUnitPriceAm = value;
	}

	public void setDPriceUnitOfMsrTx(String value) {
		this.DPriceUnitOfMsrTx = value;
	}

	public void setDStatusDt(EzDate value) {
		this.DStatusDt = value;
	}

	public void setDRequireDt(EzDate value) {
		this.DRequireDt = value;
	}

	public void setDBackorderDt(EzDate value) {
		this.DBackorderDt = value;
	}

	public void setDBackorderQtyAm(Double value) {
		this.DBackorderQtyAm = value;
	}

	public void setDOrderUnitOfMsrTx(String value) {
		this.DOrderUnitOfMsrTx = value;
	}

	public void setEngLvlTx(String value) {
		this.EngLvlTx = value;
	}

	public void setDockTx(String value) {
		this.DockTx = value;
	}

	public void setModelIdTx(String value) {
		this.ModelIdTx = value;
	}

	public void setHTestYn(Boolean value) {
		this.HTestYn = value;
	}

	public void setHViewedYn(Boolean value) {
		this.HViewedYn = value;
	}

	public void setHClosedYn(Boolean value) {
		this.HClosedYn = value;
	}

	public void setHPoDt(EzDate value) {
		this.HPoDt = value;
	}

	public void setHPoNoTx(String value) {
		this.HPoNoTx = value;
	}

	public void setHOrderNo(String value) {
		this.HOrderNo = value;
	}

	public void setHCreateTs(EzDate value) {
		this.HCreateTs = value;
	}

	public void setBpBuyerPartNoTx(String value) {
		this.BpBuyerPartNoTx = value;
	}

	public void setSupplierPartNoTx(String value) {
		this.SupplierPartNoTx = value;
	}

	public void setFDescr(String value) {
		this.FDescr = value;
	}

	public void setBuyerSupplierNm(String value) {
		this.BuyerSupplierNm = value;
	}

	public void setShipToNm(String value) {
		this.ShipToNm = value;
	}

	public void setContactNameTx(String value) {
		this.ContactNameTx = value;
	}

	public void setContactPhoneTx(String value) {
		this.ContactPhoneTx = value;
	}

	public void setContactFaxTx(String value) {
		this.ContactFaxTx = value;
	}

	public void setContactEmailTx(String value) {
		this.ContactEmailTx = value;
	}

	public void setTotalFulfillmentQtyNo(Double value) {
		this.TotalFulfillmentQtyNo = value;
	}

	public void setInCurrencyId(Long value) {
		this.InCurrencyId = value;
	}

	/**
	 * Converts the object to an XML representation
	 * 
	 * @param strTag
	 *            The XML tag to use for the resulting data.
	 * @param strId
	 *            The key identifier to use for the XML tag.
	 * @param strDescr
	 *            The description to use for the XML tag.
	 * @param bInclKeys
	 *            If <b>true</b> then primary keys will be included in the data;
	 *            if not then they won't be included.
	 * @param user
	 *            The user performing this function (can be <b>null</b>).
	 * @return The string containing the XML-formatted data.
	 */
	public String toXml(String strTag, String strId, String strDescr,
			boolean bInclKeys, User user) {
		// One buffer collects the whole fragment in order: start tag, optional key tags, data
		// tags, end tag. The result is returned as a single string and nothing is kept on the
		// object.
		StringBuffer sb = new StringBuffer();

		// The tag name, id and description go straight to BeanUtility. The no-argument toXml
		// passes null for all three, so how a nameless wrapper is written is decided there.
		sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));

		// When bInclKeys is false, the 14 tags in this block are skipped and the output holds only
		// the 29 data tags. When it is true, all 43 tags appear, with the ids first.
		if (bInclKeys) {
			// The tag names are the view's column names in upper case, not the Java field names. A
			// renamed field keeps its XML tag unless the string literal here is changed as well.
			sb.append(BeanUtility.createDataTag("PO_DETAIL_ID", getPoDetailId()));
			sb.append(BeanUtility
					.createDataTag("PO_HEADER_ID", getPoHeaderId()));
			sb.append(BeanUtility.createDataTag("PT_BUYER_PART_MSTR_ID",
					getPtBuyerPartMstrId()));
			sb.append(BeanUtility.createDataTag("EZ_FACILITY_SUPPLIER_ID",
					getEzFacilitySupplierId()));
			sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID",
					getEzFacilityId()));
			sb.append(BeanUtility.createDataTag("EZ_ORDER_MEASURE_TYPE_ID",
					getEzOrderMeasureTypeId()));
			sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID", getEzShipToId()));
			sb.append(BeanUtility.createDataTag("EZ_BUYER_ID", getEzBuyerId()));
			sb.append(BeanUtility.createDataTag("PO_STATUS_ID", getPoStatusId()));
			sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID",
					getEzBuyerSupplierId()));
			sb.append(BeanUtility
					.createDataTag("EZ_SUPPLIER_ID", getEzSupplierId()));
			sb.append(BeanUtility
					.createDataTag("EZ_SHIP_FROM_ID", getEzShipFromId()));
			sb.append(BeanUtility.createDataTag("PT_SUPPLIER_PART_MSTR_ID",
					getPtSupplierPartMstrId()));
			// IN_CURRENCY_ID is written last among the keys. Moving this line out of the block
			// would make it appear even when keys are excluded.
			sb.append(BeanUtility
					.createDataTag("IN_CURRENCY_ID", getInCurrencyId()));
		}

		// From here on, tags are written whatever bInclKeys is. Their order is the order of these
		// appends, and it differs from the field declaration order in places, for example
		// H_CLOSED_YN comes before H_PO_DT.
		sb.append(BeanUtility.createDataTag("D_PO_LINE_NO_TX", getDPoLineNoTx()));
		sb.append(BeanUtility
				.createDataTag("D_ORDER_QTY_AM", getDOrderQtyAm()));
		sb.append(BeanUtility
				.createDataTag("D_UNIT_PRICE_AM", getDUnitPriceAm()));
		sb.append(BeanUtility.createDataTag("D_PRICE_UNIT_OF_MSR_TX",
				getDPriceUnitOfMsrTx()));
		// Date tags use the three-argument createDataTag that also takes the user. The other four
		// date tags, D_REQUIRE_DT, D_BACKORDER_DT, H_PO_DT and H_CREATE_TS, use the same overload,
		// while numeric, text and flag tags use the two-argument form.
		sb.append(BeanUtility.createDataTag("D_STATUS_DT", getDStatusDt(), user));
		sb.append(BeanUtility.createDataTag("D_REQUIRE_DT", getDRequireDt(),
				user));
		sb.append(BeanUtility.createDataTag("D_BACKORDER_DT", getDBackorderDt(),
				user));
		sb.append(BeanUtility.createDataTag("D_BACKORDER_QTY_AM",
				getDBackorderQtyAm()));
		sb.append(BeanUtility.createDataTag("D_ORDER_UNIT_OF_MSR_TX",
				getDOrderUnitOfMsrTx()));
		sb.append(BeanUtility.createDataTag("ENG_LVL_TX", getEngLvlTx()));
		sb.append(BeanUtility.createDataTag("DOCK_TX", getDockTx()));
		sb.append(BeanUtility.createDataTag("MODEL_ID_TX", getModelIdTx()));
		// The three flag values are passed as Boolean objects. Whatever createDataTag writes for
		// true, false or null decides what the XML shows for these columns.
		sb.append(BeanUtility.createDataTag("H_TEST_YN", getHTestYn()));
		sb.append(BeanUtility.createDataTag("H_VIEWED_YN", getHViewedYn()));
		sb.append(BeanUtility.createDataTag("H_CLOSED_YN", getHClosedYn()));
		sb.append(BeanUtility.createDataTag("H_PO_DT", getHPoDt(), user));
		sb.append(BeanUtility.createDataTag("H_PO_NO_TX", getHPoNoTx()));
		sb.append(BeanUtility.createDataTag("H_ORDER_NO", getHOrderNo()));
		sb.append(BeanUtility.createDataTag("H_CREATE_TS", getHCreateTs(), user));
		sb.append(BeanUtility.createDataTag("BP_BUYER_PART_NO_TX",
				getBpBuyerPartNoTx()));
		sb.append(BeanUtility.createDataTag("SUPPLIER_PART_NO_TX",
				getSupplierPartNoTx()));
		sb.append(BeanUtility.createDataTag("F_DESCR", getFDescr()));
		sb.append(BeanUtility
				.createDataTag("BUYER_SUPPLIER_NM", getBuyerSupplierNm()));
		sb.append(BeanUtility.createDataTag("SHIP_TO_NM", getShipToNm()));
		sb.append(BeanUtility.createDataTag("CONTACT_NAME_TX", getContactNameTx()));
		sb.append(BeanUtility
				.createDataTag("CONTACT_PHONE_TX", getContactPhoneTx()));
		sb.append(BeanUtility.createDataTag("CONTACT_FAX_TX", getContactFaxTx()));
		sb.append(BeanUtility.createDataTag("CONTACT_EMAIL_TX",
				getContactEmailTx()));
		// The total quantity is the last data tag. A new column added to the bean must also be
		// appended in this sequence, or it will not appear in any XML output.
		sb.append(BeanUtility.createDataTag("TOTAL_FULFILLMENT_QTY_NO",
				getTotalFulfillmentQtyNo()));

		// Closing with the same strTag used to open keeps the start and end tags matched. Both
		// calls get null when toXml is called with no arguments.
		sb.append(BeanUtility.createXmlEndTag(strTag));

		return sb.toString();
	}

	/**
	 * Converts the object to an XML representation
	 * 
	 * @return The string containing the XML-formatted data.
	 */
	public String toXml() {
		// Defaults are no tag name, id or description, keys included, and a null user. The call
		// therefore yields all 43 tags, with the five date tags built without a user.
		return toXml(null, null, null, true, null);
	}

	/**
	 * Converts the object to an XML representation
	 * 
	 * @param strTag
	 *            The XML tag to use for the resulting data.
	 * @param bInclKeys
	 *            If <b>true</b> then primary keys will be included in the data;
	 *            if not then they won't be included.
	 * @param user
	 *            The user performing this function (can be <b>null</b>).
	 * @return The string containing the XML-formatted data.
	 */
	public String toXml(String strTag, boolean bInclKeys, User user) {
		// Only the id and description are fixed to null here. The caller still chooses the tag
		// name, whether keys are included, and the user passed on to the date tags.
		return toXml(strTag, null, null, bInclKeys, user);
	}

	/**
	 * Converts the object to an XML representation
	 * 
	 * @return The string containing the XML-formatted data.
	 */
	public String toString() {
		// toString gives the same full XML as toXml(), ids included. String concatenation or
		// logging of this bean therefore prints every column value, not a short summary.
		return toXml();
	}

	/**
	 * Compares the object to another
	 */
	public boolean equals(Object obj) {
		if (obj == null
				|| !obj.getClass().getName().equals(this.getClass().getName()))
			// Two objects with different class names
			return false;

		return true;
	}

	/**
	 * Generates the hash code for the object.
	 */
	public int hashCode() {
		HashCodeBuilder hcb = new HashCodeBuilder();

		return hcb.toHashCode();
	}

}
