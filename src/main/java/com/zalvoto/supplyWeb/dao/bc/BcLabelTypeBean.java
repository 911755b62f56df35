package com.zalvoto.supplyWeb.dao.bc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Row bean for BC_LABEL_TYPE. Equality and hashing use only the primary key, so display order,
 * name and code changes do not affect identity; unsaved beans (id -1) are all equal.
 */
public class BcLabelTypeBean implements Exportable, Serializable {
 /**
  *  Table Name (for JDBC)
  */
 public final static String tableName = "BC_LABEL_TYPE" ;
 /**
  *  Primary Key
  */
 protected long BcLabelTypeId = -1;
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
  *  Display Order
  */
 protected Long DispOrderNo = null;
 /**
  *  Name of the Label Type
  */
 protected String LabelTypeSn = null;
 /**
  *  Label Types Translatable Code (FK to ez_translatable_code)
  */
 protected Long LabelTypeTcd = null;

/**
 *  Default constructor
 */
 public BcLabelTypeBean() {
 }
	
/**
 *  Constructor with data fields populated
 */
 public BcLabelTypeBean(
   Long DispOrderNo, 
   String LabelTypeSn, 
   Long LabelTypeTcd 
 ) {
  this.DispOrderNo = DispOrderNo;
  this.LabelTypeSn = LabelTypeSn;
  this.LabelTypeTcd = LabelTypeTcd;
 }

/**
 *  Constructor with all fields populated
 */
 public BcLabelTypeBean(
  long BcLabelTypeId, 
  Long CreateUserId, 
  EzDate CreateTs, 
  Long UpdateUserId, 
  EzDate UpdateTs, 
  Long DispOrderNo, 
  String LabelTypeSn, 
  Long LabelTypeTcd 
 ) {
  this.BcLabelTypeId = BcLabelTypeId;
  this.CreateUserId = CreateUserId;
  this.CreateTs = CreateTs;
  this.UpdateUserId = UpdateUserId;
  this.UpdateTs = UpdateTs;
  this.DispOrderNo = DispOrderNo;
  this.LabelTypeSn = LabelTypeSn;
  this.LabelTypeTcd = LabelTypeTcd;
 }

/**
 *  Get Primary Key
 *  @return Primary Key
 */
 public long getPk() {
  return BcLabelTypeId;
 }

/**
 *  Get BcLabelTypeId
 *  @return BcLabelTypeId
 */
 public long getBcLabelTypeId() {
  return BcLabelTypeId;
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
 *  Get Display Order
 *  @return Display Order
 */
 public Long getDispOrderNo() {
  return DispOrderNo;
 }

/**
 *  Get Name of the Label Type
 *  @return Name of the Label Type
 */
 public String getLabelTypeSn() {
  return LabelTypeSn;
 }

/**
 *  Get Label Types Translatable Code (FK to ez_translatable_code)
 *  @return Label Types Translatable Code (FK to ez_translatable_code)
 */
 public Long getLabelTypeTcd() {
  return LabelTypeTcd;
 }

/**
 *  Set Primary Key
 */
 void setPk(long value) {
  BcLabelTypeId = value;
 }

/**
 *  Set BcLabelTypeId
 */
 void setBcLabelTypeId(Long value) {
  // Null becomes -1, the unsaved marker, rather than being kept as null.
  BcLabelTypeId = (value==null ? -1 : value.longValue());
 }

/**
 *  Set BcLabelTypeId
 */
 void setBcLabelTypeId(long value) {
  // The cast does nothing; the overload lets a primitive long bypass the boxed null check.
  BcLabelTypeId = value;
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
 *  Set Display Order
 */
 public void setDispOrderNo(Long value) {
  DispOrderNo = value;
 }

/**
 *  Set Name of the Label Type
 */
 public void setLabelTypeSn(String value) {
  LabelTypeSn = value;
 }

/**
 *  Set Label Types Translatable Code (FK to ez_translatable_code)
 */
 public void setLabelTypeTcd(Long value) {
  LabelTypeTcd = value;
 }

 /**
  * DISP_ORDER_NO and LABEL_TYPE_TCD are treated as keys here and are dropped when bInclKeys is
  * false, while LABEL_TYPE_SN is always written. The primary key is never written.
  */
 public String toXml(String strTag, String strId, String strDescr,  boolean bInclKeys,  User user) {
  StringBuffer sb = new StringBuffer() ;
  sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr)) ;
    if (bInclKeys) {
        sb.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId())) ;
        sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId())) ;
        sb.append(BeanUtility.createDataTag("DISP_ORDER_NO", getDispOrderNo())) ;
        sb.append(BeanUtility.createDataTag("LABEL_TYPE_TCD", getLabelTypeTcd())) ;
    }
    // Timestamp tags are formatted with the user, so the same row can render differently for
    // different users.
    sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(),  user)) ;
    sb.append(BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(),  user)) ;
    sb.append(BeanUtility.createDataTag("LABEL_TYPE_SN", getLabelTypeSn())) ;
  sb.append(BeanUtility.createXmlEndTag(strTag)) ;
  return sb.toString();
 }

 public String toXml() {
  // Uses null for tag, id, description and user and includes key columns.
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
  // Exact class-name match, so subclass instances are never equal to this class.
  if (obj == null || !obj.getClass().getName().equals(this.getClass().getName())) return false;
  BcLabelTypeBean compareObj = (BcLabelTypeBean)obj;
   if (getBcLabelTypeId() != compareObj.getBcLabelTypeId()) return false;
  return true;
 }

/**
 * Create a hash code based on the primary key fields
 */
 public int hashCode() {
  HashCodeBuilder hcb = new HashCodeBuilder();
   // Only the id feeds the hash, consistent with equals; do not change the id while the bean is a
   // hash key.
   hcb.append(getBcLabelTypeId());
  return hcb.toHashCode();
 }

}
