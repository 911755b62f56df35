/*
 * Persists GW_HOST_DOC_FMT rows on SQL Server. It builds literal SQL text from a GwHostDocFmtBean
 * and runs it through plain JDBC Statements, adding the dialect-specific pieces to
 * GwHostDocFmtDaoImpl. DaoEventRegistrar pre and post events bracket each write, and the post
 * event fires only after the statement succeeds. An SQLException whose vendor code matches either
 * of two configured values becomes ItemAlreadyExistsException. Any other SQLException is logged
 * with the statement text and rethrown as SupplyWebSystemError 1000.
 */
package com.zalvoto.supplyWeb.dao.gw;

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

public class GwHostDocFmtDaoSqlServer extends GwHostDocFmtDaoImpl {
	/**
	 * Updates the row keyed by the bean's GwHostDocFmtId and returns true only when exactly one
	 * row changed; any other count returns false without firing the post-update event.
	 */
	public boolean store(GwHostDocFmtBean value, User user, Connection con)
		throws StaleDataError, ItemAlreadyExistsException {
		// sql is declared outside the try so the catch block can log the statement that failed.
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;
		try {
			// The pre-update event runs before buildUpdateSql stamps the update user and time, so
			// listeners still see the bean's earlier audit values.
			DaoEventRegistrar.firePreUpdateEvent(value, user, con);
			sql.append(buildUpdateSql(value, user));
			Debug.println(Debug.SQL, sql.toString());
			stmt = con.createStatement();
			if (stmt.executeUpdate(sql.toString()) == 1) {
				DaoEventRegistrar.firePostUpdateEvent(value, user, con);
				return true;
			}
			else {
				return false;
			}
		}
		catch (SQLException e) {
			// Either configured code becomes ItemAlreadyExistsException with no log entry;
			// overriding the two getters changes which errors are reported this way.
			if (getUniqueConstraintViolationCode() == e.getErrorCode()
				|| getUniqueConstraintViolationCodeSQLServerTrigger()
					== e.getErrorCode()) {
				throw new ItemAlreadyExistsException();
			}
			else {
				Debug.println(
					Debug.ERROR,
					new StringBuffer()
						.append("SQLException=")
						.append(e.getMessage())
						.append(". stmt=")
						.append(sql.toString())
						.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		}
		finally {
			// The statement is closed on every exit, including the rethrows; stmt is still null
			// when the failure came before createStatement.
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}

	/**
	 * Stamps UpdateUserId with the user's contact pk and UpdateTs with the current date on the
	 * caller's bean, then writes every non-key column into the SET list, with the key going into
	 * the WHERE clause.
	 */
	protected String buildUpdateSql(GwHostDocFmtBean value, User user) {
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		StringBuffer sql = new StringBuffer("update GW_HOST_DOC_FMT set ");
		sql.append("GW_DOC_FMT_ID=");
		// The second argument to formatSQLText is true only for these first two columns, which,
		// unlike the later ones, have no separate "," appended after them.
		sql.append(utility.formatSQLText(value.getGwDocFmtId(), true));
		sql.append("GW_HOST_PROFILE_ID=");
		sql.append(utility.formatSQLText(value.getGwHostProfileId(), true));
		sql.append("CREATE_USER_ID=");
		// The create columns are written back from the bean's current values, so an update keeps
		// whatever creator values the bean carries.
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
		sql.append("AUTO_EXPORT_YN=");
		sql.append(utility.formatSQLText(value.getAutoExportYn(), false));
		sql.append(" where ");
		sql.append("GW_HOST_DOC_FMT_ID=");
		// The key is appended without formatSQLText, so key 42 yields "where
		// GW_HOST_DOC_FMT_ID=42".
		sql.append(value.getGwHostDocFmtId());
		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}

	/**
	 * Runs the queued statements and logs how many results came back; a BatchUpdateException is
	 * logged and rethrown as SupplyWebSystemError 1000, not as ItemAlreadyExistsException.
	 */
	protected void executeBatch(Connection con, Statement stmt)
		throws ItemAlreadyExistsException, SQLException {

		try {
			int[] size = stmt.executeBatch();
			Debug.println(
				Debug.INFO,
				new StringBuffer()
					.append("Batch Execute processed ")
					.append(size.length)
					.append(" statements")
					.toString());
		}
		catch (BatchUpdateException e) {
			// The statement logged is the _alBatchSqlStrings entry at the index equal to the
			// number of update counts returned; with three counts, entry 3, the fourth queued
			// string, is shown.
			int processed[] = e.getUpdateCounts();
			Debug.println(
				Debug.ERROR,
				new StringBuffer()
					.append("batch failed on statement: ")
					.append(_alBatchSqlStrings.get(processed.length))
					.toString());
			Debug.println(
				Debug.ERROR,
				new StringBuffer()
					.append("BatchUpdateException while running batch on GW_HOST_DOC_FMT: ")
					.append(e.getMessage())
					.toString());
			throw new SupplyWebSystemError(1000, e);
		}
	}

	/**
	 * Inserts a new row, reads the generated key from the first column of getGeneratedKeys, puts
	 * it on the bean with setPk and returns it.
	 */
	public long create(GwHostDocFmtBean value, User user, Connection con)
		throws ItemAlreadyExistsException {
		long lRc = -1;
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;
		try {
			// Unlike store, the statement is opened before the pre-create event fires.
			stmt = con.createStatement();
			DaoEventRegistrar.firePreCreateEvent(value, user, con);
			sql.append(buildInsertSql(value, user));
			stmt.executeUpdate(sql.toString(), Statement.RETURN_GENERATED_KEYS);
			ResultSet rs = stmt.getGeneratedKeys();
			rs.next();
			lRc = utility.getlong(1, rs);
			// setPk runs before the post-create event, so listeners see the new key.
			value.setPk(lRc);

			DaoEventRegistrar.firePostCreateEvent(value, user, con);
		}
		catch (SQLException e) {
			if (getUniqueConstraintViolationCode() == e.getErrorCode()
				|| getUniqueConstraintViolationCodeSQLServerTrigger()
					== e.getErrorCode()) {
				// A duplicate on insert carries code 122, while store throws the exception with no
				// code.
				throw new ItemAlreadyExistsException(122);
			}
			else {
				Debug.println(
					Debug.ERROR,
					new StringBuffer()
						.append("SQLException=")
						.append(e.getMessage())
						.append(". stmt=")
						.append(sql.toString())
						.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		}
		finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
		return lRc;
	}
	/**
	 * Vendor error codes compared in store and create; being protected, a subclass can override
	 * them to report other codes as duplicates.
	 */
	protected int getUniqueConstraintViolationCode() {
		return 2601;
	}
	protected int getUniqueConstraintViolationCodeSQLServerTrigger() {
		return 50000;
	}

	/**
	 * Stamps create and update user ids and timestamps on the bean, then writes every non-key
	 * column. The key column is left out because create reads it back as a generated key. The two
	 * user id columns take the user's contact pk directly rather than the bean's values.
	 */
	protected String buildInsertSql(GwHostDocFmtBean value, User user) {
		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		StringBuffer sql =
			new StringBuffer(
				"insert into GW_HOST_DOC_FMT (GW_DOC_FMT_ID,GW_HOST_PROFILE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,AUTO_EXPORT_YN) values (");
		sql.append(utility.formatSQLText(value.getGwDocFmtId(), true));
		sql.append(utility.formatSQLText(value.getGwHostProfileId(), true));
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(value.getCreateTs(), false));
		sql.append(",");
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(value.getUpdateTs(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getAutoExportYn(), false));
		sql.append(")");
		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}
	/**
	 * Produces the same statement and the same bean stamping as buildInsertSql.
	 */
	protected String buildInsertChildOfSql(GwHostDocFmtBean value, User user) {
		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		StringBuffer sql =
			new StringBuffer(
				"insert into GW_HOST_DOC_FMT (GW_DOC_FMT_ID,GW_HOST_PROFILE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,AUTO_EXPORT_YN) values (");
		sql.append(utility.formatSQLText(value.getGwDocFmtId(), true));
		sql.append(utility.formatSQLText(value.getGwHostProfileId(), true));
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(value.getCreateTs(), false));
		sql.append(",");
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(value.getUpdateTs(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getAutoExportYn(), false));
		sql.append(")");
		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}
	/**
	 * The returned text goes straight after the table name in selectFrom; an override must start
	 * with whitespace so the SQL stays valid.
	 */
	public String getLockStrategy() {
		return "  ";
	}

	/**
	 * Lists the key first, then the same columns as the insert in the same order.
	 */
	protected StringBuffer selectFrom() {
		StringBuffer sfrom =
			new StringBuffer(
				"select GW_HOST_DOC_FMT_ID,GW_DOC_FMT_ID,GW_HOST_PROFILE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,AUTO_EXPORT_YN");
		sfrom.append(" from GW_HOST_DOC_FMT");
		sfrom.append(getLockStrategy());
		return sfrom;
	}

	/**
	 * The trailing space keeps any text appended later separated from the table name.
	 */
	protected StringBuffer selectCount() {
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		return sfrom.append(" GW_HOST_DOC_FMT ");
	}
}
