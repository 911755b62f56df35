/*
 * Writes, inserts and reads PO_HEADER rows by building SQL text from a PoHeaderBean and running it
 * through plain JDBC Statements on a Connection the caller supplies. create and store each fire a
 * pre event through DaoEventRegistrar, run the SQL from buildInsertSql or buildUpdateSql, then
 * write flex-field values with createFfValues and fire a post event. Both builders stamp the
 * bean's user ids and timestamps before the text is made, so the bean is changed even if the
 * statement later fails. SQL errors matching either unique-constraint code become
 * ItemAlreadyExistsException, and all others are logged and rethrown as SupplyWebSystemError 1000.
 * selectFrom and selectCount supply query prefixes over PO_HEADER.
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
 * <!-- begin-user-doc -->
 * The PoHeaderDaoSqlServer class is the concrete implementation of the
 * PoHeaderDao interface based on the base class implementation
 * <!-- end-user-doc -->
 */
@SuppressWarnings({"unchecked","unused","cast","null","serial"})
public class PoHeaderDaoSqlServer extends PoHeaderDaoImpl 
{    
	
	 // Updates the row matching the bean's PO_HEADER_ID and returns true only when exactly one row
	 // changed. Any other count returns false, with no flex values written and no post-update
	 // event fired. The statement is closed in finally whether the update succeeds, returns false
	 // or throws.
	 public boolean  store(PoHeaderBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException
	 {
		 // create an ffValueCd if the bean has flex fields values but no code
		 if ((null == value.getFfValueCd ()) && (null != value.getFlexFields () )) {
		     // A code is fetched only when the bean has none and flex fields exist, so an existing
		     // FF_VALUE_CD is kept and written back unchanged by the update.
		     long nextFfValueCd = getNextFfValueCode (user, con);
		     value.setFfValueCd (new Long (nextFfValueCd)); 
		 }
	 
		 int rc;
		 StringBuffer sql = new StringBuffer();
		 Statement stmt=null;
		 try
		 {
			 // The pre-update event fires before buildUpdateSql, so listeners see the bean before
			 // its update user and timestamp are stamped.
			 DaoEventRegistrar.firePreUpdateEvent(value, user, con);
			 sql.append(buildUpdateSql(value,user));
			 Debug.println(Debug.SQL, sql.toString());
			 stmt = con.createStatement();
			 rc = stmt.executeUpdate(sql.toString());		 
			 // executeUpdate returns the number of affected rows: 1 means the WHERE on
			 // PO_HEADER_ID matched one row, and 0 means no row had that key.
			 if ( rc == 1 )
			 {
	
				 // bean was updated.
				 // look for flexfields.
				 createFfValues(value,user,con);
				 // Flex values are written before the post-update event, so listeners run after
				 // those values exist.
				 DaoEventRegistrar.firePostUpdateEvent(value, user, con);
				 return true;
				 
			 }
			 // bean was not updated.
			 return false;
		 }
		 catch(SQLException e)
		 {
			 // Either unique-constraint code maps to ItemAlreadyExistsException with no argument,
			 // unlike create, which passes 122. The SQL text is not logged in this case.
			 if (getUniqueConstraintViolationCode() == e.getErrorCode() ||
			     getUniqueConstraintViolationCodeSQLServerTrigger () == e.getErrorCode()) {
				 throw new ItemAlreadyExistsException();
			 }
			 Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			 // Any other SQL failure is logged with the statement text and rethrown as
			 // SupplyWebSystemError code 1000, which the method signature does not have to
			 // declare.
			 throw new SupplyWebSystemError(1000,e);
		 }
		 finally
		 {
			 if ( stmt != null )
			 {
				utility.closeStatement(stmt);					 
			 }   
		 }
	 }
		
	 // Builds one UPDATE that sets every non-key PO_HEADER column from the bean, keyed on
	 // PO_HEADER_ID. As a side effect it stamps the bean's update user id with the current user's
	 // contact pk and its update timestamp with EzDate.getCurrentDate(). The SET clause then reads
	 // both values back from the bean.
	 protected  String buildUpdateSql(PoHeaderBean value, User user)
	 {
		 value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		 value.setUpdateTs(EzDate.getCurrentDate());
		 StringBuffer sql = new StringBuffer("update PO_HEADER set ");
		sql.append( "EZ_SHIP_TO_ID=");
		// The first four columns are formatted with true and get no separate comma here. Every
		// later column is formatted with false and followed by an explicit comma, except the last.
		sql.append(  utility.formatSQLText(value.getEzShipToId(),true));
		sql.append( "PO_TYPE_ID=");
		sql.append(  utility.formatSQLText(value.getPoTypeId(),true));
		sql.append( "EZ_NOTE_ID=");
		sql.append(  utility.formatSQLText(value.getEzNoteId(),true));
		sql.append( "EZ_FACILITY_SUPPLIER_ID=");
		sql.append(  utility.formatSQLText(value.getEzFacilitySupplierId(),true));
		sql.append( "IN_CURRENCY_ID=");
		sql.append(  utility.formatSQLText(value.getInCurrencyId(),false));sql.append(",");
		sql.append( "CREATE_USER_ID=");
		// CREATE_USER_ID and CREATE_TS are rewritten from what the bean holds, so the bean must
		// carry its original create values for them to stay unchanged.
		sql.append(  utility.formatSQLText(value.getCreateUserId(),false));sql.append(",");
		sql.append( "CREATE_TS=");
		sql.append(  utility.formatSQLText(value.getCreateTs(),false));sql.append(",");
		sql.append( "UPDATE_USER_ID=");
		sql.append(  utility.formatSQLText(value.getUpdateUserId(),false));sql.append(",");
		sql.append( "UPDATE_TS=");
		sql.append(  utility.formatSQLText(value.getUpdateTs(),false));sql.append(",");
		sql.append( "TAX_EXEMPT_YN=");
		sql.append(  utility.formatSQLText(value.getTaxExemptYn(),false));sql.append(",");
		sql.append( "TEST_YN=");
		sql.append(  utility.formatSQLText(value.getTestYn(),false));sql.append(",");
		sql.append( "VIEWED_YN=");
		sql.append(  utility.formatSQLText(value.getViewedYn(),false));sql.append(",");
		sql.append( "CLOSED_YN=");
		sql.append(  utility.formatSQLText(value.getClosedYn(),false));sql.append(",");
		sql.append( "PO_DT=");
		sql.append(  utility.formatSQLText(value.getPoDt(),false));sql.append(",");
		sql.append( "GENERATION_DT=");
		sql.append(  utility.formatSQLText(value.getGenerationDt(),false));sql.append(",");
		sql.append( "PO_NO_TX=");
		sql.append(  utility.formatSQLText(value.getPoNoTx(),false));sql.append(",");
		sql.append( "ORDER_NO=");
		sql.append(  utility.formatSQLText(value.getOrderNo(),false));sql.append(",");
		sql.append( "DISCOUNT_RT=");
		sql.append(  utility.formatSQLText(value.getDiscountRt(),false));sql.append(",");
		sql.append( "TAX_COUNTRY_RT=");
		sql.append(  utility.formatSQLText(value.getTaxCountryRt(),false));sql.append(",");
		sql.append( "TAX_ST_PROV_RT=");
		sql.append(  utility.formatSQLText(value.getTaxStProvRt(),false));sql.append(",");
		sql.append( "TAX_CITY_RT=");
		sql.append(  utility.formatSQLText(value.getTaxCityRt(),false));sql.append(",");
		sql.append( "TOTAL_COST_AM=");
		sql.append(  utility.formatSQLText(value.getTotalCostAm(),false));sql.append(",");
		sql.append( "DISCOUNT_DAYS_TX=");
		sql.append(  utility.formatSQLText(value.getDiscountDaysTx(),false));sql.append(",");
		sql.append( "NET_DAYS_TX=");
		sql.append(  utility.formatSQLText(value.getNetDaysTx(),false));sql.append(",");
		sql.append( "PAYMENT_TX=");
		sql.append(  utility.formatSQLText(value.getPaymentTx(),false));sql.append(",");
		sql.append( "RELEASE_TX=");
		sql.append(  utility.formatSQLText(value.getReleaseTx(),false));sql.append(",");
		sql.append( "TAX_ID_TX=");
		sql.append(  utility.formatSQLText(value.getTaxIdTx(),false));sql.append(",");
		sql.append( "TAX_EXEMPT_ID_TX=");
		sql.append(  utility.formatSQLText(value.getTaxExemptIdTx(),false));sql.append(",");
		sql.append( "CLOSED_TS=");
		sql.append(  utility.formatSQLText(value.getClosedTs(),false));sql.append(",");
		sql.append( "CONTACT_NAME_TX=");
		sql.append(  utility.formatSQLText(value.getContactNameTx(),false));sql.append(",");
		sql.append( "CONTACT_PHONE_TX=");
		sql.append(  utility.formatSQLText(value.getContactPhoneTx(),false));sql.append(",");
		sql.append( "CONTACT_FAX_TX=");
		sql.append(  utility.formatSQLText(value.getContactFaxTx(),false));sql.append(",");
		sql.append( "CONTACT_EMAIL_TX=");
		sql.append(  utility.formatSQLText(value.getContactEmailTx(),false));sql.append(",");
		sql.append( "FF_VALUE_CD=");
		sql.append(  utility.formatSQLText(value.getFfValueCd(),false));sql.append(",");
		sql.append( "EZ_EXTRA_ATTRIBUTE_GROUP_ID=");
		// The last column gets no trailing comma, and the WHERE clause follows directly.
		sql.append(  utility.formatSQLText(value.getEzExtraAttributeGroupId(),false));         sql.append(" where ");
		 sql.append( "PO_HEADER_ID=");
		 // The key is appended as-is, not through formatSQLText. For example, a bean with key 42
		 // ends the statement with " where PO_HEADER_ID=42".
		 sql.append(  value.getPoHeaderId() );
		 Debug.println(Debug.SQL, sql.toString());
		 return sql.toString();
	 }
	
	// Runs the statements queued on stmt as one batch and logs how many update counts came back.
	// On BatchUpdateException, the length of the update-count array is used as the index into
	// _alBatchSqlStrings to log the failing statement: with two counts returned, entry 2 (the
	// third string) is logged. The failure is rethrown as SupplyWebSystemError 1000 rather than
	// ItemAlreadyExistsException, so unique violations in a batch are not told apart from other
	// errors.
	protected void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException {
		// Batch Updates
		try
		{
			int sz[] = stmt.executeBatch();
			Debug.println(Debug.INFO, "Batch Execute processed " + sz.length + " statements");
		}
		catch (BatchUpdateException e)
		{
            int []processed = e.getUpdateCounts();
            Debug.println(Debug.ERROR, "batch failed on statement: " + _alBatchSqlStrings.get(processed.length));
            Debug.println(Debug.ERROR, "BatchUpdateException while running batch on PO_HEADER: " + e.getMessage());
            throw new SupplyWebSystemError(1000,e);
		}
	}

    // Compared with SQLException.getErrorCode() in store and create. A subclass can override it to
    // change which code counts as a unique violation.
    protected int getUniqueConstraintViolationCode() {
        return 2601;
    }
    // A second code, checked alongside the first, that also maps to ItemAlreadyExistsException.
    protected int getUniqueConstraintViolationCodeSQLServerTrigger() {
        return 50000;
    }

     /**
      * Create a new database record.
      * 
      * @param value data object that contains data to be used during 
      * creation of the record.
      * 
      * @return the primary key assigned to the record that was created.
      * 
      * @exception ItemAlreadyExistsException if a unique constraint prevents 
      * the record from being created.
      */
     public long create(PoHeaderBean value,User user,Connection con) throws ItemAlreadyExistsException
     {
	     // Initialization.
	     long lRc = -1;
	     StringBuffer sql = new StringBuffer();
	     Statement stmt = null;
	     try {
	         // The statement is created before any other step, so finally closes it even if the
	         // flex-code lookup or a later step throws.
	         stmt = con.createStatement ();
	         // create an ffValueCd if the bean has flex fields values
	         if (value.getFlexFields () != null) {
	             // Unlike store, a new code is fetched whenever flex fields are present, replacing
	             // any FF_VALUE_CD the bean already holds.
	             long nextFfValueCd = getNextFfValueCode (user, con);
	             value.setFfValueCd (new Long (nextFfValueCd));
	         }
	
	         DaoEventRegistrar.firePreCreateEvent (value, user, con);
	         sql.append(buildInsertSql(value, user));
	         // The INSERT leaves out PO_HEADER_ID, so RETURN_GENERATED_KEYS is how the key the
	         // database assigned is obtained.
	         stmt.executeUpdate (sql.toString (), Statement.RETURN_GENERATED_KEYS);
	         //read the generated key
	         ResultSet rs = stmt.getGeneratedKeys ();
	         // The first column of the generated-key row is read as the new primary key.
	         rs.next ();
	         lRc = utility.getlong(1, rs);
	         // The key is set on the bean before createFfValues and the post-create event, so both
	         // receive a bean that carries it.
	         value.setPk (lRc);
	         if (value.getFlexFields () != null) {
	             createFfValues (value, user, con);
	         }
	         DaoEventRegistrar.firePostCreateEvent (value, user, con);
	     } 
	     catch (SQLException e) {
	         if ((getUniqueConstraintViolationCode() == e.getErrorCode() ) ||
	             (getUniqueConstraintViolationCodeSQLServerTrigger()== e.getErrorCode()) ) {
	             // Unique violations become ItemAlreadyExistsException(122), and the statement
	             // text is logged only for other errors.
	             throw new ItemAlreadyExistsException(122);
	         }
	         Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
	         throw new SupplyWebSystemError(1000,e);
	     } finally {
	       if (stmt != null) {
	           utility.closeStatement(stmt);
	       }
	     }
	
	     // Return the new pk.
	     return lRc;
	   }

     // Builds an INSERT listing every PO_HEADER column except PO_HEADER_ID, whose value create
     // reads back as a generated key. It first stamps the bean's create and update user ids with
     // the current user's contact pk, and both timestamps with EzDate.getCurrentDate().
     protected String buildInsertSql(PoHeaderBean value,User user)
     {
    	value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
    	value.setCreateTs(EzDate.getCurrentDate());
    	
    	value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
    	value.setUpdateTs(EzDate.getCurrentDate());
    	
        // The column order here must match the order of values appended below, so adding a column
        // means changing both.
        StringBuffer sql = new StringBuffer("insert into PO_HEADER (EZ_SHIP_TO_ID,PO_TYPE_ID,EZ_NOTE_ID,EZ_FACILITY_SUPPLIER_ID,IN_CURRENCY_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,TAX_EXEMPT_YN,TEST_YN,VIEWED_YN,CLOSED_YN,PO_DT,GENERATION_DT,PO_NO_TX,ORDER_NO,DISCOUNT_RT,TAX_COUNTRY_RT,TAX_ST_PROV_RT,TAX_CITY_RT,TOTAL_COST_AM,DISCOUNT_DAYS_TX,NET_DAYS_TX,PAYMENT_TX,RELEASE_TX,TAX_ID_TX,TAX_EXEMPT_ID_TX,CLOSED_TS,CONTACT_NAME_TX,CONTACT_PHONE_TX,CONTACT_FAX_TX,CONTACT_EMAIL_TX,FF_VALUE_CD,EZ_EXTRA_ATTRIBUTE_GROUP_ID) values (");
        sql.append( utility.formatSQLText(value.getEzShipToId(),true));
        sql.append( utility.formatSQLText(value.getPoTypeId(),true));
        sql.append( utility.formatSQLText(value.getEzNoteId(),true));
        sql.append( utility.formatSQLText(value.getEzFacilitySupplierId(),true));
        sql.append( utility.formatSQLText(value.getInCurrencyId(),false));sql.append( ",");
        // The two user ids are appended straight from the user's contact pk rather than from the
        // bean. This gives the same value the bean was just stamped with.
        sql.append(user.getEzUserContactBean().getPk());sql.append( ",");
        sql.append( utility.formatSQLText(value.getCreateTs(),false));sql.append( ",");
        sql.append(user.getEzUserContactBean().getPk());sql.append( ",");
        sql.append( utility.formatSQLText(value.getUpdateTs(),false));sql.append( ",");
        sql.append( utility.formatSQLText(value.getTaxExemptYn(),false));sql.append( ",");
        sql.append( utility.formatSQLText(value.getTestYn(),false));sql.append( ",");
        sql.append( utility.formatSQLText(value.getViewedYn(),false));sql.append( ",");
        sql.append( utility.formatSQLText(value.getClosedYn(),false));sql.append( ",");
        sql.append( utility.formatSQLText(value.getPoDt(),false));sql.append( ",");
        sql.append( utility.formatSQLText(value.getGenerationDt(),false));sql.append( ",");
        sql.append( utility.formatSQLText(value.getPoNoTx(),false));sql.append( ",");
        sql.append( utility.formatSQLText(value.getOrderNo(),false));sql.append( ",");
        sql.append( utility.formatSQLText(value.getDiscountRt(),false));sql.append( ",");
        sql.append( utility.formatSQLText(value.getTaxCountryRt(),false));sql.append( ",");
        sql.append( utility.formatSQLText(value.getTaxStProvRt(),false));sql.append( ",");
        sql.append( utility.formatSQLText(value.getTaxCityRt(),false));sql.append( ",");
        sql.append( utility.formatSQLText(value.getTotalCostAm(),false));sql.append( ",");
        sql.append( utility.formatSQLText(value.getDiscountDaysTx(),false));sql.append( ",");
        sql.append( utility.formatSQLText(value.getNetDaysTx(),false));sql.append( ",");
        sql.append( utility.formatSQLText(value.getPaymentTx(),false));sql.append( ",");
        sql.append( utility.formatSQLText(value.getReleaseTx(),false));sql.append( ",");
        sql.append( utility.formatSQLText(value.getTaxIdTx(),false));sql.append( ",");
        sql.append( utility.formatSQLText(value.getTaxExemptIdTx(),false));sql.append( ",");
        sql.append( utility.formatSQLText(value.getClosedTs(),false));sql.append( ",");
        sql.append( utility.formatSQLText(value.getContactNameTx(),false));sql.append( ",");
        sql.append( utility.formatSQLText(value.getContactPhoneTx(),false));sql.append( ",");
        sql.append( utility.formatSQLText(value.getContactFaxTx(),false));sql.append( ",");
        sql.append( utility.formatSQLText(value.getContactEmailTx(),false));sql.append( ",");
        sql.append( utility.formatSQLText(value.getFfValueCd(),false));sql.append( ",");
        // Closes the VALUES list, with no comma after the last value.
        sql.append( utility.formatSQLText(value.getEzExtraAttributeGroupId(),false));        sql.append(")");
        Debug.println(Debug.SQL, sql.toString());
        return sql.toString();
     }

     // Produces the same INSERT text and the same bean stamping as buildInsertSql. Any column
     // change made to one has to be made to the other if the two are to stay identical.
     protected String buildInsertChildOfSql(PoHeaderBean value,User user)
     {
    	value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
    	value.setCreateTs(EzDate.getCurrentDate());
    	
    	value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
    	value.setUpdateTs(EzDate.getCurrentDate());
    	
        StringBuffer sql = new StringBuffer("insert into PO_HEADER (EZ_SHIP_TO_ID,PO_TYPE_ID,EZ_NOTE_ID,EZ_FACILITY_SUPPLIER_ID,IN_CURRENCY_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,TAX_EXEMPT_YN,TEST_YN,VIEWED_YN,CLOSED_YN,PO_DT,GENERATION_DT,PO_NO_TX,ORDER_NO,DISCOUNT_RT,TAX_COUNTRY_RT,TAX_ST_PROV_RT,TAX_CITY_RT,TOTAL_COST_AM,DISCOUNT_DAYS_TX,NET_DAYS_TX,PAYMENT_TX,RELEASE_TX,TAX_ID_TX,TAX_EXEMPT_ID_TX,CLOSED_TS,CONTACT_NAME_TX,CONTACT_PHONE_TX,CONTACT_FAX_TX,CONTACT_EMAIL_TX,FF_VALUE_CD,EZ_EXTRA_ATTRIBUTE_GROUP_ID) values (");
        sql.append( utility.formatSQLText(value.getEzShipToId(),true));
        sql.append( utility.formatSQLText(value.getPoTypeId(),true));
        sql.append( utility.formatSQLText(value.getEzNoteId(),true));
        sql.append( utility.formatSQLText(value.getEzFacilitySupplierId(),true));
        sql.append( utility.formatSQLText(value.getInCurrencyId(),false));sql.append( ",");
        sql.append(user.getEzUserContactBean().getPk());sql.append( ",");
        sql.append( utility.formatSQLText(value.getCreateTs(),false));sql.append( ",");
        sql.append(user.getEzUserContactBean().getPk());sql.append( ",");
        sql.append( utility.formatSQLText(value.getUpdateTs(),false));sql.append( ",");
        sql.append( utility.formatSQLText(value.getTaxExemptYn(),false));sql.append( ",");
        sql.append( utility.formatSQLText(value.getTestYn(),false));sql.append( ",");
        sql.append( utility.formatSQLText(value.getViewedYn(),false));sql.append( ",");
        sql.append( utility.formatSQLText(value.getClosedYn(),false));sql.append( ",");
        sql.append( utility.formatSQLText(value.getPoDt(),false));sql.append( ",");
        sql.append( utility.formatSQLText(value.getGenerationDt(),false));sql.append( ",");
        sql.append( utility.formatSQLText(value.getPoNoTx(),false));sql.append( ",");
        sql.append( utility.formatSQLText(value.getOrderNo(),false));sql.append( ",");
        sql.append( utility.formatSQLText(value.getDiscountRt(),false));sql.append( ",");
        sql.append( utility.formatSQLText(value.getTaxCountryRt(),false));sql.append( ",");
        sql.append( utility.formatSQLText(value.getTaxStProvRt(),false));sql.append( ",");
        sql.append( utility.formatSQLText(value.getTaxCityRt(),false));sql.append( ",");
        sql.append( utility.formatSQLText(value.getTotalCostAm(),false));sql.append( ",");
        sql.append( utility.formatSQLText(value.getDiscountDaysTx(),false));sql.append( ",");
        sql.append( utility.formatSQLText(value.getNetDaysTx(),false));sql.append( ",");
        sql.append( utility.formatSQLText(value.getPaymentTx(),false));sql.append( ",");
        sql.append( utility.formatSQLText(value.getReleaseTx(),false));sql.append( ",");
        sql.append( utility.formatSQLText(value.getTaxIdTx(),false));sql.append( ",");
        sql.append( utility.formatSQLText(value.getTaxExemptIdTx(),false));sql.append( ",");
        sql.append( utility.formatSQLText(value.getClosedTs(),false));sql.append( ",");
        sql.append( utility.formatSQLText(value.getContactNameTx(),false));sql.append( ",");
        sql.append( utility.formatSQLText(value.getContactPhoneTx(),false));sql.append( ",");
        sql.append( utility.formatSQLText(value.getContactFaxTx(),false));sql.append( ",");
        sql.append( utility.formatSQLText(value.getContactEmailTx(),false));sql.append( ",");
        sql.append( utility.formatSQLText(value.getFfValueCd(),false));sql.append( ",");
        sql.append( utility.formatSQLText(value.getEzExtraAttributeGroupId(),false));        sql.append(")");
        Debug.println(Debug.SQL, sql.toString());
        return sql.toString();
     }
     // Returns only blanks, so selectFrom adds nothing but spacing after PO_HEADER. A subclass can
     // override it to place other text there.
     public String getLockStrategy()
     {
         return "  ";
     }

    // Starts a query with PO_HEADER_ID, followed by the same columns in the same order as the
    // INSERT. The result reads "select PO_HEADER_ID,... from PO_HEADER" followed by the two blanks
    // from getLockStrategy.
    protected StringBuffer selectFrom() {        
        StringBuffer sfrom = new StringBuffer(
            "select PO_HEADER_ID,EZ_SHIP_TO_ID,PO_TYPE_ID,EZ_NOTE_ID,EZ_FACILITY_SUPPLIER_ID,IN_CURRENCY_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,TAX_EXEMPT_YN,TEST_YN,VIEWED_YN,CLOSED_YN,PO_DT,GENERATION_DT,PO_NO_TX,ORDER_NO,DISCOUNT_RT,TAX_COUNTRY_RT,TAX_ST_PROV_RT,TAX_CITY_RT,TOTAL_COST_AM,DISCOUNT_DAYS_TX,NET_DAYS_TX,PAYMENT_TX,RELEASE_TX,TAX_ID_TX,TAX_EXEMPT_ID_TX,CLOSED_TS,CONTACT_NAME_TX,CONTACT_PHONE_TX,CONTACT_FAX_TX,CONTACT_EMAIL_TX,FF_VALUE_CD,EZ_EXTRA_ATTRIBUTE_GROUP_ID");
        sfrom.append (" from PO_HEADER");
        sfrom.append (getLockStrategy ());
        return sfrom;
    }

    // return just a count
    protected StringBuffer selectCount() {        
        // Yields "select count('1') from  PO_HEADER " with no WHERE clause. The trailing blank
        // keeps any appended text separate from the table name.
        StringBuffer sfrom = new StringBuffer(
            "select count('1') from ");
        return sfrom.append(" PO_HEADER ");
    }
}
