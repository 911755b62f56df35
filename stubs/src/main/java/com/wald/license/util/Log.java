// Stand-in for outside code (com.wald.license.util.Log), written from this project's callers; see the class comment.
package com.wald.license.util;

import java.lang.reflect.InvocationTargetException;

/**
 * Stand-in for the licence library's log (outside code, not part of this project). It writes
 * the failures that SWLicenseServlet hands it to standard error, unwrapping the exception
 * thrown by a method called through reflection.
 */
public class Log {

    private static Log instance = null;

    private Log() {
    }

    public static synchronized Log instance() {
        if (instance == null) {
            instance = new Log();
        }
        return instance;
    }

    public void log(Throwable t) {
        Throwable cause = t;
        if (t instanceof InvocationTargetException && ((InvocationTargetException) t).getTargetException() != null) {
            cause = ((InvocationTargetException) t).getTargetException();
        }
        System.err.println("license: " + cause);
    }
}
