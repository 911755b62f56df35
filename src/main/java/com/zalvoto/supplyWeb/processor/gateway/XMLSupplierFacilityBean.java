package com.zalvoto.supplyWeb.processor.gateway;

/**
 * Contains supplier specific facility id.
 * One instance is created for each <Facility> tag,
 * as there can be multiplicity of these tags.
 */
public class XMLSupplierFacilityBean
{
	//Supplier specific params
    private  String  facilityId = null;      //<facility_id>..</facility_id> , possibly multiple occurrences

    /**Package Access considered,public?*/
    public  String  getFacility_id()
    {
    	return facilityId;
    }

    /**setter used by the handler class*/
    public void setFacility_idValue(String fi)
    {
    	// Stores the value unchanged. One bean exists per Facility tag, so several ids live in
    	// separate beans rather than in one field.
    	facilityId = fi;
    }
}
