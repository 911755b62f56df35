/*
 * Builds the data for a barcode configuration admin screen: all buyers ordered by name, each
 * followed by its facilities when buyer characteristics are assigned to facilities, plus the
 * client the user selected. The selection carries a one-character prefix, with "f" marking a
 * facility, whose buyer must then load.
 */
package com.zalvoto.supplyWeb.presenter;

import com.zalvoto.supplyWeb.account.Facility;
import com.zalvoto.supplyWeb.account.FacilityManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.barcode.BcCustomerConfigManager;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerDao;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

public class BCAdminPresenter extends ResponsePresenterImpl {

	public BCAdminPresenter() {
	}

	// get list of buyers & facilities
	public HashMap showConfigInfo(HashMap inputParams, Connection con, User user) throws SupplyWebMessageException {

		EzBuyerDao buyerDao = EzDaoFactory.getEzBuyerDao();

		buyerDao.setOrderByBuyerNm();
		Collection bcClientList=null;
		try {
			bcClientList = buyerDao.load(con);
		}
		catch (ItemNotFoundException infe) {
			Debug.println(Debug.WARNING, "BcCustomerConfigPresenter.ItemNotFoundException(): "+infe.getMessage());
			// An empty buyer table is not an error; the screen still gets an empty list.
			bcClientList = new ArrayList();
		}
		
		Collection bcClientList2 = new ArrayList(bcClientList.size()*2);
		
		Iterator i = bcClientList.iterator();
		while (i.hasNext()) {
			// add buyer to collection
			EzBuyerBean bb = (EzBuyerBean)i.next();
			bcClientList2.add(bb);
			
			// if buyer characteristics are assigned to facility, then add the facilities
			// do nothing if no facilities are found
			if (BcCustomerConfigManager.existsBuyerCharsAssnFac(bb, con)) {
				try {
					Collection col = BcCustomerConfigManager.getBuyerFacilityList(bb, user, con);
					bcClientList2.addAll(col);
				}
				catch (ItemNotFoundException e) {
					Debug.println(Debug.INFO, "no facility chars for this buyer");
				}
			}
		}
		
		// replace list
		bcClientList.clear();
		bcClientList=bcClientList2;
		bcClientList2=null;
		
		HashMap outputParams = new HashMap(5);

		outputParams.put("bcClientList", bcClientList);

		// add selected client to output parameters
		String selectedBcClient = ArrayUtil.getString("bcClient",inputParams);
		// Without a selection only the client list is returned, and "selectedBcClient" is absent
		// from the output.
		if (selectedBcClient == null || selectedBcClient.trim().equals("")){
			// nothing more to do
			return outputParams;
		}
		
		outputParams.put("selectedBcClient", selectedBcClient);
		
		// a selected client starting with "f" is a facility
		Long facilityId;
		if (selectedBcClient.startsWith("f")) {
			facilityId = new Long(selectedBcClient.substring(1));
		} else {
			facilityId = null;
		}
		// The first character is dropped whatever it is, so "f42" gives facility 42 and "x7" gives
		// id 7 with facilityId null; a non-numeric rest throws NumberFormatException.
		Long selectedBcClientId = new Long(selectedBcClient.substring(1));

		try {
			if (facilityId != null) {
				// load facility to get the buyerId
				Facility facility = FacilityManager.getFacility(selectedBcClientId, con, user);
				try {
					// Only checks that the facility's buyer exists; a missing buyer becomes
					// message 1006 for the caller.
					EzDaoFactory.getEzBuyerDao().load(facility.facilityBean.getEzBuyerId().longValue(), con);
				}
				catch(ItemNotFoundException e) {
					Debug.println(Debug.ERROR, "thought to be impossible - buyer cannot be loaded");
					throw new SupplyWebMessageException(1006);
				}
			}
		}
		catch(ItemNotFoundException e) {
			// A facility that cannot be found is only logged; the output still holds the list and
			// the selection.
			Debug.println(Debug.ERROR, "thought to be impossible!: "+e.getMessage());
		}

		return outputParams;
	}

}
