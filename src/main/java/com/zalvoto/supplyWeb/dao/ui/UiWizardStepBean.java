package com.zalvoto.supplyWeb.dao.ui;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * One row of UI_WIZARD_STEP. UiWizardId is the owning wizard's key, held as a nullable Long.
 * Identity is UiWizardStepId alone.
 */
public class UiWizardStepBean implements Exportable, Serializable {

  public static final String tableName = "UI_WIZARD_STEP";

  /**
   * -1 means the key is unassigned. All unsaved steps are equal to each other.
   */
  protected long UiWizardStepId = -1;
  protected Long UiWizardId = null;
  protected Long CreateUserId = null;
  protected EzDate CreateTs = null;
  protected Long UpdateUserId = null;
  protected EzDate UpdateTs = null;
  protected Long StepNo = null;
  protected Long ScreenNmTcd = null;
  protected String UrlNm = null;
  protected Long InstructionTxTcd = null;

  //------------------------------------------------------------
  /**
   * Create blank instance of WizardStepBean. 
   * Uses all blank or default column values
   */
  public UiWizardStepBean() {}

  //------------------------------------------------------------
  /**
   * Create instance of WizardStepBean seeded with the editable columns
   * UiWizardId, StepNo, ScreenNmTcd, UrlNm, InstructionTxTcd.
   */
  public UiWizardStepBean(Long UiWizardId,
                          Long StepNo,
                          Long ScreenNmTcd,
                          String UrlNm,
                          Long InstructionTxTcd) {
    // The step key stays -1 and the audit columns stay null. UiWizardId may be null.
    this.UiWizardId = UiWizardId;
    this.StepNo = StepNo;
    this.ScreenNmTcd = ScreenNmTcd;
    this.UrlNm = UrlNm;
    this.InstructionTxTcd = InstructionTxTcd;
  }

  //------------------------------------------------------------
  /**
   * Create instance with all columns set.
   */
  public UiWizardStepBean(long UiWizardStepId,
                          Long UiWizardId,
                          Long CreateUserId,
                          EzDate CreateTs,
                          Long UpdateUserId,
                          EzDate UpdateTs,
                          Long StepNo,
                          Long ScreenNmTcd,
                          String UrlNm,
                          Long InstructionTxTcd) {
    // All values are stored exactly as passed.
    this.UiWizardStepId = UiWizardStepId;
    this.UiWizardId = UiWizardId;
    this.CreateUserId = CreateUserId;
    this.CreateTs = CreateTs;
    this.UpdateUserId = UpdateUserId;
    this.UpdateTs = UpdateTs;
    this.StepNo = StepNo;
    this.ScreenNmTcd = ScreenNmTcd;
    this.UrlNm = UrlNm;
    this.InstructionTxTcd = InstructionTxTcd;
  }

  //------------------------------------------------------------
  // Access Methods
  //------------------------------------------------------------
  /**
   * get primary key column
   */
  public long getPk() { return UiWizardStepId; }

  /**
   * Column: UI_WIZARD_STEP_ID  Primary Key
   */
  public long getUiWizardStepId() { return UiWizardStepId; }

  /**
   * Column: UI_WIZARD_ID
   */
  public Long getUiWizardId() { return UiWizardId; }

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
   * Column: STEP_NO
   */
  public Long getStepNo() { return StepNo; }

  /**
   * Column: SCREEN_NM_TCD
   */
  public Long getScreenNmTcd() { return ScreenNmTcd; }

  /**
   * Column: URL_NM
   */
  public String getUrlNm() { return UrlNm; }

  /**
   * Column: INSTRUCTION_TX_TCD
   */
  public Long getInstructionTxTcd() { return InstructionTxTcd; }

  //------------------------------------------------------------
  void  setPk(long pk) { UiWizardStepId = pk; };

  //------------------------------------------------------------
  /**
   * null resets the primary key to -1
   */
  void  setUiWizardStepId(Long value) { UiWizardStepId = ((value==null) ? -1 : value.longValue()); };

  //------------------------------------------------------------
  void  setUiWizardStepId(long value) { UiWizardStepId = value; };

  //------------------------------------------------------------
  public void setUiWizardId(Long value) { this.UiWizardId = value; }

  //------------------------------------------------------------
  public void setCreateUserId(Long value) { this.CreateUserId = value; }

  //------------------------------------------------------------
  public void setCreateTs(EzDate value) { this.CreateTs = value; }

  //------------------------------------------------------------
  public void setUpdateUserId(Long value) { this.UpdateUserId = value; }

  //------------------------------------------------------------
  public void setUpdateTs(EzDate value) { this.UpdateTs = value; }

  //------------------------------------------------------------
  public void setStepNo(Long value) { this.StepNo = value; }

  //------------------------------------------------------------
  public void setScreenNmTcd(Long value) { this.ScreenNmTcd = value; }

  //------------------------------------------------------------
  public void setUrlNm(String value) { this.UrlNm = value; }

  //------------------------------------------------------------
  public void setInstructionTxTcd(Long value) { this.InstructionTxTcd = value; }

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
      // The wizard reference, user ids, step number and both code columns are written only when
      // bInclKeys is set. URL_NM and the timestamps are always written.
      StringBuffer sb = new StringBuffer();
      sb.append( BeanUtility.createXmlStartTag( strTag, strId, strDescr ) );
      if (bInclKeys) {
          sb.append( BeanUtility.createDataTag( "UI_WIZARD_ID", getUiWizardId() ) );
          sb.append( BeanUtility.createDataTag( "CREATE_USER_ID", getCreateUserId() ) );
          sb.append( BeanUtility.createDataTag( "UPDATE_USER_ID", getUpdateUserId() ) );
          sb.append( BeanUtility.createDataTag( "STEP_NO", getStepNo() ) );
          sb.append( BeanUtility.createDataTag( "SCREEN_NM_TCD", getScreenNmTcd() ) );
          sb.append( BeanUtility.createDataTag( "INSTRUCTION_TX_TCD", getInstructionTxTcd() ) );
      }
      // The user applies only to the EzDate columns, and it is null from toXml().
      sb.append( BeanUtility.createDataTag( "CREATE_TS", getCreateTs(), user ) );
      sb.append( BeanUtility.createDataTag( "UPDATE_TS", getUpdateTs(), user ) );
      // URL_NM is written after the timestamps, so readers that rely on order see this sequence.
      sb.append( BeanUtility.createDataTag( "URL_NM", getUrlNm() ) );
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
     UiWizardStepBean tmp = (UiWizardStepBean) obj;
     // Two steps of different wizards or step numbers are equal if they share UiWizardStepId.
     if(this.getUiWizardStepId()!=tmp.getUiWizardStepId())
     return false;
   
     return true;
   }

  //----------------------------------------------------------
  /**
   *	based on the primary key, matching equals above
   **/
   public int  hashCode() {
   // The hash is based on the key only, keeping it consistent with equals.
   HashCodeBuilder bld = new HashCodeBuilder();
   bld.append(this.getUiWizardStepId());
   return  bld.toHashCode();
   }

}
