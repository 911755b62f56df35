/*
 * Persists PT_BUYER_PART_MSTR rows on Oracle by building literal SQL text from a bean's getters
 * and running it through plain JDBC Statements. create and store each fire a pre-event through
 * DaoEventRegistrar, build their SQL with the matching build method, execute it, and fire a
 * post-event only after the write succeeds. Both build methods stamp audit user and timestamp
 * values onto the bean while composing the text. Unique-key failures, detected by error code 1 or
 * by the ORA-00001 text of a batch failure, become ItemAlreadyExistsException, and every other
 * SQLException caught here is logged and rethrown as SupplyWebSystemError 1000. selectFrom and
 * selectCount supply SELECT prefixes, and the utility helper and batch string list used here are
 * inherited from the parent class.
 */
package com.zalvoto.supplyWeb.dao.pt;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.DaoEventRegistrar;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.BatchUpdateException;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * DAO Implementation class for PT_BUYER_PART_MSTR table
 *
 * @see com.zalvoto.supplyWeb.dao.pt.PtBuyerPartMstrBean
 */

public class PtBuyerPartMstrDaoOracle extends PtBuyerPartMstrDaoImpl {

    /**
     * <p>Updates the database to match the contents of a bean.</p>
     *
     * @param value PtBuyerPartMstrBean The bean to save to the database.
     * @param user User the user who will make the change
     * @param con Connection a JDBC connection
     * @return true if exactly one row was updated
     * @throws ItemAlreadyExistsException if the bean tried to create a
     * uniqueness conflict (insert or update)
     */
    public boolean store ( final PtBuyerPartMstrBean value, final User user, final Connection con ) throws StaleDataError, ItemAlreadyExistsException
    {
        // sql is declared outside the try so the catch block can log the text of the statement
        // that failed.
        StringBuffer sql = new StringBuffer ( );
        Statement stmt = null;
        boolean bRc=false;

        try {
            // Pre-update listeners run before the SQL is built, so any change they make to the
            // bean is included in the update.
            DaoEventRegistrar.firePreUpdateEvent ( value, user, con );
            sql.append ( buildUpdateSql ( value, user ) );

            Debug.println ( Debug.SQL, sql.toString ( ) );
            stmt = con.createStatement ();

            // Success means exactly one row matched the primary key; a count of 0, when no row has
            // that id, returns false without an exception, and the post-update event is then
            // skipped.
            bRc=(stmt.executeUpdate (sql.toString ()) == 1);
            if ( bRc ) {
                DaoEventRegistrar.firePostUpdateEvent ( value, user, con );
            }
        }

        catch (  SQLException e ) {
            // Error code 1 is Oracle's unique-constraint violation; such failures become
            // ItemAlreadyExistsException without being logged, while every other SQLException is
            // logged with its SQL and wrapped.
            if ( getUniqueConstraintViolationCode ( ) ==e.getErrorCode ( ) )
                throw new ItemAlreadyExistsException ( );
            Debug.println ( Debug.ERROR, "SQLException=" + e.getMessage ( ) + ". stmt=" + sql.toString ( ) );
            throw new SupplyWebSystemError ( 1000, e );
        }
        finally {
            // The statement is closed whether the update changed one row, changed none or threw.
            if  ( stmt != null ) {
                utility.closeStatement ( stmt );
                stmt = null;
            }
        }
        return bRc;
    }

    /**
     * Builds the Update statement for a bean.
     *
     * @param value PtBuyerPartMstrBean
     * @param user User the user who is doing the update
     * @return SQL Update statement
     */
    protected String buildUpdateSql ( final PtBuyerPartMstrBean value, final User user )
    {
        // Audit values are stamped onto the bean itself before formatting, so afterwards the
        // caller's bean carries the same update user and time that the SQL writes.
        value.setUpdateUserId ( new Long ( user.getEzUserContactBean ( ).getPk ( ) ) );
        value.setUpdateTs ( EzDate.getCurrentDate ( ) );
        StringBuffer sql = new StringBuffer ( "update PT_BUYER_PART_MSTR set " );
        sql.append ( "EZ_BUYER_ID=" );
        // The three calls that pass true are the only ones with no separate comma appended after
        // them; every later column is followed by an explicit comma except the last.
        sql.append ( utility.formatSQLText ( value.getEzBuyerId ( ), true ) );
        sql.append ( "EZ_ORDER_MEASURE_TYPE_ID=" );
        sql.append ( utility.formatSQLText ( value.getEzOrderMeasureTypeId ( ), true ) );
        sql.append ( "PT_COMMODITY_CODE_ID=" );
        sql.append ( utility.formatSQLText ( value.getPtCommodityCodeId ( ), true ) );
        sql.append ( "CREATE_USER_ID=" );
        // Creation audit columns are rewritten from whatever the bean holds, so the bean must
        // still carry its loaded creator and creation time or those stored values change.
        sql.append ( utility.formatSQLText ( value.getCreateUserId ( ), false ) );
        sql.append ( "," );
        sql.append ( "CREATE_TS=" );
        sql.append ( utility.formatSQLText ( value.getCreateTs ( ), false ) );
        sql.append ( "," );
        sql.append ( "UPDATE_USER_ID=" );
        sql.append ( utility.formatSQLText ( value.getUpdateUserId ( ), false ) );
        sql.append ( "," );
        sql.append ( "UPDATE_TS=" );
        sql.append ( utility.formatSQLText ( value.getUpdateTs ( ), false ) );
        sql.append ( "," );
        sql.append ( "PRODUCTION_YN=" );
        sql.append ( utility.formatSQLText ( value.getProductionYn ( ), false ) );
        sql.append ( "," );
        sql.append ( "SAFETY_ITEM_YN=" );
        sql.append ( utility.formatSQLText ( value.getSafetyItemYn ( ), false ) );
        sql.append ( "," );
        sql.append ( "BUYER_PART_NO_TX=" );
        sql.append ( utility.formatSQLText ( value.getBuyerPartNoTx ( ), false ) );
        sql.append ( "," );
        sql.append ( "BAR_CODE_PART_NO_TX=" );
        sql.append ( utility.formatSQLText ( value.getBarCodePartNoTx ( ), false ) );
        sql.append ( "," );
        sql.append ( "PART_DESCR_TX=" );
        sql.append ( utility.formatSQLText ( value.getPartDescrTx ( ), false ) );
        sql.append ( "," );
        sql.append ( "HAZ_MAT_TX=" );
        sql.append ( utility.formatSQLText ( value.getHazMatTx ( ), false ) );
        sql.append ( "," );
        sql.append ( "LOT_CONTROLLED_YN=" );
        sql.append ( utility.formatSQLText ( value.getLotControlledYn ( ), false ) );
        sql.append ( "," );
        sql.append ( "WEIGHT_AM=" );
        sql.append ( utility.formatSQLText ( value.getWeightAm ( ), false ) );
        sql.append ( "," );
        sql.append ( "EZ_WEIGHT_TYPE_ID=" );
        sql.append ( utility.formatSQLText ( value.getEzWeightTypeId ( ), false ) );
        sql.append ( "," );
        sql.append ( "PT_BUYER_CONTAINER_ID=" );
        sql.append ( utility.formatSQLText ( value.getPtBuyerContainerId ( ), false ) );
        sql.append ( "," );
        sql.append ( "UNITS_PER_CONTAINER=" );
        sql.append ( utility.formatSQLText ( value.getUnitsPerContainer ( ), false ) );
        sql.append ( "," );
        sql.append ( "OP_PART_YN=" );
        sql.append ( utility.formatSQLText ( value.getOpPartYn ( ), false ) );
        sql.append ( " where " );
        // The key is appended without quoting, and this where clause limits the update to the
        // single row with that id.
        sql.append ( "PT_BUYER_PART_MSTR_ID=" );
        sql.append ( value.getPtBuyerPartMstrId ( ) );
        Debug.println ( Debug.SQL, sql.toString ( ) );
        return sql.toString ( );
    }

    /**
     * Executes the accumulated batch database queries.
     *
     * @param con The JDBC connection to use
     * @param stmt The JDBC statement to use
     * @throws ItemAlreadyExistsException if a uniqueness conflict occurs
     * @throws SQLException if some other database error occurs
     */
    protected void executeBatch(Connection con, Statement stmt) throws
            ItemAlreadyExistsException,
            SQLException {
        try
        {
            // executeBatch returns one update count per queued statement, so the array length is
            // logged as the number of statements processed.
            int[] size = stmt.executeBatch();
            Debug.println(Debug.INFO, "Batch Execute processed " + size.length + " statements");
        }
        catch (BatchUpdateException e)
        {
            //	we ran some statements but we didn't run them all
            int[] processed  = e.getUpdateCounts();
            // When the driver stops at the first error, getUpdateCounts holds only the counts of
            // the statements that ran, so its length is the index of the failing statement. For
            // example, with five queued strings failing on the third, two counts come back and
            // entry 2, the third string, is logged. This depends on _alBatchSqlStrings being in
            // batch order.
            Debug.println(Debug.ERROR, "batch failed on statement: " + _alBatchSqlStrings.get(processed.length));

            // Batch failures are classified by Oracle's message text rather than by the error code
            // used in store and create; ORA-00001 maps to ItemAlreadyExistsException 122.
            if (e.getMessage().indexOf("ORA-00001") > -1)
            {
                throw new ItemAlreadyExistsException(122);
            }
            else
            {
                Debug.println(Debug.ERROR, "BatchUpdateException while running batch on PT_BUYER_PART_MSTR: " + e.getMessage());
                // Any other batch failure is logged and wrapped, so a BatchUpdateException never
                // leaves this method as is.
                throw new SupplyWebSystemError(1000, e);
            }
        }
    }

    /**
     * <p>Creates a new object in the database.  The new database record will match the contents
     * of the bean, except for the primary key.</p>
     *
     * <p>As a side effect, the argument bean will be alterd so that it's primary key matches
     * the primary key of the newly created database record.</p>
     *
     * @param value PtBuyerPartMstrBean
     * @param user User the user who will make the change
     * @param con Connection JDBC connection
     * @return long the new primary key
     * @throws ItemAlreadyExistsException if a uniqueness conflict is caused by
     *          the create
     */
    public long create ( final PtBuyerPartMstrBean value, final User user, final Connection con ) throws ItemAlreadyExistsException
    {
        long lRc = -1;
        StringBuffer sql = new StringBuffer ( );
        Statement stmt = null;
        ResultSet rs = null;

        try {
            // The same Statement runs both the insert and the sequence lookup, which keeps both on
            // one connection.
            stmt = con.createStatement ( );
            // Pre-create listeners run before buildInsertSql, which then overwrites the four audit
            // fields on the bean, so listener values for those fields are not kept.
            DaoEventRegistrar.firePreCreateEvent ( value, user, con );
            sql.append ( buildInsertSql ( value, user ) );
            stmt.executeUpdate ( sql.toString ( ) );
            sql.setLength ( 0 );

            // CURRVAL returns the value that NEXTVAL drew in this session's insert, so this query
            // must follow the insert on the same connection; in a session that has not yet used
            // NEXTVAL, Oracle rejects it.
            sql.append ( "select PT_BUYER_PART_MSTR_SEQ.CURRVAL from " + "DUAL"  );
            Debug.println ( Debug.SQL, sql.toString ( ) );

            rs =  stmt.executeQuery ( sql.toString ( ) );
            rs.next ( );
            // Column 1 is the only column selected. The new key is written back to the bean before
            // the post-create listeners run, so they see the new id.
            lRc=utility.getlong ( 1, rs );
            value.setPk ( lRc );
            DaoEventRegistrar.firePostCreateEvent ( value, user, con );
        }

        catch (  SQLException e ) {
            // Mapped like store, except that the exception carries code 122, the same code the
            // batch path uses.
            if ( getUniqueConstraintViolationCode ( ) ==e.getErrorCode ( ) )
                throw new ItemAlreadyExistsException ( 122 );
            Debug.println ( Debug.ERROR, "SQLException=" + e.getMessage ( ) + ". stmt=" + sql.toString ( ) );
            throw new SupplyWebSystemError ( 1000, e );
        }
        finally {
            if  ( stmt != null ) {
                utility.closeStatement ( stmt );
                stmt = null;
            }
        }
        return  lRc;
    }

    /**
     * Return the code used by the current database to indicate
     * that a uniqueness contraint was violated.
     *
     * @return int the error code that an uniquness constraint exception will be wrapped in
     */
    protected int getUniqueConstraintViolationCode ( )
    {
        // 1 is the number that getErrorCode reports for Oracle's ORA-00001 unique-constraint
        // violation.
        return 1;
    }

    /**
     * Builds the Insert statement for a bean.
     *
     * @param value PtBuyerPartMstrBean
     * @param user User
     * @return SQL Insert statement
     */
    protected String buildInsertSql ( final PtBuyerPartMstrBean value, final User user )
    {
        // The creation and update pairs both get the caller's contact key and the current date at
        // build time, so a newly built row starts with identical create and update audit values.
        value.setCreateUserId ( new Long ( user.getEzUserContactBean ( ).getPk ( ) ) );
        value.setCreateTs ( EzDate.getCurrentDate ( ) );
        value.setUpdateUserId ( new Long ( user.getEzUserContactBean ( ).getPk ( ) ) );
        value.setUpdateTs ( EzDate.getCurrentDate ( ) );
        StringBuffer sql = new StringBuffer ( "insert into " + "PT_BUYER_PART_MSTR"  + " (" );
        sql.append ( "PT_BUYER_PART_MSTR_ID" );
        sql.append ( "," );
        sql.append ( "EZ_BUYER_ID" );
        sql.append ( "," );
        sql.append ( "EZ_ORDER_MEASURE_TYPE_ID" );
        sql.append ( "," );
        sql.append ( "PT_COMMODITY_CODE_ID" );
        sql.append ( "," );
        sql.append ( "CREATE_USER_ID" );
        sql.append ( "," );
        sql.append ( "CREATE_TS" );
        sql.append ( "," );
        sql.append ( "UPDATE_USER_ID" );
        sql.append ( "," );
        sql.append ( "UPDATE_TS" );
        sql.append ( "," );
        sql.append ( "PRODUCTION_YN" );
        sql.append ( "," );
        sql.append ( "SAFETY_ITEM_YN" );
        sql.append ( "," );
        sql.append ( "BUYER_PART_NO_TX" );
        sql.append ( "," );
        sql.append ( "BAR_CODE_PART_NO_TX" );
        sql.append ( "," );
        sql.append ( "PART_DESCR_TX" );
        sql.append ( "," );
        sql.append ( "HAZ_MAT_TX" );
        sql.append ( "," );
        sql.append ( "LOT_CONTROLLED_YN" );
        sql.append ( "," );
        sql.append ( "WEIGHT_AM" );
        sql.append ( "," );
        sql.append ( "EZ_WEIGHT_TYPE_ID" );
        sql.append ( "," );
        sql.append ( "PT_BUYER_CONTAINER_ID" );
        sql.append ( "," );
        sql.append ( "UNITS_PER_CONTAINER" );
        sql.append ( "," );
        sql.append ( "OP_PART_YN" );
        sql.append ( ") values (" );
        // The key column takes the sequence's next value inside the statement, so any key already
        // on the bean is ignored; create reads the new key back with CURRVAL.
        sql.append ( "PT_BUYER_PART_MSTR"  + "_SEQ.NEXTVAL," );
        sql.append ( utility.formatSQLText ( value.getEzBuyerId ( ), true ) );
        sql.append ( utility.formatSQLText ( value.getEzOrderMeasureTypeId ( ), true ) );
        sql.append ( utility.formatSQLText ( value.getPtCommodityCodeId ( ), true ) );
        // The user key is appended raw for both user id columns, matching the Long just stored on
        // the bean.
        sql.append ( user.getEzUserContactBean ( ).getPk ( ) );
        sql.append ( "," );
        sql.append ( utility.formatSQLText ( value.getCreateTs ( ), false ) );
        sql.append ( "," );
        sql.append ( user.getEzUserContactBean ( ).getPk ( ) );
        sql.append ( "," );
        sql.append ( utility.formatSQLText ( value.getUpdateTs ( ), false ) );
        sql.append ( "," );
        sql.append ( utility.formatSQLText ( value.getProductionYn ( ), false ) );
        sql.append ( "," );
        sql.append ( utility.formatSQLText ( value.getSafetyItemYn ( ), false ) );
        sql.append ( "," );
        sql.append ( utility.formatSQLText ( value.getBuyerPartNoTx ( ), false ) );
        sql.append ( "," );
        sql.append ( utility.formatSQLText ( value.getBarCodePartNoTx ( ), false ) );
        sql.append ( "," );
        sql.append ( utility.formatSQLText ( value.getPartDescrTx ( ), false ) );
        sql.append ( "," );
        sql.append ( utility.formatSQLText ( value.getHazMatTx ( ), false ) );
        sql.append ( "," );
        sql.append ( utility.formatSQLText ( value.getLotControlledYn ( ), false ) );
        sql.append ( "," );
        sql.append ( utility.formatSQLText ( value.getWeightAm ( ), false ) );
        sql.append ( "," );
        sql.append ( utility.formatSQLText ( value.getEzWeightTypeId ( ), false ) );
        sql.append ( "," );
        sql.append ( utility.formatSQLText ( value.getPtBuyerContainerId ( ), false ) );
        sql.append ( "," );
        sql.append ( utility.formatSQLText ( value.getUnitsPerContainer ( ), false ) );
        sql.append ( "," );
        sql.append ( utility.formatSQLText ( value.getOpPartYn ( ), false ) );
        sql.append ( ")" );
        Debug.println ( Debug.SQL, sql.toString ( ) );
        return sql.toString ( );
    }

    /**
     * Builds the Insert statement for a bean.
     *
     * @param value PtBuyerPartMstrBean
     * @param user User
     * @return SQL Insert statement
     */
    protected String buildInsertChildOfSql ( final PtBuyerPartMstrBean value, final User user )
    {
        // Produces text identical to buildInsertSql, field for field, with the same audit-stamping
        // side effects on the bean.
        value.setCreateUserId ( new Long ( user.getEzUserContactBean ( ).getPk ( ) ) );
        value.setCreateTs ( EzDate.getCurrentDate ( ) );
        value.setUpdateUserId ( new Long ( user.getEzUserContactBean ( ).getPk ( ) ) );
        value.setUpdateTs ( EzDate.getCurrentDate ( ) );
        StringBuffer sql = new StringBuffer ( "insert into " + "PT_BUYER_PART_MSTR" + " (" );
        sql.append ( "PT_BUYER_PART_MSTR_ID" );
        sql.append ( "," );
        sql.append ( "EZ_BUYER_ID" );
        sql.append ( "," );
        sql.append ( "EZ_ORDER_MEASURE_TYPE_ID" );
        sql.append ( "," );
        sql.append ( "PT_COMMODITY_CODE_ID" );
        sql.append ( "," );
        sql.append ( "CREATE_USER_ID" );
        sql.append ( "," );
        sql.append ( "CREATE_TS" );
        sql.append ( "," );
        sql.append ( "UPDATE_USER_ID" );
        sql.append ( "," );
        sql.append ( "UPDATE_TS" );
        sql.append ( "," );
        sql.append ( "PRODUCTION_YN" );
        sql.append ( "," );
        sql.append ( "SAFETY_ITEM_YN" );
        sql.append ( "," );
        sql.append ( "BUYER_PART_NO_TX" );
        sql.append ( "," );
        sql.append ( "BAR_CODE_PART_NO_TX" );
        sql.append ( "," );
        sql.append ( "PART_DESCR_TX" );
        sql.append ( "," );
        sql.append ( "HAZ_MAT_TX" );
        sql.append ( "," );
        sql.append ( "LOT_CONTROLLED_YN" );
        sql.append ( "," );
        sql.append ( "WEIGHT_AM" );
        sql.append ( "," );
        sql.append ( "EZ_WEIGHT_TYPE_ID" );
        sql.append ( "," );
        sql.append ( "PT_BUYER_CONTAINER_ID" );
        sql.append ( "," );
        sql.append ( "UNITS_PER_CONTAINER" );
        sql.append ( "," );
        sql.append ( "OP_PART_YN" );
        sql.append ( ") values (" );
        // As in buildInsertSql, the primary key comes from the sequence's NEXTVAL rather than from
        // the bean.
        sql.append ( "PT_BUYER_PART_MSTR" + "_SEQ.NEXTVAL," );
        sql.append ( utility.formatSQLText ( value.getEzBuyerId ( ), true ) );
        sql.append ( utility.formatSQLText ( value.getEzOrderMeasureTypeId ( ), true ) );
        sql.append ( utility.formatSQLText ( value.getPtCommodityCodeId ( ), true ) );
        sql.append ( user.getEzUserContactBean ( ).getPk ( ) );
        sql.append ( "," );
        sql.append ( utility.formatSQLText ( value.getCreateTs ( ), false ) );
        sql.append ( "," );
        sql.append ( user.getEzUserContactBean ( ).getPk ( ) );
        sql.append ( "," );
        sql.append ( utility.formatSQLText ( value.getUpdateTs ( ), false ) );
        sql.append ( "," );
        sql.append ( utility.formatSQLText ( value.getProductionYn ( ), false ) );
        sql.append ( "," );
        sql.append ( utility.formatSQLText ( value.getSafetyItemYn ( ), false ) );
        sql.append ( "," );
        sql.append ( utility.formatSQLText ( value.getBuyerPartNoTx ( ), false ) );
        sql.append ( "," );
        sql.append ( utility.formatSQLText ( value.getBarCodePartNoTx ( ), false ) );
        sql.append ( "," );
        sql.append ( utility.formatSQLText ( value.getPartDescrTx ( ), false ) );
        sql.append ( "," );
        sql.append ( utility.formatSQLText ( value.getHazMatTx ( ), false ) );
        sql.append ( "," );
        sql.append ( utility.formatSQLText ( value.getLotControlledYn ( ), false ) );
        sql.append ( "," );
        sql.append ( utility.formatSQLText ( value.getWeightAm ( ), false ) );
        sql.append ( "," );
        sql.append ( utility.formatSQLText ( value.getEzWeightTypeId ( ), false ) );
        sql.append ( "," );
        sql.append ( utility.formatSQLText ( value.getPtBuyerContainerId ( ), false ) );
        sql.append ( "," );
        sql.append ( utility.formatSQLText ( value.getUnitsPerContainer ( ), false ) );
        sql.append ( "," );
        sql.append ( utility.formatSQLText ( value.getOpPartYn ( ), false ) );
        sql.append ( ")" );
        Debug.println ( Debug.SQL, sql.toString ( ) );
        return sql.toString ( );
    }

    /**
     * Used to build select statement.
     *
     * @return StringBuffer
     */
    protected StringBuffer selectFrom ( )
    {
        // Lists every column that the insert writes, in the same order.
        StringBuffer sfrom = new StringBuffer ( "select PT_BUYER_PART_MSTR_ID,EZ_BUYER_ID,EZ_ORDER_MEASURE_TYPE_ID,PT_COMMODITY_CODE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,PRODUCTION_YN,SAFETY_ITEM_YN,BUYER_PART_NO_TX,BAR_CODE_PART_NO_TX,PART_DESCR_TX,HAZ_MAT_TX,LOT_CONTROLLED_YN,WEIGHT_AM,EZ_WEIGHT_TYPE_ID,PT_BUYER_CONTAINER_ID,UNITS_PER_CONTAINER,OP_PART_YN" );
        sfrom.append ( " from " + "PT_BUYER_PART_MSTR" );
        // The lock strategy text is appended directly after the table name, so any non-empty
        // clause it returns needs its own leading space to keep the SQL well formed.
        sfrom.append ( getLockStrategy ( ) );
        return sfrom;
    }

    /**
     * Used to build count select statement.
     *
     * @return StringBuffer
     */
    protected StringBuffer selectCount ( )
    {
        // count('1') counts every row, as count(*) would; no filter is added here.
        StringBuffer sfrom = new StringBuffer ( "select count('1') from " );
        // The trailing space lets callers append a where clause straight onto the returned buffer.
        sfrom.append ( "PT_BUYER_PART_MSTR" + " " );
        return sfrom;
    }
}
