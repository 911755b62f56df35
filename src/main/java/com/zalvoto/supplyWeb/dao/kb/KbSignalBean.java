/*
 * Holds one signal row, made of a primitive long primary key, foreign ids, quantities, creator and
 * updater fields and a series of EzDate timestamps, and serialises it to XML through BeanUtility.
 * Two constructors build it: the nineteen-argument one for a record without id or creator and
 * updater data, and the twenty-four-argument one for a complete record. After construction the id
 * can be changed only from within the package, through setPk and the two setKbSignalId overloads.
 * Equality and hashing rest on that id alone, and toXml splits its output into key fields, which
 * the caller may drop, and data fields, which are always written.
 */
package com.zalvoto.supplyWeb.dao.kb;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class KbSignalBean implements Exportable, Serializable {

	public static final String tableName = "KB_SIGNAL";

	/**
	 * Primitive long with -1 meaning no id has been assigned; unlike every other field it can
	 * never be null, so getKbSignalId and getPk always return a number.
	 */
	protected long KbSignalId = -1;

	protected Long KbKanbanPartId = null;

	protected Long KbStatusId = null;

	protected Long RlRequirementFrequencyId = null;

	protected Long GwFileLogId = null;

	/**
	 * CreateUserId, CreateTs, UpdateUserId and UpdateTs are set only by the full constructor or
	 * their own setters, and the key constructor leaves them null.
	 */
	protected Long CreateUserId = null;

	protected EzDate CreateTs = null;

	protected Long UpdateUserId = null;

	protected EzDate UpdateTs = null;

	protected Long PullSignalNo = null;

	protected String SignalTypeCd = null;

	/**
	 * The quantities are boxed Doubles, so an unknown amount stays null rather than 0.0.
	 */
	protected Double DueQuantity = null;

	protected Double IntransitQuantity = null;

	protected Double RecvQuantity = null;

	/**
	 * The nine EzDate timestamps from here on are independent of each other, and nothing in the
	 * bean orders them or checks one against another.
	 */
	protected EzDate IntransitTs = null;

	protected EzDate DueTs = null;

	protected EzDate CreatedTs = null;

	protected EzDate SentTs = null;

	protected EzDate ReceivedTs = null;

	protected EzDate ConsumedTs = null;

	protected EzDate ArchivedTs = null;

	protected EzDate UnconsumedTs = null;

	protected EzDate CancelTs = null;

	protected Long ReleaseNo = null;

	/**
	* Default Constructor
	*/
	public KbSignalBean() {
	}

	/**
	* Key Constructor
	*/
	public KbSignalBean(
			Long KbKanbanPartId,
			Long KbStatusId,
			Long RlRequirementFrequencyId,
			Long GwFileLogId,
			Long PullSignalNo,
			String SignalTypeCd,
			Double DueQuantity,
			Double IntransitQuantity,
			Double RecvQuantity,
			EzDate IntransitTs,
			EzDate DueTs,
			EzDate CreatedTs,
			EzDate SentTs,
			EzDate ReceivedTs,
			EzDate ConsumedTs,
			EzDate ArchivedTs,
			EzDate UnconsumedTs,
			EzDate CancelTs,
			Long ReleaseNo) {
		// KbSignalId is not a parameter here, so the bean keeps its -1 default, and the creator
		// and updater fields stay null.
		this.KbKanbanPartId = KbKanbanPartId;
		this.KbStatusId = KbStatusId;
		this.RlRequirementFrequencyId = RlRequirementFrequencyId;
		this.GwFileLogId = GwFileLogId;
		this.PullSignalNo = PullSignalNo;
		this.SignalTypeCd = SignalTypeCd;
		this.DueQuantity = DueQuantity;
		this.IntransitQuantity = IntransitQuantity;
		this.RecvQuantity = RecvQuantity;
		this.IntransitTs = IntransitTs;
		this.DueTs = DueTs;
		this.CreatedTs = CreatedTs;
		this.SentTs = SentTs;
		this.ReceivedTs = ReceivedTs;
		this.ConsumedTs = ConsumedTs;
		this.ArchivedTs = ArchivedTs;
		this.UnconsumedTs = UnconsumedTs;
		this.CancelTs = CancelTs;
		this.ReleaseNo = ReleaseNo;
	}

	/**
	* Full Constructor
	*/
	public KbSignalBean(
			long KbSignalId,
			Long KbKanbanPartId,
			Long KbStatusId,
			Long RlRequirementFrequencyId,
			Long GwFileLogId,
			Long CreateUserId,
			EzDate CreateTs,
			Long UpdateUserId,
			EzDate UpdateTs,
			Long PullSignalNo,
			String SignalTypeCd,
			Double DueQuantity,
			Double IntransitQuantity,
			Double RecvQuantity,
			EzDate IntransitTs,
			EzDate DueTs,
			EzDate CreatedTs,
			EzDate SentTs,
			EzDate ReceivedTs,
			EzDate ConsumedTs,
			EzDate ArchivedTs,
			EzDate UnconsumedTs,
			EzDate CancelTs,
			Long ReleaseNo) {
		// Copies all twenty-four values, the id included, straight into the fields.
		this.KbSignalId = KbSignalId;
		this.KbKanbanPartId = KbKanbanPartId;
		this.KbStatusId = KbStatusId;
		this.RlRequirementFrequencyId = RlRequirementFrequencyId;
		this.GwFileLogId = GwFileLogId;
		this.CreateUserId = CreateUserId;
		this.CreateTs = CreateTs;
		this.UpdateUserId = UpdateUserId;
		this.UpdateTs = UpdateTs;
		this.PullSignalNo = PullSignalNo;
		this.SignalTypeCd = SignalTypeCd;
		this.DueQuantity = DueQuantity;
		this.IntransitQuantity = IntransitQuantity;
		this.RecvQuantity = RecvQuantity;
		this.IntransitTs = IntransitTs;
		this.DueTs = DueTs;
		this.CreatedTs = CreatedTs;
		this.SentTs = SentTs;
		this.ReceivedTs = ReceivedTs;
		this.ConsumedTs = ConsumedTs;
		this.ArchivedTs = ArchivedTs;
		this.UnconsumedTs = UnconsumedTs;
		this.CancelTs = CancelTs;
		this.ReleaseNo = ReleaseNo;
	}

	/**
	* Get Primary Key
	*/
	public long getPk() {
		// Returns the same value as getKbSignalId, which is -1 until an id is assigned.
		return KbSignalId;
	}

	/**
	* Get Properties
	*/
	public long getKbSignalId() {
		return KbSignalId;
	}

	public Long getKbKanbanPartId() {
		return KbKanbanPartId;
	}

	public Long getKbStatusId() {
		return KbStatusId;
	}

	public Long getRlRequirementFrequencyId() {
		return RlRequirementFrequencyId;
	}

	public Long getGwFileLogId() {
		return GwFileLogId;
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

	public Long getPullSignalNo() {
		return PullSignalNo;
	}

	public String getSignalTypeCd() {
		return SignalTypeCd;
	}

	public Double getDueQuantity() {
		return DueQuantity;
	}

	public Double getIntransitQuantity() {
		return IntransitQuantity;
	}

	public Double getRecvQuantity() {
		return RecvQuantity;
	}

	public EzDate getIntransitTs() {
		return IntransitTs;
	}

	public EzDate getDueTs() {
		return DueTs;
	}

	public EzDate getCreatedTs() {
		return CreatedTs;
	}

	public EzDate getSentTs() {
		return SentTs;
	}

	public EzDate getReceivedTs() {
		return ReceivedTs;
	}

	public EzDate getConsumedTs() {
		return ConsumedTs;
	}

	public EzDate getArchivedTs() {
		return ArchivedTs;
	}

	public EzDate getUnconsumedTs() {
		return UnconsumedTs;
	}

	public EzDate getCancelTs() {
		return CancelTs;
	}

	public Long getReleaseNo() {
		return ReleaseNo;
	}

	/**
	* Set Properties
	*/
	void setPk(long value) {
		// Package-private, like both setKbSignalId overloads, so code outside the package cannot
		// change the id after construction.
		this.KbSignalId = value;
	}

	void setKbSignalId(Long value) {
		// A null Long becomes -1, the same "no id" value as the field default:
		// setKbSignalId((Long) null) leaves getPk() at -1, while setKbSignalId(Long.valueOf(42))
		// unboxes to 42.
		this.KbSignalId = (value == null) ? -1 : value;
	}

	/**
	 * Overload for primitive callers; a call with a long literal binds here rather than boxing to
	 * the Long form.
	 */
	void setKbSignalId(long value) {
		this.KbSignalId = value;
	}

	public void setKbKanbanPartId(Long value) {
		this.KbKanbanPartId = value;
	}

	public void setKbStatusId(Long value) {
		this.KbStatusId = value;
	}

	public void setRlRequirementFrequencyId(Long value) {
		this.RlRequirementFrequencyId = value;
	}

	public void setGwFileLogId(Long value) {
		this.GwFileLogId = value;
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

	public void setPullSignalNo(Long value) {
		this.PullSignalNo = value;
	}

	public void setSignalTypeCd(String value) {
		this.SignalTypeCd = value;
	}

	public void setDueQuantity(Double value) {
		this.DueQuantity = value;
	}

	public void setIntransitQuantity(Double value) {
		this.IntransitQuantity = value;
	}

	public void setRecvQuantity(Double value) {
		this.RecvQuantity = value;
	}

	public void setIntransitTs(EzDate value) {
		this.IntransitTs = value;
	}

	public void setDueTs(EzDate value) {
		this.DueTs = value;
	}

	public void setCreatedTs(EzDate value) {
		this.CreatedTs = value;
	}

	public void setSentTs(EzDate value) {
		this.SentTs = value;
	}

	public void setReceivedTs(EzDate value) {
		this.ReceivedTs = value;
	}

	public void setConsumedTs(EzDate value) {
		this.ConsumedTs = value;
	}

	public void setArchivedTs(EzDate value) {
		this.ArchivedTs = value;
	}

	public void setUnconsumedTs(EzDate value) {
		this.UnconsumedTs = value;
	}

	public void setCancelTs(EzDate value) {
		this.CancelTs = value;
	}

	public void setReleaseNo(Long value) {
		this.ReleaseNo = value;
	}

	/**
	* Create XML String for the Object
	*/
	public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {

		StringBuffer sb = new StringBuffer();

		sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
		// The eight id fields are emitted only when bInclKeys is true; CREATE_USER_ID and
		// UPDATE_USER_ID count as keys here, while their matching CREATE_TS and UPDATE_TS are
		// always written.
		if (bInclKeys) {
			sb.append(BeanUtility.createDataTag("KB_KANBAN_PART_ID", getKbKanbanPartId()));
			sb.append(BeanUtility.createDataTag("KB_STATUS_ID", getKbStatusId()));
			sb.append(BeanUtility.createDataTag("RL_REQUIREMENT_FREQUENCY_ID", getRlRequirementFrequencyId()));
			sb.append(BeanUtility.createDataTag("GW_FILE_LOG_ID", getGwFileLogId()));
			sb.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()));
			sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()));
			sb.append(BeanUtility.createDataTag("PULL_SIGNAL_NO", getPullSignalNo()));
			sb.append(BeanUtility.createDataTag("RELEASE_NO", getReleaseNo()));
		}
		// Every EzDate field is passed along with the user to the three-argument createDataTag,
		// while ids, quantities and SIGNAL_TYPE_CD use the two-argument form; through toXml() that
		// user is null.
		sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user));
		sb.append(BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), user));
		sb.append(BeanUtility.createDataTag("SIGNAL_TYPE_CD", getSignalTypeCd()));
		sb.append(BeanUtility.createDataTag("DUE_QUANTITY", getDueQuantity()));
		sb.append(BeanUtility.createDataTag("INTRANSIT_QUANTITY", getIntransitQuantity()));
		sb.append(BeanUtility.createDataTag("RECV_QUANTITY", getRecvQuantity()));
		sb.append(BeanUtility.createDataTag("INTRANSIT_TS", getIntransitTs(), user));
		sb.append(BeanUtility.createDataTag("DUE_TS", getDueTs(), user));
		sb.append(BeanUtility.createDataTag("CREATED_TS", getCreatedTs(), user));
		sb.append(BeanUtility.createDataTag("SENT_TS", getSentTs(), user));
		sb.append(BeanUtility.createDataTag("RECEIVED_TS", getReceivedTs(), user));
		sb.append(BeanUtility.createDataTag("CONSUMED_TS", getConsumedTs(), user));
		sb.append(BeanUtility.createDataTag("ARCHIVED_TS", getArchivedTs(), user));
		sb.append(BeanUtility.createDataTag("UNCONSUMED_TS", getUnconsumedTs(), user));
		sb.append(BeanUtility.createDataTag("CANCEL_TS", getCancelTs(), user));
		sb.append(BeanUtility.createXmlEndTag(strTag));

		return sb.toString();

	}

	/**
	* Default toXml
	*/
	public String toXml() {
		// The no-argument form fixes a null tag, id, description and user and includes the keys.
		return toXml(null, null, null, true, null);
	}

	public String toXml(String strTag, boolean bInclKeys, User user) {
		return toXml(strTag, null, null, bInclKeys, user);
	}

	/**
	* To String method
	*/
	public String toString() {
		// toString returns the full XML, so string concatenation or logging builds the whole
		// document each time.
		return toXml();
	}

	/**
	* Default equals and hashcode
	*/
	public boolean equals(Object obj) {
		// Because class names are compared, a subclass instance is never equal to a KbSignalBean,
		// and the cast below is reached only when the names match.
		if (!obj.getClass().getName().equals(this.getClass().getName()))
			return false;
		KbSignalBean bean = (KbSignalBean) obj;
		// Only the id decides equality, so two beans built by the key constructor both hold -1 and
		// compare equal whatever their other fields contain.
		if (this.getKbSignalId() != bean.getKbSignalId())
			return false;
		return true;
	}

	public int hashCode() {
		// Hashes the same id that equals compares, so equal beans get equal hash codes.
		return new HashCodeBuilder().append(getKbSignalId()).toHashCode();
	}

}
