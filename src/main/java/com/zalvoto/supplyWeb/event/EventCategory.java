package com.zalvoto.supplyWeb.event;

import com.zalvoto.supplyWeb.dao.ev.EvEventCatBean;

import java.util.Collection;

/**
 * An alert event category with the event types of it a user can subscribe to.
 * Every field is public and starts null.
 */
public class EventCategory implements java.io.Serializable {

    public EvEventCatBean eventCategoryBean = null;

    /** <code>EventType</code>s of the category; null when it has none. */
    public Collection eventTypes = null;

    public EventCategory() {
    }
}
