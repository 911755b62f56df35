/*
 * Supplies the Oracle-specific SQL for GW_DOC_FMT on top of GwDocFmtDaoImpl. Statements are built
 * as literal strings and run through plain JDBC Statements, and new keys come from the
 * GW_DOC_FMT_SEQ sequence. Before building insert or update SQL, the builders stamp the bean with
 * the acting user's contact pk and the current EzDate, so the caller's bean is changed. create and
 * store fire DaoEventRegistrar pre- and post-events around the write. They turn Oracle's
 * unique-constraint error into ItemAlreadyExistsException, and any other SQLException into
 * SupplyWebSystemError 1000.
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

public class GwDocFmtDaoOracle extends GwDocFmtDaoImpl {

	/**
	 * Update an existing GwDocFmtBean using an existing connection.
	 * 
	 * @return true if exactly one row was updated
	 */
	public boolean store(GwDocFmtBean value, User user, Connection con)
			throws StaleDataError, ItemAlreadyExistsException {
		int cnt = 0;
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;

		try {

			// The pre-update event fires before the SQL is built, so listeners see the bean before
			// its update user and timestamp are stamped.
			DaoEventRegistrar.firePreUpdateEvent(value, user, con);

			sql.append(buildUpdateSql(value, user));

			Debug.println(Debug.SQL, sql.toString());
			stmt = con.createStatement();

			// The row count is 0 when no row has the bean's GW_DOC_FMT_ID.
			cnt = stmt.executeUpdate(sql.toString());

			// The post-update event fires only for exactly one changed row; any other count
			// returns false without it.
			if (cnt == 1) {
				DaoEventRegistrar.firePostUpdateEvent(value, user, con);
				return true;
			}
			return false;
		} catch (SQLException e) {
			// Only the unique-constraint code becomes ItemAlreadyExistsException; every other
			// error is logged along with the SQL text.
			if (getUniqueConstraintViolationCode() == e.getErrorCode()) {
				throw new ItemAlreadyExistsException();
			} else {
				Debug
						.println(Debug.ERROR, "SQLException=" + e.getMessage()
								+ ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			// Runs on every path, including after a throw, so the statement is always closed.
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}

	/**
	 * The stamped update user and time go into the bean and into the SET clause. CREATE_USER_ID
	 * and CREATE_TS are rewritten from whatever the bean holds. Fields formatted with true get no
	 * explicit comma after them, while those formatted with false do.
	 */
	protected String buildUpdateSql(GwDocFmtBean value, User user) {
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		StringBuffer sql = new StringBuffer("update GW_DOC_FMT set ");
		sql.append("GW_DOCUMENT_TYPE_ID=").append(
				utility.formatSQLText(value.getGwDocumentTypeId(), true));
		sql.append("GW_FILE_FMT_ID=").append(
				utility.formatSQLText(value.getGwFileFmtId(), true));
		sql.append("CREATE_USER_ID=").append(
				utility.formatSQLText(value.getCreateUserId(), false)).append(
				",");
		sql.append("CREATE_TS=").append(
				utility.formatSQLText(value.getCreateTs(), false)).append(",");
		sql.append("UPDATE_USER_ID=").append(
				utility.formatSQLText(value.getUpdateUserId(), false)).append(
				",");
		sql.append("UPDATE_TS=").append(
				utility.formatSQLText(value.getUpdateTs(), false));
		sql.append(" where ");
		// The numeric key is appended without quoting.
		sql.append("GW_DOC_FMT_ID=").append(value.getGwDocFmtId());

		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}

    /**
     * Runs the statements queued on the given statement as one batch.
     */
    protected void executeBatch(Connection con, Statement stmt)
            throws ItemAlreadyExistsException, SQLException {
        try {
            // executeBatch returns one update count per statement, and the number of counts is
            // what gets logged.
            int[] size = stmt.executeBatch();
            Debug.println(Debug.INFO, "Batch Execute processed " + size.length
                    + " statements");
        } catch (BatchUpdateException e) {
            // A driver that stops at the first failure returns counts only for the statements
            // before it. Their count is then the index of the failing SQL in _alBatchSqlStrings,
            // which must hold the strings in the order they were queued. For example, two counts
            // point at index 2, the third queued string.
            int[] processed = e.getUpdateCounts();
            Debug
                    .println(Debug.ERROR, "batch failed on statement: "
                            + _alBatchSqlStrings.get(processed.length));
            // The batch path recognises a duplicate by the ORA-00001 text in the message, not by
            // the error code that create and store use.
            if (e.getMessage().indexOf("ORA-00001") > -1) {
                throw new ItemAlreadyExistsException(122);
            } else {
                Debug.println(Debug.ERROR,
                        "BatchUpdateException while running batch on GW_DOC_FMT: "
                                + e.getMessage());
                throw new SupplyWebSystemError(1000, e);
            }
        }
    }


	/**
	 * Create a new GwDocFmtBean using an existing connection.
	 * 
	 * @param value
	 * the GwDocFmtBean bean being created
	 * @param user
	 * the user creating the GwDocFmtBean
	 * @param con
	 * an existing connection
	 * @return the new GwDocFmtBean's primary key. Created using the
	 * GW_DOC_FMT_SEQ.
	 * @throws ItemAlreadyExistsException
	 * if the insert violates a unique constraint
	 */
	public long create(GwDocFmtBean value, User user, Connection con)
			throws ItemAlreadyExistsException {
		long lRc = -1;
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;
		ResultSet rs = null;
		try {
			// The statement exists before the pre-create event, so the finally block closes it
			// even if a listener throws.
			stmt = con.createStatement();

			DaoEventRegistrar.firePreCreateEvent(value, user, con);

			sql.append(buildInsertSql(value, user));
			stmt.executeUpdate(sql.toString());
			sql.setLength(0);
			// CURRVAL gives the value this session last drew with NEXTVAL, which is the key the
			// insert just used. It must therefore run on the same connection, after the insert.
			sql.append("select GW_DOC_FMT_SEQ.CURRVAL from DUAL");
			Debug.println(Debug.SQL, sql.toString());
			rs = stmt.executeQuery(sql.toString());
			rs.next();
			lRc = utility.getlong(1, rs);
			// The new key is set on the bean before the post-create event, so listeners can read
			// it.
			value.setPk(lRc);

			DaoEventRegistrar.firePostCreateEvent(value, user, con);
		} catch (SQLException e) {
			if (getUniqueConstraintViolationCode() == e.getErrorCode()) {
				throw new ItemAlreadyExistsException(122);
			} else {
				Debug
						.println(Debug.ERROR, "SQLException=" + e.getMessage()
								+ ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null)
				utility.closeStatement(stmt);
		}

		return lRc;
	}

	/**
	 * @return the Oracle error code for a unique constraint violation
	 */
	protected int getUniqueConstraintViolationCode() {
		// 1 is the numeric code that SQLException.getErrorCode reports for Oracle's ORA-00001
		// unique-constraint violation.
		return 1;
	}

	/**
	 * The key is left to GW_DOC_FMT_SEQ.NEXTVAL inside the statement. The user columns are written
	 * straight from the user's contact pk rather than read back from the bean.
	 */
	protected String buildInsertSql(GwDocFmtBean value, User user) {

		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());

		StringBuffer sql = new StringBuffer(
				"insert into GW_DOC_FMT (GW_DOC_FMT_ID,GW_DOCUMENT_TYPE_ID,GW_FILE_FMT_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS) values (GW_DOC_FMT_SEQ.NEXTVAL,");
		sql
				.append(utility.formatSQLText(value.getGwDocumentTypeId(), true));
		sql.append(utility.formatSQLText(value.getGwFileFmtId(), true));
		sql.append(user.getEzUserContactBean().getPk()).append(",").append(
				utility.formatSQLText(value.getCreateTs(), false)).append(",")
				.append(user.getEzUserContactBean().getPk()).append(",")
				.append(utility.formatSQLText(value.getUpdateTs(), false))
				.append(")");

		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}

	/**
	 * Builds the same insert text as buildInsertSql, including the sequence key and the stamping
	 * of the bean.
	 */
	protected String buildInsertChildOfSql(GwDocFmtBean value, User user) {

		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());

		StringBuffer sql = new StringBuffer(
				"insert into GW_DOC_FMT (GW_DOC_FMT_ID,GW_DOCUMENT_TYPE_ID,GW_FILE_FMT_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS) values (GW_DOC_FMT_SEQ.NEXTVAL,");
		sql
				.append(utility.formatSQLText(value.getGwDocumentTypeId(), true));
		sql.append(utility.formatSQLText(value.getGwFileFmtId(), true));
		sql.append(user.getEzUserContactBean().getPk()).append(",").append(
				utility.formatSQLText(value.getCreateTs(), false)).append(",")
				.append(user.getEzUserContactBean().getPk()).append(",")
				.append(utility.formatSQLText(value.getUpdateTs(), false))
				.append(")");

		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}

	/**
	 * Lists the seven columns in a fixed order, then appends the text from getLockStrategy after
	 * the table name.
	 */
	protected StringBuffer selectFrom() {
		StringBuffer sfrom = new StringBuffer(
				"select GW_DOC_FMT_ID,GW_DOCUMENT_TYPE_ID,GW_FILE_FMT_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS");
		sfrom.append(" from GW_DOC_FMT");
		sfrom.append(getLockStrategy());
		return sfrom;
	}

	protected StringBuffer selectCount() {
		// Counts every GW_DOC_FMT row. The trailing space lets a clause be appended directly after
		// the table name.
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		sfrom.append("GW_DOC_FMT ");
		return sfrom;
	}


}
