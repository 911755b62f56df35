/*
 * Holds one row of the RL_UNPUB_SCHEDULE_LIST_VIEW source and renders it as XML through
 * BeanUtility. Each row carries a schedule id with its linking ids, the buyer-supplier, facility
 * and ship-to names, the release number and timestamp, and a document type code. Unlike the table
 * beans in this package, every id here is a nullable Long with a public setter, and there is no
 * getPk and no -1 marker. Equality and hashing compare all twelve fields, so two beans are equal
 * only when every field matches.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Java Bean to represent a single row from the RL_UNPUB_SCHEDULE_LIST_VIEW table.  
 * 
 */

public class RlUnpubScheduleListViewBean
	implements Exportable, 		
			   Serializable 
{
	public final static String tableName = "RL_UNPUB_SCHEDULE_LIST_VIEW";

	// Attributes
    protected    	Long	RlUnpubScheduleId = null;
    protected    	Long	EzBuyerSupplierId = null;
    protected    	Long	EzBuyerId = null;
    protected    	Long	EzFacilityId = null;
    protected    	Long	EzShipToId = null;
    protected    	Long	GwDocumentTypeId = null;
    protected    	String	ReleaseNoTx = null;
    protected    	EzDate	ReleaseTs = null;
    protected    	String	BuyerSupplierNm = null;
    protected    	String	FacilityNm = null;
    protected    	String	ShipToNm = null;
    /**
     * A Long rather than a name string; toXml writes it among the key tags, not with the names.
     */
    protected    	Long	DocumentTypeNmTcd = null;


	// Constructors
	public RlUnpubScheduleListViewBean()
	{
		// empty constructor
	}

	/**
	 * Takes every field in declaration order; the empty constructor leaves all of them null, the
	 * schedule id included.
	 */
	public RlUnpubScheduleListViewBean(
  		Long RlUnpubScheduleId,
  		Long EzBuyerSupplierId,
  		Long EzBuyerId,
  		Long EzFacilityId,
  		Long EzShipToId,
  		Long GwDocumentTypeId,
  		String ReleaseNoTx,
  		EzDate ReleaseTs,
  		String BuyerSupplierNm,
  		String FacilityNm,
  		String ShipToNm,
  		Long DocumentTypeNmTcd)
	{
        this.RlUnpubScheduleId = RlUnpubScheduleId;
        this.EzBuyerSupplierId = EzBuyerSupplierId;
        this.EzBuyerId = EzBuyerId;
        this.EzFacilityId = EzFacilityId;
        this.EzShipToId = EzShipToId;
        this.GwDocumentTypeId = GwDocumentTypeId;
        this.ReleaseNoTx = ReleaseNoTx;
        this.ReleaseTs = ReleaseTs;
        this.BuyerSupplierNm = BuyerSupplierNm;
        this.FacilityNm = FacilityNm;
        this.ShipToNm = ShipToNm;
        this.DocumentTypeNmTcd = DocumentTypeNmTcd;
	}  
	
	// Getter Methods
    public Long getRlUnpubScheduleId()  { return RlUnpubScheduleId; }
    public Long getEzBuyerSupplierId()  { return EzBuyerSupplierId; }
    public Long getEzBuyerId()          { return EzBuyerId; }
    public Long getEzFacilityId()       { return EzFacilityId; }
    public Long getEzShipToId()         { return EzShipToId; }
    public Long getGwDocumentTypeId()   { return GwDocumentTypeId; }
    public String getReleaseNoTx()      { return ReleaseNoTx; }
    public EzDate getReleaseTs()        { return ReleaseTs; }
    public String getBuyerSupplierNm()  { return BuyerSupplierNm; }
    public String getFacilityNm()       { return FacilityNm; }
    public String getShipToNm()         { return ShipToNm; }
    public Long getDocumentTypeNmTcd()  { return DocumentTypeNmTcd; }

	// Setter Methods
    public void setRlUnpubScheduleId(Long value)  { this.RlUnpubScheduleId = value; }
    public void setEzBuyerSupplierId(Long value)  { this.EzBuyerSupplierId = value; }
    public void setEzBuyerId(Long value)          { this.EzBuyerId = value; }
    public void setEzFacilityId(Long value)       { this.EzFacilityId = value; }
    public void setEzShipToId(Long value)         { this.EzShipToId = value; }
    public void setGwDocumentTypeId(Long value)   { this.GwDocumentTypeId = value; }
    public void setReleaseNoTx(String value)      { this.ReleaseNoTx = value; }
    public void setReleaseTs(EzDate value)        { this.ReleaseTs = value; }
    public void setBuyerSupplierNm(String value)  { this.BuyerSupplierNm = value; }
    public void setFacilityNm(String value)       { this.FacilityNm = value; }
    public void setShipToNm(String value)         { this.ShipToNm = value; }
    public void setDocumentTypeNmTcd(Long value)  { this.DocumentTypeNmTcd = value; }

	// Export Data In XML
	public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) 
	{
		StringBuffer sb = new StringBuffer();		
		sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
		// With bInclKeys, the schedule id, the five other ids and the document type code are
		// written; the release number, release timestamp and three names are written in every
		// case.
		if (bInclKeys) 
		{
     		sb.append(BeanUtility.createDataTag("RL_UNPUB_SCHEDULE_ID", getRlUnpubScheduleId()));
     		sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", getEzBuyerSupplierId()));
     		sb.append(BeanUtility.createDataTag("EZ_BUYER_ID", getEzBuyerId()));
     		sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID", getEzFacilityId()));
     		sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID", getEzShipToId()));
     		sb.append(BeanUtility.createDataTag("GW_DOCUMENT_TYPE_ID", getGwDocumentTypeId()));
     		sb.append(BeanUtility.createDataTag("DOCUMENT_TYPE_NM_TCD", getDocumentTypeNmTcd()));
		}
 		sb.append(BeanUtility.createDataTag("RELEASE_NO_TX", getReleaseNoTx()));
 		// Only the release timestamp is passed the user.
 		sb.append(BeanUtility.createDataTag("RELEASE_TS", getReleaseTs(), user));
 		sb.append(BeanUtility.createDataTag("BUYER_SUPPLIER_NM", getBuyerSupplierNm()));
 		sb.append(BeanUtility.createDataTag("FACILITY_NM", getFacilityNm()));
 		sb.append(BeanUtility.createDataTag("SHIP_TO_NM", getShipToNm()));
		sb.append(BeanUtility.createXmlEndTag(strTag));
		return sb.toString();
	}
	public String toXml() 
	{
		// Default form: keys included, no tag attributes and no user.
		return toXml(null, null, null, true, null);
	}
	public String toXml(String strTag, boolean bInclKeys, User user) 
	{
		return toXml(strTag, null, null, bInclKeys, user);
	}
	public String toString() 
	{
		// Printing a bean yields its full XML, keys included.
		return toXml();
	}
	
	public boolean equals(Object obj) 
	{
		// Null is rejected first, and then the runtime class names must match exactly, so subclass
		// instances never equal base instances.
		if (obj == null || obj.getClass().getName().equals(this.getClass().getName()) == false) return false;
		
		
		RlUnpubScheduleListViewBean other = (RlUnpubScheduleListViewBean) obj;
		// EqualsBuilder compares each pair with its equals method and treats two nulls as a match,
		// so beans built by the empty constructor are all equal to one another; any field added to
		// the class must be added here and in hashCode alike.
		return new EqualsBuilder()
			.append(RlUnpubScheduleId, other.RlUnpubScheduleId)
			.append(EzBuyerSupplierId, other.EzBuyerSupplierId)
			.append(EzBuyerId, other.EzBuyerId)
			.append(EzFacilityId, other.EzFacilityId)
			.append(EzShipToId, other.EzShipToId)
			.append(GwDocumentTypeId, other.GwDocumentTypeId)
			.append(ReleaseNoTx, other.ReleaseNoTx)
			.append(ReleaseTs, other.ReleaseTs)
			.append(BuyerSupplierNm, other.BuyerSupplierNm)
			.append(FacilityNm, other.FacilityNm)
			.append(ShipToNm, other.ShipToNm)
			.append(DocumentTypeNmTcd, other.DocumentTypeNmTcd)
			.isEquals();
	}
	
	public int hashCode() 
	{
		// Hashes the same twelve fields as equals, so beans that compare equal hash alike;
		// changing any field after the bean is placed in a hash-based set or used as a map key
		// leaves it filed under its old hash.
		return new HashCodeBuilder()
			.append(RlUnpubScheduleId).append(EzBuyerSupplierId).append(EzBuyerId).append(EzFacilityId)
			.append(EzShipToId).append(GwDocumentTypeId).append(ReleaseNoTx).append(ReleaseTs)
			.append(BuyerSupplierNm).append(FacilityNm).append(ShipToNm).append(DocumentTypeNmTcd)
			.toHashCode();
	}
}
