/*
 * Persists EZ_CONTACT_INFO rows to SQL Server by building literal SQL text from an
 * EzContactInfoBean and running it through a plain Statement on the caller's Connection. create
 * and store each fire a pre event, build the SQL, run it, and fire a post event only on success.
 * Both turn the two codes returned by the getUniqueConstraintViolation methods into
 * ItemAlreadyExistsException and wrap any other SQLException in SupplyWebSystemError. The build
 * methods write the audit user and timestamp onto the bean before reading it, so the bean passed
 * in is changed as a side effect. selectFrom and selectCount return StringBuffers that more text
 * can be appended to.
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

public class EzContactInfoDaoSqlServer
	extends EzContactInfoDaoImpl
{

	/**
	 * Returns true only when the update touched exactly one row. Zero rows gives false, and then
	 * the post-update event is not fired. The pre-update event runs before buildUpdateSql, so
	 * anything a listener changes on the bean is written to the row.
	 */
	public boolean store(EzContactInfoBean value, User user, Connection con)
		throws StaleDataError, ItemAlreadyExistsException
	{
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;

		try
		{
			DaoEventRegistrar.firePreUpdateEvent(value,user,con);

			sql.append(buildUpdateSql(value,user));
			Debug.println(Debug.SQL, sql.toString());
			stmt = con.createStatement();

			if (stmt.executeUpdate(sql.toString()) == 1)
			{
				DaoEventRegistrar.firePostUpdateEvent(value,user,con);
			
				return true;
			}
			else
			{
				// not found or was updated
				return false;
			}
		}
		catch (SQLException e )
		{
			// A match on either code becomes ItemAlreadyExistsException with no logging. Any other
			// error is logged together with the full SQL text that failed before it is rethrown as
			// SupplyWebSystemError 1000.
			if(getUniqueConstraintViolationCode() == e.getErrorCode() ||
							getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode() )
						{
							// unique constraint violation, from index or trigger
							throw new ItemAlreadyExistsException();
						}
						else
						{
							//else std behaviour for error 
							Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt="+ sql.toString());
							throw new SupplyWebSystemError(1000,e);
						}
		}
		finally
		{
			// This sits in finally so the statement is released on success, on a false return and
			// on both exception paths. stmt is still null if the failure happened before
			// createStatement returned.
			if (stmt != null)
			{
				utility.closeStatement(stmt);
			}
		}
	}


	/**
	 * Sets the bean's update user to the current user's contact pk and its update time to now
	 * before reading them back, so the statement and the bean carry the same audit values. The
	 * create fields are written back unchanged from the bean.
	 */
	protected String buildUpdateSql(EzContactInfoBean value, User user)
	{
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		StringBuffer sql = new StringBuffer("update EZ_CONTACT_INFO" + " set ");
		sql.append("EZ_USER_CONTACT_ID=");
		// These two values are formatted with the true flag and get no explicit comma after them,
		// unlike the later columns formatted with false.
		sql.append(utility.formatSQLText(value.getEzUserContactId(),true));
		sql.append("EZ_CONTACT_METHOD_ID=");
		sql.append(utility.formatSQLText(value.getEzContactMethodId(),true));
		sql.append("CREATE_USER_ID=");
		sql.append(utility.formatSQLText(value.getCreateUserId(),false));
		sql.append(",");
		sql.append("CREATE_TS=");
		sql.append(utility.formatSQLText(value.getCreateTs(),false));
		sql.append(",");
		sql.append("UPDATE_USER_ID=");
		sql.append(utility.formatSQLText(value.getUpdateUserId(), false));
		sql.append(",");
		sql.append("UPDATE_TS=");
		sql.append(utility.formatSQLText(value.getUpdateTs(), false));
		sql.append(",");
		sql.append("CONTACT_INFO_TX=");
		sql.append(utility.formatSQLText(value.getContactInfoTx(),false));
		sql.append(" where ");
		sql.append("EZ_CONTACT_INFO_ID=");
		// The key is appended as a raw number with no formatting, and the where clause matches on
		// it alone.
		sql.append(value.getEzContactInfoId());
					Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}

	
	 /**
	  * Runs every statement queued on stmt. On BatchUpdateException it logs the entry of
	  * _alBatchSqlStrings whose index equals the number of update counts returned, which is the
	  * failed statement when the driver stops at the first error. For example, 3 counts points to
	  * index 3, the fourth string. It then rethrows as SupplyWebSystemError 1000.
	  */
	 protected void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException
	    {
    try
    {
      int[] size = stmt.executeBatch();
      Debug.println(Debug.INFO,"Batch Execute processed " + size.length + " statements");
    }
    catch(BatchUpdateException e )
    {
      int proccessed[] = e.getUpdateCounts();
      // the exception caught suggests that one of the batched update statements failed
      // to persist the bean to the database
      // try and determine which one failed based on the return update counts
      // and output the sql statement that failed.

      Debug.println(Debug.ERROR, "batch failed on statement: " + _alBatchSqlStrings.get(proccessed.length));



      Debug.println(Debug.ERROR,"BatchUpdateException while running batch on EZ_CONTACT_INFO: " + e.getMessage());
      throw new SupplyWebSystemError(1000,e);
    }

    return;
    
  }

	/**
	 * Inserts the bean and returns the key the database generated. The key is also stored on the
	 * bean through setPk before the post-create event fires, so listeners see the new key.
	 */
	public long create(EzContactInfoBean value, User user, Connection con)
		throws ItemAlreadyExistsException
	{
					long lRc               = -1;
			    StringBuffer sql = new StringBuffer();
			    Statement stmt = null;

			    try
			    {
			        stmt = con.createStatement();
			        // This fires before buildInsertSql, so changes a listener makes to the bean
			        // reach the insert.
			        DaoEventRegistrar.firePreCreateEvent(value,user,con);

			        sql.append(buildInsertSql(value,user));

			        // RETURN_GENERATED_KEYS is needed for getGeneratedKeys to return the new
			        // identity value, because the insert leaves EZ_CONTACT_INFO_ID out of its
			        // column list.
			        stmt.executeUpdate(sql.toString(), Statement.RETURN_GENERATED_KEYS);
			        ResultSet rs = stmt.getGeneratedKeys();

			        rs.next();
			        // Column 1 of the generated-keys result holds the new key. The initial -1 is
			        // only replaced here, because any SQLException leaves the method by throwing.
			        lRc               = utility.getlong(1,rs);
			       
			          value.setPk(lRc);

			      DaoEventRegistrar.firePostCreateEvent(value,user,con);

			    }
			    catch (SQLException e)
			    {
			      // This is the same mapping as in store, except that this path passes 122 to
			      // ItemAlreadyExistsException.
			      if(getUniqueConstraintViolationCode() == e.getErrorCode() ||
			         getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode() )
			      {
			          // unique constraint violation, from index or trigger
			          throw new ItemAlreadyExistsException(122);
			      }
			      else
			      {
			        //else std behaviour for error
			        Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt="+ sql.toString());
			        throw new SupplyWebSystemError(1000,e);
			      }
			    }
			    finally
			    {
			      if (stmt != null)
			      {
			        utility.closeStatement(stmt);
			      }
			    }
			    return(lRc);
	}
	
	/**
	 * This is protected so a subclass can supply a different code. The value is compared against
	 * SQLException.getErrorCode in both create and store.
	 */
	protected int getUniqueConstraintViolationCode()
	{
		return 2601;
	}

	/**
	 * Second code checked alongside the one above, for errors raised from a trigger rather than an
	 * index.
	 */
	protected int getUniqueConstraintViolationCodeSQLServerTrigger()
	{
		return 50000;
	}
	
	 /**
	  * Stamps both the create and update audit fields with the current user's contact pk and the
	  * current date. For CREATE_USER_ID and UPDATE_USER_ID it then writes that same pk directly
	  * rather than the bean's value. The values must stay in the order of the seven-column list in
	  * the statement text.
	  */
	 protected String buildInsertSql(EzContactInfoBean value, User user)
	  {
		 	value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		    value.setCreateTs(EzDate.getCurrentDate());
		    value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		    value.setUpdateTs(EzDate.getCurrentDate());
		    StringBuffer sql = new StringBuffer("insert into EZ_CONTACT_INFO (EZ_USER_CONTACT_ID,EZ_CONTACT_METHOD_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,CONTACT_INFO_TX) values (");
		    sql.append(utility.formatSQLText(value.getEzUserContactId(),true));
		    sql.append(utility.formatSQLText(value.getEzContactMethodId(),true));
		    sql.append(user.getEzUserContactBean().getPk());
		    sql.append(",");
		    sql.append(utility.formatSQLText(value.getCreateTs(), false));
		    sql.append(",");
		    sql.append(user.getEzUserContactBean().getPk());
		    sql.append(",");
		    sql.append(utility.formatSQLText(value.getUpdateTs(), false));
		    sql.append(",");
		    sql.append(utility.formatSQLText(value.getContactInfoTx(), false));
		    sql.append(")");
		    Debug.println(Debug.SQL, sql.toString());
		    return sql.toString();
	  }
		
	  /**
	   * Builds exactly the same insert text, and stamps the same audit fields, as buildInsertSql.
	   */
	  protected String buildInsertChildOfSql(EzContactInfoBean value, User user)
	  {
		    value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		    value.setCreateTs(EzDate.getCurrentDate());
		    value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		    value.setUpdateTs(EzDate.getCurrentDate());
		    StringBuffer sql = new StringBuffer("insert into EZ_CONTACT_INFO (EZ_USER_CONTACT_ID,EZ_CONTACT_METHOD_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,CONTACT_INFO_TX) values (");
		    sql.append(utility.formatSQLText(value.getEzUserContactId(),true));
		    sql.append(utility.formatSQLText(value.getEzContactMethodId(),true));
		    sql.append(user.getEzUserContactBean().getPk());
		    sql.append(",");
		    sql.append(utility.formatSQLText(value.getCreateTs(), false));
		    sql.append(",");
		    sql.append(user.getEzUserContactBean().getPk());
		    sql.append(",");
		    sql.append(utility.formatSQLText(value.getUpdateTs(), false));
		    sql.append(",");
		    sql.append(utility.formatSQLText(value.getContactInfoTx(), false));
		    sql.append(")");
		    Debug.println(Debug.SQL, sql.toString());
		    return sql.toString();
	  }


			/**
			 * selectFrom appends the returned text straight after the table name, so whatever this
			 * returns must be valid SQL at that point of a select.
			 */
			public String getLockStrategy()
			{
				return "  ";
			}


	
		/**
		 * Column positions in the result set follow this list, with EZ_CONTACT_INFO_ID first and
		 * CONTACT_INFO_TX eighth.
		 */
		protected StringBuffer selectFrom()
		{
		    StringBuffer sfrom = new StringBuffer("select EZ_CONTACT_INFO_ID,EZ_USER_CONTACT_ID,EZ_CONTACT_METHOD_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,CONTACT_INFO_TX");
		    sfrom.append( " from EZ_CONTACT_INFO");
		    sfrom.append(getLockStrategy());
		    return sfrom;
		}
		  
		/**
		 * The table name is padded with a trailing space, so further clauses can be appended to
		 * the returned buffer directly.
		 */
		protected StringBuffer selectCount()
		{
			    StringBuffer sfrom = new StringBuffer("select count(\'1\') from ");
			    return sfrom.append( " EZ_CONTACT_INFO " );
		}


}
