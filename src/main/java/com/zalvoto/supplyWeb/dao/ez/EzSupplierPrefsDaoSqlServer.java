/*
 * Reads and writes EZ_SUPPLIER_PREFS rows on SQL Server by building literal SQL text from an
 * EzSupplierPrefsBean and running it through plain JDBC Statements. store and create place their
 * statement between the DaoEventRegistrar pre- and post-events, and the build methods they call
 * stamp the audit columns onto the bean first. A SQLException whose error code matches either
 * duplicate-row code becomes ItemAlreadyExistsException; any other one is logged and wrapped in
 * SupplyWebSystemError 1000. selectFrom and selectCount supply the column list and table prefix
 * for queries, with getLockStrategy placed after the table name.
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
 * Supplies the SQL Server specific statement text, error codes and key retrieval; utility and
 * _alBatchSqlStrings are not declared here, so they come from EzSupplierPrefsDaoImpl.
 */
public class EzSupplierPrefsDaoSqlServer extends EzSupplierPrefsDaoImpl {

 /**
     * store the data to the database
     */
	 public boolean store(EzSupplierPrefsBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException{
		// sql is declared outside the try so the catch block can log the statement that failed; it
		// is still empty when the failure comes from the pre-update event.
		StringBuffer sql = new StringBuffer();
        Statement stmt = null;
        try {
            /*
             * executes pre-update event
             * data is passed as a parameter
             */
            DaoEventRegistrar.firePreUpdateEvent(value, user, con);
             // buildUpdateSql sets the bean's UpdateUserId and UpdateTs, so the bean keeps the new
             // audit values even if the update then fails; it also logs the SQL, so the next line
             // logs it a second time.
             sql.append(buildUpdateSql(value, user));
            Debug.println(Debug.SQL, sql.toString());
            stmt = con.createStatement();            
            // Success means exactly one row changed: when no row has the bean's
            // EZ_SUPPLIER_PREFS_ID the method returns false, as it does for any count above one,
            // and in both cases the post-update event is not fired.
            if(stmt.executeUpdate( sql.toString() ) == 1){
                /*
                 * executes post-update event
                 * data is passed as a parameter
                 */
                DaoEventRegistrar.firePostUpdateEvent(value, user, con);
                //OK
                    return true;
            }
            else{
                //no single row was updated
                return false;
            }
        } 
        catch (SQLException e) {
      // A duplicate can come back under either code, the constraint's own or the trigger's, so
      // both are checked; any other code is logged with the statement text and rethrown as
      // SupplyWebSystemError 1000.
      if (getUniqueConstraintViolationCode() == e.getErrorCode() || 
                    getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode()) {
                throw new ItemAlreadyExistsException();
            } else {
	            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
       	        throw new SupplyWebSystemError(1000, e);
            }
        }
        finally {
            // The null check covers a failure before createStatement ran, such as an exception
            // from the pre-update event; otherwise the statement is closed on success, on a false
            // return and on an exception alike.
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
	}    
    
    /**
     * prepare a string containing sql to run to update a record passed as a parameter
     */
	protected String buildUpdateSql(EzSupplierPrefsBean value, User user) {
		
		// The audit fields are written onto the caller's bean before the SQL is built, so
		// UPDATE_USER_ID and UPDATE_TS come from the acting user's contact key and the current
		// date, while CREATE_USER_ID and CREATE_TS are written back as the bean holds them.
		value.setUpdateUserId(new Long( user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());
		
		StringBuffer sql = new StringBuffer("update EZ_SUPPLIER_PREFS set ");
		
		sql.append("EZ_SUPPLIER_ID=");
		sql.append(utility.formatSQLText(value.getEzSupplierId(), true));
 
		sql.append("CREATE_USER_ID=");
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
 
		sql.append("LAST_SHIPPER_NO=");
		sql.append(utility.formatSQLText(value.getLastShipperNo(), false));
		sql.append(",");
 
		sql.append("PSSWD_EXP_DAYS_NO=");
		sql.append(utility.formatSQLText(value.getPsswdExpDaysNo(), false));
		sql.append(",");
 
		sql.append("LAST_INVOICE_NO=");
		sql.append(utility.formatSQLText(value.getLastInvoiceNo(), false));
		
		sql.append(" where ");
		
		/*
		 * primary key fields
		 */		
		sql.append("EZ_SUPPLIER_PREFS_ID=");
		// The key is appended raw rather than through formatSQLText: for an EzSupplierPrefsId of
		// 42 the statement ends with " where EZ_SUPPLIER_PREFS_ID=42".
		sql.append(value.getEzSupplierPrefsId());

		
        Debug.println(Debug.SQL, sql.toString());

        return sql.toString();
		
	}

    /**
     * Runs the statements already queued on stmt as one batch and logs how many update counts came
     * back.
     */
    protected void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException {
                
        try {
            int size[] = stmt.executeBatch();
            Debug.println(Debug.INFO, "Batch Execute processed " + size.length + " statements");

        }
        catch (BatchUpdateException e) {
            // The length of the update-counts array is used as a position in _alBatchSqlStrings to
            // log the failing statement: with two counts returned, the string at index 2, the
            // third one queued, is logged.
            int processed[] = e.getUpdateCounts();
            Debug.println(Debug.ERROR, "batch failed on statement: " + _alBatchSqlStrings.get(processed.length));
            Debug.println(Debug.ERROR, "BatchUpdateException while running batch on EZ_SUPPLIER_PREFS: " + e.getMessage());
            // Only BatchUpdateException is caught here; any other SQLException from executeBatch
            // reaches the caller as declared.
            throw new SupplyWebSystemError(1000,e);            
        }

    }
    
    
    /**
     * insert a record into the database
     */
     public long create(EzSupplierPrefsBean value, User user, Connection con) 
		throws ItemAlreadyExistsException{
			// Every SQLException path below throws, so a normal return hands back the value read
			// from the generated keys in place of this -1.
			long lRc = -1; 
            StringBuffer sql = new StringBuffer();
            Statement stmt = null;
            try {
                // Unlike store, the statement is created before the pre-create event fires, so the
                // finally block closes it even when that event fails.
                stmt = con.createStatement();
                /*
                 * executes pre-create event
                 * data is passed as a parameter
                 */
                DaoEventRegistrar.firePreCreateEvent(value, user, con);
                // The INSERT leaves out EZ_SUPPLIER_PREFS_ID, so the database assigns the key and
                // it is read back through the generated keys below.
                sql.append(buildInsertSql(value, user));

                stmt.executeUpdate(sql.toString(), Statement.RETURN_GENERATED_KEYS);            
                
                ResultSet rs = stmt.getGeneratedKeys();
                rs.next();
                // The key is read from column 1 of the first generated-keys row and set on the
                // bean with setPk before the post-create event fires, so listeners and the caller
                // both see it.
                lRc = utility.getlong(1, rs);
                /*
                 * prepare the data item for return to the caller
                 */
                value.setPk(lRc);
                /*
                 * executes post-create event
                 * data is passed as a parameter
                 */
                DaoEventRegistrar.firePostCreateEvent(value, user, con);
            } 
            catch (SQLException e) {
               // The same two codes as in store are treated as duplicates, but here the exception
               // is built with 122 where store uses the no-argument form.
               if (getUniqueConstraintViolationCode() == e.getErrorCode() ||
                       getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode()) {
                    throw new ItemAlreadyExistsException(122);
                }
                else {                
        	        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                	throw new SupplyWebSystemError(1000, e);
                }
            }
            finally {
                if (stmt != null) {
                    utility.closeStatement(stmt);
                }
            }
            return lRc;
		} 
	
	/**
     * returns the SQL error code/value to search for in case of duplicate row errors
     */	
    protected int getUniqueConstraintViolationCode() {
        // Compared with SQLException.getErrorCode() in store and create; a subclass can override
        // it to match a different code.
        return 2601;
    }
	
    /**
     * returns the SQL error code/value to search for in case of duplicate row errors (when thrown by sql server trigger)
     */    
    protected int getUniqueConstraintViolationCodeSQLServerTrigger() {
        // A second code taken as a duplicate-row error by store and create, for errors raised by a
        // trigger rather than by the constraint itself.
        return 50000;
    }

	
    /**
     * prepare a string containing sql to run to insert a new record passed as a parameter (plain insert)
     */
	protected String buildInsertSql(EzSupplierPrefsBean value, User user) {
		
	    // Create and update audit fields both get the acting user's contact key and the current
	    // date, each date from its own EzDate.getCurrentDate() call.
	    value.setCreateUserId(new Long( user.getEzUserContactBean().getPk()));
        value.setCreateTs(EzDate.getCurrentDate());
        value.setUpdateUserId(new Long( user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());

		// The column order here has to match the order in which values are appended below.
		StringBuffer sql = new StringBuffer("insert into EZ_SUPPLIER_PREFS (" 			
			+ "EZ_SUPPLIER_ID," 					
			+ "CREATE_USER_ID," 					
			+ "CREATE_TS," 					
			+ "UPDATE_USER_ID," 					
			+ "UPDATE_TS," 					
			+ "LAST_SHIPPER_NO," 					
			+ "PSSWD_EXP_DAYS_NO," 					
			+ "LAST_INVOICE_NO) values (");

			sql.append(utility.formatSQLText(value.getEzSupplierId(), true));
			// The user ids are appended straight from the user's contact key, the same value just
			// set on the bean, rather than through formatSQLText.
			sql.append(user.getEzUserContactBean().getPk()); 
			sql.append(","); 
			sql.append(utility.formatSQLText(value.getCreateTs(), false)); 
			sql.append(","); 
			sql.append(user.getEzUserContactBean().getPk()); 
			sql.append(","); 
			sql.append(utility.formatSQLText(value.getUpdateTs(), false)); 
			sql.append(","); 
			sql.append(utility.formatSQLText(value.getLastShipperNo(), false)); 
			sql.append(","); 
			sql.append(utility.formatSQLText(value.getPsswdExpDaysNo(), false)); 
			sql.append(","); 
			sql.append(utility.formatSQLText(value.getLastInvoiceNo(), false)); 
					
		sql.append(")");																				

        Debug.println(Debug.SQL,sql.toString());
		
		return sql.toString();
	}		
	
	/**
     * prepare a string containing sql to run to insert a new record passed as a parameter (child-of insert)
     */
	protected String buildInsertChildOfSql(EzSupplierPrefsBean value, User user) {
		
	    // Builds the same statement as buildInsertSql, with the same audit stamping, so a change
	    // to the column list has to be made in both.
	    value.setCreateUserId(new Long( user.getEzUserContactBean().getPk()));
        value.setCreateTs(EzDate.getCurrentDate());
        value.setUpdateUserId(new Long( user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());

		StringBuffer sql = new StringBuffer("insert into EZ_SUPPLIER_PREFS (" 
			+ "EZ_SUPPLIER_ID," 					
			+ "CREATE_USER_ID," 					
			+ "CREATE_TS," 					
			+ "UPDATE_USER_ID," 					
			+ "UPDATE_TS," 					
			+ "LAST_SHIPPER_NO," 					
			+ "PSSWD_EXP_DAYS_NO," 					
			+ "LAST_INVOICE_NO) values (");

			sql.append(utility.formatSQLText(value.getEzSupplierId(), true));
			sql.append(user.getEzUserContactBean().getPk()); 
			sql.append(","); 
			sql.append(utility.formatSQLText(value.getCreateTs(), false)); 
			sql.append(","); 
			sql.append(user.getEzUserContactBean().getPk()); 
			sql.append(","); 
			sql.append(utility.formatSQLText(value.getUpdateTs(), false)); 
			sql.append(","); 
			sql.append(utility.formatSQLText(value.getLastShipperNo(), false)); 
			sql.append(","); 
			sql.append(utility.formatSQLText(value.getPsswdExpDaysNo(), false)); 
			sql.append(","); 
			sql.append(utility.formatSQLText(value.getLastInvoiceNo(), false)); 
		
		sql.append(")");

		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}	

	/**
	 * selectFrom appends this text right after EZ_SUPPLIER_PREFS, so whatever is returned here
	 * lands between the table name and anything a caller adds next.
	 */
	public String getLockStrategy(){
		return "  ";
	}
	
	/**
	 * generate the select ... from string for this table
	 */
	protected StringBuffer selectFrom(){

		// EZ_SUPPLIER_PREFS_ID comes first, followed by the other columns in the order the insert
		// and update statements use.
		StringBuffer sfrom = new StringBuffer("select" + " EZ_SUPPLIER_PREFS_ID,");

		sfrom.append("EZ_SUPPLIER_ID,");
		sfrom.append("CREATE_USER_ID,");
		sfrom.append("CREATE_TS,");
		sfrom.append("UPDATE_USER_ID,");
		sfrom.append("UPDATE_TS,");
		sfrom.append("LAST_SHIPPER_NO,");
		sfrom.append("PSSWD_EXP_DAYS_NO,");
		sfrom.append("LAST_INVOICE_NO");

		sfrom.append(" from EZ_SUPPLIER_PREFS");
		sfrom.append(getLockStrategy());

		return sfrom;
	
	}

	/**
	 * generate the select count ... from string for this table
	 */
	protected StringBuffer selectCount(){
		// Unlike selectFrom, no lock strategy is appended; the spaces around the table name keep
		// it apart from the text added next.
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		sfrom.append(" EZ_SUPPLIER_PREFS ");

		return sfrom;
	} 
}
