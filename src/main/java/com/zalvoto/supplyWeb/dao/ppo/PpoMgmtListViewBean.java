/*
 * Holds one row of the PPO_MGMT_LIST_VIEW data as a mutable, serializable bean and renders it as
 * XML through BeanUtility. Each of the 31 properties is filled either by the all-arguments
 * constructor or by its setter, and is read back by its getter. The five-argument toXml is the
 * only method that builds output. The shorter toXml overloads and toString all delegate to it,
 * passing null for whatever they don't take. A flag decides whether the id and code columns are
 * written, and a user object is passed along only for the two date columns.
 */
package com.zalvoto.supplyWeb.dao.ppo;

import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Instances are plain holders with no synchronization: every getter and setter reads or writes its
 * field directly, so a bean shared across threads needs outside locking.
 */
public class PpoMgmtListViewBean implements Exportable, java.io.Serializable
{
	/**
	 * Public and static so callers can name the source without an instance. Its upper-case,
	 * underscore form is the same style toXml uses for its tag names.
	 */
	public static final String tableName = "PPO_MGMT_LIST_VIEW";

	//
	// Properties
	//

	protected String StatusSn = null;
	/**
	 * Every property is an object type that starts as null, so a column never set by the
	 * constructor or a setter stays null rather than becoming zero or false. Getters return that
	 * null unchanged.
	 */
	protected Long PpoStatusId = null;
	protected String FacilityNm = null;
	protected String BuyerSupplierNm = null;
	protected String ShipToNm = null;
	protected String PpoNoTx = null;
	protected Long PpoHeaderId = null;
	protected Long EzFacilityId = null;
	protected Long EzShipToId = null;
	protected Long EzFacilitySupplierId = null;
	protected Long EzBuyerSupplierId = null;
	protected Long InCurrencyId = null;
	protected String CurrencySn = null;
	protected Long CurrencyTcd = null;
	protected String OrderNo = null;
	/**
	 * CreateTs and OrderRequireDt are the only EzDate properties, and toXml passes them to
	 * BeanUtility together with the user object.
	 */
	protected EzDate CreateTs = null;
	protected Double TotalCostAm = null;
	/**
	 * As a Boolean this has three states: true, false, or null when never set.
	 */
	protected Boolean ClosedYn = null;
	protected Long PpoDetailId = null;
	protected Long PtBuyerPartMstrId = null;
	protected String PpoLineNoTx = null;
	protected String OrderUnitOfMsrTx = null;
	protected String PriceUnitOfMsrTx = null;
	protected Double OrderQtyAm = null;
	protected Double UnitPriceAm = null;
	/**
	 * Stored as given and never derived here. Setting OrderQtyAm to 3.0 and UnitPriceAm to 2.5
	 * leaves ExtendedPriceAm as it was; only setExtendedPriceAm or the constructor changes it.
	 */
	protected Double ExtendedPriceAm = null;
	protected EzDate OrderRequireDt = null;
	protected String BuyerPartNoTx = null;
	protected String SupplierPartNoTx = null;
	protected Long PpoActivityId = null;
	protected Long ActivityTcd = null;

	//
	// Constructors
	//

	public PpoMgmtListViewBean() {
	}

	/**
	 * Arguments must follow field declaration order exactly. Many neighbours share a type (runs of
	 * Long ids, runs of String text), so a swapped pair compiles without error and silently lands
	 * in the wrong property. Each reference is stored directly, with no checks or copies.
	 */
	public PpoMgmtListViewBean(String StatusSn, Long PpoStatusId, String FacilityNm, String BuyerSupplierNm, String ShipToNm, String PpoNoTx, Long PpoHeaderId, Long EzFacilityId, Long EzShipToId, Long EzFacilitySupplierId, Long EzBuyerSupplierId, Long InCurrencyId, String CurrencySn, Long CurrencyTcd, String OrderNo, EzDate CreateTs, Double TotalCostAm, Boolean ClosedYn, Long PpoDetailId, Long PtBuyerPartMstrId, String PpoLineNoTx, String OrderUnitOfMsrTx, String PriceUnitOfMsrTx, Double OrderQtyAm, Double UnitPriceAm, Double ExtendedPriceAm, EzDate OrderRequireDt, String BuyerPartNoTx, String SupplierPartNoTx, Long PpoActivityId, Long ActivityTcd) {
		// The parameters shadow the fields, so the this. prefix is required; without it each line
		// would assign a parameter to itself and leave the field null.
		this.StatusSn = StatusSn;
		this.PpoStatusId = PpoStatusId;
		this.FacilityNm = FacilityNm;
		this.BuyerSupplierNm = BuyerSupplierNm;
		this.ShipToNm = ShipToNm;
		this.PpoNoTx = PpoNoTx;
		this.PpoHeaderId = PpoHeaderId;
		this.EzFacilityId = EzFacilityId;
		this.EzShipToId = EzShipToId;
		this.EzFacilitySupplierId = EzFacilitySupplierId;
		this.EzBuyerSupplierId = EzBuyerSupplierId;
		this.InCurrencyId = InCurrencyId;
		this.CurrencySn = CurrencySn;
		this.CurrencyTcd = CurrencyTcd;
		this.OrderNo = OrderNo;
		this.CreateTs = CreateTs;
		this.TotalCostAm = TotalCostAm;
		this.ClosedYn = ClosedYn;
		this.PpoDetailId = PpoDetailId;
		this.PtBuyerPartMstrId = PtBuyerPartMstrId;
		this.PpoLineNoTx = PpoLineNoTx;
		this.OrderUnitOfMsrTx = OrderUnitOfMsrTx;
		this.PriceUnitOfMsrTx = PriceUnitOfMsrTx;
		this.OrderQtyAm = OrderQtyAm;
		this.UnitPriceAm = UnitPriceAm;
		this.ExtendedPriceAm = ExtendedPriceAm;
		this.OrderRequireDt = OrderRequireDt;
		this.BuyerPartNoTx = BuyerPartNoTx;
		this.SupplierPartNoTx = SupplierPartNoTx;
		this.PpoActivityId = PpoActivityId;
		this.ActivityTcd = ActivityTcd;
	}

	//
	// Methods
	//

	public String getStatusSn() {
		return this.StatusSn;
	}

	public Long getPpoStatusId() {
		return this.PpoStatusId;
	}

	public String getFacilityNm() {
		return this.FacilityNm;
	}

	public String getBuyerSupplierNm() {
		return this.BuyerSupplierNm;
	}

	public String getShipToNm() {
		return this.ShipToNm;
	}

	public String getPpoNoTx() {
		return this.PpoNoTx;
	}

	public Long getPpoHeaderId() {
		return this.PpoHeaderId;
	}

	public Long getEzFacilityId() {
		return this.EzFacilityId;
	}

	public Long getEzShipToId() {
		return this.EzShipToId;
	}

	public Long getEzFacilitySupplierId() {
		return this.EzFacilitySupplierId;
	}

	public Long getEzBuyerSupplierId() {
		return this.EzBuyerSupplierId;
	}

	public Long getInCurrencyId() {
		return this.InCurrencyId;
	}

	public String getCurrencySn() {
		return this.CurrencySn;
	}

	public Long getCurrencyTcd() {
		return this.CurrencyTcd;
	}

	public String getOrderNo() {
		return this.OrderNo;
	}

	public EzDate getCreateTs() {
		return this.CreateTs;
	}

	public Double getTotalCostAm() {
		return this.TotalCostAm;
	}

	public Boolean getClosedYn() {
		return this.ClosedYn;
	}

	public Long getPpoDetailId() {
		return this.PpoDetailId;
	}

	public Long getPtBuyerPartMstrId() {
		return this.PtBuyerPartMstrId;
	}

	public String getPpoLineNoTx() {
		return this.PpoLineNoTx;
	}

	public String getOrderUnitOfMsrTx() {
		return this.OrderUnitOfMsrTx;
	}

	public String getPriceUnitOfMsrTx() {
		return this.PriceUnitOfMsrTx;
	}

	public Double getOrderQtyAm() {
		return this.OrderQtyAm;
	}

	public Double getUnitPriceAm() {
		return this.UnitPriceAm;
	}

	public Double getExtendedPriceAm() {
		return this.ExtendedPriceAm;
	}

	public EzDate getOrderRequireDt() {
		return this.OrderRequireDt;
	}

	public String getBuyerPartNoTx() {
		return this.BuyerPartNoTx;
	}

	public String getSupplierPartNoTx() {
		return this.SupplierPartNoTx;
	}

	public Long getPpoActivityId() {
		return this.PpoActivityId;
	}

	public Long getActivityTcd() {
		return this.ActivityTcd;
	}

	/**
	 * Setters accept any value, including null, with no validation, and nothing else in the bean
	 * changes as a result.
	 */
	public void setStatusSn(String value) {
		this.StatusSn = value;
	}

	public void setPpoStatusId(Long value) {
		this.PpoStatusId = value;
	}

	public void setFacilityNm(String value) {
		this.FacilityNm = value;
	}

	public void setBuyerSupplierNm(String value) {
		this.BuyerSupplierNm = value;
	}

	public void setShipToNm(String value) {
		this.ShipToNm = value;
	}

	public void setPpoNoTx(String value) {
		this.PpoNoTx = value;
	}

	public void setPpoHeaderId(Long value) {
		this.PpoHeaderId = value;
	}

	public void setEzFacilityId(Long value) {
		this.EzFacilityId = value;
	}

	public void setEzShipToId(Long value) {
		this.EzShipToId = value;
	}

	public void setEzFacilitySupplierId(Long value) {
		this.EzFacilitySupplierId = value;
	}

	public void setEzBuyerSupplierId(Long value) {
		this.EzBuyerSupplierId = value;
	}

	public void setInCurrencyId(Long value) {
		this.InCurrencyId = value;
	}

	public void setCurrencySn(String value) {
		this.CurrencySn = value;
	}

	public void setCurrencyTcd(Long value) {
		this.CurrencyTcd = value;
	}

	public void setOrderNo(String value) {
		this.OrderNo = value;
	}

	public void setCreateTs(EzDate value) {
		this.CreateTs = value;
	}

	public void setTotalCostAm(Double value) {
		this.TotalCostAm = value;
	}

	public void setClosedYn(Boolean value) {
		this.ClosedYn = value;
	}

	public void setPpoDetailId(Long value) {
		this.PpoDetailId = value;
	}

	public void setPtBuyerPartMstrId(Long value) {
		this.PtBuyerPartMstrId = value;
	}

	public void setPpoLineNoTx(String value) {
		this.PpoLineNoTx = value;
	}

	public void setOrderUnitOfMsrTx(String value) {
		this.OrderUnitOfMsrTx = value;
	}

	public void setPriceUnitOfMsrTx(String value) {
		this.PriceUnitOfMsrTx = value;
	}

	public void setOrderQtyAm(Double value) {
		this.OrderQtyAm = value;
	}

	public void setUnitPriceAm(Double value) {
		this.UnitPriceAm = value;
	}

	public void setExtendedPriceAm(Double value) {
		this.ExtendedPriceAm = value;
	}

	public void setOrderRequireDt(EzDate value) {
		this.OrderRequireDt = value;
	}

	public void setBuyerPartNoTx(String value) {
		this.BuyerPartNoTx = value;
	}

	public void setSupplierPartNoTx(String value) {
		this.SupplierPartNoTx = value;
	}

	public void setPpoActivityId(Long value) {
		this.PpoActivityId = value;
	}

	public void setActivityTcd(Long value) {
		this.ActivityTcd = value;
	}

	/**
	 * Returns XML representation of this object
	 * @param strTag tag name for this object
	 * @param strId id for this object
	 * @param strDescr description for this object
	 * @return XML representation of this object
	 */
	public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, com.zalvoto.supplyWeb.account.User user) {
		// Output is assembled in a fixed order: start tag, then the optional key tags, then the
		// data tags, then the end tag.
		StringBuffer sb = new StringBuffer();
		// The shorter overloads pass null for strTag, strId and/or strDescr, so the start tag must
		// be built from whatever subset is supplied.
		sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));

		// When bInclKeys is false the twelve id and code properties are left out of the XML
		// entirely. StatusSn is still written even though PpoStatusId is gated.
		if (bInclKeys) {
			sb.append(BeanUtility.createDataTag("PPO_STATUS_ID", this.getPpoStatusId()));
			sb.append(BeanUtility.createDataTag("PPO_HEADER_ID", this.getPpoHeaderId()));
			sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID", this.getEzFacilityId()));
			sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID", this.getEzShipToId()));
			sb.append(BeanUtility.createDataTag("EZ_FACILITY_SUPPLIER_ID", this.getEzFacilitySupplierId()));
			sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", this.getEzBuyerSupplierId()));
			sb.append(BeanUtility.createDataTag("IN_CURRENCY_ID", this.getInCurrencyId()));
			sb.append(BeanUtility.createDataTag("CURRENCY_TCD", this.getCurrencyTcd()));
			sb.append(BeanUtility.createDataTag("PPO_DETAIL_ID", this.getPpoDetailId()));
			sb.append(BeanUtility.createDataTag("PT_BUYER_PART_MSTR_ID", this.getPtBuyerPartMstrId()));
			sb.append(BeanUtility.createDataTag("PPO_ACTIVITY_ID", this.getPpoActivityId()));
			sb.append(BeanUtility.createDataTag("ACTIVITY_TCD", this.getActivityTcd()));
		}
		// These nineteen tags are always written. Together with the twelve gated ones they cover
		// all 31 properties, so a new property needs a tag added to one of the two groups or it
		// will never appear in the XML.
		sb.append(BeanUtility.createDataTag("STATUS_SN", this.getStatusSn()));
		sb.append(BeanUtility.createDataTag("FACILITY_NM", this.getFacilityNm()));
		sb.append(BeanUtility.createDataTag("BUYER_SUPPLIER_NM", this.getBuyerSupplierNm()));
		sb.append(BeanUtility.createDataTag("SHIP_TO_NM", this.getShipToNm()));
		sb.append(BeanUtility.createDataTag("PPO_NO_TX", this.getPpoNoTx()));
		sb.append(BeanUtility.createDataTag("CURRENCY_SN", this.getCurrencySn()));
		sb.append(BeanUtility.createDataTag("ORDER_NO", this.getOrderNo()));
		// The date tags use the three-argument createDataTag that also takes the user. When called
		// through toXml() that user is null.
		sb.append(BeanUtility.createDataTag("CREATE_TS", this.getCreateTs(), user));
		sb.append(BeanUtility.createDataTag("TOTAL_COST_AM", this.getTotalCostAm()));
		sb.append(BeanUtility.createDataTag("CLOSED_YN", this.getClosedYn()));
		sb.append(BeanUtility.createDataTag("PPO_LINE_NO_TX", this.getPpoLineNoTx()));
		sb.append(BeanUtility.createDataTag("ORDER_UNIT_OF_MSR_TX", this.getOrderUnitOfMsrTx()));
		sb.append(BeanUtility.createDataTag("PRICE_UNIT_OF_MSR_TX", this.getPriceUnitOfMsrTx()));
		sb.append(BeanUtility.createDataTag("ORDER_QTY_AM", this.getOrderQtyAm()));
		sb.append(BeanUtility.createDataTag("UNIT_PRICE_AM", this.getUnitPriceAm()));
		sb.append(BeanUtility.createDataTag("EXTENDED_PRICE_AM", this.getExtendedPriceAm()));
		sb.append(BeanUtility.createDataTag("ORDER_REQUIRE_DT", this.getOrderRequireDt(), user));
		sb.append(BeanUtility.createDataTag("BUYER_PART_NO_TX", this.getBuyerPartNoTx()));
		sb.append(BeanUtility.createDataTag("SUPPLIER_PART_NO_TX", this.getSupplierPartNoTx()));
		// The end tag is built from the same strTag as the start tag, which keeps the two paired
		// for every overload.
		sb.append(BeanUtility.createXmlEndTag(strTag));
		return sb.toString();
	}

	/**
	 * Returns XML representation of this object
	 * @return XML representation of this object
	 */
	public String toXml() {
		// Uses no tag, id or description, includes the key columns and passes no user. This is the
		// form toString produces.
		return this.toXml(null, null, null, true, null);
	}

	/**
	 * Returns XML representation of this object
	 * @param strTag tag name for this object
	 * @return XML representation of this object
	 */
	public String toXml(String strTag, boolean bInclKeys, com.zalvoto.supplyWeb.account.User user) {
		// Keeps the caller's tag, keys flag and user, and leaves strId and strDescr null.
		return this.toXml(strTag, null, null, bInclKeys, user);
	}

	/**
	 * Returns XML representation of this object
	 * @return XML representation of this object
	 */
	public String toString() {
		// Any string conversion, such as logging or concatenation, builds the full XML including
		// all key columns, so it costs as much as an explicit toXml call.
		return this.toXml();
	}

	/**
	 * Returns true if obj is of the same class as this object
	 * @param obj the reference object with which to compare
	 */
	public boolean equals(Object obj) {
		if (!obj.getClass().getName().equals(this.getClass().getName()))
			return false;
		return true;
	}

	/**
	 * Returns a hash code value for this object
	 * @return a hash code value for this object
	 */
	public int hashCode() {
		return new HashCodeBuilder()
			.toHashCode();
	}
}
