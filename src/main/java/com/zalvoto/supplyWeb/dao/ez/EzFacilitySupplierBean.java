/*
 * Holds the values of one EZ_FACILITY_SUPPLIER record, a link that carries a facility id and a
 * buyer-supplier id together with flags and a date. It serializes to XML through the Exportable
 * methods. Data enters through the constructors or setters, and the primary key can only be
 * changed within this package. Every XML overload, and toString, delegates to the five-argument
 * toXml. equals and hashCode rely on the primary key alone.
 */
package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class EzFacilitySupplierBean implements Exportable, Serializable {


	/**
	 * Exposed as a constant so it can be read without an instance.
	 */
	public static final String tableName = "EZ_FACILITY_SUPPLIER"; 

	/**
	 * Stays -1 until the full constructor, setPk or a package-level setter assigns it.
	 */
	protected long EzFacilitySupplierId = -1;
	/**
	 * Unlike the key, this id is a nullable Long, and toXml writes it among the key tags.
	 */
	protected Long EzFacilityId = null; 
	protected Long EzBuyerSupplierId = null; 
	protected Long EzRecordStatusId = null; 
	protected Long CreateUserId = null; 
	protected EzDate CreateTs = null;
	protected Long UpdateUserId = null; 
	protected EzDate UpdateTs = null;
	protected Boolean DmnContRespReqYn = null; 
	protected Boolean DmnCorrRespReqYn = null; 
	protected Boolean DprRespReqYn = null; 
	protected Boolean DmnAutoGenYn = null; 
	protected Boolean DprAutoGenYn = null; 
	/**
	 * This date goes through the user-aware tag overload, like the two timestamps.
	 */
	protected EzDate AutoGenDprDate = null;

	/** default constructor */
	public EzFacilitySupplierBean() {
	}

	/** minimal constructor */
	public EzFacilitySupplierBean(
		Long EzFacilityId, 
		Long EzBuyerSupplierId, 
		Long EzRecordStatusId, 
		Boolean DmnContRespReqYn, 
		Boolean DmnCorrRespReqYn, 
		Boolean DprRespReqYn, 
		Boolean DmnAutoGenYn, 
		Boolean DprAutoGenYn, 
		EzDate AutoGenDprDate) {

		// Leaves the key at -1 and the create and update user and timestamp fields null.
		this.EzFacilityId = EzFacilityId;
		this.EzBuyerSupplierId = EzBuyerSupplierId;
		this.EzRecordStatusId = EzRecordStatusId;
		this.DmnContRespReqYn = DmnContRespReqYn;
		this.DmnCorrRespReqYn = DmnCorrRespReqYn;
		this.DprRespReqYn = DprRespReqYn;
		this.DmnAutoGenYn = DmnAutoGenYn;
		this.DprAutoGenYn = DprAutoGenYn;
		this.AutoGenDprDate = AutoGenDprDate;
	}

	/** full constructor */
	public EzFacilitySupplierBean(
		long EzFacilitySupplierId, 
		Long EzFacilityId, 
		Long EzBuyerSupplierId, 
		Long EzRecordStatusId, 
		Long CreateUserId, 
		EzDate CreateTs, 
		Long UpdateUserId, 
		EzDate UpdateTs, 
		Boolean DmnContRespReqYn, 
		Boolean DmnCorrRespReqYn, 
		Boolean DprRespReqYn, 
		Boolean DmnAutoGenYn, 
		Boolean DprAutoGenYn, 
		EzDate AutoGenDprDate) {
		// Only constructor that sets the key and the audit fields.
		this.EzFacilitySupplierId = EzFacilitySupplierId;
		this.EzFacilityId = EzFacilityId;
		this.EzBuyerSupplierId = EzBuyerSupplierId;
		this.EzRecordStatusId = EzRecordStatusId;
		this.CreateUserId = CreateUserId;
		this.CreateTs = CreateTs;
		this.UpdateUserId = UpdateUserId;
		this.UpdateTs = UpdateTs;
		this.DmnContRespReqYn = DmnContRespReqYn;
		this.DmnCorrRespReqYn = DmnCorrRespReqYn;
		this.DprRespReqYn = DprRespReqYn;
		this.DmnAutoGenYn = DmnAutoGenYn;
		this.DprAutoGenYn = DprAutoGenYn;
		this.AutoGenDprDate = AutoGenDprDate;
	}

	// pk
	public long getPk() { return EzFacilitySupplierId; }

	// accessors
	public long getEzFacilitySupplierId() { return EzFacilitySupplierId; }
	public Long getEzFacilityId() { return EzFacilityId; }
	public Long getEzBuyerSupplierId() { return EzBuyerSupplierId; }
	public Long getEzRecordStatusId() { return EzRecordStatusId; }
	public Long getCreateUserId() { return CreateUserId; }
	public EzDate getCreateTs() { return CreateTs; }
	public Long getUpdateUserId() { return UpdateUserId; }
	public EzDate getUpdateTs() { return UpdateTs; }
	public Boolean getDmnContRespReqYn() { return DmnContRespReqYn; }
	public Boolean getDmnCorrRespReqYn() { return DmnCorrRespReqYn; }
	public Boolean getDprRespReqYn() { return DprRespReqYn; }
	public Boolean getDmnAutoGenYn() { return DmnAutoGenYn; }
	public Boolean getDprAutoGenYn() { return DprAutoGenYn; }
	public EzDate getAutoGenDprDate() { return AutoGenDprDate; }


    // mutators
	void setPk(long EzFacilitySupplierId) { this.EzFacilitySupplierId = EzFacilitySupplierId; }  

    /**
     * A boxed null maps to -1, which matches the default value.
     */
    void setEzFacilitySupplierId(Long val) {
        this.EzFacilitySupplierId = (val == null ? -1 : val.longValue());
    }	
	/**
	 * Primitive overload; a Long argument binds to the version above instead.
	 */
	void setEzFacilitySupplierId(long val) { this.EzFacilitySupplierId = val; }	
    /**
     * The value is stored as given, with no check.
     */
    public void setEzFacilityId(Long val) { this.EzFacilityId = val; }	
    public void setEzBuyerSupplierId(Long val) { this.EzBuyerSupplierId = val; }	
    public void setEzRecordStatusId(Long val) { this.EzRecordStatusId = val; }	
    public void setCreateUserId(Long val) { this.CreateUserId = val; }	
    public void setCreateTs(EzDate val) { this.CreateTs = val; }	
    public void setUpdateUserId(Long val) { this.UpdateUserId = val; }	
    public void setUpdateTs(EzDate val) { this.UpdateTs = val; }	
    public void setDmnContRespReqYn(Boolean val) { this.DmnContRespReqYn = val; }	
    public void setDmnCorrRespReqYn(Boolean val) { this.DmnCorrRespReqYn = val; }	
    public void setDprRespReqYn(Boolean val) { this.DprRespReqYn = val; }	
    public void setDmnAutoGenYn(Boolean val) { this.DmnAutoGenYn = val; }	
    public void setDprAutoGenYn(Boolean val) { this.DprAutoGenYn = val; }	
    public void setAutoGenDprDate(EzDate val) { this.AutoGenDprDate = val; }	

    
    
    // exportable interface
	public String toXml(String strTag, String strId, String strDescr,
			boolean bInclKeys, User user) {
		// Output order follows these appends: start tag, optional keys, data tags, end tag.
		StringBuffer sb = new StringBuffer();
		sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
		// Skipped when bInclKeys is false; the EzFacilitySupplierId key itself is never written.
		if (bInclKeys) {
			sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID",getEzFacilityId()));
			sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID",getEzBuyerSupplierId()));
			sb.append(BeanUtility.createDataTag("EZ_RECORD_STATUS_ID",getEzRecordStatusId()));
			sb.append(BeanUtility.createDataTag("CREATE_USER_ID",getCreateUserId()));
			sb.append(BeanUtility.createDataTag("UPDATE_USER_ID",getUpdateUserId()));
		}
		// Three date values here take the user argument: CREATE_TS, UPDATE_TS and
		// AUTO_GEN_DPR_DATE.
		sb.append(BeanUtility.createDataTag("CREATE_TS",getCreateTs(),user));
		sb.append(BeanUtility.createDataTag("UPDATE_TS",getUpdateTs(),user));
		sb.append(BeanUtility.createDataTag("DMN_CONT_RESP_REQ_YN",getDmnContRespReqYn()));
		sb.append(BeanUtility.createDataTag("DMN_CORR_RESP_REQ_YN",getDmnCorrRespReqYn()));
		sb.append(BeanUtility.createDataTag("DPR_RESP_REQ_YN",getDprRespReqYn()));
		sb.append(BeanUtility.createDataTag("DMN_AUTO_GEN_YN",getDmnAutoGenYn()));
		sb.append(BeanUtility.createDataTag("DPR_AUTO_GEN_YN",getDprAutoGenYn()));
		sb.append(BeanUtility.createDataTag("AUTO_GEN_DPR_DATE",getAutoGenDprDate(),user));
		// Closes with the same strTag that opened the element.
		sb.append(BeanUtility.createXmlEndTag(strTag));
		return sb.toString();
	}


	public String toXml() {
		// Keys are included and all other arguments are null.
		return toXml(null, null, null, true, null);
	}

	public String toXml(String strTag, boolean bInclKeys, User user) {
		return toXml(strTag, null, null, bInclKeys, user);
	}

	/**
	 * Builds the whole XML string on every call.
	 */
	public String toString() {
		return toXml();
	}

	public boolean equals(Object obj) {
		// An exact class name match is required, so subclass instances compare unequal.
		if (obj == null || !obj.getClass().getName().equals(this.getClass().getName())) {
			return false;
		}
		EzFacilitySupplierBean bean2 = (EzFacilitySupplierBean) obj;

		// Two beans that both still hold -1 compare equal.
		if (this.getEzFacilitySupplierId() != bean2.getEzFacilitySupplierId())
			return false;

		return true;
	}

	public int hashCode() {

		// Uses only the key, keeping the hash consistent with equals.
		return new HashCodeBuilder().append(this.getEzFacilitySupplierId())
				.toHashCode();
	}

}
