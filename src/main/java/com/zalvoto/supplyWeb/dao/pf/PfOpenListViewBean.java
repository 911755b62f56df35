/*
 * Carries one record whose source is named by tableName, with each value in a nullable field, and
 * renders it as XML through BeanUtility. Values arrive through the 24-argument constructor or the
 * setters, and every toXml overload, and toString, ends in the five-argument form. That form
 * writes the ID tags when keys are requested, then the descriptive tags, where three timestamps
 * are formatted with the caller's User. equals compares every field; hashCode ignores them.
 */
package com.zalvoto.supplyWeb.dao.pf;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

public class PfOpenListViewBean implements Exportable, Serializable {

	/**
	 * Static, so callers can name the source without creating a bean; nothing in this class reads
	 * it.
	 */
	public static final String tableName = "PF_OPEN_LIST_VIEW";

	/**
	 * These eight ID fields, together with InCurrencyId, form the block that toXml writes only
	 * when bInclKeys is true.
	 */
	protected Long PfAuthorizationId = null;
	protected Long EzBuyerSupplierId = null;
	protected Long EzBuyerId = null;
	protected Long RlDemandId = null;
	protected Long EzFacilityId = null;
	protected Long EzShipToId = null;
	protected Long PtBuyerPartMstrId = null;
	protected Long EzUserContactId = null;
	/**
	 * From here the descriptive values are always written by toXml, whether or not keys are
	 * requested.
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
	/**
	 * One of three EzDate fields, along with CreateTs and RequiredTs, each rendered with the User
	 * given to toXml.
	 */
	protected EzDate PublishTs = null;
	protected String DockTx = null;
	protected EzDate RequiredTs = null;
	protected Double RequiredQty = null;
	/**
	 * Written by toXml in the key block, after EZ_USER_CONTACT_ID, rather than among the
	 * descriptive tags.
	 */
	protected Long InCurrencyId = null;

	

	/**
	 * Creates a bean with every field null, for filling through the setters.
	 */
	public PfOpenListViewBean() {
	}

	/**
	 * Arguments map to fields strictly by position: eight Longs, then six Strings, two Doubles and
	 * so on, so a reordered call with matching types still compiles but misassigns values.
	 */
	public PfOpenListViewBean(Long PfAuthorizationId,Long EzBuyerSupplierId,Long EzBuyerId,Long RlDemandId,Long EzFacilityId,Long EzShipToId,Long PtBuyerPartMstrId,Long EzUserContactId,
		String FacilityNm,String ShipToNm,String BuyerSupplierNm,String BuyerPartNoTx,String AetcIdTx,String UserNm,Double EstimatedCostNo,Double ActualCostNo,String StatusCd,EzDate CreateTs,
		String AuthorizedByTx,EzDate PublishTs,String DockTx,EzDate RequiredTs,Double RequiredQty,Long InCurrencyId) {

			this.PfAuthorizationId = PfAuthorizationId;
			this.EzBuyerSupplierId = EzBuyerSupplierId;
			this.EzBuyerId = EzBuyerId;
			this.RlDemandId = RlDemandId;
			this.EzFacilityId = EzFacilityId;
			this.EzShipToId = EzShipToId;
			this.PtBuyerPartMstrId = PtBuyerPartMstrId;
			this.EzUserContactId = EzUserContactId;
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
			this.PublishTs = PublishTs;
			this.DockTx = DockTx;
			this.RequiredTs = RequiredTs;
			this.RequiredQty = RequiredQty;
			this.InCurrencyId = InCurrencyId;

	}

	/**
	 * The getters hand back the stored references directly and may return null; EzDate values are
	 * shared with the caller, not copied.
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

	public EzDate getPublishTs() {
		return this.PublishTs;
	}

	public String getDockTx() {
		return this.DockTx;
	}

	public EzDate getRequiredTs() {
		return this.RequiredTs;
	}

	public Double getRequiredQty() {
		return this.RequiredQty;
	}

	public Long getInCurrencyId() {
		return this.InCurrencyId;
	}

	/**
	 * The setters perform no validation, so null or any value is stored and later passed straight
	 * to BeanUtility.createDataTag.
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

	public void setCreateTs(EzDate value) {
		this.CreateTs = value;
	}

	public void setAuthorizedByTx(String value) {
		this.AuthorizedByTx = value;
	}

	public void setPublishTs(EzDate value) {
		this.PublishTs = value;
	}

	public void setDockTx(String value) {
		this.DockTx = value;
	}

	public void setRequiredTs(EzDate value) {
		this.RequiredTs = value;
	}

	public void setRequiredQty(Double value) {
		this.RequiredQty = value;
	}

	public void setInCurrencyId(Long value) {
		this.InCurrencyId = value;
	}

	public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
		// Tags are appended in a fixed order, so the XML element order follows these lines, not
		// the field declarations.
		StringBuffer sb = new StringBuffer();
		sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));

		// When true, the nine ID tags precede the 15 descriptive tags, giving 24 in all; when
		// false, only the 15 appear.
		if (bInclKeys) {
			sb.append(BeanUtility.createDataTag("PF_AUTHORIZATION_ID",getPfAuthorizationId()));
	        sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID",getEzBuyerSupplierId()));
	        sb.append(BeanUtility.createDataTag("EZ_BUYER_ID",getEzBuyerId()));
	        sb.append(BeanUtility.createDataTag("RL_DEMAND_ID",getRlDemandId()));
	        sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID",getEzFacilityId()));
	        sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID",getEzShipToId()));
	        sb.append(BeanUtility.createDataTag("PT_BUYER_PART_MSTR_ID",getPtBuyerPartMstrId()));
	        sb.append(BeanUtility.createDataTag("EZ_USER_CONTACT_ID",getEzUserContactId()));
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
        // CREATE_TS, PUBLISH_TS and REQUIRED_TS are the only tags given the user, so it affects
        // only these three values.
        sb.append(BeanUtility.createDataTag("CREATE_TS",getCreateTs(),user));
        sb.append(BeanUtility.createDataTag("AUTHORIZED_BY_TX",getAuthorizedByTx()));
        sb.append(BeanUtility.createDataTag("PUBLISH_TS",getPublishTs(),user));
        sb.append(BeanUtility.createDataTag("DOCK_TX",getDockTx()));
        sb.append(BeanUtility.createDataTag("REQUIRED_TS",getRequiredTs(),user));
        sb.append(BeanUtility.createDataTag("REQUIRED_QTY",getRequiredQty()));

		// Ends the element with the same strTag passed to createXmlStartTag, which is null for
		// toXml().
		sb.append(BeanUtility.createXmlEndTag(strTag));
		return sb.toString();
	}

	/**
	 * Always includes keys and passes a null user, so the three timestamps are formatted without
	 * user context.
	 */
	public String toXml() {
		return this.toXml(null, null, null, true, null);
	}

	/**
	 * Keeps the caller's tag, key choice and user, with null id and description.
	 */
	public String toXml(String strTag, boolean bInclKeys, User user) {
		return this.toXml(strTag, null, null, bInclKeys, user);
	}

	/**
	 * Returns the full keyed XML, so printing a bean shows every field.
	 */
	public String toString() {
		return this.toXml();
	}

	public boolean equals(Object obj) {
		// Rejects null first, then any object whose runtime class name differs, so a subclass
		// instance never equals this class.
		if (obj == null || !obj.getClass().getName().equals(this.getClass().getName())) return false;
		PfOpenListViewBean other = (PfOpenListViewBean) obj;

			// Compares all 24 fields pairwise through EqualsBuilder, where nulls on both sides
			// match and the first difference makes the result false.
			return new EqualsBuilder()
				.append(PfAuthorizationId, other.PfAuthorizationId)
				.append(EzBuyerSupplierId, other.EzBuyerSupplierId)
				.append(EzBuyerId, other.EzBuyerId)
				.append(RlDemandId, other.RlDemandId)
				.append(EzFacilityId, other.EzFacilityId)
				.append(EzShipToId, other.EzShipToId)
				.append(PtBuyerPartMstrId, other.PtBuyerPartMstrId)
				.append(EzUserContactId, other.EzUserContactId)
				.append(FacilityNm, other.FacilityNm)
				.append(ShipToNm, other.ShipToNm)
				.append(BuyerSupplierNm, other.BuyerSupplierNm)
				.append(BuyerPartNoTx, other.BuyerPartNoTx)
				.append(AetcIdTx, other.AetcIdTx)
				.append(UserNm, other.UserNm)
				.append(EstimatedCostNo, other.EstimatedCostNo)
				.append(ActualCostNo, other.ActualCostNo)
				.append(StatusCd, other.StatusCd)
				.append(CreateTs, other.CreateTs)
				.append(AuthorizedByTx, other.AuthorizedByTx)
				.append(PublishTs, other.PublishTs)
				.append(DockTx, other.DockTx)
				.append(RequiredTs, other.RequiredTs)
				.append(RequiredQty, other.RequiredQty)
				.append(InCurrencyId, other.InCurrencyId)
				.isEquals();
	}

	/**
	 * No fields are appended, so every bean yields the same hash code; this stays consistent with
	 * equals, but all beans share one bucket in hash-based collections.
	 */
	public int hashCode() {
		return new HashCodeBuilder()
			.toHashCode();
	}

}
