package com.zalvoto.supplyWeb.presenter;

import com.zalvoto.supplyWeb.account.BuyerManager;
import com.zalvoto.supplyWeb.account.BuyerPrefs;
import com.zalvoto.supplyWeb.account.FacilityManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityFilterBean;
import com.zalvoto.supplyWeb.dao.pr.PrFileUploadBean;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.model.swEnum.RecordStatusEnum;
import com.zalvoto.supplyWeb.problemReporting.dmn.manager.DmnManager;
import com.zalvoto.supplyWeb.problemReporting.dpr.manager.DprManager;
import com.zalvoto.supplyWeb.securityvalidate.SetupSecurityCheckDelegate;
import com.zalvoto.supplyWeb.smi.daoManager.SMIFilterDAOManager;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.SupplyWebError;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;
import com.zalvoto.supplyWeb.wizard.Wizard;
import com.zalvoto.supplyWeb.wizard.WizardManager;
import java.io.IOException;
import java.sql.Connection;
import java.text.ParseException;
import java.util.Collection;
import java.util.HashMap;

/**
 * Presenter that builds the output map for the buyer preference maintenance page, echoing request
 * values back so panel state survives moves between wizard steps.
 */
public class BuyerPresenter extends ResponsePresenterImpl
{
	Collection buyerPrefsColl = null;

	/**
	 * Checks security, echoes request fields into the output, then loads the preference record
	 * named by ezBuyerPrefId. An id of -1 selects add mode, which returns early with a new record.
	 * Any other id loads the stored record plus its facility, reasons, characteristics and
	 * uploaded file names.
	 */
	public HashMap getBuyerPrefs(HashMap inputParams, Connection connection, User user) throws SupplyWebMessageException, ParseException
	{
		// Runs before any request value is read or any data is loaded, so the check sees the raw
		// request.
		SetupSecurityCheckDelegate.getInstance().buyerPrefsSecurityCheck(inputParams, user, connection);
		HashMap outputParams = new HashMap();

		//variables to hold the values of ui wizard fields extracted from the request
		String registration = null;
		Long stepNo = null;
		Long uiWizardId = null;

		// Numeric fields are parsed with the user's number locale, so separators must match that
		// locale. An absent field comes back as null and is echoed as null.
		uiWizardId = ArrayUtil.getLong("uiWizardId", user.getNumberLocale(), inputParams);
		stepNo = ArrayUtil.getLong("stepNo", user.getNumberLocale(), inputParams);
		outputParams.put("uiWizardId", uiWizardId);
		outputParams.put("stepNo", stepNo);

		EzFacilityFilterBean ezFacilityFilterBean = new EzFacilityFilterBean();
		ezFacilityFilterBean.setEzBuyerId(new Long(user.getEzBuyerBean().getEzBuyerId()));
		ezFacilityFilterBean.setEzRecordStatusId(RecordStatusEnum.ACTIVE.getLong());

		Collection facilityListforSignal = null;
		try
		{
			// A buyer with no active facilities is not an error. The list stays null, and the page
			// receives null rather than an empty collection.
			facilityListforSignal = FacilityManager.filterLoad(ezFacilityFilterBean, connection, user);
		}
		catch (ItemNotFoundException infe)
		{
			Debug.println(Debug.INFO, infe.getMessage());
		}

		outputParams.put("facilityListforSignal", facilityListforSignal);

		//Wizard, if a wizard was set up
		if (uiWizardId != null && stepNo != null)
		/* If wizard is not null and step no is not null then the request carries the wizard attributes;
		the wizard and its steps are loaded for the wizard panel. */
		{
			registration = ArrayUtil.getString("registration", inputParams);
			//add the vars to the response collection
			outputParams.put("registration", registration);

			try
			{
				Wizard wizard = WizardManager.loadWizard(uiWizardId, stepNo, user, connection);

				// If the wizard loads without its bean or step list, neither key is put, so the
				// page must handle both keys being absent.
				if (wizard.uiWizardBean != null && wizard.uiWizardStepBeanList != null)
				{
					outputParams.put("uiWizardBean", wizard.uiWizardBean);
					outputParams.put("uiWizardStepBeanList", wizard.uiWizardStepBeanList);
				}
			}
			catch (ItemNotFoundException infe)
			{
				Debug.println(Debug.INFO, "ignore");
			}
		}

		String asnServerDateValue = ArrayUtil.getString("asnServerDateYn", inputParams);
		String kanbanProcessValue = ArrayUtil.getString("kanbanProcessYn", inputParams);
		String autoReplenishPullSignalsValue = ArrayUtil.getString("autoReplenishPullSignalsYn", inputParams);
		String autoReplenishEmergencyPullSignalsValue = ArrayUtil.getString("autoReplenishEmergencyPullSignalsYn", inputParams);
		String autoSendPullSignalsValue = ArrayUtil.getString("autoSendPullSignalsYn", inputParams);
		String allowCancellationOfPullSignalsValue = ArrayUtil.getString("allowCancellationOfPullSignalsYn", inputParams);
		String allowOvershipmentOfPullSignalsValue = ArrayUtil.getString("allowOvershipmentOfPullSignalsYn", inputParams);
		String signaltype = ArrayUtil.getString("signaltype", inputParams);

		String assignSignalNumbersValue = ArrayUtil.getString("assignSignalNumbersYn", inputParams);

		// Each flag is read first under its "Yn" form name and, failing that, under the "Value"
		// name. The "Value" name is the key this method writes to the output, so a value echoed on
		// the previous step and posted back is still picked up when the checkbox itself was not
		// submitted.
		if (asnServerDateValue == null)
		{
			asnServerDateValue = ArrayUtil.getString("asnServerDateValue", inputParams);
		}
		if (kanbanProcessValue == null)
		{
			kanbanProcessValue = ArrayUtil.getString("kanbanProcessValue", inputParams);
		}
		if (autoReplenishPullSignalsValue == null)
		{
			autoReplenishPullSignalsValue = ArrayUtil.getString("autoReplenishPullSignalsValue", inputParams);
		}
		if (autoReplenishEmergencyPullSignalsValue == null)
		{
			autoReplenishEmergencyPullSignalsValue = ArrayUtil.getString("autoReplenishEmergencyPullSignalsValue", inputParams);
		}
		if (autoSendPullSignalsValue == null)
		{
			autoSendPullSignalsValue = ArrayUtil.getString("autoSendPullSignalsValue", inputParams);
		}
		if (allowCancellationOfPullSignalsValue == null)
		{
			allowCancellationOfPullSignalsValue = ArrayUtil.getString("allowCancellationOfPullSignalsValue", inputParams);
		}
		if (allowOvershipmentOfPullSignalsValue == null)
		{
			allowOvershipmentOfPullSignalsValue = ArrayUtil.getString("allowOvershipmentOfPullSignalsValue", inputParams);
		}
		if (assignSignalNumbersValue == null)
		{
			assignSignalNumbersValue = ArrayUtil.getString("assignSignalNumbersValue", inputParams);
		}

		String dprFileNm = ArrayUtil.getString("dprFileNm", inputParams);
		String dmnFileNm = ArrayUtil.getString("dmnFileNm", inputParams);

		String nextsignalnumber = ArrayUtil.getString("nextsignalnumber", inputParams);
		String facilityNm = ArrayUtil.getString("facilityNm", inputParams);
		Long nextsignalnumberList = ArrayUtil.getLong("nextsignalnumberList", user.getNumberLocale(), inputParams);

		//keps pull signals panel display whenever we move to a different wizard step, 
		//as well as while on a non-wizard or between buyer pref maintenance menu options	
		outputParams.put("nextsignalnumberList", nextsignalnumberList);
		outputParams.put("facilityNm", facilityNm);
		outputParams.put("nextsignalnumber", nextsignalnumber);
		//keeps the Document Manager uploaded file name in the panel display
		//whenever we move to different wizard step
		outputParams.put("dmnFileNm", dmnFileNm);
		//keeps the PPAP Doc Handler uploaded file name in the panel display
		//whenever we move to different wizard step
		outputParams.put("dprFileNm", dprFileNm);

		Long curPPONumber = ArrayUtil.getLong("CurPPONumber", user.getNumberLocale(), inputParams);
		Long curPOAckNumber = ArrayUtil.getLong("CurPOAckNumber", user.getNumberLocale(), inputParams);
		Long pPOResponseWindow = ArrayUtil.getLong("PPOResponseWindow", user.getNumberLocale(), inputParams);
		String pPOModiElements = ArrayUtil.getString("PPOModiElements", inputParams);
		Long respDays = ArrayUtil.getLong("respDays", user.getNumberLocale(), inputParams);
		Long respHrs = ArrayUtil.getLong("respHrs", user.getNumberLocale(), inputParams);
		Long jitHrs = ArrayUtil.getLong("jitHrs", user.getNumberLocale(), inputParams);
		Long jitMin = ArrayUtil.getLong("jitMin", user.getNumberLocale(), inputParams);
		Long mth = ArrayUtil.getLong("mth", user.getNumberLocale(), inputParams);
		Long retaindays = ArrayUtil.getLong("retaindays", user.getNumberLocale(), inputParams);
		Long smiSuggestedQtyCalculationMethod = ArrayUtil.getLong("smiSuggestedQtyCalculationMethod", user.getNumberLocale(), inputParams);
		String dmndprTimeFrame = ArrayUtil.getString("dmndprTimeFrame", inputParams);
		String currentDPRID = ArrayUtil.getString("currentDPRID", inputParams);
		Long dprResponseWindow = ArrayUtil.getLong("dprResponseWindow", user.getNumberLocale(), inputParams);
		Long dprQuantityVariance = ArrayUtil.getLong("dprQuantityVariance", user.getNumberLocale(), inputParams);
		String dprResponseRequired = ArrayUtil.getString("dprResponseRequired", inputParams);
		String dprAutoGeneration = ArrayUtil.getString("dprAutoGeneration", inputParams);

		String currentDMNID = ArrayUtil.getString("currentDMNID", inputParams);
		Long dmnContainmentResponseWindow = ArrayUtil.getLong("dmnContainmentResponseWindow", user.getNumberLocale(), inputParams);
		Long dmnCorrectiveResponseWindow = ArrayUtil.getLong("dmnCorrectiveResponseWindow", user.getNumberLocale(), inputParams);
		String dmnAutoGeneration = ArrayUtil.getString("dmnAutoGeneration", inputParams);
		String dmnContainmentResponseRequired = ArrayUtil.getString("dmnContainmentResponseRequired", inputParams);
		String dmnCorrectiveResponseRequired = ArrayUtil.getString("dmnCorrectiveResponseRequired", inputParams);
		String currentPPAPID = ArrayUtil.getString("currentPPAPID", inputParams);
		String billingDiscountAccountNumber = ArrayUtil.getString("billingDiscountAccountNumber", inputParams);

		// Same "Yn" then "Value" fallback as the pull signal flags above.
		String gttProcessValue = ArrayUtil.getString("gttProcessYn", inputParams);
		if (gttProcessValue == null)
		{
			gttProcessValue = ArrayUtil.getString("gttProcessValue", inputParams);
		}
		Long bcLevel = ArrayUtil.getLong("bcLevel", user.getNumberLocale(), inputParams);
		Long currentWorkOrderNo = ArrayUtil.getLong("currentWorkOrderNo", user.getNumberLocale(), inputParams);
		Long defectToleranceWarning = ArrayUtil.getLong("defectToleranceWarning", user.getNumberLocale(), inputParams);
		Long defectToleranceSevere = ArrayUtil.getLong("defectToleranceSevere", user.getNumberLocale(), inputParams);
		Long scrapToleraceWarning = ArrayUtil.getLong("scrapToleraceWarning", user.getNumberLocale(), inputParams);
		Long scrapToleranceSevere = ArrayUtil.getLong("scrapToleranceSevere", user.getNumberLocale(), inputParams);
		Long shipDiscrepancyWarning = ArrayUtil.getLong("shipDiscrepancyWarning", user.getNumberLocale(), inputParams);
		Long shipDiscrepancySevere = ArrayUtil.getLong("shipDiscrepancySevere", user.getNumberLocale(), inputParams);
		Long processTolerWarning = ArrayUtil.getLong("processTolerWarning", user.getNumberLocale(), inputParams);
		Long processTolerSevere = ArrayUtil.getLong("processTolerSevere", user.getNumberLocale(), inputParams);
		String dpoIgnoreFulfillmemntYn = ArrayUtil.getString("dpoIgnoreFulfillmemntYn", inputParams);

		String generateDefectFromDmn = ArrayUtil.getString("generateDefectFromDmn", inputParams);

		Long routeDefinitionResponsibility = ArrayUtil.getLong("routeDefinitionResponsibility", user.getNumberLocale(), inputParams);

		Long shipmentStatusUpdateType = ArrayUtil.getLong("shipmentStatusUpdateType", user.getNumberLocale(), inputParams);

		String modePrefs = ArrayUtil.getString("modePrefs", inputParams);
		outputParams.put("modePrefs", modePrefs);

		outputParams.put("shipmentStatusUpdateType", shipmentStatusUpdateType);
		outputParams.put("routeDefinitionResponsibility", routeDefinitionResponsibility);
		outputParams.put("CurPPONumber", curPPONumber);
		outputParams.put("CurPOAckNumber", curPOAckNumber);
		outputParams.put("PPOResponseWindow", pPOResponseWindow);
		outputParams.put("PPOModiElements", pPOModiElements);
		outputParams.put("generateDefectFromDmn", generateDefectFromDmn);
		outputParams.put("respDays", respDays);
		outputParams.put("respHrs", respHrs);
		outputParams.put("jitHrs", jitHrs);
		outputParams.put("jitMin", jitMin);
		outputParams.put("mth", mth);

		//keeps Turn On Server Date panel display checked/unchecked whenever we move to a different wizard step, 
		//as well as while on a non-wizard or between buyer pref maintenance menu options
		outputParams.put("asnServerDateValue", asnServerDateValue);
		//keeps Turn On GTT Decription panel display checked/unchecked whenever we move to a different wizard step, 
		//as well as while on a non-wizard or between buyer pref maintenance menu options
		outputParams.put("gttProcessValue", gttProcessValue);
		//keeps assign signal numbers panel display checked/unchecked whenever we move to a different wizard step, 
		//as well as while on a non-wizard or between buyer pref maintenance menu options
		outputParams.put("assignSignalNumbersValue", assignSignalNumbersValue);
		//keeps kanban process panel display checked/unchecked whenever we move to a different wizard step, 
		//as well as while on a non-wizard or between buyer pref maintenance menu options
		outputParams.put("kanbanProcessValue", kanbanProcessValue);
		//keeps auto replenish pull signals panel display checked/unchecked whenever we move to a different wizard step, 
		//as well as while on a non-wizard or between buyer pref maintenance menu options
		outputParams.put("autoReplenishPullSignalsValue", autoReplenishPullSignalsValue);
		//keeps auto replenish emergency pull signals panel display checked/unchecked whenever we move to a different wizard step, 
		//as well as while on a non-wizard or between buyer pref maintenance menu options
		outputParams.put("autoReplenishEmergencyPullSignalsValue", autoReplenishEmergencyPullSignalsValue);
		//keeps auto send pull signals panel display checked/unchecked whenever we move to a different wizard step, 
		//as well as while on a non-wizard or between buyer pref maintenance menu options
		outputParams.put("autoSendPullSignalsValue", autoSendPullSignalsValue);
		//keeps allow cancellation of pull signals panel display checked/unchecked whenever we move to a different wizard step, 
		//as well as while on a non-wizard or between buyer pref maintenance menu options
		outputParams.put("allowCancellationOfPullSignalsValue", allowCancellationOfPullSignalsValue);
		//keeps allow overshipment of pull signals panel display checked/unchecked whenever we move to a different wizard step, 
		//as well as while on a non-wizard or between buyer pref maintenance menu options
		outputParams.put("allowOvershipmentOfPullSignalsValue", allowOvershipmentOfPullSignalsValue);
		//keeps the unique/fifo option picked  in the panel display
		//whenever we move to different wizard step
		outputParams.put("signaltype", signaltype);
		//keeps the retain days in the panel display
		//whenever we move to different wizard step
		outputParams.put("retaindays", retaindays);
		//keeps the SMI Cual Qty calculation method selected in the panel display whenever we move to a different wizard step
		outputParams.put("smiSuggestedQtyCalculationMethod", smiSuggestedQtyCalculationMethod);
		//keeps the time frame for receiving Demand/ PPAP in the panel display
		//whenever we move to different wizard step
		outputParams.put("dmndprTimeFrame", dmndprTimeFrame);
		//keeps the current PPAP ID in the panel display
		//whenever we move to different wizard step
		outputParams.put("currentDPRID", currentDPRID);
		//keeps the response time frame for PPAP in the panel display
		//whenever we move to different wizard step
		outputParams.put("dprResponseWindow", dprResponseWindow);
		//keeps the Quantity variance for PPAP in the panel display
		//whenever we move to different wizard step
		outputParams.put("dprQuantityVariance", dprQuantityVariance);
		//keeps the response required for PPAP in the panel display
		//whenever we move to different wizard step
		outputParams.put("dprResponseRequired", dprResponseRequired);

		//keeps the auto generation field in the panel display
		//whenever we move to different wizard step
		outputParams.put("dprAutoGeneration", dprAutoGeneration);
		if (dprAutoGeneration == null && "A".equals(dprAutoGeneration))
		{
			outputParams.put("reqDprDate", ArrayUtil.getEzDateFromDateString("reqDprDate", inputParams, user.getEzDateFmtGroupBean(), user.getBrowserTimeZone()));
		}
		//keeps the current DMN ID in the panel display
		//whenever we move to different wizard step
		outputParams.put("currentDMNID", currentDMNID);
		//keeps the DMN containment time frame  in the panel display
		//whenever we move to different wizard step
		outputParams.put("dmnContainmentResponseWindow", dmnContainmentResponseWindow);
		//keeps the DMN corrective  time frame  in the panel display
		//whenever we move to different wizard step
		outputParams.put("dmnCorrectiveResponseWindow", dmnCorrectiveResponseWindow);
		//keeps the auto generation field in the panel display
		//whenever we move to different wizard step
		outputParams.put("dmnAutoGeneration", dmnAutoGeneration);
		//keeps the DMN containment response required field in the panel display
		//whenever we move to different wizard step
		outputParams.put("dmnContainmentResponseRequired", dmnContainmentResponseRequired);
		//keeps the DMN corrective response required field in the panel display
		//whenever we move to different wizard step
		outputParams.put("dmnCorrectiveResponseRequired", dmnCorrectiveResponseRequired);
		//keeps the current PPAP ID in the panel display
		//whenever we move to different wizard step
		outputParams.put("currentPPAPID", currentPPAPID);
		//keeps the billing discount account number in the panel display
		//whenever we move to different wizard step
		outputParams.put("billingDiscountAccountNumber", billingDiscountAccountNumber);
		//keeps the SMI BC applicability % in the panel display
		//whenever we move to different wizard step
		outputParams.put("bcLevel", bcLevel);
		//keeps the current SMI Mfg Work Order Number in the panel display
		//whenever we move to different wizard step
		outputParams.put("currentWorkOrderNo", currentWorkOrderNo);
		//keeps the SMI userdefined fileds data value in the panel display
		//whenever we move to different wizard step
		outputParams.put("defectToleranceWarning", defectToleranceWarning);
		outputParams.put("defectToleranceSevere", defectToleranceSevere);
		outputParams.put("scrapToleraceWarning", scrapToleraceWarning);
		outputParams.put("scrapToleranceSevere", scrapToleranceSevere);
		outputParams.put("shipDiscrepancyWarning", shipDiscrepancyWarning);
		outputParams.put("shipDiscrepancySevere", shipDiscrepancySevere);
		outputParams.put("processTolerWarning", processTolerWarning);
		outputParams.put("processTolerSevere", processTolerSevere);
		outputParams.put("dpoIgnoreFulfillmemntYn", dpoIgnoreFulfillmemntYn);

		// Parsed here but checked for presence only at the ezBuyerPrefId string test further down.
		Long ezBuyerPrefId = ArrayUtil.getLong("ezBuyerPrefId", user.getNumberLocale(), inputParams);
		Long ezFacilityId = ArrayUtil.getLong("ezFacilityId", user.getNumberLocale(), inputParams);
		Collection smiCol;
		try
		{
			// Unlike the facility list, an empty calculation method table is fatal, because the
			// panel needs this list to offer a choice.
			smiCol = SMIFilterDAOManager.loadSMICalcMethods(connection);
		}
		catch (ItemNotFoundException infe)
		{
			Debug.println(Debug.ERROR, "no SMI calc method found in EZ_REPLACEMENT_TYPE table.");
			throw new SupplyWebError(1006, infe);
		}
		outputParams.put("SMICalcMethodList", smiCol);

		BuyerPrefs buyerPrefs = new BuyerPrefs();

		// The preference id is mandatory: -1 means add, and any other value is a record key.
		if (ArrayUtil.getString("ezBuyerPrefId", inputParams) == null)
		{
			Debug.println(Debug.ERROR, "ezBuyerPrefId not found in request");
			throw new SupplyWebError(1009);
		}

		// The buyer bean is set on this object, but in add mode the object is replaced by the
		// result of processBuyerPrefAdd.
		buyerPrefs.buyerBean = user.getEzBuyerBean();

		Collection currencyColl = null;
		// -1 marks a new preference record. This branch returns early, so no stored record,
		// reasons, characteristics or file names are loaded for it.
		if (ezBuyerPrefId.equals(new Long(-1)))
		{
			if (ezFacilityId != null)
			{
				// The facility is checked only when one is supplied; a buyer-wide add has no
				// facility to check.
				SetupSecurityCheckDelegate.getInstance().ezFacilitySecurityCheck(ezFacilityId, user, connection);
			}
			buyerPrefs = processBuyerPrefAdd(ezBuyerPrefId, ezFacilityId, connection, user);
			// The currency list is loaded only while buyerPrefsColl is null.
			if (buyerPrefsColl == null)
			{
				currencyColl = getCurrencyCollection(connection);
				outputParams.put("currencyColl", currencyColl);
			}

			outputParams.put("facilityList", buyerPrefs.facilityList);
			outputParams.put("buyerPrefs", buyerPrefs);
			Collection reasonList = null;
			// Add mode always sends a null reason list, and it overrides any modePrefs value
			// echoed from the request with "add".
			outputParams.put("reasonList", reasonList);
			String ad = "add";
			outputParams.put("modePrefs", ad);
			return outputParams;
		}
		else
		{
			try
			{
				// A missing record is reported to the user as message 113, not as a system error,
				// since the id comes from the request.
				buyerPrefs.buyerPrefsBean = BuyerManager.getEzBuyerPrefsBean(ezBuyerPrefId.longValue(), user, connection);
			}
			catch (ItemNotFoundException infe)
			{
				Debug.println(Debug.WARNING, new StringBuffer().append("buyer Prefs not found for pk = ").append(ezBuyerPrefId.toString()).toString());
				throw new SupplyWebMessageException(113);
			}
		}

		Collection reasonList = null;
		// A facility-level record reads its facility bean and the reasons for that buyer and
		// facility; a buyer-wide record reads reasons for the buyer only.
		if (buyerPrefs.buyerPrefsBean.getEzFacilityId() != null)
		{
			try
			{
				buyerPrefs.facilityBean = FacilityManager.getFacilityBean(buyerPrefs.buyerPrefsBean.getEzFacilityId(), connection, user);

			}
			catch (ItemNotFoundException infe)
			{
				Debug.println(Debug.ERROR, new StringBuffer().append("Facility not found for facility pk = ").append(buyerPrefs.buyerPrefsBean.getEzFacilityId().toString()).toString());
				// The facility id comes from the stored record, so a missing facility is treated
				// as a system error, not a user message.
				throw new SupplyWebSystemError(1006, infe);
			}

			try
			{
				// No reasons is not an error; reasonList stays null and is sent as null.
				reasonList = DprManager.findDprReasonByBuyerIdFacilityId(user.getEzUserContactBean().getEzBuyerId(), buyerPrefs.buyerPrefsBean.getEzFacilityId(), user, connection);
			}
			catch (ItemNotFoundException e)
			{
				Debug.println(Debug.WARNING, new StringBuffer().append("No Reason found for facility id: ").append(buyerPrefs.buyerPrefsBean.getEzFacilityId()).toString());
			}
		}
		else
		{
			try
			{
				reasonList = DprManager.findDprReasonByBuyerId(user.getEzUserContactBean().getEzBuyerId(), user, connection);
			}
			catch (ItemNotFoundException e)
			{
				Debug.println(Debug.WARNING, new StringBuffer().append("No Reason found for buyer id: ").append(user.getEzUserContactBean().getEzBuyerId()).toString());
			}
		}
		outputParams.put("reasonList", reasonList);

		try
		{
			// Characteristics are looked up for the record's facility, which may be null for a
			// buyer-wide record. A missing result is a system error.
			buyerPrefs.buyerCharsBean = getBuyerCharUsed(user.getEzBuyerBean(), buyerPrefs.buyerPrefsBean.getEzFacilityId(), connection);
		}
		catch (ItemNotFoundException infe)
		{
			Debug.println(Debug.ERROR, new StringBuffer().append("BuyerChars not found for buyer pk = ").append(user.getEzBuyerBean().getPk()).toString());
			throw new SupplyWebSystemError(1006, infe);
		}

		// Only records that reference an uploaded file read the upload row. The load happens even
		// when the request already carries a name, so a missing upload row fails the request
		// either way.
		if (buyerPrefs.buyerPrefsBean.getPrDprUploadId() != null)
		{
			try
			{
				PrFileUploadBean prFileUploadBean = DmnManager.loadPrFileUploadBean(buyerPrefs.buyerPrefsBean.getPrDprUploadId(), null, connection);
				// A name already in the request wins over the stored one, so a file chosen during
				// the wizard is still shown after a step change.
				if (dprFileNm != null)
				{
					outputParams.put("dprFileNm", dprFileNm);
				}
				else
				{
					outputParams.put("dprFileNm", prFileUploadBean.getFileNm());
				}
			}
			catch (ItemNotFoundException infe)
			{
				Debug.println(Debug.INFO, "PrFileUploadBean not found ");
				throw new SupplyWebSystemError(1006, infe);
			}
			catch (IOException e)
			{
				Debug.println(Debug.INFO, "PrFileUploadBean not found ");
				throw new SupplyWebSystemError(1006, e);
			}
		}
		// Same precedence for the second uploaded file: a request name wins over the stored one.
		if (buyerPrefs.buyerPrefsBean.getPrDmnUploadId() != null)
		{
			try
			{
				PrFileUploadBean prFileUploadBean = DmnManager.loadPrFileUploadBean(buyerPrefs.buyerPrefsBean.getPrDmnUploadId(), null, connection);
				if (dmnFileNm != null)
				{
					outputParams.put("dmnFileNm", dmnFileNm);
				}
				else
				{
					outputParams.put("dmnFileNm", prFileUploadBean.getFileNm());
				}

			}
			catch (ItemNotFoundException infe)
			{
				Debug.println(Debug.INFO, "PrFileUploadBean not found ");
				throw new SupplyWebSystemError(1006, infe);
			}
			catch (IOException e)
			{
				Debug.println(Debug.INFO, "PrFileUploadBean not found ");
				throw new SupplyWebSystemError(1006, e);
			}
		}
		// When the stored record has a signal type, it replaces the signaltype echoed from the
		// request earlier. A null stored value leaves the echoed value in place.
		if (buyerPrefs.buyerPrefsBean != null && buyerPrefs.buyerPrefsBean.getUniqueSignalsYn() != null)
		{
			if (buyerPrefs.buyerPrefsBean.getUniqueSignalsYn().booleanValue())
			{
				outputParams.put("signaltype", "unique");
			}
			else
			{
				outputParams.put("signaltype", "fifo");
			}
		}
		outputParams.put("", buyerPrefs.buyerPrefsBean.getPpoIdTx());
		outputParams.put("facilityList", buyerPrefs.facilityList);
		outputParams.put("buyerPrefs", buyerPrefs);
		// The currency list is sent only when neither the stored record nor the request names a
		// facility, which means buyer-wide preferences.
		if (buyerPrefs.buyerPrefsBean.getEzFacilityId() == null && ezFacilityId == null)
		{
			currencyColl = getCurrencyCollection(connection);
			outputParams.put("currencyColl", currencyColl);
		}
		
		return outputParams;
	}
}
