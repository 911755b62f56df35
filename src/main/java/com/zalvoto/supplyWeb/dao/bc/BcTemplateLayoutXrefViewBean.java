/*
 * Holds one row of BC_TEMPLATE_LAYOUT_XREF_VIEW as twelve nullable fields: seven numeric ids and
 * five name or text columns. Callers fill it through the all-column constructor or the setters,
 * read it back through the getters, and export it with toXml. Every toXml overload and toString
 * funnel into the five-argument toXml, which writes the ids only when keys are requested and
 * always writes the text columns. equals and hashCode both take every field into account.
 */
package com.zalvoto.supplyWeb.dao.bc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Mirrors the view column for column; each field's trailing comment names the column it holds, and
 * the same names are used as XML element names in toXml.
 */
public class BcTemplateLayoutXrefViewBean implements Exportable, Serializable
{
    /**
     * Name of the database view whose columns the fields below mirror.
     */
    public static final String tableName = "BC_TEMPLATE_LAYOUT_XREF_VIEW";
  

    /**
     * Every field starts as null, so a column that was never set stays null and is passed to
     * BeanUtility.createDataTag as null.
     */
    protected Long    BcSuppTmpltLayoutXrefId = null; //     BC_SUPP_TMPLT_LAYOUT_XREF_ID
    protected Long    BcLabelUsageDefinitionId = null; //     BC_LABEL_USAGE_DEFINITION_ID
    protected Long    EzSupplierId = null; //     EZ_SUPPLIER_ID
    protected Long    EzShipFromId = null; //     EZ_SHIP_FROM_ID
    protected String  SupplierNm = null; //     SUPPLIER_NM
    protected String  ShipFromNm = null; //     SHIP_FROM_NM
    protected String  FacilityNm = null; //     FACILITY_NM
    protected Long    EzBuyerId = null; //     EZ_BUYER_ID
    protected Long    BcLabelTypeId = null; //     BC_LABEL_TYPE_ID
    protected Long    EzFacilityId = null; //     EZ_FACILITY_ID
    protected String  TemplateFileTx = null; //     TEMPLATE_FILE_TX
    protected String  BuyerNm = null; //     BUYER_NM

  
    /**
     * Default constructor
     */
   
    public BcTemplateLayoutXrefViewBean()
    {
    }


    /**
     * Constructor setting every column
     */
   
    public BcTemplateLayoutXrefViewBean( Long BcSuppTmpltLayoutXrefId, Long BcLabelUsageDefinitionId, Long EzSupplierId, Long EzShipFromId, String SupplierNm, String ShipFromNm, String FacilityNm, Long EzBuyerId, Long BcLabelTypeId, Long EzFacilityId, String TemplateFileTx, String BuyerNm 
     ) 
    {

        // Arguments are taken strictly by position, and several neighbours share a type. For
        // example, EzBuyerId and BcLabelTypeId are both Long, so swapping them at a call site
        // compiles without complaint and silently stores each value in the other column.
        this.BcSuppTmpltLayoutXrefId = BcSuppTmpltLayoutXrefId;
        this.BcLabelUsageDefinitionId = BcLabelUsageDefinitionId;
        this.EzSupplierId = EzSupplierId;
        this.EzShipFromId = EzShipFromId;
        this.SupplierNm = SupplierNm;
        this.ShipFromNm = ShipFromNm;
        this.FacilityNm = FacilityNm;
        this.EzBuyerId = EzBuyerId;
        this.BcLabelTypeId = BcLabelTypeId;
        this.EzFacilityId = EzFacilityId;
        this.TemplateFileTx = TemplateFileTx;
        this.BuyerNm = BuyerNm;
      
    }


    //      ------------------- Getters Begin ------------------- 
     //     BC_SUPP_TMPLT_LAYOUT_XREF_ID
      public Long getBcSuppTmpltLayoutXrefId()
    {
        return BcSuppTmpltLayoutXrefId;
    }

   //     BC_LABEL_USAGE_DEFINITION_ID
      public Long getBcLabelUsageDefinitionId()
    {
        return BcLabelUsageDefinitionId;
    }

   //     EZ_SUPPLIER_ID
      public Long getEzSupplierId()
    {
        return EzSupplierId;
    }

   //     EZ_SHIP_FROM_ID
      public Long getEzShipFromId()
    {
        return EzShipFromId;
    }

   //     SUPPLIER_NM
      public String getSupplierNm()
    {
        return SupplierNm;
    }

   //     SHIP_FROM_NM
      public String getShipFromNm()
    {
        return ShipFromNm;
    }

   //     FACILITY_NM
      public String getFacilityNm()
    {
        return FacilityNm;
    }

   //     EZ_BUYER_ID
      public Long getEzBuyerId()
    {
        return EzBuyerId;
    }

   //     BC_LABEL_TYPE_ID
      public Long getBcLabelTypeId()
    {
        return BcLabelTypeId;
    }

   //     EZ_FACILITY_ID
      public Long getEzFacilityId()
    {
        return EzFacilityId;
    }

   //     TEMPLATE_FILE_TX
      public String getTemplateFileTx()
    {
        return TemplateFileTx;
    }

   //     BUYER_NM
      public String getBuyerNm()
    {
        return BuyerNm;
    }

  
    //      ------------------- Getters End  ------------------- 
    //      ------------------- Setters Begin ------------------- 
     //     BC_SUPP_TMPLT_LAYOUT_XREF_ID
      public void setBcSuppTmpltLayoutXrefId(  Long value )
 {
  // Setters store the value as given, with no checks; null is accepted and clears the column.
  BcSuppTmpltLayoutXrefId = value;
    }

   //     BC_LABEL_USAGE_DEFINITION_ID
      public void setBcLabelUsageDefinitionId(  Long value )
 {
  BcLabelUsageDefinitionId = value;
    }

   //     EZ_SUPPLIER_ID
      public void setEzSupplierId(  Long value )
 {
  EzSupplierId = value;
    }

   //     EZ_SHIP_FROM_ID
      public void setEzShipFromId(  Long value )
 {
  EzShipFromId = value;
    }

   //     SUPPLIER_NM
      public void setSupplierNm(  String value )
 {
  SupplierNm = value;
    }

   //     SHIP_FROM_NM
      public void setShipFromNm(  String value )
 {
  ShipFromNm = value;
    }

   //     FACILITY_NM
      public void setFacilityNm(  String value )
 {
  FacilityNm = value;
    }

   //     EZ_BUYER_ID
      public void setEzBuyerId(  Long value )
 {
  EzBuyerId = value;
    }

   //     BC_LABEL_TYPE_ID
      public void setBcLabelTypeId(  Long value )
 {
  BcLabelTypeId = value;
    }

   //     EZ_FACILITY_ID
      public void setEzFacilityId(  Long value )
 {
  EzFacilityId = value;
    }

   //     TEMPLATE_FILE_TX
      public void setTemplateFileTx(  String value )
 {
  TemplateFileTx = value;
    }

   //     BUYER_NM
      public void setBuyerNm(  String value )
 {
  BuyerNm = value;
    }

  
    //      ------------------- Setters End  ------------------- 
    public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user)
  {
    // The XML is assembled in a fixed order: start tag, optional id columns, then the text
    // columns, then the closing tag for the same strTag.
    StringBuffer sb = new StringBuffer();
    // strId and strDescr are only handed to the start tag; the no-argument and three-argument
    // overloads pass null for both.
    sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
    // With bInclKeys false, the seven id columns below are left out, and the output carries only
    // the five name and text columns.
    if (bInclKeys) {
            sb.append(BeanUtility.createDataTag("BC_SUPP_TMPLT_LAYOUT_XREF_ID", getBcSuppTmpltLayoutXrefId()));
              sb.append(BeanUtility.createDataTag("BC_LABEL_USAGE_DEFINITION_ID", getBcLabelUsageDefinitionId()));
              sb.append(BeanUtility.createDataTag("EZ_SUPPLIER_ID", getEzSupplierId()));
              sb.append(BeanUtility.createDataTag("EZ_SHIP_FROM_ID", getEzShipFromId()));
        
              sb.append(BeanUtility.createDataTag("EZ_BUYER_ID", getEzBuyerId()));
              sb.append(BeanUtility.createDataTag("BC_LABEL_TYPE_ID", getBcLabelTypeId()));
              sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID", getEzFacilityId()));
        
    }
    

        	// These five columns are written whether or not keys are requested.
        	sb.append(BeanUtility.createDataTag("SUPPLIER_NM", getSupplierNm()));
            sb.append(BeanUtility.createDataTag("SHIP_FROM_NM", getShipFromNm()));
            sb.append(BeanUtility.createDataTag("FACILITY_NM", getFacilityNm()));
          	sb.append(BeanUtility.createDataTag("TEMPLATE_FILE_TX", getTemplateFileTx()));
            sb.append(BeanUtility.createDataTag("BUYER_NM", getBuyerNm()));
        
        
    // The closing tag uses the same strTag as the opening one, so both tags always match.
    sb.append(BeanUtility.createXmlEndTag(strTag));

    return sb.toString();
  }
    
  public String toXml()
  {
    // Full export: no tag name, id or description, keys included, and no user.
    return toXml(null, null, null, true,null);
  }
  public String toXml(String strTag, boolean bInclKeys, User user) 
  {
    return toXml(strTag, null, null, bInclKeys,user);
  }

  public String toString()
  {
    // Printing or logging a bean therefore yields its complete XML, id columns included.
    return toXml();
  }
    public boolean equals(Object obj)
  {
  
  // Classes are matched by name, so an instance of a subclass never equals an instance of this
  // class; null is rejected before the cast.
  if (obj == null || !obj.getClass().getName().equals(this.getClass().getName()))
    {
        return false;
    }
    // Every column is compared, so two instances are equal only when all column values match.
    BcTemplateLayoutXrefViewBean other = (BcTemplateLayoutXrefViewBean) obj;
    return new EqualsBuilder()
    .append(BcSuppTmpltLayoutXrefId, other.BcSuppTmpltLayoutXrefId)
    .append(BcLabelUsageDefinitionId, other.BcLabelUsageDefinitionId)
    .append(EzSupplierId, other.EzSupplierId)
    .append(EzShipFromId, other.EzShipFromId)
    .append(SupplierNm, other.SupplierNm)
    .append(ShipFromNm, other.ShipFromNm)
    .append(FacilityNm, other.FacilityNm)
    .append(EzBuyerId, other.EzBuyerId)
    .append(BcLabelTypeId, other.BcLabelTypeId)
    .append(EzFacilityId, other.EzFacilityId)
    .append(TemplateFileTx, other.TemplateFileTx)
    .append(BuyerNm, other.BuyerNm)
    .isEquals();
  }

  /**
   * The hash depends on every column, so a bean stored as a key in a hash map or set must not be
   * changed through a setter while it is stored there.
   */
  public int hashCode()
  {  
     
    // The builder is given every column, matching equals above, which compares all columns.
    return  new HashCodeBuilder()
    .append(BcSuppTmpltLayoutXrefId)
    .append(BcLabelUsageDefinitionId)
    .append(EzSupplierId)
    .append(EzShipFromId)
    .append(SupplierNm)
    .append(ShipFromNm)
    .append(FacilityNm)
    .append(EzBuyerId)
    .append(BcLabelTypeId)
    .append(EzFacilityId)
    .append(TemplateFileTx)
    .append(BuyerNm)
    .toHashCode();
                         
    
  }

  
   
    
    

}
