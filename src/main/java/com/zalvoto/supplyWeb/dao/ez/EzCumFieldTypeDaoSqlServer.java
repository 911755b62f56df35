package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.DaoEventRegistrar;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.BatchUpdateException;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * @name: EzCumFieldTypeDaoSqlServer
 * @description: The Dao(Data Access Object) class implementation for EZ_CUM_FIELD_TYPE table.
 */
public class EzCumFieldTypeDaoSqlServer extends EzCumFieldTypeDaoImpl    {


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
			
			// A return of exactly one row is success; zero means no row had this key, and
			// post-update events are then skipped.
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
			// SQL Server raises a duplicate either as a unique index violation from the engine or
			// as a user error from a trigger, so both codes map to ItemAlreadyExistsException.
			if(getUniqueConstraintViolationCode()== e.getErrorCode()|| 
			   getUniqueConstraintViolationCodeSQLServerTrigger()== e.getErrorCode())   
			{
				throw new ItemAlreadyExistsException();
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

	}
	
	/**
	* Builds the Update Sql Statement for the EZ_CUM_FIELD_TYPE table
	* @param value The bean containing the parameters for the update statement.
	* @return string The Sql Update Statment.
	*/
	protected String buildUpdateSql( EzCumFieldTypeBean value, User user)
	{
			
		// Update audit values are placed on the bean before the SQL is built, so the bean changes
		// even when no row matches.
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		StringBuffer sql = new StringBuffer("update EZ_CUM_FIELD_TYPE set ");
		//EZ_CUM_FIELD_TYPE_ID is the Primary Key. No change.
     	
     	sql.append("GW_DOCUMENT_TYPE_ID=");
		// Only this value is formatted with true; the columns after it add their own commas.
		sql.append( utility.formatSQLText(value.getGwDocumentTypeId(), true) );    
     	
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
		// The key is taken from the bean as is, so it must already be set before store is called.
		sql.append(value.getEzCumFieldTypeId());
  		
  		Debug.println(Debug.SQL, sql.toString());
  		
		return (sql.toString());
	
	}
	
	/**
	* @override
	* This method needs to be overridden to handle SqlServer errors.
	*/
	protected void executeBatch(java.sql.Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException
	{
		
		try
		{
			int[] recordsProcessed= stmt.executeBatch();
			Debug.println(Debug.INFO, "Batch Execute processed " + recordsProcessed.length +
								" statements"); 
		}
		catch(BatchUpdateException e)
		{		
			// The failing SQL string is the first one marked as failed, or else the one just after
			// the statements completed before the failure.
			int[] recordsProcessed = e.getUpdateCounts();
			int failedIndex = recordsProcessed.length;
			for (int i = 0; i < recordsProcessed.length; i++)
			{
				if (recordsProcessed[i] == Statement.EXECUTE_FAILED)
				{
					failedIndex = i;
					break;
				}
			}
			Debug.println(Debug.ERROR, "batch failed on statement: " +
																 _alBatchSqlStrings.get(failedIndex));
			
			// Unlike the Oracle form, no duplicate check is made here; every batch failure becomes
			// a system error.
			Debug.println(Debug.ERROR, "BatchUpdateException while running batch on EZ_CUM_FIELD_TYPE: "
									+ e.getMessage());
			throw new SupplyWebSystemError(1000, e);
		}
		
	}  
	
	/**
	 * Create the record in the EZ_CUM_FIELD_TYPE table for the value provided.
	 * @param value A EzCumFieldTypeBean containing the value to store in the table.
	 * @return always -1; the primary key is taken from the bean.
	 * @exception ItemAlreadyExistsException an attempt was made to create a duplicate record.
	 */
	public long create( EzCumFieldTypeBean value, User user, java.sql.Connection con) throws ItemAlreadyExistsException  
	{
		// No key query follows the insert, so this method always returns -1 and the key is the one
		// already on the bean.
		long lRc = -1;
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;
		try
		{
			stmt = con.createStatement();   
			
			// Fire presave events
			DaoEventRegistrar.firePreCreateEvent( value, user, con );
			
			// Build SQL
			sql.append( buildInsertSql(value, user));
			// The update count is not checked; only an exception signals failure.
			stmt.executeUpdate(sql.toString());
			
			// Fire post create events
			DaoEventRegistrar.firePostCreateEvent( value, user, con );
   	
		}
		catch(SQLException e)
		{
			// The index violation code, the constraint violation code and the trigger code count as
			// a duplicate, reported with code 122.
			if((getUniqueConstraintViolationCode()== e.getErrorCode()) || (getUniqueConstraintViolationCodeSQLServerTrigger()== e.getErrorCode()) || (2627 == e.getErrorCode()))   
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
		return lRc;
			
	}	
	
	
	
	// SqlServer error code for a unique index violation.
	protected int getUniqueConstraintViolationCode()
	{
		// Compared with getErrorCode(); create also treats the unique constraint code 2627 as a
		// duplicate.
		return 2601;
	}
	
	// Error code raised by triggers reporting a duplicate.
	protected int getUniqueConstraintViolationCodeSQLServerTrigger()
	{
		// 50000 is the code SQL Server gives to errors raised by user code without a message
		// number, which is how triggers here report duplicates.
		return 50000;
	}
	
	
	
	/**
	* Builds the Insert Sql Statement for the EZ_CUM_FIELD_TYPE table
	* @param value The bean containing the parameters for the insert statement.
	* @return string The Sql Insert Statment.
	*/
	protected String buildInsertSql( EzCumFieldTypeBean value, User user)
	{
	 	value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
	 	value.setCreateTs(EzDate.getCurrentDate());
	 	value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
   		value.setUpdateTs(EzDate.getCurrentDate());
		StringBuffer sql = new StringBuffer("insert into EZ_CUM_FIELD_TYPE (EZ_CUM_FIELD_TYPE_ID,GW_DOCUMENT_TYPE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,CUM_FIELD_TYPE_SN,CUM_FIELD_TYPE_TX_TCD) values (");
	 	// The key column is taken from the bean, so the caller must set EzCumFieldTypeId before
	 	// inserting; there is no sequence for SQL Server.
	 	sql.append( utility.formatSQLText(value.getEzCumFieldTypeId(), true) );
	 	sql.append( utility.formatSQLText(value.getGwDocumentTypeId(), true) );
	 	// User ids are appended directly from the user rather than the bean; they match the bean
	 	// values just set.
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
		StringBuffer sql = new StringBuffer("insert into EZ_CUM_FIELD_TYPE (EZ_CUM_FIELD_TYPE_ID,GW_DOCUMENT_TYPE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,CUM_FIELD_TYPE_SN,CUM_FIELD_TYPE_TX_TCD) values (");
	 	// Same as buildInsertSql: the bean must already carry its key.
	 	sql.append( utility.formatSQLText(value.getEzCumFieldTypeId(), true) );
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
	* This is the lock strategy appended to the select statement.
	* For SqlServer it is just blank space.
	*
	*/
	
	public String getLockStrategy()
	{
		
		// Returns only whitespace, so nothing is added after the table name and the select still
		// ends with a separating space.
		return " " + " ";
	}
	
	/**
	 * Builds the select statement
	 */
	protected StringBuffer selectFrom()
	{
		StringBuffer sfrom = new StringBuffer("select EZ_CUM_FIELD_TYPE_ID,GW_DOCUMENT_TYPE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,CUM_FIELD_TYPE_SN,CUM_FIELD_TYPE_TX_TCD");
		sfrom.append(" from EZ_CUM_FIELD_TYPE");
		sfrom.append(getLockStrategy());
		return sfrom;
	}

	/**
	 * Builds the count statement
	 */
	protected StringBuffer selectCount()
	{
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		// The leading space keeps the table name apart from the word from; the trailing space lets
		// later clauses be appended.
		return sfrom.append(" EZ_CUM_FIELD_TYPE ");
	}   
	
	
}
