/*
 * Prepares the data maps behind the outside-processing work order screens: the create and edit
 * form, the container and serial/lot windows, the work order list, the receive and process lists,
 * and the processing-container windows. The screen methods read request values from inputParams
 * through ArrayUtil, using the user's number locale, date format and time zone. They load records
 * through WebWorkOrderFacade, WorkOrderReceiveProcessFacade, WebWOContractorSkidFacade and the DAO
 * factories, and return a new HashMap of view keys. The list methods hand their rows to an
 * AbstractXmlBuilder and call validateInputParams, build and toString in that order to produce the
 * page content. Most failed lookups become a "messageColl" entry or a Debug line rather than an
 * error, while container rows travel between requests as numbered keys plus a "count" value.
 */
package com.zalvoto.supplyWeb.presenter;

import com.zalvoto.supplyWeb.account.BuyerPrefsManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerPrefsBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityBean;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.Message;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.branerix.supplyWeb.outsideProcessing.facade.WebWorkOrderFacade;

import java.sql.Connection;
import java.text.ParseException;
import java.util.Collection;
import java.util.HashMap;
import com.zalvoto.supplyWeb.account.NoteManager;
import com.zalvoto.supplyWeb.dao.ez.EzNoteLineBean;
import com.zalvoto.supplyWeb.dao.ez.EzOrderMeasureTypeBean;
import com.zalvoto.supplyWeb.dao.op.OpProcessBean;
import com.zalvoto.supplyWeb.dao.op.OpWorkOrderHdrBean;
import com.zalvoto.supplyWeb.dao.op.OpWorkOrderLineItemBean;
import com.zalvoto.supplyWeb.dao.pt.PtBuyerPartMstrBean;
import com.branerix.supplyWeb.flexfield.FlexFieldRelatedElementEnum;
import com.branerix.supplyWeb.flexfield.facade.DisplayFacade;
import com.branerix.supplyWeb.outsideProcessing.to.WorkOrderContainerTO;
import com.branerix.supplyWeb.outsideProcessing.to.WorkOrderIssuingInformationTO;
import java.text.DecimalFormat;
import java.util.ArrayList;
import com.zalvoto.supplyWeb.account.facade.WebPageHeaderFacade;
import com.zalvoto.supplyWeb.account.to.PageHeaderStyle1;
import com.zalvoto.supplyWeb.dao.op.OpWorkOrderLstViewBean;
import com.zalvoto.supplyWeb.dao.pt.PtBuyerContainerBean;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.SupplyWebError;
import com.zalvoto.supplyWeb.xmlBuilder.AbstractXmlBuilder;
import com.zalvoto.supplyWeb.xmlBuilder.WorkOrderMaintConsoleBuilder;
import com.branerix.supplyWeb.outsideProcessing.to.WorkOrderFilterTO;
import java.util.Iterator;
import com.zalvoto.supplyWeb.dao.op.OpOperRemarkViewBean;
import com.zalvoto.supplyWeb.dao.op.OpWrkOrdrRemarkViewBean;
import com.zalvoto.supplyWeb.xmlBuilder.OPProcessContainerBuilder;
import com.zalvoto.supplyWeb.xmlBuilder.OPReceiveContainerBuilder;
import com.branerix.supplyWeb.outsideProcessing.facade.WebWOContractorSkidFacade;
import com.branerix.supplyWeb.outsideProcessing.facade.WorkOrderReceiveProcessFacade;
import com.branerix.supplyWeb.outsideProcessing.to.SuppConsoleFilterTO;
import com.zalvoto.supplyWeb.dao.op.OpDaoFactory;
import com.zalvoto.supplyWeb.dao.op.OpLineOperationBean;
import com.zalvoto.supplyWeb.dao.op.OpOperationPartBean;
import com.zalvoto.supplyWeb.dao.pt.PtPackagingBean;
import com.zalvoto.supplyWeb.part.PackagingManager;
import com.branerix.supplyWeb.outsideProcessing.to.OutgoingContainerTO;
import com.branerix.supplyWeb.outsideProcessing.to.OutgoingContainerWrapper;
import com.zalvoto.supplyWeb.dao.pt.PtDaoFactory;
import com.zalvoto.supplyWeb.dao.op.OpWrkOrdrSumViewBean;
import com.zalvoto.supplyWeb.xmlBuilder.OPProcessConsoleBuilder;
import com.zalvoto.supplyWeb.dao.op.OpWoBuyerContViewBean;
import com.zalvoto.supplyWeb.dao.op.OpWoLineOperViewBean;
import com.zalvoto.supplyWeb.util.EzDateFormatter;
import com.branerix.supplyWeb.outsideProcessing.to.WorkOrderLineOperationTO;
import com.zalvoto.supplyWeb.account.Facility;
import com.zalvoto.supplyWeb.account.Shipto;
import com.zalvoto.supplyWeb.util.AddressFormatter;

/**
 * Declares no fields; each screen method creates its own facades and works only with the request
 * map, the caller's JDBC Connection and the current User, so calls share no state with each other.
 */
public class WorkOrderPresenter extends ResponsePresenterImpl
{

    /**
     * Builds the work order header view data, loading facilities, ship-to
     * locations, parts and processes and collecting them into a result map.
     */
    public HashMap showWorkOrderHeader(HashMap inputParams, Connection conn, User user) throws SupplyWebMessageException, ParseException
    {
        // The map is returned even when lookups fail. Each catch below replaces the "messageColl"
        // entry, so only the message from the last failed lookup survives.
        HashMap output = new HashMap();
        WebWorkOrderFacade webWorkOrderFacade = new WebWorkOrderFacade();

        // getLong parses with the user's number locale and yields null when the field is absent; a
        // null issuing facility triggers the defaulting below.
        Long issuingFacility = ArrayUtil.getLong("issuingFacility", user.getNumberLocale(), inputParams);
        Long destFacility = ArrayUtil.getLong("destFacility", user.getNumberLocale(), inputParams);

        Collection ezFacilityBeanColl = null;
        Collection ezShipFromBeanColl = null;
        Collection ezShipToBeanColl = null;

        try
        {
            // If loadFacility throws ItemNotFoundException, the outer catch records message 61000
            // and neither facility is defaulted, so both may stay null for the later lookups.
            ezFacilityBeanColl = webWorkOrderFacade.loadFacility(inputParams, conn, user);
            if (issuingFacility == null)
            {
                // The default is simply the first entry of the collection the facade returns, so
                // its order decides which facility is preselected.
                EzFacilityBean ezFacilityBean = (EzFacilityBean)ezFacilityBeanColl.iterator().next();
                issuingFacility = new Long(ezFacilityBean.getEzFacilityId());
                try
                {
                    ezShipFromBeanColl = webWorkOrderFacade.loadShipTo(inputParams, conn, user, issuingFacility);
                }
                catch (ItemNotFoundException e)
                {
                    Collection messageColl = Message.setMessage(61001);
                    output.put("messageColl", messageColl);
                }
            }
            // Runs for a request-supplied facility and for one just defaulted above, so the
            // ship-from list always matches the facility that ends up in the output.
            if (issuingFacility != null)
            {
                try
                {
                    ezShipFromBeanColl = webWorkOrderFacade.loadShipTo(inputParams, conn, user, issuingFacility);
                }
                catch (ItemNotFoundException e)
                {
                    Collection messageColl = Message.setMessage(61001);
                    output.put("messageColl", messageColl);
                }
            }
            // The destination defaults to the same first facility as the issuing side. Example: a
            // request with neither id and facilities [12, 40] gets issuingFacility = destFacility
            // = 12.
            if (destFacility == null)
            {
                EzFacilityBean ezFacilityBean = (EzFacilityBean)ezFacilityBeanColl.iterator().next();
                destFacility = new Long(ezFacilityBean.getEzFacilityId());
                try
                {
                    ezShipToBeanColl = webWorkOrderFacade.loadShipTo(inputParams, conn, user, destFacility);
                }
                catch (ItemNotFoundException e)
                {
                    Collection messageColl = Message.setMessage(61004);
                    output.put("messageColl", messageColl);
                }
            }
        }
        catch (ItemNotFoundException e)
        {
            Collection messageColl = Message.setMessage(61000);
            output.put("messageColl", messageColl);
        }
        // Sits outside the outer try, so a destination posted by the request still gets its
        // ship-to list even when loadFacility failed.
        if (destFacility != null)
        {
            try
            {
                ezShipToBeanColl = webWorkOrderFacade.loadShipTo(inputParams, conn, user, destFacility);
            }
            catch (ItemNotFoundException e)
            {
                Collection messageColl = Message.setMessage(61004);
                output.put("messageColl", messageColl);
            }
        }
        // Parts and processes are scoped to the issuing facility, which is null only when neither
        // the request nor facility loading supplied one.
        Collection ptBuyerPartMstrBeanColl = null;
        try
        {
            ptBuyerPartMstrBeanColl = webWorkOrderFacade.loadPart(inputParams, conn, user, issuingFacility);
        }
        catch (ItemNotFoundException e)
        {
            Collection messageColl = Message.setMessage(61002);
            output.put("messageColl", messageColl);
        }
        Collection opProcessColl = null;
        try
        {
            opProcessColl = webWorkOrderFacade.loadProcess(inputParams, conn, user, issuingFacility);
        }
        catch (ItemNotFoundException e)
        {
            Collection messageColl = Message.setMessage(61003);
            output.put("messageColl", messageColl);
        }

        // The collections are stored even when null, so the view gets an empty selection list
        // rather than a missing key.
        output.put("ezShipToBeanColl", ezShipToBeanColl);
        output.put("ezFacilityBeanColl", ezFacilityBeanColl);
        output.put("ezShipFromBeanColl", ezShipFromBeanColl);
        output.put("ptBuyerPartMstrBeanColl", ptBuyerPartMstrBeanColl);
        output.put("opProcessColl", opProcessColl);
        output.put("destFacility", destFacility);
        output.put("issuingFacility", issuingFacility);
        // These selections are parsed and echoed back so the form keeps the user's choices when
        // the header is redisplayed.
        output.put("issuingShipFrom", ArrayUtil.getLong("issuingShipFrom", user.getNumberLocale(), inputParams));
        output.put("part", ArrayUtil.getLong("part", user.getNumberLocale(), inputParams));
        output.put("process", ArrayUtil.getLong("process", user.getNumberLocale(), inputParams));
        output.put("destShipTo", ArrayUtil.getLong("destShipTo", user.getNumberLocale(), inputParams));
        output.put("shipperId", ArrayUtil.getString("shipperId", inputParams));
        output.put("workOrderId", ArrayUtil.getString("workOrderId", inputParams));
        output.put("issueDate", ArrayUtil.getString("issueDate", inputParams));
        // qtyIssued is parsed with the number locale, so a value typed with a locale decimal comma
        // comes back as a Double.
        output.put("qtyIssued", ArrayUtil.getDouble("qtyIssued", user.getNumberLocale(), inputParams));

        EzBuyerPrefsBean currentEzBuyerPrefsBean = null;

        try
        {
            // Buyer preferences are looked up for this buyer and the issuing facility; they carry
            // the current work order number used as a default.
            currentEzBuyerPrefsBean = BuyerPrefsManager.getEzBuyerPrefsBean(user.getEzBuyerBean().getEzBuyerId(), issuingFacility, user, conn);
            output.put("currentEzBuyerPrefsBean", currentEzBuyerPrefsBean);
            // A work order number posted in the request wins; the stored current number fills the
            // field only when the form sent none.
            if (ArrayUtil.getString("workOrderId", inputParams) == null)
            {
                if (currentEzBuyerPrefsBean != null && currentEzBuyerPrefsBean.getCurrentWorkOrderNo() != null)
                {
                    output.put("workOrderId", currentEzBuyerPrefsBean.getCurrentWorkOrderNo().toString());
                }
            }
        }
        catch (ItemNotFoundException e)
        {
            // A missing preference bean is not an error for this screen; the work order field just
            // stays as posted.
            Debug.println(Debug.INFO, "Unable to load Work Order Number from EzBuyerPrefsBean");
        }

        // A message collection handed in by the caller replaces any message set by the lookups
        // above.
        if (inputParams.get("messageColl") != null)
        {
            output.put("messageColl", inputParams.get("messageColl"));
        }
        return output;
    }
	/**
	 * Builds the create/edit work order detail form. Header and line-item flex fields are loaded
	 * on every call, then the branch depends on woMode, isCreate and whether this is the first
	 * rendering: a first rendering in edit or non-create mode is filled from the staged work
	 * order, every other case is rebuilt from posted values with derived weights and renumbered
	 * container rows. A first rendering outside edit mode also seeds container rows from the
	 * part's default container, and transportation methods are loaded for every branch.
	 */
	public HashMap showWorkOrderDetail(HashMap inputParams, Connection conn, User user) throws SupplyWebMessageException, ParseException
	{

		// One facade instance serves every lookup in this method.
		WebWorkOrderFacade webWorkOrderFacade= null;
		HashMap output = new HashMap();
		WorkOrderIssuingInformationTO workOrderIssuingInformationTO;
		Collection ptBuyerPartMstrBeanColl;
		Collection messageColl;
		Collection opWrkOrdrOprViewColl; 
		Double grossWeight=null;
		Double containerCount=null;
		Collection opWoLineOperViewColl=null;
		Collection opWrkOrdrOprViewCollEdit=null;
		String workOrderId, tabNum, shipperId, freight, expectedArrivalDate, issueDate, vehicleNo, carrierId, scac, remarks, proNo;
		String dock, billOfLoding;
		Long opCountObj = null;
		Collection tranMethods;
		Double qtyIssued=null;
		String woMode = null;
		String isCreate = null;
		// tabNum is echoed first so the page reopens on the same tab whichever branch runs.
		tabNum = ArrayUtil.getString("tabNum", inputParams);
		output.put("tabNum",tabNum);
		webWorkOrderFacade= new WebWorkOrderFacade();
		// The pattern prints up to sixteen integer digits and six decimals with no grouping, so a
		// quantity scaled by one million formats as plain digits that new Long can parse. A
		// quantity with more than six decimals is rounded half-even to six places before scaling.
		DecimalFormat defaultIfNoPattern = new DecimalFormat("###############0.######");
		woMode = ArrayUtil.getString("woMode", inputParams);
		String firstYn=ArrayUtil.getString("firstYn", inputParams);
		// getLongId reads ids without the number locale, unlike the getLong calls used for the
		// form selections.
		Long stgWorkOrderHdrId = ArrayUtil.getLongId("stgWorkOrderHdrId", inputParams);
		isCreate = ArrayUtil.getString("isCreate", inputParams);
		// The issuing facility used for flex fields and for every later lookup in this method is
		// read with getLongId here, not with the locale-aware getLong.
		Long issuingFacilityNexServiceCall = ArrayUtil.getLongId("issuingFacility", inputParams);
		// An empty header bean is created only to carry the flex field values to the view.
		OpWorkOrderHdrBean opWorkOrderHdrBeanFF = new OpWorkOrderHdrBean();
		Collection ffValueCollHeader = new ArrayList();
		DisplayFacade displayFacade = new DisplayFacade();
		String relatedElementTx = FlexFieldRelatedElementEnum.WORK_ORDER_HEADER.getCodeTx();
		try
		{
			// Flex values posted back by the page are preferred; only when none come back are the
			// facility's definitions coupled fresh.
			ffValueCollHeader = displayFacade.getFlexFieldCollections(inputParams, issuingFacilityNexServiceCall, relatedElementTx, user, conn);
			if (ffValueCollHeader == null)
			{
				ffValueCollHeader = displayFacade.coupleFlexFieldDefinition(issuingFacilityNexServiceCall, relatedElementTx, user, conn);
			}
		}
		catch(ItemNotFoundException infe)
		{
			// When the lookup throws before assigning, the empty ArrayList created above is what
			// gets added to the bean.
			Debug.println(Debug.INFO,"No Flex Fields");
		}

		opWorkOrderHdrBeanFF.addFfValues(ffValueCollHeader);
		output.put("opWorkOrderHdrBeanFF",opWorkOrderHdrBeanFF);
		// The line-item bean follows the same pattern as the header bean, with the line-item
		// related element code.
		OpWorkOrderLineItemBean opWorkOrderLineItemBeanFF = new OpWorkOrderLineItemBean();
		Collection ffValueCollLineItem = new ArrayList();
		String relatedElementTx1 = FlexFieldRelatedElementEnum.WORK_ORDER_LINE_ITEM.getCodeTx();
		try
		{
			// Same two-step rule as the header: posted values first, definitions only when nothing
			// was posted.
			ffValueCollLineItem = displayFacade.getFlexFieldCollections(inputParams, issuingFacilityNexServiceCall, relatedElementTx1, user, conn);
			if (ffValueCollLineItem == null)
			{
				ffValueCollLineItem = displayFacade.coupleFlexFieldDefinition(issuingFacilityNexServiceCall, relatedElementTx1, user, conn);
			}
		}
		catch(ItemNotFoundException infe)
		{
			Debug.println(Debug.INFO,"No Flex Fields");
		}
		opWorkOrderLineItemBeanFF.addFfValues(ffValueCollLineItem);
		output.put("opWorkOrderLineItemBeanFF",opWorkOrderLineItemBeanFF);
		// The flag is inverted from its presence: a request without firstYn is the first rendering
		// ("Y"), and any posted value, even "Y", marks a resubmission ("N"). Example: the page
		// posts firstYn back, so the second rendering always sees "N".
		if (firstYn==null)
			firstYn="Y";
		else
			firstYn="N";
		output.put("firstYn",firstYn);
		// Staged data is loaded only on the first rendering in edit mode, so later submissions
		// keep the user's edits instead of reloading the stored order.
		if (woMode!=null && woMode.equalsIgnoreCase("edit") && firstYn.equalsIgnoreCase("Y"))
		{
			try
			{
				// putAll copies every key produced from the staged header, line item, operations
				// and containers into this output.
				output.putAll(showStagedWorkOrder(inputParams,conn,user,stgWorkOrderHdrId));
			}
			catch (ItemNotFoundException e)
			{
				Debug.println(Debug.INFO,"No Work Staged Work Orders Available.");
			}

		}
		else
			if (isCreate!=null && isCreate.equalsIgnoreCase("no") && firstYn.equalsIgnoreCase("Y")) 
			{
				try
				{
					// Non-create mode also starts from the staged order, but the part is then
					// overwritten with the posted part because this put follows putAll.
					output.putAll(showStagedWorkOrder(inputParams, conn, user, stgWorkOrderHdrId));
					output.put("part", ArrayUtil.getLong("part", user.getNumberLocale(), inputParams));

				}
				catch (ItemNotFoundException e)
				{
					Debug.println(Debug.INFO,"No Work Staged Work Orders Available.");
				}
			}
			else
			{
				// Covers the first rendering of a new order and every resubmission; all values
				// come from the request plus lookups keyed by the posted ids.
				Long issuingShipFromNexServiceCall = ArrayUtil.getLong("issuingShipFrom", user.getNumberLocale(), inputParams); 
				Long destFacilityNexServiceCall = ArrayUtil.getLong("destFacility", user.getNumberLocale(), inputParams); 
				Long destShipToNexServiceCall = ArrayUtil.getLong("destShipTo", user.getNumberLocale(), inputParams); 
				Long partNexServiceCall = ArrayUtil.getLong("part", user.getNumberLocale(), inputParams);
				Long processNexServiceCall = ArrayUtil.getLong("process", user.getNumberLocale(), inputParams);
				
				// getIssuingInfo resolves the four posted ids into facility and ship-to objects;
				// facilityAddress and shiptoAddress flatten each into a "~~"-separated string for
				// display.
				workOrderIssuingInformationTO = webWorkOrderFacade.getIssuingInfo(issuingFacilityNexServiceCall, issuingShipFromNexServiceCall, destFacilityNexServiceCall, destShipToNexServiceCall, user, conn);
				output.put("issuingFacilityAddress", facilityAddress(workOrderIssuingInformationTO.getIssuingFacility()));
				output.put("issuingShipFromAddress", shiptoAddress(workOrderIssuingInformationTO.getIssuingShipFrom()));
				output.put("destFacilityAddress", facilityAddress(workOrderIssuingInformationTO.getDestFacility()));
				output.put("destShipToAddress", shiptoAddress(workOrderIssuingInformationTO.getDestShipTo()));
			
				// The part list is scoped to the issuing facility, as in showWorkOrderHeader.
				ptBuyerPartMstrBeanColl = null;
				try
				{
					ptBuyerPartMstrBeanColl = webWorkOrderFacade.loadPart(inputParams, conn, user, issuingFacilityNexServiceCall);
				}
				catch (ItemNotFoundException e)
				{
					messageColl= Message.setMessage(61002);
					output.put("messageColl", messageColl);
				}
				// Process code, text and the track-by-weight flag are looked up only once a
				// process has been chosen.
				if (processNexServiceCall!=null)
				{
					try
					{
						OpProcessBean opProcessBean= webWorkOrderFacade.showProcessCodeDesc(inputParams, conn, user, processNexServiceCall);
						output.put("trackByWeightYn", opProcessBean.getTrackByWeightYn());
						output.put("processCd", opProcessBean.getProcessCd());
						output.put("processTx", opProcessBean.getProcessTx());
					}
					catch (ItemNotFoundException e)
					{
						messageColl= Message.setMessage(61003);
						output.put("messageColl", messageColl);
					}
				}

				// The operation tab lists the operations of the chosen process; it stays null
				// until a process is selected.
				opWrkOrdrOprViewColl=null;
				if (processNexServiceCall!=null)
				{
					try
					{
						opWrkOrdrOprViewColl = webWorkOrderFacade.loadOperationTab(inputParams, conn, user, processNexServiceCall);
					}
					catch (ItemNotFoundException e)
					{
						messageColl= Message.setMessage(61005);
						output.put("messageColl", messageColl);
					}
				}

				// In edit mode two extra lists are produced: the staged operations of the line
				// item under opWoLineOperViewColl and the process operations under
				// opWrkOrdrOprViewCollEdit.
				if (woMode!=null && woMode.equalsIgnoreCase("edit"))
				{
					opWoLineOperViewColl=null;
					try
					{
						// Staged operations need a staged line item id; without one the key is
						// stored as null.
						if (ArrayUtil.getLongId("stgWorkOrderLineItemId", inputParams)!=null)
						{
							opWoLineOperViewColl = showStagedWorkOrderOperations (inputParams, conn, user, ArrayUtil.getLongId("stgWorkOrderLineItemId", inputParams));
						}
					}
					catch (ItemNotFoundException e)
					{
						Debug.println(Debug.INFO,"No Staged Operations Available");
					}
					output.put("opWoLineOperViewColl", opWoLineOperViewColl);
					opWrkOrdrOprViewCollEdit=null;
					if (processNexServiceCall!=null)
					{
						try
						{
							opWrkOrdrOprViewCollEdit = webWorkOrderFacade.loadOperationTab(inputParams, conn, user, processNexServiceCall);
						}
						catch (ItemNotFoundException e)
						{
							messageColl= Message.setMessage(61005);
							output.put("messageColl", messageColl);
						}
					}
					output.put("opWrkOrdrOprViewCollEdit",opWrkOrdrOprViewCollEdit);
				}

				EzOrderMeasureTypeBean ezOrderMeasureTypeBean=null;
				try
				{
					// The unit of measure belongs to the part, so it is looked up only when a part
					// is selected, and the id is output only when a bean was found.
					if (partNexServiceCall!=null)
						ezOrderMeasureTypeBean = webWorkOrderFacade.loadUnitOfMeasure(inputParams, conn, user, partNexServiceCall);
				}
				catch (ItemNotFoundException e)
				{
					messageColl= Message.setMessage(61002);
					output.put("messageColl", messageColl);
				}
				if (ezOrderMeasureTypeBean!=null)
					output.put("ezOrderMeasureTypeId",new Long(ezOrderMeasureTypeBean.getEzOrderMeasureTypeId()));

				// Remarks start as posted and may be replaced below by the stored note.
				workOrderId=ArrayUtil.getString("workOrderId", inputParams);
				remarks=ArrayUtil.getString("remarks", inputParams);	
				try
				{
					// An existing order is matched on its number and all four location ids; the
					// result may be null and is stored as is.
					OpWorkOrderHdrBean opWorkOrderHdrBean = webWorkOrderFacade.findExistingWorkOrderId(workOrderId, issuingFacilityNexServiceCall, issuingShipFromNexServiceCall, destFacilityNexServiceCall, destShipToNexServiceCall, conn, user);
					//can be null
					output.put("opWorkOrderHdrBean",opWorkOrderHdrBean);
					
					// When the existing order has a note, the text of its first note line replaces
					// whatever remarks the form posted.
					if (opWorkOrderHdrBean != null && opWorkOrderHdrBean.getEzNoteId()!=null)
					{
						EzNoteLineBean ezNoteLineBean = (EzNoteLineBean) NoteManager.getNote(opWorkOrderHdrBean.getEzNoteId(), conn).noteLineBeans.iterator().next();
						remarks = ezNoteLineBean.getNoteTx();
					}
				}
				catch (ItemNotFoundException e)
				{
					Debug.println(Debug.INFO,"Error in Retreiving Existing WorkOrder...");
				}

				// Every posted selection and header field is echoed so the form redisplays exactly
				// what the user entered.
				output.put("issuingFacility",issuingFacilityNexServiceCall);
				output.put("issuingShipFrom",issuingShipFromNexServiceCall);
				output.put("destFacility",destFacilityNexServiceCall);
				output.put("destShipTo",destShipToNexServiceCall);
				output.put("process",processNexServiceCall);
				output.put("workOrderId",workOrderId);
				shipperId=ArrayUtil.getString("shipperId", inputParams);
				output.put("shipperId",shipperId);
				freight=ArrayUtil.getString("freight", inputParams);
				output.put("freight",freight);
				expectedArrivalDate=ArrayUtil.getString("expectedArrivalDate", inputParams);
				output.put("expectedArrivalDate",expectedArrivalDate);
				issueDate=ArrayUtil.getString("issueDate", inputParams);
				output.put("issueDate",issueDate);
				vehicleNo=ArrayUtil.getString("vehicleNo", inputParams);
				output.put("vehicleNo",vehicleNo);
				// transportation is an id parsed with the number locale, unlike the free-text
				// fields around it.
				output.put("transportation",ArrayUtil.getLong("transportation", user.getNumberLocale(), inputParams));
				carrierId=ArrayUtil.getString("carrierId", inputParams);
				output.put("carrierId",carrierId);
				dock=ArrayUtil.getString("dock", inputParams);
				output.put("dock",dock);
				scac=ArrayUtil.getString("scac", inputParams);
				output.put("scac",scac);	
				billOfLoding=ArrayUtil.getString("billOfLoading", inputParams);
				output.put("billOfLoading",billOfLoding);
				proNo=ArrayUtil.getString("proNo", inputParams);
				output.put("proNo",proNo);
				output.put("remarks",remarks);
				output.put("currentBuyerPrefsId", ArrayUtil.getLongId("currentBuyerPrefsId", inputParams));
				output.put("part",partNexServiceCall);
				// qtyIssued is output here and kept in a local for the weight and container
				// derivations that follow.
				output.put("qtyIssued",ArrayUtil.getDouble("qtyIssued", user.getNumberLocale(), inputParams));
				qtyIssued=ArrayUtil.getDouble("qtyIssued", user.getNumberLocale(), inputParams);
				// Weights are derived from part master data: net = part weight × issued quantity,
				// tare = container tare × container count, gross = net + tare. Each stays null
				// when an input is missing.
				Double netWeightFinal = null;
				PtBuyerPartMstrBean ptBuyerPartMstrBean=null;
				Double partWeightFinal = null;
				Double tareWeightFinal = null;
				try
				{
					if (partNexServiceCall!=null)
					{
						// Part weight and the tare of the part's own container come from the part
						// master; tare is looked up only when the part names a container.
						ptBuyerPartMstrBean = webWorkOrderFacade.loadPartDetails(inputParams, conn, user, partNexServiceCall);
						partWeightFinal=ptBuyerPartMstrBean.getWeightAm();
						if (ptBuyerPartMstrBean.getPtBuyerContainerId()!=null)
							tareWeightFinal=webWorkOrderFacade.getTareWeight(ptBuyerPartMstrBean.getPtBuyerContainerId(), conn);
					}
				}
				catch (ItemNotFoundException e)
				{
					Debug.println(Debug.INFO,"Unable to retrieve part weight and tare weight for calculating gross and net weight");
				}
				// The container count drives the tare multiplication below; it stays null unless
				// the default container supplies units per container.
				HashMap defaultContainer2 = null;
				containerCount = null;
				try
				{
					// loadDefaultContainer returns a map with the container transfer object under
					// "workOrderContainerTO" and a flag under "flag".
					defaultContainer2 = webWorkOrderFacade.loadDefaultContainer(partNexServiceCall, conn);
					if ( defaultContainer2 != null )
					{
						WorkOrderContainerTO workOrderContainerTO = (WorkOrderContainerTO) defaultContainer2.get("workOrderContainerTO");
						String unitsPerCntYn = (String) defaultContainer2.get("flag");
						// A count is derived only when a quantity was posted, a default container
						// exists and the flag is "N"; otherwise tare stays per part.
						if ( qtyIssued != null && workOrderContainerTO != null && unitsPerCntYn.equalsIgnoreCase("N") )
						{
							// Scale quantities by 10^6 and count containers in long arithmetic
							String tempDouble1 = defaultIfNoPattern.format(qtyIssued.doubleValue() * 1000000) + "";
							long tempQtyIssued = new Long(tempDouble1).longValue();
							// The units per container is scaled the same way, so both operands are
							// whole millionths and integer division is exact.
							String tempDouble2 = defaultIfNoPattern.format(workOrderContainerTO.getUnitsPer() * 1000000) + "";
							long tempUnitsPer = new Long(tempDouble2).longValue();

							// Integer division plus one for any remainder is a ceiling. Example:
							// qty 12.5 and units per 5 give 12500000 / 5000000 = 2 with remainder
							// 2500000 > 0, so 3 containers. Fractional units also divide exactly:
							// qty 3 and units per 0.5 give 3000000 / 500000 = 6 with no remainder.
							containerCount = new Double(
									(tempQtyIssued / tempUnitsPer) + ((tempQtyIssued % tempUnitsPer > 0) ? 1 : 0));
						}
					}
				} 
				
				catch (ItemNotFoundException e)
				{
					Debug.println(Debug.INFO,"Unable to retrieve default container info for getting no of containers based on issued qty and unit per");
					containerCount = null;
				}
				// The per-container tare is multiplied by the whole container count. Example: tare
				// 2.0 with 3 containers gives 6.0.
				if(tareWeightFinal != null && containerCount != null)
				{
					tareWeightFinal = new Double(tareWeightFinal.doubleValue() * containerCount.longValue());
				}
			
				// Example: part weight 0.4 and quantity 25 give net 10.0; with the tare of 6.0
				// above, gross becomes 16.0.
				if(partWeightFinal != null && qtyIssued != null )
				{
					// Calculate Net Weight ( Part Weight * Qty Issued).

					netWeightFinal = new Double(partWeightFinal.doubleValue() * qtyIssued.doubleValue());
				}
				// Gross is set only when net is known, so with no part weight or no quantity both
				// weights stay null.
				if(netWeightFinal != null)
				{
					if (tareWeightFinal != null)
					{
						// Calculate Gross Weight ( Net Weight + Tare Weight).
						grossWeight = new Double(netWeightFinal.doubleValue() + tareWeightFinal.doubleValue());
					}
					else
					{
						// Without a tare weight, Gross Weight equals Net Weight.
						grossWeight = new Double(netWeightFinal.doubleValue());
				
					}
				}
				// Part and tare weights are returned as computed so the page can show the basis of
				// the derived totals.
				output.put("partWeight", partWeightFinal);
				output.put("tareWeight", tareWeightFinal);
				// Weights typed by the user override the computed ones; the computed values are
				// used only when the field was left empty.
				Double userEnteredGrossWeight = ArrayUtil.getDouble("grossWeight", user.getNumberLocale(), inputParams);
				Double userEnteredNetWeight = ArrayUtil.getDouble("netWeight", user.getNumberLocale(), inputParams);
				output.put("grossWeight", ((userEnteredGrossWeight  != null) ?  userEnteredGrossWeight : grossWeight));
				output.put("netWeight", ((userEnteredNetWeight !=null) ? userEnteredNetWeight : netWeightFinal));
				output.put("containerCount",containerCount);
				output.put("lotNumber", ArrayUtil.getString("lotNumber", inputParams));
				output.put("poNumber", ArrayUtil.getString("poNumber", inputParams));
				// opCount tells how many per-operation comment fields the page posted; they are
				// numbered from 1.
				opCountObj=ArrayUtil.getLong("opCount", user.getNumberLocale(), inputParams);
				if (opCountObj!=null)
			    {	
				        int activeCount = 1;
				        while(activeCount <= opCountObj.intValue())
						{
							
							// Each comment is echoed under its own numbered key so the operation
							// rows refill on redisplay.
							output.put("comments" + activeCount, ArrayUtil.getString("comments" + activeCount , inputParams));
							activeCount++;
						}
					long contractor[]= ArrayUtil.getLongValues("contractor", user.getNumberLocale(), inputParams);		    			
					output.put("contractor", contractor);
			    }
			    // Contractor ids are echoed whether or not an operation count was posted;
			    // getLongValues returns the posted values as a primitive array.
			    long contractor[]= ArrayUtil.getLongValues("contractor", user.getNumberLocale(), inputParams);		    			
				output.put("contractor", contractor);
				// The posted operation count is returned as is, possibly null.
				output.put("opCount",opCountObj);
				output.put("ptBuyerPartMstrBeanColl", ptBuyerPartMstrBeanColl);
				output.put("opWrkOrdrOprViewColl", opWrkOrdrOprViewColl);

				//HANDLING INLINE DELETE LOGIC
				Double count=null;
				// count is the number of container rows on the page. strToDouble returns null for
				// a missing or empty value; that case stores 0 and skips all row handling below.
				count = strToDouble(ArrayUtil.getString("count",inputParams));
			
				if(count == null)
					output.put("count" , new Double(0));

				// deleteYn selects the inline delete case; the other cases are chosen by isEdit,
				// isCancel and isValid, checked in that order.
				String deleteYn=null;
				deleteYn = ArrayUtil.getString("deleteYn",inputParams);

				if(count != null)
				{
					int out_count=0 ;
					// Delete case: a row survives when its delete{i} checkbox was not posted, and
					// the first loop counts the survivors.
					if((deleteYn != null) && (deleteYn.equalsIgnoreCase("Y") ) )
					{
						for ( int i=1;i<count.intValue()+1;i++)
						{
							if(ArrayUtil.getString("delete"+i,inputParams) == null)
								out_count++;
						}
						// The new count is the number of surviving rows, so the view renders
						// exactly those.
						output.put("count" , new Double(out_count)); 
						output.put("deleteYn",deleteYn);

						// Survivors are copied walking backward from the last row while out_count
						// counts down, which renumbers them 1..out_count in their original order.
						// Example: count 4 with delete2 and delete3 checked gives out_count 2; row
						// 4 becomes row 2 and row 1 stays row 1.
						for ( int i=count.intValue();i>0;i--)
						{
							if (ArrayUtil.getString("delete"+i,inputParams) == null)
							{
								output.put("stgOpLineOperSkidId"+out_count,ArrayUtil.getLong("stgOpLineOperSkidId" + i,user.getNumberLocale(),inputParams));
								output.put("containerId"+out_count,ArrayUtil.getLong("containerId" + i,user.getNumberLocale(),inputParams));
								output.put("containerCode"+out_count,ArrayUtil.getString("containerCode" + i,inputParams));
								output.put("tareWeightCont"+out_count,ArrayUtil.getDouble("tareWeightCont" + i,user.getNumberLocale(),inputParams));
								// unitsPerCont is reparsed with strToDouble, which uses plain
								// Double.parseDouble rather than the number locale.
								output.put("unitsPerCont"+out_count,strToDouble(ArrayUtil.getString("unitsPerCont"+i,inputParams)));
								output.put("lotNumberCont"+out_count,ArrayUtil.getString("lotNumberCont" + i,inputParams));
								output.put("serialNumberCont"+out_count,ArrayUtil.getString("serialNumberCont" + i,inputParams));
								// Decrementing only after a copy keeps the target index in step
								// with the survivors still to place.
								out_count--;
							}
						}
					}
					else if(ArrayUtil.getString("isEdit",inputParams)!=null)
					{

						// Edit case: rows keep their numbers 1..count, and iValueEdit names the
						// one row being edited.
						String iValue = ArrayUtil.getString("iValueEdit",inputParams);
						// -1 matches no row index, so with no iValueEdit every row takes the
						// strToDouble path.
						int iValueInt = -1;
						if (iValue!=null)
							iValueInt = new Long(iValue).intValue();
						// i < count + 1 unboxes the Double, so a count of 3.0 visits rows 1, 2 and
						// 3.
						for (int i=1;i<count+1;i++)
						{
							output.put("stgOpLineOperSkidId"+i,ArrayUtil.getLong("stgOpLineOperSkidId"+i,user.getNumberLocale(),inputParams));
							output.put("containerId"+i,ArrayUtil.getLong("containerId" + i,user.getNumberLocale(),inputParams));
							output.put("containerCode"+i,ArrayUtil.getString("containerCode" + i,inputParams));
							output.put("tareWeightCont"+i,ArrayUtil.getDouble("tareWeightCont" + i,user.getNumberLocale(),inputParams));
							
							// Only the edited row parses unitsPerCont with the user's number
							// locale, because that value was just typed in the window; the others
							// go through strToDouble. Example: iValueEdit "2" makes only row 2
							// locale-parsed.
							if(i!=iValueInt)
								output.put("unitsPerCont"+i,strToDouble(ArrayUtil.getString("unitsPerCont"+i,inputParams)));
							else
								output.put("unitsPerCont"+i,ArrayUtil.getDouble("unitsPerCont"+i,user.getNumberLocale(), inputParams) );
							
							output.put("lotNumberCont"+i,ArrayUtil.getString("lotNumberCont" + i,inputParams));
							output.put("serialNumberCont"+i,ArrayUtil.getString("serialNumberCont" + i,inputParams));
						}
						// The count is unchanged in edit mode, and isEdit "Y" tells the page an
						// edit is in progress.
						output.put("count" , new Double (count.doubleValue()));
						output.put("isEdit","Y");

					}
					else if(ArrayUtil.getString("isCancel",inputParams)!=null && (ArrayUtil.getString("isCancel",inputParams)).equalsIgnoreCase("Y"))
					{
						// Cancel case: every row is shifted down one index, from 1..count to
						// 0..count-1, while count is reported unchanged.
						for (int i=1;i<count+1;i++)
						{
							output.put("stgOpLineOperSkidId"+(i-1),ArrayUtil.getLong("stgOpLineOperSkidId"+i,user.getNumberLocale(),inputParams));
							output.put("containerId"+(i-1),ArrayUtil.getLong("containerId" + i,user.getNumberLocale(),inputParams));
							output.put("containerCode"+(i-1),ArrayUtil.getString("containerCode"+i,inputParams));
							output.put("tareWeightCont"+(i-1),ArrayUtil.getDouble("tareWeightCont"+i,user.getNumberLocale(),inputParams));
							output.put("unitsPerCont"+(i-1),strToDouble(ArrayUtil.getString("unitsPerCont" + i,inputParams)));
							output.put("lotNumberCont"+(i-1),ArrayUtil.getString("lotNumberCont" + i,inputParams));
							output.put("serialNumberCont"+(i-1),ArrayUtil.getString("serialNumberCont" + i,inputParams));
						}
						// isEdit "N" ends the edit state after a cancel.
						output.put("count" , new Double (count.doubleValue()));
						output.put("isEdit","N");
					}	
					else if((ArrayUtil.getString("isValid",inputParams)!=null) && (ArrayUtil.getString("isValid",inputParams)).equalsIgnoreCase("N"))		
					{
						// Invalid case: the rows are returned at their original indexes 1..count
						// so the user can correct them.
						for(int i=1;i<count+1;i++)
						{
							output.put("stgOpLineOperSkidId"+i,ArrayUtil.getLong("stgOpLineOperSkidId" + i,user.getNumberLocale(),inputParams));
							output.put("containerId"+i,ArrayUtil.getLong("containerId" + i,user.getNumberLocale(),inputParams));
							output.put("containerCode"+i,ArrayUtil.getString("containerCode"+i,inputParams));
							output.put("tareWeightCont"+i,ArrayUtil.getDouble("tareWeightCont"+i,user.getNumberLocale(),inputParams));
							output.put("unitsPerCont"+i,strToDouble(ArrayUtil.getString("unitsPerCont" + i,inputParams)));
							output.put("lotNumberCont"+i,ArrayUtil.getString("lotNumberCont" + i,inputParams));
							output.put("serialNumberCont"+i,ArrayUtil.getString("serialNumberCont" + i,inputParams));
						}
						output.put("count" , new Double (count.doubleValue()));
						output.put("isEdit","N");
						// isValid "N" is passed through so the page knows the last submission
						// failed validation.
						output.put("isValid","N");
					}
					else
					{
						// Default add case: indexes 0 through count are copied, where index 0 is
						// the row just entered and 1..count are the existing rows; count is then
						// reported as count + 1. Example: count 2 copies rows 0, 1 and 2 and
						// reports 3.
						for (int i=0;i<count+1;i++)
						{
							output.put("stgOpLineOperSkidId"+i,ArrayUtil.getLong("stgOpLineOperSkidId" + i,user.getNumberLocale(),inputParams));
							output.put("containerId"+i,ArrayUtil.getLong("containerId" + i,user.getNumberLocale(),inputParams));
							output.put("containerCode"+i,ArrayUtil.getString("containerCode"+i,inputParams));
							output.put("tareWeightCont"+i,ArrayUtil.getDouble("tareWeightCont"+i,user.getNumberLocale(),inputParams));
						
							// Row 0 holds the freshly typed entry, so it is parsed with the number
							// locale; the existing rows go through strToDouble.
							if( i!=0  )
								output.put("unitsPerCont"+i,strToDouble(ArrayUtil.getString("unitsPerCont" + i,inputParams)));
							else
								output.put("unitsPerCont"+i,ArrayUtil.getDouble("unitsPerCont"+i,user.getNumberLocale(),inputParams));
							
							output.put("lotNumberCont"+i,ArrayUtil.getString("lotNumberCont" + i,inputParams));
							output.put("serialNumberCont"+i,ArrayUtil.getString("serialNumberCont" + i,inputParams));
						}
						output.put("count" , new Double (count.doubleValue()+1)); 
						output.put("isEdit","N");
					}
				}	
				// The staged header and line-item ids are echoed so later submissions stay tied to
				// the same staged records.
				output.put("stgWorkOrderHdrId",ArrayUtil.getLongId("stgWorkOrderHdrId", inputParams));
				output.put("stgWorkOrderLineItemId",ArrayUtil.getLongId("stgWorkOrderLineItemId", inputParams));
			}
		// Runs after whichever branch above ran: only a first rendering outside edit mode seeds
		// container rows from the part's default container.
		if ( woMode == null && firstYn.equalsIgnoreCase("Y") )
		{
			try
			{
				Long partNexServiceCall = ArrayUtil.getLong("part", user.getNumberLocale(), inputParams); 
				// The part id may be null here; the facade call is made regardless.
				HashMap result = webWorkOrderFacade.loadDefaultContainer(partNexServiceCall, conn);
				if ( result != null )
				{
					WorkOrderContainerTO workOrderContainerTO = (WorkOrderContainerTO) result.get("workOrderContainerTO");
					String flag = (String) result.get("flag");
					// Rows are seeded only when the default container exists and a quantity was
					// posted.
					if( workOrderContainerTO != null && ArrayUtil.getDouble("qtyIssued", user.getNumberLocale(), inputParams) != null )
					{
						double issuedQty = ArrayUtil.getDouble("qtyIssued", user.getNumberLocale(), inputParams); 
						double remQty = issuedQty;
						// endCount is the ceiling of quantity over units per container, done in
						// doubles here. Example: qty 25 and units per 10 give floor 2 plus 1 for
						// the remainder 5, so 3 rows.
						double endCount = Math.floor(issuedQty/workOrderContainerTO.getUnitsPer()) + ( ((issuedQty%workOrderContainerTO.getUnitsPer()) > 0) ? 1 : 0  );
						// Seeded rows are numbered from 0, matching the 0-based numbering used by
						// showStagedWorkOrder.
						for(int i=0;i<endCount;i++)
						{
							output.put("stgOpLineOperSkidId"+i , new Long(-1));
							output.put("containerId"+i , workOrderContainerTO.getPtBuyerContainerId() );
							output.put("containerCode"+i,workOrderContainerTO.getContainerCode());
							output.put("tareWeightCont"+i,workOrderContainerTO.getTareWeightAm());
							// Each row takes a full container until what is left fits; the last
							// row takes the remainder. Example: qty 25 and units per 10 give rows
							// of 10, 10 and 5, while qty 20 gives 10 and 10 because 10 > 10 is
							// false on the second row.
							if(remQty > workOrderContainerTO.getUnitsPer())
							{
								output.put("unitsPerCont"+i, new Double(workOrderContainerTO.getUnitsPer() + ""));
								remQty -= workOrderContainerTO.getUnitsPer();
							}
							else
							{
								output.put("unitsPerCont"+i, new Double(remQty));
							}
							// Lot and serial start as empty strings, not null, so the fields
							// render blank.
							output.put("lotNumberCont"+i, "");
							output.put("serialNumberCont"+i,"");
						}
						// count is the number of seeded rows as a Double, the same form the other
						// branches use.
						output.put("count" , new Double(endCount)); 
					}
					else if (workOrderContainerTO == null && flag.equalsIgnoreCase("Y") )
					{
						// With no default container but flag "Y", message 60067 is added: appended
						// to an existing collection or started as a new one.
						messageColl = null ;
						if(output.containsKey("messageColl"))
						{
							messageColl = (Collection)output.get("messageColl");
							messageColl.add(new Message(60067));
							// The collection was already changed in place; removing and putting it
							// back leaves the same key and object.
							output.remove("messageColl");
							output.put("messageColl", messageColl);
						}
						else
						{
							messageColl= Message.setMessage(60067);
							output.put("messageColl", messageColl);
						}
					}
				}
			}
			catch(ItemNotFoundException infe)
			{
				Debug.println(Debug.WARNING,"The part doesn't have any default containers");
			}
		}

		try
		{
			// Transportation methods are loaded for every branch; a failure stores message 61005
			// and leaves the list absent.
			tranMethods=webWorkOrderFacade.loadTransportationMethods(conn, user);
			output.put("tranMethods",tranMethods);
		}

		catch (ItemNotFoundException e)
		{
			messageColl= Message.setMessage(61005);
			output.put("messageColl", messageColl);
		}

		// Written last so they override earlier values; in particular the woMode "Y" put by
		// showStagedWorkOrder is replaced by the posted woMode.
		output.put("woMode",woMode);
		output.put("firstYn",firstYn);
		output.put("isCreate",isCreate);
		return output;
	}

	/**
	 * showWorkOrderList method prepares data in the HashMap. This method calls
	 * WebWorkOrderFacade.findWorkOrderList method
	 * to retrieve the data. Later builds HTML or FO Content using XMLBuilder
	 * classes.
	 * @param inputParams HashMap Object.
	 * @param conn Connection.
	 * @param user User.
	 * @return HashMap object
	 */
	public HashMap showWorkOrderList(HashMap inputParams, Connection conn,
			User user) throws SupplyWebMessageException, ParseException {

		// The method either returns content built from a non-empty list or ends in
		// SupplyWebMessageException 60028.
		HashMap output = new HashMap();

		// loadQueryCount is the total row count for paging; altQueryCount is the alternate list's
		// total, read for logging only.
		Integer loadQueryCount = null;
		Integer altQueryCount = null;
		Integer currentPageNumber = null;

		//contains java.util.collection of OpWorkOrderLstViewBean
		Collection workOrderList = null;
		//contains java.util.collection of color code
		Collection colorCodeList = null;
		//contains java.util.collection of OpWorkOrderLstViewBean - alternate work order list
		Collection altWrkOrdList = null;
		//these variables are used to count the number of work orders corresponding to work order status.
		long stgWrkOrdrCnt = 0;
		// The status counters feed both the builder and the empty-tab hint below.
		long pubWrkOrdrCnt = 0;
		long cmpWrkOrdrCnt = 0;
		// The facade supplies the filter object, the list query and the per-row tolerance flag
		// used below.
		WebWorkOrderFacade workOrderFacade = new WebWorkOrderFacade();
		WorkOrderFilterTO workOrderFilterTOObject = null;
		AbstractXmlBuilder builder = null;
		//retrieving required inputs from HashMap(inputParams)
		Debug.println(Debug.INFO, "Came inside presenter");

		// All filter ids are read with getLongId, without the number locale.
		Long ezFacilityId = ArrayUtil.getLongId("ezFacilityId", inputParams);

		Long ezShipFromId = ArrayUtil.getLongId("ezShipFromId", inputParams);

		Long ptPartMstrId = ArrayUtil.getLongId("ptPartMstrId", inputParams);

		Long opProcessId = ArrayUtil.getLongId("opProcessId", inputParams);

		Long opWorkOrderId = ArrayUtil.getLongId("opWorkOrderId", inputParams);

		String shipperId = ArrayUtil.getString("shipperId", inputParams);

		Long workOrderStat = ArrayUtil.getLongId("workOrderStat", inputParams);

		// Dates are parsed with the user's date format group and browser time zone into EzDate
		// values.
		EzDate startDate = ArrayUtil.getEzDateFromDateString("startDate",
				inputParams, user.getEzDateFmtGroupBean(), user
						.getBrowserTimeZone());

		EzDate endDate = ArrayUtil.getEzDateFromDateString("endDate",
				inputParams, user.getEzDateFmtGroupBean(), user
						.getBrowserTimeZone());

		// tabId selects the status tab; the facade may return a different one.
		Long tabId = ArrayUtil.getLongId("tabId", inputParams);

		// listSize is read raw as an Integer; it is the page size, and null disables paging with
		// startIndex left at 0.
		Integer loadCount = (Integer) inputParams.get("listSize");

		// fromFilter is passed through to the list query unchanged.
		String fromFilter = ArrayUtil.getString("fromFilter", inputParams);

		Debug
				.println(
						Debug.INFO,
						new StringBuffer()
								.append("Inside Presenter ezFacilityId ->")
								.append(ezFacilityId).append(
										" ezShipFromId ->").append(
										ezShipFromId).append(" ptPartMstrId ->")
								.append(ptPartMstrId).append(" opProcessId ->")
								.append(opProcessId).append(
										" opWorkOrderId ->").append(
										opWorkOrderId).append(
										" shipperId ->").append(shipperId)
								.append(" workOrderStat->").append(
										workOrderStat).append(" startDate->")
								.append(startDate).append(" endDate ->").append(
										endDate).append(" tabId ->").append(
										tabId).append(" fromFilter ->").append(
										fromFilter).toString());
		try {

			// The filter object carries the selected criteria and the status id tested after the
			// rows are counted.
			workOrderFilterTOObject = workOrderFacade.getWorkOrderFilterTOObject(ezFacilityId,
					ezShipFromId, ptPartMstrId, opProcessId, opWorkOrderId,
					shipperId, workOrderStat, startDate, endDate, conn, user);
			//start index of pagination
			int startIndex = 0;
			if (loadCount != null) {
				// A missing page number means page 1.
				String currentPageString = ArrayUtil.getString("pageToDisplay",
						inputParams);
				if (currentPageString == null) {
					currentPageString = "1";
				}
				try {
					currentPageNumber = new Integer(currentPageString);
					// The start index is 1-based. Example: page size 20 and page 3 give 20 × 2 + 1
					// = 41.
					startIndex = (loadCount.intValue() * (currentPageNumber
							.intValue() - 1)) + 1;

				} catch (NumberFormatException nfe) {
					Debug.println(Debug.ERROR, "number format exception");
					// A non-numeric pageToDisplay becomes SupplyWebError 1011 instead of a screen
					// message.
					throw new SupplyWebError(1011, nfe);
				}
			}
			// Returns a map with the main list, its total, an alternate list, its total and the
			// tab actually used.
			HashMap resultList = workOrderFacade.findWorkOrderList(ezFacilityId,
					ezShipFromId, ptPartMstrId, opProcessId, opWorkOrderId,
					shipperId, workOrderStat, startDate, endDate, tabId,
					loadCount, startIndex, fromFilter, conn, user);

			if (resultList != null) {
				workOrderList = (Collection) resultList.get("workOrderListColl");
				loadQueryCount = (Integer) resultList.get("totalRecords");
				altWrkOrdList = (Collection) resultList.get("altWrkOrdColl");
				altQueryCount = (Integer) resultList.get("altRecordsCnt");
				// The returned tabId replaces the requested one, for both the builder and the tab
				// checks below.
				tabId = (Long) resultList.get("tabId");
			}
			Debug.println(Debug.INFO, new StringBuffer().append(
					"workOrderList->").append(workOrderList).toString());
			Debug.println(Debug.INFO, new StringBuffer().append(
					"loadQueryCount->").append(loadQueryCount).toString());
			Debug.println(Debug.INFO, new StringBuffer().append(
					"altWrkOrdList->").append(altWrkOrdList).toString());
			Debug.println(Debug.INFO, new StringBuffer().append(
					"altQueryCount->").append(altQueryCount).toString());
			Debug.println(Debug.INFO, new StringBuffer().append("tabId->")
					.append(tabId).toString());

			// When the main list is null but an alternate list has rows, those rows are shown and
			// the total is reported as zero.
			if ((workOrderList == null) && (altWrkOrdList != null)
					&& altWrkOrdList.size() > 0) {
				workOrderList = altWrkOrdList;
				loadQueryCount = new Integer(0);

			}
			//checking work order collection is empty or null
			if ((workOrderList != null) && workOrderList.size() > 0) {

				OpWorkOrderLstViewBean opWorkOrderLstViewBean = null;
				// colorCodeList gains one entry for each row whose status is Staged, Published or
				// Completed, in row order.
				colorCodeList = new ArrayList();
				Iterator workOrderListItr = workOrderList.iterator();
				while (workOrderListItr.hasNext()) {

					opWorkOrderLstViewBean = (OpWorkOrderLstViewBean) workOrderListItr
							.next();

					// Rows of any other status, and null entries, are neither counted nor given a
					// color code.
					if (opWorkOrderLstViewBean != null) {
						// Status codes are compared ignoring case.
						if (opWorkOrderLstViewBean.getStatusCd()
								.equalsIgnoreCase("Staged")) {
							stgWrkOrdrCnt = stgWrkOrdrCnt + 1;
							// Staged rows always get "NO"; published and completed rows ask the
							// facade for their tolerance flag.
							String colorCode = "NO";
							colorCodeList.add(colorCode);
						} else if (opWorkOrderLstViewBean.getStatusCd()
								.equalsIgnoreCase("Published")) {
							pubWrkOrdrCnt = pubWrkOrdrCnt + 1;
							
							// The tolerance flag is looked up per row from its header and part
							// ids, so each published or completed row costs one facade call.
							String colorCode = workOrderFacade.getToleranceFlag(
									opWorkOrderLstViewBean.getOpWorkOrderHdrId(),
									opWorkOrderLstViewBean.getPtBuyerPartMstrId()
									,conn, user);
							colorCodeList.add(colorCode);
						} else if (opWorkOrderLstViewBean.getStatusCd()
								.equalsIgnoreCase("Completed")) {
							cmpWrkOrdrCnt = cmpWrkOrdrCnt + 1;
							
							String colorCode = workOrderFacade.getToleranceFlag(
									opWorkOrderLstViewBean.getOpWorkOrderHdrId(),
									opWorkOrderLstViewBean.getPtBuyerPartMstrId()
									,conn, user);
							colorCodeList.add(colorCode);
						}
					}

				}

				// Only when the filter's status id is -1, a hint is queued if the current tab has
				// no rows of its own status while another status does. Tab 0 pairs with Staged, 1
				// with Published and 2 with Completed.
				if (workOrderFilterTOObject.getStatusId() == -1) {
					Collection messages = null;

					// Example: tabId 1 with counts staged 4, published 0, completed 0 matches the
					// second test and adds message 60050.
					if ((tabId == 0) && (stgWrkOrdrCnt == 0)
							&& ((pubWrkOrdrCnt != 0) || (cmpWrkOrdrCnt != 0))) {
						// Hints are appended to any "messages" list already in inputParams and
						// stored back there, so the builder, which receives inputParams, sees
						// them.
						if (ArrayUtil.getObject("messages", inputParams) == null) {
							messages = new ArrayList();
						} else {
							messages = (Collection) ArrayUtil.getObject("messages",
									inputParams);
						}
						messages.add(new Message(60049));
						inputParams.put("messages", messages);
					} else if ((tabId == 1) && (pubWrkOrdrCnt == 0)
							&& ((stgWrkOrdrCnt != 0) || (cmpWrkOrdrCnt != 0))) {
						if (ArrayUtil.getObject("messages", inputParams) == null) {
							messages = new ArrayList();
						} else {
							messages = (Collection) ArrayUtil.getObject("messages",
									inputParams);
						}
						messages.add(new Message(60050));
						inputParams.put("messages", messages);
					} else if ((tabId == 2) && (cmpWrkOrdrCnt == 0)
							&& ((stgWrkOrdrCnt != 0) || (pubWrkOrdrCnt != 0))) {
						if (ArrayUtil.getObject("messages", inputParams) == null) {
							messages = new ArrayList();
						} else {
							messages = (Collection) ArrayUtil.getObject("messages",
									inputParams);
						}
						messages.add(new Message(60051));
						inputParams.put("messages", messages);
					}
				}

			} else {
				//if work order collection is null or empty
				throw new SupplyWebMessageException(60028);
			}

			// Reached only with a non-empty list, because the empty case throws
			// SupplyWebMessageException inside the try, and that exception is not caught by the
			// ItemNotFoundException handler below.
			builder = new WorkOrderMaintConsoleBuilder(workOrderList,
					workOrderFilterTOObject, tabId, stgWrkOrdrCnt, pubWrkOrdrCnt,
					cmpWrkOrdrCnt, colorCodeList, inputParams, loadCount,
					loadQueryCount, currentPageNumber, conn, user);

			//Validating input to builder 
			builder.validateInputParams();

			//Building work order list content.
			builder.build();

			// toString renders the built content for this user.
			String content = builder.toString(user);

			//Adding content to HashMap(output)
			output.put("content", content);
			Debug.println(Debug.INFO, new StringBuffer().append("content->")
					.append(content).toString());
			// Delegated content is produced as a report: mode "fop" with the report id stored
			// under both report_id and reportId; otherwise mode "html".
			if (builder.isContentDelegated()) {
				Debug.println(Debug.INFO, "pdf output");
				output.put("mode", "fop");

				output.put("report_id", builder.getReportId(content));
				output.put("reportId", builder.getReportId(content));
			} else {
				Debug.println(Debug.INFO, "html output");
				output.put("mode", "html");
			}
		} catch (ItemNotFoundException infe) {
			// Any ItemNotFoundException from the facades ends here and is turned into
			// SupplyWebMessageException 60028.
			Debug.println(Debug.WARNING,
					"Error in retrieving workOrderList!");
			//Adding message to screen messages(messages)
			output.put("messages", Message
					.setMessage(60028));

			//Adding message to screen alert.
			throw new SupplyWebMessageException(60028);
		}
		builder = null;
		return output;
	}

	/**
	 * This method is used to prepare HashMap which will be displayed in the
	 * Add/edit container window
	 * @return HashMap(output)
	 */
	public HashMap showAddEditContainer(HashMap inputParams, Connection conn,
			User user) throws SupplyWebMessageException, ParseException {

		// Nearly everything posted by the work order form is echoed so the main form can be
		// restored when this window closes.
		HashMap output = new HashMap();
		WebWorkOrderFacade webWorkOrderFacade = new WebWorkOrderFacade();
		// The header facade supplies the issuing facility and ship-from names shown in the window
		// title area.
		WebPageHeaderFacade headerFacade = new WebPageHeaderFacade(user);
		String tabNum = ArrayUtil.getString("tabNum", inputParams);
		output.put("tabNum", tabNum);
		// Selections are parsed with the number locale, as in the detail form.
		Long issuingFacility = ArrayUtil.getLong("issuingFacility",
				user.getNumberLocale(), inputParams);
		Long issuingShipFrom = ArrayUtil.getLong("issuingShipFrom",
				user.getNumberLocale(), inputParams);
		Long destFacility = ArrayUtil.getLong("destFacility", user
				.getNumberLocale(), inputParams);
		Long destShipTo = ArrayUtil.getLong("destShipTo", user
				.getNumberLocale(), inputParams);

		Long partId = ArrayUtil.getLong("part", user.getNumberLocale(), inputParams);
		Long ptBuyerContainerId = ArrayUtil.getLong("ptBuyerContainerId", user
				.getNumberLocale(), inputParams);
		Long processId = ArrayUtil.getLong("process",
				user.getNumberLocale(), inputParams);
		// isCreate is echoed so the main form keeps its create or non-create mode.
		String isCreate = ArrayUtil.getString("isCreate", inputParams);
		output.put("isCreate", isCreate);

		output.put("issuingFacility", issuingFacility);
		output.put("issuingShipFrom", issuingShipFrom);
		output.put("destFacility", destFacility);
		output.put("destShipTo", destShipTo);

		// The tare bean is loaded for a posted container; without one it is filled later from the
		// first container in the list.
		PtBuyerContainerBean ptBuyerContainerBean = null;
		try {
			if (ptBuyerContainerId != null) {
				ptBuyerContainerBean = webWorkOrderFacade
						.loadTareWeight(inputParams, conn, user,
								ptBuyerContainerId);
			}
		} catch (ItemNotFoundException e) {
			Collection messageColl = Message
					.setMessage(61002);
			output.put("messageColl", messageColl);

		}
		// Part details and unit of measure are needed only when a part is selected.
		PtBuyerPartMstrBean ptBuyerPartMstrBeanDetail = null;
		try {
			if (partId != null) {
				ptBuyerPartMstrBeanDetail = webWorkOrderFacade
						.loadPartDetails(inputParams, conn, user, partId);
			}
		} catch (ItemNotFoundException e) {
			Collection messageColl = Message
					.setMessage(61002);
			output.put("messageColl", messageColl);

		}
		EzOrderMeasureTypeBean ezOrderMeasureTypeBean = null;
		try {
			if (partId != null) {
				ezOrderMeasureTypeBean = webWorkOrderFacade
						.loadUnitOfMeasure(inputParams, conn, user, partId);
			}
		} catch (ItemNotFoundException e) {
			Collection messageColl = Message
					.setMessage(61002);
			output.put("messageColl", messageColl);

		}

		DisplayFacade displayFacade = new DisplayFacade();

		// flex field values for the work order header and the work order line item
		String relatedElementTx = FlexFieldRelatedElementEnum.WORK_ORDER_HEADER
				.getCodeTx();
		// Header and line-item flex values are both echoed so neither is lost on the round trip.
		String relatedElementTx1 = FlexFieldRelatedElementEnum.WORK_ORDER_LINE_ITEM
				.getCodeTx();

		// Posted flex values are passed through as returned; unlike the detail form, no
		// definitions are coupled when nothing was posted.
		Collection ffValueCollHeaderFF = displayFacade
				.getFlexFieldCollections(inputParams, issuingFacility,
						relatedElementTx, user, conn);
		output.put("ffValueCollHeaderFF", ffValueCollHeaderFF);
		Collection ffValueCollLineFF = displayFacade
				.getFlexFieldCollections(inputParams, issuingFacility,
						relatedElementTx1, user, conn);
		output.put("ffValueCollLineFF", ffValueCollLineFF);

		// Only the facility and ship-from ids are passed; the other header slots are null.
		PageHeaderStyle1 header = headerFacade.getPageHeaderStyle1(issuingFacility, null, null, null, issuingShipFrom, conn);
		// Names are resolved in the user's locale.
		output.put("issuingFacilityName", header.getFacilityName(user.getLocale()));
		output.put("issuingShipFromName", header.getShipFromName(user.getLocale()));
		
		output.put("workOrderId", ArrayUtil.getString("workOrderId", inputParams));
		output.put("currentBuyerPrefsId", ArrayUtil.getLongId("currentBuyerPrefsId", inputParams));
		output.put("shipperId", ArrayUtil.getString("shipperId",
				inputParams));
		output.put("freight", ArrayUtil.getString("freight", inputParams));
		output.put("expectedArrivalDate", ArrayUtil.getString(
				"expectedArrivalDate", inputParams));
		output
				.put("issueDate", ArrayUtil.getString("issueDate", inputParams));
		output.put("vehicleNo", ArrayUtil
				.getString("vehicleNo", inputParams));
		// transportation is a numeric id and is parsed with the number locale.
		output.put("transportation", ArrayUtil.getLong("transportation",
				user.getNumberLocale(), inputParams));

		output.put("carrierId", ArrayUtil
				.getString("carrierId", inputParams));
		output.put("dock", ArrayUtil.getString("dock", inputParams));
		output.put("scac", ArrayUtil.getString("scac", inputParams));
		
		output.put("billOfLoading", ArrayUtil.getString("billOfLoading",
				inputParams));

		output.put("proNo", ArrayUtil.getString("proNo", inputParams));
		output.put("remarks", ArrayUtil.getString("remarks", inputParams));
		output.put("part", partId);
		output.put("process", processId);
		output.put("qtyIssued", ArrayUtil.getDouble("qtyIssued", user
				.getNumberLocale(), inputParams));
		
		// Weights are echoed as posted; this window does not recompute them.
		output.put("grossWeight", ArrayUtil.getDouble("grossWeight", user.getNumberLocale(), inputParams));
		output.put("netWeight", ArrayUtil.getDouble("netWeight", user.getNumberLocale(), inputParams));
		output.put("lotNumber", ArrayUtil.getString("lotNumber",
				inputParams));

		output.put("poNumber", ArrayUtil.getString("poNumber", inputParams));

		
		Long opCountObj = ArrayUtil.getLong("opCount", user.getNumberLocale(), inputParams);

		// An unchecked checkbox posts nothing, so absence maps to "false" and any posted value to
		// "true", for operations 1 through opCount.
		if (opCountObj != null) {
			
			for (int activeCount = 1; activeCount <= opCountObj.intValue(); activeCount++) {
				if (ArrayUtil.getString(("activeYn" + activeCount), inputParams) == null) {
					output.put("activeYn" + activeCount, "false");
				}
				else {
					output.put("activeYn" + activeCount, "true");
				}
				
				// Per-operation comments are echoed under the same numbering as the checkboxes.
				output.put("comments" + activeCount, ArrayUtil.getString("comments" + activeCount, inputParams));
				
			}
		}
		Collection activeYnHiddenList = null;
		if (opCountObj != null) {
			activeYnHiddenList = new ArrayList();
			// activeYnHidden values are kept in posted order in a list for the view.
			String activeYnHiddenArr[] = ArrayUtil.getStringValues("activeYnHidden", inputParams);
			for (int q = 0; q < activeYnHiddenArr.length; q++) {
				activeYnHiddenList.add(activeYnHiddenArr[q]);
			}
			output.put("activeYnHiddenList", activeYnHiddenList);
		}
		
		output.put("opCount", opCountObj);
		
		output.put("ptBuyerContainerId", ptBuyerContainerId);
		
		output.put("ptBuyerPartMstrBeanDetail", ptBuyerPartMstrBeanDetail);
		output.put("ezOrderMeasureTypeBean", ezOrderMeasureTypeBean);

		// The container list is loaded for every call because the window offers it as a selection.
		Collection ptBuyerContainerBeanColl = null;
		try {
			ptBuyerContainerBeanColl = webWorkOrderFacade
					.loadContainer(inputParams, conn, user);
			
			// With no container chosen, the first container in the list becomes the default and
			// its tare bean is loaded for display.
			if (ptBuyerContainerId == null) {
				
				ptBuyerContainerBean = (PtBuyerContainerBean) ptBuyerContainerBeanColl
				.iterator().next();
				
				ptBuyerContainerBean = webWorkOrderFacade
				.loadTareWeight(inputParams, conn, user,
						new Long(ptBuyerContainerBean.getPtBuyerContainerId()));
			}
			
			
		} catch (ItemNotFoundException e) {
			Collection messageColl = Message
					.setMessage(61002);
			output.put("messageColl", messageColl);

		}

		// Both the full list and the selected container's bean go to the view.
		output.put("ptBuyerContainerBeanColl", ptBuyerContainerBeanColl);
		output.put("ptBuyerContainerBean", ptBuyerContainerBean);
		
		// Row 0 is the entry being added in this window; only its units, lot and serial are
		// echoed, with units parsed using the number locale.
		output.put("unitsPerCont0", ArrayUtil.getDouble("unitsPerCont0", user
				.getNumberLocale(), inputParams));
		output.put("lotNumberCont0", ArrayUtil.getString("lotNumberCont0", inputParams));
		
		output.put("serialNumberCont0", ArrayUtil.getString("serialNumberCont0", inputParams));

		Double count = strToDouble(ArrayUtil.getString("count",
				inputParams));
		// Existing rows 1..count are echoed unchanged so they survive the round trip.
		if (count != null) {
			
			for (int i = 1; i < (count + 1); i++) {
				
				output.put("stgOpLineOperSkidId" + i, ArrayUtil.getLong(
						"stgOpLineOperSkidId" + i, user.getNumberLocale(), inputParams));
				output.put("containerId" + i, ArrayUtil.getLong(
						"containerId" + i, user.getNumberLocale(), inputParams));
				output.put("containerCode" + i, ArrayUtil.getString(
						"containerCode" + i, inputParams));
				output.put("tareWeightCont" + i, ArrayUtil.getDouble("tareWeightCont" + i, user
						.getNumberLocale(), inputParams));
				// Existing rows' units go through strToDouble, which ignores the number locale.
				output.put("unitsPerCont" + i, strToDouble(ArrayUtil.getString(
						"unitsPerCont" + i, inputParams)));
				output.put("lotNumberCont" + i, ArrayUtil.getString(
						"lotNumberCont" + i, inputParams));
			
				output.put("serialNumberCont" + i, ArrayUtil.getString(
						"serialNumberCont" + i, inputParams));
				
			}
		}

		// count is returned as posted, which may be null.
		output.put("count", count);

		output.put("woMode", ArrayUtil.getString("woMode", inputParams));

		output.put("stgWorkOrderHdrId", ArrayUtil.getLongId("stgWorkOrderHdrId", inputParams));

		output.put("stgWorkOrderLineItemId", ArrayUtil.getLongId("stgWorkOrderLineItemId", inputParams));
		
		// The unit of measure id and track-by-weight flag are passed back so the main form does
		// not need to look them up again.
		output.put("ezOrderMeasureTypeId", ArrayUtil.getLongId("ezOrderMeasureTypeId", inputParams));
		
		// getYn reads the yes/no flag as a Boolean.
		output.put("trackByWeightYn", ArrayUtil.getYn("trackByWeightYn", inputParams));
		output.put("firstYn", ArrayUtil.getString("firstYn", inputParams));


		return output;

	}

    /**
     * Prepares the edit-container window with the same inputs as the add/edit container window,
     * plus contractor ids and a per-row editYn flag, and with both the operation loop and the row
     * loop capped by the number of request entries.
     */
    public HashMap showEditContainer(HashMap inputParams, Connection conn, User user)
            throws SupplyWebMessageException, ParseException {
        HashMap output = new HashMap();
        WebWorkOrderFacade webWorkOrderFacade = new WebWorkOrderFacade();
        WebPageHeaderFacade headerFacade = new WebPageHeaderFacade(user);
        String tabNum = ArrayUtil.getString("tabNum", inputParams);
        output.put("tabNum", tabNum);
        Long issuingFacility = ArrayUtil.getLong("issuingFacility", user.getNumberLocale(), inputParams);
        Long issuingShipFrom = ArrayUtil.getLong("issuingShipFrom", user.getNumberLocale(), inputParams);
        Long destFacility = ArrayUtil.getLong("destFacility", user.getNumberLocale(), inputParams);
        Long destShipTo = ArrayUtil.getLong("destShipTo", user.getNumberLocale(), inputParams);
        Long partId = ArrayUtil.getLong("part", user.getNumberLocale(), inputParams);
        Long processId = ArrayUtil.getLong("process", user.getNumberLocale(), inputParams);
        Long ptBuyerContainerId= ArrayUtil.getLong("ptBuyerContainerId", user.getNumberLocale(),inputParams);
        String isCreate = ArrayUtil.getString("isCreate",inputParams);
        output.put("isCreate",isCreate);
        output.put("issuingFacility", issuingFacility);
        output.put("issuingShipFrom", issuingShipFrom);
        output.put("destFacility", destFacility);
        output.put("destShipTo",destShipTo);
        PtBuyerContainerBean ptBuyerContainerBean = null;
        try{
        if (ptBuyerContainerId != null) {
            ptBuyerContainerBean = webWorkOrderFacade.loadTareWeight(inputParams,conn, user,ptBuyerContainerId);
        }
    }catch (ItemNotFoundException e){
        Collection messageColl = Message.setMessage(61002); //No data Found
        output.put("messageColl", messageColl);
    }
        // The tare bean is stored here and stored again below after the container-list default may
        // have replaced it.
        output.put("ptBuyerContainerBean",ptBuyerContainerBean);
        PtBuyerPartMstrBean ptBuyerPartMstrBeanDetail = null;
        try{
            if (partId != null) {
                ptBuyerPartMstrBeanDetail = webWorkOrderFacade.loadPartDetails(inputParams, conn, user, partId);
            }
        }catch (ItemNotFoundException e){
            Collection messageColl = Message.setMessage(61002); //No data Found
            output.put("messageColl", messageColl);
        }
        EzOrderMeasureTypeBean ezOrderMeasureTypeBean = null;
        try{
            if (partId!= null) {
                ezOrderMeasureTypeBean = webWorkOrderFacade.loadUnitOfMeasure(inputParams,conn,user,partId);
            }
        }catch (ItemNotFoundException e){
            Collection messageColl = Message.setMessage(61002); //No data Found
            output.put("messageColl", messageColl);
        }
        // Window names come from the same header lookup as the add/edit window.
        PageHeaderStyle1 header = headerFacade.getPageHeaderStyle1(issuingFacility, null, null,null, issuingShipFrom,conn);
        output.put("issuingFacilityName", header.getFacilityName(user.getLocale()));
        output.put("issuingShipFromName", header.getShipFromName(user.getLocale()));
        output.put("ptBuyerContainerId", ptBuyerContainerId);
        output.put("ptBuyerPartMstrBeanDetail",ptBuyerPartMstrBeanDetail);
        output.put("ezOrderMeasureTypeBean",ezOrderMeasureTypeBean);
        output.put("workOrderId", ArrayUtil.getString("workOrderId", inputParams));
        output.put("currentBuyerPrefsId", ArrayUtil.getLongId("currentBuyerPrefsId", inputParams));
        output.put("shipperId", ArrayUtil.getString("shipperId", inputParams));
        output.put("freight", ArrayUtil.getString("freight", inputParams));
        output.put("expectedArrivalDate", ArrayUtil.getString("expectedArrivalDate", inputParams));
        output.put("issueDate", ArrayUtil.getString("issueDate", inputParams));
        output.put("vehicleNo", ArrayUtil.getString("vehicleNo", inputParams));
        output.put("transportation", ArrayUtil.getLong("transportation", user.getNumberLocale(), inputParams));
        output.put("carrierId", ArrayUtil.getString("carrierId", inputParams));
        output.put("dock", ArrayUtil.getString("dock", inputParams));
        output.put("scac", ArrayUtil.getString("scac", inputParams));
        output.put("billOfLoading", ArrayUtil.getString("billOfLoading", inputParams));
        output.put("proNo", ArrayUtil.getString("proNo", inputParams));
        output.put("remarks", ArrayUtil.getString("remarks", inputParams));
        output.put("qtyIssued",ArrayUtil.getDouble("qtyIssued", user.getNumberLocale(), inputParams));
        output.put("grossWeight",ArrayUtil.getDouble("grossWeight", user.getNumberLocale(), inputParams));
        output.put("netWeight",ArrayUtil.getDouble("netWeight", user.getNumberLocale(), inputParams));
        output.put("lotNumber",  ArrayUtil.getString("lotNumber", inputParams));
        output.put("poNumber",  ArrayUtil.getString("poNumber", inputParams));
        DisplayFacade displayFacade = new DisplayFacade();
        String relatedElementTx = FlexFieldRelatedElementEnum.WORK_ORDER_HEADER.getCodeTx();
        String relatedElementTx1= FlexFieldRelatedElementEnum.WORK_ORDER_LINE_ITEM.getCodeTx();
        // Flex values are passed through as posted, as in the add/edit window.
        Collection ffValueCollHeaderFF = displayFacade.getFlexFieldCollections(inputParams, issuingFacility, relatedElementTx , user, conn);
        output.put("ffValueCollHeaderFF", ffValueCollHeaderFF);
        Collection ffValueCollLineFF = displayFacade.getFlexFieldCollections(inputParams, issuingFacility, relatedElementTx1 , user, conn);
        output.put("ffValueCollLineFF", ffValueCollLineFF);
        Long opCountObj = ArrayUtil.getLong("opCount", user.getNumberLocale(), inputParams);
        if (opCountObj != null) {
            // The loop bound is capped at the number of request entries, so a large posted opCount
            // cannot run more iterations than the request has values. Example: opCount 500 with 40
            // entries loops 40 times.
            int opLimit = Math.min(opCountObj.intValue(), inputParams.size());
            for (int activeCount = 1; activeCount <= opLimit; activeCount++) {
                if (ArrayUtil.getString("activeYn" + activeCount, inputParams) == null){
                    output.put("activeYn" + activeCount, "false");
                }else{
                    output.put("activeYn" + activeCount, "true");
                }
                output.put("comments" + activeCount, ArrayUtil.getString("comments" + activeCount, inputParams));
            }
        }
        Collection activeYnHiddenList = null;
        if (opCountObj != null) {
            activeYnHiddenList = new ArrayList();
            String arr[] = ArrayUtil.getStringValues("activeYnHidden", inputParams);
            for (int q = 0; q < arr.length; q++) {
                activeYnHiddenList.add(arr[q]);
            }
            output.put("activeYnHiddenList", activeYnHiddenList);
        }
        // Contractor ids are echoed so the main form keeps its contractor selections.
        long[] contractor = ArrayUtil.getLongValues("contractor", user.getNumberLocale(), inputParams);
        output.put("contractor", contractor);
        output.put("opCount", opCountObj);
        output.put("part", partId);
        output.put("process", processId);
        Collection ptBuyerContainerBeanColl = null;
        // A separate bean holds the first list entry, so the tare bean loaded from its id can be
        // assigned to ptBuyerContainerBean.
        PtBuyerContainerBean ptBuyerContainerBean1 = null;
        try {
            ptBuyerContainerBeanColl = webWorkOrderFacade.loadContainer(inputParams, conn, user);
            // Defaulting happens only when no container was posted, just as in the add/edit
            // window.
            if (ptBuyerContainerId == null) {
                ptBuyerContainerBean1 = (PtBuyerContainerBean) ptBuyerContainerBeanColl.iterator().next();
                ptBuyerContainerBean = webWorkOrderFacade.loadTareWeight(inputParams, conn, user, new Long(ptBuyerContainerBean1.getPtBuyerContainerId()));
            }
        } catch (ItemNotFoundException e) {
            Collection messageColl = Message.setMessage(61002); //No data Found
            output.put("messageColl", messageColl);
        }
        output.put("ptBuyerContainerBeanColl", ptBuyerContainerBeanColl);
        output.put("ptBuyerContainerBean",ptBuyerContainerBean);
        Double count = strToDouble(ArrayUtil.getString("count", inputParams));
        if (count != null) {
            // The row loop is also capped by the number of request entries; rows beyond the cap
            // are not copied, while count is returned as posted.
            double rowLimit = Math.min(count.doubleValue(), inputParams.size());
            for (int i = 1; i < rowLimit + 1; i++) {
                // editYn{i} is echoed for each row in addition to the container fields.
                output.put("editYn" + i, ArrayUtil.getString("editYn" + i, inputParams));
                output.put("stgOpLineOperSkidId" + i,ArrayUtil.getLong("stgOpLineOperSkidId" + i, user.getNumberLocale(),inputParams));
                output.put("containerId" + i, ArrayUtil.getLong("containerId" + i, user.getNumberLocale(), inputParams));
                output.put("containerCode" + i, ArrayUtil.getString("containerCode" + i, inputParams));
                output.put("tareWeightCont" + i, ArrayUtil.getDouble("tareWeightCont" + i, user.getNumberLocale(), inputParams));
                // Units go through strToDouble, which ignores the number locale.
                output.put("unitsPerCont" + i,strToDouble(ArrayUtil.getString("unitsPerCont" + i, inputParams)));
                output.put("lotNumberCont" + i, ArrayUtil.getString("lotNumberCont" + i, inputParams));
                output.put("serialNumberCont" + i,ArrayUtil.getString("serialNumberCont" + i, inputParams));
            }
            output.put("count", new Double(count.doubleValue()));
        }
        // Mode and staged ids are passed back so the main form can return to the same state.
        output.put("woMode", ArrayUtil.getString("woMode", inputParams));
        output.put("firstYn", ArrayUtil.getString("firstYn",inputParams));
        output.put("stgWorkOrderHdrId", ArrayUtil.getLongId("stgWorkOrderHdrId", inputParams));
        output.put("stgWorkOrderLineItemId", ArrayUtil.getLongId("stgWorkOrderLineItemId", inputParams));
        output.put("ezOrderMeasureTypeId", ArrayUtil.getLongId("ezOrderMeasureTypeId",inputParams));
        output.put("trackByWeightYn", ArrayUtil.getYn("trackByWeightYn", inputParams));
        return output;
    }

    /**
     * Prepares the serial and lot number window: echoes the work order form and container rows
     * 1..count with the same request-size caps as the edit-container window, but loads no
     * container list and no flex fields.
     */
    public HashMap showSerialLotNumbers(HashMap inputParams, Connection conn, User user) throws SupplyWebMessageException,ParseException{
        HashMap output = new HashMap();
        WebWorkOrderFacade webWorkOrderFacade = new WebWorkOrderFacade();
        WebPageHeaderFacade headerFacade = new WebPageHeaderFacade(user);
        Long issuingFacility = ArrayUtil.getLong("issuingFacility", user.getNumberLocale(), inputParams);
        Long issuingShipFrom = ArrayUtil.getLong("issuingShipFrom", user.getNumberLocale(), inputParams);
        Long destFacility = ArrayUtil.getLong("destFacility", user.getNumberLocale(), inputParams);
        Long destShipTo = ArrayUtil.getLong("destShipTo", user.getNumberLocale(), inputParams);
        Long partId = ArrayUtil.getLong("part", user.getNumberLocale(), inputParams);
        Long processId = ArrayUtil.getLong("process", user.getNumberLocale(), inputParams);
        output.put("issuingFacility", issuingFacility);
        output.put("issuingShipFrom",  issuingShipFrom);
        output.put("destFacility", destFacility);
        output.put("destShipTo",destShipTo);
        String isCreate = ArrayUtil.getString("isCreate", inputParams);
        output.put("isCreate", isCreate);
        // Part details and unit of measure are looked up only for a selected part; failures store
        // message 61002.
        PtBuyerPartMstrBean ptBuyerPartMstrBeanDetail = null;
        try{
        if (partId != null) {
            ptBuyerPartMstrBeanDetail = webWorkOrderFacade.loadPartDetails(inputParams, conn, user, partId);
        }
    }catch (ItemNotFoundException e){
        Collection messageColl = Message.setMessage(61002); //No data Found
        output.put("messageColl", messageColl);
    }
    EzOrderMeasureTypeBean ezOrderMeasureTypeBean = null;
        try{
            if (partId != null) {
                ezOrderMeasureTypeBean = webWorkOrderFacade.loadUnitOfMeasure(inputParams, conn, user, partId);
            }
        }catch (ItemNotFoundException e){
            Collection messageColl = Message.setMessage(61002); //No data Found
            output.put("messageColl", messageColl);
        }
        // Names for the window come from the issuing facility and ship-from only.
        PageHeaderStyle1 header = headerFacade.getPageHeaderStyle1(issuingFacility, null, null,null, issuingShipFrom,conn);
        output.put("issuingFacilityName", header.getFacilityName(user.getLocale()));
        output.put("issuingShipFromName", header.getShipFromName(user.getLocale()));
        output.put("workOrderId", ArrayUtil.getString("workOrderId", inputParams));
        output.put("currentBuyerPrefsId", ArrayUtil.getLongId("currentBuyerPrefsId", inputParams));
        output.put("shipperId", ArrayUtil.getString("shipperId", inputParams));
        output.put("freight", ArrayUtil.getString("freight", inputParams));
        output.put("expectedArrivalDate", ArrayUtil.getString("expectedArrivalDate", inputParams));
        output.put("issueDate", ArrayUtil.getString("issueDate", inputParams));
        output.put("vehicleNo", ArrayUtil.getString("vehicleNo", inputParams));
        output.put("transportation", ArrayUtil.getLong("transportation", user.getNumberLocale(), inputParams));
        output.put("carrierId", ArrayUtil.getString("carrierId", inputParams));
        output.put("dock", ArrayUtil.getString("dock", inputParams));
        output.put("scac", ArrayUtil.getString("scac", inputParams));
        output.put("billOfLoading", ArrayUtil.getString("billOfLoading", inputParams));
        output.put("proNo", ArrayUtil.getString("proNo", inputParams));
        output.put("remarks", ArrayUtil.getString("remarks", inputParams));
        output.put("qtyIssued",ArrayUtil.getDouble("qtyIssued", user.getNumberLocale(), inputParams));
        output.put("grossWeight",ArrayUtil.getDouble("grossWeight", user.getNumberLocale(), inputParams));
        output.put("netWeight",ArrayUtil.getDouble("netWeight", user.getNumberLocale(), inputParams));
        output.put("lotNumber",  ArrayUtil.getString("lotNumber", inputParams));
        output.put("poNumber",  ArrayUtil.getString("poNumber", inputParams));
        Long opCountObj = ArrayUtil.getLong("opCount", user.getNumberLocale(), inputParams);
        if (opCountObj != null) {
            // Capped by the request size, as in showEditContainer.
            int opLimit = Math.min(opCountObj.intValue(), inputParams.size());
            for (int activeCount = 1; activeCount <= opLimit; activeCount++) {
                if (ArrayUtil.getString("activeYn" + activeCount, inputParams) == null){
                    output.put("activeYn" + activeCount, "false");
                }else{
                    output.put("activeYn" + activeCount, "true");
                }
                output.put("comments" + activeCount, ArrayUtil.getString("comments" + activeCount, inputParams));
            }
        }
        Collection activeYnHiddenList = null;
        if (opCountObj != null) {
            activeYnHiddenList = new ArrayList();
            String arr[] = ArrayUtil.getStringValues("activeYnHidden", inputParams);
            for (int q = 0; q < arr.length; q++) {
                activeYnHiddenList.add(arr[q]);
            }
            output.put("activeYnHiddenList", activeYnHiddenList);
        }
        output.put("opCount", opCountObj);
        output.put("part", partId);
        output.put("process", processId);
        output.put("ptBuyerPartMstrBeanDetail",ptBuyerPartMstrBeanDetail);
        output.put("ezOrderMeasureTypeBean", ezOrderMeasureTypeBean);
        Double count = strToDouble(ArrayUtil.getString("count", inputParams));
        if (count != null) {
            // Row copying is capped by the request size; the posted count is returned unchanged.
            double rowLimit = Math.min(count.doubleValue(), inputParams.size());
            for (int i = 1; i < rowLimit + 1; i++) {
                output.put("stgOpLineOperSkidId" + i, ArrayUtil.getLong("stgOpLineOperSkidId" + i, user.getNumberLocale(), inputParams));
                output.put("containerId" + i, ArrayUtil.getLong("containerId" + i, user.getNumberLocale(), inputParams));
                output.put("containerCode" + i, ArrayUtil.getString("containerCode" + i, inputParams));
                output.put("tareWeightCont" + i, ArrayUtil.getDouble("tareWeightCont" + i, user.getNumberLocale(), inputParams));
                output.put("unitsPerCont" + i, strToDouble(ArrayUtil.getString("unitsPerCont" + i, inputParams)));
                output.put("lotNumberCont" + i, ArrayUtil.getString("lotNumberCont" + i, inputParams));
                output.put("serialNumberCont" + i, ArrayUtil.getString("serialNumberCont" + i, inputParams));
            }
            output.put("count", new Double(count.doubleValue()));
        }
        // isEdit is passed through so the main form keeps its edit state.
        output.put("isEdit", ArrayUtil.getString("isEdit",inputParams));
        output.put("woMode", ArrayUtil.getString("woMode", inputParams));
        output.put("stgWorkOrderHdrId", ArrayUtil.getLongId("stgWorkOrderHdrId", inputParams));
        output.put("stgWorkOrderLineItemId", ArrayUtil.getLongId("stgWorkOrderLineItemId", inputParams));
        output.put("ezOrderMeasureTypeId", ArrayUtil.getLongId("ezOrderMeasureTypeId",inputParams));
        output.put("trackByWeightYn", ArrayUtil.getYn("trackByWeightYn", inputParams));
        output.put("firstYn", ArrayUtil.getString("firstYn",inputParams));
        return output;
    }

    /**
    * WORK ORDER RECEIVE ACTIONS
    */


    public HashMap showWorkOrderReceiveList(HashMap inputParams, Connection conn, User user) throws SupplyWebMessageException, ParseException {
		// Builds the receive list: the filter panel comes from WorkOrderReceiveProcessFacade and
		// the rows from WebWOContractorSkidFacade in receive mode.
		HashMap outputParams = new HashMap();

        // Prev and Next ids filter by the facility and ship-to on each side of the operation.
        Long ezFacilityIdPrev = ArrayUtil.getLongId("ezFacilityIdPrev",inputParams);
        Long ezShipToIdPrev = ArrayUtil.getLongId("ezShipToIdPrev",inputParams);
        Long ezFacilityIdNext = ArrayUtil.getLongId("ezFacilityIdNext",inputParams);
        Long ezShipToIdNext = ArrayUtil.getLongId("ezShipToIdNext",inputParams);
        Long opWorkOrderId = ArrayUtil.getLongId("opWorkOrderId",inputParams);
        Long opProcessId = ArrayUtil.getLongId("opProcessId",inputParams);
        Long ptPartMstrId = ArrayUtil.getLongId("ptPartMstrId",inputParams);

        // Dates are parsed with the user's date format group and browser time zone.
        EzDate startDate =
              ArrayUtil.getEzDateFromDateString("startDate",inputParams,user.getEzDateFmtGroupBean(),user.getBrowserTimeZone());
        EzDate endDate =
             ArrayUtil.getEzDateFromDateString("endDate",inputParams,user.getEzDateFmtGroupBean(),user.getBrowserTimeZone());

        WorkOrderReceiveProcessFacade workOrderReceiveProcessFacade = new WorkOrderReceiveProcessFacade();

        // A message collection from an earlier step is continued; new messages are appended to the
        // same object.
        Collection messageColl = (Collection)ArrayUtil.getObject("messageColl", inputParams);

        HashMap resultList = null;
        Integer loadQueryCount = null;
        Integer currentPageNumber = null;

        // listSize is the page size; null leaves startIndex at 0.
        Integer loadCount = (Integer)inputParams.get("listSize");

        int startIndex = 0;

        if (loadCount != null) {
			String currentPageString =
            ArrayUtil.getString("pageToDisplay",inputParams);
			if (currentPageString == null) {
				currentPageString = "1";
			}
			try {
				currentPageNumber = new Integer(currentPageString);
				// Start index is 1-based. Example: page size 25 and page 2 give 26.
				startIndex = loadCount.intValue() * (currentPageNumber.intValue() - 1) + 1;
			}
			catch (NumberFormatException nfe) {
                Debug.println(Debug.ERROR, "number format exception");
                // A non-numeric page number becomes SupplyWebError 1011.
                throw new SupplyWebError(1011,nfe);
			}
        }

        Collection workOrderReceiveList = null;

        SuppConsoleFilterTO suppConsoleFilterTO = null;

        try {
                // The filter object describes the filter panel; on failure message 60054 is added
                // and the builder receives null.
                suppConsoleFilterTO = workOrderReceiveProcessFacade.getSuppConsoleFilterTO(conn,user,ezFacilityIdPrev,ezFacilityIdNext,ezShipToIdPrev,ezShipToIdNext,ptPartMstrId,opWorkOrderId,opProcessId,startDate,endDate);
        } catch (ItemNotFoundException e) {
                if ( messageColl == null  ) {
                      messageColl = new ArrayList();
                }
                messageColl.add(new Message(60054));
                outputParams.put("messageColl", messageColl);
        }


        if (resultList != null) {
                workOrderReceiveList = (Collection)resultList.get("list");
                loadQueryCount = (Integer)resultList.get("totalRecords");
         }


         // The skid facade is configured with the buyer supplier and every filter id before it is
         // initialized.
         WebWOContractorSkidFacade webWOContractorSkidFacade = new WebWOContractorSkidFacade();
         webWOContractorSkidFacade.setEzBuyerSupplierId((new Long(user.getEzBuyerSupplierBean().getEzBuyerSupplierId())));
         // "receive" selects the receive variant of the skid list.
         webWOContractorSkidFacade.setReceiveOrProcess("receive");
         webWOContractorSkidFacade.setPreviousEzFacilityId(ezFacilityIdPrev);
         webWOContractorSkidFacade.setPreviousEzShipToId(ezShipToIdPrev);
         webWOContractorSkidFacade.setNextEzFacilityId(ezFacilityIdNext);
         webWOContractorSkidFacade.setNextEzShipToId(ezShipToIdNext);
         webWOContractorSkidFacade.setOpWorkOrderHdrId(opWorkOrderId);
         webWOContractorSkidFacade.setOpProcessId(opProcessId);
         webWOContractorSkidFacade.setPtBuyerPartMstrIdIn(ptPartMstrId);

         try {
              // initializeSkidList runs before recalculateSkidList, after all setters; a failure
              // is only logged and loadSkidList still runs.
              webWOContractorSkidFacade.initializeSkidList(conn,user);
              webWOContractorSkidFacade.recalculateSkidList(conn,user);
         }
         catch (ItemNotFoundException infe) {
             Debug.println(Debug.INFO,"Could not find Skid details for receive");
         }

         // loadSkidList returns one page of the computed list using the same start index and page
         // size.
         workOrderReceiveList = webWOContractorSkidFacade.loadSkidList(startIndex,loadCount);

         // An empty page adds message 60055 but still renders the list.
         if (workOrderReceiveList == null || workOrderReceiveList.size() < 1) {
                 if (messageColl == null) {
                      messageColl = new ArrayList();
                 }
                 messageColl.add(new Message(60055));
                 outputParams.put("messageColl", messageColl);
         }

         // The total for paging comes from the skid facade.
         loadQueryCount = webWOContractorSkidFacade.getLoadQueryCount();


		// syntaxNm is written into inputParams, which the builder receives.
		inputParams.put("syntaxNm","OP_RECV");

		AbstractXmlBuilder builder =
			 new OPReceiveContainerBuilder(inputParams,
										 conn,
										 user,
										 suppConsoleFilterTO,
										 workOrderReceiveList,
										 loadCount,
										 loadQueryCount,
										 currentPageNumber);

		// validateInputParams, build and toString must run in this order; the content is always
		// rendered as HTML here.
		builder.validateInputParams();
		builder.build();
		String content = builder.toString(user);

		outputParams.put("mode", "html");
		outputParams.put("content", content);
        return outputParams;
    }

    /**
    * WORK ORDER RECEIVE EDIT ACTION
    */

    public HashMap showWorkOrderReceiveEdit(HashMap inputParams, Connection conn, User user) throws SupplyWebMessageException, ParseException {
      // Populates the receive edit screen: echoes the filter context and the selected container,
      // then loads reasons, remarks and the issued quantity.
      HashMap outputParams = new HashMap();

      Long ezFacilityId = ArrayUtil.getLongId("ezFacilityId",inputParams);
      Long  ezShipToId = ArrayUtil.getLongId("ezShipToId",inputParams);
      Long  ezShipFromId = ArrayUtil.getLongId("ezShipFromId",inputParams);
      Long  opWorkOrderId = ArrayUtil.getLongId("opWorkOrderId",inputParams);
      Long  ptPartMstrId = ArrayUtil.getLongId("ptPartMstrId",inputParams);
      Long  opProcessId = ArrayUtil.getLongId("opProcessId",inputParams);

      // The date strings are parsed into EzDate values and echoed as EzDate objects.
      EzDate startDate = ArrayUtil.getEzDateFromDateString("startDate", inputParams,user.getEzDateFmtGroupBean(), user.getBrowserTimeZone());
      EzDate endDate = ArrayUtil.getEzDateFromDateString("endDate", inputParams, user.getEzDateFmtGroupBean(), user.getBrowserTimeZone());

      // The Tx values are display texts carried over from the list so the screen shows them
      // without new lookups.
      String  ezFacilityTx = ArrayUtil.getString("ezFacilityTx",inputParams);
      String  ezShipFromTx = ArrayUtil.getString("ezShipFromTx",inputParams);
      String  ezShipToTx = ArrayUtil.getString("ezShipToTx",inputParams);
      String  opWorkOrderTx = ArrayUtil.getString("opWorkOrderTx",inputParams);

      Long  opWorkOrderHdrId = ArrayUtil.getLongId("opWorkOrderHdrId", inputParams);
      Long  opLineOperationId = ArrayUtil.getLongId("opLineOperationId", inputParams);
      String  opContainerTx = ArrayUtil.getString("opContainerTx", inputParams);
      String  opPartTx = ArrayUtil.getString("opPartTx", inputParams);
      // Weights and quantities are parsed with the number locale.
      Double opWeightIssued = ArrayUtil.getDouble("opWeightIssued", user.getNumberLocale(), inputParams);
      Double  opQuantityIssued = ArrayUtil.getDouble("opQuantityIssued", user.getNumberLocale(), inputParams);
      // The skid id is parsed with the number locale, unlike the ids read with getLongId.
      Long opLineOperSkidId = ArrayUtil.getLong("opLineOperSkidId", user.getNumberLocale(), inputParams);
      String trackByWeightYn = ArrayUtil.getString("trackByWeightYn", inputParams);
      Long receivingFacilityId = ArrayUtil.getLongId("receivingFacilityId",inputParams);
      Long receivingShipToId = ArrayUtil.getLongId("receivingShipToId",inputParams);
      Long opPartId = ArrayUtil.getLongId("opPartId", inputParams);
      Double weightAm = ArrayUtil.getDouble("weightAm", user.getNumberLocale(), inputParams);

      // All reason, remark and quantity lookups below go through this facade.
      WorkOrderReceiveProcessFacade workOrderReceiveProcessFacade = new WorkOrderReceiveProcessFacade();
      outputParams.put("ezFacilityId", ezFacilityId);
      outputParams.put("ezShipToId", ezShipToId);
      outputParams.put("ezShipFromId", ezShipFromId);
      outputParams.put("opWorkOrderId", opWorkOrderId);
      outputParams.put("ptPartMstrId", ptPartMstrId);
      outputParams.put("opProcessId", opProcessId);
      outputParams.put("startDate", startDate);
      outputParams.put("endDate", endDate);

      outputParams.put("ezFacilityTx", ezFacilityTx);
      outputParams.put("ezShipFromTx", ezShipFromTx);
      outputParams.put("ezShipToTx", ezShipToTx);
      outputParams.put("opWorkOrderTx", opWorkOrderTx);

      outputParams.put("opContainerTx",opContainerTx);
      outputParams.put("opPartTx",opPartTx);
      outputParams.put("opWeightIssued",opWeightIssued);
      outputParams.put("opQuantityIssued",opQuantityIssued);
      outputParams.put("opLineOperSkidId",opLineOperSkidId);
      outputParams.put("trackByWeightYn",trackByWeightYn);
      outputParams.put("opPartId",opPartId);
      
      outputParams.put("receivingShipToId",receivingShipToId);
      outputParams.put("receivingFacilityId",receivingFacilityId);
      outputParams.put("weightAm", weightAm);
      outputParams.put("opWorkOrderHdrId", opWorkOrderHdrId);
      outputParams.put("opLineOperationId", opLineOperationId);

      Collection rejectReasonColl = null;
      Collection allReasonColl = null;
      Collection workOrderRemarkViewColl = null;
      Collection lineOperRemarkColl = null;

      try {
         // Facility-specific reasons come first; a failure leaves them null.
         rejectReasonColl = workOrderReceiveProcessFacade.loadReason(conn,user,receivingFacilityId);
      }
      catch (ItemNotFoundException infe) {
            Debug.println(Debug.ERROR,"Could not load Reasons for the selected facility "+infe);
      }

      try {
         allReasonColl = workOrderReceiveProcessFacade.loadAllReason(conn,user);
      }
      catch (ItemNotFoundException infex) {
            Debug.println(Debug.ERROR,"Could not load All Reasons ");
      }

        // The general reasons are appended after the facility reasons, mutating the collection the
        // facade returned, or used alone when the facility has none.
        if ((rejectReasonColl != null) && (allReasonColl != null)) {
     	     rejectReasonColl.addAll(allReasonColl);
        }
        else if ((rejectReasonColl == null) && (allReasonColl != null)) {
        	 rejectReasonColl = allReasonColl;
        }

       // May be null when both reason lookups failed.
       outputParams.put("rejectReasonColl",rejectReasonColl);


      try {
       	 workOrderRemarkViewColl = workOrderReceiveProcessFacade.findRemarksByWO(conn, user, opWorkOrderHdrId);
      }
	  catch (ItemNotFoundException infe) {
	         Debug.println(Debug.ERROR,"Could not load Remarks for the selected work order "+infe);
      }

      if (workOrderRemarkViewColl != null)
      {
          // Only the first remark of the work order is shown.
          OpWrkOrdrRemarkViewBean opWrkOrdrRemarkViewBean = (OpWrkOrdrRemarkViewBean)workOrderRemarkViewColl.iterator().next();
          String remark = opWrkOrdrRemarkViewBean.getNoteTx();
          outputParams.put("remark", remark);
      }

      try {
         lineOperRemarkColl = workOrderReceiveProcessFacade.findRemarksByLineOperation(conn,user,opLineOperationId);
      }
	  catch (ItemNotFoundException infe) {
	         Debug.println(Debug.ERROR,"Could not load Remarks for the selected work order "+infe);
      }

      // The line-operation remark follows the same first-entry rule.
      if (lineOperRemarkColl != null)
      {
          OpOperRemarkViewBean opOperRemarkViewBean = (OpOperRemarkViewBean)lineOperRemarkColl.iterator().next();
          String lineOperRemark = opOperRemarkViewBean.getNoteTx();
          outputParams.put("lineOperRemark", lineOperRemark);
      }
      
      Double issuedQty = null;

      try {
			 // Issued quantity of the whole work order, shown for reference; null when the lookup
			 // fails.
			 issuedQty = workOrderReceiveProcessFacade.getIssuedQty(opWorkOrderHdrId, conn, user);
 	  }
	  catch (ItemNotFoundException infe) {
	         Debug.println(Debug.INFO,"Unable to retrieve issued qty for opWorkOrderHdrId->"+opWorkOrderHdrId);
      }
      
      outputParams.put("issuedQty",issuedQty);


      return outputParams;
    }


 /**
    * WORK ORDER PROCESS ACTIONS
    */

    public HashMap showWorkOrderProcessList(HashMap inputParams, Connection conn, User user) throws SupplyWebMessageException, ParseException {
		// Builds the process list: same filter and paging as the receive list, with the skid
		// facade in process mode.
		HashMap outputParams = new HashMap();

        Long ezFacilityIdPrev = ArrayUtil.getLongId("ezFacilityIdPrev",inputParams);
        Long ezFacilityIdNext = ArrayUtil.getLongId("ezFacilityIdNext",inputParams);
        Long ezShipToIdPrev = ArrayUtil.getLongId("ezShipToIdPrev",inputParams);
        Long ezShipToIdNext = ArrayUtil.getLongId("ezShipToIdNext",inputParams);
        Long opWorkOrderId = ArrayUtil.getLongId("opWorkOrderId",inputParams);
        Long ptPartMstrId = ArrayUtil.getLongId("ptPartMstrId",inputParams);
        Long opProcessId = ArrayUtil.getLongId("opProcessId",inputParams);

        EzDate startDate =
               ArrayUtil.getEzDateFromDateString("startDate",inputParams,user.getEzDateFmtGroupBean(),user.getBrowserTimeZone());
       EzDate endDate =
               ArrayUtil.getEzDateFromDateString("endDate",inputParams,user.getEzDateFmtGroupBean(),user.getBrowserTimeZone());

        WorkOrderReceiveProcessFacade workOrderReceiveProcessFacade = new WorkOrderReceiveProcessFacade();

        // Earlier messages are continued and appended to, as in the receive list.
        Collection messageColl = (Collection)ArrayUtil.getObject("messageColl", inputParams);

        Integer currentPageNumber = null;
        Integer loadCount = (Integer) inputParams.get("listSize");

        int startIndex = 0;

        // Paging follows the same 1-based start index rule as the other lists.
        if (loadCount != null) {
 			String currentPageString =
 				  ArrayUtil.getString("pageToDisplay",inputParams);
 			if (currentPageString == null) {
 				currentPageString = "1";
 			}
 			try {
 				currentPageNumber = new Integer(currentPageString);
 				startIndex = loadCount.intValue() * (currentPageNumber.intValue() - 1) + 1;
 			}
 			catch (NumberFormatException nfe) {
                 Debug.println(Debug.ERROR, "number format exception");
                 throw new SupplyWebError(1011,nfe);
 			}
        }

        SuppConsoleFilterTO suppConsoleFilterTO = null;
        try {
              // On failure message 60055 is added, the same code used for an empty list below.
              suppConsoleFilterTO = workOrderReceiveProcessFacade.getSuppConsoleFilterTO(conn,user,ezFacilityIdPrev,ezFacilityIdNext,ezShipToIdPrev,ezShipToIdNext,ptPartMstrId,opWorkOrderId,opProcessId,startDate,endDate);
        } catch (ItemNotFoundException e) {
                    if (messageColl == null  ) {
                        messageColl = new ArrayList();
                    }
                messageColl.add(new Message(60055));
                outputParams.put("messageColl", messageColl);
        }

        WebWOContractorSkidFacade webWOContractorSkidFacade = new WebWOContractorSkidFacade();
        webWOContractorSkidFacade.setEzBuyerSupplierId((new Long(user.getEzBuyerSupplierBean().getEzBuyerSupplierId())));

        // "process" selects the process variant of the skid list.
        webWOContractorSkidFacade.setReceiveOrProcess("process");

        try {
             webWOContractorSkidFacade.initializeSkidList(conn,user);
             // Here the filter setters run after initializeSkidList and before
             // recalculateSkidList, all inside one try, so a failed initialize skips both the
             // setters and the recalculation.
             webWOContractorSkidFacade.setPreviousEzFacilityId(ezFacilityIdPrev);
             webWOContractorSkidFacade.setPreviousEzShipToId(ezShipToIdPrev);
             webWOContractorSkidFacade.setNextEzFacilityId(ezFacilityIdNext);
             webWOContractorSkidFacade.setNextEzShipToId(ezShipToIdNext);
             webWOContractorSkidFacade.setOpWorkOrderHdrId(opWorkOrderId);
             webWOContractorSkidFacade.setOpProcessId(opProcessId);
             webWOContractorSkidFacade.setPtBuyerPartMstrIdIn(ptPartMstrId);
             webWOContractorSkidFacade.recalculateSkidList(conn,user);
         }
         catch (ItemNotFoundException infe) {
         	Debug.println(Debug.INFO,"Could not find Skid details for process");
         }
        
        // The total is read from the skid facade before the page is loaded.
        Integer loadQueryCount = webWOContractorSkidFacade.getLoadQueryCount();


        // One page of skids using the computed start index and page size.
        Collection workOrderProcessList = webWOContractorSkidFacade.loadSkidList(startIndex,loadCount);

	    // An empty page adds message 60055 but the list is still rendered.
	    if (workOrderProcessList == null || workOrderProcessList.isEmpty()) {
	                 if (messageColl == null  ) {
	                        messageColl = new ArrayList();
	                 }
	                 messageColl.add(new Message(60055));
	                 outputParams.put("messageColl", messageColl);
	     }

		// syntaxNm is written into inputParams, which the builder receives.
		inputParams.put("syntaxNm","OP_PROC");

		AbstractXmlBuilder builder =
			new OPProcessContainerBuilder(inputParams,
										  conn,
										  user,
										  suppConsoleFilterTO,
										  workOrderProcessList,
										  loadCount,
										  loadQueryCount,
										  currentPageNumber);
		// Builder calls in the required order; output is HTML.
		builder.validateInputParams();
		builder.build();
		String content = builder.toString(user);

		outputParams.put("mode", "html");
		outputParams.put("content", content);
        return outputParams;
    }

	/**
	 * showWorkOrderProcessEdit()
	 * The Function populates the output hash map for the work order receive-process edit screen.
	 * @param Map, Connection , User
	 * @return outputParams
	 * @throws SupplyWebMessageException, ParseException
	 */ 
    public HashMap showWorkOrderProcessEdit(HashMap inputParams, Connection conn, User user) throws SupplyWebMessageException, ParseException {    	
    	// Everything on this screen is derived from one inbound container skid and its outgoing
    	// containers.
    	HashMap outputParams= new HashMap();
    	WorkOrderReceiveProcessFacade workOrderReceiveProcessFacade = new WorkOrderReceiveProcessFacade();
    	// The skid id is parsed with the number locale.
    	Long opLineOperSkidId = ArrayUtil.getLong("opLineOperSkidId",user.getNumberLocale(),inputParams);
    	Long scrapCode;
    	HashMap inboundContainerTOHm = new HashMap();
    	try
    	{
    		// The facade returns the inbound container under key "1"; the edit screen is based on
    		// that single entry.
    		inboundContainerTOHm = workOrderReceiveProcessFacade.findOplineOperationSkid(conn, user, opLineOperSkidId);
    	}    		
    	catch(ItemNotFoundException infe)
    	{
    		Debug.println(Debug.ERROR,"Could not load inbound container for the given opLineoperskid "+ infe);
    	}
    	OutgoingContainerTO opLineOperSkidBean = (OutgoingContainerTO)inboundContainerTOHm.get("1");
    	scrapCode = opLineOperSkidBean.getScrapCode()	;
    	
    	Long defectCode = opLineOperSkidBean.getDefectCode();
    	// Flex values of the inbound container are passed to the view unchanged.
    	Collection inboundFlexFld=opLineOperSkidBean.getFlexFlds();
    	String scrapReason = "";
		// Reason texts are looked up only for codes present; otherwise they stay empty strings.
		if(scrapCode != null)
		{
			try
			{
				scrapReason = workOrderReceiveProcessFacade.getReasonTx(conn,scrapCode);
			}
			catch (ItemNotFoundException infe) 
	        {
	            Debug.println(Debug.ERROR,"Could not load lot number for the selected work order "+infe);
	        }
		}
		String defectReason = "";
		if(defectCode != null)
		{
			try
			{
				defectReason = workOrderReceiveProcessFacade.getReasonTx(conn,defectCode);
			}
			catch (ItemNotFoundException infe) 
	        {
	            Debug.println(Debug.ERROR,"Could not load lot number for the selected work order "+infe);
	        }
		}
    	   	
    	Long ezFacilityId = ArrayUtil.getLongId("ezFacilityId",inputParams);
    	Long ezShipToId = ArrayUtil.getLongId("ezShipToId",inputParams);
    	Long ezShipFromId = ArrayUtil.getLongId("ezShipFromId",inputParams);
    	Long opWorkOrderId = ArrayUtil.getLongId("opWorkOrderId",inputParams);
    	Long ptPartMstrId = ArrayUtil.getLongId("ptPartMstrId",inputParams);
    	Long opProcessId = ArrayUtil.getLongId("opProcessId",inputParams);
    	EzDate startDate =  ArrayUtil.getEzDateFromDateString("startDate", inputParams, user.getEzDateFmtGroupBean(),user.getBrowserTimeZone());
    	EzDate endDate =  ArrayUtil.getEzDateFromDateString("endDate", inputParams, user.getEzDateFmtGroupBean(),user.getBrowserTimeZone());
       	String ezFacilityTx = ArrayUtil.getString("ezFacilityTx",inputParams);
    	String ezShipFromTx = ArrayUtil.getString("ezShipFromTx",inputParams);
    	String ezShipToTx = ArrayUtil.getString("ezShipToTx",inputParams);
    	String opWorkOrderTx = ArrayUtil.getString("opWorkOrderTx",inputParams);
       	Long opWorkOrderHdrId= ArrayUtil.getLongId("opWorkOrderHdrId",inputParams);
    	// The container label comes from the stored skid, not from the request.
    	String opContainerTx = opLineOperSkidBean.getContainerLabel();
    	
    	String opPartTx = ArrayUtil.getString("opPartTx",inputParams);
    	
    	// Null quantities and weights on the skid count as zero in the availability math.
    	double receivedQty = 0;
    	if(opLineOperSkidBean.getReceivedQuantity() != null)receivedQty = opLineOperSkidBean.getReceivedQuantity().doubleValue();
    	double processedQty =0;
    	if(opLineOperSkidBean.getProcessedQuantity() != null)processedQty = opLineOperSkidBean.getProcessedQuantity().doubleValue();
    	double defectiveQuantityH = 0;
    	if(opLineOperSkidBean.getDefectiveQuantity() != null)defectiveQuantityH = opLineOperSkidBean.getDefectiveQuantity().doubleValue();
    	double scrapQuantityH = 0;
    	if(opLineOperSkidBean.getScrapQuantity() != null)scrapQuantityH = opLineOperSkidBean.getScrapQuantity().doubleValue();
    	 
    	
    	double processedWtAm = 0;
    	if(opLineOperSkidBean.getProcessedWeight() != null)processedWtAm = opLineOperSkidBean.getProcessedWeight().doubleValue();
    	double receivedWeightH = 0;
    	if(opLineOperSkidBean.getReceivedWeight() != null)receivedWeightH = opLineOperSkidBean.getReceivedWeight().doubleValue();
    	double defectiveWeightH =0;
    	if(opLineOperSkidBean.getDefectiveWeight() != null)defectiveWeightH = opLineOperSkidBean.getDefectiveWeight().doubleValue();
    	double scrapWeightH = 0;
    	if(opLineOperSkidBean.getScrapWeight() != null)scrapWeightH = opLineOperSkidBean.getScrapWeight().doubleValue();
    	
    	
    	
    	// Available quantity = received − (processed + defective + scrap). Example: received 100,
    	// processed 60, defective 5 and scrap 3 give 32.
    	double opQuantity = processedQty + defectiveQuantityH + scrapQuantityH; 
    	Double opQuantityAvailable = new Double(receivedQty - opQuantity);
    	 Debug.println(Debug.INFO,"opQuantityAvailable -> " + opQuantityAvailable);
    	 
    	// Weight availability uses the same formula, then is rounded to six decimals.
    	double opWeight = processedWtAm + defectiveWeightH + scrapWeightH; 
    	// Round the available weight to at most 6 decimal places
    	long factor = (long)Math.pow(10, 6); 
    	      double opWt = receivedWeightH - opWeight; 
    	      // Scale, round and unscale keep at most six decimals. Example: 10.0 − 3.3333333 =
    	      // 6.6666667, ×1000000 = 6666666.7, rounded to 6666667, ÷1000000 = 6.666667.
    	      opWt *= factor; 
    	      opWt = Math.round(opWt); 
    	      opWt /= factor; 
    	      // The rounded double is turned into its string form so any digits left beyond six
    	      // can be cut off.
    	      String strtemp = ""+opWt; 
    	      String afterDecimal = strtemp.substring(strtemp.indexOf(".") + 1, strtemp.length()); 
    	     
    	      if (afterDecimal.length()>6) 
    	      { 
    	     // indexOf(".") + 7 keeps the point plus six digits.
    	     strtemp = strtemp.substring(0, strtemp.indexOf(".") + 7); 
    	      } 
        
    	 // The trimmed string is parsed back into the Double shown as available weight.
    	 Double opWeightAvailable =  new Double(strtemp); 
       
    	 
    	// The receiving and part values are carried over from the list request and echoed.
    	String trackByWeightYn = ArrayUtil.getString("trackByWeightYn",inputParams);
    	Long receivingFacilityId = ArrayUtil.getLongId("receivingFacilityId",inputParams);
    	Long receivingWorkorderId = ArrayUtil.getLongId("receivingWorkorderId",inputParams);
    	Long receivingShipToId = ArrayUtil.getLongId("receivingShipToId",inputParams);
    	Long opPartId = ArrayUtil.getLongId("opPartId",inputParams);
    	Double weightAm = ArrayUtil.getDouble("weightAm", user.getNumberLocale() ,inputParams);    	
    	Long opLineOperationId = ArrayUtil.getLongId("opLineOperationId",inputParams);
 		OutgoingContainerWrapper outgoingContainerWrapper = new OutgoingContainerWrapper(); 		    	
    	// Missing yes/no flags default to false.
    	Boolean removeDefaultSkid = ArrayUtil.getYn("removeDefaultSkid",inputParams);
		if (removeDefaultSkid == null){
			removeDefaultSkid = Boolean.FALSE;
		}
		Boolean editMode = ArrayUtil.getYn("editMode",inputParams);
		if (editMode == null){
			editMode = Boolean.FALSE;
		}
		outputParams.put("opLineOperationId",opLineOperationId);
		outputParams.put("ezFacilityId",ezFacilityId);
		outputParams.put("ezShipToId",ezShipToId);
		outputParams.put("ezShipFromId",ezShipFromId);
		outputParams.put("opWorkOrderId",opWorkOrderId);
		outputParams.put("ptPartMstrId",ptPartMstrId);
		outputParams.put("opProcessId",opProcessId);
		outputParams.put("startDate",startDate);
		outputParams.put("endDate",endDate);
		outputParams.put("ezFacilityTx",ezFacilityTx);
		outputParams.put("ezShipFromTx",ezShipFromTx);
		outputParams.put("ezShipToTx",ezShipToTx);
		outputParams.put("opWorkOrderTx",opWorkOrderTx);
		outputParams.put("opWorkOrderHdrId",opWorkOrderHdrId);
		outputParams.put("opContainerTx",opContainerTx);
		outputParams.put("opPartTx",opPartTx);
		outputParams.put("opWeightAvailable",opWeightAvailable);
		outputParams.put("opQuantityAvailable",opQuantityAvailable);
		outputParams.put("opLineOperSkidId",opLineOperSkidId);
		outputParams.put("trackByWeightYn" ,trackByWeightYn);
		outputParams.put("receivingFacilityId",receivingFacilityId);
		outputParams.put("receivingWorkorderId",receivingWorkorderId);
		outputParams.put("receivingShipToId",receivingShipToId);
		outputParams.put("opPartId",opPartId); 
		outputParams.put("weightAm",weightAm);
		// Defective and scrap values are returned as stored on the skid, possibly null, while
		// processed and received are returned as the zero-defaulted doubles.
		outputParams.put("defectiveQuantityH",opLineOperSkidBean.getDefectiveQuantity());
		outputParams.put("scrapQuantityH",opLineOperSkidBean.getScrapQuantity());
		outputParams.put("defectiveWeightH",opLineOperSkidBean.getDefectiveWeight());
		outputParams.put("scrapWeightH",opLineOperSkidBean.getScrapWeight());
		outputParams.put("processQuantityH",new Double(processedQty));
		outputParams.put("processWeightH",new Double(processedWtAm));
		outputParams.put("scrapReason",scrapReason);
		outputParams.put("defectReason",defectReason);
		outputParams.put("inboundFlexFld",inboundFlexFld);
		outputParams.put("receivedQty",new Double(receivedQty));
		outputParams.put("receivedWeight",new Double(receivedWeightH));
    	// Reason, remark and flex lookups below each fail independently and leave their value
    	// null.
    	Collection rejectReasonColl=null;
    	Collection allReasonColl=null;
    	Collection workOrderRemarkViewColl = null;    	
    	Collection lineOperRemarkColl=null;
		HashMap outgoingContainerTOHm = new HashMap();
	    	try
	    	{
	    		// Outgoing containers already created from this skid; the wrapper holds the same
	    		// map for the view.
	    		outgoingContainerTOHm = workOrderReceiveProcessFacade.findOplineOperationContainerDtl(conn, user, opLineOperSkidId);
	    		outgoingContainerWrapper.setOutgoingContainerTOHm(outgoingContainerTOHm);
	    	}
	    	catch(ItemNotFoundException infe)
	    	{
	    		Debug.println(Debug.ERROR,"Could not load lot number for the selected work order "+infe);
	    	}
	    	if(outgoingContainerTOHm == null)
    		{
    			outgoingContainerWrapper.setOutgoingContainerTOHm(outgoingContainerTOHm);
    		}
    	// The count is the number of outgoing containers, written as text such as "3.0" because it
    	// is a double.
    	double count = outgoingContainerTOHm.size();
		outputParams.put("count",""+count);
    	 Collection keys = null;
        if (outgoingContainerTOHm!=null){
        keys = outgoingContainerTOHm.keySet();
     	}
        try
        {
        	// Facility reasons first, then the general reasons merged in as on the receive edit
        	// screen.
        	rejectReasonColl = workOrderReceiveProcessFacade.loadReason(conn, user, receivingFacilityId);
        }
        catch (ItemNotFoundException infe) 
        {
            Debug.println(Debug.INFO,"Could not load Reasons for the selected facility "+ infe);
        }   
        Collection flexField = null;
        try
        {
        	// Flex field data is loaded for the inbound skid.
        	flexField = workOrderReceiveProcessFacade.findFlexFields(conn, user, opLineOperSkidId);
        }
        catch (ItemNotFoundException infe)
        {
        	Debug.println(Debug.INFO,"Could not load flexFieldData "+ infe);
        }
    	try
        {
    		allReasonColl = workOrderReceiveProcessFacade.loadAllReason(conn, user);
        }
        catch (ItemNotFoundException infex) 
        {
            Debug.println(Debug.ERROR,"Could not load All Reasons ");
        }
    	
    	try
        {
    		workOrderRemarkViewColl = workOrderReceiveProcessFacade.findRemarksByWO(conn,user,opWorkOrderHdrId);
        }
        catch (ItemNotFoundException infe) 
        {
            Debug.println(Debug.ERROR,"Could not load Remarks for the selected work order "+infe);
        }
        
        // The general reasons are appended to the facility reasons, or used alone when the
        // facility has none.
        if(rejectReasonColl!= null && allReasonColl!= null)
        {
        	rejectReasonColl.addAll(allReasonColl);
        }
        else
        if(rejectReasonColl== null && allReasonColl!= null)
        {
        	rejectReasonColl = allReasonColl;
        }
        if (workOrderRemarkViewColl != null)
        {
        	
            // Only the first work order remark is shown.
            OpWrkOrdrRemarkViewBean opWrkOrdrRemarkViewBean = (OpWrkOrdrRemarkViewBean)workOrderRemarkViewColl.iterator().next();
            String remark = opWrkOrdrRemarkViewBean.getNoteTx();
            outputParams.put("remark",remark);            
        }
        try
        {
        	lineOperRemarkColl = workOrderReceiveProcessFacade.findRemarksByLineOperation(conn, user, opLineOperationId);
        }
        catch (ItemNotFoundException infe) 
        {
            Debug.println(Debug.ERROR,"Could not load Remarks for the selected work order "+infe);
        }
        if (lineOperRemarkColl != null)
        {
             OpOperRemarkViewBean opOperRemarkViewBean = (OpOperRemarkViewBean)lineOperRemarkColl.iterator().next();
             String lineOperRemark = opOperRemarkViewBean.getNoteTx();
             outputParams.put("lineOperRemark",lineOperRemark);            
        }                            
        if (outgoingContainerTOHm!=null){
        keys = outgoingContainerTOHm.keySet();
     	}        
        // The keys of the outgoing map let the view iterate the containers in key order.
        outputParams.put("rejectReasonColl",rejectReasonColl);
        outputParams.put("outgoingContainerTOHm",outgoingContainerTOHm); 
        outputParams.put("outgoingContainerWrapper",outgoingContainerWrapper);
        outputParams.put("keys",keys);
        outputParams.put("flexField",flexField);

        try {
    	// Chain of lookups: line operation, then its operation part, then the packaging of the
    	// output part for this facility and ship-to.
    	OpLineOperationBean opLineOperationBean = OpDaoFactory.getOpLineOperationDao().load(opLineOperationId, conn);
        OpOperationPartBean opOperationPartBean = OpDaoFactory.getOpOperationPartDao().load(opLineOperationBean.getOpOperationPartId(), conn);
        try {
            // Packaging is specific to facility, output part and ship-to.
            PtPackagingBean ptPackagingBean = PackagingManager.loadPtPackagingBean(ezFacilityId,opOperationPartBean.getPtBuyerPartMstrIdOut(), ezShipToId, user, conn);
			// Any exception in this inner block, including a missing packaging bean, is caught
			// below and sets ptMstrContainerId to -1.
			outputParams.put("ptMstrContainerId",ptPackagingBean.getPtMstrContainerId());
			
			Collection opContainerColl=null;
			try
		    {
				opContainerColl= workOrderReceiveProcessFacade.loadContainer(conn, user);
		    }
		    catch (ItemNotFoundException infe) 
		    {
		        Debug.println(Debug.ERROR,"Could not load Reasons for the selected facility ");
		    }                       
            // When packaging exists, its container is removed from the list so only the other
            // containers are counted.
            if (ptPackagingBean != null)
            {
            	PtBuyerContainerBean ptBuyerContainerBeanRem = null;
            	Iterator iter = opContainerColl.iterator();
				while (iter.hasNext()) 
				{	
					PtBuyerContainerBean ptBuyerContainerBean = (PtBuyerContainerBean)iter.next();
				
	            	// Compares the packaging container id, unboxed, with each list id; the last
	            	// match is the one removed.
	            	if(ptPackagingBean.getPtMstrContainerId().longValue() == ptBuyerContainerBean.getPtBuyerContainerId())
	            	{
	            		ptBuyerContainerBeanRem = ptBuyerContainerBean;
					}
				}
	            	opContainerColl.remove(ptBuyerContainerBeanRem);	            
			}			
			if(opContainerColl==null || opContainerColl.size()==0)
			{
				// containerColl holds the number of remaining containers, not the collection
				// itself.
				outputParams.put("containerColl",new Integer(0));
			}
			else
			{
				outputParams.put("containerColl",new Integer (opContainerColl.size()));
			}
        } 
		catch (Exception e) 
		{
			Debug.println(Debug.INFO,"Error in loading ptPackagingBean");
			outputParams.put("ptMstrContainerId",new Long (-1));
		}
    	}
        catch (ItemNotFoundException itne)
		{
        	Debug.println(Debug.INFO,"Error in loading Beans");
        }
        // The inbound container id lets the view relate outgoing containers to the source
        // container.
        outputParams.put("ptInboundContainerId",opLineOperSkidBean.getContainerId());
        Double issuedQty =null;
        try{
         // Issued quantity of the whole work order, or null when the lookup fails.
         issuedQty = workOrderReceiveProcessFacade.getIssuedQty(opWorkOrderHdrId,conn,user);
        }
        catch(ItemNotFoundException infe){
            Debug.println(Debug.INFO,"Unable to retrieve issued qty for opWorkOrderHdrId->"+opWorkOrderHdrId);
        }
        outputParams.put("issuedQty",issuedQty);
    	return outputParams;    	
    }

	/**
	 * <p>Usage:
	 * 	addProcessingContainer (inputParams, conn, user)</p>
	 * <p>Description:
	 *    Add Processing Container
	 * </p>
	 */
	public HashMap addProcessingContainer
        (HashMap inputParams, Connection conn,User user)
                throws SupplyWebMessageException, ParseException {
        // Prepares the add-processing-container screen: inbound totals from the skid, posted
        // process values, container choices filtered by packaging and optionally the inbound
        // container reused as the outgoing one.
        HashMap outputParams = new HashMap ();
        
        // The skid id is read with getLongId here, while the edit screen parses it with the number
        // locale.
        java.lang.Long opLineOperSkidId = ArrayUtil.getLongId ("opLineOperSkidId", inputParams);
		java.lang.Long ezFacilityId = ArrayUtil.getLongId ("ezFacilityId", inputParams);
		java.lang.Long ezShipToId = ArrayUtil.getLongId ("ezShipToId", inputParams);
        java.lang.String opWorkOrderTx = ArrayUtil.getString ("opWorkOrderTx", inputParams);
		java.lang.String opContainerTx = ArrayUtil.getString ("opContainerTx", inputParams);
        java.lang.String opPartTx = ArrayUtil.getString ("opPartTx", inputParams);
		// Available weight and quantity are taken as posted by the edit screen, not recomputed.
		java.lang.Double opWeightAvailable = ArrayUtil.getDouble ("opWeightAvailable",user.getNumberLocale(), inputParams);
		java.lang.Double opQuantityAvailable = ArrayUtil.getDouble ("opQuantityAvailable",user.getNumberLocale(), inputParams);
		java.lang.String trackByWeightYn = ArrayUtil.getString ("trackByWeightYn", inputParams);
		java.lang.Long receivingFacilityId = ArrayUtil.getLongId ("receivingFacilityId", inputParams);
		java.lang.Long receivingShipToId = ArrayUtil.getLongId ("receivingShipToId", inputParams);

		java.lang.Long opPartId = ArrayUtil.getLongId ("opPartId", inputParams);
		java.lang.Double weightAm = ArrayUtil.getDouble ("weightAm",user.getNumberLocale(), inputParams);
        // "true" reuses the inbound container as the outgoing container.
        java.lang.String isReuseContainer = ArrayUtil.getString ("isReuseContainer", inputParams);
        java.lang.String ezFacilityTx = ArrayUtil.getString("ezFacilityTx", inputParams);
		java.lang.String ezShipFromTx = ArrayUtil.getString("ezShipFromTx", inputParams);
		java.lang.String ezShipToTx = ArrayUtil.getString("ezShipToTx", inputParams);
        
        //get page header info
		WebPageHeaderFacade webPageHeaderFacade = new WebPageHeaderFacade (user);
		// The page header is resolved from the receiving ship-to only.
		PageHeaderStyle1 pageHeader = webPageHeaderFacade.getPageHeaderStyle1 (null, receivingShipToId, null, null, null, conn);
		outputParams.put ("pageHeader", pageHeader);
        
		WorkOrderReceiveProcessFacade workOrderReceiveProcessFacade = new WorkOrderReceiveProcessFacade();
        java.lang.Long opWorkOrderHdrId = ArrayUtil.getLongId ("opWorkOrderHdrId", inputParams);
	java.lang.Long opLineOperationId = ArrayUtil.getLongId ("opLineOperationId", inputParams);
        HashMap inboundContainerTOHm = new HashMap();
        try {
			inboundContainerTOHm = workOrderReceiveProcessFacade.findOplineOperationSkid(conn,user,opLineOperSkidId);
		}
		catch (ItemNotFoundException infe) {
			Debug.println (Debug.ERROR, "Could not load inbound container for the given opLineoperskid " +infe);
		}
		// The inbound container is the entry under key "1", as on the edit screen.
		OutgoingContainerTO opLineOperSkidBean = (OutgoingContainerTO)inboundContainerTOHm.get("1");
                
        // Null values on the skid count as zero.
        double receivedQty = 0d;
        if (opLineOperSkidBean.getReceivedQuantity() != null) receivedQty = opLineOperSkidBean.getReceivedQuantity().doubleValue();
        
        double receivedWeightH = 0d;
        if (opLineOperSkidBean.getReceivedWeight() != null) receivedWeightH = opLineOperSkidBean.getReceivedWeight().doubleValue();
        
        double defectiveQuantityH = 0d;
        if (opLineOperSkidBean.getDefectiveQuantity() != null) defectiveQuantityH = opLineOperSkidBean.getDefectiveQuantity().doubleValue();
        
        double scrapQuantityH = 0d;
        if (opLineOperSkidBean.getScrapQuantity() != null) scrapQuantityH = opLineOperSkidBean.getScrapQuantity().doubleValue();
        
        double defectiveWeightH = 0d;
        if (opLineOperSkidBean.getDefectiveWeight() != null) defectiveWeightH = opLineOperSkidBean.getDefectiveWeight().doubleValue();
        
        double scrapWeightH = 0d;
        if (opLineOperSkidBean.getScrapWeight() != null) scrapWeightH = opLineOperSkidBean.getScrapWeight().doubleValue();
        
		outputParams.put ("opLineOperationId", opLineOperationId);
        outputParams.put ("opWorkOrderHdrId", opWorkOrderHdrId);
		outputParams.put ("ezShipToId", ezShipToId);
		outputParams.put ("ezFacilityTx", ezFacilityTx);
		outputParams.put ("ezShipToTx", ezShipToTx);
		outputParams.put ("ezShipFromTx", ezShipFromTx);
		outputParams.put ("opWorkOrderTx", opWorkOrderTx);
		outputParams.put ("opContainerTx", opContainerTx);
		outputParams.put ("opPartTx", opPartTx);
	 	outputParams.put ("opWeightAvailable", opWeightAvailable);
	 	outputParams.put ("opQuantityAvailable", opQuantityAvailable);
		outputParams.put ("trackByWeightYn", trackByWeightYn);
        outputParams.put ("opLineOperSkidId", opLineOperSkidId);
		outputParams.put ("ezFacilityId", ezFacilityId);
		outputParams.put ("receivingFacilityId", receivingFacilityId);
		outputParams.put ("receivingShipToId", receivingShipToId);
        
		outputParams.put ("opPartId", opPartId);
		outputParams.put ("weightAm", weightAm);
        outputParams.put ("receivedQty", new Double(receivedQty));
        
		// Posted process values are echoed with an H suffix so the edit screen can restore them.
		java.lang.Double processWeightH = ArrayUtil.getDouble ("processWeightH",user.getNumberLocale(), inputParams);
		// processQuantityH is read from the "processQuantity" parameter.
		java.lang.Double processQuantityH = ArrayUtil.getDouble ("processQuantity",user.getNumberLocale(), inputParams);
		java.lang.Long scrapReasonH = ArrayUtil.getLong("scrapReason",user.getNumberLocale(),inputParams);
        java.lang.Long defectReasonH = ArrayUtil.getLong("defectReason",user.getNumberLocale(),inputParams);
        java.lang.String lotNoTxH = ArrayUtil.getString ("lotNoTx", inputParams);
        // flexFieldSize is read with getLongId and unboxed by the > 0 test below.
        java.lang.Long flexFieldSize = ArrayUtil.getLongId("flexFieldSize", inputParams);

		if (flexFieldSize > 0) {
		 	// The loop bound is capped at the number of request entries. Example: flexFieldSize
		 	// 300 with 50 entries copies flexFieldH1 to flexFieldH50.
		 	long flexFieldCount = Math.min(flexFieldSize.longValue(), (long) inputParams.size());
		 	for (int i = 1; i <= flexFieldCount; i++) {
		 		String flexFieldH = ArrayUtil.getString ("flexFieldH"+ i, inputParams);
		 		outputParams.put ("flexFieldH"+ i, flexFieldH);
		 	}
		}
		// Scrap, defective and received values are output from the stored skid, not from the
		// request.
		outputParams.put ("processWeightH", processWeightH);
		outputParams.put ("processQuantityH", processQuantityH);
		outputParams.put ("scrapQuantityH", new Double(scrapQuantityH));
		outputParams.put ("scrapReasonH", scrapReasonH);
        outputParams.put ("defectiveWeightH", new Double(defectiveWeightH));
        outputParams.put ("scrapWeightH", new Double(scrapWeightH));
        outputParams.put ("defectiveQuantityH", new Double(defectiveQuantityH));
        outputParams.put ("defectReasonH", defectReasonH);
		outputParams.put ("lotNoTxH", lotNoTxH);
        outputParams.put ("receivedQty", new Double (receivedQty));
        
        
        //Get units per container from packaging for the selected part, if not exists get units per contai from part master
        Collection opContainerColl =  null;
		// Part master data of the output part supplies the units per container when no packaging
		// exists.
		OpLineOperationBean opLineOperationBean ;
		OpOperationPartBean opOperationPartBean;
		PtBuyerPartMstrBean ptBuyerPartMstrBean;
		PtPackagingBean ptPackagingBean = null;

		try {
			// Chain: line operation, then operation part, then the output part's master record; a
			// missing record ends in the ItemNotFoundException handler below.
			opLineOperationBean = OpDaoFactory.getOpLineOperationDao().load(opLineOperationId, conn);
			
			opOperationPartBean = OpDaoFactory.getOpOperationPartDao().load(opLineOperationBean.getOpOperationPartId(), conn);
			
			ptBuyerPartMstrBean = PtDaoFactory.getPtBuyerPartMstrDao().load(opOperationPartBean.getPtBuyerPartMstrIdOut(), conn);
				
			try {
				// Missing ids become -1 before the packaging lookup; the output already holds the
				// original values, which were put earlier.
				if (ezFacilityId == null ) ezFacilityId = new java.lang.Long(-1);
				if (ezShipToId == null ) ezShipToId = new java.lang.Long(-1);
				// Any exception here is swallowed, leaving ptPackagingBean null, which selects the
				// part-master fallback below.
				ptPackagingBean = PackagingManager.loadPtPackagingBean(ezFacilityId, opOperationPartBean.getPtBuyerPartMstrIdOut(), ezShipToId, user, conn);
			}
			catch (Exception e) {
				Debug.println (Debug.INFO, "Error in loading ptPackagingBean");
			}
	
			try {	
				 opContainerColl = workOrderReceiveProcessFacade.loadContainer(conn,user);
			}
			catch (ItemNotFoundException infe) {
				Debug.println (Debug.ERROR, "Could not load Reasons for the selected facility ");
			}
	
			/*
				If exists packaging, remove standard container Id in container col
			*/
			if ( ptPackagingBean != null) { 
				    // With packaging present, its container is dropped from the selectable list,
				    // and the last matching entry is the one removed.
				    PtBuyerContainerBean ptBuyerContainerBeanRem = null;
				    Iterator iter = opContainerColl.iterator();
				    while (iter.hasNext()) {
				    	PtBuyerContainerBean ptBuyerContainerBean = (PtBuyerContainerBean)iter.next();
					    if (ptPackagingBean.getPtMstrContainerId().longValue() == ptBuyerContainerBean.getPtBuyerContainerId()) ptBuyerContainerBeanRem = ptBuyerContainerBean;
					}
					opContainerColl.remove(ptBuyerContainerBeanRem);
					
					// Units per container comes from packaging, converted to a Double through its
					// string form.
					outputParams.put ("unitsPerContainer", new Double(ptPackagingBean.getDtlUnitsContainerAm().toString()));
			}
			else {
				Debug.println(Debug.INFO, "UnitsPer not set from Supplier for the selected container, hence set the Customer's UnitsPer");
				// Without packaging, the part master's units per container is used.
				outputParams.put ("unitsPerContainer", ptBuyerPartMstrBean.getUnitsPerContainer());
			}
	
			// Values selected earlier in the window are echoed under sel-prefixed keys only when
			// posted.
			java.lang.String containerLabel = ArrayUtil.getString ("containerLabel", inputParams);
			if (containerLabel != null)
		  	  outputParams.put ("selContainerLabel", containerLabel);
			java.lang.String weight = ArrayUtil.getString ("weight", inputParams);
			if (weight != null)
				  outputParams.put ("selWeight", weight);
			java.lang.String quantity = ArrayUtil.getString ("quantity", inputParams);
			if (quantity != null)
				  outputParams.put ("selQuantity", quantity);
			java.lang.String lotNumber = ArrayUtil.getString ("lotNumber", inputParams);
			if (lotNumber != null)
				outputParams.put ("selLotNumber", lotNumber);
		    java.lang.String containerId = ArrayUtil.getString ("containerId", inputParams);	
		    if (containerId != null) {
		    	Debug.println (Debug.INFO, "containerId === "+containerId);
		     outputParams.put ("selContainerId", containerId);
		    }
		    else {
		      PtBuyerContainerBean ptBuyerContainerBean = (PtBuyerContainerBean)ArrayUtil.getFirstElement(opContainerColl);
		      containerId = new java.lang.String (""+ptBuyerContainerBean.getPtBuyerContainerId());
			}
			// The buyer part number of the output part is shown as the outgoing part.
			outputParams.put ("outBuyerPartNoTx", ptBuyerPartMstrBean.getBuyerPartNoTx());
			
        }
        
		catch (ItemNotFoundException e) {
			Debug.println (Debug.INFO, "Part not found for given PartId");
		}
        
        OutgoingContainerWrapper outgoingContainerWrapper = new OutgoingContainerWrapper();
        HashMap outgoingContainerTOHm = new HashMap();
        try {

        
        // When reusing a container, the inbound skid's own map becomes the outgoing container map;
        // otherwise the map stays empty.
        if ("true".equals(isReuseContainer)) {
           outgoingContainerTOHm = workOrderReceiveProcessFacade.findOplineOperationSkid(conn,user,opLineOperSkidId);
                    outgoingContainerWrapper.setOutgoingContainerTOHm(outgoingContainerTOHm);
         }
    }
            catch (ItemNotFoundException infe) {
                    Debug.println (Debug.ERROR, "Could not load lot number for the selected work order " +infe);
            }
        
        Collection flexField = null;
        try {
            // Flex field data of the inbound skid.
            flexField = workOrderReceiveProcessFacade.findFlexFields(conn,user,opLineOperSkidId);
        }
        
        catch (ItemNotFoundException infe) {
			Debug.println (Debug.INFO, "Could not load flexFieldData " +infe);
		}
        
        outputParams.put ("flexField", flexField);
        
        outputParams.put ("opContainerColl", opContainerColl);
        
       // keys is the key set of the outgoing map, empty when not reusing.
       Collection keys = null;
	if (outgoingContainerTOHm != null) {
		keys = outgoingContainerTOHm.keySet();
        }
        outputParams.put ("outgoingContainerTOHm", outgoingContainerTOHm);
		outputParams.put ("isReuseContainer", isReuseContainer);
		outputParams.put ("receivedWeight", new Double(receivedWeightH));
 		outputParams.put ("keys", keys);
        
        Double issuedQty = null;
        try 
        {
		// Issued quantity of the whole work order, or null on failure.
		issuedQty = workOrderReceiveProcessFacade.getIssuedQty(opWorkOrderHdrId, conn,user);
        }
        catch (ItemNotFoundException infe) {
			Debug.println (Debug.INFO, "Unable to retrieve issued qty for opWorkOrderHdrId->"+ opWorkOrderHdrId);
		}
		outputParams.put ("issuedQty", issuedQty);
		return outputParams;
	}
	/**
	 * Prepares the screen for editing one outgoing container: loads the outbound skid being edited
	 * and the inbound skid it came from, applies posted values to the outbound container, and
	 * echoes totals and container choices like addProcessingContainer.
	 */
	public HashMap showProcessingContainer(HashMap inputParams, Connection conn, User user) 
		throws SupplyWebMessageException, ParseException 
	{
		HashMap outputParams=new HashMap(); 
		Long opLineOperSkidId = ArrayUtil.getLongId("opLineOperSkidId", inputParams);
		// Two skids are involved: the inbound opLineOperSkidId and the outboundOpLineOperSkidId
		// being edited.
		Long outboundOpLineOperSkidId = ArrayUtil.getLongId("outboundOpLineOperSkidId", inputParams);
		// count is passed through unchanged for the view.
		Double count = strToDouble(ArrayUtil.getString("count", inputParams));
		WorkOrderReceiveProcessFacade workOrderReceiveProcessFacade = new WorkOrderReceiveProcessFacade();
		OutgoingContainerWrapper outgoingContainerWrapper = new OutgoingContainerWrapper();
		HashMap outgoingContainerTOHm = new HashMap();
		try
		{
			// The outbound container map's "1" entry is the container edited on this screen.
			outgoingContainerTOHm = workOrderReceiveProcessFacade.findOplineOperationSkid(conn, user, outboundOpLineOperSkidId);
			outgoingContainerWrapper.setOutgoingContainerTOHm(outgoingContainerTOHm);
		}
		catch (ItemNotFoundException infe)
		{
			Debug.println(Debug.ERROR, "Could not load lot number for the selected work order " +infe);
		}
		HashMap inboundContainerTOHm = new HashMap();
		try
		{
			// The inbound skid supplies received, defective, scrap and processed totals.
			inboundContainerTOHm = workOrderReceiveProcessFacade.findOplineOperationSkid(conn, user, opLineOperSkidId);
		}
		catch (ItemNotFoundException infe)
		{
			Debug.println(Debug.ERROR, "Could not load inbound container for the given opLineoperskid " +infe);
		}
		OutgoingContainerTO opLineOperSkidBean = (OutgoingContainerTO) inboundContainerTOHm.get("1");	
		// Null values count as zero; the Double values are unboxed into the locals.
		double receivedQty = 0.0;
		if (opLineOperSkidBean.getReceivedQuantity() != null)
			receivedQty = opLineOperSkidBean.getReceivedQuantity();
		double receivedWeightH = 0.0;
		if (opLineOperSkidBean.getReceivedWeight() != null)
			receivedWeightH = opLineOperSkidBean.getReceivedWeight();
		double defectiveQuantityH = 0.0;
		if (opLineOperSkidBean.getDefectiveQuantity() != null)
			defectiveQuantityH = opLineOperSkidBean.getDefectiveQuantity();
		double defectiveWeightH = 0.0 ;
		if (opLineOperSkidBean.getDefectiveWeight() != null)
			defectiveWeightH = opLineOperSkidBean.getDefectiveWeight();
		double scrapQuantityH = 0.0;
		if (opLineOperSkidBean.getScrapQuantity() != null)
			scrapQuantityH = opLineOperSkidBean.getScrapQuantity();
		double scrapWeightH = 0.0;
		if (opLineOperSkidBean.getScrapWeight() != null)
			scrapWeightH = opLineOperSkidBean.getScrapWeight();
		
		double processQuantityH = 0.0;	
		if (opLineOperSkidBean.getProcessedQuantity() != null)
			processQuantityH = opLineOperSkidBean.getProcessedQuantity();
		double processWeightH = 0.0;	
		if (opLineOperSkidBean.getProcessedWeight() != null)
			processWeightH = opLineOperSkidBean.getProcessedWeight();
		// This object is the same one held in outgoingContainerTOHm, so the setters below change
		// both.
		OutgoingContainerTO outgoingContainerTO = (OutgoingContainerTO) outgoingContainerTOHm.get("1");
		
		Long ezFacilityId = ArrayUtil.getLongId("ezFacilityId", inputParams);
		Long ezShipToId = ArrayUtil.getLongId("ezShipToId", inputParams);
		Long ezShipFromId = ArrayUtil.getLongId("ezShipFromId", inputParams);
		Long opWorkOrderId = ArrayUtil.getLongId("opWorkOrderId", inputParams);
		Long ptPartMstrId = ArrayUtil.getLongId("ptPartMstrId", inputParams);
		// opProcessId is parsed with the number locale here, unlike the other ids.
		Long opProcessId = ArrayUtil.getLong("opProcessId", user.getNumberLocale(), inputParams);
		EzDate startDate = ArrayUtil.getEzDateFromDateString("startDate", inputParams, user.getEzDateFmtGroupBean(), user.getBrowserTimeZone());
		EzDate endDate = ArrayUtil.getEzDateFromDateString("endDate", inputParams, user.getEzDateFmtGroupBean(), user.getBrowserTimeZone());
		String ezFacilityTx = ArrayUtil.getString("ezFacilityTx", inputParams);
		String ezShipFromTx = ArrayUtil.getString("ezShipFromTx", inputParams);
		String ezShipToTx = ArrayUtil.getString("ezShipToTx", inputParams);
		String opWorkOrderTx = ArrayUtil.getString("opWorkOrderTx", inputParams);
		String opContainerTx = ArrayUtil.getString("opContainerTx", inputParams);
		String opPartTx = ArrayUtil.getString("opPartTx", inputParams);
		
		//Get the weight available and quantity available
		Double opQuantityAvailable = ArrayUtil.getDouble("opQuantityAvailable", user.getNumberLocale(), inputParams);
		// Availability values are taken as posted, not recomputed from the inbound totals.
		Double opWeightAvailable = ArrayUtil.getDouble("opWeightAvailable", user.getNumberLocale(), inputParams);
		String trackByWeightYn = ArrayUtil.getString("trackByWeightYn", inputParams);
		
		Long receivingFacilityId = ArrayUtil.getLongId("receivingFacilityId", inputParams);
		Long receivingShipToId = ArrayUtil.getLongId("receivingShipToId", inputParams);
		Long opPartId = ArrayUtil.getLongId("opPartId", inputParams);
		Double weightAm = ArrayUtil.getDouble("weightAm", user.getNumberLocale(), inputParams);
		
		Long opLineOperationId = ArrayUtil.getLongId("opLineOperationId", inputParams);

		// Tells the view whether the outgoing container reuses an existing one.
		Boolean useExistingContainer = outgoingContainerTO.getUseExistingContainer();
		
		WebPageHeaderFacade webPageHeaderFacade = new WebPageHeaderFacade(user);
		// The page header is built from the receiving ship-to only.
		PageHeaderStyle1 pageHeader = webPageHeaderFacade.getPageHeaderStyle1(null,receivingShipToId , null, null, null, conn);
		outputParams.put("pageHeader", pageHeader);

		PtPackagingBean ptPackagingBean = null;
		Collection opContainerColl = null;
		try {
			// Chain: line operation, then operation part, then the output part's master record.
			OpLineOperationBean opLineOperationBean = OpDaoFactory.getOpLineOperationDao().load(opLineOperationId,conn);
			OpOperationPartBean opOperationPartBean = OpDaoFactory.getOpOperationPartDao().load(opLineOperationBean.getOpOperationPartId(),conn);
			PtBuyerPartMstrBean ptBuyerPartMstrBean = PtDaoFactory.getPtBuyerPartMstrDao().load(opOperationPartBean.getPtBuyerPartMstrIdOut(),conn);
			
			try {
					// Any packaging error is swallowed, leaving ptPackagingBean null and selecting
					// the part-master fallback.
					ptPackagingBean = PackagingManager.loadPtPackagingBean(ezFacilityId ,opOperationPartBean.getPtBuyerPartMstrIdOut(), ezShipToId,user, conn);
			} catch (Exception e) {
				Debug.println(Debug.INFO, "Error in loading ptPackagingBean");
			}
			
			try {
				opContainerColl = workOrderReceiveProcessFacade.loadContainer(conn, user);
			}
			catch (ItemNotFoundException infe)
			{
				Debug.println(Debug.ERROR, "Could not load Containers ");
			}
			
			// Drop the supplier's packaging container from the list and use its units per container
			if (ptPackagingBean != null) {
				
				PtBuyerContainerBean ptBuyerContainerBeanRem = null;
				Iterator iter = opContainerColl.iterator();
				while(iter.hasNext()) {
					PtBuyerContainerBean ptBuyerContainerBean = (PtBuyerContainerBean)iter.next();
					if (ptPackagingBean.getPtMstrContainerId().longValue() == ptBuyerContainerBean.getPtBuyerContainerId()) {
						ptBuyerContainerBeanRem = ptBuyerContainerBean;
					}
				}
				opContainerColl.remove(ptBuyerContainerBeanRem);
				
				// Units per container from packaging, converted through its string form.
				outputParams.put("unitsPerContainer", Double.valueOf(ptPackagingBean.getDtlUnitsContainerAm().toString()));
			}
			else {
				Debug.println(Debug.INFO, "UnitsPer not set from Supplier for the selected container, hence set the Customer's UnitsPer");
				outputParams.put("unitsPerContainer", ptBuyerPartMstrBean.getUnitsPerContainer());
			}
			
			// The buyer part number of the output part is shown as the outgoing part.
			outputParams.put("outBuyerPartNoTx", ptBuyerPartMstrBean.getBuyerPartNoTx());
			
		}
		catch (ItemNotFoundException e)
		{
			Debug.println(Debug.INFO, "Part not found for given PartId");
		}
			
		Collection flexField=null;
		try 
		{
			// Flex field data is loaded for the outbound skid being edited, not the inbound one.
			flexField = workOrderReceiveProcessFacade.findFlexFields(conn, user, outboundOpLineOperSkidId);
		}
		catch (ItemNotFoundException infe)
		{
			Debug.println(Debug.INFO, "Could not load flexFieldData " +infe );
		}
		Long opWorkOrderHdrId = ArrayUtil.getLongId("opWorkOrderHdrId", inputParams);
		outputParams.put("opLineOperationId", opLineOperationId);
		outputParams.put("opWorkOrderHdrId",opWorkOrderHdrId);
		outputParams.put("flexField", flexField);
		outputParams.put("opContainerColl", opContainerColl);
		outputParams.put("opLineOperSkidId", opLineOperSkidId);
		outputParams.put("ezFacilityId",ezFacilityId);
		outputParams.put("ezShipToId",ezShipToId);
		outputParams.put("ezShipFromId", ezShipFromId);
		outputParams.put("opWorkOrderId", opWorkOrderId);
		outputParams.put("ptPartMstrId", ptPartMstrId);
		outputParams.put("opProcessId", opProcessId);
		outputParams.put("startDate", startDate);
		outputParams.put("endDate", endDate);
		outputParams.put("ezFacilityTx", ezFacilityTx);
		outputParams.put("ezShipToTx", ezShipToTx);
		outputParams.put("ezShipFromTx", ezShipFromTx);
		outputParams.put("opWorkOrderTx",opWorkOrderTx);
		outputParams.put("opContainerTx", opContainerTx);
		outputParams.put("opPartTx", opPartTx);
		outputParams.put("opWeightAvailable", opWeightAvailable);
		outputParams.put("opQuantityAvailable", opQuantityAvailable);
		outputParams.put("trackByWeightYn", trackByWeightYn);
		// Stored before the setters below run; because the map holds the reference, the later
		// changes still show in the view.
		outputParams.put("outgoingContainerTO", outgoingContainerTO);
		outputParams.put("count", count);
		outputParams.put("opPartId", opPartId);

		outputParams.put("receivingFacilityId", receivingFacilityId);
		outputParams.put("receivingShipToId", receivingShipToId);
		outputParams.put("weightAm", weightAm);

		outputParams.put("useExistingContainer", useExistingContainer);
		outputParams.put("outboundOpLineOperSkidId", outboundOpLineOperSkidId);
		
		String containerLabel = ArrayUtil.getString("containerLabel",
													inputParams);
		// Posted values override the stored container's label, weight, quantity, lot and container
		// id.
		if (containerLabel != null)
			outgoingContainerTO.setContainerLabel(containerLabel);

		String weight = ArrayUtil.getString("weight", inputParams);
		// Double.valueOf parses without the number locale, so a value such as "1,5" throws
		// NumberFormatException.
		if (weight != null)
			outgoingContainerTO.setWeight(Double.valueOf(weight));

		String quantity = ArrayUtil.getString("quantity", inputParams);
		if (quantity != null)
			outgoingContainerTO.setQuantity(Double.valueOf(quantity));

		String lotNumber = ArrayUtil.getString("lotNumber", inputParams);
		if (lotNumber != null)
			outgoingContainerTO.setLotNoTx(lotNumber);

		String containerId = ArrayUtil.getString("containerId", inputParams);
		if (containerId != null) {
			Debug.println(Debug.INFO, "containerId === " + containerId);
			// Long.valueOf parses the posted container id as plain digits.
			outgoingContainerTO.setContainerId(Long.valueOf(containerId));
		}
		
		Long scrapReasonH = ArrayUtil.getLong("scrapReason",
											  user.getNumberLocale(),
											  inputParams);
		Long defectReasonH = ArrayUtil.getLong("defectReason",
											   user.getNumberLocale(),
											   inputParams);
		// Reason codes and lot number are echoed with the H suffix for the edit screen.
		String lotNoTxH = ArrayUtil.getString("lotNoTx", inputParams);

		Long flexFieldSize = ArrayUtil.getLongId("flexFieldSize", inputParams);
		// flexFieldSize is unboxed for the test and the loop bound; fields flexFieldH1 through
		// flexFieldH{flexFieldSize} are copied.
		if (flexFieldSize > 0) {
			String flexFieldH;
			for (int i = 1; i <= flexFieldSize; i++) {
				flexFieldH =
ArrayUtil.getString("flexFieldH" + i, inputParams);
				outputParams.put("flexFieldH" + i, flexFieldH);
			}
		}
		// Store parameters in hashmap
		outputParams.put("processWeightH",
						 Double.valueOf(processWeightH));
		outputParams.put("processQuantityH",
						 Double.valueOf(processQuantityH));
		outputParams.put("scrapWeightH",
						 Double.valueOf(scrapWeightH));
		outputParams.put("scrapQuantityH",
						 Double.valueOf(scrapQuantityH));
		outputParams.put("scrapReasonH", scrapReasonH);
		outputParams.put("defectiveWeightH",
						 Double.valueOf(defectiveWeightH));
		outputParams.put("defectiveQuantityH",
						 Double.valueOf(defectiveQuantityH));
		outputParams.put("defectReasonH", defectReasonH);

		outputParams.put("lotNoTxH", lotNoTxH);
		// Received totals from the inbound skid are output for the availability display.
		outputParams.put("receivedWeightH",
						 Double.valueOf(receivedWeightH));
		outputParams.put("receivedQty", Double.valueOf(receivedQty));

		// The key set lets the view iterate the outgoing containers.
		Collection keys = null;
		if (outgoingContainerTOHm != null)
			keys = outgoingContainerTOHm.keySet();
		outputParams.put("outgoingContainerTOHm", outgoingContainerTOHm);
		outputParams.put("keys", keys);
		Double issuedQty = null;
		try {
			issuedQty =
workOrderReceiveProcessFacade.getIssuedQty(opWorkOrderHdrId, conn, user);
		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.INFO,
						  "Unable to retrieve issued qty for opWorkOrderHdrId->" +
opWorkOrderHdrId);
		}
		// Issued quantity of the whole work order, or null on failure.
		outputParams.put("issuedQty", issuedQty);

		return outputParams;

	}

	/**
	 * Builds the process console list: loads a page of work order summaries, attaches each one's
	 * operations, and renders them with OPProcessConsoleBuilder.
	 */
	public HashMap showPrConsoleWorkOrderList(	HashMap inputParams, 
												Connection conn,
					  						  	User user) throws ParseException, SupplyWebMessageException {
		HashMap output = new HashMap();

		WebWorkOrderFacade webWorkOrderFacade = new WebWorkOrderFacade();
		WorkOrderFilterTO workOrderFilterTO = null;

		Collection consoleWorkOrderList = null;
		Integer loadQueryCount = null;
		Integer currentPageNumber = null;
		try {
			// All filter ids are read with getLongId inside the try, so an ItemNotFoundException
			// anywhere below becomes message 60028.
			Long ezFacilityId = ArrayUtil.getLongId("ezFacilityId",
													inputParams);
			Long ptPartMstrId = ArrayUtil.getLongId("ptPartMstrId",
													inputParams);
			Long opProcessId = ArrayUtil.getLongId("opProcessId",
												   inputParams);
			Long opWorkOrderId = ArrayUtil.getLongId("opWorkOrderId",
													 inputParams);
			String shipperId = ArrayUtil.getString("shipperId",
												   inputParams);
			Long processStat = ArrayUtil.getLongId("processStat",
												   inputParams);
			EzDate startDate =
					ArrayUtil.getEzDateFromDateString("startDate", inputParams,
													  user.getEzDateFmtGroupBean(),
													  user.getBrowserTimeZone());
			EzDate endDate = ArrayUtil.getEzDateFromDateString("endDate",
															   inputParams,
															   user.getEzDateFmtGroupBean(),
															   user.getBrowserTimeZone());
			// listSize is the page size; null leaves startIndex at 0.
			Integer loadCount = (Integer) inputParams.get("listSize");


			// The console filter uses processStat instead of a work order status and has no
			// ship-from.
			workOrderFilterTO = webWorkOrderFacade.getWorkOrderFilterTOProcessConsole(
															ezFacilityId,
															ptPartMstrId,
															opProcessId,
															opWorkOrderId,
															shipperId,
															processStat,
															startDate,
															endDate,
															conn, user);
			int startIndex = 0;
			if (loadCount != null) {
				String currentPageString =
						ArrayUtil.getString("pageToDisplay", inputParams);
				if (currentPageString == null)
					currentPageString = "1";
				// A non-numeric page becomes SupplyWebError 1011.
				try {
					currentPageNumber = new Integer(currentPageString);
				} catch (NumberFormatException nfe) {
					Debug.println(Debug.ERROR, "number format exception");
					throw new SupplyWebError(1011,
											 nfe);
				}
				// Same 1-based start index as the other lists. Example: page size 10 and page 4
				// give 31.
				startIndex =
						(loadCount.intValue()) * (currentPageNumber.intValue() -
						1) + 1;
			}
			// Returns a map with the page under "list" and the total under "totalRecords".
			HashMap resultList =
				webWorkOrderFacade.findConsoleWorkOrderList(
																		workOrderFilterTO,
																		loadCount,
																		startIndex,
																		conn, user);
			
			if (resultList != null) {
				consoleWorkOrderList = (Collection) resultList.get("list");
				loadQueryCount = (Integer) resultList.get("totalRecords");
			}

			// Run through the work orders and add the associated
			// operations
			HashMap procOperMap = new HashMap();

			// Each work order's operations are loaded with one facade call per row and stored
			// under its header id.
			if (consoleWorkOrderList != null) {
				Iterator iter = consoleWorkOrderList.iterator();
				while (iter.hasNext()) {
					OpWrkOrdrSumViewBean opWrkOrdrSumViewBean =
							(OpWrkOrdrSumViewBean) iter.next();
					Collection procOperList =
								webWorkOrderFacade.findWorkOrderOperationsById(opWrkOrdrSumViewBean.getOpWorkOrderHdrId(),
																				conn, user);
					procOperMap.put(opWrkOrdrSumViewBean.getOpWorkOrderHdrId(),
									procOperList);
				}
			}

			// syntaxNm is written into inputParams, which the builder receives.
			inputParams.put("syntaxNm", "OP_PR_CONS");

			// A null page ends the request with SupplyWebMessageException 60028.
			if (consoleWorkOrderList == null || procOperMap == null)
				throw new SupplyWebMessageException(60028);

			AbstractXmlBuilder builder =
					new OPProcessConsoleBuilder(consoleWorkOrderList,
											    procOperMap,
												workOrderFilterTO,
												inputParams,
												loadCount,
												loadQueryCount,
												currentPageNumber,
												conn,
												user);
			// Builder calls in the required order; output is HTML.
			builder.validateInputParams();
			builder.build();
			String content = builder.toString(user);
			output.put("mode", "html");
			output.put("content", content);
		} catch (ItemNotFoundException ie) {

			// Any ItemNotFoundException becomes SupplyWebMessageException 60028.
			output.put("messageColl", Message.setMessage(60028));
			throw new SupplyWebMessageException(60028);
		}
		AbstractXmlBuilder builder = null;

		return output;
	}
	
	/**
	 * Loads the four sections of one work order for the console view: issuing information, header,
	 * part and operations. Each section is tried separately, so a failure in one still returns the
	 * others.
	 */
	public HashMap showConsoleWorkOrder(HashMap inputParams, Connection conn,User user) throws ParseException {
		HashMap output = new HashMap();
		WebWorkOrderFacade webWorkOrderFacade = new WebWorkOrderFacade();
		// The header id comes from "work_order_hdr_id", parsed with the number locale.
		Long hdrId = ArrayUtil.getLong("work_order_hdr_id",user.getNumberLocale(),inputParams);
		Collection messageColl = null;
		try{
			// Each section's transfer object is stored under its own key; a failed section leaves
			// its key absent.
			output.put("WorkOrderIssuingInformationTO", webWorkOrderFacade.findWorkOrderIssuingInformationById(hdrId, conn, user));
		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.INFO, "UNABLE TO LOAD THE ISSUING INFORMATION");
			output.put("messageColl", messageColl);
		}
		try{
			output.put("WorkOrderHeaderTO", webWorkOrderFacade.findWorkOrderHeaderformationById(hdrId, conn, user));
		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.INFO, "UNABLE TO LOAD THE HEADER INFORMATION");
			output.put("messageColl", messageColl);
		}
		try{
		output.put("WorkOrderPartTO", webWorkOrderFacade.findWorkOrderPartformationById(hdrId, conn, user));
		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.INFO, "UNABLE TO LOAD THE PART INFORMATION");
			output.put("messageColl", messageColl);
		}
		try{
		// The operations collection is read back by editWorkOrderOperations.
		output.put("workOrderOperationTOColl", webWorkOrderFacade.findWorkOrderOperationsById(hdrId, conn, user));
		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.INFO, "UNABLE TO LOAD THE OPERATIONS INFORMATION");
			output.put("messageColl", messageColl);
		}
		
		
		return output;
	}
	
	/**
	 * Loads one line operation with its received, defect, processed, scrapped and shipped
	 * collections for a chosen status.
	 */
	public HashMap showWorkOrderOpDetail(HashMap inputParams, Connection conn, User user) throws ParseException, SupplyWebMessageException{
		HashMap output = new HashMap();
		WorkOrderLineOperationTO workOrderLineOperationTO = new WorkOrderLineOperationTO();
		// Status defaults to "RECEIVED" when none is posted.
		String status = "RECEIVED";
		try {
			// The id is parsed with the number locale and unboxed into a long.
			long opLineOperationId = ArrayUtil.getLong("opLineOperationId",user.getNumberLocale(),inputParams);
			if(ArrayUtil.getString("status",inputParams)!=null)
			status = ArrayUtil.getString("status",inputParams);
			WebWorkOrderFacade webWorkOrderFacade = new WebWorkOrderFacade();
			// The facade fills the line operation for the requested status.
			workOrderLineOperationTO = webWorkOrderFacade.findWorkOrderLineOperationById(opLineOperationId, status, conn, user);
			
			output.put("workOrderLineOperationTO", workOrderLineOperationTO);
			// Each activity collection is also stored under its own short key for the view.
			output.put("rec_coll", workOrderLineOperationTO.getReceived());
			output.put("def_coll", workOrderLineOperationTO.getDefects());
			output.put("pro_coll", workOrderLineOperationTO.getProcessed());
			output.put("scr_coll", workOrderLineOperationTO.getScrapped());
			output.put("shp_coll", workOrderLineOperationTO.getShipped());
			output.put("workOrderLineOperationTO", workOrderLineOperationTO);
			output.put("status", status);
		} catch (ItemNotFoundException ie) {
			// A missing line operation stores message 57008 and still returns the map.
			Collection messageColl = Message.setMessage(57008);
			output.put("messageColl", messageColl);
		}catch(SupplyWebMessageException swe){
			// A SupplyWebMessageException from the lookup is replaced by one with code 60053.
			output.put("messageColl", Message.setMessage(60053));
			throw new SupplyWebMessageException(60053);
		}
		return output;
	}
	
	/**
	 * to edit WorkOrderOperations findCommentsOfWorkOrderOperationTOList
	 * @param inputParams
	 * @param conn
	 * @param user
	 * @return HashMap
	 * @throws ParseException
	 * @throws SupplyWebMessageException
	 */
	public HashMap editWorkOrderOperations(HashMap inputParams, Connection conn, User user) throws ParseException, SupplyWebMessageException {
		// Starts from showConsoleWorkOrder's sections, then swaps in commented operations and adds
		// the work order's containers.
		WebWorkOrderFacade webWorkOrderFacade = new WebWorkOrderFacade();
		HashMap output = showConsoleWorkOrder(inputParams,conn,user);
		Collection messageColl = null;
		// The operations loaded by showConsoleWorkOrder are the input for the comment lookup.
		Collection workOrderOperationTOList = (Collection)output.get("workOrderOperationTOColl");
		
		try {
			// Replaces the plain operations with the same operations carrying their comments.
			output.put("workOrderOperationTOColl", webWorkOrderFacade.findCommentsOfWorkOrderOperationTOList(workOrderOperationTOList,conn,user));
			
		} catch (ItemNotFoundException ie) {
			messageColl = Message.setMessage(57008);
			output.put("messageColl", messageColl);			
		}
		
		// The header id is parsed again from the request and unboxed into a long.
		long workOrderHdrId = ArrayUtil.getLong("work_order_hdr_id",user.getNumberLocale(),inputParams);
		Collection workOrderContainerTOColl = null;
		
		try{
		// Containers are looked up with the work order header id; a missing result aborts with
		// 60053, unlike the other sections.
		workOrderContainerTOColl = webWorkOrderFacade.findWOContainersByLineOperation(workOrderHdrId,conn,user);
		output.put("workOrderContainerTOColl",workOrderContainerTOColl);
		}catch(ItemNotFoundException ie){
			
			messageColl = Message.setMessage(60053);
			output.put("messageColl", messageColl);
			throw new SupplyWebMessageException(60053);
		}
		
		
		return output;
		
	}
	
	/**
	 * to show staged WorkOrder determineIssueing Info,shipToAddress,facilityAddress
	 * @param inputParams
	 * @param conn
	 * @param user
	 * @return HashMap
	 * @throws ItemNotFoundException
	 * @throws ParseException
	 */
	private HashMap showStagedWorkOrder(HashMap inputParams,Connection conn,User user,Long stgWorkOrderHdrId) throws ItemNotFoundException,ParseException {
		// Fills the form from a staged work order: header, addresses, process, remarks,
		// operations, the first line item, derived part and tare weights, and its containers as
		// rows numbered from 0.
		HashMap outputParams = new HashMap();
		WebWorkOrderFacade webWorkOrderFacade = new WebWorkOrderFacade(); 
		OpWorkOrderHdrBean opWorkOrderHdrBean = null;
		OpWorkOrderLineItemBean opWorkOrderLineItemBean = null;
		try{
			// A missing header is only logged here.
			opWorkOrderHdrBean = showStagedWorkOrderHeader(inputParams, conn, user,stgWorkOrderHdrId);
		}
		catch(ItemNotFoundException e){
			Debug.println(Debug.INFO,  "No Work Order Header Available.");
		}
		// Addresses are built from the header's own ids, not from the request.
		WorkOrderIssuingInformationTO workOrderIssuingInformationTO = webWorkOrderFacade.getIssuingInfo(opWorkOrderHdrBean.getIssuingFacilityId(), opWorkOrderHdrBean.getIssuingShipFromId(),opWorkOrderHdrBean.getDestinationFacilityId(), opWorkOrderHdrBean.getDestinationShipToId(), user, conn);
		outputParams.put("issuingFacilityAddress", this.facilityAddress(workOrderIssuingInformationTO.getIssuingFacility()));
		outputParams.put("issuingShipFromAddress", this.shiptoAddress(workOrderIssuingInformationTO.getIssuingShipFrom()));
		outputParams.put("destFacilityAddress",this.facilityAddress(workOrderIssuingInformationTO.getDestFacility()));
		outputParams.put("destShipToAddress",this.shiptoAddress(workOrderIssuingInformationTO.getDestShipTo()));
		
		// The issuing facility from the header scopes the part list loaded below.
		Long issuingFacility = opWorkOrderHdrBean.getIssuingFacilityId();
		outputParams.put("issuingFacility", opWorkOrderHdrBean.getIssuingFacilityId());
		outputParams.put("issuingShipFrom", opWorkOrderHdrBean.getIssuingShipFromId());
		outputParams.put("destFacility", opWorkOrderHdrBean.getDestinationFacilityId());
		outputParams.put("destShipTo", opWorkOrderHdrBean.getDestinationShipToId());
		outputParams.put("process",opWorkOrderHdrBean.getOpProcessId());
		// The staged header id is taken from the loaded bean.
		outputParams.put("stgWorkOrderHdrId", new Long(opWorkOrderHdrBean.getOpWorkOrderHdrId()));
		
		OpProcessBean opProcessBean = null;
		// Process details and the operation list are loaded only when the header names a process.
		if(opWorkOrderHdrBean.getOpProcessId()!=null)
		{try{
			opProcessBean= webWorkOrderFacade.showProcessCodeDesc(inputParams,conn, user, opWorkOrderHdrBean.getOpProcessId());
			outputParams.put("trackByWeightYn", opProcessBean.getTrackByWeightYn());
			outputParams.put("processCd", opProcessBean.getProcessCd());
			outputParams.put("processTx", opProcessBean.getProcessTx());
			}catch(ItemNotFoundException ie){
				Collection messageColl = Message.setMessage(61003);
				outputParams.put("messageColl", messageColl);
			}
		}
		
		
		
		outputParams.put("opWorkOrderHdrBean", opWorkOrderHdrBean);
		outputParams.put("workOrderId", opWorkOrderHdrBean.getWorkOrderNoTx());
		outputParams.put("shipperId", opWorkOrderHdrBean.getShipperNoTx());
		outputParams.put("freight", opWorkOrderHdrBean.getFreightTx());
		// Timestamps are formatted in the user's date format so they fill the form's date fields.
		outputParams.put("expectedArrivalDate", EzDateFormatter.toUserFormatDate(opWorkOrderHdrBean.getExpectedArrivalTs(),user));
		outputParams.put("issueDate", EzDateFormatter.toUserFormatDate(opWorkOrderHdrBean.getIssuedTs(),user));
		outputParams.put("vehicleNo", opWorkOrderHdrBean.getVehicleNoTx());
		outputParams.put("transportation", opWorkOrderHdrBean.getScTransportationMethodId());
		outputParams.put("carrierId", opWorkOrderHdrBean.getCarrierDescrTx());
		outputParams.put("dock", opWorkOrderHdrBean.getDock());
		outputParams.put("scac", opWorkOrderHdrBean.getScac());
		outputParams.put("billOfLoading", opWorkOrderHdrBean.getBillOfLadingTx());
		outputParams.put("proNo", opWorkOrderHdrBean.getProNumberTx());
		try{
		  // When the header has a note, its first note line becomes the remarks.
		  if(opWorkOrderHdrBean.getEzNoteId() != null) {
			
			EzNoteLineBean ezNoteLineBean = (EzNoteLineBean) NoteManager.getNote(opWorkOrderHdrBean.getEzNoteId(), conn).noteLineBeans.iterator().next();
			outputParams.put("remarks", ezNoteLineBean.getNoteTx());
		  }
		}catch(ItemNotFoundException infe){
			
			Debug.println(Debug.INFO,  "Unable to retrieve Remarks for the Existing work order in Edit mode.");
		}
		
		
		
		Collection opWrkOrdrOprViewCollEdit = null;
		// The operation tab for the header's process fills opWrkOrdrOprViewCollEdit.
		if(opWorkOrderHdrBean.getOpProcessId()!=null){
			
			try{
		         opWrkOrdrOprViewCollEdit = webWorkOrderFacade.loadOperationTab(inputParams, conn, user,opWorkOrderHdrBean.getOpProcessId());
			    }
			catch(ItemNotFoundException e){
			 		Collection messageColl = Message.setMessage(61005);
			 		outputParams.put("messageColl", messageColl);
			}
		}		
		outputParams.put("opWrkOrdrOprViewCollEdit", opWrkOrdrOprViewCollEdit);
		Collection opWorkOrderLineItemBeanColl = null;
		try{
			
			if(stgWorkOrderHdrId!=null){
				// The line items are loaded only when a staged header id was given.
				opWorkOrderLineItemBeanColl = showStagedWorkOrderLineItem(inputParams, conn, user,stgWorkOrderHdrId);
			}
		}	catch(ItemNotFoundException e){
				Debug.println(Debug.INFO,  "No Work Order Line Item Available.");
		}
		if(opWorkOrderLineItemBeanColl!=null){
			// Only the first line item is used on the form.
			opWorkOrderLineItemBean = (OpWorkOrderLineItemBean)opWorkOrderLineItemBeanColl.iterator().next();
		}
		Collection ptBuyerPartMstrBeanColl =null;
        try{
	         // The part list is scoped to the header's issuing facility.
	         ptBuyerPartMstrBeanColl = webWorkOrderFacade.loadPart(inputParams, conn, user, issuingFacility);
		    }
		catch(ItemNotFoundException e){
		 		Collection messageColl = Message.setMessage(61002);
		 		outputParams.put("messageColl", messageColl);
				}
		EzOrderMeasureTypeBean ezOrderMeasureTypeBean = null;
		try{
			// The unit of measure is looked up from the line item's part.
			if(opWorkOrderLineItemBean.getPtBuyerPartMstrId()!=null){
			   ezOrderMeasureTypeBean = webWorkOrderFacade.loadUnitOfMeasure(inputParams, conn, user, opWorkOrderLineItemBean.getPtBuyerPartMstrId());
			}
		}catch(ItemNotFoundException e){
	 		Collection messageColl = Message.setMessage(61002);
	 		outputParams.put("messageColl", messageColl);
		}
		// Part, quantity and the stored gross and net weights come from the line item.
		outputParams.put("stgWorkOrderLineItemId",  new Long(opWorkOrderLineItemBean.getOpWorkOrderLineItemId()));
		outputParams.put("part", opWorkOrderLineItemBean.getPtBuyerPartMstrId());
		outputParams.put("qtyIssued", opWorkOrderLineItemBean.getIssuedQty());
		outputParams.put("grossWeight", opWorkOrderLineItemBean.getGrossWeightAm());
		outputParams.put("netWeight", opWorkOrderLineItemBean.getNetWeightAm());
		outputParams.put("opWorkOrderLineItemBean", opWorkOrderLineItemBean);
		PtBuyerPartMstrBean ptBuyerPartMstrBean = null;
		Long partId = opWorkOrderLineItemBean.getPtBuyerPartMstrId();
		// The issued quantity drives the container count below.
		Double qtyIssued = opWorkOrderLineItemBean.getIssuedQty();
		Double partWeight = null;
		Double tareWeight = null;
		Double containerCount = null;
		
		/*to load container id and weight for processing gross and net weight
		 * from part table for the given buyerPartMstrId.
		 */
		
		try {
			// Part and tare weights are reloaded from the part master for display; gross and net
			// come from the stored line item.
			if (partId != null){
				ptBuyerPartMstrBean = webWorkOrderFacade.loadPartDetails(inputParams,conn, user, partId);
				
				        partWeight = ptBuyerPartMstrBean.getWeightAm();
				
			
				if(ptBuyerPartMstrBean.getPtBuyerContainerId() != null){
					tareWeight=webWorkOrderFacade.getTareWeight(ptBuyerPartMstrBean.getPtBuyerContainerId(), conn);
					
				}
				
			}
		} catch (ItemNotFoundException e) {
			Debug.println(Debug.INFO, "Unable to retrieve part weight and tare weight for calculating gross and net weight");
		}
		
		/*to load qty per and container names of default container for processing
		 *number of containers  from container table for
		 *the given default container.
		*/
		try{
			// The default container supplies units per container for the count.
			HashMap defaultContainer = webWorkOrderFacade.loadDefaultContainer(partId, conn);
			if(defaultContainer != null){
				WorkOrderContainerTO workOrderContainerTO = (WorkOrderContainerTO) defaultContainer.get("workOrderContainerTO");
				String unitsPerCntYn = (String) defaultContainer.get("flag");
				// A count is derived only when the line item has a quantity, a default container
				// exists and the flag is "N".
				if(qtyIssued != null && workOrderContainerTO != null && unitsPerCntYn.equalsIgnoreCase("N") ){ 
					// The same sixteen-digit, six-decimal pattern as showWorkOrderDetail turns the
					// scaled quantity into a plain integer string.
					String tempDouble1 = new StringBuffer().append(new DecimalFormat("###############0.######").format(qtyIssued.doubleValue()*1000000)).append("").toString();
					long tempQtyIssued = new Long(tempDouble1);
					String tempDouble2 = new StringBuffer().append(new DecimalFormat("###############0.######").format(workOrderContainerTO.getUnitsPer()*1000000)).append("").toString();
					long tempUnitsPer = new Long(tempDouble2);					
					// Both values are scaled by 1,000,000, so the division counts whole
					// containers. The trailing term adds one more when the scaled issued qty
					// leaves a remainder. Example: qty 25,
					// unitsPer 10 gives 25000000/10000000 = 2, and the remainder 5000000 > 0 adds 1, so 3. A
					// units-per that scales to zero throws ArithmeticException.
					containerCount = new Double( tempQtyIssued/tempUnitsPer + ((tempQtyIssued%tempUnitsPer)>0 ? 1 :0));
				}
			}	
				
			

		} catch (ItemNotFoundException e) {
			Debug.println(Debug.INFO, "Unable to retrieve default container info for getting no of containers based on issued qty and unit per");
			containerCount = null;
		}
		
		
		// Part and tare weights are shown per unit and per container; no multiplication by count
		// happens here.
		outputParams.put("partWeight", partWeight);
		outputParams.put("tareWeight", tareWeight);
		outputParams.put("containerCount",containerCount);
		outputParams.put("lotNumber", opWorkOrderLineItemBean.getLotNumberTx());
		outputParams.put("poNumber", opWorkOrderLineItemBean.getPoNumberTx());
		if(ezOrderMeasureTypeBean != null){
			outputParams.put("ezOrderMeasureTypeId", new Long(ezOrderMeasureTypeBean.getEzOrderMeasureTypeId()));
		}
		outputParams.put("ptBuyerPartMstrBeanColl", ptBuyerPartMstrBeanColl);
		// The staged operations of the line item fill opWoLineOperViewColl.
		Collection opWoLineOperViewColl = null;
		try{
			if(new Long(opWorkOrderLineItemBean.getOpWorkOrderLineItemId())!=null){
			    opWoLineOperViewColl = showStagedWorkOrderOperations(inputParams, conn, user,new Long(opWorkOrderLineItemBean.getOpWorkOrderLineItemId()));
			}		
		}catch(ItemNotFoundException e){
		        Debug.println(Debug.INFO,  "No Work Order Operations Available.");
		}
		outputParams.put("opWoLineOperViewColl", opWoLineOperViewColl);
        // Defaults to 0 when no staged operations exist; otherwise the containers of the first
        // operation are loaded.
        Long stgOpLineOperationId = new Long(0);
		if(opWoLineOperViewColl != null){
			OpWoLineOperViewBean firstOpWoLineOperViewBean = (OpWoLineOperViewBean)ArrayUtil.getFirstElement(opWoLineOperViewColl);			
			stgOpLineOperationId =firstOpWoLineOperViewBean.getOpLineOperationId();
		}
		// Contractor ids are echoed from the request, not from the staged data.
		long[] contractor = ArrayUtil.getLongValues("contractor", user.getNumberLocale(), inputParams);
		outputParams.put("contractor", contractor);
		Collection opWoBuyerContViewColl = null;
		try{
			opWoBuyerContViewColl = showStagedWorkOrderContainers(inputParams, conn, user,stgOpLineOperationId);
		}catch(ItemNotFoundException e){
			Debug.println(Debug.INFO,  "No Work Order Containers Available.");
			
		}
		// Rows are written 0-based. The inner for consumes the iterator once per container, so the
		// outer while runs a single pass. Example: 3 containers fill indexes 0, 1 and 2, and count
		// becomes 3.0.
		if(opWoBuyerContViewColl != null){
			 Iterator opWoBuyerContViewCollIter =opWoBuyerContViewColl.iterator();
			 while(opWoBuyerContViewCollIter.hasNext()){
				 for(int i=1;i<opWoBuyerContViewColl.size()+1;i++){
					 OpWoBuyerContViewBean opWoBuyerContViewBean = (OpWoBuyerContViewBean)opWoBuyerContViewCollIter.next();
			 	     outputParams.put("stgOpLineOperSkidId"+(i-1), opWoBuyerContViewBean.getOpLineOperSkidId());
				     outputParams.put("containerId"+(i-1), opWoBuyerContViewBean.getPtBuyerContainerId());
				     outputParams.put("containerCode"+(i-1), opWoBuyerContViewBean.getContainerCd());
				     // The tare weight key is written only when the container has one.
				     if(opWoBuyerContViewBean.getTareWeightAm() !=null){
				         outputParams.put("tareWeightCont"+(i-1), opWoBuyerContViewBean.getTareWeightAm());
				     }
				     outputParams.put("unitsPerCont"+(i-1), opWoBuyerContViewBean.getQuantityPerAm());
				     outputParams.put("lotNumberCont"+(i-1),opWoBuyerContViewBean.getLotNumberTx() );
				     // The container label fills the serial number field.
				     outputParams.put("serialNumberCont"+(i-1),opWoBuyerContViewBean.getContainerLabelTx() );

				 }
		    }
		outputParams.put("count",new Double(opWoBuyerContViewColl.size()));            
		}
		
		// Callers that use putAll receive woMode "Y" unless they overwrite it afterward.
		outputParams.put("woMode", "Y");
		return outputParams;
	} 
	
	/**
	 * to show staged WorkOrder Header forwardedFromDatabase
	 * @param inputParams
	 * @param conn
	 * @param user
	 * @param opWorkOrderHdrId
	 * @return OpWorkOrderHdrBean
	 * @throws ItemNotFoundException
	 */
	private OpWorkOrderHdrBean showStagedWorkOrderHeader(HashMap inputParams,Connection conn,User user,Long opWorkOrderHdrId)throws ItemNotFoundException {
		WebWorkOrderFacade webWorkOrderFacade = new WebWorkOrderFacade(); 
		// Delegates to the facade; ItemNotFoundException propagates to the caller.
		return webWorkOrderFacade.loadEditWOHdrFromDatabase(inputParams, conn, user,opWorkOrderHdrId);
	}
	
	/**
	 * to show staged WorkOrder LineItem forwardedFromDatabase
	 * @param inputParams
	 * @param conn
	 * @param user
	 * @param opWorkOrderHdrId
	 * @return Collection
	 * @throws ItemNotFoundException
	 */
	public Collection showStagedWorkOrderLineItem(HashMap inputParams,Connection conn,User user,Long opWorkOrderHdrId)throws ItemNotFoundException {
		WebWorkOrderFacade webWorkOrderFacade = new WebWorkOrderFacade(); 
		// Delegates to the facade; the caller uses only the first returned line item.
		return webWorkOrderFacade.loadEditWOLineItemFromDatabase(inputParams, conn, user,opWorkOrderHdrId);
	}
	
	/**
	 * to show staged WorkOrder Operations forwardedFromDatabase
	 * @param inputParams
	 * @param conn
	 * @param user
	 * @param stgWorkOrderLineItemId
	 * @return Collection
	 * @throws ItemNotFoundException
	 */
	public Collection showStagedWorkOrderOperations(HashMap inputParams,Connection conn,User user,Long stgWorkOrderLineItemId)throws ItemNotFoundException {
		WebWorkOrderFacade webWorkOrderFacade = new WebWorkOrderFacade(); 	
		// Delegates to the facade; ItemNotFoundException propagates.
		return webWorkOrderFacade.loadEditWOLineOperationFromDatabase(inputParams, conn, user,stgWorkOrderLineItemId);
	}

    /**
     * Loads the staged container rows of one line operation through the facade;
     * ItemNotFoundException propagates to the caller.
     */
    public Collection showStagedWorkOrderContainers( HashMap inputParams, Connection conn, 
    		User currentUser, Long stgOpLineOperationId) throws ItemNotFoundException
    {
    	WebWorkOrderFacade webWorkOrderFacade = new WebWorkOrderFacade();
    	return webWorkOrderFacade.loadEditWOLineOperSkidFromDatabase( inputParams, conn, currentUser, stgOpLineOperationId );
    }
    
    /*
     * Builds the issuing facility address as a "~~"-separated string.
     * @param   issueFacility the issuing facility, may be null
     * @returns  String, empty when no facility is given
     */
    public String facilityAddress(Facility issueFacility){
    	
    	String issuingFacilityAddress ="";
    	
    	// A null facility yields the empty string.
    	if( issueFacility!=null )
    	{
    		issuingFacilityAddress += issueFacility.facilityBean.getFacilityNm() + "~~"; 
    		issuingFacilityAddress += issueFacility.address.addressBean.getLine1Tx() + "~~";
            
    		if( issueFacility.address.addressBean.getLine2Tx() != null )
    				issuingFacilityAddress += issueFacility.address.addressBean.getLine2Tx() + "~~";
            
    		if( issueFacility.address.addressBean.getLine3Tx() != null )
    				issuingFacilityAddress += issueFacility.address.addressBean.getLine3Tx() + "~~";
             		
    		// City, state, postal code and state name are combined by AddressFormatter according
    		// to the address format.
    		String facCityStateZipFormat = AddressFormatter.formatAddress(issueFacility.address.addressBean.getCityTx(),
                    		         		                              issueFacility.address.stateProvinceBean.getStateProvinceSn(),
                                    		                              issueFacility.address.stateProvName,
                    		                                              issueFacility.address.addressBean.getPostalCodeTx(),
                    		                                              issueFacility.address.addrFormat);
    		issuingFacilityAddress += facCityStateZipFormat + "~~";
            
    		// The country name ends the string.
    		issuingFacilityAddress += issueFacility.address.countryName + "~~";            
    	}
    	
    	return issuingFacilityAddress;
    	
    }
    
    /*
     * Builds the issuing ship-to address as a "~~"-separated string.
     * @param   issuingShipTo the issuing ship-to, may be null
     * @returns  String, empty when no ship-to is given
     */
    public String shiptoAddress( Shipto issuingShipTo){
    	
    	// Builds the same "~~"-separated layout as facilityAddress from a ship-to, starting with
    	// the ship-to name.
    	String issuingShipFromAddress ="";
    	
     	// A null ship-to yields the empty string.
     	if( issuingShipTo!=null)
    	{
    		issuingShipFromAddress += issuingShipTo.shiptoBean.getShipToNm() + "~~"; 
            issuingShipFromAddress += issuingShipTo.address.addressBean.getLine1Tx() + "~~";
             
            // Optional lines are appended only when not null.
            if(issuingShipTo.address.addressBean.getLine2Tx()!=null)
            	issuingShipFromAddress += issuingShipTo.address.addressBean.getLine2Tx() + "~~";
             
            if(issuingShipTo.address.addressBean.getLine3Tx()!=null)
            	issuingShipFromAddress += issuingShipTo.address.addressBean.getLine3Tx() + "~~";
            
            // The city line is formatted the same way as in facilityAddress.
            String stoCityStateZipFormat = AddressFormatter.formatAddress(issuingShipTo.address.addressBean.getCityTx(),
            							                                  issuingShipTo.address.stateProvinceBean.getStateProvinceSn(),
            							                                  issuingShipTo.address.stateProvName,
            							                                  issuingShipTo.address.addressBean.getPostalCodeTx(),
            							                                  issuingShipTo.address.addrFormat);
            
            issuingShipFromAddress += stoCityStateZipFormat + "~~";
            
            // Every part, the country included, ends with "~~".
            issuingShipFromAddress += issuingShipTo.address.countryName + "~~"; 
            
    	}
     	
    	return issuingShipFromAddress;
    }
    
    

    /**
     * Parses with plain Double.parseDouble, ignoring the user's number locale. Null or empty text
     * gives null, and other non-numeric text throws NumberFormatException. Example: "1.5" gives
     * 1.5, while "1,5" throws.
     */
    private Double strToDouble(String tmpStr) {

            Double tmpVal;
            if (tmpStr != null && tmpStr.length() > 0) {
                    tmpVal = new Double( Double.parseDouble(tmpStr));
                    return tmpVal;
            }
            else
                    return null;
    }
}
