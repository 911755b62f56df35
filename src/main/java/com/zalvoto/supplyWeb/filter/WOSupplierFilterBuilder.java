/*
 * Builds the select boxes of a work-order contractor skid page, and all of them are backed by one
 * WebWOContractorSkidFacade that each builder creates and keeps for its lifetime. handle_woreceive
 * sets the facade to receive or process mode and initializes the skid list. Each select handler
 * reads the select name from the pk attribute and looks up the submitted id in input, then stores
 * that id on the facade. It then asks the facade for the options, removes duplicates, sorts them
 * and passes them to handle_generic. When an id was submitted, it then has the facade recalculate
 * the skid list. Handlers share state through the facade: handle_shipto reads back the facility id
 * that handle_facility stored for the same side, and the includeJavascript field carries the
 * ship-to decision to handle_javascript.
 */
package com.zalvoto.supplyWeb.filter;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityBean;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.SupplyWebError;
import com.branerix.supplyWeb.outsideProcessing.facade.WebWOContractorSkidFacade;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import org.w3c.dom.Element;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class WOSupplierFilterBuilder extends HtmlFilterBuilder 
{


    private WebWOContractorSkidFacade webWOContractorSkidFacade;
    
	    //Accumulated status and error messages
    private Collection messageList = new ArrayList();
	    

    /**
     * The user must have a buyer-supplier bean, because its id is copied into the facade before
     * any handler runs.
     */
    public WOSupplierFilterBuilder(HashMap input,Connection conn,User user) {
		super(input, conn,user);
		webWOContractorSkidFacade = new WebWOContractorSkidFacade();
	    webWOContractorSkidFacade.setEzBuyerSupplierId(new Long(user.getEzBuyerSupplierBean().getEzBuyerSupplierId()));

    }

    public void handle_woreceive(Attributes meta) {
		
	    // The initList attribute must be present, because equals is called on it. Only an exact,
	    // case-sensitive "Y" selects receive mode; any other value, such as "y" or "N", selects
	    // process mode.
	    String receiveORprocess = meta.getValue("initList");
	    if (receiveORprocess.equals("Y"))
	        webWOContractorSkidFacade.setReceiveOrProcess("receive");
		else
			webWOContractorSkidFacade.setReceiveOrProcess("process");    

		try {
			// A missing item is only logged, so the page still renders with whatever skid list the
			// facade then holds.
			webWOContractorSkidFacade.initializeSkidList(conn,user);
		} catch (ItemNotFoundException infe) {
		    Debug.println(Debug.INFO, "Item Not Found Exception " + infe);
        }    
	}


    public void handle_facility(Attributes meta) throws SAXException
    {
		String selectName = meta.getValue("pk");
		Long currentSelectValue = ArrayUtil.getLongId(selectName, input);
        // Unlike prev, which counts as false when absent, onlyactive must be present or
        // equalsIgnoreCase throws a NullPointerException.
        boolean onlyActive = meta.getValue("onlyactive").equalsIgnoreCase("Y");
        boolean prev = meta.getValue("prev")!=null && meta.getValue("prev").equalsIgnoreCase("Y");
		
		// The prev flag picks which side of the facade receives the id. When no id was submitted,
		// nothing is set on either side.
		Collection selectToCollection = null;
		
		//Save selected facility id
		if (currentSelectValue != null && prev)
			webWOContractorSkidFacade.setPreviousEzFacilityId(currentSelectValue);
		else if (currentSelectValue != null && !prev)	
			webWOContractorSkidFacade.setNextEzFacilityId(currentSelectValue);
		
        // Previous Box		
        if (prev)
	    {
	        // Call facade method load previous facility
			selectToCollection = webWOContractorSkidFacade.loadPreviousFacilityList(conn,user,onlyActive);
			//Remove duplicates
			selectToCollection = removeDuplicates(selectToCollection);	
			//Sort the select box
			selectToCollection = sortByName(selectToCollection);
        }		
        //Next Box
        else
		{
	        // Call facade method load next facility
			selectToCollection = webWOContractorSkidFacade.loadNextFacilityList(conn,user,onlyActive);
			//Remove duplicates
			selectToCollection = removeDuplicates(selectToCollection);	
			//Sort the select box
			selectToCollection = sortByName(selectToCollection);
        }
        		
		handle_generic(meta, currentSelectValue,selectName, selectToCollection);
		
		{
			// Recalculation runs only after the box has been handed to handle_generic and only
			// when a facility was submitted, so a request with no facility chosen does not
			// recalculate.
			if (currentSelectValue != null)
				webWOContractorSkidFacade.recalculateSkidList(conn,user);
		}
    }

    public void handle_shipto(Attributes meta) throws SAXException
    {
		String selectName = meta.getValue("pk");
		Long currentSelectValue = ArrayUtil.getLongId(selectName, input);
        boolean onlyActive = meta.getValue("onlyactive").equalsIgnoreCase("Y");
        boolean prev = meta.getValue("prev")!=null && meta.getValue("prev").equalsIgnoreCase("Y");
		
		Collection selectToCollection = null;
		Long ezFacilityId = null;
		
		//Save selected ship-to id
		if (currentSelectValue != null && prev)
			webWOContractorSkidFacade.setPreviousEzShipToId(currentSelectValue);
		else if (currentSelectValue != null && !prev)	
			webWOContractorSkidFacade.setNextEzShipToId(currentSelectValue);
		
		// The facility id is read back from the facade for the same side, where handle_facility
		// stores it. The facility select must therefore be handled before this ship-to select for
		// the check below to see the current choice.
		try {
            if (prev)
			{
				ezFacilityId = webWOContractorSkidFacade.getPreviousEzFacilityId(); 
				selectToCollection = webWOContractorSkidFacade.loadPreviousShipToList(conn,user,onlyActive);
			}
			else
			{
				ezFacilityId = webWOContractorSkidFacade.getNextEzFacilityId();
				selectToCollection = webWOContractorSkidFacade.loadNextShipToList(conn,user,onlyActive);
			}
        } catch (ItemNotFoundException infe) {
			Debug.println(Debug.INFO, "ItemNotFoundException " + infe);
			// On a missing item both values are cleared, which also sends the code down the
			// includeJavascript = true path below.
			selectToCollection = null;	
			ezFacilityId = null;
        }
		
		//Only facilities without a buyer supplier get the onChange javascript
		if (ezFacilityId == null || ezFacilityId.longValue() == -1)
			includeJavascript = true;
		else {
            try {
	            EzFacilityBean ezFacilityBean = EzDaoFactory.getEzFacilityDao(user).load(ezFacilityId,conn);
	            if (ezFacilityBean.getEzBuyerSupplierId()==null)
	            	includeJavascript = true;
	            else
	            	includeJavascript = false; 
            } catch (ItemNotFoundException e) {
	            // A facility that cannot be loaded is not just logged as in the other handlers; it
	            // ends the call with SupplyWebError code 1.
	            Debug.printStack("exception thought to be impossible", e);
				throw new SupplyWebError(1, e);
            }//end catch
				
		}//end else
             
		handle_generic(meta, currentSelectValue, selectName,  selectToCollection);
		
		{
			// The flag is reset right after handle_generic, so a false value lasts only for this
			// ship-to select and later selects start with it true again.
			includeJavascript = true;
			if (currentSelectValue != null)
				webWOContractorSkidFacade.recalculateSkidList(conn,user);
        }
    }	

    /**
     * Read by handle_javascript. Only handle_shipto ever sets it to false, and only around its own
     * handle_generic call.
     */
    private boolean includeJavascript = true;
    
    /**
     * Copies the javascript attribute into the element's onChange attribute. Nothing is added
     * while the flag is false or when the attribute is missing or empty.
     */
    void handle_javascript(Element selectElement, Attributes meta) 
	{
	    if (!includeJavascript)
	        return;
	    String javascript = meta.getValue("javascript");
	    if (javascript == null || javascript.equals(""))
	        return;
		selectElement.setAttribute("onChange",javascript);    
	}

    public void handle_process(Attributes meta) throws SAXException
	{
		String selectName = meta.getValue("pk");
		Long currentSelectValue = ArrayUtil.getLongId(selectName, input);
		
		// The process id is stored even when it is null, so clearing the process select passes
		// null to the facade. The work-order and part handlers instead leave the facade untouched
		// when nothing is submitted.
		webWOContractorSkidFacade.setOpProcessId(currentSelectValue);

		Debug.println(Debug.INFO, "Selected OpProcessId = "+currentSelectValue);
		
		Collection selectToCollection = null;
		try {
		    // A missing process list hands null to handle_generic, the same as in the other
		    // handlers.
		    selectToCollection = webWOContractorSkidFacade.loadProcessList(conn,user);
			
			//Remove duplicates
			selectToCollection = removeDuplicates(selectToCollection);	

			//Sort the select box
			selectToCollection = sortByName(selectToCollection);
        } catch (ItemNotFoundException infe) {
			Debug.println(Debug.INFO, "Item Not Found Exception " + infe);
			selectToCollection = null;	
        }
		
		handle_generic(meta, currentSelectValue,selectName, selectToCollection);
		
		{
			if (currentSelectValue != null)
				webWOContractorSkidFacade.recalculateSkidList(conn,user);
		}
	}	
	
    public void handle_workorder(Attributes meta) throws SAXException
    {
		String selectName = meta.getValue("pk");
		Long currentSelectValue = ArrayUtil.getLongId(selectName, input);
		
		if (currentSelectValue != null)
        	webWOContractorSkidFacade.setOpWorkOrderHdrId(currentSelectValue);
		
		Collection selectToCollection = null;
		try {
		    selectToCollection = webWOContractorSkidFacade.loadWorkOrderList(conn,user);
			
			//Remove duplicates
			selectToCollection = removeDuplicates(selectToCollection);	

			//Sort the select box
			selectToCollection = sortByName(selectToCollection);
        } catch (ItemNotFoundException infe) {
			Debug.println(Debug.INFO, "Item Not Found Exception " + infe);
			selectToCollection = null;	
        }
		
		handle_generic(meta, currentSelectValue, selectName,  selectToCollection);
		
		{
			if (currentSelectValue != null)
				webWOContractorSkidFacade.recalculateSkidList(conn,user);
		}
    }
    
    public void handle_op_part(Attributes meta) throws SAXException
    {
		String selectName = meta.getValue("pk");
		Long currentSelectValue = ArrayUtil.getLongId(selectName, input);
		
		if (currentSelectValue != null)
        	webWOContractorSkidFacade.setPtBuyerPartMstrIdIn(currentSelectValue);
		
		Collection selectToCollection = null;
		try {
		    selectToCollection = webWOContractorSkidFacade.loadPartList(conn,user);
			
			//Remove duplicates
			selectToCollection = removeDuplicates(selectToCollection);	

			//Sort the select box
			selectToCollection = sortByName(selectToCollection);
        } catch (ItemNotFoundException infe) {
			Debug.println(Debug.INFO, "Item Not Found Exception " + infe);
			selectToCollection = null;	
        }
		
		handle_generic(meta, currentSelectValue, selectName,  selectToCollection);
		
		{
			if (currentSelectValue != null)
				webWOContractorSkidFacade.recalculateSkidList(conn,user);
		}
    }
    

    
    /**
     * Returns the field itself rather than a copy, so callers see and can change the same
     * collection.
     */
    public Collection getMessageList()
    {
        return messageList;
    }
       

		
}
