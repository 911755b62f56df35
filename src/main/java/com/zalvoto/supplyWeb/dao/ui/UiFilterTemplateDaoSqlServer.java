package com.zalvoto.supplyWeb.dao.ui;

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
 * <p>
 * Handles the dao layer for the entity type &quot;uiFilterTemplate&quot; on
 * SqlServer. This class generates the following SQL statements: create and
 * store. This class provides the default SELECT SQL for the entity named
 * uiFilterTemplate. SELECT UI_FILTER_TEMPLATE_ID, FILTER_TEMPLATE_ID,
 * IN_LOCALE_ID, CREATE_USER_ID, CREATE_TS, UPDATE_USER_ID, UPDATE_TS,
 * TEMPLATE_NM, XML_FILE_BT FROM UI_FILTER_TEMPLATE
 * </p>
 */
public class UiFilterTemplateDaoSqlServer extends UiFilterTemplateDaoImpl
{
	/**
	 * 
	 * This method is used to update an existing record in the database
	 * identified by the specified primary key. This method requires a
	 * <code>user</code> parameter representing the user performing
	 * this operation for audit logging.
	 */
	@Override
	public boolean store(UiFilterTemplateBean value, User user, Connection con)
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

			// Success means exactly one row was updated. Zero rows returns false and the
			// post-update event is not fired.
			if( stmt.executeUpdate(sql.toString()) == 1)
			{

				// No separate CLOB step is taken here, because buildUpdateSql writes the XML
				// inline in the UPDATE.
				DaoEventRegistrar.firePostUpdateEvent(value, user, con);
				return true;
			}
			else
				return false;
		}
		catch( SQLException e)
		{
			// check for unique violations returned as SQL error 2601 (if index) or 50000 (from a trigger)
			if( getUniqueConstraintViolationCode() == e.getErrorCode() || 
					getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode())
			{
				throw new ItemAlreadyExistsException();
			}
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
					+ ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000, e);
		}
		finally
		{
			// The statement is closed on every exit path, including the return false and the
			// rethrows.
			if( stmt != null)
			{
				utility.closeStatement(stmt);
			}
		}
	} // End method store

	/**
	 * 
	 * This method builds and returns the UPDATE statement for the entity
	 * identified by the <code>value</code> parameter.
	 * 
	 * @return the update SQL.
	 */
	protected String buildUpdateSql(UiFilterTemplateBean value, User user)
	{

		// The bean's update audit fields are changed even if the UPDATE later fails.
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));

		value.setUpdateTs(EzDate.getCurrentDate());
		StringBuffer sql = new StringBuffer("update UI_FILTER_TEMPLATE set ");
		sql.append("FILTER_TEMPLATE_ID=");
		sql.append(utility.formatSQLText(value.getFilterTemplateId(), false));
		sql.append(",");
		sql.append("IN_LOCALE_ID=");
		sql.append(utility.formatSQLText(value.getInLocaleId(), false));
		sql.append(",");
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
		sql.append(",");
		sql.append("TEMPLATE_NM=");
		sql.append(utility.formatSQLText(value.getTemplateNm(), false));
		sql.append(",");
		sql.append("XML_FILE_BT=");
		// The XML text is written inline, in contrast to the Oracle placeholder and CLOB approach.
		sql.append(utility.formatSQLText(value.getXmlFileBt(), false));
		sql.append(" where ");
		sql.append("UI_FILTER_TEMPLATE_ID=");
		// The key is appended unformatted as numeric text.
		sql.append(value.getUiFilterTemplateId());

		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	} // end build update sql

	/**
	 * 
	 * This method executes a batch of UiFilterTemplateBean update statements.
	 */
	@Override
	protected void executeBatch(Connection con, Statement stmt)
			throws ItemAlreadyExistsException, SQLException
	{
		try
		{

			int[] size = stmt.executeBatch();
			Debug.println(Debug.INFO, "Batch Execute processed " + size.length
					+ " statements");
		}
		catch( BatchUpdateException e)
		{
			// Identify the statement that failed. It will be the one following
			// the last successfully completed statement
			int[] processed = e.getUpdateCounts();
			// The update counts cover the statements that completed before the failure, so their
			// length indexes the failing SQL string in _alBatchSqlStrings.
			Debug.println(Debug.ERROR, "batch failed on statement: "
					+ _alBatchSqlStrings.get(processed.length));
			
			Debug.println(Debug.ERROR, "BatchUpdateException while running batch on UI_FILTER_TEMPLATE: "
					+ e.getMessage());
			// Every batch failure becomes a system error. Duplicates are not mapped to
			// ItemAlreadyExistsException here, unlike in the Oracle version.
			throw new SupplyWebSystemError(1000, e);
		}

	}

	/**
	 * 
	 * This method is used to store a new record in the database for the entity
	 * identified by the <code>value</code> parameter. This method requires a
	 * <code>user</code> parameter representing the user performing
	 * this operation for audit logging.
	 */
	public long create(UiFilterTemplateBean value, User user, Connection con)
			throws ItemAlreadyExistsException
	{
		long lRc = -1;

		StringBuffer sql = new StringBuffer();
		Statement stmt = null;

		try
		{
			stmt = con.createStatement();

			DaoEventRegistrar.firePreCreateEvent(value, user, con);

			sql.append(buildInsertSql(value, user));
			// The INSERT omits UI_FILTER_TEMPLATE_ID, so the database assigns the key.
			// RETURN_GENERATED_KEYS is required, because without it getGeneratedKeys yields no key
			// to read.
			stmt.executeUpdate(sql.toString(), Statement.RETURN_GENERATED_KEYS);
			ResultSet rs = stmt.getGeneratedKeys();

			// The result of next() is not checked. It relies on the insert always producing one
			// generated key.
			rs.next();
			lRc = utility.getlong(1, rs);
			// The key is set on the bean before the post-create event fires, so listeners see the
			// new primary key.
			value.setPk(lRc);

			DaoEventRegistrar.firePostCreateEvent(value, user, con);
		}
		catch( SQLException e)
		{
			// check for unique violations returned as SQL error 2601 (if index) or 50000 (from a trigger)
			if( getUniqueConstraintViolationCode() == e.getErrorCode() ||
					getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode())
			{
				// A duplicate on create raises code 122, while store raises
				// ItemAlreadyExistsException with no code.
				throw new ItemAlreadyExistsException(122);
			}

			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
					+ ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000, e);
		}
		finally
		{
			if( stmt != null)
			{
				utility.closeStatement(stmt);
			}
		}

		return lRc;
	} // End method create

	protected int getUniqueConstraintViolationCode()
	{
		// SQL Server reports a duplicate key in a unique index as error 2601.
		return 2601;
	}
	
	protected int getUniqueConstraintViolationCodeSQLServerTrigger()
	{
		// 50000 is the error number SQL Server uses for messages raised without an explicit
		// number, such as those raised from a trigger.
		return 50000;
	}

	/**
	 * 
	 * This method builds and returns the INSERT statement for the entity
	 * identified by the <code>value</code> parameter.
	 * 
	 * @return SQL statement.
	 */
	protected String buildInsertSql(UiFilterTemplateBean value, User user)
	{
		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));

		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));

		value.setUpdateTs(EzDate.getCurrentDate());

		StringBuffer sql = new StringBuffer(
				"insert into UI_FILTER_TEMPLATE (FILTER_TEMPLATE_ID,IN_LOCALE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,TEMPLATE_NM,XML_FILE_BT) values (");
		sql.append(utility.formatSQLText(value.getFilterTemplateId(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getInLocaleId(), false));
		sql.append(",");
		// The creating user's key is appended directly. It matches the CreateUserId set on the
		// bean above.
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(value.getCreateTs(), false));
		sql.append(",");
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(value.getUpdateTs(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getTemplateNm(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getXmlFileBt(), false));
		sql.append(")");

		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	} // end buildInsertSql()

	/**
	 * 
	 * This method builds the INSERT statement for the entity, writing the XML
	 * content directly.
	 * 
	 * @return SQL statement.
	 */
	@Override
	protected String buildInsertChildOfSql(UiFilterTemplateBean value,
			User user)
	{
		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));

		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));

		value.setUpdateTs(EzDate.getCurrentDate());

		// This produces the same SQL as buildInsertSql, since this class writes the XML inline in
		// both.
		StringBuffer sql = new StringBuffer(
				"insert into UI_FILTER_TEMPLATE (FILTER_TEMPLATE_ID,IN_LOCALE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,TEMPLATE_NM,XML_FILE_BT) values (");
		sql.append(utility.formatSQLText(value.getFilterTemplateId(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getInLocaleId(), false));
		sql.append(",");
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(value.getCreateTs(), false));
		sql.append(",");
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(value.getUpdateTs(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getTemplateNm(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getXmlFileBt(), false));
		sql.append(")");

		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	} // end buildInsertChildOfSql()

	public String getLockStrategy()
	{
		// no lock hint is added to SQL Server selects
		String LOCK = "  ";
		return LOCK;
	}
	
	/**
	 * 
	 * This method returns the SQL necessary to select a UiFilterTemplateBean
	 * record.
	 * 
	 * @return a StringBuffer
	 */
	protected StringBuffer selectFrom()
	{
		final StringBuffer sfrom = new StringBuffer(
				"select UI_FILTER_TEMPLATE_ID,FILTER_TEMPLATE_ID,IN_LOCALE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,TEMPLATE_NM,XML_FILE_BT");
		sfrom.append(" from UI_FILTER_TEMPLATE");
		// With no lock hint, this appends only the spaces from getLockStrategy.
		sfrom.append(getLockStrategy());
		return sfrom;
	}

	/**
	 * 
	 * This method returns the SQL necessary to count the number of
	 * uiFilterTemplates.
	 * 
	 * @return a StringBuffer
	 */
	@Override
	protected StringBuffer selectCount()
	{
		final StringBuffer sfrom = new StringBuffer("select count('1') from ");
		// The leading and trailing spaces keep the table name separated from "from" and from any
		// WHERE clause a caller appends.
		return sfrom.append(" UI_FILTER_TEMPLATE ");
	}

}
