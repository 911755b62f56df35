package com.zalvoto.supplyWeb.dao.ppo;

import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * One row of PPO_MGMT_PPO_NUMBER_VIEW, linking a PPO number to its buyer, supplier, facility,
 * ship-to, part, status and activity ids, plus create and update timestamps. Properties start as
 * null.
 */
public class PpoMgmtPpoNumberViewBean implements Exportable, java.io.Serializable
{
	/**
	 * The view name this bean maps to. It must match the view.
	 */
	public static final String tableName = "PPO_MGMT_PPO_NUMBER_VIEW";

	//
	// Properties
	//

	protected Long EzBuyerId = null;
	protected String PpoNoTx = null;
	protected Long PpoHeaderId = null;
	protected Long EzBuyerSupplierId = null;
	protected Long EzFacilityId = null;
	protected Long EzShipToId = null;
	protected Long PtBuyerPartMstrId = null;
	protected Long PpoStatusId = null;
	protected EzDate CreateTs = null;
	protected EzDate UpdateTs = null;
	protected Long PpoActivityId = null;

	//
	// Constructors
	//

	public PpoMgmtPpoNumberViewBean() {
	}

	/**
	 * Eight Long arguments sit side by side, so a swapped pair compiles silently and files ids
	 * under the wrong key. Values are stored unchecked, and nulls are kept.
	 */
	public PpoMgmtPpoNumberViewBean(Long EzBuyerId, String PpoNoTx, Long PpoHeaderId, Long EzBuyerSupplierId, Long EzFacilityId, Long EzShipToId, Long PtBuyerPartMstrId, Long PpoStatusId, EzDate CreateTs, EzDate UpdateTs, Long PpoActivityId) {
		this.EzBuyerId = EzBuyerId;
		this.PpoNoTx = PpoNoTx;
		this.PpoHeaderId = PpoHeaderId;
		this.EzBuyerSupplierId = EzBuyerSupplierId;
		this.EzFacilityId = EzFacilityId;
		this.EzShipToId = EzShipToId;
		this.PtBuyerPartMstrId = PtBuyerPartMstrId;
		this.PpoStatusId = PpoStatusId;
		this.CreateTs = CreateTs;
		this.UpdateTs = UpdateTs;
		this.PpoActivityId = PpoActivityId;
	}

	//
	// Methods
	//

	public Long getEzBuyerId() {
		return this.EzBuyerId;
	}

	public String getPpoNoTx() {
		return this.PpoNoTx;
	}

	public Long getPpoHeaderId() {
		return this.PpoHeaderId;
	}

	public Long getEzBuyerSupplierId() {
		return this.EzBuyerSupplierId;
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

	public Long getPpoStatusId() {
		return this.PpoStatusId;
	}

	public EzDate getCreateTs() {
		return this.CreateTs;
	}

	public EzDate getUpdateTs() {
		return this.UpdateTs;
	}

	public Long getPpoActivityId() {
		return this.PpoActivityId;
	}

	public void setEzBuyerId(Long value) {
		this.EzBuyerId = value;
	}

	public void setPpoNoTx(String value) {
		this.PpoNoTx = value;
	}

	public void setPpoHeaderId(Long value) {
		this.PpoHeaderId = value;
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

	public void setPtBuyerPartMstrId(Long value) {
		this.PtBuyerPartMstrId = value;
	}

	public void setPpoStatusId(Long value) {
		this.PpoStatusId = value;
	}

	public void setCreateTs(EzDate value) {
		this.CreateTs = value;
	}

	public void setUpdateTs(EzDate value) {
		this.UpdateTs = value;
	}

	public void setPpoActivityId(Long value) {
		this.PpoActivityId = value;
	}

	/**
	 * Returns XML representation of this object
	 * @param strTag tag name for this object
	 * @param strId id for this object
	 * @param strDescr description for this object
	 * @return XML representation of this object
	 */
	public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, com.zalvoto.supplyWeb.account.User user) {
		StringBuffer sb = new StringBuffer();
		sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));

		if (bInclKeys) {
			sb.append(BeanUtility.createDataTag("EZ_BUYER_ID", this.getEzBuyerId()));
			sb.append(BeanUtility.createDataTag("PPO_HEADER_ID", this.getPpoHeaderId()));
			sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", this.getEzBuyerSupplierId()));
			sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID", this.getEzFacilityId()));
			sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID", this.getEzShipToId()));
			sb.append(BeanUtility.createDataTag("PT_BUYER_PART_MSTR_ID", this.getPtBuyerPartMstrId()));
			// PPO_STATUS_ID and PPO_ACTIVITY_ID are treated as keys here, so with bInclKeys false
			// the status and activity of the row do not appear at all.
			sb.append(BeanUtility.createDataTag("PPO_STATUS_ID", this.getPpoStatusId()));
			sb.append(BeanUtility.createDataTag("PPO_ACTIVITY_ID", this.getPpoActivityId()));
		}
		sb.append(BeanUtility.createDataTag("PPO_NO_TX", this.getPpoNoTx()));
		// Both timestamps get the user, which is null when called through toXml().
		sb.append(BeanUtility.createDataTag("CREATE_TS", this.getCreateTs(), user));
		sb.append(BeanUtility.createDataTag("UPDATE_TS", this.getUpdateTs(), user));
		sb.append(BeanUtility.createXmlEndTag(strTag));
		return sb.toString();
	}

	/**
	 * Returns XML representation of this object
	 * @return XML representation of this object
	 */
	public String toXml() {
		// Full output with keys and a null user.
		return this.toXml(null, null, null, true, null);
	}

	/**
	 * Returns XML representation of this object
	 * @param strTag tag name for this object
	 * @return XML representation of this object
	 */
	public String toXml(String strTag, boolean bInclKeys, com.zalvoto.supplyWeb.account.User user) {
		return this.toXml(strTag, null, null, bInclKeys, user);
	}

	/**
	 * Returns XML representation of this object
	 * @return XML representation of this object
	 */
	public String toString() {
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
		// A constant hash, since no fields are given. This matches equals treating all instances
		// alike.
		return new HashCodeBuilder()
			.toHashCode();
	}
}
