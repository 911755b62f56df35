/*
 * Holds one PF_AUTHORIZATION row as a serializable bean. It carries a primitive long key, nullable
 * wrapper fields for the reason, carrier, demand, shipper header, note and currency references,
 * the create and update audit columns, and the authorization's own data. Callers fill it through
 * one of two constructors or the setters, but only code in the same package may set the key. toXml
 * writes the values through BeanUtility as tags named after the columns, and toString returns that
 * XML. equals and hashCode rest on the key alone, so two beans with the same id compare equal
 * whatever else differs.
 */
package com.zalvoto.supplyWeb.dao.pf;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class PfAuthorizationBean
	implements Exportable, Serializable
{
	/**
	 * Public constant naming the table; the tag names toXml writes follow the same upper-case
	 * column naming.
	 */
	public static final String tableName = "PF_AUTHORIZATION";

	
	/**
	 * Kept as a primitive, with -1 as the unset value, unlike the other fields, which use null.
	 * The short constructor leaves it at -1, and setPfAuthorizationId(Long) maps null back to -1.
	 */
	protected long PfAuthorizationId = -1L;
	/**
	 * Every other column is a wrapper type starting at null, so an absent value stays distinct
	 * from zero or false.
	 */
	protected Long PfReasonId = null;
	protected Long PfCarrierId = null;
	protected Long RlDemandId = null;
	protected Long ScShipperHdrId = null;
	protected Long EzNoteId = null;
	protected Long InCurrencyId = null;
	protected Long CreateUserId = null;
	protected EzDate CreateTs = null;
	protected Long UpdateUserId = null;
	protected EzDate UpdateTs = null;
	protected String AetcIdTx = null;
	protected EzDate RequiredTs = null;
	protected EzDate PublishTs = null;
	protected Double EstimatedCostNo = null;
	protected String ResponsibilityCd = null;
	protected String AuthorizedByTx = null;
	protected Boolean UseExistingReqYn = null;
	protected Double RequiredQty = null;
	protected String StatusCd = null;
	protected Double ActualCostNo = null;
	protected String PullSignalTx = null;
	protected String DockTx = null;

	/**
	 * Leaves the key at -1 and every other field null, for filling through the setters.
	 */
	public PfAuthorizationBean() {
	}

	/**
	 * Builds a bean from the business columns only: the key stays -1 and the four audit fields
	 * (create and update user and timestamp) stay null.
	 */
	public PfAuthorizationBean(
		Long PfReasonId, Long PfCarrierId, Long RlDemandId, Long ScShipperHdrId, Long EzNoteId, Long InCurrencyId, 
		String AetcIdTx, EzDate RequiredTs, EzDate PublishTs, Double EstimatedCostNo, String ResponsibilityCd, 
		String AuthorizedByTx, Boolean UseExistingReqYn, Double RequiredQty, String StatusCd, Double ActualCostNo, 
		String PullSignalTx, String DockTx
	) {
		this.PfReasonId = PfReasonId;
		this.PfCarrierId = PfCarrierId;
		this.RlDemandId = RlDemandId;
		this.ScShipperHdrId = ScShipperHdrId;
		this.EzNoteId = EzNoteId;
		this.InCurrencyId = InCurrencyId;
		this.AetcIdTx = AetcIdTx;
		this.RequiredTs = RequiredTs;
		this.PublishTs = PublishTs;
		this.EstimatedCostNo = EstimatedCostNo;
		this.ResponsibilityCd = ResponsibilityCd;
		this.AuthorizedByTx = AuthorizedByTx;
		this.UseExistingReqYn = UseExistingReqYn;
		this.RequiredQty = RequiredQty;
		this.StatusCd = StatusCd;
		this.ActualCostNo = ActualCostNo;
		this.PullSignalTx = PullSignalTx;
		this.DockTx = DockTx;
	}

	/**
	 * Sets every field, key and audit columns included, for a bean whose row values are all known.
	 */
	public PfAuthorizationBean(
		long PfAuthorizationId, Long PfReasonId, Long PfCarrierId, Long RlDemandId, Long ScShipperHdrId, Long EzNoteId, Long InCurrencyId, 
		Long CreateUserId, EzDate CreateTs, Long UpdateUserId, EzDate UpdateTs, String AetcIdTx, EzDate RequiredTs, EzDate PublishTs, 
		Double EstimatedCostNo, String ResponsibilityCd, String AuthorizedByTx, Boolean UseExistingReqYn, Double RequiredQty, 
		String StatusCd, Double ActualCostNo, String PullSignalTx, String DockTx
	) {
		this.PfAuthorizationId = PfAuthorizationId;
		this.PfReasonId = PfReasonId;
		this.PfCarrierId = PfCarrierId;
		this.RlDemandId = RlDemandId;
		this.ScShipperHdrId = ScShipperHdrId;
		this.EzNoteId = EzNoteId;
		this.InCurrencyId = InCurrencyId;
		this.CreateUserId = CreateUserId;
		this.CreateTs = CreateTs;
		this.UpdateUserId = UpdateUserId;
		this.UpdateTs = UpdateTs;
		this.AetcIdTx = AetcIdTx;
		this.RequiredTs = RequiredTs;
		this.PublishTs = PublishTs;
		this.EstimatedCostNo = EstimatedCostNo;
		this.ResponsibilityCd = ResponsibilityCd;
		this.AuthorizedByTx = AuthorizedByTx;
		this.UseExistingReqYn = UseExistingReqYn;
		this.RequiredQty = RequiredQty;
		this.StatusCd = StatusCd;
		this.ActualCostNo = ActualCostNo;
		this.PullSignalTx = PullSignalTx;
		this.DockTx = DockTx;
	}

	/**
	 * Returns the same value as getPfAuthorizationId under the generic key name.
	 */
	public long getPk() {
		return PfAuthorizationId;
	}
	
	public long getPfAuthorizationId() {
		return PfAuthorizationId;
	}
	public Long getPfReasonId() {
		return PfReasonId;
	}
	public Long getPfCarrierId() {
		return PfCarrierId;
	}
	public Long getRlDemandId() {
		return RlDemandId;
	}
	public Long getScShipperHdrId() {
		return ScShipperHdrId;
	}
	public Long getEzNoteId() {
		return EzNoteId;
	}
	public Long getInCurrencyId() {
		return InCurrencyId;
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
	public String getAetcIdTx() {
		return AetcIdTx;
	}
	public EzDate getRequiredTs() {
		return RequiredTs;
	}
	public EzDate getPublishTs() {
		return PublishTs;
	}
	public Double getEstimatedCostNo() {
		return EstimatedCostNo;
	}
	public String getResponsibilityCd() {
		return ResponsibilityCd;
	}
	public String getAuthorizedByTx() {
		return AuthorizedByTx;
	}
	public Boolean getUseExistingReqYn() {
		return UseExistingReqYn;
	}
	public Double getRequiredQty() {
		return RequiredQty;
	}
	public String getStatusCd() {
		return StatusCd;
	}
	public Double getActualCostNo() {
		return ActualCostNo;
	}
	public String getPullSignalTx() {
		return PullSignalTx;
	}
	public String getDockTx() {
		return DockTx;
	}


	/**
	 * The key setters are package-private, so code outside this package can read the key but not
	 * change it.
	 */
	void setPk(long value) {
		this.PfAuthorizationId = value;
	}
	
	/**
	 * Null maps to -1, the value a new bean starts with, so the primitive field never has to hold
	 * null; null gives -1 and Long 42 gives 42.
	 */
	void setPfAuthorizationId(Long value) {
		this.PfAuthorizationId = (value == null) ? -1 : value.longValue();
	}

	/**
	 * Primitive overload; for a plain long argument Java picks this form over the Long one, so no
	 * boxing takes place.
	 */
	void setPfAuthorizationId(long value) {
		this.PfAuthorizationId = value;
	}

	public void setPfReasonId(Long value) {
		this.PfReasonId = value;
	}

	public void setPfCarrierId(Long value) {
		this.PfCarrierId = value;
	}

	public void setRlDemandId(Long value) {
		this.RlDemandId = value;
	}

	public void setScShipperHdrId(Long value) {
		this.ScShipperHdrId = value;
	}

	public void setEzNoteId(Long value) {
		this.EzNoteId = value;
	}

	public void setInCurrencyId(Long value) {
		this.InCurrencyId = value;
	}

	public void setCreateUserId(Long value) {
		this.CreateUserId = value;
	}

	public void setCreateTs(EzDate value) {
		this.CreateTs = value;
	}

	public void setUpdateUserId(Long value) {
		this.UpdateUserId = value;
	}

	public void setUpdateTs(EzDate value) {
		this.UpdateTs = value;
	}

	public void setAetcIdTx(String value) {
		this.AetcIdTx = value;
	}

	public void setRequiredTs(EzDate value) {
		this.RequiredTs = value;
	}

	public void setPublishTs(EzDate value) {
		this.PublishTs = value;
	}

	public void setEstimatedCostNo(Double value) {
		this.EstimatedCostNo = value;
	}

	public void setResponsibilityCd(String value) {
		this.ResponsibilityCd = value;
	}

	public void setAuthorizedByTx(String value) {
		this.AuthorizedByTx = value;
	}

	public void setUseExistingReqYn(Boolean value) {
		this.UseExistingReqYn = value;
	}

	public void setRequiredQty(Double value) {
		this.RequiredQty = value;
	}

	public void setStatusCd(String value) {
		this.StatusCd = value;
	}

	public void setActualCostNo(Double value) {
		this.ActualCostNo = value;
	}

	public void setPullSignalTx(String value) {
		this.PullSignalTx = value;
	}

	public void setDockTx(String value) {
		this.DockTx = value;
	}

	/**
	 * Builds the XML by appending in a fixed order: the start tag from strTag, strId and strDescr,
	 * then the eight id columns when bInclKeys is true, then the timestamp and data columns, then
	 * the end tag. The order of the appends is the order of the elements in the output, and
	 * PF_AUTHORIZATION_ID itself is not among the tags.
	 */
	public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user)
	{
		StringBuffer sb = new StringBuffer();
		
		sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
		// With bInclKeys false the reason, carrier, demand, shipper header, note, currency and
		// both user ids are left out, while the timestamps and data columns are written either
		// way.
		if (bInclKeys) {
			sb.append(BeanUtility.createDataTag("PF_REASON_ID", getPfReasonId()));
			sb.append(BeanUtility.createDataTag("PF_CARRIER_ID", getPfCarrierId()));
			sb.append(BeanUtility.createDataTag("RL_DEMAND_ID", getRlDemandId()));
			sb.append(BeanUtility.createDataTag("SC_SHIPPER_HDR_ID", getScShipperHdrId()));
			sb.append(BeanUtility.createDataTag("EZ_NOTE_ID", getEzNoteId()));
			sb.append(BeanUtility.createDataTag("IN_CURRENCY_ID", getInCurrencyId()));
			sb.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()));
			sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()));
		}
		// EzDate columns go through the createDataTag overload that also receives the user; the
		// other columns use the two-argument form.
		sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user));
		sb.append(BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), user));
		sb.append(BeanUtility.createDataTag("AETC_ID_TX", getAetcIdTx()));
		sb.append(BeanUtility.createDataTag("REQUIRED_TS", getRequiredTs(), user));
		sb.append(BeanUtility.createDataTag("PUBLISH_TS", getPublishTs(), user));
		sb.append(BeanUtility.createDataTag("ESTIMATED_COST_NO", getEstimatedCostNo()));
		sb.append(BeanUtility.createDataTag("RESPONSIBILITY_CD", getResponsibilityCd()));
		sb.append(BeanUtility.createDataTag("AUTHORIZED_BY_TX", getAuthorizedByTx()));
		sb.append(BeanUtility.createDataTag("USE_EXISTING_REQ_YN", getUseExistingReqYn()));
		sb.append(BeanUtility.createDataTag("REQUIRED_QTY", getRequiredQty()));
		sb.append(BeanUtility.createDataTag("STATUS_CD", getStatusCd()));
		sb.append(BeanUtility.createDataTag("ACTUAL_COST_NO", getActualCostNo()));
		sb.append(BeanUtility.createDataTag("PULL_SIGNAL_TX", getPullSignalTx()));
		sb.append(BeanUtility.createDataTag("DOCK_TX", getDockTx()));
		sb.append(BeanUtility.createXmlEndTag(strTag));
		
		return sb.toString(); 
	}
	
	/**
	 * Shorthand that passes null for tag, id and description, includes the keys and passes no
	 * user.
	 */
	public String toXml() {
		return toXml(null, null, null, true, null);
	}

	/**
	 * Same as the full form with null id and description.
	 */
	public String toXml(String strTag, boolean bInclKeys, User user) {
		return toXml(strTag, null, null, bInclKeys, user);
	}

	/* (non-Javadoc)
	 * 
	 * Return object values in XML format for debugging
	 *
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		return toXml();
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	public boolean equals(Object obj) {
		// Compares class names rather than using instanceof, so a subclass instance and a plain
		// bean never compare equal.
		if (!obj.getClass().getName().equals(this.getClass().getName())) return false;
		
		PfAuthorizationBean bean2 = (PfAuthorizationBean) obj;

		// Only the key is compared, so two beans that both still hold -1 compare equal even if
		// every other field differs.
		if (this.getPfAuthorizationId() != bean2.getPfAuthorizationId()) return false;
		
		return true;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	public int hashCode() {
		// Hashes the key alone, matching equals, so beans with equal ids always produce the same
		// hash.
		return new HashCodeBuilder()
			.append(this.getPfAuthorizationId())
			.toHashCode();
	}
}
