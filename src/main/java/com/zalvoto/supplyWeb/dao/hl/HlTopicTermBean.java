/*
 * Holds one row that links a topic id to a term id, and renders it as XML through BeanUtility. The
 * primitive long key is -1 after the no-argument constructor and can only be changed from the same
 * package; the topic and term ids are public, nullable Longs. toString and the shorter toXml
 * overloads call the five-argument toXml. equals and hashCode read only the key, so beans with the
 * same key match even if their topic or term differ.
 */
package com.zalvoto.supplyWeb.dao.hl;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class HlTopicTermBean implements Exportable, Serializable

{
  /**
   * Public constant naming the table this bean's rows come from.
   */
  public static final String tableName = "HL_TOPIC_TERM";
  protected long HlTopicTermId;
  protected Long HlTopicId;
  protected Long HlTermId;
  public HlTopicTermBean()
  {
    // -1 stands for a key not yet assigned, the same value the Long setter stores for null.
    HlTopicTermId = -1;
    HlTopicId = null;
    HlTermId = null;
  }

  public HlTopicTermBean( long HlTopicTermId, Long HlTopicId, Long HlTermId )
  {
    this.HlTopicTermId = HlTopicTermId;
    this.HlTopicId = HlTopicId;
    this.HlTermId = HlTermId;
  }

  public long getPk()
  {
    return HlTopicTermId;
  }
  public long getHlTopicTermId()
  {
    return HlTopicTermId;
  }
  public Long getHlTopicId()
  {
    return HlTopicId;
  }
  public Long getHlTermId()
  {
    return HlTermId;
  }
  void setPk( long value )
  {
    this.HlTopicTermId = value;
  }
  void setHlTopicTermId( Long value )
  {
    // Null becomes -1, and other values are unboxed, so Long 3 sets the key to 3.
    this.HlTopicTermId = (value == null ? -1 : value.longValue());
  }
  void setHlTopicTermId( long value )
  {
    this.HlTopicTermId = value;
  }
  public void setHlTopicId( Long value )
  {
    this.HlTopicId = value;
  }
  public void setHlTermId( Long value )
  {
    this.HlTermId = value;
  }
  public String toXml( String strTag, String strId, String strDescr, boolean bInclKeys, User user )
  {
    StringBuffer sb = new StringBuffer();
    sb.append( BeanUtility.createXmlStartTag( strTag, strId, strDescr ) );
    // Writes only the topic id and term id; the key stays out of the XML, and bInclKeys false
    // leaves just the start and end tags.
    if ( bInclKeys )
    {
      sb.append( BeanUtility.createDataTag( "HL_TOPIC_ID", getHlTopicId() ) );
      sb.append( BeanUtility.createDataTag( "HL_TERM_ID", getHlTermId() ) );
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
    // Class names must match exactly, so a subclass instance is never equal to this class.
    if ( ! obj.getClass().getName().equals( this.getClass().getName() ) ) return false;
    com.zalvoto.supplyWeb.dao.hl.HlTopicTermBean bean = ( com.zalvoto.supplyWeb.dao.hl.HlTopicTermBean )obj;
    if ( this.getHlTopicTermId() != bean.getHlTopicTermId() ) return false;
    return true;
  }
  public int hashCode()
  {
    // HashCodeBuilder's 17 and 37 turn key 5 into 17*37+5 = 634, consistent with equals comparing
    // only the key.
    return new HashCodeBuilder().append( getHlTopicTermId() ).toHashCode();
  }
}
