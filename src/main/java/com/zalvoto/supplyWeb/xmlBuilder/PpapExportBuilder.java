/*
 * Exports one PPAP as a SupplyWeb_data XML document. The constructor turns the facility, supplier,
 * ship-to and optional ship-from ids into their external identifier strings, leaving each one
 * empty when its lookup fails. build writes a header element from those identifiers and the PPAP
 * bean, then a detail element listing reject reasons and discrepancies. Due, decision and
 * discrepancy dates use the yyyy-MM-dd form, while the receipt date uses the user's format. The
 * decision is written as localized text through getDecisionTx.
 */
package com.zalvoto.supplyWeb.xmlBuilder;

import com.zalvoto.supplyWeb.account.BuyerSupplierManager;
import com.zalvoto.supplyWeb.account.FacilityManager;
import com.zalvoto.supplyWeb.account.ShipFromManager;
import com.zalvoto.supplyWeb.account.ShiptoManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipFromBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipToBean;
import com.zalvoto.supplyWeb.dao.pr.PrPpapDecisionBean;
import com.zalvoto.supplyWeb.dao.pr.PrPpapReasonBean;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.problemReporting.ppap.bo.Ppap;
import com.zalvoto.supplyWeb.problemReporting.ppap.bo.PpapDiscrepancyDtl;
import com.zalvoto.supplyWeb.problemReporting.ppap.bo.PpapRejectDtl;
import com.zalvoto.supplyWeb.problemReporting.ppap.manager.PpapManager;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.EzDateFormatter;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.util.TcdHolder;

import java.sql.Connection;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

import org.w3c.dom.Element;

public class PpapExportBuilder extends AbstractXmlBuilder
{

	/**
	 * Supplied by the caller of the constructor rather than read from inputParams; the constructor
	 * dereferences it at once, so it must not be null.
	 */
	private Ppap ppap;
	/**
	 * Set to the same connection and user passed to super; the methods of this class read these
	 * fields, which hide any inherited fields of the same names.
	 */
	private Connection conn;
	private User user;
    /**
     * Element and attribute names of the exported Ppap XML
     */
    private static final String PPAP_ID             = "PpapId";
    private static final String PPAP_HEADER         = "ProductionPartApprovalProcess_Header";
    private static final String PPAP_DETAIL         = "ProductionPartApprovalProcess_Detail";
    private static final String PPAP_ITEM           = "Discrepancies";
    private static final String PPAP_ITEM_DETAIL    = "Discrepancy";
    private static final String FACILITY            = "Facility";
    private static final String SHIPTO              = "ShipTo";
    private static final String SUPPLIER            = "Supplier";
    private static final String SHIPFROM            = "ShipFrom";
    private static final String PART_NUMBER         = "PartNumber";
    private static final String PO_NUMBER           = "PurchaseOrderNumber";
    private static final String REASON              = "RejectReasons";
    private static final String REASON_DETAIL       = "RejectReason";
    private static final String RECEIPT             = "Receipt";
    private static final String DUE_DATE            = "DueDate";
    private static final String ENGINEERING         = "EngineeringChange";
    private static final String ISSUED_DATE         = "IssueDate";
    private static final String QUANTITY            = "SampleQuantity";
    private static final String BLUEPRINT_DATE      = "BluePrintDate";
    private static final String CHECKED             = "Checked";
    private static final String DECISION            = "Decision";
    /**
     * DATE and QUANTITY_DATE share the text "date": the first names the decision date attribute
     * and the second names the discrepancy entry date attribute.
     */
    private static final String DATE                = "date";
    private static final String BY                  = "by";
    private static final String CODE                = "code";
    private static final String DESCRIPTION         = "description";
    private static final String NOTES               = "Notes";
    private static final String QUANTITY_DATE       = "date";
    private static final String ITEM                = "item";
    private static final String REQUIRED            = "required";
    private static final String ACTUAL              = "actual";
	
	/**
	 * Default to empty strings so the header still gets each identifier element, just empty, when
	 * the matching lookup fails.
	 */
	private String facilityIdTx = "";
	private String supplierIdTx = "";
	private String shipToIdTx = "";
	private String shipFromIdTx = "";

    public PpapExportBuilder(Ppap ppap, HashMap inputParams,Connection conn, User user) throws ParseException {
        super(inputParams, conn, user);
        this.ppap = ppap;
        this.conn = conn;
        this.user = user;
		try{
			// Each lookup has its own try block, so one missing record is logged and leaves only
			// its own identifier empty without stopping the others.
			EzFacilityBean facBean = FacilityManager.getFacilityBean(ppap.bean.getEzFacilityId(), conn, user);
			facilityIdTx = facBean.getExFacilityIdTx();
		}catch(ItemNotFoundException infe){
			Debug.println(Debug.ERROR,new StringBuffer().append("Unable to get EzFacilityBean for ").append(ppap.bean.getEzFacilityId()).toString());
		}
		try{
			EzBuyerSupplierBean bsBean = BuyerSupplierManager.loadBean(ppap.bean.getEzBuyerSupplierId(),conn,user);
			supplierIdTx = bsBean.getExSupplierIdTx();
		}catch(ItemNotFoundException infe){
			Debug.println(Debug.ERROR,new StringBuffer().append("Unable to get EzBuyerSupplierBean for ").append(ppap.bean.getEzBuyerSupplierId()).toString());
		}
		try{
			EzShipToBean stBean = ShiptoManager.getEzShipToBean(ppap.bean.getEzShipToId(),conn,user);
			shipToIdTx = stBean.getExShipToIdTx();
		}catch(ItemNotFoundException infe){
			Debug.println(Debug.ERROR,new StringBuffer().append("Unable to get EzShipToBean for ").append(ppap.bean.getEzShipToId()).toString());
		}
		// Ship-from is optional: a null id skips the lookup and keeps the empty default, and a
		// failed load also leaves it empty, though without logging.
		if(ppap.bean.getEzShipFromId() != null){
			try{
				EzShipFromBean bean = ShipFromManager.load(ppap.bean.getEzShipFromId().longValue(),conn,user);
				shipFromIdTx = bean.getExShipFromIdTx();
			}catch(ItemNotFoundException infe){
				shipFromIdTx = "";
			}
		}

    }

    public void build() throws SupplyWebMessageException
    {
        // The document root is SupplyWeb_data with a single ProductionPartApprovalProcess child
        // that holds the header, then the details.
        Element supplyweb_data   = doc.createElement("SupplyWeb_data");
        doc.appendChild( supplyweb_data );               
    	Element Ppap = doc.createElement("ProductionPartApprovalProcess");
		supplyweb_data.appendChild(Ppap);

        createHeader(Ppap);
        createDetails(Ppap);         
    	
    }
    
   
    /**
     * Returns an empty string for null, otherwise the date alone as four-digit year, month and day
     * joined by hyphens, with no time part.
     */
    private String generateXmlDateTime(EzDate ezdate)
	{
    	if(ezdate==null){
    		return "";
    	}
		SimpleDateFormat formatter	= new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
		return formatter.format(ezdate.getDate());
	}	

    
    private void createHeader(Element root) throws SupplyWebMessageException
    {
        Element header = append(root, PPAP_HEADER );
        
        append(header,FACILITY,facilityIdTx);
        append(header,SHIPTO,shipToIdTx);
        append(header,SUPPLIER,supplierIdTx);
        append(header,SHIPFROM,shipFromIdTx);
        
        append(header,PART_NUMBER,ppap.getPartNumber());
        append(header,PPAP_ID,ppap.bean.getPpapIdTx());
        append(header,PO_NUMBER,ppap.bean.getPoNoTx());
     
        
        // The Receipt element appears only when a receipt number exists; its date attribute uses
        // the user's display format, unlike the hyphenated dates elsewhere in the export.
        if ( ppap.bean.getReceiptNoTx() != null )
        {
            Element receipt = append(header,RECEIPT);
            receipt.setAttribute("id", ppap.bean.getReceiptNoTx());
            receipt.setAttribute("quantity", ppap.bean.getReceivedQty().toString());
            receipt.setAttribute("date", EzDateFormatter.toUserFormatDate(ppap.bean.getReceiptTs(),user));
        }
        
        append(header,DUE_DATE,generateXmlDateTime(ppap.bean.getPartDueTs()));
        append(header,ENGINEERING,ppap.bean.getEngLevelTx());
        append(header,ISSUED_DATE,ppap.bean.getPpapEntryTs());
        appendQty(header,QUANTITY,ppap.bean.getSampleQty());        
        append(header,BLUEPRINT_DATE,ppap.bean.getBlueprintTs());
        // Checked carries only a "by" attribute and no text content.
        append(header,CHECKED).setAttribute(BY, ppap.bean.getCheckedByTx());
        
        Element decision = append(header, DECISION);
        // The code attribute holds localized decision text, not the numeric decision id; it is
        // empty when no decision is set.
        decision.setAttribute(CODE, getDecisionTx(ppap.bean.getPrPpapDecisionId()));
        decision.setAttribute(BY, ppap.bean.getDecisionByTx());
        decision.setAttribute(DATE, generateXmlDateTime(ppap.bean.getDecisionTs()));
        
        append(header,NOTES,ppap.bean.getNotes()); 
    }
    
    private void createDetails(Element root) throws SupplyWebMessageException
    {
        Element detail          = append(root, PPAP_DETAIL);
        
        // Reject details are kept in a map on the PPAP, so only its values are exported, in the
        // map's iteration order.
        Collection rejectColl   = ppap.rejectDetails.values();
        
        Collection discrepencyColl = ppap.discrepancyDetails;
        
        // The RejectReasons element is written only when at least one reject detail exists;
        // Discrepancies below follows the same rule.
        if(rejectColl != null && rejectColl.size() > 0)
        {
            Element rejects = append(detail, REASON);
            for (Iterator iter=rejectColl.iterator(); iter.hasNext();)
            {
                PpapRejectDtl rejectDtl = (PpapRejectDtl) iter.next();
                try
                {
                    // Each reject needs its own reason lookup. When a reason is missing, that
                    // entry is logged and skipped, so RejectReasons can end up with fewer children
                    // than rejectColl, or none.
                    PrPpapReasonBean bean = PpapManager.findReasonById(rejectDtl.bean.getPrPpapReasonId(), conn);
                    Element reject = append(rejects, REASON_DETAIL);
                    reject.setAttribute(CODE,bean.getReasonCd());
                    reject.setAttribute(DESCRIPTION,bean.getReasonDescTx());                        
                }
                catch (ItemNotFoundException infe)
                {
                    Debug.println(Debug.WARNING, new StringBuffer().append("Ppap Reason Bean could not be found for id: ")
                            .append(rejectDtl.bean.getPrPpapReasonId()).toString());
                }                                        
            }
        }  
        
    	if(discrepencyColl != null && discrepencyColl.size() > 0)
    	{
			Element discrepancies = append(detail, PPAP_ITEM);
			for (Iterator iter = discrepencyColl.iterator(); iter.hasNext();)
			{
				PpapDiscrepancyDtl discDtl = (PpapDiscrepancyDtl) iter.next();
				Element discrepancy = append(discrepancies, PPAP_ITEM_DETAIL);
				discrepancy.setAttribute(ITEM, discDtl.bean.getItemTx());
				discrepancy.setAttribute(REQUIRED, discDtl.bean.getRequiredAttributeTx());
				discrepancy.setAttribute(ACTUAL, discDtl.bean.getActualAttributeTx());
				// The entry timestamp goes into an attribute named "date" in hyphenated form, or
				// an empty string when the timestamp is null.
				discrepancy.setAttribute(QUANTITY_DATE, generateXmlDateTime(discDtl.bean.getDiscrepancyEntryTs()));
			}
    	}
            
    }
    
    /**
     * Yields an empty string in three cases: a null id, an unknown decision, or a decision with no
     * text code. Otherwise it returns that code's text in the user's locale.
     */
    private String getDecisionTx(Long decisionId)
    {
        String returnStr = "";
        if (decisionId != null) {
            try {
                PrPpapDecisionBean bean = PpapManager.findPpapDecisionById(decisionId, conn);
                if (bean.getDecisionTcd() != null)
                    returnStr = TcdHolder.getText(bean.getDecisionTcd().longValue(), user.getLocale());
            } catch (ItemNotFoundException infe) {
                returnStr = "";
            }
        }
        return returnStr;
    }

      
}
