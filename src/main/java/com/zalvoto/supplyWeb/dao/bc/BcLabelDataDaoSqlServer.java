package com.zalvoto.supplyWeb.dao.bc;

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
 * @see BcLabelDataDaoImpl implements the Base for Bc Label Data objects
 *
 */
public class BcLabelDataDaoSqlServer extends BcLabelDataDaoImpl {
    /**
     * @param value a BcLabelDataBean object to be persisted.
     * @return true if exactly one row was updated.
     */
    public boolean store(BcLabelDataBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException {
        // The SQL text is kept outside the try so the error log in the catch can print the
        // statement that failed.
        StringBuffer sql = new StringBuffer();
        Statement stmt = null;
        try {
            // The pre-update event fires before the SQL is built, so listeners run even when the
            // update then touches no row.
            DaoEventRegistrar.firePreUpdateEvent(value, user, con);
            sql.append(buildUpdateSql(value, user));
            Debug.println(Debug.SQL, sql.toString());
            stmt = con.createStatement();
            // Exactly one row must change. Zero rows means no row has this BC_LABEL_DATA_ID, and
            // the method returns false without firing the post-update event.
            if (stmt.executeUpdate(sql.toString()) == 1) {
                DaoEventRegistrar.firePostUpdateEvent(value, user, con);
                return true;
            } else {
                return false;
            }
        } catch (SQLException e) {
          // Either a unique-index violation or a trigger-raised error becomes
          // ItemAlreadyExistsException. Every other SQLException is logged and wrapped as
          // SupplyWebSystemError 1000.
          if ((getUniqueConstraintViolationCode() == e.getErrorCode()) || (getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode())) {
            throw new ItemAlreadyExistsException();
          } else {
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
            throw new SupplyWebSystemError(1000, e);
          }
        } finally {
            // The statement is closed on every path, including the thrown ones.
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
    }

    /**
     * Provides the string representing the update statement, so that
     * child classes can override
     */
    protected String buildUpdateSql(BcLabelDataBean value, User user) {
        // This stamps the update audit fields on the bean itself. The caller's object is changed
        // even if the statement later fails.
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());
        //--------------------------------------------------------------
        // Build the SQL string.
        //--------------------------------------------------------------
        StringBuffer sql = new StringBuffer("update BC_LABEL_DATA set ");
        // Columns formatted with the second argument true have no explicit comma appended after
        // them, unlike the columns formatted with false.
        sql.append("BC_LABEL_TYPE_ID="); sql.append(utility.formatSQLText(value.getBcLabelTypeId(), true));
        sql.append("EZ_FACILITY_SUPPLIER_ID="); sql.append(utility.formatSQLText(value.getEzFacilitySupplierId(), true));
        sql.append("CREATE_TS="); sql.append(utility.formatSQLText(value.getCreateTs(), false));
        sql.append(",");
        sql.append("CREATE_USER_ID="); sql.append(utility.formatSQLText(value.getCreateUserId(), false));
        sql.append(",");
        sql.append("UPDATE_TS="); sql.append(utility.formatSQLText(value.getUpdateTs(), false));
        sql.append(",");
        sql.append("UPDATE_USER_ID="); sql.append(utility.formatSQLText(value.getUpdateUserId(), false));
        sql.append(",");
        sql.append("SERIAL_NO="); sql.append(utility.formatSQLText(value.getSerialNo(), false));
        sql.append(",");
        sql.append("SHIPPER_ID_TX="); sql.append(utility.formatSQLText(value.getShipperIdTx(), false));
        sql.append(",");
        sql.append("TEMPLATE_FILE_TX="); sql.append(utility.formatSQLText(value.getTemplateFileTx(), false));
        sql.append(",");
        sql.append("LABEL_DATA_XML_BT="); sql.append(utility.formatSQLText(value.getLabelDataXmlBt(), false));
        sql.append(" where ");
        // The key is appended as a raw number with no quoting, so the where clause matches a
        // single primary key.
        sql.append("BC_LABEL_DATA_ID="); sql.append(value.getBcLabelDataId());

        Debug.println(Debug.SQL, sql.toString());
        return sql.toString();
    }

    /**
     * Executes the batch of SQL statements built up in the given statement.
     * @throws SupplyWebSystemError if the batch fails
     */
    protected  void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException {
        try {
            //execute the batch we have built
            int[] size = stmt.executeBatch();
            Debug.println(Debug.INFO, "Batch Execute processed " + size.length + " statements");
        } catch (BatchUpdateException e) {
            // When a driver stops at the first failure, the update counts cover only the
            // statements before it. Its length, for example 3, is then the index of the failing
            // entry in _alBatchSqlStrings.
            int[] processed = e.getUpdateCounts();
            //find out the statement we attempted that caused the problem
            Debug.println(Debug.ERROR, "batch failed on statement: " + _alBatchSqlStrings.get(processed.length));
            Debug.println(Debug.ERROR, "BatchUpdateException while running batch on BC_LABEL_DATA: " + e.getMessage());
            // Every batch failure, duplicate keys included, ends as SupplyWebSystemError 1000.
            // ItemAlreadyExistsException is never thrown here.
            throw new SupplyWebSystemError(1000, e);
        }
    }

    /**
     * @param value a (transient) BcLabelDataBean object to be persisted.
     * @return The new primary key.
     */
    public long create(BcLabelDataBean value, User user, Connection con) throws ItemAlreadyExistsException {
        // This stays -1 only if an exception leaves the method. A normal return carries the
        // generated key.
        long lRc = -1;
        StringBuffer sql = new StringBuffer();
        Statement stmt = null;
        try {
            // The statement is created before the pre-create event, so it already exists, and is
            // closed, even if a listener throws.
            stmt = con.createStatement();
            DaoEventRegistrar.firePreCreateEvent(value, user, con);
            // >>START It is to insert and get the generated PK
            sql.append(buildInsertSql(value, user));
            // RETURN_GENERATED_KEYS asks the driver to return the identity value assigned to
            // BC_LABEL_DATA_ID by this insert.
            stmt.executeUpdate(sql.toString(), Statement.RETURN_GENERATED_KEYS);
            ResultSet rs = stmt.getGeneratedKeys();
            rs.next();
            // Column 1 of the generated-keys result holds the new key. It is copied onto the bean
            // before post-create listeners see it.
            lRc = utility.getlong(1, rs);
            value.setPk(lRc);
            // >>END It is to insert and get the generated PK
            DaoEventRegistrar.firePostCreateEvent(value, user, con);
        } catch (SQLException e) {
          if ((getUniqueConstraintViolationCode() == e.getErrorCode()) || (getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode())) {
            // Unlike store, this duplicate exception carries code 122.
            throw new ItemAlreadyExistsException(122);
          } else {
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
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
    *Returns the error code that occurs when a unique constraint is violated
    *
    * @return int
    */
   protected int getUniqueConstraintViolationCode(){
  	 // SQL Server raises 2601 when an insert or update puts a duplicate key into a unique index.
  	 return 2601;//this error code is for SQL Server DB
   }

   /**
   *Returns the error code that occurs when a unique constraint is violated at SQL Server Trigger
   *
   * @return int
   */
  protected int getUniqueConstraintViolationCodeSQLServerTrigger(){
 	 // 50000 is the SQL Server error number for a RAISERROR that gives a message text instead of a
 	 // message id. A trigger that rejects a duplicate that way is reported like an index
 	 // violation.
 	 return 50000;//this error code is for SQL Server DB
  }
   /**
    * Provides the string representing the insert statement, so that
    * child classes can override
    */
    protected String buildInsertSql(BcLabelDataBean value, User user) {
        // Create and update audit fields are both set to the current user and time. A new row
        // starts with equal create and update stamps.
        value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setCreateTs(EzDate.getCurrentDate());
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());
        StringBuffer sql = new StringBuffer("insert into BC_LABEL_DATA (BC_LABEL_TYPE_ID,EZ_FACILITY_SUPPLIER_ID,CREATE_TS,CREATE_USER_ID,UPDATE_TS,UPDATE_USER_ID,SERIAL_NO,SHIPPER_ID_TX,TEMPLATE_FILE_TX,LABEL_DATA_XML_BT) values (");
        sql.append(utility.formatSQLText(value.getBcLabelTypeId(), true));
        sql.append(utility.formatSQLText(value.getEzFacilitySupplierId(), true));
        sql.append(utility.formatSQLText(value.getCreateTs(), false));
        sql.append(",");
        // The user key is written straight into the SQL rather than read back from the bean. The
        // value is the same one set on the bean above.
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");
        sql.append(utility.formatSQLText(value.getUpdateTs(), false));
        sql.append(",");
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");
        sql.append(utility.formatSQLText(value.getSerialNo(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getShipperIdTx(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getTemplateFileTx(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getLabelDataXmlBt(), false));
        sql.append(")");
        Debug.println(Debug.SQL, sql.toString());
        return sql.toString();
    }
    
  /**
   * This builds the same insert and audit stamping as buildInsertSql, under a separate name that
   * subclasses can override.
   */
  protected String buildInsertChildOfSql(BcLabelDataBean value, User user) {
    
    value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
    value.setCreateTs(EzDate.getCurrentDate());
    value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
    value.setUpdateTs(EzDate.getCurrentDate());

    StringBuffer sql = new StringBuffer("insert into BC_LABEL_DATA (BC_LABEL_TYPE_ID,EZ_FACILITY_SUPPLIER_ID,CREATE_TS,CREATE_USER_ID,UPDATE_TS,UPDATE_USER_ID,SERIAL_NO,SHIPPER_ID_TX,TEMPLATE_FILE_TX,LABEL_DATA_XML_BT) values (");
    sql.append(utility.formatSQLText(value.getBcLabelTypeId(), true));
    sql.append(utility.formatSQLText(value.getEzFacilitySupplierId(), true));
    sql.append(utility.formatSQLText(value.getCreateTs(), false));
    sql.append(",");
    sql.append(user.getEzUserContactBean().getPk());
    sql.append(",");
    sql.append(utility.formatSQLText(value.getUpdateTs(), false));
    sql.append(",");
    sql.append(user.getEzUserContactBean().getPk());
    sql.append(",");
    sql.append(utility.formatSQLText(value.getSerialNo(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getShipperIdTx(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getTemplateFileTx(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getLabelDataXmlBt(), false));
    sql.append(")");
    Debug.println(Debug.SQL, sql.toString());


    return sql.toString();
  }
    /**
     * @return a SQL lock statement for select queries.
     */
    public String getLockStrategy() {
        // This is blank on SQL Server, so selects add no locking hint. The spaces keep "from
        // BC_LABEL_DATA" apart from whatever is appended next.
        return "  ";
    }

    /**
     * @return The select statement for this table, in an easy-to-modify form.
     */
    protected StringBuffer selectFrom() {
        // The column order here is the order in which results are read, with the key first and
        // then the insert columns in the same order.
        StringBuffer sfrom = new StringBuffer("select BC_LABEL_DATA_ID,BC_LABEL_TYPE_ID,EZ_FACILITY_SUPPLIER_ID,CREATE_TS,CREATE_USER_ID,UPDATE_TS,UPDATE_USER_ID,SERIAL_NO,SHIPPER_ID_TX,TEMPLATE_FILE_TX,LABEL_DATA_XML_BT");
        sfrom.append(" from BC_LABEL_DATA");
        sfrom.append(getLockStrategy());
        return sfrom;
    }

  /**
   * @return The count statement for this table, in an easy-to-modify form.
   */
  protected StringBuffer selectCount() {
    // The trailing space after the table name leaves room for a where clause to be appended.
    StringBuffer sfrom = new StringBuffer("select count('1') from ");
    sfrom.append(" BC_LABEL_DATA ");

    return sfrom;
  }


}  // end class BcLabelDataDaoSqlServer
