/*
 * Writes and reads EZ_BUYER rows on SQL Server by building literal SQL text from an EzBuyerBean
 * and running it over a JDBC Connection that the caller supplies. create and store each fire a pre
 * event, build their statement with buildInsertSql or buildUpdateSql, and execute it. They fire a
 * post event only when the write went through. Both builders stamp audit fields on the bean itself
 * before rendering, so afterwards the bean carries the user id and timestamps that were written.
 * SQL errors whose code matches either of two getter-supplied codes become
 * ItemAlreadyExistsException, while others are logged with the statement and wrapped in
 * SupplyWebSystemError; selectFrom and selectCount supply query prefixes for callers to finish
 * with a where clause.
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
 * Relies on the inherited utility helper for literal formatting, result reading and statement
 * closing, and on the inherited _alBatchSqlStrings list when a batch fails.
 */
public class EzBuyerDaoSqlServer extends EzBuyerDaoImpl
{
    /**
     * Updates the existing row for value and returns true only when executeUpdate reports exactly
     * one row changed. Any other count, such as 0 when no row has the bean's EZ_BUYER_ID, returns
     * false without firing the post-update event. The connection is neither committed nor closed
     * here, so transaction control stays with the caller.
     */
    public boolean store( EzBuyerBean value, User user, Connection con ) throws StaleDataError, ItemAlreadyExistsException
    {
        StringBuffer            sql  = new StringBuffer();
        Statement               stmt = null;
        try
        {
            // Fired before the SQL is built, so any change a listener makes to value is included
            // in the update text.
            DaoEventRegistrar.firePreUpdateEvent( value, user, con );
            sql.append( buildUpdateSql( value, user ) );
            Debug.println(Debug.SQL, sql.toString() );
            stmt = con.createStatement();
            if ( stmt.executeUpdate( sql.toString() ) == 1 )
            {
                DaoEventRegistrar.firePostUpdateEvent( value, user, con );
                return true;
            }
            else  return false;
        }
        catch( SQLException e )
        {
            // Either code from the two getter methods below counts as a duplicate. For example, an
            // error code of 2601 leads to ItemAlreadyExistsException, while any other code is
            // logged with the full statement text and wrapped in SupplyWebSystemError.
            if ( ( getUniqueConstraintViolationCode() == e.getErrorCode() || getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode() ))
            {
                throw new ItemAlreadyExistsException();
            }
            else
            {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000,e);
            }
        }
        finally
        {
            // Runs on the true return, the false return and both thrown paths, so the Statement is
            // released even when an exception escapes.
            if ( stmt != null ) utility.closeStatement( stmt );
        }

    }

    /**
     * Sets the bean's update user and timestamp first, so after the call the UPDATE_USER_ID and
     * UPDATE_TS columns and the bean hold the same values. CREATE_USER_ID and CREATE_TS are
     * rewritten from whatever the bean currently holds. Every column value is a literal produced
     * by utility.formatSQLText.
     */
    protected String buildUpdateSql( EzBuyerBean value, User user )
    {
        value.setUpdateUserId(new Long( user.getEzUserContactBean().getPk() ));
        value.setUpdateTs(EzDate.getCurrentDate());
        StringBuffer sql = new StringBuffer( "update EZ_BUYER set ");
        // The second argument is true only for the first two columns. From CREATE_USER_ID on, each
        // column is preceded by an explicitly appended comma, so a column added at the end needs
        // its own leading comma.
        sql.append("EZ_RECORD_STATUS_ID=");sql.append( utility.formatSQLText(value.getEzRecordStatusId(),true));
        sql.append("EZ_ADDRESS_ID=");sql.append( utility.formatSQLText(value.getEzAddressId(),true));
        sql.append( "CREATE_USER_ID="); sql.append( utility.formatSQLText( value.getCreateUserId(), false ));
        sql.append( ","); sql.append( "CREATE_TS="); sql.append( utility.formatSQLText( value.getCreateTs(), false ));
        sql.append( ","); sql.append( "UPDATE_USER_ID="); sql.append( utility.formatSQLText( value.getUpdateUserId(), false ));
        sql.append( ","); sql.append( "UPDATE_TS="); sql.append( utility.formatSQLText( value.getUpdateTs(), false ));
        sql.append( ","); sql.append( "BUYER_NM="); sql.append( utility.formatSQLText( value.getBuyerNm(), false ));
        sql.append( ","); sql.append( "EX_BUYER_ID_TX="); sql.append( utility.formatSQLText( value.getExBuyerIdTx(), false ));
        sql.append( ","); sql.append( "STATUS_CD="); sql.append( utility.formatSQLText( value.getStatusCd(), false ));
        sql.append( ","); sql.append( "RECEIPT_ENABLED_YN="); sql.append( utility.formatSQLText( value.getReceiptEnabledYn(), false ));
        sql.append( ","); sql.append( "SUPPLIER_LIMIT_NO="); sql.append( utility.formatSQLText( value.getSupplierLimitNo(), false ));
        sql.append( ","); sql.append( "PSSWD_EXP_DAYS_NO="); sql.append( utility.formatSQLText( value.getPsswdExpDaysNo(), false ));
        sql.append( ","); sql.append( "AETC_ENABLED_YN="); sql.append( utility.formatSQLText( value.getAetcEnabledYn(), false ));
        sql.append( ","); sql.append( "METRICS_ENABLED_YN="); sql.append( utility.formatSQLText( value.getMetricsEnabledYn(), false ));
        sql.append( ","); sql.append( "PPM_ENABLED_YN="); sql.append( utility.formatSQLText( value.getPpmEnabledYn(), false ));
        sql.append( ","); sql.append( "VAN_ENABLED_YN="); sql.append( utility.formatSQLText( value.getVanEnabledYn(), false ));
        sql.append( ","); sql.append( "PF_ENABLED_YN="); sql.append( utility.formatSQLText( value.getPfEnabledYn(), false ));
        sql.append( ","); sql.append( "KANBAN_ENABLED_YN="); sql.append( utility.formatSQLText( value.getKanbanEnabledYn(), false ));
        sql.append( ","); sql.append( "SELF_BILLING_ENABLED_YN="); sql.append( utility.formatSQLText( value.getSelfBillingEnabledYn(), false ));
        sql.append( ","); sql.append( "MISC_INVOICE_ENABLED_YN="); sql.append( utility.formatSQLText( value.getMiscInvoiceEnabledYn(), false ));
        sql.append( ","); sql.append( "REMITTANCE_ENABLED_YN="); sql.append( utility.formatSQLText( value.getRemittanceEnabledYn(), false ));
        sql.append( ","); sql.append( "SMI_ENABLED_YN="); sql.append( utility.formatSQLText( value.getSmiEnabledYn(), false ));
        sql.append( ","); sql.append( "DPR_ENABLED_YN="); sql.append( utility.formatSQLText( value.getDprEnabledYn(), false ));
        sql.append( ","); sql.append( "DMN_ENABLED_YN="); sql.append( utility.formatSQLText( value.getDmnEnabledYn(), false ));
        sql.append( ","); sql.append( "PPAP_ENABLED_YN="); sql.append( utility.formatSQLText( value.getPpapEnabledYn(), false ));
        sql.append( ","); sql.append( "GTT_ENABLED_YN="); sql.append( utility.formatSQLText( value.getGttEnabledYn(), false ));
        sql.append( ","); sql.append( "OUTSIDE_PROCESSING_YN="); sql.append( utility.formatSQLText( value.getOutsideProcessingYn(), false ));
        sql.append( ","); sql.append( "DPO_ENABLED_YN="); sql.append( utility.formatSQLText( value.getDpoEnabledYn(), false ));
        sql.append( ","); sql.append( "BPO_ENABLED_YN="); sql.append( utility.formatSQLText( value.getBpoEnabledYn(), false ));
        sql.append( ","); sql.append( "PPO_ENABLED_YN="); sql.append( utility.formatSQLText( value.getPpoEnabledYn(), false ));
        sql.append( ","); sql.append( "RELEASE_ENABLED_YN="); sql.append( utility.formatSQLText( value.getReleaseEnabledYn(), false ));
        sql.append( ","); sql.append( "SHIPPING_ENABLED_YN="); sql.append( utility.formatSQLText( value.getShippingEnabledYn(), false ));
        sql.append( ","); sql.append( "INVOICE_ENABLED_YN="); sql.append( utility.formatSQLText( value.getInvoiceEnabledYn(), false ));
        // EZ_BUYER_ID goes into the where clause as the getter's string form, without
        // formatSQLText, and it alone selects the row to update.
        sql.append( " where ");sql.append( "EZ_BUYER_ID="); sql.append( value.getEzBuyerId());

        // The text is logged here and logged again by store after this returns.
        Debug.println(Debug.SQL, sql.toString() );
        return sql.toString();
    }

    /**
     * Executes the batched statements for EZ_BUYER. A failure is logged together
     * with the statement it failed on and rethrown as a SupplyWebSystemError.
     * @param con
     * @param stmt
     * @throws ItemAlreadyExistsException
     * @throws SQLException
     */
    protected void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException
    {
        try
        {
                // Only BatchUpdateException is caught below, so any other SQLException from this
                // call reaches the caller unchanged.
                int[] size = stmt.executeBatch();
                Debug.println(Debug.INFO, "Batch Execute processed " + size.length + " statements" );
        }
        catch( BatchUpdateException e )
        {
            // When the driver stops at the first failure, the update-count array holds one entry
            // per statement that ran before it. Its length is then the index of the failing string
            // in _alBatchSqlStrings: for example, three counts means the string at index 3, the
            // fourth one, is logged.
            int[] processed = e.getUpdateCounts();
            Debug.println(Debug.ERROR, "batch failed on statement: " + _alBatchSqlStrings.get( processed.length ));
            Debug.println(Debug.ERROR, "BatchUpdateException while running batch on EZ_BUYER: " + e.getMessage());
            throw new SupplyWebSystemError(1000,e);
        }
    }

    /**
     * Creates the database record for this object and returns its generated key.
     * Throws ItemAlreadyExistsException if the record violates a unique constraint.
     */
    public long create( EzBuyerBean value, User user, Connection con ) throws ItemAlreadyExistsException
    {
        // Stays -1 only until the key is read. Every failure path throws, so a normal return
        // carries the generated key.
        long                    lRc     = -1;
        StringBuffer            sql     = new StringBuffer();
        Statement               stmt    = null;

        try
        {
            // Unlike in store, the statement is created before the pre-create event fires, so the
            // finally block closes it even if the event or the SQL building throws.
            stmt    = con.createStatement();

            // Fired before buildInsertSql, so listener changes to value are rendered into the
            // insert.
            DaoEventRegistrar.firePreCreateEvent( value, user, con );
            sql.append( buildInsertSql( value, user ) );
            // RETURN_GENERATED_KEYS makes the driver expose the key produced by the insert, which
            // is then read from column 1 of the first row of getGeneratedKeys.
            stmt.executeUpdate(sql.toString(), Statement.RETURN_GENERATED_KEYS);
            ResultSet rs = stmt.getGeneratedKeys();
            rs.next();
            lRc = utility.getlong(1, rs);
            // The key is stored on the bean before the post-create event, so listeners see the new
            // primary key.
            value.setPk( lRc );
            DaoEventRegistrar.firePostCreateEvent( value, user, con );
        }
        catch( SQLException e )
        {
            if ( ( getUniqueConstraintViolationCode() == e.getErrorCode() || getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode() ))
            {
                // Same duplicate check as in store, but here 122 is passed to the exception.
                throw new ItemAlreadyExistsException(122);
            }
            else
            {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000,e);
            }
        }
        finally
        {
            if ( stmt != null )utility.closeStatement( stmt );
        }

        return lRc;
    }

    /**
     * Compared against SQLException.getErrorCode in store and create. Because the method is
     * protected, a subclass can override it to change which code is treated as a duplicate.
     */
    protected int getUniqueConstraintViolationCode()
    {
        return 2601;
    }

    /**
     * A second error code that store and create also map to ItemAlreadyExistsException. A subclass
     * can override it just like the first one.
     */
    protected int getUniqueConstraintViolationCodeSQLServerTrigger()
    {
        return 50000;
    }

    /**
     * Stamps create and update user and timestamp on the bean, then renders an INSERT that lists
     * every selected column except EZ_BUYER_ID. The new row's key is read back from the generated
     * keys in create. The value list must stay in the same order as the column list, since values
     * are matched to columns by position.
     */
    protected String buildInsertSql( EzBuyerBean newVO, User user )
    {
        newVO.setCreateUserId(new Long( user.getEzUserContactBean().getPk()));
        newVO.setCreateTs(EzDate.getCurrentDate());
        newVO.setUpdateUserId(new Long( user.getEzUserContactBean().getPk()));
        newVO.setUpdateTs(EzDate.getCurrentDate());
        StringBuffer sql = new StringBuffer( "insert into EZ_BUYER (");
        sql.append("EZ_RECORD_STATUS_ID,EZ_ADDRESS_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,BUYER_NM,EX_BUYER_ID_TX,STATUS_CD,RECEIPT_ENABLED_YN,SUPPLIER_LIMIT_NO,PSSWD_EXP_DAYS_NO,AETC_ENABLED_YN,METRICS_ENABLED_YN,PPM_ENABLED_YN,VAN_ENABLED_YN,PF_ENABLED_YN,KANBAN_ENABLED_YN,SELF_BILLING_ENABLED_YN,MISC_INVOICE_ENABLED_YN,REMITTANCE_ENABLED_YN,SMI_ENABLED_YN,DPR_ENABLED_YN,DMN_ENABLED_YN,PPAP_ENABLED_YN,GTT_ENABLED_YN,OUTSIDE_PROCESSING_YN,DPO_ENABLED_YN,BPO_ENABLED_YN,PPO_ENABLED_YN,RELEASE_ENABLED_YN,SHIPPING_ENABLED_YN,INVOICE_ENABLED_YN");
        sql.append( ") values (");
        // As in the update, the first two values pass true and get no explicit comma after them,
        // while each later value is preceded by one.
        sql.append( utility.formatSQLText( newVO.getEzRecordStatusId(), true));
        sql.append( utility.formatSQLText( newVO.getEzAddressId(), true));
        // The two user id columns take the user's contact key directly rather than through
        // formatSQLText. They equal the values just set on the bean.
        sql.append( user.getEzUserContactBean().getPk());
        sql.append( ",");
        sql.append( utility.formatSQLText( newVO.getCreateTs(), false ));
        sql.append( ",");
        sql.append( user.getEzUserContactBean().getPk());
        sql.append( ",");
        sql.append( utility.formatSQLText( newVO.getUpdateTs(), false ));
        sql.append( ","); sql.append( utility.formatSQLText( newVO.getBuyerNm(), false ));
        sql.append( ","); sql.append( utility.formatSQLText( newVO.getExBuyerIdTx(), false ));
        sql.append( ","); sql.append( utility.formatSQLText( newVO.getStatusCd(), false ));
        sql.append( ","); sql.append( utility.formatSQLText( newVO.getReceiptEnabledYn(), false ));
        sql.append( ","); sql.append( utility.formatSQLText( newVO.getSupplierLimitNo(), false ));
        sql.append( ","); sql.append( utility.formatSQLText( newVO.getPsswdExpDaysNo(), false ));
        sql.append( ","); sql.append( utility.formatSQLText( newVO.getAetcEnabledYn(), false ));
        sql.append( ","); sql.append( utility.formatSQLText( newVO.getMetricsEnabledYn(), false ));
        sql.append( ","); sql.append( utility.formatSQLText( newVO.getPpmEnabledYn(), false ));
        sql.append( ","); sql.append( utility.formatSQLText( newVO.getVanEnabledYn(), false ));
        sql.append( ","); sql.append( utility.formatSQLText( newVO.getPfEnabledYn(), false ));
        sql.append( ","); sql.append( utility.formatSQLText( newVO.getKanbanEnabledYn(), false ));
        sql.append( ","); sql.append( utility.formatSQLText( newVO.getSelfBillingEnabledYn(), false ));
        sql.append( ","); sql.append( utility.formatSQLText( newVO.getMiscInvoiceEnabledYn(), false ));
        sql.append( ","); sql.append( utility.formatSQLText( newVO.getRemittanceEnabledYn(), false ));
        sql.append( ","); sql.append( utility.formatSQLText( newVO.getSmiEnabledYn(), false ));
        sql.append( ","); sql.append( utility.formatSQLText( newVO.getDprEnabledYn(), false ));
        sql.append( ","); sql.append( utility.formatSQLText( newVO.getDmnEnabledYn(), false ));
        sql.append( ","); sql.append( utility.formatSQLText( newVO.getPpapEnabledYn(), false ));
        sql.append( ","); sql.append( utility.formatSQLText( newVO.getGttEnabledYn(), false ));
        sql.append( ","); sql.append( utility.formatSQLText( newVO.getOutsideProcessingYn(), false ));
        sql.append( ","); sql.append( utility.formatSQLText( newVO.getDpoEnabledYn(), false ));
        sql.append( ","); sql.append( utility.formatSQLText( newVO.getBpoEnabledYn(), false ));
        sql.append( ","); sql.append( utility.formatSQLText( newVO.getPpoEnabledYn(), false ));
        sql.append( ","); sql.append( utility.formatSQLText( newVO.getReleaseEnabledYn(), false ));
        sql.append( ","); sql.append( utility.formatSQLText( newVO.getShippingEnabledYn(), false ));
        sql.append( ","); sql.append( utility.formatSQLText( newVO.getInvoiceEnabledYn(), false ));
        sql.append(")");

        Debug.println(Debug.SQL, sql.toString() );
        return sql.toString();
    }


    /**
     * Produces the same bean stamping and INSERT text as buildInsertSql, line for line. A column
     * added to one builder is not picked up by the other.
     */
    protected String buildInsertChildOfSql( EzBuyerBean newVO, User user )
    {
        newVO.setCreateUserId(new Long( user.getEzUserContactBean().getPk()));
        newVO.setCreateTs(EzDate.getCurrentDate());
        newVO.setUpdateUserId(new Long( user.getEzUserContactBean().getPk()));
        newVO.setUpdateTs(EzDate.getCurrentDate());
        StringBuffer sql = new StringBuffer( "insert into EZ_BUYER (");
        sql.append("EZ_RECORD_STATUS_ID,EZ_ADDRESS_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,BUYER_NM,EX_BUYER_ID_TX,STATUS_CD,RECEIPT_ENABLED_YN,SUPPLIER_LIMIT_NO,PSSWD_EXP_DAYS_NO,AETC_ENABLED_YN,METRICS_ENABLED_YN,PPM_ENABLED_YN,VAN_ENABLED_YN,PF_ENABLED_YN,KANBAN_ENABLED_YN,SELF_BILLING_ENABLED_YN,MISC_INVOICE_ENABLED_YN,REMITTANCE_ENABLED_YN,SMI_ENABLED_YN,DPR_ENABLED_YN,DMN_ENABLED_YN,PPAP_ENABLED_YN,GTT_ENABLED_YN,OUTSIDE_PROCESSING_YN,DPO_ENABLED_YN,BPO_ENABLED_YN,PPO_ENABLED_YN,RELEASE_ENABLED_YN,SHIPPING_ENABLED_YN,INVOICE_ENABLED_YN");
        sql.append( ") values (");
        sql.append( utility.formatSQLText( newVO.getEzRecordStatusId(), true));
        sql.append( utility.formatSQLText( newVO.getEzAddressId(), true));
        sql.append( user.getEzUserContactBean().getPk());
        sql.append( ",");
        sql.append( utility.formatSQLText( newVO.getCreateTs(), false ));
        sql.append( ",");
        sql.append( user.getEzUserContactBean().getPk());
        sql.append( ",");
        sql.append( utility.formatSQLText( newVO.getUpdateTs(), false ));
        sql.append( ","); sql.append( utility.formatSQLText( newVO.getBuyerNm(), false ));
        sql.append( ","); sql.append( utility.formatSQLText( newVO.getExBuyerIdTx(), false ));
        sql.append( ","); sql.append( utility.formatSQLText( newVO.getStatusCd(), false ));
        sql.append( ","); sql.append( utility.formatSQLText( newVO.getReceiptEnabledYn(), false ));
        sql.append( ","); sql.append( utility.formatSQLText( newVO.getSupplierLimitNo(), false ));
        sql.append( ","); sql.append( utility.formatSQLText( newVO.getPsswdExpDaysNo(), false ));
        sql.append( ","); sql.append( utility.formatSQLText( newVO.getAetcEnabledYn(), false ));
        sql.append( ","); sql.append( utility.formatSQLText( newVO.getMetricsEnabledYn(), false ));
        sql.append( ","); sql.append( utility.formatSQLText( newVO.getPpmEnabledYn(), false ));
        sql.append( ","); sql.append( utility.formatSQLText( newVO.getVanEnabledYn(), false ));
        sql.append( ","); sql.append( utility.formatSQLText( newVO.getPfEnabledYn(), false ));
        sql.append( ","); sql.append( utility.formatSQLText( newVO.getKanbanEnabledYn(), false ));
        sql.append( ","); sql.append( utility.formatSQLText( newVO.getSelfBillingEnabledYn(), false ));
        sql.append( ","); sql.append( utility.formatSQLText( newVO.getMiscInvoiceEnabledYn(), false ));
        sql.append( ","); sql.append( utility.formatSQLText( newVO.getRemittanceEnabledYn(), false ));
        sql.append( ","); sql.append( utility.formatSQLText( newVO.getSmiEnabledYn(), false ));
        sql.append( ","); sql.append( utility.formatSQLText( newVO.getDprEnabledYn(), false ));
        sql.append( ","); sql.append( utility.formatSQLText( newVO.getDmnEnabledYn(), false ));
        sql.append( ","); sql.append( utility.formatSQLText( newVO.getPpapEnabledYn(), false ));
        sql.append( ","); sql.append( utility.formatSQLText( newVO.getGttEnabledYn(), false ));
        sql.append( ","); sql.append( utility.formatSQLText( newVO.getOutsideProcessingYn(), false ));
        sql.append( ","); sql.append( utility.formatSQLText( newVO.getDpoEnabledYn(), false ));
        sql.append( ","); sql.append( utility.formatSQLText( newVO.getBpoEnabledYn(), false ));
        sql.append( ","); sql.append( utility.formatSQLText( newVO.getPpoEnabledYn(), false ));
        sql.append( ","); sql.append( utility.formatSQLText( newVO.getReleaseEnabledYn(), false ));
        sql.append( ","); sql.append( utility.formatSQLText( newVO.getShippingEnabledYn(), false ));
        sql.append( ","); sql.append( utility.formatSQLText( newVO.getInvoiceEnabledYn(), false ));
        sql.append(")");

        Debug.println(Debug.SQL, sql.toString() );
        return sql.toString();
    }
    /**
     * The returned text sits between the table name and whatever a caller appends to selectFrom.
     * With the two spaces, a following clause reads, for example, "from EZ_BUYER  where
     * EZ_BUYER_ID=5". A subclass override changes only that gap.
     */
    public String getLockStrategy()
    {
        return "  ";    // deliberately two spaces when no lock hint is used
    }

    /**
     * Does the sql "select ... from" part without the where clause for this VO/DAO EzBuyer
     * over-ride in child if required.
     */
    protected StringBuffer selectFrom()
    {
        // EZ_BUYER_ID comes first, and the remaining columns follow the same order as the insert
        // column list.
        StringBuffer sfrom = new StringBuffer("select EZ_BUYER_ID,EZ_RECORD_STATUS_ID,EZ_ADDRESS_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,BUYER_NM,EX_BUYER_ID_TX,STATUS_CD,RECEIPT_ENABLED_YN,SUPPLIER_LIMIT_NO,PSSWD_EXP_DAYS_NO,AETC_ENABLED_YN,METRICS_ENABLED_YN,PPM_ENABLED_YN,VAN_ENABLED_YN,PF_ENABLED_YN,KANBAN_ENABLED_YN,SELF_BILLING_ENABLED_YN,MISC_INVOICE_ENABLED_YN,REMITTANCE_ENABLED_YN,SMI_ENABLED_YN,DPR_ENABLED_YN,DMN_ENABLED_YN,PPAP_ENABLED_YN,GTT_ENABLED_YN,OUTSIDE_PROCESSING_YN,DPO_ENABLED_YN,BPO_ENABLED_YN,PPO_ENABLED_YN,RELEASE_ENABLED_YN,SHIPPING_ENABLED_YN,INVOICE_ENABLED_YN" );
        sfrom.append(" from EZ_BUYER");
        sfrom.append(getLockStrategy());
        return sfrom;
    }

    protected StringBuffer selectCount()
    {
        // Yields "select count('1') from  EZ_BUYER " with a trailing space, so a caller can append
        // a where clause directly. With no where clause, the query counts every row.
        StringBuffer sfrom = new StringBuffer("select count('1') from ");
        sfrom.append(" EZ_BUYER ");
        return sfrom;
    }
}
