package com.zalvoto.supplyWeb.filter;
import com.zalvoto.supplyWeb.account.FacilityManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.op.OpDaoFactory;
import com.zalvoto.supplyWeb.dao.op.OpProcessBean;
import com.zalvoto.supplyWeb.dao.op.OpProcessDao;
import com.zalvoto.supplyWeb.dao.op.OpProcessFilterBean;
import com.zalvoto.supplyWeb.dao.op.OpWorkOrderHdrBean;
import com.zalvoto.supplyWeb.dao.op.OpWorkOrderHdrFilterBean;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.model.swEnum.UserTypeEnum;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.Message;
import com.zalvoto.supplyWeb.util.MessagesHolder;
import com.branerix.supplyWeb.prodInvoice.swEnum.InvoiceTypeEnum;
import com.branerix.supplyWeb.prodInvoice.swEnum.ProdInvoiceStatusEnum;
import java.sql.Connection;
import java.text.ParseException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

import org.apache.crimson.tree.XmlDocument;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class HtmlFilterBuilder implements FilterBuilder {
  /**
   * This map holds the request parameters that ArrayUtil reads by name, parsed with the user's
   * number locale.
   */
  public HashMap input; // key is String; value is user input
  public Connection conn;
    public User user;
    /**
     * Cleared by handle_opprocess when there is no process to choose from. It is never set back to
     * true within this class.
     */
    private boolean showButtonYn = true;

  private Document document = new XmlDocument();


  /**
   *  Loads the gtt facility bean collection.
   *
   *@param  ezBuyerSupplierId  buyer supplier id.
   *@param  conn               connection to database
   *@param  user               session user
   *@return                    the gtt facility beans
   *@exception  ItemNotFoundException  if no facility is found
   */
  public Collection loadEzFacilityBeanCollectionWithGtt(Long ezBuyerSupplierId, Connection conn, User user) throws ItemNotFoundException {
      java.util.Collection ezFacilityBeanCollection = FacilityManager.getGttFacilityBeanCollImpl(ezBuyerSupplierId, conn, user);
    // A null and an empty collection are both treated as "no facility", so callers never receive
    // an empty result.
    if (ezFacilityBeanCollection == null || ezFacilityBeanCollection.size() == 0) {
      // no facility found
      throw new ItemNotFoundException();
    }

    return ezFacilityBeanCollection;

  }


  /**
   *  Handle a drop down box for the processes of the selected facility.
   *
   *@param  meta               The attributes to use to build the element.
   *@exception  SAXException   An error with XML processing.
   *@exception  ParseException An error parsing the user input.
   */
  public void handle_opprocess(Attributes meta) throws SAXException, ParseException {
    Debug.println(Debug.INFO, "start");
    java.util.Collection ezOpprocessBeanCollection;

    try {
      Long ezFacilityId = ArrayUtil.getLong("ezFacilitySelectedId", user.getNumberLocale(), input);
      if (ezFacilityId == null) {
        // With no facility selected in the input, -1 is passed on so the processes of every
        // facility of the buyer are loaded.
        ezFacilityId = new Long(-1L);
      }
      ezOpprocessBeanCollection = loadEzOpProcessBeanList(ezFacilityId);

    } catch (ItemNotFoundException infe) {
      // no processes found
      ezOpprocessBeanCollection = null;
    }

    Element trElement = null;
    boolean allYn = isAllYnOn(meta.getValue("allYn"));
    // With no processes and no "all" option, the select would be empty. Instead the row shows a
    // message, and showButtonYn is cleared for the rest of this builder.
    if (ezOpprocessBeanCollection == null && !allYn) {
      // nothing to choose and no 'all' option: hide the button and show a message
      showButtonYn = false;
        trElement = createLabelElement(meta);
        Element tdElement = createTextElement(new Message(2183).getMessage(user.getLocale()));
      trElement.appendChild(tdElement);
      return;
    }
    boolean chooseYn = isChooseYnOn(meta.getValue("chooseYn"));
    if (chooseYn) {
        trElement = createLabelElement(meta, "required");
    } else {
        trElement = createLabelElement(meta);
    }

    Element shipToDataElement = createTdElement();
    trElement.appendChild(shipToDataElement);
    Element selectElement = createSelectElement("op_process_id");
    shipToDataElement.appendChild(selectElement);
    String javascript = meta.getValue("javascript");
    // The onChange handler is attached only when the attribute is non-empty, to avoid adding an
    // empty script attribute.
    if (javascript != null && !javascript.equals("")) {
      selectElement.setAttribute("onChange", javascript);
    }
    if (allYn) {
      appendAllYnElement(selectElement, meta.getValue("allYn"));
    }

    // Still null when the "all" option was requested but no process exists; the select then holds
    // only the "all" entry.
    if (ezOpprocessBeanCollection != null) {
      Iterator ezOpprocessBeanCollectionIter = ezOpprocessBeanCollection.iterator();
      while (ezOpprocessBeanCollectionIter.hasNext()) {
        OpProcessBean opProcessBean = (OpProcessBean) ezOpprocessBeanCollectionIter.next();
        Element optionElement = document.createElement("OPTION");
        // The option value is the process primary key, submitted under the name op_process_id.
        optionElement.setAttribute("value", Long.toString(opProcessBean.getPk()));
        optionElement.appendChild(document.createTextNode(opProcessBean.getProcessTx()));
        selectElement.appendChild(optionElement);
      }
    }

    Debug.println(Debug.INFO, "end");
  }


  /**
   *  Loads the processes of the user's buyer, ordered by process text.
   *
   *@param  ezFacilityId     the facility to filter by, -1 for all facilities
   *@return                  the process beans
   *@exception  ItemNotFoundException  if no process is found
   *@exception  SAXException An error with XML processing.
   */
  private Collection loadEzOpProcessBeanList(Long ezFacilityId) throws ItemNotFoundException, SAXException {
    // load OpProcess by filter
    OpProcessDao opProcessDao = OpDaoFactory.getOpProcessDao();
    // The ordering is set on the DAO before the load, so the options appear sorted by process
    // text.
    opProcessDao.setOrderByProcessTx();

    java.util.Collection ezOpProcessBeanCollection;
    try {
      OpProcessFilterBean opProcessFilterBean = new OpProcessFilterBean();
      opProcessFilterBean.setEzBuyerId(new Long(user.getEzBuyerBean().getPk()));
      // The value -1 means "all facilities": the facility filter is left unset and only the buyer
      // restricts the load.
      if (ezFacilityId.longValue() != -1) {
        opProcessFilterBean.setEzFacilityId(ezFacilityId);
      }
      ezOpProcessBeanCollection = opProcessDao.filterLoad(opProcessFilterBean, conn);
    } catch (ItemNotFoundException infe) {
      Debug.println(Debug.INFO, "There aren't any process for ezFacilityid = " + ezFacilityId);
      ezOpProcessBeanCollection = null;
    }
    // A null or empty result is turned into ItemNotFoundException, so callers only ever receive a
    // non-empty collection.
    if (ezOpProcessBeanCollection == null || ezOpProcessBeanCollection.size() == 0) {
      throw new ItemNotFoundException();
    }

    return ezOpProcessBeanCollection;
  }


  /**
   *  Loads the processes of the user's buyer, keeping only those used by the
   *  given work order.
   *
   *@param  ezFacilityId     the facility to filter by, -1 for all facilities
   *@param  opWorkOrderId    the work order whose processes are kept
   *@return                  the process beans
   *@exception  ItemNotFoundException  if no process is found
   *@exception  SAXException An error with XML processing.
   */
  private Collection loadOpProcessBeanList(Long ezFacilityId, Long opWorkOrderId) throws ItemNotFoundException, SAXException {
    // load OpProcess by filter
    OpProcessDao opProcessDao = OpDaoFactory.getOpProcessDao();
    opProcessDao.setOrderByProcessTx();

    java.util.Collection ezOpProcessBeanCollection;
    try {
      OpProcessFilterBean opProcessFilterBean = new OpProcessFilterBean();
      opProcessFilterBean.setEzBuyerId(new Long(user.getEzBuyerBean().getPk()));
      if (ezFacilityId.longValue() != -1) {
        opProcessFilterBean.setEzFacilityId(ezFacilityId);
      }
      ezOpProcessBeanCollection = opProcessDao.filterLoad(opProcessFilterBean, conn);

      OpWorkOrderHdrFilterBean opWorkOrderHdrFilterBean = new OpWorkOrderHdrFilterBean();
      // The work orders are matched with an IS_IN test on the header id, so exactly the given work
      // order is loaded.
      opWorkOrderHdrFilterBean.setOpOpWorkOrderHdrId(FilterBeanOp.IS_IN);
      opWorkOrderHdrFilterBean.addOpWorkOrderHdrId(opWorkOrderId);

      Collection opWorkOrderHdrBeanColl = null;
      try {
        opWorkOrderHdrBeanColl = OpDaoFactory.getOpWorkOrderHdrDao().filterLoad(opWorkOrderHdrFilterBean, conn);
      }
      catch (ItemNotFoundException e) {
        Debug.println(Debug.INFO, "Unable to retrieve workOrders for the selected opWorkOrderId = " + opWorkOrderId);
        opWorkOrderHdrBeanColl = null;
      }

      // If the work order lookup found nothing, the buyer's processes are returned unfiltered
      // rather than emptied.
      if(opWorkOrderHdrBeanColl != null && ezOpProcessBeanCollection != null) {
        HashMap opProcessHashMapById = new HashMap();
        Iterator opWorkOrderHdrBeanCollItr = opWorkOrderHdrBeanColl.iterator();
        while (opWorkOrderHdrBeanCollItr.hasNext()) {
          OpWorkOrderHdrBean opWorkOrderHdrBean = (OpWorkOrderHdrBean) opWorkOrderHdrBeanCollItr.next();
          // Only the keys matter here; the map serves as a set of process ids, so a process used
          // by several work orders is listed once.
          opProcessHashMapById.put(opWorkOrderHdrBean.getOpProcessId(), opWorkOrderHdrBean.getOpProcessId());
        }
        // drop the processes not used by the work order
        Iterator ezOpProcessBeanCollectionItr = ezOpProcessBeanCollection.iterator();
        while (ezOpProcessBeanCollectionItr.hasNext()) {
          OpProcessBean opProcessBean = (OpProcessBean) ezOpProcessBeanCollectionItr.next();
          // A process is kept only when its id is among the work order's process ids; the id is
          // wrapped in a Long so it can be looked up against the map keys.
          if(!opProcessHashMapById.containsKey(new Long(opProcessBean.getOpProcessId()))) {
            // Removing through the iterator is what lets the collection shrink while it is being
            // walked; removing from the collection directly would break the loop.
            ezOpProcessBeanCollectionItr.remove();
          }
        }
      }
    } catch (ItemNotFoundException infe) {
      Debug.println(Debug.INFO, "There aren't any process for ezFacilityid = " + ezFacilityId);
      ezOpProcessBeanCollection = null;
    }
    // Both an empty load and a filter that removed every process end up here, so callers see a
    // single ItemNotFoundException for "nothing to show".
    if (ezOpProcessBeanCollection == null || ezOpProcessBeanCollection.size() == 0) {
      throw new ItemNotFoundException();
    }

    return ezOpProcessBeanCollection;
  }



  /**
   *  Handle a drop down box for the work order status.
   *
   *@param  meta               The attributes to use to build the element.
   *@exception  SAXException   An error with XML processing.
   *@exception  ParseException An error parsing the user input.
   */
  public void handle_workOrderStat(Attributes meta) throws SAXException, ParseException {

    Debug.println(Debug.INFO, "start");
    Locale	locale 			= user.getLocale();
    String[] status	=	{ MessagesHolder.getMessage(90100,  locale),MessagesHolder.getMessage(90101, locale)
    		,MessagesHolder.getMessage(90102,locale) };

    Element trElement = createLabelElement(meta);
    Element workOrderStatDataElement = createTdElement();
    trElement.appendChild(workOrderStatDataElement);
    Element selectElement = createSelectElement("workOrderStat");
    // Blank or whitespace-only javascript attributes are ignored.
    if (meta.getValue("javascript") != null && meta.getValue("javascript").trim().length() > 0) {
      selectElement.setAttribute("onchange", meta.getValue("javascript"));
    }
    workOrderStatDataElement.appendChild(selectElement);
    appendAllYnElement(selectElement, meta.getValue("allYn"));
    Long workOrderStat = ArrayUtil.getLong("workOrderStat", user.getNumberLocale(), input);
    // append status list
    for (int x = 0; x < 3; x++) {
      Element optionElement  = createOptionElement(status[x], String.valueOf(x));
      selectElement.appendChild(optionElement);
      if(workOrderStat != null) {
        // The previously submitted value is marked SELECTED, so the choice survives a page reload.
        if (workOrderStat.intValue() == x) {
          optionElement.setAttribute("SELECTED", "");
        }
      }
    }
    Debug.println(Debug.INFO, "end");
  }


  /**
  *  Handle a drop down box for the invoice status
  *
  *@param  meta               The attributes to use to build the element.
  *@exception  SAXException   An error with XML processing.
  *@exception  ParseException An error parsing the user input.
  */
 public void handle_invoiceStat(Attributes meta) throws SAXException,
	                                                                    ParseException
	 {
	  Debug.println(Debug.INFO, "start");
	
	  Element trElement = createLabelElement(meta);
	
	  Element invoiceStatDataElement = createTdElement();
	  trElement.appendChild(invoiceStatDataElement);
	
	  Element selectElement = createSelectElement("invoiceStat");
	  if (meta.getValue("javascript") != null && meta.getValue("javascript").trim().length() > 0) {
	    selectElement.setAttribute("onchange", meta.getValue("javascript"));
	    }
	invoiceStatDataElement.appendChild(selectElement);
	appendAllYnElement(selectElement, meta.getValue("allYn"));
	Long invoiceStat = ArrayUtil.getLong("invoiceStat", user.getNumberLocale(), input);
	
	  // append status list
	  Iterator iter = ProdInvoiceStatusEnum.getProdInvoiceFilterStatus();
	  while (iter.hasNext()) {
	  
	  ProdInvoiceStatusEnum prodInvoiceStatusEnum = (ProdInvoiceStatusEnum) iter.next();
	 
	  // The option value is the status primary key as text, and the label is its localized
	  // description.
	  Element optionElement = createOptionElement(prodInvoiceStatusEnum.getDesc(user.getLocale()),prodInvoiceStatusEnum.getPk() + "") ;
	  
	  selectElement.appendChild(optionElement);
	  if (invoiceStat != null) {
	  // Re-selects the status the user submitted earlier, if it is among the filter statuses.
	  if (invoiceStat.longValue() == prodInvoiceStatusEnum.getPk()) {
	  optionElement.setAttribute("SELECTED", "");
	  }
	  }
	 }
     Debug.println(Debug.INFO, "end");
    }
    
  /**
   *  Handle a drop down box for the customer invoice status
   *
   *@param  meta               The attributes to use to build the element.
   *@exception  SAXException   An error with XML processing.
   *@exception  ParseException An error parsing the user input.
   */
  public void handle_invoiceStatCust(Attributes meta) throws SAXException,
                                                                      ParseException {
    Debug.println(Debug.INFO, "start");

    Element trElement = createLabelElement(meta);

    Element invoiceStatDataElement = createTdElement();
    trElement.appendChild(invoiceStatDataElement);

    Element selectElement = createSelectElement("invoiceStat");
    if (meta.getValue("javascript") != null && meta.getValue("javascript").trim().length() > 0) {
      selectElement.setAttribute("onchange", meta.getValue("javascript"));
      }
    invoiceStatDataElement.appendChild(selectElement);
    appendAllYnElement(selectElement, meta.getValue("allYn"));
    Long invoiceStat = ArrayUtil.getLong("invoiceStat", user.getNumberLocale(), input);

    // append status list
    Iterator iter = ProdInvoiceStatusEnum.getProdInvoiceFilterStatusCust();
    while (iter.hasNext()) {
      ProdInvoiceStatusEnum prodInvoiceStatusEnum = (ProdInvoiceStatusEnum) iter.next();

      Element optionElement = createOptionElement(prodInvoiceStatusEnum.getDesc(user.getLocale()),prodInvoiceStatusEnum.getPk() + "") ;
      
      selectElement.appendChild(optionElement);
      if (invoiceStat != null) {
      // Re-selects the status the user submitted earlier, if it is among the customer filter
      // statuses.
      if (invoiceStat.longValue() == prodInvoiceStatusEnum.getPk()) {
      optionElement.setAttribute("SELECTED", "");
      }
      }
     }
    Debug.println(Debug.INFO, "end");
   }
    

  /**
  *  Handle a drop down box for Invoice types
  * 
  *@param  meta               The attributes to use to build the element.
  *@exception  SAXException   An error with XML processing.
  *@exception  ParseException An error parsing the user input.
  */
 public void handle_invoiceType(Attributes meta) throws SAXException,
																	ParseException {
   Debug.println(Debug.INFO, "Invoice Type start");

Element trElement = null;
     boolean allYn = isAllYnOn(meta.getValue("allYn"));
     boolean selectYn = isSelectYnOn(meta.getValue("selectYn"));
     // The "select" mode marks the label as required and puts a select entry first. Otherwise an
     // "all" entry is appended.
     if (selectYn) {
         trElement = createLabelElement(meta, "required");
     } else if (allYn) {
         trElement = createLabelElement(meta);
     }
     Element invoiceTypeDataElement = createTdElement();
     trElement.appendChild(invoiceTypeDataElement);
     Element selectElement = createSelectElement("invoiceType");
     if (meta.getValue("javascript") != null && meta.getValue("javascript").trim().length() > 0) {
       selectElement.setAttribute("onchange", meta.getValue("javascript"));
       }
     invoiceTypeDataElement.appendChild(selectElement);
     // Only one leading entry is added: the "select" entry takes precedence over the "all" entry.
     if (selectYn) {
         appendSelectYnElement(selectElement, meta.getValue("selectYn"));
     } else {
         appendAllYnElement(selectElement, meta.getValue("allYn"));
     
     }
     Element optionElement = null;
     Long invoiceType = ArrayUtil.getLong("invoiceType", user.getNumberLocale(), input);
	 EzBuyerBean ezBuyerBean = new EzBuyerBean();
     // the enabled invoice types come from the buyer
     if (user.getEzUserTypeBean().getEzUserTypeId() == UserTypeEnum.SUPPLIER.getId()) {
     try {
		// If the supplier has no buyer, the error is logged and the freshly created bean stays in
		// use.
		ezBuyerBean = EzDaoFactory.getEzBuyerDao().load(user.getEzBuyerSupplierBean().getEzBuyerId().longValue(),conn);
	 }
	 catch (ItemNotFoundException infee) {
		Debug.println(Debug.ERROR, "There is no Buyer to this Supplier");
	 }
	 }
	 else if (user.getEzUserTypeBean().getEzUserTypeId() == UserTypeEnum.BUYER.getId()) {
     ezBuyerBean = user.getEzBuyerBean();
	 }
    
    
	 
     // append type list
    Iterator iter = InvoiceTypeEnum.getInvoiceFilterType();
    while (iter.hasNext()) {
    
    InvoiceTypeEnum invoiceTypeEnum = (InvoiceTypeEnum) iter.next();
    // Reset on each pass, so an invoice type that the buyer has not enabled is skipped and not
    // appended again.
    optionElement = null;
    // Each type is shown only when the matching buyer flag is on. Miscellaneous invoices follow
    // getMiscInvoiceEnabledYn and production invoices follow getInvoiceEnabledYn.
    if (ezBuyerBean.getMiscInvoiceEnabledYn() && (invoiceTypeEnum.getId() == InvoiceTypeEnum.MiscellaneousInvoice.getId()) ) {
    optionElement = createOptionElement(invoiceTypeEnum.getDescr(user.getLocale()),invoiceTypeEnum.getId() + "") ;
    }
    
    if (ezBuyerBean.getInvoiceEnabledYn() && (invoiceTypeEnum.getId() == InvoiceTypeEnum.ProductionInvoice.getId()) ) {
    optionElement = createOptionElement(invoiceTypeEnum.getDescr(user.getLocale()),invoiceTypeEnum.getId() + "") ;
    }
    
    if (optionElement != null) {
    selectElement.appendChild(optionElement);
    if (invoiceType != null) {
	    // Marks the previously submitted type as selected, but only among the types the buyer has
	    // enabled.
	    if (invoiceType.longValue() == invoiceTypeEnum.getId()) {
	    optionElement.setAttribute("SELECTED", "");
	    }
    }
    }
   }
   Debug.println(Debug.INFO, "Invoice Type end");
}
   
  /**
   *  Create an Input Text element for the given meta attributes
   *
   *@param  meta                          The attributes to use to help build
   *      TD element.
   *@throws  SAXException  An error with XML processing.
   */
  public void handle_shipperId(Attributes meta) throws SAXException {

		Debug.println(Debug.INFO, "start");

		// The text input is appended directly to the row, without a separate TD wrapper being
		// created here.
		Element trElement = createLabelElement(meta);

		Element inputTextDataElement = createInputTextElement(meta);

		trElement.appendChild(inputTextDataElement);

	    Debug.println(Debug.INFO, "end");
  		}

    /**
     * Handle a drop down box for the process status.
     *
     *@param  meta               The attributes to use to build the element.
     *@exception  SAXException   An error with XML processing.
     *@exception  ParseException An error parsing the user input.
     */
    public void handle_processStat(Attributes meta) throws SAXException,
                                                                       ParseException{

    	Debug.println(Debug.INFO, "start");
    	Locale	locale 			= user.getLocale();
    	String[] status	=	{ MessagesHolder.getMessage(7033,  locale),MessagesHolder.getMessage(61014, locale) };

        Element trElement = createLabelElement(meta);
        Element processStatDataElement = createTdElement();
        trElement.appendChild(processStatDataElement);
        Element selectElement = createSelectElement("processStat");
        if (meta.getValue("javascript") != null && meta.getValue("javascript").trim().length() > 0) {
          selectElement.setAttribute("onchange", meta.getValue("javascript"));
        }
        processStatDataElement.appendChild(selectElement);
        appendAllYnElement(selectElement, meta.getValue("allYn"));
        Long processStat = ArrayUtil.getLong("processStat", user.getNumberLocale(), input);
        // append status list
        for (int x = 0; x < 2; x++) {
          Element optionElement = createOptionElement(status[x], String.valueOf(x));
          selectElement.appendChild(optionElement);
          if(processStat != null) {
            // Comparing through intValue means a submitted value outside 0..1 leaves no option
            // selected.
            if (processStat.intValue() == x) {
              optionElement.setAttribute("SELECTED", "");
            }
          }
        }
        Debug.println(Debug.INFO, "end");
      }

}
