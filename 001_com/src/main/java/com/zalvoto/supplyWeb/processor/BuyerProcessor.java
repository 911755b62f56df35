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

/**
* Request-handling methods that read values from the input map and copy them
* into the output map.
*/
public class BuyerProcessor extends RequestProcessorImpl {

	/**
	 * Cancels the ME detail edit by echoing the submitted form values back unchanged, so the page
	 * can be redrawn with what the user had. Numeric fields are parsed with the user's number
	 * locale; text fields are copied as given. The connection is accepted to match the handler
	 * signature. Returns a new map on every call and never alters inputParams.
	 */
	public HashMap cancelMEDetail(HashMap inputParams, Connection con, User user) throws SupplyWebMessageException, ParseException {

		// Time zone and date format come from the user, not the server, so the date round trip
		// follows the user's settings.
		EzTimeZoneBean timeZone = user.getBrowserTimeZone();
		EzDateFmtGroupBean dateFmt = user.getEzDateFmtGroupBean();
		// A raw HashMap with mixed value types: Long for numbers, String for flags and ids, and a
		// formatted String for the date.
		HashMap outputParams = new HashMap();
		// Every numeric field goes through the user's number locale, so the same submitted text
		// can parse to different Long values for different users; the result stays a boxed Long
		// and may be null when the form omits the field.
		Long curPPONumber = ArrayUtil.getLong("CurPPONumber", user.getNumberLocale(),inputParams);
		Long curPOAckNumber = ArrayUtil.getLong("CurPOAckNumber", user.getNumberLocale(),inputParams);
		Long pPOResponseWindow = ArrayUtil.getLong("PPOResponseWindow", user.getNumberLocale(),inputParams);
		// The modified elements list is copied as text, without splitting or checking its
		// contents.
		String pPOModiElements = ArrayUtil.getString("PPOModiElements",inputParams);
		Long respDays = ArrayUtil.getLong("respDays", user.getNumberLocale(), inputParams);
		Long respHrs = ArrayUtil.getLong("respHrs", user.getNumberLocale(), inputParams);
		Long jitHrs = ArrayUtil.getLong("jitHrs", user.getNumberLocale(),inputParams);
		Long jitMin = ArrayUtil.getLong("jitMin", user.getNumberLocale(),inputParams);
		Long mth = ArrayUtil.getLong("mth", user.getNumberLocale(),inputParams);
		String generateDefectFromDmn = ArrayUtil.getString("generateDefectFromDmn", inputParams);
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
		// Parsing uses the user's date format group and browser time zone, so the same input text
		// can yield different instants for different users; a ParseException here ends the method
		// before any output is built.
		EzDate reqDprDate = ArrayUtil.getEzDateFromDateString("reqDprDate", inputParams, dateFmt, timeZone);
		String currentDMNID = ArrayUtil.getString("currentDMNID",inputParams);
		Long dmnContainmentResponseWindow = ArrayUtil.getLong("dmnContainmentResponseWindow",user.getNumberLocale(), inputParams);
		Long dmnCorrectiveResponseWindow = ArrayUtil.getLong("dmnCorrectiveResponseWindow",user.getNumberLocale(), inputParams);
		String dmnAutoGeneration = ArrayUtil.getString("dmnAutoGeneration", inputParams);
		String dmnContainmentResponseRequired = ArrayUtil.getString("dmnContainmentResponseRequired", inputParams);
		String dmnCorrectiveResponseRequired = ArrayUtil.getString("dmnCorrectiveResponseRequired", inputParams);
		String currentPPAPID = ArrayUtil.getString("currentPPAPID", inputParams);
		// The account number is kept as text, so leading zeros and separators survive the round
		// trip.
		String billingDiscountAccountNumber = ArrayUtil.getString("billingDiscountAccountNumber", inputParams);
		Long bcLevel = ArrayUtil.getLong("bcLevel", user.getNumberLocale(),inputParams);
		Long currentWorkOrderNo = ArrayUtil.getLong("currentWorkOrderNo", user.getNumberLocale(), inputParams);
		Long defectToleranceWarning = ArrayUtil.getLong("defectToleranceWarning", user.getNumberLocale(), inputParams);
		Long defectToleranceSevere = ArrayUtil.getLong("defectToleranceSevere", user.getNumberLocale(), inputParams);
		Long scrapToleraceWarning = ArrayUtil.getLong("scrapToleraceWarning", user.getNumberLocale(), inputParams);
		Long scrapToleranceSevere = ArrayUtil.getLong("scrapToleranceSevere", user.getNumberLocale(), inputParams);
		Long shipDiscrepancyWarning = ArrayUtil.getLong("shipDiscrepancyWarning", user.getNumberLocale(), inputParams);
		Long shipDiscrepancySevere = ArrayUtil.getLong("shipDiscrepancySevere", user.getNumberLocale(), inputParams);
		Long processTolerWarning = ArrayUtil.getLong("processTolerWarning", user.getNumberLocale(), inputParams);
		Long processTolerSevere = ArrayUtil.getLong("processTolerSevere", user.getNumberLocale(), inputParams);
		String gttProcessValue = ArrayUtil.getString("gttProcessValue", inputParams);
		String assignSignalNumbersYn = ArrayUtil.getString("assignSignalNumbersYn", inputParams);
		Long routeDefinitionResponsibility = ArrayUtil.getLong("routeDefinitionResponsibility",user.getNumberLocale(), inputParams);
		Long shipmentStatusUpdateType = ArrayUtil.getLong("shipmentStatusUpdateType",user.getNumberLocale(), inputParams);
		Long smiSuggestedQtyCalculationMethod = ArrayUtil.getLong("smiSuggestedQtyCalculationMethod",user.getNumberLocale(), inputParams);
		String dprFileNm = ArrayUtil.getString("dprFileNm", inputParams);
		String dmnFileNm = ArrayUtil.getString("dmnFileNm", inputParams);
		String facilityNm = ArrayUtil.getString("facilityNm", inputParams);
		String asnServerDateValue = ArrayUtil.getString("asnServerDateValue", inputParams);

		// Output order has no effect on a HashMap; only the key names matter to readers of the
		// returned map.
		outputParams.put(" facilityNm", facilityNm);
		outputParams.put("dmnFileNm", dmnFileNm);
		outputParams.put("dprFileNm", dprFileNm);
		outputParams.put("smiSuggestedQtyCalculationMethod", smiSuggestedQtyCalculationMethod);
		outputParams.put("shipmentStatusUpdateType", shipmentStatusUpdateType);
		outputParams.put("routeDefinitionResponsibility", routeDefinitionResponsibility);
		outputParams.put("assignSignalNumbersYn", assignSignalNumbersYn);
		// The output key differs from the input key: the value read as "gttProcessValue" is
		// written back as "gttProcessYn", so code reading the output must use the new name.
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
		// The requested DPR date goes out as text in the user's own date format and browser time
		// zone, the same pair used to parse it, so a value read back matches what the user
		// entered.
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
		// The four PPO keys start with capital letters, matching the input keys; key lookups are
		// case sensitive, so changing the case breaks readers of this map.
		outputParams.put("CurPPONumber", curPPONumber);
		outputParams.put("CurPOAckNumber", curPOAckNumber);
		outputParams.put("PPOResponseWindow", pPOResponseWindow);
		outputParams.put("PPOModiElements", pPOModiElements);
		return outputParams;
	}

	/**
	 * Cancels the supplier ME list edit by echoing the submitted values back. It carries the same
	 * keys as cancelMEDetail except that reqDprDate stays an EzDate. Numbers are parsed with the
	 * user's number locale, so "1,000" and "1.000" may read differently per user.
	 */
	public HashMap cancelSupplierMEList(HashMap inputParams, Connection con, User user) throws SupplyWebMessageException, ParseException {

		// Time zone and date format come from the user and are used only for parsing the requested
		// DPR date.
		EzTimeZoneBean timeZone = user.getBrowserTimeZone();
		EzDateFmtGroupBean dateFmt = user.getEzDateFmtGroupBean();
		// Raw HashMap holding Long, String and one EzDate value.
		HashMap outputParams = new HashMap();
		// Numeric fields are parsed with the user's number locale and kept as boxed Long values.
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
		// Parsed with the user's date format and browser time zone; a ParseException here escapes
		// the method and no output map is returned.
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

		// Output order has no effect on a HashMap; only the key names matter to readers.
		outputParams.put(" facilityNm", facilityNm);
		outputParams.put("dmnFileNm", dmnFileNm);
		outputParams.put("dprFileNm", dprFileNm);
		outputParams.put("smiSuggestedQtyCalculationMethod", smiSuggestedQtyCalculationMethod);
		outputParams.put("shipmentStatusUpdateType", shipmentStatusUpdateType);
		outputParams.put("routeDefinitionResponsibility", routeDefinitionResponsibility);
		outputParams.put("assignSignalNumbersYn", assignSignalNumbersYn);
		// Read as "gttProcessValue" but written as "gttProcessYn"; keep both names in step with
		// whatever consumes the output map.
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
		// Here the requested DPR date goes out as the parsed EzDate object, not as formatted text
		// as in cancelMEDetail, so readers of this key must expect a different type depending on
		// which handler ran.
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
		// Capitalised PPO keys are kept identical to the input keys because map lookups are case
		// sensitive.
		outputParams.put("CurPPONumber", curPPONumber);
		outputParams.put("CurPOAckNumber", curPOAckNumber);
		outputParams.put("PPOResponseWindow", pPOResponseWindow);
		outputParams.put("PPOModiElements", pPOModiElements);
		// These tolerance and work order values are read after the map is mostly filled; any parse
		// failure here still propagates, and the partly filled map is discarded.
		Long currentWorkOrderNo = ArrayUtil.getLong("currentWorkOrderNo", user.getNumberLocale(), inputParams);
		Long defectToleranceWarning = ArrayUtil.getLong("defectToleranceWarning", user.getNumberLocale(), inputParams);
		Long defectToleranceSevere = ArrayUtil.getLong("defectToleranceSevere", user.getNumberLocale(), inputParams);
		Long scrapToleraceWarning = ArrayUtil.getLong("scrapToleraceWarning", user.getNumberLocale(), inputParams);
		Long scrapToleranceSevere = ArrayUtil.getLong("scrapToleranceSevere", user.getNumberLocale(), inputParams);
		Long shipDiscrepancyWarning = ArrayUtil.getLong("shipDiscrepancyWarning", user.getNumberLocale(), inputParams);
		Long shipDiscrepancySevere = ArrayUtil.getLong("shipDiscrepancySevere", user.getNumberLocale(), inputParams);
		Long processTolerWarning = ArrayUtil.getLong("processTolerWarning", user.getNumberLocale(), inputParams);
		Long processTolerSevere = ArrayUtil.getLong("processTolerSevere", user.getNumberLocale(), inputParams);
		// Put last, so if a key here ever matched an earlier one, these values would win in the
		// returned map.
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

}
