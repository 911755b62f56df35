/*
 * Carries one GW_DOCUMENT_TYPE row, a primitive primary key and audit columns plus a set of
 * descriptive columns: a name code, a string, an ordering number and many nullable Boolean flags.
 * Callers build it empty, from the business columns alone, or from every column, and change it
 * through setters. toXml sends the audit user IDs, name code and ordering number only when keys
 * are requested, and writes the string, the flags and both timestamps every time. The shorter
 * toXml overload and toString route into the five-argument toXml. equals and hashCode look only at
 * GwDocumentTypeId.
 */
package com.zalvoto.supplyWeb.dao.gw;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class GwDocumentTypeBean implements Exportable, Serializable { 
	public static final String tableName = "GW_DOCUMENT_TYPE"; 

	// Implementation of Primary Key
	protected long GwDocumentTypeId = -1;
	

	// Implementation of Foreign Keys and timestamps
	protected Long CreateUserId = null;
	protected EzDate CreateTs = null;
	protected Long UpdateUserId = null;
	protected EzDate UpdateTs = null;
	

	// implementation of non Key (child) columns
	protected Long DocumentTypeNmTcd = null;
	/**
	 * The only String column. It is written to XML whether or not keys are requested.
	 */
	protected String DocumentTypeSn = null;
	/**
	 * The flag columns below are Boolean objects rather than primitives, so each can be true,
	 * false or null. A bean from the empty constructor has every flag null.
	 */
	protected Boolean RegeneratableYn = null;
	protected Boolean ImportableYn = null;
	protected Boolean BuyerExportableYn = null;
	protected Boolean SellerExportableYn = null;
	protected Boolean MappableYn = null;
	protected Boolean DisplayableYn = null;
	protected Boolean SchedulableYn = null;
	protected Boolean DemandYn = null;
	protected Boolean VanExportableYn = null;
	/**
	 * A Long column that toXml writes only inside the keys block, even though it is not a key.
	 */
	protected Long DemandPeckingOrderNo = null;
	protected Boolean CustomerExportableUiYn = null;
	protected Boolean SupplierExportableUiYn = null;


	// GwDocumentTypeBean Constructors
	public GwDocumentTypeBean () {
		// Starts with the key at -1 and every other field null.
		super();
	} 
	/**
	 * Takes the fourteen business columns in the same order as the fields. The key stays -1 and
	 * the audit columns stay null.
	 */
	public GwDocumentTypeBean (	
		Long DocumentTypeNmTcd,
		String DocumentTypeSn,
		Boolean RegeneratableYn,
		Boolean ImportableYn,
		Boolean BuyerExportableYn,
		Boolean SellerExportableYn,
		Boolean MappableYn,
		Boolean DisplayableYn,
		Boolean SchedulableYn,
		Boolean DemandYn,
		Boolean VanExportableYn,
		Long DemandPeckingOrderNo,
		Boolean CustomerExportableUiYn,
		Boolean SupplierExportableUiYn) {
		// Assigns each argument to the field of the same name; because many arguments share the
		// Boolean type, passing them in the wrong order compiles without error.
		this.DocumentTypeNmTcd = DocumentTypeNmTcd;
		this.DocumentTypeSn = DocumentTypeSn;
		this.RegeneratableYn = RegeneratableYn;
		this.ImportableYn = ImportableYn;
		this.BuyerExportableYn = BuyerExportableYn;
		this.SellerExportableYn = SellerExportableYn;
		this.MappableYn = MappableYn;
		this.DisplayableYn = DisplayableYn;
		this.SchedulableYn = SchedulableYn;
		this.DemandYn = DemandYn;
		this.VanExportableYn = VanExportableYn;
		this.DemandPeckingOrderNo = DemandPeckingOrderNo;
		this.CustomerExportableUiYn = CustomerExportableUiYn;
		this.SupplierExportableUiYn = SupplierExportableUiYn;
	}
	public GwDocumentTypeBean (	long GwDocumentTypeId,
		Long CreateUserId,
		EzDate CreateTs,
		Long UpdateUserId,
		EzDate UpdateTs,
		Long DocumentTypeNmTcd,
		String DocumentTypeSn,
		Boolean RegeneratableYn,
		Boolean ImportableYn,
		Boolean BuyerExportableYn,
		Boolean SellerExportableYn,
		Boolean MappableYn,
		Boolean DisplayableYn,
		Boolean SchedulableYn,
		Boolean DemandYn,
		Boolean VanExportableYn,
		Long DemandPeckingOrderNo,
		Boolean CustomerExportableUiYn,
		Boolean SupplierExportableUiYn) {

		// Sets all nineteen columns, key and audit fields first, then the business columns in
		// declaration order.
		this.GwDocumentTypeId = GwDocumentTypeId;
		this.CreateUserId = CreateUserId;
		this.CreateTs = CreateTs;
		this.UpdateUserId = UpdateUserId;
		this.UpdateTs = UpdateTs;
		this.DocumentTypeNmTcd = DocumentTypeNmTcd;
		this.DocumentTypeSn = DocumentTypeSn;
		this.RegeneratableYn = RegeneratableYn;
		this.ImportableYn = ImportableYn;
		this.BuyerExportableYn = BuyerExportableYn;
		this.SellerExportableYn = SellerExportableYn;
		this.MappableYn = MappableYn;
		this.DisplayableYn = DisplayableYn;
		this.SchedulableYn = SchedulableYn;
		this.DemandYn = DemandYn;
		this.VanExportableYn = VanExportableYn;
		this.DemandPeckingOrderNo = DemandPeckingOrderNo;
		this.CustomerExportableUiYn = CustomerExportableUiYn;
		this.SupplierExportableUiYn = SupplierExportableUiYn;
	} 

	// getters 
	public long getPk() { return GwDocumentTypeId; }
	public long getGwDocumentTypeId() { return GwDocumentTypeId; }
	public Long getCreateUserId() { return CreateUserId; }
	public EzDate getCreateTs() { return CreateTs; }
	public Long getUpdateUserId() { return UpdateUserId; }
	public EzDate getUpdateTs() { return UpdateTs; }
	public Long getDocumentTypeNmTcd() { return DocumentTypeNmTcd; }
	public String getDocumentTypeSn() { return DocumentTypeSn; }
	public Boolean getRegeneratableYn() { return RegeneratableYn; }
	public Boolean getImportableYn() { return ImportableYn; }
	public Boolean getBuyerExportableYn() { return BuyerExportableYn; }
	public Boolean getSellerExportableYn() { return SellerExportableYn; }
	public Boolean getMappableYn() { return MappableYn; }
	public Boolean getDisplayableYn() { return DisplayableYn; }
	public Boolean getSchedulableYn() { return SchedulableYn; }
	public Boolean getDemandYn() { return DemandYn; }
	public Boolean getVanExportableYn() { return VanExportableYn; }
	public Long getDemandPeckingOrderNo() { return DemandPeckingOrderNo; }
	public Boolean getCustomerExportableUiYn() { return CustomerExportableUiYn; }
	public Boolean getSupplierExportableUiYn() { return SupplierExportableUiYn; }
	

	// setters 
	void setPk(long value) { GwDocumentTypeId = value; }
	/**
	 * Converts a null Long to -1, the same value an unassigned key holds. Only code in this
	 * package can call the key setters.
	 */
	void setGwDocumentTypeId(Long value) { GwDocumentTypeId = value == null ? -1 : value.longValue() ;} 
	void setGwDocumentTypeId(long value) { GwDocumentTypeId = value ;} 
	public void setCreateUserId(Long value) { CreateUserId = value ;} 
	public void setCreateTs(EzDate value) { CreateTs = value ;} 
	public void setUpdateUserId(Long value) { UpdateUserId = value ;} 
	public void setUpdateTs(EzDate value) { UpdateTs = value ;} 
	public void setDocumentTypeNmTcd(Long value) { DocumentTypeNmTcd = value ;} 
	public void setDocumentTypeSn(String value) { DocumentTypeSn = value ;} 
	public void setRegeneratableYn(Boolean value) { RegeneratableYn = value ;} 
	public void setImportableYn(Boolean value) { ImportableYn = value ;} 
	public void setBuyerExportableYn(Boolean value) { BuyerExportableYn = value ;} 
	public void setSellerExportableYn(Boolean value) { SellerExportableYn = value ;} 
	public void setMappableYn(Boolean value) { MappableYn = value ;} 
	public void setDisplayableYn(Boolean value) { DisplayableYn = value ;} 
	public void setSchedulableYn(Boolean value) { SchedulableYn = value ;} 
	public void setDemandYn(Boolean value) { DemandYn = value ;} 
	public void setVanExportableYn(Boolean value) { VanExportableYn = value ;} 
	public void setDemandPeckingOrderNo(Long value) { DemandPeckingOrderNo = value ;} 
	public void setCustomerExportableUiYn(Boolean value) { CustomerExportableUiYn = value ;} 
	public void setSupplierExportableUiYn(Boolean value) { SupplierExportableUiYn = value ;} 
	

	//
	// toXml routine
	//
	public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
		StringBuffer sb = new StringBuffer();
		sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
		// With keys off, the four Long columns are left out: the two user IDs,
		// DOCUMENT_TYPE_NM_TCD and DEMAND_PECKING_ORDER_NO.
		if (bInclKeys) {
			sb.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()));
			sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()));
			sb.append(BeanUtility.createDataTag("DOCUMENT_TYPE_NM_TCD", getDocumentTypeNmTcd()));
			sb.append(BeanUtility.createDataTag("DEMAND_PECKING_ORDER_NO", getDemandPeckingOrderNo()));
		}
		// The timestamps get the caller's user, while the columns below are written without it.
		sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user));
		sb.append(BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), user));
		// The string and all twelve flags are written in every call, whatever their values, so the
		// element always carries them.
		sb.append(BeanUtility.createDataTag("DOCUMENT_TYPE_SN", getDocumentTypeSn()));
		sb.append(BeanUtility.createDataTag("REGENERATABLE_YN", getRegeneratableYn()));
		sb.append(BeanUtility.createDataTag("IMPORTABLE_YN", getImportableYn()));
		sb.append(BeanUtility.createDataTag("BUYER_EXPORTABLE_YN", getBuyerExportableYn()));
		sb.append(BeanUtility.createDataTag("SELLER_EXPORTABLE_YN", getSellerExportableYn()));
		sb.append(BeanUtility.createDataTag("MAPPABLE_YN", getMappableYn()));
		sb.append(BeanUtility.createDataTag("DISPLAYABLE_YN", getDisplayableYn()));
		sb.append(BeanUtility.createDataTag("SCHEDULABLE_YN", getSchedulableYn()));
		sb.append(BeanUtility.createDataTag("DEMAND_YN", getDemandYn()));
		sb.append(BeanUtility.createDataTag("VAN_EXPORTABLE_YN", getVanExportableYn()));
		sb.append(BeanUtility.createDataTag("CUSTOMER_EXPORTABLE_UI_YN", getCustomerExportableUiYn()));
		sb.append(BeanUtility.createDataTag("SUPPLIER_EXPORTABLE_UI_YN", getSupplierExportableUiYn()));
		// The end tag uses the same strTag as the start tag, so both overloads close the element
		// they opened.
		sb.append(BeanUtility.createXmlEndTag(strTag));
		return sb.toString();
	}
	public String toXml() {
		// Includes keys and passes null for the tag, id, description and user.
		return toXml(null, null, null, true, null);
	}
	public String toXml(String strTag, boolean bInclKeys, User user) {
		return toXml(strTag, null, null, bInclKeys, user);
	}

	//
	// toString routine
	//
	public String toString() {
		// The string form is the full keyed XML from toXml().
		return toXml();
	}

	// 
	// equals
	//
	public boolean equals(Object obj) {
		if (obj == null) return false;
		// Compares runtime class names, so a subclass instance never matches.
		if (!obj.getClass().getName().equals(this.getClass().getName())) return false;
		GwDocumentTypeBean bean2 = (GwDocumentTypeBean) obj;
		// Only the primary key matters: beans with key 3 but different flags are equal, and so are
		// two unsaved beans at -1.
		if (this.getGwDocumentTypeId() != bean2.getGwDocumentTypeId()) {return false;}
		return true;
	}

	//
	// hashCode
	//
	public int hashCode()
	{
		// Hashes the single key that equals compares, so beans that are equal always share a hash
		// code.
		return (new HashCodeBuilder())
		.append(getGwDocumentTypeId())
		.toHashCode();
	}
}
