/*
 * Holds one EZ_SHIP_FROM record as a serializable bean and renders it as XML through the static
 * helpers of BeanUtility. The key EzShipFromId starts at -1, and only the full constructor or the
 * package-private setters change it. Every other field is a nullable value with a public getter
 * and setter. Every toXml overload and toString end in the five-argument toXml, which leaves out
 * the id and user fields unless verbose is set. Equality and hash code depend on the key alone.
 */
package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.util.EzDate;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class EzShipFromBean implements com.zalvoto.supplyWeb.datastore.Exportable, java.io.Serializable {

	public final static String tableName = "EZ_SHIP_FROM";

	/**
	 * Primary key, -1 until assigned; the no-argument and short constructors never touch it, so
	 * beans built with them keep -1.
	 */
	protected long EzShipFromId = -1;
	public long getPk() { return this.EzShipFromId;}
	public long getEzShipFromId() { return this.EzShipFromId;}

	protected Long EzSupplierId = null;
	protected Long EzAddressId = null;
	protected Long EzWeightTypeId = null;
	protected Long EzRecordStatusId = null;
	protected Long EzPrimaryContactId = null;
	protected Long EzAltContactId = null;
	protected Long CreateUserId = null;
	protected EzDate CreateTs = null;
	protected Long UpdateUserId = null;
	protected EzDate UpdateTs = null;
	protected String ShipFromNm = null;
	protected String ExShipFromIdTx = null;

    public EzShipFromBean(){}
    /**
     * Sets only the descriptive fields, leaving the key at -1 and the create and update user and
     * timestamp fields null.
     */
    public EzShipFromBean(
            Long EzSupplierId,
            Long EzAddressId,
            Long EzWeightTypeId,
            Long EzRecordStatusId,
            Long EzPrimaryContactId,
            Long EzAltContactId,
            String ShipFromNm,
            String ExShipFromIdTx
            )
    {
           this.EzSupplierId = EzSupplierId;
           this.EzAddressId = EzAddressId;
           this.EzWeightTypeId = EzWeightTypeId;
           this.EzRecordStatusId = EzRecordStatusId;
           this.EzPrimaryContactId = EzPrimaryContactId;
           this.EzAltContactId = EzAltContactId;
           this.ShipFromNm = ShipFromNm;
           this.ExShipFromIdTx = ExShipFromIdTx;
    }

    /**
     * Sets every field, including the key and the audit columns.
     */
    public EzShipFromBean(
			long EzShipFromId,
            Long EzSupplierId,
            Long EzAddressId,
            Long EzWeightTypeId,
            Long EzRecordStatusId,
            Long EzPrimaryContactId,
            Long EzAltContactId,
            Long CreateUserId,
            EzDate CreateTs,
            Long UpdateUserId,
            EzDate UpdateTs,
            String ShipFromNm,
            String ExShipFromIdTx
            )
    {
          this.EzShipFromId = EzShipFromId;
           this.EzSupplierId = EzSupplierId;
           this.EzAddressId = EzAddressId;
           this.EzWeightTypeId = EzWeightTypeId;
           this.EzRecordStatusId = EzRecordStatusId;
           this.EzPrimaryContactId = EzPrimaryContactId;
           this.EzAltContactId = EzAltContactId;
           this.CreateUserId = CreateUserId;
           this.CreateTs = CreateTs;
           this.UpdateUserId = UpdateUserId;
           this.UpdateTs = UpdateTs;
           this.ShipFromNm = ShipFromNm;
           this.ExShipFromIdTx = ExShipFromIdTx;
    }
    
    public Long getEzSupplierId(){ return this.EzSupplierId;}
   
    public Long getEzAddressId(){ return this.EzAddressId;}
   
    public Long getEzWeightTypeId(){ return this.EzWeightTypeId;}
   
    public Long getEzRecordStatusId(){ return this.EzRecordStatusId;}
   
    public Long getEzPrimaryContactId(){ return this.EzPrimaryContactId;}
   
    public Long getEzAltContactId(){ return this.EzAltContactId;}
   
    public Long getCreateUserId(){ return this.CreateUserId;}
   
    public EzDate getCreateTs(){ return this.CreateTs;}
   
    public Long getUpdateUserId(){ return this.UpdateUserId;}
   
    public EzDate getUpdateTs(){ return this.UpdateTs;}
   
    public String getShipFromNm(){ return this.ShipFromNm;}
   
    public String getExShipFromIdTx(){ return this.ExShipFromIdTx;}
   
    /**
     * The key setters are package-private, so only classes in com.zalvoto.supplyWeb.dao.ez can
     * assign the id.
     */
    void setPk(long value){this.EzShipFromId = value;}
    /**
     * Maps null to -1, the value an unassigned bean holds; without the check, unboxing a null Long
     * would throw NullPointerException.
     */
    void setEzShipFromId(Long value){this.EzShipFromId = (value==null?-1:value);}
    void setEzShipFromId(long value){this.EzShipFromId = value;}
    public void setEzSupplierId(Long value){this.EzSupplierId = value;}
    public void setEzAddressId(Long value){this.EzAddressId = value;}
    public void setEzWeightTypeId(Long value){this.EzWeightTypeId = value;}
    public void setEzRecordStatusId(Long value){this.EzRecordStatusId = value;}
    public void setEzPrimaryContactId(Long value){this.EzPrimaryContactId = value;}
    public void setEzAltContactId(Long value){this.EzAltContactId = value;}
    public void setCreateUserId(Long value){this.CreateUserId = value;}
    public void setCreateTs(EzDate value){this.CreateTs = value;}
    public void setUpdateUserId(Long value){this.UpdateUserId = value;}
    public void setUpdateTs(EzDate value){this.UpdateTs = value;}
    public void setShipFromNm(String value){this.ShipFromNm = value;}
    public void setExShipFromIdTx(String value){this.ExShipFromIdTx = value;}

    /**
     * Appends the start tag built from tag, idAttr and idValue, then the data tags, then the end
     * tag for the same tag. The key is never written as a data tag, so it appears only if the
     * caller passes it as idValue.
     */
    public String toXml(String tag, String idAttr, String idValue, boolean verbose, com.zalvoto.supplyWeb.account.User user){
        StringBuffer buf = new StringBuffer();

       buf.append(com.zalvoto.supplyWeb.datastore.BeanUtility.createXmlStartTag(tag,idAttr, idValue));
           // Verbose mode adds the six reference ids.
           if (verbose){
				buf.append(com.zalvoto.supplyWeb.datastore.BeanUtility.createDataTag("EZ_SUPPLIER_ID", getEzSupplierId()));
				buf.append(com.zalvoto.supplyWeb.datastore.BeanUtility.createDataTag("EZ_ADDRESS_ID", getEzAddressId()));
				buf.append(com.zalvoto.supplyWeb.datastore.BeanUtility.createDataTag("EZ_WEIGHT_TYPE_ID", getEzWeightTypeId()));
				buf.append(com.zalvoto.supplyWeb.datastore.BeanUtility.createDataTag("EZ_RECORD_STATUS_ID", getEzRecordStatusId()));
				buf.append(com.zalvoto.supplyWeb.datastore.BeanUtility.createDataTag("EZ_PRIMARY_CONTACT_ID", getEzPrimaryContactId()));
				buf.append(com.zalvoto.supplyWeb.datastore.BeanUtility.createDataTag("EZ_ALT_CONTACT_ID", getEzAltContactId()));
			}
			// A second verbose block adds the create and update user ids, so verbose output
			// carries eight more tags than terse output (12 against 4).
			if (verbose){
				buf.append(com.zalvoto.supplyWeb.datastore.BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()));
				buf.append(com.zalvoto.supplyWeb.datastore.BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()));
			}
			// Timestamps are always written and are the only values handed the user argument along
			// with their EzDate.
			buf.append(com.zalvoto.supplyWeb.datastore.BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user));
			buf.append(com.zalvoto.supplyWeb.datastore.BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), user));
			buf.append(com.zalvoto.supplyWeb.datastore.BeanUtility.createDataTag("SHIP_FROM_NM", getShipFromNm()));
			buf.append(com.zalvoto.supplyWeb.datastore.BeanUtility.createDataTag("EX_SHIP_FROM_ID_TX", getExShipFromIdTx()));

		buf.append(com.zalvoto.supplyWeb.datastore.BeanUtility.createXmlEndTag(tag));

		return buf.toString();
    }

    /**
     * Verbose form with no tag name, no id attribute and a null user, so the timestamps reach
     * createDataTag with a null user.
     */
    public String toXml(){
         return toXml(null, null, null, true, null);
    }

	public String toXml( String tag, boolean verbose, com.zalvoto.supplyWeb.account.User user) {
		return toXml(tag, null, null, verbose, user);
	}

    /**
     * Returns the verbose XML, so printing a bean shows all twelve non-key fields as tags.
     */
    public String toString(){
        return toXml();
    }

	@Override
	public boolean equals(Object obj) {
		// Compares class names instead of using instanceof, so a subclass instance never equals a
		// plain EzShipFromBean, even with the same key.
		if (obj == null || !obj.getClass().getName().equals(getClass().getName())) return false;
    EzShipFromBean o = (EzShipFromBean) obj;
    // Only the key decides equality: beans with key 42 but different names are equal, and so are
    // any two beans still holding -1.
    if (this.getEzShipFromId() != o.getEzShipFromId()) return false;
    return true;
	}

	@Override
	public int hashCode() {
		// Hashes the key alone, matching equals, so equal keys always give equal hash codes.
		return new HashCodeBuilder().append(this.getEzShipFromId()).toHashCode();
	}
	
}
