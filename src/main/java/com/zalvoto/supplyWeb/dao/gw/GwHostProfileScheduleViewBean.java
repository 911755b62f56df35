/*
 * Holds one row of the source named by tableName as plain fields, each a reference type that
 * starts as null and is filled either by the full constructor or by one setter per column. No
 * method checks or links the values, so loading and reading the bean means simply pairing setters
 * with getters. Its export path is toXml: it writes each column as a data tag through BeanUtility
 * between a start tag and an end tag. toString reuses that same export.
 */
package com.zalvoto.supplyWeb.dao.gw;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Implements Exportable through the toXml overloads; being Serializable, every field's type must
 * itself be serializable or writing an instance out fails at run time.
 */
public class GwHostProfileScheduleViewBean implements Exportable, Serializable {

  /**
   * Source name for this row shape, public and static so callers can read it without an instance.
   */
  public static final String tableName = "GW_HOST_PROFILE_SCHEDULE_VIEW";
  /**
   * Every column is a wrapper type defaulting to null, so an unset column stays distinct from a
   * zero or false value.
   */
  protected Long GwScheduleId = null;
  protected Long GwHostProfileId = null;

  protected EzDate NextScheduledTime = null;
  protected Long GwScheduleTimeId = null;

  protected Long GwDocFmtActionId = null;
  protected Long GwFileActionId = null;
  protected Long GwDocFmtId = null;
  protected Long GwDocumentTypeId = null;
  protected Long GwFileFmtId = null;
  protected Long EzTimeZoneId = null;
  protected String TimeZoneSn = null;
  protected EzDate EffectiveDt = null;
  protected Long DowNo = null;
  protected Long HourNo = null;
  protected Long MinNo = null;
  protected Long UserTypeCd = null;
  protected Long ActionCdTcd = null;
  protected Long DocumentTypeNmTcd = null;
  protected String DocumentTypeSn = null;
  protected String FileFormatCd = null;
  protected Long FileFormatNmTcd = null;
  protected Boolean DstYn = null;

  public GwHostProfileScheduleViewBean() {
  }

  /**
   * Stores each argument as given, nulls included, with no checks; most neighbouring parameters
   * are Long, so swapping two of them still compiles and silently misplaces the values.
   */
  public GwHostProfileScheduleViewBean(Long GwScheduleId, Long GwHostProfileId, EzDate NextScheduledTime, Long GwScheduleTimeId,
                  Long GwDocFmtActionId, Long GwFileActionId, Long GwDocFmtId, Long GwDocumentTypeId, Long GwFileFmtId,
                  Long EzTimeZoneId, String TimeZoneSn, EzDate EffectiveDt, Long DowNo, Long HourNo, Long MinNo, Long UserTypeCd,
                  Long ActionCdTcd, Long DocumentTypeNmTcd, String DocumentTypeSn, String FileFormatCd,
                  Long FileFormatNmTcd, Boolean DstYn
  ) {
    this.GwScheduleId = GwScheduleId;
    this.GwHostProfileId = GwHostProfileId;
    this.NextScheduledTime = NextScheduledTime;
    this.GwScheduleTimeId = GwScheduleTimeId;
    this.GwDocFmtActionId = GwDocFmtActionId;
    this.GwFileActionId = GwFileActionId;
    this.GwDocFmtId = GwDocFmtId;
    this.GwDocumentTypeId = GwDocumentTypeId;
    this.GwFileFmtId = GwFileFmtId;
    this.EzTimeZoneId = EzTimeZoneId;
    this.TimeZoneSn = TimeZoneSn;
    this.EffectiveDt = EffectiveDt;
    this.DowNo = DowNo;
    this.HourNo = HourNo;
    this.MinNo = MinNo;
    this.UserTypeCd = UserTypeCd;
    this.ActionCdTcd = ActionCdTcd;
    this.DocumentTypeNmTcd = DocumentTypeNmTcd;
    this.DocumentTypeSn = DocumentTypeSn;
    this.FileFormatCd = FileFormatCd;
    this.FileFormatNmTcd = FileFormatNmTcd;
    this.DstYn = DstYn;
  }

  public Long getGwScheduleId() {
    return GwScheduleId;
  }

  public Long getGwHostProfileId() {
    return GwHostProfileId;
  }

  public EzDate getNextScheduledTime() {
    return NextScheduledTime;
  }

  public Long getGwScheduleTimeId() {
    return GwScheduleTimeId;
  }

  public Long getGwDocFmtActionId() {
    return GwDocFmtActionId;
  }

  public Long getGwFileActionId() {
    return GwFileActionId;
  }

  public Long getGwDocFmtId() {
    return GwDocFmtId;
  }

  public Long getGwDocumentTypeId() {
    return GwDocumentTypeId;
  }

  public Long getGwFileFmtId() {
    return GwFileFmtId;
  }

  public Long getEzTimeZoneId() {
    return EzTimeZoneId;
  }

  public String getTimeZoneSn() {
    return TimeZoneSn;
  }

  public EzDate getEffectiveDt() {
    return EffectiveDt;
  }

  public Long getDowNo() {
    return DowNo;
  }

  public Long getHourNo() {
    return HourNo;
  }

  public Long getMinNo() {
    return MinNo;
  }

  public Long getUserTypeCd() {
    return UserTypeCd;
  }

  public Long getActionCdTcd() {
    return ActionCdTcd;
  }

  public Long getDocumentTypeNmTcd() {
    return DocumentTypeNmTcd;
  }

  public String getDocumentTypeSn() {
    return DocumentTypeSn;
  }

  public String getFileFormatCd() {
    return FileFormatCd;
  }

  public Long getFileFormatNmTcd() {
    return FileFormatNmTcd;
  }

  public Boolean getDstYn() {
    return DstYn;
  }

  public void setGwScheduleId(Long value) {
    this.GwScheduleId = value;
  }

  public void setGwHostProfileId(Long value) {
    this.GwHostProfileId = value;
  }

  public void setNextScheduledTime(EzDate value) {
    this.NextScheduledTime = value;
  }

  public void setGwScheduleTimeId(Long value) {
    this.GwScheduleTimeId = value;
  }

  public void setGwDocFmtActionId(Long value) {
    this.GwDocFmtActionId = value;
  }

  public void setGwFileActionId(Long value) {
    this.GwFileActionId = value;
  }

  public void setGwDocFmtId(Long value) {
    this.GwDocFmtId = value;
  }

  public void setGwDocumentTypeId(Long value) {
    this.GwDocumentTypeId = value;
  }

  public void setGwFileFmtId(Long value) {
    this.GwFileFmtId = value;
  }

  public void setEzTimeZoneId(Long value) {
    this.EzTimeZoneId = value;
  }

  public void setTimeZoneSn(String value) {
    this.TimeZoneSn = value;
  }

  public void setEffectiveDt(EzDate value) {
    this.EffectiveDt = value;
  }

  public void setDowNo(Long value) {
    this.DowNo = value;
  }

  public void setHourNo(Long value) {
    this.HourNo = value;
  }

  public void setMinNo(Long value) {
    this.MinNo = value;
  }

  public void setUserTypeCd(Long value) {
    this.UserTypeCd = value;
  }

  public void setActionCdTcd(Long value) {
    this.ActionCdTcd = value;
  }

  public void setDocumentTypeNmTcd(Long value) {
    this.DocumentTypeNmTcd = value;
  }

  public void setDocumentTypeSn(String value) {
    this.DocumentTypeSn = value;
  }

  public void setFileFormatCd(String value) {
    this.FileFormatCd = value;
  }

  public void setFileFormatNmTcd(Long value) {
    this.FileFormatNmTcd = value;
  }

  public void setDstYn(Boolean value) {
    this.DstYn = value;
  }

  /**
   * Appends into one buffer in a fixed order: the start tag built from strTag, strId and strDescr,
   * then the optional key block, then the columns that are always written, then the end tag for
   * strTag. For example, toXml("ROW", false, user) writes only the six descriptive columns.
   */
  public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
    StringBuffer sb = new StringBuffer();

    sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
    // The flag gates the id and code columns and also DOW_NO, HOUR_NO and MIN_NO, so the
    // schedule's day and time are left out whenever keys are excluded.
    if (bInclKeys) {
      sb.append(BeanUtility.createDataTag("GW_SCHEDULE_ID", getGwScheduleId()));
      sb.append(BeanUtility.createDataTag("GW_HOST_PROFILE_ID", getGwHostProfileId()));
      sb.append(BeanUtility.createDataTag("GW_SCHEDULE_TIME_ID", getGwScheduleTimeId()));
      sb.append(BeanUtility.createDataTag("GW_DOC_FMT_ACTION_ID", getGwDocFmtActionId()));
      sb.append(BeanUtility.createDataTag("GW_FILE_ACTION_ID", getGwFileActionId()));
      sb.append(BeanUtility.createDataTag("GW_DOC_FMT_ID", getGwDocFmtId()));
      sb.append(BeanUtility.createDataTag("GW_DOCUMENT_TYPE_ID", getGwDocumentTypeId()));
      sb.append(BeanUtility.createDataTag("GW_FILE_FMT_ID", getGwFileFmtId()));
      sb.append(BeanUtility.createDataTag("EZ_TIME_ZONE_ID", getEzTimeZoneId()));
      sb.append(BeanUtility.createDataTag("DOW_NO", getDowNo()));
      sb.append(BeanUtility.createDataTag("HOUR_NO", getHourNo()));
      sb.append(BeanUtility.createDataTag("MIN_NO", getMinNo()));
      sb.append(BeanUtility.createDataTag("USER_TYPE_CD", getUserTypeCd()));
      sb.append(BeanUtility.createDataTag("ACTION_CD_TCD", getActionCdTcd()));
      sb.append(BeanUtility.createDataTag("DOCUMENT_TYPE_NM_TCD", getDocumentTypeNmTcd()));
      sb.append(BeanUtility.createDataTag("FILE_FORMAT_NM_TCD", getFileFormatNmTcd()));
    }
    // The two EzDate columns go through the overload that also receives the user; the String and
    // Boolean columns are written without it.
    sb.append(BeanUtility.createDataTag("NEXT_SCHEDULED_TIME", getNextScheduledTime(), user));
    sb.append(BeanUtility.createDataTag("TIME_ZONE_SN", getTimeZoneSn()));
    sb.append(BeanUtility.createDataTag("EFFECTIVE_DT", getEffectiveDt(), user));
    sb.append(BeanUtility.createDataTag("DOCUMENT_TYPE_SN", getDocumentTypeSn()));
    sb.append(BeanUtility.createDataTag("FILE_FORMAT_CD", getFileFormatCd()));
    sb.append(BeanUtility.createDataTag("DST_YN", getDstYn()));

    sb.append(BeanUtility.createXmlEndTag(strTag));
    return sb.toString();
  }

  /**
   * Full export including the key block, with null tag, id, description and user.
   */
  public String toXml() {
    return (toXml(null, null, null, true, null));
  }

  /**
   * Shorter overload that leaves the id and description null.
   */
  public String toXml(String strTag, boolean bInclKeys, User user) {
    return (toXml(strTag, null, null, bInclKeys, user));
  }

  /**
   * Printing or logging the bean therefore yields the full XML from toXml(), with a null user.
   */
  public String toString() {
    return (toXml());
  }

  public boolean equals(Object obj) {
    if (!obj.getClass().getName().equals(getClass().getName())) {
      return (false);
    }

    return (true);
  }

  public int hashCode() {
    HashCodeBuilder builder = new HashCodeBuilder();
    return (builder.toHashCode());
  }
}
