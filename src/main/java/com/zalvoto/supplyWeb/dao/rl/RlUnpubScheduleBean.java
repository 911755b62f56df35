/*
 * Holds one row of the RL_UNPUB_SCHEDULE table as a serializable value object and renders it as
 * XML through BeanUtility. A bean starts with id -1 and every other field null. One constructor
 * fills the business columns only, and the other fills every column, including the id and the
 * create and update audit columns. Only code in this package can change the id, since its setters
 * are package-private, while the other columns have public setters. toXml writes the key and
 * user-id columns only on request, and equality and hashing look at the id alone.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Java Bean to represent a single row from the RL_UNPUB_SCHEDULE table.  
 * 
 */

public class RlUnpubScheduleBean
	implements Exportable, 		
			   Serializable 
{
	/**
	 * Name of the table whose rows this bean carries.
	 */
	public final static String tableName = "RL_UNPUB_SCHEDULE";

	// Attributes
	protected    	long	RlUnpubScheduleId = -1;
    /**
     * The remaining columns are boxed, so null can mark a column with no value; TestYn is a
     * Boolean for the same reason and so has three states: true, false and null.
     */
    protected    	Long	EzBuyerSupplierId = null;
    protected    	Long	EzFacilityId = null;
    protected    	Long	EzShipToId = null;
    protected    	Long	GwDocumentTypeId = null;
    protected    	Long	EzTimeZoneId = null;
    protected    	Long	CreateUserId = null;
    protected    	EzDate	CreateTs = null;
    protected    	Long	UpdateUserId = null;
    protected    	EzDate	UpdateTs = null;
    protected    	String	ReleaseNoTx = null;
    protected    	EzDate	ReleaseTs = null;
    protected    	String	ShipDeliveryCd = null;
    protected    	String	PoNoTx = null;
    protected    	Boolean	TestYn = null;
    protected	 	String	PurposeCodeTx = null;
    protected	 	String	ReplacementCodeTx = null;


	// Constructors
	public RlUnpubScheduleBean()
	{
		// empty constructor
	}

	/**
	 * Fills only the business columns, so the id stays -1 and the create and update user and
	 * timestamp fields stay null.
	 */
	public RlUnpubScheduleBean(
  		Long EzBuyerSupplierId,
  		Long EzFacilityId,
  		Long EzShipToId,
  		Long GwDocumentTypeId,
  		Long EzTimeZoneId,
  		String ReleaseNoTx,
  		EzDate ReleaseTs,
  		String ShipDeliveryCd,
  		String PoNoTx,
  		Boolean TestYn,
  		String PurposeCodeTx,
  		String ReplacementCodeTx)
	{
        this.EzBuyerSupplierId = EzBuyerSupplierId;
        this.EzFacilityId = EzFacilityId;
        this.EzShipToId = EzShipToId;
        this.GwDocumentTypeId = GwDocumentTypeId;
        this.EzTimeZoneId = EzTimeZoneId;
        this.ReleaseNoTx = ReleaseNoTx;
        this.ReleaseTs = ReleaseTs;
        this.ShipDeliveryCd = ShipDeliveryCd;
        this.PoNoTx = PoNoTx;
        this.TestYn = TestYn;
        this.PurposeCodeTx = PurposeCodeTx;
        this.ReplacementCodeTx = ReplacementCodeTx;
	}  
	
	/**
	 * Fills every column, including the id and the audit fields; the parameters follow the field
	 * declaration order, with each user id before its timestamp.
	 */
	public RlUnpubScheduleBean(
		long RlUnpubScheduleId,    
  		Long EzBuyerSupplierId,
  		Long EzFacilityId,
  		Long EzShipToId,
  		Long GwDocumentTypeId,
  		Long EzTimeZoneId,
		Long CreateUserId,
  		EzDate CreateTs,
		Long UpdateUserId,
  		EzDate UpdateTs,
  		String ReleaseNoTx,
  		EzDate ReleaseTs,
  		String ShipDeliveryCd,
  		String PoNoTx,
  		Boolean TestYn,
  		String PurposeCodeTx,
  		String ReplacementCodeTx)
	{
		this.RlUnpubScheduleId = RlUnpubScheduleId;
        this.EzBuyerSupplierId = EzBuyerSupplierId;
        this.EzFacilityId = EzFacilityId;
        this.EzShipToId = EzShipToId;
        this.GwDocumentTypeId = GwDocumentTypeId;
        this.EzTimeZoneId = EzTimeZoneId;
        this.CreateUserId = CreateUserId;
        this.CreateTs = CreateTs; 
        this.UpdateUserId = UpdateUserId;
        this.UpdateTs = UpdateTs; 
        this.ReleaseNoTx = ReleaseNoTx;
        this.ReleaseTs = ReleaseTs;
        this.ShipDeliveryCd = ShipDeliveryCd;
        this.PoNoTx = PoNoTx;
        this.TestYn = TestYn;
        this.PurposeCodeTx = PurposeCodeTx;
        this.ReplacementCodeTx = ReplacementCodeTx;
	}
	
	// Getter Methods
    public long getPk()                 { return RlUnpubScheduleId; }
    /**
     * Returns the same value as getPk; -1 means no id has been set.
     */
    public long getRlUnpubScheduleId()  { return RlUnpubScheduleId; }
    public Long getEzBuyerSupplierId()  { return EzBuyerSupplierId; }
    public Long getEzFacilityId()       { return EzFacilityId; }
    public Long getEzShipToId()         { return EzShipToId; }
    public Long getGwDocumentTypeId()   { return GwDocumentTypeId; }
    public Long getEzTimeZoneId()       { return EzTimeZoneId; }
    public Long getCreateUserId()       { return CreateUserId; }
    public EzDate getCreateTs()         { return CreateTs; }
    public Long getUpdateUserId()       { return UpdateUserId; }
    public EzDate getUpdateTs()         { return UpdateTs; }
    public String getReleaseNoTx()      { return ReleaseNoTx; }
    public EzDate getReleaseTs()        { return ReleaseTs; }
    public String getShipDeliveryCd()   { return ShipDeliveryCd; }
    public String getPoNoTx()           { return PoNoTx; }
    public Boolean getTestYn()          { return TestYn; }
    public String getPurposeCodeTx()    { return PurposeCodeTx; }
    public String getReplacementCodeTx() { return ReplacementCodeTx; }

	// Setter Methods
    void setPk(long value)                 { this.RlUnpubScheduleId = value; }
    /**
     * Null maps to -1, the value a new bean starts with, so the primitive id never has to
     * represent a missing value.
     */
    void setRlUnpubScheduleId(Long value)  { this.RlUnpubScheduleId = (value == null) ? -1 : value.longValue(); } 
    void setRlUnpubScheduleId(long value)  { this.RlUnpubScheduleId = value; } 
    public void setEzBuyerSupplierId(Long value)  { this.EzBuyerSupplierId = value; }
    public void setEzFacilityId(Long value)  { this.EzFacilityId = value; }
    public void setEzShipToId(Long value)  { this.EzShipToId = value; }
    public void setGwDocumentTypeId(Long value)  { this.GwDocumentTypeId = value; }
    public void setEzTimeZoneId(Long value)  { this.EzTimeZoneId = value; }
    public void setCreateUserId(Long value)  { this.CreateUserId = value; }
    public void setCreateTs(EzDate value)  { this.CreateTs = value; }
    public void setUpdateUserId(Long value)  { this.UpdateUserId = value; }
    public void setUpdateTs(EzDate value)  { this.UpdateTs = value; }
    public void setReleaseNoTx(String value)  { this.ReleaseNoTx = value; }
    public void setReleaseTs(EzDate value)  { this.ReleaseTs = value; }
    public void setShipDeliveryCd(String value)  { this.ShipDeliveryCd = value; }
    public void setPoNoTx(String value)  { this.PoNoTx = value; }
    public void setTestYn(Boolean value)  { this.TestYn = value; }
    public void setPurposeCodeTx(String value) { this.PurposeCodeTx = value; }
    public void setReplacementCodeTx(String value) { this.ReplacementCodeTx = value; }

	// Export Data In XML
	public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) 
	{
		// Builds one element: a start tag from strTag, strId and strDescr, then one data tag per
		// column, then the end tag for the same strTag.
		StringBuffer sb = new StringBuffer();		
		sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
		// Foreign keys and the create and update user ids are written only when bInclKeys is true;
		// the row's own id is not among the tags in either case.
		if (bInclKeys) 
		{
    	    sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", getEzBuyerSupplierId()));
    	    sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID", getEzFacilityId()));
    	    sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID", getEzShipToId()));
    	    sb.append(BeanUtility.createDataTag("GW_DOCUMENT_TYPE_ID", getGwDocumentTypeId()));
    	    sb.append(BeanUtility.createDataTag("EZ_TIME_ZONE_ID", getEzTimeZoneId()));
     		sb.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()));
     		sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()));
		}
 		// The three timestamp tags are passed the user, unlike the plain columns.
 		sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user));
 		sb.append(BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), user));
 		sb.append(BeanUtility.createDataTag("RELEASE_NO_TX", getReleaseNoTx()));
 		sb.append(BeanUtility.createDataTag("RELEASE_TS", getReleaseTs(), user));
 		sb.append(BeanUtility.createDataTag("SHIP_DELIVERY_CD", getShipDeliveryCd()));
 		sb.append(BeanUtility.createDataTag("PO_NO_TX", getPoNoTx()));
 		sb.append(BeanUtility.createDataTag("TEST_YN", getTestYn()));
 		sb.append(BeanUtility.createDataTag("PURPOSE_CODE_TX", getPurposeCodeTx()));
 		sb.append(BeanUtility.createDataTag("REPLACEMENT_CODE_TX", getReplacementCodeTx()));
		sb.append(BeanUtility.createXmlEndTag(strTag));
		return sb.toString();
	}
	public String toXml() 
	{
		// Defaults are no tag, id or description, keys included, and no user for the timestamp
		// tags.
		return toXml(null, null, null, true, null);
	}
	public String toXml(String strTag, boolean bInclKeys, User user) 
	{
		// Same as the five-argument form with no id or description attributes.
		return toXml(strTag, null, null, bInclKeys, user);
	}
	public String toString() 
	{
		// Printing a bean therefore yields its full XML, keys included.
		return toXml();
	}
	
	public boolean equals(Object obj) 
	{
		// Compares runtime class names rather than using instanceof, so an instance of a subclass
		// and one of this class never count as equal.
		if (obj.getClass().getName().equals(this.getClass().getName()) == false) return false;
		
		RlUnpubScheduleBean bean2 = (RlUnpubScheduleBean) obj;
		
		// A primary key is a unique identifier for one and only one row of a bean.  
		if (this.getRlUnpubScheduleId() != bean2.getRlUnpubScheduleId()) return false;
		
		// Only the id decides equality: beans with the same id but different columns are equal,
		// and two beans that both still hold -1 are equal too.
		return true;
	}
	
	public int hashCode() 
	{
		// Hashes the id alone, matching equals, so beans that compare equal also hash alike.
		return new HashCodeBuilder()
			.append(this.getRlUnpubScheduleId())
			.toHashCode();
	}
}
