/*
 * Handles flex field definition maintenance requests. Each public method takes the request
 * parameter map, a JDBC connection and the session user, and returns a map for the caller with
 * "searchFlag" set to "true". Deletion and creation pass the data work to MaintenanceFacade and
 * turn its results into Message objects under "messageList". Display-order swapping calls the
 * definition DAO directly. Definitions are grouped by related element code (level), buyer and
 * facility, and in the filters built here a facility of -1 selects the definitions whose facility
 * is null. Each method commits the connection itself once its writes succeed.
 */
package com.zalvoto.supplyWeb.processor;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ff.FfDaoFactory;
import com.zalvoto.supplyWeb.dao.ff.FfDefinitionBean;
import com.zalvoto.supplyWeb.dao.ff.FfDefinitionFilterBean;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.FlexFieldUpdatableResourceBundle;
import com.zalvoto.supplyWeb.util.Message;
import com.zalvoto.supplyWeb.util.MessagesHolder;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.branerix.supplyWeb.flexfield.facade.MaintenanceFacade;
import com.branerix.supplyWeb.flexfield.to.FlexFieldTO;

import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

/**
 * The methods share no instance state; each call builds its own facade, transfer objects and
 * message collections.
 */
public class FlexFieldMaintenanceProcessor extends RequestProcessorImpl {



  /* ****************************************************************************
   * deleteDefinition()
   * ****************************************************************************
   */
  public HashMap deleteDefinition(
    HashMap        hmParameters, 
    Connection     conConnection,
    User           usrSession
    ) throws 
    SupplyWebMessageException,
    ItemNotFoundException,
    ChildRowExistsException, 
    SQLException,
    ParseException,
    IOException {

    HashMap    hmReturn    = new HashMap();
    Collection collMessage = new ArrayList();
    
    // Parses every "toDelete" value with the user's number locale into the ids of the definitions
    // to delete.
    long lngFfDefnDeleteIndicators [] = 
      ArrayUtil.getLongValues("toDelete", usrSession.getNumberLocale(), hmParameters);
     
    // Both lists start empty, so a null facade result leaves both message checks below with
    // nothing to report.
    Collection ffDefnCanDeleteColl   = new ArrayList();
    Collection ffDefnCannotDeleteColl    = new ArrayList();
    
    MaintenanceFacade maintenanceFacade = new MaintenanceFacade();
    
    // The facade returns the definitions it deleted and the ones it refused under the two keys
    // read below; either entry may be missing.
    HashMap delColl = maintenanceFacade.deleteDefinition(lngFfDefnDeleteIndicators, conConnection, usrSession);
    
    if (delColl != null) {
    	ffDefnCanDeleteColl         = (Collection)delColl.get("ffDefnCanDeleteColl");
      ffDefnCannotDeleteColl  = (Collection)delColl.get("ffDefnCannotDeleteColl");
    }
    
    
    // Refused definitions are reported first, as message 90023, whose single argument is a
    // comma-delimited list of them formatted for the user's locale.
    if(ffDefnCannotDeleteColl!=null && ffDefnCannotDeleteColl.size()>0) { 	
    	String ffDefnDeletecollString = MessagesHolder.createCommaDelimitedList(ffDefnCannotDeleteColl,usrSession.getLocale());
    	String[] delErrorMsgArray = {ffDefnDeletecollString};
    	Debug.println(Debug.INFO, "This defintiion cannot be deleted - " + ffDefnDeletecollString);
      collMessage.add(new Message(90023, delErrorMsgArray));
    }    
   	
    // Deleted definitions follow as message 90025, built the same way, so the message list ends up
    // with zero, one or two entries.
    if(ffDefnCanDeleteColl!=null && ffDefnCanDeleteColl.size()>0) { 	
    	String ffDefnDeletecollString = MessagesHolder.createCommaDelimitedList(ffDefnCanDeleteColl,usrSession.getLocale());
    	String[] delErrorMsgArray = {ffDefnDeletecollString};
    	Debug.println(Debug.INFO, "This defintiion is successfully deleted - " + ffDefnDeletecollString);
      collMessage.add(new Message(90025, delErrorMsgArray));
    } 
    
    hmReturn.put("messageList", collMessage);
    
    // rearrange the display order of the remaining definitions for the level and facility
    String level = ArrayUtil.getString("selectedLevel", hmParameters);
   	// The level and facility come from the screen selection, not from the deleted rows, so the
   	// rearrangement applies to the group the user is viewing.
   	Long facilityId = ArrayUtil.getLong("selectedFacility", usrSession.getNumberLocale(), hmParameters);
  	
    try {
  	  maintenanceFacade.delAndRearrangeDispOrder(level,facilityId, conConnection,usrSession);
  	  // The commit comes after the rearrangement. An SQLException from either one rolls the
  	  // connection back and propagates to the caller instead of returning a result.
  	  conConnection.commit();
    }catch(SQLException sqlExcp) {
     Debug.println(Debug.INFO,"SQL Exception while deleting");
     conConnection.rollback();
     throw sqlExcp;
    }
    
    hmReturn.put("searchFlag", "true");
    return(hmReturn);
  }

  /* ****************************************************************************
   * createDefinition()
   * ****************************************************************************
   */
  public HashMap createDefinition(
    HashMap        hmParameters, 
    Connection     conConnection,
    User           usrSession
    ) throws 
    ParseException,
    IOException,
    SupplyWebMessageException {
    
     Collection msgCollFF = new ArrayList();
     // These are parallel arrays: the label text at index i belongs to the locale code at the same
     // index in localeNm, so both arrays must keep the same 14-entry order.
     String newTxt[] = new String[14];
     String localeNm[] = new String[14];
     
     newTxt[0] = ArrayUtil.getString("Chech", hmParameters);
     newTxt[1] = ArrayUtil.getString("Chinese", hmParameters);
     newTxt[2] = ArrayUtil.getString("ChineseTaiwan", hmParameters);
     newTxt[3] = ArrayUtil.getString("Deutch", hmParameters);
     newTxt[4] = ArrayUtil.getString("English", hmParameters);
     newTxt[5] = ArrayUtil.getString("French", hmParameters);
     newTxt[6] = ArrayUtil.getString("Hungarian", hmParameters);
     newTxt[7] = ArrayUtil.getString("Italian", hmParameters);
     newTxt[8] = ArrayUtil.getString("Japanese", hmParameters);
     newTxt[9] = ArrayUtil.getString("Korean", hmParameters);
     newTxt[10] = ArrayUtil.getString("Polish", hmParameters);
     newTxt[11] = ArrayUtil.getString("Portugese", hmParameters);
     newTxt[12] = ArrayUtil.getString("PortugeseBrazil", hmParameters);
     newTxt[13] = ArrayUtil.getString("Spanish", hmParameters);
        
     localeNm[0] = "cz"; 
	   localeNm[1] = "zh";
	   localeNm[2] = "zh_TW";
	   localeNm[3] = "de";
	   localeNm[4] = "en";
	   localeNm[5] = "fr";
	   localeNm[6] = "hu";
	   localeNm[7] = "it";
	   localeNm[8] = "ja";
	   localeNm[9] = "ko";
	   localeNm[10] = "pl";
	   localeNm[11] = "pt";
	   localeNm[12] = "pt_BR";
	   localeNm[13] = "es";
	   
		
    HashMap    hmReturn    = new HashMap();
    Collection collMessage = new ArrayList();
    
    MaintenanceFacade maintenanceFacade = new MaintenanceFacade();
    
    FlexFieldTO flexFieldTO = new FlexFieldTO();
    
   	FlexFieldUpdatableResourceBundle flexFieldUpdatableResourceBundle = new FlexFieldUpdatableResourceBundle();
    
    String selectedLevel = null;
    String mode          = null;
    String code          = null;
    String mandatory     = null;
    String active        = null;
    // These defaults are overwritten by the parsed values below, which can be null when a
    // parameter is absent, as the ffdefnId check relies on.
    Long   maximumLength = new Long(0);
    Long   mininmumLength = new Long(0);
    Long   selectedFacility = new Long(0);
    Long   ffdefnId = new Long(0);
    // Set only when the duplicate-code checks end in ItemNotFoundException, which is the signal
    // that the save may go ahead.
    boolean flag = false;
    
    try {
      selectedLevel       = ArrayUtil.getString("selectedLevel", hmParameters);
      mode                = ArrayUtil.getString("mode", hmParameters);
      code                = ArrayUtil.getString("code", hmParameters);
      mandatory           = ArrayUtil.getString("Mandatory", hmParameters);
      active              = ArrayUtil.getString("Active", hmParameters);
      maximumLength       = ArrayUtil.getLong("MaximumLength", usrSession.getNumberLocale(), hmParameters); 
      mininmumLength      = ArrayUtil.getLong("MininmumLength", usrSession.getNumberLocale(), hmParameters); 
      selectedFacility    = ArrayUtil.getLongId("selectedFacility", hmParameters);
      ffdefnId            = ArrayUtil.getLong("ffdefnId", usrSession.getNumberLocale(), hmParameters); 
      
      // Without a definition id there is nothing to update, so the request is treated as an add
      // whatever mode was sent.
      if(ffdefnId == null ) {
      	mode="add";
      }
      
      // Both branches filter on the same code, level, buyer and facility, so a code only counts as
      // a duplicate within that group.
      FfDefinitionFilterBean ffDefinitionFilterBean = new FfDefinitionFilterBean(); 
      
      // A null mode throws NullPointerException here, which is caught below and skips the save
      // entirely.
      if(mode.equals("add")) {
       
        ffDefinitionFilterBean.setCodeCd(code); 
        ffDefinitionFilterBean.setRelatedElementCd(selectedLevel);
        ffDefinitionFilterBean.setEzBuyerId(new Long(usrSession.getEzBuyerBean().getPk()));
        
        // A facility of -1 matches the definitions stored without a facility.
        if(selectedFacility.intValue() == -1)
          ffDefinitionFilterBean.setOpEzFacilityId(FilterBeanOp.IS_NULL);     
        else 
          ffDefinitionFilterBean.setEzFacilityId(selectedFacility);
        // throws ItemNotFoundException when no definition with this code exists yet
        FfDaoFactory.getFfDefinitionDao().filterLoad(ffDefinitionFilterBean, conConnection);
        
        // Reached only when the lookup found a definition with this code in the group; message
        // 100189 names that code.
        String codeArray[] = new String[1];
        codeArray[0] = code;
        msgCollFF.add(new Message(100189, codeArray)); 
        
        // Puts the submitted values and the message collection back into the request map, so they
        // stay available to the caller alongside the exception thrown below.
        hmParameters.put("code", code);
        hmParameters.put("mininmumLength", mininmumLength);
        hmParameters.put("maximumLength", maximumLength);
        hmParameters.put("mandatory", mandatory);
        hmParameters.put("active", active);
        hmParameters.put("selectedFacility", selectedFacility);
        hmParameters.put("messageColl", msgCollFF);
        hmParameters.put("ffdefnId", ffdefnId);
        if(newTxt != null) {
        	hmParameters.put("description", newTxt);
        } else {
        	hmParameters.put("description", "");
        }
        // Error 1502 leaves the method before anything is saved.
        throw new SupplyWebMessageException(1502,
          msgCollFF);

      } else {
        ffDefinitionFilterBean.setCodeCd(code); 
        ffDefinitionFilterBean.setRelatedElementCd(selectedLevel);
        ffDefinitionFilterBean.setEzBuyerId(new Long(usrSession.getEzBuyerBean().getPk()));
      
        if(selectedFacility.intValue() == -1)
          ffDefinitionFilterBean.setOpEzFacilityId(FilterBeanOp.IS_NULL);     
        else 
          ffDefinitionFilterBean.setEzFacilityId(selectedFacility);
        // In edit mode the filter also returns the definition being edited, which must not count
        // as a duplicate of itself.
        Collection ffColl = FfDaoFactory.getFfDefinitionDao().filterLoad(ffDefinitionFilterBean, conConnection);
        
        Iterator i = ffColl.iterator();
        while(i.hasNext()) {
        	FfDefinitionBean  ffDefinitionBean = (FfDefinitionBean )i.next();
        	
        	// Reaching the definition being edited ends the scan and lets the save proceed.
        	if(ffDefinitionBean.getPk() == ffdefnId.longValue()) {
        		break;
        	} else if(ffDefinitionBean.getCodeCd().equals(code)) {
        		String codeArray[] = new String[1];
            codeArray[0] = code;
            msgCollFF.add(new Message(100189, codeArray));        
            
            hmParameters.put("code", code);
            hmParameters.put("mininmumLength", mininmumLength);
            hmParameters.put("maximumLength", maximumLength);
            hmParameters.put("mandatory", mandatory);
            hmParameters.put("active", active);
            hmParameters.put("selectedFacility", selectedFacility);
            hmParameters.put("messageColl", msgCollFF);
        		hmParameters.put("ffdefnId", ffdefnId);
        		if(newTxt != null) {
        			hmParameters.put("description", newTxt);
        		} else {
        			hmParameters.put("description", "");
        		}
	            throw new SupplyWebMessageException(1502,
                msgCollFF);  
        		}
        } 
        // no conflicting code found: continue with the update
        throw new ItemNotFoundException();
       } 
    	 }	catch(NullPointerException nullExcp) {
      		// A NullPointerException anywhere above is only logged: flag stays false, nothing is
      		// saved, and the reply carries an empty message list.
      		Debug.println(Debug.INFO,"NullPointerException in FlexFieldMaintenanceProcessor");
     	} catch(ItemNotFoundException infe) {
     		// Here ItemNotFoundException means no conflicting code was found, either from the DAO
     		// lookup in add mode or thrown on purpose at the end of the edit scan.
     		flag = true;
     	}
    		
    if (flag) {
    	// Copies the values parsed above, including a mode that may have been forced to "add",
    	// into the transfer object.
    	flexFieldTO.setActive(active);
    	flexFieldTO.setCode(code);
    	flexFieldTO.setEzFacility(selectedFacility);
    	flexFieldTO.setLevel(selectedLevel);
    	flexFieldTO.setMandatory(mandatory);
    	flexFieldTO.setMaximumLength(maximumLength);
    	flexFieldTO.setMininmumLength(mininmumLength);
    	flexFieldTO.setMode(mode);
    	flexFieldTO.setFfdefnId(ffdefnId);
      HashMap msgColl = null;
      Long ffPk = null;
    	
    	try {
      	// The facade's map carries the definition key under "ffPk" and the messages under
      	// "msgColl"; the key is read out and then removed.
      	msgColl  = maintenanceFacade.createDefinition(flexFieldTO,usrSession, conConnection);
      	ffPk  = (Long)msgColl.get("ffPk");
      	msgColl.remove("ffPk");
      	conConnection.commit();
    		// The facade's messages replace the empty list only when creation and commit both
    		// succeed; after a caught exception only the log records the failure.
    		collMessage  = (Collection)msgColl.get("msgColl");
    	}catch(ItemAlreadyExistsException itemExistExcp) {
    		Debug.println(Debug.ERROR,"ItemAlreadyExistsException");
    	} catch(SQLException sqlExcp) {
    		Debug.println(Debug.ERROR,"SQL Exception while creating");
    	}
    	
    	// Labels are written only when a key came back. Each non-null text is saved for its locale
    	// under the key, and a null text deletes that locale's label. Example: with ffPk 42 and
    	// only "English" filled, "en" gets the text and the other 13 locales lose any label for
    	// 42.
    	for (int i = 0; ffPk != null && i < newTxt.length; i ++) {
    		  	if (newTxt[i] != null) {
    		  		flexFieldUpdatableResourceBundle.saveCustomFile(ffPk.toString(), newTxt[i], localeNm[i]);
    	    	}  else {
    	    		flexFieldUpdatableResourceBundle.deleteLabel(ffPk.toString(), localeNm[i]);
    	    	}
    	}
    }
      
    hmReturn.put("messageList", collMessage);
    hmReturn.put("selectedLevel", selectedLevel);
    hmReturn.put("selectedFacility", selectedFacility);  
    
    hmReturn.put("searchFlag", "true");
    return(hmReturn);
  }

  /* ****************************************************************************
   * swapRows()
   * ****************************************************************************
   */
  public HashMap swapRows(
    HashMap        hmParameters, 
    Connection     conConnection,
    User           usrSession
    ) throws ParseException {
   
    // dispOrder is the display position the selected definition should move to, and selectName
    // holds that definition's id.
    Long dispOrder = ArrayUtil.getLong("dispOrder",usrSession.getNumberLocale(), hmParameters);
    Long ffdefnId = ArrayUtil.getLongId("selectName", hmParameters);
    
    try {
    	// The definition's own facility and level define the group, and its current position is
    	// handed to the row it displaces.
    	FfDefinitionBean ffDefinitionBean = FfDaoFactory.getFfDefinitionDao().load(ffdefnId, conConnection);
    	Long facilityId = ffDefinitionBean.getEzFacilityId();
    	String level = ffDefinitionBean.getRelatedElementCd();
    	Long displayOrder = ffDefinitionBean.getDisplayOrderNo();
    
      // select the set
    	FfDefinitionFilterBean ffDefinitionFilterBean = new FfDefinitionFilterBean();
    	ffDefinitionFilterBean.setRelatedElementCd(level);
    	ffDefinitionFilterBean.setEzBuyerId(new Long(usrSession.getEzBuyerBean().getPk()));
    	// A definition without a facility is grouped with the other facility-less rows through an
    	// IS NULL filter.
    	if(facilityId == null)
    	  ffDefinitionFilterBean.setOpEzFacilityId(FilterBeanOp.IS_NULL);
    	else
    	  ffDefinitionFilterBean.setEzFacilityId(facilityId);
    	// Restricting the filter to the target position finds the row or rows that occupy it now.
    	ffDefinitionFilterBean.setDisplayOrderNo(dispOrder);
    	
    	Collection ffDefnFilterBeanCollection = FfDaoFactory.getFfDefinitionDao().filterLoad(ffDefinitionFilterBean,conConnection);
    	Iterator ffdefnlevelfacilityIter = ffDefnFilterBeanCollection.iterator();
    	
    	// This is a swap: rows at the target position take the selected definition's old position
    	// before it moves. Example: moving the selected row from 3 to 1 gives the row at 1
    	// position 3 and the selected row position 1; if no row sits at 1, the selected row simply
    	// moves.
    	while(ffdefnlevelfacilityIter.hasNext()) {
    		FfDefinitionBean ffDefinitionBeanTemp = (FfDefinitionBean)ffdefnlevelfacilityIter.next();
    		ffDefinitionBeanTemp.setDisplayOrderNo(displayOrder);
    		FfDaoFactory.getFfDefinitionDao().store(ffDefinitionBeanTemp,usrSession, conConnection);
    	}
    	ffDefinitionBean.setDisplayOrderNo(dispOrder);
      FfDaoFactory.getFfDefinitionDao().store(ffDefinitionBean,usrSession, conConnection);
      // One commit covers both stores, so an SQLException from either store is rolled back
      // together in the handler below.
      conConnection.commit();
    }catch(ItemAlreadyExistsException iaee) {
    	// DAO failures are logged rather than thrown, so the request map is still returned with
    	// searchFlag set.
    	Debug.println(Debug.ERROR,"ItemAlreadyExistsException from rearrange disp order");
    } catch(ItemNotFoundException infe) {
    	Debug.println(Debug.ERROR,"ItemNotFoundException from rearrange disp order");
    } catch(SQLException sqlExcp) {
    	Debug.println(Debug.ERROR,"SQLException from rearrange disp order");
    	try {
    		conConnection.rollback();
    	} catch(SQLException rbExcp) {
    		Debug.println(Debug.ERROR,"SQLException on rollback of rearrange disp order");
    	}
    }
     
    hmParameters.put("searchFlag", "true");
    // Returns the incoming parameter map itself rather than a new map.
    return(hmParameters);
  }
}
