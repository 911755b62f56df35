/*
 * Oracle-specific EZ_ADDRESS persistence that builds literal SQL text from an EzAddressBean and
 * runs it through plain JDBC Statements. Inserts take the key from EZ_ADDRESS_SEQ.NEXTVAL, and
 * create then reads CURRVAL on the same connection to learn the new key. Before building SQL, the
 * builders write the acting user's contact key and the current date into the bean's audit fields.
 * Errors matching Oracle's unique-constraint code 1 (ORA-00001) become ItemAlreadyExistsException,
 * and other SQL errors become SupplyWebSystemError 1000. Pre- and post-event hooks on
 * DaoEventRegistrar bracket each create and update.
 */
package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.DaoEventRegistrar;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;

public class EzAddressDaoOracle extends EzAddressDaoImpl
{
	/**
	 * Fires the pre-update event, runs the update, and fires the post-update event only when
	 * exactly one row changed. When zero rows match the id, it returns false without firing the
	 * post event.
	 */
	public boolean store (EzAddressBean value, User user, Connection con) throws com.zalvoto.supplyWeb.datastore.StaleDataError,
                                                                               com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException
  {
    StringBuffer sql = new StringBuffer();
    Statement stmt= null;

    try {
      DaoEventRegistrar.firePreUpdateEvent(value, user, con);
      sql.append(buildUpdateSql (value, user));
      Debug.println (Debug.SQL, sql.toString());
      stmt = con.createStatement ();
      // The where clause is keyed on EZ_ADDRESS_ID, so a count of 1 means the one targeted row was
      // written.
      if (stmt.executeUpdate (sql.toString()) == 1)
      {
        DaoEventRegistrar.firePostUpdateEvent(value, user, con);
        return true;
      }
      else
      {
        return false;
      }
    }

    catch (java.sql.SQLException e)
    {
     // Code 1 is Oracle's unique-constraint error, so a duplicate key surfaces as
     // ItemAlreadyExistsException instead of a system error.
     if (getUniqueConstraintViolationCode() == e.getErrorCode()) 
     {
       throw new com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException();
     } 
     else 
     {
       Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(sql.toString()).toString());
       throw new com.zalvoto.supplyWeb.util.SupplyWebSystemError(1000, e);
     }
    }

    finally
    {
      // The finally block closes the statement on every path, including a return or a thrown
      // exception.
      if (stmt != null) utility.closeStatement (stmt);
    }
  }

  /**
   * Mutates the caller's bean: the update user and timestamp are set first, so the SQL and the
   * bean both carry the new audit values.
   */
  protected String buildUpdateSql (EzAddressBean value, User user)
  {

    value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));    value.setUpdateTs(EzDate.getCurrentDate());
    StringBuffer sql = new StringBuffer ("update EZ_ADDRESS set ");
    // The three id columns pass true to formatSQLText and append no comma of their own, while
    // every later column passes false and appends ',' explicitly.
    sql.append("EZ_COUNTRY_ID=");
    sql.append(utility.formatSQLText(value.getEzCountryId(), true));
    sql.append("EZ_STATE_PROVINCE_ID=");
    sql.append(utility.formatSQLText(value.getEzStateProvinceId(), true));
    sql.append("EZ_TIME_ZONE_ID=");
    sql.append(utility.formatSQLText(value.getEzTimeZoneId(), true));
    sql.append("UPDATE_USER_ID=");sql.append(utility.formatSQLText(value.getUpdateUserId(), false));sql.append(","); 
    // The creation columns are rewritten from the bean's current values, so a bean with null
    // creation fields overwrites what the row holds.
    sql.append("CREATE_TS=");sql.append(utility.formatSQLText(value.getCreateTs(), false));sql.append(","); 
    sql.append("CREATE_USER_ID=");sql.append(utility.formatSQLText(value.getCreateUserId(), false));sql.append(","); 
    sql.append("UPDATE_TS=");sql.append(utility.formatSQLText(value.getUpdateTs(), false));sql.append(","); 
    sql.append("LINE1_TX=");sql.append(utility.formatSQLText(value.getLine1Tx(), false));sql.append(","); 
    sql.append("LINE2_TX=");sql.append(utility.formatSQLText(value.getLine2Tx(), false));sql.append(","); 
    sql.append("LINE3_TX=");sql.append(utility.formatSQLText(value.getLine3Tx(), false));sql.append(","); 
    sql.append("CITY_TX=");sql.append(utility.formatSQLText(value.getCityTx(), false));sql.append(","); 
    sql.append("POSTAL_CODE_TX=");sql.append(utility.formatSQLText(value.getPostalCodeTx(), false)); 
    sql.append(" where ");
    sql.append("EZ_ADDRESS_ID=");
    // The id is appended as a raw number, with no formatting call.
    sql.append(value.getEzAddressId());
    Debug.println (Debug.SQL, sql.toString());
    return sql.toString();
  }

  /**
   * Runs the queued statements as one JDBC batch. On BatchUpdateException, the number of update
   * counts returned indexes the first statement not reported, and that SQL is logged from
   * _alBatchSqlStrings.
   */
  protected void executeBatch (Connection con, Statement stmt)
            throws com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException,
                   java.sql.SQLException
  {
    try {
      int[] size = stmt.executeBatch();
      Debug.println (Debug.INFO, new StringBuffer().append("Batch Execute processed ").append(size.length).append(" statements").toString());
    } 
    catch (java.sql.BatchUpdateException e)
    {
      int[] processed = e.getUpdateCounts();
      Debug.println (Debug.ERROR, new StringBuffer().append("batch failed on statement: ").append ( _alBatchSqlStrings.get (processed.length) ).toString());
      // Batch failures are told apart by the message text containing ORA-00001, not by
      // getErrorCode as in store and create.
      if (e.getMessage().indexOf ("ORA-00001") > -1)
      {
        throw new com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException (122);
      }
      else
      {
       Debug.println (Debug.ERROR, new StringBuffer().append("BatchUpdateException while running batch on EZ_ADDRESS: ").append ( e.getMessage() ).toString());
       throw new com.zalvoto.supplyWeb.util.SupplyWebSystemError(1000, e);
      }
     }
  }

  /**
   * Inserts the row, then reads EZ_ADDRESS_SEQ.CURRVAL through the same statement. CURRVAL returns
   * this session's most recent NEXTVAL, which is the key the insert just used. The key is set on
   * the bean before the post-create event fires, and it is also returned.
   */
  public long create (EzAddressBean value, User user, Connection con) throws com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException {

    // The initial -1 is never returned normally, because every failure path throws.
    long    lRc = -1;
    StringBuffer sql = new StringBuffer();
    Statement stmt= null;
    ResultSet rs = null;
    try {
      stmt = con.createStatement();
      DaoEventRegistrar.firePreCreateEvent(value, user, con);
      sql.append(buildInsertSql (value, user));
      stmt.executeUpdate (sql.toString());
      // The buffer is cleared and reused, so an error from this query logs the select text rather
      // than the insert.
      sql.setLength(0); sql.append("select EZ_ADDRESS_SEQ.CURRVAL from DUAL");
      Debug.println (Debug.SQL, sql.toString());
      rs = stmt.executeQuery (sql.toString());
      rs.next ();
      lRc = utility.getlong (1, rs);
      value.setPk(lRc);
      DaoEventRegistrar.firePostCreateEvent(value, user, con);
    }
    catch (java.sql.SQLException e)
    {
     if (getUniqueConstraintViolationCode() == e.getErrorCode()) 
     {
       throw new com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException (122);
     } 
     else 
     {
       Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(sql.toString()).toString());
       throw new com.zalvoto.supplyWeb.util.SupplyWebSystemError(1000, e);
     }
    }

    finally
    {
      if (stmt != null) utility.closeStatement (stmt);
     }
    return lRc;
   }

  /**
   * Oracle reports a unique-constraint violation as error code 1, and store and create compare
   * getErrorCode against this value.
   */
  protected int getUniqueConstraintViolationCode()
  {
  	return 1;
  }

  /**
   * Fills all four audit fields on the bean, then builds an insert whose key comes from the
   * sequence.
   */
  protected String buildInsertSql (EzAddressBean value, User user)
  {
    value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
    value.setCreateTs(EzDate.getCurrentDate());
    value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
    value.setUpdateTs(EzDate.getCurrentDate());
    StringBuffer sql = new StringBuffer("insert into EZ_ADDRESS (EZ_ADDRESS_ID,EZ_COUNTRY_ID,EZ_STATE_PROVINCE_ID,EZ_TIME_ZONE_ID,UPDATE_USER_ID,CREATE_TS,CREATE_USER_ID,UPDATE_TS,LINE1_TX,LINE2_TX,LINE3_TX,CITY_TX,POSTAL_CODE_TX) values (EZ_ADDRESS_SEQ.NEXTVAL,");
    sql.append(utility.formatSQLText(value.getEzCountryId(), true));
    sql.append(utility.formatSQLText(value.getEzStateProvinceId(), true));
    sql.append(utility.formatSQLText(value.getEzTimeZoneId(), true));
    // The user columns take the user's contact key directly, which matches the value just set on
    // the bean.
    sql.append(user.getEzUserContactBean().getPk()); sql.append(",");
    sql.append(utility.formatSQLText(value.getCreateTs(), false));
    sql.append(",");    sql.append(user.getEzUserContactBean().getPk());
    sql.append(",");
    sql.append(utility.formatSQLText(value.getUpdateTs(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getLine1Tx(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getLine2Tx(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getLine3Tx(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getCityTx(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getPostalCodeTx(), false));
    sql.append(")");
    Debug.println (Debug.SQL, sql.toString());
    return sql.toString();
  }

  /**
   * Builds the same statement as buildInsertSql and sets the same audit fields on the bean.
   */
  protected String buildInsertChildOfSql (EzAddressBean value, User user)
  {
    value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
    value.setCreateTs(EzDate.getCurrentDate());
    value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
    value.setUpdateTs(EzDate.getCurrentDate());
    StringBuffer sql = new StringBuffer("insert into EZ_ADDRESS (EZ_ADDRESS_ID,EZ_COUNTRY_ID,EZ_STATE_PROVINCE_ID,EZ_TIME_ZONE_ID,UPDATE_USER_ID,CREATE_TS,CREATE_USER_ID,UPDATE_TS,LINE1_TX,LINE2_TX,LINE3_TX,CITY_TX,POSTAL_CODE_TX) values (EZ_ADDRESS_SEQ.NEXTVAL,");
    sql.append(utility.formatSQLText(value.getEzCountryId(), true));
    sql.append(utility.formatSQLText(value.getEzStateProvinceId(), true));
    sql.append(utility.formatSQLText(value.getEzTimeZoneId(), true));
    sql.append(user.getEzUserContactBean().getPk());
    sql.append(",");
    sql.append(utility.formatSQLText(value.getCreateTs(), false));
    sql.append(",");
    sql.append(user.getEzUserContactBean().getPk());
    sql.append(",");
    sql.append(utility.formatSQLText(value.getUpdateTs(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getLine1Tx(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getLine2Tx(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getLine3Tx(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getCityTx(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getPostalCodeTx(), false));
    sql.append(")");
    Debug.println (Debug.SQL, sql.toString());
    return sql.toString();
  }

  /**
   * Lists the same thirteen columns, in the same order, as the insert.
   */
  protected StringBuffer selectFrom ()
  {
    StringBuffer sfrom = new StringBuffer ("select EZ_ADDRESS_ID,EZ_COUNTRY_ID,EZ_STATE_PROVINCE_ID,EZ_TIME_ZONE_ID,UPDATE_USER_ID,CREATE_TS,CREATE_USER_ID,UPDATE_TS,LINE1_TX,LINE2_TX,LINE3_TX,CITY_TX,POSTAL_CODE_TX");
    sfrom.append (" from ");
    sfrom.append ("EZ_ADDRESS");
    // getLockStrategy's text is appended directly after the table name, before anything else the
    // caller adds.
    sfrom.append (getLockStrategy());
    return sfrom;
  }

  protected StringBuffer selectCount ()
  {
    // Selects a row count over EZ_ADDRESS. The trailing space keeps any clause the caller appends
    // separate from the table name.
    StringBuffer sfrom = new StringBuffer ("select count('1') from ");
    sfrom.append ("EZ_ADDRESS ");
    return sfrom;
  }
}
