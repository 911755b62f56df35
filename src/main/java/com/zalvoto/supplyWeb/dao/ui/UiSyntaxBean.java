package com.zalvoto.supplyWeb.dao.ui;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * One row of UI_SYNTAX. Identity is the primary key alone, so two beans with different names or
 * content but the same UiSyntaxId are equal and hash alike.
 */
public class UiSyntaxBean implements Exportable, Serializable {

  public static final String tableName = "UI_SYNTAX";

  /**
   * -1 marks a bean whose primary key has not been assigned. All unsaved beans share it, so they
   * compare equal to one another.
   */
  protected long UiSyntaxId = -1;
  protected Long CreateUserId = null;
  protected EzDate CreateTs = null;
  protected Long UpdateUserId = null;
  protected EzDate UpdateTs = null;
  protected String ShortNm = null;
  protected String LongNm = null;
  protected String ContentBt = null;
  protected String StructureCd = null;

  //------------------------------------------------------------
  /**
   * Create blank instance of SyntaxBean. 
   * Uses all blank or default column values
   */
  public UiSyntaxBean() {}

  //------------------------------------------------------------
  /**
   * Create instance of SyntaxBean seeded with the editable columns
   * ShortNm, LongNm, ContentBt, StructureCd.
   */
  public UiSyntaxBean(String ShortNm,
                      String LongNm,
                      String ContentBt,
                      String StructureCd) {
    // Only the editable columns are set here. The key stays -1 and the audit columns stay null
    // until something else fills them in.
    this.ShortNm = ShortNm;
    this.LongNm = LongNm;
    this.ContentBt = ContentBt;
    this.StructureCd = StructureCd;
  }

  //------------------------------------------------------------
  /**
   * Create instance with all columns set.
   */
  public UiSyntaxBean(long UiSyntaxId,
                      Long CreateUserId,
                      EzDate CreateTs,
                      Long UpdateUserId,
                      EzDate UpdateTs,
                      String ShortNm,
                      String LongNm,
                      String ContentBt,
                      String StructureCd) {
    // Every column is taken as given, including a key of -1 or null audit values.
    this.UiSyntaxId = UiSyntaxId;
    this.CreateUserId = CreateUserId;
    this.CreateTs = CreateTs;
    this.UpdateUserId = UpdateUserId;
    this.UpdateTs = UpdateTs;
    this.ShortNm = ShortNm;
    this.LongNm = LongNm;
    this.ContentBt = ContentBt;
    this.StructureCd = StructureCd;
  }

  //------------------------------------------------------------
  // Access Methods
  //------------------------------------------------------------
  /**
   * get primary key column
   */
  public long getPk() { return UiSyntaxId; }

  /**
   * Column: UI_SYNTAX_ID  Primary Key
   */
  public long getUiSyntaxId() { return UiSyntaxId; }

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
   * Column: SHORT_NM
   */
  public String getShortNm() { return ShortNm; }

  /**
   * Column: LONG_NM
   */
  public String getLongNm() { return LongNm; }

  /**
   * Column: CONTENT_BT
   */
  public String getContentBt() { return ContentBt; }

  /**
   * Column: STRUCTURE_CD
   */
  public String getStructureCd() { return StructureCd; }

  //------------------------------------------------------------
  void  setPk(long pk) { UiSyntaxId = pk; };

  //------------------------------------------------------------
  /**
   * null resets the primary key to -1
   */
  void  setUiSyntaxId(Long value) { UiSyntaxId = ((value==null) ? -1 : value.longValue()); };

  //------------------------------------------------------------
  void  setUiSyntaxId(long value) { UiSyntaxId = value; };

  //------------------------------------------------------------
  public void setCreateUserId(Long value) { this.CreateUserId = value; }

  //------------------------------------------------------------
  public void setCreateTs(EzDate value) { this.CreateTs = value; }

  //------------------------------------------------------------
  public void setUpdateUserId(Long value) { this.UpdateUserId = value; }

  //------------------------------------------------------------
  public void setUpdateTs(EzDate value) { this.UpdateTs = value; }

  //------------------------------------------------------------
  public void setShortNm(String value) { this.ShortNm = value; }

  //------------------------------------------------------------
  public void setLongNm(String value) { this.LongNm = value; }

  //------------------------------------------------------------
  public void setContentBt(String value) { this.ContentBt = value; }

  //------------------------------------------------------------
  public void setStructureCd(String value) { this.StructureCd = value; }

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
      // Key columns are written only when bInclKeys is set. Timestamps and content are always
      // written. UI_SYNTAX_ID itself never appears in the output.
      StringBuffer sb = new StringBuffer();
      sb.append( BeanUtility.createXmlStartTag( strTag, strId, strDescr ) );
      if (bInclKeys) {
          sb.append( BeanUtility.createDataTag( "CREATE_USER_ID", getCreateUserId() ) );
          sb.append( BeanUtility.createDataTag( "UPDATE_USER_ID", getUpdateUserId() ) );
      }
      // Only the timestamp tags take the user, since the data tags receive it only for the EzDate
      // columns. The no-argument toXml passes null here.
      sb.append( BeanUtility.createDataTag( "CREATE_TS", getCreateTs(), user ) );
      sb.append( BeanUtility.createDataTag( "UPDATE_TS", getUpdateTs(), user ) );
      sb.append( BeanUtility.createDataTag( "SHORT_NM", getShortNm() ) );
      sb.append( BeanUtility.createDataTag( "LONG_NM", getLongNm() ) );
      sb.append( BeanUtility.createDataTag( "CONTENT_BT", getContentBt() ) );
      sb.append( BeanUtility.createDataTag( "STRUCTURE_CD", getStructureCd() ) );
      // The end tag uses the same strTag as the start tag, so a null tag reaches both helpers
      // alike.
      sb.append( BeanUtility.createXmlEndTag( strTag ) );        return sb.toString();
    }
  //----------------------------------------------------------
  /**
   * Default xml: no tag, id, description or user, key values included
   */
  public String  toXml() {
     // Keys are included and user is null, so timestamps are written without a user context.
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
    // The full XML is built on every call, so logging a bean with large ContentBt produces a long
    // string.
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
     // Classes are compared by name rather than with instanceof. A subclass therefore never equals
     // a UiSyntaxBean with the same key.
     if(!obj.getClass().getName().equals(this.getClass().getName()))
       return false;
     UiSyntaxBean tmp = (UiSyntaxBean) obj;
     // Only the primary key is compared. Every other column is ignored.
     if(this.getUiSyntaxId()!=tmp.getUiSyntaxId())
     return false;
   
     return true;
   }

  //----------------------------------------------------------
  /**
   *	based on the primary key, matching equals above
   **/
   public int  hashCode() {
   // The hash is taken from the key alone, keeping it consistent with equals. Changing the key
   // while the bean sits in a hash set or map leaves it unreachable there.
   HashCodeBuilder bld = new HashCodeBuilder();
   bld.append(this.getUiSyntaxId());
   return  bld.toHashCode();
   }

}
