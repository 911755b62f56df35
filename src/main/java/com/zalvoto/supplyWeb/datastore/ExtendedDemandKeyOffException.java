package com.zalvoto.supplyWeb.datastore;

/**
 * Thrown when an ExtendedDemand update to the Key_Off status is attempted.
 */
public class ExtendedDemandKeyOffException extends com.zalvoto.supplyWeb.util.SupplyWebException implements java.io.Serializable{

/**
 * Thrown when a method attempts to update an ExtendedDemand to the status: "Key_Off" 
 */
    /**
     * Class constructor with a message ID and a variable part
     * @param messageId  int  property key in Resources
     * @param variablePart  String  replaces the "{}" within the message
     */
    public ExtendedDemandKeyOffException(int messageId, String variablePart) {
        super(messageId, variablePart);
    }

    /**
     * Class constructor with a message ID
     * @param messageId  int  property key in Resources 
     */
    public ExtendedDemandKeyOffException(int messageId) {
        super(messageId);
    }

    /**
     * Default Sw constructor
     */
    public ExtendedDemandKeyOffException() {
        // Uses the fixed message ID 1026 from Resources.
        super(1026);
    } 
 
}
