package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Filter criteria for time zone records: each column pairs an operator with a list of values, and
 * the single-value fields inherited from EzTimeZoneBean are what toString reports. Every operator
 * starts as IS_EQUAL and every list starts empty, so a fresh filter carries no values.
 */
public class EzTimeZoneFilterBean extends EzTimeZoneBean {

    /**
     * The operator for each column is kept apart from its values so one operator applies to every
     * value collected for that column.
     */
    protected FilterBeanOp opEzTimeZoneId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opCreateUserId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opUpdateUserId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opTimeZoneSn = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opTimeZoneNmTcd = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opOffset = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opUseDaylightYn = FilterBeanOp.IS_EQUAL;


    /**
     * These lists are raw Collections and accept any object, null included; the add methods check
     * neither type nor duplicates, so adding the same value twice stores it twice.
     */
    protected Collection colEzTimeZoneId = new ArrayList();
    protected Collection colCreateUserId = new ArrayList();
    protected Collection colCreateTs = new ArrayList();
    protected Collection colUpdateUserId = new ArrayList();
    protected Collection colUpdateTs = new ArrayList();
    protected Collection colTimeZoneSn = new ArrayList();
    protected Collection colTimeZoneNmTcd = new ArrayList();
    protected Collection colOffset = new ArrayList();
    protected Collection colUseDaylightYn = new ArrayList();

    /**
     * Method setOpEzTimeZoneId sets the operator for EzTimeZoneId that will be used when filtering the records.
     * 
     * The valid operators are defined in FilterBeanOp
     *
     * @param       op   a FilterBeanOp value
     *
     */
    public void setOpEzTimeZoneId(FilterBeanOp op) {
        // Passing null here is stored as is; toString then calls equals on this field and throws a
        // NullPointerException, and so does every other op field set to null.
        opEzTimeZoneId = op;
    }

    /**
     * Method getOpEzTimeZoneId returns the FilterBeanOp currently used by EzTimeZoneId.
     *
     *
     * @return a FilterBeanOp object
     */
    public FilterBeanOp getOpEzTimeZoneId() {
        return opEzTimeZoneId;
    }

    /**
     * Method addEzTimeZoneId adds another parameter to the collection used to filter EzTimeZoneId 
     *
     * @param in a long value to use in the filtering
     */
    public void addEzTimeZoneId(long in) {
        // Boxes the primitive so this list holds only Long objects, matching the Long overload
        // below.
        colEzTimeZoneId.add(new Long(in));
    }

    /**
     * Method addEzTimeZoneId adds another parameter to the collection used to filter EzTimeZoneId.  
     * If possible, use the primitive long version!
     *
     * @param in a Long value to use in the filtering 
     */
    public void addEzTimeZoneId(Long in) {
        colEzTimeZoneId.add(in);
    }

    /**
     * Method addEzTimeZoneId adds all the values in the collection to the EzTimeZoneId filter field parameters.
     *
     * @param in a Collection of Long objects to add to the list of items to be used in filtering on EzTimeZoneId
     */
    public void addEzTimeZoneId(Collection in) {
        // Appends to the values already collected instead of replacing them; call resetOps first
        // for a fresh set. A null argument makes addAll throw a NullPointerException.
        colEzTimeZoneId.addAll(in);
    }

    /**
     * Method getEzTimeZoneIdParams returns the Collection of parameters currently being
     * used in the filters on EzTimeZoneId
     *
     * @return Collection of objects.  They will be of type Long.
     */
    public Collection getEzTimeZoneIdParams() {
        // The live list is returned, not a copy, so changes made by the caller change this filter.
        return colEzTimeZoneId;
    }


    /**
     * Method setOpCreateUserId sets the operator for CreateUserId that will be used when filtering the records.
     * 
     * The valid operators are defined in FilterBeanOp
     *
     * @param       op   a FilterBeanOp value
     *
     */
    public void setOpCreateUserId(FilterBeanOp op) {
        opCreateUserId = op;
    }

    /**
     * Method getOpCreateUserId returns the FilterBeanOp currently used by CreateUserId.
     *
     *
     * @return a FilterBeanOp object
     */
    public FilterBeanOp getOpCreateUserId() {
        return opCreateUserId;
    }

    /**
     * Method addCreateUserId adds another parameter to the collection used to filter CreateUserId.  
     *
     * @param in a Long value to use in the filtering 
     */
    public void addCreateUserId(Long in) {
        colCreateUserId.add(in);
    }

    /**
     * Method addCreateUserId adds all the values in the collection to the CreateUserId filter field parameters.
     *
     * @param in a Collection of Long objects to add to the list of items to be used in filtering on CreateUserId
     */
    public void addCreateUserId(Collection in) {
        colCreateUserId.addAll(in);
    }

    /**
     * Method getCreateUserIdParams returns the Collection of parameters currently being
     * used in the filters on CreateUserId
     *
     * @return Collection of objects.  They will be of type Long.
     */
    public Collection getCreateUserIdParams() {
        return colCreateUserId;
    }

    /**
     * Method setOpCreateTs sets the operator for CreateTs that will be used when filtering the records.
     * 
     * The valid operators are defined in FilterBeanOp
     *
     * @param       op   a FilterBeanOp value
     *
     */
    public void setOpCreateTs(FilterBeanOp op) {
        opCreateTs = op;
    }

    /**
     * Method getOpCreateTs returns the FilterBeanOp currently used by CreateTs.
     *
     *
     * @return a FilterBeanOp object
     */
    public FilterBeanOp getOpCreateTs() {
        return opCreateTs;
    }

    /**
     * Method addCreateTs adds another parameter to the collection used to filter CreateTs.  
     *
     * @param in an EzDate value to use in the filtering 
     */
    public void addCreateTs(EzDate in) {
        // Only the list-based timestamp filters take EzDate values; the scalar CreateTs inherited
        // from the bean is separate and is what toString prints.
        colCreateTs.add(in);
    }

    /**
     * Method addCreateTs adds all the values in the collection to the CreateTs filter field parameters.
     *
     * @param in a Collection of EzDate objects to add to the list of items to be used in filtering on CreateTs
     */
    public void addCreateTs(Collection in) {
        colCreateTs.addAll(in);
    }

    /**
     * Method getCreateTsParams returns the Collection of parameters currently being
     * used in the filters on CreateTs
     *
     * @return Collection of objects.  They will be of type EzDate.
     */
    public Collection getCreateTsParams() {
        return colCreateTs;
    }

    /**
     * Method setOpUpdateUserId sets the operator for UpdateUserId that will be used when filtering the records.
     * 
     * The valid operators are defined in FilterBeanOp
     *
     * @param       op   a FilterBeanOp value
     *
     */
    public void setOpUpdateUserId(FilterBeanOp op) {
        opUpdateUserId = op;
    }

    /**
     * Method getOpUpdateUserId returns the FilterBeanOp currently used by UpdateUserId.
     *
     *
     * @return a FilterBeanOp object
     */
    public FilterBeanOp getOpUpdateUserId() {
        return opUpdateUserId;
    }

    /**
     * Method addUpdateUserId adds another parameter to the collection used to filter UpdateUserId.  
     *
     * @param in a Long value to use in the filtering 
     */
    public void addUpdateUserId(Long in) {
        colUpdateUserId.add(in);
    }

    /**
     * Method addUpdateUserId adds all the values in the collection to the UpdateUserId filter field parameters.
     *
     * @param in a Collection of Long objects to add to the list of items to be used in filtering on UpdateUserId
     */
    public void addUpdateUserId(Collection in) {
        colUpdateUserId.addAll(in);
    }

    /**
     * Method getUpdateUserIdParams returns the Collection of parameters currently being
     * used in the filters on UpdateUserId
     *
     * @return Collection of objects.  They will be of type Long.
     */
    public Collection getUpdateUserIdParams() {
        return colUpdateUserId;
    }

    /**
     * Method setOpUpdateTs sets the operator for UpdateTs that will be used when filtering the records.
     * 
     * The valid operators are defined in FilterBeanOp
     *
     * @param       op   a FilterBeanOp value
     *
     */
    public void setOpUpdateTs(FilterBeanOp op) {
        opUpdateTs = op;
    }

    /**
     * Method getOpUpdateTs returns the FilterBeanOp currently used by UpdateTs.
     *
     *
     * @return a FilterBeanOp object
     */
    public FilterBeanOp getOpUpdateTs() {
        return opUpdateTs;
    }

    /**
     * Method addUpdateTs adds another parameter to the collection used to filter UpdateTs.  
     *
     * @param in an EzDate value to use in the filtering 
     */
    public void addUpdateTs(EzDate in) {
        colUpdateTs.add(in);
    }

    /**
     * Method addUpdateTs adds all the values in the collection to the UpdateTs filter field parameters.
     *
     * @param in a Collection of EzDate objects to add to the list of items to be used in filtering on UpdateTs
     */
    public void addUpdateTs(Collection in) {
        colUpdateTs.addAll(in);
    }

    /**
     * Method getUpdateTsParams returns the Collection of parameters currently being
     * used in the filters on UpdateTs
     *
     * @return Collection of objects.  They will be of type EzDate.
     */
    public Collection getUpdateTsParams() {
        return colUpdateTs;
    }

    /**
     * Method setOpTimeZoneSn sets the operator for TimeZoneSn that will be used when filtering the records.
     * 
     * The valid operators are defined in FilterBeanOp
     *
     * @param       op   a FilterBeanOp value
     *
     */
    public void setOpTimeZoneSn(FilterBeanOp op) {
        opTimeZoneSn = op;
    }

    /**
     * Method getOpTimeZoneSn returns the FilterBeanOp currently used by TimeZoneSn.
     *
     *
     * @return a FilterBeanOp object
     */
    public FilterBeanOp getOpTimeZoneSn() {
        return opTimeZoneSn;
    }

    /**
     * Method addTimeZoneSn adds another parameter to the collection used to filter TimeZoneSn.  
     *
     * @param in a String value to use in the filtering 
     */
    public void addTimeZoneSn(String in) {
        colTimeZoneSn.add(in);
    }

    /**
     * Method addTimeZoneSn adds all the values in the collection to the TimeZoneSn filter field parameters.
     *
     * @param in a Collection of String objects to add to the list of items to be used in filtering on TimeZoneSn
     */
    public void addTimeZoneSn(Collection in) {
        colTimeZoneSn.addAll(in);
    }

    /**
     * Method getTimeZoneSnParams returns the Collection of parameters currently being
     * used in the filters on TimeZoneSn
     *
     * @return Collection of objects.  They will be of type String.
     */
    public Collection getTimeZoneSnParams() {
        return colTimeZoneSn;
    }

    /**
     * Method setOpTimeZoneNmTcd sets the operator for TimeZoneNmTcd that will be used when filtering the records.
     * 
     * The valid operators are defined in FilterBeanOp
     *
     * @param       op   a FilterBeanOp value
     *
     */
    public void setOpTimeZoneNmTcd(FilterBeanOp op) {
        opTimeZoneNmTcd = op;
    }

    /**
     * Method getOpTimeZoneNmTcd returns the FilterBeanOp currently used by TimeZoneNmTcd.
     *
     *
     * @return a FilterBeanOp object
     */
    public FilterBeanOp getOpTimeZoneNmTcd() {
        return opTimeZoneNmTcd;
    }

    /**
     * Method addTimeZoneNmTcd adds another parameter to the collection used to filter TimeZoneNmTcd.  
     *
     * @param in a Long value to use in the filtering 
     */
    public void addTimeZoneNmTcd(Long in) {
        // This name-code column is filtered by Long values, not by strings.
        colTimeZoneNmTcd.add(in);
    }

    /**
     * Method addTimeZoneNmTcd adds all the values in the collection to the TimeZoneNmTcd filter field parameters.
     *
     * @param in a Collection of Long objects to add to the list of items to be used in filtering on TimeZoneNmTcd
     */
    public void addTimeZoneNmTcd(Collection in) {
        colTimeZoneNmTcd.addAll(in);
    }

    /**
     * Method getTimeZoneNmTcdParams returns the Collection of parameters currently being
     * used in the filters on TimeZoneNmTcd
     *
     * @return Collection of objects.  They will be of type Long.
     */
    public Collection getTimeZoneNmTcdParams() {
        return colTimeZoneNmTcd;
    }

    /**
     * Method setOpOffset sets the operator for Offset that will be used when filtering the records.
     * 
     * The valid operators are defined in FilterBeanOp
     *
     * @param       op   a FilterBeanOp value
     *
     */
    public void setOpOffset(FilterBeanOp op) {
        opOffset = op;
    }

    /**
     * Method getOpOffset returns the FilterBeanOp currently used by Offset.
     *
     *
     * @return a FilterBeanOp object
     */
    public FilterBeanOp getOpOffset() {
        return opOffset;
    }

    /**
     * Method addOffset adds another parameter to the collection used to filter Offset.  
     *
     * @param in a Long value to use in the filtering 
     */
    public void addOffset(Long in) {
        // Offset values are Longs here; the unit is whatever the stored column uses.
        colOffset.add(in);
    }

    /**
     * Method addOffset adds all the values in the collection to the Offset filter field parameters.
     *
     * @param in a Collection of Long objects to add to the list of items to be used in filtering on Offset
     */
    public void addOffset(Collection in) {
        colOffset.addAll(in);
    }

    /**
     * Method getOffsetParams returns the Collection of parameters currently being
     * used in the filters on Offset
     *
     * @return Collection of objects.  They will be of type Long.
     */
    public Collection getOffsetParams() {
        return colOffset;
    }

    /**
     * Method setOpUseDaylightYn sets the operator for UseDaylightYn that will be used when filtering the records.
     * 
     * The valid operators are defined in FilterBeanOp
     *
     * @param       op   a FilterBeanOp value
     *
     */
    public void setOpUseDaylightYn(FilterBeanOp op) {
        opUseDaylightYn = op;
    }

    /**
     * Method getOpUseDaylightYn returns the FilterBeanOp currently used by UseDaylightYn.
     *
     *
     * @return a FilterBeanOp object
     */
    public FilterBeanOp getOpUseDaylightYn() {
        return opUseDaylightYn;
    }

    /**
     * Method addUseDaylightYn adds another parameter to the collection used to filter UseDaylightYn.  
     *
     * @param in a Boolean value to use in the filtering 
     */
    public void addUseDaylightYn(Boolean in) {
        // The Yn column is filtered by Boolean objects, so callers pass Boolean values, not text
        // flags.
        colUseDaylightYn.add(in);
    }

    /**
     * Method addUseDaylightYn adds all the values in the collection to the UseDaylightYn filter field parameters.
     *
     * @param in a Collection of Boolean objects to add to the list of items to be used in filtering on UseDaylightYn
     */
    public void addUseDaylightYn(Collection in) {
        colUseDaylightYn.addAll(in);
    }

    /**
     * Method getUseDaylightYnParams returns the Collection of parameters currently being
     * used in the filters on UseDaylightYn
     *
     * @return Collection of objects.  They will be of type Boolean.
     */
    public Collection getUseDaylightYnParams() {
        return colUseDaylightYn;
    }


    /**
     * Sets every operator back to IS_EQUAL and empties every value list, the same state as a new
     * instance. The scalar fields inherited from EzTimeZoneBean are left unchanged, so toString
     * can still report them afterwards.
     */
    public void resetOps() {
        opEzTimeZoneId = FilterBeanOp.IS_EQUAL;
        colEzTimeZoneId.clear();
        opCreateUserId = FilterBeanOp.IS_EQUAL;
        colCreateUserId.clear();
        opCreateTs = FilterBeanOp.IS_EQUAL;
        colCreateTs.clear();
        opUpdateUserId = FilterBeanOp.IS_EQUAL;
        colUpdateUserId.clear();
        opUpdateTs = FilterBeanOp.IS_EQUAL;
        colUpdateTs.clear();
        opTimeZoneSn = FilterBeanOp.IS_EQUAL;
        colTimeZoneSn.clear();
        opTimeZoneNmTcd = FilterBeanOp.IS_EQUAL;
        colTimeZoneNmTcd.clear();
        opOffset = FilterBeanOp.IS_EQUAL;
        colOffset.clear();
        opUseDaylightYn = FilterBeanOp.IS_EQUAL;
        colUseDaylightYn.clear();
    }

    /**
     * Method toString
     * returns a String containing the set filter values and their operators
     * in the format:
     * Field=[value];op=[operator], 
     *
     * @return String
     */

    public String toString() {
        // Only the inherited scalar fields are printed, never the value lists filled by the add
        // methods, so values added with addEzTimeZoneId do not show up here.
        StringBuffer sb = new StringBuffer("EzTimeZone filter:");

        // EzTimeZoneId
        if (EzTimeZoneId != -1L || opEzTimeZoneId.equals(FilterBeanOp.IS_NULL) || opEzTimeZoneId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EzTimeZoneId=[");
            sb.append(getEzTimeZoneId());
            sb.append("];op=[");
            sb.append(opEzTimeZoneId.getOpName());
            sb.append("], ");
        }

        // CreateUserId
        if (CreateUserId != null || opCreateUserId.equals(FilterBeanOp.IS_NULL) || opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("CreateUserId=[");
            sb.append(getCreateUserId());
            sb.append("];op=[");
            sb.append(opCreateUserId.getOpName());
            sb.append("], ");
        }

        // CreateTs
        if (CreateTs != null || opCreateTs.equals(FilterBeanOp.IS_NULL) || opCreateTs.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("CreateTs=[");
            sb.append(getCreateTs());
            sb.append("];op=[");
            sb.append(opCreateTs.getOpName());
            sb.append("], ");
        }

        // UpdateUserId
        if (UpdateUserId != null || opUpdateUserId.equals(FilterBeanOp.IS_NULL) || opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("UpdateUserId=[");
            sb.append(getUpdateUserId());
            sb.append("];op=[");
            sb.append(opUpdateUserId.getOpName());
            sb.append("], ");
        }

        // UpdateTs
        if (UpdateTs != null || opUpdateTs.equals(FilterBeanOp.IS_NULL) || opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("UpdateTs=[");
            sb.append(getUpdateTs());
            sb.append("];op=[");
            sb.append(opUpdateTs.getOpName());
            sb.append("], ");
        }

        // TimeZoneSn
        if (TimeZoneSn != null || opTimeZoneSn.equals(FilterBeanOp.IS_NULL) || opTimeZoneSn.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("TimeZoneSn=[");
            sb.append(getTimeZoneSn());
            sb.append("];op=[");
            sb.append(opTimeZoneSn.getOpName());
            sb.append("], ");
        }

        // TimeZoneNmTcd
        if (TimeZoneNmTcd != null || opTimeZoneNmTcd.equals(FilterBeanOp.IS_NULL) || opTimeZoneNmTcd.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("TimeZoneNmTcd=[");
            sb.append(getTimeZoneNmTcd());
            sb.append("];op=[");
            sb.append(opTimeZoneNmTcd.getOpName());
            sb.append("], ");
        }

        // Offset
        if (Offset != null || opOffset.equals(FilterBeanOp.IS_NULL) || opOffset.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("Offset=[");
            sb.append(getOffset());
            sb.append("];op=[");
            sb.append(opOffset.getOpName());
            sb.append("], ");
        }

        // UseDaylightYn
        if (UseDaylightYn != null || opUseDaylightYn.equals(FilterBeanOp.IS_NULL) || opUseDaylightYn.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("UseDaylightYn=[");
            sb.append(getUseDaylightYn());
            sb.append("];op=[");
            sb.append(opUseDaylightYn.getOpName());
            sb.append("], ");
        }


        // Each printed field ends with ", ", so the result ends in ", ." when any field printed,
        // and is just "EzTimeZone filter:." when none did.
        sb.append('.');

        return sb.toString();
    }

    /**
     * Equality and hashing are left to the bean, so the operators and value lists play no part.
     * Two filters with the same bean values but different criteria compare equal.
     */
    public boolean equals(Object obj) {
        return super.equals(obj);
    }

    public int hashCode() {
        return super.hashCode();
    }

}
