/*
 * Carries one row of HL_TOPIC_TASK_VIEW, which pairs topic columns (topic id, menu id, topic
 * record status, user type and two topic Tcd values) with task columns (task id, task record
 * status and two task Tcd values). Every column is a nullable Long with a public getter and
 * setter. Unlike the table beans there is no primitive key field and no getPk. The no-argument
 * constructor leaves all ten columns null, and the ten-argument constructor takes them in field
 * order. toString and both shorter toXml overloads delegate to the five-argument toXml, which
 * emits one data tag per column.
 */
package com.zalvoto.supplyWeb.dao.hl;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class HlTopicTaskViewBean implements Exportable, Serializable

{
  public static final String tableName = "HL_TOPIC_TASK_VIEW";
  protected Long HlTopicId;
  protected Long HlMenuId;
  /**
   * The record status on the topic side; TaskHlRecordStatusId holds the matching column for the
   * task side, and the prefix is the only thing telling the two apart.
   */
  protected Long TopicHlRecordStatusId;
  protected Long HlUserTypeId;
  protected Long HlTopicTitleTcd;
  protected Long HlTopicTcd;
  protected Long HlTaskId;
  /**
   * The record status on the task side, kept apart from TopicHlRecordStatusId even when a row
   * carries the same value in both.
   */
  protected Long TaskHlRecordStatusId;
  protected Long HlTaskTitleTcd;
  protected Long HlTaskTcd;
  public HlTopicTaskViewBean()
  {
    HlTopicId = null;
    HlMenuId = null;
    TopicHlRecordStatusId = null;
    HlUserTypeId = null;
    HlTopicTitleTcd = null;
    HlTopicTcd = null;
    HlTaskId = null;
    TaskHlRecordStatusId = null;
    HlTaskTitleTcd = null;
    HlTaskTcd = null;
  }

  /**
   * Arguments bind by position, and all ten are Long, so swapping two of them, such as a status id
   * and a Tcd value, still compiles but fills the wrong column.
   */
  public HlTopicTaskViewBean( Long HlTopicId, Long HlMenuId, Long TopicHlRecordStatusId, Long HlUserTypeId, Long HlTopicTitleTcd, Long HlTopicTcd, Long HlTaskId, Long TaskHlRecordStatusId, Long HlTaskTitleTcd, Long HlTaskTcd )
  {
    this.HlTopicId = HlTopicId;
    this.HlMenuId = HlMenuId;
    this.TopicHlRecordStatusId = TopicHlRecordStatusId;
    this.HlUserTypeId = HlUserTypeId;
    this.HlTopicTitleTcd = HlTopicTitleTcd;
    this.HlTopicTcd = HlTopicTcd;
    this.HlTaskId = HlTaskId;
    this.TaskHlRecordStatusId = TaskHlRecordStatusId;
    this.HlTaskTitleTcd = HlTaskTitleTcd;
    this.HlTaskTcd = HlTaskTcd;
  }

  public Long getHlTopicId()
  {
    return HlTopicId;
  }
  public Long getHlMenuId()
  {
    return HlMenuId;
  }
  public Long getTopicHlRecordStatusId()
  {
    return TopicHlRecordStatusId;
  }
  public Long getHlUserTypeId()
  {
    return HlUserTypeId;
  }
  public Long getHlTopicTitleTcd()
  {
    return HlTopicTitleTcd;
  }
  public Long getHlTopicTcd()
  {
    return HlTopicTcd;
  }
  public Long getHlTaskId()
  {
    return HlTaskId;
  }
  public Long getTaskHlRecordStatusId()
  {
    return TaskHlRecordStatusId;
  }
  public Long getHlTaskTitleTcd()
  {
    return HlTaskTitleTcd;
  }
  public Long getHlTaskTcd()
  {
    return HlTaskTcd;
  }
  public void setHlTopicId( Long value )
  {
    this.HlTopicId = value;
  }
  public void setHlMenuId( Long value )
  {
    this.HlMenuId = value;
  }
  public void setTopicHlRecordStatusId( Long value )
  {
    this.TopicHlRecordStatusId = value;
  }
  public void setHlUserTypeId( Long value )
  {
    this.HlUserTypeId = value;
  }
  public void setHlTopicTitleTcd( Long value )
  {
    this.HlTopicTitleTcd = value;
  }
  public void setHlTopicTcd( Long value )
  {
    this.HlTopicTcd = value;
  }
  public void setHlTaskId( Long value )
  {
    this.HlTaskId = value;
  }
  public void setTaskHlRecordStatusId( Long value )
  {
    this.TaskHlRecordStatusId = value;
  }
  public void setHlTaskTitleTcd( Long value )
  {
    this.HlTaskTitleTcd = value;
  }
  public void setHlTaskTcd( Long value )
  {
    this.HlTaskTcd = value;
  }
  public String toXml( String strTag, String strId, String strDescr, boolean bInclKeys, User user )
  {
    StringBuffer sb = new StringBuffer();
    sb.append( BeanUtility.createXmlStartTag( strTag, strId, strDescr ) );
    // With bInclKeys false none of the ten columns is written, so the result is only the start and
    // end tags.
    if ( bInclKeys )
    {
      // Tags follow constructor order, topic columns first, then task columns, each named after
      // its view column; a null column is still passed to createDataTag.
      sb.append( BeanUtility.createDataTag( "HL_TOPIC_ID", getHlTopicId() ) );
      sb.append( BeanUtility.createDataTag( "HL_MENU_ID", getHlMenuId() ) );
      sb.append( BeanUtility.createDataTag( "TOPIC_HL_RECORD_STATUS_ID", getTopicHlRecordStatusId() ) );
      sb.append( BeanUtility.createDataTag( "HL_USER_TYPE_ID", getHlUserTypeId() ) );
      sb.append( BeanUtility.createDataTag( "HL_TOPIC_TITLE_TCD", getHlTopicTitleTcd() ) );
      sb.append( BeanUtility.createDataTag( "HL_TOPIC_TCD", getHlTopicTcd() ) );
      sb.append( BeanUtility.createDataTag( "HL_TASK_ID", getHlTaskId() ) );
      sb.append( BeanUtility.createDataTag( "TASK_HL_RECORD_STATUS_ID", getTaskHlRecordStatusId() ) );
      sb.append( BeanUtility.createDataTag( "HL_TASK_TITLE_TCD", getHlTaskTitleTcd() ) );
      sb.append( BeanUtility.createDataTag( "HL_TASK_TCD", getHlTaskTcd() ) );
    }
    sb.append( BeanUtility.createXmlEndTag( strTag ) );
    return sb.toString();
  }

  public String toXml()
  {
    // Uses no tag, id or description and includes every column; toString returns exactly this
    // string.
    return toXml( null, null, null, true, null );
  }
  public String toXml( String strTag, boolean bInclKeys, User user )
  {
    // Passes a null id and a null description to the start tag, so only strTag and the column flag
    // vary.
    return toXml( strTag, null, null, bInclKeys, user );
  }
  public String toString()
  {
    return this.toXml();
  }
  public boolean equals(Object obj)
  {
    if ( obj == null ) return false;
    if ( ! obj.getClass().getName().equals( this.getClass().getName() ) ) return false;
    return true;
  }
  public int hashCode()
  {
    return new HashCodeBuilder().toHashCode();
  }
}
