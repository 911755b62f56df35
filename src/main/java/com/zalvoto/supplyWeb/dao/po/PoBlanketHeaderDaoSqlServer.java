/*
 * Writes and reads rows of the PO_BLANKET_HEADER table on SQL Server by building plain SQL text
 * from a PoBlanketHeaderBean and running it on a connection the caller supplies, with no commit.
 * create and store follow the same path: allocate a flex-field value code when needed, fire a
 * pre-event through DaoEventRegistrar, run the statement from buildInsertSql or buildUpdateSql,
 * then write flex-field values and fire a post-event. The builders stamp the bean with the acting
 * user's contact key and the current date before formatting, so the bean is changed even if the
 * statement later fails. SQL Server error codes 2601 and 50000 become ItemAlreadyExistsException,
 * and any other SQLException becomes SupplyWebSystemError 1000. selectFrom and selectCount return
 * query prefixes as buffers that can be extended.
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
 * SQL Server variant of PoBlanketHeaderDaoImpl that supplies the SQL text, key read-back and
 * error-code mapping; utility, _alBatchSqlStrings, getNextFfValueCode and createFfValues are
 * inherited from the parent.
 */
public class PoBlanketHeaderDaoSqlServer extends PoBlanketHeaderDaoImpl {
    /**
     * Package-private, so only code in com.zalvoto.supplyWeb.dao.po can build one; the user goes
     * straight to the parent constructor.
     */
    PoBlanketHeaderDaoSqlServer(User user) {
        super(user);
    }

    /**
     * Stores a typed bean to datastore connection by doing an SQL <i>update</i>. You
     * need to set datastore connection only, and no commits are done.
     * 
     * @param value
     *            A bean representing one entry in the <i>PO_BLANKET_HEADER</i> datastore table.
     * @param user
     *            Current user wrapped in User Object.
     * @param con
     *            JDBC connection
     * 
     * @return Returns true if exactly one row was updated and false if not.
     * 
     * @throws StaleDataError
     *             If the item has been changed by someone else since your application last read
     *             from it.
     */
    public boolean store(PoBlanketHeaderBean value, User user, Connection con)
        throws StaleDataError,
        ItemAlreadyExistsException {
        // Create Flex fields if any.
        if (value.getFfValueCd() == null && value.getFlexFields() != null) {
            // A bean that already has a code keeps it. The new code has to be on the bean before
            // buildUpdateSql runs so that FF_VALUE_CD is written in the same update.
            long nextFfValueCd = getNextFfValueCode(user, con);
            value.setFfValueCd(new Long(nextFfValueCd));
        }

        // Declared outside the try block so the catch block can log the text; if an SQLException
        // is thrown before the text is built, the log shows an empty statement.
        StringBuffer sql = new StringBuffer();
        Statement stmt = null;
        try {
            // Listeners run before the SQL is built, so any bean changes they make end up in the
            // update, apart from the update user and time, which buildUpdateSql overwrites.
            DaoEventRegistrar.firePreUpdateEvent(value, user, con);

            sql.append(buildUpdateSql(value, user));
            Debug.println(Debug.SQL, sql.toString());
            stmt = con.createStatement();
            // The update matches on the primary key alone, so a count of 1 means the row existed.
            // A count of 0 returns false and skips both the flex values and the post-update event.
            if (stmt.executeUpdate(sql.toString()) == 1) {
                // Runs whenever the row is updated, even when getFlexFields() is null, whereas
                // create guards this call with a null check.
                createFfValues(value, user, con);

                DaoEventRegistrar.firePostUpdateEvent(value, user, con);
                return true;
            } else {
                return false;
            }
        } catch (SQLException e) {
            // Either code counts as a duplicate, and the SQLException is not passed on in that
            // case. Any other code is logged with the statement text and wrapped.
            if (getUniqueConstraintViolationCode() == e.getErrorCode()
                || getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode()) {
                throw new ItemAlreadyExistsException();
            } else {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }
        } finally {
            if (stmt != null) {
                // Only the statement is closed; the connection stays open and uncommitted for the
                // caller.
                utility.closeStatement(stmt);
            }
        }

    }

    // Builds a SQL statement for an update. This method assumes the
    // passed bean may have changed.
    //
    protected String buildUpdateSql(PoBlanketHeaderBean value, User user) {
        // Stamps the bean itself, so its update user and timestamp change whether or not the
        // statement runs; user.getEzUserContactBean() must not be null.
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());
        StringBuffer sql = new StringBuffer("update PO_BLANKET_HEADER set ");
        // The first five values use formatSQLText with true and no separate comma, while every
        // later value uses false followed by an explicit comma. Keep that pattern when adding a
        // column.
        sql.append( "EZ_SHIP_TO_ID=").append( utility.formatSQLText(value.getEzShipToId(), true) );
        sql.append( "PO_TYPE_ID=").append( utility.formatSQLText(value.getPoTypeId(), true) );
        sql.append( "EZ_NOTE_ID=").append( utility.formatSQLText(value.getEzNoteId(), true) );
        sql.append( "EZ_FACILITY_SUPPLIER_ID=").append( utility.formatSQLText(value.getEzFacilitySupplierId(), true) );
        sql.append( "IN_CURRENCY_ID=").append( utility.formatSQLText(value.getInCurrencyId(), true) );
        // CREATE_USER_ID and CREATE_TS are rewritten from the bean, so the bean must still hold
        // the values read from the row, or the creation record is overwritten.
        sql.append( "CREATE_USER_ID=").append( utility.formatSQLText(value.getCreateUserId(), false) ).append(",");
        sql.append( "CREATE_TS=").append( utility.formatSQLText(value.getCreateTs(), false) ).append(",");
        sql.append( "UPDATE_USER_ID=").append( utility.formatSQLText(value.getUpdateUserId(), false) ).append(",");
        sql.append( "UPDATE_TS=").append( utility.formatSQLText(value.getUpdateTs(), false) ).append(",");
        sql.append( "TAX_EXEMPT_YN=").append( utility.formatSQLText(value.getTaxExemptYn(), false) ).append(",");
        sql.append( "TEST_YN=").append( utility.formatSQLText(value.getTestYn(), false) ).append(",");
        sql.append( "CLOSED_YN=").append( utility.formatSQLText(value.getClosedYn(), false) ).append(",");
        sql.append( "PO_DT=").append( utility.formatSQLText(value.getPoDt(), false) ).append(",");
        sql.append( "GENERATION_DT=").append( utility.formatSQLText(value.getGenerationDt(), false) ).append(",");
        sql.append( "PO_NO_TX=").append( utility.formatSQLText(value.getPoNoTx(), false) ).append(",");
        sql.append( "START_DT=").append( utility.formatSQLText(value.getStartDt(), false) ).append(",");
        sql.append( "END_DT=").append( utility.formatSQLText(value.getEndDt(), false) ).append(",");
        sql.append( "CONTRACT_NO_TX=").append( utility.formatSQLText(value.getContractNoTx(), false) ).append(",");
        sql.append( "DISCOUNT_RT=").append( utility.formatSQLText(value.getDiscountRt(), false) ).append(",");
        sql.append( "TAX_COUNTRY_RT=").append( utility.formatSQLText(value.getTaxCountryRt(), false) ).append(",");
        sql.append( "TAX_ST_PROV_RT=").append( utility.formatSQLText(value.getTaxStProvRt(), false) ).append(",");
        sql.append( "TAX_CITY_RT=").append( utility.formatSQLText(value.getTaxCityRt(), false) ).append(",");
        sql.append( "PAYMENT_TX=").append( utility.formatSQLText(value.getPaymentTx(), false) ).append(",");
        sql.append( "RELEASE_TX=").append( utility.formatSQLText(value.getReleaseTx(), false) ).append(",");
        sql.append( "TAX_ID_TX=").append( utility.formatSQLText(value.getTaxIdTx(), false) ).append(",");
        sql.append( "TAX_EXEMPT_ID_TX=").append( utility.formatSQLText(value.getTaxExemptIdTx(), false) ).append(",");
        sql.append( "CLOSED_TS=").append( utility.formatSQLText(value.getClosedTs(), false) ).append(",");
        sql.append( "CONTACT_NAME_TX=").append( utility.formatSQLText(value.getContactNameTx(), false) ).append(",");
        sql.append( "CONTACT_PHONE_TX=").append( utility.formatSQLText(value.getContactPhoneTx(), false) ).append(",");
        sql.append( "CONTACT_FAX_TX=").append( utility.formatSQLText(value.getContactFaxTx(), false) ).append(",");
        sql.append( "CONTACT_EMAIL_TX=").append( utility.formatSQLText(value.getContactEmailTx(), false) ).append(",");
        sql.append( "FOB_POINT_TX=").append( utility.formatSQLText(value.getFobPointTx(), false) ).append(",");
        sql.append( "FOB_TERMS_TX=").append( utility.formatSQLText(value.getFobTermsTx(), false) ).append(",");
        sql.append( "FOB_SHIP_VIA_TX=").append( utility.formatSQLText(value.getFobShipViaTx(), false) ).append(",");
        sql.append( "PROJECT_TX=").append( utility.formatSQLText(value.getProjectTx(), false) ).append(",");
        sql.append( "DISCOUNT_DAYS_TX=").append( utility.formatSQLText(value.getDiscountDaysTx(), false) ).append(",");
        sql.append( "FF_VALUE_CD=").append( utility.formatSQLText(value.getFfValueCd(), false) ).append(",");
        // The last column has no trailing comma because the where clause follows directly.
        sql.append( "NET_DAYS_TX=").append( utility.formatSQLText(value.getNetDaysTx(), false) );
        sql.append(" where ");
        // The key is appended unformatted; with key 42 the statement ends in "where
        // PO_BLANKET_HEADER_ID=42".
        sql.append( "PO_BLANKET_HEADER_ID=").append( value.getPoBlanketHeaderId() );
        Debug.println(Debug.SQL, sql.toString());
        return sql.toString();
    }
    
    /**
     * Runs every statement queued on stmt as one batch and logs how many update counts the driver
     * returned.
     */
    protected void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException {
        try {
               int[] size = stmt.executeBatch();
               Debug.println(Debug.INFO, "Batch Execute processed " + size.length + " statements");
        }
         catch (BatchUpdateException e) {
          // The number of counts returned before the failure is used as an index into
          // _alBatchSqlStrings. If three statements succeeded, processed.length is 3 and entry 3,
          // the fourth statement, is logged as the one that failed.
          int[] processed = e.getUpdateCounts();
          Debug.println(Debug.ERROR, "batch failed on statement: " + _alBatchSqlStrings.get(processed.length ));
          Debug.println(Debug.ERROR, "BatchUpdateException while running batch on PO_BLANKET_HEADER: " + e.getMessage());
          // A failed batch becomes SupplyWebSystemError 1000 and is never reported as a duplicate;
          // other SQLExceptions pass to the caller as declared.
          throw new SupplyWebSystemError(1000, e);
        }
    }

    
    /**
     * Inserts a typed bean into datastore. Datastore connection only setting required. No commits
     * executed.
     * 
     * @param value
     *            A bean representing one entry in the <i>PO_BLANKET_HEADER</i> datastore table.
     * @param user
     *            Current user wrapped in User Object.
     * @param con
     *            JDBC Connection
     * 
     * @return unique id for the bean.
     * @throws ItemAlreadyExistsException
     *             if the insert violates a unique constraint in the repository.
     */
    public long create(PoBlanketHeaderBean value, User user, Connection con)
        throws ItemAlreadyExistsException {
        // Overwritten by the generated key on every normal return, because every catch path
        // throws.
        long lRc = -1;
        StringBuffer sql = new StringBuffer();
        Statement stmt = null;
        try {
            // Opened before any other step so the finally block can close it whichever later step
            // fails.
            stmt = con.createStatement();
            // Create Flex fields if any.
            if (value.getFlexFields() != null) {
                // Unlike store, a fresh code is allocated whenever flex fields are present, even
                // if the bean already has one. It is set before buildInsertSql so that FF_VALUE_CD
                // is inserted.
                long nextFfValueCd = getNextFfValueCode(user, con);
                value.setFfValueCd(new Long(nextFfValueCd));
            }
            // Fired before the SQL text is built, so changes listeners make to the bean are part
            // of the insert.
            DaoEventRegistrar.firePreCreateEvent(value, user, con);

            sql.append(buildInsertSql(value, user));
            // The insert leaves out PO_BLANKET_HEADER_ID, so the database assigns it, and
            // RETURN_GENERATED_KEYS lets that value be read back.
            stmt.executeUpdate(sql.toString(), Statement.RETURN_GENERATED_KEYS);
            ResultSet rs = stmt.getGeneratedKeys();
            // Only the first generated-key row and its first column are read, since the statement
            // inserts one row.
            rs.next();
            lRc = utility.getlong(1, rs);
            // The key is on the bean before createFfValues and the post-create event run.
            value.setPk(lRc);

            if (value.getFlexFields() != null) {
                createFfValues(value, user, con);
            }
            DaoEventRegistrar.firePostCreateEvent(value, user, con);

        } catch (SQLException e) {
            if (getUniqueConstraintViolationCode() == e.getErrorCode()
                || getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode()) {
                // A duplicate on create carries code 122, while the duplicate exception from store
                // carries no code.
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

    protected int getUniqueConstraintViolationCode() {
        // SQL Server's error number for a duplicate key row in a unique index; store and create
        // compare it with getErrorCode().
        return 2601;
    }

    // Error code treated as a duplicate key when raised from a trigger.
    protected int getUniqueConstraintViolationCodeSQLServerTrigger() {
        // SQL Server gives number 50000 to RAISERROR calls made with a message string, so any such
        // error raised while the statement runs surfaces as ItemAlreadyExistsException, whatever
        // its text.
        return 50000;
    }

    /**
     * Builds the SQL <i>insert</i> statement for storing this bean in the datastore table.
     * 
     * @param value
     *            A bean representing one entry in the <i>PO_BLANKET_HEADER</i> datastore table.
     * @param user
     *            Current user wrapped in User Object.
     * 
     * @return an SQL <i>insert</i> statement for inserting this object into datastore.
     */
    protected String buildInsertSql(PoBlanketHeaderBean value, User user) {
        // Stamps create and update user and time on the bean before building. The user ids in the
        // statement come straight from user, but both timestamps are read back from the bean.
        value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setCreateTs(EzDate.getCurrentDate());
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());

        // Thirty-eight columns, in the same order as the values below; PO_BLANKET_HEADER_ID is
        // omitted because create reads it back as the generated key.
        StringBuffer sql = new StringBuffer("insert into PO_BLANKET_HEADER (");
        sql.append("EZ_SHIP_TO_ID,");
        sql.append("PO_TYPE_ID,");
        sql.append("EZ_NOTE_ID,");
        sql.append("EZ_FACILITY_SUPPLIER_ID,");
        sql.append("IN_CURRENCY_ID,");
        sql.append("CREATE_USER_ID,");
        sql.append("CREATE_TS,");
        sql.append("UPDATE_USER_ID,");
        sql.append("UPDATE_TS,");
        sql.append("TAX_EXEMPT_YN,");
        sql.append("TEST_YN,");
        sql.append("CLOSED_YN,");
        sql.append("PO_DT,");
        sql.append("GENERATION_DT,");
        sql.append("PO_NO_TX,");
        sql.append("START_DT,");
        sql.append("END_DT,");
        sql.append("CONTRACT_NO_TX,");
        sql.append("DISCOUNT_RT,");
        sql.append("TAX_COUNTRY_RT,");
        sql.append("TAX_ST_PROV_RT,");
        sql.append("TAX_CITY_RT,");
        sql.append("PAYMENT_TX,");
        sql.append("RELEASE_TX,");
        sql.append("TAX_ID_TX,");
        sql.append("TAX_EXEMPT_ID_TX,");
        sql.append("CLOSED_TS,");
        sql.append("CONTACT_NAME_TX,");
        sql.append("CONTACT_PHONE_TX,");
        sql.append("CONTACT_FAX_TX,");
        sql.append("CONTACT_EMAIL_TX,");
        sql.append("FOB_POINT_TX,");
        sql.append("FOB_TERMS_TX,");
        sql.append("FOB_SHIP_VIA_TX,");
        sql.append("PROJECT_TX,");
        sql.append("DISCOUNT_DAYS_TX,");
        sql.append("FF_VALUE_CD,");
        sql.append("NET_DAYS_TX) values (");

        sql.append(utility.formatSQLText(value.getEzShipToId(), true));
        sql.append(utility.formatSQLText(value.getPoTypeId(), true));
        sql.append(utility.formatSQLText(value.getEzNoteId(), true));
        sql.append(utility.formatSQLText(value.getEzFacilitySupplierId(), true));
        sql.append(utility.formatSQLText(value.getInCurrencyId(), true));
        // The contact key is appended as a raw number for CREATE_USER_ID, and the same is done
        // again below for UPDATE_USER_ID.
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");
        sql.append(utility.formatSQLText(value.getCreateTs(), false));
        sql.append(",");
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");
        sql.append(utility.formatSQLText(value.getUpdateTs(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getTaxExemptYn(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getTestYn(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getClosedYn(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getPoDt(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getGenerationDt(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getPoNoTx(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getStartDt(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getEndDt(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getContractNoTx(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getDiscountRt(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getTaxCountryRt(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getTaxStProvRt(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getTaxCityRt(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getPaymentTx(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getReleaseTx(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getTaxIdTx(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getTaxExemptIdTx(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getClosedTs(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getContactNameTx(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getContactPhoneTx(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getContactFaxTx(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getContactEmailTx(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getFobPointTx(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getFobTermsTx(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getFobShipViaTx(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getProjectTx(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getDiscountDaysTx(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getFfValueCd(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getNetDaysTx(), false));
        // Closes the value list; the count of values must stay equal to the count of columns
        // above.
        sql.append(")");

        Debug.println(Debug.SQL, sql.toString());
        return sql.toString();
    }
    
    
    /**
     * Builds the SQL <i>insert</i> statement for storing this bean as a child entry in the
     * datastore table.
     * 
     * @param value
     *            A bean representing one entry in the <i>PO_BLANKET_HEADER</i> datastore table.
     * @param user
     *            Current user wrapped in User Object.
     * 
     * @return an SQL <i>insert</i> statement for inserting this object into datastore.
     */
    protected String buildInsertChildOfSql(PoBlanketHeaderBean value, User user) {
        // Produces text identical to buildInsertSql, column for column and value for value, and
        // stamps the bean the same way, so a column change must be made in both.
        value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setCreateTs(EzDate.getCurrentDate());
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());

        StringBuffer sql = new StringBuffer("insert into PO_BLANKET_HEADER (");
    	sql.append("EZ_SHIP_TO_ID,");
    	sql.append("PO_TYPE_ID,");
    	sql.append("EZ_NOTE_ID,");
    	sql.append("EZ_FACILITY_SUPPLIER_ID,");
    	sql.append("IN_CURRENCY_ID,");
    	sql.append("CREATE_USER_ID,");
    	sql.append("CREATE_TS,");
    	sql.append("UPDATE_USER_ID,");
    	sql.append("UPDATE_TS,");
        sql.append("TAX_EXEMPT_YN,");
        sql.append("TEST_YN,");
        sql.append("CLOSED_YN,");
        sql.append("PO_DT,");
        sql.append("GENERATION_DT,");
        sql.append("PO_NO_TX,");
        sql.append("START_DT,");
        sql.append("END_DT,");
        sql.append("CONTRACT_NO_TX,");
        sql.append("DISCOUNT_RT,");
        sql.append("TAX_COUNTRY_RT,");
        sql.append("TAX_ST_PROV_RT,");
        sql.append("TAX_CITY_RT,");
        sql.append("PAYMENT_TX,");
        sql.append("RELEASE_TX,");
        sql.append("TAX_ID_TX,");
        sql.append("TAX_EXEMPT_ID_TX,");
        sql.append("CLOSED_TS,");
        sql.append("CONTACT_NAME_TX,");
        sql.append("CONTACT_PHONE_TX,");
        sql.append("CONTACT_FAX_TX,");
        sql.append("CONTACT_EMAIL_TX,");
        sql.append("FOB_POINT_TX,");
        sql.append("FOB_TERMS_TX,");
        sql.append("FOB_SHIP_VIA_TX,");
        sql.append("PROJECT_TX,");
        sql.append("DISCOUNT_DAYS_TX,");
        sql.append("FF_VALUE_CD,");
        sql.append("NET_DAYS_TX) values (");
        
        sql.append(utility.formatSQLText(value.getEzShipToId(), true));
        sql.append(utility.formatSQLText(value.getPoTypeId(), true));
        sql.append(utility.formatSQLText(value.getEzNoteId(), true));
        sql.append(utility.formatSQLText(value.getEzFacilitySupplierId(), true));
        sql.append(utility.formatSQLText(value.getInCurrencyId(), true));
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");
        sql.append(utility.formatSQLText(value.getCreateTs(), false));
        sql.append(",");
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");
        sql.append(utility.formatSQLText(value.getUpdateTs(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getTaxExemptYn(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getTestYn(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getClosedYn(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getPoDt(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getGenerationDt(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getPoNoTx(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getStartDt(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getEndDt(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getContractNoTx(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getDiscountRt(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getTaxCountryRt(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getTaxStProvRt(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getTaxCityRt(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getPaymentTx(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getReleaseTx(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getTaxIdTx(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getTaxExemptIdTx(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getClosedTs(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getContactNameTx(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getContactPhoneTx(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getContactFaxTx(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getContactEmailTx(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getFobPointTx(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getFobTermsTx(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getFobShipViaTx(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getProjectTx(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getDiscountDaysTx(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getFfValueCd(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getNetDaysTx(), false));
        sql.append(")");

        Debug.println(Debug.SQL, sql.toString());
        return sql.toString();

    }

    /**
     * Returns the strategy for locking, appended after the table name in the FROM clause.
     * Override for specific needs.
     */
    public String getLockStrategy() {

        // Only whitespace, so no table hint is added and the FROM clause ends in "from
        // PO_BLANKET_HEADER  ", which leaves a space before anything appended afterwards.
        return "  ";
    }

    /**
     * Selects 39 columns: PO_BLANKET_HEADER_ID first, then the same order used by the insert list.
     */
    protected StringBuffer selectFrom() {

        StringBuffer sfrom = new StringBuffer("select PO_BLANKET_HEADER_ID,EZ_SHIP_TO_ID,PO_TYPE_ID,EZ_NOTE_ID,EZ_FACILITY_SUPPLIER_ID,IN_CURRENCY_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,TAX_EXEMPT_YN,TEST_YN,CLOSED_YN,PO_DT,GENERATION_DT,PO_NO_TX,START_DT,END_DT,CONTRACT_NO_TX,DISCOUNT_RT,TAX_COUNTRY_RT,TAX_ST_PROV_RT,TAX_CITY_RT,PAYMENT_TX,RELEASE_TX,TAX_ID_TX,TAX_EXEMPT_ID_TX,CLOSED_TS,CONTACT_NAME_TX,CONTACT_PHONE_TX,CONTACT_FAX_TX,CONTACT_EMAIL_TX,FOB_POINT_TX,FOB_TERMS_TX,FOB_SHIP_VIA_TX,PROJECT_TX,DISCOUNT_DAYS_TX,FF_VALUE_CD,NET_DAYS_TX");

        // Add the different parts of the FROM clause
        sfrom.append(" from PO_BLANKET_HEADER");
        // Placed directly after the table name, where a table hint belongs.
        sfrom.append(getLockStrategy());

        return sfrom;

    }

    /**
     * Unlike selectFrom, this skips getLockStrategy. The two pieces give "select count('1') from
     * PO_BLANKET_HEADER " with a trailing space, so a where clause can be appended directly.
     */
    protected StringBuffer selectCount() {
        StringBuffer sfrom = new StringBuffer("select count('1') from ");
        // Add the different parts of the FROM clause
        sfrom.append(" PO_BLANKET_HEADER ");
        return sfrom;

    }

}
