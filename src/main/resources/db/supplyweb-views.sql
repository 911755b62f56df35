-- Views that the DAOs select by name (FROM <name>_VIEW), over the base tables of
-- supplyweb-schema.sql, with the columns of their view beans. Run after the schema on every new
-- connection (web.xml jdbcUrl), so each is CREATE OR REPLACE. One block per area.

-- ==== issue 11: sign-in, account screens, menu ====
-- ==== end of issue 11 ====

-- ==== issue 12: gateway service ====
-- ==== end of issue 12 ====

-- ==== issue 13: security, owner administration, filters, wizard ====
-- ==== end of issue 13 ====

-- ==== issue 14: buyer setup, containers, barcode labels ====
-- A buyer's part number is taken once: PtBuyerPartMstrDao.create reports the duplicate key as
-- ItemAlreadyExistsException (PartProcessor.saveBuyerPart, message 6024).
CREATE UNIQUE INDEX IF NOT EXISTS PT_BUYER_PART_MSTR_AK ON PT_BUYER_PART_MSTR (EZ_BUYER_ID, BUYER_PART_NO_TX);
-- ==== end of issue 14 ====

-- ==== issue 15: purchase orders, proposed purchase orders ====
-- ==== end of issue 15 ====

-- ==== issue 16: releases, schedules, demand, cums, SMI, kanban ====
-- dbo.shipDueDate(ship/delivery code, due time, transit days, hours, minutes): the SQL Server
-- function the current-demand and past-due DAOs call for the time a requirement must ship. A
-- requirement due for delivery (code DL) ships the transit time earlier; any other is due to ship.
CREATE SCHEMA IF NOT EXISTS DBO;
CREATE ALIAS IF NOT EXISTS DBO.SHIPDUEDATE AS $$
java.sql.Timestamp shipDueDate(String shipDeliveryCd, java.sql.Timestamp due, int days, int hours, int minutes) {
    if (due == null || shipDeliveryCd == null || !"DL".equalsIgnoreCase(shipDeliveryCd.trim())) {
        return due;
    }
    return new java.sql.Timestamp(due.getTime() - ((days * 24L + hours) * 60L + minutes) * 60000L);
}
$$;
-- dbo.GET_PO_SHIP_FROM_ID(PO detail, supplier): the SQL Server function the PO fulfillment DAO
-- calls for the ship-from of a PO line: the supplier's ship-from associated with the ship-to and
-- facility-supplier of the line's PO (the first such association), else none.
CREATE ALIAS IF NOT EXISTS DBO.GET_PO_SHIP_FROM_ID AS $$
Long getPoShipFromId(java.sql.Connection conn, Long poDetailId, Long ezSupplierId) throws java.sql.SQLException {
    java.sql.PreparedStatement stmt = conn.prepareStatement("SELECT a.EZ_SHIP_FROM_ID FROM PO_DETAIL d"
        + " JOIN PO_HEADER h ON h.PO_HEADER_ID = d.PO_HEADER_ID"
        + " JOIN EZ_SHIP_ASSN a ON a.EZ_SHIP_TO_ID = h.EZ_SHIP_TO_ID AND a.EZ_FACILITY_SUPPLIER_ID = h.EZ_FACILITY_SUPPLIER_ID"
        + " JOIN EZ_SHIP_FROM f ON f.EZ_SHIP_FROM_ID = a.EZ_SHIP_FROM_ID"
        + " WHERE d.PO_DETAIL_ID = ? AND f.EZ_SUPPLIER_ID = ? ORDER BY a.EZ_SHIP_ASSN_ID");
    try {
        stmt.setObject(1, poDetailId);
        stmt.setObject(2, ezSupplierId);
        java.sql.ResultSet rs = stmt.executeQuery();
        return rs.next() ? Long.valueOf(rs.getLong(1)) : null;
    } finally {
        stmt.close();
    }
}
$$;
-- dbo.Get_SMI_QTY(SMI part, kind): the SQL Server function the SMI inquiry DAO calls; the view
-- negates it. Kind 1: on hand less the minimum when below the minimum; 2: the maximum less on
-- hand when above the maximum; 3: whichever of the two applies; otherwise 0.
CREATE ALIAS IF NOT EXISTS DBO.GET_SMI_QTY AS $$
Double getSmiQty(java.sql.Connection conn, Long smiPartId, Integer kind) throws java.sql.SQLException {
    java.sql.PreparedStatement stmt = conn.prepareStatement(
        "SELECT ISNULL(ON_HAND_QTY, 0), SMI_MIN_LEVEL_QTY, SMI_MAX_LEVEL_QTY FROM SMI_PART WHERE SMI_PART_ID = ?");
    try {
        stmt.setObject(1, smiPartId);
        java.sql.ResultSet rs = stmt.executeQuery();
        if (!rs.next()) {
            return null;
        }
        double onHand = rs.getDouble(1);
        double under = (rs.getObject(2) != null && onHand < rs.getDouble(2)) ? onHand - rs.getDouble(2) : 0;
        double over = (rs.getObject(3) != null && onHand > rs.getDouble(3)) ? rs.getDouble(3) - onHand : 0;
        int k = kind == null ? 3 : kind.intValue();
        return Double.valueOf(k == 1 ? under : k == 2 ? over : (under != 0 ? under : over));
    } finally {
        stmt.close();
    }
}
$$;
-- ==== end of issue 16 ====

-- ==== issue 17: shippers, ASNs, shipping documents, receipts ====
-- DBO.GET_PO_SHIP_FROM_ID(poDetailId, supplierId), the SQL Server function PO_FULFILLMENT_VIEW
-- selects (open PO parts of a new shipper or line item): the ship-from of the ship assn of the
-- PO's facility-supplier and ship-to, else the supplier's first ship-from.
CREATE SCHEMA IF NOT EXISTS DBO;
CREATE ALIAS IF NOT EXISTS DBO.GET_PO_SHIP_FROM_ID AS $$
Long shipFrom(java.sql.Connection c, Long poDetailId, Long supplierId) throws java.sql.SQLException {
    java.sql.PreparedStatement s = c.prepareStatement("SELECT COALESCE((SELECT MIN(a.EZ_SHIP_FROM_ID) FROM PO_DETAIL d"
        + " JOIN PO_HEADER h ON h.PO_HEADER_ID = d.PO_HEADER_ID JOIN EZ_SHIP_ASSN a ON a.EZ_FACILITY_SUPPLIER_ID = h.EZ_FACILITY_SUPPLIER_ID"
        + " AND a.EZ_SHIP_TO_ID = h.EZ_SHIP_TO_ID WHERE d.PO_DETAIL_ID = ?), (SELECT MIN(EZ_SHIP_FROM_ID) FROM EZ_SHIP_FROM WHERE EZ_SUPPLIER_ID = ?))");
    s.setObject(1, poDetailId);
    s.setObject(2, supplierId);
    java.sql.ResultSet r = s.executeQuery();
    return r.next() ? (Long) r.getObject(1, Long.class) : null;
}
$$;
-- DBO.GET_SMI_QTY(smiPartId, kind), the SQL Server function SMI_INQUIRY_VIEW selects (negated) for
-- the SMI parts a new shipper offers: how far the part's on-hand quantity lies below its minimum
-- level (kind 1, as a negative number), above its maximum level (kind 2, negative), or either
-- (kind 3: on hand less the level it passes); 0 within the levels.
CREATE ALIAS IF NOT EXISTS DBO.GET_SMI_QTY AS $$
Double smiQty(java.sql.Connection c, Long smiPartId, Integer kind) throws java.sql.SQLException {
    java.sql.PreparedStatement s = c.prepareStatement("SELECT COALESCE(ON_HAND_QTY, 0), SMI_MIN_LEVEL_QTY, SMI_MAX_LEVEL_QTY FROM SMI_PART WHERE SMI_PART_ID = ?");
    s.setObject(1, smiPartId);
    java.sql.ResultSet r = s.executeQuery();
    if (!r.next()) return null;
    double onHand = r.getDouble(1);
    double min = r.getObject(2) == null ? onHand : r.getDouble(2);
    double max = r.getObject(3) == null ? onHand : r.getDouble(3);
    double under = Math.min(onHand - min, 0d), over = Math.min(max - onHand, 0d);
    return kind.intValue() == 1 ? under : kind.intValue() == 2 ? over : (under < 0d ? under : -over);
}
$$;
-- DBO.GET_SUM_REQ_PER_SCHEDULE(scheduleId), the SQL Server function SC_SHIPPER_STATUS_RPT_VIEW selects
-- (shipper status report): the required quantity of all requirements of a schedule.
CREATE ALIAS IF NOT EXISTS DBO.GET_SUM_REQ_PER_SCHEDULE AS $$
Double sumRequired(java.sql.Connection c, Long scheduleId) throws java.sql.SQLException {
    java.sql.PreparedStatement s = c.prepareStatement("SELECT SUM(REQUIRED_QTY) FROM RL_REQUIREMENT WHERE RL_SCHEDULE_ID = ?");
    s.setObject(1, scheduleId);
    java.sql.ResultSet r = s.executeQuery();
    return r.next() ? (Double) r.getObject(1, Double.class) : null;
}
$$;
-- ==== end of issue 17 ====

-- ==== issue 18: shipment tracking, premium freight, outside processing, work orders ====
-- GTT_ST_CONSOLE_VIEW: each tracked shipment (GTT_ST_SHIPMENT_STATUS) with the ASN it tracks
-- (MP_ASN -> SC_ASN), that ASN's shipper and the shipper's ship assn (facility-supplier, ship-from,
-- ship-to), their names, and the shipper's status.
CREATE OR REPLACE VIEW GTT_ST_CONSOLE_VIEW AS
SELECT a.SC_ASN_ID, s.GTT_ST_SHIPMENT_STATUS_ID, fs.EZ_BUYER_SUPPLIER_ID, sa.EZ_SHIP_FROM_ID, fs.EZ_FACILITY_ID, sa.EZ_SHIP_TO_ID,
    s.UPDATE_TS, s.ORIGINAL_ESTIMATED_DELIVERY_TS, s.CURRENT_ESTIMATED_DELIVERY_TS, bs.BUYER_SUPPLIER_NM, sf.SHIP_FROM_NM,
    f.FACILITY_NM, st.SHIP_TO_NM, h.SHIPPER_ID_TX, h.SHIP_TS, s.ACTUAL_DELIVERY_TS, h.STATUS_CD
FROM GTT_ST_SHIPMENT_STATUS s
JOIN MP_ASN m ON m.MP_ASN_ID = s.MP_ASN_ID
JOIN SC_ASN a ON a.SC_ASN_ID = m.SC_ASN_ID
JOIN SC_SHIPPER_HDR h ON h.SC_SHIPPER_HDR_ID = a.SC_SHIPPER_HDR_ID
JOIN EZ_SHIP_ASSN sa ON sa.EZ_SHIP_ASSN_ID = h.EZ_SHIP_ASSN_ID
JOIN EZ_FACILITY_SUPPLIER fs ON fs.EZ_FACILITY_SUPPLIER_ID = sa.EZ_FACILITY_SUPPLIER_ID
JOIN EZ_BUYER_SUPPLIER bs ON bs.EZ_BUYER_SUPPLIER_ID = fs.EZ_BUYER_SUPPLIER_ID
JOIN EZ_FACILITY f ON f.EZ_FACILITY_ID = fs.EZ_FACILITY_ID
LEFT JOIN EZ_SHIP_FROM sf ON sf.EZ_SHIP_FROM_ID = sa.EZ_SHIP_FROM_ID
LEFT JOIN EZ_SHIP_TO st ON st.EZ_SHIP_TO_ID = sa.EZ_SHIP_TO_ID;
-- GTT_LONG_DISTANCE_SHIP_VIEW: the shipment definitions (long-distance shipments) with the names
-- of their buyer-supplier, supplier, ship-from, facility and ship-to.
CREATE OR REPLACE VIEW GTT_LONG_DISTANCE_SHIP_VIEW AS
SELECT d.GTT_ST_SHIPMENT_DEFINITION_ID, d.EZ_BUYER_SUPPLIER_ID, bs.EZ_SUPPLIER_ID, d.EZ_SHIP_FROM_ID, d.EZ_FACILITY_ID, d.EZ_SHIP_TO_ID,
    d.HIGH_LATE_ARRIVAL_THRESHOLD, d.HIGH_EARLY_ARRIVAL_THRESHOLD, d.MEDIUM_LATE_ARRIVAL_THRESHOLD, d.MEDIUM_EARLY_ARRIVAL_THRESHOLD,
    d.SHIPMENT_DEFINITION_NM, bs.BUYER_SUPPLIER_NM, su.SUPPLIER_NM, sf.SHIP_FROM_NM, f.FACILITY_NM, st.SHIP_TO_NM
FROM GTT_ST_SHIPMENT_DEFINITION d
JOIN EZ_BUYER_SUPPLIER bs ON bs.EZ_BUYER_SUPPLIER_ID = d.EZ_BUYER_SUPPLIER_ID
JOIN EZ_SUPPLIER su ON su.EZ_SUPPLIER_ID = bs.EZ_SUPPLIER_ID
LEFT JOIN EZ_SHIP_FROM sf ON sf.EZ_SHIP_FROM_ID = d.EZ_SHIP_FROM_ID
LEFT JOIN EZ_FACILITY f ON f.EZ_FACILITY_ID = d.EZ_FACILITY_ID
LEFT JOIN EZ_SHIP_TO st ON st.EZ_SHIP_TO_ID = d.EZ_SHIP_TO_ID;
-- GTT_ST_CHECKPOINT_STATUS_SECURITY_VIEW: the buyer and supplier a checkpoint status belongs to,
-- through its shipment status and the shipment definition's buyer-supplier.
CREATE OR REPLACE VIEW GTT_ST_CHECKPOINT_STATUS_SECURITY_VIEW AS
SELECT c.GTT_ST_CHECKPOINT_STATUS_ID, bs.EZ_BUYER_ID, bs.EZ_SUPPLIER_ID
FROM GTT_ST_CHECKPOINT_STATUS c
JOIN GTT_ST_SHIPMENT_STATUS s ON s.GTT_ST_SHIPMENT_STATUS_ID = c.GTT_ST_SHIPMENT_STATUS_ID
JOIN GTT_ST_SHIPMENT_DEFINITION d ON d.GTT_ST_SHIPMENT_DEFINITION_ID = s.GTT_ST_SHIPMENT_DEFINITION_ID
JOIN EZ_BUYER_SUPPLIER bs ON bs.EZ_BUYER_SUPPLIER_ID = d.EZ_BUYER_SUPPLIER_ID;
-- GTT_ST_CHECKPOINT_SECURITY_VIEW: the buyer and supplier a model checkpoint belongs to, through
-- its model route and the shipment definition's buyer-supplier.
CREATE OR REPLACE VIEW GTT_ST_CHECKPOINT_SECURITY_VIEW AS
SELECT c.GTT_ST_MODEL_CHECKPOINT_ID, bs.EZ_BUYER_ID, bs.EZ_SUPPLIER_ID
FROM GTT_ST_MODEL_CHECKPOINT c
JOIN GTT_ST_MODEL_ROUTE r ON r.GTT_ST_MODEL_ROUTE_ID = c.GTT_ST_MODEL_ROUTE_ID
JOIN GTT_ST_SHIPMENT_DEFINITION d ON d.GTT_ST_SHIPMENT_DEFINITION_ID = r.GTT_ST_SHIPMENT_DEFINITION_ID
JOIN EZ_BUYER_SUPPLIER bs ON bs.EZ_BUYER_SUPPLIER_ID = d.EZ_BUYER_SUPPLIER_ID;
-- ==== end of issue 18 ====

-- ==== issue 19: billing ====
-- BIL_BILLING_PROFILE_LIST_VIEW (BilBillingProfileListViewDao): the billing profiles with the
-- names of their facility, ship to, ship from and tax code.
CREATE OR REPLACE VIEW BIL_BILLING_PROFILE_LIST_VIEW AS
SELECT P.BIL_BILLING_PROFILE_ID, P.EZ_BUYER_SUPPLIER_ID, P.EZ_FACILITY_ID, P.EZ_SHIP_TO_ID, P.EZ_SHIP_FROM_ID,
       P.BIL_TAX_CODE_ID, F.FACILITY_NM, T.SHIP_TO_NM, S.SHIP_FROM_NM, C.TAX_CODE_ID_TX
  FROM BIL_BILLING_PROFILE P
  LEFT JOIN EZ_FACILITY F ON F.EZ_FACILITY_ID = P.EZ_FACILITY_ID
  LEFT JOIN EZ_SHIP_TO T ON T.EZ_SHIP_TO_ID = P.EZ_SHIP_TO_ID
  LEFT JOIN EZ_SHIP_FROM S ON S.EZ_SHIP_FROM_ID = P.EZ_SHIP_FROM_ID
  LEFT JOIN BIL_TAX_CODE C ON C.BIL_TAX_CODE_ID = P.BIL_TAX_CODE_ID;
-- BIL_PROD_INV_MNT_LIST_VIEW (BilProdInvMntListViewDao): the production invoices with the names
-- of their parties and currency, and the buyer of their buyer supplier.
CREATE OR REPLACE VIEW BIL_PROD_INV_MNT_LIST_VIEW AS
SELECT P.BIL_PROD_INVOICE_ID, P.EZ_BUYER_SUPPLIER_ID, P.EZ_FACILITY_ID, P.EZ_SHIP_TO_ID, P.EZ_SHIP_FROM_ID,
       BS.EZ_BUYER_ID, P.IN_CURRENCY_ID, P.STATUS_CD, P.SHIPPER_NO_TX, P.INVOICE_NUMBER_TX, P.INVOICE_AM,
       P.INVOICE_DT, C.CURRENCY_SN, F.FACILITY_NM, T.SHIP_TO_NM, S.SHIP_FROM_NM, BS.BUYER_SUPPLIER_NM,
       P.INVOICE_TYPE_CD
  FROM BIL_PROD_INVOICE P
  LEFT JOIN EZ_BUYER_SUPPLIER BS ON BS.EZ_BUYER_SUPPLIER_ID = P.EZ_BUYER_SUPPLIER_ID
  LEFT JOIN IN_CURRENCY C ON C.IN_CURRENCY_ID = P.IN_CURRENCY_ID
  LEFT JOIN EZ_FACILITY F ON F.EZ_FACILITY_ID = P.EZ_FACILITY_ID
  LEFT JOIN EZ_SHIP_TO T ON T.EZ_SHIP_TO_ID = P.EZ_SHIP_TO_ID
  LEFT JOIN EZ_SHIP_FROM S ON S.EZ_SHIP_FROM_ID = P.EZ_SHIP_FROM_ID;

-- BIL_PROD_INVOICE_TAX_VIEW (BilProdInvoiceTaxViewDao): the tax codes of the supplier's tax
-- profiles, per buyer supplier, facility, ship-to and ship-from.
CREATE OR REPLACE VIEW BIL_PROD_INVOICE_TAX_VIEW AS
SELECT P.EZ_BUYER_SUPPLIER_ID, P.EZ_FACILITY_ID, P.EZ_SHIP_TO_ID, P.EZ_SHIP_FROM_ID, C.BIL_TAX_CODE_ID,
       C.TAX_CODE_ID_TX, C.TAX_CODE_DESCR_TX, C.TAX_PERCENT_AM, C.ACTIVE_YN, C.BIL_TAX_QUALIFIER_ID
  FROM BIL_TAX_PROFILE P
  JOIN BIL_TAX_PROFILE_TAX PT ON PT.BIL_TAX_PROFILE_ID = P.BIL_TAX_PROFILE_ID
  JOIN BIL_TAX_CODE C ON C.BIL_TAX_CODE_ID = PT.BIL_TAX_CODE_ID;

-- BIL_PROD_INVOICE_TOTAL_EXTENDED_PRICE_VIEW: the sum of the extended prices of an invoice's line items.
CREATE OR REPLACE VIEW BIL_PROD_INVOICE_TOTAL_EXTENDED_PRICE_VIEW AS
SELECT SUM(EXTENDED_PRICE_AM) AS SUM_EXTENDED_PRICE_AM, BIL_PROD_INVOICE_ID
  FROM BIL_PROD_INVOICE_LI GROUP BY BIL_PROD_INVOICE_ID;

-- BIL_PROD_INVOICE_TOTAL_TAX_VIEW: the tax of an invoice per tax type.
CREATE OR REPLACE VIEW BIL_PROD_INVOICE_TOTAL_TAX_VIEW AS
SELECT SUM(TAX_AM) AS TOTAL_INVOICE_TAX, BIL_PROD_INVOICE_ID, TYPE_CD
  FROM BIL_PROD_INVOICE_TAX GROUP BY BIL_PROD_INVOICE_ID, TYPE_CD;

-- BIL_PROD_INVOICE_LINE_ITEM_UNIT_PRICE_VIEW: the unit price of each PO line, per facility and
-- buyer supplier.
CREATE OR REPLACE VIEW BIL_PROD_INVOICE_LINE_ITEM_UNIT_PRICE_VIEW AS
SELECT FS.EZ_FACILITY_SUPPLIER_ID, FS.EZ_FACILITY_ID, FS.EZ_BUYER_SUPPLIER_ID, H.PO_HEADER_ID, H.PO_NO_TX,
       D.PO_LINE_NO_TX, D.UNIT_PRICE_AM
  FROM PO_HEADER H
  JOIN EZ_FACILITY_SUPPLIER FS ON FS.EZ_FACILITY_SUPPLIER_ID = H.EZ_FACILITY_SUPPLIER_ID
  JOIN PO_DETAIL D ON D.PO_HEADER_ID = H.PO_HEADER_ID;

-- BIL_PROD_INVOICE_LINE_ITEM_BUYER_SUPPLIER_ALL_PARTS_VIEW: the parts a buyer supplier trades,
-- with the supplier's part number and price of the cross reference.
CREATE OR REPLACE VIEW BIL_PROD_INVOICE_LINE_ITEM_BUYER_SUPPLIER_ALL_PARTS_VIEW AS
SELECT B.PT_BUYER_PART_MSTR_ID, B.BUYER_PART_NO_TX, B.PART_DESCR_TX AS BUYER_PART_DESCR_TX,
       S.SUPPLIER_PART_NO_TX, S.PART_DESCR_TX AS SUPPLIER_PART_DESCR_TX, X.EZ_BUYER_SUPPLIER_ID, X.UNIT_PRICE_AM
  FROM PT_PART_XREF X
  JOIN PT_BUYER_PART_MSTR B ON B.PT_BUYER_PART_MSTR_ID = X.PT_BUYER_PART_MSTR_ID
  LEFT JOIN PT_SUPPLIER_PART_MSTR S ON S.PT_SUPPLIER_PART_MSTR_ID = X.PT_SUPPLIER_PART_MSTR_ID;

-- BIL_PROD_INVOICE_LINE_ITEM_BUYER_SUPPLIER_PARTS_VIEW: the parts of the shipper an invoice bills.
CREATE OR REPLACE VIEW BIL_PROD_INVOICE_LINE_ITEM_BUYER_SUPPLIER_PARTS_VIEW AS
SELECT DISTINCT P.BIL_PROD_INVOICE_ID, P.SC_SHIPPER_HDR_ID, B.PT_BUYER_PART_MSTR_ID, B.BUYER_PART_NO_TX,
       B.PART_DESCR_TX AS BUYER_PART_DESCR_TX, S.SUPPLIER_PART_NO_TX, S.PART_DESCR_TX AS SUPPLIER_PART_DESCR_TX,
       X.UNIT_PRICE_AM
  FROM BIL_PROD_INVOICE P
  JOIN SC_SHIPPER_LINE_ITEM L ON L.SC_SHIPPER_HDR_ID = P.SC_SHIPPER_HDR_ID
  JOIN PT_BUYER_PART_MSTR B ON B.PT_BUYER_PART_MSTR_ID = L.PT_BUYER_PART_MSTR_ID
  LEFT JOIN PT_PART_XREF X ON X.PT_BUYER_PART_MSTR_ID = B.PT_BUYER_PART_MSTR_ID AND X.EZ_BUYER_SUPPLIER_ID = P.EZ_BUYER_SUPPLIER_ID
  LEFT JOIN PT_SUPPLIER_PART_MSTR S ON S.PT_SUPPLIER_PART_MSTR_ID = X.PT_SUPPLIER_PART_MSTR_ID;
-- BIL_MISC_INVOICE_LIST_VIEW (BilMiscInvoiceListViewDao): the miscellaneous invoices with the
-- names of their currency and parties.
CREATE OR REPLACE VIEW BIL_MISC_INVOICE_LIST_VIEW AS
SELECT H.BIL_MISC_INVOICE_HDR_ID, H.EZ_NOTE_ID, H.BIL_TAX_CODE_ID, H.EZ_BUYER_SUPPLIER_ID, H.EZ_FACILITY_ID,
       H.EZ_SHIP_TO_ID, H.EZ_SHIP_FROM_ID, H.IN_CURRENCY_ID, H.INVOICE_STATE_ID_TX, H.INVOICE_NUMBER_TX, H.INVOICE_TS,
       H.INVOICE_AM, H.INVOICE_DUE_TS, H.DISCOUNT_DT, H.DISCOUNT_AM, H.TAX_PERCENT_AM, H.TAX_AM, H.PUBLISHED_TS,
       H.REPUBLISHED_TS, H.CANCELLED_TS, C.CURRENCY_SN, F.FACILITY_NM, T.SHIP_TO_NM, S.SHIP_FROM_NM,
       BS.BUYER_SUPPLIER_NM
  FROM BIL_MISC_INVOICE_HDR H
  LEFT JOIN IN_CURRENCY C ON C.IN_CURRENCY_ID = H.IN_CURRENCY_ID
  LEFT JOIN EZ_FACILITY F ON F.EZ_FACILITY_ID = H.EZ_FACILITY_ID
  LEFT JOIN EZ_SHIP_TO T ON T.EZ_SHIP_TO_ID = H.EZ_SHIP_TO_ID
  LEFT JOIN EZ_SHIP_FROM S ON S.EZ_SHIP_FROM_ID = H.EZ_SHIP_FROM_ID
  LEFT JOIN EZ_BUYER_SUPPLIER BS ON BS.EZ_BUYER_SUPPLIER_ID = H.EZ_BUYER_SUPPLIER_ID;

-- BIL_MISC_INV_DTL_DIST_VIEW (BilMiscInvDtlDistViewDao): the detail lines of the miscellaneous
-- invoices with their distribution codes.
CREATE OR REPLACE VIEW BIL_MISC_INV_DTL_DIST_VIEW AS
SELECT D.BIL_MISC_INVOICE_DTL_ID, D.BIL_DISTRIBUTION_CODE_ID, D.BIL_MISC_INVOICE_HDR_ID, D.DISTRIBUTION_AM,
       C.DISTRIBUTION_CODE_ID_TX, C.ACCOUNT_NO_ID, C.ACTIVE_YN, D.FF_VALUE_CD
  FROM BIL_MISC_INVOICE_DTL D
  JOIN BIL_DISTRIBUTION_CODE C ON C.BIL_DISTRIBUTION_CODE_ID = D.BIL_DISTRIBUTION_CODE_ID;
-- BIL_SELF_BILL_INVC_LIST_VIEW (BilSelfBillInvcListViewDao): the self billing invoices with their
-- buyer and the names of their currency and parties.
CREATE OR REPLACE VIEW BIL_SELF_BILL_INVC_LIST_VIEW AS
SELECT H.BIL_SELF_BILL_INVOICE_HDR_ID, BS.EZ_BUYER_ID, H.EZ_BUYER_SUPPLIER_ID, H.EZ_FACILITY_ID, H.EZ_SHIP_TO_ID,
       H.EZ_SHIP_FROM_ID, H.IN_CURRENCY_ID, H.INVOICE_NUMBER_TX, H.INVOICE_TS, H.TOTAL_AM, H.DUE_TS, H.NET_AM,
       H.TOTAL_TAX_AM, H.SURCHARGE_AM, H.TAX_ID_TX, C.CURRENCY_SN, F.FACILITY_NM, T.SHIP_TO_NM, BS.BUYER_SUPPLIER_NM
  FROM BIL_SELF_BILL_INVOICE_HDR H
  LEFT JOIN EZ_BUYER_SUPPLIER BS ON BS.EZ_BUYER_SUPPLIER_ID = H.EZ_BUYER_SUPPLIER_ID
  LEFT JOIN IN_CURRENCY C ON C.IN_CURRENCY_ID = H.IN_CURRENCY_ID
  LEFT JOIN EZ_FACILITY F ON F.EZ_FACILITY_ID = H.EZ_FACILITY_ID
  LEFT JOIN EZ_SHIP_TO T ON T.EZ_SHIP_TO_ID = H.EZ_SHIP_TO_ID;

-- BIL_SELF_BILL_DETAIL_VIEW (BilSelfBillDetailViewDao): a self billing invoice header with each of
-- its shipper lines and each tax of a line (one row for a header without lines).
CREATE OR REPLACE VIEW BIL_SELF_BILL_DETAIL_VIEW AS
SELECT H.BIL_SELF_BILL_INVOICE_HDR_ID, H.EZ_BUYER_SUPPLIER_ID, BS.EZ_SUPPLIER_ID, H.EZ_FACILITY_ID, H.EZ_SHIP_TO_ID,
       H.EZ_SHIP_FROM_ID, H.IN_CURRENCY_ID, F.FACILITY_NM, T.SHIP_TO_NM, H.INVOICE_NUMBER_TX, H.INVOICE_TS, H.TAX_ID_TX,
       H.TOTAL_AM AS HEADER_TOTAL_AM, H.DUE_TS, H.NET_AM, H.TOTAL_TAX_AM, H.SURCHARGE_AM, C.CURRENCY_SN,
       D.BIL_SELF_BILL_INVOICE_DTL_ID, D.PT_BUYER_PART_MSTR_ID, D.EZ_ORDER_MEASURE_TYPE_ID, D.PART_QTY_AM, D.PO_NUMBER_TX,
       D.PART_UNIT_PRICE_AM, D.SHIPPER_NO_TX, D.SHIPPER_TS, D.TOTAL_AM AS DETAIL_TOTAL_AM, D.RECEIPT_NO_TX, D.RECEIPT_TS,
       X.BIL_SELF_BILL_INVOICE_TAX_ID, X.TAX_CODE_ID_TX, X.TAXABLE_AM, X.TAX_AM, M.ORDER_MEASURE_TYPE_CD,
       P.BUYER_PART_NO_TX, D.FF_VALUE_CD
  FROM BIL_SELF_BILL_INVOICE_HDR H
  LEFT JOIN EZ_BUYER_SUPPLIER BS ON BS.EZ_BUYER_SUPPLIER_ID = H.EZ_BUYER_SUPPLIER_ID
  LEFT JOIN IN_CURRENCY C ON C.IN_CURRENCY_ID = H.IN_CURRENCY_ID
  LEFT JOIN EZ_FACILITY F ON F.EZ_FACILITY_ID = H.EZ_FACILITY_ID
  LEFT JOIN EZ_SHIP_TO T ON T.EZ_SHIP_TO_ID = H.EZ_SHIP_TO_ID
  LEFT JOIN BIL_SELF_BILL_INVOICE_DTL D ON D.BIL_SELF_BILL_INVOICE_HDR_ID = H.BIL_SELF_BILL_INVOICE_HDR_ID
  LEFT JOIN BIL_SELF_BILL_INVOICE_TAX X ON X.BIL_SELF_BILL_INVOICE_DTL_ID = D.BIL_SELF_BILL_INVOICE_DTL_ID
  LEFT JOIN EZ_ORDER_MEASURE_TYPE M ON M.EZ_ORDER_MEASURE_TYPE_ID = D.EZ_ORDER_MEASURE_TYPE_ID
  LEFT JOIN PT_BUYER_PART_MSTR P ON P.PT_BUYER_PART_MSTR_ID = D.PT_BUYER_PART_MSTR_ID;
-- BIL_REMITTANCE_LIST_VIEW (BilRemittanceListViewDao): the remittance advices with their buyer and
-- the names of their currency and parties.
CREATE OR REPLACE VIEW BIL_REMITTANCE_LIST_VIEW AS
SELECT H.BIL_REMITTANCE_HDR_ID, H.EZ_BUYER_SUPPLIER_ID, H.EZ_FACILITY_ID, H.EZ_SHIP_TO_ID, H.IN_CURRENCY_ID,
       H.REMITTANCE_NUMBER_TX, H.REMITTANCE_TS, H.REMITTANCE_AM, C.CURRENCY_SN, F.FACILITY_NM, T.SHIP_TO_NM,
       BS.BUYER_SUPPLIER_NM, BS.EZ_BUYER_ID
  FROM BIL_REMITTANCE_HDR H
  LEFT JOIN EZ_BUYER_SUPPLIER BS ON BS.EZ_BUYER_SUPPLIER_ID = H.EZ_BUYER_SUPPLIER_ID
  LEFT JOIN IN_CURRENCY C ON C.IN_CURRENCY_ID = H.IN_CURRENCY_ID
  LEFT JOIN EZ_FACILITY F ON F.EZ_FACILITY_ID = H.EZ_FACILITY_ID
  LEFT JOIN EZ_SHIP_TO T ON T.EZ_SHIP_TO_ID = H.EZ_SHIP_TO_ID;

-- BIL_REMITTANCE_DETAIL_VIEW (BilRemittanceDetailViewDao): a remittance advice with each part line
-- of each of its invoices.
CREATE OR REPLACE VIEW BIL_REMITTANCE_DETAIL_VIEW AS
SELECT H.BIL_REMITTANCE_HDR_ID, H.EZ_BUYER_SUPPLIER_ID, H.EZ_FACILITY_ID, H.EZ_SHIP_TO_ID, H.IN_CURRENCY_ID,
       H.REMITTANCE_NUMBER_TX, H.REMITTANCE_TS, H.REMITTANCE_AM, C.CURRENCY_SN, I.BIL_REMITTANCE_INV_ID,
       I.INVOICE_NUMBER_TX, I.INVOICE_TS, I.INVOICE_GROSS_AM, I.INVOICE_NET_AM, I.INVOICE_DISCOUNT_AM,
       D.BIL_REMITTANCE_INV_DTL_ID, D.PT_BUYER_PART_MSTR_ID, D.PART_QTY, D.PART_EXTENDED_PRICE_AM, D.PO_NO_TX,
       P.BUYER_PART_NO_TX, D.EXT_PART_REF, D.FF_VALUE_CD
  FROM BIL_REMITTANCE_HDR H
  JOIN BIL_REMITTANCE_INV I ON I.BIL_REMITTANCE_HDR_ID = H.BIL_REMITTANCE_HDR_ID
  LEFT JOIN BIL_REMITTANCE_INV_DTL D ON D.BIL_REMITTANCE_INV_ID = I.BIL_REMITTANCE_INV_ID
  LEFT JOIN PT_BUYER_PART_MSTR P ON P.PT_BUYER_PART_MSTR_ID = D.PT_BUYER_PART_MSTR_ID
  LEFT JOIN IN_CURRENCY C ON C.IN_CURRENCY_ID = H.IN_CURRENCY_ID;

-- BIL_REMIT_SUMMARY_VIEW (BilRemitSummaryViewDao): the remittances with the name of their buyer
-- supplier and currency.
CREATE OR REPLACE VIEW BIL_REMIT_SUMMARY_VIEW AS
SELECT H.BIL_REMITTANCE_HDR_ID, H.EZ_BUYER_SUPPLIER_ID, H.EZ_FACILITY_ID, H.EZ_SHIP_TO_ID, H.IN_CURRENCY_ID,
       H.REMITTANCE_AM, H.REMITTANCE_TS, C.CURRENCY_SN, BS.BUYER_SUPPLIER_NM
  FROM BIL_REMITTANCE_HDR H
  LEFT JOIN EZ_BUYER_SUPPLIER BS ON BS.EZ_BUYER_SUPPLIER_ID = H.EZ_BUYER_SUPPLIER_ID
  LEFT JOIN IN_CURRENCY C ON C.IN_CURRENCY_ID = H.IN_CURRENCY_ID;
-- BIL_PROD_INV_REMIT_VIEW (BilProdInvRemitViewDao): the remittance advices that paid an invoice of
-- a buyer supplier, by invoice number.
CREATE OR REPLACE VIEW BIL_PROD_INV_REMIT_VIEW AS
SELECT H.EZ_BUYER_SUPPLIER_ID, I.INVOICE_NUMBER_TX, H.BIL_REMITTANCE_HDR_ID, H.REMITTANCE_NUMBER_TX
  FROM BIL_REMITTANCE_HDR H
  JOIN BIL_REMITTANCE_INV I ON I.BIL_REMITTANCE_HDR_ID = H.BIL_REMITTANCE_HDR_ID;

-- PART_BIL_HIST_SUM_VIEW (PartBilHistSumViewDao): every billed invoice line with its part, unit of
-- measure and invoice; BillingHistoryManager sums them per part and unit of measure.
CREATE OR REPLACE VIEW PART_BIL_HIST_SUM_VIEW AS
SELECT BS.EZ_BUYER_ID, L.PT_BUYER_PART_MSTR_ID, B.BUYER_PART_NO_TX, B.PART_DESCR_TX, M.ORDER_MEASURE_TYPE_CD,
       L.EZ_ORDER_MEASURE_TYPE_ID, L.ITEM_QTY AS TOTAL_BIL_QTY, L.LINE_ITEM_AM AS TOTAL_INV_AM, P.INVOICE_DT AS INVOICE_DATE,
       P.EZ_BUYER_SUPPLIER_ID, P.EZ_FACILITY_ID, P.EZ_SHIP_TO_ID, P.EZ_SHIP_FROM_ID, P.INVOICE_NUMBER_TX, P.SHIPPER_NO_TX,
       L.PO_NO_TX, P.STATUS_CD, P.INVOICE_TYPE_CD, P.IN_CURRENCY_ID
  FROM BIL_PROD_INVOICE P
  JOIN BIL_PROD_INVOICE_LI L ON L.BIL_PROD_INVOICE_ID = P.BIL_PROD_INVOICE_ID
  JOIN EZ_BUYER_SUPPLIER BS ON BS.EZ_BUYER_SUPPLIER_ID = P.EZ_BUYER_SUPPLIER_ID
  LEFT JOIN PT_BUYER_PART_MSTR B ON B.PT_BUYER_PART_MSTR_ID = L.PT_BUYER_PART_MSTR_ID
  LEFT JOIN EZ_ORDER_MEASURE_TYPE M ON M.EZ_ORDER_MEASURE_TYPE_ID = L.EZ_ORDER_MEASURE_TYPE_ID;

-- PART_BIL_HIST_LIST_VIEW (PartBilHistListViewDao): the billed invoice lines of the parts with the
-- remittance advice that paid their invoice.
CREATE OR REPLACE VIEW PART_BIL_HIST_LIST_VIEW AS
SELECT BS.EZ_BUYER_ID, P.BIL_PROD_INVOICE_ID, P.INVOICE_NUMBER_TX, P.EZ_BUYER_SUPPLIER_ID, P.EZ_FACILITY_ID,
       P.EZ_SHIP_TO_ID, P.EZ_SHIP_FROM_ID, P.INVOICE_DT, L.ITEM_QTY, L.LINE_ITEM_AM, P.SHIPPER_NO_TX, P.SHIPPER_DT,
       L.PO_NO_TX, L.RELEASE_NO_TX, L.ENG_LVL_TX, L.MODEL_YEAR_TX, P.STATUS_CD, P.INVOICE_TYPE_CD,
       R.BIL_REMITTANCE_HDR_ID, R.REMITTANCE_NUMBER_TX, L.PT_BUYER_PART_MSTR_ID, L.EZ_ORDER_MEASURE_TYPE_ID
  FROM BIL_PROD_INVOICE P
  JOIN BIL_PROD_INVOICE_LI L ON L.BIL_PROD_INVOICE_ID = P.BIL_PROD_INVOICE_ID
  JOIN EZ_BUYER_SUPPLIER BS ON BS.EZ_BUYER_SUPPLIER_ID = P.EZ_BUYER_SUPPLIER_ID
  LEFT JOIN BIL_PROD_INV_REMIT_VIEW R ON R.EZ_BUYER_SUPPLIER_ID = P.EZ_BUYER_SUPPLIER_ID AND R.INVOICE_NUMBER_TX = P.INVOICE_NUMBER_TX;

-- SUP_BILLING_HIST_VIEW (SupBillingHistViewDao): the invoices of each buyer supplier;
-- BillingHistoryManager sums them per supplier.
CREATE OR REPLACE VIEW SUP_BILLING_HIST_VIEW AS
SELECT BS.EZ_BUYER_ID, P.EZ_BUYER_SUPPLIER_ID, BS.BUYER_SUPPLIER_NM, P.EZ_FACILITY_ID, P.EZ_SHIP_TO_ID, P.INVOICE_DT,
       P.INVOICE_TYPE_CD, P.STATUS_CD, P.INVOICE_AM
  FROM BIL_PROD_INVOICE P
  JOIN EZ_BUYER_SUPPLIER BS ON BS.EZ_BUYER_SUPPLIER_ID = P.EZ_BUYER_SUPPLIER_ID;

-- SUP_BILLING_HIST_INV_LIST_VIEW (SupBillingHistInvListViewDao): the invoices with the names of
-- their parties and the remittance advice that paid them.
CREATE OR REPLACE VIEW SUP_BILLING_HIST_INV_LIST_VIEW AS
SELECT F.FACILITY_NM, T.SHIP_TO_NM, S.SHIP_FROM_NM, P.SHIPPER_NO_TX, P.INVOICE_TYPE_CD, P.INVOICE_DT, P.INVOICE_AM,
       P.STATUS_CD, P.INVOICE_NUMBER_TX, R.BIL_REMITTANCE_HDR_ID, R.REMITTANCE_NUMBER_TX, P.BIL_PROD_INVOICE_ID,
       BS.EZ_BUYER_ID, P.EZ_BUYER_SUPPLIER_ID, P.EZ_FACILITY_ID, P.EZ_SHIP_TO_ID, P.EZ_SHIP_FROM_ID
  FROM BIL_PROD_INVOICE P
  JOIN EZ_BUYER_SUPPLIER BS ON BS.EZ_BUYER_SUPPLIER_ID = P.EZ_BUYER_SUPPLIER_ID
  LEFT JOIN EZ_FACILITY F ON F.EZ_FACILITY_ID = P.EZ_FACILITY_ID
  LEFT JOIN EZ_SHIP_TO T ON T.EZ_SHIP_TO_ID = P.EZ_SHIP_TO_ID
  LEFT JOIN EZ_SHIP_FROM S ON S.EZ_SHIP_FROM_ID = P.EZ_SHIP_FROM_ID
  LEFT JOIN BIL_PROD_INV_REMIT_VIEW R ON R.EZ_BUYER_SUPPLIER_ID = P.EZ_BUYER_SUPPLIER_ID AND R.INVOICE_NUMBER_TX = P.INVOICE_NUMBER_TX;
-- ==== end of issue 19 ====

-- ==== issue 20: problem reports, metrics, PPM, AETC ====
-- ==== end of issue 20 ====

-- ==== issue 21: event console, alerts, chart/download/report/locale servlets ====
-- ==== end of issue 21 ====

-- ==== issue 22: gateway administration ====
-- ==== end of issue 22 ====
