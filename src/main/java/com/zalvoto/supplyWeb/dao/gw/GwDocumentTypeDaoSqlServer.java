/*
 * Inserts, updates and selects GW_DOCUMENT_TYPE rows on SQL Server by building SQL as plain text
 * and running it through a JDBC Statement. create and store each fire a pre event through
 * DaoEventRegistrar, build the SQL with buildInsertSql or buildUpdateSql, run it, and then fire
 * the matching post event. Both builders write the current user's contact key and the current date
 * into the bean's audit fields as they build. Two error codes turn a failed write into
 * ItemAlreadyExistsException; any other SQLException is logged with its SQL and wrapped in
 * SupplyWebSystemError 1000. The select helpers supply the shared column list and lock suffix for
 * reads.
 */
package com.zalvoto.supplyWeb.dao.gw;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.DaoEventRegistrar;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.BatchUpdateException;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * Uses the utility helper and _alBatchSqlStrings from GwDocumentTypeDaoImpl, and overrides its SQL
 * builders, error codes and lock text for SQL Server.
 */
public class GwDocumentTypeDaoSqlServer extends GwDocumentTypeDaoImpl {
 	
	
	/**
	 * Returns true only when the update touches exactly one row, and only then fires the
	 * post-update event; an id that matches no row returns false without an exception.
	 */
	public boolean store(GwDocumentTypeBean value, User user, Connection con)
			throws StaleDataError, ItemAlreadyExistsException {
	 
	  	StringBuffer sql = new StringBuffer();
		Statement stmt = null;
		try {
	 	    // Pre-update listeners run before buildUpdateSql, so they see the bean before its
	 	    // update user and timestamp are overwritten.
	 	    DaoEventRegistrar.firePreUpdateEvent(value, user, con);
			sql.append(buildUpdateSql(value, user));
		    Debug.println(Debug.SQL, sql.toString());
			stmt = con.createStatement();
		    // executeUpdate returns the affected row count, so a count of 0 or of 2 or more both
		    // take the false branch.
		    if(stmt.executeUpdate(sql.toString()) == 1){
				DaoEventRegistrar.firePostUpdateEvent(value, user, con);
				return true;
			 }else{				
				return false;
			 }
	    }catch (SQLException e){
	    			// The unique-index code and the trigger code are treated alike, so a duplicate
	    			// raised by either one reaches the caller as ItemAlreadyExistsException.
	    			if((getUniqueConstraintViolationCode() == e.getErrorCode()) || (getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode())){				
		 			  throw new ItemAlreadyExistsException();
		    		}else{
						 Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());		 			
						 throw new SupplyWebSystemError(1000,e);
					}
		} finally {
		    // The finally block runs on every path, including the returns inside the try, so the
		    // statement is closed whether the update succeeds, matches no row or throws.
		    if(stmt != null){
                 utility.closeStatement(stmt);
            }
        }
	
	
	}
	
	 
	 /**
	  * Sets the bean's update user id and timestamp as a side effect, so after the call the
	  * caller's bean holds the values written. CREATE_USER_ID and CREATE_TS are also rewritten
	  * from the bean, so the bean must still carry the row's original create values, or those
	  * columns change.
	  */
	 protected String buildUpdateSql(GwDocumentTypeBean value, User user){
	 	  
	 	 value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
	 	 value.setUpdateTs(EzDate.getCurrentDate());
	 	 
	 	  // Each column is written as "NAME=" followed by the formatSQLText output, with a comma
	 	  // between pairs and none after the last one, before " where ".
	 	  StringBuffer sql = new StringBuffer("update GW_DOCUMENT_TYPE set ");
	 	  sql.append("CREATE_USER_ID=");
         sql.append( utility.formatSQLText(value.getCreateUserId(), false));
         sql.append(",");
         sql.append("CREATE_TS=");
         sql.append( utility.formatSQLText(value.getCreateTs(), false));
         sql.append(",");
         sql.append("UPDATE_USER_ID=");
         sql.append( utility.formatSQLText(value.getUpdateUserId(), false));
         sql.append(",");
         sql.append("UPDATE_TS=");
         sql.append( utility.formatSQLText(value.getUpdateTs(), false));
         sql.append(",");
         sql.append("DOCUMENT_TYPE_NM_TCD=");
         sql.append( utility.formatSQLText(value.getDocumentTypeNmTcd(), false));
         sql.append(",");
         sql.append("DOCUMENT_TYPE_SN=");
         sql.append( utility.formatSQLText(value.getDocumentTypeSn(), false));
         sql.append(",");
         sql.append("REGENERATABLE_YN=");
         sql.append( utility.formatSQLText(value.getRegeneratableYn(), false));
         sql.append(",");
         sql.append("IMPORTABLE_YN=");
         sql.append( utility.formatSQLText(value.getImportableYn(), false));
         sql.append(",");
         sql.append("BUYER_EXPORTABLE_YN=");
         sql.append( utility.formatSQLText(value.getBuyerExportableYn(), false));
         sql.append(",");
         sql.append("SELLER_EXPORTABLE_YN=");
         sql.append( utility.formatSQLText(value.getSellerExportableYn(), false));
         sql.append(",");
         sql.append("MAPPABLE_YN=");
         sql.append( utility.formatSQLText(value.getMappableYn(), false));
         sql.append(",");
         sql.append("DISPLAYABLE_YN=");
         sql.append( utility.formatSQLText(value.getDisplayableYn(), false));
         sql.append(",");
         sql.append("SCHEDULABLE_YN=");
         sql.append( utility.formatSQLText(value.getSchedulableYn(), false));
         sql.append(",");
         sql.append("DEMAND_YN=");
         sql.append( utility.formatSQLText(value.getDemandYn(), false));
         sql.append(",");
         sql.append("VAN_EXPORTABLE_YN=");
         sql.append( utility.formatSQLText(value.getVanExportableYn(), false));
         sql.append(",");
         sql.append("DEMAND_PECKING_ORDER_NO=");
         sql.append( utility.formatSQLText(value.getDemandPeckingOrderNo(), false));
         sql.append(",");
         sql.append("CUSTOMER_EXPORTABLE_UI_YN=");
         sql.append( utility.formatSQLText(value.getCustomerExportableUiYn(), false));
         sql.append(",");
         sql.append("SUPPLIER_EXPORTABLE_UI_YN=");
         sql.append( utility.formatSQLText(value.getSupplierExportableUiYn(), false));
         sql.append(" where ");
         // The id is appended without formatSQLText, so its plain string form is used; an id of 42
         // gives "where GW_DOCUMENT_TYPE_ID=42".
         sql.append("GW_DOCUMENT_TYPE_ID=");
         sql.append( value.getGwDocumentTypeId());

         Debug.println(Debug.SQL, sql.toString());
     	 return sql.toString();
        
	     }
	 
	 /**
	  * Runs every statement queued on stmt as one batch and logs how many results the driver
	  * returned.
	  */
	 protected void executeBatch(Connection con, Statement stmt)throws ItemAlreadyExistsException, SQLException {
	        try {

	        	 int[]  size= stmt.executeBatch();
                 Debug.println( Debug.INFO, "Batch Execute processed " + size.length+ " statements");

	        } catch (BatchUpdateException e) {
                // The length of the update-count array is used as an index into
                // _alBatchSqlStrings; with 3 counts returned, the string at index 3 (the fourth
                // queued) is logged as the failing statement.
                int[] processed = e.getUpdateCounts(); 
	        	Debug.println(Debug.ERROR, "batch failed on statement: " +(String)_alBatchSqlStrings.get(processed.length));
	        	Debug.println(Debug.ERROR, "BatchUpdateException while running batch on GW_DOCUMENT_TYPE: " +e.getMessage());
	    		
	           // The batch failure is rethrown as SupplyWebSystemError 1000, so callers do not see
	           // the BatchUpdateException as a SQLException.
	           throw new SupplyWebSystemError(1000,e);
	        } 
	    }
	
	 /**
	  * Unlike store, it runs no row-count check, so an insert that returns without an exception is
	  * treated as a success and the post-create event fires.
	  */
	 public long create(GwDocumentTypeBean value, User user, Connection con) throws ItemAlreadyExistsException{
	 	 long lRc = -1;
	 	  
		 StringBuffer sql= new StringBuffer();
		 Statement stmt=null;
		 try {
     	        // The statement is created before the pre-create event fires, so the finally block
     	        // also closes it when a listener or the SQL builder throws.
     	        stmt = con.createStatement();
         	    DaoEventRegistrar.firePreCreateEvent(value, user, con);
	 	 		sql.append(buildInsertSql(value, user));
	 	 	    stmt.executeUpdate(sql.toString());
	 	 		DaoEventRegistrar.firePostCreateEvent(value, user, con);
		  } catch (java.sql.SQLException e) {
	 				// Uses the same duplicate-code test as store, but the exception here is built
	 				// with the code 122.
	 				if((getUniqueConstraintViolationCode() == e.getErrorCode()) || (getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode())){			
						   throw new ItemAlreadyExistsException(122);
			    	}else{
						 Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				 		 throw new SupplyWebSystemError(1000,e);
					}
	        }finally{
	            if(stmt != null){
	        	   utility.closeStatement(stmt);
	            }
            }
        return lRc;
	} 

	 /**
	  * store and create compare SQLException.getErrorCode against this value; a subclass can
	  * override it to change which failures count as duplicates.
	  */
	 protected int getUniqueConstraintViolationCode()
     {
          return 2601;
     }

     /**
      * Checked together with getUniqueConstraintViolationCode; a match on either value gives
      * ItemAlreadyExistsException.
      */
     protected int getUniqueConstraintViolationCodeSQLServerTrigger()
     {
          return 50000;
     }
     
	 /**
	  * Stamps both the create and the update audit fields with the current user's contact key and
	  * the current date, so a new row starts with equal create and update values. The two user-id
	  * columns are filled from user.getEzUserContactBean().getPk() directly, and not read back
	  * from the bean.
	  */
	 protected String buildInsertSql(GwDocumentTypeBean value, User user){
	 	  				
		  value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		  value.setCreateTs(EzDate.getCurrentDate());
		  value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		  value.setUpdateTs(EzDate.getCurrentDate());
		  
		  
	 	  StringBuffer sql= new StringBuffer("insert into GW_DOCUMENT_TYPE (GW_DOCUMENT_TYPE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,DOCUMENT_TYPE_NM_TCD,DOCUMENT_TYPE_SN,REGENERATABLE_YN,IMPORTABLE_YN,BUYER_EXPORTABLE_YN,SELLER_EXPORTABLE_YN,MAPPABLE_YN,DISPLAYABLE_YN,SCHEDULABLE_YN,DEMAND_YN,VAN_EXPORTABLE_YN,DEMAND_PECKING_ORDER_NO,CUSTOMER_EXPORTABLE_UI_YN,SUPPLIER_EXPORTABLE_UI_YN) values (");
	 	    sql.append( utility.formatSQLText(value.getGwDocumentTypeId(), true));
            sql.append(user.getEzUserContactBean().getPk());
            sql.append(",");
            // The timestamps are read back from the bean after the stamping above, so the SQL
            // holds the same dates that the bean now carries.
            sql.append(utility.formatSQLText(value.getCreateTs(), false));
            sql.append(",");
            sql.append(user.getEzUserContactBean().getPk());
            sql.append(",");
            sql.append(utility.formatSQLText(value.getUpdateTs(), false));
            sql.append(",");
            sql.append(utility.formatSQLText(value.getDocumentTypeNmTcd(), false));
            sql.append(",");
            sql.append(utility.formatSQLText(value.getDocumentTypeSn(), false));
            sql.append(",");
            sql.append(utility.formatSQLText(value.getRegeneratableYn(), false));
            sql.append(",");
            sql.append(utility.formatSQLText(value.getImportableYn(), false));
            sql.append(",");
            sql.append(utility.formatSQLText(value.getBuyerExportableYn(), false));
            sql.append(",");
            sql.append(utility.formatSQLText(value.getSellerExportableYn(), false));
            sql.append(",");
            sql.append(utility.formatSQLText(value.getMappableYn(), false));
            sql.append(",");
            sql.append(utility.formatSQLText(value.getDisplayableYn(), false));
            sql.append(",");
            sql.append(utility.formatSQLText(value.getSchedulableYn(), false));
            sql.append(",");
            sql.append(utility.formatSQLText(value.getDemandYn(), false));
            sql.append(",");
            sql.append(utility.formatSQLText(value.getVanExportableYn(), false));
            sql.append(",");
            sql.append(utility.formatSQLText(value.getDemandPeckingOrderNo(), false));
            sql.append(",");
            sql.append(utility.formatSQLText(value.getCustomerExportableUiYn(), false));
            sql.append(",");
            sql.append(utility.formatSQLText(value.getSupplierExportableUiYn(), false));
            sql.append(")");
	 	  
         Debug.println(Debug.SQL, sql.toString());
    	 return sql.toString();
        
	}
	
	 /**
	  * Builds the same statement and applies the same bean stamping as buildInsertSql, so a column
	  * change has to be made here too, as well as in buildInsertSql, buildUpdateSql and
	  * selectFrom.
	  */
	 protected String buildInsertChildOfSql(GwDocumentTypeBean value, User user){
	 	  				
		  value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		  value.setCreateTs(EzDate.getCurrentDate());
		  value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		  value.setUpdateTs(EzDate.getCurrentDate());
		  
		  
	 	  StringBuffer sql= new StringBuffer("insert into GW_DOCUMENT_TYPE (GW_DOCUMENT_TYPE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,DOCUMENT_TYPE_NM_TCD,DOCUMENT_TYPE_SN,REGENERATABLE_YN,IMPORTABLE_YN,BUYER_EXPORTABLE_YN,SELLER_EXPORTABLE_YN,MAPPABLE_YN,DISPLAYABLE_YN,SCHEDULABLE_YN,DEMAND_YN,VAN_EXPORTABLE_YN,DEMAND_PECKING_ORDER_NO,CUSTOMER_EXPORTABLE_UI_YN,SUPPLIER_EXPORTABLE_UI_YN) values (");
	 	    sql.append( utility.formatSQLText(value.getGwDocumentTypeId(), true));
            sql.append(user.getEzUserContactBean().getPk());
            sql.append(",");
            sql.append(utility.formatSQLText(value.getCreateTs(), false));
            sql.append(",");
            sql.append(user.getEzUserContactBean().getPk());
            sql.append(",");
            sql.append(utility.formatSQLText(value.getUpdateTs(), false));
            sql.append(",");
            sql.append(utility.formatSQLText(value.getDocumentTypeNmTcd(), false));
            sql.append(",");
            sql.append(utility.formatSQLText(value.getDocumentTypeSn(), false));
            sql.append(",");
            sql.append(utility.formatSQLText(value.getRegeneratableYn(), false));
            sql.append(",");
            sql.append(utility.formatSQLText(value.getImportableYn(), false));
            sql.append(",");
            sql.append(utility.formatSQLText(value.getBuyerExportableYn(), false));
            sql.append(",");
            sql.append(utility.formatSQLText(value.getSellerExportableYn(), false));
            sql.append(",");
            sql.append(utility.formatSQLText(value.getMappableYn(), false));
            sql.append(",");
            sql.append(utility.formatSQLText(value.getDisplayableYn(), false));
            sql.append(",");
            sql.append(utility.formatSQLText(value.getSchedulableYn(), false));
            sql.append(",");
            sql.append(utility.formatSQLText(value.getDemandYn(), false));
            sql.append(",");
            sql.append(utility.formatSQLText(value.getVanExportableYn(), false));
            sql.append(",");
            sql.append(utility.formatSQLText(value.getDemandPeckingOrderNo(), false));
            sql.append(",");
            sql.append(utility.formatSQLText(value.getCustomerExportableUiYn(), false));
            sql.append(",");
            sql.append(utility.formatSQLText(value.getSupplierExportableUiYn(), false));
            sql.append(")");
	 	  
         Debug.println(Debug.SQL, sql.toString());
    	 return sql.toString();
        
	}
	
	 /**
	  * selectFrom appends this text straight after the table name; the two spaces it returns add
	  * nothing but whitespace to the select.
	  */
	 public String getLockStrategy(){
	   	 return "  ";
	}

	/**
	 * Returns a StringBuffer so callers can append their own clauses; the result ends with "from
	 * GW_DOCUMENT_TYPE" followed by the lock text, and its column order matches the insert column
	 * list.
	 */
	protected StringBuffer selectFrom(){
		StringBuffer sfrom= new StringBuffer("select GW_DOCUMENT_TYPE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,DOCUMENT_TYPE_NM_TCD,DOCUMENT_TYPE_SN,REGENERATABLE_YN,IMPORTABLE_YN,BUYER_EXPORTABLE_YN,SELLER_EXPORTABLE_YN,MAPPABLE_YN,DISPLAYABLE_YN,SCHEDULABLE_YN,DEMAND_YN,VAN_EXPORTABLE_YN,DEMAND_PECKING_ORDER_NO,CUSTOMER_EXPORTABLE_UI_YN,SUPPLIER_EXPORTABLE_UI_YN");
		sfrom.append(" from GW_DOCUMENT_TYPE");
		sfrom.append(getLockStrategy());	
		return sfrom;
	}
	

      /**
       * Skips getLockStrategy, and the trailing space after the table name lets a caller append a
       * where clause directly.
       */
      protected StringBuffer selectCount(){
       StringBuffer sfrom= new StringBuffer("select count('1') from ");
       sfrom.append(" GW_DOCUMENT_TYPE ");
       return sfrom;
     }

}
