package com.zalvoto.supplyWeb.securityvalidate.dpr;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.securityvalidate.SecurityCheckCommand;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;

import java.sql.Connection;
import java.util.HashMap;

/**
 * This class is used to make sure that only authorized users can access
 * certain DPR modules and functions.
 * 
 */
public class PrDPRCommonSecurityCheck extends SecurityCheckCommand
{

    private static final long serialVersionUID = -5157761163426369336L;

    /**
     * The constructor.
     * 
     * @param input The parameters used to initialize the filter bean of this
     *            module.
     * @param user The object contains user account information.
     * @param conn The connection to the datastore.
     */
    public PrDPRCommonSecurityCheck(HashMap input, User user, Connection conn)
    {
        super(input, user, conn);
    }


    public boolean execute()
    {
        if (getEzBuyerSupplierId() == null || getEzFacilityId() == null
                        || getEzShipToId() == null || getPtPartMstrId() == null)
        {
            Debug.println(Debug.WARNING,"Some body try to hack the system ");
            return false;
        }

        return checkBuyerSupplier(getEzBuyerSupplierId())
                        && checkFacility(getEzFacilityId())
                        && checkShipTo(getEzShipToId(), getEzFacilityId())
                        && checkBuyerMstrPartId(getPtPartMstrId());
    }

    public Long getEzBuyerSupplierId()
    {
        return ArrayUtil.getLongId("ezBuyerSupplierId", getInput());
    }


    public Long getEzFacilityId()
    {
        return ArrayUtil.getLongId("ezFacilityId", getInput());
    }


    public Long getEzShipToId()
    {
        return ArrayUtil.getLongId("ezShipToId", getInput());
    }


    public Long getPtPartMstrId()
    {
        return ArrayUtil.getLongId("ptPartMstrId", getInput());
    }
}
