package com.zalvoto.supplyWeb.datastore;

import com.zalvoto.supplyWeb.util.SupplyWebException;

import java.io.Serializable;

/**
 * Exception that is thrown when a operation is trying to be preformed on a set of rows and any of those rows have children or depenedent rows.
 *
 */
public class ChildRowExistsException extends SupplyWebException implements Serializable {

    /**
     * default constructor for the exception.
     */
    public ChildRowExistsException() {
        // Message code 1022 is the default used when no specific code is given.
        super(1022);
    }

    /**
     * constructor for an eception with a message code.
     *
     * @param messageCode
     * 		the message code.
     */
    public ChildRowExistsException(int messageCode) {
        // Lets callers report a child-row conflict under a different message code.
        super(messageCode);
    }
}
