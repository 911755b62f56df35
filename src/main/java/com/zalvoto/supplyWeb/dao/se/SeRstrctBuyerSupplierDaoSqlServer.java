package com.zalvoto.supplyWeb.dao.se;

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
 * SQL Server variant of the SE_RSTRCT_BUYER_SUPPLIER DAO; statements are built as literal SQL text
 * and run through a plain Statement.
 */
public class SeRstrctBuyerSupplierDaoSqlServer extends SeRstrctBuyerSupplierDaoImpl {

    public SeRstrctBuyerSupplierDaoSqlServer() {
    }


    /** Impacts a update on the specified SE_RSTRCT_BUYER_SUPPLIER.
     ** @param value Is the SeRstrctBuyerSupplierBean to update.
     **/
    public boolean store(SeRstrctBuyerSupplierBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException {
        StringBuffer sql = new StringBuffer();
        Statement stmt = null;

        try {

            /* Fire the pre-update event. */
            DaoEventRegistrar.firePreUpdateEvent(value, user, con);

            sql.append(buildUpdateSql(value, user));
            Debug.println(Debug.SQL, sql.toString());

            stmt = con.createStatement();

            // Success means exactly one row changed; zero rows, or more than one, falls through to
            // return false without firing the post-update event.
            if( stmt.executeUpdate(sql.toString()) == 1 ) {

                /* Fire the post-update event. */
                DaoEventRegistrar.firePostUpdateEvent(value, user, con);

                return true; // successful update
            }
        } catch (SQLException e) {
            // Both the unique index code and the trigger-raised code map to
            // ItemAlreadyExistsException; any other SQL error becomes a SupplyWebSystemError.
            if (getUniqueConstraintViolationCode() == e.getErrorCode()
                    || getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode()) {
                // Duplicate object found (based on unique constraint)
                throw new ItemAlreadyExistsException();
            }
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
            throw new SupplyWebSystemError(1000, e);
        } finally {
            // The statement is closed on every path, including the exception paths.
            if( stmt != null )
                utility.closeStatement(stmt);
        }
        return false; // failure on update.
    }

    /** Builds the update sql string for the SeRstrctBuyerSupplierBean and
     ** User objects passed in. Internal use only.
     **/
    @Override
    protected String buildUpdateSql(SeRstrctBuyerSupplierBean value, User user) {

        // Reset update related fields...
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        // Update user and timestamp are written back onto the bean before the SQL is built, so the
        // caller's bean carries them even if the update then fails.
        value.setUpdateTs(EzDate.getCurrentDate());

        StringBuffer sql = new StringBuffer("update SE_RSTRCT_BUYER_SUPPLIER set ");

        sql.append("EZ_BUYER_SUPPLIER_ID=");
        // The true flag passed to formatSQLText for these two columns, and the absence of a comma
        // after them, mean the helper itself appends the separating comma.
        sql.append(utility.formatSQLText(value.getEzBuyerSupplierId(), true));
        sql.append("SE_RSTRCT_GRP_ID=");
        sql.append(utility.formatSQLText(value.getSeRstrctGrpId(), true));
        sql.append("CREATE_USER_ID=");
        // Create columns are rewritten from the bean's current values, so a bean without them
        // loaded would overwrite the stored create data.
        sql.append(utility.formatSQLText(value.getCreateUserId(), false));
        sql.append(",");
        sql.append("CREATE_TS=");
        sql.append(utility.formatSQLText(value.getCreateTs(), false));
        sql.append(",");
        sql.append("UPDATE_USER_ID=");
        sql.append(utility.formatSQLText(value.getUpdateUserId(), false));
        sql.append(",");
        sql.append("UPDATE_TS=");
        sql.append(utility.formatSQLText(value.getUpdateTs(), false));
        sql.append(" where ");
        sql.append("SE_RSTRCT_BUYER_SUPPLIER_ID=");
        // The key is appended raw as a number; the WHERE clause matches one row only if the bean
        // holds its loaded primary key.
        sql.append(value.getSeRstrctBuyerSupplierId());


        Debug.println(Debug.SQL, sql.toString());

        return sql.toString();
    }


/** Batch Update processing of multiple SE_RSTRCT_BUYER_SUPPLIER rows.  Internal use only **/
    protected void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException {

        try {
            int[] size = stmt.executeBatch();
            Debug.println(Debug.INFO, "Batch Execute processed "+size.length+" statements");

        } catch (BatchUpdateException e ) {
            int[] processed = e.getUpdateCounts();
            // The first EXECUTE_FAILED count, or else the number of update counts, gives the index of
            // the failing statement in _alBatchSqlStrings, e.g. 3 counts points at entry 3, the fourth statement.
            int failed = processed.length;
            for (int i = 0; i < processed.length; i++) {
                if (processed[i] == Statement.EXECUTE_FAILED) {
                    failed = i;
                    break;
                }
            }
            Debug.println(Debug.ERROR, "batch failed on statement: "+ _alBatchSqlStrings.get(failed));

           
            Debug.println(Debug.ERROR, "BatchUpdateException while running batch on SE_RSTRCT_BUYER_SUPPLIER: " + e.getMessage());
            throw new SupplyWebSystemError(1000, e);
        }
    }



    /** Impacts an insertion of the specified SE_RSTRCT_BUYER_SUPPLIER and
     ** returns the assigned primary key.
     ** @param value Is the SeRstrctBuyerSupplierBean to create.
     **/
    public long create(SeRstrctBuyerSupplierBean value, User user, Connection con) throws ItemAlreadyExistsException {

        // Returned unchanged as -1 only if an exception escapes before the key is read; SQL errors
        // are always rethrown, so a normal return carries the generated key.
        long lRc = -1;

        StringBuffer sql = new StringBuffer();
        Statement stmt = null;

        try {
            // The statement is created before the pre-create event, so it is open while the
            // listeners run and is closed in finally whatever they do.
            stmt = con.createStatement();

            /* Fire the pre-create event. */
            DaoEventRegistrar.firePreCreateEvent(value, user, con);

            sql.append(buildInsertSql(value, user));
            // The key generated for the identity column comes back through getGeneratedKeys; the
            // first column of the first row is taken as the new primary key.
            stmt.executeUpdate(sql.toString(), Statement.RETURN_GENERATED_KEYS);
            ResultSet rs = stmt.getGeneratedKeys();
            rs.next();
            lRc = utility.getlong(1,rs);

            /* Set the primary key on this instance */
            value.setPk(lRc);

            /* Fire the post-create event. */
            DaoEventRegistrar.firePostCreateEvent(value, user, con);

        } catch (SQLException e) {
            if (getUniqueConstraintViolationCode() == e.getErrorCode()
                    || getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode()) {
                // Duplicate object found (based on unique constraint)
                throw new ItemAlreadyExistsException(122);
            }
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
            throw new SupplyWebSystemError(1000, e);
        } finally {
            if (stmt != null)
                utility.closeStatement(stmt);
        }
        return lRc;
    }

    /** Gets the errorcode for a unique constraint violation. **/    
    protected int getUniqueConstraintViolationCode() {

        /* For MS SQL Server. */
        return 2601;
    }

    /** Gets the errorcode for a unique constraint violation (using an SQL Server trigger). **/
    protected int getUniqueConstraintViolationCodeSQLServerTrigger() {

        /* For MS SQL Server (put in with a trigger). */
        return 50000;
    }

    /** Builds the create sql string for the SeRstrctBuyerSupplierBean and
     ** User objects passed in. Internal use only.
     **/
    @Override
    protected String buildInsertSql(SeRstrctBuyerSupplierBean value, User user) {

        // Reset create related fields...
        value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
        // Create and update stamps are set to the same user and to separate calls of the current
        // date, so the two timestamps may differ slightly.
        value.setCreateTs(EzDate.getCurrentDate());

        // Reset update related fields...
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());

        StringBuffer sql = new StringBuffer("insert into SE_RSTRCT_BUYER_SUPPLIER (EZ_BUYER_SUPPLIER_ID,SE_RSTRCT_GRP_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS) values (");

        sql.append(utility.formatSQLText(value.getEzBuyerSupplierId(),true));
        sql.append(utility.formatSQLText(value.getSeRstrctGrpId(),true));            
        // The user ids are appended straight from the contact bean rather than through the bean
        // getters; both hold the same value set just above.
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");
        sql.append(utility.formatSQLText(value.getCreateTs(),false));
        sql.append(",");
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");
        sql.append(utility.formatSQLText(value.getUpdateTs(),false));
        sql.append(")");


        Debug.println(Debug.SQL, sql.toString());

        return sql.toString();
    }


   /** Builds the child of SQL string for the SeRstrctBuyerSupplierBean and User
     * objects passed in.
     * Internal use only. **/
    @Override
    protected String buildInsertChildOfSql(SeRstrctBuyerSupplierBean value, User user) {

        // Reset create related fields...
        value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setCreateTs(EzDate.getCurrentDate());

        // Reset update related fields...
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());

        // Builds the same statement as buildInsertSql; any column change has to be made in both
        // methods.
        StringBuffer sql = new StringBuffer("insert into SE_RSTRCT_BUYER_SUPPLIER (EZ_BUYER_SUPPLIER_ID,SE_RSTRCT_GRP_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS) values (");

        sql.append(utility.formatSQLText(value.getEzBuyerSupplierId(),true));
        sql.append(utility.formatSQLText(value.getSeRstrctGrpId(),true));            
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");
        sql.append(utility.formatSQLText(value.getCreateTs(),false));
        sql.append(",");
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");
        sql.append(utility.formatSQLText(value.getUpdateTs(),false));
        sql.append(")");


        Debug.println(Debug.SQL, sql.toString());

        return sql.toString();
    }



    public String getLockStrategy(){
        // Whitespace only, so selectFrom adds no table hint; it also separates the table name from
        // any clause appended later.
        return "  ";
    }

    protected StringBuffer selectFrom() {
        StringBuffer sfrom = new StringBuffer("select SE_RSTRCT_BUYER_SUPPLIER_ID,EZ_BUYER_SUPPLIER_ID,SE_RSTRCT_GRP_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS");
        sfrom.append(" from SE_RSTRCT_BUYER_SUPPLIER");
        sfrom.append(getLockStrategy());
        return sfrom;
    }
    
    protected StringBuffer selectCount(){
        // Counts every row of the table; any where clause is appended by the caller after the
        // trailing space.
        StringBuffer sfrom = new StringBuffer("select count('1') from ");
        sfrom.append(" SE_RSTRCT_BUYER_SUPPLIER ");
        return sfrom;
    }
}
