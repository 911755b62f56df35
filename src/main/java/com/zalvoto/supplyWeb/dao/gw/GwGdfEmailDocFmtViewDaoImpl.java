/*
 * Reads rows of the GW_GDF_EMAIL_DOC_FMT_VIEW view into GwGdfEmailDocFmtViewBean objects in one of
 * three ways: load returns every row, filterLoad returns the rows matching a filter bean, and
 * filterLoadCount returns only a row count. Subclasses supply the select and count SQL. This class
 * appends a where clause built from the filter, binds the filter values to positional placeholders
 * in the same column order, appends any accumulated order by text and runs the query on a
 * scrollable cursor. loadCollection maps each row to a bean by column position, fires a loaded
 * event for it and applies a paging window held in instance fields. Callers must set the
 * DaoUtility first, may set ordering and paging before a load, and can read the total row count
 * afterwards; the connection is left open for the caller to close.
 */
package com.zalvoto.supplyWeb.dao.gw;

import com.zalvoto.supplyWeb.datastore.DaoEventRegistrar;
import com.zalvoto.supplyWeb.datastore.DaoUtility;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.LoadOrder;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collection;

/**
 * Abstract base whose query setup lives in instance fields. The orderBy text and loadCount carry
 * over from one load to the next until they are reset. loadStartIndex returns to 1 after each
 * load, and loadQueryCount is overwritten by each successful load. An instance configured for one
 * query therefore passes its ordering and page size on to whatever load runs next on it.
 */
public abstract class GwGdfEmailDocFmtViewDaoImpl implements GwGdfEmailDocFmtViewDao {
	/**
	 * Name of the database view this DAO reads, available to subclasses as a protected constant.
	 */
	protected static final String tableName = "GW_GDF_EMAIL_DOC_FMT_VIEW";
    
    /**
     * Set only through setUtility and null until then. Every query method and loadCollection use
     * it for reading columns, building clauses and closing statements, so it must be set before
     * any of them runs.
     */
    protected DaoUtility utility;
    /**
     * An empty string means no ordering. Otherwise the text starts with " order by ", and its
     * leading space lets it be appended straight after the select or where text with no separator.
     */
    protected String orderBy = "";
    /**
     * One-based absolute row number at which loadCollection starts reading, so 1 means the first
     * row of the result set.
     */
    protected int loadStartIndex = 1;
    /**
     * Maximum number of beans one load returns. Zero or any negative value means no limit, and
     * every row from loadStartIndex to the end is read.
     */
    protected int loadCount = 0;
    /**
     * Total number of rows in the result set of the last successful load, counting rows outside
     * the paging window too. Empty loads and filterLoadCount leave it unchanged.
     */
    protected int loadQueryCount = 0;
    
    /**
     * Must be called before load, filterLoad or filterLoadCount, because all three dereference
     * utility.
     */
    public void setUtility(DaoUtility u) {
        utility = u;
    }

    /**
     * Leaves utility null, so setUtility is required before use.
     */
    public GwGdfEmailDocFmtViewDaoImpl() {

    }

    /**
     * Runs the subclass select with the current order by and no where clause.
     * ItemNotFoundException from loadCollection passes through unchanged when the paging window
     * holds no rows. Any SQLException is logged with the SQL text and rethrown as
     * SupplyWebSystemError with code 1000.
     */
    public Collection load(Connection con) 
    throws ItemNotFoundException {
        StringBuffer sql = selectFrom();
        
        if (orderBy.length() > 0) {
            sql.append(orderBy);        
        }
        Debug.println(Debug.SQL, sql.toString());                
        
        Statement stmt = null;
        ResultSet rSet = null;
        try {
            // We need a scrollable cursor
            stmt = con.createStatement(
                ResultSet.TYPE_SCROLL_INSENSITIVE,
                ResultSet.CONCUR_READ_ONLY);
            // The scroll-insensitive type is required because loadCollection positions the cursor
            // with absolute() and last(). A forward-only cursor would make those calls throw
            // SQLException.
            rSet = stmt.executeQuery(sql.toString());
            Collection list = loadCollection(rSet, con);
            return list;
        } catch(SQLException e) {
            Debug.println(Debug.ERROR, "SQLException=" + 
                      e.getMessage() + ". stmt=" + sql.toString());
            throw new SupplyWebSystemError(1000, e);
        } finally {
            // Under JDBC, closing the statement also closes its result set, so rSet has no close
            // of its own. The connection belongs to the caller.
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
            //leave connection open
        }
    }
    
    /**
     * Builds select text plus " where " plus one clause fragment per filtered column, appends the
     * ordering, then binds the filter values and loads through loadCollection. Paging and the
     * empty-result exception behave as in load.
     */
    public Collection filterLoad(GwGdfEmailDocFmtViewFilterBean filter, Connection con) 
    throws ItemNotFoundException {

        StringBuffer sql = selectFrom();
        // Everything that follows " where " is produced by utility.prepWhere in
        // buildWhereClauseWithoutBindVariables, so the resulting where clause depends entirely on
        // what that call returns for this filter.
        sql.append(" where ");
                    
        // Add in where clause components
        long[] securityArgs = null;                  
        // This class's buildWhereClauseWithoutBindVariables always returns null. securityArgs
        // therefore reaches bindWhereVariables as null unless a subclass overrides the builder.
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
        
        // Add order by elements
        if (orderBy.length() > 0) {
            // The order by must come after the where fragments, because SQL requires the where
            // clause to precede it.
            sql.append(orderBy);        
        }
        
        PreparedStatement stmt = null;
        try {
            // The inner try blocks separate the two failure points. A prepare failure is logged
            // with the bare SQL, while an execute failure is logged with the SQL followed by the
            // bound values, which makes a bad binding easier to spot.
            try {
                // We need a scrollable cursor
                stmt = con.prepareStatement(
                    sql.toString(), 
                    ResultSet.TYPE_SCROLL_INSENSITIVE, 
                    ResultSet.CONCUR_READ_ONLY);
            } catch(SQLException e) {
                Debug.println(Debug.ERROR, "SQLException=" + 
                      e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);                    
            }
            // strDebug starts as a copy of the SQL so that the bound-value text returned by
            // bindWhereVariables can be appended for logging without changing sql itself.
            StringBuffer strDebug = new StringBuffer(sql.toString());
            
            // Set the parameters using the class properties
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
            Debug.println(Debug.SQL, strDebug.toString());
                
            ResultSet rSet = null;
            try {
                // Execute the query and load the collection
                rSet = stmt.executeQuery();        
                // The same paging fields apply here as in load: loadStartIndex picks the first
                // row, loadCount caps the number of beans, and loadQueryCount records the filtered
                // total.
                Collection list = loadCollection(rSet, con);
                return list;
            } catch(SQLException e) {
                Debug.println(Debug.ERROR, "SQLException=" +
                      e.getMessage() + ". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError(1000, e);                    
            }
        } finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
            //leave connection open
        }
    }

    /**
     * Runs the subclass count query behind the same where clause as filterLoad, with no order by
     * and no paging. It never calls loadCollection, so loadStartIndex, loadCount and
     * loadQueryCount are left untouched. SQLException becomes SupplyWebSystemError code 1000.
     */
    public long filterLoadCount(GwGdfEmailDocFmtViewFilterBean filter, Connection con) 
    throws ItemNotFoundException {
    
        StringBuffer sql = selectCount();
        sql.append(" where ");
                    
        // Add in where clause components
        long[] securityArgs = null;   
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
        
        PreparedStatement stmt = null;
        try {
            try {
                // We need a scrollable cursor
                stmt = con.prepareStatement(
                    sql.toString(), 
                    ResultSet.TYPE_SCROLL_INSENSITIVE, 
                    ResultSet.CONCUR_READ_ONLY);
            } catch(SQLException e) {
                Debug.println(Debug.ERROR, "SQLException=" + 
                      e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);                    
            }
            StringBuffer strDebug = new StringBuffer(sql.toString());
            
            // Set the parameters using the class properties
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
            Debug.println(Debug.SQL, strDebug.toString());
                
            ResultSet rSet = null;
            try {
                // Execute the query and read the count
                rSet = stmt.executeQuery();        
                long count = 0;
                // The loop keeps the first column of the last row it reads. A count query normally
                // yields a single row, which gives that value, and a result with no rows leaves
                // count at 0.
                while(rSet.next()) {
                    count = rSet.getLong(1);
                }
                return count;
            } catch(SQLException e) {
                Debug.println(Debug.ERROR, "SQLException=" +
                      e.getMessage() + ". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError(1000, e);                    
            }
        } finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
            //leave connection open
        }
    }    
    
    /**
     * Must return a select whose columns come in exactly the order loadCollection reads them,
     * positions 1 to 26. Callers append to the returned buffer in place, so each call needs its
     * own buffer.
     */
    protected abstract StringBuffer selectFrom();
	/**
	 * Must return a query whose first column holds the row count, because filterLoadCount reads it
	 * with getLong(1). Like selectFrom, it needs a new buffer on every call.
	 */
	protected abstract StringBuffer selectCount();
    
    /**
     * Convenience overload that passes a null connection, so each
     * DaoEventRegistrar.fireLoadedEvent call made for these beans receives null as its connection.
     */
    protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException {
        return loadCollection(rSet, null);
    }
    
    /**
     * Turns the rows inside the paging window into beans. Worked example: with 25 rows,
     * loadStartIndex 11 and loadCount 10, rows 11 to 20 are read and the loop breaks after the
     * tenth bean. loadQueryCount becomes 25, and loadStartIndex goes back to 1. With loadCount 0,
     * the same start reads rows 11 to 25 instead.
     */
    protected Collection loadCollection(ResultSet rSet, Connection con) 
    throws ItemNotFoundException, SQLException {

        Collection list = new ArrayList();
        
        int rowsLoaded = 0;        
        // absolute() returns false once the requested row lies past the last row, and that ends
        // the loop when no count limit applies. The post-increment moves the index one row on each
        // pass. A start index of 0 places the cursor before the first row, so the loop ends with
        // no beans at all.
        while (rSet.absolute(loadStartIndex++)) {
            int i = 1;
            // Columns are read by position, with i counting from 1 through 26. Adding, removing or
            // reordering a column in selectFrom requires the same change here and in the bean
            // constructor call below.
            Long EzContactInfoId = utility.getLong(i++, rSet);    
            Long EzUserContactId = utility.getLong(i++, rSet);    
            Long GwEmailDocFmtId = utility.getLong(i++, rSet);    
            Long GwDocFmtId = utility.getLong(i++, rSet);    
            Long GwDocumentTypeId = utility.getLong(i++, rSet);    
            Long GwFileFmtId = utility.getLong(i++, rSet);    
            Long EzBuyerId = utility.getLong(i++, rSet);    
            Long EzSupplierId = utility.getLong(i++, rSet);    
            String ContactInfoTx = utility.getString(i++, rSet);    
            Boolean GedfAutoNotifyYn = utility.getBoolean(i++, rSet);    
            Boolean GedfAttachmentYn = utility.getBoolean(i++, rSet);    
            Boolean GedfNotifySuccessStatusYn = utility.getBoolean(i++, rSet);    
            Boolean GedfNotifyFailureStatusYn = utility.getBoolean(i++, rSet);    
            EzDate GedfNotificationEffectDate = utility.getEzDate(i++, rSet);    
            Long GdtDocumentTypeNmTcd = utility.getLong(i++, rSet);    
            String GdtDocumentTypeSn = utility.getString(i++, rSet);    
            Boolean GdtRegeneratableYn = utility.getBoolean(i++, rSet);    
            Boolean GdtImportableYn = utility.getBoolean(i++, rSet);    
            Boolean GdtBuyerExportableYn = utility.getBoolean(i++, rSet);    
            Boolean GdtSellerExportableYn = utility.getBoolean(i++, rSet);    
            Boolean GdtMappableYn = utility.getBoolean(i++, rSet);    
            Boolean GdtDisplayableYn = utility.getBoolean(i++, rSet);    
            Boolean GdtSchedulableYn = utility.getBoolean(i++, rSet);    
            Boolean DemandYn = utility.getBoolean(i++, rSet);    
            String GffFileFormatCd = utility.getString(i++, rSet);    
            Long GffFileFormatNmTcd = utility.getLong(i++, rSet);    

            GwGdfEmailDocFmtViewBean bean;
            
            bean = new GwGdfEmailDocFmtViewBean(
                EzContactInfoId,
                EzUserContactId,
                GwEmailDocFmtId,
                GwDocFmtId,
                GwDocumentTypeId,
                GwFileFmtId,
                EzBuyerId,
                EzSupplierId,
                ContactInfoTx,
                GedfAutoNotifyYn,
                GedfAttachmentYn,
                GedfNotifySuccessStatusYn,
                GedfNotifyFailureStatusYn,
                GedfNotificationEffectDate,
                GdtDocumentTypeNmTcd,
                GdtDocumentTypeSn,
                GdtRegeneratableYn,
                GdtImportableYn,
                GdtBuyerExportableYn,
                GdtSellerExportableYn,
                GdtMappableYn,
                GdtDisplayableYn,
                GdtSchedulableYn,
                DemandYn,
                GffFileFormatCd,
                GffFileFormatNmTcd);
                
            // The event fires before the bean joins the list, and it receives whatever connection
            // this method was given, which is null when the one-argument overload is used.
            DaoEventRegistrar.fireLoadedEvent(bean, null, con);
            
            list.add(bean);
            // rowsLoaded is only counted when a limit is set. For example, loadCount 10 breaks out
            // of the loop right after the tenth bean is added, even when more rows remain.
            if (loadCount > 0) {
                rowsLoaded++;    
                if (rowsLoaded == loadCount) {
                    break;
                }
            }
        }
        Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
        // An empty list covers both a query with no rows and a start index past the end, such as
        // start 30 on 25 rows. In either case the start index goes back to 1 and
        // ItemNotFoundException 121 is thrown, and loadQueryCount keeps its previous value.
        if (list.size() == 0) {
            loadStartIndex = 1;
            throw new ItemNotFoundException(121);
        }
        
        // Calculate loadQueryCount
        rSet.last();
        loadQueryCount = rSet.getRow();    
        // The start index goes back to 1 after every successful load, so a paging position set
        // with setLoadStartIndex applies to one load only. On the empty-result path it is reset
        // the same way before the exception above is thrown.
        loadStartIndex = 1;        
        return list;
    }
    
    /**
     * Returns the accumulated order by text, including its leading " order by ", or an empty
     * string when no ordering is set.
     */
    public String getOrderBy() {
        return this.orderBy;
    }
    
    /**
     * Direction:<br>
     * 1 = Ascending order<br>
     * 2 = Descending order
     */   
    private void appendToOrderBy(String orderByAppend, String strType, int direction) {
        if (orderBy.length() > 0) {
            orderBy = orderBy + ", ";
        } else {
            orderBy = " order by ";
        }
        
        // Only columns tagged "String" are wrapped in upper(), which makes text sort without
        // regard to case. Long, Boolean and EzDate columns sort on their raw values.
        boolean bString = strType.equals("String");
        
        if (bString) {
            orderBy = orderBy + "upper(";
        }
        
        orderBy = orderBy + orderByAppend;
        if (bString) {
            orderBy = orderBy + ")";
        }
        // Any direction value other than LoadOrder.DESC adds no keyword, which leaves the database
        // default of ascending order.
        if (LoadOrder.DESC == direction) { // Descending order
            orderBy = orderBy + " DESC";
        }
    }
    
    /**
     * This is the only way to clear the ordering. Neither the loads nor resetLoadVariables clear
     * it, so sort keys pile up across loads until this is called.
     */
    public void resetOrderBy() {
        orderBy = "";
    }
    
    /**
     * Each setOrderBy pair adds one column to the sort: the no-argument form sorts ascending, and
     * the int form takes LoadOrder.ASC or LoadOrder.DESC. Calling a setter twice adds the same
     * column twice.
     */
    public void setOrderByEzContactInfoId() {     
        appendToOrderBy("EZ_CONTACT_INFO_ID", "Long", LoadOrder.ASC);    
    }
    
    public void setOrderByEzContactInfoId(int direction) {     
        appendToOrderBy("EZ_CONTACT_INFO_ID", "Long", direction);    
    }
    
    public void setOrderByEzUserContactId() {     
        appendToOrderBy("EZ_USER_CONTACT_ID", "Long", LoadOrder.ASC);    
    }
    
    public void setOrderByEzUserContactId(int direction) {     
        appendToOrderBy("EZ_USER_CONTACT_ID", "Long", direction);    
    }
    
    public void setOrderByGwEmailDocFmtId() {     
        appendToOrderBy("GW_EMAIL_DOC_FMT_ID", "Long", LoadOrder.ASC);    
    }
    
    public void setOrderByGwEmailDocFmtId(int direction) {     
        appendToOrderBy("GW_EMAIL_DOC_FMT_ID", "Long", direction);    
    }
    
    public void setOrderByGwDocFmtId() {     
        appendToOrderBy("GW_DOC_FMT_ID", "Long", LoadOrder.ASC);    
    }
    
    public void setOrderByGwDocFmtId(int direction) {     
        appendToOrderBy("GW_DOC_FMT_ID", "Long", direction);    
    }
    
    public void setOrderByGwDocumentTypeId() {     
        appendToOrderBy("GW_DOCUMENT_TYPE_ID", "Long", LoadOrder.ASC);    
    }
    
    public void setOrderByGwDocumentTypeId(int direction) {     
        appendToOrderBy("GW_DOCUMENT_TYPE_ID", "Long", direction);    
    }
    
    public void setOrderByGwFileFmtId() {     
        appendToOrderBy("GW_FILE_FMT_ID", "Long", LoadOrder.ASC);    
    }
    
    public void setOrderByGwFileFmtId(int direction) {     
        appendToOrderBy("GW_FILE_FMT_ID", "Long", direction);    
    }
    
    public void setOrderByEzBuyerId() {     
        appendToOrderBy("EZ_BUYER_ID", "Long", LoadOrder.ASC);    
    }
    
    public void setOrderByEzBuyerId(int direction) {     
        appendToOrderBy("EZ_BUYER_ID", "Long", direction);    
    }
    
    public void setOrderByEzSupplierId() {     
        appendToOrderBy("EZ_SUPPLIER_ID", "Long", LoadOrder.ASC);    
    }
    
    public void setOrderByEzSupplierId(int direction) {     
        appendToOrderBy("EZ_SUPPLIER_ID", "Long", direction);    
    }
    
    /**
     * This text column sorts through upper(), so values that differ only in case sort together.
     */
    public void setOrderByContactInfoTx() {     
        appendToOrderBy("CONTACT_INFO_TX", "String", LoadOrder.ASC);    
    }
    
    public void setOrderByContactInfoTx(int direction) {     
        appendToOrderBy("CONTACT_INFO_TX", "String", direction);    
    }
    
    public void setOrderByGedfAutoNotifyYn() {     
        appendToOrderBy("GEDF_AUTO_NOTIFY_YN", "Boolean", LoadOrder.ASC);    
    }
    
    public void setOrderByGedfAutoNotifyYn(int direction) {     
        appendToOrderBy("GEDF_AUTO_NOTIFY_YN", "Boolean", direction);    
    }
    
    public void setOrderByGedfAttachmentYn() {     
        appendToOrderBy("GEDF_ATTACHMENT_YN", "Boolean", LoadOrder.ASC);    
    }
    
    public void setOrderByGedfAttachmentYn(int direction) {     
        appendToOrderBy("GEDF_ATTACHMENT_YN", "Boolean", direction);    
    }
    
    public void setOrderByGedfNotifySuccessStatusYn() {     
        appendToOrderBy("GEDF_NOTIFY_SUCCESS_STATUS_YN", "Boolean", LoadOrder.ASC);    
    }
    
    public void setOrderByGedfNotifySuccessStatusYn(int direction) {     
        appendToOrderBy("GEDF_NOTIFY_SUCCESS_STATUS_YN", "Boolean", direction);    
    }
    
    public void setOrderByGedfNotifyFailureStatusYn() {     
        appendToOrderBy("GEDF_NOTIFY_FAILURE_STATUS_YN", "Boolean", LoadOrder.ASC);    
    }
    
    public void setOrderByGedfNotifyFailureStatusYn(int direction) {     
        appendToOrderBy("GEDF_NOTIFY_FAILURE_STATUS_YN", "Boolean", direction);    
    }
    
    /**
     * The date column is tagged "EzDate", which is not "String", so it sorts on its raw value with
     * no upper() wrapping.
     */
    public void setOrderByGedfNotificationEffectDate() {     
        appendToOrderBy("GEDF_NOTIFICATION_EFFECT_DATE", "EzDate", LoadOrder.ASC);    
    }
    
    public void setOrderByGedfNotificationEffectDate(int direction) {     
        appendToOrderBy("GEDF_NOTIFICATION_EFFECT_DATE", "EzDate", direction);    
    }
    
    public void setOrderByGdtDocumentTypeNmTcd() {     
        appendToOrderBy("GDT_DOCUMENT_TYPE_NM_TCD", "Long", LoadOrder.ASC);    
    }
    
    public void setOrderByGdtDocumentTypeNmTcd(int direction) {     
        appendToOrderBy("GDT_DOCUMENT_TYPE_NM_TCD", "Long", direction);    
    }
    
    public void setOrderByGdtDocumentTypeSn() {     
        appendToOrderBy("GDT_DOCUMENT_TYPE_SN", "String", LoadOrder.ASC);    
    }
    
    public void setOrderByGdtDocumentTypeSn(int direction) {     
        appendToOrderBy("GDT_DOCUMENT_TYPE_SN", "String", direction);    
    }
    
    public void setOrderByGdtRegeneratableYn() {     
        appendToOrderBy("GDT_REGENERATABLE_YN", "Boolean", LoadOrder.ASC);    
    }
    
    public void setOrderByGdtRegeneratableYn(int direction) {     
        appendToOrderBy("GDT_REGENERATABLE_YN", "Boolean", direction);    
    }
    
    public void setOrderByGdtImportableYn() {     
        appendToOrderBy("GDT_IMPORTABLE_YN", "Boolean", LoadOrder.ASC);    
    }
    
    public void setOrderByGdtImportableYn(int direction) {     
        appendToOrderBy("GDT_IMPORTABLE_YN", "Boolean", direction);    
    }
    
    public void setOrderByGdtBuyerExportableYn() {     
        appendToOrderBy("GDT_BUYER_EXPORTABLE_YN", "Boolean", LoadOrder.ASC);    
    }
    
    public void setOrderByGdtBuyerExportableYn(int direction) {     
        appendToOrderBy("GDT_BUYER_EXPORTABLE_YN", "Boolean", direction);    
    }
    
    public void setOrderByGdtSellerExportableYn() {     
        appendToOrderBy("GDT_SELLER_EXPORTABLE_YN", "Boolean", LoadOrder.ASC);    
    }
    
    public void setOrderByGdtSellerExportableYn(int direction) {     
        appendToOrderBy("GDT_SELLER_EXPORTABLE_YN", "Boolean", direction);    
    }
    
    public void setOrderByGdtMappableYn() {     
        appendToOrderBy("GDT_MAPPABLE_YN", "Boolean", LoadOrder.ASC);    
    }
    
    public void setOrderByGdtMappableYn(int direction) {     
        appendToOrderBy("GDT_MAPPABLE_YN", "Boolean", direction);    
    }
    
    public void setOrderByGdtDisplayableYn() {     
        appendToOrderBy("GDT_DISPLAYABLE_YN", "Boolean", LoadOrder.ASC);    
    }
    
    public void setOrderByGdtDisplayableYn(int direction) {     
        appendToOrderBy("GDT_DISPLAYABLE_YN", "Boolean", direction);    
    }
    
    public void setOrderByGdtSchedulableYn() {     
        appendToOrderBy("GDT_SCHEDULABLE_YN", "Boolean", LoadOrder.ASC);    
    }
    
    public void setOrderByGdtSchedulableYn(int direction) {     
        appendToOrderBy("GDT_SCHEDULABLE_YN", "Boolean", direction);    
    }
    
    public void setOrderByDemandYn() {     
        appendToOrderBy("DEMAND_YN", "Boolean", LoadOrder.ASC);    
    }
    
    public void setOrderByDemandYn(int direction) {     
        appendToOrderBy("DEMAND_YN", "Boolean", direction);    
    }
    
    public void setOrderByGffFileFormatCd() {     
        appendToOrderBy("GFF_FILE_FORMAT_CD", "String", LoadOrder.ASC);    
    }
    
    public void setOrderByGffFileFormatCd(int direction) {     
        appendToOrderBy("GFF_FILE_FORMAT_CD", "String", direction);    
    }
    
    public void setOrderByGffFileFormatNmTcd() {     
        appendToOrderBy("GFF_FILE_FORMAT_NM_TCD", "Long", LoadOrder.ASC);    
    }
    
    public void setOrderByGffFileFormatNmTcd(int direction) {     
        appendToOrderBy("GFF_FILE_FORMAT_NM_TCD", "Long", direction);    
    }
    
    
    /**
     * Reads 1 after any load, successful or empty, because loadCollection resets the index on both
     * paths.
     */
    public int getLoadStartIndex() {
        return loadStartIndex;
    }

    /**
     * The value applies to the next load only. A value past the last row, or 0, makes that load
     * throw ItemNotFoundException.
     */
    public void setLoadStartIndex(int startIndex) {
        loadStartIndex = startIndex;
    }
    
    public int getLoadCount() {
        return loadCount;
    }
    
    /**
     * Unlike the start index, the count stays in effect for every later load until it is changed
     * or resetLoadVariables runs. Example: count 10 with start 21 returns rows 21 to 30.
     */
    public void setLoadCount(int count) {
        this.loadCount = count;
    }
    
    /**
     * Only meaningful after a load that returned at least one bean. Before then it holds 0 or the
     * value from an earlier load.
     */
    public int getLoadQueryCount() {
        return loadQueryCount;
    }
    
    /**
     * Restores the paging defaults and clears the row total, but leaves orderBy as it is;
     * resetOrderBy clears that.
     */
    public void resetLoadVariables() {
        loadStartIndex = 1;
        loadCount = 0;
        loadQueryCount = 0;
    }
    
    /**
     * For each of the 26 columns it calls prepWhere twice, once with the filter's single value and
     * once with its Params value, both under that column's operator. Each returned fragment is
     * appended to sql. The column order here defines the placeholder order that bindWhereVariables
     * must follow.
     */
    protected long[] buildWhereClauseWithoutBindVariables(GwGdfEmailDocFmtViewFilterBean filter, StringBuffer sql) {
        
        // Add in where clause components
        sql.append(utility.prepWhere("EZ_CONTACT_INFO_ID", filter.getEzContactInfoId(), sql, filter.getOpEzContactInfoId()));
        sql.append(utility.prepWhere("EZ_CONTACT_INFO_ID", filter.getEzContactInfoIdParams(), sql, filter.getOpEzContactInfoId()));
        sql.append(utility.prepWhere("EZ_USER_CONTACT_ID", filter.getEzUserContactId(), sql, filter.getOpEzUserContactId()));
        sql.append(utility.prepWhere("EZ_USER_CONTACT_ID", filter.getEzUserContactIdParams(), sql, filter.getOpEzUserContactId()));
        sql.append(utility.prepWhere("GW_EMAIL_DOC_FMT_ID", filter.getGwEmailDocFmtId(), sql, filter.getOpGwEmailDocFmtId()));
        sql.append(utility.prepWhere("GW_EMAIL_DOC_FMT_ID", filter.getGwEmailDocFmtIdParams(), sql, filter.getOpGwEmailDocFmtId()));
        sql.append(utility.prepWhere("GW_DOC_FMT_ID", filter.getGwDocFmtId(), sql, filter.getOpGwDocFmtId()));
        sql.append(utility.prepWhere("GW_DOC_FMT_ID", filter.getGwDocFmtIdParams(), sql, filter.getOpGwDocFmtId()));
        sql.append(utility.prepWhere("GW_DOCUMENT_TYPE_ID", filter.getGwDocumentTypeId(), sql, filter.getOpGwDocumentTypeId()));
        sql.append(utility.prepWhere("GW_DOCUMENT_TYPE_ID", filter.getGwDocumentTypeIdParams(), sql, filter.getOpGwDocumentTypeId()));
        sql.append(utility.prepWhere("GW_FILE_FMT_ID", filter.getGwFileFmtId(), sql, filter.getOpGwFileFmtId()));
        sql.append(utility.prepWhere("GW_FILE_FMT_ID", filter.getGwFileFmtIdParams(), sql, filter.getOpGwFileFmtId()));
        sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerId(), sql, filter.getOpEzBuyerId()));
        sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerIdParams(), sql, filter.getOpEzBuyerId()));
        sql.append(utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierId(), sql, filter.getOpEzSupplierId()));
        sql.append(utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierIdParams(), sql, filter.getOpEzSupplierId()));
        // The text columns are matched through upper() in the generated clause, here and for
        // GDT_DOCUMENT_TYPE_SN and GFF_FILE_FORMAT_CD further down.
        sql.append(utility.prepWhere("upper(CONTACT_INFO_TX)", filter.getContactInfoTx(), sql, filter.getOpContactInfoTx()));
        sql.append(utility.prepWhere("upper(CONTACT_INFO_TX)", filter.getContactInfoTxParams(), sql, filter.getOpContactInfoTx()));
        sql.append(utility.prepWhere("GEDF_AUTO_NOTIFY_YN", filter.getGedfAutoNotifyYn(), sql, filter.getOpGedfAutoNotifyYn()));
        sql.append(utility.prepWhere("GEDF_AUTO_NOTIFY_YN", filter.getGedfAutoNotifyYnParams(), sql, filter.getOpGedfAutoNotifyYn()));
        sql.append(utility.prepWhere("GEDF_ATTACHMENT_YN", filter.getGedfAttachmentYn(), sql, filter.getOpGedfAttachmentYn()));
        sql.append(utility.prepWhere("GEDF_ATTACHMENT_YN", filter.getGedfAttachmentYnParams(), sql, filter.getOpGedfAttachmentYn()));
        sql.append(utility.prepWhere("GEDF_NOTIFY_SUCCESS_STATUS_YN", filter.getGedfNotifySuccessStatusYn(), sql, filter.getOpGedfNotifySuccessStatusYn()));
        sql.append(utility.prepWhere("GEDF_NOTIFY_SUCCESS_STATUS_YN", filter.getGedfNotifySuccessStatusYnParams(), sql, filter.getOpGedfNotifySuccessStatusYn()));
        sql.append(utility.prepWhere("GEDF_NOTIFY_FAILURE_STATUS_YN", filter.getGedfNotifyFailureStatusYn(), sql, filter.getOpGedfNotifyFailureStatusYn()));
        sql.append(utility.prepWhere("GEDF_NOTIFY_FAILURE_STATUS_YN", filter.getGedfNotifyFailureStatusYnParams(), sql, filter.getOpGedfNotifyFailureStatusYn()));
        sql.append(utility.prepWhere("GEDF_NOTIFICATION_EFFECT_DATE", filter.getGedfNotificationEffectDate(), sql, filter.getOpGedfNotificationEffectDate()));
        sql.append(utility.prepWhere("GEDF_NOTIFICATION_EFFECT_DATE", filter.getGedfNotificationEffectDateParams(), sql, filter.getOpGedfNotificationEffectDate()));
        sql.append(utility.prepWhere("GDT_DOCUMENT_TYPE_NM_TCD", filter.getGdtDocumentTypeNmTcd(), sql, filter.getOpGdtDocumentTypeNmTcd()));
        sql.append(utility.prepWhere("GDT_DOCUMENT_TYPE_NM_TCD", filter.getGdtDocumentTypeNmTcdParams(), sql, filter.getOpGdtDocumentTypeNmTcd()));
        sql.append(utility.prepWhere("upper(GDT_DOCUMENT_TYPE_SN)", filter.getGdtDocumentTypeSn(), sql, filter.getOpGdtDocumentTypeSn()));
        sql.append(utility.prepWhere("upper(GDT_DOCUMENT_TYPE_SN)", filter.getGdtDocumentTypeSnParams(), sql, filter.getOpGdtDocumentTypeSn()));
        sql.append(utility.prepWhere("GDT_REGENERATABLE_YN", filter.getGdtRegeneratableYn(), sql, filter.getOpGdtRegeneratableYn()));
        sql.append(utility.prepWhere("GDT_REGENERATABLE_YN", filter.getGdtRegeneratableYnParams(), sql, filter.getOpGdtRegeneratableYn()));
        sql.append(utility.prepWhere("GDT_IMPORTABLE_YN", filter.getGdtImportableYn(), sql, filter.getOpGdtImportableYn()));
        sql.append(utility.prepWhere("GDT_IMPORTABLE_YN", filter.getGdtImportableYnParams(), sql, filter.getOpGdtImportableYn()));
        sql.append(utility.prepWhere("GDT_BUYER_EXPORTABLE_YN", filter.getGdtBuyerExportableYn(), sql, filter.getOpGdtBuyerExportableYn()));
        sql.append(utility.prepWhere("GDT_BUYER_EXPORTABLE_YN", filter.getGdtBuyerExportableYnParams(), sql, filter.getOpGdtBuyerExportableYn()));
        sql.append(utility.prepWhere("GDT_SELLER_EXPORTABLE_YN", filter.getGdtSellerExportableYn(), sql, filter.getOpGdtSellerExportableYn()));
        sql.append(utility.prepWhere("GDT_SELLER_EXPORTABLE_YN", filter.getGdtSellerExportableYnParams(), sql, filter.getOpGdtSellerExportableYn()));
        sql.append(utility.prepWhere("GDT_MAPPABLE_YN", filter.getGdtMappableYn(), sql, filter.getOpGdtMappableYn()));
        sql.append(utility.prepWhere("GDT_MAPPABLE_YN", filter.getGdtMappableYnParams(), sql, filter.getOpGdtMappableYn()));
        sql.append(utility.prepWhere("GDT_DISPLAYABLE_YN", filter.getGdtDisplayableYn(), sql, filter.getOpGdtDisplayableYn()));
        sql.append(utility.prepWhere("GDT_DISPLAYABLE_YN", filter.getGdtDisplayableYnParams(), sql, filter.getOpGdtDisplayableYn()));
        sql.append(utility.prepWhere("GDT_SCHEDULABLE_YN", filter.getGdtSchedulableYn(), sql, filter.getOpGdtSchedulableYn()));
        sql.append(utility.prepWhere("GDT_SCHEDULABLE_YN", filter.getGdtSchedulableYnParams(), sql, filter.getOpGdtSchedulableYn()));
        sql.append(utility.prepWhere("DEMAND_YN", filter.getDemandYn(), sql, filter.getOpDemandYn()));
        sql.append(utility.prepWhere("DEMAND_YN", filter.getDemandYnParams(), sql, filter.getOpDemandYn()));
        sql.append(utility.prepWhere("upper(GFF_FILE_FORMAT_CD)", filter.getGffFileFormatCd(), sql, filter.getOpGffFileFormatCd()));
        sql.append(utility.prepWhere("upper(GFF_FILE_FORMAT_CD)", filter.getGffFileFormatCdParams(), sql, filter.getOpGffFileFormatCd()));
        sql.append(utility.prepWhere("GFF_FILE_FORMAT_NM_TCD", filter.getGffFileFormatNmTcd(), sql, filter.getOpGffFileFormatNmTcd()));
        sql.append(utility.prepWhere("GFF_FILE_FORMAT_NM_TCD", filter.getGffFileFormatNmTcdParams(), sql, filter.getOpGffFileFormatNmTcd()));
        
        // Always null in this class. The two query methods pass the value straight on to
        // bindWhereVariables.
        return null;
    }
    
    /**
     * Fills the placeholders that buildWhereClauseWithoutBindVariables left in sql, one column at
     * a time. iParam is the one-based JDBC parameter index. Each prepAndString call starts binding
     * at iParam, and whatever it returns is added to iParam. For example, if the first call
     * returns 2, the second call starts at index 3. Out-of-order calls would bind values to the
     * wrong columns.
     */
    protected String bindWhereVariables(GwGdfEmailDocFmtViewFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {
        StringBuffer retString = new StringBuffer();
        // Set the parameters using the class properties    
        int iParam = 1;
        // These need to be in the same order as the where clause components
        iParam += utility.prepAndString(filter.getEzContactInfoId(), filter.getEzContactInfoIdParams(), stmt, sql, iParam, retString, "GwGdfEmailDocFmtView");
        iParam += utility.prepAndString(filter.getEzUserContactId(), filter.getEzUserContactIdParams(), stmt, sql, iParam, retString, "GwGdfEmailDocFmtView");
        iParam += utility.prepAndString(filter.getGwEmailDocFmtId(), filter.getGwEmailDocFmtIdParams(), stmt, sql, iParam, retString, "GwGdfEmailDocFmtView");
        iParam += utility.prepAndString(filter.getGwDocFmtId(), filter.getGwDocFmtIdParams(), stmt, sql, iParam, retString, "GwGdfEmailDocFmtView");
        iParam += utility.prepAndString(filter.getGwDocumentTypeId(), filter.getGwDocumentTypeIdParams(), stmt, sql, iParam, retString, "GwGdfEmailDocFmtView");
        iParam += utility.prepAndString(filter.getGwFileFmtId(), filter.getGwFileFmtIdParams(), stmt, sql, iParam, retString, "GwGdfEmailDocFmtView");
        iParam += utility.prepAndString(filter.getEzBuyerId(), filter.getEzBuyerIdParams(), stmt, sql, iParam, retString, "GwGdfEmailDocFmtView");
        iParam += utility.prepAndString(filter.getEzSupplierId(), filter.getEzSupplierIdParams(), stmt, sql, iParam, retString, "GwGdfEmailDocFmtView");
        iParam += utility.prepAndString(filter.getContactInfoTx(), filter.getContactInfoTxParams(), stmt, sql, iParam, retString, "GwGdfEmailDocFmtView");
        iParam += utility.prepAndString(filter.getGedfAutoNotifyYn(), filter.getGedfAutoNotifyYnParams(), stmt, sql, iParam, retString, "GwGdfEmailDocFmtView");
        iParam += utility.prepAndString(filter.getGedfAttachmentYn(), filter.getGedfAttachmentYnParams(), stmt, sql, iParam, retString, "GwGdfEmailDocFmtView");
        iParam += utility.prepAndString(filter.getGedfNotifySuccessStatusYn(), filter.getGedfNotifySuccessStatusYnParams(), stmt, sql, iParam, retString, "GwGdfEmailDocFmtView");
        iParam += utility.prepAndString(filter.getGedfNotifyFailureStatusYn(), filter.getGedfNotifyFailureStatusYnParams(), stmt, sql, iParam, retString, "GwGdfEmailDocFmtView");
        iParam += utility.prepAndString(filter.getGedfNotificationEffectDate(), filter.getGedfNotificationEffectDateParams(), stmt, sql, iParam, retString, "GwGdfEmailDocFmtView");
        iParam += utility.prepAndString(filter.getGdtDocumentTypeNmTcd(), filter.getGdtDocumentTypeNmTcdParams(), stmt, sql, iParam, retString, "GwGdfEmailDocFmtView");
        iParam += utility.prepAndString(filter.getGdtDocumentTypeSn(), filter.getGdtDocumentTypeSnParams(), stmt, sql, iParam, retString, "GwGdfEmailDocFmtView");
        iParam += utility.prepAndString(filter.getGdtRegeneratableYn(), filter.getGdtRegeneratableYnParams(), stmt, sql, iParam, retString, "GwGdfEmailDocFmtView");
        iParam += utility.prepAndString(filter.getGdtImportableYn(), filter.getGdtImportableYnParams(), stmt, sql, iParam, retString, "GwGdfEmailDocFmtView");
        iParam += utility.prepAndString(filter.getGdtBuyerExportableYn(), filter.getGdtBuyerExportableYnParams(), stmt, sql, iParam, retString, "GwGdfEmailDocFmtView");
        iParam += utility.prepAndString(filter.getGdtSellerExportableYn(), filter.getGdtSellerExportableYnParams(), stmt, sql, iParam, retString, "GwGdfEmailDocFmtView");
        iParam += utility.prepAndString(filter.getGdtMappableYn(), filter.getGdtMappableYnParams(), stmt, sql, iParam, retString, "GwGdfEmailDocFmtView");
        iParam += utility.prepAndString(filter.getGdtDisplayableYn(), filter.getGdtDisplayableYnParams(), stmt, sql, iParam, retString, "GwGdfEmailDocFmtView");
        iParam += utility.prepAndString(filter.getGdtSchedulableYn(), filter.getGdtSchedulableYnParams(), stmt, sql, iParam, retString, "GwGdfEmailDocFmtView");
        iParam += utility.prepAndString(filter.getDemandYn(), filter.getDemandYnParams(), stmt, sql, iParam, retString, "GwGdfEmailDocFmtView");
        iParam += utility.prepAndString(filter.getGffFileFormatCd(), filter.getGffFileFormatCdParams(), stmt, sql, iParam, retString, "GwGdfEmailDocFmtView");
        iParam += utility.prepAndString(filter.getGffFileFormatNmTcd(), filter.getGffFileFormatNmTcdParams(), stmt, sql, iParam, retString, "GwGdfEmailDocFmtView");

        // The collected text describes the bound values and is appended to the SQL in the debug
        // and error logs.
        return retString.toString();            
    }
    
    /**
     * Returns a single space, so a caller that appends it to SQL adds only whitespace.
     */
    public String getLockStrategy() {
        return " ";
    }
}
