package com.zalvoto.supplyWeb.processor.gateway;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Holds the PO detail information
 */
public class XMLPODetail extends XMLPOSection {
    /**
     * Every field is kept as unparsed text and stays null until its setter runs. Numeric values
     * such as quantity, unit_price and extended_price, and the dates, are never validated here.
     */
    private String  model_year;
    private String  vendor_part_no;
    private String  cust_part_no;
    private String  cust_part_desc;
    private String  quantity;
    private String  unit_price;
    private String  dock_code;
    private String  order_uofm;
    private String  engineering_level;
    private String  tax_exempt_flag;
    private String  po_line_no;
    private String  ship_delivery_code;
    private String  requirement_date;
    private String  price_eff_date;
    private String  price_exp_date;
    private String  price_uofm;
    private String  extended_price;
    private String  display_only_yn;

    /**
     * Sets the 'model_year' attribute value
     * @param value the model_year value in a String
     */
    public void setModel_yearValue(String value)
    {
        // The setters follow the "<attribute>Value" naming used across this package, while the
        // getters use plain get<attribute>.
        this.model_year = value;
    }
    /**
     * Returns the 'model_year' attribute value
     * @return the model_year value in a String
     */
    public String getModel_year()
    {
        return this.model_year;
    }

    /**
     * Sets the 'vendor_part_no' attribute value
     * @param value the vendor_part_no value in a String
     */
    public void setVendor_part_noValue(String value)
    {
        this.vendor_part_no = value;
    }
    /**
     * Returns the 'vendor_part_no' attribute value
     * @return the vendor_part_no value in a String
     */
    public String getVendor_part_no()
    {
        return this.vendor_part_no;
    }

    /**
     * Sets the 'cust_part_no' attribute value
     * @param value the cust_part_no value in a String
     */
    public void setCust_part_noValue(String value)
    {
        this.cust_part_no = value;
    }
    /**
     * Returns the 'cust_part_no' attribute value
     * @return the cust_part_no value in a String
     */
    public String getCust_part_no()
    {
        return this.cust_part_no;
    }

    /**
     * Sets the 'cust_part_desc' attribute value
     * @param value the cust_part_desc value in a String
     */
    public void setCust_part_descValue(String value)
    {
        this.cust_part_desc = value;
    }
    /**
     * Returns the 'cust_part_desc' attribute value
     * @return the cust_part_desc value in a String
     */
    public String getCust_part_desc()
    {
        return this.cust_part_desc;
    }

    /**
     * Sets the 'quantity' attribute value
     * @param value the quantity value in a String
     */
    public void setQuantityValue(String value)
    {
        this.quantity = value;
    }
    /**
     * Returns the 'quantity' attribute value
     * @return the quantity value in a String
     */
    public String getQuantity()
    {
        return this.quantity;
    }

    /**
     * Sets the 'unit_price' attribute value
     * @param value the unit_price value in a String
     */
    public void setUnit_priceValue(String value)
    {
        this.unit_price = value;
    }
    /**
     * Returns the 'unit_price' attribute value
     * @return the unit_price value in a String
     */
    public String getUnit_price()
    {
        return this.unit_price;
    }

    /**
     * Sets the 'dock_code' attribute value
     * @param value the dock_code value in a String
     */
    public void setDock_codeValue(String value)
    {
        this.dock_code = value;
    }
    /**
     * Returns the 'dock_code' attribute value
     * @return the dock_code value in a String
     */
    public String getDock_code()
    {
        return this.dock_code;
    }

    /**
     * Sets the 'order_uofm' attribute value
     * @param value the order_uofm value in a String
     */
    public void setOrder_uofmValue(String value)
    {
        this.order_uofm = value;
    }
    /**
     * Returns the 'order_uofm' attribute value
     * @return the order_uofm value in a String
     */
    public String getOrder_uofm()
    {
        return this.order_uofm;
    }

    /**
     * Sets the 'engineering_level' attribute value
     * @param value the engineering_level value in a String
     */
    public void setEngineering_levelValue(String value)
    {
        this.engineering_level = value;
    }
    /**
     * Returns the 'engineering_level' attribute value
     * @return the engineering_level value in a String
     */
    public String getEngineering_level()
    {
        return this.engineering_level;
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
     * Sets the 'po_line_no' attribute value
     * @param value the po_line_no value in a String
     */
    public void setPo_line_noValue(String value)
    {
        this.po_line_no = value;
    }
    /**
     * Returns the 'po_line_no' attribute value
     * @return the po_line_no value in a String
     */
    public String getPo_line_no()
    {
        return this.po_line_no;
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
     * Sets the 'requirement_date' attribute value
     * @param value the requirement_date value in a String
     */
    public void setRequirement_dateValue(String value)
    {
        this.requirement_date = value;
    }
    /**
     * Returns the 'requirement_date' attribute value
     * @return the requirement_date value in a String
     */
    public String getRequirement_date()
    {
        return this.requirement_date;
    }

    /**
     * Sets the 'price_eff_date' attribute value
     * @param value the price_eff_date value in a String
     */
    public void setPrice_eff_dateValue(String value)
    {
        this.price_eff_date = value;
    }
    /**
     * Returns the 'price_eff_date' attribute value
     * @return the price_eff_date value in a String
     */
    public String getPrice_eff_date()
    {
        return this.price_eff_date;
    }

    /**
     * Sets the 'price_exp_date' attribute value
     * @param value the price_exp_date value in a String
     */
    public void setPrice_exp_dateValue(String value)
    {
        this.price_exp_date = value;
    }
    /**
     * Returns the 'price_exp_date' attribute value
     * @return the price_exp_date value in a String
     */
    public String getPrice_exp_date()
    {
        return this.price_exp_date;
    }

    /**
     * Sets the 'price_uofm' attribute value
     * @param value the price_uofm value in a String
     */
    public void setPrice_uofmValue(String value)
    {
        this.price_uofm = value;
    }
    /**
     * Returns the 'price_uofm' attribute value
     * @return the price_uofm value in a String
     */
    public String getPrice_uofm()
    {
        return this.price_uofm;
    }

    /**
     * Sets the 'extended_price' attribute value
     * @param value the extended_price value in a String
     */
    public void setExtended_priceValue(String value)
    {
        this.extended_price = value;
    }
    /**
     * Returns the 'extended_price' attribute value
     * @return the extended_price value in a String
     */
    public String getExtended_price()
    {
        return this.extended_price;
    }

    /**
     * Sets the 'display_only_yn' attribute value
     * @param value the display_only_yn value in a String
     */
    public void setDisplay_only_ynValue(String value)
    {
        this.display_only_yn = value;
    }
    /**
     * Returns the 'display_only_yn' attribute value
     * @return the display_only_yn value in a String
     */
    public String getDisplay_only_yn()
    {
        return this.display_only_yn;
    }
    
	/**
	 * flexDataList is created lazily, so it stays null when no flex block was attached to this
	 * detail.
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
		// Returns the live list rather than a copy, or null when there is no flex data.
		return flexDataList;
	}
    
}
