/*
 * Builds and runs SQL Server statements for the UI_SYNTAX table on top of UiSyntaxDaoImpl, using
 * the inherited utility helper and batch string list. store and create each fire a pre event, run
 * SQL text built by buildUpdateSql or buildInsertSql on a new Statement, fire the post event only
 * on success, and close the statement in finally. Both builders stamp the audit user and timestamp
 * onto the bean before turning its fields into literal SQL text. SQL errors that match either
 * duplicate code become ItemAlreadyExistsException; any other SQL error is logged and rethrown as
 * SupplyWebSystemError.
 */
package com.zalvoto.supplyWeb.dao.ui;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.DaoEventRegistrar;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.BatchUpdateException;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * Class for doing basic data store access on the database table UiSyntax using SQLServer specific syntax
*/
public class UiSyntaxDaoSqlServer extends UiSyntaxDaoImpl {

	public UiSyntaxDaoSqlServer() {
		super();
	}

    /** 
      * <br>
      * @exception com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException
      * @exception com.zalvoto.supplyWeb.datastore.StaleDataError
      * @exception com.zalvoto.supplyWeb.util.SupplyWebSystemError
      * @return true if the update occurred. 
      */
     public boolean store(UiSyntaxBean value, User user, Connection con)  throws StaleDataError, ItemAlreadyExistsException {

		// Declared outside the try so the catch block can log the statement text; it is still
		// empty if the pre-update event throws.
		StringBuffer sql = new StringBuffer();     	 
	    // Held outside the try so finally can close it; it stays null, and closing is skipped,
	    // when a failure comes before createStatement.
	    Statement stmt   = null;
	     
	     try{	     	
	    
	        // Fired before the SQL is built, so any change a listener makes to the bean ends up in
	        // the UPDATE.
	        DaoEventRegistrar.firePreUpdateEvent(value,user,con);
	     	sql.append(buildUpdateSql(value, user));
	  	    Debug.println(Debug.SQL, sql.toString());
	        stmt = con.createStatement();	     	
	        // Success means exactly one row changed: if no row has this UI_SYNTAX_ID the count is
	        // 0, the method returns false and the post-update event is not fired.
	        if(stmt.executeUpdate(sql.toString()) == 1) {
			    DaoEventRegistrar.firePostUpdateEvent(value,user,con);	        			 	        
	            return true;
	        }       
         	else
             	return false;        	
	           
	    }  catch(SQLException e) {	
	        // 2601 is SQL Server's duplicate-key error for a unique index, and 50000 is the number
	        // SQL Server gives a RAISERROR with plain message text, such as one from a trigger;
	        // both are reported as a duplicate item.
	        if(getUniqueConstraintViolationCode() == e.getErrorCode() || getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode()) {
		        throw new ItemAlreadyExistsException();
		    } else {
			    // Other errors are logged with the SQL text and wrapped in SupplyWebSystemError,
			    // which the signature need not declare.
			    Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			    throw new SupplyWebSystemError(1000, e);
			}
	    }finally {
	    			 // Runs on every exit path, including the early return of true and of false.
	    			 if(stmt != null) utility.closeStatement(stmt);
	    }			
	}  

	
	/**
	 * Generates a sql stament that will update the value object in the data store.
	 * The From and Where clause are handled, it is expected that the value object is
	 * making this call populates its relevant fields with new data
	 * 
	 */
	protected String buildUpdateSql(UiSyntaxBean value, User user) {
	  
	  	// Changes the caller's bean: the update user and time are set even if the UPDATE later
	  	// fails or changes no rows.
	  	value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
	  	value.setUpdateTs(EzDate.getCurrentDate());

	 	StringBuffer sql = new StringBuffer("update UI_SYNTAX set ");	   		
	    // Every column is written, including CREATE_USER_ID and CREATE_TS, so the bean must still
	    // carry the creation values read from the row or those columns are overwritten with
	    // whatever it holds.
	    sql.append("CREATE_USER_ID");  sql.append("="); sql.append(utility.formatSQLText(value.getCreateUserId(),false)); sql.append(",");
	    sql.append("CREATE_TS");  sql.append("="); sql.append(utility.formatSQLText(value.getCreateTs(),false)); sql.append(",");
	    sql.append("UPDATE_USER_ID");  sql.append("="); sql.append(utility.formatSQLText(value.getUpdateUserId(),false)); sql.append(",");
	    sql.append("UPDATE_TS");  sql.append("="); sql.append(utility.formatSQLText(value.getUpdateTs(),false)); sql.append(",");
	    sql.append("SHORT_NM");  sql.append("="); sql.append(utility.formatSQLText(value.getShortNm(),false)); sql.append(",");
	    sql.append("LONG_NM");  sql.append("="); sql.append(utility.formatSQLText(value.getLongNm(),false)); sql.append(",");
	    sql.append("CONTENT_BT");  sql.append("="); sql.append(utility.formatSQLText(value.getContentBt(),false)); sql.append(",");
	    // The last column has no trailing comma, so a column added after it needs one added here.
	    sql.append("STRUCTURE_CD");  sql.append("="); sql.append(utility.formatSQLText(value.getStructureCd(),false));

    	sql.append(" where ");

		// The key is appended as-is, without formatSQLText, and is the only condition, giving for
		// example " where UI_SYNTAX_ID=42".
		sql.append("UI_SYNTAX_ID");  sql.append("="); sql.append(value.getUiSyntaxId());	  
	    Debug.println(Debug.SQL, sql.toString());
	    return sql.toString();
	}
	
	
	/** <br>Executes any sql statements batch previously by calling create.
	 *
	 *	Typically this method will not be called by the programmer.  Use create(UiSyntaxBean value)
	 *  which can perform better on the smaller updates.
	 *
	 */
	protected void executeBatch(Connection con, Statement stmt)
	
		throws ItemAlreadyExistsException, SQLException {	

		try {
			// Each element of results is the update count of one batched statement, in the order
			// the statements were added.
			int [] results = stmt.executeBatch();
			Debug.println(Debug.INFO, "Batch Execute processed " + results.length + " statements");
		}catch (BatchUpdateException e) {
			// When the driver stops at the failing statement, the counts cover only the statements
			// before it, so their number is the failed one's index: three counts point at entry 3
			// of the batch strings, the fourth statement.
			int []processed = e.getUpdateCounts();
			Debug.println(Debug.ERROR, "batch failed on statement: " + _alBatchSqlStrings.get(processed.length));
			Debug.println(Debug.ERROR, "BatchUpdateException while running batch on " +
										"UI_SYNTAX" + ": " + e.getMessage());
			throw new SupplyWebSystemError(1000, e);

		}
	}

	

    /**
     * Inserts a new row in the database.
     *
     * @exception com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException
     * @exception com.zalvoto.supplyWeb.util.SupplyWebSystemError
     * @return the key (if auto-generated)
     */
    public long create(UiSyntaxBean value, User user, Connection con)
	     throws ItemAlreadyExistsException {

	    // Stays -1: nothing in this method reads a generated key back, so callers get -1 on every
	    // successful insert.
	    long lRc = -1;
	    StringBuffer sql = new StringBuffer();
           Statement stmt = null;
           try {
             // The statement is created before the pre-create event, so it is already open if a
             // listener fails, and finally closes it.
             stmt = con.createStatement();
		     DaoEventRegistrar.firePreCreateEvent(value,user,con);
		     sql.append(buildInsertSql(value,user));
             // The update count is ignored; success is judged only by the absence of an
             // SQLException.
             stmt.executeUpdate(sql.toString());
		     DaoEventRegistrar.firePostCreateEvent(value,user,con);		 	        			          
           }catch(SQLException e) {	
		   		  // Same duplicate codes as store, but here the exception is built with the code
		   		  // 122.
		   		  if(getUniqueConstraintViolationCode() == e.getErrorCode() || getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode())
			        throw new ItemAlreadyExistsException(122);
			   	  else {
			   	   Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				   throw new SupplyWebSystemError(1000, e);
		 	   	  }	 	 	
           }finally {	 	 	
		    if(stmt != null) utility.closeStatement(stmt);
    	   }	

	    return lRc;
    
   } // end create

   /**
	* Constraint violation error number.
	*
	* @return error number specific to database that reflects a constraint violation
	*/
   protected int getUniqueConstraintViolationCode() { return 2601; }
   /**
    * Used by the duplicate checks in store and create; an override of either method changes which
    * error numbers count as duplicates.
    */
   protected int getUniqueConstraintViolationCodeSQLServerTrigger() { return 50000;}
   
   /**
	* Generates SQL to Insert data object into database table.
	* <br>  
	* @return sql string
	* @param value the row data
	* @param user the user
	*/
    protected String buildInsertSql(UiSyntaxBean value, User user)     {

	  // Both the create and update pairs are stamped from the current user and date, so a new row
	  // starts with both audit pairs filled.
	  value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
	  value.setCreateTs(EzDate.getCurrentDate());

	  value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
	  value.setUpdateTs(EzDate.getCurrentDate());

	 	StringBuffer sql = new StringBuffer("insert into UI_SYNTAX (UI_SYNTAX_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,SHORT_NM,LONG_NM,CONTENT_BT,STRUCTURE_CD) values (");
 
     	// The key is the only value formatted with true, and no separate comma is appended after
     	// it.
     	sql.append(utility.formatSQLText(value.getUiSyntaxId(),true));
     	// The user columns take the key straight from the User, not from the bean, though it is
     	// the same value just set above.
     	sql.append( user.getEzUserContactBean().getPk() ); sql.append(",");
     	sql.append(utility.formatSQLText(value.getCreateTs(),false)); sql.append(",");
     	sql.append( user.getEzUserContactBean().getPk() ); sql.append(",");
     	sql.append(utility.formatSQLText(value.getUpdateTs(),false)); sql.append(",");
     	sql.append(utility.formatSQLText(value.getShortNm(),false)); sql.append(",");
     	sql.append(utility.formatSQLText(value.getLongNm(),false)); sql.append(",");
     	sql.append(utility.formatSQLText(value.getContentBt(),false)); sql.append(",");
     	// The order must match the column list above; STRUCTURE_CD is last and has no trailing
     	// comma.
     	sql.append(utility.formatSQLText(value.getStructureCd(),false));	  

		sql.append(")");

	    Debug.println(Debug.SQL, sql.toString());
	    return sql.toString();
    } 

	/** Generates SQL to insert a data object as a child row; currently the same as buildInsertSql. */
	protected String buildInsertChildOfSql(UiSyntaxBean value, User user) {

	  // Stamps the same fields and builds the same statement as buildInsertSql, so a change to one
	  // must be repeated in the other.
	  value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
	  value.setCreateTs(EzDate.getCurrentDate());

	  value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
	  value.setUpdateTs(EzDate.getCurrentDate());

	 	StringBuffer sql = new StringBuffer("insert into UI_SYNTAX (UI_SYNTAX_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,SHORT_NM,LONG_NM,CONTENT_BT,STRUCTURE_CD) values (");

     	sql.append(utility.formatSQLText(value.getUiSyntaxId(),true));
     	sql.append( user.getEzUserContactBean().getPk() ); sql.append(",");
     	sql.append(utility.formatSQLText(value.getCreateTs(),false)); sql.append(",");
     	sql.append( user.getEzUserContactBean().getPk() ); sql.append(",");
     	sql.append(utility.formatSQLText(value.getUpdateTs(),false)); sql.append(",");
     	sql.append(utility.formatSQLText(value.getShortNm(),false)); sql.append(",");
     	sql.append(utility.formatSQLText(value.getLongNm(),false)); sql.append(",");
     	sql.append(utility.formatSQLText(value.getContentBt(),false)); sql.append(",");
     	sql.append(utility.formatSQLText(value.getStructureCd(),false));	  

		sql.append(")");

	    Debug.println(Debug.SQL, sql.toString());
	    return sql.toString();
    } 


    public String getLockStrategy() {	
	// Returning only spaces adds nothing to the query; an override's text goes directly after "
	// from UI_SYNTAX" in selectFrom.
	return "  ";
    }
 
    protected StringBuffer selectFrom() {
	// Columns are listed in the same order as the insert; a StringBuffer is returned so more text
	// can be appended.
	StringBuffer sfrom = new StringBuffer("select UI_SYNTAX_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,SHORT_NM,LONG_NM,CONTENT_BT,STRUCTURE_CD");
	
	sfrom.append(" from UI_SYNTAX");
	sfrom.append( getLockStrategy() );

	return sfrom;
    }
    
	protected StringBuffer selectCount() {
 		// Produces "select count('1') from  UI_SYNTAX " with a trailing space, so a condition can
 		// be appended directly.
 		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		return sfrom.append(" UI_SYNTAX ");
	}
}
