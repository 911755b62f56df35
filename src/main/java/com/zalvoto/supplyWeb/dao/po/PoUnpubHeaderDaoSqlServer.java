/*
 * Persists PO_UNPUB_HEADER rows on SQL Server by assembling literal SQL text from a
 * PoUnpubHeaderBean and running it through plain JDBC Statements. create and store follow the same
 * path: assign a flex-field value code when flex fields are present, fire the pre event, build the
 * SQL (which also stamps the audit user and time onto the bean), execute it, write flex-field
 * values, then fire the post event. In both, a SQLException whose vendor code matches either of
 * the two overridable code getters becomes ItemAlreadyExistsException. Every other SQLException
 * there is logged with the statement text and rethrown as SupplyWebSystemError. selectFrom and
 * selectCount return statement prefixes that callers finish with their own clauses.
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
 * Relies on the inherited utility helper for value formatting, result reading and statement
 * closing, and on the inherited _alBatchSqlStrings list for batch diagnostics.
 */
public class PoUnpubHeaderDaoSqlServer extends PoUnpubHeaderDaoImpl {
    
    /**
     * Updates the existing row keyed by the bean's PoUnpubHeaderId and returns true only when
     * exactly one row changed. A count of zero or more than one returns false without writing
     * flex-field values or firing the post-update event. A flex-field code is allocated only when
     * the bean has flex fields but no code yet, so a bean that already holds one keeps it and the
     * UPDATE writes the same FF_VALUE_CD back.
     */
    public boolean store(PoUnpubHeaderBean value,User user,Connection con)
        throws StaleDataError, ItemAlreadyExistsException {
        if (value.getFfValueCd() == null && value.getFlexFields() != null){
            // Called before the try block, so a failure here is not logged or mapped by the catch
            // below. The code must be on the bean before buildUpdateSql reads it.
            long nextFfValueCd = getNextFfValueCode(user, con);
            value.setFfValueCd(new Long(nextFfValueCd));
        }
        StringBuffer sql = new StringBuffer();
        Statement stmt = null;
        try {
            // Fired before the SQL is built, so any change a listener makes to the bean is
            // included in the statement.
            DaoEventRegistrar.firePreUpdateEvent(value,user,con);
            sql.append(buildUpdateSql(value,user));
            Debug.println(Debug.SQL,sql.toString());

            stmt = con.createStatement();
            if (stmt.executeUpdate(sql.toString()) == 1) {
            	// Runs only after the header row is confirmed updated and before the post-update
            	// event, so listeners see flex-field values already written.
            	createFfValues(value, user, con);
                DaoEventRegistrar.firePostUpdateEvent(value,user,con);
                return true;
            } else {
                return false;
            }
        } catch (SQLException e) {
            // Both codes come from overridable getters, so a subclass can swap them without
            // touching this method. Unlike in create, the exception here carries no code argument.
            if (getUniqueConstraintViolationCode() == e.getErrorCode() || 
            		getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode()) {
                throw new ItemAlreadyExistsException();
            }
            Debug.println(Debug.ERROR,"SQLException=" + e.getMessage()
                           + ". stmt=" + sql.toString());
            // SupplyWebSystemError is not in the throws clause, so it is unchecked and propagates
            // to callers as is.
            throw new SupplyWebSystemError(1000,e);
        } finally {
            // Null only when createStatement itself failed. Otherwise the statement is closed
            // after a true result, a false result and every exception path alike.
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
    }
    
    /**
     * Builds a full-row UPDATE that rewrites every column except the key, taking each value from
     * the bean. The bean is changed first: its update user becomes the caller's contact key and
     * its update time the current date, so afterwards the bean matches what will be written.
     * CREATE_USER_ID and CREATE_TS are also written from the bean, so whatever create values the
     * bean holds replace those in the row.
     */
    protected String buildUpdateSql(PoUnpubHeaderBean value,User user){
        //set the update user and timestamp to be the user passed in and
        // the current time
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());
        StringBuffer sql = new StringBuffer("update PO_UNPUB_HEADER set ");
        sql.append("EZ_SHIP_TO_ID=");
        // The six id columns pass true and have no comma appended here, unlike every later column,
        // which passes false and is followed by an explicit comma. Keep that pairing when adding
        // or moving columns.
        sql.append(utility.formatSQLText(value.getEzShipToId(),true));
        sql.append("PO_TYPE_ID=");
        sql.append(utility.formatSQLText(value.getPoTypeId(),true));
        sql.append("GW_DOCUMENT_TYPE_ID=");
        sql.append(utility.formatSQLText(value.getGwDocumentTypeId(),true));
        sql.append("EZ_NOTE_ID=");
        sql.append(utility.formatSQLText(value.getEzNoteId(),true));
        sql.append("EZ_FACILITY_SUPPLIER_ID=");
        sql.append(utility.formatSQLText(value.getEzFacilitySupplierId(),true));
        sql.append("IN_CURRENCY_ID=");
        sql.append(utility.formatSQLText(value.getInCurrencyId(),true));
        sql.append("PURPOSE_CD=");
        sql.append(utility.formatSQLText(value.getPurposeCd(),false));
        sql.append(",");
        sql.append("CREATE_USER_ID=");
        sql.append(utility.formatSQLText(value.getCreateUserId(),false));
        sql.append(",");
        sql.append("CREATE_TS=");
        sql.append(utility.formatSQLText(value.getCreateTs(),false));
        sql.append(",");
        sql.append("UPDATE_USER_ID=");
        sql.append(utility.formatSQLText(value.getUpdateUserId(),false));
        sql.append(",");
        sql.append("UPDATE_TS=");
        sql.append(utility.formatSQLText(value.getUpdateTs(),false));
        sql.append(",");
        sql.append("TAX_EXEMPT_YN=");
        sql.append(utility.formatSQLText(value.getTaxExemptYn(),false));
        sql.append(",");
        sql.append("TEST_YN=");
        sql.append(utility.formatSQLText(value.getTestYn(),false));
        sql.append(",");
        sql.append("PO_DT=");
        sql.append(utility.formatSQLText(value.getPoDt(),false));
        sql.append(",");
        sql.append("GENERATION_DT=");
        sql.append(utility.formatSQLText(value.getGenerationDt(),false));
        sql.append(",");
        sql.append("PO_NO_TX=");
        sql.append(utility.formatSQLText(value.getPoNoTx(),false));
        sql.append(",");
        sql.append("ORDER_NO=");
        sql.append(utility.formatSQLText(value.getOrderNo(),false));
        sql.append(",");
        sql.append("START_DT=");
        sql.append(utility.formatSQLText(value.getStartDt(),false));
        sql.append(",");
        sql.append("END_DT=");
        sql.append(utility.formatSQLText(value.getEndDt(),false));
        sql.append(",");
        sql.append("CONTRACT_NO_TX=");
        sql.append(utility.formatSQLText(value.getContractNoTx(),false));
        sql.append(",");
        sql.append("DISCOUNT_RT=");
        sql.append(utility.formatSQLText(value.getDiscountRt(),false));
        sql.append(",");
        sql.append("TAX_COUNTRY_RT=");
        sql.append(utility.formatSQLText(value.getTaxCountryRt(),false));
        sql.append(",");
        sql.append("TAX_ST_PROV_RT=");
        sql.append(utility.formatSQLText(value.getTaxStProvRt(),false));
        sql.append(",");
        sql.append("TAX_CITY_RT=");
        sql.append(utility.formatSQLText(value.getTaxCityRt(),false));
        sql.append(",");
        sql.append("TOTAL_COST_AM=");
        sql.append(utility.formatSQLText(value.getTotalCostAm(),false));
        sql.append(",");
        sql.append("DISCOUNT_DAYS_TX=");
        sql.append(utility.formatSQLText(value.getDiscountDaysTx(),false));
        sql.append(",");
        sql.append("NET_DAYS_TX=");
        sql.append(utility.formatSQLText(value.getNetDaysTx(),false));
        sql.append(",");
        sql.append("PAYMENT_TX=");
        sql.append(utility.formatSQLText(value.getPaymentTx(),false));
        sql.append(",");
        sql.append("RELEASE_TX=");
        sql.append(utility.formatSQLText(value.getReleaseTx(),false));
        sql.append(",");
        sql.append("TAX_ID_TX=");
        sql.append(utility.formatSQLText(value.getTaxIdTx(),false));
        sql.append(",");
        sql.append("TAX_EXEMPT_ID_TX=");
        sql.append(utility.formatSQLText(value.getTaxExemptIdTx(),false));
        sql.append(",");
        sql.append("FOB_POINT_TX=");
        sql.append(utility.formatSQLText(value.getFobPointTx(),false));
        sql.append(",");
        sql.append("FOB_TERMS_TX=");
        sql.append(utility.formatSQLText(value.getFobTermsTx(),false));
        sql.append(",");
        sql.append("FOB_SHIP_VIA_TX=");
        sql.append(utility.formatSQLText(value.getFobShipViaTx(),false));
        sql.append(",");
        sql.append("PROJECT_TX=");
        sql.append(utility.formatSQLText(value.getProjectTx(),false));
        sql.append(",");
        sql.append("CONTACT_NAME_TX=");
        sql.append(utility.formatSQLText(value.getContactNameTx(),false));
        sql.append(",");
        sql.append("CONTACT_PHONE_TX=");
        sql.append(utility.formatSQLText(value.getContactPhoneTx(),false));
        sql.append(",");
        sql.append("CONTACT_FAX_TX=");
        sql.append(utility.formatSQLText(value.getContactFaxTx(),false));
        sql.append(",");
        sql.append("CONTACT_EMAIL_TX=");
        sql.append(utility.formatSQLText(value.getContactEmailTx(),false));
        sql.append(",");
        sql.append("PUBLISHED_YN=");
        sql.append(utility.formatSQLText(value.getPublishedYn(),false));
        sql.append(",");
        // Written last with no trailing comma because the WHERE clause follows directly.
        sql.append("FF_VALUE_CD=");
        sql.append(utility.formatSQLText(value.getFfValueCd(),false));
        sql.append(" where ");        
        sql.append("PO_UNPUB_HEADER_ID=");
        // The key is appended as its plain string form with no formatting. With a key of 42, the
        // statement ends in "where PO_UNPUB_HEADER_ID=42".
        sql.append(value.getPoUnpubHeaderId());
        
        Debug.println(Debug.SQL,sql.toString());
        return sql.toString();
    }

    /**
     * Runs the statements already queued on stmt and logs how many update counts came back. A
     * BatchUpdateException is logged and rethrown as SupplyWebSystemError, while any other
     * SQLException propagates unchanged to the caller.
     */
    protected void executeBatch(Connection con,Statement stmt)
        throws ItemAlreadyExistsException, SQLException {
        try {
            int [] size = stmt.executeBatch();
            Debug.println(Debug.INFO,
                          "Batch Execute processed " + size.length + " statements");
        } catch (BatchUpdateException e) {
            int [] processed = e.getUpdateCounts();
            // The number of update counts is used as an index into _alBatchSqlStrings to name the
            // failing statement. If three statements succeeded, the array has length 3 and entry
            // 3, the fourth queued string, is logged. This relies on the list holding the SQL
            // strings in the order they were added to the batch.
            Debug.println(Debug.ERROR,"batch failed on statement: "
                          + _alBatchSqlStrings.get(processed.length));
            Debug.println(Debug.ERROR,
                          "BatchUpdateException while running batch on PO_UNPUB_HEADER: "
                          + e.getMessage());
            throw new SupplyWebSystemError(1000,e);
        }
    }
   
    /**
     * Inserts a new row, reads back the key the database generated, stores it on the bean and
     * returns it. Unlike store, a fresh flex-field code is allocated whenever flex fields are
     * present, even if the bean already carries one.
     */
    public long create(PoUnpubHeaderBean value,User user,Connection con)
        throws ItemAlreadyExistsException {
        long lRc = -1;
        StringBuffer sql = new StringBuffer();
        Statement stmt = null;
        try {
            // Created inside the try as its first step, so the finally block closes it whichever
            // later step fails, including flex-code allocation and the pre-create event.
            stmt = con.createStatement();
            if (value.getFlexFields() != null){
	            long nextFfValueCd = getNextFfValueCode(user, con);
	            value.setFfValueCd(new Long(nextFfValueCd));
            }
            // Fired before buildInsertSql, so listener changes to the bean reach the inserted
            // values.
            DaoEventRegistrar.firePreCreateEvent(value,user,con);
            sql.append(buildInsertSql(value,user));
            
            // RETURN_GENERATED_KEYS asks the driver to expose the key the database assigns, since
            // PO_UNPUB_HEADER_ID is not in the insert column list.
            stmt.executeUpdate(sql.toString(),Statement.RETURN_GENERATED_KEYS);

            ResultSet rs = stmt.getGeneratedKeys();
            // Assumes exactly one generated key row. The value is read from column 1 of that row.
            rs.next(); // only 1 key should be generated
            lRc = utility.getlong(1,rs);
            // The key is set on the bean before flex-field values and the post-create event run,
            // so both can use the new row's id.
            value.setPk(lRc);
            if (value.getFlexFields() != null)
  			  createFfValues(value, user, con);
            DaoEventRegistrar.firePostCreateEvent(value,user,con);
        } catch (SQLException e) {
            if (getUniqueConstraintViolationCode() == e.getErrorCode() ||	getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode()) {
                // Same mapping as in store, but this exception is built with the code 122.
                throw new ItemAlreadyExistsException(122);
            }
            Debug.println(Debug.ERROR,"SQLException=" + e.getMessage()
                           + ". stmt=" + sql.toString());
            throw new SupplyWebSystemError(1000,e);
        } finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
        return lRc;
    }
    
    /**
     * Vendor error code compared against SQLException.getErrorCode in create and store to turn a
     * failure into ItemAlreadyExistsException. A subclass can override it to change which failures
     * are mapped.
     */
    protected int getUniqueConstraintViolationCode() {
        return 2601;
    }
    
    /**
     * Second code checked the same way as getUniqueConstraintViolationCode. A match on either one
     * leads to ItemAlreadyExistsException.
     */
    protected int getUniqueConstraintViolationCodeSQLServerTrigger() {
        return 50000;
    }
    
    /**
     * Builds the INSERT for a new row with 41 listed columns. PO_UNPUB_HEADER_ID is left out so
     * the database supplies it and create reads it back. Each value must sit at the same position
     * as its column in the list, and the same six-id-column comma pairing as in buildUpdateSql
     * applies.
     */
    protected String buildInsertSql(PoUnpubHeaderBean value, User user){
        value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setCreateTs(EzDate.getCurrentDate());
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        // getCurrentDate is called separately for the create and update stamps, so the two values
        // can differ if the clock moves between the calls.
        value.setUpdateTs(EzDate.getCurrentDate());
        StringBuffer sql = new StringBuffer("insert into PO_UNPUB_HEADER (EZ_SHIP_TO_ID,PO_TYPE_ID,GW_DOCUMENT_TYPE_ID,EZ_NOTE_ID,EZ_FACILITY_SUPPLIER_ID,IN_CURRENCY_ID,PURPOSE_CD,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,TAX_EXEMPT_YN,TEST_YN,PO_DT,GENERATION_DT,PO_NO_TX,ORDER_NO,START_DT,END_DT,CONTRACT_NO_TX,DISCOUNT_RT,TAX_COUNTRY_RT,TAX_ST_PROV_RT,TAX_CITY_RT,TOTAL_COST_AM,DISCOUNT_DAYS_TX,NET_DAYS_TX,PAYMENT_TX,RELEASE_TX,TAX_ID_TX,TAX_EXEMPT_ID_TX,FOB_POINT_TX,FOB_TERMS_TX,FOB_SHIP_VIA_TX,PROJECT_TX,CONTACT_NAME_TX,CONTACT_PHONE_TX,CONTACT_FAX_TX,CONTACT_EMAIL_TX,PUBLISHED_YN,FF_VALUE_CD) values (");
        sql.append(utility.formatSQLText(value.getEzShipToId(),true));
        sql.append(utility.formatSQLText(value.getPoTypeId(),true));
        sql.append(utility.formatSQLText(value.getGwDocumentTypeId(),true));
        sql.append(utility.formatSQLText(value.getEzNoteId(),true));
        sql.append(utility.formatSQLText(value.getEzFacilitySupplierId(),true));
        sql.append(utility.formatSQLText(value.getInCurrencyId(),true));
        sql.append(utility.formatSQLText(value.getPurposeCd(),false));
        sql.append(",");
        // The user key is appended directly rather than through formatSQLText. It is the same
        // value just set as the bean's create user id, and the same holds for the update user
        // below.
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");
        sql.append(utility.formatSQLText(value.getCreateTs(),false));
        sql.append(",");

        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");
        sql.append(utility.formatSQLText(value.getUpdateTs(),false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getTaxExemptYn(),false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getTestYn(),false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getPoDt(),false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getGenerationDt(),false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getPoNoTx(),false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getOrderNo(),false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getStartDt(),false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getEndDt(),false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getContractNoTx(),false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getDiscountRt(),false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getTaxCountryRt(),false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getTaxStProvRt(),false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getTaxCityRt(),false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getTotalCostAm(),false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getDiscountDaysTx(),false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getNetDaysTx(),false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getPaymentTx(),false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getReleaseTx(),false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getTaxIdTx(),false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getTaxExemptIdTx(),false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getFobPointTx(),false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getFobTermsTx(),false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getFobShipViaTx(),false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getProjectTx(),false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getContactNameTx(),false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getContactPhoneTx(),false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getContactFaxTx(),false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getContactEmailTx(),false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getPublishedYn(),false));
        sql.append(",");
        // Last value, so it is closed by a parenthesis instead of a comma. In create this is the
        // code allocated just before, or whatever the bean held when it has no flex fields.
        sql.append(utility.formatSQLText(value.getFfValueCd(),false));
        sql.append(")");
        Debug.println(Debug.SQL,sql.toString());
        return sql.toString();
    }

    /**
     * Builds exactly the same INSERT text and bean stamping as buildInsertSql. A column change in
     * one has to be made in the other too, or the two statements drift apart.
     */
    protected String buildInsertChildOfSql(PoUnpubHeaderBean value, User user){
        value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setCreateTs(EzDate.getCurrentDate());
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());
        StringBuffer sql = new StringBuffer("insert into PO_UNPUB_HEADER (EZ_SHIP_TO_ID,PO_TYPE_ID,GW_DOCUMENT_TYPE_ID,EZ_NOTE_ID,EZ_FACILITY_SUPPLIER_ID,IN_CURRENCY_ID,PURPOSE_CD,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,TAX_EXEMPT_YN,TEST_YN,PO_DT,GENERATION_DT,PO_NO_TX,ORDER_NO,START_DT,END_DT,CONTRACT_NO_TX,DISCOUNT_RT,TAX_COUNTRY_RT,TAX_ST_PROV_RT,TAX_CITY_RT,TOTAL_COST_AM,DISCOUNT_DAYS_TX,NET_DAYS_TX,PAYMENT_TX,RELEASE_TX,TAX_ID_TX,TAX_EXEMPT_ID_TX,FOB_POINT_TX,FOB_TERMS_TX,FOB_SHIP_VIA_TX,PROJECT_TX,CONTACT_NAME_TX,CONTACT_PHONE_TX,CONTACT_FAX_TX,CONTACT_EMAIL_TX,PUBLISHED_YN,FF_VALUE_CD) values (");
        sql.append(utility.formatSQLText(value.getEzShipToId(),true));
        sql.append(utility.formatSQLText(value.getPoTypeId(),true));
        sql.append(utility.formatSQLText(value.getGwDocumentTypeId(),true));
        sql.append(utility.formatSQLText(value.getEzNoteId(),true));
        sql.append(utility.formatSQLText(value.getEzFacilitySupplierId(),true));
        sql.append(utility.formatSQLText(value.getInCurrencyId(),true));
        sql.append(utility.formatSQLText(value.getPurposeCd(),false));
        sql.append(",");
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");
        sql.append(utility.formatSQLText(value.getCreateTs(),false));
        sql.append(",");

        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");
        sql.append(utility.formatSQLText(value.getUpdateTs(),false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getTaxExemptYn(),false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getTestYn(),false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getPoDt(),false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getGenerationDt(),false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getPoNoTx(),false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getOrderNo(),false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getStartDt(),false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getEndDt(),false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getContractNoTx(),false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getDiscountRt(),false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getTaxCountryRt(),false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getTaxStProvRt(),false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getTaxCityRt(),false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getTotalCostAm(),false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getDiscountDaysTx(),false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getNetDaysTx(),false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getPaymentTx(),false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getReleaseTx(),false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getTaxIdTx(),false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getTaxExemptIdTx(),false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getFobPointTx(),false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getFobTermsTx(),false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getFobShipViaTx(),false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getProjectTx(),false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getContactNameTx(),false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getContactPhoneTx(),false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getContactFaxTx(),false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getContactEmailTx(),false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getPublishedYn(),false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getFfValueCd(),false));
        
        sql.append(")");
        Debug.println(Debug.SQL,sql.toString());
        return sql.toString();
    }

    /**
     * Returns two spaces, which selectFrom appends right after the table name. It adds no lock
     * hint and only keeps the table name separated from whatever clause a caller appends next.
     */
    public String getLockStrategy(){
        return "  ";
    }
    
    /**
     * Returns a mutable buffer holding a SELECT of all 42 columns, key first, from
     * PO_UNPUB_HEADER, ready for a caller to append WHERE or ORDER BY text. The column order here
     * differs from the insert list only by the leading key.
     */
    protected StringBuffer selectFrom() {
        StringBuffer sfrom = new StringBuffer("select PO_UNPUB_HEADER_ID,EZ_SHIP_TO_ID,PO_TYPE_ID,GW_DOCUMENT_TYPE_ID,EZ_NOTE_ID,EZ_FACILITY_SUPPLIER_ID,IN_CURRENCY_ID,PURPOSE_CD,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,TAX_EXEMPT_YN,TEST_YN,PO_DT,GENERATION_DT,PO_NO_TX,ORDER_NO,START_DT,END_DT,CONTRACT_NO_TX,DISCOUNT_RT,TAX_COUNTRY_RT,TAX_ST_PROV_RT,TAX_CITY_RT,TOTAL_COST_AM,DISCOUNT_DAYS_TX,NET_DAYS_TX,PAYMENT_TX,RELEASE_TX,TAX_ID_TX,TAX_EXEMPT_ID_TX,FOB_POINT_TX,FOB_TERMS_TX,FOB_SHIP_VIA_TX,PROJECT_TX,CONTACT_NAME_TX,CONTACT_PHONE_TX,CONTACT_FAX_TX,CONTACT_EMAIL_TX,PUBLISHED_YN,FF_VALUE_CD");
        sfrom.append(" from ");
        sfrom.append("PO_UNPUB_HEADER");
        sfrom.append(getLockStrategy());
        return sfrom;
    }
    protected StringBuffer selectCount(){
        // count('1') counts every row, since the constant literal is never null. The trailing
        // space added below keeps an appended clause from running into the table name.
        StringBuffer sfrom = new StringBuffer("select count('1') from ");
        sfrom.append(" ");
        sfrom.append("PO_UNPUB_HEADER");
        sfrom.append(" ");
        return sfrom;
    }
}
