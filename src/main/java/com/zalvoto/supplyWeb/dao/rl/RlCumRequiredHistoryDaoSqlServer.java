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
 * Define the Data Access Objects for the Platform-specific Database.
 *
 */

public class RlCumRequiredHistoryDaoSqlServer extends RlCumRequiredHistoryDaoImpl
{
      /**
       * Updates a RlCumRequiredHistory database record
       * @param value represents the bean which will be used to obtain the data from
       * @param user represents the user, which will be used to associate with the operation
       * @param con represents the database connection that will be used for the update
       * @return boolean value, if true then the update was successfull
       * @exception StaleDataError
       * @exception ItemAlreadyExistsException
       */
      public boolean store(RlCumRequiredHistoryBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException
      {
         StringBuffer sql = new StringBuffer();
         Statement stmt = null;
         int rc=0;
         try {

            DaoEventRegistrar.firePreUpdateEvent(value, user, con);
            sql.append(buildUpdateSql(value, user));
            Debug.println(Debug.SQL,sql.toString());
            stmt = con.createStatement();
            rc = stmt.executeUpdate(sql.toString());

            if (rc == 1)
            {
               DaoEventRegistrar.firePostUpdateEvent(value, user, con);
               return true;
            }
         }
         catch(SQLException ae)
         {
            if( (getUniqueConstraintViolationCode() == ae.getErrorCode() ) ||
                    (getUniqueConstraintViolationCodeSQLServerTrigger() == ae.getErrorCode())) {
               throw new ItemAlreadyExistsException();
            }
            else {
               Debug.println(Debug.ERROR,"SQLException="+ae.getMessage()+". stmt="+sql.toString());
               throw new SupplyWebSystemError(1000,ae);
            }
         }
         finally
         {
            if(stmt!=null) utility.closeStatement(stmt);
         }
         return false;
      }


      /**
       * builds the update sql for RlCumRequiredHistory
       * @param value represents the bean which will be used to obtain the data from
       * @param user represents the user, which will be used to associate with the operation
       * @return String containing the populated SQL
       */
      protected String buildUpdateSql(RlCumRequiredHistoryBean value, User user)
      {
          // stamp the update audit fields before building the statement
          value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
          value.setUpdateTs(EzDate.getCurrentDate());


          StringBuffer sql = new StringBuffer("update RL_CUM_REQUIRED_HISTORY set ");
          sql.append("RL_SCHEDULE_ID=");
          sql.append(utility.formatSQLText(value.getRlScheduleId(), true));
          sql.append("CREATE_USER_ID=");
          sql.append(utility.formatSQLText(value.getCreateUserId(), false));
          sql.append(",");
          sql.append("DATA_PUBLISH_DT=");
          sql.append(utility.formatSQLText(value.getDataPublishDt(), false));
          sql.append(",");
          sql.append("RELEASE_NO_TX=");
          sql.append(utility.formatSQLText(value.getReleaseNoTx(), false));
          sql.append(",");
          sql.append("CUM_REQUIRED_QTY=");
          sql.append(utility.formatSQLText(value.getCumRequiredQty(), false));
          sql.append(",");
          sql.append("CREATE_TS=");
          sql.append(utility.formatSQLText(value.getCreateTs(), false));
          sql.append(",");
          sql.append("DATA_PUBLISH_METHOD=");
          sql.append(utility.formatSQLText(value.getDataPublishMethod(), false));
          sql.append(",");
          sql.append("UPDATE_USER_ID=");
          sql.append(utility.formatSQLText(value.getUpdateUserId(), false));
          sql.append(",");
          sql.append("UPDATE_TS=");
          sql.append(utility.formatSQLText(value.getUpdateTs(), false));
          sql.append(",");
          sql.append("CUM_RESET_DT=");
          sql.append(utility.formatSQLText(value.getCumResetDt(), false));
          sql.append(",");
          sql.append("CUM_REQUIRED_ADJUSTMENT_NET_QT=");
          sql.append(utility.formatSQLText(value.getCumRequiredAdjustmentNetQt(), false));
          sql.append(" where ");
          sql.append("RL_CUM_REQUIRED_HISTORY_ID=");
          sql.append(value.getRlCumRequiredHistoryId());
          Debug.println(Debug.SQL,sql.toString());
          return sql.toString();
      }

    /**
     * processes the sql batch
     * @param con represents the database connection that will be used for the update
     * @param stmt represents the SQL Statement, that was used for the insert/update
     * @exception ItemAlreadyExistsException
     * @exception SQLException
     */
    protected void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException
    {

        try {
            int[] rc = stmt.executeBatch();
            Debug.println(Debug.INFO,"Batch Execute processed "+rc.length+" statements");
        }
        catch (BatchUpdateException ae)
        {
            int[] rcErr = ae.getUpdateCounts();
            int failedIdx = rcErr.length;
            for (int i = 0; i < rcErr.length; i++) {
                if (rcErr[i] == Statement.EXECUTE_FAILED) {
                    failedIdx = i;
                    break;
                }
            }
            Debug.println(Debug.ERROR, "batch failed on statement: "+super._alBatchSqlStrings.get(failedIdx));
            Debug.println(Debug.ERROR, "BatchUpdateException while running batch on RL_CUM_REQUIRED_HISTORY: "+ae.getMessage());
            throw new SupplyWebSystemError(1000, ae);
        }
    }


      /**
       * Creates a RlCumRequiredHistory database record
       * @param value represents the bean which will be used to obtain the data from
       * @param user represents the user, which will be used to associate with the operation
       * @param con represents the database connection that will be used for the update
       * @return long value, representing the primary key of the newly created record.
       * @exception ItemAlreadyExistsException
       */
      public long create(RlCumRequiredHistoryBean value, User user, Connection con) throws ItemAlreadyExistsException
      {
         long lRc=-1;
         StringBuffer sql = new StringBuffer();
         Statement stmt = null;
         try {
            stmt = con.createStatement();
            DaoEventRegistrar.firePreCreateEvent(value, user, con);
            
            sql.append(buildInsertSql(value, user));

            // read back the identity value generated by the insert
            stmt.executeUpdate(sql.toString(), Statement.RETURN_GENERATED_KEYS);
            ResultSet rs = stmt.getGeneratedKeys();
            rs.next();

            lRc = utility.getlong(1, rs);
            value.setPk(lRc);
            DaoEventRegistrar.firePostCreateEvent(value, user, con);
         }
         catch(SQLException ae)
         {
             if( (getUniqueConstraintViolationCode() == ae.getErrorCode()) ||
                    (getUniqueConstraintViolationCodeSQLServerTrigger() == ae.getErrorCode()) ){
               throw new ItemAlreadyExistsException(122);
            }
            else {
               Debug.println(Debug.ERROR,"SQLException="+ae.getMessage()+". stmt="+sql.toString());
               throw new SupplyWebSystemError(1000,ae);
            }
         }
         finally
         {
            if(stmt!=null) utility.closeStatement(stmt);
         }
         return(lRc);
      }

    protected int getUniqueConstraintViolationCode() {
        return 2601;
    }

    protected int getUniqueConstraintViolationCodeSQLServerTrigger() {
        return 50000;
    }


      /**
       * builds the insert sql for RlCumRequiredHistory
       * @param value represents the bean which will be used to obtain the data from
       * @param user represents the user, which will be used to associate with the operation
       * @return String containing the populated SQL
       */
      protected String buildInsertSql(RlCumRequiredHistoryBean value, User user)
      {

          value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
          value.setCreateTs(EzDate.getCurrentDate());
          value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
          value.setUpdateTs(EzDate.getCurrentDate());

          StringBuffer sql = new StringBuffer("insert into RL_CUM_REQUIRED_HISTORY (RL_SCHEDULE_ID,CREATE_USER_ID,DATA_PUBLISH_DT,RELEASE_NO_TX,CUM_REQUIRED_QTY,CREATE_TS,DATA_PUBLISH_METHOD,UPDATE_USER_ID,UPDATE_TS,CUM_RESET_DT,CUM_REQUIRED_ADJUSTMENT_NET_QT) values (");
          sql.append(utility.formatSQLText(value.getRlScheduleId(), true));
          sql.append(user.getEzUserContactBean().getPk());
          sql.append(",");
          sql.append(utility.formatSQLText(value.getDataPublishDt(), false));
          sql.append(",");
          sql.append(utility.formatSQLText(value.getReleaseNoTx(), false));
          sql.append(",");
          sql.append(utility.formatSQLText(value.getCumRequiredQty(), false));
          sql.append(",");
          sql.append(utility.formatSQLText(value.getCreateTs(), false));
          sql.append(",");
          sql.append(utility.formatSQLText(value.getDataPublishMethod(), false));
          sql.append(",");
          sql.append(user.getEzUserContactBean().getPk());
          sql.append(",");
          sql.append(utility.formatSQLText(value.getUpdateTs(), false));
          sql.append(",");
          sql.append(utility.formatSQLText(value.getCumResetDt(), false));
          sql.append(",");
          sql.append(utility.formatSQLText(value.getCumRequiredAdjustmentNetQt(), false));
          sql.append(")");
          Debug.println(Debug.SQL,sql.toString());
          return sql.toString();
      }

    protected String buildInsertChildOfSql(RlCumRequiredHistoryBean value, User user)
    {
        value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setCreateTs(EzDate.getCurrentDate());
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());

        StringBuffer sql = new StringBuffer("insert into RL_CUM_REQUIRED_HISTORY (" + "RL_SCHEDULE_ID,CREATE_USER_ID,DATA_PUBLISH_DT,RELEASE_NO_TX,CUM_REQUIRED_QTY,CREATE_TS,DATA_PUBLISH_METHOD,UPDATE_USER_ID,UPDATE_TS,CUM_RESET_DT,CUM_REQUIRED_ADJUSTMENT_NET_QT) values (");
        sql.append(utility.formatSQLText(value.getRlScheduleId(), true));
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");
        sql.append(utility.formatSQLText(value.getDataPublishDt(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getReleaseNoTx(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getCumRequiredQty(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getCreateTs(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getDataPublishMethod(), false));
        sql.append(",");
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");
        sql.append(utility.formatSQLText(value.getUpdateTs(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getCumResetDt(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getCumRequiredAdjustmentNetQt(), false));
        sql.append(")");
        Debug.println(Debug.SQL,sql.toString());
        return sql.toString();
    }


       public String getLockStrategy() {
       return "  ";
       }

        protected StringBuffer selectFrom() {

          StringBuffer sfrom = new StringBuffer("select RL_CUM_REQUIRED_HISTORY_ID,");
          sfrom.append("RL_SCHEDULE_ID,");
          sfrom.append("CREATE_USER_ID,");
          sfrom.append("DATA_PUBLISH_DT,");
          sfrom.append("RELEASE_NO_TX,");
          sfrom.append("CUM_REQUIRED_QTY,");
          sfrom.append("CREATE_TS,");
          sfrom.append("DATA_PUBLISH_METHOD,");
          sfrom.append("UPDATE_USER_ID,");
          sfrom.append("UPDATE_TS,");
          sfrom.append("CUM_RESET_DT,");
          sfrom.append("CUM_REQUIRED_ADJUSTMENT_NET_QT");
          sfrom.append(" from ");
          sfrom.append("RL_CUM_REQUIRED_HISTORY");
          sfrom.append(getLockStrategy());
          return sfrom;
      }

       protected StringBuffer selectCount()
       {
         StringBuffer sfrom = new StringBuffer("select count('1') from ");
         sfrom.append(" ").append("RL_CUM_REQUIRED_HISTORY").append(" ");
         return sfrom;
       }

    }
