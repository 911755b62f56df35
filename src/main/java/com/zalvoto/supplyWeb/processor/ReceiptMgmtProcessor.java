/*
 * Deletes receipt headers or receipt lines picked on the receipt management pages. Each action
 * reads the selected ids from the request map using the user's number locale. It security-checks
 * every id before anything is deleted, then hands the whole array to the receipt facade in one
 * call. It returns the same map, which gains a "messageList" entry only when the facade reported
 * messages. Both methods have the (HashMap, Connection, User) signature that processRequest looks
 * up by name and invokes with a pooled connection.
 */
package com.zalvoto.supplyWeb.processor;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.receipt.facade.WebBrowseFacade;
import com.zalvoto.supplyWeb.securityvalidate.ReceiptSecurityCheckDelegate;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;

import java.sql.Connection;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * The class provides logic to process actions on the receipt management pages
 * like delete buyer receipts. This class extends from RequestProcessorImpl and
 * delegates the deletions to the WebBrowseFacade.
 *
 */
public class ReceiptMgmtProcessor extends RequestProcessorImpl
{
    /**
     * Request key for the receipt header ids to delete; deleteMgmtReceipts reads it as an array of
     * longs.
     */
    public static final String PARAM_DEL_RECEIPT_HDR_ID = "receiptId";
    /**
     * Request key for the receipt line ids to delete; deleteMgmtReceiptLines reads it.
     */
    public static final String PARAM_DEL_RECEIPT_DTL_ID = "detailId";

    /**
     * Nothing is deleted unless every id passes the check. For ids 5 and 7, if 7 fails, exception
     * 100223 is thrown before the facade call, so 5 is not deleted either.
     */
    public HashMap deleteMgmtReceipts(HashMap inputParams, Connection conn, User user)
                                     throws SupplyWebMessageException, ParseException
    {
        long[] receiptIds = ArrayUtil.getLongValues(PARAM_DEL_RECEIPT_HDR_ID, user.getNumberLocale(), inputParams);
        ArrayList messageList = new ArrayList();

        if (receiptIds != null && receiptIds.length > 0)
        {
            for (int i = 0; i < receiptIds.length; i++)
            {
                // The check is given the whole map, so the current id goes under this key before
                // each call. The key is overwritten on each pass and still holds the last id when
                // the map is returned.
                inputParams.put("rcReceiptHdrId", new Long(receiptIds[i]));
                boolean securityCheckOk = ReceiptSecurityCheckDelegate.getInstance().rcReceiptHdrSecurityCheck(inputParams, user, conn);

                if (!securityCheckOk)
                    throw new SupplyWebMessageException(100223);
            }

            // messageList is passed to the facade, and whatever the facade adds is copied into the
            // returned map below.
            WebBrowseFacade.deleteReceipts(receiptIds, messageList, user, conn);
        }

        // The key is set only for a non-empty list, so a null or empty id array leaves the map
        // without it.
        if (messageList.size() > 0)
            inputParams.put("messageList", messageList);

        return inputParams;
    }

    public HashMap deleteMgmtReceiptLines(HashMap inputParams, Connection conn, User user)
                                         throws SupplyWebMessageException, ParseException
    {
        long[] detailIds = ArrayUtil.getLongValues(PARAM_DEL_RECEIPT_DTL_ID, user.getNumberLocale(), inputParams);
        ArrayList messageList = new ArrayList();

        if (detailIds != null && detailIds.length > 0)
        {
            for (int i = 0; i < detailIds.length; i++)
            {
                // Same per-id pattern as for headers: the line id is put under this key for the
                // check, and a single failure stops the request before any line is deleted.
                inputParams.put("rcReceiptDtlId", new Long(detailIds[i]));
                boolean securityCheckOk = ReceiptSecurityCheckDelegate.getInstance().rcReceiptDtlSecurityCheck(inputParams, user, conn);

                if (!securityCheckOk)
                    throw new SupplyWebMessageException(100223);
            }

            WebBrowseFacade.deleteReceiptLines(detailIds, messageList, user, conn);
        }

        if (messageList.size() > 0)
            inputParams.put("messageList", messageList);

        return inputParams;
    }
}
