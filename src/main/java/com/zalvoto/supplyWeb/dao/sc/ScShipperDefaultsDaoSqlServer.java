/*
 * Saves SC_SHIPPER_DEFAULTS rows on SQL Server by building literal SQL text from a
 * ScShipperDefaultsBean and running it on a connection supplied by the caller. create and store
 * each call a build method that stamps audit fields on the bean. They fire pre and post events
 * through DaoEventRegistrar around the statement. They turn the two unique-key error numbers into
 * ItemAlreadyExistsException and any other SQLException into SupplyWebSystemError 1000. selectFrom
 * and selectCount give query prefixes, and executeBatch runs a batch and logs which statement
 * failed. create and store close their own statement in finally, and the connection is left to the
 * caller.
 */
package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.DaoEventRegistrar;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.BatchUpdateException;
import java.sql.ResultSet;
import java.sql.Statement;

/**
 * Supplies the SQL Server SQL text and error numbers for ScShipperDefaultsDaoImpl. utility and
 * _alBatchSqlStrings are used here but come from a superclass.
 */
public class ScShipperDefaultsDaoSqlServer extends ScShipperDefaultsDaoImpl {
    
    /**
     * Store the state of the value object in the database.
     * 
     * @param valueObject Object that needs its state stored in the database.
     * @param userObject Credentials of the user making the store.
     * @param connection Database connection to use.
     * @return boolean <code>true</code> when exactly one row was updated and <code>false</code> otherwise.
     * @post valueObject carries the updated audit user and timestamp.
     */
    public boolean store(ScShipperDefaultsBean valueObject, User userObject, java.sql.Connection connection) throws StaleDataError, ItemAlreadyExistsException {
        // Declared outside the try so the catch can log the statement text. If the pre-update
        // event throws, the text is still empty.
        StringBuffer sqlStatement = new StringBuffer();
        // Starts as null so the finally block skips closing when createStatement was never
        // reached.
        Statement stmt = null;
        
        // if no update results were found return false.
        try {
            // Fires before buildUpdateSql stamps the audit fields, so listeners still see the
            // bean's previous update user and time.
            DaoEventRegistrar.firePreUpdateEvent(valueObject, userObject, connection);
            sqlStatement.append(buildUpdateSql(valueObject, userObject));
            Debug.println (Debug.SQL, sqlStatement.toString());
            stmt = connection.createStatement();

            // Success means exactly one affected row. With 0 rows (no row has that id) or more
            // than one, the method returns false and skips the post-update event, but the bean
            // still keeps the new audit stamp.
            if (stmt.executeUpdate(sqlStatement.toString()) == 1) {
                DaoEventRegistrar.firePostUpdateEvent(valueObject, userObject, connection);
                return true;
            } else {
                return false;
            }
        } catch (java.sql.SQLException sqle) {
            // The codes come from the two overridable hook methods, so a subclass can change which
            // errors count as duplicates.
            if (getUniqueConstraintViolationCode() == sqle.getErrorCode() || getUniqueConstraintViolationCodeSQLServerTrigger() == sqle.getErrorCode()) {
                throw new com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException();
            } else {
                Debug.println (Debug.ERROR,"SQLException=" + sqle.getMessage() + ". stmt=" + sqlStatement.toString());
                // SupplyWebSystemError is thrown without being in the throws clause, so callers
                // are not made to catch it.
                throw new SupplyWebSystemError(1000,sqle);
            }
        } finally {
            // Runs after the return and after either throw, so the statement is closed on every
            // path.
            if (stmt != null) {
            	utility.closeStatement(stmt);
            }
        }
    }
    
    /**
     * Returns one UPDATE statement that writes every column except the id. It also changes the
     * bean's update user and time as a side effect.
     */
    protected String buildUpdateSql(ScShipperDefaultsBean valueObject, com.zalvoto.supplyWeb.account.User user) {
        // Update the update user info
        valueObject.setUpdateUserId(new java.lang.Long(user.getEzUserContactBean().getPk()));
        // The bean is set before the text is built, so the UPDATE_USER_ID and UPDATE_TS values in
        // the SQL are the ones just stored on the bean. The user id is the user's contact pk.
        valueObject.setUpdateTs(EzDate.getCurrentDate());
        
        StringBuffer sqlStatement = new StringBuffer("update SC_SHIPPER_DEFAULTS set " );
        sqlStatement.append("EZ_SHIP_ASSN_ID=");
        // These first two values are passed true, and no explicit comma follows them. All later
        // columns pass false and are followed by an appended ",".
        sqlStatement.append(utility.formatSQLText(valueObject.getEzShipAssnId(),true));
        sqlStatement.append("SC_TRANSPORTATION_METHOD_ID=");
        sqlStatement.append(utility.formatSQLText(valueObject.getScTransportationMethodId(),true));
        sqlStatement.append("CREATE_USER_ID=");
        // The create columns are written back from the bean. The bean must still carry the create
        // user and time it was loaded with, or those columns are overwritten with whatever it
        // holds.
        sqlStatement.append(utility.formatSQLText(valueObject.getCreateUserId(), false));
        sqlStatement.append(",");
        sqlStatement.append("CREATE_TS=");
        sqlStatement.append(utility.formatSQLText(valueObject.getCreateTs(), false));
        sqlStatement.append(",");
        sqlStatement.append("UPDATE_USER_ID=");
        sqlStatement.append(utility.formatSQLText(valueObject.getUpdateUserId(), false));
        sqlStatement.append(",");
        sqlStatement.append("UPDATE_TS=");
        sqlStatement.append(utility.formatSQLText(valueObject.getUpdateTs(), false));
        sqlStatement.append(",");
        sqlStatement.append("SC_SCAC_TX=");
        sqlStatement.append(utility.formatSQLText(valueObject.getScScacTx(), false));
        sqlStatement.append(",");
        sqlStatement.append("SHIP_COVERAGE_DAYS_NO=");
        sqlStatement.append(utility.formatSQLText(valueObject.getShipCoverageDaysNo(), false));
        sqlStatement.append(",");
        sqlStatement.append("IN_TRANSIT_DAYS_NO=");
        sqlStatement.append(utility.formatSQLText(valueObject.getInTransitDaysNo(), false));
        sqlStatement.append(",");
        sqlStatement.append("IN_TRANSIT_HOURS_NO=");
        sqlStatement.append(utility.formatSQLText(valueObject.getInTransitHoursNo(), false));
        sqlStatement.append(",");
        sqlStatement.append("IN_TRANSIT_MINUTES_NO=");
        sqlStatement.append(utility.formatSQLText(valueObject.getInTransitMinutesNo(), false));
        sqlStatement.append(",");
        sqlStatement.append("DISPLAY_REQ_DAYS_NO=");
        sqlStatement.append(utility.formatSQLText(valueObject.getDisplayReqDaysNo(), false));
        sqlStatement.append(",");
        sqlStatement.append("FREIGHT_TX=");
        sqlStatement.append(utility.formatSQLText(valueObject.getFreightTx(), false));
        sqlStatement.append(",");
        sqlStatement.append("ROUTE_CODE_TX=");
        sqlStatement.append(utility.formatSQLText(valueObject.getRouteCodeTx(), false));
        sqlStatement.append(",");
        sqlStatement.append("REQ_FREQUENCY_TX=");
        sqlStatement.append(utility.formatSQLText(valueObject.getReqFrequencyTx(), false));
        sqlStatement.append(",");
        sqlStatement.append("DOCK=");
        sqlStatement.append(utility.formatSQLText(valueObject.getDock(), false));
        sqlStatement.append(",");
        sqlStatement.append("INCL_WEEKENDS_FOR_COVERAGE_YN=");
        sqlStatement.append(utility.formatSQLText(valueObject.getInclWeekendsForCoverageYn(), false));
        // The last SET value has no comma after it, so the WHERE clause follows directly.
        sqlStatement.append(" where ");
        sqlStatement.append ("SC_SHIPPER_DEFAULTS_ID=");
        // The id is appended without formatSQLText. For id 42 the text ends "where
        // SC_SHIPPER_DEFAULTS_ID=42", which targets a single row by primary key.
        sqlStatement.append (valueObject.getScShipperDefaultsId());

        Debug.println (Debug.SQL, sqlStatement.toString());
        return sqlStatement.toString();
    }

    /**
     * Runs statements already added to stmt and logs how many update counts came back. Any
     * SQLException other than BatchUpdateException passes to the caller unchanged.
     */
    protected void executeBatch(java.sql.Connection connection, java.sql.Statement stmt) throws ItemAlreadyExistsException, java.sql.SQLException {
        try {
            int []summary = stmt.executeBatch();
            Debug.println(Debug.INFO, "Batch Execute processed " + summary.length + " statements");
        } catch (BatchUpdateException bue) {
            // If the driver stops at the first failure, the counts cover only the statements
            // before it. With 3 counts, index 3 in _alBatchSqlStrings is the fourth statement, the
            // one that failed.
            int []processed = bue.getUpdateCounts();
            Debug.println(Debug.ERROR, "batch failed on statement: " + _alBatchSqlStrings.get(processed.length));
            Debug.println(Debug.ERROR, "BatchUpdateException while running batch on SC_SHIPPER_DEFAULTS: " + bue.getMessage());
            // Every batch failure is wrapped here after logging, whatever its error code.
            throw new SupplyWebSystemError(1000,bue);
        }        
    }
    
    
    /**
     * Inserts the bean as a new row and returns the generated id, which is also stored as the
     * bean's pk.
     */
    public long create(ScShipperDefaultsBean valueObject, com.zalvoto.supplyWeb.account.User user, java.sql.Connection connection) throws ItemAlreadyExistsException {
        // This -1 is replaced by the generated key before the normal return. Every error path
        // throws instead of returning it.
        long lRc = -1;
        StringBuffer sqlStatement = new StringBuffer();
        ResultSet rs;
        Statement stmt = null;
        
        try {

            // The statement is created before the pre-create event here, while store creates it
            // afterwards.
            stmt = connection.createStatement();

            DaoEventRegistrar.firePreCreateEvent(valueObject, user, connection);
            sqlStatement.append(buildInsertSql(valueObject, user));
            // RETURN_GENERATED_KEYS asks the driver to make the identity value of the new row
            // readable through getGeneratedKeys.
            stmt.executeUpdate(sqlStatement.toString(), Statement.RETURN_GENERATED_KEYS);
            // Retrieve the generated key
            rs = stmt.getGeneratedKeys();
            // Reads the first column of the single key row. The pk is set before the post-create
            // event so listeners see the new id.
            rs.next();
            lRc = utility.getlong(1,rs);
            valueObject.setPk(lRc);
            DaoEventRegistrar.firePostCreateEvent(valueObject, user, connection);
        } catch (java.sql.SQLException sqle) {
            if (getUniqueConstraintViolationCode() == sqle.getErrorCode() || getUniqueConstraintViolationCodeSQLServerTrigger() == sqle.getErrorCode()) {
                // Passes 122 to the exception, while store throws it with no argument.
                throw new com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException(122);
            } else {
                Debug.println (Debug.ERROR,"SQLException=" + sqle.getMessage() + ". stmt=" + sqlStatement.toString());
                throw new com.zalvoto.supplyWeb.util.SupplyWebSystemError(1000,sqle);
            }
        } finally {
            if (stmt != null) {
            	utility.closeStatement(stmt);
            }

        }
        return lRc;
    }
    
    /**
     * Compared with SQLException.getErrorCode in create and store to detect a duplicate key.
     */
    protected int getUniqueConstraintViolationCode() {
        return 2601;
    }
 
    /**
     * A second error number handled the same way as a duplicate, for errors raised by a trigger.
     */
    protected int getUniqueConstraintViolationCodeSQLServerTrigger() {
        return 50000;
    }
    
    /**
     * Stamps create and update user and time on the bean, then returns an INSERT that omits
     * SC_SHIPPER_DEFAULTS_ID so the database assigns it.
     */
    protected String buildInsertSql(ScShipperDefaultsBean valueObject, User user)  {
        
        // Updates any Audit info.
        
        valueObject.setCreateUserId(new java.lang.Long(user.getEzUserContactBean().getPk()));
        valueObject.setCreateTs(EzDate.getCurrentDate());
        // On insert, the update user is the same person as the create user.
        valueObject.setUpdateUserId(new java.lang.Long(user.getEzUserContactBean().getPk()));
        valueObject.setUpdateTs(EzDate.getCurrentDate());
        
        // The column list order must match the order of the values appended after "values (".
        StringBuffer sqlStatement = new StringBuffer("insert into SC_SHIPPER_DEFAULTS (");
        sqlStatement.append("EZ_SHIP_ASSN_ID,");
        sqlStatement.append("SC_TRANSPORTATION_METHOD_ID,");
        sqlStatement.append("CREATE_USER_ID,");
        sqlStatement.append("CREATE_TS,");
        sqlStatement.append("UPDATE_USER_ID,");
        sqlStatement.append("UPDATE_TS,");
        sqlStatement.append("SC_SCAC_TX,");
        sqlStatement.append("SHIP_COVERAGE_DAYS_NO,");
        sqlStatement.append("IN_TRANSIT_DAYS_NO,");
        sqlStatement.append("IN_TRANSIT_HOURS_NO,");
        sqlStatement.append("IN_TRANSIT_MINUTES_NO,");
        sqlStatement.append("DISPLAY_REQ_DAYS_NO,");
        sqlStatement.append("FREIGHT_TX,");
        sqlStatement.append("ROUTE_CODE_TX,");
        sqlStatement.append("REQ_FREQUENCY_TX,");
        sqlStatement.append("DOCK,");
        sqlStatement.append("INCL_WEEKENDS_FOR_COVERAGE_YN");
        sqlStatement.append(") values (");
        // Same pattern as the update: the first two values pass true and get no explicit comma,
        // the rest pass false and are separated by ",".
        sqlStatement.append(utility.formatSQLText(valueObject.getEzShipAssnId(),true));
        sqlStatement.append(utility.formatSQLText(valueObject.getScTransportationMethodId(),true));
        // The user's contact pk is appended directly, not read back from the bean, though it is
        // the same number set on the bean above.
        sqlStatement.append(user.getEzUserContactBean().getPk());
        sqlStatement.append(",");
        sqlStatement.append(utility.formatSQLText(valueObject.getCreateTs(), false));
        sqlStatement.append(",");
        sqlStatement.append(user.getEzUserContactBean().getPk());
        sqlStatement.append(",");
        sqlStatement.append(utility.formatSQLText(valueObject.getUpdateTs(), false));
        sqlStatement.append(",");
        sqlStatement.append(utility.formatSQLText(valueObject.getScScacTx(), false));
        sqlStatement.append(",");
        sqlStatement.append(utility.formatSQLText(valueObject.getShipCoverageDaysNo(), false));
        sqlStatement.append(",");
        sqlStatement.append(utility.formatSQLText(valueObject.getInTransitDaysNo(), false));
        sqlStatement.append(",");
        sqlStatement.append(utility.formatSQLText(valueObject.getInTransitHoursNo(), false));
        sqlStatement.append(",");
        sqlStatement.append(utility.formatSQLText(valueObject.getInTransitMinutesNo(), false));
        sqlStatement.append(",");
        sqlStatement.append(utility.formatSQLText(valueObject.getDisplayReqDaysNo(), false));
        sqlStatement.append(",");
        sqlStatement.append(utility.formatSQLText(valueObject.getFreightTx(), false));
        sqlStatement.append(",");
        sqlStatement.append(utility.formatSQLText(valueObject.getRouteCodeTx(), false));
        sqlStatement.append(",");
        sqlStatement.append(utility.formatSQLText(valueObject.getReqFrequencyTx(), false));
        sqlStatement.append(",");
        sqlStatement.append(utility.formatSQLText(valueObject.getDock(), false));
        sqlStatement.append(",");
        sqlStatement.append(utility.formatSQLText(valueObject.getInclWeekendsForCoverageYn(), false));
        sqlStatement.append(")");
        Debug.println (Debug.SQL, sqlStatement.toString());
        return sqlStatement.toString();
    }

    /**
     * Builds the same audit stamps and INSERT text as buildInsertSql, column for column.
     */
    protected String buildInsertChildOfSql(ScShipperDefaultsBean valueObject, User user)  {
        
        // Updates any Audit info.
        
        valueObject.setCreateUserId(new java.lang.Long(user.getEzUserContactBean().getPk()));
        // These timestamps are taken now, so two calls for the same bean produce different
        // CREATE_TS values.
        valueObject.setCreateTs(EzDate.getCurrentDate());
        valueObject.setUpdateUserId(new java.lang.Long(user.getEzUserContactBean().getPk()));
        valueObject.setUpdateTs(EzDate.getCurrentDate());
        
        StringBuffer sqlStatement = new StringBuffer("insert into SC_SHIPPER_DEFAULTS (");
        sqlStatement.append("EZ_SHIP_ASSN_ID,");
        sqlStatement.append("SC_TRANSPORTATION_METHOD_ID,");
        sqlStatement.append("CREATE_USER_ID,");
        sqlStatement.append("CREATE_TS,");
        sqlStatement.append("UPDATE_USER_ID,");
        sqlStatement.append("UPDATE_TS,");
        sqlStatement.append("SC_SCAC_TX,");
        sqlStatement.append("SHIP_COVERAGE_DAYS_NO,");
        sqlStatement.append("IN_TRANSIT_DAYS_NO,");
        sqlStatement.append("IN_TRANSIT_HOURS_NO,");
        sqlStatement.append("IN_TRANSIT_MINUTES_NO,");
        sqlStatement.append("DISPLAY_REQ_DAYS_NO,");
        sqlStatement.append("FREIGHT_TX,");
        sqlStatement.append("ROUTE_CODE_TX,");
        sqlStatement.append("REQ_FREQUENCY_TX,");
        sqlStatement.append("DOCK,");
        sqlStatement.append("INCL_WEEKENDS_FOR_COVERAGE_YN");
        sqlStatement.append(") values (");
        sqlStatement.append(utility.formatSQLText(valueObject.getEzShipAssnId(),true));
        sqlStatement.append(utility.formatSQLText(valueObject.getScTransportationMethodId(),true));
        sqlStatement.append(user.getEzUserContactBean().getPk());
        sqlStatement.append(",");
        sqlStatement.append(utility.formatSQLText(valueObject.getCreateTs(), false));
        sqlStatement.append(",");
        sqlStatement.append(user.getEzUserContactBean().getPk());
        sqlStatement.append(",");
        sqlStatement.append(utility.formatSQLText(valueObject.getUpdateTs(), false));
        sqlStatement.append(",");
        sqlStatement.append(utility.formatSQLText(valueObject.getScScacTx(), false));
        sqlStatement.append(",");
        sqlStatement.append(utility.formatSQLText(valueObject.getShipCoverageDaysNo(), false));
        sqlStatement.append(",");
        sqlStatement.append(utility.formatSQLText(valueObject.getInTransitDaysNo(), false));
        sqlStatement.append(",");
        sqlStatement.append(utility.formatSQLText(valueObject.getInTransitHoursNo(), false));
        sqlStatement.append(",");
        sqlStatement.append(utility.formatSQLText(valueObject.getInTransitMinutesNo(), false));
        sqlStatement.append(",");
        sqlStatement.append(utility.formatSQLText(valueObject.getDisplayReqDaysNo(), false));
        sqlStatement.append(",");
        sqlStatement.append(utility.formatSQLText(valueObject.getFreightTx(), false));
        sqlStatement.append(",");
        sqlStatement.append(utility.formatSQLText(valueObject.getRouteCodeTx(), false));
        sqlStatement.append(",");
        sqlStatement.append(utility.formatSQLText(valueObject.getReqFrequencyTx(), false));
        sqlStatement.append(",");
        sqlStatement.append(utility.formatSQLText(valueObject.getDock(), false));
        sqlStatement.append(",");
        sqlStatement.append(utility.formatSQLText(valueObject.getInclWeekendsForCoverageYn(), false));
        sqlStatement.append(")");
        Debug.println (Debug.SQL, sqlStatement.toString());
        return sqlStatement.toString();
    }

    
    /**
     * Its result is appended right after the table name in selectFrom.
     */
    public String getLockStrategy() {
        // No lock hint is added to the select.
        return "  ";
    }
    
    protected StringBuffer selectFrom() {
        // Row readers depend on this column order, with the primary key SC_SHIPPER_DEFAULTS_ID
        // first.
        StringBuffer sfrom = new StringBuffer("select SC_SHIPPER_DEFAULTS_ID,EZ_SHIP_ASSN_ID,SC_TRANSPORTATION_METHOD_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,SC_SCAC_TX,SHIP_COVERAGE_DAYS_NO,IN_TRANSIT_DAYS_NO,IN_TRANSIT_HOURS_NO,IN_TRANSIT_MINUTES_NO,DISPLAY_REQ_DAYS_NO,FREIGHT_TX,ROUTE_CODE_TX,REQ_FREQUENCY_TX,DOCK,INCL_WEEKENDS_FOR_COVERAGE_YN");
        sfrom.append(" from SC_SHIPPER_DEFAULTS");
        // The spaces returned by getLockStrategy act as a separator, so text a caller appends to
        // the returned buffer starts as a new token.
        sfrom.append(getLockStrategy());
        return sfrom;
    }
    
    protected StringBuffer selectCount() {
        // count('1') counts every row, because the literal is never null. The trailing space after
        // the table name lets a caller append a where clause directly.
        StringBuffer sfrom = new StringBuffer("select count('1') from ");
        return sfrom.append(" SC_SHIPPER_DEFAULTS ");
    }
}
