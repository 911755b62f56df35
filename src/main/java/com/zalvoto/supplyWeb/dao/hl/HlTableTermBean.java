/*
 * Holds one row that links a table id to a term id with an order number. The row is keyed by its
 * own long id, which stays -1 until assigned. toXml writes the two link ids and the order number
 * through BeanUtility only when keys are requested; otherwise the output is just the start and end
 * tags. equals and hashCode use only the key, so two rows with the same link ids but different
 * keys are different beans.
 */
package com.zalvoto.supplyWeb.dao.hl;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class HlTableTermBean implements Exportable, Serializable{

	public static final String tableName = "HL_TABLE_TERM";

	/**
	 * -1 marks a bean with no id yet, and both the no-arg constructor and the null-taking setter
	 * leave it there.
	 */
	protected long HlTableTermId = -1;
	protected Long HlTableId = null;
	protected Long HlTermId = null;
	protected Long OrderNo = null;
	

	public HlTableTermBean() { }

	public HlTableTermBean(long HlTableTermId,Long HlTableId,Long HlTermId,Long OrderNo) {
		this.HlTableTermId = HlTableTermId;
		this.HlTableId = HlTableId;
		this.HlTermId = HlTermId;
		this.OrderNo = OrderNo;
	}

	/*
	 * Get Methods 
	 */

	public long getPk() {
		return this.HlTableTermId;
	}

	public long getHlTableTermId() {
		return this.HlTableTermId;
	}
	public Long getHlTableId() {
		return this.HlTableId;
	}
	public Long getHlTermId() {
		return this.HlTermId;
	}
	public Long getOrderNo() {
		return this.OrderNo;
	}

	/*
	 * Set Methods
	 */

	void setPk(long value) {
		this.HlTableTermId = value;
	}

	void setHlTableTermId (Long value) {
		// A null Long becomes -1, the same as a key never set.
		this.HlTableTermId = value == null ? -1  : value;
	}
	void setHlTableTermId (long value) {
		// Java picks this primitive overload for a long argument, and the Long one for a boxed or
		// null argument.
		this.HlTableTermId = value;
	}
	public void setHlTableId (Long value) {
		this.HlTableId = value;
	}
	public void setHlTermId (Long value) {
		this.HlTermId = value;
	}
	public void setOrderNo (Long value) {
		this.OrderNo = value;
	}

	
	/*
	 * XML and comparison methods  
	 */

	public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
		StringBuffer sb = new StringBuffer();
		sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
		// The bean's own key is never written, even when this flag is set.
		if ( bInclKeys ){
			sb.append(BeanUtility.createDataTag("HL_TABLE_ID", getHlTableId()));
			sb.append(BeanUtility.createDataTag("HL_TERM_ID", getHlTermId()));
			sb.append(BeanUtility.createDataTag("ORDER_NO", getOrderNo()));
		}
		sb.append(BeanUtility.createXmlEndTag(strTag));
		return sb.toString();
	}

	public String toXml() {
		return toXml( null, null, null, true, null);
	}

	public String toXml(String strTag, boolean bInclKeys, User user) {
		return toXml( strTag, null, null, bInclKeys, user);
	}

	public String toString() {
		return toXml();
	}

	public boolean equals(Object obj) {

		// Class names are compared, so subclasses never match. obj must not be null, because
		// getClass is called on it.
		if (!obj.getClass().getName().equals(getClass().getName())) {
			return false;
		}

		HlTableTermBean bean2 = (HlTableTermBean) obj;

		// Two beans both still at -1 compare equal.
		if ( this.getHlTableTermId() != bean2.getHlTableTermId()) {
			return false;
		}

		return true;
	}

	public int hashCode() {
		// For a key of 12 the hash is 17*37+12 = 641, the builder's seed and multiplier applied to
		// the one key.
		return new HashCodeBuilder()
		.append(this.getHlTableTermId())
		.toHashCode();
	}
}
