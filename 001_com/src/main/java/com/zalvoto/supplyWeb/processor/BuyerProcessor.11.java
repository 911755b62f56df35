package com.zalvoto.supplyWeb.processor;

import com.zalvoto.supplyWeb.account.FacilityManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzAddressBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzDateFmtGroupBean;
import com.zalvoto.supplyWeb.dao.ez.EzDeliverToBean;
import com.zalvoto.supplyWeb.dao.ez.EzDeliverToFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilitySupplierDao;
import com.zalvoto.supplyWeb.dao.ez.EzFacilitySupplierFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzTimeZoneBean;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.model.swEnum.RecordStatusEnum;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.EzDateFormatter;
import com.zalvoto.supplyWeb.util.Message;
import com.zalvoto.supplyWeb.util.SupplyWebError;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import java.sql.Connection;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

public class BuyerProcessor extends RequestProcessorImpl {

	/**
	 * Loads the facility supplier beans matching the filter.
	 * Throws ItemNotFoundException if beans are not found
	 */
	public static Collection getEzFacilitySupplierBeans(EzFacilitySupplierFilterBean fsBean, User user, Connection con) throws ItemNotFoundException{
		EzFacilitySupplierDao dao = EzDaoFactory.getEzFacilitySupplierDao(user);
		return dao.filterLoad(fsBean, con);
	}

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
			if (key.indexOf("facility") != -1){
				String itemKey = key.substring(8);
				Long value = ArrayUtil.getLong(key,user.getNumberLocale(),inputParams);
				if (value!=null && value.longValue() > 0){
					try{
						EzFacilityBean ezFacilityBean =
						FacilityManager.getFacilityBean(new Long(itemKey),connection,user);
						ezFacilityBean.setLastSignalNo(new Long(value.longValue()-1));
						FacilityManager.store(ezFacilityBean,user,connection);
					} catch (ItemNotFoundException infe){
						Debug.println(Debug.ERROR,infe.getMessage());
						throw new SupplyWebMessageException(1025);
					} catch (ItemAlreadyExistsException iaee){
						Debug.println(Debug.ERROR,iaee.getMessage());
						throw new SupplyWebMessageException(1025);
					}
				}
			}
		}
	try{
		connection.commit();
		}catch (SQLException se){
			Debug.println(Debug.ERROR,"Error while commiting " + se.getMessage());
			throw new SupplyWebMessageException(1025);
		}
		Long ezBuyerPrefId = ArrayUtil.getLongId("ezBuyerPrefId",inputParams);
		outputParams.put("ezBuyerPrefId",ezBuyerPrefId.toString());
		return outputParams;
	}

	public HashMap insertDeliverTo(HashMap inputParams,
								   Connection con,
								   User user)
		throws SupplyWebMessageException, ParseException
	{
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
				Collection temp = EzDaoFactory.getEzDeliverToDao(user).filterLoad(ezDeliverToFilterBean,con);
				EzDeliverToBean ezRestoreDeliverToBean = (EzDeliverToBean)ArrayUtil.getFirstElement(temp);
				if (ezRestoreDeliverToBean.getEzRecordStatusId().longValue() != 2L){
					Debug.println(Debug.ERROR,"The Deliver To already exists.");
					throw new SupplyWebMessageException(2503);
				}
				//At this point, we know the deliverTo is SOFT deleted. Restore the deliverTo
				//Mark it active again and store it.
				ezRestoreDeliverToBean.setEzAddressId(ezDeliverToBean.getEzAddressId());
				ezRestoreDeliverToBean.setDeliverToNm(deliverToNm);
				ezRestoreDeliverToBean.setEzRecordStatusId(new Long(RecordStatusEnum.ACTIVE.getId()));
				try{
				EzDaoFactory.getEzDeliverToDao(user).store(ezRestoreDeliverToBean,user,con);
				}
				catch(ItemAlreadyExistsException iaee){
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
			ezDeliverToBean.setDeliverToNm(DeliverToNm);
			ezDeliverToBean.setExDeliverToIdTx(exDeliverToIdTx);
			ezDeliverToBean.setEzRecordStatusId(new Long(RecordStatusEnum.ACTIVE.getId()));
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
		try {
			HashMap outputParams = new HashMap();
			String ezDeliverToId = ArrayUtil.getString("ezDeliverToId",inputParams);
			try{
				EzDeliverToBean ezDeliverToBean = EzDaoFactory.getEzDeliverToDao(user).load(Long.parseLong(ezDeliverToId), con);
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
