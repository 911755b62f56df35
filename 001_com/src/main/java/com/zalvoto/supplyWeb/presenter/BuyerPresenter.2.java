package com.zalvoto.supplyWeb.presenter;

import com.zalvoto.supplyWeb.account.BuyerManager;
import com.zalvoto.supplyWeb.account.FacilityManager;
import com.zalvoto.supplyWeb.account.FacilitySupplier;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerPrefsBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityDao;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilitySupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzSuppPpoElementsFilterBean;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.model.swEnum.RecordStatusEnum;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.Message;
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
 * Presenter that builds the output map for buyer supplier and facility settings screens. It echoes
 * request values back and adds the facility and supplier data the screen needs.
 */
public class BuyerPresenter extends ResponsePresenterImpl {

  /*
   * Gathers the supplier and facility settings for a buyer and assembles them
   * into the output map.
   */
  public HashMap getSupplierMEList(HashMap inputParams, Connection con,
                         User user) throws
    SupplyWebMessageException,
    ParseException {

    HashMap outputParams = new HashMap();
    Collection facilitySupplierIdList = null;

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

   // Wizard context is passed through even when null, so the screen can tell whether it runs
   // inside a wizard.
   Long uiWizardId=ArrayUtil.getLong("uiWizardId", user.getNumberLocale(), inputParams);
    Long stepNo=ArrayUtil.getLong("stepNo", user.getNumberLocale(), inputParams);
    outputParams.put("uiWizardId", uiWizardId);
    outputParams.put("stepNo", stepNo);

    // A wizard is only loaded when both the wizard id and the step number are present. If it is
    // missing, the wizard entries are left out of the map instead of failing the request.
    if ((uiWizardId !=null)&&(stepNo!=null)) {
      String registration = ArrayUtil.getString("registration", inputParams);
      outputParams.put("registration", registration);
      try {
        Wizard wizard = WizardManager.loadWizard(uiWizardId, stepNo, user, con);
        // The wizard beans are only published together, so the screen never gets a bean without
        // its step list.
        if ((wizard.uiWizardBean!=null)&&(wizard.uiWizardStepBeanList!=null)) {
          outputParams.put("uiWizardBean", wizard.uiWizardBean);
          outputParams.put("uiWizardStepBeanList", wizard.uiWizardStepBeanList);
        }
      }catch (ItemNotFoundException infe) {
        Debug.println(Debug.INFO, "ignore");
      }
    }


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

    File dprCorrectiveActionForm = ArrayUtil.getFile("dprCorrectiveActionForm",
        inputParams);

    File dmnCorrectiveActionForm = ArrayUtil.getFile("dmnCorrectiveActionForm",
        inputParams);
    // File names stay as empty strings, not null, when no form was uploaded.
    if (dprCorrectiveActionForm != null) {
      dprFileNm = dprCorrectiveActionForm.getPath();
    }
    if (dmnCorrectiveActionForm != null) {
      dmnFileNm = dmnCorrectiveActionForm.getPath();
    }
    // The flag is read first from the "...Yn" key and then from the "...Value" key. This accepts a
    // request posted by the form as well as one that re-enters with the presenter's own output
    // names. If both are absent it defaults to "No".
    if (gttProcessValue == null) {
      gttProcessValue = ArrayUtil.getString("gttProcessValue", inputParams);
      if (gttProcessValue == null) {
        gttProcessValue = "No";
      }
    }
    // Same two-key fallback and "No" default as the GTT flag above.
    if (kanbanProcessValue == null) {
      kanbanProcessValue = ArrayUtil.getString("kanbanProcessValue", inputParams);
      if (kanbanProcessValue == null) {
        kanbanProcessValue = "No";
      }
    }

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
    // The requested DPR date is only parsed and returned when auto generation is "A". In every
    // other case the key is absent from the output map.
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

    // A non-null "facilityId" overrides "ezfacilityId", so the later key wins when both are sent.
    if (ArrayUtil.getLong("facilityId", user.getNumberLocale(), inputParams) != null)
      ezfacilityId = ArrayUtil.getLong("facilityId", user.getNumberLocale(), inputParams);

    String facilityNm = "";
    // -1 marks "no facility selected". A null id is treated the same way, and neither case
    // triggers a facility lookup.
    if ((ezfacilityId != null) && !(ezfacilityId.longValue() == -1)) {
      try {
        EzFacilityBean ezfacilityBean = FacilityManager.getFacilityBean(ezfacilityId, con, user);
        facilityNm = ezfacilityBean.getFacilityNm();
        outputParams.put("facilityNm", facilityNm);
      } catch (ItemNotFoundException e) {
        // A missing facility is only logged, and "facilityNm" is then left out of the output.
        Debug.println(Debug.WARNING, "No facility for buyer id: " + user.getEzUserContactBean().getEzBuyerId());
      }
    }
    outputParams.put("ezBuyerPrefId", ezBuyerPrefId);

    outputParams.put("ezfacilityId", ezfacilityId);

    String screenNm = ArrayUtil.getString("screenNm", inputParams);
    String titleNm = "PPOSettings";

    outputParams.put("screenNm", screenNm);
    outputParams.put("titleNm", titleNm);

    Collection ezFacilityBeanList = null;
    try {
      EzFacilityFilterBean ezFacilityFilterBean = new EzFacilityFilterBean();

      ezFacilityFilterBean.setEzBuyerId(user.getEzUserContactBean().getEzBuyerId());
      // Only facilities with no buyer supplier attached are listed, active ones only, and they are
      // ordered by name.
      ezFacilityFilterBean.setOpEzBuyerSupplierId(FilterBeanOp.IS_NULL);
      ezFacilityFilterBean.setEzRecordStatusId(new Long(RecordStatusEnum.
          ACTIVE.getId()));

      EzFacilityDao EzFacilityDao = EzDaoFactory.getEzFacilityDao(user);
      // The order is reset before it is set, because the DAO instance may still carry an ordering
      // from an earlier query.
      EzFacilityDao.resetOrderBy();
      EzFacilityDao.setOrderByFacilityNm();
      ezFacilityBeanList = EzFacilityDao.filterLoad(ezFacilityFilterBean, con);
    } catch (ItemNotFoundException e) {
      Debug.println(Debug.WARNING, "No facilities found for buyer id: " + user.getEzUserContactBean().getEzBuyerId());
    }
    outputParams.put("ezFacilityBeanList", ezFacilityBeanList);

    Long ezFacilityId = ArrayUtil.getLong("ezFacilityId", user.getNumberLocale(), inputParams);
    // "selectedFacId" holds the raw "ezFacilityId" request value, taken before the override below
    // is applied.
    outputParams.put("selectedFacId", ezFacilityId);

    Collection col = null;

    // a valid facility from "ezfacilityId"/"facilityId" takes precedence
    if ((ezfacilityId != null) && !(ezfacilityId.longValue() == -1)) {
      ezFacilityId = ezfacilityId;
    }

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

    // A TreeSet removes duplicate buyer supplier ids when several facility supplier rows share
    // one, and keeps the ids sorted.
    TreeSet buyerSupplierIdList = new TreeSet();

    Iterator i = col.iterator();
    while (i.hasNext()) {
      EzFacilitySupplierBean ezFacilitySupplierBean = (EzFacilitySupplierBean)
          i.next();
      buyerSupplierIdList.add(ezFacilitySupplierBean.getEzBuyerSupplierId());
    }
    ezBuyerSupplierFilterBean.addEzBuyerSupplierId(buyerSupplierIdList);
    // The buyer supplier query is limited to the collected ids, to the current buyer, and to
    // active records.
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
    try {

      // Any failure while loading the buyer preferences is only logged. The bean then stays null,
      // which turns off both the per-supplier PPO handling and the preferences id filter below.
      bean = BuyerManager.getEzBuyerPrefsBean( (user.getEzUserContactBean()).getEzBuyerId().longValue(), ezfacilityId.longValue(), user, con);

      // PPO elements set per supplier: collect the facility supplier ids
      if (bean != null && bean.getPpoElementSetLvl() != null &&
          bean.getPpoElementSetLvl().equals("S"))
        facilitySupplierIdList = new ArrayList();
    }
    catch (Exception ex) {
      Debug.println(Debug.WARNING, ex.getMessage());
    }

    Iterator i1 = col.iterator();
    while (i1.hasNext()) {
      EzBuyerSupplierBean ezBuyerSupplierBean = (EzBuyerSupplierBean) i1.next();
      FacilitySupplier facilitySupplier = new FacilitySupplier();
      facilitySupplier.ezBuyerSupplierBean = ezBuyerSupplierBean;
      // Each buyer supplier is matched with its facility supplier rows for the chosen facility. If
      // any one of them has none, the whole list comes back empty.
      Collection ezFacilitySupplierList = null;
      try {

        ezFacilitySupplierList = this.getFacilitySupplierList(ezFacilityId,
            new Long(ezBuyerSupplierBean.getEzBuyerSupplierId()), user, con);
      }
      catch (ItemNotFoundException infe) {
        Debug.println(Debug.WARNING, "No facilitie supplier found for buyer id: " + user.getEzUserContactBean().getEzBuyerId());
        outputParams.put("facilitySupplierlist", new ArrayList());
        return outputParams;
      }

      // isChecked ends true only when the screen's flag is set on every facility supplier row.
      // With no rows at all it stays true. For an unrecognised screenNm, checked remains false, so
      // any row makes isChecked false.
      boolean isChecked = true;
      boolean checked = false;
      Iterator j = ezFacilitySupplierList.iterator();
      while (j.hasNext()) {
        EzFacilitySupplierBean ezFacilitySupplierBean =
            (EzFacilitySupplierBean) j.next();
        // This is overwritten on each pass, so the FacilitySupplier keeps the last row of the
        // list.
        facilitySupplier.facilitySupplierBean = ezFacilitySupplierBean;
        long fsid = ezFacilitySupplierBean.getEzFacilitySupplierId();

        if (bean != null && bean.getPpoElementSetLvl() != null &&
            bean.getPpoElementSetLvl().equals("S")
            ) {
          facilitySupplierIdList.add(new Long(fsid));
        }

        // screenNm selects which Y/N flag of the facility supplier is being summarised.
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

    EzSuppPpoElementsFilterBean ezSuppPpoElementsFilterBean = new
        EzSuppPpoElementsFilterBean();
    // The buyer id is set both as a list entry and as a single value, with an equality operator.
    ezSuppPpoElementsFilterBean.addEzBuyerId(user.getEzUserContactBean().
                                             getEzBuyerId());
    ezSuppPpoElementsFilterBean.setEzBuyerId( (user.getEzUserContactBean()).
                                             getEzBuyerId());
    ezSuppPpoElementsFilterBean.setOpEzBuyerId(FilterBeanOp.IS_EQUAL);
    // The prefs id operator is IS_EQUAL even when no prefs id is set, because the bean failed to
    // load.
    ezSuppPpoElementsFilterBean.setOpEzBuyerPrefsId(FilterBeanOp.IS_EQUAL);
    if (bean != null)
      ezSuppPpoElementsFilterBean.setEzBuyerPrefsId(new Long(bean.getEzBuyerPrefsId()));

    // Supplier PPO elements are limited to the collected facility supplier ids only for level "S"
    // with a real facility. For a -1 facility or any other level, all elements for the buyer and
    // prefs are returned.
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

}
