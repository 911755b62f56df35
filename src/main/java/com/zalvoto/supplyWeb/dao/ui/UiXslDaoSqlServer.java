/*
 * SQL Server persistence for UI_XSL rows, replacing the SQL of the shared base class for inserts,
 * updates, batches and selects. Inserts leave out UI_XSL_ID and read the key the database assigned
 * through getGeneratedKeys on the same statement. CONTENT_BT is written inline in every insert and
 * update, with no separate CLOB step. Each write runs one statement between the DaoEventRegistrar
 * pre- and post- events. A SQLException whose vendor code is 2601 or 50000 becomes
 * ItemAlreadyExistsException, and any other becomes SupplyWebSystemError 1000.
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

public class UiXslDaoSqlServer extends UiXslDaoImpl {

  //Update statement specific to SQL Server
  @Override
  public boolean store(UiXslBean value, User user, Connection con)
    throws StaleDataError,ItemAlreadyExistsException
  {
    StringBuffer sql=new StringBuffer();
    Statement stmt=null;
    int rc=0;

    // Pre-update fires before buildUpdateSql stamps UPDATE_USER_ID and UPDATE_TS onto the bean, so
    // listeners see the values from before the stamp.
    try{DaoEventRegistrar.firePreUpdateEvent(value,user,con);
      sql.append(buildUpdateSql(value,user));

      Debug.println(Debug.SQL,sql.toString());

      stmt=con.createStatement();

      rc=stmt.executeUpdate(sql.toString());

      // Only an update of exactly one row fires the post-update event; if no row has that
      // UI_XSL_ID, the method returns false.
      if(rc==1){


        DaoEventRegistrar.firePostUpdateEvent(value,user,con);
        return true;
      }else{
        return false;
      }
    }catch(SQLException e){
      // A duplicate key can arrive either as the unique-index code or as the code a trigger
      // raises, so both map to ItemAlreadyExistsException.
      if(this.getUniqueConstraintViolationCode()==e.getErrorCode() || this.getUniqueConstraintViolationCodeSQLServerTrigger()==e.getErrorCode()){
        throw new ItemAlreadyExistsException();
      }else{
        Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+sql.toString());
        throw new SupplyWebSystemError(1000,e);
      }
    }finally{
      if(stmt!=null){
        utility.closeStatement(stmt);
      }
    }
  }

  /**
   * Content goes straight into CONTENT_BT, because store runs no follow-up CLOB write here.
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
    // The creation columns are rewritten from the bean unchanged, so they keep the values the bean
    // was loaded with.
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
    sql.append(utility.formatSQLText(value.getContentBt(),false));

    sql.append(" where ");
    sql.append("UI_XSL_ID=");
    // A bean with UI_XSL_ID 42 gives a statement ending " where UI_XSL_ID=42".
    sql.append(value.getUiXslId());

    Debug.println(Debug.SQL,sql.toString());

    return sql.toString();

  }

  protected void executeBatch(Connection con,Statement stmt) throws ItemAlreadyExistsException,SQLException{
    try{
      int[] rcs=stmt.executeBatch();
      Debug.println(Debug.INFO,"Batch Execute processed "+rcs.length+" statements");
    }catch(BatchUpdateException e){
      // When the driver stops at the failure, the counts cover only the statements run before it,
      // so their length indexes the failing SQL in _alBatchSqlStrings.
      int[] rcs=e.getUpdateCounts();
      Debug.println(Debug.ERROR,"batch failed on statement: "+super._alBatchSqlStrings.get(rcs.length));


      // No duplicate check is made here; every batch failure becomes SupplyWebSystemError 1000.
      Debug.println(Debug.ERROR,"BatchUpdateException while running batch on UI_XSL: "+e.getMessage());
      throw new SupplyWebSystemError(1000,e);
    }
  }

  //create a row in the UI_XSL table and
  //return the pk so the calling business object can populate
  // its pk variable.
  public long create(UiXslBean value,User user,Connection con) throws ItemAlreadyExistsException{

    long lRc=-1;
    StringBuffer sql=new StringBuffer();
    Statement stmt=null;
    ResultSet rs=null;

    try{
      stmt=con.createStatement();

      DaoEventRegistrar.firePreCreateEvent(value,user,con);

      sql.append(buildInsertSql(value,user));

      // RETURN_GENERATED_KEYS asks the driver to keep the value the database assigned to UI_XSL_ID
      // for this insert.
      stmt.executeUpdate(sql.toString(),Statement.RETURN_GENERATED_KEYS);

      rs=stmt.getGeneratedKeys(); //NOTE: this is ok as we are in a transaction

      // One insert yields one key row, and column 1 holds the new UI_XSL_ID.
      rs.next();

      lRc=this.utility.getlong(1,rs);

      // The key is set before the post-create event, so listeners see the new pk.
      value.setPk(lRc);

      DaoEventRegistrar.firePostCreateEvent(value,user,con);
    }catch(SQLException e){
      if(this.getUniqueConstraintViolationCode()==e.getErrorCode() || this.getUniqueConstraintViolationCodeSQLServerTrigger()==e.getErrorCode()){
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

  protected int getUniqueConstraintViolationCode(){
    // SQL Server error 2601: a duplicate key row in a unique index.
    return 2601;
  }

  protected int getUniqueConstraintViolationCodeSQLServerTrigger(){
    // SQL Server gives this error number to a RAISERROR issued with message text; here it is
    // treated as a duplicate reported by a trigger.
    return 50000;
  }

  protected String buildInsertSql(UiXslBean value,User user){
    value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));

    value.setCreateTs(EzDate.getCurrentDate());

    value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));



    value.setUpdateTs(EzDate.getCurrentDate());

    // UI_XSL_ID is left out of the column list because the database assigns it, and create reads
    // it back as a generated key.
    StringBuffer sql=new StringBuffer("insert into UI_XSL (UI_SYNTAX_ID,IN_LOCALE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,FOP_YN,SHORT_NM,CONTENT_BT) values (");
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

  /**
   * Builds exactly the same statement as buildInsertSql.
   */
  protected String buildInsertChildOfSql(UiXslBean value,User user){
    value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));

    value.setCreateTs(EzDate.getCurrentDate());

    value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));



    value.setUpdateTs(EzDate.getCurrentDate());

    StringBuffer sql=new StringBuffer("insert into UI_XSL (UI_SYNTAX_ID,IN_LOCALE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,FOP_YN,SHORT_NM,CONTENT_BT) values (");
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

  /**
   * Returns two blanks and no locking hint, so selectFrom ends with "from UI_XSL  " and nothing
   * more.
   */
  public String getLockStrategy() {
    return "  ";
  }

  protected StringBuffer selectFrom(){
    StringBuffer sfrom=new StringBuffer("select UI_XSL_ID,UI_SYNTAX_ID,IN_LOCALE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,FOP_YN,SHORT_NM,CONTENT_BT");
    sfrom.append(" from UI_XSL");
    sfrom.append(this.getLockStrategy());
    return sfrom;
  }

  protected StringBuffer selectCount(){
    StringBuffer sfrom=new StringBuffer("select count('1') from ");
    // The leading and trailing spaces keep the table name apart from the text on either side.
    sfrom.append(" UI_XSL ");
    return sfrom;
  }

}
