/*
 * Abstract base whose wrap method returns an empty string without using its arguments.
 */
package com.zalvoto.supplyWeb.processor.gateway;

public abstract class Wrapper {
    public static final String MODULE = "Wrapper";

    protected String wrap(String dataFile, boolean preserve) {
        String success = "";
        return success;
    }
}
