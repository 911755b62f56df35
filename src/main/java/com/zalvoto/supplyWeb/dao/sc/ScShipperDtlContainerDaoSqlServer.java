/*
 * Writes rows of SC_SHIPPER_DTL_CONTAINER on SQL Server by building literal insert and update
 * statements from a ScShipperDtlContainerBean and running them on a caller-supplied Connection.
 * create and store both fire registrar events around the statement, stamp the audit user and
 * timestamps onto the bean, and close their Statement themselves. SQL errors matching either
 * duplicate-key code become ItemAlreadyExistsException; any other SQL error becomes
 * SupplyWebSystemError 1000. executeBatch runs statements already queued by the caller, and
 * selectFrom and selectCount supply the read-side SQL prefixes.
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

public class ScShipperDtlContainerDaoSqlServer extends ScShipperDtlContainerDaoCustomImpl {

	 /**
	   * Store the SC_SHIPPER_DTL_CONTAINER bean.
	   * Return the true if successful, else false.
	   *
	   * @param value ScShipperDtlContainerBean value to be Stored
	   * @param user is the user requesting the store
	 * @param con is the Connection to use to make the DB call
	   */
	public boolean store(ScShipperDtlContainerBean value,
	    			     User user,
						 Connection con) throws StaleDataError, ItemAlreadyExistsException {
		
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;
		try
		{
			// The pre-update event fires before the SQL is built, so any change a listener makes
			// to the bean is included in the statement.
			DaoEventRegistrar.firePreUpdateEvent(value,user,con);
			sql.append(buildUpdateSql(value,user));
	
			Debug.println(Debug.SQL,sql.toString());
	
			stmt = con.createStatement();
			// Success means exactly one row changed. If no row has this key, the count is 0, false
			// is returned and the post-update event is not fired.
			if (stmt.executeUpdate(sql.toString()) == 1)
			{
				DaoEventRegistrar.firePostUpdateEvent(value,user,con);
				return true;
			}
			return false;
		}
		catch (SQLException e)
		{
			// Both the unique-index code and the trigger code count as a duplicate, so a
			// uniqueness rule enforced by a trigger reaches callers the same way as a key
			// collision.
			if (getUniqueConstraintViolationCode() == e.getErrorCode() || getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode())
			{
				throw new ItemAlreadyExistsException();
			}
			else
			{
				Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000,e);
			}
		}
		finally
		{
			// This runs on success, on a false return and on both thrown paths, so the Statement
			// never outlives the call.
			if (stmt != null)utility.closeStatement(stmt);
		}
	}
 
   /**
   * Builds the SC_SHIPPER_DTL_CONTAINER update SQL Statement
   *
   * @param value value to be updated
   * @param user is the user performing the update
   */
   protected String buildUpdateSql(ScShipperDtlContainerBean value,
                                         User user)
  {
      // Stamping the bean before building the SQL makes the bean match the audit values that are
      // written.
      value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
      value.setUpdateTs(EzDate.getCurrentDate());

      StringBuffer sql = new StringBuffer("update SC_SHIPPER_DTL_CONTAINER set ");
                                            
      // The first four columns pass true and have no explicit comma after them. The rest pass
      // false and are joined by explicit commas, so a column's flag and its separator must move
      // together.
      sql.append("SC_SHIPPER_LINE_ITEM_ID="); 
      sql.append(utility.formatSQLText(value.getScShipperLineItemId(),true));
  			         
      sql.append("PT_BUYER_CONTAINER_ID="); 
      sql.append(utility.formatSQLText(value.getPtBuyerContainerId(),true));
  	    
      sql.append("EZ_WEIGHT_TYPE_ID="); 
      sql.append(utility.formatSQLText(value.getEzWeightTypeId(),true));
  	    
      sql.append("SC_SHIPPER_MSTR_CONTAINER_ID="); 
      sql.append(utility.formatSQLText(value.getScShipperMstrContainerId(),true));
  			         
      sql.append("BC_LABEL_DATA_ID="); 
      sql.append(utility.formatSQLText(value.getBcLabelDataId(),false));
  	    
      sql.append(",");
      // The create audit columns are rewritten from the bean's current values, so the bean must
      // still hold what was read, or the stored creator is overwritten.
      sql.append("CREATE_USER_ID="); 
      sql.append(utility.formatSQLText(value.getCreateUserId(),false));
  	    
      sql.append(",");
      sql.append("CREATE_TS="); 
      sql.append(utility.formatSQLText(value.getCreateTs(),false));
  	    
      sql.append(",");
      sql.append("UPDATE_USER_ID="); 
      sql.append(utility.formatSQLText(value.getUpdateUserId(),false));
  	    
      sql.append(",");
      sql.append("UPDATE_TS="); 
      sql.append(utility.formatSQLText(value.getUpdateTs(),false));
  	    
      sql.append(",");
      sql.append("UNITS_PER_CONTAINER="); 
      sql.append(utility.formatSQLText(value.getUnitsPerContainer(),false));
  	    
      sql.append(",");
      sql.append("TARE_WGT_NO="); 
      sql.append(utility.formatSQLText(value.getTareWgtNo(),false));
  	    
      sql.append(",");
      sql.append("SERIAL_NO_TX="); 
      sql.append(utility.formatSQLText(value.getSerialNoTx(),false));
  	    
      sql.append(",");
      sql.append("LOT_NBR_TX="); 
      sql.append(utility.formatSQLText(value.getLotNbrTx(),false));
  	    
      sql.append(",");
      sql.append("LOT_LOCATION_TX="); 
      sql.append(utility.formatSQLText(value.getLotLocationTx(),false));
  	    
      sql.append(" where ");
      // The key is appended as is, with no formatting. The where clause matches only the row whose
      // SC_SHIPPER_DTL_CONTAINER_ID equals the bean's key.
      sql.append("SC_SHIPPER_DTL_CONTAINER_ID="); 
      sql.append(value.getScShipperDtlContainerId());
      Debug.println(Debug.SQL,sql.toString());
      return sql.toString();
   }

   /**
    * Execute the batch
    * @param con current database connection
    * @param stmt contains the batch of statements to execute
 	 * @throws SQLException 
    */
   protected void executeBatch(Connection con,
   							   Statement stmt) throws ItemAlreadyExistsException, SQLException
   {
	    try
	    {
			// The array has one entry per statement executed. Its length is logged only; the
			// individual counts are not checked.
			int[] size = stmt.executeBatch();
			Debug.println(Debug.INFO,"Batch Execute processed " + size.length + " statements");
	    }
	    catch (BatchUpdateException e)
	    {
	    	// A duplicate is detected before the update counts are read, so no failing statement
	    	// is logged for it.
	    	if (getUniqueConstraintViolationCode() == e.getErrorCode() || getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode())
	    	{
	    		throw new ItemAlreadyExistsException();
	    	}
	    	int[] processed = e.getUpdateCounts();
			// The update-count array's length is used as the index into _alBatchSqlStrings. For
			// example, two counts returned logs the third recorded string, so that list must be
			// filled in the order statements were added to the batch.
			Debug.println(Debug.ERROR,"batch failed on statement: " + _alBatchSqlStrings.get(processed.length));
			Debug.println(Debug.ERROR,"BatchUpdateException while running batch on SC_SHIPPER_DTL_CONTAINER: " + e.getMessage());
			throw new SupplyWebSystemError(1000,e);
	    }
   }

  /**
   * Create the SC_SHIPPER_DTL_CONTAINER bean.
   * Return the primary key population value.
   *
   * @param value ScShipperDtlContainerBean to be Created
   * @param user is the user requesting the creation
 * @param con is the Connection to use to make the DB call
   */
  public long create(ScShipperDtlContainerBean value,
                            User user,
							Connection con) throws ItemAlreadyExistsException
  {
  	// This is the return value unless a generated key is read. Every SQL failure below throws
  	// instead of returning it.
  	long lRc = -1;

	StringBuffer sql = new StringBuffer();
	Statement stmt = null;
	try
	{
		// The Statement is created before the pre-create event, so a failure to create it means no
		// event is fired at all.
		stmt = con.createStatement();
		DaoEventRegistrar.firePreCreateEvent(value,user,con);
		sql.append(buildInsertSql(value,user));
  		// The key column is not in the insert list, so the database generates it and
  		// RETURN_GENERATED_KEYS makes it readable from getGeneratedKeys.
  		stmt.executeUpdate(sql.toString(),Statement.RETURN_GENERATED_KEYS);
  		ResultSet rs = stmt.getGeneratedKeys();
  		rs.next();
  		// The new key is in the first column of the single generated-keys row.
  		lRc = utility.getlong(1,rs);
  		// The key is set on the bean before the post-create event, so listeners see the persisted
  		// key.
  		value.setPk(lRc);
		DaoEventRegistrar.firePostCreateEvent(value,user,con);
	}
	catch (SQLException e)
	{
		// Unlike store and executeBatch, the duplicate raised here carries the code 122.
		if (getUniqueConstraintViolationCode() == e.getErrorCode() || getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode())
		{
			throw new ItemAlreadyExistsException(122);
		}
		else
		{
			Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000,e);
		}
	}
	finally
	{
		if (stmt != null)utility.closeStatement(stmt);
	}
	return lRc;
  }

  /**
   * SQL Server raises error 2601 when a row duplicates a key in a unique index. store, create and
   * executeBatch compare against it.
   */
  protected int getUniqueConstraintViolationCode()
  {
	  return 2601;
  }

  /**
   * Error code used instead of a standard error code for SQL server triggers
   */
  protected int getUniqueConstraintViolationCodeSQLServerTrigger()
  {
	  return 50000;
  }

/**
   * Builds the SC_SHIPPER_DTL_CONTAINER insert SQL Statement
   *
   * @param value value to be inserted
   * @param user is the user performing the create
   */
  protected String buildInsertSql(ScShipperDtlContainerBean value,
                                        User user)
  {

      // Both audit pairs are stamped before the SQL is built. The timestamps are then read back
      // from the bean, so the bean and the row carry the same values.
      value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
      value.setCreateTs(EzDate.getCurrentDate());
      value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
      value.setUpdateTs(EzDate.getCurrentDate());

      // Fourteen columns are listed without the key, and the values below must follow exactly this
      // order.
      StringBuffer sql = new StringBuffer("insert into SC_SHIPPER_DTL_CONTAINER (SC_SHIPPER_LINE_ITEM_ID,PT_BUYER_CONTAINER_ID,EZ_WEIGHT_TYPE_ID,SC_SHIPPER_MSTR_CONTAINER_ID,BC_LABEL_DATA_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,UNITS_PER_CONTAINER,TARE_WGT_NO,SERIAL_NO_TX,LOT_NBR_TX,LOT_LOCATION_TX) values ("); 
                             sql.append(utility.formatSQLText(value.getScShipperLineItemId(),true));
  	    sql.append(utility.formatSQLText(value.getPtBuyerContainerId(),true));
  	    sql.append(utility.formatSQLText(value.getEzWeightTypeId(),true));
  	    sql.append(utility.formatSQLText(value.getScShipperMstrContainerId(),true));
  	    sql.append(utility.formatSQLText(value.getBcLabelDataId(),false));
  	    sql.append(",");
  	    // The user ids are written straight from the user's contact key rather than from the bean,
  	    // although the bean was just given the same value.
  	    sql.append(user.getEzUserContactBean().getPk());
  	    sql.append(",");
  	    sql.append(utility.formatSQLText(value.getCreateTs(),false));
  	    sql.append(",");
  	    sql.append(user.getEzUserContactBean().getPk());
  	    sql.append(",");
  	    sql.append(utility.formatSQLText(value.getUpdateTs(),false));
  	    sql.append(",");
  	    sql.append(utility.formatSQLText(value.getUnitsPerContainer(),false));
  	    sql.append(",");
  	    sql.append(utility.formatSQLText(value.getTareWgtNo(),false));
  	    sql.append(",");
  	    sql.append(utility.formatSQLText(value.getSerialNoTx(),false));
  	    sql.append(",");
  	    sql.append(utility.formatSQLText(value.getLotNbrTx(),false));
  	    sql.append(",");
  	    sql.append(utility.formatSQLText(value.getLotLocationTx(),false));
  	    sql.append(")");
    Debug.println(Debug.SQL,sql.toString());
    return sql.toString();
  }
 
   /**
   * Builds the SC_SHIPPER_DTL_CONTAINER insert SQL Statement for use with a parent child creation
   *
   * @param value value to be inserted
   * @param user is the user performing the create
   */
  protected String buildInsertChildOfSql(ScShipperDtlContainerBean value,
  User user)
  {
  	
  	
  	  value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
  	  value.setCreateTs(EzDate.getCurrentDate());
  	  value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
  	  value.setUpdateTs(EzDate.getCurrentDate());
  	
  	  // The statement text is identical to buildInsertSql's, so a column change must be made in
  	  // both builders.
  	  StringBuffer sql = new StringBuffer("insert into SC_SHIPPER_DTL_CONTAINER (SC_SHIPPER_LINE_ITEM_ID,PT_BUYER_CONTAINER_ID,EZ_WEIGHT_TYPE_ID,SC_SHIPPER_MSTR_CONTAINER_ID,BC_LABEL_DATA_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,UNITS_PER_CONTAINER,TARE_WGT_NO,SERIAL_NO_TX,LOT_NBR_TX,LOT_LOCATION_TX) values ("); 
  							    sql.append(utility.formatSQLText(value.getScShipperLineItemId(),true));
                                sql.append(utility.formatSQLText(value.getPtBuyerContainerId(),true));
                                sql.append(utility.formatSQLText(value.getEzWeightTypeId(),true));
                                sql.append(utility.formatSQLText(value.getScShipperMstrContainerId(),true));
                                sql.append(utility.formatSQLText(value.getBcLabelDataId(),false));
  			                    sql.append(",");
  			                    sql.append(user.getEzUserContactBean().getPk());
  			                    sql.append(",");
  			                    sql.append(utility.formatSQLText(value.getCreateTs(),false));
  			                    sql.append(",");
  			                    sql.append(user.getEzUserContactBean().getPk());
  			                    sql.append(",");
  			                    sql.append(utility.formatSQLText(value.getUpdateTs(),false));
  			                  sql.append(",");
  			                  sql.append(utility.formatSQLText(value.getUnitsPerContainer(),false));
  			                  sql.append(",");
  			                  sql.append(utility.formatSQLText(value.getTareWgtNo(),false));
  			                  sql.append(",");
  			                  sql.append(utility.formatSQLText(value.getSerialNoTx(),false));
  			                  sql.append(",");
  			                  sql.append(utility.formatSQLText(value.getLotNbrTx(),false));
  			                  sql.append(",");
  			                  sql.append(utility.formatSQLText(value.getLotLocationTx(),false));
  	  sql.append(")");
  	  Debug.println(Debug.SQL,sql.toString());
  	  return sql.toString();
  }

  /**
   * The two spaces returned here are appended right after the table name in selectFrom, so an
   * override that returns a table hint must keep a leading space.
   */
  public String getLockStrategy()
  {
  	return "  ";
  }
  
  protected StringBuffer selectFrom()
  {
      // The key comes first, followed by the fourteen insert columns in insert order, giving
      // fifteen columns in all.
      StringBuffer sfrom = new StringBuffer("select SC_SHIPPER_DTL_CONTAINER_ID,SC_SHIPPER_LINE_ITEM_ID,PT_BUYER_CONTAINER_ID,EZ_WEIGHT_TYPE_ID,SC_SHIPPER_MSTR_CONTAINER_ID,BC_LABEL_DATA_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,UNITS_PER_CONTAINER,TARE_WGT_NO,SERIAL_NO_TX,LOT_NBR_TX,LOT_LOCATION_TX");      sfrom.append(" from SC_SHIPPER_DTL_CONTAINER");
      sfrom.append(getLockStrategy());
      return sfrom;
  }
  protected StringBuffer selectCount()
  {
      // The count covers the whole table. The trailing space lets a where clause be appended
      // directly.
      StringBuffer sfrom = new StringBuffer("select count('1') from ");
      return sfrom.append(" SC_SHIPPER_DTL_CONTAINER ");
  }
}
