/*
 * Saves SC_SHIPPER_DEFAULTS rows on Oracle by building literal SQL strings from a
 * ScShipperDefaultsBean and running them through plain JDBC statements. create and store each fire
 * the registrar's pre-event, run SQL from buildInsertSql or buildUpdateSql, and fire the
 * post-event only after the write succeeds. The builders stamp the audit user and timestamp onto
 * the bean before formatting, so the caller's bean is changed as a side effect. Duplicate-key
 * failures become ItemAlreadyExistsException, and other SQL errors become SupplyWebSystemError
 * 1000. create reads the new key from the sequence's CURRVAL on the same statement, and the select
 * builders supply the column list and row count.
 */
package com.zalvoto.supplyWeb.dao.sc;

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
 * Replaces the inherited builders and write methods with Oracle-specific SQL: sequence NEXTVAL and
 * CURRVAL, the DUAL table, and error code 1 for duplicate keys.
 */
public class ScShipperDefaultsDaoOracle extends ScShipperDefaultsDaoImpl {

	/**
	 * Updates the row whose SC_SHIPPER_DEFAULTS_ID matches the bean and returns true only when
	 * exactly one row changed. A count of zero, for instance when no row has that id, returns
	 * false without firing the post-update event.
	 */
	public boolean store( ScShipperDefaultsBean value, User user, Connection con )
		throws StaleDataError, ItemAlreadyExistsException {
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;
		try {
			// Pre-update listeners run before buildUpdateSql, so any bean changes they make are
			// included in the statement.
			DaoEventRegistrar.firePreUpdateEvent( value, user, con );
			sql.append( buildUpdateSql( value, user ));
			Debug.println( Debug.SQL, sql.toString() );
			stmt = con.createStatement();
			int result = stmt.executeUpdate( sql.toString() );
			if ( result == 1 ) { // one record was stored
				DaoEventRegistrar.firePostUpdateEvent( value, user, con );
				return true;
			}
			else {
				return false;
			}
		} catch ( SQLException e ) {
			// Error code 1 corresponds to Oracle ORA-00001, so a duplicate key on update is
			// reported as ItemAlreadyExistsException. Any other code is logged together with the
			// failing SQL and wrapped.
			if ( getUniqueConstraintViolationCode() == e.getErrorCode() ) {
				throw new ItemAlreadyExistsException();
			}
			else {
				Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + 
					". stmt=" + sql.toString() );
				throw new SupplyWebSystemError( 1000, e );
			}
		} finally {
			// The statement is closed whether the update succeeded, returned false or threw. The
			// connection is left open for the caller.
			if ( stmt != null )
				utility.closeStatement( stmt );
		}
	}

	/**
	 * Builds the update sql.
	 */
	protected String buildUpdateSql( ScShipperDefaultsBean value, User user ) {
		// Update audit fields are written onto the bean first, so the SQL below reads them back
		// through the getters. The caller's bean holds the new values even if the update later
		// fails.
		value.setUpdateUserId( new Long( user.getEzUserContactBean().getPk() ) );
		value.setUpdateTs( EzDate.getCurrentDate() );
		StringBuffer sql = new StringBuffer( "update SC_SHIPPER_DEFAULTS set " );
		sql.append( "EZ_SHIP_ASSN_ID=" );
		// The first two values use the true flag and, unlike the rest, get no explicit "," append
		// after them.
		sql.append( utility.formatSQLText( value.getEzShipAssnId(), true ) );
		sql.append( "SC_TRANSPORTATION_METHOD_ID=" );
		sql.append( utility.formatSQLText( value.getScTransportationMethodId(), true ) );
		// CREATE_USER_ID and CREATE_TS are rewritten from the bean's current values, so a bean
		// loaded from the database keeps its original creation audit.
		sql.append( "CREATE_USER_ID=" );
		sql.append( utility.formatSQLText( value.getCreateUserId(), false ) );
		sql.append( "," );
		sql.append( "CREATE_TS=" );
		sql.append( utility.formatSQLText( value.getCreateTs(), false ) );
		sql.append( "," );
		sql.append( "UPDATE_USER_ID=" );
		sql.append( utility.formatSQLText( value.getUpdateUserId(), false ) );
		sql.append( "," );
		sql.append( "UPDATE_TS=" );
		sql.append( utility.formatSQLText( value.getUpdateTs(), false ) );
		sql.append( "," );
		sql.append( "SC_SCAC_TX=" );
		sql.append( utility.formatSQLText( value.getScScacTx(), false ) );
		sql.append( "," );
		sql.append( "SHIP_COVERAGE_DAYS_NO=" );
		sql.append( utility.formatSQLText( value.getShipCoverageDaysNo(), false ) );
		sql.append( "," );
		sql.append( "IN_TRANSIT_DAYS_NO=" );
		sql.append( utility.formatSQLText( value.getInTransitDaysNo(), false ) );
		sql.append( "," );
		sql.append( "IN_TRANSIT_HOURS_NO=" );
		sql.append( utility.formatSQLText( value.getInTransitHoursNo(), false ) );
		sql.append( "," );
		sql.append( "IN_TRANSIT_MINUTES_NO=" );
		sql.append( utility.formatSQLText( value.getInTransitMinutesNo(), false ) );
		sql.append( "," );
		sql.append( "DISPLAY_REQ_DAYS_NO=" );
		sql.append( utility.formatSQLText( value.getDisplayReqDaysNo(), false ) );
		sql.append( "," );
		sql.append( "FREIGHT_TX=" );
		sql.append( utility.formatSQLText( value.getFreightTx(), false ) );
		sql.append( "," );
		sql.append( "ROUTE_CODE_TX=" );
		sql.append( utility.formatSQLText( value.getRouteCodeTx(), false ) );
		sql.append( "," );
		sql.append( "REQ_FREQUENCY_TX=" );
		sql.append( utility.formatSQLText( value.getReqFrequencyTx(), false ) );
		sql.append( "," );
		sql.append( "DOCK=" );
		sql.append( utility.formatSQLText( value.getDock(), false ) );
		sql.append( "," );
		sql.append( "INCL_WEEKENDS_FOR_COVERAGE_YN=" );
		sql.append( utility.formatSQLText( value.getInclWeekendsForCoverageYn(), false ) );
		// The key is appended raw, not through formatSQLText, and is the only filter, so the
		// update touches only rows carrying that id.
		sql.append( " where " );
		sql.append( "SC_SHIPPER_DEFAULTS_ID=" );
		sql.append( value.getScShipperDefaultsId() );
		Debug.println( Debug.SQL, sql.toString() );
		return sql.toString();
	}

	/**
	 * Runs a statement batch assembled elsewhere and logs how many statements it processed. On
	 * BatchUpdateException, the length of the returned update counts is used as the index into
	 * _alBatchSqlStrings to log the failing statement. For example, counts of length 3 mean three
	 * statements ran, and index 3, the fourth SQL string, is logged. A message containing
	 * ORA-00001 becomes ItemAlreadyExistsException(122); anything else is logged and wrapped as
	 * SupplyWebSystemError 1000.
	 */
	protected void executeBatch( Connection con, Statement stmt )
		throws ItemAlreadyExistsException, SQLException {
		try {
			int[] result = stmt.executeBatch();
			Debug.println( Debug.INFO, "Batch Execute processed " + result.length +
				" statements" );
		} catch ( BatchUpdateException e ) {
			int[] processed = e.getUpdateCounts();
			Debug.println( Debug.ERROR, "batch failed on statement: " +
				_alBatchSqlStrings.get( processed.length ) );
			if ( e.getMessage().indexOf( "ORA-00001" ) > -1 ) {
				throw new ItemAlreadyExistsException(122);
			}
			Debug.println( Debug.ERROR,
				"BatchUpdateException while running batch on SC_SHIPPER_DEFAULTS: " +
				e.getMessage() );
			throw new SupplyWebSystemError(1000, e);
		}
	}

	/**
	 * Inserts a new row and returns its generated SC_SHIPPER_DEFAULTS_ID. The id is also stored on
	 * the bean through setPk before the post-create event fires, so listeners see the new key.
	 */
	public long create( ScShipperDefaultsBean value, User user, Connection con )
		throws ItemAlreadyExistsException {
		long lRc = -1;
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;
		ResultSet rs = null;
		try {
			stmt = con.createStatement();
			DaoEventRegistrar.firePreCreateEvent( value, user, con );
			sql.append( buildInsertSql( value, user ));
			stmt.executeUpdate( sql.toString() );
			// The buffer is cleared and reused, so if the CURRVAL query fails, the error log shows
			// that query rather than the insert.
			sql.setLength( 0 );
			// CURRVAL returns the value this session's NEXTVAL produced in the insert, so it must
			// run on the same connection after the insert. Inserts from other sessions do not
			// change it.
			sql.append( "select SC_SHIPPER_DEFAULTS_SEQ.CURRVAL from DUAL" );
			Debug.println( Debug.SQL, sql.toString() );
			rs = stmt.executeQuery( sql.toString() );
			rs.next();
			lRc = utility.getlong( 1, rs );
			value.setPk(lRc);
			DaoEventRegistrar.firePostCreateEvent( value, user, con );
		} catch ( SQLException e ) {
			// Uses the same duplicate-key mapping as store, but passes 122 to the exception.
			if ( getUniqueConstraintViolationCode() == e.getErrorCode() ) {
				throw new ItemAlreadyExistsException(122);
			} else {
				Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + 
					". stmt=" + sql.toString() );
				throw new SupplyWebSystemError( 1000,
					e );
			}
		} finally {
			if ( stmt != null )
				utility.closeStatement( stmt );
		}
		return lRc;	
	}

	/**
	 * Oracle reports a unique-constraint violation as error code 1 (ORA-00001). store and create
	 * compare SQLException.getErrorCode against this value.
	 */
	protected int getUniqueConstraintViolationCode() {
		return 1;
	}

	/**
	 * Builds the INSERT with literal values after setting both creation and update audit fields on
	 * the bean to the caller's contact pk and the current date. The user pk is appended directly
	 * for both user-id columns, while the timestamps are read back through the bean. The id column
	 * takes SC_SHIPPER_DEFAULTS_SEQ.NEXTVAL, so any pk already on the bean is ignored. The column
	 * list must stay in the same order as the values below.
	 */
	protected String buildInsertSql( ScShipperDefaultsBean value, User user ) {
		value.setCreateUserId( new Long( user.getEzUserContactBean().getPk() ) );
		value.setCreateTs( EzDate.getCurrentDate() );
		value.setUpdateUserId( new Long( user.getEzUserContactBean().getPk() ) );
		value.setUpdateTs( EzDate.getCurrentDate() );
		StringBuffer sql = new StringBuffer( "insert into SC_SHIPPER_DEFAULTS (" );
		sql.append( "SC_SHIPPER_DEFAULTS_ID," );
		sql.append( "EZ_SHIP_ASSN_ID," );
		sql.append( "SC_TRANSPORTATION_METHOD_ID," );
		sql.append( "CREATE_USER_ID," );
		sql.append( "CREATE_TS," );
		sql.append( "UPDATE_USER_ID," );
		sql.append( "UPDATE_TS," );
		sql.append( "SC_SCAC_TX," );
		sql.append( "SHIP_COVERAGE_DAYS_NO," );
		sql.append( "IN_TRANSIT_DAYS_NO," );
		sql.append( "IN_TRANSIT_HOURS_NO," );
		sql.append( "IN_TRANSIT_MINUTES_NO," );
		sql.append( "DISPLAY_REQ_DAYS_NO," );
		sql.append( "FREIGHT_TX," );
		sql.append( "ROUTE_CODE_TX," );
		sql.append( "REQ_FREQUENCY_TX," );
		sql.append( "DOCK," );
		sql.append( "INCL_WEEKENDS_FOR_COVERAGE_YN" );
		sql.append( ") values (" );
		sql.append( "SC_SHIPPER_DEFAULTS_SEQ.NEXTVAL," );
		// As in the update, the two true-flag values have no explicit "," appended after them.
		sql.append( utility.formatSQLText( value.getEzShipAssnId(), true ) );
		sql.append( utility.formatSQLText( value.getScTransportationMethodId(), true ) );
		sql.append( user.getEzUserContactBean().getPk() );
		sql.append( "," );
		sql.append( utility.formatSQLText( value.getCreateTs(), false ) );
		sql.append( "," );
		sql.append( user.getEzUserContactBean().getPk() );
		sql.append( "," );
		sql.append( utility.formatSQLText( value.getUpdateTs(), false ) );
		sql.append( "," );
		sql.append( utility.formatSQLText( value.getScScacTx(), false ) );
		sql.append( "," );
		sql.append( utility.formatSQLText( value.getShipCoverageDaysNo(), false ) );
		sql.append( "," );
		sql.append( utility.formatSQLText( value.getInTransitDaysNo(), false ) );
		sql.append( "," );
		sql.append( utility.formatSQLText( value.getInTransitHoursNo(), false ) );
		sql.append( "," );
		sql.append( utility.formatSQLText( value.getInTransitMinutesNo(), false ) );
		sql.append( "," );
		sql.append( utility.formatSQLText( value.getDisplayReqDaysNo(), false ) );
		sql.append( "," );
		sql.append( utility.formatSQLText( value.getFreightTx(), false ) );
		sql.append( "," );
		sql.append( utility.formatSQLText( value.getRouteCodeTx(), false ) );
		sql.append( "," );
		sql.append( utility.formatSQLText( value.getReqFrequencyTx(), false ) );
		sql.append( "," );
		sql.append( utility.formatSQLText( value.getDock(), false ) );
		sql.append( "," );
		sql.append( utility.formatSQLText( value.getInclWeekendsForCoverageYn(), false ) );
		sql.append( ")" );
		Debug.println( Debug.SQL, sql.toString() );
		return sql.toString();
	}

	/**
	 * Produces the same INSERT text as buildInsertSql, with the same audit side effects on the
	 * bean. Changing a column therefore means editing both builders to keep them in step.
	 */
	protected String buildInsertChildOfSql( ScShipperDefaultsBean value, User user ) {
		value.setCreateUserId( new Long( user.getEzUserContactBean().getPk() ) );
		value.setCreateTs( EzDate.getCurrentDate() );
		value.setUpdateUserId( new Long( user.getEzUserContactBean().getPk() ) );
		value.setUpdateTs( EzDate.getCurrentDate() );
		StringBuffer sql = new StringBuffer( "insert into SC_SHIPPER_DEFAULTS (" );
		sql.append( "SC_SHIPPER_DEFAULTS_ID," );
		sql.append( "EZ_SHIP_ASSN_ID," );
		sql.append( "SC_TRANSPORTATION_METHOD_ID," );
		sql.append( "CREATE_USER_ID," );
		sql.append( "CREATE_TS," );
		sql.append( "UPDATE_USER_ID," );
		sql.append( "UPDATE_TS," );
		sql.append( "SC_SCAC_TX," );
		sql.append( "SHIP_COVERAGE_DAYS_NO," );
		sql.append( "IN_TRANSIT_DAYS_NO," );
		sql.append( "IN_TRANSIT_HOURS_NO," );
		sql.append( "IN_TRANSIT_MINUTES_NO," );
		sql.append( "DISPLAY_REQ_DAYS_NO," );
		sql.append( "FREIGHT_TX," );
		sql.append( "ROUTE_CODE_TX," );
		sql.append( "REQ_FREQUENCY_TX," );
		sql.append( "DOCK," );
		sql.append( "INCL_WEEKENDS_FOR_COVERAGE_YN" );
		sql.append( ") values (" );
		sql.append( "SC_SHIPPER_DEFAULTS_SEQ.NEXTVAL," );
		sql.append( utility.formatSQLText( value.getEzShipAssnId(), true ) );
		sql.append( utility.formatSQLText( value.getScTransportationMethodId(), true ) );
		sql.append( user.getEzUserContactBean().getPk() );
		sql.append( "," );
		sql.append( utility.formatSQLText( value.getCreateTs(), false ) );
		sql.append( "," );
		sql.append( user.getEzUserContactBean().getPk() );
		sql.append( "," );
		sql.append( utility.formatSQLText( value.getUpdateTs(), false ) );
		sql.append( "," );
		sql.append( utility.formatSQLText( value.getScScacTx(), false ) );
		sql.append( "," );
		sql.append( utility.formatSQLText( value.getShipCoverageDaysNo(), false ) );
		sql.append( "," );
		sql.append( utility.formatSQLText( value.getInTransitDaysNo(), false ) );
		sql.append( "," );
		sql.append( utility.formatSQLText( value.getInTransitHoursNo(), false ) );
		sql.append( "," );
		sql.append( utility.formatSQLText( value.getInTransitMinutesNo(), false ) );
		sql.append( "," );
		sql.append( utility.formatSQLText( value.getDisplayReqDaysNo(), false ) );
		sql.append( "," );
		sql.append( utility.formatSQLText( value.getFreightTx(), false ) );
		sql.append( "," );
		sql.append( utility.formatSQLText( value.getRouteCodeTx(), false ) );
		sql.append( "," );
		sql.append( utility.formatSQLText( value.getReqFrequencyTx(), false ) );
		sql.append( "," );
		sql.append( utility.formatSQLText( value.getDock(), false ) );
		sql.append( "," );
		sql.append( utility.formatSQLText( value.getInclWeekendsForCoverageYn(), false ) );
		sql.append( ")" );
		Debug.println( Debug.SQL, sql.toString() );
		return sql.toString();
	}

	/**
	 * Lists every column in the same order the insert uses, then appends getLockStrategy's text
	 * after the table name. It returns a mutable buffer so more SQL can be appended.
	 */
	protected StringBuffer selectFrom() {
		StringBuffer sfrom = new StringBuffer("select SC_SHIPPER_DEFAULTS_ID,EZ_SHIP_ASSN_ID,SC_TRANSPORTATION_METHOD_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,SC_SCAC_TX,SHIP_COVERAGE_DAYS_NO,IN_TRANSIT_DAYS_NO,IN_TRANSIT_HOURS_NO,IN_TRANSIT_MINUTES_NO,DISPLAY_REQ_DAYS_NO,FREIGHT_TX,ROUTE_CODE_TX,REQ_FREQUENCY_TX,DOCK,INCL_WEEKENDS_FOR_COVERAGE_YN");
		sfrom.append(" from SC_SHIPPER_DEFAULTS");
		sfrom.append( getLockStrategy() );
		return sfrom;
	}
	
	/**
	 * Builds a row count over SC_SHIPPER_DEFAULTS. The buffer ends in a space, so text appended
	 * next stays separated from the table name.
	 */
	protected StringBuffer selectCount() {
		StringBuffer sfrom = new StringBuffer( "select count('1') from " );
		sfrom.append("SC_SHIPPER_DEFAULTS ");
		return sfrom;		
	}
}
