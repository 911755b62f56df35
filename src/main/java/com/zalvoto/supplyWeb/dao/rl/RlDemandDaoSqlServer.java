/*
 * Persists RL_DEMAND rows on SQL Server by building literal SQL text from an RlDemandBean and
 * running it on a JDBC Connection the caller supplies, so each call can join the caller's
 * transaction. create and store wrap their statement in pre and post events from DaoEventRegistrar
 * and stamp the acting user and the current date onto the bean while the SQL is built. Both map
 * the two configured error codes to ItemAlreadyExistsException and turn any other SQLException
 * into SupplyWebSystemError 1000. selectFrom and selectCount return partial queries as
 * StringBuffers for callers to extend, and executeBatch runs statements already queued on a
 * Statement. No Connection is opened, committed or closed here; only the Statements these methods
 * create are closed.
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
 * Adds SQL Server specific statement text and error codes on top of RlDemandDaoCustomImpl, and
 * relies on the inherited utility helper and batch string list.
 */
public class RlDemandDaoSqlServer extends com.zalvoto.supplyWeb.dao.rl.RlDemandDaoCustomImpl {

	/**
	 * Updates the row whose RL_DEMAND_ID matches the bean and returns true only when exactly one
	 * row changed; zero rows, as for an id with no row, gives false without the post-update event.
	 * The update user and timestamp are stamped on the bean while the SQL is built and stay set
	 * even if the statement then fails.
	 */
	@Override
	public boolean store(RlDemandBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException {
		// Declared before the try so the catch block can log the statement text that failed.
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;
		try {
			// The pre-update event runs before buildUpdateSql, so listeners see the bean before
			// its update fields are stamped.
			DaoEventRegistrar.firePreUpdateEvent(value, user, con);

			// buildUpdateSql also logs this text, so with SQL logging on, the statement appears
			// twice.
			sql.append(buildUpdateSql(value, user));
			Debug.println(Debug.SQL, sql.toString());

			stmt = con.createStatement();
			int iRowCount = stmt.executeUpdate(sql.toString());
			if (iRowCount == 1) {
				DaoEventRegistrar.firePostUpdateEvent(value, user, con);
				return true;
			} else {
				return false;
			}
		} catch (SQLException se) {
			// Either configured code becomes ItemAlreadyExistsException. Every other SQLException
			// is logged with its statement and rethrown as SupplyWebSystemError, which must be
			// unchecked because this method does not declare it.
			if (getUniqueConstraintViolationCode() == se.getErrorCode() || getUniqueConstraintViolationCodeSQLServerTrigger() == se.getErrorCode()) {
				throw new ItemAlreadyExistsException();
			} else {
				Debug.println(Debug.ERROR, "SQLException=" + se.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, se);
			}
		} finally {
			// stmt is still null only when createStatement itself failed; the finally block closes
			// it on the true, false and exception paths alike.
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}

	/**
	 * create an SQL statement string for updating the current value
	 */
	protected String buildUpdateSql(RlDemandBean value, User user) {
		// The acting user's contact key and the current date go onto the bean first, so
		// UPDATE_USER_ID and UPDATE_TS below are written from these new values. CREATE_USER_ID and
		// CREATE_TS are written back from the bean unchanged.
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		StringBuffer sql = new StringBuffer();
		sql.append("update RL_DEMAND set ");
		// The first five columns pass true to formatSQLText and get no appended comma. Every later
		// column passes false and is followed by an explicit comma, so the separators after these
		// five values depend on how formatSQLText treats that flag.
		sql.append("PT_BUYER_PART_MSTR_ID=");
		sql.append(utility.formatSQLText(value.getPtBuyerPartMstrId(), true));
		sql.append("EZ_BUYER_SUPPLIER_ID=");
		sql.append(utility.formatSQLText(value.getEzBuyerSupplierId(), true));
		sql.append("EZ_FACILITY_ID=");
		sql.append(utility.formatSQLText(value.getEzFacilityId(), true));
		sql.append("EZ_SHIP_TO_ID=");
		sql.append(utility.formatSQLText(value.getEzShipToId(), true));
		sql.append("EZ_SHIP_FROM_ID=");
		sql.append(utility.formatSQLText(value.getEzShipFromId(), true));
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
		sql.append("MODEL_YEAR_KEY_TX=");
		sql.append(utility.formatSQLText(value.getModelYearKeyTx(), false));
		sql.append(",");
		sql.append("PO_NO_KEY_TX=");
		sql.append(utility.formatSQLText(value.getPoNoKeyTx(), false));
		sql.append(",");
		sql.append("ENG_LEVEL_KEY_TX=");
		sql.append(utility.formatSQLText(value.getEngLevelKeyTx(), false));
		sql.append(",");
		sql.append("CUM_REQUIRED_PRIOR_QTY=");
		sql.append(utility.formatSQLText(value.getCumRequiredPriorQty(), false));
		sql.append(",");
		sql.append("CUM_RECEIVED_QTY=");
		sql.append(utility.formatSQLText(value.getCumReceivedQty(), false));
		sql.append(",");
		sql.append("CUM_START_DT=");
		sql.append(utility.formatSQLText(value.getCumStartDt(), false));
		sql.append(",");
		sql.append("LAST_RECEIPT_TS=");
		sql.append(utility.formatSQLText(value.getLastReceiptTs(), false));
		sql.append(",");
		sql.append("LAST_RECEIPT_QTY=");
		sql.append(utility.formatSQLText(value.getLastReceiptQty(), false));
		sql.append(",");
		sql.append("LAST_RECEIPT_NO_TX=");
		sql.append(utility.formatSQLText(value.getLastReceiptNoTx(), false));
		sql.append(",");
		sql.append("CUM_MATERIAL_QTY=");
		sql.append(utility.formatSQLText(value.getCumMaterialQty(), false));
		sql.append(",");
		sql.append("CUM_MATERIAL_DT=");
		sql.append(utility.formatSQLText(value.getCumMaterialDt(), false));
		sql.append(",");
		sql.append("CUM_FAB_QTY=");
		sql.append(utility.formatSQLText(value.getCumFabQty(), false));
		sql.append(",");
		sql.append("CUM_FAB_DT=");
		sql.append(utility.formatSQLText(value.getCumFabDt(), false));
		sql.append(",");
		sql.append("SMI_PART_YN=");
		sql.append(utility.formatSQLText(value.getSmiPartYn(), false));
		sql.append(",");
		sql.append("CUM_SHIPPED_QTY=");
		sql.append(utility.formatSQLText(value.getCumShippedQty(), false));
		sql.append(",");
		sql.append("CUM_MAT_RELEASE_NO_TX=");
		sql.append(utility.formatSQLText(value.getCumMatReleaseNoTx(), false));
		sql.append(",");
		sql.append("CUM_FAB_RELEASE_NO_TX=");
		sql.append(utility.formatSQLText(value.getCumFabReleaseNoTx(), false));
		// No comma goes before where because CUM_FAB_RELEASE_NO_TX is the last assignment.
		sql.append(" where ");
		sql.append("RL_DEMAND_ID=");
		// The id is appended as is, without formatSQLText, and is the only condition; for example,
		// an id of 42 gives where RL_DEMAND_ID=42.
		sql.append(value.getRlDemandId());

		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}

	/**
	 * Runs whatever statements the caller has already added to stmt and logs how many results came
	 * back; the Connection argument is not used.
	 */
	protected void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException {
		try {
			int[] iarry = stmt.executeBatch();
			Debug.println(Debug.INFO, "Batch Execute processed " + iarry.length + " statements");
		} catch (BatchUpdateException bue) {
			// The length of the update counts is used as an index into the batch strings. For
			// example, if two statements succeeded before the failure, the length is 2 and entry
			// 2, the third statement, is logged.
			int[] iarry = bue.getUpdateCounts();
			Debug.println(Debug.ERROR, "batch failed on statement: " + this._alBatchSqlStrings.get(iarry.length));
			Debug.println(Debug.ERROR, "BatchUpdateException while running batch on RL_DEMAND: " + bue.getMessage());
			// Every batch failure becomes SupplyWebSystemError 1000, whatever its error code.
			throw new SupplyWebSystemError(1000, bue);
		}
	}

	/**
	 * Creates a new RlDemandBean in the database.
	 * 
	 * <pre>
	 *  This method uses a JDBC Connection which must be created and 
	 * 	passed to this method.  This allows this operation to be combined
	 * 	into a larger transaction.
	 * 	</pre>
	 * 
	 * @param value,
	 *            the RlDemandBean
	 * @param user,
	 *            the User
	 * @param con,
	 *            the Connection
	 * @exception ItemAlreadyExistsException
	 *                if the row already exists
	 * @return a long containing the Primary key
	 */
	public long create(RlDemandBean value, User user, Connection con) throws ItemAlreadyExistsException {
		// -1 is only a starting value: any path that reaches the return has passed the assignment
		// from the generated key, because every failure throws.
		long lRc = -1;
		StringBuffer sql = new StringBuffer();

		Statement stmt = null;
		try {
			// The Statement is created before the pre-create event, so the finally block still
			// closes it if that event throws.
			stmt = con.createStatement();

			DaoEventRegistrar.firePreCreateEvent(value, user, con);

			sql.append(buildInsertSql(value, user));
			// The insert leaves out RL_DEMAND_ID, so the new key is requested back and read from
			// the first column of the first generated-keys row.
			stmt.executeUpdate(sql.toString(), Statement.RETURN_GENERATED_KEYS);
			ResultSet rs = stmt.getGeneratedKeys();
			rs.next();
			lRc = utility.getlong(1, rs);
			// The key is set on the bean before the post-create event so that listeners see the
			// new row's id.
			value.setPk(lRc);
			DaoEventRegistrar.firePostCreateEvent(value, user, con);
		} catch (SQLException se) {
			// Same mapping as store, except that this exception is built with 122.
			if (getUniqueConstraintViolationCode() == se.getErrorCode() || getUniqueConstraintViolationCodeSQLServerTrigger() == se.getErrorCode()) {
				throw new ItemAlreadyExistsException(122);
			} else {
				Debug.println(Debug.ERROR, "SQLException=" + se.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, se);
			}
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}

		return lRc;
	}

	/**
	 * Vendor error code that store and create map to ItemAlreadyExistsException; a subclass can
	 * override it.
	 */
	protected int getUniqueConstraintViolationCode() {
		return 2601;
	}
	
	/**
	 * A second code given the same mapping, compared against SQLException.getErrorCode just like
	 * the first.
	 */
	protected int getUniqueConstraintViolationCodeSQLServerTrigger() {
		return 50000;
	}	

	/**
	 * create an SQL statement string for creating a new row
	 */
	protected String buildInsertSql(RlDemandBean value, User user) {
		// Both the create and the update stamps are set on the bean, each date from its own
		// getCurrentDate call. The two user id columns below are written straight from the user,
		// which carries the same value as the bean.
		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());

		StringBuffer sql = new StringBuffer();
		// Twenty-six columns, with RL_DEMAND_ID left for the database to generate. The values
		// below must keep this exact order and count, or values land in the wrong columns or the
		// insert fails.
		sql.append("insert into RL_DEMAND (" + "PT_BUYER_PART_MSTR_ID" + "," + "EZ_BUYER_SUPPLIER_ID" + "," + "EZ_FACILITY_ID" + "," + "EZ_SHIP_TO_ID" + "," + "EZ_SHIP_FROM_ID" + "," + "CREATE_USER_ID" + "," + "CREATE_TS" + ","
				+ "UPDATE_USER_ID" + "," + "UPDATE_TS" + "," + "MODEL_YEAR_KEY_TX" + "," + "PO_NO_KEY_TX" + "," + "ENG_LEVEL_KEY_TX" + "," + "CUM_REQUIRED_PRIOR_QTY" + "," + "CUM_RECEIVED_QTY" + "," + "CUM_START_DT" + ","
				+ "LAST_RECEIPT_TS" + "," + "LAST_RECEIPT_QTY" + "," + "LAST_RECEIPT_NO_TX" + "," + "CUM_MATERIAL_QTY" + "," + "CUM_MATERIAL_DT" + "," + "CUM_FAB_QTY" + "," + "CUM_FAB_DT" + "," + "SMI_PART_YN" + ","
				+ "CUM_SHIPPED_QTY" + "," + "CUM_MAT_RELEASE_NO_TX" + "," + "CUM_FAB_RELEASE_NO_TX" + ") values (");
		// As in buildUpdateSql, these five values pass true and have no explicit comma after them.
		sql.append(utility.formatSQLText(value.getPtBuyerPartMstrId(), true));
		sql.append(utility.formatSQLText(value.getEzBuyerSupplierId(), true));
		sql.append(utility.formatSQLText(value.getEzFacilityId(), true));
		sql.append(utility.formatSQLText(value.getEzShipToId(), true));
		sql.append(utility.formatSQLText(value.getEzShipFromId(), true));
		// The user's key is appended raw, while the two timestamps go through formatSQLText.
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(value.getCreateTs(), false));
		sql.append(",");
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(value.getUpdateTs(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getModelYearKeyTx(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getPoNoKeyTx(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getEngLevelKeyTx(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getCumRequiredPriorQty(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getCumReceivedQty(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getCumStartDt(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getLastReceiptTs(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getLastReceiptQty(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getLastReceiptNoTx(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getCumMaterialQty(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getCumMaterialDt(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getCumFabQty(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getCumFabDt(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getSmiPartYn(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getCumShippedQty(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getCumMatReleaseNoTx(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getCumFabReleaseNoTx(), false));
		sql.append(")");

		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}

	/**
	 * create an SQL statement string for inserting a new row (for the
	 * childOf() method)
	 */
	protected String buildInsertChildOfSql(RlDemandBean value, User user) {
		// Produces the same statement as buildInsertSql, column for column and value for value, so
		// a column change has to be made in both methods.
		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		StringBuffer sql = new StringBuffer();
		sql.append("insert into RL_DEMAND (" + "PT_BUYER_PART_MSTR_ID" + "," + "EZ_BUYER_SUPPLIER_ID" + "," + "EZ_FACILITY_ID" + "," + "EZ_SHIP_TO_ID" + "," + "EZ_SHIP_FROM_ID" + "," + "CREATE_USER_ID" + "," + "CREATE_TS" + ","
				+ "UPDATE_USER_ID" + "," + "UPDATE_TS" + "," + "MODEL_YEAR_KEY_TX" + "," + "PO_NO_KEY_TX" + "," + "ENG_LEVEL_KEY_TX" + "," + "CUM_REQUIRED_PRIOR_QTY" + "," + "CUM_RECEIVED_QTY" + "," + "CUM_START_DT" + ","
				+ "LAST_RECEIPT_TS" + "," + "LAST_RECEIPT_QTY" + "," + "LAST_RECEIPT_NO_TX" + "," + "CUM_MATERIAL_QTY" + "," + "CUM_MATERIAL_DT" + "," + "CUM_FAB_QTY" + "," + "CUM_FAB_DT" + "," + "SMI_PART_YN" + ","
				+ "CUM_SHIPPED_QTY" + "," + "CUM_MAT_RELEASE_NO_TX" + "," + "CUM_FAB_RELEASE_NO_TX" + ") values (");
		sql.append(utility.formatSQLText(value.getPtBuyerPartMstrId(), true));
		sql.append(utility.formatSQLText(value.getEzBuyerSupplierId(), true));
		sql.append(utility.formatSQLText(value.getEzFacilityId(), true));
		sql.append(utility.formatSQLText(value.getEzShipToId(), true));
		sql.append(utility.formatSQLText(value.getEzShipFromId(), true));
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(value.getCreateTs(), false));
		sql.append(",");
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(value.getUpdateTs(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getModelYearKeyTx(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getPoNoKeyTx(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getEngLevelKeyTx(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getCumRequiredPriorQty(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getCumReceivedQty(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getCumStartDt(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getLastReceiptTs(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getLastReceiptQty(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getLastReceiptNoTx(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getCumMaterialQty(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getCumMaterialDt(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getCumFabQty(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getCumFabDt(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getSmiPartYn(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getCumShippedQty(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getCumMatReleaseNoTx(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getCumFabReleaseNoTx(), false));
		sql.append(")");
		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}

	/**
	 * The result is appended right after the table name in selectFrom; it is only two spaces, so
	 * no hint text is added to the select.
	 */
	public String getLockStrategy() {
		return "  ";
	}

	protected StringBuffer selectFrom() {
		StringBuffer sfrom = new StringBuffer();
		// RL_DEMAND_ID leads the 27 selected columns and is followed by the insert's 26 columns in
		// the same order.
		sfrom.append("select " + "RL_DEMAND_ID" + "," + "PT_BUYER_PART_MSTR_ID" + "," + "EZ_BUYER_SUPPLIER_ID" + "," + "EZ_FACILITY_ID" + "," + "EZ_SHIP_TO_ID" + "," + "EZ_SHIP_FROM_ID" + "," + "CREATE_USER_ID" + "," + "CREATE_TS" + ","
				+ "UPDATE_USER_ID" + "," + "UPDATE_TS" + "," + "MODEL_YEAR_KEY_TX" + "," + "PO_NO_KEY_TX" + "," + "ENG_LEVEL_KEY_TX" + "," + "CUM_REQUIRED_PRIOR_QTY" + "," + "CUM_RECEIVED_QTY" + "," + "CUM_START_DT" + ","
				+ "LAST_RECEIPT_TS" + "," + "LAST_RECEIPT_QTY" + "," + "LAST_RECEIPT_NO_TX" + "," + "CUM_MATERIAL_QTY" + "," + "CUM_MATERIAL_DT" + "," + "CUM_FAB_QTY" + "," + "CUM_FAB_DT" + "," + "SMI_PART_YN" + ","
				+ "CUM_SHIPPED_QTY" + "," + "CUM_MAT_RELEASE_NO_TX" + "," + "CUM_FAB_RELEASE_NO_TX");

		sfrom.append(" from RL_DEMAND");
		sfrom.append(getLockStrategy());

		// A StringBuffer is returned so that callers can keep appending to the query.
		return sfrom;
	}

	protected StringBuffer selectCount() {
		StringBuffer sfrom = new StringBuffer();

		// count('1') counts every row because the literal is never null. The table name is padded
		// on both sides so that any text appended next starts after a space.
		sfrom.append("select count('1') from ");
		sfrom.append(" RL_DEMAND ");

		return sfrom;
	}

}
