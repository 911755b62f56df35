/*
 * Builds the XML for the production invoice list screen from already loaded list items and the
 * filter that selected them. build() creates the ProdInvoiceListScreen root, adds the user and
 * buyer sections, echoes the filter criteria, and then writes one element per list item. The
 * methods in this class issue no queries of their own.
 */
package com.zalvoto.supplyWeb.xmlBuilder;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.branerix.supplyWeb.prodInvoice.to.ProdInvoiceFilter;
import com.branerix.supplyWeb.prodInvoice.to.ProdInvoiceListItemTO;

import java.sql.Connection;
import java.text.ParseException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import org.w3c.dom.Element;

public class ProdInvoiceViewBuilder extends AbstractXmlBuilder {

    private Collection prodInvoiceList;
    private ProdInvoiceFilter prodInvoiceFilter;


    /**
     * Stores the list and filter after the superclass setup. Nothing is rendered until build().
     */
    public ProdInvoiceViewBuilder(Collection prodInvoiceList, ProdInvoiceFilter prodInvoiceFilter, HashMap inputParams, Integer loadCount, Integer loadQueryCount, Integer currentPageNumber, Connection conn, User user) throws ParseException {
        super(inputParams, conn, user);
        this.prodInvoiceList = prodInvoiceList;
        this.prodInvoiceFilter = prodInvoiceFilter;
    }

    /**
     * Adds no checks beyond the superclass validation.
     */
    @Override
    public void validateInputParams() throws SupplyWebMessageException, ParseException {
        super.validateInputParams();
    }

    public void build() throws SupplyWebMessageException {

        Element root = (Element) doc.appendChild(doc.createElement("ProdInvoiceListScreen"));
        addUserInfo(append(root, "user"));
        addBuyerInfo(append(root, "buyer"));
        buildFilterCriteria(root);
        buildListData(root);
    }

    /**
     * Most criteria carry the display value as element text and the key as an id attribute. Status
     * and invoice number are written as text only, and each date bound repeats its own value in
     * the id attribute through String.valueOf.
     */
    private void buildFilterCriteria(Element root) throws SupplyWebMessageException {
        Element parent = append(root, "FilterCriteria");
        append(parent, "facility", prodInvoiceFilter.getFacilityNm()).setAttribute("id", String.valueOf(prodInvoiceFilter.getFacilityID()));
        append(parent, "supplier", prodInvoiceFilter.getBuyerSupplierNm()).setAttribute("id", String.valueOf(prodInvoiceFilter.getBuyerSupplierID()));
        append(parent, "shipTo", prodInvoiceFilter.getShipToNm()).setAttribute("id", String.valueOf(prodInvoiceFilter.getShipToID()));
        append(parent, "shipFrom", prodInvoiceFilter.getShipFromNm()).setAttribute("id", String.valueOf(prodInvoiceFilter.getShipFromID()));
        append(parent, "status", prodInvoiceFilter.getStatus());
        append(parent, "shipperId", prodInvoiceFilter.getShipperID()).setAttribute("id", String.valueOf(prodInvoiceFilter.getShipperID()));
        append(parent, "invoiceNo", prodInvoiceFilter.getProdInvoiceNoTx());
        append(parent, "invoiceFromDate", prodInvoiceFilter.getInvoiceDateFrom()).setAttribute("id", String.valueOf(prodInvoiceFilter.getInvoiceDateFrom()));
        append(parent, "invoiceToDate", prodInvoiceFilter.getInvoiceDateTo()).setAttribute("id", String.valueOf(prodInvoiceFilter.getInvoiceDateTo()));

    }

    /**
     * A null list yields an empty ProductionInvoiceList element, and null items are skipped. Every
     * other item must be a ProdInvoiceListItemTO or the cast fails.
     */
    private void buildListData(Element root) {
        Element itemNode = null;
        Element parent = append(root, "ProductionInvoiceList");
        if (prodInvoiceList != null) {

            Iterator prodInvoiceListItr = prodInvoiceList.iterator();
            while (prodInvoiceListItr.hasNext()) {
                ProdInvoiceListItemTO result = (ProdInvoiceListItemTO) prodInvoiceListItr.next();
                if (result != null) {
                    itemNode = append(parent, "ProductionInvoice");
                    append(itemNode, "supplier", result.getBuyerSupplierNm()).setAttribute("id", String.valueOf(result.getBuyerSupplierID()));
                    append(itemNode, "facility", result.getFacilityNm()).setAttribute("id", String.valueOf(result.getFacilityID()));
                    append(itemNode, "shipTo", result.getShipToNm()).setAttribute("id", String.valueOf(result.getShipToID()));
                    append(itemNode, "shipFrom", result.getShipFromNm()).setAttribute("id", String.valueOf(result.getShipFromID()));
                    append(itemNode, "invoiceNo", result.getInvoiceNumberTx()).setAttribute("id", String.valueOf(result.getInvoiceID()));
                    append(itemNode, "shipper", result.getShipperNoTx());
                    append(itemNode, "invoiceDate", result.getInvoiceDate());
                    // Amount and status are written through String.valueOf without formatting,
                    // unlike the maintenance console, which formats amounts with a currency
                    // symbol.
                    append(itemNode, "invoiceAmount", String.valueOf(result.getInvoiceAmt()));
                    append(itemNode, "invoiceStat", String.valueOf(result.getInvoiceStatus()));
                }
            }
        }
    }

}
