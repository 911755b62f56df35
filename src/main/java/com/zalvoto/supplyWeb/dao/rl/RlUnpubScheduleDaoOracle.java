/*
 * Persists RL_UNPUB_SCHEDULE rows on Oracle by assembling literal SQL text from a
 * RlUnpubScheduleBean and running it through plain JDBC Statements. create inserts a row whose key
 * comes from RL_UNPUB_SCHEDULE_SEQ.NEXTVAL, then reads CURRVAL on the same connection to learn
 * that key and writes it back into the bean. store rewrites every column of the row matched by its
 * id. Both fire DaoEventRegistrar pre and post events around the write, turn error code 1 into
 * ItemAlreadyExistsException and wrap any other SQLException in SupplyWebSystemError. The insert
 * and update builders stamp the caller's contact key and the current date into the bean's audit
 * fields before the SQL is built, so the bean is changed even if execution later fails.
 */
package com.zalvoto.supplyWeb.dao.rl;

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
 * DAO class built/prepared for specific database vendor not using configuration
 * string format.
 * 
 */
public class RlUnpubScheduleDaoOracle extends RlUnpubScheduleDaoImpl {
	/**
	 * Used to handle db specific Store (update) code.
	 */
	public boolean store(RlUnpubScheduleBean value, User user, Connection con)
			throws StaleDataError, ItemAlreadyExistsException {
		boolean rc = false;
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;

		try {
			// The pre-update event runs before buildUpdateSql, so listeners see the bean before
			// its update audit fields are overwritten.
			DaoEventRegistrar.firePreUpdateEvent(value, user, con);

			sql.append(buildUpdateSql(value, user));
			Debug.println(Debug.SQL, sql.toString());

			stmt = con.createStatement();
			// Only an update count of exactly 1 counts as success. If no row has that id, the
			// count is 0, the method returns false and the post-update event is skipped.
			int count = stmt.executeUpdate(sql.toString());
			if (count == 1) {
				rc = true;
				DaoEventRegistrar.firePostUpdateEvent(value, user, con);
			}
		} catch (SQLException e) {
			// Only the vendor code from getUniqueConstraintViolationCode becomes
			// ItemAlreadyExistsException. Every other SQL failure is logged together with the
			// statement text and rethrown as an unchecked system error.
			if (getUniqueConstraintViolationCode() == e.getErrorCode()) {
				throw new ItemAlreadyExistsException();
			}
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
					+ ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000,
					e);
		} finally {
			// release any db resources held by open/executed statements
			if (null != stmt) {
				// Runs on success and on both exception paths. Because a failure in
				// createStatement leaves stmt null, the guard is needed.
				utility.closeStatement(stmt);
			}
		}

		return rc;
	}

	/**
	 * Mutates the bean as a side effect: the update user and timestamp are set first, so the
	 * values appended below are the fresh ones.
	 */
	protected String buildUpdateSql(RlUnpubScheduleBean value, User user) {
		// Set Audit Info
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());

		StringBuffer sql = new StringBuffer("update RL_UNPUB_SCHEDULE set ");

		sql.append("EZ_BUYER_SUPPLIER_ID=");
		// The five id columns are formatted with the true flag and, unlike the later columns, get
		// no explicit comma appended after them.
		sql.append(utility.formatSQLText(value.getEzBuyerSupplierId(), true));

		sql.append("EZ_FACILITY_ID=");
		sql.append(utility.formatSQLText(value.getEzFacilityId(), true));

		sql.append("EZ_SHIP_TO_ID=");
		sql.append(utility.formatSQLText(value.getEzShipToId(), true));

		sql.append("GW_DOCUMENT_TYPE_ID=");
		sql.append(utility.formatSQLText(value.getGwDocumentTypeId(), true));

		sql.append("EZ_TIME_ZONE_ID=");
		sql.append(utility.formatSQLText(value.getEzTimeZoneId(), true));

		sql.append("CREATE_USER_ID=");
		// Create user and timestamp are written back from the bean as they stand, so they survive
		// an update only if the bean still holds the values it was loaded with.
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

		sql.append("RELEASE_NO_TX=");
		sql.append(utility.formatSQLText(value.getReleaseNoTx(), false));
		sql.append(",");

		sql.append("RELEASE_TS=");
		sql.append(utility.formatSQLText(value.getReleaseTs(), false));
		sql.append(",");

		sql.append("SHIP_DELIVERY_CD=");
		sql.append(utility.formatSQLText(value.getShipDeliveryCd(), false));
		sql.append(",");

		sql.append("PO_NO_TX=");
		sql.append(utility.formatSQLText(value.getPoNoTx(), false));
		sql.append(",");

		sql.append("TEST_YN=");
		sql.append(utility.formatSQLText(value.getTestYn(), false));
		sql.append(",");

		sql.append("PURPOSE_CODE_TX=");
		sql.append(utility.formatSQLText(value.getPurposeCodeTx(), false));
		sql.append(",");

		sql.append("REPLACEMENT_CODE_TX=");
		sql.append(utility.formatSQLText(value.getReplacementCodeTx(), false));

		sql.append(" where ");

		sql.append("RL_UNPUB_SCHEDULE_ID=");
		// The key is appended without formatSQLText, so it lands in the statement as a bare
		// literal.
		sql.append(value.getRlUnpubScheduleId());

		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}

	// execute prepared statements in a batch and handle errors
	protected void executeBatch(Connection con, Statement stmt)
			throws ItemAlreadyExistsException, SQLException {
		try {		
				// Runs every statement queued on stmt. Each element of the returned array is the
				// row count of one statement, so the log reports how many statements ran, not how
				// many rows changed.
				int[] rowCountStatements = stmt.executeBatch();
	
				// array of counts of affected rows for each statement in the batch
				Debug
						.println(
								Debug.INFO,
								"Batch Execute processed "
										+ rowCountStatements.length
										+ " statements");
		} catch(BatchUpdateException e) {
				// grab the failed update count to determine which
				// statement failed
				int[] rowCountStatements = e.getUpdateCounts();
				// The length of the partial count array is used as the index into
				// _alBatchSqlStrings. For example, if two statements succeeded before the third
				// failed, the length is 2, which selects the third SQL string.
				Debug.println(Debug.ERROR, "batch failed on statement: "
						+ _alBatchSqlStrings.get(rowCountStatements.length)); // starts
																				// from
																				// 0
	
				if (e.getMessage().indexOf("ORA-00001") > -1) {
					// Batch failures are recognised by the ORA-00001 text in the message rather
					// than by the error code, and they carry the same code 122 that create uses.
					throw new ItemAlreadyExistsException(122);
				}

				Debug
						.println(
								Debug.ERROR,
								"BatchUpdateException while running batch on RL_UNPUB_SCHEDULE: "
										+ e.getMessage());
				throw new SupplyWebSystemError(
						1000, e);
		}
	}

	public long create(RlUnpubScheduleBean value, User user, Connection con)
			throws ItemAlreadyExistsException {
		// Stays -1 only when no exception is thrown yet no key is read. Every SQL failure throws
		// instead of returning.
		long lRc = -1;

		StringBuffer sql = new StringBuffer();
		Statement stmt = null;
		ResultSet rs = null;

		try {
			// Uses one statement for both the insert and the key lookup. Oracle's CURRVAL is per
			// session, so the lookup must run on this same connection after the insert's NEXTVAL.
			stmt = con.createStatement();

			DaoEventRegistrar.firePreCreateEvent(value, user, con);

			// first save
			sql.append(buildInsertSql(value, user));
			stmt.executeUpdate(sql.toString());

			// now read back db assigned primary key
			sql.setLength(0);
			// CURRVAL gives the value NEXTVAL produced for this session's insert. It is not
			// affected by concurrent inserts from other sessions.
			sql.append("select RL_UNPUB_SCHEDULE_SEQ.CURRVAL from DUAL");

			Debug.println(Debug.SQL, sql.toString());

			rs = stmt.executeQuery(sql.toString());
			rs.next();
			// The key read here is stored into the bean before the post-create event fires, so
			// listeners can see the new primary key.
			lRc = utility.getlong(1, rs);

			// Store Key back in Pk of VO
			value.setPk(lRc);

			DaoEventRegistrar.firePostCreateEvent(value, user, con);
		} catch (SQLException e) {
			if (getUniqueConstraintViolationCode() == e.getErrorCode()) {
				throw new ItemAlreadyExistsException(122);
			}
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
					+ ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000,
					e);
		} finally {
			// release any db resources held by open/executed statements
			// rs is closed by calling statement
			if (null != stmt) {
				// Closing the statement also closes rs, which is why rs is not closed separately.
				utility.closeStatement(stmt);
			}
		}
		return lRc;
	}

	protected int getUniqueConstraintViolationCode() {
		// Compared with SQLException.getErrorCode() in store and create. Subclasses can override
		// it to match another vendor's code.
		return 1; // ORACLE Error Code: "ORA-00001: unique constraint (%s.%s) violation"
	}

	protected String buildInsertSql(RlUnpubScheduleBean value, User user) {
		// Set Audit Info
		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		// Create and update audit fields are set from the same user and from separate current-date
		// calls, so the two timestamps can differ slightly.
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());

		StringBuffer sql = new StringBuffer(
		 		"insert into RL_UNPUB_SCHEDULE ("
						+ "RL_UNPUB_SCHEDULE_ID,EZ_BUYER_SUPPLIER_ID,EZ_FACILITY_ID,EZ_SHIP_TO_ID,GW_DOCUMENT_TYPE_ID,EZ_TIME_ZONE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,RELEASE_NO_TX,RELEASE_TS,SHIP_DELIVERY_CD,PO_NO_TX,TEST_YN,PURPOSE_CODE_TX,REPLACEMENT_CODE_TX)"
						+ " values (" + "RL_UNPUB_SCHEDULE_SEQ.NEXTVAL,");

		// The values must stay in the same order as the column list above. The first column is
		// filled by the sequence, so the bean's own key is never inserted.
		sql.append(utility.formatSQLText(value.getEzBuyerSupplierId(), true));
		sql.append(utility.formatSQLText(value.getEzFacilityId(), true));
		sql.append(utility.formatSQLText(value.getEzShipToId(), true));
		sql.append(utility.formatSQLText(value.getGwDocumentTypeId(), true));
		sql.append(utility.formatSQLText(value.getEzTimeZoneId(), true));

		// The user ids are appended straight from the contact bean's key rather than from the bean
		// fields set above. Both hold the same number.
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(value.getCreateTs(), false));
		sql.append(",");
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(value.getUpdateTs(), false));
		sql.append(",");

		sql.append(utility.formatSQLText(value.getReleaseNoTx(), false));
		sql.append(",");

		sql.append(utility.formatSQLText(value.getReleaseTs(), false));
		sql.append(",");

		sql.append(utility.formatSQLText(value.getShipDeliveryCd(), false));
		sql.append(",");

		sql.append(utility.formatSQLText(value.getPoNoTx(), false));
		sql.append(",");

		sql.append(utility.formatSQLText(value.getTestYn(), false));
		sql.append(",");

		sql.append(utility.formatSQLText(value.getPurposeCodeTx(), false));
		sql.append(",");

		sql
				.append(utility.formatSQLText(value.getReplacementCodeTx(),
						false));

		sql.append(")");

		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}

	/**
	 * Builds insert statement for object which is a child.
	 */
	protected String buildInsertChildOfSql(RlUnpubScheduleBean value, User user) {
		// Set Audit Info
		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		// Builds the same statement as buildInsertSql, with the same audit stamping and column
		// order, so a change to the table must be made in both builders.
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());

		StringBuffer sql = new StringBuffer(
				"insert into RL_UNPUB_SCHEDULE ("
						+ "RL_UNPUB_SCHEDULE_ID,EZ_BUYER_SUPPLIER_ID,EZ_FACILITY_ID,EZ_SHIP_TO_ID,GW_DOCUMENT_TYPE_ID,EZ_TIME_ZONE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,RELEASE_NO_TX,RELEASE_TS,SHIP_DELIVERY_CD,PO_NO_TX,TEST_YN,PURPOSE_CODE_TX,REPLACEMENT_CODE_TX)"
						+ " values (" + "RL_UNPUB_SCHEDULE_SEQ.NEXTVAL,");

		sql.append(utility.formatSQLText(value.getEzBuyerSupplierId(), true));
		sql.append(utility.formatSQLText(value.getEzFacilityId(), true));
		sql.append(utility.formatSQLText(value.getEzShipToId(), true));
		sql.append(utility.formatSQLText(value.getGwDocumentTypeId(), true));
		sql.append(utility.formatSQLText(value.getEzTimeZoneId(), true));

		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(value.getCreateTs(), false));
		sql.append(",");
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(value.getUpdateTs(), false));
		sql.append(",");

		sql.append(utility.formatSQLText(value.getReleaseNoTx(), false));
		sql.append(",");

		sql.append(utility.formatSQLText(value.getReleaseTs(), false));
		sql.append(",");

		sql.append(utility.formatSQLText(value.getShipDeliveryCd(), false));
		sql.append(",");

		sql.append(utility.formatSQLText(value.getPoNoTx(), false));
		sql.append(",");

		sql.append(utility.formatSQLText(value.getTestYn(), false));
		sql.append(",");

		sql.append(utility.formatSQLText(value.getPurposeCodeTx(), false));
		sql.append(",");

		sql
				.append(utility.formatSQLText(value.getReplacementCodeTx(),
						false));

		sql.append(")");

		Debug.println(Debug.SQL, sql.toString());

		return sql.toString();
	}

	/**
	 * Provides base select from table string.
	 */
	protected StringBuffer selectFrom() {
		// The column order here fixes the ResultSet column positions that any row mapper reading
		// this query depends on.
		StringBuffer sfrom = new StringBuffer(
				"select RL_UNPUB_SCHEDULE_ID,EZ_BUYER_SUPPLIER_ID,EZ_FACILITY_ID,EZ_SHIP_TO_ID,GW_DOCUMENT_TYPE_ID,EZ_TIME_ZONE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,RELEASE_NO_TX,RELEASE_TS,SHIP_DELIVERY_CD,PO_NO_TX,TEST_YN,PURPOSE_CODE_TX,REPLACEMENT_CODE_TX");
		sfrom.append(" from RL_UNPUB_SCHEDULE");
		//Support for locking mechs
		sfrom.append(getLockStrategy());
		return sfrom;
	}

	/**
	 * To be used for counting the number of records in the table
	 */
	protected StringBuffer selectCount() {
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		// The trailing space lets callers append a where clause directly to the returned buffer.
		sfrom.append("RL_UNPUB_SCHEDULE ");
		return sfrom;
	}
}
