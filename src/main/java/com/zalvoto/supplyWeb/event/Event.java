package com.zalvoto.supplyWeb.event;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ev.EvEventBean;
import com.zalvoto.supplyWeb.model.swEnum.EventTypeEnum;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.EzDateFormatter;
import com.zalvoto.supplyWeb.util.SwNumberFormatter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * An alert event to be logged in EV_EVENT: its type, the buyer, supplier,
 * facility, ship-to and ship-from it is about, and its parameters, the values
 * shown in the event's message. The parameters are stored in EV_EVENT_PARAM,
 * in the display order of the event type's parameter types.
 * Events are collected by an <code>AbstractEventLogger</code> and written by its submit().
 */
public class Event implements Serializable {

    private EventTypeEnum eventType;
    private Long ezBuyerId = null;
    private Long ezSupplierId = null;
    private Long ezFacilityId = null;
    private Long ezShipToId = null;
    private Long ezShipFromId = null;
    private Long ezBuyerSupplierId = null;
    private Long ptBuyerPartMstrId = null;
    private Long pfCarrierId = null;
    private Double variancePct = null;
    private Long varianceNo = null;
    private String eventMsgTx = null;
    /** The user the event is logged for; null for background processes. */
    private transient User user = null;
    /** Parameter values, as text, in display order. */
    private ArrayList params = new ArrayList();

    /**
     * @param eventType the type of the event
     */
    public Event(EventTypeEnum eventType) {
        this.eventType = eventType;
    }

    /**
     * @param eventType the type of the event
     * @param ezBuyerId the buyer
     * @param ezSupplierId the supplier
     * @param ezFacilityId the facility, or null
     * @param ezShipToId the ship-to, or null
     * @param ezShipFromId the ship-from, or null
     */
    protected Event(EventTypeEnum eventType, Long ezBuyerId, Long ezSupplierId,
                    Long ezFacilityId, Long ezShipToId, Long ezShipFromId) {
        this.eventType = eventType;
        this.ezBuyerId = ezBuyerId;
        this.ezSupplierId = ezSupplierId;
        this.ezFacilityId = ezFacilityId;
        this.ezShipToId = ezShipToId;
        this.ezShipFromId = ezShipFromId;
    }

    /**
     * Appends a parameter; null is kept as an empty text and an <code>EzDate</code>
     * as its text form.
     * @param value the parameter value
     */
    public void addParam(Object value) {
        params.add(value == null ? "" : value.toString());
    }

    /**
     * @return the parameter values (<code>String</code>s) in display order
     */
    public List getParams() {
        return Collections.unmodifiableList(params);
    }

    /**
     * Builds the EV_EVENT row of the event.
     * @return a new, not yet stored <code>EvEventBean</code>
     */
    public EvEventBean toEvEventBean() {
        EvEventBean bean = new EvEventBean();
        bean.setEvEventTypeId(new Long(eventType.getEventTypeId()));
        bean.setEzBuyerId(ezBuyerId);
        bean.setEzSupplierId(ezSupplierId);
        bean.setEzFacilityId(ezFacilityId);
        bean.setEzShipToId(ezShipToId);
        bean.setEzShipFromId(ezShipFromId);
        bean.setEzBuyerSupplierId(ezBuyerSupplierId);
        bean.setPtBuyerPartMstrId(ptBuyerPartMstrId);
        bean.setPfCarrierId(pfCarrierId);
        bean.setVariancePct(variancePct);
        bean.setVarianceNo(varianceNo);
        bean.setEventMsgTx(eventMsgTx);
        EzDate now = EzDate.getCurrentDate();
        bean.setCreateTs(now);
        bean.setUpdateTs(now);
        return bean;
    }

    /**
     * Joins the values of a collection (for example part ids) into one
     * comma separated parameter text.
     */
    public static String join(Collection values) {
        if (values == null) {
            return "";
        }
        StringBuffer sb = new StringBuffer();
        Iterator iter = values.iterator();
        while (iter.hasNext()) {
            if (sb.length() > 0) {
                sb.append(", ");
            }
            sb.append(String.valueOf(iter.next()));
        }
        return sb.toString();
    }

    /** Formats a date for a parameter in the user's date format; null stays null. */
    public static String formatDate(EzDate date, User user) {
        if (date == null) {
            return null;
        }
        return user == null ? date.toString() : EzDateFormatter.toUserFormatDate(date, user);
    }

    /** Formats a quantity for a parameter in the user's number format; null stays null. */
    public static String formatNumber(Double value, User user) {
        if (value == null) {
            return null;
        }
        return user == null ? value.toString()
            : SwNumberFormatter.getInstance(user.getNumberLocale()).format(value.doubleValue(), true);
    }

    public EventTypeEnum getEventType() {
        return eventType;
    }

    public Long getEzBuyerId() {
        return ezBuyerId;
    }

    public void setEzBuyerId(Long ezBuyerId) {
        this.ezBuyerId = ezBuyerId;
    }

    public Long getEzSupplierId() {
        return ezSupplierId;
    }

    public void setEzSupplierId(Long ezSupplierId) {
        this.ezSupplierId = ezSupplierId;
    }

    public Long getEzFacilityId() {
        return ezFacilityId;
    }

    public void setEzFacilityId(Long ezFacilityId) {
        this.ezFacilityId = ezFacilityId;
    }

    public Long getEzShipToId() {
        return ezShipToId;
    }

    public void setEzShipToId(Long ezShipToId) {
        this.ezShipToId = ezShipToId;
    }

    public Long getEzShipFromId() {
        return ezShipFromId;
    }

    public void setEzShipFromId(Long ezShipFromId) {
        this.ezShipFromId = ezShipFromId;
    }

    public Long getEzBuyerSupplierId() {
        return ezBuyerSupplierId;
    }

    public void setEzBuyerSupplierId(Long ezBuyerSupplierId) {
        this.ezBuyerSupplierId = ezBuyerSupplierId;
    }

    public Long getPtBuyerPartMstrId() {
        return ptBuyerPartMstrId;
    }

    public void setPtBuyerPartMstrId(Long ptBuyerPartMstrId) {
        this.ptBuyerPartMstrId = ptBuyerPartMstrId;
    }

    public Long getPfCarrierId() {
        return pfCarrierId;
    }

    public void setPfCarrierId(Long pfCarrierId) {
        this.pfCarrierId = pfCarrierId;
    }

    public Double getVariancePct() {
        return variancePct;
    }

    public void setVariancePct(Double variancePct) {
        this.variancePct = variancePct;
    }

    public Long getVarianceNo() {
        return varianceNo;
    }

    public void setVarianceNo(Long varianceNo) {
        this.varianceNo = varianceNo;
    }

    public String getEventMsgTx() {
        return eventMsgTx;
    }

    public void setEventMsgTx(String eventMsgTx) {
        this.eventMsgTx = eventMsgTx;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public String toString() {
        return new StringBuffer(getClass().getName()).append(":type=").append(eventType)
            .append(", buyer=").append(ezBuyerId).append(", supplier=").append(ezSupplierId)
            .append(", params=").append(params).toString();
    }
}
