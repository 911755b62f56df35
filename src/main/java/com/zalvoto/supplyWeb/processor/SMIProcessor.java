package com.zalvoto.supplyWeb.processor;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.smi.facade.SMIConsoleFacade;
import com.zalvoto.supplyWeb.smi.facade.SMIPartSetupFacade;
import com.zalvoto.supplyWeb.util.SupplyWebException;

import java.sql.Connection;
import java.text.ParseException;
import java.util.HashMap;

/**
 * Handles all processing of HTTP request from the Browser and
 * invokes specific facade methods to setup or update SMI part details.
 * This class extends from RequestProcessorImpl which provides
 * the method to call the defined method with specified parameters.
 *
 */

public class SMIProcessor extends RequestProcessorImpl
{
    public static HashMap createSMIPart(HashMap smiRequestTable, Connection databaseConnection, User applicationUser) throws SupplyWebException, ParseException
    {
        HashMap partSetupResponse = SMIPartSetupFacade.setupSMIPartDetails(smiRequestTable, databaseConnection, applicationUser);

        return partSetupResponse;
    }
    
    /**
     * This method is invoked when the user press on Back to SMI Console Button
     */
    public HashMap updateSMIPart_BackToConsole (HashMap smiRequestTable, Connection databaseConnection, User applicationUser) throws SupplyWebException, ParseException
    {
        return updateSMIPartDetails (smiRequestTable, databaseConnection, applicationUser);
    }

    public HashMap updateSMIPartDetails(HashMap smiRequestTable, Connection databaseConnection, User applicationUser) throws SupplyWebException, ParseException
    {
        HashMap partUpdateResponse = SMIPartSetupFacade.updateSMIPartDetails(smiRequestTable, databaseConnection, applicationUser);

        return partUpdateResponse;
    }

    public HashMap releaseSMIParts(HashMap smiRequestTable, Connection databaseConnection, User applicationUser) throws SupplyWebException, ParseException
    {
        HashMap partReleaseResponse = SMIPartSetupFacade.releaseSMIParts(smiRequestTable, databaseConnection, applicationUser);

        return partReleaseResponse;
        
    }
    
    public HashMap sendInventoryStatusEmail (HashMap smiRequestTable, Connection databaseConnection, User applicationUser) throws SupplyWebException, ParseException
    {
        return SMIConsoleFacade.sendInventoryStatusEmail(smiRequestTable, applicationUser, databaseConnection);
    }
}
