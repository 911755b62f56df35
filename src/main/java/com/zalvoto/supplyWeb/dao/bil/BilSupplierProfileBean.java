package com.zalvoto.supplyWeb.dao.bil;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Simple class to manage rows in the BIL_SUPPLIER_PROFILE table
 */
public class BilSupplierProfileBean implements Exportable, Serializable {
	
	/**	Table name string associated with this class */ 
	public static final String tableName = "BIL_SUPPLIER_PROFILE";
	
	/** bil_supplier_profile_id LONG column (primary key column) */
	protected long BilSupplierProfileId = -1;
	
	/** ez_supplier_id LONG column */
	protected Long EzSupplierId = null;
	
	/** ez_ship_from_id LONG column */
	protected Long EzShipFromId = null;
	
	/** create_user_id LONG column */
	protected Long CreateUserId = null;
	
	/** create_ts TIMESTAMP column */
	protected EzDate CreateTs = null;
	
	/** update_user_id LONG column */
	protected Long UpdateUserId = null;
	
	/** update_ts TIMESTAMP column */
	protected EzDate UpdateTs = null;
	
	/** tax_id_tx STRING column */
	protected String TaxIdTx = null;
	
	/** remit_to_address_id LONG column */
	protected Long RemitToAddressId = null;
	
	/** inquiry_address_id LONG column */
	protected Long InquiryAddressId = null;
	
	/** in_currency_id LONG column */
	protected Long InCurrencyId = null;
	
	/** No-arg constructor */
	public BilSupplierProfileBean() { }
	
	/** Constuctor with all parameterized fields except for primary key columns */
	public BilSupplierProfileBean(
		Long EzSupplierId,
		Long EzShipFromId,
		String TaxIdTx,
		Long RemitToAddressId,
		Long InquiryAddressId,
		Long InCurrencyId
	) {
		this.EzSupplierId = EzSupplierId;
		this.EzShipFromId = EzShipFromId;
		this.TaxIdTx = TaxIdTx;
		this.RemitToAddressId = RemitToAddressId;
		this.InquiryAddressId = InquiryAddressId;
		this.InCurrencyId = InCurrencyId;
	}
	
	/**	Constuctor with all parameterized fields and all primary key columns */
	public BilSupplierProfileBean(
		long BilSupplierProfileId,
		Long EzSupplierId,
		Long EzShipFromId,
		Long CreateUserId,
		EzDate CreateTs,
		Long UpdateUserId,
		EzDate UpdateTs,
		String TaxIdTx,
		Long RemitToAddressId,
		Long InquiryAddressId,
		Long InCurrencyId
	) {
		this.BilSupplierProfileId = BilSupplierProfileId;
		this.EzSupplierId = EzSupplierId;
		this.EzShipFromId = EzShipFromId;
		this.CreateUserId = CreateUserId;
		this.CreateTs = CreateTs;
		this.UpdateUserId = UpdateUserId;
		this.UpdateTs = UpdateTs;
		this.TaxIdTx = TaxIdTx;
		this.RemitToAddressId = RemitToAddressId;
		this.InquiryAddressId = InquiryAddressId;
		this.InCurrencyId = InCurrencyId;
	}
	
	/**	
	 * Get the primary key value for this bean
	 * @return the value of this bean's primary key field
	 */
	public long getPk() {
		return this.BilSupplierProfileId;
	}
	
	/**
	 * Get the BilSupplierProfileId column (LONG) for this bean
	 * @return LONG containing the BilSupplierProfileId column
	 */
	public long getBilSupplierProfileId() {
		return BilSupplierProfileId;
	}
	
	/**
	 * Get the EzSupplierId column (LONG) for this bean
	 * @return LONG containing the EzSupplierId column
	 */
	public Long getEzSupplierId() {
		return EzSupplierId;
	}
	
	/**
	 * Get the EzShipFromId column (LONG) for this bean
	 * @return LONG containing the EzShipFromId column
	 */
	public Long getEzShipFromId() {
		return EzShipFromId;
	}
	
	/**
	 * Get the CreateUserId column (LONG) for this bean
	 * @return LONG containing the CreateUserId column
	 */
	public Long getCreateUserId() {
		return CreateUserId;
	}
	
	/**
	 * Get the CreateTs column (TIMESTAMP) for this bean
	 * @return TIMESTAMP containing the CreateTs column
	 */
	public EzDate getCreateTs() {
		return CreateTs;
	}
	
	/**
	 * Get the UpdateUserId column (LONG) for this bean
	 * @return LONG containing the UpdateUserId column
	 */
	public Long getUpdateUserId() {
		return UpdateUserId;
	}
	
	/**
	 * Get the UpdateTs column (TIMESTAMP) for this bean
	 * @return TIMESTAMP containing the UpdateTs column
	 */
	public EzDate getUpdateTs() {
		return UpdateTs;
	}
	
	/**
	 * Get the TaxIdTx column (STRING) for this bean
	 * @return STRING containing the TaxIdTx column
	 */
	public String getTaxIdTx() {
		return TaxIdTx;
	}
	
	/**
	 * Get the RemitToAddressId column (LONG) for this bean
	 * @return LONG containing the RemitToAddressId column
	 */
	public Long getRemitToAddressId() {
		return RemitToAddressId;
	}
	
	/**
	 * Get the InquiryAddressId column (LONG) for this bean
	 * @return LONG containing the InquiryAddressId column
	 */
	public Long getInquiryAddressId() {
		return InquiryAddressId;
	}
	
	/**
	 * Get the InCurrencyId column (LONG) for this bean
	 * @return LONG containing the InCurrencyId column
	 */
	public Long getInCurrencyId() {
		return InCurrencyId;
	}
	
	/**
	 * Set the primary key value for this bean
	 * @param value primary key value for this bean
	 */
	void setPk(long value) {
		this.BilSupplierProfileId = value;
	}
	
	/**
	 * Set the BilSupplierProfileId column (LONG) for this bean
	 * @param value LONG containing the BilSupplierProfileId column
	 */
	void setBilSupplierProfileId(Long value) {
		this.BilSupplierProfileId = value == null ? -1 : value.longValue();
	}
	
	/**
	 * Set the BilSupplierProfileId column (LONG) for this bean
	 * @param value LONG containing the BilSupplierProfileId column
	 */
	void setBilSupplierProfileId(long value) {
		this.BilSupplierProfileId = value;
	}
	
	/**
	 * Set the EzSupplierId column (LONG) for this bean
	 * @param value LONG containing the EzSupplierId column
	 */
	public void setEzSupplierId(Long value) {
		this.EzSupplierId = value;
	}
	
	/**
	 * Set the EzShipFromId column (LONG) for this bean
	 * @param value LONG containing the EzShipFromId column
	 */
	public void setEzShipFromId(Long value) {
		this.EzShipFromId = value;
	}
	
	/**
	 * Set the CreateUserId column (LONG) for this bean
	 * @param value LONG containing the CreateUserId column
	 */
	public void setCreateUserId(Long value) {
		this.CreateUserId = value;
	}
	
	/**
	 * Set the CreateTs column (TIMESTAMP) for this bean
	 * @param value TIMESTAMP containing the CreateTs column
	 */
	public void setCreateTs(EzDate value) {
		this.CreateTs = value;
	}
	
	/**
	 * Set the UpdateUserId column (LONG) for this bean
	 * @param value LONG containing the UpdateUserId column
	 */
	public void setUpdateUserId(Long value) {
		this.UpdateUserId = value;
	}
	
	/**
	 * Set the UpdateTs column (TIMESTAMP) for this bean
	 * @param value TIMESTAMP containing the UpdateTs column
	 */
	public void setUpdateTs(EzDate value) {
		this.UpdateTs = value;
	}
	
	/**
	 * Set the TaxIdTx column (STRING) for this bean
	 * @param value STRING containing the TaxIdTx column
	 */
	public void setTaxIdTx(String value) {
		this.TaxIdTx = value;
	}
	
	/**
	 * Set the RemitToAddressId column (LONG) for this bean
	 * @param value LONG containing the RemitToAddressId column
	 */
	public void setRemitToAddressId(Long value) {
		this.RemitToAddressId = value;
	}
	
	/**
	 * Set the InquiryAddressId column (LONG) for this bean
	 * @param value LONG containing the InquiryAddressId column
	 */
	public void setInquiryAddressId(Long value) {
		this.InquiryAddressId = value;
	}
	
	/**
	 * Set the InCurrencyId column (LONG) for this bean
	 * @param value LONG containing the InCurrencyId column
	 */
	public void setInCurrencyId(Long value) {
		this.InCurrencyId = value;
	}
	
///////////////////////////////////////////////////////////////////////////////
// Exportable interface

   /**
     * Returns a portion of this bean in XML format
     * 
     * @param strTag- the xml tag associated to this bean
     * @param strId - a unique identifier to associate to this bean; can be null
     * @param strDescr - an optional description of the bean; can be null
     * @param bInclKeys - true if should export key fields
     * @param user - User context; used for timezone adjustment
     * @return XML string for this bean
     */
    @SuppressWarnings("deprecation")
	public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
    	StringBuffer sb = new StringBuffer();
        sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
        
        if (bInclKeys) {
			sb.append(BeanUtility.createDataTag("EZ_SUPPLIER_ID", getEzSupplierId()));
			sb.append(BeanUtility.createDataTag("EZ_SHIP_FROM_ID", getEzShipFromId()));
			sb.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()));
			sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()));
			sb.append(BeanUtility.createDataTag("REMIT_TO_ADDRESS_ID", getRemitToAddressId()));
			sb.append(BeanUtility.createDataTag("INQUIRY_ADDRESS_ID", getInquiryAddressId()));
			sb.append(BeanUtility.createDataTag("IN_CURRENCY_ID", getInCurrencyId()));
		}
		
		sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user));
		sb.append(BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), user));
		sb.append(BeanUtility.createDataTag("TAX_ID_TX", getTaxIdTx()));
		sb.append(BeanUtility.createXmlEndTag(strTag));
        return sb.toString();
    }
    
    /**
     * Returns a portion of this bean in XML format with default settings
     */
    public String toXml() {
    	return toXml(null, null, null, true, null);
    }
    
    /**
     * Returns a portion of this bean in XML format
     * 
     * @param strTag - the xml tag associated to this bean
     * @param bInclKeys - true if should include key fields
     * @param user - user object for timezone considerations
     */
    public String toXml(String strTag, boolean bInclKeys, User user) {
    	return toXml(strTag, null, null, bInclKeys, user);
    }
    
	public String toString() {
		return toXml();
	}
	
    public boolean equals(Object obj) {
        if (obj == null || !obj.getClass().getName().equals(this.getClass().getName())) return false;
        
        BilSupplierProfileBean bean = (BilSupplierProfileBean)obj;
        
        if (this.getBilSupplierProfileId() != bean.getBilSupplierProfileId()) return false;
        
        return true;
    }
    
    public int hashCode() {
        return new HashCodeBuilder()
                .append(this.getBilSupplierProfileId())
                .toHashCode();
    }
}
