/*
 * Handles buyer-side setup requests. Each public method takes the request's parameter map, a JDBC
 * connection and the acting User, and returns a map for the next page. The methods fall into three
 * groups. Echo methods copy form values back into a fresh map so a page can be redrawn after a
 * cancel or a partial update. Writer methods save facilities, ship-tos, deliver-tos,
 * buyer-supplier links, buyer records, preferences and PPO element rows through the DAO factories.
 * Private helpers handle the supplier, contact, address and file rows that the writers need.
 * Writers usually run a permission check first, turn DAO not-found and already-exists exceptions
 * into numbered message exceptions, and commit the shared connection once their writes are done.
 * Deletes set a record status rather than removing the row, and several inserts first look up an
 * existing row with the same external id and reactivate it when its status allows.
 */
package com.zalvoto.supplyWeb.processor;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzDateFmtGroupBean;
import com.zalvoto.supplyWeb.dao.ez.EzTimeZoneBean;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.EzDateFormatter;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import java.sql.Connection;
import java.text.ParseException;
import java.util.HashMap;
import com.zalvoto.supplyWeb.dao.ez.EzAddressBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzSuppXrefUniqueIdViewDao;
import com.zalvoto.supplyWeb.dao.ez.EzSuppXrefUniqueIdViewFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzSupplierXrefBean;
import com.zalvoto.supplyWeb.dao.ez.EzSupplierXrefDao;
import com.zalvoto.supplyWeb.dao.ez.EzSupplierXrefFilterBean;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.model.swEnum.RecordStatusEnum;
import com.zalvoto.supplyWeb.securityvalidate.SetupSecurityCheckDelegate;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.ErrorUtil;
import com.zalvoto.supplyWeb.util.Message;
import com.zalvoto.supplyWeb.util.SupplyWebError;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilitySupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipToBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipToFilterBean;
import com.zalvoto.supplyWeb.security.RestrictionGroupManager;
import com.zalvoto.supplyWeb.util.SupplyWebSecurity;
import com.zalvoto.supplyWeb.dao.ez.EzContactInfoBean;
import com.zalvoto.supplyWeb.dao.ez.EzSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzSupplierFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzSupplierPrefsBean;
import com.zalvoto.supplyWeb.dao.ez.EzUserContactBean;
import com.zalvoto.supplyWeb.dao.gw.GwDaoFactory;
import com.zalvoto.supplyWeb.dao.gw.GwEmailDocFmtBean;
import com.zalvoto.supplyWeb.model.swEnum.ContactMethodEnum;
import com.zalvoto.supplyWeb.model.swEnum.UserTypeEnum;
import java.util.Iterator;
import com.zalvoto.supplyWeb.dao.ez.EzFacilitySupplierFilterBean;
import com.zalvoto.supplyWeb.dao.op.OpDaoFactory;
import com.zalvoto.supplyWeb.dao.op.OpOperationContractorBean;
import com.zalvoto.supplyWeb.dao.op.OpOperationContractorFilterBean;
import com.zalvoto.supplyWeb.account.BuyerCharacteristicsManager;
import com.zalvoto.supplyWeb.account.BuyerManager;
import com.zalvoto.supplyWeb.dao.ev.EvEmcSchedulerBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerCharsAssnBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerXrefBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerXrefDao;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerXrefFilterBean;
import com.zalvoto.supplyWeb.emc.EmcManager;
import com.zalvoto.supplyWeb.metrics.facade.WebPreferencesFacade;
import com.zalvoto.supplyWeb.model.swEnum.AccountEnum;
import java.util.HashSet;
import java.util.Set;
import com.zalvoto.supplyWeb.account.FacilityManager;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerPrefsBean;
import com.zalvoto.supplyWeb.problemReporting.dmn.manager.DmnManager;
import com.zalvoto.supplyWeb.util.StringUtil;
import java.io.File;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerCharsAssnFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzSuppPpoElementsBean;
import com.zalvoto.supplyWeb.dao.ez.EzSuppPpoElementsFilterBean;
import com.zalvoto.supplyWeb.dao.pr.PrFileUploadBean;
import java.io.IOException;
import java.util.StringTokenizer;
import com.zalvoto.supplyWeb.account.UserManager;
import com.zalvoto.supplyWeb.dao.ez.EzUserContactDao;
import com.zalvoto.supplyWeb.dao.ez.EzUserContactFilterBean;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.StaleDataError;
import java.util.TreeSet;
import com.zalvoto.supplyWeb.dao.ez.EzDeliverToBean;
import com.zalvoto.supplyWeb.dao.ez.EzDeliverToFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilitySupplierDao;

/**
* Request-handling methods that read values from the input map and copy them
* into the output map.
*/
public class BuyerProcessor extends RequestProcessorImpl {

	/**
	 * Rebuilds the buyer-preferences page state from the submitted form without touching the
	 * database. Each field is parsed (numbers with the user's number locale, the DPR date with the
	 * user's date format and browser time zone) and put into a new map, mostly under the key it
	 * was read from. A ParseException from any field propagates out, so one badly formatted value
	 * stops the whole echo. The returned map is all the caller gets back.
	 */
	public HashMap cancelMEDetail(HashMap inputParams, Connection con, User user) throws SupplyWebMessageException, ParseException {

		// The time zone and date format are fetched once because reqDprDate is both parsed with
		// them and, near the end, formatted back with the same pair, so the text returns in the
		// user's own format.
		EzTimeZoneBean timeZone = user.getBrowserTimeZone();
		EzDateFmtGroupBean dateFmt = user.getEzDateFmtGroupBean();
		HashMap outputParams = new HashMap();
		// ArrayUtil.getLong parses with the user's number locale rather than a fixed one, and
		// whatever it returns, null included, goes into the output unchanged.
		Long curPPONumber = ArrayUtil.getLong("CurPPONumber", user.getNumberLocale(),inputParams);
		Long curPOAckNumber = ArrayUtil.getLong("CurPOAckNumber", user.getNumberLocale(),inputParams);
		Long pPOResponseWindow = ArrayUtil.getLong("PPOResponseWindow", user.getNumberLocale(),inputParams);
		// PPOModiElements is kept as raw text. saveBuyerPrefs later stores the level N for null or
		// N and stores any other value as sent.
		String pPOModiElements = ArrayUtil.getString("PPOModiElements",inputParams);
		Long respDays = ArrayUtil.getLong("respDays", user.getNumberLocale(), inputParams);
		Long respHrs = ArrayUtil.getLong("respHrs", user.getNumberLocale(), inputParams);
		Long jitHrs = ArrayUtil.getLong("jitHrs", user.getNumberLocale(),inputParams);
		Long jitMin = ArrayUtil.getLong("jitMin", user.getNumberLocale(),inputParams);
		Long mth = ArrayUtil.getLong("mth", user.getNumberLocale(),inputParams);
		// Yes/no settings arrive as strings and are echoed as strings. Only saveBuyerPrefs turns
		// them into booleans, by a case-insensitive comparison with yes.
		String generateDefectFromDmn = ArrayUtil.getString("generateDefectFromDmn", inputParams);
		String kanbanProcessValue = ArrayUtil.getString("kanbanProcessValue", inputParams);
		String autoReplenishPullSignalsValue = ArrayUtil.getString("autoReplenishPullSignalsValue", inputParams);
		String autoReplenishEmergencyPullSignalsValue = ArrayUtil.getString("autoReplenishEmergencyPullSignalsValue", inputParams);
		String autoSendPullSignalsValue = ArrayUtil.getString("autoSendPullSignalsValue", inputParams);
		String allowCancellationOfPullSignalsValue = ArrayUtil.getString("allowCancellationOfPullSignalsValue", inputParams);
		String allowOvershipmentOfPullSignalsValue = ArrayUtil.getString("allowOvershipmentOfPullSignalsValue", inputParams);
		// signaltype is echoed as text. saveBuyerPrefs maps unique, in any case, to true and every
		// other value to false.
		String signaltype = ArrayUtil.getString("signaltype", inputParams);
		Long retaindays = ArrayUtil.getLong("retaindays", user.getNumberLocale(),inputParams);
		String dmndprTimeFrame = ArrayUtil.getString("dmndprTimeFrame", inputParams);
		String currentDPRID = ArrayUtil.getString("currentDPRID", inputParams);
		Long dprResponseWindow = ArrayUtil.getLong("dprResponseWindow", user.getNumberLocale(),inputParams);
		Long dprQuantityVariance = ArrayUtil.getLong("dprQuantityVariance",user.getNumberLocale(), inputParams);
		String dprResponseRequired = ArrayUtil.getString("dprResponseRequired", inputParams);
		String dprAutoGeneration = ArrayUtil.getString("dprAutoGeneration", inputParams);
		// The DPR date is converted to an EzDate here so that it can be rendered again further
		// down with the same format and zone.
		EzDate reqDprDate = ArrayUtil.getEzDateFromDateString("reqDprDate", inputParams, dateFmt, timeZone);
		String currentDMNID = ArrayUtil.getString("currentDMNID",inputParams);
		Long dmnContainmentResponseWindow = ArrayUtil.getLong("dmnContainmentResponseWindow",user.getNumberLocale(), inputParams);
		Long dmnCorrectiveResponseWindow = ArrayUtil.getLong("dmnCorrectiveResponseWindow",user.getNumberLocale(), inputParams);
		String dmnAutoGeneration = ArrayUtil.getString("dmnAutoGeneration", inputParams);
		String dmnContainmentResponseRequired = ArrayUtil.getString("dmnContainmentResponseRequired", inputParams);
		String dmnCorrectiveResponseRequired = ArrayUtil.getString("dmnCorrectiveResponseRequired", inputParams);
		String currentPPAPID = ArrayUtil.getString("currentPPAPID", inputParams);
		String billingDiscountAccountNumber = ArrayUtil.getString("billingDiscountAccountNumber", inputParams);
		Long bcLevel = ArrayUtil.getLong("bcLevel", user.getNumberLocale(),inputParams);
		Long currentWorkOrderNo = ArrayUtil.getLong("currentWorkOrderNo", user.getNumberLocale(), inputParams);
		// The warning and severe tolerance pairs are echoed without validation. Only
		// saveBuyerPrefs checks that each warning value is below its severe value.
		Long defectToleranceWarning = ArrayUtil.getLong("defectToleranceWarning", user.getNumberLocale(), inputParams);
		Long defectToleranceSevere = ArrayUtil.getLong("defectToleranceSevere", user.getNumberLocale(), inputParams);
		Long scrapToleraceWarning = ArrayUtil.getLong("scrapToleraceWarning", user.getNumberLocale(), inputParams);
		Long scrapToleranceSevere = ArrayUtil.getLong("scrapToleranceSevere", user.getNumberLocale(), inputParams);
		Long shipDiscrepancyWarning = ArrayUtil.getLong("shipDiscrepancyWarning", user.getNumberLocale(), inputParams);
		Long shipDiscrepancySevere = ArrayUtil.getLong("shipDiscrepancySevere", user.getNumberLocale(), inputParams);
		Long processTolerWarning = ArrayUtil.getLong("processTolerWarning", user.getNumberLocale(), inputParams);
		Long processTolerSevere = ArrayUtil.getLong("processTolerSevere", user.getNumberLocale(), inputParams);
		// Read from gttProcessValue but written back under gttProcessYn, which is the key
		// saveBuyerPrefs reads for the same setting.
		String gttProcessValue = ArrayUtil.getString("gttProcessValue", inputParams);
		String assignSignalNumbersYn = ArrayUtil.getString("assignSignalNumbersYn", inputParams);
		// Parsed as a number here. saveBuyerPrefs reads the same key as text and stores N only for
		// exactly 0, and Y for anything else.
		Long routeDefinitionResponsibility = ArrayUtil.getLong("routeDefinitionResponsibility",user.getNumberLocale(), inputParams);
		Long shipmentStatusUpdateType = ArrayUtil.getLong("shipmentStatusUpdateType",user.getNumberLocale(), inputParams);
		Long smiSuggestedQtyCalculationMethod = ArrayUtil.getLong("smiSuggestedQtyCalculationMethod",user.getNumberLocale(), inputParams);
		String dprFileNm = ArrayUtil.getString("dprFileNm", inputParams);
		String dmnFileNm = ArrayUtil.getString("dmnFileNm", inputParams);
		String facilityNm = ArrayUtil.getString("facilityNm", inputParams);
		String asnServerDateValue = ArrayUtil.getString("asnServerDateValue", inputParams);

		outputParams.put(" facilityNm", facilityNm);
		outputParams.put("dmnFileNm", dmnFileNm);
		outputParams.put("dprFileNm", dprFileNm);
		outputParams.put("smiSuggestedQtyCalculationMethod", smiSuggestedQtyCalculationMethod);
		outputParams.put("shipmentStatusUpdateType", shipmentStatusUpdateType);
		outputParams.put("routeDefinitionResponsibility", routeDefinitionResponsibility);
		outputParams.put("assignSignalNumbersYn", assignSignalNumbersYn);
		// This is the only renamed key in this method: the GTT value read from gttProcessValue is
		// returned as gttProcessYn.
		outputParams.put("gttProcessYn", gttProcessValue);
		outputParams.put("generateDefectFromDmn", generateDefectFromDmn);
		outputParams.put("currentWorkOrderNo",currentWorkOrderNo);
		outputParams.put("defectToleranceWarning", defectToleranceWarning);
		outputParams.put("defectToleranceSevere",defectToleranceSevere);
		outputParams.put("scrapToleraceWarning",scrapToleraceWarning);
		outputParams.put("scrapToleranceSevere",scrapToleranceSevere);
		outputParams.put("shipDiscrepancyWarning", shipDiscrepancyWarning);
		outputParams.put("shipDiscrepancySevere",shipDiscrepancySevere);
		outputParams.put("processTolerWarning", processTolerWarning);
		outputParams.put("processTolerSevere", processTolerSevere);
		outputParams.put("respDays", respDays);
		outputParams.put("respHrs", respHrs);
		outputParams.put("jitHrs", jitHrs);
		outputParams.put("jitMin", jitMin);
		outputParams.put("mth", mth);
		outputParams.put("asnServerDateValue", asnServerDateValue);
		outputParams.put("kanbanProcessValue", kanbanProcessValue);
		outputParams.put("autoReplenishPullSignalsValue", autoReplenishPullSignalsValue);
		outputParams.put("autoReplenishEmergencyPullSignalsValue",
				autoReplenishEmergencyPullSignalsValue);
		outputParams.put("autoSendPullSignalsValue", autoSendPullSignalsValue);
		outputParams.put("allowCancellationOfPullSignalsValue",
				allowCancellationOfPullSignalsValue);
		outputParams.put("allowOvershipmentOfPullSignalsValue",
				allowOvershipmentOfPullSignalsValue);
		outputParams.put("signaltype", signaltype);
		outputParams.put("signaltype", signaltype);
		outputParams.put("retaindays", retaindays);
		outputParams.put("dmndprTimeFrame", dmndprTimeFrame);
		outputParams.put("currentDPRID", currentDPRID);
		outputParams.put("dprResponseWindow", dprResponseWindow);
		outputParams.put("dprQuantityVariance", dprQuantityVariance);
		outputParams.put("dprResponseRequired", dprResponseRequired);
		outputParams.put("dprAutoGeneration", dprAutoGeneration);
		// cancelSupplierMEList, updateSupplierMEList and updatedMEDetail store the EzDate object
		// itself. This method instead converts the date back to a string in the user's format and
		// browser time zone, so the page receives display text rather than a date object.
		outputParams.put("reqDprDate", EzDateFormatter.toUserFormatDate(reqDprDate, timeZone, dateFmt));
		outputParams.put("currentDMNID", currentDMNID);
		outputParams.put("dmnContainmentResponseWindow",dmnContainmentResponseWindow);
		outputParams.put("dmnCorrectiveResponseWindow",dmnCorrectiveResponseWindow);
		outputParams.put("dmnAutoGeneration",dmnAutoGeneration);
		outputParams.put("dmnContainmentResponseRequired",dmnContainmentResponseRequired);
		outputParams.put("dmnCorrectiveResponseRequired",dmnCorrectiveResponseRequired);
		outputParams.put("currentPPAPID", currentPPAPID);
		outputParams.put("billingDiscountAccountNumber",billingDiscountAccountNumber);
		outputParams.put("bcLevel",bcLevel);
		// The PPO fields keep their capitalised names, such as CurPPONumber, so they match the
		// keys saveBuyerPrefs reads.
		outputParams.put("CurPPONumber", curPPONumber);
		outputParams.put("CurPOAckNumber", curPOAckNumber);
		outputParams.put("PPOResponseWindow", pPOResponseWindow);
		outputParams.put("PPOModiElements", pPOModiElements);
		// Nothing was written, so there is nothing to commit; the new map is returned as built.
		return outputParams;
	}

	/**
	 * Same echo as cancelMEDetail, for the supplier-level list page: every preference field is
	 * parsed and copied into a new map, with no database access. Two points differ for the page.
	 * reqDprDate is passed as an EzDate object rather than formatted text. The checklist tolerance
	 * values are read and put after the other fields, which does not change the result because
	 * every key is distinct and a HashMap keeps no order.
	 */
	public HashMap cancelSupplierMEList(HashMap inputParams, Connection con, User user) throws SupplyWebMessageException, ParseException {

		EzTimeZoneBean timeZone = user.getBrowserTimeZone();
		EzDateFmtGroupBean dateFmt = user.getEzDateFmtGroupBean();
		HashMap outputParams = new HashMap();
		Long curPPONumber = ArrayUtil.getLong("CurPPONumber", user.getNumberLocale(),inputParams);
		Long curPOAckNumber = ArrayUtil.getLong("CurPOAckNumber", user.getNumberLocale(),inputParams);
		Long pPOResponseWindow = ArrayUtil.getLong("PPOResponseWindow", user.getNumberLocale(),inputParams);
		String pPOModiElements = ArrayUtil.getString("PPOModiElements",inputParams);
		Long respDays = ArrayUtil.getLong("respDays", user.getNumberLocale(), inputParams);
		Long respHrs = ArrayUtil.getLong("respHrs", user.getNumberLocale(), inputParams);
		Long jitHrs = ArrayUtil.getLong("jitHrs", user.getNumberLocale(),inputParams);
		Long jitMin = ArrayUtil.getLong("jitMin", user.getNumberLocale(),inputParams);
		Long mth = ArrayUtil.getLong("mth", user.getNumberLocale(),inputParams);
		String kanbanProcessValue = ArrayUtil.getString("kanbanProcessValue", inputParams);
		String autoReplenishPullSignalsValue = ArrayUtil.getString("autoReplenishPullSignalsValue", inputParams);
		String autoReplenishEmergencyPullSignalsValue = ArrayUtil.getString("autoReplenishEmergencyPullSignalsValue", inputParams);
		String autoSendPullSignalsValue = ArrayUtil.getString("autoSendPullSignalsValue", inputParams);
		String allowCancellationOfPullSignalsValue = ArrayUtil.getString("allowCancellationOfPullSignalsValue", inputParams);
		String allowOvershipmentOfPullSignalsValue = ArrayUtil.getString("allowOvershipmentOfPullSignalsValue", inputParams);
		String signaltype = ArrayUtil.getString("signaltype", inputParams);
		Long retaindays = ArrayUtil.getLong("retaindays", user.getNumberLocale(),inputParams);
		String dmndprTimeFrame = ArrayUtil.getString("dmndprTimeFrame", inputParams);
		String currentDPRID = ArrayUtil.getString("currentDPRID", inputParams);
		Long dprResponseWindow = ArrayUtil.getLong("dprResponseWindow", user.getNumberLocale(),inputParams);
		Long dprQuantityVariance = ArrayUtil.getLong("dprQuantityVariance",user.getNumberLocale(), inputParams);
		String dprResponseRequired = ArrayUtil.getString("dprResponseRequired", inputParams);
		String dprAutoGeneration = ArrayUtil.getString("dprAutoGeneration", inputParams);
		// Parsed with the user's date format and browser time zone, then stored as the EzDate
		// itself further down.
		EzDate reqDprDate = ArrayUtil.getEzDateFromDateString("reqDprDate", inputParams, dateFmt, timeZone);
		String currentDMNID = ArrayUtil.getString("currentDMNID",inputParams);
		Long dmnContainmentResponseWindow = ArrayUtil.getLong("dmnContainmentResponseWindow",user.getNumberLocale(), inputParams);
		Long dmnCorrectiveResponseWindow = ArrayUtil.getLong("dmnCorrectiveResponseWindow",user.getNumberLocale(), inputParams);
		String dmnAutoGeneration = ArrayUtil.getString("dmnAutoGeneration", inputParams);
		String dmnContainmentResponseRequired = ArrayUtil.getString("dmnContainmentResponseRequired", inputParams);
		String dmnCorrectiveResponseRequired = ArrayUtil.getString("dmnCorrectiveResponseRequired", inputParams);
		String currentPPAPID = ArrayUtil.getString("currentPPAPID", inputParams);
		String billingDiscountAccountNumber = ArrayUtil.getString("billingDiscountAccountNumber", inputParams);
		Long bcLevel = ArrayUtil.getLong("bcLevel", user.getNumberLocale(),inputParams);
		String generateDefectFromDmn = ArrayUtil.getString("generateDefectFromDmn", inputParams);
		String gttProcessValue = ArrayUtil.getString("gttProcessValue", inputParams);
		String assignSignalNumbersYn = ArrayUtil.getString("assignSignalNumbersYn", inputParams);
		Long routeDefinitionResponsibility = ArrayUtil.getLong("routeDefinitionResponsibility",user.getNumberLocale(), inputParams);
		Long shipmentStatusUpdateType = ArrayUtil.getLong("shipmentStatusUpdateType",user.getNumberLocale(), inputParams);
		Long smiSuggestedQtyCalculationMethod = ArrayUtil.getLong("smiSuggestedQtyCalculationMethod",user.getNumberLocale(), inputParams);
		String dprFileNm = ArrayUtil.getString("dprFileNm", inputParams);
		String dmnFileNm = ArrayUtil.getString("dmnFileNm", inputParams);
		String facilityNm = ArrayUtil.getString("facilityNm", inputParams);
		String asnServerDateValue = ArrayUtil.getString("asnServerDateValue", inputParams);

		outputParams.put(" facilityNm", facilityNm);
		outputParams.put("dmnFileNm", dmnFileNm);
		outputParams.put("dprFileNm", dprFileNm);
		outputParams.put("smiSuggestedQtyCalculationMethod", smiSuggestedQtyCalculationMethod);
		outputParams.put("shipmentStatusUpdateType", shipmentStatusUpdateType);
		outputParams.put("routeDefinitionResponsibility", routeDefinitionResponsibility);
		outputParams.put("assignSignalNumbersYn", assignSignalNumbersYn);
		outputParams.put("gttProcessYn", gttProcessValue);
		outputParams.put("generateDefectFromDmn", generateDefectFromDmn);
		outputParams.put("respDays", respDays);
		outputParams.put("respHrs", respHrs);
		outputParams.put("jitHrs", jitHrs);
		outputParams.put("jitMin", jitMin);
		outputParams.put("mth", mth);
		outputParams.put("asnServerDateValue", asnServerDateValue);
		outputParams.put("kanbanProcessValue", kanbanProcessValue);
		outputParams.put("autoReplenishPullSignalsValue", autoReplenishPullSignalsValue);
		outputParams.put("autoReplenishEmergencyPullSignalsValue",
				autoReplenishEmergencyPullSignalsValue);
		outputParams.put("autoSendPullSignalsValue", autoSendPullSignalsValue);
		outputParams.put("allowCancellationOfPullSignalsValue",
				allowCancellationOfPullSignalsValue);
		outputParams.put("allowOvershipmentOfPullSignalsValue",
				allowOvershipmentOfPullSignalsValue);
		outputParams.put("signaltype", signaltype);
		outputParams.put("retaindays", retaindays);
		outputParams.put("dmndprTimeFrame", dmndprTimeFrame);
		outputParams.put("currentDPRID", currentDPRID);
		outputParams.put("dprResponseWindow", dprResponseWindow);
		outputParams.put("dprQuantityVariance", dprQuantityVariance);
		outputParams.put("dprResponseRequired", dprResponseRequired);
		outputParams.put("dprAutoGeneration", dprAutoGeneration);
		// Stores the EzDate object, so a page rendering it must format it itself; cancelMEDetail
		// hands over formatted text instead.
		outputParams.put("reqDprDate", reqDprDate);
		outputParams.put("currentDMNID", currentDMNID);
		outputParams.put("dmnContainmentResponseWindow",dmnContainmentResponseWindow);
		outputParams.put("dmnCorrectiveResponseWindow",dmnCorrectiveResponseWindow);
		outputParams.put("dmnAutoGeneration",dmnAutoGeneration);
		outputParams.put("dmnContainmentResponseRequired",dmnContainmentResponseRequired);
		outputParams.put("dmnCorrectiveResponseRequired",dmnCorrectiveResponseRequired);
		outputParams.put("currentPPAPID", currentPPAPID);
		outputParams.put("billingDiscountAccountNumber",billingDiscountAccountNumber);
		outputParams.put("bcLevel",bcLevel);
		outputParams.put("CurPPONumber", curPPONumber);
		outputParams.put("CurPOAckNumber", curPOAckNumber);
		outputParams.put("PPOResponseWindow", pPOResponseWindow);
		outputParams.put("PPOModiElements", pPOModiElements);
		// These reads come after the other puts only by placement. The returned map is the same as
		// if they had been read first, since none of their keys was put earlier.
		Long currentWorkOrderNo = ArrayUtil.getLong("currentWorkOrderNo", user.getNumberLocale(), inputParams);
		Long defectToleranceWarning = ArrayUtil.getLong("defectToleranceWarning", user.getNumberLocale(), inputParams);
		Long defectToleranceSevere = ArrayUtil.getLong("defectToleranceSevere", user.getNumberLocale(), inputParams);
		Long scrapToleraceWarning = ArrayUtil.getLong("scrapToleraceWarning", user.getNumberLocale(), inputParams);
		Long scrapToleranceSevere = ArrayUtil.getLong("scrapToleranceSevere", user.getNumberLocale(), inputParams);
		Long shipDiscrepancyWarning = ArrayUtil.getLong("shipDiscrepancyWarning", user.getNumberLocale(), inputParams);
		Long shipDiscrepancySevere = ArrayUtil.getLong("shipDiscrepancySevere", user.getNumberLocale(), inputParams);
		Long processTolerWarning = ArrayUtil.getLong("processTolerWarning", user.getNumberLocale(), inputParams);
		Long processTolerSevere = ArrayUtil.getLong("processTolerSevere", user.getNumberLocale(), inputParams);
		outputParams.put("currentWorkOrderNo",currentWorkOrderNo);
		outputParams.put("defectToleranceWarning", defectToleranceWarning);
		outputParams.put("defectToleranceSevere",defectToleranceSevere);
		outputParams.put("scrapToleraceWarning",scrapToleraceWarning);
		outputParams.put("scrapToleranceSevere",scrapToleranceSevere);
		outputParams.put("shipDiscrepancyWarning", shipDiscrepancyWarning);
		outputParams.put("shipDiscrepancySevere",shipDiscrepancySevere);
		outputParams.put("processTolerWarning", processTolerWarning);
		outputParams.put("processTolerSevere", processTolerSevere);
		return outputParams;
	}

	/**
	 * Echo used after the supplier PPO list is edited. Besides the fields cancelSupplierMEList
	 * copies, it carries the PPO page state (ppopage and ppoval), the row count and the facility
	 * id, so the page can be redrawn with the user's selection kept. No record is written and
	 * nothing is committed.
	 */
	public HashMap updateSupplierMEList(HashMap inputParams, Connection con,
			User user) throws SupplyWebMessageException, ParseException {

		EzTimeZoneBean timeZone = user.getBrowserTimeZone();
		EzDateFmtGroupBean dateFmt = user.getEzDateFmtGroupBean();
		HashMap outputParams = new HashMap();

		Long curPPONumber = ArrayUtil.getLong("CurPPONumber", user.getNumberLocale(), inputParams);
		Long curPOAckNumber = ArrayUtil.getLong("CurPOAckNumber", user.getNumberLocale(), inputParams);
		Long PPOResponseWindow = ArrayUtil.getLong("PPOResponseWindow", user.getNumberLocale(), inputParams);
		String PPOModiElements = ArrayUtil.getString("PPOModiElements", inputParams);

		// Response and JIT values are parsed as whole numbers with the user's number locale and
		// copied as Long objects.
		Long respDays = ArrayUtil.getLong("respDays", user.getNumberLocale(), inputParams);
		Long respHrs = ArrayUtil.getLong("respHrs", user.getNumberLocale(), inputParams);
		Long jitHrs = ArrayUtil.getLong("jitHrs", user.getNumberLocale(), inputParams);
		Long jitMin = ArrayUtil.getLong("jitMin", user.getNumberLocale(), inputParams);
		Long mth = ArrayUtil.getLong("mth", user.getNumberLocale(), inputParams);

		//Kanban details
		String kanbanProcessValue = ArrayUtil.getString("kanbanProcessValue", inputParams);
		String autoReplenishPullSignalsValue = ArrayUtil.getString("autoReplenishPullSignalsValue", inputParams);
		String autoReplenishEmergencyPullSignalsValue = ArrayUtil.getString("autoReplenishEmergencyPullSignalsValue", inputParams);
		String autoSendPullSignalsValue = ArrayUtil.getString("autoSendPullSignalsValue", inputParams);
		String allowCancellationOfPullSignalsValue = ArrayUtil.getString("allowCancellationOfPullSignalsValue", inputParams);
		String allowOvershipmentOfPullSignalsValue = ArrayUtil.getString("allowOvershipmentOfPullSignalsValue", inputParams);


		// Kanban and signal settings are copied as text; their conversion to booleans happens only
		// in saveBuyerPrefs.
		String signaltype =ArrayUtil.getString("signaltype",inputParams);
		Long retaindays=ArrayUtil.getLong("retaindays",user.getNumberLocale() ,inputParams);
		String dmndprTimeFrame=ArrayUtil.getString("dmndprTimeFrame",inputParams);
		String currentDPRID=ArrayUtil.getString("currentDPRID",inputParams);
		Long dprResponseWindow=ArrayUtil.getLong("dprResponseWindow",user.getNumberLocale() ,inputParams);
		Long dprQuantityVariance=ArrayUtil.getLong("dprQuantityVariance",user.getNumberLocale() ,inputParams);
		String dprResponseRequired=ArrayUtil.getString("dprResponseRequired",inputParams);
		String dprAutoGeneration=ArrayUtil.getString("dprAutoGeneration",inputParams);
		EzDate reqDprDate=ArrayUtil.getEzDateFromDateString("reqDprDate",inputParams,dateFmt,timeZone);
		String currentDMNID=ArrayUtil.getString("currentDMNID",inputParams);
		Long dmnContainmentResponseWindow=ArrayUtil.getLong("dmnContainmentResponseWindow",user.getNumberLocale() ,inputParams);
		Long dmnCorrectiveResponseWindow=ArrayUtil.getLong("dmnCorrectiveResponseWindow",user.getNumberLocale() ,inputParams);
		String dmnAutoGeneration=ArrayUtil.getString("dmnAutoGeneration",inputParams);
		String dmnContainmentResponseRequired=ArrayUtil.getString("dmnContainmentResponseRequired",inputParams);
		String  dmnCorrectiveResponseRequired=ArrayUtil.getString("dmnCorrectiveResponseRequired",inputParams);
		String currentPPAPID=ArrayUtil.getString("currentPPAPID",inputParams);
		String billingDiscountAccountNumber=ArrayUtil.getString("billingDiscountAccountNumber",inputParams);
		Long bcLevel=ArrayUtil.getLong("bcLevel",user.getNumberLocale() ,inputParams);
		// ppoval is the selection string that storePpoElements parses in editSupplier mode. It is
		// a comma-separated list of entries, each made of tilde-separated fields starting with a
		// facility-supplier id. Here it is passed through unparsed.
		String ppoval=ArrayUtil.getString("ppoval",inputParams);
		// count is read as an integer and returned under the key scount, wrapped in an Integer.
		int count=ArrayUtil.getInteger("count",user.getNumberLocale() ,inputParams);
		// Note the lower-case f: ezfacilityId is a different request key from ezFacilityId.
		// saveBuyerPrefs and saveSelectedSupplier read both spellings.
		Long ezfacilityId=ArrayUtil.getLong("ezfacilityId",user.getNumberLocale() ,inputParams);
		// ppopage names the PPO mode. saveBuyerPrefs passes it to storePpoElements, which acts on
		// editSupplier, ppomodielements and noppo and does nothing for any other value.
		String ppopage=ArrayUtil.getString("ppopage",inputParams);
  
		Long currentWorkOrderNo=ArrayUtil.getLong("currentWorkOrderNo",user.getNumberLocale() ,inputParams);
		Long defectToleranceWarning=ArrayUtil.getLong("defectToleranceWarning",user.getNumberLocale() ,inputParams);
		Long defectToleranceSevere=ArrayUtil.getLong("defectToleranceSevere",user.getNumberLocale() ,inputParams);
		Long scrapToleraceWarning=ArrayUtil.getLong("scrapToleraceWarning",user.getNumberLocale() ,inputParams);
		Long scrapToleranceSevere=ArrayUtil.getLong("scrapToleranceSevere",user.getNumberLocale() ,inputParams);
		Long shipDiscrepancyWarning=ArrayUtil.getLong("shipDiscrepancyWarning",user.getNumberLocale() ,inputParams);
		Long shipDiscrepancySevere=ArrayUtil.getLong("shipDiscrepancySevere",user.getNumberLocale() ,inputParams);
		Long processTolerWarning=ArrayUtil.getLong("processTolerWarning",user.getNumberLocale() ,inputParams);
		Long processTolerSevere=ArrayUtil.getLong("processTolerSevere",user.getNumberLocale() ,inputParams);
		// Echoed as text. saveBuyerPrefs treats yes in any case as true, and only then does it
		// store a facility's next signal number.
		String assignSignalNumbersYn=ArrayUtil.getString("assignSignalNumbersYn",inputParams);
		Long routeDefinitionResponsibility=ArrayUtil.getLong("routeDefinitionResponsibility",user.getNumberLocale() ,inputParams);
		Long shipmentStatusUpdateType=ArrayUtil.getLong("shipmentStatusUpdateType",user.getNumberLocale() ,inputParams);
		String gttProcessValue=ArrayUtil.getString("gttProcessValue",inputParams);
		Long smiSuggestedQtyCalculationMethod=ArrayUtil.getLong("smiSuggestedQtyCalculationMethod",user.getNumberLocale() ,inputParams);
		
		// Only the file names are echoed. The uploaded files themselves are read by saveBuyerPrefs
		// through ArrayUtil.getFile under the keys dprCorrectiveActionForm and
		// dmnCorrectiveActionForm.
		String dprFileNm=ArrayUtil.getString("dprFileNm",inputParams);
		String dmnFileNm=ArrayUtil.getString("dmnFileNm",inputParams);
		String facilityNm=ArrayUtil.getString("facilityNm",inputParams);

		String asnServerDateValue = ArrayUtil.getString("asnServerDateValue", inputParams);

		outputParams.put (" facilityNm", facilityNm);
		outputParams.put ("dmnFileNm", dmnFileNm);
		outputParams.put ("dprFileNm", dprFileNm);
		outputParams.put ("smiSuggestedQtyCalculationMethod", smiSuggestedQtyCalculationMethod);
		outputParams.put ("gttProcessYn", gttProcessValue);
		outputParams.put ("shipmentStatusUpdateType", shipmentStatusUpdateType);
		outputParams.put ("routeDefinitionResponsibility", routeDefinitionResponsibility);
		outputParams.put ("assignSignalNumbersYn", assignSignalNumbersYn);
		outputParams.put ("currentWorkOrderNo", currentWorkOrderNo);
		outputParams.put ("defectToleranceWarning", defectToleranceWarning);
		outputParams.put ("defectToleranceSevere", defectToleranceSevere);
		outputParams.put ("scrapToleraceWarning", scrapToleraceWarning);
		outputParams.put ("scrapToleranceSevere", scrapToleranceSevere);
		outputParams.put ("shipDiscrepancyWarning", shipDiscrepancyWarning);
		outputParams.put ("shipDiscrepancySevere", shipDiscrepancySevere);
		outputParams.put ("processTolerWarning", processTolerWarning);
		outputParams.put ("processTolerSevere", processTolerSevere);
		outputParams.put("ppoval",ppoval);
		outputParams.put("respDays", respDays);
		outputParams.put ("respHrs", respHrs);
		outputParams.put ("jitHrs", jitHrs);
		outputParams.put ("jitMin", jitMin);
		outputParams.put ("mth", mth);
		outputParams.put ("asnServerDateValue", asnServerDateValue);

		outputParams.put ("kanbanProcessValue", kanbanProcessValue);
		outputParams.put ("autoReplenishPullSignalsValue", autoReplenishPullSignalsValue);
		outputParams.put ("autoReplenishEmergencyPullSignalsValue", autoReplenishEmergencyPullSignalsValue);
		outputParams.put ("autoSendPullSignalsValue", autoSendPullSignalsValue);
		outputParams.put ("allowCancellationOfPullSignalsValue", allowCancellationOfPullSignalsValue);
		outputParams.put ("allowOvershipmentOfPullSignalsValue", allowOvershipmentOfPullSignalsValue);

		outputParams.put("signaltype", signaltype);
		outputParams.put("retaindays", retaindays);
		outputParams.put("dmndprTimeFrame",dmndprTimeFrame);
		outputParams.put("currentDPRID", currentDPRID);
		outputParams.put("dprResponseWindow", dprResponseWindow);
		outputParams.put("dprQuantityVariance", dprQuantityVariance);
		outputParams.put("dprResponseRequired", dprResponseRequired);
		outputParams.put("dprAutoGeneration", dprAutoGeneration);
		// Passed on as an EzDate, as in cancelSupplierMEList.
		outputParams.put("reqDprDate", reqDprDate);
		outputParams.put("currentDMNID", currentDMNID);
		outputParams.put("dmnContainmentResponseWindow", dmnContainmentResponseWindow);
		outputParams.put("dmnCorrectiveResponseWindow", dmnCorrectiveResponseWindow);
		outputParams.put("dmnAutoGeneration", dmnAutoGeneration);
		outputParams.put("dmnContainmentResponseRequired", dmnContainmentResponseRequired);
		outputParams.put("dmnCorrectiveResponseRequired", dmnCorrectiveResponseRequired);
		outputParams.put("currentPPAPID", currentPPAPID);
		outputParams.put("billingDiscountAccountNumber", billingDiscountAccountNumber);
		outputParams.put("bcLevel", bcLevel);
		outputParams.put("CurPPONumber", curPPONumber);
		outputParams.put("CurPOAckNumber", curPOAckNumber);
		outputParams.put("PPOResponseWindow", PPOResponseWindow);
		outputParams.put("PPOModiElements", PPOModiElements);
		outputParams.put("ppopage", ppopage);
		// The submitted count goes back as scount; updatedMEDetail puts a fixed 1 under the same
		// key.
		outputParams.put("scount", new Integer(count));
		outputParams.put(" ezfacilityId", ezfacilityId);
		return outputParams;
	}


	/**
	 * Echo for the single-row PPO detail page. Besides the usual preference fields, it reads the
	 * four row-0 checkbox fields (part, price, quantity and request date) and returns them under
	 * the same names. A later save in ppomodielements mode can then see which boxes were ticked.
	 * There is no database access.
	 */
	public HashMap updatedMEDetail(HashMap inputParams, Connection con,
			User user) throws SupplyWebMessageException, ParseException {

		EzTimeZoneBean timeZone = user.getBrowserTimeZone();
		EzDateFmtGroupBean dateFmt = user.getEzDateFmtGroupBean();
		HashMap outputParams = new HashMap();

		Long curPPONumber = ArrayUtil.getLong("CurPPONumber", user.getNumberLocale(), inputParams);
		Long curPOAckNumber = ArrayUtil.getLong("CurPOAckNumber", user.getNumberLocale(), inputParams);
		Long pPOResponseWindow = ArrayUtil.getLong("PPOResponseWindow", user.getNumberLocale(), inputParams);
		String pPOModiElements = ArrayUtil.getString("PPOModiElements", inputParams);
		String ppopage=ArrayUtil.getString("ppopage",inputParams);
		// Only row 0 of the checkbox fields is read. storePpoElements in ppomodielements mode also
		// reads only these four, and counts a box as ticked whenever its value is not null,
		// whatever the text.
		String partChkBoxYn = ArrayUtil.getString("partChkBox0", inputParams);
		String priceChkBoxYn = ArrayUtil.getString("priceChkBox0", inputParams);
		String qtyChkBoxYn = ArrayUtil.getString("qtyChkBox0", inputParams);
		String reqChkBoxYn = ArrayUtil.getString("reqChkBox0", inputParams);

		Long respDays = ArrayUtil.getLong("respDays", user.getNumberLocale(), inputParams);
		Long respHrs = ArrayUtil.getLong("respHrs", user.getNumberLocale(), inputParams);
		Long jitHrs = ArrayUtil.getLong("jitHrs", user.getNumberLocale(), inputParams);
		Long jitMin = ArrayUtil.getLong("jitMin", user.getNumberLocale(), inputParams);
		Long mth = ArrayUtil.getLong("mth", user.getNumberLocale(), inputParams);
		Long retaindays=ArrayUtil.getLong("retaindays",user.getNumberLocale() ,inputParams);
		String dmndprTimeFrame=ArrayUtil.getString("dmndprTimeFrame",inputParams);
		String currentDPRID=ArrayUtil.getString("currentDPRID",inputParams);
		Long dprResponseWindow=ArrayUtil.getLong("dprResponseWindow",user.getNumberLocale() ,inputParams);
		Long dprQuantityVariance=ArrayUtil.getLong("dprQuantityVariance",user.getNumberLocale() ,inputParams);
		String dprResponseRequired=ArrayUtil.getString("dprResponseRequired",inputParams);
		String dprAutoGeneration=ArrayUtil.getString("dprAutoGeneration",inputParams);
		EzDate reqDprDate=ArrayUtil.getEzDateFromDateString("reqDprDate",inputParams,dateFmt,timeZone);
		String currentDMNID=ArrayUtil.getString("currentDMNID",inputParams);
		Long dmnContainmentResponseWindow=ArrayUtil.getLong("dmnContainmentResponseWindow",user.getNumberLocale() ,inputParams);
		Long dmnCorrectiveResponseWindow=ArrayUtil.getLong("dmnCorrectiveResponseWindow",user.getNumberLocale() ,inputParams);
		String dmnAutoGeneration=ArrayUtil.getString("dmnAutoGeneration",inputParams);
		String dmnContainmentResponseRequired=ArrayUtil.getString("dmnContainmentResponseRequired",inputParams);
		String  dmnCorrectiveResponseRequired=ArrayUtil.getString("dmnCorrectiveResponseRequired",inputParams);
		String currentPPAPID=ArrayUtil.getString("currentPPAPID",inputParams);
		String billingDiscountAccountNumber=ArrayUtil.getString("billingDiscountAccountNumber",inputParams);
		Long bcLevel=ArrayUtil.getLong("bcLevel",user.getNumberLocale() ,inputParams);
		Long currentWorkOrderNo=ArrayUtil.getLong("currentWorkOrderNo",user.getNumberLocale() ,inputParams);
		Long defectToleranceWarning=ArrayUtil.getLong("defectToleranceWarning",user.getNumberLocale() ,inputParams);
		Long defectToleranceSevere=ArrayUtil.getLong("defectToleranceSevere",user.getNumberLocale() ,inputParams);
		Long scrapToleraceWarning=ArrayUtil.getLong("scrapToleraceWarning",user.getNumberLocale() ,inputParams);
		Long scrapToleranceSevere=ArrayUtil.getLong("scrapToleranceSevere",user.getNumberLocale() ,inputParams);
		Long shipDiscrepancyWarning=ArrayUtil.getLong("shipDiscrepancyWarning",user.getNumberLocale() ,inputParams);
		Long shipDiscrepancySevere=ArrayUtil.getLong("shipDiscrepancySevere",user.getNumberLocale() ,inputParams);
		Long processTolerWarning=ArrayUtil.getLong("processTolerWarning",user.getNumberLocale() ,inputParams);
		Long processTolerSevere=ArrayUtil.getLong("processTolerSevere",user.getNumberLocale() ,inputParams);

		String kanbanProcessValue = ArrayUtil.getString("kanbanProcessValue", inputParams);
		String autoReplenishPullSignalsValue = ArrayUtil.getString("autoReplenishPullSignalsValue", inputParams);
		String autoReplenishEmergencyPullSignalsValue = ArrayUtil.getString("autoReplenishEmergencyPullSignalsValue", inputParams);
		String autoSendPullSignalsValue = ArrayUtil.getString("autoSendPullSignalsValue", inputParams);
		String allowCancellationOfPullSignalsValue = ArrayUtil.getString("allowCancellationOfPullSignalsValue", inputParams);
		String allowOvershipmentOfPullSignalsValue = ArrayUtil.getString("allowOvershipmentOfPullSignalsValue", inputParams);
		String signaltype =ArrayUtil.getString("signaltype",inputParams);
		String assignSignalNumbersYn=ArrayUtil.getString("assignSignalNumbersYn",inputParams);
		Long routeDefinitionResponsibility=ArrayUtil.getLong("routeDefinitionResponsibility",user.getNumberLocale() ,inputParams);
		Long shipmentStatusUpdateType=ArrayUtil.getLong("shipmentStatusUpdateType",user.getNumberLocale() ,inputParams);
		String gttProcessValue=ArrayUtil.getString("gttProcessValue",inputParams);
		Long smiSuggestedQtyCalculationMethod=ArrayUtil.getLong("smiSuggestedQtyCalculationMethod",user.getNumberLocale() ,inputParams);
		
		String dprFileNm=ArrayUtil.getString("dprFileNm",inputParams);
		String dmnFileNm=ArrayUtil.getString("dmnFileNm",inputParams);
		String facilityNm=ArrayUtil.getString("facilityNm",inputParams);

		String asnServerDateValue = ArrayUtil.getString("asnServerDateValue", inputParams);

		outputParams.put (" facilityNm", facilityNm);
		outputParams.put ("dmnFileNm", dmnFileNm);
		outputParams.put ("dprFileNm", dprFileNm);
		outputParams.put ("smiSuggestedQtyCalculationMethod", smiSuggestedQtyCalculationMethod);
		outputParams.put ("gttProcessYn", gttProcessValue);
		outputParams.put ("shipmentStatusUpdateType", shipmentStatusUpdateType);
		outputParams.put ("routeDefinitionResponsibility", routeDefinitionResponsibility);
		outputParams.put ("assignSignalNumbersYn", assignSignalNumbersYn);

		outputParams.put ("kanbanProcessValue", kanbanProcessValue);
		outputParams.put ("autoReplenishPullSignalsValue", autoReplenishPullSignalsValue);
		outputParams.put ("autoReplenishEmergencyPullSignalsValue", autoReplenishEmergencyPullSignalsValue);
		outputParams.put ("autoSendPullSignalsValue", autoSendPullSignalsValue);
		outputParams.put ("allowCancellationOfPullSignalsValue", allowCancellationOfPullSignalsValue);
		outputParams.put ("allowOvershipmentOfPullSignalsValue", allowOvershipmentOfPullSignalsValue);

		outputParams.put("signaltype", signaltype);

		outputParams.put ("currentWorkOrderNo", currentWorkOrderNo);
		outputParams.put ("defectToleranceWarning", defectToleranceWarning);
		outputParams.put ("defectToleranceSevere", defectToleranceSevere);
		outputParams.put ("scrapToleraceWarning", scrapToleraceWarning);
		outputParams.put ("scrapToleranceSevere", scrapToleranceSevere);
		outputParams.put ("shipDiscrepancyWarning", shipDiscrepancyWarning);
		outputParams.put ("shipDiscrepancySevere", shipDiscrepancySevere);
		outputParams.put ("processTolerWarning", processTolerWarning);
		outputParams.put ("processTolerSevere", processTolerSevere);



		outputParams.put("respDays", respDays);
		outputParams.put ("respHrs", respHrs);
		outputParams.put ("jitHrs", jitHrs);
		outputParams.put ("jitMin", jitMin);
		outputParams.put ("mth", mth );
		outputParams.put ("asnServerDateValue", asnServerDateValue);

		outputParams.put ("kanbanProcessValue", kanbanProcessValue);
		outputParams.put ("autoReplenishPullSignalsValue", autoReplenishPullSignalsValue);
		outputParams.put ("autoReplenishEmergencyPullSignalsValue", autoReplenishEmergencyPullSignalsValue);
		outputParams.put ("autoSendPullSignalsValue", autoSendPullSignalsValue);
		outputParams.put ("allowCancellationOfPullSignalsValue", allowCancellationOfPullSignalsValue);
		outputParams.put ("allowOvershipmentOfPullSignalsValue", allowOvershipmentOfPullSignalsValue);

		outputParams.put("signaltype", signaltype);
		outputParams.put("retaindays", retaindays);
		outputParams.put("dmndprTimeFrame",dmndprTimeFrame);
		outputParams.put("currentDPRID", currentDPRID);
		outputParams.put("dprResponseWindow", dprResponseWindow);
		outputParams.put("dprQuantityVariance", dprQuantityVariance);
		outputParams.put("dprResponseRequired", dprResponseRequired);
		outputParams.put("dprAutoGeneration", dprAutoGeneration);
		outputParams.put("reqDprDate", reqDprDate);
		outputParams.put("currentDMNID", currentDMNID);
		outputParams.put("dmnContainmentResponseWindow", dmnContainmentResponseWindow);
		outputParams.put("dmnCorrectiveResponseWindow", dmnCorrectiveResponseWindow);
		outputParams.put("dmnAutoGeneration", dmnAutoGeneration);
		outputParams.put("dmnContainmentResponseRequired", dmnContainmentResponseRequired);
		outputParams.put("dmnCorrectiveResponseRequired", dmnCorrectiveResponseRequired);
		outputParams.put("currentPPAPID", currentPPAPID);
		outputParams.put("billingDiscountAccountNumber", billingDiscountAccountNumber);
		outputParams.put("bcLevel", bcLevel);
		outputParams.put("ppopage", ppopage);

		outputParams.put("CurPPONumber", curPPONumber);
		outputParams.put("CurPOAckNumber", curPOAckNumber);
		outputParams.put("PPOResponseWindow", pPOResponseWindow);
		outputParams.put("PPOModiElements", pPOModiElements);
		// The checkbox values are echoed unchanged, null included, because storePpoElements tells
		// ticked from unticked purely by null versus non-null.
		outputParams.put("partChkBox0", partChkBoxYn);
		outputParams.put("priceChkBox0", priceChkBoxYn);
		outputParams.put("qtyChkBox0", qtyChkBoxYn);
		outputParams.put("reqChkBox0", reqChkBoxYn);

		// Always a count of 1, matching the single row whose checkbox fields were read.
		outputParams.put("scount", new Integer(1));

		return outputParams;
	}

	/**
	 * Facility registration goes through insertFacility unchanged. It therefore gets the same
	 * buyer check, the same reactivation of an inactive facility with the same external id, and
	 * the same commit.
	 */
	public HashMap registerFacility(HashMap inputParams, Connection con,
			User user) throws SupplyWebMessageException, ParseException {
		return insertFacility(inputParams, con, user);
	}

    /**
     * Replaces the buyer's cross-references from one internal supplier id to per-facility external
     * supplier ids. First come a buyer check and, in Add mode, a duplicate check on the internal
     * id. Then every existing row for that buyer and internal id is deleted. One new row is queued
     * per facility that has an external id, each external id being validated on the way, and
     * finally the batch runs and the connection is committed. A validation failure returns
     * inputParams with a message list and screenMode set to edit; success returns the output map.
     */
    public HashMap saveSupplierCrossReference(HashMap inputParams, Connection conn, User user)
    throws SupplyWebMessageException, ParseException {

        // Only users the delegate accepts as buyers may change cross-references. Anyone else gets
        // message 100223, the same code the other permission and ownership checks in this class
        // throw.
        boolean securityCheckOk = SetupSecurityCheckDelegate.getInstance().isBuyer(user);
        if(!securityCheckOk){
            throw  new SupplyWebMessageException(100223);
        }

        HashMap output = new HashMap();
        String selectedSupplierIdTx = ArrayUtil.getString("selectedSupplierIdTx", inputParams);
        EzSupplierXrefDao dao = EzDaoFactory.getEzSupplierXrefDao();
        // fromScreen tells whether the request comes from the add page. Only in that case is an
        // existing cross-reference for the same internal id treated as an error rather than
        // replaced.
        String fromScreen = ArrayUtil.getString("fromScreen", inputParams);
        if (fromScreen != null && fromScreen.equalsIgnoreCase("Add")) {
        try {
            EzSupplierXrefFilterBean filterBean = new EzSupplierXrefFilterBean();
            filterBean.setEzBuyerId(new Long(user.getEzBuyerBean().getPk()));
            filterBean.setInternalSupplierIdTx(selectedSupplierIdTx);
            // The code relies on filterLoad throwing ItemNotFoundException when nothing matches,
            // which is the good case here. Returning normally means the buyer already has
            // cross-references for this internal id.
            dao.filterLoad(filterBean, conn);
            filterBean = null;
            Collection msgList = new ArrayList();
            String[] paramList = {selectedSupplierIdTx};

            // Message 2341 carries the internal supplier id as its parameter. It is put into both
            // maps, but inputParams is what gets returned, so the page receives every submitted
            // field plus the message.
            Message msg = new Message(2341, paramList);
            msgList.add(msg);
            output.put("messageList", msgList);
            inputParams.put("messageList", msgList);
            return inputParams;

        } catch (ItemNotFoundException infe) {
              Debug.println(Debug.INFO,
                    "Save a new supplier xref, this is not a duplicate of an existing");
        }

       }
        // Existing rows for this buyer and internal id are removed before the new ones are built,
        // so a save always replaces the whole set rather than merging into it. The delete is only
        // committed at the end; a validation failure below returns without reaching that commit.
        if (selectedSupplierIdTx != null) {
            try {
                EzSupplierXrefFilterBean filterBean = new EzSupplierXrefFilterBean();
                filterBean.setEzBuyerId(new Long(user.getEzBuyerBean().getPk()));
                filterBean.setInternalSupplierIdTx(selectedSupplierIdTx);
                dao.remove(filterBean, conn);
                filterBean = null;
            } catch (ChildRowExistsException cree) {
                Debug.println(Debug.ERROR,
                              "Unable to delete entries from EzSupplierXref for customer:"
                              + user.getEzBuyerBean().getPk()
                              + " with Internal SupplierId="
                              +
                        selectedSupplierIdTx
                              + "  Error="
                              + cree.getMessage());
                // A child-row failure on the delete becomes message 4250 and stops the save before
                // anything new is queued.
                throw new SupplyWebMessageException(4250);

            }
        }

        // The DAO's load variables and batch are reset before the loop, so the batch run after the
        // loop starts from the creates queued in this request.
        dao.resetLoadVariables();
        dao.resetBatch();

        EzSupplierXrefBean bean = new EzSupplierXrefBean(); //instantiate only 1 xref bean, change values on it as needed


        // The buyer id and internal supplier id set here stay the same for every queued row; the
        // loop changes only the external id and the facility id on the bean.
        bean.setEzBuyerId(new Long(user.getEzBuyerBean().getPk()));
        bean.setInternalSupplierIdTx(selectedSupplierIdTx);

        // facilityCount is the number of facility rows on the form. Rows are numbered from 1, so
        // the fields are facilityId1 to facilityIdN and externalSuppIdTx1 to externalSuppIdTxN.
        // With facilityCount 3, both loops run for 1, 2 and 3.
        Long facilityCount = ArrayUtil.getLongId("facilityCount", inputParams);
        long loopCount = 1;
        long facSuploopCount = 1;
        try {
            // facSupList maps every submitted facility id to its external id, empty rows included.
            // It is built before any validation so that an error response can redisplay all
            // entered pairs, not only those checked so far.
            HashMap facSupList = new HashMap();
            for (; facSuploopCount < facilityCount + 1; facSuploopCount++) {
                //Get the facilityID and Supplier ID and store it as HashMap

                String facilityIdStr = new StringBuffer().append("facilityId").append(String.valueOf(facSuploopCount)).toString();
                String externalSupplierId = ArrayUtil.getString(
                new StringBuffer().append("externalSuppIdTx").
                append(facSuploopCount).toString(), inputParams);
                Long facilityId = ArrayUtil.getLongId(facilityIdStr, inputParams);
                // The map is keyed by facility id, so if two rows carry the same facility id, the
                // later row's external id wins.
                facSupList.put(facilityId, externalSupplierId);
            }

            // Second pass over the same rows. Rows without an external id are skipped entirely;
            // every other row is validated and then queued as a create.
            for (; loopCount < facilityCount + 1; loopCount++) {
                String externalSupplierId = ArrayUtil.getString("externalSuppIdTx" + loopCount,
                                                                inputParams);
                String facilityIdStr = new StringBuffer().append("facilityId").append(String.valueOf(loopCount)).toString();
                Long facilityId = ArrayUtil.getLongId(facilityIdStr,
                        inputParams);
                // A fresh message list is made per row. Only the failing row's message is ever
                // returned, because the method returns on the first failure.
                Collection msgList = new ArrayList();
                //Check duplicate external supplier ID

                if (externalSupplierId != null) {
                    bean.setExternalSupplierIdTx(externalSupplierId);
                    bean.setEzFacilityId(facilityId);
                    EzSupplierXrefFilterBean filBean = new EzSupplierXrefFilterBean();
                    // The first duplicate test filters on the external id alone, with no buyer id.
                    // An external id already used in any cross-reference row, for any buyer or
                    // facility, is therefore rejected with message 2342.
                    filBean.setExternalSupplierIdTx(externalSupplierId);

                    try {
                        Collection list = dao.filterLoad(filBean, conn);
                        if (list != null && list.size() > 0) {
                            Message msg = new Message(2342);
                            msgList.add(msg);
                            output.put("messageList", msgList);
                            output.put("facSupList", facSupList);
                            output.put("ErrorOccured", "true");
                            inputParams.put("messageList", msgList);
                            inputParams.put("facSupList", facSupList);
                            inputParams.put("ErrorOccured", "true");
                            // screenMode is forced to edit so the page reopens in edit mode with
                            // facSupList and the message. ErrorOccured is the string true, not a
                            // Boolean.
                            inputParams.remove("screenMode");
                            inputParams.put("screenMode", "edit");
                            return inputParams;
                        }


                    } catch (ItemNotFoundException e) {
                          // No existing cross-reference uses this external id, which is what the
                          // save needs.
                          Debug.println(Debug.INFO, "Record not exists");
                    }
                     // Second test: the external id must not appear as an internal supplier id in
                     // the unique-id view. If it does, message 2343 names the clashing value, so a
                     // value already used as an internal supplier id cannot be saved as an
                     // external one.
                     EzSuppXrefUniqueIdViewDao dao1 = EzDaoFactory.getEzSuppXrefUniqueIdViewDao();
                     EzSuppXrefUniqueIdViewFilterBean filterBean = new EzSuppXrefUniqueIdViewFilterBean();
                     filterBean.setInternalSupplierIdTx(externalSupplierId);
                     try {

                    Collection list = dao1.filterLoad(filterBean, conn);

                    if (list != null && list.size() > 0) {
                        String[] paramList = {externalSupplierId};
                        Message msg = new Message(2343, paramList);
                        msgList.add(msg);
                        output.put("messageList", msgList);
                        output.put("facSupList", facSupList);
                        output.put("ErrorOccured", "true");
                        output.put("selectedSupplierIdTx", selectedSupplierIdTx);
                        inputParams.put("messageList", msgList);
                        inputParams.put("facSupList", facSupList);
                        inputParams.put("ErrorOccured", "true");
                        inputParams.remove("screenMode");
                        inputParams.put("screenMode", "edit");
                        return inputParams;

                    }
                } catch (ItemNotFoundException e) {
                     Debug.println(Debug.INFO, "Record not exists");
                }
                // The row is queued only after both checks pass; the queued creates are run by
                // executeBatch after the loop.
                dao.addCreateToBatch(bean, user);
            }
            }
            // Runs all queued creates together. An already-exists error from the batch becomes
            // message 4251.
            dao.executeBatch(conn);
        }
        catch (ItemAlreadyExistsException infe) {
            Debug.println(Debug.ERROR,
                          "Unable to save entries to EzSupplierXref for customer:"
                          + user.getEzBuyerBean().getPk()
                          + " Error="
                          + infe.getMessage());
            throw new SupplyWebMessageException(4251);
        }
        try {
            // Commits the delete and the new rows together. A commit failure is reported with the
            // same 4251 message as a batch failure.
            conn.commit();
        } catch (SQLException sqle) {
            Debug.println(Debug.ERROR,
                          "Unable to save entries to EzSupplierXref for customer:"
                          + user.getEzBuyerBean().getPk()
                          + " Error="
                          + sqle.getMessage());
            throw new SupplyWebMessageException(4251);
        }
        // On success inputParams is switched to edit mode, but the output map is returned, and on
        // this path it has no entries.
        inputParams.remove("screenMode");
        inputParams.put("screenMode", "edit");
        return output;

    }

    /**
     * Creates a facility for the acting user's buyer, or reactivates an inactive one with the same
     * external facility id. The optional address is created first. Then the buyer's facilities are
     * searched by the upper-cased external id: an active match is rejected with 2139, an inactive
     * match is restored, and no match leads to a create. Message 2158 or 2050 is returned after
     * the commit, and a commit failure becomes SupplyWebError 1006.
     */
    public HashMap insertFacility(HashMap inputParams, Connection con, User user) throws
            SupplyWebMessageException, ParseException {

        boolean securityCheckOk = SetupSecurityCheckDelegate.getInstance().isBuyer(user);
        if(!securityCheckOk){
            throw  new SupplyWebMessageException(100223);
        }

        try {
            HashMap outputParams = new HashMap();
            EzFacilityBean ezFacilityBean = new EzFacilityBean();

            String facilityNm = ArrayUtil.getString("facilityNm", inputParams);
            String exFacilityIdTx = ArrayUtil.getString("exFacilityIdTx", inputParams);
            // getYn reads a yes/no field. A missing value is turned into FALSE just below, so the
            // stored flag is never null.
            Boolean invoiceFacilityYn = ArrayUtil.getYn("invoiceFacilityYn", inputParams);
            Long contactid = ArrayUtil.getLong("contactname", user.getNumberLocale(), inputParams);
            Long inCurrencyId = ArrayUtil.getLong("currencyId", user.getNumberLocale(), inputParams);
            Long inLocaleId = ArrayUtil.getLong("localeId", user.getNumberLocale(), inputParams);

            if(invoiceFacilityYn == null)
            {
                invoiceFacilityYn = Boolean.FALSE;
            }

            // A locale id of -1 is stored as null; null or any other id is stored as is.
            if(inLocaleId!=null&&inLocaleId.longValue() == -1)
             {
                 inLocaleId = null;
             }

            ezFacilityBean.setFacilityNm(facilityNm);
            ezFacilityBean.setExFacilityIdTx(exFacilityIdTx);
            ezFacilityBean.setInvoiceFacilityYn(invoiceFacilityYn);
            ezFacilityBean.setEzBuyerId(user.getEzUserContactBean().getEzBuyerId());
            ezFacilityBean.setEzRecordStatusId(new Long(RecordStatusEnum.ACTIVE.getId()));
            ezFacilityBean.setInCurrencyId(inCurrencyId);
            ezFacilityBean.setInLocaleId(inLocaleId);

            Long aetcNo = null; // not setting any aetc unless the buyer is set up to get one
            // The aetc field is read only when getAetcEnabledYn or getPfEnabledYn is true for the
            // buyer. Otherwise lastAetcNo stays unset here, and the create path further down
            // starts it at 1.
            if(user.getEzBuyerBean().getAetcEnabledYn() ||user.getEzBuyerBean().getPfEnabledYn())
            {
              aetcNo = ArrayUtil.getLong("aetc", user.getNumberLocale(), inputParams);
              if(aetcNo!=null)
              {
                  ezFacilityBean.setLastAetcNo(aetcNo);
              }
            }


            // A contact of -1 clears the primary contact by storing null; null or any other id is
            // stored as given.
            if (contactid != null && contactid.longValue() == -1) {
                ezFacilityBean.setEzPrimaryContactId(null);
            } else {
                ezFacilityBean.setEzPrimaryContactId(contactid);
            }

            String line1Tx = ArrayUtil.getString("line1Tx", inputParams);

            // An address is only created when the form supplies a first address line
            if (line1Tx != null) {
                String line2Tx = ArrayUtil.getString("line2Tx", inputParams);
                String line3Tx = ArrayUtil.getString("line3Tx", inputParams);
                String cityTx = ArrayUtil.getString("cityTx", inputParams);
                String postalCodeTx = ArrayUtil.getString("postalCodeTx", inputParams);
                Long ezCountryId = ArrayUtil.getLong("ezCountryId", user.getNumberLocale(), inputParams);
                Long ezStateProvinceId = ArrayUtil.getLong("ezStateProvinceId", user.getNumberLocale(), inputParams);
                Long ezTimeZoneId = ArrayUtil.getLong("ezTimeZoneId", user.getNumberLocale(), inputParams);

                // The address row is created before the duplicate-facility lookup. It therefore
                // exists on the connection even when that lookup then rejects the facility, and it
                // is committed only if the method reaches the commit.
                EzAddressBean ezAddressBean = new EzAddressBean();
                ezAddressBean.setLine1Tx(line1Tx);
                ezAddressBean.setLine2Tx(line2Tx);
                ezAddressBean.setLine3Tx(line3Tx);
                ezAddressBean.setCityTx(cityTx);
                ezAddressBean.setPostalCodeTx(postalCodeTx);
                ezAddressBean.setEzCountryId(ezCountryId);
                ezAddressBean.setEzStateProvinceId(ezStateProvinceId);
                ezAddressBean.setEzTimeZoneId(ezTimeZoneId);

                try {
                    // create returns the new address key, which the facility bean then references.
                    // An already-exists error becomes message 2138.
                    long ezAddressId = EzDaoFactory.getEzAddressDao().create(ezAddressBean, user, con);
                    ezFacilityBean.setEzAddressId(new Long(ezAddressId));
                } catch (ItemAlreadyExistsException iaee) {
                    Debug.println(Debug.ERROR, "Address already exists.");
                    throw new SupplyWebMessageException(2138);
                }
            }
            Collection messageList = null;
            /**
             * catch item not found. if item not found then
             * create facility else restore the facility
             */
            try {

                EzFacilityFilterBean ezFacilityFilterBean = new EzFacilityFilterBean();
                // The lookup upper-cases the external facility id and is limited to the acting
                // user's buyer, while the bean being created keeps the id as entered.
                // exFacilityIdTx has to be present here, since toUpperCase is called on it.
                ezFacilityFilterBean.setExFacilityIdTx(exFacilityIdTx.toUpperCase());
                ezFacilityFilterBean.setEzBuyerId(user.getEzUserContactBean().getEzBuyerId());
                Collection temp = EzDaoFactory.getEzFacilityDao(user).filterLoad(ezFacilityFilterBean, con);
                // getFirstElement takes the first match. When there is none, the code relies on
                // filterLoad throwing ItemNotFoundException, which sends control to the create
                // branch.
                EzFacilityBean restoreEzFacilityBean = (EzFacilityBean) ArrayUtil.getFirstElement(temp);

                // Any status other than INACTIVE counts as a live facility and is refused with
                // 2139 and the external id; only an inactive row is reused.
                if (restoreEzFacilityBean.getEzRecordStatusId().longValue() != RecordStatusEnum.INACTIVE.getId()) {
                    Debug.println(Debug.ERROR, "There is already a facilty with that facility id.  It's active so just go edit it.");
                    throw new SupplyWebMessageException(2139, ezFacilityBean.getExFacilityIdTx());
                } else {
                    Debug.println(Debug.INFO, "Restoring facility.");
                    // Only the name, invoice flag, status and address id are copied onto the
                    // restored row. The contact, currency, locale and aetc values from the form
                    // are not applied on this path. If no address lines were given, the address id
                    // copied is null.
                    restoreEzFacilityBean.setFacilityNm(facilityNm);
                    restoreEzFacilityBean.setInvoiceFacilityYn(invoiceFacilityYn);
                    restoreEzFacilityBean.setEzRecordStatusId(new Long(RecordStatusEnum.ACTIVE.getId()));
                    restoreEzFacilityBean.setEzAddressId(ezFacilityBean.getEzAddressId());
                    try {

                        EzDaoFactory.getEzFacilityDao(user).store(restoreEzFacilityBean, user, con);

                    } catch (SupplyWebSystemError e) {
                        // Store errors for which ErrorUtil.isAkException is true are turned into a
                        // message exception; any other system error is rethrown unchanged.
                        if (ErrorUtil.isAkException(e)) {
                            Debug.println(Debug.ERROR, "How is there an item already exists when I'm updating that Item?");
                            throw new SupplyWebMessageException(RecordStatusEnum.ACTIVE.getId());
                        } else {
                            throw e;
                        }

                    } catch (ItemAlreadyExistsException e) {
                        throw new SupplyWebMessageException(RecordStatusEnum.ACTIVE.getId());
                    }
                    // 2158 is the message for a restored facility; 2050, further down, is the
                    // message for a newly created one.
                    messageList = Message.setMessage(2158);

                }
            } catch (ItemNotFoundException infe) {
                try {
                    if(ezFacilityBean.getLastAetcNo()==null)
                    {
                      // A facility whose aetc field was not read, or was left empty, starts with
                      // lastAetcNo 1.
                      ezFacilityBean.setLastAetcNo(new Long(1));
                    }


                    EzDaoFactory.getEzFacilityDao(user).create(ezFacilityBean, user, con);
                    messageList = Message.setMessage(2050);
                } catch (ItemAlreadyExistsException iaee) {
                    Debug.println(Debug.ERROR, "There is already a facilty with that facility id.");
                    // An already-exists error on create is reported the same way as an active
                    // duplicate found by the lookup: message 2139 with the external id.
                    throw new SupplyWebMessageException(2139, ezFacilityBean.getExFacilityIdTx());
                }
            }

            outputParams.put("messageList", messageList);
            // Commits the address and the facility together. An SQLException from the commit is
            // the only thing the outer catch handles.
            con.commit();
            return outputParams;

        } catch (SQLException sqle) {
            Debug.println(Debug.ERROR, "Couldn't commit.");
            throw new SupplyWebError(1006, sqle);
        }

    }

    /**
     * Updates an existing facility of the acting user's buyer, together with its address. The
     * facility id must be on the form and the facility must belong to the user's buyer. An address
     * id, when sent, must be the facility's own; otherwise message 100223 is thrown. The address
     * is updated in place, or created when the facility has none and a first line was given. The
     * facility is then stored, and message 2060 is returned after the commit.
     */
    public HashMap updateFacility(HashMap inputParams, Connection con, User user) throws
            SupplyWebMessageException, ParseException {

        boolean securityCheckOk = SetupSecurityCheckDelegate.getInstance().isBuyer(user);
        if(!securityCheckOk){
            throw  new SupplyWebMessageException(100223);
        }


        try {
            HashMap outputParams = new HashMap();

            Long ezFacilityId = ArrayUtil.getLong("ezFacilityId", user.getNumberLocale(), inputParams);
            EzFacilityBean ezFacilityBean = null;
            // Without an ezFacilityId nothing can be loaded, so the request fails with 1009 before
            // any other field is read.
            if (ezFacilityId == null) {
                Debug.println(Debug.ERROR, "Missing ezFacilityId from the form");
                throw new SupplyWebMessageException(1009);
            } else {
                try {
                    ezFacilityBean = EzDaoFactory.getEzFacilityDao(user).load(ezFacilityId, con);
                    //Security check here.  This prevents someone from changing the ezFacilityId in the browser.
                    if (ezFacilityBean.getEzBuyerId().longValue() != user.getEzBuyerBean().getEzBuyerId()) {
                        throw new SupplyWebMessageException(100223);
                    }

                } catch (ItemNotFoundException infe) {
                    Debug.println(Debug.ERROR, "Couldn't find the facility");
                    // A missing facility row becomes message 2001.
                    throw new SupplyWebMessageException(2001);
                }
            }

            String facilityNm = ArrayUtil.getString("facilityNm", inputParams);
            String exFacilityIdTx = ArrayUtil.getString("exFacilityIdTx", inputParams);
            Boolean invoiceFacilityYn = ArrayUtil.getYn("invoiceFacilityYn",inputParams);
            Long contactid = ArrayUtil.getLong("contactname", user.getNumberLocale(), inputParams);
            Long inCurrencyId  = ArrayUtil.getLong("currencyId", user.getNumberLocale(), inputParams);
            Long inLocaleId = ArrayUtil.getLong("localeId", user.getNumberLocale(), inputParams);

            if(invoiceFacilityYn == null)
            {
                invoiceFacilityYn = Boolean.FALSE;
            }
             // Same rule as insertFacility: a locale id of -1 is stored as null.
             if(inLocaleId!=null&&inLocaleId.longValue() == -1)
             {
                 inLocaleId = null;
             }

            ezFacilityBean.setFacilityNm(facilityNm);
            ezFacilityBean.setExFacilityIdTx(exFacilityIdTx);
            ezFacilityBean.setInvoiceFacilityYn(invoiceFacilityYn);
            ezFacilityBean.setInCurrencyId(inCurrencyId);
            ezFacilityBean.setInLocaleId(inLocaleId);
            Long aetcNo = null; // not setting any aetc unless the buyer is set up to get one
            // Same gating as insertFacility, but with no default: when the field is empty the
            // facility keeps its current lastAetcNo.
            if(user.getEzBuyerBean().getAetcEnabledYn()|| user.getEzBuyerBean().getPfEnabledYn())
            {
              aetcNo = ArrayUtil.getLong("aetc", user.getNumberLocale(), inputParams);
              if(aetcNo!=null)
              {
                  ezFacilityBean.setLastAetcNo(aetcNo);
              }
            }

            // -1 clears the primary contact; null or any other id replaces it.
            if(contactid != null && contactid.longValue() == -1)
            {
                ezFacilityBean.setEzPrimaryContactId(null); // In order to set null for primary contact
            }else
            {
              ezFacilityBean.setEzPrimaryContactId(contactid);
            }
            // ezAddressId comes from the form. When present, it must equal the address already
            // linked to the loaded facility, so a request cannot point the update at another
            // address row.
            Long ezAddressId = ArrayUtil.getLong("ezAddressId", user.getNumberLocale(), inputParams);
            String line1Tx = ArrayUtil.getString("line1Tx", inputParams);
            String line2Tx = ArrayUtil.getString("line2Tx", inputParams);
            String line3Tx = ArrayUtil.getString("line3Tx", inputParams);
            String cityTx = ArrayUtil.getString("cityTx", inputParams);
            String postalCodeTx = ArrayUtil.getString("postalCodeTx", inputParams);
            Long ezCountryId = ArrayUtil.getLong("ezCountryId", user.getNumberLocale(), inputParams);
            Long ezStateProvinceId = ArrayUtil.getLong("ezStateProvinceId", user.getNumberLocale(), inputParams);
            Long ezTimeZoneId = ArrayUtil.getLong("ezTimeZoneId", user.getNumberLocale(), inputParams);

            // A blank bean is used when no address id was sent. It is persisted only if a first
            // address line was given.
            EzAddressBean ezAddressBean = new EzAddressBean();
            if (ezAddressId != null) {
                //The address being updated must be the one attached to this facility.
                if (!ezAddressId.equals(ezFacilityBean.getEzAddressId())) {
                    throw new SupplyWebMessageException(100223);
                }
                try {


                    ezAddressBean = EzDaoFactory.getEzAddressDao().load(ezAddressId, con);
                } catch (ItemNotFoundException infe) {
                    Debug.println(Debug.ERROR, "Couldn't find the address to update it");
                    throw new SupplyWebMessageException(2015);
                }
            }

            // All eight address fields are overwritten from the form, not merged with the stored
            // values.
            ezAddressBean.setLine1Tx(line1Tx);
            ezAddressBean.setLine2Tx(line2Tx);
            ezAddressBean.setLine3Tx(line3Tx);
            ezAddressBean.setCityTx(cityTx);
            ezAddressBean.setPostalCodeTx(postalCodeTx);
            ezAddressBean.setEzCountryId(ezCountryId);
            ezAddressBean.setEzStateProvinceId(ezStateProvinceId);
            ezAddressBean.setEzTimeZoneId(ezTimeZoneId);

            // Without an address id, a new address is created only when line1Tx is present, and
            // the facility is pointed at it. With no first line, the facility is saved with its
            // address link unchanged.
            if (ezAddressId == null) {
                if (line1Tx != null) {
                    try {
                        long tempAddressId = EzDaoFactory.getEzAddressDao().create(ezAddressBean, user, con);
                        ezFacilityBean.setEzAddressId(new Long(tempAddressId));
                    } catch (ItemAlreadyExistsException iaee) {
                        Debug.println(Debug.ERROR, "Address already exists.");
                        throw new SupplyWebMessageException(2138);
                    }
                }
            } else {

                try {
                    EzDaoFactory.getEzAddressDao().store(ezAddressBean, user, con);
                } catch (SupplyWebSystemError swse) {
                    Debug.println(Debug.ERROR, "Address couldn't be updated.");
                    throw new SupplyWebMessageException(2140);
                } catch (ItemAlreadyExistsException iaee) {
                    Debug.println(Debug.ERROR, "Address already exists.");
                    throw new SupplyWebMessageException(2138);
                }

            }

            try {
                // Both a system error and an already-exists error from the facility store are
                // reported as 2139 with the external facility id.
                EzDaoFactory.getEzFacilityDao(user).store(ezFacilityBean, user, con);
            } catch (SupplyWebSystemError e) {
                Debug.println(Debug.ERROR, "There is already a facilty with that facility id.");
                throw new SupplyWebMessageException(2139, ezFacilityBean.getExFacilityIdTx());
            } catch (ItemAlreadyExistsException e) {
                Debug.println(Debug.ERROR, "There is already a facilty with that facility id.");
                throw new SupplyWebMessageException(2139, ezFacilityBean.getExFacilityIdTx());
            }

            Collection messageList = Message.setMessage(2060);
            outputParams.put("messageList", messageList);
            con.commit();

            return outputParams;

        } catch (SQLException sqle) {
            Debug.println(Debug.ERROR, "Couldn't commit.");
            throw new SupplyWebError(1006, sqle);
        }

    }
    /**
     * Soft-deletes a facility. After a buyer check, the facility is loaded, its buyer must be the
     * acting user's, its status is set to INACTIVE and stored, and RestrictionGroupManager cleans
     * the restriction groups for that facility. The row stays in the table, which is what lets
     * insertFacility restore it later. Returns message 2070 after the commit.
     */
    public HashMap deleteFacility(HashMap inputParams, Connection con,
                                  User user) throws SupplyWebMessageException,
        ParseException {

        boolean securityCheckOk = SetupSecurityCheckDelegate.getInstance().isBuyer(
            user);
        if (!securityCheckOk) {
            throw new SupplyWebMessageException(100223);
        }

        try {

            HashMap outputParams = new HashMap();
            Long ezFacilityId = ArrayUtil.getLong("ezFacilityId", user.getNumberLocale(), inputParams);
            try {
                EzFacilityBean ezFacilityBean = EzDaoFactory.getEzFacilityDao(user).
                    load(ezFacilityId, con);

                // The facility's buyer is compared with the acting user's buyer, because the
                // facility id comes from the request.
                if (ezFacilityBean.getEzBuyerId().longValue() !=
                    user.getEzBuyerBean().getEzBuyerId()) {
                    throw new SupplyWebMessageException(100223);
                }

                ezFacilityBean.setEzRecordStatusId(new Long(RecordStatusEnum.INACTIVE.getId()));
                EzDaoFactory.getEzFacilityDao(user).store(ezFacilityBean, user, con);

                // Restriction groups are cleaned only after the status store succeeds, within the
                // same transaction.
                RestrictionGroupManager.cleanRestrictionGroups(ezFacilityBean, con, user);

            }
            catch (ItemNotFoundException infe) {
                Debug.println(Debug.ERROR, "Couldn't find the facility to delete.");
                throw new SupplyWebMessageException(2022);
            }
            catch (SupplyWebSystemError e) {
                Debug.println(Debug.ERROR, "Couldn't delete the facility.");
                throw new SupplyWebMessageException(2141);
            }
            catch (ItemAlreadyExistsException e) {
                Debug.println(Debug.ERROR, "Couldn't delete the facility.");
                throw new SupplyWebMessageException(2141);
            }

            // set success message
            Collection messageList = Message.setMessage(2070);
            outputParams.put("messageList", messageList);

            con.commit();

            return outputParams;
        }
        catch (SQLException sqle) {
            Debug.println(Debug.ERROR, "Couldn't commit.");
            throw new SupplyWebError(1006, sqle);
        }
    }

    /**
     * Creates a ship-to for a facility, or restores an existing one with the same external id at
     * that facility. The facility id and a first address line are required; otherwise message 1. A
     * new address row is always created first. Then the facility's ship-tos are searched by
     * external id: a row whose status is not 2 is refused with 2142, a row with status 2 gets the
     * new address, the new name and ACTIVE status, and no match creates the ship-to. Commits and
     * returns message 2155 for a restore or 2110 for a create.
     */
    public HashMap insertShipTo(HashMap inputParams, Connection con,
                                User user) throws SupplyWebMessageException,
        ParseException {

        // check to see if the ez base bean pertains to the user
        SetupSecurityCheckDelegate.getInstance().ezFacilitySecurityCheck(inputParams,
            user, con);

        try {

            HashMap outputParams = new HashMap();
            Long ezFacilityId = ArrayUtil.getLong("ezFacilityId", user.getNumberLocale(), inputParams);
            String shipToNm = ArrayUtil.getString("shipToNm", inputParams);
            String exShipToIdTx = ArrayUtil.getString("exShipToIdTx", inputParams);
            Long contactid = ArrayUtil.getLong("contactname", user.getNumberLocale(), inputParams);
            String line1Tx = ArrayUtil.getString("line1Tx", inputParams);
            String line2Tx = ArrayUtil.getString("line2Tx", inputParams);
            String line3Tx = ArrayUtil.getString("line3Tx", inputParams);
            String cityTx = ArrayUtil.getString("cityTx", inputParams);
            String postalCodeTx = ArrayUtil.getString("postalCodeTx", inputParams);
            Long ezStateProvinceId = ArrayUtil.getLong("ezStateProvinceId", user.getNumberLocale(), inputParams);
            Long ezCountryId = ArrayUtil.getLong("ezCountryId", user.getNumberLocale(), inputParams);
            Long ezTimeZoneId = ArrayUtil.getLong("ezTimeZoneId", user.getNumberLocale(), inputParams);
            // Both the facility id and line1Tx must be present. The check runs before any bean is
            // built or any row is written.
            if (ezFacilityId == null || line1Tx == null) {
                throw new SupplyWebMessageException(1);
            }

            // create the ship to bean
            EzShipToBean ezShipToBean = new EzShipToBean();
            ezShipToBean.setShipToNm(shipToNm);
            ezShipToBean.setExShipToIdTx(exShipToIdTx);
            ezShipToBean.setEzFacilityId(ezFacilityId);
            ezShipToBean.setEzRecordStatusId(new Long(RecordStatusEnum.ACTIVE.getId()));

            // A contact of -1 means no primary contact.
            if (contactid != null && contactid.longValue() == -1) {
                ezShipToBean.setEzPrimaryContactId(null);
            }
            else{
                ezShipToBean.setEzPrimaryContactId(contactid);
            }

            // create the address bean, required to populate the primary key for the address bean
            // when the ship to bean is created
            EzAddressBean ezAddressBean = new EzAddressBean();
            ezAddressBean.setLine1Tx(line1Tx);
            ezAddressBean.setLine2Tx(line2Tx);
            ezAddressBean.setLine3Tx(line3Tx);
            ezAddressBean.setCityTx(cityTx);
            ezAddressBean.setPostalCodeTx(postalCodeTx);
            ezAddressBean.setEzCountryId(ezCountryId);
            ezAddressBean.setEzStateProvinceId(ezStateProvinceId);
            ezAddressBean.setEzTimeZoneId(ezTimeZoneId);
            // The address is created before the duplicate lookup. A restored ship-to therefore
            // also gets this new address, and the address row exists on the connection even if the
            // lookup then refuses the ship-to.
            try {
                long tempAddressId = EzDaoFactory.getEzAddressDao().create(
                    ezAddressBean, user, con);
                ezShipToBean.setEzAddressId(new Long(tempAddressId));
            }
            catch (ItemAlreadyExistsException iaee) {
                Debug.println(Debug.ERROR, "Address already exists.");
                throw new SupplyWebMessageException(2138);
            }

            try {
                EzShipToFilterBean ezShipToFilterBean = new EzShipToFilterBean();
                ezShipToFilterBean.setEzFacilityId(ezFacilityId);
                ezShipToFilterBean.setExShipToIdTx(exShipToIdTx);
                Collection temp = EzDaoFactory.getEzShipToDao(user).
                    filterLoad(ezShipToFilterBean, con);
                EzShipToBean restoreEzShipToBean = (EzShipToBean) ArrayUtil.getFirstElement(temp);

                // The status is compared with the literal 2L; any other status means the ship-to
                // cannot be added again.
                if (restoreEzShipToBean.getEzRecordStatusId().longValue() != 2L) {
                    Debug.println(Debug.ERROR, "The ship to already exists.");
                    throw new SupplyWebMessageException(2142);
                }
                else {
                    // reset these values
                    restoreEzShipToBean.setEzAddressId(ezShipToBean.getEzAddressId());
                    // Only the address, name and status are reset on the restored row. The contact
                    // chosen on the form is not applied on this path.
                    restoreEzShipToBean.setShipToNm(shipToNm);
                    restoreEzShipToBean.setEzRecordStatusId(new Long(RecordStatusEnum.ACTIVE.getId()));
                    try {
                        // reset the values
                        EzDaoFactory.getEzShipToDao(user).store(restoreEzShipToBean, user, con);
                    }
                    catch (ItemAlreadyExistsException iaee) {
                        // An already-exists error on the restore store is only logged, and the
                        // restore message is still returned.
                        Debug.println(Debug.WARNING, iaee.getMessage());
                    }

                    Collection messageList = Message.setMessage(2155);
                    outputParams.put("messageList", messageList);
                    // fall out into commit
                }

            }
            catch (ItemNotFoundException infe) {
                try {
                    EzDaoFactory.getEzShipToDao(user).create(ezShipToBean, user, con);
                    //set success message
                    Collection messageList = Message.setMessage(2110);
                    outputParams.put("messageList", messageList);
                    // fall out into commit
                }
                catch (ItemAlreadyExistsException iaee) {
                    Debug.println(Debug.ERROR, "The ship to already exists.");
                    throw new SupplyWebMessageException(2142);
                }
            }

            // commit db transaction
            con.commit();

            return outputParams;

        }
        catch (SQLException sqle) {
            Debug.println(Debug.ERROR, "Couldn't commit.");
            throw new SupplyWebError(1006, sqle);
        }
    }

    /**
     * Updates a ship-to once ezShipToSecurityCheck approves the request. The facility id and first
     * address line are required. The ship-to is loaded by ezShipToId and its fields, including the
     * facility id, are replaced. It is set ACTIVE again, and its linked address, if any, is
     * updated in place. The method stores, commits and returns message 2120.
     */
    public HashMap updateShipTo(HashMap inputParams, Connection con,
                                User user) throws SupplyWebMessageException,
        ParseException {

        boolean securityCheckOk = SetupSecurityCheckDelegate.getInstance().
            ezShipToSecurityCheck(inputParams, user, con);
        if (!securityCheckOk) {
            throw new SupplyWebMessageException(100223);
        }

        try {

            Long ezFacilityId = ArrayUtil.getLong("ezFacilityId", user.getNumberLocale(), inputParams);
            Long ezShipToId = ArrayUtil.getLong("ezShipToId", user.getNumberLocale(), inputParams);
            String shipToNm = ArrayUtil.getString("shipToNm", inputParams);
            String exShipToIdTx = ArrayUtil.getString("exShipToIdTx", inputParams);
            Long contactid = ArrayUtil.getLong("contactname", user.getNumberLocale(), inputParams);
            String line1Tx = ArrayUtil.getString("line1Tx", inputParams);
            String line2Tx = ArrayUtil.getString("line2Tx", inputParams);
            String line3Tx = ArrayUtil.getString("line3Tx", inputParams);
            String cityTx = ArrayUtil.getString("cityTx", inputParams);
            String postalCodeTx = ArrayUtil.getString("postalCodeTx", inputParams);
            Long ezStateProvinceId = ArrayUtil.getLong("ezStateProvinceId", user.getNumberLocale(), inputParams);
            Long ezCountryId = ArrayUtil.getLong("ezCountryId", user.getNumberLocale(), inputParams);
            Long ezTimeZoneId = ArrayUtil.getLong("ezTimeZoneId", user.getNumberLocale(), inputParams);
            // Same required fields as insertShipTo, checked before the ship-to is loaded.
            if (ezFacilityId == null || line1Tx == null) {
                throw new SupplyWebMessageException(1);
            }

            // load the ship to bean

            EzShipToBean ezShipToBean = null;
            try {
                // A missing ship-to becomes message 1.
                ezShipToBean = EzDaoFactory.getEzShipToDao(user).load(ezShipToId, con);
            }
            catch (ItemNotFoundException infe) {
                Debug.println(Debug.ERROR, "Couldn't find the shipto");
                throw new SupplyWebMessageException(1);
            }
            // set the new values
            ezShipToBean.setShipToNm(shipToNm);
            ezShipToBean.setExShipToIdTx(exShipToIdTx);
            ezShipToBean.setEzFacilityId(ezFacilityId);
            // Saving always sets the status to ACTIVE, so updating an inactive ship-to also
            // reactivates it.
            ezShipToBean.setEzRecordStatusId(new Long(RecordStatusEnum.ACTIVE.getId()));

            if (contactid != null && contactid.longValue() == -1) {
                ezShipToBean.setEzPrimaryContactId(null);
            }
            else{
                ezShipToBean.setEzPrimaryContactId(contactid);
            }

            // update the address bean
            if (ezShipToBean.getEzAddressId() != null) {
                // Only a ship-to that already has an address gets its address updated. If it has
                // none, the address fields from the form are not saved anywhere.
                try {
                    // The stored address is loaded, overwritten field by field with the form
                    // values, and stored again.
                    EzAddressBean ezAddressBean = EzDaoFactory.getEzAddressDao().load(
                        ezShipToBean.getEzAddressId(), con);
                    ezAddressBean.setLine1Tx(line1Tx);
                    ezAddressBean.setLine2Tx(line2Tx);
                    ezAddressBean.setLine3Tx(line3Tx);
                    ezAddressBean.setCityTx(cityTx);
                    ezAddressBean.setPostalCodeTx(postalCodeTx);
                    ezAddressBean.setEzCountryId(ezCountryId);
                    ezAddressBean.setEzStateProvinceId(ezStateProvinceId);
                    ezAddressBean.setEzTimeZoneId(ezTimeZoneId);

                    EzDaoFactory.getEzAddressDao().store(ezAddressBean, user, con);
                }
                catch (ItemNotFoundException infe) {
                    // A missing address row is reported with 2142, the same message as a failed
                    // ship-to store.
                    Debug.println(Debug.ERROR, "Couldn't load the AddressBean.");
                    throw new SupplyWebMessageException(2142);
                }
                catch (ItemAlreadyExistsException iaee) {
                    Debug.println(Debug.ERROR, "Address already exists.");
                    throw new SupplyWebMessageException(2138);
                }
            }

            try {

                EzDaoFactory.getEzShipToDao(user).store(ezShipToBean, user, con);

            }
            catch (ItemAlreadyExistsException iaee) {
                // An already-exists error on the ship-to store is only logged; the update still
                // commits and reports success.
                Debug.println(Debug.WARNING, iaee.getMessage());
            }
            catch (Error e) {

                // Any java.lang.Error raised by the store is caught here and turned into message
                // 2142.
                Debug.println(Debug.ERROR,
                              "Couldn't store the shipto bean" + e.getMessage());
                throw new SupplyWebMessageException(2142);
            }

            HashMap outputParams = new HashMap();
            //set success message

            Collection messageList = Message.setMessage(2120);
            outputParams.put("messageList", messageList);

            // commit db transaction
            con.commit();

            return outputParams;
        }
        catch (SQLException sqle) {
            Debug.println(Debug.ERROR, "Couldn't commit.");
            throw new SupplyWebError(1006, sqle);
        }
    }

    /**
     * Soft-deletes a ship-to. After ezShipToSecurityCheck, the row is loaded, set INACTIVE and
     * stored, and its restriction groups are cleaned. Returns message 2130 after the commit.
     */
    public HashMap deleteShipTo(HashMap inputParams, Connection con,
                                User user) throws SupplyWebMessageException {

        boolean securityCheckOk = SetupSecurityCheckDelegate.getInstance().
            ezShipToSecurityCheck(inputParams, user, con);
        if (!securityCheckOk) {
            throw new SupplyWebMessageException(100223);
        }

        try {

            HashMap outputParams = new HashMap();
            // The id is read as text and parsed with Long.parseLong. A missing or non-numeric
            // value therefore throws NumberFormatException, which this method does not catch.
            String ezShipToId = ArrayUtil.getString("ezShipToId", inputParams);
            try {
                EzShipToBean ezShipToBean = EzDaoFactory.getEzShipToDao(user).load(
                    Long.parseLong(ezShipToId), con);
                ezShipToBean.setEzRecordStatusId(new Long(RecordStatusEnum.INACTIVE.getId()));
                try {

                    EzDaoFactory.getEzShipToDao(user).store(ezShipToBean, user, con);

                }
                catch (ItemAlreadyExistsException iaee) {
                    // A duplicate on the status store is only logged; the restriction groups are
                    // still cleaned.
                    Debug.println(Debug.WARNING, iaee.getMessage());
                }
                RestrictionGroupManager.cleanRestrictionGroups(ezShipToBean, con, user);
            }
            catch (ItemNotFoundException infe) {
                Debug.println(Debug.ERROR, "Could not find the shipto");
                throw new SupplyWebMessageException(2137);
            }

            //set success message
            Collection messageList = Message.setMessage(2130);
            outputParams.put("messageList", messageList);

            // commit db transaction
            con.commit();

            return outputParams;
        }
        catch (SQLException sqle) {
            Debug.println(Debug.ERROR, "Couldn't commit.");
            throw new SupplyWebError(1006, sqle);
        }
    }

    /**
     * Links a supplier to the acting user's buyer. After a buyer check, it builds the link with
     * the registration key encrypted and the auto-accept flags off. It then looks for an existing
     * link with the same external supplier id: an active one is refused with 2162, an inactive one
     * is reactivated through updateBuyerSupplier, and no match leads to creating the supplier data
     * and the link. Each facility in facilityauthorized then gets an active facility-supplier row,
     * and the method returns message 2143 after the commit.
     */
    public HashMap insertBuyerSupplier(HashMap inputParams, Connection con,
                                       User user) throws SupplyWebMessageException,
        ParseException {

        boolean securityCheckOk = SetupSecurityCheckDelegate.getInstance().isBuyer(
            user);
        if (!securityCheckOk) {
            throw new SupplyWebMessageException(100223);
        }

        try {

            HashMap outputParams = new HashMap();

            // create the ez bean, required to populate the primary key for the ez bean bean
            // when the sup/facility rows are created
            EzBuyerSupplierBean ezBuyerSupplierBean = new EzBuyerSupplierBean();
            String buyerSupplierNm = ArrayUtil.getString("buyerSupplierNm", inputParams);
            String exSupplierIdTx = ArrayUtil.getString("exSupplierIdTx", inputParams);

            String registrationIdTx = ArrayUtil.getString("registrationIdTx", inputParams);
            String registrationKeyTx = ArrayUtil.getString("registrationKeyTx", inputParams);
            Boolean outsideProcessingYn = ArrayUtil.getYn("outsideProcessingYn", inputParams);
            ezBuyerSupplierBean.setOutsideProcessingYn(outsideProcessingYn);
            Boolean vanUserYn = ArrayUtil.getYn("vanUserYn", inputParams);
            ezBuyerSupplierBean.setVanUserYn(vanUserYn);

            ezBuyerSupplierBean.setBuyerSupplierNm(buyerSupplierNm);
            ezBuyerSupplierBean.setExSupplierIdTx(exSupplierIdTx);
            ezBuyerSupplierBean.setRegistrationIdTx(registrationIdTx);
            // The registration key is stored only in encrypted form. updateBuyerSupplier applies
            // the same encryption when a new key is sent.
            ezBuyerSupplierBean.setRegistrationKeyTx(SupplyWebSecurity.
                encryptPassword(registrationKeyTx));

            ezBuyerSupplierBean.setEzBuyerId(user.getEzUserContactBean().getEzBuyerId());
            ezBuyerSupplierBean.setEzRecordStatusId(new Long(RecordStatusEnum.ACTIVE.getId()));
            // A new link starts with registration incomplete and PO and PPO auto-accept off.
            // updateBuyerSupplier later sets registration complete when vanUserYn is true.
            ezBuyerSupplierBean.setRegistrationCompleteYn(Boolean.FALSE);

            ezBuyerSupplierBean.setPoAutoAcceptYn(Boolean.FALSE);
            ezBuyerSupplierBean.setPpoAutoAcceptYn(Boolean.FALSE);

            // make sure it's not already in the database.
            long ezBuyerSupplierId = -1;
            // ezBuyerSupplierId starts as -1 and is replaced by the key returned by create; the
            // facility loop uses it for each new facility-supplier row. The lookup here is limited
            // to the acting user's buyer and the external supplier id. ItemNotFoundException means
            // no link exists yet and sends control to the create branch.
            try {
                EzBuyerSupplierFilterBean ezBuyerSupplierFilterBean = new EzBuyerSupplierFilterBean();
                ezBuyerSupplierFilterBean.setEzBuyerId(user.getEzUserContactBean().
                                                       getEzBuyerId());
                ezBuyerSupplierFilterBean.setExSupplierIdTx(exSupplierIdTx);
                Collection temp = EzDaoFactory.getEzBuyerSupplierDao(user).
                    filterLoad(ezBuyerSupplierFilterBean, con);
                EzBuyerSupplierBean restoreEzBuyerSupplierBean = (EzBuyerSupplierBean) ArrayUtil.
                    getFirstElement(temp);

                // Any status other than INACTIVE is a live link and is refused with 2162 and the
                // external id.
                if (restoreEzBuyerSupplierBean.getEzRecordStatusId().
                    longValue() !=
                    RecordStatusEnum.INACTIVE.getId()) {
                    Debug.println(Debug.ERROR,
                                  "Buyer Supplier Already exists with exSupplierIdTx = " +
                                  exSupplierIdTx);
                    throw new SupplyWebMessageException(2162,
                                                        exSupplierIdTx);
                }
                else {
                    // so re-update the record
                    inputParams.put("ezBuyerSupplierId",
                                    "" +
                                    restoreEzBuyerSupplierBean.
                                    getEzBuyerSupplierId());

                    // Reactivation works by writing the found link's id into inputParams as text
                    // and calling updateBuyerSupplier. That method runs its own security check,
                    // sets the link ACTIVE, handles the facility lists and commits. Its message is
                    // then replaced by 2156 and this method returns at once, so the facility loop
                    // and commit below are skipped on this path.
                    outputParams = updateBuyerSupplier(inputParams, con, user);
                    outputParams.put("messageList",
                                     Message.setMessage(2156));
                    return outputParams;

                }

            }
            catch (ItemNotFoundException infe) {
                // store the supplier value in the database.
                Long ezSupplierId = insertUpdateSupplierInfo(inputParams,
                    ezBuyerSupplierBean, user, con);

                // set the supplier id on the buyer-supplier bean.
                ezBuyerSupplierBean.setEzSupplierId(ezSupplierId);

                // then insert the buyer supplier row to the databnase.
                try {
                    // insertUpdateSupplierInfo has already run so that the link can carry a
                    // supplier id. It creates or updates the supplier record only when vanUserYn
                    // is true and exDunsNoTx was sent. Otherwise it returns the bean's current
                    // supplier id, which is null for a new link.
                    ezBuyerSupplierId = EzDaoFactory.getEzBuyerSupplierDao(user).
                        create(ezBuyerSupplierBean, user, con);
                }
                catch (ItemAlreadyExistsException iaee) {
                    // An already-exists error on create is reported as 2163, the message used for
                    // a registration id and key already in use.
                    Debug.println(Debug.WARNING,
                                  "The registration id and key are already being used.  Please select another.");
                    throw new SupplyWebMessageException(2163);
                }

            }

            // facilityauthorized holds the facility ids ticked on the form, as strings; a null
            // array skips the loop.
            String[] facilityauthorized = ArrayUtil.getStringValues(
                "facilityauthorized", inputParams);
            int i = 0;
            while (facilityauthorized != null && i < facilityauthorized.length) {
                try {
                    // new Long throws NumberFormatException for a non-numeric id, and it is not
                    // caught here.
                    Long ezFacilityId = new Long(facilityauthorized[i]);
                    EzFacilityBean ezFacilityBean = EzDaoFactory.getEzFacilityDao(user).
                        load(ezFacilityId, con);
                    // Each facility must belong to the acting user's buyer. A foreign id stops the
                    // request with 100223 before any row is created for it.
                    if (ezFacilityBean.getEzBuyerId().longValue() !=
                        user.getEzBuyerBean().getEzBuyerId()) {
                        throw new SupplyWebMessageException(100223);
                    }
                    EzFacilitySupplierBean ezFacilitySupplierBean = new EzFacilitySupplierBean();
                    ezFacilitySupplierBean.setEzBuyerSupplierId(new Long(
                        ezBuyerSupplierId));
                    ezFacilitySupplierBean.setEzFacilityId(ezFacilityId);
                    ezFacilitySupplierBean.setEzRecordStatusId(new Long(
                        RecordStatusEnum.ACTIVE.getId()));
                    // New facility-supplier rows start with every DMN and DPR flag off, the same
                    // defaults updateBuyerSupplier uses.
                    ezFacilitySupplierBean.setDmnContRespReqYn(Boolean.FALSE);
                    ezFacilitySupplierBean.setDmnCorrRespReqYn(Boolean.FALSE);
                    ezFacilitySupplierBean.setDprRespReqYn(Boolean.FALSE);
                    ezFacilitySupplierBean.setDmnAutoGenYn(Boolean.FALSE);
                    ezFacilitySupplierBean.setDprAutoGenYn(Boolean.FALSE);
                    EzDaoFactory.getEzFacilitySupplierDao(user).create(
                        ezFacilitySupplierBean, user, con);
                    // i advances only after a successful create. Every failure inside the try
                    // throws, so the loop never retries the same index.
                    i++;
                }
                catch (ItemNotFoundException infe) {
                    // A facility id that does not load becomes 2022; a duplicate facility-supplier
                    // row becomes message 1.
                    Debug.println(Debug.ERROR, "Couldn't find the facility to authorize.");
                    throw new SupplyWebMessageException(2022);
                }
                catch (ItemAlreadyExistsException iaee) {
                    Debug.println(Debug.ERROR,
                                  "couldn't insert facilty (buyer) supplier record.");
                    throw new SupplyWebMessageException(1);
                }
            }

            //set success message
            Collection messageList = Message.
                setMessage(2143);
            outputParams.put("messageList", messageList);

            // commit db transaction
            con.commit();

            return outputParams;
        }
        catch (SQLException sqle) {
            Debug.println(Debug.ERROR, "Couldn't commit.");
            throw new SupplyWebError(1006, sqle);
        }
    }

  /**
   * Creates or updates the supplier record behind a buyer-supplier link, but only when vanUserYn
   * is true and exDunsNoTx was sent; otherwise it returns the bean's supplier id untouched. If the
   * link already has a supplier, or a supplier with that number exists, that supplier's address,
   * number and name are updated. If neither is found, an address, a supplier and its default
   * preferences are created, and the new id is set on the link. In both cases the contact rows
   * from the form are then applied. Returns the id the bean came in with, unless a new supplier
   * was created.
   */
  private Long insertUpdateSupplierInfo( HashMap inputParams, EzBuyerSupplierBean ezBuyerSupplierBean, User user, Connection con) throws SupplyWebMessageException, ParseException
  {
    Long ezSupplierId = ezBuyerSupplierBean.getEzSupplierId();
    String exDunsNoTx = ArrayUtil.getString("exDunsNoTx", inputParams);
    if(ezBuyerSupplierBean.getVanUserYn() != null && ezBuyerSupplierBean.getVanUserYn().booleanValue() && exDunsNoTx != null)
    {
      EzSupplierBean ezSupplierBean = new EzSupplierBean();
      ezSupplierBean.setExDunsNoTx(exDunsNoTx);
      // These values are set on a bean that the found path replaces with the loaded supplier; they
      // are kept only when a new supplier is created.
      ezSupplierBean.setSupplierNm(ezBuyerSupplierBean.getBuyerSupplierNm());

      try
      {
        // An existing supplier id on the link takes precedence over a lookup by number.
        if(ezBuyerSupplierBean.getEzSupplierId() != null)
        {
          //There's an existing supplier record.
          //so let's make sure the address and dunsNumber match.
          ezSupplierBean = EzDaoFactory.getEzSupplierDao().load(
            ezBuyerSupplierBean.getEzSupplierId().longValue(), con);
        }
        else
        {
          //look for a supplier with this duns number.
          EzSupplierFilterBean ezSupplierFilterBean = new EzSupplierFilterBean();
          ezSupplierFilterBean.setExDunsNoTx(exDunsNoTx);
          // Without a linked supplier, the first supplier with the same exDunsNoTx is reused. The
          // code relies on filterLoad throwing ItemNotFoundException when there is no match, which
          // leads to the create branch.
          ezSupplierBean = (EzSupplierBean)EzDaoFactory.getEzSupplierDao()
                           .filterLoad(ezSupplierFilterBean, con).iterator().next();
        }


        // insertUpdateAddress creates a new address unless ezAddressIdFromForm was sent; in that
        // case that row is overwritten with the form's address fields.
        long ezAddressId = insertUpdateAddress(inputParams, user, con);
        ezSupplierBean.setExDunsNoTx(exDunsNoTx);
        ezSupplierBean.setSupplierNm(ezBuyerSupplierBean.getBuyerSupplierNm());
        if(ezAddressId != -1) //valid address id
        {
          ezSupplierBean.setEzAddressId(new Long(ezAddressId));
        }

        //store this into the supplier record.
        try
        {
          EzDaoFactory.getEzSupplierDao().store(ezSupplierBean,user,con);
        }
        catch(ItemAlreadyExistsException iaee)
        {
          // A duplicate on the supplier store is only logged; the contacts are still updated.
          Debug.println(Debug.WARNING, iaee.getMessage());
        }
      }
      catch(ItemNotFoundException infe)
      {
        // Reached when the linked supplier id does not load or no supplier has this number. The
        // address is created first so that the new supplier can reference it.
        long ezAddressId = insertUpdateAddress(inputParams, user, con);

        ezSupplierBean.setEzAddressId(new Long(ezAddressId));
        ezSupplierBean.setReconcileYn(Boolean.FALSE); //not reconciled yet
        try
        {
          //create the supplier
          ezSupplierId = new Long(EzDaoFactory.getEzSupplierDao().create(
            ezSupplierBean,user,con));
          //create the supplier prefs.
          insertDefaultSupplierPrefs(ezSupplierId.longValue(), user, con);

          //set the supplierId of the buyerSupplierBean
          ezBuyerSupplierBean.setEzSupplierId(ezSupplierId);
        }
        catch (ItemAlreadyExistsException iaee)
        {
          // An already-exists error on supplier create becomes message 1.
          Debug.println(Debug.ERROR, "the duns number already exists.  Please try a different one.");
          throw new SupplyWebMessageException(1);
        }

        try
        {
          // The new supplier is loaded back so that ezSupplierBean carries its key.
          // updateSupplierContactInformation uses this bean's getPk() as the supplier id of every
          // contact it creates.
          ezSupplierBean = EzDaoFactory.getEzSupplierDao().load(
            ezSupplierId.longValue(), con);
        }
        catch(ItemNotFoundException infe1)
        {
          Debug.println(Debug.ERROR, "Couldn't load the supplier even though it was just added.");
          throw new SupplyWebMessageException(1);
        }
      }
      //update the contact info
      updateSupplierContactInformation(ezSupplierBean, inputParams, user, con);
    }
    // For non-van links, and for an existing supplier found by number, this is the id the link
    // already had.
    return ezSupplierId;
  }

  /**
   * Applies the contact rows of the supplier form to the user-contact, contact-info and
   * email-format tables. For each index from 0 to numberOfContacts - 1, it reads userNm, emailTx
   * and the three ids with that index appended, then takes one of three actions. An existing
   * contact without a name or email is set INACTIVE. An existing contact with both gets its name
   * and email updated. A row without a contact id but with both creates a new contact, its work
   * email and its email-format row. Rows that fit none of these are skipped. Some failures skip
   * the row with continue; others stop the request with message 1.
   */
  private void updateSupplierContactInformation(
    EzSupplierBean ezSupplierBean, HashMap inputParams, User user, Connection con)
    throws SupplyWebMessageException, ParseException
  {

    /* go through each of hte contacts */
    Long numberOfContacts = ArrayUtil.getLong("numberOfContacts", user.getNumberLocale(), inputParams);
    // numberOfContacts is required even when there are no contacts. A missing count is reported as
    // message 1 before any row is read.
    if(numberOfContacts == null)
    {
      Debug.println(Debug.ERROR, "There should have been a number of contacts listed.");
      throw new SupplyWebMessageException(1);
    }
    // Example: numberOfContacts 2 reads userNm0, emailTx0, ezUserContactId0 and the other index-0
    // fields, then the same names ending in 1.
    for(int currentContactIndex = 0; currentContactIndex < numberOfContacts.longValue(); currentContactIndex++)
    {
      String userNm = ArrayUtil.getString("userNm"+currentContactIndex, inputParams);
      String emailTx = ArrayUtil.getString("emailTx"+currentContactIndex, inputParams);
      Long ezUserContactId = ArrayUtil.getLong("ezUserContactId"+currentContactIndex,
        user.getNumberLocale(), inputParams);
      Long gwEmailDocFmtId = ArrayUtil.getLong("gwEmailDocFmtId"+currentContactIndex,
        user.getNumberLocale(), inputParams);
      Long ezContactInfoId = ArrayUtil.getLong("ezContactInfoId"+currentContactIndex,
         user.getNumberLocale(), inputParams);

      EzUserContactBean ezUserContactBean = null;
      EzContactInfoBean ezContactInfoBean = null;
      // A contact id marks a row that already exists in the database; its presence decides between
      // updating and creating.
      if(ezUserContactId != null)
      {
        if(userNm == null || emailTx == null)
        {
          //we want to unselect this user.
          try
          {
            ezUserContactBean = EzDaoFactory.
              getEzUserContactDao().load(ezUserContactId, con);
            // Clearing the name or email on the form deactivates the contact rather than deleting
            // it.
            ezUserContactBean.setEzRecordStatusId(new Long(RecordStatusEnum.INACTIVE.getId()));
            EzDaoFactory.getEzUserContactDao().store(ezUserContactBean, user, con);
          }
          catch(ItemAlreadyExistsException iaee)
          {
            Debug.println(Debug.WARNING, iaee.getMessage());
          }
          catch(ItemNotFoundException infe)
          {
            // A missing contact is logged, and nothing else is done for it in this branch.
            Debug.println(Debug.ERROR, "Couldn't find the ezUserContactBean. id = "+
              ezUserContactId.longValue());
          }
          catch(SupplyWebError ee)
          {
            // A SupplyWebError from the load or store is logged and the loop moves on to the next
            // row.
            Debug.println(Debug.ERROR, "Couldn't update the ezUserContactBean. id = "+
              ezUserContactId.longValue());
            continue;
          }
        }
        else
        {
          //ok, we have a name and an email and we have an ezUserContactId
          //so we'll do some updates


          //***********************************get the gwEmailDocFmtBean*****************************************
          //can't be null
          if(gwEmailDocFmtId == null)
          {
            // gwEmailDocFmtId and ezContactInfoId must both be present on an existing row. Either
            // one missing stops the whole request with message 1 before anything in the row is
            // written.
            Debug.println(Debug.ERROR, "the gwEmailDocFmtId was null, but shouldn't have been.");
            throw new SupplyWebMessageException(1);
          }
          //**************************************get the ezContactInfoBean**********************************************
          //can't be nul
          if(ezContactInfoId == null)
          {
            Debug.println(Debug.ERROR, "the ezContactInfoId was null, but shouldn't have been.");
            throw new SupplyWebMessageException(1);
          }
          //***********************get the ezUserContactBean******************************************
          try
          {
            ezUserContactBean = EzDaoFactory.
              getEzUserContactDao().load(ezUserContactId, con);
            ezUserContactBean.setUserNm(userNm);
            // Only the user name changes on the contact row; the email lives in the contact-info
            // row updated next.
            EzDaoFactory.getEzUserContactDao().store(ezUserContactBean, user, con);
          }
          catch(ItemAlreadyExistsException iaee)
          {
            Debug.println(Debug.WARNING, iaee.getMessage());
          }
          catch(ItemNotFoundException infe)
          {
            // Unlike the deactivate branch, a missing contact here stops the request with message
            // 1.
            Debug.println(Debug.ERROR, "Couldn't find the usercontactid = "+ezUserContactId);
            throw new SupplyWebMessageException(1);
          }
          catch(SupplyWebSystemError ee)
          {
            Debug.println(Debug.ERROR, "Couldn't update the ezUserContactBean. id = "+
              ezUserContactId.longValue());
            // A system error on the contact store skips the email update for this row and
            // continues with the next one.
            continue;
          }

          //***************************update the ezContactInfoBean*********************************************
          try
          {
            ezContactInfoBean = EzDaoFactory.getEzContactInfoDao().
              load(ezContactInfoId, con);
            // The email text replaces the contact-info value. A missing contact-info row or a
            // system error skips to the next row.
            ezContactInfoBean.setContactInfoTx(emailTx);
            EzDaoFactory.getEzContactInfoDao().store(ezContactInfoBean, user, con);
          }
          catch(ItemAlreadyExistsException iaee)
          {
            Debug.println(Debug.WARNING, iaee.getMessage());
          }
          catch(ItemNotFoundException infe)
          {
            Debug.println(Debug.ERROR, "Couldn't find the ezContactInfo. Id = "+ezContactInfoId);
            continue;
          }
          catch(SupplyWebSystemError ee)
          {
            Debug.println(Debug.ERROR, "Couldn't update the ContactInfoBean. id = "+
              ezContactInfoId.longValue());
            continue;
          }
        }
      }
      else if(userNm != null && emailTx != null)
      {
        /*
        **If we will make it here, it's a brand new user.
        */

        //*******************************create the ezUserContactBean*********************************************
        ezUserContactBean = new EzUserContactBean();
        // The defaults set below are the same for every contact created here. The supplier link
        // uses getPk() of the supplier bean loaded or created by insertUpdateSupplierInfo.
        ezUserContactBean.setUserNm(userNm);
        ezUserContactBean.setAdminYn(Boolean.FALSE); //assign equal number of rights to all of
                                                     //these users.
        ezUserContactBean.setContactAllowedYn(Boolean.TRUE); //ok to contact
        ezUserContactBean.setEzDateFmtGroupId(new Long(1)); //can you turn on multiple date format groups?
        ezUserContactBean.setLoginAllowedYn(Boolean.FALSE); //they can't log in.
        ezUserContactBean.setEzRecordStatusId(new Long(RecordStatusEnum.ACTIVE.getId())); //status is active
        ezUserContactBean.setEzSupplierId(new Long(ezSupplierBean.getPk())); //supplierId
        ezUserContactBean.setEzThemeId(new Long(1)); //what does the themeId do?
        ezUserContactBean.setEzUserTypeId(new Long(UserTypeEnum.SUPPLIER.getId()));
                                                                                          //usertype is supplier
        ezUserContactBean.setEzNumberFmtGroupId(new Long(1));//what is the numberFmtGroupId?
        ezUserContactBean.setPrimaryContactYn(Boolean.FALSE);
       //can't be both primary and alternate, can add both later
       ezUserContactBean.setAlternateContactYn(Boolean.FALSE);

        //if no locale is set, use the current user's locale.

        if (ezUserContactBean.getInLocaleId() == null)
        {
            // A fresh bean has no locale, so the new contact takes the acting user's locale.
            ezUserContactBean.setInLocaleId(new Long(user.getLocaleBean().getPk()));
        }
        try
        {
          // create returns the new key, which links the contact-info and email-format rows created
          // next. Any failure, not only a duplicate, skips the rest of this row.
          ezUserContactId = new Long(EzDaoFactory.getEzUserContactDao().create(
            ezUserContactBean, user, con));
        }
        catch(ItemAlreadyExistsException iaee)
        {
          Debug.println(Debug.ERROR, "Couldn't create the ezUserContactBean");
          continue;
        }
        catch(Exception e)
        {
          Debug.println(Debug.ERROR, "Couldn't create the ezUserContactBean");
          continue;
        }

        //************************create the ezContactInfoBean***************************************
        ezContactInfoBean = new EzContactInfoBean();
        ezContactInfoBean.setContactInfoTx(emailTx);
        // The email is stored with the WORKEMAIL contact method for the new contact.
        ezContactInfoBean.setEzContactMethodId(new Long(ContactMethodEnum.WORKEMAIL.getId()));
        ezContactInfoBean.setEzUserContactId(ezUserContactId);

        try
        {
          ezContactInfoId = new Long(EzDaoFactory.getEzContactInfoDao()
            .create(ezContactInfoBean, user, con));
        }
        catch(ItemAlreadyExistsException iaee)
        {
          Debug.println(Debug.ERROR, "Couldn't insert into the ezContactInfo table.");
          // Failure to create the contact-info row stops the request with message 1.
          throw new SupplyWebMessageException(1);
        }

        //************************setup gw defaults*************************************************
        GwEmailDocFmtBean gwEmailDocFmtBean = new GwEmailDocFmtBean();
        // Email-format defaults for a new contact: attachments on, auto-notify off.
        gwEmailDocFmtBean.setAttachmentYn(Boolean.TRUE);
        gwEmailDocFmtBean.setAutoNotifyYn(Boolean.FALSE);
        gwEmailDocFmtBean.setEzContactInfoId(ezContactInfoId);

        gwEmailDocFmtBean.setGwDocFmtId(new Long(10230)); //very icky - need to provide a value
                                                          // here.

        gwEmailDocFmtBean.setEzUserContactId(new Long(ezUserContactBean.getPk()));
        try
        {
          // The format row links the contact-info key just created and the contact bean's key. A
          // duplicate stops the request with message 1.
          GwDaoFactory.getGwEmailDocFmtDao().create(gwEmailDocFmtBean, user, con);
        }
        catch(ItemAlreadyExistsException iaee)
        {
          Debug.println(Debug.WARNING, "Couldn't insert gwEmailDocFmt record.");
          throw new SupplyWebMessageException(1);
        }
      }
    }
    return;
  }

  /**
   * Creates a new address from the form, or overwrites the one named by ezAddressIdFromForm, and
   * returns its key. All eight address fields are taken from the form in both cases. Failures are
   * raised as SupplyWebError 1006 rather than as message exceptions, since this helper declares
   * only ParseException.
   */
  private long insertUpdateAddress(HashMap inputParams, User user, Connection con) throws ParseException
  {
    long ezAddressId = -1;
    Long ezAddressIdFromForm = ArrayUtil.getLong("ezAddressIdFromForm", user.getNumberLocale(), inputParams);
    String line1Tx = ArrayUtil.getString("line1Tx", inputParams);
    String line2Tx = ArrayUtil.getString("line2Tx", inputParams);
    String line3Tx = ArrayUtil.getString("line3Tx", inputParams);
    String cityTx = ArrayUtil.getString("cityTx", inputParams);
    Long ezCountryId = ArrayUtil.getLong("ezCountryId", user.getNumberLocale(), inputParams);
    String postalCodeTx = ArrayUtil.getString("postalCodeTx", inputParams);
    Long ezStateProvinceId = ArrayUtil.getLong("ezStateProvinceId", user.getNumberLocale(), inputParams);
    Long ezTimeZoneId = ArrayUtil.getLong("ezTimeZoneId", user.getNumberLocale(), inputParams);




    EzAddressBean ezAddressBean = new EzAddressBean();
    // When an address id is sent, the stored row is loaded first, so the store below updates that
    // row instead of creating one.
    if(ezAddressIdFromForm != null)
    {
       try
       {
        ezAddressBean = EzDaoFactory.getEzAddressDao().load(ezAddressIdFromForm,
                                                                                 con);
       }
       catch(ItemNotFoundException infe)
       {
          Debug.println(Debug.ERROR, "Couldn't find the address.  id = "+ezAddressIdFromForm);
          throw new SupplyWebError(1006, infe);
       }
    }
    ezAddressBean.setLine1Tx(line1Tx);
    ezAddressBean.setLine2Tx(line2Tx);
    ezAddressBean.setLine3Tx(line3Tx);
    ezAddressBean.setCityTx(cityTx);
    ezAddressBean.setEzCountryId(ezCountryId);
    ezAddressBean.setPostalCodeTx(postalCodeTx);
    ezAddressBean.setEzStateProvinceId(ezStateProvinceId);
    ezAddressBean.setEzTimeZoneId(ezTimeZoneId);

    // Without an address id, a new row is created and its key returned. With one, the row is
    // stored and the form's id is returned.
    if(ezAddressIdFromForm == null)
    {
      try
      {
        ezAddressId = EzDaoFactory.getEzAddressDao().create(ezAddressBean, user, con);
      }
      catch(ItemAlreadyExistsException iaee)
      {
        Debug.println(Debug.ERROR, "This shouldn't happen.");
        throw new SupplyWebError(1006,iaee);
      }
    }
    else
    {
      try
      {
        EzDaoFactory.getEzAddressDao().store(ezAddressBean, user, con);
      }
      catch(ItemAlreadyExistsException iaee)
      {
        // A duplicate on store is only logged; the form's id is still returned.
        Debug.println(Debug.WARNING, iaee.getMessage());
      }
      ezAddressId = ezAddressIdFromForm.longValue();
    }
    return ezAddressId;
  }

  /**
   * Every new supplier created through insertUpdateSupplierInfo gets a preferences row with
   * lastShipperNo 1. A duplicate is raised as SupplyWebError 1006 because this helper declares no
   * checked exceptions.
   */
  private void insertDefaultSupplierPrefs(long ezSupplierId, User user, Connection con)
  {
    EzSupplierPrefsBean ezSupplierPrefsBean = new EzSupplierPrefsBean();
    ezSupplierPrefsBean.setEzSupplierId(new Long(ezSupplierId));
    ezSupplierPrefsBean.setLastShipperNo(new Long(1));

    try
    {
      EzDaoFactory.getEzSupplierPrefsDao().create(ezSupplierPrefsBean, user, con);
    }
    catch(ItemAlreadyExistsException iaee)
    {
      Debug.println(Debug.ERROR, "couldn't create the supplier prefs");
      throw new SupplyWebError(1006, iaee);
    }
  }

  /**
   * Rejects exDunsNoTx when the supplier that already has that number is linked to the same buyer
   * through a different buyer-supplier row. If no supplier has the number, or the only link is the
   * one being edited, the method returns quietly. Example: buyer 7 already links supplier S
   * through link 100; editing link 200 with S's number gives message 2174, while editing link 100
   * itself passes.
   */
  private void checkDunsNumber(String exDunsNoTx, Long ezBuyerSupplierId, User user, Connection con) throws SupplyWebMessageException
  {
    //get the supplier with that duns number
    EzSupplierBean ezSupplierBean = null;
    try
    {
      EzSupplierFilterBean ezSupplierFilterBean = new EzSupplierFilterBean();
      ezSupplierFilterBean.setExDunsNoTx(exDunsNoTx);
      Collection temp = EzDaoFactory.getEzSupplierDao().filterLoad(ezSupplierFilterBean, con);
      // Only the first supplier with the number is checked. ItemNotFoundException leaves
      // ezSupplierBean null, and the method then returns without further checks.
      ezSupplierBean = (EzSupplierBean)ArrayUtil.getFirstElement(temp);
     }
    catch(ItemNotFoundException infe)
    {
      //nothing to worry about. We've got a new duns number.
      Debug.println(Debug.INFO, "No supplier record exists with the exDunsNoTx = "+exDunsNoTx);
    }

    if(ezSupplierBean != null)     //they are in use
    {
      try
      {
        // The edited link is loaded to find its buyer, so the search is limited to that buyer's
        // links to the found supplier.
        EzBuyerSupplierBean ezBuyerSupplierBean =
          EzDaoFactory.getEzBuyerSupplierDao(user).
          load(ezBuyerSupplierId.longValue(), con);

        EzBuyerSupplierFilterBean ezBuyerSupplierFilterBean = new EzBuyerSupplierFilterBean();
        ezBuyerSupplierFilterBean.setEzSupplierId(new Long(ezSupplierBean.getPk()));
        ezBuyerSupplierFilterBean.setEzBuyerId(ezBuyerSupplierBean.getEzBuyerId());

        Collection ezBuyerSupplierBeanList = EzDaoFactory.getEzBuyerSupplierDao(user).
          filterLoad(ezBuyerSupplierFilterBean, con);
        Iterator ezBuyerSupplierBeanListIterator = ezBuyerSupplierBeanList.iterator();
        while(ezBuyerSupplierBeanListIterator.hasNext())
        {
          EzBuyerSupplierBean tempEzBuyerSupplierBean = (EzBuyerSupplierBean)ezBuyerSupplierBeanListIterator.next();
          // The filter already limits the list to this buyer. The deciding part is the different
          // key, which excludes the link being edited.
          if(tempEzBuyerSupplierBean.getEzBuyerId().longValue() ==
            ezBuyerSupplierBean.getEzBuyerId().longValue() &&
            tempEzBuyerSupplierBean.getPk() != ezBuyerSupplierBean.getPk())
          {
            //this supplier is already listed under this buyer.
            //so, the duns number is already in use.
            Debug.println(Debug.WARNING, "The Duns number is already in use.  Contact SupplyWeb Support for help.");
            throw new SupplyWebMessageException(2174);
          }
        }
      }
      catch(ItemNotFoundException infe)
      {
        //ignore
        Debug.println(Debug.INFO, "ignore");
      }
    }
    return;
  }

	/**
	 * updateBuyerSupplier
	 * - update or insert supplier info
	 * - link supplier to this buyer (buyer supplier)
	 * - give supplier access to selected facilities
	 * - take away supplier's access to any unassigned facilities
	 * - clean restriction groups
	 * 	
	 * @param inputParams ezBuyerSupplierId,  buyerSupplierNm,  exSupplierIdTx,  vanUserYn,  registrationIdTx
	 * @return map holding the messageList
	 * @throws SupplyWebMessageException 
	 */
	public HashMap updateBuyerSupplier(HashMap inputParams, Connection con, User user) throws SupplyWebMessageException, ParseException{
		// ezBuyerSupplierSecurityCheck runs first, and a refused request gets 100223 before the
		// link is loaded. insertBuyerSupplier also comes through here when it reactivates a link,
		// so the same check applies on that path.
		boolean securityCheckOk = SetupSecurityCheckDelegate.getInstance().ezBuyerSupplierSecurityCheck(inputParams, user, con);
		if(!securityCheckOk){
			throw new SupplyWebMessageException(100223);
		}	

		try{
			Long ezBuyerSupplierId=ArrayUtil.getLong("ezBuyerSupplierId", user.getNumberLocale(),inputParams);
			EzBuyerSupplierBean ezBuyerSupplierBean = null ;
			
			try{
				// ezBuyerSupplierId comes from the request, or from insertBuyerSupplier's restore
				// path, which writes it as text. A missing link becomes message 1.
				ezBuyerSupplierBean = EzDaoFactory.getEzBuyerSupplierDao(user).load(ezBuyerSupplierId.longValue(), con);
			} catch(ItemNotFoundException infe){
				Debug.println(Debug.ERROR, "Couldn't find the buyer supplier");
				throw new SupplyWebMessageException(1);
			}	
			
			String buyerSupplierNm=ArrayUtil.getString("buyerSupplierNm",inputParams);
			String exSupplierIdTx=ArrayUtil.getString("exSupplierIdTx",inputParams);
		
			Boolean vanUserYn=ArrayUtil.getYn("vanUserYn" ,inputParams);
			String registrationIdTx=ArrayUtil.getString("registrationIdTx",inputParams);
			String registrationKeyTx=ArrayUtil.getString("registrationKeyTx",inputParams);
			
// check DunsNumber
			String exDunsNoTx=ArrayUtil.getString("exDunsNoTx",inputParams);
			Boolean outsideProcessingYn=ArrayUtil.getYn("outsideProcessingYn",inputParams);
			
			// The number check runs before any field of the bean is changed, so a clash with 2174
			// leaves the loaded bean untouched.
			if(exDunsNoTx != null) checkDunsNumber(exDunsNoTx,ezBuyerSupplierId,user,con);
			
// set the value to the bean
			ezBuyerSupplierBean.setBuyerSupplierNm(buyerSupplierNm);
			ezBuyerSupplierBean.setExSupplierIdTx(exSupplierIdTx);
			ezBuyerSupplierBean.setVanUserYn(vanUserYn);
			ezBuyerSupplierBean.setOutsideProcessingYn(outsideProcessingYn);
			
			// Normalises the flag: null from the form becomes FALSE, so the stored value is never
			// null.
			if(outsideProcessingYn!=null && outsideProcessingYn.booleanValue()){
				ezBuyerSupplierBean.setOutsideProcessingYn(Boolean.TRUE);
			}else{
				ezBuyerSupplierBean.setOutsideProcessingYn(Boolean.FALSE);
			}
			
			// Saving always marks the link ACTIVE. This is what turns an inactive link back on
			// when insertBuyerSupplier delegates here.
			ezBuyerSupplierBean.setEzRecordStatusId(new Long (RecordStatusEnum.ACTIVE.getId()));	
			// Registration is marked complete when vanUserYn is true; otherwise the stored value
			// is left as it was.
			if(vanUserYn != null && vanUserYn.booleanValue()){
				ezBuyerSupplierBean.setRegistrationCompleteYn(Boolean.TRUE);
			}
			// A new registration id must not belong to any other buyer-supplier link of any buyer,
			// since the filter has no buyer id; a clash gives 2163. A lookup that finds only this
			// link, or nothing, passes.
			if(registrationIdTx != null){
				ezBuyerSupplierBean.setRegistrationIdTx(registrationIdTx);
				
				try{
					EzBuyerSupplierFilterBean ezBuyerSupplierFilterBean = new EzBuyerSupplierFilterBean();
					ezBuyerSupplierFilterBean.setRegistrationIdTx(registrationIdTx);
					Collection temp = EzDaoFactory.getEzBuyerSupplierDao(user).filterLoad(ezBuyerSupplierFilterBean, con);
					EzBuyerSupplierBean ezBuyerSupplierBeanTemp = (EzBuyerSupplierBean)ArrayUtil.getFirstElement(temp);
					
				    if(ezBuyerSupplierId.longValue() != ezBuyerSupplierBeanTemp.getEzBuyerSupplierId()){
						Debug.println(Debug.WARNING,"The registration id and key are already being used.  Please select another.");
						throw new SupplyWebMessageException(2163);
				    }
				} catch (ItemNotFoundException infe){
					Debug.println(Debug.INFO,"ignore");
				}					
			}
			
			// The external supplier id only has to be unique within the link's own buyer. A clash
			// with another link gives 2162 with the id.
			if(exSupplierIdTx != null){
				ezBuyerSupplierBean.setExSupplierIdTx(exSupplierIdTx);
				
				try{
					EzBuyerSupplierFilterBean ezBuyerSupplierFilterBean = new EzBuyerSupplierFilterBean();
					ezBuyerSupplierFilterBean.setExSupplierIdTx(exSupplierIdTx);
					ezBuyerSupplierFilterBean.setEzBuyerId(ezBuyerSupplierBean.getEzBuyerId());
				
					Collection temp = EzDaoFactory.getEzBuyerSupplierDao(user).filterLoad(ezBuyerSupplierFilterBean, con);
					EzBuyerSupplierBean ezBuyerSupplierBeanTemp = (EzBuyerSupplierBean)ArrayUtil.getFirstElement(temp);
					
				    if(ezBuyerSupplierId.longValue() != ezBuyerSupplierBeanTemp.getEzBuyerSupplierId()){
						Debug.println(Debug.WARNING,"The ex_supplier_tx already being used.  Please select another.");
						throw new SupplyWebMessageException(2162, exSupplierIdTx);
				    }
				} catch (ItemNotFoundException infe){
					Debug.println(Debug.INFO,"ignore");
				}					
				
			}
			
			// Without a new key, the stored encrypted key is kept. A sent key replaces it,
			// encrypted the same way as in insertBuyerSupplier.
			if(registrationKeyTx != null){
				ezBuyerSupplierBean.setRegistrationKeyTx(SupplyWebSecurity.encryptPassword(registrationKeyTx));
			}
			
// insert or update supplier	
			Long ezSupplierId = insertUpdateSupplierInfo(inputParams, ezBuyerSupplierBean, user, con);
			
			// The id returned by insertUpdateSupplierInfo, which may belong to a newly created
			// supplier, is set on the link before the link is stored.
			ezBuyerSupplierBean.setEzSupplierId(ezSupplierId);
			
			// Looks up the link's operation contractors. activeYn ends up as the flag of the last
			// row the iteration returns, and stays null when there are none.
			OpOperationContractorFilterBean opOperationContractorFilterBean=new OpOperationContractorFilterBean();
			opOperationContractorFilterBean.setEzBuyerSupplierId(ezBuyerSupplierId);
			Boolean activeYn=null;
			try{
				Collection opOperationContractorBeanColl=OpDaoFactory.getOpOperationContractorDao().filterLoad(opOperationContractorFilterBean,con);
				for(Iterator i=opOperationContractorBeanColl.iterator();i.hasNext();){
					OpOperationContractorBean opOperationContractorBean=(OpOperationContractorBean)i.next();
					activeYn = opOperationContractorBean.getActiveYn();
					}
				
				
				Debug.println(Debug.INFO,"activeYn--->"+activeYn);
				}catch(ItemNotFoundException e){
					Debug.println(Debug.INFO,"No contractor available");
				}
			
			try{
				// Both an already-exists error and a system error from the store are reported as
				// 2162 with the external supplier id.
				EzDaoFactory.getEzBuyerSupplierDao(user).store(ezBuyerSupplierBean,user, con);
			} catch(ItemAlreadyExistsException iaee){
				Debug.println(Debug.WARNING,iaee.getMessage());
				throw new SupplyWebMessageException(2162,exSupplierIdTx);
			} catch(SupplyWebSystemError e){
				Debug.println(Debug.ERROR, "Buyer Supplier already exists with exSupplierIdTx = " +exSupplierIdTx);
				throw new SupplyWebMessageException(2162,exSupplierIdTx);
			}
			// While a contractor is active, the link may not be switched away from outside
			// processing, and 90014 is thrown. This test runs after the store, so the stored
			// change is not committed by this method.
			if(activeYn==Boolean.TRUE&&(outsideProcessingYn==Boolean.FALSE||outsideProcessingYn==null)){
				
				// throw a message here that they cannot make this supplier an inhouse.
				throw new SupplyWebMessageException(90014, exSupplierIdTx);
				
				}

			
// facilities authorized list
			String[] facilityauthorized = ArrayUtil.getStringValues("facilityauthorized",inputParams);
	
			// Each ticked facility ends up with an active facility-supplier row for this link. An
			// existing row with a non-active status is reactivated and stored, an active row is
			// left alone, and a missing row is created with every DMN and DPR flag off.
			for(int i=0;facilityauthorized != null && i < facilityauthorized.length;i++){
				try{
// did we just flip this facility to an active facility
					EzFacilitySupplierFilterBean ezFacilitySupplierFilterBean = new EzFacilitySupplierFilterBean();
					ezFacilitySupplierFilterBean.setEzBuyerSupplierId(ezBuyerSupplierId);
					ezFacilitySupplierFilterBean.setEzFacilityId(new Long (facilityauthorized[i]));
					
					Collection temp = EzDaoFactory.getEzFacilitySupplierDao(user).filterLoad(ezFacilitySupplierFilterBean, con);
					EzFacilitySupplierBean ezFacilitySupplierBean = (EzFacilitySupplierBean) ArrayUtil.getFirstElement(temp);

					// A row whose status is null is left unchanged; only a non-null status other
					// than ACTIVE triggers the store.
					if(ezFacilitySupplierBean.getEzRecordStatusId() != null &&
						ezFacilitySupplierBean.getEzRecordStatusId().longValue() != RecordStatusEnum.ACTIVE.getId()){
						ezFacilitySupplierBean.setEzRecordStatusId(new Long (RecordStatusEnum.ACTIVE.getId()));
						EzDaoFactory.getEzFacilitySupplierDao(user).store(ezFacilitySupplierBean,user, con);
						}
				} catch (ItemNotFoundException infe){
					Debug.println(Debug.INFO,"There wasn't a facility supplier record to update.  Therefore, it should be inserted.");
// facility supplier didn't exist, so insert it.
					try{
						EzFacilitySupplierBean ezFacilitySupplierBean = new EzFacilitySupplierBean();
						ezFacilitySupplierBean.setEzBuyerSupplierId(ezBuyerSupplierId);
						ezFacilitySupplierBean.setEzFacilityId(new Long (facilityauthorized[i]));
						ezFacilitySupplierBean.setEzRecordStatusId(new Long (RecordStatusEnum.ACTIVE.getId()));
						ezFacilitySupplierBean.setDmnContRespReqYn(Boolean.FALSE);
						ezFacilitySupplierBean.setDmnCorrRespReqYn(Boolean.FALSE);
						ezFacilitySupplierBean.setDprRespReqYn(Boolean.FALSE);
						ezFacilitySupplierBean.setDmnAutoGenYn(Boolean.FALSE);
						ezFacilitySupplierBean.setDprAutoGenYn(Boolean.FALSE);
						
						EzDaoFactory.getEzFacilitySupplierDao(user).create(ezFacilitySupplierBean,user, con);
					}catch(ItemAlreadyExistsException iaee){
						Debug.println(Debug.ERROR, "couldn't insert facilty (buyer) supplier record.");
						throw new SupplyWebMessageException(1);
					}
				} catch (ItemAlreadyExistsException e) {
					Debug.println(Debug.ERROR, "couldn't insert facilty (buyer) supplier record.");
					throw new SupplyWebMessageException(1);
				}
			}

// facilities unauthorized list
			String[] ezFacilityIdUnauthorizedPkList = ArrayUtil.getStringValues("ezFacilityIdUnauthorized",inputParams);
			
			// Each unticked facility that has a row for this link gets that row set INACTIVE, and
			// the restriction groups for that facility and the link's supplier are cleaned. A
			// facility without a row is skipped with a warning.
			for(int i=0;ezFacilityIdUnauthorizedPkList != null && i < ezFacilityIdUnauthorizedPkList.length;i++){
				try{
					EzFacilitySupplierFilterBean ezFacilitySupplierFilterBean = new EzFacilitySupplierFilterBean();
					ezFacilitySupplierFilterBean.setEzBuyerSupplierId(ezBuyerSupplierId);
					ezFacilitySupplierFilterBean.setEzFacilityId(new Long (ezFacilityIdUnauthorizedPkList[i]));
					
					Collection ezFacilitySupplierBeanList = EzDaoFactory.getEzFacilitySupplierDao(user).filterLoad(ezFacilitySupplierFilterBean,con);
					EzFacilitySupplierBean ezFacilitySupplierBean = (EzFacilitySupplierBean) ArrayUtil.getFirstElement(ezFacilitySupplierBeanList);

					ezFacilitySupplierBean.setEzRecordStatusId(new Long(RecordStatusEnum.INACTIVE.getId()));
					EzDaoFactory.getEzFacilitySupplierDao(user).store(ezFacilitySupplierBean,user, con);
					
					// The facility id string is parsed again with Long.parseLong to load the
					// facility bean that cleanRestrictionGroups needs.
					EzFacilityBean ezFacilityBean = EzDaoFactory.getEzFacilityDao(user).load(Long.parseLong(ezFacilityIdUnauthorizedPkList[i]), con);
					
					// Uses the supplier id just set on the link, so the cleanup targets the
					// supplier this save resolved.
					RestrictionGroupManager.cleanRestrictionGroups(ezFacilityBean,ezBuyerSupplierBean.getEzSupplierId(),con,user);
				} catch (ItemNotFoundException infe){
					Debug.println(Debug.WARNING,"Unauthorized facility list couldn't find a facility supplier record. This should be ok.");
				} catch (ItemAlreadyExistsException e) {
					Debug.println(Debug.ERROR, "couldn't insert facilty (buyer) supplier record.");
					throw new SupplyWebMessageException(1);
				}
			}
			// One commit covers the link, the supplier data, the contacts and both facility lists.
			con.commit();

			HashMap outputParams = new HashMap();
			Collection messageList = Message.setMessage(2144);

			outputParams.put("messageList",messageList);

			return(outputParams);
			
		}catch(SQLException sqle){
			Debug.println(Debug.ERROR,"Couldn't commit.");
			throw new SupplyWebError(1006,sqle);
		}
	}

	/**
	 * deleteBuyerSupplier
	 * - make buyer supplier inactive
	 * - clean up restriction groups
	 * @throws SupplyWebMessageException
	 */
	public HashMap deleteBuyerSupplier(HashMap inputParams, Connection con, User user) throws SupplyWebMessageException, ParseException{
		// Soft-deletes a buyer-supplier link after ezBuyerSupplierSecurityCheck. The link is
		// loaded and marked INACTIVE in memory. If any of its operation contractors is active, the
		// request fails with 90015 and nothing is stored; otherwise the link is stored and its
		// restriction groups are cleaned. Because the status becomes INACTIVE, insertBuyerSupplier
		// can later reactivate the link. Returns message 2145 after the commit.
		boolean securityCheckOk = SetupSecurityCheckDelegate.getInstance().ezBuyerSupplierSecurityCheck(inputParams, user, con);
		if(!securityCheckOk){
			throw new SupplyWebMessageException(100223);
		}	
		try{
			HashMap outputParams					= new HashMap();
			Long ezBuyerSupplierId = ArrayUtil.getLong("ezBuyerSupplierId", user.getNumberLocale(),inputParams);
			
			try{
				EzBuyerSupplierBean ezBuyerSupplierBean = EzDaoFactory.getEzBuyerSupplierDao(user).load(ezBuyerSupplierId.longValue(), con);
				// The status changes only on the in-memory bean here; the store happens only in
				// the else branch below.
				ezBuyerSupplierBean.setEzRecordStatusId(new Long(RecordStatusEnum.INACTIVE.getId()));
				
				OpOperationContractorFilterBean opOperationContractorFilterBean=new OpOperationContractorFilterBean();
				opOperationContractorFilterBean.setEzBuyerSupplierId(ezBuyerSupplierId);
				Boolean activeYn=null;
				try{
					// As in updateBuyerSupplier, activeYn ends up as the last contractor's flag,
					// or null when there is none.
					Collection opOperationContractorBeanColl=OpDaoFactory.getOpOperationContractorDao().filterLoad(opOperationContractorFilterBean,con);
					for(Iterator i=opOperationContractorBeanColl.iterator();i.hasNext();){
						OpOperationContractorBean opOperationContractorBean=(OpOperationContractorBean)i.next();
						activeYn = opOperationContractorBean.getActiveYn();
						}
					
					
					Debug.println(Debug.INFO,"activeYn--->"+activeYn);
					}catch(ItemNotFoundException e){
						Debug.println(Debug.INFO,"No contractor available");
					}

				if(activeYn==Boolean.TRUE){
				throw new SupplyWebMessageException(90015);
				}
				else{
				EzDaoFactory.getEzBuyerSupplierDao(user).store(ezBuyerSupplierBean,user, con);
				RestrictionGroupManager.cleanRestrictionGroups(ezBuyerSupplierBean,con,user);
				}
			} catch(ItemAlreadyExistsException iaee){
				// A duplicate on store is only logged, and the delete still reports success.
				Debug.println(Debug.WARNING,iaee.getMessage());
			} catch(ItemNotFoundException infe){
				Debug.println(Debug.ERROR, "Couldn't find the buyer supplier record to delete.");
				// A missing link becomes 2004.
				throw new SupplyWebMessageException(2004);
			}
		
			Collection messageList = Message.setMessage(2145);

			outputParams.put("messageList",messageList);
			con.commit();
			return(outputParams);

		}catch(SQLException sqle){
			Debug.println(Debug.ERROR,"Couldn't commit.");
			throw new SupplyWebError(1006,sqle);
		}
	}

	/**
	 * Saves a buyer record together with its address, characteristics,
	 * scheduler, metrics preferences and external buyer cross-references.
	 */
	public HashMap saveBuyer
	(
		HashMap inputParams,
		Connection con,
		User user
	)
		throws SupplyWebMessageException,
		ParseException

	{
		//extract parameters
		EzBuyerBean buyerBean = null;
		// The buyer, scheduler and characteristics beans are filled in by one of the two branches
		// below; none of them is still null after those branches.
		EvEmcSchedulerBean schedulerBean = null;
		EzBuyerCharsAssnBean buyerCharsAssnBean = null;
		// mode starts as edit and becomes add when no existing buyer id is sent. It selects insert
		// or update in each step and is returned in inputParams.
		String mode = "edit";
		// An ezBuyerId that is absent or -1 means a new buyer: fresh buyer, scheduler and
		// characteristics beans are built. Otherwise the three are loaded; a missing scheduler is
		// replaced by an empty bean, while a missing buyer or characteristics row stops the
		// request.
		Long ezBuyerId = ArrayUtil.getLong("ezBuyerId", user.getNumberLocale(), inputParams);
		if (ezBuyerId != null && !ezBuyerId.equals(new Long(-1)))
		{	// means buyer already exists
			//load the buyer bean
			try
			{
				// A buyer id that does not load is raised as a system error (113), not as a user
				// message.
				buyerBean = BuyerManager.getEzBuyerBean(ezBuyerId, con);
			}
			catch (ItemNotFoundException infe)
			{
				Debug.println(Debug.ERROR,"buyer not found; pk = " + ezBuyerId.toString());
				throw new SupplyWebError(113, infe);
			}
			try
			{
				// A missing scheduler row does not stop the save. An empty EvEmcSchedulerBean
				// takes its place and, since mode stays edit, goes through step 4 with the update
				// call.
				schedulerBean = EmcManager.loadEvEmcScheduler(buyerBean, con);
			}
			catch (ItemNotFoundException infe)
			{
				Debug.println(Debug.WARNING, "EvEmcScheduler record not found for buyer " + buyerBean.toString() + " going to create it with defaults.");
				schedulerBean = new EvEmcSchedulerBean();
			}
			try
			{
				// Loads the buyer-level characteristics association, selected by the null facility
				// argument; its absence is treated as a system error.
				buyerCharsAssnBean = BuyerCharacteristicsManager.loadBuyerCharsAssnBeans(new Long(buyerBean.getPk()), null, con);
			} catch (ItemNotFoundException infe)
			{
				Debug.println(Debug.ERROR,"ezBuyerCharsAssn record not found; buyerBean.toString() is " + buyerBean.toString());
				throw new SupplyWebSystemError(1006, infe);
			}
		}
		else
		{	//indicates this is a new record
			mode = "add";
			buyerBean = new EzBuyerBean();
			schedulerBean = new EvEmcSchedulerBean();
			buyerCharsAssnBean = new EzBuyerCharsAssnBean();
		}
		//**** STEP 1  Update the buyer address  ****
		// The address is always written: an existing address is updated, otherwise a new one
		// is created when a first address line was given.
		String line1Tx = ArrayUtil.getString("line1Tx", inputParams);
		String line2Tx = ArrayUtil.getString("line2Tx", inputParams);
		String line3Tx = ArrayUtil.getString("line3Tx", inputParams);
		String cityTx = ArrayUtil.getString("cityTx", inputParams);
		String postalCodeTx = ArrayUtil.getString("postalCodeTx", inputParams);
			Long ezCountryId = ArrayUtil.getLong("ezCountryId", user.getNumberLocale(), inputParams);
			Long ezStateProvinceId = ArrayUtil.getLong("ezStateProvinceId", user.getNumberLocale(), inputParams);
			Long ezTimeZoneId = ArrayUtil.getLong("ezTimeZoneId", user.getNumberLocale(), inputParams);
			// An existing address is overwritten field by field from the form. A buyer without one
			// gets a new address only when line1Tx is present, and its key is set on the buyer
			// before the buyer is saved in step 2.
			if (buyerBean.getEzAddressId() != null)
			{
				//Address object already there, need to update
				EzAddressBean ezAddressBean = null;
				try
				{
					ezAddressBean = EzDaoFactory.getEzAddressDao().load(buyerBean.getEzAddressId(), con);
				}
				catch (ItemNotFoundException infe)
				{
					Debug.println(Debug.ERROR,"Couldn't load the address id  = " + buyerBean.getEzAddressId());
					// A buyer whose linked address does not load stops the save with message 1.
					throw new SupplyWebMessageException(1);
				}
				
				ezAddressBean.setLine1Tx(line1Tx);
				ezAddressBean.setLine2Tx(line2Tx);
				ezAddressBean.setLine3Tx(line3Tx);
				ezAddressBean.setCityTx(cityTx);
				ezAddressBean.setPostalCodeTx(postalCodeTx);
				ezAddressBean.setEzCountryId(ezCountryId);
				ezAddressBean.setEzStateProvinceId(ezStateProvinceId);
				ezAddressBean.setEzTimeZoneId(ezTimeZoneId);
				try
					{
						EzDaoFactory.getEzAddressDao().store(ezAddressBean,user,con);
					}
				catch (ItemAlreadyExistsException iaee)
					{
						Debug.println(Debug.ERROR,"Address already exists.");
						throw new SupplyWebMessageException(2138);
					}
			}
			else if (line1Tx != null)
			{
				//no address object really has been set up as yet
				EzAddressBean ezAddressBean = new EzAddressBean();
				ezAddressBean.setLine1Tx(line1Tx);
				ezAddressBean.setLine2Tx(line2Tx);
				ezAddressBean.setLine3Tx(line3Tx);
				ezAddressBean.setCityTx(cityTx);
				ezAddressBean.setPostalCodeTx(postalCodeTx);
				ezAddressBean.setEzCountryId(ezCountryId);
				ezAddressBean.setEzStateProvinceId(ezStateProvinceId);
				ezAddressBean.setEzTimeZoneId(ezTimeZoneId);
				try
					{
						long ezAddressId = EzDaoFactory.getEzAddressDao().create(ezAddressBean,user,con);
						buyerBean.setEzAddressId(new Long(ezAddressId));
					}
				catch (ItemAlreadyExistsException iaee)
					{
						Debug.println(Debug.ERROR,"Address already exists.");
						throw new SupplyWebMessageException(2138);
					}
			}
		//**** STEP 2  Update the EzBuyer  ****
		buyerBean.setBuyerNm(ArrayUtil.getString("buyerNm", inputParams));
		// The status set here in add mode is immediately replaced by the test below. That test
		// sets INACTIVE only when the status code equals AccountEnum.BUYER_INACTIVE's code, and
		// ACTIVE for every other code.
		if (mode.equals("add")) buyerBean.setEzRecordStatusId(new Long(RecordStatusEnum.ACTIVE.getId()));
		if (ArrayUtil.getString("status", inputParams).equals(AccountEnum.BUYER_INACTIVE.getCode()))
		{
			buyerBean.setEzRecordStatusId(new Long(RecordStatusEnum.INACTIVE.getId()));
		}
		else
		{
			buyerBean.setEzRecordStatusId(new Long(RecordStatusEnum.ACTIVE.getId()));
		}
		// statusCd stores the submitted code itself, next to the record status derived from it.
		buyerBean.setStatusCd(ArrayUtil.getString("status", inputParams));
		buyerBean.setSupplierLimitNo(ArrayUtil.getLong("supplierLimit", user.getNumberLocale(), inputParams));
		// Each feature flag follows the same pattern: it is read with getYn, and a null result
		// becomes FALSE, so every flag is stored as a definite TRUE or FALSE. The request names
		// (ppoEnabled, enableDPO, Release, PPM and so on) differ from the bean property names.
		buyerBean.setPpoEnabledYn(ArrayUtil.getYn("ppoEnabled", inputParams));
			if (buyerBean.getPpoEnabledYn() ==null) buyerBean.setPpoEnabledYn(Boolean.FALSE);
		buyerBean.setDpoEnabledYn(ArrayUtil.getYn("enableDPO", inputParams));
			if (buyerBean.getDpoEnabledYn() ==null) buyerBean.setDpoEnabledYn(Boolean.FALSE);
		buyerBean.setBpoEnabledYn(ArrayUtil.getYn("enableBPO", inputParams));
			if (buyerBean.getBpoEnabledYn() ==null) buyerBean.setBpoEnabledYn(Boolean.FALSE);
		buyerBean.setInvoiceEnabledYn(ArrayUtil.getYn("productInvoice", inputParams));
			if (buyerBean.getInvoiceEnabledYn() ==null) buyerBean.setInvoiceEnabledYn(Boolean.FALSE);
		buyerBean.setReleaseEnabledYn(ArrayUtil.getYn("Release", inputParams));
			if (buyerBean.getReleaseEnabledYn() ==null) buyerBean.setReleaseEnabledYn(Boolean.FALSE);
		buyerBean.setShippingEnabledYn(ArrayUtil.getYn("ship", inputParams));
			if (buyerBean.getShippingEnabledYn() ==null) buyerBean.setShippingEnabledYn(Boolean.FALSE);
		buyerBean.setReceiptEnabledYn(ArrayUtil.getYn("receiptEnabled", inputParams));
			if (buyerBean.getReceiptEnabledYn() ==null) buyerBean.setReceiptEnabledYn(Boolean.FALSE);
		buyerBean.setAetcEnabledYn(ArrayUtil.getYn("aetcEnabled", inputParams));
			if (buyerBean.getAetcEnabledYn() ==null) buyerBean.setAetcEnabledYn(Boolean.FALSE);
		buyerBean.setMetricsEnabledYn(ArrayUtil.getYn("metrics", inputParams));
			if (buyerBean.getMetricsEnabledYn() ==null) buyerBean.setMetricsEnabledYn(Boolean.FALSE);
		buyerBean.setPpmEnabledYn(ArrayUtil.getYn("PPM", inputParams));
			if (buyerBean.getPpmEnabledYn() ==null) buyerBean.setPpmEnabledYn(Boolean.FALSE);
		buyerBean.setVanEnabledYn(ArrayUtil.getYn("vanEnabled", inputParams));
			if (buyerBean.getVanEnabledYn() ==null) buyerBean.setVanEnabledYn(Boolean.FALSE);
		buyerBean.setPfEnabledYn(ArrayUtil.getYn("premFreight", inputParams));
			if (buyerBean.getPfEnabledYn() ==null) buyerBean.setPfEnabledYn(Boolean.FALSE);
		buyerBean.setGttEnabledYn(ArrayUtil.getYn("gttEnabled", inputParams));
			if (buyerBean.getGttEnabledYn() ==null) buyerBean.setGttEnabledYn(Boolean.FALSE);
		buyerBean.setGttEnabledYn(ArrayUtil.getYn("gttEnabled", inputParams));
			if (buyerBean.getGttEnabledYn() ==null) buyerBean.setGttEnabledYn(Boolean.FALSE);
		buyerBean.setOutsideProcessingYn(ArrayUtil.getYn("outsideProcessingEnabled",inputParams));
			if (buyerBean.getOutsideProcessingYn() ==null) buyerBean.setOutsideProcessingYn(Boolean.FALSE);
		buyerBean.setKanbanEnabledYn(ArrayUtil.getYn("kanbanEnabled", inputParams));
			if (buyerBean.getKanbanEnabledYn() ==null) buyerBean.setKanbanEnabledYn(Boolean.FALSE);
		buyerBean.setSmiEnabledYn(ArrayUtil.getYn("smi",inputParams));
			if (buyerBean.getSmiEnabledYn() ==null) buyerBean.setSmiEnabledYn(Boolean.FALSE);
		buyerBean.setPpapEnabledYn(ArrayUtil.getYn("ppap", inputParams));
			if (buyerBean.getPpapEnabledYn() ==null) buyerBean.setPpapEnabledYn(Boolean.FALSE);
		buyerBean.setDprEnabledYn(ArrayUtil.getYn("dpr", inputParams));
			if (buyerBean.getDprEnabledYn() ==null) buyerBean.setDprEnabledYn(Boolean.FALSE);
		buyerBean.setDmnEnabledYn(ArrayUtil.getYn("dmn", inputParams));
			if (buyerBean.getDmnEnabledYn() ==null) buyerBean.setDmnEnabledYn(Boolean.FALSE);
		buyerBean.setSelfBillingEnabledYn(ArrayUtil.getYn("selfBilling",inputParams));
			if (buyerBean.getSelfBillingEnabledYn() ==null) buyerBean.setSelfBillingEnabledYn(Boolean.FALSE);
		buyerBean.setMiscInvoiceEnabledYn(ArrayUtil.getYn("miscellaneousInvoices",inputParams));
			if (buyerBean.getMiscInvoiceEnabledYn() ==null) buyerBean.setMiscInvoiceEnabledYn(Boolean.FALSE);
		buyerBean.setRemittanceEnabledYn(ArrayUtil.getYn("remittanceAdvice",inputParams));
			if (buyerBean.getRemittanceEnabledYn() ==null) buyerBean.setRemittanceEnabledYn(Boolean.FALSE);
		//store the values
		try
		{
			if (mode.equals("add"))
			{
				// Steps 3, 4 and 6 read buyerBean.getPk() after this call, for the characteristics
				// association, the scheduler and the cross-references, so in add mode they depend
				// on the key the insert leaves on the bean.
				BuyerManager.insertEzBuyer(buyerBean, con, user);
			}
			else
			{
				BuyerManager.updateEzBuyer(buyerBean, con, user);
			}
		}
		catch (ItemAlreadyExistsException iaee)
		{
			Debug.println(Debug.ERROR,"buyer record already exists");
			// A duplicate buyer becomes SupplyWebSystemError 2080.
			throw new SupplyWebSystemError(2080, iaee);
		}
		//*****  STEP 3  Update the EzBuyerCharsAssn  ****
		Long buyerCharId = ArrayUtil.getLong("ezBuyerCharId", user.getNumberLocale(), inputParams);
		// In edit mode the association is written only when the submitted characteristics id
		// differs from the stored one; an unchanged id means no write.
		if (mode.equals("edit"))
		{
			if(!buyerCharsAssnBean.getEzBuyerCharsId().equals(buyerCharId))
			{	//the buyer characteristics changed, so the assn has to change too
				buyerCharsAssnBean.setEzBuyerCharsId(buyerCharId);
				try
				{
					BuyerCharacteristicsManager.updateBuyerCharsAssn(buyerCharsAssnBean, con, user);
				} catch (ItemAlreadyExistsException iaee)
				{
					Debug.println(Debug.ERROR,"buyer char assn record already exists: " + buyerCharsAssnBean.toString());
					throw new SupplyWebSystemError(1006, iaee);
				}
			}
		}
		else
		{	//in add mode, create the assn for the new buyer
			// A new buyer's association is created with a null facility id. This is the same
			// buyer-level row that edit mode loads with a null facility argument.
			buyerCharsAssnBean.setEzBuyerCharsId(buyerCharId);
			buyerCharsAssnBean.setEzBuyerId(new Long(buyerBean.getPk()));
			buyerCharsAssnBean.setEzFacilityId(null);
			try
			{
				BuyerCharacteristicsManager.insertBuyerCharsAssn(buyerCharsAssnBean, con, user);
			} catch (ItemAlreadyExistsException iaee)
			{
				Debug.println(Debug.ERROR,"buyer char assn record already exists: " + buyerCharsAssnBean.toString());
				throw new SupplyWebSystemError(1006, iaee);
			}
		}
		//**** STEP 4  Update the ev_emc_scheduler  ****
		if (schedulerBean != null)
		{
			// The hour offset is taken from the form on every save; the other scheduler fields are
			// set only for a new buyer.
			schedulerBean.setHourOffsetMinNo(ArrayUtil.getLong("hrOffsets",user.getNumberLocale(),inputParams));
			if (mode.equals("add"))
			{	// set the scheduler defaults for a new buyer
				schedulerBean.setEzBuyerId(new Long(buyerBean.getPk()));
				// A new buyer's scheduler gets a next run time one day before the current date, a
				// run frequency of 20 and control number 0.
				EzDate date = EzDate.getCurrentDate();
				date.addDays(-1);
				schedulerBean.setNextRunTs(date);
				schedulerBean.setRunFreqMinNo(new Long(20));
				schedulerBean.setEmcTransCurrentControlNo(new Long(0));
			}
			try
			{
				if (mode.equals("add"))
				{
					EmcManager.insertEvEmcScheduler(schedulerBean,con,user);
				}
				else
				{
					EmcManager.updateEvEmcScheduler(schedulerBean, con, user);
				}
			}
			catch (ItemAlreadyExistsException iaee)
			{
				Debug.println(Debug.ERROR,"emc scheduler record already exists");
				throw new SupplyWebSystemError(1006, iaee);
			}
		}
		//**** STEP 5  Create the ezWebPreferences for metrics ****
		if (buyerBean.getMetricsEnabledYn()) {
			// Runs on every save where metrics are enabled, in both add and edit mode.
			WebPreferencesFacade metricsFacade = new WebPreferencesFacade();
			metricsFacade.createInitialMetricsPrefs(buyerBean, user, con);
		}
		// 6. Update the ez_buyer_xref
		// 6a. remove the old external buyer ids
		try
		{
			// Every existing cross-reference of the buyer is removed and the submitted set is
			// written fresh, so ids dropped from the form disappear.
			EzBuyerXrefFilterBean xrefFilter = new EzBuyerXrefFilterBean ();
			xrefFilter.setEzBuyerId(new Long(buyerBean.getEzBuyerId()));
			EzDaoFactory.getEzBuyerXrefDao().remove(xrefFilter,con);
		}
		catch (ChildRowExistsException e)
		{
			Debug.printStack("This should never happen, EZ_BUYER_XREF has no child tables", e);
			throw new SupplyWebSystemError(1006, e);
		}
		// 6b. add the new external buyer ids
		EzBuyerXrefDao dao = EzDaoFactory.getEzBuyerXrefDao();
		String[] externalBuyerIds = ArrayUtil.getStringValues("exBuyerId",inputParams);
		if(externalBuyerIds != null)
		{ // Put the ids in a set to remove duplicates and blanks
		  	// Example: exBuyerId values A1, " A1 " and an empty string yield the single id A1, so
		  	// one row is created. A HashSet gives no defined creation order.
		  	Set externalIds = new HashSet();
			for(int i =0; i< externalBuyerIds.length; i++)
			{
				if(externalBuyerIds[i] != null && externalBuyerIds[i].trim().length() > 0)
				{
					externalIds.add(externalBuyerIds[i].trim());
				}
			}
			for(Iterator i = externalIds.iterator(); i.hasNext(); )
			{
				String externalId = (String)i.next();
				EzBuyerXrefBean bean = new EzBuyerXrefBean();
				bean.setEzBuyerId(new Long(buyerBean.getPk()));
				bean.setExBuyerIdTx(externalId);
				try
				{
					dao.create(bean, user,con);
				}
				catch (ItemAlreadyExistsException e)
				{
					// A duplicate external buyer id becomes 2208 with that id.
					throw new SupplyWebMessageException(2208, bean.getExBuyerIdTx());
				}
			}
		}
		//**** COMMIT  ****
		try
		{
			// One commit covers the writes of steps 1 to 6; a failure becomes SupplyWebError 1006.
			con.commit();
		}
		catch (SQLException se)
		{
			Debug.println(Debug.ERROR,"Error while commiting " + se.getMessage());
			throw new SupplyWebError(1006, se);
		}
		// The mode actually used, add or edit, is put into inputParams, and inputParams itself is
		// returned to the caller.
		inputParams.put("mode", mode);
		return inputParams;
	}
	
  /**
   * Saves one buyer-preferences row from the preferences wizard. An ezBuyerPrefId of -1 creates a
   * new row for the user's buyer and a chosen facility; any other id loads the existing row. Every
   * form field is converted into the bean's form, with defaults for missing values and a check
   * that each warning tolerance is below its severe one, and uploaded corrective-action files
   * replace earlier ones. After the row is inserted or updated, storePpoElements applies the PPO
   * page mode and a facility's next signal number may be stored. The connection is then committed,
   * and only after that is the optional pull-signal thread started.
   */
  public
  HashMap
  saveBuyerPrefs(
	    HashMap inputParams,
	    Connection connection,
	    User user)
        throws SupplyWebMessageException, ParseException
	    
  {
	    // The time zone and date format are needed to parse reqDprDate.
	    EzTimeZoneBean timeZone = user.getBrowserTimeZone();
		EzDateFmtGroupBean dateFmt = user.getEzDateFmtGroupBean();
		HashMap outputParams = new HashMap();
		String mode = "edit";
	
	    // ezBuyerPrefId is required.
	    if (
	    		ArrayUtil.getLong(
	    										"ezBuyerPrefId",
	    										user.getNumberLocale(),
	    										inputParams)
	       == null
	       )
	    {
	      // ezBuyerPrefId is mandatory; its absence is raised as a system error rather than a user
	      // message.
	      Debug.println(Debug.ERROR, "ezBuyerPrefId not found in request");
	      throw new SupplyWebError(1009);
	    }
	    
	    // ui wizard id and step
	    Long uiWizardId = ArrayUtil.getLong("uiWizardId",
					 user.getNumberLocale(),
					 inputParams);
	    // The wizard id and step number are returned unchanged in the output map.
	    Long stepNo = ArrayUtil.getLong("stepNo",
	    		user.getNumberLocale(),
	    		inputParams);
	    
	    // Buyer prefs as a bean.
		EzBuyerPrefsBean buyerPrefsBean;
		
	    Long ezBuyerPrefId =
		    ArrayUtil.getLong(
						      "ezBuyerPrefId",
						      user.getNumberLocale(),
						      inputParams);
		
	    // The id -1 selects add mode; the comparison is made on its decimal text.
	    if (ezBuyerPrefId.toString().equals("-1")) {
	    	mode = "add";
	    	buyerPrefsBean = new EzBuyerPrefsBean();
	    	buyerPrefsBean.setEzBuyerId(new Long(user.getEzBuyerBean().getPk()));
	    	
	    	Long facilityId =
			    ArrayUtil.getLong(
							      "facilityId",
							      user.getNumberLocale(),
							      inputParams);
	    	// Facility choice for a new row: a facilityId on the form always wins. Otherwise
	    	// ezfacilityId is used, unless it is -1, in which case the row gets no facility.
	    	// Example: with facilityId absent and ezfacilityId -1, the row has a null facility id.
	    	Long ezFacilityId = ArrayUtil.getLong("ezfacilityId", user.getNumberLocale(), inputParams);
	    	if(ezFacilityId.toString().equals("-1"))
	    	{
	    		if(facilityId != null) {
	    			buyerPrefsBean.setEzFacilityId(facilityId);
	    		} else {
	    			buyerPrefsBean.setEzFacilityId(null);
	    		}
	    		
	    	}
	    	else
	    	{
		    	if(facilityId != null)
		    		buyerPrefsBean.setEzFacilityId(facilityId);
	    		else
	    			buyerPrefsBean.setEzFacilityId(ezFacilityId);
	    	}
	    	// The facility security check is made on the id actually stored when facilityId was
	    	// given; otherwise it is made on the raw ezfacilityId, which may be -1.
	    	if (facilityId != null) {
	    		// security check
	    		SetupSecurityCheckDelegate.getInstance().ezFacilitySecurityCheck(buyerPrefsBean.getEzFacilityId(),
	    				user, connection);
	    	} else {
	    		SetupSecurityCheckDelegate.getInstance().ezFacilitySecurityCheck(ezFacilityId,
						user, connection);
	    	}
	    }
	    else 
	    {
	    	// attempt to retrieve the bean.
	    	try {
	 	      // A missing preferences row is reported as message 113.
	 	      buyerPrefsBean =
			          BuyerManager.getEzBuyerPrefsBean(
							      ezBuyerPrefId.longValue(),
							      user,
							      connection);
	 	    } catch (ItemNotFoundException infe) {
	 	      Debug.println(
			            Debug.WARNING,
			            "Buyer prefs bean not found for pk = " +
			            ezBuyerPrefId.toString());
	 	      throw new SupplyWebMessageException(
						113);
	 	    }
	    }
	    
		
	    // bcLevel.  an Id.
	    buyerPrefsBean.setEzPackingListBcLevelId(
    	        ArrayUtil.getLong(
    				"bcLevel",
    				user.getNumberLocale(),
    				inputParams));
		
	    // respDays
	    buyerPrefsBean.setShipSchedRespDaysNo(
		        ArrayUtil.getLong(
					"respDays",
					user.getNumberLocale(),
					inputParams));
		
	    // respHrs
	    buyerPrefsBean.setShipSchedRespHrsNo(
		        ArrayUtil.getLong(
					"respHrs",
					user.getNumberLocale(),
					inputParams));
		
	    // jitHrs
	    buyerPrefsBean.setJitToleranceHrsNo(
		        ArrayUtil.getLong(
					"jitHrs",
					user.getNumberLocale(),
					inputParams));
		
	    // jitMin
	    buyerPrefsBean.setJitToleranceMinsNo(
		        ArrayUtil.getLong(
					"jitMin",
					user.getNumberLocale(),
					inputParams));
		
	    // mth
	    buyerPrefsBean.setFirstQStartMonthNo(
		        ArrayUtil.getLong(
					"mth",
					user.getNumberLocale(),
					inputParams));
	    
	    // Currency Id
	    String currencyId = ArrayUtil.getString("currencyId", inputParams);
	    // currencyId is parsed with new Long only when it is non-empty, and non-numeric text
	    // throws NumberFormatException. An empty value leaves the stored currency as it was.
	    if (currencyId != null && currencyId.length() > 0)
	    {
	    	Long inCurrencyId = new Long(currencyId);
	    	buyerPrefsBean.setInCurrencyId(inCurrencyId);
	    }
	    
	    // DMN
	    String generateDefectFromDmn = ArrayUtil.getString("generateDefectFromDmn", inputParams);
	    // Yes/no fields on this form are text: yes in any case means true, and anything else,
	    // including a missing value, means false.
	    if(generateDefectFromDmn != null && generateDefectFromDmn.equalsIgnoreCase("yes")){
	    	buyerPrefsBean.setDefectFromDmnYn(Boolean.TRUE);
	    }else{
	    	buyerPrefsBean.setDefectFromDmnYn(Boolean.FALSE);
	    }
	    
	    // GTT
	    // the request carries "yes" and "no" here, stored as "Y" and "N"
	    String gttProcessYn = ArrayUtil.getString("gttProcessYn", inputParams);
	    if(gttProcessYn != null && gttProcessYn.equalsIgnoreCase("yes")){
	    	gttProcessYn = "Y";
	    }else{
	    	gttProcessYn = "N";
	    }
	    buyerPrefsBean.setGttOnYn(gttProcessYn);
	    
	    // Externally Defined GTT Routes
	    String externallyDefineGttRoute = ArrayUtil.getString("routeDefinitionResponsibility", inputParams);
	    // Unlike the yes/no fields, the default here is Y: only the exact text 0 gives N, and a
	    // missing value gives Y. The same rule applies to shipmentStatusUpdateType just below.
	    if(externallyDefineGttRoute != null && externallyDefineGttRoute.equals("0")){
	    	externallyDefineGttRoute = "N";
	    }else{
	    	externallyDefineGttRoute = "Y";
	    }
	    buyerPrefsBean.setExternallyDefineGttRouteYn(externallyDefineGttRoute);
	    
	    // Allow partial GTT shipment status updates
	    String partiallyUpdateGttStatus = ArrayUtil.getString("shipmentStatusUpdateType", inputParams);
	    if(partiallyUpdateGttStatus != null && partiallyUpdateGttStatus.equals("0")){
	    	partiallyUpdateGttStatus = "N";
	    }else{
	    	partiallyUpdateGttStatus = "Y";
	    }
	    buyerPrefsBean.setPartiallyUpdateGttStatusYn(partiallyUpdateGttStatus);
	    
	    // Checklist properties
	    Long currentWorkOrderNo = ArrayUtil.getLong("currentWorkOrderNo", user.getNumberLocale(), inputParams);
	    Long defectToleranceWarning = ArrayUtil.getLong("defectToleranceWarning", user.getNumberLocale(), inputParams);
	    Long defectToleranceSevere = ArrayUtil.getLong("defectToleranceSevere", user.getNumberLocale(), inputParams);
	    Long scrapToleraceWarning = ArrayUtil.getLong("scrapToleraceWarning", user.getNumberLocale(), inputParams);
	    Long scrapToleranceSevere = ArrayUtil.getLong("scrapToleranceSevere", user.getNumberLocale(), inputParams);
	    Long shipDiscrepancyWarning = ArrayUtil.getLong("shipDiscrepancyWarning", user.getNumberLocale(), inputParams);
	    Long shipDiscrepancySevere = ArrayUtil.getLong("shipDiscrepancySevere", user.getNumberLocale(), inputParams);
	    Long processTolerWarning = ArrayUtil.getLong("processTolerWarning", user.getNumberLocale(), inputParams);
	    Long processTolerSevere = ArrayUtil.getLong("processTolerSevere", user.getNumberLocale(), inputParams);
	    
	    
	    
	    // Each warning/severe pair is checked only when both values are present, and the warning
	    // must be strictly below the severe value. Example: a defect warning of 5 with severe 5
	    // fails with 2204; 4 with 5 passes; 5 with severe missing passes. These checks run before
	    // any write, so a failure leaves the database untouched by this request.
	    if(defectToleranceWarning != null && defectToleranceSevere != null)
	    	if(defectToleranceWarning >= defectToleranceSevere)
	    		throw new SupplyWebMessageException(2204);
	    
	    if(scrapToleraceWarning != null && scrapToleranceSevere != null)
	    	if(scrapToleraceWarning >= scrapToleranceSevere)
	    		throw new SupplyWebMessageException(2205);
	    
	    if(shipDiscrepancyWarning != null && shipDiscrepancySevere != null)
	    	if(shipDiscrepancyWarning >= shipDiscrepancySevere)
	    		throw new SupplyWebMessageException(2206);
	    
	    if(processTolerWarning != null && processTolerSevere != null)
	    	if(processTolerWarning >= processTolerSevere)
	    		throw new SupplyWebMessageException(2207);
	    
	    buyerPrefsBean.setCurrentWorkOrderNo(currentWorkOrderNo);
	    buyerPrefsBean.setDefectToleranceWarningPct(defectToleranceWarning);
	    buyerPrefsBean.setDefectToleranceSeverePct(defectToleranceSevere);
	    buyerPrefsBean.setScrapToleranceWarningPct(scrapToleraceWarning);
	    buyerPrefsBean.setScrapToleranceSeverePct(scrapToleranceSevere);
	    buyerPrefsBean.setShipDiscrepancyWarningPct(shipDiscrepancyWarning);
	    buyerPrefsBean.setShipDiscrepancySeverePct(shipDiscrepancySevere);
	    buyerPrefsBean.setProcessTolerWarningDaysNo(processTolerWarning);
	    buyerPrefsBean.setProcessTolerSevereDaysNo(processTolerSevere);
	    // yes in any case stores true, and anything else, including a missing value, stores false.
	    String dpoIgnoreFulfillmemntYnString = ArrayUtil.getString("dpoIgnoreFulfillmemntYn", inputParams);
	    Boolean dpoIgnoreFulfillmemntYn = false;
	    if(dpoIgnoreFulfillmemntYnString != null && dpoIgnoreFulfillmemntYnString.equalsIgnoreCase("yes")) {
	    	dpoIgnoreFulfillmemntYn = true;
	    } else
	    	dpoIgnoreFulfillmemntYn = false;
	    buyerPrefsBean.setDpoIgnoreFulfillmentYn(dpoIgnoreFulfillmemntYn);
	    
	   //Pull Signal properties.
	    
	    String kanbanProcessYn = ArrayUtil.getString("kanbanProcessYn",inputParams);
	    Boolean kanbanProcess=false;
	    if((kanbanProcessYn!=null)&&(kanbanProcessYn.equalsIgnoreCase("yes"))){
	    	kanbanProcess = true;
	    }else{
	    	kanbanProcess=false;
	    }
	    String assignSignalNumbersYn = ArrayUtil.getString("assignSignalNumbersYn", inputParams);
	    Boolean assignSignalNumbers = false;
	    if(assignSignalNumbersYn != null && assignSignalNumbersYn.equalsIgnoreCase("yes")){
	    	assignSignalNumbers = true;
	    }else{
	    	assignSignalNumbers = false;
	    }
	    
	    String autoReplenishPullSignalsYn= ArrayUtil.getString("autoReplenishPullSignalsYn",inputParams);
	    Boolean autoReplenishPullSignals=false;
	    if((autoReplenishPullSignalsYn!=null)&&(autoReplenishPullSignalsYn.equalsIgnoreCase("yes"))){
	    	autoReplenishPullSignals = true;
	    }else{
	    	autoReplenishPullSignals=false;
	    }
	    
	    String autoReplenishEmergencyPullSignalsYn= ArrayUtil.getString("autoReplenishEmergencyPullSignalsYn",inputParams);
	    Boolean autoReplenishEmergencyPullSignals=false;
	    if((autoReplenishEmergencyPullSignalsYn!=null)&&(autoReplenishEmergencyPullSignalsYn.equalsIgnoreCase("yes"))){
	    	autoReplenishEmergencyPullSignals = true;
	    }else{
	    	autoReplenishEmergencyPullSignals=false;
	    }
	    
	    String autoSendPullSignalsYn= ArrayUtil.getString("autoSendPullSignalsYn",inputParams);
	    Boolean autoSendPullSignals=false;   
	    // Final copies are made because the anonymous Thread below can only capture final or
	    // effectively final local variables.
	    final EzBuyerPrefsBean buyerPrefsBean1 = buyerPrefsBean;
	    final User user1 = user;
	    Thread pullSignalThread = null;
	    // The thread exists only when auto-send is yes. It runs on a different connection, so
	    // starting it after the commit lets it see the saved preferences. If the method throws
	    // before that point, the thread is never started.
	    if((autoSendPullSignalsYn!=null)&&(autoSendPullSignalsYn.equalsIgnoreCase("yes"))){	    	
	    	autoSendPullSignals=true;
	    	// started only after the commit below
	    	pullSignalThread =
	    		new Thread() {
						  public void run() {
						    try {
						      // uses its own connection, separate from the request's transaction
						      Connection newConn = 
						        ProcessorFactory.createProcessor().getConnection(DbPool.PPC);
						    PullSignalProcessor.startNow(buyerPrefsBean1, user1, newConn);
						      newConn.close();
						    } catch (Throwable t) {
						      // Any failure in the background run, including getting the
						      // connection, is only printed and never reported to the user.
						      Debug.printStackTrace(t);
						    }
						  }
						};
	    }
	    else{
	    	autoSendPullSignals=false;
	    }
	    
	    String allowCancellationOfPullSignalsYn= ArrayUtil.getString("allowCancellationOfPullSignalsYn",inputParams);
	    Boolean allowCancellationOfPullSignals=false;
	    if((allowCancellationOfPullSignalsYn!=null)&&(allowCancellationOfPullSignalsYn.equalsIgnoreCase("yes"))){
	    	allowCancellationOfPullSignals = true;
	    }else{
	    	allowCancellationOfPullSignals=false;
	    }
	    
	    String allowOvershipmentOfPullSignalsYn= ArrayUtil.getString("allowOvershipmentOfPullSignalsYn",inputParams);
	    Boolean allowOvershipmentOfPullSignals=false;
	    if((allowOvershipmentOfPullSignalsYn!=null)&&(allowOvershipmentOfPullSignalsYn.equalsIgnoreCase("yes"))){
	    	allowOvershipmentOfPullSignals = true;
	    }else{
	    	allowOvershipmentOfPullSignals=false;
	    }
	    
	    String signaltypeStr= ArrayUtil.getString("signaltype",inputParams);
	    Boolean signaltype=false;
	    // signaltype is true only for the text unique in any case; every other value is false.
	    if((signaltypeStr!=null)&&(signaltypeStr.equalsIgnoreCase("unique"))){
	    	signaltype = true;
	    }else{
	    	signaltype=false;
	    }
	    
	    
	    
	    buyerPrefsBean.setKanbanOnYn(kanbanProcess);
	    buyerPrefsBean.setAutoReplenishSignalsYn(autoReplenishPullSignals);
	    buyerPrefsBean.setAutoReplenishEmergencyYn(autoReplenishEmergencyPullSignals);
	    buyerPrefsBean.setAutoSendSignalsYn(autoSendPullSignals);
	    buyerPrefsBean.setAllowCancelSignalsYn(allowCancellationOfPullSignals);
	    buyerPrefsBean.setKanbanOvershipYn(allowOvershipmentOfPullSignals);
	    buyerPrefsBean.setUniqueSignalsYn(signaltype);
	    buyerPrefsBean.setSignalRetainDays(
		        ArrayUtil.getLong(
					  "retaindays",
					  user.getNumberLocale(),
					  inputParams));
	    buyerPrefsBean.setAssignSignalNumbersYn(assignSignalNumbers);
	    
	    
	    //Response window.
	    Long curPPONumber =  ArrayUtil.getLong("CurPPONumber",user.getNumberLocale(),inputParams);
	    Long curPOAckNumber = ArrayUtil.getLong("CurPOAckNumber",user.getNumberLocale(),inputParams);
	    Long pPOResponseWindow = ArrayUtil.getLong("PPOResponseWindow",user.getNumberLocale(),inputParams);
	    String pPOModiElements = ArrayUtil.getString("PPOModiElements",inputParams);
	    String ppopage =  ArrayUtil.getString("ppopage",inputParams);
	    // A missing ppopage becomes noppo, which makes storePpoElements delete every PPO element
	    // row of these preferences.
	    if(ppopage == null)
	    	ppopage="noppo";
	    
	    
	    // Missing PPO and PO acknowledgement numbers are stored as the text 0, and a missing
	    // response window is stored as 0.
	    if(curPPONumber == null)
	    	buyerPrefsBean.setPpoIdTx("0");
	    else
	    	buyerPrefsBean.setPpoIdTx(curPPONumber.toString());
	    
	    if(curPOAckNumber == null)
	    	buyerPrefsBean.setPoAckIdTx("0");
	    else
	    	buyerPrefsBean.setPoAckIdTx(curPOAckNumber.toString());
	    
	    if(pPOResponseWindow == null)
	    	buyerPrefsBean.setPpoRespReqDays(new Long(0l));
	    else
	    	buyerPrefsBean.setPpoRespReqDays(pPOResponseWindow);
	    
	    // null and N both store the level N; any other text is stored as sent.
	    if(pPOModiElements == null || pPOModiElements.equals("N"))
	    	buyerPrefsBean.setPpoElementSetLvl("N");
	    else
	    	buyerPrefsBean.setPpoElementSetLvl(pPOModiElements);
	    
	    Long smiSuggestedQtyCalculationMethod = ArrayUtil.getLong("smiSuggestedQtyCalculationMethod", user.getNumberLocale(), inputParams);
	    // A missing SMI calculation method defaults to id 1.
	    if(smiSuggestedQtyCalculationMethod == null)
	    {
		    buyerPrefsBean.setSmiCalcMethId(new Long(1));
	    }
	    else
	    {
	    	buyerPrefsBean.setSmiCalcMethId(smiSuggestedQtyCalculationMethod);
	    }
	    
	    //Problem Reporting
	    
	    Boolean problemReportOnYn = false;
	    // on when any of the DMN, DPR or PPAP modules is enabled for the buyer
	    if
	    (
	       user.getEzBuyerBean().getDmnEnabledYn()
	    || user.getEzBuyerBean().getDprEnabledYn()
	    || user.getEzBuyerBean().getPpapEnabledYn())
	    {
	    	problemReportOnYn = true;
	    }
	    
	    
	
	    String dmndprTimeFrame = ArrayUtil.getString("dmndprTimeFrame",inputParams);
	    
	
	    
	    //DPR
	    String currentDPRID = ArrayUtil.getString("currentDPRID",inputParams);
	    Long dprResponseWindow = ArrayUtil.getLong("dprResponseWindow",user.getNumberLocale(),inputParams );
	    Long dprQuantityVariance = ArrayUtil.getLong("dprQuantityVariance",user.getNumberLocale(),inputParams );
	    String dprResponseRequired = ArrayUtil.getString("dprResponseRequired",inputParams );
	    String dprAutoGeneration = ArrayUtil.getString("dprAutoGeneration",inputParams );
	    EzDate reqDprDate = ArrayUtil.getEzDateFromDateString("reqDprDate", inputParams, dateFmt, timeZone); 
	    
	    // The request date is kept only for auto-generation code A. With code M the date is
	    // cleared and null is stored further down. With code A the parsed date is stored. With no
	    // code the date stays in the variable but is never stored, and the code defaults to N.
	    if(null!=dprAutoGeneration && !dprAutoGeneration.equalsIgnoreCase("A")){
	    	reqDprDate = null;
	    }
	    
	    //DMN
	    String currentDMNID = ArrayUtil.getString("currentDMNID",inputParams);
	    Long dmnContainmentResponseWindow = ArrayUtil.getLong("dmnContainmentResponseWindow",user.getNumberLocale(),inputParams);
	    Long dmnCorrectiveResponseWindow = ArrayUtil.getLong("dmnCorrectiveResponseWindow",user.getNumberLocale(),inputParams);
	    String dmnAutoGeneration = ArrayUtil.getString("dmnAutoGeneration",inputParams );
	    String dmnContainmentResponseRequired = ArrayUtil.getString("dmnContainmentResponseRequired",inputParams );
	    String dmnCorrectiveResponseRequired = ArrayUtil.getString("dmnCorrectiveResponseRequired",inputParams );
	    
	    //PPAP
	    String currentPPAPID = ArrayUtil.getString("currentPPAPID",inputParams);
	    String billingDiscountAccountNumber = ArrayUtil.getString("billingDiscountAccountNumber",inputParams);
	    
	    // ArrayUtil.getFile gives the uploaded corrective-action form of each kind; only a sent
	    // file replaces the stored one.
	    File dprFile = ArrayUtil.getFile("dprCorrectiveActionForm",inputParams);
	    File dmnFile = ArrayUtil.getFile("dmnCorrectiveActionForm",inputParams);
	    
	    Long dprId = null;
	    Long dmnId = null;
	    
	    
	    // Delete the previously uploaded corrective action form records that a new upload replaces.
	    Long currentDprFileId = buyerPrefsBean.getPrDprUploadId();
	    Long currentDmnFileId = buyerPrefsBean.getPrDmnUploadId();
	    try{
	    	// An earlier upload is deleted only when a new file of the same kind was sent and the
	    	// stored id is positive. A ChildRowExistsException keeps the old row, and the new file
	    	// is still inserted and linked below.
	    	if(dprFile!=null && currentDprFileId!=null && currentDprFileId>0){
	    		DmnManager.deletePrFileUploadBean(currentDprFileId, connection);
	    	}
	    	
	    	if(dmnFile!=null && currentDmnFileId!=null && currentDmnFileId>0){
	    		DmnManager.deletePrFileUploadBean(currentDmnFileId, connection);
	    	}
	    	
	    }catch(ChildRowExistsException cre){
	    	Debug.println(Debug.ERROR, "cant delete from PrFileUpload"  + cre.getMessage());
	    }
	   
	    if(dprFile !=null ){
	    // insertFile stores the file and returns its new key, which replaces the upload id on the
	    // preferences.
	    dprId = insertFile(dprFile ,connection,user);
	    buyerPrefsBean.setPrDprUploadId(dprId);
	    }
	    if(dmnFile !=null ){
	    dmnId = insertFile(dmnFile,connection,user);
	    buyerPrefsBean.setPrDmnUploadId(dmnId);
	    }
	    
	  
	    buyerPrefsBean.setProblemReportOnYn(problemReportOnYn);
	    
	    
	    // Defaults for missing fields: time frame Weekly, initial DPR, DMN and PPAP ids 1, windows
	    // and quantity variance 0, and response and auto-generation codes N.
	    if(dmndprTimeFrame== null)
	    	buyerPrefsBean.setTimeFrameTx("Weekly");
	    else
	    	buyerPrefsBean.setTimeFrameTx(dmndprTimeFrame);
	    
	    // A sent initial DPR id is passed through
	    // StringUtil.convertFormattedNumberStringToUnformattedNumberString before it is stored;
	    // DMN and PPAP ids are treated the same way.
	    if(currentDPRID == null)
	    	buyerPrefsBean.setInitialDprIdTx("1");
	    else
	    	buyerPrefsBean.setInitialDprIdTx(StringUtil.convertFormattedNumberStringToUnformattedNumberString(currentDPRID));
	    
	    if(dprResponseWindow == null )
	    	buyerPrefsBean.setDprWindowNo(new Long(0l));
	    else
	    	buyerPrefsBean.setDprWindowNo(dprResponseWindow);	
	    
	    if(dprQuantityVariance == null )
	    	buyerPrefsBean.setDprQtyVarPct(new Long(0l));
	    else
	    	buyerPrefsBean.setDprQtyVarPct(dprQuantityVariance);	
	    
	    
	    if(dprResponseRequired == null)
	    	buyerPrefsBean.setDprRespReqCd("N");
	    else
	    	buyerPrefsBean.setDprRespReqCd(dprResponseRequired);
	    
	    if(dprAutoGeneration== null)
	    	buyerPrefsBean.setAutoGenDprCd("N");
	    else
	    	buyerPrefsBean.setAutoGenDprCd(dprAutoGeneration);
	    
	    
	    
	    // The date is written only when a code was sent. With code A it is the parsed date; with
	    // any other code it was cleared to null above.
	    if(dprAutoGeneration != null){
	    	buyerPrefsBean.setAutoGenDprDate(reqDprDate);
	    }
	    
	    if(currentDMNID == null)
	    	buyerPrefsBean.setInitialDmnIdTx("1");
	    else
	    	buyerPrefsBean.setInitialDmnIdTx(StringUtil.convertFormattedNumberStringToUnformattedNumberString(currentDMNID));
	    
	    if(dmnContainmentResponseWindow == null)
	    	buyerPrefsBean.setDmnContWindowNo(new Long(0l));
	    else
	    	buyerPrefsBean.setDmnContWindowNo(dmnContainmentResponseWindow);
	    
	    
	    if(dmnCorrectiveResponseWindow == null)
	    	buyerPrefsBean.setDmnCorrWindowNo(new Long(0l));
	    else
	    	buyerPrefsBean.setDmnCorrWindowNo(dmnCorrectiveResponseWindow);	    		
	    
	    
	    if(dmnAutoGeneration==null)
	    	buyerPrefsBean.setAutoGenDmnCd("N");
	    else
	    	buyerPrefsBean.setAutoGenDmnCd(dmnAutoGeneration);
	    
	    if(dmnContainmentResponseRequired==null)
	    	buyerPrefsBean.setDmnContRespReqCd("N");
	    else
	    	buyerPrefsBean.setDmnContRespReqCd(dmnContainmentResponseRequired);
	    
	    if(dmnCorrectiveResponseRequired==null)
	    	buyerPrefsBean.setDmnCorrRespReqCd("N");
	    else
	    	buyerPrefsBean.setDmnCorrRespReqCd(dmnCorrectiveResponseRequired);
	    
	    
	    if(currentPPAPID==null)
	    	buyerPrefsBean.setInitialPpapIdTx("1");
	    else
	    	buyerPrefsBean.setInitialPpapIdTx(StringUtil.convertFormattedNumberStringToUnformattedNumberString(currentPPAPID));
	    
	    
	    buyerPrefsBean.setBillDiscountAccntNoTx(billingDiscountAccountNumber);
	   
	   // asnServerDateYn of yes in any case stores Y in the ASN outbound date format field;
	   // anything else stores N.
	   String asnServerDateYn = ArrayUtil.getString("asnServerDateYn",inputParams);
	    
	    
		if(asnServerDateYn != null && asnServerDateYn.equalsIgnoreCase("yes")){
	    	buyerPrefsBean.setAsnOutboundDateFormat("Y");
	    }else{
	    	buyerPrefsBean.setAsnOutboundDateFormat("N");
	    }
	   
	    	    
	    try
	    {
	      // The mode chosen at the start decides between update (message 2151) and insert (message
	      // 2173). A duplicate on either becomes 2148.
	      if (mode.equals("edit"))
	      {
	        BuyerManager.updateBuyerPrefsBean(
					  buyerPrefsBean,
					  connection,
					  user);
	        
	        outputParams.put(
				 "messageList",
				 Message.setMessage(2151));
	        
	      }
	      else
	      {
	    	 
	    	  BuyerManager.insertBuyerPrefsBean(
		    				  buyerPrefsBean,
		    				  connection,
		    				  user);
		        outputParams.put(
					 "messageList",
					 Message.setMessage(2173));
	      }
	    }
	    catch (ItemAlreadyExistsException iaee)
	    {
	      Debug.println(
			    Debug.ERROR,
			    "record already exists; record = " +
			    buyerPrefsBean.toString());
	      throw new SupplyWebMessageException(
					2148);
	    }
	    
	    
	    // PPO elements are written after the preferences, so a newly inserted row already has the
	    // key that storePpoElements reads from the bean.
	    storePpoElements(ppopage,inputParams,buyerPrefsBean, user, connection);  
	    
	    
	    
	    
	    
	    outputParams.put("uiWizardId", uiWizardId);
	    outputParams.put("stepNo", stepNo);
	    
	    Long nextSignalNumber = ArrayUtil.getLong("nextsignalnumber", user.getNumberLocale(), inputParams);
	    // When signal numbers are assigned and nextsignalnumber was sent, the facility's last
	    // signal number is stored as one less. Example: next 500 stores 499. The facility is
	    // facilityId if present, else ezfacilityId, and it must pass the facility security check
	    // first.
	    if(assignSignalNumbers == true && nextSignalNumber != null){
	    	
	    	Long facilityId =
			    ArrayUtil.getLongId("facilityId",inputParams);
	    	if(facilityId == null)
	    		facilityId = ArrayUtil.getLongId("ezfacilityId",inputParams);
	    	
	    	SetupSecurityCheckDelegate.getInstance().ezFacilitySecurityCheck(facilityId,
			    		user, connection);
	    	
	    	try{
	    		EzFacilityBean ezFacilityBean = FacilityManager.getFacilityBean(facilityId, connection, user);
	    		ezFacilityBean.setLastSignalNo(new Long(nextSignalNumber.longValue() - 1));
	    		FacilityManager.store(ezFacilityBean, user, connection);
	    	} catch(ItemNotFoundException infe) {
	    		// A missing facility or a duplicate on store is only logged; the preferences are
	    		// still committed.
	    		Debug.println(Debug.INFO, infe.getMessage());
	    	} catch(ItemAlreadyExistsException iae) {
	    		Debug.println(Debug.INFO, iae.getMessage());
	    	}
	    }
	    
	    
	    try
	    {
	      // The commit covers the preferences, file uploads, PPO elements and facility signal
	      // number. The pull-signal thread starts only after the commit succeeds.
	      connection.commit();
	      if (pullSignalThread != null) {
	        pullSignalThread.start();
	      }
	      return outputParams;
	    }
	    catch (SQLException se)
	    {
	      Debug.println(
			    Debug.ERROR,
			    "Error while commiting "
			    + se.getMessage());
	      throw new SupplyWebError(1006, se);
	    }
  }

  /*********************************************************************************************
  *
  *	STORE FILE UPLOAD
  *
	****************************************************************************************************/
  private Long insertFile(File file, Connection connection, User user) throws SupplyWebMessageException {
		// Stores an uploaded file as a PrFileUploadBean through DmnManager and returns its new
		// key. The type is the text after the last dot, so form.pdf gives pdf. A name without a
		// dot gives the whole name, because lastIndexOf returns -1 and substring(0) keeps
		// everything.
		long id=0;
		String fileNm = file.getName() ;
		String fileTypeTx = fileNm.substring(fileNm.lastIndexOf(".")+1);		//	get file suffix value
		PrFileUploadBean prFileUploadBean = new PrFileUploadBean();
		prFileUploadBean.setFileNm(fileNm);
		prFileUploadBean.setFileTypeTx(fileTypeTx);
		prFileUploadBean.setFileContentBt(file);
		// The recorded size is the file's length in bytes at this moment.
		prFileUploadBean.setFileSizeAm(new Long(file.length()));

		try {
			id = DmnManager.insertPrFileUploadBean(prFileUploadBean, connection, user);
		} catch (ItemAlreadyExistsException iaee) {
				Debug.println(Debug.ERROR, "record already exists; record = " + prFileUploadBean.toString());
				// A duplicate becomes message 50016; an IOException while reading the file becomes
				// SupplyWebSystemError 1006.
				throw new SupplyWebMessageException(50016) ;
		} catch (IOException e) {
			Debug.println(Debug.INFO,"file not found ");
			throw new SupplyWebSystemError(1006,e);
		}   
  return new Long(id);
	}

  /**
   * Replaces the content, name, type and size of an existing upload row found by loadId, using the
   * same suffix rule as insertFile. A missing row is raised as SupplyWebError 1006, a duplicate on
   * update as message 50016, and I/O failures as SupplyWebSystemError 1006.
   */
  private void updateFile(File file, Long loadId, Connection connection, User user) throws SupplyWebMessageException {
		String fileNm = file.getName() ;
		String fileTypeTx = fileNm.substring(fileNm.lastIndexOf(".")+1);		//	get file suffix value
		PrFileUploadBean prFileUploadBean;		
		
		try {
			prFileUploadBean = DmnManager.loadPrFileUploadBean(loadId, null, connection);
		} catch (ItemNotFoundException e) {
			Debug.println(Debug.ERROR,"Error in load PrFileUploadBean"+ e.getMessage());
			throw new SupplyWebError(1006,e);
		} catch (IOException e) {
			Debug.println(Debug.INFO,"file not found ");
			throw new SupplyWebSystemError(1006,e);
		}
					
		prFileUploadBean.setFileNm(fileNm);
		prFileUploadBean.setFileTypeTx(fileTypeTx);
		prFileUploadBean.setFileContentBt(file);
		prFileUploadBean.setFileSizeAm(new Long(file.length()));


		try {
			DmnManager.updatePrFileUploadBean(prFileUploadBean, connection, user);
		} catch (ItemAlreadyExistsException iaee) {
			Debug.println(Debug.ERROR, "record already exists; record = " + prFileUploadBean.toString());
			throw new SupplyWebMessageException(50016) ;
		} catch (IOException e) {
			Debug.println(Debug.INFO,"file not found ");
			throw new SupplyWebSystemError(1006,e);
		} 
}

	/*********************************************************************************************
	*
	*	END STORE FILE UPLOAD
	*
	****************************************************************************************************/


	/********************************************************************************************
	 *
	 *	handle request to delete one buyer preferences record
	 *
	 *********************************************************************************************/

	 public HashMap deleteBuyerPrefs(
		HashMap inputParams,
		Connection connection,
		User user
	)
		throws SupplyWebMessageException {
		//	determine intent
		String ezBuyerPrefIdParam = ArrayUtil.getString("ezBuyerPrefId", inputParams);
		// Deletes one buyer-preferences row by ezBuyerPrefId. A missing id is system error 1009, a
		// non-numeric one throws NumberFormatException from new Long, and existing child rows
		// block the delete with 2147. On success, message 2172 is added to inputParams, the
		// connection is committed and inputParams is returned.
		if (ezBuyerPrefIdParam == null) {
			//	ezBuyerPrefId not found in request
			Debug.println(Debug.ERROR, "ezBuyerPrefId not found in request");
			throw new SupplyWebError(1009);
		} else {
			Long ezBuyerPrefId = new Long(ArrayUtil.getString("ezBuyerPrefId", inputParams));

			try {
				BuyerManager.deleteEzBuyerPrefsBean(ezBuyerPrefId, user, connection);
				inputParams.put("messageList", Message.setMessage(2172));
			} catch (ChildRowExistsException cree) {
				//	could not delete ez_buyer_prefs record: child rows exist
				Debug.println(Debug.WARNING, "delete failed. Child row exists for ezBuyerPrefId = " + ezBuyerPrefId.toString());
				throw new SupplyWebMessageException(
					2147);
			}
			try {
				connection.commit();
			} catch (SQLException se) {
				Debug.println(Debug.ERROR, "Error while commiting "+se.getMessage());
				throw new SupplyWebError(1006,se);
			}
		}

		return inputParams;
	}

  
  /**
   * Method to update buyer characteristics a facility has.
   * @param inputParams Hashmap Includes all the relevant input values.
   * @param conn Connection Database conn
   * @param user User User
   * @return HashMap always null.
   */
  public HashMap updateBuyerCharsForFacility (HashMap inputParams, Connection conn, User user) throws ParseException {
	//Buyer charateristics updates only if we need to do this based on some parameter given to us
    String s = ArrayUtil.getString("udpateFacility", inputParams);
  	// The work is skipped, and null returned, unless the request carries udpateFacility with a
  	// value other than n. Each facility row i from 0 to numRows - 1 then has its characteristics
  	// association added, removed or replaced according to chars_id_changed_i, and its enabled
  	// state switched when status_changed_i is YES.
  	if(s == null || s.compareTo("n") == 0)
  		return null;
  		
    Integer numFacilities = ArrayUtil.getInteger("numRows", user.getNumberLocale(), inputParams); 
    Long buyerId = ArrayUtil.getLong("buyerId", user.getNumberLocale(), inputParams);
    try {
	    // Example: numRows 2 reads facility_id_0, chars_id_0, status_0, status_changed_0 and
	    // chars_id_changed_0, then the same keys ending in 1.
	    for (int i=0;i<numFacilities.intValue();i++) {
	    	Long facilityId = ArrayUtil.getLong("facility_id_"+i, user.getNumberLocale(), inputParams);
		    Long charsId = ArrayUtil.getLong("chars_id_"+i, user.getNumberLocale(), inputParams);
			String status = ArrayUtil.getString("status_"+i, inputParams);
			String statusChanged = ArrayUtil.getString("status_changed_"+i, inputParams);
			String charsIdChanged = ArrayUtil.getString("chars_id_changed_"+i, inputParams);

			//if we're adding is a new macro area, update facility's macro area
			if(charsIdChanged.compareTo("ADD") == 0) {
				// ADD inserts a new association for the buyer, facility and characteristics id.
				// All these comparisons use compareTo, so they are exact and case-sensitive.
				EzBuyerCharsAssnBean bean = new EzBuyerCharsAssnBean(charsId,buyerId, facilityId);
				BuyerCharacteristicsManager.insertBuyerCharsAssn(bean, conn, user);
			}
	
			//if we're deleting this macro area, update facility's macro area
			else if(charsIdChanged.compareTo("DEL") == 0) {
				EzBuyerCharsAssnFilterBean filter = new EzBuyerCharsAssnFilterBean();
				filter.setEzBuyerId(buyerId);
				filter.setEzFacilityId(facilityId);
				// DEL removes every association of this buyer and facility, whatever
				// characteristics id it has.
				EzDaoFactory.getEzBuyerCharsAssnDao().remove(filter, conn);
			}
			
			//if we're updating this macro area, update facility's macro area
			else if(charsIdChanged.compareTo("UPDATE") == 0) {
				EzBuyerCharsAssnBean bean = new EzBuyerCharsAssnBean(charsId,buyerId, facilityId);
				EzBuyerCharsAssnFilterBean filter = new EzBuyerCharsAssnFilterBean();
				filter.setEzBuyerId(buyerId);
				filter.setEzFacilityId(facilityId);
				// UPDATE stores the new characteristics id onto the association selected by buyer
				// and facility.
				EzDaoFactory.getEzBuyerCharsAssnDao().store(bean, filter, user, conn);
			}

			// The facility is enabled only when status_i is exactly on; any other value, or none,
			// disables it.
			if(statusChanged.compareTo("YES") == 0) {
				if(status != null && status.compareTo("on") == 0) 
					FacilityManager.enableFacility(facilityId, true, user, conn);
				else
					FacilityManager.enableFacility(facilityId, false, user, conn);

			}
	    }

		// There is one commit after all rows. Any DAO failure on any row is raised as
		// SupplyWebError 1006 before this point, so this method commits no row of that request.
		conn.commit();
    } catch (SQLException se) {
		Debug.println(Debug.ERROR, "Error while commiting " +se.getMessage());
		throw new SupplyWebError(1006,se);
	} catch (ItemAlreadyExistsException iaee) {
		Debug.println(Debug.ERROR, "Error in updating facility's buyer charateristics "+iaee.getMessage());
		throw new SupplyWebError(1006,iaee);
	} catch (ItemNotFoundException ife) {
		Debug.println(Debug.ERROR, "Error in updating facility's buyer charateristics"+ife.getMessage());
		throw new SupplyWebError(1006,ife);
	} catch (ChildRowExistsException cee) {
		Debug.println(Debug.ERROR, "Error in updating facility's buyer charateristics"+cee.getMessage());
		throw new SupplyWebError(1006,cee);
	}	
    // The return value is null on every path that returns.
    return null;
  }
  
  
  /**
   * Method to update bueyr and his address.
   * @param inputParams Hashmap Includes all the relevant input values.
   * @param con Connection Database connection
   * @param user User User
   * @return HashMap the result of updateEzBuyerAndAddress.
   */
  public HashMap updateEzBuyerAndAddressRegistration(HashMap inputParams, Connection con, User user) throws SupplyWebMessageException, ParseException {
  	
    // Registration uses the same buyer-and-address update as the edit page, with no extra steps.
    return updateEzBuyerAndAddress(inputParams, con, user);
  }
  


  /***
   * Store PPO elements for the facility supplier map
   * 
   * @param mode
   * @param inputParams
   * @param ezBuyerPrefsBean
   * @param user
   * @param conn
   */
  private void storePpoElements(String mode, HashMap inputParams, EzBuyerPrefsBean ezBuyerPrefsBean, User user, Connection conn) {
	 
	  // Applies the PPO page mode to the supplier PPO element rows of one buyer-preferences row.
	  // editSupplier replaces all rows of these preferences with one row per facility-supplier
	  // named in ppoval. ppomodielements deletes the rows and writes a single buyer-wide row from
	  // the four row-0 checkboxes. noppo deletes all rows, and any other mode changes nothing. The
	  // checked failures it catches are only logged.
	  long ezBuyerPrefsId = ezBuyerPrefsBean.getEzBuyerPrefsId();
	  // The preferences' facility, which may be null, limits which facility-supplier rows the
	  // ppomodielements mode clears.
	  Long facilityid=ezBuyerPrefsBean.getEzFacilityId();

	  // Insert the selected PPO Elements into EzSuppPpoElements table
	
      if(mode.equals("editSupplier")) {
		
		long ezBuyerId = user.getEzBuyerBean().getEzBuyerId();
        long facilitySupplierId =0;
        long buyerSupplierId=0;
        // In editSupplier mode the facility comes from the request instead; -1 or absent means no
        // facility limit.
        Long facilityId = ArrayUtil.getLongId("facilityId", inputParams);

	    // building a Filter bean that uniquely identifies possible
	    // child records in the ez_supp_ppo_elements table
	    EzSuppPpoElementsFilterBean ppoElementsFilterBean =
	      new EzSuppPpoElementsFilterBean();
	      // Deleting by buyer and preferences id clears every existing element row of these
	      // preferences before the new set is written.
	      ppoElementsFilterBean.setEzBuyerId(
	      user.getEzUserContactBean().getEzBuyerId());
	      ppoElementsFilterBean.setEzBuyerPrefsId(new Long(ezBuyerPrefsId));


	    try {
	      BuyerManager.deleteSupplierPPoElements(
	        ppoElementsFilterBean,
	        conn,
	        user);
	    } catch (ChildRowExistsException cree) {
	      //if store prefs is sucessful and the deletion fails due to a child rown exists
		  //just keep screen cool
	      Debug.println(Debug.INFO, "Child Row Exists Exists" + cree.getMessage());
	    }

        String ppoval=null;
		EzSuppPpoElementsBean ezSuppPpoElementsBean = null;
		// Looping for each selected row
		ppoval =  ArrayUtil.getString("ppoval", inputParams);
		// ppoval is split on commas into one entry per selected supplier, and each entry is split
		// on tildes into six fields. The fields are the facility-supplier id; the part, price,
		// quantity and request-date flags (Y means TRUE, anything else FALSE); and the
		// buyer-supplier id. Example: 12~Y~N~Y~N~40 sets part and quantity negotiable, price and
		// request date not negotiable, and buyer-supplier 40.
		StringTokenizer st = new StringTokenizer(ppoval, ",");

		while (st.hasMoreTokens()) {
			String ssval = st.nextToken();
			ezSuppPpoElementsBean = new EzSuppPpoElementsBean();
			ezSuppPpoElementsBean.setEzBuyerId(new Long(ezBuyerId));
			ezSuppPpoElementsBean.setEzBuyerPrefsId(new Long(ezBuyerPrefsId));

			// Looping for each selected value
			StringTokenizer sst = new StringTokenizer(ssval, "~");
			String sf=null;
			// j counts the fields read so far and picks which setter the next token feeds. Tokens
			// after the sixth are read and ignored.
			for (int j=0; sst.hasMoreTokens();) {
				sf = sst.nextToken();
				if(j==0) {
					facilitySupplierId = Long.parseLong(sf);
					ezSuppPpoElementsBean.setEzFacilitySupplierId(new Long(facilitySupplierId));
					++j;
				}
				else if(j==1) {
					if(sf.equals("Y")) 
						ezSuppPpoElementsBean.setPartNegotiableYn(Boolean.TRUE);
					else
						ezSuppPpoElementsBean.setPartNegotiableYn(Boolean.FALSE);
				++j;
				}
				else if(j==2) {
					if(sf.equals("Y"))
						ezSuppPpoElementsBean.setPriceNegotiableYn(Boolean.TRUE);
					else
						ezSuppPpoElementsBean.setPriceNegotiableYn(Boolean.FALSE);
				++j;
				}
				else if(j==3) {
					if(sf.equals("Y"))
						ezSuppPpoElementsBean.setQtyNegotiableYn(Boolean.TRUE);
					else
						ezSuppPpoElementsBean.setQtyNegotiableYn(Boolean.FALSE);
				++j;
				}
				else if(j==4) {
					if(sf.equals("Y"))
						ezSuppPpoElementsBean.setReqDtNegotiableYn(Boolean.TRUE);
					else
						ezSuppPpoElementsBean.setReqDtNegotiableYn(Boolean.FALSE);
				++j;
				}
				else if(j==5) {
					//store the buyerSupplierId as well since we need to retrieve EzSupplierr facility
					//based on this id from EzFacilitySupplier
					buyerSupplierId = Long.parseLong(sf);
					++j;
				}
			}

			// Pull EzFacilitySupplierBean based on buyerSupplierid and facilityId
			EzFacilitySupplierFilterBean facilitySupplierFilterBean = new EzFacilitySupplierFilterBean();
			// The facility-supplier id from the first field is replaced. The element row is
			// written once for each active facility-supplier row of the buyer-supplier (status id
			// 1), limited to the requested facility when one is given.
			facilitySupplierFilterBean.setEzBuyerSupplierId(new Long(buyerSupplierId));
			facilitySupplierFilterBean.setEzRecordStatusId(new Long (1));
			if(facilityId!=null && facilityId.longValue()!=-1)
			     facilitySupplierFilterBean.setEzFacilityId(facilityId);
			try {
				Collection col = EzDaoFactory.getEzFacilitySupplierDao(user).filterLoad(facilitySupplierFilterBean, conn);
				try {
				    for (Iterator it = col.iterator(); it.hasNext(); ) {
				        EzFacilitySupplierBean facilitySupplierBean = (EzFacilitySupplierBean) it.next();
						ezSuppPpoElementsBean.setEzFacilitySupplierId(new Long(facilitySupplierBean.getEzFacilitySupplierId()));
						// The same bean is inserted again with a different facility-supplier id
						// each time. The first already-exists error ends the loop for this entry,
						// because the catch sits outside the loop.
						BuyerManager.insertSupplierPPoElements(ezSuppPpoElementsBean,conn,user);
				    }
				} catch (ItemAlreadyExistsException iaee) {
			       //if store prefs is sucessful and the store of the PPo sits already there
				   //just keep screen cool
			         Debug.println(Debug.INFO,"ItemAlreadyExists= " + user.getEzBuyerBean().getEzBuyerId());
				}
			} catch (ItemNotFoundException e) {
				// A buyer-supplier with no matching facility-supplier rows gets no element rows.
				Debug.println(Debug.INFO,"No records found in ezfacilitysupplier for " + buyerSupplierId);
			}
		} //end while hasMoreTokens
      }
      // If mode is just to select checkboxes for model elements
      else if(mode.equals("ppomodielements")) {
         long ezBuyerId = user.getEzBuyerBean().getEzBuyerId();
         String partChkBoxYn = null;
         String priceChkBoxYn = null;
         String qtyChkBoxYn = null;
         String reqChkBoxYn = null;
		 // One bean holds the checkbox settings; it is inserted at the end with no
		 // facility-supplier id.
		 EzSuppPpoElementsBean ezSuppPpoElementsBean = new EzSuppPpoElementsBean();
		 ezSuppPpoElementsBean.setEzBuyerId(new Long(ezBuyerId));
		 ezSuppPpoElementsBean.setEzBuyerPrefsId(new Long(ezBuyerPrefsId));
		 
		 partChkBoxYn =  ArrayUtil.getString("partChkBox0", inputParams);
		 priceChkBoxYn =  ArrayUtil.getString("priceChkBox0", inputParams);
		 qtyChkBoxYn =  ArrayUtil.getString("qtyChkBox0", inputParams);
		 reqChkBoxYn =  ArrayUtil.getString("reqChkBox0", inputParams);

		 // A checkbox counts as ticked whenever its value is not null, whatever the text.
		 if(partChkBoxYn!=null)
			  ezSuppPpoElementsBean.setPartNegotiableYn(Boolean.TRUE);
		 else
			  ezSuppPpoElementsBean.setPartNegotiableYn(Boolean.FALSE);

		 if(priceChkBoxYn!=null)
		      ezSuppPpoElementsBean.setPriceNegotiableYn(Boolean.TRUE);
		 else
		      ezSuppPpoElementsBean.setPriceNegotiableYn(Boolean.FALSE);

		 if(qtyChkBoxYn!=null)
		      ezSuppPpoElementsBean.setQtyNegotiableYn(Boolean.TRUE);
		 else
		      ezSuppPpoElementsBean.setQtyNegotiableYn(Boolean.FALSE);

		 if(reqChkBoxYn!=null)
			  ezSuppPpoElementsBean.setReqDtNegotiableYn(Boolean.TRUE);
		 else
			  ezSuppPpoElementsBean.setReqDtNegotiableYn(Boolean.FALSE);

	
		
		 //need to delete all records associated with the PPOBuyerPrefsID for
		 //all facility suppliers related to the facility the user's lookat
		 EzSuppPpoElementsFilterBean ezSuppPpoElementsFilterBean =
			  new EzSuppPpoElementsFilterBean();
		 ezSuppPpoElementsFilterBean.setEzBuyerId(
			  user.getEzUserContactBean().getEzBuyerId());
		 ezSuppPpoElementsFilterBean.setEzBuyerPrefsId(new Long(ezBuyerPrefsId));
		   
		 // locate all related EzSuppPpoElements records based on all
		 // related EzFacilitySupplier records that are related to
		 // the buyer prefs id and delete them all
			  
		 try {
		     // Clears element rows one facility-supplier at a time for every active
		     // facility-supplier under the preferences' facility, or under every active facility
		     // of the buyer when the facility is null or -1. It then clears once more with no
		     // facility-supplier criterion.
		     Collection coll = getFacilitySupplierList(facilityid,null,user,conn);
			 for (Iterator i = coll.iterator(); i.hasNext(); ) {
					
				EzFacilitySupplierBean ezFacilitySupplierBean=
					 (EzFacilitySupplierBean)i.next();
				long facilitySupplierId = ezFacilitySupplierBean.getEzFacilitySupplierId();
				ezSuppPpoElementsFilterBean.setEzFacilitySupplierId(new Long(facilitySupplierId));
				BuyerManager.deleteSupplierPPoElements(ezSuppPpoElementsFilterBean,conn,user);
			 }
			 ezSuppPpoElementsFilterBean.setEzFacilitySupplierId(null);
			 BuyerManager.deleteSupplierPPoElements(ezSuppPpoElementsFilterBean,conn,user);
		 } catch (ItemNotFoundException infe) {
				 // Reached when no active facility-supplier is in scope. Control then also skips
				 // the delete with no facility-supplier criterion, but the buyer-wide row below is
				 // still inserted.
				 Debug.println(Debug.INFO,"No facilitySupplierList found");
		 } catch (ChildRowExistsException cre)	{
				 Debug.println(Debug.INFO,"ChildRowExistsException....impossible here");
		 }
	
		//finally just add one record related to the facility supplier unrelated to any specific supplier
		try {
			ezSuppPpoElementsBean.setEzFacilitySupplierId(null);
			// Writes the single buyer-wide row carrying the checkbox settings; a duplicate is only
			// logged.
			BuyerManager.insertSupplierPPoElements(ezSuppPpoElementsBean,conn,user);
		} catch (ItemAlreadyExistsException iae)	{
		    Debug.println(Debug.INFO,"ItemAlreadyExists= " + iae.getMessage());
		}
     }
     else if(mode.equals("noppo")) {
		
        //need to delete all records associated with the PPOBuyerPrefsID for
        //all facility suppliers related to the facility the user's lookat
        EzSuppPpoElementsFilterBean ppoElementsFilterBean =  
			  new EzSuppPpoElementsFilterBean();
	    // noppo removes every element row of these preferences and writes none.
	    ppoElementsFilterBean.setEzBuyerId(user.getEzUserContactBean().getEzBuyerId());
	    ppoElementsFilterBean.setEzBuyerPrefsId(new Long(ezBuyerPrefsId));

	    try {
		    BuyerManager.deleteSupplierPPoElements(ppoElementsFilterBean,conn,user);
	    } catch (ChildRowExistsException cree) {
				//if store prefs is sucessful and the deletion fails due to a child rown exists
				//just keep screen cool
			    Debug.println(Debug.INFO, "Child Row Exists Exists" + cree.getMessage());
	    }
     }                    
  }
 /**
   * Function is called to update the Buyer and Buyer Address tables in the
   * database
   * @param inputParams
   * @param con
   * @param user
   * @exception SupplyWebMessageException
   * @throws ParseException
   */
  public HashMap updateEzBuyerAndAddress(HashMap inputParams,Connection con, User user)
              throws SupplyWebMessageException, ParseException
  {
    // Saves the acting user's buyer: password expiry days, primary contact and address. After
    // buyerAddressSecurityCheck on the sent address id, the buyer is loaded. With no address id, a
    // new address is created and linked; otherwise the existing address is updated when line1Tx is
    // present. The login expiry of administered users and the primary-contact flags are then
    // updated, the buyer is stored, and message 2166 is returned after the commit.
    HashMap outputParams = new HashMap();
    Long psswdExpDaysNo    = ArrayUtil.getLong( "expdays", user.getNumberLocale(), inputParams);
    Long contactid         = ArrayUtil.getLong( "contactname" , user.getNumberLocale(), inputParams);
    Long addressid         = ArrayUtil.getLong( "addressid" , user.getNumberLocale(), inputParams);
    String line1Tx         = ArrayUtil.getString("line1Tx", inputParams);
    String line2Tx         = ArrayUtil.getString("line2Tx", inputParams);
    String line3Tx         = ArrayUtil.getString("line3Tx", inputParams);
    String cityTx          = ArrayUtil.getString("cityTx", inputParams);
    String postalCodeTx    = ArrayUtil.getString("postalCodeTx", inputParams);
    Long ezStateProvinceId = ArrayUtil.getLong("ezStateProvinceId", user.getNumberLocale(), inputParams);
    Long ezCountryId       = ArrayUtil.getLong("ezCountryId", user.getNumberLocale(), inputParams);
    Long ezTimeZoneId      = ArrayUtil.getLong("ezTimeZoneId", user.getNumberLocale(), inputParams);

    // check the security for the user and the address
    // checks user authorization for the operation
    SetupSecurityCheckDelegate.getInstance().buyerAddressSecurityCheck(addressid, user , con );

    EzBuyerBean ezBuyerBean=null;
    try
    {
      // The buyer is always the acting user's own, never an id taken from the form.
      ezBuyerBean = EzDaoFactory.getEzBuyerDao().load( user.getEzBuyerBean().getEzBuyerId()  , con);
    }catch(ItemNotFoundException infe){
      Debug.println(Debug.INFO,"Can't find the buyer information.");
    }

    Collection messageList=null;
    long tempAddressId=0;
    // create the new adress record and store the new address id
    if (addressid==null)
    {
      // Without an address id, a new address row is created from the form values and linked to the
      // buyer.
      EzAddressBean ezAddressBean = new EzAddressBean();
      ezAddressBean.setLine1Tx(line1Tx);
      ezAddressBean.setLine2Tx(line2Tx);
      ezAddressBean.setLine3Tx(line3Tx);
      ezAddressBean.setCityTx(cityTx);
      ezAddressBean.setPostalCodeTx(postalCodeTx);
      ezAddressBean.setEzCountryId(ezCountryId);
      ezAddressBean.setEzStateProvinceId(ezStateProvinceId);
      ezAddressBean.setEzTimeZoneId(ezTimeZoneId);
      try
      {
        tempAddressId=EzDaoFactory.getEzAddressDao().create( ezAddressBean, user , con);
        ezBuyerBean.setEzAddressId(new Long(tempAddressId));
        messageList=Message.setMessage(2164);
      } catch (ItemAlreadyExistsException iaee) {
         Debug.println(Debug.ERROR,"Address already exists.");
         throw new SupplyWebMessageException(2138);
      }
    }
    else
    {
      try
      {
        // when the user input the address field, save the change
        // to the address table.
        EzAddressBean ezAddressBean = EzDaoFactory.getEzAddressDao().load(addressid ,  con) ;
        // With an address id, the stored address is changed only when line1Tx is present;
        // otherwise it stays as stored.
        if (line1Tx!=null)
        {
          ezAddressBean.setLine1Tx(line1Tx);
          ezAddressBean.setLine2Tx(line2Tx);
          ezAddressBean.setLine3Tx(line3Tx);
          ezAddressBean.setCityTx(cityTx);
          ezAddressBean.setPostalCodeTx(postalCodeTx);
          ezAddressBean.setEzCountryId(ezCountryId);
          ezAddressBean.setEzStateProvinceId(ezStateProvinceId);
          ezAddressBean.setEzTimeZoneId(ezTimeZoneId);
          try
          {
            EzDaoFactory.getEzAddressDao().store( ezAddressBean, user ,con);
          } catch (ItemAlreadyExistsException iaee) {
             Debug.println(Debug.WARNING,iaee.getMessage());
          }
        }// end of if blockline1Tx!=null
      }catch (ItemNotFoundException infe) {
        // A missing or stale address is only logged; the buyer fields are still saved.
        Debug.println(Debug.INFO,"No item found for address"+addressid);
      } catch (StaleDataError e) {
        Debug.println(Debug.ERROR,"can't update the address addres id = "+addressid);
      }
    }// end of if addressid==null else block

    // update the buyer information, Password expiration days,
    // Administered user's login expiration days,
    // and buyer's primary contact
    ezBuyerBean.setPsswdExpDaysNo(psswdExpDaysNo);
    // update administer user for this buyer
    UserManager.updateLoginExpireDtForAdministeredUsers(psswdExpDaysNo, user , con);
    // update primary contact user for this buyer
    saveCustomerPrimaryContactUser(contactid, user, con);

    // store the modification
    try
    {
      // These writes, including the primary-contact batch run earlier, are committed together
      // below. A duplicate on the buyer store is only logged.
      EzDaoFactory.getEzBuyerDao().store(ezBuyerBean ,user,  con);
    } catch (ItemAlreadyExistsException e) {
       Debug.printStack("Couldn't store buyerBean.  Exception throught to be impossible", e);
    }
    // The success message returned is 2166 on every path that reaches this point.
    messageList=Message.setMessage(2166);
    try
    {
       con.commit();
    }
    catch (java.sql.SQLException sqle)
    { Debug.println(Debug.ERROR, "Couldn't commit.");
      throw new SupplyWebError(1006, sqle);
    }
    outputParams.put("messageList",messageList);
    return(outputParams);
  }  // end of updateEzBuyerAndAddress

  /**
   * Get the primary contact user of this customer(buyer) and save it
   * @param contactid         	the selected contact
   * @param user           		user Bean
   * @param conn           		Connection
   */
  private void  saveCustomerPrimaryContactUser( Long contactid, User user, Connection conn )
                                             throws SupplyWebMessageException
  {
    // Marks at most one of the buyer's user contacts as primary. All contacts of the acting user's
    // buyer are loaded, each gets primaryContactYn TRUE only if its key equals contactid, and all
    // are queued as updates and run in one batch. A contactid of null or -1 sets every flag FALSE.
    // Example: contacts 11, 12 and 13 with contactid 12 leave only 12 primary. The caller commits.
    Collection userCollection= null;
    EzUserContactDao dao      = EzDaoFactory.getEzUserContactDao();
    EzUserContactFilterBean filterBean = new EzUserContactFilterBean();
    filterBean.setEzBuyerId( new Long(user.getEzBuyerBean().getPk()) );
    try
      { userCollection= dao.filterLoad( filterBean, conn); }
    catch (ItemNotFoundException infe)
    { Debug.println( Debug.INFO, "No users for buyer? Error="+infe.getMessage());
      // A buyer with no user contacts is reported as 13029.
      throw new SupplyWebMessageException( 13029);
    }

    Iterator contactIt = userCollection.iterator();
    while ( contactIt.hasNext())
    { EzUserContactBean contactBean = (EzUserContactBean) contactIt.next();
      if( contactid!= null && contactid.longValue()!=-1)
      {
      	if( contactBean.getPk() == contactid.longValue() )
        {
          contactBean.setPrimaryContactYn( Boolean.TRUE);
        }
        else
        {
          contactBean.setPrimaryContactYn(Boolean.FALSE);
        }
      }
      else
      {
      	//no contact selected: nobody is the primary contact
      	contactBean.setPrimaryContactYn( Boolean.FALSE );
      }
      // Every contact is queued, changed or not, so the batch rewrites the flag on all of them.
      dao.addUpdateToBatch(contactBean, user);
    }

    // A duplicate reported by the batch becomes 33200.
    try
    { dao.executeBatch(conn);
      // save successfully
    }
    catch (ItemAlreadyExistsException iaee)
    { throw new SupplyWebMessageException( 33200 ); }
  }  // end of saveCustomerPrimaryContactUser


  /**
   * Saves one per-supplier DPR or DMN switch, named by screenNm, for the facility-supplier rows of
   * one facility or of all the buyer's active facilities. It first sets the switch FALSE on every
   * active row in scope, then TRUE on the rows of the ticked buyer-suppliers. It then marks the
   * matching buyer-preferences code as S through updateBuyerPrefs, commits, and returns the
   * message for that screen.
   */
  public HashMap saveSelectedSupplier( HashMap inputParams, Connection con, User user)
                       throws SupplyWebMessageException, ParseException
  {
    HashMap outputParams = new HashMap();
    Long    ezBuyerPrefId= ArrayUtil.getLong( "ezBuyerPrefId", user.getNumberLocale(), inputParams);
    Long    ezfacilityId= ArrayUtil.getLong( "ezfacilityId",user.getNumberLocale(), inputParams);
    outputParams.put("ezBuyerPrefId", ezBuyerPrefId);
    // Two spellings of the facility key are read: ezfacilityId and ezFacilityId. Both are put
    // under ezFacilityId in the output, and the later put of ezFacilityId replaces the earlier
    // one, even when it is null.
    outputParams.put("ezFacilityId", ezfacilityId);
    String  screenNm    = ArrayUtil.getString( "screenNm", inputParams );
    Long                        ezFacilityId = ArrayUtil.getLong( "ezFacilityId",user.getNumberLocale(), inputParams);
    String[] ezBuyerSupplierIds = ArrayUtil.getStringValues( "ezBuyerSupplierId", inputParams);
    EzFacilityFilterBean        ezFacilityFilterBean;
    Collection                  ezFacilityBeanList = null;
    EzFacilityBean              ezFacilityBean;
    outputParams.put("ezFacilityId",ezFacilityId);
    EzFacilitySupplierFilterBean     ezFacilitySupplierFilterBean =new EzFacilitySupplierFilterBean();

    // With neither facility id present, nothing is written and only the echoed ids are returned.
    if((ezFacilityId==null) && (ezfacilityId ==null))
    {
    	return outputParams;
    }

    // Scope: ezFacilityId when present and not -1; otherwise ezfacilityId under the same
    // condition; otherwise every active facility of the buyer through an IS_IN filter.
    if(ezFacilityId!=null && ezFacilityId.longValue()!=-1)
    {
      ezFacilitySupplierFilterBean.setEzFacilityId(new Long(ezFacilityId.longValue()));
    }
    else if(ezfacilityId!=null && ezfacilityId.longValue()!=-1)
    {
      ezFacilitySupplierFilterBean.setEzFacilityId(new Long(ezfacilityId.longValue()));
    }
    else
    {
      try
      {
      	  ezFacilityFilterBean   = new EzFacilityFilterBean();
          ezFacilityFilterBean.setEzBuyerId( user.getEzUserContactBean().getEzBuyerId());
          ezFacilityFilterBean.setEzRecordStatusId(new Long(RecordStatusEnum.ACTIVE.getId()));
          ezFacilityBeanList =  EzDaoFactory.getEzFacilityDao(user).filterLoad( ezFacilityFilterBean, con);

          TreeSet ezFacilityIdList = new TreeSet();
          for( Iterator i = ezFacilityBeanList.iterator(); i.hasNext();)
          { ezFacilityBean = (EzFacilityBean)i.next();
            ezFacilityIdList.add(new Long(ezFacilityBean.getEzFacilityId()));
          }
          ezFacilitySupplierFilterBean.addEzFacilityId(ezFacilityIdList);

          ezFacilitySupplierFilterBean.setOpEzFacilityId(FilterBeanOp.IS_IN);
      }
      catch (ItemNotFoundException e)
      { Debug.println(Debug.WARNING, "No facilities found for buyer id: "+ user.getEzUserContactBean().getEzBuyerId()); }
    }

    ezFacilitySupplierFilterBean.setEzRecordStatusId(new Long(RecordStatusEnum.ACTIVE.getId()));
    // First pass: every active facility-supplier row in scope has the switch turned off.
    updateFacilitySupplier(ezFacilitySupplierFilterBean, Boolean.FALSE, screenNm, con, user,inputParams);

    // The second pass reuses the same filter with the ticked buyer-supplier ids added, so only
    // those rows are turned back on. Example: facility 5 has suppliers A, B and C and only B is
    // ticked; all three are set FALSE, then B is set TRUE.
    if(ezBuyerSupplierIds!=null)
    {
      int                         numEzBuyerSupplierIds = ezBuyerSupplierIds.length;
      TreeSet ezBuyerSupplierIdList       = new TreeSet();

      for(int i=0;i<numEzBuyerSupplierIds;i++)
      {
        // new Long throws NumberFormatException for a non-numeric id.
        ezBuyerSupplierIdList.add(new Long(ezBuyerSupplierIds[i]));
      }

      ezFacilitySupplierFilterBean.addEzBuyerSupplierId(ezBuyerSupplierIdList);
      ezFacilitySupplierFilterBean.setOpEzBuyerSupplierId(FilterBeanOp.IS_IN);

      updateFacilitySupplier(ezFacilitySupplierFilterBean, Boolean.TRUE, screenNm, con, user,inputParams);
    }

    // The buyer-preferences code for the same screen is set to S after the facility-supplier rows
    // are saved.
    updateBuyerPrefs(ezBuyerPrefId, screenNm, con, user);

    try
    {
      con.commit();
      Collection messageList=null;
      // Each known screen name has its own success message; an unknown name leaves the message
      // list null.
      if(screenNm.equalsIgnoreCase("dprResponseRequired"))
      {
        messageList=Message.setMessage(2190);
     }
     else if(screenNm.equalsIgnoreCase("dprAutoGenerate"))
     {
        messageList=Message.setMessage(2191);
     }
     else if(screenNm.equalsIgnoreCase("dmnAutoGenerate"))
     {
        messageList=Message.setMessage(2192);
     }
     else if(screenNm.equalsIgnoreCase("dmnContainmentResponseRequired"))
     {
        messageList=Message.setMessage(2193);
     }
     else if(screenNm.equalsIgnoreCase("dmnCorrectiveResponseRequired"))
     {
        messageList=Message.setMessage(2194);
     }
     outputParams.put("messageList", messageList);
     return(outputParams);
    }
    catch (java.sql.SQLException sqle)
    { Debug.println(Debug.ERROR, "Couldn't commit.");
      throw new SupplyWebError(1006, sqle);
    }
  }

  /**
   * Sets the six DPR reason ids on one buyer-preferences row: early, late, over, under, below
   * minimum and above maximum. A value of -1 clears the reason to null; any other value is stored.
   * The row is stored through updateBuyerPrefsBean and the connection committed. A missing row is
   * only logged, and message 2197 is returned either way.
   */
  public HashMap saveReason( HashMap inputParams, Connection con, User user)
                       throws SupplyWebMessageException, ParseException
  {
    HashMap outputParams  = new HashMap();

    Long    ezBuyerPrefId = ArrayUtil.getLong(  "ezBuyerPrefId", user.getNumberLocale(), inputParams );
    Long    ereason       = ArrayUtil.getLong(  "ereason", user.getNumberLocale(), inputParams );
    Long    lreason       = ArrayUtil.getLong(  "lreason", user.getNumberLocale(), inputParams );
    Long    oreason       = ArrayUtil.getLong(  "oreason", user.getNumberLocale(), inputParams );
    Long    ureason       = ArrayUtil.getLong(  "ureason", user.getNumberLocale(), inputParams );
    Long    bmin          = ArrayUtil.getLong(  "bmin", user.getNumberLocale(), inputParams );
    Long    omax          = ArrayUtil.getLong(  "omax", user.getNumberLocale(), inputParams );

    try
    {
      EzBuyerPrefsBean ezBuyerPrefsBean = EzDaoFactory.getEzBuyerPrefsDao(user).load(ezBuyerPrefId, con );

      // Early Dpr
      if (ereason.longValue() != -1)
        ezBuyerPrefsBean.setEarlyDprReasonId(ereason);
      else
        ezBuyerPrefsBean.setEarlyDprReasonId(null);

      // Late Dpr
      if (lreason.longValue() != -1)
        ezBuyerPrefsBean.setLateDprReasonId(lreason);
      else
        ezBuyerPrefsBean.setLateDprReasonId(null);

      // Over Dpr
      if (oreason.longValue() != -1)
        ezBuyerPrefsBean.setOverDprReasonId(oreason);
      else
        ezBuyerPrefsBean.setOverDprReasonId(null);

      // Under Dpr
      if (ureason.longValue() != -1)
        ezBuyerPrefsBean.setUnderDprReasonId(ureason);
      else
        ezBuyerPrefsBean.setUnderDprReasonId(null);

      // Below Minimum Dpr
      if (bmin.longValue() != -1)
        ezBuyerPrefsBean.setBelowMinDprReasonId(bmin);
      else
        ezBuyerPrefsBean.setBelowMinDprReasonId(null);

      // Above Maximum Dpr
      if (omax.longValue() != -1)
        ezBuyerPrefsBean.setAboveMaxDprReasonId(omax);
      else
        ezBuyerPrefsBean.setAboveMaxDprReasonId(null);

      // Stores without committing; the commit below covers it.
      updateBuyerPrefsBean(ezBuyerPrefsBean, con, user);
    }
    catch (ItemNotFoundException e)
      { Debug.println(Debug.WARNING, "No buyer preference found for buyer id: "+ user.getEzUserContactBean().getEzBuyerId());}

    try
    {
      con.commit();
      Collection messageList=null;
      messageList=Message.setMessage(2197);
      outputParams.put("messageList", messageList);
      return(outputParams);
    }
    catch (java.sql.SQLException sqle)
    { Debug.println(Debug.ERROR, "Couldn't commit.");
      throw new SupplyWebError(1006, sqle);
    }
  }

  /**
   * Sets one switch, chosen by screenNm, to isChecked on every facility-supplier row the filter
   * matches, storing each row. For dprAutoGenerate, a TRUE value also sets the auto-generation
   * date from a request key made of the row's buyer-supplier id and _dprGenDate, for example
   * 40_dprGenDate; FALSE clears that date. A screen name that matches no switch still stores each
   * row unchanged. No matching rows is only logged; a duplicate on store becomes 2195 with the
   * row's id.
   */
  public void updateFacilitySupplier( EzFacilitySupplierFilterBean ezFacilitySupplierFilterBean, Boolean isChecked,
                                      String screenNm, Connection con, User user, HashMap inputParams)
                                      throws SupplyWebMessageException
  {
    EzDate dprGenDate=null;
    try
    {
      Collection ezFacilitySupplierBeanList =  EzDaoFactory.getEzFacilitySupplierDao(user).filterLoad( ezFacilitySupplierFilterBean, con);
      EzFacilitySupplierBean ezFacilitySupplierBean ;
      for(Iterator i = ezFacilitySupplierBeanList.iterator();i.hasNext();)
      {
        ezFacilitySupplierBean = (EzFacilitySupplierBean)i.next();
        if(screenNm.equalsIgnoreCase("dprResponseRequired"))
        {
          ezFacilitySupplierBean.setDprRespReqYn(isChecked);
        }
        else if(screenNm.equalsIgnoreCase("dprAutoGenerate"))
        {
          ezFacilitySupplierBean.setDprAutoGenYn(isChecked);
          // isChecked is unboxed here, so it must not be null; saveSelectedSupplier passes
          // Boolean.TRUE or Boolean.FALSE.
          if (isChecked)  //set the Auto-Generated Date for the DPR record
          {
          	 dprGenDate = ArrayUtil.getEzDateFromDateString(ezFacilitySupplierBean.getEzBuyerSupplierId()+ "_dprGenDate",
                    inputParams, user.getEzDateFmtGroupBean(), user.getBrowserTimeZone() );
             ezFacilitySupplierBean.setAutoGenDprDate(dprGenDate);
          }
          else {
          	 ezFacilitySupplierBean.setAutoGenDprDate(null);
          }
        }
        else if(screenNm.equalsIgnoreCase("dmnAutoGenerate"))
        {
          ezFacilitySupplierBean.setDmnAutoGenYn(isChecked);
        }
        else if(screenNm.equalsIgnoreCase("dmnContainmentResponseRequired"))
        {
          ezFacilitySupplierBean.setDmnContRespReqYn(isChecked);
        }
        else if(screenNm.equalsIgnoreCase("dmnCorrectiveResponseRequired"))
        {
          ezFacilitySupplierBean.setDmnCorrRespReqYn(isChecked);
        }
        try
        {
          EzDaoFactory.getEzFacilitySupplierDao(user).store( ezFacilitySupplierBean, user, con);
        }
        catch (ItemAlreadyExistsException e)
        {
          Debug.println(Debug.ERROR,"There is already a facilitySupplier with that facilitySupplier id.");
          throw new SupplyWebMessageException(
          2195,
          Long.toString(ezFacilitySupplierBean.getEzFacilitySupplierId()) );
        }
      }
    }
    catch (ItemNotFoundException e)
    {
      Debug.println(Debug.WARNING, "No facility supplier found for buyer id: "+ user.getEzUserContactBean().getEzBuyerId());
    }
  }

  /**
   * Sets the buyer-preferences code for the given screen to S and stores the row. The five screen
   * names are the same ones updateFacilitySupplier handles. A missing preferences row is only
   * logged; a duplicate on store becomes 2196 with the id.
   */
  public void updateBuyerPrefs( Long ezBuyerPrefId, String screenNm, Connection con, User user)
                                throws SupplyWebMessageException
  {
    try
    {

       EzBuyerPrefsBean ezBuyerPrefsBean = EzDaoFactory.getEzBuyerPrefsDao(user).load(ezBuyerPrefId, con );

       if(screenNm.equalsIgnoreCase("dprResponseRequired"))
       {
         ezBuyerPrefsBean.setDprRespReqCd("S");
       }
       else if(screenNm.equalsIgnoreCase("dprAutoGenerate"))
       {
         ezBuyerPrefsBean.setAutoGenDprCd("S");
       }
       else if(screenNm.equalsIgnoreCase("dmnAutoGenerate"))
       {
         ezBuyerPrefsBean.setAutoGenDmnCd("S");
       }
       else if(screenNm.equalsIgnoreCase("dmnContainmentResponseRequired"))
       {
         ezBuyerPrefsBean.setDmnContRespReqCd("S");
       }
       else if(screenNm.equalsIgnoreCase("dmnCorrectiveResponseRequired"))
       {
         ezBuyerPrefsBean.setDmnCorrRespReqCd("S");
       }
       try
       {
         EzDaoFactory.getEzBuyerPrefsDao(user).store(ezBuyerPrefsBean, user, con);
       }
       catch (ItemAlreadyExistsException e)
       {
         Debug.println(Debug.ERROR,"There is already a preference with that preference id.");
         throw new SupplyWebMessageException(
                2196,
                ezBuyerPrefId.toString() );
       }
    }
    catch (ItemNotFoundException e)
      { Debug.println(Debug.WARNING, "No facilitie supplier found for buyer id: "+ user.getEzUserContactBean().getEzBuyerId()); }
  }

  /**
   * Function is called to update Buyer Preference Table in database
   * @param ezBuyerPrefsBean
   * @param con
   * @param user
   * @throws SupplyWebMessageException
   */
  public void updateBuyerPrefsBean(EzBuyerPrefsBean ezBuyerPrefsBean, Connection con, User user)
                               throws SupplyWebMessageException
  {   try
        {
          // Wrapper used by saveReason: it stores the bean and reports a duplicate as 2196 with
          // the bean's key. It does not commit.
          EzDaoFactory.getEzBuyerPrefsDao(user).store(ezBuyerPrefsBean, user, con);
        }
      catch (ItemAlreadyExistsException e)
        {
          Debug.println(Debug.ERROR,"There is already a preference with that preference id.");
          throw new SupplyWebMessageException(
               2196,
               Long.toString(ezBuyerPrefsBean.getPk()) );
        } // end of catch
  } // end of updateBuyerPrefsBean

  /**
   * This method returns the list of supplier forthe facility id.
   * @param facilityId
   * @param ezBuyerSupplierId
   * @param user
   * @param con
   * @return Collection
   * @throws ItemNotFoundException
   */
  public static Collection getFacilitySupplierList(Long facilityId, Long ezBuyerSupplierId, User user, Connection con)
                                        throws  ItemNotFoundException
  {
  	// Builds the facility-supplier filter used by storePpoElements: the given facility, or every
  	// active facility of the buyer when it is null or -1, plus the given buyer-supplier id and
  	// ACTIVE status. An ItemNotFoundException from the final load is passed on to the caller.
  	Collection col = null;

    EzFacilitySupplierFilterBean     ezFacilitySupplierFilterBean =new EzFacilitySupplierFilterBean();

    if(facilityId!=null && facilityId.longValue()!=-1)
    {
      ezFacilitySupplierFilterBean.setEzFacilityId(facilityId);
    }
    else
    {
      try
      {
        EzFacilityFilterBean   ezFacilityFilterBean   = new EzFacilityFilterBean();
        ezFacilityFilterBean.setEzBuyerId( user.getEzUserContactBean().getEzBuyerId());
        ezFacilityFilterBean.setEzRecordStatusId(new Long(RecordStatusEnum.ACTIVE.getId()));
        Collection ezFacilityBeanList =  EzDaoFactory.getEzFacilityDao(user).filterLoad( ezFacilityFilterBean, con);
        EzFacilityBean              ezFacilityBean;
        TreeSet ezFacilityIdList = new TreeSet();
        for( Iterator i = ezFacilityBeanList.iterator(); i.hasNext();)
        { ezFacilityBean = (EzFacilityBean)i.next();
          ezFacilityIdList.add(new Long(ezFacilityBean.getEzFacilityId()));
        }

        ezFacilitySupplierFilterBean.addEzFacilityId(ezFacilityIdList);

        ezFacilitySupplierFilterBean.setOpEzFacilityId(FilterBeanOp.IS_IN);

      }
      catch (ItemNotFoundException e)
      { Debug.println(Debug.WARNING, "No facilities found for buyer id: "+ user.getEzUserContactBean().getEzBuyerId()); }
    }

    ezFacilitySupplierFilterBean.setEzBuyerSupplierId(ezBuyerSupplierId);
    ezFacilitySupplierFilterBean.setEzRecordStatusId(new Long(RecordStatusEnum.ACTIVE.getId()));

    col = getEzFacilitySupplierBeans(ezFacilitySupplierFilterBean, user, con);

    return col;

  }

	/**
	 * Loads the facility supplier beans matching the filter.
	 * Throws ItemNotFoundException if beans are not found
	 */
	public static Collection getEzFacilitySupplierBeans(EzFacilitySupplierFilterBean fsBean, User user, Connection con) throws ItemNotFoundException{
		// Uses the DAO obtained for this user, the same accessor the other facility-supplier reads
		// in this class use.
		EzFacilitySupplierDao dao = EzDaoFactory.getEzFacilitySupplierDao(user);
		return dao.filterLoad(fsBean, con);
	}

	/**
	 * Stores next signal numbers for several facilities and echoes the preference form. Form
	 * fields are copied into the output, several of them under new names ending in Signal. Then
	 * each request key containing facility with a positive value sets that facility's last signal
	 * number to the value minus one, after an ownership check. The connection is committed, and
	 * ezBuyerPrefId is returned as text.
	 */
	public HashMap assignNextSignalNumbers(HashMap inputParams,Connection connection, User user)
			throws SupplyWebMessageException,
			ParseException{
		EzTimeZoneBean timeZone = user.getBrowserTimeZone();
		EzDateFmtGroupBean dateFmt = user.getEzDateFmtGroupBean();
		HashMap outputParams = new HashMap();
		Long respDays = ArrayUtil.getLong("respDays", user.getNumberLocale(), inputParams);
		Long respHrs = ArrayUtil.getLong("respHrs", user.getNumberLocale(), inputParams);
		Long jitHrs = ArrayUtil.getLong("jitHrs", user.getNumberLocale(), inputParams);
		Long jitMin = ArrayUtil.getLong("jitMin", user.getNumberLocale(), inputParams);
		Long mth = ArrayUtil.getLong("mth", user.getNumberLocale(), inputParams);
		// Unlike the cancel methods, this one reads the Yn request names (kanbanProcessYn and so
		// on) and writes them out under Value or ValueSignal names.
		String assignSignalNumbersValue = ArrayUtil.getString("assignSignalNumbersYn",inputParams);
		String kanbanProcessValue = ArrayUtil.getString("kanbanProcessYn",inputParams);
		String autoReplenishPullSignalsValue = ArrayUtil.getString("autoReplenishPullSignalsYn",inputParams);
		String autoReplenishEmergencyPullSignalsValue = ArrayUtil.getString("autoReplenishEmergencyPullSignalsYn",inputParams);
		String autoSendPullSignalsValue = ArrayUtil.getString("autoSendPullSignalsYn",inputParams);
		String allowCancellationOfPullSignalsValue = ArrayUtil.getString("allowCancellationOfPullSignalsYn",inputParams);
		String allowOvershipmentOfPullSignalsValue = ArrayUtil.getString("allowOvershipmentOfPullSignalsYn",inputParams);
		String signaltype = ArrayUtil.getString("signaltype",inputParams);
		Long retaindays = ArrayUtil.getLong("retaindays",user.getNumberLocale(), inputParams);
		Long smiSuggestedQtyCalculationMethod = ArrayUtil.getLong("smiSuggestedQtyCalculationMethod",user.getNumberLocale(), inputParams);
		String dmndprTimeFrame = ArrayUtil.getString("dmndprTimeFrame",inputParams);
		String currentDPRID = ArrayUtil.getString("currentDPRID",inputParams);
		Long dprResponseWindow = ArrayUtil.getLong("dprResponseWindow",user.getNumberLocale(), inputParams);
		Long dprQuantityVariance = ArrayUtil.getLong("dprQuantityVariance",user.getNumberLocale(), inputParams);
		String dprResponseRequired = ArrayUtil.getString("dprResponseRequired",inputParams);
		String dprAutoGeneration = ArrayUtil.getString("dprAutoGeneration",inputParams);
        EzDate reqDprDate = ArrayUtil.getEzDateFromDateString("reqDprDate",inputParams, dateFmt, timeZone);
		String currentDMNID = ArrayUtil.getString("currentDMNID",inputParams);
		Long dmnContainmentResponseWindow = ArrayUtil.getLong("dmnContainmentResponseWindow",user.getNumberLocale(), inputParams);
		Long dmnCorrectiveResponseWindow = ArrayUtil.getLong("dmnCorrectiveResponseWindow",user.getNumberLocale(), inputParams);
		String dmnAutoGeneration = ArrayUtil.getString("dmnAutoGeneration",inputParams);
		String dmnContainmentResponseRequired = ArrayUtil.getString("dmnContainmentResponseRequired",inputParams);
		String dmnCorrectiveResponseRequired = ArrayUtil.getString("dmnCorrectiveResponseRequired",inputParams);
		String currentPPAPID = ArrayUtil.getString("currentPPAPID",inputParams);
		String billingDiscountAccountNumber = ArrayUtil.getString("billingDiscountAccountNumber",inputParams);
		String gttProcessValue = ArrayUtil.getString("gttProcessYn",inputParams);
		Long routeDefinitionResponsibility = ArrayUtil.getLong("routeDefinitionResponsibility",user.getNumberLocale(), inputParams);
		Long shipmentStatusUpdateType = ArrayUtil.getLong("shipmentStatusUpdateType",user.getNumberLocale(), inputParams);
		Long bcLevel  = ArrayUtil.getLong("bcLevel",user.getNumberLocale(), inputParams);
		Long currentWorkOrderNo  = ArrayUtil.getLong("currentWorkOrderNo",user.getNumberLocale(), inputParams);
		Long defectToleranceWarning= ArrayUtil.getLong("defectToleranceWarning",user.getNumberLocale(), inputParams);
		Long defectToleranceSevere= ArrayUtil.getLong("defectToleranceSevere",user.getNumberLocale(), inputParams);
		Long scrapToleraceWarning= ArrayUtil.getLong("scrapToleraceWarning",user.getNumberLocale(), inputParams);
		Long scrapToleranceSevere= ArrayUtil.getLong("scrapToleranceSevere",user.getNumberLocale(), inputParams);
		Long shipDiscrepancyWarning= ArrayUtil.getLong("shipDiscrepancyWarning",user.getNumberLocale(), inputParams);
		Long shipDiscrepancySevere=  ArrayUtil.getLong("shipDiscrepancySevere",user.getNumberLocale(), inputParams);
		Long processTolerWarning= ArrayUtil.getLong("processTolerWarning",user.getNumberLocale(), inputParams);
		Long processTolerSevere= ArrayUtil.getLong("processTolerSevere",user.getNumberLocale(), inputParams);
		String generateDefectFromDmn= ArrayUtil.getString("generateDefectFromDmn",inputParams);
		Long uiWizardId= ArrayUtil.getLong("uiWizardId",user.getNumberLocale(), inputParams);
		Long stepNo= ArrayUtil.getLong("stepNo",user.getNumberLocale(), inputParams);
		String asnServerDateValue = ArrayUtil.getString("asnServerDateYn",inputParams);
		outputParams.put("generateDefectFromDmn", generateDefectFromDmn);
		outputParams.put("respDays",respDays);
		outputParams.put("respHrs",respHrs);
		outputParams.put("jitHrs",jitHrs);
		outputParams.put("jitMin",jitMin);
		outputParams.put("mth",mth);
		outputParams.put("asnServerDateValue" , asnServerDateValue);
		outputParams.put("gttProcessValueSignal",gttProcessValue);
		outputParams.put("routeDefinitionResponsibility",routeDefinitionResponsibility);
		outputParams.put("shipmentStatusUpdateType",shipmentStatusUpdateType);
		outputParams.put("assignSignalNumbersValue",assignSignalNumbersValue);
		outputParams.put("kanbanProcessValueSignal",kanbanProcessValue);
		outputParams.put("autoReplenishPullSignalsValueSignal",autoReplenishPullSignalsValue);
		outputParams.put("autoReplenishEmergencyPullSignalsValue",autoReplenishEmergencyPullSignalsValue);
		outputParams.put("autoSendPullSignalsValueSignal",autoSendPullSignalsValue);
		outputParams.put("allowCancellationOfPullSignalsValueSignal",allowCancellationOfPullSignalsValue);
		outputParams.put("allowOvershipmentOfPullSignalsValueSignal",allowOvershipmentOfPullSignalsValue);
		outputParams.put("signaltypeSignal",signaltype);
		outputParams.put("retaindays",retaindays);
		outputParams.put("smiSuggestedQtyCalculationMethod", smiSuggestedQtyCalculationMethod);
		outputParams.put("dmndprTimeFrame",dmndprTimeFrame);
		outputParams.put("currentDPRID",currentDPRID);
		outputParams.put("dprResponseWindow",dprResponseWindow );
		outputParams.put("dprQuantityVariance",dprQuantityVariance);
		outputParams.put("dprResponseRequired",dprResponseRequired);
		outputParams.put("dprAutoGenerationSignal",dprAutoGeneration);
		// As in cancelMEDetail, the DPR date is returned as text in the user's format.
		outputParams.put("reqDprDate" , EzDateFormatter.toUserFormatDate(reqDprDate , timeZone, dateFmt));
		outputParams.put("currentDMNID",currentDMNID);
		outputParams.put("dmnContainmentResponseWindow",dmnContainmentResponseWindow);
		outputParams.put("dmnCorrectiveResponseWindow",dmnCorrectiveResponseWindow);
		outputParams.put("dmnAutoGeneration",dmnAutoGeneration);
		outputParams.put("dmnContainmentResponseRequired",dmnContainmentResponseRequired);
		outputParams.put("dmnCorrectiveResponseRequired",dmnCorrectiveResponseRequired);
		outputParams.put("currentPPAPID",currentPPAPID);
		outputParams.put("billingDiscountAccountNumber",billingDiscountAccountNumber);
		outputParams.put("bcLevel",bcLevel);
		outputParams.put("currentWorkOrderNo",currentWorkOrderNo);
		outputParams.put("defectToleranceWarning",defectToleranceWarning);
		outputParams.put("defectToleranceSevere",defectToleranceSevere);
		outputParams.put("scrapToleraceWarning",scrapToleraceWarning);
		outputParams.put("scrapToleranceSevere",scrapToleranceSevere);
		outputParams.put("shipDiscrepancyWarning",shipDiscrepancyWarning);
		outputParams.put("shipDiscrepancySevere",shipDiscrepancySevere);
		outputParams.put("processTolerWarning",processTolerWarning);
		outputParams.put("processTolerSevere",processTolerSevere);
		outputParams.put("uiWizardId",uiWizardId);
		outputParams.put("stepNo",stepNo);

		//Get all the values from inputParams whose key contains facility
		//Loop over them and store them in the database after decrementing 1
		Iterator keySetIter = inputParams.keySet().iterator();
		while (keySetIter.hasNext()){
			String key = (String)keySetIter.next();
			// Any key containing facility is read as facility followed by a numeric id: the first
			// eight characters, the length of facility, are dropped and the rest is parsed with
			// new Long. Example: facility42 with value 100 loads facility 42 and stores 99. A key
			// that contains facility elsewhere and has a positive value must also parse this way,
			// or new Long throws NumberFormatException.
			if (key.indexOf("facility") != -1){
				String itemKey = key.substring(8);
				Long value = ArrayUtil.getLong(key,user.getNumberLocale(),inputParams);
				// Zero, negative and missing values leave the facility untouched.
				if (value!=null && value.longValue() > 0){
					try{
						EzFacilityBean ezFacilityBean =
						FacilityManager.getFacilityBean(new Long(itemKey),connection,user);
						// The facility must belong to the acting user's buyer. A foreign one stops
						// the request with 100223, and the facilities already stored in this loop
						// are then not committed by this method.
						if (ezFacilityBean.getEzBuyerId().longValue() != user.getEzBuyerBean().getEzBuyerId()) {
							throw new SupplyWebMessageException(100223);
						}
						ezFacilityBean.setLastSignalNo(new Long(value.longValue()-1));
						FacilityManager.store(ezFacilityBean,user,connection);
					} catch (ItemNotFoundException infe){
						Debug.println(Debug.ERROR,infe.getMessage());
						// A missing facility and a duplicate on store both become 1025.
						throw new SupplyWebMessageException(1025);
					} catch (ItemAlreadyExistsException iaee){
						Debug.println(Debug.ERROR,iaee.getMessage());
						throw new SupplyWebMessageException(1025);
					}
				}
			}
		}
	try{
		// A commit failure is reported here as message 1025, not as SupplyWebError 1006 as in the
		// other writers.
		connection.commit();
		}catch (SQLException se){
			Debug.println(Debug.ERROR,"Error while commiting " + se.getMessage());
			throw new SupplyWebMessageException(1025);
		}
		// Read after the commit and returned as text; toString is called on it, so ezBuyerPrefId
		// has to be present.
		Long ezBuyerPrefId = ArrayUtil.getLongId("ezBuyerPrefId",inputParams);
		outputParams.put("ezBuyerPrefId",ezBuyerPrefId.toString());
		return outputParams;
	}

	public HashMap insertDeliverTo(HashMap inputParams,
								   Connection con,
								   User user)
		throws SupplyWebMessageException, ParseException
	{
		// Creates a deliver-to for the acting user's buyer, or restores an existing one with the
		// same external id. The address is created first. Then the buyer's deliver-tos are
		// searched by external id: a status other than 2 is refused with 2503; status 2 is
		// restored with the new address, name and ACTIVE status (message 2508); no match creates
		// the deliver-to (message 2504). Commits at the end.
		try {
			HashMap outputParams = new HashMap();
			String deliverToNm = ArrayUtil.getString("deliverToNm",inputParams);
			String exDeliverToIdTx = ArrayUtil.getString("exDeliverToIdTx",inputParams);
			String line1Tx = ArrayUtil.getString("line1Tx",inputParams);
			String line2Tx = ArrayUtil.getString("line2Tx",inputParams);
			String line3Tx = ArrayUtil.getString("line3Tx",inputParams);
			String cityTx = ArrayUtil.getString("cityTx",inputParams);
			String postalCodeTx = ArrayUtil.getString("postalCodeTx",inputParams);
			Long ezStateProvinceId = ArrayUtil.getLong("ezStateProvinceId", user.getNumberLocale(), inputParams);
			Long ezCountryId = ArrayUtil.getLong("ezCountryId",user.getNumberLocale(), inputParams);
			Long ezTimeZoneId = ArrayUtil.getLong("ezTimeZoneId", user.getNumberLocale(), inputParams);
			
			// The buyer id always comes from the acting user, so a deliver-to can only be created
			// for the user's own buyer.
			Long ezBuyerId = new Long(user.getEzBuyerBean().getEzBuyerId());

			EzDeliverToBean ezDeliverToBean = new EzDeliverToBean();
			ezDeliverToBean.setDeliverToNm(deliverToNm);
			ezDeliverToBean.setExDeliverToIdTx(exDeliverToIdTx);
			ezDeliverToBean.setEzBuyerId(ezBuyerId);
			ezDeliverToBean.setEzRecordStatusId(new Long(RecordStatusEnum.ACTIVE.getId()));

			EzAddressBean ezAddressBean = new EzAddressBean();
			ezAddressBean.setLine1Tx(line1Tx);
			ezAddressBean.setLine2Tx(line2Tx);
			ezAddressBean.setLine3Tx(line3Tx);
			ezAddressBean.setCityTx(cityTx);
			ezAddressBean.setPostalCodeTx(postalCodeTx);
			ezAddressBean.setEzCountryId(ezCountryId);
			ezAddressBean.setEzStateProvinceId(ezStateProvinceId);
			ezAddressBean.setEzTimeZoneId(ezTimeZoneId);

			try{
				// The address is created before the lookup, so a restored deliver-to also uses it.
				long tempAddressId = EzDaoFactory.getEzAddressDao().create(ezAddressBean, user, con);
				ezDeliverToBean.setEzAddressId(new Long(tempAddressId));
			} catch (ItemAlreadyExistsException iaee){
				Debug.println(Debug.ERROR,"Address already exists.");
				throw new SupplyWebMessageException(2138);
			}

			try{
				//If the deliverTo is a soft deleted one, restore it
				EzDeliverToFilterBean ezDeliverToFilterBean = new EzDeliverToFilterBean();
				ezDeliverToFilterBean.setExDeliverToIdTx(exDeliverToIdTx);
				ezDeliverToFilterBean.setEzBuyerId(ezBuyerId);
				Collection temp = EzDaoFactory.getEzDeliverToDao(user).filterLoad(ezDeliverToFilterBean,con);
				EzDeliverToBean ezRestoreDeliverToBean = (EzDeliverToBean)ArrayUtil.getFirstElement(temp);
				if (ezRestoreDeliverToBean.getEzRecordStatusId().longValue() != 2L){
					Debug.println(Debug.ERROR,"The Deliver To already exists.");
					throw new SupplyWebMessageException(2503);
				}
				//At this point, we know the deliverTo is SOFT deleted. Restore the deliverTo
				//Mark it active again and store it.
				ezRestoreDeliverToBean.setEzAddressId(ezDeliverToBean.getEzAddressId());
				// Only the address, name and status are reset on the restored row.
				ezRestoreDeliverToBean.setDeliverToNm(deliverToNm);
				ezRestoreDeliverToBean.setEzRecordStatusId(new Long(RecordStatusEnum.ACTIVE.getId()));
				try{
				EzDaoFactory.getEzDeliverToDao(user).store(ezRestoreDeliverToBean,user,con);
				}
				catch(ItemAlreadyExistsException iaee){
					// A duplicate on the restore store is only logged.
					Debug.println(Debug.WARNING,iaee.getMessage());
				}
				Collection messageList = Message.setMessage(2508);
				outputParams.put("messageList" , messageList);
			} catch (ItemNotFoundException e){
				try{
					EzDaoFactory.getEzDeliverToDao(user).create(ezDeliverToBean,user,con);
					Collection messageList = Message.setMessage(2504);
					outputParams.put("messageList" , messageList);
				} catch (ItemAlreadyExistsException iaee){
					Debug.println(Debug.ERROR,"The deliver to already exists.");
					throw new SupplyWebMessageException(2503);
				}
			}
			con.commit();
			return(outputParams);

		} catch (SQLException sqle) {
			Debug.println(Debug.ERROR,"Couldn't commit.");
			throw new SupplyWebError(1006,sqle);
		}
	}


	public HashMap updateDeliverTo(HashMap inputParams,
								   Connection con,
								   User user)
		throws SupplyWebMessageException, ParseException
	{
		// Updates a deliver-to by ezDeliverToId. A missing row gives message 1, and a row owned by
		// another buyer gives 100223. Name, external id and ACTIVE status are set, the linked
		// address is updated in place when there is one, and the row is stored. A duplicate is
		// only logged, a java.lang.Error becomes 2503, and message 2505 is returned after the
		// commit.
		try {
			Long ezDeliverToId = ArrayUtil.getLong("ezDeliverToId",user.getNumberLocale(), inputParams);
			String DeliverToNm = ArrayUtil.getString("deliverToNm",inputParams);
			String exDeliverToIdTx = ArrayUtil.getString("exDeliverToIdTx",inputParams);
			String line1Tx = ArrayUtil.getString("line1Tx",inputParams);
			String line2Tx = ArrayUtil.getString("line2Tx",inputParams);
			String line3Tx = ArrayUtil.getString("line3Tx",inputParams);
			String cityTx = ArrayUtil.getString("cityTx",inputParams);
			String postalCodeTx = ArrayUtil.getString("postalCodeTx",inputParams);
			Long ezStateProvinceId = ArrayUtil.getLong("ezStateProvinceId", user.getNumberLocale(), inputParams);
			Long ezCountryId = ArrayUtil.getLong("ezCountryId",user.getNumberLocale(), inputParams);
			Long ezTimeZoneId = ArrayUtil.getLong("ezTimeZoneId", user.getNumberLocale(), inputParams);

			EzDeliverToBean ezDeliverToBean = null;
			try{
				ezDeliverToBean = EzDaoFactory.getEzDeliverToDao(user).load(ezDeliverToId, con);
			}catch (ItemNotFoundException infe){
				Debug.println(Debug.ERROR,"Couldn't find the Deliverto");
				throw new SupplyWebMessageException(1);
			}
			// Ownership is checked after loading, because the id comes from the request.
			if (ezDeliverToBean.getEzBuyerId().longValue() != user.getEzBuyerBean().getEzBuyerId()) {
				throw new SupplyWebMessageException(100223);
			}
			ezDeliverToBean.setDeliverToNm(DeliverToNm);
			ezDeliverToBean.setExDeliverToIdTx(exDeliverToIdTx);
			ezDeliverToBean.setEzRecordStatusId(new Long(RecordStatusEnum.ACTIVE.getId()));
			// A deliver-to without an address keeps none, and the address fields from the form are
			// then not saved.
			if (ezDeliverToBean.getEzAddressId() != null){
				try{
					EzAddressBean ezAddressBean = EzDaoFactory.getEzAddressDao().load(ezDeliverToBean.getEzAddressId(),con);
					ezAddressBean.setLine1Tx(line1Tx);
					ezAddressBean.setLine2Tx(line2Tx);
					ezAddressBean.setLine3Tx(line3Tx);
					ezAddressBean.setCityTx(cityTx);
					ezAddressBean.setPostalCodeTx(postalCodeTx);
					ezAddressBean.setEzCountryId(ezCountryId);
					ezAddressBean.setEzStateProvinceId(ezStateProvinceId);
					ezAddressBean.setEzTimeZoneId(ezTimeZoneId);
					EzDaoFactory.getEzAddressDao().store(ezAddressBean, user, con);
				} catch (ItemNotFoundException infe){
					Debug.println(Debug.ERROR,"Couldn't load the AddressBean.");
					throw new SupplyWebMessageException(2142);
				}catch (ItemAlreadyExistsException iaee){
					Debug.println(Debug.ERROR,"Address already exists.");
					throw new SupplyWebMessageException(2138);
				}
			}

			try{
				EzDaoFactory.getEzDeliverToDao(user).store(ezDeliverToBean, user, con);
			} catch(ItemAlreadyExistsException iaee){
				Debug.println(Debug.WARNING,iaee.getMessage());
			} catch (Error e ){
				Debug.println(Debug.ERROR,"Couldn't store the Deliverto bean"+ e.getMessage());
				throw new SupplyWebMessageException(2503);
			}
			HashMap outputParams = new HashMap();
			Collection messageList = Message.setMessage(2505);
			outputParams.put("messageList" , messageList);
			con.commit();
			return(outputParams);

		} catch (SQLException sqle) {
			Debug.println(Debug.ERROR,"Couldn't commit.");
			throw new SupplyWebError(1006,sqle);
		}
	}


	public HashMap deleteDeliverTo(HashMap inputParams,
								   Connection con, User user)
		throws SupplyWebMessageException
	{
		// Soft-deletes a deliver-to. The id text is parsed with Long.parseLong, which throws
		// NumberFormatException for missing or bad text. The row must belong to the user's buyer,
		// and its status is set INACTIVE and stored. A missing row gives 2507; success returns
		// 2506 after the commit.
		try {
			HashMap outputParams = new HashMap();
			String ezDeliverToId = ArrayUtil.getString("ezDeliverToId",inputParams);
			try{
				EzDeliverToBean ezDeliverToBean = EzDaoFactory.getEzDeliverToDao(user).load(Long.parseLong(ezDeliverToId), con);
				if (ezDeliverToBean.getEzBuyerId().longValue() != user.getEzBuyerBean().getEzBuyerId()) {
					throw new SupplyWebMessageException(100223);
				}
				ezDeliverToBean.setEzRecordStatusId(new Long(RecordStatusEnum.INACTIVE.getId()));
				try{
					EzDaoFactory.getEzDeliverToDao(user).store(ezDeliverToBean, user, con);
				}
				catch(ItemAlreadyExistsException iaee){
					Debug.println(Debug.WARNING,iaee.getMessage());
				}
			} catch (ItemNotFoundException infe){
				Debug.println(Debug.ERROR,"Could not find the Deliverto");
				throw new SupplyWebMessageException(2507);
			}
			Collection messageList = Message.setMessage(2506);
			outputParams.put("messageList" , messageList);
			con.commit();
			return(outputParams);
		} catch (SQLException sqle) {
			Debug.println(Debug.ERROR,"Couldn't commit.");
			throw new SupplyWebError(1006,sqle);
		}
	}

}
