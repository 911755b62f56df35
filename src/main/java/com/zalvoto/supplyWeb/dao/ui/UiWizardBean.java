package com.zalvoto.supplyWeb.dao.ui;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * One row of UI_WIZARD. Identity is the primary key alone, and -1 means not yet assigned.
 */
public class UiWizardBean implements Exportable, Serializable {

  public static final String tableName = "UI_WIZARD";

  /**
   * All unsaved beans hold -1 and so compare equal to each other.
   */
  protected long UiWizardId = -1;
  protected Long CreateUserId = null;
  protected EzDate CreateTs = null;
  protected Long UpdateUserId = null;
  protected EzDate UpdateTs = null;
  protected Long TotalStepNo = null;
  protected Long WizardNmTcd = null;

  //------------------------------------------------------------
  /**
   * Create blank instance of WizardBean. 
   * Uses all blank or default column values
   */
  public UiWizardBean() {}

  //------------------------------------------------------------
  /**
   * Create instance of WizardBean seeded with the editable columns
   * TotalStepNo, WizardNmTcd.
   */
  public UiWizardBean(Long TotalStepNo,
                      Long WizardNmTcd) {
    // The key stays -1 and the audit columns stay null.
    this.TotalStepNo = TotalStepNo;
    this.WizardNmTcd = WizardNmTcd;
  }

  //------------------------------------------------------------
  /**
   * Create instance with all columns set.
   */
  public UiWizardBean(long UiWizardId,
                      Long CreateUserId,
                      EzDate CreateTs,
                      Long UpdateUserId,
                      EzDate UpdateTs,
                      Long TotalStepNo,
                      Long WizardNmTcd) {
    // Every column is set as given, with no checks.
    this.UiWizardId = UiWizardId;
    this.CreateUserId = CreateUserId;
    this.CreateTs = CreateTs;
    this.UpdateUserId = UpdateUserId;
    this.UpdateTs = UpdateTs;
    this.TotalStepNo = TotalStepNo;
    this.WizardNmTcd = WizardNmTcd;
  }

  //------------------------------------------------------------
  // Access Methods
  //------------------------------------------------------------
  /**
   * get primary key column
   */
  public long getPk() { return UiWizardId; }

  /**
   * Column: UI_WIZARD_ID  Primary Key
   */
  public long getUiWizardId() { return UiWizardId; }

  /**
   * Column: CREATE_USER_ID
   */
  public Long getCreateUserId() { return CreateUserId; }

  /**
   * Column: CREATE_TS
   */
  public EzDate getCreateTs() { return CreateTs; }

  /**
   * Column: UPDATE_USER_ID
   */
  public Long getUpdateUserId() { return UpdateUserId; }

  /**
   * Column: UPDATE_TS
   */
  public EzDate getUpdateTs() { return UpdateTs; }

  /**
   * Column: TOTAL_STEP_NO
   */
  public Long getTotalStepNo() { return TotalStepNo; }

  /**
   * Column: WIZARD_NM_TCD
   */
  public Long getWizardNmTcd() { return WizardNmTcd; }

  //------------------------------------------------------------
  void  setPk(long pk) { UiWizardId = pk; };

  //------------------------------------------------------------
  /**
   * null resets the primary key to -1
   */
  void  setUiWizardId(Long value) { UiWizardId = ((value==null) ? -1 : value.longValue()); };

  //------------------------------------------------------------
  void  setUiWizardId(long value) { UiWizardId = value; };

  //------------------------------------------------------------
  public void setCreateUserId(Long value) { this.CreateUserId = value; }

  //------------------------------------------------------------
  public void setCreateTs(EzDate value) { this.CreateTs = value; }

  //------------------------------------------------------------
  public void setUpdateUserId(Long value) { this.UpdateUserId = value; }

  //------------------------------------------------------------
  public void setUpdateTs(EzDate value) { this.UpdateTs = value; }

  //------------------------------------------------------------
  public void setTotalStepNo(Long value) { this.TotalStepNo = value; }

  //------------------------------------------------------------
  public void setWizardNmTcd(Long value) { this.WizardNmTcd = value; }

  //------------------------------------------------------------
  /**
   * Create a well formed XML  representation
   * 
   * @param strTag  xml tag to use
   * @param strId  xml ID attribute
   * @param strDescr  xml Description attribute
   * @param bInclKeys  flag indicating if key values should be included in xml
   * @param user  context used when writing the timestamp columns
   * 
   * @return xml XML representation of the bean
   */
   //----------------------------------------------------------
   public String  toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
      // TOTAL_STEP_NO and WIZARD_NM_TCD are written only when bInclKeys is set. Without keys, the
      // output holds nothing but the two timestamps.
      StringBuffer sb = new StringBuffer();
      sb.append( BeanUtility.createXmlStartTag( strTag, strId, strDescr ) );
      if (bInclKeys) {
          sb.append( BeanUtility.createDataTag( "CREATE_USER_ID", getCreateUserId() ) );
          sb.append( BeanUtility.createDataTag( "UPDATE_USER_ID", getUpdateUserId() ) );
          sb.append( BeanUtility.createDataTag( "TOTAL_STEP_NO", getTotalStepNo() ) );
          sb.append( BeanUtility.createDataTag( "WIZARD_NM_TCD", getWizardNmTcd() ) );
      }
      // The user is passed only to the timestamp tags. It may be null when reached through
      // toXml().
      sb.append( BeanUtility.createDataTag( "CREATE_TS", getCreateTs(), user ) );
      sb.append( BeanUtility.createDataTag( "UPDATE_TS", getUpdateTs(), user ) );
      sb.append( BeanUtility.createXmlEndTag( strTag ) );        return sb.toString();
    }
  //----------------------------------------------------------
  /**
   * Default xml: no tag, id, description or user, key values included
   */
  public String  toXml() {
     // Keys are included and no user is given.
     return toXml( null, null, null, true, null );
  }

  //----------------------------------------------------------
  /**
   * Create xml without ID and Description attributes
   */
   public String  toXml( String strTag, boolean bInclKeys, User user ) {
      return toXml( strTag, null, null, bInclKeys, user );
    }

  //----------------------------------------------------------
  /** 
   * Create default character based representation
   */
   public String toString() {
    return toXml();
   }


  //----------------------------------------------------------
    /**
   *	equal when of the same class and with the same primary key
   **/
   public boolean equals(Object obj)
   {
     if(obj == null)
       return false;
     // Classes are compared by exact name, so subclasses never match.
     if(!obj.getClass().getName().equals(this.getClass().getName()))
       return false;
     UiWizardBean tmp = (UiWizardBean) obj;
     // Only UI_WIZARD_ID decides equality. Step count and name code are ignored.
     if(this.getUiWizardId()!=tmp.getUiWizardId())
     return false;
   
     return true;
   }

  //----------------------------------------------------------
  /**
   *	based on the primary key, matching equals above
   **/
   public int  hashCode() {
   // The hash uses only the key, to match equals. Re-keying a bean held in a hashed collection
   // loses it there.
   HashCodeBuilder bld = new HashCodeBuilder();
   bld.append(this.getUiWizardId());
   return  bld.toHashCode();
   }

}
