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

/**
 * Presenter that collects buyer preference form fields into an output map for re-display, then
 * adds facility, supplier and PPO element data looked up for the buyer.
 */
public class BuyerPresenter extends ResponsePresenterImpl {

	Collection buyerPrefsColl = null;



    /**
     * Builds the output map for the buyer preferences screen. Most request values are copied
     * through unchanged, so a field missing from the request appears as a null entry rather than
     * being left out of the map.
     */
    public HashMap getMEDetail(HashMap inputParams, Connection con, 
                         User user)throws
    SupplyWebMessageException, ParseException {
    
    HashMap outputParams = new HashMap();
    EzBuyerPrefsBean bean = null;

    Long uiWizardId = ArrayUtil.getLong("uiWizardId", 
                                                    user.getNumberLocale(), 
                                                    inputParams);
    Long stepNo = ArrayUtil.getLong("stepNo", user.getNumberLocale(), 
                                                inputParams);
    
    outputParams.put("uiWizardId", uiWizardId);
    outputParams.put("stepNo", stepNo);
    
    String registration ="";
    // Wizard data is loaded only when both the wizard id and the step number are present;
    // otherwise "registration" and the wizard beans are never put in the map.
    if (uiWizardId != null && stepNo != null) {
      registration = ArrayUtil.getString("registration", inputParams);
      outputParams.put("registration", registration);
      //Wizard load
      try{
      // A wizard that cannot be found is logged and skipped, so the screen still renders without
      // wizard beans.
      Wizard wizard = WizardManager.loadWizard(uiWizardId, stepNo, user, con);
      // Both wizard beans must be non-null before either is published, so the page never receives
      // one without the other.
      if (wizard.uiWizardBean != null && wizard.uiWizardStepBeanList != null) {
        outputParams.put("uiWizardBean", wizard.uiWizardBean);
        outputParams.put("uiWizardStepBeanList", wizard.uiWizardStepBeanList);
      }
      }catch(ItemNotFoundException infe){
        Debug.println(Debug.INFO,"ignore");
      }

    }
   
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
    String gttProcessValue =
       	ArrayUtil.getString("gttProcessYn", inputParams);
    String generateDefectFromDmn =
      	ArrayUtil.getString("generateDefectFromDmn", inputParams);
    String asnServerDateValue =
      	ArrayUtil.getString("asnServerDateYn", inputParams);        
    String kanbanProcessValue =
      	ArrayUtil.getString("kanbanProcessYn", inputParams);
      	
    String autoReplenishPullSignalsValue = ArrayUtil.getString("autoReplenishPullSignalsYn", inputParams);	 
   
   
    String autoReplenishEmergencyPullSignalsValue = ArrayUtil.getString("autoReplenishEmergencyPullSignalsYn", inputParams);
    
   
    String autoSendPullSignalsValue = ArrayUtil.getString("autoSendPullSignalsYn", inputParams);

    
    String allowCancellationOfPullSignalsValue = ArrayUtil.getString("allowCancellationOfPullSignalsYn", inputParams);

    String allowOvershipmentOfPullSignalsValue = ArrayUtil.getString("allowOvershipmentOfPullSignalsYn", inputParams);
      	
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
    
    File dprCorrectiveActionForm = 
    	ArrayUtil.getFile("dprCorrectiveActionForm", 
    			  inputParams);
    
    File dmnCorrectiveActionForm = 
    	ArrayUtil.getFile("dmnCorrectiveActionForm", 
    			  inputParams);

    String dprFileNm ="";
    String dmnFileNm ="";
    // The output keys dprFileNm and dmnFileNm always hold a string: the uploaded file's path, or
    // an empty string when no file was sent.
    if( dprCorrectiveActionForm != null){
    	dprFileNm=dprCorrectiveActionForm.getPath();
    }
    
    if( dmnCorrectiveActionForm != null){
    	dmnFileNm=dmnCorrectiveActionForm.getPath();
    }

    String nextsignalnumber =
	ArrayUtil.getString("nextsignalnumber",
			  inputParams);
	
    
    // Each negotiable flag is TRUE only when the checkbox value is exactly "Y"; a missing
    // parameter, "y" or any other value gives FALSE.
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
	  gttProcessValue =
		ArrayUtil.getString("gttProcessValue", inputParams);
	  if(gttProcessValue ==null){
		gttProcessValue ="No";
	  }
	}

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
    // The requested DPR date is parsed and returned only in automatic mode ("A"); in any other
    // mode "reqDprDate" is absent from the map. Parsing uses the user's date format group and
    // browser time zone.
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
	bean =
	  BuyerManager.getEzBuyerPrefsBean(user.getEzUserContactBean().getEzBuyerId().longValue(),
					   ezfacilityId.longValue(),user,con);
      }
      catch(Exception ex) {
	Debug.println(Debug.WARNING, ex.getMessage());
    }

    //Get facilityName by facility Id
    if(ezfacilityId !=null && ezfacilityId.longValue() != -1){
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
	// Loads only active facilities that belong to the buyer and have no buyer-supplier id, sorted
	// by facility name. When none are found, the list entry is null rather than empty.
	try{
		  EzFacilityFilterBean ezFacilityFilterBean = new EzFacilityFilterBean();
		  ezFacilityFilterBean.setEzBuyerId(user.getEzUserContactBean().getEzBuyerId());
		  ezFacilityFilterBean.setOpEzBuyerSupplierId(FilterBeanOp.IS_NULL);
		  ezFacilityFilterBean.setEzRecordStatusId(new Long(RecordStatusEnum.ACTIVE.getId())); 
		  EzFacilityDao EzFacilityDao1 = EzDaoFactory.getEzFacilityDao(user);
  		  // The order is reset before it is set, so a sort left on the DAO by an earlier use does
  		  // not stack in front of the name order.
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
    String titleNm = "PPOSettings";
    outputParams.put("screenNm",screenNm);
    outputParams.put("titleNm", titleNm);
    
    Collection coll = null;
    Collection suppPppElements = null;
    EzSuppPpoElementsFilterBean ezSuppPppElementsFilterBean =null;
    TreeSet buyerSupplierIdList = null;
    TreeSet facilitySupplierIdList = null;
    try {
    	// The supplier list is built for the chosen facility. An ItemNotFoundException from this
    	// lookup or from the PPO element lookup below drops to the catch block, which puts empty
    	// defaults in the map.
    	coll = getFacilitySupplierList(ezfacilityId, null, user, con);
    	// TreeSet keeps the ids sorted and removes duplicates when several rows share a supplier.
    	buyerSupplierIdList = new TreeSet();
    	facilitySupplierIdList = new TreeSet();
    	Iterator i = coll.iterator();
    	while(i.hasNext()){
    		EzFacilitySupplierBean ezFacilitySupplierBean = (EzFacilitySupplierBean)i.next();
    		buyerSupplierIdList.add(ezFacilitySupplierBean.getEzBuyerSupplierId());
    		//build set of facility_supplier_id's from this collection 
         facilitySupplierIdList.add(new Long(ezFacilitySupplierBean.getEzFacilitySupplierId()));
    	}
      ezSuppPppElementsFilterBean = new EzSuppPpoElementsFilterBean();
    ezSuppPppElementsFilterBean.setEzBuyerId(user.getEzUserContactBean().getEzBuyerId());
    ezSuppPppElementsFilterBean.setEzBuyerPrefsId(ezBuyerPrefId);
    suppPppElements = 
    BuyerManager.getSupplierPPoElements(ezSuppPppElementsFilterBean,con,user);
    //Check for update based on existing PPO element records
    String update = "";
    // "update" tells the page whether PPO element records already exist for this preference set,
    // so saving can update them instead of inserting.
    if(suppPppElements.size()== 0){
    	update = "false";
    }
    else{
    	update = "true";
    }
    outputParams.put("update",update);
    outputParams.put("facilitysupplier",facilitySupplierIdList);

    	 // When the preference level is "A" and element records exist, the checkboxes show the
    	 // first stored record instead of the submitted values. At that level one record is taken
    	 // to stand for all of them.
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
      Debug.println(Debug.WARNING, "No ezSuppPpoElements found for buyer id: " + 
                    user.getEzUserContactBean().getEzBuyerId());

      	// Fallback for the not-found case: empty supplier collections and update "false". Note
      	// that "suppPpoElements" is set only here, never on the normal path.
      	outputParams.put("suppPpoElements", new ArrayList());
		outputParams.put("facilitysupplier", new ArrayList());
   	    outputParams.put("update", "false");

    // The checkbox values fall back to what was submitted in the request, just as in the non-"A"
    // branch above.
    outputParams.put("partChkBox0",partNegotiableYn);
    outputParams.put("priceChkBox0",priceNegotiableYn);
    outputParams.put("qtyChkBox0",qtyNegotiableYn);
    outputParams.put("reqChkBox0",reqNegotiableYn);
}
	return outputParams;
  }
  
}
