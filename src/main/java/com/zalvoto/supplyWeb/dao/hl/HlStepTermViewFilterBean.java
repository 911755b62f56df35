/*
 * Holds search criteria for the step-term view. For each of seven columns it keeps a comparison
 * operator, which starts as IS_EQUAL, and a list of values, alongside the single per-column values
 * inherited from HlStepTermViewBean. Callers pick an operator with the setOp methods and add
 * values one at a time or in bulk. They read the criteria back through getOp and the get...Params
 * methods. resetOps puts every operator and list back to its starting state, toString reports only
 * the inherited single values with their operators, and equality is left entirely to the
 * superclass.
 */
package com.zalvoto.supplyWeb.dao.hl;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

public class HlStepTermViewFilterBean extends HlStepTermViewBean
    {

    /**
     * Operator for the HlStepId criterion; it stays IS_EQUAL until setOpHlStepId changes it or
     * resetOps restores it, and the other op fields follow the same pattern for their own columns.
     */
    protected FilterBeanOp opHlStepId = FilterBeanOp.IS_EQUAL;

    protected FilterBeanOp opHlStepTcd = FilterBeanOp.IS_EQUAL;

    protected FilterBeanOp opHlTermId = FilterBeanOp.IS_EQUAL;

    protected FilterBeanOp opHlRecordStatusId = FilterBeanOp.IS_EQUAL;

    protected FilterBeanOp opHlUserTypeId = FilterBeanOp.IS_EQUAL;

    protected FilterBeanOp opHlTermTitleTcd = FilterBeanOp.IS_EQUAL;

    protected FilterBeanOp opHlTermTcd = FilterBeanOp.IS_EQUAL;

    /* Filter Params grouped by Column */
    protected Collection colHlStepId = new ArrayList();

    /**
     * Each value list is a raw ArrayList, so it keeps insertion order and accepts duplicates and
     * null elements; nothing here checks that the contents are Longs.
     */
    protected Collection colHlStepTcd = new ArrayList();

    protected Collection colHlTermId = new ArrayList();

    protected Collection colHlRecordStatusId = new ArrayList();

    protected Collection colHlUserTypeId = new ArrayList();

    protected Collection colHlTermTitleTcd = new ArrayList();

    protected Collection colHlTermTcd = new ArrayList();

    /**
     * Every operator is already IS_EQUAL and every value list empty from the field initializers.
     */
    public HlStepTermViewFilterBean()
        {
        }

    // HlStepId
    public void setOpHlStepId(final FilterBeanOp op)
        {
        // A null op is stored as given; toString then throws NullPointerException on this column,
        // from equals when HlStepId is null or from getOpName when it is set.
        opHlStepId = op;
        }

    public FilterBeanOp getOpHlStepId()
        {
        return opHlStepId;
        }

    public void addHlStepId(final Long in)
        {
        // Appends without checking for duplicates, so adding 7 twice leaves [7, 7] in the list.
        colHlStepId.add(in);
        }

    public void addHlStepId(final Collection in)
        {
        // Copies the elements of in rather than keeping the collection itself, so later changes to
        // in are not seen here; a null in throws NullPointerException from ArrayList.addAll.
        colHlStepId.addAll(in);
        }

    public Collection getHlStepIdParams()
        {
        // Returns the live list, not a copy, so a caller that adds to or clears it changes this
        // filter directly.
        return colHlStepId;
        }

    // HlStepTcd
    public void setOpHlStepTcd(final FilterBeanOp op)
        {
        opHlStepTcd = op;
        }

    public FilterBeanOp getOpHlStepTcd()
        {
        return opHlStepTcd;
        }

    public void addHlStepTcd(final Long in)
        {
        colHlStepTcd.add(in);
        }

    public void addHlStepTcd(final Collection in)
        {
        colHlStepTcd.addAll(in);
        }

    public Collection getHlStepTcdParams()
        {
        return colHlStepTcd;
        }

    // HlTermId
    public void setOpHlTermId(final FilterBeanOp op)
        {
        opHlTermId = op;
        }

    public FilterBeanOp getOpHlTermId()
        {
        return opHlTermId;
        }

    public void addHlTermId(final Long in)
        {
        colHlTermId.add(in);
        }

    public void addHlTermId(final Collection in)
        {
        colHlTermId.addAll(in);
        }

    public Collection getHlTermIdParams()
        {
        return colHlTermId;
        }

    // HlRecordStatusId
    public void setOpHlRecordStatusId(final FilterBeanOp op)
        {
        opHlRecordStatusId = op;
        }

    public FilterBeanOp getOpHlRecordStatusId()
        {
        return opHlRecordStatusId;
        }

    public void addHlRecordStatusId(final Long in)
        {
        colHlRecordStatusId.add(in);
        }

    public void addHlRecordStatusId(final Collection in)
        {
        colHlRecordStatusId.addAll(in);
        }

    public Collection getHlRecordStatusIdParams()
        {
        return colHlRecordStatusId;
        }

    // HlUserTypeId
    public void setOpHlUserTypeId(final FilterBeanOp op)
        {
        opHlUserTypeId = op;
        }

    public FilterBeanOp getOpHlUserTypeId()
        {
        return opHlUserTypeId;
        }

    public void addHlUserTypeId(final Long in)
        {
        colHlUserTypeId.add(in);
        }

    public void addHlUserTypeId(final Collection in)
        {
        colHlUserTypeId.addAll(in);
        }

    public Collection getHlUserTypeIdParams()
        {
        return colHlUserTypeId;
        }

    // HlTermTitleTcd
    public void setOpHlTermTitleTcd(final FilterBeanOp op)
        {
        opHlTermTitleTcd = op;
        }

    public FilterBeanOp getOpHlTermTitleTcd()
        {
        return opHlTermTitleTcd;
        }

    public void addHlTermTitleTcd(final Long in)
        {
        colHlTermTitleTcd.add(in);
        }

    public void addHlTermTitleTcd(final Collection in)
        {
        colHlTermTitleTcd.addAll(in);
        }

    public Collection getHlTermTitleTcdParams()
        {
        return colHlTermTitleTcd;
        }

    // HlTermTcd
    public void setOpHlTermTcd(final FilterBeanOp op)
        {
        opHlTermTcd = op;
        }

    public FilterBeanOp getOpHlTermTcd()
        {
        return opHlTermTcd;
        }

    public void addHlTermTcd(final Long in)
        {
        colHlTermTcd.add(in);
        }

    public void addHlTermTcd(final Collection in)
        {
        colHlTermTcd.addAll(in);
        }

    public Collection getHlTermTcdParams()
        {
        return colHlTermTcd;
        }

    /**
     * Resets all operation values to their defaults and clears any values added. Use before calling load to ensure that all reload filter params
     * will be cleared.
     */
    public void resetOps()
        {
        // Each column is reset in two steps, operator back to IS_EQUAL and list emptied; clear
        // keeps the same list object, so a list previously returned by a get...Params method is
        // emptied too.
        opHlStepId = FilterBeanOp.IS_EQUAL;
        colHlStepId.clear();

        opHlStepTcd = FilterBeanOp.IS_EQUAL;
        colHlStepTcd.clear();

        opHlTermId = FilterBeanOp.IS_EQUAL;
        colHlTermId.clear();

        opHlRecordStatusId = FilterBeanOp.IS_EQUAL;
        colHlRecordStatusId.clear();

        opHlUserTypeId = FilterBeanOp.IS_EQUAL;
        colHlUserTypeId.clear();

        opHlTermTitleTcd = FilterBeanOp.IS_EQUAL;
        colHlTermTitleTcd.clear();

        opHlTermTcd = FilterBeanOp.IS_EQUAL;
        colHlTermTcd.clear();

        }

    /**
     * Reasonable String output
     */
    public String toString()
        {
        // A column is printed when its inherited single value is set, or when its operator is
        // IS_NULL or IS_NOT_NULL, which need no value; values added through the add methods never
        // appear in this text.
        final StringBuffer sb = new StringBuffer("HlStepTermView filter:");
        if (HlStepId != null || opHlStepId.equals(FilterBeanOp.IS_NULL) || opHlStepId.equals(FilterBeanOp.IS_NOT_NULL))
            {
            // HlStepId=[12];op=[=]
            sb.append("HlStepId=[");
            sb.append(getHlStepId());
            sb.append("];op=[");
            sb.append(opHlStepId.getOpName());
            sb.append("], ");
            }

        if (HlStepTcd != null || opHlStepTcd.equals(FilterBeanOp.IS_NULL) || opHlStepTcd.equals(FilterBeanOp.IS_NOT_NULL))
            {
            // HlStepTcd=[12];op=[=]
            sb.append("HlStepTcd=[");
            sb.append(getHlStepTcd());
            sb.append("];op=[");
            sb.append(opHlStepTcd.getOpName());
            sb.append("], ");
            }

        if (HlTermId != null || opHlTermId.equals(FilterBeanOp.IS_NULL) || opHlTermId.equals(FilterBeanOp.IS_NOT_NULL))
            {
            // HlTermId=[12];op=[=]
            sb.append("HlTermId=[");
            sb.append(getHlTermId());
            sb.append("];op=[");
            sb.append(opHlTermId.getOpName());
            sb.append("], ");
            }

        if (HlRecordStatusId != null || opHlRecordStatusId.equals(FilterBeanOp.IS_NULL) || opHlRecordStatusId.equals(FilterBeanOp.IS_NOT_NULL))
            {
            // HlRecordStatusId=[12];op=[=]
            sb.append("HlRecordStatusId=[");
            sb.append(getHlRecordStatusId());
            sb.append("];op=[");
            sb.append(opHlRecordStatusId.getOpName());
            sb.append("], ");
            }

        if (HlUserTypeId != null || opHlUserTypeId.equals(FilterBeanOp.IS_NULL) || opHlUserTypeId.equals(FilterBeanOp.IS_NOT_NULL))
            {
            // HlUserTypeId=[12];op=[=]
            sb.append("HlUserTypeId=[");
            sb.append(getHlUserTypeId());
            sb.append("];op=[");
            sb.append(opHlUserTypeId.getOpName());
            sb.append("], ");
            }

        if (HlTermTitleTcd != null || opHlTermTitleTcd.equals(FilterBeanOp.IS_NULL) || opHlTermTitleTcd.equals(FilterBeanOp.IS_NOT_NULL))
            {
            // HlTermTitleTcd=[12];op=[=]
            sb.append("HlTermTitleTcd=[");
            sb.append(getHlTermTitleTcd());
            sb.append("];op=[");
            sb.append(opHlTermTitleTcd.getOpName());
            sb.append("], ");
            }

        if (HlTermTcd != null || opHlTermTcd.equals(FilterBeanOp.IS_NULL) || opHlTermTcd.equals(FilterBeanOp.IS_NOT_NULL))
            {
            // HlTermTcd=[12];op=[=]
            sb.append("HlTermTcd=[");
            sb.append(getHlTermTcd());
            sb.append("];op=[");
            sb.append(opHlTermTcd.getOpName());
            sb.append("], ");
            }

        // Every entry ends with ", " and the period follows it, so a filter with only HlStepId 12
        // under IS_EQUAL yields "HlStepTermView filter:HlStepId=[12];op=[x], ." with x from
        // getOpName, and an empty filter yields "HlStepTermView filter:.".
        sb.append('.');
        return sb.toString();
        }

    /**
     * TODO Implement filter equality rules, also consider including ops
     */
    public boolean equals(final Object obj)
        {
        // Ops and value lists take no part in the comparison, so two filters that differ only in
        // them are equal exactly when the superclass says so.
        return super.equals(obj);
        }

    /**
     * TODO Implement filter equality rules, also consider including ops, minimum implemented to support equals
     */
    public int hashCode()
        {
        // Uses the superclass result so that it stays consistent with equals, which also ignores
        // the ops and value lists.
        return super.hashCode();
        }
    } // end of Filter Bean class
