/*
 * Writes RL_UNPUB_SCHEDULE_REQ rows to an Oracle database on top of RlUnpubScheduleReqDaoImpl.
 * create builds an insert that takes its key from RL_UNPUB_SCHEDULE_REQ_SEQ.NEXTVAL, then reads
 * CURRVAL on the same connection to learn that key, then stores flex field values. store builds an
 * update keyed by RL_UNPUB_SCHEDULE_REQ_ID and writes flex fields only when exactly one row
 * changed. Both methods fire registrar events before and after the SQL. SQL errors carrying the
 * unique-constraint code become ItemAlreadyExistsException; other errors are wrapped in
 * SupplyWebSystemError.
 */
package com.zalvoto.supplyWeb.dao.rl;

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
 * Supplies the Oracle-specific SQL text and error handling; utility, createFfValues,
 * getNextFfValueCode, getLockStrategy and _alBatchSqlStrings are inherited, since none is declared
 * here.
 */
public class RlUnpubScheduleReqDaoOracle extends RlUnpubScheduleReqDaoImpl {

  public RlUnpubScheduleReqDaoOracle() {
    super();
  }

  /**
    * Stores the <code>RlUnpubScheduleReqBean</code> into the permenent storage system.  The 
    * ff_value_cd will be filled in from the bean's flex fields, if any exist.
    * An update is executed; if no record is updated, false is returned.
    * @param value RlUnpubScheduleReqBean to update in the database.
    * @param user User to be used to fill in fields.
    * @param con Connection to use when storing objects in database.
    * @return true if the <code>RlUnpubScheduleReqBean</code> was
    *         successfully stored into the database.
    */
  public boolean store( RlUnpubScheduleReqBean value,  User user, Connection con) throws StaleDataError,  ItemAlreadyExistsException {		
    // A new flex value code is drawn only when the bean has flex fields and no code yet, so
    // storing a bean that already holds code 42 keeps 42.
    if ( value.getFfValueCd()==null && value.getFlexFields()!=null ) {
      //Generate a new value code and set it on value
      long nextFfValueCd = getNextFfValueCode(user,con);
      value.setFfValueCd(new Long(nextFfValueCd));
    }		
    
    StringBuffer sql = new StringBuffer(); 
    Statement stmt = null;
    try {
      // The pre-update event fires before the SQL is built, so any bean changes made by listeners
      // end up in the statement.
      DaoEventRegistrar.firePreUpdateEvent(value, user, con);
      // buildUpdateSql also writes the update user and timestamp onto the bean, so the bean
      // carries them even if the update later fails.
      sql.append(buildUpdateSql(value,user));
      Debug.println(Debug.SQL, sql.toString());
    
      stmt = con.createStatement();
      // Success means exactly one updated row; a count of 0 (no row with this id) skips the flex
      // fields and the post-update event and returns false.
      if (stmt.executeUpdate(sql.toString()) == 1) {
        // now store the flex fields
        createFfValues(value,user,con);
        // do any post update pocessing
        DaoEventRegistrar.firePostUpdateEvent(value, user, con);

        return true;
      } 
    } catch ( SQLException e ) {
      // The code comes from getUniqueConstraintViolationCode, so a subclass can supply its own;
      // here it is 1, Oracle's unique-constraint error.
      if (getUniqueConstraintViolationCode() == e.getErrorCode()) {
        throw new ItemAlreadyExistsException();
      } else {
        Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
        // SupplyWebSystemError is not in the throws clause, so it is unchecked and callers need
        // not catch SQLException; the statement text is logged first.
        throw new SupplyWebSystemError(1000,e);
      }
    } finally {
        // The statement is closed on every path, including the early return and both throws.
        if ( stmt != null ) utility.closeStatement(stmt);
    }
    
    return false;
  }
  

  /**
   * Sets the update user to the user's contact pk and the update time to now before reading the
   * bean. Each column value passes through utility.formatSQLText, but the key in the where clause
   * is appended as is.
   */
  protected String buildUpdateSql(RlUnpubScheduleReqBean value, User user ) {
    value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
    value.setUpdateTs(EzDate.getCurrentDate());
        
    StringBuffer sql = new StringBuffer("update RL_UNPUB_SCHEDULE_REQ set ");     				
    sql.append("RL_UNPUB_SCHEDULE_PART_ID=");
    sql.append(utility.formatSQLText(value.getRlUnpubSchedulePartId(),true));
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
    sql.append("RL_REQUIREMENT_TYPE_CD=");
    sql.append(utility.formatSQLText(value.getRlRequirementTypeCd(),false));
    sql.append(",");
    sql.append("RL_REQUIREMENT_FREQUENCY_CD=");
    sql.append(utility.formatSQLText(value.getRlRequirementFrequencyCd(),false));
    sql.append(",");
    sql.append("REQUIREMENT_QTY=");
    sql.append(utility.formatSQLText(value.getRequirementQty(),false));
    sql.append(",");
    sql.append("REQUIREMENT_DT=");
    sql.append(utility.formatSQLText(value.getRequirementDt(),false));
    sql.append(",");
    sql.append("REQUIREMENT_END_TS=");
    sql.append(utility.formatSQLText(value.getRequirementEndTs(),false));
    sql.append(",");
    sql.append("PULL_SIGNAL_TX=");
    sql.append(utility.formatSQLText(value.getPullSignalTx(),false));
    sql.append(",");
    sql.append("REQUIREMENT_TIME_TX=");
    sql.append(utility.formatSQLText(value.getRequirementTimeTx(),false));
    sql.append(",");
    sql.append("FF_VALUE_CD=");
    sql.append(utility.formatSQLText(value.getFfValueCd(),false));
    // The where clause on the primary key limits the update to one row, which is what store's
    // count check of 1 expects.
    sql.append(" where ");
    sql.append("RL_UNPUB_SCHEDULE_REQ_ID=");
    sql.append(value.getRlUnpubScheduleReqId());
    Debug.println(Debug.SQL, sql.toString());
    return sql.toString();
  }
  
  /**
   * Runs every statement queued on stmt. On failure, the length of the update-count array is taken
   * as the index of the failing statement in _alBatchSqlStrings; for example, two counts point to
   * the third string, at index 2.
   */
  protected void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException {
    try {
      int[] size = stmt.executeBatch();
      Debug.println(Debug.INFO,"Batch Execute processed " + size.length + " statements" );
    } catch ( BatchUpdateException e ) {
      int[] processed = e.getUpdateCounts();
      Debug.println(Debug.ERROR,"batch failed on statement: " + _alBatchSqlStrings.get(processed.length) ); 
      // Unlike create and store, duplicates are detected here by looking for ORA-00001 in the
      // message text, not by error code.
      if ( e.getMessage().indexOf("ORA-00001") > -1)
        throw new ItemAlreadyExistsException(122);
      else {
        Debug.println(Debug.ERROR,"BatchUpdateException while running batch on RL_UNPUB_SCHEDULE_REQ: " + e.getMessage()); 
        throw new SupplyWebSystemError(1000,e);
      }
    } 
  }
  
  
  
  /**
    * Persists RlUnpubScheduleReqBean to back-end DataStore
    * @param value RlUnpubScheduleReqBean object to persist
    * @param user User to associate with transaction
    * @param con Connection to use for storing data
    * @return newly inserted RlUnpubScheduleReqBean primary key value
    * @throws ItemAlreadyExistsException if item already exists in the database
   */
  public long create(RlUnpubScheduleReqBean value, User user, Connection con) throws ItemAlreadyExistsException {
    // The -1 is replaced by the sequence value once the insert and the CURRVAL query succeed;
    // every SQLException path throws instead of returning.
    long lRc = -1;
    StringBuffer sql = new StringBuffer();
    Statement stmt = null;
    ResultSet rs = null;
    try {
      stmt = con.createStatement();
      
      // Unlike store, create draws a new flex value code whenever flex fields exist, replacing any
      // code already on the bean.
      if ( value.getFlexFields() != null ) {
        long nextFfValueCd = getNextFfValueCode(user,con);
        value.setFfValueCd(new Long(nextFfValueCd));
      }
      
      // The pre-create event fires before buildInsertSql reads the bean, so listener changes are
      // inserted.
      DaoEventRegistrar.firePreCreateEvent(value, user, con);
      
      sql.append(buildInsertSql(value,user));
      stmt.executeUpdate(sql.toString());
      sql.setLength(0);
      
      // Oracle's CURRVAL gives the value this session last drew with NEXTVAL, so it must run after
      // the insert and on the same connection to return the new row's key.
      sql.append("select RL_UNPUB_SCHEDULE_REQ_SEQ.CURRVAL from DUAL");
      Debug.println(Debug.SQL, sql.toString());
      
      rs = stmt.executeQuery(sql.toString());
      rs.next();
      
      lRc = utility.getlong(1,rs);
      // The pk is set before createFfValues and the post-create event, so both see the new key.
      value.setPk(lRc);
      
      if ( value.getFlexFields() != null ) {
        createFfValues(value,user,con);
      }
      
      //handle any exta process required after insert
      DaoEventRegistrar.firePostCreateEvent(value, user, con);
    } catch ( SQLException e ) {
      if (getUniqueConstraintViolationCode() == e.getErrorCode()) {
        throw new ItemAlreadyExistsException(122);
      } else {
        Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
        throw new SupplyWebSystemError(1000,e);
      }
    } finally {
        if ( stmt != null ) utility.closeStatement(stmt);
    }
    
    return lRc;
  }
  
  /**
   * Oracle reports a unique constraint violation as error 1 (ORA-00001); create and store compare
   * SQLException.getErrorCode against this.
   */
  protected int getUniqueConstraintViolationCode() {
    return 1;
  }
  
  /**
   * Stamps the create and update user and time on the bean, then writes the user ids straight from
   * the user's contact pk. The key comes from NEXTVAL inside the SQL, not from the bean. The
   * values must stay in the same order as the column list.
   */
  protected String buildInsertSql(RlUnpubScheduleReqBean value, User user ) {
    value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
    value.setCreateTs(EzDate.getCurrentDate());
    
    value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
    value.setUpdateTs(EzDate.getCurrentDate());
    
    StringBuffer sql = new StringBuffer("insert into RL_UNPUB_SCHEDULE_REQ ");     				
    sql.append("(RL_UNPUB_SCHEDULE_REQ_ID,RL_UNPUB_SCHEDULE_PART_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,RL_REQUIREMENT_TYPE_CD,RL_REQUIREMENT_FREQUENCY_CD,REQUIREMENT_QTY,REQUIREMENT_DT,REQUIREMENT_END_TS,PULL_SIGNAL_TX,REQUIREMENT_TIME_TX,FF_VALUE_CD) values (RL_UNPUB_SCHEDULE_REQ_SEQ.NEXTVAL,");    
    sql.append(utility.formatSQLText(value.getRlUnpubSchedulePartId(),true));
    sql.append(user.getEzUserContactBean().getPk());
    sql.append(",");
    sql.append(utility.formatSQLText(value.getCreateTs(),false));
    sql.append(",");
    sql.append(user.getEzUserContactBean().getPk());
    sql.append(",");
    sql.append(utility.formatSQLText(value.getUpdateTs(),false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getRlRequirementTypeCd(),false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getRlRequirementFrequencyCd(),false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getRequirementQty(),false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getRequirementDt(),false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getRequirementEndTs(),false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getPullSignalTx(),false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getRequirementTimeTx(),false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getFfValueCd(),false));
    sql.append(")");
    Debug.println(Debug.SQL, sql.toString());
    return sql.toString();
  }
  
  
  /**
   * Produces the same insert text as buildInsertSql, with the same audit stamps set on the bean
   * and the same sequence key.
   */
  protected String buildInsertChildOfSql(RlUnpubScheduleReqBean value, User user ) {
    value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
    value.setCreateTs(EzDate.getCurrentDate());
    
    value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
    value.setUpdateTs(EzDate.getCurrentDate());
    
    StringBuffer sql = new StringBuffer("insert into RL_UNPUB_SCHEDULE_REQ ");     				
    sql.append("(RL_UNPUB_SCHEDULE_REQ_ID,RL_UNPUB_SCHEDULE_PART_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,RL_REQUIREMENT_TYPE_CD,RL_REQUIREMENT_FREQUENCY_CD,REQUIREMENT_QTY,REQUIREMENT_DT,REQUIREMENT_END_TS,PULL_SIGNAL_TX,REQUIREMENT_TIME_TX,FF_VALUE_CD) values (RL_UNPUB_SCHEDULE_REQ_SEQ.NEXTVAL,");    
    sql.append(utility.formatSQLText(value.getRlUnpubSchedulePartId(),true));
    sql.append(user.getEzUserContactBean().getPk());
    sql.append(",");
    sql.append(utility.formatSQLText(value.getCreateTs(),false));
    sql.append(",");
    sql.append(user.getEzUserContactBean().getPk());
    sql.append(",");
    sql.append(utility.formatSQLText(value.getUpdateTs(),false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getRlRequirementTypeCd(),false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getRlRequirementFrequencyCd(),false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getRequirementQty(),false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getRequirementDt(),false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getRequirementEndTs(),false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getPullSignalTx(),false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getRequirementTimeTx(),false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getFfValueCd(),false));
    sql.append(")");
    Debug.println(Debug.SQL, sql.toString());
    return sql.toString();
  }
  
  /**
   * Lists the columns in the same order as the insert column list and appends the text from
   * getLockStrategy after the table name.
   */
  protected StringBuffer selectFrom() {
    StringBuffer sfrom = new StringBuffer("select RL_UNPUB_SCHEDULE_REQ_ID,RL_UNPUB_SCHEDULE_PART_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,RL_REQUIREMENT_TYPE_CD,RL_REQUIREMENT_FREQUENCY_CD,REQUIREMENT_QTY,REQUIREMENT_DT,REQUIREMENT_END_TS,PULL_SIGNAL_TX,REQUIREMENT_TIME_TX,FF_VALUE_CD");
    sfrom.append(" from ");
    sfrom.append("RL_UNPUB_SCHEDULE_REQ");
    sfrom.append(getLockStrategy());
    
    return sfrom;   
  
  }
  
  /**
   * Counts every row of the table and leaves a trailing space after the table name.
   */
  protected StringBuffer selectCount() {
    StringBuffer sfrom = new StringBuffer("select count('1') from ");
    return sfrom.append("RL_UNPUB_SCHEDULE_REQ ");   
  
  }
  
  } // end class
