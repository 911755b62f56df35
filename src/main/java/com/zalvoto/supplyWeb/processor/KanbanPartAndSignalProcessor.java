package com.zalvoto.supplyWeb.processor;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.gw.GwDaoFactory;
import com.zalvoto.supplyWeb.dao.gw.GwHostProfileFilterBean;
import com.zalvoto.supplyWeb.dao.kb.KbDaoFactory;
import com.zalvoto.supplyWeb.dao.kb.KbKanbanPartBean;
import com.zalvoto.supplyWeb.dao.kb.KbSignalFilterBean;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.kanban.KanbanPart;
import com.zalvoto.supplyWeb.kanban.KanbanPartManager;
import com.zalvoto.supplyWeb.kanban.KanbanSignal;
import com.zalvoto.supplyWeb.kanban.KbSignal;
import com.zalvoto.supplyWeb.kanban.KbStatusEnum;
import com.zalvoto.supplyWeb.securityvalidate.KanbanSecurityCheckDelegate;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.Message;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;

import java.sql.Connection;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

/**
 * KanbanPartAndSignalProcessor provide methods to operate on Kanban parts and signals
 */

public class KanbanPartAndSignalProcessor extends RequestProcessorImpl {

  private static final int DATABASE_INTEGRITY = 1006;
  
  /**
   * Update the on hand amount to the user defined value by consuming the number of
   * received signals needed to bring the in-house inventory down to that amount.
   * @param inputParams The parameters that were sent with the request to the application.
   * @param conn A Connection object used to carry out database operations
   * @param user The user performing the update
   * @return A hash map containing data to populate the screen
   * @exception SupplyWebMessageException thown when supplyWeb internal error occurs.
   */
  public HashMap saveAdjustOnhandInventory(HashMap inputParams, Connection conn, 
                                             User user) throws SupplyWebMessageException {
  
      Long partId = ArrayUtil.getLongId("kbKanbanPartIdForOnhand", inputParams);
      Double newOnhandAmount = null;
      boolean securityCheck=KanbanSecurityCheckDelegate.getInstance().kbKanbanPartSecurityCheck(inputParams,user,conn);
    	  if(!securityCheck){
    	  throw  new SupplyWebMessageException(100223);
      }
      try {
         newOnhandAmount = ArrayUtil.getDouble("newOnhandAmount",user.getNumberLocale(),inputParams);
      } catch(java.text.ParseException pe) {
         Debug.println(Debug.ERROR, "Form parameter error parsing newOnhandAmount to Double." 
                      + pe.getMessage());
         throw new  SupplyWebMessageException(1009);
      }
      
      if (partId != null && newOnhandAmount != null) {
        KanbanPart kanbanPart = new KanbanPart();
        kanbanPart.setPartId(partId);
        KbKanbanPartBean partBean ;
        try {
        	partBean = KanbanPartManager.getPartBean(kanbanPart, conn) ;
        } catch (ItemNotFoundException infe) { 
        Debug.println(Debug.ERROR, "Error retrieving KbKanbanPartBean Pk=" 
                          + partId.longValue() + " Exception=" + 
                               infe.getMessage()) ;
        throw new SupplyWebMessageException(1009) ;
         }
        double standardPack = partBean.getStandardPackAm() ;
        double targetInventory = newOnhandAmount.doubleValue();
        long recvSigs = KanbanPartManager.getReceivedSignalCount(partBean, conn) ;
        double inHouseInventory = recvSigs * standardPack ;
        double consumeInventory = inHouseInventory - targetInventory ;         
        // Calculate number of signals to 'consume' 
        int signalCount = (new Double(Math.ceil(consumeInventory / standardPack))).intValue() ;
        KanbanSignal kanbanSignal  = new KanbanSignal();
        kanbanSignal.setCount(signalCount) ;
        kanbanSignal.setStatus("Cons") ;
        Collection kanbanSignals = new ArrayList();
        kanbanSignals.add(kanbanSignal);
        kanbanPart.setSignalObjects(kanbanSignals);
        KbSignal kbSignal = new KbSignal();
        Collection messages = new ArrayList();
        boolean success = kbSignal.update(kanbanPart,  user, false, messages);  
        Collection msgList = new ArrayList() ;
        Message msg = null ;
                
        if (signalCount > 0) {
        	if (success ) {
        	  msg = new Message(31129) ;
        	} else {
        	  msg = new Message(31128) ;
        	}
        } else {
        	msg =  new Message(31128) ;
        }

        msgList.add(msg) ; 
        msgList.addAll(messages) ;
      
         inputParams.put("inventoryUpdateMessages", msgList) ;
      } else {
        throw new SupplyWebMessageException(1009);
      }
     return inputParams;
   }
   
  /**
   * Returns the request parameters unchanged.
   * @param inputParams The parameters that were sent with the request 
   *                    to the application.
   * @param connection A Connection object used to carry out database operations
   * @param user The user viewing the reports
   * @return the input parameters
   * @exception SupplyWebMessageException thown when supplyWeb internal error occurs.
  */

   public  HashMap viewReports(HashMap inputParams, Connection connection,User user)
                                         throws SupplyWebMessageException, ParseException
   {      
     return inputParams;
   }


    /**
     * Method to send a 'sent' signal to supplier. This method supports multiple kanban parts
     * and signals for multiple kanban parts to be selected for 'send' at one time.
     * 
     * @param input input dictionary containing form data
     * @param conn - connection object
     * @param user - user object
     * @return input 
     * @exception SupplyWebMessageException - thrown if exception occurs     
     */
    public HashMap changeKanbanStatusToSent(HashMap input, Connection conn, User user) throws SupplyWebMessageException, ParseException
    {
        long[] selectedArrayEntries = ArrayUtil.getLongValues("selSignals", user.getNumberLocale(), input);
        long[] signalList = ArrayUtil.getLongValues("pullSignal", user.getNumberLocale(), input);
        long[] partBeanPklist = ArrayUtil.getLongValues("kanbanPartPk", user.getNumberLocale(), input);
        long[] signalBeanPkList = ArrayUtil.getLongValues("signalBeanPk", user.getNumberLocale(), input);        
        if (!KanbanSecurityCheckDelegate.getInstance().kbKanbanPartSecurityCheck(input, user, conn)) {
            throw new SupplyWebMessageException(100223);
        }
                        
        if (!checkForCustomerHost(conn, user)) {
            input.put("messageColl",
                    Message.setMessage(90016));
            return input;
        }
 
        /*
        * Create a hashmap of Integers to Collection hashed by kanban part pk.
        * The content of the collection contains the array indexes that were selected
        * for that kanban part.
        * The array indexes correspond to the form arrays kanbanPartPk, pullSignal
        * and signalBeanPk; the same index is used in each of them to retrieve
        * the KanbanPart object id, the signal number and the signal pk.
        */
        HashMap arrayIndexesForAPart = new HashMap();
        
        // load the hashmap arrayIndexesForAPart
        for (int x = 0; x < selectedArrayEntries.length; x++) {
            int selIdx = (int) selectedArrayEntries[x];
            Long partPk = new Long(partBeanPklist[selIdx]);
            Collection idxCollection;
            if (arrayIndexesForAPart.containsKey(partPk)) {
                idxCollection = (Collection) arrayIndexesForAPart.get(partPk);
            } else {
                idxCollection = new ArrayList();
                arrayIndexesForAPart.put(partPk, idxCollection);
            }
            idxCollection.add(new Integer(selIdx)); //  save the index in the array        
        }
        
        // iterate through hashmap of arrayIndexesForAPart, retrieve Kanban Part Collection
        // containing signal objects and signal beans, pass this collection to update method of KbSignal Object
        Iterator kanbanPartPkIter = arrayIndexesForAPart.keySet().iterator();
        Collection kanbanPartCollection = new ArrayList();
        while (kanbanPartPkIter.hasNext()) {
            KanbanPart kp = new KanbanPart();
            Long kanbanPartPk = (Long) kanbanPartPkIter.next();
            kp.setPartId(kanbanPartPk);
            KanbanSignal signalObject = new KanbanSignal();
            signalObject.setStatus(KbStatusEnum.SENT.getShortName());
            Iterator arrayIdxIter = ((Collection) arrayIndexesForAPart.get(kanbanPartPk)).iterator();
            KbSignalFilterBean sigFilt = new KbSignalFilterBean();
            sigFilt.setOpKbSignalId(FilterBeanOp.IS_IN);
            sigFilt.setKbKanbanPartId(kanbanPartPk);
            while (arrayIdxIter.hasNext()) {
                int idx = ((Integer) arrayIdxIter.next()).intValue();
                long signalPk = signalBeanPkList[idx];
                long signalNo = signalList[idx];
                sigFilt.addKbSignalId(new Long(signalPk));
                signalObject.addSignalNums(signalNo);
            }
            
            signalObject.setCount(signalObject.getSignalNums().size()); 
          
            try {
                kp.setSignalBeans(KbDaoFactory.getKbSignalDao().filterLoad(sigFilt, conn));
            }
            catch (ItemNotFoundException infe) {
                Debug.println(Debug.STACK, "Failed to retrieve KbSignalBeans");
                throw new SupplyWebMessageException(DATABASE_INTEGRITY);
            }
            ArrayList a = new ArrayList();
            a.add(signalObject);
            kp.setSignalObjects(a);
            kanbanPartCollection.add(kp); 
        }
        
        KbSignal ks = new KbSignal();
        ks.update(kanbanPartCollection, user,true);
        
        return input;
    }
    
    private boolean checkForCustomerHost(Connection con, User user) {
        GwHostProfileFilterBean gwHostProfileFilterBean = new GwHostProfileFilterBean();
        gwHostProfileFilterBean.setEzBuyerId(new Long(user.getEzBuyerBean().getEzBuyerId()));
        try {
            GwDaoFactory.getGwHostProfileDao().filterLoad(gwHostProfileFilterBean, con);
            return true;
        }
        catch (ItemNotFoundException infe) {
            return false;
        }
    }
}
