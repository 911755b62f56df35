/*
 * Holds one row of the KANBAN_LEAD_TIME_VIEW view: a transit time split into days, hours and
 * minutes, a creation timestamp and two ids. There is no key field, so equals returns true for any
 * two instances of this class, and hashCode returns one constant for all of them. A HashSet or
 * HashMap key set therefore keeps at most one of these beans. XML output follows the same start
 * tag, data tags and end tag pattern through BeanUtility as the table beans.
 */
package com.zalvoto.supplyWeb.dao.kb;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class KanbanLeadTimeViewBean implements Exportable, Serializable
{
    /**
     * Name of the view this bean mirrors; nothing in this class reads it.
     */
    public static final String tableName = "KANBAN_LEAD_TIME_VIEW";
    /**
     * The three transit parts are stored independently and never combined or normalized here, so a
     * value of 90 in the minutes field stays 90 rather than becoming 1 hour 30 minutes.
     */
    protected Long InTransitDaysNo = null;
    protected Long InTransitHoursNo = null;
    protected Long InTransitMinutesNo = null;
    protected EzDate CreateTs = null;
    protected Long EzShipToId = null;
    protected Long EzBuyerSupplierId = null;

    public KanbanLeadTimeViewBean()
    {
    }

    /**
     * Sets all six fields in declaration order; since five are Long, swapping two arguments
     * compiles without error.
     */
    public KanbanLeadTimeViewBean(Long InTransitDaysNo, Long InTransitHoursNo, Long InTransitMinutesNo, EzDate CreateTs, Long EzShipToId, Long EzBuyerSupplierId)
    {
        this.InTransitDaysNo = InTransitDaysNo;
        this.InTransitHoursNo = InTransitHoursNo;
        this.InTransitMinutesNo = InTransitMinutesNo;
        this.CreateTs = CreateTs;
        this.EzShipToId = EzShipToId;
        this.EzBuyerSupplierId = EzBuyerSupplierId;
    }

    public Long getInTransitDaysNo()
    {
        return InTransitDaysNo;
    }

    public Long getInTransitHoursNo()
    {
        return InTransitHoursNo;
    }

    public Long getInTransitMinutesNo()
    {
        return InTransitMinutesNo;
    }

    public EzDate getCreateTs()
    {
        return CreateTs;
    }

    public Long getEzShipToId()
    {
        return EzShipToId;
    }

    public Long getEzBuyerSupplierId()
    {
        return EzBuyerSupplierId;
    }

    public void setInTransitDaysNo(Long value)
    {
        InTransitDaysNo = value;
    }

    public void setInTransitHoursNo(Long value)
    {
        InTransitHoursNo = value;
    }

    public void setInTransitMinutesNo(Long value)
    {
        InTransitMinutesNo = value;
    }

    public void setCreateTs(EzDate value)
    {
        CreateTs = value;
    }

    public void setEzShipToId(Long value)
    {
        EzShipToId = value;
    }

    public void setEzBuyerSupplierId(Long value)
    {
        EzBuyerSupplierId = value;
    }

    /**
     * When bInclKeys is true, the three transit counts and both ids are written first. CREATE_TS
     * is the only tag written unconditionally and the only one that receives the user. With
     * bInclKeys false, the output is just the start tag, CREATE_TS and the end tag.
     */
    public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user)
    {
        StringBuffer sb = new StringBuffer();
        sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
        if (bInclKeys)
        {
            sb.append(BeanUtility.createDataTag("IN_TRANSIT_DAYS_NO", getInTransitDaysNo()));
            sb.append(BeanUtility.createDataTag("IN_TRANSIT_HOURS_NO", getInTransitHoursNo()));
            sb.append(BeanUtility.createDataTag("IN_TRANSIT_MINUTES_NO", getInTransitMinutesNo()));
            sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID", getEzShipToId()));
            sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", getEzBuyerSupplierId()));
        }
        sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user));
        sb.append(BeanUtility.createXmlEndTag(strTag));
        return sb.toString();
    }

    /**
     * Null tag, id, description and user, with all key tags included.
     */
    public String toXml()
    {
        return toXml(null, null, null, true, null);
    }

    public String toXml(String strTag, boolean bInclKeys, User user)
    {
        return toXml(strTag, null, null, bInclKeys, user);
    }

    @Override
    public String toString()
    {
        return toXml();
    }

    /**
     * No field is compared, so any non-null object with this exact class name is equal, regardless
     * of its transit values or ids.
     */
    @Override
    public boolean equals(Object obj)
    {
        if (obj == null)
            return false;
        if (!obj.getClass().getName().equals(getClass().getName()))
            return false;
        return true;
    }

    @Override
    public int hashCode()
    {
        // An empty builder yields the same value for every instance, which keeps hashCode
        // consistent with the always-true equals.
        return new HashCodeBuilder().toHashCode();
    }
}
