/*
 * Holds, as plain strings, the header values of a release: release number and date, replacement
 * and purpose codes, facility, ship-to party and address, supplier, delivery code, test flag and
 * PO number. Setters store each value as given, and the camel-case getters return it unchanged,
 * except getTestYn, which turns the stored flag into a Boolean. No field is validated or derived
 * from another, so setters may be called in any order and any number of times, and the last call
 * wins. toString dumps every field on one line.
 */
package com.zalvoto.supplyWeb.processor.gateway;

public abstract class XMLReleaseHdr
{
    /**
     * Every field starts null and holds the exact string last passed to its setter; nothing is
     * trimmed or format-checked here, so dates and codes stay in whatever form they were supplied.
     */
    private String release_no;
    private String release_date;
    private String replacement_code;
    private String purpose_code;
    private String facility_id;
    private String ship_to_id;
    private String ship_to_name;
    private String supplier_id;
    private String supplier_name;
    private String supplier_timezone;
    private String ship_delivery_code;
    /**
     * Raw flag text; getters expose it only as a Boolean through getTestYn, while toString prints
     * it raw.
     */
    private String test_yn;
    private String po_number;
    private String ship_to_addr_line_1;
    private String ship_to_addr_line_2;
    private String ship_to_addr_line_3;
    private String ship_to_addr_city;
    private String ship_to_addr_state;
    private String ship_to_addr_postal_code;
    private String ship_to_addr_country;
    private String ship_to_addr_timezone;
    
    /**
     * Setters store the argument as is, including null, and overwrite any earlier value.
     */
    public void setRelease_noValue(String value)
    {release_no = value;}

    public void setRelease_dateValue(String value)
    {release_date = value;}

    public void setReplacement_codeValue(String value)
    {replacement_code = value;}
    
    public void setPurpose_codeValue(String value)
    {purpose_code = value;}
    
    public void setFacility_idValue(String value)
    {facility_id = value;}
    
    /**
     * Address setters follow the setShip_to_address<Part> pattern instead of set<Field>Value, and
     * their getters are getShipToAddress<Part>, so each pair must be looked up by these exact
     * names.
     */
    public void setShip_to_addressCity(String value)
    {ship_to_addr_city = value;}
    
    public void setShip_to_addressCountry(String value)
    {ship_to_addr_country = value;}
    
    public void setShip_to_addressLine1(String value)
    {ship_to_addr_line_1 = value;}
    
    public void setShip_to_addressLine2(String value)
    {ship_to_addr_line_2 = value;}
    
    public void setShip_to_addressLine3(String value)
    {ship_to_addr_line_3 = value;}
    
    public void setShip_to_addressPostalcode(String value)
    {ship_to_addr_postal_code = value;}
    
    public void setShip_to_addressState(String value)
    {ship_to_addr_state = value;}
    
    public void setShip_to_addressTimezone(String value)
    {ship_to_addr_timezone = value;}
    
    public void setShip_to_idValue(String value)
    {ship_to_id = value;}
    
    public void setShip_to_nameValue(String value)
    {ship_to_name = value;}
    
    public void setSupplier_idValue(String value)
    {supplier_id = value;}
    
    public void setSupplier_nameValue(String value)
    {supplier_name = value;}
        
    public void setSupplier_timezoneValue(String value)
    {supplier_timezone = value;}
    
    public void setShip_delivery_codeValue(String value)
    {ship_delivery_code = value;}
    
    public void setTest_ynValue(String value)
    {test_yn = value;}
    
    public void setPo_numberValue(String value)
    {po_number = value;}
    
    /**
     * Getters return the stored string unchanged, or null if the matching setter was never called.
     */
    public String getReleaseNo()
    {return release_no;}

    public String getReleaseDate()
    {return release_date;}

    public String getReplacementCode()
    {return replacement_code;}

    public String getPurposeCode()
    {return purpose_code;}

    public String getFacilityId()
    {return facility_id;}

    public String getShipToAddressCity()
    {return ship_to_addr_city;}

    public String getShipToAddressCountry()
    {return ship_to_addr_country;}

    public String getShipToAddressLine1()
    {return ship_to_addr_line_1;}

    public String getShipToAddressLine2()
    {return ship_to_addr_line_2;}

    public String getShipToAddressLine3()
    {return ship_to_addr_line_3;}

    public String getShipToAddressPostalcode()
    {return ship_to_addr_postal_code;}

    public String getShipToAddressState()
    {return ship_to_addr_state;}

    public String getShipToAddressTimezone()
    {return ship_to_addr_timezone;}

    public String getShipToId()
    {return ship_to_id;}

    public String getShipToName()
    {return ship_to_name;}

    public String getSupplierId()
    {return supplier_id;}

    public String getSupplierName()
    {return supplier_name;}

    public String getSupplierTimezone()
    {return supplier_timezone;}

    public String getShipDeliveryCode()
    {return ship_delivery_code;}

    /**
     * Returns true only for "Y" in either case; null, "N", "Yes" or any other text give false, so
     * the result is never null even though the type is Boolean.
     */
    public Boolean getTestYn()
    {
        if ("Y".equalsIgnoreCase(test_yn))
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    public String getPoNumber()
    {return po_number;}
    
    
    /**
     * Lists every field as Label=value, separated by ". ", after the runtime class name, so a
     * subclass such as XMLShipSchedHeader shows its own name; the labels put the address block
     * before PO and supplier fields, not in declaration order.
     */
    public String toString()
    {
        StringBuffer sb = new StringBuffer(getClass().getName() + ": ");
        sb.append(" ReleaseNo=");
        sb.append(release_no == null ? "null" : release_no);
        sb.append(". ReleaseDate=");
        sb.append(release_date == null ? "null" : release_date);
        sb.append(". ReplacementCode=");
        sb.append(replacement_code == null ? "null" : replacement_code);
        sb.append(". PurposeCode=");
        sb.append(purpose_code == null ? "null" : purpose_code);
        sb.append(". FacilityID=");
        sb.append(facility_id == null ? "null" : facility_id);
        sb.append(". ShipToId=");
        sb.append(ship_to_id == null ? "null" : ship_to_id);
        sb.append(". ShipToName=");
        sb.append(ship_to_name == null ? "null" : ship_to_name);
        sb.append(". ShipToAddrL1=");
        sb.append(ship_to_addr_line_1 == null ? "null" : ship_to_addr_line_1);
        sb.append(". ShipToAddrL2=");
        sb.append(ship_to_addr_line_2 == null ? "null" : ship_to_addr_line_2);
        sb.append(". ShipToAddrL3=");
        sb.append(ship_to_addr_line_3 == null ? "null" : ship_to_addr_line_3);
        sb.append(". ShipToAddrCity=");
        sb.append(ship_to_addr_city == null ? "null" : ship_to_addr_city);
        sb.append(". ShipToAddrState=");
        sb.append(ship_to_addr_state == null ? "null" : ship_to_addr_state);
        sb.append(". ShipToAddrCountry=");
        sb.append(ship_to_addr_country == null ? "null" : ship_to_addr_country);
        sb.append(". ShipToAddrPostalCode=");
        sb.append(ship_to_addr_postal_code == null ? "null" : ship_to_addr_postal_code);
        sb.append(". SHipToTimezone=");
        sb.append(ship_to_addr_timezone == null ? "null" : ship_to_addr_timezone);
        sb.append(". PO#=");
        sb.append(po_number == null ? "null" : po_number);
        sb.append(". SupplierID=");
        sb.append(supplier_id == null ? "null" : supplier_id);
        sb.append(". SupplierName=");
        sb.append(supplier_name == null ? "null" : supplier_name);
        sb.append(". SupplierTimezone=");
        sb.append(supplier_timezone == null ? "null" : supplier_timezone);
        sb.append(". ShipDeliveryCode=");
        sb.append(ship_delivery_code == null ? "null" : ship_delivery_code);
        // Printed raw rather than through getTestYn, so a stored "y" shows as y, not true.
        sb.append(". TestYN=");
        sb.append(test_yn == null ? "null" : test_yn);
        return sb.toString();
    }
}
