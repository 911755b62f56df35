package com.zalvoto.supplyWeb.dao.gw;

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

public class GwHostDocFmtDaoOracle extends GwHostDocFmtDaoImpl {

    public boolean store(GwHostDocFmtBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException {

        StringBuffer sql = new StringBuffer();
        Statement stmt = null;

        try {
            DaoEventRegistrar.firePreUpdateEvent(value, user, con);

            sql.append(buildUpdateSql(value, user));
            
            Debug.println(Debug.SQL, sql.toString());

            stmt = con.createStatement();

            if (1 == stmt.executeUpdate(sql.toString())) {
                DaoEventRegistrar.firePostUpdateEvent(value, user, con);
            } else {
                // a single record update should ALWAYS update only one record
                return( false );
            }

        } catch (SQLException e) {
            // check for a unique constraint violation from the update
            if (getUniqueConstraintViolationCode() == e.getErrorCode() ) {
                throw new ItemAlreadyExistsException();
            }
            
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
            throw new SupplyWebSystemError(1000, e);

        } finally {
            
            if (null != stmt) {
                utility.closeStatement(stmt);
            }
        }

        return( true );

    }   // End of store method    


    /** This method returns the SQL needed to modify a single record.
     * @param value GwHostDocFmtBean   Object that we will write to the db.
     * @param user User                Has information about who is calling this method (for auditing)
     * @return String                  SQL statement used to update a single record
     */
    protected String buildUpdateSql(GwHostDocFmtBean value, User user) {
        
         // update the updateUserId and updateTs, 1st
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());

        // build the update statement
        StringBuffer sql = new StringBuffer("update GW_HOST_DOC_FMT set ");

 sql.append("GW_DOC_FMT_ID="); sql.append(utility.formatSQLText(value.getGwDocFmtId(), true));sql.append("GW_HOST_PROFILE_ID="); sql.append(utility.formatSQLText(value.getGwHostProfileId(), true));sql.append("CREATE_USER_ID="); sql.append(utility.formatSQLText(value.getCreateUserId(), false)); sql.append(","); sql.append("CREATE_TS="); sql.append(utility.formatSQLText(value.getCreateTs(), false)); sql.append(","); sql.append("UPDATE_USER_ID="); sql.append(utility.formatSQLText(value.getUpdateUserId(), false)); sql.append(","); sql.append("UPDATE_TS="); sql.append(utility.formatSQLText(value.getUpdateTs(), false)); sql.append(","); sql.append("AUTO_EXPORT_YN="); sql.append(utility.formatSQLText(value.getAutoExportYn(), false));
 sql.append(" where ");
        sql.append("GW_HOST_DOC_FMT_ID="); sql.append(value.getGwHostDocFmtId());        
        Debug.println(Debug.SQL, sql.toString());

        return( sql.toString() );

    }   // End of buildUpdateSql method


    /** This method executes the batch of queries.
     * @param con  database connection to use.
     * @param stmt batch statement to use to execute batch.
     * @throws SQLException  a SQLException has occured.
     * @throws ItemAlreadyExistsException  a unique constraint was violated.
     */
    protected void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException {

        try {

            // execute the batch
            int[] size = stmt.executeBatch();
            Debug.println(Debug.INFO, "Batch Execute processed " + size.length + " statements");

        } catch (BatchUpdateException e) {
 
            // determine which sql failed
            int[] processed = e.getUpdateCounts();
            Debug.println(Debug.ERROR, "batch failed on statement: " + _alBatchSqlStrings.get(processed.length));

            // check for a unique constraint violation from the insert
            if ( -1 < e.getMessage().indexOf("ORA-00001") ) {
                throw new ItemAlreadyExistsException(122);
            }

            Debug.println(Debug.ERROR, "BatchUpdateException while running batch on GW_HOST_DOC_FMT: " + e.getMessage());
            throw new SupplyWebSystemError(1000, e);

        }

    }   // End of executeBatch (protected) method


    /** This method inserts a new record to the GW_HOST_DOC_FMT table and sets the primary key of the bean
     * from the sequence.
     * @return long    the primary key of the inserted record
     */
    public long create(GwHostDocFmtBean value, User user, Connection con) throws ItemAlreadyExistsException {

        long lRc = -1;
        StringBuffer sql = new StringBuffer();
        Statement stmt = null;
        ResultSet rs = null;

        try {
            
            stmt = con.createStatement();

            DaoEventRegistrar.firePreCreateEvent(value, user, con);

            // generate the insert statement
            sql.append(buildInsertSql(value, user));
            stmt.executeUpdate(sql.toString());

            // fetch the primary key
            sql.setLength(0);
            sql.append("select ").append("GW_HOST_DOC_FMT_SEQ").append(".CURRVAL from DUAL");
            Debug.println(Debug.SQL, sql.toString());

            rs = stmt.executeQuery(sql.toString());
            rs.next();
            lRc = utility.getlong(1, rs);
            value.setPk(lRc);

            // notify post insert registrars
            DaoEventRegistrar.firePostCreateEvent(value, user, con);


        } catch (SQLException e) {
            // check for a unique constraint violation from the insert
            if (getUniqueConstraintViolationCode() == e.getErrorCode()) {
                throw new ItemAlreadyExistsException(122);
            }
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
            throw new SupplyWebSystemError(1000, e);
        } finally {
            if (null != stmt) {
                utility.closeStatement(stmt);
            }
        }

        return (lRc);

    }   // End of create method

    /** This method returns the error code that indicates a unique constraint violation.
     * @return int  the value for this dao.
     */
    protected int getUniqueConstraintViolationCode() {
        return 1;
    }


    /** This method overides the selected Insert Create Sql generated by the code generator.  We do
        not need the ID/PK columns in the SQL to be generated.  The value will come from it's sequence.
     * @param value Oracle Bean to create.
     * @param user User account for changes.
     * @return Return Sql for creating the GW_HOST_DOC_FMT record.
     */
    protected String buildInsertSql(GwHostDocFmtBean value, User user) {

         // 1ST, Update createUserId and createTs
        value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setCreateTs(EzDate.getCurrentDate());

        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());

        // Do Sql for inserting the record.
        StringBuffer sql = new StringBuffer("insert into GW_HOST_DOC_FMT (GW_HOST_DOC_FMT_ID,GW_DOC_FMT_ID,GW_HOST_PROFILE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,AUTO_EXPORT_YN) ");
        sql.append("values (");
        sql.append("GW_HOST_DOC_FMT_SEQ");
        sql.append(".NEXTVAL");
        sql.append(",");
 sql.append(utility.formatSQLText(value.getGwDocFmtId(), true));sql.append(utility.formatSQLText(value.getGwHostProfileId(), true));sql.append(user.getEzUserContactBean().getPk()); sql.append(","); sql.append(utility.formatSQLText(value.getCreateTs(), false)); sql.append(","); sql.append(user.getEzUserContactBean().getPk()); sql.append(","); sql.append(utility.formatSQLText(value.getUpdateTs(), false)); sql.append(","); sql.append(utility.formatSQLText(value.getAutoExportYn(), false)); sql.append(")");
        Debug.println(Debug.SQL, sql.toString());

        return( sql.toString() );

    }   // End of buildInsertSql method


    /** This method overides the selected Insert ChildOf Sql generated by the code generator.  We do
        not need the ID/PK columns in the SQL to be generated.  The value will come from it's sequence.
     * @param value Oracle Bean to create.
     * @param user User account for changes.
     * @return Return Sql for creating the GW_HOST_DOC_FMT record.
     */
    protected String buildInsertChildOfSql(GwHostDocFmtBean value, User user) {

         // 1ST, Update createUserId and createTs
        value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setCreateTs(EzDate.getCurrentDate());

        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());

        // Do Sql for inserting the record.
        StringBuffer sql = new StringBuffer("insert into GW_HOST_DOC_FMT (GW_HOST_DOC_FMT_ID,GW_DOC_FMT_ID,GW_HOST_PROFILE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,AUTO_EXPORT_YN) ");
        sql.append("values (");
        sql.append("GW_HOST_DOC_FMT_SEQ");
        sql.append(".NEXTVAL");
        sql.append(",");
 sql.append(utility.formatSQLText(value.getGwDocFmtId(), true));sql.append(utility.formatSQLText(value.getGwHostProfileId(), true));sql.append(user.getEzUserContactBean().getPk()); sql.append(","); sql.append(utility.formatSQLText(value.getCreateTs(), false)); sql.append(","); sql.append(user.getEzUserContactBean().getPk()); sql.append(","); sql.append(utility.formatSQLText(value.getUpdateTs(), false)); sql.append(","); sql.append(utility.formatSQLText(value.getAutoExportYn(), false)); sql.append(")");
        Debug.println(Debug.SQL, sql.toString());

        return( sql.toString() );

    }   // End of buildInsertChildOfSql method


    // generate a SELECT statement based on the columns in an resultSet for this class
    protected StringBuffer selectFrom() {
        StringBuffer sfrom = new StringBuffer("select GW_HOST_DOC_FMT_ID,GW_DOC_FMT_ID,GW_HOST_PROFILE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,AUTO_EXPORT_YN");
        sfrom.append(" from GW_HOST_DOC_FMT");
        sfrom.append(getLockStrategy());

        return( sfrom );

    }   // End of selectFrom method


    /** This method generates the SQL query statement to count all rows in a table.
     * @return StringBuffer  SELECT COUNT SQL statement
     */
    protected StringBuffer selectCount() {
        StringBuffer sfrom = new StringBuffer("select count('1') from ");
        return( sfrom.append("GW_HOST_DOC_FMT ") );        

    }   // End of selectCount method


}   // End of GwHostDocFmtDaoOracle class
