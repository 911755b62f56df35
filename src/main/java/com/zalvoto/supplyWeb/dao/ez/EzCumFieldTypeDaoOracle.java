package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.DaoEventRegistrar;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.BatchUpdateException;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * @name: EzCumFieldTypeDaoOracle
 * @description: The Dao(Data Access Object) class implementation for EZ_CUM_FIELD_TYPE table.
 */
public class EzCumFieldTypeDaoOracle extends EzCumFieldTypeDaoImpl    {


//*************************** Create/Update and Delete Methods ********************************
	/**
	 * Store an edited EzCumFieldTypeBean into the EZ_CUM_FIELD_TYPE table.
	 * @param value A (newly edited) EzCumFieldTypeBean field containing the value that will be stored in the table.
	 * @return true if exactly one row was updated, false otherwise.
	 * @exception ItemAlreadyExistsException if the update violates a unique constraint.
	 */
	public boolean store( EzCumFieldTypeBean value, User user, java.sql.Connection con) throws StaleDataError, ItemAlreadyExistsException  
	{
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;
		try
		{
			// Fire presave events
			DaoEventRegistrar.firePreUpdateEvent( value, user, con );
			
			// Build SQL
			sql.append( buildUpdateSql(value, user));
			Debug.println(Debug.SQL, sql.toString());
	
			// Execute SQL
			stmt = con.createStatement();
			
			// Exactly one changed row means success; zero means the key was not found, and
			// post-update events fire only on success.
			int numChangedRows = stmt.executeUpdate(sql.toString());
			if(numChangedRows == 1)
			{
				//only one row should be affected
				
				// Fire post update events
				DaoEventRegistrar.firePostUpdateEvent( value, user, con );
				return true;
			}
			else
			{
				//The row was not found in the table on the update/store method.
				return false;
			}
		}
		catch(SQLException e)
		{
			// Oracle reports a unique constraint violation as error code 1 (ORA-00001), which is
			// mapped to ItemAlreadyExistsException; every other SQL error becomes a system error.
			if(getUniqueConstraintViolationCode()== e.getErrorCode())   
			{
				throw new ItemAlreadyExistsException();
			}
			else   
			{
				// The full statement is logged with the message to help trace the failing SQL.
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);   
			}
		}
		finally
		{
			// The statement is closed on every path, including after the return in the try block.
			if ( stmt != null )
				utility.closeStatement( stmt );
		}

	}
	
	/**
	* Builds the Update Sql Statement for the EZ_CUM_FIELD_TYPE table
	* @param value The bean containing the parameters for the update statement.
	* @return string The Sql Update Statment.
	*/
	protected String buildUpdateSql( EzCumFieldTypeBean value, User user)
	{
			
		// Audit columns are stamped on the bean before the SQL is built, so the caller's bean
		// carries the new update user and time even if the update later matches no row.
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		StringBuffer sql = new StringBuffer("update EZ_CUM_FIELD_TYPE set ");
		//EZ_CUM_FIELD_TYPE_ID is the Primary Key. No change.
     	
     	sql.append("GW_DOCUMENT_TYPE_ID=");
		// Only this value passes true to formatSQLText; every other column here passes false and
		// adds its own comma.
		sql.append( utility.formatSQLText(value.getGwDocumentTypeId(), true) );
     	
     	
     	// The create audit columns are written back from the bean, so a bean without its original
     	// create values would overwrite them in the row.
     	sql.append("CREATE_USER_ID=");
		sql.append( utility.formatSQLText(value.getCreateUserId(), false) );
		sql.append(",");
   	
   	
     	
		sql.append("CREATE_TS=");
		sql.append( utility.formatSQLText(value.getCreateTs(), false) );
		sql.append(",");
   	
		sql.append("UPDATE_USER_ID=");
		sql.append( utility.formatSQLText(value.getUpdateUserId(), false) );
		sql.append(",");
   	
   	
     	
		sql.append("UPDATE_TS=");
		sql.append( utility.formatSQLText(value.getUpdateTs(), false) );
		sql.append(",");
   	
   	
     	
     	sql.append("CUM_FIELD_TYPE_SN=");
		sql.append( utility.formatSQLText(value.getCumFieldTypeSn(), false) );
     	sql.append(",");
     	
     	
     	sql.append("CUM_FIELD_TYPE_TX_TCD=");
		sql.append( utility.formatSQLText(value.getCumFieldTypeTxTcd(), false) );
     	sql.append(" ");
     	
		sql.append("where ");
		
		//EZ_CUM_FIELD_TYPE_ID is the Primary Key.
		sql.append("EZ_CUM_FIELD_TYPE_ID=");
		// The key is appended without formatting, so the bean must hold its key; an update that
		// matches no row makes store return false.
		sql.append(value.getEzCumFieldTypeId());
  		
  		Debug.println(Debug.SQL, sql.toString());
  		
		return (sql.toString());
	
	}
	
	/**
	* @override
	* This function needs to be overridden to handle the batch commands for Oracle.
	*/
	protected void executeBatch(java.sql.Connection con,Statement stmt) throws ItemAlreadyExistsException,SQLException
	{
	
		try
		{	
			int[] recordsProcessed= stmt.executeBatch();
			Debug.println(Debug.INFO, "Batch Execute processed " + recordsProcessed.length +
								" statements"); 
		}
		catch(BatchUpdateException e)
		{		
			// getUpdateCounts holds one entry per statement that finished before the failure, so
			// its length is the index of the failing statement in _alBatchSqlStrings; for example
			// two counts point to the third string, index 2.
			int[] recordsProcessed = e.getUpdateCounts();
			Debug.println(Debug.ERROR, "batch failed on statement: " +
																 _alBatchSqlStrings.get(recordsProcessed.length));
			//we need to determine if the failure was caused by a unique constraint.
			//the best we can do here is to look for a magic number in the error message.
			if(e.getMessage().indexOf("ORA-00001") > -1)
			{
				throw new ItemAlreadyExistsException(122);
			}
			Debug.println(Debug.ERROR, "BatchUpdateException while running batch on EZ_CUM_FIELD_TYPE: "
									+ e.getMessage());
			throw new SupplyWebSystemError(1000, e);
		}
		
	}
	
	/**
	 * Create the record in the EZ_CUM_FIELD_TYPE table for the value provided.
	 * @param value A EzCumFieldTypeBean containing the value to store in the table.
	 * @return primary key value read from EZ_CUM_FIELD_TYPE_SEQ.
	 * @exception ItemAlreadyExistsException an attempt was made to create a duplicate record.
	 */
	public long create( EzCumFieldTypeBean value, User user, java.sql.Connection con) throws ItemAlreadyExistsException  
	{
		long lRc = -1;
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;
		ResultSet rs = null;
		try
		{
			// The statement is opened before pre-create events fire so the same statement serves
			// both the insert and the key query.
			stmt = con.createStatement();
			
			// Fire presave events
			DaoEventRegistrar.firePreCreateEvent( value, user, con );
			
			// Build SQL
			sql.append( buildInsertSql(value, user));
			
			stmt.executeUpdate(sql.toString());
	     	
			// get primary key
			sql.setLength(0);
			// CURRVAL returns the value that NEXTVAL last produced in this session, so this query
			// must run on the same connection right after the insert, before any other use of the
			// sequence could move it.
			sql.append( "select EZ_CUM_FIELD_TYPE_SEQ.CURRVAL from DUAL");
  			Debug.println(Debug.SQL, sql.toString());
  			rs = stmt.executeQuery(sql.toString());
  			// The result of next() is not checked; the single row from DUAL is read at column 1.
  			rs.next();
  			lRc = utility.getlong(1,rs);
			// The new key is written back into the bean so that post-create listeners and the
			// caller see the stored identity.
			value.setPk(lRc);
   	
			// Fire post create events
			DaoEventRegistrar.firePostCreateEvent( value, user, con );
   	
		}
		catch(SQLException e)
		{
			// A duplicate on insert is reported with code 122, unlike store, which throws
			// ItemAlreadyExistsException without a code.
			if(getUniqueConstraintViolationCode()== e.getErrorCode())   
			{
				throw new ItemAlreadyExistsException(122);
			}
			else   
			{
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);   
			}
		}
		finally
		{
			if ( stmt != null )
				utility.closeStatement( stmt );
		}
		// Stays -1 only when no exception was thrown but no key was read, which this path does not
		// allow; otherwise it is the sequence value.
		return lRc;
			
	}	
	
	
	
	// Oracle error code for a unique constraint violation (ORA-00001).
	protected int getUniqueConstraintViolationCode()
	{
		// Compared with SQLException.getErrorCode() in store and create.
		return 1;
	}

	
	/**
	* Builds the Insert Sql Statement for the EZ_CUM_FIELD_TYPE table
	* @param value The bean containing the parameters for the insert statement.
	* @return string The Sql Insert Statment.
	*/
	protected String buildInsertSql( EzCumFieldTypeBean value, User user)
	{
		//for Oracle EZ_CUM_FIELD_TYPE_SEQ.NEXTVAL is inserted in place of the primary key value.
	 	value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
	 	value.setCreateTs(EzDate.getCurrentDate());
	 	value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
   		value.setUpdateTs(EzDate.getCurrentDate());
		// The key column is filled by EZ_CUM_FIELD_TYPE_SEQ.NEXTVAL inside the statement, so any
		// EzCumFieldTypeId already on the bean is ignored for Oracle inserts.
		StringBuffer sql = new StringBuffer("insert into EZ_CUM_FIELD_TYPE (EZ_CUM_FIELD_TYPE_ID,GW_DOCUMENT_TYPE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,CUM_FIELD_TYPE_SN,CUM_FIELD_TYPE_TX_TCD) values (EZ_CUM_FIELD_TYPE_SEQ.NEXTVAL,");
	 	// formatSQLText is passed true only for this first bean value and false for the others;
	 	// the separator after this value depends on that flag.
	 	sql.append( utility.formatSQLText(value.getGwDocumentTypeId(), true) );
	 	// The user ids are appended as raw numbers taken from the user, not from the bean,
	 	// although the bean was set to the same values just above.
	 	sql.append(user.getEzUserContactBean().getPk());
	 	sql.append(",");
	 	sql.append( utility.formatSQLText(value.getCreateTs(), false) );
	 	sql.append(",");
	 	sql.append(user.getEzUserContactBean().getPk());
	 	sql.append(",");
	 	sql.append( utility.formatSQLText(value.getUpdateTs(), false) );
	 	sql.append(",");
	 	sql.append( utility.formatSQLText(value.getCumFieldTypeSn(), false) );
	 	sql.append(",");
	 	sql.append( utility.formatSQLText(value.getCumFieldTypeTxTcd(), false) );
	 	sql.append(")");
	 	
  		Debug.println(Debug.SQL, sql.toString());
	 	
		return (sql.toString());
	}
	
	/**
	 * Builds the Insert - Child-of Sql Statement for the EZ_CUM_FIELD_TYPE table
	 * @param value The bean containing the parameters for the insert statement.
	 * @return string The Sql Insert Statment.
	 */
	protected String buildInsertChildOfSql( EzCumFieldTypeBean value, User user )
	{
		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
	 	value.setCreateTs(EzDate.getCurrentDate());
	 	value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
   		value.setUpdateTs(EzDate.getCurrentDate());
		// Same statement as buildInsertSql; the key again comes from the sequence.
		StringBuffer sql = new StringBuffer("insert into EZ_CUM_FIELD_TYPE (EZ_CUM_FIELD_TYPE_ID,GW_DOCUMENT_TYPE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,CUM_FIELD_TYPE_SN,CUM_FIELD_TYPE_TX_TCD) values (EZ_CUM_FIELD_TYPE_SEQ.NEXTVAL,");
	 	sql.append( utility.formatSQLText(value.getGwDocumentTypeId(), true) );
	 	sql.append(user.getEzUserContactBean().getPk());
	 	sql.append(",");
	 	sql.append( utility.formatSQLText(value.getCreateTs(), false) );
	 	sql.append(",");
	 	sql.append(user.getEzUserContactBean().getPk());
	 	sql.append(",");
	 	sql.append( utility.formatSQLText(value.getUpdateTs(), false) );
	 	sql.append(",");
	 	sql.append( utility.formatSQLText(value.getCumFieldTypeSn(), false) );
	 	sql.append(",");
	 	sql.append( utility.formatSQLText(value.getCumFieldTypeTxTcd(), false) );
	 	sql.append(")");
	 	
  		Debug.println(Debug.SQL, sql.toString());
  		
		return (sql.toString());
	}
	
//*************************** Select Methods *************************************************

	/**
	 * Builds the select statement
	 */
	protected StringBuffer selectFrom()
	{
		StringBuffer sfrom = new StringBuffer("select EZ_CUM_FIELD_TYPE_ID,GW_DOCUMENT_TYPE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,CUM_FIELD_TYPE_SN,CUM_FIELD_TYPE_TX_TCD");
		sfrom.append(" from EZ_CUM_FIELD_TYPE");
		// The lock clause comes from getLockStrategy and is placed right after the table name, so
		// any WHERE added later follows it.
		sfrom.append(getLockStrategy());
		return sfrom;
	}

	/**
	 * Builds the count statement
	 */
	protected StringBuffer selectCount()
	{
		// count('1') counts every row; the table name ends with a space so further clauses can be
		// appended directly.
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		return sfrom.append("EZ_CUM_FIELD_TYPE ");
	}   
	
	
	
	
}
