-- Rows the web application reads while it starts (SupplyWebServlet.init and the managers it
-- initialises). Run after supplyweb-schema.sql on every new connection, so each row is merged
-- by its key and the script can run any number of times. Audit columns name the system user -1.

-- IN_LOCALE: DbLocaleHelper and the text bundles (UpdatableResourceBundle,
-- UpdatableXmlResourceBundle) build their locale caches from this table; "en" is the default
-- locale, and the bundle files under WEB-INF/resourceBundle are named <prefix>_en.properties.
MERGE INTO IN_LOCALE (IN_LOCALE_ID, CREATE_USER_ID, CREATE_TS, UPDATE_USER_ID, UPDATE_TS, LOCALE_SN, LOCALE_TCD)
    KEY (IN_LOCALE_ID) VALUES (1, -1, TIMESTAMP '2000-01-01 00:00:00', -1, TIMESTAMP '2000-01-01 00:00:00', 'en', NULL);
