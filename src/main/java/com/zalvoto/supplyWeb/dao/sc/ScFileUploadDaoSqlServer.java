/*
 * Writes and reads rows of SC_FILE_UPLOAD on SQL Server by building literal SQL text from an
 * ScFileUploadBean. create and store fire a pre event, run the insert or update from
 * buildInsertSql or buildUpdateSql, write the file content with storeBlob through an updatable
 * result set, then fire a post event. The database assigns the key, which create reads back with
 * getGeneratedKeys and puts on the bean before storeBlob selects the row by it. Error codes 2601
 * and 50000 both map to ItemAlreadyExistsException; other SQLExceptions, and each
 * BatchUpdateException in executeBatch, become SupplyWebSystemError(1000).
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
** File: ScFileUploadDaoSqlServer.java
** Description: Concrete implementation of Data Access class for table SC_FILE_UPLOAD.
** Target DBMS: SQL Server
*/
public class ScFileUploadDaoSqlServer extends ScFileUploadDaoImpl
{
	/*
	** Method: store
	** updates the SC_FILE_UPLOAD row of value and its blob
	** returns true if exactly one row was updated
	*/
	public boolean store(ScFileUploadBean value, User user,
	    java.sql.Connection con) throws StaleDataError, ItemAlreadyExistsException,
	    IOException
	{
		// Declared before the try so the catch block can log the SQL that failed.
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;
		try
		{
			// Fires before buildUpdateSql stamps UPDATE_USER_ID and UPDATE_TS on value.
			DaoEventRegistrar.firePreUpdateEvent(value, user, con);

			sql.append(buildUpdateSql(value, user));
			Debug.println(Debug.SQL,sql.toString());
			// CONCUR_UPDATABLE, so storeBlob can write through its result set.
			stmt = con.createStatement(ResultSet.TYPE_FORWARD_ONLY,
			                           ResultSet.CONCUR_UPDATABLE);
			// On exactly one updated row the blob is written, the post-update event fires and the
			// method returns true.
			if (stmt.executeUpdate(sql.toString()) == 1)
			{
				storeBlob(value, stmt);
				DaoEventRegistrar.firePostUpdateEvent(value, user, con);
				return true;
			}
		}
		catch (SQLException e)
		{
			// The exception maps to ItemAlreadyExistsException when the error code is either 2601
			// or 50000; any other code is logged with the SQL and wrapped in
			// SupplyWebSystemError(1000).
			if (getUniqueConstraintViolationCode() != e.getErrorCode()
			    && getUniqueConstraintViolationCodeSQLServerTrigger() != e.getErrorCode())
			{
				Debug.println(Debug.ERROR,"SQLException="+e.getMessage() + 
				     ". stmt="+sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
			throw new ItemAlreadyExistsException();
		}
		finally
		{
			// Closes the statement on every exit, including after return true and after the blob
			// write.
			if (stmt != null)
				utility.closeStatement(stmt);

		}
		// Reached when the update count is not 1, for example 0 when no row has this
		// SC_FILE_UPLOAD_ID; no blob is written and no post-update event fires then.
		return false;
	}

	/*
	** Method: buildUpdateSql
	** builds SQL to update SC_FILE_UPLOAD
	*/
	protected String buildUpdateSql(ScFileUploadBean value, User user)
	{
		// Stamps value directly, so the bean keeps the new update user and date even if the update
		// fails.
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());

		StringBuffer sql = new StringBuffer("update SC_FILE_UPLOAD set ");
		sql.append("SC_SHIPPER_HDR_ID=");
		// Only this first value passes true, and no comma is appended after it; every later value
		// passes false and is followed by an explicit comma.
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
		// The key is appended as its plain string form, without formatSQLText.
		sql.append(value.getScFileUploadId());
		Debug.println(Debug.SQL,sql.toString());

		return sql.toString();
	}

	/*
	** Method: executeBatch
	** runs the batched statements and logs the failing one on error
	*/
	protected void executeBatch(Connection con, Statement stmt)
			throws ItemAlreadyExistsException, SQLException
	{
		// No error code is checked here: a BatchUpdateException always becomes
		// SupplyWebSystemError(1000), never ItemAlreadyExistsException; other SQLExceptions
		// propagate.
		try
		{
				int[] size = stmt.executeBatch();
				Debug.println(Debug.INFO,
				     "Batch Execute processed "+size.length+" statements");
		}
		catch (BatchUpdateException e)
		{
				// The length of the update counts is used as the index of the logged entry in
				// _alBatchSqlStrings: after two counts, entry 2, the third queued statement, is
				// logged.
				int[] processed = e.getUpdateCounts();
				Debug.println(Debug.ERROR
				     , "batch failed on statement: "+
				     _alBatchSqlStrings.get(processed.length));
				Debug.println(Debug.ERROR,
				    "BatchUpdateException while running batch on SC_FILE_UPLOAD: "+
				     e.getMessage());
				throw new SupplyWebSystemError(1000, e);
		}
	}

	/**
	 * Selects only the FILE_CONTENT_BT column of the row whose key is value.getPk() and passes the
	 * result set to utility.storeBlob to write column 1 from value.getFileContentBt(). store and
	 * create both hand in a CONCUR_UPDATABLE statement for this write.
	 */
	protected void storeBlob(ScFileUploadBean value, Statement stmt)
	      throws SQLException, IOException
	{
			Debug.println(Debug.INFO,"updating the blob");
		  StringBuffer sql = new StringBuffer("select FILE_CONTENT_BT from ");
		  sql.append("SC_FILE_UPLOAD where SC_FILE_UPLOAD_ID=");
      sql.append(value.getPk());

		  ResultSet rs = stmt.executeQuery(sql.toString());
		  // Positions the result set on the selected row before the blob is written to it.
		  rs.next();
    	utility.storeBlob(1, value.getFileContentBt(), rs);
	}

	/*
	** Method: create
	** build SQL to insert a new row into SC_FILE_UPLOAD
	** returns the pk of the new row
	*/
	public long create(ScFileUploadBean value, User user,
	    java.sql.Connection con) throws ItemAlreadyExistsException, IOException
	{
		long lRc = -1;
		StringBuffer sql = new StringBuffer();

		Statement stmt = null;
		try
		{
			stmt = con.createStatement();

			// Fires before buildInsertSql stamps the create and update audit fields on value.
			DaoEventRegistrar.firePreCreateEvent(value, user, con);
			sql.append(buildInsertSql(value, user));
			// RETURN_GENERATED_KEYS makes the key the database assigned readable through
			// getGeneratedKeys, since the insert leaves SC_FILE_UPLOAD_ID out.
			stmt.executeUpdate(sql.toString(), Statement.RETURN_GENERATED_KEYS);
			ResultSet rs = stmt.getGeneratedKeys();
			rs.next();
			lRc = utility.getlong(1, rs);
			// storeBlob selects the row by value.getPk(), so the key is set here before it runs.
			value.setPk(lRc);

			// The first statement has default concurrency, so it is closed and replaced by an
			// updatable one for storeBlob; the finally block closes this replacement.
			utility.closeStatement(stmt);
			stmt = con.createStatement(ResultSet.TYPE_FORWARD_ONLY,
			                           ResultSet.CONCUR_UPDATABLE);

			storeBlob(value, stmt);

			DaoEventRegistrar.firePostCreateEvent(value, user, con);

		}
		catch (SQLException e)
		{
			// Errors 2601 and 50000 become ItemAlreadyExistsException(122); any other code is
			// logged with the SQL and wrapped.
			if (getUniqueConstraintViolationCode() != e.getErrorCode()
			    && getUniqueConstraintViolationCodeSQLServerTrigger() != 
			         e.getErrorCode())
			{
				Debug.println(Debug.ERROR,"SQLException="+e.getMessage() + 
				    ". stmt="+sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
			throw new ItemAlreadyExistsException(122);
		}
		finally
		{
			if (stmt != null)
				utility.closeStatement(stmt);
		}
		return lRc;
	}

	/**
	 * Compared with SQLException.getErrorCode() in store and create; 2601 is SQL Server's
	 * duplicate-key error for a unique index.
	 */
	protected int getUniqueConstraintViolationCode()
	{
		return 2601;
	}

	/**
	 * A second code that store and create also treat as a uniqueness failure.
	 */
	protected int getUniqueConstraintViolationCodeSQLServerTrigger()
	{
		return 50000;
	}

	/*
	** Method: buildInsertSql
	** builds the SQL required to create a line in the SC_FILE_UPLOAD table
	*/
	protected String buildInsertSql(ScFileUploadBean value, User user)
	{
		// Stamps all four audit fields on value; the SQL writes the user pk directly for both user
		// id columns.
		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		StringBuffer sql = new StringBuffer("insert into SC_FILE_UPLOAD ");
		// SC_FILE_UPLOAD_ID is left out of the column list so the database supplies it; create
		// reads it back as a generated key.
		sql.append("(SC_SHIPPER_HDR_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID");
		sql.append(",UPDATE_TS,FILE_SIZE_AM,FILE_NM,FILE_TYPE_TX,FILE_CONTENT_BT)");
		sql.append(" values (");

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
	 * Builds the same insert as buildInsertSql, stamping the same four audit fields on value.
	 */
	protected String buildInsertChildOfSql(ScFileUploadBean value, User user)
	{
		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		StringBuffer sql = new StringBuffer("insert into SC_FILE_UPLOAD ");
		sql.append("(SC_SHIPPER_HDR_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID");
		sql.append(",UPDATE_TS,FILE_SIZE_AM,FILE_NM,FILE_TYPE_TX,FILE_CONTENT_BT)");
		sql.append(" values (");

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
     * Two spaces and no locking clause, so the query from selectFrom ends in whitespace after the
     * table name.
     */
    public java.lang.String getLockStrategy()
   {
    return "  ";
   }

	/*
	** Method: selectFrom
	** builds the sql required to select from SC_FILE_UPLOAD
	** out: StringBuffer with "select<columns>
	**           from SC_FILE_UPLOAD" followed by the lock strategy
	*/
	protected java.lang.StringBuffer selectFrom()
	{
		// Same column order as the insert, with SC_FILE_UPLOAD_ID first; CREATE_T and S join into
		// CREATE_TS.
		StringBuffer sfrom = new StringBuffer("select ");
		sfrom.append("SC_FILE_UPLOAD_ID,SC_SHIPPER_HDR_ID,CREATE_USER_ID,CREATE_T");
		sfrom.append("S,UPDATE_USER_ID,UPDATE_TS,FILE_SIZE_AM,FILE_NM,FILE_TYPE_TX");
		sfrom.append(",FILE_CONTENT_BT from SC_FILE_UPLOAD");
		sfrom.append(getLockStrategy());
		return sfrom;
	}

	/*
	** Method: selectCount
	** builds the sql required to select the count of rows from SC_FILE_UPLOAD
	*/
	protected java.lang.StringBuffer selectCount()
	{
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		// The leading and trailing spaces keep the table name apart from the text before and after
		// it.
		return sfrom.append(" SC_FILE_UPLOAD ");
	}
}
