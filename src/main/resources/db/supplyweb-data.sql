-- Rows the web application reads while it starts (SupplyWebServlet.init and the managers it
-- initialises). Run after supplyweb-schema.sql on every new connection, so each row is merged
-- by its key and the script can run any number of times. Audit columns name the system user -1.

-- IN_LOCALE: DbLocaleHelper and the text bundles (UpdatableResourceBundle,
-- UpdatableXmlResourceBundle) build their locale caches from this table; "en" is the default
-- locale, and the bundle files under WEB-INF/resourceBundle are named <prefix>_en.properties.
MERGE INTO IN_LOCALE (IN_LOCALE_ID, CREATE_USER_ID, CREATE_TS, UPDATE_USER_ID, UPDATE_TS, LOCALE_SN, LOCALE_TCD)
    KEY (IN_LOCALE_ID) VALUES (1, -1, TIMESTAMP '2000-01-01 00:00:00', -1, TIMESTAMP '2000-01-01 00:00:00', 'en', NULL);

-- ME_METRICS_RATING: MeCategoryEnumLoader reads the text code of each metrics rating
-- (MetricsRatingEnum ids 1-5, best to worst); without a text code the rating shows its code.
MERGE INTO ME_METRICS_RATING (ME_METRICS_RATING_ID, CREATE_USER_ID, CREATE_TS, UPDATE_USER_ID, UPDATE_TS, ME_METRICS_RATING_NM_TCD)
    KEY (ME_METRICS_RATING_ID) VALUES
    (1, -1, TIMESTAMP '2000-01-01 00:00:00', -1, TIMESTAMP '2000-01-01 00:00:00', NULL),
    (2, -1, TIMESTAMP '2000-01-01 00:00:00', -1, TIMESTAMP '2000-01-01 00:00:00', NULL),
    (3, -1, TIMESTAMP '2000-01-01 00:00:00', -1, TIMESTAMP '2000-01-01 00:00:00', NULL),
    (4, -1, TIMESTAMP '2000-01-01 00:00:00', -1, TIMESTAMP '2000-01-01 00:00:00', NULL),
    (5, -1, TIMESTAMP '2000-01-01 00:00:00', -1, TIMESTAMP '2000-01-01 00:00:00', NULL);

-- ==== issue 11: sign-in, account screens, menu ====
-- SE_MENU: the menu groups, per user type (EZ_USER_TYPE_ID 1 owner, 2 buyer, 3 supplier); id =
-- type * 100 + group. SecurityManager.createMenu leaves out a buyer's or supplier's groups by
-- MENU_SN when the buyer's flag is off. The title is the text util.TcdHolder.java <MENU_NM_TCD>,
-- MENU_NM_TCD = 900000 + SE_MENU_ID. Each area adds its SE_SUB_MENU rows in its own block:
-- SE_SUB_MENU_ID = issue * 1000 + n, SUB_MENU_NM_TCD = 900000 + SE_SUB_MENU_ID.
MERGE INTO SE_MENU (SE_MENU_ID, EZ_USER_TYPE_ID, CREATE_USER_ID, CREATE_TS, UPDATE_USER_ID, UPDATE_TS, MENU_NM_TCD, MENU_SN, DISP_ORDER_NO)
    KEY (SE_MENU_ID) VALUES
    (101, 1, -1, TIMESTAMP '2000-01-01 00:00:00', -1, TIMESTAMP '2000-01-01 00:00:00', 900101, 'ACCOUNT', 1),
    (102, 1, -1, TIMESTAMP '2000-01-01 00:00:00', -1, TIMESTAMP '2000-01-01 00:00:00', 900102, 'ADMIN', 2),
    (103, 1, -1, TIMESTAMP '2000-01-01 00:00:00', -1, TIMESTAMP '2000-01-01 00:00:00', 900103, 'SETUP', 3),
    (104, 1, -1, TIMESTAMP '2000-01-01 00:00:00', -1, TIMESTAMP '2000-01-01 00:00:00', 900104, 'GATEWAY', 4),
    (105, 1, -1, TIMESTAMP '2000-01-01 00:00:00', -1, TIMESTAMP '2000-01-01 00:00:00', 900105, 'EVENTS', 5),
    (201, 2, -1, TIMESTAMP '2000-01-01 00:00:00', -1, TIMESTAMP '2000-01-01 00:00:00', 900201, 'ACCOUNT', 1),
    (202, 2, -1, TIMESTAMP '2000-01-01 00:00:00', -1, TIMESTAMP '2000-01-01 00:00:00', 900202, 'ADMIN', 2),
    (203, 2, -1, TIMESTAMP '2000-01-01 00:00:00', -1, TIMESTAMP '2000-01-01 00:00:00', 900203, 'SETUP', 3),
    (204, 2, -1, TIMESTAMP '2000-01-01 00:00:00', -1, TIMESTAMP '2000-01-01 00:00:00', 900204, 'CONTAINERS', 4),
    (205, 2, -1, TIMESTAMP '2000-01-01 00:00:00', -1, TIMESTAMP '2000-01-01 00:00:00', 900205, 'BARCODE', 5),
    (206, 2, -1, TIMESTAMP '2000-01-01 00:00:00', -1, TIMESTAMP '2000-01-01 00:00:00', 900206, 'DEMAND', 6),
    (207, 2, -1, TIMESTAMP '2000-01-01 00:00:00', -1, TIMESTAMP '2000-01-01 00:00:00', 900207, 'PPO', 7),
    (208, 2, -1, TIMESTAMP '2000-01-01 00:00:00', -1, TIMESTAMP '2000-01-01 00:00:00', 900208, 'SMI', 8),
    (209, 2, -1, TIMESTAMP '2000-01-01 00:00:00', -1, TIMESTAMP '2000-01-01 00:00:00', 900209, 'KANBAN', 9),
    (210, 2, -1, TIMESTAMP '2000-01-01 00:00:00', -1, TIMESTAMP '2000-01-01 00:00:00', 900210, 'CUM', 10),
    (211, 2, -1, TIMESTAMP '2000-01-01 00:00:00', -1, TIMESTAMP '2000-01-01 00:00:00', 900211, 'SHIPPER', 11),
    (212, 2, -1, TIMESTAMP '2000-01-01 00:00:00', -1, TIMESTAMP '2000-01-01 00:00:00', 900212, 'RECEIPTS', 12),
    (213, 2, -1, TIMESTAMP '2000-01-01 00:00:00', -1, TIMESTAMP '2000-01-01 00:00:00', 900213, 'GTT', 13),
    (214, 2, -1, TIMESTAMP '2000-01-01 00:00:00', -1, TIMESTAMP '2000-01-01 00:00:00', 900214, 'PREMIUMFREIGHT', 14),
    (215, 2, -1, TIMESTAMP '2000-01-01 00:00:00', -1, TIMESTAMP '2000-01-01 00:00:00', 900215, 'OP', 15),
    (216, 2, -1, TIMESTAMP '2000-01-01 00:00:00', -1, TIMESTAMP '2000-01-01 00:00:00', 900216, 'BILLING', 16),
    (217, 2, -1, TIMESTAMP '2000-01-01 00:00:00', -1, TIMESTAMP '2000-01-01 00:00:00', 900217, 'DPR', 17),
    (218, 2, -1, TIMESTAMP '2000-01-01 00:00:00', -1, TIMESTAMP '2000-01-01 00:00:00', 900218, 'DMN', 18),
    (219, 2, -1, TIMESTAMP '2000-01-01 00:00:00', -1, TIMESTAMP '2000-01-01 00:00:00', 900219, 'PPAP', 19),
    (220, 2, -1, TIMESTAMP '2000-01-01 00:00:00', -1, TIMESTAMP '2000-01-01 00:00:00', 900220, 'METRICS', 20),
    (221, 2, -1, TIMESTAMP '2000-01-01 00:00:00', -1, TIMESTAMP '2000-01-01 00:00:00', 900221, 'PPM', 21),
    (222, 2, -1, TIMESTAMP '2000-01-01 00:00:00', -1, TIMESTAMP '2000-01-01 00:00:00', 900222, 'EVENTS', 22),
    (301, 3, -1, TIMESTAMP '2000-01-01 00:00:00', -1, TIMESTAMP '2000-01-01 00:00:00', 900301, 'ACCOUNT', 1),
    (302, 3, -1, TIMESTAMP '2000-01-01 00:00:00', -1, TIMESTAMP '2000-01-01 00:00:00', 900302, 'ADMIN', 2),
    (303, 3, -1, TIMESTAMP '2000-01-01 00:00:00', -1, TIMESTAMP '2000-01-01 00:00:00', 900303, 'SETUP', 3),
    (304, 3, -1, TIMESTAMP '2000-01-01 00:00:00', -1, TIMESTAMP '2000-01-01 00:00:00', 900304, 'CONTAINERS', 4),
    (305, 3, -1, TIMESTAMP '2000-01-01 00:00:00', -1, TIMESTAMP '2000-01-01 00:00:00', 900305, 'BARCODE', 5),
    (306, 3, -1, TIMESTAMP '2000-01-01 00:00:00', -1, TIMESTAMP '2000-01-01 00:00:00', 900306, 'DEMAND', 6),
    (307, 3, -1, TIMESTAMP '2000-01-01 00:00:00', -1, TIMESTAMP '2000-01-01 00:00:00', 900307, 'PPO', 7),
    (308, 3, -1, TIMESTAMP '2000-01-01 00:00:00', -1, TIMESTAMP '2000-01-01 00:00:00', 900308, 'SMI', 8),
    (309, 3, -1, TIMESTAMP '2000-01-01 00:00:00', -1, TIMESTAMP '2000-01-01 00:00:00', 900309, 'KANBAN', 9),
    (310, 3, -1, TIMESTAMP '2000-01-01 00:00:00', -1, TIMESTAMP '2000-01-01 00:00:00', 900310, 'CUM', 10),
    (311, 3, -1, TIMESTAMP '2000-01-01 00:00:00', -1, TIMESTAMP '2000-01-01 00:00:00', 900311, 'SHIPPER', 11),
    (312, 3, -1, TIMESTAMP '2000-01-01 00:00:00', -1, TIMESTAMP '2000-01-01 00:00:00', 900312, 'RECEIPTS', 12),
    (313, 3, -1, TIMESTAMP '2000-01-01 00:00:00', -1, TIMESTAMP '2000-01-01 00:00:00', 900313, 'GTT', 13),
    (314, 3, -1, TIMESTAMP '2000-01-01 00:00:00', -1, TIMESTAMP '2000-01-01 00:00:00', 900314, 'PREMIUMFREIGHT', 14),
    (315, 3, -1, TIMESTAMP '2000-01-01 00:00:00', -1, TIMESTAMP '2000-01-01 00:00:00', 900315, 'OP', 15),
    (316, 3, -1, TIMESTAMP '2000-01-01 00:00:00', -1, TIMESTAMP '2000-01-01 00:00:00', 900316, 'BILLING', 16),
    (317, 3, -1, TIMESTAMP '2000-01-01 00:00:00', -1, TIMESTAMP '2000-01-01 00:00:00', 900317, 'DPR', 17),
    (318, 3, -1, TIMESTAMP '2000-01-01 00:00:00', -1, TIMESTAMP '2000-01-01 00:00:00', 900318, 'DMN', 18),
    (319, 3, -1, TIMESTAMP '2000-01-01 00:00:00', -1, TIMESTAMP '2000-01-01 00:00:00', 900319, 'PPAP', 19),
    (320, 3, -1, TIMESTAMP '2000-01-01 00:00:00', -1, TIMESTAMP '2000-01-01 00:00:00', 900320, 'METRICS', 20),
    (321, 3, -1, TIMESTAMP '2000-01-01 00:00:00', -1, TIMESTAMP '2000-01-01 00:00:00', 900321, 'PPM', 21),
    (322, 3, -1, TIMESTAMP '2000-01-01 00:00:00', -1, TIMESTAMP '2000-01-01 00:00:00', 900322, 'EVENTS', 22);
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
-- SE_SUB_MENU: the billing entries of the buyer (216) and supplier (316) BILLING menus.
MERGE INTO SE_SUB_MENU (SE_SUB_MENU_ID, SE_MENU_ID, SE_MODULE_ID, CREATE_USER_ID, CREATE_TS, UPDATE_USER_ID, UPDATE_TS, ADMIN_ONLY_YN, URL_NM, SUB_MENU_NM_TCD, SUB_MENU_SN, DISP_ORDER_NO)
    KEY (SE_SUB_MENU_ID) VALUES
    (19003, 316, NULL, -1, TIMESTAMP '2000-01-01 00:00:00', -1, TIMESTAMP '2000-01-01 00:00:00', 'N', '../billing/prodInvoice/showProdInvoiceMaintList', 919003, 'PRODINVOICES', 1),
    (19004, 216, NULL, -1, TIMESTAMP '2000-01-01 00:00:00', -1, TIMESTAMP '2000-01-01 00:00:00', 'N', '../billing/prodInvoice/showProdInvoiceMaintList', 919004, 'PRODINVOICES', 3),
    (19001, 216, NULL, -1, TIMESTAMP '2000-01-01 00:00:00', -1, TIMESTAMP '2000-01-01 00:00:00', 'N', '../billing/prodInvoice/viewCustomerInvoiceProfile', 919001, 'INVOICEPROFILE', 1),
    (19002, 216, NULL, -1, TIMESTAMP '2000-01-01 00:00:00', -1, TIMESTAMP '2000-01-01 00:00:00', 'N', '../billing/miscInvoice/listBillingProfiles', 919002, 'BILLINGPROFILES', 2);
-- ==== end of issue 19 ====

-- ==== issue 20: problem reports, metrics, PPM, AETC ====
-- ==== end of issue 20 ====

-- ==== issue 21: event console, alerts, chart/download/report/locale servlets ====
-- ==== end of issue 21 ====

-- ==== issue 22: gateway administration ====
-- ==== end of issue 22 ====
