/*
 * Drives manual file transfers and certificate import against gateway host profiles for the
 * request layer. publishFiles checks that the user may use the selected host, loads its profile
 * and asks GatewayDelegate to run a manual import for that one host, turning the returned status
 * into a message. receiveFiles reads pairs of host id and file count from parallel form arrays,
 * builds a Host for each positive count, asks the gateway for a manual export and returns the
 * hosts it sent. importCertificate passes the certificate and key file names to the gateway and,
 * on success, saves the encrypted password on the host profile and commits.
 */
package com.zalvoto.supplyWeb.processor;

import com.zalvoto.gateway.client.GatewayDelegate;
import com.zalvoto.gateway.client.HostProcessingStatus;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.gw.GwDaoFactory;
import com.zalvoto.supplyWeb.dao.gw.GwHostProfileBean;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.gateway.HostManager;
import com.zalvoto.supplyWeb.gateway.to.Host;
import com.zalvoto.supplyWeb.model.swEnum.UserTypeEnum;
import com.zalvoto.supplyWeb.securityvalidate.GwCommunicationSecurityCheckDelegate;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.Message;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.util.SupplyWebSecurity;

import java.sql.Connection;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

public class CommunicationProcessor extends RequestProcessorImpl{
		
/**
    * Process the publish files request.
    * @param input contains the various input parameters.
    * @param conn A database connection used to access the database
    * @param user The user who is internally logged in.
    * @return output 
    * @throws SupplyWebMessageException
    * @throws ParseException 
    */
public HashMap publishFiles(HashMap input, Connection conn, User user) throws SupplyWebMessageException,ParseException {									
	HashMap output = new HashMap();
	Long gwHostProfileId = ArrayUtil.getLong("gwHostProfileId", user.getNumberLocale(), input);
	Host host = new Host();
	// The host and the requested file count go into output first so they are present on every
	// return path; later failures reset the count to "0".
	output.put("host", host);
	Long totalNumberOfFiles =  ArrayUtil.getLong("totalNumberOfFiles", user.getNumberLocale(), input);
	output.put("totalNumberOfFiles", totalNumberOfFiles + "");
	////////////////Begin security checking///////////////////////////////////////////////
	boolean securityCheck = 
		GwCommunicationSecurityCheckDelegate.getInstance().gwHostProfileSecurityCheck(input, user, conn);
	// A failed check throws 100223 rather than returning a message.
	if (!securityCheck) {
		throw new SupplyWebMessageException(100223);
	}
	////////////////End security checking/////////////////////////////////////////////////
	try {
		// The profile is stored on the host here; the status lookup below reads the profile id
		// from it.
		host.hostProfileBean = HostManager.get(gwHostProfileId, conn);		
	}
	catch(ItemNotFoundException infe) {
		// An unknown profile id returns message 1 without contacting the gateway.
		output.put("messageList",
				Message.setMessage(1));	
		return output;
	}

	Collection hosts = new ArrayList();
	hosts.add(host);						
	// The returned map is keyed by "All" for a status covering the whole buyer, and by the host
	// profile id as a string for each host.
	HashMap processStatus = GatewayDelegate.getInstance().processManualImport(hosts, user);
	//Handling buyer level exception
	if(processStatus.containsKey("All")){
		HostProcessingStatus hostProcessingStatus = (HostProcessingStatus)processStatus.get("All");			
		// A failed All status is reported as 9020 and ends the request before the per-host status
		// is read.
		if(!hostProcessingStatus.isSuccessed()){
			output.put("messageList",
				Message.setMessage(9020));
			Debug.println(Debug.INFO, "Received Gateway communication: Failed - " +
					hostProcessingStatus.getErrorName());
			output.put("totalNumberOfFiles", "0");
			return output;
		}
	}
	
	//Normal flow
	String hostId = host.hostProfileBean.getGwHostProfileId() + "";
	if(processStatus.containsKey(hostId)){
		HostProcessingStatus hostProcessingStatus = (HostProcessingStatus)processStatus.get(hostId);			
		if(!hostProcessingStatus.isSuccessed()){				
			// Error code 0 is logged as the host already processing another request and maps to
			// 9019; any other code maps to 9020.
			if (hostProcessingStatus.getErrorCode() == 0){
				output.put("messageList",
					Message.setMessage(9019));
				// request source 1 is the Gateway Scheduler
				if (hostProcessingStatus.getInProcessHost().getRequestSource() == 1)
					Debug.println(Debug.INFO, "Received Gateway communication: Failed. The host is currently processing a request from Gateway Scheduler");
				else
					Debug.println(Debug.INFO, "Received Gateway communication: Failed. The host is currently processing another request from GUI"); 
			}
			else {
				output.put("messageList", Message.setMessage (9020));
				Debug.println(Debug.INFO, "Received Gateway communication: Failed - " + hostProcessingStatus.getErrorName());					
			}					
			output.put("totalNumberOfFiles", "0");
			return output;
		}
	}
			
	// Success, or no status entry for this host, leaves output without a messageList.
	Debug.println(Debug.INFO, "Received Gateway communication: SUCCESS.");						
	return output;
}
	
/**
    * Process the receive files request.
    * @param input contains the various input parameters.
    * @param conn A database connection used to access the database
    * @param user The user who is internally logged in.
    * @return output 
    */
public HashMap receiveFiles(HashMap input, Connection conn, User user){									
	// Unlike publishFiles, a failed or throwing security check is reported in messageList as
	// 100223 instead of being thrown.
	HashMap output = new HashMap();
	// The two arrays are parallel: entry i of each describes the same host.
	String[] hostProfileIds =  ArrayUtil.getStringValues("gwHostProfileId", input);
	String[] numberOfFilesArray =  ArrayUtil.getStringValues("numberOfFiles", input);												
	////////////////Begin security checking///////////////////////////////////////////////
	boolean securityCheck = false;
	try {
		securityCheck = 
			GwCommunicationSecurityCheckDelegate.getInstance().gwHostProfileSecurityCheck(input, user, conn);
	}
	catch(Exception e) {
		Debug.println(Debug.WARNING, "Host profile check failed in receiving files: " + e.getMessage());
	}
	if (!securityCheck) {
		output.put("messageList", Message.setMessage(100223));
		return output;
	}
	////////////////End security checking/////////////////////////////////////////////////
	Collection hosts = new ArrayList();
	Collection receiveResults = new ArrayList();

	//get hosts/numberOfFiles entries.	
	for(int i = 0; i < hostProfileIds.length; i++){
		long hostProfileId = 0;
		int numberOfFiles = 0;
		try {
			// An entry whose id or count isn't a whole number is logged and skipped, e.g. a blank
			// count.
			hostProfileId = Long.parseLong(hostProfileIds[i]);
			numberOfFiles = Integer.parseInt(numberOfFilesArray[i]);
			Debug.println(Debug.INFO, "hostProfileId = " + hostProfileId + " numberOfFiles = " + numberOfFiles );
		}
		catch(NumberFormatException nfe) {
			Debug.println(Debug.WARNING, "NumberFormatException in getting valid hosts and numberOfFiles from ReceiveNow screen for buyer " + user.getEzBuyerBean().getBuyerNm() 
					+ " exception = " + nfe.getMessage());
			continue;	//skip to next			
		}			
		try {
			// Hosts with a zero or negative count are left out; e.g. counts 3 and 0 give one host.
			if (numberOfFiles > 0) {
				Debug.println(Debug.WARNING, "Adding host hostProfileId = " + hostProfileId );					
				Host host = new Host();
				host.hostProfileBean = HostManager.get(hostProfileId, conn);
				// The requested count travels to the gateway in successFileCount, and the same
				// Host object is returned to the caller in receiveResults.
				host.successFileCount = numberOfFiles;
				hosts.add(host);
				receiveResults.add(host); //send back to GUI						
			}
		}
		catch(ItemNotFoundException infe) {
			// An unknown host profile is logged and skipped; the remaining entries are still
			// processed.
			Debug.println(Debug.WARNING, "Publish hosts not defined for buyer - " + 
					user.getEzBuyerBean().getBuyerNm());		
		}
	}		
		
	if(hosts.size()>0){
		// Called as a manual export, not an automatic one.
		boolean autoExport = false;
		boolean manualExport = true;
		boolean success = GatewayDelegate.getInstance().processManualExport(hosts, user, autoExport, manualExport);
		// The export outcome is only logged; output does not report it.
		if(success){
			Debug.println(Debug.INFO, "Received Gateway communication: SUCCESS.");																					
		}else{
			Debug.println(Debug.INFO, "Received Gateway communication: FAILURE.");																																
		}
	}else if(UserTypeEnum.BUYER.equals(user.getUserTypeEnum())) {
		Debug.println(Debug.WARNING, "No files to receive from send hosts for buyer = " 
				+ user.getEzBuyerBean().getBuyerNm() );
			
	} else if(UserTypeEnum.SUPPLIER.equals(user.getUserTypeEnum())) {
		Debug.println(Debug.WARNING, "No files to receive from send hosts for supplier = " 
				+ user.getEzBuyerSupplierBean().getBuyerSupplierNm());				
	}	
	
	// Lists the hosts handed to the gateway, empty when none had a positive count.
	output.put("receiveResults", receiveResults);
	return output;
}
	
/**
     * Process the Import Certificate action.
     * @param inputParams contains the various input parameters.
     * @param conn A database connection used to access the database
     * @param user The user who is internally logged in.
     * @return outputParams contains the various output parameters.
     * @throws ParseException
     */
public HashMap importCertificate(HashMap inputParams, Connection conn, User user)
    throws ParseException {
        
    // Returns messageList with 11020 on success and 11021 otherwise; an unparseable HOST_SEL value
    // throws ParseException before the gateway is called.
    HashMap outputParams = new HashMap();
        
    Long gwHostProfileId = ArrayUtil.getLong(
            "HOST_SEL", 
            user.getNumberLocale(),
            inputParams
    );
	
    String certType = ArrayUtil.getString("certificateType", inputParams);
    String certFileName = ArrayUtil.getString("certificateFile", inputParams);
    String keyFileName = ArrayUtil.getString("keyFile", inputParams);
    String password = ArrayUtil.getString("passwordTx", inputParams);
				
    try {
        // The gateway imports the files first; the host profile is touched only after it reports
        // success.
        boolean success =
        		GatewayDelegate.getInstance().importCertificate(
	            gwHostProfileId, certType, certFileName, keyFileName, password);
        // A false result returns 11021 without changing the host profile.
        if (!success) {
					Debug.println(Debug.ERROR, "Couldn't import the certificate for some reason.  Check the log on the gateway or lexicom service.");
					outputParams.put("messageList", 
					Message.setMessage(11021));
					return outputParams;					
         }
   	 	 GwHostProfileBean hostBean = 
    		GwDaoFactory.getGwHostProfileDao().load(gwHostProfileId.longValue(), conn);
    	 // The password is saved encrypted on the profile, and the change is committed on this
    	 // connection.
    	 hostBean.setCertPassword(SupplyWebSecurity.encryptString(password)); 
    	 GwDaoFactory.getGwHostProfileDao().store(hostBean, user, conn);
    	 conn.commit();
    	 outputParams.put("messageList", Message.setMessage(11020));
    } catch (Exception e) {
			// Any exception from the gateway call, the profile load or store, or the commit is
			// logged and reported as 11021.
			Debug.println(Debug.ERROR, "Exception thrown in importing certificate ");
			outputParams.put("messageList", Message.setMessage(11021));
       }		 
		return outputParams;
}	
}
