/*
 * Holds one row of EMC_PUBLISHED_REQ_VIEW in thirteen nullable wrapper fields. They are set
 * through the thirteen-argument constructor or the setters and read through the getters. toXml
 * writes the identifier-like values only on request, and always writes the two Boolean flags, the
 * publish timestamp and the release text. equals and hashCode cover the same thirteen fields, and
 * toString is the full XML form.
 */
package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

public class EmcPublishedReqViewBean implements Exportable, Serializable {

	public static final String tableName = "EMC_PUBLISHED_REQ_VIEW";

	/**
	 * All fields start as null; the two Boolean flags can therefore be null as well as true or
	 * false, and that third state survives into equals and the XML.
	 */
	protected Long EzBuyerId = null;
	protected Long RlDemandId = null;
	protected Long EzFacilityId = null;
	protected Long EzShipToId = null;
	protected Long EzShipFromId = null;
	protected Long PtBuyerPartMstrId = null;
	protected Long EzSupplierId = null;
	protected Long EzBuyerSupplierId = null;
	protected Boolean RegistrationCompleteYn = null;
	protected Long RlScheduleId = null;
	protected EzDate PublishTs = null;
	protected Boolean TestYn = null;
	protected String ReleaseNoTx = null;

	/**
	 * Leaves every field null so the bean can be populated through setters.
	 */
	public EmcPublishedReqViewBean() {
	}


	/**
	 * Arguments map positionally in field-declaration order; neighbouring Long parameters can be
	 * swapped without a compile error, storing IDs under the wrong columns.
	 */
	public EmcPublishedReqViewBean(Long EzBuyerId, Long RlDemandId, Long EzFacilityId, Long EzShipToId, 
			Long EzShipFromId, Long PtBuyerPartMstrId, Long EzSupplierId, Long EzBuyerSupplierId,
			Boolean RegistrationCompleteYn, Long RlScheduleId, EzDate PublishTs, Boolean TestYn, String ReleaseNoTx
	) {
		this.EzBuyerId = EzBuyerId;
		this.RlDemandId = RlDemandId;
		this.EzFacilityId = EzFacilityId;
		this.EzShipToId = EzShipToId;
		this.EzShipFromId = EzShipFromId;
		this.PtBuyerPartMstrId = PtBuyerPartMstrId;
		this.EzSupplierId = EzSupplierId;
		this.EzBuyerSupplierId = EzBuyerSupplierId;
		this.RegistrationCompleteYn = RegistrationCompleteYn;
		this.RlScheduleId = RlScheduleId;
		this.PublishTs = PublishTs;
		this.TestYn = TestYn;
		this.ReleaseNoTx = ReleaseNoTx;
	}


	public Long getEzBuyerId() {
		return EzBuyerId;
	}
	public Long getRlDemandId() {
		return RlDemandId;
	}
	public Long getEzFacilityId() {
		return EzFacilityId;
	}
	public Long getEzShipToId() {
		return EzShipToId;
	}
	public Long getEzShipFromId() {
		return EzShipFromId;
	}
	public Long getPtBuyerPartMstrId() {
		return PtBuyerPartMstrId;
	}
	public Long getEzSupplierId() {
		return EzSupplierId;
	}
	public Long getEzBuyerSupplierId() {
		return EzBuyerSupplierId;
	}
	public Boolean getRegistrationCompleteYn() {
		return RegistrationCompleteYn;
	}
	public Long getRlScheduleId() {
		return RlScheduleId;
	}
	public EzDate getPublishTs() {
		return PublishTs;
	}
	public Boolean getTestYn() {
		return TestYn;
	}
	public String getReleaseNoTx() {
		return ReleaseNoTx;
	}

	public void setEzBuyerId(Long value) {
		this.EzBuyerId = value;
	}
	public void setRlDemandId(Long value) {
		this.RlDemandId = value;
	}
	public void setEzFacilityId(Long value) {
		this.EzFacilityId = value;
	}
	public void setEzShipToId(Long value) {
		this.EzShipToId = value;
	}
	public void setEzShipFromId(Long value) {
		this.EzShipFromId = value;
	}
	public void setPtBuyerPartMstrId(Long value) {
		this.PtBuyerPartMstrId = value;
	}
	public void setEzSupplierId(Long value) {
		this.EzSupplierId = value;
	}
	public void setEzBuyerSupplierId(Long value) {
		this.EzBuyerSupplierId = value;
	}
	public void setRegistrationCompleteYn(Boolean value) {
		this.RegistrationCompleteYn = value;
	}
	public void setRlScheduleId(Long value) {
		this.RlScheduleId = value;
	}
	public void setPublishTs(EzDate value) {
		this.PublishTs = value;
	}
	public void setTestYn(Boolean value) {
		this.TestYn = value;
	}
	public void setReleaseNoTx(String value) {
		this.ReleaseNoTx = value;
	}





	/* Exportable methods */

	public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
		// Appends in a fixed order: start tag, optional key tags, data tags, then the closing tag
		// built from the same strTag.
		StringBuffer sb = new StringBuffer();

		sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));

		// Passing false drops these nine ID values, including RL_SCHEDULE_ID and
		// PT_BUYER_PART_MSTR_ID, while the flags and the publish data below are still written.
		if(bInclKeys) {
			sb.append(BeanUtility.createDataTag("EZ_BUYER_ID", getEzBuyerId()));
			sb.append(BeanUtility.createDataTag("RL_DEMAND_ID", getRlDemandId()));
			sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID", getEzFacilityId()));
			sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID", getEzShipToId()));
			sb.append(BeanUtility.createDataTag("EZ_SHIP_FROM_ID", getEzShipFromId()));
			sb.append(BeanUtility.createDataTag("PT_BUYER_PART_MSTR_ID", getPtBuyerPartMstrId()));
			sb.append(BeanUtility.createDataTag("EZ_SUPPLIER_ID", getEzSupplierId()));
			sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", getEzBuyerSupplierId()));
			sb.append(BeanUtility.createDataTag("RL_SCHEDULE_ID", getRlScheduleId()));
		}

		sb.append(BeanUtility.createDataTag("REGISTRATION_COMPLETE_YN", getRegistrationCompleteYn()));
		// PUBLISH_TS is the only value passed with the User, through the EzDate overload of
		// createDataTag.
		sb.append(BeanUtility.createDataTag("PUBLISH_TS", getPublishTs(), user));
		sb.append(BeanUtility.createDataTag("TEST_YN", getTestYn()));
		sb.append(BeanUtility.createDataTag("RELEASE_NO_TX", getReleaseNoTx()));

		sb.append(BeanUtility.createXmlEndTag(strTag));
		return(sb.toString());
	}


	/**
	 * Uses no tag, id, description or user and includes keys, so every field is written.
	 */
	public String toXml() {
		return(toXml(null, null, null, true, null));
	}


	/**
	 * Passes null for id and description, leaving only the tag, key flag and user up to the
	 * caller.
	 */
	public String toXml(String strTag, boolean bInclKeys, User user) {
		return(toXml(strTag, null, null, bInclKeys, user));
	}


	public String toString() {
		return(toXml());
	}

	public boolean equals(Object obj) {
		// Matching on class name means a subclass instance never equals an instance of this class.
		if(obj == null || !(obj.getClass().getName().equals(this.getClass().getName()))) {
			return(false);
		}

		EmcPublishedReqViewBean other = (EmcPublishedReqViewBean) obj;
		// Nulls match only nulls, so a bean whose TestYn is null does not equal one whose TestYn
		// is FALSE, even when every other field agrees.
		return(new EqualsBuilder()
				.append(EzBuyerId, other.EzBuyerId)
				.append(RlDemandId, other.RlDemandId)
				.append(EzFacilityId, other.EzFacilityId)
				.append(EzShipToId, other.EzShipToId)
				.append(EzShipFromId, other.EzShipFromId)
				.append(PtBuyerPartMstrId, other.PtBuyerPartMstrId)
				.append(EzSupplierId, other.EzSupplierId)
				.append(EzBuyerSupplierId, other.EzBuyerSupplierId)
				.append(RegistrationCompleteYn, other.RegistrationCompleteYn)
				.append(RlScheduleId, other.RlScheduleId)
				.append(PublishTs, other.PublishTs)
				.append(TestYn, other.TestYn)
				.append(ReleaseNoTx, other.ReleaseNoTx)
				.isEquals());
	}


	public int hashCode() {
		// Covers the same thirteen fields as equals, so equal beans hash alike; keep both lists in
		// step when a column is added or removed.
		return(new HashCodeBuilder()
				.append(EzBuyerId)
				.append(RlDemandId)
				.append(EzFacilityId)
				.append(EzShipToId)
				.append(EzShipFromId)
				.append(PtBuyerPartMstrId)
				.append(EzSupplierId)
				.append(EzBuyerSupplierId)
				.append(RegistrationCompleteYn)
				.append(RlScheduleId)
				.append(PublishTs)
				.append(TestYn)
				.append(ReleaseNoTx)
				.toHashCode());
	}
}
