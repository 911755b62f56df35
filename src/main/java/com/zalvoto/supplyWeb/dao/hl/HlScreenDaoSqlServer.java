package com.zalvoto.supplyWeb.dao.hl;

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
 * Description: SQLSERVER Implementation of the HlScreenDao<p>
 * 
 */
public class HlScreenDaoSqlServer extends HlScreenDaoImpl {

  @Override
  public boolean store(HlScreenBean value, User user, Connection con)
          throws StaleDataError, ItemAlreadyExistsException {
    StringBuffer sql = new StringBuffer();
    Statement stmt = null;
    try {
      //must fire this event before update
      DaoEventRegistrar.firePreUpdateEvent(value, user, con);
      sql.append(buildUpdateSql(value, user));
      Debug.println(Debug.SQL,sql.toString());
      stmt = con.createStatement();
      int count = stmt.executeUpdate(sql.toString());
      if (count == 1) {
        //Update was successful
        DaoEventRegistrar.firePostUpdateEvent(value, user, con);
        return true;
      } else {
        return false;
      }
    } catch (SQLException e) {
      if (this.getUniqueConstraintViolationCode() == e.getErrorCode() || this.getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode() ) {
        throw new ItemAlreadyExistsException();
      } else {
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt="
                + sql.toString());
        throw new SupplyWebSystemError(1000, e);
      }
    } finally {
      if (stmt != null) {
        utility.closeStatement(stmt);
      }
    }
  }

  /**
	 * Description: Builds the default SQL and returns the String<P>
	 * @param  value populated HlScreenBean yet to be updated
	 * @param  user domain User to identify the authenticated User doing the update
	 */
  protected String buildUpdateSql(HlScreenBean value, User user) {
      	value.setUpdateUserId( new Long(user.getEzUserContactBean().getPk()) );
        value.setUpdateTs(EzDate.getCurrentDate());

        StringBuffer sql= new StringBuffer("update HL_SCREEN set ");
	sql.append("HL_RECORD_STATUS_ID=");
	sql.append(utility.formatSQLText(value.getHlRecordStatusId(), true)); //trailing ','
	sql.append("HL_USER_TYPE_ID=");
	sql.append(utility.formatSQLText(value.getHlUserTypeId(), true)); //trailing ','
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
	sql.append("HL_SCREEN_TITLE_TCD=");
	sql.append(utility.formatSQLText(value.getHlScreenTitleTcd(), false));
	sql.append(",");
	sql.append("HL_SCREEN_TCD=");
	sql.append(utility.formatSQLText(value.getHlScreenTcd(), false));
	sql.append(" where ");
	sql.append("HL_SCREEN_ID=");
	sql.append(value.getHlScreenId());

	Debug.println(Debug.SQL,sql.toString());
	return sql.toString();
  }


  
/**
	 * Description: executes the jdbc Batch<P>
	 * @param  con active db Connection
	 * @param  stmt active db Statement
	 */
  protected void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException {
	try {
	  int rc[] = stmt.executeBatch();
	  Debug.println(Debug.INFO,"Batch Execute processed " + rc.length + " statements");
	} catch ( BatchUpdateException b ) {
		int rcArray[] = b.getUpdateCounts();
		Debug.println(Debug.ERROR,"batch failed on statement: " + _alBatchSqlStrings.get(rcArray.length) );
		Debug.println(Debug.ERROR,"BatchUpdateException while running batch on HL_SCREEN: " + b.getMessage() );
		throw new SupplyWebSystemError(1000, b);
	}
  }

  /**
	 * Description: Canonical creation of the current value object<P>
	 * @param  value populated HlScreenBean to be persisted
	 * @param  user domain User identifying the calling User
	 * @return long - newly created primary key<p>
	 */
  public long create(HlScreenBean value, User user, Connection con)
          throws ItemAlreadyExistsException {
    long lRc = -1;
    StringBuffer sql = new StringBuffer();
    Statement stmt = null;
    ResultSet rs = null;
    try {
      stmt = con.createStatement();
      //Must fire this event BEFORE insert
      DaoEventRegistrar.firePreCreateEvent(value, user, con);
      sql.append(buildInsertSql(value, user));


    stmt.executeUpdate(sql.toString(), Statement.RETURN_GENERATED_KEYS);

      rs = stmt.getGeneratedKeys();
	rs.next();
	lRc = utility.getlong(1,rs);

      value.setPk(lRc);
      //Must fire this event AFTER create so that Id is available by event
      DaoEventRegistrar.firePostCreateEvent(value, user, con);
    } catch (SQLException e) {
      if (this.getUniqueConstraintViolationCode() == e.getErrorCode() || this.getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode() ) {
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

 protected int getUniqueConstraintViolationCode(){
 	return 2601;
 }

 protected int getUniqueConstraintViolationCodeSQLServerTrigger()
  {
    return 50000;
  }

/**
	 * Description: Builds the default SQL and returns the String<P>
	 * @param  value populated HlScreenBean yet to be inserted
	 * @param  user domain User to identify the authenticated User doing the insert
	 */
  protected String buildInsertSql(HlScreenBean value, User user) {
	value.setCreateUserId( new Long(user.getEzUserContactBean().getPk()) );
        value.setCreateTs(EzDate.getCurrentDate());
	value.setUpdateUserId( new Long(user.getEzUserContactBean().getPk()) );
        value.setUpdateTs(EzDate.getCurrentDate());

    StringBuffer sql = new StringBuffer( "insert into HL_SCREEN (HL_RECORD_STATUS_ID,HL_USER_TYPE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,HL_SCREEN_TITLE_TCD,HL_SCREEN_TCD) values (");
    sql.append(utility.formatSQLText(value.getHlRecordStatusId(), true)); //trailing ','
    sql.append(utility.formatSQLText(value.getHlUserTypeId(), true)); //trailing ','
    sql.append(user.getEzUserContactBean().getPk());
    sql.append(",");
    sql.append(utility.formatSQLText(value.getCreateTs(), false));
    sql.append(",");
    sql.append(user.getEzUserContactBean().getPk());
    sql.append(",");
    sql.append(utility.formatSQLText(value.getUpdateTs(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getHlScreenTitleTcd(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getHlScreenTcd(), false));
    sql.append(")"); //closes values clause


    Debug.println(Debug.SQL,sql.toString());
    return sql.toString();
  }

  /**
	 * Description: Builds the default SQL and returns the String<P>
	 * @param value populated HlScreenBean yet to be inserted
	 * @param user domain User to identify the authenticated User doing the insert
	 */
  protected String buildInsertChildOfSql(HlScreenBean value, User user) {
	value.setCreateUserId( new Long(user.getEzUserContactBean().getPk()) );
        value.setCreateTs(EzDate.getCurrentDate());
	value.setUpdateUserId( new Long(user.getEzUserContactBean().getPk()) );
        value.setUpdateTs(EzDate.getCurrentDate());

    StringBuffer sql = new StringBuffer( "insert into HL_SCREEN (HL_RECORD_STATUS_ID,HL_USER_TYPE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,HL_SCREEN_TITLE_TCD,HL_SCREEN_TCD) values (");
    sql.append(utility.formatSQLText(value.getHlRecordStatusId(), true)); //trailing ','
    sql.append(utility.formatSQLText(value.getHlUserTypeId(), true)); //trailing ','
    sql.append(user.getEzUserContactBean().getPk());
    sql.append(",");
    sql.append(utility.formatSQLText(value.getCreateTs(), false));
    sql.append(",");
    sql.append(user.getEzUserContactBean().getPk());
    sql.append(",");
    sql.append(utility.formatSQLText(value.getUpdateTs(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getHlScreenTitleTcd(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getHlScreenTcd(), false));
    sql.append(")"); //closes values clause


    Debug.println(Debug.SQL,sql.toString());
    return sql.toString();
  }

  public String getLockStrategy() {
	//no lock clause
	return "  ";
  }

  /**
   * Description: writes the complete select clause to a StringBuffer<P>
   * @return StringBuffer select clause
   */
  protected StringBuffer selectFrom() {
    StringBuffer sfrom = new StringBuffer("select HL_SCREEN_ID,HL_RECORD_STATUS_ID,HL_USER_TYPE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,HL_SCREEN_TITLE_TCD,HL_SCREEN_TCD");
    sfrom.append(" from HL_SCREEN");
    sfrom.append(this.getLockStrategy());
    return sfrom;
  }

  /**
   * Description: write complete "select count" clause to a StringBuffer<P>
   * @return StringBuffer count clause
   */
  protected StringBuffer selectCount() {
    StringBuffer sfrom = new StringBuffer("select count('1') from ");
    sfrom.append(" HL_SCREEN ");
    return sfrom;
  }
 
}
