/*
 * Builds and runs SQL Server statements for the EZ_FLEX_FIELD_DEFN table, for a subclass of
 * EzFlexFieldDefnDaoImpl. store and create turn a bean into literal SQL text through the build
 * methods, run it on the caller's Connection, and fire DaoEventRegistrar events before and after
 * the write. SQL Server error numbers for duplicate keys, and for errors raised by a trigger,
 * become ItemAlreadyExistsException; any other SQLException is logged and wrapped in
 * SupplyWebSystemError 1000. The select and count helpers supply the column list and the FROM
 * clause that queries build on.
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

public class EzFlexFieldDefnDaoSqlServer extends EzFlexFieldDefnDaoImpl {
  /**
   * Returns true only when the update changes exactly one row; zero rows, such as an id that no
   * longer exists, returns false and skips the post-update event.
   */
  @Override
  public boolean store(EzFlexFieldDefnBean value, User user, Connection con)
          throws StaleDataError, ItemAlreadyExistsException {
    StringBuffer update = new StringBuffer();
    Statement st = null;

    try {
      // The pre-update event fires before the SQL is built, so any change a listener makes to the
      // bean ends up in the statement, apart from the update user and timestamp, which
      // buildUpdateSql overwrites.
      DaoEventRegistrar.firePreUpdateEvent(value, user, con);

      update.append(this.buildUpdateSql(value, user));

      Debug.println(Debug.SQL, update.toString());
      st = con.createStatement();

      // The row count decides the result, so only a one-row change counts as success.
      int rc = st.executeUpdate(update.toString());
      if (rc == 1) {
        DaoEventRegistrar.firePostUpdateEvent(value, user, con);
        return true;
      } else {
        return false;
      }

    } catch (SQLException sqex) {
      //check for SQLException for Unique Contraint violation -> and convert it into an ItemAlreadyExistsException
      if (this.getUniqueConstraintViolationCode() == sqex.getErrorCode() ||
              this.getUniqueConstraintViolationCodeSQLServerTrigger() == sqex.getErrorCode()) {
        // Error 2601 or 50000 (see the two code methods below) becomes an
        // ItemAlreadyExistsException with no code, unlike create, which passes 122.
        throw new ItemAlreadyExistsException();
      } else {
        // update is still empty if the failure came before buildUpdateSql returned, so the logged
        // stmt may be blank.
        Debug.println(Debug.ERROR, "SQLException=" + sqex.getMessage() + ". stmt=" + update.toString());
        throw new SupplyWebSystemError(1000, sqex);
      }
    }
    finally {
      if (st != null) {
        // Runs on success, on a false return and on every thrown path, so the statement is
        // released whatever the outcome.
        this.utility.closeStatement(st);
      }
    }
  }

  /**
   * Stamps the bean with the current user's contact pk and the current date before writing them
   * into the SET list, so after store the caller's bean holds the audit values that were sent.
   */
  protected String buildUpdateSql(EzFlexFieldDefnBean value, User user) {
    value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
    value.setUpdateTs(EzDate.getCurrentDate());

    StringBuffer ins = new StringBuffer("update EZ_FLEX_FIELD_DEFN set ");
    ins.append("EZ_BUYER_CHARS_ID=");
    // The first three columns pass true to formatSQLText and have no "," appended here, unlike
    // every later column; the separator between them depends on what formatSQLText emits for that
    // flag.
    ins.append(this.utility.formatSQLText(value.getEzBuyerCharsId(), true));
  ins.append("FLEX_FIELD_TYPE_ID=");
    ins.append(this.utility.formatSQLText(value.getFlexFieldTypeId(), true));
  ins.append("GW_DOCUMENT_TYPE_ID=");
    ins.append(this.utility.formatSQLText(value.getGwDocumentTypeId(), true));
  ins.append("CREATE_USER_ID=");
    ins.append(this.utility.formatSQLText(value.getCreateUserId(), false));
    ins.append(",");
    ins.append("CREATE_TS=");
    ins.append(this.utility.formatSQLText(value.getCreateTs(), false));
    ins.append(",");
    ins.append("UPDATE_USER_ID=");
    ins.append(this.utility.formatSQLText(value.getUpdateUserId(), false));
    ins.append(",");
    ins.append("UPDATE_TS=");
    ins.append(this.utility.formatSQLText(value.getUpdateTs(), false));
    ins.append(",");
    ins.append("FLEX_FIELD_NM=");
    ins.append(this.utility.formatSQLText(value.getFlexFieldNm(), false));
    ins.append(",");
    ins.append("FLEX_FIELD_DESC_TX=");
    ins.append(this.utility.formatSQLText(value.getFlexFieldDescTx(), false));
    ins.append(",");
    ins.append("FLEX_FIELD_SN=");
    ins.append(this.utility.formatSQLText(value.getFlexFieldSn(), false));
    ins.append(",");
    ins.append("FLEX_FIELD_LEN_NO=");
    ins.append(this.utility.formatSQLText(value.getFlexFieldLenNo(), false));
    ins.append(",");
    ins.append("FLEX_FIELD_DATA_TYPE=");
    ins.append(this.utility.formatSQLText(value.getFlexFieldDataType(), false));
    ins.append(",");
    ins.append("FLEX_FIELD_ON_MSTR_LBL_YN=");
    ins.append(this.utility.formatSQLText(value.getFlexFieldOnMstrLblYn(), false));
    ins.append(",");
    ins.append("FLEX_FIELD_ON_DTL_LBL_YN=");
    ins.append(this.utility.formatSQLText(value.getFlexFieldOnDtlLblYn(), false));
    ins.append(",");
    ins.append("FLEX_FIELD_ON_ASN_YN=");
    ins.append(this.utility.formatSQLText(value.getFlexFieldOnAsnYn(), false));
    ins.append(",");
    ins.append("DISPLAY_ORDER_NO=");
    ins.append(this.utility.formatSQLText(value.getDisplayOrderNo(), false));
    // The id goes into the WHERE clause as it is, with no formatSQLText call, so the row is
    // matched on the bean's current EZ_FLEX_FIELD_DEFN_ID.
    ins.append(" where ");
    ins.append("EZ_FLEX_FIELD_DEFN_ID=");
    ins.append(value.getEzFlexFieldDefnId());
    Debug.println(Debug.SQL, ins.toString());

    return ins.toString();
  }


  /**
   * Runs the batch and logs how many statements it processed; a BatchUpdateException is logged and
   * rethrown as SupplyWebSystemError 1000, not as ItemAlreadyExistsException.
   */
  @Override
  protected void executeBatch(Connection con, Statement pstmt) throws ItemAlreadyExistsException, SQLException {
    try {
      int[] result = pstmt.executeBatch();
      Debug.println(Debug.INFO, "Batch Execute processed "+result.length +" statements");
    } catch (BatchUpdateException e) {
      // When the driver stops at the first failure, the count array holds one entry per statement
      // that succeeded. For example, two successes give a length of 2, which is the index of the
      // third, failing statement in _alBatchSqlStrings.
      int[] processed = e.getUpdateCounts();
      Debug.println(Debug.ERROR, "batch failed on statement: " + _alBatchSqlStrings.get(processed.length));
      Debug.println(Debug.ERROR, "BatchUpdateException while running batch on EZ_FLEX_FIELD_DEFN: "+e.getMessage());
      throw new SupplyWebSystemError(1000,e);
    }
  }

  /**
   * Inserts the row, reads the database-generated key, stores it on the bean with setPk and
   * returns it.
   */
  @Override
  public long create(EzFlexFieldDefnBean value, User user, Connection con) throws ItemAlreadyExistsException {
    long lRc = -1;
    StringBuffer update = new StringBuffer();
    Statement st = null;
    try {

      st = con.createStatement();

      // The pre-create event fires before the insert SQL is built, so listeners can still change
      // the bean's values.
      DaoEventRegistrar.firePreCreateEvent(value, user, con);
      update.append(this.buildInsertSql(value, user));

      // RETURN_GENERATED_KEYS is needed because the insert column list leaves out
      // EZ_FLEX_FIELD_DEFN_ID, so the new id exists only on the database side.
      st.executeUpdate(update.toString(), Statement.RETURN_GENERATED_KEYS);
      ResultSet rstKeys = st.getGeneratedKeys();

      rstKeys.next();

      // The key is read from column 1 of the generated-keys result, and setPk runs before the
      // post-create event so listeners see the new pk.
      lRc = this.utility.getlong(1,rstKeys);
      value.setPk(lRc);

      DaoEventRegistrar.firePostCreateEvent(value, user, con);
    } catch (SQLException sqex) {
      //check for SQLException for Unique Contraint violation -> and convert it into an ItemAlreadyExistsException
      if ((this.getUniqueConstraintViolationCode() == sqex.getErrorCode()) ||
              (this.getUniqueConstraintViolationCodeSQLServerTrigger() == sqex.getErrorCode())) {
        throw new ItemAlreadyExistsException(122);
      } else {
        Debug.println(Debug.ERROR, "SQLException=" + sqex.getMessage() + ". stmt=" + update.toString());
        throw new SupplyWebSystemError(1000, sqex);
      }
    } finally {
      if (st != null) {
        this.utility.closeStatement(st);
      }
    }
    // This line is reached only when no exception escaped, so lRc holds the key read above.
    return lRc;
  }

  /**
   * 2601 is the SQL Server error number for a duplicate key in a unique index.
   */
  @Override
  protected int getUniqueConstraintViolationCode() {
    return 2601;
  }

  /**
   * 50000 is the SQL Server error number for a user-raised error such as RAISERROR with a message
   * text, which is how a trigger can reject a duplicate.
   */
  protected int getUniqueConstraintViolationCodeSQLServerTrigger() {
    return 50000;
  }

  /**
   * Sets both the create and the update user to the current user's contact pk and both timestamps
   * to the current date on the bean, then writes the values in the same order as the column list.
   */
  @Override
  protected String buildInsertSql(EzFlexFieldDefnBean value, User user) {
    value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
    value.setCreateTs(EzDate.getCurrentDate());
    value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
    value.setUpdateTs(EzDate.getCurrentDate());

    StringBuffer ins = new StringBuffer("insert into EZ_FLEX_FIELD_DEFN (EZ_BUYER_CHARS_ID,FLEX_FIELD_TYPE_ID,GW_DOCUMENT_TYPE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,FLEX_FIELD_NM,FLEX_FIELD_DESC_TX,FLEX_FIELD_SN,FLEX_FIELD_LEN_NO,FLEX_FIELD_DATA_TYPE,FLEX_FIELD_ON_MSTR_LBL_YN,FLEX_FIELD_ON_DTL_LBL_YN,FLEX_FIELD_ON_ASN_YN,DISPLAY_ORDER_NO) values (");
    ins.append(this.utility.formatSQLText(value.getEzBuyerCharsId(), true));
    ins.append(this.utility.formatSQLText(value.getFlexFieldTypeId(), true));
    ins.append(this.utility.formatSQLText(value.getGwDocumentTypeId(), true));
    // The user pk is appended as a raw number rather than through formatSQLText; it is the same
    // value just stored on the bean as CREATE_USER_ID.
    ins.append(user.getEzUserContactBean().getPk());
    ins.append(",");
    ins.append(this.utility.formatSQLText(value.getCreateTs(), false));
    ins.append(",");
    ins.append(user.getEzUserContactBean().getPk());
    ins.append(",");
    ins.append(this.utility.formatSQLText(value.getUpdateTs(), false));
    ins.append(",");
    ins.append(this.utility.formatSQLText(value.getFlexFieldNm(), false));
    ins.append(",");
    ins.append(this.utility.formatSQLText(value.getFlexFieldDescTx(), false));
    ins.append(",");
    ins.append(this.utility.formatSQLText(value.getFlexFieldSn(), false));
    ins.append(",");
    ins.append(this.utility.formatSQLText(value.getFlexFieldLenNo(), false));
    ins.append(",");
    ins.append(this.utility.formatSQLText(value.getFlexFieldDataType(), false));
    ins.append(",");
    ins.append(this.utility.formatSQLText(value.getFlexFieldOnMstrLblYn(), false));
    ins.append(",");
    ins.append(this.utility.formatSQLText(value.getFlexFieldOnDtlLblYn(), false));
    ins.append(",");
    ins.append(this.utility.formatSQLText(value.getFlexFieldOnAsnYn(), false));
    ins.append(",");
    ins.append(this.utility.formatSQLText(value.getDisplayOrderNo(), false));
    ins.append(")");
    Debug.println(Debug.SQL, ins.toString());

    return ins.toString();
  }


  /**
   * Builds the same statement as buildInsertSql, field for field, so any change to the columns or
   * values must be made in both methods.
   */
  @Override
  protected String buildInsertChildOfSql(EzFlexFieldDefnBean value, User user) {
    value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
    value.setCreateTs(EzDate.getCurrentDate());
    value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
    value.setUpdateTs(EzDate.getCurrentDate());

    StringBuffer ins = new StringBuffer("insert into EZ_FLEX_FIELD_DEFN (EZ_BUYER_CHARS_ID,FLEX_FIELD_TYPE_ID,GW_DOCUMENT_TYPE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,FLEX_FIELD_NM,FLEX_FIELD_DESC_TX,FLEX_FIELD_SN,FLEX_FIELD_LEN_NO,FLEX_FIELD_DATA_TYPE,FLEX_FIELD_ON_MSTR_LBL_YN,FLEX_FIELD_ON_DTL_LBL_YN,FLEX_FIELD_ON_ASN_YN,DISPLAY_ORDER_NO) values (");
    ins.append(this.utility.formatSQLText(value.getEzBuyerCharsId(), true));
    ins.append(this.utility.formatSQLText(value.getFlexFieldTypeId(), true));
    ins.append(this.utility.formatSQLText(value.getGwDocumentTypeId(), true));
    ins.append(user.getEzUserContactBean().getPk());
    ins.append(",");
    ins.append(this.utility.formatSQLText(value.getCreateTs(), false));
    ins.append(",");
    ins.append(user.getEzUserContactBean().getPk());
    ins.append(",");
    ins.append(this.utility.formatSQLText(value.getUpdateTs(), false));
    ins.append(",");
    ins.append(this.utility.formatSQLText(value.getFlexFieldNm(), false));
    ins.append(",");
    ins.append(this.utility.formatSQLText(value.getFlexFieldDescTx(), false));
    ins.append(",");
    ins.append(this.utility.formatSQLText(value.getFlexFieldSn(), false));
    ins.append(",");
    ins.append(this.utility.formatSQLText(value.getFlexFieldLenNo(), false));
    ins.append(",");
    ins.append(this.utility.formatSQLText(value.getFlexFieldDataType(), false));
    ins.append(",");
    ins.append(this.utility.formatSQLText(value.getFlexFieldOnMstrLblYn(), false));
    ins.append(",");
    ins.append(this.utility.formatSQLText(value.getFlexFieldOnDtlLblYn(), false));
    ins.append(",");
    ins.append(this.utility.formatSQLText(value.getFlexFieldOnAsnYn(), false));
    ins.append(",");
    ins.append(this.utility.formatSQLText(value.getDisplayOrderNo(), false));
    ins.append(")");
    Debug.println(Debug.SQL, ins.toString());

    return ins.toString();
  }
  
  /**
   * Returns only whitespace, so selectFrom appends no table hint after the table name.
   */
  @Override
  public String getLockStrategy(){
    return "  ";
  }

  /**
   * Lists the key column first and then every column the insert writes, and returns a StringBuffer
   * that callers can extend with further clauses.
   */
  protected StringBuffer selectFrom() {
    StringBuffer sfrom = new StringBuffer("select EZ_FLEX_FIELD_DEFN_ID,EZ_BUYER_CHARS_ID,FLEX_FIELD_TYPE_ID,GW_DOCUMENT_TYPE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,FLEX_FIELD_NM,FLEX_FIELD_DESC_TX,FLEX_FIELD_SN,FLEX_FIELD_LEN_NO,FLEX_FIELD_DATA_TYPE,FLEX_FIELD_ON_MSTR_LBL_YN,FLEX_FIELD_ON_DTL_LBL_YN,FLEX_FIELD_ON_ASN_YN,DISPLAY_ORDER_NO");
    sfrom.append(" from EZ_FLEX_FIELD_DEFN");
    sfrom.append(getLockStrategy());
    return sfrom;
  }
  /**
   * count of a constant counts every row, and the trailing space lets a WHERE clause be appended
   * directly.
   */
  protected StringBuffer selectCount() {
    StringBuffer sfrom = new StringBuffer("select count('1') from ");
    return  sfrom.append(" EZ_FLEX_FIELD_DEFN ");
  }
}
