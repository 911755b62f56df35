package com.zalvoto.supplyWeb.processor;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzDateFmtGroupBean;
import com.zalvoto.supplyWeb.dao.ez.EzTimeZoneBean;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import java.sql.Connection;
import java.text.ParseException;
import java.util.HashMap;

/**
 * Request handlers for buyer-side supplier settings. Each public method takes the posted parameter
 * map, a connection and the current user, and returns a new map of values for the response.
 */
public class BuyerProcessor extends RequestProcessorImpl {

	/**
	 * Reads every supplier setting from inputParams and copies it into a fresh output map, so the
	 * page can redisplay what the user submitted. Nothing here uses con, and nothing is written to
	 * the database in this method. Values are converted, not checked: numbers go through the
	 * user's locale and the date through the user's format and time zone.
	 */
	public HashMap updateSupplierMEList(HashMap inputParams, Connection con,
			User user) throws SupplyWebMessageException, ParseException {

		EzTimeZoneBean timeZone = user.getBrowserTimeZone();
		EzDateFmtGroupBean dateFmt = user.getEzDateFmtGroupBean();
		// A new map is built on each call, so inputParams itself is never changed by this method.
		HashMap outputParams = new HashMap();

		// Numeric fields are parsed with the user's number locale, so the separators the user
		// typed must match that locale. Every Long read below uses the same locale.
		Long curPPONumber = ArrayUtil.getLong("CurPPONumber", user.getNumberLocale(), inputParams);
		Long curPOAckNumber = ArrayUtil.getLong("CurPOAckNumber", user.getNumberLocale(), inputParams);
		// The local variable starts with a capital letter to match its key, "PPOResponseWindow".
		// It is written back under that same key near the end of the method.
		Long PPOResponseWindow = ArrayUtil.getLong("PPOResponseWindow", user.getNumberLocale(), inputParams);
		String PPOModiElements = ArrayUtil.getString("PPOModiElements", inputParams);

		Long respDays = ArrayUtil.getLong("respDays", user.getNumberLocale(), inputParams);
		Long respHrs = ArrayUtil.getLong("respHrs", user.getNumberLocale(), inputParams);
		Long jitHrs = ArrayUtil.getLong("jitHrs", user.getNumberLocale(), inputParams);
		Long jitMin = ArrayUtil.getLong("jitMin", user.getNumberLocale(), inputParams);
		Long mth = ArrayUtil.getLong("mth", user.getNumberLocale(), inputParams);

		//Kanban details
		String kanbanProcessValue = ArrayUtil.getString("kanbanProcessValue", inputParams);
		// The kanban and pull-signal options are carried as strings with a "Value" suffix and
		// returned under the same keys, with no conversion.
		String autoReplenishPullSignalsValue = ArrayUtil.getString("autoReplenishPullSignalsValue", inputParams);
		String autoReplenishEmergencyPullSignalsValue = ArrayUtil.getString("autoReplenishEmergencyPullSignalsValue", inputParams);
		String autoSendPullSignalsValue = ArrayUtil.getString("autoSendPullSignalsValue", inputParams);
		String allowCancellationOfPullSignalsValue = ArrayUtil.getString("allowCancellationOfPullSignalsValue", inputParams);
		String allowOvershipmentOfPullSignalsValue = ArrayUtil.getString("allowOvershipmentOfPullSignalsValue", inputParams);


		String signaltype =ArrayUtil.getString("signaltype",inputParams);
		// retaindays and the other numeric fields below are read as Long objects, not primitives,
		// so each keeps whatever object getLong returns.
		Long retaindays=ArrayUtil.getLong("retaindays",user.getNumberLocale() ,inputParams);
		String dmndprTimeFrame=ArrayUtil.getString("dmndprTimeFrame",inputParams);
		String currentDPRID=ArrayUtil.getString("currentDPRID",inputParams);
		Long dprResponseWindow=ArrayUtil.getLong("dprResponseWindow",user.getNumberLocale() ,inputParams);
		Long dprQuantityVariance=ArrayUtil.getLong("dprQuantityVariance",user.getNumberLocale() ,inputParams);
		String dprResponseRequired=ArrayUtil.getString("dprResponseRequired",inputParams);
		String dprAutoGeneration=ArrayUtil.getString("dprAutoGeneration",inputParams);
		// The date string is parsed with the user's date format group and browser time zone. The
		// same text can therefore give different EzDate values for users with different settings,
		// and the result is stored as an EzDate object, not as the raw string.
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
		String ppoval=ArrayUtil.getString("ppoval",inputParams);
		// count is a primitive int, unlike the other numeric fields, which are Long. The value
		// getInteger returns is held in it directly.
		int count=ArrayUtil.getInteger("count",user.getNumberLocale() ,inputParams);
		Long ezfacilityId=ArrayUtil.getLong("ezfacilityId",user.getNumberLocale() ,inputParams);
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
		String assignSignalNumbersYn=ArrayUtil.getString("assignSignalNumbersYn",inputParams);
		Long routeDefinitionResponsibility=ArrayUtil.getLong("routeDefinitionResponsibility",user.getNumberLocale() ,inputParams);
		Long shipmentStatusUpdateType=ArrayUtil.getLong("shipmentStatusUpdateType",user.getNumberLocale() ,inputParams);
		String gttProcessValue=ArrayUtil.getString("gttProcessValue",inputParams);
		Long smiSuggestedQtyCalculationMethod=ArrayUtil.getLong("smiSuggestedQtyCalculationMethod",user.getNumberLocale() ,inputParams);
		
		String dprFileNm=ArrayUtil.getString("dprFileNm",inputParams);
		String dmnFileNm=ArrayUtil.getString("dmnFileNm",inputParams);
		String facilityNm=ArrayUtil.getString("facilityNm",inputParams);

		String asnServerDateValue = ArrayUtil.getString("asnServerDateValue", inputParams);

		// The output keys repeat the input keys, except for "gttProcessYn" and "scount", so a page
		// can rebuild its form from the returned map.
		outputParams.put (" facilityNm", facilityNm);
		outputParams.put ("dmnFileNm", dmnFileNm);
		outputParams.put ("dprFileNm", dprFileNm);
		outputParams.put ("smiSuggestedQtyCalculationMethod", smiSuggestedQtyCalculationMethod);
		// The value read from "gttProcessValue" is stored under "gttProcessYn". Renaming either
		// key on one side alone breaks the round trip between request and response.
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
		// The request field "count" is returned under the different key "scount", so the page
		// reading the output must look for "scount", not "count". It is boxed into an Integer
		// because the map holds objects, not primitive ints.
		outputParams.put("scount", new Integer(count));
		outputParams.put(" ezfacilityId", ezfacilityId);
		return outputParams;
	}


	/**
	 * Echoes the same settings as updateSupplierMEList and also returns the four row-0 change
	 * checkboxes. "scount" is fixed at 1 here, and the ppoval, ezfacilityId and count fields are
	 * not copied.
	 */
	public HashMap updatedMEDetail(HashMap inputParams, Connection con,
			User user) throws SupplyWebMessageException, ParseException {

		EzTimeZoneBean timeZone = user.getBrowserTimeZone();
		EzDateFmtGroupBean dateFmt = user.getEzDateFmtGroupBean();
		HashMap outputParams = new HashMap();

		// The PPO fields are read under capitalised keys ("CurPPONumber" and the rest) and written
		// back under exactly the same keys below.
		Long curPPONumber = ArrayUtil.getLong("CurPPONumber", user.getNumberLocale(), inputParams);
		Long curPOAckNumber = ArrayUtil.getLong("CurPOAckNumber", user.getNumberLocale(), inputParams);
		Long pPOResponseWindow = ArrayUtil.getLong("PPOResponseWindow", user.getNumberLocale(), inputParams);
		String pPOModiElements = ArrayUtil.getString("PPOModiElements", inputParams);
		String ppopage=ArrayUtil.getString("ppopage",inputParams);
		// Only the checkboxes with suffix 0 are read. Boxes posted with any other index are
		// neither read nor returned.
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
		// The date is parsed against this user's format and time zone, as in updateSupplierMEList.
		// The ParseException declared on this method is not caught here, so it reaches the caller.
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
		// Same key change as in updateSupplierMEList: "gttProcessValue" goes in and "gttProcessYn"
		// comes out.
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

		// These keys were already put above. A second put with the same key replaces the earlier
		// entry with the same value, so the returned map still holds one entry per key.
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
		// The checkbox values go back under their original keys, "partChkBox0" and the rest, not
		// under the local names ending in "Yn".
		outputParams.put("partChkBox0", partChkBoxYn);
		outputParams.put("priceChkBox0", priceChkBoxYn);
		outputParams.put("qtyChkBox0", qtyChkBoxYn);
		outputParams.put("reqChkBox0", reqChkBoxYn);

		// Unlike updateSupplierMEList, which echoes the posted count, this method always returns 1
		// for "scount", whatever the request held.
		outputParams.put("scount", new Integer(1));

		return outputParams;
	}

	/**
	 * Registration is handled by the inherited insertFacility, which receives the same arguments
	 * unchanged. Whatever that method returns or throws is passed straight to the caller.
	 */
	public HashMap registerFacility(HashMap inputParams, Connection con,
			User user) throws SupplyWebMessageException, ParseException {
		return insertFacility(inputParams, con, user);
	}

}
