package com.zalvoto.supplyWeb.dao.po;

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

public class PoBlanketPriceDaoOracle extends PoBlanketPriceDaoImpl {

	/** 
	* Method stores a PoBlanketPriceBean into the data source.
	*
	* @param  value	PoBlanketPriceBean.
	* @param  user	User.
	* @param  con	Connection.
	* @return boolean.
	* @exception ItemAlreadyExistsException, StaleDataError
	*/
	public boolean store( PoBlanketPriceBean value, User user, Connection con )
			throws StaleDataError, ItemAlreadyExistsException {
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;

		try {
			// create and execute the update SQL statement
			// firing pre/post update events.
			DaoEventRegistrar.firePreUpdateEvent(value, user, con);
			sql.append (buildUpdateSql(value, user));

			Debug.println(Debug.SQL, sql.toString());
			stmt = con.createStatement();
			if(stmt.executeUpdate(sql.toString()) == 1){
				DaoEventRegistrar.firePostUpdateEvent(value, user, con);
				return true;
			}
			else{
				return false;
			}
		}
		catch(SQLException e) {
			if( getUniqueConstraintViolationCode() == e.getErrorCode() ) {
				throw new ItemAlreadyExistsException();
			}
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000, e);
		}
		finally {
			if(stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}

	/** 
	* Method builds the update sql for PoBlanketPriceBean bean.
	*
	* @param value	PoBlanketPriceBean.
	* @param user	User.
	* @return String update sql.
	*/
	protected String buildUpdateSql( PoBlanketPriceBean value, User user){
		// update database assigned values.
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());

		StringBuffer sql = new StringBuffer("update PO_BLANKET_PRICE set ");
		sql.append("PO_BLANKET_DETAIL_ID=");

		sql.append(utility.formatSQLText(value.getPoBlanketDetailId(), true));
		sql.append("CREATE_USER_ID=");

		sql.append(utility.formatSQLText(value.getCreateUserId(), false));
		sql.append(",");	sql.append("CREATE_TS=");

		sql.append(utility.formatSQLText(value.getCreateTs(), false));
		sql.append(",");	sql.append("UPDATE_USER_ID=");

		sql.append(utility.formatSQLText(value.getUpdateUserId(), false));
		sql.append(",");	sql.append("UPDATE_TS=");

		sql.append(utility.formatSQLText(value.getUpdateTs(), false));
		sql.append(",");	sql.append("UNIT_PRICE_AM=");

		sql.append(utility.formatSQLText(value.getUnitPriceAm(), false));
		sql.append(",");	sql.append("EFFECTIVE_DT=");

		sql.append(utility.formatSQLText(value.getEffectiveDt(), false));
		sql.append(",");	sql.append("EXPIRATION_DT=");

		sql.append(utility.formatSQLText(value.getExpirationDt(), false));
		sql.append(" where ");

		sql.append("PO_BLANKET_PRICE_ID=");
		sql.append(value.getPoBlanketPriceId());

		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}

	protected void executeBatch( Connection con, Statement stmt ) 
			throws ItemAlreadyExistsException, SQLException {
		try {
			int[] size = stmt.executeBatch();
			Debug.println(Debug.INFO, "Batch Execute processed " + size.length + " statements");
		}
		catch( BatchUpdateException e ) {
			int[] processed = e.getUpdateCounts();
			Debug.println(Debug.ERROR, "batch failed on statement: " + _alBatchSqlStrings.get(processed.length));

			if( e.getMessage().indexOf("ORA-00001") > -1 ) {	// Unique Constraint Violation
				throw new ItemAlreadyExistsException( 122 );
			}
			else {
				Debug.println(Debug.ERROR, "BatchUpdateException while running batch on PO_BLANKET_PRICE: " + e.getMessage());
				throw new SupplyWebSystemError( 1000, e );
			}
		} 
	}


	/** 
	* Method inserts a PoBlanketPriceBean into the data source.
	*
	* @param value PoBlanketPriceBean
	* @param user User
	* @param con Connection
	* @return an long containing id.
	* @exception ItemAlreadyExistsException
	*/
	public long create( PoBlanketPriceBean value, User user, Connection con )
			throws ItemAlreadyExistsException {

		long lRc = -1;

		StringBuffer sql = new StringBuffer();
		Statement stmt = null;
		ResultSet rs = null;

		try {
			stmt = con.createStatement();

			// create and execute the insert SQL statement
			// firing pre/post create events.
			DaoEventRegistrar.firePreCreateEvent(value, user, con);
			sql.append (buildInsertSql(value, user));
			stmt.executeUpdate(sql.toString());

			// retrieve the generated primary key
			sql.setLength(0);

			sql.append("select PO_BLANKET_PRICE_SEQ.CURRVAL from DUAL");

			Debug.println ( Debug.SQL, sql.toString() );
			rs = stmt.executeQuery(sql.toString());
			rs.next();
			lRc = utility.getlong(1, rs ) ;

			// update primary key on the PoBlanketPriceBean bean.
			value.setPk(lRc);
			DaoEventRegistrar.firePostCreateEvent(value, user, con);
		}
		catch(SQLException e) {
			if( getUniqueConstraintViolationCode() == e.getErrorCode() ) {
				throw new ItemAlreadyExistsException(122);
			}
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000, e);
		}
		finally {
			if(stmt != null){
				utility.closeStatement(stmt);
			}
		}
		return lRc;
	}

	/** 
	* Return Datastore specific Unique Constraint Violation Error Code
	*
	* @return int Oracle error code.
	*/
	protected int getUniqueConstraintViolationCode() {
		return 1;
	} 

	/** 
	* Method builds the insert sql for PoBlanketPriceBean bean.
	*
	* @param value	PoBlanketPriceBean.
	* @param user	User.
	* @return the String - the insert sql.
	*/
	protected String buildInsertSql( PoBlanketPriceBean value, User user ){

		// update database assigned values.
		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());

		StringBuffer sql = new StringBuffer("insert into PO_BLANKET_PRICE ");
		sql.append("(PO_BLANKET_PRICE_ID");
		sql.append(",PO_BLANKET_DETAIL_ID");
		sql.append(",CREATE_USER_ID");
		sql.append(",CREATE_TS");
		sql.append(",UPDATE_USER_ID");
		sql.append(",UPDATE_TS");
		sql.append(",UNIT_PRICE_AM");
		sql.append(",EFFECTIVE_DT");
		sql.append(",EXPIRATION_DT");
		sql.append(") values (PO_BLANKET_PRICE_SEQ.NEXTVAL,");

		sql.append(utility.formatSQLText(value.getPoBlanketDetailId(), true));
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");	sql.append(utility.formatSQLText(value.getCreateTs(), false));
		sql.append(",");	sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");	sql.append(utility.formatSQLText(value.getUpdateTs(), false));
		sql.append(",");	sql.append(utility.formatSQLText(value.getUnitPriceAm(), false));
		sql.append(",");	sql.append(utility.formatSQLText(value.getEffectiveDt(), false));
		sql.append(",");	sql.append(utility.formatSQLText(value.getExpirationDt(), false));
		sql.append(")");

		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}

	/** 
	* Method builds the insert sql for PoBlanketPriceBean bean.
	*
	* @param value	PoBlanketPriceBean.
	* @param user	User.
	* @return the String - the insert sql.
	*/
	protected String buildInsertChildOfSql( PoBlanketPriceBean value, User user ){

		// update database assigned values.
		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());

		StringBuffer sql = new StringBuffer("insert into PO_BLANKET_PRICE (PO_BLANKET_PRICE_ID,PO_BLANKET_DETAIL_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,UNIT_PRICE_AM,EFFECTIVE_DT,EXPIRATION_DT) values (PO_BLANKET_PRICE_SEQ.NEXTVAL,");

		sql.append(utility.formatSQLText(value.getPoBlanketDetailId(), true));
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");	sql.append(utility.formatSQLText(value.getCreateTs(), false));
		sql.append(",");	sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");	sql.append(utility.formatSQLText(value.getUpdateTs(), false));
		sql.append(",");	sql.append(utility.formatSQLText(value.getUnitPriceAm(), false));
		sql.append(",");	sql.append(utility.formatSQLText(value.getEffectiveDt(), false));
		sql.append(",");	sql.append(utility.formatSQLText(value.getExpirationDt(), false));
		sql.append(")");

		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}

 	/** 
	* Method builds the select SQL Statement for PoBlanketPriceBean bean.
	*
	* @return StringBuffer.
	*/
	protected StringBuffer selectFrom(){
		StringBuffer sfrom = new StringBuffer("select PO_BLANKET_PRICE_ID,PO_BLANKET_DETAIL_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,UNIT_PRICE_AM,EFFECTIVE_DT,EXPIRATION_DT");
		sfrom.append(" from PO_BLANKET_PRICE");
		sfrom.append(getLockStrategy());
		return sfrom;
	}

 	/** 
	* Method builds the select count SQL Statement for PoBlanketPriceBean bean.
	*
	* @return select count sql.
	*/
	protected StringBuffer selectCount(){
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		return sfrom.append("PO_BLANKET_PRICE ");
	}
}
