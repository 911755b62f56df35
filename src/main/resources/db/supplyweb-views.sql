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
-- ==== end of issue 19 ====

-- ==== issue 20: problem reports, metrics, PPM, AETC ====
-- ==== end of issue 20 ====

-- ==== issue 21: event console, alerts, chart/download/report/locale servlets ====
-- ==== end of issue 21 ====

-- ==== issue 22: gateway administration ====
-- ==== end of issue 22 ====
