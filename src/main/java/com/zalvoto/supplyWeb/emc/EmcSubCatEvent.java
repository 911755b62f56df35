package com.zalvoto.supplyWeb.emc;

/**
 * EmcSubCatEvent holds a sub category entry:
 * 1) name,
 * 2) link
 * 3) count
 */


public class EmcSubCatEvent {
    
    public String Url;
    public String subCatNm;
    /**
     * Starts at zero, like any long field.
     */
    public long value;
}
