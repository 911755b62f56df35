/*
 * Persists SMI_PART_HIST rows on SQL Server through literal SQL built from the bean and run on
 * plain JDBC statements over a caller-supplied connection. create and store surround the insert or
 * update with the registrar's pre and post events. The insert omits SMI_PART_HIST_ID, and create
 * reads the database-generated key back through getGeneratedKeys. Errors with vendor code 2601 or
 * 50000 become ItemAlreadyExistsException, while batch failures always become
 * SupplyWebSystemError. getLockStrategy returns blank text, so the select prefix adds no lock
 * clause.
 */
package com.zalvoto.supplyWeb.dao.smi;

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

public class SmiPartHistDaoSqlServer extends SmiPartHistDaoImpl {

   /**
    * Has the same contract as the Oracle version: it returns true only when exactly one row is
    * updated and fires the post-update event only then. The connection is left open and
    * uncommitted for the caller.
    */
   public boolean store( SmiPartHistBean value,  User user,  Connection con )
			throws StaleDataError, ItemAlreadyExistsException {
           StringBuffer sql = new StringBuffer();
           Statement    stmt = null;
           try {
			   //allow subscribers to do pre update processing
			   DaoEventRegistrar.firePreUpdateEvent( value, user, con);
               sql.append(buildUpdateSql (value, user));
			   Debug.println (Debug.SQL, sql.toString());

               stmt = con.createStatement();
               int rowsAffected = stmt.executeUpdate(sql.toString());
               if   (rowsAffected == 1) {
				   //allow subscribers to do post update processing
				   DaoEventRegistrar.firePostUpdateEvent( value, user, con);
                   return true;
               }
               else return false;
           } catch( SQLException e ) {
			   // Either code counts as a duplicate, so both index violations and errors carrying
			   // code 50000 reach the caller as ItemAlreadyExistsException.
			   if (getUniqueConstraintViolationCode() == e.getErrorCode() ||
				   getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode()) {
				   throw new ItemAlreadyExistsException();
			   }
               Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString() );
               throw new SupplyWebSystemError( 1000,  e );
           }
           finally {
               if   (stmt != null) {
                   utility.closeStatement( stmt );
               }
           }
      } // store()


	/**
	 * Refreshes the bean's update user and timestamp, then writes every column from the bean. The
	 * creation audit fields and SMI_PART_ID must therefore still hold their stored values.
	 */
	protected String buildUpdateSql( SmiPartHistBean value, User user) {
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk ()));
		value.setUpdateTs(EzDate.getCurrentDate());
		StringBuffer sql = new StringBuffer ("update SMI_PART_HIST set ");
		// Only SMI_PART_ID is formatted with true, and no comma is appended between it and
		// CREATE_USER_ID.
		sql.append("SMI_PART_ID="); sql.append (utility.formatSQLText(value.getSmiPartId(), true)); sql.append ("CREATE_USER_ID="); sql.append (utility.formatSQLText(value.getCreateUserId(), false));sql.append(",");
		sql.append("CREATE_TS="); sql.append (utility.formatSQLText(value.getCreateTs(), false));sql.append(",");
		sql.append("UPDATE_USER_ID="); sql.append (utility.formatSQLText(value.getUpdateUserId(), false));sql.append(",");
		sql.append("UPDATE_TS="); sql.append (utility.formatSQLText(value.getUpdateTs(), false));sql.append(",");
		sql.append("CATEGORY_TX="); sql.append (utility.formatSQLText(value.getCategoryTx(), false));sql.append(",");
		sql.append("VALUE1_QTY="); sql.append (utility.formatSQLText(value.getValue1Qty(), false));sql.append(",");
		sql.append("VALUE2_QTY="); sql.append (utility.formatSQLText(value.getValue2Qty(), false));
		sql.append (" where ");
				// The key is appended directly, without formatSQLText.
				sql.append("SMI_PART_HIST_ID="); sql.append(value.getSmiPartHistId());
		Debug.println (Debug.SQL, sql.toString());
		return sql.toString();
	}


	/**
	 * No duplicate check is made here, unlike the Oracle version. Every BatchUpdateException,
	 * including a key violation, ends as SupplyWebSystemError.
	 */
	protected void executeBatch( Connection con, Statement stmt )
           throws ItemAlreadyExistsException, SQLException {
		   int[] updateCounts = null;

       try {
		   // execute the batch
		   updateCounts = stmt.executeBatch();
		   Debug.println( Debug.INFO, "Batch Execute processed " + updateCounts.length + " statements");
       	   	  	    
	   } catch (BatchUpdateException be) {
		   // we determine which one of the batch statements that failed, and
		   // from this we produce a useful error message
		   updateCounts = be.getUpdateCounts();
		   // The count array covers only the statements run before the failure, so its length
		   // indexes the failed SQL in _alBatchSqlStrings. With four statements and the second
		   // failing, a length of 1 selects the second string.
		   Debug.println( Debug.ERROR, "batch failed on statement: " +
						   	_alBatchSqlStrings.get (updateCounts.length));
		   Debug.println( Debug.ERROR, "BatchUpdateException while running batch on SMI_PART_HIST: " + be.getMessage());
		   throw new SupplyWebSystemError( 1000,  be );
	   }
       } // executeBatch()


	/**
	 * Returns the identity value the database assigned, read from getGeneratedKeys on the same
	 * statement right after the insert. The value is stored in the bean before the post-create
	 * event fires.
	 */
	public long create( SmiPartHistBean value,  User user,  Connection con ) throws ItemAlreadyExistsException	{
	       long lRc = -1;
		StringBuffer sql = new StringBuffer();
		Statement    stmt = null;
		try {
			stmt = con.createStatement();

			DaoEventRegistrar.firePreCreateEvent( value, user, con);
            sql.append(buildInsertSql( value, user));
            // RETURN_GENERATED_KEYS must be requested on this call, or getGeneratedKeys has no key
            // to return.
            stmt.executeUpdate(sql.toString(), Statement.RETURN_GENERATED_KEYS );
			ResultSet rs = stmt.getGeneratedKeys();
			rs.next();
			lRc = utility.getlong(1, rs);
			value.setPk(lRc);

			DaoEventRegistrar.firePostCreateEvent( value, user, con);
            
		} catch( SQLException e ) {
			// Both duplicate codes map to ItemAlreadyExistsException with 122, as in the Oracle
			// create.
			if (getUniqueConstraintViolationCode() == e.getErrorCode() ||
			    getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode()) {
				throw new ItemAlreadyExistsException( 122 );
			}
			Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString() );
			throw new SupplyWebSystemError( 1000,  e );
		}
		finally {
		   if   (stmt != null) {
		   	   utility.closeStatement( stmt );
		   }
		}
		return lRc;
	}


	/**
	 * This is SQL Server's vendor error code for a duplicate key row in a unique index; create and
	 * store compare it against getErrorCode.
	 */
	protected int getUniqueConstraintViolationCode() {
		   return 2601;
	}	// getUniqueConstraintViolationCode()
	

    /**
     * Checked alongside 2601 in create and store. 50000 is the number SQL Server assigns to
     * RAISERROR messages given as text, so such errors are reported as duplicates.
     */
    protected int getUniqueConstraintViolationCodeSQLServerTrigger()
    {
        return 50000;
    }
	/**
	 * build a SQL statement to add a new parent record. The primary key
	 * is generated by the database.
	 *
	 */
	protected String buildInsertSql( SmiPartHistBean value, User user) {
		// Sets both audit pairs on the bean to the caller and the current date. The SQL uses the
		// user key directly and the timestamps from the bean. It leaves SMI_PART_HIST_ID to the
		// database, and create reads that value back.
		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs(EzDate.getCurrentDate());

		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());

		StringBuffer sql = new StringBuffer (
	    		"insert into " + 
	    		"SMI_PART_HIST (SMI_PART_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,CATEGORY_TX,VALUE1_QTY,VALUE2_QTY) values (");
    		sql.append( utility.formatSQLText(value.getSmiPartId(), true)); 
    		sql.append(user.getEzUserContactBean().getPk());
    		sql.append (",");
				sql.append( utility.formatSQLText(value.getCreateTs(), false));
				sql.append(",");

				sql.append(user.getEzUserContactBean().getPk());
				sql.append (",");
					sql.append( utility.formatSQLText(value.getUpdateTs(), false));
					sql.append(",");
					
					
    		sql.append( utility.formatSQLText(value.getCategoryTx(), false)); 
    		sql.append(",");
    		sql.append( utility.formatSQLText(value.getValue1Qty(), false)); 
    		sql.append(",");
    		sql.append( utility.formatSQLText(value.getValue2Qty(), false)); 
    		sql.append (")");

		Debug.println (Debug.SQL, sql.toString());
		return sql.toString();
	}


   	/**
	 *  Create a sql string to insert a SmiPartHistBean. The primary key is
	 *  generated by the database.
	 */
	protected String buildInsertChildOfSql( SmiPartHistBean value, User user) {
		// Produces the same text as buildInsertSql, with the key left to the database.
		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs(EzDate.getCurrentDate());

		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());

		StringBuffer sql = new StringBuffer (
	    		"insert into " +
	    		"SMI_PART_HIST (SMI_PART_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,CATEGORY_TX,VALUE1_QTY,VALUE2_QTY) values (");
    		sql.append( utility.formatSQLText(value.getSmiPartId(), true)); 
    		sql.append(user.getEzUserContactBean().getPk());
    		sql.append (",");
				sql.append( utility.formatSQLText(value.getCreateTs(), false));
				sql.append(",");

				sql.append(user.getEzUserContactBean().getPk());
				sql.append (",");
					sql.append( utility.formatSQLText(value.getUpdateTs(), false));
					sql.append(",");
					
					
    		sql.append( utility.formatSQLText(value.getCategoryTx(), false)); 
    		sql.append(",");
    		sql.append( utility.formatSQLText(value.getValue1Qty(), false)); 
    		sql.append(",");
    		sql.append( utility.formatSQLText(value.getValue2Qty(), false)); 
    		sql.append (")");

		Debug.println (Debug.SQL, sql.toString());
		return sql.toString();
	}

	/**
	 * Two spaces means no lock clause follows the table name in selectFrom, only spacing before
	 * whatever is appended next.
	 */
	public String getLockStrategy() {
		return "  ";
	}

	protected StringBuffer selectFrom() {
	    StringBuffer sfrom = new StringBuffer("select SMI_PART_HIST_ID,SMI_PART_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,CATEGORY_TX,VALUE1_QTY,VALUE2_QTY");
		sfrom.append(" from SMI_PART_HIST");
		sfrom.append( getLockStrategy());
		return sfrom;

	}

	/**
	 * return a buffer with a select field names to return a count of found rows
	 */
	protected StringBuffer selectCount() {
	    // count('1') counts every row. The table name is padded with spaces on both sides, so the
	    // result joins cleanly with appended text.
	    StringBuffer sfrom = new StringBuffer("select count('1') from ");
		return sfrom.append(" SMI_PART_HIST ");
	}
} // end of class
