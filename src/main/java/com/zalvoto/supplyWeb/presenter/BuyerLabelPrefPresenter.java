package com.zalvoto.supplyWeb.presenter;

import com.zalvoto.supplyWeb.account.BuyerManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.barcode.BcLabelTypeEnum;
import com.zalvoto.supplyWeb.barcode.facade.WebBuyerLabelPrefFacade;
import com.zalvoto.supplyWeb.barcode.facade.WebLabelTypeFacade;
import com.zalvoto.supplyWeb.dao.bc.BcBuyerLabelPrefBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerBean;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.SupplyWebError;
import com.zalvoto.supplyWeb.util.SupplyWebException;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.util.TcdHolder;
import com.zalvoto.supplyWeb.util.UpdatableXmlResourceBundle;
import com.zalvoto.supplyWeb.util.UpdatableXmlResourceBundleFacade;
import com.zalvoto.supplyWeb.util.XmlResourceBundleItem;

import java.sql.Connection;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;

public class BuyerLabelPrefPresenter extends ResponsePresenterImpl {
	
	private static final int DATABASE_INTEGRITY = 1006;
	private static final long IN_TEXT_NONE = 10012L;
	
	public static final String CUSTOMER_LIST = "customerList";
	public static final String LABEL_PREF_LIST = "buyerLabelPrefList";
	public static final String BUYER_ID = "buyerId";
	
	public BuyerLabelPrefPresenter() {
	}
	
	
	public HashMap listCustomers(HashMap input, Connection conn, User user) throws SupplyWebException {
		
		HashMap data = new HashMap();
		
		try {
			data.put(CUSTOMER_LIST, BuyerManager.listBuyerBeansOrderedByName(conn));
		} catch(ItemNotFoundException infe) {
			Debug.println(Debug.ERROR, "ItemNotFoundException trying to retrieve all EzBuyerBeans");
			throw new SupplyWebException(DATABASE_INTEGRITY);
		}
		
		return data;
	}
	
	public HashMap editBuyerConfig(HashMap input, Connection conn, User user) {
	
		return input;
		
	}

	
	/*
	 * Retrieves the customer information and set up a dispay of each
	 * authorised label type and the labels that have been configured for
	 * that customer.
	 */
	public HashMap listTypesAndTemplates(HashMap input, Connection conn, User user)
			throws SupplyWebMessageException, ParseException {
		
		HashMap nextScreenData = new HashMap();
		
		long custId = ArrayUtil.getLong(BUYER_ID, user.getNumberLocale(), input);
		
		nextScreenData.put(BUYER_ID, new Long(custId));
		
		EzBuyerBean buyerBean = null;
		if (custId != -1) {
			try {
				buyerBean = BuyerManager.getEzBuyerBean(custId, conn);
				nextScreenData.put("buyerBean", buyerBean);
			} catch (ItemNotFoundException infe) {
				Debug.println(Debug.ERROR, 
						"Failed to retrieve EzBuyerBean using previously selected pk.  PK=" 
							+ custId);
				Debug.printStack("Failed to retrieve EzBuyerBean using previously selected pk.  PK=" 
						+ custId, infe);
				throw new SupplyWebMessageException(DATABASE_INTEGRITY);
			}
		} else {
			nextScreenData.put("buyerBean", null);
		}
		
		// --- set up an accessbile list of label types for passing to the JSP ---
		BcLabelTypeEnum labelTypes[] = WebLabelTypeFacade.getLabelTypesforACustomer(custId, conn); 
		// builds the display to be shown
		LinkedHashMap typeTemplateXref = new LinkedHashMap();
		// set up the customer id to be used in the lookup (a null here is fine)
		Long custIdLong = (custId == -1) ? null : new Long(custId);
		for (int x = 0; x < labelTypes.length; x++) {
			StringBuffer templateList = new StringBuffer();
			BcBuyerLabelPrefBean authCustTmpl[];
			try {
				authCustTmpl = WebBuyerLabelPrefFacade.getCustomerLabelPref(custIdLong, labelTypes[x], conn);
				// got a valid retrieve so prepare a list of all the template 
				for (int y = 0; y < authCustTmpl.length; y++) {
					if (templateList.length() > 0) {
						// templates always delimited with ", "
						templateList.append(", ");
					}
					templateList.append(authCustTmpl[y].getTemplateFileTx());
				}
			} catch (ItemNotFoundException infe) {
				templateList.append(TcdHolder.getText(IN_TEXT_NONE, user.getLocale()));
			}
			typeTemplateXref.put(labelTypes[x], templateList.toString());
		}
		nextScreenData.put("labelTypeHM", typeTemplateXref);
		
		return nextScreenData;
	}
	
	
	/*
	 * Retrieves the customer information and its configurations based on the selection
	 * of the label type and the label prefs added to it.
	 */
	public HashMap editTemplates(HashMap input, Connection conn, User user)
			throws SupplyWebMessageException, ParseException {
		HashMap nextScreenData = new HashMap();
		
		// --- capture and pass the buyer data into the request ---
		
		long buyerId = ArrayUtil.getLong(BUYER_ID, user.getNumberLocale(), input);	
		nextScreenData.put(BUYER_ID, new Long(buyerId));
		
		if (buyerId > 0) {
			try {
				nextScreenData.put("buyerBean", BuyerManager.getEzBuyerBean(buyerId, conn));
			} catch (ItemNotFoundException infe) {
				Debug.printStack("Failed to retrieve EzBuyerBean using pk="
										+ buyerId + '.',infe);
				throw new SupplyWebError(DATABASE_INTEGRITY);
			}
		} 
		
		// --- capture and pass the label type into the request ---
		
		BcLabelTypeEnum labelType = BcLabelTypeEnum.getEnum(ArrayUtil.getLong("selTypeId", 
					user.getNumberLocale(), input));
		nextScreenData.put("selTypeEnum", labelType);
		
		// --- get and pass the list of all available templates for the selected label type on the request ---
		nextScreenData.put("allTemplateList", Arrays.asList(WebLabelTypeFacade.getAvailableTemplatesForAType(
				labelType, buyerId)));
		
		// --- get and enter the initial teplates that are configured for this buyer ---
		Collection initTemplate = null;
		Long buyerIdL = (buyerId == -1) ? null : new Long(buyerId);
		initTemplate = getTemplateFileNames(buyerIdL, labelType, conn);
		nextScreenData.put("initTemplateList", initTemplate);
		
		// --- get and enter the included custom templates ---
		if (buyerIdL != null) {
			try {
				Collection customFileNames = getXMLBundleLabelNames(buyerIdL, user);
				if (customFileNames != null) {
					nextScreenData.put("allCustTemplateList", customFileNames);
				}
			} catch(SupplyWebMessageException swme) {
				Debug.println(Debug.INFO, "no unassigned custom lables to take into account");
				nextScreenData.put("allCustTemplateList", new ArrayList(0));
			}
		} else { // --- set the attribute to empty ---
			nextScreenData.put("allCustTemplateList", new ArrayList(0));
		}
		
		return nextScreenData;
	}
	
	/**
	 * gets a collection of template names for a certain buyer lbabel type.
	 */
	private static Collection getTemplateFileNames(Long buyerId, BcLabelTypeEnum type, Connection conn) {
		Collection fileNames = new ArrayList();
		try {
			BcBuyerLabelPrefBean[] prefBeans
				= WebBuyerLabelPrefFacade.getCustomerLabelPref(buyerId, type, conn);
			for (int x = 0; x < prefBeans.length; x++) {
				fileNames.add(prefBeans[x].getTemplateFileTx());
			}
		} catch (ItemNotFoundException infe) {
			// an empty item is sufficient
			Debug.println(Debug.INFO, "ignore");
		}
		return fileNames;
	}
	
	public HashMap editTemplateAuthorizations(HashMap input, Connection conn, User user)
			throws SupplyWebMessageException {
		
		return input;
	}

	
	/**
	 * Get the collection of the user made stylesheets.
	 * 
	 * @param buyerId
	 * @param user
	 * @throws SupplyWebMessageException
	 */
	private Collection getXMLBundleLabelNames(Long buyerId, User user)
			throws SupplyWebMessageException {
		
		Collection customStylesheetList = null;
		String languageSn = user.getLocaleBean().getLocaleSn();
		UpdatableXmlResourceBundle uxrb = UpdatableXmlResourceBundle.getInstance(languageSn);
		UpdatableXmlResourceBundleFacade facade = new UpdatableXmlResourceBundleFacade(uxrb);
		
		XmlResourceBundleItem xmlResourceBundleFilterItem
			= new XmlResourceBundleItem(null, null, null,
					2,
					null, false, false, -1, -1);
		if (buyerId != null && buyerId.longValue() != -1) {
			xmlResourceBundleFilterItem.setCustomerId(buyerId);
		}
		xmlResourceBundleFilterItem.setIsCustomized(true);
		xmlResourceBundleFilterItem.setCategory("barcode");
		
		customStylesheetList
			= facade.getCustomizedXmlsByFilter(xmlResourceBundleFilterItem, false);
		
		return customStylesheetList;
	}
	
}
