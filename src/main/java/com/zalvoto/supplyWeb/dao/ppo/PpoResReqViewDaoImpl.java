/*
 * Reads rows of the PPO_RES_REQ_VIEW view into PpoResReqViewBean lists, either unfiltered (load)
 * or narrowed by a PpoResReqViewFilterBean (filterLoad), and counts filtered matches
 * (filterLoadCount). Subclasses supply the SELECT text via selectFrom and selectCount. filterLoad
 * and filterLoadCount first write the WHERE text with buildWhereClauseWithoutBindVariables, then
 * fill its placeholders with bindWhereVariables in the same column order. Paging and sorting live
 * in instance fields: orderBy persists across loads until resetOrderBy, while loadCollection reads
 * loadStartIndex and loadCount, records the query's total row count in loadQueryCount, and puts
 * loadStartIndex back to 1 after each load.
 */
package com.zalvoto.supplyWeb.dao.ppo;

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
 * Concrete subclasses must implement selectFrom and selectCount; everything else here works on the
 * SQL text those two return.
 */
public abstract class PpoResReqViewDaoImpl implements PpoResReqViewDao {
  
  protected static final String tableName = "PPO_RES_REQ_VIEW";
  /**
   * Supplies column readers, WHERE-clause builders, parameter binding and statement closing; it
   * must be set before any load method is called.
   */
  protected DaoUtility utility;
    public void setUtility(DaoUtility utility) {
        this.utility = utility;
    }
 
   /**
    * Either empty or a complete clause starting with " order by ", built by appendToOrderBy and
    * appended verbatim to the end of the SELECT text.
    */
   protected String orderBy = "";
   /**
    * 1-based row number in the scrollable result set where loading begins, as used by
    * ResultSet.absolute.
    */
   protected int loadStartIndex = 1;
   /**
    * Maximum number of rows to load per call; 0 or any negative value means load every row from
    * loadStartIndex on.
    */
   protected int loadCount = 0;
   /**
    * Total rows the last successful query returned, read from the final row number, not the number
    * of beans actually loaded.
    */
   protected int loadQueryCount = 0;
    
    /**
     * The statement is created scroll-insensitive because loadCollection jumps to rows with
     * absolute() and last(), which a forward-only result set would not allow.
     */
    public Collection load(Connection con) throws ItemNotFoundException {
        
        StringBuffer sql = selectFrom();
        if (orderBy.length() > 0)
            sql.append(this.orderBy);
        Debug.println(Debug.SQL, sql.toString());
        Statement stmt = null;
        ResultSet rSet = null;
        try {
            stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            rSet = stmt.executeQuery(sql.toString());
            Collection list = loadCollection(rSet, con);
            return list;
        }
        catch (SQLException e) {
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
            // Any SQLException is logged with the statement text and rethrown as
            // SupplyWebSystemError code 1000, so callers see only the unchecked error or an
            // ItemNotFoundException.
            throw new SupplyWebSystemError(1000 ,e);
        }
        finally {
            // Runs whether the query succeeds, fails or loadCollection throws for an empty page.
            if (stmt != null)
                utility.closeStatement(stmt);
        }
    }
    
    /**
     * Same paging and ordering as load, but the WHERE text is built first and its placeholders
     * bound only after the statement is prepared.
     */
    public Collection filterLoad(PpoResReqViewFilterBean filter, Connection con)
                      throws ItemNotFoundException {
        
        StringBuffer sql = selectFrom();
        // " where " is appended before knowing which filter values are set; the text that follows
        // comes entirely from utility.prepWhere.
        sql.append(" where ");
        long[] securityArgs = null;
        securityArgs = buildWhereClauseWithoutBindVariables (filter, sql);
        if (this.orderBy.length() > 0) {
            sql.append(this.orderBy);
        }
        PreparedStatement stmt = null;
        try {
            try {
                // Preparing is wrapped separately so a failure here is logged with the unbound
                // SQL, whereas query failures below log the SQL plus the bound-value text.
                stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            }
            catch (SQLException e) {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000 ,e);
            }
            StringBuffer strDebug = new StringBuffer(sql.toString());
            // bindWhereVariables both sets the parameters on stmt and returns a readable list of
            // the bound values, which is only used for the SQL log line.
            strDebug.append(bindWhereVariables (filter, stmt, sql, securityArgs));
            Debug.println(Debug.SQL, strDebug.toString());
            ResultSet rSet = null;
            try {
                rSet = stmt.executeQuery();
                Collection list = loadCollection(rSet, con);
                return list;
            }
            catch (SQLException e) {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError(1000 ,e);
            }
        }
        finally {            
            if (stmt != null)
                utility.closeStatement(stmt);
        }
    }
    
    /**
     * Counts rows matching the filter; unlike filterLoad it ignores orderBy, loadStartIndex and
     * loadCount and leaves loadQueryCount untouched.
     */
    public long filterLoadCount(PpoResReqViewFilterBean filter, Connection con)
                      throws ItemNotFoundException {
        
        StringBuffer sql = selectCount();
        sql.append(" where ");
        long[] securityArgs = null;
        // The WHERE text and binding must match filterLoad exactly so the count agrees with the
        // rows filterLoad would return.
        securityArgs = buildWhereClauseWithoutBindVariables (filter, sql);
        PreparedStatement stmt = null;
        try {
            try {
                stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            }
            catch (SQLException e) {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000 ,e);
            }
            StringBuffer strDebug = new StringBuffer(sql.toString());
            strDebug.append(bindWhereVariables (filter, stmt, sql, securityArgs));
            Debug.println(Debug.SQL, strDebug.toString());
            ResultSet rSet = null;
            try {
                long count = 0;
                rSet = stmt.executeQuery();
                // The count query is expected to yield one row; the loop keeps the last row's
                // first column, and returns 0 if no row comes back.
                while(rSet.next()) {
                    count = rSet.getLong(1);
                }
                return count;
            }
            catch (SQLException e) {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError(1000 ,e);
            }
        }
        finally {            
            if (stmt != null)
                utility.closeStatement(stmt);
        }
    }
    protected abstract StringBuffer selectFrom();
    
    protected abstract StringBuffer selectCount();
    
      
    /**
     * Convenience overload for callers without a connection; the loaded event is then fired with a
     * null connection.
     */
    protected Collection loadCollection(ResultSet rSet) 
                            throws ItemNotFoundException, SQLException {
        return loadCollection(rSet, null);
    }

    /**
     * Turns a scrollable result set into beans, starting at loadStartIndex and stopping after
     * loadCount beans when loadCount is positive. Example: with 35 rows, loadStartIndex 11 and
     * loadCount 10, rows 11 to 20 become beans, loadQueryCount becomes 35 and loadStartIndex goes
     * back to 1.
     */
    protected Collection loadCollection(ResultSet rSet, Connection con)
                            throws ItemNotFoundException, SQLException {
        
        Collection list = new ArrayList();
        int rowsLoaded = 0;
        // absolute() returns false once the index passes the last row, which ends the loop when
        // there is no count limit; the post-increment moves to the next row each pass.
        while (rSet.absolute(loadStartIndex++)) {
            PpoResReqViewBean bean = null;
        // Columns are read by position, so selectFrom must list the view's sixteen columns in
        // exactly this order or values will land in the wrong bean fields.
        int i = 1;
        Long PpoHeaderId = utility.getLong(i++, rSet);
        Long EzSupplierId = utility.getLong(i++, rSet);
        Long PtBuyerPartMstrId = utility.getLong(i++, rSet);
        Long EzBuyerId = utility.getLong(i++, rSet);
        Long EzBuyerSupplierId = utility.getLong(i++, rSet);
        Long EzFacilityId = utility.getLong(i++, rSet);
        Long EzShipToId = utility.getLong(i++, rSet);
        String FacilityNm = utility.getString(i++, rSet);
        String ShipToNm = utility.getString(i++, rSet);
        String SupplierNm = utility.getString(i++, rSet);
        String PpoNoTx = utility.getString(i++, rSet);
        Long PpoDetailId = utility.getLong(i++, rSet);
        Long PpoActivityId = utility.getLong(i++, rSet);
        Long ActivityTcd = utility.getLong(i++, rSet);
        EzDate ReqDate = utility.getEzDate(i++, rSet);
        Long PpoStatusId = utility.getLong(i++, rSet);
        bean = new PpoResReqViewBean(PpoHeaderId,EzSupplierId,PtBuyerPartMstrId,EzBuyerId,EzBuyerSupplierId,EzFacilityId,EzShipToId,FacilityNm,ShipToNm,SupplierNm,PpoNoTx,PpoDetailId,
                    PpoActivityId,ActivityTcd,ReqDate,PpoStatusId);
             // Each bean is announced to registered listeners before it is added to the list, in
             // row order.
             DaoEventRegistrar.fireLoadedEvent(bean, null, con);
                    list.add(bean);
                    // rowsLoaded is only tracked when a limit is set, so with loadCount 0 the loop
                    // runs until absolute() fails.
                    if (loadCount > 0) {
                        rowsLoaded++;
                        if (rowsLoaded == loadCount) break;
                    }
                }
                Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
                // An empty page throws, even when the query matched rows but the start index lies
                // past them; loadQueryCount is then left as it was and loadStartIndex is put back
                // to 1 before the throw.
                if (list.size() == 0) {
                    loadStartIndex = 1;
                    throw new ItemNotFoundException(121);
                }
                // Moving to the last row and reading its number gives the query's total match
                // count, independent of which page was loaded.
                rSet.last();
                loadQueryCount = rSet.getRow();
                // Resetting here means each paged load needs setLoadStartIndex called again before
                // it; otherwise the next load starts from row 1.
                loadStartIndex = 1;
                return list;
    }
    public String getOrderBy() {
        return orderBy;
    }
    
    /**
     * Appends one sort key to orderBy, so successive setOrderBy calls build a multi-column sort in
     * call order.
     */
    private void appendToOrderBy(String orderByAppend, String strType, int direction) {
        // Ascending and descending ordering share this method; 'direction' selects which one.
        
        if (orderBy.length() > 0) {
            // A later key is joined with a comma; the first key opens the clause. Example:
            // setOrderBySupplierNm() then setOrderByReqDate(LoadOrder.DESC) gives " order by
            // upper(SUPPLIER_NM), REQ_DATE DESC".
            orderBy = orderBy +  ", ";
        }
        else {
            orderBy = " order by ";
        }
        // String columns are sorted on their upper-cased value; the type string must be exactly
        // "String" for this to apply, so "Long" and "EzDate" sort on the raw column.
        boolean bString = strType.equals("String");
        if (bString) {
            orderBy += "upper(";
        }
        orderBy += orderByAppend;
        if (bString) {
            orderBy += ")";
        }
        // Only LoadOrder.DESC adds a keyword; any other direction value leaves the database's
        // default ascending order.
        if (LoadOrder.DESC == direction) {
            orderBy += " DESC";
        }
    }
        
    /**
     * Clears all sort keys; needed before choosing a new sort, since every setOrderBy call appends
     * rather than replaces.
     */
    public void resetOrderBy () {
        orderBy = "";
    }    
    
	   /**
	    * Each no-argument setter adds its column in ascending order; each int overload passes the
	    * caller's direction through to appendToOrderBy.
	    */
	   public void setOrderByPpoHeaderId() {
        appendToOrderBy("PPO_HEADER_ID", "Long", LoadOrder.ASC);
    }
    public void setOrderByPpoHeaderId(int direction) {
        appendToOrderBy("PPO_HEADER_ID", "Long", direction);
    }
	   public void setOrderByEzSupplierId() {
        appendToOrderBy("EZ_SUPPLIER_ID", "Long", LoadOrder.ASC);
    }
    public void setOrderByEzSupplierId(int direction) {
        appendToOrderBy("EZ_SUPPLIER_ID", "Long", direction);
    }
	   public void setOrderByPtBuyerPartMstrId() {
        appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long", LoadOrder.ASC);
    }
    public void setOrderByPtBuyerPartMstrId(int direction) {
        appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long", direction);
    }
	   public void setOrderByEzBuyerId() {
        appendToOrderBy("EZ_BUYER_ID", "Long", LoadOrder.ASC);
    }
    public void setOrderByEzBuyerId(int direction) {
        appendToOrderBy("EZ_BUYER_ID", "Long", direction);
    }
	   public void setOrderByEzBuyerSupplierId() {
        appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", LoadOrder.ASC);
    }
    public void setOrderByEzBuyerSupplierId(int direction) {
        appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", direction);
    }
	   public void setOrderByEzFacilityId() {
        appendToOrderBy("EZ_FACILITY_ID", "Long", LoadOrder.ASC);
    }
    public void setOrderByEzFacilityId(int direction) {
        appendToOrderBy("EZ_FACILITY_ID", "Long", direction);
    }
	   public void setOrderByEzShipToId() {
        appendToOrderBy("EZ_SHIP_TO_ID", "Long", LoadOrder.ASC);
    }
    public void setOrderByEzShipToId(int direction) {
        appendToOrderBy("EZ_SHIP_TO_ID", "Long", direction);
    }
	   public void setOrderByFacilityNm() {
        appendToOrderBy("FACILITY_NM", "String", LoadOrder.ASC);
    }
    public void setOrderByFacilityNm(int direction) {
        appendToOrderBy("FACILITY_NM", "String", direction);
    }
	   public void setOrderByShipToNm() {
        appendToOrderBy("SHIP_TO_NM", "String", LoadOrder.ASC);
    }
    public void setOrderByShipToNm(int direction) {
        appendToOrderBy("SHIP_TO_NM", "String", direction);
    }
	   public void setOrderBySupplierNm() {
        appendToOrderBy("SUPPLIER_NM", "String", LoadOrder.ASC);
    }
    public void setOrderBySupplierNm(int direction) {
        appendToOrderBy("SUPPLIER_NM", "String", direction);
    }
	   public void setOrderByPpoNoTx() {
        appendToOrderBy("PPO_NO_TX", "String", LoadOrder.ASC);
    }
    public void setOrderByPpoNoTx(int direction) {
        appendToOrderBy("PPO_NO_TX", "String", direction);
    }
	   public void setOrderByPpoDetailId() {
        appendToOrderBy("PPO_DETAIL_ID", "Long", LoadOrder.ASC);
    }
    public void setOrderByPpoDetailId(int direction) {
        appendToOrderBy("PPO_DETAIL_ID", "Long", direction);
    }
	   public void setOrderByPpoActivityId() {
        appendToOrderBy("PPO_ACTIVITY_ID", "Long", LoadOrder.ASC);
    }
    public void setOrderByPpoActivityId(int direction) {
        appendToOrderBy("PPO_ACTIVITY_ID", "Long", direction);
    }
	   public void setOrderByActivityTcd() {
        appendToOrderBy("ACTIVITY_TCD", "Long", LoadOrder.ASC);
    }
    public void setOrderByActivityTcd(int direction) {
        appendToOrderBy("ACTIVITY_TCD", "Long", direction);
    }
	   /**
	    * REQ_DATE is tagged "EzDate", so it is sorted without upper().
	    */
	   public void setOrderByReqDate() {
        appendToOrderBy("REQ_DATE", "EzDate", LoadOrder.ASC);
    }
    public void setOrderByReqDate(int direction) {
        appendToOrderBy("REQ_DATE", "EzDate", direction);
    }
	   public void setOrderByPpoStatusId() {
        appendToOrderBy("PPO_STATUS_ID", "Long", LoadOrder.ASC);
    }
    public void setOrderByPpoStatusId(int direction) {
        appendToOrderBy("PPO_STATUS_ID", "Long", direction);
    }
   public int getLoadStartIndex() {
        return loadStartIndex;
    }
    
    /**
     * Affects only the next loadCollection call, which resets it to 1 when it finishes.
     */
    public void setLoadStartIndex (int startIndex) {
        loadStartIndex = startIndex;
    }
    
    public int getLoadCount() {
        return loadCount;
    }
    
    public void setLoadCount (int count) {
        loadCount = count;
    }
    /**
     * Meaningful only after a load that returned at least one row; an empty page leaves the
     * previous value in place.
     */
    public int getLoadQueryCount() {
        return loadQueryCount;
    }
    
    /**
     * Restores paging to defaults: start at row 1, no row limit, no recorded total.
     */
    public void resetLoadVariables() {
        loadStartIndex = 1;
        loadCount = 0;
        loadQueryCount = 0;
    }
    
    /**
     * Each column gets two prepWhere calls, one for a single filter value and one for its
     * parameter list, both using the same operator getter; the current sql is passed in along with
     * having the result appended.
     */
    protected long[] buildWhereClauseWithoutBindVariables (PpoResReqViewFilterBean filter, StringBuffer sql) {
     
        // The column order here fixes placeholder positions, so any column added, removed or
        // reordered must change bindWhereVariables identically.
        sql.append(utility.prepWhere("PPO_HEADER_ID", filter.getPpoHeaderId(), sql, filter.getOpPpoHeaderId()));
        sql.append(utility.prepWhere("PPO_HEADER_ID", filter.getPpoHeaderIdParams(), sql, filter.getOpPpoHeaderId()));
        sql.append(utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierId(), sql, filter.getOpEzSupplierId()));
        sql.append(utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierIdParams(), sql, filter.getOpEzSupplierId()));
        sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrId(), sql, filter.getOpPtBuyerPartMstrId()));
        sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrIdParams(), sql, filter.getOpPtBuyerPartMstrId()));
        sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerId(), sql, filter.getOpEzBuyerId()));
        sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerIdParams(), sql, filter.getOpEzBuyerId()));
        sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierId(), sql, filter.getOpEzBuyerSupplierId()));
        sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierIdParams(), sql, filter.getOpEzBuyerSupplierId()));
        sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityId(), sql, filter.getOpEzFacilityId()));
        sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityIdParams(), sql, filter.getOpEzFacilityId()));
        sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToId(), sql, filter.getOpEzShipToId()));
        sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToIdParams(), sql, filter.getOpEzShipToId()));
        // Text columns are compared through upper() on the column side; whether the filter value
        // is upper-cased is left to prepWhere.
        sql.append(utility.prepWhere("upper(FACILITY_NM)", filter.getFacilityNm(), sql, filter.getOpFacilityNm()));
        sql.append(utility.prepWhere("upper(FACILITY_NM)", filter.getFacilityNmParams(), sql, filter.getOpFacilityNm()));
        sql.append(utility.prepWhere("upper(SHIP_TO_NM)", filter.getShipToNm(), sql, filter.getOpShipToNm()));
        sql.append(utility.prepWhere("upper(SHIP_TO_NM)", filter.getShipToNmParams(), sql, filter.getOpShipToNm()));
        sql.append(utility.prepWhere("upper(SUPPLIER_NM)", filter.getSupplierNm(), sql, filter.getOpSupplierNm()));
        sql.append(utility.prepWhere("upper(SUPPLIER_NM)", filter.getSupplierNmParams(), sql, filter.getOpSupplierNm()));
        sql.append(utility.prepWhere("upper(PPO_NO_TX)", filter.getPpoNoTx(), sql, filter.getOpPpoNoTx()));
        sql.append(utility.prepWhere("upper(PPO_NO_TX)", filter.getPpoNoTxParams(), sql, filter.getOpPpoNoTx()));
        sql.append(utility.prepWhere("PPO_DETAIL_ID", filter.getPpoDetailId(), sql, filter.getOpPpoDetailId()));
        sql.append(utility.prepWhere("PPO_DETAIL_ID", filter.getPpoDetailIdParams(), sql, filter.getOpPpoDetailId()));
        sql.append(utility.prepWhere("PPO_ACTIVITY_ID", filter.getPpoActivityId(), sql, filter.getOpPpoActivityId()));
        sql.append(utility.prepWhere("PPO_ACTIVITY_ID", filter.getPpoActivityIdParams(), sql, filter.getOpPpoActivityId()));
        sql.append(utility.prepWhere("ACTIVITY_TCD", filter.getActivityTcd(), sql, filter.getOpActivityTcd()));
        sql.append(utility.prepWhere("ACTIVITY_TCD", filter.getActivityTcdParams(), sql, filter.getOpActivityTcd()));
        sql.append(utility.prepWhere("REQ_DATE", filter.getReqDate(), sql, filter.getOpReqDate()));
        sql.append(utility.prepWhere("REQ_DATE", filter.getReqDateParams(), sql, filter.getOpReqDate()));
        sql.append(utility.prepWhere("PPO_STATUS_ID", filter.getPpoStatusId(), sql, filter.getOpPpoStatusId()));
        sql.append(utility.prepWhere("PPO_STATUS_ID", filter.getPpoStatusIdParams(), sql, filter.getOpPpoStatusId()));
      
        // The returned array is passed to bindWhereVariables as securityArgs; here it is always
        // null.
        return null;
    }
    /**
     * Binds filter values to stmt in the same column order that
     * buildWhereClauseWithoutBindVariables wrote placeholders.
     */
    protected String bindWhereVariables (PpoResReqViewFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {
        
        StringBuffer retString = new StringBuffer();
        // JDBC parameter indexes are 1-based; each prepAndString call returns how many parameters
        // it bound, so iParam always points at the next free placeholder. For example, binding one
        // supplier id then a list of three facility ids advances iParam from 1 to 2 to 5.
        int iParam = 1;   
        iParam += utility.prepAndString(filter.getPpoHeaderId(), filter.getPpoHeaderIdParams(), stmt, sql, iParam, retString, "PpoResReqView");
        iParam += utility.prepAndString(filter.getEzSupplierId(), filter.getEzSupplierIdParams(), stmt, sql, iParam, retString, "PpoResReqView");
        iParam += utility.prepAndString(filter.getPtBuyerPartMstrId(), filter.getPtBuyerPartMstrIdParams(), stmt, sql, iParam, retString, "PpoResReqView");
        iParam += utility.prepAndString(filter.getEzBuyerId(), filter.getEzBuyerIdParams(), stmt, sql, iParam, retString, "PpoResReqView");
        iParam += utility.prepAndString(filter.getEzBuyerSupplierId(), filter.getEzBuyerSupplierIdParams(), stmt, sql, iParam, retString, "PpoResReqView");
        iParam += utility.prepAndString(filter.getEzFacilityId(), filter.getEzFacilityIdParams(), stmt, sql, iParam, retString, "PpoResReqView");
        iParam += utility.prepAndString(filter.getEzShipToId(), filter.getEzShipToIdParams(), stmt, sql, iParam, retString, "PpoResReqView");
        iParam += utility.prepAndString(filter.getFacilityNm(), filter.getFacilityNmParams(), stmt, sql, iParam, retString, "PpoResReqView");
        iParam += utility.prepAndString(filter.getShipToNm(), filter.getShipToNmParams(), stmt, sql, iParam, retString, "PpoResReqView");
        iParam += utility.prepAndString(filter.getSupplierNm(), filter.getSupplierNmParams(), stmt, sql, iParam, retString, "PpoResReqView");
        iParam += utility.prepAndString(filter.getPpoNoTx(), filter.getPpoNoTxParams(), stmt, sql, iParam, retString, "PpoResReqView");
        iParam += utility.prepAndString(filter.getPpoDetailId(), filter.getPpoDetailIdParams(), stmt, sql, iParam, retString, "PpoResReqView");
        iParam += utility.prepAndString(filter.getPpoActivityId(), filter.getPpoActivityIdParams(), stmt, sql, iParam, retString, "PpoResReqView");
        iParam += utility.prepAndString(filter.getActivityTcd(), filter.getActivityTcdParams(), stmt, sql, iParam, retString, "PpoResReqView");
        iParam += utility.prepAndString(filter.getReqDate(), filter.getReqDateParams(), stmt, sql, iParam, retString, "PpoResReqView");
        iParam += utility.prepAndString(filter.getPpoStatusId(), filter.getPpoStatusIdParams(), stmt, sql, iParam, retString, "PpoResReqView");
  
        // Used only for the debug log line after the SQL text; it is not part of the executed
        // statement.
        return retString.toString();
    }
    
	/**
	 * Returns a single space as this view's lock-strategy text.
	 */
	public String getLockStrategy() {
 		return " ";
  	}

  }
