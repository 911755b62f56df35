/*
 * Oracle persistence for label data rows, built as literal SQL strings and run through a plain
 * Statement on the caller's connection. create and store each fire a pre-event, then run an insert
 * or update whose XML column holds only a marker. They then write the real XML through storeClob
 * on the same statement and fire the post-event. Insert keys come from BC_LABEL_DATA_SEQ and are
 * read back with CURRVAL. Unique-key violations become ItemAlreadyExistsException, and any other
 * failure becomes SupplyWebSystemError.
 */
package com.zalvoto.supplyWeb.dao.bc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.DaoEventRegistrar;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.io.IOException;
import java.sql.BatchUpdateException;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

public class BcLabelDataDaoOracle extends BcLabelDataDaoImpl
{

  // The XML data column is written separately through storeClob after the update
  public boolean store(BcLabelDataBean value, User user, Connection con)
    throws StaleDataError, ItemAlreadyExistsException, IOException
  {
    StringBuffer sql = new StringBuffer();
    Statement stmt = null;
    try
    {
      // The pre-update event sees the bean before buildUpdateSql stamps its update user and time.
      DaoEventRegistrar.firePreUpdateEvent(value, user, con);

      sql.append(this.buildUpdateSql(value,user));
      Debug.println(Debug.SQL, sql.toString());
      stmt = con.createStatement();

      int rc = stmt.executeUpdate(sql.toString());
      // Success requires exactly one updated row. Zero rows returns false without writing the XML
      // or firing the post-update event.
      if (rc == 1)
      {
        // This must follow the update, because the update wrote only a marker into the XML column.
        storeClob(value, stmt);
        DaoEventRegistrar.firePostUpdateEvent(value, user, con);
        return true;
      }
      else
      {
        return false;
      } // end else
    } // end try
    catch (SQLException sqle)
    {
      // Oracle reports a unique-key violation as error code 1. Any other failure is logged with
      // the statement text and rethrown unchecked, since SupplyWebSystemError is not declared.
      if (getUniqueConstraintViolationCode() == sqle.getErrorCode())
      {
        throw new ItemAlreadyExistsException();
      } // end if
      else
      {
        Debug.println(Debug.ERROR, "SQLException=" + sqle.getMessage() + ". stmt=" + sql.toString());
        throw new SupplyWebSystemError(1000, sqle);
      } // end else
    } // end catch SQLException
    finally
    {
      // Runs on success, on a false return and on an exception, so the statement is closed on
      // every path.
      if (stmt != null)
        utility.closeStatement(stmt);
    } // end finally
  } // end store

  protected String buildUpdateSql(BcLabelDataBean value, User user)
  {
    // Stamps the caller's bean itself, so the bean keeps the new update user and time even if the
    // update fails.
    value.setUpdateUserId(new Long (user.getEzUserContactBean().getPk()));
    value.setUpdateTs(EzDate.getCurrentDate());
    StringBuffer sql = new StringBuffer("update BC_LABEL_DATA set ");
    sql.append("BC_LABEL_TYPE_ID=");
    // The two key columns use the true flag with no comma appended after them. The other columns
    // use false followed by an explicit comma.
    sql.append(utility.formatSQLText(value.getBcLabelTypeId(),true));
    sql.append("EZ_FACILITY_SUPPLIER_ID=");
    sql.append(utility.formatSQLText(value.getEzFacilitySupplierId(),true));
    sql.append("CREATE_TS=");
    sql.append(utility.formatSQLText(value.getCreateTs(),false));
    sql.append(",");
    sql.append("CREATE_USER_ID=");
    sql.append(utility.formatSQLText(value.getCreateUserId(),false));
    sql.append(",");
    sql.append("UPDATE_TS=");
    sql.append(utility.formatSQLText(value.getUpdateTs(),false));
    sql.append(",");
    sql.append("UPDATE_USER_ID=");
    sql.append(utility.formatSQLText(value.getUpdateUserId(),false));
    sql.append(",");
    sql.append("SERIAL_NO=");
    sql.append(utility.formatSQLText(value.getSerialNo(),false));
    sql.append(",");
    sql.append("SHIPPER_ID_TX=");
    sql.append(utility.formatSQLText(value.getShipperIdTx(),false));
    sql.append(",");
    sql.append("TEMPLATE_FILE_TX=");
    sql.append(utility.formatSQLText(value.getTemplateFileTx(),false));
    sql.append(",");

    // A placeholder is written here; the actual data is stored afterwards by storeClob
    if (value.getLabelDataXmlBt() != null)
      sql.append("LABEL_DATA_XML_BT=" + utility.formatSQLText(".", false));
    else
      sql.append("LABEL_DATA_XML_BT=" + utility.formatSQLText(value.getLabelDataXmlBt(), false));
    sql.append(" where ");
    sql.append("BC_LABEL_DATA_ID=");
    sql.append(value.getBcLabelDataId());
    Debug.println(Debug.SQL, sql.toString());
    return sql.toString();
  } // end buildUpdateSql

  protected void executeBatch(Connection con, Statement stmt)
    throws ItemAlreadyExistsException, SQLException
  {

    try
    {
      int [] rc = stmt.executeBatch();
      Debug.println(Debug.INFO, "Batch Execute processed " + rc.length + " statements");
    } // end try
    catch (BatchUpdateException bue)
    {
      // The length of the partial count array is read as the number of statements that ran before
      // the failure, and it indexes the failing statement. For example, two counts point at entry
      // 2, which is the third statement.
      int [] rc = bue.getUpdateCounts();
      Debug.println(Debug.ERROR, "batch failed on statement: " + _alBatchSqlStrings.get(rc.length));

      // Here the violation is detected from the message text rather than from the error code that
      // create and store check.
      if (bue.getMessage().indexOf("ORA-00001") > -1)
        throw new ItemAlreadyExistsException(122);
      // end if
      else
      {
        Debug.println(Debug.ERROR, "BatchUpdateException while running batch on BC_LABEL_DATA: " + bue.getMessage());
        throw new SupplyWebSystemError(1000, bue);
      } // end else
    } // end catch BatchUpdateException
  } // end executeBatch

  // The XML data column is written separately through storeClob after the insert
  public long create(BcLabelDataBean value, User user, Connection con)
    throws ItemAlreadyExistsException, IOException
  {
    long lRc = -1;
    StringBuffer sql = new StringBuffer();
    Statement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = con.createStatement();

      DaoEventRegistrar.firePreCreateEvent(value, user, con);

      sql.append(this.buildInsertSql(value, user));
      stmt.executeUpdate(sql.toString());
      sql.setLength(0);
      // CURRVAL returns the value NEXTVAL just drew in this session, so this query must run on the
      // same connection after the insert. If the insert drew 4711, this returns 4711.
      sql.append("select BC_LABEL_DATA_SEQ.CURRVAL from DUAL");
      Debug.println(Debug.SQL, sql.toString());
      rs = stmt.executeQuery(sql.toString());
      rs.next();
      lRc = utility.getlong(1, rs);
      // The key is set on the bean before storeClob and the post-create event run, so both of them
      // see the new row's id.
      value.setPk(lRc);
      storeClob(value, stmt);
      DaoEventRegistrar.firePostCreateEvent(value, user, con);
    } // end try
    catch (SQLException sqle)
    {
      // Same mapping as store, but the exception carries code 122, as in executeBatch.
      if (getUniqueConstraintViolationCode() == sqle.getErrorCode())
      {
        throw new ItemAlreadyExistsException(122);
      } // end if
      else
      {
        Debug.println(Debug.ERROR, "SQLException=" + sqle.getMessage() + ". stmt=" + sql.toString());
        throw new SupplyWebSystemError(1000, sqle);
      } // end else
    } // end catch SQLException
    finally
    {
      if (stmt != null)
      {
        utility.closeStatement(stmt);
      } // end if
    } // end finally
    return lRc;
  } // end create

  // Oracle error code for a unique constraint violation (ORA-00001)
  protected int getUniqueConstraintViolationCode()
  {
    return 1;
  } // end getUniqueConstraintViolationCode

  protected String buildInsertSql(BcLabelDataBean value, User user)
  {
    // Creator and updater are both stamped as the current user and time. The user key is then
    // written directly into the SQL.
    value.setCreateUserId(new Long (user.getEzUserContactBean().getPk()));
    value.setCreateTs(EzDate.getCurrentDate());
    value.setUpdateUserId(new Long (user.getEzUserContactBean().getPk()));
    value.setUpdateTs(EzDate.getCurrentDate());
    StringBuffer sql = new StringBuffer("insert into BC_LABEL_DATA (BC_LABEL_DATA_ID,BC_LABEL_TYPE_ID,EZ_FACILITY_SUPPLIER_ID,CREATE_TS,CREATE_USER_ID,UPDATE_TS,UPDATE_USER_ID,SERIAL_NO,SHIPPER_ID_TX,TEMPLATE_FILE_TX,LABEL_DATA_XML_BT) values (");
    sql.append("BC_LABEL_DATA_SEQ.NEXTVAL,");
    sql.append(utility.formatSQLText(value.getBcLabelTypeId(),true));
    sql.append(utility.formatSQLText(value.getEzFacilitySupplierId(),true));
    sql.append(utility.formatSQLText(value.getCreateTs(),false));
    sql.append(",");
    sql.append((user.getEzUserContactBean().getPk()));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getUpdateTs(),false));
    sql.append(",");
    sql.append((user.getEzUserContactBean().getPk()));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getSerialNo(),false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getShipperIdTx(),false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getTemplateFileTx(),false));
    sql.append(",");

    // A placeholder is written here; the actual data is stored afterwards by storeClob
    if (value.getLabelDataXmlBt() != null)
      sql.append(utility.formatSQLText(".", false));
    else
      sql.append(utility.formatSQLText(value.getLabelDataXmlBt(), false));
    sql.append(")");
    Debug.println(Debug.SQL, sql.toString());
    return sql.toString();
  } // end buildInsertSql

  /**
   * Builds the same insert as buildInsertSql but puts the full XML into the statement, so the row
   * is complete once this single statement runs.
   */
  protected String buildInsertChildOfSql(BcLabelDataBean value, User user)
  {
    value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
    value.setCreateTs(EzDate.getCurrentDate());
    value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
    value.setUpdateTs(EzDate.getCurrentDate());
    StringBuffer sql = new StringBuffer("insert into BC_LABEL_DATA (BC_LABEL_DATA_ID,BC_LABEL_TYPE_ID,EZ_FACILITY_SUPPLIER_ID,CREATE_TS,CREATE_USER_ID,UPDATE_TS,UPDATE_USER_ID,SERIAL_NO,SHIPPER_ID_TX,TEMPLATE_FILE_TX,LABEL_DATA_XML_BT) values (");
    sql.append("BC_LABEL_DATA_SEQ.NEXTVAL,");
    sql.append(utility.formatSQLText(value.getBcLabelTypeId(), true));
    sql.append(utility.formatSQLText(value.getEzFacilitySupplierId(), true));
    sql.append(utility.formatSQLText(value.getCreateTs(), false));
    sql.append(",");
    sql.append((user.getEzUserContactBean().getPk()));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getUpdateTs(), false));
    sql.append(",");
    sql.append((user.getEzUserContactBean().getPk()));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getSerialNo(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getShipperIdTx(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getTemplateFileTx(), false));
    sql.append(",");
    // An Oracle string literal holds at most 4000 bytes, so longer XML goes in as joined to_clob
    // pieces of 1000 characters, which stay under that in any character set
    String xml = value.getLabelDataXmlBt();
    if (xml == null || xml.length() <= 1000)
      sql.append(utility.formatSQLText(xml, false));
    else
      for (int i = 0; i < xml.length(); i += 1000)
        sql.append(i == 0 ? "" : "||").append("to_clob('").append(xml.substring(i, Math.min(i + 1000, xml.length())).replace("'", "''")).append("')");
    sql.append(")");
    Debug.println(Debug.SQL, sql.toString());
    return sql.toString();
  } // end buildInsertChildOfSql

  protected StringBuffer selectFrom()
  {
    StringBuffer sfrom = new StringBuffer("select BC_LABEL_DATA_ID,BC_LABEL_TYPE_ID,EZ_FACILITY_SUPPLIER_ID,CREATE_TS,CREATE_USER_ID,UPDATE_TS,UPDATE_USER_ID,SERIAL_NO,SHIPPER_ID_TX,TEMPLATE_FILE_TX,LABEL_DATA_XML_BT");
    sfrom.append(" from BC_LABEL_DATA");
    // Whatever lock clause the base supplies is appended directly after the table name.
    sfrom.append(getLockStrategy());
    return sfrom;
  } // end selectFrom

  protected StringBuffer selectCount()
  {
    // Counts over the same table without the lock clause, and the trailing space lets a following
    // clause be appended.
    StringBuffer sfrom = new StringBuffer("select count('1') from ");
    sfrom.append("BC_LABEL_DATA ");
    return sfrom;
  } // end selectCount

}
