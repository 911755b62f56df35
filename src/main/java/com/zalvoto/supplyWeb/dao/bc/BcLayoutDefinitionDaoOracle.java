/*
 * Oracle form of the BC_LAYOUT_DEFINITION data access: it writes the SQL text for select, count,
 * insert and update, and runs single inserts, single updates and queued batches. Inserts take
 * their key from BC_LAYOUT_DEFINITION_SEQ.NEXTVAL, and create then reads CURRVAL on the same
 * connection to learn that key. Every write first stamps the bean's audit user and timestamp
 * fields, and create and store fire DaoEventRegistrar events before and after the statement. SQL
 * errors are split into duplicate-key failures, raised as ItemAlreadyExistsException, and
 * everything else, logged and raised as SupplyWebSystemError.
 */
package com.zalvoto.supplyWeb.dao.bc;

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

public class BcLayoutDefinitionDaoOracle extends BcLayoutDefinitionDaoImpl {

	public boolean store(BcLayoutDefinitionBean value, User user,
			Connection con) throws StaleDataError, ItemAlreadyExistsException {
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;
		try {
			// The pre-update event fires before buildUpdateSql stamps UPDATE_USER_ID and
			// UPDATE_TS, so listeners see the bean's previous audit values.
			DaoEventRegistrar.firePreUpdateEvent(value, user, con);
			sql.append(buildUpdateSql(value, user));
			Debug.println(Debug.SQL, sql.toString());
			stmt = con.createStatement();
			int rcPk = stmt.executeUpdate(sql.toString());
			// The WHERE clause matches on the primary key, so one row means success; a count of 0
			// means no row had that id, and the method falls through to return false without
			// firing the post-update event.
			if (rcPk == 1) {
				DaoEventRegistrar.firePostUpdateEvent(value, user, con);
				return true;
			}
		} catch (SQLException e) {
			// Oracle reports a unique-key clash with vendor code 1, so only that case becomes
			// ItemAlreadyExistsException; every other SQLException is logged with the failing SQL
			// and wrapped.
			if (getUniqueConstraintViolationCode() == e.getErrorCode()) {
				throw new ItemAlreadyExistsException();
			} else {
				Debug.println(
						Debug.ERROR,
						new StringBuffer()
								.append("SQLException=")
								.append(e.getMessage())
								.append(". stmt=")
								.append(sql.toString())
								.toString());
				throw new SupplyWebSystemError(1000,
						e);
			}
		} finally {
			// Runs on success, on a false return and on any thrown error, so the statement is
			// closed whichever way the method exits.
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
		return false;
	}
	
	protected String buildUpdateSql(BcLayoutDefinitionBean value, User user) {
		// Changes the caller's bean before any SQL runs, so the bean keeps the new update user and
		// time even if the update later fails.
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		StringBuffer sql = new StringBuffer("update BC_LAYOUT_DEFINITION set ");
		// These two columns pass true to formatSQLText and append no comma of their own, unlike
		// every later column, which passes false and appends "," explicitly.
		sql.append("EZ_BUYER_ID=").append(
				utility.formatSQLText(value.getEzBuyerId(), true));
		sql.append("EZ_SUPPLIER_ID=").append(
				utility.formatSQLText(value.getEzSupplierId(), true));
		// Create-audit columns are written back from the bean as they stand, so the bean must
		// still carry the values it was loaded with or those columns are overwritten.
		sql.append("CREATE_USER_ID=").append(
				utility.formatSQLText(value.getCreateUserId(), false))
				.append(",");
		sql.append("CREATE_TS=").append(
				utility.formatSQLText(value.getCreateTs(), false)).append(",");
		sql.append("UPDATE_USER_ID=").append(
				utility.formatSQLText(value.getUpdateUserId(), false)).append(
				",");
		sql.append("UPDATE_TS=").append(
				utility.formatSQLText(value.getUpdateTs(), false)).append(",");
		sql.append("LAYOUT_DESCR_NM=").append(
				utility.formatSQLText(value.getLayoutDescrNm(), false)).append(
				",");
		sql.append("LAYOUT_HEIGHT_NO=").append(
				utility.formatSQLText(value.getLayoutHeightNo(), false))
				.append(",");
		sql.append("LAYOUT_WIDTH_NO=").append(
				utility.formatSQLText(value.getLayoutWidthNo(), false)).append(
				",");
		sql.append("OFFSET_TO_ROW1_NO=").append(
				utility.formatSQLText(value.getOffsetToRow1No(), false))
				.append(",");
		sql.append("OFFSET_TO_COLUMN1_NO=").append(
				utility.formatSQLText(value.getOffsetToColumn1No(), false))
				.append(",");
		sql.append("LABEL_PER_COLUMN_NO=").append(
				utility.formatSQLText(value.getLabelPerColumnNo(), false))
				.append(",");
		sql.append("BLANK_SPACE_BETWEEN_COLUMNS_NO=").append(
				utility.formatSQLText(value.getBlankSpaceBetweenColumnsNo(),
						false)).append(",");
		sql.append("LABEL_PER_ROW_NO=").append(
				utility.formatSQLText(value.getLabelPerRowNo(), false)).append(
				",");
		sql.append("BLANK_SPACE_BETWEEN_ROWS_NO=").append(
				utility.formatSQLText(value.getBlankSpaceBetweenRowsNo(), false))
				.append(",");
		sql.append("DIMENSION_UNIT_OF_MEASURE_NO=").append(
				utility.formatSQLText(value.getDimensionUnitOfMeasureNo(),
						false)).append(",");
		sql.append("PRINT_ORIENTATION_PORTRAIT_YN=").append(
				utility.formatSQLText(value.getPrintOrientationPortraitYn(),
						false)).append(",");
		sql.append("LABELS_PER_PACK_AM=").append(
				utility.formatSQLText(value.getLabelsPerPackAm(), false));
		sql.append(" where ");
		// The key is appended as raw text, so the bean's id must be set; it also decides which
		// single row store expects to change.
		sql.append("BC_LAYOUT_DEFINITION_ID=").append(
				value.getBcLayoutDefinitionId());
		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}
	
	protected void executeBatch(Connection con, Statement stmt)
			throws ItemAlreadyExistsException, SQLException {
		try {
			int[] processed = stmt.executeBatch();
			Debug.println(Debug.INFO, new StringBuffer()
					.append("Batch Execute processed ").append(processed.length)
					.append(" statements").toString());
		} catch (BatchUpdateException e) {
			// With a driver that stops at the first failing statement, the update-count array
			// holds one entry per statement that succeeded, so its length is the index of the
			// failed one: three successes give length 3 and the log shows
			// _alBatchSqlStrings.get(3), the fourth queued statement.
			int[] processed = e.getUpdateCounts();
			Debug.println(Debug.ERROR, new StringBuffer()
					.append("batch failed on statement: ").append(
							_alBatchSqlStrings.get(processed.length))
					.toString());
			// Batch failures are classed by searching the message for the Oracle unique-constraint
			// text rather than by error code as in store and create.
			if (e.getMessage().indexOf(
					"ORA-00001") > -1) {
				throw new ItemAlreadyExistsException(122);
			} else {
				Debug.println(Debug.ERROR, new StringBuffer()
						.append(
								"BatchUpdateException while running batch on BC_LAYOUT_DEFINITION: ")
						.append(e.getMessage()).toString());
				throw new SupplyWebSystemError(1000,
						e);
			}
		}
	}
	
	public long create(BcLayoutDefinitionBean value, User user,
			Connection con) throws ItemAlreadyExistsException {
		long lRc = -1l;
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;
		ResultSet rs = null;
		try {
			// One statement serves both the insert and the key query, and closing it in the
			// finally block also closes the result set it produced.
			stmt = con.createStatement();
			DaoEventRegistrar.firePreCreateEvent(value, user, con);
			sql.append(buildInsertSql(value, user));
			stmt.executeUpdate(sql.toString());
			sql.setLength(0);
			// CURRVAL returns the value NEXTVAL last produced in this session, which is the key
			// just used by the insert on this same connection; it must run after the insert, since
			// CURRVAL has no value in a session that has not yet called NEXTVAL.
			sql.append("select BC_LAYOUT_DEFINITION_SEQ.CURRVAL from DUAL");
			Debug.println(Debug.SQL, sql.toString());
			rs = stmt.executeQuery(sql.toString());
			rs.next();
			lRc = utility.getlong(1, rs);
			// The generated key is copied onto the bean before the post-create event, so listeners
			// and the caller both see the stored row's id.
			value.setPk(lRc);
			DaoEventRegistrar.firePostCreateEvent(value, user, con);
		} catch (SQLException e) {
			if (getUniqueConstraintViolationCode() == e.getErrorCode()) {
				throw new ItemAlreadyExistsException(122);
			} else {
				Debug.println(
						Debug.ERROR,
						new StringBuffer()
								.append("SQLException=")
								.append(e.getMessage())
								.append(". stmt=")
								.append(sql.toString())
								.toString());
				throw new SupplyWebSystemError(1000,
						e);
			}
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
		return lRc;
	}
	
	protected int getUniqueConstraintViolationCode() {
		// 1 is Oracle's vendor code for ORA-00001, the unique-constraint violation that store and
		// create compare against.
		return 1;
	}

	protected String buildInsertSql(BcLayoutDefinitionBean value, User user) {
		// All four audit fields are stamped on the bean; the two timestamps come from separate
		// getCurrentDate calls, so CREATE_TS and UPDATE_TS may differ slightly.
		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		StringBuffer sql = new StringBuffer(
				"insert into BC_LAYOUT_DEFINITION (BC_LAYOUT_DEFINITION_ID,EZ_BUYER_ID,EZ_SUPPLIER_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,LAYOUT_DESCR_NM,LAYOUT_HEIGHT_NO,LAYOUT_WIDTH_NO,OFFSET_TO_ROW1_NO,OFFSET_TO_COLUMN1_NO,LABEL_PER_COLUMN_NO,BLANK_SPACE_BETWEEN_COLUMNS_NO,LABEL_PER_ROW_NO,BLANK_SPACE_BETWEEN_ROWS_NO,DIMENSION_UNIT_OF_MEASURE_NO,PRINT_ORIENTATION_PORTRAIT_YN,LABELS_PER_PACK_AM) values (BC_LAYOUT_DEFINITION_SEQ.NEXTVAL,");
		sql.append(utility.formatSQLText(value.getEzBuyerId(), true));
		sql.append(utility.formatSQLText(value.getEzSupplierId(), true));
		// Both user-id columns are written straight from the user's contact key rather than from
		// the bean, giving the same number that was just stored on it.
		sql.append(user.getEzUserContactBean().getPk()).append(",");
		sql.append(utility.formatSQLText(value.getCreateTs(), false)).append(
				",");
		sql.append(user.getEzUserContactBean().getPk()).append(",");
		sql.append(utility.formatSQLText(value.getUpdateTs(), false)).append(
				",");
		sql.append(utility.formatSQLText(value.getLayoutDescrNm(), false))
				.append(",");
		sql.append(utility.formatSQLText(value.getLayoutHeightNo(), false))
				.append(",");
		sql.append(utility.formatSQLText(value.getLayoutWidthNo(), false))
				.append(",");
		sql.append(utility.formatSQLText(value.getOffsetToRow1No(), false))
				.append(",");
		sql.append(utility.formatSQLText(value.getOffsetToColumn1No(), false))
				.append(",");
		sql.append(utility.formatSQLText(value.getLabelPerColumnNo(), false))
				.append(",");
		sql.append(
				utility.formatSQLText(value.getBlankSpaceBetweenColumnsNo(),
						false)).append(",");
		sql.append(utility.formatSQLText(value.getLabelPerRowNo(), false))
				.append(",");
		sql.append(
				utility.formatSQLText(value.getBlankSpaceBetweenRowsNo(), false))
				.append(",");
		sql.append(
				utility.formatSQLText(value.getDimensionUnitOfMeasureNo(),
						false)).append(",");
		sql.append(
				utility.formatSQLText(value.getPrintOrientationPortraitYn(),
						false)).append(",");
		sql.append(utility.formatSQLText(value.getLabelsPerPackAm(), false));
		// Values are appended in the same order as the column list above, so adding a column means
		// editing both places in step.
		sql.append(")");
		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}
	
	/**
	 * Produces exactly the same insert text and bean stamping as buildInsertSql.
	 */
	protected String buildInsertChildOfSql(BcLayoutDefinitionBean value,
			User user) {
		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		StringBuffer sql = new StringBuffer(
				"insert into BC_LAYOUT_DEFINITION (BC_LAYOUT_DEFINITION_ID,EZ_BUYER_ID,EZ_SUPPLIER_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,LAYOUT_DESCR_NM,LAYOUT_HEIGHT_NO,LAYOUT_WIDTH_NO,OFFSET_TO_ROW1_NO,OFFSET_TO_COLUMN1_NO,LABEL_PER_COLUMN_NO,BLANK_SPACE_BETWEEN_COLUMNS_NO,LABEL_PER_ROW_NO,BLANK_SPACE_BETWEEN_ROWS_NO,DIMENSION_UNIT_OF_MEASURE_NO,PRINT_ORIENTATION_PORTRAIT_YN,LABELS_PER_PACK_AM) values (BC_LAYOUT_DEFINITION_SEQ.NEXTVAL,");
		sql.append(utility.formatSQLText(value.getEzBuyerId(), true));
		sql.append(utility.formatSQLText(value.getEzSupplierId(), true));
		sql.append(user.getEzUserContactBean().getPk()).append(",");
		sql.append(utility.formatSQLText(value.getCreateTs(), false)).append(
				",");
		sql.append(user.getEzUserContactBean().getPk()).append(",");
		sql.append(utility.formatSQLText(value.getUpdateTs(), false)).append(
				",");
		sql.append(utility.formatSQLText(value.getLayoutDescrNm(), false))
				.append(",");
		sql.append(utility.formatSQLText(value.getLayoutHeightNo(), false))
				.append(",");
		sql.append(utility.formatSQLText(value.getLayoutWidthNo(), false))
				.append(",");
		sql.append(utility.formatSQLText(value.getOffsetToRow1No(), false))
				.append(",");
		sql.append(utility.formatSQLText(value.getOffsetToColumn1No(), false))
				.append(",");
		sql.append(utility.formatSQLText(value.getLabelPerColumnNo(), false))
				.append(",");
		sql.append(
				utility.formatSQLText(value.getBlankSpaceBetweenColumnsNo(),
						false)).append(",");
		sql.append(utility.formatSQLText(value.getLabelPerRowNo(), false))
				.append(",");
		sql.append(
				utility.formatSQLText(value.getBlankSpaceBetweenRowsNo(), false))
				.append(",");
		sql.append(
				utility.formatSQLText(value.getDimensionUnitOfMeasureNo(),
						false)).append(",");
		sql.append(
				utility.formatSQLText(value.getPrintOrientationPortraitYn(),
						false)).append(",");
		sql.append(utility.formatSQLText(value.getLabelsPerPackAm(), false));
		sql.append(")");
		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}
	
	protected StringBuffer selectFrom() {
		StringBuffer sfrom = new StringBuffer(
				"select BC_LAYOUT_DEFINITION_ID,EZ_BUYER_ID,EZ_SUPPLIER_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,LAYOUT_DESCR_NM,LAYOUT_HEIGHT_NO,LAYOUT_WIDTH_NO,OFFSET_TO_ROW1_NO,OFFSET_TO_COLUMN1_NO,LABEL_PER_COLUMN_NO,BLANK_SPACE_BETWEEN_COLUMNS_NO,LABEL_PER_ROW_NO,BLANK_SPACE_BETWEEN_ROWS_NO,DIMENSION_UNIT_OF_MEASURE_NO,PRINT_ORIENTATION_PORTRAIT_YN,LABELS_PER_PACK_AM");
		sfrom.append(" from ").append("BC_LAYOUT_DEFINITION");
		// Whatever getLockStrategy returns is placed right after the table name, ahead of any
		// WHERE or ORDER BY text a caller adds.
		sfrom.append(getLockStrategy());
		return sfrom;
	}
	
	protected StringBuffer selectCount() {
		// count('1') counts every row, and the trailing space after the table name lets a caller
		// append a condition directly.
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		return sfrom.append("BC_LAYOUT_DEFINITION ");
	}

}
