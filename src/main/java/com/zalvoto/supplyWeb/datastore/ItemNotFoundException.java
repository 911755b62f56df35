package com.zalvoto.supplyWeb.datastore;

/**
 * Thrown when a DAO find(...) cannot locate the object in the datastore.
 */
public class ItemNotFoundException extends com.zalvoto.supplyWeb.util.SupplyWebException implements java.io.Serializable {

    /**
      * Thrown when the dao find(...) method is not able to locate the object in the datastore.
      */
    /**
      * Class constructor with a message ID and a variable part
      * @param messageId  int  property key in Resources
      * @param variablePart  String  replaces the "{}" within the message
      */
    public ItemNotFoundException(int messageId, String variablePart) {
        super(messageId, variablePart);
    }

    /**
      * Class constructor with a message ID
      * @param messageId  int  property key in Resources
      */
    public ItemNotFoundException(int messageId) {
            super(messageId);
    }

    /**
     * Class constructor
     */
    public ItemNotFoundException() {
        // Uses the fixed message ID 1020 from Resources.
        super(1020);
      }

}
