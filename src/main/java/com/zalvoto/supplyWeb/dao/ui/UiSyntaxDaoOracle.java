/*
 * Supplies the Oracle-specific statements for UI syntax rows on top of the shared DAO base. It
 * builds insert and update SQL as literal text, runs single creates and updates with pre and post
 * events around them, and runs queued batches. A create inserts with UI_SYNTAX_SEQ.NEXTVAL, reads
 * CURRVAL on the same statement to learn the new key, and then writes content through storeClob.
 * Oracle reports a unique constraint violation as ORA-00001; single operations and the batch turn
 * it into ItemAlreadyExistsException, and other SQL failures become SupplyWebSystemError with code
 * 1000.
 */
package com.zalvoto.supplyWeb.dao.ui;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.DaoEventRegistrar;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.io.IOException;
import java.sql.BatchUpdateException;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

public class UiSyntaxDaoOracle extends UiSyntaxDaoImpl {

  /**
   * Returns true only when exactly one row was updated. Otherwise it returns false and skips both
   * storeClob and the post-update event, although the pre-update event and the stamps from
   * buildUpdateSql have already reached the bean.
   */
  public boolean store(UiSyntaxBean value,User user, Connection con) throws StaleDataError,ItemAlreadyExistsException,IOException{
    StringBuffer sql = new StringBuffer();
    Statement stmt = null;

    try{
      DaoEventRegistrar.firePreUpdateEvent(value,user,con);
      sql.append(buildUpdateSql(value,user));
      Debug.println(Debug.SQL,sql.toString());
      stmt = con.createStatement();
      if(stmt.executeUpdate(sql.toString()) == 1){
        storeClob(value,stmt);
        DaoEventRegistrar.firePostUpdateEvent(value,user,con);
        return(true);
      }
      else{
        return(false);
      }
    } catch (SQLException e){
      //Unique constraint violation? Then throw ItemAlreadyExistsException
      if(getUniqueConstraintViolationCode() == e.getErrorCode()){
        throw new ItemAlreadyExistsException();
      }
      else {
        Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
        throw new SupplyWebSystemError(1000,e);
      }
    } finally{
      // The statement is closed whether the update succeeded, matched no row or threw.
      if(stmt != null){
        utility.closeStatement(stmt);
      }
    }
  }

  /**
   * Stamps the bean with the caller's contact key and the current date before building the text,
   * so the bean keeps the new update fields even if the statement later fails. The row is matched
   * only by UI_SYNTAX_ID.
   */
  protected String buildUpdateSql(UiSyntaxBean value,User user){
    value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
    value.setUpdateTs(com.zalvoto.supplyWeb.util.EzDate.getCurrentDate());

    StringBuffer sql = new StringBuffer("update UI_SYNTAX set ");
    sql.append("CREATE_USER_ID=").append(utility.formatSQLText(value.getCreateUserId(),false)).append(",");
    sql.append("CREATE_TS=").append(utility.formatSQLText(value.getCreateTs(),false)).append(",");
    sql.append("UPDATE_USER_ID=").append(utility.formatSQLText(value.getUpdateUserId(),false)).append(",");
    sql.append("UPDATE_TS=").append(utility.formatSQLText(value.getUpdateTs(),false)).append(",");
    sql.append("SHORT_NM=").append(utility.formatSQLText(value.getShortNm(),false)).append(",");
    sql.append("LONG_NM=").append(utility.formatSQLText(value.getLongNm(),false)).append(",");
    // Present content is written here as a one-character placeholder and then passed to storeClob
    // once the update has matched a row. Absent content is formatted as the null value.
    if(value.getContentBt() != null){
       //not null
       sql.append("CONTENT_BT=").append(utility.formatSQLText(".",false)).append(",");
    }
    else{
       //null
       sql.append("CONTENT_BT=").append(utility.formatSQLText(value.getContentBt(),false)).append(",");
    }
    sql.append("STRUCTURE_CD=").append(utility.formatSQLText(value.getStructureCd(),false));

    sql.append(" where ");
    sql.append("UI_SYNTAX_ID=").append(value.getUiSyntaxId());


    Debug.println(Debug.SQL,sql.toString());
    return(sql.toString());
  }

  /**
   * Runs the queued statements on the caller's statement and logs how many were processed.
   */
  protected void executeBatch(Connection con,Statement stmt) throws  ItemAlreadyExistsException,SQLException{
   int[] size = null;
   try{
     size = stmt.executeBatch();
     Debug.println(Debug.INFO,"Batch Execute processed " + size.length + " statements");
   } catch(BatchUpdateException bue){
      int[] processed = bue.getUpdateCounts();
      // The length of the update counts array is used as an index into the queued SQL strings to
      // log where the batch stopped. For example, with two counts returned, the third string, at
      // index 2, is logged.
      Debug.println(Debug.ERROR,"batch failed on statement: " + _alBatchSqlStrings.get(processed.length)); 
      // The batch path looks for ORA-00001 in the message text, while create and store compare the
      // error code.
      if(bue.getMessage().indexOf("ORA-00001") > -1){
        throw new ItemAlreadyExistsException(122);
      }
      Debug.println(Debug.ERROR,"BatchUpdateException while running batch on UI_SYNTAX: " + bue.getMessage());
      throw new SupplyWebSystemError(1000,bue);
    }
  }

  /**
   * Returns the new key read from the sequence and also sets it on the bean with setPk.
   */
  public long create(UiSyntaxBean value,User user, Connection con) throws ItemAlreadyExistsException,IOException{
    long lRc = -1;
    StringBuffer sql = new StringBuffer();
    Statement stmt = null;
    ResultSet rs = null;
    try{
      stmt = con.createStatement();

      DaoEventRegistrar.firePreCreateEvent(value,user,con);
      sql.append(buildInsertSql(value,user));
      stmt.executeUpdate(sql.toString());

      //Get sequence
      sql.setLength(0);
      // CURRVAL gives the value that this session's NEXTVAL just produced in the insert, so it
      // must be read after the insert and on the same connection.
      sql.append("select ").append("UI_SYNTAX_SEQ.CURRVAL").append(" from DUAL");
      Debug.println(Debug.SQL,sql.toString());
      rs = stmt.executeQuery(sql.toString());

      rs.next();
      lRc = utility.getlong(1,rs);
      value.setPk(lRc);

      // Content is written only after the new key has been set on the bean.
      storeClob(value,stmt);

      DaoEventRegistrar.firePostCreateEvent(value,user,con);

    } catch (SQLException e){
      if(getUniqueConstraintViolationCode() == e.getErrorCode()){
        throw new ItemAlreadyExistsException(122);
      }
      else {
        Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
        throw new SupplyWebSystemError(1000,e);
      }
    } finally{
      if(stmt != null){
        utility.closeStatement(stmt);
      }
    }
    return(lRc);
  }

  /**
   * Oracle's error code for a unique constraint violation, ORA-00001.
   */
  protected int getUniqueConstraintViolationCode(){
    return 1;
  }

  /**
   * Stamps the create and update fields on the bean with the caller's contact key and the current
   * date. The key column comes from UI_SYNTAX_SEQ.NEXTVAL, and both user id columns are written
   * straight from the contact key rather than through formatSQLText.
   */
  protected String buildInsertSql(UiSyntaxBean value,User user){
    value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
    value.setCreateTs(com.zalvoto.supplyWeb.util.EzDate.getCurrentDate());
    value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
    value.setUpdateTs(com.zalvoto.supplyWeb.util.EzDate.getCurrentDate());

    StringBuffer sql = new StringBuffer("insert into UI_SYNTAX (UI_SYNTAX_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,SHORT_NM,LONG_NM,CONTENT_BT,STRUCTURE_CD) values (" + "UI_SYNTAX_SEQ.NEXTVAL,");
    sql.append(user.getEzUserContactBean().getPk()).append(",");
    sql.append(utility.formatSQLText(value.getCreateTs(),false)).append(",");
    sql.append(user.getEzUserContactBean().getPk()).append(",");
    sql.append(utility.formatSQLText(value.getUpdateTs(),false)).append(",");
    sql.append(utility.formatSQLText(value.getShortNm(),false)).append(",");
    sql.append(utility.formatSQLText(value.getLongNm(),false)).append(",");
    // Same placeholder rule as the update: present content becomes one character here and is
    // written by storeClob after the insert.
    if(value.getContentBt() != null){
       //not null
       sql.append(utility.formatSQLText(".",false)).append(",");
    }
    else{
       //null
       sql.append(utility.formatSQLText(value.getContentBt(),false)).append(",");
    }
    sql.append(utility.formatSQLText(value.getStructureCd(),false));
    sql.append(")");

    Debug.println(Debug.SQL,sql.toString());
    return(sql.toString());
  }

  /**
   * Builds the same insert as buildInsertSql, except that CONTENT_BT receives the formatted
   * content value itself instead of the placeholder.
   */
  protected String buildInsertChildOfSql(UiSyntaxBean value,User user){
    value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
    value.setCreateTs(com.zalvoto.supplyWeb.util.EzDate.getCurrentDate());
    value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
    value.setUpdateTs(com.zalvoto.supplyWeb.util.EzDate.getCurrentDate());

    StringBuffer sql = new StringBuffer("insert into UI_SYNTAX (UI_SYNTAX_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,SHORT_NM,LONG_NM,CONTENT_BT,STRUCTURE_CD) values (" + "UI_SYNTAX_SEQ.NEXTVAL,");
    sql.append(user.getEzUserContactBean().getPk()).append(",");
    sql.append(utility.formatSQLText(value.getCreateTs(),false)).append(",");
    sql.append(user.getEzUserContactBean().getPk()).append(",");
    sql.append(utility.formatSQLText(value.getUpdateTs(),false)).append(",");
    sql.append(utility.formatSQLText(value.getShortNm(),false)).append(",");
    sql.append(utility.formatSQLText(value.getLongNm(),false)).append(",");
    sql.append(utility.formatSQLText(value.getContentBt(),false)).append(",");
    sql.append(utility.formatSQLText(value.getStructureCd(),false));
    sql.append(")");

    Debug.println(Debug.SQL,sql.toString());
    return(sql.toString());
  }

  /**
   * The column order here matches the insert column list; the getLockStrategy text is appended
   * directly after the table name.
   */
  protected StringBuffer selectFrom(){
    StringBuffer sfrom =  new StringBuffer("select UI_SYNTAX_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,SHORT_NM,LONG_NM,CONTENT_BT,STRUCTURE_CD");
    sfrom.append(" from UI_SYNTAX");
    sfrom.append(getLockStrategy());
    return(sfrom);
  }

  /**
   * Ends with a space after the table name, so text appended later stays separated.
   */
  protected StringBuffer selectCount(){
    StringBuffer sfrom = new StringBuffer("select count('1') from ");
    sfrom.append("UI_SYNTAX ");
    return(sfrom);
  }

}
