/*
 * Oracle-specific persistence for EV_PG_TOLERANCE rows, supplying the SQL text and key handling
 * that the inherited EvPgToleranceDaoImpl logic relies on. Writes first stamp the bean's audit
 * fields, then build a literal SQL statement from its values and run it on a fresh Statement, with
 * DaoEventRegistrar pre and post events around the write. New keys come from the
 * EV_PG_TOLERANCE_SEQ sequence and are read back with CURRVAL on the same connection.
 * Unique-constraint failures become ItemAlreadyExistsException; other SQL errors are logged with
 * the statement text and wrapped in SupplyWebSystemError code 1000.
 */
package com.zalvoto.supplyWeb.dao.ev;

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

public class EvPgToleranceDaoOracle extends EvPgToleranceDaoImpl
{
    /**
     * Updates the row whose EV_PG_TOLERANCE_ID matches the bean. Returns true only when exactly
     * one row changed. Zero affected rows, for example an id that is not in the table, returns
     * false without firing the post-update event. The pre-update event fires before buildUpdateSql
     * reads the bean, so values a listener sets on it are written.
     */
    public boolean store(EvPgToleranceBean value, User user, Connection con) 
      throws StaleDataError, ItemAlreadyExistsException
    {
        StringBuffer sql   = new StringBuffer();
        Statement    stmt    = null;
        try
        {
            DaoEventRegistrar.firePreUpdateEvent(value, user, con);
        
            sql.append(buildUpdateSql(value, user));
            Debug.println(Debug.SQL, sql.toString());
            stmt = con.createStatement();
            int rc = stmt.executeUpdate(sql.toString());
            if ( rc == 1 ) //success
            {
              DaoEventRegistrar.firePostUpdateEvent(value, user, con);
              return true;
            }
            return false;
        }
        catch (SQLException se)
        {
            // An error code equal to getUniqueConstraintViolationCode() is reported as a
            // duplicate. Any other SQLException is logged with the SQL text and rethrown as an
            // unchecked SupplyWebSystemError.
            if (getUniqueConstraintViolationCode() == se.getErrorCode()) throw new ItemAlreadyExistsException();
            Debug.println(Debug.ERROR,"SQLException=" + se.getMessage()+". stmt="+sql.toString()); 
            throw new SupplyWebSystemError(1000,se);
        }
        finally
        {
            // Runs on every path, including both returns and the throws, so the Statement is
            // closed whether or not the update succeeded.
            if (stmt != null) utility.closeStatement(stmt);
        }
    }

    /**
     * Mutates the bean before reading it: UPDATE_USER_ID becomes the caller's contact pk and
     * UPDATE_TS the current date, so after a store the bean holds the values that were written.
     * Every non-key column is rewritten, CREATE_USER_ID and CREATE_TS included, taken from the
     * bean as it stands.
     */
    protected String buildUpdateSql(EvPgToleranceBean updatebean, User user)
    {
    	updatebean.setUpdateUserId(new Long(user
    			                       .getEzUserContactBean()
    			                         .getPk()));
    	updatebean.setUpdateTs(EzDate.getCurrentDate());
        StringBuffer updateStr = new StringBuffer("update EV_PG_TOLERANCE set ");
        // The first three columns pass true to formatSQLText and append no separator of their own.
        // The later columns pass false and add the comma here. Keep that pairing when adding or
        // reordering columns.
        updateStr.append("EV_EMC_TRANS_TYPE_ID=" + utility.formatSQLText(updatebean.getEvEmcTransTypeId(),true));
        updateStr.append("EV_ALERT_SUBSCRIPTION_ID=" + utility.formatSQLText(updatebean.getEvAlertSubscriptionId(),true));
        updateStr.append("PG_HEADER_ID=" + utility.formatSQLText(updatebean.getPgHeaderId(),true));
        updateStr.append("CREATE_USER_ID=" + utility.formatSQLText(updatebean.getCreateUserId(),false) + ",");
        updateStr.append("CREATE_TS=" + utility.formatSQLText(updatebean.getCreateTs(),false) + ",");
        updateStr.append("UPDATE_USER_ID=" + utility.formatSQLText(updatebean.getUpdateUserId(),false) + ",");
        updateStr.append("UPDATE_TS=" + utility.formatSQLText(updatebean.getUpdateTs(),false) + ",");
        updateStr.append("TOLERANCE_PCT=" + utility.formatSQLText(updatebean.getTolerancePct(),false) + ",");
        updateStr.append("TOLERANCE_NO=" + utility.formatSQLText(updatebean.getToleranceNo(),false) );
        // The key is appended unformatted, and the WHERE clause matches on that single column.
        updateStr.append(" where " + "EV_PG_TOLERANCE_ID=" + updatebean.getEvPgToleranceId());
        Debug.println(Debug.SQL, updateStr.toString());
        return updateStr.toString();
    }

    /**
     * Runs the queued batch on the given Statement. On BatchUpdateException, the number of update
     * counts the driver returned is used as an index into the queued SQL strings to log the
     * failing statement. For example, with three counts reported, entry 3 is logged, which is the
     * fourth queued statement.
     */
    protected void executeBatch(Connection con , Statement stmt) throws ItemAlreadyExistsException, SQLException
    {
        try
        {
            int[] rcArray = stmt.executeBatch();
            Debug.println(Debug.INFO,"Batch Execute processed " + rcArray.length + " statements");
            return;
        }
        catch (BatchUpdateException bue)
        {
            int[] rcArray = bue.getUpdateCounts();
            Debug.println(Debug.ERROR,"batch failed on statement: " + _alBatchSqlStrings.get(rcArray.length));
            // A driver message containing ORA-00001 is raised as ItemAlreadyExistsException(122).
            // Any other batch failure is logged and becomes SupplyWebSystemError.
            if (bue.getMessage().indexOf("ORA-00001") > -1) throw new ItemAlreadyExistsException(122);
            Debug.println(Debug.ERROR,"BatchUpdateException while running batch on EV_PG_TOLERANCE: " + bue.getMessage());    
            throw new SupplyWebSystemError(1000, bue);
        }
    }


    /** Create a new EV_PG_TOLERANCE row 
     *
     * @param value containing the new values. The primaryKey field of the bean is set to the new primary key created
     * @param user identifying the user creating this bean
     * @param con database connection to use
     * @return new PrimaryKey value
     * @exception ItemAlreadyExistsException if the new row violates a unique constraint
     * @exception SupplyWebSystemError if an unexpected database error occurs, usually wrapping an SQLException
     *
     */    
    public long create(EvPgToleranceBean value, User user, Connection con) throws ItemAlreadyExistsException
    {
        // Starts at -1 and is replaced by the sequence value read back after the insert.
        long lRc = -1;
        StringBuffer sql   = new StringBuffer();
        Statement    stmt   = null;
        ResultSet    rs;
        try
        {
            stmt = con.createStatement();
            // The pre-create event fires before buildInsertSql reads the bean, so values a
            // listener sets reach the insert.
            DaoEventRegistrar.firePreCreateEvent(value, user, con);
            sql.append(buildInsertSql(value, user));
            stmt.executeUpdate(sql.toString());
            // The same Statement and buffer are reused for the key lookup. Clearing the buffer
            // makes the error log show the query that actually failed.
            sql.setLength(0);
            // In Oracle, CURRVAL is scoped to the session. On this connection it returns the value
            // NEXTVAL produced for the insert just run, not one drawn by another session.
            sql.append("select EV_PG_TOLERANCE_SEQ.CURRVAL from DUAL");
            Debug.println(Debug.SQL, sql.toString());
            rs = stmt.executeQuery(sql.toString());
            rs.next();
            lRc = utility.getlong(1,rs);
            // The key is set on the bean before the post-create event, so listeners see the
            // persisted id.
            value.setPk(lRc);            
            DaoEventRegistrar.firePostCreateEvent(value, user, con);
        }
        catch (SQLException se)
        {
            if (getUniqueConstraintViolationCode() == se.getErrorCode()) 
            	throw new ItemAlreadyExistsException(122);
            
            Debug.println(Debug.ERROR,"SQLException=" + se.getMessage()+". stmt="+sql.toString()); 
            throw new SupplyWebSystemError(1000,se);
        }
        finally
        {
            if (stmt != null) utility.closeStatement(stmt);
        }

        return lRc;
    }

    protected int getUniqueConstraintViolationCode() {return 1;} //ORA-00001

    /**
     * Stamps the bean's create and update user ids with the caller's contact pk and both
     * timestamps with the current date. It then builds an insert of all ten columns, with the key
     * drawn from EV_PG_TOLERANCE_SEQ.NEXTVAL.
     */
    protected String buildInsertSql(EvPgToleranceBean insertbean, User user)
    {
    	insertbean.setCreateUserId(new Long(user
    			                              .getEzUserContactBean()
    			                                .getPk()));
        insertbean.setCreateTs(EzDate.getCurrentDate());
        insertbean.setUpdateUserId(new Long(user
	                                           .getEzUserContactBean()
	                                           . getPk()));
        insertbean.setUpdateTs(EzDate.getCurrentDate());
        StringBuffer insertStr = new StringBuffer("insert into EV_PG_TOLERANCE" +
          		                  " (EV_PG_TOLERANCE_ID,EV_EMC_TRANS_TYPE_ID,EV_ALERT_SUBSCRIPTION_ID,PG_HEADER_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,TOLERANCE_PCT,TOLERANCE_NO)" +
                                   " values (EV_PG_TOLERANCE_SEQ.NEXTVAL,");       
        insertStr.append(utility.formatSQLText(insertbean.getEvEmcTransTypeId(),true));           
        insertStr.append(utility.formatSQLText(insertbean.getEvAlertSubscriptionId(),true));           
        insertStr.append(utility.formatSQLText(insertbean.getPgHeaderId(),true));           
        // The user-id columns take the contact pk straight from the user rather than from the
        // bean, which holds the same value after the stamping above.
        insertStr.append(user.getEzUserContactBean().getPk());
        insertStr.append(",");    
        insertStr.append(utility.formatSQLText(insertbean.getCreateTs(),false));
        insertStr.append(",");    
        insertStr.append(user.getEzUserContactBean().getPk());
        insertStr.append(",");    
        insertStr.append(utility.formatSQLText(insertbean.getUpdateTs(),false));
        insertStr.append(",");    
        insertStr.append(utility.formatSQLText(insertbean.getTolerancePct(),false));
        insertStr.append(",");    
        insertStr.append(utility.formatSQLText(insertbean.getToleranceNo(),false));
        insertStr.append(")");
        Debug.println(Debug.SQL, insertStr.toString());
        return insertStr.toString();
    }

    /**
     * Same body as buildInsertSql: it stamps the bean the same way and emits an identical insert.
     * An edit to one statement needs the same edit here.
     */
    protected String buildInsertChildOfSql(EvPgToleranceBean insertbean, User user)
    {
    	insertbean.setCreateUserId(new Long(user
    			                              .getEzUserContactBean()
    			                                .getPk()));
        insertbean.setCreateTs   (EzDate.getCurrentDate());
        insertbean.setUpdateUserId(new Long(user
	                                          .getEzUserContactBean()
	                                            .getPk()));
        insertbean.setUpdateTs   (EzDate.getCurrentDate());
        StringBuffer insertStr = new StringBuffer("insert into EV_PG_TOLERANCE" +
          		                  " (EV_PG_TOLERANCE_ID,EV_EMC_TRANS_TYPE_ID,EV_ALERT_SUBSCRIPTION_ID,PG_HEADER_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,TOLERANCE_PCT,TOLERANCE_NO)" +
                                   " values (EV_PG_TOLERANCE_SEQ.NEXTVAL,");       
        insertStr.append(utility.formatSQLText(insertbean.getEvEmcTransTypeId(),true));           
        insertStr.append(utility.formatSQLText(insertbean.getEvAlertSubscriptionId(),true));           
        insertStr.append(utility.formatSQLText(insertbean.getPgHeaderId(),true));           
        insertStr.append(user.getEzUserContactBean().getPk());
        insertStr.append(",");    
        insertStr.append(utility.formatSQLText(insertbean.getCreateTs(),false));
        insertStr.append(",");    
        insertStr.append(user.getEzUserContactBean().getPk());
        insertStr.append(",");    
        insertStr.append(utility.formatSQLText(insertbean.getUpdateTs(),false));
        insertStr.append(",");    
        insertStr.append(utility.formatSQLText(insertbean.getTolerancePct(),false));
        insertStr.append(",");    
        insertStr.append(utility.formatSQLText(insertbean.getToleranceNo(),false));
        insertStr.append(")");
        Debug.println(Debug.SQL, insertStr.toString());
        return insertStr.toString();
    }
    
    /**
     * Selects all ten columns in the order the insert lists them, then appends getLockStrategy(),
     * which this class inherits, right after the table name.
     */
    protected StringBuffer selectFrom()
    {
        StringBuffer sfrom = new StringBuffer("select EV_PG_TOLERANCE_ID,EV_EMC_TRANS_TYPE_ID,EV_ALERT_SUBSCRIPTION_ID,PG_HEADER_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,TOLERANCE_PCT,TOLERANCE_NO");
        sfrom.append(" from EV_PG_TOLERANCE");
        sfrom.append(getLockStrategy());
        return sfrom;
    }
    
    /**
     * count('1') counts every row. Unlike selectFrom, no lock clause is added. The trailing space
     * keeps the table name apart from any text appended after it.
     */
    protected StringBuffer selectCount()
    {
        StringBuffer sfrom = new StringBuffer("select count('1') from ");
        return sfrom.append("EV_PG_TOLERANCE ");
    }    
    
}
