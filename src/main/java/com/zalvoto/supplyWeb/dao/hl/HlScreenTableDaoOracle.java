/*
 * Persists HL_SCREEN_TABLE rows on Oracle by building literal SQL strings and running them through
 * plain JDBC Statements on a Connection supplied by the caller. store and create wrap their
 * statement in DaoEventRegistrar pre- and post-events. They map a unique-key error to
 * ItemAlreadyExistsException, turn any other SQLException into SupplyWebSystemError, and close the
 * statement in finally. create relies on the HL_SCREEN_TABLE_SEQ sequence: its insert draws
 * NEXTVAL, and a follow-up query on the same statement reads CURRVAL to learn the new key.
 * selectFrom and selectCount supply the query heads for reads.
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

/**
 * Oracle-specific overrides of HlScreenTableDaoImpl; utility, getLockStrategy and
 * _alBatchSqlStrings are not declared here and come from that parent.
 */
public class HlScreenTableDaoOracle extends HlScreenTableDaoImpl
{
	public boolean store(HlScreenTableBean value, User user, Connection con)
			throws StaleDataError, ItemAlreadyExistsException
	{
		StringBuffer sql = new StringBuffer();

		Statement stmt = null;
		try
		{
			// The pre-update event fires before the SQL is built, so any change a listener makes
			// to value is written by this update.
			DaoEventRegistrar.firePreUpdateEvent(value, user, con);
			
			sql.append(buildUpdateSql(value,user));
			
			Debug.println(Debug.SQL, sql.toString());
			
			stmt = con.createStatement();
			int rc = stmt.executeUpdate(sql.toString());

			// Success means exactly one changed row; zero rows, as when no row has that id,
			// returns false and skips the post-update event.
			if (rc == 1)
			{
				DaoEventRegistrar.firePostUpdateEvent(value, user, con);
				return true;
			}

			// no single row was updated
			return false;
		}
		catch (SQLException e)
		{
			// Error code 1 is Oracle's ORA-00001 unique-constraint violation, as returned by
			// getUniqueConstraintViolationCode.
			if (getUniqueConstraintViolationCode() == e.getErrorCode())
			{
				throw new ItemAlreadyExistsException();
			}

			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000, e);
		}
		finally
		{
			if (stmt != null)
				utility.closeStatement(stmt);
		}
	}

	protected String buildUpdateSql(HlScreenTableBean value, User user)
	{
		// formatSQLText gets true for every column followed by another and false for the last; the
		// key goes into the where clause as a bare number, unquoted.
		StringBuffer sql = new StringBuffer("update HL_SCREEN_TABLE set ");
		
		sql.append("HL_SCREEN_ID=");
		sql.append(utility.formatSQLText(value.getHlScreenId(), true));
		sql.append("HL_TABLE_ID=");
		sql.append(utility.formatSQLText(value.getHlTableId(), true));
		sql.append("ORDER_NO=");
		sql.append(utility.formatSQLText(value.getOrderNo(), false));
		sql.append(" where ");
		
		sql.append("HL_SCREEN_TABLE_ID=");
		sql.append(value.getHlScreenTableId());

		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}

	protected void executeBatch(Connection con, Statement stmt)
		throws ItemAlreadyExistsException, SQLException
	{
		try {
			int[] size = stmt.executeBatch(); // execute SQL

			Debug.println(Debug.INFO, "Batch Execute processed " + size.length + " statements");
		} catch (BatchUpdateException e) {
			// Under JDBC, a driver that stops at the first failure returns counts only for the
			// statements before it, so the array length is the index of the failing SQL in
			// _alBatchSqlStrings.
			int[] processed = e.getUpdateCounts();
			// display the offending SQL
			Debug.println(Debug.ERROR, "batch failed on statement: " + _alBatchSqlStrings.get(processed.length));
			String nextException = e.getMessage();
			// Here a duplicate key is detected by the ORA-00001 text in the message rather than by
			// the error code.
			if (nextException.indexOf("ORA-00001") > -1) {
				throw new ItemAlreadyExistsException(122);
			}
			
			Debug.println(Debug.ERROR, "BatchUpdateException while running batch on HL_SCREEN_TABLE: "
					+ e.getMessage());
			throw new SupplyWebSystemError(1000, e);
		}
	}
	
	public long create(HlScreenTableBean value, User user, Connection con)
			throws ItemAlreadyExistsException
	{
		long lRc = -1;
		StringBuffer sql = new StringBuffer();

		Statement stmt = null;
		try
		{
			stmt = con.createStatement();
			
			DaoEventRegistrar.firePreCreateEvent(value, user, con);
						
			sql.append(buildInsertSql(value,user));
			
			stmt.executeUpdate(sql.toString());
			
			// now get the PK index (Oracle specific)
			ResultSet rs = null;
			sql.setLength(0);
			// CURRVAL returns the value NEXTVAL last produced in this session, so this query must
			// follow the insert on the same connection; if the insert drew 42, lRc becomes 42.
			sql.append("select HL_SCREEN_TABLE_SEQ.CURRVAL from DUAL");
			Debug.println(Debug.SQL, sql.toString());
			rs = stmt.executeQuery(sql.toString());
			rs.next();
			lRc = utility.getlong(1, rs);

			// The new key is set on the bean before the post-create event, so its listeners see
			// it.
			value.setPk(lRc);
			
			DaoEventRegistrar.firePostCreateEvent(value, user, con);
		}
		catch (SQLException e)
		{
			if (getUniqueConstraintViolationCode() == e.getErrorCode())
			{
				throw new ItemAlreadyExistsException(122);
			}

			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000, e);
		}
		finally
		{
			if (stmt != null)
				utility.closeStatement(stmt);
		}
		return lRc;
	}
	
	/**
	 * store and create compare SQLException.getErrorCode() against this value, Oracle's code for
	 * ORA-00001.
	 */
	protected int getUniqueConstraintViolationCode()
	{
		return 1;
	}

	protected String buildInsertSql(HlScreenTableBean value, User user)
	{
		// The key column is filled from HL_SCREEN_TABLE_SEQ.NEXTVAL, so any key already on value
		// is ignored; create reads the generated one back.
		StringBuffer sql = new StringBuffer("insert into HL_SCREEN_TABLE (HL_SCREEN_TABLE_ID,");
		
			sql.append("HL_SCREEN_ID,");
			sql.append("HL_TABLE_ID,");
			sql.append("ORDER_NO");
		sql.append(") values (");
			sql.append("HL_SCREEN_TABLE_SEQ.NEXTVAL,");		
			sql.append(utility.formatSQLText(value.getHlScreenId(), true));
		
			sql.append(utility.formatSQLText(value.getHlTableId(), true));
		
			sql.append(utility.formatSQLText(value.getOrderNo(), false));
		
		sql.append(")");

		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}
	
	protected String buildInsertChildOfSql(HlScreenTableBean value, User user)
	{
		// Builds exactly the same statement text as buildInsertSql.
		StringBuffer sql = new StringBuffer("insert into HL_SCREEN_TABLE (HL_SCREEN_TABLE_ID,");
		
			sql.append("HL_SCREEN_ID,");
			sql.append("HL_TABLE_ID,");
			sql.append("ORDER_NO");
		sql.append(") values (");
			sql.append("HL_SCREEN_TABLE_SEQ.NEXTVAL,");		
			sql.append(utility.formatSQLText(value.getHlScreenId(), true));
		
			sql.append(utility.formatSQLText(value.getHlTableId(), true));
		
			sql.append(utility.formatSQLText(value.getOrderNo(), false));
		
		sql.append(")");

		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}
	
	protected StringBuffer selectFrom()
	{
		StringBuffer sfrom = new StringBuffer("select HL_SCREEN_TABLE_ID,HL_SCREEN_ID,HL_TABLE_ID,ORDER_NO");
		sfrom.append(" from HL_SCREEN_TABLE");
		// Whatever getLockStrategy returns follows the table name directly.
		sfrom.append(getLockStrategy());
		return sfrom;
	}
	
	protected StringBuffer selectCount()
	{
		// The trailing space after the table name lets a caller append a where clause straight on.
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		return sfrom.append("HL_SCREEN_TABLE ");
	}
}
