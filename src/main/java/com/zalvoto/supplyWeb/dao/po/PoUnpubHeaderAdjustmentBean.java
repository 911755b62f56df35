package com.zalvoto.supplyWeb.dao.po;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Database bean for table PO_UNPUB_HEADER_ADJUSTMENT.
 */
public class PoUnpubHeaderAdjustmentBean implements Exportable, Serializable {

	/**
	 * Table name this bean maps to; column names in toXml use the same upper-case spelling.
	 */
	public static final String tableName = "PO_UNPUB_HEADER_ADJUSTMENT";

	/**
	 * No-arg constructor for a new entity.
	 */
	public PoUnpubHeaderAdjustmentBean() {}

	// Constructor with no primary key.
	public PoUnpubHeaderAdjustmentBean(
		Long PoUnpubHeaderId,
		String AdjustCd,
		Double AdjustAm,
		String AdjustTx) {
		// The primary key stays -1 here, marking the bean as not yet stored.
		this.PoUnpubHeaderId = PoUnpubHeaderId;
		this.AdjustCd = AdjustCd;
		this.AdjustAm = AdjustAm;
		this.AdjustTx = AdjustTx;
	}

	/**
	 * Constructor for existing entities with all fields.
	 */
	public PoUnpubHeaderAdjustmentBean(long PoUnpubHeaderAdjustmentId,
		Long PoUnpubHeaderId,
		Long CreateUserId,
		EzDate CreateTs,
		Long UpdateUserId,
		EzDate UpdateTs,
		String AdjustCd,
		Double AdjustAm,
		String AdjustTx) {
		this.PoUnpubHeaderAdjustmentId = PoUnpubHeaderAdjustmentId;
		this.PoUnpubHeaderId = PoUnpubHeaderId;
		this.CreateUserId = CreateUserId;
		this.CreateTs = CreateTs;
		this.UpdateUserId = UpdateUserId;
		this.UpdateTs = UpdateTs;
		this.AdjustCd = AdjustCd;
		this.AdjustAm = AdjustAm;
		this.AdjustTx = AdjustTx;
	}

	// Primary key
	protected long PoUnpubHeaderAdjustmentId = -1;

	// Fields
	protected Long PoUnpubHeaderId = null;
	protected Long CreateUserId = null;
	protected EzDate CreateTs = null;
	protected Long UpdateUserId = null;
	protected EzDate UpdateTs = null;
	protected String AdjustCd = null;
	protected Double AdjustAm = null;
	protected String AdjustTx = null;

	// Primary key
	public long getPk() {
		return PoUnpubHeaderAdjustmentId;
	}

	// Getters
	public long getPoUnpubHeaderAdjustmentId() {
		return PoUnpubHeaderAdjustmentId;
	}
	public Long getPoUnpubHeaderId() {
		return PoUnpubHeaderId;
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
	public String getAdjustCd() {
		return AdjustCd;
	}
	public Double getAdjustAm() {
		return AdjustAm;
	}
	public String getAdjustTx() {
		return AdjustTx;
	}

	// Setter
	void setPk(long value) {
		this.PoUnpubHeaderAdjustmentId = value;
	}

	// Setters
	void setPoUnpubHeaderAdjustmentId(Long value) {
		// A null id maps to -1, the same sentinel a new unsaved bean starts with.
		this.PoUnpubHeaderAdjustmentId = value == null ? -1 : value.longValue();
	}
	void setPoUnpubHeaderAdjustmentId(long value) {
		this.PoUnpubHeaderAdjustmentId = value;
	}
	public void setPoUnpubHeaderId(Long value) {
		this.PoUnpubHeaderId = value;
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
	public void setAdjustCd(String value) {
		this.AdjustCd = value;
	}
	public void setAdjustAm(Double value) {
		this.AdjustAm = value;
	}
	public void setAdjustTx(String value) {
		this.AdjustTx = value;
	}

	/**
	 * Dumps the fields of this object into an XML snippet.
	 *
	 * @param strTag = The wrapper tag around this object.
	 * @param strId = An optional ID to add to the tag.
	 * @param strDescr = An optional description to add to the tag.
	 * @param bInclKeys = True to include the foreign keys in the XML.
	 * @param user = To determine timezone for date conversions.
	 * 
	 * @return The XML snippet.
	 */
	public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
		StringBuffer sb = new StringBuffer();
		sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));

		// Foreign keys and user ids are written only on request; timestamps, code, amount and text
		// are always written.
		if (bInclKeys) {
			sb.append(BeanUtility.createDataTag("PO_UNPUB_HEADER_ID", getPoUnpubHeaderId()));
			sb.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()));
			sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()));
		}

		// Timestamps take the user so their text follows that user's timezone.
		sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user));
		sb.append(BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), user));
		sb.append(BeanUtility.createDataTag("ADJUST_CD", getAdjustCd()));
		sb.append(BeanUtility.createDataTag("ADJUST_AM", getAdjustAm()));
		sb.append(BeanUtility.createDataTag("ADJUST_TX", getAdjustTx()));
		sb.append(BeanUtility.createXmlEndTag(strTag));
		return sb.toString();
	}

	/**
	 * Converts this bean to XML with all the keys.
	 */
	public String toXml() {
		// Null tag, id and description fall to BeanUtility defaults; a null user passes no
		// timezone for the timestamp tags.
		return toXml(null, null, null, true, null);
	}

	/**
	 * Converts this bean to XML with the specified tag around the bean.
	 */
	public String toXml(String strTag, boolean bInclKeys, User user) {
		return toXml(strTag, null, null, bInclKeys, user);
	}

	/**
	 * Converts this bean to XML with default tag and incl keys.
	 */
	public String toString() {
		// toString builds the full XML with keys, so it costs a buffer build on every call,
		// including in logging.
		return toXml();
	}

	public boolean equals(Object obj){
		// Equality compares class names instead of using instanceof, so a subclass instance never
		// equals a base instance even with the same id; the cast below relies on this check.
		if (obj == null || !obj.getClass().getName().equals(getClass().getName())) {
			return false;
		}
		PoUnpubHeaderAdjustmentBean bean2 = (PoUnpubHeaderAdjustmentBean) obj;
		// Identity is the primary key alone, so two unsaved beans (both -1) compare equal
		// regardless of their other fields.
		if (getPoUnpubHeaderAdjustmentId() != bean2.getPoUnpubHeaderAdjustmentId()) {
			return false;
		}
		return true;
	}

	public int hashCode(){
		// Hashes only the primary key, keeping hashCode consistent with equals; changing the key
		// after insertion into a hash set strands the entry.
		return new HashCodeBuilder().append(getPoUnpubHeaderAdjustmentId()).toHashCode();
	}
}
