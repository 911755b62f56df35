package com.zalvoto.supplyWeb.dao.ez;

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
 * An image of the table: EZ SUPPLIER. This class is used to create/retrieve/update a row in the EZ_SUPPLIER table.
 */
public class EzSupplierDaoOracle extends EzSupplierDaoImpl {

    /**
     * Store the object in the database using the data. 
     * @param value EzSupplierBean used to update row in the database.
     * @param user the current user
     * @param con JDBC Connection
     * @return true = the object was updated, false something when wrong in the update statement.
     * @exception StaleDataError indicates the object has changed in the database from what we originally read.
     * @exception ItemAlreadyExistsException indicates this object already exists in the database.
     */
    public boolean store(EzSupplierBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException {
        StringBuffer sql = new StringBuffer();
        Statement stmt = null;
        int rc = 0;

        try {
            DaoEventRegistrar.firePreUpdateEvent(value, user, con);
            sql.append(buildUpdateSql(value, user));
            Debug.println(Debug.SQL, sql.toString());
            stmt = con.createStatement();
            rc = stmt.executeUpdate(sql.toString());
            if (rc == 1) {
                DaoEventRegistrar.firePostUpdateEvent(value, user, con);
                return true;
            } else {
                return false;
            }
        } catch (SQLException se) {
            int iErrCode = se.getErrorCode();
            if (getUniqueConstraintViolationCode() == iErrCode) {
                throw new ItemAlreadyExistsException();
            }
            Debug.println(Debug.ERROR, "SQLException=" + se.getMessage() + ". stmt=" + sql.toString());
            throw new SupplyWebSystemError(1000, se);
        } finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
    }

    /**
     * Build the SQL update statement that applies to this object. 
     *
     * @param value EzSupplierBean object used to update the database.
     * @param user the current user 
     * @return the update statement.
     */
    protected String buildUpdateSql(EzSupplierBean value, User user) {
        // update the object with the audit data
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());

        String tablename = "EZ_SUPPLIER";
        StringBuffer sql = new StringBuffer();
        sql.append("update "); sql.append(tablename); sql.append(" set ");
        sql.append("EZ_ADDRESS_ID="); sql.append(utility.formatSQLText(value.getEzAddressId(), true));
        sql.append("CREATE_USER_ID="); sql.append(utility.formatSQLText(value.getCreateUserId(), false)); sql.append(",");
        sql.append("CREATE_TS="); sql.append(utility.formatSQLText(value.getCreateTs(), false)); sql.append(",");
        sql.append("UPDATE_USER_ID="); sql.append(utility.formatSQLText(value.getUpdateUserId(), false)); sql.append(",");
        sql.append("UPDATE_TS="); sql.append(utility.formatSQLText(value.getUpdateTs(), false)); sql.append(",");
        sql.append("EX_DUNS_NO_TX="); sql.append(utility.formatSQLText(value.getExDunsNoTx(), false)); sql.append(",");
        sql.append("SUPPLIER_NM="); sql.append(utility.formatSQLText(value.getSupplierNm(), false)); sql.append(",");
        sql.append("RECONCILE_YN="); sql.append(utility.formatSQLText(value.getReconcileYn(), false));

        sql.append(" where ");

        sql.append("EZ_SUPPLIER_ID="); sql.append(value.getEzSupplierId());
        Debug.println(Debug.SQL, sql.toString());
        return sql.toString();
    }


    /**
     * Executes a JDBC Statement batch statement. This code handles batch update errors.
     * <p>
     * If the batch fails, the record that failed will be mapped (using <code>_alBatchSqlStrings</code>). 
     * @param con the JDBC Connection object.
     * @param stmt the JDBC Statement object.
     * @throws ItemAlreadyExistsException Indicates a record in the batch already exists.
     */
    protected void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException {
        try {
            int[] irc = stmt.executeBatch();
            Debug.println(Debug.INFO, "Batch Execute processed " + irc.length + " statements");
        } catch (BatchUpdateException buex) {
            // the batch stopped processing at the count index.
            int[] processed = buex.getUpdateCounts();
            Debug.println(Debug.ERROR, "batch failed on statement: " +  _alBatchSqlStrings.get(processed.length));
            if (buex.getMessage().indexOf("ORA-00001") > -1) {
                throw new ItemAlreadyExistsException(122);
            } else {
                Debug.println(Debug.ERROR, "BatchUpdateException while running batch on EZ_SUPPLIER: " + buex.getMessage());
                throw new SupplyWebSystemError(1000, buex);
            }
        }
    }


    /**
     * Create the object in the database using the data. Assign the PK id to the EzSupplierBean.
     * 
     * @param value EzSupplierBean object used to insert into the database.
     * @param user the current user 
     * @param con JDBC Connection
     * @return id assigned to this object.
     * @exception ItemAlreadyExistsException indicates this object already exists in the database.
     */
    public long create(EzSupplierBean value, User user, Connection con) throws ItemAlreadyExistsException {
        long lRc = -1;
        StringBuffer sql = new StringBuffer();
        Statement stmt = null;
        ResultSet rs = null;

        try {
            stmt = con.createStatement();
            // fire the pre create event
            DaoEventRegistrar.firePreCreateEvent(value, user, con);

            sql.append(buildInsertSql(value, user));
            stmt.executeUpdate(sql.toString());
            sql.setLength(0);
            sql.append("select EZ_SUPPLIER_SEQ.CURRVAL from DUAL");
            Debug.println(Debug.SQL, sql.toString());
            rs = stmt.executeQuery(sql.toString());
            rs.next();
            lRc = utility.getlong(1, rs);
            value.setPk(lRc);
            
        // fire the post create event
        DaoEventRegistrar.firePostCreateEvent(value, user, con);

        } catch (SQLException se) {
            int iErrCode = se.getErrorCode();
            if (getUniqueConstraintViolationCode() == iErrCode) {
                throw new ItemAlreadyExistsException(122);
            }
            Debug.println(Debug.ERROR, "SQLException=" + se.getMessage() + ". stmt=" + sql.toString());
            throw new SupplyWebSystemError(1000, se);
        } finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
        return lRc;
    }

    /* (non-Javadoc)
     * @see com.zalvoto.supplyWeb.dao.ez.EzSupplierDaoImpl#getUniqueConstraintViolationCode()
     */
    protected int getUniqueConstraintViolationCode() {
        return 1;
    }

    /* (non-Javadoc)
     * @see com.zalvoto.supplyWeb.dao.ez.EzSupplierDaoImpl#buildInsertSql()
     */
    protected String buildInsertSql(EzSupplierBean value, User user) {
        //set the audit items
        value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setCreateTs(EzDate.getCurrentDate());
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());
            
        StringBuffer sql = new StringBuffer("insert into EZ_SUPPLIER (EZ_SUPPLIER_ID,EZ_ADDRESS_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,EX_DUNS_NO_TX,SUPPLIER_NM,RECONCILE_YN) values (EZ_SUPPLIER_SEQ.NEXTVAL,");
        sql.append(utility.formatSQLText(value.getEzAddressId(), true));
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(","); sql.append(utility.formatSQLText(value.getCreateTs(), false)); sql.append(",");
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(","); sql.append(utility.formatSQLText(value.getUpdateTs(), false)); sql.append(",");
        sql.append(utility.formatSQLText(value.getExDunsNoTx(), false)); sql.append(",");
        sql.append(utility.formatSQLText(value.getSupplierNm(), false)); sql.append(",");
        sql.append(utility.formatSQLText(value.getReconcileYn(), false));
        sql.append(")");
        Debug.println(Debug.SQL, sql.toString());
        
        return sql.toString();
    }

    /**
     * Generates the SQL to insert a "dependent" bean. This method <i>sets
     * the user and the timestamp</i> attributes and build the SQL to insert the record.
     * 
     * @param value EzSupplierBean object used to insert into the database.
     * @param user the current user 
     * @return the "insert into ..." sql statement.
     */
    protected String buildInsertChildOfSql(EzSupplierBean value, User user) {
        //set the audit items
        value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setCreateTs(EzDate.getCurrentDate());
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());
            
        StringBuffer sql = new StringBuffer("insert into EZ_SUPPLIER (EZ_SUPPLIER_ID,EZ_ADDRESS_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,EX_DUNS_NO_TX,SUPPLIER_NM,RECONCILE_YN) values (EZ_SUPPLIER_SEQ.NEXTVAL,");
        sql.append(utility.formatSQLText(value.getEzAddressId(), true));
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(","); sql.append(utility.formatSQLText(value.getCreateTs(), false)); sql.append(",");
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(","); sql.append(utility.formatSQLText(value.getUpdateTs(), false)); sql.append(",");
        sql.append(utility.formatSQLText(value.getExDunsNoTx(), false)); sql.append(",");
        sql.append(utility.formatSQLText(value.getSupplierNm(), false)); sql.append(",");
        sql.append(utility.formatSQLText(value.getReconcileYn(), false));
        sql.append(")");
        Debug.println(Debug.SQL, sql.toString());
        
        return sql.toString();
    }
    
    /**
     * Build the "SELECT xxx FROM ..." statement.
     * @return String buffer containing the SQL statement
     */
    protected StringBuffer selectFrom() {
        StringBuffer sfrom = new StringBuffer("select EZ_SUPPLIER_ID,EZ_ADDRESS_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,EX_DUNS_NO_TX,SUPPLIER_NM,RECONCILE_YN");
        sfrom.append(" from EZ_SUPPLIER");
        sfrom.append(getLockStrategy());
        return sfrom;
    }
    
    /**
     * Build the "SELECT COUNT(*) FROM ..." statement.
     * @return String buffer containing the SQL statement
     */
    protected StringBuffer selectCount() {
        StringBuffer sfrom = new StringBuffer("select count('1') from ");
        sfrom.append("EZ_SUPPLIER ");
        return sfrom;
    }
    
    
}
