/*
 * SQL Server form of the commodity code DAO: it builds literal SQL text for PT_COMMODITY_CODE and
 * runs it through plain Statements on the caller's Connection. create and store fire the
 * registrar's pre event, stamp the audit user and time onto the bean while building the SQL,
 * execute it, and fire the post event after the write. Duplicates are recognised by two error
 * numbers, 2601 and 50000, and become ItemAlreadyExistsException; other SQL errors are logged with
 * their statement and rethrown as SupplyWebSystemError. No key is read back after an insert, and
 * selects carry no lock clause.
 */
package com.zalvoto.supplyWeb.dao.pt;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.DaoEventRegistrar;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.BatchUpdateException;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

public class PtCommodityCodeDaoSqlServer extends PtCommodityCodeDaoImpl {

	/**
	 * SQL Server based store command.  Updates the row of the value object and returns true
	 * if exactly one row was affected, otherwise false.
	 *
	 * @param value  Value object to update.
	 * @param user   The user performing the store.
	 * @param con    DB connection object.
	 * @return       True if exactly one row was updated.  False otherwise.
	 * @throws StaleDataError              If the data is stale.
	 * @throws ItemAlreadyExistsException  If the update violates a unique constraint.
	 */
	public boolean store( PtCommodityCodeBean value, User user, Connection con)
		throws StaleDataError, ItemAlreadyExistsException {

		StringBuffer sql = new StringBuffer();
		Statement stmt = null;

		try
		{
			// Fired before the update text is built, so listener changes to the bean end up in the
			// SQL.
			DaoEventRegistrar.firePreUpdateEvent(value, user, con );

			sql.append(buildUpdateSql(value, user));

			Debug.println(Debug.SQL, sql.toString());

			stmt = con.createStatement();
			// Only a count of exactly 1 fires the post-update event; 0, as for an id with no row,
			// returns false.
			if ( 1 == stmt.executeUpdate(sql.toString()) )
			{
				DaoEventRegistrar.firePostUpdateEvent(value, user, con );

				return true;
			}
			else
			{
				return false;
			}
		}
		catch(SQLException e)
		{
			// Either code counts as a duplicate. 2601 is SQL Server's duplicate key in a unique
			// index, and 50000 is the number it gives an error raised by RAISERROR with a message
			// text, which the method name ties to a trigger.
			if ( getUniqueConstraintViolationCode() == e.getErrorCode() || getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode() )
			{
				throw new ItemAlreadyExistsException();
			}
			else
			{
				Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage())
																.append(". stmt=").append(sql.toString()).toString() );
				throw new SupplyWebSystemError(1000, e);
			}
		}
		finally
		{
			if ( null != stmt)
			{
				utility.closeStatement(stmt);
			}
		}
	}

	/**
	 * Same update text as the Oracle form: the audit update fields are stamped on the bean, all
	 * non-key columns are written from it, and the row is chosen by PT_COMMODITY_CODE_ID.
	 */
	protected String buildUpdateSql( PtCommodityCodeBean value, User user )
	{
		value.setUpdateUserId( new Long(user.getEzUserContactBean().getPk()) );
		value.setUpdateTs( EzDate.getCurrentDate() );

		StringBuffer sql = new StringBuffer("update PT_COMMODITY_CODE set ");
		sql.append("CREATE_USER_ID=");
		sql.append(utility.formatSQLText(value.getCreateUserId(),false));
		sql.append(",");
		sql.append("CREATE_TS=");
		sql.append(utility.formatSQLText(value.getCreateTs(),false));
		sql.append(",");
		sql.append("UPDATE_USER_ID=");
		sql.append(utility.formatSQLText(value.getUpdateUserId(),false));
		sql.append(",");
		sql.append("UPDATE_TS=");
		sql.append(utility.formatSQLText(value.getUpdateTs(),false));
		sql.append(",");
		sql.append("COMMODITY_CODE_CD=");
		sql.append(utility.formatSQLText(value.getCommodityCodeCd(),false));
		sql.append(",");
		sql.append("COMMODITY_CODE_TX_TCD=");
		sql.append(utility.formatSQLText(value.getCommodityCodeTxTcd(),false));
		sql.append(" where ");
		sql.append("PT_COMMODITY_CODE_ID=");
		sql.append(value.getPtCommodityCodeId());

		Debug.println( Debug.SQL, sql.toString() );
		return sql.toString();
	}

	/**
	 * Unlike the Oracle form, a failed batch is not mapped to ItemAlreadyExistsException. The
	 * failing entry of _alBatchSqlStrings is picked by the number of update counts returned (one
	 * count points at the second string), and the error is rethrown as SupplyWebSystemError.
	 */
	protected void executeBatch(Connection con, Statement stmt)
		throws ItemAlreadyExistsException, SQLException
	{
		try
		{
			int[] size = stmt.executeBatch();
			Debug.println( Debug.INFO, new StringBuffer("Batch Execute processed ").append(size.length).append(" statements").toString() );
		}
		catch ( BatchUpdateException e )
		{
			int[] processed = e.getUpdateCounts();
			Debug.println( Debug.ERROR, new StringBuffer("batch failed on statement: ").append(_alBatchSqlStrings.get(processed.length)).toString() );
			Debug.println( Debug.ERROR, new StringBuffer("BatchUpdateException while running batch on PT_COMMODITY_CODE: ").append(e.getMessage()).toString() );
			throw new SupplyWebSystemError(1000, e);
		}
	}


	/*
	 * Create and save the value object
	 *
	 * @param value the value object to save
	 * @throws ItemAlreadyExistsException
	 **/	
	public long create( PtCommodityCodeBean value, User user, Connection con)	
		throws ItemAlreadyExistsException {

		// No statement here reads a generated key, so -1 is returned and the post-create event
		// sees the bean without a new key set.
		long lRc = -1;
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;
		
		try
		{
			stmt = con.createStatement();

			DaoEventRegistrar.firePreCreateEvent(value, user, con );

			sql.append(buildInsertSql(value, user));

			stmt.executeUpdate(sql.toString());

			DaoEventRegistrar.firePostCreateEvent(value, user, con );
		}
		catch(SQLException e)
		{
			// A duplicate insert under either code yields code 122, as the Oracle create does.
			if ( getUniqueConstraintViolationCode() == e.getErrorCode() || getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode() )
			{
				throw new ItemAlreadyExistsException(122);
			}
			else
			{
				Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage())
																.append(". stmt=").append(sql.toString()).toString() );
				throw new SupplyWebSystemError(1000, e);
			}
		}
		finally
		{
			if ( null != stmt)
			{
				utility.closeStatement(stmt);
			}
		}
		return lRc;
	}

	/**
	 * SQL Server error number for a duplicate key row in a unique index.
	 */
	protected int getUniqueConstraintViolationCode()
	{
		return 2601;
	}

	/**
	 * Default error number of a RAISERROR with a message string; store and create treat it as a
	 * duplicate as well.
	 */
	protected int getUniqueConstraintViolationCodeSQLServerTrigger()
	{
		return 50000;
	}

	/**
	 * Stamps the audit fields on the bean, then writes the user's key straight into both user
	 * columns. The id is taken from the bean through formatSQLText with the flag true, where every
	 * other column uses false.
	 */
	protected String buildInsertSql( PtCommodityCodeBean value, User user )
	{
		value.setCreateUserId( new Long(user.getEzUserContactBean().getPk()) );
		value.setCreateTs( EzDate.getCurrentDate() );
		value.setUpdateUserId( new Long(user.getEzUserContactBean().getPk()) );
		value.setUpdateTs( EzDate.getCurrentDate() );

		StringBuffer sql = new StringBuffer("insert into PT_COMMODITY_CODE (PT_COMMODITY_CODE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,COMMODITY_CODE_CD,COMMODITY_CODE_TX_TCD)");
		sql.append(" values (");
		sql.append(utility.formatSQLText(value.getPtCommodityCodeId(),true));
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(value.getCreateTs(),false));
		sql.append(",");
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(value.getUpdateTs(),false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getCommodityCodeCd(),false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getCommodityCodeTxTcd(),false));
		sql.append(")");

		Debug.println( Debug.SQL, sql.toString() );
		return sql.toString();

	}

	/**
	 * Produces the same insert text as buildInsertSql, audit stamping included.
	 */
	protected String buildInsertChildOfSql( PtCommodityCodeBean value, User user )
	{
		value.setCreateUserId( new Long(user.getEzUserContactBean().getPk()) );
		value.setCreateTs( EzDate.getCurrentDate() );
		value.setUpdateUserId( new Long(user.getEzUserContactBean().getPk()) );
		value.setUpdateTs( EzDate.getCurrentDate() );

		StringBuffer sql = new StringBuffer("insert into PT_COMMODITY_CODE (PT_COMMODITY_CODE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,COMMODITY_CODE_CD,COMMODITY_CODE_TX_TCD)");
		sql.append(" values (");
		sql.append(utility.formatSQLText(value.getPtCommodityCodeId(),true));
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(value.getCreateTs(),false));
		sql.append(",");
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(value.getUpdateTs(),false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getCommodityCodeCd(),false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getCommodityCodeTxTcd(),false));
		sql.append(")");

		Debug.println( Debug.SQL, sql.toString() );
		return sql.toString();

	}

	/**
	 * Overrides the lock clause with two spaces, so selectFrom adds no locking text after the
	 * table name.
	 */
	public String getLockStrategy()
	{
		return "  ";
	}

	/**
	 * Same column list as the insert, with getLockStrategy's whitespace appended after the table
	 * name.
	 */
	protected StringBuffer selectFrom()
	{

		StringBuffer sfrom = new StringBuffer("select PT_COMMODITY_CODE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,COMMODITY_CODE_CD,COMMODITY_CODE_TX_TCD");

		sfrom.append(" from PT_COMMODITY_CODE");
		sfrom.append(getLockStrategy());

		return sfrom;
	}

	/**
	 * Counts all rows; the spaces around the table name keep any appended clause separate.
	 */
	protected StringBuffer selectCount()
	{

		StringBuffer sfrom = new StringBuffer("select count('1') from ");
			sfrom.append(" PT_COMMODITY_CODE ");

		return sfrom;
	}

}
