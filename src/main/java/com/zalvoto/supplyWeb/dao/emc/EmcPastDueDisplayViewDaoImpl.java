package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.DaoEventRegistrar;
import com.zalvoto.supplyWeb.datastore.DaoUtility;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.LoadOrder;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;

/**********************************************************************************************************
 ** EmcPastDueDisplayViewDaoImpl.java - Base JDBC DAO Implementation Class
 ** 
 ** This abstract class provides the JDBC implementation for the Data Access Object
 ** on the view EMC_PAST_DUE_DISPLAY_VIEW.
 ** Subclasses provide the select and select count clauses.
 **********************************************************************************************************/

abstract public class EmcPastDueDisplayViewDaoImpl implements EmcPastDueDisplayViewDao  {

   /** The database table name */ 
   protected static final String tableName = "EMC_PAST_DUE_DISPLAY_VIEW";

   /** Instance of DaoUtility to handle common functionality */
   protected DaoUtility utility;

   /** Order by clause */
   protected String orderBy = "";

   /** Start from this row */
   protected int loadStartIndex = 1;
   
   /** The number of rows to load */
   protected int loadCount = 0;

   /** The number of rows returned by the last load query. This may be larger than loadCount */
   protected int loadQueryCount = 0;

   /** User making the DAO call */
   protected User user = null;

  /*********************************************************************************************
   ** Constructors
   *********************************************************************************************/
   /**
    * Constructor
    * @param user - User logged in
    */
   EmcPastDueDisplayViewDaoImpl(User user){
      // The user is passed to appendSecurityWhere on every query, so it shapes which rows any load
      // can return.
      this.user = user;
   }

   /*********************************************************************************************
    ** Set the DaoUtility object
    ** @param utility - DaoUtility
    *********************************************************************************************/
   public void setUtility(DaoUtility utility) {
      this.utility = utility;
   }


   /*********************************************************************************************
   ** load - load the collection for all records 
   ** @return Collection of EmcPastDueDisplayViewBean 
   *********************************************************************************************/
   public Collection load(Connection con) throws ItemNotFoundException {

      // Get base query
      StringBuffer sql = this.selectFrom();

      // Add 'where' security clause
      StringBuffer tempSql = new StringBuffer();
      // The security clause is built in a separate buffer and added only when it produced values.
      // With a null or empty array the query runs without a WHERE and with no bind values.
      long[] securityArgs = utility.appendSecurityWhere(tempSql,this.user,tableName,true);
      if (securityArgs != null && securityArgs.length != 0) {
         sql.append("WHERE ");
         sql.append(tempSql.toString());
      }      
      
      // Add order by
      if(orderBy.length() > 0)
         sql.append(orderBy);

      Debug.println(Debug.SQL, sql.toString());

      PreparedStatement prepStmt = null;
      ResultSet rSet = null;
      try {

         // Prepare the statement
         prepStmt = con.prepareStatement(sql.toString(),ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);

         // Set security values into prepared statement
         if(securityArgs != null){
            for(int i = 0; i < securityArgs.length; i++){
               prepStmt.setLong(i+1,securityArgs[i]);
               // This text is added to sql only after the statement was prepared, so it changes
               // the debug output and not the query sent.
               sql.append("; " + (i+1) + "=");
               sql.append(String.valueOf(securityArgs[i]));
            }
         }


         Debug.println(Debug.SQL, sql.toString());
      
         // Execute
         rSet = prepStmt.executeQuery();
               
         // Loop through resultset and build the list
         Collection list = loadCollection(rSet,con);
         return list;

      }
      catch (SQLException e) {
         Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
         throw new SupplyWebSystemError(1000, e);
      }
      finally {
         // Only the statement is closed; the connection belongs to the caller and stays open.
         if (prepStmt != null) this.utility.closeStatement(prepStmt);
      }
   }


      
  /*********************************************************************************************
   ** filterLoad - load a subset of the table as defined by the filter.
   ** @param filter EmcPastDueDisplayViewFilterBean 
   ** @return Collection of EmcPastDueDisplayViewBean 
   *********************************************************************************************/
   public Collection filterLoad(EmcPastDueDisplayViewFilterBean filter, Connection con
            ) throws ItemNotFoundException {

      // Get base query
      StringBuffer sql = this.selectFrom();
      // Add where clause without bind variable embedded
      sql.append(" where ");
      long[] securityArgs = null;
      securityArgs = this.buildWhereClauseWithoutBindVariables(filter,sql);
      // Add order by
      if(orderBy.length() > 0)
         sql.append(orderBy);
   
      // Prepared statement and resultset to allow the connection to be closed
      PreparedStatement stmt = null;

      try {
         // Create a prepared statement
         try {
            stmt  = con.prepareStatement(sql.toString(),ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
         }
         catch (SQLException e) {
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
            throw new SupplyWebSystemError(1000, e);
         }

         StringBuffer strDebug = new StringBuffer(sql.toString());
         // Binding happens while the debug text is built, so this call must run before
         // executeQuery.
         strDebug.append(bindWhereVariables(filter,stmt,sql,securityArgs));
         Debug.println(Debug.SQL, strDebug.toString());

         // Create a result set
         ResultSet rSet = null;

         // Get the Result set
         try {
            // Execute
            rSet = stmt.executeQuery();

            // Loop on the ResultSet
            Collection list = loadCollection(rSet,con);
            return list;
         }
         catch (SQLException e) {
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
            throw new SupplyWebSystemError(1000, e);
         }
      }
      finally {
         // Close the statement
         if (stmt != null) this.utility.closeStatement(stmt);
      }
      
   }


  /*********************************************************************************************
   ** filterLoadCount - Fetch the count of records defined by the filter. This count will not consist of
   ** load count criteria. This is provided to get a total count size when doing paging.
   ** @param filter EmcPastDueDisplayViewFilterBean 
   ** @return long count 
   *********************************************************************************************/
   public long filterLoadCount(EmcPastDueDisplayViewFilterBean filter, Connection con
            ) throws ItemNotFoundException {

      // Get base query
      StringBuffer sql = this.selectCount();
      // Add where clause without bind variable embedded
      sql.append(" where ");
      long[] securityArgs = null;
      securityArgs = this.buildWhereClauseWithoutBindVariables(filter,sql);

      // Prepared statement and resultset to allow the connection to be closed
      PreparedStatement stmt = null;

      try {
         // Create a prepared statement
         try {
            stmt  = con.prepareStatement(sql.toString(),ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
         }
         catch (SQLException e) {
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
            throw new SupplyWebSystemError(1000, e);
         }

         StringBuffer strDebug = new StringBuffer(sql.toString());
         strDebug.append(bindWhereVariables(filter,stmt,sql,securityArgs));
         Debug.println(Debug.SQL, strDebug.toString());

         // Create a result set
         ResultSet rSet = null;

         // Get the Result set
         try {
            long count = 0;

            // Execute
            rSet = stmt.executeQuery();
            // Only the last row's first column is kept. A count query gives one row; if no row
            // comes back the result is 0 and no exception is thrown.
            while(rSet.next()){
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
         // Close the statement
         if (stmt != null) this.utility.closeStatement(stmt);
      }
   }

  /*********************************************************************************************
   ** selectFrom - The select and from clause for this DAO
   ** @return StringBuffer with SQL statement
   *********************************************************************************************/
   protected abstract StringBuffer selectFrom();

  /*********************************************************************************************
   ** selectCount - The select count and from clause for this DAO
   ** @return StringBuffer with SQL statement
   *********************************************************************************************/
   protected abstract StringBuffer selectCount();

  /**********************************************************************************************
   ** loadCollection - Loops through result set, starting at 'start index', and adds each row in the 
   ** result set to the Collection. If 'loadCount' exceeds 0, the number of rows returned
   ** will not exceed the 'loadCount' parameter.
   ** @param rSet - ResultSet
   ** @return Collection of EmcPastDueDisplayViewBean.  If none retrieved, ItemNotFoundException is thrown
   *********************************************************************************************/
   protected Collection loadCollection(ResultSet rSet)
            throws ItemNotFoundException, SQLException {
      return loadCollection(rSet, null);
   }   

  /*********************************************************************************************
   ** loadCollection - Loops through result set and adds each row in the result set to the
   **                  Collection.
   ** @param rSet - ResultSet
   ** @return Collection of EmcPastDueDisplayViewBean
   *********************************************************************************************/
   protected Collection loadCollection(ResultSet rSet, Connection con) 
              throws ItemNotFoundException, SQLException {

      Collection list = new ArrayList();

      int rowsLoaded = 0;

      // Get the result set values
      while (rSet.absolute(loadStartIndex++)) { 
      
         // Columns are read by position, so this read order must match the select list that the
         // subclass's selectFrom returns, column for column. Adding, removing or reordering a
         // column in one place without the other shifts every later value.
         int i=1;
      
         Long  EvEmcTransId =  utility.getLong(i++,rSet); 
         Long  EvEmcTransTypeId =  utility.getLong(i++,rSet); 
         Long  EzBuyerId =  utility.getLong(i++,rSet); 
         Long  EzFacilityId =  utility.getLong(i++,rSet); 
         Long  EzShipToId =  utility.getLong(i++,rSet); 
         Long  EzSupplierId =  utility.getLong(i++,rSet); 
         Long  EzShipFromId =  utility.getLong(i++,rSet); 
         Long  EzBuyerSupplierId =  utility.getLong(i++,rSet); 
         Long  FacilityRecordStatusId =  utility.getLong(i++,rSet); 
         Long  BuySuppRecStatId =  utility.getLong(i++,rSet); 
         String  EmcTransSn =  utility.getString(i++,rSet); 
         String  BuyerNm =  utility.getString(i++,rSet); 
         String  SupplierNm =  utility.getString(i++,rSet); 
         String  ShipFromNm =  utility.getString(i++,rSet); 
         String  ShipToNm =  utility.getString(i++,rSet); 
         String  FacilityNm =  utility.getString(i++,rSet); 
         String  BuyerSupplierNm =  utility.getString(i++,rSet); 
         Boolean  VanUser =  utility.getBoolean(i++,rSet); 
         String  ShipToTimeZoneSn =  utility.getString(i++,rSet); 
         String  ShipFromTimeZoneSn =  utility.getString(i++,rSet); 
         String  PartNm =  utility.getString(i++,rSet); 
         Long  Qty =  utility.getLong(i++,rSet); 
         String  ReqDate =  utility.getString(i++,rSet); 
         String  DelBased =  utility.getString(i++,rSet); 
         Long  ReqFreqTcd =  utility.getLong(i++,rSet); 
         String  ReqPull =  utility.getString(i++,rSet); 
         Long  EzUserContactId =  utility.getLong(i++,rSet); 

          // Create a new bean with database values
          EmcPastDueDisplayViewBean bean = new EmcPastDueDisplayViewBean(
            EvEmcTransId,
            EvEmcTransTypeId,
            EzBuyerId,
            EzFacilityId,
            EzShipToId,
            EzSupplierId,
            EzShipFromId,
            EzBuyerSupplierId,
            FacilityRecordStatusId,
            BuySuppRecStatId,
            EmcTransSn,
            BuyerNm,
            SupplierNm,
            ShipFromNm,
            ShipToNm,
            FacilityNm,
            BuyerSupplierNm,
            VanUser,
            ShipToTimeZoneSn,
            ShipFromTimeZoneSn,
            PartNm,
            Qty,
            ReqDate,
            DelBased,
            ReqFreqTcd,
            ReqPull,
            EzUserContactId
         );

          // Notify all listeners that the bean has been populated
          DaoEventRegistrar.fireLoadedEvent(bean,null,con);

          list.add(bean);

         // Break if the number of rows exceeds the loadCount requested (loadCount=0 is set to no limit)
         if(loadCount > 0){
            rowsLoaded++;
            if(rowsLoaded == loadCount)
               break;
         }
      }

      Debug.println(Debug.INFO, "ResultSet.size=" + list.size());

      // Throw exception if no results
      if (list.size() == 0) {
         // An empty result is reported as ItemNotFoundException, never as an empty collection.
         // loadStartIndex is returned to 1 here as well, since the reset below is not reached on
         // this path.
         loadStartIndex = 1;
         throw new ItemNotFoundException(121);
      }


      // Move to the last row of the result set to get the number of rows returned
      rSet.last();
      // This is the total row count of the query, not the number of rows loaded. With 45 matching
      // rows and loadCount 10, the list holds 10 and loadQueryCount is 45. This is how a caller
      // learns the total for paging from load.
      loadQueryCount = rSet.getRow();

      // Reset the starting index for the next set of result set rows to be fetched
      loadStartIndex = 1;
      
      return list;
   }

  /*********************************************************************************************
   ** getOrderBy - Get Order by
   ** @return String containing the orderBy clause
   *********************************************************************************************/
   public String getOrderBy() {
      return orderBy;
   }

   /**
    * appendToOrderBy - adds the appendStr to the orderBy string with the appropriate syntax
    * @param orderByAppend the order by string to be appended
    * @param strType string or other type
    * @param direction 1 or 2, indicating an ascending or descending sort
    */
   private void appendToOrderBy(String orderByAppend, String strType, int direction) {
      // orderBy accumulates across calls until resetOrderBy. The first column starts the clause
      // and later ones are joined with commas. For example, setOrderByBuyerNm() followed by
      // setOrderByQty(LoadOrder.DESC) gives " order by upper(BUYER_NM), QTY DESC".
      if(orderBy.length() > 0)
         orderBy += ", ";
      else
         orderBy = " order by ";

      // check to see if our new column to be ordered by is a string
      // if it is, we need to wrap it in the upper() function
      boolean bString = strType.equals("String");
      // Only the type name "String" gets upper(); Long and Boolean columns are sorted on their raw
      // values.
      if (bString)
         orderBy += "upper(";

      orderBy += orderByAppend;

      // check to see if our new column to be ordered by is a string
      // if it is, we need to wrap it in the upper() function 
      // and close off the expression
      if (bString)
         orderBy += ")";

      // check to see if our new column to be ordered by will be sorted in 
      // DESCENDING order. Default is for order to be ascending.
      if (LoadOrder.DESC == direction)
         orderBy += " DESC";
   }

  /*********************************************************************************************
   ** resetOrderBy - Reset the order by
   *********************************************************************************************/
   public void resetOrderBy() {
      // Clearing orderBy lets the next appendToOrderBy start a fresh " order by " clause instead
      // of extending the old one.
      orderBy = "";
   }

  /*********************************************************************************************
   ** setOrderByEvEmcTransId - Set the order by to set results ordered by EV_EMC_TRANS_ID 
   *********************************************************************************************/
   public void setOrderByEvEmcTransId() {
      this.appendToOrderBy("EV_EMC_TRANS_ID","Long",LoadOrder.ASC);
   }
   
  /*********************************************************************************************
   ** setOrderByEvEmcTransId - Set the order by to set results ordered by EV_EMC_TRANS_ID 
   **                        to ascending order unless otherwise specified in the parameter
   ** @param direction int order direction.  ASCENDING or DESCENDING 
   *********************************************************************************************/
   public void setOrderByEvEmcTransId(int direction) {
      this.appendToOrderBy("EV_EMC_TRANS_ID","Long",direction);
   }
  /*********************************************************************************************
   ** setOrderByEvEmcTransTypeId - Set the order by to set results ordered by EV_EMC_TRANS_TYPE_ID 
   *********************************************************************************************/
   public void setOrderByEvEmcTransTypeId() {
      this.appendToOrderBy("EV_EMC_TRANS_TYPE_ID","Long",LoadOrder.ASC);
   }
   
  /*********************************************************************************************
   ** setOrderByEvEmcTransTypeId - Set the order by to set results ordered by EV_EMC_TRANS_TYPE_ID 
   **                        to ascending order unless otherwise specified in the parameter
   ** @param direction int order direction.  ASCENDING or DESCENDING 
   *********************************************************************************************/
   public void setOrderByEvEmcTransTypeId(int direction) {
      this.appendToOrderBy("EV_EMC_TRANS_TYPE_ID","Long",direction);
   }
  /*********************************************************************************************
   ** setOrderByEzBuyerId - Set the order by to set results ordered by EZ_BUYER_ID 
   *********************************************************************************************/
   public void setOrderByEzBuyerId() {
      this.appendToOrderBy("EZ_BUYER_ID","Long",LoadOrder.ASC);
   }
   
  /*********************************************************************************************
   ** setOrderByEzBuyerId - Set the order by to set results ordered by EZ_BUYER_ID 
   **                        to ascending order unless otherwise specified in the parameter
   ** @param direction int order direction.  ASCENDING or DESCENDING 
   *********************************************************************************************/
   public void setOrderByEzBuyerId(int direction) {
      this.appendToOrderBy("EZ_BUYER_ID","Long",direction);
   }
  /*********************************************************************************************
   ** setOrderByEzFacilityId - Set the order by to set results ordered by EZ_FACILITY_ID 
   *********************************************************************************************/
   public void setOrderByEzFacilityId() {
      this.appendToOrderBy("EZ_FACILITY_ID","Long",LoadOrder.ASC);
   }
   
  /*********************************************************************************************
   ** setOrderByEzFacilityId - Set the order by to set results ordered by EZ_FACILITY_ID 
   **                        to ascending order unless otherwise specified in the parameter
   ** @param direction int order direction.  ASCENDING or DESCENDING 
   *********************************************************************************************/
   public void setOrderByEzFacilityId(int direction) {
      this.appendToOrderBy("EZ_FACILITY_ID","Long",direction);
   }
  /*********************************************************************************************
   ** setOrderByEzShipToId - Set the order by to set results ordered by EZ_SHIP_TO_ID 
   *********************************************************************************************/
   public void setOrderByEzShipToId() {
      this.appendToOrderBy("EZ_SHIP_TO_ID","Long",LoadOrder.ASC);
   }
   
  /*********************************************************************************************
   ** setOrderByEzShipToId - Set the order by to set results ordered by EZ_SHIP_TO_ID 
   **                        to ascending order unless otherwise specified in the parameter
   ** @param direction int order direction.  ASCENDING or DESCENDING 
   *********************************************************************************************/
   public void setOrderByEzShipToId(int direction) {
      this.appendToOrderBy("EZ_SHIP_TO_ID","Long",direction);
   }
  /*********************************************************************************************
   ** setOrderByEzSupplierId - Set the order by to set results ordered by EZ_SUPPLIER_ID 
   *********************************************************************************************/
   public void setOrderByEzSupplierId() {
      this.appendToOrderBy("EZ_SUPPLIER_ID","Long",LoadOrder.ASC);
   }
   
  /*********************************************************************************************
   ** setOrderByEzSupplierId - Set the order by to set results ordered by EZ_SUPPLIER_ID 
   **                        to ascending order unless otherwise specified in the parameter
   ** @param direction int order direction.  ASCENDING or DESCENDING 
   *********************************************************************************************/
   public void setOrderByEzSupplierId(int direction) {
      this.appendToOrderBy("EZ_SUPPLIER_ID","Long",direction);
   }
  /*********************************************************************************************
   ** setOrderByEzShipFromId - Set the order by to set results ordered by EZ_SHIP_FROM_ID 
   *********************************************************************************************/
   public void setOrderByEzShipFromId() {
      this.appendToOrderBy("EZ_SHIP_FROM_ID","Long",LoadOrder.ASC);
   }
   
  /*********************************************************************************************
   ** setOrderByEzShipFromId - Set the order by to set results ordered by EZ_SHIP_FROM_ID 
   **                        to ascending order unless otherwise specified in the parameter
   ** @param direction int order direction.  ASCENDING or DESCENDING 
   *********************************************************************************************/
   public void setOrderByEzShipFromId(int direction) {
      this.appendToOrderBy("EZ_SHIP_FROM_ID","Long",direction);
   }
  /*********************************************************************************************
   ** setOrderByEzBuyerSupplierId - Set the order by to set results ordered by EZ_BUYER_SUPPLIER_ID 
   *********************************************************************************************/
   public void setOrderByEzBuyerSupplierId() {
      this.appendToOrderBy("EZ_BUYER_SUPPLIER_ID","Long",LoadOrder.ASC);
   }
   
  /*********************************************************************************************
   ** setOrderByEzBuyerSupplierId - Set the order by to set results ordered by EZ_BUYER_SUPPLIER_ID 
   **                        to ascending order unless otherwise specified in the parameter
   ** @param direction int order direction.  ASCENDING or DESCENDING 
   *********************************************************************************************/
   public void setOrderByEzBuyerSupplierId(int direction) {
      this.appendToOrderBy("EZ_BUYER_SUPPLIER_ID","Long",direction);
   }
  /*********************************************************************************************
   ** setOrderByFacilityRecordStatusId - Set the order by to set results ordered by FACILITY_RECORD_STATUS_ID 
   *********************************************************************************************/
   public void setOrderByFacilityRecordStatusId() {
      this.appendToOrderBy("FACILITY_RECORD_STATUS_ID","Long",LoadOrder.ASC);
   }
   
  /*********************************************************************************************
   ** setOrderByFacilityRecordStatusId - Set the order by to set results ordered by FACILITY_RECORD_STATUS_ID 
   **                        to ascending order unless otherwise specified in the parameter
   ** @param direction int order direction.  ASCENDING or DESCENDING 
   *********************************************************************************************/
   public void setOrderByFacilityRecordStatusId(int direction) {
      this.appendToOrderBy("FACILITY_RECORD_STATUS_ID","Long",direction);
   }
  /*********************************************************************************************
   ** setOrderByBuySuppRecStatId - Set the order by to set results ordered by BUY_SUPP_REC_STAT_ID 
   *********************************************************************************************/
   public void setOrderByBuySuppRecStatId() {
      this.appendToOrderBy("BUY_SUPP_REC_STAT_ID","Long",LoadOrder.ASC);
   }
   
  /*********************************************************************************************
   ** setOrderByBuySuppRecStatId - Set the order by to set results ordered by BUY_SUPP_REC_STAT_ID 
   **                        to ascending order unless otherwise specified in the parameter
   ** @param direction int order direction.  ASCENDING or DESCENDING 
   *********************************************************************************************/
   public void setOrderByBuySuppRecStatId(int direction) {
      this.appendToOrderBy("BUY_SUPP_REC_STAT_ID","Long",direction);
   }
  /*********************************************************************************************
   ** setOrderByEmcTransSn - Set the order by to set results ordered by EMC_TRANS_SN 
   *********************************************************************************************/
   public void setOrderByEmcTransSn() {
      this.appendToOrderBy("EMC_TRANS_SN","String",LoadOrder.ASC);
   }
   
  /*********************************************************************************************
   ** setOrderByEmcTransSn - Set the order by to set results ordered by EMC_TRANS_SN 
   **                        to ascending order unless otherwise specified in the parameter
   ** @param direction int order direction.  ASCENDING or DESCENDING 
   *********************************************************************************************/
   public void setOrderByEmcTransSn(int direction) {
      this.appendToOrderBy("EMC_TRANS_SN","String",direction);
   }
  /*********************************************************************************************
   ** setOrderByBuyerNm - Set the order by to set results ordered by BUYER_NM 
   *********************************************************************************************/
   public void setOrderByBuyerNm() {
      this.appendToOrderBy("BUYER_NM","String",LoadOrder.ASC);
   }
   
  /*********************************************************************************************
   ** setOrderByBuyerNm - Set the order by to set results ordered by BUYER_NM 
   **                        to ascending order unless otherwise specified in the parameter
   ** @param direction int order direction.  ASCENDING or DESCENDING 
   *********************************************************************************************/
   public void setOrderByBuyerNm(int direction) {
      this.appendToOrderBy("BUYER_NM","String",direction);
   }
  /*********************************************************************************************
   ** setOrderBySupplierNm - Set the order by to set results ordered by SUPPLIER_NM 
   *********************************************************************************************/
   public void setOrderBySupplierNm() {
      this.appendToOrderBy("SUPPLIER_NM","String",LoadOrder.ASC);
   }
   
  /*********************************************************************************************
   ** setOrderBySupplierNm - Set the order by to set results ordered by SUPPLIER_NM 
   **                        to ascending order unless otherwise specified in the parameter
   ** @param direction int order direction.  ASCENDING or DESCENDING 
   *********************************************************************************************/
   public void setOrderBySupplierNm(int direction) {
      this.appendToOrderBy("SUPPLIER_NM","String",direction);
   }
  /*********************************************************************************************
   ** setOrderByShipFromNm - Set the order by to set results ordered by SHIP_FROM_NM 
   *********************************************************************************************/
   public void setOrderByShipFromNm() {
      this.appendToOrderBy("SHIP_FROM_NM","String",LoadOrder.ASC);
   }
   
  /*********************************************************************************************
   ** setOrderByShipFromNm - Set the order by to set results ordered by SHIP_FROM_NM 
   **                        to ascending order unless otherwise specified in the parameter
   ** @param direction int order direction.  ASCENDING or DESCENDING 
   *********************************************************************************************/
   public void setOrderByShipFromNm(int direction) {
      this.appendToOrderBy("SHIP_FROM_NM","String",direction);
   }
  /*********************************************************************************************
   ** setOrderByShipToNm - Set the order by to set results ordered by SHIP_TO_NM 
   *********************************************************************************************/
   public void setOrderByShipToNm() {
      this.appendToOrderBy("SHIP_TO_NM","String",LoadOrder.ASC);
   }
   
  /*********************************************************************************************
   ** setOrderByShipToNm - Set the order by to set results ordered by SHIP_TO_NM 
   **                        to ascending order unless otherwise specified in the parameter
   ** @param direction int order direction.  ASCENDING or DESCENDING 
   *********************************************************************************************/
   public void setOrderByShipToNm(int direction) {
      this.appendToOrderBy("SHIP_TO_NM","String",direction);
   }
  /*********************************************************************************************
   ** setOrderByFacilityNm - Set the order by to set results ordered by FACILITY_NM 
   *********************************************************************************************/
   public void setOrderByFacilityNm() {
      this.appendToOrderBy("FACILITY_NM","String",LoadOrder.ASC);
   }
   
  /*********************************************************************************************
   ** setOrderByFacilityNm - Set the order by to set results ordered by FACILITY_NM 
   **                        to ascending order unless otherwise specified in the parameter
   ** @param direction int order direction.  ASCENDING or DESCENDING 
   *********************************************************************************************/
   public void setOrderByFacilityNm(int direction) {
      this.appendToOrderBy("FACILITY_NM","String",direction);
   }
  /*********************************************************************************************
   ** setOrderByBuyerSupplierNm - Set the order by to set results ordered by BUYER_SUPPLIER_NM 
   *********************************************************************************************/
   public void setOrderByBuyerSupplierNm() {
      this.appendToOrderBy("BUYER_SUPPLIER_NM","String",LoadOrder.ASC);
   }
   
  /*********************************************************************************************
   ** setOrderByBuyerSupplierNm - Set the order by to set results ordered by BUYER_SUPPLIER_NM 
   **                        to ascending order unless otherwise specified in the parameter
   ** @param direction int order direction.  ASCENDING or DESCENDING 
   *********************************************************************************************/
   public void setOrderByBuyerSupplierNm(int direction) {
      this.appendToOrderBy("BUYER_SUPPLIER_NM","String",direction);
   }
  /*********************************************************************************************
   ** setOrderByVanUser - Set the order by to set results ordered by VAN_USER 
   *********************************************************************************************/
   public void setOrderByVanUser() {
      this.appendToOrderBy("VAN_USER","Boolean",LoadOrder.ASC);
   }
   
  /*********************************************************************************************
   ** setOrderByVanUser - Set the order by to set results ordered by VAN_USER 
   **                        to ascending order unless otherwise specified in the parameter
   ** @param direction int order direction.  ASCENDING or DESCENDING 
   *********************************************************************************************/
   public void setOrderByVanUser(int direction) {
      this.appendToOrderBy("VAN_USER","Boolean",direction);
   }
  /*********************************************************************************************
   ** setOrderByShipToTimeZoneSn - Set the order by to set results ordered by SHIP_TO_TIME_ZONE_SN 
   *********************************************************************************************/
   public void setOrderByShipToTimeZoneSn() {
      this.appendToOrderBy("SHIP_TO_TIME_ZONE_SN","String",LoadOrder.ASC);
   }
   
  /*********************************************************************************************
   ** setOrderByShipToTimeZoneSn - Set the order by to set results ordered by SHIP_TO_TIME_ZONE_SN 
   **                        to ascending order unless otherwise specified in the parameter
   ** @param direction int order direction.  ASCENDING or DESCENDING 
   *********************************************************************************************/
   public void setOrderByShipToTimeZoneSn(int direction) {
      this.appendToOrderBy("SHIP_TO_TIME_ZONE_SN","String",direction);
   }
  /*********************************************************************************************
   ** setOrderByShipFromTimeZoneSn - Set the order by to set results ordered by SHIP_FROM_TIME_ZONE_SN 
   *********************************************************************************************/
   public void setOrderByShipFromTimeZoneSn() {
      this.appendToOrderBy("SHIP_FROM_TIME_ZONE_SN","String",LoadOrder.ASC);
   }
   
  /*********************************************************************************************
   ** setOrderByShipFromTimeZoneSn - Set the order by to set results ordered by SHIP_FROM_TIME_ZONE_SN 
   **                        to ascending order unless otherwise specified in the parameter
   ** @param direction int order direction.  ASCENDING or DESCENDING 
   *********************************************************************************************/
   public void setOrderByShipFromTimeZoneSn(int direction) {
      this.appendToOrderBy("SHIP_FROM_TIME_ZONE_SN","String",direction);
   }
  /*********************************************************************************************
   ** setOrderByPartNm - Set the order by to set results ordered by PART_NM 
   *********************************************************************************************/
   public void setOrderByPartNm() {
      this.appendToOrderBy("PART_NM","String",LoadOrder.ASC);
   }
   
  /*********************************************************************************************
   ** setOrderByPartNm - Set the order by to set results ordered by PART_NM 
   **                        to ascending order unless otherwise specified in the parameter
   ** @param direction int order direction.  ASCENDING or DESCENDING 
   *********************************************************************************************/
   public void setOrderByPartNm(int direction) {
      this.appendToOrderBy("PART_NM","String",direction);
   }
  /*********************************************************************************************
   ** setOrderByQty - Set the order by to set results ordered by QTY 
   *********************************************************************************************/
   public void setOrderByQty() {
      this.appendToOrderBy("QTY","Long",LoadOrder.ASC);
   }
   
  /*********************************************************************************************
   ** setOrderByQty - Set the order by to set results ordered by QTY 
   **                        to ascending order unless otherwise specified in the parameter
   ** @param direction int order direction.  ASCENDING or DESCENDING 
   *********************************************************************************************/
   public void setOrderByQty(int direction) {
      this.appendToOrderBy("QTY","Long",direction);
   }
  /*********************************************************************************************
   ** setOrderByReqDate - Set the order by to set results ordered by REQ_DATE 
   *********************************************************************************************/
   public void setOrderByReqDate() {
      this.appendToOrderBy("REQ_DATE","String",LoadOrder.ASC);
   }
   
  /*********************************************************************************************
   ** setOrderByReqDate - Set the order by to set results ordered by REQ_DATE 
   **                        to ascending order unless otherwise specified in the parameter
   ** @param direction int order direction.  ASCENDING or DESCENDING 
   *********************************************************************************************/
   public void setOrderByReqDate(int direction) {
      this.appendToOrderBy("REQ_DATE","String",direction);
   }
  /*********************************************************************************************
   ** setOrderByDelBased - Set the order by to set results ordered by DEL_BASED 
   *********************************************************************************************/
   public void setOrderByDelBased() {
      this.appendToOrderBy("DEL_BASED","String",LoadOrder.ASC);
   }
   
  /*********************************************************************************************
   ** setOrderByDelBased - Set the order by to set results ordered by DEL_BASED 
   **                        to ascending order unless otherwise specified in the parameter
   ** @param direction int order direction.  ASCENDING or DESCENDING 
   *********************************************************************************************/
   public void setOrderByDelBased(int direction) {
      this.appendToOrderBy("DEL_BASED","String",direction);
   }
  /*********************************************************************************************
   ** setOrderByReqFreqTcd - Set the order by to set results ordered by REQ_FREQ_TCD 
   *********************************************************************************************/
   public void setOrderByReqFreqTcd() {
      this.appendToOrderBy("REQ_FREQ_TCD","Long",LoadOrder.ASC);
   }
   
  /*********************************************************************************************
   ** setOrderByReqFreqTcd - Set the order by to set results ordered by REQ_FREQ_TCD 
   **                        to ascending order unless otherwise specified in the parameter
   ** @param direction int order direction.  ASCENDING or DESCENDING 
   *********************************************************************************************/
   public void setOrderByReqFreqTcd(int direction) {
      this.appendToOrderBy("REQ_FREQ_TCD","Long",direction);
   }
  /*********************************************************************************************
   ** setOrderByReqPull - Set the order by to set results ordered by REQ_PULL 
   *********************************************************************************************/
   public void setOrderByReqPull() {
      this.appendToOrderBy("REQ_PULL","String",LoadOrder.ASC);
   }
   
  /*********************************************************************************************
   ** setOrderByReqPull - Set the order by to set results ordered by REQ_PULL 
   **                        to ascending order unless otherwise specified in the parameter
   ** @param direction int order direction.  ASCENDING or DESCENDING 
   *********************************************************************************************/
   public void setOrderByReqPull(int direction) {
      this.appendToOrderBy("REQ_PULL","String",direction);
   }
  /*********************************************************************************************
   ** setOrderByEzUserContactId - Set the order by to set results ordered by ez_user_contact_id 
   *********************************************************************************************/
   public void setOrderByEzUserContactId() {
      this.appendToOrderBy("ez_user_contact_id","Long",LoadOrder.ASC);
   }
   
  /*********************************************************************************************
   ** setOrderByEzUserContactId - Set the order by to set results ordered by ez_user_contact_id 
   **                        to ascending order unless otherwise specified in the parameter
   ** @param direction int order direction.  ASCENDING or DESCENDING 
   *********************************************************************************************/
   public void setOrderByEzUserContactId(int direction) {
      this.appendToOrderBy("ez_user_contact_id","Long",direction);
   }

   /*********************************************************************************************
   ** getLoadStartIndex - The next row to be retrieved from the result set when using load method 
   *********************************************************************************************/
   public int getLoadStartIndex() {
      return this.loadStartIndex;
   }

   /*********************************************************************************************
   ** setLoadStartIndex - Set the next row to be retrieved from the result set when using load method 
   ** @param startIndex row to start from 
   *********************************************************************************************/
   public void setLoadStartIndex(int startIndex) {
      // The index is 1-based, as used by ResultSet.absolute. It is consumed and reset to 1 by the
      // next load.
      this.loadStartIndex = startIndex;
   }

  /*********************************************************************************************
   ** getLoadCount - Get the number of records to return 
   *********************************************************************************************/
   public int getLoadCount() {
      return this.loadCount;
   }

   /*********************************************************************************************
    ** setLoadCount - Set the max number of rows to return for a load method 
    ** @param count number to retrieve 
   *********************************************************************************************/
   public void setLoadCount(int count) {
      // A count of 0 or below means no limit.
      this.loadCount = count;
   }

   /*********************************************************************************************
    ** getLoadQueryCount - The number of rows returned by the last load query. This may be greater than
    **                     the loadCount specified.
   *********************************************************************************************/      
   public int getLoadQueryCount() {
      return this.loadQueryCount;
   }

   /*********************************************************************************************
    ** resetLoadVariables - Resets all load count and row starting index variables to initial values
   *********************************************************************************************/      
   public void resetLoadVariables() {
      // These are the same values the fields start with: start at row 1, no row limit, no total
      // recorded.
      this.loadStartIndex = 1;
      this.loadCount = 0;
      this.loadQueryCount = 0;
   }

   /*********************************************************************************************
    ** buildWhereClauseWithoutBindVariables - appends the where clause for the filter, with placeholders
    ** for bind variables, followed by the security clause.
    ** @param filter Filter bean to define search criteria
    ** @param sql StringBuffer sql for query
    ** @return security values to be bound after the filter values
    *********************************************************************************************/
   protected long[] buildWhereClauseWithoutBindVariables(EmcPastDueDisplayViewFilterBean filter,
          StringBuffer sql) {

      // Each column is offered twice: once with the single filter value and once with the list of
      // values, both under the same operator. prepWhere also receives sql, so it can see what has
      // already been written.
      sql.append(utility.prepWhere("EV_EMC_TRANS_ID",filter.getEvEmcTransId(),sql,filter.getOpEvEmcTransId()));
      sql.append(utility.prepWhere("EV_EMC_TRANS_ID",filter.getEvEmcTransIdParams(),sql,filter.getOpEvEmcTransId()));
      sql.append(utility.prepWhere("EV_EMC_TRANS_TYPE_ID",filter.getEvEmcTransTypeId(),sql,filter.getOpEvEmcTransTypeId()));
      sql.append(utility.prepWhere("EV_EMC_TRANS_TYPE_ID",filter.getEvEmcTransTypeIdParams(),sql,filter.getOpEvEmcTransTypeId()));
      sql.append(utility.prepWhere("EZ_BUYER_ID",filter.getEzBuyerId(),sql,filter.getOpEzBuyerId()));
      sql.append(utility.prepWhere("EZ_BUYER_ID",filter.getEzBuyerIdParams(),sql,filter.getOpEzBuyerId()));
      sql.append(utility.prepWhere("EZ_FACILITY_ID",filter.getEzFacilityId(),sql,filter.getOpEzFacilityId()));
      sql.append(utility.prepWhere("EZ_FACILITY_ID",filter.getEzFacilityIdParams(),sql,filter.getOpEzFacilityId()));
      sql.append(utility.prepWhere("EZ_SHIP_TO_ID",filter.getEzShipToId(),sql,filter.getOpEzShipToId()));
      sql.append(utility.prepWhere("EZ_SHIP_TO_ID",filter.getEzShipToIdParams(),sql,filter.getOpEzShipToId()));
      sql.append(utility.prepWhere("EZ_SUPPLIER_ID",filter.getEzSupplierId(),sql,filter.getOpEzSupplierId()));
      sql.append(utility.prepWhere("EZ_SUPPLIER_ID",filter.getEzSupplierIdParams(),sql,filter.getOpEzSupplierId()));
      sql.append(utility.prepWhere("EZ_SHIP_FROM_ID",filter.getEzShipFromId(),sql,filter.getOpEzShipFromId()));
      sql.append(utility.prepWhere("EZ_SHIP_FROM_ID",filter.getEzShipFromIdParams(),sql,filter.getOpEzShipFromId()));
      sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID",filter.getEzBuyerSupplierId(),sql,filter.getOpEzBuyerSupplierId()));
      sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID",filter.getEzBuyerSupplierIdParams(),sql,filter.getOpEzBuyerSupplierId()));
      sql.append(utility.prepWhere("FACILITY_RECORD_STATUS_ID",filter.getFacilityRecordStatusId(),sql,filter.getOpFacilityRecordStatusId()));
      sql.append(utility.prepWhere("FACILITY_RECORD_STATUS_ID",filter.getFacilityRecordStatusIdParams(),sql,filter.getOpFacilityRecordStatusId()));
      sql.append(utility.prepWhere("BUY_SUPP_REC_STAT_ID",filter.getBuySuppRecStatId(),sql,filter.getOpBuySuppRecStatId()));
      sql.append(utility.prepWhere("BUY_SUPP_REC_STAT_ID",filter.getBuySuppRecStatIdParams(),sql,filter.getOpBuySuppRecStatId()));
      // String columns are compared through upper() so the comparison does not depend on case,
      // matching how appendToOrderBy sorts string columns.
      sql.append(utility.prepWhere("upper(" + "EMC_TRANS_SN" + ")",filter.getEmcTransSn(),sql,filter.getOpEmcTransSn()));
      sql.append(utility.prepWhere("upper(" + "EMC_TRANS_SN" + ")",filter.getEmcTransSnParams(),sql,filter.getOpEmcTransSn()));
      sql.append(utility.prepWhere("upper(" + "BUYER_NM" + ")",filter.getBuyerNm(),sql,filter.getOpBuyerNm()));
      sql.append(utility.prepWhere("upper(" + "BUYER_NM" + ")",filter.getBuyerNmParams(),sql,filter.getOpBuyerNm()));
      sql.append(utility.prepWhere("upper(" + "SUPPLIER_NM" + ")",filter.getSupplierNm(),sql,filter.getOpSupplierNm()));
      sql.append(utility.prepWhere("upper(" + "SUPPLIER_NM" + ")",filter.getSupplierNmParams(),sql,filter.getOpSupplierNm()));
      sql.append(utility.prepWhere("upper(" + "SHIP_FROM_NM" + ")",filter.getShipFromNm(),sql,filter.getOpShipFromNm()));
      sql.append(utility.prepWhere("upper(" + "SHIP_FROM_NM" + ")",filter.getShipFromNmParams(),sql,filter.getOpShipFromNm()));
      sql.append(utility.prepWhere("upper(" + "SHIP_TO_NM" + ")",filter.getShipToNm(),sql,filter.getOpShipToNm()));
      sql.append(utility.prepWhere("upper(" + "SHIP_TO_NM" + ")",filter.getShipToNmParams(),sql,filter.getOpShipToNm()));
      sql.append(utility.prepWhere("upper(" + "FACILITY_NM" + ")",filter.getFacilityNm(),sql,filter.getOpFacilityNm()));
      sql.append(utility.prepWhere("upper(" + "FACILITY_NM" + ")",filter.getFacilityNmParams(),sql,filter.getOpFacilityNm()));
      sql.append(utility.prepWhere("upper(" + "BUYER_SUPPLIER_NM" + ")",filter.getBuyerSupplierNm(),sql,filter.getOpBuyerSupplierNm()));
      sql.append(utility.prepWhere("upper(" + "BUYER_SUPPLIER_NM" + ")",filter.getBuyerSupplierNmParams(),sql,filter.getOpBuyerSupplierNm()));
      sql.append(utility.prepWhere("VAN_USER",filter.getVanUser(),sql,filter.getOpVanUser()));
      sql.append(utility.prepWhere("VAN_USER",filter.getVanUserParams(),sql,filter.getOpVanUser()));
      sql.append(utility.prepWhere("upper(" + "SHIP_TO_TIME_ZONE_SN" + ")",filter.getShipToTimeZoneSn(),sql,filter.getOpShipToTimeZoneSn()));
      sql.append(utility.prepWhere("upper(" + "SHIP_TO_TIME_ZONE_SN" + ")",filter.getShipToTimeZoneSnParams(),sql,filter.getOpShipToTimeZoneSn()));
      sql.append(utility.prepWhere("upper(" + "SHIP_FROM_TIME_ZONE_SN" + ")",filter.getShipFromTimeZoneSn(),sql,filter.getOpShipFromTimeZoneSn()));
      sql.append(utility.prepWhere("upper(" + "SHIP_FROM_TIME_ZONE_SN" + ")",filter.getShipFromTimeZoneSnParams(),sql,filter.getOpShipFromTimeZoneSn()));
      sql.append(utility.prepWhere("upper(" + "PART_NM" + ")",filter.getPartNm(),sql,filter.getOpPartNm()));
      sql.append(utility.prepWhere("upper(" + "PART_NM" + ")",filter.getPartNmParams(),sql,filter.getOpPartNm()));
      sql.append(utility.prepWhere("QTY",filter.getQty(),sql,filter.getOpQty()));
      sql.append(utility.prepWhere("QTY",filter.getQtyParams(),sql,filter.getOpQty()));
      sql.append(utility.prepWhere("upper(" + "REQ_DATE" + ")",filter.getReqDate(),sql,filter.getOpReqDate()));
      sql.append(utility.prepWhere("upper(" + "REQ_DATE" + ")",filter.getReqDateParams(),sql,filter.getOpReqDate()));
      sql.append(utility.prepWhere("upper(" + "DEL_BASED" + ")",filter.getDelBased(),sql,filter.getOpDelBased()));
      sql.append(utility.prepWhere("upper(" + "DEL_BASED" + ")",filter.getDelBasedParams(),sql,filter.getOpDelBased()));
      sql.append(utility.prepWhere("REQ_FREQ_TCD",filter.getReqFreqTcd(),sql,filter.getOpReqFreqTcd()));
      sql.append(utility.prepWhere("REQ_FREQ_TCD",filter.getReqFreqTcdParams(),sql,filter.getOpReqFreqTcd()));
      sql.append(utility.prepWhere("upper(" + "REQ_PULL" + ")",filter.getReqPull(),sql,filter.getOpReqPull()));
      sql.append(utility.prepWhere("upper(" + "REQ_PULL" + ")",filter.getReqPullParams(),sql,filter.getOpReqPull()));
      sql.append(utility.prepWhere("ez_user_contact_id",filter.getEzUserContactId(),sql,filter.getOpEzUserContactId()));
      sql.append(utility.prepWhere("ez_user_contact_id",filter.getEzUserContactIdParams(),sql,filter.getOpEzUserContactId()));

      // The security condition is appended after every filter condition, and its values are
      // returned so they can be bound after the filter values. The false argument differs from
      // load, which passes true for a clause built on its own.
      long[] securityArgs = utility.appendSecurityWhere(sql,this.user,tableName,false);
            
      return securityArgs;
   }

   /*********************************************************************************************
    ** bindWhereVariables - binds the variables to the prepared statement.
    ** The order in which these are done must match the statement built in buildWhereClauseWithoutBindVariables
    ** @param filter Filter bean to define search criteria
    ** @param stmt prepared statement to bind into
    ** @param sql StringBuffer sql for query
    ** @param securityArgs security values bound after the filter values
    ** @return the bound values, for debugging output
    *********************************************************************************************/
   protected String bindWhereVariables(EmcPastDueDisplayViewFilterBean filter, PreparedStatement stmt,
          StringBuffer sql,long[] securityArgs) {
      StringBuffer retString = new StringBuffer();
      // Bind positions are 1-based and shared by the filter and security values. Each
      // prepAndString call returns how many placeholders it bound, which moves iParam past them.
      // The calls must stay in the same column order as the prepWhere calls in
      // buildWhereClauseWithoutBindVariables, or values land in the wrong placeholders.
      int iParam = 1;

      iParam += utility.prepAndString(filter.getEvEmcTransId(),filter.getEvEmcTransIdParams(),stmt,sql,iParam,retString,"EmcPastDueDisplayView");
      iParam += utility.prepAndString(filter.getEvEmcTransTypeId(),filter.getEvEmcTransTypeIdParams(),stmt,sql,iParam,retString,"EmcPastDueDisplayView");
      iParam += utility.prepAndString(filter.getEzBuyerId(),filter.getEzBuyerIdParams(),stmt,sql,iParam,retString,"EmcPastDueDisplayView");
      iParam += utility.prepAndString(filter.getEzFacilityId(),filter.getEzFacilityIdParams(),stmt,sql,iParam,retString,"EmcPastDueDisplayView");
      iParam += utility.prepAndString(filter.getEzShipToId(),filter.getEzShipToIdParams(),stmt,sql,iParam,retString,"EmcPastDueDisplayView");
      iParam += utility.prepAndString(filter.getEzSupplierId(),filter.getEzSupplierIdParams(),stmt,sql,iParam,retString,"EmcPastDueDisplayView");
      iParam += utility.prepAndString(filter.getEzShipFromId(),filter.getEzShipFromIdParams(),stmt,sql,iParam,retString,"EmcPastDueDisplayView");
      iParam += utility.prepAndString(filter.getEzBuyerSupplierId(),filter.getEzBuyerSupplierIdParams(),stmt,sql,iParam,retString,"EmcPastDueDisplayView");
      iParam += utility.prepAndString(filter.getFacilityRecordStatusId(),filter.getFacilityRecordStatusIdParams(),stmt,sql,iParam,retString,"EmcPastDueDisplayView");
      iParam += utility.prepAndString(filter.getBuySuppRecStatId(),filter.getBuySuppRecStatIdParams(),stmt,sql,iParam,retString,"EmcPastDueDisplayView");
      iParam += utility.prepAndString(filter.getEmcTransSn(),filter.getEmcTransSnParams(),stmt,sql,iParam,retString,"EmcPastDueDisplayView");
      iParam += utility.prepAndString(filter.getBuyerNm(),filter.getBuyerNmParams(),stmt,sql,iParam,retString,"EmcPastDueDisplayView");
      iParam += utility.prepAndString(filter.getSupplierNm(),filter.getSupplierNmParams(),stmt,sql,iParam,retString,"EmcPastDueDisplayView");
      iParam += utility.prepAndString(filter.getShipFromNm(),filter.getShipFromNmParams(),stmt,sql,iParam,retString,"EmcPastDueDisplayView");
      iParam += utility.prepAndString(filter.getShipToNm(),filter.getShipToNmParams(),stmt,sql,iParam,retString,"EmcPastDueDisplayView");
      iParam += utility.prepAndString(filter.getFacilityNm(),filter.getFacilityNmParams(),stmt,sql,iParam,retString,"EmcPastDueDisplayView");
      iParam += utility.prepAndString(filter.getBuyerSupplierNm(),filter.getBuyerSupplierNmParams(),stmt,sql,iParam,retString,"EmcPastDueDisplayView");
      iParam += utility.prepAndString(filter.getVanUser(),filter.getVanUserParams(),stmt,sql,iParam,retString,"EmcPastDueDisplayView");
      iParam += utility.prepAndString(filter.getShipToTimeZoneSn(),filter.getShipToTimeZoneSnParams(),stmt,sql,iParam,retString,"EmcPastDueDisplayView");
      iParam += utility.prepAndString(filter.getShipFromTimeZoneSn(),filter.getShipFromTimeZoneSnParams(),stmt,sql,iParam,retString,"EmcPastDueDisplayView");
      iParam += utility.prepAndString(filter.getPartNm(),filter.getPartNmParams(),stmt,sql,iParam,retString,"EmcPastDueDisplayView");
      iParam += utility.prepAndString(filter.getQty(),filter.getQtyParams(),stmt,sql,iParam,retString,"EmcPastDueDisplayView");
      iParam += utility.prepAndString(filter.getReqDate(),filter.getReqDateParams(),stmt,sql,iParam,retString,"EmcPastDueDisplayView");
      iParam += utility.prepAndString(filter.getDelBased(),filter.getDelBasedParams(),stmt,sql,iParam,retString,"EmcPastDueDisplayView");
      iParam += utility.prepAndString(filter.getReqFreqTcd(),filter.getReqFreqTcdParams(),stmt,sql,iParam,retString,"EmcPastDueDisplayView");
      iParam += utility.prepAndString(filter.getReqPull(),filter.getReqPullParams(),stmt,sql,iParam,retString,"EmcPastDueDisplayView");
      iParam += utility.prepAndString(filter.getEzUserContactId(),filter.getEzUserContactIdParams(),stmt,sql,iParam,retString,"EmcPastDueDisplayView");

      // Set security values into prepared statement
      if(securityArgs != null){
         for(int i = 0; i < securityArgs.length; i++){
            try {
               stmt.setLong(iParam+i,securityArgs[i]);
               retString.append("; " + (iParam+i) + "=");
               retString.append(String.valueOf(securityArgs[i]));
            } catch (SQLException se) {
               // The statement is closed here before the error is thrown, so the caller's finally
               // block also reaches a statement that is already closed.
               utility.closeStatement(stmt);
               Debug.println(Debug.ERROR, "SQLException while setting prepared statement parameter for $tbl_var_name$: " + retString.toString() + " : " + se.getMessage());
               throw new SupplyWebSystemError(1000,se);
            }
         }
      }

      return retString.toString();
   }

  /*********************************************************************************************
   ** getLockStrategy - returns string for locking rows for updates or selects
   *********************************************************************************************/
   public String getLockStrategy(){
      // A single space is returned, so adding this to a query adds no locking clause.
      return " ";
   }

}
