package com.zalvoto.supplyWeb.edi.facade;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ed.EdMessageTypeBean;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.edi.manager.EdTradingPartnerManager;
import com.zalvoto.supplyWeb.edi.to.EdTradingPartnerTO;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

/**
 * EdTradingPartnerFacade  
 * 
 * @desc	the EDI Trading Partner Relationship facade, delegating to EdTradingPartnerManager.
 * 
 */
public class EdTradingPartnerFacade {

	/**
	 * @desc 	return EdTradingPartnerTO, or null if the manager reports an error
	 * @param 	ezBuyerSupplierId and con and user
	 * */
	public static EdTradingPartnerTO getEdTrdPrtnrListForBuyerSupplier(long ezBuyerSupplierId,Connection con, User user) throws SupplyWebMessageException{
         // Stays null when the manager throws, which callers see as the no-result case.
         EdTradingPartnerTO edTradingPartnerTO=null;
         try{	
        	 edTradingPartnerTO = EdTradingPartnerManager.getEdTrdPrtnrListForBuyerSupplier(ezBuyerSupplierId,con,user);
         }catch(SupplyWebMessageException swe){
        	 // The exception is only logged at info level and not rethrown, so the declared
        	 // SupplyWebMessageException never comes from the manager call here.
        	 Debug.println(Debug.INFO,"ignore");
         }
         
        return edTradingPartnerTO;
	}
    /**
     * @desc 	return EdMessageTypeMap
     * @param 	edMessageTypeId and con and user
     * */
	public static HashMap getEdMessageTypeMapById(long edMessageTypeId,Connection con, User user) throws SupplyWebMessageException { 
		
		// This empty map is replaced by the manager's result on the next line, so the returned map
		// is whatever the manager gives back.
		HashMap edMsgTypeMap = new HashMap();
			 
		edMsgTypeMap = EdTradingPartnerManager.getEdMessageTypeMapById(edMessageTypeId, con, user);
				
		return edMsgTypeMap;
	} 
	/** 
	* @desc  Return EdMessageTypeBean based on the inputed parms  
	* @param Long edMessageTypeTcd,String ediStandardCd
	*  
	* @return EdMessageTypeBean
	*/
	public static EdMessageTypeBean getEdMessageTypeByTcdandStdCd(Long edMessageTypeTcd,String ediStandardCd, Connection con, User user) throws SupplyWebMessageException
	{	
		EdMessageTypeBean edMessageTypeBean = EdTradingPartnerManager.getEdMessageTypeByTcdandStdCd(edMessageTypeTcd,ediStandardCd,con,user);  
		
        // A missing message type is turned into error 8007 rather than a null return, so callers
        // never get null here.
        if(edMessageTypeBean == null)
        {
        	throw new SupplyWebMessageException(8007);
        }	

           return edMessageTypeBean; 
	}
	
	 /**
     * @desc 	return the message list from saving the trading partner records
     * @param 	edTradingPartnerTO and con and user
     * */
	public static Collection saveTradingPartnerRecords(EdTradingPartnerTO edTradingPartnerTO,Connection con, User user) throws SupplyWebMessageException, ItemNotFoundException{
	     // Replaced by the manager's result on success; when the manager throws, this list is not
	     // returned.
	     Collection messageList=new ArrayList();

		try{
			messageList=EdTradingPartnerManager.saveTradingPartnerRecords(edTradingPartnerTO,con,user);
		}catch(ItemNotFoundException ife){
			throw new SupplyWebMessageException(8007);
			
		}
	    return messageList;
	}
}
