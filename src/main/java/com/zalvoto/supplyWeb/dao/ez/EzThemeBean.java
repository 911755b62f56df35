package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Bean for one EZ_THEME row. Equality and hashing rest only on EzThemeId.
 */
public class EzThemeBean implements Exportable, Serializable {
  public static final String tableName = "EZ_THEME";

  /**
   * -1 marks a theme not yet given a primary key; the field is primitive so it is never null.
   */
  protected long EzThemeId = -1l;
  protected Long CreateUserId = null;
  protected EzDate CreateTs = null;
  protected Long UpdateUserId = null;
  protected EzDate UpdateTs = null;
  protected String ThemeSn = null;
  protected Long ThemeNmTcd = null;

  public EzThemeBean() {
    
  }

  /**
   * Leaves the id at -1 and the audit fields null.
   */
  public EzThemeBean(String ThemeSn, Long ThemeNmTcd) {
    this.ThemeSn = ThemeSn;
    this.ThemeNmTcd = ThemeNmTcd;
  }
  
  public EzThemeBean(long EzThemeId, Long CreateUserId, EzDate CreateTs, Long UpdateUserId, EzDate UpdateTs, String ThemeSn, Long ThemeNmTcd) {
    this.EzThemeId = EzThemeId;
    this.CreateUserId = CreateUserId;
    this.CreateTs = CreateTs;
    this.UpdateUserId = UpdateUserId;
    this.UpdateTs = UpdateTs;
    this.ThemeSn = ThemeSn;
    this.ThemeNmTcd = ThemeNmTcd;
  }

  /**
   * Returns value that uniquely identifies the object
   * @return Object's primary key value
   */
  public long getPk() {
    // Returns -1 until a key is assigned.
    return this.EzThemeId;
  }

  public long getEzThemeId() {
    return this.EzThemeId;
  }

  public Long getCreateUserId() {
    return this.CreateUserId;
  }

  public EzDate getCreateTs() {
    return this.CreateTs;
  }

  public Long getUpdateUserId() {
    return this.UpdateUserId;
  }

  public EzDate getUpdateTs() {
    return this.UpdateTs;
  }

  public String getThemeSn() {
    return this.ThemeSn;
  }

  public Long getThemeNmTcd() {
    return this.ThemeNmTcd;
  }

  /**
   * Constructs String that represents the object as XML
   * @param strTag would be used to designate the XML tag name if not null
   * @param strId would be used to designate the XML Id attribute associated with the tag if not null
   * @param strDescr would be used to designate the XML Description attribute associated with the tag if not null
   * @param bInclKeys if true would add the key fields to the XML.
   * @param user associated with data if not null, otherwise will dump in default format
   * @return XML document String describing this object
   */
  public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
    StringBuffer sb = new StringBuffer();

    sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
    // THEME_NM_TCD goes out only with the keys, while THEME_SN is always written.
    if (bInclKeys) {  // Add keys
      sb.append(BeanUtility.createDataTag("CREATE_USER_ID", this.getCreateUserId()));
      sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", this.getUpdateUserId()));
      sb.append(BeanUtility.createDataTag("THEME_NM_TCD", this.getThemeNmTcd()));
    }

    // Timestamps are always written and are formatted for the user when one is given.
    sb.append(BeanUtility.createDataTag("CREATE_TS", this.getCreateTs(), user));
    sb.append(BeanUtility.createDataTag("UPDATE_TS", this.getUpdateTs(), user));
    sb.append(BeanUtility.createDataTag("THEME_SN", this.getThemeSn()));

    sb.append(BeanUtility.createXmlEndTag(strTag));

    return sb.toString();
  }

  /**
   * Constructs String that represents the object as XML
   * @return XML document String describing this object
   */
  public String toXml() {
    // Default form: no tag name, id or description, keys included, no user formatting.
    return toXml(null, null, null, true, null);
  }

  /**
   * Constructs String that represents the object as XML
   * @param strTag would be used to designate the XML tag name if not null
   * @param bInclKeys if true would add the key fields to the XML.
   * @param user associated with data if not null, otherwise will dump in default format
   * @return XML document String describing this object
   */
  public String toXml(String strTag, boolean bInclKeys, User user) {
    return toXml(strTag, null, null, bInclKeys, user);
  }

  /**
   * Returns the object as a string
   * @return XML representation of object
   */
  public String toString() {
    return toXml();
  }

  /**
   * Overidden to compare this object with another
   * @param obj Object of same type that would be compared with 'this'
   * @return true if primary keys match
   */
  public boolean equals(Object obj) {
    if (obj == null) return false;
    // Objects of a different class never match
    if (!obj.getClass().getName().equals(getClass().getName())) return false;

    EzThemeBean bean2 = (EzThemeBean) obj;

    //
    // primary key fields
    //

    if (getEzThemeId() != bean2.getEzThemeId()) return false;

    return true;
  }

  /**
   * Overridden to return hashcode of object
   * @return hashcode of primary key field
   */
  public int hashCode() {
    // Hash uses only the id to agree with equals; changing the key while the bean is in a hashed
    // collection loses it there.
    return new HashCodeBuilder().append(getEzThemeId()).toHashCode();
  }


  //mutators

  void setPk(long value) {
    this.EzThemeId = value;
  }

  void setEzThemeId(Long value) {
    // Null becomes -1, the unsaved marker, rather than failing on unboxing.
    this.EzThemeId = value == null ?  -1l : value;
  }

  void setEzThemeId(long value) {
    this.EzThemeId = value;
  }

  public void setCreateUserId(Long value) {
    this.CreateUserId = value;
  }

  public void setCreateTs(EzDate value) {
    this.CreateTs = value;
  }

  public void setUpdateUserId(Long value) {
    this.UpdateUserId = value;
  }

  public void setUpdateTs(EzDate value) {
    this.UpdateTs = value;
  }

  public void setThemeSn(String value) {
    this.ThemeSn = value;
  }

  public void setThemeNmTcd(Long value) {
    this.ThemeNmTcd = value;
  }
}
