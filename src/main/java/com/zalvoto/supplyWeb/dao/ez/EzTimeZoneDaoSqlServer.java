package com.zalvoto.supplyWeb.dao.ez;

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

public class EzTimeZoneDaoSqlServer
        extends EzTimeZoneDaoImpl {

	/**
	 * updates dto in database
	 * @param value EzTimeZoneBean
	 * @param user User
	 * @param con Connection
	 * @throws StaleDataError
	 * @throws ItemAlreadyExistsException
	 * @return boolean
	 */

	@Override
	public boolean store(EzTimeZoneBean value, User user, Connection con)
	        throws StaleDataError, ItemAlreadyExistsException {
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;
		try {
			// before update callbacks registered with DaoEventRegistrar
			DaoEventRegistrar.firePreUpdateEvent(value, user, con);

			// build sql statement
			sql.append(buildUpdateSql(value, user));
			Debug.println(Debug.SQL, sql.toString());

			// Execute the statement
			stmt = con.createStatement();
			int iUpdateCount = stmt.executeUpdate(sql.toString());

			// Updated one record?
			if (iUpdateCount == 1) {
				// after update callbacks registered with DaoEventRegistrar
				DaoEventRegistrar.firePostUpdateEvent(value, user, con);
				return true;
			} else {
				return false;
			}
		} catch (java.sql.SQLException e) {
			if (getUniqueConstraintViolationCode() == e.getErrorCode()
			        || getUniqueConstraintViolationCodeSQLServerTrigger() == e.
			        getErrorCode()) {
				throw new ItemAlreadyExistsException();
			}
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
			              ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000,
			                     e);
		} finally {
			if (stmt != null)
				utility.closeStatement(stmt);
		}
	}



	/**
	 * builds the update statement for the dto
	 * @param value EzTimeZoneBean
	 * @param user User
	 * @return String
	 */

	protected String buildUpdateSql(EzTimeZoneBean value, User user) {
		// stamp the update audit fields on the bean before building the statement
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		StringBuffer sql = new StringBuffer("update EZ_TIME_ZONE set ");
		sql.append("CREATE_USER_ID="); //$NON-NLS-1$
		sql.append(utility.formatSQLText(value.getCreateUserId(), false));
		sql.append(","); //$NON-NLS-1$
		sql.append("CREATE_TS="); //$NON-NLS-1$
		sql.append(utility.formatSQLText(value.getCreateTs(), false));
		sql.append(","); //$NON-NLS-1$
		sql.append("UPDATE_USER_ID="); //$NON-NLS-1$
		sql.append(utility.formatSQLText(value.getUpdateUserId(), false));
		sql.append(","); //$NON-NLS-1$
		sql.append("UPDATE_TS="); //$NON-NLS-1$
		sql.append(utility.formatSQLText(value.getUpdateTs(), false));
		sql.append(","); //$NON-NLS-1$
		sql.append("TIME_ZONE_SN="); //$NON-NLS-1$
		sql.append(utility.formatSQLText(value.getTimeZoneSn(), false));
		sql.append(","); //$NON-NLS-1$
		sql.append("TIME_ZONE_NM_TCD="); //$NON-NLS-1$
		sql.append(utility.formatSQLText(value.getTimeZoneNmTcd(), false));
		sql.append(","); //$NON-NLS-1$
		sql.append("OFFSET="); //$NON-NLS-1$
		sql.append(utility.formatSQLText(value.getOffset(), false));
		sql.append(","); //$NON-NLS-1$
		sql.append("USE_DAYLIGHT_YN="); //$NON-NLS-1$
		sql.append(utility.formatSQLText(value.getUseDaylightYn(), false));

		sql.append(" where "); //$NON-NLS-1$
		sql.append("EZ_TIME_ZONE_ID="); //$NON-NLS-1$
		sql.append(value.getEzTimeZoneId());

		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}



	/**
	 * @param con Connection
	 * @param stmt Statement
	 * @throws ItemAlreadyExistsException
	 * @throws SQLException
	 */

	@Override
	protected void executeBatch(Connection con, Statement stmt) throws
	        ItemAlreadyExistsException, java.sql.SQLException {
		int[] size = null;
		try {
			size = stmt.executeBatch();
			Debug.println(Debug.INFO, "Batch Execute processed " +
			              size.length + " statements");

		} catch (BatchUpdateException e) {
			size = e.getUpdateCounts();
			int iFailed = size.length;
			for (int i = 0; i < size.length; i++) {
				if (size[i] == Statement.EXECUTE_FAILED) {
					iFailed = i;
					break;
				}
			}
			Debug.println(Debug.ERROR, "batch failed on statement: " +
			              this._alBatchSqlStrings.get(iFailed));

			Debug.println(Debug.ERROR,
			              "BatchUpdateException while running batch on EZ_TIME_ZONE: " +
			              e.getMessage());
			throw new SupplyWebSystemError(1000,
			                     e);
		}

	}



	/**
	 * inserts dto on database
	 * @param value EzTimeZoneBean
	 * @param user User
	 * @throws ItemAlreadyExistsException
	 * @return -1; the generated key is not read back.
	 */

	@Override
	public long create(EzTimeZoneBean value, User user, Connection con) throws
	        ItemAlreadyExistsException {
		long lRc = -1;
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;
		try {
			stmt = con.createStatement();

			// before insert callbacks registered with DaoEventRegistrar
			DaoEventRegistrar.firePreCreateEvent(value, user, con);

			// build sql statement
			sql.append(buildInsertSql(value, user));
			stmt.executeUpdate(sql.toString());

			// after insert callbacks registered with DaoEventRegistrar
			DaoEventRegistrar.firePostCreateEvent(value, user, con);

		} catch (java.sql.SQLException e) {
			if (getUniqueConstraintViolationCode() == e.getErrorCode()
			        || getUniqueConstraintViolationCodeSQLServerTrigger() == e.
			        getErrorCode()) {
				throw new ItemAlreadyExistsException(122);
			}
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
			              ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000,
			                         e);
		} finally {
			if (stmt != null)
				utility.closeStatement(stmt);
		}
		return lRc;
	}

	@Override
	protected int getUniqueConstraintViolationCode() {
		return 2601;
	}

	// error code raised by the uniqueness trigger
	protected int getUniqueConstraintViolationCodeSQLServerTrigger() {
		return 50000;
	}

	/**
	 * builds the insert statement for the dto
	 * @param value EzTimeZoneBean
	 * @param user User
	 * @return String
	 */

	protected String buildInsertSql(EzTimeZoneBean value, User user) {
		// stamp the audit fields on the bean before building the statement
		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		StringBuffer sql = new StringBuffer(
		        "insert into EZ_TIME_ZONE (EZ_TIME_ZONE_ID," + // 1
		        "CREATE_USER_ID," + // 2
		        "CREATE_TS," + // 3
		        "UPDATE_USER_ID," + // 4
		        "UPDATE_TS," + // 5
		        "TIME_ZONE_SN," + // 6
		        "TIME_ZONE_NM_TCD," + // 7
		        "OFFSET," + // 8
		        "USE_DAYLIGHT_YN" + // 9
		        ") values (");
		sql.append(
		        utility.formatSQLText(value.getEzTimeZoneId(), true)); // 1
        sql.append(user.getEzUserContactBean().getPk()); // 2
        sql.append(","); //$NON-NLS-1$
        sql.append(utility.formatSQLText(value.getCreateTs(), false)); // 3
        sql.append(","); //$NON-NLS-1$
        sql.append(user.getEzUserContactBean().getPk()); // 4
        sql.append(","); //$NON-NLS-1$
        sql.append(utility.formatSQLText(value.getUpdateTs(), false)); // 5
        sql.append(","); //$NON-NLS-1$
        sql.append(utility.formatSQLText(value.getTimeZoneSn(), false)); // 6
        sql.append(","); //$NON-NLS-1$
        sql.append(utility.formatSQLText(value.getTimeZoneNmTcd(), false)); // 7
        sql.append(","); //$NON-NLS-1$
        sql.append(utility.formatSQLText(value.getOffset(), false)); // 8
        sql.append(","); //$NON-NLS-1$
        sql.append(utility.formatSQLText(value.getUseDaylightYn(), false)); // 9
        sql.append(")");
		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}


	/**
	 * Generates the insert statement used when inserting as a child of a
	 * parent row.
	 * @param value EzTimeZoneBean
	 * @param user User
	 * @return String
	 */

	protected String buildInsertChildOfSql(EzTimeZoneBean value, User user) {
		// stamp the audit fields on the bean before building the statement
		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		StringBuffer sql = new StringBuffer(
		        "insert into EZ_TIME_ZONE (EZ_TIME_ZONE_ID," + // 1
		        "CREATE_USER_ID," + // 2
		        "CREATE_TS," + // 3
		        "UPDATE_USER_ID," + // 4
		        "UPDATE_TS," + // 5
		        "TIME_ZONE_SN," + // 6
		        "TIME_ZONE_NM_TCD," + // 7
		        "OFFSET," + // 8
		        "USE_DAYLIGHT_YN" + // 9
		        ") values (");
		sql.append(
		        utility.formatSQLText(value.getEzTimeZoneId(), true)); // 1
        sql.append(user.getEzUserContactBean().getPk()); // 2
        sql.append(","); //$NON-NLS-1$
        sql.append(utility.formatSQLText(value.getCreateTs(), false)); // 3
        sql.append(","); //$NON-NLS-1$
        sql.append(user.getEzUserContactBean().getPk()); // 4
        sql.append(","); //$NON-NLS-1$
        sql.append(utility.formatSQLText(value.getUpdateTs(), false)); // 5
        sql.append(","); //$NON-NLS-1$
        sql.append(utility.formatSQLText(value.getTimeZoneSn(), false)); // 6
        sql.append(","); //$NON-NLS-1$
        sql.append(utility.formatSQLText(value.getTimeZoneNmTcd(), false)); // 7
        sql.append(","); //$NON-NLS-1$
        sql.append(utility.formatSQLText(value.getOffset(), false)); // 8
        sql.append(","); //$NON-NLS-1$
        sql.append(utility.formatSQLText(value.getUseDaylightYn(), false)); // 9
		sql.append(")");
		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}

	@Override
	public String getLockStrategy() {
		return "  ";
	}

	protected StringBuffer selectFrom() {
		final StringBuffer sfrom = new StringBuffer(
		        "select EZ_TIME_ZONE_ID," + // 1
		        "CREATE_USER_ID," + // 2
		        "CREATE_TS," + // 3
		        "UPDATE_USER_ID," + // 4
		        "UPDATE_TS," + // 5
		        "TIME_ZONE_SN," + // 6
		        "TIME_ZONE_NM_TCD," + // 7
		        "OFFSET," + // 8
		        "USE_DAYLIGHT_YN" + // 9
		        "");
		sfrom.append(" from EZ_TIME_ZONE");
		sfrom.append(getLockStrategy());
		return sfrom;
	}

	// Returns the select count sql
	protected StringBuffer selectCount() {
		final StringBuffer sfrom = new StringBuffer("select count('1') from ");
		return sfrom.append(" EZ_TIME_ZONE ");
	}
}
