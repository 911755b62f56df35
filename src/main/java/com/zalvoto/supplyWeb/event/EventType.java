package com.zalvoto.supplyWeb.event;

import com.zalvoto.supplyWeb.dao.ev.EvAlertSubscriptionBean;
import com.zalvoto.supplyWeb.dao.ev.EvEventTypeBean;

/**
 * An alert event type together with a user's subscription to it.
 */
public class EventType implements java.io.Serializable {

    public EvEventTypeBean eventTypeBean = null;

    /** The user's subscription to the type; null when the user is not subscribed. */
    public EvAlertSubscriptionBean alertSubscriptionBean = null;

    /** True when product groups or tolerances are set up for the subscription. */
    public boolean isProductGroupOrToleranceSetup = false;

    public EventType() {
    }
}
