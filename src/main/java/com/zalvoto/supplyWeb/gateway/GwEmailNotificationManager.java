/*
 * Builds the recipient data for gateway notification emails: each list method walks a collection
 * of GwFileLogBean rows, resolves the buyer or supplier behind the log's from-side or to-side host
 * profile, and queries the email/document-format view with a GwGdfEmailDocFmtViewFilterBean,
 * pairing the log with the matching rows in a FileLog. Every list method runs its queries on the
 * Connection handed in by the caller and leaves it open; only getBaseAppId takes and returns its
 * own pooled connection. An ItemNotFoundException from any DAO is read as "no rows", and depending
 * on the branch the log is then kept without recipients or dropped. getBaseAppId supplies a
 * supplier id parsed from a file name, and getChildFileLog supplies the child log used by the
 * failure path.
 */
package com.zalvoto.supplyWeb.gateway;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.account.UserManager;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierDao;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.gw.GwDaoFactory;
import com.zalvoto.supplyWeb.dao.gw.GwDocumentTypeBean;
import com.zalvoto.supplyWeb.dao.gw.GwFileLogBean;
import com.zalvoto.supplyWeb.dao.gw.GwFileLogDao;
import com.zalvoto.supplyWeb.dao.gw.GwFileLogFilterBean;
import com.zalvoto.supplyWeb.dao.gw.GwGdfEmailDocFmtViewDao;
import com.zalvoto.supplyWeb.dao.gw.GwGdfEmailDocFmtViewFilterBean;
import com.zalvoto.supplyWeb.dao.gw.GwHostProfileBean;
import com.zalvoto.supplyWeb.dao.gw.GwHostProfileDao;
import com.zalvoto.supplyWeb.datastore.ConnectionPool;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.gateway.to.FileLog;
import com.zalvoto.supplyWeb.model.swEnum.GwDocTypeEnum;
import com.zalvoto.supplyWeb.model.swEnum.GwHostProtocolTypeEnum;
import com.zalvoto.supplyWeb.util.Debug;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.StringTokenizer;

/**
 * Holds only static methods and no fields, so calls share no in-memory state and can run in any
 * order.
 */
public class GwEmailNotificationManager {

		/*
		* description: extracts the base application supplier id from a file name
		* @params: file name
		* @return: base application supplier id, or null if none was found
		*/
		
		public static String getBaseAppId(String filename)
		{
		 // Parses a supplier id out of a hyphen-separated file name. Hyphens are counted as tokens
		 // minus one, and StringTokenizer drops empty tokens, so "A--B" counts as one hyphen, not
		 // two. A name with zero or one counted hyphen returns null. With exactly two counted
		 // hyphens the last token is cut at its first dot: "S-PO-OD00032449.xml" gives the tokens
		 // S, PO and OD00032449.xml, and so the id OD00032449.
		 int index = 0;
		 User user = null;
		 // Stays a non-null list unless the lookup below replaces it; only the not-found catch
		 // sets it to null, and that null is what triggers the last-token fallback.
		 Collection ezBuyerSupplierCollection = new ArrayList();
		 String supplierIdAndFileTypeToken = null;
		 String baseAppSupplierId = null;
		 // The tokenizer is read only by countTokens here and is not advanced until one of the
		 // loops below, which is why each loop can walk it from the first token.
		 StringTokenizer st = new StringTokenizer(filename,"-");
		 int tokenCount = st.countTokens();
		 int hyphenCount = tokenCount-1; //number of hyphen token  
		 // With more than two counted hyphens, the candidate is everything after the second hyphen
		 // up to the first dot, inner hyphens included: "X-PO-AB-12.xml" gives "AB-12". The
		 // candidate is kept when the buyer-supplier lookup does not report not-found; otherwise
		 // the last token is used instead, here "12".
		 if(hyphenCount > 2){  // more than two hyphens in the file name
				int firstIndex = filename.indexOf("-");
		      if(firstIndex == -1){
		       	Debug.println(Debug.INFO,"Firstindex:"+firstIndex);
		      }
				int secondIndex = filename.indexOf("-",firstIndex +1);
				Debug.println(Debug.INFO,"SecondIndex:"+secondIndex);
				// Taken before the third hyphen is looked for, so it holds the whole tail after
				// the second hyphen, extension included.
				supplierIdAndFileTypeToken = filename.substring(secondIndex+1);
				int thirdIndex = filename.indexOf("-",secondIndex +1);
				if(thirdIndex == -1){
					Debug.println(Debug.INFO,"thirdIndex:"+thirdIndex);
				}else{
				     // Cuts at the first dot of the tail, so a tail such as "AB.v2.xml" keeps only
				     // "AB"; a tail with no dot leaves the id null.
				     if((index = supplierIdAndFileTypeToken.indexOf("."))!=-1){
		                    baseAppSupplierId = supplierIdAndFileTypeToken.substring(0,index);
		              }		                  		   
				}
		    Debug.println(Debug.INFO,"baseAppSupplierId"+baseAppSupplierId);
		    
		    // This method has no Connection parameter, so it takes one from the pool; the finally
		    // block below hands it back on every exit path.
		    Connection conn = null;
		  	try {
		  	  conn = ConnectionPool.getConnection();
		  	  EzBuyerSupplierFilterBean ezbuyersupplierfilter = new EzBuyerSupplierFilterBean();
		  	  	ezbuyersupplierfilter.setExSupplierIdTx(baseAppSupplierId);
		  	  	
		  	  	try{
		  	  	    // user is declared null above and never assigned, so the factory is called
		  	  	    // with null; the filter sets only the external supplier id, not a buyer id.
		  	  	    ezBuyerSupplierCollection = EzDaoFactory.getEzBuyerSupplierDao(user).filterLoad(ezbuyersupplierfilter,conn);
		  	  	    Debug.println(Debug.INFO,"Supplier Exists");
		  	  	}catch(ItemNotFoundException e){
		  	  		// Not-found means the candidate is not a known external supplier id; the debug
		  	  		// text treats such names as coming from a VAN user, and the null set below
		  	  		// switches to the last-token rule.
		  	  		Debug.println(Debug.INFO,"Supplier id not found hence its a van user");
		  	  		ezBuyerSupplierCollection = null;
		  	  	}
		  	  	if(ezBuyerSupplierCollection == null){
		  	  	   // Walks the untouched tokenizer to its last token; the counter index is then
		  	  	   // overwritten by the dot search.
		  	  	   for(index = 0;index< tokenCount;index++) {
		  	  	   	 supplierIdAndFileTypeToken = st.nextToken();
		  	  	   }
		  	  	   if((index = supplierIdAndFileTypeToken.indexOf("."))!=-1){
		                 baseAppSupplierId = supplierIdAndFileTypeToken.substring(0,index);	   		
		               }
		  	  	}
		  	  	Debug.println(Debug.INFO,"baseAppSupplierId"+baseAppSupplierId);
			}finally{
			     // Also runs when the lookup throws something other than ItemNotFoundException, so
			     // the pooled connection is returned before that exception leaves the method.
			     ConnectionPool.returnConnection(conn); 
			}
		 }
		 // A separate if, not an else: hyphenCount does not change in the branch above, so at most
		 // one of the two branches runs.
		 if(hyphenCount == 2){ // e.g S-PO-OD00032449.xml
		    for(index = 0;index< tokenCount;index++) {
		     	supplierIdAndFileTypeToken = st.nextToken();
		    }		                
		 if((index = supplierIdAndFileTypeToken.indexOf("."))!=-1){
		      baseAppSupplierId = supplierIdAndFileTypeToken.substring(0,index);
		  }
		  Debug.println(Debug.INFO,"baseAppSupplierId"+baseAppSupplierId);
		}
			 
		// Null when the name had fewer than two counted hyphens or the chosen token had no dot.
		return baseAppSupplierId;	 
		}
		
		/*
		* description: this method retrieves data for email details on successful published data
		* @params: Collection of GwFileLog 
		* @return: Collection of  Object FileLog used in email
		*/
		
	public static Collection listFileLogsForSuccessfullyPublished(Collection gwFileLogBeans, Connection conn){
				
			// Collects recipients for logs that published successfully, keyed on the from-side
			// host profile. A log with no from-host id adds nothing. When the profile has a buyer
			// id and the log is not a split file, one FileLog is added for the buyer; when it has
			// a supplier id, a second, separate FileLog is added, so a profile with both ids
			// yields two entries for the same log.
			Debug.println(Debug.INFO,"*********** GwEmailNotificationManager.listFileLogsForSuccessfullyPublished() start ****************");
	  		Iterator i = gwFileLogBeans.iterator();
			GwFileLogBean gwFileLogBean = null;
			Collection filelogs = new ArrayList();
			while (i.hasNext()) {
				gwFileLogBean = (GwFileLogBean)i.next();
				Long from_host_profile_id = gwFileLogBean.getFromHostProfileId();
				GwHostProfileDao gwhostprofiledao = GwDaoFactory.getGwHostProfileDao();
				FileLog fileLog = null;
				Collection to_emailList = null;
				Collection gwGdfEmailDocFmtviewbeans = new ArrayList();
				if(from_host_profile_id != null){
					Long from_cust_seq = null;
					Long from_duns_list_id = null;
					GwHostProfileBean gwHostProfilebean = null;
					try{
						// A missing profile is only logged; both ids then stay null, so neither
						// block below adds anything for this log.
						gwHostProfilebean = gwhostprofiledao.load(from_host_profile_id.longValue(),conn);
					}catch(ItemNotFoundException infe){
						Debug.printStack("No GwHostProfileBean with host_profile_id "+from_host_profile_id,infe);
					}
					if(gwHostProfilebean != null){
							from_cust_seq = gwHostProfilebean.getEzBuyerId();
							from_duns_list_id = gwHostProfilebean.getEzSupplierId(); 
							}
					// This overload asks GwFileLogManager about the bean alone; the overload that
					// also takes a User passes conn and user as well.
					boolean isFileLogASplitFile = GwFileLogManager.isFileLogASplitFile(gwFileLogBean);
					// A split file with a buyer id gets no buyer-side entry, not even one without
					// recipients; the split-file result does not affect the supplier block further
					// down.
					if(from_cust_seq != null && isFileLogASplitFile){
						//do nothing
					}
					else if(from_cust_seq != null){
						GwGdfEmailDocFmtViewDao gwGdfEmailDocFmtViewDao = GwDaoFactory.getGwGdfEmailDocFmtViewDao();
						GwGdfEmailDocFmtViewFilterBean gwGdfEmailDocFmtViewBean = new GwGdfEmailDocFmtViewFilterBean();
						gwGdfEmailDocFmtViewBean.setEzBuyerId(from_cust_seq);
							// Logs created by the gateway scheduler user match rows whatever their
							// auto-notify flag; any other creator matches only rows with
							// auto-notify on. The importable flag and document format 10230 are
							// required either way.
							if(gwFileLogBean.getCreateUserId().longValue() != UserManager.GW_SCHEDULER.getId()){
								gwGdfEmailDocFmtViewBean.setGedfAutoNotifyYn(Boolean.TRUE);
							}	
							gwGdfEmailDocFmtViewBean.setGdtImportableYn(Boolean.TRUE);
							gwGdfEmailDocFmtViewBean.setGwDocFmtId(new Long(10230L));
							try{
								// Not-found is logged and still produces a FileLog, just without
								// recipients, so every buyer-side log reaches the caller.
								to_emailList = gwGdfEmailDocFmtViewDao.filterLoad(gwGdfEmailDocFmtViewBean,conn);
							}catch(ItemNotFoundException infe){
								Debug.println(Debug.INFO,"No Customer Host profile has a default user contact set to get email");
								to_emailList = null;
							}
							if(to_emailList != null){
								fileLog = new FileLog();
								fileLog.fileLogBean = gwFileLogBean;
								fileLog.gwGdfEmailDocFmtViewBeans = gwGdfEmailDocFmtviewbeans;
								fileLog.gwGdfEmailDocFmtViewBeans = to_emailList;
								filelogs.add(fileLog);
							}else{
								fileLog = new FileLog();
								fileLog.fileLogBean = gwFileLogBean;
								filelogs.add(fileLog);
							}
			        	}
				// Runs independently of the buyer block and of the split-file result, using the
				// supplier id from the same profile under the same scheduler, importable and
				// format rules.
				if(from_duns_list_id != null){
					GwGdfEmailDocFmtViewDao gwGdfEmailDocFmtViewDao = GwDaoFactory.getGwGdfEmailDocFmtViewDao();
					GwGdfEmailDocFmtViewFilterBean gwGdfEmailDocFmtViewBean = new GwGdfEmailDocFmtViewFilterBean();
					gwGdfEmailDocFmtViewBean.setEzSupplierId(from_duns_list_id);
						if(gwFileLogBean.getCreateUserId().longValue() != UserManager.GW_SCHEDULER.getId()){
							gwGdfEmailDocFmtViewBean.setGedfAutoNotifyYn(Boolean.TRUE);
		        		}	
						gwGdfEmailDocFmtViewBean.setGdtImportableYn(Boolean.TRUE);
						gwGdfEmailDocFmtViewBean.setGwDocFmtId(new Long(10230L));
					try{
						to_emailList = gwGdfEmailDocFmtViewDao.filterLoad(gwGdfEmailDocFmtViewBean,conn);
					}catch(ItemNotFoundException infe){
						// As on the buyer side, the log is still added, without recipients.
						Debug.println(Debug.INFO,"No Supplier Doc Format set to get exported email. from_duns_list_id=" +from_duns_list_id);
						to_emailList = null;
					}
					if(to_emailList != null){
						fileLog = new FileLog();
						fileLog.fileLogBean = gwFileLogBean;
						fileLog.gwGdfEmailDocFmtViewBeans = gwGdfEmailDocFmtviewbeans;
						fileLog.gwGdfEmailDocFmtViewBeans = to_emailList;
						filelogs.add(fileLog);
					}else{
						fileLog = new FileLog();
						fileLog.fileLogBean = gwFileLogBean;
						filelogs.add(fileLog);
					}
				}
				}	
			}
			Debug.println(Debug.INFO,"*********** GwEmailNotificationManager.listFileLogsForSuccessfullyPublished() end ****************");
		// Entries follow the input order; one log may contribute zero, one or two entries.
		return filelogs;
		}
		
		/*
		* description: this method retrieves data for email details on successful published data
		* @params: Collection of GwFileLog 
		* @return: Collection of  Object FileLog used in email
		*/
		
	public static Collection listFileLogsForSuccessfullyPublished(Collection gwFileLogBeans, Connection conn, User user){
				
			// Same flow as the two-argument overload: from-side profile, an optional buyer entry
			// and an optional supplier entry. The only difference is that the split-file test also
			// receives conn and user, so a change to the recipient rules has to be made in both
			// overloads to keep them matching.
			Debug.println(Debug.INFO,"*********** GwEmailNotificationManager.listFileLogsForSuccessfullyPublished() start ****************");
	  		Iterator i = gwFileLogBeans.iterator();
			GwFileLogBean gwFileLogBean = null;
			Collection filelogs = new ArrayList();
			while (i.hasNext()) {
				gwFileLogBean = (GwFileLogBean)i.next();
				Long from_host_profile_id = gwFileLogBean.getFromHostProfileId();
				GwHostProfileDao gwhostprofiledao = GwDaoFactory.getGwHostProfileDao();
				FileLog fileLog = null;
				Collection to_emailList = null;
				Collection gwGdfEmailDocFmtviewbeans = new ArrayList();
				if(from_host_profile_id != null){
					Long from_cust_seq = null;
					Long from_duns_list_id = null;
					GwHostProfileBean gwHostProfilebean = null;
					try{
						gwHostProfilebean = gwhostprofiledao.load(from_host_profile_id.longValue(),conn);
					}catch(ItemNotFoundException infe){
						Debug.printStack("No GwHostProfileBean with host_profile_id "+from_host_profile_id,infe);
					}
					if(gwHostProfilebean != null){
							from_cust_seq = gwHostProfilebean.getEzBuyerId();
							from_duns_list_id = gwHostProfilebean.getEzSupplierId(); 
							}
					// Hands GwFileLogManager the caller's connection and user for the split-file
					// decision; the rest of the loop matches the overload above.
					boolean isFileLogASplitFile = GwFileLogManager.isFileLogASplitFile(gwFileLogBean, conn, user);
					if(from_cust_seq != null && isFileLogASplitFile){
						//do nothing
					}
					else if(from_cust_seq != null){
						GwGdfEmailDocFmtViewDao gwGdfEmailDocFmtViewDao = GwDaoFactory.getGwGdfEmailDocFmtViewDao();
						GwGdfEmailDocFmtViewFilterBean gwGdfEmailDocFmtViewBean = new GwGdfEmailDocFmtViewFilterBean();
						gwGdfEmailDocFmtViewBean.setEzBuyerId(from_cust_seq);
							// Same scheduler rule as above: the auto-notify condition is added
							// only for logs not created by the gateway scheduler user.
							if(gwFileLogBean.getCreateUserId().longValue() != UserManager.GW_SCHEDULER.getId()){
								gwGdfEmailDocFmtViewBean.setGedfAutoNotifyYn(Boolean.TRUE);
							}	
							gwGdfEmailDocFmtViewBean.setGdtImportableYn(Boolean.TRUE);
							gwGdfEmailDocFmtViewBean.setGwDocFmtId(new Long(10230L));
							try{
								to_emailList = gwGdfEmailDocFmtViewDao.filterLoad(gwGdfEmailDocFmtViewBean,conn);
							}catch(ItemNotFoundException infe){
								Debug.println(Debug.INFO,"No Customer Host profile has a default user contact set to get email");
								to_emailList = null;
							}
							if(to_emailList != null){
								fileLog = new FileLog();
								fileLog.fileLogBean = gwFileLogBean;
								fileLog.gwGdfEmailDocFmtViewBeans = gwGdfEmailDocFmtviewbeans;
								fileLog.gwGdfEmailDocFmtViewBeans = to_emailList;
								filelogs.add(fileLog);
							}else{
								fileLog = new FileLog();
								fileLog.fileLogBean = gwFileLogBean;
								filelogs.add(fileLog);
							}
			        	}
				// Not tied to the split-file check: a supplier id on the from-side profile always
				// yields its own FileLog.
				if(from_duns_list_id != null){
					GwGdfEmailDocFmtViewDao gwGdfEmailDocFmtViewDao = GwDaoFactory.getGwGdfEmailDocFmtViewDao();
					GwGdfEmailDocFmtViewFilterBean gwGdfEmailDocFmtViewBean = new GwGdfEmailDocFmtViewFilterBean();
					gwGdfEmailDocFmtViewBean.setEzSupplierId(from_duns_list_id);
						if(gwFileLogBean.getCreateUserId().longValue() != UserManager.GW_SCHEDULER.getId()){
							gwGdfEmailDocFmtViewBean.setGedfAutoNotifyYn(Boolean.TRUE);
		        		}	
						gwGdfEmailDocFmtViewBean.setGdtImportableYn(Boolean.TRUE);
						gwGdfEmailDocFmtViewBean.setGwDocFmtId(new Long(10230L));
					try{
						to_emailList = gwGdfEmailDocFmtViewDao.filterLoad(gwGdfEmailDocFmtViewBean,conn);
					}catch(ItemNotFoundException infe){
						Debug.println(Debug.INFO,"No Supplier Doc Format set to get exported email. from_duns_list_id=" +from_duns_list_id);
						to_emailList = null;
					}
					if(to_emailList != null){
						fileLog = new FileLog();
						fileLog.fileLogBean = gwFileLogBean;
						fileLog.gwGdfEmailDocFmtViewBeans = gwGdfEmailDocFmtviewbeans;
						fileLog.gwGdfEmailDocFmtViewBeans = to_emailList;
						filelogs.add(fileLog);
					}else{
						fileLog = new FileLog();
						fileLog.fileLogBean = gwFileLogBean;
						filelogs.add(fileLog);
					}
				}
				}	
			}
			Debug.println(Debug.INFO,"*********** GwEmailNotificationManager.listFileLogsForSuccessfullyPublished() end ****************");
		return filelogs;
		}
		
		
		/*
		* description: this method retrieves data for email details on failure data
		* @params: Collection of GwFileLog 
		* @return: Collection of  Object FileLog used in email 
		*/
		
	public static Collection listFileLogsForFailure(Collection gwFileLogBeans,User user, Connection conn){
		
		 	// Collects recipients for failed logs, keyed on the from-side host profile. Unlike the
		 	// publish path, the buyer and supplier branches are exclusive: a buyer id wins, and
		 	// the supplier id is used only when the buyer id is null. A not-found on the recipient
		 	// query drops the log through continue, while an empty result or a query that never
		 	// ran still adds the log without recipients.
		 	Debug.println(Debug.INFO,"*********** GwEmailNotificationManager.listFileLogsForFailure() start ****************");
	 		Iterator i = gwFileLogBeans.iterator();
			GwFileLogBean gwFileLogBean = null;
			Collection filelogs = new ArrayList();
			while (i.hasNext()) {
				gwFileLogBean = (GwFileLogBean)i.next();
				Long from_host_profile_id = gwFileLogBean.getFromHostProfileId();
				GwHostProfileDao gwhostprofiledao = GwDaoFactory.getGwHostProfileDao();
				GwFileLogBean gwFileChildLogBean = null;
				FileLog fileLog = null;
				Collection to_emailList = null;
				Collection gwGdfEmailDocFmtviewbeans = new ArrayList();
				if(from_host_profile_id != null){
					Long from_cust_seq = null;
					Long from_duns_list_id = null;
					GwHostProfileBean gwHostProfilebean = null;
					try{
						// A missing profile is only logged; both ids then stay null and the log is
						// skipped without a FileLog.
						gwHostProfilebean = gwhostprofiledao.load(from_host_profile_id.longValue(),conn);
					}catch(ItemNotFoundException infe){
						Debug.printStack("No GwHostProfileBean with host_profile_id "+from_host_profile_id,infe);
					}
					if(gwHostProfilebean != null){
						from_cust_seq = gwHostProfilebean.getEzBuyerId();
						from_duns_list_id = gwHostProfilebean.getEzSupplierId(); 
					}
					if(from_cust_seq != null){
						GwGdfEmailDocFmtViewDao gwGdfEmailDocFmtViewDao = GwDaoFactory.getGwGdfEmailDocFmtViewDao();
						GwGdfEmailDocFmtViewFilterBean gwGdfEmailDocFmtViewFilterBean = null;
						EzBuyerSupplierDao buyerSupplierdao = null;
						// The normal case filters recipients by buyer id. The else branch is
						// reached only when the profile is a VAN profile and the log's document
						// type is 10020; both conditions must hold.
						if(!GwHostProtocolTypeEnum.VAN.matches(gwHostProfilebean) ||
								!(gwFileLogBean.getGwDocumentTypeId().equals(new Long(10020L)))){
							gwGdfEmailDocFmtViewFilterBean = new GwGdfEmailDocFmtViewFilterBean();
							gwGdfEmailDocFmtViewFilterBean.setEzBuyerId(from_cust_seq);
						
							// Scheduler-created logs skip the auto-notify condition; the format is
							// fixed at 10230 and, unlike the publish path, no importable condition
							// is set.
							if(gwFileLogBean.getCreateUserId().longValue() != UserManager.GW_SCHEDULER.getId()){
								gwGdfEmailDocFmtViewFilterBean.setGedfAutoNotifyYn(Boolean.TRUE);
							}	
							gwGdfEmailDocFmtViewFilterBean.setGwDocFmtId(new Long(10230L));
						}else{
							// The VAN case resolves the supplier from the child payload log: the
							// child's SupplyWeb file name is parsed by getBaseAppId and matched to
							// a buyer-supplier row of this buyer. If the child log, the row or its
							// supplier id is missing, the filter stays null, no query runs, and
							// the log is added without recipients.
							gwFileChildLogBean = getChildFileLog(gwFileLogBean, conn);
							if(gwFileChildLogBean != null){
								String exSupplierIdTx = GwEmailNotificationManager.getBaseAppId(gwFileChildLogBean.getSupplyWebFileNm());
								buyerSupplierdao = EzDaoFactory.getEzBuyerSupplierDao(user);
								EzBuyerSupplierFilterBean buyerSupplierFilterBean = new EzBuyerSupplierFilterBean();
								EzBuyerSupplierBean buyerSupBean = null;
								buyerSupplierFilterBean.setExSupplierIdTx(exSupplierIdTx);
								buyerSupplierFilterBean.setEzBuyerId(from_cust_seq);
								Long ezSupplierId = null;
								try{
									// Takes the first matching buyer-supplier row; a not-found
									// leaves buySupBean null.
									buyerSupBean = (EzBuyerSupplierBean) buyerSupplierdao.filterLoad(buyerSupplierFilterBean, conn).iterator().next();
								}catch(ItemNotFoundException infe){
									Debug.println(Debug.INFO,"No buyerSupplierBeans with ExSupplierIdTx "+ exSupplierIdTx);
								}
								if(buyerSupBean != null){
									ezSupplierId = buyerSupBean.getEzSupplierId();
								}
								if(ezSupplierId != null){
									// On the VAN path the filter carries only the supplier id: no
									// auto-notify or format condition is added.
									gwGdfEmailDocFmtViewFilterBean = new GwGdfEmailDocFmtViewFilterBean();
									gwGdfEmailDocFmtViewFilterBean.setEzSupplierId(ezSupplierId);
								}
							}
						}// end Else
						try{
							// Covers the VAN case where no supplier was resolved; to_emailList
							// then stays null and the log falls through to the entry without
							// recipients below.
							if(gwGdfEmailDocFmtViewFilterBean != null){
								to_emailList = gwGdfEmailDocFmtViewDao.filterLoad(gwGdfEmailDocFmtViewFilterBean,conn);
							}
						}catch(ItemNotFoundException infe){
							Debug.println(Debug.INFO,"No Emails with AutoNotify = Y and gwDocFmtId = 10230");
							// continue skips the FileLog for this log, so a log whose query finds
							// nothing is left out of the result, while a null filter above still
							// keeps it.
							continue;
						}
						// An empty result is handled like no result: the log is added without a
						// recipient list.
						if(to_emailList != null && !to_emailList.isEmpty()){
							fileLog = new FileLog();
							fileLog.fileLogBean = gwFileLogBean;
							fileLog.gwGdfEmailDocFmtViewBeans = gwGdfEmailDocFmtviewbeans;
							fileLog.gwGdfEmailDocFmtViewBeans = to_emailList;
							filelogs.add(fileLog);
						}else{
							fileLog = new FileLog();
							fileLog.fileLogBean = gwFileLogBean;
							filelogs.add(fileLog);
						}
					}
					else if(from_duns_list_id != null){
						GwGdfEmailDocFmtViewDao gwGdfEmailDocFmtViewDao = GwDaoFactory.getGwGdfEmailDocFmtViewDao();
						GwGdfEmailDocFmtViewFilterBean gwGdfEmailDocFmtViewFilterBean = new GwGdfEmailDocFmtViewFilterBean();
						gwGdfEmailDocFmtViewFilterBean.setEzSupplierId(from_duns_list_id);
						gwGdfEmailDocFmtViewFilterBean.setGwDocFmtId(new Long(10230L));
						if(gwFileLogBean.getCreateUserId().longValue() != UserManager.GW_SCHEDULER.getId()){
							gwGdfEmailDocFmtViewFilterBean.setGedfAutoNotifyYn(Boolean.TRUE);
						}	
					
						try{
							to_emailList = gwGdfEmailDocFmtViewDao.filterLoad(gwGdfEmailDocFmtViewFilterBean,conn);
						}catch(ItemNotFoundException infe){
							Debug.println(Debug.INFO,"No Emails with AutoNotify = Y and gwDocFmtId = 10230");
							// As in the buyer branch, not-found leaves the log out of the result.
							continue;
						}
						if(!to_emailList.isEmpty()){
							fileLog = new FileLog();
							fileLog.fileLogBean = gwFileLogBean;
							fileLog.gwGdfEmailDocFmtViewBeans = gwGdfEmailDocFmtviewbeans;
							fileLog.gwGdfEmailDocFmtViewBeans = to_emailList;
							filelogs.add(fileLog);
						}else{
							fileLog = new FileLog();
							fileLog.fileLogBean = gwFileLogBean;
							filelogs.add(fileLog);
						}
					}
				}
			}
			Debug.println(Debug.INFO,"*********** GwEmailNotificationManager.listFileLogsForFailure() end ****************");
		return filelogs;
		}
		
		/*
		* description: this method retrieves data for email details on new data
		* @params: Collection of GwFileLog 
		* @return: Collection of  Object FileLog used in email
		*/
		
	public static Collection listFileLogsForNewData(Collection gwFileLogBeans, Connection conn, User user){
		
		// Collects recipients for logs carrying new data. The to-side host profile is used when
		// present; otherwise a log with a SupplyWeb file name is resolved through its from-side
		// profile and the supplier id parsed from that name. gwHostProfileBean is carried across
		// iterations, so consecutive logs naming the same profile id load it only once; the
		// to-side and from-side branches share this one cached bean.
		Debug.println(Debug.INFO,"*********** GwEmailNotificationManager.listFileLogsForNewData() start------------------------");
		GwHostProfileDao gwhostprofiledao = GwDaoFactory.getGwHostProfileDao();
		Collection filelogs = new ArrayList();
				
 		GwHostProfileBean gwHostProfileBean = null;
 			
		Iterator i = gwFileLogBeans.iterator();
 		
 		while(i.hasNext()){
 			GwFileLogBean gwFileLogBean = (GwFileLogBean)i.next();
 			// Logs of document type 10000 are skipped before any lookup and get no entry.
 			if(gwFileLogBean.getGwDocumentTypeId().longValue()==10000L){
				continue;
 			}
 			FileLog fileLog = null;
 			
 			Collection to_emailList = null;
 			
 			Long to_host_profile_id = gwFileLogBean.getToHostProfileId();
 			if(to_host_profile_id != null){
 				//don't reload the GwHostProfileBean if the previous one in the loop is the same
 				if((gwHostProfileBean == null) ||
 					 (gwHostProfileBean.getGwHostProfileId() != to_host_profile_id.longValue())){
 					// A failed load sets the cache to null, so the next log reloads its profile
 					// even if it names the same id.
 					try{
 						gwHostProfileBean = gwhostprofiledao.load(to_host_profile_id.longValue(),conn);
 					}catch(ItemNotFoundException infe){
 						Debug.printStack("No GwHostProfileBean with host_profile_id "+to_host_profile_id,infe);
 						gwHostProfileBean = null;
 			  		}
 				}
 				// A profile that cannot be loaded adds no FileLog for this log.
 				if(gwHostProfileBean != null){
                
					Long ezBuyerId = gwHostProfileBean.getEzBuyerId();
		
					GwGdfEmailDocFmtViewDao gwGdfEmailDocFmtViewDao = GwDaoFactory.getGwGdfEmailDocFmtViewDao();
					GwGdfEmailDocFmtViewFilterBean gwGdfEmailDocFmtViewFilterBean = new GwGdfEmailDocFmtViewFilterBean();
		
					// For a VAN profile the supplier comes from the file name: getBaseAppId parses
					// the external supplier id, and the buyer-supplier rows are searched for this
					// buyer, flagged as VAN users, with that id. A not-found skips the log;
					// otherwise the loop below overwrites ezSupplierId on each row, so the last
					// row returned wins.
					if(GwHostProtocolTypeEnum.VAN.matches(gwHostProfileBean)){
					
						String exSupplierIdTx = GwEmailNotificationManager.getBaseAppId(gwFileLogBean.getSupplyWebFileNm());
						EzBuyerSupplierFilterBean buyerSupplierFilterBean = new EzBuyerSupplierFilterBean();
						buyerSupplierFilterBean.setEzBuyerId(ezBuyerId);
						buyerSupplierFilterBean.setVanUserYn(Boolean.TRUE);
						buyerSupplierFilterBean.setExSupplierIdTx(exSupplierIdTx);
						Collection buyerSupplierBeans= null;
						try {
							buyerSupplierBeans = EzDaoFactory.getEzBuyerSupplierDao(user).filterLoad(buyerSupplierFilterBean,conn);
						}catch(ItemNotFoundException infe){
							Debug.println(Debug.INFO,"No buyerSupplierBeans with buyerId "+ezBuyerId);
							// continue leaves this log out of the result without a FileLog.
							continue;
						}
						Long ezSupplierId = null;
						Iterator iter = buyerSupplierBeans.iterator();
						while(iter.hasNext()){
							EzBuyerSupplierBean buyersupplierbean = (EzBuyerSupplierBean)iter.next();
							ezSupplierId = buyersupplierbean.getEzSupplierId();
						}
						Debug.println(Debug.INFO,"VAN User SupplierId from buyerSupBean: "+ ezSupplierId);
						// The supplier id is preferred and the buyer id is used only when no
						// supplier was found; with neither, the filter has no party condition at
						// all, only auto-notify and document type.
						if(ezSupplierId != null){
							gwGdfEmailDocFmtViewFilterBean.setEzSupplierId(ezSupplierId);
							}
						else if(ezBuyerId != null){
							gwGdfEmailDocFmtViewFilterBean.setEzBuyerId(ezBuyerId);
							}
					}else{
						Long ezSupplierId = gwHostProfileBean.getEzSupplierId();
		            
						Debug.println(Debug.INFO,"Not VAN User SupplierId: "+ ezSupplierId);
						// Non-VAN profiles take the supplier id straight from the profile and fall
						// back to its buyer id under the same rule.
						if(ezSupplierId != null){
							gwGdfEmailDocFmtViewFilterBean.setEzSupplierId(ezSupplierId);
							}
			            else if(ezBuyerId != null){
			                gwGdfEmailDocFmtViewFilterBean.setEzBuyerId(ezBuyerId);
			            }
			        }
			        // Both branches share these conditions: only rows with auto-notify on and the
			        // same document type as the log match, and on this path there is no exception
			        // for scheduler-created logs.
			        gwGdfEmailDocFmtViewFilterBean.setGedfAutoNotifyYn(Boolean.TRUE);
			        gwGdfEmailDocFmtViewFilterBean.setGwDocumentTypeId(gwFileLogBean.getGwDocumentTypeId());
					try{
						to_emailList = gwGdfEmailDocFmtViewDao.filterLoad(gwGdfEmailDocFmtViewFilterBean,conn); 
			 		}catch(ItemNotFoundException infe){
 						// Not-found still adds the log below, just without recipients.
 						to_emailList = null;
 					}
 					if(to_emailList != null){
	 					fileLog = new FileLog();
 						fileLog.fileLogBean = gwFileLogBean;
 						fileLog.gwGdfEmailDocFmtViewBeans = to_emailList;
 						filelogs.add(fileLog);
 					}else{
 						fileLog = new FileLog();
 						fileLog.fileLogBean = gwFileLogBean;
 						filelogs.add(fileLog);
 			 		}
 				}
 			}else if(gwFileLogBean.getSupplyWebFileNm() != null){
 				// Parsed before the from-host check, so getBaseAppId, and for names with more than
 				// two hyphens its own database lookup, runs even for logs skipped just below.
 				String base_app_id = GwEmailNotificationManager.getBaseAppId(gwFileLogBean.getSupplyWebFileNm());
 				Collection eList = null;
 				Long from_host_profile_id = gwFileLogBean.getFromHostProfileId();
 				if(from_host_profile_id == null){
 					continue;
 				}
 				// Reuses the cached bean when its id matches; after this block the bean is
 				// non-null, because a failed load leaves the iteration through continue.
 				if((gwHostProfileBean == null) ||
 						(gwHostProfileBean.getGwHostProfileId() != from_host_profile_id.longValue())){
 					
 						try{
 						gwHostProfileBean = gwhostprofiledao.load(from_host_profile_id.longValue(),conn);
 						}catch(ItemNotFoundException infe){
 							Debug.printStack("No GwHostProfileBean with host_profile_id "+from_host_profile_id,infe);
 							continue;
 						}
 		  		}
 			  		// Both this buyer id and base_app_id are needed below; if either is null the
 			  		// log is dropped without an entry.
 			  		Long cust_seq = gwHostProfileBean.getEzBuyerId();
 			  	if(base_app_id != null && cust_seq != null){
 			  		EzBuyerSupplierFilterBean buyerSupplierFilterBean = new EzBuyerSupplierFilterBean();
 			  		buyerSupplierFilterBean.setExSupplierIdTx(base_app_id);
					buyerSupplierFilterBean.setEzBuyerId(cust_seq);
					Collection buyerSupplierBeans = null;
					try{
						// Finds this buyer's rows for the parsed external supplier id; unlike the
						// VAN branch above, no VAN-user condition is set. Not-found drops the log.
						buyerSupplierBeans = EzDaoFactory.getEzBuyerSupplierDao(user).filterLoad(buyerSupplierFilterBean,conn);
					}catch(ItemNotFoundException infe){
						Debug.println(Debug.WARNING,"No EzBuyerSuppliers with ExSupplierIdTx" + base_app_id);
						continue;
					}
					Long duns_list_id = null;
					Iterator iter = buyerSupplierBeans.iterator();
					// Keeps the supplier id of the last row returned; a null result drops the log.
					while(iter.hasNext()){
						EzBuyerSupplierBean buyersupplierbean = (EzBuyerSupplierBean)iter.next();
						duns_list_id = buyersupplierbean.getEzSupplierId();
					}
					if(duns_list_id == null){
						continue;
					}
					
					// Recipients come from two queries on one filter bean. The first selects rows
					// for the resolved supplier with auto-notify on and the log's document type.
					GwGdfEmailDocFmtViewDao gwGdfEmailDocFmtViewDao = GwDaoFactory.getGwGdfEmailDocFmtViewDao();
					GwGdfEmailDocFmtViewFilterBean gwGdfEmailDocFmtViewFilterBean = new GwGdfEmailDocFmtViewFilterBean();
					gwGdfEmailDocFmtViewFilterBean.setEzSupplierId(duns_list_id);
					gwGdfEmailDocFmtViewFilterBean.setGedfAutoNotifyYn(Boolean.TRUE);
		            gwGdfEmailDocFmtViewFilterBean.setGwDocumentTypeId(gwFileLogBean.getGwDocumentTypeId());
					Collection suppEList = null;
					Collection buyerEList = null;
					try{
						suppEList = gwGdfEmailDocFmtViewDao.filterLoad(gwGdfEmailDocFmtViewFilterBean,conn);
					}catch(ItemNotFoundException infe){
						Debug.println(Debug.INFO,"No Email for filter Criteria"+gwGdfEmailDocFmtViewFilterBean.toString());
					}
					try{
		                
		                // The second query reuses the bean: the supplier id is cleared and its
		                // operator set to IS_NULL, then the buyer id is set, so it selects the
		                // buyer's rows that carry no supplier, still with the auto-notify and
		                // document type conditions from the first query. A not-found in either
		                // query does not stop the other.
		                gwGdfEmailDocFmtViewFilterBean.setEzSupplierId(null);
		                gwGdfEmailDocFmtViewFilterBean.setOpEzSupplierId(FilterBeanOp.IS_NULL);
		                gwGdfEmailDocFmtViewFilterBean.setEzBuyerId(cust_seq);
						buyerEList = gwGdfEmailDocFmtViewDao.filterLoad(gwGdfEmailDocFmtViewFilterBean,conn);
					}catch(ItemNotFoundException infe){
						Debug.println(Debug.INFO,"No Email for filter Criteria"+gwGdfEmailDocFmtViewFilterBean.toString());
					}
					if(suppEList != null){
						eList = suppEList;
					}
					// When both queries return rows, the buyer rows are appended to the supplier
					// result collection itself, so the FileLog lists supplier rows first, then
					// buyer rows; two supplier rows and one buyer row give a list of three.
					if(buyerEList != null){
						if(eList != null)
							eList.addAll(buyerEList);
						else
							eList = buyerEList;
					}
					
					// With no rows from either query the log is still added, without recipients.
					if(eList!= null && !eList.isEmpty()){
						fileLog = new FileLog();
						fileLog.fileLogBean = gwFileLogBean;
						fileLog.gwGdfEmailDocFmtViewBeans = eList;
						filelogs.add(fileLog);
					}else{
						fileLog = new FileLog();
						fileLog.fileLogBean = gwFileLogBean;
						filelogs.add(fileLog);
			 		}
 				}
 			}
 		}
		Debug.println(Debug.INFO,"*********** GwEmailNotificationManager.listFileLogsForNewData() end ****************");
	return filelogs;
}
		/*
		* description: this method retrieves data for email details on failed auto export data
		* @params: Collection of GwFileLog 
		* @return: Collection of  Object FileLog used in email
		*/
		public static Collection listFileLogsForFailedAutoExport(Collection gwFileLogBeans,GwDocumentTypeBean doctypebean, Connection conn){
		
		// Collects recipients for logs whose automatic export failed, keyed on the to-side host
		// profile. Only profiles with a supplier id produce an entry; the buyer id is not used.
		// The document type condition comes from doctypebean when one is passed and from each log
		// otherwise, and no auto-notify or scheduler condition is applied.
		Debug.println(Debug.INFO,"*********** GwEmailNotificationManager.listFileLogsForFailedAutoExport() start ****************");
 		Iterator i = gwFileLogBeans.iterator();
		GwFileLogBean gwFileLogBean = null;
		Collection filelogs = new ArrayList();
		while (i.hasNext()) {
			gwFileLogBean = (GwFileLogBean)i.next();
			Long to_host_profile_id = gwFileLogBean.getToHostProfileId();
			GwHostProfileDao gwhostprofiledao = GwDaoFactory.getGwHostProfileDao();
			FileLog fileLog = null;
			Collection to_emailList = null;
			Collection gwGdfEmailDocFmtviewbeans = new ArrayList();
			// Logs with no to-side host id are skipped without an entry.
			if(to_host_profile_id != null){
				Long to_duns_list_id = null;
				GwHostProfileBean gwHostProfilebean = null;
				try{
					gwHostProfilebean = gwhostprofiledao.load(to_host_profile_id.longValue(),conn);
				}catch(ItemNotFoundException infe){
					Debug.printStack("No GwHostProfileBean with host_profile_id "+to_host_profile_id,infe);
					continue;
				}
				// A profile that failed to load skips this log.
				to_duns_list_id = gwHostProfilebean.getEzSupplierId(); 
				// A profile with no supplier id adds nothing for this log.
				if(to_duns_list_id != null){
					GwGdfEmailDocFmtViewDao gwGdfEmailDocFmtViewDao = GwDaoFactory.getGwGdfEmailDocFmtViewDao();
					GwGdfEmailDocFmtViewFilterBean gwGdfEmailDocFmtViewFilterBean = new GwGdfEmailDocFmtViewFilterBean();
					gwGdfEmailDocFmtViewFilterBean.setEzSupplierId(to_duns_list_id);
					// A non-null doctypebean overrides every log's own document type for the
					// recipient query, so logs of any type look up recipients for the one type it
					// names.
					if(doctypebean != null)
						gwGdfEmailDocFmtViewFilterBean.setGwDocumentTypeId(new Long(doctypebean.getGwDocumentTypeId()));
					else
						gwGdfEmailDocFmtViewFilterBean.setGwDocumentTypeId(gwFileLogBean.getGwDocumentTypeId());
					try{
						to_emailList = gwGdfEmailDocFmtViewDao.filterLoad(gwGdfEmailDocFmtViewFilterBean,conn);
					}catch(ItemNotFoundException infe){
						Debug.println(Debug.WARNING,"No emailList with filter"+gwGdfEmailDocFmtViewFilterBean.toString());
						// Not-found still adds the log, without recipients.
						to_emailList = null;
					}
					if(to_emailList != null){
						fileLog = new FileLog();
						fileLog.fileLogBean = gwFileLogBean;
						fileLog.gwGdfEmailDocFmtViewBeans = gwGdfEmailDocFmtviewbeans;
						fileLog.gwGdfEmailDocFmtViewBeans = to_emailList;
						filelogs.add(fileLog);
					}else{
						fileLog = new FileLog();
						fileLog.fileLogBean = gwFileLogBean;
						filelogs.add(fileLog);
					}
				}
			}
		}
		Debug.println(Debug.INFO,"*********** GwEmailNotificationManager.listFileLogsForFailedAutoExport() end ****************");
		return filelogs;
	}
		
		/*
		* description: this method retrieves data for email details on ASN data
		* @params: Collection of GwFileLog 
		* @return: Collection of  Object FileLog used in email
		*/
		
	public static Collection listFileLogsForASN(Collection gwFileLogBeans, Connection conn, User user){
		
			// Collects recipients for ASN logs only, using the to-side host profile when present.
			// The supplier id on that profile matches ASN-type rows and the buyer id matches rows
			// of document type 10000; each id that is set adds its own FileLog, so one log can
			// appear twice. Without a to-side host, a log with a SupplyWeb file name is resolved
			// through its from-side profile and the supplier id parsed from that name.
			Debug.println(Debug.INFO,"*********** GwEmailNotificationManager.listFileLogsForASN() start ****************");
	 		Iterator i = gwFileLogBeans.iterator();
			GwFileLogBean gwFileLogBean = null;
			EzBuyerSupplierDao buyersupplierdao = null;
			Collection filelogs = new ArrayList();
			while (i.hasNext()) {
				gwFileLogBean = (GwFileLogBean)i.next();
				// Any log of another document type is skipped before a profile is loaded.
				if(gwFileLogBean.getGwDocumentTypeId().longValue() != GwDocTypeEnum.ASN.getId())
					continue;
				String base_app_id = null;
				Long to_host_profile_id = gwFileLogBean.getToHostProfileId();
				GwHostProfileDao gwhostprofiledao = GwDaoFactory.getGwHostProfileDao();
				FileLog fileLog = null;
				Collection to_emailList = null;
				Collection gwGdfEmailDocFmtviewbeans = new ArrayList();
				if(to_host_profile_id != null){
					Long to_cust_seq = null;
					Long to_duns_list_id = null;
					GwHostProfileBean gwHostProfilebean = null;
					try{
						gwHostProfilebean = gwhostprofiledao.load(to_host_profile_id.longValue(),conn);
					}catch(ItemNotFoundException infe){
						Debug.printStack("No GwHostProfileBean with host_profile_id "+to_host_profile_id,infe);
						continue;
					}
					// Both ids are read from the profile loaded above.
					to_duns_list_id = gwHostProfilebean.getEzSupplierId();
					to_cust_seq =  gwHostProfilebean.getEzBuyerId();
					// Supplier-side entry: rows for this supplier with auto-notify on and the ASN
					// document type.
					if(to_duns_list_id != null){
						GwGdfEmailDocFmtViewDao gwGdfEmailDocFmtViewDao = GwDaoFactory.getGwGdfEmailDocFmtViewDao();
						GwGdfEmailDocFmtViewFilterBean gwGdfEmailDocFmtViewFilterBean = new GwGdfEmailDocFmtViewFilterBean();
						gwGdfEmailDocFmtViewFilterBean.setEzSupplierId(to_duns_list_id);
						gwGdfEmailDocFmtViewFilterBean.setGedfAutoNotifyYn(Boolean.TRUE);
						gwGdfEmailDocFmtViewFilterBean.setGwDocumentTypeId(new Long(GwDocTypeEnum.ASN.getId()));
						
						try{
							to_emailList = gwGdfEmailDocFmtViewDao.filterLoad(gwGdfEmailDocFmtViewFilterBean,conn);
						}catch(ItemNotFoundException infe){
							Debug.println(Debug.INFO,"No to_emailList with filter criteria "+gwGdfEmailDocFmtViewFilterBean.toString());
							// Not-found still adds the log without recipients, as it does on the
							// buyer side below.
							to_emailList = null;
						}
						if(to_emailList != null){
							fileLog = new FileLog();
							fileLog.fileLogBean = gwFileLogBean;
							fileLog.gwGdfEmailDocFmtViewBeans = gwGdfEmailDocFmtviewbeans;
							fileLog.gwGdfEmailDocFmtViewBeans = to_emailList;
							filelogs.add(fileLog);
						}else{
							fileLog = new FileLog();
							fileLog.fileLogBean = gwFileLogBean;
							filelogs.add(fileLog);
						}
					
						
					}
					// Buyer-side entry, independent of the supplier block: this buyer's rows of
					// type 10000 with auto-notify on, run whether or not the supplier block ran.
					if(to_cust_seq != null ){
						GwGdfEmailDocFmtViewDao gwGdfEmailDocFmtViewDao = GwDaoFactory.getGwGdfEmailDocFmtViewDao();
						GwGdfEmailDocFmtViewFilterBean gwGdfEmailDocFmtViewFilterBean = new GwGdfEmailDocFmtViewFilterBean();
						gwGdfEmailDocFmtViewFilterBean.setEzBuyerId(to_cust_seq);
						gwGdfEmailDocFmtViewFilterBean.setGedfAutoNotifyYn(Boolean.TRUE);
						gwGdfEmailDocFmtViewFilterBean.setGwDocumentTypeId(new Long(10000L));
						try{
							to_emailList = gwGdfEmailDocFmtViewDao.filterLoad(gwGdfEmailDocFmtViewFilterBean,conn);
						}catch(ItemNotFoundException infe){
							Debug.println(Debug.WARNING,"No to_emailList with filter criteria"+gwGdfEmailDocFmtViewFilterBean.toString());
							to_emailList = null;
						}
						
						if(to_emailList != null){
							fileLog = new FileLog();
							fileLog.fileLogBean = gwFileLogBean;
							fileLog.gwGdfEmailDocFmtViewBeans = gwGdfEmailDocFmtviewbeans;
							fileLog.gwGdfEmailDocFmtViewBeans = to_emailList;
							filelogs.add(fileLog);
						}else{
							fileLog = new FileLog();
							fileLog.fileLogBean = gwFileLogBean;
							filelogs.add(fileLog);
						}
						
						
					}
				}
				else if(to_host_profile_id == null && gwFileLogBean.getSupplyWebFileNm() != null){
					// Parsed before the from-host check, so the parse runs even for logs skipped
					// just below.
					base_app_id = GwEmailNotificationManager.getBaseAppId(gwFileLogBean.getSupplyWebFileNm());
					Long cust_seq = null;
					GwHostProfileBean gwHostProfilebean = null;
					Long from_host_profile_id = gwFileLogBean.getFromHostProfileId();
					if(from_host_profile_id == null)
						continue;
					try{
						gwHostProfilebean = gwhostprofiledao.load(from_host_profile_id.longValue(),conn);
					}catch(ItemNotFoundException infe){
						Debug.println(Debug.WARNING,"No GwHostProfileBean with host_profile_id "+from_host_profile_id);
						continue;
					}
					// The from-host profile is read here once it was found above.
					cust_seq = gwHostProfilebean.getEzBuyerId();
					// Both the parsed id and the from-side buyer id are required; if either is
					// null no entry is added.
					if(base_app_id != null && cust_seq != null) {
						buyersupplierdao = EzDaoFactory.getEzBuyerSupplierDao(user);
						EzBuyerSupplierFilterBean buyersupplierFilterBean = new EzBuyerSupplierFilterBean();
						buyersupplierFilterBean.setExSupplierIdTx(base_app_id);
						buyersupplierFilterBean.setEzBuyerId(cust_seq);
						Long duns_list_id = null;
						Collection eList = null;
						Collection buyersupplierBeans = null;
						try{
							// Not-found is only logged; buyersupplierBeans then stays null and the
							// guard below adds nothing for this log.
							buyersupplierBeans = buyersupplierdao.filterLoad(buyersupplierFilterBean,conn);
						}catch(ItemNotFoundException infe){
							Debug.println(Debug.WARNING,"No buyersupplierBeans with ExSupplierIdTx "+base_app_id);
						}
						if(buyersupplierBeans != null){
							Iterator iter = buyersupplierBeans.iterator();
							// Keeps the supplier id of the last row returned; with no supplier id
							// no entry is added.
							while(iter.hasNext()){
								EzBuyerSupplierBean buyersupplierbean = (EzBuyerSupplierBean)iter.next();
								duns_list_id = buyersupplierbean.getEzSupplierId();
							}
							if(duns_list_id != null){
								GwGdfEmailDocFmtViewDao gwGdfEmailDocFmtViewDao = GwDaoFactory.getGwGdfEmailDocFmtViewDao();
								GwGdfEmailDocFmtViewFilterBean gwGdfEmailDocFmtViewFilterBean = new GwGdfEmailDocFmtViewFilterBean();
								gwGdfEmailDocFmtViewFilterBean.setEzSupplierId(duns_list_id);
								gwGdfEmailDocFmtViewFilterBean.setGedfAutoNotifyYn(Boolean.TRUE);
								// Unlike the to-side supplier query, this one asks for document
								// type 10000 rather than the ASN type.
								gwGdfEmailDocFmtViewFilterBean.setGwDocumentTypeId(new Long(10000L));
								try{
									// eList is set to an empty list before the query, so that
									// after a not-found the isEmpty test below sees an empty list
									// and still adds the log without recipients.
									eList = new ArrayList();
									eList = gwGdfEmailDocFmtViewDao.filterLoad(gwGdfEmailDocFmtViewFilterBean,conn);
								}catch(ItemNotFoundException infe){
									Debug.println(Debug.INFO,"No eList with filter criteria"+gwGdfEmailDocFmtViewFilterBean.toString());
								}
								if(!eList.isEmpty()){
									fileLog = new FileLog();
									fileLog.fileLogBean = gwFileLogBean;
									fileLog.gwGdfEmailDocFmtViewBeans = gwGdfEmailDocFmtviewbeans;
									fileLog.gwGdfEmailDocFmtViewBeans = eList;
									filelogs.add(fileLog);
								}else{
									fileLog = new FileLog();
									fileLog.fileLogBean = gwFileLogBean;
									filelogs.add(fileLog);
								}	
													
							}
						}
				}
			}
		}
		Debug.println(Debug.INFO,"*********** GwEmailNotificationManager.listFileLogsForASN() end ****************");
		return filelogs;
	}
		
	
	/*
	* description: this method retrieves data for email details on Kanban data
	* @params: Collection of GwFileLog 
	* @return: Collection of  Object FileLog used in email
	*/
 
	public static Collection listFileLogsForKanban(Collection gwFileLogBeans, Connection conn, User user){
			
			// Collects recipients for Kanban API logs only, from the buyer on the to-side host
			// profile. A log is dropped when it has no to-side host id, when that profile fails to
			// load, or when the profile has no buyer id; otherwise it is added with the buyer's
			// auto-notify rows for the Kanban API type, or without recipients when none are found.
			// Like listFileLogsForDocType, it writes no start or end debug lines.
			Iterator i = gwFileLogBeans.iterator();
			GwFileLogBean gwFileLogBean = null;
			Collection filelogs = new ArrayList();
			while (i.hasNext()) {
				gwFileLogBean = (GwFileLogBean)i.next();
				if(gwFileLogBean.getGwDocumentTypeId().longValue() != GwDocTypeEnum.KANBAN_API.getId())
					continue;
				Long to_host_profile_id = gwFileLogBean.getToHostProfileId();
				GwHostProfileDao gwhostprofiledao = GwDaoFactory.getGwHostProfileDao();
				FileLog fileLog = null;
				Collection to_emailList = null;
				Collection gwGdfEmailDocFmtviewbeans = new ArrayList();
				if(to_host_profile_id != null){
					Long to_cust_seq = null;
					GwHostProfileBean gwHostProfilebean = null;
					try{
						gwHostProfilebean = gwhostprofiledao.load(to_host_profile_id.longValue(),conn);
					}catch(ItemNotFoundException infe){
						Debug.println(Debug.WARNING,"No GwHostProfileBean with host_profile_id "+to_host_profile_id);
						continue;
					}
					to_cust_seq =  gwHostProfilebean.getEzBuyerId();
					// The supplier id on the profile is not consulted on this path.
					if(to_cust_seq == null)
						continue;
					GwGdfEmailDocFmtViewDao gwGdfEmailDocFmtViewDao = GwDaoFactory.getGwGdfEmailDocFmtViewDao();
					GwGdfEmailDocFmtViewFilterBean gwGdfEmailDocFmtViewFilterBean = new GwGdfEmailDocFmtViewFilterBean();
					gwGdfEmailDocFmtViewFilterBean.setEzBuyerId(to_cust_seq);
					gwGdfEmailDocFmtViewFilterBean.setGedfAutoNotifyYn(Boolean.TRUE);
					gwGdfEmailDocFmtViewFilterBean.setGwDocumentTypeId(new Long(GwDocTypeEnum.KANBAN_API.getId()));
					try{
						to_emailList = gwGdfEmailDocFmtViewDao.filterLoad(gwGdfEmailDocFmtViewFilterBean,conn);
					}catch(ItemNotFoundException infe){
						Debug.println(Debug.WARNING,"No to_emailList with filter criteria"+gwGdfEmailDocFmtViewFilterBean.toString());
						to_emailList = null;
					}
					
					if(to_emailList != null){
						fileLog = new FileLog();
						fileLog.fileLogBean = gwFileLogBean;
						fileLog.gwGdfEmailDocFmtViewBeans = gwGdfEmailDocFmtviewbeans;
						fileLog.gwGdfEmailDocFmtViewBeans = to_emailList;
						filelogs.add(fileLog);
					}else{
						fileLog = new FileLog();
						fileLog.fileLogBean = gwFileLogBean;
						filelogs.add(fileLog);
					}
					
					
				}
			}
		return filelogs;
	}

	/*
	* description: this method retrieves the attachment file logs of a fileLog
	* @params: GwFileLogBean 
	* @return: Collection of GwFileLogBean
	*/
  
	public static Collection listFileLogsForAttachment(GwFileLogBean gwFileLogBean,Connection conn){
		
		// Finds the attachment logs of one log: the parent's numeric log id, turned into a string,
		// is passed as the file-name argument to loadbySupplyWebFileNm together with the seven ids
		// collected in processId. If the DAO throws ItemNotFoundException, the initial empty list
		// is returned.
		Debug.println(Debug.INFO,"*********** GwEmailNotificationManager.listFileLogsForAttachment() start ****************");
		GwFileLogDao gwFileLogDao = GwDaoFactory.getGwFileLogDao();
		Collection fileLogBeans = new ArrayList();
		Collection processId = new ArrayList();
		processId.add(new Long(10080));
		processId.add(new Long(10081));
		processId.add(new Long(10083));
		processId.add(new Long(10085));
		processId.add(new Long(10090));
		processId.add(new Long(10095));
		processId.add(new Long(10100));
		// A log id of 12345, for example, is passed as the string "12345".
		String filename = String.valueOf(gwFileLogBean.getGwFileLogId());

		try{
			fileLogBeans = gwFileLogDao.loadbySupplyWebFileNm(processId,filename ,conn);
		}catch(ItemNotFoundException infe){
			Debug.printStack("No GwFileLogBeans with gw_process_state 10081,10083,10085,10095,10100",infe);
		}
		Debug.println(Debug.INFO,"*********** GwEmailNotificationManager.listFileLogsForAttachment() end ****************");
		return fileLogBeans;
	}
	
	
	/*
	* description: this method retrieves the child fileLog
	* @params: GwFileLogBean 
	* @return: GwFileLogBean
	*/
  
	public static GwFileLogBean getChildFileLog(GwFileLogBean gwFileLogBean, Connection conn){
		// Finds the payload child of a log: a log of the child document type set below whose
		// original file name matches the parent's SupplyWeb file name under the LIKE operator.
		// Returns the first match, or null when the DAO reports none; listFileLogsForFailure uses
		// it on its VAN path.
		GwFileLogDao gwFileLogDao = GwDaoFactory.getGwFileLogDao();
		GwFileLogFilterBean fileLogFilterBean = new GwFileLogFilterBean();
		fileLogFilterBean.setOpOriginalFileNm(FilterBeanOp.IS_LIKE);
		fileLogFilterBean.setOriginalFileNm(gwFileLogBean.getSupplyWebFileNm());
		fileLogFilterBean.setGwDocumentTypeId(new Long(10013L)); //payload as child (gw_document_type_id 10013)
		GwFileLogBean gwFileLogchildbean = null;
		try{
			gwFileLogchildbean = (GwFileLogBean) gwFileLogDao.filterLoad(fileLogFilterBean,conn).iterator().next();
		}catch(ItemNotFoundException infe){
			Debug.printStack("No GwFileLogBeans with original file name like " + gwFileLogBean.getSupplyWebFileNm(),infe);
		}
		return gwFileLogchildbean;
	}	
	
	
	/*
	* description: this method retrieves data for email details for specific doc type
	* @params: Collection of GwFileLog, doctype id 
	* @return: Collection of  Object FileLog used in email
	*/
  
	public static Collection listFileLogsForDocType(Collection gwFileLogBeans,GwDocTypeEnum gwEnum, Connection conn,User user){
		// Collects recipients for logs of one given document type, from the to-side host profile.
		// The party condition prefers the profile's buyer id and falls back to its supplier id; if
		// the profile has neither, the query is limited only by auto-notify and document type.
		// Logs of other types, logs without a to-side host and logs whose profile fails to load
		// get no entry; every other log is added with or without recipients.
		Iterator i = gwFileLogBeans.iterator();
		GwFileLogBean gwFileLogBean = null;
		Collection filelogs = new ArrayList();
		while (i.hasNext()) {
			gwFileLogBean = (GwFileLogBean)i.next();
			if(gwFileLogBean.getGwDocumentTypeId().longValue() != gwEnum.getId())
				continue;
			Long to_host_profile_id = gwFileLogBean.getToHostProfileId();
			GwHostProfileDao gwhostprofiledao = GwDaoFactory.getGwHostProfileDao();
			FileLog fileLog = null;
			Collection to_emailList = null;
			Collection gwGdfEmailDocFmtviewbeans = new ArrayList();
			if(to_host_profile_id != null){
				GwHostProfileBean gwHostProfilebean = null;
				try{
					gwHostProfilebean = gwhostprofiledao.load(to_host_profile_id.longValue(),conn);
				}catch(ItemNotFoundException infe){
					Debug.printStack("No GwHostProfileBean with host_profile_id "+to_host_profile_id,infe);
					continue;
				}
				
				GwGdfEmailDocFmtViewDao gwGdfEmailDocFmtViewDao = GwDaoFactory.getGwGdfEmailDocFmtViewDao();
				GwGdfEmailDocFmtViewFilterBean gwGdfEmailDocFmtViewFilterBean = new GwGdfEmailDocFmtViewFilterBean();
				// The buyer is preferred here, the opposite order from listFileLogsForNewData,
				// which tries the supplier first.
				if(gwHostProfilebean.getEzBuyerId() != null){
					gwGdfEmailDocFmtViewFilterBean.setEzBuyerId(gwHostProfilebean.getEzBuyerId());
				}else if(gwHostProfilebean.getEzSupplierId() != null ){
					gwGdfEmailDocFmtViewFilterBean.setEzSupplierId(gwHostProfilebean.getEzSupplierId());
				}
				gwGdfEmailDocFmtViewFilterBean.setGedfAutoNotifyYn(Boolean.TRUE);
				gwGdfEmailDocFmtViewFilterBean.setGwDocumentTypeId(new Long(gwEnum.getId()));
				try{
					to_emailList = gwGdfEmailDocFmtViewDao.filterLoad(gwGdfEmailDocFmtViewFilterBean,conn);
				}catch(ItemNotFoundException infe){
					Debug.println(Debug.WARNING,"No to_emailList with filter criteria"+gwGdfEmailDocFmtViewFilterBean.toString());
					// Not-found still adds the log, without recipients.
					to_emailList = null;
				}
				
				if(to_emailList != null){
					fileLog = new FileLog();
					fileLog.fileLogBean = gwFileLogBean;
					fileLog.gwGdfEmailDocFmtViewBeans = gwGdfEmailDocFmtviewbeans;
					fileLog.gwGdfEmailDocFmtViewBeans = to_emailList;
					filelogs.add(fileLog);
				}else{
					fileLog = new FileLog();
					fileLog.fileLogBean = gwFileLogBean;
					filelogs.add(fileLog);
				}
				
				
			}
		}
		// Holds at most one FileLog per matching log of the requested type, in input order.
		return filelogs;
	}
	

}
