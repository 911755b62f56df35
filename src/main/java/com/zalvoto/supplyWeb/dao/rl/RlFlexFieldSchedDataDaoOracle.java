/*
 * Builds and runs Oracle SQL for RL_FLEX_FIELD_SCHED_DATA on top of RlFlexFieldSchedDataDaoImpl,
 * supplying statement text, sequence-based key retrieval and Oracle error mapping. create and
 * store stamp the audit columns on the bean, build literal SQL through the inherited utility, run
 * it on a plain Statement and close that Statement in finally. Events from DaoEventRegistrar
 * bracket each write, with the post event fired only after the write succeeds. In create and store
 * a unique-key failure becomes ItemAlreadyExistsException and any other SQLException becomes
 * SupplyWebSystemError 1000.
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

/**Oracle Data Access Object ( DAO ) for the RL_FLEX_FIELD_SCHED_DATA view or table.
*/
public class RlFlexFieldSchedDataDaoOracle extends RlFlexFieldSchedDataDaoImpl {

	public RlFlexFieldSchedDataDaoOracle(){
		super();
	}

	/**Will write the RlFlexFieldSchedDataBean to the row in the table that map
	 * to the bean. Uses RlFlexFieldSchedDataBean.getRlFlexFieldSchedDataId() to tell which row to update.
	 * @param connection A connection.
	 * @return true if the row was updated. False if it was not.
	 * @exception ItemAlreadyExistsException thrown if the sql violates an index that does not allow duplcate entries.
	 */
	public boolean store( RlFlexFieldSchedDataBean value, User user, Connection connection )
		throws StaleDataError, ItemAlreadyExistsException{

		StringBuffer stmt = new StringBuffer();
		Statement stmtStmt = null;

		try{

			// The pre-update event fires before buildUpdateSql, so any change a listener makes to
			// the bean is included in the statement text.
			DaoEventRegistrar.firePreUpdateEvent( value, user, connection );

			stmt.append( buildUpdateSql( value, user ) );

			Debug.println( Debug.SQL, stmt.toString() );

			stmtStmt = connection.createStatement();
			// Success means exactly one row changed; zero rows (no matching id) or more than one
			// both return false and skip the post-update event.
			if ( stmtStmt.executeUpdate( stmt.toString() ) == 1 ){
				DaoEventRegistrar.firePostUpdateEvent( value, user, connection );
				return true;
			}

			return false;

		} catch( SQLException e ){
			// Error code 1 is Oracle's unique-constraint violation (ORA-00001), so a duplicate key
			// surfaces as ItemAlreadyExistsException rather than a system error.
			if ( getUniqueConstraintViolationCode() == e.getErrorCode() ){
				throw new ItemAlreadyExistsException();
			}
			Debug.println( Debug.ERROR, new StringBuffer().append( "SQLException=" ).append( e.getMessage() ).append( ". stmt=" ).append( stmt.toString() ).toString() );
			throw new SupplyWebSystemError( 1000, e );

		} finally {
			if ( stmtStmt != null ){
				utility.closeStatement( stmtStmt );
			}
		}

	}

	protected String buildUpdateSql( RlFlexFieldSchedDataBean value, User user ){
		// The bean itself is stamped, so the caller's object carries the new update user and
		// timestamp even if the statement later fails.
		value.setUpdateUserId( new Long( user.getEzUserContactBean().getPk() ) );
		value.setUpdateTs( EzDate.getCurrentDate() );

		StringBuffer stmt = new StringBuffer( "update " );
		stmt.append( "RL_FLEX_FIELD_SCHED_DATA" );
		stmt.append( " set " );

			// The first two columns pass true and get no explicit comma after them, while the
			// later ones pass false and append their own comma, so adding or reordering columns
			// must keep that pairing.
			stmt.append( "RL_SCHEDULE_ID=" );
			stmt.append( utility.formatSQLText( value.getRlScheduleId(), true ) );
			stmt.append( "EZ_FLEX_FIELD_DEFN_ID=" );
			stmt.append( utility.formatSQLText( value.getEzFlexFieldDefnId(), true ) );
			stmt.append( "CREATE_TS=" );
			stmt.append( utility.formatSQLText( value.getCreateTs(), false ) );
			stmt.append( "," );
			stmt.append( "CREATE_USER_ID=" );
			stmt.append( utility.formatSQLText( value.getCreateUserId(), false ) );
			stmt.append( "," );
			stmt.append( "UPDATE_TS=" );
			stmt.append( utility.formatSQLText( value.getUpdateTs(), false ) );
			stmt.append( "," );
			stmt.append( "UPDATE_USER_ID=" );
			stmt.append( utility.formatSQLText( value.getUpdateUserId(), false ) );
			stmt.append( "," );
			stmt.append( "FLEX_FIELD_VALUE_TX=" );
			stmt.append( utility.formatSQLText( value.getFlexFieldValueTx(), false ) );
			stmt.append( " where ");
			stmt.append( "RL_FLEX_FIELD_SCHED_DATA_ID=" );
			// The primary key is appended raw as the only WHERE term, so each call can match at
			// most one row.
			stmt.append( value.getRlFlexFieldSchedDataId() );

		Debug.println( Debug.SQL, stmt.toString() );

		return stmt.toString();

	}

	/**Executes the batch statements held by the given Statement.
	 * @param connection A connection.
	 * @exception ItemAlreadyExistsException thrown if the sql violates an index that does not allow duplcate entries.
	 */
	protected void executeBatch( Connection connection, Statement stmt )
		throws ItemAlreadyExistsException, SQLException{
		try{
			int[] rc = stmt.executeBatch();
			Debug.println( Debug.INFO, new StringBuffer().append( "Batch Execute processed " ).append( rc.length ).append( " statements" ).toString() );
		} catch ( BatchUpdateException bue ){
			// the number of update counts is the index of the statement that failed
			int[] id = bue.getUpdateCounts();
			// The update-count array has one entry per statement that ran before the failure, so
			// its length indexes the failing SQL; for example, two counts points at the third
			// string in _alBatchSqlStrings.
			Debug.println( Debug.ERROR, new StringBuffer().append( "batch failed on statement: " ).append( _alBatchSqlStrings.get( id.length ) ).toString() );
			// Batch errors are matched on the ORA-00001 text in the message rather than on the
			// error code, and map to the same exception code as single inserts.
			if ( bue.getMessage().indexOf( "ORA-00001" ) > -1 ){
				throw new ItemAlreadyExistsException( 122 );
			}
			Debug.println( Debug.ERROR, new StringBuffer().append( "BatchUpdateException while running batch on RL_FLEX_FIELD_SCHED_DATA: " ).append( bue.getMessage() ).toString() );
			throw new SupplyWebSystemError( 1000, bue );
		}
	}

	/**Will write the RlFlexFieldSchedDataBean into a new row in the table that map
	 * to the bean using an Oracle sequence.
	 * @param connection A connection.
	 * @return the new key.
	 * @exception ItemAlreadyExistsException thrown if the sql violates an index that does not allow duplcate entries.
	 */
	public long create( RlFlexFieldSchedDataBean value, User user, Connection connection )
		throws ItemAlreadyExistsException{

		long lRc = -1;
		StringBuffer stmt = new StringBuffer();
		Statement stmtStatement = null;
		ResultSet rs = null;

		try{
			stmtStatement = connection.createStatement();

			DaoEventRegistrar.firePreCreateEvent( value, user, connection );

			stmt.append( buildInsertSql( value, user ) );

			// The insert takes its key from the sequence's NEXTVAL, so the new key is unknown
			// until the follow-up query.
			stmtStatement.executeUpdate( stmt.toString() );
			stmt.setLength( 0 );

			// CURRVAL returns the value this session's last NEXTVAL produced, so this query must
			// run on the same connection right after the insert; an insert that drew 41 makes this
			// return 41.
			stmt.append( "select RL_FLEX_FIELD_SCHED_DATA_SEQ.CURRVAL from DUAL" );

			Debug.println( Debug.SQL, stmt.toString() );

			rs = stmtStatement.executeQuery( stmt.toString() );
			rs.next();
			lRc = utility.getlong( 1, rs );
			// The generated key is written back to the bean before the post-create event, so
			// listeners see the stored row's key.
			value.setPk( lRc );

			DaoEventRegistrar.firePostCreateEvent( value, user, connection );

		} catch( SQLException e ){
			if ( getUniqueConstraintViolationCode() == e.getErrorCode() ){
				throw new ItemAlreadyExistsException( 122 );
			}
			Debug.println( Debug.ERROR, new StringBuffer().append( "SQLException=" ).append( e.getMessage() ).append( ". stmt=" ).append( stmt.toString() ).toString() );
			throw new SupplyWebSystemError( 1000, e );

		} finally {
			if ( stmtStatement != null ){
				utility.closeStatement( stmtStatement );
			}
		}

		return lRc;

	}

	protected int getUniqueConstraintViolationCode(){
		return 1;
	}

	protected String buildInsertSql( RlFlexFieldSchedDataBean value, User user ){
		// Audit fields are set on the bean first, so the CREATE_TS and UPDATE_TS literals built
		// below come from these freshly set values.
		value.setCreateUserId( new Long( user.getEzUserContactBean().getPk() ) );
		value.setCreateTs( EzDate.getCurrentDate() );
		value.setUpdateUserId( new Long( user.getEzUserContactBean().getPk() ) );
		value.setUpdateTs( EzDate.getCurrentDate() );

		StringBuffer stmt = new StringBuffer( "insert into RL_FLEX_FIELD_SCHED_DATA (RL_FLEX_FIELD_SCHED_DATA_ID," );
			stmt.append( "RL_SCHEDULE_ID," );
			stmt.append( "EZ_FLEX_FIELD_DEFN_ID," );
			stmt.append( "CREATE_TS," );
			stmt.append( "CREATE_USER_ID," );
			stmt.append( "UPDATE_TS," );
			stmt.append( "UPDATE_USER_ID," );
			stmt.append( "FLEX_FIELD_VALUE_TX)" );
			stmt.append( " values " );
			// The key column takes NEXTVAL directly in the SQL, so any pk already on the bean is
			// ignored on insert.
			stmt.append( "(RL_FLEX_FIELD_SCHED_DATA_SEQ.NEXTVAL," );
			stmt.append( utility.formatSQLText( value.getRlScheduleId(), true ) );
			stmt.append( utility.formatSQLText( value.getEzFlexFieldDefnId(), true ) );
			stmt.append( utility.formatSQLText( value.getCreateTs(), false ) );
			stmt.append( "," );
			// The user id columns take the user's pk directly rather than the bean getters, which
			// hold the same value set just above.
			stmt.append( user.getEzUserContactBean().getPk() );
			stmt.append( "," );
			stmt.append( utility.formatSQLText( value.getUpdateTs(), false ) );
			stmt.append( "," );
			stmt.append( user.getEzUserContactBean().getPk() );
			stmt.append( "," );
			stmt.append( utility.formatSQLText( value.getFlexFieldValueTx(), false ) );
			stmt.append( ")" );

		Debug.println( Debug.SQL, stmt.toString() );

		return stmt.toString();

	}

	/**
	 * Produces the same insert text as buildInsertSql, including the NEXTVAL key and the audit
	 * stamping of the bean.
	 */
	protected String buildInsertChildOfSql( RlFlexFieldSchedDataBean value, User user ){
		value.setCreateUserId( new Long( user.getEzUserContactBean().getPk() ) );
		value.setCreateTs( EzDate.getCurrentDate() );
		value.setUpdateUserId( new Long( user.getEzUserContactBean().getPk() ) );
		value.setUpdateTs( EzDate.getCurrentDate() );

		StringBuffer stmt = new StringBuffer( "insert into RL_FLEX_FIELD_SCHED_DATA (RL_FLEX_FIELD_SCHED_DATA_ID," );
			stmt.append( "RL_SCHEDULE_ID," );
			stmt.append( "EZ_FLEX_FIELD_DEFN_ID," );
			stmt.append( "CREATE_TS," );
			stmt.append( "CREATE_USER_ID," );
			stmt.append( "UPDATE_TS," );
			stmt.append( "UPDATE_USER_ID," );
			stmt.append( "FLEX_FIELD_VALUE_TX)" );
			stmt.append( " values " );
			stmt.append( "(RL_FLEX_FIELD_SCHED_DATA_SEQ.NEXTVAL," );
			stmt.append( utility.formatSQLText( value.getRlScheduleId(), true ) );
			stmt.append( utility.formatSQLText( value.getEzFlexFieldDefnId(), true ) );
			stmt.append( utility.formatSQLText( value.getCreateTs(), false ) );
			stmt.append( "," );
			stmt.append( user.getEzUserContactBean().getPk() );
			stmt.append( "," );
			stmt.append( utility.formatSQLText( value.getUpdateTs(), false ) );
			stmt.append( "," );
			stmt.append( user.getEzUserContactBean().getPk() );
			stmt.append( "," );
			stmt.append( utility.formatSQLText( value.getFlexFieldValueTx(), false ) );
			stmt.append( ")" );

		Debug.println( Debug.SQL, stmt.toString() );

		return stmt.toString();

	}

	protected StringBuffer selectFrom(){

		// Columns are listed in a fixed order, matching the column order of the insert statement.
		StringBuffer sfrom = new StringBuffer( "select RL_FLEX_FIELD_SCHED_DATA_ID,RL_SCHEDULE_ID,EZ_FLEX_FIELD_DEFN_ID,CREATE_TS,CREATE_USER_ID,UPDATE_TS,UPDATE_USER_ID,FLEX_FIELD_VALUE_TX" );

		sfrom.append( " from " ).append( "RL_FLEX_FIELD_SCHED_DATA" );

		// The lock strategy text from the superclass follows the table name, ahead of any clause a
		// caller appends.
		sfrom.append( getLockStrategy() );

		return sfrom;
	}

	protected StringBuffer selectCount(){
		StringBuffer sfrom = new StringBuffer( "select count('1') from " );
		// The trailing space keeps the table name apart from whatever clause a caller appends.
		return sfrom.append( "RL_FLEX_FIELD_SCHED_DATA " );
	}

}
