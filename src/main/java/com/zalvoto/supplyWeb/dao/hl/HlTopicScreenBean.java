/*
 * Holds one row that links a topic id to a screen id, and renders it as XML through BeanUtility.
 * The row key is a primitive long that is -1 after the no-argument constructor, and only code in
 * the same package can change it, while the two link ids have public setters. toString and both
 * shorter toXml overloads all call the five-argument toXml. Equality and hashing use only the key,
 * so two beans with the same key are equal whatever their link ids hold.
 */
package com.zalvoto.supplyWeb.dao.hl;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class HlTopicScreenBean implements Exportable, Serializable

{
  /**
   * Public constant naming the table whose rows this bean mirrors.
   */
  public static final String tableName = "HL_TOPIC_SCREEN";
  protected long HlTopicScreenId;
  protected Long HlTopicId;
  protected Long HlScreenId;
  public HlTopicScreenBean()
  {
    // -1 marks a key that has not been assigned; setHlTopicScreenId(Long) stores the same value
    // for null.
    HlTopicScreenId = -1;
    HlTopicId = null;
    HlScreenId = null;
  }

  public HlTopicScreenBean( long HlTopicScreenId, Long HlTopicId, Long HlScreenId )
  {
    this.HlTopicScreenId = HlTopicScreenId;
    this.HlTopicId = HlTopicId;
    this.HlScreenId = HlScreenId;
  }

  public long getPk()
  {
    return HlTopicScreenId;
  }
  public long getHlTopicScreenId()
  {
    return HlTopicScreenId;
  }
  public Long getHlTopicId()
  {
    return HlTopicId;
  }
  public Long getHlScreenId()
  {
    return HlScreenId;
  }
  void setPk( long value )
  {
    this.HlTopicScreenId = value;
  }
  void setHlTopicScreenId( Long value )
  {
    // A null key becomes -1, so after setHlTopicScreenId(null) getPk() returns -1, and Long 42
    // gives 42.
    this.HlTopicScreenId = (value == null ? -1 : value.longValue());
  }
  void setHlTopicScreenId( long value )
  {
    this.HlTopicScreenId = value;
  }
  public void setHlTopicId( Long value )
  {
    this.HlTopicId = value;
  }
  public void setHlScreenId( Long value )
  {
    this.HlScreenId = value;
  }
  public String toXml( String strTag, String strId, String strDescr, boolean bInclKeys, User user )
  {
    StringBuffer sb = new StringBuffer();
    sb.append( BeanUtility.createXmlStartTag( strTag, strId, strDescr ) );
    // Only the two link ids are written, never the key; with bInclKeys false the output is just
    // the start and end tags.
    if ( bInclKeys )
    {
      sb.append( BeanUtility.createDataTag( "HL_TOPIC_ID", getHlTopicId() ) );
      sb.append( BeanUtility.createDataTag( "HL_SCREEN_ID", getHlScreenId() ) );
    }
    sb.append( BeanUtility.createXmlEndTag( strTag ) );
    return sb.toString();
  }

  public String toXml()
  {
    return toXml( null, null, null, true, null );
  }
  public String toXml( String strTag, boolean bInclKeys, User user )
  {
    return toXml( strTag, null, null, bInclKeys, user );
  }
  public String toString()
  {
    return this.toXml();
  }
  public boolean equals(Object obj)
  {
    if ( obj == null ) return false;
    // Compares runtime class names rather than using instanceof, so a subclass instance never
    // equals a base instance, even with the same key.
    if ( ! obj.getClass().getName().equals( this.getClass().getName() ) ) return false;
    com.zalvoto.supplyWeb.dao.hl.HlTopicScreenBean bean = ( com.zalvoto.supplyWeb.dao.hl.HlTopicScreenBean )obj;
    if ( this.getHlTopicScreenId() != bean.getHlTopicScreenId() ) return false;
    return true;
  }
  public int hashCode()
  {
    // HashCodeBuilder starts at 17 and multiplies by 37, so key 5 hashes to 17*37+5 = 634; like
    // equals, it reads only the key.
    return new HashCodeBuilder().append( getHlTopicScreenId() ).toHashCode();
  }
}
