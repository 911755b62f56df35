/*
 * Builds the data maps that product-group and tolerance screens render. Each public method takes
 * the request values as a HashMap, a JDBC Connection and the current User. It reads ids through
 * ArrayUtil with the user's number locale, loads beans through the DAO factories or PGManager, and
 * stores results under named keys. The two tolerance methods return a fresh map, while the other
 * methods write into the input map and return it. A lookup that finds nothing is either logged and
 * skipped, leaving its key absent or null, or is turned into a SupplyWebMessageException or
 * SupplyWebError carrying a numeric code.
 */
package com.zalvoto.supplyWeb.presenter;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.account.UserContactManager;
import com.zalvoto.supplyWeb.account.UserManager;
import com.zalvoto.supplyWeb.dao.ev.EvDaoFactory;
import com.zalvoto.supplyWeb.dao.ev.EvEmcTransTypeBean;
import com.zalvoto.supplyWeb.dao.ev.EvEventTypeBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzUserContactBean;
import com.zalvoto.supplyWeb.dao.pg.PgDaoFactory;
import com.zalvoto.supplyWeb.dao.pg.PgHeaderBean;
import com.zalvoto.supplyWeb.dao.pg.PgHeaderDao;
import com.zalvoto.supplyWeb.dao.pg.PgHeaderFilterBean;
import com.zalvoto.supplyWeb.dao.pg.PgToleranceAlertViewFilterBean;
import com.zalvoto.supplyWeb.dao.pg.PgToleranceEmcViewFilterBean;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.model.swEnum.EvPgToleranceTypeEnum;
import com.zalvoto.supplyWeb.productgroup.PGManager;
import com.zalvoto.supplyWeb.productgroup.ProductGroup;
import com.zalvoto.supplyWeb.securityvalidate.PgHdrSecurityCheckDelegate;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.ScreenValues;
import com.zalvoto.supplyWeb.util.SupplyWebError;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;

import java.sql.Connection;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Declares no fields of its own, so each call works only on its arguments; editPG also changes the
 * passed User for the length of its security check.
 */
public class ProductGroupPresenter extends ResponsePresenterImpl {
	/********************************************
	 * 
	 *  Tolerance EMC
	 *
	 *******************************************/


	 public HashMap editToleranceEMC(HashMap input, Connection conn, User user)
		throws SupplyWebMessageException, ParseException {
	
		// The caller gets this new map rather than the input map, so only the keys put here reach
		// the screen.
		HashMap output = new HashMap();
		boolean toleranceYN = false;
		String showTolerance = null;
		EvEmcTransTypeBean evEmcTransTypeBean = null;
	
		// The DAO load below calls longValue on this id, so the request must carry emcTransTypeId.
		Long emcTransTypeId = ArrayUtil.getLong("emcTransTypeId", user.getNumberLocale(), input);
	
		Long temptab = ArrayUtil.getLong("temptab", user.getNumberLocale(), input);
	
		output.put("temptab", temptab);
		output.put("emcTransTypeId", emcTransTypeId);
		String display = ArrayUtil.getString("displayNm", input);
		output.put("display" , display);
	
		ScreenValues screenValues = new ScreenValues(input);
		// The screen values are stored here as an HTML string under "ScreenValues", whereas
		// editToleranceAlert stores the ScreenValues object itself under "screenValues".
		output.put("ScreenValues", screenValues.toHtml());
	
		// An unknown transaction type is not an error here: the bean stays null, so toleranceYN
		// stays false and showTolerance stays null.
		try {
			evEmcTransTypeBean = EvDaoFactory.getEvEmcTransTypeDao().load(emcTransTypeId.longValue(), conn);
		} catch(ItemNotFoundException infe) {
			Debug.println(Debug.INFO, "Couldn't find emcTransTypeBean");
		}
		if(evEmcTransTypeBean != null && evEmcTransTypeBean.getEvPgToleranceTypeId() != null) {
			toleranceYN = true;
			// Only the DAY tolerance type is singled out. For example, a type id equal to DAY's id
			// yields "DAY", and any other non-null id yields "PERCENT".
			if(evEmcTransTypeBean.getEvPgToleranceTypeId().equals(EvPgToleranceTypeEnum.DAY.getLong())) {
				showTolerance = "DAY";
			}
			else {
				showTolerance = "PERCENT";
			}
		}
	
		output.put("toleranceYN", toleranceYN);
		output.put("showTolerance", showTolerance);
		EzUserContactBean ezUserContactBean = user.getEzUserContactBean();
	
		Collection pgheadList = null;
	
		try {
			// setOrderByPgHeaderId is called on the DAO before filterLoad so that the groups come
			// back ordered by header id.
			PgHeaderDao pgHeaderDao = PgDaoFactory.getPgHeaderDao();
			pgHeaderDao.setOrderByPgHeaderId();
			PgHeaderFilterBean filterBean = new PgHeaderFilterBean();
			filterBean.setEzUserContactId(new Long(ezUserContactBean.getPk()));
			pgheadList = pgHeaderDao.filterLoad(filterBean, conn);
			filterBean = null;
		} catch(ItemNotFoundException infe ) {
			Debug.println(Debug.INFO, "Couldn't find any product group");
			// Finding no product group for the contact stops the screen with message 25004.
			throw new SupplyWebMessageException(25004);
		}
	
		output.put("pgheadList", pgheadList);
	
		// With exactly one group the flag is "Y". With two or more, or an empty collection, it is
		// "N". The key is used as spelled.
		if(pgheadList.size()==1) {
			output.put("onlyAvailaiblePartsYn","Y");
		}
		else {
			output.put("onlyAvailaiblePartsYn","N");
		}
		
		Collection pgToleranceList = null;
		PgToleranceEmcViewFilterBean pgToleranceEmcViewFilterBean = new PgToleranceEmcViewFilterBean();
	
		// The rows are filtered by the session contact and the transaction type from the request.
		pgToleranceEmcViewFilterBean.setEzUserContactId(new Long(ezUserContactBean.getEzUserContactId()));
		pgToleranceEmcViewFilterBean.setEvEmcTransTypeId(emcTransTypeId);

		try {
			pgToleranceList = PgDaoFactory
				.getPgToleranceEmcViewDao()
				.filterLoad(pgToleranceEmcViewFilterBean, conn);
		} catch (ItemNotFoundException infe) {
			// When no rows are found, pgToleranceList is stored as null rather than left out of
			// the map.
			Debug.println(Debug.INFO,
				"Couldn't find any data in tolerance emc view list");
		}
		output.put("pgToleranceList", pgToleranceList);
	
		return output;
	}


	/********************************************
	 * 
	 *  Tolerance Alert
	 *
	 *******************************************/

     
	public HashMap editToleranceAlert(HashMap input, Connection conn,User user)
		throws SupplyWebMessageException, ParseException {
			
		HashMap output = new HashMap();
		
		// Names the contact whose alert tolerances are edited. It is compared as a primitive long,
		// so the key must be present.
		Long userPk = ArrayUtil.getLong("subscriptionUser",user.getNumberLocale(),input);
		User thisUser;
		// When the requested contact is the session user, the session User is reused; otherwise
		// the contact is loaded and built into a User.
		if(user.getEzUserContactBean().getPk() == userPk.longValue()) {
			thisUser = user;
		} else {
			try {
				EzUserContactBean contactBean = EzDaoFactory.getEzUserContactDao().load(userPk,conn);
				thisUser = UserManager.loadUser(contactBean,"",conn);
				if (null != thisUser.getEzUserContactBean()) {
					// The password text is blanked before the loaded user is put into the output
					// map.
					thisUser.getEzUserContactBean().setPasswordTx("");
				}
			} catch (ItemNotFoundException infe){
				Debug.printStack("ItemNotFoundException:", infe);
				Debug.println(Debug.ERROR, "Couldn't load the user = " + userPk);
				// Both load failures end as SupplyWebError 1006 with the original exception kept
				// as the cause.
				throw new SupplyWebError(1006, infe);
			} catch (SupplyWebMessageException eme){
				Debug.printStack("SupplyWebMessageException:", eme);
				Debug.println(Debug.ERROR, "Couldn't load the user = " + userPk);
				throw new SupplyWebError(1006, eme);
			}	 
		}
		output.put("subscriptionUser", thisUser);

		ScreenValues screenValues = new ScreenValues(input);
		output.put("screenValues", screenValues);

		Long eventTypeId  =  ArrayUtil.getLong("eventTypeId",user.getNumberLocale(),input);
		output.put("eventTypeId", eventTypeId);
		String display = ArrayUtil.getString("displayNm",input);
		output.put("display", display);

		EvEventTypeBean evEventTypeBean;

		// Unlike the EMC screen, a missing event type is fatal here and raises SupplyWebError
		// 1006.
		try {
			evEventTypeBean= EvDaoFactory.getEvEventTypeDao().load(eventTypeId,conn);
		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.INFO, "Couldn't find evEventTypeBean");
			throw new SupplyWebError(1006, infe);
		}

		// The raw tolerance type id is passed through; it is not mapped to "DAY" or "PERCENT" as
		// in editToleranceEMC.
		Long evPgToleranceTypeId = evEventTypeBean.getEvPgToleranceTypeId();

		output.put("evPgToleranceTypeId", evPgToleranceTypeId);		
		
		try {
			
			// Product groups are loaded for thisUser, not the session user. If none are found,
			// pgheadList is left out of the map instead of raising 25004.
			PgHeaderDao pgHeaderDao = PgDaoFactory.getPgHeaderDao();
			 pgHeaderDao.setOrderByPgHeaderId();
			 PgHeaderFilterBean filterBean = new PgHeaderFilterBean();
			 filterBean.setEzUserContactId(new Long(thisUser.getEzUserContactBean().getPk()));
			 Collection pgheadList = pgHeaderDao.filterLoad(filterBean,conn );
			 filterBean = null;
			 output.put("pgheadList", pgheadList);
		} catch (ItemNotFoundException infe){
			Debug.println(Debug.INFO, "Couldn't find any product group");
		};
			
		try {
			PgToleranceAlertViewFilterBean pgToleranceAlertViewFilterBean = new PgToleranceAlertViewFilterBean();
				                                                                 
		   	/*                                                                                       
	     		*  Load pgtolerancelist for a current user                                               
	     		*  
	     		*/                                                                                             
		   	pgToleranceAlertViewFilterBean.setEzUserContactId(new Long(thisUser.getEzUserContactBean().getEzUserContactId()));
		   	// The rows are filtered by the subscription contact and the event type. If none are
		   	// found, pgToleranceList stays absent.
		   	pgToleranceAlertViewFilterBean.setEvEventTypeId(eventTypeId);
		                                                                   
		   	Collection pgToleranceList = PgDaoFactory.getPgToleranceAlertViewDao().filterLoad(pgToleranceAlertViewFilterBean,conn);
		     		output.put("pgToleranceList", pgToleranceList);                                               
				                                                                 
		} catch (ItemNotFoundException infe){
			Debug.println(Debug.INFO, "Couldn't find any data in tolerance emc view list");
		};
	      
		return output;
	}
        public HashMap viewPG(HashMap inputBeans, Connection connection, User user)
        throws SupplyWebMessageException
        {
            try {
                // The groups are added to the caller's own map. When the user has none, prodGroups
                // is simply not set.
                Collection prodGroups = PGManager.listUserProductGroups(user.getEzUserContactBean().getEzUserContactId(), connection);
                inputBeans.put("prodGroups",prodGroups);
            }
            catch (ItemNotFoundException infe)
            {
                Debug.println(Debug.INFO, "ignore");
            }
            return inputBeans;
        }

        public HashMap editPG(HashMap inputBeans,
                              Connection connection,
                              User user)
            throws SupplyWebMessageException, ParseException
        {
            // Read before the security check so that the header can be loaded once the check
            // passes.
            Long pgHeaderId = ArrayUtil.getLong("pgHeaderId",user.getNumberLocale(),inputBeans);
			
			//For security check for Product group
			
			long facList [] = null;
			long shipToList [] = null;
			long buyerSupplierList [] = null;
			
			// Each non-null facility, ship-to and buyer-supplier pk list is saved and then cleared
			// on the User, so the security check below runs with those lists set to null.
			if(user.getEzFacilityPkList()!=null)
			{
				facList = user.getEzFacilityPkList();
				user.setEzFacilityPkList(null);
			}
			if(user.getEzShipToPkList()!=null)
			{
				shipToList = user.getEzShipToPkList();
				user.setEzShipToPkList(null);
			}
			if(user.getEzBuyerSupplierPkList()!=null)
			{
				buyerSupplierList = user.getEzBuyerSupplierPkList();
				user.setEzBuyerSupplierPkList(null);
			}
			
			PgHeaderBean hdrBean;
			
            try
            {
                boolean securityCheckOK = PgHdrSecurityCheckDelegate.getInstance().PgHdrIdSecurityCheck(inputBeans,user,connection);
				
				// The saved lists are put back as soon as the check returns, before a failed check
				// raises 100223. A list that was null to begin with is set back to null.
				user.setEzFacilityPkList(facList);
				user.setEzShipToPkList(shipToList);
				user.setEzBuyerSupplierPkList(buyerSupplierList);
				//Product group
				if(!securityCheckOK)
                    throw new SupplyWebMessageException(100223);
                // If securityCheckOK ... 
                hdrBean = PGManager.getPgHeaderBean(pgHeaderId, connection);
            }
            catch(ItemNotFoundException infe)
            {
                // A missing header for the requested id is reported to the user as message 25004.
                Debug.println(Debug.WARNING, 
                                "No HeadeBean Found for hdId " 
                                + pgHeaderId);
                throw new SupplyWebMessageException(25004);
            }
            
            Collection existingParts = PGManager.listPartBeansforPgHeader(pgHeaderId, connection);
            // Description, name, id and existing parts feed the edit form for the chosen header.
            inputBeans.put("pgHdrDesc", hdrBean.getProductGroupTx() );
            inputBeans.put("pgHdrNm", hdrBean.getProductGroupNm() );
            inputBeans.put("pgHeaderId", pgHeaderId);
            inputBeans.put("existingParts", existingParts);

            try {
                            // Available parts are optional here. Finding none leaves
                            // availableParts unset and does not stop the edit screen.
                            inputBeans.put("availableParts", PGManager.listAvailablePartBeans(user, connection));
            }
            catch (ItemNotFoundException infe)
            {
                Debug.println(Debug.WARNING, 
                                "No Available parts for the User");
            }

        return inputBeans;
        }
        public HashMap addPG(HashMap inputBeans, Connection connection, 
			                     User user)
		throws SupplyWebMessageException
		{
		try {
			// Adding a group needs at least one part. An empty list and an ItemNotFoundException
			// both end in message 25009.
			Collection availableParts = PGManager.listAvailablePartBeans(user, connection);
		
			inputBeans.put("availableParts", availableParts);

			if(availableParts.isEmpty())
			{
				Debug.println(Debug.WARNING, 
					"No Available parts found");
				throw new SupplyWebMessageException(25009);
			}
	           
		}catch (ItemNotFoundException infe)
		{
			Debug.println(Debug.WARNING, 
				"No Available parts found");
			throw new SupplyWebMessageException(25009);
	         }
	          
		return inputBeans;
	       }	 

        public HashMap displayPGforCopy(HashMap inputBeans,
        								Connection connection,
                                        User user)
                              throws SupplyWebMessageException, ParseException
        {
        	// The security check runs before any request value is read. A false result raises
        	// 100223.
        	boolean securityCheckOK = PgHdrSecurityCheckDelegate.getInstance().PgHdrIdSecurityCheck(inputBeans,user,connection);
			//Product group
			if(!securityCheckOK)
                throw new SupplyWebMessageException(100223);

            // A null or -1 value for userContact or pgHeaderId means nothing is selected yet.
            Long ezUserContactId=ArrayUtil.getLong("userContact",user.getNumberLocale(),inputBeans);
            Long pgHeaderId=ArrayUtil.getLong("pgHeaderId",user.getNumberLocale(),inputBeans);
           
            inputBeans.put("pgHeaderId", pgHeaderId);

            Collection userContactBeans=PGManager.listUserContacts(user, connection);
            Collection userContactBeansWithPg = new ArrayList();
            Iterator iterUser = userContactBeans.iterator();

            // The result of listProductGroups is discarded and the call serves only as an
            // existence test. Contacts for which it throws ItemNotFoundException are skipped, and
            // kept contacts have their password text blanked.
            while(iterUser.hasNext())
            {
              EzUserContactBean ezUserContactBean = (EzUserContactBean)iterUser.next();
              try
	      {
                /*
                * Check if User has pgHeaders
                */
                PGManager.listProductGroups(ezUserContactBean.getEzUserContactId(),connection);
                ezUserContactBean.setPasswordTx("");
                userContactBeansWithPg.add(ezUserContactBean);
              }
              catch(ItemNotFoundException infe)
              {
                Debug.println(Debug.WARNING,
			      "No pgheaders for this user");
              }
            }

            // If no listed contact owns a product group, there is nothing to copy from, so message
            // 25001 is raised.
            if(userContactBeansWithPg.isEmpty())
	    {
                throw new SupplyWebMessageException(25001);
            }

            inputBeans.put("userContactBeans", userContactBeansWithPg);

            // For example, userContact -1 skips this block. A value such as 42 loads that contact
            // and its product headers, and finding no headers raises 25001.
            if(!(ezUserContactId==null || ((ezUserContactId).longValue() == -1)))
            {

                /*
                * For Selected User Contact Displays list of its Product Groups
                */
	        inputBeans.put("ezUserContactId",ezUserContactId);

                try
		{
			// The selected contact is optional. If it is not found, selectedUserContact is left
			// unset, but the header lookup still runs.
			EzUserContactBean selectedUser = UserContactManager.getUserContactBean(ezUserContactId,connection);
			selectedUser.setPasswordTx("");
			inputBeans.put("selectedUserContact",selectedUser );
                }
                catch (ItemNotFoundException infe)
	        {
			Debug.println(Debug.INFO,
			"No user has been selected");
                }
		try
		{
			inputBeans.put("productHdrBeans", PGManager.getProductHdrBeans(ezUserContactId, connection));
		}
	        catch(ItemNotFoundException infe)
		{
			Debug.println(Debug.ERROR, 
				"No product groups found");
			throw new SupplyWebMessageException(25001);
		}      
	    }

            if(!(pgHeaderId==null || ((pgHeaderId).longValue() == -1)))
            {
	        // The parts of the chosen source header are stored under availableParts, the same key
	        // that addPG uses.
	        inputBeans.put("availableParts", PGManager.listPartBeansforPgHeader(pgHeaderId, connection));
            }

            return inputBeans;
        }

	    public HashMap displayDiscrepantParts(HashMap inputBeans,
							  Connection connection,
							  User user)
	    {
	     // The caller must put a non-null discrepantColl of ProductGroup objects into the map,
	     // since it is iterated without a null check.
	     Collection discrepantColl = (Collection)inputBeans.get("discrepantColl");
		
	     String pgHdrDesc = ArrayUtil.getString("pgHdrDesc",inputBeans);
	     String pgHdrNm   = ArrayUtil.getString("pgHdrNm",inputBeans);

	     // Keeps every checked value of selectedpartseq so the screen can re-mark those parts.
	     String[] selectedParts = ArrayUtil.getStringValues("selectedpartseq",inputBeans);

			
	     inputBeans.put("pgHdrDesc", pgHdrDesc);
	     inputBeans.put("pgHdrNm", pgHdrNm);
             inputBeans.put("discrepantColl", discrepantColl);
	     inputBeans.put("selectedParts", selectedParts);
	     
	     // Sums detail rows across all groups. For example, groups with 3 and 2 details give a
	     // size of 5, stored as a Long.
	     int size = 0;
	     Iterator iter = discrepantColl.iterator();
	     while(iter.hasNext()) {
		     ProductGroup pGroup = (ProductGroup) iter.next();
		     size += pGroup.pgDetail.size(); 		
	     }
	     inputBeans.put("size", new Long(size));
	     
	     return inputBeans;
   	 }
   
    
}
