/*
 * Writes and reads KB_SIGNAL rows on SQL Server by building literal SQL text from a KbSignalBean
 * and running it on a Connection the caller supplies. create and store fire the registrar's
 * pre-event, run the statement that buildInsertSql or buildUpdateSql builds, and fire the
 * post-event only once the row is written. Both builders stamp the audit user and timestamp onto
 * the bean before rendering it. Unique-key errors become ItemAlreadyExistsException and other SQL
 * failures become SupplyWebSystemError 1000, and each statement opened here is closed in a finally
 * block. selectFrom, selectCount and getLockStrategy return query fragments that callers extend.
 */
package com.zalvoto.supplyWeb.dao.kb;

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
 * Supplies SQL Server error codes and SQL text on top of KbSignalDaoImpl; the utility and
 * _alBatchSqlStrings fields used below are inherited, not declared here.
 */
public class KbSignalDaoSqlServer extends KbSignalDaoImpl {


	/**
	 * Updates the contents of a KbSignalBean in the database.
	 *
	 *@param value               - KbSignalBean object
	 *@param user                - User making call
	 *@param con                 - Database connection object
	 *
	 *@exception StaleDataError
	 *@exception ItemAlreadyExistsException
	 *
	 *@return true if exactly one row was updated, otherwise false
	 */
	public boolean store( KbSignalBean value, User user, Connection con ) throws StaleDataError, ItemAlreadyExistsException  {
		// Declared outside the try so the catch block can log whatever statement text was built
		// before the failure.
		StringBuffer sql = new StringBuffer();
		Statement stmt   = null;
		try {
			// The pre-update event runs before buildUpdateSql stamps UPDATE_USER_ID and UPDATE_TS
			// onto the bean, so listeners see the bean's previous audit values.
			DaoEventRegistrar.firePreUpdateEvent( value, user, con );
			{
				sql.append( buildUpdateSql( value, user ) );
				Debug.println( Debug.SQL, sql.toString() );
				stmt = con.createStatement();
				// Only exactly one affected row counts as success; zero rows (no row with that
				// KB_SIGNAL_ID) or more than one returns false without the post-update event,
				// though the bean's update stamps have already changed.
				if ( stmt.executeUpdate( sql.toString() ) == 1 ) {
					DaoEventRegistrar.firePostUpdateEvent( value, user, con );
				  return true;
				}
			}
			return false;
		} catch (SQLException e) {
			//check for a unique constraint violation
			if ((getUniqueConstraintViolationCode() == e.getErrorCode()) || (2627 == e.getErrorCode()) || (getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode())) {
				// 2601 and 2627 are SQL Server's duplicate-key errors for unique indexes and
				// unique constraints, and 50000 is the number SQL Server gives a RAISERROR issued
				// with a message text; any of the three becomes ItemAlreadyExistsException.
				throw new ItemAlreadyExistsException();
			}
			Debug.println( Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+sql.toString());
			// Every other SQL failure is logged with the statement text and rethrown unchecked as
			// SupplyWebSystemError 1000, so the declared checked exceptions cover only duplicates.
			throw new SupplyWebSystemError(1000, e);
		} finally {
			// Runs on every exit, including both returns and the thrown exceptions above.
			if (stmt != null )
				utility.closeStatement(stmt);
		}
	}

	/**
	 * Builds and returns the update sql, but does not execute it.
	 *
	 *@param value	KbSignalBean object
	 *@param user User making call
	 *
	 *@return sql created to perform update
	 */
	protected String buildUpdateSql( KbSignalBean value, User user ) {
		// Only the update audit fields are refreshed here; CREATE_USER_ID and CREATE_TS below are
		// written from whatever the bean already holds, so the bean must carry the row's stored
		// values or they are overwritten.
		value.setUpdateUserId( new Long(user.getEzUserContactBean().getPk()) );
		value.setUpdateTs( EzDate.getCurrentDate() );
			StringBuffer sql = new StringBuffer(  );
		sql.append( "update " );
			sql.append( "KB_SIGNAL" );
		sql.append( " set " );
			sql.append( "KB_KANBAN_PART_ID=" );
			// These four columns pass true to formatSQLText and get no appended comma, while each
			// column from CREATE_USER_ID on passes false and is followed by an appended ','.
			sql.append( utility.formatSQLText( value.getKbKanbanPartId(), true ) );
			sql.append( "KB_STATUS_ID=" );
			sql.append( utility.formatSQLText( value.getKbStatusId(), true ) );
			sql.append( "RL_REQUIREMENT_FREQUENCY_ID=" );
			sql.append( utility.formatSQLText( value.getRlRequirementFrequencyId(), true ) );
			sql.append( "GW_FILE_LOG_ID=" );
			sql.append( utility.formatSQLText( value.getGwFileLogId(), true ) );
			sql.append( "CREATE_USER_ID=" );
			sql.append( utility.formatSQLText( value.getCreateUserId(), false ) );
			sql.append(",");
			sql.append( "CREATE_TS=" );
			sql.append( utility.formatSQLText( value.getCreateTs(), false ) );
			sql.append(",");
			sql.append( "UPDATE_USER_ID=" );
			sql.append( utility.formatSQLText( value.getUpdateUserId(), false ) );
			sql.append(",");
			sql.append( "UPDATE_TS=" );
			sql.append( utility.formatSQLText( value.getUpdateTs(), false ) );
			sql.append(",");
			sql.append( "PULL_SIGNAL_NO=" );
			sql.append( utility.formatSQLText( value.getPullSignalNo(), false ) );
			sql.append(",");
			sql.append( "SIGNAL_TYPE_CD=" );
			sql.append( utility.formatSQLText( value.getSignalTypeCd(), false ) );
			sql.append(",");
			sql.append( "DUE_QUANTITY=" );
		 sql.append( utility.formatSQLText( value.getDueQuantity(), false ) );
			sql.append(",");
			sql.append( "INTRANSIT_QUANTITY=" );
			sql.append( utility.formatSQLText( value.getIntransitQuantity(), false ) );
			sql.append(",");
			sql.append( "RECV_QUANTITY=" );
			sql.append( utility.formatSQLText( value.getRecvQuantity(), false ) );
			sql.append(",");
			sql.append( "INTRANSIT_TS=" );
			sql.append( utility.formatSQLText( value.getIntransitTs(), false ) );
			sql.append(",");
			sql.append( "DUE_TS=" );
			sql.append( utility.formatSQLText( value.getDueTs(), false ) );
			sql.append(",");
			// CREATED_TS is a bean column distinct from the audit column CREATE_TS written above.
			sql.append( "CREATED_TS=" );
			sql.append( utility.formatSQLText( value.getCreatedTs(), false ) );
			sql.append(",");
			sql.append( "SENT_TS=" );
			sql.append( utility.formatSQLText( value.getSentTs(), false ) );
			sql.append(",");
			sql.append( "RECEIVED_TS=" );
			sql.append( utility.formatSQLText( value.getReceivedTs(), false ) );
			sql.append(",");
			sql.append( "CONSUMED_TS=" );
			sql.append( utility.formatSQLText( value.getConsumedTs(), false ) );
			sql.append(",");
			sql.append( "ARCHIVED_TS=" );
			sql.append( utility.formatSQLText( value.getArchivedTs(), false ) );
			sql.append(",");
			sql.append( "UNCONSUMED_TS=" );
			sql.append( utility.formatSQLText( value.getUnconsumedTs(), false ) );
			sql.append(",");
			sql.append( "CANCEL_TS=" );
			sql.append( utility.formatSQLText( value.getCancelTs(), false ) );
			sql.append(",");
			sql.append( "RELEASE_NO=" );
			// RELEASE_NO is the last assignment, so no comma follows it before the where clause.
			sql.append( utility.formatSQLText( value.getReleaseNo(), false ) );
		sql.append(" where " );
			sql.append( "KB_SIGNAL_ID=" );
		// The key is appended as is, without formatSQLText; KB_SIGNAL_ID is never in the set list,
		// so an update cannot change which row it names.
		sql.append(value.getKbSignalId());
		// store logs the same text again, so each update prints its SQL twice at the SQL debug
		// level.
		Debug.println( Debug.SQL, sql.toString() );
		return sql.toString();
	}
	/**
	 * Perform a batch execute
	 *
	 *@param con
	 *@param stmt
	 * @throws SQLException
	 * @throws ItemAlreadyExistsException
	 *
	 */
	protected void executeBatch( Connection con, Statement stmt ) throws ItemAlreadyExistsException, SQLException {
		try{
			 // The returned array holds one update count per statement run, so its length is the
			 // number of statements processed.
			 int[] size = stmt.executeBatch();									//execute the batch
			Debug.println(Debug.INFO, "Batch Execute processed "+size.length+" statements");
		} catch(BatchUpdateException e) {
			// Uses the number of update counts the driver reports as the index into
			// _alBatchSqlStrings; for example 3 counts logs the fourth recorded string, the one
			// after the last reported statement.
			int processed[] = e.getUpdateCounts();
			Debug.println(Debug.ERROR, "batch failed on statement: "+_alBatchSqlStrings.get(processed.length));
			Debug.println(Debug.ERROR, "BatchUpdateException while running batch on KB_SIGNAL: "+e.getMessage());
			// Duplicate keys inside a batch are not mapped to ItemAlreadyExistsException; every
			// batch failure becomes SupplyWebSystemError 1000.
			throw new SupplyWebSystemError(1000, e);
		}
	}
	/**
	 *	Inserts a KbSignalBean to the database table KB_SIGNAL.
	 *
	 *@param value	KbSignalBean object
	 *@param user	User making call
	 *@param con    	Database connection Object
	 *
	 *@return generated primary key (long)
	 * @throws ItemAlreadyExistsException
	 */
	public long create( KbSignalBean value, User user, Connection con ) throws ItemAlreadyExistsException {
		// Holds -1 only until the generated key is read; each SQLException path throws rather than
		// returning it.
		long lRc = -1;
		StringBuffer sql = new StringBuffer();
		Statement stmt=null;
		try {
			// The statement is opened before the pre-create event, so the finally block closes it
			// whichever later step fails.
			stmt = con.createStatement();
			DaoEventRegistrar.firePreCreateEvent( value, user, con );
			{
				sql.append( buildInsertSql( value, user ) );
				// RETURN_GENERATED_KEYS lets the key the database generates for KB_SIGNAL_ID be
				// read back, since the insert never supplies that column.
				stmt.executeUpdate( sql.toString(), Statement.RETURN_GENERATED_KEYS );
				ResultSet rs = stmt.getGeneratedKeys();
				// The first column of the generated-key row is the new key; it is set on the bean
				// before the post-create event so listeners see it.
				rs.next();
				lRc = utility.getlong(1, rs);
				value.setPk(lRc);
				DaoEventRegistrar.firePostCreateEvent( value, user, con );
			}
		} catch (SQLException e) {
			//check for a unique constraint violation
			if ((getUniqueConstraintViolationCode() == e.getErrorCode()) || (2627 == e.getErrorCode()) || (getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode())) {
				// Same duplicate codes as store, but create reports them with code 122.
				throw new ItemAlreadyExistsException( 122 );
			}
			Debug.println( Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+sql.toString());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if (stmt != null )
				utility.closeStatement(stmt);
		}
		return lRc;
	}
	/**
	 * Data base specific error constant.
	 *
	 *@return int sql constraint violation code
	 */
	protected int getUniqueConstraintViolationCode() {
		// SQL Server's error number for a duplicate key in a unique index; 2627, the
		// unique-constraint form, is checked inline by store and create.
		return 2601;
	}
	protected int getUniqueConstraintViolationCodeSQLServerTrigger() {
		// SQL Server assigns 50000 to a RAISERROR issued with a message text; store and create
		// treat it as a duplicate, alongside the unique-key codes.
		return 50000;
	}
	/**
	 * Builds and returns the insert sql, but does not execute it.
	 *
	 * @param value    KbSignalBean object
	 * @param user User making call
	 *
	 * @return sql created to perform create
	 */
	protected String buildInsertSql( KbSignalBean value, User user ) {
		// Both audit pairs are stamped with the caller's contact key and the current date before
		// rendering, so after the insert the bean holds the same audit values as the new row.
		value.setCreateUserId( new Long(user.getEzUserContactBean().getPk()) );
		value.setCreateTs( EzDate.getCurrentDate() );
		value.setUpdateUserId( new Long(user.getEzUserContactBean().getPk()) );
		value.setUpdateTs( EzDate.getCurrentDate() );
		StringBuffer sql = new StringBuffer( "insert into " );
		sql.append( "KB_SIGNAL" );
		sql.append( " (" );
		// KB_SIGNAL_ID is left out; create reads it back through getGeneratedKeys. The 23 columns
		// listed must stay in the same order as the values appended after ' values '.
		sql.append( "KB_KANBAN_PART_ID" );
		sql.append( "," ) ;
		sql.append( "KB_STATUS_ID" );
		sql.append( "," ) ;
		sql.append( "RL_REQUIREMENT_FREQUENCY_ID" );
		sql.append( "," ) ;
		sql.append( "GW_FILE_LOG_ID" );
		sql.append( "," ) ;
		sql.append( "CREATE_USER_ID" );
		sql.append( "," ) ;
		sql.append( "CREATE_TS" );
		sql.append( "," ) ;
		sql.append( "UPDATE_USER_ID" );
		sql.append( "," ) ;
		sql.append( "UPDATE_TS" );
		sql.append( "," ) ;
		sql.append( "PULL_SIGNAL_NO" );
		sql.append( "," ) ;
		sql.append( "SIGNAL_TYPE_CD" );
		sql.append( "," ) ;
		sql.append( "DUE_QUANTITY" );
		sql.append( "," ) ;
		sql.append( "INTRANSIT_QUANTITY" );
		sql.append( "," ) ;
		sql.append( "RECV_QUANTITY" );
		sql.append( "," ) ;
		sql.append( "INTRANSIT_TS" );
		sql.append( "," ) ;
		sql.append( "DUE_TS" );
		sql.append( "," ) ;
		sql.append( "CREATED_TS" );
		sql.append( "," ) ;
		sql.append( "SENT_TS" );
		sql.append( "," ) ;
		sql.append( "RECEIVED_TS" );
		sql.append( "," ) ;
		sql.append( "CONSUMED_TS" );
		sql.append( "," ) ;
		sql.append( "ARCHIVED_TS" );
		sql.append( "," ) ;
		sql.append( "UNCONSUMED_TS" );
		sql.append( "," ) ;
		sql.append( "CANCEL_TS" );
		sql.append( "," ) ;
		sql.append( "RELEASE_NO" );
		sql.append( ")" ) ;
		sql.append( " values " );
		sql.append( "(" );
			// As in buildUpdateSql, these four pass true and get no appended comma.
			sql.append( utility.formatSQLText( value.getKbKanbanPartId(), true ) );
			sql.append( utility.formatSQLText( value.getKbStatusId(), true ) );
			sql.append( utility.formatSQLText( value.getRlRequirementFrequencyId(), true ) );
			sql.append( utility.formatSQLText( value.getGwFileLogId(), true ) );
		// The caller's contact key is appended directly as CREATE_USER_ID; it equals the value
		// just set on the bean.
		sql.append( user.getEzUserContactBean().getPk() );
		sql.append( "," );
			sql.append( utility.formatSQLText( value.getCreateTs(), false ) );
			sql.append( "," );
		// UPDATE_USER_ID gets the same contact key, appended directly rather than read from the
		// bean.
		sql.append( user.getEzUserContactBean().getPk() );
		sql.append( "," );
			sql.append( utility.formatSQLText( value.getUpdateTs(), false ) );
			sql.append( "," );
			sql.append( utility.formatSQLText( value.getPullSignalNo(), false ) );
			sql.append( "," );
			sql.append( utility.formatSQLText( value.getSignalTypeCd(), false ) );
			sql.append( "," );
			sql.append( utility.formatSQLText( value.getDueQuantity(), false ) );
			sql.append( "," );
			sql.append( utility.formatSQLText( value.getIntransitQuantity(), false ) );
			sql.append( "," );
			sql.append( utility.formatSQLText( value.getRecvQuantity(), false ) );
			sql.append( "," );
			sql.append( utility.formatSQLText( value.getIntransitTs(), false ) );
			sql.append( "," );
			sql.append( utility.formatSQLText( value.getDueTs(), false ) );
			sql.append( "," );
			// CREATED_TS comes from the bean, while CREATE_TS above carries the audit timestamp
			// just stamped.
			sql.append( utility.formatSQLText( value.getCreatedTs(), false ) );
			sql.append( "," );
			sql.append( utility.formatSQLText( value.getSentTs(), false ) );
			sql.append( "," );
			sql.append( utility.formatSQLText( value.getReceivedTs(), false ) );
			sql.append( "," );
			sql.append( utility.formatSQLText( value.getConsumedTs(), false ) );
			sql.append( "," );
			sql.append( utility.formatSQLText( value.getArchivedTs(), false ) );
			sql.append( "," );
			sql.append( utility.formatSQLText( value.getUnconsumedTs(), false ) );
			sql.append( "," );
			sql.append( utility.formatSQLText( value.getCancelTs(), false ) );
			sql.append( "," );
			sql.append( utility.formatSQLText( value.getReleaseNo(), false ) );
		sql.append(")");
		Debug.println( Debug.SQL, sql.toString() );
		return sql.toString();
	}
	/**
	 * Builds and returns the insert sql as a child, but does not execute it.
	 *
	 * @param value    KbSignalBean object
	 * @param user User making call
	 *
	 * @return sql created to perform create
	 */
	protected String buildInsertChildOfSql( KbSignalBean value, User user ) {
		// Builds the same statement text as buildInsertSql, column for column, and stamps the same
		// audit fields; a column change in one needs the same change in the other, in
		// buildUpdateSql and in selectFrom.
		value.setCreateUserId( new Long(user.getEzUserContactBean().getPk()) );
		value.setCreateTs( EzDate.getCurrentDate() );
		value.setUpdateUserId( new Long(user.getEzUserContactBean().getPk()) );
		value.setUpdateTs( EzDate.getCurrentDate() );
		StringBuffer sql = new StringBuffer( "insert into " );
		sql.append( "KB_SIGNAL" );
		sql.append( " (" );
		sql.append( "KB_KANBAN_PART_ID" );
		sql.append( "," ) ;
		sql.append( "KB_STATUS_ID" );
		sql.append( "," ) ;
		sql.append( "RL_REQUIREMENT_FREQUENCY_ID" );
		sql.append( "," ) ;
		sql.append( "GW_FILE_LOG_ID" );
		sql.append( "," ) ;
		sql.append( "CREATE_USER_ID" );
		sql.append( "," ) ;
		sql.append( "CREATE_TS" );
		sql.append( "," ) ;
		sql.append( "UPDATE_USER_ID" );
		sql.append( "," ) ;
		sql.append( "UPDATE_TS" );
		sql.append( "," ) ;
		sql.append( "PULL_SIGNAL_NO" );
		sql.append( "," ) ;
		sql.append( "SIGNAL_TYPE_CD" );
		sql.append( "," ) ;
		sql.append( "DUE_QUANTITY" );
		sql.append( "," ) ;
		sql.append( "INTRANSIT_QUANTITY" );
		sql.append( "," ) ;
		sql.append( "RECV_QUANTITY" );
		sql.append( "," ) ;
		sql.append( "INTRANSIT_TS" );
		sql.append( "," ) ;
		sql.append( "DUE_TS" );
		sql.append( "," ) ;
		sql.append( "CREATED_TS" );
		sql.append( "," ) ;
		sql.append( "SENT_TS" );
		sql.append( "," ) ;
		sql.append( "RECEIVED_TS" );
		sql.append( "," ) ;
		sql.append( "CONSUMED_TS" );
		sql.append( "," ) ;
		sql.append( "ARCHIVED_TS" );
		sql.append( "," ) ;
		sql.append( "UNCONSUMED_TS" );
		sql.append( "," ) ;
		sql.append( "CANCEL_TS" );
		sql.append( "," ) ;
		sql.append( "RELEASE_NO" );
		sql.append( ")" ) ;
		sql.append( " values " );
		sql.append( "(" );
			// Values must follow the column order above, exactly as in buildInsertSql.
			sql.append( utility.formatSQLText( value.getKbKanbanPartId(), true ) );
			sql.append( utility.formatSQLText( value.getKbStatusId(), true ) );
			sql.append( utility.formatSQLText( value.getRlRequirementFrequencyId(), true ) );
			sql.append( utility.formatSQLText( value.getGwFileLogId(), true ) );
		sql.append( user.getEzUserContactBean().getPk() );
		sql.append( "," );
			sql.append( utility.formatSQLText( value.getCreateTs(), false ) );
			sql.append( "," );
		sql.append( user.getEzUserContactBean().getPk() );
		sql.append( "," );
			sql.append( utility.formatSQLText( value.getUpdateTs(), false ) );
			sql.append( "," );
			sql.append( utility.formatSQLText( value.getPullSignalNo(), false ) );
			sql.append( "," );
			sql.append( utility.formatSQLText( value.getSignalTypeCd(), false ) );
			sql.append( "," );
			sql.append( utility.formatSQLText( value.getDueQuantity(), false ) );
			sql.append( "," );
			sql.append( utility.formatSQLText( value.getIntransitQuantity(), false ) );
			sql.append( "," );
			sql.append( utility.formatSQLText( value.getRecvQuantity(), false ) );
			sql.append( "," );
			sql.append( utility.formatSQLText( value.getIntransitTs(), false ) );
			sql.append( "," );
			sql.append( utility.formatSQLText( value.getDueTs(), false ) );
			sql.append( "," );
			sql.append( utility.formatSQLText( value.getCreatedTs(), false ) );
			sql.append( "," );
			sql.append( utility.formatSQLText( value.getSentTs(), false ) );
			sql.append( "," );
			sql.append( utility.formatSQLText( value.getReceivedTs(), false ) );
			sql.append( "," );
			sql.append( utility.formatSQLText( value.getConsumedTs(), false ) );
			sql.append( "," );
			sql.append( utility.formatSQLText( value.getArchivedTs(), false ) );
			sql.append( "," );
			sql.append( utility.formatSQLText( value.getUnconsumedTs(), false ) );
			sql.append( "," );
			sql.append( utility.formatSQLText( value.getCancelTs(), false ) );
			sql.append( "," );
			sql.append( utility.formatSQLText( value.getReleaseNo(), false ) );
		sql.append(")");
		Debug.println( Debug.SQL, sql.toString() );
		return sql.toString();
	}

	/**
	 * Lock strategy appended to the select statement.
	 *
	 *@return String with blanks, as no lock strategy is used
	 */
	public String getLockStrategy() {
		//currently no lock strategy
		return "  ";
	}
	/**
	 * Returns sql for select from.
	 *
	 *@return StringBuffer containing the from clause of the sql statement
	 */
	protected StringBuffer selectFrom() {
		// The select list is KB_SIGNAL_ID followed by the 23 columns the insert and update
		// builders use, in the same order.
		StringBuffer sfrom = new StringBuffer( "select " );
		sfrom.append( "KB_SIGNAL_ID" ) ;
		sfrom.append( "," ) ;
		sfrom.append( "KB_KANBAN_PART_ID" ) ;
		sfrom.append( "," ) ;
		sfrom.append( "KB_STATUS_ID" ) ;
		sfrom.append( "," ) ;
		sfrom.append( "RL_REQUIREMENT_FREQUENCY_ID" ) ;
		sfrom.append( "," ) ;
		sfrom.append( "GW_FILE_LOG_ID" ) ;
		sfrom.append( "," ) ;
		sfrom.append( "CREATE_USER_ID" ) ;
		sfrom.append( "," ) ;
		sfrom.append( "CREATE_TS" ) ;
		sfrom.append( "," ) ;
		sfrom.append( "UPDATE_USER_ID" ) ;
		sfrom.append( "," ) ;
		sfrom.append( "UPDATE_TS" ) ;
		sfrom.append( "," ) ;
		sfrom.append( "PULL_SIGNAL_NO" ) ;
		sfrom.append( "," ) ;
		sfrom.append( "SIGNAL_TYPE_CD" ) ;
		sfrom.append( "," ) ;
		sfrom.append( "DUE_QUANTITY" ) ;
		sfrom.append( "," ) ;
		sfrom.append( "INTRANSIT_QUANTITY" ) ;
		sfrom.append( "," ) ;
		sfrom.append( "RECV_QUANTITY" ) ;
		sfrom.append( "," ) ;
		sfrom.append( "INTRANSIT_TS" ) ;
		sfrom.append( "," ) ;
		sfrom.append( "DUE_TS" ) ;
		sfrom.append( "," ) ;
		sfrom.append( "CREATED_TS" ) ;
		sfrom.append( "," ) ;
		sfrom.append( "SENT_TS" ) ;
		sfrom.append( "," ) ;
		sfrom.append( "RECEIVED_TS" ) ;
		sfrom.append( "," ) ;
		sfrom.append( "CONSUMED_TS" ) ;
		sfrom.append( "," ) ;
		sfrom.append( "ARCHIVED_TS" ) ;
		sfrom.append( "," ) ;
		sfrom.append( "UNCONSUMED_TS" ) ;
		sfrom.append( "," ) ;
		sfrom.append( "CANCEL_TS" ) ;
		sfrom.append( "," ) ;
		sfrom.append( "RELEASE_NO" ) ;
		sfrom.append( " from " );
		sfrom.append( "KB_SIGNAL" );
		// getLockStrategy adds only two spaces, which still keeps the table name apart from any
		// clause a caller appends.
		sfrom.append( getLockStrategy() );
		// Returned as a StringBuffer so callers can append where and order by clauses.
		return sfrom;
	}
	/**
	 * Returns sql for select count.
	 *
	 *@return StringBuffer containing the count sql statement
	 */
	protected StringBuffer selectCount() {
		// count('1') counts a non-null literal once per row, so it equals the number of rows
		// matched; the spaces around the table name let callers append a where clause directly.
		StringBuffer sfrom = new StringBuffer( "select count('1') from " );
		sfrom.append( " KB_SIGNAL " );
		return sfrom;
	}
}
