/*
 * Reads rows of the SC_ASN_HISTORY_VIEW view into ScAsnHistoryViewBean objects, or counts them,
 * always adding a per-user security condition built by DaoUtility. Subclasses supply the SELECT
 * text through selectFrom and selectCount, and the methods here append the WHERE conditions and
 * the sort clause to it. load filters only by security. filterLoad and filterLoadCount first write
 * a condition for each filter column, then bind the values in the same column order, and bind the
 * security arguments last. The setOrderBy methods build up orderBy, while loadStartIndex and
 * loadCount page through a scrollable result set that loadCollection turns into beans.
 */
package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.account.User;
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
import java.util.ArrayList;
import java.util.Collection;

/**
 * The orderBy and paging fields are instance state read by every query method, so settings made
 * for one query carry into the next until resetOrderBy or resetLoadVariables clears them.
 */
abstract public class ScAsnHistoryViewDaoImpl implements ScAsnHistoryViewDao {  
 /**
  * Passed to appendSecurityWhere in both query paths, so the security condition is keyed on the
  * view name.
  */
 protected static final String  tableName =  "SC_ASN_HISTORY_VIEW"; 
 /**
  * Every query method dereferences this, so setUtility must be called first or the first query
  * throws NullPointerException.
  */
 protected DaoUtility utility;
  
 /** 
 * Holds variable SQL clause to order results by.
 */
  protected String orderBy = "";
  /**
   * One-based row position handed to ResultSet.absolute; loadCollection advances it per row and
   * puts it back to 1 when it finishes.
   */
  protected  int loadStartIndex = 1;
  /**
   * Maximum rows per load; zero or any negative value means every row from loadStartIndex to the
   * end.
   */
  protected  int loadCount = 0;
  /**
   * Total rows in the last non-empty result set, taken from the last row number, not from the size
   * of the page returned.
   */
  protected  int loadQueryCount = 0;
  /**
   * Handed to appendSecurityWhere so the condition and its arguments depend on this user.
   */
  protected  User user = null;
 
 
 
 /**
  * Package-private, so only classes in this package can construct a subclass.
  */
 ScAsnHistoryViewDaoImpl(User ui)	{
  this.user = ui;
 }
 
 
 public void setUtility(DaoUtility utility)	{
  this.utility = utility;
 }
 
 
 
 
 
 public Collection load(Connection con) throws ItemNotFoundException  {
 
  StringBuffer sql = selectFrom();
  
  // The security text goes into a separate buffer so that "WHERE " is written only when arguments
  // come back; with null or an empty array the text is dropped and the query runs with no WHERE
  // clause.
  StringBuffer tempSql = new StringBuffer();
  long[] securityArgs = utility.appendSecurityWhere(tempSql, user, tableName, true);
  
  if ( ( securityArgs!=null) && (securityArgs.length != 0) )
  { 
   sql.append("WHERE ");
         sql.append(tempSql.toString());
  }
  
  // orderBy already begins with " order by " when non-empty, so it is appended as is.
  if (orderBy.length()>0) {      
   sql.append(orderBy);
  }
  
         Debug.println(Debug.SQL,sql.toString());
  
  PreparedStatement prepStmt = null;   
        ResultSet rSet = null;
        
  try {
   // The result set must be scrollable because loadCollection calls absolute() and last(), which a
   // forward-only result set does not support.
   prepStmt = con.prepareStatement(sql.toString(), java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE , java.sql.ResultSet.CONCUR_READ_ONLY);
   
   if (securityArgs != null) {
    // Bind positions are one-based. The "; n=value" pairs go onto sql only after the statement is
    // prepared, so they change the log text and not the query; arguments {42, 7} add "; 1=42;
    // 2=7".
    for(int i=0; i<securityArgs.length; i++) {
     prepStmt.setLong( i+1, securityArgs[i]);
     sql.append("; " + (i+1) + "=");
     sql.append(String.valueOf(securityArgs[i]));
    }
   }
   Debug.println(Debug.SQL,sql.toString());

          rSet = prepStmt.executeQuery();
          Collection list = loadCollection(rSet, con);
          return list;   

          
  } catch (SQLException e) {
   Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
      // SupplyWebSystemError is thrown without being declared, so it is unchecked and passes
      // through callers that catch only ItemNotFoundException.
      throw new SupplyWebSystemError(1000, e);
  } finally {
   // Runs on success, on SQLException and on the ItemNotFoundException from loadCollection, so the
   // statement is closed on every path.
   if (prepStmt != null) {
      utility.closeStatement(prepStmt);       
    }
  }
 }
 
 
 /**
    * Load the view data based on a where clause built from the filter. 
    * @param filter the filter bean holding the criteria for the query.
    * @return a list of <code>ScAsnHistoryView</code> values from the query.
    */
 public Collection filterLoad(ScAsnHistoryViewFilterBean filter, Connection con) throws ItemNotFoundException {

   StringBuffer sql = selectFrom();
   
   // The WHERE keyword is written unconditionally, before any filter or security condition is
   // appended.
   sql.append(" where ");
   
   long[] securityArgs = null;
 
   // The returned arrays hold the security arguments, whose bind positions come after every filter
   // parameter.
   securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
         
   if (orderBy.length()>0) {      
    sql.append(orderBy);
   }
   
   PreparedStatement stmt = null;
   StringBuffer strDebug = null;
   try {
    // Preparation failures are caught apart from execution failures so that the log shows the
    // plain SQL, since no values have been bound yet.
    try {
     stmt = con.prepareStatement(sql.toString(), java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE , java.sql.ResultSet.CONCUR_READ_ONLY);
    }
    catch (SQLException e) {
     Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
        throw new SupplyWebSystemError(1000, e);
    }

           
    // strDebug is only for logging: the SQL followed by the description of the bound values that
    // bindWhereVariables returns.
    strDebug = new StringBuffer(sql.toString());    
    strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
    Debug.println(Debug.SQL,strDebug.toString());       
    ResultSet rSet = null;
    try {
     rSet = stmt.executeQuery();
     Collection list = loadCollection(rSet, con);
     return list; 
    }
    catch (SQLException e) {
    Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
        throw new SupplyWebSystemError(1000, e);

    }
   } 
   finally {
    if(stmt != null) {
     utility.closeStatement(stmt);
    }
   }
 }
 /**
    * Count the view rows matching a where clause built from the filter. 
    * @param filter the filter bean holding the criteria for the query.
    * @return a long count from the query.
    */
 public long filterLoadCount(ScAsnHistoryViewFilterBean filter, Connection con) throws ItemNotFoundException {

   // No orderBy is appended to the count query, since sorting does not change a count.
   StringBuffer sql = selectCount();
   
   sql.append(" where ");
   
   long[] securityArgs = null;
 
   securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
         
   
   PreparedStatement stmt = null;
   StringBuffer strDebug = null;
   try {
    try {
     stmt = con.prepareStatement(sql.toString(), java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE , java.sql.ResultSet.CONCUR_READ_ONLY);
    }
    catch (SQLException e) {
     Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
        throw new SupplyWebSystemError(1000, e);
    }

           
    strDebug = new StringBuffer(sql.toString());    
    strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
    Debug.println(Debug.SQL,strDebug.toString());   
    
    ResultSet rSet = null;
    // The count stays 0 if the query returns no row; with several rows the last value read wins.
    // Unlike filterLoad, an empty result gives 0 rather than ItemNotFoundException.
    long count = 0;
    try {
     rSet = stmt.executeQuery();
        while (rSet.next()) {
           count = rSet.getLong(1);
        }
     return count; 
    }
    catch (SQLException e) {
    Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
        throw new SupplyWebSystemError(1000, e);

    }
   } 
   finally {
    if(stmt != null) {
     utility.closeStatement(stmt);
    }
   }
 }
 
 
     /**
      * The text returned must accept WHERE and order by appended directly, and its select list
      * must give the twenty columns in the order loadCollection reads them.
      */
     protected abstract StringBuffer selectFrom();
     
 /**
  * loadCollection is not used on this query; filterLoadCount reads the count from column 1.
  */
 protected abstract StringBuffer selectCount();
     
 /**
  * Passes a null connection, which is what fireLoadedEvent then receives.
  */
 protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException  {
  
  return loadCollection(rSet, null);
     
    }
 /**
  * With loadStartIndex 21 and loadCount 10 on a 25-row result, absolute(21) to absolute(25)
  * succeed, absolute(26) returns false, and five beans come back. A loadStartIndex of 0 makes
  * absolute(0) return false at once, so the call ends in ItemNotFoundException.
  */
 protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException  {
  
  Collection list = new ArrayList();
  
  int rowsLoaded = 0;
  
  // page through the rows from loadStartIndex, stopping after loadCount rows when it is set
  while (rSet.absolute(loadStartIndex++) ) {
   // i is the column index, raised after each read, so these lines must stay in the same order as
   // the select list of selectFrom.
   int i = 1;
   Long ScAsnId = utility.getLong(i++, rSet); 
   String AsnIdTx = utility.getString(i++, rSet); 
   Long ScShipperHdrId = utility.getLong(i++, rSet); 
   String ShipperIdTx = utility.getString(i++, rSet); 
   EzDate ShipTs = utility.getEzDate(i++, rSet); 
   EzDate PublishTs = utility.getEzDate(i++, rSet); 
   String StatusCd = utility.getString(i++, rSet); 
   Long RcReceiptHdrId = utility.getLong(i++, rSet); 
   String ReceiptNoTx = utility.getString(i++, rSet); 
   Long EzFacilityId = utility.getLong(i++, rSet); 
   String FacilityNm = utility.getString(i++, rSet); 
   Long EzShipToId = utility.getLong(i++, rSet); 
   String ShipToNm = utility.getString(i++, rSet); 
   Long EzShipFromId = utility.getLong(i++, rSet); 
   String ShipFromNm = utility.getString(i++, rSet); 
   Long EzBuyerSupplierId = utility.getLong(i++, rSet); 
   Long EzSupplierId = utility.getLong(i++, rSet); 
   Long EzBuyerId = utility.getLong(i++, rSet); 
   String BuyerSupplierNm = utility.getString(i++, rSet); 
   String BillOfLadingNoTx = utility.getString(i++, rSet); 
  
         
   // One bean is built per row from the twenty values just read, passed in the same order.
   ScAsnHistoryViewBean scAsnHistoryViewBean = new ScAsnHistoryViewBean(ScAsnId
 , AsnIdTx
 , ScShipperHdrId
 , ShipperIdTx
 , ShipTs
 , PublishTs
 , StatusCd
 , RcReceiptHdrId
 , ReceiptNoTx
 , EzFacilityId
 , FacilityNm
 , EzShipToId
 , ShipToNm
 , EzShipFromId
 , ShipFromNm
 , EzBuyerSupplierId
 , EzSupplierId
 , EzBuyerId
 , BuyerSupplierNm
 , BillOfLadingNoTx
 );

   // fire off any events triggered by this Dao loading a bean
   DaoEventRegistrar.fireLoadedEvent( scAsnHistoryViewBean, null, con );
   
   list.add(scAsnHistoryViewBean);
   // Rows are counted only when a limit is set, so with loadCount 0 the loop runs until absolute()
   // fails.
   if (loadCount > 0) {
    rowsLoaded++;
            if (rowsLoaded==loadCount) {
             break;
            }
   }
  }

  Debug.println(Debug.INFO,"ResultSet.size=" + list.size());
  // On an empty page loadStartIndex is reset but loadQueryCount keeps the value of the previous
  // load, and code 121 is thrown.
  if (list.size() == 0)  {
     //
     // ***** return a not found error
     //
   loadStartIndex = 1;
   throw new ItemNotFoundException(121);
  }
  // Jumping to the last row makes getRow return the size of the whole result; for the 25-row
  // example loadQueryCount becomes 25 even though five beans were returned.
  rSet.last();
  loadQueryCount =  rSet.getRow();
  // Only the start index is reset; loadCount stays set for later loads until setLoadCount or
  // resetLoadVariables changes it.
  loadStartIndex = 1;
  return list;
    }   
     
 /**
  * This method will return an SQL order by clause based on the set methods of this dao.
  */
     public String getOrderBy() {
         // Either empty or a clause that begins with " order by ", ready to append to the SELECT
         // text.
         return orderBy;
     }    
  
     /**
      * Each call adds another sort key. The first call starts the clause with " order by ", and
      * later calls join with ", ". String columns sort by upper() so ordering ignores case. Only
      * direction 2 means DESC, and any other value sorts ascending. Calling setOrderByAsnIdTx()
      * and then setOrderByShipTs(LoadOrder.DESC) gives " order by upper(ASN_ID_TX), SHIP_TS DESC".
      */
     private void appendToOrderBy(String orderByAppend, String strType, int direction) {
         if (orderBy.length()>0)
            orderBy = orderBy + ", ";
         else
            orderBy = " order by ";
   
   // The comparison is exact, so the "Long" and "EzDate" columns are never wrapped in upper().
   boolean bString = (strType.equals("String"));
  
            if (bString) {
             orderBy = orderBy + "upper(";
           }       
         orderBy = orderBy + orderByAppend;
         if (bString) {
             orderBy = orderBy + ")";
           }       
           
        // 2 = descending
        if (LoadOrder.DESC==direction) {
         orderBy = orderBy + " DESC";
        }
     }
  
     /**
      * Method will clear the current SQL order by clause.
      * Call this before changing the sort order of the next query.
      */
  public void resetOrderBy() {
   orderBy = "";
  }
  
  /**
   * Each no-argument setter sorts ascending. Each setter appends a key, so calling the same one
   * twice puts its column in the clause twice.
   */
  public void setOrderByScAsnId() {
       appendToOrderBy("SC_ASN_ID", "Long", LoadOrder.ASC);
    }    
 public void setOrderByScAsnId(int direction) {
       appendToOrderBy("SC_ASN_ID", "Long", direction);
    }    
  public void setOrderByAsnIdTx() {
       appendToOrderBy("ASN_ID_TX", "String", LoadOrder.ASC);
    }    
 public void setOrderByAsnIdTx(int direction) {
       appendToOrderBy("ASN_ID_TX", "String", direction);
    }    
  public void setOrderByScShipperHdrId() {
       appendToOrderBy("SC_SHIPPER_HDR_ID", "Long", LoadOrder.ASC);
    }    
 public void setOrderByScShipperHdrId(int direction) {
       appendToOrderBy("SC_SHIPPER_HDR_ID", "Long", direction);
    }    
  public void setOrderByShipperIdTx() {
       appendToOrderBy("SHIPPER_ID_TX", "String", LoadOrder.ASC);
    }    
 public void setOrderByShipperIdTx(int direction) {
       appendToOrderBy("SHIPPER_ID_TX", "String", direction);
    }    
  public void setOrderByShipTs() {
       appendToOrderBy("SHIP_TS", "EzDate", LoadOrder.ASC);
    }    
 public void setOrderByShipTs(int direction) {
       appendToOrderBy("SHIP_TS", "EzDate", direction);
    }    
  public void setOrderByPublishTs() {
       appendToOrderBy("PUBLISH_TS", "EzDate", LoadOrder.ASC);
    }    
 public void setOrderByPublishTs(int direction) {
       appendToOrderBy("PUBLISH_TS", "EzDate", direction);
    }    
  public void setOrderByStatusCd() {
       appendToOrderBy("STATUS_CD", "String", LoadOrder.ASC);
    }    
 public void setOrderByStatusCd(int direction) {
       appendToOrderBy("STATUS_CD", "String", direction);
    }    
  public void setOrderByRcReceiptHdrId() {
       appendToOrderBy("RC_RECEIPT_HDR_ID", "Long", LoadOrder.ASC);
    }    
 public void setOrderByRcReceiptHdrId(int direction) {
       appendToOrderBy("RC_RECEIPT_HDR_ID", "Long", direction);
    }    
  public void setOrderByReceiptNoTx() {
       appendToOrderBy("RECEIPT_NO_TX", "String", LoadOrder.ASC);
    }    
 public void setOrderByReceiptNoTx(int direction) {
       appendToOrderBy("RECEIPT_NO_TX", "String", direction);
    }    
  public void setOrderByEzFacilityId() {
       appendToOrderBy("EZ_FACILITY_ID", "Long", LoadOrder.ASC);
    }    
 public void setOrderByEzFacilityId(int direction) {
       appendToOrderBy("EZ_FACILITY_ID", "Long", direction);
    }    
  public void setOrderByFacilityNm() {
       appendToOrderBy("FACILITY_NM", "String", LoadOrder.ASC);
    }    
 public void setOrderByFacilityNm(int direction) {
       appendToOrderBy("FACILITY_NM", "String", direction);
    }    
  public void setOrderByEzShipToId() {
       appendToOrderBy("EZ_SHIP_TO_ID", "Long", LoadOrder.ASC);
    }    
 public void setOrderByEzShipToId(int direction) {
       appendToOrderBy("EZ_SHIP_TO_ID", "Long", direction);
    }    
  public void setOrderByShipToNm() {
       appendToOrderBy("SHIP_TO_NM", "String", LoadOrder.ASC);
    }    
 public void setOrderByShipToNm(int direction) {
       appendToOrderBy("SHIP_TO_NM", "String", direction);
    }    
  public void setOrderByEzShipFromId() {
       appendToOrderBy("EZ_SHIP_FROM_ID", "Long", LoadOrder.ASC);
    }    
 public void setOrderByEzShipFromId(int direction) {
       appendToOrderBy("EZ_SHIP_FROM_ID", "Long", direction);
    }    
  public void setOrderByShipFromNm() {
       appendToOrderBy("SHIP_FROM_NM", "String", LoadOrder.ASC);
    }    
 public void setOrderByShipFromNm(int direction) {
       appendToOrderBy("SHIP_FROM_NM", "String", direction);
    }    
  public void setOrderByEzBuyerSupplierId() {
       appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", LoadOrder.ASC);
    }    
 public void setOrderByEzBuyerSupplierId(int direction) {
       appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", direction);
    }    
  public void setOrderByEzSupplierId() {
       appendToOrderBy("EZ_SUPPLIER_ID", "Long", LoadOrder.ASC);
    }    
 public void setOrderByEzSupplierId(int direction) {
       appendToOrderBy("EZ_SUPPLIER_ID", "Long", direction);
    }    
  public void setOrderByEzBuyerId() {
       appendToOrderBy("EZ_BUYER_ID", "Long", LoadOrder.ASC);
    }    
 public void setOrderByEzBuyerId(int direction) {
       appendToOrderBy("EZ_BUYER_ID", "Long", direction);
    }    
  public void setOrderByBuyerSupplierNm() {
       appendToOrderBy("BUYER_SUPPLIER_NM", "String", LoadOrder.ASC);
    }    
 public void setOrderByBuyerSupplierNm(int direction) {
       appendToOrderBy("BUYER_SUPPLIER_NM", "String", direction);
    }    
  public void setOrderByBillOfLadingNoTx() {
       appendToOrderBy("BILL_OF_LADING_NO_TX", "String", LoadOrder.ASC);
    }    
 public void setOrderByBillOfLadingNoTx(int direction) {
       appendToOrderBy("BILL_OF_LADING_NO_TX", "String", direction);
    }    
 
 public int getLoadStartIndex() {
  return( loadStartIndex);
 }
 /**
  * Takes effect on the next loadCollection and is reset to 1 when it finishes, so it must be set
  * again before each paged load.
  */
 public void setLoadStartIndex(int startIndex) {
  loadStartIndex = startIndex;
 }
 
 public int getLoadCount() {
  return( loadCount);
 }

 
 /**
  * Persists across loads; zero or a negative value removes the limit.
  */
 public void setLoadCount(int count) {
  loadCount = count;
 }

 /**
  * Meaningful only after a load that returned rows; it is 0 after resetLoadVariables.
  */
 public int getLoadQueryCount() {
   return(loadQueryCount);
    }
 
 
 /**
  * Leaves orderBy untouched; resetOrderBy clears that separately.
  */
 public void resetLoadVariables() {
     loadStartIndex = 1;
     loadCount = 0;     
     loadQueryCount = 0;
 }


  /**
   * Each column gets two prepWhere calls, one for its single value and one for its Params value,
   * with text columns wrapped in upper() so comparisons ignore case. bindWhereVariables binds the
   * columns in this same order, so the two lists must change together.
   */
  protected long[] buildWhereClauseWithoutBindVariables(ScAsnHistoryViewFilterBean filter, StringBuffer sql) {
             
  sql.append(utility.prepWhere("SC_ASN_ID", filter.getScAsnId(), sql, filter.getOpScAsnId()));
  sql.append(utility.prepWhere("SC_ASN_ID", filter.getScAsnIdParams(), sql, filter.getOpScAsnId()));
  sql.append(utility.prepWhere("upper(ASN_ID_TX)", filter.getAsnIdTx(), sql, filter.getOpAsnIdTx()));
  sql.append(utility.prepWhere("upper(ASN_ID_TX)", filter.getAsnIdTxParams(), sql, filter.getOpAsnIdTx()));
  sql.append(utility.prepWhere("SC_SHIPPER_HDR_ID", filter.getScShipperHdrId(), sql, filter.getOpScShipperHdrId()));
  sql.append(utility.prepWhere("SC_SHIPPER_HDR_ID", filter.getScShipperHdrIdParams(), sql, filter.getOpScShipperHdrId()));
  sql.append(utility.prepWhere("upper(SHIPPER_ID_TX)", filter.getShipperIdTx(), sql, filter.getOpShipperIdTx()));
  sql.append(utility.prepWhere("upper(SHIPPER_ID_TX)", filter.getShipperIdTxParams(), sql, filter.getOpShipperIdTx()));
  sql.append(utility.prepWhere("SHIP_TS", filter.getShipTs(), sql, filter.getOpShipTs()));
  sql.append(utility.prepWhere("SHIP_TS", filter.getShipTsParams(), sql, filter.getOpShipTs()));
  sql.append(utility.prepWhere("PUBLISH_TS", filter.getPublishTs(), sql, filter.getOpPublishTs()));
  sql.append(utility.prepWhere("PUBLISH_TS", filter.getPublishTsParams(), sql, filter.getOpPublishTs()));
  sql.append(utility.prepWhere("upper(STATUS_CD)", filter.getStatusCd(), sql, filter.getOpStatusCd()));
  sql.append(utility.prepWhere("upper(STATUS_CD)", filter.getStatusCdParams(), sql, filter.getOpStatusCd()));
  sql.append(utility.prepWhere("RC_RECEIPT_HDR_ID", filter.getRcReceiptHdrId(), sql, filter.getOpRcReceiptHdrId()));
  sql.append(utility.prepWhere("RC_RECEIPT_HDR_ID", filter.getRcReceiptHdrIdParams(), sql, filter.getOpRcReceiptHdrId()));
  sql.append(utility.prepWhere("upper(RECEIPT_NO_TX)", filter.getReceiptNoTx(), sql, filter.getOpReceiptNoTx()));
  sql.append(utility.prepWhere("upper(RECEIPT_NO_TX)", filter.getReceiptNoTxParams(), sql, filter.getOpReceiptNoTx()));
  sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityId(), sql, filter.getOpEzFacilityId()));
  sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityIdParams(), sql, filter.getOpEzFacilityId()));
  sql.append(utility.prepWhere("upper(FACILITY_NM)", filter.getFacilityNm(), sql, filter.getOpFacilityNm()));
  sql.append(utility.prepWhere("upper(FACILITY_NM)", filter.getFacilityNmParams(), sql, filter.getOpFacilityNm()));
  sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToId(), sql, filter.getOpEzShipToId()));
  sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToIdParams(), sql, filter.getOpEzShipToId()));
  sql.append(utility.prepWhere("upper(SHIP_TO_NM)", filter.getShipToNm(), sql, filter.getOpShipToNm()));
  sql.append(utility.prepWhere("upper(SHIP_TO_NM)", filter.getShipToNmParams(), sql, filter.getOpShipToNm()));
  sql.append(utility.prepWhere("EZ_SHIP_FROM_ID", filter.getEzShipFromId(), sql, filter.getOpEzShipFromId()));
  sql.append(utility.prepWhere("EZ_SHIP_FROM_ID", filter.getEzShipFromIdParams(), sql, filter.getOpEzShipFromId()));
  sql.append(utility.prepWhere("upper(SHIP_FROM_NM)", filter.getShipFromNm(), sql, filter.getOpShipFromNm()));
  sql.append(utility.prepWhere("upper(SHIP_FROM_NM)", filter.getShipFromNmParams(), sql, filter.getOpShipFromNm()));
  sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierId(), sql, filter.getOpEzBuyerSupplierId()));
  sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierIdParams(), sql, filter.getOpEzBuyerSupplierId()));
  sql.append(utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierId(), sql, filter.getOpEzSupplierId()));
  sql.append(utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierIdParams(), sql, filter.getOpEzSupplierId()));
  sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerId(), sql, filter.getOpEzBuyerId()));
  sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerIdParams(), sql, filter.getOpEzBuyerId()));
  sql.append(utility.prepWhere("upper(BUYER_SUPPLIER_NM)", filter.getBuyerSupplierNm(), sql, filter.getOpBuyerSupplierNm()));
  sql.append(utility.prepWhere("upper(BUYER_SUPPLIER_NM)", filter.getBuyerSupplierNmParams(), sql, filter.getOpBuyerSupplierNm()));
  sql.append(utility.prepWhere("upper(BILL_OF_LADING_NO_TX)", filter.getBillOfLadingNoTx(), sql, filter.getOpBillOfLadingNoTx()));
  sql.append(utility.prepWhere("upper(BILL_OF_LADING_NO_TX)", filter.getBillOfLadingNoTxParams(), sql, filter.getOpBillOfLadingNoTx()));

  // Appended after every filter condition and called with false, unlike load, which passes true.
  // Its arguments therefore take the bind positions after the filter values.
  long[] securityArgs = utility.appendSecurityWhere(sql, user, tableName, false);
        
        return securityArgs;    
 }
 
 /**
  * iParam is the next free bind position. Each prepAndString result is added to it, so when
  * ScAsnId uses one position and AsnIdTx uses two, ScShipperHdrId starts binding at 4.
  */
 protected String bindWhereVariables(ScAsnHistoryViewFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {             
          int iParam = 1;
          StringBuffer retString = new StringBuffer();
  iParam = iParam + utility.prepAndString(filter.getScAsnId(), filter.getScAsnIdParams(), stmt, sql, iParam, retString, "ScAsnHistoryView");
  iParam = iParam + utility.prepAndString(filter.getAsnIdTx(), filter.getAsnIdTxParams(), stmt, sql, iParam, retString, "ScAsnHistoryView");
  iParam = iParam + utility.prepAndString(filter.getScShipperHdrId(), filter.getScShipperHdrIdParams(), stmt, sql, iParam, retString, "ScAsnHistoryView");
  iParam = iParam + utility.prepAndString(filter.getShipperIdTx(), filter.getShipperIdTxParams(), stmt, sql, iParam, retString, "ScAsnHistoryView");
  iParam = iParam + utility.prepAndString(filter.getShipTs(), filter.getShipTsParams(), stmt, sql, iParam, retString, "ScAsnHistoryView");
  iParam = iParam + utility.prepAndString(filter.getPublishTs(), filter.getPublishTsParams(), stmt, sql, iParam, retString, "ScAsnHistoryView");
  iParam = iParam + utility.prepAndString(filter.getStatusCd(), filter.getStatusCdParams(), stmt, sql, iParam, retString, "ScAsnHistoryView");
  iParam = iParam + utility.prepAndString(filter.getRcReceiptHdrId(), filter.getRcReceiptHdrIdParams(), stmt, sql, iParam, retString, "ScAsnHistoryView");
  iParam = iParam + utility.prepAndString(filter.getReceiptNoTx(), filter.getReceiptNoTxParams(), stmt, sql, iParam, retString, "ScAsnHistoryView");
  iParam = iParam + utility.prepAndString(filter.getEzFacilityId(), filter.getEzFacilityIdParams(), stmt, sql, iParam, retString, "ScAsnHistoryView");
  iParam = iParam + utility.prepAndString(filter.getFacilityNm(), filter.getFacilityNmParams(), stmt, sql, iParam, retString, "ScAsnHistoryView");
  iParam = iParam + utility.prepAndString(filter.getEzShipToId(), filter.getEzShipToIdParams(), stmt, sql, iParam, retString, "ScAsnHistoryView");
  iParam = iParam + utility.prepAndString(filter.getShipToNm(), filter.getShipToNmParams(), stmt, sql, iParam, retString, "ScAsnHistoryView");
  iParam = iParam + utility.prepAndString(filter.getEzShipFromId(), filter.getEzShipFromIdParams(), stmt, sql, iParam, retString, "ScAsnHistoryView");
  iParam = iParam + utility.prepAndString(filter.getShipFromNm(), filter.getShipFromNmParams(), stmt, sql, iParam, retString, "ScAsnHistoryView");
  iParam = iParam + utility.prepAndString(filter.getEzBuyerSupplierId(), filter.getEzBuyerSupplierIdParams(), stmt, sql, iParam, retString, "ScAsnHistoryView");
  iParam = iParam + utility.prepAndString(filter.getEzSupplierId(), filter.getEzSupplierIdParams(), stmt, sql, iParam, retString, "ScAsnHistoryView");
  iParam = iParam + utility.prepAndString(filter.getEzBuyerId(), filter.getEzBuyerIdParams(), stmt, sql, iParam, retString, "ScAsnHistoryView");
  iParam = iParam + utility.prepAndString(filter.getBuyerSupplierNm(), filter.getBuyerSupplierNmParams(), stmt, sql, iParam, retString, "ScAsnHistoryView");
  iParam = iParam + utility.prepAndString(filter.getBillOfLadingNoTx(), filter.getBillOfLadingNoTxParams(), stmt, sql, iParam, retString, "ScAsnHistoryView");


        // Security arguments take the positions after the filter values: with three filter values
        // bound, iParam is 4 and two security arguments go to 4 and 5.
        if (securityArgs != null) {
            for(int i=0; i<securityArgs.length; i++) {
           try {
             stmt.setLong(iParam + i, securityArgs[i]);
                retString.append("; " + (iParam + i) + "=");
                retString.append(String.valueOf(securityArgs[i]));
            }
            catch (SQLException se) {
             // The statement is closed here before the error is wrapped and thrown.
             utility.closeStatement(stmt);
              Debug.println(Debug.ERROR, "SQLException while setting prepared statement parameter for $tbl_var_name$: " + retString.toString() + " : " + se.getMessage());
             throw new SupplyWebSystemError(1000, se);
            }
            }
        }
        
        // The returned text is only for the debug log and has no effect on the query.
        return retString.toString();
 }
 
 /**
  * Returns a single space; none of the query methods here append it to their SQL.
  */
 public String getLockStrategy() {
  String strRequestLockStrategy = " ";
  
  return strRequestLockStrategy;
 }
        

}
