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
