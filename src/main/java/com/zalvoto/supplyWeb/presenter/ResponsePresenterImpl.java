/*
 * Reflective request dispatcher that presenter subclasses extend. presentResponse creates a fresh
 * instance of the runtime class and looks up a public method by name with the exact parameter
 * types (HashMap, Connection, User). It borrows a connection from ConnectionPool, calls the
 * method, times the call, and, when process performance logging is on, logs the timing. It returns
 * the handler's output map. Lookup and invocation failures become SupplyWebSystemError codes,
 * while the handler's own SupplyWebError and SupplyWebException pass through. The connection is
 * handed back to the pool in a finally block.
 */
package com.zalvoto.supplyWeb.presenter;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ConnectionPool;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.ProcessPerfLogger;
import com.zalvoto.supplyWeb.util.ProfileTimer;
import com.zalvoto.supplyWeb.util.SupplyWebError;
import com.zalvoto.supplyWeb.util.SupplyWebException;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.sql.Connection;
import java.util.HashMap;

public class ResponsePresenterImpl implements ResponsePresenter {
    /**
     * newInstance needs an accessible no-argument constructor, on this class and on each subclass
     * it is called through.
     */
    public ResponsePresenterImpl() {
    }
    /**
     * This Controller method determines which busines process method in a
     * package class should be invoked to handle a particular request.  This
     * enables the same method signature to be used for all public methods in
     * the implementation class.  It centralizes the task of creating the
     * pool connection and handling errors.
     */
    public HashMap presentResponse(HashMap inputBeans, String methodName, User user)
    throws SupplyWebException {
	java.lang.Object responsePresenter;

        // getClass returns the subclass, for example RemittanceSummaryPresenter, so each request
        // runs on its own new instance of that presenter.
        Class classToInvoke = getClass();
        try {
            responsePresenter = classToInvoke.newInstance();
        }
        catch (InstantiationException ie) {
            responsePresenter = null;
        }
        catch (IllegalAccessException iae) {
            responsePresenter = null;
        }

        Class[] parameterTypes;
        Method method = null;
        // getMethod matches the declared parameter types exactly. A handler declared with Map
        // instead of HashMap is not found, and the request fails with error 1007.
        Class[] tempParameterTypes = new Class[3];
        try {
            Class hashtableClass = Class.forName("java.util.HashMap");
            Class connectionClass = Class.forName("java.sql.Connection");
            Class userClass = Class.forName("com.zalvoto.supplyWeb.account.User");
            tempParameterTypes[0] = hashtableClass;
            tempParameterTypes[1] = connectionClass;
            tempParameterTypes[2] = userClass;
            parameterTypes = tempParameterTypes;
        }
        catch (ClassNotFoundException e) {
            Debug.println(Debug.ERROR, "Class Not Found: " + e.getMessage());
            throw new SupplyWebSystemError(1007, e);
        }
        try {
            // Only public methods, including inherited ones, can be found. Private helpers such as
            // getLong cannot be reached by name.
            method = classToInvoke.getMethod(methodName, parameterTypes);
        }
        catch (SecurityException e) {
            Debug.println(Debug.ERROR, "Security Exception - " + methodName + " - "
                          + e.getMessage());
            throw new SupplyWebSystemError(1008, e);
        }
        catch (NoSuchMethodException e) {
            Debug.println(Debug.ERROR, "No Such Method Exception - " + methodName + " - "
                          + e.getMessage());
            throw new SupplyWebSystemError(1007, e);
        }
        // The connection is declared outside the try so the finally block can return it to the
        // pool.
        Connection connection = null;
        try {
        	connection = ConnectionPool.getConnection();
            Object[] arguments = new Object[3];
            arguments[0] = inputBeans;
            arguments[1] = connection;
            arguments[2] = user;

            // The timer measures only the reflective call, not the lookup or connection setup.
            ProfileTimer pt = new ProfileTimer();
            pt.start(methodName);
            HashMap outputBeans = (HashMap)method.invoke(responsePresenter, arguments);
            long methodRuntime = (long)pt.stop();
            if (ProcessPerfLogger.isProcessPerfLogging()) {
                ProcessPerfLogger.log(responsePresenter.getClass().getName(), methodName, methodRuntime, user);
            }

            return outputBeans;
        }
        catch (IllegalAccessException e) {
            Debug.println(Debug.ERROR, "Illegal Access Exception - " + methodName + " - "
                          + e.getMessage());
            throw new SupplyWebSystemError(1008, e);
        }
        catch (InvocationTargetException e) {
            // The handler's real exception is unwrapped and checked in order. SupplyWebError and
            // SupplyWebException are rethrown as they are. Any other Exception is wrapped with
            // code 100. A Throwable that is not an Exception becomes code 100 with no cause
            // attached.
            Throwable t = e.getTargetException();
            Debug.println(Debug.ERROR, "Invocation Target Exception - " + methodName + " - "
                          + t.getMessage());
            Debug.printStack(methodName, t);
            if (t instanceof SupplyWebError){
            	throw (SupplyWebError)t;
            } else if (t instanceof SupplyWebException){
            	throw (SupplyWebException)t;
            } else if (t instanceof Exception){
            	throw new SupplyWebSystemError(100, (Exception)t);
            } else {
            	throw new SupplyWebSystemError(100);
            }
        } finally {
        	// Runs after success and after every failure once the method is found. If
        	// getConnection itself threw, connection is still null when it is returned.
        	ConnectionPool.returnConnection(connection);
        }
    }
}
