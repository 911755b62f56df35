package com.zalvoto.supplyWeb.edi;

/**
 * Adds no fields; an X12 set uses only the common TransactionSet fields.
 */
public class X12Set extends TransactionSet {

    public X12Set() {
    // All values will arrive and be set as Strings
        // ie, no conversion can/should be done in this constructor

    }

}
