/*
 * Writes SC_MASTER_MIX rows to SQL Server by building plain SQL text from an ScMasterMixBean and
 * running it on a Connection the caller supplies. The create and store methods each fire a
 * pre-event through DaoEventRegistrar, build their statement, run it, and fire the post-event only
 * when the write succeeds. Building a statement also stamps the bean's audit user and timestamp
 * fields. A duplicate-key failure, recognised by SQL Server error number 2601 or 50000, becomes
 * ItemAlreadyExistsException. Any other SQLException is logged with the SQL text and rethrown as
 * SupplyWebSystemError code 1000; selectFrom and selectCount supply query openings on the same
 * table.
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
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

public class ScMasterMixDaoSqlServer extends ScMasterMixDaoCustomImpl {

    /**
    * Update Database from bean
    */
    public boolean store(ScMasterMixBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException {
        // Declared outside the try so the catch block can log the statement text that failed.
        StringBuffer sql = new StringBuffer();
        Statement stmt = null;
        try{

            // The pre-update event runs before the SQL is built, so any change a listener makes to
            // the bean appears in the statement.
            DaoEventRegistrar.firePreUpdateEvent(value, user, con);
            sql.append(buildUpdateSql(value, user));
            Debug.println(Debug.SQL, sql.toString());
            stmt = con.createStatement();

            //execute SQL statement
            if (stmt.executeUpdate(sql.toString())==1){
                // The post-update event fires only when exactly one row changed. Zero rows, such
                // as when no row has this SC_MASTER_MIX_ID, returns false with no event and no
                // exception.
                DaoEventRegistrar.firePostUpdateEvent(value, user, con);
                return true;
            }else
                return false;

        }  catch (SQLException e) {
            // SQL Server reports 2601 for a duplicate key in a unique index and 50000 for an error
            // raised without its own number, such as one raised from a trigger; both are treated
            // as a duplicate item.
            if ( (getUniqueConstraintViolationCode() == e.getErrorCode()) || (getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode()) ){
                throw new ItemAlreadyExistsException();
            } else {
                // The full SQL text goes into the error log before the exception is wrapped,
                // because the wrapper carries only code 1000 and the cause.
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()+ ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000,e);
            }

        } finally {
            // The null check covers failures before createStatement, such as an exception from the
            // pre-update event or from building the SQL.
            if (stmt != null)
                utility.closeStatement(stmt);
        }


    }

    /**
    * Build and return Update/Store SQL statement
    */
    protected String buildUpdateSql(ScMasterMixBean value, User user){
        //populate update fields
               value.setUpdateUserId( new Long( user.getEzUserContactBean().getPk()));
               // The audit fields are set on the bean itself, so the bean keeps the new user id
               // and timestamp even if the update later fails or matches no row.
               value.setUpdateTs(EzDate.getCurrentDate());


        //construct SQL

        StringBuffer sql = new StringBuffer("update SC_MASTER_MIX set ");

        sql.append("BC_LABEL_DATA_ID=");
        sql.append(utility.formatSQLText(value.getBcLabelDataId(), true));
        sql.append("CREATE_USER_ID=");
        // CREATE_USER_ID and CREATE_TS are written from whatever the bean holds, so a bean without
        // its original create values overwrites them in the row.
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
        sql.append(",");
        sql.append("SERIAL_NO_TX=");
        sql.append(utility.formatSQLText(value.getSerialNoTx(), false));

        sql.append(" where ");

        sql.append("SC_MASTER_MIX_ID=");
        // The key is appended as a raw number, so the statement targets only the row with this id.
        sql.append(value.getScMasterMixId());

        Debug.println(Debug.SQL, sql.toString());
        return sql.toString();
    }

    protected void executeBatch(Connection con, Statement stmt)  throws ItemAlreadyExistsException, SQLException{
        // processed holds one update count per statement that the batch ran.
        try{    int processed[]= stmt.executeBatch();
            Debug.println(Debug.INFO,"Batch Execute processed "+ processed.length + " statements");
        }catch (BatchUpdateException e){
        int processed[]= e.getUpdateCounts();
        // The number of update counts returned before the failure is used as an index into
        // _alBatchSqlStrings to name the failing statement. For example, 3 counts point to the
        // fourth string.
        Debug.println(Debug.ERROR,"batch failed on statement: "+ _alBatchSqlStrings.get(processed.length));
        Debug.println(Debug.ERROR,"BatchUpdateException while running batch on SC_MASTER_MIX: " + e.getMessage());
            throw new SupplyWebSystemError(1000,e);
        }
    }

    /**
    * Write to Database from bean
    * Postcondition: value bean will be updated to refelect any values added during insert
    */
    public long create(ScMasterMixBean value, User user, Connection con) throws ItemAlreadyExistsException         {
        // Stays -1 only if an exception leaves this method; a successful insert always replaces it
        // with the generated key.
        long lRc=-1;
        StringBuffer sql = new StringBuffer();
        Statement stmt = null;

        try{
            // Unlike store, the statement is created before the pre-create event fires.
            stmt = con.createStatement();
            DaoEventRegistrar.firePreCreateEvent(value, user, con);
            sql.append(buildInsertSql(value, user));
            // SC_MASTER_MIX_ID is absent from the insert column list, so the database assigns it,
            // and RETURN_GENERATED_KEYS asks the driver to hand that value back.
            stmt.executeUpdate(sql.toString(), Statement.RETURN_GENERATED_KEYS);
            ResultSet rs = stmt.getGeneratedKeys();
            // A single-row insert yields one key row. Its first column is read as a long and set
            // on the bean before the post-create event, so listeners see the new id.
            rs.next();
            lRc = utility.getlong(1, rs);
            value.setPk(lRc);
            DaoEventRegistrar.firePostCreateEvent(value, user, con);


        } catch (SQLException e) {
            if ( (getUniqueConstraintViolationCode() == e.getErrorCode()) || (getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode()) ){
                // This exception carries code 122, unlike the argument-less one thrown by store.
                throw new ItemAlreadyExistsException(122);
            } else {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()+ ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000,e);
            }

        } finally {
            if (stmt != null)
                utility.closeStatement(stmt);
        }


        return lRc;
    }

    /**
    * Unique Key Violation Code
    */
    protected int getUniqueConstraintViolationCode() {
        // 2601 is SQL Server's error number for a duplicate key in a unique index.
        return 2601;
    }
    /**
     * 50000 is the number SQL Server assigns to an error raised without a specific number.
     */
    protected int getUniqueConstraintViolationCodeSQLServerTrigger() {
        return 50000;
    }
    /**
    * Build and return Insert SQL statement
    */
    protected String buildInsertSql(ScMasterMixBean value, User user){
        //populate Create and update fields
                value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
                // Both the create and update audit fields get the same user id and the current
                // date before the SQL is built.
                value.setCreateTs(EzDate.getCurrentDate());

                value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
                value.setUpdateTs(EzDate.getCurrentDate());


        //construct SQL
        StringBuffer sql = new StringBuffer("insert into SC_MASTER_MIX (");

        sql.append("BC_LABEL_DATA_ID,");
        sql.append("CREATE_USER_ID,");
        sql.append("CREATE_TS,");
        sql.append("UPDATE_USER_ID,");
        sql.append("UPDATE_TS,");
        sql.append("SERIAL_NO_TX");


        sql.append(") values (");
        // format SQL data
        sql.append(utility.formatSQLText(value.getBcLabelDataId(), true));

        // The user's key is appended directly instead of the bean's CREATE_USER_ID. It is the same
        // number that was just stamped on the bean.
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");
        sql.append(utility.formatSQLText(value.getCreateTs(), false));
        sql.append(",");
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");
        sql.append(utility.formatSQLText(value.getUpdateTs(), false));

        sql.append(",");
        sql.append(utility.formatSQLText(value.getSerialNoTx(), false));
        sql.append(")");
        Debug.println(Debug.SQL, sql.toString());
        return sql.toString();
    }

    /**
     * Build and return insert into a child sql statement
     * @param value
     * @param user
     * @return String
     */
    protected String buildInsertChildOfSql(ScMasterMixBean value, User user){
        //populate Create and update fields
        value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
        // The statement text, column for column, and the audit stamping on the bean are the same
        // as in buildInsertSql.
        value.setCreateTs(EzDate.getCurrentDate());

        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());


        //construct SQL
        StringBuffer sql = new StringBuffer("insert into SC_MASTER_MIX (");

        sql.append("BC_LABEL_DATA_ID,");
        sql.append("CREATE_USER_ID,");
        sql.append("CREATE_TS,");
        sql.append("UPDATE_USER_ID,");
        sql.append("UPDATE_TS,");
        sql.append("SERIAL_NO_TX");


        sql.append(") values (");
        // format SQL data
        sql.append(utility.formatSQLText(value.getBcLabelDataId(), true));

        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");
        sql.append(utility.formatSQLText(value.getCreateTs(), false));
        sql.append(",");
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");
        sql.append(utility.formatSQLText(value.getUpdateTs(), false));

        sql.append(",");
        sql.append(utility.formatSQLText(value.getSerialNoTx(), false));
        sql.append(")");
        Debug.println(Debug.SQL, sql.toString());
        return sql.toString();
    }

    public String getLockStrategy(){
        // The two spaces land right after the table name in selectFrom, keeping it apart from
        // whatever text follows.
        return "  ";
    }
    protected StringBuffer selectFrom() {
        StringBuffer sfrom = new StringBuffer ("select ");
                // The key column comes first, followed by the six columns in the same order as the
                // insert list.
                sfrom.append("SC_MASTER_MIX_ID,");
        sfrom.append("BC_LABEL_DATA_ID,");
        sfrom.append("CREATE_USER_ID,");
        sfrom.append("CREATE_TS,");
        sfrom.append("UPDATE_USER_ID,");
        sfrom.append("UPDATE_TS,");
        sfrom.append("SERIAL_NO_TX");
        sfrom.append(" from SC_MASTER_MIX");
        // The buffer is returned unfinished, so callers can append conditions after the table name
        // and lock string.
        sfrom.append(getLockStrategy());
        return sfrom;
    }

    protected StringBuffer selectCount() {
        // count('1') counts every row. The trailing space after the table name lets callers append
        // a clause directly.
        StringBuffer sfrom = new StringBuffer ("select count('1') from ");
        return sfrom.append(" SC_MASTER_MIX ");
    }

}
