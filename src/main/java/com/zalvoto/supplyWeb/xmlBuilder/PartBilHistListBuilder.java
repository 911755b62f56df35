/*
 * Builds an XML document rooted at PartBilHistListScreen for a part's billing history. It holds
 * the search filter echoed back, a summary of the part, one entry per invoice line, and paging.
 * build() adds the user and buyer nodes, then FilterCriteria from the HistorySearchTO,
 * PartInfoSecData from the CustPartDiscTO, and PartBilHistInvListData from the collection, in that
 * order. All inputs are fixed at construction. This build() declares no checked exceptions and
 * does not call validateInputParams.
 */
package com.zalvoto.supplyWeb.xmlBuilder;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.bil.PartBilHistListViewBean;
import com.zalvoto.supplyWeb.util.EzDateFormatter;
import com.zalvoto.supplyWeb.util.XmlUtil;
import com.branerix.supplyWeb.prodInvoice.swEnum.ProdInvoiceStatusEnum;
import com.branerix.supplyWeb.prodInvoice.to.CustPartDiscTO;
import com.branerix.supplyWeb.prodInvoice.to.HistorySearchTO;

import java.sql.Connection;
import java.text.ParseException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import org.w3c.dom.Element;

public class PartBilHistListBuilder extends AbstractXmlBuilder {
	private CustPartDiscTO custPartDiscTO;
	private HistorySearchTO historySearchTO; 
    private Collection partBilHistSumViewBeanColl;
    /**
     * The value is written unchanged into FilterCriteria as userTypeFlag; nothing else in the
     * builder reads it.
     */
    private Long userTypeFlag;
    private Integer loadCount;
    private Integer loadQueryCount;
    private Integer currentPageNumber;
    
    public PartBilHistListBuilder(HistorySearchTO historySearchTO,
    		                      CustPartDiscTO custPartDiscTO,
    		                      Collection partBilHistSumViewBeanColl,  
    		                      Long userTypeFlag,
    		                      HashMap inputParams,
    		                      Integer loadCount,
					              Integer loadQueryCount,
					              Integer currentPageNumber, 
					              Connection conn, 
					              User user) throws ParseException {
		  super(inputParams, conn, user);
		  this.historySearchTO = historySearchTO;
		  this.custPartDiscTO = custPartDiscTO;
	      this.partBilHistSumViewBeanColl = partBilHistSumViewBeanColl;
	      this.userTypeFlag = userTypeFlag;
	      this.loadCount = loadCount;
	      this.loadQueryCount = loadQueryCount;
	      this.currentPageNumber = currentPageNumber;
	}
	
	public void build(){
		Element root = (Element) doc.appendChild(doc.createElement("PartBilHistListScreen"));
		addUserInfo(append(root, "user"));
		addBuyerInfo(append(root, "buyer"));
		buildFilterCriteria(root);
		buildPartInfoSecData(root);
		buildPartBilHistInvList(root);
		
		// Paging is written only when all three counts are non-null. For example, a null
		// loadQueryCount leaves the document without paging.
		if (loadCount != null && currentPageNumber != null && loadQueryCount != null)
		XmlUtil.addPagingInfo(doc, root, user, loadCount,currentPageNumber, loadQueryCount);
	}
	
	private void buildFilterCriteria(Element root){
		// Supplier, facility, ship-from, ship-to and part are written as name text with their ids
		// in id attributes. Invoice, shipper and PO numbers are written as text only. Both dates
		// carry the user-formatted date in the id attribute; dateTo's text is also formatted,
		// while dateFrom's text is the raw value.
		Element parent = append(root, "FilterCriteria");
		//Supplier Info
		append(parent, "supplier", historySearchTO.getSupplierName()).setAttribute("id", String.valueOf(historySearchTO.getEzBuyerSupplierId()));
		//Facility Info
		append(parent, "facility",historySearchTO.getFacilityName()).setAttribute("id",String.valueOf(historySearchTO.getEzFacilityId()));
		//ShipFrom Info
		append(parent, "shipFrom", historySearchTO.getShipFromName() ).setAttribute("id",String.valueOf(historySearchTO.getEzShipFromId()));
		//ShipTo Info
		append(parent, "shipTo", historySearchTO.getShipToName()).setAttribute("id",String.valueOf(historySearchTO.getEzShipToId()));
		//Part Info
		append(parent, "part",historySearchTO.getPartNumber()).setAttribute("id",String.valueOf(historySearchTO.getPtBuyerPartMstrId()) );
		//Invoice No
		append(parent, "invoiceNo", historySearchTO.getInvoiceNumber());
		//Shipper No
		append(parent, "shipper", historySearchTO.getShipperNumber());
		//Po No
		append(parent, "poNo",historySearchTO.getPoNumber());
		//DateFrom
		append(parent, "dateFrom", historySearchTO.getFromDate()).setAttribute("id",
			XmlUtil.objectToString(EzDateFormatter.toUserFormatDate(historySearchTO.getFromDate(),user)));
		//DateTo
		append(parent, "dateTo", EzDateFormatter.toUserFormatDate(historySearchTO.getToDate(),user)).setAttribute("id",
				XmlUtil.objectToString(EzDateFormatter.toUserFormatDate(historySearchTO.getToDate(),user)));	
		//userTypeFlag
		append(parent, "userTypeFlag", userTypeFlag);
		
		// viewOnly is Y only when the contact's role id is 3 or 4. A null role or any other id
		// gives N; for example, role 4 gives Y and role 2 gives N.
		Long userRole = user.getEzUserContactBean().getSeRoleId();
		if (userRole != null && (userRole.longValue() == 3 || userRole.longValue() == 4 ) ) 
		  append(parent, "viewOnly", "Y");
		else
		  append(parent, "viewOnly", "N");
		
	}
	
	/**
	 * The part summary is written under PartInfoSecData. The billed quantity goes through
	 * appendQty, and the amounts and last invoice date go through plain append. The customer part
	 * and unit of measure carry their ids as attributes.
	 */
	private void buildPartInfoSecData(Element root){
		Element itemNode = append(root,"PartInfoSecData");
		append(itemNode,"customerPartTx",custPartDiscTO.getCustomerPartTx())
					   .setAttribute("id", String.valueOf(custPartDiscTO.getPtBuyerPartMstrId()));
		append(itemNode,"partDescTx",custPartDiscTO.getPartDescTx());
		append(itemNode,"unitOfMeasure",custPartDiscTO.getUnitOfMeasure())
		                    	.setAttribute("id", String.valueOf(custPartDiscTO.getEzOrderMeasureTypeId()));
		appendQty(itemNode,"totalBilledQuantity",custPartDiscTO.getTotalBilledQuantity());
		append(itemNode,"totalInvoiceAmount",custPartDiscTO.getTotalInvoiceAmount());
		append(itemNode,"totalPaidAmount",custPartDiscTO.getTotalPaidAmount());
		append(itemNode,"lastInvoiceDate",custPartDiscTO.getLastInvoiceDate());
	}
	
	/**
	 * Adds one PartBilHistInv per bean in iteration order. A null collection still produces an
	 * empty PartBilHistInvListData element.
	 */
	private void buildPartBilHistInvList(Element root){
		Element parent = append(root, "PartBilHistInvListData");
		Element itemNode = null;
		if (partBilHistSumViewBeanColl != null){
		Iterator partBilHistSumViewBeanCollItr = partBilHistSumViewBeanColl.iterator();
		PartBilHistListViewBean partBilHistListViewBean = null;
		while(partBilHistSumViewBeanCollItr.hasNext()){
		  partBilHistListViewBean = (PartBilHistListViewBean) partBilHistSumViewBeanCollItr.next();	
		  itemNode = append(parent, "PartBilHistInv");
		  append(itemNode,"invoiceNumber",partBilHistListViewBean.getInvoiceNumberTx())
		  .setAttribute("id", String.valueOf(partBilHistListViewBean.getBilProdInvoiceId()));
		  append(itemNode,"invoiceDate",partBilHistListViewBean.getInvoiceDt());
		  appendQty(itemNode,"billedQuantity",partBilHistListViewBean.getItemQty());
		  append(itemNode,"invoiceAmount",partBilHistListViewBean.getLineItemAm());
		  append(itemNode,"shipperNumber",partBilHistListViewBean.getShipperNoTx());
		  append(itemNode,"shipperDate",partBilHistListViewBean.getShipperDt());
		  append(itemNode,"po",partBilHistListViewBean.getPoNoTx());
		  append(itemNode,"release",partBilHistListViewBean.getReleaseNoTx());
		  append(itemNode,"engineeringLevel",partBilHistListViewBean.getEngLvlTx());
		  append(itemNode,"modelYear",partBilHistListViewBean.getModelYearTx());
		  append(itemNode,"invoiceStatusId",partBilHistListViewBean.getStatusCd());
		  // The facility, ship-from and ship-to ids are converted with String.valueOf so that the
		  // page can post them back as keys.
		  append(itemNode,"ezFacilityId",String.valueOf(partBilHistListViewBean.getEzFacilityId()));
		  append(itemNode,"ezShipFromId",String.valueOf(partBilHistListViewBean.getEzShipFromId()));
		  append(itemNode,"ezShipToId",String.valueOf(partBilHistListViewBean.getEzShipToId()));
		  // The shipper number, invoice date, invoice id and invoice number are written a second
		  // time under other element names, so both sets of names stay available to the page.
		  append(itemNode,"shipperIdTx", partBilHistListViewBean.getShipperNoTx());
		  append(itemNode, "invoiceDtStr", partBilHistListViewBean.getInvoiceDt());
		  append(itemNode,"invoiceId", String.valueOf(partBilHistListViewBean.getBilProdInvoiceId()));
		  append(itemNode, "invoiceIdTx", partBilHistListViewBean.getInvoiceNumberTx());
		  
		  // Status text is added only when the status code is non-null and non-empty. The code is
		  // parsed to a long, looked up in ProdInvoiceStatusEnum for the user, and described in
		  // the user's locale; for example, code 2 is parsed to 2 and mapped. A code that is not
		  // numeric throws NumberFormatException, which build() does not catch.
		  if( (partBilHistListViewBean.getStatusCd()!= null) && 
			  !(partBilHistListViewBean.getStatusCd().equalsIgnoreCase(""))) {
			    long invoiceType = (new Long(partBilHistListViewBean.getStatusCd())).longValue();
 			    append(itemNode, "invoiceStatus",ProdInvoiceStatusEnum.getProdInvoiceStatus(invoiceType,user).getDesc(user.getLocale()));
 		  }
		  // The remittance advice is written for every invoice line whatever its status, with the
		  // remittance header id in its id attribute.
		  append(itemNode,"remittanceAdvice", partBilHistListViewBean.getRemittanceNumberTx())
		  .setAttribute("id", String.valueOf(partBilHistListViewBean.getBilRemittanceHdrId()));
		}
		}
	}
	
}
