package com.zalvoto.supplyWeb.dao.se;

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

/**
 *	Oracle-specific DAO for the SE_RSTRCT_SHIP_TO table.
 */

public class SeRstrctShipToDaoOracle    extends SeRstrctShipToDaoImpl
{
	/**
	 *	<STRONG>Store</STRONG> method which updates
	 * 	in the appropriate format expected by oracle
	 * 	@param value Bean with data to be stored
	 * 	@param user User record for the user storing the record
	 * 	@param con Connection to a database
	 * 	@return boolean to indicate a updated record
	 * 	@throws StaleDataError
	 * 	@throws ItemAlreadyExistsException
	 */
	public boolean store(SeRstrctShipToBean value, User user, Connection con)
				   throws StaleDataError, ItemAlreadyExistsException
	{
		int numUpdated = 0;

		// build up string in StringBuffer []sql for logging/error reporting purpose.
		StringBuffer sql = new StringBuffer();
		// set up statement.
		Statement stmt = null;

		try
		{
			// Fire pre-event update process.
			DaoEventRegistrar.firePreUpdateEvent(value, user, con);
			// The pre-update event fires before the SQL is built, so any bean changes made by
			// listeners are included in the update.
			sql.append(this.buildUpdateSql(value, user));

			Debug.println(Debug.SQL, sql.toString());

			// Create a new statement for store.
			stmt = con.createStatement();
			numUpdated = stmt.executeUpdate(sql.toString());

			// If no single row was updated, report failure.
			if (numUpdated != 1)
			{
				return false;
			}

			// Fire post-event update process.
			DaoEventRegistrar.firePostUpdateEvent(value, user, con);
			return true;
		}
		catch (SQLException e)
		{
			// Check for unique constraint violations.
			if ( getUniqueConstraintViolationCode() == e.getErrorCode() )
			{
				throw new ItemAlreadyExistsException();
			}

			Debug.println(Debug.ERROR,
				new StringBuffer().append("SQLException=").
				append(e.getMessage()).append(". stmt=").
				append(sql.toString()).toString());

			throw new SupplyWebSystemError(1000, e);
		}
		finally
		{
			// Close statement.
			if (stmt != null)
			{
				utility.closeStatement(stmt);
			}
		}

	}

	/**
	 * 	This method is called to build the update SQL String
	 *	in the appropriate format expected by oracle
	 */
	protected String buildUpdateSql(SeRstrctShipToBean value, User user)
	{
		// set the UpdateUserId/Dt values for this record
		// from the User bean.
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		
		// the date is recorded in a variable so that the precise value may be used
		// elsewhere in the program.
		value.setUpdateTs(EzDate.getCurrentDate());

		
		StringBuffer sql = new StringBuffer("update SE_RSTRCT_SHIP_TO");
		sql.append(" set ");
		// build update fields.
		sql.append("EZ_SHIP_TO_ID=");
		sql.append(utility.formatSQLText(value.getEzShipToId(), true));
		sql.append("SE_RSTRCT_GRP_ID=");
		sql.append(utility.formatSQLText(value.getSeRstrctGrpId(), true));
		sql.append("CREATE_USER_ID=");
		sql.append(utility.formatSQLText(value.getCreateUserId(), false));
		sql.append(",");
		sql.append("CREATE_TS=");
		sql.append(utility.formatSQLText(value.getCreateTs(), false));
		sql.append(",");
		sql.append("UPDATE_USER_ID=");
		sql.append(utility.formatSQLText(value.getUpdateUserId(), false));
		sql.append(",");
		sql.append("UPDATE_TS=");
		sql.append(utility.formatSQLText(value.getUpdateTs(), false));
		// build where clause
		sql.append(" where ");

		sql.append("SE_RSTRCT_SHIP_TO_ID=");
		// The where clause uses the bean's own key, so a bean whose key matches no row updates
		// nothing and store returns false.
		sql.append(value.getSeRstrctShipToId());

		Debug.println(Debug.SQL, sql.toString());

		return sql.toString();
	}

	protected void executeBatch(Connection con, Statement stmt)
					  throws ItemAlreadyExistsException, SQLException
	{
		{
			try
			{
				// execute the batch.
				int size[] = stmt.executeBatch();

				Debug.println(Debug.INFO,
					new StringBuffer().
					append("Batch Execute processed ").
					append(size.length).
					append(" statements").toString());
			}
			catch (BatchUpdateException e)
			{
				// When the driver stops at the first failure, the length of the update counts
				// equals the number of statements that completed, which is also the index of the
				// failing statement's text.
				int processed[] = e.getUpdateCounts();

				Debug.println(Debug.ERROR,
					new StringBuffer().append("batch failed on statement: ").
					append(_alBatchSqlStrings.get(processed.length)).toString());

				// Check if row already exists.
				if (e.getMessage().indexOf("ORA-00001") > -1)
				{
					throw new ItemAlreadyExistsException(122);
				}

				Debug.println(Debug.ERROR,
					new StringBuffer().append("BatchUpdateException while running batch on SE_RSTRCT_SHIP_TO: ").
					append(e.getMessage()).toString());
				throw new SupplyWebSystemError(1000, e);
			}
		}
	}
	
public long create(SeRstrctShipToBean value, User user, Connection con)
			 throws ItemAlreadyExistsException
	{
		long lRc = -1;

		// build up string in sql buffer for logging/error reporting purposes.
		StringBuffer sql = new StringBuffer();
		// current statement
		Statement stmt = null;
		ResultSet rs = null;

		try
		{
			stmt = con.createStatement();
			// Fire the pre-create event
			DaoEventRegistrar.firePreCreateEvent(value, user, con);
			// build sql insert statement.
			sql.append(this.buildInsertSql(value, user));
			stmt.executeUpdate(sql.toString());

			// get pk value from the table's sequence.
			sql.setLength(0);
			// CURRVAL returns the value that NEXTVAL produced in this session, so this query must
			// run on the same connection after the insert; that is how the generated key is read
			// back.
			sql.append("select SE_RSTRCT_SHIP_TO_SEQ.CURRVAL from DUAL");
			
			Debug.println(Debug.SQL, sql.toString());

			rs = stmt.executeQuery(sql.toString());
			rs.next();
			lRc = utility.getlong(1, rs);

			// assign the primary key value back into the value object.
			value.setPk(lRc);
			// Fire the post-create event
			DaoEventRegistrar.firePostCreateEvent(value, user, con);
		}
		catch (SQLException e)
		{
			// Check for unique constraint violations.
			if (getUniqueConstraintViolationCode() == e.getErrorCode())
			{
				throw new ItemAlreadyExistsException(122);
			}

			Debug.println(Debug.ERROR,
						  new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(sql.toString()).toString());

			throw new SupplyWebSystemError(1000, e);
		}
		finally
		{
			if (stmt != null)
			{
				utility.closeStatement(stmt);
			}
		}

		return lRc;
	}

protected int getUniqueConstraintViolationCode()
	{
		// Oracle error code 1 is ORA-00001, the unique constraint violation, which store and
		// create compare against getErrorCode.
		return 1;
	}

	
/**
	 * 	This method is called to build the insert SQL String for Oracle.
	 */
	protected String buildInsertSql(SeRstrctShipToBean value, User user)
	{
		// set the CreateUserId/Dt values for this record
		// from the User bean.
		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
				// the date is recorded in a variable so that the precise value may be used
		// elsewhere in the program.
		value.setCreateTs(EzDate.getCurrentDate());

		// set the UpdateUserId/Dt values for this record
		// from the User bean.
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
				// the date is recorded in a variable so that the precise value may be used
		// elsewhere in the program.
		value.setUpdateTs(EzDate.getCurrentDate());

		
		StringBuffer sql = new StringBuffer("insert into SE_RSTRCT_SHIP_TO");
		sql.append(" (SE_RSTRCT_SHIP_TO_ID");
		sql.append(",");
		sql.append("EZ_SHIP_TO_ID");
		sql.append(",");
		sql.append("SE_RSTRCT_GRP_ID");
		sql.append(",");
		sql.append("CREATE_USER_ID");
		sql.append(",");
		sql.append("CREATE_TS");
		sql.append(",");
		sql.append("UPDATE_USER_ID");
		sql.append(",");
		sql.append("UPDATE_TS");
		// The key comes from the sequence, so any id already set on the bean is ignored on insert.
		sql.append(") values (SE_RSTRCT_SHIP_TO_SEQ.NEXTVAL,");

		sql.append(utility.formatSQLText(value.getEzShipToId(), true));
		sql.append(utility.formatSQLText(value.getSeRstrctGrpId(), true));
		// The user's pk is appended directly; it is the same value just set on the bean as
		// CreateUserId.
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(value.getCreateTs(), false));
		sql.append(",");
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(value.getUpdateTs(), false));
		sql.append(")");

		Debug.println(Debug.SQL, sql.toString());

		return sql.toString();
	}

	/**
	 * 	This method is called to build the insert SQL String for Oracle.
	 */
	protected String buildInsertChildOfSql(SeRstrctShipToBean value, User user)
	{
		// set the CreateUserId/Dt values for this record
		// from the User bean.
		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
				// the date is recorded in a variable so that the precise value may be used
		// elsewhere in the program.
		value.setCreateTs(EzDate.getCurrentDate());

		// set the UpdateUserId/Dt values for this record
		// from the User bean.
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
				// the date is recorded in a variable so that the precise value may be used
		// elsewhere in the program.
		value.setUpdateTs(EzDate.getCurrentDate());

		
		StringBuffer sql = new StringBuffer("insert into SE_RSTRCT_SHIP_TO");
		sql.append(" (SE_RSTRCT_SHIP_TO_ID");
		sql.append(",");
		sql.append("EZ_SHIP_TO_ID");
		sql.append(",");
		sql.append("SE_RSTRCT_GRP_ID");
		sql.append(",");
		sql.append("CREATE_USER_ID");
		sql.append(",");
		sql.append("CREATE_TS");
		sql.append(",");
		sql.append("UPDATE_USER_ID");
		sql.append(",");
		sql.append("UPDATE_TS");
		// This is the same insert as buildInsertSql; any column change must be made in both
		// places.
		sql.append(") values (SE_RSTRCT_SHIP_TO_SEQ.NEXTVAL,");

		sql.append(utility.formatSQLText(value.getEzShipToId(), true));
		sql.append(utility.formatSQLText(value.getSeRstrctGrpId(), true));
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(value.getCreateTs(), false));
		sql.append(",");
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(value.getUpdateTs(), false));
		sql.append(")");

		Debug.println(Debug.SQL, sql.toString());

		return sql.toString();
	}
  /**
	 *	This method is to provide the select from clause for oracle
	 */
	protected StringBuffer selectFrom()
	{
		StringBuffer sfrom = new StringBuffer("select ");

		// build the list of SELECT fields.
		sfrom.append("SE_RSTRCT_SHIP_TO_ID");
		sfrom.append(",");
		sfrom.append("EZ_SHIP_TO_ID");
		sfrom.append(",");
		sfrom.append("SE_RSTRCT_GRP_ID");
		sfrom.append(",");
		sfrom.append("CREATE_USER_ID");
		sfrom.append(",");
		sfrom.append("CREATE_TS");
		sfrom.append(",");
		sfrom.append("UPDATE_USER_ID");
		sfrom.append(",");
		sfrom.append("UPDATE_TS");
		sfrom.append(" from SE_RSTRCT_SHIP_TO");
		// The lock strategy is appended after the table name, so callers add their where clause
		// after it.
		sfrom.append(this.getLockStrategy());

		return sfrom;
	}

	/**
	 *	This method is to provide the select count clause for oracle
	 */
	protected StringBuffer selectCount()
	{
		// The count query has no where clause and ends with a trailing space, so a caller can
		// append filter conditions directly.
		StringBuffer sfrom = new StringBuffer("select count('1')");
		sfrom.append(" from ");
		sfrom.append("SE_RSTRCT_SHIP_TO ");
		return sfrom;
	}

}
