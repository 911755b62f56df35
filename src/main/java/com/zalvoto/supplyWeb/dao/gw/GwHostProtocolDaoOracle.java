/*
 * Builds and runs Oracle SQL for GW_HOST_PROTOCOL rows, overriding the inherited insert, update,
 * batch and select pieces. create and store each run one statement between DaoEventRegistrar pre-
 * and post-events and stamp audit user ids and timestamps onto the passed bean. On a SQLException,
 * both turn Oracle error code 1 into ItemAlreadyExistsException and wrap any other code in
 * SupplyWebSystemError. New keys come from GW_HOST_PROTOCOL_SEQ: the insert uses NEXTVAL and
 * create reads CURRVAL afterwards on the same connection. Statements are built by string
 * concatenation, with bean values passed through utility.formatSQLText and the numeric key
 * appended as is.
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
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * This is the Oracle implementation for the GW_HOST_PROTOCOL Dao.
 */
public class GwHostProtocolDaoOracle extends GwHostProtocolDaoImpl {

	/**
	 * Returns true only when the update touches exactly one row, and only then fires the
	 * post-update event. Any other count, such as 0 when no row has the key, returns false with no
	 * post event. The pre-update event fires before the SQL is built, so any change a listener
	 * makes to the bean is included in the statement.
	 */
	public boolean store( GwHostProtocolBean value, User user, Connection con ) throws StaleDataError,ItemAlreadyExistsException{
		StringBuffer sql = new StringBuffer();

		Statement stmt = null;
		try {
			DaoEventRegistrar.firePreUpdateEvent( value, user, con );

			sql.append( buildUpdateSql( value, user ));
			Debug.println(Debug.SQL,sql.toString());
			stmt = con.createStatement();
			if ( stmt.executeUpdate( sql.toString())==1 ){
				DaoEventRegistrar.firePostUpdateEvent( value, user, con );
				return true;
			} else {
				return false;
			}

		} catch(SQLException e) {
			// Error code 1, from getUniqueConstraintViolationCode, is Oracle's unique-constraint
			// violation. Any other error is logged together with the statement text and rethrown
			// as system error 1000.
			if ( getUniqueConstraintViolationCode() == e.getErrorCode() ){
				throw new ItemAlreadyExistsException( );
			} else {
				Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+sql.toString());
				throw new SupplyWebSystemError(1000,e);
			}
		} finally {
			if (stmt!=null) utility.closeStatement( stmt );
		}
	}


	/**
	 * Stamps the bean with the current user's contact key and the current time before building the
	 * text, so the caller's bean holds the new audit values even if the update later fails. Every
	 * column except the key is overwritten, CREATE_USER_ID and CREATE_TS included, so the bean
	 * must still carry its original create values or those columns take whatever it holds.
	 */
	protected String buildUpdateSql( GwHostProtocolBean value, User user ){

		value.setUpdateUserId( new Long( user.getEzUserContactBean().getPk()));
		value.setUpdateTs( EzDate.getCurrentDate());
		StringBuffer sql = new StringBuffer ( "update GW_HOST_PROTOCOL set ");

		sql.append("CREATE_USER_ID=");
		sql.append(utility.formatSQLText( value.getCreateUserId(),false));
		sql.append(",");

		sql.append("CREATE_TS=");
		sql.append(utility.formatSQLText( value.getCreateTs(),false));
		sql.append(",");

		sql.append("UPDATE_USER_ID=");
		sql.append(utility.formatSQLText( value.getUpdateUserId(),false));
		sql.append(",");

		sql.append("UPDATE_TS=");
		sql.append(utility.formatSQLText( value.getUpdateTs(),false));
		sql.append(",");

		sql.append("HOST_NM_SN=");
		sql.append(utility.formatSQLText( value.getHostNmSn(),false));
		sql.append(",");

		sql.append("HOST_NM_TCD=");
		sql.append(utility.formatSQLText( value.getHostNmTcd(),false));
		sql.append(",");

		sql.append("DEFAULT_IP_ADDRESS_TX=");
		sql.append(utility.formatSQLText( value.getDefaultIpAddressTx(),false));
		sql.append(",");

		sql.append("DEFAULT_PORT_NO=");
		sql.append(utility.formatSQLText( value.getDefaultPortNo(),false));
		sql.append(",");

		sql.append("CERT_REQUIRED_YN=");
		sql.append(utility.formatSQLText( value.getCertRequiredYn(),false));
		sql.append(",");

		sql.append("PROTOCOL_TYPE=");
		sql.append(utility.formatSQLText( value.getProtocolType(),false));
		sql.append(" where ");

		// The row is matched by primary key alone, appended as a raw long with no quoting.
		sql.append( "GW_HOST_PROTOCOL_ID=");
		sql.append( value.getGwHostProtocolId() );
		Debug.println(Debug.SQL, sql.toString());
		return sql.toString() ;
	}

	/**
	 * Runs the queued statements on the given Statement. On failure, the length of the
	 * update-count array is used as the index into _alBatchSqlStrings to log the failing
	 * statement. When the driver stops at the first error, that length equals the number of
	 * statements that succeeded; for example, three successes give length 3, and index 3 is the
	 * fourth, failing statement.
	 */
	protected void executeBatch( Connection con, Statement stmt )throws ItemAlreadyExistsException,SQLException {
		try {
			int[] size = stmt.executeBatch( );
			Debug.println( Debug.INFO, "Batch Execute processed "+size.length+ " statements");
			return;
		} catch ( BatchUpdateException e ){
			int[] processed = e.getUpdateCounts();
			Debug.println( Debug.ERROR, "batch failed on statement: "+ _alBatchSqlStrings.get(processed.length) );
			// ORA-00001: unique constraint violated
			if ( e.getMessage().indexOf("ORA-00001") >-1) {
				// Here a duplicate is recognised by the ORA-00001 text in the exception message,
				// not by comparing getUniqueConstraintViolationCode as store and create do.
				throw new ItemAlreadyExistsException(122);
			} else {
				Debug.println( Debug.ERROR, "BatchUpdateException while running batch on GW_HOST_PROTOCOL: "+ e.getMessage() );
				throw new SupplyWebSystemError( 1000,e);
			}
		}
	}

	/**
	 * Inserts the row, then reads GW_HOST_PROTOCOL_SEQ.CURRVAL from DUAL on the same statement to
	 * learn the key that the insert's NEXTVAL produced. CURRVAL is per session, so this read must
	 * run on the same connection and after the insert. The key is written into the bean before the
	 * post-create event, so listeners receive it.
	 */
	public long create( GwHostProtocolBean value, User user, Connection con )throws ItemAlreadyExistsException{
		long lRc=-1;
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;
		ResultSet rs=null;
		try {
			stmt = con.createStatement();
			// The pre-create event fires before buildInsertSql, so any change a listener makes to
			// the bean reaches the insert.
			DaoEventRegistrar.firePreCreateEvent( value, user, con );
			sql.append( buildInsertSql( value, user ));
			stmt.executeUpdate( sql.toString());
			// After the buffer is cleared, an error logged from here shows the sequence query
			// rather than the insert.
			sql.setLength( 0 );
			sql.append( "select GW_HOST_PROTOCOL_SEQ.CURRVAL from DUAL" );
			Debug.println(Debug.SQL, sql.toString());
			rs = stmt.executeQuery( sql.toString() );
			rs.next();
			lRc = utility.getlong(1,rs);
			value.setPk( lRc );
			DaoEventRegistrar.firePostCreateEvent( value, user, con );

		} catch ( SQLException e ){
			if ( getUniqueConstraintViolationCode() == e.getErrorCode() ){
				throw new ItemAlreadyExistsException( 122 );
			} else {
				Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+sql.toString());
				throw new SupplyWebSystemError(1000,e);
			}
		} finally {
			// Under JDBC rules, closing the statement also closes the result set it produced.
			if (stmt!=null) utility.closeStatement( stmt );
		}

		return lRc;
	}

	/**
	 * 1 is Oracle's vendor error code for ORA-00001, a unique-constraint violation. store and
	 * create compare SQLException.getErrorCode against this value.
	 */
	protected int getUniqueConstraintViolationCode(){
		return 1;
	}


	/**
	 * Sets both the create and the update audit fields on the bean to the current user and time.
	 * The user ids go into the SQL straight from the user's contact key, while the timestamps come
	 * from the freshly stamped bean. GW_HOST_PROTOCOL_ID is taken from the sequence's NEXTVAL, so
	 * any key already in the bean is ignored.
	 */
	protected String buildInsertSql( GwHostProtocolBean value, User user ){

		value.setCreateUserId( new Long( user.getEzUserContactBean().getPk()));
		value.setCreateTs( EzDate.getCurrentDate());
		value.setUpdateUserId( new Long( user.getEzUserContactBean().getPk()));
		value.setUpdateTs( EzDate.getCurrentDate());

		StringBuffer sql = new StringBuffer ( "insert into GW_HOST_PROTOCOL ");
		sql.append("(GW_HOST_PROTOCOL_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,HOST_NM_SN,HOST_NM_TCD,DEFAULT_IP_ADDRESS_TX,DEFAULT_PORT_NO,CERT_REQUIRED_YN,PROTOCOL_TYPE) values (GW_HOST_PROTOCOL_SEQ.NEXTVAL,");

		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");

		sql.append(utility.formatSQLText( value.getCreateTs(), false));
		sql.append(",");

		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");

		sql.append(utility.formatSQLText( value.getUpdateTs(), false));
		sql.append(",");

		sql.append(utility.formatSQLText( value.getHostNmSn(), false));
		sql.append(",");

		sql.append(utility.formatSQLText( value.getHostNmTcd(), false));
		sql.append(",");

		sql.append(utility.formatSQLText( value.getDefaultIpAddressTx(), false));
		sql.append(",");

		sql.append(utility.formatSQLText( value.getDefaultPortNo(), false));
		sql.append(",");

		sql.append(utility.formatSQLText( value.getCertRequiredYn(), false));
		sql.append(",");

		sql.append(utility.formatSQLText( value.getProtocolType(), false));
		sql.append(")");

		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}

	/**
	 * Produces the same insert text as buildInsertSql, with no parent key column, and stamps the
	 * same audit values onto the bean.
	 */
	protected String buildInsertChildOfSql( GwHostProtocolBean value, User user ){

		value.setCreateUserId( new Long( user.getEzUserContactBean().getPk()));
		value.setCreateTs( EzDate.getCurrentDate());
		value.setUpdateUserId( new Long( user.getEzUserContactBean().getPk()));
		value.setUpdateTs( EzDate.getCurrentDate());

		StringBuffer sql = new StringBuffer ( "insert into GW_HOST_PROTOCOL ");
		sql.append("(GW_HOST_PROTOCOL_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,HOST_NM_SN,HOST_NM_TCD,DEFAULT_IP_ADDRESS_TX,DEFAULT_PORT_NO,CERT_REQUIRED_YN,PROTOCOL_TYPE) values (GW_HOST_PROTOCOL_SEQ.NEXTVAL,");

		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");

		sql.append(utility.formatSQLText( value.getCreateTs(), false));
		sql.append(",");

		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");

		sql.append(utility.formatSQLText( value.getUpdateTs(), false));
		sql.append(",");

		sql.append(utility.formatSQLText( value.getHostNmSn(), false));
		sql.append(",");

		sql.append(utility.formatSQLText( value.getHostNmTcd(), false));
		sql.append(",");

		sql.append(utility.formatSQLText( value.getDefaultIpAddressTx(), false));
		sql.append(",");

		sql.append(utility.formatSQLText( value.getDefaultPortNo(), false));
		sql.append(",");

		sql.append(utility.formatSQLText( value.getCertRequiredYn(), false));
		sql.append(",");

		sql.append(utility.formatSQLText( value.getProtocolType(), false));
		sql.append(")");

		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}

	/**
	 * Lists the 11 columns explicitly. The lock text is appended right after the table name with
	 * no space, so it must begin with its own whitespace.
	 */
	protected StringBuffer selectFrom(){

		StringBuffer sfrom = new StringBuffer (  "select GW_HOST_PROTOCOL_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,HOST_NM_SN,HOST_NM_TCD,DEFAULT_IP_ADDRESS_TX,DEFAULT_PORT_NO,CERT_REQUIRED_YN,PROTOCOL_TYPE");
		sfrom.append(" from GW_HOST_PROTOCOL");

		sfrom.append ( getLockStrategy());
		return sfrom;
	}

	/**
	 * Counts over the bare table with no lock text. The trailing space after the table name lets
	 * further clauses be appended without a separator.
	 */
	protected StringBuffer selectCount(){
		StringBuffer sfrom = new StringBuffer ( "select count('1') from ");

		sfrom.append( "GW_HOST_PROTOCOL ") ;
		return sfrom;
	}

}
