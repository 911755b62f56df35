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

/**
 * GwEmailDocFmtDaoOracle is a dao implementation for the Oracle DB.
 */

public class GwEmailDocFmtDaoOracle extends GwEmailDocFmtDaoImpl {

   /**
	* Updates the particular GwEmailDocFmtBean in the database.
	*
	* @param value populated GwEmailDocFmtBean
	* @param user User of the current session
	* @param con JDBC connection
	* @return boolean result code
	* @throws StaleDataError value has stale data
	* @throws ItemAlreadyExistsException if duplicate row exception while updating
	*/
	public boolean store(GwEmailDocFmtBean value, User user, Connection con)
		throws StaleDataError,
		ItemAlreadyExistsException {
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;
		try {
			DaoEventRegistrar.firePreUpdateEvent(value, user, con);
			sql.append(buildUpdateSql(value, user));
			Debug.println(Debug.SQL, sql.toString());
			stmt = con.createStatement();

			int rowCount = stmt.executeUpdate(sql.toString());
			if (rowCount == 1) {
				DaoEventRegistrar.firePostUpdateEvent(value, user, con);
				return (true);
			}
			return (false);

		} catch (SQLException e) {
			if (this.getUniqueConstraintViolationCode() == e.getErrorCode())
				throw new ItemAlreadyExistsException();
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if (stmt != null)utility.closeStatement(stmt);
		}
	}

	/**
	 * Builds the Update String for the particular class.
	 *
	 * @param value populated GwEmailDocFmtBean
	 * @param user User of the current session
	 * @return String Update sql string
	 */
	protected String buildUpdateSql(GwEmailDocFmtBean value, User user) {
		//set standard values.
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());

		StringBuffer sql = new StringBuffer("update GW_EMAIL_DOC_FMT set ");
		sql.append("EZ_USER_CONTACT_ID=");
		sql.append(utility.formatSQLText(value.getEzUserContactId(), true));
		sql.append("EZ_CONTACT_INFO_ID=");
		sql.append(utility.formatSQLText(value.getEzContactInfoId(), true));
		sql.append("GW_DOC_FMT_ID=");
		sql.append(utility.formatSQLText(value.getGwDocFmtId(), true));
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
		sql.append("AUTO_NOTIFY_YN=");
		sql.append(utility.formatSQLText(value.getAutoNotifyYn(), false));
		sql.append(",");
		sql.append("ATTACHMENT_YN=");
		sql.append(utility.formatSQLText(value.getAttachmentYn(), false));
		sql.append(",");
		sql.append("NOTIFY_SUCCESS_STATUS_YN=");
		sql.append(utility.formatSQLText(value.getNotifySuccessStatusYn(), false));
		sql.append(",");
		sql.append("NOTIFY_FAILURE_STATUS_YN=");
		sql.append(utility.formatSQLText(value.getNotifyFailureStatusYn(), false));
		sql.append(",");
		sql.append("NOTIFICATION_EFFECT_DATE=");
		sql.append(utility.formatSQLText(value.getNotificationEffectDate(), false));
		sql.append(" where ");
		sql.append("GW_EMAIL_DOC_FMT_ID=");
		sql.append(value.getGwEmailDocFmtId());
		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}

	/**
	 * Executes the batched up sql insert/update statements in the database.
	 *
	 * @param con JDBC connection
	 * @param stmt statement holding the batch
	 * @throws ItemAlreadyExistsException on a duplicate insert
	 */
	protected void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException {
		try {
			int[] updateCount = stmt.executeBatch();
			Debug.println(Debug.INFO, "Batch Execute processed " + updateCount.length + " statements");

		} catch (BatchUpdateException e) {
			int[] updateCounts = e.getUpdateCounts();
			Debug.println(Debug.ERROR, "batch failed on statement: " + _alBatchSqlStrings.get(updateCounts.length));
			if (e.getMessage().indexOf("ORA-00001") > -1) {
				throw new ItemAlreadyExistsException(122);
			}
			Debug.println(Debug.ERROR, "BatchUpdateException while running batch on GW_EMAIL_DOC_FMT: " + e.getMessage());
			throw new SupplyWebSystemError(1000, e);
		}
	}
	/**
	 * Creates the particular GwEmailDocFmtBean in the database.
	 *
	 * @param value populated GwEmailDocFmtBean
	 * @param user User of the current session
	 * @param con JDBC connection
	 * @return long value of new pk
	 * @throws ItemAlreadyExistsException if duplicated entry
	 */
	public long create(GwEmailDocFmtBean value, User user, Connection con)
		throws ItemAlreadyExistsException {
		long lRc = -1;
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;
		ResultSet rs = null;
		try {
			stmt = con.createStatement();
			DaoEventRegistrar.firePreCreateEvent(value, user, con);
			sql.append(buildInsertSql(value, user));
			stmt.executeUpdate(sql.toString());

			sql.setLength(0);
			sql.append("select GW_EMAIL_DOC_FMT_SEQ.CURRVAL from DUAL");
			Debug.println(Debug.SQL, sql.toString());

			rs = stmt.executeQuery(sql.toString());
			rs.next();
			lRc = utility.getlong(1, rs);
			value.setPk(lRc);
			DaoEventRegistrar.firePostCreateEvent(value, user, con);
		} catch (SQLException e) {
			if (this.getUniqueConstraintViolationCode() == e.getErrorCode())
				throw new ItemAlreadyExistsException(122);
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if (stmt != null)utility.closeStatement(stmt);
		}
		return lRc;
	}

	/**
	 * returns the error code for primary key violation for this database
	 * @return int error code for duplicate primary key.
	 */
	protected int getUniqueConstraintViolationCode() {
		return 1;
	}

	/**
	 * Builds the insert String for the particular class.
	 *
	 * @param value populated GwEmailDocFmtBean
	 * @param user User of the current session
	 * @return String Insert sql string
	 */
	protected String buildInsertSql(GwEmailDocFmtBean value, User user) {
		//set standard values.
		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());

		StringBuffer sql = new StringBuffer("insert into GW_EMAIL_DOC_FMT (GW_EMAIL_DOC_FMT_ID,EZ_USER_CONTACT_ID,EZ_CONTACT_INFO_ID,GW_DOC_FMT_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,AUTO_NOTIFY_YN,ATTACHMENT_YN,NOTIFY_SUCCESS_STATUS_YN,NOTIFY_FAILURE_STATUS_YN,NOTIFICATION_EFFECT_DATE) values (GW_EMAIL_DOC_FMT_SEQ.NEXTVAL,");
		sql.append(utility.formatSQLText(value.getEzUserContactId(), true));
		sql.append(utility.formatSQLText(value.getEzContactInfoId(), true));
		sql.append(utility.formatSQLText(value.getGwDocFmtId(), true));
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(value.getCreateTs(), false));
		sql.append(",");
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(value.getUpdateTs(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getAutoNotifyYn(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getAttachmentYn(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getNotifySuccessStatusYn(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getNotifyFailureStatusYn(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getNotificationEffectDate(), false));
		sql.append(")");
		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}

	/**
	 * Builds the insert String for the particular class when inserted as a child.
	 *
	 * @param value populated GwEmailDocFmtBean
	 * @param user User of the current session
	 * @return String Insert sql string
	 */
	protected String buildInsertChildOfSql(GwEmailDocFmtBean value, User user) {
		//set standard values.
		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());

		StringBuffer sql = new StringBuffer("insert into GW_EMAIL_DOC_FMT (GW_EMAIL_DOC_FMT_ID,EZ_USER_CONTACT_ID,EZ_CONTACT_INFO_ID,GW_DOC_FMT_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,AUTO_NOTIFY_YN,ATTACHMENT_YN,NOTIFY_SUCCESS_STATUS_YN,NOTIFY_FAILURE_STATUS_YN,NOTIFICATION_EFFECT_DATE) values (GW_EMAIL_DOC_FMT_SEQ.NEXTVAL,");
		sql.append(utility.formatSQLText(value.getEzUserContactId(), true));
		sql.append(utility.formatSQLText(value.getEzContactInfoId(), true));
		sql.append(utility.formatSQLText(value.getGwDocFmtId(), true));
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(value.getCreateTs(), false));
		sql.append(",");
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(value.getUpdateTs(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getAutoNotifyYn(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getAttachmentYn(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getNotifySuccessStatusYn(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getNotifyFailureStatusYn(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getNotificationEffectDate(), false));
		sql.append(")");
		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}

   /**
	* Builds the select statement with the current lock strategy applied.
	*
	* @return StringBuffer select statement
	*/
   		protected StringBuffer selectFrom(){
	   		StringBuffer sfrom = new StringBuffer("select GW_EMAIL_DOC_FMT_ID,EZ_USER_CONTACT_ID,EZ_CONTACT_INFO_ID,GW_DOC_FMT_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,AUTO_NOTIFY_YN,ATTACHMENT_YN,NOTIFY_SUCCESS_STATUS_YN,NOTIFY_FAILURE_STATUS_YN,NOTIFICATION_EFFECT_DATE");
	   sfrom.append(" from GW_EMAIL_DOC_FMT");
	   sfrom.append(getLockStrategy());
	   return sfrom;
   	}
    protected StringBuffer selectCount() {
        StringBuffer sfrom = new StringBuffer("select count('1') from ");
        return sfrom.append("GW_EMAIL_DOC_FMT ");
    }
}
