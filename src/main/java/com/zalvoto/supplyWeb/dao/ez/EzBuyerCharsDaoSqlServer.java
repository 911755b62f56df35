/*
 * Writes EZ_BUYER_CHARS rows on SQL Server by building literal SQL text from an EzBuyerCharsBean
 * and running it through plain JDBC Statements. Before the insert and update builders read any
 * field, they stamp the bean with the acting user's contact key and the current date, so the bean
 * and the written row carry the same audit values. store and create fire DaoEventRegistrar
 * pre-events before the SQL is built and post-events only after the database call succeeds. SQL
 * Server error codes 2601 and 50000 become ItemAlreadyExistsException, and other SQL failures
 * become SupplyWebSystemError 1000. The select builders return mutable buffers holding the column
 * list and table text, so further clauses can be appended.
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
 * SQL Server variant of EzBuyerCharsDaoImpl that overrides its SQL-building, batch, create and
 * store hooks. It declares no fields of its own and relies on the inherited utility helper and the
 * _alBatchSqlStrings list.
 */
public  class EzBuyerCharsDaoSqlServer extends EzBuyerCharsDaoImpl
{

  /**
  *This method stores the EzBuyerCharsBean to the database.
  */
    @Override
    public boolean store(EzBuyerCharsBean value, User user, Connection con)
           throws StaleDataError, ItemAlreadyExistsException
    {
      // Declared outside the try so the catch block can log the failing SQL; it is still empty if
      // the failure comes before the update text is appended.
      StringBuffer sql = new StringBuffer();
      // Stays null until createStatement succeeds, so the finally block closes only a statement
      // that exists.
      Statement stmt = null;

      try {
        // Listeners run before the SQL is built, so any change they make to the bean is included
        // in the update.
        DaoEventRegistrar.firePreUpdateEvent(value, user, con);
        // buildUpdateSql also sets the bean's update user and timestamp, so the bean is changed
        // even when the update later affects no row or fails.
        sql.append(buildUpdateSql(value, user));
        Debug.println(Debug.SQL, sql.toString());
        stmt = con.createStatement();
        // Success means exactly one changed row. Zero rows, for example when no row has this
        // EZ_BUYER_CHARS_ID, returns false with no exception and no post-update event.
        if (stmt.executeUpdate(sql.toString()) == 1)
        {
          // Post-update listeners are reached only on the one-row success path.
          DaoEventRegistrar.firePostUpdateEvent(value, user, con);
          return true;
        }
        return false;
      } catch (SQLException e) {
        // 2601 is SQL Server's duplicate-key error for a unique index. 50000 is the number SQL
        // Server gives to errors raised with a message text, as from a trigger, so any such raised
        // error is also reported as a duplicate.
        if (getUniqueConstraintViolationCode() == e.getErrorCode() ||
                getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode())
        {
          // Thrown here without a message code, while create passes 122.
          throw new ItemAlreadyExistsException();
        }
        else
        {
          // Logs the driver message together with the full SQL text so the failing statement can
          // be reproduced.
          Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
                  + ". stmt=" + sql.toString());
          // Every other SQL failure is wrapped as error 1000. Because store does not declare this
          // type, it must be unchecked and reaches callers unless they catch it explicitly.
          throw new SupplyWebSystemError(1000, e);
        }
      } finally {
        // Runs on success, on a false return and on every exception, so the statement is released
        // on all paths.
        if (stmt != null)
        {
          utility.closeStatement(stmt);
        }
      }
    }






  /**
  *This method builds an SQL statement used to update an EzBuyerCharsBean in the database.
  */
    @Override
    protected String buildUpdateSql(EzBuyerCharsBean value, User user)
    {
        // Stamps the acting user's contact key on the bean before its fields are read, so the
        // UPDATE_USER_ID written below comes from this value.
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        // The update timestamp is set here and then read back through getUpdateTs for the
        // UPDATE_TS column.
        value.setUpdateTs(EzDate.getCurrentDate());
        // Every column except the key is rewritten, including CREATE_USER_ID and CREATE_TS, which
        // take whatever the bean currently holds.
        StringBuffer sql = new StringBuffer("update EZ_BUYER_CHARS set ");

        // Unlike the later columns, no comma is appended after these first four. They pass true to
        // formatSQLText, while the rest pass false and add "," themselves.
        sql.append("SC_LINE_ITEM_INDEX_ID=" +
           utility.formatSQLText(value.getScLineItemIndexId(),true));
           
        sql.append("SC_CONTAINER_LEVEL_ID=" +
           utility.formatSQLText(value.getScContainerLevelId(),true));
           
        sql.append("SC_ASN_SERIAL_NO_LEVEL_ID=" +
           utility.formatSQLText(value.getScAsnSerialNoLevelId(),true));
           
        sql.append("PO_REJECT_LEVEL_ID=" +
           utility.formatSQLText(value.getPoRejectLevelId(),true));
           
        // From here on, each assignment appends its own trailing comma.
        sql.append("CREATE_USER_ID=" +
           utility.formatSQLText(value.getCreateUserId(),false) + ",");

        sql.append("CREATE_TS=" +
           utility.formatSQLText(value.getCreateTs(),false) + ",");

        sql.append("UPDATE_USER_ID=" +
           utility.formatSQLText(value.getUpdateUserId(),false) + ",");

        sql.append("UPDATE_TS=" +
           utility.formatSQLText(value.getUpdateTs(),false) + ",");

        sql.append("ALLOW_MIXED_CONTAINER_YN=" +
           utility.formatSQLText(value.getAllowMixedContainerYn(),false) + ",");

        sql.append("ASN_PO_SUMMARY_YN=" +
           utility.formatSQLText(value.getAsnPoSummaryYn(),false) + ",");

        sql.append("ASN_PULL_SIGNAL_SUMMARY_YN=" +
           utility.formatSQLText(value.getAsnPullSignalSummaryYn(),false) + ",");

        sql.append("PARTIAL_SHIP_COMPLETE_YN=" +
           utility.formatSQLText(value.getPartialShipCompleteYn(),false) + ",");

        sql.append("DEMAND_KEY_PO_NO_YN=" +
           utility.formatSQLText(value.getDemandKeyPoNoYn(),false) + ",");

        sql.append("DEMAND_KEY_ENG_CHNG_LVL_YN=" +
           utility.formatSQLText(value.getDemandKeyEngChngLvlYn(),false) + ",");

        sql.append("DEMAND_KEY_MODEL_ID_YN=" +
           utility.formatSQLText(value.getDemandKeyModelIdYn(),false) + ",");

        sql.append("BACKORDER_ALLOW_YN=" +
           utility.formatSQLText(value.getBackorderAllowYn(),false) + ",");

        sql.append("GENERATE_EDI_ACKS_YN=" +
           utility.formatSQLText(value.getGenerateEdiAcksYn(),false) + ",");

        sql.append("CUSTOM_ASN_VALIDATION_CLASS_TX=" +
           utility.formatSQLText(value.getCustomAsnValidationClassTx(),false) + ",");

        sql.append("SHIP_SCHED_COMMIT_CD=" +
           utility.formatSQLText(value.getShipSchedCommitCd(),false) + ",");

        sql.append("RECEIPT_ACCEPT_CD=" +
           utility.formatSQLText(value.getReceiptAcceptCd(),false) + ",");

        sql.append("BUYER_CHARS_NM=" +
           utility.formatSQLText(value.getBuyerCharsNm(),false) + ",");

        sql.append("LOGO_FILE_NM=" +
           utility.formatSQLText(value.getLogoFileNm(),false) + ",");

        sql.append("FORWARD_FAILED_FILES_YN=" +
           utility.formatSQLText(value.getForwardFailedFilesYn(),false) + ",");

        sql.append("PULL_SIGNAL_UI_LABEL_TX=" +
           utility.formatSQLText(value.getPullSignalUiLabelTx(),false) + ",");

        sql.append("FULFILLMENT_STRATEGY_CD=" +
           utility.formatSQLText(value.getFulfillmentStrategyCd(),false) + ",");

        sql.append("RECONCILED_RELEASES_YN=" +
           utility.formatSQLText(value.getReconciledReleasesYn(),false) + ",");

        sql.append("CLOSE_PO_ON_SHIPPER_PUBLISH_YN=" +
           utility.formatSQLText(value.getClosePoOnShipperPublishYn(),false) + ",");

        sql.append("MATCH_PULL_SINGAL_FOR_CUM=" +
           utility.formatSQLText(value.getMatchPullSingalForCum(),false) + ",");

        sql.append("FULFILL_PO_WITH_RECEIPT_YN=" +
           utility.formatSQLText(value.getFulfillPoWithReceiptYn(),false) + ",");

        sql.append("SHIP_WHILE_NEGOTIATE_YN=" +
           utility.formatSQLText(value.getShipWhileNegotiateYn(),false) + ",");

        sql.append("SUPPLIER_INIT_PO_NEGOTIATE_YN=" +
           utility.formatSQLText(value.getSupplierInitPoNegotiateYn(),false) + ",");

        sql.append("GEN_DISCRETE_FROM_FINAL_PO_YN=" +
           utility.formatSQLText(value.getGenDiscreteFromFinalPoYn(),false) + ",");

        sql.append("GEN_ACK_PROPOSED_PO_YN=" +
           utility.formatSQLText(value.getGenAckProposedPoYn(),false) + ",");

        sql.append("GEN_ACK_DISCRETE_PO_YN=" +
           utility.formatSQLText(value.getGenAckDiscretePoYn(),false) + ",");

        sql.append("SUPPLIER_REQ_CUST_APPRVL_YN=" +
           utility.formatSQLText(value.getSupplierReqCustApprvlYn(),false) + ",");

        sql.append("PO_NEGOTIATE_AFTER_SHIP_YN=" +
           utility.formatSQLText(value.getPoNegotiateAfterShipYn(),false) + ",");

        sql.append("PSEUDO_REQUIREMENT_YN=" +
           utility.formatSQLText(value.getPseudoRequirementYn(),false) + ",");

        sql.append("CUM_SHIPPED_OWNER_CD=" +
           utility.formatSQLText(value.getCumShippedOwnerCd(),false) + ",");

        sql.append("DEMAND_SMI_SIGNAL_YN=" +
           utility.formatSQLText(value.getDemandSmiSignalYn(),false) + ",");

        // The last assignment has no trailing comma because the where clause follows directly.
        sql.append("ADDL_CUM_FULFILLMENT=" +
           utility.formatSQLText(value.getAddlCumFulfillment(),false));

        sql.append(" where ");
        // The key is concatenated unformatted and selects a single row. If no row has this id,
        // nothing changes and store returns false.
        sql.append("EZ_BUYER_CHARS_ID=" + value.getEzBuyerCharsId());
        Debug.println(Debug.SQL, sql.toString());
        // For id 42 the text ends "...,ADDL_CUM_FULFILLMENT=<value> where EZ_BUYER_CHARS_ID=42".
        return sql.toString();
    }

    /**
     * Runs the statements queued on stmt as one batch. Only BatchUpdateException is handled here;
     * any other SQLException goes to the caller.
     */
    @Override
    protected void  executeBatch(Connection con, Statement stmt)
                   throws ItemAlreadyExistsException, SQLException
    {
      try {
        // Each element is the update count of one batched statement, in the order the statements
        // were added.
        int size[] = stmt.executeBatch();

        // Only the number of statements is logged, not their individual counts.
        Debug.println(Debug.INFO, "Batch Execute processed " + size.length
                                            + " statements");

      } catch (BatchUpdateException e) {
        int size[] = e.getUpdateCounts();
        // Defaults to the array length for drivers that stop at the first failure. Such drivers
        // return counts only for the statements that succeeded, so the next index is the one that
        // failed. Example: three statements, the second fails and the driver stops, counts are
        // [1], failed = 1, which is the second SQL string.
        int failed = size.length;
        // Drivers that keep going mark each failure with EXECUTE_FAILED. For example, counts [1,
        // EXECUTE_FAILED, 1] give failed = 1, and the break keeps the first failure.
        for (int i = 0; i < size.length; i++)
        {
          if (size[i] == Statement.EXECUTE_FAILED)
          {
            failed = i;
            break;
          }
        }

        // Relies on _alBatchSqlStrings holding the batched SQL in batch order, so index failed
        // picks the text of the failing statement.
        Debug.println(Debug.ERROR, "batch failed on statement: "
                                + _alBatchSqlStrings.get(failed));

        Debug.println(Debug.ERROR, "BatchUpdateException while running batch on EZ_BUYER_CHARS: " + e.getMessage());
        // A batch failure is rethrown as error 1000 whatever its SQL error code; only store and
        // create map the duplicate codes.
        throw new SupplyWebSystemError(1000, e);
      }
    }


  /**
  *This method stores a new EzBuyerCharsBean to the database.
  */
    @Override
    public long create(EzBuyerCharsBean value, User user, Connection con)
            throws ItemAlreadyExistsException
    {
      long lRc = -1;
      ResultSet rs;

      // Declared outside the try so the catch block can log it; it is empty if the failure comes
      // before the insert text is built.
      StringBuffer sql = new StringBuffer();
      Statement  stmt  = null;

      try
      {
         // Here the statement is created before the pre-create event, the reverse of store's
         // order. Either way, the finally block closes it.
         stmt  = con.createStatement();
         // Listeners see the bean before buildInsertSql stamps its create and update audit fields.
         DaoEventRegistrar.firePreCreateEvent(value, user,con);
          sql.append(buildInsertSql(value, user));
          // Asks the driver for the key the database generates for the new row, since
          // EZ_BUYER_CHARS_ID is not in the insert column list.
          stmt.executeUpdate(sql.toString(),Statement.RETURN_GENERATED_KEYS);
          rs = stmt.getGeneratedKeys();
          // Moves to the generated-key row; the key is then read from its first column.
          rs.next();
          lRc = utility.getlong(1,rs);
          // Writes the new key back into the bean, so post-create listeners and the caller see the
          // saved row's id.
          value.setPk(lRc);
          DaoEventRegistrar.firePostCreateEvent(value, user,con);
      }
      catch (SQLException e)
      {
         // Same duplicate mapping as store, but the exception carries message code 122.
         if (getUniqueConstraintViolationCode() == e.getErrorCode() ||
                getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode())
         {
          throw new ItemAlreadyExistsException(122);
      }
         else
         {
             Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
                    ". stmt=" + sql.toString());
             // Any other SQL failure is logged with its SQL and wrapped as error 1000, as in
             // store.
             throw new SupplyWebSystemError(1000, e);
         }
      }
      finally
      {
       // Closes the statement on every path, after a successful insert and after either exception.
       if (stmt != null)
       {
        utility.closeStatement(stmt);
       }
      }
      // The generated key of the inserted row, also stored in the bean.
      return lRc;
    }


    /**
     * SQL Server's error number for a duplicate key in a unique index; store and create compare
     * each SQLException's code against it.
     */
    @Override
    protected int getUniqueConstraintViolationCode(){ return 2601;}
    /**
     * 50000 is the number SQL Server gives to an error raised with a message text, so an error a
     * trigger raises this way is treated as a duplicate by store and create.
     */
    protected int getUniqueConstraintViolationCodeSQLServerTrigger(){ return 50000;}



  /**
  *This method builds an insert sql statement to be used by the create method.
  */
    @Override
    protected String buildInsertSql(EzBuyerCharsBean value, User user)
    {

            // Stamps the create and update audit fields on the bean first. The timestamps are then
            // read back from the bean, so the row and the bean match.
            value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
            value.setCreateTs(EzDate.getCurrentDate());
            value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
            value.setUpdateTs(EzDate.getCurrentDate());
            // Forty columns, without EZ_BUYER_CHARS_ID. The values appended below must follow this
            // exact order, so a column added here needs its value at the same position.
            StringBuffer sql = new StringBuffer("insert into EZ_BUYER_CHARS (SC_LINE_ITEM_INDEX_ID,SC_CONTAINER_LEVEL_ID,SC_ASN_SERIAL_NO_LEVEL_ID,PO_REJECT_LEVEL_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,ALLOW_MIXED_CONTAINER_YN,ASN_PO_SUMMARY_YN,ASN_PULL_SIGNAL_SUMMARY_YN,PARTIAL_SHIP_COMPLETE_YN,DEMAND_KEY_PO_NO_YN,DEMAND_KEY_ENG_CHNG_LVL_YN,DEMAND_KEY_MODEL_ID_YN,BACKORDER_ALLOW_YN,GENERATE_EDI_ACKS_YN,CUSTOM_ASN_VALIDATION_CLASS_TX,SHIP_SCHED_COMMIT_CD,RECEIPT_ACCEPT_CD,BUYER_CHARS_NM,LOGO_FILE_NM,FORWARD_FAILED_FILES_YN,PULL_SIGNAL_UI_LABEL_TX,FULFILLMENT_STRATEGY_CD,RECONCILED_RELEASES_YN,CLOSE_PO_ON_SHIPPER_PUBLISH_YN,MATCH_PULL_SINGAL_FOR_CUM,FULFILL_PO_WITH_RECEIPT_YN,SHIP_WHILE_NEGOTIATE_YN,SUPPLIER_INIT_PO_NEGOTIATE_YN,GEN_DISCRETE_FROM_FINAL_PO_YN,GEN_ACK_PROPOSED_PO_YN,GEN_ACK_DISCRETE_PO_YN,SUPPLIER_REQ_CUST_APPRVL_YN,PO_NEGOTIATE_AFTER_SHIP_YN,PSEUDO_REQUIREMENT_YN,CUM_SHIPPED_OWNER_CD,DEMAND_SMI_SIGNAL_YN,ADDL_CUM_FULFILLMENT) values (");
            // As in the update, these four have no separately appended comma and pass true to
            // formatSQLText.
            sql.append(utility.formatSQLText(value.getScLineItemIndexId(),true));
            sql.append(utility.formatSQLText(value.getScContainerLevelId(),true));
            sql.append(utility.formatSQLText(value.getScAsnSerialNoLevelId(),true));
            sql.append(utility.formatSQLText(value.getPoRejectLevelId(),true));
            // The user ids go in as the raw contact key from user, the same number just stored on
            // the bean, rather than through formatSQLText.
            sql.append(user.getEzUserContactBean().getPk());
            sql.append(",");
            // The create and update timestamps come from two separate getCurrentDate calls above.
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
            // This is the last value, so no comma comes before the closing parenthesis.
            sql.append(utility.formatSQLText(value.getAddlCumFulfillment(),false));
            sql.append(")");
            Debug.println(Debug.SQL, sql.toString());
            return sql.toString();
    }

  /**
  *This method builds an insert sql statement for a child row.
  */
    @Override
    protected String buildInsertChildOfSql(EzBuyerCharsBean value, User user)
    {
            // Builds the same statement as buildInsertSql, character for character, and stamps the
            // bean the same way. A column change must be made in both methods and in selectFrom.
            value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
            value.setCreateTs(EzDate.getCurrentDate());
            value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
            value.setUpdateTs(EzDate.getCurrentDate());
            // Same 40-column list and value order as buildInsertSql.
            StringBuffer sql = new StringBuffer("insert into EZ_BUYER_CHARS (SC_LINE_ITEM_INDEX_ID,SC_CONTAINER_LEVEL_ID,SC_ASN_SERIAL_NO_LEVEL_ID,PO_REJECT_LEVEL_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,ALLOW_MIXED_CONTAINER_YN,ASN_PO_SUMMARY_YN,ASN_PULL_SIGNAL_SUMMARY_YN,PARTIAL_SHIP_COMPLETE_YN,DEMAND_KEY_PO_NO_YN,DEMAND_KEY_ENG_CHNG_LVL_YN,DEMAND_KEY_MODEL_ID_YN,BACKORDER_ALLOW_YN,GENERATE_EDI_ACKS_YN,CUSTOM_ASN_VALIDATION_CLASS_TX,SHIP_SCHED_COMMIT_CD,RECEIPT_ACCEPT_CD,BUYER_CHARS_NM,LOGO_FILE_NM,FORWARD_FAILED_FILES_YN,PULL_SIGNAL_UI_LABEL_TX,FULFILLMENT_STRATEGY_CD,RECONCILED_RELEASES_YN,CLOSE_PO_ON_SHIPPER_PUBLISH_YN,MATCH_PULL_SINGAL_FOR_CUM,FULFILL_PO_WITH_RECEIPT_YN,SHIP_WHILE_NEGOTIATE_YN,SUPPLIER_INIT_PO_NEGOTIATE_YN,GEN_DISCRETE_FROM_FINAL_PO_YN,GEN_ACK_PROPOSED_PO_YN,GEN_ACK_DISCRETE_PO_YN,SUPPLIER_REQ_CUST_APPRVL_YN,PO_NEGOTIATE_AFTER_SHIP_YN,PSEUDO_REQUIREMENT_YN,CUM_SHIPPED_OWNER_CD,DEMAND_SMI_SIGNAL_YN,ADDL_CUM_FULFILLMENT) values (");
            sql.append(utility.formatSQLText(value.getScLineItemIndexId(),true));
            sql.append(utility.formatSQLText(value.getScContainerLevelId(),true));
            sql.append(utility.formatSQLText(value.getScAsnSerialNoLevelId(),true));
            sql.append(utility.formatSQLText(value.getPoRejectLevelId(),true));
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
            sql.append(")");
            Debug.println(Debug.SQL, sql.toString());
            return sql.toString();
    }


  /**
  *This method returns the SQL for locking; no lock hint is used here.
  */
    @Override
    public String getLockStrategy()
    {
      // Whatever this returns is placed right after the table name in selectFrom. Two blanks add
      // no hint and keep the table name apart from any text appended afterwards.
      return "  ";
    }



    /**
     * Builds the base select over every column of the table and returns the buffer, so a where or
     * order clause can be appended.
     */
    @Override
    protected StringBuffer selectFrom()
    {
      // EZ_BUYER_CHARS_ID comes first, followed by the same 40 columns in the same order as the
      // insert list.
      StringBuffer sfrom = new StringBuffer("select EZ_BUYER_CHARS_ID,SC_LINE_ITEM_INDEX_ID,SC_CONTAINER_LEVEL_ID,SC_ASN_SERIAL_NO_LEVEL_ID,PO_REJECT_LEVEL_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,ALLOW_MIXED_CONTAINER_YN,ASN_PO_SUMMARY_YN,ASN_PULL_SIGNAL_SUMMARY_YN,PARTIAL_SHIP_COMPLETE_YN,DEMAND_KEY_PO_NO_YN,DEMAND_KEY_ENG_CHNG_LVL_YN,DEMAND_KEY_MODEL_ID_YN,BACKORDER_ALLOW_YN,GENERATE_EDI_ACKS_YN,CUSTOM_ASN_VALIDATION_CLASS_TX,SHIP_SCHED_COMMIT_CD,RECEIPT_ACCEPT_CD,BUYER_CHARS_NM,LOGO_FILE_NM,FORWARD_FAILED_FILES_YN,PULL_SIGNAL_UI_LABEL_TX,FULFILLMENT_STRATEGY_CD,RECONCILED_RELEASES_YN,CLOSE_PO_ON_SHIPPER_PUBLISH_YN,MATCH_PULL_SINGAL_FOR_CUM,FULFILL_PO_WITH_RECEIPT_YN,SHIP_WHILE_NEGOTIATE_YN,SUPPLIER_INIT_PO_NEGOTIATE_YN,GEN_DISCRETE_FROM_FINAL_PO_YN,GEN_ACK_PROPOSED_PO_YN,GEN_ACK_DISCRETE_PO_YN,SUPPLIER_REQ_CUST_APPRVL_YN,PO_NEGOTIATE_AFTER_SHIP_YN,PSEUDO_REQUIREMENT_YN,CUM_SHIPPED_OWNER_CD,DEMAND_SMI_SIGNAL_YN,ADDL_CUM_FULFILLMENT");
      sfrom.append(" from EZ_BUYER_CHARS");
      // Places the lock text between the table name and anything appended later.
      sfrom.append(getLockStrategy());
      return sfrom;
    }
    /**
     * Counting variant of selectFrom, without the lock text; the trailing blank lets a clause be
     * appended directly.
     */
    @Override
    protected StringBuffer selectCount()
    {
      // count('1') counts a constant that is never null, so every row matching any appended
      // condition is counted.
      StringBuffer sfrom = new StringBuffer("select count('1') from ");
      // Together the two strings give "select count('1') from  EZ_BUYER_CHARS ".
      return sfrom.append(" EZ_BUYER_CHARS ");
    }


}
