/*
 * Links a topic id to a related id with an order number. The key is a primitive long that stays -1
 * until assigned, and only code in this package can set it, while the link fields have public
 * setters. toXml writes the three link fields under bInclKeys and has no timestamps. Equality and
 * hashing use the key alone.
 */
package com.zalvoto.supplyWeb.dao.hl;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class HlRelatedTopicBean implements com.zalvoto.supplyWeb.datastore.Exportable, java.io.Serializable {
	public static final String 	tableName="HL_RELATED_TOPIC";

	/**
	 * -1 marks an unkeyed row; the Long setter also stores -1 when given null.
	 */
	protected long 		HlRelatedTopicId=-1;
	protected Long 		HlTopicId=null;
	protected Long 		HlRelatedId=null;
	protected Long 		OrderNo=null;

	public HlRelatedTopicBean() {
	}

	public HlRelatedTopicBean(long HlRelatedTopicId,Long HlTopicId,Long HlRelatedId,Long OrderNo) {
		this.HlRelatedTopicId=HlRelatedTopicId;
		this.HlTopicId=HlTopicId;
		this.HlRelatedId=HlRelatedId;
		this.OrderNo=OrderNo;
	}

	public long getPk() { return HlRelatedTopicId;}
	public long getHlRelatedTopicId() { return HlRelatedTopicId; }
	public Long getHlTopicId() { return HlTopicId; }
	public Long getHlRelatedId() { return HlRelatedId; }
	public Long getOrderNo() { return OrderNo; }

	void setPk(long value) { HlRelatedTopicId=value; }
	/**
	 * The long overload and setPk store the value unchanged.
	 */
	void setHlRelatedTopicId(Long value)  { HlRelatedTopicId=(value==null?-1:value.longValue()); }
	void setHlRelatedTopicId(long value) { HlRelatedTopicId=value; }

	public void setHlTopicId(Long value) { this.HlTopicId=value; }

	public void setHlRelatedId(Long value) { this.HlRelatedId=value; }

	public void setOrderNo(Long value) { this.OrderNo=value; }

	/**
	 * With bInclKeys false the output holds only the start and end tags, since every data field
	 * here is gated.
	 */
	public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, com.zalvoto.supplyWeb.account.User user) {
		StringBuffer sb=new StringBuffer();

		sb.append(com.zalvoto.supplyWeb.datastore.BeanUtility.createXmlStartTag(strTag,strId,strDescr));
		if (bInclKeys) {
		sb.append(com.zalvoto.supplyWeb.datastore.BeanUtility.createDataTag("HL_TOPIC_ID",getHlTopicId()));
		sb.append(com.zalvoto.supplyWeb.datastore.BeanUtility.createDataTag("HL_RELATED_ID",getHlRelatedId()));
		sb.append(com.zalvoto.supplyWeb.datastore.BeanUtility.createDataTag("ORDER_NO",getOrderNo()));
		}

		sb.append(com.zalvoto.supplyWeb.datastore.BeanUtility.createXmlEndTag(strTag));
		return(sb.toString());
	}

	/**
	 * Includes the keys and passes null for the tag, id, description and user.
	 */
	public String toXml() { return(toXml(null,null,null,true,null)); }
	public String toXml(String strTag, boolean bInclKeys, com.zalvoto.supplyWeb.account.User user) { return(toXml(strTag,null,null,bInclKeys,user)); }

	public String toString() {
		return(toXml());
	}

	/**
	 * obj must be non-null, because getClass is called on it directly.
	 */
	public boolean equals(Object obj) {
		if (!obj.getClass().getName().equals(this.getClass().getName()))
			return(false);

		HlRelatedTopicBean x=(HlRelatedTopicBean)obj;
		// The topic and related ids are not compared, so two rows that link the same pair under
		// different keys are unequal.
		if (getHlRelatedTopicId()!=x.getHlRelatedTopicId()) return(false);

		return(true);
	}

	/**
	 * The long is folded as (int)(v ^ (v >> 32)), so key 0 hashes to 17*37 = 629, the same as an
	 * unkeyed -1.
	 */
	public int hashCode() {
		return(new HashCodeBuilder().
			append(getHlRelatedTopicId()).
			toHashCode());
	}
}
