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
-- Gateway code tables (GatewayConfiguration.loadGatewayCodes, GwHostProtocolTypeEnum). A process
-- state's code is the text util.TcdHolder.java <PROCESS_STATE_TX_TCD>; text codes are 900000 + id.
MERGE INTO GW_HOST_PROTOCOL (GW_HOST_PROTOCOL_ID, CREATE_USER_ID, CREATE_TS, UPDATE_USER_ID, UPDATE_TS, HOST_NM_SN, HOST_NM_TCD, DEFAULT_IP_ADDRESS_TX, DEFAULT_PORT_NO, CERT_REQUIRED_YN, PROTOCOL_TYPE)
    KEY (GW_HOST_PROTOCOL_ID) VALUES
    (12001, -1, TIMESTAMP '2000-01-01 00:00:00', -1, TIMESTAMP '2000-01-01 00:00:00', 'FTP', 912001, '127.0.0.1', 21, 'N', 'FTP'),
    (12002, -1, TIMESTAMP '2000-01-01 00:00:00', -1, TIMESTAMP '2000-01-01 00:00:00', 'BUS', 912002, 'tcp://127.0.0.1', 61616, 'N', 'BUS');
MERGE INTO GW_PROCESS_STATE (GW_PROCESS_STATE_ID, CREATE_USER_ID, CREATE_TS, UPDATE_USER_ID, UPDATE_TS, PROCESS_STATE_SN, PROCESS_STATE_TX_TCD)
    KEY (GW_PROCESS_STATE_ID) VALUES
    (12011, -1, TIMESTAMP '2000-01-01 00:00:00', -1, TIMESTAMP '2000-01-01 00:00:00', 'Initialized', 912011),
    (12012, -1, TIMESTAMP '2000-01-01 00:00:00', -1, TIMESTAMP '2000-01-01 00:00:00', 'Renamed', 912012),
    (12013, -1, TIMESTAMP '2000-01-01 00:00:00', -1, TIMESTAMP '2000-01-01 00:00:00', 'Rename Failed', 912013),
    (12014, -1, TIMESTAMP '2000-01-01 00:00:00', -1, TIMESTAMP '2000-01-01 00:00:00', 'Import File Stored', 912014),
    (12015, -1, TIMESTAMP '2000-01-01 00:00:00', -1, TIMESTAMP '2000-01-01 00:00:00', 'Import Store Failed', 912015),
    (12016, -1, TIMESTAMP '2000-01-01 00:00:00', -1, TIMESTAMP '2000-01-01 00:00:00', 'Import FTP Failed', 912016),
    (12017, -1, TIMESTAMP '2000-01-01 00:00:00', -1, TIMESTAMP '2000-01-01 00:00:00', 'Exported', 912017),
    (12018, -1, TIMESTAMP '2000-01-01 00:00:00', -1, TIMESTAMP '2000-01-01 00:00:00', 'Exported and E-mailed', 912018),
    (12019, -1, TIMESTAMP '2000-01-01 00:00:00', -1, TIMESTAMP '2000-01-01 00:00:00', 'Export FTP Failed', 912019),
    (12020, -1, TIMESTAMP '2000-01-01 00:00:00', -1, TIMESTAMP '2000-01-01 00:00:00', 'Export HostDocFmt Select Failed', 912020);
MERGE INTO GW_DOCUMENT_TYPE (GW_DOCUMENT_TYPE_ID, CREATE_USER_ID, CREATE_TS, UPDATE_USER_ID, UPDATE_TS, DOCUMENT_TYPE_NM_TCD, DOCUMENT_TYPE_SN, REGENERATABLE_YN, IMPORTABLE_YN, BUYER_EXPORTABLE_YN, SELLER_EXPORTABLE_YN, MAPPABLE_YN, DISPLAYABLE_YN, SCHEDULABLE_YN, DEMAND_YN, VAN_EXPORTABLE_YN, DEMAND_PECKING_ORDER_NO, CUSTOMER_EXPORTABLE_UI_YN, SUPPLIER_EXPORTABLE_UI_YN)
    KEY (GW_DOCUMENT_TYPE_ID) VALUES
    (12101, -1, TIMESTAMP '2000-01-01 00:00:00', -1, TIMESTAMP '2000-01-01 00:00:00', 912101, 'PO', 'N', 'Y', 'Y', 'Y', 'Y', 'Y', 'Y', 'Y', 'Y', 1, 'Y', 'Y'),
    (12102, -1, TIMESTAMP '2000-01-01 00:00:00', -1, TIMESTAMP '2000-01-01 00:00:00', 912102, 'Matl Rel', 'N', 'Y', 'Y', 'Y', 'Y', 'Y', 'Y', 'Y', 'Y', 2, 'Y', 'Y'),
    (12103, -1, TIMESTAMP '2000-01-01 00:00:00', -1, TIMESTAMP '2000-01-01 00:00:00', 912103, 'Ship Sched', 'N', 'Y', 'Y', 'Y', 'Y', 'Y', 'Y', 'Y', 'Y', 3, 'Y', 'Y'),
    (12104, -1, TIMESTAMP '2000-01-01 00:00:00', -1, TIMESTAMP '2000-01-01 00:00:00', 912104, 'BPO', 'N', 'Y', 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 'Y', NULL, 'Y', 'Y'),
    (12105, -1, TIMESTAMP '2000-01-01 00:00:00', -1, TIMESTAMP '2000-01-01 00:00:00', 912105, 'eKanban', 'N', 'Y', 'Y', 'Y', 'Y', 'Y', 'Y', 'Y', 'Y', 4, 'Y', 'Y'),
    (12106, -1, TIMESTAMP '2000-01-01 00:00:00', -1, TIMESTAMP '2000-01-01 00:00:00', 912106, 'WorkOrder', 'N', 'Y', 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 'Y', NULL, 'Y', 'Y'),
    (12107, -1, TIMESTAMP '2000-01-01 00:00:00', -1, TIMESTAMP '2000-01-01 00:00:00', 912107, 'VMI', 'N', 'Y', 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 'Y', NULL, 'Y', 'Y'),
    (12108, -1, TIMESTAMP '2000-01-01 00:00:00', -1, TIMESTAMP '2000-01-01 00:00:00', 912108, 'Supplier', 'N', 'Y', 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 'Y', NULL, 'Y', 'Y'),
    (12109, -1, TIMESTAMP '2000-01-01 00:00:00', -1, TIMESTAMP '2000-01-01 00:00:00', 912109, 'Shipper', 'N', 'Y', 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 'Y', NULL, 'Y', 'Y'),
    (12110, -1, TIMESTAMP '2000-01-01 00:00:00', -1, TIMESTAMP '2000-01-01 00:00:00', 912110, 'Self Bill', 'N', 'Y', 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 'Y', NULL, 'Y', 'Y'),
    (12111, -1, TIMESTAMP '2000-01-01 00:00:00', -1, TIMESTAMP '2000-01-01 00:00:00', 912111, 'SSU', 'N', 'Y', 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 'Y', NULL, 'Y', 'Y'),
    (12112, -1, TIMESTAMP '2000-01-01 00:00:00', -1, TIMESTAMP '2000-01-01 00:00:00', 912112, 'SN Create', 'N', 'Y', 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 'Y', NULL, 'Y', 'Y'),
    (12113, -1, TIMESTAMP '2000-01-01 00:00:00', -1, TIMESTAMP '2000-01-01 00:00:00', 912113, 'SN Augment', 'N', 'Y', 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 'Y', NULL, 'Y', 'Y'),
    (12114, -1, TIMESTAMP '2000-01-01 00:00:00', -1, TIMESTAMP '2000-01-01 00:00:00', 912114, 'SMR', 'N', 'Y', 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 'Y', NULL, 'Y', 'Y'),
    (12115, -1, TIMESTAMP '2000-01-01 00:00:00', -1, TIMESTAMP '2000-01-01 00:00:00', 912115, 'SMI', 'N', 'Y', 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 'Y', NULL, 'Y', 'Y'),
    (12116, -1, TIMESTAMP '2000-01-01 00:00:00', -1, TIMESTAMP '2000-01-01 00:00:00', 912116, 'Remittance', 'N', 'Y', 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 'Y', NULL, 'Y', 'Y'),
    (12117, -1, TIMESTAMP '2000-01-01 00:00:00', -1, TIMESTAMP '2000-01-01 00:00:00', 912117, 'Rcpt', 'N', 'Y', 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 'Y', NULL, 'Y', 'Y'),
    (12118, -1, TIMESTAMP '2000-01-01 00:00:00', -1, TIMESTAMP '2000-01-01 00:00:00', 912118, 'Prod Inv', 'N', 'Y', 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 'Y', NULL, 'Y', 'Y'),
    (12119, -1, TIMESTAMP '2000-01-01 00:00:00', -1, TIMESTAMP '2000-01-01 00:00:00', 912119, 'PartInv', 'N', 'Y', 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 'Y', NULL, 'Y', 'Y'),
    (12120, -1, TIMESTAMP '2000-01-01 00:00:00', -1, TIMESTAMP '2000-01-01 00:00:00', 912120, 'PPO', 'N', 'Y', 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 'Y', NULL, 'Y', 'Y'),
    (12121, -1, TIMESTAMP '2000-01-01 00:00:00', -1, TIMESTAMP '2000-01-01 00:00:00', 912121, 'PPAP', 'N', 'Y', 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 'Y', NULL, 'Y', 'Y'),
    (12122, -1, TIMESTAMP '2000-01-01 00:00:00', -1, TIMESTAMP '2000-01-01 00:00:00', 912122, 'POA', 'N', 'Y', 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 'Y', NULL, 'Y', 'Y'),
    (12123, -1, TIMESTAMP '2000-01-01 00:00:00', -1, TIMESTAMP '2000-01-01 00:00:00', 912123, 'PCA', 'N', 'Y', 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 'Y', NULL, 'Y', 'Y'),
    (12124, -1, TIMESTAMP '2000-01-01 00:00:00', -1, TIMESTAMP '2000-01-01 00:00:00', 912124, 'OutProc', 'N', 'Y', 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 'Y', NULL, 'Y', 'Y'),
    (12125, -1, TIMESTAMP '2000-01-01 00:00:00', -1, TIMESTAMP '2000-01-01 00:00:00', 912125, 'Msg', 'N', 'Y', 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 'Y', NULL, 'Y', 'Y'),
    (12126, -1, TIMESTAMP '2000-01-01 00:00:00', -1, TIMESTAMP '2000-01-01 00:00:00', 912126, 'Metrics', 'N', 'Y', 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 'Y', NULL, 'Y', 'Y'),
    (12127, -1, TIMESTAMP '2000-01-01 00:00:00', -1, TIMESTAMP '2000-01-01 00:00:00', 912127, 'LDS', 'N', 'Y', 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 'Y', NULL, 'Y', 'Y'),
    (12128, -1, TIMESTAMP '2000-01-01 00:00:00', -1, TIMESTAMP '2000-01-01 00:00:00', 912128, 'Kanban API', 'N', 'Y', 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 'Y', NULL, 'Y', 'Y'),
    (12129, -1, TIMESTAMP '2000-01-01 00:00:00', -1, TIMESTAMP '2000-01-01 00:00:00', 912129, 'Inv Code', 'N', 'Y', 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 'Y', NULL, 'Y', 'Y'),
    (12130, -1, TIMESTAMP '2000-01-01 00:00:00', -1, TIMESTAMP '2000-01-01 00:00:00', 912130, 'InboundAsn', 'N', 'Y', 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 'Y', NULL, 'Y', 'Y'),
    (12131, -1, TIMESTAMP '2000-01-01 00:00:00', -1, TIMESTAMP '2000-01-01 00:00:00', 912131, 'DPR', 'N', 'Y', 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 'Y', NULL, 'Y', 'Y'),
    (12132, -1, TIMESTAMP '2000-01-01 00:00:00', -1, TIMESTAMP '2000-01-01 00:00:00', 912132, 'DMN', 'N', 'Y', 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 'Y', NULL, 'Y', 'Y'),
    (12133, -1, TIMESTAMP '2000-01-01 00:00:00', -1, TIMESTAMP '2000-01-01 00:00:00', 912133, 'Cust Part', 'N', 'Y', 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 'Y', NULL, 'Y', 'Y'),
    (12134, -1, TIMESTAMP '2000-01-01 00:00:00', -1, TIMESTAMP '2000-01-01 00:00:00', 912134, 'Advice', 'N', 'Y', 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 'Y', NULL, 'Y', 'Y'),
    (12135, -1, TIMESTAMP '2000-01-01 00:00:00', -1, TIMESTAMP '2000-01-01 00:00:00', 912135, 'Ack', 'N', 'Y', 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 'Y', NULL, 'Y', 'Y'),
    (12136, -1, TIMESTAMP '2000-01-01 00:00:00', -1, TIMESTAMP '2000-01-01 00:00:00', 912136, 'Unknown', 'N', 'N', 'N', 'N', 'N', 'Y', 'N', 'N', 'Y', NULL, 'N', 'N');
MERGE INTO GW_FILE_FMT (GW_FILE_FMT_ID, CREATE_USER_ID, CREATE_TS, UPDATE_USER_ID, UPDATE_TS, VAN_ACCEPTABLE_YN, FILE_FORMAT_CD, FILE_FORMAT_NM_TCD)
    KEY (GW_FILE_FMT_ID) VALUES
    (12201, -1, TIMESTAMP '2000-01-01 00:00:00', -1, TIMESTAMP '2000-01-01 00:00:00', 'Y', 'x12', 912201),
    (12202, -1, TIMESTAMP '2000-01-01 00:00:00', -1, TIMESTAMP '2000-01-01 00:00:00', 'Y', 'edifact', 912202),
    (12203, -1, TIMESTAMP '2000-01-01 00:00:00', -1, TIMESTAMP '2000-01-01 00:00:00', 'Y', 'vda', 912203),
    (12204, -1, TIMESTAMP '2000-01-01 00:00:00', -1, TIMESTAMP '2000-01-01 00:00:00', 'Y', 'odette', 912204),
    (12205, -1, TIMESTAMP '2000-01-01 00:00:00', -1, TIMESTAMP '2000-01-01 00:00:00', 'N', 'supplyWeb_xml', 912205),
    (12206, -1, TIMESTAMP '2000-01-01 00:00:00', -1, TIMESTAMP '2000-01-01 00:00:00', 'N', 'supplyWeb_csv', 912206),
    (12207, -1, TIMESTAMP '2000-01-01 00:00:00', -1, TIMESTAMP '2000-01-01 00:00:00', 'N', 'proprietary_xml', 912207),
    (12208, -1, TIMESTAMP '2000-01-01 00:00:00', -1, TIMESTAMP '2000-01-01 00:00:00', 'N', 'proprietary_csv', 912208),
    (12209, -1, TIMESTAMP '2000-01-01 00:00:00', -1, TIMESTAMP '2000-01-01 00:00:00', 'N', 'kanban_xml', 912209),
    (12210, -1, TIMESTAMP '2000-01-01 00:00:00', -1, TIMESTAMP '2000-01-01 00:00:00', 'N', 'OAGIS_xml', 912210),
    (12211, -1, TIMESTAMP '2000-01-01 00:00:00', -1, TIMESTAMP '2000-01-01 00:00:00', 'N', 'unknown', 912211);
-- GW_HOST_PROFILE: the message bus host. BusManager listens to each BUS host's queues; the JNDI
-- provider URL is IP_ADDRESS_TX:PORT_NO (the ActiveMQ broker), USER_ID_TX/PASSWORD_TX
-- (encrypted, SupplyWebSecurity) sign in to it.
MERGE INTO GW_HOST_PROFILE (GW_HOST_PROFILE_ID, EZ_BUYER_ID, EZ_SUPPLIER_ID, EZ_TIME_ZONE_ID, GW_HOST_PROTOCOL_ID, CREATE_USER_ID, CREATE_TS, UPDATE_USER_ID, UPDATE_TS, USER_ID_TX, PASSWORD_TX, OP_SYS_CD, HOST_NM, IP_ADDRESS_TX, PORT_NO, TRANSFER_MODE_CD, SEND_REC_CD, CERT_PASSWORD, BUS_LOGICAL_ID_EXTENSION)
    KEY (GW_HOST_PROFILE_ID) VALUES
    (12001, NULL, NULL, NULL, 12002, -1, TIMESTAMP '2000-01-01 00:00:00', -1, TIMESTAMP '2000-01-01 00:00:00', 'gateway', 'wmIrVOtt+m32Chritoh9GlLoCBLmwUdpgsHJZUy4Yik=', NULL, 'BUS', 'tcp://127.0.0.1', 61616, NULL, NULL, NULL, NULL);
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
-- ==== end of issue 19 ====

-- ==== issue 20: problem reports, metrics, PPM, AETC ====
-- ==== end of issue 20 ====

-- ==== issue 21: event console, alerts, chart/download/report/locale servlets ====
-- ==== end of issue 21 ====

-- ==== issue 22: gateway administration ====
-- ==== end of issue 22 ====
