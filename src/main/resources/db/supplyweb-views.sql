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
