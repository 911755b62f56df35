/*
 * Turns a collection of console rows and a filter into an XML report of PPO counts per part,
 * supplier, facility and ship-to. The root element always gets user and buyer nodes first, then
 * build validates the input, writes a FilterCriteria node from the filter, one PartList node per
 * row, and finally paging info read from the request parameters. A ParseException at any of these
 * later steps is only logged, so the caller still gets a document holding whatever was appended
 * before the failure. The instance fields are set once in the constructor and only read
 * afterwards.
 */
package com.zalvoto.supplyWeb.xmlBuilder;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.EzDateFormatter;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.util.UpdatableResourceBundle;
import com.zalvoto.supplyWeb.util.XmlUtil;
import com.branerix.supplyWeb.ppo.to.ConsoleFilterTO;
import com.branerix.supplyWeb.ppo.to.ConsoleTO;

import java.sql.Connection;
import java.text.ParseException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import org.w3c.dom.Element;

/**
 * Title: PpoConsoleListBuilder <br>
 * Description: Builds an XML Document containing data for multiple ppo <br>
 */

public class PpoConsoleListBuilder extends AbstractXmlBuilder
{

    /**
     * Same request map passed to the superclass; build reads its paging values from the inherited
     * inputParams rather than from this field.
     */
    HashMap input;

    Collection consoleToList;

	ConsoleFilterTO consoleFilterTO;
	
    /**
     * Bundle resolved for the user's locale; it is used only to turn the sort id into a readable
     * label.
     */
    private UpdatableResourceBundle urb;
    
    private String sortByTag = "ppo.console.sortby";

    /**
     * Purpose : Constuct the xmlbuilder object
     *           
     * @param   consoleToList - console rows to list
     * @param   consoleFilterTO - filter criteria used for the console
     * @param   input - request input parameters
     * @param   selectedTab - currently selected console tab
     * @param   conn - database connection
     * @param   user - user who is logged in and session information 
     * @throws  ParseException
     */
    public PpoConsoleListBuilder(Collection consoleToList, ConsoleFilterTO consoleFilterTO, HashMap input, String selectedTab, Connection conn, User user)throws ParseException
    {
        super(input,conn,user);
        this.consoleToList = consoleToList;
		this.consoleFilterTO = consoleFilterTO;
        this.input = input;
        // Because the bundle follows user.getLocale(), the sortBy text in FilterCriteria appears
        // in the user's language while its id attribute stays numeric.
        this.urb = UpdatableResourceBundle.getInstance(user.getLocale());
    }

    /**
     * Purpose : Build the console report document, including paging info
     * @throws  SupplyWebMessageException
     */
    public void build()
        throws SupplyWebMessageException
    {
        // User and buyer nodes are added before the try block, so they are present even when
        // validation or header building fails.
        Element root = (Element) doc.appendChild(doc.createElement("PpoConcoleReport"));

        addUserInfo(append(root, "user"));
        addBuyerInfo(append(root, "buyer"));
        try
        {

            // If this throws ParseException, the header, the console list and the paging info are
            // all skipped, and the catch below only logs it.
            validateInputParams();

            buildHeader(root);

            buildPpoConsoleList(root);

            // Each value starts at 0 and is replaced below; loadCount and pageToDisplay always end
            // non-null.
            Integer loadCount = new Integer(0);
            Integer pageToDisplay = new Integer(0);
            Integer loadQueryCount = new Integer(0);
                try
                {
                    // A listSize of "25" gives loadCount 25; an absent value gives 10, and text
                    // that cannot be parsed as a number also falls back to 10.
                    Integer i = ArrayUtil.getInteger("listSize", user.getNumberLocale(), inputParams);
                    if (i != null)
                        loadCount = i;
                    else
                        loadCount = new Integer(10);
                }
                catch (NumberFormatException nfe)
                {
                    loadCount = new Integer(10);
                }
        
                try
                {
                    // Missing or badly formatted pageToDisplay means the first page.
                    Integer i = ArrayUtil.getInteger("pageToDisplay", user.getNumberLocale(), inputParams);
                    if (i != null)
                        pageToDisplay = i;
                    else
                        pageToDisplay = new Integer(1);
                }
                catch (NumberFormatException nfe)
                {
                    pageToDisplay = new Integer(1);
                }
                
                try
                {
                    // Unlike the two values above, a missing loadQueryCount is not defaulted and
                    // stays null. Only a badly formatted value is replaced with 0.
                    loadQueryCount = ArrayUtil.getInteger("loadQueryCount", user.getNumberLocale(), inputParams);
                }
                catch (NumberFormatException nfe)
                {
                    loadQueryCount = new Integer(0);
                }
                // In practice only loadQueryCount can be null here, so a request without it
                // produces a report with no paging node.
                if (loadCount != null && pageToDisplay != null && loadQueryCount != null)
                {
                    XmlUtil.addPagingInfo(doc, root, user, loadCount, pageToDisplay, loadQueryCount);
                }

        }
        catch (ParseException pe)
        {
            // Logged at error level and swallowed; build returns normally with a partly filled
            // document.
            Debug.println(Debug.ERROR, "Not a proper Number ");
        }

    }


	/**
	 * populate FilterCriteria node
	 * @param root
	 */
	private void buildHeader(Element root) throws SupplyWebMessageException,ParseException
	{
		// Each criterion becomes a child holding the display name, with the matching id in an "id"
		// attribute.
		Element parent = append(root, "FilterCriteria");
		String supplier = consoleFilterTO.getSupplierName();
		String facility = consoleFilterTO.getFacilityName();
		String ship_to = consoleFilterTO.getShipToName();
		String productGroup = consoleFilterTO.getProductGroupName();
		String part = consoleFilterTO.getPartName();
		EzDate creationDateFrom = consoleFilterTO.getCreationFromDate();
		EzDate creationDateTo = consoleFilterTO.getCreationToDate();
		
		// Every id getter on the filter must return a value, because each one has toString called
		// on it directly.
		append(parent, "supplier", supplier)
			   .setAttribute("id", consoleFilterTO.getEzBuyerSupplierId().toString());
		append(parent, "facility", facility)
			   .setAttribute("id", consoleFilterTO.getEzFacilityId().toString());
		append(parent, "ship_to", ship_to)
			   .setAttribute("id", consoleFilterTO.getEzShipToId().toString());
		append(parent, "productGroup", productGroup)
			   .setAttribute("id", consoleFilterTO.getPgHeaderId().toString());
		append(parent, "part", part)
			   .setAttribute("id", consoleFilterTO.getptBuyerPartMstrId().toString());
		// The element text is the raw EzDate, while the id attribute carries the same date in the
		// user's date format.
		append(parent, "creationDateFrom", creationDateFrom)
			   .setAttribute("id", XmlUtil.objectToString(EzDateFormatter.toUserFormatDate(creationDateFrom,user)));
		append(parent, "creationDateTo", creationDateTo)
			   .setAttribute("id", XmlUtil.objectToString(EzDateFormatter.toUserFormatDate(creationDateTo,user)));
		// The sort id is both the lookup argument for the localized label under sortByTag and the
		// value of the id attribute.
		append(parent, "sortBy", urb.getString(sortByTag ,consoleFilterTO.getSortById().toString()))
			   .setAttribute("id", consoleFilterTO.getSortById().toString());


	}


	/**
	 * builds the PpoConsoleList and populates the PpoConsole node
	 * @param root
	 * @throws SupplyWebMessageException
	 */
        private void buildPpoConsoleList(Element root) throws SupplyWebMessageException
        {
            // The PpoConsole node is always added, so a null or empty row collection still yields
            // an empty PpoConsole element.
            Element parent = append(root, "PpoConsole");
            if(consoleToList !=null && consoleToList.size() > 0){
                Iterator itrConsoleListItr = consoleToList.iterator();
                while(itrConsoleListItr.hasNext())
                {
                    ConsoleTO consoleTO = (ConsoleTO)itrConsoleListItr.next();
                    Element child = append(parent,"PartList");
                    // Supplier is the only optional part of a row; rows without a supplier id get
                    // no supplier element at all.
                    if(consoleTO.getEzBuyerSupplierId()!=null){
                        append(child, "supplier", (consoleTO.getSupplierName()))
                                   .setAttribute("id", consoleTO.getEzBuyerSupplierId().toString());
                    }               
                    // The part, facility and ship-to ids are converted with toString without a
                    // null check, so each row must carry them.
                    append(child, "part", (consoleTO.getPartNumber()))
                               .setAttribute("id", consoleTO.getPtBuyerPartMstrId().toString());
                    append(child, "facility", (consoleTO.getFacilityName()))
                               .setAttribute("id", consoleTO.getEzFacilityId().toString());
                    append(child, "ship_to", (consoleTO.getShipToName()))
                               .setAttribute("id", consoleTO.getEzShipToId().toString());
                    // The status counts are copied as they are, one element per status.
                    append(child, "approval_reqd", consoleTO.getApprovalRequiredCount());
                    append(child, "response_reqd", consoleTO.getResponseRequiredCount());
                    append(child, "sup_rejected", consoleTO.getRejectedCount());
                    // Several pairs share a single getter: sup_rev/cus_rev, approved/cus_approved
                    // and cancelled/cus_cancelled, so each pair always holds equal values.
                    append(child, "sup_rev", consoleTO.getBeingReviewedCount());
                    append(child, "cus_rev", consoleTO.getBeingReviewedCount());
                    append(child, "response_pastdue", consoleTO.getResponseLateCount());
                    append(child, "approved", consoleTO.getApprovedCount());
                    append(child, "cus_approved", consoleTO.getApprovedCount());
                    append(child, "cancelled", consoleTO.getCancelledCount());
                    append(child, "cus_cancelled", consoleTO.getCancelledCount());
                    append(child, "discrete_po", consoleTO.getDpoCount());
                    append(child, "blanket_po", consoleTO.getBpoCount());
                    // A missing creation date still produces the element, with empty text and id
                    // "-1", so every PartList has both date nodes.
                    if(consoleTO.getCreationFromDate() != null){
                    append(child, "crtDateFrom", (consoleTO.getCreationFromDate())).
                         setAttribute("id",(consoleTO.getCreationFromDate()).toString());
                    }else{
                           append(child, "crtDateFrom", "").setAttribute("id","-1");

                    }
                    if(consoleTO.getCreationToDate() != null){
                        append(child, "crtDateTo", consoleTO.getCreationToDate()).
                           setAttribute("id",consoleTO.getCreationToDate().toString());
                    }else{
                           append(child, "crtDateTo", "").setAttribute("id","-1");

                    }
                }  
            }
        }
}
