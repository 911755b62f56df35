package com.zalvoto.supplyWeb.filter;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean;
import com.zalvoto.supplyWeb.dao.pf.PfCarrierBean;
import com.zalvoto.supplyWeb.dao.pf.PfCarrierDao;
import com.zalvoto.supplyWeb.dao.pf.PfCarrierFilterBean;
import com.zalvoto.supplyWeb.dao.pf.PfDaoFactory;
import com.zalvoto.supplyWeb.dao.se.SeDaoFactory;
import com.zalvoto.supplyWeb.dao.se.SeRoleModuleViewFilterBean;
import com.zalvoto.supplyWeb.dao.ui.UiDaoFactory;
import com.zalvoto.supplyWeb.dao.ui.UiFilterPfAuthorizedbyViewBean;
import com.zalvoto.supplyWeb.dao.ui.UiFilterPfAuthorizedbyViewDao;
import com.zalvoto.supplyWeb.dao.ui.UiFilterPfAuthorizedbyViewFilterBean;
import com.zalvoto.supplyWeb.dao.ui.UiFilterPfDockViewBean;
import com.zalvoto.supplyWeb.dao.ui.UiFilterPfDockViewDao;
import com.zalvoto.supplyWeb.dao.ui.UiFilterPfDockViewFilterBean;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.model.swEnum.RecordStatusEnum;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.JspUtil;
import com.zalvoto.supplyWeb.util.Message;
import java.sql.Connection;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import org.apache.crimson.tree.XmlDocument;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class HtmlFilterBuilder implements FilterBuilder
{

	private Document document = new XmlDocument();
	private Element headElement;
	private Element bodyElement;
	private Element formElement;
	private Element tableElement;
	private HashMap optionListElementHashMap = new HashMap();
	private Collection messageList = new ArrayList();
	public HashMap input;
	public Connection conn;
	public User user;

	/**
	 * Flag that indicates if the show button should be shown.  It is cleared
	 * when there are no valid suppliers for example
	 */
	private boolean showButtonYn = true;

	/**
	 * Builds the supplier filter row as a select named ezBuyerSupplierId. The step order matters:
	 * load, pick a default, kanban filter, facility and cumulative filter, check the selection,
	 * then render.
	 */
	public void handle_supplier(Attributes meta) throws SAXException, ParseException
	{
		// When smiYn is "Y", the SMI supplier handler builds the row instead and none of the steps
		// below run.
		boolean onlySmiPartsYn = meta.getValue("smiYn") != null && meta.getValue("smiYn").equalsIgnoreCase("Y");
		if (onlySmiPartsYn)
		{
			handleSMISuppilers(meta);
			return;
		}
		Debug.println(
			Debug.INFO,
			"start");
		Collection ezBuyerSupplierBeanColl;

		// See what sort of suppliers we should load //
		try
		{
			boolean onlyRegisteredYn = meta.getValue("onlyRegisteredYn") != null
				&& meta.getValue("onlyRegisteredYn").equalsIgnoreCase("Y");
			boolean onlyActiveYn = meta.getValue("onlyactive") != null && meta.getValue("onlyactive").equalsIgnoreCase("Y");
			// This flag is true when onlyVanYn is "N", not "Y", unlike every other flag read here.
			boolean onlyVanYn = meta.getValue("onlyVanYn") != null && meta.getValue("onlyVanYn").equalsIgnoreCase("N");

			ezBuyerSupplierBeanColl = loadEzBuyerSupplierBeanCollection(onlyActiveYn, onlyRegisteredYn, onlyVanYn);
			// Default to first supplier if valid input is not 'all' or 'none'
			if (ArrayUtil.getLong("ezBuyerSupplierId", user.getNumberLocale(), input) == null
				&& !isAllYnOn(meta.getValue("allYn"))
				&& !isChooseYnOn(meta.getValue("chooseYn")))
			{
				// Runs only when the request carries no usable ezBuyerSupplierId and neither the
				// "all" nor the "choose" option is enabled. It takes the first bean of the loaded
				// collection as the default. If that collection were empty, next() would throw
				// NoSuchElementException, so this relies on the load reporting "nothing found" by
				// throwing ItemNotFoundException rather than returning an empty collection.
				Long ezBuyerSupplierIdLong = new Long(((EzBuyerSupplierBean) ezBuyerSupplierBeanColl.iterator().next())
					.getPk());
				input.put("ezBuyerSupplierId", ezBuyerSupplierIdLong);
			}

		}
		catch (ItemNotFoundException infe)
		{
			Message message = new Message(32030);
			messageList.add(message);
			Debug.println(Debug.ERROR, "No suppliers could be listed");
			ezBuyerSupplierBeanColl = null;
		}

		// If we only want kanban supllier remove those not
		// linked to kanban
		boolean onlyKanbanSuppliersYn = meta.getValue("kanbanYn") != null && meta.getValue("kanbanYn").equalsIgnoreCase("Y");
		if (onlyKanbanSuppliersYn)
		{
			try
			{
				ezBuyerSupplierBeanColl = getKanbanSuppilers(ezBuyerSupplierBeanColl);

			}
			catch (ItemNotFoundException infe)
			{
				Debug.println(Debug.ERROR, "No suppliers with kanban Parts could be listed");
				ezBuyerSupplierBeanColl = null;

			}

		}

		// If we only want cumulative report supplier
		// for given facility
		boolean cumReportYn = meta.getValue("cumYn") != null && meta.getValue("cumYn").equalsIgnoreCase("Y");

		if (cumReportYn)
		{
			boolean onlyRegisteredYn = meta.getValue("onlyRegisteredYn") != null
				&& meta.getValue("onlyRegisteredYn").equalsIgnoreCase("Y");
			boolean onlyActiveYn = meta.getValue("onlyactive") != null && meta.getValue("onlyactive").equalsIgnoreCase("Y");

			Long ezBuyerSupplierId = ArrayUtil.getLong("ezBuyerSupplierId", user.getNumberLocale(), input);
			Long facilityId = ArrayUtil.getLong("ezFacilityId", user.getNumberLocale(), input);
			// The facility list replaces the supplier collection only when both a supplier and a
			// real facility are chosen; a facility of -1 leaves the collection as loaded. A
			// facility load that finds nothing nulls the collection, which then ends this method
			// with the "no suppliers" text.
			if (ezBuyerSupplierId != null && facilityId != null && facilityId.longValue() != -1)
			{
				try
				{
					ezBuyerSupplierBeanColl = getSuppliersForFacility(facilityId);
				}
				catch (ItemNotFoundException infe)
				{
					Debug.println(Debug.ERROR, "No suppliers for the facility selected");
					ezBuyerSupplierBeanColl = null;
				}
			}
			if (ezBuyerSupplierBeanColl != null)
			{

				// The facility load does not apply the active and registered rules, so they are
				// applied again here. Beans are removed through the iterator so the collection can
				// be changed while it is being walked.
				if ((onlyActiveYn || onlyRegisteredYn) && ezBuyerSupplierBeanColl != null)
				{
					for (Iterator it = ezBuyerSupplierBeanColl.iterator(); it.hasNext();)
					{
						EzBuyerSupplierBean ezBuyerSupplierBean = (EzBuyerSupplierBean) it.next();

						// An inactive supplier is dropped even if the registered rule would keep
						// it. The continue stops the second test from calling remove() a second
						// time on the same element.
						if (onlyActiveYn
							&& ezBuyerSupplierBean.getEzRecordStatusId().longValue() == RecordStatusEnum.INACTIVE.getId())
						{
							it.remove();
							continue;
						}
						if (onlyRegisteredYn && !ezBuyerSupplierBean.getRegistrationCompleteYn())
						{
							it.remove();
							continue;
						}
					}
				}

			}
			else
			{
				// No suppliers so do not display
				// select
				showButtonYn = false;
				Element trElement = createLabelElement(meta);
				Element tdElement = createTextElement(new Message(2184)
					.getMessage(user.getLocale()));
				trElement.appendChild(tdElement);
				return;
			}
		}

		// Remove some or default to first
		Long ezBuyerSupplierId2 = ArrayUtil.getLong("ezBuyerSupplierId", user.getNumberLocale(), input);

		// The value -1 means "all suppliers". Such a selection is never checked against the
		// collection, so it survives the filtering steps above.
		if (ezBuyerSupplierId2 != null && ezBuyerSupplierId2.longValue() != -1) // -1 = all
		{
			// Check supplier is still in the collection
			boolean ezBuyerSupplierIdValid = false;
			if (ezBuyerSupplierBeanColl != null)
			{
				for (Iterator i = ezBuyerSupplierBeanColl.iterator(); i.hasNext();)
				{
					EzBuyerSupplierBean bs = (EzBuyerSupplierBean) i.next();
					// This comparison uses getEzBuyerSupplierId(), while the default and the
					// option values use getPk(). Both must yield the same number for a selection
					// to be recognised.
					if (bs.getEzBuyerSupplierId() == ezBuyerSupplierId2.longValue())
					{
						ezBuyerSupplierIdValid = true;
						break;
					}
				}
			}
			// The selected supplier was dropped by the kanban, facility, active or registered
			// filtering, or nothing was loaded. Fall back to the first remaining supplier, or
			// clear the selection when none remain.
			if (!ezBuyerSupplierIdValid)
			{
				if (ezBuyerSupplierBeanColl != null && ezBuyerSupplierBeanColl.size() > 0)
				{
					Long ezBuyerSupplierIdLong = new Long(((EzBuyerSupplierBean) ezBuyerSupplierBeanColl.iterator().next())
						.getPk());
					input.put("ezBuyerSupplierId", ezBuyerSupplierIdLong);
				}
				else
				{
					input.remove("ezBuyerSupplierId");
				}
			}
		}

	
		Element trElement = null;

		boolean chooseYn = isChooseYnOn(meta.getValue("chooseYn"));
		if (chooseYn)
		{
			trElement = createLabelElement(meta, "required");
		}
		else
		{
			trElement = createLabelElement(meta);
		}

		String allYnString = meta.getValue("allYn");
		// With "all" enabled, a select is still rendered when no suppliers exist, holding just the
		// "all" entry, and the method returns at the next null check.
		if (ezBuyerSupplierBeanColl == null && !isAllYnOn(allYnString))
		{
			// No suppliers so do not display
			// select
			showButtonYn = false;
			Element tdElement = createTextElement(new Message(2184).getMessage(user.getLocale()));
			trElement.appendChild(tdElement);
			return;
		}

		Element partDataElement = createTdElement();
		trElement.appendChild(partDataElement);

		Element selectElement = createSelectElement("ezBuyerSupplierId");
		partDataElement.appendChild(selectElement);
		selectElement.setAttribute("onChange", meta.getValue("javascript"));

		appendAllYnElement(selectElement, meta.getValue("allYn"));

		if (chooseYn)
		{
			appendChooseYnElement(selectElement, meta.getValue("chooseYn"));
		}

		if (ezBuyerSupplierBeanColl == null)
		{
			Debug.println(
				Debug.INFO,
				"end");
			return;
		}

		// see if there is a 'last selected'
		ezBuyerSupplierId2 = ArrayUtil.getLong("ezBuyerSupplierId", user.getNumberLocale(), input);

		for (Iterator ezBuyerSupplierBeanCollIter = ezBuyerSupplierBeanColl.iterator();
			ezBuyerSupplierBeanCollIter.hasNext();
			)
		{
			EzBuyerSupplierBean ezBuyerSupplierBean = (EzBuyerSupplierBean) ezBuyerSupplierBeanCollIter.next();
			Element optionElement =
				createOptionElement(
					ezBuyerSupplierBean.getBuyerSupplierNm(),
					(Long.toString(ezBuyerSupplierBean.getPk())));
			// Only the option matching the current selection gets the SELECTED attribute. The
			// attribute is given an empty value, which the browser treats as present.
			if (ezBuyerSupplierId2 != null && ezBuyerSupplierId2.equals(new Long(ezBuyerSupplierBean.getPk())))
				optionElement.setAttribute("SELECTED", "");
			selectElement.appendChild(optionElement);
		}

		Debug.println(
			Debug.INFO,
			"end");
	}

	/**
	 * @see FilterBuilder#start_form(Attributes)
	 */
	public void start_form(Attributes meta) throws SAXException
	{
		formElement = document.createElement("FORM");
		formElement.setAttribute("name", meta.getValue("name"));
		// The form hangs off bodyElement, so bodyElement must already exist before start_form is
		// called.
		bodyElement.appendChild(formElement);
	}

	/**
	 * @see FilterBuilder#handle_script(Attributes)
	 */
	public void handle_script(Attributes meta) throws SAXException
	{
		Debug.println(Debug.INFO, "start");
		Element scriptElement = document.createElement("SCRIPT");
		headElement.appendChild(scriptElement);
		scriptElement.setAttribute("type", "text/javascript");
		final String src = meta.getValue("src");
		scriptElement.setAttribute("src", JspUtil.addJavaScriptVersionPrefix(src, user));

		// The empty text node keeps the element from being serialised as a self-closing tag, which
		// browsers do not accept for SCRIPT.
		scriptElement.appendChild(document.createTextNode(""));
		Debug.println(Debug.INFO, "end");
	}

	public void handle_jsp_include(Attributes meta) throws SAXException
	{
		Debug.println(Debug.INFO, "start");
		Element scriptElement = document.createElement("jsp:include");
		headElement.appendChild(scriptElement);
		scriptElement.setAttribute("page", meta.getValue("page"));
		// Adds an empty text node for the same reason as the script element.
		scriptElement.appendChild(document.createTextNode(""));
		Debug.println(Debug.INFO, "end");
	}

	/**
	 * @see FilterBuilder#handle_pfdock(Attributes)
	 */
	public void handle_pfdock(Attributes meta) throws SAXException
	{
		Debug.println(Debug.INFO, "start");
		Collection uiFilterPfDockViewBeanColl;
		try
		{
			UiFilterPfDockViewDao uiFilterPfDockViewDao = UiDaoFactory.getUiFilterPfDockViewDao();
			uiFilterPfDockViewDao.setOrderByDockTx();

			UiFilterPfDockViewFilterBean uiFilterPfDockViewFB = new UiFilterPfDockViewFilterBean();
			uiFilterPfDockViewFB.setEzBuyerId(new Long(user.getEzBuyerBean().getEzBuyerId()));
			uiFilterPfDockViewBeanColl = uiFilterPfDockViewDao.filterLoad(uiFilterPfDockViewFB, conn);
		}
		catch (ItemNotFoundException infe)
		{
			uiFilterPfDockViewBeanColl = null;
		}

		Element trElement = createLabelElement(meta);
		String allYnString = meta.getValue("allYn");
		if (uiFilterPfDockViewBeanColl == null && !isAllYnOn(allYnString))
		{
			Element tdElement = createTextElement(new Message(22030).getMessage(user.getLocale()));
			trElement.appendChild(tdElement);
			return;
		}

		Element pfDockDataElement = createTdElement();
		trElement.appendChild(pfDockDataElement);

		Element selectElement = createSelectElement("dock");
		pfDockDataElement.appendChild(selectElement);

		appendAllYnElement(selectElement, meta.getValue("allYn"));

		if (uiFilterPfDockViewBeanColl == null)
		{
			Debug.println(Debug.INFO, "end");
			return;
		}

		String dock = ArrayUtil.getString("dock", input);
		for (Iterator uiFilterPfDockViewBeanCollIter = uiFilterPfDockViewBeanColl.iterator();
			uiFilterPfDockViewBeanCollIter.hasNext();
			)
		{
			UiFilterPfDockViewBean uiFilterPfDockViewBean = (UiFilterPfDockViewBean) uiFilterPfDockViewBeanCollIter.next();
			// Docks with no text are skipped because they would give an empty label and value.
			if (uiFilterPfDockViewBean.getDockTx() != null)
			{
				Element optionElement =
					createOptionElement(
						uiFilterPfDockViewBean.getDockTx(),
						uiFilterPfDockViewBean.getDockTx());
				selectElement.appendChild(optionElement);

				if (dock != null && dock.equalsIgnoreCase(uiFilterPfDockViewBean.getDockTx()))
				{
					optionElement.setAttribute("SELECTED", "");
				}
			}
		}

		Debug.println(Debug.INFO, "end");
	}

	public void handle_carrier(Attributes meta) throws SAXException, ParseException
	{
		Debug.println(Debug.INFO, "start");
		Collection pfCarrierBeanColl;
		try
		{

			PfCarrierDao pfCarrierDao = PfDaoFactory.getPfCarrierDao();
			pfCarrierDao.setOrderByCarrierNm();

			PfCarrierFilterBean filterBean = new PfCarrierFilterBean();
			filterBean.setEzBuyerId(new Long(user.getEzBuyerBean().getPk()));
			pfCarrierBeanColl = pfCarrierDao.filterLoad(filterBean, conn);
			filterBean = null;
		}
		catch (ItemNotFoundException infe)
		{
			Debug.println(Debug.WARNING, "Could Not load Carriers");
			pfCarrierBeanColl = null;
		}

		Element trElement = createLabelElement(meta);
		String allYnString = meta.getValue("allYn");
		if (pfCarrierBeanColl == null && !isAllYnOn(allYnString))
		{
			Element tdElement = createTextElement(new Message(4080).getMessage(user.getLocale()));
			trElement.appendChild(tdElement);
			return;
		}

		Element carrierDataElement = createTdElement();
		trElement.appendChild(carrierDataElement);

		Element selectElement = createSelectElement("carrierId");
		carrierDataElement.appendChild(selectElement);

		appendAllYnElement(selectElement, meta.getValue("allYn"));

		// With "all" enabled and no carriers, only the "all" entry is shown.
		if (pfCarrierBeanColl == null)
		{
			return;
		}

		// mark the carrier given in the input as selected
		Long carrierId = ArrayUtil.getLong("carrierId", user.getNumberLocale(), input);
		for (Iterator pfCarrierBeanCollIter = pfCarrierBeanColl.iterator(); pfCarrierBeanCollIter.hasNext();)
		{
			PfCarrierBean pfCarrierBean = (PfCarrierBean) pfCarrierBeanCollIter.next();

			Element optionElement =
				createOptionElement(pfCarrierBean.getCarrierNm(), (Long.toString(pfCarrierBean.getPk())));
			selectElement.appendChild(optionElement);
			if (carrierId != null && carrierId.longValue() == pfCarrierBean.getPk())
			{
				optionElement.setAttribute("SELECTED", "");
			}
		}

		Debug.println(Debug.INFO, "end");
	}

	/**
	 * @see FilterBuilder#handle_optionList(Attributes)
	 */
	public void handle_optionList(Attributes meta) throws SAXException
	{
		Debug.println(Debug.INFO, "start");

		Element selectElement;
		String selectName = meta.getValue("selectName");
		// Every optionList element with the same selectName adds to one shared select. The first
		// occurrence creates the row and the select, and later ones only append options. The order
		// of options follows the order of the elements.
		if (optionListElementHashMap.get(selectName) == null)
		{
			Element trElement = createLabelElement(meta);
			Element tdElement = createTdElement();
			trElement.appendChild(tdElement);

			selectElement = createSelectElement(selectName);
			tdElement.appendChild(selectElement);

			optionListElementHashMap.put(selectName, selectElement);
		}
		else
			selectElement = (Element) optionListElementHashMap.get(selectName);

		Element optionElement = createOptionElement(meta.getValue("name"), meta.getValue("value"));
		selectElement.appendChild(optionElement);
		String name = meta.getValue("selectName");
		String inputValue = ArrayUtil.getString(name, input);
		// The comparison is case-sensitive, unlike the dock and authorized-by selections.
		if (inputValue != null && inputValue.equals(meta.getValue("value")))
			optionElement.setAttribute("SELECTED", "");

		Debug.println(Debug.INFO, "end");
	}

	/**
	 * @see FilterBuilder#handle_authorizedby(Attributes)
	 */
	public void handle_authorizedby(Attributes meta) throws SAXException
	{
		Debug.println(Debug.INFO, "start");
		Collection uiFilterPfAuthorizedbyViewBeanColl;
		try
		{
			UiFilterPfAuthorizedbyViewDao uiFilterPfAuthorizedbyViewDao =
				UiDaoFactory.getUiFilterPfAuthorizedbyViewDao();
			uiFilterPfAuthorizedbyViewDao.setOrderByAuthorizedByTx();

			UiFilterPfAuthorizedbyViewFilterBean uiFilterPfAuthorizedbyViewFB =
				new UiFilterPfAuthorizedbyViewFilterBean();
			uiFilterPfAuthorizedbyViewFB.setEzBuyerId(new Long(user.getEzBuyerBean().getEzBuyerId()));
			uiFilterPfAuthorizedbyViewBeanColl =
				uiFilterPfAuthorizedbyViewDao.filterLoad(uiFilterPfAuthorizedbyViewFB, conn);
		}
		catch (ItemNotFoundException infe)
		{
			uiFilterPfAuthorizedbyViewBeanColl = null;
		}

		Element trElement = createLabelElement(meta);
		String allYnString = meta.getValue("allYn");
		if (uiFilterPfAuthorizedbyViewBeanColl == null && !isAllYnOn(allYnString))
		{
			Element tdElement =
				createTextElement(new Message(22031).getMessage(user.getLocale()));
			trElement.appendChild(tdElement);
			return;
		}

		Element pfDockDataElement = createTdElement();
		trElement.appendChild(pfDockDataElement);

		Element selectElement = createSelectElement("authorizedBy");
		pfDockDataElement.appendChild(selectElement);

		appendAllYnElement(selectElement, allYnString);

		if (uiFilterPfAuthorizedbyViewBeanColl == null)
		{
			Debug.println(Debug.INFO, "end");
			return;
		}

		for (Iterator uiFilterPfAuthorizedbyViewBeanCollIter = uiFilterPfAuthorizedbyViewBeanColl.iterator();
			uiFilterPfAuthorizedbyViewBeanCollIter.hasNext();
			)
		{
			UiFilterPfAuthorizedbyViewBean uiFilterPfAuthorizedbyViewBeanBean =
				(UiFilterPfAuthorizedbyViewBean) uiFilterPfAuthorizedbyViewBeanCollIter.next();
			if (uiFilterPfAuthorizedbyViewBeanBean.getAuthorizedByTx() != null)
			{

				Element optionElement =
					createOptionElement(
						uiFilterPfAuthorizedbyViewBeanBean.getAuthorizedByTx(),
						uiFilterPfAuthorizedbyViewBeanBean.getAuthorizedByTx());
				selectElement.appendChild(optionElement);
				// The input key is read from the meta attribute "authorizedBy", not from the fixed
				// select name "authorizedBy". If that attribute is absent, no option is
				// preselected.
				String name = meta.getValue("authorizedBy");
				String inputValue = ArrayUtil.getString(name, input);
				if (inputValue != null
					&& inputValue.equalsIgnoreCase(uiFilterPfAuthorizedbyViewBeanBean.getAuthorizedByTx()))
				{
					optionElement.setAttribute("SELECTED", "");
				}
			}

		}
		Debug.println(Debug.INFO, "end");
	}

	/**
	 * @see FilterBuilder#handle_addasnewreq(Attributes)
	 */
	public void handle_addasnewreq(Attributes meta) throws SAXException
	{
		Debug.println(Debug.INFO, "start");
		// If the EzUserContactBean admin flag is set then always display
		// the checkbox
		if (user.getEzUserContactBean().getAdminYn().equals(Boolean.TRUE))
		{
			Element trElement = createLabelElement(meta);
			trElement.appendChild(createCheckBoxElement(meta));

		}
		else
		{
			SeRoleModuleViewFilterBean filter = new SeRoleModuleViewFilterBean();
			filter.setSeRoleId(user.getEzUserContactBean().getSeRoleId());
			filter.setSeModuleId(new Long(8));
			try
			{
				SeDaoFactory.getSeRoleModuleViewDao().filterLoad(filter, conn);

				// Found it so display the checkbox
				Element trElement = createLabelElement(meta);
				trElement.appendChild(createCheckBoxElement(meta));
			}
			catch (ItemNotFoundException infe)
			{
				// User did not make it through
				// the filter so add as new req is passed as a hidden Y
				Element inputElement = createInputElement(meta.getValue("name"), "hidden", "Y", null);
				// The hidden input goes straight into the form, not into the table, because it has
				// no visible row.
				formElement.appendChild(inputElement);
			}
		}

		Debug.println(Debug.INFO, "end");
	}

	/**
	 * @see FilterBuilder#handle_pullsignal(Attributes)
	 */
	public void handle_pullsignal(Attributes meta) throws SAXException
	{
		Debug.println(Debug.INFO, "start");

		Element trElement = document.createElement("TR");
		tableElement.appendChild(trElement);

		Element thElement = createThElement();
		trElement.appendChild(thElement);

		thElement.appendChild(document.createTextNode(user.getPullSignalUiLabel()));
		// The label header takes half the row width. Its text comes from the user's pull signal
		// label, not from meta.
		thElement.setAttribute("width", "50%");
		trElement.appendChild(createInputTextElement(meta));

		Debug.println(Debug.INFO, "end");
	}

	/**
	 * @see FilterBuilder#handle_quantity(Attributes)
	 */
	public void handle_quantity(Attributes meta) throws SAXException
	{
		Debug.println(Debug.INFO, "start");

		// The quantity row is always marked as required.
		Element trElement = createLabelElement(meta, "required");
		trElement.appendChild(createInputTextElement(meta));
		Debug.println(Debug.INFO, "end");
	}

}
