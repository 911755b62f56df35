/*
 * Stores Oracle RL_DEMAND rows by turning an RlDemandBean into literal SQL text and running it
 * through plain JDBC Statements. The insert and update builders first stamp the acting user's
 * contact key and the current date onto the bean. create and store run those statements between
 * DaoEventRegistrar pre and post events. Inserts take their key from RL_DEMAND_SEQ.NEXTVAL, and
 * create reads it back with CURRVAL on the same connection and sets it on the bean. A unique-key
 * violation (Oracle error code 1, or ORA-00001 in a batch message) becomes
 * ItemAlreadyExistsException, and any other SQLException becomes SupplyWebSystemError 1000.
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
 * Oracle flavour of the RL_DEMAND data access object; utility, _alBatchSqlStrings and
 * getLockStrategy are inherited from RlDemandDaoCustomImpl.
 */
public class RlDemandDaoOracle extends RlDemandDaoCustomImpl {
  /**
   * Returns true only when the update touches exactly one row; zero rows (no match on
   * RL_DEMAND_ID) or several rows give false and skip the post-update event.
   */
  public boolean store(RlDemandBean value, User user, Connection con)
             throws StaleDataError, ItemAlreadyExistsException {
     StringBuffer      sql  = new StringBuffer();
     Statement         stmt = null;
     
     try {
        // The pre-update event fires before the SQL text is built, so any bean changes a listener
        // makes are written out.
        DaoEventRegistrar.firePreUpdateEvent(value, user, con);
        sql.append(buildUpdateSql(value, user));
        Debug.println(Debug.SQL, sql.toString());
        stmt = con.createStatement();
        // The post-update event fires only after a one-row result, so listeners never see a write
        // that did not land.
        if (stmt.executeUpdate(sql.toString()) == 1) {
           DaoEventRegistrar.firePostUpdateEvent(value, user, con);
           return true;
        }
        return false;
     }
     catch (SQLException e) { 
        // getUniqueConstraintViolationCode returns 1, Oracle's unique-constraint error code, so a
        // duplicate key comes back as a checked ItemAlreadyExistsException rather than a system
        // error.
        if (getUniqueConstraintViolationCode() == e.getErrorCode()) {
           throw new ItemAlreadyExistsException();
        }
       Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
       throw new SupplyWebSystemError(1000, e);
     }
     finally {
       // Runs on every path, including the early returns and both throws.
       if (stmt != null) utility.closeStatement(stmt);
     }
  }
   /**
    * Also updates the bean: the update user and timestamp are set before formatting, so the SQL
    * and the caller's bean carry the same values.
    */
   protected String buildUpdateSql(RlDemandBean value, User user) {
      value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
      value.setUpdateTs(EzDate.getCurrentDate());
      StringBuffer   sql = new StringBuffer("update RL_DEMAND set ");
      // The first five columns pass true to formatSQLText and no comma is appended after them,
      // unlike every later column, which passes false and appends an explicit ","; the separator
      // for these five therefore comes from the true flag, and a reorder must keep that pattern.
      sql.append("PT_BUYER_PART_MSTR_ID=");
      sql.append(utility.formatSQLText(value.getPtBuyerPartMstrId(), true));
      sql.append("EZ_BUYER_SUPPLIER_ID=");
      sql.append(utility.formatSQLText(value.getEzBuyerSupplierId(), true));
      sql.append("EZ_FACILITY_ID=");
      sql.append(utility.formatSQLText(value.getEzFacilityId(), true));
      sql.append("EZ_SHIP_TO_ID=");
      sql.append(utility.formatSQLText(value.getEzShipToId(), true));
      sql.append("EZ_SHIP_FROM_ID=");
      sql.append(utility.formatSQLText(value.getEzShipFromId(), true));
      // The create columns are rewritten with whatever the bean already holds, so a bean that was
      // not loaded from the row would overwrite its original creator and time.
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
      sql.append("MODEL_YEAR_KEY_TX=");
      sql.append(utility.formatSQLText(value.getModelYearKeyTx(), false));
      sql.append(",");    
      sql.append("PO_NO_KEY_TX=");
      sql.append(utility.formatSQLText(value.getPoNoKeyTx(), false));
      sql.append(",");    
      sql.append("ENG_LEVEL_KEY_TX=");
      sql.append(utility.formatSQLText(value.getEngLevelKeyTx(), false));
      sql.append(",");    
      sql.append("CUM_REQUIRED_PRIOR_QTY=");
      sql.append(utility.formatSQLText(value.getCumRequiredPriorQty(), false));
      sql.append(",");    
      sql.append("CUM_RECEIVED_QTY=");
      sql.append(utility.formatSQLText(value.getCumReceivedQty(), false));
      sql.append(",");    
      sql.append("CUM_START_DT=");
      sql.append(utility.formatSQLText(value.getCumStartDt(), false));
      sql.append(",");    
      sql.append("LAST_RECEIPT_TS=");
      sql.append(utility.formatSQLText(value.getLastReceiptTs(), false));
      sql.append(",");    
      sql.append("LAST_RECEIPT_QTY=");
      sql.append(utility.formatSQLText(value.getLastReceiptQty(), false));
      sql.append(",");    
      sql.append("LAST_RECEIPT_NO_TX=");
      sql.append(utility.formatSQLText(value.getLastReceiptNoTx(), false));
      sql.append(",");    
      sql.append("CUM_MATERIAL_QTY=");
      sql.append(utility.formatSQLText(value.getCumMaterialQty(), false));
      sql.append(",");    
      sql.append("CUM_MATERIAL_DT=");
      sql.append(utility.formatSQLText(value.getCumMaterialDt(), false));
      sql.append(",");    
      sql.append("CUM_FAB_QTY=");
      sql.append(utility.formatSQLText(value.getCumFabQty(), false));
      sql.append(",");    
      sql.append("CUM_FAB_DT=");
      sql.append(utility.formatSQLText(value.getCumFabDt(), false));
      sql.append(",");    
      sql.append("SMI_PART_YN=");
      sql.append(utility.formatSQLText(value.getSmiPartYn(), false));
      sql.append(",");    
      sql.append("CUM_SHIPPED_QTY=");
      sql.append(utility.formatSQLText(value.getCumShippedQty(), false));
      sql.append(",");    
      sql.append("CUM_MAT_RELEASE_NO_TX=");
      sql.append(utility.formatSQLText(value.getCumMatReleaseNoTx(), false));
      sql.append(",");    
      sql.append("CUM_FAB_RELEASE_NO_TX=");
      sql.append(utility.formatSQLText(value.getCumFabReleaseNoTx(), false));
      // The last column has no trailing comma, so the where clause follows directly.
      sql.append(" where ");
      sql.append("RL_DEMAND_ID=");
      // The key is appended as is, not passed through formatSQLText, and the where clause matches
      // only this id.
      sql.append(value.getRlDemandId());              
      Debug.println(Debug.SQL, sql.toString());
      return sql.toString();
   } 
   /**
    * Runs the statements already queued on stmt; _alBatchSqlStrings is expected to hold their text
    * in the order they were added, so the failing one can be logged.
    */
   protected void executeBatch(Connection con, Statement stmt)
      throws  ItemAlreadyExistsException, SQLException{
      try { 
          // Each element is one statement's update count, so the length is the number of
          // statements run.
          int[] size = stmt.executeBatch();
          Debug.println(Debug.INFO, "Batch Execute processed " + size.length + " statements");
      }      
      catch (BatchUpdateException e) {
          // When the driver stops at the first failure, the counts cover only the statements that
          // succeeded; for example, three successes give a length of 3, and index 3 is the fourth,
          // failing statement.
          int[] processed = e.getUpdateCounts();
          Debug.println(Debug.ERROR, "batch failed on statement: " + _alBatchSqlStrings.get(processed.length));
          // A batch failure is matched on the message text rather than the error code; ORA-00001
          // is Oracle's unique-constraint error.
          if (e.getMessage().indexOf("ORA-00001") > -1) {
             throw new ItemAlreadyExistsException(122);
          }
         Debug.println(Debug.ERROR, "BatchUpdateException while running batch on RL_DEMAND: " + e.getMessage());
         throw new SupplyWebSystemError(1000, e);
      }
   }
  /**
   * Returns the new RL_DEMAND_ID from the sequence and also stores it on the bean with setPk.
   */
  public long create(RlDemandBean value, User user, Connection con)
        throws ItemAlreadyExistsException {
     long        lRc = (long)-1;
     StringBuffer sql = new StringBuffer();
     Statement stmt = null;
     ResultSet rs = null;
     
     try {
        stmt = con.createStatement();
        // The pre-create event fires after the statement is opened but before the insert text is
        // built from the bean.
        DaoEventRegistrar.firePreCreateEvent(value, user, con);
        sql.append(buildInsertSql(value, user));
        stmt.executeUpdate(sql.toString());
        // Clears the insert text so the same buffer holds the key query; an error log then shows
        // whichever of the two statements was in the buffer when it failed.
        sql.setLength(0);
        // CURRVAL returns the value this session's NEXTVAL just produced in the insert, so this
        // query must run after the insert and on the same connection.
        sql.append("select RL_DEMAND_SEQ.CURRVAL from DUAL");
        Debug.println(Debug.SQL, sql.toString());
        rs = stmt.executeQuery(sql.toString());
        rs.next();
        // Reads column 1 of the single row that DUAL returns.
        lRc = utility.getlong(1, rs);
        value.setPk(lRc);
        // The post-create event fires only after the key is on the bean, so listeners can use it.
        DaoEventRegistrar.firePostCreateEvent(value, user, con);

     } catch (SQLException e) {
          if (getUniqueConstraintViolationCode() == e.getErrorCode()) {
              throw new ItemAlreadyExistsException(122);
          }
          Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
          throw new SupplyWebSystemError(1000, e);
     } finally {
         // The result set is not closed here; under JDBC, closing its statement closes it as well.
         if (stmt != null) utility.closeStatement(stmt);          
     }
     return lRc;
  }
  /**
   * Oracle reports a unique-constraint violation as error code 1; store and create compare
   * SQLException.getErrorCode against this value.
   */
  protected int getUniqueConstraintViolationCode() {
    return 1;
  }
    /**
     * Inserts 27 columns, and the values must follow the column list one for one; the key comes
     * from RL_DEMAND_SEQ.NEXTVAL, so any RL_DEMAND_ID on the bean is ignored.
     */
    protected String buildInsertSql(RlDemandBean value, User user) {
        // The creator and updater are both set to the acting user, and both timestamps to the
        // current date, before any value is written.
        value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setCreateTs(EzDate.getCurrentDate());
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());
        StringBuffer sql = new StringBuffer("insert into RL_DEMAND (RL_DEMAND_ID,PT_BUYER_PART_MSTR_ID,EZ_BUYER_SUPPLIER_ID,EZ_FACILITY_ID,EZ_SHIP_TO_ID,EZ_SHIP_FROM_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,MODEL_YEAR_KEY_TX,PO_NO_KEY_TX,ENG_LEVEL_KEY_TX,CUM_REQUIRED_PRIOR_QTY,CUM_RECEIVED_QTY,CUM_START_DT,LAST_RECEIPT_TS,LAST_RECEIPT_QTY,LAST_RECEIPT_NO_TX,CUM_MATERIAL_QTY,CUM_MATERIAL_DT,CUM_FAB_QTY,CUM_FAB_DT,SMI_PART_YN,CUM_SHIPPED_QTY,CUM_MAT_RELEASE_NO_TX,CUM_FAB_RELEASE_NO_TX) values (RL_DEMAND_SEQ.NEXTVAL," );

        // As in the update, these five values pass true and get no explicit comma, while every
        // later value passes false and is followed by ",".
        sql.append(utility.formatSQLText(value.getPtBuyerPartMstrId(), true));
        sql.append(utility.formatSQLText(value.getEzBuyerSupplierId(), true));
        sql.append(utility.formatSQLText(value.getEzFacilityId(), true));
        sql.append(utility.formatSQLText(value.getEzShipToId(), true));
        sql.append(utility.formatSQLText(value.getEzShipFromId(), true));
        // The user key is appended directly as a number rather than read back from the bean,
        // although it is the same value set above.
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");    
        sql.append(utility.formatSQLText(value.getCreateTs(), false));
        sql.append(",");    
        // The updater is the same acting user as the creator on insert.
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");    
        sql.append(utility.formatSQLText(value.getUpdateTs(), false));
        sql.append(",");    
        sql.append(utility.formatSQLText(value.getModelYearKeyTx(), false));
        sql.append(",");    
        sql.append(utility.formatSQLText(value.getPoNoKeyTx(), false));
        sql.append(",");    
        sql.append(utility.formatSQLText(value.getEngLevelKeyTx(), false));
        sql.append(",");    
        sql.append(utility.formatSQLText(value.getCumRequiredPriorQty(), false));
        sql.append(",");    
        sql.append(utility.formatSQLText(value.getCumReceivedQty(), false));
        sql.append(",");    
        sql.append(utility.formatSQLText(value.getCumStartDt(), false));
        sql.append(",");    
        sql.append(utility.formatSQLText(value.getLastReceiptTs(), false));
        sql.append(",");    
        sql.append(utility.formatSQLText(value.getLastReceiptQty(), false));
        sql.append(",");    
        sql.append(utility.formatSQLText(value.getLastReceiptNoTx(), false));
        sql.append(",");    
        sql.append(utility.formatSQLText(value.getCumMaterialQty(), false));
        sql.append(",");    
        sql.append(utility.formatSQLText(value.getCumMaterialDt(), false));
        sql.append(",");    
        sql.append(utility.formatSQLText(value.getCumFabQty(), false));
        sql.append(",");    
        sql.append(utility.formatSQLText(value.getCumFabDt(), false));
        sql.append(",");    
        sql.append(utility.formatSQLText(value.getSmiPartYn(), false));
        sql.append(",");    
        sql.append(utility.formatSQLText(value.getCumShippedQty(), false));
        sql.append(",");    
        sql.append(utility.formatSQLText(value.getCumMatReleaseNoTx(), false));
        sql.append(",");    
        sql.append(utility.formatSQLText(value.getCumFabReleaseNoTx(), false));
        // Closes the values list opened after NEXTVAL in the starting text.
        sql.append(")");
        Debug.println(Debug.SQL, sql.toString());
        return sql.toString();
    }

    /**
     * Builds the insert statement used when batching inserts for Oracle; the
     * key is taken from the RL_DEMAND_SEQ sequence.
     *
     * @param value the bean to insert
     * @param user the user recorded as creator and updater
     * @return the insert statement
     */
    protected String buildInsertChildOfSql(RlDemandBean value, User user) {
        // The body builds the same text as buildInsertSql, so a column change has to be made in
        // both places.
        value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setCreateTs(EzDate.getCurrentDate());
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());
        StringBuffer sql = new StringBuffer("insert into RL_DEMAND (RL_DEMAND_ID,PT_BUYER_PART_MSTR_ID,EZ_BUYER_SUPPLIER_ID,EZ_FACILITY_ID,EZ_SHIP_TO_ID,EZ_SHIP_FROM_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,MODEL_YEAR_KEY_TX,PO_NO_KEY_TX,ENG_LEVEL_KEY_TX,CUM_REQUIRED_PRIOR_QTY,CUM_RECEIVED_QTY,CUM_START_DT,LAST_RECEIPT_TS,LAST_RECEIPT_QTY,LAST_RECEIPT_NO_TX,CUM_MATERIAL_QTY,CUM_MATERIAL_DT,CUM_FAB_QTY,CUM_FAB_DT,SMI_PART_YN,CUM_SHIPPED_QTY,CUM_MAT_RELEASE_NO_TX,CUM_FAB_RELEASE_NO_TX) values (RL_DEMAND_SEQ.NEXTVAL," );

        // The first five values follow the same flag and comma pattern as the other builders.
        sql.append(utility.formatSQLText(value.getPtBuyerPartMstrId(), true));
        sql.append(utility.formatSQLText(value.getEzBuyerSupplierId(), true));
        sql.append(utility.formatSQLText(value.getEzFacilityId(), true));
        sql.append(utility.formatSQLText(value.getEzShipToId(), true));
        sql.append(utility.formatSQLText(value.getEzShipFromId(), true));
        // The user key is appended directly for both the creator and updater columns.
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");    
        sql.append(utility.formatSQLText(value.getCreateTs(), false));
        sql.append(",");    
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");    
        sql.append(utility.formatSQLText(value.getUpdateTs(), false));
        sql.append(",");    
        sql.append(utility.formatSQLText(value.getModelYearKeyTx(), false));
        sql.append(",");    
        sql.append(utility.formatSQLText(value.getPoNoKeyTx(), false));
        sql.append(",");    
        sql.append(utility.formatSQLText(value.getEngLevelKeyTx(), false));
        sql.append(",");    
        sql.append(utility.formatSQLText(value.getCumRequiredPriorQty(), false));
        sql.append(",");    
        sql.append(utility.formatSQLText(value.getCumReceivedQty(), false));
        sql.append(",");    
        sql.append(utility.formatSQLText(value.getCumStartDt(), false));
        sql.append(",");    
        sql.append(utility.formatSQLText(value.getLastReceiptTs(), false));
        sql.append(",");    
        sql.append(utility.formatSQLText(value.getLastReceiptQty(), false));
        sql.append(",");    
        sql.append(utility.formatSQLText(value.getLastReceiptNoTx(), false));
        sql.append(",");    
        sql.append(utility.formatSQLText(value.getCumMaterialQty(), false));
        sql.append(",");    
        sql.append(utility.formatSQLText(value.getCumMaterialDt(), false));
        sql.append(",");    
        sql.append(utility.formatSQLText(value.getCumFabQty(), false));
        sql.append(",");    
        sql.append(utility.formatSQLText(value.getCumFabDt(), false));
        sql.append(",");    
        sql.append(utility.formatSQLText(value.getSmiPartYn(), false));
        sql.append(",");    
        sql.append(utility.formatSQLText(value.getCumShippedQty(), false));
        sql.append(",");    
        sql.append(utility.formatSQLText(value.getCumMatReleaseNoTx(), false));
        sql.append(",");    
        sql.append(utility.formatSQLText(value.getCumFabReleaseNoTx(), false));
        sql.append(")");
        Debug.println(Debug.SQL, sql.toString());
        return sql.toString();
    }
    /**
     * Lists the same 27 columns in the same order as the insert column list and returns a mutable
     * buffer that callers can extend.
     */
    protected StringBuffer selectFrom() {
       StringBuffer sfrom = new StringBuffer("select RL_DEMAND_ID,PT_BUYER_PART_MSTR_ID,EZ_BUYER_SUPPLIER_ID,EZ_FACILITY_ID,EZ_SHIP_TO_ID,EZ_SHIP_FROM_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,MODEL_YEAR_KEY_TX,PO_NO_KEY_TX,ENG_LEVEL_KEY_TX,CUM_REQUIRED_PRIOR_QTY,CUM_RECEIVED_QTY,CUM_START_DT,LAST_RECEIPT_TS,LAST_RECEIPT_QTY,LAST_RECEIPT_NO_TX,CUM_MATERIAL_QTY,CUM_MATERIAL_DT,CUM_FAB_QTY,CUM_FAB_DT,SMI_PART_YN,CUM_SHIPPED_QTY,CUM_MAT_RELEASE_NO_TX,CUM_FAB_RELEASE_NO_TX");
       sfrom.append(" from RL_DEMAND");
       // Whatever getLockStrategy returns is placed right after the table name.
       sfrom.append(getLockStrategy());
       return sfrom;
    }
    /**
     * The trailing space lets callers append a clause directly; unlike selectFrom, no lock
     * strategy is added.
     */
    protected StringBuffer selectCount() {
        StringBuffer sfrom = new StringBuffer("select count('1') from ");
        return  sfrom.append("RL_DEMAND ");
    }    
}
