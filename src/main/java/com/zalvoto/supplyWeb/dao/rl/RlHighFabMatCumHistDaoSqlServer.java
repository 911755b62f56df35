/*
 * Saves rows of RL_HIGH_FAB_MAT_CUM_HIST on SQL Server by turning a RlHighFabMatCumHistBean into
 * literal SQL text and running it through a plain JDBC Statement. create and store fire their
 * pre-events through DaoEventRegistrar before the SQL is built, so a listener's change to the bean
 * reaches the statement. Their post-events fire only after the database accepts the write. Both
 * SQL builders stamp the audit user and timestamp onto the bean itself before reading it. A
 * SQLException whose code matches either constraint-code method becomes
 * ItemAlreadyExistsException, and any other is logged and wrapped in SupplyWebSystemError.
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
 * utility and _alBatchSqlStrings are not declared in this class, so they come from
 * RlHighFabMatCumHistDaoImpl or a class above it.
 */
public class RlHighFabMatCumHistDaoSqlServer extends
		com.zalvoto.supplyWeb.dao.rl.RlHighFabMatCumHistDaoImpl {

	/**
	 * Updates the row of the supplied value object and returns whether
	 * exactly one row was changed.
	 */
	public boolean store(RlHighFabMatCumHistBean value, User user, Connection con)
			throws StaleDataError, ItemAlreadyExistsException {
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;
		try {

			// Fired before buildUpdateSql, so any change a listener makes to value is part of the
			// generated SQL.
			DaoEventRegistrar.firePreUpdateEvent(value, user, con);
			sql.append(buildUpdateSql(value, user));
			Debug.println(Debug.SQL, sql.toString());
			stmt = con.createStatement();
			/* USE executeUpdate() not query() here */
			if (stmt.executeUpdate(sql.toString()) == 1) {
				DaoEventRegistrar.firePostUpdateEvent(value, user, con);
				return true;
			} else {
				return false;
			}
		} catch (SQLException e) {
			// Both constraint codes map to the same exception. Any other code is logged with the
			// statement text and wrapped.
			if (getUniqueConstraintViolationCode() == e.getErrorCode() ||
			    getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode()) {
				throw new ItemAlreadyExistsException();
			} else {

				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			// stmt is still null when the failure came before createStatement, so the close is
			// guarded.
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}

	/**
	 * Sets the update audit fields on value to the current user's contact pk and the current date,
	 * then writes every column into an UPDATE keyed by the row id. CREATE_USER_ID and CREATE_TS
	 * are rewritten from the bean too, so the bean must still hold the values read from the row or
	 * those columns get replaced.
	 */
	protected String buildUpdateSql(RlHighFabMatCumHistBean value, User user) {
		// put in date/whodunnit
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());

		StringBuffer sql = new StringBuffer("update RL_HIGH_FAB_MAT_CUM_HIST set ");

		sql.append("RL_DEMAND_ID=");
		sql.append(utility.formatSQLText(value.getRlDemandId(), true));

		sql.append("PRIOR_HIGH_FAB_CUM=");
		sql.append(utility.formatSQLText(value.getPriorHighFabCum(), false));
		sql.append(",");

		sql.append("PRIOR_HIGH_FAB_CUM_REL_DT=");
		sql.append(utility.formatSQLText(value.getPriorHighFabCumRelDt(), false));
		sql.append(",");

		sql.append("PRIOR_HIGH_MAT_CUM=");
		sql.append(utility.formatSQLText(value.getPriorHighMatCum(), false));
		sql.append(",");

		sql.append("PRIOR_HIGH_MAT_CUM_REL_DT=");
		sql.append(utility.formatSQLText(value.getPriorHighMatCumRelDt(), false));
		sql.append(",");

		sql.append("CUM_RESET_DT=");
		sql.append(utility.formatSQLText(value.getCumResetDt(), false));
		sql.append(",");

		sql.append("PRIOR_HIGH_MAT_CUM_REL_NO_TX=");
		sql.append(utility.formatSQLText(value.getPriorHighMatCumRelNoTx(), false));
		sql.append(",");

		sql.append("PRIOR_HIGH_FAB_CUM_REL_NO_TX=");
		sql.append(utility.formatSQLText(value.getPriorHighFabCumRelNoTx(), false));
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

		sql.append(" where ");
		// The id is appended directly rather than through formatSQLText. If the getter returns a
		// null object, the text becomes null, which matches no row, and store returns false.
		sql.append("RL_HIGH_FAB_MAT_CUM_HIST_ID=");
		sql.append(value.getRlHighFabMatCumHistId());

		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}

	/**
	 * Executes the batched statements.
	 */
	protected void executeBatch(Connection con, Statement stmt)
		throws ItemAlreadyExistsException, SQLException {
		try {
			// The returned array holds one update count per statement, so its length is the number
			// of statements run.
			int stmtCnt[] = stmt.executeBatch();
			Debug.println(Debug.INFO, "Batch Execute processed " + stmtCnt.length + " statements");
		} catch (BatchUpdateException e) {
			// the update counts tell how many statements ran before the failing one
			int rc[] = e.getUpdateCounts();
			// Example: if three statements succeeded before the error, rc has length 3 and index 3
			// picks the fourth, failing statement. This relies on _alBatchSqlStrings holding the
			// SQL in batch order and on the driver stopping at the first failure.
			Debug.println(Debug.ERROR, "batch failed on statement: " + _alBatchSqlStrings.get(rc.length));
			Debug.println(
				Debug.ERROR,
				"BatchUpdateException while running batch on RL_HIGH_FAB_MAT_CUM_HIST: " + e.getMessage());
			throw new SupplyWebSystemError(1000, e);
		}
	}


	public long create(RlHighFabMatCumHistBean value, User user, Connection con)
	throws ItemAlreadyExistsException {
		// -1 is only a starting value: failures throw, so every normal return passes through the
		// key fetch.
		long lRc = -1;
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;
		try {
			// The statement is created before the pre-create event, so the finally block closes it
			// even if a listener throws.
			stmt = con.createStatement();

			// call any registered listeners to affect the Bean being saved
			DaoEventRegistrar.firePreCreateEvent(value, user, con);

			sql.append(buildInsertSql(value, user));
			/* here we ask the jdbc driver to tell us what the new PK value is 
	         * using a JDBC 3.0 method  */
			stmt.executeUpdate(sql.toString(), Statement.RETURN_GENERATED_KEYS);

			// now we fetch the new PK value
			ResultSet rs = stmt.getGeneratedKeys();
			// Reads the first column of the first generated-key row. That value becomes both the
			// bean's pk and the return value.
			rs.next();
			lRc = utility.getlong(1, rs);
			value.setPk(lRc);

			// call any registered listeners
			DaoEventRegistrar.firePostCreateEvent(value, user, con);
		} catch (SQLException e) {
			if (getUniqueConstraintViolationCode() == e.getErrorCode() || 
			    getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode()) {
				throw new ItemAlreadyExistsException(122);
			} else { 
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
		return lRc;
	}


	/**
	 * Compared with SQLException.getErrorCode() in store and create. A match turns the failure
	 * into ItemAlreadyExistsException.
	 */
	protected int getUniqueConstraintViolationCode() {
		return 2601;
	}

	/**
	 * Checked the same way as getUniqueConstraintViolationCode; either match gives
	 * ItemAlreadyExistsException.
	 */
	protected int getUniqueConstraintViolationCodeSQLServerTrigger() {
		return 50000;
	}


	
	/**
	 * Stamps both the create and update audit fields on value, so the caller's bean reflects what
	 * was inserted. The id column is left out here, and create reads it back from the generated
	 * keys.
	 */
	protected String buildInsertSql(RlHighFabMatCumHistBean value, User user) {
		// put in date/whodunnit
		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		// getCurrentDate is called separately for the create and update stamps, so the two times
		// can differ if the clock moves between the calls.
		value.setUpdateTs(EzDate.getCurrentDate());

		StringBuffer sql = new StringBuffer("insert into RL_HIGH_FAB_MAT_CUM_HIST ");
		sql.append("(RL_DEMAND_ID");
		sql.append(",PRIOR_HIGH_FAB_CUM");
		sql.append(",PRIOR_HIGH_FAB_CUM_REL_DT");
		sql.append(",PRIOR_HIGH_MAT_CUM");
		sql.append(",PRIOR_HIGH_MAT_CUM_REL_DT");
		sql.append(",CUM_RESET_DT");
		sql.append(",PRIOR_HIGH_MAT_CUM_REL_NO_TX");
		sql.append(",PRIOR_HIGH_FAB_CUM_REL_NO_TX");
		sql.append(",CREATE_USER_ID");
		sql.append(",CREATE_TS");
		sql.append(",UPDATE_USER_ID");
		sql.append(",UPDATE_TS");

		sql.append(") values (");
		sql.append(utility.formatSQLText(value.getRlDemandId(), true));

		sql.append(utility.formatSQLText(value.getPriorHighFabCum(), false));
		sql.append(",");

		sql.append(utility.formatSQLText(value.getPriorHighFabCumRelDt(), false));
		sql.append(",");

		sql.append(utility.formatSQLText(value.getPriorHighMatCum(), false));
		sql.append(",");

		sql.append(utility.formatSQLText(value.getPriorHighMatCumRelDt(), false));
		sql.append(",");

		sql.append(utility.formatSQLText(value.getCumResetDt(), false));
		sql.append(",");

		sql.append(utility.formatSQLText(value.getPriorHighMatCumRelNoTx(), false));
		sql.append(",");

		sql.append(utility.formatSQLText(value.getPriorHighFabCumRelNoTx(), false));
		sql.append(",");

		// The user's pk is written directly instead of through value.getCreateUserId(). Both hold
		// the same number set above, but this value skips formatSQLText.
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");

		sql.append(utility.formatSQLText(value.getCreateTs(), false));
		sql.append(",");

		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");

		sql.append(utility.formatSQLText(value.getUpdateTs(), false));

		sql.append(")");

		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}

	/**
	 * Produces the same INSERT text and audit stamping as buildInsertSql, column for column. A
	 * column change in one builder needs the same change in the other to keep them identical.
	 */
	protected String buildInsertChildOfSql(RlHighFabMatCumHistBean value, User user) {
		// put in date/whodunnit
		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());

		StringBuffer sql = new StringBuffer("insert into RL_HIGH_FAB_MAT_CUM_HIST ");
		sql.append("(RL_DEMAND_ID");
		sql.append(",PRIOR_HIGH_FAB_CUM");
		sql.append(",PRIOR_HIGH_FAB_CUM_REL_DT");
		sql.append(",PRIOR_HIGH_MAT_CUM");
		sql.append(",PRIOR_HIGH_MAT_CUM_REL_DT");
		sql.append(",CUM_RESET_DT");
		sql.append(",PRIOR_HIGH_MAT_CUM_REL_NO_TX");
		sql.append(",PRIOR_HIGH_FAB_CUM_REL_NO_TX");
		sql.append(",CREATE_USER_ID");
		sql.append(",CREATE_TS");
		sql.append(",UPDATE_USER_ID");
		sql.append(",UPDATE_TS");

		sql.append(") values (");
		sql.append(utility.formatSQLText(value.getRlDemandId(), true));
		
		sql.append(utility.formatSQLText(value.getPriorHighFabCum(), false));
		sql.append(",");
		
		sql.append(utility.formatSQLText(value.getPriorHighFabCumRelDt(), false));
		sql.append(",");
		
		sql.append(utility.formatSQLText(value.getPriorHighMatCum(), false));
		sql.append(",");
		
		sql.append(utility.formatSQLText(value.getPriorHighMatCumRelDt(), false));
		sql.append(",");
		
		sql.append(utility.formatSQLText(value.getCumResetDt(), false));
		sql.append(",");
		
		sql.append(utility.formatSQLText(value.getPriorHighMatCumRelNoTx(), false));
		sql.append(",");
		
		sql.append(utility.formatSQLText(value.getPriorHighFabCumRelNoTx(), false));
		sql.append(",");
		
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		
		sql.append(utility.formatSQLText(value.getCreateTs(), false));
		sql.append(",");
		
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		
		sql.append(utility.formatSQLText(value.getUpdateTs(), false));

		sql.append(")");
		
		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}

	/**
	 * Appended verbatim right after the table name in selectFrom, so any override must return text
	 * that is valid SQL at that point. The two spaces add only whitespace.
	 */
	public String getLockStrategy() {
		return "  ";
	}


	/**
		 * Returns the SQL SELECT statement columns
		 */
	protected StringBuffer selectFrom() {
	
		// The id comes first, followed by the other columns in the order buildInsertSql and
		// buildUpdateSql use.
		StringBuffer sfrom = new StringBuffer("select RL_HIGH_FAB_MAT_CUM_HIST_ID,");
		sfrom.append("RL_DEMAND_ID,");
		sfrom.append("PRIOR_HIGH_FAB_CUM,");
		sfrom.append("PRIOR_HIGH_FAB_CUM_REL_DT,");
		sfrom.append("PRIOR_HIGH_MAT_CUM,");
		sfrom.append("PRIOR_HIGH_MAT_CUM_REL_DT,");
		sfrom.append("CUM_RESET_DT,");
		sfrom.append("PRIOR_HIGH_MAT_CUM_REL_NO_TX,");
		sfrom.append("PRIOR_HIGH_FAB_CUM_REL_NO_TX,");
		sfrom.append("CREATE_USER_ID,");
		sfrom.append("CREATE_TS,");
		sfrom.append("UPDATE_USER_ID,");
		sfrom.append("UPDATE_TS");
		sfrom.append(" from RL_HIGH_FAB_MAT_CUM_HIST");
		sfrom.append(getLockStrategy());
		return sfrom;
	}	

	
	protected StringBuffer selectCount() {
		// count('1') counts a constant for each row, so nulls in any column never reduce the
		// total. The space after the table name lets a caller append a WHERE clause directly.
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		return sfrom.append(" RL_HIGH_FAB_MAT_CUM_HIST ");
	}

}
