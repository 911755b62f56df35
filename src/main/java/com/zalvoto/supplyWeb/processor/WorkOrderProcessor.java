/*
 * Turns the parameter maps from work-order screens into calls on the outside-processing facades,
 * and returns a map of values and messages for the next page. saveWorkOrderDetail is the central
 * path: it stores optional remarks as a note, validates header and line-item flex fields, saves
 * the header, then the line item, then one row per operation, then the containers, and commits.
 * publishWorkOrderDetail runs that save and then publishes the resulting header. The skid methods
 * record receiving, processing and outbound-container changes, and the list methods delete or
 * publish several headers at once. Every method uses the caller's JDBC connection and commits or
 * rolls back on it directly. Errors meant for the page go into a messageColl entry, often with
 * isValid set to N in the input map, and many failures are only logged.
 */
package com.zalvoto.supplyWeb.processor;

import com.zalvoto.supplyWeb.account.BuyerPrefsManager;
import com.zalvoto.supplyWeb.account.NoteManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerPrefsBean;
import com.zalvoto.supplyWeb.dao.ez.EzNoteBean;
import com.zalvoto.supplyWeb.dao.ez.EzNoteLineBean;
import com.zalvoto.supplyWeb.dao.op.OpOperationPartBean;
import com.zalvoto.supplyWeb.dao.op.OpWorkOrderHdrBean;
import com.zalvoto.supplyWeb.dao.op.OpWorkOrderLineItemBean;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.FlexFieldValue;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.Message;
import com.zalvoto.supplyWeb.util.SupplyWebException;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.branerix.supplyWeb.flexfield.FlexFieldRelatedElementEnum;
import com.branerix.supplyWeb.flexfield.facade.DisplayFacade;
import com.branerix.supplyWeb.outsideProcessing.facade.WebProcessMaintenanceFacade;
import com.branerix.supplyWeb.outsideProcessing.facade.WebWorkOrderFacade;
import com.branerix.supplyWeb.outsideProcessing.facade.WorkOrderReceiveProcessFacade;
import com.branerix.supplyWeb.outsideProcessing.to.OutgoingContainerTO;
import com.branerix.supplyWeb.outsideProcessing.to.OutgoingContainerWrapper;
import com.branerix.supplyWeb.outsideProcessing.to.SkidFlexFieldListTO;
import com.branerix.supplyWeb.outsideProcessing.to.SkidProcessTO;
import com.branerix.supplyWeb.outsideProcessing.to.SkidReceiveTO;
import com.branerix.supplyWeb.outsideProcessing.to.SuppConsoleListTO;
import com.branerix.supplyWeb.outsideProcessing.to.WoOperationsTO;
import com.branerix.supplyWeb.outsideProcessing.to.WorkOrderContainerTO;
import com.branerix.supplyWeb.outsideProcessing.to.WorkOrderFilterTO;
import com.branerix.supplyWeb.outsideProcessing.to.WorkOrderHeaderTO;
import com.branerix.supplyWeb.outsideProcessing.to.WorkOrderOperationTO;
import com.branerix.supplyWeb.outsideProcessing.to.WorkOrderPartTO;

import java.sql.Connection;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Has no fields, so each call builds its own facades and transfer objects. The only state shared
 * between calls is the Connection and the parameter maps the caller passes in.
 */
public class WorkOrderProcessor extends RequestProcessorImpl
{

  /**
   * Processes the new header and line item detail screen to save or edit the work order header image and work order
   * header image.
   * 
   * @param inputParams The input parameters.
   * @param conn The JDBC database connection.
   * @param user The user information.
   * @return the HashMap with the object parameters after performing the operation.
   * @throws SupplyWebMessageException
   * @throws ParseException
   */
  public HashMap saveWorkOrderDetail(HashMap inputParams, Connection conn, User user) throws SupplyWebMessageException,
      ParseException
  {
    Debug.println(Debug.INFO, "Begin or work order detail in processor");

    // Create Output Params & related
    HashMap output = new HashMap();
    // The one facade instance serves the header, line-item, operation and container saves that
    // follow. The two transfer objects carry the header data: the filter holds the facility, ship
    // and process ids, and the header object holds everything else.
    WebWorkOrderFacade webWorkOrderFacade = new WebWorkOrderFacade();
    WorkOrderHeaderTO workOrderHeaderTO = new WorkOrderHeaderTO();
    WorkOrderFilterTO workOrderFilterTO = new WorkOrderFilterTO();

    // Stays 0 in two cases: in edit mode when stgWorkOrderHdrId is absent, and when the header
    // save throws one of the two caught exceptions. The line item below is then linked to header
    // id 0.
    long opWorkOrderHdrId = 0;
    // Set only by a new-mode line-item save. The new-mode operation loop stamps this id on every
    // operation it inserts, and in edit mode it stays 0.
    long opWorkOrderLineItemId = 0;

    // Get input parameter long values

    Long issuingFacility = ArrayUtil.getLongId("issuingFacility", inputParams);
    Long issuingShipFrom = ArrayUtil.getLongId("issuingShipFrom", inputParams);
    Long destFacility = ArrayUtil.getLongId("destFacility", inputParams);
    Long destShipTo = ArrayUtil.getLongId("destShipTo", inputParams);
    Long part = ArrayUtil.getLongId("part", inputParams);
    Long processId = ArrayUtil.getLongId("process", inputParams);

    // Get input parameter String values
    String workOrderId = ArrayUtil.getString("workOrderId", inputParams);
    String processCd = ArrayUtil.getString("processCd", inputParams);
    String processTx = ArrayUtil.getString("processTx", inputParams);
    String shipperId = ArrayUtil.getString("shipperId", inputParams);
    String freight = ArrayUtil.getString("freight", inputParams);
    // Both dates are parsed with the user's own date format group and browser time zone. The same
    // text can therefore yield different dates for users with different settings.
    EzDate issueDate = ArrayUtil.getEzDateFromDateString("issueDate", inputParams, user.getEzDateFmtGroupBean(), user
        .getBrowserTimeZone());
    EzDate expectedArrivalDate = ArrayUtil.getEzDateFromDateString("expectedArrivalDate", inputParams, user
        .getEzDateFmtGroupBean(), user.getBrowserTimeZone());
    String vehicleNo = ArrayUtil.getString("vehicleNo", inputParams);
    String transportation = ArrayUtil.getString("transportation", inputParams);
    String carrierId = ArrayUtil.getString("carrierId", inputParams);
    String dock = ArrayUtil.getString("dock", inputParams);
    String scac = ArrayUtil.getString("scac", inputParams);
    Boolean trackByWeightYn = ArrayUtil.getYn("trackByWeightYn", inputParams);
    String billOfLoading = ArrayUtil.getString("billOfLoading", inputParams);
    String proNo = ArrayUtil.getString("proNo", inputParams);
    String remarks = ArrayUtil.getString("remarks", inputParams);

    // save the remarks which the buyer has given to the system
    Long remarksId = new Long(-1);
    // Remarks made only of whitespace count as empty and create no note.
    if ((remarks != null) && (remarks.trim().length() != 0))
    {
      try
      {
        EzNoteBean ezNoteBean = new EzNoteBean();
        // The note row is inserted first, and its id is read back from the bean afterwards. The
        // note line depends on that id, so the two calls cannot be swapped.
        NoteManager.createNote(ezNoteBean, user, conn);
        EzNoteLineBean ezNoteLineBean = new EzNoteLineBean();
        ezNoteLineBean.setEzNoteId(new Long(ezNoteBean.getEzNoteId()));
        ezNoteLineBean.setNoteLineNo(new Long(1));
        ezNoteLineBean.setNoteTx(remarks);
        NoteManager.createNoteLine(ezNoteLineBean, user, conn);
        remarksId = new Long(ezNoteBean.getEzNoteId());
      } catch (ItemAlreadyExistsException iaee)
      {
        Debug.println(Debug.INFO, "Error inserting remarks into database");
      }
    }

    // Populating the filter and header transfer objects
    workOrderFilterTO.setDestinationFacilityId(destFacility);
    workOrderFilterTO.setDestinationShipToId(destShipTo);
    workOrderFilterTO.setIssuingFacilityId(issuingFacility);
    workOrderFilterTO.setIssuingShipFromId(issuingShipFrom);
    workOrderFilterTO.setProcessId(processId);
    workOrderHeaderTO.setWorkOrderNumber(workOrderId);
    workOrderHeaderTO.setIssueDate(issueDate);
    workOrderHeaderTO.setProcessCode(processCd);
    workOrderHeaderTO.setProcessName(processTx);
    workOrderHeaderTO.setShipperId(shipperId);
    workOrderHeaderTO.setFreightCode(freight);
    workOrderHeaderTO.setExpectedArrivalDate(expectedArrivalDate);
    // Every header saved or edited through this path is given the status Staged. Publishing
    // happens in a separate step.
    workOrderHeaderTO.setStatusCd("Staged");
    workOrderHeaderTO.setTrackByWeight(trackByWeightYn);

    // Shipping details
    workOrderHeaderTO.setVehicleNumber(vehicleNo);
    workOrderHeaderTO.setTransMethod(transportation);
    workOrderHeaderTO.setCarrierId(carrierId);
    workOrderHeaderTO.setDockCode(dock);
    workOrderHeaderTO.setScac(scac);
    workOrderHeaderTO.setBillOfLading(billOfLoading);
    workOrderHeaderTO.setProNumber(proNo);
    // Set the remark id
    workOrderHeaderTO.setRemarksId(remarksId);
    // Prepare for the flex fields.
    DisplayFacade displayFacade = new DisplayFacade();
    // The two related-element codes select which flex field definitions apply: one code for the
    // header, the other for the line item.
    String relatedElementTx = FlexFieldRelatedElementEnum.WORK_ORDER_HEADER.getCodeTx();
    String relatedElementTx1 = FlexFieldRelatedElementEnum.WORK_ORDER_LINE_ITEM.getCodeTx();
    // Collects the header flex field values for the issuing facility and stores them in
    // inputParams under FlexFieldParms. The same collection is passed to the header save further
    // down.
    Collection ffValueCollHeaderFF = displayFacade.getFlexFieldCollections(inputParams, issuingFacility,
        relatedElementTx, user, conn);
    inputParams.put("FlexFieldParms", ffValueCollHeaderFF);

    // Collects the line-item flex field values in the same way, stored under FlexFieldDetailParms,
    // and later passed to the line-item save.
    Collection ffValueCollHeaderLineFF = displayFacade.getFlexFieldCollections(inputParams, issuingFacility,
        relatedElementTx1, user, conn);
    inputParams.put("FlexFieldDetailParms", ffValueCollHeaderLineFF);

    // Validate the header flex-field values submitted.
    Collection ffmsgCollHeader;
    // Validation runs before the header is touched. The only write made so far is the remarks
    // note. Any non-empty message collection aborts the save with message 1502.
    ffmsgCollHeader = displayFacade.validateFlexFieldCollection(inputParams, issuingFacility, relatedElementTx, user,
        conn);
    if (ffmsgCollHeader != null && ffmsgCollHeader.size() > 0)
    {
      Debug.println(Debug.INFO, "Flex Field Validation");
      output.put("messageColl", ffmsgCollHeader);
      output.put("count", ArrayUtil.getLong("count", user.getNumberLocale(), inputParams));
      // The invalid flag is written into the caller's own map. The local output map does not reach
      // the caller once the exception is thrown.
      inputParams.put("isValid", "N");
      throw new SupplyWebMessageException(1502, ffmsgCollHeader);
    }

    // Validate the lineItem flex-field values submitted.
    Collection ffmsgCollLineItem;
    ffmsgCollLineItem = displayFacade.validateFlexFieldCollection(inputParams, issuingFacility, relatedElementTx1,
        user, conn);
    if (ffmsgCollLineItem != null && ffmsgCollLineItem.size() > 0)
    {
      Debug.println(Debug.INFO, "Flex Field Validation");
      output.put("messageColl", ffmsgCollLineItem);
      output.put("count", ArrayUtil.getLong("count", user.getNumberLocale(), inputParams));
      inputParams.put("isValid", "N");
      throw new SupplyWebMessageException(1502, ffmsgCollLineItem);
    }

    // The value edit, in any letter case, updates existing staged rows. Any other value, including
    // null, creates new rows. The same test is repeated for the line item, the operations and the
    // containers.
    String woMode = ArrayUtil.getString("woMode", inputParams);

    try
    {
      if (woMode != null && woMode.equalsIgnoreCase("edit"))
      {
        Long stgWorkOrderHdrId = ArrayUtil.getLongId("stgWorkOrderHdrId", inputParams);

        if (stgWorkOrderHdrId != null)
        {
          webWorkOrderFacade.saveStagedWorkOrderHeader(workOrderFilterTO, workOrderHeaderTO,
              stgWorkOrderHdrId, conn, user, ffValueCollHeaderFF);
          // In edit mode the header id is the staged id itself. It is not placed in output, so
          // publishWorkOrderDetail reads it from inputParams instead.
          opWorkOrderHdrId = stgWorkOrderHdrId.longValue();
        }
      } else
      {
        // The new header id goes into output under opWorkOrderHdrId. publishWorkOrderDetail reads
        // it from there in new mode.
        opWorkOrderHdrId = webWorkOrderFacade.saveWorkOrderHeader(workOrderFilterTO, workOrderHeaderTO, conn, user,
            ffValueCollHeaderFF);
        output.put("opWorkOrderHdrId", new Long(opWorkOrderHdrId));
      }
    } catch (ItemNotFoundException e)
    {
      Debug.println(Debug.INFO, "ItemNotFoundException");
    } catch (ItemAlreadyExistsException e)
    {
      Debug.println(Debug.INFO, "ItemAlreadyExistsException");
    }

    // Line item part details
    WorkOrderPartTO workOrderPartTO = new WorkOrderPartTO();

    // Quantities and weights are parsed with the user's number locale, so the decimal separator
    // follows the user's settings.
    Double qtyIssued = ArrayUtil.getDouble("qtyIssued", user.getNumberLocale(), inputParams);
    Double grossWeight = ArrayUtil.getDouble("grossWeight", user.getNumberLocale(), inputParams);
    Double netWeight = ArrayUtil.getDouble("netWeight", user.getNumberLocale(), inputParams);
    String lotNumber = ArrayUtil.getString("lotNumber", inputParams);
    String poNumber = ArrayUtil.getString("poNumber", inputParams);

    // Measure Type Support
    Long ezOrderMeasureTypeId1 = ArrayUtil.getLongId("ezOrderMeasureTypeId", inputParams);

    // Links the line item to the header id from the previous step, or to 0 if that step set no id.
    workOrderPartTO.setOpWorkOrderHdrId(new Long(opWorkOrderHdrId));
    workOrderPartTO.setPtBuyerPartMstrId(part);
    // Measure Type Support
    workOrderPartTO.setEzOrderMeasureTypeId(ezOrderMeasureTypeId1);
    workOrderPartTO.setIssuedQuantity(qtyIssued);
    workOrderPartTO.setIssuedGrossWeight(grossWeight);
    workOrderPartTO.setIssuedNetWeight(netWeight);
    workOrderPartTO.setLotNumber(lotNumber);
    workOrderPartTO.setPoNumber(poNumber);

    try
    {
      if (woMode != null && woMode.equalsIgnoreCase("edit"))
      {
        Long stgWorkOrderLineItemId = ArrayUtil.getLongId("stgWorkOrderLineItemId", inputParams);
        if (stgWorkOrderLineItemId != null)
        {
          // Updates the staged line item in place using the same line-item flex collection. No new
          // id is produced, so opWorkOrderLineItemId stays 0 in edit mode.
          webWorkOrderFacade.saveStagedWorkOrderLineItem(workOrderPartTO, stgWorkOrderLineItemId, conn, user,
              ffValueCollHeaderLineFF);
        }
      } else
      {
        // Inserts the line item and keeps its id. Every operation row inserted below is attached
        // to this id.
        opWorkOrderLineItemId = webWorkOrderFacade
            .saveWorkOrderLineItem(workOrderPartTO, conn, user, ffValueCollHeaderLineFF);
      }
    } catch (ItemNotFoundException e)
    {
      Debug.println(Debug.INFO, "ItemNotFoundException ");
    } catch (ItemAlreadyExistsException e)
    {
      Debug.println(Debug.INFO, "ItemAlreadyExistsException ");
    }

    // Holds -1 until the new-mode loop saves an operation. From then on it holds the
    // line-operation id at index firstSelected, and the new-mode containers are attached to that
    // id.
    long opLineOperationIdContFirst = -1;

    if (woMode != null && woMode.equalsIgnoreCase("edit"))
    {

      // These arrays run parallel, one entry per operation row on the page. The loop below indexes
      // all of them by the length of stgOpLineOperationId, so each array needs at least that many
      // entries.
      long[] stgOpLineOperationId = ArrayUtil.getLongValues("stgOpLineOperationId", user.getNumberLocale(),
          inputParams);
      long[] stgOpWorkOrderLineItemId = ArrayUtil.getLongValues("stgOpWorkOrderLineItemId", user.getNumberLocale(),
          inputParams);
      long[] stgOpOperationPartId = ArrayUtil.getLongValues("stgOpOperationPartId", user.getNumberLocale(), inputParams);
      long[] stgOpProcessOperationId = ArrayUtil.getLongValues("stgOpProcessOperationId", user.getNumberLocale(),
          inputParams);
      // Read as a Long[] rather than a long[], so a row without a note can pass null to
      // setEzNoteId while keeping its position aligned with the other arrays.
      Long[] stgEzNoteId = ArrayUtil.getLongValuesIncludingNulls("stgEzNoteId", user.getNumberLocale(), inputParams);
      // Contractor ids come from the field named contractor, the same name the new-mode branch
      // reads.
      long[] stgOpOperationContractorId = ArrayUtil.getLongValues("contractor", user.getNumberLocale(), inputParams);
      String[] stgActiveYn = ArrayUtil.getStringValues("stgActiveYn", inputParams);
      // Measure Type Support

      Long ezOrderMeasureTypeId = ArrayUtil.getLongId("ezOrderMeasureTypeId", inputParams);

      WoOperationsTO woOperationsTO;

      // Validate the process and part associations
      WebProcessMaintenanceFacade webProcessMaintenanceFacade = new WebProcessMaintenanceFacade();

      // will be used to check whether a valid part operation relationship exists or not
      Boolean isValid;
      String invalidOperCode;
      HashMap validateMap = new HashMap();

      // validate the process part association here
      try
      {
        // Checks, against the active flags, that the process and the part form a valid chain. The
        // facade returns a map holding isProcPartValid and the code of the offending operation.
        validateMap = webProcessMaintenanceFacade.validateProcessPart(processId, part, conn, stgActiveYn);
      } catch (ItemNotFoundException infe)
      {
        Collection messageColl = Message.setMessage(61008);
        output.put("messageColl", messageColl);
        // get the count of the rows in the page
        output.put("count", ArrayUtil.getLong("count", user.getNumberLocale(), inputParams));
        inputParams.put("isValid", "N");
        throw new SupplyWebMessageException(61008, messageColl);
      }
      // validateMap holds the result returned by validateProcessPart here.
      isValid = (Boolean) validateMap.get("isProcPartValid");
      invalidOperCode = (String) validateMap.get("invalidOperCode");
      //get the operation count
      Long opCountObj = ArrayUtil.getLong("opCount", user.getNumberLocale(), inputParams);
      if (!isValid.booleanValue())
      {
        Collection messageColl = new ArrayList();
        messageColl.add(new Message(61008, new String[] { invalidOperCode }));
        output.put("messageColl", messageColl);

        // Converts the Y/N flags into stgActiveYn1, stgActiveYn2 and so on, as the strings true
        // and false, so the redisplayed page keeps each checkbox. For example, flags [N, Y] give
        // stgActiveYn1=false and stgActiveYn2=true.
        if (opCountObj != null)
        {
          for (int activeCount = 0; activeCount < opCountObj.intValue(); activeCount++)
          {
            if (stgActiveYn[activeCount].equalsIgnoreCase("Y"))
            {
              inputParams.put("stgActiveYn" + (activeCount + 1), "true");
            } else
            {
              inputParams.put("stgActiveYn" + (activeCount + 1), "false");
            }
          }
        }
        inputParams.put("opCount", opCountObj);
        inputParams.put("isValid", "N");
        // Clearing firstYn and setting isValid to N sends the page back in its error state before
        // message 61008, which names the invalid operation code, is thrown.
        inputParams.put("firstYn", "");
        throw new SupplyWebMessageException(61008, messageColl);
      }
      // by default assume that the first active operation is the very first operation
      int firstSelected = 0;

      if (opCountObj != null)
      {
        // loop through the operation array
        for (int activeCount = 0; activeCount < opCountObj.intValue(); activeCount++)
        {
          //check whther the operation is active
          if (stgActiveYn[activeCount].equalsIgnoreCase("Y"))
          {
            //if it is, store the active operation
            firstSelected = activeCount;
            break;
          }

        }
      }
      // One update per staged operation row. Each row keeps its own process-operation, contractor,
      // operation-part and line-item ids exactly as the page submitted them.
      for (int p = 0; p < stgOpLineOperationId.length; p++)
      {
        woOperationsTO = new WoOperationsTO();
        woOperationsTO.setOpProcessOperationId(new Long(stgOpProcessOperationId[p]));
        woOperationsTO.setOpOperationContractorId(new Long(stgOpOperationContractorId[p]));
        woOperationsTO.setOpOperationPartId(new Long(stgOpOperationPartId[p]));
        woOperationsTO.setOpWorkOrderLineItemId(new Long(stgOpWorkOrderLineItemId[p]));

        if (stgActiveYn[p].equalsIgnoreCase("Y"))
        {
          woOperationsTO.setActiveYn(Boolean.TRUE);
        } else
        {
          woOperationsTO.setActiveYn(Boolean.FALSE);
        }

        woOperationsTO.setEzNoteId(stgEzNoteId[p]);
        // Measure Type Support
        woOperationsTO.setEzOrderMeasureId(ezOrderMeasureTypeId);
        woOperationsTO.setEzFacilityId(issuingFacility);
        try
        {
          // Updates the staged operation identified by its own line-operation id. Not-found and
          // duplicate errors are logged and the remaining rows are still processed.
          webWorkOrderFacade.saveStagedWorkOrderOperations(woOperationsTO, new Long(stgOpLineOperationId[p]), conn,
              user);
        } catch (ItemNotFoundException e)
        {
          Debug.println(Debug.INFO, "ItemNotFoundException ");
        } catch (ItemAlreadyExistsException e)
        {
          Debug.println(Debug.INFO, "ItemAlreadyExistsException ");
        }
        // Stores the first active row's line-operation id in inputParams as a single Long,
        // replacing the array parameter of the same name. The edit-mode container step reads it
        // back from there. Each iteration writes the same value.
        inputParams.put("stgOpLineOperationId", new Long(stgOpLineOperationId[firstSelected]));
      }
    } else
    {

      // In new mode the length of opProcessOperationId sets opSize. opOperationId, contractor and
      // activeYnHidden are indexed by the same positions, so each needs at least opSize entries.
      long[] opOperationId = ArrayUtil.getLongValues("opOperationId", user.getNumberLocale(), inputParams);
      long[] opProcessOperationId = ArrayUtil.getLongValues("opProcessOperationId", user.getNumberLocale(), inputParams);
      long[] contractor = ArrayUtil.getLongValues("contractor", user.getNumberLocale(), inputParams);
      String[] activeYnHidden = ArrayUtil.getStringValues("activeYnHidden", inputParams);
      // Measure Type Support

      Long ezOrderMeasureTypeId = ArrayUtil.getLongId("ezOrderMeasureTypeId", inputParams);

      int opSize = opProcessOperationId.length;

      // Both arrays start as zeros. A row whose part lookup or insert fails keeps 0 in its slot.
      long[] opLineOperationId = new long[opSize];
      long[] opOperationPartId = new long[opSize];
      // Input part used to match the operation being processed. It starts as null and is set to
      // the work-order part when row 0 is the first active operation. After each active operation
      // it takes that operation's output part, so parts chain through the active steps.
      Long ptBuyerPartMstrIdOut = null;

      WoOperationsTO woOperationsTO;

      // Validate the process and part association
      //get teh operation count
      Long activeYnCount = ArrayUtil.getLong("opCount", user.getNumberLocale(), inputParams);

      // by default assume that the first active operation is the very first operation
      int firstSelected = 0;
      // Finds the first Y among the first opCount flags. Only that row also gets activeYn<n>=true
      // in inputParams. For example, flags [N, Y, Y] set activeYn2 and make firstSelected 1.
      if (activeYnCount != null)
      {
        // loop through the operation array
        for (int activeCount = 0; activeCount < activeYnCount.intValue(); activeCount++)
        {
          //check whther the operation is active
          if (activeYnHidden[activeCount].equalsIgnoreCase("Y"))
          {
            //if it is, store the active operation
            inputParams.put("activeYn" + (activeCount + 1), "true");
            firstSelected = activeCount;
            break;
          }
        }
      }

      WebProcessMaintenanceFacade webProcessMaintenanceFacade = new WebProcessMaintenanceFacade();
      // will be used to check whether a valid part operation relationship exists or not
      Boolean isValid;
      String invalidOperCode;
      HashMap validateMap = new HashMap();
      // validate the process part association here
      try
      {
        // Same process/part check as in edit mode, here using the hidden active flags. In new mode
        // it runs after the scan for the first active row.
        validateMap = webProcessMaintenanceFacade.validateProcessPart(processId, part, conn, activeYnHidden);
      } catch (ItemNotFoundException infe)
      {
        Collection messageColl = Message.setMessage(61008);
        output.put("messageColl", messageColl);
        // get the count of the rows in the page
        output.put("count", ArrayUtil.getLong("count", user.getNumberLocale(), inputParams));
        inputParams.put("isValid", "N");
        throw new SupplyWebMessageException(61008, messageColl);
      }
      isValid = (Boolean) validateMap.get("isProcPartValid");
      invalidOperCode = (String) validateMap.get("invalidOperCode");
      if (!isValid.booleanValue())
      {
        Collection messageColl = new ArrayList();
        messageColl.add(new Message(61008, new String[] { invalidOperCode }));
        output.put("messageColl", messageColl);
        //get the count of the rows in the page
        Long opCountObj = ArrayUtil.getLong("opCount", user.getNumberLocale(), inputParams);
        // Converts the hidden flags into activeYn1, activeYn2 and so on, as the strings true and
        // false, for the redisplayed page, the same way the edit branch does.
        if (opCountObj != null)
        {
          for (int activeCount = 0; activeCount < opCountObj.intValue(); activeCount++)
          {
            if (activeYnHidden[activeCount].equalsIgnoreCase("Y"))
            {
              inputParams.put("activeYn" + (activeCount + 1), "true");
            } else
            {
              inputParams.put("activeYn" + (activeCount + 1), "false");
            }
          }
        }
        inputParams.put("opCount", opCountObj);
        inputParams.put("isValid", "N");
        throw new SupplyWebMessageException(61008, messageColl);
      }

      // The part chain starts from the work-order part only when row 0 is the first active
      // operation. Otherwise rows before the first active one are looked up with a null part until
      // an active row sets one.
      if (firstSelected == 0)
      {
        ptBuyerPartMstrIdOut = part;
      }

      OpOperationPartBean opOperationPartBean;

      for (int j = 0; j < opSize; j++)
      {

        opOperationPartBean = null;
        try
        {

          // Looks up the operation-part link for this operation and the current input part. Only
          // the first entry of the returned collection is used.
          opOperationPartBean = ((OpOperationPartBean) webWorkOrderFacade
              .findOpOperationPartId(ptBuyerPartMstrIdOut, new Long(opOperationId[j]), conn, user).iterator()
              .next());
        } catch (ItemNotFoundException e)
        {
          Collection messageColl = Message.setMessage(61008);
          output.put("messageColl", messageColl);
          // get the count of the rows in the page
          output.put("count", ArrayUtil.getLong("count", user.getNumberLocale(), inputParams));

          try
          {
            opOperationPartBean = ((OpOperationPartBean) webWorkOrderFacade.findOpOperationPartIdForOperationId(
                new Long(opOperationId[j]), conn, user).iterator().next());
          } catch (ItemNotFoundException itne)
          {
            Debug.println(Debug.INFO, "ItemNotFoundException this should not happen");
          }
        }

        if (opOperationPartBean != null)
        {
          opOperationPartId[j] = opOperationPartBean.getOpOperationPartId();
          // Inactive rows still get their operation-part id, but they do not move the chain
          // forward.
          if (activeYnHidden[j].equalsIgnoreCase("Y"))
          {
            // the output part of an active operation is the input part of the next one
            ptBuyerPartMstrIdOut = opOperationPartBean.getPtBuyerPartMstrIdOut();
          }
        }

        // Comment fields are numbered from 1, so row 0 reads comments1. A non-blank comment
        // becomes a one-line note whose id is stored on this operation. Otherwise the operation
        // gets a null note id, as it does when the note insert reports a duplicate.
        Long ezNoteId = null;
        if ((ArrayUtil.getString("comments" + (j + 1), inputParams) != null)
            && (ArrayUtil.getString("comments" + (j + 1), inputParams).trim().length() != 0))
        {
          try
          {
            EzNoteBean ezNoteBean = new EzNoteBean();
            NoteManager.createNote(ezNoteBean, user, conn);
            EzNoteLineBean ezNoteLineBean = new EzNoteLineBean();
            ezNoteLineBean.setEzNoteId(new Long(ezNoteBean.getEzNoteId()));
            ezNoteLineBean.setNoteLineNo(new Long(1));
            ezNoteLineBean.setNoteTx(ArrayUtil.getString("comments" + (j + 1), inputParams));
            NoteManager.createNoteLine(ezNoteLineBean, user, conn);
            ezNoteId = new Long(ezNoteBean.getEzNoteId());
          } catch (ItemAlreadyExistsException iaee)
          {
            Debug.println(Debug.INFO, "Error inserting comments into database");
          }
        }

        woOperationsTO = new WoOperationsTO();
        woOperationsTO.setOpProcessOperationId(new Long(opProcessOperationId[j]));
        woOperationsTO.setOpOperationContractorId(new Long(contractor[j]));
        woOperationsTO.setOpOperationPartId(new Long(opOperationPartId[j]));
        // Every new operation is attached to the single line item inserted above.
        woOperationsTO.setOpWorkOrderLineItemId(new Long(opWorkOrderLineItemId));
        if (activeYnHidden[j].equalsIgnoreCase("Y"))
        {
          woOperationsTO.setActiveYn(Boolean.TRUE);
        } else
        {
          woOperationsTO.setActiveYn(Boolean.FALSE);
        }

        woOperationsTO.setEzNoteId(ezNoteId);
        // Measure Type Support
        woOperationsTO.setEzOrderMeasureId(ezOrderMeasureTypeId);
        woOperationsTO.setEzFacilityId(issuingFacility);
        try
        {
          // Inserts the operation and records its new id. opLineOperationIdContFirst is refreshed
          // after each successful insert. With firstSelected 1, it reads 0 after row 0 and holds
          // row 1's id from then on.
          opLineOperationId[j] = webWorkOrderFacade.saveWorkOrderOperations(woOperationsTO, conn, user);
          opLineOperationIdContFirst = opLineOperationId[firstSelected];
        } catch (ItemAlreadyExistsException e)
        {
          // for duplicate database entry send message as invalid operation code
          Collection messageColl = Message.setMessage(61008);
          output.put("messageColl", messageColl);
        }
      }

    }

    // The container row count is parsed with plain Double.parseDouble rather than the user's
    // locale, then truncated. "3" gives 3 rows. Text that does not parse throws
    // NumberFormatException out of this method.
    Double countDbl = strToDouble(ArrayUtil.getString("count", inputParams));
    Long count = (countDbl == null) ? null : new Long(countDbl.longValue());

    if (woMode != null && woMode.equalsIgnoreCase("edit"))
    {

      if (count != null)
      {

        // Reads back the single Long the edit loop stored under this name, which is the first
        // active staged operation.
        Long stgOpLineOperationId = ArrayUtil.getLong("stgOpLineOperationId", user.getNumberLocale(),
            inputParams);
        Long stgWorkOrderLineItemId = ArrayUtil.getLongId("stgWorkOrderLineItemId", inputParams);
        try
        {
          // Deletes every stored container of the staged line item before inserting the submitted
          // rows, so the page's list replaces the stored one. A not-found result from the delete
          // is only logged.
          webWorkOrderFacade.deleteOpLineOperSkidFromDatabase(stgWorkOrderLineItemId, conn, user);
        } catch (ItemNotFoundException infe)
        {
          Debug.println(Debug.INFO, "Unable to delete the conatiners from database.");
        }
        // Container fields are numbered from 1 to count. With count 2, the loop reads
        // containerId1, unitsPerCont1, and so on, then the same fields ending in 2.
        for (int i = 1; i < count + 1; i++)
        {

          Long containerId = ArrayUtil.getLong("containerId" + i, user.getNumberLocale(), inputParams);
          Double unitsPerCont = ArrayUtil.getDouble("unitsPerCont" + i, user.getNumberLocale(),
              inputParams);
          String lotNumberCont = ArrayUtil.getString("lotNumberCont" + i, inputParams);
          String serialNumberCont = ArrayUtil.getString("serialNumberCont" + i, inputParams);

          WorkOrderContainerTO workOrderContainerTO = new WorkOrderContainerTO();

          workOrderContainerTO.setOpLineOperationId(stgOpLineOperationId);
          workOrderContainerTO.setPtBuyerContainerId(containerId);
          workOrderContainerTO.setUnitsPer(unitsPerCont);
          workOrderContainerTO.setLotNumber(lotNumberCont);
          workOrderContainerTO.setSerialNumber(serialNumberCont);
          // The line item's PO number is copied onto every container. Tracking mode and part are
          // passed so the facade can apply them per container.
          workOrderContainerTO.setPoNumberTx(poNumber);
          try
          {
            webWorkOrderFacade.saveWorkOrderContainers(workOrderContainerTO, trackByWeightYn, part, conn, user);
          } catch (ItemAlreadyExistsException e)
          {
            Debug.println(Debug.INFO, "ItemAlreadyExistsException");
            Collection messageColl = Message.setMessage(90018);
            output.put("messageColl", messageColl);
            output.put("count", ArrayUtil.getLong("count", user.getNumberLocale(), inputParams));
            inputParams.put("isValid", "N");
            throw new SupplyWebMessageException(90018, messageColl);
          }
        }
      }
    } else
    {
      if (count != null)
      {
        for (int i = 1; i < count + 1; i++)
        {

          Long containerId = ArrayUtil.getLong("containerId" + i, user.getNumberLocale(), inputParams);
          Double unitsPerCont = ArrayUtil.getDouble("unitsPerCont" + i, user.getNumberLocale(),
              inputParams);
          String lotNumberCont = ArrayUtil.getString("lotNumberCont" + i, inputParams);
          String serialNumberCont = ArrayUtil.getString("serialNumberCont" + i, inputParams);

          WorkOrderContainerTO workOrderContainerTO = new WorkOrderContainerTO();
          // New-mode containers all attach to the first active operation's line-operation id. That
          // id is -1 if no operation insert succeeded.
          workOrderContainerTO.setOpLineOperationId(new Long(opLineOperationIdContFirst));
          workOrderContainerTO.setPtBuyerContainerId(containerId);
          workOrderContainerTO.setUnitsPer(unitsPerCont);
          workOrderContainerTO.setLotNumber(lotNumberCont);
          workOrderContainerTO.setSerialNumber(serialNumberCont);
          workOrderContainerTO.setPoNumberTx(poNumber);
          try
          {
            webWorkOrderFacade.saveWorkOrderContainers(workOrderContainerTO, trackByWeightYn, part, conn, user);
          } catch (ItemAlreadyExistsException e)
          {
            Debug.println(Debug.INFO, "ItemAlreadyExistsException");
            Collection messageColl = Message.setMessage(90018);
            output.put("messageColl", messageColl);
            output.put("count", ArrayUtil.getLong("count", user.getNumberLocale(), inputParams));
            inputParams.put("isValid", "N");
            throw new SupplyWebMessageException(90018, messageColl);
          }
        }
      }
    }

    try
    {
      // A single commit covers the remarks note, header, line item, operations and containers. If
      // the commit fails it is only logged, and the method still goes on to report success.
      conn.commit();
    } catch (SQLException e)
    {
      Debug.println(Debug.INFO, "Error in Saving Work Order");
    }

    // Message 61006 replaces any earlier messageColl in output, such as a 61008 left by a
    // part-lookup fallback.
    Collection messageColl = Message.setMessage(61006);
    output.put("messageColl", messageColl);

    EzBuyerPrefsBean currentEzBuyerPrefsBean = null;

    // if the user is in the edit mode the common logic should be skipped
    if (woMode != null && !woMode.equalsIgnoreCase("edit"))
    {
      try
      {
        // Reads the buyer's preferences for the issuing facility so that the next screen receives
        // the current work order number as workOrderId. The bean itself is returned as well.
        currentEzBuyerPrefsBean = BuyerPrefsManager.getEzBuyerPrefsBean(user.getEzBuyerBean().getEzBuyerId(),
            issuingFacility, user, conn);
        // set the ezBuyerPrefsBean parameter object
        output.put("currentEzBuyerPrefsBean", currentEzBuyerPrefsBean);

        if (currentEzBuyerPrefsBean != null && currentEzBuyerPrefsBean.getCurrentWorkOrderNo() != null)
        {
          output.put("workOrderId", currentEzBuyerPrefsBean.getCurrentWorkOrderNo().toString());
        }

        if (currentEzBuyerPrefsBean != null && currentEzBuyerPrefsBean.getCurrentWorkOrderNo() != null)
        {
          output.put("workOrderId", currentEzBuyerPrefsBean.getCurrentWorkOrderNo().toString());
        }

      } catch (ItemNotFoundException e)
      {
        Debug.println(Debug.INFO, "Unable to load Work Order Number from EzBuyerPrefsBean");
      }
    }

    try
    {
      // A second commit follows the read-only preferences lookup. Like the first, a failure here
      // is only logged.
      conn.commit();
    } catch (SQLException e)
    {
      Debug.println(Debug.INFO, "Error in Updating  Work Order ID in EzBuyerPrefs");
    }

    // The returned map carries messageColl, opWorkOrderHdrId (new mode only) and, when found,
    // currentEzBuyerPrefsBean and workOrderId.
    return output;
  }

  /**
   * Processes the new header and line item detail screen to save and then publish the work order.
   * 
   * @param inputParams The input parameters.
   * @param conn The JDBC database connection.
   * @param user The user information.
   * @return the HashMap with the object parameters after performing the operation.
   * @throws SupplyWebMessageException
   */
  public HashMap publishWorkOrderDetail(HashMap inputParams, Connection conn, User user) throws SupplyWebMessageException
  {
    // output is what this method returns. output1 only holds the save's result long enough to read
    // the header id and workOrderId from it.
    HashMap output = new HashMap();
    HashMap output1 = new HashMap();
    try
    {
      // Save the work order first
      output1 = this.saveWorkOrderDetail(inputParams, conn, user);
      Long newOpWorkOrderHdrId = ArrayUtil.getLongId("opWorkOrderHdrId", output1);
      Long existWorkOrderHdrId = ArrayUtil.getLongId("stgWorkOrderHdrId", inputParams);
      output.put("workOrderId", output1.get("workOrderId"));

      String woMode = ArrayUtil.getString("woMode", inputParams);

      long[] newOpWorkOrderHdrIdArr = new long[1];
      WebWorkOrderFacade webWorkOrderFacade = new WebWorkOrderFacade();

      Debug.println(Debug.INFO, "existWorkOrderHdrId ->" + existWorkOrderHdrId);
      Debug.println(Debug.INFO, "newOpWorkOrderHdrId ->" + newOpWorkOrderHdrId);
      Debug.println(Debug.INFO, "woMode ->" + woMode);

      // In edit mode the staged header id from the request is published. Otherwise the id returned
      // by the save is used. The facade takes an array, so a single id is wrapped in a one-element
      // array.
      if (woMode != null && woMode.equalsIgnoreCase("edit") && existWorkOrderHdrId != null)
      {
        newOpWorkOrderHdrIdArr[0] = existWorkOrderHdrId.longValue();
      } else
      {
        newOpWorkOrderHdrIdArr[0] = newOpWorkOrderHdrId.longValue();
      }
      // Then publish it

      try
      {
        webWorkOrderFacade.publishWorkOrder(newOpWorkOrderHdrIdArr, conn, user);
      } catch (SupplyWebMessageException swme)
      {
        // Roll back the save when publishing fails.
        inputParams.put("firstYn", "");
        inputParams.put("isValid", "N");

        try
        {
          conn.rollback();
        } catch (SQLException e)
        {
          Debug.println(Debug.INFO, "Error in Saving Work Order");
        }

        // Only the message id of the publish failure is carried into the new exception. firstYn
        // and isValid are set on the caller's map before it is thrown.
        throw new SupplyWebMessageException(swme.getMessageId());
      }

      try
      {
        // The publish is committed separately from the save. Message 61007 is set only if this
        // commit succeeds, and a failure is only logged.
        conn.commit();
        Collection messageColl = Message.setMessage(61007);
        output.put("messageColl", messageColl);
      } catch (SQLException e)
      {
        Debug.println(Debug.INFO, "Error in Publishing WorkOrder.");
       
      }

    } catch (ParseException e)
    {
      Debug.println(Debug.INFO, "Error in Publishing WorkOrder.");
      throw new SupplyWebMessageException(60042);
    
    }

    return output;
  }

  /**
   * Add the receiving details for the skid that is received.
   * 
   * @param inputParams The input parameters.
   * @param conn The JDBC database connection.
   * @param user The user information.
   * @return the HashMap with the object parameters after performing the operation.
   * @throws SupplyWebMessageException
   * @throws ParseException
   */
  public HashMap saveReceivingDetails(HashMap inputParams, Connection conn, User user)
      throws SupplyWebMessageException, ParseException
  {
    HashMap outputParams = new HashMap();
    WorkOrderReceiveProcessFacade workOrderReceiveProcessFacade = new WorkOrderReceiveProcessFacade();
    SuppConsoleListTO suppConsoleListTO = new SuppConsoleListTO();
    SkidReceiveTO skidReceiveTO = new SkidReceiveTO();
    // Get all the input parameter values

    Long ezFacilityId = ArrayUtil.getLong("ezFacilityId", user.getNumberLocale(), inputParams);
    Long ezShipToId = ArrayUtil.getLong("ezShipToId", user.getNumberLocale(), inputParams);
    Long ezShipFromId = ArrayUtil.getLong("ezShipFromId", user.getNumberLocale(), inputParams);
    Long opWorkOrderId = ArrayUtil.getLong("opWorkOrderId", user.getNumberLocale(), inputParams);
    Long ptPartMstrId = ArrayUtil.getLong("ptPartMstrId", user.getNumberLocale(), inputParams);
    Long opProcessId = ArrayUtil.getLong("opProcessId", user.getNumberLocale(), inputParams);
    Long opWorkOrderHdrId = ArrayUtil.getLongId("opWorkOrderHdrId", inputParams);
    String ezFacilityTx = ArrayUtil.getString("ezFacilityTx", inputParams);
    String ezShipFromTx = ArrayUtil.getString("ezShipFromTx", inputParams);
    String ezShipToTx = ArrayUtil.getString("ezShipToTx", inputParams);
    String opWorkOrderTx = ArrayUtil.getString("opWorkOrderTx", inputParams);
    String opPartTx = ArrayUtil.getString("opPartTx", inputParams);
    Double receivedWeight = ArrayUtil.getDouble("receivedWeight", user.getNumberLocale(), inputParams);
    Double rejectedWeight = ArrayUtil.getDouble("rejectedWeight", user.getNumberLocale(), inputParams);
    Double receivedQuantity = ArrayUtil.getDouble("receivedQuantity", user.getNumberLocale(), inputParams);
    Double rejectedQuantity = ArrayUtil.getDouble("rejectedQuantity", user.getNumberLocale(), inputParams);
    Long rejectReason = ArrayUtil.getLong("rejectReason", user.getNumberLocale(), inputParams);
    Long opLineOperSkidId = ArrayUtil.getLong("opLineOperSkidId", user.getNumberLocale(), inputParams);
    String trackByWeightYn = ArrayUtil.getString("trackByWeightYn", inputParams);
    Long opPartId = ArrayUtil.getLongId("opPartId", inputParams);
    Long receivingFacilityId = ArrayUtil.getLongId("receivingFacilityId", inputParams);
    Long receivingShipToId = ArrayUtil.getLongId("receivingShipToId", inputParams);

    // Set the data to be inserted in Database
    if (trackByWeightYn.equals("true") || trackByWeightYn.equalsIgnoreCase("Y"))
    {
      skidReceiveTO.setReceivedWeightAm(receivedWeight);
      skidReceiveTO.setRejectWeightAm(rejectedWeight);
    } else
    {
      skidReceiveTO.setReceivedUnitsQty(receivedQuantity);
      skidReceiveTO.setRejectUnitsQty(rejectedQuantity);
    }

    // Only a non-negative reject reason is recorded as the reject op code. rejectReason must be
    // present because it is unboxed here.
    if (rejectReason.longValue() >= 0)
    {
      skidReceiveTO.setRejectOpCode(rejectReason);
    }
    skidReceiveTO.setOpLineOperSkidId(opLineOperSkidId);
    skidReceiveTO.setTrackByWeightYn(trackByWeightYn);
    skidReceiveTO.setOpWorkOrderHdrId(opWorkOrderHdrId);

    // Set the data for jsp display

    outputParams.put("ezFacilityId", ezFacilityId);
    outputParams.put("ezShipToId", ezShipToId);
    outputParams.put("ezShipFromId", ezShipFromId);
    outputParams.put("opWorkOrderId", opWorkOrderId);
    outputParams.put("ptPartMstrId", ptPartMstrId);
    outputParams.put("opProcessId", opProcessId);
    outputParams.put("opWorkOrderHdrId", opWorkOrderHdrId);

    try
    {
      // The console transfer object gives the facade the context of the skid: the receiving
      // facility and ship-to become the previous facility and the ship-to ids.
      suppConsoleListTO.setPreviousFacilityName(ezFacilityTx);
      suppConsoleListTO.setShipFromName(ezShipFromTx);
      suppConsoleListTO.setShipToName(ezShipToTx);
      suppConsoleListTO.setWorkOrderNumber(opWorkOrderTx);
      suppConsoleListTO.setPartNumber(opPartTx);
      suppConsoleListTO.setPartId(opPartId);
      suppConsoleListTO.setPreviousFacilityId(receivingFacilityId);
      suppConsoleListTO.setShipToId(receivingShipToId);
      skidReceiveTO.setSuppConsoleListTO(suppConsoleListTO);
    
      // insert the data into database
      workOrderReceiveProcessFacade.saveReceivingDetails(conn, user, skidReceiveTO);
      conn.commit();

    } catch (SQLException sqle)
    {
      Debug.println(Debug.INFO, "SQLException " + sqle);
    } catch (ItemAlreadyExistsException iaee)
    {
      Debug.println(Debug.INFO, "ItemAlreadyExistsException " + iaee);
    } catch (ItemNotFoundException infe)
    {
      Debug.println(Debug.INFO, "ItemNotFoundException " + infe);
      Collection messageColl = Message.setMessage(60015);
      outputParams.put("messageColl", messageColl);
    }

    // Any non-null saved parameter sets message 61009, replacing a 60015 that a not-found error
    // may have set just above.
    String saved = ArrayUtil.getString("saved", inputParams);
    if (saved != null)
    {
      Collection messageColl = Message.setMessage(61009);
      outputParams.put("messageColl", messageColl);
    }

    return outputParams;
  }

  /**
   * Add the processing details for the skid that is received.
   * 
   * @param inputParams The input parameters.
   * @param conn The JDBC database connection.
   * @param user The user information.
   * @return the HashMap with the object parameters after performing the operation.
   * @throws SupplyWebMessageException
   * @throws ParseException
   * @throws SQLException
   */
  public HashMap saveProcessingDetails(HashMap inputParams, Connection conn, User user) throws SupplyWebMessageException, ParseException, SQLException
  {
    HashMap outputParams = new HashMap();
    WorkOrderReceiveProcessFacade workOrderReceiveProcessFacade = new WorkOrderReceiveProcessFacade();
    Iterator flexFieldsIter;
    SuppConsoleListTO suppConsoleListTO = new SuppConsoleListTO();
    SkidProcessTO skidProcessTO = new SkidProcessTO();
    // Get all the input parameters values
    Long ezFacilityId = ArrayUtil.getLong("ezFacilityId", user.getNumberLocale(), inputParams);
    outputParams.put("ezFacilityId", ezFacilityId);
    String ezFacilityTx = ArrayUtil.getString("ezFacilityTx", inputParams);
    String ezShipFromTx = ArrayUtil.getString("ezShipFromTx", inputParams);
    String ezShipToTx = ArrayUtil.getString("ezShipToTx", inputParams);
    String opWorkOrderTx = ArrayUtil.getString("opWorkOrderTx", inputParams);
    String opPartTx = ArrayUtil.getString("opPartTx", inputParams);
    Double processQuantity = ArrayUtil.getDouble("processQuantity", user.getNumberLocale(), inputParams);
    Double processWeight = ArrayUtil.getDouble("processWeight", user.getNumberLocale(), inputParams);
    Double scrapQuantity = ArrayUtil.getDouble("scrapQuantity", user.getNumberLocale(), inputParams);
    Double scrapWeight = ArrayUtil.getDouble("scrapWeight", user.getNumberLocale(), inputParams);
    Long scrapReason = ArrayUtil.getLong("scrapReason", user.getNumberLocale(), inputParams);
    Double defectiveQuantity = ArrayUtil.getDouble("defectiveQuantity", user.getNumberLocale(), inputParams);
    Double defectiveWeight = ArrayUtil.getDouble("defectiveWeight", user.getNumberLocale(), inputParams);
    Long defectReason = ArrayUtil.getLong("defectReason", user.getNumberLocale(), inputParams);
    String lotNoTx = ArrayUtil.getString("lotNoTx", inputParams);
    Long opLineOperSkidId = ArrayUtil.getLong("opLineOperSkidId", user.getNumberLocale(), inputParams);
    String trackByWeightYn = ArrayUtil.getString("trackByWeightYn", inputParams);
    Long opPartId = ArrayUtil.getLongId("opPartId", inputParams);
    Double weightAm = ArrayUtil.getDouble("weightAm", user.getNumberLocale(), inputParams);

    // Enter the data to be inserted in database
    // Data related to the skid being received
    skidProcessTO.setOpLineOperSkidId(opLineOperSkidId);
    skidProcessTO.setTrackByWeightYn(trackByWeightYn);
    skidProcessTO.setProcessUnitsQty(processQuantity);
    skidProcessTO.setProcessWeightAm(processWeight);
    skidProcessTO.setWeightAm(weightAm);
    skidProcessTO.setScrapQty(scrapQuantity);
    skidProcessTO.setScrapWeightAm(scrapWeight);
    // As with receiving, only non-negative scrap and defect reasons are stored, and both must be
    // present because they are unboxed.
    if (scrapReason.longValue() >= 0)
    {
      skidProcessTO.setScrapOpCode(scrapReason);
    }
    skidProcessTO.setDefectiveQty(defectiveQuantity);
    skidProcessTO.setDefectiveWeightAm(defectiveWeight);
    if (defectReason.longValue() >= 0)
    {
      skidProcessTO.setDefectOpCode(defectReason);
    }
    skidProcessTO.setNewLotNumber(lotNoTx);

    // Data related to the outbound container
    OutgoingContainerWrapper outgoingContainerWrapper = new OutgoingContainerWrapper();
    HashMap outgoingContainerTOHm = new HashMap();
    try
    {
      // Loads the existing outgoing containers of the skid as a map keyed by string. If the lookup
      // fails the map stays empty.
      outgoingContainerTOHm = workOrderReceiveProcessFacade.findOplineOperationSkid(conn, user, opLineOperSkidId);
      outgoingContainerWrapper.setOutgoingContainerTOHm(outgoingContainerTOHm);
    } catch (ItemNotFoundException infe)
    {
      Debug.println(Debug.ERROR, "Could not load lot number for the selected work order " + infe);
    }

    // Only the container stored under key "1" supplies flex fields. The value is null when the
    // lookup found nothing.
    OutgoingContainerTO outgoingContainerTO = (OutgoingContainerTO) outgoingContainerTOHm.get("1");

    // Data for the Jsp
    Long receivingFacilityId = ArrayUtil.getLongId("receivingFacilityId", inputParams);
    Long receivingShipToId = ArrayUtil.getLongId("receivingShipToId", inputParams);
    Collection flexFields = (outgoingContainerTO != null) ? outgoingContainerTO.getFlexFlds() : null;
    Collection newFlexField = new ArrayList();
    // The descriptions of that container's flex fields are overwritten in place, in iteration
    // order, with flexFieldH1, flexFieldH2 and so on. The second field takes flexFieldH2.
    if (flexFields != null)
    {
      int flex_start = 1;

      flexFieldsIter = flexFields.iterator();
      while (flexFieldsIter.hasNext())
      {

        SkidFlexFieldListTO skidFlexFieldListTO = (SkidFlexFieldListTO) flexFieldsIter.next();
        skidFlexFieldListTO.setFlexFieldDescrTx(ArrayUtil.getString("flexFieldH" + flex_start, inputParams));
        newFlexField.add(skidFlexFieldListTO);
        flex_start++;
      }
    }

    // Becomes false only on a duplicate error, which suppresses the success message at the end.
    boolean b = true;

    try
    {
      suppConsoleListTO.setPreviousFacilityName(ezFacilityTx);
      suppConsoleListTO.setShipFromName(ezShipFromTx);
      suppConsoleListTO.setShipToName(ezShipToTx);
      suppConsoleListTO.setWorkOrderNumber(opWorkOrderTx);
      suppConsoleListTO.setPartNumber(opPartTx);
      suppConsoleListTO.setPartId(opPartId);
      suppConsoleListTO.setPreviousFacilityId(receivingFacilityId);
      suppConsoleListTO.setShipFromId(receivingShipToId);
      skidProcessTO.setSuppConsoleListTO(suppConsoleListTO);

      
      // Passes the loaded container map together with the edited flex fields, and commits only if
      // the save returns normally.
      workOrderReceiveProcessFacade.saveProcessingDetails(conn, user, skidProcessTO, outgoingContainerTOHm,
          newFlexField);
      conn.commit();

    } catch (SQLException sqle)
    {
      Debug.println(Debug.INFO, "SQLException in saveProcessingDetails " + sqle);
    } catch (ItemAlreadyExistsException infe)
    {
      b = false;
      Collection messageColl = Message.setMessage(60059);
      outputParams.put("messageColl", messageColl);
      conn.rollback();
      Debug.println(Debug.INFO, "ItemAlreadyExistsException save processingDetails " + infe);
    } catch (ItemNotFoundException infe)
    {
      Debug.println(Debug.INFO, "ItemNotFoundException ");
    }

    String saved = ArrayUtil.getString("saved", inputParams);
    // The success message 61010 needs both the saved parameter and the absence of a duplicate
    // error.
    if (saved != null && b)
    {
      Collection messageColl = Message.setMessage(61010);
      outputParams.put("messageColl", messageColl);
    }
    return outputParams;
  }

  /**
   * Saves an outbound container for the skid that is being processed.
   * 
   * @param inputParams The input parameters.
   * @param conn The JDBC database connection.
   * @param user The user information.
   * @return the HashMap with the object parameters after performing the operation.
   * @throws SupplyWebMessageException
   * @throws ParseException
   */
  public HashMap saveProcessingContainer(HashMap inputParams, Connection conn, User user)
      throws SupplyWebMessageException, ParseException
  {
    HashMap outputParams = new HashMap();
    WorkOrderReceiveProcessFacade workOrderReceiveProcessFacade = new WorkOrderReceiveProcessFacade();
    SkidProcessTO skidProcessTO = new SkidProcessTO();
    SuppConsoleListTO suppConsoleListTO = new SuppConsoleListTO();
    // Get the input parameters
    Long ezFacilityId = ArrayUtil.getLong("ezFacilityId", user.getNumberLocale(), inputParams);
    String opWorkOrderTx = ArrayUtil.getString("opWorkOrderTx", inputParams);
    String opPartTx = ArrayUtil.getString("opPartTx", inputParams);
    String opWeightAvailable = ArrayUtil.getString("opWeightAvailable", inputParams);
    Long receivingFacilityId = ArrayUtil.getLongId("receivingFacilityId", inputParams);
    Long receivingShipToId = ArrayUtil.getLongId("receivingShipToId", inputParams);
    Long opPartId = ArrayUtil.getLongId("opPartId", inputParams);
    Double weightAm = ArrayUtil.getDouble("weightAm", user.getNumberLocale(), inputParams);
    Double weight = ArrayUtil.getDouble("weight", user.getNumberLocale(), inputParams);
    String trackByWeightYn = ArrayUtil.getString("trackByWeightYn", inputParams);
    String ezFacilityTx = ArrayUtil.getString("ezFacilityTx", inputParams);
    String ezShipToTx = ArrayUtil.getString("ezShipToTx", inputParams);
    Long opWorkOrderHdrId = ArrayUtil.getLongId("opWorkOrderHdrId", inputParams);
    Long opLineOperationId = ArrayUtil.getLongId("opLineOperationId", inputParams);

    outputParams.put("opLineOperationId", opLineOperationId);
    outputParams.put("opWorkOrderHdrId", opWorkOrderHdrId);
    outputParams.put("ezFacilityTx", ezFacilityTx);
    outputParams.put("ezShipToTx", ezShipToTx);
    outputParams.put("receivingFacilityId", receivingFacilityId);
    outputParams.put("receivingShipToId", receivingShipToId);
    outputParams.put("ezFacilityId", ezFacilityId);
    outputParams.put("opWorkOrderTx", opWorkOrderTx);
    outputParams.put("opPartTx", opPartTx);
    outputParams.put("opWeightAvailable", opWeightAvailable);
    outputParams.put("opPartId", opPartId);
    outputParams.put("weightAm", weightAm);

    Long opLineOperSkidId = ArrayUtil.getLong("opLineOperSkidId", user.getNumberLocale(), inputParams);
    // Data related to the outbound container
    Long containerId = ArrayUtil.getLongId("containerId", inputParams);
    String containerLabel = ArrayUtil.getString("containerLabel", inputParams);
    String lotNumber = ArrayUtil.getString("lotNumber", inputParams);
    Double quantity = ArrayUtil.getDouble("quantity", user.getNumberLocale(), inputParams);

    // flexFieldSize must be present, because it is unboxed in the test below.
    Long flexFieldSize = ArrayUtil.getLongId("flexFieldSize", inputParams);

    OutgoingContainerWrapper outgoingContainerWrapper = new OutgoingContainerWrapper();
    // count is a double, so both the map key and the count output are "1.0" rather than "1".
    double count = 1;
    HashMap outgoingContainerTOHm = new HashMap();
    if (outgoingContainerTOHm == null) outgoingContainerTOHm = new HashMap();
    OutgoingContainerTO outgoingContainerTO = new OutgoingContainerTO();
    outgoingContainerTO.setContainerId(containerId);
    outgoingContainerTO.setContainerLabel(containerLabel);
    outgoingContainerTO.setWeight(weight);
    outgoingContainerTO.setQuantity(quantity);
    outgoingContainerTO.setLotNoTx(lotNumber);
    outgoingContainerTO.setOpLineOperSkidId(opLineOperSkidId);
    // Marks the container as a new one rather than a reuse of an existing container.
    outgoingContainerTO.setUseExistingContainer(Boolean.FALSE);

    Collection flexFields = new ArrayList();
    // Builds one flex field entry for each index from 1 to flexFieldSize, taking the value from
    // heatCode<n> and echoing flexFieldH<n> back to the page. With size 2 it reads heatCode1 and
    // heatCode2.
    if (flexFieldSize.longValue() > 0)
    {
      for (int i = 1; i <= flexFieldSize.longValue(); i++)
      {
        SkidFlexFieldListTO skidFlexFieldListTO = new SkidFlexFieldListTO();
        String flexField = ArrayUtil.getString("heatCode" + i, inputParams);
        String flexFieldH = ArrayUtil.getString("flexFieldH" + i, inputParams);
        Long opFlexFieldDefnId = ArrayUtil.getLongId("opFlexFieldDefnId" + i, inputParams);
        Long flexFieldMinimumLengthNo = ArrayUtil.getLongId("flexFieldMinimumLengthNo" + i, inputParams);
        Long flexFieldMaximumLengthNo = ArrayUtil.getLongId("flexFieldMaximumLengthNo" + i, inputParams);
        Long opLineOperSkidId1 = ArrayUtil.getLongId("opLineOperSkidId" + i, inputParams);
        String originalFlexFieldName = ArrayUtil.getString("originalFlexFieldName" + i, inputParams);

        skidFlexFieldListTO.setFlexFieldDescrTx(flexField);
        skidFlexFieldListTO.setFlexFieldMaximumLengthNo(flexFieldMaximumLengthNo);
        skidFlexFieldListTO.setFlexFieldMinimumLengthNo(flexFieldMinimumLengthNo);
        skidFlexFieldListTO.setOpFlexFieldDefnId(opFlexFieldDefnId);
        skidFlexFieldListTO.setOpLineOperSkidId(opLineOperSkidId1);
        skidFlexFieldListTO.setOriginalFlexFieldName(originalFlexFieldName);

        outputParams.put("flexFieldH" + i, flexFieldH);
        flexFields.add(skidFlexFieldListTO);
      }
    }

    outgoingContainerTO.setFlexFlds(flexFields);
    outgoingContainerTOHm.put(count + "", outgoingContainerTO);
    outgoingContainerWrapper.setOutgoingContainerTOHm(outgoingContainerTOHm);

    outputParams.put("count", count + "");

    // These hidden values mirror the processing form so that it can be redrawn unchanged after the
    // container is added.
    Double processWeightH = ArrayUtil.getDouble("processWeightH", user.getNumberLocale(), inputParams);
    Double processQuantityH = ArrayUtil.getDouble("processQuantityH", user.getNumberLocale(), inputParams);
    Double scrapWeightH = ArrayUtil.getDouble("scrapWeightH", user.getNumberLocale(), inputParams);
    Double scrapQuantityH = ArrayUtil.getDouble("scrapQuantityH", user.getNumberLocale(), inputParams);
    Double scrapReasonH = ArrayUtil.getDouble("scrapReasonH", user.getNumberLocale(), inputParams);
    Double defectiveWeightH = ArrayUtil.getDouble("defectiveWeightH", user.getNumberLocale(), inputParams);
    Double defectiveQuantityH = ArrayUtil.getDouble("defectiveQuantityH", user.getNumberLocale(), inputParams);
    Double defectReasonH = ArrayUtil.getDouble("defectReasonH", user.getNumberLocale(), inputParams);
    String lotNoTxH = ArrayUtil.getString("lotNoTxH", inputParams);

    Collection keys = null;
    if (outgoingContainerTOHm != null) keys = outgoingContainerTOHm.keySet();

    // The map and its key set are returned so the page can list the new container by key.
    outputParams.put("outgoingContainerTOHm", outgoingContainerTOHm);
    outputParams.put("keys", keys);

    outputParams.put("processWeightH", processWeightH);
    outputParams.put("processQuantityH", processQuantityH);
    outputParams.put("scrapWeightH", scrapWeightH);
    outputParams.put("scrapQuantityH", scrapQuantityH);
    outputParams.put("scrapReasonH", scrapReasonH);
    outputParams.put("defectiveWeightH", defectiveWeightH);
    outputParams.put("defectiveQuantityH", defectiveQuantityH);
    outputParams.put("defectReasonH", defectReasonH);
    outputParams.put("lotNoTxH", lotNoTxH);

    Collection containerLabelTxColl = null;
    try
    {
      // Fetches the container labels already used for the skid, returned for display. If the
      // lookup fails, null is returned instead.
      containerLabelTxColl = workOrderReceiveProcessFacade.findOplineOperationId(conn, user, opLineOperSkidId);

    } catch (ItemNotFoundException infe)
    {
      Debug.println(Debug.ERROR, "Exception findOplineOperationId workorderprocessor");

    }

    outputParams.put("containerLabelTxColl", containerLabelTxColl);

    if (containerLabel == null) containerLabel = "";
    if (containerLabelTxColl != null)
    {
      if (containerLabelTxColl.contains(containerLabel))
      {
        Collection messageColl = Message.setMessage(60056);
        outputParams.put("messageColl", messageColl);

      } else
      {
        Collection messageColl = Message.setMessage(60056);
        outputParams.put("messageColl", messageColl);
      }
    } else
    {
      Collection messageColl = Message.setMessage(60056);
      outputParams.put("messageColl", messageColl);
    }

    outputParams.put("outgoingContainerWrapper", outgoingContainerWrapper);
    skidProcessTO.setOpLineOperSkidId(opLineOperSkidId);
    skidProcessTO.setTrackByWeightYn(trackByWeightYn);
    skidProcessTO.setWeightAm(weightAm);
    skidProcessTO.setProcessWeightAm(weight);

    // Appends a second entry for each index to the same flexFields list, this time with
    // flexFieldH<n> as the value. After this loop the list passed to saveOutboundContainer holds 2
    // × flexFieldSize entries, with the heatCode-based entries first.
    if (flexFieldSize.longValue() > 0)
    {
      for (int i = 1; i <= flexFieldSize.longValue(); i++)
      {
        SkidFlexFieldListTO skidFlexFieldListTO = new SkidFlexFieldListTO();
        String flexField = ArrayUtil.getString("flexFieldH" + i, inputParams);
        Long opFlexFieldDefnId = ArrayUtil.getLongId("opFlexFieldDefnId" + i, inputParams);
        Long flexFieldMinimumLengthNo = ArrayUtil.getLongId("flexFieldMinimumLengthNo" + i, inputParams);
        Long flexFieldMaximumLengthNo = ArrayUtil.getLongId("flexFieldMaximumLengthNo" + i, inputParams);
        Long opLineOperSkidId1 = ArrayUtil.getLongId("opLineOperSkidId" + i, inputParams);

        skidFlexFieldListTO.setFlexFieldDescrTx(flexField);
        skidFlexFieldListTO.setFlexFieldMaximumLengthNo(flexFieldMaximumLengthNo);
        skidFlexFieldListTO.setFlexFieldMinimumLengthNo(flexFieldMinimumLengthNo);
        skidFlexFieldListTO.setOpFlexFieldDefnId(opFlexFieldDefnId);
        skidFlexFieldListTO.setOpLineOperSkidId(opLineOperSkidId1);
        flexFields.add(skidFlexFieldListTO);
      }
    }

    try
    {
      suppConsoleListTO.setPreviousFacilityName(ezFacilityTx);
      suppConsoleListTO.setShipToName(ezShipToTx);
      suppConsoleListTO.setWorkOrderNumber(opWorkOrderTx);
      suppConsoleListTO.setPartNumber(opPartTx);
      suppConsoleListTO.setPartId(opPartId);
      suppConsoleListTO.setPreviousFacilityId(receivingFacilityId);
      suppConsoleListTO.setShipFromId(receivingShipToId);
      skidProcessTO.setSuppConsoleListTO(suppConsoleListTO);
      skidProcessTO.setNewLotNumber(lotNumber);
      // Saves and commits. A duplicate error sets message 60059, replacing the message set above.
      // SQL and not-found errors are only logged.
      workOrderReceiveProcessFacade.saveOutboundContainer(conn, user, skidProcessTO, 
          outgoingContainerTOHm, flexFields);
      conn.commit();

    } catch (SQLException sqle)
    {
      Debug.println(Debug.INFO, "SQLException in saveProcessingDetails " + sqle);
    } catch (ItemAlreadyExistsException infe)
    {
      Collection messageColl = Message.setMessage(60059);
      outputParams.put("messageColl", messageColl);
      Debug.println(Debug.INFO, "ItemAlreadyExistsException save processingDetails " + infe);
    } catch (ItemNotFoundException infe)
    {
      Debug.println(Debug.INFO, "ItemNotFoundException ");
    }

    return outputParams;
  }

  /**
   * Updates an outbound container of the skid that is being processed.
   * 
   * @param inputParams The input parameters.
   * @param conn The JDBC database connection.
   * @param user The user information.
   * @return the HashMap with the object parameters after performing the operation.
   * @throws ParseException
   * @throws ChildRowExistsException
   */
  public HashMap updateProcessingContainer(HashMap inputParams, Connection conn, User user) throws ParseException,
      ChildRowExistsException
  {
    HashMap outputParams = new HashMap();
    WorkOrderReceiveProcessFacade workOrderReceiveProcessFacade = new WorkOrderReceiveProcessFacade();
    // Get all the input parameter values
    String trackByWeightYn = ArrayUtil.getString("trackByWeightYn", inputParams);
    String opWorkOrderTx = ArrayUtil.getString("opWorkOrderx", inputParams);
    String opPartTx = ArrayUtil.getString("opPartTx", inputParams);
    String opWeightAvailable = ArrayUtil.getString("opWeightAvailable", inputParams);
    Long opPartId = ArrayUtil.getLongId("opPartId", inputParams);
    Double weightAm = ArrayUtil.getDouble("weightAm", user.getNumberLocale(), inputParams);
    String ezShipFromTx = ArrayUtil.getString("ezShipFromTx", inputParams);
    Long ezFacilityId = ArrayUtil.getLong("ezFacilityId", user.getNumberLocale(), inputParams);

    Long containerId = ArrayUtil.getLongId("containerId", inputParams);
    String containerLabel = ArrayUtil.getString("containerLabel", inputParams);
    String lotNumber = ArrayUtil.getString("lotNumber", inputParams);
    Double weight = ArrayUtil.getDouble("weight", user.getNumberLocale(), inputParams);
    Double quantity = ArrayUtil.getDouble("quantity", user.getNumberLocale(), inputParams);
    // count must be present, because it is unboxed. It is truncated to a Long before being echoed
    // back.
    Double tempDoubleCount = ArrayUtil.getDouble("count", user.getNumberLocale(), inputParams);
    Long count = new Long((tempDoubleCount.longValue()));
    Long flexFieldSize = ArrayUtil.getLongId("flexFieldSize", inputParams);
    Long outboundOpLineOperSkidId = ArrayUtil.getLong("outboundOpLineOperSkidId", user.getNumberLocale(),
        inputParams);
    Long opLineOperSkidId = ArrayUtil.getLong("opLineOperSkidId", user.getNumberLocale(), inputParams);

    OutgoingContainerWrapper outgoingContainerWrapper = new OutgoingContainerWrapper();

    HashMap outgoingContainerTOHm = new HashMap();
    try
    {
      // The existing containers are loaded for the outbound skid id, not for opLineOperSkidId.
      outgoingContainerTOHm = workOrderReceiveProcessFacade.findOplineOperationSkid(conn, user,
          outboundOpLineOperSkidId);
      outgoingContainerWrapper.setOutgoingContainerTOHm(outgoingContainerTOHm);
    } catch (ItemNotFoundException infe)
    {
      Debug.println(Debug.ERROR, "Could not load lot number for the selected work order " + infe);
    }

    // Edits the container stored under key "1", or a new one when none was loaded. It is then put
    // back under the same key.
    OutgoingContainerTO outgoingContainerTO = (OutgoingContainerTO) outgoingContainerTOHm.get("1");
    if (outgoingContainerTO == null) outgoingContainerTO = new OutgoingContainerTO();
    // Populating OutgoingContainerTO object to update the HashMap
    outgoingContainerTO.setContainerId(containerId);
    outgoingContainerTO.setContainerLabel(containerLabel);
    outgoingContainerTO.setWeight(weight);
    outgoingContainerTO.setQuantity(quantity);
    outgoingContainerTO.setLotNoTx(lotNumber);
    Collection flexFields = new ArrayList();
    // Builds the flex fields in the same way as the add path: values come from heatCode<n>, and
    // each flexFieldH<n> is echoed to the page.
    if (flexFieldSize.longValue() > 0)
    {
      for (int i = 1; i <= flexFieldSize.longValue(); i++)
      {
        SkidFlexFieldListTO skidFlexFieldListTO = new SkidFlexFieldListTO();
        String flexField = ArrayUtil.getString("heatCode" + i, inputParams);
        String flexFieldH = ArrayUtil.getString("flexFieldH" + i, inputParams);
        Long opFlexFieldDefnId = ArrayUtil.getLongId("opFlexFieldDefnId" + i, inputParams);
        Long flexFieldMinimumLengthNo = ArrayUtil.getLongId("flexFieldMinimumLengthNo" + i, inputParams);
        Long flexFieldMaximumLengthNo = ArrayUtil.getLongId("flexFieldMaximumLengthNo" + i, inputParams);
        Long opLineOperSkidId1 = ArrayUtil.getLongId("opLineOperSkidId" + i, inputParams);
        String originalFlexFieldName = ArrayUtil.getString("originalFlexFieldName" + i, inputParams);

        skidFlexFieldListTO.setFlexFieldDescrTx(flexField);
        skidFlexFieldListTO.setFlexFieldMaximumLengthNo(flexFieldMaximumLengthNo);
        skidFlexFieldListTO.setFlexFieldMinimumLengthNo(flexFieldMinimumLengthNo);
        skidFlexFieldListTO.setOpFlexFieldDefnId(opFlexFieldDefnId);
        skidFlexFieldListTO.setOpLineOperSkidId(opLineOperSkidId1);
        skidFlexFieldListTO.setOriginalFlexFieldName(originalFlexFieldName);

        outputParams.put("flexFieldH" + i, flexFieldH);
        flexFields.add(skidFlexFieldListTO);
      }
    }
    // Update the HashMap
    outgoingContainerTO.setFlexFlds(flexFields);
    outgoingContainerTOHm.put("1", outgoingContainerTO);
    outgoingContainerWrapper.setOutgoingContainerTOHm(outgoingContainerTOHm);

    // Setting the data back to be displayed in jsp
    Long receivingFacilityId = ArrayUtil.getLongId("receivingFacilityId", inputParams);
    Long receivingShipToId = ArrayUtil.getLongId("receivingShipToId", inputParams);
    String ezFacilityTx = ArrayUtil.getString("ezFacilityTx", inputParams);
    String ezShipToTx = ArrayUtil.getString("ezShipToTx", inputParams);
    Long opWorkOrderHdrId = ArrayUtil.getLongId("opWorkOrderHdrId", inputParams);
    Long opLineOperationId = ArrayUtil.getLongId("opLineOperationId", inputParams);

    outputParams.put("opLineOperationId", opLineOperationId);
    outputParams.put("opWorkOrderHdrId", opWorkOrderHdrId);
    outputParams.put("ezFacilityTx", ezFacilityTx);
    outputParams.put("ezShipToTx", ezShipToTx);
    outputParams.put("receivingFacilityId", receivingFacilityId);
    outputParams.put("receivingShipToId", receivingShipToId);
    outputParams.put("count", count);
    outputParams.put("opWorkOrderTx", opWorkOrderTx);
    outputParams.put("opPartTx", opPartTx);
    outputParams.put("opWeightAvailable", opWeightAvailable);
    outputParams.put("ezFacilityId", ezFacilityId);
    outputParams.put("trackByWeightYn", trackByWeightYn);
    outputParams.put("opLineOperSkidId", opLineOperSkidId);
    outputParams.put("opPartId", opPartId);
    outputParams.put("weightAm", weightAm);

    // Reget the data for displaying in table
    Double processWeightH = ArrayUtil.getDouble("processWeightH", user.getNumberLocale(), inputParams);
    Double processQuantityH = ArrayUtil.getDouble("processQuantityH", user.getNumberLocale(), inputParams);
    Double scrapWeightH = ArrayUtil.getDouble("scrapWeightH", user.getNumberLocale(), inputParams);
    Double scrapQuantityH = ArrayUtil.getDouble("scrapQuantityH", user.getNumberLocale(), inputParams);
    // Reason values are read as Long here, whereas the add path reads them as Double.
    Long scrapReasonH = ArrayUtil.getLong("scrapReasonH", user.getNumberLocale(), inputParams);
    Double defectiveWeightH = ArrayUtil.getDouble("defectiveWeightH", user.getNumberLocale(), inputParams);
    Double defectiveQuantityH = ArrayUtil.getDouble("defectiveQuantityH", user.getNumberLocale(), inputParams);
    Long defectReasonH = ArrayUtil.getLong("defectReasonH", user.getNumberLocale(), inputParams);
    String lotNoTxH = ArrayUtil.getString("lotNoTxH", inputParams);

    outputParams.put("processWeightH", processWeightH);
    outputParams.put("processQuantityH", processQuantityH);
    outputParams.put("scrapWeightH", scrapWeightH);
    outputParams.put("scrapQuantityH", scrapQuantityH);
    outputParams.put("scrapReasonH", scrapReasonH);
    outputParams.put("defectiveWeightH", defectiveWeightH);
    outputParams.put("defectiveQuantityH", defectiveQuantityH);
    outputParams.put("defectReasonH", defectReasonH);
    outputParams.put("lotNoTxH", lotNoTxH);

    // get the container labels associated with the outgoin container
    Collection containerLabelTxColl = null;
    try
    {
      // Label lookup for the skid under processing, for display. A failure leaves it null.
      containerLabelTxColl = workOrderReceiveProcessFacade.findOplineOperationId(conn, user, opLineOperSkidId);

    } catch (ItemNotFoundException infe)
    {
      Debug.println(Debug.ERROR, "Exception findOplineOperationId workorderprocessor");
    }
    outputParams.put("containerLabelTxColl", containerLabelTxColl);

    if (containerLabel == null) containerLabel = "";
    if (containerLabelTxColl != null)
    {
      if (containerLabelTxColl.contains(containerLabel))
      {
        Collection messageColl = Message.setMessage(60057);
        outputParams.put("messageColl", messageColl);
      } else
      {
        Collection messageColl = Message.setMessage(60057);
        outputParams.put("messageColl", messageColl);
      }
    } else
    {
      Collection messageColl = Message.setMessage(60057);
      outputParams.put("messageColl", messageColl);
    }

    Collection keys = null;
    if (outgoingContainerTOHm != null) keys = outgoingContainerTOHm.keySet();
    outputParams.put("outgoingContainerTOHm", outgoingContainerTOHm);
    outputParams.put("keys", keys);
    outputParams.put("outgoingContainerWrapper", outgoingContainerWrapper);

    SuppConsoleListTO suppConsoleListTO = new SuppConsoleListTO();
    SkidProcessTO skidProcessTO = new SkidProcessTO();
    try
    {
      // Set the data to be updated in the database
      skidProcessTO.setWeightAm(weightAm);
      skidProcessTO.setProcessWeightAm(weight);
      // The update targets the outbound skid. The skid under processing is only echoed back to the
      // page.
      skidProcessTO.setOpLineOperSkidId(outboundOpLineOperSkidId);
      skidProcessTO.setTrackByWeightYn(trackByWeightYn);
      
      suppConsoleListTO.setPreviousFacilityName(ezFacilityTx);
      suppConsoleListTO.setShipFromName(ezShipFromTx);
      suppConsoleListTO.setShipToName(ezShipToTx);
      suppConsoleListTO.setWorkOrderNumber(opWorkOrderTx);
      suppConsoleListTO.setPartNumber(opPartTx);
      suppConsoleListTO.setPartId(opPartId);
      suppConsoleListTO.setPreviousFacilityId(receivingFacilityId);
      suppConsoleListTO.setShipFromId(receivingShipToId);
      skidProcessTO.setSuppConsoleListTO(suppConsoleListTO);
      

      // Updates and commits. All three caught errors are only logged, so the page receives no
      // error message from this step.
      workOrderReceiveProcessFacade.updateOutboundContainer(conn, user, skidProcessTO,
          outgoingContainerTOHm, flexFields);
      conn.commit();

    } catch (SQLException sqle)
    {
      Debug.println(Debug.INFO, "SQLException in saveProcessingDetails " + sqle);
    } catch (ItemNotFoundException infe)
    {
      Debug.println(Debug.INFO, "ItemNotFoundException ");
    } catch (ItemAlreadyExistsException infe)
    {
      Debug.println(Debug.INFO, "ItemAlreadyExistsException save processingDetails " + infe);
    }
    return outputParams;
  }

  /**
   * Removes the selected outbound containers of the skid that is being processed.
   * 
   * @param inputParams The input parameters.
   * @param conn The JDBC database connection.
   * @param user The user information.
   * @return the HashMap with the object parameters after performing the operation.
   * @throws ParseException
   * @throws ChildRowExistsException
   */
  public HashMap deleteProcessingContainer(HashMap inputParams, Connection conn, User user) throws ParseException,
      ChildRowExistsException
  {
    HashMap outputParams = new HashMap();
    WorkOrderReceiveProcessFacade workOrderReceiveProcessFacade = new WorkOrderReceiveProcessFacade();
    // Each selected value is treated as an outbound skid id and placed into the removal list as a
    // Long.
    long[] countList = ArrayUtil.getLongValues("countList", user.getNumberLocale(), inputParams);
    String opWorkOrderTx = ArrayUtil.getString("opWorkOrderTx", inputParams);
    String opPartTx = ArrayUtil.getString("opPartTx", inputParams);
    String opWeightAvailable = ArrayUtil.getString("opWeightAvailable", inputParams);
    Long ezFacilityId = ArrayUtil.getLong("ezFacilityId", user.getNumberLocale(), inputParams);
    Long opLineOperSkidId = ArrayUtil.getLongId("opLineOperSkidId", inputParams);
    Long opPartId = ArrayUtil.getLongId("opPartId", inputParams);
    Double weightAm = ArrayUtil.getDouble("weightAm", user.getNumberLocale(), inputParams);
    String ezFacilityTx = ArrayUtil.getString("ezFacilityTx", inputParams);
    String ezShipToTx = ArrayUtil.getString("ezShipToTx", inputParams);
    outputParams.put("ezFacilityTx", ezFacilityTx);
    outputParams.put("ezShipToTx", ezShipToTx);
    outputParams.put("opWorkOrderTx", opWorkOrderTx);
    outputParams.put("opPartTx", opPartTx);
    outputParams.put("opWeightAvailable", opWeightAvailable);
    outputParams.put("ezFacilityId", ezFacilityId);

    Long receivingFacilityId = ArrayUtil.getLongId("receivingFacilityId", inputParams);
    Long receivingShipToId = ArrayUtil.getLongId("receivingShipToId", inputParams);
    Long opWorkOrderHdrId = ArrayUtil.getLongId("opWorkOrderHdrId", inputParams);
    Long opLineOperationId = ArrayUtil.getLongId("opLineOperationId", inputParams);

    outputParams.put("opLineOperationId", opLineOperationId);
    outputParams.put("opWorkOrderHdrId", opWorkOrderHdrId);
    outputParams.put("receivingFacilityId", receivingFacilityId);
    outputParams.put("receivingShipToId", receivingShipToId);
    outputParams.put("opLineOperSkidId", opLineOperSkidId);
    outputParams.put("opPartId", opPartId);
    outputParams.put("weightAm", weightAm);

    Collection opLineOperSkidColl = new ArrayList();
    for (int i = 0; i < countList.length; i++)
    {
      opLineOperSkidColl.add(new Long(countList[i]));
    }
    try
    {
      // Removes every selected container with one call and one commit. Errors are only logged.
      workOrderReceiveProcessFacade.removeOutboundContainer(conn, user, opLineOperSkidColl);
      conn.commit();

    } catch (SQLException sqle)
    {
      Debug.println(Debug.INFO, "SQLException in removeOutboundContainer " + sqle);
    } catch (ItemNotFoundException infe)
    {
      Debug.println(Debug.INFO, "ItemNotFoundException ");
    } catch (ItemAlreadyExistsException infe)
    {
      Debug.println(Debug.INFO, "ItemNotFoundException ");
    }

    // Echoes the visible processing fields back under the H keys the page expects. Here they are
    // read from the names without H, and quantities and reasons are read as Long.
    Double processWeightH = ArrayUtil.getDouble("processWeight", user.getNumberLocale(), inputParams);
    Long processQuantityH = ArrayUtil.getLong("processQuantity", user.getNumberLocale(), inputParams);
    Double scrapWeightH = ArrayUtil.getDouble("scrapWeight", user.getNumberLocale(), inputParams);
    Long scrapQuantityH = ArrayUtil.getLong("scrapQuantity", user.getNumberLocale(), inputParams);
    Long scrapReasonH = ArrayUtil.getLong("scrapReason", user.getNumberLocale(), inputParams);
    Double defectiveWeightH = ArrayUtil.getDouble("defectiveWeight", user.getNumberLocale(), inputParams);
    Long defectiveQuantityH = ArrayUtil.getLong("defectiveQuantity", user.getNumberLocale(), inputParams);
    Long defectReasonH = ArrayUtil.getLong("defectReason", user.getNumberLocale(), inputParams);
    String lotNoTxH = ArrayUtil.getString("lotNoTx", inputParams);
    outputParams.put("processWeightH", processWeightH);
    outputParams.put("processQuantityH", processQuantityH);
    outputParams.put("scrapWeightH", scrapWeightH);
    outputParams.put("scrapQuantityH", scrapQuantityH);
    outputParams.put("scrapReasonH", scrapReasonH);
    outputParams.put("defectiveWeightH", defectiveWeightH);
    outputParams.put("defectiveQuantityH", defectiveQuantityH);
    outputParams.put("defectReasonH", defectReasonH);
    outputParams.put("lotNoTxH", lotNoTxH);

    // flexFieldSize must be present. Only the flexFieldH values are echoed, and no flex field
    // objects are built.
    Long flexFieldSize = ArrayUtil.getLongId("flexFieldSize", inputParams);
    if (flexFieldSize.longValue() > 0)
    {
      for (int i = 1; i <= flexFieldSize.longValue(); i++)
      {
        String flexFieldH = ArrayUtil.getString("flexFieldH" + i, inputParams);
        outputParams.put("flexFieldH" + i, flexFieldH);
      }
    }
    Collection containerLabelTxColl = null;
    try
    {
      containerLabelTxColl = workOrderReceiveProcessFacade.findOplineOperationId(conn, user, opLineOperSkidId);
    } catch (ItemNotFoundException infe)
    {
      Debug.println(Debug.ERROR, "Exception findOplineOperationId workorderprocessor");
    }
    outputParams.put("containerLabelTxColl", containerLabelTxColl);
    // Message 60058 is set whether or not the removal succeeded.
    Collection messageColl = Message.setMessage(60058);
    outputParams.put("messageColl", messageColl);
    return outputParams;
  }

  /**
   * Removes one or more work orders.
   * 
   * @param inputParams The input parameters.
   * @param conn The JDBC database connection.
   * @param user The user information.
   * @return the HashMap with the object parameters after performing the operation.
   * @throws SupplyWebMessageException
   * @throws ParseException
   */
  public HashMap deleteWorkOrder(HashMap inputParams, Connection conn, User user) throws SupplyWebMessageException,
      ParseException
  {
  
    try
    {
      Debug.println(Debug.INFO, "Came inside processor");
      // The two id lists come from separate checkbox groups. Either one may be empty.
      long[] stagedWorkOrderHdrIds = ArrayUtil.getLongValues("stagedWorkOrderHdrId", user.getNumberLocale(),
          inputParams);
      long[] completedWorkOrderHdrIds = ArrayUtil.getLongValues("completedWorkOrderHdrId", user.getNumberLocale(),
          inputParams);
      WebWorkOrderFacade webWorkOrderFacade = new WebWorkOrderFacade();
      // Runs only when at least one list is non-empty. Staged ids are removed before completed
      // ids, and a single commit covers both.
      if ((stagedWorkOrderHdrIds != null && stagedWorkOrderHdrIds.length > 0)
          || (completedWorkOrderHdrIds != null && completedWorkOrderHdrIds.length > 0))
      {
        if (stagedWorkOrderHdrIds != null) webWorkOrderFacade.removeWorkOrder(stagedWorkOrderHdrIds, conn, user);
        if (completedWorkOrderHdrIds != null) webWorkOrderFacade.removeWorkOrder(completedWorkOrderHdrIds, conn, user);
        commit(conn, 60041);
        // Messages go into the collection that getMessages keeps for inputParams, and inputParams
        // itself is returned.
        getMessages(inputParams).add(new Message(60030));
      } else
      // No selection handling
      {
        // With nothing selected, message 60043 is added and the database is not touched.
        getMessages(inputParams).add(new Message(60043));
      }

      return inputParams;
    } catch (SupplyWebException swe)
    {
      Debug.println(Debug.ERROR, swe.getMessage());
      Debug.printStack(swe.getMessage(), swe);
      rollback(conn, 60041);
      throw new SupplyWebMessageException(60041);

    }
  }

  /**
   * Publishes one or more work orders.
   * 
   * @param inputParams The input parameters.
   * @param conn The JDBC database connection.
   * @param user The user information.
   * @return the HashMap with the object parameters after performing the operation.
   * @throws SupplyWebMessageException
   * @throws ParseException
   */
  public HashMap publishWorkOrder(HashMap inputParams, Connection conn, User user) throws SupplyWebMessageException,
      ParseException
  {
   
    try
    {
      Debug.println(Debug.INFO, "Came inside processor");
      long[] stagedWorkOrderHdrIds = ArrayUtil.getLongValues("stagedWorkOrderHdrId", user.getNumberLocale(),
          inputParams);
      WebWorkOrderFacade webWorkOrderFacade = new WebWorkOrderFacade();
      if (stagedWorkOrderHdrIds != null && stagedWorkOrderHdrIds.length > 0)
      {
        // Perform flex field validations first.  If any one (or more) work order has flex field validation errors, do not perform publish for any work order.
        boolean validWO = true;
        // Every selected header is validated before any is published, so errors are gathered
        // across all orders. With three orders where only the second fails, nothing is published
        // and the page shows 60080 for that order followed by its field messages.
        for (int i = 0; i < stagedWorkOrderHdrIds.length; i++)
        {
          OpWorkOrderHdrBean hdrBean = webWorkOrderFacade.loadWorkOrderHdrBean(stagedWorkOrderHdrIds[i], conn);
          Collection msgColl = validateWoHeaderFlexFields(hdrBean, conn, user);
          Collection lineItemBeans = webWorkOrderFacade.loadWorkOrderLineItemBeans(stagedWorkOrderHdrIds[i], conn);
          Collection itemMsgColl = validateWoDetailFlexFields(lineItemBeans, hdrBean.getIssuingFacilityId(), conn,
              user);
          // Line-item messages are appended to the header's own collection, so one size check
          // covers both.
          if (itemMsgColl != null && itemMsgColl.size() > 0) msgColl.addAll(itemMsgColl);
          if (msgColl.size() > 0)
          {
            String[] msgParams = new String[1];
            // The work order number fills the single placeholder of message 60080, telling the
            // user which order failed.
            msgParams[0] = hdrBean.getWorkOrderNoTx();

            getMessages(inputParams).add(new Message(60080, msgParams));
            getMessages(inputParams).addAll(msgColl);
            validWO = false;
          }
        }
        if (!validWO)
        {
          // Thrown so that the catch below rolls back and adds 60042 after the per-order messages.
          throw new SupplyWebException(60042);
        }

        // At this point, all work orders are valid.  Proceed with the publishing.
        webWorkOrderFacade.publishWorkOrder(stagedWorkOrderHdrIds, conn, user);
        commit(conn, 60042);
        getMessages(inputParams).add(new Message(60029));
      } else
      // No selection handling
      {
        getMessages(inputParams).add(new Message(60044));
      }

      return inputParams;
    } catch (SupplyWebException swe)
    {
      // The rollback runs first. If it fails, 60042 is thrown from rollback, and the message is
      // not added to inputParams.
      rollback(conn, 60042);
      getMessages(inputParams).add(new Message(60042));
      throw new SupplyWebMessageException(60042);
    }
  }

  /**
   * Validates a work order header's flex fields.
   * 
   * @param hdrBean Work order header bean.
   * @param conn The JDBC database connection.
   * @param user The user information.
   * @return A collection of messages (if any) after performing the operation.  If no message in the collection, no error.
   */
  private Collection validateWoHeaderFlexFields(OpWorkOrderHdrBean hdrBean, Connection conn, User user)
  {
    DisplayFacade displayFacade = new DisplayFacade();
    String relatedElementTx = FlexFieldRelatedElementEnum.WORK_ORDER_HEADER.getCodeTx();

    // Rebuilds a request-style map from the stored values, keyed by each definition's code. This
    // lets the validator used for submitted forms check saved data.
    HashMap inputParams = new HashMap();
    if (hdrBean.getFlexFields() != null)
    {
      Iterator iter = hdrBean.getFlexFields().iterator();
      while (iter.hasNext())
      {
        FlexFieldValue ff = (FlexFieldValue) iter.next();
        inputParams.put(ff.getDefinition().getDefBean().getCodeCd(), ff.getValue());
      }
    }

    // Validate the header flex-field values submitted.
    Collection ffmsgColl = displayFacade.validateFlexFieldCollection(inputParams, hdrBean.getIssuingFacilityId(),
        relatedElementTx, user, conn);
    return ffmsgColl;
  }

  /**
   * Validates a work order header's line item flex fields.
   * 
   * @param lineItems A collection of line item beans.
   * @param facilityId The facility ID.
   * @param conn The JDBC database connection.
   * @param user The user information.
   * @return A collection of messages (if any) after performing the operation.  If no message in the collection, no error.
   */
  private Collection validateWoDetailFlexFields(Collection lineItems, Long facilityId, Connection conn, User user)
  {
    DisplayFacade displayFacade = new DisplayFacade();
    String relatedElementTx = FlexFieldRelatedElementEnum.WORK_ORDER_LINE_ITEM.getCodeTx();

    HashMap inputParams = new HashMap();

    Collection messageColl = new ArrayList();

    // Messages from every line item are appended to one collection. An empty result means all
    // items passed.
    Iterator i = lineItems.iterator();
    while (i.hasNext())
    {
      OpWorkOrderLineItemBean lineBean = (OpWorkOrderLineItemBean) i.next();

      if (lineBean.getFlexFields() != null)
      {
        Iterator iter = lineBean.getFlexFields().iterator();
        while (iter.hasNext())
        {
          FlexFieldValue ff = (FlexFieldValue) iter.next();
          inputParams.put(ff.getDefinition().getDefBean().getCodeCd(), ff.getValue());
        }
      }

      Collection ffmsgColl = displayFacade.validateFlexFieldCollection(inputParams, facilityId, relatedElementTx,
          user, conn);
      if (ffmsgColl != null && ffmsgColl.size() > 0) messageColl.addAll(ffmsgColl);
    }

    return messageColl;
  }

  /**
   * Commits the database transaction.
   * 
   * @param conn The JDBC database connection.
   * @param errMsg The error message to return in case of exception.
   */
  private void commit(Connection conn, int errMsg) throws SupplyWebMessageException
  {
    // Converts a SQLException into a SupplyWebMessageException carrying the caller's message id,
    // so each operation reports one id whatever failed.
    try
    {
      conn.commit();
    } catch (SQLException se)
    {
      Debug.println(Debug.SQL, "Database transaction error.");
      throw new SupplyWebMessageException(errMsg);
    }
  }

  /**
   * Rollback the database transaction.
   * 
   * @param conn The JDBC database connection.
   * @param errMsg The error message to return in case of exception.
   */
  private void rollback(Connection conn, int errMsg) throws SupplyWebMessageException
  {
    try
    {
      // Same conversion as commit, so a failed rollback surfaces with the caller's message id.
      conn.rollback();
    } catch (SQLException se)
    {
      Debug.println(Debug.SQL, "Database transaction error.");
      throw new SupplyWebMessageException(errMsg);
    }
  }

  /**
   * Updating the work order operations.
   * 
   * @param inputParams The input parameters.
   * @param conn The JDBC database connection.
   * @param user The user information.
   * @return the HashMap with the object parameters after performing the operation.
   * @throws ParseException
   * @throws ChildRowExistsException
   */
  public HashMap updateWorkOrderOperations(HashMap inputParams, Connection conn, User user) throws ParseException,
      ChildRowExistsException
  {
    HashMap outputParams = new HashMap();
    WebWorkOrderFacade webWorkOrderFacade = new WebWorkOrderFacade();
    WorkOrderOperationTO workOrderOperationTO;
    long[] opLineOperationId;
    long[] ezNoteId;
    long[] contractor;
    long[] activeYn;
    String[] comments;
    boolean updated = false;
    // Get all the input parameter values
    opLineOperationId = ArrayUtil.getLongValues("opLineOperationId", user.getNumberLocale(), inputParams);
    ezNoteId = ArrayUtil.getLongValues("ezNoteId", user.getNumberLocale(), inputParams);
    contractor = ArrayUtil.getLongValues("contractor", user.getNumberLocale(), inputParams);
    // activeYn holds the line-operation ids of the checked boxes, not one flag per row. With ids
    // [11, 12, 13] and activeYn [12], only the second operation is marked active.
    activeYn = ArrayUtil.getLongValues("activeYn", user.getNumberLocale(), inputParams);
    comments = ArrayUtil.getStringValues("comments", inputParams);

    int opSize = opLineOperationId.length;
    for (int j = 0; j < opSize; j++)
    {
      workOrderOperationTO = new WorkOrderOperationTO();
      workOrderOperationTO.setOpLineOperationId(opLineOperationId[j]);
      workOrderOperationTO.setEzNoteId(new Long(ezNoteId[j]));
      workOrderOperationTO.setOpOperationContractorId(new Long(contractor[j]));
      // Each row starts inactive and becomes active only if its id appears in the checked list.
      workOrderOperationTO.setActiveYn(false);

      // the operation is active when its id is among the checked ones
      if (activeYn != null)
      {
        for (int k = 0; k < activeYn.length; k++)
        {
          if (activeYn[k] == opLineOperationId[j])
          {
            workOrderOperationTO.setActiveYn(true);
          }
        }
      }

      workOrderOperationTO.setComments(new StringBuffer(comments[j]));
      try
      {
        // updated is not reset for each row, so after a duplicate error it keeps the previous
        // row's result.
        updated = webWorkOrderFacade.updateWorkOrderOperations(workOrderOperationTO, conn, user);
      } catch (ItemAlreadyExistsException e)
      {
        Collection messageColl = Message.setMessage(60006);
        outputParams.put("messageColl", messageColl);
      }
      // Each successfully updated row is committed on its own, so earlier rows stay saved if a
      // later row fails.
      if (updated)
      {
        try
        {
          conn.commit();
        } catch (SQLException e)
        {
          Debug.println(Debug.INFO, "Unable to save the complet work order..");
        }
      }
    }
    return outputParams;
  }

  /**
   * Updates the work order no in Ez_buyer_prefs table for the selected facility and the work order id is also added
   * 
   * @param inputParams The input parameters.
   * @param conn The JDBC database connection.
   * @param user The user information.
   * @return the HashMap with the object parameters after performing the operation.
   * @throws ParseException
   * @throws SupplyWebMessageException
   */
  public HashMap showWorkOrderDetail(HashMap inputParams, Connection conn, User user)
      throws ParseException, SupplyWebMessageException
  {

    // get all the data from the jsp
    Long destFacility = ArrayUtil.getLong("destFacility", user.getNumberLocale(), inputParams);
    Long processId = ArrayUtil.getLong("process", user.getNumberLocale(), inputParams);
    Long issuingFacility = ArrayUtil.getLong("issuingFacility", user.getNumberLocale(), inputParams);

    String woMode = ArrayUtil.getString("woMode", inputParams);

    // to store the currentEzBuyerPrefsBean
    EzBuyerPrefsBean currentEzBuyerPrefsBean = null;

    // Only a first visit, with no mode set, reserves a work order number. Any mode value skips
    // this block and returns the input unchanged.
    if (woMode == null)
    {

      WebWorkOrderFacade webWorkOrderFacade = new WebWorkOrderFacade();
      // A true result from the process/facility check stops the screen with message 60066, which
      // is also stored in inputParams.
      boolean flag = webWorkOrderFacade.checkProcessFacility(processId, destFacility, conn, user);
      Collection messageList = Message.setMessage(60066);
      if (flag)
      {
        inputParams.put("messageColl", messageList);
        throw new SupplyWebMessageException(60066);
      }

      try
      {

        // Loads the buyer's preferences for the issuing facility. If they are not found, the
        // counter is left unchanged.
        currentEzBuyerPrefsBean = BuyerPrefsManager.getEzBuyerPrefsBean(user.getEzBuyerBean().getEzBuyerId(),
            issuingFacility, user, conn);
      } catch (ItemNotFoundException e)
      {
        Debug.println(Debug.INFO, "Unable to load Work Order Number from EzBuyerPrefsBean");
      }

      try
      {

        // add one to the currentWorkOrderNo and store it in the database again
        if ((currentEzBuyerPrefsBean != null) && (currentEzBuyerPrefsBean.getCurrentWorkOrderNo() != null))
        {
          // Advances the buyer's stored work order counter for the issuing facility by one, so a
          // current value of 100 is written as 101.
          webWorkOrderFacade.updateWorkOrderNoInEzBuyerPrefs(inputParams,
              new Long(currentEzBuyerPrefsBean.getEzBuyerPrefsId()), new Long(currentEzBuyerPrefsBean
                  .getCurrentWorkOrderNo().longValue() + 1), conn, user);
        }
        if ((currentEzBuyerPrefsBean != null) && (currentEzBuyerPrefsBean.getCurrentWorkOrderNo() != null))
        {
          webWorkOrderFacade.updateWorkOrderNoInEzBuyerPrefs(inputParams,
              new Long(currentEzBuyerPrefsBean.getEzBuyerPrefsId()), new Long(currentEzBuyerPrefsBean
                  .getCurrentWorkOrderNo().longValue() + 1), conn, user);
        }
      } catch (NumberFormatException nfe)
      {
        Debug.println(Debug.WARNING,
            "Unable to store workOrderNumber in EzBuyerPrefs because workOrderNumbetTx is text");
      } catch (ItemNotFoundException e)
      {
        Debug.println(Debug.INFO, "Unable to find  EzBuyerPrefsId in EzBuyerPrefs");
      } catch (ItemAlreadyExistsException e)
      {
        Debug.println(Debug.INFO, "Work Order Id already exists");
      }

      try
      {
        // Commits the counter update on its own. Failure is only logged.
        conn.commit();
      } catch (SQLException e)
      {
        Debug.println(Debug.INFO, "Error in Updating  Work Order ID in EzBuyerPrefs");
      }

    }
    return inputParams;
  }

  /**
   * Converts the String value to Double value
   * 
   * @param tmpStr The string to convert.
   * @return the Double value, or null when the string is null or empty.
   */
  private Double strToDouble(String tmpStr)
  {
    // Null or empty strings give null rather than a number.
    if (tmpStr != null && tmpStr.length() > 0)
    {
      // Uses Double.parseDouble, so it ignores the user's locale: "3" gives 3.0, while "3,0" or
      // "abc" throw NumberFormatException.
      double tmpVal = (Double.parseDouble(tmpStr));
      return new Double(tmpVal);
    }
    return null;
  }

}
