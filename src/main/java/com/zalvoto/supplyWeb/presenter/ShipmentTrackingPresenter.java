package com.zalvoto.supplyWeb.presenter;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerPrefsBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerPrefsFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityDao;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityFilterBean;
import com.zalvoto.supplyWeb.dao.gtt.GttDaoFactory;
import com.zalvoto.supplyWeb.dao.gtt.GttStShipmentManagerBean;
import com.zalvoto.supplyWeb.dao.gtt.GttStShipmentManagerFilterBean;
import com.zalvoto.supplyWeb.dao.gw.GwHostProfileBean;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.gateway.HostManager;
import com.zalvoto.supplyWeb.model.swEnum.RecordStatusEnum;
import com.zalvoto.supplyWeb.security.RoleManager;
import com.zalvoto.supplyWeb.securityvalidate.GttSecurityCheckDelegate;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.Message;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.branerix.supplyWeb.gtt.shipmentTracking.facade.ProfileFacade;
import com.branerix.supplyWeb.gtt.shipmentTracking.transferObject.ShipmentManager;

import java.sql.Connection;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Set;

public class ShipmentTrackingPresenter extends ResponsePresenterImpl {
	
	public HashMap getShipmentManagerList(HashMap inputParams,Connection conn, User user) {
		
		HashMap outputParams = new HashMap();
	
		Collection profileList = null;
        try {
        	
        	profileList =  HostManager.listAllCustomerHostBeans(user.getEzBuyerBean(), conn);
        	
        } catch (ItemNotFoundException ife) {
            Debug.println(Debug.WARNING, ife.getMessage());
        }
        
        // Stays empty when the buyer has no host profiles, so only the 0 placeholder goes into the
        // filter below.
        long[] hostProfileIds = new long[0];
		if (profileList != null) {
			hostProfileIds = new long[profileList.size()];
			Iterator itrProfiles = profileList.iterator();
			int i = 0;
			while (itrProfiles.hasNext()) {					
				GwHostProfileBean gwHostProfileBean = 
					(GwHostProfileBean)itrProfiles.next();
				hostProfileIds[i] = gwHostProfileBean.getGwHostProfileId();
				i++;				
			}	  
		}			
				
		//retrieve the ShipmentManager bean obj stored in database
		GttStShipmentManagerFilterBean gttStShipmentManagerFilterBean = new GttStShipmentManagerFilterBean();
		
		// add the IS_IN filter to the bean
		gttStShipmentManagerFilterBean.setOpGwHostProfileId(FilterBeanOp.IS_IN);	
		
		
		// add in a blank value in case there are no profiles for the buyer
		gttStShipmentManagerFilterBean.addGwHostProfileId(new Long(0));
		
		for (int i = 0; i < hostProfileIds.length; i++) {
			gttStShipmentManagerFilterBean.addGwHostProfileId(new Long(hostProfileIds[i]));
		}	
    
		
		Collection colShipmentManagerList = null;
        try {
            // load the Ship Mngr list using filter bean
        	colShipmentManagerList = GttDaoFactory.getGttStShipmentManagerDao().filterLoad(
        			gttStShipmentManagerFilterBean, conn
                );
        	
        //sort the shipment manager list 
        Collections.sort((ArrayList) colShipmentManagerList, new Comparator() {

        	/**
        	 * Comparator for sorting the list(sort by ShipmentManagerBean name)
        	 */
            public int compare(Object o1, Object o2) { 
            	GttStShipmentManagerBean b1 = (GttStShipmentManagerBean) o1;
            	GttStShipmentManagerBean b2 = (GttStShipmentManagerBean) o2;
               return b1.getShipmentManagerNm().compareToIgnoreCase(b2.getShipmentManagerNm());
            } 
        });
        	
            outputParams.put("shipmentManagerList", colShipmentManagerList);    
            
        } catch (ItemNotFoundException ife) {
        	Debug.println(Debug.INFO,
    				ife.getLocalizedMessage());    
        	// A missing list adds the message to inputParams, not outputParams, and
        	// "shipmentManagerList" is left unset.
        	Collection messageList = Message.setMessage(56014);
        	inputParams.put("messageList", messageList);        
        }
        return outputParams;	
	}
	
	public HashMap createShipmentManager(HashMap inputParams,Connection conn, User user) 
				throws ParseException, SupplyWebMessageException
	{
		HashMap outputParams = new HashMap();
		
		// stShipmentManagerId is only set when editing a shipment manager
		// The following code is executed for create and edit functions
		
		long stShipmentManagerId = ArrayUtil.getLong("editShipmentManager" , user.getNumberLocale(),inputParams);		
		ShipmentManager shipmentManager = null;
		Long[] facilityIds = new Long[0];
		HashMap hmFacilityList = new HashMap();
					
        ProfileFacade profileFacade = new ProfileFacade();  
        
        // An id above zero means edit; create skips loading the existing profile, so facilityIds
        // stays empty.
        if (stShipmentManagerId > 0)
        {
        	
			// security check
			 boolean securityCheck = GttSecurityCheckDelegate.getInstance()
				.GttShipmentManagerSecurityCheck(inputParams, user, conn);

			 if (!securityCheck) {
				 // Editing a shipment manager the user fails the security check for stops here,
				 // before any profile data is read.
				 throw new SupplyWebMessageException(100223);
				 }
			 
			try
			{
				// STEP 1 - read in the shipment manager profile based on its id
				shipmentManager = profileFacade.retrieveShipmentManagerProfile(conn, user, stShipmentManagerId);			
				
				// Add the shipment manager to the output parm list. 
				outputParams.put("shipmentManager", shipmentManager);
								
				// Next read the facility list from the buyerFacilityList property.
				// The hash map key is a buyer id.
				hmFacilityList = shipmentManager.getBuyerFacilityList(10L);
				
				if (hmFacilityList != null && hmFacilityList.size() > 0)
				{
					Set setFacility = hmFacilityList.keySet();
					Iterator itrFacility = setFacility.iterator();	
					// Only the first buyer key is read; facility ids held under any other key are
					// ignored.
					if (itrFacility.hasNext())				
					{
						Long buyerId = (java.lang.Long)itrFacility.next();
						facilityIds =   (java.lang.Long[]) hmFacilityList.get(buyerId);
					}						
				}
				// The profile is already stored in outputParams; only this local reference is
				// cleared.
				shipmentManager = null;
				
			}
			catch(ItemNotFoundException ife)
			{	
				Debug.println(Debug.WARNING, ife.getMessage());        
	        	Collection messageList = Message.setMessage(56014);
	        	inputParams.put("messageList", messageList);  						
			}	
        }
        
		//retrieve the Host Customer List
		Collection profileList = null;
	     try {
	       	
	     	profileList =  HostManager.listAllCustomerHostBeans(user.getEzBuyerBean(), conn);
	       	
	     } catch (ItemNotFoundException ife) {
	         Debug.println(Debug.WARNING, ife.getMessage());   
	     	// Without host profiles the page gets only the message and a null profileList; roles,
	     	// users and facilities are not loaded.
	     	Collection messageList = Message.setMessage(56015);        
	    	outputParams.put("messageList", messageList);      
	    	outputParams.put("profileList",profileList);
	    	return outputParams;
	     }    	   
		outputParams.put("profileList",profileList);
	    
		//Select the facility list for this buyer Id and exclude records that are already part of this shipment
		//manager profile.
		Hashtable hm = new Hashtable();
		for (int i = 0; i < facilityIds.length; i++)
		{
			hm.put(facilityIds[i],facilityIds[i]);
		}	
		
		//retrieve the GTT user roles
		Collection userRoleCollection = null;
	     try {
	       	
	    	 userRoleCollection =  RoleManager.listGTTUserRoles(user, conn);
	       	
	     } catch (ItemNotFoundException infe) {
	         // A missing role list is tolerated; userRoleCollection is passed on as null.
	         Debug.println(Debug.WARNING,"Roles not loaded - this may be ok");   
	     }
	     
	     //save the list
		 outputParams.put("userRoleCollection",userRoleCollection);
		 
		 String sort = ArrayUtil.getString("sort", inputParams);
		 // Once the role list has been created then we can start building the User list. 
		 Collection userCollection = null;
		 try {		       	
			 userCollection =  RoleManager.listGTTUsers(user.getEzUserContactBean(), sort ,conn,user);
		     
	     } catch (ItemNotFoundException infe) {
	         Debug.println(Debug.WARNING,infe.getMessage());   
	     }
	     
	     //save the user list
	     outputParams.put("userCollection",userCollection);
					
		
		
		// Need to build a list of facilities that have not been 
		// assigned by the customer.
		
		Collection ezFacilityBeanList = null;		
		Collection ezNonAssignedFacilityBeanList = new ArrayList();
		
		// load a list of facilities 
	    try
	    {    	
	    	// collect all the records where supplier id is null	    	
	    	EzFacilityFilterBean 	ezFacilityFilterBean = new EzFacilityFilterBean();	      
	    	// Only facilities not tied to a buyer supplier are loaded.
	    	ezFacilityFilterBean.setOpEzBuyerSupplierId(FilterBeanOp.IS_NULL);
	    	
	    	// Add buyer id filter
	    	ezFacilityFilterBean.setEzBuyerId(user.getEzUserContactBean().getEzBuyerId());	        
	        
	    	// Set record status to be active only.
	    	ezFacilityFilterBean.setEzRecordStatusId(new Long(RecordStatusEnum.ACTIVE.getId()));
	        
	    	EzFacilityDao ezFacilityDao = EzDaoFactory.getEzFacilityDao(user);
	      
	    	
	    	// Reset the orderBy via the DAO before invoking filterLoad 
			// otherwise stale settings are retained in dao
	    	ezFacilityDao.resetOrderBy();
	    	ezFacilityDao.setOrderByFacilityNm();
	    	
	        ezFacilityBeanList = ezFacilityDao.filterLoad (
	        		ezFacilityFilterBean, conn
	            );
	        // take a copy of the original list. 
	        // loop through the original list and add to copy list. 
	        //When removing records don't remove them from original list as this will
	        //affect the original list. Remove them from the copy.
	        Iterator itrCopy = ezFacilityBeanList.iterator();
			// The copy holds the same bean objects, so remove() on the copy finds them by the
			// beans' equality.
			while (itrCopy.hasNext()) {	
				EzFacilityBean ezFacilityBean = (EzFacilityBean)itrCopy.next();
				ezNonAssignedFacilityBeanList.add(ezFacilityBean);
				}		        
	      
	        
	        //retrieve the ezBuyerPrefs bean obj stored in database
			Collection ezBuyerPrefsBeanList = null;
			// Create a filter bean to be used in the buyer prefs dao
			final EzBuyerPrefsFilterBean ezBuyerPrefsFilterBean = new EzBuyerPrefsFilterBean();
			
			//set each filed of the filter bean
			ezBuyerPrefsFilterBean.setEzBuyerId(user.getEzUserContactBean().getEzBuyerId());
			
			//load the bean using filter bean
			ezBuyerPrefsBeanList =
				EzDaoFactory.getEzBuyerPrefsDao(user).filterLoad(ezBuyerPrefsFilterBean, conn);			
			
			// Remove records from ezNonAssignedFacilityBeanList whose 
			// buyerPrefs record for this buyer has GTT turned off.
			if(ezBuyerPrefsBeanList != null && ezBuyerPrefsBeanList.size() > 0)
			{
				Iterator ezBuyerPrefsBeanListItr = ezBuyerPrefsBeanList.iterator();	
				while(ezBuyerPrefsBeanListItr.hasNext())
				{
					EzBuyerPrefsBean ezBuyerPrefsBean = (EzBuyerPrefsBean)ezBuyerPrefsBeanListItr.next();
					// Prefs rows without a facility id cannot match a facility and are skipped.
					if(ezBuyerPrefsBean.getEzFacilityId() != null)
					{
						Iterator itrCopy1 = ezFacilityBeanList.iterator();	
						while(itrCopy1.hasNext())
						{
							EzFacilityBean ezFacilityBean = (EzFacilityBean)itrCopy1.next();
							// The facility id is compared as a primitive long, so each match means
							// equal ids; a prefs row whose GttOnYn is null would throw here.
							if(ezFacilityBean.getEzFacilityId() == ezBuyerPrefsBean.getEzFacilityId().longValue() && 
									ezBuyerPrefsBean.getGttOnYn().equalsIgnoreCase("N"))
							{
								// Removal happens only on the copy; ezFacilityBeanList is still
								// being iterated and is returned unchanged, so removing from it
								// would break this loop.
								ezNonAssignedFacilityBeanList.remove(ezFacilityBean);
							}
						}
					}	
				}			
			}		
				
	    }
	    catch (ItemNotFoundException e) {
	        // Both facility lists are then empty, or only partly filtered if the prefs load
	        // failed.
	        Debug.println(Debug.WARNING, "No facilities found for buyer id: " +
	            user.getEzUserContactBean().getEzBuyerId());
	    }
	    
	    
	    // remove any records from the copy list that appear in the hash map.
	    // this list will include all the facilities that have not been setup for the 
	    // customer.
	    Iterator itrFacilitiesDao = ezNonAssignedFacilityBeanList.iterator();
        
        while (itrFacilitiesDao.hasNext()) 
        {
        	EzFacilityBean ezFacilityBean = 
        		(com.zalvoto.supplyWeb.dao.ez.EzFacilityBean)itrFacilitiesDao.next();
        	// Facility ids already assigned to the edited shipment manager are dropped, so on
        	// create (no ids) nothing is removed here.
        	if (hm.containsKey(new java.lang.Long(ezFacilityBean.getEzFacilityId())))
        	{
        		itrFacilitiesDao.remove();
        	}


        }
		
		// This is the full unfiltered list; the next key holds the facilities still available to
		// assign.
		outputParams.put("ezFacilityBeanList", ezFacilityBeanList);
		outputParams.put("ezNonAssignedFacilityBeanList", ezNonAssignedFacilityBeanList);

				
		return outputParams;
		
	}

}
