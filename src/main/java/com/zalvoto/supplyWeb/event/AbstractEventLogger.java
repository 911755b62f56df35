package com.zalvoto.supplyWeb.event;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Collects alert events and writes them on submit(). An event logger is used
 * for one unit of work: events are added while the work runs and submitted at
 * its end; submit() empties the logger.
 */
public abstract class AbstractEventLogger {

    /** The <code>Event</code>s added and not yet submitted, in the order added. */
    protected ArrayList events = new ArrayList();

    /**
     * Adds an event to be written on the next submit().
     * @param event the event
     */
    public void addEvent(Event event) {
        if (event != null) {
            events.add(event);
        }
    }

    /**
     * Adds events to be written on the next submit().
     * @param newEvents a collection of <code>Event</code>s
     */
    public void addEvents(Collection newEvents) {
        if (newEvents == null) {
            return;
        }
        Iterator iter = newEvents.iterator();
        while (iter.hasNext()) {
            addEvent((Event) iter.next());
        }
    }

    /**
     * @return the number of events waiting for submit()
     */
    public int size() {
        return events.size();
    }

    /**
     * Writes the events added since the last submit and forgets them. Logging an
     * event never stops the work that raised it, so failures are reported in the
     * debug log and not thrown.
     */
    public abstract void submit();
}
