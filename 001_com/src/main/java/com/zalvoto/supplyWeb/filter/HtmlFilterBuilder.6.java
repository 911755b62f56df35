package com.zalvoto.supplyWeb.filter;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.billing.RemittanceAdvice.manager.RemittanceAdviceManager;
import com.zalvoto.supplyWeb.dao.bil.BilRemittanceHdrFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierDao;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzFacilitySupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilitySupplierFilterBean;
import com.zalvoto.supplyWeb.dao.kb.KbDaoFactory;
import com.zalvoto.supplyWeb.dao.kb.KbKanbanPartViewBean;
import com.zalvoto.supplyWeb.dao.kb.KbKanbanPartViewFilterBean;
import com.zalvoto.supplyWeb.dao.kb.KbStatusBean;
import com.zalvoto.supplyWeb.dao.kb.KbStatusDao;
import com.zalvoto.supplyWeb.dao.kb.KbStatusFilterBean;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.model.swEnum.UserTypeEnum;
import com.zalvoto.supplyWeb.smi.facade.SMIFilterFacade;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.EzDateFormatter;
import com.zalvoto.supplyWeb.util.Message;
import com.zalvoto.supplyWeb.util.MessagesHolder;
import com.zalvoto.supplyWeb.util.TcdHolder;
import java.sql.Connection;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;

import org.apache.crimson.tree.XmlDocument;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Text;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Builds HTML form rows, inputs, select lists and options from attribute
 * metadata, with helpers that load and filter supplier, Kanban status and
 * remittance data for those selects.
 */
public class HtmlFilterBuilder implements FilterBuilder {
	/**
	 * DOM document built with the Crimson parser.
	 */
	private org.w3c.dom.Document document = new XmlDocument(); 
	private Element tableElement = null; 
	public HashMap input;
	public Connection conn;
	public User user;
	
	/**
	 * Builds a required date row with a time input and, when the user's
	 * date-time format has an AM/PM marker, an AM/PM drop-down.
	 * 
	 * @param meta
	 * @throws SAXException 
	 */
	public void handle_required_date(Attributes meta) throws SAXException {
		Debug.println(Debug.INFO, "start");
		
		// ...TR
		//   ...TH
		Element trElement = this.createLabelElement(meta, "required");
		
		Element tdElement = this.createInputTextElement(meta);
		trElement.appendChild(tdElement);
		
		// <Time input box>
		String name2 = meta.getValue("name2");
		String value = ArrayUtil.getString(name2, this.input);
        Element timeElement = this.createInputElement(name2, "text", value, "inputbox");
        timeElement.setAttribute("size",      meta.getValue("size2"));
        timeElement.setAttribute("onchange",  meta.getValue("javascript2"));
        timeElement.setAttribute("maxlength", meta.getValue("maxlength2"));
        tdElement.appendChild(timeElement);
		
		// <AM/PM drop down>
		if (user.getEzDateFmtGroupBean().getDateTimeFmtTx().indexOf("a") > 0) {
			Element selectElement = this.createSelectElement(meta.getValue("name3"));
			
			GregorianCalendar cal = new GregorianCalendar();
			SimpleDateFormat sdf  = new SimpleDateFormat("a", this.user.getLocale()); // "AM, PM"
			// The calendar month argument is zero-based and the hour argument is 0 to 23.
			// Formatting hour 1 and then hour 13 through the "a" pattern gives the locale's
			// morning and afternoon markers.
			cal.set(1, 1, 1, 1, 1, 1);
			String am = sdf.format(cal.getTime()); // "AM"
			cal.set(1, 1, 1, 13, 1, 1);
			String pm = sdf.format(cal.getTime()); // "PM"
			
			// The option text is the localized marker, but the submitted value is always the fixed
			// string "AM" or "PM", whatever the locale.
			selectElement.appendChild(this.createOptionElement(am, "AM"));
			selectElement.appendChild(this.createOptionElement(pm, "PM"));
			tdElement.appendChild(selectElement);
		}
		
		Debug.println(Debug.INFO, "end");
	}
	
	private Element createLabelElement(Attributes meta) throws SAXException {
		// ...TR
		// 	 ...TH
		Element trElement = this.document.createElement("TR");
		Element thElement = createThElement(); 
		trElement.appendChild(thElement);
		thElement.appendChild(this.document.createTextNode(meta.getValue("label")));
		if (meta.getValue("displayDateFormat") != null 
			&& meta.getValue("displayDateFormat").equalsIgnoreCase("Y")) {
			// The user's date format text is appended to the label so the expected input pattern
			// shows next to the field. For example, a label of "Ship Date" with a format of
			// "MM/dd/yyyy" shows "Ship Date  MM/dd/yyyy".
			thElement.appendChild(this.document.createTextNode("  " + this.user.getEzDateFmtGroupBean().getDateFmtTx()));
		}
		thElement.setAttribute("width", "50%");
		// Every label row is appended to tableElement, so tableElement must be set before any
		// handle_ method runs, or this line throws NullPointerException.
		this.tableElement.appendChild(trElement);
		return trElement;
	}

	private Element createLabelElement(Attributes meta, String className) throws SAXException {
		// ...TR
		// 	 ...TH
		Element trElement = this.document.createElement("TR");
		Element thElement = createThElement(); 
		trElement.appendChild(thElement);
		thElement.appendChild(this.document.createTextNode(meta.getValue("label")));
		thElement.setAttribute("width", "50%");
		thElement.setAttribute("class", className);
		this.tableElement.appendChild(trElement);
		return trElement;
	}

	private Element createInputTextElement(Attributes meta) throws SAXException {
		/** <TD> **/  
		Element tdElement = createTdElement(); 
		
		/** <INPUT NAME="buyOrderNo" TYPE="TEXT" VALUE="" SIZE="20"> **/
		String inputName = meta.getValue("name");
		String value = ArrayUtil.getString(inputName, this.input);
        Element inputElement = this.createInputElement(inputName, "text", value, "inputbox"); 
        // The value "currDate" replaces any value taken from input with today's date in the user's
        // format.
        if (meta.getValue("value") != null && meta.getValue("value").equalsIgnoreCase("currDate")) {
            inputElement.setAttribute("value", EzDateFormatter.toUserFormatDate(EzDate.getCurrentDate(), this.user));
        }
        inputElement.setAttribute("size", meta.getValue("size"));
		if (meta.getValue("javascript") != null) {
			inputElement.setAttribute("onChange",  meta.getValue("javascript"));
		}
		if (meta.getValue("maxlength") != null) {
			inputElement.setAttribute("maxlength", meta.getValue("maxlength"));
		}
		if (meta.getValue("disabled") != null) {
			inputElement.setAttribute("disabled", "disabled");
		}
		tdElement.appendChild(inputElement);
		
        return tdElement;
	}

	/**
	 * This method will take in text and create a text element
	 * to place within a table cell and return the table cell.
	 * 
	 * @param message
	 * @return tdElement
	 * @throws SAXException
	 */
	private Element createTextElement(String message) throws SAXException {
		Element tdElement = createTdElement();
		Text text = this.document.createTextNode(message);
		tdElement.appendChild(text);
		return tdElement;
	}	
	
	private Element createCheckBoxElement(Attributes meta) throws SAXException {
		Element tdElement = createTdElement(); 
		Element inputElement = this.createInputElement(meta.getValue("name"), "checkbox", meta.getValue("value"), "inputbox"); 
		if (meta.getValue("javascript") != null) {
			inputElement.setAttribute("onChange", meta.getValue("javascript"));
		}
		// The box is checked whenever input holds any non-null value under its name, whatever that
		// value is.
		if (ArrayUtil.getObject(meta.getValue("name"), this.input) != null) {
			inputElement.setAttribute("CHECKED", "");
		}
		tdElement.appendChild(inputElement);
		
		return tdElement;
	}
	
	private Element createOptionElement(String name, String value) {
		Element optionElement = this.document.createElement("OPTION");
		optionElement.setAttribute("value", value);
		// add <> to atributes that say <All>
		if(name.equalsIgnoreCase("ALL")){
			name = "<" + name + ">";
		}
		optionElement.appendChild(this.document.createTextNode(name));
		return optionElement;
	}
	
	/**
	 * Appends an option element with default value of "-1" if allYn is true
	 * 
	 * @param selectElement
	 * @param allYn
	 * @return	True if allYn is true
	 */
	private boolean appendAllYnElement(Element selectElement, String allYn) {
		return appendAllYnElement(selectElement, allYn, "-1");
	}
	
	private boolean appendAllYnElement(Element selectElement, String allYn, String allVal) {
		
		boolean isAllYnOn = this.isAllYnOn(allYn);
		if (isAllYnOn) {
			// The message text is already wrapped in "<" and ">" here. createOptionElement only
			// adds more brackets if the message itself equals "ALL".
			Element optionElement = this.createOptionElement("<" + MessagesHolder.getMessage(7032, this.user.getLocale()) + ">", allVal);
			selectElement.appendChild(optionElement);
		}
		
		return isAllYnOn;
	}
	
	/**
	 * Appends an option element with default value of "-1" if chooseYn is true
	 * 
	 * @param selectElement
	 * @param chooseYn
	 * @return	True if chooseYn is true
	 */
	private boolean appendChooseYnElement(Element selectElement, String chooseYn) {
		return appendChooseYnElement(selectElement, chooseYn, "-1");
	}
	
	private boolean appendNoneYnElement(Element selectElement, String noneYn,boolean selectedYn) {
		// The "none" option defaults to the value "0", unlike the "-1" used by the all, choose and
		// select options, so the two kinds of entry can be told apart when submitted.
		return appendNoneYnElement(selectElement, noneYn, "0",selectedYn);
	}
	
	private boolean appendChooseYnElement(Element selectElement, String chooseYn, String chooseVal) {
		
		boolean isChooseYnOn = this.isChooseYnOn(chooseYn);
		if (isChooseYnOn) {
			Element optionElement = this.createOptionElement(MessagesHolder.getMessage(7039, this.user.getLocale()) + "..", chooseVal);
			selectElement.appendChild(optionElement);
		}
		
		return isChooseYnOn;
	}
	
        private boolean appendNoneYnElement(Element selectElement, String noneYn, String noneVal, boolean selectedYn) {

                boolean isNoneYnOn = this.isNoneYnOn(noneYn);
                if (isNoneYnOn) {
                	Element optionElement = this.createOptionElement(MessagesHolder.getMessage(7044, this.user.getLocale()), noneVal);
                	if (selectedYn) {
                	    optionElement.setAttribute("SELECTED", "");
                	}
                	selectElement.appendChild(optionElement);
                }


                return isNoneYnOn;
        }
        
	/**
	 * Appends an option element with default value of "-1" if selectYn is true
	 * 
	 * @param selectElement
	 * @param selectYn
	 * @return	True if selectYn is true
	 */
	private boolean appendSelectYnElement(Element selectElement, String selectYn) {
		return appendSelectYnElement(selectElement, selectYn, "-1");
	}	
	
	private boolean appendSelectYnElement(Element selectElement, String selectYn, String selectVal) {
		
		boolean isSelectYnOn = this.isSelectYnOn(selectYn);
		if (isSelectYnOn) {
			Element optionElement = this.createOptionElement("<<" + MessagesHolder.getMessage(90027, this.user.getLocale()) + ">>", selectVal);
			selectElement.appendChild(optionElement);
		}
		
		return isSelectYnOn;
	}
	
	/**
	 * Appends an option element with default value of "-1" if allFacilitiesYn is true
	 * 
	 * @param selectElement
	 * @param allFacilitiesYn
	 * @return	True if allFacilitiesYn is true
	 */
	private boolean appendAllFacilitiesYnElement(Element selectElement, String allFacilitiesYn) {
		return appendAllFacilitiesYnElement(selectElement, allFacilitiesYn, "-1");
	}
	
	private boolean appendAllFacilitiesYnElement(Element selectElement, String allFacYn, String allVal) {
		
		boolean isAllFacYnOn = this.isAllFacilitiesOn(allFacYn);
		if (isAllFacYnOn) {
			Element optionElement = this.createOptionElement("<" + MessagesHolder.getMessage(40009, this.user.getLocale()) + ">", allVal);
			selectElement.appendChild(optionElement);
		}
		
		return isAllFacYnOn;
	}
	
	private Element createSelectElement(String selectName) {
		Element selectElement = this.document.createElement("SELECT");
		selectElement.setAttribute("name", selectName);
		return selectElement;
	}

	private Element createTdElement(String className) {
		Element tdElement = this.document.createElement("TD"); 
		tdElement.setAttribute("class", className);
		return tdElement;
	}
	
	private Element createTdElement() {
		Element tdElement = this.document.createElement("TD"); 
		return tdElement;
	}

	private Element createThElement() {
		Element thElement = this.document.createElement("TH"); 
		return thElement;
	}
	
	private Element createInputElement(String name, String type, String value, String className) {
		Element inputElement = this.document.createElement("INPUT");
        inputElement.setAttribute("name", name);
        inputElement.setAttribute("type", type);
        // A blank or whitespace-only value leaves out the value attribute altogether instead of
        // writing an empty one.
        if (value != null && !value.trim().equals("")) {
            inputElement.setAttribute("value", value);
        }
        if (className != null) {
        	inputElement.setAttribute("class", className);
        }
		return inputElement;
	}

	private boolean isAllYnOn(String allYn) {
		// The flag is on only for "Y" in either case, ignoring surrounding spaces. A null or any
		// other text means off.
		return (allYn != null && allYn.trim().equalsIgnoreCase("Y"));
	}
	
	private boolean isAllFacilitiesOn(String allFacYn) {
		return (allFacYn != null && allFacYn.trim().equalsIgnoreCase("Y"));
	}

	private boolean isChooseYnOn(String chooseYn) {
		return (chooseYn != null && chooseYn.trim().equalsIgnoreCase("Y"));
	}
	
	private boolean isSelectYnOn(String selectYn) {
		return (selectYn != null && selectYn.trim().equalsIgnoreCase("Y"));
	}

  	private boolean isNoneYnOn(String noneYn) {
                return (noneYn != null && noneYn.trim().equalsIgnoreCase("Y"));
        }
        
	/* ------------------------------------ BUILDER METHODS BELOW ---------------------------- */

	public void handle_kbstatus(Attributes meta) throws SAXException, ParseException {
		Debug.println(Debug.INFO, "start");
				
		java.util.Iterator iterator;
		//Check to see if we should omit 'Archived' status from the select list.
		String omitArchived = meta.getValue("omitArchived");
		// Only the exact short name "Arch" is filtered out with IS_NOT_EQUAL, and the rows come
		// back ordered by status code. Either branch turns ItemNotFoundException into a
		// SAXException, so an empty status table stops the build.
		if(omitArchived != null && omitArchived.trim().equalsIgnoreCase("Y")){
			KbStatusDao dao = KbDaoFactory.getKbStatusDao();
			dao.setOrderByStatusTcd();
			
			KbStatusFilterBean filterBean = new KbStatusFilterBean();
			filterBean.setKbStatusSn("Arch");
			filterBean.setOpKbStatusSn(FilterBeanOp.IS_NOT_EQUAL);
			try{
				iterator = dao.filterLoad(filterBean, this.conn).iterator();
			} catch(ItemNotFoundException infe){
				throw new SAXException(new Message(1000).getMessage(this.user.getLocale()));
			}
		} else{
			//Get all statuses
			try{
				iterator = KbDaoFactory.getKbStatusDao().load(this.conn).iterator();
			} catch(ItemNotFoundException infe){
				throw new SAXException(new Message(1000).getMessage(this.user.getLocale()));
			}
		}
		//-----------------
					
		Element trElement = this.createLabelElement(meta);
		
		Element statusDataElement = createTdElement();
		trElement.appendChild(statusDataElement);
		
		Element selectElement = this.createSelectElement("kbStatus");
		statusDataElement.appendChild(selectElement);
		
		this.appendAllYnElement(selectElement, meta.getValue("allYn"));
	
		Long statusId = ArrayUtil.getLong("statusId",  this.user.getNumberLocale(), this.input);
		
		Element optionElement;
		KbStatusBean bean;	
		while (iterator.hasNext()) {
			bean = (KbStatusBean) iterator.next();
			optionElement = this.createOptionElement(TcdHolder.getText(bean.getStatusTcd().longValue(), this.user.getLocale()), Long.toString(bean.getPk()));
			if (statusId != null && statusId.longValue() == bean.getPk()) {
				optionElement.setAttribute("SELECTED", "");
			}
			else if(bean.getKbStatusId() == 10001L && this.user.getUserTypeEnum().equals(UserTypeEnum.SUPPLIER)){
				optionElement.setAttribute("SELECTED", "");
			}
			
			selectElement.appendChild(optionElement);
		}
		
		Debug.println(Debug.INFO, "end");
	}
    public void handle_input_text(Attributes meta)
        throws SAXException {
        Debug.println(Debug.INFO, "start");

        Element trElement = this.createLabelElement(meta);
        trElement.appendChild(this.createInputTextElement(meta));

        Debug.println(Debug.INFO, "end");
    }

	/**
	 * Load list of SMI Suppliers
	 * 
	 */
	private void handleSMISuppilers(Attributes meta) throws SAXException, ParseException {
		Debug.println(Debug.INFO, "start");
		LinkedHashMap smiSuppliersHM = new LinkedHashMap();
		try {
			SMIFilterFacade smiFilterFacade = new SMIFilterFacade(user, conn);
			smiSuppliersHM = smiFilterFacade.getSMISupplierList();
			// When the request carries no ezBuyerSupplierId and there is no "All" entry, the first
			// supplier in the map's iteration order is stored into input. That makes the first
			// option SELECTED below, so the list always opens with a concrete supplier chosen.
			if ((ArrayUtil.getLong("ezBuyerSupplierId",  this.user.getNumberLocale(), this.input) == null)
				&& (!this.isAllYnOn(meta.getValue("allYn"))))
				{
				// Keys of smiSuppliersHM are read as strings holding a number. An empty map makes
				// next() throw NoSuchElementException, and a non-numeric key makes the Long
				// constructor throw NumberFormatException.
				Long ezBuyerSupplierIdLong = new Long((String)smiSuppliersHM.keySet().iterator().next());
				this.input.put("ezBuyerSupplierId", ezBuyerSupplierIdLong);
			}
		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.ERROR, "No suppliers could be listed");
		}
		
		Element trElement = this.createLabelElement(meta);
		String allYnString = meta.getValue("allYn");
		// With no supplier map and no "All" option, a message cell takes the place of the select,
		// because a drop-down with no entries would give nothing to pick.
		if (smiSuppliersHM == null && !isAllYnOn(allYnString)) {
			Element tdElement = createTextElement(new Message(2184).getMessage(this.user.getLocale()));
			trElement.appendChild(tdElement);
			return;
		} else {
			Element partDataElement = createTdElement();
			trElement.appendChild(partDataElement);
			Element selectElement = this.createSelectElement("ezBuyerSupplierId");
			partDataElement.appendChild(selectElement);
			selectElement.setAttribute("onChange", meta.getValue("javascript"));
			this.appendAllYnElement(selectElement, meta.getValue("allYn"));

			// The select then holds only the "All" option, so the loop over suppliers is skipped.
			if (smiSuppliersHM == null) {
				Debug.println(Debug.INFO, "end");
		
				// short circuit this method and get out of dodge
				return;
				
			}

			Long ezBuyerSupplierId = ArrayUtil.getLong("ezBuyerSupplierId",  this.user.getNumberLocale(), this.input);
			
			Iterator smiSuppliersIter;
			String supplierKey = null;
			String supplierNm = null;

			Element optionElement;
			smiSuppliersIter = smiSuppliersHM.keySet().iterator();
			while (smiSuppliersIter.hasNext()) {
				supplierKey = (String)smiSuppliersIter.next();
                                supplierNm = (String)smiSuppliersHM.get(supplierKey);
	
				optionElement = this.createOptionElement(supplierNm, supplierKey);
				// The match is on the numeric value of the key, so a key such as "007" still
				// selects an input id of 7.
				if (ezBuyerSupplierId != null && ezBuyerSupplierId.equals(new Long(supplierKey))) {
					optionElement.setAttribute("SELECTED", "");
				}
				selectElement.appendChild(optionElement);
			}
		}
		Debug.println(Debug.INFO, "end");
	}


	/**
	 * This method returns a ez buyer supplier collection via a facility id.
	 * @param Long	facilityId
	 * @return Collection 	: EzBuyerSupplierBean
	 */
	private Collection getSuppliersForFacility(Long facilityId) throws ItemNotFoundException {
		
		EzFacilitySupplierFilterBean ezFacilitySupplierFilterBean = new EzFacilitySupplierFilterBean();
		ezFacilitySupplierFilterBean.setEzFacilityId(facilityId);

		Collection facSupplier = EzDaoFactory.getEzFacilitySupplierDao(this.user)
			.filterLoad(ezFacilitySupplierFilterBean, this.conn);

		EzBuyerSupplierFilterBean ezBuyerSupplierFilterBean = new EzBuyerSupplierFilterBean();
		EzFacilitySupplierBean ezFacilitySupplierBean = null;

		// All facility links are gathered into a single IS_IN filter, so the buyer suppliers are
		// loaded in one query, sorted by supplier name.
		for (Iterator itr = facSupplier.iterator(); itr.hasNext(); ) {
			ezFacilitySupplierBean = (EzFacilitySupplierBean)itr.next();
			ezBuyerSupplierFilterBean.addEzBuyerSupplierId(ezFacilitySupplierBean.getEzBuyerSupplierId());
		}
		ezBuyerSupplierFilterBean.setOpEzBuyerSupplierId(FilterBeanOp.IS_IN);
		
		EzBuyerSupplierDao dao = EzDaoFactory.getEzBuyerSupplierDao(this.user);
		dao.setOrderByBuyerSupplierNm();
		Collection buyerSupBeans = dao.filterLoad(ezBuyerSupplierFilterBean, this.conn);
		return buyerSupBeans;
	}
	
	
	/**
	 * This method returns only kb suppliers from a given ez buyer supplier collection
	 * @param Collection	: EzBuyerSupplierBean
	 * @return Collection 	: EzBuyerSupplierBean
	 */
	private Collection getKanbanSuppilers(Collection ezBuyerSupplierBeanColl) throws ItemNotFoundException {
		
		// A null collection is reported as not found, the same as a list that ends up empty after
		// filtering.
		if (ezBuyerSupplierBeanColl == null) {
			throw new ItemNotFoundException();
		}
		
		Collection kbPartViews = new ArrayList();
		KbKanbanPartViewFilterBean kbPartViewFilter = new KbKanbanPartViewFilterBean();
		EzBuyerSupplierBean ezBuyerSupplierBean = null;
		// An empty collection adds no supplier id filter, so the part view load runs unfiltered.
		// Every supplier is then removed in the loop, and the method throws ItemNotFoundException.
		if (ezBuyerSupplierBeanColl.size() > 0) {

			for (Iterator ezBuyerSupplierBeanCollIter = ezBuyerSupplierBeanColl.iterator(); ezBuyerSupplierBeanCollIter.hasNext(); ) {
				ezBuyerSupplierBean = (EzBuyerSupplierBean)ezBuyerSupplierBeanCollIter.next();
		
				kbPartViewFilter.addEzBuyerSupplierId(new Long(ezBuyerSupplierBean.getPk()));
			}
			kbPartViewFilter.setOpEzBuyerSupplierId(FilterBeanOp.IS_IN);
		}
		
		kbPartViews = KbDaoFactory.getKbKanbanPartViewDao().filterLoad(kbPartViewFilter, this.conn);

		KbKanbanPartViewBean kbKanbanPartViewBean = null;
		boolean removeSupplier = true;
		// This keeps only suppliers that have at least one Kanban part view. It works by removing
		// entries from the caller's collection in place, so that collection must support
		// Iterator.remove.
		for (Iterator ezBuyerSupplierBeanCollIter = ezBuyerSupplierBeanColl.iterator(); ezBuyerSupplierBeanCollIter.hasNext(); ) {
			ezBuyerSupplierBean = (EzBuyerSupplierBean)ezBuyerSupplierBeanCollIter.next();
			removeSupplier = true;
		
			for (Iterator kbPartViewsIter = kbPartViews.iterator(); kbPartViewsIter.hasNext(); ) {
		
				kbKanbanPartViewBean = (KbKanbanPartViewBean)kbPartViewsIter.next();
				if (kbKanbanPartViewBean.getEzBuyerSupplierId().longValue() == ezBuyerSupplierBean.getPk()) {
					removeSupplier = false;
					break;
				}
			}
			if (removeSupplier) {
				ezBuyerSupplierBeanCollIter.remove();
			}
		}

		// If no supplier has Kanban parts, ItemNotFoundException is thrown instead of returning an
		// empty collection.
		if (ezBuyerSupplierBeanColl.size() == 0) {
			throw new ItemNotFoundException();
		}
		return ezBuyerSupplierBeanColl;
	}
	
	/*------------------------------para for remittance advice zoom----------------------------*/

	
	private Collection loadBilRemittanceHeaderBeans(Long bilInvoiceHdrId, Long ezBuyerId, Long ezSupId){
		// A value of -1 counts as no selection and is treated the same as null.
		if (bilInvoiceHdrId !=null && bilInvoiceHdrId.longValue() ==-1)
			bilInvoiceHdrId=null;
		if (ezBuyerId !=null && ezBuyerId.longValue() ==-1)
			ezBuyerId=null;
		if (ezSupId !=null && ezSupId.longValue() ==-1)
			ezSupId=null;
		// With no criteria at all, null is returned and no search is run.
		if (bilInvoiceHdrId ==null && ezBuyerId ==null && ezSupId ==null)
			return null;
		BilRemittanceHdrFilterBean filter = new BilRemittanceHdrFilterBean();
		// The three ids are passed into the supplier, facility and ship-to filter fields in the
		// order they appear here.
		filter.setEzBuyerSupplierId(bilInvoiceHdrId);
		filter.setEzFacilityId(ezBuyerId);
		filter.setEzShipToId(ezSupId);
		
	
		
		return RemittanceAdviceManager.findRemittanceNumbersByFilter(filter, this.user, this.conn);
	}
 	/*-----------------------------------------------------------------------------------------*/
}
