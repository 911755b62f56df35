package com.zalvoto.supplyWeb.receipt;

import com.zalvoto.supplyWeb.dao.ez.EzBuyerBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean;
import com.zalvoto.supplyWeb.dao.rc.RcReceiptDtlBean;
import com.zalvoto.supplyWeb.event.AbstractEventLogger;
import com.zalvoto.supplyWeb.event.BatchEventLogger;
import com.zalvoto.supplyWeb.event.Event;
import com.zalvoto.supplyWeb.model.swEnum.EventTypeEnum;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Logs the alert events of imported receipts: published (with or without ASN),
 * received with a discrepancy, cancelled as a whole or by line, and replaced.
 */
public class ReceiptsLogger {

    /**
     * Logs a published receipt that matches an ASN.
     * Parameters: buyer, supplier, facility, ship-to, receipt number, shipper, parts received.
     */
    public static void logPublishedReceipt(Long buyerId, String buyerNm, Long supplierId, String supplierNm,
                                           long facilityId, String facilityNm, long shipToId, String shipToNm,
                                           String receiptNo, String shipperId, Collection receiptDetailBeans) {
        submit(published(EventTypeEnum.RECEIPT_PUBLISHED, buyerId, buyerNm, supplierId, supplierNm,
                         facilityId, facilityNm, shipToId, shipToNm, receiptNo, shipperId, receiptDetailBeans));
    }

    /**
     * Logs a published receipt for which no ASN was found.
     * Parameters: buyer, supplier, facility, ship-to, receipt number, shipper, parts received.
     */
    public static void logPublishedNoAsnReceipt(Long buyerId, String buyerNm, Long supplierId, String supplierNm,
                                                long facilityId, String facilityNm, long shipToId, String shipToNm,
                                                String receiptNo, String shipperId, Collection receiptDetailBeans) {
        submit(published(EventTypeEnum.RECEIPT_PUBLISHED_NO_ASN, buyerId, buyerNm, supplierId, supplierNm,
                         facilityId, facilityNm, shipToId, shipToNm, receiptNo, shipperId, receiptDetailBeans));
    }

    /**
     * Logs a receipt line whose received quantity differs from the ASN quantity.
     * Parameters: buyer, supplier, facility, ship-to, receipt number, shipper, parts
     * received, part number, ASN quantity, received quantity.
     */
    public static void logDiscrepancyReceipt(Long buyerId, String buyerNm, Long supplierId, String supplierNm,
                                             long facilityId, String facilityNm, long shipToId, String shipToNm,
                                             String receiptNo, String buyerPartNo, String shipperId,
                                             double asnQty, double receivedQty, Collection receiptDetailBeans) {
        Event event = published(EventTypeEnum.RECEIPT_DISCREPANCY, buyerId, buyerNm, supplierId, supplierNm,
                                facilityId, facilityNm, shipToId, shipToNm, receiptNo, shipperId, receiptDetailBeans);
        event.addParam(buyerPartNo);
        event.addParam(new Double(asnQty));
        event.addParam(new Double(receivedQty));
        submit(event);
    }

    /**
     * Logs a cancelled receipt. Parameters: buyer, supplier, receipt number, shipper.
     */
    public static void logCancelReceipt(EzBuyerBean buyerBean, EzBuyerSupplierBean buyerSupplierBean,
                                        long facilityId, long shipToId, String receiptNo, String shipperId) {
        submit(changed(EventTypeEnum.RECEIPT_CANCELLED, buyerBean, buyerSupplierBean, facilityId, shipToId,
                       receiptNo, shipperId));
    }

    /**
     * Logs a cancelled receipt line. Parameters: buyer, supplier, receipt number,
     * shipper, part number.
     */
    public static void logCancelLineReceipt(EzBuyerBean buyerBean, EzBuyerSupplierBean buyerSupplierBean,
                                            long facilityId, long shipToId, String receiptNo,
                                            String buyerPartNo, String shipperId) {
        Event event = changed(EventTypeEnum.RECEIPT_LINE_CANCELLED, buyerBean, buyerSupplierBean, facilityId,
                              shipToId, receiptNo, shipperId);
        event.addParam(buyerPartNo);
        submit(event);
    }

    /**
     * Logs a receipt that replaces an earlier one. Parameters: buyer, supplier,
     * receipt number, shipper.
     */
    public static void logReplacementReceipt(EzBuyerBean buyerBean, EzBuyerSupplierBean buyerSupplierBean,
                                             long facilityId, long shipToId, String receiptNo, String shipperId) {
        submit(changed(EventTypeEnum.RECEIPT_REPLACEMENT, buyerBean, buyerSupplierBean, facilityId, shipToId,
                       receiptNo, shipperId));
    }

    private static Event published(EventTypeEnum type, Long buyerId, String buyerNm, Long supplierId,
                                   String supplierNm, long facilityId, String facilityNm, long shipToId,
                                   String shipToNm, String receiptNo, String shipperId, Collection details) {
        Event event = new Event(type);
        event.setEzBuyerId(buyerId);
        event.setEzSupplierId(supplierId);
        event.setEzFacilityId(new Long(facilityId));
        event.setEzShipToId(new Long(shipToId));
        event.addParam(buyerNm);
        event.addParam(supplierNm);
        event.addParam(facilityNm);
        event.addParam(shipToNm);
        event.addParam(receiptNo);
        event.addParam(shipperId);
        ArrayList partNos = new ArrayList();
        if (details != null) {
            Iterator iter = details.iterator();
            while (iter.hasNext()) {
                partNos.add(((RcReceiptDtlBean) iter.next()).getBuyerPartNoTx());
            }
        }
        event.addParam(Event.join(partNos));
        return event;
    }

    private static Event changed(EventTypeEnum type, EzBuyerBean buyerBean, EzBuyerSupplierBean buyerSupplierBean,
                                 long facilityId, long shipToId, String receiptNo, String shipperId) {
        Event event = new Event(type);
        event.setEzBuyerId(new Long(buyerBean.getPk()));
        event.setEzSupplierId(buyerSupplierBean.getEzSupplierId());
        event.setEzBuyerSupplierId(new Long(buyerSupplierBean.getEzBuyerSupplierId()));
        event.setEzFacilityId(new Long(facilityId));
        event.setEzShipToId(new Long(shipToId));
        event.addParam(buyerBean.getBuyerNm());
        event.addParam(buyerSupplierBean.getBuyerSupplierNm());
        event.addParam(receiptNo);
        event.addParam(shipperId);
        return event;
    }

    private static void submit(Event event) {
        AbstractEventLogger logger = new BatchEventLogger();
        logger.addEvent(event);
        logger.submit();
    }
}
