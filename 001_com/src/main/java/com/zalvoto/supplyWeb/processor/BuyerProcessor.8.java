package com.zalvoto.supplyWeb.processor;

import com.zalvoto.supplyWeb.account.BuyerManager;
import com.zalvoto.supplyWeb.account.FacilityManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerPrefsBean;
import com.zalvoto.supplyWeb.dao.ez.EzDateFmtGroupBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityBean;
import com.zalvoto.supplyWeb.dao.ez.EzTimeZoneBean;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.problemReporting.dmn.manager.DmnManager;
import com.zalvoto.supplyWeb.securityvalidate.SetupSecurityCheckDelegate;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.Message;
import com.zalvoto.supplyWeb.util.StringUtil;
import com.zalvoto.supplyWeb.util.SupplyWebError;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;

import java.io.File;
import java.sql.Connection;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.HashMap;

public class BuyerProcessor extends RequestProcessorImpl {
	
  /**
   * Saves the buyer preferences sent in the request, either inserting a new row or updating an
   * existing one, then commits on the given connection. Most fields fall back to fixed defaults
   * when absent, so the stored row always reflects the whole form.
   */
  public
  HashMap
  saveBuyerPrefs(
	    HashMap inputParams,
	    Connection connection,
	    User user)
        throws SupplyWebMessageException, ParseException
	    
  {
	    // The time zone and date format are the user's own and are used to parse the DPR date
	    // field.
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
	      // A request without ezBuyerPrefId stops here, before anything is read or written.
	      Debug.println(Debug.ERROR, "ezBuyerPrefId not found in request");
	      throw new SupplyWebError(1009);
	    }
	    
	    // ui wizard id and step
	    Long uiWizardId = ArrayUtil.getLong("uiWizardId",
					 user.getNumberLocale(),
					 inputParams);
	    Long stepNo = ArrayUtil.getLong("stepNo",
	    		user.getNumberLocale(),
	    		inputParams);
	    
	    // Buyer prefs as a bean.
		EzBuyerPrefsBean buyerPrefsBean;
		
	    // The id is read a second time here; the check above ensures it is not null.
	    Long ezBuyerPrefId =
		    ArrayUtil.getLong(
						      "ezBuyerPrefId",
						      user.getNumberLocale(),
						      inputParams);
		
	    // An ezBuyerPrefId of -1 means no preferences row exists yet. A new bean is built for the
	    // user's buyer and the method switches to "add" mode, so the save below does an insert
	    // instead of an update.
	    if (ezBuyerPrefId.toString().equals("-1")) {
	    	mode = "add";
	    	buyerPrefsBean = new EzBuyerPrefsBean();
	    	buyerPrefsBean.setEzBuyerId(new Long(user.getEzBuyerBean().getPk()));
	    	
	    	Long facilityId =
			    ArrayUtil.getLong(
							      "facilityId",
							      user.getNumberLocale(),
							      inputParams);
	    	Long ezFacilityId = ArrayUtil.getLong("ezfacilityId", user.getNumberLocale(), inputParams);
	    	// The facilityId parameter always wins when it is present. When ezfacilityId is -1 and
	    	// facilityId is absent, the preferences get no facility. Otherwise ezfacilityId is
	    	// stored.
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
	    	// The facility checked must match what was chosen above. When facilityId is present,
	    	// the id just set on the bean is checked; otherwise the raw ezfacilityId is checked.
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
	 	      // An unknown id, or one this user cannot load, ends the request with message 113.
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
	    // A blank currency id is ignored and leaves the bean's current currency in place. A
	    // non-numeric value throws NumberFormatException from the Long constructor.
	    if (currencyId != null && currencyId.length() > 0)
	    {
	    	Long inCurrencyId = new Long(currencyId);
	    	buyerPrefsBean.setInCurrencyId(inCurrencyId);
	    }
	    
	    // DMN
	    String generateDefectFromDmn = ArrayUtil.getString("generateDefectFromDmn", inputParams);
	    // Only "yes" in any case turns a flag on. An absent parameter or any other value stores
	    // false.
	    if(generateDefectFromDmn != null && generateDefectFromDmn.equalsIgnoreCase("yes")){
	    	buyerPrefsBean.setDefectFromDmnYn(Boolean.TRUE);
	    }else{
	    	buyerPrefsBean.setDefectFromDmnYn(Boolean.FALSE);
	    }
	    
	    // GTT
	    // the request carries "yes" and "no" here, stored as "Y" and "N"
	    String gttProcessYn = ArrayUtil.getString("gttProcessYn", inputParams);
	    // For GTT, "yes" is stored as "Y" and anything else, including absence, as "N".
	    if(gttProcessYn != null && gttProcessYn.equalsIgnoreCase("yes")){
	    	gttProcessYn = "Y";
	    }else{
	    	gttProcessYn = "N";
	    }
	    buyerPrefsBean.setGttOnYn(gttProcessYn);
	    
	    // Externally Defined GTT Routes
	    String externallyDefineGttRoute = ArrayUtil.getString("routeDefinitionResponsibility", inputParams);
	    // Only the literal "0" turns this off. An absent parameter or any other value stores "Y",
	    // so a missing field enables externally defined routes.
	    if(externallyDefineGttRoute != null && externallyDefineGttRoute.equals("0")){
	    	externallyDefineGttRoute = "N";
	    }else{
	    	externallyDefineGttRoute = "Y";
	    }
	    buyerPrefsBean.setExternallyDefineGttRouteYn(externallyDefineGttRoute);
	    
	    // Allow partial GTT shipment status updates
	    String partiallyUpdateGttStatus = ArrayUtil.getString("shipmentStatusUpdateType", inputParams);
	    // This uses the same rule as above: only "0" stores "N", and absent or any other value
	    // stores "Y".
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
	    
	    
	    
	    // Each tolerance pair is checked only when both values are sent, and warning must be
	    // strictly below severe. For example, warning 5 with severe 10 passes, while 5 with 5 or 8
	    // with 5 throws. The four checks run before any of these values are set on the bean.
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
	    String dpoIgnoreFulfillmemntYnString = ArrayUtil.getString("dpoIgnoreFulfillmemntYn", inputParams);
	    Boolean dpoIgnoreFulfillmemntYn = false;
	    // Only "yes" in any case sets this; absent or any other value stores false.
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
	    // The anonymous thread class can only capture final locals, so the bean and user are
	    // copied into final variables. The thread therefore sees the bean as it is once every
	    // setter below has run.
	    final EzBuyerPrefsBean buyerPrefsBean1 = buyerPrefsBean;
	    final User user1 = user;
	    Thread pullSignalThread = null;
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
	    // Only "unique" in any case selects unique signals; every other value stores false.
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
	    if(ppopage == null)
	    	ppopage="noppo";
	    
	    
	    // A missing PPO or PO ack counter is stored as the text "0".
	    if(curPPONumber == null)
	    	buyerPrefsBean.setPpoIdTx("0");
	    else
	    	buyerPrefsBean.setPpoIdTx(curPPONumber.toString());
	    
	    if(curPOAckNumber == null)
	    	buyerPrefsBean.setPoAckIdTx("0");
	    else
	    	buyerPrefsBean.setPoAckIdTx(curPOAckNumber.toString());
	    
	    // A missing response window is stored as zero days.
	    if(pPOResponseWindow == null)
	    	buyerPrefsBean.setPpoRespReqDays(new Long(0l));
	    else
	    	buyerPrefsBean.setPpoRespReqDays(pPOResponseWindow);
	    
	    // A missing value and "N" both store "N"; any other value is stored as sent.
	    if(pPOModiElements == null || pPOModiElements.equals("N"))
	    	buyerPrefsBean.setPpoElementSetLvl("N");
	    else
	    	buyerPrefsBean.setPpoElementSetLvl(pPOModiElements);
	    
	    Long smiSuggestedQtyCalculationMethod = ArrayUtil.getLong("smiSuggestedQtyCalculationMethod", user.getNumberLocale(), inputParams);
	    if(smiSuggestedQtyCalculationMethod == null)
	    {
		    // When no SMI calculation method is sent, method id 1 is used.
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
	    
	    // The DPR date is kept only when auto-generation is "A" in any case. When
	    // dprAutoGeneration is absent, the parsed date is left as it is here.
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
	    
	    File dprFile = ArrayUtil.getFile("dprCorrectiveActionForm",inputParams);
	    File dmnFile = ArrayUtil.getFile("dmnCorrectiveActionForm",inputParams);
	    
	    Long dprId = null;
	    Long dmnId = null;
	    
	    
	    // Delete the previously uploaded corrective action form records.
	    Long currentDprFileId = buyerPrefsBean.getPrDprUploadId();
	    Long currentDmnFileId = buyerPrefsBean.getPrDmnUploadId();
	    // A child-row conflict on delete is only logged, and the save goes on. Any other failure
	    // from the delete propagates out of the method.
	    try{
	    	if(currentDprFileId!=null && currentDprFileId>0){
	    		DmnManager.deletePrFileUploadBean(currentDprFileId, connection);
	    	}
	    	
	    	if(currentDmnFileId!=null && currentDmnFileId>0){
	    		DmnManager.deletePrFileUploadBean(currentDmnFileId, connection);
	    	}
	    	
	    }catch(ChildRowExistsException cre){
	    	Debug.println(Debug.ERROR, "cant delete from PrFileUpload"  + cre.getMessage());
	    }
	   
	    // A new upload id replaces the old one only when a file came in with the request.
	    if(dprFile !=null ){
	    dprId = insertFile(dprFile ,connection,user);
	    buyerPrefsBean.setPrDprUploadId(dprId);
	    }
	    if(dmnFile !=null ){
	    dmnId = insertFile(dmnFile,connection,user);
	    buyerPrefsBean.setPrDmnUploadId(dmnId);
	    }
	    
	  
	    buyerPrefsBean.setProblemReportOnYn(problemReportOnYn);
	    
	    
	    // A missing time frame defaults to "Weekly".
	    if(dmndprTimeFrame== null)
	    	buyerPrefsBean.setTimeFrameTx("Weekly");
	    else
	    	buyerPrefsBean.setTimeFrameTx(dmndprTimeFrame);
	    
	    // Initial ids default to "1". A sent id is stripped of number formatting first, so a
	    // grouped value such as "1,000" is stored as plain digits.
	    if(currentDPRID == null)
	    	buyerPrefsBean.setInitialDprIdTx("1");
	    else
	    	buyerPrefsBean.setInitialDprIdTx(StringUtil.convertFormattedNumberStringToUnformattedNumberString(currentDPRID));
	    
	    // Missing DPR and DMN windows and variance are stored as zero, not left null.
	    if(dprResponseWindow == null )
	    	buyerPrefsBean.setDprWindowNo(new Long(0l));
	    else
	    	buyerPrefsBean.setDprWindowNo(dprResponseWindow);	
	    
	    if(dprQuantityVariance == null )
	    	buyerPrefsBean.setDprQtyVarPct(new Long(0l));
	    else
	    	buyerPrefsBean.setDprQtyVarPct(dprQuantityVariance);	
	    
	    
	    // Missing response-required and auto-generation codes default to "N".
	    if(dprResponseRequired == null)
	    	buyerPrefsBean.setDprRespReqCd("N");
	    else
	    	buyerPrefsBean.setDprRespReqCd(dprResponseRequired);
	    
	    if(dprAutoGeneration== null)
	    	buyerPrefsBean.setAutoGenDprCd("N");
	    else
	    	buyerPrefsBean.setAutoGenDprCd(dprAutoGeneration);
	    
	    
	    
	    // The DPR date is written only when an auto-generation code was sent. If none was sent,
	    // the bean keeps whatever date it already had, so an edit without this field leaves the
	    // stored date unchanged.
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
	    
	    
	    // The PPAP initial id uses the same rule as DPR and DMN: default "1", otherwise the number
	    // with its formatting removed.
	    if(currentPPAPID==null)
	    	buyerPrefsBean.setInitialPpapIdTx("1");
	    else
	    	buyerPrefsBean.setInitialPpapIdTx(StringUtil.convertFormattedNumberStringToUnformattedNumberString(currentPPAPID));
	    
	    
	    // The billing account number is stored as sent, including null when the field is absent.
	    buyerPrefsBean.setBillDiscountAccntNoTx(billingDiscountAccountNumber);
	   
	   String asnServerDateYn = ArrayUtil.getString("asnServerDateYn",inputParams);
	    
	    
		// Only "yes" in any case stores "Y"; everything else stores "N".
		if(asnServerDateYn != null && asnServerDateYn.equalsIgnoreCase("yes")){
	    	buyerPrefsBean.setAsnOutboundDateFormat("Y");
	    }else{
	    	buyerPrefsBean.setAsnOutboundDateFormat("N");
	    }
	   
	    	    
	    try
	    {
	      // Mode is "edit" unless the id was -1, which set it to "add" above.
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
	    
	    
	    // The PPO elements are stored after the preferences row is saved, on the same connection,
	    // so they are committed together with it below.
	    storePpoElements(ppopage,inputParams,buyerPrefsBean, user, connection);  
	    
	    
	    
	    
	    
	    // The wizard id and step are echoed back so the caller can go on in the same wizard.
	    outputParams.put("uiWizardId", uiWizardId);
	    outputParams.put("stepNo", stepNo);
	    
	    Long nextSignalNumber = ArrayUtil.getLong("nextsignalnumber", user.getNumberLocale(), inputParams);
	    // Signal numbering is touched only when numbering is switched on and a next number was
	    // sent.
	    if(assignSignalNumbers == true && nextSignalNumber != null){
	    	
	    	Long facilityId =
			    ArrayUtil.getLongId("facilityId",inputParams);
	    	// The facility is taken from facilityId first and then from ezfacilityId, and it
	    	// passes the security check before it is loaded and changed.
	    	if(facilityId == null)
	    		facilityId = ArrayUtil.getLongId("ezfacilityId",inputParams);
	    	
	    	SetupSecurityCheckDelegate.getInstance().ezFacilitySecurityCheck(facilityId,
			    		user, connection);
	    	
	    	// A missing facility or a duplicate on store is logged at INFO level and does not stop
	    	// the save. The preferences are still committed.
	    	try{
	    		EzFacilityBean ezFacilityBean = FacilityManager.getFacilityBean(facilityId, connection, user);
	    		// The facility stores the last number used, one below the next number to hand out.
	    		// A next number of 100 stores 99.
	    		ezFacilityBean.setLastSignalNo(new Long(nextSignalNumber.longValue() - 1));
	    		FacilityManager.store(ezFacilityBean, user, connection);
	    	} catch(ItemNotFoundException infe) {
	    		Debug.println(Debug.INFO, infe.getMessage());
	    	} catch(ItemAlreadyExistsException iae) {
	    		Debug.println(Debug.INFO, iae.getMessage());
	    	}
	    }
	    
	    
	    try
	    {
	      connection.commit();
	      // The commit must come before the thread starts. The thread reads through its own
	      // connection, so it can only see preferences that are already committed. If the commit
	      // throws, the thread is never started and no pull signals are sent.
	      if (pullSignalThread != null) {
	        pullSignalThread.start();
	      }
	      return outputParams;
	    }
	    catch (SQLException se)
	    {
	      // A failed commit is logged and rethrown as error 1006. By then the pull signal thread
	      // has not been started.
	      Debug.println(
			    Debug.ERROR,
			    "Error while commiting "
			    + se.getMessage());
	      throw new SupplyWebError(1006, se);
	    }
  }
  
}
