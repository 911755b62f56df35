/*
 * Writes and reads EZ_BUYER_CHARS rows on Oracle by building literal SQL text from an
 * EzBuyerCharsBean's getters, with each value rendered by the inherited utility.formatSQLText
 * helper. create and store fire a DaoEventRegistrar pre-event, run the text from buildInsertSql or
 * buildUpdateSql on the caller's connection, and fire the post-event only after the database
 * accepts the write. Both builders stamp the acting user's contact key and the current date onto
 * the bean first, so the bean changes even when the write later fails. No method commits or rolls
 * back, so the transaction belongs to whoever supplies the Connection.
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
 * Adds the Oracle statement text, sequence handling and error-code mapping on top of
 * EzBuyerCharsDaoImpl, from which utility, _alBatchSqlStrings and getLockStrategy are inherited.
 */
public class EzBuyerCharsDaoOracle extends EzBuyerCharsDaoImpl {

   /**
    * Holds no state of its own, so instances only differ by what the superclass sets up.
    */
   public EzBuyerCharsDaoOracle(){
   }

  
   /**
   * Store the <code>EzBuyerCharsBean</code> instance to the database.
   * @param value			the value to store
   * @param con	a database connection to use
   *				this method does not perform <code>commit</code> nor <code>rollback</code>
   */
   public boolean store(EzBuyerCharsBean value, User user, Connection con)
                          throws StaleDataError, ItemAlreadyExistsException {
		// Returns true only when the update touches exactly one row. Zero rows, such as when no
		// row carries the bean's id, give false, as does any other count, and in those cases the
		// post-update event is not fired. The buffer is declared outside the try so the catch
		// block can log whatever statement text had been built when the failure happened.
		StringBuffer sql = new StringBuffer();
 		Statement stmt = null;
                try{
                    // The pre-update event runs before buildUpdateSql stamps the update user and
                    // timestamp, so listeners see the audit fields as the caller left them.
                    DaoEventRegistrar.firePreUpdateEvent(value, user, con);
		   sql.append(buildUpdateSql(value, user));
		   Debug.println(Debug.SQL, sql.toString());
                   stmt= con.createStatement();
                   // executeUpdate returns the number of rows changed; because the where clause
                   // matches on the key column, a matching id gives 1.
                   if (stmt.executeUpdate(sql.toString()) == 1) {
		       DaoEventRegistrar.firePostUpdateEvent(value, user, con);
			return true;
		   }else
                        return false;
                 } catch (SQLException e) {
			// The vendor error code is compared with getUniqueConstraintViolationCode, so a
			// subclass can remap it; here the duplicate becomes an ItemAlreadyExistsException with
			// no code, unlike create, which passes 122.
			if (getUniqueConstraintViolationCode() == e.getErrorCode()){
				throw new ItemAlreadyExistsException();
                        } else {
				Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+sql.toString());
				// SupplyWebSystemError is thrown without being listed in the throws clause, so
				// callers meet it as an unchecked failure carrying code 1000 and the original
				// SQLException.
				throw new SupplyWebSystemError(1000, e);
				
			}
		 } finally {
			// The finally block closes the statement on every path, including both rethrows above;
			// the connection stays open and remains the caller's to close.
			if(stmt != null)
				utility.closeStatement(stmt);
		}
    }

  /**
   * Writes every non-key column from the bean and picks the row by EZ_BUYER_CHARS_ID. A column the
   * bean leaves unset is written as whatever formatSQLText renders for it, not kept from the row.
   * CREATE_USER_ID and CREATE_TS are rewritten too, so the bean must already hold the values
   * loaded from the row.
   */
  protected String buildUpdateSql(EzBuyerCharsBean value, User user) {
          // The bean is stamped before the text is built, so each call refreshes UPDATE_TS. The
          // user must have a contact bean, because its key becomes UPDATE_USER_ID.
          value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
	  value.setUpdateTs(EzDate.getCurrentDate());
      
		StringBuffer sql = new StringBuffer("update EZ_BUYER_CHARS set ");
		sql.append("SC_LINE_ITEM_INDEX_ID=");
		// No comma is appended after these first four values, so the true flag given to
		// formatSQLText is relied on to supply the separator before the next column. Every later
		// value passes false and is followed by an explicit ",".
		sql.append(utility.formatSQLText(value.getScLineItemIndexId(),true));
		sql.append("SC_CONTAINER_LEVEL_ID=");
		sql.append(utility.formatSQLText(value.getScContainerLevelId(),true));
		sql.append("SC_ASN_SERIAL_NO_LEVEL_ID=");
		sql.append(utility.formatSQLText(value.getScAsnSerialNoLevelId(),true));
		sql.append("PO_REJECT_LEVEL_ID=");
		sql.append(utility.formatSQLText(value.getPoRejectLevelId(),true));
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
		sql.append("ALLOW_MIXED_CONTAINER_YN=");
		sql.append(utility.formatSQLText(value.getAllowMixedContainerYn(),false));
		sql.append(",");
		sql.append("ASN_PO_SUMMARY_YN=");
		sql.append(utility.formatSQLText(value.getAsnPoSummaryYn(),false));
		sql.append(",");
		sql.append("ASN_PULL_SIGNAL_SUMMARY_YN=");
		sql.append(utility.formatSQLText(value.getAsnPullSignalSummaryYn(),false));
		sql.append(",");
		sql.append("PARTIAL_SHIP_COMPLETE_YN=");
		sql.append(utility.formatSQLText(value.getPartialShipCompleteYn(),false));
		sql.append(",");
		sql.append("DEMAND_KEY_PO_NO_YN=");
		sql.append(utility.formatSQLText(value.getDemandKeyPoNoYn(),false));
		sql.append(",");
		sql.append("DEMAND_KEY_ENG_CHNG_LVL_YN=");
		sql.append(utility.formatSQLText(value.getDemandKeyEngChngLvlYn(),false));
		sql.append(",");
		sql.append("DEMAND_KEY_MODEL_ID_YN=");
		sql.append(utility.formatSQLText(value.getDemandKeyModelIdYn(),false));
		sql.append(",");
		sql.append("BACKORDER_ALLOW_YN=");
		sql.append(utility.formatSQLText(value.getBackorderAllowYn(),false));
		sql.append(",");
		sql.append("GENERATE_EDI_ACKS_YN=");
		sql.append(utility.formatSQLText(value.getGenerateEdiAcksYn(),false));
		sql.append(",");
		sql.append("CUSTOM_ASN_VALIDATION_CLASS_TX=");
		sql.append(utility.formatSQLText(value.getCustomAsnValidationClassTx(),false));
		sql.append(",");
		sql.append("SHIP_SCHED_COMMIT_CD=");
		sql.append(utility.formatSQLText(value.getShipSchedCommitCd(),false));
		sql.append(",");
		sql.append("RECEIPT_ACCEPT_CD=");
		sql.append(utility.formatSQLText(value.getReceiptAcceptCd(),false));
		sql.append(",");
		sql.append("BUYER_CHARS_NM=");
		sql.append(utility.formatSQLText(value.getBuyerCharsNm(),false));
		sql.append(",");
		sql.append("LOGO_FILE_NM=");
		sql.append(utility.formatSQLText(value.getLogoFileNm(),false));
		sql.append(",");
		sql.append("FORWARD_FAILED_FILES_YN=");
		sql.append(utility.formatSQLText(value.getForwardFailedFilesYn(),false));
		sql.append(",");
		sql.append("PULL_SIGNAL_UI_LABEL_TX=");
		sql.append(utility.formatSQLText(value.getPullSignalUiLabelTx(),false));
		sql.append(",");
		sql.append("FULFILLMENT_STRATEGY_CD=");
		sql.append(utility.formatSQLText(value.getFulfillmentStrategyCd(),false));
		sql.append(",");
		sql.append("RECONCILED_RELEASES_YN=");
		sql.append(utility.formatSQLText(value.getReconciledReleasesYn(),false));

                sql.append(",");
		sql.append("CLOSE_PO_ON_SHIPPER_PUBLISH_YN=");
		sql.append(utility.formatSQLText(value.getClosePoOnShipperPublishYn(),false));


                sql.append(",");
		sql.append("MATCH_PULL_SINGAL_FOR_CUM=");
		sql.append(utility.formatSQLText(value.getMatchPullSingalForCum(),false));


                sql.append(",");
		sql.append("FULFILL_PO_WITH_RECEIPT_YN=");
		sql.append(utility.formatSQLText(value.getFulfillPoWithReceiptYn(),false));


                sql.append(",");
		sql.append("SHIP_WHILE_NEGOTIATE_YN=");
		sql.append(utility.formatSQLText(value.getShipWhileNegotiateYn(),false));


                sql.append(",");
		sql.append("SUPPLIER_INIT_PO_NEGOTIATE_YN=");
		sql.append(utility.formatSQLText(value.getSupplierInitPoNegotiateYn(),false));


                sql.append(",");
		sql.append("GEN_DISCRETE_FROM_FINAL_PO_YN=");
		sql.append(utility.formatSQLText(value.getGenDiscreteFromFinalPoYn(),false));
                sql.append(",");
		sql.append("GEN_ACK_PROPOSED_PO_YN=");
		sql.append(utility.formatSQLText(value.getGenAckProposedPoYn(),false));
                sql.append(",");
		sql.append("GEN_ACK_DISCRETE_PO_YN=");
		sql.append(utility.formatSQLText(value.getGenAckDiscretePoYn(),false));
                sql.append(",");
		sql.append("SUPPLIER_REQ_CUST_APPRVL_YN=");
		sql.append(utility.formatSQLText(value.getSupplierReqCustApprvlYn(),false));

                sql.append(",");
		sql.append("PO_NEGOTIATE_AFTER_SHIP_YN=");
		sql.append(utility.formatSQLText(value.getPoNegotiateAfterShipYn(),false));

                sql.append(",");
		sql.append("PSEUDO_REQUIREMENT_YN=");
		sql.append(utility.formatSQLText(value.getPseudoRequirementYn(),false));
        sql.append(",");
		sql.append("CUM_SHIPPED_OWNER_CD=");
		sql.append(utility.formatSQLText(value.getCumShippedOwnerCd(),false));

                sql.append(",");
		sql.append("DEMAND_SMI_SIGNAL_YN=");
		sql.append(utility.formatSQLText(value.getDemandSmiSignalYn(),false));
                sql.append(",");
		sql.append("ADDL_CUM_FULFILLMENT=");
		sql.append(utility.formatSQLText(value.getAddlCumFulfillment(),false));
		// The last SET item, ADDL_CUM_FULFILLMENT, has no trailing comma, so the where clause
		// follows it directly.
		sql.append(" where ");
		sql.append("EZ_BUYER_CHARS_ID=");
		// The id is appended as-is, not through formatSQLText; for id 7 the statement ends "...
		// where EZ_BUYER_CHARS_ID=7".
		sql.append(value.getEzBuyerCharsId());
		// store logs the same text again just before it runs it.
		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	
	}

   /**
	 * Run the batched sql statements 
	 * @param con the connection to run the statements against
	 * @param stmt the statement holding the batch
	 * @throws SupplyWebSystemError
	 */
	protected void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException{
		// Runs the statements already added to stmt. Each must also have been added to
		// _alBatchSqlStrings in the same order, because a failure is reported by looking up its
		// text by position. Only BatchUpdateException is caught; any other SQLException reaches
		// the caller.
		try {
			int[] size = stmt.executeBatch();
			Debug.println(Debug.INFO, "Batch Execute processed "+size.length+" statements" );
		} catch (BatchUpdateException e) {
			//determine the index of the failed statement
			int[] processed = e.getUpdateCounts();
			// The update-count array holds one entry for each statement that ran before the
			// failure, so its length is the index of the failing one. For example, two counts
			// point at the third statement, _alBatchSqlStrings.get(2).
			Debug.println(Debug.ERROR, "batch failed on statement: "+_alBatchSqlStrings.get(processed.length));
			// ORA-00001 is Oracle's unique-constraint violation. Here it is found by searching the
			// message text rather than the error code that store and create compare, and it maps
			// to ItemAlreadyExistsException with code 122.
			if (e.getMessage().indexOf("ORA-00001") > -1){
				throw new ItemAlreadyExistsException(122);
			}else{
				Debug.println(Debug.ERROR, "BatchUpdateException while running batch on EZ_BUYER_CHARS: " + e.getMessage());
				throw new SupplyWebSystemError(1000, e);
			}
		}
	}


     /**
      * Returns the database-generated key and also sets it on the bean with setPk before the
      * post-create event, so listeners already see the new id. The initial -1 is never returned on
      * failure, because every SQLException is rethrown.
      */
     public long create (EzBuyerCharsBean value, User user, Connection con)
			throws ItemAlreadyExistsException {
	        long lRc = -1;
            StringBuffer sql = new StringBuffer();
	        Statement stmt = null;
            ResultSet rs = null;
        try {
                // A single statement serves both the insert and the sequence query. It is created
                // before the pre-create event, so it is open while listeners run.
                stmt = con.createStatement();
                DaoEventRegistrar.firePreCreateEvent(value, user, con);
                sql.append(buildInsertSql(value, user));
		        // The row count is not checked: an INSERT ... VALUES statement either adds one row
		        // or throws.
		        stmt.executeUpdate(sql.toString());
                // The buffer is cleared and reused, so the catch block logs the insert text if the
                // insert fails, or the sequence query if the read fails.
                sql.setLength(0);
		// In Oracle, CURRVAL returns the value this session last drew with NEXTVAL. The query
		// therefore has to run on the same connection, after the insert, and other sessions
		// drawing from the sequence in the meantime do not change the result.
		sql.append("select EZ_BUYER_CHARS_SEQ.CURRVAL from DUAL");
		Debug.println(Debug.SQL, sql.toString());
        	rs = stmt.executeQuery(sql.toString());
               		
		
        // DUAL holds one row, so this query returns exactly one row and column 1 holds the new
        // key.
        rs.next();
		lRc = utility.getlong(1, rs);
        value.setPk(lRc);
        DaoEventRegistrar.firePostCreateEvent(value, user, con);
	} catch (SQLException e) {
		// The duplicate-key case carries code 122, the same code executeBatch uses for the same
		// condition.
		if (getUniqueConstraintViolationCode() == e.getErrorCode()){
			throw new ItemAlreadyExistsException(122);
                } else {
			Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+sql.toString());
			throw new SupplyWebSystemError(1000, e);
			
		}

         } finally {
		   if(stmt != null)
                   utility.closeStatement(stmt);
         }
        return lRc;
	}

	/**
	 * Oracle reports a unique-constraint violation as ORA-00001, whose vendor error code is 1.
	 * store and create compare SQLException.getErrorCode() against this value.
	 */
	protected int getUniqueConstraintViolationCode(){
		return 1;
   }

 /**
  * Stamps both create and update audit fields with the same user and the current date, then builds
  * a column list and a values list that match only by position. Adding, removing or reordering a
  * column needs the same change in both halves, and also in buildInsertChildOfSql, buildUpdateSql
  * and selectFrom.
  */
 protected String buildInsertSql (EzBuyerCharsBean value, User user) {
		value.setCreateUserId (new Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs(EzDate.getCurrentDate ());
		value.setUpdateUserId (new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate ());
	    StringBuffer sql = new StringBuffer("insert into EZ_BUYER_CHARS (");
		sql.append("EZ_BUYER_CHARS_ID");
		sql.append(",");
		sql.append("SC_LINE_ITEM_INDEX_ID");
		sql.append(",");
		sql.append("SC_CONTAINER_LEVEL_ID");
		sql.append(",");
		sql.append("SC_ASN_SERIAL_NO_LEVEL_ID");
		sql.append(",");
		sql.append("PO_REJECT_LEVEL_ID");
		sql.append(",");
		sql.append("CREATE_USER_ID");
		sql.append(",");
		sql.append("CREATE_TS");
		sql.append(",");
		sql.append("UPDATE_USER_ID");
		sql.append(",");
		sql.append("UPDATE_TS");
		sql.append(",");
		sql.append("ALLOW_MIXED_CONTAINER_YN");
		sql.append(",");
		sql.append("ASN_PO_SUMMARY_YN");
		sql.append(",");
		sql.append("ASN_PULL_SIGNAL_SUMMARY_YN");
		sql.append(",");
		sql.append("PARTIAL_SHIP_COMPLETE_YN");
		sql.append(",");
		sql.append("DEMAND_KEY_PO_NO_YN");
		sql.append(",");
		sql.append("DEMAND_KEY_ENG_CHNG_LVL_YN");
		sql.append(",");
		sql.append("DEMAND_KEY_MODEL_ID_YN");
		sql.append(",");
		sql.append("BACKORDER_ALLOW_YN");
		sql.append(",");
		sql.append("GENERATE_EDI_ACKS_YN");
		sql.append(",");
		sql.append("CUSTOM_ASN_VALIDATION_CLASS_TX");
		sql.append(",");
		sql.append("SHIP_SCHED_COMMIT_CD");
		sql.append(",");
		sql.append("RECEIPT_ACCEPT_CD");
		sql.append(",");
		sql.append("BUYER_CHARS_NM");
		sql.append(",");
		sql.append("LOGO_FILE_NM");
		sql.append(",");
		sql.append("FORWARD_FAILED_FILES_YN");
		sql.append(",");
		sql.append("PULL_SIGNAL_UI_LABEL_TX");
		sql.append(",");
		sql.append("FULFILLMENT_STRATEGY_CD");
		sql.append(",");
		sql.append("RECONCILED_RELEASES_YN");

                sql.append(",");
		sql.append("CLOSE_PO_ON_SHIPPER_PUBLISH_YN");

                sql.append(",");
		sql.append("MATCH_PULL_SINGAL_FOR_CUM");

                sql.append(",");
		sql.append("FULFILL_PO_WITH_RECEIPT_YN");

                sql.append(",");
		sql.append("SHIP_WHILE_NEGOTIATE_YN");

                sql.append(",");
		sql.append("SUPPLIER_INIT_PO_NEGOTIATE_YN");
                sql.append(",");
		sql.append("GEN_DISCRETE_FROM_FINAL_PO_YN");

                sql.append(",");
		sql.append("GEN_ACK_PROPOSED_PO_YN");

                sql.append(",");
		sql.append("GEN_ACK_DISCRETE_PO_YN");
                sql.append(",");
		sql.append("SUPPLIER_REQ_CUST_APPRVL_YN");

                sql.append(",");
		sql.append("PO_NEGOTIATE_AFTER_SHIP_YN");
                sql.append(",");
		sql.append("PSEUDO_REQUIREMENT_YN");
                sql.append(",");
		sql.append("CUM_SHIPPED_OWNER_CD");

                sql.append(",");
		sql.append("DEMAND_SMI_SIGNAL_YN");
                sql.append(",");
		sql.append("ADDL_CUM_FULFILLMENT");
		sql.append(") values ");
		// The key comes from EZ_BUYER_CHARS_SEQ.NEXTVAL inside the statement, so the database
		// assigns it and any id already on the bean is ignored. create reads the value back
		// afterwards through CURRVAL.
		sql.append("(EZ_BUYER_CHARS_SEQ");
		sql.append(".NEXTVAL,");
		// As in buildUpdateSql, these four true-flag values carry no explicit comma after them, so
		// formatSQLText's output is relied on for the separator.
		sql.append(utility.formatSQLText(value.getScLineItemIndexId(),true));
		sql.append(utility.formatSQLText(value.getScContainerLevelId(),true));
		sql.append(utility.formatSQLText(value.getScAsnSerialNoLevelId(),true));
		sql.append(utility.formatSQLText(value.getPoRejectLevelId(),true));
		// The user's contact key is appended as a raw number, not through formatSQLText, and is
		// the same value just stored on the bean. A contact key of 42 produces "42," for both
		// CREATE_USER_ID and UPDATE_USER_ID.
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		// CREATE_TS and UPDATE_TS come from two separate EzDate.getCurrentDate calls above, so the
		// two can differ slightly.
		sql.append(utility.formatSQLText(value.getCreateTs(),false));
		sql.append(",");
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(value.getUpdateTs(),false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getAllowMixedContainerYn(),false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getAsnPoSummaryYn(),false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getAsnPullSignalSummaryYn(),false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getPartialShipCompleteYn(),false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getDemandKeyPoNoYn(),false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getDemandKeyEngChngLvlYn(),false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getDemandKeyModelIdYn(),false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getBackorderAllowYn(),false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getGenerateEdiAcksYn(),false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getCustomAsnValidationClassTx(),false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getShipSchedCommitCd(),false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getReceiptAcceptCd(),false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getBuyerCharsNm(),false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getLogoFileNm(),false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getForwardFailedFilesYn(),false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getPullSignalUiLabelTx(),false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getFulfillmentStrategyCd(),false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getReconciledReleasesYn(),false));


                sql.append(",");
		sql.append(utility.formatSQLText(value.getClosePoOnShipperPublishYn(),false));

                sql.append(",");
		sql.append(utility.formatSQLText(value.getMatchPullSingalForCum(),false));

                sql.append(",");
		sql.append(utility.formatSQLText(value.getFulfillPoWithReceiptYn(),false));

                sql.append(",");
		sql.append(utility.formatSQLText(value.getShipWhileNegotiateYn(),false));

                sql.append(",");
		sql.append(utility.formatSQLText(value.getSupplierInitPoNegotiateYn(),false));
               sql.append(",");
		sql.append(utility.formatSQLText(value.getGenDiscreteFromFinalPoYn(),false));
                sql.append(",");
		sql.append(utility.formatSQLText(value.getGenAckProposedPoYn(),false));
                sql.append(",");
		sql.append(utility.formatSQLText(value.getGenAckDiscretePoYn(),false));
                sql.append(",");
		sql.append(utility.formatSQLText(value.getSupplierReqCustApprvlYn(),false));

                sql.append(",");
		sql.append(utility.formatSQLText(value.getPoNegotiateAfterShipYn(),false));

                sql.append(",");
		sql.append(utility.formatSQLText(value.getPseudoRequirementYn(),false));
                sql.append(",");
		sql.append(utility.formatSQLText(value.getCumShippedOwnerCd(),false));

                sql.append(",");
		sql.append(utility.formatSQLText(value.getDemandSmiSignalYn(),false));
                sql.append(",");
		// ADDL_CUM_FULFILLMENT closes both lists; a column added after it must also get a
		// preceding comma in each list.
		sql.append(utility.formatSQLText(value.getAddlCumFulfillment(),false));
		sql.append(")");
		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}

	/**
   * Build the sql to insert the <code>EzBuyerCharsBean</code> instance into the database.
   * This is used when doing a batch insert of containment children.
   * @param value			the value to insert
   * @param user           The user who is updating the record
   * @return String  The sql statement used to insert the bean
   */
   protected String buildInsertChildOfSql (EzBuyerCharsBean value, User user) {
		// Builds the same column list and values as buildInsertSql, so the two must be changed
		// together. Its text is meant for a batch insert, where executeBatch reports any failure
		// using the position of the statement in _alBatchSqlStrings.
		value.setCreateUserId (new Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs(EzDate.getCurrentDate ());
		value.setUpdateUserId (new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate ());
	  StringBuffer sql = new StringBuffer("insert into EZ_BUYER_CHARS (");
		sql.append("EZ_BUYER_CHARS_ID");
		sql.append(",");
		sql.append("SC_LINE_ITEM_INDEX_ID");
		sql.append(",");
		sql.append("SC_CONTAINER_LEVEL_ID");
		sql.append(",");
		sql.append("SC_ASN_SERIAL_NO_LEVEL_ID");
		sql.append(",");
		sql.append("PO_REJECT_LEVEL_ID");
		sql.append(",");
		sql.append("CREATE_USER_ID");
		sql.append(",");
		sql.append("CREATE_TS");
		sql.append(",");
		sql.append("UPDATE_USER_ID");
		sql.append(",");
		sql.append("UPDATE_TS");
		sql.append(",");
		sql.append("ALLOW_MIXED_CONTAINER_YN");
		sql.append(",");
		sql.append("ASN_PO_SUMMARY_YN");
		sql.append(",");
		sql.append("ASN_PULL_SIGNAL_SUMMARY_YN");
		sql.append(",");
		sql.append("PARTIAL_SHIP_COMPLETE_YN");
		sql.append(",");
		sql.append("DEMAND_KEY_PO_NO_YN");
		sql.append(",");
		sql.append("DEMAND_KEY_ENG_CHNG_LVL_YN");
		sql.append(",");
		sql.append("DEMAND_KEY_MODEL_ID_YN");
		sql.append(",");
		sql.append("BACKORDER_ALLOW_YN");
		sql.append(",");
		sql.append("GENERATE_EDI_ACKS_YN");
		sql.append(",");
		sql.append("CUSTOM_ASN_VALIDATION_CLASS_TX");
		sql.append(",");
		sql.append("SHIP_SCHED_COMMIT_CD");
		sql.append(",");
		sql.append("RECEIPT_ACCEPT_CD");
		sql.append(",");
		sql.append("BUYER_CHARS_NM");
		sql.append(",");
		sql.append("LOGO_FILE_NM");
		sql.append(",");
		sql.append("FORWARD_FAILED_FILES_YN");
		sql.append(",");
		sql.append("PULL_SIGNAL_UI_LABEL_TX");
		sql.append(",");
		sql.append("FULFILLMENT_STRATEGY_CD");
		sql.append(",");
		sql.append("RECONCILED_RELEASES_YN");

                sql.append(",");
		sql.append("CLOSE_PO_ON_SHIPPER_PUBLISH_YN");

                sql.append(",");
		sql.append("MATCH_PULL_SINGAL_FOR_CUM");

                sql.append(",");
		sql.append("FULFILL_PO_WITH_RECEIPT_YN");

                sql.append(",");
		sql.append("SHIP_WHILE_NEGOTIATE_YN");

                sql.append(",");
		sql.append("SUPPLIER_INIT_PO_NEGOTIATE_YN");
                sql.append(",");
		sql.append("GEN_DISCRETE_FROM_FINAL_PO_YN");

                sql.append(",");
		sql.append("GEN_ACK_PROPOSED_PO_YN");

                sql.append(",");
		sql.append("GEN_ACK_DISCRETE_PO_YN");
                sql.append(",");
		sql.append("SUPPLIER_REQ_CUST_APPRVL_YN");

                sql.append(",");
		sql.append("PO_NEGOTIATE_AFTER_SHIP_YN");
                sql.append(",");
		sql.append("PSEUDO_REQUIREMENT_YN");
                sql.append(",");
		sql.append("CUM_SHIPPED_OWNER_CD");

                sql.append(",");
		sql.append("DEMAND_SMI_SIGNAL_YN");
                sql.append(",");
		sql.append("ADDL_CUM_FULFILLMENT");
	  sql.append(") values ");
		// Each batched row draws its own NEXTVAL, so every child row gets a distinct id. No
		// CURRVAL read follows on this path, so the generated ids are not written back to the
		// beans.
		sql.append("(EZ_BUYER_CHARS_SEQ");
		sql.append(".NEXTVAL,");
		sql.append(utility.formatSQLText(value.getScLineItemIndexId(),true));
		sql.append(utility.formatSQLText(value.getScContainerLevelId(),true));
		sql.append(utility.formatSQLText(value.getScAsnSerialNoLevelId(),true));
		sql.append(utility.formatSQLText(value.getPoRejectLevelId(),true));
		// The same raw contact key is written to both audit user columns, matching the values just
		// set on the bean.
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(value.getCreateTs(),false));
		sql.append(",");
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(value.getUpdateTs(),false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getAllowMixedContainerYn(),false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getAsnPoSummaryYn(),false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getAsnPullSignalSummaryYn(),false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getPartialShipCompleteYn(),false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getDemandKeyPoNoYn(),false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getDemandKeyEngChngLvlYn(),false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getDemandKeyModelIdYn(),false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getBackorderAllowYn(),false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getGenerateEdiAcksYn(),false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getCustomAsnValidationClassTx(),false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getShipSchedCommitCd(),false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getReceiptAcceptCd(),false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getBuyerCharsNm(),false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getLogoFileNm(),false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getForwardFailedFilesYn(),false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getPullSignalUiLabelTx(),false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getFulfillmentStrategyCd(),false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getReconciledReleasesYn(),false));


                sql.append(",");
		sql.append(utility.formatSQLText(value.getClosePoOnShipperPublishYn(),false));

                sql.append(",");
		sql.append(utility.formatSQLText(value.getMatchPullSingalForCum(),false));

                sql.append(",");
		sql.append(utility.formatSQLText(value.getFulfillPoWithReceiptYn(),false));

                sql.append(",");
		sql.append(utility.formatSQLText(value.getShipWhileNegotiateYn(),false));

                sql.append(",");
		sql.append(utility.formatSQLText(value.getSupplierInitPoNegotiateYn(),false));
               sql.append(",");
		sql.append(utility.formatSQLText(value.getGenDiscreteFromFinalPoYn(),false));
                sql.append(",");
		sql.append(utility.formatSQLText(value.getGenAckProposedPoYn(),false));
                sql.append(",");
		sql.append(utility.formatSQLText(value.getGenAckDiscretePoYn(),false));
                sql.append(",");
		sql.append(utility.formatSQLText(value.getSupplierReqCustApprvlYn(),false));

                sql.append(",");
		sql.append(utility.formatSQLText(value.getPoNegotiateAfterShipYn(),false));

                sql.append(",");
		sql.append(utility.formatSQLText(value.getPseudoRequirementYn(),false));
                sql.append(",");
		sql.append(utility.formatSQLText(value.getCumShippedOwnerCd(),false));

                sql.append(",");
		sql.append(utility.formatSQLText(value.getDemandSmiSignalYn(),false));
                sql.append(",");
		sql.append(utility.formatSQLText(value.getAddlCumFulfillment(),false));
	  // The closing parenthesis ends the values list; the text has no trailing semicolon, so it
	  // can be passed to the statement or batch as a single statement.
	  sql.append(")");
		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
  }



    /**
     * Lists the same columns, in the same order, as the insert builders, and returns a fresh
     * buffer on each call, so callers can append their own clauses without affecting one another.
     * The text from getLockStrategy follows the table name directly, so any clause a caller
     * appends comes after it.
     */
    protected  StringBuffer selectFrom () {
             StringBuffer sfrom =  new StringBuffer("select EZ_BUYER_CHARS_ID,SC_LINE_ITEM_INDEX_ID,SC_CONTAINER_LEVEL_ID,SC_ASN_SERIAL_NO_LEVEL_ID,PO_REJECT_LEVEL_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,ALLOW_MIXED_CONTAINER_YN,ASN_PO_SUMMARY_YN,ASN_PULL_SIGNAL_SUMMARY_YN,PARTIAL_SHIP_COMPLETE_YN,DEMAND_KEY_PO_NO_YN,DEMAND_KEY_ENG_CHNG_LVL_YN,DEMAND_KEY_MODEL_ID_YN,BACKORDER_ALLOW_YN,GENERATE_EDI_ACKS_YN,CUSTOM_ASN_VALIDATION_CLASS_TX,SHIP_SCHED_COMMIT_CD,RECEIPT_ACCEPT_CD,BUYER_CHARS_NM,LOGO_FILE_NM,FORWARD_FAILED_FILES_YN,PULL_SIGNAL_UI_LABEL_TX,FULFILLMENT_STRATEGY_CD,RECONCILED_RELEASES_YN,CLOSE_PO_ON_SHIPPER_PUBLISH_YN,MATCH_PULL_SINGAL_FOR_CUM,FULFILL_PO_WITH_RECEIPT_YN,SHIP_WHILE_NEGOTIATE_YN,SUPPLIER_INIT_PO_NEGOTIATE_YN,GEN_DISCRETE_FROM_FINAL_PO_YN,GEN_ACK_PROPOSED_PO_YN,GEN_ACK_DISCRETE_PO_YN,SUPPLIER_REQ_CUST_APPRVL_YN,PO_NEGOTIATE_AFTER_SHIP_YN,PSEUDO_REQUIREMENT_YN,CUM_SHIPPED_OWNER_CD,DEMAND_SMI_SIGNAL_YN,ADDL_CUM_FULFILLMENT");
	         sfrom.append (" from EZ_BUYER_CHARS");
                 sfrom.append(getLockStrategy());
                 return sfrom;
	}
    /**
     * count('1') counts every row, because the literal is never null. The trailing space after the
     * table name lets callers append a where clause directly, and no lock strategy is added here,
     * unlike selectFrom.
     */
    protected  StringBuffer selectCount () {
              StringBuffer sfrom = new StringBuffer("select count('1') from ");
              sfrom.append ("EZ_BUYER_CHARS ");
      		  return sfrom;
	}




}
