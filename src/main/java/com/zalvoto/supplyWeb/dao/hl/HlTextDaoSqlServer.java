package com.zalvoto.supplyWeb.dao.hl;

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

public class HlTextDaoSqlServer extends HlTextDaoImpl {

	public boolean store(HlTextBean value, User user, Connection con)
			throws StaleDataError, ItemAlreadyExistsException {

		StringBuffer sql = new StringBuffer();
		Statement stmt = null;
		try {
			// Fire Pre Update Event
			DaoEventRegistrar.firePreUpdateEvent(value, user, con);

			sql.append(buildUpdateSql(value, user));
			Debug.println(Debug.SQL, sql.toString());
			stmt = con.createStatement();
			if (stmt.executeUpdate(sql.toString()) == 1) {
				// Fire Post Update Event
				DaoEventRegistrar.firePostUpdateEvent(value, user, con);
				return true;
			} else {
				return false;
			}
		} catch (SQLException e) {

			if (getUniqueConstraintViolationCode() == e.getErrorCode()
					|| getUniqueConstraintViolationCodeSQLServerTrigger() == e
							.getErrorCode()) {
				throw new ItemAlreadyExistsException();
			} else {
				Debug.println(
						Debug.ERROR,
						"SQLException=" + e.getMessage() + ". stmt="
								+ sql.toString());
				throw new SupplyWebSystemError(
						1000, e);
			}
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}

	/**
	 * for building an update statement on the HL_TEXT table
	 * 
	 * This method sets the updateUserId to the current userId and the updateTs
	 * to the current time-stamp before generating the sql, so the calling
	 * program does not have to.
	 * 
	 * Uses HL_TEXT_ID to select the row being updated.
	 * 
	 */
	protected String buildUpdateSql(HlTextBean value, User user) {

		// update the update-user and update ts before generating the update
		// statement
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());

		StringBuffer sql = new StringBuffer("update HL_TEXT set ");
		sql.append("HL_LOCALE_ID=");
		sql.append(utility.formatSQLText(value.getHlLocaleId(), true));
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
		sql.append("TCD=");
		sql.append(utility.formatSQLText(value.getTcd(), false));
		sql.append(",");
		sql.append("HL_NAME_TEXT_BT=");
		sql.append(utility.formatSQLText(value.getHlNameTextBt(), false));
		sql.append(" where ");
		sql.append("HL_TEXT_ID=");
		sql.append(value.getHlTextId());
		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}

	protected void executeBatch(Connection con, Statement stmt)
			throws ItemAlreadyExistsException, SQLException {

		try {
			int[] size = stmt.executeBatch();
			Debug.println(Debug.INFO, "Batch Execute processed " + size.length
					+ " statements");
		} catch (BatchUpdateException e) {

			// To get the processed info to know where it failed, if
			// neccessary.
			int[] processed = e.getUpdateCounts();
			Debug.println(Debug.ERROR, "batch failed on statement: "
					+ _alBatchSqlStrings.get(processed.length));

			Debug.println(Debug.ERROR,
					"BatchUpdateException while running batch on HL_TEXT: "
							+ e.getMessage());
			throw new SupplyWebSystemError(1000,
					e);
		}
	}

	public long create(HlTextBean value, User user, Connection con)
			throws ItemAlreadyExistsException {
		long lRc = -1;

		StringBuffer sql = new StringBuffer();
		Statement stmt = null;

		try {
			stmt = con.createStatement();

			// Fire Pre Create Event
			DaoEventRegistrar.firePreCreateEvent(value, user, con);

			sql.append(buildInsertSql(value, user));

			stmt.executeUpdate(sql.toString(),
					Statement.RETURN_GENERATED_KEYS);
			ResultSet rs = stmt.getGeneratedKeys();
			rs.next();
			lRc = utility.getlong(1, rs);
			value.setPk(lRc);

			// Fire Post Create Event
			DaoEventRegistrar.firePostCreateEvent(value, user, con);

		} catch (SQLException e) {
			if (getUniqueConstraintViolationCode() == e.getErrorCode()
					|| getUniqueConstraintViolationCodeSQLServerTrigger() == e
							.getErrorCode()) {
				throw new ItemAlreadyExistsException(
						122);
			} else {
				Debug.println(
						Debug.ERROR,
						"SQLException=" + e.getMessage() + ". stmt="
								+ sql.toString());
				throw new SupplyWebSystemError(
						1000, e);
			}
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}

		return lRc;
	}

	/**
	 * Return error code for use when SQL Server database is used.
	 */
	protected int getUniqueConstraintViolationCode() {
		return 2601;
	}

	/**
	 * Return error code for use when SQL Server database is used to insert data
	 * using Stored Trigger.
	 */
	protected int getUniqueConstraintViolationCodeSQLServerTrigger() {
		return 50000;
	}

	/**
	 * Build sql insert for HL_TEXT
	 * 
	 * This method sets the createUserId , updateUserId to the current userId and
	 * the updateTs, createTs to the current time-stamp before generating the
	 * sql, so the calling program does not have to.
	 * 
	 * @param value
	 * @param user
	 */
	protected String buildInsertSql(HlTextBean value, User user) {

		// update the update-user and create ts before generating the insert
		// statement
		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());

		StringBuffer sql = new StringBuffer("insert into HL_TEXT ("
				+ "HL_LOCALE_ID,CREATE_USER_ID,"
				+ "CREATE_TS,UPDATE_USER_ID,"
				+ "UPDATE_TS,TCD,HL_NAME_TEXT_BT"
				+ ") values (");
		sql.append(utility.formatSQLText(value.getHlLocaleId(), true));
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(value.getCreateTs(), false));
		sql.append(",");
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(value.getUpdateTs(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getTcd(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getHlNameTextBt(), false));
		sql.append(")");
		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}

	protected String buildInsertChildOfSql(HlTextBean value, User user) {

		// update the update-user and create ts before generating the insert
		// statement
		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());

		StringBuffer sql = new StringBuffer("insert into HL_TEXT ("
				+ "HL_LOCALE_ID,CREATE_USER_ID,"
				+ "CREATE_TS,UPDATE_USER_ID,"
				+ "UPDATE_TS,TCD,HL_NAME_TEXT_BT"
				+ ") values (");
		sql.append(utility.formatSQLText(value.getHlLocaleId(), true));
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(value.getCreateTs(), false));
		sql.append(",");
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(value.getUpdateTs(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getTcd(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getHlNameTextBt(), false));
		sql.append(")");

		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}

	public String getLockStrategy() {
		return "  ";
	}

	protected StringBuffer selectFrom() {
		StringBuffer sfrom = new StringBuffer("select HL_TEXT_ID,"
				+ "HL_LOCALE_ID,CREATE_USER_ID,"
				+ "CREATE_TS,UPDATE_USER_ID,"
				+ "UPDATE_TS,TCD,HL_NAME_TEXT_BT");

		sfrom.append(" from HL_TEXT");

		sfrom.append(getLockStrategy());

		return sfrom;
	}

	/**
	 * Returns the beginning of the getAllCount query, select
	 * count('1') from HL_TEXT
	 */
	protected StringBuffer selectCount() {
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		sfrom.append(" HL_TEXT ");
		return sfrom;
	}

}
