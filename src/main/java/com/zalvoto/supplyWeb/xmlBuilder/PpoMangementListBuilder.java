/*
 * Builds the XML for a paged console list of proposed purchase orders, driven by a ConsoleFilterTO
 * that carries both the filter choices and the result rows. build creates a PpoMgmtList root and
 * adds user and buyer blocks. It then echoes the filter as FilterCriteria, along with a viewOnly
 * flag chosen from the user's role, user type and current tab. Next it groups the flat result rows
 * into one PpoMgmt per header, with PpoLineItems beneath it. Paging data from the same filter
 * object is added last unless content is delegated.
 */
package com.zalvoto.supplyWeb.xmlBuilder;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ppo.PpoMgmtListViewBean;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDateFormatter;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.util.SwNumberFormatter;
import com.zalvoto.supplyWeb.util.XmlUtil;
import com.branerix.supplyWeb.ppo.to.ConsoleFilterTO;

import java.sql.Connection;
import java.text.ParseException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import org.w3c.dom.Element;

public class PpoMangementListBuilder extends AbstractXmlBuilder {
	private Collection ppoMgmtList;
	private ConsoleFilterTO consoleFilterTO;
	/**
	 * The row collection is taken from the filter object once, here; if the filter's list is later
	 * replaced, this builder does not see the new one.
	 */
	public PpoMangementListBuilder(ConsoleFilterTO theConsoleFilterTO, HashMap theInputParams, Connection conn, User theUser) throws ParseException {
		super(theInputParams, conn, theUser);
		this.ppoMgmtList = theConsoleFilterTO.getPpoMgmtList();
		this.consoleFilterTO=theConsoleFilterTO;
	}
	public void validateInputParams() throws SupplyWebMessageException, ParseException {
		super.validateInputParams();
	}
	public void build() throws SupplyWebMessageException {
		Element root = (Element) doc.appendChild(
			doc.createElement("PpoMgmtList")
	    );
		addUserInfo(append(root, "user"));
		addBuyerInfo(append(root, "buyer"));
		// A ParseException from validation is only logged, so the XML is still built from whatever
		// the parameters hold.
		try {
			validateInputParams();
		} catch (ParseException pe) {
			Debug.println(Debug.ERROR, "Not a proper Number ");
		}
		buildHeader(root);
		buildPpoMgmtList(root);
	    // Add the paging info
	    if (!isContentDelegated()) {
			// The load counts and page number come from the filter object, not from the input
			// parameters.
			XmlUtil.addPagingInfo(doc, root, user, consoleFilterTO.getLoadCount(), consoleFilterTO.getCurrentPageNumber(), consoleFilterTO.getLoadQueryCount());
	    }
	}
	
	/**
	 * Each filter is written with its display text as element content and its key as an id
	 * attribute; id-based filters use "-1" when nothing is chosen, while the number, status and
	 * sort filters use an empty string.
	 */
	private void buildHeader(Element root) throws SupplyWebMessageException {
		Element parent = append(root, "FilterCriteria");
		append(parent,"ezBuyerSupplierId",consoleFilterTO.getSupplierName()).setAttribute("id",(consoleFilterTO.getEzBuyerSupplierId() == null)? "-1" :consoleFilterTO.getEzBuyerSupplierId().toString());
		append(parent,"ezFacilityId",consoleFilterTO.getFacilityName()).setAttribute("id",(consoleFilterTO.getEzFacilityId() == null)? "-1" : consoleFilterTO.getEzFacilityId().toString());
		append(parent,"ezShipToId",consoleFilterTO.getShipToName()).setAttribute("id", (consoleFilterTO.getEzShipToId() == null)? "-1" : consoleFilterTO.getEzShipToId().toString());
		append(parent,"pgHeaderId",consoleFilterTO.getProductGroupName()).setAttribute("id",(consoleFilterTO.getPgHeaderId() == null)? "-1" : consoleFilterTO.getPgHeaderId().toString());
		append(parent,"ptPartMstrId",consoleFilterTO.getPartName()).setAttribute("id",(consoleFilterTO.getptBuyerPartMstrId() == null)? "-1" :consoleFilterTO.getptBuyerPartMstrId().toString());
		append(parent,"ppoHeaderId",(consoleFilterTO.getPpoNumber() == null)? "" : consoleFilterTO.getPpoNumber().toString()).setAttribute("id",(consoleFilterTO.getPpoNumber() == null)? "" : consoleFilterTO.getPpoNumber().toString());
		append(parent,"ppoStatusId",(consoleFilterTO.getPpoStatusId() == null)? "" : consoleFilterTO.getPpoStatusId().toString()).setAttribute("id",(consoleFilterTO.getPpoStatusId() == null)? "" : consoleFilterTO.getPpoStatusId().toString());
		// Dates appear twice: the raw value as element content and a user-formatted string in the
		// id attribute.
		append(parent,"startDate",consoleFilterTO.getCreationFromDate()).setAttribute("id",XmlUtil.objectToString(EzDateFormatter.toUserFormatDate(consoleFilterTO.getCreationFromDate() , user)));
		append(parent,"endDate",consoleFilterTO.getCreationToDate()).setAttribute("id",XmlUtil.objectToString(EzDateFormatter.toUserFormatDate(consoleFilterTO.getCreationToDate() , user)));
		append(parent,"sortBy",(consoleFilterTO.getSortById() == null)? "" : consoleFilterTO.getSortById().toString()).setAttribute("id",(consoleFilterTO.getSortById() == null)? "" : consoleFilterTO.getSortById().toString());
		append(parent,"userTypeFlag", String.valueOf(user.getEzUserTypeBean().getEzUserTypeId())).setAttribute("id",String.valueOf(user.getEzUserTypeBean().getEzUserTypeId()));
		// The current tab is echoed here and also decides the viewOnly value below, so both must
		// read the same tab number.
		append(parent,"currentTab", String.valueOf(consoleFilterTO.getCurrentTab())).setAttribute("id",String.valueOf(consoleFilterTO.getCurrentTab()));
		
		// Users with role 3 or 4 always get the view-only console
		Long userRole = user.getEzUserContactBean().getSeRoleId();
		if(userRole != null && (userRole.longValue()== 3 || userRole.longValue()== 4)){
             append(parent,"viewOnly", "Y"); 
		}else{
			// For suppliers (user type 2), only the Submitted and Negotiating tabs are editable;
			// tab 6 and any unlisted value fall through to default and are view-only.
			if(user.getEzUserTypeBean().getEzUserTypeId()==2){ // Over riding view only in case of Supplier.
				  switch (consoleFilterTO.getCurrentTab()) {
				  /*
                   * 	   Submitted=1
					   Negotiating=2
					   PO Received=3
					   Withdrawn=4
					   PO Rejected=5
					   Editing=6
				   */
					  case 1: 
					  case 2: 
						  append(parent, "viewOnly","N");
						  break;
					  case 3: 
					  case 4: 
					  case 5: 
					  default: 
						  append(parent, "viewOnly","Y");
						  break;
				   }				   
					
			}else{ // Setting View_Only variable to Y for the buyer based on current tab selected.
				  // Buyers can edit only on tab 1; every other tab, listed or not, is view-only.
				  switch (consoleFilterTO.getCurrentTab()) {
					  case 1: append(parent, "viewOnly","N");break;
					  case 2: 
					  case 3: 
					  case 4: append(parent, "viewOnly","Y");break;
					  default: append(parent, "viewOnly","Y");break;
				   }
			}
		}
		
		Debug.println(Debug.INFO, "PpoMangementListBuilder.buildHeader");
	}
	
	/**
	 * Rows must arrive with all lines of one header next to each other, because a new PpoMgmt
	 * group opens whenever the header id differs from the previous row's; a header seen again
	 * later would get a second group.
	 */
	private void buildPpoMgmtList(Element root) {
		 Element child = null;
		 Element childDetail = null;
	     Element parent = append(root, "ppoList");

		Iterator ppoMgmtListIter;
		PpoMgmtListViewBean ppoMgmtListViewBean;
		// creating instance of formatter
   	    SwNumberFormatter swNumberFormatter = SwNumberFormatter.getXmlInstance();
		
		// nodeCount numbers the groups from 1 in output order, for example rows for headers 7, 7,
		// 9 give groups 1 and 2.
		int nodeCount = 0;

		if (ppoMgmtList != null && ppoMgmtList.size() > 0) {
			// Holds the previous row's header id as text; the first row opens a group whenever its
			// id is not "0".
			String ppoSequence = "0";
			ppoMgmtListIter = ppoMgmtList.iterator();
			while (ppoMgmtListIter.hasNext()) {
				ppoMgmtListViewBean = (PpoMgmtListViewBean) ppoMgmtListIter.next();
				if(!ppoSequence.equalsIgnoreCase(ppoMgmtListViewBean.getPpoHeaderId().toString())) {
					nodeCount = nodeCount + 1;
					ppoSequence = ppoMgmtListViewBean.getPpoHeaderId().toString();
					child = append(parent, "PpoMgmt");
                    append(child,"ppoSequence", "1");
                    append(child,"ppoStatus", String.valueOf(ppoMgmtListViewBean.getPpoStatusId()));
				    append(child, "nodeCount", String.valueOf(nodeCount));
                    append(child, "ppoHeaderId", String.valueOf(ppoMgmtListViewBean.getPpoHeaderId()));

				    append(child, "ppoNumber", ppoMgmtListViewBean.getPpoNoTx());
				    append(child, "poNumber", ppoMgmtListViewBean.getOrderNo());
					append(child, "facility", ppoMgmtListViewBean.getFacilityNm());
				    append(child, "shipto", ppoMgmtListViewBean.getShipToNm());
				    append(child, "creationDate", EzDateFormatter.toUserFormatDate(ppoMgmtListViewBean.getCreateTs() , user));
				}

				// Every row, including the one that opened the group, adds one PpoLineItems
				// element to the current group.
				childDetail = append(child, "PpoLineItems");
	            append(childDetail, "ppoNumber", ppoMgmtListViewBean.getPpoNoTx());
	            append(childDetail, "ppoLineNoTx", ppoMgmtListViewBean.getPpoLineNoTx());
	            append(childDetail, "open", ppoMgmtListViewBean.getClosedYn().toString());
	            append(childDetail, "ppoStatus", ppoMgmtListViewBean.getStatusSn());
	            append(childDetail, "customerPart", ppoMgmtListViewBean.getBuyerPartNoTx());

				append(childDetail, "supplierPart", ppoMgmtListViewBean.getSupplierPartNoTx());
				append(childDetail, "requiredDate", EzDateFormatter.toUserFormatDate(ppoMgmtListViewBean.getOrderRequireDt() , user));
	            append(childDetail, "quantity", swNumberFormatter.format(ppoMgmtListViewBean.getOrderQtyAm().doubleValue()));
				append(childDetail, "uom", ppoMgmtListViewBean.getOrderUnitOfMsrTx());
				// Pads the formatted price to two decimals. "12.5" reaches the dot at index 2,
				// steps to index 3, which is the last, and becomes "12.50". "12" has no dot when
				// the loop reaches its last character, so it becomes "12.00". "12.50" is left
				// alone.
				String unitPrice = swNumberFormatter.format(ppoMgmtListViewBean.getUnitPriceAm().doubleValue());
				for(int j=0; j<unitPrice.length(); j++) {
					if(unitPrice.charAt(j) == '.') {
						j = j + 1;
						if(j == unitPrice.length()-1) {
							unitPrice = unitPrice.concat("0");
							break;
						}
					} else if(j == unitPrice.length()-1 && unitPrice.indexOf('.') == -1) {
						unitPrice = unitPrice.concat(".00");
					}
				}
				append(childDetail, "unitPrice", unitPrice);
				// The extended price gets the same two-decimal padding; a null value skips
				// formatting and is passed straight to append.
				if(ppoMgmtListViewBean.getExtendedPriceAm()!=null) {
					String extPrice = swNumberFormatter.format(ppoMgmtListViewBean.getExtendedPriceAm().doubleValue());
					for(int j=0; j<extPrice.length(); j++) {
						if(extPrice.charAt(j) == '.') {
							j = j + 1;
							if(j == extPrice.length()-1) {
								extPrice = extPrice.concat("0");
								break;
							}
						} else if(j == extPrice.length()-1 && extPrice.indexOf('.') == -1) {
							extPrice = extPrice.concat(".00");
						}
					}
					append(childDetail, "extPrice", extPrice);
				} else {
					append(childDetail, "extPrice", ppoMgmtListViewBean.getExtendedPriceAm());
				}
				append(childDetail, "ppoActivityId",String.valueOf(ppoMgmtListViewBean.getPpoActivityId()));
			}

		}
	}

}
