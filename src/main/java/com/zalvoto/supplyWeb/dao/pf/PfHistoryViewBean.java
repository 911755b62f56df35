/*
 * Carries one record whose source is named by tableName, holding each value as a nullable wrapper
 * field, and renders it as XML through BeanUtility. A caller fills it either with the all-fields
 * constructor or with the no-argument constructor plus setters, then calls one of the toXml
 * overloads. Every overload, and toString, ends in the five-argument toXml, which writes a start
 * tag, the ID tags when keys are requested, the descriptive tags and an end tag. equals compares
 * every field, while hashCode uses none of them.
 */
package com.zalvoto.supplyWeb.dao.pf;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

public class PfHistoryViewBean implements Exportable, Serializable {

	/**
	 * Public and static, so callers can read the source name without an instance; no method in
	 * this class reads it.
	 */
	public static final String tableName = "PF_HISTORY_VIEW";

	/**
	 * The ten fields from here through PfCarrierId, plus InCurrencyId, are the ID values that
	 * toXml writes only when bInclKeys is true.
	 */
	protected Long PfAuthorizationId = null;
	protected Long EzBuyerSupplierId = null;
	protected Long EzBuyerId = null;
	protected Long RlDemandId = null;
	protected Long EzFacilityId = null;
	protected Long EzShipToId = null;
	protected Long PtBuyerPartMstrId = null;
	protected Long EzUserContactId = null;
	protected Long PfReasonId = null;
	protected Long PfCarrierId = null;
	/**
	 * The names, amounts, codes and timestamp from here on are written by toXml on every call,
	 * whatever bInclKeys is.
	 */
	protected String FacilityNm = null;
	protected String ShipToNm = null;
	protected String BuyerSupplierNm = null;
	protected String BuyerPartNoTx = null;
	protected String AetcIdTx = null;
	protected String UserNm = null;
	protected Double EstimatedCostNo = null;
	protected Double ActualCostNo = null;
	protected String StatusCd = null;
	protected EzDate CreateTs = null;
	protected String AuthorizedByTx = null;
	protected String CarrierNm = null;
	protected Double RequiredQty = null;
	protected String DockTx = null;
	protected String ReasonNm = null;
	/**
	 * Declared among the descriptive fields, yet toXml writes it inside the key block as the last
	 * ID tag, so it is left out when bInclKeys is false.
	 */
	protected Long InCurrencyId = null;
	protected String CurrencySn = null;

	

	/**
	 * Leaves every field null, for callers that populate the bean through the setters.
	 */
	public PfHistoryViewBean() {
	}

	/**
	 * The 27 positional arguments follow the field declaration order, and many neighbours share a
	 * type (ten Longs in a row), so two swapped arguments still compile and land in the wrong
	 * fields; match the order exactly.
	 */
	public PfHistoryViewBean(Long PfAuthorizationId,Long EzBuyerSupplierId,Long EzBuyerId,Long RlDemandId,Long EzFacilityId,Long EzShipToId,Long PtBuyerPartMstrId,Long EzUserContactId,
		Long PfReasonId,Long PfCarrierId,String FacilityNm,String ShipToNm,String BuyerSupplierNm,String BuyerPartNoTx,String AetcIdTx,String UserNm,Double EstimatedCostNo,Double ActualCostNo,
		String StatusCd,EzDate CreateTs,String AuthorizedByTx,String CarrierNm,Double RequiredQty,String DockTx,String ReasonNm,Long InCurrencyId,String CurrencySn) {

			this.PfAuthorizationId = PfAuthorizationId;
			this.EzBuyerSupplierId = EzBuyerSupplierId;
			this.EzBuyerId = EzBuyerId;
			this.RlDemandId = RlDemandId;
			this.EzFacilityId = EzFacilityId;
			this.EzShipToId = EzShipToId;
			this.PtBuyerPartMstrId = PtBuyerPartMstrId;
			this.EzUserContactId = EzUserContactId;
			this.PfReasonId = PfReasonId;
			this.PfCarrierId = PfCarrierId;
			this.FacilityNm = FacilityNm;
			this.ShipToNm = ShipToNm;
			this.BuyerSupplierNm = BuyerSupplierNm;
			this.BuyerPartNoTx = BuyerPartNoTx;
			this.AetcIdTx = AetcIdTx;
			this.UserNm = UserNm;
			this.EstimatedCostNo = EstimatedCostNo;
			this.ActualCostNo = ActualCostNo;
			this.StatusCd = StatusCd;
			this.CreateTs = CreateTs;
			this.AuthorizedByTx = AuthorizedByTx;
			this.CarrierNm = CarrierNm;
			this.RequiredQty = RequiredQty;
			this.DockTx = DockTx;
			this.ReasonNm = ReasonNm;
			this.InCurrencyId = InCurrencyId;
			this.CurrencySn = CurrencySn;

	}

	/**
	 * The getters return the stored reference as is, with no copy or default, so any field may
	 * come back null.
	 */
	public Long getPfAuthorizationId() {
		return this.PfAuthorizationId;
	}

	public Long getEzBuyerSupplierId() {
		return this.EzBuyerSupplierId;
	}

	public Long getEzBuyerId() {
		return this.EzBuyerId;
	}

	public Long getRlDemandId() {
		return this.RlDemandId;
	}

	public Long getEzFacilityId() {
		return this.EzFacilityId;
	}

	public Long getEzShipToId() {
		return this.EzShipToId;
	}

	public Long getPtBuyerPartMstrId() {
		return this.PtBuyerPartMstrId;
	}

	public Long getEzUserContactId() {
		return this.EzUserContactId;
	}

	public Long getPfReasonId() {
		return this.PfReasonId;
	}

	public Long getPfCarrierId() {
		return this.PfCarrierId;
	}

	public String getFacilityNm() {
		return this.FacilityNm;
	}

	public String getShipToNm() {
		return this.ShipToNm;
	}

	public String getBuyerSupplierNm() {
		return this.BuyerSupplierNm;
	}

	public String getBuyerPartNoTx() {
		return this.BuyerPartNoTx;
	}

	public String getAetcIdTx() {
		return this.AetcIdTx;
	}

	public String getUserNm() {
		return this.UserNm;
	}

	public Double getEstimatedCostNo() {
		return this.EstimatedCostNo;
	}

	public Double getActualCostNo() {
		return this.ActualCostNo;
	}

	public String getStatusCd() {
		return this.StatusCd;
	}

	public EzDate getCreateTs() {
		return this.CreateTs;
	}

	public String getAuthorizedByTx() {
		return this.AuthorizedByTx;
	}

	public String getCarrierNm() {
		return this.CarrierNm;
	}

	public Double getRequiredQty() {
		return this.RequiredQty;
	}

	public String getDockTx() {
		return this.DockTx;
	}

	public String getReasonNm() {
		return this.ReasonNm;
	}

	public Long getInCurrencyId() {
		return this.InCurrencyId;
	}

	public String getCurrencySn() {
		return this.CurrencySn;
	}

	/**
	 * The setters store the value as passed, with no checks; null is accepted and later handed to
	 * BeanUtility.createDataTag unchanged.
	 */
	public void setPfAuthorizationId(Long value) {
		this.PfAuthorizationId = value;
	}

	public void setEzBuyerSupplierId(Long value) {
		this.EzBuyerSupplierId = value;
	}

	public void setEzBuyerId(Long value) {
		this.EzBuyerId = value;
	}

	public void setRlDemandId(Long value) {
		this.RlDemandId = value;
	}

	public void setEzFacilityId(Long value) {
		this.EzFacilityId = value;
	}

	public void setEzShipToId(Long value) {
		this.EzShipToId = value;
	}

	public void setPtBuyerPartMstrId(Long value) {
		this.PtBuyerPartMstrId = value;
	}

	public void setEzUserContactId(Long value) {
		this.EzUserContactId = value;
	}

	public void setPfReasonId(Long value) {
		this.PfReasonId = value;
	}

	public void setPfCarrierId(Long value) {
		this.PfCarrierId = value;
	}

	public void setFacilityNm(String value) {
		this.FacilityNm = value;
	}

	public void setShipToNm(String value) {
		this.ShipToNm = value;
	}

	public void setBuyerSupplierNm(String value) {
		this.BuyerSupplierNm = value;
	}

	public void setBuyerPartNoTx(String value) {
		this.BuyerPartNoTx = value;
	}

	public void setAetcIdTx(String value) {
		this.AetcIdTx = value;
	}

	public void setUserNm(String value) {
		this.UserNm = value;
	}

	public void setEstimatedCostNo(Double value) {
		this.EstimatedCostNo = value;
	}

	public void setActualCostNo(Double value) {
		this.ActualCostNo = value;
	}

	public void setStatusCd(String value) {
		this.StatusCd = value;
	}

	/**
	 * The EzDate reference is kept, not copied, and toXml later formats it with the User passed
	 * in.
	 */
	public void setCreateTs(EzDate value) {
		this.CreateTs = value;
	}

	public void setAuthorizedByTx(String value) {
		this.AuthorizedByTx = value;
	}

	public void setCarrierNm(String value) {
		this.CarrierNm = value;
	}

	public void setRequiredQty(Double value) {
		this.RequiredQty = value;
	}

	public void setDockTx(String value) {
		this.DockTx = value;
	}

	public void setReasonNm(String value) {
		this.ReasonNm = value;
	}

	public void setInCurrencyId(Long value) {
		this.InCurrencyId = value;
	}

	public void setCurrencySn(String value) {
		this.CurrencySn = value;
	}

	public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
		// Collects the tags in output order: start tag, optional keys, descriptive values, end
		// tag.
		StringBuffer sb = new StringBuffer();
		// strId and strDescr are always null when this is reached through the two shorter
		// overloads.
		sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));

		// With bInclKeys false, the output carries only the 16 descriptive tags between the start
		// and end tags; with true it also carries the 11 ID tags first, 27 in all.
		if (bInclKeys) {
			sb.append(BeanUtility.createDataTag("PF_AUTHORIZATION_ID",getPfAuthorizationId()));
	        sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID",getEzBuyerSupplierId()));
	        sb.append(BeanUtility.createDataTag("EZ_BUYER_ID",getEzBuyerId()));
	        sb.append(BeanUtility.createDataTag("RL_DEMAND_ID",getRlDemandId()));
	        sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID",getEzFacilityId()));
	        sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID",getEzShipToId()));
	        sb.append(BeanUtility.createDataTag("PT_BUYER_PART_MSTR_ID",getPtBuyerPartMstrId()));
	        sb.append(BeanUtility.createDataTag("EZ_USER_CONTACT_ID",getEzUserContactId()));
	        sb.append(BeanUtility.createDataTag("PF_REASON_ID",getPfReasonId()));
	        sb.append(BeanUtility.createDataTag("PF_CARRIER_ID",getPfCarrierId()));
	        // Written last among the keys even though its field is declared near the end of the
	        // class.
	        sb.append(BeanUtility.createDataTag("IN_CURRENCY_ID",getInCurrencyId()));
		}

		sb.append(BeanUtility.createDataTag("FACILITY_NM",getFacilityNm()));
        sb.append(BeanUtility.createDataTag("SHIP_TO_NM",getShipToNm()));
        sb.append(BeanUtility.createDataTag("BUYER_SUPPLIER_NM",getBuyerSupplierNm()));
        sb.append(BeanUtility.createDataTag("BUYER_PART_NO_TX",getBuyerPartNoTx()));
        sb.append(BeanUtility.createDataTag("AETC_ID_TX",getAetcIdTx()));
        sb.append(BeanUtility.createDataTag("USER_NM",getUserNm()));
        sb.append(BeanUtility.createDataTag("ESTIMATED_COST_NO",getEstimatedCostNo()));
        sb.append(BeanUtility.createDataTag("ACTUAL_COST_NO",getActualCostNo()));
        sb.append(BeanUtility.createDataTag("STATUS_CD",getStatusCd()));
        // The only tag in this bean that receives the user, so the user can change only how
        // CREATE_TS is rendered.
        sb.append(BeanUtility.createDataTag("CREATE_TS",getCreateTs(),user));
        sb.append(BeanUtility.createDataTag("AUTHORIZED_BY_TX",getAuthorizedByTx()));
        sb.append(BeanUtility.createDataTag("CARRIER_NM",getCarrierNm()));
        sb.append(BeanUtility.createDataTag("REQUIRED_QTY",getRequiredQty()));
        sb.append(BeanUtility.createDataTag("DOCK_TX",getDockTx()));
        sb.append(BeanUtility.createDataTag("REASON_NM",getReasonNm()));
        sb.append(BeanUtility.createDataTag("CURRENCY_SN",getCurrencySn()));

		// Closes with the same strTag that opened the element, which is null when called through
		// toXml().
		sb.append(BeanUtility.createXmlEndTag(strTag));
		return sb.toString();
	}

	/**
	 * Includes all ID tags and passes a null tag and a null user, so CREATE_TS is rendered without
	 * user context.
	 */
	public String toXml() {
		return this.toXml(null, null, null, true, null);
	}

	/**
	 * Lets a caller name the element and choose keys and user while leaving the id and description
	 * attributes null.
	 */
	public String toXml(String strTag, boolean bInclKeys, User user) {
		return this.toXml(strTag, null, null, bInclKeys, user);
	}

	/**
	 * Delegates to toXml(), so a logged or concatenated bean expands into the full XML, ID tags
	 * included.
	 */
	public String toString() {
		return this.toXml();
	}

	public boolean equals(Object obj) {
		// Null is never equal, so the class-name check below is never reached with a null
		// argument.
		if (obj == null) return false;
		// Compares runtime class names, so an instance of a subclass is never equal to a plain
		// PfHistoryViewBean, even with identical field values.
		if (!obj.getClass().getName().equals(this.getClass().getName())) return false;

		PfHistoryViewBean other = (PfHistoryViewBean) obj;
		// Checks all 27 fields pairwise, where two nulls count as equal and the Doubles and EzDate
		// compare by their own equals.
		return new EqualsBuilder()
			.append(this.PfAuthorizationId, other.PfAuthorizationId)
			.append(this.EzBuyerSupplierId, other.EzBuyerSupplierId)
			.append(this.EzBuyerId, other.EzBuyerId)
			.append(this.RlDemandId, other.RlDemandId)
			.append(this.EzFacilityId, other.EzFacilityId)
			.append(this.EzShipToId, other.EzShipToId)
			.append(this.PtBuyerPartMstrId, other.PtBuyerPartMstrId)
			.append(this.EzUserContactId, other.EzUserContactId)
			.append(this.PfReasonId, other.PfReasonId)
			.append(this.PfCarrierId, other.PfCarrierId)
			.append(this.FacilityNm, other.FacilityNm)
			.append(this.ShipToNm, other.ShipToNm)
			.append(this.BuyerSupplierNm, other.BuyerSupplierNm)
			.append(this.BuyerPartNoTx, other.BuyerPartNoTx)
			.append(this.AetcIdTx, other.AetcIdTx)
			.append(this.UserNm, other.UserNm)
			.append(this.EstimatedCostNo, other.EstimatedCostNo)
			.append(this.ActualCostNo, other.ActualCostNo)
			.append(this.StatusCd, other.StatusCd)
			.append(this.CreateTs, other.CreateTs)
			.append(this.AuthorizedByTx, other.AuthorizedByTx)
			.append(this.CarrierNm, other.CarrierNm)
			.append(this.RequiredQty, other.RequiredQty)
			.append(this.DockTx, other.DockTx)
			.append(this.ReasonNm, other.ReasonNm)
			.append(this.InCurrencyId, other.InCurrencyId)
			.append(this.CurrencySn, other.CurrencySn)
			.isEquals();
	}

	/**
	 * Nothing is appended to the builder, so every instance returns the same constant; equal beans
	 * therefore always share a hash code, and hash-based collections place every bean in the same
	 * bucket.
	 */
	public int hashCode() {
		return new HashCodeBuilder()
			.toHashCode();
	}

}
