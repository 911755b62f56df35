package com.zalvoto.supplyWeb.dao.se;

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
 * The SeRstrctGrpDaoSqlServer extends SeRstrctGrpDaoImpl with the MS SQL Server specific
 * SQL for the SE_RSTRCT_GRP table.  Primary keys are read back as generated keys.
 */
public class SeRstrctGrpDaoSqlServer extends SeRstrctGrpDaoImpl
{

	
	/**
	 * Updates this particular bean.  Returns false if no single row was updated.
	 * @param dataBean Bean to store
	 * @param user User doing the work
	 * @param cn Connection from pool to use.
	 * @return boolean of true if stored.
	 * @exception StaleDataError, ItemAlreadyExistsException
	 */
	public boolean store(SeRstrctGrpBean dataBean,User user, Connection cn) throws StaleDataError,ItemAlreadyExistsException
	{
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;
		try
		{
			DaoEventRegistrar.firePreUpdateEvent(dataBean, user, cn);
			sql.append(this.buildUpdateSql(dataBean, user));
			Debug.println(Debug.SQL,sql.toString());
			stmt = cn.createStatement();
			if (stmt.executeUpdate(sql.toString()) == 1)
			{
				DaoEventRegistrar.firePostUpdateEvent(dataBean, user, cn);
				return true;
			}
			else
				return false;
		}
		catch (SQLException sqlE)
		{
			if ( (this.getUniqueConstraintViolationCode() == sqlE.getErrorCode()) ||
				 (this.getUniqueConstraintViolationCodeSQLServerTrigger() == sqlE.getErrorCode()) )
				throw new ItemAlreadyExistsException();

			Debug.println(Debug.ERROR,"SQLException=" + sqlE.getMessage() +". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000, sqlE);
		}
		finally
		{
			if (stmt != null) 
			{
				utility.closeStatement(stmt);
			}
		}
	}

	
	
	/**
	 * This buildUpdateSql constructs the SQL command.
	 * This is overloaded in the children if there are user defined types.
	 * @return String SQL command for the update command
	 * @param dataBean SeRstrctGrpBean Bean to update
	 */
	protected String buildUpdateSql(SeRstrctGrpBean dataBean, User user)
	{
		dataBean.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));	// set the update to the current user
		dataBean.setUpdateTs(EzDate.getCurrentDate());								// and the date to now
		
		StringBuffer sql = new StringBuffer("update SE_RSTRCT_GRP set ");
		sql.append("EZ_BUYER_ID=");
		sql.append(utility.formatSQLText(dataBean.getEzBuyerId(),true));
		sql.append("EZ_SUPPLIER_ID=");
		sql.append(utility.formatSQLText(dataBean.getEzSupplierId(),true));
		sql.append("CREATE_USER_ID=");
		sql.append(utility.formatSQLText(dataBean.getCreateUserId(),false));
		sql.append(",");
		sql.append("CREATE_TS=");
		sql.append(utility.formatSQLText(dataBean.getCreateTs(),false));
		sql.append(",");
		sql.append("UPDATE_USER_ID=");
		sql.append(utility.formatSQLText(dataBean.getUpdateUserId(),false));
		sql.append(",");
		sql.append("UPDATE_TS=");
		sql.append(utility.formatSQLText(dataBean.getUpdateTs(),false));
		sql.append(",");
		sql.append("RSTRCT_GRP_NM=");
		sql.append(utility.formatSQLText(dataBean.getRstrctGrpNm(),false));
		sql.append(",");
		sql.append("RSTRCT_GRP_TX=");
		sql.append(utility.formatSQLText(dataBean.getRstrctGrpTx(),false));
		sql.append(" where ");
		sql.append("SE_RSTRCT_GRP_ID=");
		sql.append(dataBean.getSeRstrctGrpId());

		Debug.println(Debug.SQL,sql.toString());
		return sql.toString();
	}


	/**
	 * Flushes the batch to the connection from the pool given.
	 * @param cn Connection from the pool to use.
	 * @param stmt Statement to use. from the pool to use.
	 * @exception ItemAlreadyExistsException if there is a problem
	 */
	protected void executeBatch(Connection cn, Statement stmt) throws ItemAlreadyExistsException, SQLException
	{
		try
		{
			int [] intArray= stmt.executeBatch();

			Debug.println(Debug.INFO,"Batch Execute processed " + intArray.length+ " statements");
		}
		catch (BatchUpdateException buE)
		{
			int cntUpdatesCompleted = buE.getUpdateCounts().length;
			Debug.println(Debug.ERROR,"batch failed on statement: " + this._alBatchSqlStrings.get(cntUpdatesCompleted));
			Debug.println(Debug.ERROR, "BatchUpdateException while running batch on SE_RSTRCT_GRP: " +
									   buE.getMessage());
			throw new SupplyWebSystemError(1000, buE);
		}
	}


	
	/**
	 * Add/insert an entry into the database.
	 * The PK is created by the database and read back through getGeneratedKeys.
	 * @param dataBean Bean to add
	 * @param user User adding this bean
	 * @param cn Connection from the pool to use.
	 * @return long the PK link created for the dataBean table
	 * @exception ItemAlreadyExistsException
	 */
	public long create(SeRstrctGrpBean dataBean, User user, Connection cn) throws ItemAlreadyExistsException
	{
		long lRc = -1;
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;
		
		try
		{
			stmt = cn.createStatement();
			DaoEventRegistrar.firePreCreateEvent(dataBean, user, cn);
			sql.append(this.buildInsertSql(dataBean, user));
			
			stmt.executeUpdate(sql.toString(), Statement.RETURN_GENERATED_KEYS);
			// now, get the key of the inserted record from the generated keys.
			ResultSet rsTmp = stmt.getGeneratedKeys();
				rsTmp.next();
			lRc = utility.getlong(1,rsTmp); 
			dataBean.setPk(lRc);

			DaoEventRegistrar.firePostCreateEvent(dataBean, user, cn);
		}
		catch (SQLException sqlE)
		{
			// we got a sql error
			if ( (this.getUniqueConstraintViolationCode() == sqlE.getErrorCode()) ||
				 (this.getUniqueConstraintViolationCodeSQLServerTrigger() == sqlE.getErrorCode()) )
				throw new ItemAlreadyExistsException(122);

			Debug.println(Debug.ERROR,"SQLException=" + sqlE.getMessage() + ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000, sqlE);
		}
		finally
		{
			if (stmt != null) 
			{
				utility.closeStatement(stmt);
			}
		}
		return lRc;
	}
	

	/**
	 * This is the code set by the server when trying to violate
	 * a unique constraint.  THe exception will translate this.
	 * This is SQL Server specific.
	 * @return SQL Server specific value 2601
	 */
	protected int getUniqueConstraintViolationCode()	
	{
		return 2601;
	}
	

	/**
	 * This is the custom code set by the server trigger when trying to violate
	 * a unique constraint.  THe exception will translate this.
	 * This is SQL Server specific.
	 * @return SQL Server specific value 50000
	 */
	protected int getUniqueConstraintViolationCodeSQLServerTrigger()
	{
		return 50000;
	}

	
	/**
	 * This script constructs the string to insert a new record.
	 * @param  dataBean Bean to use.
	 * @param user User to use.
	 * @return String containing create statement
	 */
	protected String buildInsertSql(SeRstrctGrpBean dataBean, User user)
	{
		dataBean.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		dataBean.setCreateTs(EzDate.getCurrentDate());

		dataBean.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		dataBean.setUpdateTs(EzDate.getCurrentDate());
		
		StringBuffer sql = new StringBuffer("insert into SE_RSTRCT_GRP (EZ_BUYER_ID,EZ_SUPPLIER_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,RSTRCT_GRP_NM,RSTRCT_GRP_TX) values (");
		sql.append( utility.formatSQLText(dataBean.getEzBuyerId(),true) );
		sql.append( utility.formatSQLText(dataBean.getEzSupplierId(),true) );
		sql.append( user.getEzUserContactBean().getPk() ).append(",");
		sql.append( utility.formatSQLText(dataBean.getCreateTs(),false))	;
		sql.append( ",").append(user.getEzUserContactBean().getPk()).append(",");
		sql.append( utility.formatSQLText(dataBean.getUpdateTs(),false));
		sql.append(",");
		sql.append( utility.formatSQLText(dataBean.getRstrctGrpNm(),false));
		sql.append(",");
		sql.append( utility.formatSQLText(dataBean.getRstrctGrpTx(),false));
		sql.append(")");
		Debug.println(Debug.SQL,sql.toString());
		return sql.toString();
	}
	

	/**
	 * This script constructs the string to insert a new child record.
	 * @param  dataBean Bean to use.
	 * @param user User to use.
	 * @return String containing create statement
	 */
	protected String buildInsertChildOfSql(SeRstrctGrpBean dataBean, User user)
	{
		dataBean.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		dataBean.setCreateTs(EzDate.getCurrentDate());

		dataBean.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		dataBean.setUpdateTs(EzDate.getCurrentDate());
		
		StringBuffer sql = new StringBuffer("insert into SE_RSTRCT_GRP (EZ_BUYER_ID,EZ_SUPPLIER_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,RSTRCT_GRP_NM,RSTRCT_GRP_TX) values (");
		sql.append( utility.formatSQLText(dataBean.getEzBuyerId(),true) );
		sql.append( utility.formatSQLText(dataBean.getEzSupplierId(),true) );
		sql.append( user.getEzUserContactBean().getPk() ).append(",");
		sql.append( utility.formatSQLText(dataBean.getCreateTs(),false))	;
		sql.append( ",").append(user.getEzUserContactBean().getPk()).append(",");
		sql.append( utility.formatSQLText(dataBean.getUpdateTs(),false));
		sql.append(",");
		sql.append( utility.formatSQLText(dataBean.getRstrctGrpNm(),false));
		sql.append(",");
		sql.append( utility.formatSQLText(dataBean.getRstrctGrpTx(),false));
		sql.append(")");
		Debug.println(Debug.SQL,sql.toString());
		return sql.toString();
	}



	/**
	 * No lock clause is added to the select.
	 */
	public String getLockStrategy()
	{
		return "  ";
	}

	/*
	 * This is  the list of columns and the select statement
	 * to use.
	 **/
	protected StringBuffer selectFrom()
	{
		StringBuffer sfrom = new StringBuffer("select SE_RSTRCT_GRP_ID,EZ_BUYER_ID,EZ_SUPPLIER_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,RSTRCT_GRP_NM,RSTRCT_GRP_TX");

		sfrom.append(" from SE_RSTRCT_GRP");
		sfrom.append(getLockStrategy());
		return sfrom;
	}

	/*
	 * This returns ONLY enough to get a count.  It
	 * leaves off the rest of the SQL statement. 
	 **/
	protected StringBuffer selectCount()
	{
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		sfrom.append(" SE_RSTRCT_GRP ");

		return sfrom;
	}

}
