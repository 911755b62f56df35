/*
 * Persists login message rows for SQL Server by building literal SQL text from a bean and running
 * it through plain JDBC statements. create and store fire the registrar's pre event, run the SQL
 * from buildInsertSql or buildUpdateSql, and fire the post event only once the write succeeds. The
 * database assigns the key, so the insert leaves out UI_LOGIN_MESSAGE_ID and create reads the key
 * back through JDBC generated keys. Duplicates are recognised by either of two vendor codes, one
 * from the unique index and one raised by a trigger. Batch failures always become
 * SupplyWebSystemError, and select text carries no locking clause.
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

public class UiLoginMessageDaoSqlServer extends UiLoginMessageDaoImpl
{
	public UiLoginMessageDaoSqlServer() {}

  public boolean store(UiLoginMessageBean value, User user, Connection con)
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
      // Only a single affected row fires the post-update event and returns true; zero rows return
      // false with no event.
      if(stmt.executeUpdate(sql.toString()) == 1){
        DaoEventRegistrar.firePostUpdateEvent(value,user,con);
        return true;
      }else{
        return false;
      }

    }catch(SQLException e){
		    	//handle SQL errors
		    	//use getErrorCode() on the SQLException to distinguish between DB errors
        if(getUniqueConstraintViolationCode() == e.getErrorCode() || getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode()){
          // Either vendor code counts as a duplicate: 2601 from getUniqueConstraintViolationCode
          // or 50000 from getUniqueConstraintViolationCodeSQLServerTrigger.
          throw new ItemAlreadyExistsException();
        }else{
          Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+sql.toString());
          throw new SupplyWebSystemError(1000,e);
        }

    }finally{

        //close statment
		    if(stmt != null){
		      // Runs on every path, including the false return and both exceptions.
		      utility.closeStatement(stmt);
	      }
      }
    }




  protected String buildUpdateSql(UiLoginMessageBean value, User user)
  {
      // The acting user and current date are stamped into the bean before the text is built, so
      // the bean keeps them whether or not the update succeeds.
      value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
      value.setUpdateTs(EzDate.getCurrentDate());
      StringBuffer sql = new StringBuffer("update UI_LOGIN_MESSAGE set ");
      sql.append("CREATE_USER_ID="); sql.append(utility.formatSQLText(value.getCreateUserId(),false));sql.append(",");
      sql.append("CREATE_TS="); sql.append(utility.formatSQLText(value.getCreateTs(),false));sql.append(",");
      sql.append("UPDATE_USER_ID="); sql.append(utility.formatSQLText(value.getUpdateUserId(),false));sql.append(",");
      sql.append("UPDATE_TS="); sql.append(utility.formatSQLText(value.getUpdateTs(),false));sql.append(",");
      sql.append("MESSAGE_TX="); sql.append(utility.formatSQLText(value.getMessageTx(),false));
      sql.append(" where ");
      // The key is appended unquoted; for id 42 the statement ends with where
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
	}
	catch(BatchUpdateException pe){
	    int[] processed = pe.getUpdateCounts();
	    // The length of the update-count array is used as the index of the failing statement:
	    // after three counts, entry 3, the fourth statement queued, is logged.
	    Debug.println(Debug.ERROR,"batch failed on statement: "+_alBatchSqlStrings.get(processed.length));
		Debug.println(Debug.ERROR,"BatchUpdateException while running batch on UI_LOGIN_MESSAGE: "+pe.getMessage());
		// Every batch failure, duplicates included, leaves this method as SupplyWebSystemError
		// 1000.
		throw new SupplyWebSystemError(1000,pe);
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
      stmt = con.createStatement();
      DaoEventRegistrar.firePreCreateEvent(value,user,con);
      sql.append(buildInsertSql(value,user));

      // RETURN_GENERATED_KEYS asks the driver to expose the key the database assigned to the new
      // row, read from the first column of getGeneratedKeys.
      stmt.executeUpdate(sql.toString(), Statement.RETURN_GENERATED_KEYS);
      rs  = stmt.getGeneratedKeys();
      rs.next();
      lRc = utility.getlong(1,rs);
      // The key reaches the bean before the post-create event, so listeners see it.
      value.setPk(lRc);
      DaoEventRegistrar.firePostCreateEvent(value,user,con);

    }catch(SQLException e){
		    	//handle SQL errors
		    	//use getErrorCode() on the SQLException to distinguish between DB errors
	if(getUniqueConstraintViolationCode() == e.getErrorCode() || getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode()){
            //This is a duplicate uiLoginMessage exception.
  			throw new ItemAlreadyExistsException(122);
  		   }else{
			   Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt=" + sql.toString());
			   throw new SupplyWebSystemError(1000,e);
	}
	    }finally{

        //close statment
		    if(stmt != null){
		      utility.closeStatement(stmt);
	      }
      }
      // -1 is only the starting value; each SQLException path throws, so a normal return carries
      // the generated key.
      return lRc;
    }


  //Error code produced by db when a statement violates the unique constraint
  //on a table.  This is defined in the subclasses.
  protected int getUniqueConstraintViolationCode()
  {
    // Vendor code compared with SQLException.getErrorCode in store and create, together with the
    // trigger code.
    return 2601;
  }


  //Error code raised by a trigger when a statement violates the unique constraint.
  protected int getUniqueConstraintViolationCodeSQLServerTrigger()
  {
    // Because store and create also accept this code, a trigger that raises it for a duplicate row
    // is reported as ItemAlreadyExistsException rather than a system error.
    return 50000;
  }


  protected String buildInsertSql(UiLoginMessageBean value, User user)
  {
    value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
    value.setCreateTs(EzDate.getCurrentDate());
    value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
    value.setUpdateTs(EzDate.getCurrentDate());
    // UI_LOGIN_MESSAGE_ID is absent from the column list so the database supplies it; create then
    // reads it back.
    StringBuffer sql = new StringBuffer("insert into UI_LOGIN_MESSAGE (CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,MESSAGE_TX) values (");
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
   * Produces the same statement as buildInsertSql, with the same changes to the bean.
   */
  protected String buildInsertChildOfSql(UiLoginMessageBean value, User user)
  {
    value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
    value.setCreateTs(EzDate.getCurrentDate());
    value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
    value.setUpdateTs(EzDate.getCurrentDate());
    StringBuffer sql = new StringBuffer("insert into UI_LOGIN_MESSAGE (CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,MESSAGE_TX) values (");
      sql.append(user.getEzUserContactBean().getPk());sql.append(",");
      sql.append(utility.formatSQLText(value.getCreateTs(),false));sql.append(",");
      sql.append(user.getEzUserContactBean().getPk());sql.append(",");
      sql.append(utility.formatSQLText(value.getUpdateTs(),false));sql.append(",");
      sql.append(utility.formatSQLText(value.getMessageTx(),false));
      sql.append(")");
      Debug.println(Debug.SQL,sql.toString());
      return sql.toString();
  }

  //No locking in this select stmt.
  //The spaces keep the strings from running together in select.
	public String getLockStrategy()
	{
		return "  ";
	}


  //build a sql statement to select data from table.  Don't terminate the string.
  protected StringBuffer selectFrom()
  {

    StringBuffer sfrom = new StringBuffer("select UI_LOGIN_MESSAGE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,MESSAGE_TX");
	sfrom.append(" from "+ "UI_LOGIN_MESSAGE");
	// With the two-space lock strategy the buffer ends in spaces, so a caller can append a where
	// clause directly.
	sfrom.append(getLockStrategy());
    return sfrom;
  }

  protected StringBuffer selectCount()
  {
    StringBuffer sfrom = new StringBuffer("select count('1') from ");
	  // Spaces on both sides of the table name keep it apart from the prefix and from whatever the
	  // caller appends.
	  return sfrom.append(" UI_LOGIN_MESSAGE ");
  }

}
