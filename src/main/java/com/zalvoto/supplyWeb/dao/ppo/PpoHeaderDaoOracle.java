/*
 * Writes and reads rows of the PPO_HEADER table on Oracle by building literal SQL text from a
 * PpoHeaderBean and running it through a plain Statement on the caller's Connection. create and
 * store first give the bean a flex-field value code when it carries flex fields, then fire the
 * registrar's pre-event, run the built insert or update, write the flex-field values and fire the
 * post-event, so each step sees the keys set by the one before. A unique-key failure becomes
 * ItemAlreadyExistsException and any other SQLException becomes SupplyWebSystemError 1000. The
 * connection is neither committed nor closed here, so the caller owns the transaction.
 */
package com.zalvoto.supplyWeb.dao.ppo;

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
 * Oracle flavour of the PPO header DAO: the SQL text, the key lookup through PPO_HEADER_SEQ and
 * the error-code checks are specific to Oracle, while helpers such as utility, getNextFfValueCode,
 * createFfValues and getLockStrategy come from the parent class.
 */
public class PpoHeaderDaoOracle extends PpoHeaderDaoImpl {

   /**
    * Returns true only when the update touches exactly one row; with zero rows it returns false
    * and skips both the flex-field write and the post-update event, so listeners only hear of
    * changes that reached the table.
    */
   public boolean store(PpoHeaderBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException {

      // A code is drawn only when the bean has flex fields and no code yet, so an existing code is
      // kept across updates; unlike create, which always draws a new one when flex fields are
      // present.
      if ((value.getFfValueCd() == null) && (value.getFlexFields() != null)) {
         long nextFfValueCd = getNextFfValueCode(user, con);
         value.setFfValueCd(new Long(nextFfValueCd)); 
      }  
      
      StringBuffer sql = new StringBuffer();
      Statement stmt = null;
      try {
         // The pre-update event fires before the SQL is built, so any bean changes a listener
         // makes are written in the same statement.
         DaoEventRegistrar.firePreUpdateEvent(value, user, con);
         sql.append(buildUpdateSql(value, user));
         Debug.println(Debug.SQL, sql.toString());
         stmt =  con.createStatement();
         // The count comes from the single-row WHERE on PPO_HEADER_ID; a row that has been deleted
         // gives 0 and leads to the false return.
         if (stmt.executeUpdate(sql.toString()) == 1) {
            createFfValues(value, user, con);
            DaoEventRegistrar.firePostUpdateEvent(value, user, con);
            return true;
         }
         return false;
      } catch (SQLException e) {
         // Oracle reports a unique-key clash as vendor error 1 (ORA-00001);
         // getUniqueConstraintViolationCode supplies that number so this check and the one in
         // create stay in step.
         if (getUniqueConstraintViolationCode() == e.getErrorCode())
            throw new ItemAlreadyExistsException();
         Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(sql.toString()).toString());
         // The failing SQL text is logged just above, because the exception message alone does not
         // show which statement was sent.
         throw new SupplyWebSystemError(1000, e);
      } finally {
         // The statement is closed on every path, including after the exceptions above; the
         // connection itself is left open for the caller.
         if (stmt != null)
            utility.closeStatement(stmt);
      }
   }

   /**
    * Builds one UPDATE that rewrites every column from the bean, not only changed ones, so any
    * null bean field is written as such; it also stamps the bean with the current user and time
    * before reading them back into the SQL.
    */
   protected String buildUpdateSql(PpoHeaderBean value, User user) {
      // Setting these on the bean first means the UPDATE_USER_ID and UPDATE_TS columns below and
      // the caller's bean end up holding the same values.
      value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
      value.setUpdateTs(EzDate.getCurrentDate());
      StringBuffer sql = new StringBuffer("update PPO_HEADER set ");
      // These four calls pass true and append no comma of their own, unlike every later column, so
      // the separator after each of them must come from formatSQLText when given true; changing
      // the flag without adding a comma would join two assignments.
      sql.append("EZ_SHIP_TO_ID=").append(utility.formatSQLText(value.getEzShipToId(), true));
      sql.append("EZ_FACILITY_SUPPLIER_ID=").append(utility.formatSQLText(value.getEzFacilitySupplierId(), true));
      sql.append("IN_CURRENCY_ID=").append(utility.formatSQLText(value.getInCurrencyId(), true));
      sql.append("PO_TYPE_ID=").append(utility.formatSQLText(value.getPoTypeId(), true));
      sql.append("PPO_STATUS_ID=").append(utility.formatSQLText(value.getPpoStatusId(), false)).append(",");
      // Creation user and time are copied back from the bean as they are, so a bean loaded from
      // the table keeps its original creation stamp on update.
      sql.append("CREATE_USER_ID=").append(utility.formatSQLText(value.getCreateUserId(), false)).append(",");
      sql.append("CREATE_TS=").append(utility.formatSQLText(value.getCreateTs(), false)).append(",");
      sql.append("UPDATE_USER_ID=").append(utility.formatSQLText(value.getUpdateUserId(), false)).append(",");
      sql.append("UPDATE_TS=").append(utility.formatSQLText(value.getUpdateTs(), false)).append(",");
      sql.append("VIEW_USER_ID=").append(utility.formatSQLText(value.getViewUserId(), false)).append(",");
      sql.append("VIEW_TS=").append(utility.formatSQLText(value.getViewTs(), false)).append(",");
      sql.append("PPO_DT=").append(utility.formatSQLText(value.getPpoDt(), false)).append(",");
      sql.append("STATUS_DT=").append(utility.formatSQLText(value.getStatusDt(), false)).append(",");
      sql.append("GENERATION_DT=").append(utility.formatSQLText(value.getGenerationDt(), false)).append(",");
      sql.append("PPO_NO_TX=").append(utility.formatSQLText(value.getPpoNoTx(), false)).append(",");
      sql.append("ORDER_NO=").append(utility.formatSQLText(value.getOrderNo(), false)).append(",");
      sql.append("TOTAL_COST_AM=").append(utility.formatSQLText(value.getTotalCostAm(), false)).append(",");
      sql.append("DISCOUNT_RT=").append(utility.formatSQLText(value.getDiscountRt(), false)).append(",");
      sql.append("DISCOUNT_DAYS_TX=").append(utility.formatSQLText(value.getDiscountDaysTx(), false)).append(",");
      sql.append("TAX_EXEMPT_YN=").append(utility.formatSQLText(value.getTaxExemptYn(), false)).append(",");
      sql.append("TAX_ID_TX=").append(utility.formatSQLText(value.getTaxIdTx(), false)).append(",");
      sql.append("TAX_EXEMPT_ID_TX=").append(utility.formatSQLText(value.getTaxExemptIdTx(), false)).append(",");
      sql.append("TAX_COUNTRY_RT=").append(utility.formatSQLText(value.getTaxCountryRt(), false)).append(",");
      sql.append("TAX_ST_PROV_RT=").append(utility.formatSQLText(value.getTaxStProvRt(), false)).append(",");
      sql.append("TAX_CITY_RT=").append(utility.formatSQLText(value.getTaxCityRt(), false)).append(",");
      sql.append("PAYMENT_TX=").append(utility.formatSQLText(value.getPaymentTx(), false)).append(",");
      sql.append("RELEASE_TX=").append(utility.formatSQLText(value.getReleaseTx(), false)).append(",");
      sql.append("NET_DAYS_TX=").append(utility.formatSQLText(value.getNetDaysTx(), false)).append(",");
      sql.append("PPO_COMMENTS_TX=").append(utility.formatSQLText(value.getPpoCommentsTx(), false)).append(",");
      sql.append("CLOSED_TS=").append(utility.formatSQLText(value.getClosedTs(), false)).append(",");
      sql.append("CONTACT_NAME_TX=").append(utility.formatSQLText(value.getContactNameTx(), false)).append(",");
      sql.append("CONTACT_PHONE_TX=").append(utility.formatSQLText(value.getContactPhoneTx(), false)).append(",");
      sql.append("CONTACT_FAX_TX=").append(utility.formatSQLText(value.getContactFaxTx(), false)).append(",");
      sql.append("CONTACT_EMAIL_TX=").append(utility.formatSQLText(value.getContactEmailTx(), false)).append(",");
      sql.append("AUTO_APPROVE_YN=").append(utility.formatSQLText(value.getAutoApproveYn(), false)).append(",");
      sql.append("VIEWED_YN=").append(utility.formatSQLText(value.getViewedYn(), false)).append(",");
      sql.append("TEST_YN=").append(utility.formatSQLText(value.getTestYn(), false)).append(",");
      sql.append("CLOSED_YN=").append(utility.formatSQLText(value.getClosedYn(), false)).append(",");
      sql.append("RENEGOTIATE_YN=").append(utility.formatSQLText(value.getRenegotiateYn(), false)).append(",");
      sql.append("PPO_SOURCE_ID=").append(utility.formatSQLText(value.getPpoSourceId(), false)).append(",");
      sql.append("FF_VALUE_CD=").append(utility.formatSQLText(value.getFfValueCd(), false)).append(",");
      // The last assignment has no trailing comma because the WHERE clause follows directly.
      sql.append("EZ_EXTRA_ATTRIBUTE_GROUP_ID=").append(utility.formatSQLText(value.getEzExtraAttributeGroupId(), false));
      sql.append(" where ");
      // The key is appended raw rather than through formatSQLText, so it is written as the bean's
      // value in string form with no quoting.
      sql.append("PPO_HEADER_ID=").append(value.getPpoHeaderId());
      Debug.println(Debug.SQL,sql.toString());
      return sql.toString();
   }   

    /**
     * Runs the statements queued on stmt in one batch and maps failures the same way as store and
     * create, except that the duplicate check reads the message text rather than the error code.
     */
    protected void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException{
        try {
            int[] size = stmt.executeBatch();
            Debug.println(Debug.INFO, new StringBuffer().append("Batch Execute processed ").append(size.length).append(" statements").toString());
        } catch(BatchUpdateException e ) {
            // The update-count array holds one entry per statement that ran before the failure, so
            // its length is used as the index into _alBatchSqlStrings; for example two counts
            // point at index 2, the third queued statement.
            int[] processed = e.getUpdateCounts();
            Debug.println(Debug.ERROR, new StringBuffer().append("batch failed on statement: ").append(_alBatchSqlStrings.get(processed.length)).toString());
            // ORA-00001 is Oracle's unique-constraint message, the text form of the error code
            // used in store and create.
            if (e.getMessage().indexOf("ORA-00001") > -1)
                throw new ItemAlreadyExistsException(122);
            Debug.println(Debug.ERROR, new StringBuffer().append("BatchUpdateException while running batch on PPO_HEADER: ").append(e.getMessage()).toString());
            throw new SupplyWebSystemError(1000, e);            
        } 
    }        

   /**
    * Inserts a new header and returns its generated key, which is also written into the bean with
    * setPk; the insert, the key lookup and the flex-field write all run on the same connection,
    * and that order is required.
    */
   public long create(PpoHeaderBean value, User user, Connection con) throws ItemAlreadyExistsException {

      // Stays -1 only until the key is read; every failure before that point leaves by an
      // exception instead of returning.
      long lRc = -1;
      StringBuffer sql = new StringBuffer();
      Statement stmt = null;
      ResultSet rs = null;
      try {
         stmt = con.createStatement();
         // The flex-field code is drawn before the INSERT is built so that FF_VALUE_CD is written
         // in the same statement.
         if (value.getFlexFields() != null) {
            long nextFfValueCd = getNextFfValueCode(user, con);
            value.setFfValueCd(new Long(nextFfValueCd)); 
         }            
         // The pre-create event fires after the flex-field code is set and before the SQL is
         // built, so listeners see that code and their own edits reach the insert.
         DaoEventRegistrar.firePreCreateEvent(value, user, con);
         sql.append(buildInsertSql(value, user));
         // buildInsertSql takes the key from PPO_HEADER_SEQ.NEXTVAL, so this statement advances
         // the sequence for this session.
         stmt.executeUpdate(sql.toString());
         sql.setLength(0);
         // CURRVAL returns the value this session last drew with NEXTVAL, i.e. the key of the row
         // just inserted; it must run on the same connection and after the insert, or Oracle has
         // no current value to give.
         sql.append("select PPO_HEADER_SEQ.CURRVAL from DUAL");
         Debug.println(Debug.SQL, sql.toString());
         rs = stmt.executeQuery(sql.toString());
         // The DUAL query returns exactly one row, so the result of next() is not checked.
         rs.next();
         lRc = utility.getlong(1, rs); 
         value.setPk(lRc);
         // Flex-field values are written only after setPk, so they can be tied to the new header's
         // key.
         if (value.getFlexFields() != null)
            createFfValues(value, user, con);
         DaoEventRegistrar.firePostCreateEvent(value, user, con);
      } catch (SQLException e) {
         // Duplicate inserts carry code 122 in the exception, while store throws it without a
         // code.
         if (getUniqueConstraintViolationCode() == e.getErrorCode())
            throw new ItemAlreadyExistsException(122);
         Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(sql.toString()).toString());
         throw new SupplyWebSystemError(1000, e);
      } finally {
         if (stmt != null)
            utility.closeStatement(stmt);
      }
      return lRc;
   }

   /**
    * Oracle's vendor error code for a unique-constraint violation (ORA-00001), compared against
    * SQLException.getErrorCode by store and create; it is protected so another flavour can return
    * its own number.
    */
   protected int getUniqueConstraintViolationCode() {
      return 1;
   }

   /**
    * Builds the INSERT whose key comes from PPO_HEADER_SEQ.NEXTVAL; it stamps creation and update
    * user and time on the bean first, so those fields describe the new row when the call returns.
    */
   protected String buildInsertSql(PpoHeaderBean value, User user) {
      value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
      value.setCreateTs((EzDate.getCurrentDate()));
      value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
      value.setUpdateTs(EzDate.getCurrentDate());
      // Columns and values are matched by position, so a column added to this list needs its value
      // appended at the same place below.
      StringBuffer sql = new StringBuffer("insert into PPO_HEADER (PPO_HEADER_ID,EZ_SHIP_TO_ID,EZ_FACILITY_SUPPLIER_ID,IN_CURRENCY_ID,PO_TYPE_ID,PPO_STATUS_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,VIEW_USER_ID,VIEW_TS,PPO_DT,STATUS_DT,GENERATION_DT,PPO_NO_TX,ORDER_NO,TOTAL_COST_AM,DISCOUNT_RT,DISCOUNT_DAYS_TX,TAX_EXEMPT_YN,TAX_ID_TX,TAX_EXEMPT_ID_TX,TAX_COUNTRY_RT,TAX_ST_PROV_RT,TAX_CITY_RT,PAYMENT_TX,RELEASE_TX,NET_DAYS_TX,PPO_COMMENTS_TX,CLOSED_TS,CONTACT_NAME_TX,CONTACT_PHONE_TX,CONTACT_FAX_TX,CONTACT_EMAIL_TX,AUTO_APPROVE_YN,VIEWED_YN,TEST_YN,CLOSED_YN,RENEGOTIATE_YN,PPO_SOURCE_ID,FF_VALUE_CD,EZ_EXTRA_ATTRIBUTE_GROUP_ID) values (PPO_HEADER_SEQ.NEXTVAL,");
      // As in the update, these calls pass true and append no comma, so the separator comes from
      // formatSQLText.
      sql.append(utility.formatSQLText(value.getEzShipToId(), true));
      sql.append(utility.formatSQLText(value.getEzFacilitySupplierId(), true));
      sql.append(utility.formatSQLText(value.getInCurrencyId(), true));
      sql.append(utility.formatSQLText(value.getPoTypeId(), true));
      sql.append(utility.formatSQLText(value.getPpoStatusId(), false)).append(",");
      // Both user-id columns take the current user's contact key straight from the user, the same
      // value just set on the bean.
      sql.append(user.getEzUserContactBean().getPk()).append(",");
      sql.append(utility.formatSQLText(value.getCreateTs(), false)).append(",");
      sql.append(user.getEzUserContactBean().getPk()).append(",");
      sql.append(utility.formatSQLText(value.getUpdateTs(), false)).append(",");
      sql.append(utility.formatSQLText(value.getViewUserId(), false)).append(",");
      sql.append(utility.formatSQLText(value.getViewTs(), false)).append(",");
      sql.append(utility.formatSQLText(value.getPpoDt(), false)).append(",");
      sql.append(utility.formatSQLText(value.getStatusDt(), false)).append(",");
      sql.append(utility.formatSQLText(value.getGenerationDt(), false)).append(",");
      sql.append(utility.formatSQLText(value.getPpoNoTx(), false)).append(",");
      sql.append(utility.formatSQLText(value.getOrderNo(), false)).append(",");
      sql.append(utility.formatSQLText(value.getTotalCostAm(), false)).append(",");
      sql.append(utility.formatSQLText(value.getDiscountRt(), false)).append(",");
      sql.append(utility.formatSQLText(value.getDiscountDaysTx(), false)).append(",");
      sql.append(utility.formatSQLText(value.getTaxExemptYn(), false)).append(",");
      sql.append(utility.formatSQLText(value.getTaxIdTx(), false)).append(",");
      sql.append(utility.formatSQLText(value.getTaxExemptIdTx(), false)).append(",");
      sql.append(utility.formatSQLText(value.getTaxCountryRt(), false)).append(",");
      sql.append(utility.formatSQLText(value.getTaxStProvRt(), false)).append(",");
      sql.append(utility.formatSQLText(value.getTaxCityRt(), false)).append(",");
      sql.append(utility.formatSQLText(value.getPaymentTx(), false)).append(",");
      sql.append(utility.formatSQLText(value.getReleaseTx(), false)).append(",");
      sql.append(utility.formatSQLText(value.getNetDaysTx(), false)).append(",");
      sql.append(utility.formatSQLText(value.getPpoCommentsTx(), false)).append(",");
      sql.append(utility.formatSQLText(value.getClosedTs(), false)).append(",");
      sql.append(utility.formatSQLText(value.getContactNameTx(), false)).append(",");
      sql.append(utility.formatSQLText(value.getContactPhoneTx(), false)).append(",");
      sql.append(utility.formatSQLText(value.getContactFaxTx(), false)).append(",");
      sql.append(utility.formatSQLText(value.getContactEmailTx(), false)).append(",");
      sql.append(utility.formatSQLText(value.getAutoApproveYn(), false)).append(",");
      sql.append(utility.formatSQLText(value.getViewedYn(), false)).append(",");
      sql.append(utility.formatSQLText(value.getTestYn(), false)).append(",");
      sql.append(utility.formatSQLText(value.getClosedYn(), false)).append(",");
      sql.append(utility.formatSQLText(value.getRenegotiateYn(), false)).append(",");
      sql.append(utility.formatSQLText(value.getPpoSourceId(), false)).append(",");
      sql.append(utility.formatSQLText(value.getFfValueCd(), false)).append(",");
      sql.append(utility.formatSQLText(value.getEzExtraAttributeGroupId(), false));
      sql.append(")");
      Debug.println(Debug.SQL,sql.toString());
      return sql.toString();
   }  

   /**
    * Same INSERT as buildInsertSql, but the key is the bean's own PpoHeaderId instead of a new
    * sequence value, so the caller must set it first; create's CURRVAL lookup does not apply to
    * rows built this way.
    */
   protected String buildInsertChildOfSql(PpoHeaderBean value, User user) {
      value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
      value.setCreateTs((EzDate.getCurrentDate()));
      value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
      value.setUpdateTs(EzDate.getCurrentDate());
      StringBuffer sql = new StringBuffer("insert into PPO_HEADER (PPO_HEADER_ID,EZ_SHIP_TO_ID,EZ_FACILITY_SUPPLIER_ID,IN_CURRENCY_ID,PO_TYPE_ID,PPO_STATUS_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,VIEW_USER_ID,VIEW_TS,PPO_DT,STATUS_DT,GENERATION_DT,PPO_NO_TX,ORDER_NO,TOTAL_COST_AM,DISCOUNT_RT,DISCOUNT_DAYS_TX,TAX_EXEMPT_YN,TAX_ID_TX,TAX_EXEMPT_ID_TX,TAX_COUNTRY_RT,TAX_ST_PROV_RT,TAX_CITY_RT,PAYMENT_TX,RELEASE_TX,NET_DAYS_TX,PPO_COMMENTS_TX,CLOSED_TS,CONTACT_NAME_TX,CONTACT_PHONE_TX,CONTACT_FAX_TX,CONTACT_EMAIL_TX,AUTO_APPROVE_YN,VIEWED_YN,TEST_YN,CLOSED_YN,RENEGOTIATE_YN,PPO_SOURCE_ID,FF_VALUE_CD,EZ_EXTRA_ATTRIBUTE_GROUP_ID) values (");
      // The key is passed through formatSQLText with true, so, like the next four columns, it
      // relies on that call for the separating comma.
      sql.append(utility.formatSQLText(value.getPpoHeaderId(), true));
      sql.append(utility.formatSQLText(value.getEzShipToId(), true));
      sql.append(utility.formatSQLText(value.getEzFacilitySupplierId(), true));
      sql.append(utility.formatSQLText(value.getInCurrencyId(), true));
      sql.append(utility.formatSQLText(value.getPoTypeId(), true));
      sql.append(utility.formatSQLText(value.getPpoStatusId(), false)).append(",");
      sql.append(user.getEzUserContactBean().getPk()).append(",");
      sql.append(utility.formatSQLText(value.getCreateTs(), false)).append(",");
      sql.append(user.getEzUserContactBean().getPk()).append(",");
      sql.append(utility.formatSQLText(value.getUpdateTs(), false)).append(",");
      sql.append(utility.formatSQLText(value.getViewUserId(), false)).append(",");
      sql.append(utility.formatSQLText(value.getViewTs(), false)).append(",");
      sql.append(utility.formatSQLText(value.getPpoDt(), false)).append(",");
      sql.append(utility.formatSQLText(value.getStatusDt(), false)).append(",");
      sql.append(utility.formatSQLText(value.getGenerationDt(), false)).append(",");
      sql.append(utility.formatSQLText(value.getPpoNoTx(), false)).append(",");
      sql.append(utility.formatSQLText(value.getOrderNo(), false)).append(",");
      sql.append(utility.formatSQLText(value.getTotalCostAm(), false)).append(",");
      sql.append(utility.formatSQLText(value.getDiscountRt(), false)).append(",");
      sql.append(utility.formatSQLText(value.getDiscountDaysTx(), false)).append(",");
      sql.append(utility.formatSQLText(value.getTaxExemptYn(), false)).append(",");
      sql.append(utility.formatSQLText(value.getTaxIdTx(), false)).append(",");
      sql.append(utility.formatSQLText(value.getTaxExemptIdTx(), false)).append(",");
      sql.append(utility.formatSQLText(value.getTaxCountryRt(), false)).append(",");
      sql.append(utility.formatSQLText(value.getTaxStProvRt(), false)).append(",");
      sql.append(utility.formatSQLText(value.getTaxCityRt(), false)).append(",");
      sql.append(utility.formatSQLText(value.getPaymentTx(), false)).append(",");
      sql.append(utility.formatSQLText(value.getReleaseTx(), false)).append(",");
      sql.append(utility.formatSQLText(value.getNetDaysTx(), false)).append(",");
      sql.append(utility.formatSQLText(value.getPpoCommentsTx(), false)).append(",");
      sql.append(utility.formatSQLText(value.getClosedTs(), false)).append(",");
      sql.append(utility.formatSQLText(value.getContactNameTx(), false)).append(",");
      sql.append(utility.formatSQLText(value.getContactPhoneTx(), false)).append(",");
      sql.append(utility.formatSQLText(value.getContactFaxTx(), false)).append(",");
      sql.append(utility.formatSQLText(value.getContactEmailTx(), false)).append(",");
      sql.append(utility.formatSQLText(value.getAutoApproveYn(), false)).append(",");
      sql.append(utility.formatSQLText(value.getViewedYn(), false)).append(",");
      sql.append(utility.formatSQLText(value.getTestYn(), false)).append(",");
      sql.append(utility.formatSQLText(value.getClosedYn(), false)).append(",");
      sql.append(utility.formatSQLText(value.getRenegotiateYn(), false)).append(",");
      sql.append(utility.formatSQLText(value.getPpoSourceId(), false)).append(",");
      sql.append(utility.formatSQLText(value.getFfValueCd(), false)).append(",");
      sql.append(utility.formatSQLText(value.getEzExtraAttributeGroupId(), false));
      sql.append(")");
      Debug.println(Debug.SQL,sql.toString());
      return sql.toString();
   }  
   /**
    * Returns the column list in the order the fields appear in the other statements, with the lock
    * clause from getLockStrategy placed right after the table name; it returns a StringBuffer so
    * the caller can append a WHERE or ORDER BY.
    */
   protected StringBuffer selectFrom() {
      StringBuffer sfrom = new StringBuffer("select PPO_HEADER_ID,EZ_SHIP_TO_ID,EZ_FACILITY_SUPPLIER_ID,IN_CURRENCY_ID,PO_TYPE_ID,PPO_STATUS_ID,"  + 
                                                          "CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,VIEW_USER_ID,VIEW_TS,PPO_DT,STATUS_DT,GENERATION_DT,PPO_NO_TX,ORDER_NO," +
                                                          "TOTAL_COST_AM,DISCOUNT_RT,DISCOUNT_DAYS_TX,TAX_EXEMPT_YN,TAX_ID_TX,TAX_EXEMPT_ID_TX,TAX_COUNTRY_RT,TAX_ST_PROV_RT,TAX_CITY_RT,PAYMENT_TX,RELEASE_TX," +
                                                          "NET_DAYS_TX,PPO_COMMENTS_TX,CLOSED_TS,CONTACT_NAME_TX,CONTACT_PHONE_TX,CONTACT_FAX_TX,CONTACT_EMAIL_TX," +
                                                          "AUTO_APPROVE_YN,VIEWED_YN,TEST_YN,CLOSED_YN,RENEGOTIATE_YN,PPO_SOURCE_ID,FF_VALUE_CD,EZ_EXTRA_ATTRIBUTE_GROUP_ID");
      sfrom.append(" from PPO_HEADER");
      // Whatever getLockStrategy returns goes between the table name and any clause the caller
      // adds, so it must form valid SQL in that position.
      sfrom.append(getLockStrategy());
      return sfrom;
   }
   
   /**
    * Counts rows by counting a constant, which gives the same total as count(*); the trailing
    * space after the table name lets a caller append a WHERE clause directly.
    */
   protected StringBuffer selectCount() {
      StringBuffer sfrom = new StringBuffer("select count('1') from ");
      sfrom.append("PPO_HEADER ");
      return sfrom;
   }



}
