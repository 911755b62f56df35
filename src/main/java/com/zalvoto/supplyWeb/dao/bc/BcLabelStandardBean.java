package com.zalvoto.supplyWeb.dao.bc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Row bean for BC_LABEL_STANDARD. Identity is the primary key alone: equals and hashCode ignore
 * every data field, so two beans with different sizes but the same id compare equal, and all
 * unsaved beans (id -1) compare equal to each other.
 */
public class BcLabelStandardBean implements Exportable, Serializable {
 /**
  *  Table Name (for JDBC)
  */
 public final static String tableName = "BC_LABEL_STANDARD" ;
 /**
  *  Primary Key
  */
 protected long BcLabelStandardId = -1;
 /**
  *  pk of user record that created this record
  */
 protected Long CreateUserId = null;
 /**
  *  date on which this record was created
  */
 protected EzDate CreateTs = null;
 /**
  *  pk of user record that last updated this record
  */
 protected Long UpdateUserId = null;
 /**
  *  date on which this record was last updated
  */
 protected EzDate UpdateTs = null;
 /**
  *  Label Types Translatable Code (FK to ez_translatable_code)
  */
 protected Long LabelTypeTcd = null;
 /**
  *  The label height
  */
 protected Double LabelHeightNo = null;
 /**
  *  The label width
  */
 protected Double LabelWidthNo = null;
 /**
  *  The toUnitOfMeasureNo (FK)
  */
 protected Long DimensionUnitOfMeasureNo = null;

/**
 *  Default constructor
 */
 public BcLabelStandardBean() {
 }
	
/**
 *  Constructor with data fields populated
 */
 public BcLabelStandardBean(
   Long LabelTypeTcd, 
   Double LabelHeightNo, 
   Double LabelWidthNo, 
   Long DimensionUnitOfMeasureNo 
 ) {
  this.LabelTypeTcd = LabelTypeTcd;
  this.LabelHeightNo = LabelHeightNo;
  this.LabelWidthNo = LabelWidthNo;
  this.DimensionUnitOfMeasureNo = DimensionUnitOfMeasureNo;
 }

/**
 *  Constructor with all fields populated
 */
 public BcLabelStandardBean(
  long BcLabelStandardId, 
  Long CreateUserId, 
  EzDate CreateTs, 
  Long UpdateUserId, 
  EzDate UpdateTs, 
  Long LabelTypeTcd, 
  Double LabelHeightNo, 
  Double LabelWidthNo, 
  Long DimensionUnitOfMeasureNo 
 ) {
  this.BcLabelStandardId = BcLabelStandardId;
  this.CreateUserId = CreateUserId;
  this.CreateTs = CreateTs;
  this.UpdateUserId = UpdateUserId;
  this.UpdateTs = UpdateTs;
  this.LabelTypeTcd = LabelTypeTcd;
  this.LabelHeightNo = LabelHeightNo;
  this.LabelWidthNo = LabelWidthNo;
  this.DimensionUnitOfMeasureNo = DimensionUnitOfMeasureNo;
 }

/**
 *  Get Primary Key
 *  @return Primary Key
 */
 public long getPk() {
  return BcLabelStandardId;
 }

/**
 *  Get BcLabelStandardId
 *  @return BcLabelStandardId
 */
 public long getBcLabelStandardId() {
  return BcLabelStandardId;
 }

/**
 *  Get pk of user record that created this record
 *  @return pk of user record that created this record
 */
 public Long getCreateUserId() {
  return CreateUserId;
 }

/**
 *  Get date on which this record was created
 *  @return date on which this record was created
 */
 public EzDate getCreateTs() {
  return CreateTs;
 }

/**
 *  Get pk of user record that last updated this record
 *  @return pk of user record that last updated this record
 */
 public Long getUpdateUserId() {
  return UpdateUserId;
 }

/**
 *  Get date on which this record was last updated
 *  @return date on which this record was last updated
 */
 public EzDate getUpdateTs() {
  return UpdateTs;
 }

/**
 *  Get Label Types Translatable Code (FK to ez_translatable_code)
 *  @return Label Types Translatable Code (FK to ez_translatable_code)
 */
 public Long getLabelTypeTcd() {
  return LabelTypeTcd;
 }

/**
 *  Get The label height
 *  @return The label height
 */
 public Double getLabelHeightNo() {
  return LabelHeightNo;
 }

/**
 *  Get The label width
 *  @return The label width
 */
 public Double getLabelWidthNo() {
  return LabelWidthNo;
 }

/**
 *  Get The toUnitOfMeasureNo (FK)
 *  @return The toUnitOfMeasureNo (FK)
 */
 public Long getDimensionUnitOfMeasureNo() {
  return DimensionUnitOfMeasureNo;
 }

/**
 *  Set Primary Key
 */
 void setPk(long value) {
  BcLabelStandardId = value;
 }

/**
 *  Set BcLabelStandardId
 */
 void setBcLabelStandardId(Long value) {
  // A null id maps to -1, the same value an unsaved bean starts with, so clearing the key makes
  // the bean look unsaved again.
  BcLabelStandardId = (value==null ? -1 : value.longValue());
 }

/**
 *  Set BcLabelStandardId
 */
 void setBcLabelStandardId(long value) {
  // The cast is a no-op on a long; this overload exists so primitive and boxed callers both
  // resolve.
  BcLabelStandardId = value;
 }

/**
 *  Set pk of user record that created this record
 */
 public void setCreateUserId(Long value) {
  CreateUserId = value;
 }

/**
 *  Set date on which this record was created
 */
 public void setCreateTs(EzDate value) {
  CreateTs = value;
 }

/**
 *  Set pk of user record that last updated this record
 */
 public void setUpdateUserId(Long value) {
  UpdateUserId = value;
 }

/**
 *  Set date on which this record was last updated
 */
 public void setUpdateTs(EzDate value) {
  UpdateTs = value;
 }

/**
 *  Set Label Types Translatable Code (FK to ez_translatable_code)
 */
 public void setLabelTypeTcd(Long value) {
  LabelTypeTcd = value;
 }

/**
 *  Set The label height
 */
 public void setLabelHeightNo(Double value) {
  LabelHeightNo = value;
 }

/**
 *  Set The label width
 */
 public void setLabelWidthNo(Double value) {
  LabelWidthNo = value;
 }

/**
 *  Set The toUnitOfMeasureNo (FK)
 */
 public void setDimensionUnitOfMeasureNo(Long value) {
  DimensionUnitOfMeasureNo = value;
 }

 /**
  * Key and foreign-key columns are written only when bInclKeys is true; timestamps, height and
  * width are always written. The primary key itself is never written, so the XML cannot be matched
  * back to its row by id.
  */
 public String toXml(String strTag, String strId, String strDescr,  boolean bInclKeys,  User user) {
  StringBuffer sb = new StringBuffer() ;
  sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr)) ;
    if (bInclKeys) {
        sb.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId())) ;
        sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId())) ;
        sb.append(BeanUtility.createDataTag("LABEL_TYPE_TCD", getLabelTypeTcd())) ;
        sb.append(BeanUtility.createDataTag("DIMENSION_UNIT_OF_MEASURE_NO", getDimensionUnitOfMeasureNo())) ;
    }
    // Timestamps take the user, unlike the other tags, so their text can differ per user for the
    // same row.
    sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(),  user)) ;
    sb.append(BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(),  user)) ;
    sb.append(BeanUtility.createDataTag("LABEL_HEIGHT_NO", getLabelHeightNo())) ;
    sb.append(BeanUtility.createDataTag("LABEL_WIDTH_NO", getLabelWidthNo())) ;
  sb.append(BeanUtility.createXmlEndTag(strTag)) ;
  return sb.toString();
 }

 public String toXml() {
  // Passes a null tag, id, description and user, so the output depends on how BeanUtility handles
  // nulls for the wrapper tag and the timestamp format.
  return toXml(null, null, null, true, null);
 }

 public String toXml(String strTag, boolean bInclKeys, User user) {
  return toXml(strTag, null, null, bInclKeys, user);
 }

 public String toString() {
  // toString builds the full XML on every call, so logging a bean is not cheap.
  return toXml();
 }

/**
* Return true when key fields match otherwise false
*/
 public boolean equals(Object obj) {
  // Classes are compared by name rather than with instanceof, so a subclass instance never equals
  // a base instance, and the check stays symmetric.
  if (obj == null || !obj.getClass().getName().equals(this.getClass().getName())) return false;
  BcLabelStandardBean compareObj = (BcLabelStandardBean)obj;
   if (getBcLabelStandardId() != compareObj.getBcLabelStandardId()) return false;
  return true;
 }

/**
 * Create a hash code based on the primary key fields
 */
 public int hashCode() {
  HashCodeBuilder hcb = new HashCodeBuilder();
   // Hashes only the id, matching equals; changing the id through setPk while the bean sits in a
   // hash set or map key strands the entry.
   hcb.append(getBcLabelStandardId());
  return hcb.toHashCode();
 }

}
