/*
 * Handles kanban console requests that move a part's pull signals between states and report the
 * outcome to the calling JSP. Most public methods follow the same path: read ids from the request
 * map using the user's number locale, pass the kanban part security check, load the part, and
 * build one KanbanSignal. That signal carries a target status and either explicit signal numbers
 * (when "isUniqueSignals" is "Yes") or a plain count. It is attached to a KanbanPart, and KbSignal
 * applies the change. The result goes under "messageColl", and the navigation ids are copied back
 * into the output map. Consume and cancel also raise KanbanManager events, unconsume publishes
 * through GatewayDelegate, and sendSignals first requires a host profile for the buyer.
 */
package com.zalvoto.supplyWeb.processor;

import com.zalvoto.gateway.client.GatewayDelegate;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerPrefsBean;
import com.zalvoto.supplyWeb.dao.gw.GwDaoFactory;
import com.zalvoto.supplyWeb.dao.gw.GwHostProfileFilterBean;
import com.zalvoto.supplyWeb.dao.kb.KbDaoFactory;
import com.zalvoto.supplyWeb.dao.kb.KbKanbanPartListViewBean;
import com.zalvoto.supplyWeb.dao.kb.KbKanbanPartListViewFilterBean;
import com.zalvoto.supplyWeb.dao.kb.KbSignalBean;
import com.zalvoto.supplyWeb.dao.kb.KbSignalFilterBean;
import com.zalvoto.supplyWeb.dao.pt.PtBuyerPartMstrBean;
import com.zalvoto.supplyWeb.dao.pt.PtDaoFactory;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.kanban.KanbanManager;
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
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.text.ParseException;
import java.util.Collection;

/**
 * Declares no instance fields, so all working state lives in locals of each call, and the input
 * map, connection and user come in per request.
 */
public class KanbanConsoleProcessor extends RequestProcessorImpl {
	/**
	 * Error code used when a kanban part, or its list-view row, cannot be loaded although the flow
	 * expects it to exist. Consume and cancel wrap it in a SupplyWebSystemError; cancel, send and
	 * receive also throw it as a SupplyWebMessageException when the part bean is missing.
	 */
	private static final int DATABASE_INTEGRITY = 1006;
	
	public KanbanConsoleProcessor() {
		super();
	}
	
    /**
     * Single Kanban Partcard Signal Unconsume Processor
     * <p>
     * 
     * Input Parameters<br>
     * <p>
     * <li><b>&lt;Record Data&gt;</b><ul>
     *       <li>Name1: Value1, e.g. "ezBuyerSupplierId": Long(32)</li>
     *       <li>Name2: Value2, e.g. "ezFacilityId": Long(32)</li>
     *       <li>Name3: Value3, e.g. "ezShipToId": Long(32)</li>
     *       <li>Name4: Value4, e.g. "ptPartMstrId": Long(32)</li>
     *     </ul>
     * </li>
     * <p>
     * 
     * Output Parameters<br>
     * <p> 
     * <li>"messageColl"</li>
     * <li>"&lt;Optional Record Data"&gt;</li>
     * <p>
     * 
     * Failure Conditions<br>
     * <p>
     * @throws ParseException
     */
    public java.util.HashMap unconsumeSignals(
        java.util.HashMap input
        , java.sql.Connection conn
        , User user
    ) throws java.text.ParseException,SupplyWebMessageException{

        //populate the output HashMap so it can be passed back onto the calling jsp
        java.util.HashMap output = new java.util.HashMap();
        
        // Parses every id with the user's number locale. These values drive nothing below except
        // kbKanbanPartId; the rest are only written back to the output map at the end.
        Long ezBuyerSupplierId=ArrayUtil.getLong("ezBuyerSupplierId", user.getNumberLocale(), input);
        Long ezFacilityId=ArrayUtil.getLong("ezFacilityId", user.getNumberLocale(), input);
        Long ezShipToId=ArrayUtil.getLong("ezShipToId", user.getNumberLocale(), input);
        Long ptPartMstrId=ArrayUtil.getLong("ptPartMstrId", user.getNumberLocale(), input);
        Long plannerId=ArrayUtil.getLong("plannerId", user.getNumberLocale(), input);
        Long sortId=ArrayUtil.getLong("sortId", user.getNumberLocale(), input);
        Long kbKanbanPartId=ArrayUtil.getLong("kbKanbanPartId", user.getNumberLocale(), input);
        
        // Holds the selected KbSignal row ids as strings. numsignals is taken from their count
        // before the unique/count decision and is first stored as the part's unconsume number.
        String[] signals=ArrayUtil.getStringValues("signals",input);
        String isUniqueSignals=ArrayUtil.getString("isUniqueSignals",input);
        int numsignals=signals.length;
        
        // Runs the security check before any database load. A refusal throws message 100223
        // instead of returning a message, so no signal is touched and no output map comes back.
        boolean securityCheck = KanbanSecurityCheckDelegate.getInstance().kbKanbanPartSecurityCheck(input, user, conn);
        if(!securityCheck){
        	throw new SupplyWebMessageException(100223);
        }
        
        KanbanPart kanbanPart = new KanbanPart();
        // This value is overwritten in both branches below, so the final unconsume number always
        // follows the branch actually taken.
        kanbanPart.setunConsumeSignalNum(numsignals);
        
        try{
          // Loads the part by the request's primary key, then sets partId from the loaded bean's
          // own id. If the row is missing, the case is only logged and the method carries on with
          // the part as it stands.
          kanbanPart.setKanbanPartBean(KbDaoFactory.getKbKanbanPartDao().load(kbKanbanPartId,conn));
          kanbanPart.setPartId(new Long(kanbanPart.getKanbanPartBean().getKbKanbanPartId()));
        }catch(ItemNotFoundException infe){
          Debug.println(Debug.ERROR, "Impossible could not find pk!");
        }
        KanbanSignal kanbanSignal = new KanbanSignal();
        // Uses a literal status string here, whereas consume and in-transit receive use
        // KbStatusEnum short names.
        kanbanSignal.setStatus("Unconsume");
        
        // "Yes" means the user picked specific signals. Each id is loaded to get its pull signal
        // number. Example: signals ["15","22"] loads two rows, adds their two pull numbers, and
        // sets count 2. If one row is missing, it is logged and skipped, but the count stays 2
        // because it comes from the array length.
        if (isUniqueSignals.equals("Yes")){
          for(int i = 0;i<numsignals;i++){
            try{
              // The id string is parsed with new Long(String), so a non-numeric entry throws
              // NumberFormatException out of the method.
              KbSignalBean kbSignalBean = KbDaoFactory.getKbSignalDao().load(new Long(signals[i]),conn);
              kanbanSignal.addSignalNums(kbSignalBean.getPullSignalNo());
             }catch(ItemNotFoundException infe){
               Debug.println(Debug.ERROR, "Kanban Signal not found in the database");
             }
          }
          Debug.println(Debug.INFO, "Kbconsole Unconsume Singal:" + numsignals);
          kanbanSignal.setCount(numsignals);
          kanbanPart.setunConsumeSignalNum(numsignals);
        }else{
          // In count mode the number comes from "NumberSignalsToUnConsume" and is narrowed to int
          // by a cast. An entry of "3" gives count 3 and an unconsume number of 3. The field is
          // parsed twice, once for each setter.
          kanbanSignal.setCount((int)ArrayUtil.getLong("NumberSignalsToUnConsume", user.getNumberLocale(), input).longValue());
          kanbanPart.setunConsumeSignalNum((int)ArrayUtil.getLong("NumberSignalsToUnConsume", user.getNumberLocale(), input).longValue());
        }
        
        // KanbanPart takes a collection of signal objects, and every method here supplies exactly
        // one KanbanSignal describing the whole request.
        java.util.Collection kanbanSignalColl = new java.util.ArrayList();
        kanbanSignalColl.add(kanbanSignal);
        kanbanPart.setSignalObjects(kanbanSignalColl);
            
        KbSignal kbSignal = new KbSignal();

       // KbSignal.unconsume reports success as a boolean. Only on true are the success message
       // set, the buyer preferences read and the gateway publish attempted. On false, message
       // 31010 is set and nothing is published.
       if(kbSignal.unconsume(kanbanPart,user)){
        // create the message collection holding only the one success message
        output.put("messageColl", Message.setMessage(31108));
          // Logs the number of signal beans held by the part after unconsume; this method never
          // sets them itself.
          Debug.println(Debug.INFO, "KanbanPart Unconsume Singal:" + kanbanPart.getSignalBeans().size());
        EzBuyerPrefsBean ezBuyerPrefsBean = null;
        try{
          // Buyer preferences are looked up from the loaded part bean. A not-found result is
          // stored under its own key, so the success message in "messageColl" is left in place.
          ezBuyerPrefsBean = KanbanManager.getBuyerPrefsForKBPart(kanbanPart.getKanbanPartBean(), user, conn);
        }catch(ItemNotFoundException infe){
          output.put("Pk lost impossible", Message.setMessage(31010));
        }
        try{
          // The publish mode comes from the buyer's stored unique-signals preference, not from the
          // request's "isUniqueSignals" flag: true sends "UNIQUE", otherwise "FIFO".
          if (ezBuyerPrefsBean.getUniqueSignalsYn()){
            GatewayDelegate.getInstance().publishKBUnconsumePullSignal(kanbanPart, "UNIQUE", user);
          }else{
            GatewayDelegate.getInstance().publishKBUnconsumePullSignal(kanbanPart, "FIFO", user);  
          }
        }catch(SupplyWebMessageException swme){
          // Publish failures are recorded under a separate output key with message 31010. The
          // unconsume already applied by KbSignal is not reversed here, and "messageColl" still
          // holds the success message.
          output.put("Kanban unConsume pull signal API failed", Message.setMessage(31010));
        }catch (SupplyWebSystemError swse) {
          output.put("Kanban unConsume pull signal API failed", Message.setMessage(31010));
        }catch (Exception e){  
              // Only the general catch logs the exception text; the two typed catches above record
              // the message without logging.
              Debug.println(Debug.ERROR,"Kanban unConsume pull signal API failed:  " + e.getMessage());
              output.put("Kanban unConsume pull signal API failed", Message.setMessage(31010));
         }
         
       }else{
         // On a failed unconsume the gateway is not called and buyer preferences are not read.
         output.put("messageColl", Message.setMessage(31010));
       }

        // These ids are echoed back whether unconsume succeeded or not, so the JSP can return to
        // the same part and sort.
        output.put("ezBuyerSupplierId",ezBuyerSupplierId);
        output.put("ezFacilityId",ezFacilityId);
        output.put("ezShipToId",ezShipToId);
        output.put("ptPartMstrId",ptPartMstrId);
        output.put("kbKanbanPartId",kbKanbanPartId);
        output.put("plannerId",plannerId);
        output.put("sortId",sortId);
        
        return output;
    }



    /**
     * Single Kanban Partcard Signal Consume Processor
     * <p>
     * 
     * Input Parameters<br>
     * <p>
     * <li><b>&lt;Record Data&gt;</b><ul>
     *       <li>Name1: Value1, e.g. "ezBuyerSupplierId": Long(32)</li>
     *       <li>Name2: Value2, e.g. "ezFacilityId": Long(32)</li>
     *       <li>Name3: Value3, e.g. "ezShipToId": Long(32)</li>
     *       <li>Name4: Value4, e.g. "ptPartMstrId": Long(32)</li>
     *     </ul>
     * </li>
     * <p>
     * 
     * Output Parameters<br>
     * <p> 
     * <li>"messageColl"</li>
     * <li>"&lt;Optional Record Data"&gt;</li>
     * <p>
     * 
     * Failure Conditions<br>
     * <p>
     * @throws ParseException
     */
   public java.util.HashMap consumeSignals(
        java.util.HashMap input
        , java.sql.Connection conn
        , User user
    ) throws java.text.ParseException,SupplyWebMessageException{

        //populate the output HashMap so it can be passed back onto the calling jsp
        java.util.HashMap output = new java.util.HashMap();
        
        // Same locale-aware id parsing as unconsume. Only kbKanbanPartId is used to load data; the
        // others are echoed at the end.
        Long ezBuyerSupplierId=ArrayUtil.getLong("ezBuyerSupplierId", user.getNumberLocale(), input);
        Long ezFacilityId=ArrayUtil.getLong("ezFacilityId", user.getNumberLocale(), input);
        Long ezShipToId=ArrayUtil.getLong("ezShipToId", user.getNumberLocale(), input);
        Long ptPartMstrId=ArrayUtil.getLong("ptPartMstrId", user.getNumberLocale(), input);
        Long plannerId=ArrayUtil.getLong("plannerId", user.getNumberLocale(), input);
        Long kbKanbanPartId=ArrayUtil.getLong("kbKanbanPartId", user.getNumberLocale(), input);
        Long sortId=ArrayUtil.getLong("sortId", user.getNumberLocale(), input);
        // Read up front, but the "signals" array is only used when isUniqueSignals is "Yes".
        String isUniqueSignals=ArrayUtil.getString("isUniqueSignals",input);
        String[] signals = ArrayUtil.getStringValues("signals",input);
        
        // A failed security check throws message 100223 before any load.
        boolean securityCheck = KanbanSecurityCheckDelegate.getInstance().kbKanbanPartSecurityCheck(input, user, conn);
        if(!securityCheck){
        	throw new SupplyWebMessageException(100223);
        }

        KanbanPart kanbanPart = new KanbanPart();
           
        try{
          // Unlike unconsume, a missing part ends the request here with message 31009, and no ids
          // are echoed back.
          kanbanPart.setKanbanPartBean(KbDaoFactory.getKbKanbanPartDao().load(kbKanbanPartId,conn));
          kanbanPart.setPartId(new Long(kanbanPart.getKanbanPartBean().getKbKanbanPartId()));
          }catch(ItemNotFoundException infe){
            Debug.println(Debug.ERROR, "Impossible could not find pk!");
            output.put("messageColl", Message.setMessage(31009));
            return output;
          }
          PtBuyerPartMstrBean ptBuyerPartMstrBean;
          try{
            // The buyer part master is loaded before the state change because the shortage event
            // later needs its id and bar code part number. If it is missing, the method returns
            // 31009 before anything is consumed.
            ptBuyerPartMstrBean = PtDaoFactory.getPtBuyerPartMstrDao().load(kanbanPart.getKanbanPartBean().getPtBuyerPartMstrId(), conn);
          }catch(ItemNotFoundException infe){
            Debug.println(Debug.ERROR, "PtBuyerPartMstrId not found impossible!");
            output.put("messageColl", Message.setMessage(31009));
            return output;
          }
        
       KanbanSignal kanbanSignal = new KanbanSignal();
       // The target status is the CONSUMED enum's short name.
       kanbanSignal.setStatus(KbStatusEnum.CONSUMED.getShortName());
       // numsignals stays 0 in count mode; only the unique branch sets it from the array length.
       int numsignals = 0;
       if (isUniqueSignals.equals("Yes")){
         numsignals=signals.length;
         for(int i = 0;i<numsignals;i++){
           try{
             // Each selected id is loaded to obtain its pull signal number. A missing row is
             // logged and skipped, while the count still includes it.
             KbSignalBean kbSignalBean = KbDaoFactory.getKbSignalDao().load(new Long(signals[i]),conn);
             kanbanSignal.addSignalNums(kbSignalBean.getPullSignalNo());
            }catch(ItemNotFoundException infe){
              Debug.println(Debug.ERROR, "Kanban Signal not found in the database");
            }
         }
         kanbanSignal.setCount(numsignals);
       }else{
         // Count mode reads "NumberSignalsToConsume" and narrows it to int by a cast.
         kanbanSignal.setCount((int)ArrayUtil.getLong("NumberSignalsToConsume", user.getNumberLocale(), input).longValue());
       }
       java.util.Collection kanbanSignalColl = new java.util.ArrayList();
       kanbanSignalColl.add(kanbanSignal);
       kanbanPart.setSignalObjects(kanbanSignalColl);

       KbSignal kbSignal = new KbSignal();

       // Only after a successful update does the method check stock on hand. On failure it sets
       // message 31109 and skips the shortage check.
       if(kbSignal.update(kanbanPart,user, true)){
        // raise a shortage event when fewer signals than the minimum are in the Received state
        try{
          // Counts this part's signals that are in RECEIVED status. If the count lookup raises
          // ItemNotFoundException, the outer catch logs it and the shortage check is skipped, but
          // the success message is still set.
          KbSignalFilterBean kbSignalFB = new KbSignalFilterBean();
          kbSignalFB.setKbKanbanPartId(new Long (kanbanPart.getKanbanPartBean().getKbKanbanPartId()));
          kbSignalFB.setKbStatusId(new Long (KbStatusEnum.RECEIVED.getId()));
          long recvCount=KbDaoFactory.getKbSignalDao().filterLoadCount(kbSignalFB,conn);
          KbKanbanPartListViewBean kbKanbanPartListViewBean;
          // Raises a shortage event when received signals fall below the part's minimum. Example:
          // minimum 5 with 3 received raises the event with count 3 and minimum 5.0. With 5
          // received, no event is raised.
          if(recvCount < kanbanPart.getKanbanPartBean().getMinimumSignalAm()){
            try {
              KbKanbanPartListViewFilterBean kbKanbanPartListViewFilterBean = new KbKanbanPartListViewFilterBean();
              kbKanbanPartListViewFilterBean.setKbKanbanPartId(new Long (kanbanPart.getKanbanPartBean().getKbKanbanPartId()));
              // The list-view row supplies facility, ship-to and buyer-supplier ids from the
              // database rather than from the request, and only the first row returned is used.
              Collection kbKanbanPartListViewBeanList = KbDaoFactory.getKbKanbanPartListViewDao(user).filterLoad(kbKanbanPartListViewFilterBean,conn);
              kbKanbanPartListViewBean = (KbKanbanPartListViewBean)kbKanbanPartListViewBeanList.iterator().next();
            }
            catch (ItemNotFoundException e){
              Debug.println(Debug.ERROR,"Exception though to be impossible.  Couldn't find the kbKanbanPartListView where KbKanbanPartId = " + kanbanPart.getKanbanPartBean().getKbKanbanPartId());
              // A missing list-view row is rethrown as a SupplyWebSystemError with the integrity
              // code. That aborts the method after the consume has already been applied by
              // KbSignal.
              throw new SupplyWebSystemError(DATABASE_INTEGRITY,e);
            }
            // The buyer id comes from the user's contact bean. The received count is boxed as a
            // Long and the minimum is converted to a Double before the event call.
            KanbanManager.onHandShortageOfKanbanPartsEvent(user.getEzUserContactBean().getEzBuyerId(),kbKanbanPartListViewBean.getEzFacilityId(),kbKanbanPartListViewBean.getEzShipToId(), kbKanbanPartListViewBean.getEzBuyerSupplierId(),ptBuyerPartMstrBean.getPtBuyerPartMstrId(),new java.lang.Long(recvCount),ptBuyerPartMstrBean.getBarCodePartNoTx(),new Double(kanbanPart.getKanbanPartBean().getMinimumSignalAm().longValue()), user, conn);
          }
        }catch(ItemNotFoundException infe){
          Debug.println(Debug.INFO, "There no signals in the state of Received");
        }
 
        // create the message collection holding only the one success message
        output.put("messageColl", Message.setMessage(31107));
              
       }else{
         // Failure message for the update. The ids are still echoed below.
         output.put("messageColl", Message.setMessage(31109));
       }

       // These ids are echoed on both the success and failure paths of the update, but not on the
       // early 31009 returns above.
       output.put("ezBuyerSupplierId",ezBuyerSupplierId);
       output.put("ezFacilityId",ezFacilityId);
       output.put("ezShipToId",ezShipToId);
       output.put("ptPartMstrId",ptPartMstrId);
       output.put("kbKanbanPartId",kbKanbanPartId);
       output.put("plannerId",plannerId);
       output.put("sortId",sortId);

       return output;
    }
   
   /**
    * Single Kanban Partcard Signal receive Processor
    * <p>
    * 
    * Input Parameters<br>
    * <p>
    * <li><b>&lt;Record Data&gt;</b><ul>
    *       <li>Name1: Value1, e.g. "ezBuyerSupplierId": Long(32)</li>
    *       <li>Name2: Value2, e.g. "ezFacilityId": Long(32)</li>
    *       <li>Name3: Value3, e.g. "ezShipToId": Long(32)</li>
    *       <li>Name4: Value4, e.g. "ptPartMstrId": Long(32)</li>
    *       <li><b>signals: array of signal ID's</b>
    *     </ul>
    * </li>
    * <p>
    * 
    * Output Parameters<br>
    * <p> 
    * <li>"messageColl"</li>
    * <li>"&lt;Optional Record Data"&gt;</li>
    * <p>
    * 
    * Failure Conditions<br>
    * <p>
    * @throws ParseException
    */
    public java.util.HashMap ReceiveSignalsFromInTransit(
       java.util.HashMap input
       , java.sql.Connection conn
       , User user
   ) throws java.text.ParseException,SupplyWebMessageException{

       //populate the output HashMap so it can be passed back onto the calling jsp
       java.util.HashMap output = new java.util.HashMap();

       // Same locale-aware id parsing. Here "signals" is also read unconditionally, and its length
       // is used for the count in unique mode.
       Long ezBuyerSupplierId=ArrayUtil.getLong("ezBuyerSupplierId", user.getNumberLocale(), input);
       Long ezFacilityId=ArrayUtil.getLong("ezFacilityId", user.getNumberLocale(), input);
       Long ezShipToId=ArrayUtil.getLong("ezShipToId", user.getNumberLocale(), input);
       Long ptPartMstrId=ArrayUtil.getLong("ptPartMstrId", user.getNumberLocale(), input);
       Long plannerId=ArrayUtil.getLong("plannerId", user.getNumberLocale(), input);
       Long kbKanbanPartId=ArrayUtil.getLong("kbKanbanPartId", user.getNumberLocale(), input);
       Long sortId=ArrayUtil.getLong("sortId", user.getNumberLocale(), input);
       String[] signals=ArrayUtil.getStringValues("signals",input);
       String isUniqueSignals=ArrayUtil.getString("isUniqueSignals",input);

       // The part object is created before the security check, but nothing is loaded until the
       // check passes.
       KanbanPart kanbanPart = new KanbanPart();
       
       boolean securityCheck = KanbanSecurityCheckDelegate.getInstance().kbKanbanPartSecurityCheck(input, user, conn);
       if(!securityCheck){
       	throw new SupplyWebMessageException(100223);
       }

       try{
         // A missing part is only logged here, and processing continues with the unloaded part.
         kanbanPart.setKanbanPartBean(KbDaoFactory.getKbKanbanPartDao().load(kbKanbanPartId,conn));
         kanbanPart.setPartId(new Long(kanbanPart.getKanbanPartBean().getKbKanbanPartId()));
         }catch(ItemNotFoundException infe){
           Debug.println(Debug.ERROR, "Impossible could not find pk!");
         }
         KanbanSignal kanbanSignal = new KanbanSignal();
         // Signals are moved to the RECEIVED enum's short name.
         kanbanSignal.setStatus(KbStatusEnum.RECEIVED.getShortName());
         int numsignals = signals.length;
         
        
         Collection kbSignals = new java.util.ArrayList();
         for (int signalCounter = 0; signalCounter < numsignals; signalCounter++) {
						kbSignals.add(new java.lang.Long(signals[signalCounter]));
			}
        
         
         // In unique mode, each loaded signal adds both its pull signal number and its in-transit
         // quantity inside the same try. A missing row therefore adds neither, and the two lists
         // stay paired entry for entry.
         if (isUniqueSignals.equals("Yes")){
           for(int i = 0;i<numsignals;i++){
             try{
               KbSignalBean kbSignalBean = KbDaoFactory.getKbSignalDao().load(new Long(signals[i]),conn);
               kanbanSignal.addSignalNums(kbSignalBean.getPullSignalNo());
               kanbanSignal.addIntransitQtys(kbSignalBean.getIntransitQuantity());
            }catch(ItemNotFoundException infe){
              Debug.println(Debug.ERROR, "Kanban Signal not found in the database");
            }
          }
          kanbanSignal.setCount(numsignals);
        }else{
          // Count mode reads "NumberSignalsToReceive" and narrows it to int by a cast.
          kanbanSignal.setCount((int)ArrayUtil.getLong("NumberSignalsToReceive", user.getNumberLocale(), input).longValue());
        }
        Collection kanbanSignalColl = new java.util.ArrayList();
        kanbanSignalColl.add(kanbanSignal);
        kanbanPart.setSignalObjects(kanbanSignalColl);
        

        KbSignal kbSignal = new KbSignal();

        // Uses the three-argument update, without a source link. It shares messages 31121 and
        // 31122 with receiveSignals.
        if(kbSignal.update(kanbanPart,user,true)){
         // create the message collection holding only the one success message
         output.put("messageColl", Message.setMessage(31121));
        }else{
          output.put("messageColl", Message.setMessage(31122));
        }

        // Ids are echoed whatever the update outcome.
        output.put("ezBuyerSupplierId",ezBuyerSupplierId);
        output.put("ezFacilityId",ezFacilityId);
        output.put("ezShipToId",ezShipToId);
        output.put("ptPartMstrId",ptPartMstrId);
        output.put("kbKanbanPartId",kbKanbanPartId);
        output.put("plannerId",plannerId);
        output.put("sortId",sortId);
        return output;
    }
    
   
   /**
     * Cancels checked signals, signals are setState to cancel
     * @param input
     * @param conn
     * @param user
     * @return
     * @throws SupplyWebMessageException
     */
    public java.util.HashMap cancelSignals(
            java.util.HashMap input, java.sql.Connection conn, User user
    	) throws SupplyWebMessageException, ParseException {

            //populate the output HashMap so it can be passed back onto the calling jsp
            java.util.HashMap output = new java.util.HashMap();

            //get the search fields values from the input and return the values for the display fields
            String partNo = ArrayUtil.getString("partNo",input);
                		
            // The list page's search fields are echoed only when a part number was given, so the
            // page can restore the search it came from.
            if ((partNo != null) && (partNo.length() > 0)) {
               	output.put("partNo", ArrayUtil.getString("partNo", input)); 
               	output.put("shiptoNm", ArrayUtil.getString("shiptoNm", input));  
               	output.put("supplierNm", ArrayUtil.getString("supplierNm", input));
            }
            
            // primary keys separated out, do these all need to go back to the jsp?
            Long ezBuyerSupplierId=ArrayUtil.getLong("ezBuyerSupplierId", user.getNumberLocale(), input);
            // Ids parsed with the user's number locale. They are echoed back only on the path
            // where a source link is present.
            Long ezFacilityId=ArrayUtil.getLong("ezFacilityId", user.getNumberLocale(), input);
            Long ezShipToId=ArrayUtil.getLong("ezShipToId", user.getNumberLocale(), input);
            Long ptPartMstrId=ArrayUtil.getLong("ptPartMstrId", user.getNumberLocale(), input);
            Long plannerId=ArrayUtil.getLong("plannerId", user.getNumberLocale(), input);
            Long kbKanbanPartId=ArrayUtil.getLong("kbKanbanPartId", user.getNumberLocale(), input);
            Long sortId=ArrayUtil.getLong("sortId", user.getNumberLocale(), input);

            String isUniqueSignals=ArrayUtil.getString("isUniqueSignals",input);
            
            // The source link is required further down. Without it nothing is cancelled.
            String sourceLink=ArrayUtil.getString("sourceLink",input);
            
            // The checked boxes are parsed straight to longs. In unique mode these values are
            // added directly as signal numbers, with no bean load, unlike consume and unconsume,
            // which load each row to read its pull signal number.
            long[] signalList=ArrayUtil.getLongValues("signalCheck", user.getNumberLocale(), input);
            java.util.Collection kbSignalList = new java.util.ArrayList();
            KanbanPart kbPart = new KanbanPart();
            // The part id comes from the request, and KanbanPartManager.getPartBean uses it to
            // fetch the bean.
            kbPart.setPartId(kbKanbanPartId);
            KanbanSignal kbSignalObj = null;

            // A failed security check throws message 100223 before any load.
            boolean securityCheck = KanbanSecurityCheckDelegate.getInstance().kbKanbanPartSecurityCheck(input, user, conn);
            if(!securityCheck){
            	throw new SupplyWebMessageException(100223);
            }
            
            try{
               // A missing part throws a message exception carrying the integrity code rather than
               // returning a message.
               kbPart.setKanbanPartBean(KanbanPartManager.getPartBean(kbPart, conn));
            } catch (ItemNotFoundException infe){
               Debug.println(Debug.ERROR, "Could not retrieve Kanban Part to cancel signals");
               throw new SupplyWebMessageException(DATABASE_INTEGRITY);
            }
            PtBuyerPartMstrBean ptBuyerPartMstrBean;
            try{
              // The buyer part master supplies the id and bar code part number for the cancel
              // event. If it is missing, the method returns message 31004 before anything is
              // cancelled.
              ptBuyerPartMstrBean = PtDaoFactory.getPtBuyerPartMstrDao().load(kbPart.getKanbanPartBean().getPtBuyerPartMstrId(), conn);
            }catch(ItemNotFoundException infe){
              Debug.println(Debug.ERROR, "PtBuyerPartMstrId not found impossible!");
              output.put("messageColl", Message.setMessage(31004));
             return output;
            }
            
            kbSignalObj = new KanbanSignal();
       		// Cancel uses a literal status string rather than an enum short name.
       		kbSignalObj.setStatus("Cancel");

            // Example: three checked boxes give count 3 and three signal numbers.
            if(isUniqueSignals.equals("Yes")){
                kbSignalObj.setCount(signalList.length);
                for (int i = 0; i < signalList.length; i++) {
                		kbSignalObj.addSignalNums(signalList[i]);
                }
            } else {
                    // Count mode reads the "NumberSignalsToSend" field, the same key name used by
                    // send and receive.
                    kbSignalObj.setCount((int) ArrayUtil.getLong("NumberSignalsToSend", user.getNumberLocale(), input).longValue());
            }

            	
            kbSignalList.add( kbSignalObj );
            kbPart.setSignalObjects(kbSignalList);
                
                // Cancelling only proceeds with a non-empty source link, which is passed to
                // KbSignal.cancel and echoed back. Without one, the method returns message 31118
                // and echoes no ids.
                if (sourceLink != null && sourceLink.length() > 0) {
                        // the cancel comes from some kind of console
                    	output.put("sourceLink", sourceLink);
                    	    	                    
                        KbSignal kbSignalClassObj = new KbSignal();
                        // KbSignal.cancel receives the source link, so it knows which console the
                        // request came from.
                        boolean success = kbSignalClassObj.cancel(kbPart, user, sourceLink);
      
                        if(success){
                                KbKanbanPartListViewBean kbKanbanPartListViewBean;
                                try {
                                  KbKanbanPartListViewFilterBean kbKanbanPartListViewFilterBean = new KbKanbanPartListViewFilterBean();
                                  kbKanbanPartListViewFilterBean.setKbKanbanPartId(new Long (kbPart.getKanbanPartBean().getKbKanbanPartId()));
                                  // After a successful cancel, the list-view row for the part
                                  // supplies the location ids for the event, and the first row is
                                  // taken.
                                  Collection kbKanbanPartListViewBeanList = KbDaoFactory.getKbKanbanPartListViewDao(user).filterLoad(kbKanbanPartListViewFilterBean,conn);
                                  kbKanbanPartListViewBean = (KbKanbanPartListViewBean)kbKanbanPartListViewBeanList.iterator().next();
                                }
                                catch (ItemNotFoundException e){
                                  Debug.println(Debug.ERROR,"Exception though to be impossible.  Couldn't find the kbKanbanPartListView where KbKanbanPartId = " + kbPart.getKanbanPartBean().getKbKanbanPartId());
                                  // A missing list-view row aborts with a SupplyWebSystemError
                                  // after the cancel has already been applied.
                                  throw new SupplyWebSystemError(DATABASE_INTEGRITY,e);
                                }
                                // The event's count is signalList.length, the number of checked
                                // boxes, in both modes. It is not the count-mode
                                // "NumberSignalsToSend" value.
                                KanbanManager.cancelledSignalEvent(user.getEzUserContactBean().getEzBuyerId(),kbKanbanPartListViewBean.getEzFacilityId(),kbKanbanPartListViewBean.getEzShipToId(), kbKanbanPartListViewBean.getEzBuyerSupplierId(),ptBuyerPartMstrBean.getPtBuyerPartMstrId(),ptBuyerPartMstrBean.getBarCodePartNoTx(),new java.lang.Long(signalList.length),user, conn);
                                Debug.println(Debug.INFO, "The selected signals have been cancelled");
                                output.put("messageColl", Message.setMessage(31117));
                            } else{
                                Debug.println(Debug.INFO, "The selected signals could not be cancelled");
                                // On failure no event is raised and message 31118 is returned.
                                output.put("messageColl", Message.setMessage(31118));
                        } 
            		
                    // restore the parameters that get lost
                    	output.put("ezBuyerSupplierId",ezBuyerSupplierId);
                    	// Ids are restored here for both cancel outcomes on the source-link path.
                    	output.put("ezFacilityId",ezFacilityId);
                    	output.put("ezShipToId",ezShipToId);
                    	output.put("ptPartMstrId",ptPartMstrId);
                    	output.put("kbKanbanPartId",kbKanbanPartId);
                    	output.put("plannerId",plannerId);
                    	output.put("sortId",sortId);
                    	
                        return output;
                }else{
                	// The same failure message as a refused cancel is returned, so the caller
                	// cannot tell the two apart from "messageColl" alone.
                	Debug.println(Debug.ERROR, "sourceLink is missing, can't determine where signals were canceled from");
                    output.put("messageColl", Message.setMessage(31118));
                    return output;
                }
    }
    
    /**
     * Updates selected, unsent signals to sent
     * @param input
     * @param conn
     * @param user
     * @return
     * @throws SupplyWebMessageException
     */
    public java.util.HashMap sendSignals(
            java.util.HashMap input, java.sql.Connection conn, User user
       	) throws SupplyWebMessageException, ParseException {
            // Output map returned to the calling JSP.
            java.util.HashMap output = new java.util.HashMap();

            //get the search fields values from the input and return the values for the display fields
            String partNo = ArrayUtil.getString("partNo",input);
            
            // Search fields are echoed when a part number is present. This happens before the host
            // check, so they come back even when that check fails.
            if ((partNo != null) && (partNo.length() > 0)) {
                    output.put("partNo", ArrayUtil.getString("partNo", input)); 
                    output.put("shiptoNm", ArrayUtil.getString("shiptoNm", input));  
                    output.put("supplierNm", ArrayUtil.getString("supplierNm", input));
            }

            // The host check runs before id parsing and before the security check. With no host
            // profile, message 90016 is returned with only the search fields.
            if (!checkForCustomerHost(conn, user)) {
            	output.put("messageColl", Message.setMessage(90016));
            	return output;
            }
            
            // primary keys separated out, do these all need to go back to the jsp?
            Long ezBuyerSupplierId=ArrayUtil.getLong("ezBuyerSupplierId", user.getNumberLocale(), input);
            // Ids parsed with the user's number locale and echoed after the update.
            Long ezFacilityId=ArrayUtil.getLong("ezFacilityId", user.getNumberLocale(), input);
            Long ezShipToId=ArrayUtil.getLong("ezShipToId", user.getNumberLocale(), input);
            Long ptPartMstrId=ArrayUtil.getLong("ptPartMstrId", user.getNumberLocale(), input);
            Long plannerId=ArrayUtil.getLong("plannerId", user.getNumberLocale(), input);
            Long kbKanbanPartId=ArrayUtil.getLong("kbKanbanPartId", user.getNumberLocale(), input);
            Long sortId=ArrayUtil.getLong("sortId", user.getNumberLocale(), input);

            String isUniqueSignals=ArrayUtil.getString("isUniqueSignals",input);
            
            // The checked boxes are parsed to longs and, in unique mode, used directly as signal
            // numbers.
            long[] signalList=ArrayUtil.getLongValues("signalCheck", user.getNumberLocale(), input);
            java.util.Collection kbSignalList = new java.util.ArrayList();
            KanbanPart kbPart = new KanbanPart();
            kbPart.setPartId(kbKanbanPartId);
            KanbanSignal kbSignalObj = null;

            // A failed security check throws message 100223.
            boolean securityCheck = KanbanSecurityCheckDelegate.getInstance().kbKanbanPartSecurityCheck(input, user, conn);
            if(!securityCheck){
            	throw new SupplyWebMessageException(100223);
            }
            
            try{
               // A missing part throws a message exception carrying the integrity code.
               kbPart.setKanbanPartBean(KanbanPartManager.getPartBean(kbPart, conn));
            } catch (ItemNotFoundException infe){
               Debug.println(Debug.ERROR, "Could not retrieve Kanban Part to cancel signals");
               throw new SupplyWebMessageException(DATABASE_INTEGRITY);
            }

            kbSignalObj = new KanbanSignal();
       		// Literal "Sent" status for the single signal object.
       		kbSignalObj.setStatus("Sent");

            // Example: two checked boxes give count 2 and both numbers added.
            if(isUniqueSignals.equals("Yes"))
            {
                kbSignalObj.setCount(signalList.length);
                for (int i = 0; i < signalList.length; i++) {
                		kbSignalObj.addSignalNums(signalList[i]);
                }
            } 
            else 
            {
                    // Count mode reads "NumberSignalsToSend" and narrows it to int by a cast.
                    kbSignalObj.setCount((int) ArrayUtil.getLong("NumberSignalsToSend", user.getNumberLocale(), input).longValue());
            }

            	
            kbSignalList.add( kbSignalObj );
            kbPart.setSignalObjects(kbSignalList);
            
            KbSignal kbSignalClassObj = new KbSignal();
            // Uses the three-argument update with no source link, and no event is raised
            // afterwards.
            boolean success = kbSignalClassObj.update(kbPart, user, true);
            if(success){
                Debug.println(Debug.INFO, "The selected signals have been sent");
                // Messages 31119 and 31120 report the send outcome. The ids below are written for
                // both outcomes.
                output.put("messageColl", Message.setMessage(31119));
            }
            else
            {
                Debug.println(Debug.INFO, "The selected signals could not be sent");
                	output.put("messageColl", Message.setMessage(31120));
            }
                // restore the parameters that get lost
            			output.put("ezBuyerSupplierId",ezBuyerSupplierId);
            			// Unlike cancel and receive, the ids are restored without any source-link
            			// condition.
            			output.put("ezFacilityId",ezFacilityId);
            			output.put("ezShipToId",ezShipToId);
            			output.put("ptPartMstrId",ptPartMstrId);
            			output.put("kbKanbanPartId",kbKanbanPartId);
            			output.put("plannerId",plannerId);
            			output.put("sortId",sortId);
               
            			return output;
    }
    
    /**
     * Updates selected signals and moves them to received state
     * @param input
     * @param conn
     * @param user
     * @return
     * @throws SupplyWebMessageException
     */
    public java.util.HashMap receiveSignals(
            java.util.HashMap input, java.sql.Connection conn, User user
       	) throws SupplyWebMessageException, ParseException {
            // Output map returned to the calling JSP.
            java.util.HashMap output = new java.util.HashMap();

            //get the search fields values from the input and return the values for the display fields
            String partNo = ArrayUtil.getString("partNo",input);
            
            // Search fields are echoed only when a part number was given.
            if ((partNo != null) && (partNo.length() > 0)) {
                    output.put("partNo", ArrayUtil.getString("partNo", input)); 
                    output.put("shiptoNm", ArrayUtil.getString("shiptoNm", input));  
                    output.put("supplierNm", ArrayUtil.getString("supplierNm", input));
            }
            
            // primary keys separated out, do these all need to go back to the jsp?
           
            Long ezBuyerSupplierId=ArrayUtil.getLong("ezBuyerSupplierId", user.getNumberLocale(), input);
            // Ids parsed with the user's number locale, echoed only on the source-link path.
            Long ezFacilityId=ArrayUtil.getLong("ezFacilityId", user.getNumberLocale(), input);
            Long ezShipToId=ArrayUtil.getLong("ezShipToId", user.getNumberLocale(), input);
            Long ptPartMstrId=ArrayUtil.getLong("ptPartMstrId", user.getNumberLocale(), input);
            Long plannerId=ArrayUtil.getLong("plannerId", user.getNumberLocale(), input);
            Long kbKanbanPartId=ArrayUtil.getLong("kbKanbanPartId", user.getNumberLocale(), input);
            Long sortId=ArrayUtil.getLong("sortId", user.getNumberLocale(), input);

            String isUniqueSignals=ArrayUtil.getString("isUniqueSignals",input);
            
            // The source link is required, and it is forwarded to the four-argument update.
            String sourceLink=ArrayUtil.getString("sourceLink",input);
            
            // The checked boxes are parsed to longs and used directly as signal numbers in unique
            // mode.
            long[] signalList=ArrayUtil.getLongValues("signalCheck", user.getNumberLocale(), input);
            java.util.Collection kbSignalList = new java.util.ArrayList();
            KanbanPart kbPart = new KanbanPart();
            kbPart.setPartId(kbKanbanPartId);
            KanbanSignal kbSignalObj = null;

            // A failed security check throws message 100223.
            boolean securityCheck = KanbanSecurityCheckDelegate.getInstance().kbKanbanPartSecurityCheck(input, user, conn);
            if(!securityCheck){
            	throw new SupplyWebMessageException(100223);
            }
            
            try{
               // A missing part throws a message exception carrying the integrity code.
               kbPart.setKanbanPartBean(KanbanPartManager.getPartBean(kbPart, conn));
            } catch (ItemNotFoundException infe){
               Debug.println(Debug.ERROR, "Could not retrieve Kanban Part to cancel signals");
               throw new SupplyWebMessageException(DATABASE_INTEGRITY);
            }

            kbSignalObj = new KanbanSignal();
            // Among the methods here, only this one sets the cancel requirement flag on the
            // signal. The target status is the literal "Recv".
            kbSignalObj.setCancelRequirement(java.lang.Boolean.TRUE);
       		kbSignalObj.setStatus("Recv");

            // Example: four checked boxes give count 4 and four signal numbers.
            if(isUniqueSignals.equals("Yes"))
            {
                kbSignalObj.setCount(signalList.length);
                for (int i = 0; i < signalList.length; i++) {
                		kbSignalObj.addSignalNums(signalList[i]);
                }
            } 
            else 
            {
                    // Count mode reads the same "NumberSignalsToSend" key as send and cancel.
                    kbSignalObj.setCount((int) ArrayUtil.getLong("NumberSignalsToSend", user.getNumberLocale(), input).longValue());
            }

            	
            kbSignalList.add( kbSignalObj );
            kbPart.setSignalObjects(kbSignalList);
             
            // Receiving only proceeds with a non-empty source link, which is echoed back and
            // passed to KbSignal.
            if (sourceLink != null && sourceLink.length() > 0) {
            	output.put("sourceLink", sourceLink);

	            KbSignal kbSignalClassObj = new KbSignal();
	            // The four-argument update carries the source link, unlike sendSignals and
	            // ReceiveSignalsFromInTransit.
	            boolean success = kbSignalClassObj.update(kbPart, user, true, sourceLink);
	            if(success){
	                                Debug.println(Debug.INFO, "The selected signals have been moved to received");
	                                // Messages 31121 and 31122 match those of the in-transit
	                                // receive.
	                                output.put("messageColl", Message.setMessage(31121));
	            }
	            else{
	                                Debug.println(Debug.INFO, "The selected signals could not be moved to received");
	                                output.put("messageColl", Message.setMessage(31122));
	            }
                // restore the parameters that get lost
            			output.put("ezBuyerSupplierId",ezBuyerSupplierId);
            			// Ids are restored for both outcomes on the source-link path.
            			output.put("ezFacilityId",ezFacilityId);
            			output.put("ezShipToId",ezShipToId);
            			output.put("ptPartMstrId",ptPartMstrId);
            			output.put("kbKanbanPartId",kbKanbanPartId);
            			output.put("plannerId",plannerId);
            			output.put("sortId",sortId);    			
               
               return output;
            }else{
            	// Without a source link nothing is received, and message 31122 is returned without
            	// echoing ids.
            	Debug.println(Debug.ERROR, "sourceLink is missing, can't determine where signals were received from");
                output.put("messageColl", Message.setMessage(31122));
                return output;
            }
    }
    
    
    /**
	*	Update Pull Loop and Signals Processor
	* <p>
	*	
	* Input Parameters<br>
   * <p>
   * <li><b>&lt;Record Data&gt;</b><ul>
   *     <li>Name: Value
   *     </ul>
   * </li>
   * <p>
   * 
   * Output Parameters<br>
   * <p> 
   * <li>"&lt;Optional Record Data"&gt;</li>
   * <p>
   * 
   * Failure Conditions<br>
   * <p>
	*	@throws ParseException
	*/ 
    public java.util.HashMap updatePullLoopAndSignals(java.util.HashMap input, java.sql.Connection conn, User user)
            throws SupplyWebMessageException, ParseException {
               //populate the output HashMap so it can be passed back onto the calling jsp
               java.util.HashMap output = new java.util.HashMap();
               
               //get the search fields values from the input and return the values for the display fields
               String partNo = ArrayUtil.getString("partNo",input);
               // Echoes the search fields when a part number is present.
               if ((partNo != null) && (partNo.length() > 0)) {
                 output.put("partNo", ArrayUtil.getString("partNo", input)); 
                 output.put("shiptoNm", ArrayUtil.getString("shiptoNm", input));  
                 output.put("supplierNm", ArrayUtil.getString("supplierNm", input));
               }
               
               // Only reads the ids and writes them back. No security check, database access or
               // signal update happens in this method.
               Long ezBuyerSupplierId=ArrayUtil.getLong("ezBuyerSupplierId", user.getNumberLocale(), input);
               Long ezFacilityId=ArrayUtil.getLong("ezFacilityId", user.getNumberLocale(), input);
               Long ezShipToId=ArrayUtil.getLong("ezShipToId", user.getNumberLocale(), input);
               Long ptPartMstrId=ArrayUtil.getLong("ptPartMstrId", user.getNumberLocale(), input);
               Long plannerId=ArrayUtil.getLong("plannerId", user.getNumberLocale(), input);
               Long kbKanbanPartId=ArrayUtil.getLong("kbKanbanPartId", user.getNumberLocale(), input);
               Long sortId=ArrayUtil.getLong("sortId", user.getNumberLocale(), input);
               
               output.put("ezBuyerSupplierId",ezBuyerSupplierId);
               output.put("ezFacilityId",ezFacilityId);
               output.put("ezShipToId",ezShipToId);
               output.put("ptPartMstrId",ptPartMstrId);
               output.put("kbKanbanPartId",kbKanbanPartId);
               output.put("plannerId",plannerId);
               output.put("sortId",sortId);
        
        return output;
    }  
    
    /**
     * Check to make sure this customer has a host
     * 
     * @param con
     * @param user
     * @return true if a host profile exists for the customer.
     */
    private boolean checkForCustomerHost(java.sql.Connection con, User user) {
  	  // Looks up host profiles for the user's buyer id. The loaded result is discarded, and only
  	  // whether filterLoad returns normally or throws ItemNotFoundException decides the answer.
  	  boolean hostPresent = false;
  	  GwHostProfileFilterBean gwHostProfileFilterBean = new GwHostProfileFilterBean();
  	  gwHostProfileFilterBean.setEzBuyerId(new Long(user.getEzBuyerBean().getEzBuyerId()));
  	  
  	  try {
  		  GwDaoFactory.getGwHostProfileDao().filterLoad(gwHostProfileFilterBean, con);
  		  // Reached only when filterLoad returns without throwing, which counts as a host being
  		  // present.
  		  hostPresent = true;
  	  } catch (ItemNotFoundException infe) {
  		  return false;
  	  }
  	  return hostPresent;
    }
    
}
