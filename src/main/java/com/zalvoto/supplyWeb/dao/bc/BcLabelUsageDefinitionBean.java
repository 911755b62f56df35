package com.zalvoto.supplyWeb.dao.bc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Row bean for BC_LABEL_USAGE_DEFINITION, linking a buyer, label type, facility, template file and
 * layout definition. Identity is the primary key only; an unsaved bean carries -1 and equals every
 * other unsaved bean.
 */
public class BcLabelUsageDefinitionBean implements Exportable, Serializable {
 /**
  *  Table Name (for JDBC)
  */
 public final static String tableName = "BC_LABEL_USAGE_DEFINITION" ;
 /**
  *  Primary Key
  */
 protected long BcLabelUsageDefinitionId = -1;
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
  *  date on which this record was created
  */
 protected EzDate CreateTs = null;
 /**
  *  pk of user record that created this record
  */
 protected Long CreateUserId = null;
 /**
  *  date on which this record was last updated
  */
 protected EzDate UpdateTs = null;
 /**
  *  pk of user record that last updated this record
  */
 protected Long UpdateUserId = null;
 /**
  *  The location of the template to render the label
  */
 protected String TemplateFileTx = null;
 /**
  *  BC_LAYOUT_DEFINITION.BC_LAYOUT_DEFINITION_ID
  */
 protected Long BcLayoutDefinitionId = null;

/**
 *  Default constructor
 */
 public BcLabelUsageDefinitionBean() {
 }
	
/**
 *  Constructor with data fields populated
 */
 public BcLabelUsageDefinitionBean(
   Long EzBuyerId, 
   Long BcLabelTypeId, 
   Long EzFacilityId, 
   String TemplateFileTx, 
   Long BcLayoutDefinitionId 
 ) {
  this.EzBuyerId = EzBuyerId;
  this.BcLabelTypeId = BcLabelTypeId;
  this.EzFacilityId = EzFacilityId;
  this.TemplateFileTx = TemplateFileTx;
  this.BcLayoutDefinitionId = BcLayoutDefinitionId;
 }

/**
 *  Constructor with all fields populated
 */
 public BcLabelUsageDefinitionBean(
  long BcLabelUsageDefinitionId, 
  Long EzBuyerId, 
  Long BcLabelTypeId, 
  Long EzFacilityId, 
  EzDate CreateTs, 
  Long CreateUserId, 
  EzDate UpdateTs, 
  Long UpdateUserId, 
  String TemplateFileTx, 
  Long BcLayoutDefinitionId 
 ) {
  this.BcLabelUsageDefinitionId = BcLabelUsageDefinitionId;
  this.EzBuyerId = EzBuyerId;
  this.BcLabelTypeId = BcLabelTypeId;
  this.EzFacilityId = EzFacilityId;
  this.CreateTs = CreateTs;
  this.CreateUserId = CreateUserId;
  this.UpdateTs = UpdateTs;
  this.UpdateUserId = UpdateUserId;
  this.TemplateFileTx = TemplateFileTx;
  this.BcLayoutDefinitionId = BcLayoutDefinitionId;
 }

/**
 *  Get Primary Key
 *  @return Primary Key
 */
 public long getPk() {
  return BcLabelUsageDefinitionId;
 }

/**
 *  Get BcLabelUsageDefinitionId
 *  @return BcLabelUsageDefinitionId
 */
 public long getBcLabelUsageDefinitionId() {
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
 *  Get date on which this record was created
 *  @return date on which this record was created
 */
 public EzDate getCreateTs() {
  return CreateTs;
 }

/**
 *  Get pk of user record that created this record
 *  @return pk of user record that created this record
 */
 public Long getCreateUserId() {
  return CreateUserId;
 }

/**
 *  Get date on which this record was last updated
 *  @return date on which this record was last updated
 */
 public EzDate getUpdateTs() {
  return UpdateTs;
 }

/**
 *  Get pk of user record that last updated this record
 *  @return pk of user record that last updated this record
 */
 public Long getUpdateUserId() {
  return UpdateUserId;
 }

/**
 *  Get The location of the template to render the label
 *  @return The location of the template to render the label
 */
 public String getTemplateFileTx() {
  return TemplateFileTx;
 }

/**
 *  Get BC_LAYOUT_DEFINITION.BC_LAYOUT_DEFINITION_ID
 *  @return BC_LAYOUT_DEFINITION.BC_LAYOUT_DEFINITION_ID
 */
 public Long getBcLayoutDefinitionId() {
  return BcLayoutDefinitionId;
 }

/**
 *  Set Primary Key
 */
 void setPk(long value) {
  BcLabelUsageDefinitionId = value;
 }

/**
 *  Set BcLabelUsageDefinitionId
 */
 void setBcLabelUsageDefinitionId(Long value) {
  // Null maps to -1, the unsaved marker set by the field initialiser and the data-only
  // constructor.
  BcLabelUsageDefinitionId = (value==null ? -1 : value.longValue());
 }

/**
 *  Set BcLabelUsageDefinitionId
 */
 void setBcLabelUsageDefinitionId(long value) {
  // The cast is redundant; the overload keeps primitive callers off the boxed path.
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
 *  Set date on which this record was created
 */
 public void setCreateTs(EzDate value) {
  CreateTs = value;
 }

/**
 *  Set pk of user record that created this record
 */
 public void setCreateUserId(Long value) {
  CreateUserId = value;
 }

/**
 *  Set date on which this record was last updated
 */
 public void setUpdateTs(EzDate value) {
  UpdateTs = value;
 }

/**
 *  Set pk of user record that last updated this record
 */
 public void setUpdateUserId(Long value) {
  UpdateUserId = value;
 }

/**
 *  Set The location of the template to render the label
 */
 public void setTemplateFileTx(String value) {
  TemplateFileTx = value;
 }

/**
 *  Set BC_LAYOUT_DEFINITION.BC_LAYOUT_DEFINITION_ID
 */
 public void setBcLayoutDefinitionId(Long value) {
  BcLayoutDefinitionId = value;
 }

 /**
  * Foreign keys and user ids are written only when bInclKeys is true; the layout definition id
  * counts as a key and is dropped with them. Timestamps and template file are always written, and
  * the primary key never is.
  */
 public String toXml(String strTag, String strId, String strDescr,  boolean bInclKeys,  User user) {
  StringBuffer sb = new StringBuffer() ;
  sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr)) ;
    if (bInclKeys) {
        sb.append(BeanUtility.createDataTag("EZ_BUYER_ID", getEzBuyerId())) ;
        sb.append(BeanUtility.createDataTag("BC_LABEL_TYPE_ID", getBcLabelTypeId())) ;
        sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID", getEzFacilityId())) ;
        sb.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId())) ;
        sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId())) ;
        sb.append(BeanUtility.createDataTag("BC_LAYOUT_DEFINITION_ID", getBcLayoutDefinitionId())) ;
    }
    // Timestamps are formatted with the user, so the output can vary per user.
    sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(),  user)) ;
    sb.append(BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(),  user)) ;
    sb.append(BeanUtility.createDataTag("TEMPLATE_FILE_TX", getTemplateFileTx())) ;
  sb.append(BeanUtility.createXmlEndTag(strTag)) ;
  return sb.toString();
 }

 public String toXml() {
  // Null tag, id, description and user, with keys included.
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
  // Requires the exact same class by name, so a subclass never compares equal to this class.
  if (obj == null || !obj.getClass().getName().equals(this.getClass().getName())) return false;
  BcLabelUsageDefinitionBean compareObj = (BcLabelUsageDefinitionBean)obj;
   if (getBcLabelUsageDefinitionId() != compareObj.getBcLabelUsageDefinitionId()) return false;
  return true;
 }

/**
 * Create a hash code based on the primary key fields
 */
 public int hashCode() {
  HashCodeBuilder hcb = new HashCodeBuilder();
   // Hash uses only the id to match equals; changing the id while stored as a hash key loses the
   // entry.
   hcb.append(getBcLabelUsageDefinitionId());
  return hcb.toHashCode();
 }

}
