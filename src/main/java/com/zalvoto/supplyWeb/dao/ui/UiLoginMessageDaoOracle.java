/*
 * Persists login message rows for an Oracle database by building literal SQL text from a bean and
 * running it through plain JDBC statements. create and store each fire the registrar's pre event,
 * run the SQL from buildInsertSql or buildUpdateSql, and fire the post event only after the write
 * succeeds. Both builders stamp the acting user and the current date onto the bean before
 * formatting it, so the bean changes even if execution later fails. An SQLException whose vendor
 * code equals getUniqueConstraintViolationCode becomes ItemAlreadyExistsException, and any other
 * becomes SupplyWebSystemError 1000. New keys come from the UI_LOGIN_MESSAGE_SEQ sequence.
 */
package com.zalvoto.supplyWeb.dao.ui;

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

public class UiLoginMessageDaoOracle extends UiLoginMessageDaoImpl
{
	public UiLoginMessageDaoOracle() {}

  public boolean store(UiLoginMessageBean value, User user, Connection con)
    throws StaleDataError, ItemAlreadyExistsException
  {
	StringBuffer sql = new StringBuffer();
	Statement stmt = null;
     try
    {
      DaoEventRegistrar.firePreUpdateEvent(value,user,con);
	    sql.append(buildUpdateSql(value,user));
      Debug.println(Debug.SQL,sql.toString());
      stmt = con.createStatement();
      // Exactly one affected row counts as success; an update that matches no row, such as one
      // with an unknown UI_LOGIN_MESSAGE_ID, returns false and skips the post-update event.
      if(stmt.executeUpdate(sql.toString()) == 1){
        DaoEventRegistrar.firePostUpdateEvent(value,user,con);
        return true;
      }else{
        return false;
      }

    }catch(SQLException e){
		    	//handle SQL errors
		    	//use getErrorCode() on the SQLException to distinguish between DB errors
        if(getUniqueConstraintViolationCode() == e.getErrorCode()){
          // Reached when the vendor code equals getUniqueConstraintViolationCode, which is 1 here;
          // this path builds the exception with no argument, while create passes 122.
          throw new ItemAlreadyExistsException();
        }else{
          Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+sql.toString());
          throw new SupplyWebSystemError(1000,e);
        }

    }finally{

        //close statment
		    if(stmt != null){
		      // Runs after success, a false return or an exception alike, so the statement is
		      // released on every path.
		      utility.closeStatement(stmt);
	      }
      }
    }




  protected String buildUpdateSql(UiLoginMessageBean value, User user)
  {
      // The caller's contact key and the current date go into the bean first, so the statement
      // stamps them and the caller's bean keeps them afterwards.
      value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
      value.setUpdateTs(EzDate.getCurrentDate());
      StringBuffer sql = new StringBuffer("update UI_LOGIN_MESSAGE set ");
      // Creation columns are rewritten from whatever the bean holds, so the bean must carry the
      // values read from the row or the stored ones are replaced.
      sql.append("CREATE_USER_ID="); sql.append(utility.formatSQLText(value.getCreateUserId(),false));sql.append(",");
      sql.append("CREATE_TS="); sql.append(utility.formatSQLText(value.getCreateTs(),false));sql.append(",");
      sql.append("UPDATE_USER_ID="); sql.append(utility.formatSQLText(value.getUpdateUserId(),false));sql.append(",");
      sql.append("UPDATE_TS="); sql.append(utility.formatSQLText(value.getUpdateTs(),false));sql.append(",");
      sql.append("MESSAGE_TX="); sql.append(utility.formatSQLText(value.getMessageTx(),false));
      sql.append(" where ");
      // The key is appended unquoted as a number; for id 42 the statement ends with where
      // UI_LOGIN_MESSAGE_ID=42.
      sql.append("UI_LOGIN_MESSAGE_ID="); sql.append(value.getUiLoginMessageId());
      Debug.println(Debug.SQL,sql.toString());
      return sql.toString();
  }

  protected void executeBatch(Connection con, Statement stmt)
  		throws ItemAlreadyExistsException,SQLException
  {
	  try{
		  int[] size = stmt.executeBatch();
		  Debug.println(Debug.INFO,"Batch Execute processed "+size.length+ " statements");
	  }catch(BatchUpdateException pe){
		  // The length of the update-count array is used as the index of the failing statement:
		  // with two counts reported, entry 2 of _alBatchSqlStrings, the third statement queued,
		  // is logged.
		  int[] processed = pe.getUpdateCounts();
		  Debug.println(Debug.ERROR,"batch failed on statement: "+_alBatchSqlStrings.get(processed.length));
		  // Duplicates are recognised here by the Oracle error text in the message, not by the
		  // vendor code, and are mapped to ItemAlreadyExistsException 122 as in create.
		  if( pe.getMessage().indexOf("ORA-00001") > -1 )
			  throw new ItemAlreadyExistsException(122);
		  else{
			  Debug.println(Debug.ERROR,"BatchUpdateException while running batch on UI_LOGIN_MESSAGE: "+pe.getMessage());
			  throw new SupplyWebSystemError(1000,pe);
		  }
	  }
  }

  public long create(UiLoginMessageBean value, User user, Connection con)
    throws ItemAlreadyExistsException
  {
	  long lRc = -1;
    StringBuffer sql = new StringBuffer();
	  Statement stmt = null;
    ResultSet rs = null;
	  try
    {
      // The insert and the key query share one statement and so one session, which CURRVAL
      // requires: it returns the value this session last drew with NEXTVAL inside the insert.
      stmt = con.createStatement();
      DaoEventRegistrar.firePreCreateEvent(value,user,con);
      sql.append(buildInsertSql(value,user));

      stmt.executeUpdate(sql.toString());
      // The buffer is cleared and reused so that a failure in the key query logs that query rather
      // than the insert.
      sql.setLength(0);
      sql.append("select UI_LOGIN_MESSAGE_SEQ.CURRVAL from DUAL");

      Debug.println(Debug.SQL,sql.toString());
      rs = stmt.executeQuery(sql.toString());
      rs.next();
      lRc = utility.getlong(1,rs);
      // The key is written into the bean before the post-create event, so listeners see the new
      // primary key.
      value.setPk(lRc);
      DaoEventRegistrar.firePostCreateEvent(value,user,con);

    }catch(SQLException e){
		    	//handle SQL errors
		    	//use getErrorCode() on the SQLException to distinguish between DB errors
  		   if(getUniqueConstraintViolationCode() == e.getErrorCode()){
            //This is a duplicate uiLoginMessage exception.
  			throw new ItemAlreadyExistsException(122);
  		   }else{
			   Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+sql.toString());
			   throw new SupplyWebSystemError(1000,e);
		   }
    }finally{

        //close statment
		    if(stmt != null){
		      utility.closeStatement(stmt);
	      }
      }
      // -1 is only the starting value; every SQLException path throws, so a normal return carries
      // the sequence key.
      return lRc;
    }



  //Error code produced by db when a statement violates the unique constraint
  //on a table.  This is defined in the subclasses.
  protected int getUniqueConstraintViolationCode()
  {
    // Vendor code compared with SQLException.getErrorCode in store and create.
    return 1;
  }

  protected String buildInsertSql(UiLoginMessageBean value, User user)
  {
    // Both audit pairs are set to the acting user and the current date; the user key is then
    // appended directly, while the timestamps go through formatSQLText.
    value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
    value.setCreateTs(EzDate.getCurrentDate());
    value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
    value.setUpdateTs(EzDate.getCurrentDate());
    // UI_LOGIN_MESSAGE_ID is drawn from the sequence inside the statement, so no key is needed
    // beforehand; create reads it back afterwards.
    StringBuffer sql = new StringBuffer("insert into UI_LOGIN_MESSAGE (UI_LOGIN_MESSAGE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,MESSAGE_TX) values (UI_LOGIN_MESSAGE_SEQ.NEXTVAL,");
      sql.append(user.getEzUserContactBean().getPk());sql.append(",");
      sql.append(utility.formatSQLText(value.getCreateTs(),false));sql.append(",");
      sql.append(user.getEzUserContactBean().getPk());sql.append(",");
      sql.append(utility.formatSQLText(value.getUpdateTs(),false));sql.append(",");
      sql.append(utility.formatSQLText(value.getMessageTx(),false));
      sql.append(")");
      Debug.println(Debug.SQL,sql.toString());

      return sql.toString();
  }

  /**
   * Builds the same statement as buildInsertSql, with the same changes to the bean.
   */
  protected String buildInsertChildOfSql(UiLoginMessageBean value, User user)
  {
    value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
    value.setCreateTs(EzDate.getCurrentDate());
    value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
    value.setUpdateTs(EzDate.getCurrentDate());
    StringBuffer sql = new StringBuffer("insert into UI_LOGIN_MESSAGE (UI_LOGIN_MESSAGE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,MESSAGE_TX) values (UI_LOGIN_MESSAGE_SEQ.NEXTVAL,");
      sql.append(user.getEzUserContactBean().getPk());sql.append(",");
      sql.append(utility.formatSQLText(value.getCreateTs(),false));sql.append(",");
      sql.append(user.getEzUserContactBean().getPk());sql.append(",");
      sql.append(utility.formatSQLText(value.getUpdateTs(),false));sql.append(",");
      sql.append(utility.formatSQLText(value.getMessageTx(),false));
      sql.append(")");
      Debug.println(Debug.SQL,sql.toString());
      return sql.toString();
  }


  //build a sql statement to select data from table.  Don't terminate the string.
  protected StringBuffer selectFrom()
  {
		StringBuffer sfrom = new StringBuffer("select UI_LOGIN_MESSAGE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,MESSAGE_TX");
	sfrom.append(" from "+ "UI_LOGIN_MESSAGE");
		// The lock strategy text follows the table name directly, so callers append their where
		// clause after it.
		sfrom.append(getLockStrategy());
    return sfrom;
  }

  protected StringBuffer selectCount()
  {
    // The space after the table name lets a caller append a where clause without the words running
    // together.
    StringBuffer sfrom = new StringBuffer("select count('1') from ");
	  return sfrom.append("UI_LOGIN_MESSAGE ");
  }

}
