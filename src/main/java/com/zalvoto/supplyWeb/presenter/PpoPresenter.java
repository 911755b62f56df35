/*
 * Backs the PPO screens: each public method takes a map of request parameters, a database
 * connection and the user, and returns a new map of beans or rendered content for the page. Most
 * methods first run a PpoSecurityCheckDelegate check and throw SupplyWebMessageException(100223)
 * when it fails. Some methods write default ids or settings into inputParams before the check, so
 * the check and later builders read those values. Data comes from WebPpoFacade, WebConsoleFacade,
 * PpoManager and the DAO factories. List, console, download and print methods render XML through
 * an AbstractXmlBuilder in a fixed order: construct, validateInputParams, build, toString.
 * showCreatePpo gets its supplier, facility and ship-to lists from the private
 * getPpoHeaderDropdowns; the other methods map a not-found lookup either to a logged skip or to a
 * message exception.
 */
package com.zalvoto.supplyWeb.presenter;

import com.zalvoto.supplyWeb.account.BuyerCharacteristicsManager;
import com.zalvoto.supplyWeb.account.BuyerSupplierManager;
import com.zalvoto.supplyWeb.account.Facility;
import com.zalvoto.supplyWeb.account.FacilitySupplier;
import com.zalvoto.supplyWeb.account.FacilitySupplierManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerCharsBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzContactInfoBean;
import com.zalvoto.supplyWeb.dao.ez.EzContactInfoFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilitySupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzOrderMeasureTypeBean;
import com.zalvoto.supplyWeb.dao.ez.EzOrderMeasureTypeFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipToBean;
import com.zalvoto.supplyWeb.dao.in.InCurrencyBean;
import com.zalvoto.supplyWeb.dao.po.PoDaoFactory;
import com.zalvoto.supplyWeb.dao.po.PoHeaderBean;
import com.zalvoto.supplyWeb.dao.ppo.PpoAdjustmentBean;
import com.zalvoto.supplyWeb.dao.ppo.PpoAdjustmentFilterBean;
import com.zalvoto.supplyWeb.dao.ppo.PpoDaoFactory;
import com.zalvoto.supplyWeb.dao.ppo.PpoDeliverScheduleBean;
import com.zalvoto.supplyWeb.dao.ppo.PpoDeliverScheduleFilterBean;
import com.zalvoto.supplyWeb.dao.ppo.PpoDetailBean;
import com.zalvoto.supplyWeb.dao.ppo.PpoDetailFilterBean;
import com.zalvoto.supplyWeb.dao.ppo.PpoHeaderBean;
import com.zalvoto.supplyWeb.dao.ppo.PpoHeaderMappingBean;
import com.zalvoto.supplyWeb.dao.ppo.PpoHeaderMappingFilterBean;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.model.swEnum.ContactMethodEnum;
import com.zalvoto.supplyWeb.model.swEnum.UserTypeEnum;
import com.zalvoto.supplyWeb.securityvalidate.PpoSecurityCheckDelegate;
import com.zalvoto.supplyWeb.securityvalidate.account.UserUtil;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.CurrencyManager;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.Message;
import com.zalvoto.supplyWeb.util.SupplyWebError;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;
import com.zalvoto.supplyWeb.util.TcdHolder;
import com.zalvoto.supplyWeb.xmlBuilder.AbstractXmlBuilder;
import com.zalvoto.supplyWeb.xmlBuilder.PpoConsoleListBuilder;
import com.zalvoto.supplyWeb.xmlBuilder.PpoDocumentBuilder;
import com.zalvoto.supplyWeb.xmlBuilder.PpoDownloadBuilder;
import com.zalvoto.supplyWeb.xmlBuilder.PpoMangementListBuilder;
import com.branerix.supplyWeb.flexfield.FlexFieldRelatedElementEnum;
import com.branerix.supplyWeb.flexfield.facade.DisplayFacade;
import com.branerix.supplyWeb.ppo.facade.WebConsoleFacade;
import com.branerix.supplyWeb.ppo.facade.WebPpoFacade;
import com.branerix.supplyWeb.ppo.manager.PpoManager;
import com.branerix.supplyWeb.ppo.to.ConsoleFilterTO;
import com.branerix.supplyWeb.ppo.to.PONegotiateTO;
import com.branerix.supplyWeb.ppo.to.PpoAdjustmentTO;
import com.branerix.supplyWeb.ppo.to.PpoDeliverScheduleTO;
import com.branerix.supplyWeb.ppo.to.PpoLineItemDetailTO;
import com.branerix.supplyWeb.ppo.to.PpoTO;

import java.sql.Connection;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.SortedMap;
import java.util.Stack;
import java.util.TreeMap;

/**
 * Class     : PpoPresenter
 * Description  : This class is calling the model classes for the data
 *                manipulation. 
 */


public class PpoPresenter extends ResponsePresenterImpl {

	/**
	 * Method to display create PPO  page, to create and update PPO header information. 

	 * @param inputParams - inputParams object holds HttpServletRequest 
	 * 						request parameters into one object.
	 * 
	 * @param conn - the connection
	 * @param user - the user information
	 *
	 * @return outputParams - object which keeps information in a hashmap and
	 * 						  is used to pass data between servlet and jsps.
	 * 		
	 * @exception SupplyWebMessageException
	 * @exception ParseException 
	 */

	public HashMap showCreatePpo(HashMap inputParams, Connection conn,  User user) 
		throws SupplyWebMessageException, ParseException {
		// The method fills a fresh output map. It also changes inputParams: ezBuyerId or
		// ezBuyerSupplierId get defaults, and ppoNumber is set once a number is generated.
		HashMap outputParams = new HashMap();
		
		// The user type picks which relation is defaulted and checked: buyers by their buyer id,
		// suppliers by their buyer-supplier id.
		if (UserUtil.isBuyer(user)) {
			//Default the buyerId if not on the input params
			if (ArrayUtil.getLongId("ezBuyerId", inputParams)==null || 
					ArrayUtil.getLongId("ezBuyerId", inputParams).longValue() == -1) {
				// The default goes into inputParams because ppoBuyerSecurityCheck reads the id
				// from that map. A missing id or -1 becomes the logged-in buyer's own id before
				// the check.
				inputParams.put("ezBuyerId", new Long(user.getEzBuyerBean().getEzBuyerId()));
			}  
			boolean securityCheck;
			// A false result stops the request before any PPO data is loaded.
			securityCheck = PpoSecurityCheckDelegate.getInstance().ppoBuyerSecurityCheck(inputParams, user, conn);
			if (!securityCheck) {
				throw new SupplyWebMessageException(100223);
			}
		} else if (UserUtil.isSupplier(user)) {
			//Default the buyerSupplierId if not on the input params
			if (ArrayUtil.getLongId("ezBuyerSupplierId", inputParams)==null || 
					ArrayUtil.getLongId("ezBuyerSupplierId", inputParams).longValue() == -1) {
				// Same defaulting for suppliers: a missing id or -1 becomes the user's own
				// buyer-supplier id, so ppoBuyerSupplierSecurityCheck tests that relation.
				inputParams.put("ezBuyerSupplierId", new Long(user.getEzBuyerSupplierBean().getEzBuyerSupplierId()));
			}
			boolean securityCheck;
			securityCheck = PpoSecurityCheckDelegate.getInstance().ppoBuyerSupplierSecurityCheck(inputParams, user, conn);
			if (!securityCheck) {
				throw new SupplyWebMessageException(100223);
			}
		}
		Debug.println(Debug.INFO, "Enter PpoPresenter.showCreatePpo().....");
		
		// One facade instance serves the header, detail, adjustment, unit-of-measure, part-list
		// and PPO-number lookups below.
		WebPpoFacade webPpoFacade = new WebPpoFacade();
		//Carry over a header bean already on the input params, with its flex fields, adjustments and details
		if(inputParams.containsKey("ppoHeaderBean")){
			// A re-posted header bean and its collections are copied as they are. A database load
			// in the edit branch overwrites ppoHeaderBean and ppoDetailBeanColl. The new-header
			// block at the end is skipped whenever inputParams holds this key.
			outputParams.put("ppoHeaderBean", inputParams.get("ppoHeaderBean"));
			
			outputParams.put("FlexFieldParms", inputParams.get("FlexFieldParms"));
			outputParams.put("ppoAdjustmentBeanColl", inputParams.get("ppoAdjustmentBeanColl"));
			outputParams.put("ppoDetailBeanColl", inputParams.get("ppoDetailBeanColl"));
		}
	
		// A missing mode becomes "add". Any posted mode is passed on unchanged.
		String mode = ArrayUtil.getString("mode", inputParams);
		if(mode == null){
			outputParams.put("mode", "add");
		}else{
			outputParams.put("mode", mode);
		}
		//If ppoHeaderId is null or -1 (a new one's key) then it is an add else it is an edit
		Long ppoHeaderId = ArrayUtil.getLongId("ppoHeaderId", inputParams);
		// Only a positive header id loads from the database; null, 0 and -1 all take the add path.
		if(ppoHeaderId != null && ppoHeaderId.longValue() > 0){
			//If this is an edit case then load the ppoHeaderBean
			new PpoManager();
			Collection ppoDetailSchedulesColl = null;
			
			boolean securityFlag;
			// The header-level check runs in addition to the buyer or supplier check above,
			// because an edit touches a specific PPO.
			securityFlag = PpoSecurityCheckDelegate.getInstance().ppoHdrSecurityCheck(inputParams, user, conn);
			if (!securityFlag) {
				throw new SupplyWebMessageException(100223);
			}
			
			PpoDetailFilterBean ppoDetailFilterBean = new PpoDetailFilterBean();
			PpoAdjustmentFilterBean ppoAdjustmentFilterBean = new PpoAdjustmentFilterBean();
			ppoDetailFilterBean.setPpoHeaderId(ppoHeaderId);
			ppoAdjustmentFilterBean.setPpoHeaderId(ppoHeaderId);
			// The IS_NULL operator on the detail id limits the adjustment query to rows not tied
			// to a line item, which are the header adjustments.
			ppoAdjustmentFilterBean.setOpPpoDetailId(FilterBeanOp.IS_NULL);
			
			// Both maps are keyed by the detail id as a Long. The first holds the number of
			// delivery schedules per line, the second the total scheduled quantity. A line whose
			// schedule lookup throws ItemNotFoundException gets no entry in either map.
			HashMap ppoDetailSchedulesHm = new HashMap();
			HashMap ppoDetailScheduleSumHm = new HashMap();
			try {
				// If the header or its details are not found, the outer catch logs it and the loop
				// is skipped. The two schedule maps are still put, empty.
				PpoHeaderBean ppoHeaderBean = webPpoFacade.loadHeaderBean(ppoHeaderId, conn);
				outputParams.put("ppoHeaderBean", ppoHeaderBean);
				Collection ppoDetailBeanColl  = webPpoFacade.loadDetailBeanList(ppoDetailFilterBean, conn);
				outputParams.put("ppoDetailBeanColl", ppoDetailBeanColl);
				
				Iterator i = ppoDetailBeanColl.iterator();
				while (i.hasNext()) {
					// The sum restarts at zero for each line. For example, schedules of 10 and 5.5
					// give a count of 2 and a sum of 15.5 for that detail id.
					Double totalSchduleQty=  new Double (0);
					PpoDetailBean ppoDetailBean = (PpoDetailBean) i.next();
					PpoDeliverScheduleFilterBean ppoDeliverScheduleFilterBean = new PpoDeliverScheduleFilterBean();
					ppoDeliverScheduleFilterBean.setPpoDetailId(new Long (ppoDetailBean.getPpoDetailId()));
					
					try{
						// This inner try lets one line without schedules be skipped while the loop
						// goes on with the remaining lines.
						ppoDetailSchedulesColl = PpoManager.getPpoLineItemSchedule(ppoDeliverScheduleFilterBean, conn);
						ppoDetailSchedulesHm.put(new Long(ppoDetailBean.getPpoDetailId()), new Long(ppoDetailSchedulesColl.size()));
						Debug.println(Debug.INFO, "SchedCount: " + ppoDetailSchedulesColl.size());
						Iterator iter = ppoDetailSchedulesColl.iterator();
						while (iter.hasNext()){
							PpoDeliverScheduleBean ppoDeliverScheduleBean = (PpoDeliverScheduleBean)iter.next();
							totalSchduleQty = new Double (totalSchduleQty.doubleValue() + ppoDeliverScheduleBean.getDeliverQtyAm().doubleValue());
						}
						ppoDetailScheduleSumHm.put(new Long(ppoDetailBean.getPpoDetailId()), totalSchduleQty);
					}catch (ItemNotFoundException infexp){
						Debug.println(Debug.INFO, "Schedules Not Found for Header or Detail: " + infexp.getMessage());							
					}
				}
			}catch (ItemNotFoundException infexp){
				Debug.println(Debug.INFO, "Item Not Found for Header or Detail: " + infexp.getMessage());
			}
			// The schedule maps are put even when empty, so the page always finds both keys in the
			// edit case.
			outputParams.put("ppoDetailSchedulesHm",ppoDetailSchedulesHm);
			outputParams.put("ppoDetailScheduleSumHm",ppoDetailScheduleSumHm);
			
			//load the header adjustments
			try {
				// This separate try means missing header adjustments do not affect the details and
				// schedules already loaded.
				Collection ppoAdjustmentBeanColl = webPpoFacade.loadAdjustmentBeanList(ppoAdjustmentFilterBean, conn);
				outputParams.put("ppoAdjustmentBeanColl", ppoAdjustmentBeanColl);
			} catch (ItemNotFoundException infe) {
				Debug.println(Debug.INFO, "No Header Adjustments found");
			}
		} 
		
		// ezFacilityId is parsed with the user's number locale. It may be null here and is
		// defaulted after the dropdowns load.
		Long ezFacilityId = ArrayUtil.getLong("ezFacilityId", user.getNumberLocale(), inputParams);
		
		//load the dropdowns
		Collection messageList = (Collection)ArrayUtil.getObject("messageList", inputParams);
		if (messageList==null) {
			messageList = new ArrayList();
		}
		//Need to have try/catch here to retain inputs and display error messages
		try {
			// getPpoHeaderDropdowns adds the supplier, facility and ship-to lists and their
			// selected ids to the same map. On a message exception the method returns early with
			// the message added. Currency, units, part list, PPO number, flex fields and any new
			// header default are then left out of the output.
			outputParams = getPpoHeaderDropdowns(outputParams , inputParams, conn, user);
		} catch (SupplyWebMessageException swme) {
			// Return what was gathered so far along with the error message
			messageList.add(new Message(swme.getMessageId()));
			outputParams.put("messageList", messageList);
			return outputParams;
		}
		
		// buyerSupplierBean is taken from the output map, where getPpoHeaderDropdowns puts it only
		// after it has chosen a buyer-supplier.
		EzBuyerSupplierBean buyerSupplierBean = (outputParams.get("buyerSupplierBean") == null) ? 
				null : (EzBuyerSupplierBean) outputParams.get("buyerSupplierBean");
		//Default facilityId if not on the input params
		if (ezFacilityId==null || ezFacilityId.longValue() == -1) {
			// When no facility was posted, the facility chosen by the dropdowns is used: the
			// posted one, the header's, or the first by name.
			ezFacilityId = (Long)outputParams.get("selectedFacilityId");//use updated value as needed
		}
		
		//load the currency
		InCurrencyBean curBean = CurrencyManager.loadInCurrencyBeanFromFacility(ezFacilityId, user, conn);
		outputParams.put("currencyDefaultId", new Long(curBean.getPk()));
		try {
			Collection beans = CurrencyManager.getCurrencyCollection(conn);

			// Currencies are keyed by their translated name in a TreeMap, so the dropdown is
			// alphabetical in the user's locale. Two currencies with the same translated name
			// collapse into one entry, the later one winning. translations maps each currency tcd
			// to its display name.
			SortedMap currSorted = new TreeMap();
			Map translations = new HashMap(beans.size());
			Locale locale = user.getLocale();
			
			Iterator i = beans.iterator();
			while (i.hasNext()) {
				InCurrencyBean currBean = (InCurrencyBean) i.next();
				Long tcd = currBean.getCurrencyTcd();
				String name = TcdHolder.getText(tcd.longValue(), locale);
				currSorted.put(name,currBean);
				translations.put(tcd, name);
			}
			
			// values() of the TreeMap returns the beans in the sorted name order.
			outputParams.put("inCurrencyBeanCollection", currSorted.values());
			outputParams.put("inCurrencyBeanTranslations", translations);
		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.INFO, "Currencies NOT loaded.");
		}

		// Load the buyer's order measure types for the unit dropdown
		EzOrderMeasureTypeFilterBean ezOrderMeasureTypeFilterBean = new EzOrderMeasureTypeFilterBean();
		// Units of measure are filtered by the logged-in user's buyer id.
		ezOrderMeasureTypeFilterBean.setEzBuyerId(new Long(user.getEzBuyerBean().getEzBuyerId()));
		Collection ezOrderMeasureTypeBeanColl = null;
		try {
			ezOrderMeasureTypeBeanColl = webPpoFacade.loadEzOrderMeasureList(ezOrderMeasureTypeFilterBean,conn);
			// The collection is sorted in place, so it must be an ArrayList. Units are compared by
			// text, ignoring case.
			if(ezOrderMeasureTypeBeanColl != null)
				Collections.sort((ArrayList)ezOrderMeasureTypeBeanColl, new Comparator() {
					public int compare(Object o1, Object o2) {
						EzOrderMeasureTypeBean b1 = (EzOrderMeasureTypeBean)o1;
						EzOrderMeasureTypeBean b2 = (EzOrderMeasureTypeBean)o2;
						return b1.getUnitOfMeasureTx().compareToIgnoreCase(b2.getUnitOfMeasureTx());
					}
				});
			outputParams.put("ezOrderMeasureTypeBeanColl",ezOrderMeasureTypeBeanColl);
		} catch (ItemNotFoundException e) {
			Debug.println(Debug.INFO, "Units of measure NOT loaded.");
		}
		
		// load the supplier's part list
		Collection ppoSupPartViewBeanColl = null;
		try{
			// The supplier's part list is required: if it is not found, the request fails with
			// message 6020, unlike the other optional lookups in this method.
			ppoSupPartViewBeanColl = webPpoFacade.getBuyerSupplierPartList(user,new Long(buyerSupplierBean.getEzBuyerSupplierId()),conn);
			outputParams.put("ppoSupPartViewBeanColl", ppoSupPartViewBeanColl);
		}catch(ItemNotFoundException infex){
			Debug.println(Debug.INFO, "Supplier part name NOT loaded.");
			throw new SupplyWebMessageException(6020);
		}
		
		//only get a new ppoNumber if none was passed in
		if ((ezFacilityId!=null) && (ezFacilityId.longValue() != -1) && (ArrayUtil.getString("ppoNumber", inputParams) == null)){
			String ppoNumber = webPpoFacade.getNextPpoIdTx(user.getEzBuyerBean().getEzBuyerId(), ezFacilityId, user);
			inputParams.put("ppoNumber", ppoNumber);
			outputParams.put("currentPpoId", ppoNumber);
		}
		
				
		// This bean only carries flex-field definitions. It is created even without a facility so
		// the new-header block can copy its flex fields.
		PpoHeaderBean ppoHeaderBeanFF = new PpoHeaderBean();
		// Acquire flexfield values
		if (ezFacilityId!=null && ezFacilityId.longValue() != -1) {
			DisplayFacade displayFacade = new DisplayFacade();
			String relatedElementTxHeader = FlexFieldRelatedElementEnum.PPO_HEADER.getCodeTx();					
			try{
				Collection ffValueCollHeader = displayFacade.coupleFlexFieldDefinition(ezFacilityId, relatedElementTxHeader, user, conn); 
				ppoHeaderBeanFF.addFfValues(ffValueCollHeader);
				outputParams.put("ppoHeaderBeanFF", ppoHeaderBeanFF);
			}catch (ItemNotFoundException infe) {
				Debug.println(Debug.INFO, "No Flex Fields");
			}
		}
		//read work phone and username for contact name
		String contactPhoneTx = "";
		String contactNameTx = user.getEzUserContactBean().getUserNm();
		EzContactInfoFilterBean ezContactInfoFilterBean = new EzContactInfoFilterBean();
		ezContactInfoFilterBean.setEzUserContactId(new Long(user.getEzUserContactBean().getEzUserContactId()));
		ezContactInfoFilterBean.setEzContactMethodId(new Long(ContactMethodEnum.WORKPHONE.getId()));
		try {
			// Only the first work-phone entry of the user's contact record is used.
			EzContactInfoBean ezContactInfoBean =(EzContactInfoBean)ArrayUtil.getFirstElement(EzDaoFactory.getEzContactInfoDao().filterLoad(ezContactInfoFilterBean,conn));
			outputParams.put("contactPhone",ezContactInfoBean.getContactInfoTx());
			contactPhoneTx = ezContactInfoBean.getContactInfoTx();
		} catch (ItemNotFoundException wfe) {
			Debug.println(Debug.INFO, "No user work phone");
		}
		outputParams.put("contactNameTx", contactNameTx);
		
		// Auto-approve stays FALSE unless the buyer characteristics for this buyer and facility
		// say the supplier needs no customer approval.
		Boolean autoApproveYn = Boolean.FALSE;
		//load buyerChars
		try{
			EzBuyerCharsBean buyerCharsBean = BuyerCharacteristicsManager.loadEzBuyerCharsBean(new Long(user.getEzBuyerBean().getEzBuyerId()), ezFacilityId, conn);
			if(buyerCharsBean != null) {
				if (buyerCharsBean.getSupplierReqCustApprvlYn() == Boolean.FALSE){ //no customer approval required, so auto approve
					autoApproveYn = Boolean.TRUE;	
				}
			}
		}catch(SupplyWebSystemError swse){
			Debug.println(Debug.WARNING, "Could not find buyerChars to default autoApproveYn");
		}
		//always keep autoApproveYn updated (facility can change)
		outputParams.put("autoApproveYn", autoApproveYn);
		
		//only do this if ppoHeaderId is blank (no header data was loaded)
		if ((ppoHeaderId == null || ppoHeaderId.longValue() <= 0) && !inputParams.containsKey("ppoHeaderBean")) {
			PpoHeaderBean ppoHeaderBean = new PpoHeaderBean();
			ppoHeaderBean.setPpoNoTx(ArrayUtil.getString("ppoNumber", inputParams));
			ppoHeaderBean.setPpoDt(EzDate.getCurrentDate());
			ppoHeaderBean.setReleaseTx(ArrayUtil.getString("releaseNumber", inputParams));
			ppoHeaderBean.setOrderNo(ArrayUtil.getString("orderNumber", inputParams));
			ppoHeaderBean.setGenerationDt(EzDate.getCurrentDate());
			ppoHeaderBean.setTaxIdTx(ArrayUtil.getString("taxID", inputParams));
			ppoHeaderBean.setContactNameTx(contactNameTx);
			ppoHeaderBean.setTaxExemptYn(ArrayUtil.getYn("taxExempt", inputParams, Boolean.FALSE));
			ppoHeaderBean.setContactPhoneTx(contactPhoneTx);
			ppoHeaderBean.setTaxExemptIdTx(ArrayUtil.getString("taxExemptID", inputParams));
			ppoHeaderBean.setPaymentTx(ArrayUtil.getString("methodofPayment", inputParams));
			// Tax and discount rates are parsed with the user's number locale, the same as the
			// facility id above.
			ppoHeaderBean.setTaxStProvRt(ArrayUtil.getDouble("stateTax", user.getNumberLocale(), inputParams));
			ppoHeaderBean.setDiscountRt(ArrayUtil.getDouble("termsDiscount", user.getNumberLocale(), inputParams));
			ppoHeaderBean.setNetDaysTx(ArrayUtil.getString("termsDiscountNet", inputParams));
			ppoHeaderBean.setDiscountDaysTx(ArrayUtil.getString("termsDiscDays", inputParams));
			ppoHeaderBean.setTaxCityRt(ArrayUtil.getDouble("cityTax", user.getNumberLocale(), inputParams));
			ppoHeaderBean.setTaxCountryRt(ArrayUtil.getDouble("countryTax", user.getNumberLocale(), inputParams));
			ppoHeaderBean.setAutoApproveYn(autoApproveYn);
			// The facility's default currency is used, not a currency chosen in the request.
			ppoHeaderBean.setInCurrencyId(new Long(curBean.getInCurrencyId()));
			ppoHeaderBean.setPpoCommentsTx(ArrayUtil.getString("notes", inputParams));
			// The facility's flex-field definitions are attached so the new header shows those
			// fields.
			ppoHeaderBean.addFfValues(ppoHeaderBeanFF.getFlexFields());
			outputParams.put("ppoHeaderBean", ppoHeaderBean);
			
			Collection ppoDetailBeanColl = null;
			// Lines and adjustments posted with the form are passed back so the user's entries
			// survive a redisplay.
			ppoDetailBeanColl = (Collection) ArrayUtil.getObject("ppoDetailBeanColl", inputParams);
			Collection ppoAdjustmentBeanColl = null;
			ppoAdjustmentBeanColl = (Collection) ArrayUtil.getObject("ppoAdjustmentBeanColl", inputParams);
			if(ppoDetailBeanColl != null)
				outputParams.put("ppoDetailBeanColl", ppoDetailBeanColl);
			if(ppoAdjustmentBeanColl != null)
				outputParams.put("ppoAdjustmentBeanColl", ppoAdjustmentBeanColl);
		}
		
		Debug.println(Debug.INFO, "Done showCreatePpo().....");
		// messageList is always present in the output, as an empty list when there are no
		// messages.
		outputParams.put("messageList", messageList);
		
		return outputParams;
	}
	
	/**
	   * Method to show the PPO Line Item Detail in Console screen.
	 * @param inputParams - inputParams object holds HttpServletRequest 
	 * 						request parameters into one object.
	 * 
	 * @param conn - the connection
	 * @param user - the user information
	 * @return outputParams - object which keeps information in a hashmap and
	 * 						  is used to pass data between servlet and jsps.
	 * @exception SupplyWebMessageException 
	 */

	public HashMap showPpoDetail(HashMap inputParams, Connection conn,  User user)
		throws SupplyWebMessageException {

		HashMap outputParams = new HashMap();

		// lineNumber selects one line within the header given by ppoHeaderId.
		Long ppoHeaderId = ArrayUtil.getLongId("ppoHeaderId", inputParams);
		String lineNumber = ArrayUtil.getString("lineNumber",inputParams);
		// An ffValidation value of "fail" means the page is being shown again after flex-field
		// validation failed. In that case the values posted in ppoLineItemDetailTO replace the
		// stored ones.
		String ffValidation = ArrayUtil.getString("ffValidation",inputParams);
		// Incoming messages come from the messageColl key but are returned under messageList, and
		// only when present.
		Collection messageList = (Collection)ArrayUtil.getObject("messageColl", inputParams); 
		
		boolean securityFlag;
		// The check reads the header id from inputParams, the same value held in ppoHeaderId.
		securityFlag = PpoSecurityCheckDelegate.getInstance().ppoHdrSecurityCheck(inputParams, user, conn);
		
		if (!securityFlag) {
			throw new SupplyWebMessageException(100223);
		}
		
		if (messageList != null){
			outputParams.put("messageList", messageList);
		}
		//load currency for header for header fff popup
		try {
			new PpoManager();
			// The header's currency id is sent for the header popup. If the header is missing, a
			// fixed fallback id is used and the page still loads.
			PpoHeaderBean hdrBean = PpoManager.loadHeaderBean(ppoHeaderId, conn);
			outputParams.put("currencyId",hdrBean.getInCurrencyId());
		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.WARNING, "Could not find ppoHeaderId="+ppoHeaderId);
			outputParams.put("currencyId",new Long(10000));
		}

		WebPpoFacade webPpoFacade = new WebPpoFacade();
		
		PpoDetailFilterBean ppoDetailFilterBean = new PpoDetailFilterBean();
		ppoDetailFilterBean.setPpoHeaderId(ppoHeaderId);
		ppoDetailFilterBean.setPpoLineNoTx(lineNumber);
		PpoLineItemDetailTO ppoLineItemDetailTO = null;
		DisplayFacade displayFacade = new DisplayFacade();
		String relatedElementTxLineItem = FlexFieldRelatedElementEnum.PPO_LINE_ITEM.getCodeTx();
		Collection ppoDeliverScheduleBeanColl = null;
		Collection ppoAdjustmentBeanColl = null;

		try {
			
			// Details are filtered by header and line number, and the first match is used. If none
			// is found, the page fails with message 100187.
			Collection ppoDetailBeanColl = webPpoFacade.getPpoDetailBeans(ppoDetailFilterBean,conn,user);
			PpoDetailBean ppoDetailBean = (PpoDetailBean)ArrayUtil.getFirstElement(ppoDetailBeanColl);
			// The full line-item transfer object is loaded by detail id. It holds the schedules,
			// adjustments, part list and units read below.
			ppoLineItemDetailTO = webPpoFacade.getPpoLineItemDetail(new Long(ppoDetailBean.getPpoDetailId()),conn,user);
			// On the validation-failure path the stored object is kept as a base, and the posted
			// values are copied onto it. Posted comments replace the stored ones only when they
			// are not null.
			if(ffValidation != null && ffValidation.equals("fail")){
				ppoDeliverScheduleBeanColl = new ArrayList();
				ppoAdjustmentBeanColl = new ArrayList();
				PpoLineItemDetailTO ppoLineItemDetailTOTemp = (PpoLineItemDetailTO)ArrayUtil.getObject("ppoLineItemDetailTO", inputParams);
				ppoLineItemDetailTO.setPpoLineNoTx(ppoLineItemDetailTOTemp.getPpoLineNoTx());
				ppoLineItemDetailTO.setPtBuyerPartmstrId(ppoLineItemDetailTOTemp.getPtBuyerPartmstrId());
				ppoLineItemDetailTO.setOrderRequireDT(ppoLineItemDetailTOTemp.getOrderRequireDT());
				ppoLineItemDetailTO.setOrderQtyAM(ppoLineItemDetailTOTemp.getOrderQtyAM());
				ppoLineItemDetailTO.setPpoLineNoTx(ppoLineItemDetailTOTemp.getPpoLineNoTx());
				ppoLineItemDetailTO.setOrderUnitOfMsrTx(ppoLineItemDetailTOTemp.getOrderUnitOfMsrTx());
				if(ppoLineItemDetailTOTemp.getComments()!=null){
					ppoLineItemDetailTO.setComments(ppoLineItemDetailTOTemp.getComments());
				}
				// Posted schedule objects are turned into beans that keep only the delivery date,
				// quantity and refer id, and they replace the stored schedules.
				Iterator i = ppoLineItemDetailTOTemp.getDeliverSchedules().iterator();
				while (i.hasNext()){
					PpoDeliverScheduleTO ppoDeliverScheduleTO = (PpoDeliverScheduleTO)i.next();
					PpoDeliverScheduleBean ppoDeliverScheduleBean = new PpoDeliverScheduleBean();
					ppoDeliverScheduleBean.setDeliverDt(ppoDeliverScheduleTO.getDeliverDt());
					ppoDeliverScheduleBean.setDeliverQtyAm(ppoDeliverScheduleTO.getDeliverQtyAm());
					ppoDeliverScheduleBean.setReferId(ppoDeliverScheduleTO.getReferId());
					ppoDeliverScheduleBeanColl.add(ppoDeliverScheduleBean);
				}
				ppoLineItemDetailTO.setDeliverSchedules(ppoDeliverScheduleBeanColl);
				// Posted adjustments are turned into beans that keep only the code, text and
				// amount, and they replace the stored adjustments.
				Iterator i1 = ppoLineItemDetailTOTemp.getAdjustments().iterator();
				while (i1.hasNext()){
					PpoAdjustmentTO ppoAdjustmentTO = (PpoAdjustmentTO)i1.next();
					PpoAdjustmentBean ppoAdjustmentBean = new PpoAdjustmentBean();
					ppoAdjustmentBean.setAdjustCd(ppoAdjustmentTO.getAdjustCd());
					ppoAdjustmentBean.setAdjustTx(ppoAdjustmentTO.getAdjustTx());
					ppoAdjustmentBean.setAdjustAm(ppoAdjustmentTO.getAdjustAm());
					ppoAdjustmentBeanColl.add(ppoAdjustmentBean);
				}
				ppoLineItemDetailTO.setAdjustments(ppoAdjustmentBeanColl);
				ppoLineItemDetailTO.addFfValues(ppoLineItemDetailTOTemp.getFlexFields());
				
			}else if (ppoLineItemDetailTO.getFlexFields()==null) {
				// Acquire the flexfield values
				try{
					Collection ffValueCollLineItem = displayFacade.coupleFlexFieldDefinition(ppoLineItemDetailTO.getFacilityId(), relatedElementTxLineItem, user, conn);
					ppoLineItemDetailTO.addFfValues(ffValueCollLineItem);
				} catch (ItemNotFoundException infe) {
					Debug.println(Debug.INFO, "No Flex Fields Associated");
				}
			}
		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.INFO, "No PpoDetails Found.");
			throw new SupplyWebMessageException(100187);
		}

		// All collections are read from the transfer object, so on the validation-failure path the
		// page shows the posted schedules and adjustments.
		outputParams.put("ppoLineItemDetailTO", ppoLineItemDetailTO);
		outputParams.put("ppoDeliverScheduleBeanColl", ppoLineItemDetailTO.getDeliverSchedules());
		outputParams.put("ppoAdjustmentBeanColl", ppoLineItemDetailTO.getAdjustments());
		outputParams.put("buyerSupplierPartList", ppoLineItemDetailTO.getBuyerSupplierPartList());
		outputParams.put("ezOrderMeasureTypeBeanColl", ppoLineItemDetailTO.getOrderMeasureTypes());

		return outputParams;
	}

	/**
	 * Method to show the PPO management list.
	 * @param inputParams - inputParams object holds HttpServletRequest 
	 * 						request parameters into one object.
	 * 
	 * @param conn - the connection
	 * @param user - the user information
	 * @return outputParams - object which keeps information in a hashmap and
	 * 						  is used to pass data between servlet and jsps.
	 * @exception SupplyWebMessageException
	 * @exception ParseException 
	 */
	public HashMap showPpoMgmtList(HashMap inputParams, Connection conn,  User user)
	throws SupplyWebMessageException, ParseException {
		// listSize is read by a direct cast, so it must already be an Integer or absent. When
		// absent, no paging values are computed.
		Integer loadCount = (Integer)inputParams.get("listSize");
		//security check, reset buyerid/supplierid as necessary
		if (UserUtil.isBuyer(user)) {
			//Default the buyerId if not on the input params
			if (ArrayUtil.getLongId("ezBuyerId", inputParams)==null || 
					ArrayUtil.getLongId("ezBuyerId", inputParams).longValue() == -1) {
				inputParams.put("ezBuyerId", new Long(user.getEzBuyerBean().getEzBuyerId()));
			}
			boolean securityCheck;
			securityCheck = PpoSecurityCheckDelegate.getInstance().ppoBuyerSecurityCheck(inputParams, user, conn);
			if (!securityCheck) {
				throw new SupplyWebMessageException(100223);
			}
		} else if (UserUtil.isSupplier(user)) {
			//Default the supplierId if not on the input params
			if (ArrayUtil.getLongId("ezSupplierId", inputParams)==null || 
					ArrayUtil.getLongId("ezSupplierId", inputParams).longValue() == -1) {
				// Supplier users are defaulted by supplier id from their contact record, not by
				// buyer-supplier id, and checked with ppoSupplierSecurityCheck.
				inputParams.put("ezSupplierId", new Long(user.getEzUserContactBean().getEzSupplierId().longValue()));
			}
			boolean securityCheck;
			securityCheck = PpoSecurityCheckDelegate.getInstance().ppoSupplierSecurityCheck(inputParams, user, conn);
			if (!securityCheck) {
				throw new SupplyWebMessageException(100223);
			}
		}
		Integer currentPageNumber = null;
		HashMap outputParam = new HashMap();
		int currentTab = 1;
		int defaultCurrentTab = 1;
		int startIndex=0;
		//Determine page and use to determine startIndex
		if (loadCount != null) {
			String currentPageString = ArrayUtil.getString("pageToDisplay", inputParams);
			if (currentPageString==null) currentPageString="1"; //default to 1
			try{
				currentPageNumber = new Integer( currentPageString );
				startIndex = (loadCount.intValue() * (currentPageNumber.intValue()-1)) + 1;
			}
			catch(NumberFormatException nfe){
				Debug.println(Debug.ERROR, "number format exception");
			    throw new SupplyWebError(1011, nfe);
			}
		}
		// A posted tab is used and marks the tab as chosen by setting defaultCurrentTab to 0.
		// Otherwise tab 1 is used with defaultCurrentTab 1.
		if (ArrayUtil.getLongId("currentTab", inputParams) != null) {
			currentTab =  ArrayUtil.getLongId("currentTab", inputParams).intValue();
			defaultCurrentTab = 0;
		}
		// Facade handling the console data and filter values
		WebConsoleFacade webConsoleFacade = new WebConsoleFacade();
		
		// Initialize ConsoleFilterTO to hold all filter values inside window
		ConsoleFilterTO filterTo = new ConsoleFilterTO();
		// Dates are parsed with the user's date format group and browser time zone, and either may
		// be null.
		EzDate startDate = ArrayUtil.getEzDateFromDateString("startDate", inputParams, user.getEzDateFmtGroupBean(), user.getBrowserTimeZone());
		EzDate endDate   = ArrayUtil.getEzDateFromDateString("endDate", inputParams, user.getEzDateFmtGroupBean(), user.getBrowserTimeZone());
		// The end date is moved forward 11:59:59 and the start date back 12 hours. A date parsed
		// at 12:00 therefore gives a range from 00:00:00 to 23:59:59 of that day.
		if(endDate != null){
			//add 23:59.59 to endDate
			endDate.addHours(11);
			endDate.addMinutes(59);
			endDate.addSeconds(59);
		}
		if(startDate != null){
			//subtract 12hours
			startDate.subtractHours(12);
			if(endDate == null){ //if no end date default to current
				filterTo.setCreationToDate(EzDate.getCurrentDate(user.getBrowserTimeZone()));
			}
		}
		filterTo.setCreationFromDate(startDate);
		filterTo.setCreationToDate(endDate);
		
		// Every filter id is read with getLongId. The posted ppoHeaderId is passed as the PPO
		// number filter.
		filterTo.setEzBuyerSupplierId(ArrayUtil.getLongId("ezBuyerSupplierId", inputParams));
		filterTo.setEzFacilityId(ArrayUtil.getLongId("ezFacilityId", inputParams));
		filterTo.setEzShipToId(ArrayUtil.getLongId("ezShipToId", inputParams));
		filterTo.setPgHeaderId(ArrayUtil.getLongId("pgHeaderId", inputParams));
		filterTo.setCurrentTab(currentTab);
		filterTo.setDefaultCurrentTab(defaultCurrentTab);
		filterTo.setPtBuyerPartMstrId(ArrayUtil.getLongId("ptPartMstrId", inputParams));
		filterTo.setSortById(ArrayUtil.getLongId("sortBy", inputParams));
		filterTo.setPpoNumber(ArrayUtil.getLongId("ppoHeaderId", inputParams));
		filterTo.setPpoStatusId(ArrayUtil.getLongId("ppoStatusId",inputParams));

		// A supplier with no buyer-supplier filter, or -1, is limited to its own buyer-supplier
		// relation.
		if(user.getEzUserTypeBean().getEzUserTypeId()==UserTypeEnum.SUPPLIER.getId()){
			if (filterTo.getEzBuyerSupplierId()==null || filterTo.getEzBuyerSupplierId().longValue()==-1) {
				filterTo.setEzBuyerSupplierId(new Long(user.getEzBuyerSupplierBean().getEzBuyerSupplierId()));
			}
		}
		if(filterTo.getPgHeaderId()==null) {
			filterTo.setPgHeaderId(new Long(-1));  //set to no filter
		}
		//special case to load all filter values and return for fop
		String mode = ArrayUtil.getString("mode", inputParams); 
		// In "fop" mode (trimmed, any case) paging values are not set, so every row is loaded.
		// Otherwise loadCount, startIndex and page number bound the query.
		if(mode != null && mode.trim().equalsIgnoreCase("fop")) {
			//ignore loadCount and page number
			filterTo.setFop(true);
		}else{
			//paging only applies when not fop
			filterTo.setLoadCount(loadCount);
			filterTo.setStartIndex(startIndex);
			filterTo.setCurrentPageNumber(currentPageNumber);
			filterTo.setFop(false);
		}
		
		// get the console details for the ppo Concole List window
		try{
			// The facade returns the filled filter object. When no rows are found, the list is set
			// to null and a placeholder content is stored; the builder's output replaces it below.
			filterTo = webConsoleFacade.getConsoleData(filterTo, conn, user);
		}catch(ItemNotFoundException infe){
			filterTo.setPpoMgmtList(null);
			Debug.println(Debug.ERROR, "No PPO List found" + infe.getMessage() );
			outputParam.put("content", "No PPO List found");
		}
		// Filter dropdown values are loaded even when the list is empty, so the filters can still
		// be shown.
		filterTo = webConsoleFacade.getFilterValues(filterTo, conn, user);	
		AbstractXmlBuilder builder = null;
		// validateInputParams must run before build, and build before toString renders the
		// content.
		builder = new PpoMangementListBuilder(filterTo, inputParams, conn, user);
		builder.validateInputParams();
		builder.build();
				
		String content = builder.toString(user);
		Debug.println(Debug.INFO, content);
		outputParam.put("content", content);
		// Delegated content is treated as a report: mode becomes "fop" and the report id, taken
		// from the rendered content, is stored under two key spellings.
		if(builder.isContentDelegated()) {
			Debug.println(Debug.INFO, "pdf output");
			outputParam.put("mode", "fop");
			outputParam.put("report_id", builder.getReportId(content) );
			outputParam.put("reportId", builder.getReportId(content));
		} else {
			Debug.println(Debug.INFO, "html output");
			outputParam.put("mode", "html");
		}
		// Messages from the caller are passed through to the page.
		if (inputParams.get("messageList") != null ) {
			outputParam.put("messageList", inputParams.get("messageList") );
		}
		return outputParam;
	}
	/** 
	 * Method to show the Negotiate Screen.
	 * @param inputParams - inputParams object holds HttpServletRequest 
	 * 						request parameters into one object.
	 * 
	 * @exception SupplyWebMessageException
	 * @exception ParseException 
	 */
	
	public HashMap showNegotiateScreen(HashMap inputParams, Connection conn,  User user) throws SupplyWebMessageException, ParseException {
		// dtlId lists every line shown and selectedDtlId only the checked ones. Only the selected
		// ids go to the facade, while a ship quantity is read for every line from a parameter
		// named after its id, e.g. id 42 reads shipQty42.
		long[] lineItemIds = ArrayUtil.getLongIdValues("dtlId", inputParams);
		long[] selectedLineItemIds = ArrayUtil.getLongIdValues("selectedDtlId", inputParams);
		Collection poLineItemIds = new ArrayList();
		HashMap shipQtyMap = new HashMap();
		for(int i = 0; i < selectedLineItemIds.length; i++){
			poLineItemIds.add(new Long(selectedLineItemIds[i]));
		}
		for(int i = 0; i < lineItemIds.length; i++){
			shipQtyMap.put(new Long(lineItemIds[i]), ArrayUtil.getDouble("shipQty"+lineItemIds[i], user.getNumberLocale(), inputParams));
		}
		HashMap outputParams = new HashMap();
		// Preserve all of these for returning to the manage POs page
		outputParams.put("supplierSelect", ArrayUtil.getLong("supplierSelect", user.getNumberLocale(), inputParams));
		outputParams.put("shipToSelect", ArrayUtil.getLong("shipToSelect", user.getNumberLocale(), inputParams));
		outputParams.put("facilityName", ArrayUtil.getString("facilityName", inputParams));
		outputParams.put("facSelectId", ArrayUtil.getLong("facSelectId", user.getNumberLocale(), inputParams));
		outputParams.put("shipToName", ArrayUtil.getString("shipToName", inputParams));
		outputParams.put("statusSelect", ArrayUtil.getLong("statusSelect", user.getNumberLocale(), inputParams));
		// A missing poHeaderId fails with message 1009 before any negotiation data is loaded.
		Long poHeaderId = ArrayUtil.getLong("poHeaderId", user.getNumberLocale(), inputParams);
		if (poHeaderId == null) {
			// Po header id is not available, error message to be displayed
			throw new SupplyWebMessageException(1009);
		}
		outputParams.put("poHeaderId", poHeaderId);
		outputParams.put("poHeaderCurrencyId",ArrayUtil.getLong("poHeaderCurrencyId", user.getNumberLocale(), inputParams));
		try {
			WebPpoFacade webPpoFacade = new WebPpoFacade();
			// The facade builds the negotiation view from the selected line ids and their ship
			// quantities. A not-found result fails with message 7003.
			PONegotiateTO poNegotiateTO = webPpoFacade.getNegotiatePO(poLineItemIds, shipQtyMap, user, conn);
			outputParams.put("negotiateTO", poNegotiateTO);
			
			// The part list belongs to the buyer-supplier of the PO being negotiated.
			outputParams.put("buyerSupplierPartList",webPpoFacade.getBuyerSupplierPartList(user,poNegotiateTO.getEzBuyerSupplierId(),conn));
		} catch (ItemNotFoundException infe) {
			// The item is either not found or there are no items for this po header id
			Debug.println(Debug.ERROR, "Error in retrieving poNegotiateTO!");
			outputParams.put("messageList", Message.setMessage(7003));
			throw new SupplyWebMessageException(7003);
		}
		
		return outputParams;
	}
	/**
	 * Method to show the PpoManagement List Edit for the Any User.
	 * @param inputParams - inputParams object holds HttpServletRequest 
	 * 						request parameters into one object.
	 * 
	 * @param conn - the connection
	 * @param user - the user information
	 * @return outputParams - object which keeps information in a hashmap and
	 * 						  is used to pass data between servlet and jsps.
	 * @exception SupplyWebMessageException
	 * @exception ParseException 
	 */
	public HashMap showPpoMgmtEdit(
			HashMap inputParams,
			Connection conn, 
			User user)
			throws SupplyWebMessageException, ParseException {
		HashMap outputParam = new HashMap();
		Debug.println(Debug.INFO, "Came inside presenter");
		String dpoNumber = ArrayUtil.getString("dpoNumber", inputParams);
		// backOnClick starts as an empty string and is replaced only when the key is present.
		String backOnClick = "";
		if (inputParams.containsKey("backOnClick")){
			backOnClick = ArrayUtil.getString("backOnClick", inputParams);
		}
		//Security
		Long ppoHeaderId = ArrayUtil.getLongId("ppoHeaderId", inputParams);
		// The header id is taken from ppoHeader, falling back to ppoHeaderId. When both are
		// missing, the page fails with message 62000.
		Long ppoHeader   = ArrayUtil.getLongId("ppoHeader", inputParams);
		if (ppoHeader == null) {
			ppoHeader = ppoHeaderId;
		}
		if (ppoHeader == null) {
			Debug.println(Debug.ERROR, "Null ppoHeaderId encountered...");
			throw new SupplyWebMessageException(62000);
		}
		boolean securityFlag;
		// The check works on inputParams, not on the resolved ppoHeader value.
		securityFlag = PpoSecurityCheckDelegate.getInstance().ppoHdrSecurityCheck(inputParams, user, conn);
		if (!securityFlag) {
			throw new SupplyWebMessageException(100223);
		}
		// These filter values are kept as raw strings and echoed back unchanged so the list page
		// can rebuild its filters.
		String ezBuyerSupplierId = ArrayUtil.getString("ezBuyerSupplierId", inputParams);
		String ezFacilityId = ArrayUtil.getString("ezFacilityId", inputParams);
		String ezShipToId = ArrayUtil.getString("ezShipToId", inputParams);
		String pgHeaderId = ArrayUtil.getString("pgHeaderId", inputParams);
		String ptPartMstrId = ArrayUtil.getString("ptPartMstrId", inputParams);
		String ppoStatusId = ArrayUtil.getString("ppoStatusId", inputParams);
		String startDate = ArrayUtil.getString("startDate", inputParams);
		String sortBy = ArrayUtil.getString("sortBy", inputParams);
		String currentTab = ArrayUtil.getString("currentTab", inputParams);
		String syntaxNm = ArrayUtil.getString("syntaxNm", inputParams);
		Boolean viewOnly = ArrayUtil.getYn("viewOnly", inputParams, Boolean.FALSE);
		//Users in role 3 or 4 only get a read-only view
		Long userRole = user.getEzUserContactBean().getSeRoleId();
		if ( userRole != null && (userRole.longValue() == 3 || userRole.longValue() == 4) ) {
			viewOnly = Boolean.TRUE;
		}
		try {
			// Look up the PO mapped to this PPO to get its number
			PpoHeaderMappingFilterBean ppoHeaderMappingFilterBean = new PpoHeaderMappingFilterBean();
			ppoHeaderMappingFilterBean.setPpoHeaderId(ppoHeader);
			// The first mapping row links this PPO to a PO header, whose number is shown. If any
			// step finds nothing, poNumber is simply left out.
			PpoHeaderMappingBean ppoHeaderMappingBean = (PpoHeaderMappingBean)ArrayUtil.getFirstElement(PpoDaoFactory.getPpoHeaderMappingDao().filterLoad(ppoHeaderMappingFilterBean,conn));
			PoHeaderBean poHeaderBean = PoDaoFactory.getPoHeaderDao().load(ppoHeaderMappingBean.getPoHeaderId(), conn);
			String poNumber = poHeaderBean.getPoNoTx();
			outputParam.put("poNumber",poNumber);
		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.WARNING, "PO number not found for the given PPO!");
		}
				
		WebPpoFacade webPpoFacade = new WebPpoFacade();
				
		outputParam.put("dpoNumber",dpoNumber);
		outputParam.put("ezBuyerSupplierId",ezBuyerSupplierId);
		outputParam.put("ezFacilityId",ezFacilityId);
		outputParam.put("ezShipToId",ezShipToId);
		outputParam.put("pgHeaderId",pgHeaderId);
		outputParam.put("ptPartMstrId",ptPartMstrId);
		outputParam.put("ppoStatusId",ppoStatusId);
		outputParam.put("startDate",startDate);
		outputParam.put("sortBy",sortBy);
		outputParam.put("currentTab",currentTab);
		outputParam.put("syntaxNm",syntaxNm);
		outputParam.put("ppoHeader",ppoHeader);
		outputParam.put("ppoHeaderId",ppoHeaderId);
		//Coming back to the PO header page forces a read-only view
		if (dpoNumber != null && (backOnClick != "") && (backOnClick != null) && backOnClick.length() >= 48 && 
				(backOnClick.substring(21, 48).equalsIgnoreCase("/po/loadPoHeader$poHeaderId"))) {
			viewOnly = Boolean.TRUE;
		}
		// viewOnly here is TRUE if it was requested, if the role rule applied, or if the back link
		// matched. Nothing in this method sets it back to FALSE.
		outputParam.put("viewOnly",viewOnly);
		
		try{
			// Any not-found error from here to the part list fails the page with message 62000.
			PpoTO ppoTO =  webPpoFacade.getPpoTOForHeaderId(ppoHeader, conn, user);
			//Couple the flex field definitions when the header has none
			if(ppoTO.getHeaderBean().getFlexFields()==null){
				// Acquire the flexfield values
				Long ezFacilityIdLong = null;
				// Without a posted facility id, the facility is found through the header's
				// facility-supplier record. A posted id is parsed with Long.valueOf.
				if (ezFacilityId == null) {
					long ezFacilitySupplierId = ppoTO.getHeaderBean().getEzFacilitySupplierId();
					ezFacilityIdLong = EzDaoFactory.getEzFacilitySupplierDao(user).load(ezFacilitySupplierId, conn).getEzFacilityId();
				} else {
					ezFacilityIdLong = Long.valueOf(ezFacilityId);
				}
				DisplayFacade displayFacade = new DisplayFacade();
				String relatedElementTx = FlexFieldRelatedElementEnum.PPO_HEADER.getCodeTx();
				try{
					Collection ffValueCollHeader = displayFacade.coupleFlexFieldDefinition(ezFacilityIdLong, relatedElementTx, user, conn); 
					ppoTO.getHeaderBean().addFfValues(ffValueCollHeader);
				}catch (ItemNotFoundException infe) {
					Debug.println(Debug.INFO, "No Flex Fields");
				}
			}
			// Supplier PPO elements for this facility supplier and facility are attached to the
			// transfer object before it is put.
			ppoTO.setEzSuppPpoElementsBean(PpoManager.getSupplierPpoElements(ppoTO.getHeaderBean().getEzFacilitySupplierId(), new Long(ppoTO.getFacilityId()), user, conn));
			outputParam.put("ppoTO", ppoTO);
			// The part list is found by following the header's facility supplier to its
			// buyer-supplier.
			EzFacilitySupplierBean ezFacilitySupplierBean = EzDaoFactory.getEzFacilitySupplierDao(user).load(ppoTO.getHeaderBean().getEzFacilitySupplierId(), conn);
			EzBuyerSupplierBean ezBuyerSupplierBean = EzDaoFactory.getEzBuyerSupplierDao(user).load(ezFacilitySupplierBean.getEzBuyerSupplierId().longValue(), conn);
			outputParam.put("buyerSupplierPartList",webPpoFacade.getBuyerSupplierPartList(user, new Long(ezBuyerSupplierBean.getEzBuyerSupplierId()),conn));
		}catch(ItemNotFoundException itne){
			Debug.println(Debug.ERROR, "No PPO List found" + itne.getMessage() );
			throw new SupplyWebMessageException(62000);
		}
		// ppoHeader is not null at this point, because a null value was rejected earlier.
		Long ppoHeaderIdNew = ppoHeader;
		new PpoManager();
		Collection ppoDetailSchedulesColl = null;
		HashMap ppoDetailSchedulesHm = new HashMap();
		HashMap ppoDetailScheduleSumHm = new HashMap();
		if (ppoHeaderIdNew != null){
			PpoDetailFilterBean ppoDetailFilterBean = new PpoDetailFilterBean();
			ppoDetailFilterBean.setPpoHeaderId(ppoHeaderIdNew);
			try{
				// Schedule counts and totals are built exactly as in showCreatePpo, keyed by
				// detail id, and a line whose schedule lookup throws ItemNotFoundException gets no
				// entry.
				Collection ppoDetailBeanColl  = webPpoFacade.loadDetailBeanList(ppoDetailFilterBean, conn);
				outputParam.put("ppoDetailBeanColl", ppoDetailBeanColl);
				Iterator i = ppoDetailBeanColl.iterator();
				while (i.hasNext()) {
					Double totalSchduleQty=  new Double (0);
					PpoDetailBean ppoDetailBean = (PpoDetailBean) i.next();
					PpoDeliverScheduleFilterBean ppoDeliverScheduleFilterBean = new PpoDeliverScheduleFilterBean();
					ppoDeliverScheduleFilterBean.setPpoDetailId(new Long (ppoDetailBean.getPpoDetailId()));
		
					
					try{
						ppoDetailSchedulesColl = PpoManager.getPpoLineItemSchedule(ppoDeliverScheduleFilterBean, conn);
						ppoDetailSchedulesHm.put(new Long(ppoDetailBean.getPpoDetailId()), new Long(ppoDetailSchedulesColl.size()));
						Debug.println(Debug.INFO, "SchedCount: " + ppoDetailSchedulesColl.size());
						Iterator iter = ppoDetailSchedulesColl.iterator();
						while (iter.hasNext()){
							PpoDeliverScheduleBean ppoDeliverScheduleBean = (PpoDeliverScheduleBean)iter.next();
							totalSchduleQty = new Double (totalSchduleQty.doubleValue() + ppoDeliverScheduleBean.getDeliverQtyAm().doubleValue());
						}
						ppoDetailScheduleSumHm.put(new Long(ppoDetailBean.getPpoDetailId()), totalSchduleQty);
						
					}catch (ItemNotFoundException infexp){
						Debug.println(Debug.INFO, "Item Not Found for Detail or Schedules: " + infexp.getMessage());							
					}
				}
			}catch (ItemNotFoundException infexp){
				Debug.println(Debug.INFO, "Item Not Found for Detail or Schedules: " + infexp.getMessage());
			}
		}
		// Both schedule maps are always put, empty if nothing was found.
		outputParam.put("ppoDetailSchedulesHm",ppoDetailSchedulesHm);
		outputParam.put("ppoDetailScheduleSumHm",ppoDetailScheduleSumHm);
		
		if(inputParams.get("messageList") != null ){
			outputParam.put("messageList", inputParams.get("messageList") );
		}
		return outputParam;

	}
		
	/**
	 * Method to collect the part details of the buyer supplier behind the
	 * given facility supplier for the ppo popup window.
	 * @param inputParams - inputParams object holds HttpServletRequest 
	 * 						request parameters into one object.
	 * 
	 * @param conn - the connection
	 * @param user - the user information
	 * @return outputParams - object which keeps information in a hashmap and
	 * 						  is used to pass data between servlet and jsps.
	 * @exception SupplyWebMessageException
	 * @exception ParseException
	 */
	public HashMap getPpoPartDetailForPopUp(	HashMap inputParams, Connection conn, User user)
	throws SupplyWebMessageException, ParseException, ItemAlreadyExistsException {
		HashMap outputParam = new HashMap();
		// currencySn and detailId are only echoed back to the popup.
		String currencySn = ArrayUtil.getString("currencySn", inputParams);
		Long ppoDetailId = ArrayUtil.getLongId("detailId", inputParams);

		Long ezFacilitySupplierId = ArrayUtil.getLongId("ezFacilitySupplierId", inputParams);
		// Without a facility-supplier id, no lookup or security check runs and only the echoed
		// values are returned.
		if(ezFacilitySupplierId != null){
			try {
				// The buyer-supplier id is taken from the stored facility-supplier record and
				// written into inputParams. It replaces any posted value, so the security check
				// tests that relation.
				FacilitySupplier facility = FacilitySupplierManager.load(user, ezFacilitySupplierId.longValue(), conn);
				Long bsId = facility.facilitySupplierBean.getEzBuyerSupplierId();
				inputParams.put("ezBuyerSupplierId", bsId);
				if (bsId == null || !PpoSecurityCheckDelegate.getInstance().ppoBuyerSupplierSecurityCheck(inputParams, user, conn)) {
					throw new SupplyWebMessageException(100223);
				}
				WebPpoFacade webPpoFacade = new WebPpoFacade();
				// Part details are loaded by buyer-supplier id. A not-found result fails with
				// message 60074.
				Collection ppoPartListDetail = webPpoFacade.getPartDetails(bsId, conn);
				outputParam.put("ppoPartListDetail", ppoPartListDetail);
			}catch(ItemNotFoundException itne){
				Debug.println(Debug.ERROR, "Cannot obtain Part List " + itne.getMessage());
				throw new SupplyWebMessageException(60074);
			}
		}
		outputParam.put("ppoDetailId", ppoDetailId );

		outputParam.put("ezFacilitySupplierId", ezFacilitySupplierId);
		outputParam.put("currencySn", currencySn);
		
			
		return outputParam;
	}
	/**
	 * Method Collect ppoHeaderId for the XML building 
	 * @param inputParams - inputParams object holds HttpServletRequest 
	 * 						request parameters into one object.
	 * 
	 * @param conn - the connection
	 * @param user - the user information
	 * @return outputParams - object which keeps information in a hashmap and
	 * 						  is used to pass data between servlet and jsps.
	 * @exception SupplyWebMessageException
	 * @exception ParseException
	 */
	public HashMap downloadPPO(HashMap inputParams, Connection conn, User user) 
		throws SupplyWebMessageException, ParseException {
			HashMap outputParam = new HashMap();
			Debug.println(Debug.INFO, "Came inside ppo presenter downloadPPO method");
			// This method reads the header id from the ppoHeader key, not from ppoHeaderId.
			Long ppoHeader = ArrayUtil.getLongId("ppoHeader", inputParams);
			WebPpoFacade webPpoFacade = new WebPpoFacade();
			// mode is set to "N" in inputParams, where the download builder can read it.
			inputParams.put("mode","N");
			// syntaxNm joins documentType and fileFormat with an underscore, e.g. "A" and "B" give
			// "A_B". A missing part becomes the text "null" through string concatenation.
			String syntaxNm = ArrayUtil.getString("documentType", inputParams) + "_"+ArrayUtil.getString("fileFormat", inputParams);
			inputParams.put("syntaxNm", syntaxNm);
			outputParam.put("syntaxNm", syntaxNm);
			boolean securityFlag;
			// The check runs after the inputParams changes above.
			securityFlag = PpoSecurityCheckDelegate.getInstance().ppoHdrSecurityCheck(inputParams, user, conn);
			if (!securityFlag) {
				throw new SupplyWebMessageException(100223);
			}
			PpoTO ppoTO = null;
			try{
				// A missing PPO fails with message 62000 before any builder runs.
				ppoTO =  webPpoFacade.getPpoTOForHeaderId(ppoHeader, conn,user);
				outputParam.put("ppoTO",ppoTO);
			}catch(ItemNotFoundException itne){
				Debug.println(Debug.ERROR, "No PPO List found" + itne.getMessage() );
				throw new SupplyWebMessageException(62000);		
			}
			try {
				AbstractXmlBuilder builder = new PpoDownloadBuilder(ppoTO, inputParams, conn, user);
				builder.validateInputParams();
				builder.build();
				String content = builder.toString(user);
				Debug.println(Debug.INFO, "toString info: " + content);
				outputParam.put("content", content);
			} catch (Exception e) {
				Debug.printStack("Exception in download builder " + e, e);
				if (e instanceof SupplyWebMessageException) throw (SupplyWebMessageException) e;
				if (e instanceof ParseException) throw (ParseException) e;
				if (e instanceof RuntimeException) throw (RuntimeException) e;
			}
			return outputParam;
		}
		
	/**
	  * This method is used for loading the data for the PPO Console Screen form 
	  * database and then displays it on the screen
	  * 
	  *@param inputParams Hashmap holds input request parameters
	  *@param conn	Connection object for connecting to database
	  *@param  user User object holds user information
	  *
	  *@return HashMap Hashmap holds output data to be diplayed to the screen
	  *@exception SupplyWebMessageException
	  */
	 public HashMap showPpoConsole(HashMap inputParams, Connection conn, User user) 
		throws SupplyWebMessageException, ParseException 
	 {
		
		HashMap outputParam = new HashMap();
		HashMap output = new HashMap();
		
		// Buyer and supplier defaults and checks work the same way as in showCreatePpo.
		if (UserUtil.isBuyer(user)) {
			//Default the buyerId if not on the input params
			if (ArrayUtil.getLongId("ezBuyerId", inputParams)==null || 
					ArrayUtil.getLongId("ezBuyerId", inputParams).longValue() == -1) {
				inputParams.put("ezBuyerId", new Long(user.getEzBuyerBean().getEzBuyerId()));
			}
			boolean securityCheck;
			securityCheck = PpoSecurityCheckDelegate.getInstance().ppoBuyerSecurityCheck(inputParams, user, conn);
			if (!securityCheck) {
				throw new SupplyWebMessageException(100223);
			}
		} else if (UserUtil.isSupplier(user)) {
			//Default the buyerSupplierId if not on the input params
			if (ArrayUtil.getLongId("ezBuyerSupplierId", inputParams)==null || 
					ArrayUtil.getLongId("ezBuyerSupplierId", inputParams).longValue() == -1) {
				inputParams.put("ezBuyerSupplierId", new Long(user.getEzBuyerSupplierBean().getEzBuyerSupplierId()));
			}
			boolean securityCheck;
			securityCheck = PpoSecurityCheckDelegate.getInstance().ppoBuyerSupplierSecurityCheck(inputParams, user, conn);
			if (!securityCheck) {
				throw new SupplyWebMessageException(100223);
			}
		}

		/*get the various filter values for the Console Screen */
		Long ezBuyerSupplierId = ArrayUtil.getLongId("ezBuyerSupplierId", inputParams);
		Long ezFacilityId	   = ArrayUtil.getLongId("ezFacilityId", inputParams);
		Long ezShipToId		   = ArrayUtil.getLongId("ezShipToId", inputParams);
		Long productGroup	   = ArrayUtil.getLongId("pgHeaderId", inputParams);
		Long ptPartMstrId	   = ArrayUtil.getLongId("ptPartMstrId", inputParams);
		Long sortBy			   = ArrayUtil.getLongId("sortBy", inputParams);
				
		// The date shifts match showPpoMgmtList, but no end date is filled in when only a start
		// date is given.
		EzDate startDate	   = ArrayUtil.getEzDateFromDateString("startDate", inputParams, user.getEzDateFmtGroupBean(), user.getBrowserTimeZone() );
		EzDate endDate	   	   = ArrayUtil.getEzDateFromDateString("endDate", inputParams, user.getEzDateFmtGroupBean(), user.getBrowserTimeZone());
		
		if(startDate != null){
		//subtract 12hours
			startDate.subtractHours(12);
		}
				
		if(endDate != null){
			//add 23:59.59 to endDate
			endDate.addHours(11);
			endDate.addMinutes(59);
			endDate.addSeconds(59);
		}
				
			
		String selectedTab     = ArrayUtil.getString("selectedTab", inputParams);
		String mode = ArrayUtil.getString("mode", inputParams);
		String syntaxNm   = ArrayUtil.getString("syntaxNm", inputParams);
		// syntaxNm is always PPO_CONSOLE_LIST, whatever was posted. It is written to inputParams
		// for the console builder.
		syntaxNm = "PPO_CONSOLE_LIST";
		Debug.println(Debug.INFO, "ezBuyerSupplierId -->"+ ezBuyerSupplierId);
		Debug.println(Debug.INFO, "ezFacilityId -->"+ ezFacilityId);
		Debug.println(Debug.INFO, "ezShipToId -->"+ezShipToId);
		Debug.println(Debug.INFO, "productGroup -->"+productGroup);
		Debug.println(Debug.INFO, "startDate -->"+startDate);
		Debug.println(Debug.INFO, "ptPartMstrId -->"+ptPartMstrId);
		Debug.println(Debug.INFO, "endDate -->"+endDate);
		Debug.println(Debug.INFO, "syntaxnm"+syntaxNm);
				
		// Outside "html" mode (any case), loadCount and pageToDisplay stay 0. In html mode they
		// default to 10 and 1 when missing or not parseable.
		Integer loadCount = new Integer(0);
		Integer pageToDisplay = new Integer(0);
		Integer loadQueryCount = new Integer(0);
		if ("html".equalsIgnoreCase(mode)){
			try{
				Integer i = ArrayUtil.getInteger( "listSize", user.getNumberLocale(),inputParams);
				if(i != null) {
					loadCount = i;
				}else{
					loadCount = new Integer(10);
				}
			}catch(NumberFormatException nfe){
				loadCount = new Integer(10);
			}
			try{
				Integer i =  ArrayUtil.getInteger( "pageToDisplay", user.getNumberLocale(),inputParams);
				if(i != null) {
					pageToDisplay = i;
				}else{
					pageToDisplay = new Integer(1);
				}
			}catch(NumberFormatException nfe){
				pageToDisplay = new Integer(1);
			}
		}

		// The paging values go into inputParams, where the console builder reads them.
		inputParams.put("syntaxNm" ,syntaxNm);
		inputParams.put("loadCount", loadCount);
		inputParams.put("pageToDisplay", pageToDisplay);
		ConsoleFilterTO consoleFilterTO = new ConsoleFilterTO();
			
		WebPpoFacade webPpoFacade = new WebPpoFacade();
			
		try{
				// If the filter lookup finds nothing, the empty ConsoleFilterTO created above is
				// used.
				consoleFilterTO = webPpoFacade.getConsoleFilterTO(ezBuyerSupplierId, ezFacilityId, ezShipToId, productGroup, ptPartMstrId, startDate, endDate, conn, user);
		}catch (ItemNotFoundException e) {
			Debug.println(Debug.ERROR,"ItemNotFoundException in searching ConsoleFilterTo");
		}
			
		consoleFilterTO.setSortById(sortBy);
			
		Collection ppoConcoleTOList = null;
			
		try{
				// The facade returns a map holding the page of rows under listToReturn and the row
				// count under loadQueryCount. The count is put into inputParams for the builder's
				// paging.
				output = webPpoFacade.getConsoleListTo(ezBuyerSupplierId, ezFacilityId, ezShipToId, productGroup, ptPartMstrId, startDate, endDate, sortBy, loadCount, pageToDisplay, conn, user);
				if(output != null){
					ppoConcoleTOList = (Collection)output.get("listToReturn");
					loadQueryCount = (Integer)output.get("loadQueryCount");
					inputParams.put("loadQueryCount", loadQueryCount);
				}
					
				AbstractXmlBuilder builder = null;
				// A null row list is passed to the builder as it is when the facade returned no
				// map.
				builder = new PpoConsoleListBuilder(ppoConcoleTOList, consoleFilterTO, inputParams, selectedTab, conn, user);
				builder.validateInputParams();
				builder.build();	
				String content = builder.toString(user);
				outputParam.put("content", content);
				Debug.println(Debug.INFO, "content->"+content);		
					
				// Delegated output is a report: mode "fop" and the report id are set, otherwise
				// mode "html".
				if (builder.isContentDelegated()) {
					Debug.println(Debug.INFO, "pdf output");
					outputParam.put("mode", "fop");
					outputParam.put("report_id", builder.getReportId(content) );
					outputParam.put("reportId", builder.getReportId(content) );
				} else {
					Debug.println(Debug.INFO, "html output");
					outputParam.put("mode", "html");
				}
			
		}catch(ItemNotFoundException infe){
				// A not-found result from the list query fails with message 60074.
				Debug.println(Debug.ERROR, "No PPO List found" + infe.getMessage() );
				throw new SupplyWebMessageException(60074);
		}
			return outputParam;
		
	 }
	 /**
	  * This method loads a PPO line item detail for display or edit
	  * 
	  *@param inputParams Hashmap holds input request parameters
	  *@param conn	Connection object for connecting to database
	  *@param  user User object holds user information
	  *
	  *@return HashMap Hashmap holds output data to be diplayed to the screen
	  *@exception SupplyWebMessageException
	  */
	 public HashMap showPpoLineItemDetail(HashMap inputParams, Connection conn, User user) 
		throws SupplyWebMessageException, ParseException 
	 {
		Debug.println(Debug.INFO, "Came inside presenter");
		HashMap outputParam = new HashMap();
		// The detail id comes from the ppoDtlIdEdit key and the header id from ppoHeader.
		Long ppoDetailId = ArrayUtil.getLongId("ppoDtlIdEdit", inputParams);
		Long ppoHeader   = ArrayUtil.getLongId("ppoHeader", inputParams);
		String dpoNumber = ArrayUtil.getString("dpoNumber", inputParams);
		Boolean viewOnly = ArrayUtil.getYn("viewOnly", inputParams, Boolean.FALSE);
		
		boolean securityFlag;
		// A detail-level check is used here, unlike the header-level checks of the other screens.
		securityFlag = PpoSecurityCheckDelegate.getInstance().ppoDtlSecurityCheck(inputParams, user, conn);
		if (!securityFlag) {
			throw new SupplyWebMessageException(100223);
		}
		WebPpoFacade webPpoFacade = new WebPpoFacade();
		try{
			// The transfer object for this header and detail is loaded, and supplier PPO elements
			// for its facility supplier are attached. Any not-found error fails with message
			// 100201.
			PpoTO ppoTo = webPpoFacade.getPpoToForDetailId(ppoHeader, ppoDetailId, conn, user);
			ppoTo.setEzSuppPpoElementsBean(PpoManager.getSupplierPpoElements(ppoTo.getHeaderBean().getEzFacilitySupplierId(), new Long(ppoTo.getFacilityId()), user, conn));
			outputParam.put("ppoTo", ppoTo);		
			PpoHeaderBean hdrBean = ppoTo.getHeaderBean();
			outputParam.put("ezFacilitySupplierId",hdrBean.getEzFacilitySupplierId());
			//load currency for popup display
			InCurrencyBean curBean = CurrencyManager.loadInCurrencyBean(hdrBean.getInCurrencyId(),conn);
			outputParam.put("inCurrencyBean",curBean);
		}catch(ItemNotFoundException infe){
			Debug.println(Debug.WARNING, "No ppoLineItemDetailBean found!");
			throw new SupplyWebMessageException(100201);
		}
		
		// The ids and list filters are echoed back so the edit and list pages can be returned to.
		outputParam.put("ppoDtlIdEdit",ppoDetailId);
		outputParam.put("ppoHeader",ppoHeader);
		outputParam.put("dpoNumber",dpoNumber);
		outputParam.put("viewOnly",viewOnly);
		outputParam.put("ppoHeaderId", ArrayUtil.getLongId("ppoHeaderId", inputParams));
		outputParam.put("ezBuyerSupplierId", ArrayUtil.getString("ezBuyerSupplierId", inputParams));
		outputParam.put("ezFacilityId", ArrayUtil.getString("ezFacilityId", inputParams));
		outputParam.put("ezShipToId", ArrayUtil.getString("ezShipToId", inputParams));
		outputParam.put("pgHeaderId", ArrayUtil.getString("pgHeaderId", inputParams));
		outputParam.put("ptPartMstrId", ArrayUtil.getString("ptPartMstrId", inputParams));
		outputParam.put("ppoStatusId", ArrayUtil.getString("ppoStatusId", inputParams));
		outputParam.put("startDate", ArrayUtil.getString("startDate", inputParams));
		outputParam.put("sortBy", ArrayUtil.getString("sortBy", inputParams));
		outputParam.put("currentTab", ArrayUtil.getString("currentTab", inputParams));
		outputParam.put("syntaxNm", ArrayUtil.getString("syntaxNm", inputParams));
		
		return outputParam;
	}

	 
	 
	/**
	 * Fills outputParams with the supplier, facility and ship-to lists and their selected ids, and
	 * returns the same map. It reads supplierId and shipToId, not the keys the other methods use,
	 * and each empty required list stops it with a message exception.
	 */
	private HashMap getPpoHeaderDropdowns(HashMap outputParams, HashMap inputParams, Connection conn,  User user) 
		throws SupplyWebMessageException, ParseException
	{

		Long ezBuyerSupplierId = ArrayUtil.getLong("supplierId", user.getNumberLocale(), inputParams);
		Long ezFacilityId = ArrayUtil.getLong("ezFacilityId", user.getNumberLocale(), inputParams);
		Long ezShipToId = ArrayUtil.getLong("shipToId", user.getNumberLocale(), inputParams);

		Long ppoHeaderId = ArrayUtil.getLongId("ppoHeaderId", inputParams);
		// When no supplier was posted but a header id was, the supplier, facility and ship-to come
		// from the header bean already in outputParams. They replace the posted facility and
		// ship-to.
		if (ezBuyerSupplierId==null && ppoHeaderId!= null) { //get list of suppliers etc.
			PpoHeaderBean ppoHeaderBean  = (PpoHeaderBean)outputParams.get("ppoHeaderBean");
			if (ppoHeaderBean!=null) {
				try {
					new FacilitySupplierManager();
					FacilitySupplier facilitySupplier = FacilitySupplierManager.load( user,ppoHeaderBean.getEzFacilitySupplierId().longValue(), conn);
					ezBuyerSupplierId = facilitySupplier.facilitySupplierBean.getEzBuyerSupplierId();
					ezFacilityId = facilitySupplier.facilitySupplierBean.getEzFacilityId();
					ezShipToId = ppoHeaderBean.getEzShipToId();
				} catch (ItemNotFoundException inf) {
					Debug.println(Debug.ERROR, "NOt able to load facility supplier");
				}
			}
		}
		WebPpoFacade webPpoFacade = new WebPpoFacade();
		// Load the supplier list when the user is a buyer
		Collection ezBuyerSupplierList = null;
		// a supplier proposes to the buyer of its own buyer-supplier relation
		EzBuyerSupplierBean buyerSupplierBean = user.getUserTypeEnum().equals(UserTypeEnum.BUYER) ? null : user.getEzBuyerSupplierBean();
		if(user.getUserTypeEnum().equals(UserTypeEnum.BUYER)){
			Stack stack = null;
			try{
				
				// The stack only collects the buyer-supplier ids of the buyer's facility suppliers
				// for the contains test below, so duplicates do no harm.
				Collection facilitySupplierBeanColl = webPpoFacade.loadFacilitySupplierList(conn,user);
				stack = new Stack();
				Iterator it = facilitySupplierBeanColl.iterator();
				while(it.hasNext()){
					EzFacilitySupplierBean facilitySupplierBean = (EzFacilitySupplierBean)it.next();
					stack.push(facilitySupplierBean.getEzBuyerSupplierId());
				}
			}catch(ItemNotFoundException infe){
				Debug.println(Debug.ERROR, "No FacilitySuppliers found!!!");
			}
			//get supplier list
			try {
				ezBuyerSupplierList = BuyerSupplierManager.listBuyerSupplierBeans(user.getEzBuyerBean(),user,conn);
				// When the facility-supplier load failed, the stack is null and every supplier is
				// kept.
				if(stack != null){
					Iterator it = ezBuyerSupplierList.iterator();
					// Suppliers with no facility-supplier record are removed through the iterator,
					// which avoids a concurrent-modification error.
					while (it.hasNext()) {
						buyerSupplierBean = (EzBuyerSupplierBean)it.next();
						if(stack.contains(new Long(buyerSupplierBean.getEzBuyerSupplierId()))){
							//keep
						}else{
							//remove him b/c he has no facilitysuppliers
							it.remove();
						}
					}
				}
				//Sort it
				if(ezBuyerSupplierList != null)
					Collections.sort((ArrayList)ezBuyerSupplierList, new Comparator() {
						public int compare(Object o1, Object o2) {
							EzBuyerSupplierBean b1 = (EzBuyerSupplierBean)o1;
							EzBuyerSupplierBean b2 = (EzBuyerSupplierBean)o2;
							return b1.getBuyerSupplierNm().compareToIgnoreCase(b2.getBuyerSupplierNm());
						}
					});			
				//Default to first supplier if not passed in
				if (ezBuyerSupplierId==null) {
					buyerSupplierBean = (EzBuyerSupplierBean)ArrayUtil.getFirstElement(ezBuyerSupplierList);
				} else {
					buyerSupplierBean = BuyerSupplierManager.loadBean(ezBuyerSupplierId,conn,user); //reload it
				}
				outputParams.put("ezBuyerSupplierList",ezBuyerSupplierList);
				outputParams.put("selectedSupplierId",new Long(buyerSupplierBean.getPk()));
			} catch (ItemNotFoundException infe) {
				Debug.println(Debug.INFO, "Buyer has no suppliers.");
				throw new SupplyWebMessageException(13047);
			}
		}

		//get facilities list
		Collection facilityList = null;
		// Facilities are listed only once a buyer-supplier is known. No facilities fails with
		// message 13048.
		if (buyerSupplierBean != null) {
			try {
				facilityList = webPpoFacade.loadFacilityList(buyerSupplierBean,conn,user);
			} catch (ItemNotFoundException infe) {
				Debug.println(Debug.INFO, "Buyer has no facility.");
				throw new SupplyWebMessageException(13048);
			}

			if (facilityList != null)
				Collections.sort((ArrayList)facilityList, new Comparator() {
					public int compare(Object o1, Object o2) {
						Facility b1 = (Facility)o1;
						Facility b2 = (Facility)o2;
						return b1.getName().compareToIgnoreCase(b2.getName());
					}
				});
			outputParams.put("facilityList", facilityList);
			EzFacilityBean ezFacilityBean = null;
			if(facilityList != null) {
				// A missing facility id, or -1, takes the first facility by name, and this value
				// is returned as selectedFacilityId.
				if (ezFacilityId==null || ezFacilityId.longValue()==-1) {
					Facility facility = (Facility)ArrayUtil.getFirstElement(facilityList);
					ezFacilityBean = facility.facilityBean;
					ezFacilityId = new Long(ezFacilityBean.getPk());
				}
				outputParams.put("selectedFacilityId", ezFacilityId);
			}
			outputParams.put("buyerSupplierBean", buyerSupplierBean);
		}
		
		//load ship-to list, for header popup
		Collection ezShipToBeanList = null;
		// Ship-tos are loaded only for a known facility. The posted ship-to is kept as the
		// selection, otherwise the first by name is used, and an empty list leaves no selection.
		// Not found fails with message 13049.
		if (ezFacilityId != null && ezFacilityId.longValue() != -1L) {
			try {
				ezShipToBeanList = webPpoFacade.loadShipToList(ezFacilityId,conn,user);
				if(ezShipToBeanList != null)
					Collections.sort((ArrayList)ezShipToBeanList, new Comparator() {
						public int compare(Object o1, Object o2) {
							EzShipToBean b1 = (EzShipToBean)o1;
							EzShipToBean b2 = (EzShipToBean)o2;
							return b1.getShipToNm().compareToIgnoreCase(b2.getShipToNm());
						}
					});
				outputParams.put("ezShipToBeanList", ezShipToBeanList);
				if(ezShipToId!=null && ezShipToId.longValue()!=-1) {
					outputParams.put("selectedShipToId",ezShipToId);
				} else if (ezShipToBeanList!=null && ezShipToBeanList.size()!=0) {
					EzShipToBean bSt =  ((EzShipToBean)ezShipToBeanList.iterator().next());
					outputParams.put("selectedShipToId",new Long(bSt.getPk()));
				}
			} catch (ItemNotFoundException infe) {
				Debug.println(Debug.INFO, "No ship tos available for this facility.");
				throw new SupplyWebMessageException(13049);
			}
		}
		return outputParams;
	}
	
	/**
	 * Method to build the printable PPO document
	 * @param inputParams
	 * @param conn
	 * @param user
	 * @return outputParams
	 * @throws ParseException 
	 * @throws SupplyWebMessageException 
	 */
	public HashMap printPpoDocument(HashMap inputParams, Connection conn, User user)
	throws ParseException, SupplyWebMessageException {

		HashMap outputParams = new HashMap();
		PpoTO ppoTo;
		ppoTo = null;
		
		Long ppoHeaderId = ArrayUtil.getLongId("ppoHeaderId", inputParams);
		ArrayUtil.getString("ponumber", inputParams);
		
		// Only a positive header id is printed; null, 0 or a negative id fails with message 62000.
		if (ppoHeaderId!=null && ppoHeaderId > 0) {
			boolean securityFlag;
			securityFlag = PpoSecurityCheckDelegate.getInstance().ppoHdrSecurityCheck(inputParams, user, conn);
			if (!securityFlag) {
				throw new SupplyWebMessageException(100223);
			}
			try {
				// The full transfer object, with lines, is loaded for the document. A missing PPO
				// fails with message 62000.
				ppoTo = PpoManager.getPpoToById(ppoHeaderId, conn, user);
			} catch (ItemNotFoundException infe) {
				Debug.println(Debug.ERROR, "Cannot find ppoHeaderId="+ppoHeaderId);
				throw new SupplyWebMessageException(62000);
			}
			AbstractXmlBuilder builder;
			// The document builder follows the same validate, build, render order as the other
			// builders.
			builder = new PpoDocumentBuilder(ppoTo, inputParams, conn, user);
			builder.validateInputParams();
			builder.build();
	
			String content = builder.toString(user);
			Debug.println(Debug.INFO, content);
			outputParams.put("content", content);
	
			// Set report mode indicator
	
			if (builder.isContentDelegated()) {
				outputParams.put("mode", "fop");
				outputParams.put("report_id", builder.getReportId(content));
				outputParams.put("reportId", builder.getReportId(content));
			}
		} else {
				throw new SupplyWebMessageException(62000);
		}
		
		return outputParams;
	}
	
}
