/*
 * Oracle-specific persistence for UI_XSL rows, replacing the SQL that the shared base class issues
 * for inserts, updates, batches and selects. Inserts take the key from UI_XSL_SEQ.NEXTVAL and read
 * it back with CURRVAL on the same connection. When the bean has content, both insert and update
 * write a "." placeholder into CONTENT_BT and then pass the statement to storeClob.
 * DaoEventRegistrar fires its pre- and post- events around each single-row write. A SQLException
 * whose vendor code equals getUniqueConstraintViolationCode becomes ItemAlreadyExistsException,
 * and any other becomes SupplyWebSystemError 1000.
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

public class UiXslDaoOracle extends UiXslDaoImpl {

  //Update statement specific to Oracle
  @Override
  public boolean store(UiXslBean value, User user, Connection con)
    throws StaleDataError,ItemAlreadyExistsException,IOException
  {
    StringBuffer sql=new StringBuffer();
    Statement stmt=null;
    int rc=0;

    // The pre-update event fires before the SQL is built, so listeners can still change the bean;
    // buildUpdateSql then stamps UPDATE_USER_ID and UPDATE_TS on it.
    try{DaoEventRegistrar.firePreUpdateEvent(value,user,con);
      sql.append(buildUpdateSql(value,user));

      Debug.println(Debug.SQL,sql.toString());

      stmt=con.createStatement();

      rc=stmt.executeUpdate(sql.toString());

      // Exactly one row must match UI_XSL_ID; zero updated rows returns false without calling
      // storeClob or the post-update event.
      if(rc==1){
        //To handle the CLOB columns (some could be left empty),
        //we do a little extra work here
        storeClob(value,stmt);

        DaoEventRegistrar.firePostUpdateEvent(value,user,con);
        return true;
      }else{
        return false;
      }
    }catch(SQLException e){
      // Here a unique-key clash becomes an ItemAlreadyExistsException with no code, while create
      // passes 122.
      if(this.getUniqueConstraintViolationCode()==e.getErrorCode()){
        throw new ItemAlreadyExistsException();
      }else{
        Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+sql.toString());
        throw new SupplyWebSystemError(1000,e);
      }
    }finally{
      // Closed in finally, so the statement is released on success, on a false return and on each
      // exception path.
      if(stmt!=null){
        utility.closeStatement(stmt);
      }
    }
  }

  /**
   * Stamps the audit fields on the bean first, so the SQL and the caller's bean carry the same
   * update user and time.
   */
  protected String buildUpdateSql(UiXslBean value,User user){
    value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));

    value.setUpdateTs(EzDate.getCurrentDate());

    StringBuffer sql=new StringBuffer("update UI_XSL set ");
    sql.append("UI_SYNTAX_ID=");
    sql.append(utility.formatSQLText(value.getUiSyntaxId(),false));
    sql.append(",");
    sql.append("IN_LOCALE_ID=");
    sql.append(utility.formatSQLText(value.getInLocaleId(),false));
    sql.append(",");
    // The creation columns are written back from the bean as they stand, so the row keeps whatever
    // creator and timestamp the bean was loaded with.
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
    sql.append("FOP_YN=");
    sql.append(utility.formatSQLText(value.getFopYn(),false));
    sql.append(",");
    sql.append("SHORT_NM=");
    sql.append(utility.formatSQLText(value.getShortNm(),false));
    sql.append(",");
    sql.append("CONTENT_BT=");
    if(value.getContentBt()!=null) { //placeholder value, the CLOB content is written afterwards by storeClob
      sql.append(utility.formatSQLText(".",false));

    }else{
      sql.append(utility.formatSQLText(value.getContentBt(),false));
    }

    sql.append(" where ");
    sql.append("UI_XSL_ID=");
    // The key is appended as it is: a bean with UI_XSL_ID 42 ends the statement with " where
    // UI_XSL_ID=42".
    sql.append(value.getUiXslId());

    Debug.println(Debug.SQL,sql.toString());

    return sql.toString();

  }

  protected void executeBatch(Connection con,Statement stmt) throws ItemAlreadyExistsException,SQLException{
    try{
      int[] rcs=stmt.executeBatch();
      Debug.println(Debug.INFO,"Batch Execute processed "+rcs.length+" statements");
    }catch(BatchUpdateException e){
      // When the driver stops at the first failure, the counts cover only the statements that ran
      // before it, so their length is the index of the failing SQL: counts for 3 statements point
      // at _alBatchSqlStrings.get(3), the fourth.
      int[] rcs=e.getUpdateCounts();
      Debug.println(Debug.ERROR,"batch failed on statement: "+super._alBatchSqlStrings.get(rcs.length));


      //ORA-00001 is Oracle's unique constraint violation
      if(e.getMessage().indexOf("ORA-00001")>-1){
        throw new ItemAlreadyExistsException(122);
      }else{
        Debug.println(Debug.ERROR,"BatchUpdateException while running batch on UI_XSL: "+e.getMessage());
        throw new SupplyWebSystemError(1000,e);
      }
    }
  }

  //create a row in the UI_XSL table and
  //return the pk so the calling business object can populate
  // its pk variable.
  public long create(UiXslBean value,User user,Connection con) throws ItemAlreadyExistsException,IOException{

    long lRc=-1;
    StringBuffer sql=new StringBuffer();
    Statement stmt=null;
    ResultSet rs=null;

    try{
      stmt=con.createStatement();

      // Pre-create fires before buildInsertSql stamps the create and update audit fields on the
      // bean.
      DaoEventRegistrar.firePreCreateEvent(value,user,con);

      sql.append(buildInsertSql(value,user));

      stmt.executeUpdate(sql.toString());

      //statement in transaction so ok to assume that the get
      //will return the value inserted by this instance.
      sql.setLength(0);
      // CURRVAL returns the value that NEXTVAL last produced in this session, which is the key the
      // insert above just used.
      sql.append("select UI_XSL_SEQ.CURRVAL from DUAL");
      Debug.println(Debug.SQL,sql.toString());
      rs=stmt.executeQuery(sql.toString());
      rs.next();

      lRc=this.utility.getlong(1,rs);

      // The key is set on the bean before storeClob and the post-create event, so both see the new
      // row's pk.
      value.setPk(lRc);

      //To handle the CLOB columns (some could be left empty),
      //we do a little extra work here
      storeClob(value,stmt);

      DaoEventRegistrar.firePostCreateEvent(value,user,con);
    }catch(SQLException e){
      if(this.getUniqueConstraintViolationCode()==e.getErrorCode()){
        throw new ItemAlreadyExistsException(122);
      }else{
        Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+sql.toString());
        throw new SupplyWebSystemError(1000,e);
      }
    }finally{
      if(stmt!=null){
        utility.closeStatement(stmt);
      }
    }

    return lRc;
  }

  /**
   * Oracle's vendor code for a unique constraint violation (ORA-00001), compared with
   * SQLException.getErrorCode().
   */
  protected int getUniqueConstraintViolationCode(){
    return 1;
  }

  protected String buildInsertSql(UiXslBean value,User user){
    value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));

    value.setCreateTs(EzDate.getCurrentDate());

    value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));



    value.setUpdateTs(EzDate.getCurrentDate());

    // The key column takes UI_XSL_SEQ.NEXTVAL, which lets create read the same value back through
    // CURRVAL.
    StringBuffer sql=new StringBuffer("insert into UI_XSL (UI_XSL_ID,UI_SYNTAX_ID,IN_LOCALE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,FOP_YN,SHORT_NM,CONTENT_BT) values (UI_XSL_SEQ.NEXTVAL,");
    sql.append(utility.formatSQLText(value.getUiSyntaxId(),false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getInLocaleId(),false));
    sql.append(",");
    // The user's pk is appended directly for both audit user columns and matches the values just
    // set on the bean.
    sql.append(user.getEzUserContactBean().getPk());
    sql.append(",");
    sql.append(utility.formatSQLText(value.getCreateTs(),false));
    sql.append(",");
    sql.append(user.getEzUserContactBean().getPk());
    sql.append(",");
    sql.append(utility.formatSQLText(value.getUpdateTs(),false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getFopYn(),false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getShortNm(),false));
    sql.append(",");
    // Non-null content is replaced by the "." placeholder, as in buildUpdateSql, and storeClob
    // fills it afterwards.
    if(value.getContentBt()!=null) {
      sql.append(utility.formatSQLText(".",false));
    }else{
      sql.append(utility.formatSQLText(value.getContentBt(),false));
    }
    sql.append(")");
    Debug.println(Debug.SQL,sql.toString());

    return sql.toString();
  }

  /**
   * Builds the same insert as buildInsertSql, except that CONTENT_BT is written directly from the
   * bean with no placeholder.
   */
  protected String buildInsertChildOfSql(UiXslBean value,User user){
    value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));

    value.setCreateTs(EzDate.getCurrentDate());

    value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));



    value.setUpdateTs(EzDate.getCurrentDate());

    StringBuffer sql=new StringBuffer("insert into UI_XSL (UI_XSL_ID,UI_SYNTAX_ID,IN_LOCALE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,FOP_YN,SHORT_NM,CONTENT_BT) values (UI_XSL_SEQ.NEXTVAL,");
    sql.append(utility.formatSQLText(value.getUiSyntaxId(),false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getInLocaleId(),false));
    sql.append(",");
    sql.append(user.getEzUserContactBean().getPk());
    sql.append(",");
    sql.append(utility.formatSQLText(value.getCreateTs(),false));
    sql.append(",");
    sql.append(user.getEzUserContactBean().getPk());
    sql.append(",");
    sql.append(utility.formatSQLText(value.getUpdateTs(),false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getFopYn(),false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getShortNm(),false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getContentBt(),false));
    sql.append(")");
    Debug.println(Debug.SQL,sql.toString());

    return sql.toString();
  }

  protected StringBuffer selectFrom(){
    StringBuffer sfrom=new StringBuffer("select UI_XSL_ID,UI_SYNTAX_ID,IN_LOCALE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,FOP_YN,SHORT_NM,CONTENT_BT");
    sfrom.append(" from UI_XSL");
    sfrom.append(this.getLockStrategy());//additional fragment of this sql statement to accomplish table lock
    return sfrom;
  }

  protected StringBuffer selectCount(){
    // Ends with a space, so text appended next does not run into the table name.
    StringBuffer sfrom=new StringBuffer("select count('1') from ");
    sfrom.append("UI_XSL ");
    return sfrom;
  }

}
