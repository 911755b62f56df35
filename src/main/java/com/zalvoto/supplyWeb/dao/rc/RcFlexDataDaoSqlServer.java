/*
 * Persists RC_FLEX_DATA rows on SQL Server with literal SQL strings run through JDBC Statements on
 * a connection the caller supplies. create and store wrap the SQL from buildInsertSql or
 * buildUpdateSql in pre- and post-event listener calls, and post events fire only on success. The
 * database generates new keys, which create reads back with getGeneratedKeys, so the inserts leave
 * out RC_FLEX_DATA_ID. Error codes 2601 and 50000 both become ItemAlreadyExistsException. Other
 * caught SQL errors, and every batch failure, are logged and rethrown as SupplyWebSystemError
 * 1000.
 */
package com.zalvoto.supplyWeb.dao.rc;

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
 * SQL Server variant of RcFlexDataDaoImpl; it also overrides getLockStrategy so that selects carry
 * no locking text.
 */
public class RcFlexDataDaoSqlServer extends RcFlexDataDaoImpl {
	/**
	 * Returns true only when exactly one row was updated; otherwise it returns false and fires no
	 * post-update event.
	 */
	public boolean store(RcFlexDataBean value, User user, Connection con)
      throws StaleDataError, ItemAlreadyExistsException {
		StringBuffer  sql   = new StringBuffer();
		Statement     stmt  = null;

		try {
			//If listeners exist, fire any pre update events...
			DaoEventRegistrar.firePreUpdateEvent(value, user, con);

			sql.append(buildUpdateSql(value, user));
			Debug.println(Debug.SQL, sql.toString());

			stmt  = con.createStatement();

			//Executed SQL to update
			int rc  = stmt.executeUpdate(sql.toString());
			if (rc == 1) {
				//If listeners exist, fire any post update events...
				DaoEventRegistrar.firePostUpdateEvent(value, user, con);
				return true;
			} else {
				return false;
			}
		} catch (SQLException e) {
			// Code 2601 and the code 50000 from getUniqueConstraintViolationCodeSQLServerTrigger
			// both map to ItemAlreadyExistsException, so an error raised with 50000 is treated
			// like a duplicate key.
			if ((getUniqueConstraintViolationCode() == e.getErrorCode()) || (getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode())) {
				throw new ItemAlreadyExistsException();
			} else {
			    Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			//Close the statmement
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}

	/**
	 * Stamps the update user and time onto the bean before the text is built, then matches the row
	 * by RC_FLEX_DATA_ID, which is appended without formatSQLText.
	 */
	protected String buildUpdateSql(RcFlexDataBean value, User user) {
		//Set remaining obj model fields which may not have values already set
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());

			StringBuffer sql = new StringBuffer("update RC_FLEX_DATA set ");
			sql.append("EZ_FLEX_FIELD_DEFN_ID=");
			sql.append(utility.formatSQLText(value.getEzFlexFieldDefnId(), true));
			sql.append("RC_RECEIPT_HDR_ID=");
			sql.append(utility.formatSQLText(value.getRcReceiptHdrId(), true));
			sql.append("RC_RECEIPT_DTL_ID=");
			sql.append(utility.formatSQLText(value.getRcReceiptDtlId(), true));
			sql.append("CREATE_TS=");
			sql.append(utility.formatSQLText(value.getCreateTs(), false));
			sql.append(",");
			sql.append("CREATE_USER_ID=");
			sql.append(utility.formatSQLText(value.getCreateUserId(), false));
			sql.append(",");
			sql.append("UPDATE_TS=");
			sql.append(utility.formatSQLText(value.getUpdateTs(), false));
			sql.append(",");
			sql.append("UPDATE_USER_ID=");
			sql.append(utility.formatSQLText(value.getUpdateUserId(), false));
			sql.append(",");
			sql.append("FLEX_FIELD_DATA_TX=");
			sql.append(utility.formatSQLText(value.getFlexFieldDataTx(), false));
		sql.append(" where ");
		sql.append("RC_FLEX_DATA_ID=");
		sql.append(value.getRcFlexDataId());
		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}

	/**
	 * No duplicate check is made here: every BatchUpdateException is logged with its failed SQL
	 * and rethrown as SupplyWebSystemError 1000.
	 */
	protected void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException {
		try {
			//Do the Batch Update...
			int[] iRcs = stmt.executeBatch();
			Debug.println(Debug.INFO, "Batch Execute processed "+iRcs.length+" statements");
		} catch (BatchUpdateException e) {
			// If the driver stopped at the failure, the count array's length is the index of the
			// failing string in _alBatchSqlStrings.
			int[] iRcs = e.getUpdateCounts(); //find out which statement failed
			Debug.println(Debug.ERROR, "batch failed on statement: "+ _alBatchSqlStrings.get(iRcs.length));
			Debug.println(Debug.ERROR, "BatchUpdateException while running batch on RC_FLEX_DATA: " + e.getMessage());
			throw new SupplyWebSystemError(1000, e);
		}
  	}

	/**
	 * Inserts one row and returns its database-generated key, which is also set on the bean before
	 * the post-create event.
	 */
	public long create(RcFlexDataBean value, User user, Connection con) throws ItemAlreadyExistsException {
		long 	lRc = -1;
		StringBuffer  sql   = new StringBuffer();
		Statement     stmt  = null;

		try {
			stmt = con.createStatement();

			//If listeners exist, fire any pre create events...
			DaoEventRegistrar.firePreCreateEvent(value, user, con);
			//Do the Insert into the database
			sql.append(buildInsertSql(value, user));

			// RETURN_GENERATED_KEYS tells the driver to keep the generated identity so that
			// getGeneratedKeys on this same statement can return it.
			stmt.executeUpdate(sql.toString(), Statement.RETURN_GENERATED_KEYS);

			//Get the PK for this newly inserted record
			ResultSet rs = stmt.getGeneratedKeys();
			rs.next();

			// Column 1 of the generated-key row holds the new RC_FLEX_DATA_ID.
			lRc = utility.getlong(1, rs);
			value.setPk(lRc);

			//If listeners exist, fire any post create events...
			DaoEventRegistrar.firePostCreateEvent(value, user, con);
		} catch (SQLException e) {
			if ((getUniqueConstraintViolationCode() == e.getErrorCode()) || (getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode())) {
				throw new ItemAlreadyExistsException(122);
			} else {
			    Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			//Close the statmement
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
		// Reached only after success, because the catch block always throws.
		return lRc;
	}

	/**
	 * 2601 is SQL Server's error for a duplicate key row in a unique index.
	 */
	protected int getUniqueConstraintViolationCode() {
		return 2601;
	}

	/**
	 * 50000 is the number SQL Server gives an error raised with message text instead of an error
	 * number.
	 */
	protected int getUniqueConstraintViolationCodeSQLServerTrigger() {
		return 50000;
	}

	/**
	 * Stamps the create and update user and timestamps on the bean, then builds an insert that
	 * omits RC_FLEX_DATA_ID so the database supplies it. The user id columns take the contact pk
	 * directly.
	 */
	protected String buildInsertSql(RcFlexDataBean value, User user) {
		/* set remaining obj model fields which may not have values already set */
		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		StringBuffer sql = new StringBuffer("insert into RC_FLEX_DATA ");
			sql.append("(");
			sql.append("EZ_FLEX_FIELD_DEFN_ID");
			sql.append(",");
			sql.append("RC_RECEIPT_HDR_ID");
			sql.append(",");
			sql.append("RC_RECEIPT_DTL_ID");
			sql.append(",");
			sql.append("CREATE_TS");
			sql.append(",");
			sql.append("CREATE_USER_ID");
			sql.append(",");
			sql.append("UPDATE_TS");
			sql.append(",");
			sql.append("UPDATE_USER_ID");
			sql.append(",");
			sql.append("FLEX_FIELD_DATA_TX");
			sql.append(")");
			sql.append(" values ");
			sql.append("(");
			sql.append(utility.formatSQLText(value.getEzFlexFieldDefnId(),true));
			sql.append(utility.formatSQLText(value.getRcReceiptHdrId(),true));
			sql.append(utility.formatSQLText(value.getRcReceiptDtlId(),true));
			sql.append(utility.formatSQLText(value.getCreateTs(),false));
			sql.append(",");
			sql.append(user.getEzUserContactBean().getPk());
			sql.append(",");
			sql.append(utility.formatSQLText(value.getUpdateTs(),false));
			sql.append(",");
			sql.append(user.getEzUserContactBean().getPk());
			sql.append(",");
			sql.append(utility.formatSQLText(value.getFlexFieldDataTx(),false));
			sql.append(")");
		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}

	/**
	 * Builds the same statement as buildInsertSql, with the same stamping of the bean.
	 */
	protected String buildInsertChildOfSql(RcFlexDataBean value, User user) {
		/* set remaining obj model fields which may not have values already set */
		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		StringBuffer sql = new StringBuffer("insert into RC_FLEX_DATA ");
			sql.append("(");
			sql.append("EZ_FLEX_FIELD_DEFN_ID");
			sql.append(",");
			sql.append("RC_RECEIPT_HDR_ID");
			sql.append(",");
			sql.append("RC_RECEIPT_DTL_ID");
			sql.append(",");
			sql.append("CREATE_TS");
			sql.append(",");
			sql.append("CREATE_USER_ID");
			sql.append(",");
			sql.append("UPDATE_TS");
			sql.append(",");
			sql.append("UPDATE_USER_ID");
			sql.append(",");
			sql.append("FLEX_FIELD_DATA_TX");
			sql.append(")");
			sql.append(" values ");
			sql.append("(");
			sql.append(utility.formatSQLText(value.getEzFlexFieldDefnId(),true));
			sql.append(utility.formatSQLText(value.getRcReceiptHdrId(),true));
			sql.append(utility.formatSQLText(value.getRcReceiptDtlId(),true));
			sql.append(utility.formatSQLText(value.getCreateTs(),false));
			sql.append(",");
			sql.append(user.getEzUserContactBean().getPk());
			sql.append(",");
			sql.append(utility.formatSQLText(value.getUpdateTs(),false));
			sql.append(",");
			sql.append(user.getEzUserContactBean().getPk());
			sql.append(",");
			sql.append(utility.formatSQLText(value.getFlexFieldDataTx(),false));
			sql.append(")");
		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}


	/**
	 * Two spaces keep the table name separated from whatever follows it in selectFrom while adding
	 * no lock hint.
	 */
	public String getLockStrategy() {
		return "  ";
	}

	/**
	 * The getLockStrategy text is appended directly after the table name.
	 */
	protected StringBuffer selectFrom() {
		StringBuffer sfrom = new StringBuffer("select");
		sfrom.append(" RC_FLEX_DATA_ID,EZ_FLEX_FIELD_DEFN_ID,RC_RECEIPT_HDR_ID,RC_RECEIPT_DTL_ID,CREATE_TS,CREATE_USER_ID,UPDATE_TS,UPDATE_USER_ID,FLEX_FIELD_DATA_TX");
		sfrom.append(" from RC_FLEX_DATA");
		sfrom.append(getLockStrategy());
		return sfrom;
	}

	/**
	 * Spaces on both sides of the table name keep any appended text separated from it.
	 */
	protected StringBuffer selectCount() {
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		sfrom.append(" RC_FLEX_DATA ");
		return sfrom;
	}
}
