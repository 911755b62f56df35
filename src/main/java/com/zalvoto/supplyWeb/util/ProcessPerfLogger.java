package com.zalvoto.supplyWeb.util;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzProcessPerfBean;
import com.zalvoto.supplyWeb.dao.ez.EzProcessPerfFilterBean;
import com.zalvoto.supplyWeb.datastore.ConnectionPool;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Iterator;
import java.util.Properties;

/**
 * Records how long the request processor and presenter methods take. For every class and method
 * pair one EZ_PROCESS_PERF row keeps the number of calls and their average run time in
 * milliseconds. Logging is off unless the init parameter "processPerfLogging" is "true".
 */
public class ProcessPerfLogger
{
    private static boolean processPerfLogging = false;

    private ProcessPerfLogger()
    {
    }

    /**
     * Reads the "processPerfLogging" setting; a missing setting keeps the current value.
     */
    public static synchronized void init(Properties props)
    {
        processPerfLogging = "true".equalsIgnoreCase(
            props.getProperty("processPerfLogging", String.valueOf(processPerfLogging)).trim());
    }

    public static boolean isProcessPerfLogging()
    {
        return processPerfLogging;
    }

    /**
     * Adds one call of the method to its statistics, on a connection of its own so the caller's
     * transaction is not touched. A failure is logged and otherwise ignored: measuring must
     * never break the request being measured.
     */
    public static synchronized void log(String className, String methodName, long runTime, User user)
    {
        Connection conn = null;
        try
        {
            conn = ConnectionPool.getConnection();

            EzProcessPerfFilterBean filter = new EzProcessPerfFilterBean();
            filter.setClassNm(className);
            filter.setMethodNm(methodName);

            EzProcessPerfBean bean = null;
            try
            {
                Iterator it = EzDaoFactory.getEzProcessPerfDao().filterLoad(filter, conn).iterator();
                bean = (EzProcessPerfBean) it.next();
            }
            catch (ItemNotFoundException e)
            {
                // first call of this method
            }

            if (bean == null)
            {
                bean = new EzProcessPerfBean(className, methodName, null, null, new Long(runTime), new Long(1));
                EzDaoFactory.getEzProcessPerfDao().create(bean, user, conn);
            }
            else
            {
                long times = (bean.getTimesAccessNo() == null ? 0 : bean.getTimesAccessNo().longValue());
                long average = (bean.getAverageTimeNo() == null ? 0 : bean.getAverageTimeNo().longValue());
                // new average = (old average * old count + this run) / new count
                bean.setAverageTimeNo(new Long((average * times + runTime) / (times + 1)));
                bean.setTimesAccessNo(new Long(times + 1));
                EzDaoFactory.getEzProcessPerfDao().store(bean, user, conn);
            }
            conn.commit();
        }
        catch (Exception e)
        {
            Debug.println(Debug.WARNING, "ProcessPerfLogger.log() - could not record " + className + "." + methodName + ": " + e.getMessage());
            if (conn != null)
            {
                try
                {
                    conn.rollback();
                }
                catch (SQLException se)
                {
                    Debug.println(Debug.WARNING, "ProcessPerfLogger.log() - rollback failed: " + se.getMessage());
                }
            }
        }
        finally
        {
            if (conn != null)
            {
                ConnectionPool.returnConnection(conn);
            }
        }
    }
}
