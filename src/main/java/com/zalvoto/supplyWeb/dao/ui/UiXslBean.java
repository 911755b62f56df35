package com.zalvoto.supplyWeb.dao.ui;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * One row of UI_XSL. UiSyntaxId and InLocaleId refer to other rows by key. Identity is UiXslId
 * alone.
 */
public class UiXslBean implements Exportable, Serializable {

  public static final String tableName = "UI_XSL";

  /**
   * -1 means the key is unassigned, so unsaved beans compare equal.
   */
  protected long UiXslId = -1;
  protected Long UiSyntaxId = null;
  protected Long InLocaleId = null;
  protected Long CreateUserId = null;
  protected EzDate CreateTs = null;
  protected Long UpdateUserId = null;
  protected EzDate UpdateTs = null;
  /**
   * This is a nullable Boolean, so a column value that was never set stays distinct from false.
   */
  protected Boolean FopYn = null;
  protected String ShortNm = null;
  protected String ContentBt = null;

  //------------------------------------------------------------
  /**
   * Create blank instance of XslBean. 
   * Uses all blank or default column values
   */
  public UiXslBean() {}

  //------------------------------------------------------------
  /**
   * Create instance of XslBean seeded with the editable columns
   * UiSyntaxId, InLocaleId, FopYn, ShortNm, ContentBt.
   */
  public UiXslBean(Long UiSyntaxId,
                   Long InLocaleId,
                   Boolean FopYn,
                   String ShortNm,
                   String ContentBt) {
    // The key stays -1 and the audit columns stay null.
    this.UiSyntaxId = UiSyntaxId;
    this.InLocaleId = InLocaleId;
    this.FopYn = FopYn;
    this.ShortNm = ShortNm;
    this.ContentBt = ContentBt;
  }

  //------------------------------------------------------------
  /**
   * Create instance with all columns set.
   */
  public UiXslBean(long UiXslId,
                   Long UiSyntaxId,
                   Long InLocaleId,
                   Long CreateUserId,
                   EzDate CreateTs,
                   Long UpdateUserId,
                   EzDate UpdateTs,
                   Boolean FopYn,
                   String ShortNm,
                   String ContentBt) {
    // Every column is stored as given.
    this.UiXslId = UiXslId;
    this.UiSyntaxId = UiSyntaxId;
    this.InLocaleId = InLocaleId;
    this.CreateUserId = CreateUserId;
    this.CreateTs = CreateTs;
    this.UpdateUserId = UpdateUserId;
    this.UpdateTs = UpdateTs;
    this.FopYn = FopYn;
    this.ShortNm = ShortNm;
    this.ContentBt = ContentBt;
  }

  //------------------------------------------------------------
  // Access Methods
  //------------------------------------------------------------
  /**
   * get primary key column
   */
  public long getPk() { return UiXslId; }

  /**
   * Column: UI_XSL_ID  Primary Key
   */
  public long getUiXslId() { return UiXslId; }

  /**
   * Column: UI_SYNTAX_ID
   */
  public Long getUiSyntaxId() { return UiSyntaxId; }

  /**
   * Column: IN_LOCALE_ID
   */
  public Long getInLocaleId() { return InLocaleId; }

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
   * Column: FOP_YN
   */
  public Boolean getFopYn() { return FopYn; }

  /**
   * Column: SHORT_NM
   */
  public String getShortNm() { return ShortNm; }

  /**
   * Column: CONTENT_BT
   */
  public String getContentBt() { return ContentBt; }

  //------------------------------------------------------------
  void  setPk(long pk) { UiXslId = pk; };

  //------------------------------------------------------------
  /**
   * null resets the primary key to -1
   */
  void  setUiXslId(Long value) { UiXslId = ((value==null) ? -1 : value.longValue()); };

  //------------------------------------------------------------
  void  setUiXslId(long value) { UiXslId = value; };

  //------------------------------------------------------------
  public void setUiSyntaxId(Long value) { this.UiSyntaxId = value; }

  //------------------------------------------------------------
  public void setInLocaleId(Long value) { this.InLocaleId = value; }

  //------------------------------------------------------------
  public void setCreateUserId(Long value) { this.CreateUserId = value; }

  //------------------------------------------------------------
  public void setCreateTs(EzDate value) { this.CreateTs = value; }

  //------------------------------------------------------------
  public void setUpdateUserId(Long value) { this.UpdateUserId = value; }

  //------------------------------------------------------------
  public void setUpdateTs(EzDate value) { this.UpdateTs = value; }

  //------------------------------------------------------------
  public void setFopYn(Boolean value) { this.FopYn = value; }

  //------------------------------------------------------------
  public void setShortNm(String value) { this.ShortNm = value; }

  //------------------------------------------------------------
  public void setContentBt(String value) { this.ContentBt = value; }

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
      // The UI_SYNTAX_ID and IN_LOCALE_ID references are written only with bInclKeys. FOP_YN,
      // SHORT_NM and CONTENT_BT are always written.
      StringBuffer sb = new StringBuffer();
      sb.append( BeanUtility.createXmlStartTag( strTag, strId, strDescr ) );
      if (bInclKeys) {
          sb.append( BeanUtility.createDataTag( "UI_SYNTAX_ID", getUiSyntaxId() ) );
          sb.append( BeanUtility.createDataTag( "IN_LOCALE_ID", getInLocaleId() ) );
          sb.append( BeanUtility.createDataTag( "CREATE_USER_ID", getCreateUserId() ) );
          sb.append( BeanUtility.createDataTag( "UPDATE_USER_ID", getUpdateUserId() ) );
      }
      // Only the timestamp tags get the user, which is null when called through toXml().
      sb.append( BeanUtility.createDataTag( "CREATE_TS", getCreateTs(), user ) );
      sb.append( BeanUtility.createDataTag( "UPDATE_TS", getUpdateTs(), user ) );
      sb.append( BeanUtility.createDataTag( "FOP_YN", getFopYn() ) );
      sb.append( BeanUtility.createDataTag( "SHORT_NM", getShortNm() ) );
      sb.append( BeanUtility.createDataTag( "CONTENT_BT", getContentBt() ) );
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
     UiXslBean tmp = (UiXslBean) obj;
     // Only UiXslId matters. Content, locale and syntax references are ignored.
     if(this.getUiXslId()!=tmp.getUiXslId())
     return false;
   
     return true;
   }

  //----------------------------------------------------------
  /**
   *	based on the primary key, matching equals above
   **/
   public int  hashCode() {
   // The hash is taken from the key alone, consistent with equals. Do not change the key while the
   // bean is held in a hashed collection.
   HashCodeBuilder bld = new HashCodeBuilder();
   bld.append(this.getUiXslId());
   return  bld.toHashCode();
   }

}
