package com.zalvoto.supplyWeb.dao.ppo;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 *   <p>
 *   This is the <code>PpoStatusViewBean</code> class.
 *   @brief <b>Overview</b><br>
 *   This is the BEAN class for the PPO_STATUS_VIEW table.
 */
public class PpoStatusViewBean implements Exportable, Serializable
{
//-------------------------------------------------------------------------
//   Attributes
//-------------------------------------------------------------------------

	protected String     SupplierNm            = null;     // String
	/**
	 * Every field is a nullable wrapper or reference, so a column missing from the view can be
	 * held as null.
	 */
	protected String     FacilityNm            = null;     // String
	protected String     ShipToNm              = null;     // String
	protected String     PpoNoTx               = null;     // String
	protected EzDate     ReqDate               = null;     // EzDate
	protected Long       PpoHeaderId           = null;     // Long
	protected Long       EzSupplierId          = null;     // Long
	protected Long       PtBuyerPartMstrId     = null;     // Long
	protected Long       EzBuyerId             = null;     // Long
	protected Long       EzBuyerSupplierId     = null;     // Long
	protected Long       EzFacilityId          = null;     // Long
	protected Long       EzShipToId            = null;     // Long
	protected Long       PpoDetailId           = null;     // Long
	protected Long       PpoActivityId         = null;     // Long
	protected Long       ActivityTcd           = null;     // Long
	/**
	 * In this bean PpoStatusId is a nullable Long with no -1 default, unlike the primitive key in
	 * PpoStatusBean.
	 */
	protected Long       PpoStatusId           = null;     // Long
	protected Long       StatusTcd             = null;     // Long

//-------------------------------------------------------------------------
//   Constants
//-------------------------------------------------------------------------
   
	public static final String tableName = "PPO_STATUS_VIEW";

//-------------------------------------------------------------------------
//   Methods
//-------------------------------------------------------------------------

   /**
	 * Default constructor
    */
   public PpoStatusViewBean()
   {
   }	// default constructor

   /**
	 * Constructor with all fields
	 */
	public PpoStatusViewBean ( String  SupplierNm, 
                              String  FacilityNm,        
                              String  ShipToNm,          
                              String  PpoNoTx,           
                              EzDate  ReqDate,           
                              Long    PpoHeaderId,       
                              Long    EzSupplierId,      
                              Long    PtBuyerPartMstrId, 
                              Long    EzBuyerId,         
                              Long    EzBuyerSupplierId, 
                              Long    EzFacilityId,      
                              Long    EzShipToId,        
                              Long    PpoDetailId,       
                              Long    PpoActivityId,     
                              Long    ActivityTcd,       
                              Long    PpoStatusId,       
                              Long    StatusTcd)         
   {
		// Each argument is stored as given, with no null checks or copying, so the bean shares any
		// EzDate object passed in.
		this.SupplierNm          = SupplierNm;         
		this.FacilityNm          = FacilityNm;         
		this.ShipToNm            = ShipToNm;           
		this.PpoNoTx             = PpoNoTx;            
		// ReqDate is the only date in this bean, and it is the only column that toXml formats with
		// the user's settings.
		this.ReqDate             = ReqDate;            
		this.PpoHeaderId         = PpoHeaderId;        
		this.EzSupplierId        = EzSupplierId;       
		this.PtBuyerPartMstrId   = PtBuyerPartMstrId;  
		this.EzBuyerId           = EzBuyerId;          
		this.EzBuyerSupplierId   = EzBuyerSupplierId;  
		this.EzFacilityId        = EzFacilityId;       
		this.EzShipToId          = EzShipToId;         
		this.PpoDetailId         = PpoDetailId;        
		this.PpoActivityId       = PpoActivityId;      
		this.ActivityTcd         = ActivityTcd;        
		this.PpoStatusId         = PpoStatusId;        
		this.StatusTcd           = StatusTcd;          
	}   // constructor with all fields

   /**
    * @return Returns the SupplierNm.
    */
   public String getSupplierNm()
   {
      return SupplierNm;
   }   // getSupplierNm

   /**
    * @return Returns the FacilityNm.
    */
   public String getFacilityNm()
   {
      return FacilityNm;
   }   // getFacilityNm

   /**
    * @return Returns the ShipToNm.
    */
   public String getShipToNm()
   {
      return ShipToNm;
   }   // getShipToNm

   /**
    * @return Returns the PpoNoTx.
    */
   public String getPpoNoTx()
   {
      return PpoNoTx;
   }   // getPpoNoTx

   /**
    * @return Returns the ReqDate.
    */
   public EzDate getReqDate()
   {
      return ReqDate;
   }   // getReqDate

   /**
    * @return Returns the PpoHeaderId.
    */
   public Long getPpoHeaderId()
   {
      return PpoHeaderId;
   }   // getPpoHeaderId

   /**
    * @return Returns the EzSupplierId.
    */
   public Long getEzSupplierId()
   {
      return EzSupplierId;
   }   // getEzSupplierId

   /**
    * @return Returns the PtBuyerPartMstrId.
    */
   public Long getPtBuyerPartMstrId()
   {
      return PtBuyerPartMstrId;
   }   // getPtBuyerPartMstrId

   /**
    * @return Returns the EzBuyerId.
    */
   public Long getEzBuyerId()
   {
      return EzBuyerId;
   }   // getEzBuyerId

   /**
    * @return Returns the EzBuyerSupplierId.
    */
   public Long getEzBuyerSupplierId()
   {
      return EzBuyerSupplierId;
   }   // getEzBuyerSupplierId

   /**
    * @return Returns the EzFacilityId.
    */
   public Long getEzFacilityId()
   {
      return EzFacilityId;
   }   // getEzFacilityId

   /**
    * @return Returns the EzShipToId.
    */
   public Long getEzShipToId()
   {
      return EzShipToId;
   }   // getEzShipToId

   /**
    * @return Returns the PpoDetailId.
    */
   public Long getPpoDetailId()
   {
      return PpoDetailId;
   }   // getPpoDetailId

   /**
    * @return Returns the PpoActivityId.
    */
   public Long getPpoActivityId()
   {
      return PpoActivityId;
   }   // getPpoActivityId

   /**
    * @return Returns the ActivityTcd.
    */
   public Long getActivityTcd()
   {
      return ActivityTcd;
   }   // getActivityTcd

   /**
    * @return Returns the PpoStatusId.
    */
   public Long getPpoStatusId()
   {
      return PpoStatusId;
   }   // getPpoStatusId

   /**
    * @return Returns the StatusTcd.
    */
   public Long getStatusTcd()
   {
      return StatusTcd;
   }   // getStatusTcd

   /**
    * @param value The SupplierNm to set.
    */
   public void setSupplierNm(String value)
   {
      this.SupplierNm = value;
   }   // setSupplierNm

   /**
    * @param value The FacilityNm to set.
    */
   public void setFacilityNm(String value)
   {
      this.FacilityNm = value;
   }   // setFacilityNm

   /**
    * @param value The ShipToNm to set.
    */
   public void setShipToNm(String value)
   {
      this.ShipToNm = value;
   }   // setShipToNm

   /**
    * @param value The PpoNoTx to set.
    */
   public void setPpoNoTx(String value)
   {
      this.PpoNoTx = value;
   }   // setPpoNoTx

   /**
    * @param value The ReqDate to set.
    */
   public void setReqDate(EzDate value)
   {
      this.ReqDate = value;
   }   // setReqDate

   /**
    * @param value The PpoHeaderId to set.
    */
   public void setPpoHeaderId(Long value)
   {
      this.PpoHeaderId = value;
   }   // setPpoHeaderId

   /**
    * @param value The EzSupplierId to set.
    */
   public void setEzSupplierId(Long value)
   {
      this.EzSupplierId = value;
   }   // setEzSupplierId

   /**
    * @param value The PtBuyerPartMstrId to set.
    */
   public void setPtBuyerPartMstrId(Long value)
   {
      this.PtBuyerPartMstrId = value;
   }   // setPtBuyerPartMstrId

   /**
    * @param value The EzBuyerId to set.
    */
   public void setEzBuyerId(Long value)
   {
      this.EzBuyerId = value;
   }   // setEzBuyerId

   /**
    * @param value The EzBuyerSupplierId to set.
    */
   public void setEzBuyerSupplierId(Long value)
   {
      this.EzBuyerSupplierId = value;
   }   // setEzBuyerSupplierId

   /**
    * @param value The EzFacilityId to set.
    */
   public void setEzFacilityId(Long value)
   {
      this.EzFacilityId = value;
   }   // setEzFacilityId

   /**
    * @param value The EzShipToId to set.
    */
   public void setEzShipToId(Long value)
   {
      this.EzShipToId = value;
   }   // setEzShipToId

   /**
    * @param value The PpoDetailId to set.
    */
   public void setPpoDetailId(Long value)
   {
      this.PpoDetailId = value;
   }   // setPpoDetailId

   /**
    * @param value The PpoActivityId to set.
    */
   public void setPpoActivityId(Long value)
   {
      this.PpoActivityId = value;
   }   // setPpoActivityId

   /**
    * @param value The ActivityTcd to set.
    */
   public void setActivityTcd(Long value)
   {
      this.ActivityTcd = value;
   }   // setActivityTcd

   /**
    * @param value The PpoStatusId to set.
    */
   public void setPpoStatusId(Long value)
   {
      this.PpoStatusId = value;
   }   // setPpoStatusId

   /**
    * @param value The StatusTcd to set.
    */
   public void setStatusTcd(Long value)
   {
      this.StatusTcd = value;
   }   // setStatusTcd


   /**
    * If 'user' is not null, its date format and locale are used
    * @param strTag     The XML tag
    * @param strId      The id
    * @param strDescr   The description
    * @param bInclKeys  Whether the keys should be included
    * @param user       The calling user object providing the date format and locale
    * @return              XML representation of this data.
    * @see com.zalvoto.supplyWeb.datastore.Exportable#toXml(String , String , String , boolean , User )
    */
   public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user)
   {
      StringBuffer sb = new StringBuffer();

      // Output order is start tag, then the twelve id and code columns when requested, then the
      // name, number and date columns, then end tag.
      sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
      // With bInclKeys false, every id and code column is left out, including PPO_STATUS_ID and
      // the STATUS_TCD and ACTIVITY_TCD codes. Only SUPPLIER_NM, FACILITY_NM, SHIP_TO_NM,
      // PPO_NO_TX and REQ_DATE remain.
      if (bInclKeys)
      {
         // The key tags follow the declared field order, except that the name and number columns
         // are written after them.
         sb.append(BeanUtility.createDataTag ("PPO_HEADER_ID", getPpoHeaderId()));
         sb.append(BeanUtility.createDataTag ("EZ_SUPPLIER_ID", getEzSupplierId()));
         sb.append(BeanUtility.createDataTag ("PT_BUYER_PART_MSTR_ID", getPtBuyerPartMstrId()));
         sb.append(BeanUtility.createDataTag ("EZ_BUYER_ID", getEzBuyerId()));
         sb.append(BeanUtility.createDataTag ("EZ_BUYER_SUPPLIER_ID", getEzBuyerSupplierId()));
         sb.append(BeanUtility.createDataTag ("EZ_FACILITY_ID", getEzFacilityId()));
         sb.append(BeanUtility.createDataTag ("EZ_SHIP_TO_ID", getEzShipToId()));
         sb.append(BeanUtility.createDataTag ("PPO_DETAIL_ID", getPpoDetailId()));
         sb.append(BeanUtility.createDataTag ("PPO_ACTIVITY_ID", getPpoActivityId()));
         sb.append(BeanUtility.createDataTag ("ACTIVITY_TCD", getActivityTcd()));
         sb.append(BeanUtility.createDataTag ("PPO_STATUS_ID", getPpoStatusId()));
         sb.append(BeanUtility.createDataTag ("STATUS_TCD", getStatusTcd()));
      }
      sb.append(BeanUtility.createDataTag ("SUPPLIER_NM", getSupplierNm()));
      sb.append(BeanUtility.createDataTag ("FACILITY_NM", getFacilityNm()));
      sb.append(BeanUtility.createDataTag ("SHIP_TO_NM", getShipToNm()));
      sb.append(BeanUtility.createDataTag ("PPO_NO_TX", getPpoNoTx()));
      // REQ_DATE is the only tag passed the user, so it is the only value shaped by that user's
      // date format and locale. With a null user the formatting is left to BeanUtility.
      sb.append(BeanUtility.createDataTag ("REQ_DATE", getReqDate(), user));
      sb.append(BeanUtility.createXmlEndTag(strTag));
      
      return  sb.toString();
   }   // toXml

   /**
    * @see com.zalvoto.supplyWeb.datastore.Exportable#toXml()
    * @return  XML representation of an accessible object
    */
	public String toXml()
	{
      // This passes no tag, id or description, includes all keys, and gives no user for date
      // formatting.
      return toXml(null, null, null, true, null);
	}	// toXml

   /**
    * @see com.zalvoto.supplyWeb.datastore.Exportable#toXml(String , boolean , User )
    * @return XML representation of an accessible object.
    */
   public String toXml(String strTag, boolean bInclKeys, User user)
   {
      // This passes no id or description through to the full overload.
      return toXml(strTag, null, null, bInclKeys, user);
   }   // toXml

   /**
    * @see java.lang.Object#toString()
    * @return Returns a String representation of this object.
    */
   public String toString()
   {
      // toString returns the complete XML with keys, built fresh on each call.
      return toXml();
   }   // toString

   /**
    * @see java.lang.Object#equals(java.lang.Object)
    * @return whether the given object is equal to this one.
    */
   public boolean equals(Object obj)
   {
		// Classes are compared by name, so an instance of a subclass is never equal to a
		// PpoStatusViewBean.
		if (obj == null || !obj.getClass().getName().equals(getClass().getName()))
         return false;

      PpoStatusViewBean other = (PpoStatusViewBean) obj;
      return new EqualsBuilder()
         .append(SupplierNm, other.SupplierNm)
         .append(FacilityNm, other.FacilityNm)
         .append(ShipToNm, other.ShipToNm)
         .append(PpoNoTx, other.PpoNoTx)
         .append(ReqDate, other.ReqDate)
         .append(PpoHeaderId, other.PpoHeaderId)
         .append(EzSupplierId, other.EzSupplierId)
         .append(PtBuyerPartMstrId, other.PtBuyerPartMstrId)
         .append(EzBuyerId, other.EzBuyerId)
         .append(EzBuyerSupplierId, other.EzBuyerSupplierId)
         .append(EzFacilityId, other.EzFacilityId)
         .append(EzShipToId, other.EzShipToId)
         .append(PpoDetailId, other.PpoDetailId)
         .append(PpoActivityId, other.PpoActivityId)
         .append(ActivityTcd, other.ActivityTcd)
         .append(PpoStatusId, other.PpoStatusId)
         .append(StatusTcd, other.StatusTcd)
         .isEquals();
	}	// equals

   /**
    * @see java.lang.Object#hashCode()
    * @return The hash code for this object.
    */
	public int hashCode()
	{
      return new HashCodeBuilder()
         .append(SupplierNm)
         .append(FacilityNm)
         .append(ShipToNm)
         .append(PpoNoTx)
         .append(ReqDate)
         .append(PpoHeaderId)
         .append(EzSupplierId)
         .append(PtBuyerPartMstrId)
         .append(EzBuyerId)
         .append(EzBuyerSupplierId)
         .append(EzFacilityId)
         .append(EzShipToId)
         .append(PpoDetailId)
         .append(PpoActivityId)
         .append(ActivityTcd)
         .append(PpoStatusId)
         .append(StatusTcd)
         .toHashCode();
	}	// hashCode

}	// PpoStatusViewBean
