/*
 * Assembles, for one user, the EMC event categories and the transaction types shown under each,
 * and saves the user's chosen layout. getCategoriesUsed reads the buyer's feature flags into this
 * instance's boolean fields and drops the categories those flags disable. removeUnusedTransTypes
 * and its remove helpers later read the same fields, so getCategoriesUsed must run on the instance
 * before any list method. listEmcConfig and getDefaultEmc pick a builder from
 * listUserConfiguredEmcEvents, listEmcEventsForRole, listEmcEvents and listDefaultEmcEvents,
 * depending on whether the contact has stored category display rows and a role id. Each builder
 * yields one EmcTrans per category that keeps at least one type, while the constructor's pg header
 * rows feed isTolerenceSetUp and createEvEmcConfig rewrites the stored layout in one transaction.
 */
package com.zalvoto.supplyWeb.emc;

import com.zalvoto.supplyWeb.account.BuyerCharacteristicsManager;
import com.zalvoto.supplyWeb.account.Facility;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ev.EvDaoFactory;
import com.zalvoto.supplyWeb.dao.ev.EvEmcCatBean;
import com.zalvoto.supplyWeb.dao.ev.EvEmcCatDisplayBean;
import com.zalvoto.supplyWeb.dao.ev.EvEmcCatDisplayFilterBean;
import com.zalvoto.supplyWeb.dao.ev.EvEmcDisplayAreaBean;
import com.zalvoto.supplyWeb.dao.ev.EvEmcDisplayAreaDao;
import com.zalvoto.supplyWeb.dao.ev.EvEmcTransTypeBean;
import com.zalvoto.supplyWeb.dao.ev.EvEmcTransTypeDisplayBean;
import com.zalvoto.supplyWeb.dao.ev.EvEmcTransTypeDisplayFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerCharsBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerDefltReplTypeBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityDao;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzUserContactBean;
import com.zalvoto.supplyWeb.dao.pg.PgDaoFactory;
import com.zalvoto.supplyWeb.dao.pg.PgHeaderFilterBean;
import com.zalvoto.supplyWeb.dao.pg.PgToleranceEmcViewBean;
import com.zalvoto.supplyWeb.dao.pg.PgToleranceEmcViewFilterBean;
import com.zalvoto.supplyWeb.dao.se.SeDaoFactory;
import com.zalvoto.supplyWeb.dao.se.SeRoleModuleBean;
import com.zalvoto.supplyWeb.dao.se.SeRoleModuleDao;
import com.zalvoto.supplyWeb.dao.se.SeRoleModuleFilterBean;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.model.swEnum.EmcCatEnum;
import com.zalvoto.supplyWeb.model.swEnum.EmcDisplayAreaEnum;
import com.zalvoto.supplyWeb.model.swEnum.EmcTransTypeEnum;
import com.zalvoto.supplyWeb.model.swEnum.GwDocTypeEnum;
import com.zalvoto.supplyWeb.model.swEnum.RecordStatusEnum;
import com.zalvoto.supplyWeb.model.swEnum.UserTypeEnum;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

/**
 * Holds per-user state: the feature flags set by getCategoriesUsed and the contact's pg header
 * rows loaded at construction. An instance therefore serves one user, and its results depend on
 * the order of calls made on it.
 */
public class EmcConfigManager {
	
	/**
	 * Every flag starts false, and only getCategoriesUsed sets them, and then only from a non-null
	 * buyer value. Until then removePRs and removeBilling strip every trans type they gate.
	 */
	boolean selfBillingEnabled = false;
	boolean remAdvEnabled = false;
	boolean miscInvEnabled = false;
	boolean dmnEnabled = false;
	boolean dprEnabled = false;
	boolean ppapEnabled = false;
	boolean smiEnabled = false;
	boolean opEnabled = false;
	boolean invoiceEnabled = false;
	/**
	 * Set by the constructor through loadPgHeader. It stays null when the contact has no pg header
	 * rows, and isTolerenceSetUp then answers false for every type.
	 */
	Collection pgHeaderBeanColl = null; 
	
	/**
	 * The pg header rows are read once here and reused by each isTolerenceSetUp call, so header
	 * rows added later are not seen by this instance.
	 */
	public  EmcConfigManager(User user, Connection conn){
		pgHeaderBeanColl = loadPgHeader(user,conn);
	}

	/**
	 * Returns every display area row ordered by id; an ItemNotFoundException from the load reaches
	 * the caller.
	 */
	public static Collection listEvEmcDisplayAreaBeans(Connection conn) throws ItemNotFoundException{

		EvEmcDisplayAreaDao dao = EvDaoFactory.getEvEmcDisplayAreaDao();

		dao.setOrderByEvEmcDisplayAreaId();

		return dao.load(conn);
	}
	
	/**
	 * Sorts in place and returns the same collection. It must be an ArrayList of EvEmcCatBean, or
	 * the cast throws ClassCastException. Ids compare as Long values, so 8, 1, 3 become 1, 3, 8.
	 */
	public static Collection sortById(Collection emcCatList)
			throws SupplyWebMessageException {
		Collections.sort((ArrayList) emcCatList, new Comparator() {
			public int compare(Object o1, Object o2) {
			   EvEmcCatBean l1 = (EvEmcCatBean) o1;
			   EvEmcCatBean l2 = (EvEmcCatBean) o2;
			   return new Long(l1.getEvEmcCatId()).compareTo(new Long(l2
						.getEvEmcCatId()));
					
		}
		});
		return emcCatList;
	} // sortById
		
	
	/**
	 * Lists, for a contact without a role, each category with all its trans types and any stored
	 * display settings. Per category it fetches the code-table types and loads their tolerance
	 * rows in one query. It then finds the category's stored display row in evEmcCatDisplayMap and
	 * the trans type display rows under it, and wraps each non-null type in an EmcTransType.
	 * Categories left with no types are dropped from the result.
	 */
	public  Collection listUserConfiguredEmcEvents(HashMap evEmcCatDisplayMap,  Collection evEmcCatbeans,
			User user, Connection con) throws ItemNotFoundException {
		
		 Collection emcTransList=new ArrayList();
		
		EmcCodeTableLoader EmcCodetableloader = EmcCodeTableLoader.getInstance(con);
	
		long emcCatId = 0;
		// An empty category collection yields an empty list.
		if ((evEmcCatbeans.size() > 0) && (evEmcCatbeans != null)) {
			Iterator iter = evEmcCatbeans.iterator();
			while (iter.hasNext()) {                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                              
				EvEmcCatDisplayBean catDisplayBean = null;
				EvEmcCatBean emcCatbean = (EvEmcCatBean) iter.next();
			    emcCatId = emcCatbean.getEvEmcCatId();
			     
			    // getTransTypeByCatId supplies the code-table trans types for this category and
			    // user.
			    Collection transTypeBeans = EmcCodetableloader.getTransTypeByCatId(emcCatId, user);
			    			    
			    // These four categories have types gated by buyer features. Their list is replaced
			    // by removeUnusedTransTypes, which fetches the types again and strips those
			    // disabled by this instance's flags.
			    if(EmcCatEnum.PRREPORT.getEmcCatId()== emcCatId||EmcCatEnum.BILLING.getEmcCatId()== emcCatId||
			    		EmcCatEnum.RELEASES.getEmcCatId()==emcCatId||EmcCatEnum.SHIPMENTS.getEmcCatId()== emcCatId ){
			    	transTypeBeans = this.removeUnusedTransTypes(emcCatId, user,con);			    	
			    }
				// Maps each Long trans type id to its tolerance rows for this contact; null when
				// the type list is empty or no rows exist.
				HashMap pgTolerenceMap =  loadEmcTolerances(transTypeBeans, user,con);	
			    HashMap hashmap=null;		
			    // The map is keyed by Long category id. With no stored row, catDisplayBean stays
			    // null, loadEmcTransTypeDisplayBean then returns null, and no type gets a stored
			    // display row.
			    if(evEmcCatDisplayMap!=null && evEmcCatDisplayMap.containsKey(new Long(emcCatId)))
			      catDisplayBean = (EvEmcCatDisplayBean) evEmcCatDisplayMap.get(new Long(emcCatId));
			     
			    // Catching ItemNotFoundException keeps a category whose display row has no trans
			    // type display rows; it is still listed, just without stored settings.
			    try{  			   
			       hashmap = loadEmcTransTypeDisplayBean(user,catDisplayBean,con);
			    }catch(ItemNotFoundException infe ){
			      Debug.println(Debug.INFO,"There aren\'t any emc trans types to display.");
			    }			   
			   Collection emctranslist = new ArrayList();
			   if ((transTypeBeans.size() > 0) && (transTypeBeans != null)) {
			   Iterator iterator = transTypeBeans.iterator();			   
			   while (iterator.hasNext()) {    
				    EvEmcTransTypeBean emcTransTypeBean = (EvEmcTransTypeBean) iterator.next();
				   	
				    if (emcTransTypeBean != null) {
				    	EmcTransType emcTranstype = new EmcTransType();
		
		    	   		emcTranstype.transTypeBean = emcTransTypeBean;
		    
		    	   		// Attaches the stored display row only when one exists for this type's id.
		    	   		if (hashmap!=null &&
		    	   				(hashmap.containsKey(new Long(emcTransTypeBean.getEvEmcTransTypeId()))))
		    	   			emcTranstype.emcTransTypeDisplay = (EvEmcTransTypeDisplayBean) hashmap
		    	   		   		.get(new Long(emcTransTypeBean.getEvEmcTransTypeId()));
		    	   		
		    	   		// A type with tolerance rows keeps those rows and is marked set up;
		    	   		// otherwise isTolerenceSetUp decides. For example, a type with two rows
		    	   		// gets a list of two and true, while a type with none and a tolerance type
		    	   		// id gets false.
		    	   		if (pgTolerenceMap != null){
		    	   		if(pgTolerenceMap.get(new Long(emcTransTypeBean.getEvEmcTransTypeId()))!= null){
		    	   			emcTranstype.toleranceBeanList = (Collection)pgTolerenceMap.get(new Long(emcTransTypeBean.getEvEmcTransTypeId()));
		    	   			emcTranstype.isToleranceOrPgSetUp = true;
		    	   		}else{
		    	   			emcTranstype.isToleranceOrPgSetUp = isTolerenceSetUp(emcTransTypeBean, user, con);
		    	   		}
		    	   		}else{
			    	   				   	   				    	   		
		    	   		emcTranstype.isToleranceOrPgSetUp = isTolerenceSetUp(emcTransTypeBean, user, con);
		    	   		}
						
		    	   		emctranslist.add(emcTranstype);
				      }
				    }
				}
				EmcTrans emctrans = null;
				
				// Only categories with at least one type get an EmcTrans, so a category whose
				// types were all filtered out is absent from the result.
				if(!emctranslist.isEmpty()){
					
					emctrans = new EmcTrans();
				
				    emctrans.emcCatBean = emcCatbean;
				    if(evEmcCatDisplayMap.containsKey(new Long(emcCatbean.getEvEmcCatId())) )
				 
				    emctrans.emcCatDisplayBean = (EvEmcCatDisplayBean) evEmcCatDisplayMap
				    		.get(new Long(emcCatbean.getEvEmcCatId()));

				    emctrans.EmcTransType = emctranslist;
				    
				}
				if(emctrans != null)
				   emcTransList.add(emctrans);
			}
		}
			
		   return emcTransList;
	}
	/**
	 * Collects the ids of the non-null beans, loads this contact's tolerance view rows for all of
	 * them in a single IS_IN query, and groups the rows by trans type id. For rows (10,a), (10,b),
	 * (12,c) the result is {10=[a,b], 12=[c]}. Returns null for an empty input or when the query
	 * finds nothing, and callers then fall back to isTolerenceSetUp for each type.
	 */
	public static HashMap loadEmcTolerances(Collection transTypeBeans,User user, Connection con ){
		
		 if(transTypeBeans.isEmpty())return null;
		 Iterator iterator = transTypeBeans.iterator();
			   Collection typeIds = new ArrayList();
		     while (iterator.hasNext()) {    
			    EvEmcTransTypeBean emcTransTypeBean = (EvEmcTransTypeBean) iterator.next();
			    if(emcTransTypeBean!= null)
			      typeIds.add(new Long(emcTransTypeBean.getEvEmcTransTypeId()));		     
		 		}
			Collection pgToleranceList = null;			
			// The view is filtered by the user's contact id, so only this contact's tolerance rows
			// are returned.
			EzUserContactBean ezUserContactBean = user.getEzUserContactBean();
			PgToleranceEmcViewFilterBean pgToleranceEmcViewFilterBean = new PgToleranceEmcViewFilterBean(); 
			pgToleranceEmcViewFilterBean.setEzUserContactId( new Long(ezUserContactBean.getEzUserContactId()));
			pgToleranceEmcViewFilterBean.addEvEmcTransTypeId(typeIds);
			pgToleranceEmcViewFilterBean.setOpEvEmcTransTypeId(FilterBeanOp.IS_IN);
				
		 try {
			pgToleranceList = PgDaoFactory.getPgToleranceEmcViewDao().filterLoad(pgToleranceEmcViewFilterBean, con);
		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.INFO,"Couldn't find any data in tolerance emc view list");
			// No rows is reported as null, the same as an empty input, so callers need only one
			// check.
			return null;
		}
		
		Iterator pIter = pgToleranceList.iterator();
		
		HashMap countMap = new HashMap();
		 while ( pIter.hasNext() ){
		    	PgToleranceEmcViewBean bean = (PgToleranceEmcViewBean) pIter.next();
		    	
		    	// Keys are Long values, matching the new Long lookups in the list methods because
		    	// Long equality compares values.
		    	Long transType = bean.getEvEmcTransTypeId();
		    	
		    	if(countMap.containsKey(transType)){
		    	((Collection)countMap.get(transType)).add(bean);
		    	countMap.put(transType, (Collection)countMap.get(transType));
		    	}else{ // first row for this trans type starts its list
		    		Collection beans = new ArrayList();
		    		beans.add(bean);
		    	    countMap.put(transType, beans);
		    	}
		    	}
		    
		
		  return countMap; 

	}
	
	/**
	 * Reached only when a type has no tolerance rows. Returns true only when the type has no
	 * tolerance type id and the contact has exactly one pg header row. With zero, two or more
	 * headers, a null collection, or a tolerance type id present, it returns false.
	 */
	public boolean isTolerenceSetUp(EvEmcTransTypeBean emcTransTypeBean,
			User user, Connection con){	
				
		boolean isTolerenceOrPgSetup = false;
		if(emcTransTypeBean.getEvPgToleranceTypeId() == null){ 
			if(pgHeaderBeanColl != null && pgHeaderBeanColl.size() == 1)
		      	isTolerenceOrPgSetup = true;
		}
		return isTolerenceOrPgSetup;
	}
	
	/**
	 * Loads the pg header rows for the contact's primary key into pgHeaderBeanColl and returns
	 * them. When none are found the exception is logged and the field keeps its previous value,
	 * which is null when called from the constructor.
	 */
	public Collection loadPgHeader(User user, Connection con){
		
		 try {
			 PgHeaderFilterBean pgHeaderFilterBean = new PgHeaderFilterBean();
             pgHeaderFilterBean.setEzUserContactId(new Long(user.getEzUserContactBean().getPk()));
             pgHeaderBeanColl = PgDaoFactory.getPgHeaderDao().filterLoad(pgHeaderFilterBean, con);
        } catch( ItemNotFoundException inf){
        	Debug.println(Debug.INFO, "No PgHeaders for User " + user.getEzUserContactBean().getPk());
        }
        return pgHeaderBeanColl;
	}

	/**
	 * Maps each module id from the role's role-module rows to its row; a repeated module id keeps
	 * the last row. An ItemNotFoundException from the load reaches the caller, so a role without
	 * modules stops listEmcEventsForRole and listDefaultEmcEvents before any category is built.
	 */
	public static HashMap listModulesForRole(Long roleId, Connection con)throws ItemNotFoundException {
		
		SeRoleModuleDao seRoleModuleDao = SeDaoFactory.getSeRoleModuleDao();
		SeRoleModuleFilterBean seRoleModulefilterBean = new SeRoleModuleFilterBean();
		seRoleModulefilterBean.setSeRoleId(roleId);
		Collection moduleIds = seRoleModuleDao.filterLoad(seRoleModulefilterBean,con);
		HashMap hashMap = new HashMap();
		
		 if ((moduleIds.size() > 0) && (moduleIds != null)) {
		     Iterator iter = moduleIds.iterator();
 		     while (iter.hasNext()) {
				SeRoleModuleBean SeRoleModulebean = (SeRoleModuleBean) iter.next();
				Long moduleId = null;
		 		
 		 		moduleId = SeRoleModulebean.getSeModuleId();  
 		 		
 		 		// Callers test module ids with containsKey, so keys must be the same boxed type as
 		 		// the trans type's buyer or supplier module id.
 		 		hashMap.put(moduleId ,SeRoleModulebean);
		    }
		 }
		 return hashMap;
	}

	/**
	 * Lists each category with only the trans types the role may see. A type is kept when its
	 * module id is among the role's modules and its own category id matches the category being
	 * built; buyer users are matched on the buyer module id, everyone else on the supplier module
	 * id. Stored display rows and tolerance rows are then attached as in
	 * listUserConfiguredEmcEvents.
	 */
	public Collection listEmcEventsForRole(Long roleId, Collection evEmcCatbeans, HashMap evEmcCatDisplayMap, 
			User user, Connection con)throws ItemNotFoundException {
		
		EmcCodeTableLoader EmcCodetableloader = EmcCodeTableLoader.getInstance(con);
		HashMap hashMap = EmcConfigManager.listModulesForRole(roleId,con);		
		Collection emcTransList= new ArrayList();
		// Buyer users are matched through buyer module ids; every other user type through supplier
		// module ids.
		boolean isBuyer = false;
		
		if(user.getUserTypeEnum().equals(UserTypeEnum.BUYER))
			isBuyer = true;
		
		if ((evEmcCatbeans.size() > 0) && (evEmcCatbeans != null)) {
			Iterator iter = evEmcCatbeans.iterator();
			while (iter.hasNext()) {
				long emcCatId = 0;
				Collection emctranslist = new ArrayList();
				EvEmcCatDisplayBean catDisplayBean = null;
				EvEmcCatBean emcCatbean = (EvEmcCatBean) iter.next();
				emcCatId = emcCatbean.getEvEmcCatId();
				
				Collection transTypeColl = EmcCodetableloader.getTransTypeByCatId(emcCatId, user);
				
				if(EmcCatEnum.PRREPORT.getEmcCatId()== emcCatId||EmcCatEnum.BILLING.getEmcCatId()== emcCatId||
			    		EmcCatEnum.RELEASES.getEmcCatId()==emcCatId||EmcCatEnum.SHIPMENTS.getEmcCatId()== emcCatId ){
                transTypeColl = this.removeUnusedTransTypes(emcCatId, user,con);
				}
				
				Collection transTypeBeanList = new ArrayList();
				
				HashMap transHashmap = null;
				
				 if ((transTypeColl.size() > 0) && (transTypeColl != null)) {
					 Iterator iterator = transTypeColl.iterator();
					  while (iterator.hasNext()) {
						EvEmcTransTypeBean emcTransTypeBean = (EvEmcTransTypeBean) iterator.next();
                         
						if(isBuyer){
							// The category check drops a type whose own category differs from the
							// one being built.
							if(hashMap.containsKey(emcTransTypeBean.getSeBuyerModuleId()) 
									&& emcCatId == (emcTransTypeBean.getEvEmcCatId().longValue()))
								transTypeBeanList.add(emcTransTypeBean);
						}else if(hashMap.containsKey(emcTransTypeBean.getSeSupplierModuleId())
								&& emcCatId == (emcTransTypeBean.getEvEmcCatId().longValue())){
							transTypeBeanList.add(emcTransTypeBean);
						}	
					   }
				 }
				  // evEmcCatDisplayMap may be null here, because listEmcConfig passes null when
				  // the contact has no stored display rows.
				  if(evEmcCatDisplayMap!=null && evEmcCatDisplayMap.containsKey(new Long(emcCatId)))
				     catDisplayBean = (EvEmcCatDisplayBean) evEmcCatDisplayMap.get(new Long(emcCatId));	     
				  // Display and tolerance rows are queried only when at least one type survives
				  // the module filter.
				  if(!transTypeBeanList.isEmpty()){				
					try{
					  transHashmap = loadEmcTransTypeDisplayBean(user,catDisplayBean,con);
				    }catch(ItemNotFoundException infe ){
				       Debug.println(Debug.INFO,"could not find any transtypedisplaybeans");
				    }	
				    Iterator tranIter = transTypeBeanList.iterator();							
				    // Tolerances are loaded for the permitted types only, so the IS_IN query stays
				    // limited to them.
				    HashMap pgTolerenceMap =  loadEmcTolerances(transTypeBeanList, user,con);	
				    
				    while (tranIter.hasNext()) {
						EvEmcTransTypeBean emcTranstypebean = (EvEmcTransTypeBean) tranIter .next();
						EmcTransType emcTranstype = new EmcTransType();
						emcTranstype.transTypeBean = emcTranstypebean;
					
					  if(transHashmap != null &&
					      transHashmap.containsKey(new Long(emcTranstypebean.getEvEmcTransTypeId())))
						   emcTranstype.emcTransTypeDisplay = (EvEmcTransTypeDisplayBean) transHashmap
						     .get(new Long(emcTranstypebean.getEvEmcTransTypeId()));
					  
					    if (pgTolerenceMap != null){
			    	   		if(pgTolerenceMap.get(new Long(emcTranstypebean.getEvEmcTransTypeId()))!= null){
			    	   			emcTranstype.toleranceBeanList = (Collection)pgTolerenceMap.get(new Long(emcTranstypebean.getEvEmcTransTypeId()));
			    	   			emcTranstype.isToleranceOrPgSetUp = true;
			    	   		}else{
			    	   			emcTranstype.isToleranceOrPgSetUp = isTolerenceSetUp(emcTranstypebean, user, con);
			    	   		}
			    	   		}else{
				    	   				   	   				    	   		
			    	   		emcTranstype.isToleranceOrPgSetUp = isTolerenceSetUp(emcTranstypebean, user, con);
			    	   		}								    
					    emctranslist.add(emcTranstype);
				       }
					EmcTrans emctrans = null;				  
				  	if(!emctranslist.isEmpty()){
					
					 emctrans = new EmcTrans();
					
					  emctrans.emcCatBean = emcCatbean;
					 if(evEmcCatDisplayMap!=null && evEmcCatDisplayMap.containsKey(new Long(emcCatbean.getEvEmcCatId())) )				 
					    emctrans.emcCatDisplayBean = (EvEmcCatDisplayBean) evEmcCatDisplayMap.get(new Long(emcCatbean.getEvEmcCatId()));
					
					  emctrans.EmcTransType = emctranslist;
					    
					 }
					if(emctrans != null)
				        emcTransList.add(emctrans);
					}	
				  }
				}
		          return emcTransList;
	}
	
	/**
	 * Replaces the user's whole EMC layout. The old category display rows are deleted, then each
	 * category display row is created along with its trans type display rows, and the whole set is
	 * committed at the end. A failure partway through rolls everything back, keeping the old layout.
	 */
	public void createEvEmcConfig(Collection evEmcCatDisplayBeans, HashMap transTypeDisplayMap,
					User user, Connection con) throws ChildRowExistsException, ItemAlreadyExistsException, SQLException{
		
		
		EvEmcTransTypeDisplayBean evEmcTransTypeDisplaybean  = null;
		EvEmcCatDisplayBean evEmcCatDisplaybean = null;
		boolean committed = false;
		try {
		EmcConfigManager.deleteEmcCatDisplayBeans(user.getEzUserContactBean(), con);
		// The delete is committed only together with the new rows below.
		if((evEmcCatDisplayBeans.size() > 0) && (evEmcCatDisplayBeans != null))
		{
		    Iterator i = evEmcCatDisplayBeans.iterator();
		    while (i.hasNext()) {
		    	Collection transTypeList = null;
		    	evEmcCatDisplaybean = (EvEmcCatDisplayBean) i.next();
		    	Long evEmcCatId=evEmcCatDisplaybean.getEvEmcCatId();
		    	// create returns the new category display id. That id is stamped on each of the
		    	// category's trans type display rows so they link to this parent row.
		    	long evEmcCatDisplayId = EvDaoFactory.getEvEmcCatDisplayDao().create(evEmcCatDisplaybean,user,con);	    	
		    	// transTypeDisplayMap is keyed by the category id's String form, so category 3 is
		    	// looked up as "3". A Long key would not be found, and the category would be saved
		    	// without trans type rows.
		    	transTypeList = (Collection)transTypeDisplayMap.get(evEmcCatId.toString());
		    	if(transTypeList != null)
		    	{
		    		Iterator iter = transTypeList.iterator();
		    		while (iter.hasNext())
		    		{
		    			evEmcTransTypeDisplaybean =(EvEmcTransTypeDisplayBean) iter.next();
		    			evEmcTransTypeDisplaybean.setEvEmcCatDisplayId(new Long(evEmcCatDisplayId));
		    			EvDaoFactory.getEvEmcTransTypeDisplayDao().create(evEmcTransTypeDisplaybean,user,con);
		    		}    		
		    	}
		    	
		    }
		 }
		// The rows form one unit only when the caller's connection has auto-commit turned off;
		// JDBC rejects commit on an auto-commit connection.
		con.commit();
		// committed is set only after commit returns, so a failing commit also leads to the
		// rollback below; the exception still propagates to the caller.
		committed = true;
		} finally {
			if (!committed)
				con.rollback();
		}
	}
	
    /**
     * Lists each category with all its matching trans types and their tolerance state, but no
     * display settings. Types in the four gated categories are filtered as in the other builders,
     * and a type is kept only when its own category id equals the category being built.
     * listEmcConfig uses this when the contact has neither stored display rows nor a role.
     */
    public Collection listEmcEvents(Collection evEmcCatbeans,User user, Connection con) 
    throws ItemNotFoundException{
          
		EmcCodeTableLoader EmcCodetableloader = EmcCodeTableLoader.getInstance(con);
		long emcCatId=0;
		Collection emcTransList= new ArrayList();
		if ((evEmcCatbeans.size() > 0) && (evEmcCatbeans != null)) {
			Iterator iter = evEmcCatbeans.iterator();
			while (iter.hasNext()) {
				
				EvEmcCatBean emcCatBean = (EvEmcCatBean) iter.next();
				emcCatId = emcCatBean.getEvEmcCatId();	
				
				// The EmcTrans is built before its types are known and is added only if it ends
				// with at least one.
				EmcTrans emctrans = new EmcTrans();
	
				emctrans.emcCatBean = emcCatBean;
				Collection emctranslist = new ArrayList();
				Collection evEmcTransTypeBeans = EmcCodetableloader.getTransTypeByCatId(emcCatId,user);
	
				if(EmcCatEnum.PRREPORT.getEmcCatId()== emcCatId||EmcCatEnum.BILLING.getEmcCatId()== emcCatId||
			    		EmcCatEnum.RELEASES.getEmcCatId()==emcCatId||EmcCatEnum.SHIPMENTS.getEmcCatId()== emcCatId )
				 evEmcTransTypeBeans = this.removeUnusedTransTypes(emcCatId, user,con);
				
				// Tolerances are loaded for the whole list before the category check, so the query
				// may include types that are then skipped.
				HashMap pgTolerenceMap =  loadEmcTolerances(evEmcTransTypeBeans, user,con);	
				
				if ((evEmcTransTypeBeans.size() > 0) && (evEmcTransTypeBeans!= null)) {
					Iterator iterator = evEmcTransTypeBeans.iterator();
					while (iterator.hasNext()) {
						EvEmcTransTypeBean emcTransTypeBean = (EvEmcTransTypeBean) iterator.next();
						if(emcCatId == (emcTransTypeBean.getEvEmcCatId().longValue())){ 
							EmcTransType emcTranstype = new EmcTransType();
		
							emcTranstype.transTypeBean = emcTransTypeBean;
							
							if (pgTolerenceMap != null){
			    	   		   if(pgTolerenceMap.get(new Long(emcTransTypeBean.getEvEmcTransTypeId()))!= null){
			    	   			emcTranstype.toleranceBeanList = (Collection)pgTolerenceMap.get(new Long(emcTransTypeBean.getEvEmcTransTypeId()));
			    	   			emcTranstype.isToleranceOrPgSetUp = true;
			    	   		   }else{
			    	   			emcTranstype.isToleranceOrPgSetUp = isTolerenceSetUp(emcTransTypeBean, user, con);
			    	   		   }
			    	   		}else{
				    	   				   	   				    	   		
			    	   		   emcTranstype.isToleranceOrPgSetUp = isTolerenceSetUp(emcTransTypeBean, user, con);
			    	   		}	
						
							emctranslist.add(emcTranstype);
						}
			
					}
				}
				
				if(!emctranslist.isEmpty()){
					
				    emctrans.EmcTransType = emctranslist;
				    
				    emcTransList.add(emctrans);
				}
				}
    	}
		   return emcTransList;


	}

	/**
	 * Re-fetches the category's types and passes them to the filter for that category: removePRs,
	 * removeBilling, removeReleases or removeShipments. For any other category it returns a new
	 * empty list, so callers invoke it only for these four. The filters remove elements through
	 * the iterator of the collection the loader returned.
	 */
	public Collection removeUnusedTransTypes(long evEmcCatId, User user,
			Connection con) {
		EmcCodeTableLoader EmcCodetableloader = EmcCodeTableLoader.getInstance(con);
	    Collection evEmcTransTypeBeans = EmcCodetableloader.getTransTypeByCatId(evEmcCatId,user);
	    Collection transTypeBeans = new ArrayList();

		if(EmcCatEnum.PRREPORT.getEmcCatId()== evEmcCatId){
		  transTypeBeans = removePRs(evEmcTransTypeBeans);  
		 
		}else if(EmcCatEnum.BILLING.getEmcCatId()== evEmcCatId){
		  transTypeBeans = removeBilling(evEmcTransTypeBeans);
		  
		}else if(EmcCatEnum.RELEASES.getEmcCatId()==evEmcCatId){
		  transTypeBeans = removeReleases(evEmcTransTypeBeans, user, con);	
		 
		}else if(EmcCatEnum.SHIPMENTS.getEmcCatId()== evEmcCatId ){
		  transTypeBeans = removeShipments(evEmcTransTypeBeans, user,con);	
	
		}
		return transTypeBeans;
	}
	
	/**
	 * Removes in place and returns the same collection: DPR types when dprEnabled is false, DMN
	 * types when dmnEnabled is false, PPAP types when ppapEnabled is false. With DPR and PPAP
	 * disabled and DMN enabled, [DPR_REJECTED, DMN_TO_BE_PUBLISHED, PPAP_PUBLISHED] becomes
	 * [DMN_TO_BE_PUBLISHED]. Types outside these groups always stay.
	 */
	public Collection removePRs(Collection evEmcTransTypeBeans){
		
		 if ((evEmcTransTypeBeans.size() > 0) && (evEmcTransTypeBeans != null)) {
		 Iterator tranIter = evEmcTransTypeBeans.iterator();
			while (tranIter.hasNext()) {
				EvEmcTransTypeBean emcTransTypeBean = (EvEmcTransTypeBean) tranIter.next();
//				PRs display filter
			  if (dprEnabled == false){
				  if((emcTransTypeBean.getEvEmcTransTypeId()== EmcTransTypeEnum.DPR_PUB_WEEK.getId() ||
						 emcTransTypeBean.getEvEmcTransTypeId()==EmcTransTypeEnum.DPR_REJECTED.getId() ||
						 emcTransTypeBean.getEvEmcTransTypeId()==EmcTransTypeEnum.DPR_TO_BE_PUBLISHED.getId() ||
						 emcTransTypeBean.getEvEmcTransTypeId()==EmcTransTypeEnum.DPR_WITH_LATE_RESPONSE.getId() ||
						 emcTransTypeBean.getEvEmcTransTypeId()==EmcTransTypeEnum.DPR_WITH_RESPONSE_DUE.getId() ||
						 emcTransTypeBean.getEvEmcTransTypeId()==EmcTransTypeEnum.DPR_REQ_RESPONSE.getId() ||
						 emcTransTypeBean.getEvEmcTransTypeId()==EmcTransTypeEnum.DPR_WITH_RESPONSE_PAST_DUE.getId() ||
						 emcTransTypeBean.getEvEmcTransTypeId()==EmcTransTypeEnum.DPR_WITH_RESPONSE_PAST_DUE.getId())){
				 tranIter.remove();				 
				  // continue skips the later checks for an element already removed; a second
				  // Iterator.remove for the same element would throw IllegalStateException.
				  continue;				  
			  }
			  }
			  if(dmnEnabled == false){
				  if (emcTransTypeBean.getEvEmcTransTypeId()==EmcTransTypeEnum.DMN_TO_BE_PUBLISHED.getId() || 
						   emcTransTypeBean.getEvEmcTransTypeId()==EmcTransTypeEnum.DMN_WITH_CONT_RESP_PAST_DUE.getId() ||
				    	   emcTransTypeBean.getEvEmcTransTypeId()==EmcTransTypeEnum.DMN_WITH_CONT_RESP_REJ.getId()  ||
				    	   emcTransTypeBean.getEvEmcTransTypeId()==EmcTransTypeEnum.DMN_WITH_CONT_RESP_TO_BE_REVIEWED.getId() ||
				    	   emcTransTypeBean.getEvEmcTransTypeId()==EmcTransTypeEnum.DMN_WITH_CORR_RESP_PAST_DUE.getId() ||
				    	   emcTransTypeBean.getEvEmcTransTypeId()==EmcTransTypeEnum.DMN_WITH_CORR_RESP_REJ.getId() ||
				    	   emcTransTypeBean.getEvEmcTransTypeId()==EmcTransTypeEnum.DMN_WITH_CORR_RESP_TO_BE_REVIEWED.getId() ||
				    	   emcTransTypeBean.getEvEmcTransTypeId()==EmcTransTypeEnum.DMN_WITH_LATE_RESPONSE.getId() ||
				    	   emcTransTypeBean.getEvEmcTransTypeId()==EmcTransTypeEnum.DMN_REQ_CONT_RESP.getId() ||
				    	   emcTransTypeBean.getEvEmcTransTypeId()==EmcTransTypeEnum.DMN_REQ_CORR_RESP.getId()){
				     tranIter.remove();
				     continue;				   
				 }
			  }
			  // As the last check, the PPAP branch needs no continue.
			  if(ppapEnabled == false){
				  if (emcTransTypeBean.getEvEmcTransTypeId()==EmcTransTypeEnum.PPAP_PUBLISHED.getId() || 
						  emcTransTypeBean.getEvEmcTransTypeId()==EmcTransTypeEnum.PPAP_TO_BE_PUBLISHED.getId()){	
				   tranIter.remove();				  
				}
			  }
		   } 
		 }
		return evEmcTransTypeBeans;
	}
	
	/**
	 * Only REL_REJECTED can be removed. It goes when any active facility of the user's buyer has
	 * no ship schedule commit code. Facility codes S and null give {S, none}, so the type is
	 * dropped; codes S and R, or no active facilities, keep it.
	 */
	public Collection removeReleases(Collection evEmcTransTypeBeans, User user, Connection con){
		
		if ((evEmcTransTypeBeans.size() > 0) && (evEmcTransTypeBeans != null)) {
			Iterator tranIter = evEmcTransTypeBeans.iterator();
			while (tranIter.hasNext()) {
				EvEmcTransTypeBean emcTransTypeBean = (EvEmcTransTypeBean) tranIter.next();
//			Releases display filter
			    if(emcTransTypeBean.getEvEmcTransTypeId() == EmcTransTypeEnum.REL_REJECTED.getId()){
			    	
			    	// The facility set is rebuilt for each REL_REJECTED element, with one buyer
			    	// characteristics load per active facility.
			    	HashSet shipSchedCommitCdHashSet = getShipSchedCommitCdHashSet(user.getEzBuyerBean(), user,con );
				    if(shipSchedCommitCdHashSet.contains("none"))
				       tranIter.remove();
			    }
			}
		}
		return evEmcTransTypeBeans;
	}
	
	
	/**
	 * Removes CUM_SCHEDULE_AHEAD and CUM_SCHEDULE_BEHIND when the buyer's default replenishment
	 * type for material releases does not track cumulative quantities. The buyer characteristics
	 * are loaded first, even when neither type is present. If they cannot be found, the error is
	 * logged and the list is returned unchanged.
	 */
	public Collection removeShipments( Collection evEmcTransTypeBeans, User user, Connection con){
		
		try{		    
		    	EzBuyerCharsBean ezBuyerCharsBean = 
				BuyerCharacteristicsManager.getBuyerCharsBean(user.getEzBuyerBean().getEzBuyerId(),con);
				
						
					EzBuyerDefltReplTypeBean bean = 
			            BuyerCharacteristicsManager.loadBuyerCharsReplTypeByDocument(
			            		ezBuyerCharsBean,GwDocTypeEnum.MATERIAL_RELEASE,con);
					if ((evEmcTransTypeBeans.size() > 0) && (evEmcTransTypeBeans != null)) {
					 Iterator tranIter = evEmcTransTypeBeans.iterator();
						while (tranIter.hasNext()) {
							EvEmcTransTypeBean emcTransTypeBean = (EvEmcTransTypeBean) tranIter
							.next();
					   if (emcTransTypeBean.getEvEmcTransTypeId()==EmcTransTypeEnum.CUM_SCHEDULE_AHEAD.getId() ||
			    	      emcTransTypeBean.getEvEmcTransTypeId()==EmcTransTypeEnum.CUM_SCHEDULE_BEHIND.getId()){
					    	// When getTrackCumYn is true, both cumulative types stay.
					    	if(!bean.getTrackCumYn())
					    	  tranIter.remove();
					   }
					}
				}
		    
		}catch( ItemNotFoundException infe ){
			Debug.println(Debug.ERROR,"Could not load Buyer Chars. Should not happen");			
		}
		return evEmcTransTypeBeans;
	}
	
	
	/**
	 * Removes in place and returns the same collection, in four groups: misc invoice types when
	 * miscInvEnabled is false, self-billing types when selfBillingEnabled is false, remittance
	 * advice types when remAdvEnabled is false, and production invoice types when invoiceEnabled
	 * is false. A supplier whose buyer enables only self billing keeps the BIL_INV types and loses
	 * the other three groups. Types in no group always stay.
	 */
	public Collection removeBilling(Collection evEmcTransTypeBeans){
		
		 if ((evEmcTransTypeBeans.size() > 0) && (evEmcTransTypeBeans != null)) {
			 Iterator tranIter = evEmcTransTypeBeans.iterator();
				while (tranIter.hasNext()) {
					EvEmcTransTypeBean emcTransTypeBean = (EvEmcTransTypeBean) tranIter.next();
					//Invoice display filters
					if( miscInvEnabled == false){									
						if(emcTransTypeBean.getEvEmcTransTypeId()== EmcTransTypeEnum.MISC_INV_PUB_TODAY.getId() ||
						   emcTransTypeBean.getEvEmcTransTypeId()== EmcTransTypeEnum.MISC_INV_REPUB_TODAY.getId() ||
						   emcTransTypeBean.getEvEmcTransTypeId()== EmcTransTypeEnum.MISC_INV_REPUB_WEEK.getId() ||
						   emcTransTypeBean.getEvEmcTransTypeId()== EmcTransTypeEnum.MISC_INV_CANC_TODAY.getId() ||
						   emcTransTypeBean.getEvEmcTransTypeId()== EmcTransTypeEnum.MISC_INV_CANC_WEEK.getId() ||
						   emcTransTypeBean.getEvEmcTransTypeId()== EmcTransTypeEnum.MISC_INV_PUB_WEEK.getId()){	
							
				    	tranIter.remove();
												
					    // Each continue moves to the next element once this one is removed, so no
					    // later group calls remove on it again.
					    continue;
					}
				}
					if( selfBillingEnabled == false ){									
						if(emcTransTypeBean.getEvEmcTransTypeId()==EmcTransTypeEnum.BIL_INV_PUB_TODAY.getId() ||
						   emcTransTypeBean.getEvEmcTransTypeId()==EmcTransTypeEnum.BIL_INV_PUB_WEEK.getId() ||
						   emcTransTypeBean.getEvEmcTransTypeId()==EmcTransTypeEnum.BIL_INV_UPD_TODAY.getId() ||
						   emcTransTypeBean.getEvEmcTransTypeId()==EmcTransTypeEnum.BIL_INV_UPD_WEEK.getId()){
										
							tranIter.remove();
						    
							continue;
						}
					}
					if(remAdvEnabled == false){						
						if(emcTransTypeBean.getEvEmcTransTypeId()==EmcTransTypeEnum.REMIT_ADV_PUB_TODAY.getId() ||
						   emcTransTypeBean.getEvEmcTransTypeId()==EmcTransTypeEnum.REMIT_ADV_PUB_WEEK.getId() ||
						   emcTransTypeBean.getEvEmcTransTypeId()==EmcTransTypeEnum.REMIT_ADV_UPD_TODAY.getId() ||
						   emcTransTypeBean.getEvEmcTransTypeId()==EmcTransTypeEnum.REMIT_ADV_UPD_WEEK.getId()){
										
							tranIter.remove();							
							
							continue;
						}
					}
					if(invoiceEnabled == false){						
						if(emcTransTypeBean.getEvEmcTransTypeId()==EmcTransTypeEnum.PROD_INV_ACCEPT_TODAY.getId() ||
						   emcTransTypeBean.getEvEmcTransTypeId()==EmcTransTypeEnum.PROD_INV_ACCEPT_WEEK.getId() ||
						   emcTransTypeBean.getEvEmcTransTypeId()==EmcTransTypeEnum.PROD_INV_CANCEL_TODAY.getId() ||
						   emcTransTypeBean.getEvEmcTransTypeId()==EmcTransTypeEnum.PROD_INV_CANCEL_WEEK.getId() ||  
						   emcTransTypeBean.getEvEmcTransTypeId()==EmcTransTypeEnum.PROD_INV_DELETE_TODAY.getId() ||
						   emcTransTypeBean.getEvEmcTransTypeId()==EmcTransTypeEnum.PROD_INV_DELETE_WEEK.getId() ||				 
						   emcTransTypeBean.getEvEmcTransTypeId()==EmcTransTypeEnum.PROD_INV_PUBLISH_TODAY.getId() ||
						   emcTransTypeBean.getEvEmcTransTypeId()==EmcTransTypeEnum.PROD_INV_PUBLISH_WEEK.getId() ||				 
						   emcTransTypeBean.getEvEmcTransTypeId()==EmcTransTypeEnum.PROD_INV_REJECT_TODAY.getId() ||
						   emcTransTypeBean.getEvEmcTransTypeId()==EmcTransTypeEnum.PROD_INV_REJECT_WEEK.getId() ||				 
						   emcTransTypeBean.getEvEmcTransTypeId()==EmcTransTypeEnum.PROD_INV_REPUBLISH_TODAY.getId() ||
						   emcTransTypeBean.getEvEmcTransTypeId()==EmcTransTypeEnum.PROD_INV_REPUBLISH_WEEK.getId()){	
				    	tranIter.remove();					  
				    	
				    	continue;
					}
					}
			}
		 }
			return evEmcTransTypeBeans;
		}
		
	/**
	 * Builds a default layout in memory, with nothing read from stored display rows. Each category
	 * gets a new category display bean for the contact, with the default display area for the user
	 * type. Each kept type gets a new display bean whose priority comes from setDefaultPriorityYn.
	 * With a null roleId every type of the category is kept; otherwise types are filtered by the
	 * role's modules as in listEmcEventsForRole. No tolerance rows are looked up here.
	 */
	public Collection listDefaultEmcEvents(Long roleId, Collection evEmcCatbeans, 
			User user, Connection con ) 
	throws ItemNotFoundException{
		
		EmcCodeTableLoader EmcCodetableloader = EmcCodeTableLoader.getInstance(con);
		HashMap moduleMap=null;		
		boolean isBuyer = false;
		
		if(user.getUserTypeEnum().equals(UserTypeEnum.BUYER))
			isBuyer = true;
		
		 // A null moduleMap is the signal below to skip module filtering.
		 if(roleId!=null)
		  moduleMap = EmcConfigManager.listModulesForRole(roleId,con);
		 
		 Collection emcTransList = new ArrayList();
		 EvEmcCatDisplayBean catDisplayBean = null;
		
		if ((evEmcCatbeans.size() > 0) && (evEmcCatbeans != null)) {
			
			Iterator iter = evEmcCatbeans.iterator();
			
			while (iter.hasNext()) {
				long emcCatId = 0;
				EvEmcCatBean emcCatbean = (EvEmcCatBean) iter.next();
			    emcCatId = emcCatbean.getEvEmcCatId();
			   
			    // A fresh bean per category: its area comes from the defaults, and it has no
			    // stored row id yet.
			    catDisplayBean = new EvEmcCatDisplayBean();
			    catDisplayBean.setEvEmcCatId(new Long(emcCatId)); 
			    catDisplayBean.setEzUserContactId(new Long(user.getEzUserContactBean().getEzUserContactId()));
			    
			    
			   // Users that are neither buyer nor supplier by type id get no display area on their
			   // category bean.
			   if( user.getEzUserTypeBean().getEzUserTypeId() == UserTypeEnum.BUYER.getId() )
			      catDisplayBean  = setBuyerDefaultDisplayArea(catDisplayBean);	
			    else if( user.getEzUserTypeBean().getEzUserTypeId() == UserTypeEnum.SUPPLIER.getId() )
			      catDisplayBean  = setSupplierDefaultDisplayArea(catDisplayBean);
			    
			    Collection transTypeBeans = EmcCodetableloader.getTransTypeByCatId(emcCatId, user);
			    
			    if(EmcCatEnum.PRREPORT.getEmcCatId()== emcCatId||EmcCatEnum.BILLING.getEmcCatId()== emcCatId||
			    		EmcCatEnum.RELEASES.getEmcCatId()==emcCatId||EmcCatEnum.SHIPMENTS.getEmcCatId()== emcCatId )
			      transTypeBeans = this.removeUnusedTransTypes(emcCatId, user,con);		    

			    Collection emctranslist = new ArrayList();
			    
			    if ((transTypeBeans.size() > 0) && (transTypeBeans != null)) {
			    	
			    	Iterator iterator = transTypeBeans.iterator();
			    	
			    	while (iterator.hasNext()) {    
			    		EvEmcTransTypeBean emcTransTypeBean = (EvEmcTransTypeBean) iterator
			    		.next();
			    	  	
			    	  	// With a role, buyers are matched on buyer module id and all other users
			    	  	// on supplier module id, as in listEmcEventsForRole.
			    	  	if(moduleMap!=null){                                                                               
			    	  	
			    	   		if(isBuyer){
			    		   		if(moduleMap.containsKey(emcTransTypeBean.getSeBuyerModuleId()) 
								&& emcCatId == (emcTransTypeBean.getEvEmcCatId().longValue())){
			    	   			EvEmcTransTypeDisplayBean dispBean = new EvEmcTransTypeDisplayBean();            
					          	dispBean.setEvEmcTransTypeId(new Long(emcTransTypeBean.getEvEmcTransTypeId()));                            
					          	dispBean = EmcConfigManager.setDefaultPriorityYn(dispBean);		    	   			
					    
					      	EmcTransType emcTranstype = new EmcTransType();
					    		emcTranstype.transTypeBean = emcTransTypeBean;
					    		emcTranstype.emcTransTypeDisplay = dispBean;					    		
					    		
					    		emctranslist.add(emcTranstype);
			    	   			}	
			    	   		}else{
			    	   			if(moduleMap.containsKey(emcTransTypeBean.getSeSupplierModuleId())
								   && emcCatId == (emcTransTypeBean.getEvEmcCatId().longValue())){
			    	   				EvEmcTransTypeDisplayBean dispBean = new EvEmcTransTypeDisplayBean();            
							         dispBean.setEvEmcTransTypeId(new Long(emcTransTypeBean.getEvEmcTransTypeId()));                            
							         dispBean = EmcConfigManager.setDefaultPriorityYn(dispBean);		    
			    	   				 EmcTransType emcTranstype = new EmcTransType();
									  emcTranstype.transTypeBean = emcTransTypeBean;
									  emcTranstype.emcTransTypeDisplay = dispBean;
						    	   
									  emctranslist.add(emcTranstype);
			    	   			 }
			    	   			}

			    	   		 }else{
			    	   			// Without a role, only the category match is required.
			    	   			if(emcCatId == (emcTransTypeBean.getEvEmcCatId().longValue())){
				          
					          		EvEmcTransTypeDisplayBean dispBean = new EvEmcTransTypeDisplayBean();            
					          		dispBean.setEvEmcTransTypeId(new Long(emcTransTypeBean.getEvEmcTransTypeId()));                            
					          		dispBean = EmcConfigManager.setDefaultPriorityYn(dispBean);  
						    
					          		EmcTransType emcTranstype = new EmcTransType();
					    		emcTranstype.transTypeBean = emcTransTypeBean;
					    		emcTranstype.emcTransTypeDisplay = dispBean;					    		
					    		
					    		emctranslist.add(emcTranstype);
			    	   			}

			    	   		 }	
			    	   		
					    	   
					     }
					   }
			    EmcTrans emctrans = null;
			   	
			    if(!emctranslist.isEmpty()){
			      emctrans = new EmcTrans();		
			      emctrans.emcCatBean = emcCatbean;
			      emctrans.emcCatDisplayBean = catDisplayBean;		    
			      emctrans.EmcTransType = emctranslist;			
			      
			    }
			    if(emctrans != null)
			      emcTransList.add(emctrans);
			}
		}
		
			return emcTransList;
	
		}
		
	/**
	 * Marks REL_PAST_DUE, REL_REJECTED, REL_EXCEED_NC, REL_EMERGENCY, SHP_LATE_WEEK,
	 * SHP_UNDER_WEEK, PO_PAST_DUE, PO_UNVIEWED and RCV_DISCREPANCY as priority, and every other
	 * type as not. The bean is changed in place and returned. Its trans type id must be set, since
	 * equals is called on it.
	 */
	public static EvEmcTransTypeDisplayBean setDefaultPriorityYn(
			EvEmcTransTypeDisplayBean transTypeDisplaybean ){
		
		 if(transTypeDisplaybean.getEvEmcTransTypeId().equals( EmcTransTypeEnum.REL_PAST_DUE.getLong())
				 || transTypeDisplaybean.getEvEmcTransTypeId().equals(EmcTransTypeEnum.REL_REJECTED.getLong())
				 || transTypeDisplaybean.getEvEmcTransTypeId().equals(EmcTransTypeEnum.REL_EXCEED_NC.getLong())
				 || transTypeDisplaybean.getEvEmcTransTypeId().equals(EmcTransTypeEnum.REL_EMERGENCY.getLong())
				 || transTypeDisplaybean.getEvEmcTransTypeId().equals(EmcTransTypeEnum.SHP_LATE_WEEK.getLong())
				 || transTypeDisplaybean.getEvEmcTransTypeId().equals(EmcTransTypeEnum.SHP_UNDER_WEEK.getLong())
				 || transTypeDisplaybean.getEvEmcTransTypeId().equals(EmcTransTypeEnum.PO_PAST_DUE.getLong())
				 || transTypeDisplaybean.getEvEmcTransTypeId().equals(EmcTransTypeEnum.PO_UNVIEWED.getLong())
				 || transTypeDisplaybean.getEvEmcTransTypeId().equals(EmcTransTypeEnum.RCV_DISCREPANCY.getLong())){
			 transTypeDisplaybean.setPriorityYn(Boolean.TRUE);
		 }else{
			 transTypeDisplaybean.setPriorityYn(Boolean.FALSE);
		 }
		 return transTypeDisplaybean;	
	}
	
	/**
	 * Assigns a default display area by category, from RELEASES to First through PPO to Tenth in
	 * the order below, and returns the same bean. A category outside these ten leaves the area
	 * unset. The category id must be set, since it is unboxed for each comparison.
	 */
	public static EvEmcCatDisplayBean setBuyerDefaultDisplayArea( 	
		    EvEmcCatDisplayBean catDisplaybean ){
		     
		if(catDisplaybean.getEvEmcCatId().longValue() == EmcCatEnum.RELEASES.getEmcCatId()) 
			catDisplaybean.setEvEmcDisplayAreaId(new Long(EmcDisplayAreaEnum.First.getEmcDisplayAreaId()));
		else if(catDisplaybean.getEvEmcCatId().longValue() == EmcCatEnum.SHIPMENTS.getEmcCatId()) 
			catDisplaybean.setEvEmcDisplayAreaId(new Long(EmcDisplayAreaEnum.Second.getEmcDisplayAreaId()));
		else if(catDisplaybean.getEvEmcCatId().longValue() == EmcCatEnum.RECEIPTS.getEmcCatId()) 
			catDisplaybean.setEvEmcDisplayAreaId(new Long(EmcDisplayAreaEnum.Third.getEmcDisplayAreaId()));
		else if(catDisplaybean.getEvEmcCatId().longValue() == EmcCatEnum.SUPPLIERS.getEmcCatId()) 
			catDisplaybean.setEvEmcDisplayAreaId(new Long(EmcDisplayAreaEnum.Fourth.getEmcDisplayAreaId()));
		else if(catDisplaybean.getEvEmcCatId().longValue() == EmcCatEnum.POS.getEmcCatId()) 
			catDisplaybean.setEvEmcDisplayAreaId(new Long(EmcDisplayAreaEnum.Fifth.getEmcDisplayAreaId()));
		else if(catDisplaybean.getEvEmcCatId().longValue() == EmcCatEnum.MESSAGES.getEmcCatId()) 
			catDisplaybean.setEvEmcDisplayAreaId(new Long(EmcDisplayAreaEnum.Sixth.getEmcDisplayAreaId()));
		else if(catDisplaybean.getEvEmcCatId().longValue() == EmcCatEnum.PRREPORT.getEmcCatId()) 
			catDisplaybean.setEvEmcDisplayAreaId(new Long(EmcDisplayAreaEnum.Seventh.getEmcDisplayAreaId()));	   
		else if(catDisplaybean.getEvEmcCatId().longValue() == EmcCatEnum.BILLING.getEmcCatId()) 
			catDisplaybean.setEvEmcDisplayAreaId(new Long(EmcDisplayAreaEnum.Eighth.getEmcDisplayAreaId()));
		else if(catDisplaybean.getEvEmcCatId().longValue() == EmcCatEnum.OP.getEmcCatId()) 
			catDisplaybean.setEvEmcDisplayAreaId(new Long(EmcDisplayAreaEnum.Nineth.getEmcDisplayAreaId()));
		else if(catDisplaybean.getEvEmcCatId().longValue() == EmcCatEnum.PPO.getEmcCatId()) 
			catDisplaybean.setEvEmcDisplayAreaId(new Long(EmcDisplayAreaEnum.Tenth.getEmcDisplayAreaId()));	 		
		return catDisplaybean;              
}
	
	/**
	 * Uses the same category-to-area order as setBuyerDefaultDisplayArea; changing one leaves the
	 * other as it is.
	 */
	public static EvEmcCatDisplayBean setSupplierDefaultDisplayArea( 	
		    EvEmcCatDisplayBean catDisplaybean ){
		     
		if(catDisplaybean.getEvEmcCatId().longValue() == EmcCatEnum.RELEASES.getEmcCatId()) 
			catDisplaybean.setEvEmcDisplayAreaId(new Long(EmcDisplayAreaEnum.First.getEmcDisplayAreaId()));
		else if(catDisplaybean.getEvEmcCatId().longValue() == EmcCatEnum.SHIPMENTS.getEmcCatId()) 
			catDisplaybean.setEvEmcDisplayAreaId(new Long(EmcDisplayAreaEnum.Second.getEmcDisplayAreaId()));
		else if(catDisplaybean.getEvEmcCatId().longValue() == EmcCatEnum.RECEIPTS.getEmcCatId()) 
			catDisplaybean.setEvEmcDisplayAreaId(new Long(EmcDisplayAreaEnum.Third.getEmcDisplayAreaId()));
		else if(catDisplaybean.getEvEmcCatId().longValue() == EmcCatEnum.SUPPLIERS.getEmcCatId()) 
			catDisplaybean.setEvEmcDisplayAreaId(new Long(EmcDisplayAreaEnum.Fourth.getEmcDisplayAreaId()));
		else if(catDisplaybean.getEvEmcCatId().longValue() == EmcCatEnum.POS.getEmcCatId()) 
			catDisplaybean.setEvEmcDisplayAreaId(new Long(EmcDisplayAreaEnum.Fifth.getEmcDisplayAreaId()));
		else if(catDisplaybean.getEvEmcCatId().longValue() == EmcCatEnum.MESSAGES.getEmcCatId()) 
			catDisplaybean.setEvEmcDisplayAreaId(new Long(EmcDisplayAreaEnum.Sixth.getEmcDisplayAreaId()));
		else if(catDisplaybean.getEvEmcCatId().longValue() == EmcCatEnum.PRREPORT.getEmcCatId()) 
			catDisplaybean.setEvEmcDisplayAreaId(new Long(EmcDisplayAreaEnum.Seventh.getEmcDisplayAreaId()));	   
		else if(catDisplaybean.getEvEmcCatId().longValue() == EmcCatEnum.BILLING.getEmcCatId()) 
			catDisplaybean.setEvEmcDisplayAreaId(new Long(EmcDisplayAreaEnum.Eighth.getEmcDisplayAreaId()));
		else if(catDisplaybean.getEvEmcCatId().longValue() == EmcCatEnum.OP.getEmcCatId()) 
			catDisplaybean.setEvEmcDisplayAreaId(new Long(EmcDisplayAreaEnum.Nineth.getEmcDisplayAreaId()));
		else if(catDisplaybean.getEvEmcCatId().longValue() == EmcCatEnum.PPO.getEmcCatId()) 
			catDisplaybean.setEvEmcDisplayAreaId(new Long(EmcDisplayAreaEnum.Tenth.getEmcDisplayAreaId()));	 		
		return catDisplaybean;              
}

	/**
	 * Loads all of the contact's category display rows and removes them by id in one call. Returns
	 * true when there is nothing to remove, otherwise the DAO's result. A ChildRowExistsException
	 * from the remove reaches the caller.
	 */
	public static boolean deleteEmcCatDisplayBeans(EzUserContactBean EzUserContactbean, Connection connection)
	throws ChildRowExistsException {
		
		EvEmcCatDisplayFilterBean filterBean = new EvEmcCatDisplayFilterBean();
		filterBean.setEzUserContactId(new Long(EzUserContactbean.getEzUserContactId()));
		Collection displayBeans;
		try {
			displayBeans = EvDaoFactory.getEvEmcCatDisplayDao().filterLoad(filterBean,connection);
		} catch(ItemNotFoundException infe){
			displayBeans = null;
		}
		Collection displayIdList = new ArrayList();
		
		if(displayBeans != null){
			Iterator i = displayBeans.iterator();
			while (i.hasNext()) {    
				EvEmcCatDisplayBean evEmcCatDisplayBean = (EvEmcCatDisplayBean) i.next();
				displayIdList.add(new Long(evEmcCatDisplayBean.getEvEmcCatDisplayId()));			
			}
		}
		// An empty id list skips the remove call entirely.
		if(!displayIdList.isEmpty())
				return EvDaoFactory.getEvEmcCatDisplayDao().remove(displayIdList,connection);
		return true;
	}
	/**
	 * Returns the contact's stored category display rows. The ItemNotFoundException thrown when
	 * there are none is what sends listEmcConfig and getDefaultEmc to their fallbacks.
	 */
	public static Collection listEmcCatDisplayBeans(EzUserContactBean EzUserContactbean, Connection connection)
	   throws ItemNotFoundException {
		EvEmcCatDisplayFilterBean filterBean = new EvEmcCatDisplayFilterBean();
		filterBean.setEzUserContactId(new Long(EzUserContactbean.getEzUserContactId()));
		return EvDaoFactory.getEvEmcCatDisplayDao().filterLoad(filterBean,connection);
	}
    /**
     * Maps each display area id to its row; a HashMap keeps no order, unlike
     * listEvEmcDisplayAreaBeans.
     */
    public static HashMap getEmcDisplayAreaBeans(Connection connection)throws ItemNotFoundException {
		HashMap hashMap = new HashMap();
		Collection displayAreaBeans = EvDaoFactory.getEvEmcDisplayAreaDao().load(connection);
		 if ((displayAreaBeans.size() > 0) && (displayAreaBeans != null)) {
		     Iterator iter = displayAreaBeans.iterator();
		     while (iter.hasNext()) {
		    	 EvEmcDisplayAreaBean displayAreaBean = (EvEmcDisplayAreaBean) iter.next();
		    	 hashMap.put( new Long(displayAreaBean.getEvEmcDisplayAreaId()) ,displayAreaBean);
		 	}
		 }
		 return hashMap;
	}
    
         /**
          * Returns null for a null category display bean. Otherwise it maps each trans type id to
          * its stored display row under that category display id. An ItemNotFoundException when no
          * rows exist reaches the caller, and a repeated trans type id keeps the last row.
          */
         public static HashMap loadEmcTransTypeDisplayBean( User user, EvEmcCatDisplayBean catDisplayBean,Connection connection)
         throws ItemNotFoundException	{   
    	    HashMap hashMap = null;
    	    if(catDisplayBean == null) return hashMap;
		
	    	 Collection EvEmcTransTypeDisplayBeans = null;		
		    	 EvEmcTransTypeDisplayFilterBean emcTransTypeDisplayFilterBean = new EvEmcTransTypeDisplayFilterBean();
		    	 emcTransTypeDisplayFilterBean.setEvEmcCatDisplayId(new Long(catDisplayBean.getEvEmcCatDisplayId()));
		    	 EvEmcTransTypeDisplayBeans = EvDaoFactory.getEvEmcTransTypeDisplayDao().filterLoad(emcTransTypeDisplayFilterBean,connection);
		    
		     
		    	 hashMap    = new HashMap();
		       
		      if((EvEmcTransTypeDisplayBeans.size() > 0 ) && (EvEmcTransTypeDisplayBeans != null))
		     {
		    	Iterator i = EvEmcTransTypeDisplayBeans.iterator();
			  
			while(i.hasNext()){
				EvEmcTransTypeDisplayBean evEmcTransTypeDisplayBean = (EvEmcTransTypeDisplayBean) i.next();
				if (evEmcTransTypeDisplayBean != null){
				 Long transTypeId = evEmcTransTypeDisplayBean.getEvEmcTransTypeId();
				
				  hashMap.put(transTypeId,evEmcTransTypeDisplayBean);
				}
			}
		}				
			return hashMap;
					
       }


	/**
	 * Returns the stored layout when the contact has category display rows, filtered by role when
	 * a role id is set; otherwise it returns the in-memory default from listDefaultEmcEvents. It
	 * returns null when stored rows exist but the builder throws, or when the default builder
	 * throws.
	 */
	public Collection getDefaultEmc(User user,Connection con) {
		// Runs first because it sets the feature flags that the remove helpers read during the
		// builders below.
		Collection evEmcCatbeans = this.getCategoriesUsed(user, con);
		Collection emcTransList = null;
		HashMap evEmcCatDisplayMap = null;
		Collection evEmcCatDisplayList = null;
		Long roleId  = user.getEzUserContactBean().getSeRoleId();
		
		try{
			evEmcCatDisplayList = EmcConfigManager.listEmcCatDisplayBeans(user.getEzUserContactBean(), con);
			
			if(evEmcCatDisplayList!=null){
				    evEmcCatDisplayMap = new HashMap();
				    Iterator catIter = evEmcCatDisplayList.iterator();
				           
				while ( catIter.hasNext() ){
				    EvEmcCatDisplayBean emcCatDisplayBean = (EvEmcCatDisplayBean) catIter.next();
				     // Keys are the beans' Long category ids, matching the new Long lookups in the
				     // builders.
				     evEmcCatDisplayMap.put( emcCatDisplayBean.getEvEmcCatId(), emcCatDisplayBean);
					}
				}			

				  if(roleId == null)
				       emcTransList = this.listUserConfiguredEmcEvents( evEmcCatDisplayMap, evEmcCatbeans, user, con );    
				     else
				       emcTransList = this.listEmcEventsForRole( roleId, evEmcCatbeans, 
				    		  evEmcCatDisplayMap,user, con );
		}catch(ItemNotFoundException itemNotFound)	 {	
			 Debug.println(Debug.INFO, "could not find any.");
		}
		// The list stays null only when listEmcCatDisplayBeans threw, so the default replaces
		// nothing that was stored.
		if(evEmcCatDisplayList == null){
			try {
				// roleId may be null here, which listDefaultEmcEvents reads as no module filter.
				emcTransList = this.listDefaultEmcEvents( roleId, evEmcCatbeans, user, con );
								
			} catch (ItemNotFoundException infe) {
				Debug.println(Debug.INFO, "could not find any emc events");	 	
			}
		}
		return emcTransList;
	}
	
	/**
	 * Loads every category and reads feature flags from the buyer: the user's own for buyers, the
	 * linked buyer loaded by id for suppliers. It stores several flags in this instance's fields
	 * and keeps the categories those flags permit. A flag is copied only when the buyer's value is
	 * non-null, so a null leaves the field at false on a new instance, or at an earlier call's
	 * value. The result is a new list, empty when no categories load.
	 */
	public  Collection getCategoriesUsed(User user, Connection con) {
		Collection evEmcCatList;
		try {
			evEmcCatList = EmcManager.listEvEmcCatBeans(con, user);
		} catch (ItemNotFoundException infe) {
			evEmcCatList = null;
		}
		boolean bpoEnabled = false;
		boolean dpoEnabled = false;
		boolean receiptEnabled = false;
		boolean releaseEnabled = false;
		boolean shipmentEnabled = false;
		boolean ppoEnabled = false;
		
		EzBuyerBean buyerBean = null;       
		
		if(UserTypeEnum.BUYER.equals(user.getUserTypeEnum())){
				buyerBean = user.getEzBuyerBean();
				
				// The buyer must supply these three values; unlike the flags below, they are read
				// without a null check.
				bpoEnabled = buyerBean.getBpoEnabledYn();
				dpoEnabled = buyerBean.getDpoEnabledYn();
				receiptEnabled = buyerBean.getReceiptEnabledYn();
				if (buyerBean.getMiscInvoiceEnabledYn()!= null)
				miscInvEnabled =buyerBean.getMiscInvoiceEnabledYn(); 
				if (buyerBean.getDprEnabledYn()!= null)
				dprEnabled = buyerBean.getDprEnabledYn();
				if (buyerBean.getPpapEnabledYn()!= null)
				ppapEnabled = buyerBean.getPpapEnabledYn();
	 	        if (buyerBean.getDmnEnabledYn()!= null)
 	 	        dmnEnabled= buyerBean.getDmnEnabledYn();
				if (buyerBean.getSmiEnabledYn()!= null)
				 smiEnabled = buyerBean.getSmiEnabledYn();
				if (buyerBean.getOutsideProcessingYn()!= null)
				 opEnabled = buyerBean.getOutsideProcessingYn();
				if (buyerBean.getPpoEnabledYn()!= null)
					 ppoEnabled = buyerBean.getPpoEnabledYn();
				if (buyerBean.getShippingEnabledYn()!= null)
					 shipmentEnabled= buyerBean.getShippingEnabledYn();
				if (buyerBean.getReleaseEnabledYn()!= null)
					 releaseEnabled=  buyerBean.getReleaseEnabledYn();
				if (buyerBean.getInvoiceEnabledYn()!= null)
					 invoiceEnabled=  buyerBean.getInvoiceEnabledYn();
		}else if(UserTypeEnum.SUPPLIER.equals(user.getUserTypeEnum()) ){
				// Suppliers take flags from their linked buyer. If that buyer cannot be loaded,
				// every flag stays false, so every gated category below is dropped while ungated
				// ones remain.
				Long buyerId = user.getEzBuyerSupplierBean().getEzBuyerId();
            	try {
            	buyerBean =EzDaoFactory.getEzBuyerDao().load(buyerId.longValue(), con);
            	} catch (ItemNotFoundException infe) {
            		Debug.println(Debug.INFO, "ignore");
            	}
            	if(buyerBean != null){
				bpoEnabled = buyerBean.getBpoEnabledYn();
				dpoEnabled = buyerBean.getDpoEnabledYn();
				receiptEnabled = buyerBean.getReceiptEnabledYn();	
				// selfBillingEnabled and remAdvEnabled are set only for suppliers, and
				// miscInvEnabled only for buyers.
				if (buyerBean.getSelfBillingEnabledYn()!= null)
					 selfBillingEnabled = buyerBean.getSelfBillingEnabledYn();
					if (buyerBean.getRemittanceEnabledYn()!= null)
						 remAdvEnabled = buyerBean.getRemittanceEnabledYn();
					if (buyerBean.getDprEnabledYn()!= null)
						 dprEnabled = buyerBean.getDprEnabledYn();
					if (buyerBean.getPpapEnabledYn()!= null)
						ppapEnabled = buyerBean.getPpapEnabledYn();
			 	     if (buyerBean.getDmnEnabledYn()!= null)
		 	 	        dmnEnabled= buyerBean.getDmnEnabledYn();
					if (buyerBean.getSmiEnabledYn()!= null)
						 smiEnabled = buyerBean.getSmiEnabledYn();
					// For suppliers, opEnabled becomes true only when the buyer's outside
					// processing value is non-null and the buyer-supplier link's own flag is true;
					// the buyer's value itself is not copied.
					if (buyerBean.getOutsideProcessingYn()!= null)
						if(user.getEzBuyerSupplierBean().getOutsideProcessingYn())
						 opEnabled = user.getEzBuyerSupplierBean().getOutsideProcessingYn();
					if (buyerBean.getPpoEnabledYn()!= null)
						 ppoEnabled = buyerBean.getPpoEnabledYn();
					if (buyerBean.getShippingEnabledYn()!= null)
						 shipmentEnabled= buyerBean.getShippingEnabledYn();
					if (buyerBean.getReleaseEnabledYn()!= null)
						 releaseEnabled=  buyerBean.getReleaseEnabledYn();
					if (buyerBean.getInvoiceEnabledYn()!= null)
						 invoiceEnabled=  buyerBean.getInvoiceEnabledYn();
            	}
		}
		Collection evEmcCatbeans = new ArrayList();

		// Category ids are matched as literals. 5 needs bpoEnabled or dpoEnabled; 3 needs
		// receiptEnabled; 7 needs dprEnabled, ppapEnabled or dmnEnabled; 8 needs
		// selfBillingEnabled, miscInvEnabled, dmnEnabled, remAdvEnabled or invoiceEnabled; 9
		// opEnabled; 1 releaseEnabled; 2 shipmentEnabled; 10 ppoEnabled. Any other id is always
		// kept, so a buyer with receipts disabled loses category 3 but keeps an id such as 4.
		if ((evEmcCatList != null) && (evEmcCatList.size() > 0)) {
			Iterator i = evEmcCatList.iterator();
			while (i.hasNext()) {
				EvEmcCatBean emcCatBean = (EvEmcCatBean) i.next();
				
				if (emcCatBean.getEvEmcCatId() == 5) {
					
					if ((bpoEnabled == true) || (dpoEnabled == true))
						evEmcCatbeans.add(emcCatBean);
				} else if (emcCatBean.getEvEmcCatId() == 3) {
					
					if (receiptEnabled == true)
						evEmcCatbeans.add(emcCatBean);
				}else if (emcCatBean.getEvEmcCatId() == 7) {
					
					if ((dprEnabled == true || ppapEnabled == true||dmnEnabled==true))
						evEmcCatbeans.add(emcCatBean);
				}else if (emcCatBean.getEvEmcCatId() == 8) {
					if ((selfBillingEnabled == true || miscInvEnabled == true||dmnEnabled==true||
							remAdvEnabled==true||invoiceEnabled==true))
						evEmcCatbeans.add(emcCatBean);
				}else if (emcCatBean.getEvEmcCatId() == 9) {	
					if (opEnabled == true)
						evEmcCatbeans.add(emcCatBean);
				} else if (emcCatBean.getEvEmcCatId() == 1) {
					if (releaseEnabled == true)
						evEmcCatbeans.add(emcCatBean);
				} else if (emcCatBean.getEvEmcCatId() == 2) {
					if (shipmentEnabled == true)
						evEmcCatbeans.add(emcCatBean);
				}
				else if (emcCatBean.getEvEmcCatId() == 10) {
					if (ppoEnabled == true)
						evEmcCatbeans.add(emcCatBean);	
				} 
				else
					evEmcCatbeans.add(emcCatBean);
			}
		}
		return evEmcCatbeans;
	}
	/**
	 * With stored category display rows, it uses listUserConfiguredEmcEvents, or
	 * listEmcEventsForRole when a role id is set. Without stored rows, it uses listEmcEvents when
	 * there is no role, and listEmcEventsForRole with a null display map when there is. A builder
	 * failure is logged and leaves an empty list, never null.
	 */
	public Collection listEmcConfig(Connection con, User user) {
		Collection EvEmcCatDisplayList = null;
		Collection emcTransList= new ArrayList();
		
		// The loader is fetched here and the instance discarded; each builder fetches it again.
		EmcCodeTableLoader.getInstance(con);	
		HashMap evEmcCatDisplayMap = null;
		Long roleId  = user.getEzUserContactBean().getSeRoleId();
		
		// getCategoriesUsed runs before any builder so the feature flags are in place.
		Collection evEmcCatbeans = this.getCategoriesUsed(user, con);
		try{     
			EvEmcCatDisplayList = EmcConfigManager.listEmcCatDisplayBeans(user.getEzUserContactBean(), con);
						
			if(EvEmcCatDisplayList!=null){
			    evEmcCatDisplayMap = new HashMap();
			    Iterator catIter = EvEmcCatDisplayList.iterator();
			           
			    while ( catIter.hasNext() ){
			       EvEmcCatDisplayBean emcCatDisplayBean = (EvEmcCatDisplayBean) catIter.next();
			       evEmcCatDisplayMap.put( emcCatDisplayBean.getEvEmcCatId(), emcCatDisplayBean);
				}
			}			
			  if(roleId == null)
			       emcTransList = this.listUserConfiguredEmcEvents( evEmcCatDisplayMap, evEmcCatbeans, user, con );    
			     else
			       emcTransList = this.listEmcEventsForRole( roleId, evEmcCatbeans, 
			    		  evEmcCatDisplayMap,user, con );
	     
		}catch(ItemNotFoundException itemNotFound){	
				Debug.println(Debug.INFO, "ignore");
		 }	
		 // Null only when listEmcCatDisplayBeans threw, meaning the contact has no stored rows.
		 if(EvEmcCatDisplayList == null){ 	
			 if(roleId == null){
				try {
					 emcTransList = this.listEmcEvents(evEmcCatbeans,user,con);			
					
				} catch (ItemNotFoundException infe) {
					Debug.println(Debug.INFO, "ignore");	 	
				}
		 }else{	    		 
			 try {
				// evEmcCatDisplayMap is still null on this path, so no type gets a stored display
				// row.
				emcTransList = this.listEmcEventsForRole(roleId,evEmcCatbeans, evEmcCatDisplayMap,user,con);
			} catch (ItemNotFoundException infe) {
				Debug.println(Debug.INFO, "ignore");	
			}
		 }
		}
		return emcTransList;	
	}
	/**
	 * Wraps each active facility of the buyer in a Facility. An ItemNotFoundException when none
	 * are active reaches the caller.
	 */
	private static Collection listFacilities( User user, EzBuyerBean buyerBean, Connection connection)
	throws ItemNotFoundException {

		Collection facilityBeanList = null;
		Collection facilityList = new ArrayList();

		EzFacilityFilterBean filterBean = new EzFacilityFilterBean();
		filterBean.setEzBuyerId(new Long(buyerBean.getPk()));
		filterBean.setEzRecordStatusId(new Long(RecordStatusEnum.ACTIVE.getId()));

		EzFacilityDao facilityDao = EzDaoFactory.getEzFacilityDao(user);
		facilityBeanList = facilityDao.filterLoad(filterBean, connection);

		if ((facilityBeanList.size() > 0) && (facilityBeanList != null)) {
			Iterator i = facilityBeanList.iterator();

			while (i.hasNext()) {

				Facility facility = new Facility();
				facility.facilityBean = (EzFacilityBean) i.next();

				facilityList.add(facility);
			}
		}
		return facilityList;
	}
	/**
	 * Collects the distinct ship schedule commit codes over the buyer's active facilities. A null
	 * code adds "none", "S" and "R" are added as they are, and other codes add nothing. With no
	 * active facilities it returns an empty set. Codes S, S, null and X give {S, none}.
	 */
	public static HashSet getShipSchedCommitCdHashSet(EzBuyerBean ezBuyerBean,User user,Connection connection) {
	Collection facilityList = null;
	
	HashSet shipSchedCommitCdHashSet = new HashSet();
	  
	try {
		facilityList = listFacilities(user, ezBuyerBean,connection);
	} catch (ItemNotFoundException infe) {
		return shipSchedCommitCdHashSet;
	}


	Iterator iter = facilityList.iterator();
	while (iter.hasNext()) {

		Facility facility = (Facility) iter.next();
		EzFacilityBean facilityBean = facility.facilityBean;

				// Characteristics are loaded per buyer and facility pair, so each facility
				// contributes its own code, at the cost of one load per facility.
				EzBuyerCharsBean buyerCharBean = BuyerCharacteristicsManager.loadEzBuyerCharsBean( 
				new Long(ezBuyerBean.getEzBuyerId()),
				new Long(facilityBean.getEzFacilityId()),
				connection);
		
				if (buyerCharBean.getShipSchedCommitCd() == null)
					shipSchedCommitCdHashSet.add("none");
				else if (buyerCharBean.getShipSchedCommitCd().equals("S"))
					shipSchedCommitCdHashSet.add("S");
				else if (buyerCharBean.getShipSchedCommitCd().equals("R"))
					shipSchedCommitCdHashSet.add("R");
	          }
	return shipSchedCommitCdHashSet;
}

}
