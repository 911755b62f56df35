/*
 * Renders one DPR business object as XML text rooted at SupplyWeb_data, whose
 * DeliveryPerformanceReport child holds a header section and then a detail section. build is the
 * entry point: it calls createXml, which builds a Crimson XmlDocument from createHeader and
 * createDetails and serializes it. build then replaces whatever precedes the root tag with a fixed
 * UTF-8 declaration. The dpr field, set once by the constructor, is the only shared state, and
 * every builder method reads it. Most header elements appear only when their bean value is
 * non-null, while a few header fields and all reason and claim fields are written unconditionally.
 */
package com.zalvoto.supplyWeb.problemReporting.dpr;

import com.zalvoto.supplyWeb.dao.in.InCurrencyBean;
import com.zalvoto.supplyWeb.dao.in.InDaoFactory;
import com.zalvoto.supplyWeb.dao.pr.PrDprClaimBean;
import com.zalvoto.supplyWeb.dao.pr.PrDprReasonBean;
import com.zalvoto.supplyWeb.datastore.ConnectionPool;
import com.zalvoto.supplyWeb.datastore.FlexFieldDefinition;
import com.zalvoto.supplyWeb.datastore.FlexFieldValue;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.problemReporting.dpr.bo.DPR;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.io.IOException;
import java.io.StringWriter;
import java.sql.Connection;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;

import org.apache.crimson.tree.ElementNode;
import org.apache.crimson.tree.XmlDocument;
import org.w3c.dom.Text;

/**
 * The GwDPRBuilder class builds the XML representation of a single DPR (delivery performance report).
 */
public class GwDPRBuilder{
    /**
     * Report being rendered; the constructor does not null-check it, so a null report fails only
     * inside build, in createHeader, and surfaces as error 70000.
     */
    private DPR dpr = null;

    /**
     * Keeps a reference to the given report; nothing is read until build runs, so the XML reflects
     * the report's state at build time.
     */
    public GwDPRBuilder (DPR dpr) {
        this.dpr = dpr;
    }

    
    /**
     * Returns the serialized report with the declaration swapped in. Any Throwable from createXml
     * is logged and rethrown as SupplyWebSystemError 70000. That includes
     * SupplyWebMessageException, a null value passed to toString or generateXmlDateTime, and the
     * 53524 error raised on a write failure, so callers see a single error code.
     */
    public StringBuffer build(){
        StringWriter writer = null;
        try {
            writer = createXml();
        }catch(NullPointerException npe) { // bad object
            Debug.println(Debug.ERROR, "GwDPRBuilder.createXml() failed!  This must be due to missing information that is required. ");
            Debug.println(Debug.ERROR, " ... the exception is: "+npe.toString());
            Debug.println(Debug.ERROR, " ... the message is: "+npe.getMessage());
            throw new SupplyWebSystemError(70000); 
        }catch(Throwable t) { // could be anything
            Debug.println(Debug.ERROR, "GwDPRBuilder.createXml() failed!  This must be due to missing information that is required. ");
            Debug.println(Debug.ERROR, " ... the exception is: "+t.toString());
            Debug.println(Debug.ERROR, " ... the message is: "+t.getMessage());
            throw new SupplyWebSystemError(70000); 
        }
        // Replace everything before the root element with a UTF-8 XML declaration
        StringBuffer sb = new StringBuffer();
        // Copies the serialized text out of the writer so the prefix can be edited in place.
        sb.append(writer.getBuffer());
        writer = null;
        String content = sb.toString();
        // Position of the root start tag. createXml always makes SupplyWeb_data the document
        // element, with no attributes and with a child, so the tag is written in this exact form.
        // For example, if a 39-character declaration and a newline come first, replaceEnd is 40
        // and characters 0 to 39 are replaced.
        int replaceEnd = content.indexOf("<SupplyWeb_data>");
        content = null;
        // Whatever the serializer wrote before the root is discarded, so the output always
        // declares UTF-8. The caller must encode the returned characters as UTF-8 for the
        // declaration to be accurate.
        sb.replace(0, replaceEnd, "<?xml version=\"1.0\" encoding=\"UTF-8\" ?>\n");
        return sb;
    }

    /**
     * Responsible for generating the XML content
     * @return writer holding the DPR in XML tree format
     * @throws SupplyWebMessageException
     */
    
    private StringWriter createXml() throws SupplyWebMessageException {
        // We will use the XmlDocument from the Apache project... create a blank document
        XmlDocument doc = new XmlDocument();
    
        // The tree is SupplyWeb_data > DeliveryPerformanceReport > (header, detail). Because the
        // header is appended before the detail, it comes first in the output.
        ElementNode supplyweb_data = (ElementNode)doc.createElement("SupplyWeb_data");
        ElementNode DPR = (ElementNode)doc.createElement("DeliveryPerformanceReport");
        supplyweb_data.appendChild(DPR);
        ElementNode header = createHeader(doc);
        DPR.appendChild(header);
        // Makes SupplyWeb_data the document element. The later append of the detail to an already
        // attached node still appears in the written output, because nothing is serialized until
        // write.
        doc.appendChild(supplyweb_data);
        
        // Reasons and claims are built only after the header, so a header failure stops the build
        // before the detail is touched.
        ElementNode detail = createDetails(doc);
        DPR.appendChild(detail);
        
        // now write the doc out...
        try {
            StringWriter writer = new StringWriter();
            // Writing to a StringWriter does not do real I/O, but the IOException still has to be
            // handled. It maps to error 53524, which build then rewraps as 70000.
            doc.write(writer);
            doc = null;
            return writer;
        } catch (IOException e) {
            Debug.println(Debug.INFO, "failed at writing out");
            throw new SupplyWebSystemError(53524); 
        }
    }
    
    /**
     * Formats only the calendar date as yyyy-MM-dd and drops the time of day. Month and day are
     * zero-padded, so the third month's fifth day prints as -03-05. A fresh formatter per call
     * avoids sharing a SimpleDateFormat, which is not thread-safe. A null argument throws
     * NullPointerException.
     */
    private String generateXmlDateTime(EzDate ezdate) {
        SimpleDateFormat formatter
            = new SimpleDateFormat ("yyyy-MM-dd", Locale.ENGLISH);
        return formatter.format(ezdate.getDate());
    } 
    
    /**
     * Emits header children in a fixed order. PurposeCode, DprId, Facility, ShipTo, Supplier,
     * PartNumber and DeliveryIssueDate are always written, and every other element depends on its
     * source value being non-null.
     */
    private ElementNode createHeader(XmlDocument doc) throws SupplyWebMessageException {
        ElementNode header = (ElementNode)doc.createElement("DeliveryPerformanceReport_Header");
        Text txt = null;
        ElementNode purpose_code = (ElementNode) doc.createElement("PurposeCode");
        // PurposeCode is a constant and does not depend on the report.
        txt = doc.createTextNode("00");
        purpose_code.appendChild(txt);
        header.appendChild(purpose_code);
        txt = null;
        purpose_code = null;
        
        ElementNode dpr_id = (ElementNode) doc.createElement("DprId");
        txt = doc.createTextNode(dpr.getDprHeaderBean().getDprIdTx());
        dpr_id.appendChild(txt);
        header.appendChild(dpr_id);
        txt = null;
        dpr_id = null;
        
        ElementNode facility_id = (ElementNode) doc.createElement("Facility");
        txt = doc.createTextNode(dpr.getExFacilityIdTx());
        facility_id.appendChild(txt);
        header.appendChild(facility_id);
        txt = null;
        facility_id = null;
        
        ElementNode shipto_id = (ElementNode) doc.createElement("ShipTo");
        txt = doc.createTextNode(dpr.getShipToName());
        shipto_id.appendChild(txt);
        header.appendChild(shipto_id);
        txt = null;
        shipto_id = null;
        
        ElementNode supplier_id = (ElementNode) doc.createElement("Supplier");
        txt = doc.createTextNode(dpr.getSupplierName());
        supplier_id.appendChild(txt);
        header.appendChild(supplier_id);
        txt = null;
        supplier_id = null;
        
        // The ShipFrom element is decided by the header bean's ship-from id, but its text comes
        // from the report's ship-from name.
        if(dpr.getDprHeaderBean().getEzShipFromId() != null) {
            ElementNode shipfrom_id = (ElementNode) doc.createElement("ShipFrom");
            txt = doc.createTextNode(dpr.getShipFromName());
            shipfrom_id.appendChild(txt);
            header.appendChild(shipfrom_id);
            txt = null;
            shipfrom_id = null;
        }
        
        if(dpr.getDprHeaderBean().getPoNoTx() != null) {
            ElementNode po_no = (ElementNode) doc.createElement("PurchaseOrderNumber");
            txt = doc.createTextNode(dpr.getDprHeaderBean().getPoNoTx());
            po_no.appendChild(txt);
            header.appendChild(po_no);
            txt = null;
            po_no = null;
        }
        
        if(dpr.getDprHeaderBean().getReleaseNoTx() != null) {
            ElementNode release_no = (ElementNode) doc.createElement("ReleaseNumber");
            txt = doc.createTextNode(dpr.getDprHeaderBean().getReleaseNoTx());
            release_no.appendChild(txt);
            header.appendChild(release_no);
            txt = null;
            release_no = null;
        }
        
        ElementNode part_no = (ElementNode) doc.createElement("PartNumber");
        txt = doc.createTextNode(dpr.getPartNumber());
        part_no.appendChild(txt);
        header.appendChild(part_no);
        txt = null;
        part_no = null;
        
        // Quantities are written with toString, so their text follows that type's own formatting.
        if(dpr.getDprHeaderBean().getExpectedQty() != null) {
            ElementNode quantity_due = (ElementNode) doc.createElement("QuantityDue");
            txt = doc.createTextNode(dpr.getDprHeaderBean().getExpectedQty().toString());
            quantity_due.appendChild(txt);
            header.appendChild(quantity_due);
            txt = null;
            quantity_due = null;
        }
        
        if(dpr.getDprHeaderBean().getExpectedTs() != null) {
            ElementNode quantity_duedate = (ElementNode) doc.createElement("QuantityDueDate");
            txt = doc.createTextNode(generateXmlDateTime(dpr.getDprHeaderBean().getExpectedTs()));
            quantity_duedate.appendChild(txt);
            header.appendChild(quantity_duedate);
            txt = null;
            quantity_duedate = null;
        }
        
        ElementNode issue_date = (ElementNode) doc.createElement("DeliveryIssueDate");
        // Written without a null guard, so a report with no create timestamp fails here and build
        // reports error 70000.
        txt = doc.createTextNode(generateXmlDateTime(dpr.getDprHeaderBean().getCreateTs()));
        issue_date.appendChild(txt);
        header.appendChild(issue_date);
        txt = null;
        issue_date = null;
        
        // Maps the Boolean flag to Yes or No. The inner null checks repeat the outer guard, so
        // exactly one branch always sets the text node.
        if(dpr.getDprHeaderBean().getResponseReqYn() != null) {
            ElementNode res_req = (ElementNode) doc.createElement("ResponseRequired");
            String value = null;
            if ((dpr.getDprHeaderBean().getResponseReqYn() != null) && (dpr.getDprHeaderBean().getResponseReqYn().booleanValue())) {
                value = "Yes"; 
                txt = doc.createTextNode(value);
            } else if ((dpr.getDprHeaderBean().getResponseReqYn() != null) && (!dpr.getDprHeaderBean().getResponseReqYn().booleanValue())) {
                value = "No";
                txt = doc.createTextNode(value);
            }
            res_req.appendChild(txt);
            header.appendChild(res_req);
            txt = null;
            res_req = null;
        }
        
        // The contact response timestamp becomes ResponseDueDate, date only.
        if(dpr.getDprHeaderBean().getContRespTs() != null) {
            ElementNode resdue_date = (ElementNode) doc.createElement("ResponseDueDate");
            txt = doc.createTextNode(generateXmlDateTime(dpr.getDprHeaderBean().getContRespTs()));
            resdue_date.appendChild(txt);
            header.appendChild(resdue_date);
            txt = null;
            resdue_date = null;
        }
        
        if(dpr.getDprHeaderBean().getSupplierContactNmTx() != null) {
            ElementNode sup_name = (ElementNode) doc.createElement("SupplierContactName");
            txt = doc.createTextNode(dpr.getDprHeaderBean().getSupplierContactNmTx());
            sup_name.appendChild(txt);
            header.appendChild(sup_name);
            txt = null;
            sup_name = null;
        }
        
        if(dpr.getDprHeaderBean().getSupplierContactPhoneTx() != null) {
            ElementNode sup_phone = (ElementNode) doc.createElement("SupplierContactPhone");
            txt = doc.createTextNode(dpr.getDprHeaderBean().getSupplierContactPhoneTx());
            sup_phone.appendChild(txt);
            header.appendChild(sup_phone);
            txt = null;
            sup_phone = null;
        }
        
        if(dpr.getDprHeaderBean().getSupplierContactTs() != null) {
            ElementNode supcont_date = (ElementNode) doc.createElement("SupplierContactDate");
            txt = doc.createTextNode(generateXmlDateTime(dpr.getDprHeaderBean().getSupplierContactTs()));
            supcont_date.appendChild(txt);
            header.appendChild(supcont_date);
            txt = null;
            supcont_date = null;
        }

        // The receipt fields ReceivedDate, ReceivedQuantity, ASNID and ReceiptNumber are each
        // independent and optional, so any subset may appear.
        if(dpr.getDprHeaderBean().getReceivedTs() != null) {
            ElementNode receivedDate = (ElementNode)doc.createElement("ReceivedDate");
            txt = doc.createTextNode(generateXmlDateTime(dpr.getDprHeaderBean().getReceivedTs()));
            receivedDate.appendChild(txt);
            header.appendChild(receivedDate);
            txt = null;
            receivedDate = null;
        }
        
        if(dpr.getDprHeaderBean().getReceivedQty() != null) {
            ElementNode receivedQty = (ElementNode)doc.createElement("ReceivedQuantity");
            txt = doc.createTextNode(dpr.getDprHeaderBean().getReceivedQty().toString());
            receivedQty.appendChild(txt);
            header.appendChild(receivedQty);
            txt = null;
            receivedQty = null;
        }

        if(dpr.getDprHeaderBean().getAsnIdTx() != null) {
            ElementNode asnIdTx = (ElementNode)doc.createElement("ASNID");
            txt = doc.createTextNode(dpr.getDprHeaderBean().getAsnIdTx());
            asnIdTx.appendChild(txt);
            header.appendChild(asnIdTx);
            txt = null;
            asnIdTx = null;
        }
        
        if(dpr.getDprHeaderBean().getReceiptNoTx() != null) {
            ElementNode receiptNo = (ElementNode)doc.createElement("ReceiptNumber");
            txt = doc.createTextNode(dpr.getDprHeaderBean().getReceiptNoTx());
            receiptNo.appendChild(txt);
            header.appendChild(receiptNo);
            txt = null;
            receiptNo = null;
        }
        
        if(dpr.getDprHeaderBean().getSmiMinLevelQty() != null) {
            ElementNode smiMinQty = (ElementNode)doc.createElement("SMIMinQuantity");
            txt = doc.createTextNode(dpr.getDprHeaderBean().getSmiMinLevelQty().toString());
            smiMinQty.appendChild(txt);
            header.appendChild(smiMinQty);
            txt = null;
            smiMinQty = null;
        }
        
        if(dpr.getDprHeaderBean().getSmiMaxLevelQty() != null) {
            ElementNode smiMaxQty = (ElementNode)doc.createElement("SMIMaxQuantity");
            txt = doc.createTextNode(dpr.getDprHeaderBean().getSmiMaxLevelQty().toString());
            smiMaxQty.appendChild(txt);
            header.appendChild(smiMaxQty);
            txt = null;
            smiMaxQty = null;
        }
        
        // The total claim amount is written as-is; it is not checked against the sum of the detail
        // claim amounts.
        if(dpr.getDprHeaderBean().getTotalAmt() != null) {
            ElementNode totalClaimAmount = (ElementNode)doc.createElement("TotalClaimAmount");
            txt = doc.createTextNode(dpr.getDprHeaderBean().getTotalAmt().toString());
            totalClaimAmount.appendChild(txt);
            header.appendChild(totalClaimAmount);
            txt = null;
            totalClaimAmount = null;
        }
        
        // Currency is emitted as an empty element whose value attribute holds the currency short
        // name, loaded by id through the DAO.
        if(dpr.getDprHeaderBean().getInCurrencyId() != null) {
            
            Long inCurrencyId = dpr.getDprHeaderBean().getInCurrencyId();
            String currencySn = "";
            InCurrencyBean inCurrencyBean = null;
            
            // The connection is taken outside the try block; the finally clause returns it to the
            // pool on both success and failure.
            Connection conn = ConnectionPool.getConnection();
            try {
                inCurrencyBean = InDaoFactory.getInCurrencyDao().load(inCurrencyId, conn);
                currencySn = inCurrencyBean.getCurrencySn();
            }catch(ItemNotFoundException infe) {
                // A missing currency is only logged: currencySn stays empty, no Currency element
                // is written, and the rest of the header continues.
                Debug.println(Debug.ERROR, "Should not happen");                
            }finally{
                ConnectionPool.returnConnection(conn);
            }

            ElementNode currencyCd = (ElementNode)doc.createElement("Currency");
            // Skips the element when the short name is null or empty, so a Currency element is
            // never written with a blank value attribute.
            if((currencySn != null)&&(currencySn.length() > 0)) {
                currencyCd.setAttribute("value", currencySn);
                header.appendChild(currencyCd);
            }
            txt = null;
            currencyCd = null;        
        }
        
        // Each flex field with a non-empty value becomes an empty flex element carrying name and
        // value attributes, in the collection's iteration order. Fields with null or empty values
        // are left out.
        Collection ffCollection = dpr.getDprHeaderBean().getFlexFields();
        if((ffCollection != null) && (ffCollection.size() > 0)) {
            Iterator ffIter = ffCollection.iterator();
            while(ffIter.hasNext()) {
                FlexFieldValue ffValue = (FlexFieldValue)ffIter.next();
                String v = ffValue.getValue();
            
                // The definition and its bean are dereferenced without checks; a null in either
                // throws, and build reports error 70000.
                FlexFieldDefinition ffDef = ffValue.getDefinition();
                String c = ffDef.getDefBean().getCodeCd();
                
                // The element is created for every flex field, but only attached when it has a
                // value. An unattached node is never written.
                ElementNode flex = (ElementNode)doc.createElement("flex"); 
                if((v != null)&&(v.length() > 0)) {
                    flex.setAttribute("name",c);
                    flex.setAttribute("value",v);
                    header.appendChild(flex);               
                }
                txt = null;
                flex = null;
            }
        }
        return header;
    }
    
    /**
     * Builds one DprReason per reason and then one DprClaim per claim, so all reasons come before
     * all claims. Empty collections give an empty detail element; null collections throw, and
     * build reports error 70000.
     */
    private ElementNode createDetails(XmlDocument doc) 
            throws SupplyWebMessageException {
                ElementNode detail = (ElementNode)doc.createElement("DeliveryPerformanceReport_Detail");
        Text txt = null;
        Collection reasonColl = dpr.getDprReason();
        Iterator reasIte = reasonColl.iterator();
        while(reasIte.hasNext()) {
            PrDprReasonBean reasCode = (PrDprReasonBean)reasIte.next();
            ElementNode reason = (ElementNode) doc.createElement("DprReason");
            
            ElementNode reason_cd = (ElementNode) doc.createElement("ReasonCode");
            // Reason code and description are written without null guards.
            txt = doc.createTextNode(reasCode.getReasonCd());
            reason_cd.appendChild(txt);
            reason.appendChild(reason_cd);
            txt = null;
            reason_cd = null;
            
            ElementNode reason_desc = (ElementNode) doc.createElement("ReasonDescription");
            txt = doc.createTextNode(reasCode.getReasonDescTx());
            reason_desc.appendChild(txt);
            reason.appendChild(reason_desc);
            txt = null;
            reason_desc = null;
            
            ElementNode reason_dem = (ElementNode) doc.createElement("ReasonDemerits");
            // Demerits must be non-null, because toString is called on the value directly.
            txt = doc.createTextNode((reasCode.getDemeritsNo()).toString());
            reason_dem.appendChild(txt);
            reason.appendChild(reason_dem);
            txt = null;
            reason_dem = null;
            
            detail.appendChild(reason);
        }
        
        Collection claimColl = dpr.getDprClaims();
        Iterator claimIte = claimColl.iterator();
        while(claimIte.hasNext()) {
            PrDprClaimBean prDprClaimBean = (PrDprClaimBean)claimIte.next();
            // Each claim holds ClaimCode, ClaimAmount and ClaimDescription, in that order.
            ElementNode claim = (ElementNode) doc.createElement("DprClaim");
            
            ElementNode claim_cd = (ElementNode) doc.createElement("ClaimCode");
            txt = doc.createTextNode(prDprClaimBean.getClaimCd());
            claim_cd.appendChild(txt);
            claim.appendChild(claim_cd);
            txt = null;
            
            ElementNode claim_amt = (ElementNode) doc.createElement("ClaimAmount");
            // The claim amount must be non-null; its toString text is written unchanged, with no
            // currency formatting.
            txt = doc.createTextNode((prDprClaimBean.getClaimAmt()).toString());
            claim_amt.appendChild(txt);
            claim.appendChild(claim_amt);
            txt = null;
            claim_amt = null;
            
            ElementNode claim_desc = (ElementNode) doc.createElement("ClaimDescription");
            // The claim description comes from the claim code's own description text.
            txt = doc.createTextNode(prDprClaimBean.getClaimCdDesc());
            claim_desc.appendChild(txt);
            claim.appendChild(claim_desc);
            txt = null;
            claim_desc = null;
            
            // Claims are attached in the order the report's claim collection iterates.
            detail.appendChild(claim);
        }
        return detail;
    }
}
