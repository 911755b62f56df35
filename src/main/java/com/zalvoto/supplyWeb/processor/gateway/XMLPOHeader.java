package com.zalvoto.supplyWeb.processor.gateway;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Holds the PO header information
 */
public class XMLPOHeader extends XMLPOSection {
    /**
     * Every field is unparsed text, null until set. Amounts, rates, days and dates are never
     * converted or checked here.
     */
    private String  po_number;
    private String  reference_number;
    private String  purpose_code;
    private String  facility_id;
    private String  facility_description;
    private String  x12_facility_id;
    private String  x12_facility_qualifier;
    private String  ship_to_id;
    private String  ship_to_description;
    private String  x12_ship_to_id;
    private String  x12_ship_to_qualifier;
    private String  supplier_id;
    private String  supplier_description;
    private String  release_no;
    private String  po_type;
    private String  po_date;
    private String  po_generation_date;
    private String  discount_rate;
    private String  total_cost;
    private String  discount_days;
    private String  net_days;
    private String  currency;
    private String  payment_method;
    private String  tax_id;
    private String  tax_exempt_id;
    private String  tax_exempt_flag;
    private String  country_tax;
    private String  state_tax;
    private String  city_tax;
    private String  test_yn;
    private String  contact_id;
    private String  contact_name;
    private String  contact_phone;
    private String  contact_email;
    private String  contact_fax;
    private String  ship_delivery_code;
    private String  batchkey;
    private String  transaction_type;
    private String  file_type;

    /**
     * Sets the 'po_number' attribute value
     * @param value the po_number value in a String
     */
    public void setPo_numberValue(String value)
    {
        // Each setter simply stores the raw attribute string; the setter names follow the
        // "<attribute>Value" pattern this package uses.
        this.po_number = value;
    }
    /**
     * Returns the 'po_number' attribute value
     * @return the po_number value in a String
     */
    public String getPo_number()
    {
        return this.po_number;
    }

    /**
     * Sets the 'reference_number' attribute value
     * @param value the reference_number value in a String
     */
    public void setReference_numberValue(String value)
    {
        this.reference_number = value;
    }
    /**
     * Returns the 'reference_number' attribute value
     * @return the reference_number value in a String
     */
    public String getReference_number()
    {
        return this.reference_number;
    }

    /**
     * Sets the 'purpose_code' attribute value
     * @param value the purpose_code value in a String
     */
    public void setPurpose_codeValue(String value)
    {
        this.purpose_code = value;
    }
    /**
     * Returns the 'purpose_code' attribute value
     * @return the purpose_code value in a String
     */
    public String getPurpose_code()
    {
        return this.purpose_code;
    }

    /**
     * Sets the 'facility_id' attribute value
     * @param value the facility_id value in a String
     */
    public void setFacility_idValue(String value)
    {
        this.facility_id = value;
    }
    /**
     * Returns the 'facility_id' attribute value
     * @return the facility_id value in a String
     */
    public String getFacility_id()
    {
        return this.facility_id;
    }

    /**
     * Sets the 'facility_description' attribute value
     * @param value the facility_description value in a String
     */
    public void setFacility_descriptionValue(String value)
    {
        this.facility_description = value;
    }
    /**
     * Returns the 'facility_description' attribute value
     * @return the facility_description value in a String
     */
    public String getFacility_description()
    {
        return this.facility_description;
    }

    /**
     * Sets the 'x12_facility_id' attribute value
     * @param value the x12_facility_id value in a String
     */
    public void setX12_facility_idValue(String value)
    {
        this.x12_facility_id = value;
    }
    /**
     * Returns the 'x12_facility_id' attribute value
     * @return the x12_facility_id value in a String
     */
    public String getX12_facility_id()
    {
        return this.x12_facility_id;
    }

    /**
     * Sets the 'x12_facility_qualifier' attribute value
     * @param value the x12_facility_qualifier value in a String
     */
    public void setX12_facility_qualifierValue(String value)
    {
        this.x12_facility_qualifier = value;
    }
    /**
     * Returns the 'x12_facility_qualifier' attribute value
     * @return the x12_facility_qualifier value in a String
     */
    public String getX12_facility_qualifier()
    {
        return this.x12_facility_qualifier;
    }

    /**
     * Sets the 'ship_to_id' attribute value
     * @param value the ship_to_id value in a String
     */
    public void setShip_to_idValue(String value)
    {
        this.ship_to_id = value;
    }
    /**
     * Returns the 'ship_to_id' attribute value
     * @return the ship_to_id value in a String
     */
    public String getShip_to_id()
    {
        return this.ship_to_id;
    }

    /**
     * Sets the 'ship_to_description' attribute value
     * @param value the ship_to_description value in a String
     */
    public void setShip_to_descriptionValue(String value)
    {
        this.ship_to_description = value;
    }
    /**
     * Returns the 'ship_to_description' attribute value
     * @return the ship_to_description value in a String
     */
    public String getShip_to_description()
    {
        return this.ship_to_description;
    }

    /**
     * Sets the 'x12_ship_to_id' attribute value
     * @param value the x12_ship_to_id value in a String
     */
    public void setX12_ship_to_idValue(String value)
    {
        this.x12_ship_to_id = value;
    }
    /**
     * Returns the 'x12_ship_to_id' attribute value
     * @return the x12_ship_to_id value in a String
     */
    public String getX12_ship_to_id()
    {
        return this.x12_ship_to_id;
    }

    /**
     * Sets the 'x12_ship_to_qualifier' attribute value
     * @param value the x12_ship_to_qualifier value in a String
     */
    public void setX12_ship_to_qualifierValue(String value)
    {
        this.x12_ship_to_qualifier = value;
    }
    /**
     * Returns the 'x12_ship_to_qualifier' attribute value
     * @return the x12_ship_to_qualifier value in a String
     */
    public String getX12_ship_to_qualifier()
    {
        return this.x12_ship_to_qualifier;
    }

    /**
     * Sets the 'supplier_id' attribute value
     * @param value the supplier_id value in a String
     */
    public void setSupplier_idValue(String value)
    {
        this.supplier_id = value;
    }
    /**
     * Returns the 'supplier_id' attribute value
     * @return the supplier_id value in a String
     */
    public String getSupplier_id()
    {
        return this.supplier_id;
    }

    /**
     * Sets the 'supplier_description' attribute value
     * @param value the supplier_description value in a String
     */
    public void setSupplier_descriptionValue(String value)
    {
        this.supplier_description = value;
    }
    /**
     * Returns the 'supplier_description' attribute value
     * @return the supplier_description value in a String
     */
    public String getSupplier_description()
    {
        return this.supplier_description;
    }

    /**
     * Sets the 'release_no' attribute value
     * @param value the release_no value in a String
     */
    public void setRelease_noValue(String value)
    {
        this.release_no = value;
    }
    /**
     * Returns the 'release_no' attribute value
     * @return the release_no value in a String
     */
    public String getRelease_no()
    {
        return this.release_no;
    }

    /**
     * Sets the 'po_type' attribute value
     * @param value the po_type value in a String
     */
    public void setPo_typeValue(String value)
    {
        this.po_type = value;
    }
    /**
     * Returns the 'po_type' attribute value
     * @return the po_type value in a String
     */
    public String getPo_type()
    {
        return this.po_type;
    }

    /**
     * Sets the 'po_date' attribute value
     * @param value the po_date value in a String
     */
    public void setPo_dateValue(String value)
    {
        this.po_date = value;
    }
    /**
     * Returns the 'po_date' attribute value
     * @return the po_date value in a String
     */
    public String getPo_date()
    {
        return this.po_date;
    }

    /**
     * Sets the 'po_generation_date' attribute value
     * @param value the po_generation_date value in a String
     */
    public void setPo_generation_dateValue(String value)
    {
        this.po_generation_date = value;
    }
    /**
     * Returns the 'po_generation_date' attribute value
     * @return the po_generation_date value in a String
     */
    public String getPo_generation_date()
    {
        return this.po_generation_date;
    }

    /**
     * Sets the 'discount_rate' attribute value
     * @param value the discount_rate value in a String
     */
    public void setDiscount_rateValue(String value)
    {
        this.discount_rate = value;
    }
    /**
     * Returns the 'discount_rate' attribute value
     * @return the discount_rate value in a String
     */
    public String getDiscount_rate()
    {
        return this.discount_rate;
    }

    /**
     * Sets the 'total_cost' attribute value
     * @param value the total_cost value in a String
     */
    public void setTotal_costValue(String value)
    {
        this.total_cost = value;
    }
    /**
     * Returns the 'total_cost' attribute value
     * @return the total_cost value in a String
     */
    public String getTotal_cost()
    {
        return this.total_cost;
    }

    /**
     * Sets the 'discount_days' attribute value
     * @param value the discount_days value in a String
     */
    public void setDiscount_daysValue(String value)
    {
        this.discount_days = value;
    }
    /**
     * Returns the 'discount_days' attribute value
     * @return the discount_days value in a String
     */
    public String getDiscount_days()
    {
        return this.discount_days;
    }

    /**
     * Sets the 'net_days' attribute value
     * @param value the net_days value in a String
     */
    public void setNet_daysValue(String value)
    {
        this.net_days = value;
    }
    /**
     * Returns the 'net_days' attribute value
     * @return the net_days value in a String
     */
    public String getNet_days()
    {
        return this.net_days;
    }

    /**
     * Sets the 'currency' attribute value
     * @param value the currency value in a String
     */
    public void setCurrencyValue(String value)
    {
        this.currency = value;
    }
    /**
     * Returns the 'currency' attribute value
     * @return the currency value in a String
     */
    public String getCurrency()
    {
        return this.currency;
    }

    /**
     * Sets the 'payment_method' attribute value
     * @param value the payment_method value in a String
     */
    public void setPayment_methodValue(String value)
    {
        this.payment_method = value;
    }
    /**
     * Returns the 'payment_method' attribute value
     * @return the payment_method value in a String
     */
    public String getPayment_method()
    {
        return this.payment_method;
    }

    /**
     * Sets the 'tax_id' attribute value
     * @param value the tax_id value in a String
     */
    public void setTax_idValue(String value)
    {
        this.tax_id = value;
    }
    /**
     * Returns the 'tax_id' attribute value
     * @return the tax_id value in a String
     */
    public String getTax_id()
    {
        return this.tax_id;
    }

    /**
     * Sets the 'tax_exempt_id' attribute value
     * @param value the tax_exempt_id value in a String
     */
    public void setTax_exempt_idValue(String value)
    {
        this.tax_exempt_id = value;
    }
    /**
     * Returns the 'tax_exempt_id' attribute value
     * @return the tax_exempt_id value in a String
     */
    public String getTax_exempt_id()
    {
        return this.tax_exempt_id;
    }

    /**
     * Sets the 'tax_exempt_flag' attribute value
     * @param value the tax_exempt_flag value in a String
     */
    public void setTax_exempt_flagValue(String value)
    {
        this.tax_exempt_flag = value;
    }
    /**
     * Returns the 'tax_exempt_flag' attribute value
     * @return the tax_exempt_flag value in a String
     */
    public String getTax_exempt_flag()
    {
        return this.tax_exempt_flag;
    }

    /**
     * Sets the 'country_tax' attribute value
     * @param value the country_tax value in a String
     */
    public void setCountry_taxValue(String value)
    {
        this.country_tax = value;
    }
    /**
     * Returns the 'country_tax' attribute value
     * @return the country_tax value in a String
     */
    public String getCountry_tax()
    {
        return this.country_tax;
    }

    /**
     * Sets the 'state_tax' attribute value
     * @param value the state_tax value in a String
     */
    public void setState_taxValue(String value)
    {
        this.state_tax = value;
    }
    /**
     * Returns the 'state_tax' attribute value
     * @return the state_tax value in a String
     */
    public String getState_tax()
    {
        return this.state_tax;
    }

    /**
     * Sets the 'city_tax' attribute value
     * @param value the city_tax value in a String
     */
    public void setCity_taxValue(String value)
    {
        this.city_tax = value;
    }
    /**
     * Returns the 'city_tax' attribute value
     * @return the city_tax value in a String
     */
    public String getCity_tax()
    {
        return this.city_tax;
    }

    /**
     * Sets the 'test_yn' attribute value
     * @param value the test_yn value in a String
     */
    public void setTest_ynValue(String value)
    {
        this.test_yn = value;
    }
    /**
     * Returns the 'test_yn' attribute value
     * @return the test_yn value in a String
     */
    public String getTest_yn()
    {
        return this.test_yn;
    }

    /**
     * Sets the 'contact_id' attribute value
     * @param value the contact_id value in a String
     */
    public void setContact_idValue(String value)
    {
        this.contact_id = value;
    }
    /**
     * Returns the 'contact_id' attribute value
     * @return the contact_id value in a String
     */
    public String getContact_id()
    {
        return this.contact_id;
    }

    /**
     * Sets the 'contact_name' attribute value
     * @param value the contact_name value in a String
     */
    public void setContact_nameValue(String value)
    {
        this.contact_name = value;
    }
    /**
     * Returns the 'contact_name' attribute value
     * @return the contact_name value in a String
     */
    public String getContact_name()
    {
        return this.contact_name;
    }

    /**
     * Sets the 'contact_phone' attribute value
     * @param value the contact_phone value in a String
     */
    public void setContact_phoneValue(String value)
    {
        this.contact_phone = value;
    }
    /**
     * Returns the 'contact_phone' attribute value
     * @return the contact_phone value in a String
     */
    public String getContact_phone()
    {
        return this.contact_phone;
    }

    /**
     * Sets the 'contact_email' attribute value
     * @param value the contact_email value in a String
     */
    public void setContact_emailValue(String value)
    {
        this.contact_email = value;
    }
    /**
     * Returns the 'contact_email' attribute value
     * @return the contact_email value in a String
     */
    public String getContact_email()
    {
        return this.contact_email;
    }

    /**
     * Sets the 'contact_fax' attribute value
     * @param value the contact_fax value in a String
     */
    public void setContact_faxValue(String value)
    {
        this.contact_fax = value;
    }
    /**
     * Returns the 'contact_fax' attribute value
     * @return the contact_fax value in a String
     */
    public String getContact_fax()
    {
        return this.contact_fax;
    }

    /**
     * Sets the 'ship_delivery_code' attribute value
     * @param value the ship_delivery_code value in a String
     */
    public void setShip_delivery_codeValue(String value)
    {
        this.ship_delivery_code = value;
    }
    /**
     * Returns the 'ship_delivery_code' attribute value
     * @return the ship_delivery_code value in a String
     */
    public String getShip_delivery_code()
    {
        return this.ship_delivery_code;
    }

    /**
     * Sets the 'batchkey' attribute value
     * @param value the batchkey value in a String
     */
    public void setBatchkeyValue(String value)
    {
        this.batchkey = value;
    }
    /**
     * Returns the 'batchkey' attribute value
     * @return the batchkey value in a String
     */
    public String getBatchkey()
    {
        return this.batchkey;
    }

    /**
     * Sets the 'transaction_type' attribute value
     * @param value the transaction_type value in a String
     */
    public void setTransaction_typeValue(String value)
    {
        this.transaction_type = value;
    }
    /**
     * Returns the 'transaction_type' attribute value
     * @return the transaction_type value in a String
     */
    public String getTransaction_type()
    {
        return this.transaction_type;
    }

    /**
     * Sets the 'file_type' attribute value
     * @param value the file_type value in a String
     */
    public void setFile_typeValue(String value)
    {
        this.file_type = value;
    }
    /**
     * Returns the 'file_type' attribute value
     * @return the file_type value in a String
     */
    public String getFile_type()
    {
        return this.file_type;
    }
    
	/**
	 * flexDataList holds header-level flex data only and is null until the first addFlexData call.
	 */
	private Collection flexDataList = null;
	
	/**
	 * This method will add flex data to the collection for this level
	 * @param fd is the flex data in the collection
	 */
	public void addFlexData(XMLFlexData fd) {
		if (flexDataList == null) {
			flexDataList = new ArrayList();
		}
		flexDataList.add(fd);
	}
	
	/**
	 * Returns flex data for this level in a collection
	 * @return flex data for this level in a collection
	 */
	public Collection getFlexDataList() {
		// Returns the live list or null; callers must handle both.
		return flexDataList;
	}
}
