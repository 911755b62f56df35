/*
 * Deletes the remittance advices selected on the management page. A buyer or supplier first passes
 * a billing security check that reads a temporary id placed in the request map. That id is removed
 * afterwards so it is not returned with the map. Each selected header id is then deleted one by
 * one on the shared connection and committed once at the end. A failed commit becomes message
 * exception 1006.
 */
package com.zalvoto.supplyWeb.processor;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.billing.RemittanceAdvice.facade.WebRemittanceAdviceFacade;
import com.zalvoto.supplyWeb.securityvalidate.BillingSecurityCheckDelegate;
import com.zalvoto.supplyWeb.securityvalidate.account.UserUtil;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;

import java.sql.Connection;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.HashMap;

/**
 * Handles processing of actions from the Manage Remittance Advices page.
 */
public class RemittanceAdviceProcessor extends RequestProcessorImpl
{

    /**
     * Request key for the remittance header ids chosen for deletion.
     */
    public static final String PARAM_DEL_REMIT_HDR_ID = "delRemitHdrId";

    public HashMap deleteRemittanceAdvices(HashMap inputParams, Connection conn, User user) throws SupplyWebMessageException,
            ParseException
{

    // A user who is neither buyer nor supplier matches no branch, so no security check runs and
    // deletion goes ahead.
    if (UserUtil.isBuyer(user))
        {
            inputParams.put("ezBuyerId", new Long(user.getEzBuyerBean().getEzBuyerId()));
            boolean securityCheck = BillingSecurityCheckDelegate.getInstance().billingBuyerSecurityCheck(inputParams, user, conn);

            if (!securityCheck)
                throw new SupplyWebMessageException(100223);

            // The id was only needed by the check, so it is taken out of the map that is returned
            // to the page.
            inputParams.remove("ezBuyerId");
        }
        else if (UserUtil.isSupplier(user))
        {
            inputParams.put("ezBuyerSupplierId", new Long(user.getEzBuyerSupplierBean().getEzBuyerSupplierId()));
            boolean securityCheck = BillingSecurityCheckDelegate.getInstance().billingBuyerSupplierSecurityCheck(inputParams, user, conn);

            if (!securityCheck)
                throw new SupplyWebMessageException(100223);

            inputParams.remove("ezBuyerSupplierId");
        }


        long[] remitHdrIds = ArrayUtil.getLongValues(PARAM_DEL_REMIT_HDR_ID, user.getNumberLocale(), inputParams);

        // Only null skips the commit. An empty array runs no deletions but still commits.
        if (remitHdrIds != null)
        {
            for (int i = 0; i < remitHdrIds.length; i++)
            {
                // All deletions use the same connection and are committed together below. If one
                // call throws, the commit is never reached.
                WebRemittanceAdviceFacade.deleteRemittanceAdvice(remitHdrIds[i], user, conn);
            }
            try
            {
                conn.commit();
            }
            catch (SQLException e)
            {
                throw new SupplyWebMessageException(1006);
            }
        }

        return inputParams;
    }

}
