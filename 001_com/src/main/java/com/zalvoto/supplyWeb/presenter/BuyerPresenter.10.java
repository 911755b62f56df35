package com.zalvoto.supplyWeb.presenter;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerPrefsBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierDao;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilitySupplierDao;
import com.zalvoto.supplyWeb.dao.ez.EzFacilitySupplierFilterBean;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.model.swEnum.RecordStatusEnum;
import com.zalvoto.supplyWeb.problemReporting.dpr.manager.DprManager;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.wizard.Wizard;
import com.zalvoto.supplyWeb.wizard.WizardManager;
import java.sql.Connection;
import java.text.ParseException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.TreeSet;

public class BuyerPresenter extends ResponsePresenterImpl {


	public HashMap listReason(HashMap inputParams, Connection con, User user) throws SupplyWebMessageException, ParseException{

		HashMap outputParams = new HashMap();

            Long uiWizardId = ArrayUtil.getLong("uiWizardId", user.getNumberLocale(), inputParams);
            Long stepNo = ArrayUtil.getLong("stepNo", user.getNumberLocale(), inputParams);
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
            EzBuyerPrefsBean ezBuyerPrefsBean = EzDaoFactory.getEzBuyerPrefsDao(user).load(ezBuyerPrefId, con);
            outputParams.put("ezBuyerPrefsBean", ezBuyerPrefsBean);
        } catch (ItemNotFoundException e) {
            Debug.println(Debug.WARNING,"No buyer preference for buyer id: " + user.getEzUserContactBean().getEzBuyerId());
        }


        return(outputParams);
    }











    public static Collection getEzBuyerSupplierBeans(EzBuyerSupplierFilterBean bsfBean,User user,Connection con) throws ItemNotFoundException {

        EzBuyerSupplierDao dao = EzDaoFactory.getEzBuyerSupplierDao(user);
        dao.setOrderByBuyerSupplierNm();
        return(dao.filterLoad(bsfBean,con));
    }

    public static Collection getEzFacilitySupplierBeans(EzFacilitySupplierFilterBean fsBean,User user,Connection con) throws ItemNotFoundException {

        EzFacilitySupplierDao dao = EzDaoFactory.getEzFacilitySupplierDao(user);
        return(dao.filterLoad(fsBean,con));
    }

    public static Collection getReasonList(EzFacilitySupplierFilterBean fsBean,User user,Connection con) throws ItemNotFoundException {

        EzFacilitySupplierDao dao = EzDaoFactory.getEzFacilitySupplierDao(user);
        return(dao.filterLoad(fsBean,con));
    }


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

        ezFacilitySupplierFilterBean.setEzBuyerSupplierId(ezBuyerSupplierId);
        ezFacilitySupplierFilterBean.setEzRecordStatusId(new Long(RecordStatusEnum.ACTIVE.getId()));

        col = getEzFacilitySupplierBeans(ezFacilitySupplierFilterBean, user, con);

        return col;
    }


}
