/*
 * Writes and reads rows of the EZ_BUYER_SUPPLIER table on SQL Server by building literal SQL text
 * from a bean and running it through plain JDBC statements. The create and store methods each fire
 * a pre event through DaoEventRegistrar, build the statement with buildInsertSql or
 * buildUpdateSql, run it, and fire the post event only on success. Both builders stamp the acting
 * user's contact key and the current date onto the bean before formatting it. In create and store,
 * a SQLException whose error code matches either code getter becomes ItemAlreadyExistsException,
 * and any other becomes SupplyWebSystemError 1000. selectFrom and selectCount supply select
 * prefixes, and executeBatch runs a prepared batch, logging the failing statement from
 * _alBatchSqlStrings.
 */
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
 * 
 * Data Access Object (DAO) for table: EZ_BUYER_SUPPLIER
 */
public class EzBuyerSupplierDaoSqlServer extends EzBuyerSupplierDaoCustomImpl {
    /**
     * Constructor 
     * 
     * @param user
     */
    EzBuyerSupplierDaoSqlServer(User user) {
        // The statement helpers used below come from the utility field, which is not declared in
        // this class.
        super(user);
    }

    /**
	 * customized for SQLServer  - needs to throw ItemAlreadyExistsException in 
     * the event of a SQLServer trigger violation
	 */
	public boolean store(EzBuyerSupplierBean value, User user, Connection con)  throws StaleDataError, ItemAlreadyExistsException {
	    // Declared outside the try so the catch block can log the exact text that failed.
	    StringBuffer sql = new StringBuffer();
	    Statement stmt = null;
	    try {	
	        // The pre-update event fires before buildUpdateSql runs, so listeners see the bean
	        // before its update user id and timestamp are overwritten.
	        DaoEventRegistrar.firePreUpdateEvent(value, user, con);
		    sql.append(buildUpdateSql(value, user));
		    Debug.println(Debug.SQL, sql.toString());
			stmt = con.createStatement();
			// Any row count other than one, for example 0 when no row has the bean's id, returns
			// false, and the post-update event is not fired.
			if (stmt.executeUpdate(sql.toString()) != 1) {
			    return false;
			} else {
				DaoEventRegistrar.firePostUpdateEvent(value, user, con);
			    return true;
			}
	    } catch (SQLException ex) {
		    // For example, an error code equal to getUniqueConstraintViolationCode() (2601)
		    // becomes ItemAlreadyExistsException; any other code is logged with the statement text
		    // and wrapped as error 1000.
		    if (getUniqueConstraintViolationCode() == ex.getErrorCode()
				|| getUniqueConstraintViolationCodeSQLServerTrigger() == ex.getErrorCode() ) {
			    throw new ItemAlreadyExistsException();
		    } else {
		        Debug.println(Debug.ERROR, "SQLException=" + ex.getMessage() + ". stmt=" + sql.toString());
		        // SupplyWebSystemError is not in the throws clause, so it propagates to the caller
		        // unchecked.
		        throw new SupplyWebSystemError(1000, ex);
		    }
	    } finally {
		    // Runs on every path, including the early false return and both throws, so the
		    // statement is always released.
		    if (stmt != null) utility.closeStatement(stmt);
	    }
	}

	
	/**
	 * Builds the SQL Server UPDATE statement, with the WHERE clause
	 * on the primary key placed within the statement.
	 */
	protected String buildUpdateSql(EzBuyerSupplierBean value, User user) {
	    // Mutates the caller's bean, so after the call it holds the update user id and timestamp
	    // that were written to the row.
	    value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
	    value.setUpdateTs(EzDate.getCurrentDate());

	    StringBuffer sql = new StringBuffer("update EZ_BUYER_SUPPLIER set ");
    // The first three values are formatted with the flag set to true and get no comma appended
    // here, while each later value is followed by an explicit comma.
    sql.append("EZ_BUYER_ID="); sql.append(utility.formatSQLText(value.getEzBuyerId(), true));
    sql.append("EZ_SUPPLIER_ID="); sql.append(utility.formatSQLText(value.getEzSupplierId(), true));
    sql.append("EZ_RECORD_STATUS_ID="); sql.append(utility.formatSQLText(value.getEzRecordStatusId(), true));
    sql.append("UPDATE_TS="); sql.append(utility.formatSQLText(value.getUpdateTs(), false));sql.append(",");
    sql.append("UPDATE_USER_ID="); sql.append(utility.formatSQLText(value.getUpdateUserId(), false));sql.append(",");
    // CREATE_TS and CREATE_USER_ID are rewritten from the bean's own values, so an update keeps
    // whatever creation data the bean carries.
    sql.append("CREATE_TS="); sql.append(utility.formatSQLText(value.getCreateTs(), false));sql.append(",");
    sql.append("CREATE_USER_ID="); sql.append(utility.formatSQLText(value.getCreateUserId(), false));sql.append(",");
    sql.append("REGISTRATION_COMPLETE_YN="); sql.append(utility.formatSQLText(value.getRegistrationCompleteYn(), false));sql.append(",");
    sql.append("PO_AUTO_ACCEPT_YN="); sql.append(utility.formatSQLText(value.getPoAutoAcceptYn(), false));sql.append(",");
    sql.append("VAN_USER_YN="); sql.append(utility.formatSQLText(value.getVanUserYn(), false));sql.append(",");
    sql.append("BUYER_SUPPLIER_NM="); sql.append(utility.formatSQLText(value.getBuyerSupplierNm(), false));sql.append(",");
    sql.append("EX_SUPPLIER_ID_TX="); sql.append(utility.formatSQLText(value.getExSupplierIdTx(), false));sql.append(",");
    sql.append("REGISTRATION_ID_TX="); sql.append(utility.formatSQLText(value.getRegistrationIdTx(), false));sql.append(",");
    sql.append("REGISTRATION_KEY_TX="); sql.append(utility.formatSQLText(value.getRegistrationKeyTx(), false));sql.append(",");
    sql.append("LAST_SUPPLIER_LOGON_TS="); sql.append(utility.formatSQLText(value.getLastSupplierLogonTs(), false));sql.append(",");
    sql.append("LOCK_USER_ID="); sql.append(utility.formatSQLText(value.getLockUserId(), false));sql.append(",");
    sql.append("OUTSIDE_PROCESSING_YN="); sql.append(utility.formatSQLText(value.getOutsideProcessingYn(), false));sql.append(",");
    // The last value gets no comma, so the assignment list ends directly before " where ".
    sql.append("PPO_AUTO_ACCEPT_YN="); sql.append(utility.formatSQLText(value.getPpoAutoAcceptYn(), false));
	    sql.append(" where ");
        sql.append("EZ_BUYER_SUPPLIER_ID=");
        // The primary key is appended as-is, not through formatSQLText, so the where clause
        // compares EZ_BUYER_SUPPLIER_ID with the bean's raw id value.
        sql.append(value.getEzBuyerSupplierId());

        Debug.println(Debug.SQL, sql.toString());
	    return sql.toString();
	}
	
	
	/**
     * Runs the batch; any BatchUpdateException is logged with the failing
     * statement and rethrown as a SupplyWebSystemError.
     */
    protected void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException {
        // Submit a batch of update commands for execution 
        try {
            // Each element of numUpdates is the row count of one batched statement, so its length
            // is the number of statements run.
            int[] numUpdates=stmt.executeBatch();
            Debug.println(Debug.INFO, "Batch Execute processed " + numUpdates.length + " statements");
        } catch (BatchUpdateException e) {
            // Handle the errors 
            int[] processed = e.getUpdateCounts(); 
            // When the driver stops at the first error, getUpdateCounts holds one entry per
            // statement that completed before it, so its length is the failing statement's index.
            // For example, two counts log _alBatchSqlStrings.get(2), the third statement.
            Debug.println(Debug.ERROR, "batch failed on statement: " + _alBatchSqlStrings.get(processed.length)); 
            Debug.println(Debug.ERROR, "BatchUpdateException while running batch on EZ_BUYER_SUPPLIER: " + e.getMessage());
            // The BatchUpdateException is wrapped, so callers never see it as a SQLException.
            throw new SupplyWebSystemError(1000, e);
        }
    }


    /**
     * customized to handle SQLServer specific error codes  
     */
    public long create(EzBuyerSupplierBean value, User user, Connection con)
            throws ItemAlreadyExistsException {
        // Every catch branch throws, so the method returns only after the generated key has
        // replaced this initial value.
        long lRc = -1;
        StringBuffer sql = new StringBuffer();
        Statement stmt = null;
        try {
            // The statement is opened before the pre-create event, so the finally block closes it
            // even if the event or the insert fails.
            stmt = con.createStatement();

            DaoEventRegistrar.firePreCreateEvent(value, user, con);

            sql.append(buildInsertSql(value, user));
            // The insert names no EZ_BUYER_SUPPLIER_ID column, so the key is produced by the
            // database and requested back with RETURN_GENERATED_KEYS.
            stmt.executeUpdate(sql.toString(), Statement.RETURN_GENERATED_KEYS);

            ResultSet rs = stmt.getGeneratedKeys();
            rs.next();
            // Reads column 1 of the first generated-key row as a long. It is stored on the bean
            // before the post-create event, so listeners see the new key.
            lRc = utility.getlong(1,rs);

            value.setPk(lRc);

            DaoEventRegistrar.firePostCreateEvent(value, user, con);
        } catch (SQLException ex) {
            if (getUniqueConstraintViolationCode() == ex.getErrorCode() 
    		    || getUniqueConstraintViolationCodeSQLServerTrigger() == ex.getErrorCode() ) {
                // Matches the same two codes as store, but this exception is built with 122, while
                // store uses the no-argument constructor.
                throw new ItemAlreadyExistsException(122);
            } else {
                Debug.println(Debug.ERROR, "SQLException=" + ex.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, ex);
            }
        } finally {
            if (stmt != null)
                utility.closeStatement(stmt);
        }
        return lRc;
    }
 
   
    /**
     * SQL Server unique constraint violation code 
     * 
     * @return the SQL Server unique constraint violation code
     */
    protected int getUniqueConstraintViolationCode() {
        // Compared against SQLException.getErrorCode() in both store and create, so a subclass
        // override changes which failures count as duplicates.
        return 2601;
    }
    
    
    /**
     * SQL Server unique constraint violation Trigger code 
     * 
     * @return the SQL Server unique constraint violation Trigger code
     */
    protected int getUniqueConstraintViolationCodeSQLServerTrigger() {
        // Checked alongside 2601 in store and create; either match produces
        // ItemAlreadyExistsException.
        return 50000;
    }
    
    
    /**
     * Builds the SQL Server INSERT statement; the create and update
     * timestamps and user ids are set on the bean first.
     */
    protected String buildInsertSql( EzBuyerSupplierBean value, User user) {    
        // A new row records the acting user as both creator and updater, with the current date for
        // both timestamps.
        value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setCreateTs(EzDate.getCurrentDate());

        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());

        StringBuffer insert = new StringBuffer("insert into EZ_BUYER_SUPPLIER (");
	    // These eighteen names must stay in the same order as the values appended after "values
	    // (", since the two lists are matched by position.
	    insert.append("EZ_BUYER_ID,");     
	    insert.append("EZ_SUPPLIER_ID,");     
	    insert.append("EZ_RECORD_STATUS_ID,");     
	    insert.append("UPDATE_TS,");     
	    insert.append("UPDATE_USER_ID,");     
	    insert.append("CREATE_TS,");     
	    insert.append("CREATE_USER_ID,");     
	    insert.append("REGISTRATION_COMPLETE_YN,");     
	    insert.append("PO_AUTO_ACCEPT_YN,");     
	    insert.append("VAN_USER_YN,");     
	    insert.append("BUYER_SUPPLIER_NM,");     
	    insert.append("EX_SUPPLIER_ID_TX,");     
	    insert.append("REGISTRATION_ID_TX,");     
	    insert.append("REGISTRATION_KEY_TX,");     
	    insert.append("LAST_SUPPLIER_LOGON_TS,");     
	    insert.append("LOCK_USER_ID,");     
	    insert.append("OUTSIDE_PROCESSING_YN,");     
	    insert.append("PPO_AUTO_ACCEPT_YN");     
	    insert.append(") values (");
	    insert.append(utility.formatSQLText(value.getEzBuyerId(), true));     
	    insert.append(utility.formatSQLText(value.getEzSupplierId(), true));     
	    insert.append(utility.formatSQLText(value.getEzRecordStatusId(), true));     
	    insert.append(utility.formatSQLText(value.getUpdateTs(), false)).append(",");     
	    // The user's contact key is appended directly, not the bean's createUserId or
	    // updateUserId, though both were set from the same key above; the number goes in unquoted.
	    insert.append(user.getEzUserContactBean().getPk()).append(","); // just use raw userId No ""     
	    insert.append(utility.formatSQLText(value.getCreateTs(), false)).append(",");     
	    insert.append(user.getEzUserContactBean().getPk()).append(","); // just use raw userId No ""     
	    insert.append(utility.formatSQLText(value.getRegistrationCompleteYn(), false)).append(",");     
	    insert.append(utility.formatSQLText(value.getPoAutoAcceptYn(), false)).append(",");     
	    insert.append(utility.formatSQLText(value.getVanUserYn(), false)).append(",");     
	    insert.append(utility.formatSQLText(value.getBuyerSupplierNm(), false)).append(",");     
	    insert.append(utility.formatSQLText(value.getExSupplierIdTx(), false)).append(",");     
	    insert.append(utility.formatSQLText(value.getRegistrationIdTx(), false)).append(",");     
	    insert.append(utility.formatSQLText(value.getRegistrationKeyTx(), false)).append(",");     
	    insert.append(utility.formatSQLText(value.getLastSupplierLogonTs(), false)).append(",");     
	    insert.append(utility.formatSQLText(value.getLockUserId(), false)).append(",");     
	    insert.append(utility.formatSQLText(value.getOutsideProcessingYn(), false)).append(",");     
	    // No trailing comma on the last value, so the closing parenthesis follows directly.
	    insert.append(utility.formatSQLText(value.getPpoAutoAcceptYn(), false));	    
	    insert.append(")");

	    Debug.println(Debug.SQL, insert.toString());
	    
	    return insert.toString();
	}
	
	
   /**
    * Builds the SQL Server INSERT statement for a child record; the create
    * and update timestamps and user ids are set on the bean first.
    */
   protected String buildInsertChildOfSql( EzBuyerSupplierBean value, User user) {
       // Produces the same statement text as buildInsertSql and stamps the bean in the same way.
       value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
       value.setCreateTs(EzDate.getCurrentDate());

       value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
       value.setUpdateTs(EzDate.getCurrentDate());

       StringBuffer insert = new StringBuffer("insert into EZ_BUYER_SUPPLIER (");     
	    insert.append("EZ_BUYER_ID,");     
	    insert.append("EZ_SUPPLIER_ID,");     
	    insert.append("EZ_RECORD_STATUS_ID,");     
	    insert.append("UPDATE_TS,");     
	    insert.append("UPDATE_USER_ID,");     
	    insert.append("CREATE_TS,");     
	    insert.append("CREATE_USER_ID,");     
	    insert.append("REGISTRATION_COMPLETE_YN,");     
	    insert.append("PO_AUTO_ACCEPT_YN,");     
	    insert.append("VAN_USER_YN,");     
	    insert.append("BUYER_SUPPLIER_NM,");     
	    insert.append("EX_SUPPLIER_ID_TX,");     
	    insert.append("REGISTRATION_ID_TX,");     
	    insert.append("REGISTRATION_KEY_TX,");     
	    insert.append("LAST_SUPPLIER_LOGON_TS,");     
	    insert.append("LOCK_USER_ID,");     
	    insert.append("OUTSIDE_PROCESSING_YN,");     
	    insert.append("PPO_AUTO_ACCEPT_YN");
      
       insert.append(") values (");     
       insert.append(utility.formatSQLText(value.getEzBuyerId(), true));     
       insert.append(utility.formatSQLText(value.getEzSupplierId(), true));     
       insert.append(utility.formatSQLText(value.getEzRecordStatusId(), true));     
       insert.append(utility.formatSQLText(value.getUpdateTs(), false)).append(",");     
       // As in buildInsertSql, the raw contact key goes in unquoted for both user id columns.
       insert.append(user.getEzUserContactBean().getPk()).append(","); // just use raw userId No ""     
       insert.append(utility.formatSQLText(value.getCreateTs(), false)).append(",");     
       insert.append(user.getEzUserContactBean().getPk()).append(","); // just use raw userId No ""     
       insert.append(utility.formatSQLText(value.getRegistrationCompleteYn(), false)).append(",");     
       insert.append(utility.formatSQLText(value.getPoAutoAcceptYn(), false)).append(",");     
       insert.append(utility.formatSQLText(value.getVanUserYn(), false)).append(",");     
       insert.append(utility.formatSQLText(value.getBuyerSupplierNm(), false)).append(",");     
       insert.append(utility.formatSQLText(value.getExSupplierIdTx(), false)).append(",");     
       insert.append(utility.formatSQLText(value.getRegistrationIdTx(), false)).append(",");     
       insert.append(utility.formatSQLText(value.getRegistrationKeyTx(), false)).append(",");     
       insert.append(utility.formatSQLText(value.getLastSupplierLogonTs(), false)).append(",");     
       insert.append(utility.formatSQLText(value.getLockUserId(), false)).append(",");     
       insert.append(utility.formatSQLText(value.getOutsideProcessingYn(), false)).append(",");     
       insert.append(utility.formatSQLText(value.getPpoAutoAcceptYn(), false));
       
       insert.append(")");

	    Debug.println(Debug.SQL, insert.toString());
	    
       return insert.toString();
   }

   
   /**
    * No lock clause is added to selects for SQL Server.
     */
    public String getLockStrategy() {
        // The two spaces appended after the table name in selectFrom keep any following clause
        // separated from it.
        return "  ";
    }


    /**
     * Starts a select of nineteen columns: the primary key first, then the eighteen columns in the
     * insert and update order. The table name and getLockStrategy's text follow, and the result is
     * a StringBuffer a caller can extend.
     */
    protected StringBuffer selectFrom() {
        StringBuffer sfrom = new StringBuffer("select ");
        sfrom.append("EZ_BUYER_SUPPLIER_ID");sfrom.append(",");
        sfrom.append("EZ_BUYER_ID");sfrom.append(",");
        sfrom.append("EZ_SUPPLIER_ID");sfrom.append(",");
        sfrom.append("EZ_RECORD_STATUS_ID");sfrom.append(",");
        sfrom.append("UPDATE_TS");sfrom.append(",");
        sfrom.append("UPDATE_USER_ID");sfrom.append(",");
        sfrom.append("CREATE_TS");sfrom.append(",");
        sfrom.append("CREATE_USER_ID");sfrom.append(",");
        sfrom.append("REGISTRATION_COMPLETE_YN");sfrom.append(",");
        sfrom.append("PO_AUTO_ACCEPT_YN");sfrom.append(",");
        sfrom.append("VAN_USER_YN");sfrom.append(",");
        sfrom.append("BUYER_SUPPLIER_NM");sfrom.append(",");
        sfrom.append("EX_SUPPLIER_ID_TX");sfrom.append(",");
        sfrom.append("REGISTRATION_ID_TX");sfrom.append(",");
        sfrom.append("REGISTRATION_KEY_TX");sfrom.append(",");
        sfrom.append("LAST_SUPPLIER_LOGON_TS");sfrom.append(",");
        sfrom.append("LOCK_USER_ID");sfrom.append(",");
        sfrom.append("OUTSIDE_PROCESSING_YN");sfrom.append(",");
        sfrom.append("PPO_AUTO_ACCEPT_YN");
        sfrom.append(" from EZ_BUYER_SUPPLIER");
        // A subclass override of getLockStrategy changes every select prefix built here.
        sfrom.append(getLockStrategy());
        return sfrom;
    }


    protected StringBuffer selectCount() {
        // count('1') counts every row because the literal is never null. The trailing space after
        // the table name separates any text appended later.
        StringBuffer sfrom = new StringBuffer("select count('1') from ");
        sfrom.append(" EZ_BUYER_SUPPLIER ");
        return sfrom;
    }
}
