/*
 * Persists GW_FILE_LOG rows on SQL Server. It builds literal SQL from a GwFileLogBean and runs it
 * through plain Statements on the caller's connection. create and store fire the registrar's
 * pre-event, run the SQL from buildInsertSql or buildUpdateSql, and fire the post-event only on
 * success. create reads the new key from the driver's generated keys, because the INSERT leaves
 * GW_FILE_LOG_ID to the database. Both builders stamp the audit user and time on the bean first.
 * Error codes 2601 and 50000 raise ItemAlreadyExistsException, and any other SQLException is
 * logged and wrapped in SupplyWebSystemError.
 */
package com.zalvoto.supplyWeb.dao.gw;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.DaoEventRegistrar;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

public class GwFileLogDaoSqlServer extends GwFileLogDaoCustomImpl{
	
	
	/*
	 * Handle modification of the GW_FILE_LOG bean. 
	 * The update SQL is performed immediately.
	 * 
	 */
	public boolean store(GwFileLogBean value, User user, java.sql.Connection con) throws StaleDataError, ItemAlreadyExistsException {
		// Declared outside the try so the catch block can log the statement that failed.
		StringBuffer sql= new StringBuffer( );
		Statement stmt=null;
		try
		{	
			// The pre-update event fires before the SQL is built, so listener changes to the bean
			// are written.
			DaoEventRegistrar.firePreUpdateEvent(value, user, con);
			sql.append(this.buildUpdateSql(value,user));
			
			Debug.println(Debug.SQL,sql.toString());
			stmt = con.createStatement();
			
			// Only exactly one changed row counts as success. Zero rows returns false and skips
			// the post-update event.
			if (stmt.executeUpdate(sql.toString()) == 1)
			{
				DaoEventRegistrar.firePostUpdateEvent(value, user, con);
				return true;
			}
			else
				return false;
		}
		catch (SQLException e)
		{
			// A duplicate is either the unique-index error 2601 or 50000, the number SQL Server
			// gives errors raised with RAISERROR and a message text.
			if (getUniqueConstraintViolationCode() == e.getErrorCode()
					|| getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode()) {
				throw new ItemAlreadyExistsException();
			}
			else
				Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+sql.toString());
				throw new SupplyWebSystemError(1000, e);
			} 
		finally
		{
			if(stmt != null)
			{
				
				utility.closeStatement(stmt);
			}
		}
	}
	
	protected String buildUpdateSql(GwFileLogBean value, User user){
		// Stamping first makes UPDATE_USER_ID and UPDATE_TS below, and the bean the caller holds,
		// carry the current user and date.
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));

		value.setUpdateTs(EzDate.getCurrentDate());
	
		StringBuffer sql = new StringBuffer ("update GW_FILE_LOG set ");
		sql.append("GW_DOCUMENT_TYPE_ID=");
		// The first five columns pass true and get no comma appended here. Later columns pass
		// false and are followed by an explicit comma.
		sql.append	(utility.formatSQLText(value.getGwDocumentTypeId(), true));
		sql.append("FROM_HOST_PROFILE_ID=");
		sql.append	(utility.formatSQLText(value.getFromHostProfileId(), true));
		sql.append("TO_HOST_PROFILE_ID=");
		sql.append	(utility.formatSQLText(value.getToHostProfileId(), true));
		sql.append("GW_PROCESS_STATE_ID=");
		sql.append	(utility.formatSQLText(value.getGwProcessStateId(), true));
		sql.append("GW_FILE_FMT_ID=");
		sql.append	(utility.formatSQLText(value.getGwFileFmtId(), true));
		sql.append("CREATE_USER_ID=");
		// The create audit columns are rewritten from whatever the bean currently holds.
		sql.append	(utility.formatSQLText(value.getCreateUserId(), false));
		sql.append(",");
		sql.append("CREATE_TS=");
		sql.append	(utility.formatSQLText(value.getCreateTs(), false));
		sql.append(",");
		sql.append("UPDATE_USER_ID=");
		sql.append	(utility.formatSQLText(value.getUpdateUserId(), false));
		sql.append(",");
		sql.append("UPDATE_TS=");
		sql.append	(utility.formatSQLText(value.getUpdateTs(), false));
		sql.append(",");
		sql.append("ORIGINAL_FILE_NM=");
		sql.append	(utility.formatSQLText(value.getOriginalFileNm(), false));
		sql.append(",");
		sql.append("SUPPLY_WEB_FILE_NM=");
		sql.append	(utility.formatSQLText(value.getSupplyWebFileNm(), false));
		sql.append(",");
		sql.append("PROCESSED_YN=");
		sql.append	(utility.formatSQLText(value.getProcessedYn(), false));
		sql.append(",");
		sql.append("FILE_SIZE_AM=");
		sql.append	(utility.formatSQLText(value.getFileSizeAm(), false));
		sql.append(" where ");
		sql.append("GW_FILE_LOG_ID=");
		// The key is appended unformatted, so the WHERE clause matches one row by GW_FILE_LOG_ID.
		sql.append	(value.getGwFileLogId());

		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}
	
	
	/**
	 * Runs the queued batch. _alBatchSqlStrings is indexed by batch position, so the failing
	 * statement's SQL can be logged.
	 */
	protected void executeBatch(java.sql.Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException{
		try{
			int[] iRc = stmt.executeBatch();
			Debug.println(Debug.INFO, "Batch Execute processed " + iRc.length + " statements");
		}
		catch(java.sql.BatchUpdateException e){
			int[] rcCnt = e.getUpdateCounts();
			// Starts at the count length, then moves to the first EXECUTE_FAILED entry. With
			// counts {1, EXECUTE_FAILED, 1} it becomes 1, and the second statement is logged.
			int failedIndex = rcCnt.length;
			for (int i = 0; i < rcCnt.length; i++) {
				if (rcCnt[i] == Statement.EXECUTE_FAILED) {
					failedIndex = i;
					break;
				}
			}
			Debug.println(Debug.ERROR, "batch failed on statement: " + _alBatchSqlStrings.get(failedIndex));
			Debug.println(Debug.ERROR, "BatchUpdateException while running batch on GW_FILE_LOG: "+e.getMessage());
			// Duplicates are matched on getErrorCode with the same two codes that store uses, and
			// the exception carries no code.
			if (getUniqueConstraintViolationCode() == e.getErrorCode()
					|| getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode()) {
				throw new ItemAlreadyExistsException();
			}
			throw new SupplyWebSystemError(1000, e);
		}
	}
	
	
	/*
	 * Create a new GW_FILE_LOG.
	  * 
	 */
	public long create (GwFileLogBean value, User user, Connection con) throws  ItemAlreadyExistsException
	{	
		long lRc=-1;
		StringBuffer sql= new StringBuffer( );
		Statement stmt=null;
		
		
		try
		{
			
			stmt = con.createStatement();
			DaoEventRegistrar.firePreCreateEvent(value,user,con);
		
				sql.append(this.buildInsertSql(value,user));       
				// The INSERT omits GW_FILE_LOG_ID, so RETURN_GENERATED_KEYS is what hands back the
				// key the database assigned.
				stmt.executeUpdate(sql.toString(), Statement.RETURN_GENERATED_KEYS);
				java.sql.ResultSet rs = stmt.getGeneratedKeys();
				rs.next();
				lRc = utility.getlong(1, rs);
				// The key is set before the post-create event, so listeners see it.
				value.setPk(lRc);
			
			DaoEventRegistrar.firePostCreateEvent(value,user, con);
			
		}
		catch (SQLException e)
		{
			{
				// Uses the same two duplicate codes as store, but raises
				// ItemAlreadyExistsException with code 122.
				if (getUniqueConstraintViolationCode() == e.getErrorCode()
						|| getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode()) {
 
					throw new ItemAlreadyExistsException(122);
				}
				else
					Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+sql.toString());
					throw new SupplyWebSystemError(1000, e);
				}
			
		}
		finally
		{
			if(stmt != null)
			{
				utility.closeStatement(stmt);
			}
		}
		return lRc;
	}
	
	/**
	 * SQL Server's error number for a duplicate key in a unique index, compared against
	 * getErrorCode in store, create and executeBatch.
	 */
	protected int getUniqueConstraintViolationCode(){
		return 2601;
	}
	
	/**
	 * The error number SQL Server assigns to RAISERROR messages given as text rather than by
	 * message id; it is also treated as a duplicate.
	 */
	protected int getUniqueConstraintViolationCodeSQLServerTrigger(){
		return 50000;
	}
	
	/**
	 * Stamps the audit fields, then builds an INSERT without the key column. Both user columns are
	 * written as the user's bare contact key.
	 */
	protected String buildInsertSql(GwFileLogBean value, User user){
				StringBuffer sql = new StringBuffer ("insert into GW_FILE_LOG (GW_DOCUMENT_TYPE_ID,FROM_HOST_PROFILE_ID,TO_HOST_PROFILE_ID,GW_PROCESS_STATE_ID,GW_FILE_FMT_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,ORIGINAL_FILE_NM,SUPPLY_WEB_FILE_NM,PROCESSED_YN,FILE_SIZE_AM) values (");
				
				value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
				value.setCreateTs(EzDate.getCurrentDate());
				value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
				value.setUpdateTs(EzDate.getCurrentDate());
		
		sql.append	(utility.formatSQLText(value.getGwDocumentTypeId(), true));
		sql.append	(utility.formatSQLText(value.getFromHostProfileId(), true));
		sql.append	(utility.formatSQLText(value.getToHostProfileId(), true));
		sql.append	(utility.formatSQLText(value.getGwProcessStateId(), true));
		sql.append	(utility.formatSQLText(value.getGwFileFmtId(), true));
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		// CREATE_TS comes from the date just stamped on the bean, so the stored value matches the
		// bean.
		sql.append	(utility.formatSQLText(value.getCreateTs(), false));
		sql.append(",");
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append	(utility.formatSQLText(value.getUpdateTs(), false));
		sql.append(",");
		sql.append	(utility.formatSQLText(value.getOriginalFileNm(), false));
		sql.append(",");
		sql.append	(utility.formatSQLText(value.getSupplyWebFileNm(), false));
		sql.append(",");
		sql.append	(utility.formatSQLText(value.getProcessedYn(), false));
		sql.append(",");
		sql.append	(utility.formatSQLText(value.getFileSizeAm(), false));
		sql.append(")");

		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}
	
	/**
	 * Produces the same statement as buildInsertSql and stamps the bean the same way.
	 */
	protected String buildInsertChildOfSql(GwFileLogBean value, User user){
				StringBuffer sql = new StringBuffer ("insert into GW_FILE_LOG (GW_DOCUMENT_TYPE_ID,FROM_HOST_PROFILE_ID,TO_HOST_PROFILE_ID,GW_PROCESS_STATE_ID,GW_FILE_FMT_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,ORIGINAL_FILE_NM,SUPPLY_WEB_FILE_NM,PROCESSED_YN,FILE_SIZE_AM) values (");
				
				value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
				value.setCreateTs(EzDate.getCurrentDate());
				value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
				value.setUpdateTs(EzDate.getCurrentDate());
		
		sql.append	(utility.formatSQLText(value.getGwDocumentTypeId(), true));
		sql.append	(utility.formatSQLText(value.getFromHostProfileId(), true));
		sql.append	(utility.formatSQLText(value.getToHostProfileId(), true));
		sql.append	(utility.formatSQLText(value.getGwProcessStateId(), true));
		sql.append	(utility.formatSQLText(value.getGwFileFmtId(), true));
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append	(utility.formatSQLText(value.getCreateTs(), false));
		sql.append(",");
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append	(utility.formatSQLText(value.getUpdateTs(), false));
		sql.append(",");
		sql.append	(utility.formatSQLText(value.getOriginalFileNm(), false));
		sql.append(",");
		sql.append	(utility.formatSQLText(value.getSupplyWebFileNm(), false));
		sql.append(",");
		sql.append	(utility.formatSQLText(value.getProcessedYn(), false));
		sql.append(",");
		sql.append	(utility.formatSQLText(value.getFileSizeAm(), false));
		sql.append(")");

		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}
	
	
	/**
	 * selectFrom appends this directly after the table name, and it contributes only whitespace to
	 * the FROM text.
	 */
	public String getLockStrategy(){
		return "  ";
	}

	
	/**
	 * The column order matches the INSERT column list. The FROM text ends with the two spaces from
	 * getLockStrategy.
	 */
	protected StringBuffer selectFrom(){
	StringBuffer sfrom=new StringBuffer(
	"select GW_FILE_LOG_ID,GW_DOCUMENT_TYPE_ID,FROM_HOST_PROFILE_ID,TO_HOST_PROFILE_ID,GW_PROCESS_STATE_ID,GW_FILE_FMT_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,ORIGINAL_FILE_NM,SUPPLY_WEB_FILE_NM,PROCESSED_YN,FILE_SIZE_AM"
			);
	sfrom.append(" from GW_FILE_LOG");
	sfrom.append(this.getLockStrategy());
	return sfrom;
	}
	
	/**
	 * Yields "select count('1') from  GW_FILE_LOG ", with spaces on both sides of the table name.
	 */
	protected StringBuffer selectCount(){
	StringBuffer sfrom=new StringBuffer("select count('1') from ");
	return	sfrom.append(" GW_FILE_LOG ");			
	}

}
