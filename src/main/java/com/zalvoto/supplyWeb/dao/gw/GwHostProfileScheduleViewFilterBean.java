/*
 * Adds per-column filter criteria to the inherited GwHostProfileScheduleView bean. The bean keeps
 * holding the column values. Each column gains a FilterBeanOp operator, which starts as IS_EQUAL,
 * and a collection of extra parameter values that callers append through the add methods. resetOps
 * puts every operator back to IS_EQUAL and empties every collection, but keeps the inherited
 * values. toString prints only the columns that carry a value or a null-test operator. equals and
 * hashCode defer to the superclass, so operators and parameter collections play no part in
 * equality.
 */
package com.zalvoto.supplyWeb.dao.gw;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Filter object for the 'GwHostProfileScheduleView' view.
 *
 */
public class GwHostProfileScheduleViewFilterBean extends GwHostProfileScheduleViewBean {

   // Filter ops per field
   protected FilterBeanOp opGwScheduleId =  FilterBeanOp.IS_EQUAL;
   /**
    * Every operator field starts as IS_EQUAL, the same value resetOps writes back, so a new filter
    * and a reset filter agree on operators. They are protected, so subclasses may set them
    * directly and skip the setters.
    */
   protected FilterBeanOp opGwHostProfileId =  FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opNextScheduledTime =  FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opGwScheduleTimeId =  FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opGwDocFmtActionId =  FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opGwFileActionId =  FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opGwDocFmtId =  FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opGwDocumentTypeId =  FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opGwFileFmtId =  FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opEzTimeZoneId =  FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opTimeZoneSn =  FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opEffectiveDt =  FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opDowNo =  FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opHourNo =  FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opMinNo =  FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opUserTypeCd =  FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opActionCdTcd =  FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opDocumentTypeNmTcd =  FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opDocumentTypeSn =  FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opFileFormatCd =  FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opFileFormatNmTcd =  FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opDstYn =  FilterBeanOp.IS_EQUAL;
   // Collections holding actual filter params
   protected Collection colGwScheduleId = new ArrayList();
   /**
    * Each col* field is a raw ArrayList created once per instance and never replaced. resetOps
    * clears it rather than reassigning it. It keeps insertion order and duplicates: adding 5 twice
    * leaves two entries.
    */
   protected Collection colGwHostProfileId = new ArrayList();
   protected Collection colNextScheduledTime = new ArrayList();
   protected Collection colGwScheduleTimeId = new ArrayList();
   protected Collection colGwDocFmtActionId = new ArrayList();
   protected Collection colGwFileActionId = new ArrayList();
   protected Collection colGwDocFmtId = new ArrayList();
   protected Collection colGwDocumentTypeId = new ArrayList();
   protected Collection colGwFileFmtId = new ArrayList();
   protected Collection colEzTimeZoneId = new ArrayList();
   protected Collection colTimeZoneSn = new ArrayList();
   protected Collection colEffectiveDt = new ArrayList();
   protected Collection colDowNo = new ArrayList();
   protected Collection colHourNo = new ArrayList();
   protected Collection colMinNo = new ArrayList();
   protected Collection colUserTypeCd = new ArrayList();
   protected Collection colActionCdTcd = new ArrayList();
   protected Collection colDocumentTypeNmTcd = new ArrayList();
   protected Collection colDocumentTypeSn = new ArrayList();
   protected Collection colFileFormatCd = new ArrayList();
   protected Collection colFileFormatNmTcd = new ArrayList();
   /**
    * colDstYn receives Boolean elements through addDstYn(Boolean), while the Collection overload
    * accepts elements of any type unchecked.
    */
   protected Collection colDstYn = new ArrayList();


   //--- Setters/adders

   // Setters and adders for field 'opGwScheduleId'.
   public void setOpGwScheduleId(FilterBeanOp op) { this.opGwScheduleId = op; }
   /**
    * Returns the current operator for the GwScheduleId column, IS_EQUAL unless setOpGwScheduleId
    * changed it or resetOps restored it.
    */
   public FilterBeanOp getOpGwScheduleId() { return opGwScheduleId; }
   /**
    * Appends one Long, and a null argument is stored as a null element. A bare null literal does
    * not compile here, because both add overloads match it.
    */
   public void addGwScheduleId(Long in) { colGwScheduleId.add(in); }
   /**
    * Copies every element of the given collection onto the end of colGwScheduleId without checking
    * types. A null collection makes ArrayList.addAll throw NullPointerException, and an empty one
    * changes nothing.
    */
   public void addGwScheduleId(Collection in) { colGwScheduleId.addAll(in); }
   /**
    * Returns the live list, not a copy: changes made through the returned reference alter this
    * filter, and a later resetOps empties the list the caller still holds.
    */
   public Collection getGwScheduleIdParams() { return colGwScheduleId; }

   // Setters and adders for field 'opGwHostProfileId'.
   public void setOpGwHostProfileId(FilterBeanOp op) { this.opGwHostProfileId = op; }
   public FilterBeanOp getOpGwHostProfileId() { return opGwHostProfileId; }
   /**
    * Same pattern as GwScheduleId: a single Long is appended, and the Collection overload below it
    * bulk-appends.
    */
   public void addGwHostProfileId(Long in) { colGwHostProfileId.add(in); }
   public void addGwHostProfileId(Collection in) { colGwHostProfileId.addAll(in); }
   public Collection getGwHostProfileIdParams() { return colGwHostProfileId; }

   // Setters and adders for field 'opNextScheduledTime'.
   public void setOpNextScheduledTime(FilterBeanOp op) { this.opNextScheduledTime = op; }
   public FilterBeanOp getOpNextScheduledTime() { return opNextScheduledTime; }
   /**
    * NextScheduledTime parameters are EzDate objects rather than Longs, so its single-value adder
    * takes an EzDate.
    */
   public void addNextScheduledTime(EzDate in) { colNextScheduledTime.add(in); }
   public void addNextScheduledTime(Collection in) { colNextScheduledTime.addAll(in); }
   public Collection getNextScheduledTimeParams() { return colNextScheduledTime; }

   // Setters and adders for field 'opGwScheduleTimeId'.
   public void setOpGwScheduleTimeId(FilterBeanOp op) { this.opGwScheduleTimeId = op; }
   public FilterBeanOp getOpGwScheduleTimeId() { return opGwScheduleTimeId; }
   /**
    * Appends to colGwScheduleTimeId. Order of calls is kept, so the first value added is at the
    * front of the list.
    */
   public void addGwScheduleTimeId(Long in) { colGwScheduleTimeId.add(in); }
   public void addGwScheduleTimeId(Collection in) { colGwScheduleTimeId.addAll(in); }
   public Collection getGwScheduleTimeIdParams() { return colGwScheduleTimeId; }

   // Setters and adders for field 'opGwDocFmtActionId'.
   public void setOpGwDocFmtActionId(FilterBeanOp op) { this.opGwDocFmtActionId = op; }
   public FilterBeanOp getOpGwDocFmtActionId() { return opGwDocFmtActionId; }
   public void addGwDocFmtActionId(Long in) { colGwDocFmtActionId.add(in); }
   public void addGwDocFmtActionId(Collection in) { colGwDocFmtActionId.addAll(in); }
   public Collection getGwDocFmtActionIdParams() { return colGwDocFmtActionId; }

   // Setters and adders for field 'opGwFileActionId'.
   public void setOpGwFileActionId(FilterBeanOp op) { this.opGwFileActionId = op; }
   public FilterBeanOp getOpGwFileActionId() { return opGwFileActionId; }
   public void addGwFileActionId(Long in) { colGwFileActionId.add(in); }
   public void addGwFileActionId(Collection in) { colGwFileActionId.addAll(in); }
   public Collection getGwFileActionIdParams() { return colGwFileActionId; }

   // Setters and adders for field 'opGwDocFmtId'.
   public void setOpGwDocFmtId(FilterBeanOp op) { this.opGwDocFmtId = op; }
   public FilterBeanOp getOpGwDocFmtId() { return opGwDocFmtId; }
   /**
    * Like the other id columns, the single-value adder takes a Long, and the Collection overload
    * takes anything.
    */
   public void addGwDocFmtId(Long in) { colGwDocFmtId.add(in); }
   public void addGwDocFmtId(Collection in) { colGwDocFmtId.addAll(in); }
   public Collection getGwDocFmtIdParams() { return colGwDocFmtId; }

   // Setters and adders for field 'opGwDocumentTypeId'.
   public void setOpGwDocumentTypeId(FilterBeanOp op) { this.opGwDocumentTypeId = op; }
   public FilterBeanOp getOpGwDocumentTypeId() { return opGwDocumentTypeId; }
   public void addGwDocumentTypeId(Long in) { colGwDocumentTypeId.add(in); }
   public void addGwDocumentTypeId(Collection in) { colGwDocumentTypeId.addAll(in); }
   public Collection getGwDocumentTypeIdParams() { return colGwDocumentTypeId; }

   // Setters and adders for field 'opGwFileFmtId'.
   public void setOpGwFileFmtId(FilterBeanOp op) { this.opGwFileFmtId = op; }
   public FilterBeanOp getOpGwFileFmtId() { return opGwFileFmtId; }
   public void addGwFileFmtId(Long in) { colGwFileFmtId.add(in); }
   public void addGwFileFmtId(Collection in) { colGwFileFmtId.addAll(in); }
   public Collection getGwFileFmtIdParams() { return colGwFileFmtId; }

   // Setters and adders for field 'opEzTimeZoneId'.
   public void setOpEzTimeZoneId(FilterBeanOp op) { this.opEzTimeZoneId = op; }
   public FilterBeanOp getOpEzTimeZoneId() { return opEzTimeZoneId; }
   public void addEzTimeZoneId(Long in) { colEzTimeZoneId.add(in); }
   public void addEzTimeZoneId(Collection in) { colEzTimeZoneId.addAll(in); }
   public Collection getEzTimeZoneIdParams() { return colEzTimeZoneId; }

   // Setters and adders for field 'opTimeZoneSn'.
   public void setOpTimeZoneSn(FilterBeanOp op) { this.opTimeZoneSn = op; }
   public FilterBeanOp getOpTimeZoneSn() { return opTimeZoneSn; }
   /**
    * TimeZoneSn parameters are Strings, one of the columns whose single adder is not typed Long.
    */
   public void addTimeZoneSn(String in) { colTimeZoneSn.add(in); }
   public void addTimeZoneSn(Collection in) { colTimeZoneSn.addAll(in); }
   public Collection getTimeZoneSnParams() { return colTimeZoneSn; }

   // Setters and adders for field 'opEffectiveDt'.
   public void setOpEffectiveDt(FilterBeanOp op) { this.opEffectiveDt = op; }
   public FilterBeanOp getOpEffectiveDt() { return opEffectiveDt; }
   /**
    * EffectiveDt, like NextScheduledTime, collects EzDate values.
    */
   public void addEffectiveDt(EzDate in) { colEffectiveDt.add(in); }
   public void addEffectiveDt(Collection in) { colEffectiveDt.addAll(in); }
   public Collection getEffectiveDtParams() { return colEffectiveDt; }

   // Setters and adders for field 'opDowNo'.
   public void setOpDowNo(FilterBeanOp op) { this.opDowNo = op; }
   public FilterBeanOp getOpDowNo() { return opDowNo; }
   /**
    * DowNo, HourNo and MinNo each keep their own Long parameter list. Values added to one never
    * appear in the others.
    */
   public void addDowNo(Long in) { colDowNo.add(in); }
   public void addDowNo(Collection in) { colDowNo.addAll(in); }
   public Collection getDowNoParams() { return colDowNo; }

   // Setters and adders for field 'opHourNo'.
   public void setOpHourNo(FilterBeanOp op) { this.opHourNo = op; }
   public FilterBeanOp getOpHourNo() { return opHourNo; }
   public void addHourNo(Long in) { colHourNo.add(in); }
   public void addHourNo(Collection in) { colHourNo.addAll(in); }
   public Collection getHourNoParams() { return colHourNo; }

   // Setters and adders for field 'opMinNo'.
   public void setOpMinNo(FilterBeanOp op) { this.opMinNo = op; }
   public FilterBeanOp getOpMinNo() { return opMinNo; }
   public void addMinNo(Long in) { colMinNo.add(in); }
   public void addMinNo(Collection in) { colMinNo.addAll(in); }
   public Collection getMinNoParams() { return colMinNo; }

   // Setters and adders for field 'opUserTypeCd'.
   public void setOpUserTypeCd(FilterBeanOp op) { this.opUserTypeCd = op; }
   public FilterBeanOp getOpUserTypeCd() { return opUserTypeCd; }
   /**
    * UserTypeCd is typed Long here even though its name ends in Cd. Callers must pass Long values
    * to this overload.
    */
   public void addUserTypeCd(Long in) { colUserTypeCd.add(in); }
   public void addUserTypeCd(Collection in) { colUserTypeCd.addAll(in); }
   public Collection getUserTypeCdParams() { return colUserTypeCd; }

   // Setters and adders for field 'opActionCdTcd'.
   public void setOpActionCdTcd(FilterBeanOp op) { this.opActionCdTcd = op; }
   public FilterBeanOp getOpActionCdTcd() { return opActionCdTcd; }
   public void addActionCdTcd(Long in) { colActionCdTcd.add(in); }
   public void addActionCdTcd(Collection in) { colActionCdTcd.addAll(in); }
   public Collection getActionCdTcdParams() { return colActionCdTcd; }

   // Setters and adders for field 'opDocumentTypeNmTcd'.
   public void setOpDocumentTypeNmTcd(FilterBeanOp op) { this.opDocumentTypeNmTcd = op; }
   public FilterBeanOp getOpDocumentTypeNmTcd() { return opDocumentTypeNmTcd; }
   public void addDocumentTypeNmTcd(Long in) { colDocumentTypeNmTcd.add(in); }
   public void addDocumentTypeNmTcd(Collection in) { colDocumentTypeNmTcd.addAll(in); }
   public Collection getDocumentTypeNmTcdParams() { return colDocumentTypeNmTcd; }

   // Setters and adders for field 'opDocumentTypeSn'.
   public void setOpDocumentTypeSn(FilterBeanOp op) { this.opDocumentTypeSn = op; }
   public FilterBeanOp getOpDocumentTypeSn() { return opDocumentTypeSn; }
   /**
    * DocumentTypeSn collects Strings, while the neighbouring DocumentTypeNmTcd collects Longs.
    */
   public void addDocumentTypeSn(String in) { colDocumentTypeSn.add(in); }
   public void addDocumentTypeSn(Collection in) { colDocumentTypeSn.addAll(in); }
   public Collection getDocumentTypeSnParams() { return colDocumentTypeSn; }

   // Setters and adders for field 'opFileFormatCd'.
   public void setOpFileFormatCd(FilterBeanOp op) { this.opFileFormatCd = op; }
   public FilterBeanOp getOpFileFormatCd() { return opFileFormatCd; }
   /**
    * FileFormatCd collects Strings.
    */
   public void addFileFormatCd(String in) { colFileFormatCd.add(in); }
   public void addFileFormatCd(Collection in) { colFileFormatCd.addAll(in); }
   public Collection getFileFormatCdParams() { return colFileFormatCd; }

   // Setters and adders for field 'opFileFormatNmTcd'.
   public void setOpFileFormatNmTcd(FilterBeanOp op) { this.opFileFormatNmTcd = op; }
   public FilterBeanOp getOpFileFormatNmTcd() { return opFileFormatNmTcd; }
   /**
    * FileFormatNmTcd collects Longs, matching the other Tcd columns.
    */
   public void addFileFormatNmTcd(Long in) { colFileFormatNmTcd.add(in); }
   public void addFileFormatNmTcd(Collection in) { colFileFormatNmTcd.addAll(in); }
   public Collection getFileFormatNmTcdParams() { return colFileFormatNmTcd; }

   // Setters and adders for field 'opDstYn'.
   public void setOpDstYn(FilterBeanOp op) { this.opDstYn = op; }
   public FilterBeanOp getOpDstYn() { return opDstYn; }
   /**
    * DstYn is the only column whose single-value adder takes a Boolean.
    */
   public void addDstYn(Boolean in) { colDstYn.add(in); }
   public void addDstYn(Collection in) { colDstYn.addAll(in); }
   /**
    * Returns the live Boolean list used for DstYn, which resetOps clears in place.
    */
   public Collection getDstYnParams() { return colDstYn; }


   //-- some helpers


   /**
    * Clear all ops and collections.
    * Field-values are left untouched.
    */
   public void resetOps() {

      // Each column gets two steps: the operator goes back to IS_EQUAL and the list is cleared in
      // place. Clearing in place keeps references already handed out by the get*Params methods
      // pointing at the same, now empty, list. Inherited values such as GwScheduleId are not
      // touched, so a filter with GwScheduleId 5 and op IS_NULL becomes GwScheduleId 5 with
      // IS_EQUAL.
      opGwScheduleId = FilterBeanOp.IS_EQUAL;
      colGwScheduleId.clear();
      opGwHostProfileId = FilterBeanOp.IS_EQUAL;
      colGwHostProfileId.clear();
      opNextScheduledTime = FilterBeanOp.IS_EQUAL;
      colNextScheduledTime.clear();
      opGwScheduleTimeId = FilterBeanOp.IS_EQUAL;
      colGwScheduleTimeId.clear();
      opGwDocFmtActionId = FilterBeanOp.IS_EQUAL;
      colGwDocFmtActionId.clear();
      opGwFileActionId = FilterBeanOp.IS_EQUAL;
      colGwFileActionId.clear();
      opGwDocFmtId = FilterBeanOp.IS_EQUAL;
      colGwDocFmtId.clear();
      opGwDocumentTypeId = FilterBeanOp.IS_EQUAL;
      colGwDocumentTypeId.clear();
      opGwFileFmtId = FilterBeanOp.IS_EQUAL;
      colGwFileFmtId.clear();
      // Reset covers every column in the same order as the field declarations, so a column added
      // later needs its own pair of lines here as well.
      opEzTimeZoneId = FilterBeanOp.IS_EQUAL;
      colEzTimeZoneId.clear();
      opTimeZoneSn = FilterBeanOp.IS_EQUAL;
      colTimeZoneSn.clear();
      opEffectiveDt = FilterBeanOp.IS_EQUAL;
      colEffectiveDt.clear();
      opDowNo = FilterBeanOp.IS_EQUAL;
      colDowNo.clear();
      opHourNo = FilterBeanOp.IS_EQUAL;
      colHourNo.clear();
      opMinNo = FilterBeanOp.IS_EQUAL;
      colMinNo.clear();
      opUserTypeCd = FilterBeanOp.IS_EQUAL;
      colUserTypeCd.clear();
      opActionCdTcd = FilterBeanOp.IS_EQUAL;
      colActionCdTcd.clear();
      opDocumentTypeNmTcd = FilterBeanOp.IS_EQUAL;
      colDocumentTypeNmTcd.clear();
      opDocumentTypeSn = FilterBeanOp.IS_EQUAL;
      colDocumentTypeSn.clear();
      opFileFormatCd = FilterBeanOp.IS_EQUAL;
      colFileFormatCd.clear();
      opFileFormatNmTcd = FilterBeanOp.IS_EQUAL;
      colFileFormatNmTcd.clear();
      // DstYn is reset last. No other state is touched, so calling resetOps twice in a row has the
      // same effect as calling it once.
      opDstYn = FilterBeanOp.IS_EQUAL;
      colDstYn.clear();
   }


   /**
    * Return a String representation of this object, but
    * include params & ops as well.
    */
   public String toString() {
      // A single StringBuffer collects the text. Each column that qualifies appends a name, its
      // value and its operator name.
      StringBuffer sb = new StringBuffer();
      sb.append("GwHostProfileScheduleView filter:");

      // A column is printed if its inherited value is non-null or its operator is IS_NULL or
      // IS_NOT_NULL, because those two tests are meaningful without a value. With GwScheduleId
      // null and op IS_NULL, the output gains "GwScheduleId=[null];op=[" plus the op name. With
      // GwScheduleId null and op IS_EQUAL, nothing is printed for it. The operator must not be
      // null, or the equals call here throws NullPointerException.
      if (this.GwScheduleId!=null || opGwScheduleId.equals(FilterBeanOp.IS_NULL) || opGwScheduleId.equals(FilterBeanOp.IS_NOT_NULL)) {
         sb.append("GwScheduleId=[");
         // The value comes from the getter, not the field used in the test. The value and the op
         // name are the only things printed; the col* parameter lists do not appear.
         sb.append(getGwScheduleId());
         // Every printed column ends with ", ", so the separator is written even after the last
         // printed column.
         sb.append("];op=[").append(opGwScheduleId.getOpName()).append("], ");
      }
      // Each later column repeats the same three-way test on its own value and operator, so
      // columns are independent: a null-test op on one column does not cause any other column to
      // be printed.
      if (this.GwHostProfileId!=null || opGwHostProfileId.equals(FilterBeanOp.IS_NULL) || opGwHostProfileId.equals(FilterBeanOp.IS_NOT_NULL)) {
         sb.append("GwHostProfileId=[");
         sb.append(getGwHostProfileId());
         sb.append("];op=[").append(opGwHostProfileId.getOpName()).append("], ");
      }
      // NextScheduledTime is an EzDate. StringBuffer.append(Object) writes it through
      // String.valueOf, so its own toString decides the text.
      if (this.NextScheduledTime!=null || opNextScheduledTime.equals(FilterBeanOp.IS_NULL) || opNextScheduledTime.equals(FilterBeanOp.IS_NOT_NULL)) {
         sb.append("NextScheduledTime=[");
         sb.append(getNextScheduledTime());
         sb.append("];op=[").append(opNextScheduledTime.getOpName()).append("], ");
      }
      if (this.GwScheduleTimeId!=null || opGwScheduleTimeId.equals(FilterBeanOp.IS_NULL) || opGwScheduleTimeId.equals(FilterBeanOp.IS_NOT_NULL)) {
         sb.append("GwScheduleTimeId=[");
         sb.append(getGwScheduleTimeId());
         sb.append("];op=[").append(opGwScheduleTimeId.getOpName()).append("], ");
      }
      if (this.GwDocFmtActionId!=null || opGwDocFmtActionId.equals(FilterBeanOp.IS_NULL) || opGwDocFmtActionId.equals(FilterBeanOp.IS_NOT_NULL)) {
         sb.append("GwDocFmtActionId=[");
         sb.append(getGwDocFmtActionId());
         sb.append("];op=[").append(opGwDocFmtActionId.getOpName()).append("], ");
      }
      if (this.GwFileActionId!=null || opGwFileActionId.equals(FilterBeanOp.IS_NULL) || opGwFileActionId.equals(FilterBeanOp.IS_NOT_NULL)) {
         sb.append("GwFileActionId=[");
         sb.append(getGwFileActionId());
         sb.append("];op=[").append(opGwFileActionId.getOpName()).append("], ");
      }
      if (this.GwDocFmtId!=null || opGwDocFmtId.equals(FilterBeanOp.IS_NULL) || opGwDocFmtId.equals(FilterBeanOp.IS_NOT_NULL)) {
         sb.append("GwDocFmtId=[");
         sb.append(getGwDocFmtId());
         sb.append("];op=[").append(opGwDocFmtId.getOpName()).append("], ");
      }
      if (this.GwDocumentTypeId!=null || opGwDocumentTypeId.equals(FilterBeanOp.IS_NULL) || opGwDocumentTypeId.equals(FilterBeanOp.IS_NOT_NULL)) {
         sb.append("GwDocumentTypeId=[");
         sb.append(getGwDocumentTypeId());
         sb.append("];op=[").append(opGwDocumentTypeId.getOpName()).append("], ");
      }
      if (this.GwFileFmtId!=null || opGwFileFmtId.equals(FilterBeanOp.IS_NULL) || opGwFileFmtId.equals(FilterBeanOp.IS_NOT_NULL)) {
         sb.append("GwFileFmtId=[");
         sb.append(getGwFileFmtId());
         sb.append("];op=[").append(opGwFileFmtId.getOpName()).append("], ");
      }
      // EzTimeZoneId follows the same rule: printed when set or when its op is a null test.
      if (this.EzTimeZoneId!=null || opEzTimeZoneId.equals(FilterBeanOp.IS_NULL) || opEzTimeZoneId.equals(FilterBeanOp.IS_NOT_NULL)) {
         sb.append("EzTimeZoneId=[");
         sb.append(getEzTimeZoneId());
         sb.append("];op=[").append(opEzTimeZoneId.getOpName()).append("], ");
      }
      if (this.TimeZoneSn!=null || opTimeZoneSn.equals(FilterBeanOp.IS_NULL) || opTimeZoneSn.equals(FilterBeanOp.IS_NOT_NULL)) {
         sb.append("TimeZoneSn=[");
         sb.append(getTimeZoneSn());
         sb.append("];op=[").append(opTimeZoneSn.getOpName()).append("], ");
      }
      if (this.EffectiveDt!=null || opEffectiveDt.equals(FilterBeanOp.IS_NULL) || opEffectiveDt.equals(FilterBeanOp.IS_NOT_NULL)) {
         sb.append("EffectiveDt=[");
         sb.append(getEffectiveDt());
         sb.append("];op=[").append(opEffectiveDt.getOpName()).append("], ");
      }
      // DowNo, HourNo and MinNo are tested and printed separately. A filter with only HourNo set
      // prints just the HourNo entry.
      if (this.DowNo!=null || opDowNo.equals(FilterBeanOp.IS_NULL) || opDowNo.equals(FilterBeanOp.IS_NOT_NULL)) {
         sb.append("DowNo=[");
         sb.append(getDowNo());
         sb.append("];op=[").append(opDowNo.getOpName()).append("], ");
      }
      if (this.HourNo!=null || opHourNo.equals(FilterBeanOp.IS_NULL) || opHourNo.equals(FilterBeanOp.IS_NOT_NULL)) {
         sb.append("HourNo=[");
         sb.append(getHourNo());
         sb.append("];op=[").append(opHourNo.getOpName()).append("], ");
      }
      if (this.MinNo!=null || opMinNo.equals(FilterBeanOp.IS_NULL) || opMinNo.equals(FilterBeanOp.IS_NOT_NULL)) {
         sb.append("MinNo=[");
         sb.append(getMinNo());
         sb.append("];op=[").append(opMinNo.getOpName()).append("], ");
      }
      // UserTypeCd is printed like the id columns, with its op name from getOpName.
      if (this.UserTypeCd!=null || opUserTypeCd.equals(FilterBeanOp.IS_NULL) || opUserTypeCd.equals(FilterBeanOp.IS_NOT_NULL)) {
         sb.append("UserTypeCd=[");
         sb.append(getUserTypeCd());
         sb.append("];op=[").append(opUserTypeCd.getOpName()).append("], ");
      }
      if (this.ActionCdTcd!=null || opActionCdTcd.equals(FilterBeanOp.IS_NULL) || opActionCdTcd.equals(FilterBeanOp.IS_NOT_NULL)) {
         sb.append("ActionCdTcd=[");
         sb.append(getActionCdTcd());
         sb.append("];op=[").append(opActionCdTcd.getOpName()).append("], ");
      }
      if (this.DocumentTypeNmTcd!=null || opDocumentTypeNmTcd.equals(FilterBeanOp.IS_NULL) || opDocumentTypeNmTcd.equals(FilterBeanOp.IS_NOT_NULL)) {
         sb.append("DocumentTypeNmTcd=[");
         sb.append(getDocumentTypeNmTcd());
         sb.append("];op=[").append(opDocumentTypeNmTcd.getOpName()).append("], ");
      }
      // DocumentTypeSn is printed as its String value, or as null when only a null-test op
      // triggered the entry.
      if (this.DocumentTypeSn!=null || opDocumentTypeSn.equals(FilterBeanOp.IS_NULL) || opDocumentTypeSn.equals(FilterBeanOp.IS_NOT_NULL)) {
         sb.append("DocumentTypeSn=[");
         sb.append(getDocumentTypeSn());
         sb.append("];op=[").append(opDocumentTypeSn.getOpName()).append("], ");
      }
      if (this.FileFormatCd!=null || opFileFormatCd.equals(FilterBeanOp.IS_NULL) || opFileFormatCd.equals(FilterBeanOp.IS_NOT_NULL)) {
         sb.append("FileFormatCd=[");
         sb.append(getFileFormatCd());
         sb.append("];op=[").append(opFileFormatCd.getOpName()).append("], ");
      }
      if (this.FileFormatNmTcd!=null || opFileFormatNmTcd.equals(FilterBeanOp.IS_NULL) || opFileFormatNmTcd.equals(FilterBeanOp.IS_NOT_NULL)) {
         sb.append("FileFormatNmTcd=[");
         sb.append(getFileFormatNmTcd());
         sb.append("];op=[").append(opFileFormatNmTcd.getOpName()).append("], ");
      }
      // DstYn is a Boolean, so it prints as true, false or null.
      if (this.DstYn!=null || opDstYn.equals(FilterBeanOp.IS_NULL) || opDstYn.equals(FilterBeanOp.IS_NOT_NULL)) {
         sb.append("DstYn=[");
         sb.append(getDstYn());
         sb.append("];op=[").append(opDstYn.getOpName()).append("], ");
      }

      // A period closes the text in every case. With no qualifying column the result is
      // "GwHostProfileScheduleView filter:.", and with one printed column it ends in ", .".
      sb.append('.');
      return sb.toString();
   }

   public boolean equals(Object obj){
      // Delegates to the superclass, so operators and parameter collections are ignored. Two
      // filters with the same inherited values but different ops or lists compare equal.
      return super.equals(obj);
   }

   public int hashCode() {
      // Kept on the superclass hash so that filters equal under equals above also hash the same,
      // whatever their ops and parameter lists hold.
      return super.hashCode();
   }

}
