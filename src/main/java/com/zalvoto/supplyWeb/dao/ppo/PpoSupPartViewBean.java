package com.zalvoto.supplyWeb.dao.ppo;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 *   <p>
 *   This is the <code>PpoSupPartViewBean</code> class.
 *   @brief <b>Overview</b><br>
 *   This is the BEAN class for the PPO_SUP_PART_VIEW table.
 */
public class PpoSupPartViewBean implements Exportable, Serializable
{
//-------------------------------------------------------------------------
//   Attributes
//-------------------------------------------------------------------------

	protected Long       PtBuyerPartMstrId     = null;     // Long
	/**
	 * The view combines buyer-side and supplier-side part data. Every field is a nullable
	 * reference with no sentinel value.
	 */
	protected Long       EzBuyerId             = null;     // Long
	protected String     BuyerPartNoTx         = null;     // String
	protected Long       EzBuyerSupplierId     = null;     // Long
	/**
	 * Both part master ids are nullable, so a row without a matching supplier part can hold null
	 * here.
	 */
	protected Long       PtSupplierPartMstrId  = null;     // Long
	protected Long       EzSupplierId          = null;     // Long
	protected String     SupplierPartNoTx      = null;     // String

//-------------------------------------------------------------------------
//   Constants
//-------------------------------------------------------------------------
   
	public static final String tableName = "PPO_SUP_PART_VIEW";

//-------------------------------------------------------------------------
//   Methods
//-------------------------------------------------------------------------

   /**
	 * Default constructor
    */
   public PpoSupPartViewBean()
   {
   }	// default constructor

   /**
	 * Constructor with all fields
	 */
	public PpoSupPartViewBean ( Long    PtBuyerPartMstrId,    
                               Long    EzBuyerId,            
                               String  BuyerPartNoTx,        
                               Long    EzBuyerSupplierId,    
                               Long    PtSupplierPartMstrId, 
                               Long    EzSupplierId,         
                               String  SupplierPartNoTx)     
   {
		// Arguments are stored as given, with no checks, so any mix of null ids is accepted.
		this.PtBuyerPartMstrId    = PtBuyerPartMstrId; 
		this.EzBuyerId            = EzBuyerId;         
		this.BuyerPartNoTx        = BuyerPartNoTx;     
		this.EzBuyerSupplierId    = EzBuyerSupplierId; 
		this.PtSupplierPartMstrId = PtSupplierPartMstrId;
		this.EzSupplierId         = EzSupplierId;     
		this.SupplierPartNoTx     = SupplierPartNoTx;  
	}   // constructor with all fields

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
    * @return Returns the BuyerPartNoTx.
    */
   public String getBuyerPartNoTx()
   {
      return BuyerPartNoTx;
   }   // getBuyerPartNoTx

   /**
    * @return Returns the EzBuyerSupplierId.
    */
   public Long getEzBuyerSupplierId()
   {
      return EzBuyerSupplierId;
   }   // getEzBuyerSupplierId

   /**
    * @return Returns the PtSupplierPartMstrId.
    */
   public Long getPtSupplierPartMstrId()
   {
      return PtSupplierPartMstrId;
   }   // getPtSupplierPartMstrId

   /**
    * @return Returns the EzSupplierId.
    */
   public Long getEzSupplierId()
   {
      return EzSupplierId;
   }   // getEzSupplierId

   /**
    * @return Returns the SupplierPartNoTx.
    */
   public String getSupplierPartNoTx()
   {
      return SupplierPartNoTx;
   }   // getSupplierPartNoTx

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
    * @param value The BuyerPartNoTx to set.
    */
   public void setBuyerPartNoTx(String value)
   {
      this.BuyerPartNoTx = value;
   }   // setBuyerPartNoTx

   /**
    * @param value The EzBuyerSupplierId to set.
    */
   public void setEzBuyerSupplierId(Long value)
   {
      this.EzBuyerSupplierId = value;
   }   // setEzBuyerSupplierId

   /**
    * @param value The PtSupplierPartMstrId to set.
    */
   public void setPtSupplierPartMstrId(Long value)
   {
      this.PtSupplierPartMstrId = value;
   }   // setPtSupplierPartMstrId

   /**
    * @param value The EzSupplierId to set.
    */
   public void setEzSupplierId(Long value)
   {
      this.EzSupplierId = value;
   }   // setEzSupplierId

   /**
    * @param value The SupplierPartNoTx to set.
    */
   public void setSupplierPartNoTx(String value)
   {
      this.SupplierPartNoTx = value;
   }   // setSupplierPartNoTx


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

      // Output order is start tag, then the five id columns when requested, then the two part
      // numbers, then end tag.
      sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
      // With bInclKeys false, only BUYER_PART_NO_TX and SUPPLIER_PART_NO_TX are written, so buyer
      // and supplier cannot be told apart from the ids alone.
      if (bInclKeys)
      {
         sb.append(BeanUtility.createDataTag ("PT_BUYER_PART_MSTR_ID", getPtBuyerPartMstrId()));
         sb.append(BeanUtility.createDataTag ("EZ_BUYER_ID", getEzBuyerId()));
         sb.append(BeanUtility.createDataTag ("EZ_BUYER_SUPPLIER_ID", getEzBuyerSupplierId()));
         sb.append(BeanUtility.createDataTag ("PT_SUPPLIER_PART_MSTR_ID", getPtSupplierPartMstrId()));
         sb.append(BeanUtility.createDataTag ("EZ_SUPPLIER_ID", getEzSupplierId()));
      }
      // This bean has no dates, so none of its tags is passed the user, and the user argument has
      // no effect on its output.
      sb.append(BeanUtility.createDataTag ("BUYER_PART_NO_TX", getBuyerPartNoTx()));
      sb.append(BeanUtility.createDataTag ("SUPPLIER_PART_NO_TX", getSupplierPartNoTx()));
      sb.append(BeanUtility.createXmlEndTag(strTag));
      
      return  sb.toString();
   }   // toXml

   /**
    * @see com.zalvoto.supplyWeb.datastore.Exportable#toXml()
    * @return  XML representation of an accessible object
    */
	public String toXml()
	{
      // This includes all ids, with no tag, id, description or user.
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
		// Classes are compared by name, so an instance of a subclass never equals a
		// PpoSupPartViewBean.
		if (obj == null || !obj.getClass().getName().equals(getClass().getName()))
         return false;

      PpoSupPartViewBean other = (PpoSupPartViewBean) obj;
      return new EqualsBuilder()
         .append(PtBuyerPartMstrId, other.PtBuyerPartMstrId)
         .append(EzBuyerId, other.EzBuyerId)
         .append(BuyerPartNoTx, other.BuyerPartNoTx)
         .append(EzBuyerSupplierId, other.EzBuyerSupplierId)
         .append(PtSupplierPartMstrId, other.PtSupplierPartMstrId)
         .append(EzSupplierId, other.EzSupplierId)
         .append(SupplierPartNoTx, other.SupplierPartNoTx)
         .isEquals();
	}	// equals

   /**
    * @see java.lang.Object#hashCode()
    * @return The hash code for this object.
    */
	public int hashCode()
	{
      return new HashCodeBuilder()
         .append(PtBuyerPartMstrId)
         .append(EzBuyerId)
         .append(BuyerPartNoTx)
         .append(EzBuyerSupplierId)
         .append(PtSupplierPartMstrId)
         .append(EzSupplierId)
         .append(SupplierPartNoTx)
         .toHashCode();
	}	// hashCode

}	// PpoSupPartViewBean
