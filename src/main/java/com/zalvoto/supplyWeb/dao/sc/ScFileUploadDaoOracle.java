/*
 * Writes and reads rows of SC_FILE_UPLOAD on Oracle by building literal SQL text from an
 * ScFileUploadBean. create and store each fire a pre event, run the insert or update from
 * buildInsertSql or buildUpdateSql, write the file content with storeBlob on the same statement,
 * then fire a post event; the statement is closed in finally on every exit. A database error code
 * of 1 becomes ItemAlreadyExistsException and any other SQLException becomes
 * SupplyWebSystemError(1000). New keys come from SC_FILE_UPLOAD_SEQ, so create reads CURRVAL on
 * the same connection right after the insert.
 */
package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.DaoEventRegistrar;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.io.IOException;
import java.sql.BatchUpdateException;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/*
** File: ScFileUploadDaoOracle.java
** Description: Concrete implementation of Data Access class for table SC_FILE_UPLOAD.
** Target DBMS: Oracle
*/
public class ScFileUploadDaoOracle extends ScFileUploadDaoImpl
{
	/*
	** Method: store
	** updates the SC_FILE_UPLOAD row of value and its blob
	** returns true if exactly one row was updated
	*/
	public boolean store(ScFileUploadBean value, User user, java.sql.Connection con)
			throws StaleDataError, ItemAlreadyExistsException, IOException
	{
		// Declared outside the try so the catch block can log the SQL text that failed.
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;
		try
		{
			// Fires before buildUpdateSql stamps UPDATE_USER_ID and UPDATE_TS onto value, so
			// listeners run while the bean still holds its earlier audit values.
			DaoEventRegistrar.firePreUpdateEvent(value, user, con);

			sql.append(buildUpdateSql(value, user));
			Debug.println(Debug.SQL,sql.toString());
			stmt = con.createStatement();
			// An update count other than 1, such as 0 when no row has this SC_FILE_UPLOAD_ID,
			// skips the blob write and the post-update event and falls through to return false.
			if (stmt.executeUpdate(sql.toString()) == 1)
			{
				// Runs only after the row update succeeded; an SQLException from it is handled by
				// the catch below, while an IOException propagates to the caller.
				storeBlob(value, stmt);
				DaoEventRegistrar.firePostUpdateEvent(value, user, con);
				return true;
			}
		}
		catch (SQLException e)
		{
			// getUniqueConstraintViolationCode returns 1 in this class, so only that error code
			// maps to ItemAlreadyExistsException; every other SQLException is logged with its SQL
			// and wrapped.
			if (getUniqueConstraintViolationCode() == e.getErrorCode())
				throw new ItemAlreadyExistsException();
			Debug.println(Debug.ERROR,"SQLException="+e.getMessage() + ". stmt="+sql.toString());
			throw new SupplyWebSystemError(1000, e);
		}
		finally
		{
			// Runs on every exit, including the return true above and any thrown exception.
			if (stmt != null)
				utility.closeStatement(stmt);

		}
		return false;
	}

	/*
	** Method: buildUpdateSql
	** builds SQL to update SC_FILE_UPLOAD
	*/
	protected String buildUpdateSql(ScFileUploadBean value, User user)
	{
		// Stamps the bean itself, so value keeps the acting user's contact pk and the current date
		// even if the update later fails.
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());

		StringBuffer sql = new StringBuffer("update SC_FILE_UPLOAD set ");
		sql.append("SC_SHIPPER_HDR_ID=");
		// Only this first value is formatted with true, and no comma is appended after it before
		// CREATE_USER_ID; each later value passes false and is followed by an explicit comma.
		sql.append(utility.formatSQLText(value.getScShipperHdrId(), true));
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
		sql.append("FILE_SIZE_AM=");
		sql.append(utility.formatSQLText(value.getFileSizeAm(), false));
		sql.append(",");
		sql.append("FILE_NM=");
		sql.append(utility.formatSQLText(value.getFileNm(), false));
		sql.append(",");
		sql.append("FILE_TYPE_TX=");
		sql.append(utility.formatSQLText(value.getFileTypeTx(), false));
		sql.append(",");
		sql.append("FILE_CONTENT_BT=");
		sql.append(utility.formatSQLText(value.getFileContentBt(), false));
		sql.append(" where ");
		sql.append("SC_FILE_UPLOAD_ID=");
		// The key is appended as its plain string form, not through formatSQLText.
		sql.append(value.getScFileUploadId());
		Debug.println(Debug.SQL,sql.toString());

	    return sql.toString();
	}

	/**
	 * Runs the statements queued on stmt as one batch and logs how many were processed. On
	 * BatchUpdateException the length of the returned update counts is used as the index into
	 * _alBatchSqlStrings: with two counts returned, entry 2, the third queued statement, is
	 * logged. A message containing "ORA-00001" becomes ItemAlreadyExistsException(122); any other
	 * batch failure is logged and wrapped in SupplyWebSystemError(1000), while other SQLExceptions
	 * propagate.
	 */
	protected void executeBatch(Connection con, Statement stmt)
			throws ItemAlreadyExistsException, SQLException
	{
		try
		{
				int[] size = stmt.executeBatch();
				Debug.println(Debug.INFO,
				    		"Batch Execute processed "+size.length+" statements");
		}
		catch (BatchUpdateException e)
		{
				int[] processed = e.getUpdateCounts();
				Debug.println(Debug.ERROR,
				    		"batch failed on statement: "+_alBatchSqlStrings.get(processed.length));
				if (e.getMessage().indexOf("ORA-00001") > -1)
						throw new ItemAlreadyExistsException(122);
				Debug.println(Debug.ERROR,
						"BatchUpdateException while running batch on SC_FILE_UPLOAD: "+
				     		e.getMessage());
				throw new SupplyWebSystemError(1000, e);
		}
	}

	/*
	** Method: create
	** build SQL to insert a new row into SC_FILE_UPLOAD
	** returns the pk of the new row
	*/
	public long create(ScFileUploadBean value, User user, java.sql.Connection con)
			throws ItemAlreadyExistsException, IOException
	{
		long lRc = -1;
		StringBuffer sql = new StringBuffer();

		Statement stmt = null;
		ResultSet rs = null;
		try
		{
			stmt = con.createStatement();

			// Fires before buildInsertSql, so listeners run before the create and update audit
			// fields are stamped on value.
			DaoEventRegistrar.firePreCreateEvent(value, user, con);

			sql.append(buildInsertSql(value, user));
			// The insert takes its key from SC_FILE_UPLOAD_SEQ.NEXTVAL, so the new pk is not known
			// until the query below.
			stmt.executeUpdate(sql.toString());

			// Reuses the buffer so the catch block logs the last SQL attempted.
			sql.setLength(0);
			sql.append("select ");
			// CURRVAL gives the value NEXTVAL last produced in this session, so this query must
			// follow the insert on the same connection.
			sql.append("SC_FILE_UPLOAD_SEQ.CURRVAL from DUAL");
			Debug.println(Debug.SQL,sql.toString());
			rs = stmt.executeQuery(sql.toString());
			rs.next();
			lRc = utility.getlong(1, rs);
			// The pk is put on the bean before storeBlob and the post-create event run.
			value.setPk(lRc);

			storeBlob(value, stmt);

			DaoEventRegistrar.firePostCreateEvent(value, user, con);

		}
		catch (SQLException e)
		{
			// Same mapping as in store, except the exception carries 122.
			if (getUniqueConstraintViolationCode() == e.getErrorCode())
				throw new ItemAlreadyExistsException(122);
			Debug.println(Debug.ERROR,"SQLException="+e.getMessage() + ". stmt="+sql.toString());
			throw new SupplyWebSystemError(1000, e);
		}
		finally
		{
			if (stmt != null)
				utility.closeStatement(stmt);
		}
		return lRc;
	}

	/**
	 * Compared with SQLException.getErrorCode() in create and store; 1 is the error behind the
	 * "ORA-00001" text checked in executeBatch.
	 */
	protected int getUniqueConstraintViolationCode()
	{
		return 1;
	}

	/*
	** Method: buildInsertSql
	** builds the SQL required to create a line in the SC_FILE_UPLOAD table
	*/
	protected String buildInsertSql(ScFileUploadBean value, User user)
	{
		// Stamps all four audit fields on value; the SQL below writes the user pk directly for
		// both user id columns rather than reading it back from value.
		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		StringBuffer sql = new StringBuffer("insert into SC_FILE_UPLOAD");
		// CREATE_T and S join across the two appends into the column CREATE_TS; the split is only
		// inside the literals.
		sql.append(" (SC_FILE_UPLOAD_ID,SC_SHIPPER_HDR_ID,CREATE_USER_ID,CREATE_T");
		sql.append("S,UPDATE_USER_ID,UPDATE_TS,FILE_SIZE_AM,FILE_NM,FILE_TYPE_TX");
		// SC_FILE_UPLOAD_ID comes from the sequence, never from the bean.
		sql.append(",FILE_CONTENT_BT) values (SC_FILE_UPLOAD_SEQ.NEXTVAL,");

		sql.append(utility.formatSQLText(value.getScShipperHdrId(), true));
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(value.getCreateTs(), false));
		sql.append(",");
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(value.getUpdateTs(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getFileSizeAm(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getFileNm(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getFileTypeTx(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getFileContentBt(), false));
		sql.append(")");

		Debug.println(Debug.SQL,sql.toString());
		return sql.toString();
	}

	/**
	 * Builds the same insert as buildInsertSql, with the same four audit fields stamped on value.
	 */
	protected String buildInsertChildOfSql(ScFileUploadBean value, User user)
	{
		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		StringBuffer sql = new StringBuffer("insert into SC_FILE_UPLOAD");
		sql.append(" (SC_FILE_UPLOAD_ID,SC_SHIPPER_HDR_ID,CREATE_USER_ID,CREATE_T");
		sql.append("S,UPDATE_USER_ID,UPDATE_TS,FILE_SIZE_AM,FILE_NM,FILE_TYPE_TX");
		sql.append(",FILE_CONTENT_BT) values (SC_FILE_UPLOAD_SEQ.NEXTVAL,");

		sql.append(utility.formatSQLText(value.getScShipperHdrId(), true));
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(value.getCreateTs(), false));
		sql.append(",");
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(value.getUpdateTs(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getFileSizeAm(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getFileNm(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getFileTypeTx(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getFileContentBt(), false));
		sql.append(")");

		Debug.println(Debug.SQL,sql.toString());
		return sql.toString();
	}

	/*
	** Method: selectFrom
	** builds the sql required to select from SC_FILE_UPLOAD
	** out: StringBuffer with "select<columns>
	**           from SC_FILE_UPLOAD" followed by the lock strategy
	*/
	protected java.lang.StringBuffer selectFrom()
	{
		// Columns come in the same order as the insert, with SC_FILE_UPLOAD_ID first; CREATE_T and
		// S join into CREATE_TS.
		StringBuffer sfrom = new StringBuffer("select ");
		sfrom.append("SC_FILE_UPLOAD_ID,SC_SHIPPER_HDR_ID,CREATE_USER_ID,CREATE_T");
		sfrom.append("S,UPDATE_USER_ID,UPDATE_TS,FILE_SIZE_AM,FILE_NM,FILE_TYPE_TX");
		sfrom.append(",FILE_CONTENT_BT from SC_FILE_UPLOAD");
		// The lock text is appended right after the table name with no separator added here.
		sfrom.append(getLockStrategy());
		return sfrom;
	}

	/*
	** Method: selectCount
	** builds the sql required to select the count of rows from SC_FILE_UPLOAD
	*/
	protected java.lang.StringBuffer selectCount()
	{
		// The trailing space keeps anything appended later apart from the table name.
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		return sfrom.append("SC_FILE_UPLOAD ");
	}
}
