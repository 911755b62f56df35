/*
 * Holds the criteria for selecting Hl_Menu rows. The inherited bean fields carry the column
 * values, and for each of eight columns this class adds a comparison operator and a list of extra
 * parameter values. The operators default to IS_EQUAL. The lists start empty and only grow through
 * the add methods, until resetOps restores both operators and lists together. Each column follows
 * the same pattern of setOp/getOp, add overloads and a get...Params accessor, so a new column
 * needs all four pieces plus matching lines in resetOps and toString.
 */
package com.zalvoto.supplyWeb.dao.hl;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * DB bean used to filter db Hl_Menu rows
 *
 */

public class HlMenuFilterBean extends HlMenuBean {
    /**
     * Each operator starts as IS_EQUAL, so a caller that only sets a value gets an equality test.
     * resetOps writes these same defaults back, so any change to a default has to be made in both
     * places.
     */
    protected FilterBeanOp opHlMenuId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opHlRecordStatusId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opHlUserTypeId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opCreateUserId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opUpdateUserId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opHlMenuTitleTcd = FilterBeanOp.IS_EQUAL;

    /**
     * These are raw, untyped ArrayLists, so nothing stops a caller from mixing element types. The
     * add methods below only ever insert Long values, or EzDate values for the two timestamp
     * columns.
     */
    protected Collection colHlMenuId = new ArrayList();
    protected Collection colHlRecordStatusId = new ArrayList();
    protected Collection colHlUserTypeId = new ArrayList();
    protected Collection colCreateUserId = new ArrayList();
    protected Collection colCreateTs = new ArrayList();
    protected Collection colUpdateUserId = new ArrayList();
    protected Collection colUpdateTs = new ArrayList();
    protected Collection colHlMenuTitleTcd = new ArrayList();

    /* ================ HlMenuId ============ */
    public void setOpHlMenuId (FilterBeanOp op) {
        this.opHlMenuId = op;
    }

    public FilterBeanOp getOpHlMenuId () {
        return opHlMenuId;
    }


    /**
     * This is the one column with a primitive overload: the value is boxed into a Long before it
     * is stored. For example, addHlMenuId(42) stores Long 42.
     */
    public void addHlMenuId (long in) {
        colHlMenuId.add (new Long (in));
    }

    public void addHlMenuId (Long in) {
        colHlMenuId.add (in);
    }

    /**
     * addAll appends after any existing entries and keeps duplicates. Passing a null collection
     * throws the NullPointerException that ArrayList.addAll raises.
     */
    public void addHlMenuId (Collection in) {
        colHlMenuId.addAll (in);
    }

    /**
     * Returns the field itself rather than a copy. Changes the caller makes to the result alter
     * this filter, and a later resetOps empties the list the caller is holding.
     */
    public Collection getHlMenuIdParams () {
        return colHlMenuId;
    }


    /* ================ HlRecordStatusId ============ */
    public void setOpHlRecordStatusId (FilterBeanOp op) {
        this.opHlRecordStatusId = op;
    }

    public FilterBeanOp getOpHlRecordStatusId () {
        return opHlRecordStatusId;
    }


    public void addHlRecordStatusId (Long in) {
        colHlRecordStatusId.add (in);
    }

    public void addHlRecordStatusId (Collection in) {
        colHlRecordStatusId.addAll (in);
    }

    public Collection getHlRecordStatusIdParams () {
        return colHlRecordStatusId;
    }


    /* ================ HlUserTypeId ============ */
    public void setOpHlUserTypeId (FilterBeanOp op) {
        this.opHlUserTypeId = op;
    }

    public FilterBeanOp getOpHlUserTypeId () {
        return opHlUserTypeId;
    }


    public void addHlUserTypeId (Long in) {
        colHlUserTypeId.add (in);
    }

    public void addHlUserTypeId (Collection in) {
        colHlUserTypeId.addAll (in);
    }

    public Collection getHlUserTypeIdParams () {
        return colHlUserTypeId;
    }


    /* ================ CreateUserId ============ */
    public void setOpCreateUserId (FilterBeanOp op) {
        this.opCreateUserId = op;
    }

    public FilterBeanOp getOpCreateUserId () {
        return opCreateUserId;
    }


    public void addCreateUserId (Long in) {
        colCreateUserId.add (in);
    }

    public void addCreateUserId (Collection in) {
        colCreateUserId.addAll (in);
    }

    public Collection getCreateUserIdParams () {
        return colCreateUserId;
    }


    /* ================ CreateTs ============ */
    public void setOpCreateTs (FilterBeanOp op) {
        this.opCreateTs = op;
    }

    public FilterBeanOp getOpCreateTs () {
        return opCreateTs;
    }


    /**
     * The timestamp columns accept EzDate, not Long. Their lists therefore hold dates, while the
     * id and code lists hold Longs.
     */
    public void addCreateTs (EzDate in) {
        colCreateTs.add (in);
    }

    public void addCreateTs (Collection in) {
        colCreateTs.addAll (in);
    }

    public Collection getCreateTsParams () {
        return colCreateTs;
    }


    /* ================ UpdateUserId ============ */
    public void setOpUpdateUserId (FilterBeanOp op) {
        this.opUpdateUserId = op;
    }

    public FilterBeanOp getOpUpdateUserId () {
        return opUpdateUserId;
    }


    public void addUpdateUserId (Long in) {
        colUpdateUserId.add (in);
    }

    public void addUpdateUserId (Collection in) {
        colUpdateUserId.addAll (in);
    }

    public Collection getUpdateUserIdParams () {
        return colUpdateUserId;
    }


    /* ================ UpdateTs ============ */
    public void setOpUpdateTs (FilterBeanOp op) {
        this.opUpdateTs = op;
    }

    public FilterBeanOp getOpUpdateTs () {
        return opUpdateTs;
    }


    public void addUpdateTs (EzDate in) {
        colUpdateTs.add (in);
    }

    public void addUpdateTs (Collection in) {
        colUpdateTs.addAll (in);
    }

    public Collection getUpdateTsParams () {
        return colUpdateTs;
    }


    /* ================ HlMenuTitleTcd ============ */
    public void setOpHlMenuTitleTcd (FilterBeanOp op) {
        this.opHlMenuTitleTcd = op;
    }

    public FilterBeanOp getOpHlMenuTitleTcd () {
        return opHlMenuTitleTcd;
    }


    /**
     * The title column is filled with Long values, just like the id columns.
     */
    public void addHlMenuTitleTcd (Long in) {
        colHlMenuTitleTcd.add (in);
    }

    public void addHlMenuTitleTcd (Collection in) {
        colHlMenuTitleTcd.addAll (in);
    }

    public Collection getHlMenuTitleTcdParams () {
        return colHlMenuTitleTcd;
    }


    /**
     * Restores all eight operators to IS_EQUAL and clears all eight lists in place. The inherited
     * column values are left unchanged, so a reused filter still carries its earlier values unless
     * those are reset separately.
     */
    public void resetOps () {
        opHlMenuId = FilterBeanOp.IS_EQUAL;
        colHlMenuId.clear();
        opHlRecordStatusId = FilterBeanOp.IS_EQUAL;
        colHlRecordStatusId.clear();
        opHlUserTypeId = FilterBeanOp.IS_EQUAL;
        colHlUserTypeId.clear();
        opCreateUserId = FilterBeanOp.IS_EQUAL;
        colCreateUserId.clear();
        opCreateTs = FilterBeanOp.IS_EQUAL;
        colCreateTs.clear();
        opUpdateUserId = FilterBeanOp.IS_EQUAL;
        colUpdateUserId.clear();
        opUpdateTs = FilterBeanOp.IS_EQUAL;
        colUpdateTs.clear();
        opHlMenuTitleTcd = FilterBeanOp.IS_EQUAL;
        colHlMenuTitleTcd.clear();
    }


    /**
     * Builds a one-line description of the inherited values and their operators. The parameter
     * lists are not included. A column is printed when its value is set or when its operator is
     * IS_NULL or IS_NOT_NULL, because those two operators matter even without a value.
     */
    public String toString () {
        StringBuffer sb = new StringBuffer ("HlMenu filter:");
        // HlMenuId is a primitive, so -1 stands for "not set", while the other columns use null.
        // For example, HlMenuId 7 with the default operator appends "HlMenuId=[7];op=[" plus
        // getOpName() plus "], ".
        if (HlMenuId != -1 ||
                opHlMenuId.equals (FilterBeanOp.IS_NULL) ||
                opHlMenuId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("HlMenuId=[");
            sb.append (getHlMenuId ());
            sb.append ("];op=[");
            sb.append (opHlMenuId.getOpName());
            sb.append ("], ");
        }
        if (HlRecordStatusId != null ||
                opHlRecordStatusId.equals (FilterBeanOp.IS_NULL) ||
                opHlRecordStatusId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("HlRecordStatusId=[");
            sb.append (getHlRecordStatusId ());
            sb.append ("];op=[");
            sb.append (opHlRecordStatusId.getOpName());
            sb.append ("], ");
        }
        if (HlUserTypeId != null ||
                opHlUserTypeId.equals (FilterBeanOp.IS_NULL) ||
                opHlUserTypeId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("HlUserTypeId=[");
            sb.append (getHlUserTypeId ());
            sb.append ("];op=[");
            sb.append (opHlUserTypeId.getOpName());
            sb.append ("], ");
        }
        if (CreateUserId != null ||
                opCreateUserId.equals (FilterBeanOp.IS_NULL) ||
                opCreateUserId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("CreateUserId=[");
            sb.append (getCreateUserId ());
            sb.append ("];op=[");
            sb.append (opCreateUserId.getOpName());
            sb.append ("], ");
        }
        if (CreateTs != null ||
                opCreateTs.equals (FilterBeanOp.IS_NULL) ||
                opCreateTs.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("CreateTs=[");
            sb.append (getCreateTs ());
            sb.append ("];op=[");
            sb.append (opCreateTs.getOpName());
            sb.append ("], ");
        }
        if (UpdateUserId != null ||
                opUpdateUserId.equals (FilterBeanOp.IS_NULL) ||
                opUpdateUserId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("UpdateUserId=[");
            sb.append (getUpdateUserId ());
            sb.append ("];op=[");
            sb.append (opUpdateUserId.getOpName());
            sb.append ("], ");
        }
        if (UpdateTs != null ||
                opUpdateTs.equals (FilterBeanOp.IS_NULL) ||
                opUpdateTs.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("UpdateTs=[");
            sb.append (getUpdateTs ());
            sb.append ("];op=[");
            sb.append (opUpdateTs.getOpName());
            sb.append ("], ");
        }
        if (HlMenuTitleTcd != null ||
                opHlMenuTitleTcd.equals (FilterBeanOp.IS_NULL) ||
                opHlMenuTitleTcd.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("HlMenuTitleTcd=[");
            sb.append (getHlMenuTitleTcd ());
            sb.append ("];op=[");
            sb.append (opHlMenuTitleTcd.getOpName());
            sb.append ("], ");
        }
        // Every printed column ends in ", ", so the text closes with ", ." when at least one
        // column was printed. With none printed it is just "HlMenu filter:.".
        sb.append ('.');
        return sb.toString();
    }

    /**
     * Equality and hashing come only from the inherited bean state. Two filters with the same
     * values but different operators or parameter lists compare equal.
     */
    public boolean equals (Object obj) {
        return super.equals (obj);
    }

    public int hashCode() {
        return super.hashCode();
    }
}
