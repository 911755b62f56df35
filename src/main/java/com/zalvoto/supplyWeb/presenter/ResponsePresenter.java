package com.zalvoto.supplyWeb.presenter;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.util.SupplyWebException;

import java.util.HashMap;

/**
 * Single entry point for presenters: the request is routed to a public method chosen by name.
 */
public interface ResponsePresenter {
    /**
     * This Controller method determines which business process method in a
     * typical "Java Class Implementation" class should be invoked to handle
     * a particular request.  This enables the same method signature to be
     * used for all public methods in the implementation class.  It centralizes
     * the task of creating the pool connection and handling errors.
     * @param inputBeans A map containing any "input beans" required to drive
     * the business process in question.
     * @param methodName The public method in the implementation class
     * that should be invoked to handle the realtime processing for this request.
     * @param user The system user on whose behalf the request is processed.
     * @return A map containing any "output beans" produced by the business
     * process in question.
     */
    public HashMap presentResponse(HashMap inputBeans, String methodName, User user)
    throws SupplyWebException;
}
