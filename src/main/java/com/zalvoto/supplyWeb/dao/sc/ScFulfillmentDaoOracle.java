/*
 * Builds and runs Oracle-specific SQL for the SC_FULFILLMENT table on top of
 * ScFulfillmentDaoCustomImpl, overriding how rows are inserted, updated, counted, selected and
 * batch-executed. create and store first fire the registrar's pre-event. They then call
 * buildInsertSql or buildUpdateSql, which stamp the audit user and timestamps onto the bean before
 * rendering the SQL text, run it on a new Statement from the caller's connection, and fire the
 * post-event only on success. SQL errors whose vendor code equals getUniqueConstraintViolationCode
 * become ItemAlreadyExistsException; other SQL errors are logged and wrapped in
 * SupplyWebSystemError. The caller owns the connection; each method closes only the Statement it
 * created.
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
 * This class contains the Oracle specific data access operations for the SC_FULFILLMENT Table.
 * <p>
 * Each method in this class overrides a method of <code>ScFulfillmentDaoCustomImpl</code>, which contains 
 * the generic jdbc based data access methods. 
 * 
 * @see com.zalvoto.supplyWeb.dao.sc.ScFulfillmentDaoCustomImpl
 * </p>
 */
public class ScFulfillmentDaoOracle extends ScFulfillmentDaoCustomImpl
{
	
	  public ScFulfillmentDaoOracle()
	  {
		  super();
	  }
	  
	/* (non-Javadoc)
	 * @see com.zalvoto.supplyWeb.dao.sc.ScFulfillmentDaoCustomImpl#store(com.zalvoto.supplyWeb.dao.sc.ScFulfillmentBean, com.zalvoto.supplyWeb.account.User, java.sql.Connection)
	 */
	public boolean store(ScFulfillmentBean scFulfillment, User user, Connection con)
                throws StaleDataError, ItemAlreadyExistsException 
	{
		// Stays false when the UPDATE changes any row count other than one, such as zero when no
		// row has the bean's SC_FULFILLMENT_ID.
		boolean rc = false;

		StringBuffer stmt = new StringBuffer();
		Statement statement = null;

		try
		{
			// The pre-update event fires before the SQL is built, so listeners see the bean before
			// buildUpdateSql stamps the update user and time onto it.
			DaoEventRegistrar.firePreUpdateEvent(scFulfillment, user, con);
			stmt.append(buildUpdateSql(scFulfillment, user));
			Debug.println(Debug.SQL, stmt.toString());
			statement = con.createStatement();
			// Success requires exactly one changed row, and the post-update event fires only then,
			// so listeners are never told about an update that matched nothing.
			if (statement.executeUpdate(stmt.toString()) == 1 )
			{
				rc = true;
				DaoEventRegistrar.firePostUpdateEvent(scFulfillment, user, con);				
			}
			else
			{
				rc = false;
			}
		}
		catch (java.sql.SQLException se)
		{
			// Oracle reports a unique-key violation (ORA-00001) with vendor code 1, which
			// getUniqueConstraintViolationCode returns. Here it becomes ItemAlreadyExistsException
			// with no message code, unlike create, which passes 122.
			if (getUniqueConstraintViolationCode() == se.getErrorCode())
			{
				throw new ItemAlreadyExistsException();
			}
			else
			{
						Debug.println(Debug.ERROR, "SQLException=" 
                                  + se.getMessage() + 
                                  ". stmt=" + stmt.toString());
						// Any other SQL failure is logged together with the full statement text
						// and wrapped as SupplyWebSystemError code 1000.
						throw new SupplyWebSystemError(1000,se);
				
			}
		}
		finally
		{
			//release all resources of this statement 
			//to insure reuse.
			if (statement != null) utility.closeStatement(statement);
		}
		return rc;
	}
	  /**
	   * Returns an UPDATE that rewrites every non-key column from the bean, keyed by
	   * SC_FULFILLMENT_ID. As a side effect it sets the bean's update user id to the caller's
	   * contact pk and its update time to now, so after the call the bean holds the same audit
	   * values the SQL writes.
	   */
	  protected String buildUpdateSql(ScFulfillmentBean scFulfillment, User user)
	  {
		scFulfillment.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		scFulfillment.setUpdateTs(EzDate.getCurrentDate());		  
		  StringBuffer sql = new StringBuffer();
  	sql.append("update SC_FULFILLMENT set ");
			// The first three columns pass true to formatSQLText and get no separate comma
			// appended. Every later column passes false and is followed by an explicit comma.
			sql.append("RL_REQUIREMENT_ID=");
			sql.append(utility.formatSQLText(scFulfillment.getRlRequirementId(),true));			
			sql.append("PO_DETAIL_ID=");
			sql.append(utility.formatSQLText(scFulfillment.getPoDetailId(),true));			
			sql.append("SC_SHIPPER_LINE_ITEM_ID=");
			sql.append(utility.formatSQLText(scFulfillment.getScShipperLineItemId(),true));			
			// CREATE_USER_ID and CREATE_TS are written back from the bean as they stand, so the
			// bean must still hold the values read from the row or the creation audit is
			// overwritten.
			sql.append("CREATE_USER_ID=");
			sql.append(utility.formatSQLText(scFulfillment.getCreateUserId(),false));			
			sql.append(",");
			sql.append("CREATE_TS=");
			sql.append(utility.formatSQLText(scFulfillment.getCreateTs(),false));			
			sql.append(",");
			sql.append("UPDATE_USER_ID=");
			sql.append(utility.formatSQLText(scFulfillment.getUpdateUserId(),false));			
			sql.append(",");
			sql.append("UPDATE_TS=");
			sql.append(utility.formatSQLText(scFulfillment.getUpdateTs(),false));			
			sql.append(",");
			sql.append("FULFILLMENT_QTY_NO=");
			sql.append(utility.formatSQLText(scFulfillment.getFulfillmentQtyNo(),false));			
			sql.append(",");
			sql.append("ORIG_REQ_QTY=");
			sql.append(utility.formatSQLText(scFulfillment.getOrigReqQty(),false));			
			sql.append(",");
			sql.append("ORIG_SHIP_DELIVERY_CD=");
			sql.append(utility.formatSQLText(scFulfillment.getOrigShipDeliveryCd(),false));			
			sql.append(",");
			sql.append("ORIG_TEST_YN=");
			sql.append(utility.formatSQLText(scFulfillment.getOrigTestYn(),false));			
  	sql.append(" where ");
				sql.append("SC_FULFILLMENT_ID=");
				// The id is appended directly rather than through formatSQLText.
				sql.append(scFulfillment.getScFulfillmentId());
		Debug.println(Debug.SQL, sql.toString());
		  return sql.toString();		  
	  }
	  
      /**
       * Runs the statements already added to the batch and logs how many update counts came back.
       */
      protected void executeBatch(Connection con, Statement statement)
                  throws ItemAlreadyExistsException,SQLException
      {
    	  try
        {
    		  int[] iResult = statement.executeBatch();
			Debug.println(Debug.INFO,"Batch Execute processed "+iResult.length+" statements");
        }
        catch (BatchUpdateException be)
        {
	         int[] i = be.getUpdateCounts();
	         // The length of the update-count array from the exception is used as the index into
	         // _alBatchSqlStrings. For example, two successful counts log entry 2, the third
	         // statement.
	         Debug.println(Debug.ERROR,"batch failed on statement: "+_alBatchSqlStrings.get(i.length));
		     // Here duplicates are recognised from the message text rather than from the error
		     // code as in store and create. They map to ItemAlreadyExistsException with code 122.
		     if (be.getMessage().indexOf("ORA-00001") > -1)		//Unique constraint violation
        	 {
        		 throw new ItemAlreadyExistsException(122);
        	 }
			else
			{
            	Debug.println(Debug.ERROR, "BatchUpdateException while running batch on SC_FULFILLMENT: "+be.getMessage());
            	throw new SupplyWebSystemError(1000,be);
			}		   
		}
      }
	  
	/**
	 * Inserts the bean as a new row and returns its new id, which is also stored on the bean
	 * through setPk. The id comes from the same SC_FULFILLMENT_SEQ sequence that buildInsertSql
	 * advances with NEXTVAL.
	 */
	public long create(ScFulfillmentBean scFulfillment, User user, Connection con)
		throws ItemAlreadyExistsException
              
	  {
	  	long lRc = -1;
	    StringBuffer stmt = new StringBuffer();
	    
	    java.sql.Statement statement = null;
		ResultSet rs = null;        
	    
		try
		{
			statement = con.createStatement();
			// The pre-create event fires before buildInsertSql stamps the create and update audit
			// fields onto the bean.
			DaoEventRegistrar.firePreCreateEvent(scFulfillment, user, con);	
			stmt.append(buildInsertSql(scFulfillment, user));
			statement.executeUpdate(stmt.toString());
			// Clearing the buffer means the catch block logs the follow-up query, not the INSERT,
			// if this second step fails.
			stmt.setLength(0);
			// CURRVAL returns the value that this session's last NEXTVAL produced. It must
			// therefore run on the same connection right after the INSERT to read back the new
			// row's id.
			stmt.append("select SC_FULFILLMENT_SEQ.CURRVAL from DUAL");
			Debug.println(Debug.SQL, stmt.toString());
			rs = statement.executeQuery(stmt.toString());
			rs.next();
			lRc = utility.getlong(1,rs);	  
			// The id is set on the bean before the post-create event, so listeners see the new
			// key.
			scFulfillment.setPk(lRc);	
			DaoEventRegistrar.firePostCreateEvent(scFulfillment, user, con);			
		}
		catch (java.sql.SQLException se)                

		{
		    if (getUniqueConstraintViolationCode() == se.getErrorCode())
		          {
		                // Unique violations on insert become ItemAlreadyExistsException with code
		                // 122; the statement text is not logged on this path.
		                throw new ItemAlreadyExistsException(122);

		          }
		          else
		          {
		          			Debug.println(Debug.ERROR, "SQLException=" 
                                  + se.getMessage() + 
                                  ". stmt=" + stmt.toString());
		          					throw new SupplyWebSystemError(1000,se);
		               
		          }
		          
		}
		finally
		{
			//release all resources of this jdbc statement
			//to insure reuse.
			if (statement != null) utility.closeStatement(statement);
		}
			  return lRc;         	   
	  }
	  /**
	   * Vendor error code compared with SQLException.getErrorCode() to recognise duplicate keys;
	   * Oracle reports ORA-00001 as 1.
	   */
	  protected int getUniqueConstraintViolationCode()
	  {
	  	return 1;
	  }
	  /**
	   * Returns an INSERT whose id comes from SC_FULFILLMENT_SEQ.NEXTVAL. It first sets the bean's
	   * create and update user ids to the caller's contact pk and both timestamps to now. The two
	   * user-id columns are then written from the contact pk directly and the timestamps from the
	   * bean, so the row and the bean carry the same audit values.
	   */
	  protected String buildInsertSql(ScFulfillmentBean scFulfillment, User user)
	  {
		scFulfillment.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		scFulfillment.setCreateTs(EzDate.getCurrentDate());
		scFulfillment.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		scFulfillment.setUpdateTs(EzDate.getCurrentDate());		  
	    StringBuffer sql = new StringBuffer("insert into SC_FULFILLMENT (SC_FULFILLMENT_ID,RL_REQUIREMENT_ID,PO_DETAIL_ID,SC_SHIPPER_LINE_ITEM_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,FULFILLMENT_QTY_NO,ORIG_REQ_QTY,ORIG_SHIP_DELIVERY_CD,ORIG_TEST_YN) values (SC_FULFILLMENT_SEQ.NEXTVAL,"); 
			// As in buildUpdateSql, these three true-flag values have no separate comma appended
			// between them or before the user id.
			sql.append(utility.formatSQLText(scFulfillment.getRlRequirementId(),true));			
			sql.append(utility.formatSQLText(scFulfillment.getPoDetailId(),true));			
			sql.append(utility.formatSQLText(scFulfillment.getScShipperLineItemId(),true));			
			sql.append(user.getEzUserContactBean().getPk());
			sql.append(",");
			sql.append(utility.formatSQLText(scFulfillment.getCreateTs(),false));			
			sql.append(",");
			sql.append(user.getEzUserContactBean().getPk());
			sql.append(",");
			sql.append(utility.formatSQLText(scFulfillment.getUpdateTs(),false));			
			sql.append(",");
			sql.append(utility.formatSQLText(scFulfillment.getFulfillmentQtyNo(),false));			
			sql.append(",");
			sql.append(utility.formatSQLText(scFulfillment.getOrigReqQty(),false));			
			sql.append(",");
			sql.append(utility.formatSQLText(scFulfillment.getOrigShipDeliveryCd(),false));			
			sql.append(",");
			sql.append(utility.formatSQLText(scFulfillment.getOrigTestYn(),false));			
	    sql.append(")");
	    Debug.println(Debug.SQL, sql.toString());
	    return sql.toString();
	  }  
	  
	  /**
	   * Produces the same INSERT text and the same bean side effects as buildInsertSql.
	   */
	  protected String buildInsertChildOfSql(ScFulfillmentBean scFulfillment, User user)
	  {
		scFulfillment.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		scFulfillment.setCreateTs(EzDate.getCurrentDate());
		scFulfillment.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		scFulfillment.setUpdateTs(EzDate.getCurrentDate());		  
	    StringBuffer sql = new StringBuffer("insert into SC_FULFILLMENT (SC_FULFILLMENT_ID,RL_REQUIREMENT_ID,PO_DETAIL_ID,SC_SHIPPER_LINE_ITEM_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,FULFILLMENT_QTY_NO,ORIG_REQ_QTY,ORIG_SHIP_DELIVERY_CD,ORIG_TEST_YN) values (SC_FULFILLMENT_SEQ.NEXTVAL,"); 
			sql.append(utility.formatSQLText(scFulfillment.getRlRequirementId(),true));			
			sql.append(utility.formatSQLText(scFulfillment.getPoDetailId(),true));			
			sql.append(utility.formatSQLText(scFulfillment.getScShipperLineItemId(),true));			
			sql.append(user.getEzUserContactBean().getPk());
			sql.append(",");
			sql.append(utility.formatSQLText(scFulfillment.getCreateTs(),false));			
			sql.append(",");
			sql.append(user.getEzUserContactBean().getPk());
			sql.append(",");
			sql.append(utility.formatSQLText(scFulfillment.getUpdateTs(),false));			
			sql.append(",");
			sql.append(utility.formatSQLText(scFulfillment.getFulfillmentQtyNo(),false));			
			sql.append(",");
			sql.append(utility.formatSQLText(scFulfillment.getOrigReqQty(),false));			
			sql.append(",");
			sql.append(utility.formatSQLText(scFulfillment.getOrigShipDeliveryCd(),false));			
			sql.append(",");
			sql.append(utility.formatSQLText(scFulfillment.getOrigTestYn(),false));			
	    sql.append(")");
	    Debug.println(Debug.SQL, sql.toString());
	    return sql.toString();
	  }  
	  
	  /**
	   * Column list for reads. Whatever getLockStrategy returns is appended right after the table
	   * name, so any clause a caller adds comes after it.
	   */
	  protected StringBuffer selectFrom ()
	  {

	  StringBuffer sfrom = new StringBuffer();
	  sfrom.append("select SC_FULFILLMENT_ID,RL_REQUIREMENT_ID,PO_DETAIL_ID,SC_SHIPPER_LINE_ITEM_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,FULFILLMENT_QTY_NO,ORIG_REQ_QTY,ORIG_SHIP_DELIVERY_CD,ORIG_TEST_YN");
	  sfrom.append(" from SC_FULFILLMENT");
	  sfrom.append(getLockStrategy());
	  return sfrom; 
	  }

	  /**
	   * COUNT query without the lock-strategy suffix; the trailing space lets a caller append a
	   * WHERE clause directly.
	   */
	  protected StringBuffer selectCount()
	  {

	  StringBuffer sfrom = new StringBuffer();
	  sfrom.append("select count('1') from ");
	  sfrom.append("SC_FULFILLMENT ");
	  return sfrom;

	  }

}
