/*
 * Holds the ship-from party of an ASN header as plain strings: supplier identity, a three-line
 * address with city, state, postal code, country and time zone, two ship location values and a
 * DUNS number. The factory creates one per from element and stores it on the header; values arrive
 * through the setters and are read back unchanged, with no parsing or checks.
 */
package com.zalvoto.supplyWeb.processor.gateway;

public class XMLInboundASNFrom
{
    /**
     * Setter names differ from field names, so setSupplier_addressLine1 fills line1 and
     * setSupplier_addressCity fills city; each field pairs with one setter and one getter.
     */
    private String supplierId;
    private String supplierName;
    private String line1;
    private String line2;
    private String line3;
    private String city;
    private String state;
    private String postalCode;
    private String country;
    private String timeZone;
    private String shipLocCd;
    private String shipFromLoc;
    private String dunsNumber;

    /**
     * Every field starts null, so a getter whose setter never ran returns null rather than an
     * empty string.
     */
    public XMLInboundASNFrom()
    {
        supplierId = null;
        supplierName = null;
        line1 = null;
        line2 = null;
        line3 = null;
        city = null;
        state = null;
        postalCode = null;
        country = null;
        timeZone = null;
        shipLocCd = null;
        shipFromLoc = null;
        dunsNumber = null;
    }

    public void setSupplierName(String sn)
    {
        supplierName = sn;
    }

    public void setSupplierId(String sid)
    {
        supplierId = sid;
    }

    public void setSupplier_addressLine1(String sal1)
    {
        line1 = sal1;
    }

    public void setSupplier_addressLine2(String sal2)
    {
        line2 = sal2;
    }

    public void setSupplier_addressLine3(String sal3)
    {
        line3 = sal3;
    }

    public void setSupplier_addressCity(String sac)
    {
        city = sac;
    }

    public void setSupplier_addressState(String sas)
    {
        state = sas;
    }

    public void setSupplier_addressPostalcode(String sap)
    {
        postalCode = sap;
    }

    public void setSupplier_addressCountry(String sac)
    {
        country = sac;
    }

    public void setSupplier_addressTimezone(String sat)
    {
        timeZone = sat;
    }

    /**
     * The two ship-location setters carry a Value suffix that their getters, getShip_location_code
     * and getShip_from_location, lack; each pair still shares one field.
     */
    public void setShip_location_codeValue(String slc)
    {
        shipLocCd = slc;
    }

    public void setShip_from_locationValue(String sfl)
    {
        shipFromLoc = sfl;
    }

    /**
     * Stores the DUNS text as given; no length or digit check is made.
     */
    public void setSupplierDuns(String duns)
    {
        dunsNumber = duns;
    }

    public String getSupplierName()
    {
        return(supplierName);
    }

    public String getSupplierId()
    {
        return(supplierId);
    }

    public String getSupplier_addressLine1()
    {
        return(line1);
    }

    public String getSupplier_addressLine2()
    {
        return(line2);
    }

    public String getSupplier_addressLine3()
    {
        return(line3);
    }

    public String getSupplier_addressCity()
    {
        return(city);
    }

    public String getSupplier_addressState()
    {
        return(state);
    }

    public String getSupplier_addressPostalcode()
    {
        return(postalCode);
    }

    public String getSupplier_addressCountry()
    {
        return(country);
    }

    public String getSupplier_addressTimezone()
    {
        return(timeZone);
    }

    public String getShip_location_code()
    {
        return(shipLocCd);
    }

    public String getShip_from_location()
    {
        return(shipFromLoc);
    }

    public String getSupplierDuns()
    {
        return(dunsNumber);
    }
}
