/*
 * Writes PO_HEADER_ADJUSTMENT rows to a SQL Server database by building literal SQL from a
 * PoHeaderAdjustmentBean and running it on a connection supplied by the caller. create and store
 * fire DaoEventRegistrar events around each write. Duplicate-key errors, whether SQL Server's own
 * code or the code a trigger raises, become ItemAlreadyExistsException, and other SQL errors are
 * wrapped in SupplyWebSystemError. The key column is left to the database and read back through
 * JDBC generated keys. getLockStrategy is overridden so selects built by selectFrom carry no
 * locking clause.
 */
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

public class PoHeaderAdjustmentDaoSqlServer extends PoHeaderAdjustmentDaoImpl
{
	
	/**
	 * Returns true only when the update touched exactly one row. Otherwise it returns false and no
	 * post-update event fires.
	 */
	public boolean store(PoHeaderAdjustmentBean value, User user,Connection con)throws StaleDataError, ItemAlreadyExistsException
	{
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;
		try{
			DaoEventRegistrar.firePreUpdateEvent(value,user,con);
			sql.append(this.buildUpdateSql(value,user));
			Debug.println(Debug.SQL, sql.toString());
			stmt = con.createStatement();
			if (stmt.executeUpdate(sql.toString()) == 1)
			{
				DaoEventRegistrar.firePostUpdateEvent(value, user, con);
				return true;
			}
		}
		catch (SQLException e)
		{
			// Both codes count as duplicates: 2601 for a duplicate key in a unique index, and
			// 50000, the number SQL Server gives to errors raised by RAISERROR with message text,
			// as a trigger would.
			if(getUniqueConstraintViolationCode() == e.getErrorCode() || getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode()) {
				throw new ItemAlreadyExistsException();
			}
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()+ ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000,e);
		}
		finally
		{
			if(stmt != null){
				utility.closeStatement(stmt);
			}
		}
		return false;
	}


	/**
	 * Refreshes the update user and time on the bean first. The create fields are copied back from
	 * the bean unchanged.
	 */
	protected String buildUpdateSql(PoHeaderAdjustmentBean value, User user) 
	{
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());

		StringBuffer sql = new StringBuffer("update PO_HEADER_ADJUSTMENT set ");
		// Only PO_HEADER_ID takes the true flag, and it is the only value with no literal comma
		// appended after it.
		sql.append("PO_HEADER_ID="+(utility.formatSQLText(value.getPoHeaderId(),true))+"CREATE_USER_ID="+(utility.formatSQLText(value.getCreateUserId(),false))+",");
		sql.append("CREATE_TS="+(utility.formatSQLText(value.getCreateTs(),false))+",");
		sql.append("UPDATE_USER_ID="+(utility.formatSQLText(value.getUpdateUserId(),false))+",");
		sql.append("UPDATE_TS="+(utility.formatSQLText(value.getUpdateTs(),false))+",");
		sql.append("ADJUST_AM="+(utility.formatSQLText(value.getAdjustAm(),false))+",");
		sql.append("ADJUST_CD="+(utility.formatSQLText(value.getAdjustCd(),false))+",");
		sql.append("ADJUST_TX="+(utility.formatSQLText(value.getAdjustTx(),false)));
		sql.append(" where ");
		sql.append("PO_HEADER_ADJUSTMENT_ID="+value.getPoHeaderAdjustmentId());
		Debug.println(Debug.SQL,sql.toString());
		return sql.toString();
	}


	/**
	 * Unlike the Oracle version, a duplicate key in a batch is not singled out; every
	 * BatchUpdateException becomes SupplyWebSystemError.
	 */
	protected void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException {
        try {
        	 int[] size = stmt.executeBatch();
        	 Debug.println(Debug.INFO, "Batch Execute processed "+size.length+" statements");
        } catch (BatchUpdateException e) {
        	int[] processed = e.getUpdateCounts();
        	// If the driver stops at the first failure, the count array's length is the index of
        	// the failed statement; for example, one success gives length 1, and get(1) is the
        	// second statement.
        	Debug.println(Debug.ERROR, "batch failed on statement: "+_alBatchSqlStrings.get(processed.length));
        	Debug.println(Debug.ERROR, "BatchUpdateException while running batch on PO_HEADER_ADJUSTMENT: "+e.getMessage());
    		throw new SupplyWebSystemError(1000,e);
        }
	}

	/**
	 * Inserts a row and returns the key SQL Server generated, also storing it on the bean with
	 * setPk.
	 */
	public long create(PoHeaderAdjustmentBean value,User user, Connection con)throws ItemAlreadyExistsException
	{
		long lRc = -1;
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;
		try {
			stmt = con.createStatement();
			DaoEventRegistrar.firePreCreateEvent(value,user,con);
			sql.append(this.buildInsertSql(value,user));
			// RETURN_GENERATED_KEYS asks the driver to keep the new key, which getGeneratedKeys
			// then exposes as a one-row result read from column 1.
			stmt.executeUpdate(sql.toString(), Statement.RETURN_GENERATED_KEYS);
			ResultSet rs = stmt.getGeneratedKeys();
			rs.next();
			lRc = utility.getlong(1,rs);
			value.setPk(lRc);
			DaoEventRegistrar.firePostCreateEvent(value,user,con);
		}
		catch (SQLException e) {
			if(getUniqueConstraintViolationCode() == e.getErrorCode()|| getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode()) {
				throw new ItemAlreadyExistsException(122);
			}
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()+ ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000,e);
		}
		finally {
			if(stmt != null){
				utility.closeStatement(stmt);
			}
		}
		return lRc;
	}		
	
	/**
	 * This is the SQL Server error number for a duplicate key row in a unique index.
	 */
	protected int getUniqueConstraintViolationCode() {
		return 2601;
	}
	
	/**
	 * create and store check this code alongside 2601.
	 */
	protected int getUniqueConstraintViolationCodeSQLServerTrigger() {
		return 50000;
	}
	
	/**
	 * PO_HEADER_ADJUSTMENT_ID is absent from the column list, so the database fills it; that value
	 * is what create reads back.
	 */
	protected String buildInsertSql(PoHeaderAdjustmentBean value, User user) 
	{

		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs(EzDate.getCurrentDate());

		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());

		StringBuffer sql = new StringBuffer("insert into PO_HEADER_ADJUSTMENT (PO_HEADER_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,ADJUST_AM,ADJUST_CD,ADJUST_TX) values (");
		sql.append(utility.formatSQLText(value.getPoHeaderId(),true));
		// The user ids are appended straight from the contact key, matching what was just set on
		// the bean.
		sql.append(user.getEzUserContactBean().getPk()+",");
		sql.append(utility.formatSQLText(value.getCreateTs(),false)+"," );
		sql.append(user.getEzUserContactBean().getPk()+",");
		sql.append(utility.formatSQLText(value.getUpdateTs(),false)+",");
		sql.append(utility.formatSQLText(value.getAdjustAm(),false)+",");
		sql.append(utility.formatSQLText(value.getAdjustCd(),false)+",");
		sql.append(utility.formatSQLText(value.getAdjustTx(),false)+")");
		Debug.println(Debug.SQL,sql.toString());
		return sql.toString();
	}

	/**
	 * Builds the same text as buildInsertSql and stamps the bean the same way.
	 */
	protected String buildInsertChildOfSql(PoHeaderAdjustmentBean value, User user) 
	{

		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs(EzDate.getCurrentDate());

		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());

		StringBuffer sql = new StringBuffer("insert into PO_HEADER_ADJUSTMENT (PO_HEADER_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,ADJUST_AM,ADJUST_CD,ADJUST_TX) values (");
		sql.append(utility.formatSQLText(value.getPoHeaderId(),true));
		sql.append(user.getEzUserContactBean().getPk()+",");
		sql.append(utility.formatSQLText(value.getCreateTs(),false)+"," );
		sql.append(user.getEzUserContactBean().getPk()+",");
		sql.append(utility.formatSQLText(value.getUpdateTs(),false)+",");
		sql.append(utility.formatSQLText(value.getAdjustAm(),false)+",");
		sql.append(utility.formatSQLText(value.getAdjustCd(),false)+",");
		sql.append(utility.formatSQLText(value.getAdjustTx(),false)+")");
		Debug.println(Debug.SQL,sql.toString());
		return sql.toString();
	}


	/**
	 * Returns only spaces, so selectFrom adds no lock clause and the table name stays separated
	 * from anything appended after it.
	 */
	public String getLockStrategy() {
	  return "  ";
	}
	
	/**
	 * Uses the same column list as the Oracle version, and the text ends with the two spaces from
	 * getLockStrategy.
	 */
	protected StringBuffer selectFrom()
	{
		StringBuffer sfrom = new StringBuffer("select PO_HEADER_ADJUSTMENT_ID,PO_HEADER_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,ADJUST_AM,ADJUST_CD,ADJUST_TX");
		sfrom.append(" from PO_HEADER_ADJUSTMENT");
		sfrom.append(getLockStrategy());
		return sfrom;
	}
	
	
	protected StringBuffer selectCount()
	{
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		// Spaces on both sides of the table name keep the text well formed whatever is appended
		// next.
		return sfrom.append(" PO_HEADER_ADJUSTMENT ");
	}

	
}
