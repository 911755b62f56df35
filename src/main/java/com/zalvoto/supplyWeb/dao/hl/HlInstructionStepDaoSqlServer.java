package com.zalvoto.supplyWeb.dao.hl;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.DaoEventRegistrar;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.BatchUpdateException;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * SQL Server flavour of the instruction step DAO: keys come from an identity column and duplicates
 * are recognised by error code 2601 or the trigger code 50000.
 */
public class HlInstructionStepDaoSqlServer extends HlInstructionStepDaoImpl
{
	/**
	 * @param value The value to store in the database.
	 * @param user The user who is storing the database.
	 * @throws StaleDataError, ItemAlreadyExistsException
	 * @return boolean Returns true if successfully stored in the database, or false otherwise.
	 * @see HlInstructionStepBean
	 */
	 public boolean store(HlInstructionStepBean value, User user, Connection con)
	throws StaleDataError, ItemAlreadyExistsException
	{
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;
		try
		{
			DaoEventRegistrar.firePreUpdateEvent(value, user, con);
			sql.append(buildUpdateSql(value, user));
			Debug.println(Debug.SQL, sql.toString());
			stmt = con.createStatement();
			// Only a count of exactly one row counts as stored; zero rows returns false and fires
			// no post-update event.
			if(stmt.executeUpdate(sql.toString()) == 1)
			{
				DaoEventRegistrar.firePostUpdateEvent(value, user, con);
				return true;
			}
		}
		catch(SQLException e)
		{
			// A duplicate may show up as the unique index error or as error 50000 from a trigger,
			// and both become ItemAlreadyExistsException.
			if (getUniqueConstraintViolationCode() == e.getErrorCode() 
				||  getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode())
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
			if(stmt != null)
			{
				utility.closeStatement(stmt);
			}
		}
				
		return false;
	}
	
	/**
	 * builds a sql statement for an update.
	 * Protected for extension/performance.
	 * @param value The value to create
	 * @return java.lang.String The update SQL statement
	 */
	protected String buildUpdateSql(HlInstructionStepBean value, User user)
	{
				
		StringBuffer sql = new StringBuffer("update HL_INSTRUCTION_STEP set ");
		sql.append("HL_INSTRUCTION_ID=");
		sql.append(utility.formatSQLText(value.getHlInstructionId(), true));
		sql.append("HL_STEP_ID=");
		sql.append(utility.formatSQLText(value.getHlStepId(), true));
		sql.append("ORDER_NO=");
		sql.append(utility.formatSQLText(value.getOrderNo(), false));
		sql.append(" where ");
		sql.append("HL_INSTRUCTION_STEP_ID=");
		sql.append(value.getHlInstructionStepId());		
		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}
	
	/**
	 * Used for batch execution in the persist all and reset status all methods.
	 * @param con The open database connection.
	 * @param stmt The statement to execute.
	 * @exception ItemAlreadyExistsException, SQLException.
	 */
	protected void executeBatch(Connection con, Statement stmt)
	throws ItemAlreadyExistsException, SQLException
	{
		try
		{
			int[] size = stmt.executeBatch();
			Debug.println(Debug.INFO, "Batch Execute processed " + size.length + " statements");
		}
		catch(BatchUpdateException e)
		{
			// The update counts cover the statements that finished, so their length indexes the
			// failing statement in _alBatchSqlStrings.
			int[] processed = e.getUpdateCounts();
			
			Debug.println(Debug.ERROR, "batch failed on statement: " + _alBatchSqlStrings.get(processed.length));
			
			Debug.println(Debug.ERROR, "BatchUpdateException while running batch on HL_INSTRUCTION_STEP: " + e.getMessage());
			// Here every batch failure, duplicates included, becomes SupplyWebSystemError 1000 and
			// never ItemAlreadyExistsException.
			throw new SupplyWebSystemError(1000, e);
		}
	}
	
	/**
	 * Inserts the value as a new record and sets its primary key from the generated identity.
	 * @param value The value to create.
	 * @param user The user creating the record.
	 * @param con The open database connection.
	 * @return long The primary key of the new record.
	 * @exception ItemAlreadyExistsException.
	 */
	public long create(HlInstructionStepBean value, User user, Connection con)
	 	throws ItemAlreadyExistsException
	{
		 long lRc = -1L;
		 StringBuffer sql = new StringBuffer();
		 Statement stmt = null;

		 try
		 {
		 	stmt = con.createStatement();
		 	DaoEventRegistrar.firePreCreateEvent(value, user, con);
		 	sql.append(buildInsertSql(value, user));
		 	// the generated identity is read back from the same statement
		 	stmt.executeUpdate(sql.toString(), Statement.RETURN_GENERATED_KEYS);
		 	// The generated key result set must be read before the statement is closed in finally.
		 	ResultSet rs = stmt.getGeneratedKeys();
		 	rs.next();
		 	lRc = utility.getlong(1, rs);
				// The key is set on the bean before the post-create event so listeners see it.
				value.setPk(lRc);	
				DaoEventRegistrar.firePostCreateEvent(value, user, con);
		 }
		 catch(SQLException e)
		 {
			if (getUniqueConstraintViolationCode() == e.getErrorCode() ||
				getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode())
				throw new ItemAlreadyExistsException(122);
			else
			{
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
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
	 * Returns the value of the unique constraint violation error code as defined
	 * in SQLServer for a violation of a unique index.
	 * The value is returned by getErrorCode() on SQLException object.
	 * @return int
	 */
	protected int getUniqueConstraintViolationCode() {
		// SQL Server error 2601 is a duplicate key row in a unique index.
		return 2601;
	}
	
	protected int getUniqueConstraintViolationCodeSQLServerTrigger() {
			// 50000 is the error number SQL Server gives a user-raised error without its own
			// number.
			return 50000; // note native code for this error
	}
	
	protected String buildInsertSql(HlInstructionStepBean value, User user)
	{
		StringBuffer sql = new StringBuffer("insert into HL_INSTRUCTION_STEP " +
		 "(HL_INSTRUCTION_ID,HL_STEP_ID,ORDER_NO) " +
		 	"values (");	 
		sql.append(utility.formatSQLText(value.getHlInstructionId(), true));
		sql.append(utility.formatSQLText(value.getHlStepId(), true));
		sql.append(utility.formatSQLText(value.getOrderNo(), false));
		sql.append(")");
		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
    }
	
	protected String buildInsertChildOfSql(HlInstructionStepBean value, User user)
	{
		StringBuffer sql = new StringBuffer("insert into HL_INSTRUCTION_STEP " +
		 "(HL_INSTRUCTION_ID,HL_STEP_ID,ORDER_NO) " +
		 	"values (");	 
		sql.append(utility.formatSQLText(value.getHlInstructionId(), true));
		sql.append(utility.formatSQLText(value.getHlStepId(), true));
		sql.append(utility.formatSQLText(value.getOrderNo(), false));
		sql.append(")");
		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
    }

    public String getLockStrategy() {
	// Blank, so selectFrom adds no locking hint for SQL Server.
	return "  ";
    }

	/**
	 * This should be overidden by non-ANSI apps.
	 * @return java.lang.StringBuffer
	 */
	protected StringBuffer selectFrom()
	{
		StringBuffer sfrom = new StringBuffer("select HL_INSTRUCTION_STEP_ID"
		+ "," + "HL_INSTRUCTION_ID"
		+ "," + "HL_STEP_ID"
		+ "," + "ORDER_NO");
		sfrom.append(" from HL_INSTRUCTION_STEP");
		sfrom.append(getLockStrategy());
		return sfrom;
	}
	/**
	 * Select count.
	 * @return java.lang.StringBuffer
	 */
	protected StringBuffer selectCount()
	{
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		// The table name has a leading space, so the SQL reads "from  HL_INSTRUCTION_STEP ".
		return sfrom.append(" HL_INSTRUCTION_STEP ");
	}
}
