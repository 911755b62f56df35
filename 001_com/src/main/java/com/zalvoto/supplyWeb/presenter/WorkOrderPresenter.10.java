package com.zalvoto.supplyWeb.presenter;

import com.zalvoto.supplyWeb.account.Facility;
import com.zalvoto.supplyWeb.account.Shipto;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.AddressFormatter;
import com.branerix.supplyWeb.outsideProcessing.facade.WebWorkOrderFacade;

import java.sql.Connection;
import java.util.Collection;
import java.util.HashMap;

public class WorkOrderPresenter extends ResponsePresenterImpl
{

    public Collection showStagedWorkOrderContainers( HashMap inputParams, Connection conn, 
    		User currentUser, Long stgOpLineOperationId) throws ItemNotFoundException
    {
    	// A new facade is created on every call, so nothing is kept between requests.
    	WebWorkOrderFacade webWorkOrderFacade = new WebWorkOrderFacade();
    	return webWorkOrderFacade.loadEditWOLineOperSkidFromDatabase( inputParams, conn, currentUser, stgOpLineOperationId );
    }
    
    /*
     * Builds the issuing facility address as a "~~"-separated string.
     * @param   issueFacility the issuing facility, may be null
     * @returns  String, empty when no facility is given
     */
    public String facilityAddress(Facility issueFacility){
    	
    	String issuingFacilityAddress ="";
    	
    	if( issueFacility!=null )
    	{
    		// Every part, the last one included, ends with "~~", so a non-empty result always ends
    		// with the separator.
    		issuingFacilityAddress += issueFacility.facilityBean.getFacilityNm() + "~~"; 
    		// Line 1 has no null check, and Java string concatenation turns a null into the text
    		// "null".
    		issuingFacilityAddress += issueFacility.address.addressBean.getLine1Tx() + "~~";
            
    		// Lines 2 and 3 are left out entirely when null. The part count therefore runs from 4
    		// (name, line 1, city/state/postal, country) to 6, so readers of the string cannot
    		// rely on fixed positions.
    		if( issueFacility.address.addressBean.getLine2Tx() != null )
    				issuingFacilityAddress += issueFacility.address.addressBean.getLine2Tx() + "~~";
            
    		if( issueFacility.address.addressBean.getLine3Tx() != null )
    				issuingFacilityAddress += issueFacility.address.addressBean.getLine3Tx() + "~~";
             		
    		// City, state short name, state name, postal code and format are combined into one
    		// part by AddressFormatter.
    		String facCityStateZipFormat = AddressFormatter.formatAddress(issueFacility.address.addressBean.getCityTx(),
                    		         		                              issueFacility.address.stateProvinceBean.getStateProvinceSn(),
                                    		                              issueFacility.address.stateProvName,
                    		                                              issueFacility.address.addressBean.getPostalCodeTx(),
                    		                                              issueFacility.address.addrFormat);
    		issuingFacilityAddress += facCityStateZipFormat + "~~";
            
    		// A null country name also appears as the text "null".
    		issuingFacilityAddress += issueFacility.address.countryName + "~~";            
    	}
    	
    	return issuingFacilityAddress;
    	
    }
    
    /*
     * Builds the issuing ship-to address as a "~~"-separated string.
     * @param   issuingShipTo the issuing ship-to, may be null
     * @returns  String, empty when no ship-to is given
     */
    public String shiptoAddress( Shipto issuingShipTo){
    	
    	String issuingShipFromAddress ="";
    	
     	if( issuingShipTo!=null)
    	{
    		// Same layout, separator and null rules as facilityAddress, using the ship-to name in
    		// place of the facility name.
    		issuingShipFromAddress += issuingShipTo.shiptoBean.getShipToNm() + "~~"; 
            issuingShipFromAddress += issuingShipTo.address.addressBean.getLine1Tx() + "~~";
             
            if(issuingShipTo.address.addressBean.getLine2Tx()!=null)
            	issuingShipFromAddress += issuingShipTo.address.addressBean.getLine2Tx() + "~~";
             
            if(issuingShipTo.address.addressBean.getLine3Tx()!=null)
            	issuingShipFromAddress += issuingShipTo.address.addressBean.getLine3Tx() + "~~";
            
            String stoCityStateZipFormat = AddressFormatter.formatAddress(issuingShipTo.address.addressBean.getCityTx(),
            							                                  issuingShipTo.address.stateProvinceBean.getStateProvinceSn(),
            							                                  issuingShipTo.address.stateProvName,
            							                                  issuingShipTo.address.addressBean.getPostalCodeTx(),
            							                                  issuingShipTo.address.addrFormat);
            
            issuingShipFromAddress += stoCityStateZipFormat + "~~";
            
            issuingShipFromAddress += issuingShipTo.address.countryName + "~~"; 
            
    	}
     	
    	return issuingShipFromAddress;
    }
    
    

    private Double strToDouble(String tmpStr) {

            Double tmpVal;
            if (tmpStr != null && tmpStr.length() > 1) {
                    tmpVal = new Double( (double) Double.parseDouble(tmpStr));
                    return tmpVal;
            }
            else
                    return null;
    }
}
