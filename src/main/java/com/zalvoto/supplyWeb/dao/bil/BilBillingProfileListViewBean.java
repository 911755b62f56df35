/*
 * Holds one row of BIL_BILLING_PROFILE_LIST_VIEW: six nullable numeric ids, including the billing
 * profile id, plus the names of the facility, ship-to and ship-from, and the tax code text. The
 * fields are filled through the positional constructor or one-line setters and exported by toXml.
 * The no-argument toXml, the three-argument toXml and toString all delegate to the five-argument
 * form, which writes the ids only when keys are requested.
 */
package com.zalvoto.supplyWeb.dao.bil;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class BilBillingProfileListViewBean implements Exportable, Serializable
{
    /**
     * Name of the view whose columns the fields mirror.
     */
    public static final String tableName = "BIL_BILLING_PROFILE_LIST_VIEW";
  
//   ATTRIBUTES
    protected Long   BilBillingProfileId = null; //  BIL_BILLING_PROFILE_ID
    /**
     * As in every field here, null is the default and means the column was not loaded; the profile
     * id above is a boxed Long, unlike the primitive key in BilBillingProfileBean.
     */
    protected Long   EzBuyerSupplierId = null; //  EZ_BUYER_SUPPLIER_ID
    protected Long   EzFacilityId = null; //  EZ_FACILITY_ID
    protected Long   EzShipToId = null; //  EZ_SHIP_TO_ID
    protected Long   EzShipFromId = null; //  EZ_SHIP_FROM_ID
    protected Long   BilTaxCodeId = null; //  BIL_TAX_CODE_ID
    protected String FacilityNm = null; //  FACILITY_NM
    protected String ShipToNm = null; //  SHIP_TO_NM
    protected String ShipFromNm = null; //  SHIP_FROM_NM
    protected String TaxCodeIdTx = null; //  TAX_CODE_ID_TX
  
    public BilBillingProfileListViewBean()
    {
    }

    
    public BilBillingProfileListViewBean( Long BilBillingProfileId, Long EzBuyerSupplierId, Long EzFacilityId, Long EzShipToId, Long EzShipFromId, Long BilTaxCodeId, String FacilityNm, String ShipToNm, String ShipFromNm, String TaxCodeIdTx 
     ) 
    {

        // Arguments are assigned by position: six Longs followed by four Strings. Swapping two
        // ids, or two names, at a call site still compiles.
        this.BilBillingProfileId = BilBillingProfileId;
        this.EzBuyerSupplierId = EzBuyerSupplierId;
        this.EzFacilityId = EzFacilityId;
        this.EzShipToId = EzShipToId;
        this.EzShipFromId = EzShipFromId;
        this.BilTaxCodeId = BilTaxCodeId;
        this.FacilityNm = FacilityNm;
        this.ShipToNm = ShipToNm;
        this.ShipFromNm = ShipFromNm;
        this.TaxCodeIdTx = TaxCodeIdTx;
      
    }

 
    //      ------------------- Getters Begin ------------------- 
    public Long getBilBillingProfileId()     {          return BilBillingProfileId;          }

 
    public Long getEzBuyerSupplierId()     {          return EzBuyerSupplierId;          }

 
    public Long getEzFacilityId()     {          return EzFacilityId;          }

 
    public Long getEzShipToId()     {          return EzShipToId;          }

 
    public Long getEzShipFromId()     {          return EzShipFromId;          }

 
    public Long getBilTaxCodeId()     {          return BilTaxCodeId;          }

 
    public String getFacilityNm()     {          return FacilityNm;          }

 
    public String getShipToNm()     {          return ShipToNm;          }

 
    public String getShipFromNm()     {          return ShipFromNm;          }

 
    public String getTaxCodeIdTx()     {          return TaxCodeIdTx;          }

  
    //      ------------------- Getters End  ------------------- 
    //      ------------------- Setters Begin ------------------- 
    public void setBilBillingProfileId( Long value )            {   BilBillingProfileId = value;            }

    /**
     * Setters store the value unchecked; null clears the column.
     */
    public void setEzBuyerSupplierId( Long value )            {   EzBuyerSupplierId = value;            }

    public void setEzFacilityId( Long value )            {   EzFacilityId = value;            }

    public void setEzShipToId( Long value )            {   EzShipToId = value;            }

    public void setEzShipFromId( Long value )            {   EzShipFromId = value;            }

    public void setBilTaxCodeId( Long value )            {   BilTaxCodeId = value;            }

    public void setFacilityNm( String value )            {   FacilityNm = value;            }

    public void setShipToNm( String value )            {   ShipToNm = value;            }

    public void setShipFromNm( String value )            {   ShipFromNm = value;            }

    public void setTaxCodeIdTx( String value )            {   TaxCodeIdTx = value;            }
 
    //      ------------------- Setters End  ------------------- 
    public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user)
  {
    StringBuffer sb = new StringBuffer();
    sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
    // With bInclKeys true, the six id columns are written, and BIL_BILLING_PROFILE_ID is among
    // them. With bInclKeys false, only the four text columns below appear.
    if (bInclKeys) {
            
            sb.append(BeanUtility.createDataTag("BIL_BILLING_PROFILE_ID", getBilBillingProfileId()));
              sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", getEzBuyerSupplierId()));
              sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID", getEzFacilityId()));
              sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID", getEzShipToId()));
              sb.append(BeanUtility.createDataTag("EZ_SHIP_FROM_ID", getEzShipFromId()));
              sb.append(BeanUtility.createDataTag("BIL_TAX_CODE_ID", getBilTaxCodeId()));
          	
    
    
     }
            // These name and text columns are written whatever bInclKeys is.
            sb.append(BeanUtility.createDataTag("FACILITY_NM", getFacilityNm()));
            sb.append(BeanUtility.createDataTag("SHIP_TO_NM", getShipToNm()));
            sb.append(BeanUtility.createDataTag("SHIP_FROM_NM", getShipFromNm()));
            sb.append(BeanUtility.createDataTag("TAX_CODE_ID_TX", getTaxCodeIdTx()));
          
    // Closes with the same strTag that opened the element.
    sb.append(BeanUtility.createXmlEndTag(strTag));

    return sb.toString();
  }
    
  public String toXml()
  {
    // Full export: keys included, and no tag, id, description or user.
    return toXml(null, null, null, true,null);
  }
  public String toXml(String strTag, boolean bInclKeys, User user) 
  {
    return toXml(strTag, null, null, bInclKeys,user);
  }

  public String toString()
  {
    // toString output is the complete XML, so logging a bean shows every column.
    return toXml();
  }
    public boolean equals(Object obj)
  {
  
  // Classes are matched by name, so an instance of a subclass is not equal to one of this class.
  if (!obj.getClass().getName().equals(this.getClass().getName()))
    {
        return false;
    }
    return true;
  }

  public int hashCode()
  {  
     
    return  new HashCodeBuilder()
    .toHashCode();
                         
    
  }

    
    

}
