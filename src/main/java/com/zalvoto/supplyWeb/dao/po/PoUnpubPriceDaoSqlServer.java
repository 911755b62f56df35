/*
 * Persists PO_UNPUB_PRICE rows on SQL Server by building literal SQL text from a PoUnpubPriceBean
 * and running it on a Connection supplied by the caller. create and store wrap the insert and
 * update builders with pre- and post- events from DaoEventRegistrar. The builders stamp the acting
 * user's contact key and the current date onto the bean before the text is built. SQL errors are
 * translated: the two codes returned by the constraint-code methods become
 * ItemAlreadyExistsException, and any other code becomes SupplyWebSystemError 1000. selectFrom and
 * selectCount supply select prefixes for queries, and the connection is never closed or committed
 * here, so transaction control stays with the caller.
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
 * Inherits the utility helper and the _alBatchSqlStrings list used below from PoUnpubPriceDaoImpl.
 */
public class PoUnpubPriceDaoSqlServer extends PoUnpubPriceDaoImpl {

/**
 * @param value
 * @param user
 * @throws ItemAlreadyExistsException, StaleDataError
 * @returns a boolean
 */
public boolean store(PoUnpubPriceBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException {
    // Declared outside the try so the catch block can log the statement text that failed.
    StringBuffer sql = new StringBuffer();
    Statement stmt = null;
    try {
        // The pre-update event fires before buildUpdateSql stamps UPDATE_USER_ID and UPDATE_TS, so
        // listeners still see the bean's previous audit values.
        DaoEventRegistrar.firePreUpdateEvent(value, user, con);
        sql.append(buildUpdateSql(value, user));
        Debug.println(Debug.SQL,sql.toString());
        stmt = con.createStatement();
        int iRowCount = stmt.executeUpdate(sql.toString());
        // True only when exactly one row matched the key; zero or several matched rows return
        // false without the post-update event, though the bean keeps its new update stamp either
        // way.
        if (iRowCount == 1) {
            DaoEventRegistrar.firePostUpdateEvent(value, user, con);
            return true;
        } else {
            return false;
        }
    } catch (SQLException e) {
	    // Matching uses the vendor code from getErrorCode, not SQLState, and both codes lead to
	    // the same duplicate exception.
	    if (getUniqueConstraintViolationCode() == e.getErrorCode() ||
		    getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode()) {
		    throw new ItemAlreadyExistsException();
	    } else {
		    Debug.println(Debug.ERROR,"SQLException="+ e.getMessage()+ ". stmt="+ sql.toString());
		    throw new SupplyWebSystemError(1000, e);
	    }
    } finally {
      // Runs on success, on a false return and on both exception paths, so the statement is
      // released in every case.
      if (stmt != null) utility.closeStatement(stmt);
    }
}

protected String buildUpdateSql(PoUnpubPriceBean value, User user)
{
        // Mutates the caller's bean, so the new audit values stay on it even if the update later
        // matches no row.
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());
        StringBuffer sql = new StringBuffer("update ");
        sql.append("PO_UNPUB_PRICE").append(" set ");

        sql.append("PO_UNPUB_DETAIL_ID").append("=");
        sql.append(utility.formatSQLText(value.getPoUnpubDetailId(), true));
        // Every column except the key is rewritten, including CREATE_USER_ID and CREATE_TS, so the
        // bean must still carry the values read from the row or the creation audit is overwritten.
        sql.append("CREATE_USER_ID").append("=");
        sql.append(utility.formatSQLText(value.getCreateUserId(), false)).append(",");
        sql.append("CREATE_TS").append("=");
        sql.append(utility.formatSQLText(value.getCreateTs(), false)).append(",");
        sql.append("UPDATE_USER_ID").append("=");
        sql.append(utility.formatSQLText(value.getUpdateUserId(), false)).append(",");
        sql.append("UPDATE_TS").append("=");
        sql.append(utility.formatSQLText(value.getUpdateTs(), false)).append(",");
        sql.append("UNIT_PRICE_AM").append("=");
        sql.append(utility.formatSQLText(value.getUnitPriceAm(), false)).append(",");
        sql.append("EFFECTIVE_DT").append("=");
        sql.append(utility.formatSQLText(value.getEffectiveDt(), false)).append(",");
        sql.append("EXPIRATION_DT").append("=");
        sql.append(utility.formatSQLText(value.getExpirationDt(), false));

        sql.append(" where ");
        sql.append("PO_UNPUB_PRICE_ID").append("=");
        // The key is appended as is, without formatSQLText; a key of 42 ends the statement with
        // "where PO_UNPUB_PRICE_ID=42".
        sql.append(value.getPoUnpubPriceId());

        Debug.println(Debug.SQL,sql.toString());
        return sql.toString();
}

/**
 * Runs the statements already added to stmt; only BatchUpdateException is caught here, so any
 * other SQLException reaches the caller unchanged.
 */
protected void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException
{
    try {
        int[] cr = stmt.executeBatch();
        Debug.println(Debug.INFO,"Batch Execute processed "+cr.length+" statements");
    } catch (BatchUpdateException b) {
        int[] updateCounts = b.getUpdateCounts();
        // A driver that continues past a failure returns a count for every statement and marks
        // the failed one EXECUTE_FAILED. A driver that stops at the failure returns counts only
        // for the statements before it, so the length is then the index of the failed statement.
        int iFailed = updateCounts.length;
        // Worked case: in a five-statement batch where a stopping driver fails on the third,
        // updateCounts has two entries, no EXECUTE_FAILED is found and iFailed stays 2, the third
        // logged string; a continuing driver returning {1, EXECUTE_FAILED, 1, 1, 1} gives iFailed
        // 1.
        for (int i = 0; i < updateCounts.length; i++) {
            if (updateCounts[i] == Statement.EXECUTE_FAILED) {
                iFailed = i;
                break;
            }
        }
        Debug.println(Debug.ERROR,"batch failed on statement: "+_alBatchSqlStrings.get(iFailed));
        Debug.println(Debug.ERROR,"BatchUpdateException while running batch on PO_UNPUB_PRICE: "+b.getMessage());
        // Whatever the cause, a failed batch leaves this method as SupplyWebSystemError 1000 after
        // both log lines.
        throw new SupplyWebSystemError(1000, b);
    }
        
}
public long create(PoUnpubPriceBean value, User user, Connection con) throws ItemAlreadyExistsException
{
    long                                                   lRc = -1;
    StringBuffer                                           sql = new StringBuffer();
    Statement                                              stmt = null;
    ResultSet                                              rs = null;
    try {

        // The statement is opened before the pre-create event, so a failure inside the event still
        // reaches finally and is closed.
        stmt = con.createStatement();

        DaoEventRegistrar.firePreCreateEvent(value, user, con);
        sql.append(buildInsertSql(value, user));
        // The insert names no PO_UNPUB_PRICE_ID, so the new key is requested through
        // RETURN_GENERATED_KEYS and read from the first column of the first returned row.
        stmt.executeUpdate(sql.toString(), Statement.RETURN_GENERATED_KEYS);
        rs = stmt.getGeneratedKeys();
        rs.next();
        lRc = utility.getlong(1,rs);
        // The key is set on the bean before the post-create event, so listeners see the stored
        // row's key.
        value.setPk(lRc);

        DaoEventRegistrar.firePostCreateEvent(value, user, con);

    } catch (SQLException e) {
          if (getUniqueConstraintViolationCode() == e.getErrorCode() ||
              getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode()) {
                  throw new ItemAlreadyExistsException(122);
          } else {
                  Debug.println(Debug.ERROR,"SQLException="+ e.getMessage()+ ". stmt="+ sql.toString());
                  throw new SupplyWebSystemError(1000, e);
          }
    } finally {
      if (stmt != null) utility.closeStatement(stmt);
    }
            // Each caught SQLException throws, so the value returned is the one read from the
            // generated keys, not the initial -1.
            return lRc;
}
/**
 * Compared with SQLException.getErrorCode in both store and create; a subclass can override it to
 * change which code counts as a duplicate.
 */
protected int getUniqueConstraintViolationCode()
{
        return 2601;
}
/**
 * Checked alongside the first code, so either one yields ItemAlreadyExistsException.
 */
protected int getUniqueConstraintViolationCodeSQLServerTrigger()
{
        return 50000;
}
protected String buildInsertSql(PoUnpubPriceBean value, User user) 
{
        // Both audit pairs are stamped on the bean; the values list below appends the user's key
        // directly for CREATE_USER_ID and UPDATE_USER_ID, which equals what is stored here.
        value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setCreateTs(EzDate.getCurrentDate());
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());

        StringBuffer sql = new StringBuffer("insert into ");
        sql.append("PO_UNPUB_PRICE");
        sql.append(" (");
        // The column list and the values list must keep the same eight-entry order, since values
        // are matched by position.
        sql.append("PO_UNPUB_DETAIL_ID"+ ",");
        sql.append("CREATE_USER_ID"+ ",");
        sql.append("CREATE_TS"+ ",");
        sql.append("UPDATE_USER_ID"+ ",");
        sql.append("UPDATE_TS"+ ",");
        sql.append("UNIT_PRICE_AM"+ ",");
        sql.append("EFFECTIVE_DT"+ ",");
        sql.append("EXPIRATION_DT"+ "");
        sql.append(")");
        sql.append(" values (");
        sql.append(utility.formatSQLText(value.getPoUnpubDetailId(), true));
        sql.append(user.getEzUserContactBean().getPk()).append(",");
        sql.append(utility.formatSQLText(value.getCreateTs(), false)).append(",");
        sql.append(user.getEzUserContactBean().getPk()).append(",");
        sql.append(utility.formatSQLText(value.getUpdateTs(), false)).append(",");
        sql.append(utility.formatSQLText(value.getUnitPriceAm(), false)).append(",");
        sql.append(utility.formatSQLText(value.getEffectiveDt(), false)).append(",");
        sql.append(utility.formatSQLText(value.getExpirationDt(), false));
        sql.append(")");

      Debug.println(Debug.SQL,sql.toString());
      return sql.toString();
}

/**
 * Produces the same statement text and the same bean stamps as buildInsertSql, so a column change
 * in one needs the same change here.
 */
protected String buildInsertChildOfSql(PoUnpubPriceBean value, User user) 
{
        value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setCreateTs(EzDate.getCurrentDate());
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());

        StringBuffer sql = new StringBuffer("insert into ");
        sql.append("PO_UNPUB_PRICE");
        sql.append(" (");
        sql.append("PO_UNPUB_DETAIL_ID"+ ",");
        sql.append("CREATE_USER_ID"+ ",");
        sql.append("CREATE_TS"+ ",");
        sql.append("UPDATE_USER_ID"+ ",");
        sql.append("UPDATE_TS"+ ",");
        sql.append("UNIT_PRICE_AM"+ ",");
        sql.append("EFFECTIVE_DT"+ ",");
        sql.append("EXPIRATION_DT"+ "");
        sql.append(")");
        sql.append(" values (");
        sql.append(utility.formatSQLText(value.getPoUnpubDetailId(), true));
        sql.append(user.getEzUserContactBean().getPk()).append(",");
        sql.append(utility.formatSQLText(value.getCreateTs(), false)).append(",");
        sql.append(user.getEzUserContactBean().getPk()).append(",");
        sql.append(utility.formatSQLText(value.getUpdateTs(), false)).append(",");
        sql.append(utility.formatSQLText(value.getUnitPriceAm(), false)).append(",");
        sql.append(utility.formatSQLText(value.getEffectiveDt(), false)).append(",");
        sql.append(utility.formatSQLText(value.getExpirationDt(), false));
        sql.append(")");

      Debug.println(Debug.SQL,sql.toString());
      return sql.toString();
}

  /**
   * Obtains a String that can be appended to a sql select in order to obtain
   * a lock on the row(s) of interest.  If no lock strategy necessary, should
   * return an empty string ("").
   * @return a lock strategy string.
   */
  public String getLockStrategy() {
    // selectFrom appends this text directly after the table name, so it sits between the table
    // name and any clause a caller appends.
    return "  ";
  }

  /**
   * Generates a sql select clause for this bean
   * @return a StringBuffer containing the sql generated thus far
   */
  protected StringBuffer selectFrom() {

    // Nine columns with the key first; any reader that takes columns by position depends on this
    // order.
    StringBuffer sfrom =
        new StringBuffer(
            "select PO_UNPUB_PRICE_ID,PO_UNPUB_DETAIL_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,UNIT_PRICE_AM,EFFECTIVE_DT,EXPIRATION_DT");
    sfrom.append(" from ").append("PO_UNPUB_PRICE");
    sfrom.append(getLockStrategy());
    return sfrom;
  }
  /**
   * Generates a sql select count clause for this bean
   * @return a StringBuffer containing the sql generated thus far
   */
  protected StringBuffer selectCount() {
        // Counts over the whole table; the trailing space lets a caller append a where clause
        // directly.
        StringBuffer sfrom =
            new StringBuffer("select count('1') from ");
        return sfrom.append(" PO_UNPUB_PRICE ");
  }


}
