/*
 * Writes EZ_CONTACT_METHOD rows to an Oracle database. It builds literal SQL text from an
 * EzContactMethodBean and runs it on a Connection supplied by the caller. store and create fire
 * pre- and post-events through DaoEventRegistrar around their statement, and the build methods
 * stamp the bean's audit fields. A duplicate-key SQLException becomes ItemAlreadyExistsException
 * and any other becomes SupplyWebSystemError. After the insert, create reads the new key back from
 * EZ_CONTACT_METHOD_SEQ. executeBatch runs a statement batch and logs which queued string in
 * _alBatchSqlStrings failed, while selectFrom and selectCount supply select prefixes.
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

public class EzContactMethodDaoOracle extends EzContactMethodDaoImpl {

    /*===========================================
     *
     *
     * UPDATE
     *
     *
     *===========================================*/

    public boolean store(EzContactMethodBean value, User user, Connection con ) throws StaleDataError, ItemAlreadyExistsException  {

        // store returns true only when exactly one row matched the key. The buffer is declared
        // outside the try so the catch block can log the SQL that failed.
        StringBuffer sql = new StringBuffer();
        Statement stmt = null;

        try {
          // Notify any independent listeners that are interested in this event
          DaoEventRegistrar.firePreUpdateEvent(value, user, con);

          // buildUpdateSql sets the bean's update user and timestamp, so listeners of the
          // pre-update event see the earlier stamps and listeners of the post-update event see the
          // new ones.
          sql.append(buildUpdateSql( value, user));
          Debug.println(Debug.SQL, sql.toString());

          stmt = con.createStatement();

          /*
          Any row count other than 1 means the row was not updated
          (e.g. stale or deleted data), so return false
          */
          if (stmt.executeUpdate(sql.toString()) == 1) {
            //Notify any independent listeners that are interested in this event
            DaoEventRegistrar.firePostUpdateEvent(value, user, con);
            return true;
          }
          else {
            // When the row count is not 1, no post-update event fires, yet the bean keeps the
            // update stamps that buildUpdateSql just set on it.
            return false;
          }

        }
        catch(SQLException e) {
          // A duplicate is found by comparing the vendor error code with
          // getUniqueConstraintViolationCode, the same check create uses. Here it raises the
          // no-argument ItemAlreadyExistsException.
          if ( getUniqueConstraintViolationCode() == e.getErrorCode() ) {
             throw new ItemAlreadyExistsException();
          }
          Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
          throw new SupplyWebSystemError(1000, e);
        }
        finally {
          // The statement is closed on every path, including both returns and any exception. The
          // connection stays open and remains the caller's to manage.
          if (stmt != null) utility.closeStatement(stmt);
        }

    }


    /**
     * Construct (but don't execute) an update sql statement in physical format
     */
    protected String buildUpdateSql(EzContactMethodBean value, User user) {
        // The bean is stamped before the SQL is built, so it records the new update user and time
        // even if the update later fails or matches no row.
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate() );

        // Every non-key column is rewritten, including CREATE_USER_ID and CREATE_TS, which are
        // written back from the bean's current values. Each value passes through formatSQLText
        // with false.
        StringBuffer sql = new StringBuffer("update EZ_CONTACT_METHOD set ");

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

        sql.append("ALERT_ALLOWED_YN=");
        sql.append(utility.formatSQLText(value.getAlertAllowedYn(), false));
        sql.append(",");

        sql.append("DISP_ORDER_NO=");
        sql.append(utility.formatSQLText(value.getDispOrderNo(), false));
        sql.append(",");

        sql.append("MAX_LEN_NO=");
        sql.append(utility.formatSQLText(value.getMaxLenNo(), false));
        sql.append(",");

        sql.append("CONTACT_METHOD_SN=");
        sql.append(utility.formatSQLText(value.getContactMethodSn(), false));
        sql.append(",");

        sql.append("CONTACT_METHOD_NM_TCD=");
        sql.append(utility.formatSQLText(value.getContactMethodNmTcd(), false));

        sql.append(" where ");
        sql.append("EZ_CONTACT_METHOD_ID=");

        // The key is appended as it stands, without formatSQLText. With a key of 42 the statement
        // ends in "where EZ_CONTACT_METHOD_ID=42".
        sql.append(value.getEzContactMethodId() );

        Debug.println(Debug.SQL, sql.toString());
        return sql.toString();
    }


    /*===========================================
     *
     *
     * Batch functionality.
     *
     *===========================================*/

    protected void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException{
      try {
          // executeBatch returns one update count per batched statement, so the logged length is
          // the number of statements run.
          int execArray[] = stmt.executeBatch();
          Debug.println(Debug.INFO, "Batch Execute processed " + execArray.length + " statements");
      }
      catch (BatchUpdateException e) {
          // When the driver stops at the first failure, the update-count array holds one entry per
          // statement that succeeded before it, so its length is the index of the failing string.
          // For example, two successes give length 2, and the third queued string is logged.
          int execArray[] = e.getUpdateCounts();
          Debug.println(Debug.ERROR, "batch failed on statement: " + _alBatchSqlStrings.get(execArray.length));

          // Duplicates are recognised here by the ORA-00001 text in the exception message rather
          // than by error code. They are reported with the same ItemAlreadyExistsException(122)
          // that create uses.
          if ( e.getMessage().indexOf("ORA-00001") > -1 ) {
            throw new ItemAlreadyExistsException(122) ;
          }
          else {
            Debug.println(Debug.ERROR, "BatchUpdateException while running batch on EZ_CONTACT_METHOD: " + e.getMessage());
            throw new SupplyWebSystemError(1000, e);
          }
      }

    }


    /*===========================================
    *
    *
    * CREATE
    *
    *===========================================*/

    public long create(EzContactMethodBean value, User user, Connection con) throws ItemAlreadyExistsException {

       // create inserts the row, then reads the key the sequence produced. It stores that key on
       // the bean with setPk and also returns it.
       long lRc = -1;
       StringBuffer sql = new StringBuffer();
       Statement stmt = null;
       ResultSet rs = null;

       try {
         // The statement is created before the pre-create event, so if creating it fails the event
         // never fires; store orders these two steps the other way.
         stmt = con.createStatement();

         //Notify any independent listeners that are interested in this event
         DaoEventRegistrar.firePreCreateEvent(value, user, con);

         sql.append(buildInsertSql( value, user));
         // The insert calls EZ_CONTACT_METHOD_SEQ.NEXTVAL, which is what makes the CURRVAL query
         // below valid. Oracle defines CURRVAL only after NEXTVAL has run in the same session, and
         // it returns that session's last value, which is this insert's key.
         stmt.executeUpdate(sql.toString());

         // Clearing the buffer means that if the key query fails, the error log shows the select
         // text rather than the insert.
         sql.setLength(0);//DELIBERATELY CLEAR the buffer
         sql.append("select EZ_CONTACT_METHOD_SEQ.CURRVAL from DUAL");

         Debug.println(Debug.SQL, sql.toString());
         rs = stmt.executeQuery(sql.toString());
         rs.next();
         // Column 1 of the single-row result is the new EZ_CONTACT_METHOD_ID. setPk runs before
         // the post-create event, so listeners see the key.
         lRc  = utility.getlong(1, rs);

         value.setPk(lRc);

         //Notify any independent listeners that are interested in this event
         DaoEventRegistrar.firePostCreateEvent(value, user, con);

       }
       catch(SQLException e){
         // A duplicate insert raises ItemAlreadyExistsException with 122, whereas store uses the
         // no-argument form.
         if ( getUniqueConstraintViolationCode() == e.getErrorCode() ) {
           throw new ItemAlreadyExistsException(122) ;
         }
         Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
         throw new SupplyWebSystemError(1000, e);
       }
       finally {
         // Closing the statement also closes rs under JDBC, since rs was produced by this
         // statement.
         if (stmt != null) utility.closeStatement(stmt);
       }

       return lRc;
    }


    /**
     * This code is compared against SQLException.getErrorCode() in both store and create.
     */
    protected int getUniqueConstraintViolationCode() {
      /* Oracle ORA-00001: unique constraint violated */
      return 1;
    }


    protected String buildInsertSql(EzContactMethodBean value, User user) {
        // The audit fields are set on the bean first. The user ids in the SQL are appended
        // directly from the user's contact pk, and the timestamps are read back from the bean, so
        // the bean and the row carry the same values.
        value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setCreateTs(EzDate.getCurrentDate());
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());
        // The key does not come from the bean: EZ_CONTACT_METHOD_SEQ.NEXTVAL supplies it, and
        // create relies on this when it queries CURRVAL. The ten columns listed must stay in the
        // same order as the ten values appended below.
        StringBuffer sql = new StringBuffer("insert into EZ_CONTACT_METHOD (EZ_CONTACT_METHOD_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,ALERT_ALLOWED_YN,DISP_ORDER_NO,MAX_LEN_NO,CONTACT_METHOD_SN,CONTACT_METHOD_NM_TCD) values (EZ_CONTACT_METHOD_SEQ.NEXTVAL,");
        // creator id is taken from the current user
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");
        sql.append(utility.formatSQLText(value.getCreateTs(), false));
        sql.append(",");
        // updater id is taken from the current user
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");
        sql.append(utility.formatSQLText(value.getUpdateTs(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getAlertAllowedYn(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getDispOrderNo(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getMaxLenNo(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getContactMethodSn(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getContactMethodNmTcd(), false));

        sql.append(")");
        Debug.println(Debug.SQL, sql.toString());
        return sql.toString();
    }


    /**
     * This builds exactly the same insert as buildInsertSql, including stamping the bean, so a
     * change to one must be made in the other too.
     */
    protected String buildInsertChildOfSql(EzContactMethodBean value, User user) {
        value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setCreateTs(EzDate.getCurrentDate());
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());
        StringBuffer sql = new StringBuffer("insert into EZ_CONTACT_METHOD (EZ_CONTACT_METHOD_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,ALERT_ALLOWED_YN,DISP_ORDER_NO,MAX_LEN_NO,CONTACT_METHOD_SN,CONTACT_METHOD_NM_TCD) values (EZ_CONTACT_METHOD_SEQ.NEXTVAL,");
        // creator id is taken from the current user
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");
        sql.append(utility.formatSQLText(value.getCreateTs(), false));
        sql.append(",");
        // updater id is taken from the current user
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");
        sql.append(utility.formatSQLText(value.getUpdateTs(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getAlertAllowedYn(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getDispOrderNo(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getMaxLenNo(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getContactMethodSn(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getContactMethodNmTcd(), false));

        sql.append(")");
        Debug.println(Debug.SQL, sql.toString());
        return sql.toString();
    }



    protected StringBuffer selectFrom() {
       // Lists the ten columns in the same order as the insert.
       StringBuffer sfrom = new StringBuffer("select EZ_CONTACT_METHOD_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,ALERT_ALLOWED_YN,DISP_ORDER_NO,MAX_LEN_NO,CONTACT_METHOD_SN,CONTACT_METHOD_NM_TCD");
       sfrom.append(" from EZ_CONTACT_METHOD");
       // The lock strategy text is placed directly after the table name and before any clause a
       // caller adds.
       sfrom.append(getLockStrategy());
       return sfrom;
    }



    protected StringBuffer selectCount() {
      StringBuffer sfrom = new StringBuffer("select count('1') from ");
      // The trailing space after the table name lets a caller append a clause directly.
      return sfrom.append("EZ_CONTACT_METHOD ");
   }

}
