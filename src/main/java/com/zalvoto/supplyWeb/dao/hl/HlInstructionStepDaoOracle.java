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
 * Oracle flavour of the instruction step DAO: keys come from the HL_INSTRUCTION_STEP_SEQ sequence
 * and duplicates are recognised by Oracle error code 1.
 */
public class HlInstructionStepDaoOracle extends HlInstructionStepDaoImpl
{
	/**
	 * @param value The value to store in the database.
	 * @param user The user who is storing the database.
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
			// The pre-update event fires before the SQL is built, so listeners run even when the
			// update later fails or matches no row.
			DaoEventRegistrar.firePreUpdateEvent(value, user, con);
			sql.append(buildUpdateSql(value, user));
			Debug.println(Debug.SQL, sql.toString());
			stmt = con.createStatement();
			// Success means exactly one row changed; zero rows (no row with that id) or more than
			// one falls through to return false with no post-update event.
			if(stmt.executeUpdate(sql.toString()) == 1)
			{
				DaoEventRegistrar.firePostUpdateEvent(value, user, con);
				return true;
			}
		}
		catch(SQLException e)
		{
			// A unique key clash becomes ItemAlreadyExistsException; any other database error is
			// logged with the statement text and rethrown as SupplyWebSystemError 1000.
			if (getUniqueConstraintViolationCode() == e.getErrorCode())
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
				// Closing in finally releases the statement on every path, including the thrown
				// exceptions.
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
		// The key is appended without formatting because it is a number; the SET values carry
		// their own separators from formatSQLText.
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
			// The update counts cover only the statements that finished, so their length is the
			// index of the failing statement in _alBatchSqlStrings.
			int[] processed = e.getUpdateCounts();
			
			Debug.println(Debug.ERROR, "batch failed on statement: " + _alBatchSqlStrings.get(processed.length));
			
			// ORA-00001 is Oracle's unique constraint violation
			if (e.getMessage().indexOf(
				"ORA-00001") > -1)
				throw new ItemAlreadyExistsException(122);
			else
			{
				Debug.println(Debug.ERROR, "BatchUpdateException while running batch on HL_INSTRUCTION_STEP: " + e.getMessage());
				throw new SupplyWebSystemError(1000, e);
			}
		}
	}
	
	/**
	 * Inserts the value as a new record and sets its primary key from the sequence.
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
		 ResultSet rs = null;

		 try
		 {
		 	stmt = con.createStatement();
		 	DaoEventRegistrar.firePreCreateEvent(value, user, con);
		 	sql.append(buildInsertSql(value, user));
		 	// The insert and the CURRVAL read share one connection, because CURRVAL returns the
		 	// value NEXTVAL produced in this session.
		 	stmt.executeUpdate(sql.toString());
           sql.setLength(0);
           sql.append("select HL_INSTRUCTION_STEP_SEQ.CURRVAL from DUAL");
		 	Debug.println(Debug.SQL, sql.toString());
		 	rs = stmt.executeQuery(sql.toString());		 
		 	// The result of next() is not checked; CURRVAL from DUAL gives one row once NEXTVAL
		 	// has run.
		 	rs.next();
		 	lRc = utility.getlong(1, rs);
		 	// The key is written back into the bean before the post-create event, so listeners see
		 	// the new id.
		 	value.setPk(lRc);
		 	DaoEventRegistrar.firePostCreateEvent(value, user, con);
		 }
		 catch(SQLException e)
		 {
			 if (getUniqueConstraintViolationCode() == e.getErrorCode())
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
			if(stmt != null)
			{
				utility.closeStatement(stmt);
			}
		 }
		 // Stays -1 only if no exception was thrown yet the key was never read, which the steps
		 // above do not allow.
		 return lRc;
	}
	 
	 /**
	  * Returns the value of the unique constraint violation error code as defined
	  * in Oracle for a violation of a unique index.
	  * The value is returned by getErrorCode() on SQLException object.
	  * @return int
	  */
	 protected int getUniqueConstraintViolationCode() {
			// Oracle reports a unique constraint violation as ORA-00001, which getErrorCode gives
			// as 1.
			return 1;
 	 }
	 
	protected String buildInsertSql(HlInstructionStepBean value, User user)
	{
		StringBuffer sql = new StringBuffer("insert into HL_INSTRUCTION_STEP " +
		 "(HL_INSTRUCTION_STEP_ID,HL_INSTRUCTION_ID,HL_STEP_ID,ORDER_NO) " +
		 	"values (HL_INSTRUCTION_STEP_SEQ.NEXTVAL,");	 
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
		 "(HL_INSTRUCTION_STEP_ID,HL_INSTRUCTION_ID,HL_STEP_ID,ORDER_NO) " +
		 	"values (HL_INSTRUCTION_STEP_SEQ.NEXTVAL,");	 
		sql.append(utility.formatSQLText(value.getHlInstructionId(), true));
		sql.append(utility.formatSQLText(value.getHlStepId(), true));
		sql.append(utility.formatSQLText(value.getOrderNo(), false));
		sql.append(")");
		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
    }
	
	/**
	 * Builds the select clause with its from part and lock strategy.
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
		// The count query has no lock strategy, unlike selectFrom.
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		return sfrom.append("HL_INSTRUCTION_STEP ");
	}
}
