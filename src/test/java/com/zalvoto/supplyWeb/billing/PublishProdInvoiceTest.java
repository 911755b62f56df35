package com.zalvoto.supplyWeb.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.util.Properties;

import org.junit.Test;

import com.branerix.supplyWeb.prodInvoice.bo.ProdInvoice;
import com.branerix.supplyWeb.prodInvoice.manager.ProdInvoiceManager;
import com.zalvoto.gateway.client.GatewayDelegate;
import com.zalvoto.gateway.serviceImpl.GatewayService;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.account.UserManager;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.datastore.ConnectionPool;

/**
 * Publishing a production invoice as the invoice page does (GatewayDelegate): the running gateway
 * service writes the invoice file and logs it for the buyer's host that receives production
 * invoices.
 */
public class PublishProdInvoiceTest {

    @Test
    public void productionInvoiceGoesToTheBuyersHost() throws Exception {
        Properties props = GatewayService.start();
        // the buyer's host receives production invoices in XML
        GatewayService.update("INSERT INTO GW_HOST_PROFILE (GW_HOST_PROFILE_ID, EZ_BUYER_ID, HOST_NM, SEND_REC_CD) VALUES (19001, 11001, 'Buyer One invoices', 'R')");
        GatewayService.update("INSERT INTO GW_DOC_FMT (GW_DOC_FMT_ID, GW_DOCUMENT_TYPE_ID, GW_FILE_FMT_ID) VALUES (19001, 10016, 3)");
        GatewayService.update("INSERT INTO GW_HOST_DOC_FMT (GW_HOST_DOC_FMT_ID, GW_DOC_FMT_ID, GW_HOST_PROFILE_ID) VALUES (19001, 19001, 19001)");
        GatewayService.update("INSERT INTO PT_BUYER_PART_MSTR (PT_BUYER_PART_MSTR_ID, EZ_BUYER_ID, EZ_ORDER_MEASURE_TYPE_ID, BUYER_PART_NO_TX, PART_DESCR_TX)"
            + " VALUES (19301, 11001, 16001, 'P19G', 'Gasket')");
        GatewayService.update("INSERT INTO BIL_PROD_INVOICE (BIL_PROD_INVOICE_ID, EZ_BUYER_SUPPLIER_ID, EZ_FACILITY_ID, EZ_SHIP_TO_ID, EZ_SHIP_FROM_ID,"
            + " IN_CURRENCY_ID, INVOICE_NUMBER_TX, INVOICE_DT, STATUS_CD, INVOICE_TYPE_CD, LINE_ITEM_QTY, LINE_ITEM_AM, TAX_AM, DISCOUNT_AM,"
            + " SURCHARGE_AM, SHIPPING_COST_AM, HANDLING_COST_AM, SHIPPING_FEE_AM, HANDLING_FEE_AM, INVOICE_AM) VALUES"
            + " (19301, 11001, 11001, 11001, 11001, 15001, 'GW19', GETDATE(), '1', '1', 5, 25, 0, 0, 0, 0, 0, 0, 0, 25)");
        GatewayService.update("INSERT INTO BIL_PROD_INVOICE_LI (BIL_PROD_INVOICE_LI_ID, BIL_PROD_INVOICE_ID, PT_BUYER_PART_MSTR_ID, EZ_ORDER_MEASURE_TYPE_ID,"
            + " ITEM_QTY, UNIT_PRICE_AM, EXTENDED_PRICE_AM, TAX_AM, DISCOUNT_AM, SURCHARGE_AM, LINE_ITEM_AM, PO_NO_TX)"
            + " VALUES (19301, 19301, 19301, 16001, 5, 5, 25, 0, 0, 0, 25, 'PO19')");
        User supplier;
        ProdInvoice invoice;
        Connection conn = ConnectionPool.getConnection();
        try {
            supplier = UserManager.loadUser("SUPPLIER", "127.0.0.1", conn);
            // the relation the supplier works in, as signing in sets it
            supplier.setEzBuyerSupplierBean(EzDaoFactory.getEzBuyerSupplierDao(supplier).load(11001, conn));
            supplier.setEzBuyerBean(EzDaoFactory.getEzBuyerDao().load(11001, conn));
            invoice = new ProdInvoiceManager().getInvoice(new Long(19301), conn, supplier);
        } finally {
            ConnectionPool.returnConnection(conn);
        }
        GatewayDelegate.init("localhost", Integer.parseInt(props.getProperty("port")));
        try {
            assertTrue(GatewayDelegate.getInstance().publishProdInvoice(invoice, supplier));
            assertEquals(Long.valueOf(1), GatewayService.value("SELECT COUNT(*) FROM GW_FILE_LOG WHERE GW_DOCUMENT_TYPE_ID = 10016 AND TO_HOST_PROFILE_ID = 19001"));
        } finally {
            // the buyer's other gateway tests find only their own host profiles
            GatewayService.update("DELETE FROM GW_HOST_DOC_FMT WHERE GW_HOST_DOC_FMT_ID = 19001");
            GatewayService.update("UPDATE GW_HOST_PROFILE SET EZ_BUYER_ID = NULL WHERE GW_HOST_PROFILE_ID = 19001");
        }
    }
}
