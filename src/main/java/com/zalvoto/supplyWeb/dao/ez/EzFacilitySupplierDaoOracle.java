/*
 * Supplies the Oracle-specific SQL for EZ_FACILITY_SUPPLIER: update and insert text built by
 * string concatenation, the select and count prefixes, and the mapping of database errors to the
 * application's exceptions. store and create call the build methods, which first stamp the audit
 * user and timestamps onto the bean, so the caller's bean is changed. Each immediate write fires
 * registrar events before and after its statement. New keys come from EZ_FACILITY_SUPPLIER_SEQ:
 * the insert draws NEXTVAL and create then reads CURRVAL on the same connection.
 */
package com.zalvoto.supplyWeb.dao.ez;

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

public class EzFacilitySupplierDaoOracle extends EzFacilitySupplierDaoCustomImpl {

    /**
     * package public constructor.
     */
    EzFacilitySupplierDaoOracle(com.zalvoto.supplyWeb.account.User user){
    	super( user );
    }

//--------------------------------------------------
// update methods
//--------------------------------------------------
	public boolean store(EzFacilitySupplierBean value, com.zalvoto.supplyWeb.account.User user, Connection con)
    throws StaleDataError, ItemAlreadyExistsException {
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;
		try {
			// The pre-update event fires before buildUpdateSql runs, so listeners see the bean
			// before its update user and timestamp are overwritten.
			DaoEventRegistrar.firePreUpdateEvent(value, user, con);
			sql.append(buildUpdateSql(value, user));
			Debug.println(Debug.SQL, sql.toString());
			stmt = con.createStatement();
			// Success means exactly one row changed; zero rows (no row with that id) or any other
			// count returns false and skips the post-update event.
			if (stmt.executeUpdate(sql.toString()) == 1) {
				DaoEventRegistrar.firePostUpdateEvent(value, user, con);
				return true;
			} else {
				return false;
			}
		} catch (SQLException e) {
			// A vendor error code equal to the unique-constraint code becomes
			// ItemAlreadyExistsException; any other SQL failure is logged with the statement text
			// and rethrown as the unchecked system error.
			if ( getUniqueConstraintViolationCode() == e.getErrorCode()) {
				throw new ItemAlreadyExistsException();
			} else {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if( stmt != null )
				utility.closeStatement( stmt );
		}
	}
	/**
	 * Sets the bean's update user to the caller's contact pk and its update time to the current
	 * date before reading fields, so the SQL and the bean agree. Every column except the key is
	 * written, including the create fields, so those must already hold the values to keep.
	 */
	protected String buildUpdateSql(EzFacilitySupplierBean value, com.zalvoto.supplyWeb.account.User user) {
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		StringBuffer sql = new StringBuffer( "update EZ_FACILITY_SUPPLIER set " );
		// For the first three fields formatSQLText is called with true and no literal comma
		// follows; from CREATE_USER_ID on it is called with false and a comma is appended after
		// each value except the last.
		sql.append("EZ_FACILITY_ID");
		sql.append("=");
		sql.append( utility.formatSQLText( value.getEzFacilityId(), true) );
		sql.append("EZ_BUYER_SUPPLIER_ID");
		sql.append("=");
		sql.append( utility.formatSQLText( value.getEzBuyerSupplierId(), true) );
		sql.append("EZ_RECORD_STATUS_ID");
		sql.append("=");
		sql.append( utility.formatSQLText( value.getEzRecordStatusId(), true) );
		sql.append("CREATE_USER_ID");
		sql.append("=");
		sql.append( utility.formatSQLText( value.getCreateUserId(), false) );
		sql.append(",");
		sql.append("CREATE_TS");
		sql.append("=");
		sql.append( utility.formatSQLText( value.getCreateTs(), false) );
		sql.append(",");
		sql.append("UPDATE_USER_ID");
		sql.append("=");
		sql.append( utility.formatSQLText( value.getUpdateUserId(), false) );
		sql.append(",");
		sql.append("UPDATE_TS");
		sql.append("=");
		sql.append( utility.formatSQLText( value.getUpdateTs(), false) );
		sql.append(",");
		sql.append("DMN_CONT_RESP_REQ_YN");
		sql.append("=");
		sql.append( utility.formatSQLText( value.getDmnContRespReqYn(), false) );
		sql.append(",");
		sql.append("DMN_CORR_RESP_REQ_YN");
		sql.append("=");
		sql.append( utility.formatSQLText( value.getDmnCorrRespReqYn(), false) );
		sql.append(",");
		sql.append("DPR_RESP_REQ_YN");
		sql.append("=");
		sql.append( utility.formatSQLText( value.getDprRespReqYn(), false) );
		sql.append(",");
		sql.append("DMN_AUTO_GEN_YN");
		sql.append("=");
		sql.append( utility.formatSQLText( value.getDmnAutoGenYn(), false) );
		sql.append(",");
		sql.append("DPR_AUTO_GEN_YN");
		sql.append("=");
		sql.append( utility.formatSQLText( value.getDprAutoGenYn(), false) );
		sql.append(",");
		sql.append("AUTO_GEN_DPR_DATE");
		sql.append("=");
		sql.append( utility.formatSQLText( value.getAutoGenDprDate(), false) );
		// The row is matched by EZ_FACILITY_SUPPLIER_ID alone, appended without formatSQLText.
		sql.append( " where ");
		sql.append("EZ_FACILITY_SUPPLIER_ID" );
		sql.append("=");
		sql.append(value.getEzFacilitySupplierId());

		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}

//--------------------------------------------------
// batch methods
//--------------------------------------------------

	protected void executeBatch( Connection con, Statement stmt )
    throws ItemAlreadyExistsException, SQLException {
		try{
			// executeBatch returns one update count per batched statement, so the array length is
			// the number of statements run.
			int[] size = stmt.executeBatch();
			Debug.println( Debug.INFO, "Batch Execute processed " + size.length + " statements" );
		}catch( BatchUpdateException e){
			// The number of update counts is used as the index of the failed statement in
			// _alBatchSqlStrings, which relies on that list holding the SQL in the same order as
			// the batch.
			int[] processed = e.getUpdateCounts();
			Debug.println( Debug.ERROR , "batch failed on statement: " + _alBatchSqlStrings.get(processed.length));
			// Here a unique-constraint failure is found by the ORA-00001 text in the message
			// rather than by error code, and raises the same ItemAlreadyExistsException(122) as
			// create.
			if(e.getMessage().indexOf("ORA-00001") > -1){
				throw new ItemAlreadyExistsException(122);
			}
			Debug.println(Debug.ERROR, "BatchUpdateException while running batch on EZ_FACILITY_SUPPLIER: " + e.getMessage());
			throw new SupplyWebSystemError( 1000, e);
		}
	}

//--------------------------------------------------
// Creation methods
//--------------------------------------------------

	    public long create(EzFacilitySupplierBean value, com.zalvoto.supplyWeb.account.User user, Connection con)
    	throws ItemAlreadyExistsException {
	        // lRc stays -1 until CURRVAL is read; every failure before that throws, so a normal
	        // return carries the new key.
	        long lRc = -1L;
	        StringBuffer sql = new StringBuffer();
	        Statement stmt = null;
	        ResultSet rs = null;
	        try{
	        	stmt = con.createStatement();
	        	// The event fires before buildInsertSql stamps the create and update fields onto
	        	// the bean.
	        	DaoEventRegistrar.firePreCreateEvent(value, user, con);
	        	sql.append(buildInsertSql(value, user));
	        	stmt.executeUpdate(sql.toString());
	        	// The buffer is reused for the key query, so an error logged after this point
	        	// shows the select, not the insert.
	        	sql.setLength(0);
	        	sql.append( "select EZ_FACILITY_SUPPLIER_SEQ.CURRVAL from DUAL" );
	        	Debug.println( Debug.SQL , sql.toString() );
	        	// CURRVAL is per session in Oracle, so reading it on this connection right after
	        	// the insert returns the key that insert drew from NEXTVAL, even while other
	        	// sessions insert.
	        	rs = stmt.executeQuery( sql.toString() );
	        	rs.next();
	        	lRc = utility.getlong( 1 , rs );
	        	// The key is set on the bean before the post-create event so listeners see it.
	        	value.setPk(lRc);
	        	DaoEventRegistrar.firePostCreateEvent(value, user, con);
	        }catch(SQLException e){
	        	if ( getUniqueConstraintViolationCode() == e.getErrorCode() ){
	        		throw new ItemAlreadyExistsException( 122 );
	        	}else{
	        		Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
	        		throw new SupplyWebSystemError( 1000 , e);
	        	}
	        }finally{
	           if( stmt != null )
	        	   	utility.closeStatement( stmt );
	        }
	        return lRc;
	    }//end create

	/**
	 * Oracle reports a unique-constraint violation as ORA-00001, whose vendor error code is 1;
	 * store and create compare SQLException.getErrorCode() against this value.
	 */
	protected int getUniqueConstraintViolationCode(){ return 1;}

	/**
	 * Stamps create and update user and date onto the bean, then lists every column, with the key
	 * taken from EZ_FACILITY_SUPPLIER_SEQ.NEXTVAL. Both user columns are written straight from the
	 * user's contact pk rather than through formatSQLText. As in buildUpdateSql, the first three
	 * values use the true flag and get no literal comma.
	 */
	protected String buildInsertSql(EzFacilitySupplierBean value, com.zalvoto.supplyWeb.account.User user){
		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		StringBuffer sql = new StringBuffer("insert into EZ_FACILITY_SUPPLIER (EZ_FACILITY_SUPPLIER_ID,EZ_FACILITY_ID,EZ_BUYER_SUPPLIER_ID,EZ_RECORD_STATUS_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,DMN_CONT_RESP_REQ_YN,DMN_CORR_RESP_REQ_YN,DPR_RESP_REQ_YN,DMN_AUTO_GEN_YN,DPR_AUTO_GEN_YN,AUTO_GEN_DPR_DATE) values (EZ_FACILITY_SUPPLIER_SEQ.NEXTVAL,");//pk
		sql.append( utility.formatSQLText( value.getEzFacilityId(), true) );//field
		sql.append( utility.formatSQLText( value.getEzBuyerSupplierId(), true) );//field
		sql.append( utility.formatSQLText( value.getEzRecordStatusId(), true) );//field
		sql.append(user.getEzUserContactBean().getPk());//field
		sql.append(",");
		sql.append( utility.formatSQLText( value.getCreateTs(), false) );//field
		sql.append( "," );
		sql.append(user.getEzUserContactBean().getPk());//field
		sql.append(",");
		sql.append( utility.formatSQLText( value.getUpdateTs(), false) );//field
		sql.append( "," );
		sql.append( utility.formatSQLText( value.getDmnContRespReqYn(), false) );//field
		sql.append( "," );
		sql.append( utility.formatSQLText( value.getDmnCorrRespReqYn(), false) );//field
		sql.append( "," );
		sql.append( utility.formatSQLText( value.getDprRespReqYn(), false) );//field
		sql.append( "," );
		sql.append( utility.formatSQLText( value.getDmnAutoGenYn(), false) );//field
		sql.append( "," );
		sql.append( utility.formatSQLText( value.getDprAutoGenYn(), false) );//field
		sql.append( "," );
		sql.append( utility.formatSQLText( value.getAutoGenDprDate(), false) );//field
		sql.append( ")" );

	    Debug.println( Debug.SQL , sql.toString());
		return sql.toString();
	}//end buildInsertSql

	/**
	 * Produces exactly the same statement and the same changes to the bean as buildInsertSql.
	 */
	protected String buildInsertChildOfSql(EzFacilitySupplierBean value, com.zalvoto.supplyWeb.account.User user){
		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		StringBuffer sql = new StringBuffer("insert into EZ_FACILITY_SUPPLIER (EZ_FACILITY_SUPPLIER_ID,EZ_FACILITY_ID,EZ_BUYER_SUPPLIER_ID,EZ_RECORD_STATUS_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,DMN_CONT_RESP_REQ_YN,DMN_CORR_RESP_REQ_YN,DPR_RESP_REQ_YN,DMN_AUTO_GEN_YN,DPR_AUTO_GEN_YN,AUTO_GEN_DPR_DATE) values (EZ_FACILITY_SUPPLIER_SEQ.NEXTVAL,");//pk
		sql.append( utility.formatSQLText( value.getEzFacilityId(), true) );//field
		sql.append( utility.formatSQLText( value.getEzBuyerSupplierId(), true) );//field
		sql.append( utility.formatSQLText( value.getEzRecordStatusId(), true) );//field
		sql.append(user.getEzUserContactBean().getPk());//field
		sql.append(",");
		sql.append( utility.formatSQLText( value.getCreateTs(), false) );//field
		sql.append( "," );
		sql.append(user.getEzUserContactBean().getPk());//field
		sql.append(",");
		sql.append( utility.formatSQLText( value.getUpdateTs(), false) );//field
		sql.append( "," );
		sql.append( utility.formatSQLText( value.getDmnContRespReqYn(), false) );//field
		sql.append( "," );
		sql.append( utility.formatSQLText( value.getDmnCorrRespReqYn(), false) );//field
		sql.append( "," );
		sql.append( utility.formatSQLText( value.getDprRespReqYn(), false) );//field
		sql.append( "," );
		sql.append( utility.formatSQLText( value.getDmnAutoGenYn(), false) );//field
		sql.append( "," );
		sql.append( utility.formatSQLText( value.getDprAutoGenYn(), false) );//field
		sql.append( "," );
		sql.append( utility.formatSQLText( value.getAutoGenDprDate(), false) );//field
		sql.append( ")" );

	    Debug.println( Debug.SQL , sql.toString());
		return sql.toString();
	}//end buildInsertChildOfSql

//--------------------------------------------------
// select methods
//--------------------------------------------------

	protected StringBuffer selectFrom() {
	// getLockStrategy's text follows the table name directly, so callers such as
	// loadByUnviewedMsgs append their where and order by clauses after it.
	StringBuffer sfrom = new StringBuffer("select EZ_FACILITY_SUPPLIER_ID,EZ_FACILITY_ID,EZ_BUYER_SUPPLIER_ID,EZ_RECORD_STATUS_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,DMN_CONT_RESP_REQ_YN,DMN_CORR_RESP_REQ_YN,DPR_RESP_REQ_YN,DMN_AUTO_GEN_YN,DPR_AUTO_GEN_YN,AUTO_GEN_DPR_DATE");
	sfrom.append(" from EZ_FACILITY_SUPPLIER" );
		sfrom.append(getLockStrategy());
	return sfrom;
	}

	protected StringBuffer selectCount() {
	// Unlike selectFrom, the count query carries no lock strategy text; callers add their
	// conditions after the trailing space.
	StringBuffer sfrom = new StringBuffer("select count('1') from ");
		sfrom.append("EZ_FACILITY_SUPPLIER ");
	return sfrom;
	}


}//end EzFacilitySupplierDaoOracle
