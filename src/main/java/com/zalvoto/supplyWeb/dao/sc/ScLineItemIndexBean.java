/*
 * Holds one line item index row with its audit columns and renders it as XML. The primary key is a
 * primitive long that starts at -1 and keeps that value until code in this package sets it,
 * because its setters have package access. getPk and getScLineItemIndexId return the same field.
 * The five-argument toXml formats both timestamps with the passed user, and the other overloads
 * and toString delegate to it. Equality and hashing depend only on the key.
 */
package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class ScLineItemIndexBean implements Exportable, Serializable {


	public final static String tableName = "SC_LINE_ITEM_INDEX";


	/**
	 * -1 marks a bean whose key has not been assigned; both the no-argument and the one-argument
	 * constructor leave this value in place.
	 */
	protected long ScLineItemIndexId = -1;
	protected Long LineItemIndexTxTcd = null;
	protected Long CreateUserId = null;
	protected EzDate CreateTs = null;
	protected Long UpdateUserId = null;
	protected EzDate UpdateTs = null;


	/**
	 * Class constructor
	 */
	public ScLineItemIndexBean() {}

	/**
	 * Sets only the code field; the key stays -1 and the audit fields stay null.
	 */
	public ScLineItemIndexBean(Long LineItemIndexTxTcd) {
		this.LineItemIndexTxTcd = LineItemIndexTxTcd;
	}


	/**
	 * Class constructor with fields
	 */
	public ScLineItemIndexBean(long ScLineItemIndexId, Long LineItemIndexTxTcd, 
		Long CreateUserId, EzDate CreateTs, 
		Long UpdateUserId, EzDate UpdateTs) 
	{
		this.ScLineItemIndexId = ScLineItemIndexId;
		this.LineItemIndexTxTcd = LineItemIndexTxTcd;
		this.CreateUserId = CreateUserId;
		this.CreateTs = CreateTs;
		this.UpdateUserId = UpdateUserId;
		this.UpdateTs = UpdateTs;
	}

	

	/**
	 * Returns the same field as getScLineItemIndexId.
	 */
	public long getPk() {
		return this.ScLineItemIndexId;
	}

	public long getScLineItemIndexId() {
		return ScLineItemIndexId;
	}
	public Long getLineItemIndexTxTcd() {
		return LineItemIndexTxTcd;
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


	/**
	 * Package-private, like both key setters below, so only classes in this package can assign the
	 * key.
	 */
	void setPk(long value) {
		this.ScLineItemIndexId = value;
	}

	void setScLineItemIndexId(Long value) {
		// A null wrapper maps back to -1, the unassigned marker, so setScLineItemIndexId((Long)
		// null) leaves the key as a fresh bean has it.
		this.ScLineItemIndexId = ((value == null) ? -1 : value.longValue());
	}

	void setScLineItemIndexId(long value) {
		this.ScLineItemIndexId = value;
	}

	public void setLineItemIndexTxTcd(Long value) {
		this.LineItemIndexTxTcd = value;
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
	


	
	public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
		StringBuffer		sb = new StringBuffer();

		sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
		// With keys on, the code and both user ids are written before the timestamps.
		if (bInclKeys) {
			sb.append(BeanUtility.createDataTag("LINE_ITEM_INDEX_TX_TCD", getLineItemIndexTxTcd()));
			sb.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()));
			sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()));
		}
		// Timestamps are written whatever the key flag says, and unlike the other tags they
		// receive the user; toXml() passes null as that user.
		sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user));
		sb.append(BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), user));

		sb.append(BeanUtility.createXmlEndTag(strTag));

		return(sb.toString());

	}

	public String toXml() {
		return(toXml(null, null, null, true, null));
	}

	public String toXml(String strTag, boolean bInclKeys, User user) {
		return(toXml(strTag, null, null, bInclKeys, user));
	}

	public String toString() {
		return(toXml());
	}




	/*
	**
	** Standard functions
	**
	*/
	public boolean equals(Object obj) {

		if (! obj.getClass().getName().equals(this.getClass().getName()))
			return(false);

		ScLineItemIndexBean		bean2 = (ScLineItemIndexBean)obj;

		// Only the key is compared, so beans with the same key are equal even when every other
		// field differs, and two beans both still at -1 are equal too.
		if (getScLineItemIndexId() != bean2.getScLineItemIndexId())
			return(false);

		return(true);

	}


	public int hashCode() {

		// Hashes the key alone, matching equals, so equal beans share a hash code.
		return(new HashCodeBuilder()
			.append(getScLineItemIndexId())
			.toHashCode());

	}


}
