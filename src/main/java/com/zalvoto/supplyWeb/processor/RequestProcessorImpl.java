package com.zalvoto.supplyWeb.processor;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.controller.URLMapping;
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
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

/**
 * Provides the common logic required for all processors.
 */
public class RequestProcessorImpl implements RequestProcessor
{
    /**
     * Process the request by invoking, through reflection, the method named by
     * the URL mapping.
     *
     * @param  inputParams HashMap containing the input values
     * @param  urlMapping the mapping between the URL and what to do when
     *                    invoking the different processors.
     * @param  user the user submitting the request
     *
     * @return HashMap containing the returned data
     */
    public final HashMap processRequest(HashMap inputParams, URLMapping urlMapping, User user) throws SupplyWebException
    {
        if (urlMapping == null)
            throw new SupplyWebSystemError(101);

        /* get the parameters required by the method to process the request */
        Class[] parameterTypes = new Class[3];

        try
        {
            Class c1 = inputParams.getClass();
            Class c2 = Class.forName("java.sql.Connection");
            Class c3 = Class.forName("com.zalvoto.supplyWeb.account.User");

            parameterTypes[0] = c1;
            parameterTypes[1] = c2;
            parameterTypes[2] = c3;
        }
        catch (ClassNotFoundException cnfe)
        {
            Debug.println(Debug.ERROR, "Class Not Found: " + cnfe.getMessage());
            throw new SupplyWebSystemError(1007, cnfe);
        }


        Method method = null;

        try
        {
            method = this.getClass().getMethod(urlMapping.getMethodToInvoke(),
                                               parameterTypes);
        }
        catch (SecurityException se)
        {
            Debug.println(Debug.ERROR, "Security Exception - " + urlMapping.getMethodToInvoke() + " - " + se.getMessage());
            throw new SupplyWebSystemError(1008, se);
        }
        catch (NoSuchMethodException nsme)
        {
            Debug.println(Debug.ERROR, "No Such Method Exception - " + urlMapping.getMethodToInvoke() + " - " + nsme.getMessage());
            throw new SupplyWebSystemError(1007, nsme);
        }

        /* invoke the method to execute the query */
        Connection conn = null;

        try
        {
            conn = ConnectionPool.getConnection();

            /* create the array of objects that will be sent as parameters */
            Object[] parameters = new Object[3];
            parameters[0] = inputParams;
            parameters[1] = conn;
            parameters[2] = user;

            ProfileTimer pt = new ProfileTimer();
            pt.start(urlMapping.getMethodToInvoke());

            HashMap outputBeans = (HashMap) method.invoke(this, parameters);

            long methodRuntime = (long) pt.stop();

            if (ProcessPerfLogger.isProcessPerfLogging())
            {
                ProcessPerfLogger.log(this.getClass().getName(), urlMapping.getMethodToInvoke(), methodRuntime, user);
            }

            return outputBeans;
        }
        catch (IllegalAccessException iae)
        {
            Debug.println(Debug.ERROR, "Illegal Access Exception - " + urlMapping.getMethodToInvoke() + " - " + iae.getMessage());
            throw new SupplyWebSystemError(1008, iae);
        }
        catch (InvocationTargetException ite)
        {
            Throwable t = ite.getTargetException();
            Debug.println(Debug.ERROR, "Invocation Target Exception - " + urlMapping.getMethodToInvoke() + " - " + t.getMessage());
            Debug.printStack(urlMapping.getMethodToInvoke(), t);

            if (t instanceof SupplyWebError)
                throw (SupplyWebError)t;
            else if (t instanceof SupplyWebException)
                throw (SupplyWebException)t;
            else if (t instanceof Exception)
                throw new SupplyWebSystemError(100, t);
            else
                throw new SupplyWebSystemError(100);
        }
        finally
        {
            ConnectionPool.returnConnection(conn);
        }
    }

    /**
     * retrieve the messages collection from the hashmap input params.  If the message list is not there, add it.
     *
     * @see com.zalvoto.supplyWeb.util.Message
     *
     * @param params input params
     * @return collection of Message objects
     */
    protected Collection getMessages(HashMap params)
    {
        return getMessages(params, "messages");
    }

    /**
     * retrieve the messages collection from the hashmap input params.  If the message list is not there, add it.
     *
     * @see com.zalvoto.supplyWeb.util.Message
     *
     * @param params input params
     * @param msgsParamName key of the messages collection
     * @return collection of Message objects
     */
    protected Collection getMessages(HashMap params, String msgsParamName)
    {
        if (params.containsKey(msgsParamName))
            return (Collection)params.get(msgsParamName);
        else
        {
            Collection msgs = new ArrayList();
            params.put(msgsParamName, msgs);
            return msgs;
        }
    }
}
