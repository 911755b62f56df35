/*
 * Holds one row that links a topic id to a task id, with an order number, and renders it as XML
 * through BeanUtility. The primitive long key is -1 after the no-argument constructor and can only
 * be changed from the same package; the topic id, task id and order number are public, nullable
 * Longs. toString and the shorter toXml overloads delegate to the five-argument toXml. Equality
 * and hashing use only the key, so changing the order number or the link ids does not change
 * equality or the hash.
 */
package com.zalvoto.supplyWeb.dao.hl;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class HlTopicTaskBean implements Exportable, Serializable

{
  public static final String tableName = "HL_TOPIC_TASK";
  protected long HlTopicTaskId;
  protected Long HlTopicId;
  protected Long HlTaskId;
  /**
   * Nullable; nothing here checks that order numbers are unique or contiguous for a topic.
   */
  protected Long OrderNo;
  public HlTopicTaskBean()
  {
    // -1 marks an unassigned key, and is also what setHlTopicTaskId(Long) stores for null.
    HlTopicTaskId = -1;
    HlTopicId = null;
    HlTaskId = null;
    OrderNo = null;
  }

  public HlTopicTaskBean( long HlTopicTaskId, Long HlTopicId, Long HlTaskId, Long OrderNo )
  {
    this.HlTopicTaskId = HlTopicTaskId;
    this.HlTopicId = HlTopicId;
    this.HlTaskId = HlTaskId;
    this.OrderNo = OrderNo;
  }

  public long getPk()
  {
    return HlTopicTaskId;
  }
  public long getHlTopicTaskId()
  {
    return HlTopicTaskId;
  }
  public Long getHlTopicId()
  {
    return HlTopicId;
  }
  public Long getHlTaskId()
  {
    return HlTaskId;
  }
  public Long getOrderNo()
  {
    return OrderNo;
  }
  void setPk( long value )
  {
    this.HlTopicTaskId = value;
  }
  void setHlTopicTaskId( Long value )
  {
    // Null maps to -1 and any other value is unboxed, so Long 9 sets the key to 9.
    this.HlTopicTaskId = (value == null ? -1 : value.longValue());
  }
  void setHlTopicTaskId( long value )
  {
    this.HlTopicTaskId = value;
  }
  public void setHlTopicId( Long value )
  {
    this.HlTopicId = value;
  }
  public void setHlTaskId( Long value )
  {
    this.HlTaskId = value;
  }
  public void setOrderNo( Long value )
  {
    this.OrderNo = value;
  }
  public String toXml( String strTag, String strId, String strDescr, boolean bInclKeys, User user )
  {
    StringBuffer sb = new StringBuffer();
    sb.append( BeanUtility.createXmlStartTag( strTag, strId, strDescr ) );
    // Writes topic id, task id, then order number; the key is never emitted, and with bInclKeys
    // false only the surrounding tags remain.
    if ( bInclKeys )
    {
      sb.append( BeanUtility.createDataTag( "HL_TOPIC_ID", getHlTopicId() ) );
      sb.append( BeanUtility.createDataTag( "HL_TASK_ID", getHlTaskId() ) );
      sb.append( BeanUtility.createDataTag( "ORDER_NO", getOrderNo() ) );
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
    // Matching by class name string means a subclass instance never compares equal to this class.
    if ( ! obj.getClass().getName().equals( this.getClass().getName() ) ) return false;
    com.zalvoto.supplyWeb.dao.hl.HlTopicTaskBean bean = ( com.zalvoto.supplyWeb.dao.hl.HlTopicTaskBean )obj;
    if ( this.getHlTopicTaskId() != bean.getHlTopicTaskId() ) return false;
    return true;
  }
  public int hashCode()
  {
    // With HashCodeBuilder's 17 and 37, key 7 gives 17*37+7 = 636, so a bean's hash changes if
    // setPk assigns a new key after it is stored in a hash set.
    return new HashCodeBuilder().append( getHlTopicTaskId() ).toHashCode();
  }
}
