package com.zalvoto.supplyWeb.processor;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityBean;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.Message;
import com.zalvoto.supplyWeb.util.MessagesHolder;
import com.zalvoto.supplyWeb.util.SupplyWebException;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;
import com.branerix.supplyWeb.outsideProcessing.facade.WebOperationMaintenanceFacade;
import com.branerix.supplyWeb.outsideProcessing.facade.WebProcessMaintenanceFacade;
import com.branerix.supplyWeb.outsideProcessing.to.OpContractorTO;
import com.branerix.supplyWeb.outsideProcessing.to.OpFlexFieldTO;
import com.branerix.supplyWeb.outsideProcessing.to.OpPartTO;
import com.branerix.supplyWeb.outsideProcessing.to.OperationTO;
import com.branerix.supplyWeb.outsideProcessing.to.ProcessOpTO;
import com.branerix.supplyWeb.outsideProcessing.to.ProcessTO;

import java.sql.Connection;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;

public class OpProcessor extends RequestProcessorImpl {

    /**
     * Processor method to store the operation details
     *
     * @param inputParams -- List of parameters pass by the webform.
     * @param conn -- Connection.
     * @return List of attribute values set by the processor for further
     * processing by webform.
     * @throws SupplyWebMessageException.
     * @throws ParseException.
     * @throws ItemAlreadyExistsException.
     */
    public HashMap storeOperation(HashMap inputParams, Connection conn, User user) throws SupplyWebMessageException,
            ParseException, ItemAlreadyExistsException {
        // calling method that takes all request parameters in builds collection objects.
        String tabNum = ArrayUtil.getString("tabNum", inputParams);
        inputParams.put("tabNum", tabNum);

        OperationTO operationTO = inputCollection(inputParams, user, "");

        // A missing or non-positive id is sent to the facade as -1.
        if (operationTO.getOperationId() == null || operationTO.getOperationId() <= 0) {
            operationTO.setOperationId(new Long(-1));
        }
        try {
            // The flex-field, part and contractor lists are stored in the same call, and this
            // method commits once at the end. Every failure path rolls back where it can, then
            // fills inputParams for the form and throws, so callers get no return value on error.
            WebOperationMaintenanceFacade.storeOperation(operationTO.getOperationId(), operationTO.getOperationCd(), operationTO.getOperationTx(), operationTO.getActiveYn(), operationTO.getFlexField(), operationTO.getOpPart(), operationTO.getOpContractor(), conn, user);

            Collection messageList = Message.setMessage(60038);
            inputParams.put("messages", messageList);
            conn.commit();

        } // if there was a store failure due to duplicate key entry, an exception is thrown.
        catch (ItemAlreadyExistsException iae) {
            Debug.println(Debug.ERROR, iae.getMessage());
            try {
                conn.rollback();
            } catch (SQLException se) {
                Debug.println(Debug.ERROR, se.getMessage());
            }
            Collection messageList = Message.setMessage(60047);

            // putting the collection objects that were initially converted from request
            // parameters to HashMap to return them back to the calling form.
            inputParams.put("messageList", messageList);
            inputParams.put("operation", operationTO);
            inputParams.put("flexField", operationTO.getFlexField());
            inputParams.put("opContractor", operationTO.getOpContractor());
            inputParams.put("opPart", operationTO.getOpPart());

            throw new SupplyWebMessageException(60047);
        } catch (SQLException se) {
            Debug.println(Debug.ERROR, se.getMessage());
            try {
                conn.rollback();
            } catch (SQLException se1) {
                Debug.println(Debug.ERROR, se1.getMessage());
            }
            throw new SupplyWebMessageException(60040);
        } catch (SupplyWebSystemError swerr) {
            // On a system error the form is shown again with the entered data. Delete boxes are
            // cleared, and the primary contractor is reactivated, as is a lone contractor even if
            // it is not primary.
            Collection messageList = Message.setMessage(60071);
            inputParams.put("messageList", messageList);

            // resetting the toBeDeletedYn flags so that the form page shows the
            // check-boxes unchecked after an error.
            Iterator flexFieldItr = operationTO.getFlexField().iterator();
            while (flexFieldItr.hasNext()) {
                OpFlexFieldTO opFlexFieldTO = (OpFlexFieldTO) flexFieldItr.next();
                if (opFlexFieldTO.getToBeDeletedYn()) {
                    opFlexFieldTO.setToBeDeletedYn(Boolean.FALSE);
                }
            }
            Iterator opPartItr = operationTO.getOpPart().iterator();
            while (opPartItr.hasNext()) {
                OpPartTO opPartTO = (OpPartTO) opPartItr.next();
                if (opPartTO.getToBeDeletedYn()) {
                    opPartTO.setToBeDeletedYn(Boolean.FALSE);
                }
            }
            Iterator opContractorTOItr = operationTO.getOpContractor().iterator();
            while (opContractorTOItr.hasNext()) {
                OpContractorTO opContractorTO = (OpContractorTO) opContractorTOItr.next();
                // activating the primary contractor, or the only one.
                if (opContractorTO.getPrimaryYn()) {
                    opContractorTO.setActiveYn(Boolean.TRUE);
                } else if (operationTO.getOpContractor().size() == 1) {
                    opContractorTO.setActiveYn(Boolean.TRUE);
                }
                if (opContractorTO.getToBeDeletedYn()) {
                    opContractorTO.setToBeDeletedYn(Boolean.FALSE);
                }
            }
            // putting the collection objects that were initially converted from request
            // parameters to HashMap to return them back to the calling form.
            inputParams.put("operation", operationTO);
            inputParams.put("flexField", operationTO.getFlexField());
            inputParams.put("opContractor", operationTO.getOpContractor());
            inputParams.put("opPart", operationTO.getOpPart());

            throw new SupplyWebMessageException(60071);
        }

        // The form re-selects the operation and product that inputCollection stored under the
        // "...SelectedId" keys, with -1 when none was sent.
        inputParams.put("operationId", inputParams.get("operationSelectedId"));
        inputParams.put("ptPartMstrId", inputParams.get("ptPartMstrSelectedId"));
        inputParams.put("dateFormat", new Long(1));
        inputParams.put("syntaxNm", "op_mgt_con");
        return inputParams;
    }

    public boolean validateFlexFieldList(HashMap inputParams) throws SupplyWebMessageException {
        return false;
    }

    /**
     * Processor method to attach an flex field to the current selected
     * operation
     *
     * @param inputParams -- List of parameters pass by the webform.
     * @param conn -- Connection.
     * @return List of attribute values set by the processor for further
     * processing by webform.
     * @throws SupplyWebMessageException.
     * @throws ParseException.
     */
    public HashMap attachOpFlexField(HashMap inputParams, Connection conn, User user) throws SupplyWebMessageException,
            ParseException {
        Debug.println(Debug.INFO, "inside processor 1");
        // calling method that takes all request parameters in builds collection objects.
        String tabNum = ArrayUtil.getString("tabNum", inputParams);
        inputParams.put("tabNum", tabNum);

        OperationTO operationTO = inputCollection(inputParams, user, "");
        Collection flexField = operationTO.getFlexField();

        // this object is to hold the value of flex-field to be edited
        OpFlexFieldTO opFlexFieldTO = new OpFlexFieldTO();

        // reading the Id of the flex-field to be edited.
        Long opFlexFieldId = ArrayUtil.getLongId("opFlexFieldId", inputParams);

        // reading flex-field property values and putting them in the TO created.
        Long orderNo = ArrayUtil.getLong("orderNo", user.getNumberLocale(), inputParams);
        String nameTx = ArrayUtil.getString("nameTx", inputParams);
        Long minLengthNo = ArrayUtil.getLong("minLengthNo", user.getNumberLocale(), inputParams);
        Long maxLengthNo = ArrayUtil.getLong("maxLengthNo", user.getNumberLocale(), inputParams);
        Boolean requiredYn = ArrayUtil.getYn("requiredYn", inputParams, Boolean.FALSE);

        // An id of 0 means a new entry and is stored as null. The null id later picks the "added"
        // message rather than the "updated" one.
        if (opFlexFieldId != null && opFlexFieldId == 0) {
            opFlexFieldId = null;
        }

        opFlexFieldTO.setOpFlexFieldId(opFlexFieldId);
        opFlexFieldTO.setOrderNo(orderNo);
        opFlexFieldTO.setNameTx(nameTx);
        opFlexFieldTO.setMinLengthNo(minLengthNo);
        opFlexFieldTO.setMaxLengthNo(maxLengthNo);
        opFlexFieldTO.setRequiredYn(requiredYn);
        opFlexFieldTO.setToBeDeletedYn(Boolean.FALSE);

        Debug.println(Debug.INFO, "inside processors: attachOpFlexField()");
        boolean duplicateFlag = false;

        // cheking if similar flex-fields is already present.
        Iterator flexFieldItr = operationTO.getFlexField().iterator();
        while (flexFieldItr.hasNext()) {
            OpFlexFieldTO opFlexFieldTOTemp = (OpFlexFieldTO) flexFieldItr.next();
            // A name that matches an existing flex field makes the submission a duplicate. This
            // includes the entry being edited if its name is unchanged. Every entry needs a
            // non-null name, or this check throws.
            if (opFlexFieldTOTemp.getNameTx().equals(opFlexFieldTO.getNameTx())) {
                duplicateFlag = true;
            }
        }
        if (duplicateFlag) {
            // A duplicate new entry is given id 0 so the form treats the re-edited field as new.
            if (opFlexFieldId == null) {
                opFlexFieldTO.setOpFlexFieldId(new Long(0));
            }
            // The duplicate is not added to the list. It is handed back as "editFlex" so the form
            // can show it for correction, and the method then throws 60048.
            inputParams.put("editFlex", opFlexFieldTO);
        } // if not present, then will save the new flex field
        else {
            flexField.add(opFlexFieldTO);
            operationTO.setFlexField(flexField);
        }
        // sorting operation
        operationTO = sortOperation(operationTO);

        // putting the collection objects that were initially converted from request
        // parameters to HashMap to return them back to the calling form.
        inputParams.put("operation", operationTO);
        inputParams.put("flexField", operationTO.getFlexField());
        inputParams.put("opContractor", operationTO.getOpContractor());
        inputParams.put("opPart", operationTO.getOpPart());

        // removing any previously set messages.
        if (inputParams.containsKey("messageList")) {
            inputParams.remove("messageList");
        }
        Collection messageList = null;
        // throwing an error, as the flex-field is a duplicate.
        if (duplicateFlag) {
            messageList = Message.setMessage(60048);
            inputParams.put("messageList", messageList);
            throw new SupplyWebMessageException(60048);
        } else {
            if (opFlexFieldId != null) {
                messageList = Message.setMessage(60031);
            } else {
                messageList = Message.setMessage(60023);
            }
            inputParams.put("messageList", messageList);
        }
        return inputParams;
    }

    /**
     * Processor method to attach an part list to the current selected
     * operation
     *
     * @param inputParams -- List of parameters pass by the webform.
     * @param conn -- Connection.
     * @return List of attribute values set by the processor for further
     * processing by webform.
     * @throws SupplyWebMessageException.
     * @throws ParseException.
     */
    public HashMap attachOpPart(HashMap inputParams, Connection conn, User user) throws SupplyWebMessageException,
            ParseException {
        // Unlike the other attach methods, this one does not copy tabNum back into inputParams. It
        // also runs no duplicate check, so the same part can be attached more than once.
        OperationTO operationTO = inputCollection(inputParams, user, "");

        // this object is to hold the value of part-list to be edited
        OpPartTO opPartTO = new OpPartTO();

        Collection opPart = operationTO.getOpPart();

        // reading the Id of the part-list to be edited.
        Long opPartId = ArrayUtil.getLongId("opPartId", inputParams);

        // reading part-list property values and putting them in the TO created.
        Long srcPartId = ArrayUtil.getLongId("srcPartId", inputParams);
        String srcPartNo = ArrayUtil.getString("srcPartNo", inputParams);
        String srcPartDescTx = ArrayUtil.getString("srcPartDescTx", inputParams);
        Long prodPartId = ArrayUtil.getLongId("prodPartId", inputParams);
        String prodPartNo = ArrayUtil.getString("prodPartNo", inputParams);
        String prodPartDescTx = ArrayUtil.getString("prodPartDescTx", inputParams);
        Long defectToleranceWarningNo = ArrayUtil.getLong("defectToleranceWarningNo", user.getNumberLocale(), inputParams);
        Long defectToleranceSevereNo = ArrayUtil.getLong("defectToleranceSevereNo", user.getNumberLocale(), inputParams);
        Long scrapToleranceWarningNo = ArrayUtil.getLong("scrapToleranceWarningNo", user.getNumberLocale(), inputParams);
        Long scrapToleranceSevereNo = ArrayUtil.getLong("scrapToleranceSevereNo", user.getNumberLocale(), inputParams);
        Long receiptDiscrepancyWarningNo = ArrayUtil.getLong("receiptDiscrepancyWarningNo", user.getNumberLocale(), inputParams);
        Long receiptDiscrepancySevereNo = ArrayUtil.getLong("receiptDiscrepancySevereNo", user.getNumberLocale(), inputParams);
        Long timelinessWarningDaysNo = ArrayUtil.getLong("timelinessWarningDaysNo", user.getNumberLocale(), inputParams);
        Long timelinessSevereDaysNo = ArrayUtil.getLong("timelinessSevereDaysNo", user.getNumberLocale(), inputParams);
        String commentsTx = ArrayUtil.getString("commentsTx", inputParams);

        if (opPartId != null && opPartId == 0) {
            opPartId = null;
        }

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
        opPartTO.setToBeDeletedYn(Boolean.FALSE);

        // adding and sorting
        opPart.add(opPartTO);
        operationTO.setOpPart(opPart);
        operationTO = sortOperation(operationTO);

        // putting the collection objects that were initially converted from request
        // parameters to HashMap to return them back to the calling form.
        inputParams.put("operation", operationTO);
        inputParams.put("flexField", operationTO.getFlexField());
        inputParams.put("opContractor", operationTO.getOpContractor());
        inputParams.put("opPart", operationTO.getOpPart());

        // removing any previously set messages.
        if (inputParams.containsKey("messageList")) {
            inputParams.remove("messageList");
        }
        Collection messageList = null;
        if (opPartId != null) {
            messageList = Message.setMessage(60033);
        } else {
            messageList = Message.setMessage(60024);
        }
        inputParams.put("messageList", messageList);
        return inputParams;
    }

    /**
     * Processor method to attach an contractor to the current selected
     * operation
     *
     * @param inputParams -- List of parameters pass by the webform.
     * @param conn -- Connection.
     * @return List of attribute values set by the processor for further
     * processing by webform.
     * @throws SupplyWebMessageException.
     * @throws ParseException.
     */
    public HashMap attachOpContractor(HashMap inputParams, Connection conn, User user) throws SupplyWebMessageException,
            ParseException {
        Debug.println(Debug.INFO, "inside processor 1");
        // calling method that takes all request parameters in builds collection objects.
        String tabNum = ArrayUtil.getString("tabNum", inputParams);
        inputParams.put("tabNum", tabNum);

        OperationTO operationTO = inputCollection(inputParams, user, "");
        Collection opContractor = operationTO.getOpContractor();

        // this object is to hold the value of contractor to be edited
        OpContractorTO opContractorTO = new OpContractorTO();

        // reading the Id of the contractor to be edited.
        Long opContractorId = ArrayUtil.getLongId("opContractorId", inputParams);

        // reading contractor property values and putting them in the TO created.
        Long ezBuyerSupplierId = ArrayUtil.getLongId("ezBuyerSupplierId", inputParams);
        String supplierNm = ArrayUtil.getString("supplierNm", inputParams);
        Long durationNo = ArrayUtil.getLong("durationNo", user.getNumberLocale(), inputParams);
        Boolean activeYn = ArrayUtil.getYn("activeYn", inputParams, Boolean.TRUE);
        Boolean primaryYn = ArrayUtil.getYn("primaryYn", inputParams, Boolean.FALSE);

        opContractorTO.setEzBuyerSupplierId(ezBuyerSupplierId);
        opContractorTO.setSupplierNm(supplierNm);
        opContractorTO.setDurationNo(durationNo);
        opContractorTO.setActiveYn(activeYn);

        // The first contractor attached to an operation with no contractors is always made
        // primary. Otherwise the submitted flag is kept, and an unset flag stays FALSE.
        if (opContractor != null && opContractor.size() > 0) {
            primaryYn = (primaryYn) ? primaryYn : Boolean.FALSE;
        } else {
            primaryYn = Boolean.TRUE;
        }

        if (opContractorId != null && opContractorId == 0) {
            opContractorId = null;
        }

        opContractorTO.setOpContractorId(opContractorId);
        opContractorTO.setPrimaryYn(primaryYn);
        opContractorTO.setToBeDeletedYn(Boolean.FALSE);

        opContractor.add(opContractorTO);
        operationTO.setOpContractor(opContractor);
        // sorting
        operationTO = sortOperation(operationTO);

        // putting the collection objects that were initially converted from request
        // parameters to HashMap to return them back to the calling form.
        inputParams.put("operation", operationTO);
        inputParams.put("flexField", operationTO.getFlexField());
        inputParams.put("opContractor", operationTO.getOpContractor());
        inputParams.put("opPart", operationTO.getOpPart());

        // removing any previously set messages.
        if (inputParams.containsKey("messageList")) {
            inputParams.remove("messageList");
        }
        Collection messageList = null;
        if (opContractorId != null) {
            messageList = Message.setMessage(60035);
        } else {
            messageList = Message.setMessage(60025);
        }
        inputParams.put("messageList", messageList);
        return inputParams;
    }

    /* processor method to create new Process */
    public HashMap createNewProcess(HashMap inputParams, Connection conn, User user) throws SupplyWebMessageException,
            ParseException {
        long processId = 0;
        HashMap OutputParams = new HashMap();
        Collection messageList = new ArrayList();

        Long facilityId = ArrayUtil.getLong("facilityId", user.getNumberLocale(), inputParams);
        Long processIdLongValue = ArrayUtil.getLong("processId", user.getNumberLocale(), inputParams);
        String processCode = ArrayUtil.getString("processCode", inputParams);
        String processName = ArrayUtil.getString("processName", inputParams);
        String trackBystr = ArrayUtil.getString("trackBy", inputParams);
        Boolean trackByWt = Boolean.valueOf(trackBystr);

        Integer pageNumber = ArrayUtil.getInteger("pageNumber", user.getNumberLocale(), inputParams);
        int pageNumberInt = 0;
        if (pageNumber != null) {
            pageNumberInt = pageNumber;
        }

        Collection operations = new ArrayList();

        /*Process Operation creation */
        String[] opOrderNo = ArrayUtil.getStringValues("OrderNo", inputParams);
        long[] opOPerationEnable = ArrayUtil.getLongValues("OpOPerationEnable", user.getNumberLocale(), inputParams);
        long[] opOperationListArr = ArrayUtil.getLongValues("operationIdArray", user.getNumberLocale(), inputParams);
        long[] opProcessOperList = ArrayUtil.getLongValues("processOperArr", user.getNumberLocale(), inputParams);
        Collection opOperationIdList = new ArrayList();
        if (opOperationListArr != null) {
            for (int i = 0; i < opOperationListArr.length; i++) {
                opOperationIdList.add(new Long(opOperationListArr[i]));
            }
        }
        if (opOperationListArr != null) {
            for (int j = 0; j < opOperationListArr.length; j++) {
                ProcessOpTO opProcessOpTO = new ProcessOpTO();
                opProcessOpTO.setOperationId(new Long(opOperationListArr[j]));
                // The order-number and process-op arrays are indexed in parallel with
                // operationIdArray, so each must hold at least as many values as there are
                // operation ids.
                opProcessOpTO.setOrderNo(opOrderNo[j].trim());
                opProcessOpTO.setProcessOpId(new Long(opProcessOperList[j]));
                opProcessOpTO.setProcessId(processIdLongValue);
                // The enabled flag is set only when the OpOPerationEnable array is present. An
                // operation is enabled when its id appears in that array. When the array is absent
                // the flag is never set, so it stays null.
                if (opOPerationEnable != null) {
                    for (int k = 0; k < opOPerationEnable.length; k++) {
                        if (opOperationListArr[j] == opOPerationEnable[k]) {
                            opProcessOpTO.setEnabledYn(true);
                        }
                    }
                    if (opProcessOpTO.getEnabledYn() == null) {
                        opProcessOpTO.setEnabledYn(false);
                    }
                }
                operations.add(opProcessOpTO);
            }
        }
        String facilityName = null;
        // The process id is unboxed here, so the "processId" parameter must be present.
        processId = processIdLongValue;
        Long ezBuyerId = new Long(user.getEzBuyerBean().getEzBuyerId());

        // A facility id of -1 means no facility and is passed to the facade as null. If the
        // parameter is missing, unboxing a null facilityId here throws.
        if (facilityId == -1) {
            facilityId = null;
        }

        new WebProcessMaintenanceFacade();

        // Processing takes the create path only when the process id is -1 and no page number was
        // sent, or the page number is 0. Any other combination updates the existing process with
        // that id.
        if (processId == -1 && pageNumberInt == 0) {
            try {
                processId = WebProcessMaintenanceFacade.createProcess(ezBuyerId, facilityId, processCode, processName, trackByWt, operations, conn, user);
                conn.commit();
                String[] processNameArray = new String[1];
                processNameArray[0] = processName;
                messageList.add(new Message(60019, processNameArray));
                Debug.println(Debug.INFO, "60019 = Process successfully created.");
            } catch (SQLException sqlE) {
                Debug.println(Debug.ERROR, sqlE.getMessage());
                rollbackQuietly(conn);
            } catch (ItemAlreadyExistsException sqlE) {
                messageList.add(new Message(60017));
                Debug.println(Debug.ERROR, sqlE.getMessage());
            }
        } else {
            ProcessTO processTO = null;
            try {
                processTO = WebProcessMaintenanceFacade.getProcessById(processId, conn, user);
            } catch (ItemNotFoundException e) {
                Debug.println(Debug.ERROR, (new StringBuffer()).append("ItemNotFoundException").append(e).toString());
            }

            /*Before Storing process, We have to validate Work Order & undeleted also */
            Collection deleteOpProcessOpIdColl = null;
            Collection workOrderUsedOperation = null;
            // If the process cannot be loaded, nothing is detached or deactivated, but
            // storeProcess below still runs.
            if (processTO != null) {
                deleteOpProcessOpIdColl = new ArrayList();
                workOrderUsedOperation = new ArrayList();
                Collection storedOperations = processTO.getOperations();
                for (Iterator storedOperationsItr = storedOperations.iterator(); storedOperationsItr.hasNext();) {
                    ProcessOpTO opProcessOpTO = (ProcessOpTO) storedOperationsItr.next();
                    boolean WOUsedOperaion = WebProcessMaintenanceFacade.validateOPLineOpearon(opProcessOpTO, conn);
                    // A stored operation missing from the submitted list is handled in one of two
                    // ways. If the operation check returns false it is detached. If it returns
                    // true it is kept but made inactive, because detaching it is not allowed here.
                    if (WOUsedOperaion == false && opOperationIdList.contains(opProcessOpTO.getOperationId()) == false) {
                        deleteOpProcessOpIdColl.add(opProcessOpTO.getProcessOpId());
                    } else if (WOUsedOperaion == true && opOperationIdList.contains(opProcessOpTO.getOperationId()) == false) {
                        opProcessOpTO.setActiveYn(Boolean.FALSE);
                        // A deactivated operation gets the negated process-op id as its order
                        // number, for example id 42 becomes "-42". This keeps it apart from the
                        // order numbers of the submitted operations.
                        opProcessOpTO.setOrderNo(String.valueOf(opProcessOpTO.getProcessOpId() * (-1)));
                        workOrderUsedOperation.add(opProcessOpTO);
                    }
                }
            }

            /* Delete the remain undeleted Operation */
            long[] deleteOpProcessOpIdArray = null;
            if (deleteOpProcessOpIdColl != null) {
                int i = 0;
                int length = deleteOpProcessOpIdColl.size();
                deleteOpProcessOpIdArray = new long[length];
                for (Iterator deleteOpProcessOpIdCollItr = deleteOpProcessOpIdColl.iterator(); deleteOpProcessOpIdCollItr.hasNext();) {
                    Long opProcessOperationId = (Long) deleteOpProcessOpIdCollItr.next();
                    deleteOpProcessOpIdArray[i] = opProcessOperationId;
                    i++;
                }
                try {
                    WebProcessMaintenanceFacade.detachOperation(processId, deleteOpProcessOpIdArray, conn, user);
                    conn.commit();
                } catch (ChildRowExistsException ife) {
                    messageList.add(new Message(60015));
                    Debug.println(Debug.ERROR, ife.getMessage());
                    rollbackQuietly(conn);
                } catch (SQLException sqlE) {
                    messageList.add(new Message(60015));
                    Debug.println(Debug.ERROR, sqlE.getMessage());
                    rollbackQuietly(conn);
                } catch (ItemAlreadyExistsException ife) {
                    messageList.add(new Message(60015));
                    Debug.println(Debug.ERROR, ife.getMessage());
                    rollbackQuietly(conn);
                } catch (ItemNotFoundException ife) {
                    messageList.add(new Message(60015));
                    Debug.println(Debug.ERROR, ife.getMessage());
                }
            }
            // Only detachOperation is followed by an explicit commit. These disable changes are
            // committed by the commit after storeProcess below, so they stay uncommitted if that
            // store fails.
            if (workOrderUsedOperation != null) {
                try {
                    WebProcessMaintenanceFacade.enableDisableOperation(processId, workOrderUsedOperation, conn, user);
                } catch (SQLException sqlE) {
                    Debug.println(Debug.ERROR, sqlE.getMessage());
                } catch (ItemAlreadyExistsException ife) {
                    Debug.println(Debug.ERROR, ife.getMessage());
                } catch (ItemNotFoundException ife) {
                    Debug.println(Debug.ERROR, ife.getMessage());
                }
            }

            /* Now storing the process */
            try {
                processId = WebProcessMaintenanceFacade.storeProcess(processId, facilityId, processCode, processName, trackByWt, operations, conn, user);
                conn.commit();
                String[] processNameArray1 = new String[1];
                processNameArray1[0] = processName;
                messageList.add(new Message(60020, processNameArray1));
                Debug.println(Debug.INFO, "60020 = Process successfully updated.");
            } catch (SQLException sqlE) {
                Debug.println(Debug.ERROR, sqlE.getMessage());
                rollbackQuietly(conn);
            } catch (ItemNotFoundException sqlE) {
                Debug.println(Debug.ERROR, sqlE.getMessage());
                rollbackQuietly(conn);
            } catch (ItemAlreadyExistsException sqlE) {
                Debug.println(Debug.ERROR, sqlE.getMessage());
                messageList.add(new Message(60017));
            }
        }
        if (facilityId != null) {
            EzFacilityBean ezFacilityBean;
            try {
                ezFacilityBean = EzDaoFactory.getEzFacilityDao(user).load(facilityId, conn);
                facilityName = ezFacilityBean.getFacilityNm();
            } catch (ItemNotFoundException itne) {
                Debug.println(Debug.INFO, "Facility not found");
            }

        }
        Long processIdCreated = new Long(processId);
        OutputParams.put("messageList", messageList);
        OutputParams.put("trackByWt", trackByWt.toString());
        OutputParams.put("processId", processIdCreated);
        OutputParams.put("processCode", processCode);
        OutputParams.put("processName", processName);
        OutputParams.put("processCode", processCode);
        OutputParams.put("facilityName", facilityName);
        OutputParams.put("trackBy", trackBystr);

        return (OutputParams);
    }

    /* Processor method to validate Operation List
     *  present in the process
     *
     */
    public boolean validateOpList(HashMap inputParams) throws SupplyWebMessageException {
        return false;
    }

    /**
     * Processor method to detach an flex field to the current selected
     * operation
     *
     * @param inputParams -- List of parameters pass by the webform.
     * @param conn -- Connection.
     * @return List of attribute values set by the processor for further
     * processing by webform.
     * @throws SupplyWebMessageException.
     * @throws ParseException.
     */
    public HashMap detachOpFlexField(HashMap inputParams, Connection conn, User user) throws SupplyWebMessageException,
            ParseException {
        // The type argument makes inputCollection honour only the flex-field delete boxes. Entries
        // are flagged for deletion but kept in the list, and nothing is written to the database
        // here.
        OperationTO operationTO = inputCollection(inputParams, user, "FlexField");

        // putting the collection objects that were initially converted from request
        // parameters to HashMap to return them back to the calling form.
        inputParams.put("operation", operationTO);
        inputParams.put("flexField", operationTO.getFlexField());
        inputParams.put("opContractor", operationTO.getOpContractor());
        inputParams.put("opPart", operationTO.getOpPart());

        return inputParams;
    }

    /**
     * Processor method to detach an part list to the current selected
     * operation
     *
     * @param inputParams -- List of parameters pass by the webform.
     * @param conn -- Connection.
     * @return List of attribute values set by the processor for further
     * processing by webform.
     * @throws SupplyWebMessageException.
     * @throws ParseException.
     */
    public HashMap detachOpPart(HashMap inputParams, Connection conn, User user) throws SupplyWebMessageException,
            ParseException {
        OperationTO operationTO = inputCollection(inputParams, user, "Part");

        // putting the collection objects that were initially converted from request
        // parameters to HashMap to return them back to the calling form.
        inputParams.put("operation", operationTO);
        inputParams.put("flexField", operationTO.getFlexField());
        inputParams.put("opContractor", operationTO.getOpContractor());
        inputParams.put("opPart", operationTO.getOpPart());

        return inputParams;
    }

    /**
     * Processor method to detach an contractor to the current selected
     * operation
     *
     * @param inputParams -- List of parameters pass by the webform.
     * @param conn -- Connection.
     * @return List of attribute values set by the processor for further
     * processing by webform.
     * @throws SupplyWebMessageException.
     * @throws ParseException.
     */
    public HashMap detachOpContractor(HashMap inputParams, Connection conn, User user) throws SupplyWebMessageException,
            ParseException {
        OperationTO operationTO = inputCollection(inputParams, user, "Contractor");

        // putting the collection objects that were initially converted from request
        // parameters to HashMap to return them back to the calling form.
        inputParams.put("operation", operationTO);
        inputParams.put("flexField", operationTO.getFlexField());
        inputParams.put("opContractor", operationTO.getOpContractor());
        inputParams.put("opPart", operationTO.getOpPart());

        return inputParams;
    }

    /*
     * Processor method to delete the Operation list from the Operation
     * maintenance screen
     */
    public HashMap deleteOperation(HashMap inputParams, Connection conn, User user) throws SupplyWebMessageException,
            ParseException {
        try {
            // removeOperation returns the operations it would not delete, or null when all of them
            // were deleted. In either case the delete is committed before any messages are built.
            long[] operationIds = ArrayUtil.getLongValues("operId", user.getNumberLocale(), inputParams);
            WebOperationMaintenanceFacade webOperationMaintenanceFacade = new WebOperationMaintenanceFacade();

            if (operationIds != null && operationIds.length > 0) {
                Collection operationIdList = webOperationMaintenanceFacade.getSelectedOperationCode(operationIds, conn, user);
                Collection notToDeleteOperationIdsColl = webOperationMaintenanceFacade.removeOperation(operationIds, conn, user);
                OpProcessor.this.commit(conn, 60045);

                if (notToDeleteOperationIdsColl != null) {
                    Collection colOpCode = new ArrayList();
                    Iterator itr = notToDeleteOperationIdsColl.iterator();
                    String strMsg = "";
                    // Not-deleted operations are named by their text. getDeletedOperation matches
                    // on that same text, so two operations sharing a text are reported together.
                    while (itr.hasNext()) {
                        OperationTO opTO = (OperationTO) itr.next();
                        colOpCode.add(opTO.getOperationTx());
                        strMsg = MessagesHolder.createCommaDelimitedList(colOpCode, user.getLocale());
                    }
                    String[] stropCode = new String[1];
                    stropCode[0] = strMsg;
                    //For Not to delete message
                    if (notToDeleteOperationIdsColl.size() > 1) {
                        getMessages(inputParams).add(new Message(60064, stropCode));
                    } else {
                        getMessages(inputParams).add(new Message(60062, stropCode));
                    }
                    // Calling to get deleted Operation Ids
                    Collection deletedOperationIdList = getDeletedOperation(operationIdList, colOpCode);
                    if (deletedOperationIdList != null) {
                        String strdeletedOperIds = MessagesHolder.createCommaDelimitedList(deletedOperationIdList, user.getLocale());
                        if (strdeletedOperIds != null) {
                            String[] strdeletedOpCode = new String[1];
                            strdeletedOpCode[0] = strdeletedOperIds;
                            if (deletedOperationIdList.size() > 1) {
                                getMessages(inputParams).add(new Message(60065, strdeletedOpCode));
                            } else {
                                getMessages(inputParams).add(new Message(60063, strdeletedOpCode));
                            }
                        }
                    }
                } else {
                    getMessages(inputParams).add(new Message(60027));
                }

            } else {
                getMessages(inputParams).add(new Message(60046));
            }
        } catch (SupplyWebException swe) {
            Debug.println(Debug.ERROR, swe.getMessage());
            Debug.printStack(swe.getMessage(), swe);
            OpProcessor.this.rollback(conn, 60045);
            throw new SupplyWebMessageException(60045);
        }
        return inputParams;
    }

    /**
     * An SQLException is turned into a SupplyWebMessageException with the given message number, so
     * callers see one failure type.
     */
    private void commit(Connection conn, int errMsg) throws SupplyWebMessageException {
        try {
            conn.commit();
        } catch (SQLException se) {
            Debug.println(Debug.SQL, "Database transaction error.");
            throw new SupplyWebMessageException(errMsg);
        }
    }

    private void rollbackQuietly(Connection conn) {
        try {
            conn.rollback();
        } catch (SQLException se) {
            Debug.println(Debug.ERROR, se.getMessage());
        }
    }

    private void rollback(Connection conn, int errMsg) throws SupplyWebMessageException {
        try {
            conn.rollback();
        } catch (SQLException se) {
            Debug.println(Debug.SQL, "Database transaction error.");
            throw new SupplyWebMessageException(errMsg);
        }
    }

    /**
     * Processor method to delete the process.
     *
     * @param inputParams -- List of parameters pass by the webform.
     * @param conn -- Connection.
     * @param user
     * @return List of attribute values set by the processor for further
     * processing by webform.
     * @throws SupplyWebMessageException.
     * @throws ItemNotFoundException
     * @throws ChildRowExistsException
     * @throws SQLException
     * @throws ParseException
     */
    public HashMap deleteProcess(HashMap inputParams, Connection conn, User user)
            throws SupplyWebMessageException, ItemNotFoundException, ChildRowExistsException, SQLException, ParseException {

        HashMap outputParams = new HashMap();
        Collection messageList = new ArrayList();
        Collection deleteProcessTxsColl;
        String deleteProcessTxsString;
        String[] deleteProcessTxsStringArray;
        Collection usedProcessTxcoll;
        String usedProcessTxsString;
        String[] usedProcessTxStringArray;
        // Unboxing or reading the length of a null array throws, so at least one process id must
        // be posted.
        long[] processArr = ArrayUtil.getLongValues("OpProcessList", user.getNumberLocale(), inputParams);
        WebProcessMaintenanceFacade webProcessMaintenanceFacade = new WebProcessMaintenanceFacade();
        // Processes returned as in use are not deleted and are reported separately under 60018.
        // Every other selected process is removed in a single call and committed.
        Collection usedProcessIds = webProcessMaintenanceFacade.validateUsedProcess(processArr, conn);
        Collection deleteProcessIds = new ArrayList();
        for (int i = 0; i < processArr.length; i++) {
            if (usedProcessIds.contains(new Long(processArr[i])) == false) {
                deleteProcessIds.add(new Long(processArr[i]));
            }
        }
        try {
            Iterator deleteProcessIdsItr = deleteProcessIds.iterator();

            if (deleteProcessIdsItr.hasNext()) {

                deleteProcessTxsColl = new ArrayList();
                // The loop length is the size of deleteProcessIds, and the iterator is taken from
                // that same collection, so the two stay in step.
                Long[] deleteProcessIdsArray = new Long[deleteProcessIds.toArray().length];

                for (int i = 0; i < deleteProcessIds.toArray().length; i++) {
                    Long deleteProcessIdsLongValue = (Long) deleteProcessIdsItr.next();
                    deleteProcessIdsArray[i] = deleteProcessIdsLongValue;
                    ProcessTO processTO = WebProcessMaintenanceFacade.getProcessById(deleteProcessIdsLongValue, conn, user);
                    deleteProcessTxsColl.add(processTO.getProcessTx());
                }

                WebProcessMaintenanceFacade.removeProcess(deleteProcessIdsArray, conn, user);
                conn.commit();
                // create delete process Text String
                deleteProcessTxsString = MessagesHolder.createCommaDelimitedList(deleteProcessTxsColl, user.getLocale());

                deleteProcessTxsStringArray = new String[1];
                deleteProcessTxsStringArray[0] = deleteProcessTxsString;

                messageList.add(new Message(60011, deleteProcessTxsStringArray));
            }

            Iterator usedProcessIdsItr = usedProcessIds.iterator();

            if (usedProcessIdsItr.hasNext()) {

                usedProcessTxcoll = new ArrayList();

                while (usedProcessIdsItr.hasNext()) {
                    Long usedProcessIdsLongValue = (Long) usedProcessIdsItr.next();
                    ProcessTO processTo = WebProcessMaintenanceFacade.getProcessById(usedProcessIdsLongValue, conn, user);
                    usedProcessTxcoll.add(processTo.getProcessTx());
                }

                // used Process Text String
                usedProcessTxsString = MessagesHolder.createCommaDelimitedList(usedProcessTxcoll, user.getLocale());
                usedProcessTxStringArray = new String[1];
                usedProcessTxStringArray[0] = usedProcessTxsString;

                messageList.add(new Message(60018, usedProcessTxStringArray));
            }

        } // failures of the facade calls are reported as error messages to the view.
        catch (ChildRowExistsException ife) {
            messageList.add(new Message(60013));
        } catch (SQLException sqlE) {
            messageList.add(new Message(60013));
        } catch (ItemNotFoundException ife) {
            messageList.add(new Message(60013));
        }

        outputParams.put("messageList", messageList);

        return outputParams;
    }

    public HashMap attachOperation(HashMap inputParams, Connection conn, User user) throws SupplyWebMessageException {
        return null;
    }

    /**
     * This method takes all request parameters in builds collection
     * objects(flex-field,contractor,part). It is called by almost all the
     * processors. The type parameter selects which collection also reads
     * the delete check-box values, as needed by the detach methods.
     *
     * @param inputParams -- List of parameters pass by the webform.
     * @param user -- user object.
     * @param type -- type is string representation of the type of object
     * whose delete check-boxes are read.
     * @return initialised OperationTO object.
     * @throws ParseException.
     */
    private OperationTO inputCollection(HashMap inputParams, User user, String type) throws ParseException {
        OperationTO operationTO = new OperationTO();

        // Each TO is rebuilt from the posted fields on every request. The held lists are nothing
        // but the numbered rows 1..length of the form.
        Long operationId = ArrayUtil.getLongId("operationId", inputParams);
        String operationCd = ArrayUtil.getString("operationCd", inputParams);
        String operationNm = ArrayUtil.getString("operationNm", inputParams);
        Boolean active = ArrayUtil.getYn("activeYn", inputParams, Boolean.FALSE);

        operationTO.setOperationId(operationId);
        operationTO.setOperationCd(operationCd);
        operationTO.setOperationTx(operationNm);
        operationTO.setActiveYn(active);

        Debug.println(Debug.INFO, "inside processor 6");
        Collection flexField = new ArrayList();
        // The length is unboxed to int, so a missing "flexFieldLength" throws here, and the same
        // holds for the contractor and part lengths.
        int flexFieldLength = ArrayUtil.getInteger("flexFieldLength", user.getNumberLocale(), inputParams);

        // constructs the flex-field collection object.
        for (int i = 1; i <= flexFieldLength; i++) {
            OpFlexFieldTO opFlexFieldTO = new OpFlexFieldTO();
            Long opFlexFieldId = ArrayUtil.getLongId("opFlexFieldId" + i, inputParams);
            Long orderNo = ArrayUtil.getLong("orderNo" + i, user.getNumberLocale(), ((inputParams)));
            String nameTx = ArrayUtil.getString("nameTx" + i, inputParams);
            Long minLengthNo = ArrayUtil.getLong("minLengthNo" + i, user.getNumberLocale(), ((inputParams)));
            Long maxLengthNo = ArrayUtil.getLong("maxLengthNo" + i, user.getNumberLocale(), ((inputParams)));
            Boolean requiredYn = ArrayUtil.getYn("requiredYn" + i, inputParams, Boolean.FALSE);
            // The delete flag carried in the hidden "...ToBeDeletedYn" field is kept on every
            // request. The visible delete box is read only when the detach type matches, and it
            // can only set the flag, never clear it.
            Boolean toBeDeletedYn = ArrayUtil.getYn("flexToBeDeletedYn" + i, inputParams, Boolean.FALSE);
            // getting check-box values and setting them
            if (type.equals("FlexField")) {
                if (ArrayUtil.getYn("opDelFlexFieldId" + i, inputParams, Boolean.FALSE)) {
                    toBeDeletedYn = Boolean.TRUE;
                }
            }

            opFlexFieldTO.setOpFlexFieldId(opFlexFieldId);
            opFlexFieldTO.setOrderNo(orderNo);
            opFlexFieldTO.setNameTx(nameTx);
            opFlexFieldTO.setMinLengthNo(minLengthNo);
            opFlexFieldTO.setMaxLengthNo(maxLengthNo);
            opFlexFieldTO.setRequiredYn(requiredYn);
            opFlexFieldTO.setToBeDeletedYn(toBeDeletedYn);
            flexField.add(opFlexFieldTO);
        }

        Collection opContractor = new ArrayList();
        int opContractorLength = ArrayUtil.getInteger("opContractorLength", user.getNumberLocale(), inputParams);

        // constructs the contractor collection object.
        for (int i = 1; i <= opContractorLength; i++) {
            OpContractorTO opContractorTO = new OpContractorTO();
            Long opContractorId = ArrayUtil.getLongId("opContractorId" + i, inputParams);
            Long ezBuyerSupplierId = ArrayUtil.getLongId("ezBuyerSupplierId" + i, inputParams);
            String supplierNm = ArrayUtil.getString("supplierNm" + i, inputParams);
            Long durationNo = ArrayUtil.getLong("durationNo" + i, user.getNumberLocale(), ((inputParams)));
            Boolean activeYn = ArrayUtil.getYn("activeYn" + i, inputParams, Boolean.FALSE);
            Boolean primaryYn = ArrayUtil.getYn("primaryYn" + i, inputParams, Boolean.FALSE);

            // getting the value of the primary radio button and setting it.
            // a parse failure is ignored, as the contractor edit form uses the
            // same processor but passes no radio button value.
            try {
                // The radio group "primaryYn" carries the 1-based index of the chosen contractor
                // row. When it is present it overrides the per-row "primaryYn"+i flag, so only row
                // i with i equal to that value is primary. For example, a value of 2 with three
                // rows marks row 2 primary and rows 1 and 3 not primary.
                if (ArrayUtil.getInteger("primaryYn", user.getNumberLocale(), ((inputParams))) != null) {
                    primaryYn = ((ArrayUtil.getInteger("primaryYn", user.getNumberLocale(),
                            ((inputParams))).intValue() == i) ? Boolean.TRUE : Boolean.FALSE);
                }
            } catch (ParseException pe) {
                Debug.println(Debug.INFO, "Might be in contractor edit page");
            }

            Boolean toBeDeletedYn = ArrayUtil.getYn("conToBeDeletedYn" + i, inputParams, Boolean.FALSE);

            // getting check-box values and setting them
            if (type.equals("Contractor")) {
                if (ArrayUtil.getYn("opDelContractorId" + i, inputParams, Boolean.FALSE)) {
                    toBeDeletedYn = Boolean.TRUE;
                }
            }

            opContractorTO.setOpContractorId(opContractorId);
            opContractorTO.setEzBuyerSupplierId(ezBuyerSupplierId);
            opContractorTO.setSupplierNm(supplierNm);
            opContractorTO.setDurationNo(durationNo);
            opContractorTO.setActiveYn(activeYn);
            opContractorTO.setPrimaryYn(primaryYn);
            opContractorTO.setToBeDeletedYn(toBeDeletedYn);
            opContractor.add(opContractorTO);
        }
        Collection opPart = new ArrayList();
        int opPartLength = ArrayUtil.getInteger("opPartLength", user.getNumberLocale(), inputParams);

        // constructs the part-list collection object.
        for (int i = 1; i <= opPartLength; i++) {
            OpPartTO opPartTO = new OpPartTO();
            Long opPartId = ArrayUtil.getLongId("opPartId" + i, inputParams);
            Long srcPartId = ArrayUtil.getLongId("srcPartId" + i, inputParams);
            String srcPartNo = ArrayUtil.getString("srcPartNo" + i, inputParams);
            String srcPartDescTx = ArrayUtil.getString("srcPartDescTx" + i, inputParams);
            Long prodPartId = ArrayUtil.getLongId("prodPartId" + i, inputParams);
            String prodPartNo = ArrayUtil.getString("prodPartNo" + i, inputParams);
            String prodPartDescTx = ArrayUtil.getString("prodPartDescTx" + i, inputParams);
            Long defectToleranceWarningNo = ArrayUtil.getLong("defectToleranceWarningNo" + i, user.getNumberLocale(), ((inputParams)));
            Long defectToleranceSevereNo = ArrayUtil.getLong("defectToleranceSevereNo" + i, user.getNumberLocale(), ((inputParams)));
            Long scrapToleranceWarningNo = ArrayUtil.getLong("scrapToleranceWarningNo" + i, user.getNumberLocale(), ((inputParams)));
            Long scrapToleranceSevereNo = ArrayUtil.getLong("scrapToleranceSevereNo" + i, user.getNumberLocale(), ((inputParams)));
            Long receiptDiscrepancyWarningNo = ArrayUtil.getLong("receiptDiscrepancyWarningNo" + i, user.getNumberLocale(), ((inputParams)));
            Long receiptDiscrepancySevereNo = ArrayUtil.getLong("receiptDiscrepancySevereNo" + i, user.getNumberLocale(), ((inputParams)));
            Long timelinessWarningDaysNo = ArrayUtil.getLong("timelinessWarningDaysNo" + i, user.getNumberLocale(), ((inputParams)));
            Long timelinessSevereDaysNo = ArrayUtil.getLong("timelinessSevereDaysNo" + i, user.getNumberLocale(), ((inputParams)));
            String commentsTx = ArrayUtil.getString("commentsTx" + i, inputParams);
            Boolean toBeDeletedYn = ArrayUtil.getYn("partToBeDeletedYn" + i, inputParams, Boolean.FALSE);

            // getting check-box values and setting them
            if (type.equals("Part")) {
                if (ArrayUtil.getYn("opDelPartId" + i, inputParams, Boolean.FALSE)) {
                    toBeDeletedYn = Boolean.TRUE;
                }
            }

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
            opPart.add(opPartTO);
        }
        operationTO.setFlexField(flexField);
        operationTO.setOpPart(opPart);
        operationTO.setOpContractor(opContractor);

        // sorting the collection objects.
        operationTO = sortOperation(operationTO);
        // getting the hidden properties which are used for selecting the operation and product
        // by default.
        Long ptPartMstrSelectedId = ArrayUtil.getLong("ptPartMstrSelectedId", user.getNumberLocale(), ((inputParams)));
        Long operationSelectedId = ArrayUtil.getLong("operationSelectedId", user.getNumberLocale(), ((inputParams)));

        // setting the parameters to default value if retrieved value is null as the html input cannot have null value.
        ptPartMstrSelectedId = (ptPartMstrSelectedId != null) ? ptPartMstrSelectedId : new Long(-1);
        operationSelectedId = (operationSelectedId != null) ? operationSelectedId : new Long(-1);

        inputParams.put("ptPartMstrSelectedId", ptPartMstrSelectedId);
        inputParams.put("operationSelectedId", operationSelectedId);
        return operationTO;
    }

    /**
     * sorts all the collection objects of the passes operaiton to order
     * numbers or text.
     *
     * @param operationTO -- OperationTO object to be sorted.
     * @return sorted OperationTO object.
     */
    private OperationTO sortOperation(OperationTO operationTO) {
        Collection flexField = operationTO.getFlexField();
        Collection opPart = operationTO.getOpPart();
        Collection opContractor = operationTO.getOpContractor();
        // sorting flexfield collection
        if (flexField != null && flexField.size() > 1) {

            // Collections.sort needs a List, so this cast only works while inputCollection builds
            // these collections as ArrayList. A null order number is set to 0 on the element
            // itself, so after sorting those entries keep 0 and sort ahead of every positive order
            // number.
            Collections.sort(((ArrayList) flexField), new Comparator() {

                public int compare(Object o1, Object o2) {
                    OpFlexFieldTO l1 = (OpFlexFieldTO) o1;
                    OpFlexFieldTO l2 = (OpFlexFieldTO) o2;
                    if (l1.getOrderNo() == null) {
                        l1.setOrderNo(new Long(0));
                    }
                    if (l2.getOrderNo() == null) {
                        l2.setOrderNo(new Long(0));
                    }
                    return l1.getOrderNo().compareTo(l2.getOrderNo());
                }
            });
        }
        // sorting part-list collection
        if (opPart != null && opPart.size() > 1) {

            Collections.sort(((ArrayList) opPart), new Comparator() {

                public int compare(Object o1, Object o2) {
                    OpPartTO l1 = (OpPartTO) o1;
                    OpPartTO l2 = (OpPartTO) o2;
                    // Parts are ordered by source part number and contractors by supplier name. A
                    // null value in either field fails the comparison, so every entry needs those
                    // fields set once a collection holds more than one entry.
                    return l1.getSrcPartNo().compareTo(l2.getSrcPartNo());
                }
            });
        }
        // sorting contractor collection
        if (opContractor != null && opContractor.size() > 1) {

            Collections.sort(((ArrayList) opContractor), new Comparator() {

                public int compare(Object o1, Object o2) {
                    OpContractorTO l1 = (OpContractorTO) o1;
                    OpContractorTO l2 = (OpContractorTO) o2;
                    return l1.getSupplierNm().compareTo(l2.getSupplierNm());
                }
            });
        }

        // putting the sorted collection back to the object.
        operationTO.setFlexField(flexField);
        operationTO.setOpPart(opPart);
        operationTO.setOpContractor(opContractor);
        return operationTO;
    }

    /*
     * Retrieve the deleted Operations
     */
    private Collection getDeletedOperation(Collection allOperationList, Collection notDeletedOperationList) {
        // A null result means the first list was empty, and callers must check for null. The texts
        // in the second list are compared with equals.
        Iterator operItr = allOperationList.iterator();

        // create deleted operations collection
        Collection deletedOperationList = null;

        //Logic to find out the Operations which are deleted
        if (operItr.hasNext()) {
            deletedOperationList = new ArrayList();
        }

        while (operItr.hasNext()) {
            OperationTO operationTO = (OperationTO) operItr.next();
            if (!notDeletedOperationList.contains(operationTO.getOperationTx())) {
                deletedOperationList.add(operationTO.getOperationTx());
            }
        }
        // texts of the deleted operations returned as Collection object
        return deletedOperationList;
    }
}
