/*
 * Holds one row of PT_SUPPLIER_CONTAINER, a record tied to a buyer-supplier id, a buyer container
 * id and a weight type id, with a tare weight and an EDI code. The five-argument constructor
 * builds a new row with the key at -1 and null create and update fields. The ten-argument
 * constructor rebuilds a stored row, including its key. toXml writes the columns as data tags and
 * toString prints that XML, while equals and hashCode go by the key alone.
 */
package com.zalvoto.supplyWeb.dao.pt;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class PtSupplierContainerBean
	implements Exportable, Serializable {

	public static final String	tableName            = "PT_SUPPLIER_CONTAINER";

	// database-level keys
	protected long	PtSupplierContainerId = -1L; 

	// required properties
	protected Long	EzBuyerSupplierId     = null;
	/**
	 * Wrapper fields use null for an unset column, while the primitive key field uses -1.
	 */
	protected Long	PtBuyerContainerId    = null;
	protected Long	EzWeightTypeId        = null;
	protected Long	CreateUserId          = null;
	protected EzDate	CreateTs              = null;
	protected Long	UpdateUserId          = null;
	protected EzDate	UpdateTs              = null;
	protected Double	TareWgtAm             = null;
	protected String	EdiCd                 = null;

	// constructors
	public PtSupplierContainerBean() {
	}

	// Create, no keys
	public PtSupplierContainerBean(
			Long	EzBuyerSupplierId,
			Long	PtBuyerContainerId,
			Long	EzWeightTypeId,
			Double	TareWgtAm,
			String	EdiCd                 ) {
		// Only the five business columns are taken; the key stays -1 and the create and update
		// user and timestamp fields stay null.
		this.EzBuyerSupplierId     = EzBuyerSupplierId;
		this.PtBuyerContainerId    = PtBuyerContainerId;
		this.EzWeightTypeId        = EzWeightTypeId;
		this.TareWgtAm             = TareWgtAm;
		this.EdiCd                 = EdiCd;
	}

	// read
	public PtSupplierContainerBean(
			long	PtSupplierContainerId,
			Long	EzBuyerSupplierId,
			Long	PtBuyerContainerId,
			Long	EzWeightTypeId,
			Long	CreateUserId,
			EzDate	CreateTs,
			Long	UpdateUserId,
			EzDate	UpdateTs,
			Double	TareWgtAm,
			String	EdiCd                  ) {
		// Takes all ten columns, key first, in the order the fields are declared.
		this.PtSupplierContainerId = PtSupplierContainerId;
		this.EzBuyerSupplierId     = EzBuyerSupplierId;
		this.PtBuyerContainerId    = PtBuyerContainerId;
		this.EzWeightTypeId        = EzWeightTypeId;
		this.CreateUserId          = CreateUserId;
		this.CreateTs              = CreateTs;
		this.UpdateUserId          = UpdateUserId;
		this.UpdateTs              = UpdateTs;
		this.TareWgtAm             = TareWgtAm;
		this.EdiCd                 = EdiCd;
	}

	// Methods
	public long getPk() {
		// Same value as getPtSupplierContainerId; -1 until a key has been assigned.
		return PtSupplierContainerId;
	}
	
	//Getters
	public long getPtSupplierContainerId() {
		return PtSupplierContainerId;
	}

	public Long getEzBuyerSupplierId() {
		return EzBuyerSupplierId;
	}

	public Long getPtBuyerContainerId() {
		return PtBuyerContainerId;
	}

	public Long getEzWeightTypeId() {
		return EzWeightTypeId;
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

	public Double getTareWgtAm() {
		return TareWgtAm;
	}
	
	public String getEdiCd() {
		return EdiCd;
	}

	// Setters
	void setPk( long value ) {
		// Package-private like the two key setters below, so the key can only be assigned from
		// this package.
		this.PtSupplierContainerId = value;
	}
	
	void setPtSupplierContainerId(Long val) {
		// Null maps to -1, the unset marker, since the primitive field can't hold null; 7L stores
		// 7.
		this.PtSupplierContainerId = val == null ? -1 : val.longValue();
	}

	void setPtSupplierContainerId(long val) {
		this.PtSupplierContainerId = val;
	}

	public void setEzBuyerSupplierId(Long val) {
		this.EzBuyerSupplierId = val;
	}

	public void setPtBuyerContainerId(Long val) {
		this.PtBuyerContainerId = val;
	}

	public void setEzWeightTypeId(Long val) {
		this.EzWeightTypeId = val;
	}	
	
	public void setCreateUserId(Long val) {
		this.CreateUserId = val;
	}

	public void setCreateTs(EzDate val) {
		this.CreateTs = val;
	}

	public void setUpdateUserId(Long val) {
		this.UpdateUserId = val;
	}

	public void setUpdateTs(EzDate val) {
		this.UpdateTs = val;
	}

	public void setTareWgtAm(Double val) {
		this.TareWgtAm = val;
	}
	
	public void setEdiCd(String val) {
		this.EdiCd = val;
	}

	public String toXml(
			String			strTag,
			String			strId,
			String			strDescr,
			boolean			bInclKeys,
			User			user               ) {

		// Tags are written in a fixed order: start tag, optional key tags, timestamps, tare
		// weight, EDI code, end tag; PtSupplierContainerId itself is never written.
		StringBuffer sb = new StringBuffer();

		sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));

		// With bInclKeys false, the three foreign ids and both user ids are skipped, leaving four
		// value tags.
		if ( bInclKeys ) {
			sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", 	getEzBuyerSupplierId()	 ));
			sb.append(BeanUtility.createDataTag("PT_BUYER_CONTAINER_ID", 	getPtBuyerContainerId()	 ));
			sb.append(BeanUtility.createDataTag("EZ_WEIGHT_TYPE_ID", 		getEzWeightTypeId()		 ));
			sb.append(BeanUtility.createDataTag("CREATE_USER_ID", 			getCreateUserId()		 ));
			sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", 			getUpdateUserId()		 ));
		}

		// The user is handed to BeanUtility only with the two timestamps.
		sb.append(BeanUtility.createDataTag("CREATE_TS", 					getCreateTs(), 		user ));
		sb.append(BeanUtility.createDataTag("UPDATE_TS", 					getUpdateTs(), 		user ));
		sb.append(BeanUtility.createDataTag("TARE_WGT_AM", 					getTareWgtAm()				 ));
		sb.append(BeanUtility.createDataTag("EDI_CD", 						getEdiCd()					 ));

		sb.append(BeanUtility.createXmlEndTag(strTag));

		return sb.toString();
	}

	public String toXml() {
		// Full output with keys and no tag, id, description or user.
		return toXml(null, null, null, true, null);
	}

	public String toXml(
			String			strTag,
   			boolean			bInclKeys,
   			User			user          ) {
		// Passes a null id and description to the five-argument form.
		return toXml(strTag, null, null, bInclKeys, user);
	}
	
	public String toString() {
		return toXml();
	}

	public boolean equals(Object obj) {

		// Classes are matched by name, so subclasses never compare equal; after that only the key
		// counts, so two beans both at -1 are equal.
		if ( ! obj.getClass().getName().equals(this.getClass().getName()) )
			return false;

		PtSupplierContainerBean bean2 = (PtSupplierContainerBean) obj;

		if ( this.getPtSupplierContainerId() != bean2.getPtSupplierContainerId() )
			return false;

		return true;
	}

	public int hashCode() {
		// The hash uses the key only, in step with equals.
		return new HashCodeBuilder().append(getPtSupplierContainerId()).toHashCode();
	}

}
