/*
 * Writes PF_REASON rows on SQL Server by building literal SQL statements and running them on a
 * connection the caller supplies, and supplies the select and count prefixes and the lock hint
 * used for reads. store and create fire the registrar's pre-event, run the statement, then fire
 * the post-event only when a row was written, so listeners never get a post-event for a failed
 * write. Both stamp the acting user and the current time onto the bean before the SQL is built, so
 * the bean matches what was written. Duplicate-key errors, recognised by the two overridable
 * error-number getters, become ItemAlreadyExistsException; any other SQLException becomes
 * SupplyWebSystemError 1000.
 */
package com.zalvoto.supplyWeb.dao.pf;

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

public class PfReasonDaoSqlServer extends PfReasonDaoImpl {

  /** Persists the given non-PK attributes on the <code>PfReasonBean</code> instance into the database.
	 *  Usually meant for updates.
	 *
	 *  @param value The bean with the new values.
	 *  @param user The user context.
	 *  @param con Database connection.
	 *  @return <code>true</code> if exactly one record is updated; <code>false</code> otherwise.
	 */
	public boolean store(PfReasonBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException {
		// Declared outside the try so the catch block can include the statement text in its log
		// line.
		StringBuffer sql = new StringBuffer();
		Statement st = null;
		try {
			// The pre-update event fires before the SQL is built, so any change a listener makes
			// to the bean ends up in the update.
			DaoEventRegistrar.firePreUpdateEvent(value, user, con);
			sql.append(buildUpdateSql(value, user));
			Debug.println(Debug.SQL, sql.toString());
			st = con.createStatement();
			int rc = st.executeUpdate(sql.toString());
			// A count of 0 means no row has the bean's PF_REASON_ID; the method then returns false
			// and fires no post-update event. A count above 1 also gives false.
			if (rc == 1) {  // update was successful => post update
				DaoEventRegistrar.firePostUpdateEvent(value, user, con);
			}
			return (rc == 1);
		} catch (SQLException e) {
			// SQL CODE 2601, 50000: INSERT or UPDATE on table  PF_REASON, which is part of a unique index.
			if ((getUniqueConstraintViolationCode() == e.getErrorCode()) ||
					(getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode()) ) {
				// Either duplicate-key number maps to ItemAlreadyExistsException; every other SQL
				// error falls through to the logged system error.
				throw new ItemAlreadyExistsException();
			}
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if (st != null) {
			  // Closing in finally releases the statement on success, on a false result and on
			  // every thrown exception.
			  utility.closeStatement(st);
			}
		}
	}

	protected String buildUpdateSql(PfReasonBean value, User user) {
		// Stamps the bean with the acting user's contact key and the current time first, so the
		// UPDATE_USER_ID and UPDATE_TS values read below are the fresh ones and the caller's bean
		// matches the row.
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		StringBuffer sql = new StringBuffer("update PF_REASON set ");
		sql.append("EZ_BUYER_ID=");
		// No comma is appended after this value, unlike the columns after it; the true flag passed
		// to formatSQLText is the only difference from those calls.
		sql.append(utility.formatSQLText(value.getEzBuyerId(), true));
		sql.append("CREATE_USER_ID=");
		// The create audit columns are rewritten from whatever the bean holds, so a bean loaded
		// from the database keeps its original creator and creation time.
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
		sql.append("REASON_SN=");
		sql.append(utility.formatSQLText(value.getReasonSn(), false));
		sql.append(",");
		sql.append("REASON_NM=");
		sql.append(utility.formatSQLText(value.getReasonNm(), false));

		sql.append(" where ");
		sql.append("PF_REASON_ID=");
		// The key is appended unquoted, straight from the bean's value.
		sql.append(value.getPfReasonId());
		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}

	/** Execute the SQL batch
	 * @param st
	 * @throws SQLException
	 */
	protected void executeBatch(Connection con, Statement st) throws ItemAlreadyExistsException, SQLException {
		try {
			int[] rc1 = st.executeBatch();
			Debug.println(Debug.INFO, "Batch Execute processed " + rc1.length + " statements");
		} catch (BatchUpdateException bue1) {
			// When a driver stops at the first failing statement, getUpdateCounts holds one entry
			// per statement that succeeded, so its length is the index of the failing one in
			// _alBatchSqlStrings; counts of length 2 point at the third queued statement.
			int[] rc1 = bue1.getUpdateCounts();
			Debug.println(Debug.ERROR, "batch failed on statement: " + _alBatchSqlStrings.get(rc1.length));
			Debug.println(Debug.ERROR, "BatchUpdateException while running batch on PF_REASON: " + bue1.getMessage());
			// Every batch failure, duplicate key or not, is rethrown as system error 1000 after
			// logging.
			throw new SupplyWebSystemError(1000, bue1);
		}
	}
  /** Persists the state of the <code>PfReasonBean</code> instance into the database.
	 *
	 * @param value PfReasonBean instance to persist
	 * @param user The user context.
	 * @param con Database connection.
	 * @return pk of the inserted record.
	 */
	public long create(PfReasonBean value, User user, Connection con) throws ItemAlreadyExistsException {
		long lRc = -1;
		StringBuffer sql = new StringBuffer();
        Statement st = null;
		try {
			// The statement is created before the pre-create event, unlike store, so finally
			// closes it even when a listener throws.
			st = con.createStatement();
			DaoEventRegistrar.firePreCreateEvent(value, user, con);
			sql.append(buildInsertSql(value, user));
			// The insert leaves out PF_REASON_ID, so the key is read from the driver's
			// generated-keys result, and its first column becomes the bean's pk.
			st.executeUpdate(sql.toString(), Statement.RETURN_GENERATED_KEYS);
			ResultSet rs = st.getGeneratedKeys();
			rs.next();
			lRc = utility.getlong(1, rs);
			// The pk is set before the post-create event so listeners receive the bean with its
			// new key.
			value.setPk(lRc);
			DaoEventRegistrar.firePostCreateEvent(value, user, con);
		} catch (SQLException e) {
			// SQL CODE 2601, 50000:  Cannot insert duplicate key row ... constraint
			if ((getUniqueConstraintViolationCode() == e.getErrorCode()) ||
					(getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode()) ) {
				// Unlike store, this passes 122 to the exception; both duplicate-key numbers lead
				// here.
				throw new ItemAlreadyExistsException(122);
			}
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if (st != null) {
				utility.closeStatement(st);
			}
		}
		return lRc;
	}
  protected int getUniqueConstraintViolationCode() {
    // 2601 is SQL Server's error number for inserting a duplicate key into a unique index;
    // subclasses can override it.
    return 2601;
  }
  protected int getUniqueConstraintViolationCodeSQLServerTrigger() {
    // 50000 is the number SQL Server gives errors raised with custom message text, such as by
    // RAISERROR in a trigger, so any such error from these statements is treated as a duplicate.
    return 50000;
  }
  protected String buildInsertSql(PfReasonBean value, User user) {
		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
    // The create and update timestamps come from two separate getCurrentDate calls, so they can
    // differ slightly.
    value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
    value.setUpdateTs(EzDate.getCurrentDate());
		StringBuffer sql = new StringBuffer("insert into PF_REASON " +
				                                "(EZ_BUYER_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS," +
				                                "REASON_SN,REASON_NM) values (");
		sql.append(utility.formatSQLText(value.getEzBuyerId(), true));
		// The user key is written directly instead of through the bean field, though the bean was
		// set to the same value above.
		sql.append(user.getEzUserContactBean().getPk()); // overwrite supplied value with the real user
		sql.append(",");
		sql.append(utility.formatSQLText(value.getCreateTs(), false));
		sql.append(",");
		sql.append(user.getEzUserContactBean().getPk()); // overwrite supplied value with the real user
		sql.append(",");
		sql.append(utility.formatSQLText(value.getUpdateTs(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getReasonSn(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getReasonNm(), false));
		sql.append(")");
		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
  }

  protected String buildInsertChildOfSql(PfReasonBean value, User user) {
		// Does the same bean stamping and builds the same INSERT text as buildInsertSql.
		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
    value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
    value.setUpdateTs(EzDate.getCurrentDate());
		StringBuffer sql = new StringBuffer("insert into PF_REASON " +
				                                "(EZ_BUYER_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS," +
				                                "REASON_SN,REASON_NM) values (");
		sql.append(utility.formatSQLText(value.getEzBuyerId(), true));
		sql.append(user.getEzUserContactBean().getPk()); // overwrite supplied value with the real user
		sql.append(",");
		sql.append(utility.formatSQLText(value.getCreateTs(), false));
		sql.append(",");
		sql.append(user.getEzUserContactBean().getPk()); // overwrite supplied value with the real user
		sql.append(",");
		sql.append(utility.formatSQLText(value.getUpdateTs(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getReasonSn(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getReasonNm(), false));
		sql.append(")");
		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}
	/** lock strategy for SQLServer is default - no-op
   * @return lock strategy string
   */
	public String getLockStrategy() {
		// Two spaces stand for no lock hint; selectFrom appends this right after the table name,
		// where a hint would otherwise go.
		return "  ";
	}
  protected StringBuffer selectFrom() {
    StringBuffer sfrom = new StringBuffer("select " +
        "PF_REASON_ID,EZ_BUYER_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,REASON_SN,REASON_NM");
		sfrom.append(" from PF_REASON");
    sfrom.append(getLockStrategy());
		return sfrom;
  }
  protected StringBuffer selectCount() {
    // The trailing space after the table name lets callers append a where clause directly;
    // count('1') counts every row because the constant is never null.
    StringBuffer sfrom = new StringBuffer("select count('1') from ");
		sfrom.append(" PF_REASON ");
    return sfrom;
  }


}
