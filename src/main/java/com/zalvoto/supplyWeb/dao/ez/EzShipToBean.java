/*
 * Holds one EZ_SHIP_TO record as a serializable bean and renders it as XML through the static
 * helpers of BeanUtility. The key EzShipToId starts at -1, and only the full constructor or the
 * package-private setters change it. The other fields are nullable references, audit values and
 * text, each with a public getter and setter. Every toXml overload and toString funnel into the
 * five-argument toXml, and equals and hashCode use the key alone.
 */
package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.util.EzDate;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class EzShipToBean implements com.zalvoto.supplyWeb.datastore.Exportable, java.io.Serializable {

	public final static String tableName = "EZ_SHIP_TO";

	/**
	 * Primary key, -1 until assigned; the no-argument and short constructors leave it there.
	 */
	protected long EzShipToId = -1;
	public long getPk() { return this.EzShipToId;}
	public long getEzShipToId() { return this.EzShipToId;}

	protected Long EzFacilityId = null;
	protected Long EzAddressId = null;
	protected Long EzRecordStatusId = null;
	protected Long EzAltContactId = null;
	protected Long EzPrimaryContactId = null;
	protected Long CreateUserId = null;
	protected EzDate CreateTs = null;
	protected Long UpdateUserId = null;
	protected EzDate UpdateTs = null;
	protected String ShipToNm = null;
	protected String ExShipToIdTx = null;

    public EzShipToBean(){}
    /**
     * Sets only the descriptive fields, leaving the key at -1 and the audit user and timestamp
     * fields null.
     */
    public EzShipToBean(
            Long EzFacilityId,
            Long EzAddressId,
            Long EzRecordStatusId,
            Long EzAltContactId,
            Long EzPrimaryContactId,
            String ShipToNm,
            String ExShipToIdTx
            )
    {
           this.EzFacilityId = EzFacilityId;
           this.EzAddressId = EzAddressId;
           this.EzRecordStatusId = EzRecordStatusId;
           this.EzAltContactId = EzAltContactId;
           this.EzPrimaryContactId = EzPrimaryContactId;
           this.ShipToNm = ShipToNm;
           this.ExShipToIdTx = ExShipToIdTx;
    }

    /**
     * Sets every field, including the key and the audit columns.
     */
    public EzShipToBean(
			long EzShipToId,
            Long EzFacilityId,
            Long EzAddressId,
            Long EzRecordStatusId,
            Long EzAltContactId,
            Long EzPrimaryContactId,
            Long CreateUserId,
            EzDate CreateTs,
            Long UpdateUserId,
            EzDate UpdateTs,
            String ShipToNm,
            String ExShipToIdTx
            )
    {
          this.EzShipToId = EzShipToId;
           this.EzFacilityId = EzFacilityId;
           this.EzAddressId = EzAddressId;
           this.EzRecordStatusId = EzRecordStatusId;
           this.EzAltContactId = EzAltContactId;
           this.EzPrimaryContactId = EzPrimaryContactId;
           this.CreateUserId = CreateUserId;
           this.CreateTs = CreateTs;
           this.UpdateUserId = UpdateUserId;
           this.UpdateTs = UpdateTs;
           this.ShipToNm = ShipToNm;
           this.ExShipToIdTx = ExShipToIdTx;
    }
    
    public Long getEzFacilityId(){ return this.EzFacilityId;}
   
    public Long getEzAddressId(){ return this.EzAddressId;}
   
    public Long getEzRecordStatusId(){ return this.EzRecordStatusId;}
   
    public Long getEzAltContactId(){ return this.EzAltContactId;}
   
    public Long getEzPrimaryContactId(){ return this.EzPrimaryContactId;}
   
    public Long getCreateUserId(){ return this.CreateUserId;}
   
    public EzDate getCreateTs(){ return this.CreateTs;}
   
    public Long getUpdateUserId(){ return this.UpdateUserId;}
   
    public EzDate getUpdateTs(){ return this.UpdateTs;}
   
    public String getShipToNm(){ return this.ShipToNm;}
   
    public String getExShipToIdTx(){ return this.ExShipToIdTx;}
   
    /**
     * Package-private, so only classes in com.zalvoto.supplyWeb.dao.ez can assign the key.
     */
    void setPk(long value){this.EzShipToId = value;}
    /**
     * Maps null to -1 so that unboxing a null Long cannot throw.
     */
    void setEzShipToId(Long value){this.EzShipToId = (value==null?-1:value);}
    void setEzShipToId(long value){this.EzShipToId = value;}
    public void setEzFacilityId(Long value){this.EzFacilityId = value;}
    public void setEzAddressId(Long value){this.EzAddressId = value;}
    public void setEzRecordStatusId(Long value){this.EzRecordStatusId = value;}
    public void setEzAltContactId(Long value){this.EzAltContactId = value;}
    public void setEzPrimaryContactId(Long value){this.EzPrimaryContactId = value;}
    public void setCreateUserId(Long value){this.CreateUserId = value;}
    public void setCreateTs(EzDate value){this.CreateTs = value;}
    public void setUpdateUserId(Long value){this.UpdateUserId = value;}
    public void setUpdateTs(EzDate value){this.UpdateTs = value;}
    public void setShipToNm(String value){this.ShipToNm = value;}
    public void setExShipToIdTx(String value){this.ExShipToIdTx = value;}

    /**
     * Builds the start tag from tag, idAttr and idValue, then the data tags, then the matching end
     * tag. The key is written only if the caller passes it as idValue.
     */
    public String toXml(String tag, String idAttr, String idValue, boolean verbose, com.zalvoto.supplyWeb.account.User user){
        StringBuffer buf = new StringBuffer();

       buf.append(com.zalvoto.supplyWeb.datastore.BeanUtility.createXmlStartTag(tag,idAttr, idValue));
           // Verbose mode adds seven tags, making eleven against four. EZ_PRIMARY_CONTACT_ID comes
           // after the user ids here, not next to EZ_ALT_CONTACT_ID, so a reader that relies on
           // tag order must expect this sequence.
           if (verbose){
				buf.append(com.zalvoto.supplyWeb.datastore.BeanUtility.createDataTag("EZ_FACILITY_ID", getEzFacilityId()));
				buf.append(com.zalvoto.supplyWeb.datastore.BeanUtility.createDataTag("EZ_ADDRESS_ID", getEzAddressId()));
				buf.append(com.zalvoto.supplyWeb.datastore.BeanUtility.createDataTag("EZ_RECORD_STATUS_ID", getEzRecordStatusId()));
				buf.append(com.zalvoto.supplyWeb.datastore.BeanUtility.createDataTag("EZ_ALT_CONTACT_ID", getEzAltContactId()));
				buf.append(com.zalvoto.supplyWeb.datastore.BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()));
				buf.append(com.zalvoto.supplyWeb.datastore.BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()));
				buf.append(com.zalvoto.supplyWeb.datastore.BeanUtility.createDataTag("EZ_PRIMARY_CONTACT_ID", getEzPrimaryContactId()));
			}
			// Timestamps are always written, and only they receive the user argument together with
			// their EzDate.
			buf.append(com.zalvoto.supplyWeb.datastore.BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user));
			buf.append(com.zalvoto.supplyWeb.datastore.BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), user));
			buf.append(com.zalvoto.supplyWeb.datastore.BeanUtility.createDataTag("SHIP_TO_NM", getShipToNm()));
			buf.append(com.zalvoto.supplyWeb.datastore.BeanUtility.createDataTag("EX_SHIP_TO_ID_TX", getExShipToIdTx()));

		buf.append(com.zalvoto.supplyWeb.datastore.BeanUtility.createXmlEndTag(tag));

		return buf.toString();
    }

    /**
     * Verbose form with no tag name, no id attribute and a null user.
     */
    public String toXml(){
         return toXml(null, null, null, true, null);
    }

	public String toXml( String tag, boolean verbose, com.zalvoto.supplyWeb.account.User user) {
		return toXml(tag, null, null, verbose, user);
	}

    /**
     * Returns the full verbose XML, so printing a bean lists all eleven non-key fields.
     */
    public String toString(){
        return toXml();
    }

	@Override
	public boolean equals(Object obj) {
		// Matches on exact class name, so a subclass instance never equals a plain EzShipToBean.
		if (obj == null || !obj.getClass().getName().equals(getClass().getName())) return false;
    EzShipToBean o = (EzShipToBean) obj;
    // Only the key decides equality, so any two beans still at -1 compare equal.
    if (this.getEzShipToId() != o.getEzShipToId()) return false;
    return true;
	}

	@Override
	public int hashCode() {
		// Hashes the key alone, matching equals.
		return new HashCodeBuilder().append(this.getEzShipToId()).toHashCode();
	}
	
}
