/*
 * Stores and reads user contact rows in EZ_USER_CONTACT on SQL Server. It builds literal SQL text
 * from an EzUserContactBean and runs it on a Connection the caller supplies. store and create each
 * fire a pre event, build their statement through buildUpdateSql or buildInsertSql and execute it,
 * then fire a post event only on success; the Statement is closed in a finally block. Both
 * builders set the bean's audit fields from the acting user's contact key and the current date
 * before formatting, so the bean is changed even if the statement later fails. Duplicate-key error
 * codes become ItemAlreadyExistsException, and every other SQLException becomes
 * SupplyWebSystemError 1000.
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

/**
 * SQL Server form of EzUserContactDaoImpl that supplies the SQL text, the batch execution and the
 * error-code hooks. It uses the inherited utility helper and the inherited _alBatchSqlStrings,
 * read by position.
 */
public class EzUserContactDaoSqlServer extends EzUserContactDaoImpl {
    /**
     * Returns true only when the update changes exactly one row. If no row has the bean's
     * EZ_USER_CONTACT_ID, the count is 0, false is returned and the post-update event is not
     * fired. Nothing here commits or closes the connection, so transaction control stays with the
     * caller.
     */
    public boolean store(EzUserContactBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException {
        StringBuffer sql = new StringBuffer();
        Statement stmt = null;
        try {
            // Fired before the SQL text is built, so any changes a listener makes to the bean are
            // written by this same update.
            DaoEventRegistrar.firePreUpdateEvent(value,user,con);
            sql.append(buildUpdateSql(value,user));
            Debug.println(Debug.SQL,sql.toString());
            stmt = con.createStatement();
            if (stmt.executeUpdate(sql.toString()) == 1) {
                DaoEventRegistrar.firePostUpdateEvent(value,user,con);
                return true;
            }
            return false;
        }
        catch (SQLException e) {
            // Error 2601, SQL Server's duplicate key row in a unique index, or 50000 is reported
            // as a duplicate without the cause. Any other code is logged with the statement text
            // and wrapped as system error 1000.
            if (getUniqueConstraintViolationCode() != e.getErrorCode() &&
                    getUniqueConstraintViolationCodeSQLServerTrigger() != e.getErrorCode() ) {
                Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000,e);
            } else {
                throw new ItemAlreadyExistsException();
            }
        } finally {
            // stmt is still null if createStatement threw, so the guard skips closing. Otherwise
            // the Statement is closed on success and on failure alike.
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
    }

    /**
     * Rewrites every non-key column from the bean, including CREATE_USER_ID and CREATE_TS. The
     * bean must therefore still hold the values loaded from the row, or the creation audit data is
     * overwritten. The update user and time are set on the bean first, so both the SQL and the
     * caller's bean carry them.
     */
    protected String buildUpdateSql(EzUserContactBean value, User user) {
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());
        StringBuffer sql = new StringBuffer();
        sql.append("update EZ_USER_CONTACT set ");
        // Columns formatted with true get no explicit comma after them, while each column
        // formatted with false is followed by an appended one. Keep that pairing when adding or
        // reordering columns, or the SET list loses or doubles a separator.
        sql.append("EZ_USER_TYPE_ID=");sql.append(utility.formatSQLText(value.getEzUserTypeId(),true));
        sql.append("SE_ROLE_ID=");sql.append(utility.formatSQLText(value.getSeRoleId(),true));
        sql.append("EZ_BUYER_ID=");sql.append(utility.formatSQLText(value.getEzBuyerId(),true));
        sql.append("EZ_SUPPLIER_ID=");sql.append(utility.formatSQLText(value.getEzSupplierId(),true));
        sql.append("SE_RSTRCT_GRP_ID=");sql.append(utility.formatSQLText(value.getSeRstrctGrpId(),true));
        sql.append("EZ_ADDRESS_ID=");sql.append(utility.formatSQLText(value.getEzAddressId(),true));
        sql.append("EZ_DEFAULT_BUYER_ID=");sql.append(utility.formatSQLText(value.getEzDefaultBuyerId(),true));
        sql.append("EZ_RECORD_STATUS_ID=");sql.append(utility.formatSQLText(value.getEzRecordStatusId(),true));
        sql.append("EZ_DATE_FMT_GROUP_ID=");sql.append(utility.formatSQLText(value.getEzDateFmtGroupId(),true));
        sql.append("EZ_THEME_ID=");sql.append(utility.formatSQLText(value.getEzThemeId(),true));
        sql.append("IN_LOCALE_ID=");sql.append(utility.formatSQLText(value.getInLocaleId(),false));
        sql.append(",");
        sql.append("CREATE_USER_ID=");sql.append(utility.formatSQLText(value.getCreateUserId(),false));
        sql.append(",");
        sql.append("CREATE_TS=");sql.append(utility.formatSQLText(value.getCreateTs(),false));
        sql.append(",");
        sql.append("UPDATE_USER_ID=");sql.append(utility.formatSQLText(value.getUpdateUserId(),false));
        sql.append(",");
        sql.append("UPDATE_TS=");sql.append(utility.formatSQLText(value.getUpdateTs(),false));
        sql.append(",");
        sql.append("USER_NM=");sql.append(utility.formatSQLText(value.getUserNm(),false));
        sql.append(",");
        sql.append("ADMIN_YN=");sql.append(utility.formatSQLText(value.getAdminYn(),false));
        sql.append(",");
        sql.append("LOGIN_ALLOWED_YN=");sql.append(utility.formatSQLText(value.getLoginAllowedYn(),false));
        sql.append(",");
        sql.append("CONTACT_ALLOWED_YN=");sql.append(utility.formatSQLText(value.getContactAllowedYn(),false));
        sql.append(",");
        sql.append("LOGIN_ID_TX=");sql.append(utility.formatSQLText(value.getLoginIdTx(),false));
        sql.append(",");
        sql.append("JOB_TITLE_TX=");sql.append(utility.formatSQLText(value.getJobTitleTx(),false));
        sql.append(",");
        sql.append("PASSWORD_TX=");sql.append(utility.formatSQLText(value.getPasswordTx(),false));
        sql.append(",");
        sql.append("LOGIN_EXPIRE_DT=");sql.append(utility.formatSQLText(value.getLoginExpireDt(),false));
        sql.append(",");
        sql.append("LAST_LOGIN_TS=");sql.append(utility.formatSQLText(value.getLastLoginTs(),false));
        sql.append(",");
        sql.append("EZ_NUMBER_FMT_GROUP_ID=");sql.append(utility.formatSQLText(value.getEzNumberFmtGroupId(),false));
        sql.append(",");
        sql.append("PRIMARY_CONTACT_YN=");sql.append(utility.formatSQLText(value.getPrimaryContactYn(),false));
        sql.append(",");
        sql.append("ALTERNATE_CONTACT_YN=");sql.append(utility.formatSQLText(value.getAlternateContactYn(),false));
        sql.append(",");
        sql.append("RETRY_QTY=");sql.append(utility.formatSQLText(value.getRetryQty(),false));
        sql.append(" where ");
        // The key is appended as is, without formatSQLText, and it is the only condition: the
        // update matches rows by this id alone.
        sql.append("EZ_USER_CONTACT_ID=");sql.append(value.getEzUserContactId());
        Debug.println(Debug.SQL, sql.toString());
        return sql.toString();
    }

    /**
     * Runs all statements queued on stmt as one batch and logs how many update counts came back.
     * It does not commit.
     */
    protected void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException {
        try {
            int[] size = stmt.executeBatch();
            Debug.println(Debug.INFO,"Batch Execute processed " + size.length + " statements");
        } catch (BatchUpdateException e) {
            // When the driver stops at the first failure, the array holds one count per statement
            // that ran. Its length is then the index of the failing string: with 3 counts,
            // _alBatchSqlStrings.get(3) is the fourth queued statement.
            int[] processed = e.getUpdateCounts();

            Debug.println(Debug.ERROR,"batch failed on statement: " + _alBatchSqlStrings.get(processed.length));
            Debug.println(Debug.ERROR,"BatchUpdateException while running batch on EZ_USER_CONTACT: " + e.getMessage());
            // Every batch failure, duplicates included, ends here as system error 1000. An
            // SQLException that is not a BatchUpdateException passes to the caller unchanged.
            throw new SupplyWebSystemError(1000,e);
        }
    }

    /**
     * Inserts the bean, reads the key generated for the new row and stores it on the bean with
     * setPk before the post-create event, so listeners already see the new key. That key is also
     * the return value.
     */
    public long create(EzUserContactBean value, User user, Connection con) throws ItemAlreadyExistsException {
        long lRc = -1;
        StringBuffer sql = new StringBuffer();
        Statement stmt = null;

        try {
            // The statement is created before the pre-create event, so a failure here means no
            // events fire at all.
            stmt = con.createStatement();

            //Current Date is used for Create_TS and Update_TS
            DaoEventRegistrar.firePreCreateEvent(value,user,con);
            sql.append(buildInsertSql(value, user));
            // RETURN_GENERATED_KEYS asks the driver to expose the value the database generated for
            // the omitted EZ_USER_CONTACT_ID column.
            stmt.executeUpdate(sql.toString(),Statement.RETURN_GENERATED_KEYS);
            ResultSet rs = stmt.getGeneratedKeys();
            // A successful single-row insert yields one key row, and next() positions on it so
            // that column 1 can be read as a long.
            rs.next();
            lRc = utility.getlong(1,rs);
            value.setPk(lRc);
            DaoEventRegistrar.firePostCreateEvent(value,user,con);
        } catch (SQLException e) {
            // Same duplicate test as store, but the duplicate exception here carries the code 122.
            if (getUniqueConstraintViolationCode() != e.getErrorCode() &&
                    getUniqueConstraintViolationCodeSQLServerTrigger() != e.getErrorCode() ) {
                Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000,e);
            } else {
                throw new ItemAlreadyExistsException(122);
            }
        } finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
        return lRc;
    }

    /**
     * Overriding this pair of hooks changes which driver error codes store and create report as
     * duplicates rather than as system errors.
     */
    protected int getUniqueConstraintViolationCode() {
        return 2601;
    }
    /**
     * 50000 is the number SQL Server assigns to errors raised with message text rather than a
     * registered message number.
     */
    protected int getUniqueConstraintViolationCodeSQLServerTrigger() {
        return 50000;
    }

    /**
     * Leaves out EZ_USER_CONTACT_ID so the database assigns it. The list names 28 columns and 28
     * values follow in the same order, so any column added or moved must change both in step.
     */
    protected String buildInsertSql(EzUserContactBean value, User user) {
        value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setCreateTs(EzDate.getCurrentDate());
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());
        StringBuffer sql = new StringBuffer();
        sql.append("insert into EZ_USER_CONTACT "
        + "(EZ_USER_TYPE_ID,SE_ROLE_ID,EZ_BUYER_ID,EZ_SUPPLIER_ID,SE_RSTRCT_GRP_ID,EZ_ADDRESS_ID,EZ_DEFAULT_BUYER_ID,EZ_RECORD_STATUS_ID,EZ_DATE_FMT_GROUP_ID,EZ_THEME_ID,IN_LOCALE_ID,"
        + "CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,USER_NM,ADMIN_YN,LOGIN_ALLOWED_YN,CONTACT_ALLOWED_YN,LOGIN_ID_TX,JOB_TITLE_TX,"
        + "PASSWORD_TX,LOGIN_EXPIRE_DT,LAST_LOGIN_TS,EZ_NUMBER_FMT_GROUP_ID,PRIMARY_CONTACT_YN,ALTERNATE_CONTACT_YN,RETRY_QTY) values (");
        sql.append(utility.formatSQLText(value.getEzUserTypeId(),true));
        sql.append(utility.formatSQLText(value.getSeRoleId(),true));
        sql.append(utility.formatSQLText(value.getEzBuyerId(),true));
        sql.append(utility.formatSQLText(value.getEzSupplierId(),true));
        sql.append(utility.formatSQLText(value.getSeRstrctGrpId(),true));
        sql.append(utility.formatSQLText(value.getEzAddressId(),true));
        sql.append(utility.formatSQLText(value.getEzDefaultBuyerId(),true));
        sql.append(utility.formatSQLText(value.getEzRecordStatusId(),true));
        sql.append(utility.formatSQLText(value.getEzDateFmtGroupId(),true));
        sql.append(utility.formatSQLText(value.getEzThemeId(),true));
        sql.append(utility.formatSQLText(value.getInLocaleId(),false));
        sql.append(",");
        // CREATE_USER_ID and UPDATE_USER_ID take the acting user's key directly, which is the same
        // value just set on the bean.
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");
        sql.append(utility.formatSQLText(value.getCreateTs(),false));
        sql.append(",");
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");
        sql.append(utility.formatSQLText(value.getUpdateTs(),false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getUserNm(),false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getAdminYn(),false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getLoginAllowedYn(),false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getContactAllowedYn(),false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getLoginIdTx(),false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getJobTitleTx(),false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getPasswordTx(),false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getLoginExpireDt(),false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getLastLoginTs(),false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getEzNumberFmtGroupId(),false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getPrimaryContactYn(),false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getAlternateContactYn(),false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getRetryQty(),false));
        sql.append(")");
        Debug.println(Debug.SQL, sql.toString());
        return sql.toString();
     }

    /**
     * Builds exactly the same statement and sets the same audit fields as buildInsertSql, so a
     * change to one must be copied to the other.
     */
    protected String buildInsertChildOfSql(EzUserContactBean value, User user) {
        value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setCreateTs(EzDate.getCurrentDate());
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());
        StringBuffer sql = new StringBuffer();
        sql.append("insert into EZ_USER_CONTACT "
        + "(EZ_USER_TYPE_ID,SE_ROLE_ID,EZ_BUYER_ID,EZ_SUPPLIER_ID,SE_RSTRCT_GRP_ID,EZ_ADDRESS_ID,EZ_DEFAULT_BUYER_ID,EZ_RECORD_STATUS_ID,EZ_DATE_FMT_GROUP_ID,EZ_THEME_ID,IN_LOCALE_ID,"
        + "CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,USER_NM,ADMIN_YN,LOGIN_ALLOWED_YN,CONTACT_ALLOWED_YN,LOGIN_ID_TX,JOB_TITLE_TX,"
        + "PASSWORD_TX,LOGIN_EXPIRE_DT,LAST_LOGIN_TS,EZ_NUMBER_FMT_GROUP_ID,PRIMARY_CONTACT_YN,ALTERNATE_CONTACT_YN,RETRY_QTY) values (");
        sql.append(utility.formatSQLText(value.getEzUserTypeId(),true));
        sql.append(utility.formatSQLText(value.getSeRoleId(),true));
        sql.append(utility.formatSQLText(value.getEzBuyerId(),true));
        sql.append(utility.formatSQLText(value.getEzSupplierId(),true));
        sql.append(utility.formatSQLText(value.getSeRstrctGrpId(),true));
        sql.append(utility.formatSQLText(value.getEzAddressId(),true));
        sql.append(utility.formatSQLText(value.getEzDefaultBuyerId(),true));
        sql.append(utility.formatSQLText(value.getEzRecordStatusId(),true));
        sql.append(utility.formatSQLText(value.getEzDateFmtGroupId(),true));
        sql.append(utility.formatSQLText(value.getEzThemeId(),true));
        sql.append(utility.formatSQLText(value.getInLocaleId(),false));
        sql.append(",");
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");
        sql.append(utility.formatSQLText(value.getCreateTs(),false));
        sql.append(",");
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");
        sql.append(utility.formatSQLText(value.getUpdateTs(),false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getUserNm(),false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getAdminYn(),false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getLoginAllowedYn(),false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getContactAllowedYn(),false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getLoginIdTx(),false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getJobTitleTx(),false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getPasswordTx(),false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getLoginExpireDt(),false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getLastLoginTs(),false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getEzNumberFmtGroupId(),false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getPrimaryContactYn(),false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getAlternateContactYn(),false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getRetryQty(),false));
        sql.append(")");
        Debug.println(Debug.SQL, sql.toString());
        return sql.toString();
    }

    /**
     * Appended straight after the table name in selectFrom. Two spaces add nothing to the query
     * but leave a separator before any clause that follows.
     */
    public String getLockStrategy() {
       return "  ";
    }

    /**
     * Returns a new, mutable buffer, so a caller can append conditions and ordering. Result
     * columns come back in this order, with EZ_USER_CONTACT_ID in position 1.
     */
    protected StringBuffer selectFrom() {
       StringBuffer sfrom = new StringBuffer();
          sfrom.append( "select EZ_USER_CONTACT_ID,EZ_USER_TYPE_ID,SE_ROLE_ID,EZ_BUYER_ID,EZ_SUPPLIER_ID,SE_RSTRCT_GRP_ID,EZ_ADDRESS_ID,EZ_DEFAULT_BUYER_ID,EZ_RECORD_STATUS_ID,EZ_DATE_FMT_GROUP_ID,EZ_THEME_ID,IN_LOCALE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,USER_NM,ADMIN_YN,LOGIN_ALLOWED_YN,CONTACT_ALLOWED_YN,LOGIN_ID_TX,JOB_TITLE_TX,PASSWORD_TX,LOGIN_EXPIRE_DT,LAST_LOGIN_TS,EZ_NUMBER_FMT_GROUP_ID,PRIMARY_CONTACT_YN,ALTERNATE_CONTACT_YN,RETRY_QTY");
          sfrom.append(" from EZ_USER_CONTACT");
          sfrom.append(getLockStrategy());
          return sfrom;
    }
    protected StringBuffer selectCount() {
      // count('1') counts every row, because the constant is never null. The spaces around the
      // table name let a where clause be appended directly.
      StringBuffer sfrom = new StringBuffer("select count('1') from ");
      return sfrom.append(" EZ_USER_CONTACT ");
    }

}
