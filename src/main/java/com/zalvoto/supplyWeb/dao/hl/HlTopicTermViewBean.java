/*
 * Carries one row of HL_TOPIC_TERM_VIEW, which pairs topic columns (topic id, menu id, topic
 * record status, user type and two topic Tcd values) with term columns (term id, term record
 * status and two term Tcd values). Each column is a nullable Long with a public getter and setter,
 * and there is no primitive key or getPk as the table beans have. The no-argument constructor sets
 * all ten columns to null, and the ten-argument constructor fills them in field order. toString
 * and both shorter toXml overloads delegate to the five-argument toXml, which writes one data tag
 * per column.
 */
package com.zalvoto.supplyWeb.dao.hl;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class HlTopicTermViewBean implements Exportable, Serializable

{
  public static final String tableName = "HL_TOPIC_TERM_VIEW";
  protected Long HlTopicId;
  protected Long HlMenuId;
  /**
   * Topic-side record status; TermHlRecordStatusId is the term-side counterpart, and the prefix is
   * the only thing telling the two apart.
   */
  protected Long TopicHlRecordStatusId;
  protected Long HlUserTypeId;
  protected Long HlTopicTitleTcd;
  protected Long HlTopicTcd;
  protected Long HlTermId;
  /**
   * Term-side record status, held separately from the topic's even when a row carries the same
   * value in both.
   */
  protected Long TermHlRecordStatusId;
  protected Long HlTermTitleTcd;
  protected Long HlTermTcd;
  public HlTopicTermViewBean()
  {
    HlTopicId = null;
    HlMenuId = null;
    TopicHlRecordStatusId = null;
    HlUserTypeId = null;
    HlTopicTitleTcd = null;
    HlTopicTcd = null;
    HlTermId = null;
    TermHlRecordStatusId = null;
    HlTermTitleTcd = null;
    HlTermTcd = null;
  }

  /**
   * Positional and all Long, so exchanging two arguments, such as the two Tcd values of one side,
   * compiles but stores each value in the other column.
   */
  public HlTopicTermViewBean( Long HlTopicId, Long HlMenuId, Long TopicHlRecordStatusId, Long HlUserTypeId, Long HlTopicTitleTcd, Long HlTopicTcd, Long HlTermId, Long TermHlRecordStatusId, Long HlTermTitleTcd, Long HlTermTcd )
  {
    this.HlTopicId = HlTopicId;
    this.HlMenuId = HlMenuId;
    this.TopicHlRecordStatusId = TopicHlRecordStatusId;
    this.HlUserTypeId = HlUserTypeId;
    this.HlTopicTitleTcd = HlTopicTitleTcd;
    this.HlTopicTcd = HlTopicTcd;
    this.HlTermId = HlTermId;
    this.TermHlRecordStatusId = TermHlRecordStatusId;
    this.HlTermTitleTcd = HlTermTitleTcd;
    this.HlTermTcd = HlTermTcd;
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
  public Long getHlTermId()
  {
    return HlTermId;
  }
  public Long getTermHlRecordStatusId()
  {
    return TermHlRecordStatusId;
  }
  public Long getHlTermTitleTcd()
  {
    return HlTermTitleTcd;
  }
  public Long getHlTermTcd()
  {
    return HlTermTcd;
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
  public void setHlTermId( Long value )
  {
    this.HlTermId = value;
  }
  public void setTermHlRecordStatusId( Long value )
  {
    this.TermHlRecordStatusId = value;
  }
  public void setHlTermTitleTcd( Long value )
  {
    this.HlTermTitleTcd = value;
  }
  public void setHlTermTcd( Long value )
  {
    this.HlTermTcd = value;
  }
  public String toXml( String strTag, String strId, String strDescr, boolean bInclKeys, User user )
  {
    StringBuffer sb = new StringBuffer();
    sb.append( BeanUtility.createXmlStartTag( strTag, strId, strDescr ) );
    // With bInclKeys false none of the ten columns appear, leaving only the start and end tags.
    if ( bInclKeys )
    {
      // Order matches the constructor, topic columns then term columns, and each tag carries its
      // view column name; null columns are still handed to createDataTag.
      sb.append( BeanUtility.createDataTag( "HL_TOPIC_ID", getHlTopicId() ) );
      sb.append( BeanUtility.createDataTag( "HL_MENU_ID", getHlMenuId() ) );
      sb.append( BeanUtility.createDataTag( "TOPIC_HL_RECORD_STATUS_ID", getTopicHlRecordStatusId() ) );
      sb.append( BeanUtility.createDataTag( "HL_USER_TYPE_ID", getHlUserTypeId() ) );
      sb.append( BeanUtility.createDataTag( "HL_TOPIC_TITLE_TCD", getHlTopicTitleTcd() ) );
      sb.append( BeanUtility.createDataTag( "HL_TOPIC_TCD", getHlTopicTcd() ) );
      sb.append( BeanUtility.createDataTag( "HL_TERM_ID", getHlTermId() ) );
      sb.append( BeanUtility.createDataTag( "TERM_HL_RECORD_STATUS_ID", getTermHlRecordStatusId() ) );
      sb.append( BeanUtility.createDataTag( "HL_TERM_TITLE_TCD", getHlTermTitleTcd() ) );
      sb.append( BeanUtility.createDataTag( "HL_TERM_TCD", getHlTermTcd() ) );
    }
    sb.append( BeanUtility.createXmlEndTag( strTag ) );
    return sb.toString();
  }

  public String toXml()
  {
    // Supplies no tag, id or description and includes every column; toString returns this same
    // string.
    return toXml( null, null, null, true, null );
  }
  public String toXml( String strTag, boolean bInclKeys, User user )
  {
    // Fixes id and description to null, so callers choose only the tag and whether columns are
    // written.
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
