/*
 * Persists receipt detail rows in the RC_RECEIPT_DTL table on SQL Server by building literal SQL
 * text from a bean and running it on a connection the caller supplies. Create and store each
 * assign a flex field value code when needed, fire the pre-event listeners, run the statement,
 * write flex field values, and then fire the post-event listeners, so listeners see the bean with
 * its code and key already set. Both builders stamp the audit user and time onto the bean before
 * rendering it. Duplicate-key errors become ItemAlreadyExistsException, and any other SQL failure
 * becomes SupplyWebSystemError with code 1000.
 */
package com.zalvoto.supplyWeb.dao.rc;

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
 * Supplies the SQL Server specific statements, error codes and generated-key handling, and relies
 * on inherited members such as utility, getNextFfValueCode, createFfValues and the batch SQL list.
 */
public class RcReceiptDtlDaoSqlServer extends RcReceiptDtlDaoImpl {


   public RcReceiptDtlDaoSqlServer() {
   }

   /**
    * Updates the row whose RC_RECEIPT_DTL_ID matches the bean's key and returns true only when
    * exactly one row changed. If no row has that key, it returns false without writing flex field
    * values or firing the post-update event.
    */
   public boolean store(RcReceiptDtlBean value, User user, Connection con)
         throws StaleDataError, ItemAlreadyExistsException {

       //assign the receipt flex field value code before the update
       if( value.getFfValueCd() == null && value.getFlexFields() != null ) {
           // A code is drawn only when the bean has flex fields but no code yet, so an existing
           // code is kept. This runs before the SQL is built so that buildUpdateSql writes the
           // code to FF_VALUE_CD.
           long nextFfValueCd = getNextFfValueCode(user, con);
           value.setFfValueCd(new Long(nextFfValueCd));
       }

      StringBuffer sql = new StringBuffer();
      Statement stmt = null;
      try  {
         // The pre-update event fires before the SQL is built, so any change a listener makes to
         // the bean is included in the statement.
         DaoEventRegistrar.firePreUpdateEvent(value, user, con);
         sql.append(buildUpdateSql(value, user));
         Debug.println(Debug.SQL, sql.toString());
         stmt = con.createStatement();
         // Any row count other than 1 is treated as a failed update.
         if( stmt.executeUpdate(sql.toString()) == 1  )  {

             // Flex field values are written only after the row update succeeds, and this call is
             // not guarded by a flex field check as it is in create.
             createFfValues(value, user, con);
             DaoEventRegistrar.firePostUpdateEvent(value, user, con);
             return true;
         }
         else
            return false;
      }
      catch( SQLException e )  {
         // The two codes come from the overridable getUniqueConstraintViolationCode and its
         // trigger counterpart, and either one is reported as a duplicate.
         if( (getUniqueConstraintViolationCode() == e.getErrorCode()) ||
        	(getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode()) )  {
            throw new ItemAlreadyExistsException();
         }
         Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
         throw new SupplyWebSystemError(1000, e);
      }
      finally {
         // Runs on every path, including after an exception, so the statement is always released.
         if( stmt != null )
            utility.closeStatement(stmt);
      }
   }


    /**
     * Renders an UPDATE that sets every column except the key from the bean, after stamping the
     * bean's update user (the user's contact key) and update timestamp so the caller's bean
     * matches what is written. CREATE_TS and CREATE_USER_ID are rewritten from the bean's current
     * values, so they keep their stored values only if the bean still carries them.
     */
    protected String buildUpdateSql(RcReceiptDtlBean value, User user) {

    value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
    value.setUpdateTs(EzDate.getCurrentDate());
    StringBuffer sql = new StringBuffer("update RC_RECEIPT_DTL set ");
    sql.append("RC_RECEIPT_HDR_ID=");
    sql.append(utility.formatSQLText(value.getRcReceiptHdrId(),true));
    sql.append("SC_SHIPPER_LINE_ITEM_ID=");
    sql.append(utility.formatSQLText(value.getScShipperLineItemId(),true));
    sql.append("PT_BUYER_PART_MSTR_ID=");
    sql.append(utility.formatSQLText(value.getPtBuyerPartMstrId(),false));
    sql.append(",");
    sql.append("CREATE_TS=");
    sql.append(utility.formatSQLText(value.getCreateTs(),false));
    sql.append(",");
    sql.append("CREATE_USER_ID=");
    sql.append(utility.formatSQLText(value.getCreateUserId(),false));
    sql.append(",");
    sql.append("UPDATE_TS=");
    sql.append(utility.formatSQLText(value.getUpdateTs(),false));
    sql.append(",");
    sql.append("UPDATE_USER_ID=");
    sql.append(utility.formatSQLText(value.getUpdateUserId(),false));
    sql.append(",");
    sql.append("RECORD_SOURCE_CD=");
    sql.append(utility.formatSQLText(value.getRecordSourceCd(),false));
    sql.append(",");
    sql.append("QTY_RECEIVED_AM=");
    sql.append(utility.formatSQLText(value.getQtyReceivedAm(),false));
    sql.append(",");
    sql.append("QTY_ACCEPTED_AM=");
    sql.append(utility.formatSQLText(value.getQtyAcceptedAm(),false));
    sql.append(",");
    sql.append("QTY_REJECTED_AM=");
    sql.append(utility.formatSQLText(value.getQtyRejectedAm(),false));
    sql.append(",");
    sql.append("REASON_CD=");
    sql.append(utility.formatSQLText(value.getReasonCd(),false));
    sql.append(",");
    sql.append("REASON_TX=");
    sql.append(utility.formatSQLText(value.getReasonTx(),false));
    sql.append(",");
    sql.append("MODEL_ID=");
    sql.append(utility.formatSQLText(value.getModelId(),false));
    sql.append(",");
    sql.append("PO_NUM_TX=");
    sql.append(utility.formatSQLText(value.getPoNumTx(),false));
    sql.append(",");
    sql.append("ASN_QTY_AM=");
    sql.append(utility.formatSQLText(value.getAsnQtyAm(),false));
    sql.append(",");
    sql.append("DOCK_TX=");
    sql.append(utility.formatSQLText(value.getDockTx(),false));
    sql.append(",");
    sql.append("BUYER_PART_NO_TX=");
    sql.append(utility.formatSQLText(value.getBuyerPartNoTx(),false));
    sql.append(",");
    sql.append("SUPPLIER_PART_NO_TX=");
    sql.append(utility.formatSQLText(value.getSupplierPartNoTx(),false));
    sql.append(",");
    sql.append("PULL_SIGNAL_TX=");
    sql.append(utility.formatSQLText(value.getPullSignalTx(),false));
    sql.append(",");
    sql.append("ENG_LEVEL_TX=");
    sql.append(utility.formatSQLText(value.getEngLevelTx(),false));
    sql.append(",");
    sql.append("PO_LINE_NO_TX=");
    sql.append(utility.formatSQLText(value.getPoLineNoTx(),false));
    sql.append(",");
    sql.append("CUM_RECEIVED_QTY=");
    sql.append(utility.formatSQLText(value.getCumReceivedQty(),false));
    sql.append(",");
    sql.append("FF_VALUE_CD=");
    sql.append(utility.formatSQLText(value.getFfValueCd(),false));


    sql.append(" where ");
    sql.append("RC_RECEIPT_DTL_ID=");
    // The key is appended directly without formatSQLText, so it is written as its plain text form.
    sql.append(value.getRcReceiptDtlId());

    Debug.println(Debug.SQL,sql.toString());
    return sql.toString();
    }

    /**
     * Runs the statements queued on stmt and logs how many ran. On a BatchUpdateException, the
     * length of the update count array is used as the index of the failing statement in the
     * recorded batch SQL list. For example, with a driver that stops at the first error, three
     * successful statements give counts of length 3, so entry 3 (the fourth statement) is logged.
     * The error is rethrown as SupplyWebSystemError 1000, and other SQLExceptions propagate to the
     * caller.
     */
    protected void executeBatch(Connection con, Statement stmt)
        throws ItemAlreadyExistsException, SQLException
    {

        try
        {
            int[] size = stmt.executeBatch();
            Debug.println(Debug.INFO, "Batch Execute processed " + size.length + " statements");
        }
        catch(BatchUpdateException e)
        {
            int[] processed = e.getUpdateCounts();
            Debug.println(Debug.ERROR, "batch failed on statement: " + _alBatchSqlStrings.get(processed.length));
            Debug.println(Debug.ERROR, "BatchUpdateException while running batch on RC_RECEIPT_DTL: " + e.getMessage());
            throw new SupplyWebSystemError(1000, e);
        }
    }



    /**
     * Inserts the bean as a new row and returns the RC_RECEIPT_DTL_ID generated by the database,
     * which is also set as the bean's key. The statement is closed in finally, and only the first
     * column of the first generated-key row is read.
     */
    public long create(RcReceiptDtlBean value, User user, Connection con) throws ItemAlreadyExistsException  {

        long lRc = -1L;
        StringBuffer sql = new StringBuffer();
        Statement stmt = null;
        try  {
            stmt = con.createStatement();

            // Here a new code is drawn whenever flex fields exist, even if the bean already has
            // one. It is drawn before the pre-create event so that both the listeners and the
            // insert see it.
            if( value.getFlexFields() != null ) {

                long nextFfValueCd = getNextFfValueCode( user, con );
                value.setFfValueCd(new Long(nextFfValueCd));
            }
            DaoEventRegistrar.firePreCreateEvent(value, user, con);
            sql.append(buildInsertSql(value, user));
            // RETURN_GENERATED_KEYS asks the driver to report the identity value, so the new key
            // does not have to be queried separately.
            stmt.executeUpdate(sql.toString(), Statement.RETURN_GENERATED_KEYS);
            ResultSet rs = stmt.getGeneratedKeys();
            rs.next();
            lRc = utility.getlong(1, rs);
            // The key is set on the bean before createFfValues and the post-create event run, so
            // both can see it.
            value.setPk(lRc);

            if( value.getFlexFields() != null ) {

                createFfValues(value, user, con);
            }
            DaoEventRegistrar.firePostCreateEvent(value, user, con);
        }
        catch( SQLException e )  {
            if( (getUniqueConstraintViolationCode() == e.getErrorCode()) ||
        	(getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode())  )  {
                // Uses the same duplicate tests as store, but this exception carries code 122.
                throw new ItemAlreadyExistsException(122);
            }
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
            throw new SupplyWebSystemError(1000, e);
        }
        finally {
            if( stmt != null )
                utility.closeStatement(stmt);
        }

        return lRc;
    }

    /**
     * 2601 is the SQL Server error number for a duplicate key row in a unique index.
     */
    protected int getUniqueConstraintViolationCode()  {
        return 2601;
    }

    /**
     * 50000 is the SQL Server error number for RAISERROR called with a message string rather than
     * a message id, and store and create treat it as a duplicate as well.
     */
    protected int getUniqueConstraintViolationCodeSQLServerTrigger()  {
        return 50000;
    }

    /**
     * Renders an INSERT for 24 columns and leaves out RC_RECEIPT_DTL_ID, which create reads back
     * as a generated key. Both audit pairs are stamped on the bean first. The two user id columns
     * are filled straight from the user's contact key, which is the same value just set on the
     * bean. The values must follow the column list order exactly.
     */
    protected String buildInsertSql(RcReceiptDtlBean value, User user) {

    value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
    value.setCreateTs(EzDate.getCurrentDate());
    value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
    value.setUpdateTs(EzDate.getCurrentDate());
    StringBuffer sql = new StringBuffer("insert into RC_RECEIPT_DTL (RC_RECEIPT_HDR_ID,SC_SHIPPER_LINE_ITEM_ID,PT_BUYER_PART_MSTR_ID,CREATE_TS,CREATE_USER_ID,UPDATE_TS,UPDATE_USER_ID,RECORD_SOURCE_CD,QTY_RECEIVED_AM,QTY_ACCEPTED_AM,QTY_REJECTED_AM,REASON_CD,REASON_TX,MODEL_ID,PO_NUM_TX,ASN_QTY_AM,DOCK_TX,BUYER_PART_NO_TX,SUPPLIER_PART_NO_TX,PULL_SIGNAL_TX,ENG_LEVEL_TX,PO_LINE_NO_TX,CUM_RECEIVED_QTY,FF_VALUE_CD) values (");
    sql.append(utility.formatSQLText(value.getRcReceiptHdrId(),true));
    sql.append(utility.formatSQLText(value.getScShipperLineItemId(),true));
    sql.append(utility.formatSQLText(value.getPtBuyerPartMstrId(),false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getCreateTs(),false));
    sql.append(",");
    sql.append(user.getEzUserContactBean().getPk());
    sql.append(",");
    sql.append(utility.formatSQLText(value.getUpdateTs(),false));
    sql.append(",");
    sql.append(user.getEzUserContactBean().getPk());
    sql.append(",");
    sql.append(utility.formatSQLText(value.getRecordSourceCd(),false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getQtyReceivedAm(),false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getQtyAcceptedAm(),false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getQtyRejectedAm(),false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getReasonCd(),false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getReasonTx(),false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getModelId(),false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getPoNumTx(),false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getAsnQtyAm(),false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getDockTx(),false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getBuyerPartNoTx(),false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getSupplierPartNoTx(),false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getPullSignalTx(),false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getEngLevelTx(),false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getPoLineNoTx(),false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getCumReceivedQty(),false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getFfValueCd(),false));
    sql.append(")");

    Debug.println(Debug.SQL, sql.toString());
    return sql.toString();
    }


    /**
     * Builds text identical to buildInsertSql, stamps included, so a change to either one must be
     * copied to the other to keep both inserts in step.
     */
    protected String buildInsertChildOfSql(RcReceiptDtlBean value, User user) {

    value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
    value.setCreateTs(EzDate.getCurrentDate());
    value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
    value.setUpdateTs(EzDate.getCurrentDate());
    StringBuffer sql = new StringBuffer("insert into RC_RECEIPT_DTL (RC_RECEIPT_HDR_ID,SC_SHIPPER_LINE_ITEM_ID,PT_BUYER_PART_MSTR_ID,CREATE_TS,CREATE_USER_ID,UPDATE_TS,UPDATE_USER_ID,RECORD_SOURCE_CD,QTY_RECEIVED_AM,QTY_ACCEPTED_AM,QTY_REJECTED_AM,REASON_CD,REASON_TX,MODEL_ID,PO_NUM_TX,ASN_QTY_AM,DOCK_TX,BUYER_PART_NO_TX,SUPPLIER_PART_NO_TX,PULL_SIGNAL_TX,ENG_LEVEL_TX,PO_LINE_NO_TX,CUM_RECEIVED_QTY,FF_VALUE_CD) values (");
    sql.append(utility.formatSQLText(value.getRcReceiptHdrId(),true));
    sql.append(utility.formatSQLText(value.getScShipperLineItemId(),true));
    sql.append(utility.formatSQLText(value.getPtBuyerPartMstrId(),false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getCreateTs(),false));
    sql.append(",");
    sql.append(user.getEzUserContactBean().getPk());
    sql.append(",");
    sql.append(utility.formatSQLText(value.getUpdateTs(),false));
    sql.append(",");
    sql.append(user.getEzUserContactBean().getPk());
    sql.append(",");
    sql.append(utility.formatSQLText(value.getRecordSourceCd(),false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getQtyReceivedAm(),false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getQtyAcceptedAm(),false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getQtyRejectedAm(),false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getReasonCd(),false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getReasonTx(),false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getModelId(),false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getPoNumTx(),false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getAsnQtyAm(),false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getDockTx(),false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getBuyerPartNoTx(),false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getSupplierPartNoTx(),false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getPullSignalTx(),false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getEngLevelTx(),false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getPoLineNoTx(),false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getCumReceivedQty(),false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getFfValueCd(),false));
    sql.append(")");

    Debug.println(Debug.SQL, sql.toString());
    return sql.toString();
    }


    /**
     * Appended by selectFrom right after the table name; the two blanks add no hint and keep the
     * table name apart from whatever follows.
     */
    public String getLockStrategy() {
        return "  ";
    }

    protected StringBuffer selectFrom() {

        // Selects the key column followed by the same 24 columns the insert writes, in the same
        // order.
        StringBuffer sfrom = new StringBuffer( 
        "select RC_RECEIPT_DTL_ID,RC_RECEIPT_HDR_ID,SC_SHIPPER_LINE_ITEM_ID,PT_BUYER_PART_MSTR_ID,CREATE_TS,CREATE_USER_ID,UPDATE_TS,UPDATE_USER_ID,RECORD_SOURCE_CD,QTY_RECEIVED_AM,QTY_ACCEPTED_AM,QTY_REJECTED_AM,REASON_CD,REASON_TX,MODEL_ID,PO_NUM_TX,ASN_QTY_AM,DOCK_TX,BUYER_PART_NO_TX,SUPPLIER_PART_NO_TX,PULL_SIGNAL_TX,ENG_LEVEL_TX,PO_LINE_NO_TX,CUM_RECEIVED_QTY,FF_VALUE_CD");
        sfrom.append(" from RC_RECEIPT_DTL" );
        sfrom.append(getLockStrategy());
        return sfrom;
    }


    protected StringBuffer selectCount() {

        // Counts all rows with no where clause, and the trailing space keeps any appended text
        // separate from the table name.
        StringBuffer sfrom = new StringBuffer("select count('1') from ");
        return  sfrom.append(" RC_RECEIPT_DTL ");
    }


}
