/*
 * Holds the values of one EZ_FACILITY record in a serializable bean and writes them out as XML
 * through the Exportable methods. Callers fill it through one of three constructors or the public
 * setters. The primary key can only be changed from inside this package. The three toXml overloads
 * and toString all funnel into the five-argument toXml, which emits a start tag, optional key
 * tags, the data tags and an end tag in a fixed order. Identity for equals and hashCode rests on
 * the primary key alone.
 */
package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class EzFacilityBean implements Exportable, Serializable {


	/**
	 * Public so other code can name the table without an instance; the XML tag names in toXml
	 * follow the field names in upper-case underscore form.
	 */
	public static final String tableName = "EZ_FACILITY"; 

	/**
	 * Starts at -1 and stays there until the full constructor, setPk or a package-level setter
	 * assigns it; equals and hashCode read only this field.
	 */
	protected long EzFacilityId = -1;
	/**
	 * Every field apart from the key uses a wrapper type, so null can stand for an absent value.
	 */
	protected Long EzBuyerId = null; 
	protected Long EzAddressId = null; 
	protected Long EzRecordStatusId = null; 
	protected Long EzPrimaryContactId = null; 
	protected Long EzAltContactId = null; 
	protected Long InCurrencyId = null; 
	protected Long InLocaleId = null; 
	protected Long CreateUserId = null; 
	protected EzDate CreateTs = null;
	protected Long UpdateUserId = null; 
	protected EzDate UpdateTs = null;
	protected Boolean InvoiceFacilityYn = null; 
	protected String ExFacilityIdTx = null; 
	protected String FacilityNm = null; 
	protected Long LastAetcNo = null; 
	protected Long LastSignalNo = null; 
	protected Long EzBuyerSupplierId = null; 

	/** default constructor */
	public EzFacilityBean() {
	}

	/** minimal constructor */
	public EzFacilityBean(
		Long EzBuyerId, 
		Long EzAddressId, 
		Long EzRecordStatusId, 
		Long EzPrimaryContactId, 
		Long EzAltContactId, 
		Long InCurrencyId, 
		Long InLocaleId, 
		Boolean InvoiceFacilityYn, 
		String ExFacilityIdTx, 
		String FacilityNm, 
		Long LastAetcNo, 
		Long LastSignalNo, 
		Long EzBuyerSupplierId) {

		// The minimal constructor leaves the key at -1 and leaves the create and update user and
		// timestamp fields null.
		this.EzBuyerId = EzBuyerId;
		this.EzAddressId = EzAddressId;
		this.EzRecordStatusId = EzRecordStatusId;
		this.EzPrimaryContactId = EzPrimaryContactId;
		this.EzAltContactId = EzAltContactId;
		this.InCurrencyId = InCurrencyId;
		this.InLocaleId = InLocaleId;
		this.InvoiceFacilityYn = InvoiceFacilityYn;
		this.ExFacilityIdTx = ExFacilityIdTx;
		this.FacilityNm = FacilityNm;
		this.LastAetcNo = LastAetcNo;
		this.LastSignalNo = LastSignalNo;
		this.EzBuyerSupplierId = EzBuyerSupplierId;
	}

	/** full constructor */
	public EzFacilityBean(
		long EzFacilityId, 
		Long EzBuyerId, 
		Long EzAddressId, 
		Long EzRecordStatusId, 
		Long EzPrimaryContactId, 
		Long EzAltContactId, 
		Long InCurrencyId, 
		Long InLocaleId, 
		Long CreateUserId, 
		EzDate CreateTs, 
		Long UpdateUserId, 
		EzDate UpdateTs, 
		Boolean InvoiceFacilityYn, 
		String ExFacilityIdTx, 
		String FacilityNm, 
		Long LastAetcNo, 
		Long LastSignalNo, 
		Long EzBuyerSupplierId) {
		// Only this constructor sets the key and the audit fields together with the rest.
		this.EzFacilityId = EzFacilityId;
		this.EzBuyerId = EzBuyerId;
		this.EzAddressId = EzAddressId;
		this.EzRecordStatusId = EzRecordStatusId;
		this.EzPrimaryContactId = EzPrimaryContactId;
		this.EzAltContactId = EzAltContactId;
		this.InCurrencyId = InCurrencyId;
		this.InLocaleId = InLocaleId;
		this.CreateUserId = CreateUserId;
		this.CreateTs = CreateTs;
		this.UpdateUserId = UpdateUserId;
		this.UpdateTs = UpdateTs;
		this.InvoiceFacilityYn = InvoiceFacilityYn;
		this.ExFacilityIdTx = ExFacilityIdTx;
		this.FacilityNm = FacilityNm;
		this.LastAetcNo = LastAetcNo;
		this.LastSignalNo = LastSignalNo;
		this.EzBuyerSupplierId = EzBuyerSupplierId;
	}

	// pk
	public long getPk() { return EzFacilityId; }

	// accessors
	public long getEzFacilityId() { return EzFacilityId; }
	public Long getEzBuyerId() { return EzBuyerId; }
	public Long getEzAddressId() { return EzAddressId; }
	public Long getEzRecordStatusId() { return EzRecordStatusId; }
	public Long getEzPrimaryContactId() { return EzPrimaryContactId; }
	public Long getEzAltContactId() { return EzAltContactId; }
	public Long getInCurrencyId() { return InCurrencyId; }
	public Long getInLocaleId() { return InLocaleId; }
	public Long getCreateUserId() { return CreateUserId; }
	public EzDate getCreateTs() { return CreateTs; }
	public Long getUpdateUserId() { return UpdateUserId; }
	public EzDate getUpdateTs() { return UpdateTs; }
	public Boolean getInvoiceFacilityYn() { return InvoiceFacilityYn; }
	public String getExFacilityIdTx() { return ExFacilityIdTx; }
	public String getFacilityNm() { return FacilityNm; }
	public Long getLastAetcNo() { return LastAetcNo; }
	public Long getLastSignalNo() { return LastSignalNo; }
	public Long getEzBuyerSupplierId() { return EzBuyerSupplierId; }


    // mutators
	void setPk(long EzFacilityId) { this.EzFacilityId = EzFacilityId; }  

    /**
     * A null Long resets the key to -1, the same state a freshly built bean has.
     */
    void setEzFacilityId(Long val) {
        this.EzFacilityId = (val == null ? -1 : val.longValue());
    }	
	/**
	 * Overload resolution picks this version for a primitive argument and the Long version for a
	 * boxed one, so only a boxed null reaches the -1 mapping.
	 */
	void setEzFacilityId(long val) { this.EzFacilityId = val; }	
    /**
     * The public setters store the reference they are given, with no null check.
     */
    public void setEzBuyerId(Long val) { this.EzBuyerId = val; }	
    public void setEzAddressId(Long val) { this.EzAddressId = val; }	
    public void setEzRecordStatusId(Long val) { this.EzRecordStatusId = val; }	
    public void setEzPrimaryContactId(Long val) { this.EzPrimaryContactId = val; }	
    public void setEzAltContactId(Long val) { this.EzAltContactId = val; }	
    public void setInCurrencyId(Long val) { this.InCurrencyId = val; }	
    public void setInLocaleId(Long val) { this.InLocaleId = val; }	
    public void setCreateUserId(Long val) { this.CreateUserId = val; }	
    public void setCreateTs(EzDate val) { this.CreateTs = val; }	
    public void setUpdateUserId(Long val) { this.UpdateUserId = val; }	
    public void setUpdateTs(EzDate val) { this.UpdateTs = val; }	
    public void setInvoiceFacilityYn(Boolean val) { this.InvoiceFacilityYn = val; }	
    public void setExFacilityIdTx(String val) { this.ExFacilityIdTx = val; }	
    public void setFacilityNm(String val) { this.FacilityNm = val; }	
    public void setLastAetcNo(Long val) { this.LastAetcNo = val; }	
    public void setLastSignalNo(Long val) { this.LastSignalNo = val; }	
    public void setEzBuyerSupplierId(Long val) { this.EzBuyerSupplierId = val; }	

    
    
    // exportable interface
	public String toXml(String strTag, String strId, String strDescr,
			boolean bInclKeys, User user) {
		// Tags are appended in a fixed order, so the output layout depends on the order of these
		// statements.
		StringBuffer sb = new StringBuffer();
		sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
		// With bInclKeys false, every id and counter tag is left out; even when true, the bean's
		// own EzFacilityId is never written.
		if (bInclKeys) {
			sb.append(BeanUtility.createDataTag("EZ_BUYER_ID",getEzBuyerId()));
			sb.append(BeanUtility.createDataTag("EZ_ADDRESS_ID",getEzAddressId()));
			sb.append(BeanUtility.createDataTag("EZ_RECORD_STATUS_ID",getEzRecordStatusId()));
			sb.append(BeanUtility.createDataTag("EZ_PRIMARY_CONTACT_ID",getEzPrimaryContactId()));
			sb.append(BeanUtility.createDataTag("EZ_ALT_CONTACT_ID",getEzAltContactId()));
			sb.append(BeanUtility.createDataTag("IN_CURRENCY_ID",getInCurrencyId()));
			sb.append(BeanUtility.createDataTag("IN_LOCALE_ID",getInLocaleId()));
			sb.append(BeanUtility.createDataTag("CREATE_USER_ID",getCreateUserId()));
			sb.append(BeanUtility.createDataTag("UPDATE_USER_ID",getUpdateUserId()));
			sb.append(BeanUtility.createDataTag("LAST_AETC_NO",getLastAetcNo()));
			sb.append(BeanUtility.createDataTag("LAST_SIGNAL_NO",getLastSignalNo()));
			sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID",getEzBuyerSupplierId()));
		}
		// The two timestamps go through the overload that also takes the user, unlike the other
		// tags.
		sb.append(BeanUtility.createDataTag("CREATE_TS",getCreateTs(),user));
		sb.append(BeanUtility.createDataTag("UPDATE_TS",getUpdateTs(),user));
		sb.append(BeanUtility.createDataTag("INVOICE_FACILITY_YN",getInvoiceFacilityYn()));
		sb.append(BeanUtility.createDataTag("EX_FACILITY_ID_TX",getExFacilityIdTx()));
		sb.append(BeanUtility.createDataTag("FACILITY_NM",getFacilityNm()));
		// The closing tag reuses strTag, so it matches the start tag built from the same value.
		sb.append(BeanUtility.createXmlEndTag(strTag));
		return sb.toString();
	}


	public String toXml() {
		// Includes the keys and passes null for the tag, id, description and user.
		return toXml(null, null, null, true, null);
	}

	/**
	 * Narrower overload for callers that need no id or description on the start tag.
	 */
	public String toXml(String strTag, boolean bInclKeys, User user) {
		return toXml(strTag, null, null, bInclKeys, user);
	}

	/**
	 * Every call builds the full XML string again.
	 */
	public String toString() {
		return toXml();
	}

	public boolean equals(Object obj) {
		// Comparing class names means an instance of a subclass never equals an instance of this
		// class.
		if (obj == null || !obj.getClass().getName().equals(this.getClass().getName())) {
			return false;
		}
		EzFacilityBean bean2 = (EzFacilityBean) obj;

		// Only the key is compared, so two beans still holding -1 are equal whatever their other
		// fields hold.
		if (this.getEzFacilityId() != bean2.getEzFacilityId())
			return false;

		return true;
	}

	public int hashCode() {

		// Hashes the same single field that equals compares, so equal beans always give equal hash
		// codes.
		return new HashCodeBuilder().append(this.getEzFacilityId())
				.toHashCode();
	}

}
