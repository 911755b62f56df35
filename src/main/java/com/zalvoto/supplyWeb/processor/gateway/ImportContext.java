package com.zalvoto.supplyWeb.processor.gateway;

import com.zalvoto.supplyWeb.account.BuyerSupplier;
import com.zalvoto.supplyWeb.account.Facility;

import java.util.HashMap;

/**
 * An object introduced so that during the import process information about newly
 * created FM buyer/suppliers and their associated facilities can be maintained.
 * 
 */
public class ImportContext {

	/**
	 * Records a newly created buyer/supplier and one of its facilities; calling again for the same
	 * buyer/supplier adds to its facility map instead of replacing it, and a repeated facility PK
	 * overwrites the earlier entry.
	 */
	public void addBuyerSupplierAndFacility(BuyerSupplier bs, Facility fac) {
		Long buyerSupplierPK = new Long(bs.buyerSupplierBean.getPk());
		Long facilityPK = new Long(fac.facilityBean.getPk());
		
		getNewFulfillmentBuyerSuppliers().put(buyerSupplierPK, bs);
			// The inner map is created on first use, so the put on the next line is only needed
			// for a new buyer/supplier but is harmless otherwise.
			HashMap thisBuyerSuppliersFacilityList = (HashMap)getNewFulfillmentFacilities().get(buyerSupplierPK);
			if(thisBuyerSuppliersFacilityList==null) {
				thisBuyerSuppliersFacilityList = new HashMap();
			}
			thisBuyerSuppliersFacilityList.put(facilityPK, fac);
			getNewFulfillmentFacilities().put(buyerSupplierPK, thisBuyerSuppliersFacilityList);
	}
	
	
	// keyed on buyersupplierPK
	private HashMap newFulfillmentBuyerSuppliers = new HashMap();

	// keyed on buyersupplierPK then on  facilityPK
	private HashMap newFulfillmentFacilities = new HashMap();
	
	public HashMap getNewFulfillmentBuyerSuppliers() {
		return newFulfillmentBuyerSuppliers;
	}


	public void setNewFulfillmentBuyerSuppliers(HashMap newFulfillmentBuyerSuppliers) {
		this.newFulfillmentBuyerSuppliers = newFulfillmentBuyerSuppliers;
	}


	public HashMap getNewFulfillmentFacilities() {
		return newFulfillmentFacilities;
	}


	public void setNewFulfillmentFacilities(HashMap newFulfillmentFacilities) {
		this.newFulfillmentFacilities = newFulfillmentFacilities;
	}


	
}
