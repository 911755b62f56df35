/*
 * Holds one row that links a step id to a term id. The row is keyed by its own long id, which
 * stays -1 until one is assigned. Constructors and setters fill the fields, and toXml turns them
 * into an XML fragment through BeanUtility. equals and hashCode both rest on the key alone, so the
 * two always agree.
 */
package com.zalvoto.supplyWeb.dao.hl;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class HlStepTermBean implements Exportable, Serializable{

	public static final String tableName = "HL_STEP_TERM";

	/**
	 * Primary key. -1 marks a bean with no id yet; the no-arg constructor leaves it there and the
	 * null-taking setter puts it back there.
	 */
	protected long HlStepTermId = -1;
	protected Long HlStepId = null;
	protected Long HlTermId = null;
	

	public HlStepTermBean() { }

	public HlStepTermBean(long HlStepTermId,Long HlStepId,Long HlTermId) {
		this.HlStepTermId = HlStepTermId;
		this.HlStepId = HlStepId;
		this.HlTermId = HlTermId;
	}

	/*
	 * Get Methods 
	 */

	public long getPk() {
		return this.HlStepTermId;
	}

	public long getHlStepTermId() {
		return this.HlStepTermId;
	}
	public Long getHlStepId() {
		return this.HlStepId;
	}
	public Long getHlTermId() {
		return this.HlTermId;
	}

	/*
	 * Set Methods
	 */

	void setPk(long value) {
		this.HlStepTermId = value;
	}

	/**
	 * A null Long maps to -1, the same value as an unassigned key, so a cleared key and a key
	 * never set look the same.
	 */
	void setHlStepTermId (Long value) {
		this.HlStepTermId = value == null ? -1  : value;
	}
	void setHlStepTermId (long value) {
		this.HlStepTermId = value;
	}
	public void setHlStepId (Long value) {
		this.HlStepId = value;
	}
	public void setHlTermId (Long value) {
		this.HlTermId = value;
	}

	
	/*
	 * XML and comparison methods  
	 */

	public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
		StringBuffer sb = new StringBuffer();
		sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
		// Only the two link ids depend on this flag. The bean's own key is never written, even
		// when keys are included.
		if ( bInclKeys ){
			sb.append(BeanUtility.createDataTag("HL_STEP_ID", getHlStepId()));
			sb.append(BeanUtility.createDataTag("HL_TERM_ID", getHlTermId()));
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

		// Class names are compared instead of using instanceof, so a subclass instance never
		// matches. obj must not be null, because getClass is called on it.
		if (!obj.getClass().getName().equals(getClass().getName())) {
			return false;
		}

		HlStepTermBean bean2 = (HlStepTermBean) obj;

		// Two beans that both still hold -1 count as equal here.
		if ( this.getHlStepTermId() != bean2.getHlStepTermId()) {
			return false;
		}

		return true;
	}

	/**
	 * HashCodeBuilder starts at 17 and multiplies by 37, so a key of 5 gives 17*37+5 = 634. This
	 * matches equals, which also looks only at the key.
	 */
	public int hashCode() {
		return new HashCodeBuilder()
		.append(this.getHlStepTermId())
		.toHashCode();
	}
}
