package com.zalvoto.supplyWeb.processor.gateway;

/**
 * Stores supplier specific data relating to Supplier header information
 * starting from <Supplier_Header>
 * As most fields of Supplier are strings, we save them in strings and convert if required.
 */
public class XMLSupplierHeaderBean
{
    /**
     * All fields except the outside processing flag are strings. They stay null until their
     * element is read, and no format check is made, even for country codes.
     */
    private  String  supplierName = null;      //<Supplier_name>..</Supplier_name>
	private  String  supplierId = null;		  //<Supplier_id>..</Supplier_id>
    private  String  dunsNo = null;			  //<Duns_no>..</Duns_no>
    private  String  vanUser = null;		  //<Van_user>..</Van_user>
    private  String  registrationId = null;	  //<Registration_id>..</Registration_id>
    private  String  registrationKey = null;  //<Registration_key>..</Registration_key>
    private  String  line1 =  null;    		  //<Supplier_addressLine1>..</Supplier_addressLine1>
    private  String  line2 = null;   	 	  //<Supplier_addressLine2>..</Supplier_addressLine2>
    private  String  line3 = null;            //<Supplier_addressLine3>..</Supplier_addressLine3>
    private  String  city = null;             //<Supplier_addressCity>..</Supplier_addressCity>
    private  String  state = null;            //<Supplier_addressState>..</Supplier_addressState>
    private  String  postalCode = null;       //<Supplier_addressPostalcode>..</Supplier_addressPostalcode>
    private  String  country = null;          //<Supplier_addressCountry>..</Supplier_addressCountry> ,use ISO Country codes
    private  String  timeZone = null;         //<Supplier_addressTimezone>..</Supplier_addressTimezone>
    private  String  reconcile_Yn = null;     //<reconcile_yn>..</reconcile_yn>
    /**
     * Defaults to FALSE, so the getter never returns null, even when the element is absent.
     */
    private  Boolean outsideProcessingYn = Boolean.FALSE; //<outside_processing_Yn>..</outside_processing_yn>

    /**Package Access considered,public?*/
    public  String  getSupplier_name()
    {
    	return supplierName;
    }

    /**Package Access considered,public?*/
    public  String  getSupplier_id()
    {
    	return supplierId;
    }

    /**Package Access considered,public?*/
    public  String  getDuns_no()
    {
    	return dunsNo;
    }

    /**Package Access considered,public?*/
    public String getVan_user()
    {
    	return vanUser;
    }

    /**Package Access considered,public?*/
    public String getRegistration_id()
    {
    	return registrationId;
    }

    /**Package Access considered,public?*/
    public String getRegistration_key()
    {
    	return registrationKey;
    }

    /**Package Access considered,public?*/
    public String getSupplier_addressLine1()
    {
    	return line1;
    }

    /**Package Access considered,public?*/
    public String getSupplier_addressLine2()
    {
    	return line2;
    }

    /**Package Access considered,public?*/
    public String getSupplier_addressLine3()
    {
    	return line3;
    }

    /**Package Access considered,public?*/
    public String getSupplier_addressCity()
    {
    	return city;
    }

    /**Package Access considered,public?*/
    public String getSupplier_addressState()
    {
    	return state;
    }

    /**Package Access considered,public?*/
    public String getSupplier_addressPostalcode()
    {
    	return postalCode;
    }

    /**Package Access considered,public?*/
    public String getSupplier_addressCountry()
    {
    	return country;
    }

    /**Package Access considered,public?*/
    public String getSupplier_addressTimezone()
    {
    	return timeZone;
    }

    /**Package Access considered,public?*/
    public String getReconcile_Yn(){return reconcile_Yn;}

    /**Package Access considered,public?*/
    public Boolean getOutsideProcessingYn(){return outsideProcessingYn;}

    /**package access,public?*/
    /** sets the supplier  name from XML doc*/
    public void setSupplier_nameValue(String sn)
    {
    	supplierName = sn;
    }

    /**package access,public?*/
    public void setSupplier_idValue(String sid)
    {
    	supplierId = sid;
    }

     /**package access,public?*/
    public void setDuns_noValue(String dn)
    {
    	dunsNo = dn;
    }

     /**package access,public?*/
    public void setVan_userValue(String vu)
    {
    	vanUser = vu;
    }

     /**package access,public?*/
    public void setRegistration_idValue(String rid)
    {
    	registrationId = rid;
    }

     /**package access,public?*/
    public void setRegistration_keyValue(String rk)
    {
    	registrationKey = rk;
    }

     /**package access,public?*/
    public void setSupplier_addressLine1(String sal1)
    {
    	// The address setters lack the Value suffix used by the other setters in this class.
    	line1 = sal1;
    }

     /**package access,public?*/
    public void setSupplier_addressLine2(String sal2)
    {
    	line2 = sal2;
    }

     /**package access,public?*/
    public void setSupplier_addressLine3(String sal3)
    {
    	line3 = sal3;
    }

     /**package access,public?*/
    public void setSupplier_addressCity(String sac)
    {
    	city = sac;
    }


     /**package access,public?*/
    public void setSupplier_addressState(String sas)
    {
    	state = sas;
    }

     /**package access,public?*/
    public void setSupplier_addressPostalcode(String sap)
    {
    	postalCode = sap;
    }

     /**package access,public?*/
    public void setSupplier_addressCountry(String sac)
    {
    	country = sac;
    }

     /**package access,public?*/
    public void setSupplier_addressTimezone(String sat)
    {
    	timeZone = sat;
    }

    /**
     * Stored raw, unlike the outside processing flag, so callers must interpret the Y or N text
     * themselves.
     */
    public void setReconcile_ynValue(String value){reconcile_Yn = value;}

    public void setOutside_processing_ynValue(String value)
    {
       // Only "Y", in any case, gives TRUE. Null, empty, "N" or any other text gives FALSE; for
       // example, "y" gives TRUE and "Yes" gives FALSE.
       outsideProcessingYn = ((value != null) && (value.equalsIgnoreCase("Y")) ?Boolean.TRUE:Boolean.FALSE);
    }
}
