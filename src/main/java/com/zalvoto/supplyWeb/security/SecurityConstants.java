/*
 * Groups shared constants: integer codes 1 to 3 for owner, buyer and supplier parties, and the
 * display strings used as role names.
 */
package com.zalvoto.supplyWeb.security;

public class SecurityConstants{
    public static final int OWNER = 1 ;
    public static final int BUYER = 2 ;
    public static final int SUPPLIER = 3 ;
    
    /* Role names */
    public static final String BUYERS = "Buyers";
    public static final String SUPPLIERS = "Suppliers";
    public static final String FACILITIES = "Facilities";
    public static final String SHIPTOS = "Ship Tos";
    public static final String SHIPFROMS = "Ship Froms";
    public static final String BUYER_SUPPLIERS = "Buyer_Suppliers";
}
