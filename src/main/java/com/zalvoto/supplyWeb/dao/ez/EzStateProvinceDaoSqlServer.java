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
import java.sql.SQLException;
import java.sql.Statement;

/**
 * This class extends and implements all necessary methods for EzStateProvinceDao for
 * an SQLServer database. This usually only includes those methods that have
 * database specific SQL and thus may need overrides for each database type.
 * @see EzStateProvinceDao
 */
public class EzStateProvinceDaoSqlServer extends EzStateProvinceDaoImpl
{
  /**
   * Store the record. Override as necessary for a specific database.
   */
  public boolean store(EzStateProvinceBean value, User user, Connection con)
               throws StaleDataError, ItemAlreadyExistsException
  {
    final StringBuffer sql = new StringBuffer();
    Statement          stmt = null;

    try {
      DaoEventRegistrar.firePreUpdateEvent(value, user, con);
      sql.append(buildUpdateSql(value, user));
      Debug.println(Debug.SQL, sql.toString());
      stmt = con.createStatement();

      if (stmt.executeUpdate(sql.toString()) == 1) {
        DaoEventRegistrar.firePostUpdateEvent(value, user, con);
        return true;
      }

      return false;
    } catch(final SQLException e) {
      if ((getUniqueConstraintViolationCode() == e.getErrorCode()) || 
                (getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode())) {
        throw new ItemAlreadyExistsException();
      } else {
        Debug.println(Debug.ERROR, 
                      new StringBuffer().append("SQLException=")
                                        .append(e.getMessage())
                                        .append(". stmt=")
                                        .append(sql.toString())
                                        .toString());

        throw new SupplyWebSystemError(1000, e);
      }
    } finally {
      if (stmt != null) {
        utility.closeStatement(stmt);
      }
    }
  }

  /**
   * Format the sql command to Update a record. Override as necessary for a 
   * specific database.
   */
  protected String buildUpdateSql(EzStateProvinceBean value, User user) 
  {
    // Populate the audit fields
    value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
    value.setUpdateTs(EzDate.getCurrentDate());

    final StringBuffer sql = new StringBuffer("update EZ_STATE_PROVINCE set ");

    sql.append("EZ_COUNTRY_ID=").append(utility.formatSQLText(value.getEzCountryId(),true));
    sql.append("CREATE_USER_ID=").append(utility.formatSQLText(value.getCreateUserId(),false)).append(",");
    sql.append("CREATE_TS=").append(utility.formatSQLText(value.getCreateTs(),false)).append(",");
    sql.append("UPDATE_USER_ID=").append(utility.formatSQLText(value.getUpdateUserId(),false)).append(",");
    sql.append("UPDATE_TS=").append(utility.formatSQLText(value.getUpdateTs(),false)).append(",");
    sql.append("STATE_PROVINCE_NM_TCD=").append(utility.formatSQLText(value.getStateProvinceNmTcd(),false)).append(",");
    sql.append("STATE_PROVINCE_SN=").append(utility.formatSQLText(value.getStateProvinceSn(),false));   sql.append(" where ").append("EZ_STATE_PROVINCE_ID=").append(value.getEzStateProvinceId());
    Debug.println(Debug.SQL, sql.toString());

    return sql.toString();
  }

  /**
   * Execute the batch of statements. Override as necessary for a specific database.
   */
  protected void executeBatch(Connection con, Statement stmt)
                  throws ItemAlreadyExistsException, SQLException 
  {
    try {
      final int[] size = stmt.executeBatch();
      Debug.println(Debug.INFO, 
                    new StringBuffer().append("Batch Execute processed ")
                                      .append(size.length)
                                      .append(" statements")
                                      .toString());
    } catch(final BatchUpdateException e) {
      final int[] processed = e.getUpdateCounts();
      Debug.println(Debug.ERROR, 
                    new StringBuffer().append("batch failed on statement: ")
                                      .append(_alBatchSqlStrings.get(processed.length))
                                      .toString());

      Debug.println(Debug.ERROR, 
                    new StringBuffer().append("BatchUpdateException while running batch on EZ_STATE_PROVINCE: ")
                                      .append(e.getMessage())
                                      .toString());

      throw new SupplyWebSystemError(1000, e);
    }
  }

  /**
   * CREATE a new EZ_STATE_PROVINCE record. Override as necessary for a
   * specific database.
   * @return always -1; the key is taken from the bean.
   */
  public long create(EzStateProvinceBean value, User user, Connection con)
         throws ItemAlreadyExistsException
  {
    final long         lRc = -1;
    final StringBuffer sql = new StringBuffer();
    Statement          stmt = null;

    try {
      stmt = con.createStatement();
      DaoEventRegistrar.firePreCreateEvent(value, user, con);
      
      sql.append(buildInsertSql(value, user));

      // Perform the insert
      stmt.executeUpdate(sql.toString());
      DaoEventRegistrar.firePostCreateEvent(value, user, con);
    } catch (final SQLException e) {
      if ((getUniqueConstraintViolationCode() == e.getErrorCode()) || 
                (getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode())) {
        throw new ItemAlreadyExistsException(122);
      } else {
        Debug.println(Debug.ERROR, 
                      new StringBuffer().append("SQLException=")
                                        .append(e.getMessage())
                                        .append(". stmt=")
                                        .append(sql.toString())
                                        .toString());

        throw new SupplyWebSystemError(1000, e);
      }
    } finally {
      if (stmt != null) {
        utility.closeStatement(stmt);
      }
    }

    return lRc;
  }

  /**
   * Return the database specific error code related to a unique constraint violation.
   */
  protected int getUniqueConstraintViolationCode() 
  {
    return 2601;
  }

 /**
   * Return the error code raised by a trigger for a unique constraint violation.
   */
  protected int getUniqueConstraintViolationCodeSQLServerTrigger() 
{
    return 50000;
  }

  /**
   * Generate the sql for an insert of a EZ_STATE_PROVINCE record into the
   * database
   */
  protected String buildInsertSql(EzStateProvinceBean value, User user) 
  {
    // Populate the audit fields
    value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
    value.setCreateTs(EzDate.getCurrentDate());

    value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
    value.setUpdateTs(EzDate.getCurrentDate());

    final StringBuffer sql = new StringBuffer("insert into EZ_STATE_PROVINCE ");

    sql.append("(");
    sql.append("EZ_STATE_PROVINCE_ID,");

    sql.append("EZ_COUNTRY_ID,");
    sql.append("CREATE_USER_ID,");
    sql.append("CREATE_TS,");
    sql.append("UPDATE_USER_ID,");
    sql.append("UPDATE_TS,");
    sql.append("STATE_PROVINCE_NM_TCD,");
    sql.append("STATE_PROVINCE_SN");

    sql.append(") values (");
    sql.append(utility.formatSQLText(value.getEzStateProvinceId(),true));

    sql.append(utility.formatSQLText(value.getEzCountryId(),true));
    sql.append(user.getEzUserContactBean().getPk()).append(",");
    sql.append(utility.formatSQLText(value.getCreateTs(),false)).append(",");
    sql.append(user.getEzUserContactBean().getPk()).append(",");
    sql.append(utility.formatSQLText(value.getUpdateTs(),false)).append(",");
    sql.append(utility.formatSQLText(value.getStateProvinceNmTcd(),false)).append(",");
    sql.append(utility.formatSQLText(value.getStateProvinceSn(),false));
    sql.append(")");
    Debug.println(Debug.SQL, sql.toString());

    return sql.toString();
  }

  /**
   * Generate the sql for inserting a EZ_STATE_PROVINCE record as a child
   * record; builds the same statement as buildInsertSql.
   */
  protected String buildInsertChildOfSql(EzStateProvinceBean value, User user) 
  {
    // Populate the audit fields
    value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
    value.setCreateTs(EzDate.getCurrentDate());

    value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
    value.setUpdateTs(EzDate.getCurrentDate());

    final StringBuffer sql = new StringBuffer("insert into EZ_STATE_PROVINCE ");

    sql.append("(");
    sql.append("EZ_STATE_PROVINCE_ID,");

    sql.append("EZ_COUNTRY_ID,");
    sql.append("CREATE_USER_ID,");
    sql.append("CREATE_TS,");
    sql.append("UPDATE_USER_ID,");
    sql.append("UPDATE_TS,");
    sql.append("STATE_PROVINCE_NM_TCD,");
    sql.append("STATE_PROVINCE_SN");

    sql.append(") values (");
    sql.append(utility.formatSQLText(value.getEzStateProvinceId(),true));

    sql.append(utility.formatSQLText(value.getEzCountryId(),true));
    sql.append(user.getEzUserContactBean().getPk()).append(",");
    sql.append(utility.formatSQLText(value.getCreateTs(),false)).append(",");
    sql.append(user.getEzUserContactBean().getPk()).append(",");
    sql.append(utility.formatSQLText(value.getUpdateTs(),false)).append(",");
    sql.append(utility.formatSQLText(value.getStateProvinceNmTcd(),false)).append(",");
    sql.append(utility.formatSQLText(value.getStateProvinceSn(),false));
    sql.append(")");
    Debug.println(Debug.SQL, sql.toString());

    return sql.toString();
  }
  
  /**
   * Method retrieves and reports the lock strategy use for this dao for a specific database
   */
  public String getLockStrategy()
  {
    return "  ";
  }

  /**
   * Return the string used to construct the FROM clause in a select statement.
   */
  protected StringBuffer selectFrom() 
  {
    final StringBuffer sfrom = new StringBuffer("select EZ_STATE_PROVINCE_ID,EZ_COUNTRY_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,STATE_PROVINCE_NM_TCD,STATE_PROVINCE_SN");
    
    sfrom.append(" from EZ_STATE_PROVINCE");
    sfrom.append(getLockStrategy());
    
    return sfrom;
  }

  protected StringBuffer selectCount() 
  {
    final StringBuffer sfrom = new StringBuffer("select count('1') from ");

    return sfrom.append(" EZ_STATE_PROVINCE ");
  }
}
