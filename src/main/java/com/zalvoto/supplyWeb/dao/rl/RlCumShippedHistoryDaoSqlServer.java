/*
 * Persists RL_CUM_SHIPPED_HISTORY rows on SQL Server by building literal SQL strings from a bean
 * and running them through plain JDBC statements on a connection the caller supplies. create and
 * store each fire a pre-event, build their SQL with buildInsertSql or buildUpdateSql, execute it,
 * and fire the post-event only on success. The two builders also stamp audit user and timestamp
 * values onto the bean. Duplicate-key and trigger-raised errors become ItemAlreadyExistsException,
 * and any other SQLException becomes SupplyWebSystemError 1000. selectFrom and selectCount return
 * query prefixes that end in whitespace, for callers to extend.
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
import java.sql.SQLException;
import java.sql.Statement;

/**
 * Extends the generic DAO with SQL Server specifics: error-code mapping, identity keys read back
 * as generated keys, and no lock hint.
 */
public class RlCumShippedHistoryDaoSqlServer extends com.zalvoto.supplyWeb.dao.rl.RlCumShippedHistoryDaoImpl {

	/**
	 * Returns true only when the UPDATE touches exactly one row; zero rows, for example when the
	 * id is absent, returns false and skips the post-update event. Only the statement is closed
	 * here; the connection is left open and uncommitted.
	 */
	public boolean store(RlCumShippedHistoryBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException {
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;

		try {

			// The pre-update event runs before the SQL is built, so any changes listeners make to
			// the bean end up in the statement.
			DaoEventRegistrar.firePreUpdateEvent(value, user, con);
			sql.append(buildUpdateSql(value, user));

			Debug.println(Debug.SQL, sql.toString());

			stmt = con.createStatement();
			if (stmt.executeUpdate(sql.toString()) == 1) {
				DaoEventRegistrar.firePostUpdateEvent(value, user, con);
			} else {
				return false;
			}

		} catch (SQLException ex) {
			// a SQL Server trigger validation error is treated like a unique constraint violation
			   if (getUniqueConstraintViolationCode() == ex.getErrorCode() || getUniqueConstraintViolationCodeSQLServerTrigger() == ex.getErrorCode()){
	           // Codes 2601 and 50000 both map to the same exception, so callers cannot tell a
	           // duplicate key from a trigger rejection.
	           throw new ItemAlreadyExistsException();
		   } else {
				// The full SQL text is logged before the error is wrapped, so the failing
				// statement can be seen.
				Debug.println(Debug.ERROR, "SQLException=" + ex.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, ex);
		   }
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}

		return true;

	}

	/**
	 * Stamps the update user id and the current time onto the bean before formatting, so the SQL
	 * and the bean later seen by post-update listeners carry the same audit values. Every column,
	 * including CREATE_USER_ID and CREATE_TS, is rewritten from the bean's current contents.
	 */
	protected String buildUpdateSql(RlCumShippedHistoryBean value, User user) {

		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());


		StringBuffer sql = new StringBuffer("update RL_CUM_SHIPPED_HISTORY set ");
		sql.append("SC_ASN_ID=" + utility.formatSQLText(value.getScAsnId() , true));
		sql.append("RL_SCHEDULE_ID=" + utility.formatSQLText(value.getRlScheduleId() , false));
		sql.append("," + "CUM_SHIPPED_ADJUSTMENT_NET_QTY=" + utility.formatSQLText(value.getCumShippedAdjustmentNetQty() , false));
		sql.append("," + "DATA_PUBLISH_DT=" + utility.formatSQLText(value.getDataPublishDt() , false));
		sql.append("," + "SC_SHIPPER_HDR_ID=" + utility.formatSQLText(value.getScShipperHdrId() , false));
		sql.append("," + "CREATE_USER_ID=" + utility.formatSQLText(value.getCreateUserId() , false));
		sql.append("," + "CREATE_TS=" + utility.formatSQLText(value.getCreateTs() , false));
		sql.append("," + "UPDATE_USER_ID=" + utility.formatSQLText(value.getUpdateUserId() , false));
		sql.append("," + "UPDATE_TS=" + utility.formatSQLText(value.getUpdateTs() , false));
		sql.append("," + "DATA_PUBLISH_METHOD=" + utility.formatSQLText(value.getDataPublishMethod() , false));
		sql.append("," + "CUM_SHIPPED_QTY=" + utility.formatSQLText(value.getCumShippedQty() , false));
		sql.append("," + "CUM_SHIPPED_ADJ_DESCRIPTION=" + utility.formatSQLText(value.getCumShippedAdjDescription() , false));
		sql.append(" where ");
		// The key is concatenated unformatted, and it alone limits the update to a single row.
		sql.append("RL_CUM_SHIPPED_HISTORY_ID=" + value.getRlCumShippedHistoryId());
		Debug.println(Debug.SQL, sql.toString());

		return sql.toString();

	}

	/**
	 * On BatchUpdateException, the length of the returned update-count array is used as the index
	 * into _alBatchSqlStrings to log the failed statement. For example, three counts point at the
	 * fourth queued SQL string. Every batch failure is rethrown as SupplyWebSystemError 1000.
	 */
	protected void executeBatch(Connection con, Statement stmt)	throws ItemAlreadyExistsException, SQLException {
		try {
			int[] size = stmt.executeBatch();
			Debug.println(Debug.INFO, "Batch Execute processed " + size.length + " statements");
		} catch (BatchUpdateException ex) {
			int[] processed = ex.getUpdateCounts();
			Debug.println(Debug.ERROR, "batch failed on statement: " + _alBatchSqlStrings.get(processed.length));
			Debug.println(Debug.ERROR, "BatchUpdateException while running batch on RL_CUM_SHIPPED_HISTORY: " + ex.getMessage());
			throw new SupplyWebSystemError(1000, ex);
		}

	}

	/**
	 * Returns the generated primary key and also sets it on the bean through setPk before the
	 * post-create event fires, so listeners see the key.
	 */
	public long create(RlCumShippedHistoryBean value, User user, Connection pCon) throws ItemAlreadyExistsException {
		long lRc = -1;
		java.sql.Statement stmt = null;
		StringBuffer sql = new StringBuffer();

		try {
			stmt = pCon.createStatement();

			DaoEventRegistrar.firePreCreateEvent(value, user, pCon);
			sql.append(buildInsertSql(value, user));
			// RETURN_GENERATED_KEYS asks the driver for the identity value SQL Server assigns to
			// RL_CUM_SHIPPED_HISTORY_ID, which the insert leaves out of its column list.
			stmt.executeUpdate(sql.toString(), java.sql.Statement.RETURN_GENERATED_KEYS);

			java.sql.ResultSet rs = stmt.getGeneratedKeys();
			rs.next();
			// Reads column 1 of the first generated-key row as the new id.
			lRc = utility.getlong(1, rs);
			value.setPk(lRc);

			DaoEventRegistrar.firePostCreateEvent(value, user, pCon);

			} catch (SQLException ex) {
		   if (getUniqueConstraintViolationCode() == ex.getErrorCode() || getUniqueConstraintViolationCodeSQLServerTrigger() == ex.getErrorCode()){
	           // Unlike store, this path passes 122 to the exception.
	           throw new ItemAlreadyExistsException(122);
		   }  else {
				Debug.println(Debug.ERROR, "SQLException=" + ex.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, ex);
		   }
		}  finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}

		return lRc;

	}

	/**
	 * 2601 is the SQL Server error number for a duplicate key row in a unique index.
	 */
	protected int getUniqueConstraintViolationCode() {
		return 2601;
	}

	/**
	 * 50000 is the number SQL Server gives a RAISERROR call made with a message string instead of
	 * a message id, as a trigger would raise it.
	 */
	protected int getUniqueConstraintViolationCodeSQLServerTrigger() {
		return 50000;
	}

	/**
	 * Stamps both create and update audit fields with the same user, using separate getCurrentDate
	 * calls, so the two timestamps can differ slightly. The user id columns take the contact key
	 * straight from the user rather than from the bean, though both hold the same value.
	 */
	protected String buildInsertSql(RlCumShippedHistoryBean value, User user) {
		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs(EzDate.getCurrentDate());

		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());


		StringBuffer sql = new StringBuffer("insert into RL_CUM_SHIPPED_HISTORY (SC_ASN_ID,RL_SCHEDULE_ID,CUM_SHIPPED_ADJUSTMENT_NET_QTY,DATA_PUBLISH_DT,SC_SHIPPER_HDR_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,DATA_PUBLISH_METHOD,CUM_SHIPPED_QTY,CUM_SHIPPED_ADJ_DESCRIPTION) values (");

		sql.append(utility.formatSQLText(value.getScAsnId() , true));
		sql.append(utility.formatSQLText(value.getRlScheduleId() , false));
		sql.append("," + utility.formatSQLText(value.getCumShippedAdjustmentNetQty() , false));
		sql.append("," + utility.formatSQLText(value.getDataPublishDt() , false));
		sql.append("," + utility.formatSQLText(value.getScShipperHdrId() , false));
		sql.append("," + user.getEzUserContactBean().getPk());
		sql.append("," + utility.formatSQLText(value.getCreateTs() , false));
		sql.append("," + user.getEzUserContactBean().getPk());
		sql.append("," + utility.formatSQLText(value.getUpdateTs() , false));
		sql.append("," + utility.formatSQLText(value.getDataPublishMethod() , false));
		sql.append("," + utility.formatSQLText(value.getCumShippedQty() , false));
		sql.append("," + utility.formatSQLText(value.getCumShippedAdjDescription() , false));

  		sql.append(")");
		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();

	}
     
	/**
	 * Builds the same INSERT as buildInsertSql, column for column, with the same audit stamping on
	 * the bean.
	 */
	protected String buildInsertChildOfSql(RlCumShippedHistoryBean value, User user) {
	  value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
	  value.setCreateTs(EzDate.getCurrentDate());

	  value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
	  value.setUpdateTs(EzDate.getCurrentDate());


	  StringBuffer sql = new StringBuffer("insert into RL_CUM_SHIPPED_HISTORY (SC_ASN_ID,RL_SCHEDULE_ID,CUM_SHIPPED_ADJUSTMENT_NET_QTY,DATA_PUBLISH_DT,SC_SHIPPER_HDR_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,DATA_PUBLISH_METHOD,CUM_SHIPPED_QTY,CUM_SHIPPED_ADJ_DESCRIPTION) values (");

	  sql.append(utility.formatSQLText(value.getScAsnId() , true));
	  sql.append(utility.formatSQLText(value.getRlScheduleId() , false));
	  sql.append("," + utility.formatSQLText(value.getCumShippedAdjustmentNetQty() , false));
	  sql.append("," + utility.formatSQLText(value.getDataPublishDt() , false));
	  sql.append("," + utility.formatSQLText(value.getScShipperHdrId() , false));
	  sql.append("," + user.getEzUserContactBean().getPk());
	  sql.append("," + utility.formatSQLText(value.getCreateTs() , false));
	  sql.append("," + user.getEzUserContactBean().getPk());
	  sql.append("," + utility.formatSQLText(value.getUpdateTs() , false));
	  sql.append("," + utility.formatSQLText(value.getDataPublishMethod() , false));
	  sql.append("," + utility.formatSQLText(value.getCumShippedQty() , false));
	  sql.append("," + utility.formatSQLText(value.getCumShippedAdjDescription() , false));

	  sql.append(")");
	  Debug.println(Debug.SQL, sql.toString());
	  return sql.toString();

	}
     
	/**
	 * Returns only two spaces, so no table hint is added; selectFrom appends this after the table
	 * name, leaving the prefix ending in whitespace.
	 */
	public String getLockStrategy(){
		return "  ";
	}

	/**
	 * Lists the key column first, followed by the same twelve columns, in the same order, that the
	 * insert statements write.
	 */
	protected StringBuffer selectFrom() {

		StringBuffer sfrom = new StringBuffer("select RL_CUM_SHIPPED_HISTORY_ID,SC_ASN_ID,RL_SCHEDULE_ID,CUM_SHIPPED_ADJUSTMENT_NET_QTY,DATA_PUBLISH_DT,SC_SHIPPER_HDR_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,DATA_PUBLISH_METHOD,CUM_SHIPPED_QTY,CUM_SHIPPED_ADJ_DESCRIPTION");

		sfrom.append(" from RL_CUM_SHIPPED_HISTORY");
		sfrom.append(this.getLockStrategy());

    return sfrom;
   }

	/**
	 * count('1') counts every row because the literal is never null; the trailing space lets a
	 * caller append a where clause directly.
	 */
	protected StringBuffer selectCount() {
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		sfrom.append(" RL_CUM_SHIPPED_HISTORY ");
    return sfrom;
   }
}
