/*
 * Builds a DOM document that lists the DPRs matching a search. validateInputParams copies the ids
 * of the facility, ship-to, supplier and part beans resolved by the base validation, plus the
 * statusId input, into fields. build then repeats those criteria under searchCriteria and calls
 * WebManageDprFacade.showDprList with the same values and the start and end dates. Each returned
 * entry becomes a dprDetail element whose children store their data in a value attribute.
 */
package com.zalvoto.supplyWeb.xmlBuilder;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.problemReporting.dpr.bo.DprListEntry;
import com.zalvoto.supplyWeb.problemReporting.dpr.facade.WebManageDprFacade;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.EzDateFormatter;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.util.XmlUtil;

import java.sql.Connection;
import java.text.ParseException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import org.w3c.dom.Element;

/**
* Constructs XML document for list of DPRs
*/

public class DprListBuilder extends AbstractXmlBuilder {

    /**
     * Filter ids taken from the base class beans. Each stays null when its bean is null and is
     * passed to showDprList that way.
     */
    private Long facilityId = null;
    private Long shipToId = null;
    private Long supplierId = null;
    private Long partId = null;
    /**
     * Raw statusId input. When it is null, no status element is written to the search criteria.
     */
    private String status;

    public DprListBuilder(HashMap inputParams, Connection conn, User user) throws ParseException {
        super(inputParams, conn, user);
    }

    /**
     * Must run before build. buildSearchCriteria calls toString on these ids whenever the matching
     * bean is set, which only works because the ids were copied here.
     */
    public void validateInputParams() throws SupplyWebMessageException, ParseException {
        super.validateInputParams();
        if (facilityBean != null) {
            facilityId = new Long(facilityBean.getEzFacilityId());
        }

        if (shipToBean != null) {
            shipToId = new Long(shipToBean.getEzShipToId());
        }

        if (buyerSupplierBean != null) {
            supplierId = new Long(buyerSupplierBean.getEzBuyerSupplierId());
        }

        if (buyerPartMstrBean != null) {
            partId = new Long(buyerPartMstrBean.getPtBuyerPartMstrId());
        }
        status = ArrayUtil.getString("statusId", inputParams);
    }

    /**
     * The dprList root holds the user, the buyer, the repeated search criteria, and then one
     * dprDetail per matching DPR.
     */
    public void build() throws SupplyWebMessageException {
        Element dpr = doc.createElement("dprList");
        doc.appendChild(dpr);

        addUserInfo(append(dpr, "user"));
        addBuyerInfo(append(dpr, "buyer"));
        buildSearchCriteria(dpr);
        buildDprData(dpr);
    }

    /**
     * Each criterion element is added only when its bean or value is present, with its id and
     * display name as attributes. Dates are formatted for the user and turned into text with
     * XmlUtil.objectToString.
     */
    private void buildSearchCriteria(Element root) throws SupplyWebMessageException {
        Element searchCriteria = append(root, "searchCriteria");

        if (facilityBean != null) {
            Element facility = append(searchCriteria, "facility");
            facility.setAttribute("id", facilityId.toString() );
            facility.setAttribute("name", facilityBean.getFacilityNm() );
        }

        if (shipToBean != null) {
            Element shipTo = append(searchCriteria, "shipTo");
            shipTo.setAttribute("id", shipToId.toString());
            shipTo.setAttribute("name", shipToBean.getShipToNm());
        }

        if (buyerSupplierBean != null) {
            Element supplier = append(searchCriteria, "supplier");
            supplier.setAttribute("id", supplierId.toString());
            supplier.setAttribute("name", buyerSupplierBean.getBuyerSupplierNm());
        }

        if (buyerPartMstrBean != null) {
            Element part = append(searchCriteria, "part");
            part.setAttribute("id", partId.toString());
            part.setAttribute("number", buyerPartMstrBean.getBuyerPartNoTx());
            part.setAttribute("description", buyerPartMstrBean.getPartDescrTx());
        }

        if (startDate != null) {
            Element start = append(searchCriteria, "startDate");
            start.setAttribute("value", XmlUtil.objectToString(EzDateFormatter.toUserFormatDate(startDate,user) ));
        }

        if (endDate != null) {
            Element end = append(searchCriteria, "endDate");
            end.setAttribute("value", XmlUtil.objectToString(EzDateFormatter.toUserFormatDate(endDate, user) ));
        }

        if (status != null) {
            Element end = append(searchCriteria, "status");
            end.setAttribute("value", status);
        }
    }

    /**
     * Runs the search with the stored filters and dates. An ItemNotFoundException is treated as an
     * empty result, so no dprDetail elements are written.
     */
    private void buildDprData(Element root) throws SupplyWebMessageException {
        Collection dprListColl;
        try {
            dprListColl = new WebManageDprFacade()
                    .showDprList(conn, user, this.facilityId, shipToId, supplierId, null, partId, startDate, endDate, status, null);
        } catch (ItemNotFoundException infe) {
            dprListColl = null;
        }

        if (dprListColl != null) {
            Iterator i = dprListColl.iterator();

            while (i.hasNext()) {
                DprListEntry data = (DprListEntry) i.next();

                // Every child below gets a value attribute, and null becomes an empty string, so
                // each dprDetail has the same set of children in the same order.
                Element detailElement = append(root, "dprDetail");

                Element dprId = this.doc.createElement("prDprHeaderId");
                detailElement.appendChild(dprId);
                if (data.getPrDprHeaderId()== null) {
                    dprId.setAttribute("value","");
                } else{
                    dprId.setAttribute("value", data.getPrDprHeaderId().toString());
                }

                Element activityId = this.doc.createElement("prActivityId");
                detailElement.appendChild(activityId);
                if (data.getPrActivityId() == null) {
                    activityId.setAttribute("value", "");
                } else{
                    activityId.setAttribute("value", data.getPrActivityId().toString());
                }

                // This local Element named facilityId hides the Long field for the rest of the
                // loop body. The field was already used in the query as this.facilityId.
                Element facilityId = this.doc.createElement("facilityId");
                detailElement.appendChild(facilityId);
                if (data.getFacilityId() == null){
                    facilityId.setAttribute("value", "");
                }else {
                    facilityId.setAttribute("value",data.getFacilityId().toString());
                }

                Element dprIdTx = this.doc.createElement("dprIdTx");
                detailElement.appendChild(dprIdTx);
                if (data.getDprIdTx() == null){
                    dprIdTx.setAttribute("value","");
                } else{
                    dprIdTx.setAttribute("value", data.getDprIdTx());
                }

                Element facilityNm = this.doc.createElement("facilityNm");
                detailElement.appendChild(facilityNm);
                if (data.getFacilityNm() == null){
                    facilityNm.setAttribute("value","");
                }else{
                    facilityNm.setAttribute("value",data.getFacilityNm());
                }

                Element shipToNm = this.doc.createElement("shipToNm");
                detailElement.appendChild(shipToNm);
                if (data.getShipToNm() == null) {
                    shipToNm.setAttribute("value", "");
                } else {
                    shipToNm.setAttribute("value", data.getShipToNm());
                }

                Element shipFromNm = this.doc.createElement("shipFromNm");
                detailElement.appendChild(shipFromNm);
                if (data.getShipFromNm() == null) {
                    shipFromNm.setAttribute("value", "");
                } else {
                    shipFromNm.setAttribute("value", data.getShipFromNm());
                }

                Element supplierNm = this.doc.createElement("supplierNm");
                detailElement.appendChild(supplierNm);
                if (data.getSupplierNm() == null) {
                    supplierNm.setAttribute("value", "");
                }else{
                    supplierNm.setAttribute("value", data.getSupplierNm());
                }

                // The element name PartNumber is capitalised. XML names are case-sensitive, so
                // readers of this document must match it exactly.
                Element partNumber = this.doc.createElement("PartNumber");
                detailElement.appendChild(partNumber);
                if (data.getPartNumber() == null){
                    partNumber.setAttribute("value","");
                }else{
                    partNumber.setAttribute("value",data.getPartNumber());
                }

                // The response date and the notification, submission and approval values are
                // copied as the strings the entry already holds, with no date formatting applied
                // here.
                Element responseDate = this.doc.createElement("responseDate");
                detailElement.appendChild(responseDate);
                if (data.getResponseDate() == null) {
                    responseDate.setAttribute("value", "");
                }else {
                    responseDate.setAttribute("value",data.getResponseDate());
                }

                Element suppNotified = this.doc.createElement("supplierNotified");
                detailElement.appendChild(suppNotified);
                if (data.getSupplierNotified() == null) {
                    suppNotified.setAttribute("value","");
                }else {
                    suppNotified.setAttribute("value",data.getSupplierNotified());
                }

                Element respSubmitted = this.doc.createElement("responseSubmitted");
                detailElement.appendChild(respSubmitted);
                if (data.getRespSubmitted() == null) {
                    respSubmitted.setAttribute("value", "");
                } else {
                    respSubmitted.setAttribute("value", data.getRespSubmitted());
                }

                Element respApproved = this.doc.createElement("responseApproved");
                detailElement.appendChild(respApproved);
                if (data.getRespApproved() ==  null){
                    respApproved.setAttribute("value", "");
                } else{
                    respApproved.setAttribute("value", data.getRespApproved() );
                }

            }
        }
    }


}
