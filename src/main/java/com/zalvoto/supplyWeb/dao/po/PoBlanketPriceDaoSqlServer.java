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

public class PoBlanketPriceDaoSqlServer extends PoBlanketPriceDaoImpl {
	/** 
	* Method stores a PoBlanketPriceBean into the data source.
	*
	* @param  pk	PoBlanketPriceBean.
	* @param  user	User.
	* @param  c	Connection.
	* @return boolean.
	* @exception ItemAlreadyExistsException, StaleDataError
	*/
	public boolean store( PoBlanketPriceBean pk, User user, Connection c )
			throws StaleDataError, ItemAlreadyExistsException {

		StringBuffer sql = new StringBuffer();
		Statement stmt = null;

		try {
			DaoEventRegistrar.firePreUpdateEvent(pk, user, c);

			sql.append(this.buildUpdateSql(pk, user));

			Debug.println(Debug.SQL, sql.toString());
			stmt = c.createStatement();
			if ( stmt.executeUpdate(sql.toString()) == 1 ) {
				DaoEventRegistrar.firePostUpdateEvent(pk, user, c);
				return true;
			} else {
				return false;
			}
		} catch (SQLException e) {
			if ( getUniqueConstraintViolationCode() == e.getErrorCode() 
					|| getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode() ) {
				throw new ItemAlreadyExistsException();
			}
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}

	/** 
	* Method builds the update sql for PoBlanketPriceBean bean.
	*
	* @param pk	PoBlanketPriceBean.
	* @param user	User.
	* @return String update sql.
	*/
	protected String buildUpdateSql( PoBlanketPriceBean pk, User user) {
		// update database assigned values.
		pk.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		pk.setUpdateTs(EzDate.getCurrentDate());

		StringBuffer sql = new StringBuffer("update PO_BLANKET_PRICE set ");

		sql.append("PO_BLANKET_DETAIL_ID=");
		sql.append(utility.formatSQLText(pk.getPoBlanketDetailId(), true));
		sql.append("CREATE_USER_ID=");
		sql.append(utility.formatSQLText(pk.getCreateUserId(), false));
		sql.append(",");	

		sql.append("CREATE_TS=");
		sql.append(utility.formatSQLText(pk.getCreateTs(), false));
		sql.append(",");	

		sql.append("UPDATE_USER_ID=");
		sql.append(utility.formatSQLText(pk.getUpdateUserId(), false));
		sql.append(",");	

		sql.append("UPDATE_TS=");
		sql.append(utility.formatSQLText(pk.getUpdateTs(), false));
		sql.append(",");	

		sql.append("UNIT_PRICE_AM=");
		sql.append(utility.formatSQLText(pk.getUnitPriceAm(), false));
		sql.append(",");	

		sql.append("EFFECTIVE_DT=");
		sql.append(utility.formatSQLText(pk.getEffectiveDt(), false));
		sql.append(",");	

		sql.append("EXPIRATION_DT=");
		sql.append(utility.formatSQLText(pk.getExpirationDt(), false));
		sql.append(" where ");


		sql.append("PO_BLANKET_PRICE_ID=");
		sql.append(pk.getPoBlanketPriceId());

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

			Debug.println(Debug.ERROR, "BatchUpdateException while running batch on PO_BLANKET_PRICE: " + e.getMessage());
			throw new SupplyWebSystemError( 1000, e );
		} 
	}
	/** 
	* Method inserts a PoBlanketPriceBean into the data source.
	*
	* @param pk PoBlanketPriceBean
	* @param user User
	* @param c Connection
	* @return an long containing id.
	* @exception ItemAlreadyExistsException
	*/
	public long create( PoBlanketPriceBean pk, User user, Connection c ) throws ItemAlreadyExistsException {
		long lRc	= -1;

		StringBuffer sql = new StringBuffer();
		Statement stmt = null;

		try {
			stmt = c.createStatement();

			// create and execute the insert SQL statement
			// firing pre/post create events.
			DaoEventRegistrar.firePreCreateEvent(pk, user, c);
			sql.append(this.buildInsertSql(pk, user));

			stmt.executeUpdate(sql.toString(), Statement.RETURN_GENERATED_KEYS);

			// retrieve the generated primary key and update it on the PoBlanketPriceBean bean.
			ResultSet rs = stmt.getGeneratedKeys();
			rs.next();
			
			lRc = utility.getlong(1, rs);
			pk.setPk(lRc);
			DaoEventRegistrar.firePostCreateEvent(pk, user, c);
		}
		catch(SQLException e) {
			if ( getUniqueConstraintViolationCode() == e.getErrorCode() 
					|| getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode() ) {
				throw new ItemAlreadyExistsException(122);
			}
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
		return lRc;
	}

	/** 
	* Return Datastore specific Unique Constraint Violation Error Code
	*
	* @return int SQL Server error code.
	*/
	protected int getUniqueConstraintViolationCode() {
		return 2601;
	}

	/** 
	* Return Unique Constraint Violation Error Code 
	*  done in a trigger in SQL Server
	*
	* @return int 
	*/
	protected int getUniqueConstraintViolationCodeSQLServerTrigger() {
		return 50000;
	}

	/** 
	* Method builds the insert sql for PoBlanketPriceBean bean.
	*
	* @param pk	PoBlanketPriceBean.
	* @param user	User.
	* @return the String - the insert sql.
	*/
	protected String buildInsertSql( PoBlanketPriceBean pk, User user )
	{
		// update database assigned values.
		pk.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		pk.setCreateTs(EzDate.getCurrentDate());
		pk.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		pk.setUpdateTs(EzDate.getCurrentDate());

		// build the sql insert statement.
		StringBuffer sql = new StringBuffer("insert into PO_BLANKET_PRICE (PO_BLANKET_DETAIL_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,UNIT_PRICE_AM,EFFECTIVE_DT,EXPIRATION_DT) values (");

		sql.append(utility.formatSQLText(pk.getPoBlanketDetailId(), true));
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");	sql.append(utility.formatSQLText(pk.getCreateTs(), false));
		sql.append(",");	sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");	sql.append(utility.formatSQLText(pk.getUpdateTs(), false));
		sql.append(",");	sql.append(utility.formatSQLText(pk.getUnitPriceAm(), false));
		sql.append(",");	sql.append(utility.formatSQLText(pk.getEffectiveDt(), false));
		sql.append(",");	sql.append(utility.formatSQLText(pk.getExpirationDt(), false));
		sql.append(")");


		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}

	protected String buildInsertChildOfSql( PoBlanketPriceBean pk, User user )
	{
		// update database assigned values.
		pk.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		pk.setCreateTs(EzDate.getCurrentDate());
		pk.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		pk.setUpdateTs(EzDate.getCurrentDate());

		// build the sql insert statement.
		StringBuffer sql = new StringBuffer("insert into PO_BLANKET_PRICE (PO_BLANKET_DETAIL_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,UNIT_PRICE_AM,EFFECTIVE_DT,EXPIRATION_DT) values (");

		sql.append(utility.formatSQLText(pk.getPoBlanketDetailId(), true));
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");	sql.append(utility.formatSQLText(pk.getCreateTs(), false));
		sql.append(",");	sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");	sql.append(utility.formatSQLText(pk.getUpdateTs(), false));
		sql.append(",");	sql.append(utility.formatSQLText(pk.getUnitPriceAm(), false));
		sql.append(",");	sql.append(utility.formatSQLText(pk.getEffectiveDt(), false));
		sql.append(",");	sql.append(utility.formatSQLText(pk.getExpirationDt(), false));
		sql.append(")");


		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}

 	/** 
	* Returns the lock strategy for performing select statements.
	*/
	public String getLockStrategy()
	{			return "  ";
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
		return sfrom.append(" PO_BLANKET_PRICE ");
	}

}
