/*
 * SQL Server flavour of the ED_MESSAGE_TYPE data access object, building the same literal insert,
 * update and select strings as the Oracle class, with bean values formatted by the inherited
 * utility. Inserts take ED_MESSAGE_TYPE_ID from the bean instead of a sequence, and no key is
 * queried after the insert. Store and create treat two error codes as a duplicate key: the
 * unique-index code and the one a trigger raises. A failed batch always becomes
 * SupplyWebSystemError(1000).
 */
package com.zalvoto.supplyWeb.dao.ed;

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

public class EdMessageTypeDaoSqlServer
		extends EdMessageTypeDaoImpl
{
	/**	Update this record.
		@return true if the record was saved - false if no update occured.
	*/
    public boolean store(EdMessageTypeBean value, User user,
			Connection con) throws StaleDataError, ItemAlreadyExistsException {
		// Returns true only when exactly one row changed. The post-update event fires only then,
		// and a zero-row update returns false.
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;
		try
		{
			// Firing the pre-update event before building the SQL lets listener changes to the
			// bean reach the statement.
			DaoEventRegistrar.firePreUpdateEvent(value, user, con);
			sql.append(buildUpdateSql(value, user));
			Debug.println(Debug.SQL, sql.toString());
			stmt = con.createStatement();
			int rc = stmt.executeUpdate(sql.toString());
			if (rc == 1) {
				DaoEventRegistrar.firePostUpdateEvent(value, user, con);
				return true;
			} else {
				return false;
			}
		} catch (SQLException e) {
			// Either 2601 or 50000 turns into ItemAlreadyExistsException; any other code is logged
			// with its SQL and wrapped.
			if (getUniqueConstraintViolationCode() == e.getErrorCode() || getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode()) {
				throw new ItemAlreadyExistsException();
			}
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()+". stmt="+sql.toString());
			throw new SupplyWebSystemError(1000, e);
		} finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
		}
	}

    /**
     * Sets the update user and timestamp on the bean, then writes every non-key column back,
     * create fields included, keyed on ED_MESSAGE_TYPE_ID alone.
     */
    protected String buildUpdateSql(EdMessageTypeBean value, User user) {
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());

		StringBuffer sql = new StringBuffer("update ED_MESSAGE_TYPE set ");

		sql.append("CREATE_USER_ID="+utility.formatSQLText(value.getCreateUserId(), false)+",");
		sql.append("CREATE_TS="+utility.formatSQLText(value.getCreateTs(), false)+",");
		sql.append("UPDATE_USER_ID="+utility.formatSQLText(value.getUpdateUserId(), false)+",");
		sql.append("UPDATE_TS="+utility.formatSQLText(value.getUpdateTs(), false)+",");
		sql.append("EDI_STANDARD_CD="+utility.formatSQLText(value.getEdiStandardCd(), false)+",");
		sql.append("MESSAGE_TYPE_SN="+utility.formatSQLText(value.getMessageTypeSn(), false)+",");
		sql.append("MESSAGE_TYPE_NM_TCD="+utility.formatSQLText(value.getMessageTypeNmTcd(), false)+",");
		sql.append("GROUP_ID_TX="+utility.formatSQLText(value.getGroupIdTx(), false));

		sql.append(" where ");
		sql.append("ED_MESSAGE_TYPE_ID="+value.getEdMessageTypeId()+"");

		Debug.println(Debug.SQL, sql.toString());

		return sql.toString();
	}

	/**
	 * Runs the statements gathered on stmt and logs how many were processed.
	 */
	protected void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException
	{
		try {
			int[] updateCounts = stmt.executeBatch();
			Debug.println(Debug.INFO, "Batch Execute processed "+updateCounts.length+" statements");

		} catch (BatchUpdateException e) {
			// The driver apparently stops processing the batch as soon as an error occurs
			int[] updateCounts = e.getUpdateCounts();
			// The update-count array's length equals the number of statements run before the
			// failure, so it indexes the failing SQL. Two counts point at entry 2, the third
			// string.
			Debug.println(Debug.ERROR, "batch failed on statement: "+_alBatchSqlStrings.get(updateCounts.length));

			Debug.println(Debug.ERROR,"BatchUpdateException while running batch on " +
					"ED_MESSAGE_TYPE" + ": " + e.getMessage());
			// No duplicate-key check is made here, so a unique violation inside a batch surfaces
			// as SupplyWebSystemError rather than ItemAlreadyExistsException.
			throw new SupplyWebSystemError(1000, e);
		}
	}

	/**
	 * Fires the pre-create event before building the insert, so listener changes to the bean are
	 * written. The post-create event fires only after executeUpdate succeeds.
	 */
	public long create(EdMessageTypeBean value, User user,
                       Connection con) throws ItemAlreadyExistsException {
		long lRc = -1;
        StringBuffer sql = new StringBuffer();
        Statement stmt = null;
		try
		{
			stmt = con.createStatement();
			DaoEventRegistrar.firePreCreateEvent(value, user, con);
			sql.append(buildInsertSql(value, user));
			stmt.executeUpdate(sql.toString());

			DaoEventRegistrar.firePostCreateEvent(value, user, con);
		} catch (SQLException e) {
			// Both duplicate-key codes map to ItemAlreadyExistsException(122), the same code the
			// Oracle create uses.
			if (getUniqueConstraintViolationCode() == e.getErrorCode() || getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode()) {
				throw new ItemAlreadyExistsException(122);
			}
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()+". stmt="+sql.toString());
			throw new SupplyWebSystemError(1000, e);
		} finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
		}
		return lRc;
	}

	/**	Return the value for a unique key violation
	*/
	protected int getUniqueConstraintViolationCode()
	{
		// Compared with SQLException.getErrorCode in store and create.
		return 2601;
	}

	/**	Return the error code raised by a trigger for a unique key violation
	*/
	protected int getUniqueConstraintViolationCodeSQLServerTrigger()
	{
		// Checked alongside 2601, so a duplicate reported by a trigger is treated like one from a
		// unique index.
		return 50000;
	}


	/**
	 * Stamps create and update fields on the bean with the current user and date, then builds the
	 * insert.
	 */
	protected String buildInsertSql(EdMessageTypeBean value, User user)
	{
		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());

        StringBuffer sql = new StringBuffer("insert into ED_MESSAGE_TYPE (");
        sql.append("ED_MESSAGE_TYPE_ID");
        sql.append( ",CREATE_USER_ID");
        sql.append( ",CREATE_TS");
        sql.append( ",UPDATE_USER_ID");
        sql.append( ",UPDATE_TS");
        sql.append( ",EDI_STANDARD_CD");
        sql.append( ",MESSAGE_TYPE_SN");
        sql.append( ",MESSAGE_TYPE_NM_TCD");
        sql.append( ",GROUP_ID_TX");
        sql.append(") values (");
        // The key value comes from the bean through formatSQLText with true, instead of from a
        // sequence.
        sql.append( utility.formatSQLText(value.getEdMessageTypeId(), true));
        sql.append(  user.getEzUserContactBean().getPk());
        sql.append(  "," + utility.formatSQLText(value.getCreateTs(), false));
        sql.append(  "," + user.getEzUserContactBean().getPk());
        sql.append(  "," + utility.formatSQLText(value.getUpdateTs(), false));
        sql.append(  "," + utility.formatSQLText(value.getEdiStandardCd(), false));
        sql.append(  "," + utility.formatSQLText(value.getMessageTypeSn(), false));
        sql.append(  "," + utility.formatSQLText(value.getMessageTypeNmTcd(), false));
        sql.append(  "," + utility.formatSQLText(value.getGroupIdTx(), false));
        sql.append(")");

		Debug.println(Debug.SQL, sql.toString());

		return sql.toString();
	}

	/**
	 * Builds the same statement as buildInsertSql, with the key taken from the bean.
	 */
	protected String buildInsertChildOfSql(EdMessageTypeBean value, User user)
	{
		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());

        StringBuffer sql = new StringBuffer("insert into ED_MESSAGE_TYPE (");
        sql.append("ED_MESSAGE_TYPE_ID");
        sql.append( ",CREATE_USER_ID");
        sql.append( ",CREATE_TS");
        sql.append( ",UPDATE_USER_ID");
        sql.append( ",UPDATE_TS");
        sql.append( ",EDI_STANDARD_CD");
        sql.append( ",MESSAGE_TYPE_SN");
        sql.append( ",MESSAGE_TYPE_NM_TCD");
        sql.append( ",GROUP_ID_TX");
        sql.append(") values (");
        sql.append( utility.formatSQLText(value.getEdMessageTypeId(), true));
        sql.append(  user.getEzUserContactBean().getPk());
        sql.append(  "," + utility.formatSQLText(value.getCreateTs(), false));
        sql.append(  "," + user.getEzUserContactBean().getPk());
        sql.append(  "," + utility.formatSQLText(value.getUpdateTs(), false));
        sql.append(  "," + utility.formatSQLText(value.getEdiStandardCd(), false));
        sql.append(  "," + utility.formatSQLText(value.getMessageTypeSn(), false));
        sql.append(  "," + utility.formatSQLText(value.getMessageTypeNmTcd(), false));
        sql.append(  "," + utility.formatSQLText(value.getGroupIdTx(), false));
        sql.append(")");

		Debug.println(Debug.SQL, sql.toString());

		return sql.toString();
	}

	/**	Return the lock strategy appended to the select; no lock hint is used.
	*/
	public String getLockStrategy()
	{
		// Overrides the inherited lock text with blank padding, so selectFrom ends in "from
		// ED_MESSAGE_TYPE" followed by two spaces.
		return "  ";
	}

	//----------------------------------------------------
	// Load
	//----------------------------------------------------
	protected StringBuffer selectFrom()
	{
		// Same column list as the Oracle select, so both dialects return rows in one layout.
		StringBuffer sfrom = new StringBuffer("select ED_MESSAGE_TYPE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,EDI_STANDARD_CD,MESSAGE_TYPE_SN,MESSAGE_TYPE_NM_TCD,GROUP_ID_TX");
		sfrom.append(" from ED_MESSAGE_TYPE");
		sfrom.append(getLockStrategy());
		return sfrom;
	}

	protected StringBuffer selectCount()
	{
		// The leading and trailing spaces around the table name keep it apart from the text on
		// either side.
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		sfrom.append(" ED_MESSAGE_TYPE ");
		return sfrom;
	}
}
