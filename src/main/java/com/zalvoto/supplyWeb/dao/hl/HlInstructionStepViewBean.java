/*
 * Carries one row that brings together fields kept apart in the instruction and instruction-step
 * beans: the instruction id and title code, the step id and code, the link id and its order
 * number. It has no primitive key and no getPk. Every field is a nullable Long with a public
 * setter, so no field is reserved for package-only code. It renders to XML through the same
 * BeanUtility calls as the table beans.
 */
package com.zalvoto.supplyWeb.dao.hl;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class HlInstructionStepViewBean implements com.zalvoto.supplyWeb.datastore.Exportable, java.io.Serializable {
	public static final String 	tableName="HL_INSTRUCTION_STEP_VIEW";

	/**
	 * Every field starts null. No sentinel such as -1 stands for a missing key.
	 */
	protected Long 		HlInstructionId=null;
	protected Long 		HlInstructionTitleTcd=null;
	protected Long 		HlStepId=null;
	protected Long 		HlStepTcd=null;
	protected Long 		HlInstructionStepId=null;
	protected Long 		OrderNo=null;

	public HlInstructionStepViewBean() {
	}

	/**
	 * The link id comes fifth in the argument list and the order number last, which is not the
	 * order the instruction-step bean's constructor uses.
	 */
	public HlInstructionStepViewBean(Long HlInstructionId,Long HlInstructionTitleTcd,Long HlStepId,Long HlStepTcd,Long HlInstructionStepId,Long OrderNo) {
		this.HlInstructionId=HlInstructionId;
		this.HlInstructionTitleTcd=HlInstructionTitleTcd;
		this.HlStepId=HlStepId;
		this.HlStepTcd=HlStepTcd;
		this.HlInstructionStepId=HlInstructionStepId;
		this.OrderNo=OrderNo;
	}

	public Long getHlInstructionId() { return HlInstructionId; }
	public Long getHlInstructionTitleTcd() { return HlInstructionTitleTcd; }
	public Long getHlStepId() { return HlStepId; }
	public Long getHlStepTcd() { return HlStepTcd; }
	public Long getHlInstructionStepId() { return HlInstructionStepId; }
	public Long getOrderNo() { return OrderNo; }

	public void setHlInstructionId(Long value) { this.HlInstructionId=value; }
	public void setHlInstructionTitleTcd(Long value) { this.HlInstructionTitleTcd=value; }
	public void setHlStepId(Long value) { this.HlStepId=value; }
	public void setHlStepTcd(Long value) { this.HlStepTcd=value; }
	public void setHlInstructionStepId(Long value) { this.HlInstructionStepId=value; }
	public void setOrderNo(Long value) { this.OrderNo=value; }

	/**
	 * Every field is gated by bInclKeys, so with it false the result holds only the start and end
	 * tags. There is no timestamp to write in every case.
	 */
	public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, com.zalvoto.supplyWeb.account.User user) {
		StringBuffer sb=new StringBuffer();

		// The tag name, id and description go straight to BeanUtility; the no-argument overload
		// passes null for all three.
		sb.append(com.zalvoto.supplyWeb.datastore.BeanUtility.createXmlStartTag(strTag,strId,strDescr));
		if (bInclKeys) {
		sb.append(com.zalvoto.supplyWeb.datastore.BeanUtility.createDataTag("HL_INSTRUCTION_ID",getHlInstructionId()));
		sb.append(com.zalvoto.supplyWeb.datastore.BeanUtility.createDataTag("HL_INSTRUCTION_TITLE_TCD",getHlInstructionTitleTcd()));
		sb.append(com.zalvoto.supplyWeb.datastore.BeanUtility.createDataTag("HL_STEP_ID",getHlStepId()));
		sb.append(com.zalvoto.supplyWeb.datastore.BeanUtility.createDataTag("HL_STEP_TCD",getHlStepTcd()));
		sb.append(com.zalvoto.supplyWeb.datastore.BeanUtility.createDataTag("HL_INSTRUCTION_STEP_ID",getHlInstructionStepId()));
		sb.append(com.zalvoto.supplyWeb.datastore.BeanUtility.createDataTag("ORDER_NO",getOrderNo()));
		}

		sb.append(com.zalvoto.supplyWeb.datastore.BeanUtility.createXmlEndTag(strTag));
		return(sb.toString());
	}

	/**
	 * Includes the keys and passes a null user.
	 */
	public String toXml() { return(toXml(null,null,null,true,null)); }
	public String toXml(String strTag, boolean bInclKeys, com.zalvoto.supplyWeb.account.User user) { return(toXml(strTag,null,null,bInclKeys,user)); }

	/**
	 * Returns the full XML, listing all six fields.
	 */
	public String toString() {
		return(toXml());
	}

	/**
	 * obj must be non-null, because getClass is called on it directly.
	 */
	public boolean equals(Object obj) {
		if (!obj.getClass().getName().equals(this.getClass().getName()))
			return(false);

		return(true);
	}

	public int hashCode() {
		return(new HashCodeBuilder().
			toHashCode());
	}
}
