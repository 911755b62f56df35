/*
 * SQL Server persistence for HL_STEP_TERM rows, built on HlStepTermDaoImpl. It follows the same
 * store and create paths as the Oracle variant: registrar pre event, literal SQL, execute, post
 * event only on success, statement closed in finally. Here the key comes from the database through
 * JDBC generated keys rather than a sequence. Duplicates are recognised by either of two error
 * codes: a unique index violation or a trigger error. Other SQLExceptions are logged with their
 * SQL and wrapped in SupplyWebSystemError(1000).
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

public class HlStepTermDaoSqlServer extends HlStepTermDaoImpl 
	{
		/**
		* stores a HlStepTermBean in the database.
		* @return true if the store was successful and false if not.
		*/
		public boolean store(HlStepTermBean value, User user, Connection con ) throws StaleDataError, ItemAlreadyExistsException
			{
				// Returns true only when exactly one row is updated. A key with no row gives 0, a
				// false result and no post-update event.
				StringBuffer sql = new StringBuffer();
				Statement stmt = null;
				try
				{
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
					// 2601 is SQL Server's duplicate key error on a unique index. 50000 is the
					// number SQL Server gives errors raised with a message text alone, as a
					// trigger would; either one is treated as a duplicate.
					if ((getUniqueConstraintViolationCode() == e.getErrorCode())
						||(getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode())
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
		 * As in the Oracle variant, no comma is added here between the two assignments. Any
		 * separator comes from formatSQLText called with true for the first value.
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
     * Execute a batch upload of statements.
     */
    protected void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException
    {
		try
		{
		    // One update count per executed statement, so size.length is how many ran.
		    int [] size = stmt.executeBatch();
		    Debug.println(Debug.INFO, "Batch Execute processed " + size.length +" statements");
		}
		catch(BatchUpdateException e)
		{
		    int [] processed=  e.getUpdateCounts();
		    // If the driver stopped at the failure, the count array's length is the failing
		    // statement's position in _alBatchSqlStrings. Unlike the Oracle variant, batch
		    // failures are never mapped to ItemAlreadyExistsException.
		    Debug.println(Debug.ERROR , "batch failed on statement: " + _alBatchSqlStrings.get(processed.length));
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

				// RETURN_GENERATED_KEYS asks the driver to return the key the database assigns on
				// insert, because the INSERT omits HL_STEP_TERM_ID.
				stmt.executeUpdate(sql.toString(),Statement.RETURN_GENERATED_KEYS);

				// The generated key is read from column 1 of the first row. It is stored on the
				// bean before the post-create event fires.
				rs =  stmt.getGeneratedKeys();
				rs.next();

				lRc = utility.getlong( 1 , rs);
				value.setPk(lRc);
				
				DaoEventRegistrar.firePostCreateEvent(value, user, con);
			}
			catch(SQLException e)
			{
				if ((getUniqueConstraintViolationCode() == e.getErrorCode())
					||(getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode())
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
				// Closing the statement also closes the generated-keys result set.
				if (stmt != null)
					utility.closeStatement(stmt);
			}
			
			return lRc;
		}
		protected int getUniqueConstraintViolationCode()
		{
				return 2601;
		}
		protected int getUniqueConstraintViolationCodeSQLServerTrigger()
		{
				return 50000;
		}

		/**
		 * Determines the SQL for the VALUES clause of the INSERT statement.  This
		 * will be MS SQL Server specific.
		 * @return String a portion of the SQL INSERT statement.
		 */
		protected String buildInsertSql(HlStepTermBean value, User user) 
		{
			// HL_STEP_TERM_ID is left out of the column list so the database assigns it; create
			// reads the result back through getGeneratedKeys.
			StringBuffer sql = new StringBuffer("insert into HL_STEP_TERM (" +
				"HL_STEP_ID," +
				"HL_TERM_ID" +
				") values (");
			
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
			StringBuffer sql = new StringBuffer("insert into HL_STEP_TERM (" +
				"HL_STEP_ID," +
				"HL_TERM_ID" +
				") values (");
			
			sql.append(utility.formatSQLText(value.getHlStepId(),true));
			sql.append(utility.formatSQLText(value.getHlTermId(),false));
			sql.append(")");
					
			Debug.println(Debug.SQL , sql.toString());
			return sql.toString();
		}

		

		public String getLockStrategy()
		{
			// Returns only whitespace, so selectFrom adds no locking clause after the table name.
			return "  ";
		}
		
		protected StringBuffer selectFrom()
		{
			 StringBuffer sfrom =  new StringBuffer("select HL_STEP_TERM_ID,HL_STEP_ID,HL_TERM_ID");
			 sfrom.append(" from HL_STEP_TERM");
			 sfrom.append(getLockStrategy());
			return sfrom;
		}
		
		
		protected StringBuffer selectCount()
		{
			StringBuffer sfrom = new StringBuffer("select count('1') from ");
			// The leading space gives a double space after "from", which SQL ignores.
			return sfrom.append(" HL_STEP_TERM ");
		}
		
	}
