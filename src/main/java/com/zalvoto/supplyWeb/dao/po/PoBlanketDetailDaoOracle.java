/*
 * Stores purchase-order blanket detail rows in an Oracle table through SQL strings built by hand,
 * on top of PoBlanketDetailDaoImpl. create and store both assign a flex field value code when the
 * bean has flex fields; store does so only when no code is set yet. Each then fires the
 * registrar's pre-event, runs its SQL, writes the flex field values and fires the post-event.
 * create reads the new key back from the sequence's CURRVAL, so the insert must run first in the
 * same session. Unique-key failures become ItemAlreadyExistsException and other SQL errors become
 * SupplyWebSystemError 1000.
 */
package com.zalvoto.supplyWeb.dao.po;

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
 * The Oracle-specific parts sit here: the sequence, DUAL, and detection of error code 1 and
 * ORA-00001. Helpers such as utility, getNextFfValueCode, createFfValues and _alBatchSqlStrings
 * are inherited, since none is declared in this class.
 */
public class PoBlanketDetailDaoOracle extends PoBlanketDetailDaoImpl {
    
    /**
     * Updates the row whose PO_BLANKET_DETAIL_ID matches the bean and returns true only when
     * exactly one row changed. When zero rows change it returns false, and it neither writes flex
     * field values nor fires the post-update event.
     */
    public boolean store(PoBlanketDetailBean value, User user, Connection con) 
                throws StaleDataError, ItemAlreadyExistsException {

        //assign a flex field value code if there are flex fields.
        if(value.getFfValueCd() == null &&
           value.getFlexFields() != null){
            long ffValueCd = 
                getNextFfValueCode( user,con);
            value.setFfValueCd(new Long(ffValueCd));
        }

        StringBuffer sql = new StringBuffer();
        Statement stmt = null;

        try {

            // The pre-update event runs before buildUpdateSql reads the bean, so any field a
            // listener changes is part of the statement.
            DaoEventRegistrar.firePreUpdateEvent(value, user, con);
            sql.append(buildUpdateSql(value, user));
            Debug.println(Debug.SQL, sql.toString());
            stmt = con.createStatement();
            // createFfValues runs only after the row count check passes, so a missed update leaves
            // the flex field values untouched.
            if (stmt.executeUpdate(sql.toString()) == 1) {
                createFfValues(value,user,con);
                DaoEventRegistrar.firePostUpdateEvent(value, user, con);
                return true;
            } else
                return false;

        } catch (SQLException e) {
            // Error code 1 comes from getUniqueConstraintViolationCode, which a subclass can
            // override. Any other failure is logged with the SQL text and wrapped.
            if (getUniqueConstraintViolationCode() == e.getErrorCode())
                throw new ItemAlreadyExistsException();
            
            Debug.println(Debug.ERROR, "SQLException=" +
                       e.getMessage() + ". stmt=" +
                       sql.toString());
            throw new SupplyWebSystemError(1000, e);

        } finally {
            // The statement is closed on every path, including the thrown ones; this method never
            // closes the connection, which stays with the caller.
            if (stmt != null)
                utility.closeStatement(stmt);
        }

    }

    
    /**
     * Stamps the bean with the application user's contact key and the current date before
     * rendering the SQL, so the caller's bean holds the written values even if the statement later
     * fails.
     */
    protected String buildUpdateSql(PoBlanketDetailBean value,
                                User user) {
        //the update user id comes from the application user,
        //not from the database login
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
                       
        value.setUpdateTs(EzDate.getCurrentDate());
        StringBuffer sql = new StringBuffer("update PO_BLANKET_DETAIL " +
                                      "set " );
                                      
        // These first four columns use the true flag and get no comma appended here, unlike every
        // later column, so their separator comes from formatSQLText.
        sql.append("PO_BLANKET_HEADER_ID=");
        sql.append(utility.formatSQLText(value.getPoBlanketHeaderId(), true));
  
        sql.append("PT_BUYER_PART_MSTR_ID=");
        sql.append(utility.formatSQLText(value.getPtBuyerPartMstrId(), true));
  
        sql.append("PO_STATUS_ID=");
        sql.append(utility.formatSQLText(value.getPoStatusId(), true));
  
        sql.append("EZ_NOTE_ID=");
        sql.append(utility.formatSQLText(value.getEzNoteId(), true));
  
        // The create fields are copied back from the bean unchanged; only the update user and
        // timestamp were refreshed above.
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
  
        sql.append("PO_LINE_NO_TX=");
        sql.append(utility.formatSQLText(value.getPoLineNoTx(),false)); 
        sql.append(",");
  
        sql.append("CONTRACT_QUANTITY_AM=");
        sql.append(utility.formatSQLText(value.getContractQuantityAm(),false)); 
        sql.append(",");
  
        sql.append("PRICE_UNIT_OF_MSR_TX=");
        sql.append(utility.formatSQLText(value.getPriceUnitOfMsrTx(),false)); 
        sql.append(",");
  
        sql.append("STATUS_DT=");
        sql.append(utility.formatSQLText(value.getStatusDt(),false)); 
        sql.append(",");
  
        sql.append("ORDER_UNIT_OF_MSR_TX=");
        sql.append(utility.formatSQLText(value.getOrderUnitOfMsrTx(),false)); 
        sql.append(",");
  
        sql.append("DOCK_TX=");
        sql.append(utility.formatSQLText(value.getDockTx(),false)); 
        sql.append(",");
  
        sql.append("MODEL_ID_TX=");
        sql.append(utility.formatSQLText(value.getModelIdTx(),false)); 
        sql.append(",");
  
        sql.append("TAX_EXEMPT_YN=");
        sql.append(utility.formatSQLText(value.getTaxExemptYn(),false)); 
        sql.append(",");
  
        // FF_VALUE_CD is the last column set, so no comma follows before the where clause.
        sql.append("FF_VALUE_CD=");
        sql.append(utility.formatSQLText(value.getFfValueCd(),false)); 
                                      
        sql.append(" where ");
        sql.append("PO_BLANKET_DETAIL_ID=");
        // The where clause selects one detail by its primary key, which is why store expects an
        // update count of exactly 1.
        sql.append(value.getPoBlanketDetailId());
 
        Debug.println(Debug.SQL, sql.toString());
        return sql.toString();
    }

    /**
     * Runs the queued statements as one batch. On BatchUpdateException, the length of the returned
     * update counts serves as the index of the failing statement. For example, if the first two of
     * three statements succeeded, the counts have length 2 and _alBatchSqlStrings.get(2) is
     * logged.
     */
    protected void executeBatch(Connection con, Statement stmt) 
                throws ItemAlreadyExistsException, java.sql.SQLException {
        try{
            int[] statusArray = stmt.executeBatch();
            Debug.println(Debug.INFO,
                           "Batch Execute processed " + statusArray.length +
                           " statements"); 
        } catch (BatchUpdateException e){
            int[] statusArray = e.getUpdateCounts();
            Debug.println(Debug.ERROR, "batch failed on statement: " + 
                    _alBatchSqlStrings.get(statusArray.length));
            // The message text is searched for ORA-00001, Oracle's unique-constraint error, and
            // reported as ItemAlreadyExistsException with code 122, the same code create uses.
            if(e.getMessage().indexOf("ORA-00001") > -1){
                throw new ItemAlreadyExistsException(122);
            }else{
                Debug.println(Debug.ERROR, 
                    "BatchUpdateException while running batch on " +
                    "PO_BLANKET_DETAIL: " + e.getMessage());
                throw new SupplyWebSystemError(1000, e);
            }
        } 
    }
    
    
    /**
     * Inserts a new detail and returns its generated key, which is also set on the bean through
     * setPk. Every caught SQLException is rethrown, so the starting value of -1 is never returned
     * after a failed insert.
     */
    public long create(PoBlanketDetailBean value, User user,
                        Connection con) 
                    throws ItemAlreadyExistsException {
        long lRc = -1L;

        StringBuffer sql = new StringBuffer();
        Statement stmt = null;
        ResultSet rs = null;

        try {

            stmt = con.createStatement(); 
            // Unlike store, this draws a new code whenever flex fields are present, even if the
            // bean already holds one.
            if(value.getFlexFields() != null){
                //Set the newly created flex field value code...
                long ffValueCd = getNextFfValueCode(user, con);
                value.setFfValueCd(new Long(ffValueCd));
            }
            DaoEventRegistrar.firePreCreateEvent(value, user, con);
            sql.append(buildInsertSql(value, user));
            stmt.executeUpdate(sql.toString());
            
            // The buffer is reused, so the error log shows whichever statement was built last: the
            // insert, or the CURRVAL query.
            sql.setLength(0);
            // CURRVAL returns the value that NEXTVAL last produced in this session, which is the
            // key the insert above used. Oracle rejects CURRVAL before any NEXTVAL in the session,
            // so this query must follow the insert.
            sql.append("select PO_BLANKET_DETAIL_SEQ" + ".CURRVAL from DUAL");
            Debug.println(Debug.SQL, sql.toString());
            rs = stmt.executeQuery(sql.toString());
            // DUAL yields a single row, so the one value is read from column 1.
            rs.next();
            lRc = utility.getlong(1, rs);
            value.setPk(lRc);
            //create ff values if there are any
            if(value.getFlexFields() != null){
                // Flex field values are written after setPk, so the new key is already on the
                // bean.
                createFfValues( value, user, con);
            }
            DaoEventRegistrar.firePostCreateEvent(value, user, con);

        } catch (SQLException e) {
            if (getUniqueConstraintViolationCode() == e.getErrorCode())
                throw new ItemAlreadyExistsException(122);
            Debug.println(Debug.ERROR, "SQLException=" +
                       e.getMessage() + ". stmt=" +
                       sql.toString());
            throw new SupplyWebSystemError(1000, e);
        } finally {
            if (stmt != null)
                utility.closeStatement(stmt);
        }

        return lRc;
    }

    /**
     *  Allow subclasses to override the constraint code
     */                  
    protected int getUniqueConstraintViolationCode(){
        // 1 is Oracle's vendor error code for ORA-00001, the same error executeBatch detects by
        // message text.
        return 1;
    }           
                
    /**
     * Builds the insert with PO_BLANKET_DETAIL_SEQ.NEXTVAL as the key. It also stamps the bean's
     * create and update user and time with the current user and date.
     */
    protected String buildInsertSql(PoBlanketDetailBean value,
                                User user) {
        //the create/update user ids come from the application user,
        //not from the database login
        value.setCreateUserId(new Long(
                    user.getEzUserContactBean().getPk()));
                    
        value.setCreateTs(EzDate.getCurrentDate());   

        value.setUpdateUserId(new Long(
                    user.getEzUserContactBean().getPk()));
                       
        value.setUpdateTs(EzDate.getCurrentDate());

        StringBuffer sql = new StringBuffer("insert into PO_BLANKET_DETAIL " +
                                     "(PO_BLANKET_DETAIL_ID," +
              "PO_BLANKET_HEADER_ID," +
              "PT_BUYER_PART_MSTR_ID," +
              "PO_STATUS_ID," +
              "EZ_NOTE_ID," +
              "CREATE_USER_ID," +
              "CREATE_TS," +
              "UPDATE_USER_ID," +
              "UPDATE_TS," +
              "PO_LINE_NO_TX," +
              "CONTRACT_QUANTITY_AM," +
              "PRICE_UNIT_OF_MSR_TX," +
              "STATUS_DT," +
              "ORDER_UNIT_OF_MSR_TX," +
              "DOCK_TX," +
              "MODEL_ID_TX," +
              "TAX_EXEMPT_YN," +
              "FF_VALUE_CD" +
                                     ") values " +
                                     "(PO_BLANKET_DETAIL_SEQ" + ".NEXTVAL," );
      sql.append(utility.formatSQLText(value.getPoBlanketHeaderId(),true)); 
      sql.append(utility.formatSQLText(value.getPtBuyerPartMstrId(),true)); 
      sql.append(utility.formatSQLText(value.getPoStatusId(),true)); 
      sql.append(utility.formatSQLText(value.getEzNoteId(),true)); 
      // The user keys are written straight from the user contact rather than from the bean, but
      // they are the same number that was just set on it.
      sql.append(user.getEzUserContactBean().getPk()); 
      sql.append(",");
      sql.append(utility.formatSQLText(value.getCreateTs(),false)); 
      sql.append(",");
      sql.append(user.getEzUserContactBean().getPk());
      sql.append(",");
      sql.append(utility.formatSQLText(value.getUpdateTs(),false)); 
      sql.append(",");
      sql.append(utility.formatSQLText(value.getPoLineNoTx(),false)); 
      sql.append(",");
      sql.append(utility.formatSQLText(value.getContractQuantityAm(),false)); 
      sql.append(",");
      sql.append(utility.formatSQLText(value.getPriceUnitOfMsrTx(),false)); 
      sql.append(",");
      sql.append(utility.formatSQLText(value.getStatusDt(),false)); 
      sql.append(",");
      sql.append(utility.formatSQLText(value.getOrderUnitOfMsrTx(),false)); 
      sql.append(",");
      sql.append(utility.formatSQLText(value.getDockTx(),false)); 
      sql.append(",");
      sql.append(utility.formatSQLText(value.getModelIdTx(),false)); 
      sql.append(",");
      sql.append(utility.formatSQLText(value.getTaxExemptYn(),false)); 
      sql.append(",");
      sql.append(utility.formatSQLText(value.getFfValueCd(),false)); 
      sql.append(")");
        
        Debug.println(Debug.SQL, sql.toString());
        return sql.toString();
    }
    
    /**
     *  Allow subclasses to override the insert sql
     */
     protected String buildInsertChildOfSql(PoBlanketDetailBean value, 
                                        User user)
     {
         // Produces the same statement and the same bean stamps as buildInsertSql; it is a
         // separate hook that a subclass can override on its own.
         value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
         value.setCreateTs(EzDate.getCurrentDate());
         value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
         value.setUpdateTs(EzDate.getCurrentDate());
         StringBuffer sql = new StringBuffer("insert into PO_BLANKET_DETAIL " +
                                      "(PO_BLANKET_DETAIL_ID," +
              "PO_BLANKET_HEADER_ID," +
              "PT_BUYER_PART_MSTR_ID," +
              "PO_STATUS_ID," +
              "EZ_NOTE_ID," +
              "CREATE_USER_ID," +
              "CREATE_TS," +
              "UPDATE_USER_ID," +
              "UPDATE_TS," +
              "PO_LINE_NO_TX," +
              "CONTRACT_QUANTITY_AM," +
              "PRICE_UNIT_OF_MSR_TX," +
              "STATUS_DT," +
              "ORDER_UNIT_OF_MSR_TX," +
              "DOCK_TX," +
              "MODEL_ID_TX," +
              "TAX_EXEMPT_YN," +
              "FF_VALUE_CD" +
                                      ") values " +
                                      "(PO_BLANKET_DETAIL_SEQ" + ".NEXTVAL," );
        sql.append(utility.formatSQLText(value.getPoBlanketHeaderId(),true));
        sql.append(utility.formatSQLText(value.getPtBuyerPartMstrId(),true));
        sql.append(utility.formatSQLText(value.getPoStatusId(),true));
        sql.append(utility.formatSQLText(value.getEzNoteId(),true));
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");
        sql.append(utility.formatSQLText(value.getCreateTs(),false));
        sql.append(",");
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");
        sql.append(utility.formatSQLText(value.getUpdateTs(),false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getPoLineNoTx(),false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getContractQuantityAm(),false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getPriceUnitOfMsrTx(),false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getStatusDt(),false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getOrderUnitOfMsrTx(),false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getDockTx(),false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getModelIdTx(),false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getTaxExemptYn(),false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getFfValueCd(),false));
        sql.append(")");
         
         Debug.println(Debug.SQL, sql.toString());
         return sql.toString();
     }
     
     
     
    /**
     * Allow a sub-class to override the select from statement
     */
    protected StringBuffer selectFrom(){
        // The columns are listed in the same order as the insert column list.
        StringBuffer sfrom = new StringBuffer("select PO_BLANKET_DETAIL_ID," +
              "PO_BLANKET_HEADER_ID," +
              "PT_BUYER_PART_MSTR_ID," +
              "PO_STATUS_ID," +
              "EZ_NOTE_ID," +
              "CREATE_USER_ID," +
              "CREATE_TS," +
              "UPDATE_USER_ID," +
              "UPDATE_TS," +
              "PO_LINE_NO_TX," +
              "CONTRACT_QUANTITY_AM," +
              "PRICE_UNIT_OF_MSR_TX," +
              "STATUS_DT," +
              "ORDER_UNIT_OF_MSR_TX," +
              "DOCK_TX," +
              "MODEL_ID_TX," +
              "TAX_EXEMPT_YN," +
              "FF_VALUE_CD"
                                    );
        sfrom.append(" from PO_BLANKET_DETAIL");
        // The getLockStrategy text is appended straight after the table name, with no space added
        // here.
        sfrom.append(getLockStrategy());
        return sfrom;
    }

    protected StringBuffer selectCount(){
        // The trailing space after the table name lets callers append a where clause directly.
        StringBuffer sfrom = new StringBuffer("select count('1') from ");
        return sfrom.append("PO_BLANKET_DETAIL ");
    }
}
