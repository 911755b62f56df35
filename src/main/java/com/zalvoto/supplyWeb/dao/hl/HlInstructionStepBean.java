/*
 * Represents one link from an instruction to a step, with an order number. The key is a primitive
 * long that stays -1 until it is set, and only code in this package can set it, while the link
 * fields have public setters. toXml renders the three link fields when keys are requested, and
 * equals and hashCode use the key alone.
 */
package com.zalvoto.supplyWeb.dao.hl;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class HlInstructionStepBean implements com.zalvoto.supplyWeb.datastore.Exportable, java.io.Serializable {
	public static final String 	tableName="HL_INSTRUCTION_STEP";

	protected long 		HlInstructionStepId=-1;
	protected Long 		HlInstructionId=null;
	protected Long 		HlStepId=null;
	protected Long 		OrderNo=null;

	public HlInstructionStepBean() {
	}

	public HlInstructionStepBean(long HlInstructionStepId,Long HlInstructionId,Long HlStepId,Long OrderNo) {
		this.HlInstructionStepId=HlInstructionStepId;
		this.HlInstructionId=HlInstructionId;
		this.HlStepId=HlStepId;
		this.OrderNo=OrderNo;
	}

	public long getPk() { return HlInstructionStepId;}
	public long getHlInstructionStepId() { return HlInstructionStepId; }
	public Long getHlInstructionId() { return HlInstructionId; }
	public Long getHlStepId() { return HlStepId; }
	public Long getOrderNo() { return OrderNo; }

	void setPk(long value) { HlInstructionStepId=value; }
	/**
	 * Null maps to -1, the same value that an unkeyed bean starts with. The long overload and
	 * setPk store the value as given.
	 */
	void setHlInstructionStepId(Long value) { HlInstructionStepId=(value==null?-1:value.longValue()); }
	void setHlInstructionStepId(long value) { HlInstructionStepId=value; }

	public void setHlInstructionId(Long value) { this.HlInstructionId=value; }

	public void setHlStepId(Long value) { this.HlStepId=value; }

	public void setOrderNo(Long value) { this.OrderNo=value; }

	/**
	 * There is no timestamp here, so with bInclKeys false the output is just the start tag and the
	 * end tag.
	 */
	public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, com.zalvoto.supplyWeb.account.User user) {
		StringBuffer sb=new StringBuffer();

		sb.append(com.zalvoto.supplyWeb.datastore.BeanUtility.createXmlStartTag(strTag,strId,strDescr));
		if (bInclKeys) {
		sb.append(com.zalvoto.supplyWeb.datastore.BeanUtility.createDataTag("HL_INSTRUCTION_ID",getHlInstructionId()));
		sb.append(com.zalvoto.supplyWeb.datastore.BeanUtility.createDataTag("HL_STEP_ID",getHlStepId()));
		sb.append(com.zalvoto.supplyWeb.datastore.BeanUtility.createDataTag("ORDER_NO",getOrderNo()));
		}

		sb.append(com.zalvoto.supplyWeb.datastore.BeanUtility.createXmlEndTag(strTag));
		return(sb.toString());
	}

	/**
	 * Uses no tag, id or description, includes the keys and passes a null user.
	 */
	public String toXml() { return(toXml(null,null,null,true,null)); }
	public String toXml(String strTag, boolean bInclKeys, com.zalvoto.supplyWeb.account.User user) { return(toXml(strTag,null,null,bInclKeys,user)); }

	public String toString() {
		return(toXml());
	}

	/**
	 * obj must be non-null, because getClass is called on it directly. A subclass instance fails
	 * the class-name check.
	 */
	public boolean equals(Object obj) {
		if (!obj.getClass().getName().equals(this.getClass().getName()))
			return(false);

		HlInstructionStepBean x=(HlInstructionStepBean)obj;
		// Only the link's own key is compared, so two links that join the same instruction and
		// step under different keys are not equal.
		if (getHlInstructionStepId()!=x.getHlInstructionStepId()) return(false);

		return(true);
	}

	/**
	 * Uses the same scheme as equals; key 12 hashes to 17*37+12 = 641.
	 */
	public int hashCode() {
		return(new HashCodeBuilder().
			append(getHlInstructionStepId()).
			toHashCode());
	}
}
