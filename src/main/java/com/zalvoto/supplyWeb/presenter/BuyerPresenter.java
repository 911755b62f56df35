/*
 * Builds the data maps for the buyer setup screens. Each public method reads request values from
 * an input HashMap through ArrayUtil, loads beans through the DAO factories and manager classes on
 * the given Connection, and returns a new HashMap whose keys the view reads. Many methods repeat
 * the same steps: a buyer or record-ownership check, a wizard load when both uiWizardId and stepNo
 * are given, echoing preference fields back so a panel keeps its state between wizard steps, and
 * loading facility, country and time zone lists. ItemNotFoundException is the common signal for an
 * empty query; depending on the step it is logged and skipped, turned into a default, or rethrown
 * as a message or error carrying a code. The static facility-supplier helpers near the end serve
 * the supplier list screens, and the single instance field carries buyer preference records from
 * processBuyerPrefAdd to getBuyerPrefs.
 */
package com.zalvoto.supplyWeb.presenter;

import com.zalvoto.supplyWeb.account.BuyerManager;
import com.zalvoto.supplyWeb.account.FacilityManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerPrefsBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityDao;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilitySupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzSuppPpoElementsBean;
import com.zalvoto.supplyWeb.dao.ez.EzSuppPpoElementsFilterBean;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.model.swEnum.RecordStatusEnum;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.wizard.Wizard;
import com.zalvoto.supplyWeb.wizard.WizardManager;

import java.io.File;
import java.sql.Connection;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.TreeSet;
import com.zalvoto.supplyWeb.account.FacilitySupplier;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierFilterBean;
import com.zalvoto.supplyWeb.util.Message;
import com.zalvoto.supplyWeb.account.Address;
import com.zalvoto.supplyWeb.account.AddressManager;
import com.zalvoto.supplyWeb.account.facade.SupplierXrefFacade;
import com.zalvoto.supplyWeb.account.to.SupplierXrefTO;
import com.zalvoto.supplyWeb.dao.ez.EzAddressBean;
import com.zalvoto.supplyWeb.dao.ez.EzCountryDao;
import com.zalvoto.supplyWeb.dao.ez.EzShipToDao;
import com.zalvoto.supplyWeb.dao.ez.EzShipToFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzTimeZoneDao;
import com.zalvoto.supplyWeb.dao.ez.EzUserContactDao;
import com.zalvoto.supplyWeb.dao.ez.EzUserContactFilterBean;
import com.zalvoto.supplyWeb.dao.in.InCurrencyBean;
import com.zalvoto.supplyWeb.dao.in.InDaoFactory;
import com.zalvoto.supplyWeb.model.swEnum.UserTypeEnum;
import com.zalvoto.supplyWeb.securityvalidate.SetupSecurityCheckDelegate;
import com.zalvoto.supplyWeb.util.CurrencyManager;
import com.zalvoto.supplyWeb.util.DbSortingHelper;
import com.zalvoto.supplyWeb.util.SupplyWebError;
import com.zalvoto.supplyWeb.util.TcdHolder;
import com.zalvoto.supplyWeb.xmlBuilder.AbstractXmlBuilder;
import com.zalvoto.supplyWeb.xmlBuilder.SupplierXrefBuilder;
import java.util.Locale;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;
import com.zalvoto.supplyWeb.account.Supplier;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierDao;
import com.zalvoto.supplyWeb.dao.ez.EzFacilitySupplierFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipToBean;
import com.zalvoto.supplyWeb.dao.ez.EzSupplierBean;
import java.util.Collections;
import java.util.Comparator;
import com.zalvoto.supplyWeb.account.BuyerSupplierManager;
import com.zalvoto.supplyWeb.account.UserContact;
import com.zalvoto.supplyWeb.dao.ed.EdDaoFactory;
import com.zalvoto.supplyWeb.dao.ed.EdTradingPartnerFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerBean;
import com.zalvoto.supplyWeb.dao.ez.EzContactInfoBean;
import com.zalvoto.supplyWeb.dao.ez.EzContactInfoFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzStateProvinceBean;
import com.zalvoto.supplyWeb.dao.ez.EzStateProvinceFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzUserContactBean;
import com.zalvoto.supplyWeb.dao.gw.GwDaoFactory;
import com.zalvoto.supplyWeb.dao.gw.GwEmailDocFmtBean;
import com.zalvoto.supplyWeb.dao.gw.GwEmailDocFmtFilterBean;
import com.zalvoto.supplyWeb.dao.gw.GwHostDocFmtFilterBean;
import com.zalvoto.supplyWeb.dao.gw.GwHostProfileBean;
import com.zalvoto.supplyWeb.dao.gw.GwHostProfileFilterBean;
import com.zalvoto.supplyWeb.model.swEnum.ContactMethodEnum;
import com.zalvoto.supplyWeb.model.swEnum.GwHostProtocolTypeEnum;
import com.zalvoto.supplyWeb.account.BuyerCharacteristicsManager;
import com.zalvoto.supplyWeb.account.BuyerPrefs;
import com.zalvoto.supplyWeb.dao.ev.EvDaoFactory;
import com.zalvoto.supplyWeb.dao.ev.EvEmcSchedulerFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerCharsBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerXrefDao;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerXrefFilterBean;
import com.zalvoto.supplyWeb.emc.EmcManager;
import com.zalvoto.supplyWeb.model.swEnum.AccountEnum;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;
import com.zalvoto.supplyWeb.dao.pr.PrFileUploadBean;
import com.zalvoto.supplyWeb.problemReporting.dmn.manager.DmnManager;
import com.zalvoto.supplyWeb.problemReporting.dpr.manager.DprManager;
import com.zalvoto.supplyWeb.smi.daoManager.SMIFilterDAOManager;
import java.io.IOException;
import com.zalvoto.supplyWeb.util.MessagesHolder;
import com.zalvoto.supplyWeb.dao.ez.EzFacilitySupplierDao;
import com.zalvoto.supplyWeb.dao.ez.EzDeliverToBean;
import com.zalvoto.supplyWeb.dao.ez.EzDeliverToDao;
import com.zalvoto.supplyWeb.dao.ez.EzDeliverToFilterBean;

/**
 * Every public method takes the request map, a Connection and the User, and returns a fresh
 * HashMap. The only state kept between calls is buyerPrefsColl, so a result here can depend on an
 * earlier call made on the same instance.
 */
public class BuyerPresenter extends ResponsePresenterImpl {

	/**
	 * Written only by processBuyerPrefAdd, when it finds preference records for the buyer, and
	 * read by getBuyerPrefs in add mode to decide whether to load currencies. Nothing sets it back
	 * to null, so once any call on this instance has found records, later add-mode calls skip the
	 * currency list.
	 */
	Collection buyerPrefsColl = null;



    /**
     * Echoes the PPO and other preference fields from the request, resolves the facility and its
     * name, loads the facility drop-down, and decides the four negotiable checkbox values. Those
     * come from the first stored PPO element record when the buyer preference for the facility
     * uses element set level "A" and records exist, otherwise from the request. On success the map
     * is returned from inside the try; the catch fills empty defaults when the facility supplier
     * or PPO element lookup finds nothing.
     */
    public HashMap getMEDetail(HashMap inputParams, Connection con, 
                         User user)throws
    SupplyWebMessageException, ParseException {
    
    HashMap outputParams = new HashMap();
    EzBuyerPrefsBean bean = null;

    // Numbers are parsed with the user's number locale, so a value typed with local separators
    // reaches the view as a Long. A null result is treated as "not given" throughout this class.
    Long uiWizardId = ArrayUtil.getLong("uiWizardId", 
                                                    user.getNumberLocale(), 
                                                    inputParams);
    Long stepNo = ArrayUtil.getLong("stepNo", user.getNumberLocale(), 
                                                inputParams);
    
    outputParams.put("uiWizardId", uiWizardId);
    outputParams.put("stepNo", stepNo);
    
    // Stays empty unless both a wizard id and a step are present; only then is the registration
    // value read and echoed.
    String registration ="";
    if (uiWizardId != null && stepNo != null) {
      registration = ArrayUtil.getString("registration", inputParams);
      outputParams.put("registration", registration);
      //Wizard load
      try{
      // Wizard data is added only when both the wizard bean and its step list are set. A missing
      // wizard is logged at INFO and ignored, so the page still renders, just without the wizard
      // panel.
      Wizard wizard = WizardManager.loadWizard(uiWizardId, stepNo, user, con);
      if (wizard.uiWizardBean != null && wizard.uiWizardStepBeanList != null) {
        outputParams.put("uiWizardBean", wizard.uiWizardBean);
        outputParams.put("uiWizardStepBeanList", wizard.uiWizardStepBeanList);
      }
      }catch(ItemNotFoundException infe){
        Debug.println(Debug.INFO,"ignore");
      }

    }
   
    // The fields from here down to the output puts are read only to be echoed back, under the same
    // key or a renamed one, so each panel keeps the user's entries while moving between wizard
    // steps.
    Long respDays =
      ArrayUtil.getLong("respDays", user.getNumberLocale(), inputParams);
    Long  respHrs =
      ArrayUtil.getLong("respHrs", user.getNumberLocale(), inputParams);
    Long  jitHrs =
      ArrayUtil.getLong("jitHrs", user.getNumberLocale(), inputParams);
    Long  jitMin =
      ArrayUtil.getLong("jitMin", user.getNumberLocale(), inputParams);
    Long  mth =
      ArrayUtil.getLong("mth", user.getNumberLocale(), inputParams);
    // The GTT flag is read under its Yn key first; the fallback further down also looks at the
    // Value key that this method writes to the output.
    String gttProcessValue =
       	ArrayUtil.getString("gttProcessYn", inputParams);
    String generateDefectFromDmn =
      	ArrayUtil.getString("generateDefectFromDmn", inputParams);
    String asnServerDateValue =
      	ArrayUtil.getString("asnServerDateYn", inputParams);        
    String kanbanProcessValue =
      	ArrayUtil.getString("kanbanProcessYn", inputParams);
      	
    // The pull-signal flags are read under their Yn keys and echoed under Value keys with no
    // fallback, so they survive a round trip only if the page posts the Yn keys again.
    String autoReplenishPullSignalsValue = ArrayUtil.getString("autoReplenishPullSignalsYn", inputParams);	 
   
   
    String autoReplenishEmergencyPullSignalsValue = ArrayUtil.getString("autoReplenishEmergencyPullSignalsYn", inputParams);
    
   
    String autoSendPullSignalsValue = ArrayUtil.getString("autoSendPullSignalsYn", inputParams);

    
    String allowCancellationOfPullSignalsValue = ArrayUtil.getString("allowCancellationOfPullSignalsYn", inputParams);

    String allowOvershipmentOfPullSignalsValue = ArrayUtil.getString("allowOvershipmentOfPullSignalsYn", inputParams);
      	
    // Echoed straight away; a value that does not parse as a number with the user's locale comes
    // back null.
    Long nextsignalnumberList = ArrayUtil.getLong("nextsignalnumberList", 
      			      user.getNumberLocale(), 
      			      inputParams);
    outputParams.put("nextsignalnumberList", nextsignalnumberList);

    String  signaltype =
      	ArrayUtil.getString("signaltype", inputParams);
    Long retaindays =
      	ArrayUtil.getLong("retaindays", user.getNumberLocale(), 
      			      inputParams);

    Long smiSuggestedQtyCalculationMethod =
    	ArrayUtil.getLong("smiSuggestedQtyCalculationMethod", 
    			      user.getNumberLocale(), inputParams);

    String dmndprTimeFrame =
      	ArrayUtil.getString("dmndprTimeFrame", inputParams);
    String currentDPRID =
      	ArrayUtil.getString("currentDPRID", inputParams);
    

    Long dprResponseWindow =
      	ArrayUtil.getLong("dprResponseWindow", user.getNumberLocale(), 
      			      inputParams);
    Long dprQuantityVariance =
      	ArrayUtil.getLong("dprQuantityVariance", 
      			      user.getNumberLocale(), 
      			      inputParams);
    String dprResponseRequired =
      	ArrayUtil.getString("dprResponseRequired", inputParams);
    String dprAutoGeneration =
      	ArrayUtil.getString("dprAutoGeneration", inputParams);

    String  currentDMNID =
      	ArrayUtil.getString("currentDMNID", inputParams);
    Long dmnContainmentResponseWindow =
      	ArrayUtil.getLong("dmnContainmentResponseWindow", 
      			      user.getNumberLocale(), 
      			      inputParams);
    Long dmnCorrectiveResponseWindow =
      	ArrayUtil.getLong("dmnCorrectiveResponseWindow", 
      			      user.getNumberLocale(), 
      			      inputParams);
    String  dmnAutoGeneration =
      	ArrayUtil.getString("dmnAutoGeneration", inputParams);
    
    String dmnContainmentResponseRequired =
      	ArrayUtil.getString("dmnContainmentResponseRequired", 
      			    inputParams);
    String dmnCorrectiveResponseRequired =
      	ArrayUtil.getString("dmnCorrectiveResponseRequired", 
      			    inputParams);
    String currentPPAPID =
      	ArrayUtil.getString("currentPPAPID", inputParams);
    
    String billingDiscountAccountNumber =
    	ArrayUtil.getString("billingDiscountAccountNumber", inputParams);

    Long bcLevel =
    	ArrayUtil.getLong("bcLevel", 
    			  user.getNumberLocale(), 
    			  inputParams);

    Long curPPONumber =
    	ArrayUtil.getLong("CurPPONumber", 
    			  user.getNumberLocale(), 
    			  inputParams);
    Long curPOAckNumber =
    	ArrayUtil.getLong("CurPOAckNumber", 
    			  user.getNumberLocale(), 
    			  inputParams);
    Long pPOResponseWindow =
      	ArrayUtil.getLong("PPOResponseWindow", 
      			  user.getNumberLocale(), 
      			  inputParams);
    
    String pPOModiElements =
      	ArrayUtil.getString("PPOModiElements", inputParams);
    
    Long currentWorkOrderNo =
    	ArrayUtil.getLong("currentWorkOrderNo", 
    			  user.getNumberLocale(), 
    			  inputParams);

    Long defectToleranceWarning =
    	ArrayUtil.getLong("defectToleranceWarning", 
    			  user.getNumberLocale(), 
    			  inputParams);

    Long defectToleranceSevere =
    	ArrayUtil.getLong("defectToleranceSevere", 
    			  user.getNumberLocale(), 
    			  inputParams);

    Long scrapToleraceWarning =
    	ArrayUtil.getLong("scrapToleraceWarning", 
    			  user.getNumberLocale(), 
    			  inputParams);

    Long scrapToleranceSevere =
    	ArrayUtil.getLong("scrapToleranceSevere", 
    			  user.getNumberLocale(), 
    			  inputParams);

    Long shipDiscrepancyWarning =
    	ArrayUtil.getLong("shipDiscrepancyWarning", 
    			  user.getNumberLocale(), 
    			  inputParams);

    Long shipDiscrepancySevere =
    	ArrayUtil.getLong("shipDiscrepancySevere", 
    			  user.getNumberLocale(), 
    			  inputParams);
    Long processTolerWarning =
	ArrayUtil.getLong("processTolerWarning", 
			  user.getNumberLocale(), 
			  inputParams);
Long processTolerSevere =
	ArrayUtil.getLong("processTolerSevere", 
			  user.getNumberLocale(), 
			  inputParams);
    String assignSignalNumbersYn = ArrayUtil.getString("assignSignalNumbersYn", inputParams);
    
    
    Long routeDefinitionResponsibility = ArrayUtil.getLong("routeDefinitionResponsibility",
	  			      user.getNumberLocale(), 
	  			      inputParams);
	outputParams.put("routeDefinitionResponsibility", routeDefinitionResponsibility);
    
    Long shipmentStatusUpdateType = ArrayUtil.getLong("shipmentStatusUpdateType", 
	      user.getNumberLocale(),
    		inputParams);
    
    // Only the path of an uploaded corrective action form is kept. The empty default below stands
    // for no upload and is echoed as dprFileNm or dmnFileNm.
    File dprCorrectiveActionForm = 
    	ArrayUtil.getFile("dprCorrectiveActionForm", 
    			  inputParams);
    
    File dmnCorrectiveActionForm = 
    	ArrayUtil.getFile("dmnCorrectiveActionForm", 
    			  inputParams);

    String dprFileNm ="";
    String dmnFileNm ="";
    if( dprCorrectiveActionForm != null){
    	dprFileNm=dprCorrectiveActionForm.getPath();
    }
    
    if( dmnCorrectiveActionForm != null){
    	dmnFileNm=dmnCorrectiveActionForm.getPath();
    }

    String nextsignalnumber =
	ArrayUtil.getString("nextsignalnumber",
			  inputParams);
	
    
    // A checkbox counts as TRUE only when its value is exactly "Y"; an absent key, "y" or any
    // other value stays FALSE. The null test has to come first so that equals is never called on
    // null.
    Boolean partNegotiableYn =Boolean.FALSE;
    if(ArrayUtil.getString("partChkBox0",inputParams)!=null 
    		&&ArrayUtil.getString("partChkBox0",inputParams).equals("Y")){
    	partNegotiableYn =Boolean.TRUE;
    }
    
    Boolean priceNegotiableYn =Boolean.FALSE;
    	    
    if(ArrayUtil.getString("priceChkBox0",inputParams)!=null 
    		&&ArrayUtil.getString("priceChkBox0",inputParams).equals("Y")){
    	priceNegotiableYn =Boolean.TRUE;
    }
    
    Boolean qtyNegotiableYn =Boolean.FALSE;
	    
    if(ArrayUtil.getString("qtyChkBox0",inputParams)!=null 
    		&&ArrayUtil.getString("qtyChkBox0",inputParams).equals("Y")){
    	qtyNegotiableYn =Boolean.TRUE;
    }
    
    Boolean reqNegotiableYn =Boolean.FALSE;
    if(ArrayUtil.getString("reqChkBox0",inputParams)!=null 
    		&&ArrayUtil.getString("reqChkBox0",inputParams).equals("Y")){
    	reqNegotiableYn =Boolean.TRUE;
    }

    /*<Change for setting default values >*/
    if(gttProcessValue ==null){
	  // Two-step fallback: the form's gttProcessYn key, then gttProcessValue, which is the key
	  // this method writes to the output, then "No". For example, a first visit with neither key
	  // yields "No", while a later step that posts back gttProcessValue="Yes" keeps "Yes".
	  gttProcessValue =
		ArrayUtil.getString("gttProcessValue", inputParams);
	  if(gttProcessValue ==null){
		gttProcessValue ="No";
	  }
	}

    // Same fallback for the kanban flag: kanbanProcessYn, then the echoed kanbanProcessValue, then
    // "No".
    if(kanbanProcessValue ==null){
	  kanbanProcessValue =
		ArrayUtil.getString("kanbanProcessValue", inputParams);    	
	 if(kanbanProcessValue ==null){
		kanbanProcessValue ="No";
	 	 }
    	}
    /*</Change for setting default values >*/


	outputParams.put("nextsignalnumber", nextsignalnumber);
    outputParams.put("dprFileNm", dprFileNm);
    outputParams.put("dmnFileNm", dmnFileNm);
    outputParams.put("shipmentStatusUpdateType", shipmentStatusUpdateType);
    outputParams.put("assignSignalNumbersYn", assignSignalNumbersYn);
    outputParams.put("gttProcessValue", gttProcessValue);
    outputParams.put("generateDefectFromDmn", generateDefectFromDmn);
    outputParams.put("currentWorkOrderNo", currentWorkOrderNo);
    outputParams.put("defectToleranceWarning", defectToleranceWarning);
    outputParams.put("defectToleranceSevere", defectToleranceSevere);
    
    outputParams.put("scrapToleraceWarning", scrapToleraceWarning);
    outputParams.put("scrapToleranceSevere", scrapToleranceSevere);
    outputParams.put("shipDiscrepancyWarning", shipDiscrepancyWarning);
    outputParams.put("shipDiscrepancySevere", shipDiscrepancySevere);
    outputParams.put("processTolerWarning", processTolerWarning);
    outputParams.put("processTolerSevere", processTolerSevere);
    outputParams.put("CurPPONumber", curPPONumber);
    outputParams.put("CurPOAckNumber", curPOAckNumber);
    outputParams.put("PPOResponseWindow", pPOResponseWindow);
    outputParams.put("PPOModiElements", pPOModiElements);
    outputParams.put("respDays", respDays);
    outputParams.put("respHrs", respHrs);
    outputParams.put("jitHrs", jitHrs);
    outputParams.put("jitMin", jitMin);
    outputParams.put("mth", mth);
    // The request key asnServerDateYn is echoed as asnServerDateValue. Unlike gtt and kanban there
    // is no fallback that reads the Value key, so a later request without asnServerDateYn echoes
    // null.
    outputParams.put("asnServerDateValue", asnServerDateValue);
    outputParams.put("kanbanProcessValue", kanbanProcessValue);
    
    outputParams.put("autoReplenishPullSignalsValue",autoReplenishPullSignalsValue);
    
    outputParams.put("autoReplenishEmergencyPullSignalsValue",autoReplenishEmergencyPullSignalsValue);
    
    outputParams.put("autoSendPullSignalsValue",autoSendPullSignalsValue);
    
    outputParams.put("allowCancellationOfPullSignalsValue",allowCancellationOfPullSignalsValue);
    
    outputParams.put("allowOvershipmentOfPullSignalsValue",allowOvershipmentOfPullSignalsValue);
    
    outputParams.put("signaltype", signaltype);
    outputParams.put("retaindays", retaindays);
    
    outputParams.put("smiSuggestedQtyCalculationMethod", 
    			smiSuggestedQtyCalculationMethod);
    
    outputParams.put("dmndprTimeFrame", dmndprTimeFrame);
    outputParams.put("currentDPRID", currentDPRID);
    outputParams.put("dprResponseWindow", dprResponseWindow);
    outputParams.put("dprQuantityVariance", dprQuantityVariance);
    outputParams.put("dprResponseRequired", dprResponseRequired);
    outputParams.put("dprAutoGeneration", dprAutoGeneration);
    // The requested DPR date is parsed only when auto generation is "A", using the user's date
    // format group and browser time zone; for any other value the reqDprDate key is left out of
    // the map.
    if(dprAutoGeneration != null &&  "A".equals(dprAutoGeneration)){
       outputParams.put("reqDprDate", 
		     ArrayUtil.getEzDateFromDateString("reqDprDate", inputParams, user.getEzDateFmtGroupBean(), user.getBrowserTimeZone()));
    
    }
    outputParams.put("currentDMNID", currentDMNID);
    outputParams.put("dmnContainmentResponseWindow", 
    			dmnContainmentResponseWindow);
    outputParams.put("dmnCorrectiveResponseWindow", 
    				dmnCorrectiveResponseWindow);
    outputParams.put("dmnAutoGeneration", dmnAutoGeneration);
    outputParams.put("dmnContainmentResponseRequired", 
    				dmnContainmentResponseRequired);
    outputParams.put("dmnCorrectiveResponseRequired", 
    				dmnCorrectiveResponseRequired);
    outputParams.put("currentPPAPID", currentPPAPID);
    outputParams.put("billingDiscountAccountNumber", 
    					billingDiscountAccountNumber);
    outputParams.put("bcLevel", bcLevel);
    
    // Check the FacilityId and retrieve it for either SEARCH OR default values.
    
    Long ezBuyerPrefId = ArrayUtil.getLong("ezBuyerPrefId", 
    	        user.getNumberLocale(), inputParams);
    // ezfacilityId comes from the preference screens, while the search form posts facilityId; when
    // both are present, facilityId wins.
    Long ezfacilityId =
        ArrayUtil.getLong("ezfacilityId", user.getNumberLocale(), 
			  inputParams);   
 
    // search uses facilityId for the passed value
    if(ArrayUtil.getLong("facilityId", user.getNumberLocale(), 
			  inputParams) != null){ 
      ezfacilityId =
          ArrayUtil.getLong("facilityId", user.getNumberLocale(), 
			    inputParams);
    }
    
    outputParams.put("ezBuyerPrefId", ezBuyerPrefId);
    outputParams.put("ezfacilityId", ezfacilityId);

    // get the pref id using the ez_buyer_id and ez_facility
    try {
	// Looks up the buyer preference for this buyer and facility. Every exception is caught,
	// including the NullPointerException from longValue when no facility id was given. bean then
	// stays null, which sends the checkbox choice below to the request values.
	bean =
	  BuyerManager.getEzBuyerPrefsBean(user.getEzUserContactBean().getEzBuyerId().longValue(),
					   ezfacilityId.longValue(),user,con);
      }
      catch(Exception ex) {
	Debug.println(Debug.WARNING, ex.getMessage());
    }

    //Get facilityName by facility Id
    if(ezfacilityId !=null && ezfacilityId.longValue() != -1){
  	  // A facility id of -1 is handled like an absent id. A facility that cannot be found only
  	  // logs a warning and leaves facilityNm out of the map.
  	  try{
          EzFacilityBean ezfacilityBean = FacilityManager.getFacilityBean(ezfacilityId, con, user);
          String facilityNm = ezfacilityBean.getFacilityNm();
          outputParams.put("facilityNm", facilityNm);
         }catch (ItemNotFoundException e) {
        	      Debug.println(Debug.WARNING, "No facility for buyer id: " + 
    	              user.getEzUserContactBean().getEzBuyerId());
    	  }
        }//end facilityId
	   
	//Load Facility list
	Collection ezFacilityBeanList = null;
	// Facility drop-down: the buyer's active facilities that have no buyer supplier id, ordered by
	// name after any earlier ordering on the DAO is cleared. If none match, a warning is logged
	// and the list is echoed as null.
	try{
		  EzFacilityFilterBean ezFacilityFilterBean = new EzFacilityFilterBean();
		  ezFacilityFilterBean.setEzBuyerId(user.getEzUserContactBean().getEzBuyerId());
		  ezFacilityFilterBean.setOpEzBuyerSupplierId(FilterBeanOp.IS_NULL);
		  ezFacilityFilterBean.setEzRecordStatusId(new Long(RecordStatusEnum.ACTIVE.getId())); 
		  EzFacilityDao EzFacilityDao1 = EzDaoFactory.getEzFacilityDao(user);
  		  EzFacilityDao1.resetOrderBy();
  		  EzFacilityDao1.setOrderByFacilityNm();
  		  ezFacilityBeanList = EzFacilityDao1.filterLoad(ezFacilityFilterBean, con);
	  }catch (ItemNotFoundException e) {
		  Debug.println(Debug.WARNING, "No facilities found for buyer id: " + 
				  user.getEzUserContactBean().getEzBuyerId());
	  }
	  
	  outputParams.put("ezFacilityBeanList", ezFacilityBeanList);
    //Check if it is coming from screen
    String screenNm = ArrayUtil.getString("screenNm",inputParams);
    // The title is fixed for this screen whatever screenNm holds.
    String titleNm = "PPOSettings";
    outputParams.put("screenNm",screenNm);
    outputParams.put("titleNm", titleNm);
    
    Collection coll = null;
    Collection suppPppElements = null;
    EzSuppPpoElementsFilterBean ezSuppPppElementsFilterBean =null;
    TreeSet buyerSupplierIdList = null;
    TreeSet facilitySupplierIdList = null;
    try {
    	// Facility suppliers for the resolved facility, or for all of the buyer's active
    	// facilities when the id is null or -1. An ItemNotFoundException here jumps straight to
    	// the catch below, so PPO elements are not queried.
    	coll = getFacilitySupplierList(ezfacilityId, null, user, con);
    	buyerSupplierIdList = new TreeSet();
    	facilitySupplierIdList = new TreeSet();
    	Iterator i = coll.iterator();
    	while(i.hasNext()){
    		EzFacilitySupplierBean ezFacilitySupplierBean = (EzFacilitySupplierBean)i.next();
    		// Each facility supplier id is collected into a TreeSet, which drops duplicates and
    		// keeps them in numeric order; the set is echoed as facilitysupplier.
    		buyerSupplierIdList.add(ezFacilitySupplierBean.getEzBuyerSupplierId());
    		//build set of facility_supplier_id's from this collection 
         facilitySupplierIdList.add(new Long(ezFacilitySupplierBean.getEzFacilitySupplierId()));
    	}
      // PPO element records are filtered by buyer and by the ezBuyerPrefId from the request, not
      // by the id of the preference bean loaded above.
      ezSuppPppElementsFilterBean = new EzSuppPpoElementsFilterBean();
    ezSuppPppElementsFilterBean.setEzBuyerId(user.getEzUserContactBean().getEzBuyerId());
    ezSuppPppElementsFilterBean.setEzBuyerPrefsId(ezBuyerPrefId);
    suppPppElements = 
    BuyerManager.getSupplierPPoElements(ezSuppPppElementsFilterBean,con,user);
    //Check for update based on existing PPO element records
    String update = "";
    // update is the string "true" when at least one PPO element record came back and "false" for
    // an empty collection; the catch below also sets "false" when the lookup throws instead.
    if(suppPppElements.size()== 0){
    	update = "false";
    }
    else{
    	update = "true";
    }
    outputParams.put("update",update);
    outputParams.put("facilitysupplier",facilitySupplierIdList);

    	 // Stored values win only when records exist, a preference was loaded, and its element set
    	 // level is "A"; the size test also guards the iterator().next() call. Only the first
    	 // record is read. Any other case, such as level "S" or no preference, echoes the checkbox
    	 // values from the request.
    	 if(suppPppElements.size()>0 && bean != null && bean.getPpoElementSetLvl()!=null && bean.getPpoElementSetLvl().equals("A")){
		   EzSuppPpoElementsBean esb = (EzSuppPpoElementsBean)suppPppElements.iterator().next(); 
		   outputParams.put("partChkBox0",esb.getPartNegotiableYn());
		   outputParams.put("priceChkBox0",esb.getPriceNegotiableYn());
		  outputParams.put("qtyChkBox0",esb.getQtyNegotiableYn());
		   outputParams.put("reqChkBox0",esb.getReqDtNegotiableYn());
		   
    }else{
		  outputParams.put("partChkBox0",partNegotiableYn);
		  outputParams.put("priceChkBox0",priceNegotiableYn);
		   outputParams.put("qtyChkBox0",qtyNegotiableYn);
		  outputParams.put("reqChkBox0",reqNegotiableYn);
    
}       return outputParams;
    }
    catch (ItemNotFoundException e) {
      // Reached when the facility supplier lookup or the PPO element lookup finds nothing. Here
      // facilitysupplier is an empty ArrayList, while on success it is a TreeSet, and
      // suppPpoElements is put into the map only on this path.
      Debug.println(Debug.WARNING, "No ezSuppPpoElements found for buyer id: " + 
                    user.getEzUserContactBean().getEzBuyerId());

      	outputParams.put("suppPpoElements", new ArrayList());
		outputParams.put("facilitysupplier", new ArrayList());
   	    outputParams.put("update", "false");

    outputParams.put("partChkBox0",partNegotiableYn);
    outputParams.put("priceChkBox0",priceNegotiableYn);
    outputParams.put("qtyChkBox0",qtyNegotiableYn);
    outputParams.put("reqChkBox0",reqNegotiableYn);
}
	return outputParams;
  }

  /*
   * Gathers the supplier and facility settings for a buyer and assembles them
   * into the output map.
   */
  public HashMap getSupplierMEList(HashMap inputParams, Connection con,
                         User user) throws
    SupplyWebMessageException,
    ParseException {

    // Builds the per-supplier list for the PPO settings screen. It echoes the preference fields,
    // resolves the facility, loads its facility suppliers, collects their buyer supplier ids,
    // loads those active buyer suppliers sorted by name, and for each one computes isChecked from
    // the flag that screenNm names. It finally loads the PPO element records. Each earlier lookup
    // that finds nothing returns early with an empty facilitySupplierlist; the last lookup keeps
    // the list built so far.
    HashMap outputParams = new HashMap();
    // Stays null unless the buyer preference uses element set level "S". In that case it is
    // created in the try below and filled with every facility supplier id met in the supplier
    // loop, to feed the IS_IN filter on PPO elements.
    Collection facilitySupplierIdList = null;

    // Declared up front and assigned from the request below; every one of them is echoed
    // unchanged.
    Long curPPONumber = null;
    Long curPOAckNumber = null;
    Long PPOResponseWindow = null;
    String PPOModiElements = null;
    Long respDays = null;
    Long respHrs = null;
    Long jitHrs = null;
    Long jitMin = null;
    Long mth = null;
    String asnServerDateValue = null;
    String kanbanProcessValue = null;
    String autoReplenishPullSignalsValue = null;
    String autoReplenishEmergencyPullSignalsValue = null;
    String autoSendPullSignalsValue = null;
    String allowCancellationOfPullSignalsValue = null;
    String allowOvershipmentOfPullSignalsValue = null;
    String signaltype = null;
    Long retaindays = null;
    String dmndprTimeFrame = null;
    String currentDPRID = null;
    Long dprResponseWindow = null;
    Long dprQuantityVariance = null;
    String dprResponseRequired = null;
    String dprAutoGeneration = null;
    String currentDMNID = null;
    Long dmnContainmentResponseWindow = null;
    Long dmnCorrectiveResponseWindow = null;
    String dmnAutoGeneration = null;
    String dmnContainmentResponseRequired = null;
    String dmnCorrectiveResponseRequired = null;
    String currentPPAPID = null;
    String billingDiscountAccountNumber = null;
    Long bcLevel = null;
    String assignSignalNumbersYn = null;
    String dprFileNm = "";
    String dmnFileNm = "";
    String generateDefectFromDmn = null;

    Long smiSuggestedQtyCalculationMethod;

    Long shipmentStatusUpdateType;

    Long routeDefinitionResponsibility;

   // Same wizard handling as getMEDetail: both ids are echoed, registration is echoed only when a
   // wizard is present, and a missing wizard is ignored.
   Long uiWizardId=ArrayUtil.getLong("uiWizardId", user.getNumberLocale(), inputParams);
    Long stepNo=ArrayUtil.getLong("stepNo", user.getNumberLocale(), inputParams);
    outputParams.put("uiWizardId", uiWizardId);
    outputParams.put("stepNo", stepNo);

    if ((uiWizardId !=null)&&(stepNo!=null)) {
      String registration = ArrayUtil.getString("registration", inputParams);
      outputParams.put("registration", registration);
      try {
        Wizard wizard = WizardManager.loadWizard(uiWizardId, stepNo, user, con);
        if ((wizard.uiWizardBean!=null)&&(wizard.uiWizardStepBeanList!=null)) {
          outputParams.put("uiWizardBean", wizard.uiWizardBean);
          outputParams.put("uiWizardStepBeanList", wizard.uiWizardStepBeanList);
        }
      }catch (ItemNotFoundException infe) {
        Debug.println(Debug.INFO, "ignore");
      }
    }


    // The values read below are passed back to the view unchanged, apart from the gtt and kanban
    // defaults, so the panel state survives the round trip.
    generateDefectFromDmn = ArrayUtil.getString("generateDefectFromDmn",
        inputParams);

    respDays = ArrayUtil.getLong("respDays", user.getNumberLocale(), inputParams);

    respHrs = ArrayUtil.getLong("respHrs", user.getNumberLocale(), inputParams);

    jitHrs = ArrayUtil.getLong("jitHrs", user.getNumberLocale(), inputParams);

    jitMin = ArrayUtil.getLong("jitMin", user.getNumberLocale(), inputParams);

    mth = ArrayUtil.getLong("mth", user.getNumberLocale(), inputParams);

    String gttProcessValue = ArrayUtil.getString("gttProcessYn", inputParams);

    asnServerDateValue = ArrayUtil.getString("asnServerDateYn", inputParams);

    kanbanProcessValue = ArrayUtil.getString("kanbanProcessYn", inputParams);

    autoReplenishPullSignalsValue = ArrayUtil.getString("autoReplenishPullSignalsYn", inputParams);
    autoReplenishEmergencyPullSignalsValue = ArrayUtil.getString("autoReplenishEmergencyPullSignalsYn", inputParams);
    autoSendPullSignalsValue = ArrayUtil.getString("autoSendPullSignalsYn", inputParams);
    allowCancellationOfPullSignalsValue = ArrayUtil.getString("allowCancellationOfPullSignalsYn", inputParams);
    allowOvershipmentOfPullSignalsValue = ArrayUtil.getString("allowOvershipmentOfPullSignalsYn", inputParams);
    signaltype = ArrayUtil.getString("signaltype", inputParams);

    retaindays = ArrayUtil.getLong("retaindays", user.getNumberLocale(), inputParams);
    dmndprTimeFrame = ArrayUtil.getString("dmndprTimeFrame", inputParams);

    currentDPRID = ArrayUtil.getString("currentDPRID", inputParams);
    dprResponseWindow = ArrayUtil.getLong("dprResponseWindow",
                                          user.getNumberLocale(), inputParams);
    dprQuantityVariance = ArrayUtil.getLong("dprQuantityVariance",
                                            user.getNumberLocale(), inputParams);
    dprResponseRequired = ArrayUtil.getString("dprResponseRequired", inputParams);
    dprAutoGeneration = ArrayUtil.getString("dprAutoGeneration", inputParams);

    currentDMNID = ArrayUtil.getString("currentDMNID", inputParams);
    dmnContainmentResponseWindow = ArrayUtil.getLong(
        "dmnContainmentResponseWindow",
        user.getNumberLocale(), inputParams);
    dmnCorrectiveResponseWindow = ArrayUtil.getLong(
        "dmnCorrectiveResponseWindow", user.getNumberLocale(), inputParams);
    dmnAutoGeneration = ArrayUtil.getString("dmnAutoGeneration", inputParams);
    dmnContainmentResponseRequired = ArrayUtil.getString(
        "dmnContainmentResponseRequired", inputParams);
    dmnCorrectiveResponseRequired = ArrayUtil.getString(
        "dmnCorrectiveResponseRequired", inputParams);

    currentPPAPID = ArrayUtil.getString("currentPPAPID", inputParams);
    billingDiscountAccountNumber = ArrayUtil.getString(
        "billingDiscountAccountNumber", inputParams);
    curPPONumber = ArrayUtil.getLong("CurPPONumber", user.getNumberLocale(), inputParams);
    curPOAckNumber = ArrayUtil.getLong("CurPOAckNumber", user.getNumberLocale(), inputParams);
    PPOResponseWindow = ArrayUtil.getLong("PPOResponseWindow", user.getNumberLocale(), inputParams);
    PPOModiElements = ArrayUtil.getString("PPOModiElements", inputParams);
    bcLevel = ArrayUtil.getLong("bcLevel", user.getNumberLocale(), inputParams);
    assignSignalNumbersYn = ArrayUtil.getString("assignSignalNumbersYn", inputParams);
    routeDefinitionResponsibility = ArrayUtil.getLong("routeDefinitionResponsibility", user.getNumberLocale(), inputParams);

    shipmentStatusUpdateType = ArrayUtil.getLong("shipmentStatusUpdateType", user.getNumberLocale(), inputParams);
    smiSuggestedQtyCalculationMethod = ArrayUtil.getLong("smiSuggestedQtyCalculationMethod", user.getNumberLocale(), inputParams);

    // Only the file paths are kept; with no upload the names stay as empty strings.
    File dprCorrectiveActionForm = ArrayUtil.getFile("dprCorrectiveActionForm",
        inputParams);

    File dmnCorrectiveActionForm = ArrayUtil.getFile("dmnCorrectiveActionForm",
        inputParams);
    if (dprCorrectiveActionForm != null) {
      dprFileNm = dprCorrectiveActionForm.getPath();
    }
    if (dmnCorrectiveActionForm != null) {
      dmnFileNm = dmnCorrectiveActionForm.getPath();
    }
    // Fallback to the echoed Value key and then to "No", exactly as in getMEDetail; kanban gets
    // the same treatment just below.
    if (gttProcessValue == null) {
      gttProcessValue = ArrayUtil.getString("gttProcessValue", inputParams);
      if (gttProcessValue == null) {
        gttProcessValue = "No";
      }
    }
    if (kanbanProcessValue == null) {
      kanbanProcessValue = ArrayUtil.getString("kanbanProcessValue", inputParams);
      if (kanbanProcessValue == null) {
        kanbanProcessValue = "No";
      }
    }

    // nextsignalnumber is echoed as text and nextsignalnumberList as a locale-parsed Long, under
    // separate keys.
    String nextsignalnumber=ArrayUtil.getString("nextsignalnumber", inputParams);
    Long nextsignalnumberList=ArrayUtil.getLong("nextsignalnumberList", user.getNumberLocale(), inputParams);
    outputParams.put("nextsignalnumberList", nextsignalnumberList);
    outputParams.put("nextsignalnumber", nextsignalnumber);
    outputParams.put("dprFileNm", dprFileNm);
    outputParams.put("dmnFileNm", dmnFileNm);
    outputParams.put("smiSuggestedQtyCalculationMethod", smiSuggestedQtyCalculationMethod);
    outputParams.put("shipmentStatusUpdateType", shipmentStatusUpdateType);
    outputParams.put("routeDefinitionResponsibility",
                    routeDefinitionResponsibility);
    outputParams.put("assignSignalNumbersYn", assignSignalNumbersYn);
    outputParams.put("generateDefectFromDmn", generateDefectFromDmn);
    outputParams.put("CurPPONumber", curPPONumber);
    outputParams.put("CurPOAckNumber", curPOAckNumber);
    outputParams.put("PPOResponseWindow", PPOResponseWindow);
    outputParams.put("PPOModiElements", PPOModiElements);
    outputParams.put("respDays", respDays);
    outputParams.put("respHrs", respHrs);
    outputParams.put("jitHrs", jitHrs);
    outputParams.put("jitMin", jitMin);
    outputParams.put("mth", mth);
    outputParams.put("asnServerDateValue", asnServerDateValue);
    outputParams.put("kanbanProcessValue", kanbanProcessValue);
    outputParams.put("autoReplenishPullSignalsValue", autoReplenishPullSignalsValue);
    outputParams.put("autoReplenishEmergencyPullSignalsValue", autoReplenishEmergencyPullSignalsValue);
    outputParams.put("autoSendPullSignalsValue", autoSendPullSignalsValue);
    outputParams.put("allowCancellationOfPullSignalsValue", allowCancellationOfPullSignalsValue);
    outputParams.put("allowOvershipmentOfPullSignalsValue", allowOvershipmentOfPullSignalsValue);
    outputParams.put("signaltype", signaltype);
    outputParams.put("retaindays", retaindays);
    outputParams.put("dmndprTimeFrame", dmndprTimeFrame);
    outputParams.put("currentDPRID", currentDPRID);
    outputParams.put("dprResponseWindow", dprResponseWindow);
    outputParams.put("dprQuantityVariance", dprQuantityVariance);
    outputParams.put("dprResponseRequired", dprResponseRequired);
    outputParams.put("dprAutoGeneration", dprAutoGeneration);
    if (dprAutoGeneration != null && "A".equals(dprAutoGeneration)) {
      outputParams.put("reqDprDate", ArrayUtil.getEzDateFromDateString("reqDprDate", inputParams, user.getEzDateFmtGroupBean(), user.getBrowserTimeZone()));
    }

    outputParams.put("currentDMNID", currentDMNID);
    outputParams.put("dmnContainmentResponseWindow",
                     dmnContainmentResponseWindow);
    outputParams.put("dmnCorrectiveResponseWindow", dmnCorrectiveResponseWindow);
    outputParams.put("dmnAutoGeneration", dmnAutoGeneration);
    outputParams.put("dmnContainmentResponseRequired",
                     dmnContainmentResponseRequired);
    outputParams.put("dmnCorrectiveResponseRequired",
                     dmnCorrectiveResponseRequired);
    outputParams.put("currentPPAPID", currentPPAPID);
    outputParams.put("billingDiscountAccountNumber", billingDiscountAccountNumber);
    outputParams.put("bcLevel", bcLevel);

    Long currentWorkOrderNo = ArrayUtil.getLong("currentWorkOrderNo", user.getNumberLocale(), inputParams);
    Long defectToleranceWarning = ArrayUtil.getLong("defectToleranceWarning", user.getNumberLocale(), inputParams);
    Long defectToleranceSevere = ArrayUtil.getLong("defectToleranceSevere", user.getNumberLocale(), inputParams);
    Long scrapToleraceWarning = ArrayUtil.getLong("scrapToleraceWarning", user.getNumberLocale(), inputParams);
    Long scrapToleranceSevere = ArrayUtil.getLong("scrapToleranceSevere", user.getNumberLocale(), inputParams);
    Long shipDiscrepancyWarning = ArrayUtil.getLong("shipDiscrepancyWarning", user.getNumberLocale(), inputParams);
    Long shipDiscrepancySevere = ArrayUtil.getLong("shipDiscrepancySevere", user.getNumberLocale(), inputParams);
    Long processTolerWarning = ArrayUtil.getLong("processTolerWarning", user.getNumberLocale(), inputParams);
    Long processTolerSevere = ArrayUtil.getLong("processTolerSevere", user.getNumberLocale(), inputParams);

    outputParams.put("gttProcessValue", gttProcessValue);
    outputParams.put("currentWorkOrderNo", currentWorkOrderNo);
    outputParams.put("defectToleranceWarning", defectToleranceWarning);
    outputParams.put("defectToleranceSevere", defectToleranceSevere);
    outputParams.put("scrapToleraceWarning", scrapToleraceWarning);
    outputParams.put("scrapToleranceSevere", scrapToleranceSevere);
    outputParams.put("shipDiscrepancyWarning", shipDiscrepancyWarning);
    outputParams.put("shipDiscrepancySevere", shipDiscrepancySevere);
    outputParams.put("processTolerWarning", processTolerWarning);
    outputParams.put("processTolerSevere", processTolerSevere);

    Long ezBuyerPrefId = ArrayUtil.getLong("ezBuyerPrefId", user.getNumberLocale(), inputParams);
    Long ezfacilityId = ArrayUtil.getLong("ezfacilityId", user.getNumberLocale(), inputParams);

    // facilityId, posted by the search form, overrides ezfacilityId when it parses to a number.
    if (ArrayUtil.getLong("facilityId", user.getNumberLocale(), inputParams) != null)
      ezfacilityId = ArrayUtil.getLong("facilityId", user.getNumberLocale(), inputParams);

    String facilityNm = "";
    // The facility name is looked up only for a real id; null and -1 leave facilityNm out, and a
    // facility that cannot be found is only logged.
    if ((ezfacilityId != null) && !(ezfacilityId.longValue() == -1)) {
      try {
        EzFacilityBean ezfacilityBean = FacilityManager.getFacilityBean(ezfacilityId, con, user);
        facilityNm = ezfacilityBean.getFacilityNm();
        outputParams.put("facilityNm", facilityNm);
      } catch (ItemNotFoundException e) {
        Debug.println(Debug.WARNING, "No facility for buyer id: " + user.getEzUserContactBean().getEzBuyerId());
      }
    }
    outputParams.put("ezBuyerPrefId", ezBuyerPrefId);

    outputParams.put("ezfacilityId", ezfacilityId);

    String screenNm = ArrayUtil.getString("screenNm", inputParams);
    String titleNm = "PPOSettings";

    outputParams.put("screenNm", screenNm);
    outputParams.put("titleNm", titleNm);

    // Facility drop-down, built the same way as in getMEDetail: active facilities of the buyer
    // without a buyer supplier id, ordered by name, or null when none match.
    Collection ezFacilityBeanList = null;
    try {
      EzFacilityFilterBean ezFacilityFilterBean = new EzFacilityFilterBean();

      ezFacilityFilterBean.setEzBuyerId(user.getEzUserContactBean().getEzBuyerId());
      ezFacilityFilterBean.setOpEzBuyerSupplierId(FilterBeanOp.IS_NULL);
      ezFacilityFilterBean.setEzRecordStatusId(new Long(RecordStatusEnum.
          ACTIVE.getId()));

      EzFacilityDao EzFacilityDao = EzDaoFactory.getEzFacilityDao(user);
      EzFacilityDao.resetOrderBy();
      EzFacilityDao.setOrderByFacilityNm();
      ezFacilityBeanList = EzFacilityDao.filterLoad(ezFacilityFilterBean, con);
    } catch (ItemNotFoundException e) {
      Debug.println(Debug.WARNING, "No facilities found for buyer id: " + user.getEzUserContactBean().getEzBuyerId());
    }
    outputParams.put("ezFacilityBeanList", ezFacilityBeanList);

    // ezFacilityId, with a capital F, is a different request key from ezfacilityId. Its raw value
    // is echoed as selectedFacId before the override below can change it.
    Long ezFacilityId = ArrayUtil.getLong("ezFacilityId", user.getNumberLocale(), inputParams);
    outputParams.put("selectedFacId", ezFacilityId);

    Collection col = null;

    // a valid facility from "ezfacilityId"/"facilityId" takes precedence
    if ((ezfacilityId != null) && !(ezfacilityId.longValue() == -1)) {
      // A valid ezfacilityId or facilityId replaces it for every supplier query. For example,
      // ezfacilityId=12 with ezFacilityId=7 runs the queries on facility 12 while selectedFacId
      // stays 7; ezfacilityId=-1 keeps 7.
      ezFacilityId = ezfacilityId;
    }

    // With no active facility suppliers, the screen gets an empty list, message 2209 added to any
    // messageList already in the output, and disableUpdate set, and the method returns before any
    // PPO lookup.
    try {
      col = this.getFacilitySupplierList(ezFacilityId, null, user, con);
    } catch (ItemNotFoundException e) {
      Debug.println(Debug.WARNING, "No facility supplier found for buyer id: " + user.getEzUserContactBean().getEzBuyerId());
      outputParams.put("facilitySupplierlist", new ArrayList());
      outputParams.put("messageList", Message.addMessage((ArrayList) outputParams.get("messageList"), 2209));
      outputParams.put("disableUpdate", Boolean.TRUE);
      return outputParams;
    }

    EzBuyerSupplierFilterBean ezBuyerSupplierFilterBean = new
        EzBuyerSupplierFilterBean();

    // The TreeSet keeps each buyer supplier id once, so a supplier linked to several facilities
    // still yields a single row.
    TreeSet buyerSupplierIdList = new TreeSet();

    Iterator i = col.iterator();
    while (i.hasNext()) {
      EzFacilitySupplierBean ezFacilitySupplierBean = (EzFacilitySupplierBean)
          i.next();
      buyerSupplierIdList.add(ezFacilitySupplierBean.getEzBuyerSupplierId());
    }
    // Buyer suppliers are limited to the collected ids through IS_IN, to the user's buyer and to
    // active records; getEzBuyerSupplierBeans returns them ordered by name.
    ezBuyerSupplierFilterBean.addEzBuyerSupplierId(buyerSupplierIdList);
    ezBuyerSupplierFilterBean.setOpEzBuyerSupplierId(FilterBeanOp.IS_IN);
    ezBuyerSupplierFilterBean.setEzBuyerId(new Long(user.getEzBuyerBean().getEzBuyerId()));
    ezBuyerSupplierFilterBean.setEzRecordStatusId(new Long(RecordStatusEnum.
        ACTIVE.getId()));

    try {

      col = getEzBuyerSupplierBeans(ezBuyerSupplierFilterBean, user, con);
    } catch (ItemNotFoundException e) {
      Debug.println(Debug.WARNING, "No buyer supplier found for buyer id: " + user.getEzUserContactBean().getEzBuyerId());
      outputParams.put("facilitySupplierlist", new ArrayList());
      return outputParams;
    }

    Collection facilitySupplierlist = new ArrayList();
    EzBuyerPrefsBean bean = null;
    // Any exception is logged and leaves bean null. Because the lookup calls longValue on
    // ezfacilityId, bean can only be non-null when ezfacilityId was non-null, so the later -1 test
    // on it is never reached with a null id.
    try {

      bean = BuyerManager.getEzBuyerPrefsBean( (user.getEzUserContactBean()).getEzBuyerId().longValue(), ezfacilityId.longValue(), user, con);

      // PPO elements set per supplier: collect the facility supplier ids
      if (bean != null && bean.getPpoElementSetLvl() != null &&
          bean.getPpoElementSetLvl().equals("S"))
        facilitySupplierIdList = new ArrayList();
    }
    catch (Exception ex) {
      Debug.println(Debug.WARNING, ex.getMessage());
    }

    // One FacilitySupplier per buyer supplier, in the name order of the buyer supplier query.
    Iterator i1 = col.iterator();
    while (i1.hasNext()) {
      EzBuyerSupplierBean ezBuyerSupplierBean = (EzBuyerSupplierBean) i1.next();
      FacilitySupplier facilitySupplier = new FacilitySupplier();
      facilitySupplier.ezBuyerSupplierBean = ezBuyerSupplierBean;
      Collection ezFacilitySupplierList = null;
      try {

        // Reloads the facility suppliers of this one buyer supplier, using the same resolved
        // ezFacilityId as the first query.
        ezFacilitySupplierList = this.getFacilitySupplierList(ezFacilityId,
            new Long(ezBuyerSupplierBean.getEzBuyerSupplierId()), user, con);
      }
      catch (ItemNotFoundException infe) {
        // If any single buyer supplier has no facility supplier rows, the rows built so far are
        // dropped and an empty list is returned.
        Debug.println(Debug.WARNING, "No facilitie supplier found for buyer id: " + user.getEzUserContactBean().getEzBuyerId());
        outputParams.put("facilitySupplierlist", new ArrayList());
        return outputParams;
      }

      // isChecked starts true, and any facility supplier whose flag is false clears it, so it ends
      // true only when every row has the flag set. Example: flags true, true give true; true,
      // false give false. When screenNm names none of the five flags, checked stays false and the
      // first row clears isChecked.
      boolean isChecked = true;
      boolean checked = false;
      Iterator j = ezFacilitySupplierList.iterator();
      while (j.hasNext()) {
        EzFacilitySupplierBean ezFacilitySupplierBean =
            (EzFacilitySupplierBean) j.next();
        // Overwritten on each pass, so it ends up holding the last facility supplier of this buyer
        // supplier.
        facilitySupplier.facilitySupplierBean = ezFacilitySupplierBean;
        long fsid = ezFacilitySupplierBean.getEzFacilitySupplierId();

        if (bean != null && bean.getPpoElementSetLvl() != null &&
            bean.getPpoElementSetLvl().equals("S")
            ) {
          // Ids are collected only for level "S"; the list was created in the try above under the
          // same condition, so it is not null here.
          facilitySupplierIdList.add(new Long(fsid));
        }

        // screenNm has to be present in the request, since equalsIgnoreCase is called on it for
        // every row; the names match regardless of case.
        if (screenNm.equalsIgnoreCase("dprResponseRequired")) {
          checked = ezFacilitySupplierBean.getDprRespReqYn();
        }
        else if (screenNm.equalsIgnoreCase("dprAutoGenerate")) {
          checked = ezFacilitySupplierBean.getDprAutoGenYn();
        }
        else if (screenNm.equalsIgnoreCase("dmnAutoGenerate")) {
          checked = ezFacilitySupplierBean.getDmnAutoGenYn();
        }
        else if (screenNm.equalsIgnoreCase("dmnContainmentResponseRequired")) {
          checked = ezFacilitySupplierBean.getDmnContRespReqYn();
        }
        else if (screenNm.equalsIgnoreCase("dmnCorrectiveResponseRequired")) {
          checked = ezFacilitySupplierBean.getDmnCorrRespReqYn();
        }
        if (!checked) {
          isChecked = false;
        }
      }

      facilitySupplier.isChecked = isChecked;
      facilitySupplierlist.add(facilitySupplier);
    }

    // PPO Preferences starts


    Collection suppPpoElements = null;

    // The PPO filter sets the buyer id both ways with IS_EQUAL. The preference id is added only
    // when a preference was loaded, although its IS_EQUAL operator is set either way.
    EzSuppPpoElementsFilterBean ezSuppPpoElementsFilterBean = new
        EzSuppPpoElementsFilterBean();
    ezSuppPpoElementsFilterBean.addEzBuyerId(user.getEzUserContactBean().
                                             getEzBuyerId());
    ezSuppPpoElementsFilterBean.setEzBuyerId( (user.getEzUserContactBean()).
                                             getEzBuyerId());
    ezSuppPpoElementsFilterBean.setOpEzBuyerId(FilterBeanOp.IS_EQUAL);
    ezSuppPpoElementsFilterBean.setOpEzBuyerPrefsId(FilterBeanOp.IS_EQUAL);
    if (bean != null)
      ezSuppPpoElementsFilterBean.setEzBuyerPrefsId(new Long(bean.getEzBuyerPrefsId()));

    // The filter is narrowed to the collected facility supplier ids only at level "S" with a real
    // facility; otherwise all PPO elements for the buyer and preference come back.
    if ( (bean != null && bean.getPpoElementSetLvl() != null &&
          bean.getPpoElementSetLvl().equals("S")) &&
        !(ezfacilityId.longValue() == -1)) {
      ezSuppPpoElementsFilterBean.setOpEzFacilitySupplierId(FilterBeanOp.
          IS_IN);
      ezSuppPpoElementsFilterBean.addEzFacilitySupplierId(
          facilitySupplierIdList);
    }

    try {

      suppPpoElements = BuyerManager.getSupplierPPoElements(
          ezSuppPpoElementsFilterBean, con, user);
    }
    catch (ItemNotFoundException infe) {
      // With no PPO elements, recordcount "1" and an empty element list are returned together with
      // the supplier rows already built, unlike the earlier early returns.
      Debug.println(Debug.WARNING,
                    "No suppPpoElements  for id: " +
                    (user.getEzUserContactBean()).getEzBuyerId());
      outputParams.put("recordcount", "1");
      outputParams.put("suppPpoElements", new ArrayList());
      outputParams.put("facilitySupplierlist", facilitySupplierlist);
      return outputParams;
    }

    outputParams.put("facilitySupplierlist", facilitySupplierlist);
    outputParams.put("suppPpoElements", suppPpoElements);

    return outputParams;
  }
	/**
	 * 
	 * @param inputParams
	 *            expected values include "selectedSupplierIdTx".
	 * @param conn
	 *            is the database connection
	 * @param user
	 * @return a map holding the HTML/XML document taken from a Builder
	 * @throws SupplyWebMessageException
	 * @throws ParseException
	 */
	public HashMap showSupplierCrossReference(HashMap inputParams,
			Connection conn, User user) throws SupplyWebMessageException,
			ParseException
	{
		// Only buyer users may open this screen; anyone else gets message 100223, the same code
		// every failed access check in this class raises.
		boolean securityCheckOk = SetupSecurityCheckDelegate.getInstance()
				.isBuyer(user);
		if (!securityCheckOk)
		{
			throw new SupplyWebMessageException(100223);
		}

		// Prepare return collection
		HashMap outputParams = new HashMap();

		// Get the screen mode
		SupplierXrefTO xrefTO = new SupplierXrefTO();
		String selectedSupplierIdTx = ArrayUtil.getString(
				"selectedSupplierIdTx", inputParams);

		String screenMode = ArrayUtil.getString("screenMode", inputParams);
		// The mode defaults to "initial"; "add" clears the selected supplier so that no existing
		// entry is shown for editing.
		if (screenMode == null)
			screenMode = "initial";
		if (screenMode.equalsIgnoreCase("add"))
			selectedSupplierIdTx = null; // don't display a supplier to edit.
		// The transfer object carries mode and selection into the facade calls, which fill its
		// lists in place.
		xrefTO.screenMode = screenMode;
		xrefTO.selectedSupplierIdTx = selectedSupplierIdTx;

		// Prepare the supplier xref facade
		SupplierXrefFacade facade = new SupplierXrefFacade(user, conn);

		// Build a list of unique suppliers and default selected supplier id
		// for the drop down. Do this on initial load or when edit button is
		// clicked.
		if (screenMode.equalsIgnoreCase("initial")
				|| screenMode.equalsIgnoreCase("edit"))
		{
			// The unique supplier drop-down is built only on the initial load and on edit; in add
			// mode or any other mode it is not built here.
			facade.getUniqueSupplierXrefList(xrefTO);
		}
		// Build a list of all facilities for this buyer
		facade.getListOfFacilitiesOnly(xrefTO);

		// Build a list of entries in the xref table for the selected supplier.
		facade.getSuppXrefEntries(xrefTO);
		// fromScreen becomes "Add" when the facade calls left internalSupplierList null, and an
		// empty string otherwise; it is also returned to the caller under its own key.
		if (xrefTO.internalSupplierList == null)
		{
			xrefTO.fromScreen = "Add";
		}
		else
		{
			xrefTO.fromScreen = "";
		}

		// Messages from an earlier action are passed through to the builder so they can appear on
		// the rendered page.
		Collection messageList = (Collection) ArrayUtil.getObject(
				"messageList", inputParams);

		// Prepare the XML/HTML
		String content = null;
		try
		{
			// The builder renders the transfer object into markup. A ParseException is logged and
			// turned into SupplyWebError 21002; otherwise the markup is returned under content
			// with mode set to html.
			AbstractXmlBuilder xml = new SupplierXrefBuilder(xrefTO,
					messageList, inputParams, conn, user);
			xml.build();
			content = xml.toString(user);

		}
		catch (ParseException pe)
		{
			Debug.println(Debug.ERROR,
					"XML parse exception." + pe.getMessage());
			throw new SupplyWebError(21002);
		}

		// Paste the XML/HTML in the output collection
		outputParams.put("mode", "html");
		outputParams.put("content", content);
		outputParams.put("fromScreen", xrefTO.fromScreen);

		return outputParams;
	}

	/**
	 * Prepares the facilty filter screen
	 * 
	 * @param inParamMap
	 *            expected values include: uiWizardId, stepNo
	 * @param con
	 *            is the database connection
	 * @param user
	 * @return a map of the values for the screen
	 * @throws SupplyWebMessageException
	 * @throws ParseException
	 */
	public HashMap showFacilityFilter(HashMap inParamMap, Connection con,
			User user) throws SupplyWebMessageException, ParseException
	{
		// Buyer-only screen that lists facilities for selection. Unlike most screens here, it does
		// not echo registration along with the wizard data.
		boolean securityCheckOk = SetupSecurityCheckDelegate.getInstance()
				.isBuyer(user);
		if (!securityCheckOk)
		{
			throw new SupplyWebMessageException(100223);
		}

		// Prepare return collection
		HashMap outputParams = new HashMap();

		// Add the wizard values
		Long uiWizardId = ArrayUtil.getLong("uiWizardId", user
				.getNumberLocale(), inParamMap);
		Long stepNo = ArrayUtil.getLong("stepNo", user.getNumberLocale(),
				inParamMap);
		// The wizard beans are added only when both ids are present and the wizard loads with its
		// step list.
		if ((uiWizardId != null) && (stepNo != null))
		{
			try
			{
				Wizard wizard = WizardManager.loadWizard(uiWizardId, stepNo,
						user, con);
				if ((wizard.uiWizardBean != null)
						&& (wizard.uiWizardStepBeanList != null))
				{
					outputParams.put("uiWizardBean", wizard.uiWizardBean);
					outputParams.put("uiWizardStepBeanList",
							wizard.uiWizardStepBeanList);
				}
			}
			catch (ItemNotFoundException infe)
			{
				Debug.println(Debug.INFO, "ignore");
			}
		}
		// Load the facilities
		Collection ezFacilityBeanList = null;

		// Only active facilities of the buyer that have no buyer supplier id, ordered by name;
		// when none are found, ezFacilityBeanList is put as null.
		try
		{
			// Filter instantiation
			EzFacilityFilterBean ezFacilityFilterBean = new EzFacilityFilterBean();
			// Get the buyer id from the session
			ezFacilityFilterBean.setEzBuyerId(user.getEzUserContactBean()
					.getEzBuyerId());

			// Filter Active only
			ezFacilityFilterBean.setEzRecordStatusId(new Long(
					RecordStatusEnum.ACTIVE.getId()));
			// Only facilities without a buyer supplier id
			ezFacilityFilterBean.setOpEzBuyerSupplierId(FilterBeanOp.IS_NULL);

			// Get the Dao
			EzFacilityDao ezFacilityDao = EzDaoFactory.getEzFacilityDao(user);

			// Reset the Order By
			ezFacilityDao.resetOrderBy();
			// Order by Facility Name
			ezFacilityDao.setOrderByFacilityNm();

			// Get list of beans
			ezFacilityBeanList = ezFacilityDao.filterLoad(ezFacilityFilterBean,
					con);
		}
		catch (ItemNotFoundException e)
		{
			Debug.println(Debug.WARNING,
					"No facilities found for buyer id: "
							+ user.getEzUserContactBean().getEzBuyerId());
		}

		outputParams.put("ezFacilityBeanList", ezFacilityBeanList);
		return outputParams;
	}

	/**
	 * Prepares the facility form
	 * 
	 * @param inParamMap
	 *            expected values include: ezFacilityId
	 * @param con
	 *            is the database connection
	 * @param user
	 * @return a map of the values for the form
	 * @throws SupplyWebMessageException
	 * @throws ParseException
	 */
	public HashMap showFacilityAddUpdateDeleteForm(HashMap inParamMap,
			Connection con, User user) throws SupplyWebMessageException,
			ParseException
	{

		// Buyer-only form for adding, updating or deleting a facility. It loads the facility and
		// its address, lays any posted values over them, and adds the lookup lists the form needs.
		boolean securityCheckOk = SetupSecurityCheckDelegate.getInstance()
				.isBuyer(user);
		if (!securityCheckOk)
		{
			throw new SupplyWebMessageException(100223);
		}

		// Prepare return collection
		HashMap outputParams = new HashMap();

		// Add the wizard values
		Long uiWizardId = ArrayUtil.getLong("uiWizardId", user
				.getNumberLocale(), inParamMap);
		Long stepNo = ArrayUtil.getLong("stepNo", user.getNumberLocale(),
				inParamMap);
		// Wizard beans are included only when both ids parse and the wizard loads.
		if ((uiWizardId != null) && (stepNo != null))
		{
			try
			{
				Wizard wizard = WizardManager.loadWizard(uiWizardId, stepNo,
						user, con);
				if ((wizard.uiWizardBean != null)
						&& (wizard.uiWizardStepBeanList != null))
				{
					outputParams.put("uiWizardBean", wizard.uiWizardBean);
					outputParams.put("uiWizardStepBeanList",
							wizard.uiWizardStepBeanList);
				}
			}
			catch (ItemNotFoundException infe)
			{
				Debug.println(Debug.INFO, "ignore");
			}
		}
		// Retrieve ezFacilityBean
		EzFacilityBean ezFacilityBean = null;
		// Starts as an empty Address so the form can render in add mode; it is replaced when the
		// facility has a stored address.
		Address address = new Address();

		Long ezFacilityId = ArrayUtil.getLong("ezFacilityId", user
				.getNumberLocale(), inParamMap);

		// Check if ezFacilityId was passed in
		if ((ezFacilityId != null)
				&& (ezFacilityId.longValue() != -1))
		{
			// Edit mode applies to any id other than null and -1. The facility must exist (else
			// 2022) and belong to the user's buyer (else 100223), and a stored address id must
			// resolve (else 2015).
			try
			{
				// Get Facility bean
				ezFacilityBean = EzDaoFactory.getEzFacilityDao(user).load(
						ezFacilityId, con);

				// Check the buyer id of the facility
				if (ezFacilityBean.getEzBuyerId().longValue() != user
						.getEzBuyerBean().getEzBuyerId())
				{ // Throw error
					throw new SupplyWebMessageException(100223);
				}

				// Check if bean has address id
				if (ezFacilityBean.getEzAddressId() != null)
				{
					// Retrieve bean
					try
					{
						address = AddressManager.getAddress(ezFacilityBean
								.getEzAddressId(), user, con);
					}
					catch (ItemNotFoundException e)
					{
						// Address wasn't found
						Debug.println(Debug.ERROR, "No address found by id "
								+ ezFacilityBean.getEzAddressId());
						throw new SupplyWebMessageException(2015);
					}
				}
			}
			catch (ItemNotFoundException e)
			{
				Debug.println(Debug.ERROR, "No facility found by id = "
						+ ezFacilityId);
				throw new SupplyWebMessageException(2022);
			}
		}
		else
		{
			// Add mode starts from a blank bean, so the form shows empty fields unless values were
			// posted.
			ezFacilityBean = new EzFacilityBean(); // create new bean
		}

		// Check if there's an update to the bean to be done
		String facilityNm = ArrayUtil.getString("facilityNm", inParamMap);

		// Check for it
		if ((facilityNm != null) && (!facilityNm.equals("")))
		{
			// Set bean values
			String exFacilityIdTx = ArrayUtil.getString("exFacilityIdTx",
					inParamMap);
			// An unchecked or absent invoiceFacilityYn comes back null and is stored as FALSE.
			Boolean invoiceFacilityYn = ArrayUtil.getYn("invoiceFacilityYn",
					inParamMap);

			if (invoiceFacilityYn == null)
			{
				invoiceFacilityYn = Boolean.FALSE;
			}

			// A non-empty facilityNm is taken as a posted form; the posted values replace the
			// loaded ones on the bean so that the form redisplays what was entered.
			ezFacilityBean.setFacilityNm(facilityNm);
			ezFacilityBean.setExFacilityIdTx(exFacilityIdTx);
			ezFacilityBean.setInvoiceFacilityYn(invoiceFacilityYn);

			// Get address values
			String line1Tx = ArrayUtil.getString("line1Tx", inParamMap);
			String line2Tx = ArrayUtil.getString("line2Tx", inParamMap);
			String line3Tx = ArrayUtil.getString("line3Tx", inParamMap);
			Long ezCountryId = ArrayUtil.getLong("ezCountryId", user
					.getNumberLocale(), inParamMap);
			Long ezStateProvinceId = ArrayUtil.getLong("ezStateProvinceId",
					user.getNumberLocale(), inParamMap);
			String postalCodeTx = ArrayUtil.getString("postalCodeTx",
					inParamMap);
			String cityTx = ArrayUtil.getString("cityTx", inParamMap);
			Long ezTimeZoneId = ArrayUtil.getLong("ezTimeZoneId", user
					.getNumberLocale(), inParamMap);

			// When the facility has no stored address, a new address bean takes the posted fields.
			// Every field is copied, nulls included, so an absent posted field clears the matching
			// stored value in this object.
			if (address.addressBean == null)
			{
				address.addressBean = new EzAddressBean();
			}

			address.addressBean.setLine1Tx(line1Tx);
			address.addressBean.setLine2Tx(line2Tx);
			address.addressBean.setLine3Tx(line3Tx);
			address.addressBean.setEzCountryId(ezCountryId);
			address.addressBean.setEzStateProvinceId(ezStateProvinceId);
			address.addressBean.setPostalCodeTx(postalCodeTx);
			address.addressBean.setCityTx(cityTx);
			address.addressBean.setEzTimeZoneId(ezTimeZoneId);
		}
		outputParams.put("ezFacilityBean", ezFacilityBean);
		outputParams.put("address", address);

		// Get the countries and time zones
		// Get countries
		try
		{
			// Countries and time zones are required by the form: an empty table aborts with 2008
			// or 2010. Both lists are sorted by name for the user's locale.
			EzCountryDao ezCountryDao = EzDaoFactory.getEzCountryDao();
			Collection ezCountryBeanList = ezCountryDao.load(con);

			// Sort by name for the user's locale
			ezCountryBeanList = DbSortingHelper.sortByName(ezCountryBeanList,
					user.getLocale());

			outputParams.put("ezCountryBeanList", ezCountryBeanList);
		}
		catch (ItemNotFoundException e)
		{
			Debug.println(Debug.ERROR, "Item not found on Country");
			throw new SupplyWebMessageException(2008);
		}

		// Get time zones
		try
		{
			EzTimeZoneDao ezTimeZoneDao = EzDaoFactory.getEzTimeZoneDao();
			Collection ezTimeZoneBeanList = ezTimeZoneDao.load(con);

			// Sort by name for the user's locale
			ezTimeZoneBeanList = DbSortingHelper.sortByName(ezTimeZoneBeanList,
					user.getLocale());

			outputParams.put("ezTimeZoneBeanList", ezTimeZoneBeanList);
		}
		catch (ItemNotFoundException e)
		{
			Debug.println(Debug.ERROR, "Item not found on Timezone");
			throw new SupplyWebMessageException(2010);
		}

		// get the list of User Contacts
		EzUserContactFilterBean filter = new EzUserContactFilterBean();
		// Buyer users see only their own buyer's contacts that allow contact; for other user types
		// no buyer or contact criterion is set on the filter.
		if (user.getUserTypeEnum().equals(UserTypeEnum.BUYER))
		{
			filter.setEzBuyerId(new Long(user.getEzBuyerBean().getEzBuyerId()));
			filter.setContactAllowedYn(Boolean.TRUE);
		}
		try
		{
			EzUserContactDao dao = EzDaoFactory.getEzUserContactDao();
			// Contacts are ordered by user name; when none are found, namelist is left out of the
			// map and only a warning is logged.
			dao.setOrderByUserNm(); // sort by name
			Collection col = dao.filterLoad(filter, con);
			outputParams.put("namelist", col);
		}
		catch (ItemNotFoundException infe)
		{
			Debug.println(Debug.WARNING, "No item found on User Contact table.");
		}

		// Currency select options.
		try
		{
			Collection beans = CurrencyManager.getCurrencyCollection(con);
			// Currencies are keyed by their translated name, so values() returns them in name
			// order for the user's locale. Two currencies whose names translate the same keep only
			// the later one in the drop-down, though both stay in translations, which maps each
			// currency code to its name.
			SortedMap currSorted = new TreeMap(); // Sorted by name!
			Map translations = new HashMap(beans.size()); // Contains TCD --> name
			// Put these into the drop down
			Locale locale = user.getLocale();
			for (Iterator iterator = beans.iterator(); iterator.hasNext();)
			{
				InCurrencyBean currBean = (InCurrencyBean) iterator.next();
				Long tcd = currBean.getCurrencyTcd();
				String name = TcdHolder.getText(tcd.longValue(), locale);
				currSorted.put(name, currBean);
				translations.put(tcd, name);
			}
			outputParams.put("inCurrencyBeanCollection", currSorted.values());
			outputParams.put("inCurrencyBeanTranslations", translations);
		}
		catch (ItemNotFoundException infe)
		{
			Debug.println(Debug.WARNING, "Currencies NOT loaded.");
		}

		// Load languages
		try
		{
			// Languages are optional; a failed load only logs an error, and languageCollection is
			// then absent.
			outputParams.put("languageCollection", InDaoFactory
					.getInLocaleDao().load(con));
		}
		catch (ItemNotFoundException infe)
		{
			Debug.println(Debug.ERROR, "Could not load Languages");
		}

		return outputParams;
	}

	/**
	 * Prepares the Ship To filter screen
	 * 
	 * @param inParamMap
	 *            expected values include: ezFacilityId
	 * @param con
	 *            is the database connection
	 * @param user
	 * @return a map of the values for the screen
	 * @throws SupplyWebMessageException
	 * @throws ParseException
	 */
	public HashMap showShipToFilter(HashMap inParamMap, Connection con,
			User user) throws SupplyWebMessageException, ParseException
	{
		// Buyer-only filter screen listing the ship-tos of one facility; if no facility is
		// requested, the first facility in name order is used.
		boolean securityCheckOk = SetupSecurityCheckDelegate.getInstance()
				.isBuyer(user);
		if (!securityCheckOk)
		{
			throw new SupplyWebMessageException(100223);
		}

		// Prepare return collection
		HashMap outputParams = new HashMap();

		// Add the wizard values
		Long uiWizardId = ArrayUtil.getLong("uiWizardId", user
				.getNumberLocale(), inParamMap);
		Long stepNo = ArrayUtil.getLong("stepNo", user.getNumberLocale(),
				inParamMap);
		// Wizard beans are added only when both ids are present; registration is not echoed on
		// this screen.
		if ((uiWizardId != null) && (stepNo != null))
		{
			try
			{
				Wizard wizard = WizardManager.loadWizard(uiWizardId, stepNo,
						user, con);
				if ((wizard.uiWizardBean != null)
						&& (wizard.uiWizardStepBeanList != null))
				{
					outputParams.put("uiWizardBean", wizard.uiWizardBean);
					outputParams.put("uiWizardStepBeanList",
							wizard.uiWizardStepBeanList);
				}
			}
			catch (ItemNotFoundException infe)
			{
				Debug.println(Debug.INFO, "ignore");
			}
		}
		// Check if ezFacilityId was passed in
		Long ezFacilityId = ArrayUtil.getLong("ezFacilityId", user
				.getNumberLocale(), inParamMap);

		// A given facility must belong to the user's buyer, else 100223. A facility id that does
		// not exist is only logged and is still used for the ship-to query.
		if (ezFacilityId != null)
		{
			try
			{
				EzFacilityBean selectedFacilityBean = EzDaoFactory
						.getEzFacilityDao(user).load(ezFacilityId, con);

				// Check the buyer id of the facility
				if (selectedFacilityBean.getEzBuyerId().longValue() != user
						.getEzBuyerBean().getEzBuyerId())
				{ // Throw error
					throw new SupplyWebMessageException(100223);
				}
			}
			catch (ItemNotFoundException e)
			{
				Debug.println(Debug.INFO, "No facility found by id = "
						+ ezFacilityId);
			}
		}

		// Retrieve facilities
		try
		{
			// Filter instantiation
			EzFacilityFilterBean ezFacilityFilterBean = new EzFacilityFilterBean();
			// Get the buyer id from the session
			ezFacilityFilterBean.setEzBuyerId(user.getEzUserContactBean()
					.getEzBuyerId());

			// Filter Active only
			ezFacilityFilterBean.setEzRecordStatusId(new Long(
					RecordStatusEnum.ACTIVE.getId()));
			// Only facilities without a buyer supplier id
			ezFacilityFilterBean.setOpEzBuyerSupplierId(FilterBeanOp.IS_NULL);

			// Get the Dao
			EzFacilityDao ezFacilityDao = EzDaoFactory.getEzFacilityDao(user);

			// Reset the Order By
			ezFacilityDao.resetOrderBy();
			// Order by Facility Name
			ezFacilityDao.setOrderByFacilityNm();

			// Get list of beans
			Collection ezFacilityBeanList = ezFacilityDao.filterLoad(
					ezFacilityFilterBean, con);

			// With no facility requested, the first facility of the name-ordered list drives the
			// ship-to query.
			if (ezFacilityId == null)
			{
				// Get first facility in list
				EzFacilityBean ezFacilityBean = (EzFacilityBean) ArrayUtil
						.getFirstElement(ezFacilityBeanList);
				ezFacilityId = new Long(ezFacilityBean.getEzFacilityId());
			}

			outputParams.put("ezFacilityBeanList", ezFacilityBeanList);
		}
		catch (ItemNotFoundException e)
		{
			// No facilities means no ship-tos can be listed, so the map returns holding only the
			// wizard data.
			Debug.println(Debug.ERROR, "Facility not found.");
			return outputParams;
		}

		// Active ship-tos of the chosen facility, ordered by name; when none are found,
		// ezShipToBeanList is left out of the map.
		try
		{
			// Filter instantiation
			EzShipToFilterBean ezShipToFilterBean = new EzShipToFilterBean();
			// Filter by the selected facility
			ezShipToFilterBean.setEzFacilityId(ezFacilityId);

			// Filter Active only
			ezShipToFilterBean.setEzRecordStatusId(new Long(
					RecordStatusEnum.ACTIVE.getId()));

			// Get the Dao
			EzShipToDao ezShipToDao = EzDaoFactory.getEzShipToDao(user);

			// Order by Ship To Name
			ezShipToDao.setOrderByShipToNm();

			// Get list of beans
			Collection ezShipToBeanList = ezShipToDao.filterLoad(
					ezShipToFilterBean, con);

			outputParams.put("ezShipToBeanList", ezShipToBeanList);
		}
		catch (ItemNotFoundException e)
		{
			Debug.println(Debug.INFO, "No shiptos found.");
		}

		return outputParams;
	}

	/* ---------------------- [ shipTo stuff ] ----------------------- */

	public HashMap showShipToAddUpdateDeleteForm(HashMap inputParams,
			Connection con, User user) throws SupplyWebMessageException,
			ParseException {
		// Facility access is checked against the request by ezFacilitySecurityCheck before
		// anything else is loaded.
		SetupSecurityCheckDelegate.getInstance().ezFacilitySecurityCheck(
				inputParams, user, con);
		HashMap outputParams = new HashMap();

		Long uiWizardId = ArrayUtil.getLong("uiWizardId",
				user.getNumberLocale(), inputParams);
		Long stepNo = ArrayUtil
				.getLong("stepNo", user.getNumberLocale(), inputParams);
		// Registration is echoed only along with a wizard; a missing wizard is ignored.
		if (uiWizardId != null && stepNo != null) {
			String registration = ArrayUtil.getString("registration",
					inputParams);
			outputParams.put("registration", registration);
			try {
				Wizard wizard = WizardManager.loadWizard(uiWizardId, stepNo,
						user, con);
				if (wizard.uiWizardBean != null
						&& wizard.uiWizardStepBeanList != null) {
					outputParams.put("uiWizardBean", wizard.uiWizardBean);
					outputParams.put("uiWizardStepBeanList",
							wizard.uiWizardStepBeanList);
				}
			} catch (ItemNotFoundException infe) {
				Debug.println(Debug.INFO, "ignore");
			}

		}

		EzShipToBean ezShipToBean = null;
		Address address = new Address();
		Long ezShipToId = ArrayUtil.getLong("ezShipToId",
				user.getNumberLocale(), inputParams);
		Long ezFacilityId = ArrayUtil.getLong("ezFacilityId",
				user.getNumberLocale(), inputParams);
		// A null or -1 ship-to id means add mode with blank fields; any other id loads that
		// ship-to for update.
		if (ezShipToId == null || ezShipToId.longValue() == -1) {
			// blank fields
		} else {
			// we are updating a shipto
			try {
				// The ship-to must belong to the facility named in the request, else 100223, so
				// ezFacilityId has to be present in update mode because longValue is called on it.
				// A stored address that cannot be found raises 2015, and a missing ship-to raises
				// 2137.
				ezShipToBean = EzDaoFactory.getEzShipToDao(user).load(
						ezShipToId, con);
				// fail if we set the ezFacilityId from the inputParams and it
				// doesn't match the ezFacilityId from the shipToBean
				if (ezShipToBean.getEzFacilityId().longValue() != ezFacilityId
						.longValue()) {
					throw new SupplyWebMessageException(100223);
				}
				if (ezShipToBean.getEzAddressId() != null) {
					try {
						address = AddressManager.getAddress(ezShipToBean
								.getEzAddressId(), user, con);
					} catch (ItemNotFoundException e) {
						Debug.println(Debug.ERROR,
								"No address found by id "
										+ ezShipToBean.getEzAddressId());
						throw new SupplyWebMessageException(2015);
					}
				}
			} catch (ItemNotFoundException e) {
				Debug.println(Debug.ERROR, "Couldn't find the shipto bean. id: "
						+ ezShipToId);
				throw new SupplyWebMessageException(2137);
			}
		}

		String shipToNm = ArrayUtil.getString("shipToNm", inputParams);
		// Any shipToNm, even an empty one, marks a posted form. The posted facility id, name,
		// external id and address fields then overwrite the loaded or new bean for redisplay.
		if (shipToNm != null) {
			// user has submitted this form
			String exShipToIdTx = ArrayUtil.getString("exShipToIdTx",
					inputParams);
			if (ezShipToBean == null) {
				ezShipToBean = new EzShipToBean();
			}
			ezShipToBean.setEzFacilityId(ezFacilityId);
			ezShipToBean.setShipToNm(shipToNm);
			ezShipToBean.setExShipToIdTx(exShipToIdTx);
			String line1Tx = ArrayUtil.getString("line1Tx", inputParams);
			String line2Tx = ArrayUtil.getString("line2Tx", inputParams);
			String line3Tx = ArrayUtil.getString("line3Tx", inputParams);
			Long ezCountryId = ArrayUtil.getLong("ezCountryId", user
					.getNumberLocale(), inputParams);
			Long ezStateProvinceId = ArrayUtil.getLong("ezStateProvinceId",
					user.getNumberLocale(), inputParams);
			String postalCodeTx = ArrayUtil
					.getString("postalCodeTx", inputParams);
			String cityTx = ArrayUtil.getString("cityTx", inputParams);
			Long ezTimeZoneId = ArrayUtil.getLong("ezTimeZoneId", user
					.getNumberLocale(), inputParams);
			if (address.addressBean == null) {
				address.addressBean = new EzAddressBean();
			}
			address.addressBean.setLine1Tx(line1Tx);
			address.addressBean.setLine2Tx(line2Tx);
			address.addressBean.setLine3Tx(line3Tx);
			address.addressBean.setEzCountryId(ezCountryId);
			address.addressBean.setEzStateProvinceId(ezStateProvinceId);
			address.addressBean.setPostalCodeTx(postalCodeTx);
			address.addressBean.setCityTx(cityTx);
			address.addressBean.setEzTimeZoneId(ezTimeZoneId);

		}

		outputParams.put("address", address);
		outputParams.put("ezShipToBean", ezShipToBean);

		// Countries and time zones are required and sorted for the user's locale; an empty table
		// raises 2008 or 2010.
		try {
			EzCountryDao ezCountryDao = EzDaoFactory.getEzCountryDao();
			Collection ezCountryBeanList = ezCountryDao.load(con);
			ezCountryBeanList = DbSortingHelper.sortByName(ezCountryBeanList,
					user.getLocale());
			outputParams.put("ezCountryBeanList", ezCountryBeanList);
		} catch (ItemNotFoundException e) {
			Debug.println(Debug.ERROR, "Item not found on Country");
			throw new SupplyWebMessageException(2008);
		}

		try {
			EzTimeZoneDao ezTimeZoneDao = EzDaoFactory.getEzTimeZoneDao();
			Collection ezTimeZoneBeanList = ezTimeZoneDao.load(con);
			ezTimeZoneBeanList = DbSortingHelper.sortByName(
					ezTimeZoneBeanList, user.getLocale());
			outputParams.put("ezTimeZoneBeanList", ezTimeZoneBeanList);
		} catch (ItemNotFoundException e) {
			Debug.println(Debug.ERROR, "Item not found on Timezone");
			throw new SupplyWebMessageException(2010);
		}

		EzUserContactFilterBean filter = new EzUserContactFilterBean();
		// The contact filter narrows to the buyer's contact-allowed users only for buyer users;
		// for other user types it has no buyer criterion.
		if (user.getUserTypeEnum().equals(UserTypeEnum.BUYER)) {
			filter.setEzBuyerId(new Long(user.getEzBuyerBean().getEzBuyerId()));
			filter.setContactAllowedYn(Boolean.TRUE);
		}

		try {
			EzUserContactDao dao = EzDaoFactory.getEzUserContactDao();
			dao.setOrderByUserNm();

			Collection col = dao.filterLoad(filter, con);
			outputParams.put("namelist", col);
		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.WARNING, "No item found on User Contact table.");
		}

		return outputParams;
	}

	/* ---------------------- [ buyersupplier stuff ] ----------------------- */

	/**
	 * arguments: (optional) ezFacilityId. Returns the buyer's active
	 * facilities under the key "ezFacilityBeanList"; if ezFacilityId is not
	 * provided, the first facility is used.
	 * 
	 * "ezBuyerSupplierBeanList" holds the active buyer suppliers of that
	 * facility, sorted by name; "NoNewSupplier" is set to "Y" when the
	 * buyer's supplier limit has been reached.
	 */
	public HashMap showBuyerSupplierFilter(HashMap inputParams,
			Connection con, User user) throws SupplyWebMessageException,
			ParseException {

		// --- security check
		boolean securityCheckOk = SetupSecurityCheckDelegate.getInstance()
				.isBuyer(user);
		if (!securityCheckOk) {
			throw new SupplyWebMessageException(100223);
			// whoops...you shouldn't be here.
		}
		HashMap outputParams = new HashMap();

		Long uiWizardId = ArrayUtil.getLong("uiWizardId",
				user.getNumberLocale(), inputParams);
		Long stepNo = ArrayUtil
				.getLong("stepNo", user.getNumberLocale(), inputParams);
		// Wizard beans are added when both ids parse and the wizard loads; a missing wizard is
		// ignored.
		if (uiWizardId != null && stepNo != null) {
			try {
				Wizard wizard = WizardManager.loadWizard(uiWizardId, stepNo,
						user, con);
				if (wizard.uiWizardBean != null
						&& wizard.uiWizardStepBeanList != null) {
					outputParams.put("uiWizardBean", wizard.uiWizardBean);
					outputParams.put("uiWizardStepBeanList",
							wizard.uiWizardStepBeanList);
				}
			} catch (ItemNotFoundException infe) {
				Debug.println(Debug.INFO, "ignore");
			}
		}

		Long ezFacilityId = ArrayUtil.getLong("ezFacilityId",
				user.getNumberLocale(), inputParams);
		// The facility check runs only when a facility was requested; otherwise the first facility
		// is chosen below.
		if (ezFacilityId != null) {
			SetupSecurityCheckDelegate.getInstance().ezFacilitySecurityCheck(
					inputParams, user, con);
		}
		try {
			EzFacilityFilterBean ezFacilityFilterBean = new EzFacilityFilterBean();
			ezFacilityFilterBean.setOpEzBuyerSupplierId(FilterBeanOp.IS_NULL);
			ezFacilityFilterBean.setEzBuyerId(user.getEzUserContactBean()
					.getEzBuyerId());
			ezFacilityFilterBean
					.setEzRecordStatusId(new Long(RecordStatusEnum.ACTIVE
							.getId()));

			EzFacilityDao ezFacilityDao = EzDaoFactory
					.getEzFacilityDao(user);
			ezFacilityDao.resetOrderBy();
			ezFacilityDao.setOrderByFacilityNm();
			Collection ezFacilityBeanList = ezFacilityDao.filterLoad(
					ezFacilityFilterBean, con);
			outputParams.put("ezFacilityBeanList", ezFacilityBeanList);
			// With no facility requested, the first facility of the name-ordered list is used,
			// taken by its primary key.
			if (ezFacilityId == null) {
				EzFacilityBean ezFacilityBean = (EzFacilityBean) ArrayUtil
						.getFirstElement(ezFacilityBeanList);
				ezFacilityId = new Long(ezFacilityBean.getPk());
			}
		} catch (ItemNotFoundException e) {
			Debug.println(Debug.WARNING, "No facilities were found for buyer id: "
					+ user.getEzUserContactBean().getEzBuyerId());
			return outputParams;
		}

		try {
			// All facility suppliers of the facility are loaded, then only the active ones are
			// kept. For each of those, its buyer supplier is loaded one at a time and kept when
			// its status equals the literal 1. A single buyer supplier load that finds nothing
			// ends the loop through the catch and leaves ezBuyerSupplierBeanList out of the map.
			EzFacilitySupplierFilterBean ezFacilitySupplierFilterBean = new EzFacilitySupplierFilterBean();
			ezFacilitySupplierFilterBean.setEzFacilityId(ezFacilityId);
			Collection ezFacilitySupplierBeanList = EzDaoFactory
					.getEzFacilitySupplierDao(user).filterLoad(
							ezFacilitySupplierFilterBean, con);
			// keep only active facility suppliers whose buyer supplier has
			// record status 1
			Collection ezBuyerSupplierBeanList = new ArrayList();
			Iterator it = ezFacilitySupplierBeanList.iterator();
			while (it.hasNext()) {
				EzFacilitySupplierBean ezFacilitySupplierBean = (EzFacilitySupplierBean) it
						.next();
				if (ezFacilitySupplierBean.getEzRecordStatusId().equals(
						new Long(RecordStatusEnum.ACTIVE.getId()))) {
					EzBuyerSupplierDao ezBuyerSupplierDao = EzDaoFactory
							.getEzBuyerSupplierDao(user);
					EzBuyerSupplierBean ezBuyerSupplierBean = ezBuyerSupplierDao
							.load(ezFacilitySupplierBean
									.getEzBuyerSupplierId().longValue(), con);
					if (ezBuyerSupplierBean.getEzRecordStatusId()
							.longValue() == 1) {
						ezBuyerSupplierBeanList.add(ezBuyerSupplierBean);
					}
				}
			}

			// Sorted by name, ignoring case; the cast holds because the list was built here as an
			// ArrayList.
			Collections.sort((ArrayList) ezBuyerSupplierBeanList,
					new Comparator() {
						public int compare(Object o1, Object o2) {
							EzBuyerSupplierBean b1 = (EzBuyerSupplierBean) o1;
							EzBuyerSupplierBean b2 = (EzBuyerSupplierBean) o2;
							return b1.getBuyerSupplierNm().compareToIgnoreCase(
									b2.getBuyerSupplierNm());
						}
					});

			outputParams.put("ezBuyerSupplierBeanList",
					ezBuyerSupplierBeanList);

		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.WARNING,"No buyer suppliers where found for buyer id: "
					+ user.getEzUserContactBean().getEzBuyerId());
		}

		try {
			EzBuyerSupplierFilterBean filter = new EzBuyerSupplierFilterBean();

			filter.setEzBuyerId(new Long(user.getEzBuyerBean().getEzBuyerId()));
			filter.setEzRecordStatusId(new Long(RecordStatusEnum.ACTIVE
					.getId()));
			// NoNewSupplier is "Y" once the number of active buyer suppliers reaches the buyer's
			// supplier limit: a limit of 10 with 10 active gives "Y", while 9 active leaves the
			// key out. A count lookup that throws also leaves the key out.
			long count = EzDaoFactory.getEzBuyerSupplierDao(user)
					.filterLoadCount(filter, con);

			if (count >= user
					.getEzBuyerBean().getSupplierLimitNo()) {
				outputParams.put("NoNewSupplier", "Y");
			}

		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.WARNING,"No buyer suppliers where found for buyer id: "
					+ user.getEzUserContactBean().getEzBuyerId());		
		}

		return outputParams;
	}

	/**
	 * loads the supplier of a buyer supplier from the database, applying any
	 * address fields given in the input parameters
	 * 
	 * @param inputParams
	 * @param ezBuyerSupplierBean
	 * @param user
	 * @param con
	 * @return
	 * @throws ParseException
	 */
	public Supplier loadSupplier(HashMap inputParams,
			EzBuyerSupplierBean ezBuyerSupplierBean, User user, Connection con)
			throws ParseException {
		// Builds a Supplier for the form: the stored supplier and address when the buyer supplier
		// points to a supplier, blank beans otherwise, with any posted address fields laid over
		// them. Stored records that cannot be found raise SupplyWebError 1006.
		Supplier supplier = new Supplier();
		EzSupplierBean ezSupplierBean = new EzSupplierBean();
		if (ezBuyerSupplierBean.getEzSupplierId() != null) {
			try {
				ezSupplierBean = EzDaoFactory.getEzSupplierDao()
						.load(ezBuyerSupplierBean.getEzSupplierId()
								.longValue(), con);
			} catch (ItemNotFoundException infe) {
				Debug.println(Debug.ERROR,"Couldn't find supplier.  id = "
						+ ezBuyerSupplierBean.getEzSupplierId());
				throw new SupplyWebError(1006, infe);
			}
		}
		// ------------------------------------------------
		// Get address
		Address address = new Address();
		if (ezSupplierBean.getEzAddressId() != null) {
			try {
				address = AddressManager.getAddress(ezSupplierBean
						.getEzAddressId(), user, con);
			} catch (ItemNotFoundException infe) {
				Debug.println(Debug.ERROR,"Couldn't find the address. id = "
						+ ezSupplierBean.getEzAddressId());
				throw new SupplyWebError(1006, infe);
			}
		}
		// The address bean is never null past this point, so callers can read its fields without
		// checking.
		if (address.addressBean == null) {
			address.addressBean = new EzAddressBean();
		}
		EzAddressBean ezAddressBean = address.addressBean;

		String line1Tx = ArrayUtil.getString("line1Tx", inputParams);
		String line2Tx = ArrayUtil.getString("line2Tx", inputParams);
		String line3Tx = ArrayUtil.getString("line3Tx", inputParams);
		String cityTx = ArrayUtil.getString("cityTx", inputParams);
		String postalCodeTx = ArrayUtil.getString("postalCodeTx", inputParams);
		Long ezStateProvinceId = ArrayUtil.getLong("ezStateProvinceId", user
				.getNumberLocale(), inputParams);
		Long ezCountryId = ArrayUtil.getLong("ezCountryId", user
				.getNumberLocale(), inputParams);
		Long ezTimeZoneId = ArrayUtil.getLong("ezTimeZoneId", user
				.getNumberLocale(), inputParams);

		if (line1Tx != null) {

			ezAddressBean.setLine1Tx(line1Tx);
			ezAddressBean.setLine2Tx(line2Tx);
			ezAddressBean.setLine3Tx(line3Tx);
			ezAddressBean.setCityTx(cityTx);
			ezAddressBean.setPostalCodeTx(postalCodeTx);
			ezAddressBean.setEzCountryId(ezCountryId);
			ezAddressBean.setEzStateProvinceId(ezStateProvinceId);
			ezAddressBean.setEzTimeZoneId(ezTimeZoneId);

		}

		supplier.supplierBean = ezSupplierBean;
		address.addressBean = ezAddressBean;
		supplier.address = address;

		return supplier;
	}

	/*
	 * Verify if a buyer supplier is linked to a supplier
	 */
	public Boolean validateBuyerSupplierForOP(
			EzBuyerSupplierBean ezBuyerSupplierBean, User user, Connection con) {
		// Returns TRUE exactly when the buyer supplier is linked to a supplier id, and FALSE
		// otherwise.
		Boolean allowedToBeOPUser = Boolean.FALSE;

		if (ezBuyerSupplierBean.getEzSupplierId() != null) {

			allowedToBeOPUser = Boolean.TRUE;
		}

		return allowedToBeOPUser;

	}
    
    
    /*
     * This method checks if the buyer supplier has a trading partner,
     * a VAN host profile and a host doc format, and so
     * is qualified to become a van user.
     */
    public Boolean validateSupplierForQualificationToBeAVanUser(EzBuyerSupplierBean ezBuyerSupplierBean, User user, Connection con) {
        // Starts FALSE and turns TRUE only after three lookups all succeed: a trading partner for
        // the buyer supplier, at least one VAN host profile for the buyer, and a host document
        // format for one of those profiles. The first failing lookup returns FALSE; a null bean or
        // a pk of -1 skips the checks and returns FALSE.
        Boolean allowedToBeVanUser = Boolean.FALSE;
        //Sanity check: Buyer Supplier needs to be formed first
        if (ezBuyerSupplierBean != null && ezBuyerSupplierBean.getPk() != -1) {
            
            //Check trading partner exists for buyer supplier
            EdTradingPartnerFilterBean edTradingPartnerFilterBean;
            try {
                edTradingPartnerFilterBean = new EdTradingPartnerFilterBean();
                edTradingPartnerFilterBean.setEzBuyerSupplierId(new Long(ezBuyerSupplierBean.getPk()));
                // Only whether rows exist matters here; the loaded trading partners are not kept.
                EdDaoFactory.getEdTradingPartnerDao().filterLoad(edTradingPartnerFilterBean, con);
            }
                catch(ItemNotFoundException infe) {
                //Exit if no trading partner exists
                Debug.println(Debug.INFO, "buyer supplier doesn't have trading partner defined.");
                return allowedToBeVanUser;
            }
            
            //Check if host profile exists
            GwHostProfileFilterBean gwHostProfileFilterBean;
            Collection gwHostProfileBeanList = null;
            try {
                gwHostProfileFilterBean = new GwHostProfileFilterBean();
                //Host profiles are looked up by the ez buyer id
                gwHostProfileFilterBean.setEzBuyerId(new Long(user.getEzBuyerBean().getPk()));
                gwHostProfileFilterBean.setOpEzBuyerId(FilterBeanOp.IS_EQUAL);
                
                gwHostProfileBeanList = GwDaoFactory.getGwHostProfileDao().filterLoad(gwHostProfileFilterBean, con);
                // After the VAN protocol filter is applied to the list, an empty list is turned
                // into ItemNotFoundException so that the same catch handles both no profiles and
                // no VAN profiles.
                GwHostProtocolTypeEnum.VAN.filter(gwHostProfileBeanList);
                if (gwHostProfileBeanList.size() == 0)
                    throw new ItemNotFoundException();
            }
                catch(ItemNotFoundException infe) {
                //Exit if buyer doesn't have a VAN host profile defined
                Debug.println(Debug.INFO, "buyer supplier doesn't have host profile defined.");
                return allowedToBeVanUser;
            }
            
            //Check if host doc format exists
            GwHostDocFmtFilterBean gwHostDocFmtFilterBean;
            try {
                gwHostDocFmtFilterBean = new GwHostDocFmtFilterBean();
                
                // The profile ids feed an IS_IN filter; a document format row matching any of them
                // qualifies the supplier.
                Collection gwHostProfileIdList = new ArrayList();
                //Convert the gwHostProfileBean to Id
                Iterator gwHostProfileBeanListIter = gwHostProfileBeanList.iterator();
                while(gwHostProfileBeanListIter.hasNext()) {
                    GwHostProfileBean gwHostProfileBean = (GwHostProfileBean) gwHostProfileBeanListIter.next();
                    gwHostProfileIdList.add(new Long(gwHostProfileBean.getPk()));
                }
                
                gwHostDocFmtFilterBean.addGwHostProfileId(gwHostProfileIdList);
                gwHostDocFmtFilterBean.setOpGwHostProfileId(FilterBeanOp.IS_IN);
                
                GwDaoFactory.getGwHostDocFmtDao().filterLoad(gwHostDocFmtFilterBean, con);
                allowedToBeVanUser = Boolean.TRUE;
            }
                catch(ItemNotFoundException infe) {
                //Exit if buyer doesn't have host doc fmt defined
                Debug.println(Debug.INFO, "buyer supplier doesn't have document profile defined.");
                return allowedToBeVanUser;
            }
        }
        return allowedToBeVanUser;
    }
    
    /*
     * This method checks if supplier has a user associated with it
     */
    public Boolean doesSupplierHaveUserAttached(EzSupplierBean ezSupplierBean, User user, Connection con) {
        // Returns TRUE when the supplier has at least one contact allowed to log in. A null
        // supplier, a supplier with pk -1, or one with no such contact gives FALSE.
        if (ezSupplierBean != null && ezSupplierBean.getPk() != -1) {
            try {
                EzUserContactFilterBean ezUserContactFilterBean;
                ezUserContactFilterBean = new EzUserContactFilterBean();
                ezUserContactFilterBean.setEzSupplierId(new Long(ezSupplierBean.getPk()));
                ezUserContactFilterBean.setLoginAllowedYn(Boolean.TRUE);
                EzDaoFactory.getEzUserContactDao().filterLoad(ezUserContactFilterBean, con);
            }
                catch(ItemNotFoundException infe) {
                //There are no users setup for this supplier
                Debug.println(Debug.INFO, "There are no user's setup for this supplier");
                return Boolean.FALSE;
            }
        }
        else {
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }
    
    public HashMap showBuyerSupplierAddUpdateDeleteForm(HashMap inputParams, Connection con, User user) throws SupplyWebMessageException, ParseException {
        //security check
        boolean securityCheckOk;
        
        // Buyer-only form for a buyer supplier. It loads the record and its supplier, computes the
        // OP and VAN qualification flags, splits the buyer's facilities into authorized and
        // unauthorized lists, and adds country and time zone lists.
        securityCheckOk = SetupSecurityCheckDelegate.getInstance().isBuyer(user);
        if (!securityCheckOk)
            throw new SupplyWebMessageException(100223);
        
        HashMap outputParams = new HashMap();
        
        //WIZARD
        //get wizard data
        Long uiWizardId = ArrayUtil.getLong("uiWizardId", user.getNumberLocale(), inputParams);
        Long stepNo = ArrayUtil.getLong("stepNo", user.getNumberLocale(), inputParams);
        // Wizard beans are added when both ids are present and the wizard loads.
        if (uiWizardId != null && stepNo != null) {
            try {
                Wizard wizard = WizardManager.loadWizard(uiWizardId, stepNo, user, con);
                if (wizard.uiWizardBean != null && wizard.uiWizardStepBeanList != null) {
                    outputParams.put("uiWizardBean", wizard.uiWizardBean);
                    outputParams.put("uiWizardStepBeanList", wizard.uiWizardStepBeanList);
                }
            }
                catch (ItemNotFoundException infe) {
                Debug.println(Debug.INFO, "ignore");
            }
        }
        
        
        //get the input params
        Long ezBuyerSupplierId = ArrayUtil.getLong("ezBuyerSupplierId", user.getNumberLocale(), inputParams);
        
        //create a new BuyerSupplierBean
        EzBuyerSupplierBean ezBuyerSupplierBean = new EzBuyerSupplierBean();
        
        //if it isnt null then based on the id we need to load data
        if (ezBuyerSupplierId != null && ezBuyerSupplierId.longValue() != -1) {
            //load the buyer supplier
            try {
                // A buyer supplier of another buyer is refused with 100223, and a missing one
                // raises 2131 with the id as its argument. With no id or -1, the blank bean is
                // kept for add mode.
                ezBuyerSupplierBean = EzDaoFactory.getEzBuyerSupplierDao(user).load(ezBuyerSupplierId.longValue(),con);
                
                //here lets do a bit of validation, if its not the same as the users buyerId then throw an exception
                if (ezBuyerSupplierBean.getEzBuyerId().longValue() != user.getEzBuyerBean().getEzBuyerId())
                    throw new SupplyWebMessageException(100223);
            }
                catch(ItemNotFoundException infe) {
                Debug.println(Debug.ERROR, "couldn't find an buyer supplier for id: "+ezBuyerSupplierId);
                throw new SupplyWebMessageException(2131, ezBuyerSupplierId.toString());
            }
        }
        //Supplier
        //Load supplier from db
        Supplier supplier = loadSupplier(inputParams, ezBuyerSupplierBean, user, con);
        // For a blank buyer supplier, loadSupplier returns blank supplier and address beans with
        // any posted address fields applied.
        EzSupplierBean ezSupplierBean = supplier.supplierBean;
        Address address = supplier.address;
        
        outputParams.put("ezSupplierBean",ezSupplierBean);
        outputParams.put("address", address);
        
        //Disallow user to modify the supplier is supplier has a user attached
        Boolean doesSupplierHaveUserAttached = doesSupplierHaveUserAttached(ezSupplierBean, user, con);
        outputParams.put("doesSupplierHaveUserAttached", doesSupplierHaveUserAttached);
        
        //Validate for OPN
        Boolean allowedToBeOPUser = validateBuyerSupplierForOP(ezBuyerSupplierBean, user, con);
        outputParams.put("allowedToBeOPUser", allowedToBeOPUser);
        
        //Validate for VAN
        Boolean allowedToBeVanUser = validateSupplierForQualificationToBeAVanUser(ezBuyerSupplierBean, user, con);
        outputParams.put("allowedToBeVanUser", allowedToBeVanUser);
        
        //Load Vanuser if allowed
        if (allowedToBeVanUser != null && allowedToBeVanUser.booleanValue() == Boolean.TRUE) {
            // May return null when the supplier has no complete VAN contacts; that null goes into
            // the map as it is.
            Collection userContactList = loadUserContactList(ezSupplierBean, con);
            outputParams.put("userContactList", userContactList);
        }
        
        //EzStateProvince
        if (address != null && address.addressBean != null  && address.addressBean.getEzStateProvinceId() != null) {
            // The list holds every state of the country that the address's state belongs to, so
            // the drop-down can show the saved choice; an unknown state id raises SupplyWebError
            // 1006.
            try {
                EzStateProvinceFilterBean ezStateProvinceFilterBean;
                Collection ezStateProvinceBeanList;
                
                //Get the selected state
                EzStateProvinceBean ezStateProvinceBean = EzDaoFactory.getEzStateProvinceDao().load(address.addressBean.getEzStateProvinceId(), con);
                
                //EzStateProvinceFilterBean
                ezStateProvinceFilterBean = new EzStateProvinceFilterBean();
                ezStateProvinceFilterBean.setEzCountryId(ezStateProvinceBean.getEzCountryId());
                
                //Get states belonging to the country
                ezStateProvinceBeanList = EzDaoFactory.getEzStateProvinceDao().filterLoad(ezStateProvinceFilterBean, con);
                //set new stuff
                outputParams.put("ezStateProvinceBeanList", ezStateProvinceBeanList);
            }catch(ItemNotFoundException infe) {
                Debug.println(Debug.ERROR, "Couldn't find ezStateProvince. Id = "+address.addressBean.getEzStateProvinceId());
                throw new SupplyWebError(1006, infe);
            }
        }
        
        // ezBuyerSupplier count check
        EzBuyerBean ezBuyerBean = user.getEzBuyerBean();
        Boolean allowMoreBuyerSupplierRecordsToBeAdded = null;
        // More buyer suppliers may be added only while the limit is strictly greater than the
        // potential supplier count: a limit of 5 with 4 gives TRUE, and with 5 gives FALSE.
        if(ezBuyerBean.getSupplierLimitNo() > BuyerSupplierManager.getPotentialSupplierCount(ezBuyerBean,user, con)){
            allowMoreBuyerSupplierRecordsToBeAdded = Boolean.TRUE;
        }else{
            allowMoreBuyerSupplierRecordsToBeAdded = Boolean.FALSE;
        }
        
        outputParams.put("allowMoreBuyerSupplierRecordsToBeAdded", allowMoreBuyerSupplierRecordsToBeAdded);
        
        // all active facilities of the buyer not bound to a buyer supplier
        Collection allEzFacilityBeanList = new ArrayList();
        // All active facilities of the buyer that are not bound to a buyer supplier; the list
        // stays empty when none are found.
        try {
            EzFacilityFilterBean ezFacilityFilterBean;
            ezFacilityFilterBean = new EzFacilityFilterBean();
            ezFacilityFilterBean.setEzBuyerId(user.getEzUserContactBean().getEzBuyerId());
            ezFacilityFilterBean.setOpEzBuyerSupplierId(FilterBeanOp.IS_NULL);
            ezFacilityFilterBean.setEzRecordStatusId(new Long(RecordStatusEnum.ACTIVE.getId()));
            allEzFacilityBeanList = EzDaoFactory.getEzFacilityDao(user).filterLoad(ezFacilityFilterBean, con);
        }
            catch(ItemNotFoundException infe) {
            Debug.println(Debug.WARNING, "Couldn't find any unauthorized facilities. buyerId: "+user.getEzUserContactBean().getEzBuyerId());
        }
        
        // facilities authorized for this buyer supplier
        Collection ezFacilityBeanAuthorizedList = new ArrayList();
        // Authorized facilities are those with an active facility supplier row for this buyer
        // supplier whose facility is itself active and unbound. A facility that fails to load is
        // logged and skipped.
        if (ezBuyerSupplierId != null) {
            try {
                EzFacilitySupplierFilterBean  fltBean = new EzFacilitySupplierFilterBean();
                fltBean.setEzBuyerSupplierId(new Long(ezBuyerSupplierBean.getEzBuyerSupplierId()));
                Collection ezFacilitySupplierBeanList = EzDaoFactory.getEzFacilitySupplierDao(user).filterLoad(fltBean, con);
                Iterator it = ezFacilitySupplierBeanList.iterator();
                while (it.hasNext()) {
                    EzFacilitySupplierBean ezFacilitySupplierBean = (EzFacilitySupplierBean) it.next();
                    if(ezFacilitySupplierBean.getEzRecordStatusId().equals(new Long(RecordStatusEnum.ACTIVE.getId()))){
                        try{
                            EzFacilityBean ezFacilityBean = EzDaoFactory.getEzFacilityDao(user).load(ezFacilitySupplierBean.getEzFacilityId(), con);
                            if(ezFacilityBean.getEzRecordStatusId().equals(new Long(RecordStatusEnum.ACTIVE.getId()))
                                && ezFacilityBean.getEzBuyerSupplierId() == null)
                                ezFacilityBeanAuthorizedList.add(ezFacilityBean);
                        }
                        catch(ItemNotFoundException iex){
                            Debug.println(Debug.ERROR, "Facility Id not found. id="+ ezFacilitySupplierBean.getPk());
                        }
                    }
                }
            }
            catch(ItemNotFoundException infe) {
                Debug.println(Debug.WARNING, "No Facilities were found for ezBuyerSupplierId: "+ezBuyerSupplierId );
            }
        }
        // The unauthorized list is the same collection object as allEzFacilityBeanList with the
        // authorized facilities removed. The removal depends on how EzFacilityBean defines equals,
        // since the two lists hold separately loaded beans.
        Collection ezFacilityBeanUnauthorizedList = allEzFacilityBeanList;
        if(ezFacilityBeanUnauthorizedList!=null && ezFacilityBeanAuthorizedList!=null){
            Iterator i = ezFacilityBeanAuthorizedList.iterator();
            while(i.hasNext()){
                EzFacilityBean tempBean = (EzFacilityBean)i.next();
                if(ezFacilityBeanUnauthorizedList.contains(tempBean)){
                    ezFacilityBeanUnauthorizedList.remove(tempBean);
                }
            }
        }
        
        //apply name and external id if they were passed in
        String buyerSupplierNm = ArrayUtil.getString("buyerSupplierNm", inputParams);
        // A posted name marks a submitted form; the name and external id are applied to the bean
        // for redisplay.
        if (buyerSupplierNm != null) {
            String exSupplierIdTx = ArrayUtil.getString("exSupplierIdTx", inputParams);
            
            //apply values
            ezBuyerSupplierBean.setBuyerSupplierNm(buyerSupplierNm);
            ezBuyerSupplierBean.setExSupplierIdTx(exSupplierIdTx);
        }
        
        //never send the registration key to the form
        ezBuyerSupplierBean.setRegistrationKeyTx("");
        
        
        outputParams.put("ezBuyerSupplierBean", ezBuyerSupplierBean);
        outputParams.put("ezFacilityBeanAuthorizedList", ezFacilityBeanAuthorizedList);
        outputParams.put("ezFacilityBeanUnauthorizedList", ezFacilityBeanUnauthorizedList);
        
        
        //get country beans
        try {
            // Countries and time zones are loaded in full, sorted for the user's locale, and
            // required; an empty table raises 2008 or 2010.
            EzCountryDao ezCountryDao = EzDaoFactory.getEzCountryDao();
            Collection ezCountryBeanList = ezCountryDao.load(con); //ok no filter for all of them
            
            //sort them
            ezCountryBeanList = DbSortingHelper.sortByName(ezCountryBeanList, user.getLocale());
            
            outputParams.put("ezCountryBeanList", ezCountryBeanList);
            
        } catch (ItemNotFoundException infe) {
            Debug.println(Debug.ERROR, "Item not found on Country");
            throw new SupplyWebMessageException(2008);
        }
        //get timezone beans
        try {
            EzTimeZoneDao ezTimeZoneDao = EzDaoFactory.getEzTimeZoneDao();
            Collection ezTimeZoneBeanList = ezTimeZoneDao.load(con); //ok no filter, send all
            
            //sort them
            ezTimeZoneBeanList = DbSortingHelper.sortByName(ezTimeZoneBeanList, user.getLocale());
            
            outputParams.put("ezTimeZoneBeanList", ezTimeZoneBeanList);
            
        } catch (ItemNotFoundException infe) {
            Debug.println(Debug.ERROR, "Item not found on Timezone");
            throw new SupplyWebMessageException(2010);
        }
        return outputParams;
    }
    
    
    /*
     * Load the Vansuser, and the corresponding contact method and
     * GWEmailDocFmt since the contact method and GWEmailDocFmt are the one
     * that pertain to / auth the Vanuser
     */
    private Collection loadUserContactList(EzSupplierBean ezSupplierBean, Connection con) {
        // Returns the supplier's VAN contacts, each bundled with one e-mail document format row
        // and one work e-mail contact info row; contacts lacking either row are skipped. It
        // returns null for a null or pk -1 supplier, when no contacts match, and when none pass
        // the checks, never an empty list.
        Collection ezUserContactBeanList;
        if (ezSupplierBean != null && ezSupplierBean.getPk() != -1) {
            try {
                EzUserContactFilterBean ezUserContactFilterBean;
                // The candidates are active contacts of the supplier that cannot log in but do
                // allow contact.
                ezUserContactFilterBean = new EzUserContactFilterBean();
                //Vanusers are active contacts without login
                ezUserContactFilterBean.setLoginAllowedYn(Boolean.FALSE);
                ezUserContactFilterBean.setContactAllowedYn(Boolean.TRUE);
                
                ezUserContactFilterBean.setEzSupplierId(new Long(ezSupplierBean.getPk()));
                ezUserContactFilterBean.setEzRecordStatusId(new Long(RecordStatusEnum.ACTIVE.getId()));
                ezUserContactBeanList = EzDaoFactory.getEzUserContactDao().filterLoad(ezUserContactFilterBean, con);
            }
                catch(ItemNotFoundException infe) {
                //There are no VanUsers setup for this supplier
                Debug.println(Debug.INFO, "Couldn't find any contact for the supplier. id = "+ezSupplierBean.getPk());
                ezUserContactBeanList = null;
                return null;
            }
        }
        else return null;
        
        Collection userContactList = new ArrayList();
        Iterator ezUserContactBeanListIter = ezUserContactBeanList.iterator();
        
        while(ezUserContactBeanListIter.hasNext()) {
            EzUserContactBean ezUserContactBean = (EzUserContactBean) ezUserContactBeanListIter.next();
            try {
                GwEmailDocFmtFilterBean gwEmailDocFmtFilterBean;
                gwEmailDocFmtFilterBean = new GwEmailDocFmtFilterBean();
                // The document format row must match this fixed format id, with attachment on and
                // auto notify off; only the first matching row is used.
                gwEmailDocFmtFilterBean.setGwDocFmtId(new Long(10230L));
                gwEmailDocFmtFilterBean.setAttachmentYn(Boolean.TRUE);
                gwEmailDocFmtFilterBean.setAutoNotifyYn(Boolean.FALSE);
                gwEmailDocFmtFilterBean.setEzUserContactId(new Long(ezUserContactBean.getPk()));
                
                Collection tempGwEmailDocFmtBeanList = GwDaoFactory.getGwEmailDocFmtDao().filterLoad(gwEmailDocFmtFilterBean, con);
                //Only one vanuser should have correspond with one gw_email
                GwEmailDocFmtBean gwEmailDocFmtBean = (GwEmailDocFmtBean)tempGwEmailDocFmtBeanList.iterator().next();
                
                EzContactInfoFilterBean ezContactInfoFilterBean;
                ezContactInfoFilterBean = new EzContactInfoFilterBean();
                ezContactInfoFilterBean.setEzUserContactId(new Long(ezUserContactBean.getPk()));
                ezContactInfoFilterBean.setEzContactMethodId(new Long(ContactMethodEnum.WORKEMAIL.getId()));
                
                // Only the first work e-mail contact info row of the contact is used.
                Collection tempEzContactInfoBeanList = EzDaoFactory.getEzContactInfoDao().filterLoad(ezContactInfoFilterBean, con);
                //Only one vanuser should have correspond with one contact info
                EzContactInfoBean ezContactInfoBean = (EzContactInfoBean)tempEzContactInfoBeanList.iterator().next();
                
                //All pieces have been found
                UserContact userContact = new UserContact();
                // The password is blanked on the contact bean before it is added to the output
                // list.
                ezUserContactBean.setPasswordTx("");
                userContact.userContactBean = ezUserContactBean;
                userContact.gwEmailDocFmtBean = gwEmailDocFmtBean;
                userContact.ezContactInfoBean = ezContactInfoBean;
                userContactList.add(userContact);
            }
                catch(ItemNotFoundException infe) {
                Debug.println(Debug.INFO, "Couldn't find either the gw_emailDocFmt or the ez contact info for ezUserContactId = "+ezUserContactBean.getPk());
            }
        }
        if (userContactList.size() == 0) {
            userContactList = null;
        }
        
        return userContactList;
    }

  /**
   * Resolves the buyer characteristics for a buyer pk and a facility id that may be null;
   * ItemNotFoundException reaches the caller, which turns it into a system error.
   */
  private EzBuyerCharsBean getBuyerCharUsed(EzBuyerBean buyerBean, Long ezFacilityId, Connection connection) throws ItemNotFoundException {
    return BuyerCharacteristicsManager.loadEzBuyerCharsBean(new Long(buyerBean.getPk()), ezFacilityId, connection);
  }

  public HashMap listBuyers(HashMap inputParams, Connection connection, User user)
      throws SupplyWebMessageException {
    // Lists every buyer sorted by name, with a map from buyer pk to characteristics name and a
    // localized status map; loadQueryCount is the number of buyers.
    HashMap outputParams = new HashMap();
    Collection buyerList = null;
    HashMap buyerCharMap = new HashMap();
    HashMap buyerStatusMap = new HashMap();

    // This bit does the loading for paging
    Integer loadCount = (Integer)inputParams.get("listSize");
    // Paging values are checked and echoed only; the buyer list below is not paged here. A missing
    // pageToDisplay means page 1, a non-numeric one raises SupplyWebError 1011, and listSize must
    // hold an Integer because it is cast directly.
    if (loadCount != null) {
      String currentPageString = ArrayUtil.getString("pageToDisplay", inputParams);
      if (currentPageString == null) {
        currentPageString = "1";
      }

      try {
        Integer currentPageNumber = new Integer(currentPageString);
        outputParams.put("currentPageNumber", currentPageNumber);
        outputParams.put("loadCount", loadCount);
      }
      catch (NumberFormatException nfe) {
        Debug.println(Debug.ERROR, "number format exception");
        throw new SupplyWebError(1011, nfe);
      }

    }

    try {
      buyerList = BuyerManager.getBuyer(connection);
    }
    catch (ItemNotFoundException infe) {
      // With no buyers, the buyer characteristics table is checked: if it is empty too, message
      // 2199 is raised; otherwise the result carries no list and a loadQueryCount of 0.
      Debug.println(Debug.INFO, "Couldn't find any buyers.");
      try {
        EzDaoFactory.getEzBuyerCharsDao().load(connection);
        Debug.println(Debug.INFO, "Found BuyerChars.");
      }
      catch (ItemNotFoundException e) {
        Debug.println(Debug.INFO, "couldn't find any buyer Characteristicts.");
        throw new SupplyWebMessageException(2199);
      }
      outputParams.put("loadQueryCount", new Integer(0));
      return outputParams;
    }

    Iterator i = buyerList.iterator();
    while (i.hasNext()) {
      EzBuyerBean bean = (EzBuyerBean)i.next();

      // get buyer char for this buyer
      try {
        // Characteristics names are keyed by the buyer pk as a string; a buyer without
        // characteristics is logged and gets no entry.
        EzBuyerCharsBean buyCharsBean = BuyerCharacteristicsManager.getBuyerCharsBean(bean.getEzBuyerId(), connection);
        String buyerCharsNm = buyCharsBean.getBuyerCharsNm();
        buyerCharMap.put("" + bean.getPk(), buyerCharsNm);

      }
      catch (ItemNotFoundException infe) {
        Debug.println(Debug.ERROR, "BuyerChars not found for buyer pk = " + bean.getPk());

      }

    }

    // sort buyer collection into name order

    Collections.sort( (ArrayList)buyerList,
                     new Comparator() {
      // Compares buyer names ignoring case; the surrounding sort casts buyerList to ArrayList, so
      // BuyerManager.getBuyer has to return one.
      public int compare(Object o1, Object o2) {
        EzBuyerBean b1 = (EzBuyerBean)o1;
        EzBuyerBean b2 = (EzBuyerBean)o2;
        return b1.getBuyerNm().compareToIgnoreCase( b2.getBuyerNm());
      }
    });

    // Each of the four buyer status codes is mapped to its description in the user's locale.
    buyerStatusMap.put(AccountEnum.BUYER_INACTIVE.getCode(), AccountEnum.BUYER_INACTIVE.getDesc(user.getLocale()));
    buyerStatusMap.put(AccountEnum.BUYER_IN_IMPLEMENTATION.getCode(), AccountEnum.BUYER_IN_IMPLEMENTATION.getDesc(user.getLocale()));
    buyerStatusMap.put(AccountEnum.BUYER_PRODUCTION_READY.getCode(), AccountEnum.BUYER_PRODUCTION_READY.getDesc(user.getLocale()));
    buyerStatusMap.put(AccountEnum.BUYER_TEST_DEMO.getCode(), AccountEnum.BUYER_TEST_DEMO.getDesc(user.getLocale()));

    outputParams.put("buyerStatusMap", buyerStatusMap);
    outputParams.put("buyerList", buyerList);
    outputParams.put("buyerCharMap", buyerCharMap);
    outputParams.put("loadQueryCount", new Integer(buyerList.size()));

    return outputParams;
  }

  public HashMap getBuyer(HashMap inputParams, Connection con, User user)
      throws SupplyWebMessageException, ParseException {
    // Loads the data for the buyer edit form: characteristics, countries and time zones always,
    // then for an existing buyer its address, characteristics, scheduler record and external ids.
    HashMap outputParams = new HashMap();
    EzBuyerBean buyerBean = null;
    Collection buyerCharsList = null;

    // get the buyer characteristics entities do this first always.
    try {
      // Characteristics are loaded first and are required: none found raises SupplyWebSystemError
      // 1006. They are sorted by name, ignoring case.
      buyerCharsList = BuyerCharacteristicsManager.loadBuyerChars(con);
      // sort buyer characteristics collection into name order
      Collections.sort( (ArrayList)buyerCharsList,
                       new Comparator() {
        public int compare(Object o1, Object o2) {
          EzBuyerCharsBean b1 = (EzBuyerCharsBean)o1;
          EzBuyerCharsBean b2 = (EzBuyerCharsBean)o2;
          return b1.getBuyerCharsNm().compareToIgnoreCase( b2.getBuyerCharsNm());
        }
      });

      outputParams.put("buyerCharList", buyerCharsList);

    }
    catch (ItemNotFoundException infe) {
      Debug.println(Debug.ERROR, "no buyer characteristics found");
      throw new SupplyWebSystemError(1006, infe);
    }

    // get all countries
    try {
      EzCountryDao ezCountryDao = EzDaoFactory.getEzCountryDao();
      Collection ezCountryBeanList = ezCountryDao.load(con);
      ezCountryBeanList = DbSortingHelper.sortByName(ezCountryBeanList, user.getLocale());
      outputParams.put("ezCountryBeanList", ezCountryBeanList);
    }
    catch (ItemNotFoundException e) {
      Debug.println(Debug.ERROR, "Item not found on Country");
      throw new SupplyWebMessageException(2008);
    }

    // get all time zones
    try {
      EzTimeZoneDao ezTimeZoneDao = EzDaoFactory.getEzTimeZoneDao();
      Collection ezTimeZoneBeanList = ezTimeZoneDao.load(con);
      ezTimeZoneBeanList = DbSortingHelper.sortByName(ezTimeZoneBeanList, user.getLocale());
      outputParams.put("ezTimeZoneBeanList", ezTimeZoneBeanList);
    }
    catch (ItemNotFoundException e) {
      Debug.println(Debug.ERROR, "Item not found on Timezone");
      throw new SupplyWebMessageException(2010);
    }

    // is this a new buyer or an edit of an existing buyer
    Long ezBuyerId = ArrayUtil.getLong("ezBuyerId", user.getNumberLocale(), inputParams);
    // New-buyer mode applies when the id is null, -1, or its raw string is missing; buyerBean is
    // put as null and the method returns before any external ids are loaded.
    if (ezBuyerId == null || ezBuyerId.equals(new Long( -1)) || ArrayUtil.getString("ezBuyerId", inputParams) == null) {
      // new buyer

      outputParams.put("buyerBean", null);
      return outputParams;

    }
    else {
      // existing buyer so load the buyer
      try {
        // An unknown buyer id raises message 113.
        buyerBean = BuyerManager.getEzBuyerBean(ezBuyerId, con);
      }
      catch (ItemNotFoundException infe) {
        Debug.println(Debug.WARNING, "buyer not found for pk = " + ezBuyerId.toString());
        throw new SupplyWebMessageException(113);
      }

      try {
        // get address bean
        if (buyerBean.getEzAddressId() != null) {
          EzAddressBean ezAddressBean = EzDaoFactory.getEzAddressDao().load(
              buyerBean.getEzAddressId(), con);

          outputParams.put("ezAddressBean", ezAddressBean);
        }
      }
      catch (ItemNotFoundException infe) {
        // A failed address lookup raises system error 1006; a buyer without an address id simply
        // has no ezAddressBean key.
        Debug.println(Debug.ERROR, "BuyerChars not found for buyer pk = " + buyerBean.getPk());
        throw new SupplyWebSystemError(1006, infe);
      }

      try {
        // get buyer char for this buyer
        EzBuyerCharsBean buyCharsBean = BuyerCharacteristicsManager.getBuyerCharsBean(buyerBean.getEzBuyerId(), con);
        outputParams.put("ezBuyerCharsBean", buyCharsBean);
        Debug.println(Debug.INFO, "Buyer chars is : "+buyCharsBean.getBuyerCharsNm());
      }
      catch (ItemNotFoundException infe) {
        Debug.println(Debug.ERROR, "BuyerChars not found for buyer pk = " + buyerBean.getPk());
        throw new SupplyWebSystemError(1006, infe);
      }

      // Get emc scheduler record for this buyer *************************************************
      Collection emcSchedulerCollection;
      // This filter only tests whether any scheduler record exists for the buyer. When one does,
      // EmcManager loads it and its absence there is system error 1006; when none exists,
      // emcSchedulerBean is just left out.
      try {
        EvEmcSchedulerFilterBean filterBean = new EvEmcSchedulerFilterBean();
        filterBean.setEzBuyerId(ezBuyerId);
        emcSchedulerCollection = EvDaoFactory.getEvEmcSchedulerDao()
            .filterLoad(filterBean, con);

        filterBean = null;
      }
      catch (ItemNotFoundException infe) {
        emcSchedulerCollection = null;
      }

      if (emcSchedulerCollection != null) {
        try {
          outputParams.put("emcSchedulerBean", EmcManager.loadEvEmcScheduler(buyerBean,con));
        }
        catch (ItemNotFoundException infe) {
          Debug.println(Debug.ERROR, "EvEmcSchedulerBean not found for buyer pk = " + buyerBean.getPk());
          throw new SupplyWebSystemError(1006, infe);
        }
      }

      // ************************************************************************************

      outputParams.put("buyerBean", buyerBean);
    }
    // Load External Buyer Ids

    try {
      EzBuyerXrefFilterBean filter = new EzBuyerXrefFilterBean();

      filter.setEzBuyerId(ezBuyerId);
      filter.setOpEzBuyerId(FilterBeanOp.IS_EQUAL);

      EzBuyerXrefDao dao = EzDaoFactory.getEzBuyerXrefDao();

      dao.setOrderByExBuyerIdTx();

      // External ids are ordered by their text and copied into a new ArrayList; when none are
      // found the list is empty.
      outputParams.put("externalBuyerIds", new ArrayList(dao.filterLoad(filter, con)));
    }
    catch (ItemNotFoundException e) {
      outputParams.put("externalBuyerIds", new ArrayList());

    }

    return outputParams;
  }

  public HashMap listBuyerPrefs(HashMap inputParams, Connection connection, User user) throws
      SupplyWebMessageException, ParseException {

    // Buyer-only list of buyer preference records, with the default preference first and the rest
    // ordered by facility name; preferences of inactive facilities are left out.
    boolean securityCheckOk = SetupSecurityCheckDelegate.getInstance().isBuyer(user);
    if (!securityCheckOk) {
      throw new SupplyWebMessageException(100223);
    }

    HashMap outputParams = new HashMap();
    Debug.println(Debug.INFO, "start");

    Long uiWizardId = ArrayUtil.getLong("uiWizardId", user.getNumberLocale(), inputParams);
    Long stepNo = ArrayUtil.getLong("stepNo", user.getNumberLocale(), inputParams);
    // Besides the wizard beans, this method echoes registration and uiWizardId but not stepNo.
    if ( (uiWizardId != null) && (stepNo != null)) {
      String registration = ArrayUtil.getString("registration", inputParams);
      outputParams.put("registration", registration);
      outputParams.put("uiWizardId", uiWizardId);
      try {

        // load the wizard
        Wizard wizard = WizardManager.loadWizard(uiWizardId, stepNo, user, connection);
        if ( (wizard.uiWizardBean != null) && (wizard.uiWizardStepBeanList != null)) {
          outputParams.put("uiWizardBean", wizard.uiWizardBean);
          outputParams.put("uiWizardStepBeanList", wizard.uiWizardStepBeanList);
        }

      }
      catch (ItemNotFoundException infe) {
        Debug.println(Debug.INFO, "ignore");

      }
    } //end if
    // Panel labels follow the buyer's enabled features; problem reporting is shown when any of
    // DMN, DPR or PPAP is enabled.
    Boolean hasKanbanSetupLabel = user.getEzBuyerBean().getKanbanEnabledYn();
    outputParams.put("hasKanbanSetupLabel", hasKanbanSetupLabel);
    Boolean hasGttSetupLabel = user.getEzBuyerBean().getGttEnabledYn();
    outputParams.put("hasGttSetupLabel", hasGttSetupLabel);
    // you can configure and use a Problem Reporting if ANY function is enabled:
    Boolean hasProblemReportingSetupLabel = java.lang.Boolean.FALSE;
    if (user.getEzBuyerBean().getDmnEnabledYn() ||
        user.getEzBuyerBean().getDprEnabledYn() || user.getEzBuyerBean().getPpapEnabledYn()) {
      hasProblemReportingSetupLabel = java.lang.Boolean.TRUE;
    }
    outputParams.put("hasProblemReportingSetupLabel", hasProblemReportingSetupLabel);




    Collection buyerPrefsList = new ArrayList();

    // This bit does the loading for paging
    Collection buyerPrefsBeanList = null;
    // Paging values are checked and echoed as in listBuyers: page 1 by default, SupplyWebError
    // 1011 for a non-numeric page.
    Integer loadCount = (Integer)inputParams.get("listSize");
    if (loadCount != null) {
      String currentPageString = ArrayUtil.getString("pageToDisplay", inputParams);
      if (currentPageString == null) {
        currentPageString = "1";
      }

      try {
        Integer currentPageNumber = new Integer(currentPageString);
        outputParams.put("currentPageNumber", currentPageNumber);
        outputParams.put("loadCount", loadCount);
      }
      catch (NumberFormatException nfe) {
        Debug.println(Debug.ERROR, "number format exception");
        throw new SupplyWebError(1011, nfe);
      }
    }

    try {
      // With no preferences, loadQueryCount is 0 and the method returns without computing
      // allowBuyerPrefsToBeAdded.
      buyerPrefsBeanList = BuyerManager.getBuyerPrefs(user.getEzBuyerBean().getEzBuyerId(), user, connection);
    }
    catch (ItemNotFoundException infe) {
      Debug.println(Debug.INFO, "buyer prefs not found for buyer pk = " + user.getEzBuyerBean().getEzBuyerId());
      outputParams.put("loadQueryCount", new Integer(0));
      return outputParams;
    }

    Iterator i = buyerPrefsBeanList.iterator();
    while (i.hasNext()) {
      // Each preference is wrapped with the session buyer, its characteristics, its packing list
      // level and its facility. A missing characteristic, packing list or facility aborts the
      // whole list with system error 1006.
      boolean addToList = true;
      EzBuyerPrefsBean bean = (EzBuyerPrefsBean)i.next();
      BuyerPrefs buyerPrefs = new BuyerPrefs();
      buyerPrefs.buyerPrefsBean = bean;

      // set the buyer bean
      buyerPrefs.buyerBean = user.getEzBuyerBean();

      // Have the buyer char for the buyer and hence for each buyer pref for this buyer

      try {
        buyerPrefs.buyerCharsBean = getBuyerCharUsed(user.getEzBuyerBean(), bean.getEzFacilityId(), connection);

      }
      catch (ItemNotFoundException infe) {
        Debug.println(Debug.ERROR, "BuyerChars not found for buyer prefs pk = " + bean.getPk());
        throw new SupplyWebSystemError(1006, infe);
      }

      // get the packing list bc level for the buyer pref

      try {
        buyerPrefs.packingListBean = BuyerManager.getEzPackingListBcLevel(bean.getEzPackingListBcLevelId(), connection);
      }
      catch (ItemNotFoundException infe) {
        Debug.println(Debug.ERROR, "Packing list record not found for buyer prefs pk = " + bean.getPk());
        throw new SupplyWebSystemError(1006, infe);
      }

      // get the facility (if there is one)
      if (bean.getEzFacilityId() == null) {
        // this is default for all records
        buyerPrefs.facilityBean = null;

      }
      else {
        try {
          // A preference whose facility is no longer active is left out; a null facility id marks
          // the default preference and keeps facilityBean null.
          buyerPrefs.facilityBean = FacilityManager.getFacilityBean(bean.getEzFacilityId(), connection, user);
          // check status
          if (buyerPrefs.facilityBean.getEzRecordStatusId().longValue() != RecordStatusEnum.ACTIVE.getId()) {
            addToList = false;
          }
        }
        catch (ItemNotFoundException infe) {
          Debug.println(Debug.ERROR, "Facility not found for buyer prefs pk = " + bean.getPk());
          throw new SupplyWebSystemError(1006, infe);
        }
      }

      if (addToList) {
        // add this buyer prefs record to the list
        buyerPrefsList.add(buyerPrefs);
      }
    }


    // split the buyer prefs list into default buyer prefs and other buyers prefs
    BuyerPrefs defaultBuyerPrefs = null;
    // The default preference, the one with no facility, is split from the rest; if there are
    // several, only the last one seen is kept.
    Collection otherBuyerPrefs = new ArrayList();
    Iterator i1 = buyerPrefsList.iterator();
    while (i1.hasNext()) {
      BuyerPrefs item = (BuyerPrefs)i1.next();
      if (item.buyerPrefsBean.getEzFacilityId() == null) {
        defaultBuyerPrefs = item;
      }
      else {
        otherBuyerPrefs.add(item);
      }
    }
    // sort other buyer prefs into facility name order

    Collections.sort( (ArrayList)otherBuyerPrefs,
                     new Comparator() {
      // The others are sorted by facility name, ignoring case; facilityBean is set for all of them
      // because only null-facility preferences went to the default slot.
      public int compare(Object o1, Object o2) {
        BuyerPrefs b1 = (BuyerPrefs)o1;
        BuyerPrefs b2 = (BuyerPrefs)o2;
        return b1.facilityBean.getFacilityNm().compareToIgnoreCase( b2.facilityBean.getFacilityNm());
      }
    });

    // put the default buyer prefs at the top and rebuild the list.
    buyerPrefsList = new ArrayList();
    // The rebuilt list has the default first, then the rest by facility name; loadQueryCount
    // counts both.
    if (defaultBuyerPrefs != null) {
      buyerPrefsList.add(defaultBuyerPrefs);
    }
    buyerPrefsList.addAll(otherBuyerPrefs);

    // output this list

    outputParams.put("buyerPrefsList", buyerPrefsList);
    outputParams.put("loadQueryCount", new Integer(buyerPrefsList.size()));

    // Tells the page whether any active facility still lacks a preference.
    boolean allowBuyerPrefsToBeAdded = allowBuyerPrefsToBeAdded(connection, user);
    outputParams.put("allowBuyerPrefsToBeAdded", allowBuyerPrefsToBeAdded);
    Debug.println(Debug.INFO, "end");
    return outputParams;
  }

	public HashMap getBuyerPrefs(HashMap inputParams, Connection connection, User user) throws SupplyWebMessageException, ParseException
	{
		// The preference access check runs before anything else and may throw.
		SetupSecurityCheckDelegate.getInstance().buyerPrefsSecurityCheck(inputParams, user, connection);
		HashMap outputParams = new HashMap();

		//variables to hold the values of ui wizard fields extracted from the request
		String registration = null;
		Long stepNo = null;
		Long uiWizardId = null;

		uiWizardId = ArrayUtil.getLong("uiWizardId", user.getNumberLocale(), inputParams);
		stepNo = ArrayUtil.getLong("stepNo", user.getNumberLocale(), inputParams);
		outputParams.put("uiWizardId", uiWizardId);
		outputParams.put("stepNo", stepNo);

		// Active facilities of the buyer, bound or not, for the signal panel; when none are found
		// the key holds null.
		EzFacilityFilterBean ezFacilityFilterBean = new EzFacilityFilterBean();
		ezFacilityFilterBean.setEzBuyerId(new Long(user.getEzBuyerBean().getEzBuyerId()));
		ezFacilityFilterBean.setEzRecordStatusId(RecordStatusEnum.ACTIVE.getLong());

		Collection facilityListforSignal = null;
		try
		{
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
			// Registration is read and echoed only when a wizard is present; the wizard beans
			// follow the usual rule.
			registration = ArrayUtil.getString("registration", inputParams);
			//add the vars to the response collection
			outputParams.put("registration", registration);

			try
			{
				Wizard wizard = WizardManager.loadWizard(uiWizardId, stepNo, user, connection);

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

		// Each flag falls back to its echoed Value key, but with no "No" default, so a value
		// missing under both keys is echoed as null.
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

		// Upload names come back as text from the panel; when present, they take precedence over
		// the stored upload names loaded further down.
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
		if (dprAutoGeneration != null && "A".equals(dprAutoGeneration))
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

		Long ezBuyerPrefId = ArrayUtil.getLong("ezBuyerPrefId", user.getNumberLocale(), inputParams);
		Long ezFacilityId = ArrayUtil.getLong("ezFacilityId", user.getNumberLocale(), inputParams);
		Collection smiCol;
		try
		{
			// SMI calculation methods are required; an empty result is SupplyWebError 1006.
			smiCol = SMIFilterDAOManager.loadSMICalcMethods(connection);
		}
		catch (ItemNotFoundException infe)
		{
			Debug.println(Debug.ERROR, "no SMI calc method found in EZ_REPLACEMENT_TYPE table.");
			throw new SupplyWebError(1006, infe);
		}
		outputParams.put("SMICalcMethodList", smiCol);

		BuyerPrefs buyerPrefs = new BuyerPrefs();

		// ezBuyerPrefId has to be in the request, else SupplyWebError 1009. The value -1 selects
		// add mode; any other value selects edit mode.
		if (ArrayUtil.getString("ezBuyerPrefId", inputParams) == null)
		{
			Debug.println(Debug.ERROR, "ezBuyerPrefId not found in request");
			throw new SupplyWebError(1009);
		}

		buyerPrefs.buyerBean = user.getEzBuyerBean();

		Collection currencyColl = null;
		// Add mode checks access to any requested facility, builds the facility choice through
		// processBuyerPrefAdd, and returns early with modePrefs forced to "add" and reasonList
		// null.
		if (ezBuyerPrefId.equals(new Long(-1)))
		{
			if (ezFacilityId != null)
			{
				SetupSecurityCheckDelegate.getInstance().ezFacilitySecurityCheck(ezFacilityId, user, connection);
			}
			buyerPrefs = processBuyerPrefAdd(ezBuyerPrefId, ezFacilityId, connection, user);
			// Currencies are loaded only while buyerPrefsColl is still null, that is, while no
			// processBuyerPrefAdd call on this instance, including the one just made, has found
			// preference records.
			if (buyerPrefsColl == null)
			{
				currencyColl = getCurrencyCollection(connection);
				outputParams.put("currencyColl", currencyColl);
			}

			outputParams.put("facilityList", buyerPrefs.facilityList);
			outputParams.put("buyerPrefs", buyerPrefs);
			Collection reasonList = null;
			outputParams.put("reasonList", reasonList);
			String ad = "add";
			outputParams.put("modePrefs", ad);
			return outputParams;
		}
		else
		{
			try
			{
				// An unknown preference id raises message 113.
				buyerPrefs.buyerPrefsBean = BuyerManager.getEzBuyerPrefsBean(ezBuyerPrefId.longValue(), user, connection);
			}
			catch (ItemNotFoundException infe)
			{
				Debug.println(Debug.WARNING, new StringBuffer().append("buyer Prefs not found for pk = ").append(ezBuyerPrefId.toString()).toString());
				throw new SupplyWebMessageException(113);
			}
		}

		Collection reasonList = null;
		// A facility preference loads its facility, where a missing one is system error 1006, and
		// the DPR reasons for buyer and facility; the default preference loads the reasons for the
		// whole buyer. Missing reasons only log, leaving reasonList null.
		if (buyerPrefs.buyerPrefsBean.getEzFacilityId() != null)
		{
			try
			{
				buyerPrefs.facilityBean = FacilityManager.getFacilityBean(buyerPrefs.buyerPrefsBean.getEzFacilityId(), connection, user);

			}
			catch (ItemNotFoundException infe)
			{
				Debug.println(Debug.ERROR, new StringBuffer().append("Facility not found for facility pk = ").append(buyerPrefs.buyerPrefsBean.getEzFacilityId().toString()).toString());
				throw new SupplyWebSystemError(1006, infe);
			}

			try
			{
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
			buyerPrefs.buyerCharsBean = getBuyerCharUsed(user.getEzBuyerBean(), buyerPrefs.buyerPrefsBean.getEzFacilityId(), connection);
		}
		catch (ItemNotFoundException infe)
		{
			Debug.println(Debug.ERROR, new StringBuffer().append("BuyerChars not found for buyer pk = ").append(user.getEzBuyerBean().getPk()).toString());
			throw new SupplyWebSystemError(1006, infe);
		}

		// A stored upload name is used only when the request carries none; a missing upload
		// record, or an IOException while loading it, is system error 1006.
		if (buyerPrefs.buyerPrefsBean.getPrDprUploadId() != null)
		{
			try
			{
				PrFileUploadBean prFileUploadBean = DmnManager.loadPrFileUploadBean(buyerPrefs.buyerPrefsBean.getPrDprUploadId(), null, connection);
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
		// The stored unique-signals flag overrides the echoed signaltype: TRUE gives "unique",
		// FALSE gives "fifo", and null keeps the value from the request.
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
		// Currencies are added for the default preference, that is, when neither the loaded
		// preference nor the request names a facility.
		if (buyerPrefs.buyerPrefsBean.getEzFacilityId() == null && ezFacilityId == null)
		{
			currencyColl = getCurrencyCollection(connection);
			outputParams.put("currencyColl", currencyColl);
		}
		
		return outputParams;
	}

	/**
	 * An empty currency table yields an empty ArrayList, after a warning, instead of an exception.
	 */
	private static Collection getCurrencyCollection(Connection conn) {
		Collection retColl = null;

		try {
			retColl = InDaoFactory.getInCurrencyDao().load(
					conn);
		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.WARNING,
					"Unable to load all from InCurrency.");
			retColl = new ArrayList();
		}
		return retColl;
	}
	
	
	
	/**
	 * Returns true when no preferences exist at all, false when the buyer has no active
	 * facilities, and otherwise true only if some active facility has no preference. Example:
	 * facilities 3 and 5, with preferences for 3 and a default, give facIds {3}; facility 5 has
	 * none, so the result is true.
	 */
	private boolean allowBuyerPrefsToBeAdded(Connection con, User user) {
		Collection buyerPrefsBeanList = null;
		try {
			buyerPrefsBeanList = BuyerManager.getBuyerPrefs(
					user.getEzBuyerBean().getEzBuyerId(), user, con);
		} catch (ItemNotFoundException infe) {
			return true;
		}
		Collection facilityBeanList;
		try {
			EzFacilityFilterBean filter = new EzFacilityFilterBean();
			filter.setEzBuyerId(new Long(user.getEzBuyerBean().getPk()));
			filter.setEzRecordStatusId(new Long(RecordStatusEnum.ACTIVE.getId()));
			facilityBeanList = FacilityManager.filterLoad(
					filter, con, user);
		} catch (ItemNotFoundException infe) {
			facilityBeanList = null;
			return false;
		}

		// Used as a set of facility ids; the lookup with new Long(pk) works because Long compares
		// by value.
		HashMap facIds = new HashMap();

		for (Iterator i = buyerPrefsBeanList.iterator(); i.hasNext();) {
			EzBuyerPrefsBean bean = (EzBuyerPrefsBean) i.next();
			if (bean.getEzFacilityId() != null) {
				facIds.put(bean.getEzFacilityId(), bean.getEzFacilityId());
			}
		}

		// The following step is to find all facilities where there is no buyer preference for them
		Collection facilityBeanListWithNoPrefs = null;

		// If some buyerPref records name a facility, use them to find
		// the facilities that have no prefs yet
		if (facIds.size() > 0) {
			// Only facilities missing from facIds are collected; the list is created on the first
			// one found.
			for (Iterator i = facilityBeanList.iterator(); i.hasNext();) {
				EzFacilityBean bean = (EzFacilityBean) i.next();

				if (facIds.get(new Long(bean.getPk())) == null) {
					// We have here a facilityBean that has NO prefs!
					// So set this to be added to the list of facilities
					if (facilityBeanListWithNoPrefs == null) {
						facilityBeanListWithNoPrefs = new ArrayList();
					}
					facilityBeanListWithNoPrefs.add(bean);
				}
			}
		} else {
			// we have no buyerPref records to check against and so every
			// facility record "can be" added.
			facilityBeanListWithNoPrefs = facilityBeanList;
		}

		// A null list means every active facility already has a preference.
		if (facilityBeanListWithNoPrefs == null) {
			return false;
		} else {
			return true;
		}
	}

	/**
	 * Prepares add mode: the active facilities that have no preference yet, sorted by name, plus a
	 * selected facility and its buyer characteristics. The preference records found are also
	 * stored in buyerPrefsColl for getBuyerPrefs.
	 */
	public BuyerPrefs processBuyerPrefAdd(
			Long ezBuyerPrefId, Long ezFacilityId, Connection connection, User user)
			throws SupplyWebMessageException {
		
		Collection facilityList = null;
		Collection buyerPrefsBeanList = null;
		
		BuyerPrefs buyerPrefs = new BuyerPrefs();
		//Load list of facilities
		try {
			EzFacilityFilterBean filter = new EzFacilityFilterBean();
			
			filter.setEzBuyerId(new Long(user.getEzBuyerBean().getPk()));
			filter.setEzRecordStatusId(new Long(RecordStatusEnum.ACTIVE.getId()));
			facilityList = FacilityManager.filterLoad(
					filter, connection, user);
		} catch (ItemNotFoundException infe) {
			// No facilities defined for buyer
			Debug.println(
					Debug.ERROR,
					"no facility found for buyer, pk = "
							+ user.getEzBuyerBean().getPk());
			// A buyer with no active facilities cannot add preferences, so this is system error
			// 1006.
			throw new SupplyWebSystemError(
					1006, infe);
		}
		// Sort facilities by name
		Collections.sort((ArrayList) facilityList, new Comparator() {
			// Facility names compare ignoring case; the sort that uses this comparator casts the
			// facility list to ArrayList.
			public int compare(Object o1, Object o2) {
				EzFacilityBean b1 = (EzFacilityBean) o1;
				EzFacilityBean b2 = (EzFacilityBean) o2;
				return b1
						.getFacilityNm()
						.compareToIgnoreCase(
								b2.getFacilityNm());
			}
		});

		// remove all facilities that have BuyerPrefs associations
		// Set up a list of buyerprefs to be displayed on the page
		try {
			buyerPrefsBeanList = BuyerManager.getBuyerPrefs(
					user.getEzBuyerBean().getEzBuyerId(), user, connection);
			// This assignment is what lets getBuyerPrefs skip the currency list on later add-mode
			// calls.
			buyerPrefsColl = buyerPrefsBeanList;
		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.INFO,
					"buyer prefs not found for buyer pk = "
							+ user.getEzBuyerBean().getEzBuyerId());
			// With no preferences, facilityList stays null and the selection stays null unless a
			// facility is requested.
			buyerPrefs.selectedFacId = null;
		}

		// With preferences present, the free facilities are those not named by any of them; if
		// only the default preference exists, every active facility is free.
		if (buyerPrefsBeanList != null) //look for unassigned facilities
		{
			HashMap facIds = new HashMap();

			for (Iterator i = buyerPrefsBeanList.iterator(); i.hasNext();) {
				EzBuyerPrefsBean bean = (EzBuyerPrefsBean) i.next();
				if (bean.getEzFacilityId() != null) {
					facIds.put(bean.getEzFacilityId(), bean
							.getEzFacilityId());
				}
			}

			// The following step is to find all facilities where there is no buyer preferences for them

			// If some buyerPref records name a facility, use them to find
			// the facilities that have no prefs yet
			if (facIds.size() > 0) {
				for (Iterator i = facilityList.iterator(); i
						.hasNext();) {
					EzFacilityBean bean = (EzFacilityBean) i.next();

					if (facIds.get(new Long(bean.getPk())) == null) {
						// We have here a facilityBean that has NO prefs!
						// So set this to be added to the list of facilities
						if (buyerPrefs.facilityList == null) {
							buyerPrefs.facilityList = new ArrayList();
						}
						buyerPrefs.facilityList.add(bean);
					}
				}
			} else {
				// we have no buyerPref records to check against and so every
				// facility record "can be" added.
				buyerPrefs.facilityList = facilityList;
			}

			// Every active facility already has a preference, so message 2150 stops the add;
			// otherwise the first free facility in name order becomes the default selection.
			if (buyerPrefs.facilityList == null) {
				throw new SupplyWebMessageException(
						2150);
			}
			// get the first facility
			buyerPrefs.selectedFacId = new Long(((EzFacilityBean) ArrayUtil.getFirstElement(
							buyerPrefs.facilityList)).getPk());
		}

		// An explicitly requested facility overrides the default selection
		if (ezFacilityId != null) {
			// A requested facility replaces the default selection even if it already has a
			// preference. Example: with free facilities Alpha (4) and Beta (9), the default is 4;
			// a request for 12 selects 12.
			buyerPrefs.selectedFacId = ezFacilityId;
		}
		try {
			// Characteristics for the selected facility, or for a null facility when nothing was
			// chosen; missing ones are system error 1006.
			buyerPrefs.buyerCharsBean = 
				getBuyerCharUsed(user.getEzBuyerBean(), buyerPrefs.selectedFacId, connection);

		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.ERROR,
					"BuyerChars not found for buyer pk = "
							+ user.getEzBuyerBean().getPk());
			throw new SupplyWebSystemError(
					1006, infe);
		}
		return buyerPrefs;
	}

	/** 
	 * Load a list of buyers.
	 */
	public HashMap selectBuyer(
        HashMap inputParams, Connection con, User user)
				throws SupplyWebMessageException, ParseException {

		// Lists every buyer, sorted by name ignoring case, and echoes wizard data and any message;
		// no buyers at all raises message 2000.
		HashMap outputParams = new HashMap();
		
		Long uiWizardId = ArrayUtil.getLong("uiWizardId", user.getNumberLocale(), inputParams);
		Long stepNo = ArrayUtil.getLong("stepNo", user.getNumberLocale(), inputParams);
		// Registration is echoed only with a wizard, and a missing wizard is ignored.
		if ( uiWizardId != null && stepNo != null ) {
			String registration = ArrayUtil.getString("registration", inputParams);
			outputParams.put("registration",registration);
			try {
					Wizard wizard = WizardManager.loadWizard(uiWizardId, stepNo, user, con);
					if (wizard.uiWizardBean!=null && wizard.uiWizardStepBeanList!=null) {
						outputParams.put("uiWizardBean", wizard.uiWizardBean);
						outputParams.put("uiWizardStepBeanList", wizard.uiWizardStepBeanList);
					}
				} catch (ItemNotFoundException infe) {
					Debug.println(Debug.INFO, "ignore");
				}
		}		
		String message = ArrayUtil.getString("message", inputParams);
		if (message != null) {
			outputParams.put("message", message);
		}
		//Get buyers
		try {
			// The cast in the sort requires the DAO to return an ArrayList.
			Collection buyers = EzDaoFactory.getEzBuyerDao().load(con);
			// sort by buyer name
			Collections.sort((ArrayList) buyers, new Comparator() {
				public int compare(Object o1, Object o2) {
					EzBuyerBean b1 = (EzBuyerBean) o1;
					EzBuyerBean b2 = (EzBuyerBean) o2;
					return b1
							.getBuyerNm()
							.compareToIgnoreCase(
									b2.getBuyerNm());
				}
			});
			outputParams.put("buyers", buyers);
		} catch (ItemNotFoundException e) {
			// Unexpected but cannot continue
			throw new SupplyWebMessageException(2000);
		}
		return outputParams;
	} //selectBuyer
	
	public HashMap listBuyerFacilityWithBuyerCharsAssn(
			HashMap inputParams,
			Connection con,
			User user)
			throws SupplyWebMessageException {
		
		// buyerId is parsed from its raw string with Long.parseLong, so a missing or non-numeric
		// value throws NumberFormatException before any lookup.
		long buyerId = Long.parseLong(ArrayUtil.getString(
				"buyerId",
				inputParams));
		EzBuyerBean buyerBean = null;

		HashMap outParams = new HashMap();
		try {
			buyerBean = BuyerManager.getEzBuyerBean(buyerId, con);

			outParams.put("buyerName", buyerBean.getBuyerNm());
			outParams.put("buyerId", String.valueOf(buyerId));

			Collection col =
				FacilityManager.loadBuyerFacilityWithBuyerChars(
					buyerId, con, user);
			outParams.put("facilities", col);

		} catch (ItemNotFoundException e) {
			// A missing buyer or no facilities puts message 2013, in the user's locale, under
			// message; the characteristics are still loaded.
			Debug.println(Debug.ERROR, "No Facility Found");
			outParams.put("message", MessagesHolder.getMessage(
				2013, user.getLocale()));
		}

		try {
			Collection col =
				BuyerCharacteristicsManager.loadBuyerChars(con);

			Collections.sort((ArrayList) col, new Comparator() {
                public int compare(Object o1, Object o2) {
                    EzBuyerCharsBean e1 = (EzBuyerCharsBean) o1;
                    EzBuyerCharsBean e2 = (EzBuyerCharsBean) o2;
                    return e1.getBuyerCharsNm().compareToIgnoreCase(
							e2.getBuyerCharsNm());
                }
			});

			outParams.put("buyerChars", col);
			
		} catch (ItemNotFoundException infe) {
			// Missing characteristics put message 2016 under the same key, replacing 2013 when
			// both lookups fail.
			Debug.println(Debug.ERROR, "No buyer Chars found");
			outParams.put("message", MessagesHolder.getMessage(
				2016, user.getLocale()));
		}
		
		return outParams;
	}
	
	
	/**
	 * Buyer-only setup form showing the user's own buyer record, its address, and the country,
	 * time zone and contact lists.
	 */
	public HashMap showBuyerSetup(HashMap inputParams, Connection con, User user)
	throws SupplyWebMessageException, ParseException {

		// SECURITY CHECK
		boolean securityCheckOk = SetupSecurityCheckDelegate.getInstance().isBuyer(user);
		if (!securityCheckOk) {
			throw new SupplyWebMessageException(100223);
		}

		HashMap outputParams = new HashMap();
		
		Long uiWizardId = ArrayUtil.getLong("uiWizardId", user.getNumberLocale(), inputParams);
		Long stepNo = ArrayUtil.getLong("stepNo", user.getNumberLocale(), inputParams);
		// Wizard handling as elsewhere: registration echoed with a wizard, missing wizard ignored.
		if ( uiWizardId != null && stepNo != null ) {
			String registration = ArrayUtil.getString("registration", inputParams);
			outputParams.put("registration",registration);
			try {
					Wizard wizard = WizardManager.loadWizard(uiWizardId, stepNo, user, con);
					if (wizard.uiWizardBean!=null && wizard.uiWizardStepBeanList!=null) {
						outputParams.put("uiWizardBean", wizard.uiWizardBean);
						outputParams.put("uiWizardStepBeanList", wizard.uiWizardStepBeanList);
					}
				} catch (ItemNotFoundException infe) {
					Debug.println(Debug.INFO, "ignore");
				}
		}		
		
		Address address = new Address();
		EzBuyerBean ezBuyerBean = null;
		
		try
		{
			// The buyer is reloaded through the DAO by the session buyer id instead of being taken
			// from user.getEzBuyerBean(). If it or its address cannot be found, the form gets
			// whatever was loaded before the failure: possibly a null buyer and an empty Address.
			ezBuyerBean = EzDaoFactory.getEzBuyerDao().load(user.getEzBuyerBean().getEzBuyerId(), con);
			if ( ezBuyerBean.getEzAddressId() != null )
			{
				address = AddressManager.getAddress(ezBuyerBean.getEzAddressId(),user,con);
			}
		} 
		catch (ItemNotFoundException infe) 
		{
			Debug.println(Debug.INFO, "Can't find the buyer information.");
		}
		
		outputParams.put("ezBuyerBean",ezBuyerBean);
		outputParams.put("address",address);
		
		// Countries and time zones are required and sorted for the user's locale.
		try {
			EzCountryDao ezCountryDao = EzDaoFactory.getEzCountryDao();
			Collection ezCountryBeanList = ezCountryDao.load(con);
			
			// sort by name
			ezCountryBeanList = DbSortingHelper.sortByName(ezCountryBeanList , user.getLocale());
			
			outputParams.put("ezCountryBeanList",ezCountryBeanList);
		} catch (ItemNotFoundException e) {
			Debug.println(Debug.ERROR, "Item not found on Country");
			throw new SupplyWebMessageException(2008);
		}

		try {
			EzTimeZoneDao ezTimeZoneDao = EzDaoFactory.getEzTimeZoneDao();
			Collection ezTimeZoneBeanList = ezTimeZoneDao.load(con);
			
			// sort by name
			ezTimeZoneBeanList = DbSortingHelper.sortByName(ezTimeZoneBeanList, user.getLocale());
			
			outputParams.put("ezTimeZoneBeanList", ezTimeZoneBeanList);
		} catch (ItemNotFoundException e) {
			Debug.println(Debug.ERROR, "Item not found on Timezone");
			throw new SupplyWebMessageException(2010);
		}

		EzUserContactFilterBean filter = new EzUserContactFilterBean();
		// Buyer users see only their own buyer's active contacts that allow contact; unlike the
		// facility and ship-to forms, this filter also checks active status.
		if ( user.getUserTypeEnum().equals(UserTypeEnum.BUYER) ) 
		{
			filter.setEzBuyerId(new Long(user.getEzBuyerBean().getEzBuyerId()));
			filter.setContactAllowedYn(Boolean.TRUE);
			filter.setEzRecordStatusId(new Long(RecordStatusEnum.ACTIVE.getId()));
		}
		
		try
		{
			EzUserContactDao dao = EzDaoFactory.getEzUserContactDao();
			dao.setOrderByUserNm();
			Collection col = dao.filterLoad(filter, con);
			outputParams.put("namelist", col);
		}
		catch (ItemNotFoundException infe)
		{
			Debug.println(Debug.WARNING, "No item found on User Contact table.");
		}
		
		return outputParams;
}

	public HashMap listSelectedSupplier(HashMap inputParams, Connection con, User user)
			throws SupplyWebMessageException, ParseException {

		// Builds the supplier checkbox list for the DPR and DMN settings screens and echoes the
		// preference fields, as the other settings screens do. Each lookup here that finds nothing
		// returns with facilitySupplierlist set to null.
		HashMap outputParams = new HashMap();

		Long uiWizardId = ArrayUtil.getLong("uiWizardId", user.getNumberLocale(), inputParams);
		Long stepNo = ArrayUtil.getLong("stepNo", user.getNumberLocale(), inputParams);

		// Registration is echoed only along with a wizard; uiWizardId and stepNo are echoed
		// further down either way.
		if ((uiWizardId != null) && (stepNo != null)) {

			String registration = ArrayUtil.getString("registration", inputParams);
			outputParams.put("registration", registration);
			try {
				Wizard wizard = WizardManager.loadWizard(uiWizardId, stepNo, user, con);

				if ((wizard.uiWizardBean != null) && (wizard.uiWizardStepBeanList != null)) {
					outputParams.put("uiWizardBean", wizard.uiWizardBean);
					outputParams.put("uiWizardStepBeanList", wizard.uiWizardStepBeanList);
				}

			} catch (ItemNotFoundException infe) {

				Debug.println(Debug.INFO, "ignore");

			}
		}

		Long respDays = ArrayUtil.getLong("respDays", user.getNumberLocale(), inputParams);
		Long respHrs = ArrayUtil.getLong("respHrs", user.getNumberLocale(), inputParams);
		Long jitHrs = ArrayUtil.getLong("jitHrs", user.getNumberLocale(), inputParams);
		Long jitMin = ArrayUtil.getLong("jitMin", user.getNumberLocale(), inputParams);
		Long mth = ArrayUtil.getLong("mth", user.getNumberLocale(), inputParams);

		String asnServerDateValue = ArrayUtil.getString("asnServerDateYn", inputParams);

		String gttProcessValue = ArrayUtil.getString("gttProcessYn", inputParams);

		Long routeDefinitionResponsibility = ArrayUtil.getLong("routeDefinitionResponsibility", user.getNumberLocale(),
				inputParams);

		Long shipmentStatusUpdateType = ArrayUtil.getLong("shipmentStatusUpdateType", user.getNumberLocale(),
				inputParams);

		String assignSignalNumbersValue = ArrayUtil.getString("assignSignalNumbersYn", inputParams);
		String kanbanProcessValue = ArrayUtil.getString("kanbanProcessYn", inputParams);
		String autoReplenishPullSignalsValue = ArrayUtil.getString("autoReplenishPullSignalsYn", inputParams);
		String autoReplenishEmergencyPullSignalsValue = ArrayUtil.getString("autoReplenishEmergencyPullSignalsYn",
				inputParams);
		String autoSendPullSignalsValue = ArrayUtil.getString("autoSendPullSignalsYn", inputParams);
		String allowCancellationOfPullSignalsValue = ArrayUtil.getString("allowCancellationOfPullSignalsYn",
				inputParams);
		String allowOvershipmentOfPullSignalsValue = ArrayUtil.getString("allowOvershipmentOfPullSignalsYn",
				inputParams);
		String signaltype = ArrayUtil.getString("signaltype", inputParams);
		Long retaindays = ArrayUtil.getLong("retaindays", user.getNumberLocale(), inputParams);
		Long smiSuggestedQtyCalculationMethod = ArrayUtil.getLong("smiSuggestedQtyCalculationMethod",
				user.getNumberLocale(), inputParams);
		String dmndprTimeFrame = ArrayUtil.getString("dmndprTimeFrame", inputParams);
		String currentDPRID = ArrayUtil.getString("currentDPRID", inputParams);
		Long dprResponseWindow = ArrayUtil.getLong("dprResponseWindow", user.getNumberLocale(), inputParams);
		Long dprQuantityVariance = ArrayUtil.getLong("dprQuantityVariance", user.getNumberLocale(), inputParams);
		String dprResponseRequired = ArrayUtil.getString("dprResponseRequired", inputParams);
		String dprAutoGeneration = ArrayUtil.getString("dprAutoGeneration", inputParams);

		String currentDMNID = ArrayUtil.getString("currentDMNID", inputParams);
		Long dmnContainmentResponseWindow = ArrayUtil.getLong("dmnContainmentResponseWindow", user.getNumberLocale(),
				inputParams);
		Long dmnCorrectiveResponseWindow = ArrayUtil.getLong("dmnCorrectiveResponseWindow", user.getNumberLocale(),
				inputParams);
		String dmnAutoGeneration = ArrayUtil.getString("dmnAutoGeneration", inputParams);
		String dmnContainmentResponseRequired = ArrayUtil.getString("dmnContainmentResponseRequired", inputParams);
		String dmnCorrectiveResponseRequired = ArrayUtil.getString("dmnCorrectiveResponseRequired", inputParams);
		String currentPPAPID = ArrayUtil.getString("currentPPAPID", inputParams);
		String billingDiscountAccountNumber = ArrayUtil.getString("billingDiscountAccountNumber", inputParams);
		Long currentWorkOrderNo = ArrayUtil.getLong("currentWorkOrderNo", user.getNumberLocale(), inputParams);

		Long defectToleranceWarning = ArrayUtil.getLong("defectToleranceWarning", user.getNumberLocale(), inputParams);

		Long defectToleranceSevere = ArrayUtil.getLong("defectToleranceSevere", user.getNumberLocale(), inputParams);
		Long scrapToleraceWarning = ArrayUtil.getLong("scrapToleraceWarning", user.getNumberLocale(), inputParams);
		Long scrapToleranceSevere = ArrayUtil.getLong("scrapToleranceSevere", user.getNumberLocale(), inputParams);
		Long shipDiscrepancyWarning = ArrayUtil.getLong("shipDiscrepancyWarning", user.getNumberLocale(), inputParams);
		Long shipDiscrepancySevere = ArrayUtil.getLong("shipDiscrepancySevere", user.getNumberLocale(), inputParams);
		Long processTolerWarning = ArrayUtil.getLong("processTolerWarning", user.getNumberLocale(), inputParams);
		Long processTolerSevere = ArrayUtil.getLong("processTolerSevere", user.getNumberLocale(), inputParams);
		String generateDefectFromDmn = ArrayUtil.getString("generateDefectFromDmn", inputParams);
		Long curPPONumber = ArrayUtil.getLong("CurPPONumber", user.getNumberLocale(), inputParams);
		Long curPOAckNumber = ArrayUtil.getLong("CurPOAckNumber", user.getNumberLocale(), inputParams);
		Long pPOResponseWindow = ArrayUtil.getLong("PPOResponseWindow", user.getNumberLocale(), inputParams);
		String pPOModiElements = ArrayUtil.getString("PPOModiElements", inputParams);
		String modePrefs = ArrayUtil.getString("modePrefs", inputParams);

		outputParams.put("generateDefectFromDmn", generateDefectFromDmn);

		// Same two-step fallback with a "No" default as in getMEDetail, for both gtt and kanban.
		if (gttProcessValue == null) {
			gttProcessValue = ArrayUtil.getString("gttProcessValue", inputParams);
			if (gttProcessValue == null) {
				gttProcessValue = "No";
			}
		}

		if (kanbanProcessValue == null) {
			kanbanProcessValue = ArrayUtil.getString("kanbanProcessValue", inputParams);
			if (kanbanProcessValue == null) {
				kanbanProcessValue = "No";
			}

		}

		Long bcLevel = ArrayUtil.getLong("bcLevel", user.getNumberLocale(), inputParams);

		outputParams.put("respDays", respDays);
		outputParams.put("respHrs", respHrs);
		outputParams.put("jitHrs", jitHrs);
		outputParams.put("jitMin", jitMin);
		outputParams.put("mth", mth);
		outputParams.put("asnServerDateValue", asnServerDateValue);
		outputParams.put("gttProcessValue", gttProcessValue);

		outputParams.put("routeDefinitionResponsibility", routeDefinitionResponsibility);
		outputParams.put("shipmentStatusUpdateType", shipmentStatusUpdateType);

		outputParams.put("assignSignalNumbersValue", assignSignalNumbersValue);
		outputParams.put("kanbanProcessValue", kanbanProcessValue);
		outputParams.put("autoReplenishPullSignalsValue", autoReplenishPullSignalsValue);
		outputParams.put("autoReplenishEmergencyPullSignalsValue", autoReplenishEmergencyPullSignalsValue);
		outputParams.put("autoSendPullSignalsValue", autoSendPullSignalsValue);
		outputParams.put("allowCancellationOfPullSignalsValue", allowCancellationOfPullSignalsValue);
		outputParams.put("allowOvershipmentOfPullSignalsValue", allowOvershipmentOfPullSignalsValue);
		outputParams.put("signaltype", signaltype);
		outputParams.put("retaindays", retaindays);
		outputParams.put("smiSuggestedQtyCalculationMethod", smiSuggestedQtyCalculationMethod);
		outputParams.put("dmndprTimeFrame", dmndprTimeFrame);

		outputParams.put("currentDPRID", currentDPRID);
		outputParams.put("dprResponseWindow", dprResponseWindow);
		outputParams.put("dprQuantityVariance", dprQuantityVariance);
		outputParams.put("dprResponseRequired", dprResponseRequired);
		outputParams.put("dprAutoGeneration", dprAutoGeneration);

		if ((dprAutoGeneration != null) && "A".equals(dprAutoGeneration)) {
			outputParams.put("reqDprDate",
					ArrayUtil.getEzDateFromDateString("reqDprDate", inputParams, user.getEzDateFmtGroupBean(),
							user.getBrowserTimeZone()));
		}

		outputParams.put("currentDMNID", currentDMNID);
		outputParams.put("dmnContainmentResponseWindow", dmnContainmentResponseWindow);
		outputParams.put("dmnCorrectiveResponseWindow", dmnCorrectiveResponseWindow);
		outputParams.put("dmnAutoGeneration", dmnAutoGeneration);
		outputParams.put("dmnContainmentResponseRequired", dmnContainmentResponseRequired);
		outputParams.put("dmnCorrectiveResponseRequired", dmnCorrectiveResponseRequired);
		outputParams.put("currentPPAPID", currentPPAPID);
		outputParams.put("billingDiscountAccountNumber", billingDiscountAccountNumber);
		outputParams.put("bcLevel", bcLevel);
		outputParams.put("currentWorkOrderNo", currentWorkOrderNo);

		outputParams.put("defectToleranceWarning", defectToleranceWarning);
		outputParams.put("defectToleranceSevere", defectToleranceSevere);
		outputParams.put("scrapToleraceWarning", scrapToleraceWarning);
		outputParams.put("scrapToleranceSevere", scrapToleranceSevere);
		outputParams.put("shipDiscrepancyWarning", shipDiscrepancyWarning);
		outputParams.put("shipDiscrepancySevere", shipDiscrepancySevere);
		outputParams.put("processTolerWarning", processTolerWarning);
		outputParams.put("processTolerSevere", processTolerSevere);
		outputParams.put("CurPPONumber", curPPONumber);
		outputParams.put("CurPOAckNumber", curPOAckNumber);
		outputParams.put("PPOResponseWindow", pPOResponseWindow);
		outputParams.put("PPOModiElements", pPOModiElements);

		outputParams.put("uiWizardId", uiWizardId);
		outputParams.put("stepNo", stepNo);
		outputParams.put("modePrefs", modePrefs);

		Long ezBuyerPrefId = ArrayUtil.getLong("ezBuyerPrefId", user.getNumberLocale(), inputParams);
		Long ezfacilityId = ArrayUtil.getLong("ezfacilityId", user.getNumberLocale(), inputParams);

		if (ArrayUtil.getLong("facilityId", user.getNumberLocale(), inputParams) != null) {
			ezfacilityId = ArrayUtil.getLong("facilityId", user.getNumberLocale(), inputParams);
		}

		outputParams.put("ezBuyerPrefId", ezBuyerPrefId);
		outputParams.put("ezfacilityId", ezfacilityId);

		if ((ezfacilityId != null) && (ezfacilityId.longValue() != -1)) {

			EzFacilityBean ezfacilityBean;

			try {
				ezfacilityBean = FacilityManager.getFacilityBean(ezfacilityId, con, user);

				String facilityNm = ezfacilityBean.getFacilityNm();
				outputParams.put("facilityNm", facilityNm);

			} catch (ItemNotFoundException e) {
				Debug.println(Debug.WARNING,
						"No facility for buyer id: " + user.getEzUserContactBean().getEzBuyerId());

			}
		}

		String screenNm = ArrayUtil.getString("screenNm", inputParams);

		// The title defaults to DMNSettings and switches to DPRSettings for the two DPR screens;
		// screenNm has to be present because equalsIgnoreCase is called on it.
		String titleNm = "DMNSettings";

		if (screenNm.equalsIgnoreCase("dprResponseRequired") || (screenNm.equalsIgnoreCase("dprAutoGenerate"))) {
			titleNm = "DPRSettings";
		}

		outputParams.put("screenNm", screenNm);
		outputParams.put("titleNm", titleNm);

		Collection ezFacilityBeanList = null;

		try {
			// get the facilities if we can, only those with a null ez_buyer_supplier_id
			EzFacilityFilterBean ezFacilityFilterBean = new EzFacilityFilterBean();
			ezFacilityFilterBean.setEzBuyerId(user.getEzUserContactBean().getEzBuyerId());
			ezFacilityFilterBean.setOpEzBuyerSupplierId(FilterBeanOp.IS_NULL);
			ezFacilityFilterBean.setEzRecordStatusId(new Long(RecordStatusEnum.ACTIVE.getId()));

			EzFacilityDao ezFacilityDao = EzDaoFactory.getEzFacilityDao(user);
			ezFacilityDao.resetOrderBy();
			ezFacilityDao.setOrderByFacilityNm();

			ezFacilityBeanList = ezFacilityDao.filterLoad(ezFacilityFilterBean, con);
		} catch (ItemNotFoundException e) {
			Debug.println(Debug.WARNING,
					"No facilities found for buyer id: " + user.getEzUserContactBean().getEzBuyerId());
		}

		outputParams.put("ezFacilityBeanList", ezFacilityBeanList);

		Long ezFacilityId = ArrayUtil.getLong("ezFacilityId", user.getNumberLocale(), inputParams);
		outputParams.put("selectedFacId", ezFacilityId);

		Collection col = null;

		// A valid ezfacilityId or facilityId replaces the ezFacilityId key for the supplier
		// queries, while selectedFacId keeps the raw request value.
		if ((ezfacilityId != null) && (ezfacilityId.longValue() != -1)) {
			ezFacilityId = ezfacilityId;
		}

		try {
			// The failure paths in this method put null for facilitySupplierlist, where
			// getSupplierMEList puts an empty list.
			col = getFacilitySupplierList(ezFacilityId, null, user, con);
		} catch (ItemNotFoundException e) {
			Debug.println(Debug.WARNING,
					"No facilitie supplier found for buyer id: " + user.getEzUserContactBean().getEzBuyerId());

			outputParams.put("facilitySupplierlist", null);
			return outputParams;
		}

		EzBuyerSupplierFilterBean ezBuyerSupplierFilterBean = new EzBuyerSupplierFilterBean();
		TreeSet buyerSupplierIdList = new TreeSet();

		for (Iterator facilitySupplierIterator = col.iterator(); facilitySupplierIterator.hasNext();) {

			EzFacilitySupplierBean ezFacilitySupplierBean = (EzFacilitySupplierBean) facilitySupplierIterator.next();

			buyerSupplierIdList.add(ezFacilitySupplierBean.getEzBuyerSupplierId());
		}

		ezBuyerSupplierFilterBean.addEzBuyerSupplierId(buyerSupplierIdList);
		ezBuyerSupplierFilterBean.setOpEzBuyerSupplierId(FilterBeanOp.IS_IN);
		ezBuyerSupplierFilterBean.setEzBuyerId(new Long(user.getEzBuyerBean().getEzBuyerId()));
		ezBuyerSupplierFilterBean.setEzRecordStatusId(new Long(RecordStatusEnum.ACTIVE.getId()));

		try {
			col = getEzBuyerSupplierBeans(ezBuyerSupplierFilterBean, user, con);
		} catch (ItemNotFoundException e) {
			Debug.println(Debug.WARNING,
					"No buyer supplier found for buyer id: " + user.getEzUserContactBean().getEzBuyerId());

			outputParams.put("facilitySupplierlist", null);
			return outputParams;
		}

		Collection facilitySupplierlist = new ArrayList();
		Collection ezFacilitySupplierBeanCollection = new ArrayList();

		for (Iterator buyerSupplierIterator = col.iterator(); buyerSupplierIterator.hasNext();) {

			EzBuyerSupplierBean ezBuyerSupplierBean = (EzBuyerSupplierBean) buyerSupplierIterator.next();

			FacilitySupplier facilitySupplier = new FacilitySupplier();
			facilitySupplier.ezBuyerSupplierBean = ezBuyerSupplierBean;

			Collection ezFacilitySupplierList = null;

			try {
				ezFacilitySupplierList = getFacilitySupplierList(ezFacilityId,
						new Long(ezBuyerSupplierBean.getEzBuyerSupplierId()), user, con);
			} catch (ItemNotFoundException infe) {

				Debug.println(Debug.WARNING,
						"No facilitie supplier found for buyer id: " + user.getEzUserContactBean().getEzBuyerId());

				outputParams.put("facilitySupplierlist", null);
				return outputParams;

			}

			// the supplier is checked only if the screen's flag is set on all of its facility suppliers
			boolean isChecked = true;

			for (Iterator supplierIterator = ezFacilitySupplierList.iterator(); supplierIterator.hasNext();) {

				EzFacilitySupplierBean ezFacilitySupplierBean = (EzFacilitySupplierBean) supplierIterator.next();
				// Every facility supplier row of every listed buyer supplier is also gathered into
				// one flat collection for the output.
				ezFacilitySupplierBeanCollection.add(ezFacilitySupplierBean);

				// checked is reset for each row, so a screen name that matches no flag leaves it
				// false and clears isChecked.
				boolean checked = false;

				if (screenNm.equalsIgnoreCase("dprResponseRequired")) {
					checked = ezFacilitySupplierBean.getDprRespReqYn();
				} else if (screenNm.equalsIgnoreCase("dprAutoGenerate")) {
					checked = ezFacilitySupplierBean.getDprAutoGenYn();
				} else if (screenNm.equalsIgnoreCase("dmnAutoGenerate")) {
					checked = ezFacilitySupplierBean.getDmnAutoGenYn();
				} else if (screenNm.equalsIgnoreCase("dmnContainmentResponseRequired")) {
					checked = ezFacilitySupplierBean.getDmnContRespReqYn();
				} else if (screenNm.equalsIgnoreCase("dmnCorrectiveResponseRequired")) {
					checked = ezFacilitySupplierBean.getDmnCorrRespReqYn();
				}

				if (!checked) {
					isChecked = false;
				}

			}

			facilitySupplier.isChecked = isChecked;

			facilitySupplierlist.add(facilitySupplier);

		}

		outputParams.put("ezFacilitySupplierBeanCollection", ezFacilitySupplierBeanCollection);
		outputParams.put("facilitySupplierlist", facilitySupplierlist);
		return outputParams;
	}


	public HashMap listReason(HashMap inputParams, Connection con, User user) throws SupplyWebMessageException, ParseException{

		// Echoes the preference fields, loads the DPR reasons for the facility or for the buyer,
		// then loads the preference record itself.
		HashMap outputParams = new HashMap();

            Long uiWizardId = ArrayUtil.getLong("uiWizardId", user.getNumberLocale(), inputParams);
            Long stepNo = ArrayUtil.getLong("stepNo", user.getNumberLocale(), inputParams);
			// Registration is echoed only when a wizard is present.
			if (uiWizardId != null && stepNo != null){
				String registration = ArrayUtil.getString("registration", inputParams);
				outputParams.put("registration", registration);
				try {
					Wizard wizard = WizardManager.loadWizard(uiWizardId,
							stepNo, user, con);
					if (wizard.uiWizardBean != null
							&& wizard.uiWizardStepBeanList != null) {
						outputParams.put("uiWizardBean", wizard.uiWizardBean);
						outputParams.put("uiWizardStepBeanList", wizard.uiWizardStepBeanList);
					}
				} catch (ItemNotFoundException infe) {
					Debug.println(Debug.INFO, "ignore");

				}

			}

            Long respDays = ArrayUtil.getLong("respDays", user.getNumberLocale(), inputParams);
            Long respHrs = ArrayUtil.getLong("respHrs", user.getNumberLocale(), inputParams);
            Long jitHrs = ArrayUtil.getLong("jitHrs", user.getNumberLocale(), inputParams);
            Long jitMin = ArrayUtil.getLong("jitMin", user.getNumberLocale(), inputParams);
            Long mth = ArrayUtil.getLong("mth", user.getNumberLocale(), inputParams);
            String asnServerDateValue = ArrayUtil.getString("asnServerDateYn", inputParams);
            String kanbanProcessValue = ArrayUtil.getString("kanbanProcessYn", inputParams);
            String autoReplenishPullSignalsValue = ArrayUtil.getString("autoReplenishPullSignalsYn", inputParams);
            String autoReplenishEmergencyPullSignalsValue = ArrayUtil.getString("autoReplenishEmergencyPullSignalsYn", inputParams);
            String autoSendPullSignalsValue = ArrayUtil.getString("autoSendPullSignalsYn", inputParams);
            String allowCancellationOfPullSignalsValue = ArrayUtil.getString("allowCancellationOfPullSignalsYn", inputParams);
            String allowOvershipmentOfPullSignalsValue = ArrayUtil.getString("allowOvershipmentOfPullSignalsYn", inputParams);
            String signaltype = ArrayUtil.getString("signaltype", inputParams);
            Long retaindays = ArrayUtil.getLong("retaindays", user.getNumberLocale(), inputParams);
            Long smiSuggestedQtyCalculationMethod = ArrayUtil.getLong("smiSuggestedQtyCalculationMethod",user.getNumberLocale(), inputParams);
           
            String dmndprTimeFrame =ArrayUtil.getString("dmndprTimeFrame",inputParams);
            String currentDPRID = ArrayUtil.getString("currentDPRID",inputParams);
            Long dprResponseWindow = ArrayUtil.getLong("dprResponseWindow",user.getNumberLocale(),inputParams);
            Long dprQuantityVariance = ArrayUtil.getLong("dprQuantityVariance",user.getNumberLocale(),inputParams);
            String dprResponseRequired = ArrayUtil.getString("dprResponseRequired",inputParams);
            String dprAutoGeneration = ArrayUtil.getString("dprAutoGeneration",inputParams);
            String currentDMNID = ArrayUtil.getString("currentDMNID",inputParams);
            Long dmnContainmentResponseWindow = ArrayUtil.getLong("dmnContainmentResponseWindow",user.getNumberLocale(),inputParams);
            Long dmnCorrectiveResponseWindow =  ArrayUtil.getLong("dmnCorrectiveResponseWindow",user.getNumberLocale(),inputParams);
            String dmnAutoGeneration = ArrayUtil.getString("dmnAutoGeneration",inputParams);
            String dmnContainmentResponseRequired = ArrayUtil.getString("dmnContainmentResponseRequired",inputParams);
            String dmnCorrectiveResponseRequired = ArrayUtil.getString("dmnCorrectiveResponseRequired",inputParams);
            String currentPPAPID = ArrayUtil.getString("currentPPAPID",inputParams);
            String billingDiscountAccountNumber = ArrayUtil.getString("billingDiscountAccountNumber",inputParams);
            Long bcLevel = ArrayUtil.getLong("bcLevel", user.getNumberLocale(),inputParams);
            
            
            outputParams.put("respDays", respDays);
            outputParams.put("respHrs", respHrs);
            outputParams.put("jitHrs", jitHrs);
            outputParams.put("jitMin", jitMin);
            outputParams.put("mth", mth);
            outputParams.put("asnServerDateValue", asnServerDateValue);
            outputParams.put("kanbanProcessValue", kanbanProcessValue);
            outputParams.put("autoReplenishPullSignalsValue", autoReplenishPullSignalsValue);
            outputParams.put("autoReplenishEmergencyPullSignalsValue", autoReplenishEmergencyPullSignalsValue);
            outputParams.put("autoSendPullSignalsValue", autoSendPullSignalsValue);
            outputParams.put("allowCancellationOfPullSignalsValue", allowCancellationOfPullSignalsValue);
            outputParams.put("allowOvershipmentOfPullSignalsValue", allowOvershipmentOfPullSignalsValue);
            outputParams.put("signaltype", signaltype);
            outputParams.put("retaindays", retaindays);

            outputParams.put("smiSuggestedQtyCalculationMethod", smiSuggestedQtyCalculationMethod);
         
            outputParams.put("dmndprTimeFrame", dmndprTimeFrame);
            outputParams.put("currentDPRID", currentDPRID);
            outputParams.put("dprResponseWindow", dprResponseWindow);
            outputParams.put("dprQuantityVariance", dprQuantityVariance);
            outputParams.put("dprResponseRequired", dprResponseRequired);
            
            // reqDprDate is parsed only for auto generation "A", using the user's date format and
            // browser time zone.
            if(dprAutoGeneration!=null && "A".equals(dprAutoGeneration)){
                outputParams.put("reqDprDate", ArrayUtil.getEzDateFromDateString("reqDprDate", inputParams, user.getEzDateFmtGroupBean(), user.getBrowserTimeZone()));
            }
            
            outputParams.put("dprAutoGeneration", dprAutoGeneration);
            outputParams.put("currentDMNID", currentDMNID);
            outputParams.put("dmnContainmentResponseWindow", dmnContainmentResponseWindow);
            outputParams.put("dmnCorrectiveResponseWindow", dmnCorrectiveResponseWindow);
            outputParams.put("dmnAutoGeneration", dmnAutoGeneration);
            outputParams.put("dmnContainmentResponseRequired", dmnContainmentResponseRequired);
            outputParams.put("dmnCorrectiveResponseRequired", dmnCorrectiveResponseRequired);
            outputParams.put("currentPPAPID", currentPPAPID);
            outputParams.put("billingDiscountAccountNumber", billingDiscountAccountNumber);
            outputParams.put("bcLevel", bcLevel);




            Long ezBuyerPrefId = ArrayUtil.getLong("ezBuyerPrefId",user.getNumberLocale(),inputParams);
            Long ezfacilityId = ArrayUtil.getLong("ezfacilityId",user.getNumberLocale(),inputParams);

            outputParams.put("ezBuyerPrefId", ezBuyerPrefId);
            outputParams.put("ezfacilityId", ezfacilityId);

            Collection reasonList = null;

            // A real facility id selects the reasons for that facility; null or -1 selects all of
            // the buyer's reasons. No reasons only logs, leaving reasonList null.
            if(ezfacilityId != null && ezfacilityId.longValue() != -1){
                try{
                    reasonList = DprManager.findDprReasonByFacility(con, user,
                                            user.getEzUserContactBean().getEzBuyerId(),
                                            ezfacilityId);
                } catch (ItemNotFoundException e) {
                    Debug.println(Debug.WARNING,"No Reason found for facility id: " + ezfacilityId );
                }
            }else{
                try{
                    reasonList = DprManager.findDprReasonByBuyerId
                                        (user.getEzUserContactBean().getEzBuyerId(), user, con);
                } catch (ItemNotFoundException e) {

                    Debug.println(Debug.WARNING,"No Reason found for buyer id: " + user.getEzUserContactBean().getEzBuyerId());
                }
            }
            outputParams.put("reasonList",reasonList);


        try {
            // The preference access check runs only after the reasons are in the map; it can still
            // throw, while a missing preference record is only logged.
            SetupSecurityCheckDelegate.getInstance().buyerPrefsSecurityCheck(inputParams, user, con);
            EzBuyerPrefsBean ezBuyerPrefsBean = EzDaoFactory.getEzBuyerPrefsDao(user).load(ezBuyerPrefId, con);
            outputParams.put("ezBuyerPrefsBean", ezBuyerPrefsBean);
        } catch (ItemNotFoundException e) {
            Debug.println(Debug.WARNING,"No buyer preference for buyer id: " + user.getEzUserContactBean().getEzBuyerId());
        }


        return(outputParams);
    }











    /**
     * Buyer supplier query ordered by name; ItemNotFoundException reaches the caller.
     */
    public static Collection getEzBuyerSupplierBeans(EzBuyerSupplierFilterBean bsfBean,User user,Connection con) throws ItemNotFoundException {

        EzBuyerSupplierDao dao = EzDaoFactory.getEzBuyerSupplierDao(user);
        dao.setOrderByBuyerSupplierNm();
        return(dao.filterLoad(bsfBean,con));
    }

    /**
     * Facility supplier query with no ordering set; ItemNotFoundException reaches the caller.
     */
    public static Collection getEzFacilitySupplierBeans(EzFacilitySupplierFilterBean fsBean,User user,Connection con) throws ItemNotFoundException {

        EzFacilitySupplierDao dao = EzDaoFactory.getEzFacilitySupplierDao(user);
        return(dao.filterLoad(fsBean,con));
    }

    /**
     * Runs the same facility supplier query as getEzFacilitySupplierBeans.
     */
    public static Collection getReasonList(EzFacilitySupplierFilterBean fsBean,User user,Connection con) throws ItemNotFoundException {

        EzFacilitySupplierDao dao = EzDaoFactory.getEzFacilitySupplierDao(user);
        return(dao.filterLoad(fsBean,con));
    }


    /**
     * Active facility suppliers for one facility, or for all of the buyer's active facilities when
     * the id is null or -1, limited further by the buyer supplier id argument. If the buyer has no
     * active facilities, a warning is logged and the query runs without a facility criterion.
     * ItemNotFoundException from the query reaches the caller.
     */
    public static Collection getFacilitySupplierList(Long ezFacilityId,
                                                   Long ezBuyerSupplierId,User user, Connection con)
            throws ItemNotFoundException{
        Collection col = null;

        EzFacilitySupplierFilterBean ezFacilitySupplierFilterBean = new EzFacilitySupplierFilterBean();

        if(ezFacilityId != null && ezFacilityId.longValue() != -1){
            ezFacilitySupplierFilterBean.setEzFacilityId(ezFacilityId);
        }else{
            // no single facility given: filter on all active facilities of the buyer
            Collection ezFacilityBeanList = null;

            try{
                EzFacilityFilterBean ezFacilityFilterBean = new EzFacilityFilterBean();
                ezFacilityFilterBean.setEzBuyerId(user.getEzUserContactBean().getEzBuyerId());
                ezFacilityFilterBean.setEzRecordStatusId(new Long(RecordStatusEnum.ACTIVE.getId()));
                ezFacilityBeanList = EzDaoFactory.getEzFacilityDao(user).filterLoad(ezFacilityFilterBean,con);
                Iterator i = null;
                EzFacilityBean ezFacilityBean = null;
                // The TreeSet holds each facility id once for the IS_IN filter.
                TreeSet ezFacilityIdList = new TreeSet();
                i = ezFacilityBeanList.iterator();
                while(i.hasNext()){
                    ezFacilityBean = (EzFacilityBean) i.next();
                    ezFacilityIdList.add(new Long(ezFacilityBean.getEzFacilityId()));
                }

                ezFacilitySupplierFilterBean.addEzFacilityId(ezFacilityIdList);
                ezFacilitySupplierFilterBean.setOpEzFacilityId(FilterBeanOp.IS_IN);
            }catch(ItemNotFoundException e){
            
                Debug.println(Debug.WARNING,"No facilities found for buyer id: " + user.getEzUserContactBean().getEzBuyerId());
            }

        }

        // Set even when null; callers pass null on their first lookup and a specific buyer
        // supplier id in their per-supplier loops.
        ezFacilitySupplierFilterBean.setEzBuyerSupplierId(ezBuyerSupplierId);
        ezFacilitySupplierFilterBean.setEzRecordStatusId(new Long(RecordStatusEnum.ACTIVE.getId()));

        col = getEzFacilitySupplierBeans(ezFacilitySupplierFilterBean, user, con);

        return col;
    }

    /**
     * Collects the signal number settings and the buyer's facility list.
     * @throws ParseException
     */
    public HashMap getSignalNumbers(HashMap inputMap, Connection con, User user)
            throws SupplyWebMessageException, ParseException {
        // Echoes the preference fields and returns one page of the buyer's active, unbound
        // facilities for the signal number panel, together with the total count needed for paging.
        HashMap outputMap = new HashMap();
        // Get data from input data map
        Long respDays = ArrayUtil
                .getLong("respDays", user.getNumberLocale(), inputMap);
        Long respHrs = ArrayUtil
                .getLong("respHrs", user.getNumberLocale(), inputMap);
        Long jitHrs = ArrayUtil
                .getLong("jitHrs", user.getNumberLocale(), inputMap);
        Long jitMin = ArrayUtil
                .getLong("jitMin", user.getNumberLocale(), inputMap);
        Long mth = ArrayUtil.getLong("mth", user.getNumberLocale(), inputMap);
        String asnServerDateValue = ArrayUtil.getString("asnServerDateYn",
                inputMap);
        String assignSignalNumbersValue = ArrayUtil.getString(
                "assignSignalNumbersYn", inputMap);
        String kanbanProcessValue = ArrayUtil.getString("kanbanProcessYn",
                inputMap);
        String autoReplenishPullSignalsValue = ArrayUtil.getString(
                "autoReplenishPullSignalsYn", inputMap);
        String autoReplenishEmergencyPullSignalsValue = ArrayUtil.getString(
                "autoReplenishEmergencyPullSignalsYn", inputMap);
        String autoSendPullSignalsValue = ArrayUtil.getString(
                "autoSendPullSignalsYn", inputMap);
        String allowCancellationOfPullSignalsValue = ArrayUtil.getString(
                "allowCancellationOfPullSignalsYn", inputMap);
        String allowOvershipmentOfPullSignalsValue = ArrayUtil.getString(
                "allowOvershipmentOfPullSignalsYn", inputMap);
        String signaltype = ArrayUtil.getString("signaltype", inputMap);
        Long retaindays = ArrayUtil.getLong("retaindays", user
                .getNumberLocale(), inputMap);
        Long smiSuggestedQtyCalculationMethod = ArrayUtil.getLong(
                "smiSuggestedQtyCalculationMethod", user.getNumberLocale(),
                inputMap);
        String dmndprTimeFrame = ArrayUtil.getString("dmndprTimeFrame",
                inputMap);
        String currentDPRID = ArrayUtil.getString("currentDPRID", inputMap);
        Long dprResponseWindow = ArrayUtil.getLong("dprResponseWindow", user
                .getNumberLocale(), inputMap);
        Long dprQuantityVariance = ArrayUtil.getLong("dprQuantityVariance",
                user.getNumberLocale(), inputMap);
        String dprResponseRequired = ArrayUtil.getString("dprResponseRequired",
                inputMap);
        String dprAutoGeneration = ArrayUtil.getString("dprAutoGeneration",
                inputMap);
        String currentDMNID = ArrayUtil.getString("currentDMNID", inputMap);
        Long dmnContainmentResponseWindow = ArrayUtil.getLong(
                "dmnContainmentResponseWindow", user.getNumberLocale(),
                inputMap);
        Long dmnCorrectiveResponseWindow = ArrayUtil.getLong(
                "dmnCorrectiveResponseWindow", user.getNumberLocale(), inputMap);
        String dmnAutoGeneration = ArrayUtil.getString("dmnAutoGeneration",
                inputMap);
        String dmnContainmentResponseRequired = ArrayUtil.getString(
                "dmnContainmentResponseRequired", inputMap);
        String dmnCorrectiveResponseRequired = ArrayUtil.getString(
                "dmnCorrectiveResponseRequired", inputMap);
        String currentPPAPID = ArrayUtil.getString("currentPPAPID", inputMap);
        String billingDiscountAccountNumber = ArrayUtil
                .getString("billingDiscountAccountNumber", inputMap);
        String gttProcessValue = ArrayUtil.getString("gttProcessYn", inputMap);
        Long routeDefinitionResponsibility = ArrayUtil.getLong(
                "routeDefinitionResponsibility", user.getNumberLocale(),
                inputMap);
        Long shipmentStatusUpdateType = ArrayUtil.getLong(
                "shipmentStatusUpdateType", user.getNumberLocale(), inputMap);
        Long bcLevel = ArrayUtil.getLong("bcLevel", user.getNumberLocale(),
                inputMap);
        Long currentWorkOrderNo = ArrayUtil.getLong("currentWorkOrderNo", user
                .getNumberLocale(), inputMap);
        Long defectToleranceWarning = ArrayUtil.getLong(
                "defectToleranceWarning", user.getNumberLocale(), inputMap);
        Long defectToleranceSevere = ArrayUtil.getLong("defectToleranceSevere",
                user.getNumberLocale(), inputMap);
        Long scrapToleraceWarning = ArrayUtil.getLong("scrapToleraceWarning",
                user.getNumberLocale(), inputMap);
        Long scrapToleranceSevere = ArrayUtil.getLong("scrapToleranceSevere",
                user.getNumberLocale(), inputMap);
        Long shipDiscrepancyWarning = ArrayUtil.getLong(
                "shipDiscrepancyWarning", user.getNumberLocale(), inputMap);
        Long shipDiscrepancySevere = ArrayUtil.getLong(
                "shipDiscrepancySevere", user.getNumberLocale(), inputMap);
        Long processTolerWarning = ArrayUtil.getLong("processTolerWarning",
                user.getNumberLocale(), inputMap);
        Long processTolerSevere = ArrayUtil.getLong("processTolerSevere", user
                .getNumberLocale(), inputMap);
        String generateDefectFromDmn = ArrayUtil.getString(
                "generateDefectFromDmn", inputMap);
        Long curPPONumber = ArrayUtil.getLong("CurPPONumber", user
                .getNumberLocale(), inputMap);
        Long curPOAckNumber = ArrayUtil.getLong("CurPOAckNumber", user
                .getNumberLocale(), inputMap);
        Long pPOResponseWindow = ArrayUtil.getLong("PPOResponseWindow", user
                .getNumberLocale(), inputMap);
        String pPOModiElements = ArrayUtil.getString("PPOModiElements",
                inputMap);
        Long uiWizardId = ArrayUtil.getLong("uiWizardId", user
                .getNumberLocale(), inputMap);
        Long stepNo = ArrayUtil.getLong("stepNo", user.getNumberLocale(),
                inputMap);
        // Put data in the output data map
        outputMap.put("generateDefectFromDmn", generateDefectFromDmn);
        // Same two-step fallback with a "No" default for gtt and kanban as in the other settings
        // screens.
        if (gttProcessValue == null) {
            gttProcessValue = ArrayUtil
                    .getString("gttProcessValue", inputMap);
            if (gttProcessValue == null) {
                gttProcessValue = "No";
            }
        }
        if (kanbanProcessValue == null) {
        	kanbanProcessValue = ArrayUtil
                .getString("kanbanProcessValue", inputMap);
        	if (kanbanProcessValue == null) {
        		kanbanProcessValue = "No";
        	}
        }
        outputMap.put("respDays", respDays);
        outputMap.put("respHrs", respHrs);
        outputMap.put("jitHrs", jitHrs);
        outputMap.put("jitMin", jitMin);
        outputMap.put("mth", mth);
        outputMap.put("asnServerDateValue", asnServerDateValue);
        outputMap.put("gttProcessValue", gttProcessValue);
        outputMap.put("routeDefinitionResponsibility",
                routeDefinitionResponsibility);
        outputMap.put("shipmentStatusUpdateType", shipmentStatusUpdateType);
        outputMap.put("assignSignalNumbersValue", assignSignalNumbersValue);
        outputMap.put("kanbanProcessValue", kanbanProcessValue);
        outputMap.put("autoReplenishPullSignalsValue",
                autoReplenishPullSignalsValue);
        outputMap.put("autoReplenishEmergencyPullSignalsValue",
                autoReplenishEmergencyPullSignalsValue);
        outputMap.put("autoSendPullSignalsValue", autoSendPullSignalsValue);
        outputMap.put("allowCancellationOfPullSignalsValue",
                allowCancellationOfPullSignalsValue);
        outputMap.put("allowOvershipmentOfPullSignalsValue",
                allowOvershipmentOfPullSignalsValue);
        outputMap.put("signaltype", signaltype);
        outputMap.put("retaindays", retaindays);
        outputMap.put("smiSuggestedQtyCalculationMethod",
                smiSuggestedQtyCalculationMethod);
        outputMap.put("dmndprTimeFrame", dmndprTimeFrame);
        outputMap.put("currentDPRID", currentDPRID);
        outputMap.put("dprResponseWindow", dprResponseWindow);
        outputMap.put("dprQuantityVariance", dprQuantityVariance);
        outputMap.put("dprResponseRequired", dprResponseRequired);
        if (dprAutoGeneration != null && "A".equals(dprAutoGeneration)) {
            outputMap.put("reqDprDate", ArrayUtil.getEzDateFromDateString(
                    "reqDprDate", inputMap, user.getEzDateFmtGroupBean(), user
                            .getBrowserTimeZone()));
        }
        outputMap.put("dprAutoGeneration", dprAutoGeneration);
        outputMap.put("currentDMNID", currentDMNID);
        outputMap
                .put("dmnContainmentResponseWindow", dmnContainmentResponseWindow);
        outputMap.put("dmnCorrectiveResponseWindow", dmnCorrectiveResponseWindow);
        outputMap.put("dmnAutoGeneration", dmnAutoGeneration);
        outputMap.put("dmnContainmentResponseRequired",
                dmnContainmentResponseRequired);
        outputMap.put("dmnCorrectiveResponseRequired",
                dmnCorrectiveResponseRequired);
        outputMap.put("currentPPAPID", currentPPAPID);
        outputMap.put("billingDiscountAccountNumber",
                billingDiscountAccountNumber);
        outputMap.put("bcLevel", bcLevel);
        outputMap.put("currentWorkOrderNo", currentWorkOrderNo);
        outputMap.put("defectToleranceWarning", defectToleranceWarning);
        outputMap.put("defectToleranceSevere", defectToleranceSevere);
        outputMap.put("scrapToleraceWarning", scrapToleraceWarning);
        outputMap.put("scrapToleranceSevere", scrapToleranceSevere);
        outputMap.put("shipDiscrepancyWarning", shipDiscrepancyWarning);
        outputMap.put("shipDiscrepancySevere", shipDiscrepancySevere);
        outputMap.put("processTolerWarning", processTolerWarning);
        outputMap.put("processTolerSevere", processTolerSevere);
        outputMap.put("CurPPONumber", curPPONumber);
        outputMap.put("CurPOAckNumber", curPOAckNumber);
        outputMap.put("PPOResponseWindow", pPOResponseWindow);
        outputMap.put("PPOModiElements", pPOModiElements);
        outputMap.put("uiWizardId", uiWizardId);
        outputMap.put("stepNo", stepNo);
        // Paging of the facility listing
        Integer loadCount = (Integer) inputMap.get("listSize");
        // Page 1 unless paging is requested and pageToDisplay parses to a number.
        Integer currentPage = new Integer(1);
        if (loadCount != null) {
            currentPage = ArrayUtil.getInteger("pageToDisplay",user.getNumberLocale() ,inputMap);
            if (currentPage == null) {
                currentPage = new Integer(1);
            }
            outputMap.put("currentPageNumber", currentPage);
            outputMap.put("loadCount", loadCount);
        }
        // Do real work
        int loadQueryCount = 0;
        // ezBuyerPrefId is read with getLongId, not the locale-aware getLong used for the other
        // ids.
        Long ezBuyerPrefId = ArrayUtil.getLongId("ezBuyerPrefId", inputMap);
        EzFacilityFilterBean ezFacilityFilterBean = new EzFacilityFilterBean();
        //To retrieve only Buyer Facilities
        ezFacilityFilterBean.setEzBuyerId(new Long(user.getEzBuyerBean()
                .getEzBuyerId()));
        ezFacilityFilterBean.setEzRecordStatusId(RecordStatusEnum.ACTIVE
                .getLong());
        // Collection of facilities
        Collection facilityListforSignal = null;
        try {
            EzFacilityDao facDAO = EzDaoFactory.getEzFacilityDao(user);
            // When the filter holds no buyer supplier id, IS_NULL restricts the list to facilities
            // that have none.
            if (ezFacilityFilterBean.getEzBuyerSupplierId() == null)
                ezFacilityFilterBean
                        .setOpEzBuyerSupplierId(FilterBeanOp.IS_NULL);
            facDAO.setOrderByFacilityNm();
            if (loadCount != null) {
                facDAO.setLoadCount(loadCount);
                // The start index is 1-based: loadCount × (page − 1) + 1, so 20 rows per page on
                // page 3 starts at row 41.
                int startIndexPos = (loadCount.intValue() * (currentPage
                        .intValue() - 1)) + 1;
                facDAO.setLoadStartIndex(startIndexPos);
            }
            facilityListforSignal = facDAO.filterLoad(ezFacilityFilterBean, con);
            // Total matching rows as reported by the DAO, used for page links; it stays 0 when
            // nothing is found.
            loadQueryCount = facDAO.getLoadQueryCount();
        } catch (ItemNotFoundException infe) {
            Debug.println(Debug.INFO, infe.getMessage());
        }
        // Put data in the output data map
        outputMap.put("facilityListforSignal", facilityListforSignal);

        outputMap.put("ezBuyerPrefId", ezBuyerPrefId);
        outputMap.put("loadQueryCount", new Integer(loadQueryCount));

        return outputMap;
    }

    public HashMap showDeliverToFilter(HashMap inputMap, Connection con,
            User user) throws SupplyWebMessageException, ParseException {
        // Active deliver-tos of the user's buyer, ordered by name; when none are found,
        // ezDeliverToBeanList is left out of the map.
        HashMap outputMap = new HashMap();
        Collection ezDeliverToBeanList;
        try {
            // Preparing the filter bean for filtering the DELIVERTO records
            EzDeliverToFilterBean ezDeliverToFilter = new EzDeliverToFilterBean();
            // Status filter
            ezDeliverToFilter.setEzRecordStatusId(new Long(
                    RecordStatusEnum.ACTIVE.getId()));
            // Only the deliver-tos of the user's buyer
            ezDeliverToFilter.setEzBuyerId(new Long(user.getEzBuyerBean()
                    .getEzBuyerId()));
            EzDeliverToDao ezDeliverToDao = EzDaoFactory
                    .getEzDeliverToDao(user);
            ezDeliverToDao.setOrderByDeliverToNm();
            ezDeliverToBeanList = ezDeliverToDao.filterLoad(ezDeliverToFilter,
                    con);
            outputMap.put("ezDeliverToBeanList", ezDeliverToBeanList);
        } catch (ItemNotFoundException e) {
            Debug.println(Debug.INFO, "No Delivertos found.");
        }
        return outputMap;
    }

    /**
     * Used to show DELIVER TO Add Update Delete form
     * @param inputMap
     * @param con
     * @param user
     * @return
     * @throws SupplyWebMessageException
     * @throws ParseException
     */
    public HashMap showDeliverToAddUpdateDeleteForm(HashMap inputMap,
            Connection con, User user) throws SupplyWebMessageException,
            ParseException {
        // Builds the deliver-to form. Edit mode loads and checks the record, add mode starts
        // blank, and a posted deliverToNm lays the posted values over either.
        HashMap outputMap = new HashMap();
        EzDeliverToBean ezDeliverToBean = null;
        Address address = new Address();
        Long ezDeliverToId = ArrayUtil.getLong("ezDeliverToId", user
                .getNumberLocale(), inputMap);
        // Edit mode applies to any id other than null and -1. The record must exist (else 2507),
        // belong to the user's buyer (else 100223), and have a loadable address if it names one
        // (else 2015).
        if ((ezDeliverToId != null) && (ezDeliverToId.longValue() != -1)) {
            // Load the DeliverTo
            // Operation mode: If ezDeliverToId != -1 then Update/Delete mode
            // else Add mode
            try {
                EzDeliverToDao ezDeliverToDao = EzDaoFactory
                        .getEzDeliverToDao(user);
                ezDeliverToBean = ezDeliverToDao.load(ezDeliverToId, con);
                // Check the buyer id of the deliver-to
                if (ezDeliverToBean.getEzBuyerId().longValue() != user
                        .getEzBuyerBean().getEzBuyerId()) {
                    throw new SupplyWebMessageException(100223);
                }
                // Load the address
                if (ezDeliverToBean.getEzAddressId() != null) {
                    try {
                        address = AddressManager.getAddress(ezDeliverToBean
                                .getEzAddressId(), user, con);
                    } catch (ItemNotFoundException e) {
                        Debug
                                .println(
                                        Debug.ERROR,
                                        new StringBuffer()
                                                .append(
                                                        "No address found by id ")
                                                .append(
                                                        ezDeliverToBean
                                                                .getEzAddressId())
                                                .toString());
                        throw new SupplyWebMessageException(2015);
                    }
                }
            } catch (ItemNotFoundException e) {
                Debug
                        .println(
                                Debug.ERROR,
                                new StringBuffer()
                                        .append(
                                                "Couldn't find the Deliverto bean. id: ")
                                        .append(ezDeliverToId).toString());
                throw new SupplyWebMessageException(2507);
            }
        }
        // Add or modify operation
        String deliverToNm = ArrayUtil.getString("deliverToNm", inputMap);
        // Any deliverToNm, even an empty one, marks a posted form; every address field is then
        // copied, nulls included.
        if (deliverToNm != null) {
            String exDeliverToIdTx = ArrayUtil.getString("exDeliverToIdTx",
                    inputMap);
            // Add mode has no loaded bean yet
            if (ezDeliverToBean == null) {
                ezDeliverToBean = new EzDeliverToBean();
            }
            // Set the Deliverto fields
            ezDeliverToBean.setDeliverToNm(deliverToNm);
            ezDeliverToBean.setExDeliverToIdTx(exDeliverToIdTx);
            // Set the address fields
            String line1Tx = ArrayUtil.getString("line1Tx", inputMap);
            String line2Tx = ArrayUtil.getString("line2Tx", inputMap);
            String line3Tx = ArrayUtil.getString("line3Tx", inputMap);
            Long ezCountryId = ArrayUtil.getLong("ezCountryId", user
                    .getNumberLocale(), inputMap);
            Long ezStateProvinceId = ArrayUtil.getLong("ezStateProvinceId",
                    user.getNumberLocale(), inputMap);
            String postalCodeTx = ArrayUtil.getString("postalCodeTx", inputMap);
            String cityTx = ArrayUtil.getString("cityTx", inputMap);
            Long ezTimeZoneId = ArrayUtil.getLong("ezTimeZoneId", user
                    .getNumberLocale(), inputMap);
            // Set the address fields
            if (address.addressBean == null) {
                address.addressBean = new EzAddressBean();
            }
            address.addressBean.setLine1Tx(line1Tx);
            address.addressBean.setLine2Tx(line2Tx);
            address.addressBean.setLine3Tx(line3Tx);
            address.addressBean.setEzCountryId(ezCountryId);
            address.addressBean.setEzStateProvinceId(ezStateProvinceId);
            address.addressBean.setPostalCodeTx(postalCodeTx);
            address.addressBean.setCityTx(cityTx);
            address.addressBean.setEzTimeZoneId(ezTimeZoneId);
        }
        // Put data into the output map
        outputMap.put("address", address);
        outputMap.put("ezDeliverToBean", ezDeliverToBean);
        // Get list of available countries
        Collection ezCountryBeanList = null;
        // Countries and time zones are required and sorted for the user's locale; an empty table
        // raises 2008 or 2010.
        try {
            EzCountryDao ezCountryDao = EzDaoFactory.getEzCountryDao();
            ezCountryBeanList = ezCountryDao.load(con);
            ezCountryBeanList = DbSortingHelper.sortByName(ezCountryBeanList,
                    user.getLocale());
            // Put data into the output map
            outputMap.put("ezCountryBeanList", ezCountryBeanList);
        } catch (ItemNotFoundException e) {
            Debug.println(Debug.ERROR, "Item not found on Country");
            throw new SupplyWebMessageException(2008);
        }
        // Get list of TimeZones
        Collection ezTimeZoneBeanList = null;
        try {
            EzTimeZoneDao ezTimeZoneDao = EzDaoFactory.getEzTimeZoneDao();
            ezTimeZoneBeanList = ezTimeZoneDao.load(con);
            ezTimeZoneBeanList = DbSortingHelper.sortByName(
                    ezTimeZoneBeanList, user.getLocale());
            // Put data into the output map
            outputMap.put("ezTimeZoneBeanList", ezTimeZoneBeanList);
        } catch (ItemNotFoundException e) {
            Debug.println(Debug.ERROR, "Item not found on Timezone");
            throw new SupplyWebMessageException(2010);
        }
        return outputMap;
    }
  
}
