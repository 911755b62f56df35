package com.zalvoto.supplyWeb.event;

import com.zalvoto.supplyWeb.model.swEnum.EventTypeEnum;

/**
 * Raised when a supplier published a miscellaneous invoice.
 * Parameters: supplier (buyer-supplier) name, facility name, ship-to name, invoice number.
 */
public class MiscellaneousInvoicesPublishedEvent extends Event {

    public MiscellaneousInvoicesPublishedEvent(long buyerId, long buyerSupplierId, Long facilityId, Long shipToId, String buyerSupplierNm, String facilityNm, String shipToNm, String invoiceNo) {
        super(EventTypeEnum.MISC_INVOICES_PUBLISHED, new Long(buyerId), null, facilityId, shipToId, null);
        setEzBuyerSupplierId(new Long(buyerSupplierId));
        addParam(buyerSupplierNm);
        addParam(facilityNm);
        addParam(shipToNm);
        addParam(invoiceNo);
    }
}
