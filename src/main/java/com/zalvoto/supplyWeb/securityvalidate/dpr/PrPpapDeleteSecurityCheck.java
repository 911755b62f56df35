package com.zalvoto.supplyWeb.securityvalidate.dpr;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.pr.PrDaoFactory;
import com.zalvoto.supplyWeb.dao.pr.PrPpapHeaderBean;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.securityvalidate.SecurityCheckCommand;
import com.zalvoto.supplyWeb.util.ArrayUtil;

import java.sql.Connection;
import java.text.ParseException;
import java.util.HashMap;

/**
 * Make sure the user can access the selected PPAP header.
 * 
 */
public class PrPpapDeleteSecurityCheck extends SecurityCheckCommand
{

    private static final long serialVersionUID = -4118260879537565657L;

    /**
     * The constructor.
     * 
     * @param input The parameters used to initialize the filter bean of this module.
     * @param user The object contains user account information.
     * @param conn The connection to the datastore.
     */
    public PrPpapDeleteSecurityCheck(HashMap input, User user, Connection conn)
    {
        super(input, user, conn);
    }


    public boolean execute()
    {
        long[] openPpapIds = null;
        long[] publishedPpapIds = null;
        try
        {
            openPpapIds = ArrayUtil.getLongValues(
                "openPpapId",
                getUser().getNumberLocale(),
                getInput());
            publishedPpapIds = ArrayUtil.getLongValues(
                "publishedPpapId",
                getUser().getNumberLocale(),
                getInput());
        }
        catch(ParseException e)
        {
            return false;
        }

        boolean success = true;
        if(openPpapIds != null)
            for(int i = 0; i < openPpapIds.length; i++)
                if(!this.checkPpapHdr(openPpapIds[i]))
                    return false;

        if(publishedPpapIds != null)
            for(int i = 0; i < publishedPpapIds.length; i++)
                if(!this.checkPpapHdr(publishedPpapIds[i]))
                    return false;

        return success;
    }

    
    /**
     * PPAP header check.
     * 
     * @param ppapHeaderId The PPAP header bean ID.
     * @return True if it has passed security check.
     */
    private boolean checkPpapHdr(long ppapHeaderId)
    {
        try
        {
            PrPpapHeaderBean header = PrDaoFactory.getPrPpapHeaderDao(
                getUser()).load(ppapHeaderId, getConn());

            return this.checkBuyerSupplier(header.getEzBuyerSupplierId());
        }
        catch(ItemNotFoundException e)
        {
        }

        return false;
    }
}
