/*
 * Builds the value maps for the outside-processing operation and process screens. Each public
 * method reads posted values from inputParams, calls the operation, process or work-order facades
 * with the given connection and user, and returns a map for the page. An operation being edited is
 * carried between requests under the "operation" key. It is loaded from the database or rebuilt
 * from numbered form fields by inputCollection, and its child lists are ordered by sortOperation.
 * Process screens merge a process's saved operations with available ones, using posted id arrays
 * of added, deleted and enabled operations. Lists are paged by listSize and pageToDisplay.
 */
package com.zalvoto.supplyWeb.presenter;

import com.zalvoto.supplyWeb.account.Facility;
import com.zalvoto.supplyWeb.account.FacilityManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean;
import com.zalvoto.supplyWeb.dao.op.OpPrcsLstViewBean;
import com.zalvoto.supplyWeb.dao.pt.PtBuyerPartMstrBean;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.CollectionUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.Message;
import com.zalvoto.supplyWeb.util.SupplyWebError;
import com.zalvoto.supplyWeb.util.SupplyWebException;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.xmlBuilder.AbstractXmlBuilder;
import com.zalvoto.supplyWeb.xmlBuilder.OperationMgmtConsoleBuilder;
import com.branerix.supplyWeb.outsideProcessing.facade.WebOperationMaintenanceFacade;
import com.branerix.supplyWeb.outsideProcessing.facade.WebProcessMaintenanceFacade;
import com.branerix.supplyWeb.outsideProcessing.facade.WebWorkOrderFacade;
import com.branerix.supplyWeb.outsideProcessing.manager.ProcessManager;
import com.branerix.supplyWeb.outsideProcessing.to.OpContractorTO;
import com.branerix.supplyWeb.outsideProcessing.to.OpFlexFieldTO;
import com.branerix.supplyWeb.outsideProcessing.to.OpPartTO;
import com.branerix.supplyWeb.outsideProcessing.to.OperationFilterWrapperObject;
import com.branerix.supplyWeb.outsideProcessing.to.OperationTO;
import com.branerix.supplyWeb.outsideProcessing.to.ProcessOpTO;
import com.branerix.supplyWeb.outsideProcessing.to.ProcessTO;

import java.sql.Connection;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;

/** This Class is used for maintaining OP Process and Operation ScreenFlow of the Application.
 *  The application values are maintained in the HashMap inputParams.   
 */

public class OpPresenter extends ResponsePresenterImpl{

    /** 
     * Retrieves the OperationTO for the opId using WebOperationMaintenanceFacade. 
     * Checks for input parameters of html page is available so as to have retaining of the input field values within the HTML.
     * Then sorting of operation is done and the count of parts not to be deleted is stored.
     * @param inputParams
     *            has the entire inputParameters as key-value pairs
     * @param conn
     *            datasource for WebOperationMaintenanceFacade
     * @param user
     * @return HashMap has operation object key as value pair
     * @throws SupplyWebMessageException
     * @throws ParseException
     */	
    public HashMap showOperation(HashMap inputParams, Connection conn, User user)
        throws SupplyWebMessageException,ParseException {
        // The three ids are parsed with the user's number locale. A null result is treated as "not
        // posted", which is what the fallbacks below test for.
        Long operationId = ArrayUtil.getLong("opId", user.getNumberLocale(), inputParams);
        Long ptPartMstrSelectedId = ArrayUtil.getLong("ptPartMstrId", user.getNumberLocale(), inputParams);
        Long operationSelectedId = ArrayUtil.getLong("filterOperationId", user.getNumberLocale(), inputParams);
        String tabNum = ArrayUtil.getString("tabNum", inputParams);
        // Writes tabNum back so the returned map always carries the current tab key, even when its
        // value is null.
        inputParams.put("tabNum",tabNum);
        // Picks the part filter in order: ptPartMstrId from this request, then
        // ptPartMstrSelectedId kept from an earlier round, else -1. For example, with no
        // ptPartMstrId and ptPartMstrSelectedId=42 the result is 42; with neither it is -1.
        ptPartMstrSelectedId=(ptPartMstrSelectedId!=null)?ptPartMstrSelectedId:(ArrayUtil.getLong("ptPartMstrSelectedId", user.getNumberLocale(), inputParams)!=null)?
                ArrayUtil.getLong("ptPartMstrSelectedId", user.getNumberLocale(), inputParams):
                    new Long(-1);
        // Same fallback chain for the operation filter: filterOperationId, then
        // operationSelectedId, then -1.
        operationSelectedId=(operationSelectedId!=null)?operationSelectedId:(ArrayUtil.getLong("operationSelectedId", user.getNumberLocale(), inputParams)!=null)?
                ArrayUtil.getLong("operationSelectedId", user.getNumberLocale(), inputParams):
                    new Long(-1);
        // Stored under the *Selected keys so the next request, and inputCollection, can fall back
        // to them.
        inputParams.put("ptPartMstrSelectedId",ptPartMstrSelectedId);
        inputParams.put("operationSelectedId",operationSelectedId);
        Debug.println(Debug.INFO,"operationId : "+operationId);
        // The database is read only when an opId was posted and no operation is already in the
        // map. An operation already placed there, for example one rebuilt from form fields, is
        // never overwritten by this path.
        if (operationId != null  && !(inputParams.containsKey("operation"))){
            com.branerix.supplyWeb.outsideProcessing.facade.WebOperationMaintenanceFacade webOperationMaintenanceFacade = new com.branerix.supplyWeb.outsideProcessing.facade.WebOperationMaintenanceFacade();
            OperationTO operationTO = null;
            //SupplyWebMessageException is raised if the item was not found in the database
            try{
                // Any lookup failure is replaced by a SupplyWebMessageException with code 60039.
                // The caught exception is not chained, so its detail only reaches the log through
                // the message above.
                operationTO = webOperationMaintenanceFacade.getOperationById(operationId, conn, user);
                Debug.println(Debug.INFO,"opCode :"+operationTO.getOperationCd());
                Debug.println(Debug.INFO,"opName :"+operationTO.getOperationTx());
            }catch(SupplyWebMessageException swme){
                Debug.println(Debug.INFO,"Item Not found");
                throw new SupplyWebMessageException(60039);
            }
 
            if(inputParams.containsKey("operation")){
                inputParams.remove("operation");
            }
            //sorting of operation
            operationTO = sortOperation(operationTO);
            
            // The child collections are also exposed under their own keys. They are the same
            // collection objects held by the TO, so changes to one are seen through the other.
            inputParams.put("operation", operationTO);
            inputParams.put("flexField", operationTO.getFlexField());
            inputParams.put("opContractor", operationTO.getOpContractor());
            inputParams.put("opPart", operationTO.getOpPart());
            
        }
             
        // listSize must already be an Integer in the map, because the cast fails on any other
        // type. The paging keys are copied only when listSize is present.
        Integer loadCount = (Integer)inputParams.get("listSize");
        if (loadCount != null) {        
            // A missing pageToDisplay means page 1. A non-numeric value raises SupplyWebError
            // 1011, wrapping the NumberFormatException.
            String currentPageString = ArrayUtil.getString("pageToDisplay",inputParams);
            if (currentPageString == null) currentPageString = "1";
            try{
                Integer currentPageNumber = new Integer(currentPageString);
                if(inputParams.containsKey("currentPageNumber")){
                    inputParams.remove("currentPageNumber");
                }
                inputParams.put("currentPageNumber", currentPageNumber);
                if(inputParams.containsKey("loadCount")){
                    inputParams.remove("loadCount");
                }
                inputParams.put("loadCount", loadCount);                
            }catch(java.lang.NumberFormatException nfe){
                Debug.println(Debug.ERROR,"number format exception");
                throw new SupplyWebError(1011, nfe);
            }        
        }        

        // Tri-state: null when no cancel flag was posted, otherwise TRUE or FALSE.
        Boolean cancelFlag = ArrayUtil.getYn("cancel", inputParams);
        // When no operation is in the map yet, it is rebuilt from the posted form fields in two
        // cases: an operationId above zero with no cancel flag, or a cancel flag of TRUE. For
        // example, operationId=7 with no cancel rebuilds, while a cancel of FALSE with no
        // operation key rebuilds nothing.
        if(!inputParams.containsKey("operation") && ArrayUtil.getLongId("operationId", inputParams)!=null && ArrayUtil.getLongId("operationId", inputParams)>0 && cancelFlag==null){   //This condition is to preserve the input fields' values in the HTML
            inputParams = inputCollection(inputParams,user,"FlexField");
        }
        else if(!inputParams.containsKey("operation") && cancelFlag!=null && cancelFlag){
            inputParams = inputCollection(inputParams,user,"FlexField");
        }
        //to get loadQueryCount for part table to display count in part tab
        int partCount = 0;
        // Counts the operation's parts that are not marked for deletion. For example, three parts
        // with one flagged gives 2. loadQueryCount is set to 0 when no operation is present.
        if(inputParams.containsKey("operation")){     
            OperationTO operationTO =(OperationTO) inputParams.get("operation");
            Collection opPartCol = operationTO.getOpPart();
            if(opPartCol != null){
                Iterator opPartItr = opPartCol.iterator();
                while(opPartItr.hasNext()){
                    OpPartTO opPartTO = (OpPartTO)opPartItr.next();
                    // The deletion flag is unboxed, so each part must carry a non-null value.
                    // inputCollection defaults it to FALSE.
                    if(!opPartTO.getToBeDeletedYn()){
                        partCount++;
                    }                                
                }   
            }     
        }
        inputParams.put("loadQueryCount",new Integer(partCount));
        return inputParams;
    }


    /** 
     * Retrieves inputParameters from HashMap inputParams
     * Checks for input parameters of html page is available so as to have retaining of the input field values within the HTML 
     * @param inputParams
     *            has the entire inputParameters as key-value pairs
     * @param conn
     *            datasource 
     * @param user
     * @return HashMap has operation object key as value pair
     * @throws ParseException
     */	
    public HashMap showOpFlexField(HashMap inputParams, Connection conn, User user)  throws ParseException{
        // Rebuilds with type "FlexField", so a row selected by editId is taken out of the list and
        // stored under editFlex.
        if(!inputParams.containsKey("operation")){ //To get the operationDtls if not set 
            inputParams = inputCollection(inputParams,user,"FlexField");   
        }

        String tabNum = ArrayUtil.getString("tabNum", inputParams);
        inputParams.put("tabNum",tabNum);
        Debug.println(Debug.INFO,"inside presenter after condition"+tabNum);
        return inputParams;
    }


    /** 
     * Retrieves inputParameters from HashMap inputParams.
     * Checks for input parameters of html page is available so as to have retaining of the input field values within the HTML 
     * @param inputParams
     *            has the entire inputParameters as key-value pairs
     * @param conn
     *            datasource
     * @param user
     * @return HashMap has operation object key as value pair
     * @throws ParseException
     */	
    public HashMap showOpPart(HashMap inputParams, Connection conn, User user)  throws ParseException{
        //to get operationDtls if not set
        if(!inputParams.containsKey("operation")){ 
            // Rebuilds with type "Part", so the row selected by editId goes to editPart rather
            // than the operation's part list.
            inputParams = inputCollection(inputParams,user,"Part");
        }

        String tabNum = ArrayUtil.getString("tabNum", inputParams);
        inputParams.put("tabNum",tabNum);
        Debug.println(Debug.INFO,"inside presenter after condition in showOpPart"+tabNum);

        com.branerix.supplyWeb.outsideProcessing.facade.WebOperationMaintenanceFacade webOperationMaintenanceFacade = new com.branerix.supplyWeb.outsideProcessing.facade.WebOperationMaintenanceFacade();
        //Get the entire part list
        try{
            // The full part list for the buyer is copied twice. This lets source and production
            // choices be pruned separately while partList itself stays complete.
            Collection partList = webOperationMaintenanceFacade.getOpPartsByBuyerId(conn,user);
            Collection srcPartList = new ArrayList();
            Collection proPartList = new ArrayList();
            srcPartList.addAll(partList);
            proPartList.addAll(partList);

            if(inputParams.containsKey("operation")){

                OperationTO operationTO =(OperationTO) inputParams.get("operation");
                Collection opPart = operationTO.getOpPart();
                //To remove the existing parts in both SrcPart and ProdPart List
                if(opPart!= null && opPart.size()>0){
                    Iterator opPartItr = opPart.iterator();
                    while(opPartItr.hasNext()){
                        OpPartTO opPartTO = (OpPartTO)opPartItr.next();
                        PtBuyerPartMstrBean tempSrcPtBuyerPartMstrBean = new PtBuyerPartMstrBean();
                        PtBuyerPartMstrBean tempProPtBuyerPartMstrBean = new PtBuyerPartMstrBean();
                        boolean srcFlag = false;
                        boolean proFlag = false;
                        //To remove the part which exists in list
                        Iterator partListItr = partList.iterator();
                        while(partListItr.hasNext()){
                            PtBuyerPartMstrBean ptBuyerPartMstrBean = (PtBuyerPartMstrBean)partListItr.next();
                            // Each part of the operation is matched by id against both the source
                            // id and the production id. Only parts not marked for deletion claim a
                            // match, so marking a part deleted makes its parts selectable again.
                            // Both ids are unboxed and must be non-null.
                            if(opPartTO.getSrcPartId().longValue() == ptBuyerPartMstrBean.getPtBuyerPartMstrId())
                            {  if(!opPartTO.getToBeDeletedYn()){
                                    tempSrcPtBuyerPartMstrBean = ptBuyerPartMstrBean;
                                    srcFlag  = true;
                                }
                            }

                            if(opPartTO.getProdPartId().longValue() == ptBuyerPartMstrBean.getPtBuyerPartMstrId())
                            {  if(!opPartTO.getToBeDeletedYn()){
                                    tempProPtBuyerPartMstrBean = ptBuyerPartMstrBean;
                                    proFlag  = true;
                                }
                            }
                        }
                        // The flag guards removal, because the temp bean is a fresh placeholder
                        // when nothing matched. For example, an operation part with source 10 and
                        // production 20 removes 10 from srcPartList and 20 from proPartList,
                        // leaving partList unchanged.
                        if(srcFlag && srcPartList.contains(tempSrcPtBuyerPartMstrBean))
                        {
                            srcPartList.remove(tempSrcPtBuyerPartMstrBean); 
                        }

                        if(proFlag && proPartList.contains(tempProPtBuyerPartMstrBean))
                        {
                            proPartList.remove(tempProPtBuyerPartMstrBean); 
                        }
                    }
                }
            }
            // The three lists are stored only when the facade call succeeded. On a
            // SupplyWebMessageException the error is only logged and these keys stay unset.
            inputParams.put("partList",partList);
            inputParams.put("srcPartList",srcPartList);
            inputParams.put("proPartList",proPartList);
        }
        catch (com.zalvoto.supplyWeb.util.SupplyWebMessageException sme)
        {
            Debug.println(Debug.INFO,sme.getMessage());
        }

        return inputParams;
    }


    /** 
     * Retrieves operationTO from HashMap inputParams
     * Checks for input parameters of html page is available so as to have retaining of the input field values within the HTML 
     * @param inputParams
     *            has the entire inputParameters as key-value pairs
     * @param conn
     *            datasource
     * @param user
     * @return HashMap has operation object key as value pair
     * @throws ParseException
     */	
    public HashMap showOpContractor(HashMap inputParams, Connection conn, User user)  throws ParseException{
        //to get operation Id if not set   
        if(!inputParams.containsKey("operation")){ 
            // Rebuilds with type "Contractor", so the row selected by editId is stored under
            // editContractor.
            inputParams = inputCollection(inputParams,user,"Contractor");   
        }

        String tabNum = ArrayUtil.getString("tabNum", inputParams);
        inputParams.put("tabNum",tabNum);
        Debug.println(Debug.INFO,"inside presenter of showOpContractor method"+tabNum);         

        com.branerix.supplyWeb.outsideProcessing.facade.WebOperationMaintenanceFacade webOperationMaintenanceFacade = new com.branerix.supplyWeb.outsideProcessing.facade.WebOperationMaintenanceFacade();
        try{
            //Get the entire contractor list
            Collection contractorList = webOperationMaintenanceFacade.getOpContractorByBuyerId(conn,user);

            if(inputParams.containsKey("operation")){
                OperationTO operationTO =(OperationTO) inputParams.get("operation");
                Collection opContractor = operationTO.getOpContractor();
                //To remove the existing contractors from the contractor list
                if(opContractor!= null && opContractor.size()>0){
                    Iterator opContractorItr = opContractor.iterator();
                    while(opContractorItr.hasNext()){
                        OpContractorTO opContractorTO = null;
                        opContractorTO = (OpContractorTO)opContractorItr.next();
                        EzBuyerSupplierBean tempEzBuyerSupplierBean = new EzBuyerSupplierBean();
                        boolean flag = false;
                        //To remove the contractor which exists in list
                        Iterator contractorListItr = contractorList.iterator();
                        while(contractorListItr.hasNext()){
                            EzBuyerSupplierBean ezBuyerSupplierBean = (EzBuyerSupplierBean)contractorListItr.next();
                            // A contractor of the operation marked for deletion does not claim its
                            // supplier, so that supplier stays in the list. The supplier id is
                            // unboxed and must be non-null.
                            if(opContractorTO.getEzBuyerSupplierId().longValue() == ezBuyerSupplierBean.getEzBuyerSupplierId())
                            {  if(!opContractorTO.getToBeDeletedYn()){
                                    tempEzBuyerSupplierBean = ezBuyerSupplierBean;
                                    flag  = true;
                                }
                            }
                        }
                        // Removal goes through equals on the bean. The flag keeps the empty
                        // placeholder from being used when no supplier matched.
                        if(flag && contractorList.contains(tempEzBuyerSupplierBean))
                        {
                            contractorList.remove(tempEzBuyerSupplierBean); 
                        }
                    }
                }
            }
            // Set only on success. When the facade throws, the error is logged and the key is
            // absent.
            inputParams.put("contractorList",contractorList);
        }
        catch (com.zalvoto.supplyWeb.util.SupplyWebMessageException sme)
        {
            Debug.println(Debug.INFO,sme.getMessage());
        }

        return inputParams;
    }


    /** 
     * Retrieves the process list for the facilityId and processId filter, paged by listSize.
     */
    public HashMap showProcessList(HashMap inputParams, Connection conn, User user)
        throws SupplyWebException,ParseException {

        // A fresh map is returned, so unlike the operation methods, inputParams is not handed back
        // to the page.
        HashMap outputParams = new HashMap();
        Collection processList = null;
        // -1 stands for "ALL" in both filters. It is passed to the facade and also decides the
        // name lookups below.
        long facilityId = -1;
        long processId = -1;
        String facilityName="";
        String processName="";
        Integer loadCount = (Integer)inputParams.get("listSize");
        Integer loadQueryCount = null;
        Integer currentPageNumber = null;
        int startIndex = 0;
        Collection messageList =  (Collection)ArrayUtil.getObject("messageList",inputParams);
        if (loadCount != null) {        
            String currentPageString = ArrayUtil.getString("pageToDisplay",inputParams);
            if (currentPageString == null) currentPageString = "1";
            try{
                currentPageNumber = new Integer(currentPageString);
                // 1-based index of the first row on the page. For example, listSize 10 on page 3
                // gives 10*(3-1)+1 = 21.
                startIndex = loadCount.intValue()*(currentPageNumber.intValue()-1) + 1;
                outputParams.put("currentPageNumber", currentPageNumber);
                outputParams.put("loadCount", loadCount);
            }catch(java.lang.NumberFormatException nfe){
                Debug.println(Debug.ERROR,"number format exception");
                throw new SupplyWebError(1011, nfe);
            } 
        }
        FacilityManager facilityManager = new FacilityManager();
        Long filterFacilityId = ArrayUtil.getLong("ezFacilityId", user.getNumberLocale(), inputParams);
        Long filterProcessId = ArrayUtil.getLong("op_process_id", user.getNumberLocale(), inputParams);
        // Filters apply only when both ids are posted. If only one is present, both stay -1 and
        // the whole list is requested.
        if(filterFacilityId != null && filterProcessId != null){
            facilityId = filterFacilityId.longValue();
            processId = filterProcessId.longValue();    
        }
        com.branerix.supplyWeb.outsideProcessing.facade.WebProcessMaintenanceFacade wp = new com.branerix.supplyWeb.outsideProcessing.facade.WebProcessMaintenanceFacade();
        try{
            // When nothing is found, processList stays null, which leads to message 61003 below.
            processList = wp.getProcessList(new Long(facilityId), new Long(processId),conn, user);
        } catch(ItemNotFoundException infe){
            Debug.println(Debug.INFO,"ItemNotFoundException");
        }
        if (processList != null){
            // Sorted by process text with String.compareTo, which is case-sensitive. The cast
            // requires the facade to return an ArrayList.
            Collections.sort((ArrayList)processList, new Comparator(){
                    public  int compare(Object o1, Object o2) {
                        OpPrcsLstViewBean b1 = (OpPrcsLstViewBean) o1;
                        OpPrcsLstViewBean b2 = (OpPrcsLstViewBean) o2;
                        return b1.getProcessTx().compareTo(b2.getProcessTx());
                    } });
        }




        if (processList != null){
            ArrayList processListArray = new ArrayList(processList);
            // Any non-null getAll value returns the whole sorted list instead of one page.
            String getAll = ArrayUtil.getString("getAll", inputParams);
            if(getAll == null)
            {
                // Takes rows from index startIndex-1 up to startIndex+loadCount-2, stopping at the
                // list end. For example, 25 rows, listSize 10 and page 3 give indexes 20 to 24, so
                // five rows. This path needs listSize to be set.
                Collection processListDisplay = new ArrayList(loadCount.intValue());

                for(int j = startIndex -1; j < (startIndex + loadCount.intValue() - 1) && j < processList.size(); j++){
                    processListDisplay.add(processListArray.get(j));
                }
                outputParams.put("processList1", processListDisplay);
            }    
            else
            {
                outputParams.put("processList1", processListArray);
            }
        }
        else{
            if(messageList == null){
                messageList =  new ArrayList();
            }                
            messageList.add(new Message(61003));
        }        
        // The page shows "ALL" for the default facility filter. Otherwise the name is looked up; a
        // lookup miss is only logged and leaves the name empty.
        if(facilityId == -1){
            facilityName = "ALL";
        }
        else{
            try{
                Facility facility = facilityManager.getFacility(facilityId, conn,user);
                facilityName =  facility.getName();
            }catch(ItemNotFoundException infe){
                Debug.println(Debug.WARNING,infe.getMessage());
            }
        }

        // Same for the process name. ProcessManager.findById misses leave processName as an empty
        // string.
        if(processId == -1){
            processName ="ALL";     
        }
        else{
            try{
                ProcessManager processManger = new ProcessManager();
                ProcessTO processTO =  processManger.findById(processId,conn, user);
                processName = processTO.getProcessTx();     
            }catch(ItemNotFoundException ie){
                Debug.println(Debug.WARNING,ie.getMessage());
            }        
        }

        // Total size of the unpaged list, used for the page count. It stays null when no list was
        // found.
        if(processList != null){
            loadQueryCount = new Integer(processList.size());
        }

        outputParams.put("loadQueryCount", loadQueryCount);
        outputParams.put("facilityName",facilityName );
        outputParams.put("processName",processName );
        outputParams.put("ezFacilityId",new Long(facilityId));
        outputParams.put("op_process_id",new Long(processId));
        outputParams.put("processList", processList);
        // The sort and page slice run again on the already sorted list, so processList1 is
        // replaced with the same page computed above.
        if (processList != null){
            Collections.sort((ArrayList)processList, new Comparator(){
                    public  int compare(Object o1, Object o2) {
                        OpPrcsLstViewBean b1 = (OpPrcsLstViewBean) o1;
                        OpPrcsLstViewBean b2 = (OpPrcsLstViewBean) o2;
                        return b1.getProcessTx().compareTo(b2.getProcessTx());
                    } });
            ArrayList processListArray = new ArrayList(processList);
            String getAll = ArrayUtil.getString("getAll", inputParams);
            if(getAll == null)
            {
                Collection processListDisplay = new ArrayList(loadCount.intValue());

                for(int j = startIndex -1; j < (startIndex + loadCount.intValue() - 1) && j < processList.size(); j++){
                    processListDisplay.add(processListArray.get(j));
                }
                outputParams.put("processList1", processListDisplay);
            }    
            else
            {
                outputParams.put("processList1", processListArray);
            }
        }
        else{
            if(messageList == null){
                messageList =  new ArrayList();
            }                
            messageList.add(new Message(61003));
        }
        //retaining the message list
        outputParams.put("messageList",messageList); 
        return  outputParams;       
    }


    /** 
     * Retrieves the operations available for the process, leaving out the ones already added.
     */
    public HashMap showAvailableOperationList(HashMap inputParams,Connection conn, User user)  throws ParseException{	
        HashMap outputParams = new HashMap();
        Collection availableOper = null; 
        String  facilityName = null;
        // editProcess, processCode, processName and trackBy are only echoed back into the output
        // for the next request.
        Long processId = ArrayUtil.getLong("processId", user.getNumberLocale(), inputParams);
        Long editProcess=ArrayUtil.getLong("editProcess", user.getNumberLocale(), inputParams);
        String processCode = ArrayUtil.getString("processCode", inputParams);
        Long facilityId = ArrayUtil.getLong("facilityId", user.getNumberLocale(), inputParams);
        String processName = ArrayUtil.getString("processName", inputParams);
        String trackBy = ArrayUtil.getString("trackBy", inputParams);
        // operationIdArray holds the ids already chosen on the page, and OpOPerationEnable the ids
        // ticked as enabled. Both are turned into Long lists so they can be echoed back.
        long operationIdArray[] = ArrayUtil.getLongValues("operationIdArray",user.getNumberLocale(), inputParams);
        long opOPerationEnable[] = ArrayUtil.getLongValues("OpOPerationEnable",user.getNumberLocale(), inputParams);
        Collection opOPerationEnableColl = null;
        if(opOPerationEnable!=null){
            opOPerationEnableColl = new ArrayList();
            for(int i=0;i<opOPerationEnable.length;i++) { 
                opOPerationEnableColl.add(new Long(opOPerationEnable[i]));
            }
        }
        Collection operationIdColl=null;
        if(operationIdArray != null){
            operationIdColl = new ArrayList();
            for(int i=0;i<operationIdArray.length;i++) { 
                operationIdColl.add(new Long(operationIdArray[i]));
            }
        }

        com.branerix.supplyWeb.outsideProcessing.facade.WebOperationMaintenanceFacade webOperationMaintenanceFacade = new com.branerix.supplyWeb.outsideProcessing.facade.WebOperationMaintenanceFacade();
        try{
            Collection availableOper1 = null;
            // The facade can return several TOs for one operation id. The loop keeps the first TO
            // for each id.
            availableOper1 = webOperationMaintenanceFacade.getAvailableOperationTOList(processId, conn, user);
            availableOper = new ArrayList();
            if(availableOper1 != null){
                Collection operationIdTemp = new ArrayList();
                Iterator availableOper1Iter = availableOper1.iterator();
                while (availableOper1Iter.hasNext())
                { 
                    ProcessOpTO opProcessOpTO = (ProcessOpTO)availableOper1Iter.next(); 
                    if(! (operationIdTemp.contains(opProcessOpTO.getOperationId())))
                    {
                        operationIdTemp.add(opProcessOpTO.getOperationId());
                        availableOper.add(opProcessOpTO); 
                    }
                    //To remove added operations                    
                    if(operationIdArray != null){
                        Long operationId = opProcessOpTO.getOperationId();                        
                        for(int i=0;i<operationIdArray.length;i++) { 
                            if(operationIdArray[i] == operationId.longValue())
                            {
                                availableOper.remove(opProcessOpTO);                                
                            }
                        }
                    }
                } 
            }
            // Sorted by operation code ignoring case. The cast holds because availableOper was
            // created as an ArrayList above.
            Collections.sort((ArrayList)availableOper, new Comparator(){
                    public  int compare(Object o1, Object o2) {
                        ProcessOpTO b1 = (ProcessOpTO) o1;
                        ProcessOpTO b2 = (ProcessOpTO) o2;
                        return b1.getOperationCd().compareToIgnoreCase(b2.getOperationCd());
                    } });
        } catch(ItemNotFoundException ife){
            // On a lookup miss, AvailableOperations is returned as null along with message 60016.
            Collection messageList = Message.setMessage(60016);
            outputParams.put("messageList",messageList);
        }


        FacilityManager facilityManager = new FacilityManager();
        // facilityId is unboxed, so it must be posted. -1 shows as "ALL".
        if(facilityId.longValue() == -1)
        {
            facilityName = "ALL";
        }
        else
        {
            try
            {
                Facility facility= facilityManager.getFacility(facilityId, conn,user);
                facilityName = facility.getName();
            }
            catch(ItemNotFoundException ife){
                Debug.println(Debug.WARNING,ife.getMessage());
            }
        }

        // The posted "true"/"false" is turned into display text "YES"/"NO". trackBy must be
        // posted, because equals is called on it.
        if (trackBy.equals("true")) {
            trackBy = "YES";
        } else {
            trackBy = "NO";
        }

        outputParams.put("OpOPerationEnable",opOPerationEnableColl);  
        outputParams.put("editProcess",editProcess);
        outputParams.put("facilityId",facilityId);
        outputParams.put("processCode",processCode );
        outputParams.put("facilityName",facilityName );
        outputParams.put("processId",processId );
        outputParams.put("processName",processName );
        outputParams.put("trackBy",trackBy );
        outputParams.put("AvailableOperations", availableOper);  
        outputParams.put("operationIdArray",operationIdColl);   
        return  outputParams;
    }

    /**
     * get the collection of left over operations 
     * @param operationIdArray
     * @param deleteOperationArray
     * @return Collection

     */
    private Collection getRemainingOperations(long operationIdArray[],long [] deleteOperationArray){
        // Returns the page's operation ids minus the deleted ones, or null when no ids were
        // posted. For example, [3,5,7] minus [5,9] gives [3,7]. Because the argument is a Long,
        // remove(Object) is used rather than removal by index, and only one copy is removed per
        // delete entry.
        Collection remainingOperations = null;
        if(operationIdArray != null){
            remainingOperations = new ArrayList();
            for(int i=0;i<operationIdArray.length;i++) { 
                remainingOperations.add(new Long(operationIdArray[i]));     
            }
            
        }
        if(deleteOperationArray != null && remainingOperations != null){
            for(int i=0;i<deleteOperationArray.length;i++) { 
                if(remainingOperations.contains(new Long(deleteOperationArray[i])))
                {
                    remainingOperations.remove(new Long(deleteOperationArray[i]));
                }
            }
        }
        return remainingOperations;
    }


    public HashMap showProcess(HashMap inputParams, Connection conn, User user)
        throws SupplyWebException,ParseException {
        // processId null means a new process. addedOperation and editProcess then choose between
        // the add-operation and edit paths, and are unboxed only once processId is present.
        Long processId =  ArrayUtil.getLong("processId", user.getNumberLocale(), inputParams);
        String processCode = ArrayUtil.getString("processCode", inputParams);
        Long facilityId = ArrayUtil.getLong("facilityId", user.getNumberLocale(), inputParams);
        String processName = ArrayUtil.getString("processName", inputParams);
        String facilityName = ArrayUtil.getString("facilityName", inputParams);
        // Defaults to "false" when trackBy is not posted.
        String trackBy = "false";
        Collection messageList =  (Collection)ArrayUtil.getObject("messageList",inputParams);
        if(ArrayUtil.getString("trackBy", inputParams) != null)
        {
            trackBy =  ArrayUtil.getString("trackBy", inputParams);    
        }
        
        Long addedOperation=ArrayUtil.getLong("addedOperation", user.getNumberLocale(), inputParams);
        Long editProcess=ArrayUtil.getLong("editProcess", user.getNumberLocale(), inputParams);
        // deleteOperationArray holds ids ticked under OpProcessOperationList, operationIdArray the
        // ids currently listed, opOPerationList the ids posted under OpOPerationList, and
        // OpOPerationEnable the enabled ids.
        long deleteOperationArray[] = ArrayUtil.getLongValues("OpProcessOperationList",user.getNumberLocale(), inputParams);
        long operationIdArray[] = ArrayUtil.getLongValues("operationIdArray",user.getNumberLocale(), inputParams);
        long opOPerationList[] = ArrayUtil.getLongValues("OpOPerationList",user.getNumberLocale(), inputParams);
        long OpOPerationEnable[] = ArrayUtil.getLongValues("OpOPerationEnable",user.getNumberLocale(), inputParams);      
        Collection remainOp = null;
        long processArr[] = null;
        Collection processArrColl = null;
        //for Removing the deleted operations
        if(deleteOperationArray != null){
            //getting left over operations
            remainOp = getRemainingOperations(operationIdArray,deleteOperationArray);
            if(remainOp != null)
            {
                processArr = new long[remainOp.size()];
                Iterator remainOpIter = remainOp.iterator();
                // The inner for loop drains the iterator in one pass of the while loop, filling
                // processArr in iteration order. The Long values are unboxed as they are stored.
                while (remainOpIter.hasNext())
                {
                    for(int i =0; i < remainOp.size();i++)
                    {
                        Long temp = (Long)remainOpIter.next();
                        processArr[i] = temp;
                    }
                }

            }  
            if(messageList == null){
                messageList =  new ArrayList();
            }                
            messageList.add(new Message(60014));
        }else
        {
            // Without deletions, processArr is the OpOPerationList ids followed by the listed ids.
            // For example, [9] and [3,5] give {9,3,5}. It is always non-null on this path,
            // possibly with length zero.
            processArrColl =  new ArrayList();
            if(opOPerationList!=null){
                for(int i=0;i<opOPerationList.length;i++) { 
                    processArrColl.add(new Long(opOPerationList[i]));
                }
            }
            if(operationIdArray!=null){
                for(int n =0; n<operationIdArray.length;n++)
                {
                    processArrColl.add(new Long(operationIdArray[n]));
                }
            }
            if(processArrColl!= null)
            {
                processArr = new long[processArrColl.size()];
                int i = 0;
                Iterator processArrCollItr = processArrColl.iterator();
                while (processArrCollItr.hasNext())
                {
                    Long id = (Long)processArrCollItr.next();
                    processArr[i] =id.longValue();
                    i++;
                }
            }
        }


        HashMap outputParams = new HashMap();
        // For a new process, only the facility list is prepared.
        if(processId == null)
        {
            Collection facilityList = facilityList(conn,user);
            outputParams.put("FacilityList",facilityList);
        } else if(addedOperation.longValue()== 2){
            Debug.println(Debug.INFO,"Inside else processId"+processId.longValue());
            Collection availableOperations = getAvailableOperations(processId,processArr,opOPerationList,operationIdArray,conn,user);

            //Setting Facility name
            Collection facilityList = facilityList(conn,user);
            outputParams.put("FacilityList",facilityList);
            //Setting the available operations list
            ProcessTO opProcessTO = new ProcessTO();
            opProcessTO.setOperations(availableOperations);

            FacilityManager facilityManager = new FacilityManager();
            // facilityId is unboxed, so it must be posted on this path.
            if(facilityId.longValue() == -1)
            {
                facilityName = "ALL";
            }
            else
            {
                try
                {
                    Facility facility= facilityManager.getFacility(facilityId, conn,user);
                    facilityName = facility.getName();
                }
                catch(ItemNotFoundException ife){
                    Debug.println(Debug.WARNING,ife.getMessage());
                }
            }
            // Normalizes trackBy so any value other than "true" becomes "false".
            if (trackBy.equals("true")) {
                trackBy = "true";
            } else {
                trackBy = "false";
            }
            //Enabling Operations
            if(OpOPerationEnable!=null)
            {
                Collection operationToColl = setOperationsActiveYN(opProcessTO.getOperations(),OpOPerationEnable);
                opProcessTO.setOperations(operationToColl);
            }

            outputParams.put("processId",processId);  
            outputParams.put("facilityId",facilityId);
            outputParams.put("ezFacilityId",facilityId);
            outputParams.put("processCode",processCode );
            outputParams.put("processName",processName );
            outputParams.put("facilityName",facilityName );
            outputParams.put("addedOperation",addedOperation);
            outputParams.put("availableOperations",opProcessTO.getOperations());  
            outputParams.put("trackBy",trackBy); 
        } else if(editProcess.longValue()==2){    
            ProcessTO opProcessTO = null;
            com.branerix.supplyWeb.outsideProcessing.facade.WebProcessMaintenanceFacade webProcessMaintenanceFacade = new com.branerix.supplyWeb.outsideProcessing.facade.WebProcessMaintenanceFacade();
            Collection avlblAddedList = null;
            opProcessTO=webProcessMaintenanceFacade.getProcessById(processId, conn, user);
            facilityName = opProcessTO.getFacilityNm();
            //to get available operation  from the available operation list for Add Operation
            if (processArr != null){

                avlblAddedList = getAvailableOperations(processId,processArr,opOPerationList,operationIdArray,conn,user);
            }
            // When ids came under OpOPerationList without deletions, the saved operations are
            // replaced by the merged list. processArr is always set on that path, so the list is
            // non-null.
            if (opOPerationList != null && deleteOperationArray==null){

                opProcessTO.setOperations(avlblAddedList);
            }
            else if(avlblAddedList!= null )
            {


                // Merge: saved TOs whose id also appears in the merged list are dropped, and all
                // merged TOs are appended. For example, saved ids [1,2] and merged [2,4] give
                // [1,2,4], with 2 and 4 carrying the merged order numbers.
                Collection removeTo = new ArrayList(); 
                Collection allOperationsTOCollection = opProcessTO.getOperations();

                Iterator allOperationsTOCollectionItr = allOperationsTOCollection.iterator();
                while (allOperationsTOCollectionItr.hasNext())
                {
                    ProcessOpTO processOpTO1 = (ProcessOpTO) allOperationsTOCollectionItr.next();
                    Iterator avlblAddedListItr = avlblAddedList.iterator();
                    while (avlblAddedListItr.hasNext())
                    {
                        ProcessOpTO processOpTO2 = (ProcessOpTO) avlblAddedListItr.next();
                        if(processOpTO2.getOperationId().longValue() == processOpTO1.getOperationId().longValue())
                        {
                            removeTo.add(processOpTO1);
                        }
                    }
                }
                Collection orderedProcessOpToList = new ArrayList();
                Iterator avlblAddedListItr = avlblAddedList.iterator();
                while (avlblAddedListItr.hasNext())
                {
                    ProcessOpTO processOpTO = (ProcessOpTO)avlblAddedListItr.next();
                    if (removeTo.contains(processOpTO)){
                        processOpTO.setOrderNo(processOpTO.getOrderNo());
                    }
                    orderedProcessOpToList.add(processOpTO);
                }

                opProcessTO.getOperations().removeAll(removeTo);
                opProcessTO.getOperations().addAll(orderedProcessOpToList);
            }

            // Collects saved operations whose id is not among the remaining ids. This only happens
            // after a deletion with listed ids, when remainOp is set.
            Collection deleteOpToColl = new ArrayList();
            Collection operationColl = opProcessTO.getOperations();


            if(operationColl!= null && remainOp != null){  
                Iterator operationCollItr = operationColl.iterator();
                while (operationCollItr.hasNext())
                {
                    ProcessOpTO processOpTO1 =(ProcessOpTO)operationCollItr.next();
                    if(!remainOp.contains(processOpTO1.getOperationId()))
                    {
                        deleteOpToColl.add(processOpTO1);
                    }
                }
            }
            if(operationColl!=  null && remainOp !=null){
                 
                Iterator operationCollItr = operationColl.iterator();
                while (operationCollItr.hasNext())
                {
                    ProcessOpTO processOpTO1 =(ProcessOpTO)operationCollItr.next();
                    if(!remainOp.contains(processOpTO1.getOperationId()) && !deleteOpToColl.contains(processOpTO1))
                    {
                        if(processOpTO1.getActiveYn()!=null && !processOpTO1.getActiveYn().booleanValue()){
                            deleteOpToColl.add(processOpTO1);
    						
                        }
                        
                    }
                }
            }
            // When nothing was posted for deletion or OpOPerationList, inactive operations
            // (activeYn FALSE) are hidden. operationColl must be non-null here.
            if(opOPerationList == null && deleteOperationArray == null){
                    
                Iterator operationCollItr = operationColl.iterator();
                while (operationCollItr.hasNext())
                {
                    ProcessOpTO processOpTO1 =(ProcessOpTO)operationCollItr.next();
                    if(processOpTO1.getActiveYn()!=null && !processOpTO1.getActiveYn().booleanValue()){
                        deleteOpToColl.add(processOpTO1);
                    }
                }
            }
    	
            // Removal is by equals on the live list returned by getOperations, so the process TO
            // itself is changed.
            if(deleteOpToColl != null)
            {

                Iterator deleteOpToCollItr = deleteOpToColl.iterator();
                while(deleteOpToCollItr.hasNext())
                {
                    ProcessOpTO processOpTOTemp = (ProcessOpTO)deleteOpToCollItr.next();
                    opProcessTO.getOperations().remove(processOpTOTemp);
                }
            }

            //Enabling Operations
            if(deleteOperationArray!=null || opOPerationList!=null)
            {
    		
                Collection operationToColl = setOperationsActiveYN(opProcessTO.getOperations(),OpOPerationEnable);
                opProcessTO.setOperations(operationToColl);
            }


            // Only this path forwards messageList. Message 60014, added for deletions, reaches the
            // page only from here.
            if(messageList != null){
                outputParams.put("messageList",messageList);
            }



            // Values come from the loaded process, not the request. trackBy is the string form of
            // getTrackByWeight(), which must be non-null.
            outputParams.put("processId",opProcessTO.getProcessId());  
            outputParams.put("facilityId",opProcessTO.getEzFacilityId());
            outputParams.put("processCode",opProcessTO.getProcessCd() );
            outputParams.put("processName",opProcessTO.getProcessTx() );
            outputParams.put("facilityName",facilityName );
            outputParams.put("addedOperation",addedOperation);
            outputParams.put("availableOperations",opProcessTO.getOperations());  
            outputParams.put("trackBy",opProcessTO.getTrackByWeight().toString()); 
            outputParams.put("editProcess",editProcess);           
        }
        return  outputParams;
    }


    private Collection setOperationsActiveYN(Collection operationToColl,long OpOPerationEnable[]){
        // Returns a new list but changes the TOs themselves. With no array, every operation is set
        // FALSE in its original order. Otherwise enabled ones come first, then the rest as FALSE.
        // For example, ops [1,2,3] with enable [3] give [3 TRUE, 1 FALSE, 2 FALSE]. An empty array
        // gives an empty result, because the inner loops never run.
        Collection operationToFinalCollection = new ArrayList();
        if(OpOPerationEnable == null){
            Iterator operationToCollItr = operationToColl.iterator();
            while (operationToCollItr.hasNext())
            {
                ProcessOpTO processOpTO = (ProcessOpTO) operationToCollItr.next();
                processOpTO.setEnabledYn(Boolean.FALSE);
                operationToFinalCollection.add(processOpTO);
            }
        }else{
            Iterator operationToCollItr = operationToColl.iterator();
            while (operationToCollItr.hasNext())
            {
                ProcessOpTO processOpTO = (ProcessOpTO) operationToCollItr.next();
                for(int m =0;m<OpOPerationEnable.length;m++)
                {
                    if(processOpTO.getOperationId().longValue() ==OpOPerationEnable[m])
                    {
                        processOpTO.setEnabledYn(Boolean.TRUE);                          
                        // An operation is added once per matching entry, so a repeated id in the
                        // array adds it more than once.
                        operationToFinalCollection.add(processOpTO);
                    }
                }
            }
            Iterator operationToCollItr1 = operationToColl.iterator();
            while (operationToCollItr1.hasNext())
            {
                ProcessOpTO processOpTO = (ProcessOpTO) operationToCollItr1.next();
                for(int n=0;n<OpOPerationEnable.length;n++)
                {
                    // The second pass appends each operation not yet collected, TRUE if its id
                    // matches the current entry and FALSE otherwise. The contains check stops it
                    // from being added again on later entries.
                    if(processOpTO.getOperationId().longValue() ==OpOPerationEnable[n] && !(operationToFinalCollection.contains(processOpTO))) 
                    {
                        processOpTO.setEnabledYn(Boolean.TRUE);                        
                        operationToFinalCollection.add(processOpTO);
                    }
                    else if(!(operationToFinalCollection.contains(processOpTO)))
                    {
                        processOpTO.setEnabledYn(Boolean.FALSE);
                        operationToFinalCollection.add(processOpTO);
                    }

                }
            }

        }
        return operationToFinalCollection;
    }


    /**
     * Returns null when the user's buyer has no facilities listed, because the
     * ItemNotFoundException is only logged.
     */
    private Collection facilityList(Connection conn, User user){
        FacilityManager facilityManager = new FacilityManager();
        Collection colFacility = null;

        try{
            colFacility = facilityManager.list(user, user.getEzBuyerBean(), conn);    
        }catch(ItemNotFoundException ife){
            Debug.println(Debug.WARNING,ife.getMessage());
        }    
        return colFacility;
    }

    /* Builds the ordered list of the process operations together with the added available operations
     */
    private Collection getAvailableOperations(Long processId,long [] processArr,long [] opOPerationList,long [] operationIdArray,Connection conn,User user)
    {
        // Order numbers are assigned in three steps: pool the saved and available operations, put
        // the listed ids first, then number the kept ones and append the newly added ones
        // disabled. The TOs are changed in place.
        Collection availableOper = null;
        ProcessTO opProcessTO = null;
        Collection availableOperations = new ArrayList(); 
        //Checking for changed added operations which are removed from available operations list 

        WebOperationMaintenanceFacade webOperationMaintenanceFacade = new com.branerix.supplyWeb.outsideProcessing.facade.WebOperationMaintenanceFacade();
        try{
            // Operations the process does not have yet. A miss is logged and leaves availableOper
            // null.
            availableOper = webOperationMaintenanceFacade.getAvailableOperationList(processId,conn,user);
        } catch(ItemNotFoundException ife){
            Debug.println(Debug.WARNING,ife.getMessage());
        }

        //again adding the changed opProcess id 
        com.branerix.supplyWeb.outsideProcessing.facade.WebProcessMaintenanceFacade webProcessMaintenanceFacade = new com.branerix.supplyWeb.outsideProcessing.facade.WebProcessMaintenanceFacade();
        try{
            // The saved process. Its operation list is extended with the available ones, so the
            // pool below holds both.
            opProcessTO=webProcessMaintenanceFacade.getProcessById(processId, conn, user);
        }catch(SupplyWebException swe){
            Debug.println(Debug.WARNING,swe.getMessage());
        }

        if(availableOper!=null  && opProcessTO != null){
            opProcessTO.getOperations().addAll(availableOper);
        }



        // If the process could not be loaded, the pool is only the available operations, or empty.
        Collection availableOpToCollOne;
        if(opProcessTO != null){
            availableOpToCollOne =  opProcessTO.getOperations();
        }
        else{
            availableOpToCollOne = new ArrayList();
            if(availableOper != null){
                availableOpToCollOne.addAll(availableOper);
            }
        }
        Collection availableOpToColl = new ArrayList();
        // For each listed id in order, matching TOs go to the front and all others to a follow-on
        // list, which is then appended. For example, pool [1,2,3] and listed [3,1] give
        // [3,1,1,2,3]. Repeated TOs are skipped later by the id check.
        if(operationIdArray != null){
            Collection availableOpToCollAdd = new ArrayList();
            for(int n =0; n<operationIdArray.length;n++)
            {
                Iterator availableOpToCollOneItr = availableOpToCollOne.iterator();
                while (availableOpToCollOneItr.hasNext())
                {
                    ProcessOpTO processOpTO = (ProcessOpTO) availableOpToCollOneItr.next();
                    if(processOpTO.getOperationId().longValue() == operationIdArray[n] &&  !(availableOpToColl.contains(processOpTO)))
                    {
                        availableOpToColl.add(processOpTO);
                    }
                    else
                    {
                        if(!(availableOpToCollAdd.contains(processOpTO))){
                            availableOpToCollAdd.add(processOpTO);
                        }
                    }
                }
            }
            availableOpToColl.addAll(availableOpToCollAdd);
        }
        else{
            availableOpToColl.addAll(availableOpToCollOne);
        }

        //To get the added and available operations ordered
        Collection addedOperaionIds = new ArrayList();  
        Collection addedOperationTO = new ArrayList();

        // Gathers once per id, in pool order, the TOs whose ids were posted under OpOPerationList.
        // Their ids are marked as taken so the numbering pass skips them.
        if(availableOpToColl != null && opOPerationList != null){
            Iterator avlbIter = availableOpToColl.iterator();
            while(avlbIter.hasNext())
            {
                ProcessOpTO opProcessOpTO = (ProcessOpTO)avlbIter.next(); 

                for(int i=0;i<opOPerationList.length;i++) { 
                    if(opProcessOpTO.getOperationId().longValue() == opOPerationList[i] &&  !(addedOperaionIds.contains(opProcessOpTO.getOperationId())))
                    {
                        addedOperationTO.add(opProcessOpTO);
                        addedOperaionIds.add(opProcessOpTO.getOperationId());           
                    }
                }   
            }  
        } 

        int orderNo =0;

        // Numbers each pool TO whose id is in processArr and not yet taken, starting at "1".
        // Because added ids are taken first, they are always left for the final step.
        if(availableOpToColl != null && processArr != null){
            Iterator avlbIter = availableOpToColl.iterator();
            while(avlbIter.hasNext())
            {
                ProcessOpTO opProcessOpTO = (ProcessOpTO)avlbIter.next(); 
                for(int i =0;i<processArr.length;i++) { 
                    if( opProcessOpTO.getOperationId().longValue() == processArr[i] &&  !(addedOperaionIds.contains(opProcessOpTO.getOperationId())) )
                    {

                        orderNo = orderNo + 1;
                        opProcessOpTO.setOrderNo(String.valueOf(orderNo));

                        availableOperations.add(opProcessOpTO);
                        addedOperaionIds.add(opProcessOpTO.getOperationId());
                        break;

                    }  
                }  
            } 

        }    
        //to order added and available with active operations seperately          
        if(addedOperationTO != null)
        {
            Iterator addedOperationTOItr = addedOperationTO.iterator();
            while (addedOperationTOItr.hasNext())
            {
                ProcessOpTO opProcessOpTO = (ProcessOpTO)addedOperationTOItr.next();
                orderNo = orderNo + 1;
                opProcessOpTO .setOrderNo(String.valueOf(orderNo));
                opProcessOpTO.setEnabledYn(Boolean.FALSE);
                availableOperations.add(opProcessOpTO);
            }
        }
        return availableOperations;
    }

    /** 
     * Builds the OperationTO with its flex fields, contractors and parts from the input parameters
     * and stores it in inputParams.
     */

    private HashMap inputCollection(HashMap inputParams,User user,String type)  throws ParseException{
        Debug.println(Debug.INFO,"inside presenter with contains key condition");

        OperationTO operationTO = new OperationTO();
        // Operation fields come from the form. activeYn defaults to FALSE when not posted.
        Long operationId = ArrayUtil.getLongId("operationId", inputParams);
        String operationCd = ArrayUtil.getString("operationCd", inputParams);
        String operationNm = ArrayUtil.getString("operationNm", inputParams);
        Boolean active =ArrayUtil.getYn("activeYn", inputParams, Boolean.FALSE);

        Debug.println(Debug.INFO,"inside presenter with contains key condition");
        operationTO.setOperationId(operationId);
        operationTO.setOperationCd(operationCd);
        operationTO.setOperationTx(operationNm);
        operationTO.setActiveYn(active);

        Debug.println(Debug.INFO,"inside presenter after setting Operation dtls");

        // The row counts are unboxed into ints, so flexFieldLength, opContractorLength and
        // opPartLength must be posted. Rows are read from keys numbered from 1, such as nameTx1
        // and nameTx2.
        int flexFieldLength =ArrayUtil.getInteger("flexFieldLength",user.getNumberLocale(),inputParams);
        Collection flexField = new ArrayList();
        OpFlexFieldTO editOpFlexFieldTO=null;
        // editId is the 1-based row being edited, or -1. It is reread before each section but has
        // the same value each time.
        long editId = ArrayUtil.getLongId("editId", inputParams)!=null?ArrayUtil.getLongId("editId", inputParams).longValue():-1;  
        for(int i=1;i<=flexFieldLength;i++){
            OpFlexFieldTO opFlexFieldTO = new OpFlexFieldTO();
            Long opFlexFieldId = ArrayUtil.getLongId("opFlexFieldId"+i, inputParams);
            Long orderNo =ArrayUtil.getLong("orderNo"+i,user.getNumberLocale(),inputParams);
            String nameTx = ArrayUtil.getString("nameTx"+i, inputParams);
            Long minLengthNo = ArrayUtil.getLong("minLengthNo"+i,user.getNumberLocale(),inputParams);
            Long maxLengthNo = ArrayUtil.getLong("maxLengthNo"+i,user.getNumberLocale(),inputParams);
            Boolean requiredYn = ArrayUtil.getYn("requiredYn"+i, inputParams,Boolean.FALSE);
            Boolean toBeDeletedYn = ArrayUtil.getYn("flexToBeDeletedYn"+i, inputParams,Boolean.FALSE);            

            opFlexFieldTO.setOpFlexFieldId(opFlexFieldId);
            opFlexFieldTO.setOrderNo(orderNo);
            opFlexFieldTO.setNameTx(nameTx);
            opFlexFieldTO.setMinLengthNo(minLengthNo);
            opFlexFieldTO.setMaxLengthNo(maxLengthNo);
            opFlexFieldTO.setRequiredYn(requiredYn);
            opFlexFieldTO.setToBeDeletedYn(toBeDeletedYn);

            // The edited row is taken out of the list only for the matching type. For example,
            // with editId 2, three rows and type FlexField, rows 1 and 3 stay in the list and row
            // 2 goes to editFlex. A new row with no id gets id 0.
            if(editId != -1 && editId == i && type.equals("FlexField")){
                editOpFlexFieldTO = opFlexFieldTO;               
                if (opFlexFieldId == null){
                    editOpFlexFieldTO.setOpFlexFieldId(new Long(0));}                
            }
            else{                
                flexField.add(opFlexFieldTO);
            }                 
        }        
        // The TO's list is replaced only when at least one row remains. Otherwise the TO keeps
        // whatever a new OperationTO holds.
        if(flexField.size()>0){
            operationTO.setFlexField(flexField);
        }
        // editFlex is put even when editId names no existing row, and then its value is null.
        if(editId != -1 && type.equals("FlexField")){
            inputParams.put("editFlex",editOpFlexFieldTO);
        }
        //get the length of contractor and loop

        int opContractorLength =ArrayUtil.getInteger("opContractorLength",user.getNumberLocale(),inputParams);
        Collection opContractor = new ArrayList();

        OpContractorTO editOpContractorTO=null;
        editId = ArrayUtil.getLongId("editId", inputParams)!=null?ArrayUtil.getLongId("editId", inputParams).longValue():-1;
        for(int i=1;i<=opContractorLength;i++){
            OpContractorTO opContractorTO = new OpContractorTO();
            Long opContractorId = ArrayUtil.getLongId("opContractorId"+i, inputParams);
            Long ezBuyerSupplierId = ArrayUtil.getLongId("ezBuyerSupplierId"+i, inputParams);
            String supplierNm = ArrayUtil.getString("supplierNm"+i, inputParams);
            Long durationNo = ArrayUtil.getLong("durationNo"+i,user.getNumberLocale(),inputParams);
            // Contractor rows default to active when the flag is not posted, unlike the
            // operation's own activeYn.
            Boolean activeYn = ArrayUtil.getYn("activeYn"+i,inputParams,Boolean.TRUE);
            // primaryYn is one posted row number, and only that row becomes primary. For example,
            // primaryYn=2 marks row 2 TRUE and every other row FALSE. If it is not posted, no row
            // is primary.
            Boolean primaryYn =(ArrayUtil.getInteger("primaryYn",user.getNumberLocale(),inputParams)!=null)?(ArrayUtil.getInteger("primaryYn",user.getNumberLocale(),inputParams).intValue()==i)?Boolean.TRUE:Boolean.FALSE:Boolean.FALSE;
            Boolean toBeDeletedYn = ArrayUtil.getYn("conToBeDeletedYn"+i, inputParams,Boolean.FALSE);

            opContractorTO.setOpContractorId(opContractorId);
            opContractorTO.setEzBuyerSupplierId(ezBuyerSupplierId);
            opContractorTO.setSupplierNm(supplierNm);
            opContractorTO.setDurationNo(durationNo);
            opContractorTO.setActiveYn(activeYn);
            opContractorTO.setPrimaryYn(primaryYn);
            opContractorTO.setToBeDeletedYn(toBeDeletedYn);

            if(editId != -1 && editId == i && type.equals("Contractor")){
                editOpContractorTO = opContractorTO;
                if (opContractorId == null){
                    editOpContractorTO.setOpContractorId(new Long(0));}
            }
            else{
                opContractor.add(opContractorTO);
            }
        }
        if(opContractor.size()>0){
            operationTO.setOpContractor(opContractor);
        }
        // editContractor is set only for type "Contractor", and may be null.
        if(editId != -1 && type.equals("Contractor")){
            inputParams.put("editContractor",editOpContractorTO);
        }

        //to get the opPart values from the input parameters
        int opPartLength =ArrayUtil.getInteger("opPartLength",user.getNumberLocale(),inputParams);
        Collection opPart = new ArrayList();
        OpPartTO editOpPartTO=null;
        editId = ArrayUtil.getLongId("editId", inputParams)!=null?ArrayUtil.getLongId("editId", inputParams).longValue():-1;
        for(int i=1;i<=opPartLength;i++){
            OpPartTO opPartTO = new OpPartTO();
            Long opPartId = ArrayUtil.getLongId("opPartId"+i, inputParams);
            Long srcPartId = ArrayUtil.getLongId("srcPartId"+i, inputParams);
            String srcPartNo = ArrayUtil.getString("srcPartNo"+i, inputParams);
            String srcPartDescTx = ArrayUtil.getString("srcPartDescTx"+i, inputParams);
            Long prodPartId = ArrayUtil.getLongId("prodPartId"+i, inputParams);
            String prodPartNo = ArrayUtil.getString("prodPartNo"+i, inputParams);
            String prodPartDescTx = ArrayUtil.getString("prodPartDescTx"+i, inputParams);
            Long defectToleranceWarningNo = ArrayUtil.getLong("defectToleranceWarningNo"+i,user.getNumberLocale(),inputParams);
            Long defectToleranceSevereNo = ArrayUtil.getLong("defectToleranceSevereNo"+i,user.getNumberLocale(),inputParams);
            Long scrapToleranceWarningNo = ArrayUtil.getLong("scrapToleranceWarningNo"+i,user.getNumberLocale(),inputParams);
            Long scrapToleranceSevereNo = ArrayUtil.getLong("scrapToleranceSevereNo"+i,user.getNumberLocale(),inputParams);
            Long receiptDiscrepancyWarningNo = ArrayUtil.getLong("receiptDiscrepancyWarningNo"+i,user.getNumberLocale(),inputParams);
            Long receiptDiscrepancySevereNo = ArrayUtil.getLong("receiptDiscrepancySevereNo"+i,user.getNumberLocale(),inputParams);
            Long timelinessWarningDaysNo = ArrayUtil.getLong("timelinessWarningDaysNo"+i,user.getNumberLocale(),inputParams);
            Long timelinessSevereDaysNo = ArrayUtil.getLong("timelinessSevereDaysNo"+i,user.getNumberLocale(),inputParams);
            String commentsTx = ArrayUtil.getString("commentsTx"+i, inputParams);
            Boolean toBeDeletedYn = ArrayUtil.getYn("partToBeDeletedYn"+i, inputParams,Boolean.FALSE);           

            opPartTO.setOpPartId(opPartId);
            opPartTO.setSrcPartId(srcPartId);
            opPartTO.setSrcPartNo(srcPartNo);
            opPartTO.setSrcPartDescTx(srcPartDescTx);
            opPartTO.setProdPartId(prodPartId);
            opPartTO.setProdPartNo(prodPartNo);
            opPartTO.setProdPartDescTx(prodPartDescTx);
            opPartTO.setDefectToleranceWarningNo(defectToleranceWarningNo);
            opPartTO.setDefectToleranceSevereNo(defectToleranceSevereNo);
            opPartTO.setScrapToleranceWarningNo(scrapToleranceWarningNo);
            opPartTO.setScrapToleranceSevereNo(scrapToleranceSevereNo);
            opPartTO.setReceiptDiscrepancyWarningNo(receiptDiscrepancyWarningNo);
            opPartTO.setReceiptDiscrepancySevereNo(receiptDiscrepancySevereNo);
            opPartTO.setTimelinessWarningDaysNo(timelinessWarningDaysNo);
            opPartTO.setTimelinessSevereDaysNo(timelinessSevereDaysNo);
            opPartTO.setCommentsTx(commentsTx);
            opPartTO.setToBeDeletedYn(toBeDeletedYn);
            // The same edit extraction applies to parts for type "Part", with a new part row given
            // id 0.
            if(editId != -1 && editId == i && type.equals("Part")){
                editOpPartTO= opPartTO;
                if (opPartId == null){
                    editOpPartTO.setOpPartId(new Long(0));}
            }
            else{
                opPart.add(opPartTO);
            }
        }
        if(opPart.size()>0){
            operationTO.setOpPart(opPart);}
        if(editId != -1 && type.equals("Part")){
            inputParams.put("editPart",editOpPartTO);
        } 
        
        // The rebuilt operation is sorted and stored under the same keys showOperation uses, so
        // the tab methods see it as already present.
        operationTO = sortOperation(operationTO);   
        inputParams.put("operation", operationTO);
        inputParams.put("flexField", operationTO.getFlexField());
        inputParams.put("opContractor", operationTO.getOpContractor());
        inputParams.put("opPart", operationTO.getOpPart());
        // The selected ids default to -1 here, without the fallback to ptPartMstrId and
        // filterOperationId that showOperation uses.
        Long ptPartMstrSelectedId = ArrayUtil.getLong("ptPartMstrSelectedId", user.getNumberLocale(), inputParams);
        Long operationSelectedId = ArrayUtil.getLong("operationSelectedId", user.getNumberLocale(), inputParams);
        ptPartMstrSelectedId=(ptPartMstrSelectedId!=null)?ptPartMstrSelectedId:new Long(-1);
        operationSelectedId=(operationSelectedId!=null)?operationSelectedId:new Long(-1);
        inputParams.put("ptPartMstrSelectedId",ptPartMstrSelectedId);
        inputParams.put("operationSelectedId",operationSelectedId);
        return inputParams;
    }


    public HashMap showOperationList(HashMap inputParams, Connection conn,User user)
    throws SupplyWebMessageException,ParseException {
        HashMap output = new HashMap();
        Collection operationList = null;
        Integer loadQueryCount = null;
        Integer currentPageNumber = null; 
        Long ptPartMstrId = ArrayUtil.getLong("ptPartMstrId", user.getNumberLocale(), inputParams);
        Long operationId = ArrayUtil.getLong("operationId", user.getNumberLocale(), inputParams);
        Integer loadCount = (Integer)inputParams.get("listSize");

        WebOperationMaintenanceFacade webOperationMaintenanceFacade = new WebOperationMaintenanceFacade();
        OperationFilterWrapperObject operationFilterWrapperObject = null;
        AbstractXmlBuilder builder = null;

        try{
            // The filter wrapper is passed to the builder along with the list.
            operationFilterWrapperObject = webOperationMaintenanceFacade.getOperationFilterWrapperObject(ptPartMstrId, operationId,
                    conn, user);

            int startIndex = 0;
            if (loadCount != null) {
                String currentPageString = ArrayUtil.getString("pageToDisplay",inputParams);
                if (currentPageString == null) currentPageString = "1";
                try{
                    currentPageNumber = new Integer(currentPageString);
                    // 1-based first row, for example listSize 20 on page 2 gives 21. Without
                    // listSize, startIndex stays 0 and currentPageNumber stays null.
                    startIndex = loadCount.intValue()*(currentPageNumber.intValue()-1) + 1;
                }catch(java.lang.NumberFormatException nfe){
                    Debug.println(Debug.ERROR,"number format exception");
                    throw new SupplyWebError(1011, nfe);
                } 
            }
            // The facade does the paging itself and returns the page under "operationList" with
            // the unpaged count under "totalRecords".
            HashMap resultList = webOperationMaintenanceFacade.getOperationList(ptPartMstrId, operationId,loadCount, startIndex,
                    conn, user);
            if (resultList != null){
                operationList= (Collection)resultList.get("operationList");
                loadQueryCount = (Integer)resultList.get("totalRecords");
            }
            // An empty or missing page raises SupplyWebMessageException 60026 instead of returning
            // an empty report.
            if(operationList != null && operationList.size()>0){
                builder = new OperationMgmtConsoleBuilder(operationList,operationFilterWrapperObject,inputParams,
                        loadCount,loadQueryCount,currentPageNumber,conn,user);

                // The builder must be validated and built before toString produces the content.
                builder.validateInputParams();
                builder.build();
                String content = builder.toString(user);
                output.put("content", content);
                // When the builder delegates content, the output goes to the "fop" mode with the
                // report id under both key spellings. Otherwise it is HTML.
                if(builder.isContentDelegated()){
                    Debug.println(Debug.INFO,"pdf output");
                    output.put("mode", "fop");
                    output.put("report_id", builder.getReportId(content));
                    output.put("reportId", builder.getReportId(content));
                }else{
                    Debug.println(Debug.INFO,"html output");
                    output.put("mode", "html");
                }
            }		    		
            else{
                throw new SupplyWebMessageException(60026);
            }
        }catch(ItemNotFoundException infe){
            Debug.println(Debug.WARNING,"Error in retrieving operationList!");
            output.put("messageColl",Message.setMessage(60026));
            throw new SupplyWebMessageException(60026);
        }
        builder = null;
        return output;
    }
    
    /**
    * Sorting the flex fields, parts and contractors of the operation
    * @param operationTO
    * @return OperationTO
    */
     private OperationTO sortOperation(OperationTO operationTO){
       
        // Each list is sorted in place, and only when it holds two or more entries. The casts
        // require ArrayList instances, which inputCollection creates.
        Collection flexField = (operationTO.getFlexField()!=null)?operationTO.getFlexField():null;
        Collection opPart = operationTO.getOpPart();
        Collection opContractor = operationTO.getOpContractor();
        
        /** Collection flexField is sorted based on OrderNo, if the size of the collection >1*/
        if( flexField != null && flexField.size() > 1){
          Collections.sort((ArrayList)flexField, new Comparator(){
            public  int compare(Object o1, Object o2){ 
            OpFlexFieldTO l1 = (OpFlexFieldTO) o1;
            OpFlexFieldTO l2 = (OpFlexFieldTO)  o2;
            // A null orderNo is set to 0 on the entry itself while comparing, so after sorting
            // those fields read 0 and sort first.
            if(l1.getOrderNo() == null ){
               l1.setOrderNo(new Long(0));
            }
            if(l2.getOrderNo() == null){
               l2.setOrderNo(new Long(0));
            }                        
            return (l1.getOrderNo()).compareTo(l2.getOrderNo());
            } });    
        }
       
        /** Collection opPart is sorted based on SrcPartNo, if the size of the collection >1 */
        if( opPart != null && opPart.size() > 1){
          Collections.sort((ArrayList)opPart, new Comparator(){
            public  int compare(Object o1, Object o2){ 
            OpPartTO l1 = (OpPartTO) o1;
            OpPartTO l2 = (OpPartTO)  o2;
            // Parts are ordered by source part number with case-sensitive compareTo. Each
            // srcPartNo must be non-null.
            return (l1.getSrcPartNo()).compareTo(l2.getSrcPartNo());
            } });
        }
        
        /** Collection opContractor is sorted based on SupplierNm, if the size of the collection >1 */ 
        if( opContractor != null && opContractor.size() > 1){
          Collections.sort((ArrayList)opContractor, new Comparator(){
            public  int compare(Object o1, Object o2){ 
            OpContractorTO l1 = (OpContractorTO) o1;
            OpContractorTO l2 = (OpContractorTO)  o2;
            // Contractors are ordered by supplier name, case-sensitive. Null names are not
            // handled.
            return (l1.getSupplierNm()).compareTo(l2.getSupplierNm());
            } });
        }
        
        // The same collections are set back on the TO, so callers holding them see the sorted
        // order.
        operationTO.setFlexField(flexField);
        operationTO.setOpPart(opPart);
        operationTO.setOpContractor(opContractor);
        
        /** operationTO bean containing all Operation details is returned */
        return operationTO;
       
    }// end of sortOperation
    
    public HashMap validateProcess(HashMap inputParams, Connection conn,User user)
        throws SupplyWebMessageException,ParseException {

        HashMap outputParams = new HashMap();        
         WebWorkOrderFacade webWorkOrderFacade = new WebWorkOrderFacade();      
        Collection processList = null;
        try{
            // The process list is loaded from the request parameters, with null as the last
            // argument. If it cannot be found, SupplyWebMessageException 60026 is thrown.
            processList=webWorkOrderFacade.loadProcess(inputParams,conn,user, null);
        }
        catch(ItemNotFoundException itne){
           Debug.println(Debug.WARNING,"Error in retrieving processList!");
            outputParams.put("messageColl",Message.setMessage(60026));
            throw new SupplyWebMessageException(60026);
        }
        // Sorted by getProcessTx using the user's locale, before being stored.
        processList = CollectionUtil.sort(processList,new String[]{"getProcessTx"},user.getLocale());  
        outputParams.put("processList",processList);        
        
        Collection partList = null;
        try{
          Long issuingFacility = ArrayUtil.getLong("issuingFacility", user.getNumberLocale(), inputParams);   
          // Parts are loaded for the posted issuingFacility and then sorted by getPartDescrTx with
          // the user's locale.
          partList=webWorkOrderFacade.loadPart(inputParams,conn,user,issuingFacility);
        }
        catch(ItemNotFoundException itne){
              Debug.println(Debug.WARNING,"Error in retrieving partList!");
            outputParams.put("messageColl",Message.setMessage(60026));
            throw new SupplyWebMessageException(60026);
        }
     
        partList = CollectionUtil.sort(partList,new String[]{"getPartDescrTx"},user.getLocale());          
        outputParams.put("partList",partList);
       
        String stepNum =  ArrayUtil.getString("stepNum",inputParams); 
        // Validation runs only once stepNum is posted. The chosen process and part ids are passed
        // as strings, and four results are copied into the output.
        if(stepNum!=null)
        {
          String procId = ArrayUtil.getString("process",inputParams); 
          String partId= ArrayUtil.getString("part",inputParams); 
          try{
            HashMap validateMap = WebProcessMaintenanceFacade.showValidateProcess(procId,partId,conn);
            outputParams.put("processBean",validateMap.get("processBean")); 
            outputParams.put("partBean",validateMap.get("partBean")); 
            outputParams.put("isProcPartValid",validateMap.get("isProcPartValid"));
            outputParams.put("processOperPartTOList",validateMap.get("processOperPartTOList"));
          }
          catch(ItemNotFoundException itne){
              Debug.println(Debug.WARNING,"Error in retrieving partList!");
              outputParams.put("messageColl",Message.setMessage(60026));
              throw new SupplyWebMessageException(60026);
          }
        }
           
        return  outputParams;
    }
}
