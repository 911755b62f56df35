/*
 * Writes GW_STATUS rows to SQL Server through plain JDBC statements built as literal SQL text.
 * store and create follow the same steps: fire the registrar's pre-event, build the SQL with
 * buildUpdateSql or buildInsertSql, run it on the caller's connection, fire the post-event, and
 * close the statement in a finally block. Both builders stamp the audit user and timestamp on the
 * bean before reading it, so the bean passed in is changed as a side effect. SQL errors whose code
 * matches a unique-violation code become ItemAlreadyExistsException, and any other becomes
 * SupplyWebSystemError 1000. The select helpers supply the column list, table name and count
 * prefix for queries.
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
import java.sql.SQLException;
import java.sql.Statement;

public class GwStatusDaoSqlServer extends GwStatusDaoImpl {

	/**
	 * Returns true only when the update touches exactly one row. With zero rows (no row has that
	 * GW_STATUS_ID) or with more than one, it returns false and the post-update event is not
	 * fired. The connection is left open and no commit is issued here; only the statement is
	 * closed.
	 */
	public boolean store(GwStatusBean value, User user, Connection con)
	throws StaleDataError, ItemAlreadyExistsException {

		StringBuffer sql = new StringBuffer();
		Statement stmt = null;
		try {
			// The pre-update event runs before buildUpdateSql stamps the update user and time, so
			// listeners see the bean as it came in.
			DaoEventRegistrar.firePreUpdateEvent(value, user, con);
			sql.append(buildUpdateSql(value, user));
			Debug.println(Debug.SQL, sql.toString());
			stmt = con.createStatement();
			int rowCount = stmt.executeUpdate(sql.toString());

			if (rowCount == 1) {
                DaoEventRegistrar.firePostUpdateEvent(value, user, con);
				return true;
			}
			else {
				return false;
			}

		}
		catch (SQLException e) {
			// Codes 2601 and 50000 from the two getters become an ItemAlreadyExistsException with
			// no argument. Every other code is logged with the SQL text and rethrown wrapped.
			if (getUniqueConstraintViolationCode() == e.getErrorCode() || getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode()) {
				throw new ItemAlreadyExistsException();
			}
			else {
				Debug.println(Debug.ERROR,
                    "SQLException="
                    + e.getMessage()
                    + ". stmt="
                    + sql.toString());
                throw new SupplyWebSystemError(
                    1000,
                    e);
            }
        }
        finally {
            // stmt is still null if the pre-update event, SQL building or createStatement threw,
            // and then there is nothing to close.
            if (stmt != null) {
             	utility.closeStatement(stmt);
            }
        }
    }

  /**
   * Construct SQL for "update" function.
   *
   * @param value ValueBean
   * @param user User
   * @return SQL string
   */

		protected String buildUpdateSql( GwStatusBean value, User user) {
			// UPDATE_USER_ID is set from the user's contact pk and UPDATE_TS is set to now on the
			// bean first, so the bean and the values written agree after the call. The create
			// columns are copied from the bean unchanged.
			value.setUpdateUserId(user.getEzUserContactBean().getPk());
			value.setUpdateTs(EzDate.getCurrentDate());
			StringBuffer sql = new StringBuffer("update GW_STATUS set ");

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

			sql.append("STATUS_CD=");
			sql.append(utility.formatSQLText(value.getStatusCd(), false));
			sql.append(",");

			sql.append("MESSAGE_TX_TCD=");
			sql.append(utility.formatSQLText(value.getMessageTxTcd(), false));
			sql.append(",");

			sql.append("NOTIFY_YN=");
			sql.append(utility.formatSQLText(value.getNotifyYn(), false));
			sql.append(" where ");

			// The key is appended as a bare number, not through formatSQLText. For id 42 the
			// statement ends with where GW_STATUS_ID=42, which targets exactly that row.
			sql.append("GW_STATUS_ID=");
			sql.append(value.getGwStatusId());
			// The statement is logged here and again by store.
			Debug.println(Debug.SQL, sql.toString());
			return sql.toString();
		}





protected void executeBatch(Connection con, Statement stmt)
        throws ItemAlreadyExistsException, SQLException {
    	try {
        	// size.length is the number of statements the driver reports for the batch already
        	// held by stmt.
        	int[] size = stmt.executeBatch();
	    	Debug.println(Debug.INFO, "Batch Execute processed " + size.length + " statements");
        }
        catch (BatchUpdateException e) {
        	// If the driver stops at the first failure, the update counts cover only the
        	// statements before it, so their count is the index of the failing statement in
        	// _alBatchSqlStrings. For example, three counts point at entry 3, the fourth
        	// statement.
        	int[] processed = e.getUpdateCounts();
            Debug.println(Debug.ERROR,
                "batch failed on statement: " + _alBatchSqlStrings.get(processed.length));
            Debug.println(Debug.ERROR,
                "BatchUpdateException while running batch on GW_STATUS: "
                + e.getMessage());

            // A batch failure surfaces as SupplyWebSystemError 1000 and never as
            // ItemAlreadyExistsException, whatever the error code.
            throw new SupplyWebSystemError(
                1000,
                e);

        }
    }





	/**
	 * Create a db row by submitting the specified values in ValueBean.

	 * @param value value bean containing the values to be added
	 * @param user user performing the operation
	 * @param con open JDBC connection
	 * @return always -1
	 *
	 */

	public long create( GwStatusBean value, User user, Connection con)
	throws ItemAlreadyExistsException {
			// No generated key is read back; the row's GW_STATUS_ID is the one already on the
			// bean, written by buildInsertSql.
			long lRc = -1;

			StringBuffer sql = new StringBuffer();
			Statement stmt = null;
			try {
				// The statement is opened before the pre-create event, so the finally block closes
				// it even if a listener throws.
				stmt = con.createStatement();

				DaoEventRegistrar.firePreCreateEvent(value, user, con);
				sql.append(buildInsertSql(value, user));

				stmt.executeUpdate(sql.toString());

				// The post-create event fires after any execution that does not throw; unlike
				// store, there is no row-count check.
				DaoEventRegistrar.firePostCreateEvent(value, user, con);

			}
			catch (SQLException e) {
				// 2627 is SQL Server's error number for a duplicate primary key or unique constraint.
				if (getUniqueConstraintViolationCode() == e.getErrorCode() || getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode() || 2627 == e.getErrorCode()) {
					// Unlike store, create also maps 2627 and passes 122 to the exception.
					throw new ItemAlreadyExistsException(122);
				}
				else {
					Debug.println(Debug.ERROR,
	                    "SQLException="
	                    + e.getMessage()
	                    + ". stmt="
	                    + sql.toString());
	                throw new SupplyWebSystemError(
	                    1000,
	                    e);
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
     * This is a method, so a subclass can supply another code; store and create compare
     * SQLException.getErrorCode() against it.
     */
    protected int getUniqueConstraintViolationCode() {
	    return 2601;
	}

    /**
     * This is the second code that store and create treat as a duplicate.
     */
    protected int getUniqueConstraintViolationCodeSQLServerTrigger() {
	    return 50000;
	}

	protected String buildInsertSql( GwStatusBean value, User user) {

		// Both the create and the update user and time are stamped on the bean. The two user
		// columns are then written from the user's contact pk directly rather than read back from
		// the bean.
		value.setCreateUserId(user.getEzUserContactBean().getPk());
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(user.getEzUserContactBean().getPk());
		value.setUpdateTs(EzDate.getCurrentDate());
		// The column order here must match the order of the appended values: id, create user,
		// create ts, update user, update ts, status, message, notify.
		StringBuffer sql = new StringBuffer("insert into GW_STATUS (GW_STATUS_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,STATUS_CD,MESSAGE_TX_TCD,NOTIFY_YN) values (");

		sql.append(utility.formatSQLText(value.getGwStatusId(), true));
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");


		sql.append(utility.formatSQLText(value.getCreateTs(), false));
		sql.append(",");

		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");

		sql.append(utility.formatSQLText(value.getUpdateTs(), false));
		sql.append(",");

		sql.append(utility.formatSQLText(value.getStatusCd(), false));
		sql.append(",");

		sql.append(utility.formatSQLText(value.getMessageTxTcd(), false));
		sql.append(",");

		sql.append(utility.formatSQLText(value.getNotifyYn(), false));
		sql.append(")");
		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}


	protected String buildInsertChildOfSql( GwStatusBean value, User user) {

		// For the same bean and user, this produces text identical to buildInsertSql, with the
		// same bean stamping.
		value.setCreateUserId(user.getEzUserContactBean().getPk());
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(user.getEzUserContactBean().getPk());
		value.setUpdateTs(EzDate.getCurrentDate());
		StringBuffer sql = new StringBuffer("insert into GW_STATUS (GW_STATUS_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,STATUS_CD,MESSAGE_TX_TCD,NOTIFY_YN) values (");

		sql.append(utility.formatSQLText(value.getGwStatusId(), true));
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");


		sql.append(utility.formatSQLText(value.getCreateTs(), false));
		sql.append(",");

		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");

		sql.append(utility.formatSQLText(value.getUpdateTs(), false));
		sql.append(",");

		sql.append(utility.formatSQLText(value.getStatusCd(), false));
		sql.append(",");

		sql.append(utility.formatSQLText(value.getMessageTxTcd(), false));
		sql.append(",");

		sql.append(utility.formatSQLText(value.getNotifyYn(), false));
		sql.append(")");
		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}


		/**
		 * Return the lock hint appended after the table name in selects;
		 * no lock hint is used here.
		 */
		public String getLockStrategy() {
				return "  ";
		}

		protected StringBuffer selectFrom() {
			StringBuffer sfrom = new StringBuffer("select GW_STATUS_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,STATUS_CD,MESSAGE_TX_TCD,NOTIFY_YN");
				sfrom.append(" from GW_STATUS");
				// The lock hint follows the table name, so an override that returns a real hint
				// changes every select built here.
				sfrom.append(getLockStrategy());
				return sfrom;
		}

		protected StringBuffer selectCount() {
			StringBuffer sfrom = new StringBuffer("select count('1') from ");
			// The trailing space after GW_STATUS lets a where clause be appended directly; the
			// count then covers whatever rows that clause matches.
			return sfrom.append(" GW_STATUS ");
		}


}
