/*
 * Persists GW_DOCUMENT_TYPE rows in Oracle by building literal SQL text from a GwDocumentTypeBean
 * and running it on a caller-supplied Connection. create and store wrap the SQL from
 * buildInsertSql and buildUpdateSql with pre and post events from DaoEventRegistrar. Both builders
 * stamp the acting user's contact key and the current date onto the bean before rendering. Any
 * database error is sorted by Oracle error code. A unique-key clash becomes
 * ItemAlreadyExistsException, and every other error becomes SupplyWebSystemError 1000. The
 * connection is never committed or closed here, so the transaction boundary belongs to the caller.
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
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

public class GwDocumentTypeDaoOracle extends GwDocumentTypeDaoImpl
{
    /**
     * Returns true only when the update touches exactly one row. If no row has the bean's
     * GW_DOCUMENT_TYPE_ID, the count is 0 and the method returns false without firing the
     * post-update event. The pre-update event fires before buildUpdateSql, so listeners still see
     * the bean's previous update user and timestamp.
     */
    public boolean store(GwDocumentTypeBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException
    {
        StringBuffer sql = new StringBuffer();
        Statement stmt = null;
        try {
            DaoEventRegistrar.firePreUpdateEvent(value, user, con);
            sql.append(buildUpdateSql(value, user));
            Debug.println(Debug.SQL, sql.toString());
            stmt = con.createStatement();
            if (stmt.executeUpdate(sql.toString()) == 1) {
                DaoEventRegistrar.firePostUpdateEvent(value, user, con); 
                return true;
            } else {
                return false;
            }
        } catch (SQLException e) {
            // getUniqueConstraintViolationCode returns 1, the Oracle code for a unique constraint
            // violation. Unlike create, this path throws ItemAlreadyExistsException without the
            // 122 code.
            if (getUniqueConstraintViolationCode() == e.getErrorCode()) {
                throw new ItemAlreadyExistsException();
            } else {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }
        } finally {
            // The statement is closed whether the update succeeds, matches no row or throws. The
            // Connection stays open for the caller.
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
    }


    /**
     * Has a side effect: it overwrites the bean's update user and update timestamp, so callers
     * holding the bean see the new values afterwards. Every column except the key is rewritten,
     * including CREATE_USER_ID and CREATE_TS, from whatever the bean currently holds.
     */
    protected String buildUpdateSql(GwDocumentTypeBean value, User user)
    {
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());

        StringBuffer sql = new StringBuffer("update GW_DOCUMENT_TYPE set ");        
        sql.append("CREATE_USER_ID=");
        sql.append(utility.formatSQLText(value.getCreateUserId(), false));
        sql.append(",");
        sql.append("CREATE_TS=");
        sql.append(utility.formatSQLText(value.getCreateTs(), false));
        sql.append(",");
        sql.append("UPDATE_USER_ID=");
        sql.append(utility.formatSQLText(value.getUpdateUserId(), false));
        sql.append(",");
        sql.append("UPDATE_TS=");
        sql.append(utility.formatSQLText(value.getUpdateTs(), false));
        sql.append(",");
        sql.append("DOCUMENT_TYPE_NM_TCD=");
        sql.append(utility.formatSQLText(value.getDocumentTypeNmTcd(), false));
        sql.append(",");
        sql.append("DOCUMENT_TYPE_SN=");
        sql.append(utility.formatSQLText(value.getDocumentTypeSn(), false));
        sql.append(",");
        sql.append("REGENERATABLE_YN=");
        sql.append(utility.formatSQLText(value.getRegeneratableYn(), false));
        sql.append(",");
        sql.append("IMPORTABLE_YN=");
        sql.append(utility.formatSQLText(value.getImportableYn(), false));
        sql.append(",");
        sql.append("BUYER_EXPORTABLE_YN=");
        sql.append(utility.formatSQLText(value.getBuyerExportableYn(), false));
        sql.append(",");
        sql.append("SELLER_EXPORTABLE_YN=");
        sql.append(utility.formatSQLText(value.getSellerExportableYn(), false));
        sql.append(",");
        sql.append("MAPPABLE_YN=");
        sql.append(utility.formatSQLText(value.getMappableYn(), false));
        sql.append(",");
        sql.append("DISPLAYABLE_YN=");
        sql.append(utility.formatSQLText(value.getDisplayableYn(), false));
        sql.append(",");
        sql.append("SCHEDULABLE_YN=");
        sql.append(utility.formatSQLText(value.getSchedulableYn(), false));
        sql.append(",");
        sql.append("DEMAND_YN=");
        sql.append(utility.formatSQLText(value.getDemandYn(), false));
        sql.append(",");
        sql.append("VAN_EXPORTABLE_YN=");
        sql.append(utility.formatSQLText(value.getVanExportableYn(), false));
        sql.append(",");
        sql.append("DEMAND_PECKING_ORDER_NO=");
        sql.append(utility.formatSQLText(value.getDemandPeckingOrderNo(), false));
        sql.append(",");
        sql.append("CUSTOMER_EXPORTABLE_UI_YN=");
        sql.append(utility.formatSQLText(value.getCustomerExportableUiYn(), false));
        sql.append(",");
        sql.append("SUPPLIER_EXPORTABLE_UI_YN=");
        sql.append(utility.formatSQLText(value.getSupplierExportableUiYn(), false));       
        // The key goes into the where clause as its raw string value, not through formatSQLText,
        // so the update targets exactly one id.
        sql.append(" where ");
        sql.append("GW_DOCUMENT_TYPE_ID=");
        sql.append(value.getGwDocumentTypeId());
        Debug.println(Debug.SQL, sql.toString());
        return sql.toString();
    }
    
    /**
     * Runs whatever statements were added to stmt. It logs how many update counts came back, which
     * is one per statement on success.
     */
    protected void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException {

        try
        {
            int[] size = stmt.executeBatch();
            Debug.println(Debug.INFO, "Batch Execute processed " + size.length + " statements");
        } catch (BatchUpdateException e){
            
            /*
             *    The update counts show how far the batch got before it failed;
             *    use them to log the statement that failed.
             */
            
            int[] processed = e.getUpdateCounts();    
            // With four batched statements where the first three succeed and the fourth fails,
            // processed.length is 3. Index 3 of _alBatchSqlStrings is then the fourth, failing
            // statement.
            Debug.println(Debug.ERROR, "batch failed on statement: " + _alBatchSqlStrings.get(processed.length));
            
            // A batch failure is matched on the message text "ORA-00001" instead of the numeric
            // error code that store and create use.
            if(e.getMessage().indexOf("ORA-00001") >-1) {
                throw new ItemAlreadyExistsException(122);
            } else {
                Debug.println(Debug.ERROR, "BatchUpdateException while running batch on GW_DOCUMENT_TYPE: " + e.getMessage());
                throw new SupplyWebSystemError(1000, e);
            }
            
        }
    }

    /**
     * Inserts the row, then reads back the key that the sequence assigned. It stores that key on
     * the bean with setPk before the post-create event, so listeners see the new primary key.
     */
    public long create(GwDocumentTypeBean value, User user, Connection con) throws ItemAlreadyExistsException
    {
        long lRc = -1;
        StringBuffer sql = new StringBuffer();
        Statement stmt = null;
        ResultSet rs = null;
        try {
            // The same Statement runs both the insert and the CURRVAL query, and both run on the
            // same connection.
            stmt = con.createStatement();
            DaoEventRegistrar.firePreCreateEvent(value, user, con);
            sql.append(buildInsertSql(value, user));
            stmt.executeUpdate(sql.toString());
            // The buffer is reset and reused. If the key lookup fails, the error log shows the
            // select text; if the insert fails, it shows the insert text.
            sql.setLength(0);
            // CURRVAL returns the value this session's NEXTVAL just produced in the insert, so
            // this query must follow the insert on the same connection. Oracle rejects CURRVAL in
            // a session that has not yet called NEXTVAL.
            sql.append("select GW_DOCUMENT_TYPE_SEQ.CURRVAL" + " from DUAL");
            Debug.println(Debug.SQL, sql.toString());
            rs = stmt.executeQuery(sql.toString());
            rs.next();    
            lRc = utility.getlong(1, rs);
            
            value.setPk(lRc);
            
            DaoEventRegistrar.firePostCreateEvent(value, user, con);
        } catch (SQLException e) {
            // Error code 1 here means the insert broke a unique key. Such a clash is reported as
            // ItemAlreadyExistsException(122) rather than as a system error.
            if (getUniqueConstraintViolationCode() == e.getErrorCode()) {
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


    /**
     * The vendor error code that store and create compare with SQLException.getErrorCode to detect
     * a duplicate key.
     */
    protected int getUniqueConstraintViolationCode()
    {        
        return 1;
    }

    /**
     * Stamps both the create and update user and timestamp on the bean before rendering. The two
     * getCurrentDate calls are separate, so the two timestamps can differ slightly.
     */
    protected String buildInsertSql(GwDocumentTypeBean value, User user)
    {        
        value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setCreateTs(EzDate.getCurrentDate());
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());
        
        // GW_DOCUMENT_TYPE_ID always comes from GW_DOCUMENT_TYPE_SEQ.NEXTVAL, so any key already
        // on the bean is ignored. Values are appended in the same order as this column list.
        // Adding a column means changing this list, the values below, buildUpdateSql and
        // selectFrom together.
        StringBuffer sql = new StringBuffer("insert into GW_DOCUMENT_TYPE (GW_DOCUMENT_TYPE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,DOCUMENT_TYPE_NM_TCD,DOCUMENT_TYPE_SN,REGENERATABLE_YN,IMPORTABLE_YN,BUYER_EXPORTABLE_YN,SELLER_EXPORTABLE_YN,MAPPABLE_YN,DISPLAYABLE_YN,SCHEDULABLE_YN,DEMAND_YN,VAN_EXPORTABLE_YN,DEMAND_PECKING_ORDER_NO,CUSTOMER_EXPORTABLE_UI_YN,SUPPLIER_EXPORTABLE_UI_YN) values (GW_DOCUMENT_TYPE_SEQ.NEXTVAL,");
        // Both user-id columns take the contact key straight from the user object, not from the
        // bean fields set just above and not through formatSQLText.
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
     * Builds the same insert text as buildInsertSql, with the same bean stamping and column order.
     * A column change has to be repeated here as well.
     */
    protected String buildInsertChildOfSql(GwDocumentTypeBean value, User user)
    {
        value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setCreateTs(EzDate.getCurrentDate());
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());
        
        StringBuffer sql = new StringBuffer("insert into GW_DOCUMENT_TYPE (GW_DOCUMENT_TYPE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,DOCUMENT_TYPE_NM_TCD,DOCUMENT_TYPE_SN,REGENERATABLE_YN,IMPORTABLE_YN,BUYER_EXPORTABLE_YN,SELLER_EXPORTABLE_YN,MAPPABLE_YN,DISPLAYABLE_YN,SCHEDULABLE_YN,DEMAND_YN,VAN_EXPORTABLE_YN,DEMAND_PECKING_ORDER_NO,CUSTOMER_EXPORTABLE_UI_YN,SUPPLIER_EXPORTABLE_UI_YN) values (GW_DOCUMENT_TYPE_SEQ.NEXTVAL,");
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
     * Returns a mutable buffer rather than a String, so callers can keep appending to the query.
     * getLockStrategy's text is appended directly after the table name.
     */
    protected StringBuffer selectFrom()
    {
        // Lists the same columns in the same order as the insert statements.
        StringBuffer sfrom = new StringBuffer("select GW_DOCUMENT_TYPE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,DOCUMENT_TYPE_NM_TCD,DOCUMENT_TYPE_SN,REGENERATABLE_YN,IMPORTABLE_YN,BUYER_EXPORTABLE_YN,SELLER_EXPORTABLE_YN,MAPPABLE_YN,DISPLAYABLE_YN,SCHEDULABLE_YN,DEMAND_YN,VAN_EXPORTABLE_YN,DEMAND_PECKING_ORDER_NO,CUSTOMER_EXPORTABLE_UI_YN,SUPPLIER_EXPORTABLE_UI_YN");
        
        sfrom.append(" from GW_DOCUMENT_TYPE");
        sfrom.append(getLockStrategy());
        return sfrom;
    }
    
    protected StringBuffer selectCount()
    {        
        // Counts matching rows. The table name is followed by a trailing space, so text appended
        // to the returned buffer starts as a separate token.
        StringBuffer sfrom = new StringBuffer("select count('1') from ");
        return sfrom.append("GW_DOCUMENT_TYPE ");
    }
}
