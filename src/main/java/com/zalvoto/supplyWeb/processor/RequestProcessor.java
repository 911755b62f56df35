package com.zalvoto.supplyWeb.processor;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.controller.URLMapping;
import com.zalvoto.supplyWeb.util.SupplyWebException;

import java.util.HashMap;

/**
 * Defines the interface of all RequestProcessor Classes
 */
public interface RequestProcessor
{
    /**
     * Processes the request and returns the result as a Hash Map.
     *
     * @param   inputParams a HashMap containing the input values with their
     * corresponding field names as keys.
     * @param   urlMapping an object representing the URL to which this
     * request was submitted.
     * @param   user the user submitting the request.
     * @return  processedData a HashMap containing the data retrieved by
     * processing the request.
     */
    HashMap processRequest(HashMap inputParams, URLMapping urlMapping, User user) throws SupplyWebException;
}
