/*
 * SQL Server persistence for EV_PG_TOLERANCE rows, built on the same inherited
 * EvPgToleranceDaoImpl logic as the Oracle variant but with this database's key generation and
 * error codes. Writes stamp the bean's audit fields, build literal SQL, run it on a fresh
 * Statement and fire DaoEventRegistrar events before and after. The key column is left out of
 * inserts and read back through JDBC generated keys. Either of two error codes is treated as a
 * duplicate; other SQL errors are logged and wrapped in SupplyWebSystemError code 1000.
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

public class EvPgToleranceDaoSqlServer extends EvPgToleranceDaoImpl
{
    /**
     * Returns true only when exactly one row matched the key and was updated, and fires the
     * post-update event only then. Zero affected rows gives false. The pre-update event runs
     * before the bean is turned into SQL, so listener changes to the bean are written.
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
        	// A match on either code ends in ItemAlreadyExistsException built without an argument,
        	// unlike create, which passes 122. Every other SQLException is logged and wrapped.
        	if (getUniqueConstraintViolationCode() == se.getErrorCode() || 
        		getUniqueConstraintViolationCodeSQLServerTrigger() == se.getErrorCode()	) 
        		throw new ItemAlreadyExistsException();
            Debug.println(Debug.ERROR,"SQLException=" + se.getMessage()+". stmt="+sql.toString()); 
            throw new SupplyWebSystemError(1000,se);
        }
        finally
        {
            // Closes the Statement on every path, including both returns and the throws.
            if (stmt != null) utility.closeStatement(stmt);
        }
    }

    /**
     * Sets UPDATE_USER_ID to the caller's contact pk and UPDATE_TS to the current date on the bean
     * before reading it, so the bean mirrors what was written. All non-key columns are rewritten
     * from the bean, including the create columns.
     */
    protected String buildUpdateSql(EvPgToleranceBean updatebean, User user)
    {
    	updatebean.setUpdateUserId(new Long(user
    			                       .getEzUserContactBean()
    			                         .getPk()));
    	updatebean.setUpdateTs(EzDate.getCurrentDate());
        StringBuffer updateStr = new StringBuffer("update EV_PG_TOLERANCE set ");
        // The first three columns pass true and append no comma here. The rest pass false and add
        // the comma explicitly. Adding or reordering columns must keep that pairing.
        updateStr.append("EV_EMC_TRANS_TYPE_ID=" + utility.formatSQLText(updatebean.getEvEmcTransTypeId(),true));
        updateStr.append("EV_ALERT_SUBSCRIPTION_ID=" + utility.formatSQLText(updatebean.getEvAlertSubscriptionId(),true));
        updateStr.append("PG_HEADER_ID=" + utility.formatSQLText(updatebean.getPgHeaderId(),true));
        updateStr.append("CREATE_USER_ID=" + utility.formatSQLText(updatebean.getCreateUserId(),false) + ",");
        updateStr.append("CREATE_TS=" + utility.formatSQLText(updatebean.getCreateTs(),false) + ",");
        updateStr.append("UPDATE_USER_ID=" + utility.formatSQLText(updatebean.getUpdateUserId(),false) + ",");
        updateStr.append("UPDATE_TS=" + utility.formatSQLText(updatebean.getUpdateTs(),false) + ",");
        updateStr.append("TOLERANCE_PCT=" + utility.formatSQLText(updatebean.getTolerancePct(),false) + ",");
        updateStr.append("TOLERANCE_NO=" + utility.formatSQLText(updatebean.getToleranceNo(),false) );
        updateStr.append(" where " + "EV_PG_TOLERANCE_ID=" + updatebean.getEvPgToleranceId());
        Debug.println(Debug.SQL, updateStr.toString());
        return updateStr.toString();
    }

    /**
     * Uses the same index logic as the Oracle variant to log the failing statement: the count of
     * update counts returned selects the queued SQL string. There is no duplicate-key check here,
     * so every BatchUpdateException, a uniqueness failure included, becomes SupplyWebSystemError
     * rather than ItemAlreadyExistsException.
     */
    protected void executeBatch(Connection con , Statement stmt) throws ItemAlreadyExistsException, SQLException
    {
        try
        {
            int[] rcArray = stmt.executeBatch();
            Debug.println(Debug.INFO, "Batch Execute processed " + rcArray.length + " statements");
            return;
        }
        catch (BatchUpdateException bue)
        {
            int[] rcArray = bue.getUpdateCounts();
            Debug.println(Debug.ERROR, "batch failed on statement: " + _alBatchSqlStrings.get(rcArray.length));
            Debug.println(Debug.ERROR, "BatchUpdateException while running batch on EV_PG_TOLERANCE: " + bue.getMessage());    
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
        // Holds -1 until the generated key is read after the insert.
        long lRc = -1;
        StringBuffer sql   = new StringBuffer();
        Statement    stmt   = null;
        try
        {
            stmt = con.createStatement();
            // Fires before buildInsertSql reads the bean, so listener changes to the bean reach
            // the insert.
            DaoEventRegistrar.firePreCreateEvent(value, user, con);
            sql.append(buildInsertSql(value, user));
            // The insert omits EV_PG_TOLERANCE_ID. RETURN_GENERATED_KEYS asks the driver to expose
            // the key the database assigned, and column 1 of getGeneratedKeys holds it.
            stmt.executeUpdate(sql.toString(),Statement.RETURN_GENERATED_KEYS);
            ResultSet rs = stmt.getGeneratedKeys();
            rs.next();
            lRc = utility.getlong(1,rs);
            // The bean gets its new key before the post-create event, so listeners see the
            // persisted id.
            value.setPk(lRc);            
            DaoEventRegistrar.firePostCreateEvent(value, user, con);
        }
        catch (SQLException se)
        {
        	if (getUniqueConstraintViolationCode() == se.getErrorCode() ||
        		getUniqueConstraintViolationCodeSQLServerTrigger() == se.getErrorCode()					) 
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

    /**
     * Both values are compared with SQLException.getErrorCode() in store and create, and either
     * one is reported as a duplicate.
     */
    protected int getUniqueConstraintViolationCode() {return 2601;}
    protected int getUniqueConstraintViolationCodeSQLServerTrigger() {return 50000;}

    /**
     * Stamps create and update user ids with the caller's contact pk and both timestamps with the
     * current date. It then inserts nine columns, leaving EV_PG_TOLERANCE_ID for the database to
     * supply.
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
          		                  " (EV_EMC_TRANS_TYPE_ID,EV_ALERT_SUBSCRIPTION_ID,PG_HEADER_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,TOLERANCE_PCT,TOLERANCE_NO)" +
                                   " values (");       
        insertStr.append(utility.formatSQLText(insertbean.getEvEmcTransTypeId(),true));           
        insertStr.append(utility.formatSQLText(insertbean.getEvAlertSubscriptionId(),true));           
        insertStr.append(utility.formatSQLText(insertbean.getPgHeaderId(),true));           
        // The user-id values come from the user directly; they equal what the bean was just
        // stamped with.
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
     * Identical to buildInsertSql in both the stamping and the SQL produced. A column change has
     * to be made in both places.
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
          		                  " (EV_EMC_TRANS_TYPE_ID,EV_ALERT_SUBSCRIPTION_ID,PG_HEADER_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,TOLERANCE_PCT,TOLERANCE_NO)" +
                                   " values (");       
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
     * Returns only two spaces, so selectFrom adds nothing but whitespace after the table name.
     * This override replaces the inherited clause for every query built from selectFrom.
     */
    public String getLockStrategy(){return "  ";}
    
    /**
     * Lists the ten columns in the same order as the Oracle variant. The appended lock strategy
     * here contributes only whitespace.
     */
    protected StringBuffer selectFrom()
    {
        StringBuffer sfrom = new StringBuffer("select EV_PG_TOLERANCE_ID,EV_EMC_TRANS_TYPE_ID,EV_ALERT_SUBSCRIPTION_ID,PG_HEADER_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,TOLERANCE_PCT,TOLERANCE_NO");
        sfrom.append(" from EV_PG_TOLERANCE");
        sfrom.append(getLockStrategy());
        return sfrom;
    }
        
    /**
     * count('1') counts every row. Spaces on both sides of the table name keep it apart from the
     * FROM keyword and from any text appended later.
     */
    protected StringBuffer selectCount()
    {
        StringBuffer sfrom = new StringBuffer("select count('1') from ");
        return sfrom.append(" EV_PG_TOLERANCE ");
    }
}
