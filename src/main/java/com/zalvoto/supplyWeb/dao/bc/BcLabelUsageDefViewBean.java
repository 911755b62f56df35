package com.zalvoto.supplyWeb.dao.bc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Read-only view row for BC_LABEL_USAGE_DEF_VIEW. Unlike the table beans, the key is a nullable
 * Long, there is no getPk or setPk, and every setter is public.
 */
public class BcLabelUsageDefViewBean implements Exportable, Serializable {
 /**
  *  Table Name (for JDBC)
  */
 public final static String tableName = "BC_LABEL_USAGE_DEF_VIEW" ;
 /**
  *  Primary Key
  */
 protected Long BcLabelUsageDefinitionId = null;
 /**
  *  Buyer ID
  */
 protected Long EzBuyerId = null;
 /**
  *  Label Type ID
  */
 protected Long BcLabelTypeId = null;
 /**
  *  Facility ID
  */
 protected Long EzFacilityId = null;
 /**
  *  The location of the template to render the label
  */
 protected String TemplateFileTx = null;
 /**
  *  Buyer Name
  */
 protected String BuyerNm = null;
 /**
  *  Facility Name
  */
 protected String FacilityNm = null;
 /**
  *  Display Order
  */
 protected Long DispOrderNo = null;

/**
 *  Default constructor
 */
 public BcLabelUsageDefViewBean() {
 }
	
/**
 *  Constructor with data fields populated
 */
 public BcLabelUsageDefViewBean(
   Long BcLabelUsageDefinitionId, 
   Long EzBuyerId, 
   Long BcLabelTypeId, 
   Long EzFacilityId, 
   String TemplateFileTx, 
   String BuyerNm, 
   String FacilityNm, 
   Long DispOrderNo 
 ) {
  this.BcLabelUsageDefinitionId = BcLabelUsageDefinitionId;
  this.EzBuyerId = EzBuyerId;
  this.BcLabelTypeId = BcLabelTypeId;
  this.EzFacilityId = EzFacilityId;
  this.TemplateFileTx = TemplateFileTx;
  this.BuyerNm = BuyerNm;
  this.FacilityNm = FacilityNm;
  this.DispOrderNo = DispOrderNo;
 }

/**
 *  Get Primary Key
 *  @return Primary Key
 */
 public Long getBcLabelUsageDefinitionId() {
  return BcLabelUsageDefinitionId;
 }

/**
 *  Get Buyer ID
 *  @return Buyer ID
 */
 public Long getEzBuyerId() {
  return EzBuyerId;
 }

/**
 *  Get Label Type ID
 *  @return Label Type ID
 */
 public Long getBcLabelTypeId() {
  return BcLabelTypeId;
 }

/**
 *  Get Facility ID
 *  @return Facility ID
 */
 public Long getEzFacilityId() {
  return EzFacilityId;
 }

/**
 *  Get The location of the template to render the label
 *  @return The location of the template to render the label
 */
 public String getTemplateFileTx() {
  return TemplateFileTx;
 }

/**
 *  Get Buyer Name
 *  @return Buyer Name
 */
 public String getBuyerNm() {
  return BuyerNm;
 }

/**
 *  Get Facility Name
 *  @return Facility Name
 */
 public String getFacilityNm() {
  return FacilityNm;
 }

/**
 *  Get Display Order
 *  @return Display Order
 */
 public Long getDispOrderNo() {
  return DispOrderNo;
 }

/**
 *  Set Primary Key
 */
 public void setBcLabelUsageDefinitionId(Long value) {
  BcLabelUsageDefinitionId = value;
 }

/**
 *  Set Buyer ID
 */
 public void setEzBuyerId(Long value) {
  EzBuyerId = value;
 }

/**
 *  Set Label Type ID
 */
 public void setBcLabelTypeId(Long value) {
  BcLabelTypeId = value;
 }

/**
 *  Set Facility ID
 */
 public void setEzFacilityId(Long value) {
  EzFacilityId = value;
 }

/**
 *  Set The location of the template to render the label
 */
 public void setTemplateFileTx(String value) {
  TemplateFileTx = value;
 }

/**
 *  Set Buyer Name
 */
 public void setBuyerNm(String value) {
  BuyerNm = value;
 }

/**
 *  Set Facility Name
 */
 public void setFacilityNm(String value) {
  FacilityNm = value;
 }

/**
 *  Set Display Order
 */
 public void setDispOrderNo(Long value) {
  DispOrderNo = value;
 }

 public String toXml(String strTag, String strId, String strDescr,  boolean bInclKeys,  User user) {
  StringBuffer sb = new StringBuffer() ;
  sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr)) ;
    if (bInclKeys) {
        // In this view bean the primary key is written, as a key tag, only when bInclKeys is true.
        sb.append(BeanUtility.createDataTag("BC_LABEL_USAGE_DEFINITION_ID", getBcLabelUsageDefinitionId())) ;
        sb.append(BeanUtility.createDataTag("EZ_BUYER_ID", getEzBuyerId())) ;
        sb.append(BeanUtility.createDataTag("BC_LABEL_TYPE_ID", getBcLabelTypeId())) ;
        sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID", getEzFacilityId())) ;
        sb.append(BeanUtility.createDataTag("DISP_ORDER_NO", getDispOrderNo())) ;
    }
    // Template file and the buyer and facility names are always written, whatever bInclKeys says.
    sb.append(BeanUtility.createDataTag("TEMPLATE_FILE_TX", getTemplateFileTx())) ;
    sb.append(BeanUtility.createDataTag("BUYER_NM", getBuyerNm())) ;
    sb.append(BeanUtility.createDataTag("FACILITY_NM", getFacilityNm())) ;
  sb.append(BeanUtility.createXmlEndTag(strTag)) ;
  return sb.toString();
 }

 public String toXml() {
  // Defaults to null tag, id, description and user with keys included.
  return toXml(null, null, null, true, null);
 }

 public String toXml(String strTag, boolean bInclKeys, User user) {
  return toXml(strTag, null, null, bInclKeys, user);
 }

 public String toString() {
  return toXml();
 }

/**
* Return true when key fields match otherwise false
*/
 public boolean equals(Object obj) {
  // Two instances of exactly this class are equal when their primary keys match.
  if (obj == null || !obj.getClass().getName().equals(this.getClass().getName())) return false;
  BcLabelUsageDefViewBean other = (BcLabelUsageDefViewBean) obj;
  return BcLabelUsageDefinitionId == null ? other.BcLabelUsageDefinitionId == null
    : BcLabelUsageDefinitionId.equals(other.BcLabelUsageDefinitionId);
 }

/**
 * Create a hash code based on the primary key fields
 */
 public int hashCode() {
  // Only the primary key is appended, which keeps hashCode consistent with equals.
  HashCodeBuilder hcb = new HashCodeBuilder();
  hcb.append(BcLabelUsageDefinitionId);
  return hcb.toHashCode();
 }

}
