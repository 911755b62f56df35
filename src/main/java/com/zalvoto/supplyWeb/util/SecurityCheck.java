package com.zalvoto.supplyWeb.util;

import com.zalvoto.supplyWeb.account.User;

/**
 * Request checks made before a resource is handed out.
 */
public class SecurityCheck
{
    private SecurityCheck()
    {
    }

    /**
     * Checks a report request. Reports are fetched from the report server by the id it gave out,
     * and that id is taken from the last part of the request path, so it must be a plain
     * positive number (no path or other text that could reach the report server), and the
     * request must come from a signed-on user.
     *
     * @param reportIdString the report id as read from the request path
     * @param user           the signed-on user, null when there is none
     * @return true when the report may be fetched
     */
    public static boolean scReportSecurityCheck(String reportIdString, User user)
    {
        if (user == null || reportIdString == null)
        {
            return false;
        }
        String id = reportIdString.trim();
        // at most 18 digits, so the id always fits a long
        if (id.length() == 0 || id.length() > 18)
        {
            return false;
        }
        for (int i = 0; i < id.length(); i++)
        {
            if (id.charAt(i) < '0' || id.charAt(i) > '9')
            {
                return false;
            }
        }
        return Long.parseLong(id) > 0;
    }
}
