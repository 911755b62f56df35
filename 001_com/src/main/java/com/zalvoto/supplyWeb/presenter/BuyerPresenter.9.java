package com.zalvoto.supplyWeb.presenter;
import com.zalvoto.supplyWeb.account.FacilityManager;
import com.zalvoto.supplyWeb.account.FacilitySupplier;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityDao;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilitySupplierBean;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.model.swEnum.RecordStatusEnum;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.wizard.Wizard;
import com.zalvoto.supplyWeb.wizard.WizardManager;
import java.sql.Connection;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.TreeSet;

public class BuyerPresenter extends ResponsePresenterImpl {

	public HashMap listSelectedSupplier(HashMap inputParams, Connection con, User user)
			throws SupplyWebMessageException, ParseException {

		HashMap outputParams = new HashMap();

		Long uiWizardId = ArrayUtil.getLong("uiWizardId", user.getNumberLocale(), inputParams);
		Long stepNo = ArrayUtil.getLong("stepNo", user.getNumberLocale(), inputParams);

		if ((uiWizardId != null) && (stepNo != null)) {

			// The registration value is echoed only when both a wizard id and a step number were
			// supplied.
			String registration = ArrayUtil.getString("registration", inputParams);
			outputParams.put("registration", registration);
			try {
				Wizard wizard = WizardManager.loadWizard(uiWizardId, stepNo, user, con);

				// Wizard data is published only when both the wizard bean and its step list
				// loaded. A missing wizard is ignored, and the screen then renders without wizard
				// navigation.
				if ((wizard.uiWizardBean != null) && (wizard.uiWizardStepBeanList != null)) {
					outputParams.put("uiWizardBean", wizard.uiWizardBean);
					outputParams.put("uiWizardStepBeanList", wizard.uiWizardStepBeanList);
				}

			} catch (ItemNotFoundException infe) {

				Debug.println(Debug.INFO, "ignore");

			}
		}

		// The numeric parameters are parsed with the user's number locale, so digit grouping
		// follows that locale. Each one is echoed back unchanged, as null when absent, so the form
		// can redisplay it.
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

		// A missing gttProcessYn falls back to the gttProcessValue parameter, which a previous
		// round trip may have set, and then to "No". The same pattern applies to
		// kanbanProcessValue below.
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

		// The requested DPR date is parsed only when auto generation is "A". For any other value
		// reqDprDate is absent from the output.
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

		// When a facilityId parameter is present it replaces ezfacilityId. The ezfacilityId put
		// into the output and used below is therefore the overridden value.
		if (ArrayUtil.getLong("facilityId", user.getNumberLocale(), inputParams) != null) {
			ezfacilityId = ArrayUtil.getLong("facilityId", user.getNumberLocale(), inputParams);
		}

		outputParams.put("ezBuyerPrefId", ezBuyerPrefId);
		outputParams.put("ezfacilityId", ezfacilityId);

		// A value of -1 means no facility is chosen, so the name lookup is skipped and facilityNm
		// stays absent from the output.
		if ((ezfacilityId != null) && (ezfacilityId.longValue() != -1)) {

			EzFacilityBean ezfacilityBean;

			try {
				ezfacilityBean = FacilityManager.getFacilityBean(ezfacilityId, con, user);

				String facilityNm = ezfacilityBean.getFacilityNm();
				outputParams.put("facilityNm", facilityNm);

			} catch (ItemNotFoundException e) {
				// A missing facility is only logged. The request goes on without a facility name.
				Debug.println(Debug.WARNING,
						"No facility for buyer id: " + user.getEzUserContactBean().getEzBuyerId());

			}
		}

		String screenNm = ArrayUtil.getString("screenNm", inputParams);

		String titleNm = "DMNSettings";

		// Only the two DPR screen names switch the title. Every other screen name, including the
		// DMN ones, keeps the DMN settings title.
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
			// This keeps only facilities with no buyer supplier id, meaning those of the buyer
			// itself, in active status and sorted by name.
			ezFacilityFilterBean.setOpEzBuyerSupplierId(FilterBeanOp.IS_NULL);
			ezFacilityFilterBean.setEzRecordStatusId(new Long(RecordStatusEnum.ACTIVE.getId()));

			EzFacilityDao ezFacilityDao = EzDaoFactory.getEzFacilityDao(user);
			// The order is reset first so that ordering left on the DAO from an earlier use does
			// not combine with the facility name order.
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

		// The lookup uses the facility from ezfacilityId or facilityId when one is given and not
		// -1. Otherwise it falls back to the ezFacilityId parameter, which differs only in case.
		// selectedFacId above keeps the raw ezFacilityId value either way.
		if ((ezfacilityId != null) && (ezfacilityId.longValue() != -1)) {
			ezFacilityId = ezfacilityId;
		}

		try {
			// A null supplier id asks for the facility suppliers of this facility across all buyer
			// suppliers. Their ids drive the buyer supplier query below.
			col = getFacilitySupplierList(ezFacilityId, null, user, con);
		} catch (ItemNotFoundException e) {
			Debug.println(Debug.WARNING,
					"No facilitie supplier found for buyer id: " + user.getEzUserContactBean().getEzBuyerId());

			outputParams.put("facilitySupplierlist", null);
			// The method returns early with a null supplier list. All screen settings and the
			// facility list are already in outputParams, so the page can still render them.
			return outputParams;
		}

		EzBuyerSupplierFilterBean ezBuyerSupplierFilterBean = new EzBuyerSupplierFilterBean();
		// The TreeSet drops duplicate buyer supplier ids when several facility suppliers share
		// one, and keeps them in sorted order for the IS_IN filter.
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
			// col now holds active buyer supplier beans of this buyer and no longer holds facility
			// supplier beans.
			col = getEzBuyerSupplierBeans(ezBuyerSupplierFilterBean, user, con);
		} catch (ItemNotFoundException e) {
			Debug.println(Debug.WARNING,
					"No buyer supplier found for buyer id: " + user.getEzUserContactBean().getEzBuyerId());

			outputParams.put("facilitySupplierlist", null);
			// As above, a lookup miss yields a null list rather than an empty one.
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
				// The query is narrowed to one buyer supplier, so isChecked below reflects only
				// that supplier's rows for the chosen facility.
				ezFacilitySupplierList = getFacilitySupplierList(ezFacilityId,
						new Long(ezBuyerSupplierBean.getEzBuyerSupplierId()), user, con);
			} catch (ItemNotFoundException infe) {

				Debug.println(Debug.WARNING,
						"No facilitie supplier found for buyer id: " + user.getEzUserContactBean().getEzBuyerId());

				outputParams.put("facilitySupplierlist", null);
				// A miss for any one supplier drops the whole list, not only that supplier. Every
				// output set before this point, such as facilities and settings, is still
				// returned.
				return outputParams;

			}

			// the supplier is checked only if the screen's flag is set on all of its facility suppliers
			boolean isChecked = true;

			for (Iterator supplierIterator = ezFacilitySupplierList.iterator(); supplierIterator.hasNext();) {

				EzFacilitySupplierBean ezFacilitySupplierBean = (EzFacilitySupplierBean) supplierIterator.next();
				// This collects the facility suppliers of every buyer supplier into one flat list.
				// It is not reset per supplier, so it ends up holding the full set shown on the
				// screen.
				ezFacilitySupplierBeanCollection.add(ezFacilitySupplierBean);

				boolean checked = false;

				// The screen name picks which flag is read. Any name not listed here leaves
				// checked false, so such a supplier is unchecked unless it has no facility
				// suppliers.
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
}
