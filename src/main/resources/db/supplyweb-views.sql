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
-- ==== end of issue 18 ====

-- ==== issue 19: billing ====
-- ==== end of issue 19 ====

-- ==== issue 20: problem reports, metrics, PPM, AETC ====
-- ==== end of issue 20 ====

-- ==== issue 21: event console, alerts, chart/download/report/locale servlets ====
-- ==== end of issue 21 ====

-- ==== issue 22: gateway administration ====
-- ==== end of issue 22 ====
