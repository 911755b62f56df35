package com.zalvoto.supplyWeb.processor;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ev.EvDaoFactory;
import com.zalvoto.supplyWeb.dao.ev.EvEmcCatBean;
import com.zalvoto.supplyWeb.dao.ev.EvEmcCatDisplayBean;
import com.zalvoto.supplyWeb.dao.ev.EvEmcDisplayAreaBean;
import com.zalvoto.supplyWeb.dao.ev.EvEmcTransTypeDisplayBean;
import com.zalvoto.supplyWeb.dao.ev.EvPgToleranceBean;
import com.zalvoto.supplyWeb.dao.ev.EvPgToleranceFilterBean;
import com.zalvoto.supplyWeb.dao.pg.PgDaoFactory;
import com.zalvoto.supplyWeb.dao.pg.PgHeaderBean;
import com.zalvoto.supplyWeb.dao.pg.PgHeaderFilterBean;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.emc.EmcCatDisplay;
import com.zalvoto.supplyWeb.emc.EmcConfigManager;
import com.zalvoto.supplyWeb.emc.EmcTrans;
import com.zalvoto.supplyWeb.emc.EmcTransType;
import com.zalvoto.supplyWeb.productgroup.PGManager;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.Message;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.StringTokenizer;

public class EmcConfigProcessor extends RequestProcessorImpl
{

	public HashMap saveEmcConfig(HashMap inputParams, Connection connection, User user) throws SupplyWebMessageException
	{
		
		HashMap responseMap = new HashMap();
		
		Collection displayArea = null;
		EvEmcDisplayAreaBean dispAreaBean = null;
		
		EmcConfigManager emcConfigManager=new EmcConfigManager(user, connection);
		// The configuration is loaded before the save, so both the response and the tolerance
		// steps below work from the state as it was before this request.
		Collection configuration = emcConfigManager.listEmcConfig(connection, user);
       
		Collection catDisplayBeans = new ArrayList();
		Collection catIds = new ArrayList();
   	 
		StringBuffer message = new StringBuffer();

		// Builds the Bean collection EvEmcCatDisplayBeans
		
		try {
			displayArea = EmcConfigManager.listEvEmcDisplayAreaBeans(connection);
		} catch (com.zalvoto.supplyWeb.datastore.ItemNotFoundException infe)
		{
			displayArea = null;
		}
		if (displayArea != null && displayArea.size() > 0) {
			// loop thru all the display areas and extract the selected displayAreaId and evEmcCatId from the input
	    		Iterator dispIter = displayArea.iterator();
	    		while (dispIter.hasNext()) {
	         
	    			String displayIdCatId = null;
	    			String displayAreaId = null;
	    			String evEmcCatId = null;
	    			dispAreaBean = (EvEmcDisplayAreaBean)dispIter.next();
	    			displayIdCatId = ArrayUtil.getString(dispAreaBean.getDisplayAreaSn(), inputParams);
	    			if (displayIdCatId!= null){
	    				StringTokenizer st = new StringTokenizer(displayIdCatId, ":");
	       	 
	    				while(st.hasMoreTokens())
	    				{
	    					displayAreaId = st.nextToken();
	    					// Each value is expected as "displayAreaId:catId"; the loop keeps only
	    					// the last pair, and a value with an odd number of tokens makes this
	    					// second nextToken throw NoSuchElementException.
	    					evEmcCatId = st.nextToken();
	    				}
	       	 
	    				// A category of "None" means the display area was left empty, so no bean
	    				// is built for it and its category's event types are never read.
	    				if (!evEmcCatId.equals("None")){
	    					// Both parts must parse as longs; any other text throws
	    					// NumberFormatException out of the whole save.
	    					Long displayId = new Long(displayAreaId);
	    					Long catId = new Long(evEmcCatId);
	          
	    					//EvEmcCatIds used to retreive the event type ids that are selected
	    					catIds.add(String.valueOf(evEmcCatId));
	          
	    					// display Id and Cat Id collection needs to be persisted in the DB
	    					EvEmcCatDisplayBean evEmcCatDisplaybean = new EvEmcCatDisplayBean();
	    					evEmcCatDisplaybean.setEvEmcCatId(catId);
	    					evEmcCatDisplaybean.setEvEmcDisplayAreaId(displayId);
	    					evEmcCatDisplaybean.setEzUserContactId(new Long(user.getEzUserContactBean().getEzUserContactId()));
	    					catDisplayBeans.add(evEmcCatDisplaybean);
	    				}       	 
	    			}
	    		}
		}
      
		// if the EvEmcCatDisplayBean Cat Id collection has any recs
		if (!catDisplayBeans.isEmpty()) {
			EvEmcTransTypeDisplayBean evEmcTransTypedisplaybean = null;
			
			//key: emcCatId, value: collection of EvEmcTransTypeDisplayBean
			HashMap tranTypeMap = new HashMap();
     
			if ( catIds.size() >0 && catIds!= null ) {
				Iterator iter = catIds.iterator();
				while (iter.hasNext()) {
					// Collection of EvEmcTransTypeDisplay beans
					Collection transtypeList = new ArrayList();
					String emcCatId = (String)iter.next();
					// The selected event type ids for a category arrive as a multi-valued
					// parameter named by the category id, for example "12" -> {"301","305"}.
					String[] evTransIdArray = ArrayUtil.getStringValues(emcCatId,inputParams);
                    
					for(int i=0; evTransIdArray!=null&&i<evTransIdArray.length;i++){ 
						String evTransId = evTransIdArray[i];
						String priorityId = null; 
						
						if (evTransId != null) {
							evEmcTransTypedisplaybean = new EvEmcTransTypeDisplayBean();
							evEmcTransTypedisplaybean.setEvEmcTransTypeId(Long.valueOf(evTransId));
							priorityId = ArrayUtil.getString("priority" + evTransId, inputParams);
						}
						// Any request value under "priority" and the event type id marks that
						// event type as priority; only its presence is checked, not its content.
						if (priorityId != null) {
							evEmcTransTypedisplaybean.setPriorityYn(Boolean.TRUE);
       	    }
			else{
				evEmcTransTypedisplaybean.setPriorityYn(Boolean.FALSE);
       	    }   
       	       transtypeList.add(evEmcTransTypedisplaybean);
       	    }
       	 	tranTypeMap.put(emcCatId, transtypeList);
			}
		}
       	 
		
		try {
			EmcConfigManager configMgr = new EmcConfigManager(user, connection);
			configMgr.createEvEmcConfig(catDisplayBeans,tranTypeMap, user, connection);
			
		} 
		catch (ChildRowExistsException childRowExists) {
			// Every failure of the save becomes the same message 15001, and a non-empty message
			// later rolls the save back and skips the success message and the tolerance steps.
			message.append(new Message(15001, new String[] {
					user.getEzUserContactBean().getUserNm()
			})
			.getMessage(user.getLocale()));
		} 
		catch (ItemAlreadyExistsException sqlException)
		{
			message.append(new Message(15001, new String[] {
					user.getEzUserContactBean().getUserNm()
			})
			.getMessage(user.getLocale()));
		} 
		catch (SQLException sqlException)
		{
			message.append(new Message(15001, new String[] {
					user.getEzUserContactBean().getUserNm()
			})
			.getMessage(user.getLocale()));
		}
		}
		else{
			
	
			try{
				EmcConfigManager.deleteEmcCatDisplayBeans(user.getEzUserContactBean(), connection);
					// The delete path commits on its own here, while the create path relies on the
					// commit after the tolerance deletion.
					connection.commit();
			}
			 
			catch (ChildRowExistsException childRowExists) {
				message.append(new Message(15001, new String[] {
						user.getEzUserContactBean().getUserNm()
				})
				.getMessage(user.getLocale()));
			} 
			
			catch (SQLException sqlException)
			{
				message.append(new Message(15001, new String[] {
						user.getEzUserContactBean().getUserNm()
				})
				.getMessage(user.getLocale()));
			}
		}
		

		// Collection of DisplayBeans
		HashMap displayAreaMap;
		try
		{
			displayAreaMap = EmcConfigManager.getEmcDisplayAreaBeans(connection);
		} catch (com.zalvoto.supplyWeb.datastore.ItemNotFoundException infe)
		{
			displayAreaMap = null;
		}
		
		Collection emcCatDisplayList = new ArrayList();
		// loop through the emc_config collection
		if (configuration.size() > 0 && configuration != null ) {
			Iterator iter = configuration.iterator();
			while (iter.hasNext()) {
				EmcTrans emcTrans = (EmcTrans)iter.next();
				EmcCatDisplay emcCatDisplay = null;
				EvEmcCatDisplayBean catDisplayBean = emcTrans.emcCatDisplayBean;
       	    
				// Collection of EmcCatDispBeans
				if (catDisplayBean != null && displayAreaMap != null && displayAreaMap.containsKey(catDisplayBean.getEvEmcDisplayAreaId())) {
					emcCatDisplay = new EmcCatDisplay();
					emcCatDisplay.catDisplayBean = emcTrans.emcCatDisplayBean;
					emcCatDisplay.emcDisplayAreaBean = (EvEmcDisplayAreaBean)displayAreaMap.get(catDisplayBean.getEvEmcDisplayAreaId());
				}
				// A null is added when the entry has no display bean or its area is unknown, so
				// the list stays the same length and order as the configuration.
				emcCatDisplayList.add(emcCatDisplay);
			}
	   }
   
	   
		responseMap.put("configuration", configuration);
		//can be used to display the status of display area and the event box.
		responseMap.put("CatDisplayList", emcCatDisplayList);
       
		// Only an empty message counts as success; the success text 15002 is added after this
		// check so it does not block the tolerance step.
		boolean saved = false;
		if(message != null && !(message.toString().equals(""))){
			try
			{
				connection.rollback();
			} catch (SQLException e)
			{
				Debug.println(Debug.ERROR,
					"could not rollback()!!!: " + e.getMessage());
			}
			
		}
		else {
			message.append(new Message(15002).getMessage(user.getLocale()));
			saved = true;
			
			// if tolerance exists, delete tolerance 
			deleteTolerances(inputParams, configuration, connection);
			try
			{
				connection.commit();
			} catch (SQLException e)
			{
				Debug.println(Debug.ERROR,
					"could not commit()!!!: " + e.getMessage());
				throw new SupplyWebSystemError(1006, e);
			}
		}
	
		// after deleting tolerances for the EMC setup, create EV PG tolerance records.
		
		// retrieve pgheader for this user
		PgHeaderFilterBean pgHeaderFilterBean = new PgHeaderFilterBean();
		pgHeaderFilterBean.setEzUserContactId(new Long(user.getEzUserContactBean().getPk()));
		Collection pgHdrList = null;
		try
		{
			pgHdrList =PgDaoFactory.getPgHeaderDao().filterLoad(pgHeaderFilterBean, connection);
		} catch (ItemNotFoundException infe)
		{
			Debug.println(Debug.ERROR, "No PgHeaders found for this User = " + user.getEzUserContactBean().getPk());
		}
		
		// Tolerances are created only when the save succeeded and the user has exactly one product
		// group header; with none or several this step is skipped without a message.
		if (saved && pgHdrList != null && pgHdrList.size()==1) {
			// create EV PG Tolerance for the PG for the selected EMC event types
			createTolerances(inputParams, pgHdrList, configuration, user, connection);
			
			try
			{
				connection.commit();
			} catch (SQLException e)
			{
				Debug.println(Debug.ERROR,
					"could not commit()!!!: " + e.getMessage());
				throw new SupplyWebSystemError(1006, e);
			}
		 }

		try
		{
			responseMap.put("displayArea", EmcConfigManager.listEvEmcDisplayAreaBeans(connection));
		} catch (ItemNotFoundException infe)
		{
			// A missing display area list only leaves "displayArea" out of the response.
			Debug.println(Debug.INFO, "ignore");
		}
        
		responseMap.put("message", message.toString());
		return responseMap;
	}
	
	// delete tolerance when unselected event type
	private HashMap deleteTolerances(HashMap inputParams, Collection configuration, Connection conn)throws SupplyWebMessageException{
		HashMap outputParams = new HashMap();
		if (configuration.size() > 0 && configuration != null ) {
			Iterator iter = configuration.iterator();
			while (iter.hasNext()) {
				EmcTrans emcTrans = (EmcTrans)iter.next();
				EvEmcCatBean evEmcCatBean = emcTrans.emcCatBean;
				Collection emcTransTypeList = emcTrans.EmcTransType;
				String evEmcCatId = String.valueOf(evEmcCatBean.getEvEmcCatId());
				String[] evTransIdArray = ArrayUtil.getStringValues(evEmcCatId,inputParams);
				if (emcTransTypeList.size() >0 && emcTransTypeList!= null ) {
					Iterator i = emcTransTypeList.iterator();
					while (i.hasNext()) {
						EmcTransType emcTransType = (EmcTransType)i.next();
						long emcTransTypeId = emcTransType.transTypeBean.getEvEmcTransTypeId();
						boolean toleranceSetup = emcTransType.isToleranceOrPgSetUp;
						// if tolerance exists for this trans type...and if trans type is not selected, delete the tolerance records
						if (toleranceSetup) {
							boolean eventBoxSelected=false;
							for(int j=0; evTransIdArray!=null&&j<evTransIdArray.length;j++){ 
								String evTransId = evTransIdArray[j];
								String priorityId = ArrayUtil.getString(Long.toString(emcTransTypeId), inputParams);
								// An event type counts as selected if its id is among the ticked
								// ids or it has a priority value; each ticked id must parse as a
								// long.
								if (emcTransTypeId == Long.parseLong(evTransId) || priorityId != null ) {
									eventBoxSelected = true;
								}
							}
							// With no ticked ids for the category the loop never runs, so all its
							// tolerance-bearing event types lose their tolerances.
							if(!eventBoxSelected && emcTransType.toleranceBeanList != null) 
								PGManager.deleteEMCTolerances(emcTransType.toleranceBeanList, conn);
						}
					}
		        }
			 }
		  }
		// The returned map is always empty.
		return outputParams;
	}
	
	// create tolerance for the selected event types for the user's Product Group
	private void createTolerances(HashMap inputParams, Collection pgHdrList, Collection configuration, User user, Connection conn) throws SupplyWebMessageException{
		// pgHdrList holds a single pgheader record.
		PgHeaderBean pgHeaderBean = (PgHeaderBean)pgHdrList.iterator().next();
		if (configuration.size() > 0 && configuration != null ) {
			Iterator iter = configuration.iterator();
			while (iter.hasNext()) {
				EmcTrans emcTrans = (EmcTrans)iter.next();
				EvEmcCatBean evEmcCatBean = emcTrans.emcCatBean;
				String evEmcCatId = String.valueOf(evEmcCatBean.getEvEmcCatId());
				String[] evTransIdArray = ArrayUtil.getStringValues(evEmcCatId,inputParams);
				
					for(int j=0; evTransIdArray!=null&&j<evTransIdArray.length;j++){ 
						String evTransId = evTransIdArray[j];
						EvPgToleranceFilterBean evPgTolerancefltBean = new EvPgToleranceFilterBean();
	  			 		evPgTolerancefltBean.setPgHeaderId(new Long(pgHeaderBean.getPk()));
	  			 		evPgTolerancefltBean.setEvEmcTransTypeId(Long.valueOf(evTransId));
	  			 
	  			 		// if record exists, do nothing; otherwise create it
	  			 		try
	  			 		{
	  			 			// Any record found means the tolerance already exists and nothing is
	  			 			// written.
	  			 			EvDaoFactory.getEvPgToleranceDao().filterLoad(evPgTolerancefltBean, conn);
	  			 		} catch (ItemNotFoundException infe)
	  			 		{
	  			 			EvPgToleranceBean evPgToleranceBean = new EvPgToleranceBean();
	  			 			evPgToleranceBean.setPgHeaderId(new Long(pgHeaderBean.getPk()));
	  			 			evPgToleranceBean.setEvEmcTransTypeId(Long.valueOf(evTransId));
						
	  			 			try
	  			 			{
	  			 				// A row created meanwhile by another request is reported as
	  			 				// already existing and only logged.
	  			 				PGManager.createEvPgToleranceBean(evPgToleranceBean, user, conn);
	  			 			} catch (ItemAlreadyExistsException iafe)
	  			 			{
	  			 				Debug.println(Debug.INFO, "Tolerance Exists ");
	  			 			}
	  			 		}
					}
		        }
			 }
		  
		
	}
}
