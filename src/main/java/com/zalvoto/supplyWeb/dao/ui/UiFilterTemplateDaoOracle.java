package com.zalvoto.supplyWeb.dao.ui;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.DaoEventRegistrar;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.io.IOException;
import java.sql.BatchUpdateException;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * <p>
 * Handles the dao layer for the entity type &quot;uiFilterTemplate&quot; on Oracle. This class
 * generates the following SQL statements: create and store. This class provides the default SELECT
 * SQL for the entity named uiFilterTemplate. SELECT UI_FILTER_TEMPLATE_ID, FILTER_TEMPLATE_ID,
 * IN_LOCALE_ID, CREATE_USER_ID, CREATE_TS, UPDATE_USER_ID, UPDATE_TS, TEMPLATE_NM, XML_FILE_BT FROM
 * UI_FILTER_TEMPLATE
 * </p>
 */
public class UiFilterTemplateDaoOracle extends UiFilterTemplateDaoImpl
{
	/**
	 *
	 * This method is used to update an existing record in the database identified by the specified
	 * primary key. This method requires a <code>user</code> parameter representing the
	 * user performing this operation for audit logging.
	 */
	public boolean store(UiFilterTemplateBean value, User user, Connection con)
		throws StaleDataError, ItemAlreadyExistsException, IOException
	{
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;
		try
		{
			DaoEventRegistrar.firePreUpdateEvent(value, user, con);
			sql.append(buildUpdateSql(value, user));
			Debug.println(Debug.SQL, sql.toString());
			stmt = con.createStatement();
			// Exactly one row must match the primary key. Zero rows returns false without writing
			// the CLOB or firing the post-update event.
			if (stmt.executeUpdate(sql.toString()) == 1)
			{
				// The UPDATE only wrote a placeholder into XML_FILE_BT. The real XML is written
				// here, through the same statement, and only after the row update succeeded.
				storeClob(value, stmt);
				DaoEventRegistrar.firePostUpdateEvent(value, user, con);
				return true;
			}

			return false;
		}
		catch (SQLException e)
		{
			// Oracle reports a unique constraint violation as error code 1. Only that code maps to
			// ItemAlreadyExistsException; every other SQL error becomes a system error.
			if (getUniqueConstraintViolationCode() == e.getErrorCode())
			{
				throw new ItemAlreadyExistsException();
			}

			Debug.println(
				Debug.ERROR,
				"SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000, e);
		}
		finally
		{
			// The statement is closed on every path, including the early return false and the
			// rethrown exceptions.
			if (stmt != null)
			{
				utility.closeStatement(stmt);
			}
		}
	} // End method store


	/**
	 *
	 * This method builds and returns the UPDATE statement for the entity identified by the
	 * <code>value</code> parameter.
	 * 
	 * @return the update SQL.
	 */
	protected String buildUpdateSql(UiFilterTemplateBean value, User user)
	{
		// The audit fields are set on the bean before the SQL is built, so the caller's bean
		// reflects the values actually written.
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
		// a non-null XML value gets a placeholder here; the real content is written by storeClob
		String b = "";
		// A non-null XML value is sent as "." and its content is filled in by storeClob. When the
		// value is null, the column is set from the bean's null value.
		if (value.getXmlFileBt() != null)
			b = ".";
		else
			b = value.getXmlFileBt();
		sql.append(utility.formatSQLText(b, false));
		sql.append(" where ");
		sql.append("UI_FILTER_TEMPLATE_ID=");
		// The key is appended unformatted, so the WHERE clause compares against its numeric text.
		sql.append(value.getUiFilterTemplateId());

		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	} // end build update sql

	/**
	 *
	 * This method executes a batch of UiFilterTemplateBean update statements.
	 */
	protected void executeBatch(Connection con, Statement stmt)
		throws ItemAlreadyExistsException, SQLException
	{
		try
		{
			int[] size = stmt.executeBatch();
			Debug.println(Debug.INFO,
				"Batch Execute processed " + size.length + " statements");
		}
		catch (BatchUpdateException e)
		{
			// Identify the statement that failed. It will be the one following the last successfully
			// completed statement
			int[] processed = e.getUpdateCounts();
			// The update counts cover the statements that completed before the failure. Their
			// length is therefore the index of the failing statement in _alBatchSqlStrings.
			Debug
				.println(
					Debug.ERROR,
					"batch failed on statement: "
						+ _alBatchSqlStrings.get(processed.length));
			// The unique violation is detected by the Oracle message prefix, because the batch
			// exception's error code is not checked here.
			if (e.getMessage().indexOf("ORA-00001") > -1)
				throw new ItemAlreadyExistsException(122);
			else
			{
				Debug.println(
					Debug.ERROR,
					"BatchUpdateException while running batch on UI_FILTER_TEMPLATE: "
						+ e.getMessage());
				throw new SupplyWebSystemError(1000, e);
			}
		}
	}

	/**
	 *
	 * This method is used to store a new record in the database for the entity identified by the
	 * <code>value</code> parameter. This method requires a <code>user</code> parameter
	 * representing the user performing this operation for audit logging.
	 */
	public long create(UiFilterTemplateBean value, User user, Connection con)
		throws ItemAlreadyExistsException, IOException
	{
		long lRc = -1;
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;
		ResultSet rs = null;
		try
		{
			stmt = con.createStatement();
			DaoEventRegistrar.firePreCreateEvent(value, user, con);
			sql.append(buildInsertSql(value, user));
			// The INSERT draws the key from UI_FILTER_TEMPLATE_SEQ.NEXTVAL. CURRVAL must then be
			// read on this same connection, since it returns the value this session last drew.
			stmt.executeUpdate(sql.toString());
			sql.setLength(0);
			sql.append("select UI_FILTER_TEMPLATE_SEQ.CURRVAL from DUAL");
			Debug.println(Debug.SQL, sql.toString());
			rs = stmt.executeQuery(sql.toString());
			// The result of next() is not checked. It relies on the sequence query always
			// returning one row.
			rs.next();
			lRc = utility.getlong(1, rs);
			// The key is set on the bean before storeClob runs, so the CLOB write can address the
			// newly inserted row.
			value.setPk(lRc);
			storeClob(value, stmt);
			DaoEventRegistrar.firePostCreateEvent(value, user, con);
		}
		catch (SQLException e)
		{
			// A duplicate here raises ItemAlreadyExistsException with code 122. store raises it
			// with no code.
			if (getUniqueConstraintViolationCode() == e.getErrorCode())
			{
				throw new ItemAlreadyExistsException(122);
			}
			Debug.println(
				Debug.ERROR,
				"SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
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
	} // End method create


	protected int getUniqueConstraintViolationCode()
	{
		// Oracle unique constraint violations (ORA-00001) carry error code 1.
		return 1;
	}


	/**
	 *
	 * This method builds and returns the INSERT statement for the entity identified by the
	 * <code>value</code> parameter.
	 * 
	 * @return SQL statement.
	 */
	protected String buildInsertSql(UiFilterTemplateBean value, User user)
	{
		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));

		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));

		value.setUpdateTs(EzDate.getCurrentDate());

		StringBuffer sql =
			new StringBuffer(
				"insert into UI_FILTER_TEMPLATE (UI_FILTER_TEMPLATE_ID,FILTER_TEMPLATE_ID,IN_LOCALE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,TEMPLATE_NM,XML_FILE_BT) values (UI_FILTER_TEMPLATE_SEQ.NEXTVAL,");
		sql.append(utility.formatSQLText(value.getFilterTemplateId(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getInLocaleId(), false));
		sql.append(",");
		// The creating user's key is appended directly instead of through the bean. It holds the
		// same value set on the bean above.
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
		// a non-null XML value gets a placeholder here; the real content is written by storeClob
		String b = "";
		// As in buildUpdateSql, a non-null XML value is written as "." here and its content is
		// stored separately by storeClob.
		if (value.getXmlFileBt() != null)
			b = ".";
		else
			b = value.getXmlFileBt();
		sql.append(utility.formatSQLText(b, false));
		sql.append(")");

		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	} // end buildInsertSql()


	/**
	 * 
	 *
	 * This method builds the INSERT statement for the entity, writing the XML content directly.
	 * 
	 * @return SQL statement.
	 */
	protected String buildInsertChildOfSql(
		UiFilterTemplateBean value,
		User user)
	{
		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));

		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));

		value.setUpdateTs(EzDate.getCurrentDate());

		StringBuffer sql =
			new StringBuffer(
				"insert into UI_FILTER_TEMPLATE (UI_FILTER_TEMPLATE_ID,FILTER_TEMPLATE_ID,IN_LOCALE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,TEMPLATE_NM,XML_FILE_BT) values (UI_FILTER_TEMPLATE_SEQ.NEXTVAL,");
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
		// Unlike buildInsertSql, the XML text is placed inline in the INSERT rather than through a
		// placeholder.
		sql.append(utility.formatSQLText(value.getXmlFileBt(), false));
		sql.append(")");

		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	} // end buildInsertChildOfSql()


	/**
	 * 
	 *
	 * This method returns the SQL necessary to select a UiFilterTemplateBean record.
	 * 
	 * @return a StringBuffer
	 */
	protected StringBuffer selectFrom()
	{
		final StringBuffer sfrom =
			new StringBuffer(
				"select UI_FILTER_TEMPLATE_ID,FILTER_TEMPLATE_ID,IN_LOCALE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,TEMPLATE_NM,XML_FILE_BT");
		sfrom.append(" from UI_FILTER_TEMPLATE");
		// The lock clause is appended last, after the table name. Anything this method's callers
		// add must follow it.
		sfrom.append(getLockStrategy());
		return sfrom;
	}


	/**
	 * 
	 *
	 * This method returns the SQL necessary to count the number of uiFilterTemplates.
	 * 
	 * @return a StringBuffer
	 */
	protected StringBuffer selectCount()
	{
		final StringBuffer sfrom = new StringBuffer("select count('1') from ");
		// The trailing space lets callers append a WHERE clause directly.
		return sfrom.append("UI_FILTER_TEMPLATE ");
	}
}
