/*
 * Oracle-specific persistence for HL_STEP_TERM rows, built on HlStepTermDaoImpl, whose utility
 * helper, _alBatchSqlStrings list and getLockStrategy it uses. store and create follow the same
 * path. Each fires the DaoEventRegistrar pre event, builds literal SQL from the bean, runs it on a
 * new Statement, fires the post event only on success, and closes the statement in finally. Keys
 * come from the HL_STEP_TERM_SEQ sequence. SQLExceptions matching getUniqueConstraintViolationCode
 * become ItemAlreadyExistsException; the rest are logged with their SQL and wrapped in
 * SupplyWebSystemError(1000).
 */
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

public class HlStepTermDaoOracle extends HlStepTermDaoImpl 
{
	/**
	* stores a HlStepTermBean in the database.
	* @return true if the store was successful and false if not.
	*/
	public boolean store(HlStepTermBean value, User user, Connection con ) throws StaleDataError, ItemAlreadyExistsException
		{
			// Returns true only when the update touches exactly one row. An HL_STEP_TERM_ID with
			// no row gives a count of 0, so the method returns false and fires no post-update
			// event.
			StringBuffer sql = new StringBuffer();
			Statement stmt = null;
			try
			{
				// The pre-update event fires before the SQL text is built, so any change a
				// listener makes to the bean is carried into the statement.
				DaoEventRegistrar.firePreUpdateEvent(value, user, con);
				sql.append(buildUpdateSql(value, user));
				Debug.println(Debug.SQL , sql.toString()); 
				stmt = con.createStatement();
				if (stmt.executeUpdate(sql.toString()) == 1)
				{
					DaoEventRegistrar.firePostUpdateEvent(value, user, con);
					return true;
				}
				return false;
			}
			catch(SQLException e)
			{
				// Error code 1 is Oracle's ORA-00001 unique constraint violation; only that code
				// maps to ItemAlreadyExistsException.
				if ((getUniqueConstraintViolationCode() == e.getErrorCode())
					)
				{
					throw new ItemAlreadyExistsException();
				}
				else
				{
					Debug.println(Debug.ERROR , 
						new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(sql.toString()).toString());
					throw new  SupplyWebSystemError(1000, e);
				}
			}
			finally
			{
				if (stmt != null)
					utility.closeStatement(stmt);
			}
		}
			
	/**
	 * Values are written inline as SQL text. No separator is appended here between the two
	 * assignments, so any comma comes from formatSQLText, which gets true for HL_STEP_ID and false
	 * for the last column. The key goes into the WHERE clause as a bare number.
	 */
	protected String buildUpdateSql(HlStepTermBean value, User user)
	{
		StringBuffer sql = new StringBuffer("update HL_STEP_TERM set ");
		sql.append("HL_STEP_ID=");
		sql.append(utility.formatSQLText(value.getHlStepId(),true));
		sql.append("HL_TERM_ID=");
		sql.append(utility.formatSQLText(value.getHlTermId(),false));
		sql.append(" where ");
		sql.append("HL_STEP_TERM_ID=");
		sql.append(value.getHlStepTermId());

		Debug.println(Debug.SQL , sql.toString()); 			
		return sql.toString();
	}

		
	/**
		 * Execute a batch upload of statements. an HlStepTermBean may not exist in the database - 
		 * a Primary key or Unique Key Violation Exception will be thrown when updating or inserting.
		 */
    protected void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException
    {
			try
			{
			    // executeBatch returns one update count per statement, so size.length is the
			    // number of statements run.
			    int [] size = stmt.executeBatch();
			    Debug.println(Debug.INFO, "Batch Execute processed " + size.length +" statements");
			}
			catch(BatchUpdateException e)
			{
				int [] processed=  e.getUpdateCounts();
			    // When the driver stops at the first failure, getUpdateCounts holds counts only
			    // for the statements before it. Its length is then the position of the failing SQL
			    // in _alBatchSqlStrings; for example, two counts point at index 2, the third
			    // statement.
			    Debug.println(Debug.ERROR , "batch failed on statement: " + _alBatchSqlStrings.get(processed.length));
				// Here a duplicate key is recognised from the ORA-00001 text in the message rather
				// than from the error code.
				if (e.getMessage().indexOf("ORA-00001") > -1)
				 throw new ItemAlreadyExistsException(122);
                
				 Debug.println(Debug.ERROR , "BatchUpdateException while running batch on HL_STEP_TERM: " + e.getMessage());
				 throw new SupplyWebSystemError(1000, e);
			}
    }
		
	/**
	 * Inserts a record into the database.
	 * @return the generated key.
	 */
	public long create(HlStepTermBean value, User user, Connection con) throws ItemAlreadyExistsException
	{
		//key defaults to -1
		long lRc = -1;
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;
		ResultSet rs = null;
		
	
		try
		{
			stmt = con.createStatement();
			DaoEventRegistrar.firePreCreateEvent(value, user, con);
			sql.append(buildInsertSql(value, user));

			// The insert takes its key from HL_STEP_TERM_SEQ.NEXTVAL inside the statement itself.
			stmt.executeUpdate(sql.toString());

			//get the key from the database
			sql.setLength(0);
			// CURRVAL gives the value NEXTVAL last produced in this session, so this query must
			// run on the same connection after the insert.
			sql.append("select HL_STEP_TERM_SEQ.CURRVAL from DUAL");
			Debug.println(Debug.SQL , sql.toString());
			rs = stmt.executeQuery(sql.toString());

			// DUAL yields one row, and the new key is in column 1. It is set on the bean before
			// the post-create event, so listeners see the key.
			rs.next();

			lRc = utility.getlong( 1 , rs);
			value.setPk(lRc);
			
			DaoEventRegistrar.firePostCreateEvent(value, user, con);
		}
		catch(SQLException e)
		{
			if ((getUniqueConstraintViolationCode() == e.getErrorCode())
				)
			{
				throw new ItemAlreadyExistsException(122);
			}
			else
			{
				Debug.println(Debug.ERROR , 
					new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(sql.toString()).toString());
				throw new  SupplyWebSystemError(1000, e);
			}
		}
		finally
		{
			// Closing the statement also closes rs, the result set it produced.
			if (stmt != null)
				utility.closeStatement(stmt);
		}
		
		return lRc;
	}
	protected int getUniqueConstraintViolationCode()
	{
			return 1;
	}

	/**
	 * Determines the SQL for the VALUES clause of the INSERT statement (for Oracle DB).
	 * @return String a portion of the SQL INSERT statement.
	 */
	protected String buildInsertSql(HlStepTermBean value, User user) 
	{
		// HL_STEP_TERM_ID is filled from the sequence within the VALUES list, so callers never
		// supply the key.
		StringBuffer sql = new StringBuffer("insert into HL_STEP_TERM (HL_STEP_TERM_ID," +
			"HL_STEP_ID," +
			"HL_TERM_ID" +
			") values (" +
			"HL_STEP_TERM_SEQ.NEXTVAL" + ",");
		
		sql.append(utility.formatSQLText(value.getHlStepId(),true));
		sql.append(utility.formatSQLText(value.getHlTermId(),false));
		sql.append(")");
				
		Debug.println(Debug.SQL , sql.toString());
		return sql.toString();
	}

	/**
	 * Builds the same text as buildInsertSql.
	 */
	protected String buildInsertChildOfSql(HlStepTermBean value, User user) 
	{
		StringBuffer sql = new StringBuffer("insert into HL_STEP_TERM (HL_STEP_TERM_ID," +
			"HL_STEP_ID," +
			"HL_TERM_ID" +
			") values (" +
			"HL_STEP_TERM_SEQ.NEXTVAL" + ",");
		
		sql.append(utility.formatSQLText(value.getHlStepId(),true));
		sql.append(utility.formatSQLText(value.getHlTermId(),false));
		sql.append(")");
				
		Debug.println(Debug.SQL , sql.toString());
		return sql.toString();
	}

	protected StringBuffer selectFrom()
	{
		 StringBuffer sfrom =  new StringBuffer("select HL_STEP_TERM_ID,HL_STEP_ID,HL_TERM_ID");
		 sfrom.append(" from HL_STEP_TERM");
		 // The getLockStrategy text is appended straight after the table name, with no separator
		 // added here.
		 sfrom.append(getLockStrategy());
		return sfrom;
	}

	
	protected StringBuffer selectCount()
	{
		// count('1') counts every row, because the constant is never null.
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		return sfrom.append("HL_STEP_TERM ");
	}

}
