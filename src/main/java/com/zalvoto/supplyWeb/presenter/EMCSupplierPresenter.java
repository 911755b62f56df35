/*
 * Builds the response maps for the supplier event-monitor screens from the request's form
 * variables, an open database connection and the current user. Most methods pick an
 * EmcTransTypeEnum, either a fixed one or a numeric code from the "emcTransTypeEnum" form value,
 * and pass it to one of the EmcManager list methods. Some then add extra keys: parameter type
 * names, the echoed sub category name, a stacked-bar chart property bean, or feature flags from
 * the user's buyer bean. The PPO lists are loaded, sorted in place by PPO number and then given a
 * map of view-only flags keyed by PPO header id. The class has no fields, so calls share no state
 * between requests.
 */
package com.zalvoto.supplyWeb.presenter;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.emc.EmcEventPgSuppViewBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerContactViewBean;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.emc.EmcBuyerManager;
import com.zalvoto.supplyWeb.emc.EmcManager;
import com.zalvoto.supplyWeb.emc.EmcSmi;
import com.zalvoto.supplyWeb.emc.EmcSupplierManager;
import com.zalvoto.supplyWeb.emc.EmcTrans;
import com.zalvoto.supplyWeb.emc.SupplierEvent;
import com.zalvoto.supplyWeb.model.swEnum.EmcTransTypeEnum;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.ChartPropertyUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.SupplyWebError;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.branerix.supplyWeb.ppo.manager.PpoManager;

import java.sql.Connection;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;

/**
 * This class will create outbound form variables for supply-web event monitor supplier
 * part events using session information or optional form variables (user selections)
 * 
 */

public class EMCSupplierPresenter extends ResponsePresenterImpl {



	/**
	 * Built on request for supplier part events.
	 * 
	 * @param formVariables
	 *            form variables of the request
	 * @param connection
	 *            an open supplywebDB Connection
	 * @param user
	 *            contains user information
	 * 
	 * @return a HashMap with data related to the supplier screen.
	 * @throws SupplyWebMessageException
	 */
	public HashMap listSupplierEvents(HashMap formVariables, Connection connection,
			User user) throws SupplyWebMessageException {
		HashMap responseMap = new HashMap();
		// The supplier events are loaded first because the configurable event list below is
		// derived from this same SupplierEvent, so both keys describe one load.
		SupplierEvent supEvent = EmcSupplierManager.listSupplierEvents(connection, user);

		// "Event" holds the configurable events and "SupplierEvent" holds the raw object they were
		// built from; the screen reads both from the one map.
		responseMap.put("Event", EmcSupplierManager
				.listEmcConfigurableEvents(supEvent, connection, user));
		responseMap.put("SupplierEvent", supEvent);
		return responseMap;
	}

	/**
	 * The release, receipt and PO list methods differ only in the EmcTransTypeEnum they pass; the
	 * manager returns the whole response map, and these methods hand it back unchanged.
	 */
	public HashMap listReleasesPastDue(HashMap formVariables, Connection connection,
			User user) {
		return 	EmcManager.listEmcTrans(EmcTransTypeEnum.REL_PAST_DUE, formVariables, user, connection);
	}

	public HashMap listReleasesDueToday(HashMap formVariables, Connection connection,
			User user) {
		return 	EmcManager.listEmcTrans(EmcTransTypeEnum.REL_DUE_TODAY, formVariables, user, connection);
	}

	public HashMap listReleasesUnviewed(HashMap formVariables, Connection connection,
			User user) throws SupplyWebMessageException, ParseException {
		HashMap responseMap = 	EmcManager.listEmcTrans(EmcTransTypeEnum.REL_UNVIEWED, formVariables, user, connection);
		return responseMap;
	}

	public HashMap listReleasesDueWeek(HashMap formVariables, Connection connection,
			User user) {
		return 	EmcManager.listEmcTrans(EmcTransTypeEnum.REL_DUE_WEEK, formVariables, user, connection);
	}

	
	/**
	 * Unlike the other release lists, the net-change type goes through listEmcTransDataForPc;
	 * showNetChangeChart sends the same type through listEmcTrans.
	 */
	public HashMap listReleasesSupplierNC(HashMap formVariables, Connection connection,
			User user) {
		return  EmcManager.listEmcTransDataForPc(EmcTransTypeEnum.REL_EXCEED_NC, formVariables, user, connection);
	}

	public HashMap listReleasesEmergency(HashMap formVariables, Connection connection,
			User user) {
		return 	EmcManager.listEmcTrans(EmcTransTypeEnum.REL_EMERGENCY, formVariables, user, connection);
	}

	/**
	 * Pending shipments use the listEmcTransDataForNoPG variant rather than listEmcTrans, as the
	 * other shipment, cum schedule, unviewed message and operation lists do.
	 */
	public HashMap listShipmentsPending(HashMap formVariables, Connection connection,
			User user) {
		return 	EmcManager.listEmcTransDataForNoPG(EmcTransTypeEnum.SHP_PENDING, formVariables, user, connection);
	}
	
	

	/**
	 * The "type" form value selects the direction and is echoed back under "type" for the screen.
	 * For example, type=behind loads CUM_SCHEDULE_BEHIND and puts "type"="behind". Any other value
	 * returns the empty map created here.
	 */
	public HashMap listCumSchedules(HashMap formVariables, Connection connection,
			User user) {
		HashMap responseMap = new HashMap();
		String type = ArrayUtil.getString("type", formVariables);
		if (type.equals("ahead")) {
			responseMap =  EmcManager.listEmcTransDataForNoPG(EmcTransTypeEnum.CUM_SCHEDULE_AHEAD, formVariables, user, connection);
			responseMap.put("type", "ahead");
		}
		else if (type.equals("behind")) {
			responseMap =  EmcManager.listEmcTransDataForNoPG(EmcTransTypeEnum.CUM_SCHEDULE_BEHIND, formVariables, user, connection);
			responseMap.put("type", "behind");
		}
		return responseMap;
	}

	public HashMap listShipmentsSendToday(HashMap formVariables, Connection connection,
			User user) {
		return 	EmcManager.listEmcTransDataForNoPG(EmcTransTypeEnum.SHP_ASN_TODAY, formVariables, user, connection);
	}

	public HashMap listShipmentsSendWeek(HashMap formVariables, Connection connection,
			User user) {
		return 	EmcManager.listEmcTransDataForNoPG(EmcTransTypeEnum.SHP_ASN_WEEK, formVariables, user, connection);
	}
	
	public HashMap listReceiptsPubToday(HashMap formVariables, Connection connection,
			User user) {
		return 	EmcManager.listEmcTrans(EmcTransTypeEnum.RCV_PUB_TODAY, formVariables, user, connection);
	}

	public HashMap listReceiptsPubWeek(HashMap formVariables, Connection connection,
			User user) {
		// The weekly receipts list is loaded with the RCV_DUE_WEEK type.
		return 	EmcManager.listEmcTrans(EmcTransTypeEnum.RCV_DUE_WEEK, formVariables, user, connection);
	}

	public HashMap listReceiptsPubWeekDiscrep(HashMap formVariables, Connection connection,
			User user) {
		return 	EmcManager.listEmcTrans(EmcTransTypeEnum.RCV_DISCREPANCY, formVariables, user, connection);
	}

	public HashMap listSuppliersUnviewedMsg(HashMap formVariables, Connection connection,
			User user) {
		return 	EmcManager.listEmcTransDataForNoPG(EmcTransTypeEnum.UNVIEWED_MESSAGES, formVariables, user, connection);
	}

	public HashMap listPOPastDue(HashMap formVariables, Connection connection,
			User user) {
		return 	EmcManager.listEmcTrans(EmcTransTypeEnum.PO_PAST_DUE, formVariables, user, connection);
	}

	public HashMap listPODueToday(HashMap formVariables, Connection connection,
			User user) {
		return 	EmcManager.listEmcTrans(EmcTransTypeEnum.PO_DUE_TODAY, formVariables, user, connection);
	}

	public HashMap listPODueWeek(HashMap formVariables, Connection connection,
			User user) {
		return 	EmcManager.listEmcTrans(EmcTransTypeEnum.PO_DUE_WEEK, formVariables, user, connection);
	}

	public HashMap listPOUnviewed(HashMap formVariables, Connection connection,
			User user) {
		return 	EmcManager.listEmcTrans(EmcTransTypeEnum.PO_UNVIEWED, formVariables, user, connection);
	}

	public HashMap listPORejectsWeek(HashMap formVariables, Connection connection,
			User user) {
		return 	EmcManager.listEmcTrans(EmcTransTypeEnum.PO_REJECTED, formVariables, user, connection);
	}

	public HashMap listPOBOWeek(HashMap formVariables, Connection connection,
			User user) {
		return 	EmcManager.listEmcTrans(EmcTransTypeEnum.PO_BACKORDER, formVariables, user, connection);
	}
	
	/**
	 * The warning and severe operation lists share the same loader and differ only in the type
	 * passed.
	 */
	public HashMap listOPoperExceedsWarn(HashMap formVariables, Connection connection,
			User user) {
		HashMap responseMap =  EmcManager.listEmcTransDataForNoPG(EmcTransTypeEnum.OP_OPER_EXCEEDS_WARN, formVariables, user, connection);
		return responseMap;
	}
	
	
	public HashMap listOPoperExceedsSevere(HashMap formVariables, Connection connection,
			User user) {
		HashMap responseMap =  EmcManager.listEmcTransDataForNoPG(EmcTransTypeEnum.OP_OPER_EXCEEDS_SEVERE, formVariables, user, connection);
		return responseMap;
	}
	
	
	/**
	 * Built on request for billing and invoicing part events by subCategory type.
	 * 
	 * @param formVariables
	 *            [emcTransTypeEnum] and [subCatNm] values
	 * @param connection
	 *            an open supplywebDB Connection
	 * @param user
	 *            contains user information
	 * 
	 * @return a HashMap with data related to the supplier billing and invoicing screen.
	 */

	public HashMap listSupplierBilInvEvents(HashMap formVariables, Connection connection,
			User user) {
		// The "emcTransTypeEnum" form value is a numeric code. A value that is not a decimal long
		// makes Long.parseLong throw NumberFormatException before anything is loaded.
		String emcTransType = ArrayUtil.getString("emcTransTypeEnum", formVariables);
		EmcTransTypeEnum emcTransTypeEnum = EmcTransTypeEnum
				.getEmcTransTypeEnum(Long.parseLong(emcTransType));
		// Billing events use the NoPG loader. The dmn, dpr and ppap methods below run the same
		// steps but load through listEmcTrans instead.
		HashMap responseMap = EmcManager.listEmcTransDataForNoPG(emcTransTypeEnum, formVariables,
				user, connection);
		// The parameter type names for the chosen type are added so the screen can label the event
		// parameters. The enum itself is stored too, for links back to this list.
		responseMap.put("emcParamTypeNameTcdColl", EmcManager.getEmcParamTypeNameTcds(
				emcTransTypeEnum, connection));
		responseMap.put("emcTransTypeEnum", emcTransTypeEnum);
		// subCatNm is only echoed back unchanged; it does not filter the loaded events.
		String subCatNm = ArrayUtil.getString("subCatNm", formVariables);

		responseMap.put("subCatNm", subCatNm);
		return responseMap;

	}
	
	
	/**
	 * Remittance events go through exactly the same steps and keys as listSupplierBilInvEvents.
	 */
	public HashMap listSupplierRemAdvEvents(HashMap formVariables, Connection connection,
			User user) {
		String emcTransType = ArrayUtil.getString("emcTransTypeEnum", formVariables);
		EmcTransTypeEnum emcTransTypeEnum = EmcTransTypeEnum
				.getEmcTransTypeEnum(Long.parseLong(emcTransType));
		HashMap responseMap = EmcManager.listEmcTransDataForNoPG(emcTransTypeEnum, formVariables,
				user, connection);
		responseMap.put("emcParamTypeNameTcdColl", EmcManager.getEmcParamTypeNameTcds(
				emcTransTypeEnum, connection));
		responseMap.put("emcTransTypeEnum", emcTransTypeEnum);
		String subCatNm = ArrayUtil.getString("subCatNm", formVariables);

		responseMap.put("subCatNm", subCatNm);
		return responseMap;

	}
	
	
	public HashMap listSupplierProdInvoiceEvents(HashMap formVariables, Connection connection,
			User user) {
		// Production invoices reuse the billing method whole, so the response carries the same
		// keys, including the echoed subCatNm.
		return listSupplierBilInvEvents(formVariables, connection, user);
	}
		
	/**
	 * Built on request for supplier dmn part events.
     *
	 * @param formVariables
	 * @param connection
	 *            an open supplywebDB Connection
	 * @param user
	 * 			stores current user data
	 * 
	 * @return a HashMap with data related to the supplier dmn screen.
	 * 
	 */

	public HashMap listSupplierDmnEvents(HashMap formVariables, Connection connection,
			User user) {
		// Same steps as the billing method, but the list comes from listEmcTrans.
		String emcTransType = ArrayUtil.getString("emcTransTypeEnum", formVariables);
		EmcTransTypeEnum emcTransTypeEnum = EmcTransTypeEnum
				.getEmcTransTypeEnum(Long.parseLong(emcTransType));
		HashMap responseMap = EmcManager.listEmcTrans(emcTransTypeEnum, formVariables,
				user, connection);
		responseMap.put("emcParamTypeNameTcdColl", EmcManager.getEmcParamTypeNameTcds(
				emcTransTypeEnum, connection));
		responseMap.put("emcTransTypeEnum", emcTransTypeEnum);
		String subCatNm = ArrayUtil.getString("subCatNm", formVariables);

		responseMap.put("subCatNm", subCatNm);
		return responseMap;

	}
	
	
	/**
	 * Built on request for supplier dpr part events.
     *
	 * @param formVariables
	 * @param connection
	 *            an open supplywebDB Connection
	 * @param user
	 * 			stores current user data
	 * 
	 * @return a HashMap with data related to the supplier dpr screen.
	 */

	public HashMap listSupplierDprEvents(HashMap formVariables, Connection connection,
			User user) {
		// The dpr list follows the dmn method step for step, with only the type code coming from
		// the form.
		String emcTransType = ArrayUtil.getString("emcTransTypeEnum", formVariables);
		EmcTransTypeEnum emcTransTypeEnum = EmcTransTypeEnum
				.getEmcTransTypeEnum(Long.parseLong(emcTransType));
		HashMap responseMap = EmcManager.listEmcTrans(emcTransTypeEnum, formVariables,
				user, connection);
		responseMap.put("emcParamTypeNameTcdColl", EmcManager.getEmcParamTypeNameTcds(
				emcTransTypeEnum, connection));
		responseMap.put("emcTransTypeEnum", emcTransTypeEnum);
		String subCatNm = ArrayUtil.getString("subCatNm", formVariables);

		responseMap.put("subCatNm", subCatNm);
		return responseMap;

	}
	
	/**
	 * Built on request for supplier ppap part events.
     *
	 * @param formVariables
	 * @param connection
	 *            an open supplywebDB Connection
	 * @param user
	 * 			stores current user data
	 * 
	 * @return a HashMap with data related to the supplier ppap screen.
	 */

	public HashMap listSupplierPpapEvents(HashMap formVariables, Connection connection,
			User user) {
		// The ppap list follows the same pattern: parse the type code, load through listEmcTrans,
		// then add the parameter names, the enum and subCatNm.
		String emcTransType = ArrayUtil.getString("emcTransTypeEnum", formVariables);
		EmcTransTypeEnum emcTransTypeEnum = EmcTransTypeEnum
				.getEmcTransTypeEnum(Long.parseLong(emcTransType));
		HashMap responseMap = EmcManager.listEmcTrans(emcTransTypeEnum, formVariables,
				user, connection);
		
		responseMap.put("emcParamTypeNameTcdColl", EmcManager.getEmcParamTypeNameTcds(
				emcTransTypeEnum, connection));
		responseMap.put("emcTransTypeEnum", emcTransTypeEnum);
		String subCatNm = ArrayUtil.getString("subCatNm", formVariables);

		responseMap.put("subCatNm", subCatNm);
		return responseMap;
	}

   
	public HashMap listSupplierSMIEvents(HashMap formVariables, Connection connection,
			User user) throws ParseException {
		HashMap responseMap = new HashMap();

		// The SMI screen is built here rather than by an EmcManager list method, because
		// consecutive events are grouped into EmcSmi counts.
		String emcTransType = ArrayUtil.getString("emcTransTypeEnum", formVariables);
		EmcTransTypeEnum emcTransTypeEnum = EmcTransTypeEnum
				.getEmcTransTypeEnum(Long.parseLong(emcTransType));

		// Get subCategory subCatNm
		String subCatNm = ArrayUtil.getString("subCatNm", formVariables);
		
		// listSize is read from the "lqc" form value, while pageLength is read from "listSize"
		// below. Both are parsed with the user's number locale.
		Integer listSize = ArrayUtil.getInteger("lqc", user.getNumberLocale(),
		formVariables);
		
		Integer pageToDisplay = ArrayUtil.getInteger("pageToDisplay", user.getNumberLocale(),
				formVariables);
		// A missing page number defaults to the first page.
		if(pageToDisplay == null){
			pageToDisplay = new Integer(1);
		}

		Integer pageLength = ArrayUtil.getInteger("listSize", user.getNumberLocale(),
				formVariables);

		
		// Loads every supplier view bean for this type's code and the user's contact bean. The
		// grouping below relies on the order they come back in.
		Collection emcTransColl = EmcManager.loadEmcEventPgSupplierViewBeans(emcTransTypeEnum
				.getLong(), user.getEzUserContactBean(), user, connection);
		
		
		// group consecutive beans of the same facility, ship-to and buyer supplier and count them
		EmcSmi emcSmi = new EmcSmi();
		// The key of the current group. The grouping merges only consecutive beans with the same
		// facility, ship-to and buyer supplier, so order matters. For example, keys A, A, B, A
		// give three groups: A with count 2, B with 1 and A with 1.
		String facShipBs1 = "";
		Collection suppViewBeans = new ArrayList();
		if(emcTransColl.size() > 0 && emcTransColl != null){
			for (Iterator transIter = emcTransColl.iterator(); transIter.hasNext();) {
				EmcEventPgSuppViewBean viewBean = (EmcEventPgSuppViewBean) transIter.next();
				// The group key is the concatenated string forms of the facility, ship-to and
				// buyer supplier ids.
				String facShipBs2 = new StringBuffer().append(viewBean.getEzFacilityId().toString()).append(
				viewBean.getEzShipToId().toString()).append(viewBean.getEzBuyerSupplierId().toString()).toString();
				if (facShipBs1.equals(facShipBs2))
				{
					// emcSmi still refers to the group already added to suppViewBeans, so
					// increasing its count here updates that list entry.
					emcSmi.smiCount++;
				}
				else{
					facShipBs1 = facShipBs2;
					// A new group is added to the list at once with a count of 1; later matching
					// beans increase that same object.
					emcSmi = new EmcSmi();
					emcSmi.eventPgSuppBean = viewBean;
					emcSmi.smiCount = 1;
					suppViewBeans.add(emcSmi);
				}
	
			}
		}
		
		// smiList holds one EmcSmi per run of equal keys, and loadQueryCount is the number of
		// groups, not the number of beans. The current page number is always 1, and loadCount is a
		// fixed value.
		responseMap.put("smiList", suppViewBeans);
		responseMap.put("pageToDisplay", pageToDisplay);
		responseMap.put("pageLength", pageLength);
		responseMap.put("listSize", listSize);
		responseMap.put("emcTransTypeEnum", emcTransTypeEnum);
		responseMap.put("loadCount", new Integer (999));
		responseMap.put("loadQueryCount", new Integer (suppViewBeans.size()));
		responseMap.put("currentPageNumber", new Integer(1));
		responseMap.put("subCatNm", subCatNm);
		return responseMap;
	}
	
	public HashMap getContact(final HashMap formVariables, Connection connection, User user)
			throws ParseException
			{
		// The "b" form value carries the buyer id, parsed with the user's number locale.
		Long buyerId = ArrayUtil.getLong("b", user.getNumberLocale(), formVariables);
		EzBuyerContactViewBean contactViewBean;
		// Without a buyer id, the transaction id from the form is logged, and a SupplyWebError
		// with code 15000 is thrown instead of returning a map.
		if (buyerId == null) {
			Debug.println(Debug.ERROR, "Unknown buyer id for ev_emc_trans_id "
					+ ArrayUtil.getString("transId", formVariables));
			throw new SupplyWebError(15000);
		}
		
		try {
			// If the buyer contact is not found, an empty EzBuyerContactViewBean is used, so
			// "contact" is present in every response this method returns.
			contactViewBean = EmcBuyerManager.getBuyerContactViewBean(buyerId, user, connection);
		} catch (ItemNotFoundException itemNotFoundException) {
			contactViewBean = new EzBuyerContactViewBean();
		}
		
		HashMap responseMap = new HashMap();
		responseMap.put("contact", contactViewBean);
		
		return responseMap;
			}

	public HashMap listPfOpenAuthorizations(
			HashMap formVariables, Connection con, User user)
			throws SupplyWebMessageException {
		// Premium freight open authorizations are built entirely by EmcManager, which also builds
		// the response map.
		return EmcManager.getPremiumFreightOpenAuthData(formVariables, con, user);
	}
	
	/**
	 * Each chart method puts "supplierEvent" from its own EmcSupplierManager chart call and a
	 * "chart.StackedBar" property bean for the user's locale.
	 */
	public HashMap showReceiptChart(HashMap inputParams, Connection connection, User user){
		HashMap outputParams = new HashMap();
		outputParams.put("supplierEvent", EmcSupplierManager.listReceiptsChartEvents(connection, user));
		outputParams.put("chartPropertyBean", ChartPropertyUtil.loadChartPropertyBean("chart.StackedBar", user.getLocale()));
		return outputParams;
	}

	public HashMap showPurchaseOrderChart(HashMap inputParams, Connection connection, User user){
		HashMap outputParams = new HashMap();
		outputParams.put("supplierEvent", EmcSupplierManager.listPurchaseOrdersChartEvents(connection, user));
		outputParams.put("chartPropertyBean", ChartPropertyUtil.loadChartPropertyBean("chart.StackedBar", user.getLocale()));
		return outputParams;
	}
	
	public HashMap showShipmentChart(HashMap inputParams, Connection connection, User user){
		HashMap outputParams = new HashMap();
		outputParams.put("supplierEvent", EmcSupplierManager.listShipmentsChartEvents(connection, user));
		outputParams.put("chartPropertyBean", ChartPropertyUtil.loadChartPropertyBean("chart.StackedBar", user.getLocale()));
		return outputParams;
	}

	public HashMap showReleasesChart(HashMap inputParams, Connection connection, User user){
		HashMap outputParams = new HashMap();
		outputParams.put("supplierEvent", EmcSupplierManager.listReleasesChartEvents(connection, user));
		// pfEnabled is unboxed with booleanValue without a null check, so the buyer bean must hold
		// a value here, unlike the flags that follow.
		outputParams.put("pfEnabled", user.getEzBuyerBean().getPfEnabledYn().booleanValue());
		// A null or false SMI setting both store Boolean.FALSE. The null check must come first,
		// because the second test unboxes the value.
		if(user.getEzBuyerBean().getSmiEnabledYn()!=null&&user.getEzBuyerBean().getSmiEnabledYn()){
			outputParams.put("smiEnabled", user.getEzBuyerBean().getSmiEnabledYn().booleanValue());
		}else{
			outputParams.put("smiEnabled", Boolean.FALSE);
		}
		outputParams.put("chartPropertyBean", ChartPropertyUtil.loadChartPropertyBean("chart.StackedBar", user.getLocale()));
		return outputParams;
	}

	public HashMap showProbReportingChart(HashMap inputParams, Connection connection, User user){
		HashMap outputParams = new HashMap();
		outputParams.put("supplierEvent", EmcSupplierManager.listProbReportingChartEvents(connection, user));
		// Each problem-reporting flag falls back to Boolean.FALSE when the buyer bean holds null,
		// so the chart page gets a Boolean for dmnEnabled, dprEnabled and ppapEnabled.
		if(user.getEzBuyerBean().getDmnEnabledYn()!=null){
			outputParams.put("dmnEnabled", user.getEzBuyerBean().getDmnEnabledYn());
		}else{
			outputParams.put("dmnEnabled", Boolean.FALSE);
		}
		if(user.getEzBuyerBean().getDprEnabledYn()!=null){
			outputParams.put("dprEnabled", user.getEzBuyerBean().getDprEnabledYn());
		}else{
			outputParams.put("dprEnabled", Boolean.FALSE);
		}
		if(user.getEzBuyerBean().getPpapEnabledYn()!=null){
			outputParams.put("ppapEnabled", user.getEzBuyerBean().getPpapEnabledYn());
		}else{
			outputParams.put("ppapEnabled", Boolean.FALSE);
		}
		
		outputParams.put("chartPropertyBean", ChartPropertyUtil.loadChartPropertyBean("chart.StackedBar", user.getLocale()));
		return outputParams;
	}

	public HashMap showBillingChart(HashMap inputParams, Connection connection, User user){
		HashMap outputParams = new HashMap();
		outputParams.put("supplierEvent", EmcSupplierManager.listBillingChartEvents(connection, user));
		// The billing, remittance and production invoice flags use the same null-to-FALSE
		// fallback.
		if(user.getEzBuyerBean().getSelfBillingEnabledYn()!=null){
			outputParams.put("billingEnabled", user.getEzBuyerBean().getSelfBillingEnabledYn());
		}else{
			outputParams.put("billingEnabled", Boolean.FALSE);
		}
		if(user.getEzBuyerBean().getRemittanceEnabledYn()!=null){
			outputParams.put("remitEnabled", user.getEzBuyerBean().getRemittanceEnabledYn());
		}else{
			outputParams.put("remitEnabled", Boolean.FALSE);
		}
		if(user.getEzBuyerBean().getInvoiceEnabledYn()!=null){
			outputParams.put("productionInvoiceEnabled", user.getEzBuyerBean().getInvoiceEnabledYn());
		}else{
			outputParams.put("productionInvoiceEnabled", Boolean.FALSE);
		}
		
		outputParams.put("chartPropertyBean", ChartPropertyUtil.loadChartPropertyBean("chart.StackedBar", user.getLocale()));
		return outputParams;
	}

	public HashMap showNetChangeChart(HashMap inputParams, Connection connection, User user){
		// The net-change chart returns the full REL_EXCEED_NC transaction map from listEmcTrans
		// instead of a chart bean.
		return 	EmcManager.listEmcTrans(EmcTransTypeEnum.REL_EXCEED_NC, inputParams, user, connection);
	}
	
	
	public HashMap listPPOPastDue(final HashMap formVariables,
			final Connection connection, final User user) {

		// PPO lists are loaded, sorted by PPO number in place, and then given view-only flags. The
		// cancelled and response-required lists below follow the same three steps.
		final HashMap transList = EmcManager.listEmcTrans(
				EmcTransTypeEnum.PPO_PAST_DUE, formVariables, user, connection);
		
		// sort on the ppo number
		sortPPOs(transList);
		
		// Flags are keyed by PPO header id rather than list position, so they still match after
		// sorting.
		addViewOnlyFlag(transList, user, connection);
		return transList;
	}
	
	public HashMap listPPOResponseRequired(final HashMap formVariables,
			final Connection connection, final User user) {

		// The response-required list is sorted and flagged the same way as the past-due list.
		final HashMap transList = EmcManager.listEmcTrans(
				EmcTransTypeEnum.PPO_CUSTOMER_RESPONSE_REQUIRED,
				formVariables, user, connection);
		
		// sort on the ppo number
		sortPPOs(transList);
		
		addViewOnlyFlag(transList, user, connection);
		return transList;
	}
	
	public HashMap listPPOCancelledbyCustomer(final HashMap formVariables,
			final Connection connection, final User user) {

		// The cancelled list is sorted and flagged the same way as the past-due list.
		final HashMap transList = EmcManager.listEmcTrans(
				EmcTransTypeEnum.PPO_CANCELLED_BY_CUSTOMER,
				formVariables, user, connection);
		
		// sort on the ppo number
		sortPPOs(transList);
		
		
		addViewOnlyFlag(transList, user, connection);
		return transList;
	}
	
	/**
	 *  add view only flags to response map so supplier screen can audit their
	 *  access correctly
	 *  
	 * @param responseHash
	 * @param user
	 * @param conn
	 */
	private void addViewOnlyFlag(final HashMap responseHash, final User user, final Connection conn){
		
		// The manager's list is read from "transList" and must be an ArrayList for this cast.
		final ArrayList transList = (ArrayList) responseHash.get("transList");
		final HashMap viewOnlyFlags = new HashMap();
		
		if (transList != null) {
			// for each ppo header event determine the user access
			for (final Iterator iter = transList.iterator(); iter.hasNext();) {
				final EmcTrans emcTrans = (EmcTrans) iter.next();
				
				// The header id is kept as a string in the transaction's params and parsed before
				// PpoManager is asked.
				final String ppoHeaderStr = (String)emcTrans.params.get("PpoHeaderId");
				
				// The "Y" default is never stored: a transaction without a PpoHeaderId adds no
				// entry, so the screen finds no flag for it.
				String viewOnly = "Y"; // if no header then can't do anything
				
				if(ppoHeaderStr != null){
					// Several transactions with the same header id ask PpoManager again and
					// overwrite the same key.
					final Long ppoHeaderId = Long.valueOf(ppoHeaderStr);
					
					viewOnly = PpoManager.isViewOnly(ppoHeaderId.longValue(), user, conn) ? "Y" : "N";
					
					// Values are "Y" when PpoManager reports view-only access for this user and
					// "N" otherwise.
					viewOnlyFlags.put(ppoHeaderId, viewOnly);
				}
			}
		}
			
		// viewOnlyFlags is added even when there is no transList; in that case it is an empty map.
		responseHash.put("viewOnlyFlags", viewOnlyFlags);
	}
	
	/**
	 * sort list on ppo number, ignoring case
	 * 
	 * @param responseHash
	 */
	private void sortPPOs(final HashMap responseHash){
		// Sorts the "transList" ArrayList in place; every entry needs a "PPONO" string in its
		// params.
		final ArrayList transList = (ArrayList) responseHash.get("transList");
		if (transList != null) {
			Collections.sort(transList, new Comparator() {
				   public int compare(final Object o1, final Object o2) {
				   
					   final EmcTrans s1 = (EmcTrans) o1;
					   final String no1 = (String)s1.params.get("PPONO");
					   
					   final EmcTrans s2 = (EmcTrans) o2;
					   final String no2 = (String)s2.params.get("PPONO");
					   
					   // The comparison goes character by character, ignoring case, not by number.
					   // For example, "ab10" sorts before "AB9" because '1' is less than '9'.
					   return no1.compareToIgnoreCase(no2);
				   }});
			responseHash.put("transList", transList);
		}
	}


}
