/*
 * Reads and writes EZ_SUPP_PPO_ELEMENTS rows on SQL Server. It builds literal SQL from an
 * EzSuppPpoElementsBean and runs it through a plain Statement on the caller's connection. create
 * stamps the audit fields, inserts without the id column, then takes the key the database
 * generated from getGeneratedKeys and sets it on the bean. store stamps the update fields and
 * rewrites the row by id. Both fire DaoEventRegistrar pre and post events around the SQL and treat
 * error 2601 or trigger error 50000 as a duplicate, while selectFrom, selectCount and
 * getLockStrategy supply query text.
 */
package com.zalvoto.supplyWeb.dao.ez;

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

public class EzSuppPpoElementsDaoSqlServer extends EzSuppPpoElementsDaoImpl {

	/**
	 * Returns true only when exactly one row matched the id; otherwise it returns false and fires
	 * no post-update event.
	 */
	public boolean store(EzSuppPpoElementsBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException {
	    StringBuffer sql = new StringBuffer();
		Statement stmt = null;
		
		try	           
		{			
			// Fires before buildUpdateSql overwrites the bean's update user and timestamp, so
			// listeners see the prior values.
			DaoEventRegistrar.firePreUpdateEvent(value, user, con);

			sql.append(buildUpdateSql(value, user));
			Debug.println(Debug.SQL, sql.toString());
			
			stmt = con.createStatement();				
			int rows = stmt.executeUpdate(sql.toString());
			
			if (rows == 1) {
			    // success
			    DaoEventRegistrar.firePostUpdateEvent(value, user, con);
				return true;
			} else {
				return false;
			}
		}
		catch(SQLException e)
		{
			// A duplicate shows either as unique index error 2601 or as error 50000 raised by a
			// trigger; both become ItemAlreadyExistsException, and any other SQL failure is logged
			// and wrapped in SupplyWebSystemError 1000.
			if (getUniqueConstraintViolationCode() == e.getErrorCode()
				|| (getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode()))
				throw new ItemAlreadyExistsException();
			
			Debug.println(Debug.ERROR, "SQLException=" + 
				e.getMessage() + ". stmt=" + sql.toString());
			
			throw new SupplyWebSystemError(1000, e);		    
		}
		finally
		{
			// Runs on every path, including both returns inside the try.
			if(null != stmt)
			utility.closeStatement(stmt);
		}			
	}




	/**
	 * Stamps the bean's update user id and timestamp first, so the SET list carries them and the
	 * bean keeps them even if the update fails.
	 */
	protected String buildUpdateSql(EzSuppPpoElementsBean value, User user) 
	{
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());

		//STATEMENT	
		StringBuffer	sql = new StringBuffer("update EZ_SUPP_PPO_ELEMENTS set ");
			
	    // These three pass true to formatSQLText and get no comma appended here, unlike later
	    // columns, so their separators rely on what formatSQLText does with that flag.
	    sql.append("EZ_BUYER_ID=");
	    sql.append(utility.formatSQLText(value.getEzBuyerId(), true));
	    		
	    sql.append("EZ_BUYER_PREFS_ID=");
	    sql.append(utility.formatSQLText(value.getEzBuyerPrefsId(), true));
	    		
	    sql.append("EZ_FACILITY_SUPPLIER_ID=");
	    sql.append(utility.formatSQLText(value.getEzFacilitySupplierId(), true));
	    		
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
	    		
	    sql.append("PART_NEGOTIABLE_YN=");
	    sql.append(utility.formatSQLText(value.getPartNegotiableYn(), false));
	    sql.append(",");
	    
	    sql.append("PRICE_NEGOTIABLE_YN=");
	    sql.append(utility.formatSQLText(value.getPriceNegotiableYn(), false));
	    sql.append(",");
	    
	    sql.append("QTY_NEGOTIABLE_YN=");
	    sql.append(utility.formatSQLText(value.getQtyNegotiableYn(), false));
	    sql.append(",");
	    
	    sql.append("REQ_DT_NEGOTIABLE_YN=");
	    sql.append(utility.formatSQLText(value.getReqDtNegotiableYn(), false));
			
		sql.append(" where ");
		sql.append("EZ_SUPP_PPO_ELEMENTS_ID=");
		// The id is appended raw rather than through formatSQLText.
		sql.append(value.getEzSuppPpoElementsId());
		
		
		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}
	
	/**
	 * Runs the queued batch; any failure becomes a SupplyWebSystemError.
	 */
	protected void executeBatch(Connection con, Statement stmt)
			throws ItemAlreadyExistsException, SQLException {
		
		
		// Only BatchUpdateException is caught; other SQLExceptions reach the caller. A duplicate
		// in a batch surfaces here as SupplyWebSystemError, not ItemAlreadyExistsException.
		int[] results;
		try {
			results = stmt.executeBatch();
			Debug.println(Debug.INFO,"Batch Execute processed "+ results.length + " statements" );				
		} catch(BatchUpdateException e) {
			
			//this tells you how many succeeded
			int[] updCounts = e.getUpdateCounts();
			// The update-count length is the index of the failing statement: two successes give
			// length 2, so get(2) is the third queued string. This relies on _alBatchSqlStrings
			// listing SQL in batch order.
			Debug.println(Debug.ERROR, "batch failed on statement: " 
					+ _alBatchSqlStrings.get(updCounts.length));

			Debug.println(Debug.ERROR,
            "BatchUpdateException while running batch on EZ_SUPP_PPO_ELEMENTS: " +
            e.getMessage());			
			throw new SupplyWebSystemError(1000, e);				    
		}			
	}



	/**
	 * Sets the generated key on the bean with setPk before the post-create event, so listeners see
	 * it, and returns it.
	 */
	public long create(EzSuppPpoElementsBean value, User user, Connection con) throws ItemAlreadyExistsException	
	{
		long lRc=-1;
				
		//STATEMENT
	    StringBuffer sql = new StringBuffer();
		Statement stmt = null;
		
		try
		{			
			stmt = con.createStatement();
			
			// get PK from the DB
			DaoEventRegistrar.firePreCreateEvent(value, user, con);
						
			sql.append(buildInsertSql(value, user));				
			// RETURN_GENERATED_KEYS makes the driver expose the identity value this insert
			// created, read from column 1 of getGeneratedKeys, so no separate key query is needed.
			stmt.executeUpdate(sql.toString(), Statement.RETURN_GENERATED_KEYS);
					
			ResultSet rs = stmt.getGeneratedKeys();
			// Closing the statement in finally also closes this result set.
			rs.next();
			
			lRc = utility.getlong(1,rs);
			
			value.setPk(lRc);
			DaoEventRegistrar.firePostCreateEvent(value, user, con);			
		}
		catch(SQLException e)
		{
			if (getUniqueConstraintViolationCode() == e.getErrorCode()
					|| (getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode()))
				throw new ItemAlreadyExistsException(122);
		
			Debug.println(Debug.ERROR, "SQLException=" + 
				e.getMessage() + ". stmt=" + sql.toString());
		
			throw new SupplyWebSystemError(1000, e);				
		}
		finally
		{
			if(null != stmt)
			utility.closeStatement(stmt);
		}

		return lRc;
	}
	/**
	 * store and create compare this with SQLException.getErrorCode() to detect a duplicate row.
	 */
	protected int getUniqueConstraintViolationCode()
	{
		//DB2 = -803, SQL_SERVER = 2601
		return 2601;
	}
	/**
	 * Checked next to 2601 in store and create, but not in executeBatch.
	 */
	protected int getUniqueConstraintViolationCodeSQLServerTrigger()
	{
		// error code raised by a SQL Server trigger
		return 50000;
	}


	/**
	 * Creates a string used by insert strings
	 */
	protected String buildInsertSql(EzSuppPpoElementsBean value, User user) 
	{		    
	    // Stamps all four audit fields; both user-id columns then take the user's pk directly,
	    // matching what the bean now holds.
	    value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
	    value.setCreateTs(EzDate.getCurrentDate());
	    value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
	    value.setUpdateTs(EzDate.getCurrentDate());

		// The id column is left out so the database generates it; eleven values follow in column
		// order.
		StringBuffer	sql = new StringBuffer("insert into EZ_SUPP_PPO_ELEMENTS (EZ_BUYER_ID,EZ_BUYER_PREFS_ID,EZ_FACILITY_SUPPLIER_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,PART_NEGOTIABLE_YN,PRICE_NEGOTIABLE_YN,QTY_NEGOTIABLE_YN,REQ_DT_NEGOTIABLE_YN) values (");

	    // The three ids rely on formatSQLText's true flag for their separators, as in
	    // buildUpdateSql.
	    sql.append(utility.formatSQLText(value.getEzBuyerId(), true));
	    sql.append(utility.formatSQLText(value.getEzBuyerPrefsId(), true));
	    sql.append(utility.formatSQLText(value.getEzFacilitySupplierId(), true));
	    sql.append(user.getEzUserContactBean().getPk());
	    sql.append(",");
	    sql.append(utility.formatSQLText(value.getCreateTs(), false));
	    sql.append(",");
	    sql.append(user.getEzUserContactBean().getPk());
	    sql.append(",");
	    sql.append(utility.formatSQLText(value.getUpdateTs(), false));
	    sql.append(",");
	    sql.append(utility.formatSQLText(value.getPartNegotiableYn(), false));
	    sql.append(",");
	    sql.append(utility.formatSQLText(value.getPriceNegotiableYn(), false));
	    sql.append(",");
	    sql.append(utility.formatSQLText(value.getQtyNegotiableYn(), false));
	    sql.append(",");
	    sql.append(utility.formatSQLText(value.getReqDtNegotiableYn(), false));
	    sql.append(")");
		Debug.println(Debug.SQL, sql.toString());			
		return sql.toString();
	}

	/**
	 * Creates a string used by insert children of this bean
	 */
	protected String buildInsertChildOfSql(EzSuppPpoElementsBean value,
			User user) {
		
	    // Produces text identical to buildInsertSql, with the same stamping, so both column lists
	    // must change together.
	    value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
	    value.setCreateTs(EzDate.getCurrentDate());
	    value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
	    value.setUpdateTs(EzDate.getCurrentDate());

		StringBuffer sql = new StringBuffer("insert into EZ_SUPP_PPO_ELEMENTS (EZ_BUYER_ID,EZ_BUYER_PREFS_ID,EZ_FACILITY_SUPPLIER_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,PART_NEGOTIABLE_YN,PRICE_NEGOTIABLE_YN,QTY_NEGOTIABLE_YN,REQ_DT_NEGOTIABLE_YN) values (");

	    sql.append(utility.formatSQLText(value.getEzBuyerId(), true));
	    sql.append(utility.formatSQLText(value.getEzBuyerPrefsId(), true));
	    sql.append(utility.formatSQLText(value.getEzFacilitySupplierId(), true));
	    sql.append(user.getEzUserContactBean().getPk());
	    sql.append(",");
	    sql.append(utility.formatSQLText(value.getCreateTs(), false));
	    sql.append(",");
	    sql.append(user.getEzUserContactBean().getPk());
	    sql.append(",");
	    sql.append(utility.formatSQLText(value.getUpdateTs(), false));
	    sql.append(",");
	    sql.append(utility.formatSQLText(value.getPartNegotiableYn(), false));
	    sql.append(",");
	    sql.append(utility.formatSQLText(value.getPriceNegotiableYn(), false));
	    sql.append(",");
	    sql.append(utility.formatSQLText(value.getQtyNegotiableYn(), false));
	    sql.append(",");
	    sql.append(utility.formatSQLText(value.getReqDtNegotiableYn(), false));
	    sql.append(")");
		Debug.println(Debug.SQL, sql.toString());			
		return sql.toString();
	}


	/**
	 * SQL Server table lock strategy
	 */	
	public String getLockStrategy(){
		// Two spaces, so selectFrom ends in "EZ_SUPP_PPO_ELEMENTS  ", with no lock hint and a
		// separator before anything appended next.
		return "  ";
	}	


	/**
	 * Unlike the insert, the select includes the id column first; positional reads must follow
	 * this order.
	 */
	protected StringBuffer selectFrom()
	{
		StringBuffer sfrom = new StringBuffer("select ");
		sfrom.append("EZ_SUPP_PPO_ELEMENTS_ID,EZ_BUYER_ID,EZ_BUYER_PREFS_ID,EZ_FACILITY_SUPPLIER_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,PART_NEGOTIABLE_YN,PRICE_NEGOTIABLE_YN,QTY_NEGOTIABLE_YN,REQ_DT_NEGOTIABLE_YN");		
		sfrom.append(" from ");
		sfrom.append("EZ_SUPP_PPO_ELEMENTS");
		
		//lock strategy allows you to lock a table
		sfrom.append(this.getLockStrategy());
		
		return sfrom;
	}


	
	/**
	 * count('1') counts every row; no lock strategy is added, and the spaces around the table name
	 * let a where clause follow directly.
	 */
	protected StringBuffer selectCount()
	{
		StringBuffer sfrom = new StringBuffer("select ");
		sfrom.append("count(\'1\') from ");
		sfrom.append(" EZ_SUPP_PPO_ELEMENTS ");
		
		return sfrom;
	}
}
