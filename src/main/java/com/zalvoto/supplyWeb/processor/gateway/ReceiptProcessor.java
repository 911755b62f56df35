package com.zalvoto.supplyWeb.processor.gateway;

import com.zalvoto.supplyWeb.account.Buyer;
import com.zalvoto.supplyWeb.account.BuyerManager;
import com.zalvoto.supplyWeb.account.BuyerSupplier;
import com.zalvoto.supplyWeb.account.GwBuyerSupplierManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.gw.GwDaoFactory;
import com.zalvoto.supplyWeb.dao.gw.GwFileLogBean;
import com.zalvoto.supplyWeb.dao.gw.GwHostProfileBean;
import com.zalvoto.supplyWeb.datastore.ConnectionPool;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.kanban.KanbanManager;
import com.zalvoto.supplyWeb.kanban.KanbanPart;
import com.zalvoto.supplyWeb.kanban.KanbanSignal;
import com.zalvoto.supplyWeb.kanban.KbSignal;
import com.zalvoto.supplyWeb.kanban.KbSignalInfo;
import com.zalvoto.supplyWeb.kanban.KbStatusEnum;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.FileUtil;
import com.zalvoto.supplyWeb.util.SupplyWebCriticalError;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.io.IOException;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * This class iterates through XML files representing gateway receipts
 * and stores them.
 */
public class ReceiptProcessor extends BusinessProcessor {
  /**
   * Result of the most recent store call; processXMLFile records it per file and returns it to the
   * caller.
   */
  private boolean retCode;
  private long buyerId;
  private InputSource apiFileContents;
  /**
   * Buyer part description mapped to a Collection of KbSignalInfo, gathered from every file in the
   * current batch that stored successfully.
   */
  private Map kbParts;
  /**
   * One pooled connection spans the whole batch. It is taken in preProcessXMLFiles, committed and
   * returned in postProcessXMLFiles.
   */
  private Connection conn;
  private String shipperNo;
  private boolean severeException = false;
  private ReceiptHandlerImpl receiptHandlerImpl;
  private Collection buyerSuppliers = null;

  /**
   * Batch lifecycle: preProcessXMLFiles once, then processXMLFile per file, then
   * postProcessXMLFiles once.
   */
  public ReceiptProcessor(User user){
    super(user);
  }

  /**
   * Every file in the batch must come from the same host profile, because only the first bean is
   * used to resolve the buyer. An empty collection makes iterator().next() throw.
   */
  public void preProcessXMLFiles(Collection gwFileLogBeans) {
    //this needs to be done for each batch of files,
    //otherwise it accumulates until transactions fail.
    kbParts = new HashMap();

    //have to pull buyer and supplier from a filelogbean
    //so we have gotta do this now
    try {
      // Held until postProcessXMLFiles, which commits and returns it. If this method throws, it is
      // never returned here.
      conn = ConnectionPool.getConnection();

      //they are all the same, so let's just grab the first
      //one
      //
      // we have to grab this just so we can figure out which buyer we
      // are talking about.
      fileLogBean  = (GwFileLogBean)(gwFileLogBeans.iterator().next());

      GwHostProfileBean gwHostProfileBean;
      try {
        gwHostProfileBean = GwDaoFactory.getGwHostProfileDao().load(
          fileLogBean.getFromHostProfileId().longValue(), conn);
      } catch (ItemNotFoundException infe) {
        Debug.println(Debug.ERROR, "could not load gwHostProfileBean: "
          +fileLogBean.getFromHostProfileId().longValue());
        createStatusLog(1534L);
        //we really can't recover from this.
        throw new SupplyWebSystemError(1006);
      }
      Buyer buyer;
      try {
       buyer=BuyerManager.getBuyer(gwHostProfileBean.getEzBuyerId(), conn);
       // Only fills the user's buyer when it is absent, so an already set buyer is kept.
       if(this.getUser().getEzBuyerBean() == null) {
         getUser().setEzBuyerBean(buyer.buyerBean);
       }
      } catch (ItemNotFoundException infe) {
        Debug.println(Debug.ERROR, "could not load buyer: "
          + gwHostProfileBean.getEzBuyerId().longValue());
        createStatusLog(1534L);
        //we really can't recover from this.
        throw new SupplyWebSystemError(1006);
      }

      super.setEzBuyerBean(buyer.buyerBean);

      // Needs the buyer bean set above, since the lookup keys on getEzBuyerBean().getPk().
      buyerSuppliers = getBuyerSuppliers(gwFileLogBeans, conn);

    } catch (SupplyWebCriticalError swce) {
      Debug.println(Debug.ERROR, "connectionpool issue.");
      createStatusLog(1534L);
      //we really can't recover from this either
      throw swce;
    }
  }

  /**
   * Requires preProcessXMLFiles to have run, so the buyer bean and kbParts exist.
   */
  public void processXMLFile(GwFileLogBean gwFileLogBean){
    buyerId = this.getEzBuyerBean().getEzBuyerId();
    retCode = this.store(gwFileLogBean.getSupplyWebFileNm(), getUser(), buyerId, this);
    results.put(gwFileLogBean, retCode);

    //might as well save this, since we are here.
    if(retCode && receiptHandlerImpl.getKbParts() != null){
      for(Iterator partIter = receiptHandlerImpl.getKbParts().entrySet().iterator();
          partIter.hasNext();){
        Map.Entry part = (Map.Entry)partIter.next();
        Collection prior = (Collection)kbParts.get(part.getKey());
        if(prior == null){
          kbParts.put(part.getKey(), part.getValue());
        }
        else{
          Collection merged = new ArrayList(prior);
          merged.addAll((Collection)part.getValue());
          kbParts.put(part.getKey(), merged);
        }
      }
    }
  }

  /**
   * Single-file entry used outside a batch. It never touches kbParts or the batch connection.
   */
  public void processXMLFile(String apiFilePath, User user, long buyerId){
    retCode = this.store(apiFilePath, user, buyerId, this);
  }

  //run this after each batch of files comes in.
  public void postProcessXMLFiles(boolean completeSuccess) {
    try {
      // The superclass runs first. The finally block below returns the connection however this
      // method exits.
      super.postProcessXMLFiles(completeSuccess);
      //totally ignore kanban stuff, if there was previously a complete or fatal
      //error.
      if(!completeSuccess){
        Debug.println(Debug.WARNING, "completeSuccess=false");
        return;
      }
      if(severeException){
        Debug.println(Debug.ERROR, "severeException=true");
        return;
      }
      // With no kanban parts there is nothing to signal, but the batch's work still has to be
      // committed.
      if(kbParts.size() < 1){
        Debug.println(Debug.WARNING, "kanban=off");
        try {
          conn.commit();
        } catch (SQLException sqle) {
          Debug.printStack("Error committing db transaction.", sqle);
          throw new SupplyWebSystemError(1006);
        }
        return;
      }
      // Signal creation and alerts read the buyer through the user, so it is synced to the batch
      // buyer first.
      getUser().setEzBuyerBean(getEzBuyerBean());
      createKbSignals();
      try {
        conn.commit();
      } catch (SQLException sqle) {
        Debug.printStack("Error committing db transaction.", sqle);
        throw new SupplyWebSystemError(1006);
      }
    } finally {
      if(buyerSuppliers != null){
        buyerSuppliers = null;
      }
      ConnectionPool.returnConnection(conn);
    }
  }

   /**
    * parse and store the receipt file
    * @param apiFilePath path of the XML file
    * @param user
    * @param buyerId
    * @param busProc
    * @return true if the file was parsed successfully
    */
   public boolean store(String apiFilePath, User user, long buyerId, BusinessProcessor busProc) {
      // Each call builds a fresh handler, so getKbParts() afterwards reflects only this file.
      retCode =true;
      // Instantiate the handler
      receiptHandlerImpl = new ReceiptHandlerImpl(user);
      // Instantiate the parser
      ReceiptParser parser = new ReceiptParser(receiptHandlerImpl,null, buyerId, busProc);
      apiFileContents = FileUtil.fileInputSource(apiFilePath);
      try{
         retCode = parser.parse(apiFileContents);
      }catch (ParserConfigurationException pce) {
         Debug.println(Debug.ERROR, "had problem configuring the parser");
         Debug.printStack("ParserConfigurationException:", pce);
         retCode = false;
      }catch (SAXException se) {
         Debug.println(Debug.ERROR, "Couldn't parse the XML file.");
         Debug.printStack("SAXException:", se);
         if (se.getException() != null)
            Debug.printStack("cause:", se.getException());
         retCode = false;
      }catch (IOException ioe) {
         Debug.println(Debug.ERROR, "Couldn't open the XML file");
         Debug.printStack("IOException:", ioe);
         retCode = false;
      }
      return retCode;
   }

   /**
    * Pass one collapses each part's duplicate signal infos. Pass two turns each remaining info
    * into a KanbanPart with one signal per received pack.
    */
   protected void createKbSignals(){
    //now we must merge the signals or split 'em out.

    //only merge or split where we have to, so we can do a little
    //optimization.

    Set buyerPartDescSet = kbParts.keySet();
    // Keys are copied to an array so the map can be updated through put() while iterating over
    // them.
    String buyerPartDescs[] = new String[buyerPartDescSet.size()];
    int index = 0;

    for(Iterator buyerPartDescIter = buyerPartDescSet.iterator(); 
        buyerPartDescIter.hasNext();){
      String value = (String)buyerPartDescIter.next();
      buyerPartDescs[index] = value;
      index++;
    }

    for(int partIndex = 0; partIndex < buyerPartDescs.length;
        partIndex++){
      Collection signalInfos = (Collection)kbParts.get(buyerPartDescs[partIndex]);
      // A single info needs no merging and is left as is.
      if(signalInfos.size() != 1){
        //we gotta merge 'em
        //well, gotta merge  only out the ones that are for the same facility.
        //since we've groupd the by part already, all of these have the same part.
        Debug.println(Debug.INFO, "merging parts");
        Collection destSignalInfos = new ArrayList(signalInfos.size());
        for(Iterator signalInfoIter = signalInfos.iterator();
            signalInfoIter.hasNext();){
          KbSignalInfo signalInfo =(KbSignalInfo)signalInfoIter.next();
          mergeSignal(signalInfo, destSignalInfos);
        }
        kbParts.put(buyerPartDescs[partIndex], destSignalInfos);
      }
    }

    Collection destParts = new ArrayList(buyerPartDescs.length);

    for(int partIndex = 0; partIndex < buyerPartDescs.length;
        partIndex++){

      Collection signalInfos = (Collection)kbParts.get(buyerPartDescs[partIndex]);
      //loop through each of the signal sets
      for(Iterator signalInfoIter = signalInfos.iterator();
          signalInfoIter.hasNext();){
        KbSignalInfo signalInfo =(KbSignalInfo)signalInfoIter.next();
        //well at this point we have the info to make up the KbPart.
        KanbanPart kbPart = new KanbanPart();
        kbPart.setFacilityName(signalInfo.getFacilityTx());
        kbPart.setEzFacilityId(signalInfo.getFacilityId());
        kbPart.setKanbanPartBean(signalInfo.getKbPartBean());
        kbPart.setPtBuyerPartMstrBean(signalInfo.getBuyerPartBean());
        kbPart.setPartNum(signalInfo.getBuyerPartBean().getBuyerPartNoTx());
        kbPart.setShipToName(signalInfo.getShipToTx());
        kbPart.setSupplierName(signalInfo.getSupplierTx());

        //The unconsumed signal number is, in this context, the
        //total number of receipts.

        kbPart.setunConsumeSignalNum(Double.valueOf(String.valueOf(
          signalInfo.getReceivedQty())));

        Debug.println(Debug.INFO, "signalInfo.getFacilityId()->"+signalInfo.getFacilityId());
        Debug.println(Debug.INFO, "signalInfo.getBuyerPartBean().getEzBuyerId()->"+signalInfo.getBuyerPartBean().getEzBuyerId());
        Debug.println(Debug.INFO, "signalInfo.getKbPartBean().getEzBuyerSupplierId()->"+signalInfo.getKbPartBean().getEzBuyerSupplierId());

        //num signals = total received / std pack (rounded up for overs)
        //qty per signal = (qty rcd - prev signal qty) || std pack
        //num signals and signal qty are used to create Signal Objects.

        BigDecimal qtyReceived = new BigDecimal(String.valueOf(signalInfo.getReceivedQty()));
        BigDecimal stdPack = new BigDecimal(signalInfo.getKbPartBean().getStandardPackAm().toString());

        // The int argument is a rounding mode (2 = ROUND_CEILING), with the result keeping
        // qtyReceived's scale. For example, 25.0/10 gives 2.5, and ceil then gives 3 packs.
        BigDecimal packCount = qtyReceived.divide(stdPack, 2);
        //we round the pack count up if the qty received was an "over".
        double thePackCount = Math.ceil(packCount.doubleValue());

        // A zero received quantity gives zero packs, so no signals are made for that part.
        int finalPackCount = (int)thePackCount;
        Debug.println(Debug.INFO, "Pack Count "+finalPackCount);
        Collection signalObjects =
          new ArrayList(finalPackCount);
        Collection emerSignalReceivedAmt = new ArrayList();
        Collection normalSignalReceivedAmt = new ArrayList();

        // The first pullLoopSize packs are normal signals and the rest are emergency.
        long pullLoopSize = signalInfo.getKbPartBean().getPullLoopSizeAm();

        //we gotta make 1 signal object per package.
        double receivedQty;
        KanbanSignal kbSignal;
        for(int packIndex = 0; packIndex < finalPackCount; packIndex++){
          kbSignal = new KanbanSignal();
          signalObjects.add(kbSignal);
          //if we have 1 shipment, we need to know
          //about it, and whether it is over or not.
          //if we have more than 1 shipment, then we will assume that
          //the final packIndex is an over.
          if(finalPackCount == 1){
            //may be over, may be under, may be std.
            receivedQty = qtyReceived.doubleValue();
            // Compared as doubles. Any single pack that differs from the standard pack raises an
            // alert.
            if(receivedQty != stdPack.doubleValue()){
              //raise a non-standard pack alert
              alertNonStandardPackReceivedEvent(kbPart, qtyReceived.doubleValue());
            }
          }
          else if(finalPackCount != packIndex+1){
            //we aren't in the last pack, so this packIndex has a std pack
            //received amount.
            receivedQty = stdPack.doubleValue();
          }
          else{
            // we are in last pack... so this one could be a partial
            //std pack.

            //our total estimate, +/- "over".
            double remainder = stdPack.doubleValue()*finalPackCount - qtyReceived.doubleValue();
            // Example: std pack 10, 3 packs, 25 received gives remainder 30-25=5, so the last pack
            // holds 10-5=5.
            if(remainder == 0){
              //exactly what we ordered.
              receivedQty = stdPack.doubleValue();
            }
            else{
              //the last pack holds whatever is left after the full packs.
              receivedQty = stdPack.longValue() - remainder;
              //raise a non-standard pack alert
              alertNonStandardPackReceivedEvent(kbPart, qtyReceived.longValue());
            }
          }
          //signals within the pull loop are normal, the rest are emergency.
          if(packIndex < pullLoopSize){
            normalSignalReceivedAmt.add(new Double(receivedQty));
          }
          else{
            emerSignalReceivedAmt.add(new Double(receivedQty));
          }
          kbSignal.setStatus(KbStatusEnum.RECEIVED.getShortName());
          kbSignal.addSignalNums(signalInfo.getPullSignalNo());
          //not sure, might have to change this.
          kbSignal.setCount(1);
        }

        // Amounts are handed out in list order, emergency amounts first and then normal ones,
        // across the signals in creation order. The two lists together hold exactly finalPackCount
        // entries, so the iterator never runs out.
        Iterator signalObjectsItr = signalObjects.iterator();
        KanbanSignal kanbanSignal = null;
        if(emerSignalReceivedAmt.size()>0 ) {
          Debug.println(Debug.INFO,"emerSignalReceivedAmt.size():: "+emerSignalReceivedAmt.size());
          Iterator emerSignalItr = emerSignalReceivedAmt.iterator();
          double receivedAmt = 0;

          while(emerSignalItr.hasNext()) {
            receivedAmt  =
              ((Double)emerSignalItr.next()).doubleValue();
            kanbanSignal = (KanbanSignal)signalObjectsItr.next();
            kanbanSignal.addReceivedQtys(receivedAmt);
          }

        }

        if(normalSignalReceivedAmt.size()>0) {
          Debug.println(Debug.INFO,"normalSignalReceivedAmt.size():: "+normalSignalReceivedAmt.size());
          Iterator normalSignalItr = normalSignalReceivedAmt.iterator();
          double receivedAmt = 0;

          while(normalSignalItr.hasNext()) {
            receivedAmt = ((Double)normalSignalItr.next()).doubleValue();
            kanbanSignal = (KanbanSignal)signalObjectsItr.next();
            kanbanSignal.addReceivedQtys(receivedAmt);
          }

        }

        kbPart.setSignalObjects(signalObjects);

        //add it to the container
        destParts.add(kbPart);

        //this is how we will reconcile the over shipments.
        KanbanManager.reconcileOvershippedSignals(signalObjects.size(),
          kbPart, getUser(), conn);
      }
    }
    //and save it off
    KbSignal kbSignal = new KbSignal();
    // All parts from the batch are saved in one call, after every reconcile above.
    kbSignal.update(destParts, getUser(), false);
  }
/**
 * Non-standard pack was received.<br/>
 * Sets off a MAnager alert for non standard pack received event
 *
 * @param kbPart - kbparts for which non-standard pack was received
 * @param receivedQty - the qty received
 *
 */

  private void alertNonStandardPackReceivedEvent(KanbanPart kbPart, double receivedQty){
    // Reads the batch buyer-supplier bean, so that bean must already be set when a non-standard
    // pack is found.
    long buyerId = this.getEzBuyerBean().getPk();
    long facilityId = kbPart.getEzFacilityId();
    long shipToId = kbPart.getKanbanPartBean().getEzShipToId();
    long ptBuyerPartId = kbPart.getPtBuyerPartMstrBean().getPk();
    String partNo = kbPart.getPtBuyerPartMstrBean().getBuyerPartNoTx();
    Double standardPack = kbPart.getKanbanPartBean().getStandardPackAm();
    long ezBuyerSupplierId = this.getEzBuyerSupplierBean().getEzBuyerSupplierId();
    KanbanManager.nonStandardPackReceivedEvent(buyerId,facilityId,shipToId,
        ezBuyerSupplierId,ptBuyerPartId,new Double(receivedQty),partNo,standardPack,shipperNo,
        this.getUser(),conn);
  }


  public void endTransaction(GwFileLogBean gwFileLogBean){
  //not used by this client
  }

  public String getProcessorModule(){
    return "ReceiptProcessor";
  }

  public String getTransactionName(){
    return "receipt";
  }

  public boolean isExport(){
    return true;
  }

  protected void mergeSignal(KbSignalInfo signalInfo, Collection destSignalInfos){
    //go through destSignalInfos and get the like signalInfo, add
    //the qty to the currently stored qty, or put signalInfo in there.

    KbSignalInfo found = null;
    for(Iterator iter = destSignalInfos.iterator();
        iter.hasNext();){
      KbSignalInfo signalInfoItem = (KbSignalInfo)iter.next();
      // Pull signal numbers are compared with ==. Ship-to and supplier names are compared ignoring
      // case, and a null name throws.
      if(signalInfoItem.getPullSignalNo() == signalInfo.getPullSignalNo()&&
         signalInfoItem.getFacilityId().longValue() == signalInfo.getFacilityId().longValue() &&
        signalInfoItem.getShipToTx().equalsIgnoreCase(signalInfo.getShipToTx()) &&
        signalInfoItem.getSupplierTx().equalsIgnoreCase(signalInfo.getSupplierTx())){
        found = signalInfoItem;
        break;
      }
    }

    // The first info seen for a key is kept as the merge target, and its received quantity is
    // updated in place.
    if(found == null){
      destSignalInfos.add(signalInfo);
      return;
    }

    //otherwise there was something like it in there, just bump up the
    //received Qty.
    found.setReceivedQty(found.getReceivedQty() + signalInfo.getReceivedQty());
  }

  private Collection getBuyerSuppliers(Collection gwFileLogBeans,
    Connection conn){
    // Keyed by the extracted supplier id, so each supplier is looked up only once per batch.
    Map buyerSuppliersSoFar = new HashMap();
    //since each file is only from a single buyer-supplier pair
    //we only have to find the supplier Ids.
    for(Iterator iter = gwFileLogBeans.iterator();
      iter.hasNext();){
      GwFileLogBean fl = (GwFileLogBean)iter.next();
      String exSupId = extractExSupplierId(fl);
      if(buyerSuppliersSoFar.containsKey(exSupId)){
        continue;
      }
      try{
        BuyerSupplier bs = GwBuyerSupplierManager.
          getBuyerSupplier(new Long(getEzBuyerBean().getPk()), exSupId, conn, getUser());
        buyerSuppliersSoFar.put(exSupId, bs);
      }catch(ItemNotFoundException e){
        String debugSupId = null;
        if(exSupId != null){
          debugSupId = exSupId;
        }
        else{
          debugSupId = "null";
        }
        Debug.println(Debug.WARNING,
          "ItemNotFoundException. Could not load bsupplier! exSupId="
          +debugSupId);
      }
    }
    return buyerSuppliersSoFar.values();
  }
  
  /**
   * Takes the text after the last '-' in the file name, then the token before a '.'. For example,
   * "a-b-SUP1.xml" gives "SUP1".
   */
  protected String extractExSupplierId(GwFileLogBean fl){
    //pull out the supplier id from the gw file name
    String supplier_id = null;
    StringTokenizer tokenizer = new StringTokenizer(fl.getSupplyWebFileNm(), "-");
    while(tokenizer.hasMoreTokens()){
      supplier_id = tokenizer.nextToken();
      }
    tokenizer = new StringTokenizer(supplier_id, ".");
    while(tokenizer.hasMoreTokens()){
      supplier_id = tokenizer.nextToken();
      if(tokenizer.hasMoreTokens()){
        tokenizer.nextToken();
        }
      }
    return supplier_id;
  }
}
