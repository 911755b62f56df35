package com.zalvoto.supplyWeb.controller;

import com.zalvoto.supplyWeb.util.Debug;

import javax.servlet.ServletContext;
import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;
import javax.servlet.http.HttpSessionAttributeListener;
import javax.servlet.http.HttpSessionBindingEvent;
import javax.servlet.http.HttpSessionEvent;
import javax.servlet.http.HttpSessionListener;

/**
 * Listener for servlet context, session and session attribute lifecycle
 * events. When a session is destroyed a flag is set on it.
 */
public final class SWSessionListener
        implements ServletContextListener,
                   HttpSessionAttributeListener,
                   HttpSessionListener {
    /**
     * Set from the context event on initialisation and cleared on destruction; nothing else in
     * this class reads it.
     */
    private ServletContext context = null;

    /* (non-Javadoc)
     * @see javax.servlet.http.HttpSessionAttributeListener#attributeAdded(javax.servlet.http.HttpSessionBindingEvent)
     */
    public void attributeAdded (HttpSessionBindingEvent event) {
        // The attribute listener methods only log; they never inspect or change the event.
        Debug.println(Debug.INFO, "attribute Added");
    }

    /* (non-Javadoc)
     * @see javax.servlet.http.HttpSessionAttributeListener#attributeRemoved(javax.servlet.http.HttpSessionBindingEvent)
     */
    public void attributeRemoved (HttpSessionBindingEvent event) {
        Debug.println(Debug.INFO, "attribute Removed");
    }

    /* (non-Javadoc)
     * @see javax.servlet.http.HttpSessionAttributeListener#attributeReplaced(javax.servlet.http.HttpSessionBindingEvent)
     */
    public void attributeReplaced (HttpSessionBindingEvent event) {
        Debug.println(Debug.INFO, "attribute Replaced");
    }

    /* (non-Javadoc)
     * @see javax.servlet.ServletContextListener#contextDestroyed(javax.servlet.ServletContextEvent)
     */
    public void contextDestroyed (ServletContextEvent event) {
        // The null check that follows is always true, so the message is logged every time the
        // context is destroyed.
        context = null;
        if (context == null) {
            Debug.println(Debug.INFO, "context destroyed");
        }
    }

    /* (non-Javadoc)
     * @see javax.servlet.ServletContextListener#contextInitialized(javax.servlet.ServletContextEvent)
     */
    public void contextInitialized (ServletContextEvent event) {
        context = event.getServletContext();
        Debug.println(Debug.INFO, "contextInitialized");
    }

    /**
     * Called when a session is created.
     */
    public void sessionCreated(HttpSessionEvent event) {
    	Debug.println(Debug.INFO, "session created");
    }

    /**
     * Flags the session when it is destroyed.
     */
    public void sessionDestroyed(HttpSessionEvent event) {
        Debug.println (Debug.INFO, "session destroyed");
        // The flag is stored as the string "true", not a Boolean, so any reader must compare it as
        // a string.
        event.getSession().setAttribute("SessionFlag", "true");
    }

}
