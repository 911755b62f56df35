/*
 * Builds the output maps for the supplier's message pages: the inbox or trash list, a single
 * opened message, and the selected message ids passed on to the next step. getMessageList walks
 * the facility-supplier links of the user's buyer-supplier record and loads each link's message
 * headers. It wraps each header as a Message with its facility and buyer attached, sorts it into
 * inbox or trash by removal-request date, and cuts one page from the chosen folder. getMessageView
 * loads one message, checks that it belongs to the user, marks it read and commits on the passed
 * connection.
 */
package com.zalvoto.supplyWeb.presenter;

import com.zalvoto.supplyWeb.account.BuyerManager;
import com.zalvoto.supplyWeb.account.FacilityManager;
import com.zalvoto.supplyWeb.account.FacilitySupplierManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilitySupplierBean;
import com.zalvoto.supplyWeb.dao.msg.MsgDaoFactory;
import com.zalvoto.supplyWeb.dao.msg.MsgHeaderBean;
import com.zalvoto.supplyWeb.dao.msg.MsgHeaderDao;
import com.zalvoto.supplyWeb.dao.msg.MsgHeaderFilterBean;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.message.Message;
import com.zalvoto.supplyWeb.message.MessageManager;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.SupplyWebError;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.Connection;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

public class MessagePresenter extends ResponsePresenterImpl {
    /**
     * Returns a map holding only the user; the input map and the connection are not read.
     */
    public  HashMap getMessageFilter (HashMap inputParams, Connection con, User user)
                    throws SupplyWebMessageException {
        HashMap outputParams = new HashMap();
        outputParams.put ("user", user);
        return outputParams;
    }

	/**
	 * buttonSelected is always set, and loadQueryCount and mailList are set once the
	 * facility-supplier load succeeds. currentPageNumber, loadCount and MessageCurrentPageNumber
	 * are added only when listSize is in the request.
	 */
	public HashMap getMessageList (HashMap inputParams, Connection con,
			User user) throws SupplyWebMessageException {
		EzFacilityBean ezFacilityBean = null;
		EzBuyerBean ezBuyerBean = null;
		Collection facSuppList = null;
		Integer loadQueryCount = null;
		ArrayList mailListArray = null;
		int startIndex = 0;
		int len = 0;
        
		HashMap outputParams = new HashMap();

        String buttonName = ArrayUtil.getString("buttonName", inputParams);
        String buttonSelected = ArrayUtil.getString("buttonSelected", inputParams);
        
        // The clicked button wins; without one, the folder selected on the previous page is kept,
        // so paging stays in the same folder.
        if (buttonName == null) {
        	buttonName = buttonSelected;
        }

        outputParams.put ("buttonSelected", buttonName);
        
        
        EzBuyerSupplierBean ezBuyerSupplierBean = user.getEzBuyerSupplierBean();

        // With no facility-supplier link the map is returned holding only buttonSelected, so the
        // page gets no mailList and no counts.
        try{
            facSuppList = FacilitySupplierManager.load (user, ezBuyerSupplierBean, con);
        } catch (ItemNotFoundException infe){
            Debug.println (Debug.WARNING, "no facility supplier found!");
            return outputParams;
        }

        Collection mailCol = new ArrayList();
        
        Collection mailInboxList = new ArrayList();
        Collection mailTrashList = new ArrayList();
        
        
        
        // Messages are gathered link by link; a link is skipped if its facility, its buyer or its
        // message headers cannot be found, and the other links still load.
        for (Iterator i = facSuppList.iterator(); i.hasNext(); ){
            EzFacilitySupplierBean ezFacilitySupplierBean  =(EzFacilitySupplierBean)i.next();
            
            try{
                ezFacilityBean = FacilityManager.getFacilityBean (ezFacilitySupplierBean.getEzFacilityId(), con, user);
                // The buyer id comes from the user's buyer-supplier bean, not from the link, so
                // the same buyer is loaded on every pass and only the facility changes.
                ezBuyerBean = BuyerManager.getEzBuyerBean (ezBuyerSupplierBean.getEzBuyerId(), con);
            } catch (ItemNotFoundException infe){
                Debug.println (Debug.INFO, "no buyer bean found for facility with id = " 
                                           + ezFacilitySupplierBean.getEzFacilityId().longValue());
                continue;
            }
            
            try {
                MsgHeaderDao mailDAO = MsgDaoFactory.getMsgHeaderDao();
                MsgHeaderFilterBean filter = new MsgHeaderFilterBean();
                // Headers are filtered only by this link's primary key, so each pass yields only
                // the messages of that facility-supplier link.
                filter.setEzFacilitySupplierId(new Long(ezFacilitySupplierBean.getPk()));
                mailCol = mailDAO.filterLoad(filter, con);
            } catch (ItemNotFoundException infe){
                  Debug.println (Debug.INFO, "no mail message found for FacilitySupplier with id = " 
                           + ezFacilitySupplierBean.getEzFacilitySupplierId());
                continue;
            }


            for (Iterator j = mailCol.iterator(); j.hasNext(); ){
                MsgHeaderBean mailBean = (MsgHeaderBean)j.next();
                Message message = new Message (mailBean);
                message.ezFacilityBean = ezFacilityBean;
                message.ezBuyerBean = ezBuyerBean;
                // Any removal-request date puts a message in the trash and everything else goes to
                // the inbox; both lists are filled whatever folder was asked for.
                if (mailBean.getRemovalRequestDate() != null) {
                    mailTrashList.add (message);
                } else {
                    mailInboxList.add(message);
                }
            }

        }

        // listSize is cast, not parsed, so it must already be an Integer in the map; when it is
        // absent there is no paging and the whole folder is returned.
        Integer loadCount = (Integer) inputParams.get ("listSize");
        if (loadCount != null) { // start index is needed only if counts are specified in request
            String currentPageString = ArrayUtil.getString("pageToDisplay", inputParams);
    
            // A missing value, the literal string "null" and a blank value all mean page 1.
            if ((currentPageString == null) || (currentPageString.equals("null"))) {
                // start with page 1
                currentPageString = "1";
            } else {
                if (currentPageString.trim().length() < 1) {
                    currentPageString = "1";
                }
            }
    
            Integer currentPageNumber = null;
            try {
                currentPageNumber = new Integer(currentPageString);
                // startIndex is 1-based: with listSize 10 and page 3 it is 10 * 2 + 1 = 21, which
                // is the first message of that page.
                startIndex = (loadCount.intValue() * (currentPageNumber.intValue()-1)) + 1;
                outputParams.put ("currentPageNumber", currentPageNumber);
                outputParams.put ("loadCount", loadCount);

                // The raw page string is echoed so that getMessageView and the selection methods
                // can carry it back to the same list page.
                outputParams.put ("MessageCurrentPageNumber", currentPageString);
            } catch (NumberFormatException e) {
                Debug.println (Debug.ERROR, "number format exception");
                throw new SupplyWebError (1011, e);
            }
        }
    
        // count the messages of the selected folder
        if ("Inbox".equals(buttonName)) {
            // Any buttonName other than "Inbox", null included, selects the trash; the count
            // covers the whole folder before paging.
            loadQueryCount = new Integer(mailInboxList.size());
        } else {
            loadQueryCount = new Integer(mailTrashList.size());
        }
        outputParams.put ("loadQueryCount", loadQueryCount);
        
        if ("Inbox".equals(buttonName)) {
            mailListArray = new ArrayList(mailInboxList);
            len = mailInboxList.size();
        } else {
            mailListArray = new ArrayList(mailTrashList);
            len = mailTrashList.size();
        }

        // take the elements from the list and put in new list
        Collection mailListDisplay = mailListArray;
        if (loadCount != null) {
            mailListDisplay = new ArrayList(loadCount.intValue());
            // Converts back to 0-based: for startIndex 21 and listSize 10, j runs from 20 to 29
            // and stops early at len. A short last page therefore yields fewer messages, and a
            // page past the end yields none.
            for (int j = startIndex-1; j < (startIndex + loadCount.intValue() - 1) && j < len; j++) {
                mailListDisplay.add (mailListArray.get(j));
            }
        }

        outputParams.put ("mailList", mailListDisplay);
        return outputParams;
    
    }
    
    /**
     * Ids are parsed with the user's number locale, hence the ParseException. The ids, folder and
     * page are echoed first, so they reach the page even when a lookup fails.
     */
    public  HashMap getMessageView (HashMap inputParams, Connection con, User user) throws SupplyWebMessageException, java.text.ParseException {
        EzFacilityBean ezFacilityBean = null;
        EzBuyerBean ezBuyerBean = null;
        MsgHeaderBean mailBean = null;
        Collection maildtlBeans = null;
        HashMap outputParams = new HashMap();
        
        Long mailseq = ArrayUtil.getLong("mailseq", user.getNumberLocale(), inputParams);
        Long facilityid = ArrayUtil.getLong("facilityid", user.getNumberLocale(), inputParams);
        Long buyerid = ArrayUtil.getLong("buyerid", user.getNumberLocale(), inputParams);
        
        String buttonSelected = ArrayUtil.getString("buttonSelected", inputParams);
        String MessageCurrentPageNumber = ArrayUtil.getString ("MessageCurrentPageNumber", inputParams);

        outputParams.put ("facilityid", facilityid);
        outputParams.put ("buyerid", buyerid);

        outputParams.put ("buttonSelected", buttonSelected);        
        outputParams.put ("MessageCurrentPageNumber", MessageCurrentPageNumber);
        

        // If the header, facility, buyer or detail rows are missing, the map is returned without a
        // message entry. Facility and buyer come from the request ids, not from the header.
        try {
            mailBean = MessageManager.getMailBean (mailseq, con);
            ezFacilityBean = FacilityManager.getFacilityBean(facilityid, con, user);
            ezBuyerBean = BuyerManager.getEzBuyerBean(buyerid, con);
            maildtlBeans = MessageManager.getMailDetail (mailBean, con);
        } catch (ItemNotFoundException infe){
            Debug.println (Debug.WARNING, "no Bean found!");
            return outputParams;
        }
        // Ownership is checked after loading but before anything is written, so this method never
        // marks another user's message read; the check fails with SupplyWebMessageException
        // 100223.
        if (!MessageManager.isUserMail(mailBean, user, con)) {
            throw new SupplyWebMessageException(100223);
        }
        
        // update mail to read
        mailBean.setMailRead(Boolean.TRUE);
        // ItemAlreadyExistsException from the update is only logged, and the commit still runs.
        try {
        	MessageManager.updateMail(mailBean, user, con);
        } catch (ItemAlreadyExistsException iaee) {
    		Debug.println (Debug.WARNING, iaee.getMessage());
        }
        
        // now commit all changes
        try {
            // The read flag is persisted by this commit on the passed connection; a failure
            // becomes SupplyWebSystemError 1006 and no message is returned.
            con.commit();            
        } catch (SQLException e) {
          Debug.println (Debug.ERROR, "could not commit()!!!: " + e.getMessage());
          throw new SupplyWebSystemError (1006, e);
        }
        

        Message message = new Message (mailBean);
        message.ezFacilityBean = ezFacilityBean;
        message.ezBuyerBean = ezBuyerBean;
        message.maildtlBean = maildtlBeans;
        outputParams.put ("message", message);
        
        return outputParams;
        
    }
    
    /**
     * Echoes the ids and list position, and joins the messageseq values with a comma after each,
     * so ["5", "9"] becomes "5,9,". With no values the result is the empty string, and no database
     * work is done.
     */
    public HashMap getSelectedMessages(HashMap inputParams, Connection con, User user) throws SupplyWebMessageException, java.text.ParseException {
        HashMap outputParams = new HashMap();
        Long mailseq = ArrayUtil.getLong ("mailseq", user.getNumberLocale(), inputParams);
        String[] mailseqs = ArrayUtil.getStringValues ("messageseq", inputParams);
        String buttonSelected = ArrayUtil.getString ("buttonSelected", inputParams);
        Long facilityid = ArrayUtil.getLong ("facilityid", user.getNumberLocale(), inputParams);
        Long buyerid = ArrayUtil.getLong ("buyerid",user.getNumberLocale(), inputParams);

        String MessageCurrentPageNumber = ArrayUtil.getString ("MessageCurrentPageNumber", inputParams);
        
        outputParams.put ("mailseq", mailseq);
        outputParams.put ("facilityid", facilityid);
        outputParams.put ("buyerid", buyerid);

        outputParams.put ("buttonSelected", buttonSelected);        
        outputParams.put ("MessageCurrentPageNumber", MessageCurrentPageNumber);
        
        String mailseqsOutput = "";
        
        if (mailseqs != null) {
            for (int i = 0; i < mailseqs.length; i++) {
                mailseqsOutput = mailseqsOutput + mailseqs[i] + ",";
            }     
        }
      
        
        outputParams.put("mailseqs", mailseqsOutput);
        
        return outputParams;
    }

    /**
     * Produces the same output as getSelectedMessages; nothing is deleted here, and the ids are
     * only handed on in mailseqs.
     */
    public HashMap getDeleteMessages(HashMap inputParams, Connection con, User user) throws SupplyWebMessageException, java.text.ParseException {
            HashMap outputParams = new HashMap();
            Long mailseq = ArrayUtil.getLong("mailseq", user.getNumberLocale(), inputParams);
            String[] mailseqs = ArrayUtil.getStringValues("messageseq", inputParams);
            String buttonSelected = ArrayUtil.getString ("buttonSelected", inputParams);
            Long facilityid = ArrayUtil.getLong ("facilityid", user.getNumberLocale(), inputParams);
            Long buyerid = ArrayUtil.getLong ("buyerid", user.getNumberLocale(), inputParams);

            String MessageCurrentPageNumber = ArrayUtil.getString ("MessageCurrentPageNumber", inputParams);
            
            outputParams.put ("mailseq", mailseq);
            outputParams.put ("facilityid", facilityid);
            outputParams.put ("buyerid", buyerid);

            outputParams.put ("buttonSelected", buttonSelected);        
            outputParams.put ("MessageCurrentPageNumber", MessageCurrentPageNumber);
            
            String mailseqsOutput = "";
            
            if (mailseqs != null) {
                for (int i = 0; i < mailseqs.length; i++) {
                    mailseqsOutput = mailseqsOutput + mailseqs[i] + ",";
                }      
            }
          
            outputParams.put("mailseqs", mailseqsOutput);
            
            return outputParams;
        }
}
