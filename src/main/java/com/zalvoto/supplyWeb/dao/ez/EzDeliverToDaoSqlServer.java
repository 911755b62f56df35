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

public class EzDeliverToDaoSqlServer extends EzDeliverToDaoImpl
{
   EzDeliverToDaoSqlServer(User iUser) { super(iUser); }

   /**
    * Updates the persisted data corresponding to the specified bean
    *
    * @param value
    *           The bean to be updated in the database
    * @param user
    *           The user who is performing the operation
    * @param con
    *           A SQL connection to be used for the created DAO
    * @throws StaleDataError
    *            if the data has changed since it was read
    */
   
   public boolean store(EzDeliverToBean value, User user, Connection con) 
      throws StaleDataError, ItemAlreadyExistsException
   {
      StringBuffer sql = new StringBuffer();
      Statement stmt = null;
      
      try
      {
         DaoEventRegistrar.firePreUpdateEvent(value, user, con);
         sql.append(buildUpdateSql(value, user));         
         Debug.println(Debug.SQL,sql.toString());
         stmt = con.createStatement();
         if ((stmt.executeUpdate(sql.toString()) == 1))
         {
            DaoEventRegistrar.firePostUpdateEvent(value, user, con);
            return true;
         }
         
         return false;
      }
      catch (java.sql.SQLException e)
      {
			if (   (getUniqueConstraintViolationCode() == e.getErrorCode())
				 ||(getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode()))
			{
				throw new com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException();
			}
			Debug.println(Debug.ERROR,"SQLException=" + e.getMessage()+". stmt="+sql.toString());
         throw new SupplyWebSystemError(1000,e);
      }
      finally 
      {
         if (stmt != null)
         {
            utility.closeStatement(stmt);
         }
      }   
   }
   
   protected String buildUpdateSql(EzDeliverToBean value, User user)
   {
      value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
      value.setUpdateTs(EzDate.getCurrentDate());
      StringBuffer sql = new StringBuffer("update EZ_DELIVER_TO set ");
      sql.append("EZ_ADDRESS_ID="); sql.append(utility.formatSQLText(value.getEzAddressId(),true)); 
      sql.append("EZ_RECORD_STATUS_ID="); sql.append(utility.formatSQLText(value.getEzRecordStatusId(),true)); 
      sql.append("EZ_BUYER_ID="); sql.append(utility.formatSQLText(value.getEzBuyerId(),true)); 
      sql.append("CREATE_USER_ID="); sql.append(utility.formatSQLText(value.getCreateUserId(),false)); sql.append(",");
      sql.append("CREATE_TS="); sql.append(utility.formatSQLText(value.getCreateTs(),false)); sql.append(",");
      sql.append("UPDATE_USER_ID="); sql.append(utility.formatSQLText(value.getUpdateUserId(),false)); sql.append(",");
      sql.append("UPDATE_TS="); sql.append(utility.formatSQLText(value.getUpdateTs(),false)); sql.append(",");
      sql.append("DELIVER_TO_NM="); sql.append(utility.formatSQLText(value.getDeliverToNm(),false)); sql.append(",");
      sql.append("EX_DELIVER_TO_ID_TX="); sql.append(utility.formatSQLText(value.getExDeliverToIdTx(),false)); 
      sql.append(" where ");
      sql.append("EZ_DELIVER_TO_ID="); sql.append(value.getEzDeliverToId());
      
      Debug.println(Debug.SQL,sql.toString());
      
      return sql.toString();
   }
   
	protected void executeBatch(Connection con,Statement stmt) throws ItemAlreadyExistsException, SQLException
	{
		try
		{
			int[] size = stmt.executeBatch();
			Debug.println(Debug.INFO,"Batch Execute processed "+size.length+" statements");
		}
		catch (BatchUpdateException e)
		{
			int[] processed = e.getUpdateCounts();
			Debug.println(Debug.ERROR,"batch failed on statement: "+_alBatchSqlStrings.get(processed.length));
			Debug.println(Debug.ERROR,"BatchUpdateException while running batch on EZ_DELIVER_TO: "+e.getMessage());
			throw new SupplyWebSystemError(1000,e);
		}
	}

   /**
    * Creates a record corresponding to the specified bean. The bean should not
    * already exist in the database. If it does, ItemAlreadyExistsException
    * should be thrown.
    *
    * @param value
    *           The bean to be created
    * @param user
    *           The user who is performing the operation
    * @param con
    *           A SQL connection to be used for the created DAO
    * @throws ItemAlreadyExistsException
    *            if the bean already exists in the database
    */
   public long create(EzDeliverToBean value, User user, Connection con) 
      throws ItemAlreadyExistsException
   {
      long lRc = -1;
      StringBuffer sql = new StringBuffer();
      Statement stmt = null;
      
      try
      {
         stmt = con.createStatement();	
         DaoEventRegistrar.firePreCreateEvent(value, user, con);
         sql.append(buildInsertSql(value, user));
         stmt.executeUpdate(sql.toString(),Statement.RETURN_GENERATED_KEYS);
         ResultSet rs =  stmt.getGeneratedKeys();
         rs.next();
         lRc = utility.getlong(1,rs);
         value.setPk(lRc);
         DaoEventRegistrar.firePostCreateEvent(value, user, con);
      }
      catch (java.sql.SQLException e)
      {
			if (   (getUniqueConstraintViolationCode() == e.getErrorCode())
				 ||(getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode()))
			{
				throw new com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException(122);
			}
			Debug.println(Debug.ERROR,"SQLException=" + e.getMessage()+". stmt="+sql.toString());
         throw new SupplyWebSystemError(1000,e);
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
   
   protected int getUniqueConstraintViolationCode()
   {
      return 2601;	// Indicates MS SQLServer collision on unique constraint (primary key)
   }
   protected int getUniqueConstraintViolationCodeSQLServerTrigger()
   {
      return 50000;	// Indicates MS SQLServer collision on unique constraint caught by our trigger
   }

   /**
    * Assembes a SQL string to be used to insert the EzDeliverToBean into the database.
    *
    * @param value
    *           The bean to insert
    * @param user
    *           The user who is performing the operation
    */
	protected String buildInsertSql(EzDeliverToBean value, User user)
	{
		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		StringBuffer sql = new StringBuffer("insert into EZ_DELIVER_TO");
		sql.append(" (EZ_ADDRESS_ID,EZ_RECORD_STATUS_ID,EZ_BUYER_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,DELIVER_TO_NM,EX_DELIVER_TO_ID_TX) values");
		sql.append(" (");
		sql.append(utility.formatSQLText(value.getEzAddressId(),true));
		sql.append(utility.formatSQLText(value.getEzRecordStatusId(),true));
		sql.append(utility.formatSQLText(value.getEzBuyerId(),true));
		sql.append(user.getEzUserContactBean().getPk()); sql.append(",");
		sql.append(utility.formatSQLText(value.getCreateTs(),false)); sql.append(",");
		sql.append(user.getEzUserContactBean().getPk()); sql.append(",");
		sql.append(utility.formatSQLText(value.getUpdateTs(),false)); sql.append(",");
		sql.append(utility.formatSQLText(value.getDeliverToNm(),false)); sql.append(",");
		sql.append(utility.formatSQLText(value.getExDeliverToIdTx(),false));
		sql.append(")");
      
		Debug.println(Debug.SQL,sql.toString());
      
		return sql.toString();
	}
	
	/**
     * Assembes a SQL string to be used to insert the EzDeliverToBean which is a child of another rrcord.
	*
	* @param value
	*           The bean to insert
	* @param user
	*           The user who is performing the operation
	*/
	protected String buildInsertChildOfSql(EzDeliverToBean value, User user)
	{
		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		StringBuffer sql = new StringBuffer("insert into EZ_DELIVER_TO");
		sql.append(" (EZ_ADDRESS_ID,EZ_RECORD_STATUS_ID,EZ_BUYER_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,DELIVER_TO_NM,EX_DELIVER_TO_ID_TX) values");
		sql.append(" (");
		sql.append(utility.formatSQLText(value.getEzAddressId(),true));
		sql.append(utility.formatSQLText(value.getEzRecordStatusId(),true));
		sql.append(utility.formatSQLText(value.getEzBuyerId(),true));
		sql.append(user.getEzUserContactBean().getPk()); sql.append(",");
		sql.append(utility.formatSQLText(value.getCreateTs(),false)); sql.append(",");
		sql.append(user.getEzUserContactBean().getPk()); sql.append(",");
		sql.append(utility.formatSQLText(value.getUpdateTs(),false)); sql.append(",");
		sql.append(utility.formatSQLText(value.getDeliverToNm(),false)); sql.append(",");
		sql.append(utility.formatSQLText(value.getExDeliverToIdTx(),false));
		sql.append(")");
		  
		Debug.println(Debug.SQL,sql.toString());
		  
		return sql.toString();
	}

   /**************************************************************************
    * Attributes generated for the access to the underlying database
    **************************************************************************/
   /**
    * Returns the LOCK strategy to be used in the Select statements.
    */
   public String getLockStrategy()
   {
      return "  ";
   }
   
   /**
    * Returns a SQL string to select a list of fields from the database table
    */
   protected StringBuffer selectFrom()
   {
      StringBuffer sfrom = new StringBuffer("select EZ_DELIVER_TO_ID,EZ_ADDRESS_ID,EZ_RECORD_STATUS_ID,EZ_BUYER_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,DELIVER_TO_NM,EX_DELIVER_TO_ID_TX");
      sfrom.append(" from EZ_DELIVER_TO");
      sfrom.append(getLockStrategy());
      
      return sfrom;
   }
   
   /**
    * Returns a SQL string to count something from
    */
   protected StringBuffer selectCount()
   {
      StringBuffer sfrom = new StringBuffer("select count('1') from ");
      
      return sfrom.append(" EZ_DELIVER_TO ");
   }
}
