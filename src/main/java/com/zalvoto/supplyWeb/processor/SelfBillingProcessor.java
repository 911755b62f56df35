/*
 * Deletes the self bills whose ids arrive under "selfBillId" through a billing facade built for
 * the user. It commits the connection when ids were supplied. It adds a confirmation message to
 * the "messages" collection, which getMessages creates if absent, and returns the same map.
 */
package com.zalvoto.supplyWeb.processor;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.billing.selfBilling.facade.WebBrowseFacade;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.Message;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;

import java.sql.Connection;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.HashMap;

/**
 * Handles processing SelfBilling actions.
 */
public class SelfBillingProcessor extends RequestProcessorImpl
{
    public HashMap deleteSelfBilling(HashMap inputParams, Connection conn, User user) throws SupplyWebMessageException, ParseException
    {
        Debug.println(Debug.INFO, "deleting SelfBills...");

        long[] selfBillId = ArrayUtil.getLongValues("selfBillId", user.getNumberLocale(), inputParams);
        WebBrowseFacade facade = new WebBrowseFacade(user);
        facade.removeSelfBilling(selfBillId, user, conn);

        // The commit runs only when the id array is non-null, and a failed commit surfaces as
        // message exception 1006.
        if (selfBillId != null)
            try
            {
                conn.commit();
            }
            catch (SQLException e)
            {
                throw new SupplyWebMessageException (1006);
            }

        // One id gives message 53000. Two or more ids, or an empty array, give 53001.
        if (selfBillId.length == 1) getMessages(inputParams).add(new Message(53000));
        else getMessages(inputParams).add(new Message(53001));

        return inputParams;
    }
}
