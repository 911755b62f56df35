package com.zalvoto.supplyWeb.dao.ev;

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

/** 
 * Base Dao Implementation class for EV_EVENT_PARAM_PROD_GRP_VIEW objects.
**/
public abstract class EvEventParamProdGrpViewDaoImpl implements EvEventParamProdGrpViewDao {

   /**
    * The table name being used by the EvEventParamProdGrpViewDaoImpl
   **/
   protected static final String tableName = "EV_EVENT_PARAM_PROD_GRP_VIEW";

   /**
    * DaoUtility manages get and set methods on database shared by EvEventParamProdGrpViewDao object implementations.
   **/
   protected DaoUtility utility;

   /**
    * OrderBy clause for the Dao's Load method
   **/
   protected String orderBy = "";

   /**
    * Start index for the first row to be retrieved by the query.
   **/
   protected int loadStartIndex = 1;

   /**
    * Maximum rows retrieved / load
   **/
   protected int loadCount = 0;

   /**
    * Total count of rows retrieved by the load query.
   **/
   protected int loadQueryCount = 0;

   /**
    * User account requesting the data
   **/
   protected User user = null;

   /**
    * Base constructor that takes in the user parameter for the security check
   **/
   EvEventParamProdGrpViewDaoImpl(User user) {
      // The user is stored for the security predicate added to every query. The constructor is
      // package-private, so only classes in this package can create subclasses.
      this.user = user;
   }

   /**
    * Set a utility used by the Dao
    * @param utility A DaoUtility object
   **/
   public void setUtility(DaoUtility utility) {
      // Must be called before any load, since every query, column read and statement close goes
      // through utility.
      this.utility = utility;
   }

   /**
    * load Collection of EvEventParamProdGrpViewBean objects from the table 'EV_EVENT_PARAM_PROD_GRP_VIEW'.
    * @return A Collection of EvEventParamProdGrpViewBeans
    * @param con A Connection to a particular database.
   **/
   public Collection load(Connection con) throws ItemNotFoundException {

      StringBuffer sql = selectFrom();
      StringBuffer tempSql = new StringBuffer();
      // The security predicate is written to a separate buffer so that WHERE is added only when
      // there are security arguments to bind; otherwise the query runs without a WHERE clause.
      long[] securityArgs = utility.appendSecurityWhere(tempSql,user,"EV_EVENT_PARAM_PROD_GRP_VIEW",true);

      if (securityArgs != null && securityArgs.length !=0) {
         sql.append("WHERE ");
         sql.append(tempSql.toString());
      }

      // orderBy already carries its leading " order by " text, so it is appended directly to the
      // statement.
      if (orderBy.length() > 0) {sql.append(orderBy);}

      Debug.println(Debug.SQL, sql.toString());

      PreparedStatement prepStmt = null;
      ResultSet rSet = null;

      try {
         prepStmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);

         // Security arguments are the only bind variables in this query, so they take positions 1
         // to n in the order they are returned. Each bound value is also appended to sql, only for
         // the debug output that follows.
         if (securityArgs != null) {
            for (int i=0; i<securityArgs.length; i++) {
               prepStmt.setLong(i+1, securityArgs[i]);
               sql.append("; " + (i+1) + "=");
               sql.append(String.valueOf(securityArgs[i]));
            }
          }

         Debug.println(Debug.SQL, sql.toString());
         // Any SQLException, from preparing, binding or running the query, is logged with the
         // statement text and turned into SupplyWebSystemError 1000. ItemNotFoundException from
         // loadCollection passes straight through.
         rSet = prepStmt.executeQuery();
         Collection list = loadCollection(rSet, con);
         return list;
      }
      catch (SQLException e) {
         Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
         throw new SupplyWebSystemError(1000, e);
      }
      finally {
         // The statement is closed whether the load succeeds, finds nothing or fails.
         if (prepStmt != null) {
            utility.closeStatement(prepStmt);
         }
      }
   }

   /**
    * Filter Load Collection of EvEventParamProdGrpViewBean objects from the table 'EV_EVENT_PARAM_PROD_GRP_VIEW'.
    * @param filter A filter object used in populating the Where clause of the query
    * @return A Collection of EvEventParamProdGrpViewBeans
    * @param con A Connection to a particular database.
   **/   

   public Collection filterLoad(EvEventParamProdGrpViewFilterBean filter,Connection con) throws ItemNotFoundException {
      StringBuffer sql = selectFrom();

      // " where " is always appended here; the filter conditions and the security predicate built
      // next follow it directly.
      sql.append (" where ");
      // build the where clause and the security where
      long[] securityArgs = null;
      // This writes the WHERE text with placeholders and returns the security arguments; the
      // values are bound later by bindWhereVariables, once the statement exists.
      securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

      if (orderBy.length() > 0) {sql.append(orderBy);}

      PreparedStatement stmt = null;

      try {         
         try{ 
            stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
         }
         catch (SQLException e) {
           Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
           throw new SupplyWebSystemError(1000, e);
         }

        // strDebug holds the SQL plus the bound values, so that error messages show what was
        // actually sent.
        StringBuffer strDebug = new StringBuffer(sql.toString());
        // Binding must follow the same field order used when the WHERE text was built, so that
        // each value lands on its own placeholder.
        strDebug.append(bindWhereVariables(filter,stmt, sql, securityArgs));
        Debug.println(Debug.SQL, strDebug.toString());

        ResultSet rSet = null;

        try { 
          rSet=stmt.executeQuery();
          Collection list =  loadCollection(rSet, con);
          return list;   
        }
        catch (SQLException e) {
          Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
          throw new SupplyWebSystemError(1000, e);
        }

      }
      finally {
         if (stmt != null) {
            utility.closeStatement(stmt);
         }
      }
   }  

   /**
    * filterLoadRowCount into EV_EVENT_PARAM_PROD_GRP_VIEW given a filter bean
    * @param filter A filter object used in populating the Where clause of the query
    * @param con A Connection to a particular database.
    * @return The number of rows matching the filter
   **/   

   public long filterLoadCount(EvEventParamProdGrpViewFilterBean filter, Connection con) throws ItemNotFoundException {
      StringBuffer sql = selectCount();

      sql.append (" where ");
      // build the where clause and the security where
      long[] securityArgs = null;
      securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

      PreparedStatement stmt = null;

      try {         
         try{ 
            stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
         }
         catch (SQLException e) {
           Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
           throw new SupplyWebSystemError(1000, e);
         }

        StringBuffer strDebug = new StringBuffer(sql.toString());
        strDebug.append(bindWhereVariables(filter,stmt, sql, securityArgs));
        Debug.println(Debug.SQL, strDebug.toString());

        ResultSet rSet = null;
        long count = 0;

        try { 
          rSet=stmt.executeQuery();
          // The count query returns one row; if no row comes back, the result stays 0.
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
         if (stmt != null) {
            utility.closeStatement(stmt);
         }
      }
   }



   /**
    * Returns a StringBuffer object with the table's Select and From clause information populated.
    * @return A StringBuffer object with the table's Select and From clause information populated.
   **/
   protected abstract StringBuffer selectFrom();

   /**
    * Returns a StringBuffer object with the table's Count(*) and From clause information populated.
    * @return A StringBuffer object with the table's Count(*) and From clause information populated.
   **/
   protected abstract StringBuffer selectCount();

   /**
    * Answers a Collection of EvEventParamProdGrpViewBean objects, retrieved from the result set given as input
    * @param rSet A ResultSet
    * @return A Collection of EvEventParamProdGrpViewBean objects
    * @throws ItemNotFoundException if nothing is loaded into the collection.
    * @throws java.sql.SQLException if a JDBC error occurs processing the request.
   **/
   protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException {
      // Same as the two-argument form with no connection, which reaches the loaded-event listeners
      // as null.
      return loadCollection(rSet, null);
   }

   /**
    * Answers a Collection of EvEventParamProdGrpViewBean objects, retrieved from the result set given as input
    * @param rSet A ResultSet
    * @return A Collection of EvEventParamProdGrpViewBean objects
    * @throws ItemNotFoundException if nothing is loaded into the collection.
    * @throws java.sql.SQLException if a JDBC error occurs processing the request.
   **/
   protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException {
      Collection list = new ArrayList();
      int rowsLoaded = 0;

      // Rows are fetched by absolute position, so paging works only on a scrollable result set;
      // that is why every query here is prepared TYPE_SCROLL_INSENSITIVE. Starting at
      // loadStartIndex, each pass moves one row on, and absolute() returns false once it passes
      // the last row, which ends the loop. With loadStartIndex 3 and loadCount 2, rows 3 and 4 are
      // returned.
      while (rSet.absolute(loadStartIndex++)) {
         // Column positions are read in a fixed order starting at 1, so they must match the column
         // order that selectFrom() produces; adding, removing or reordering a column in either
         // place shifts every value after it.
         int i = 1;
          Long EvEmcTransId = utility.getLong(i++, rSet);
          Long EvEmcTransTypeId = utility.getLong(i++, rSet);
          Long EzBuyerId = utility.getLong(i++, rSet);
          Long EzFacilityId = utility.getLong(i++, rSet);
          Long EzShipToId = utility.getLong(i++, rSet);
          Long EzSupplierId = utility.getLong(i++, rSet);
          Long EzShipFromId = utility.getLong(i++, rSet);
          Long EzBuyerSupplierId = utility.getLong(i++, rSet);
          Long FacilityRecordStatusId = utility.getLong(i++, rSet);
          Long BuySuppRecStatId = utility.getLong(i++, rSet);
          Long EzUserContactId = utility.getLong(i++, rSet);
          Long TolPgHeaderId = utility.getLong(i++, rSet);
          Long PgdPgHeaderId = utility.getLong(i++, rSet);
         String EmcTransSn = utility.getString(i++, rSet);
         String BuyerNm = utility.getString(i++, rSet);
         String SupplierNm = utility.getString(i++, rSet);
         String ShipFromNm = utility.getString(i++, rSet);
         String ShipToNm = utility.getString(i++, rSet);
         String FacilityNm = utility.getString(i++, rSet);
         String BuyerSupplierNm = utility.getString(i++, rSet);
         Boolean VanUser = utility.getBoolean(i++, rSet);
         String ShipToTimeZoneSn = utility.getString(i++, rSet);
         String DataTx = utility.getString(i++, rSet);
          Long EvEmcParamTypeId = utility.getLong(i++, rSet);
         String EmcParamSn = utility.getString(i++, rSet);
         String ShipFromTimeZoneSn = utility.getString(i++, rSet);

         // The argument order must match the bean constructor's parameter order, and most
         // neighbouring arguments share a type, so a swap would still compile and silently mix up
         // values.
         EvEventParamProdGrpViewBean bean = new EvEventParamProdGrpViewBean(EvEmcTransId,
                                                                             EvEmcTransTypeId,
                                                                             EzBuyerId,
                                                                             EzFacilityId,
                                                                             EzShipToId,
                                                                             EzSupplierId,
                                                                             EzShipFromId,
                                                                             EzBuyerSupplierId,
                                                                             FacilityRecordStatusId,
                                                                             BuySuppRecStatId,
                                                                             EzUserContactId,
                                                                             TolPgHeaderId,
                                                                             PgdPgHeaderId,
                                                                             EmcTransSn,
                                                                             BuyerNm,
                                                                             SupplierNm,
                                                                             ShipFromNm,
                                                                             ShipToNm,
                                                                             FacilityNm,
                                                                             BuyerSupplierNm,
                                                                             VanUser,
                                                                             ShipToTimeZoneSn,
                                                                             DataTx,
                                                                             EvEmcParamTypeId,
                                                                             EmcParamSn,
                                                                             ShipFromTimeZoneSn);

         // Listeners are told about each bean before it joins the list; con may be null when the
         // one-argument loadCollection is used.
         DaoEventRegistrar.fireLoadedEvent(bean, null, con);
         list.add(bean);

         // A loadCount of 0 means no limit, so rows are counted only when a limit is set, and the
         // loop stops as soon as that many beans are loaded.
         if (loadCount > 0) {
            rowsLoaded++;
            if (rowsLoaded == loadCount) {
              break;
            }
         }
      }

      Debug.println(Debug.INFO,"ResultSet.size=" + list.size());

      // An empty page resets loadStartIndex and throws ItemNotFoundException here, before
      // loadQueryCount is updated, so callers must treat it as "no rows" and not as an error.
      if (list.size() == 0) {
         loadStartIndex = 1;
         throw new ItemNotFoundException(121);
      }

      // The total row count comes from moving to the last row, not from the page size: with 50
      // matching rows and a page of 10, loadQueryCount becomes 50.
      rSet.last();
      loadQueryCount = rSet.getRow();
      // loadStartIndex goes back to 1 after each successful load, so a start index set by the
      // caller applies only to the next query.
      loadStartIndex = 1;

      return list;
   }

   /**
    * Returns the OrderBy clause being used by the Dao object.
    * @return The string containing the OrderBy clause
   **/
   public String getOrderBy() {
      return orderBy;
   }

   /**
    * A method for generating the Order By clause of the query.
    * @param orderByAppend DB Field name used in the OrderBy clause
    * @param strType Data type of the field
    * @param direction OrderBy sort direction
   **/
   private void appendToOrderBy(String orderByAppend, String strType, int direction) {

      // The first call starts the clause and each later call adds a comma, so earlier fields take
      // precedence in the sort.
      if (orderBy.length() > 0) {orderBy = orderBy + ", ";} else {orderBy = " order by ";}

      // String columns are sorted through upper() so that ordering ignores case; Long and Boolean
      // columns are used as they are.
      boolean bString = strType.equals("String");
      if (bString) {orderBy = orderBy + "upper(";}
      orderBy += orderByAppend;
      if (bString) {orderBy += ")";}
      // 2 is the descending direction
      if (LoadOrder.DESC == direction) {orderBy += " DESC";}
   }

   /**
    * Reset the OrderBy clause
   **/
   public void resetOrderBy() {
      orderBy = "";
   }

   /**
    * Set the return list ordering by EvEmcTransId at Ascending Direction.
   **/
    public void setOrderByEvEmcTransId()
    {
    appendToOrderBy("EV_EMC_TRANS_ID", "Long",LoadOrder.ASC);
    }

   /**
    * Set the return list ordering by EvEmcTransId.
    * @param direction The direction the field should be sorted by
   **/
    public void setOrderByEvEmcTransId(int direction)
    {
    appendToOrderBy("EV_EMC_TRANS_ID", "Long", direction);
    }

   /**
    * Set the return list ordering by EvEmcTransTypeId at Ascending Direction.
   **/
    public void setOrderByEvEmcTransTypeId()
    {
    appendToOrderBy("EV_EMC_TRANS_TYPE_ID", "Long",LoadOrder.ASC);
    }

   /**
    * Set the return list ordering by EvEmcTransTypeId.
    * @param direction The direction the field should be sorted by
   **/
    public void setOrderByEvEmcTransTypeId(int direction)
    {
    appendToOrderBy("EV_EMC_TRANS_TYPE_ID", "Long", direction);
    }

   /**
    * Set the return list ordering by EzBuyerId at Ascending Direction.
   **/
    public void setOrderByEzBuyerId()
    {
    appendToOrderBy("EZ_BUYER_ID", "Long",LoadOrder.ASC);
    }

   /**
    * Set the return list ordering by EzBuyerId.
    * @param direction The direction the field should be sorted by
   **/
    public void setOrderByEzBuyerId(int direction)
    {
    appendToOrderBy("EZ_BUYER_ID", "Long", direction);
    }

   /**
    * Set the return list ordering by EzFacilityId at Ascending Direction.
   **/
    public void setOrderByEzFacilityId()
    {
    appendToOrderBy("EZ_FACILITY_ID", "Long",LoadOrder.ASC);
    }

   /**
    * Set the return list ordering by EzFacilityId.
    * @param direction The direction the field should be sorted by
   **/
    public void setOrderByEzFacilityId(int direction)
    {
    appendToOrderBy("EZ_FACILITY_ID", "Long", direction);
    }

   /**
    * Set the return list ordering by EzShipToId at Ascending Direction.
   **/
    public void setOrderByEzShipToId()
    {
    appendToOrderBy("EZ_SHIP_TO_ID", "Long",LoadOrder.ASC);
    }

   /**
    * Set the return list ordering by EzShipToId.
    * @param direction The direction the field should be sorted by
   **/
    public void setOrderByEzShipToId(int direction)
    {
    appendToOrderBy("EZ_SHIP_TO_ID", "Long", direction);
    }

   /**
    * Set the return list ordering by EzSupplierId at Ascending Direction.
   **/
    public void setOrderByEzSupplierId()
    {
    appendToOrderBy("EZ_SUPPLIER_ID", "Long",LoadOrder.ASC);
    }

   /**
    * Set the return list ordering by EzSupplierId.
    * @param direction The direction the field should be sorted by
   **/
    public void setOrderByEzSupplierId(int direction)
    {
    appendToOrderBy("EZ_SUPPLIER_ID", "Long", direction);
    }

   /**
    * Set the return list ordering by EzShipFromId at Ascending Direction.
   **/
    public void setOrderByEzShipFromId()
    {
    appendToOrderBy("EZ_SHIP_FROM_ID", "Long",LoadOrder.ASC);
    }

   /**
    * Set the return list ordering by EzShipFromId.
    * @param direction The direction the field should be sorted by
   **/
    public void setOrderByEzShipFromId(int direction)
    {
    appendToOrderBy("EZ_SHIP_FROM_ID", "Long", direction);
    }

   /**
    * Set the return list ordering by EzBuyerSupplierId at Ascending Direction.
   **/
    public void setOrderByEzBuyerSupplierId()
    {
    appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long",LoadOrder.ASC);
    }

   /**
    * Set the return list ordering by EzBuyerSupplierId.
    * @param direction The direction the field should be sorted by
   **/
    public void setOrderByEzBuyerSupplierId(int direction)
    {
    appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", direction);
    }

   /**
    * Set the return list ordering by FacilityRecordStatusId at Ascending Direction.
   **/
    public void setOrderByFacilityRecordStatusId()
    {
    appendToOrderBy("FACILITY_RECORD_STATUS_ID", "Long",LoadOrder.ASC);
    }

   /**
    * Set the return list ordering by FacilityRecordStatusId.
    * @param direction The direction the field should be sorted by
   **/
    public void setOrderByFacilityRecordStatusId(int direction)
    {
    appendToOrderBy("FACILITY_RECORD_STATUS_ID", "Long", direction);
    }

   /**
    * Set the return list ordering by BuySuppRecStatId at Ascending Direction.
   **/
    public void setOrderByBuySuppRecStatId()
    {
    appendToOrderBy("BUY_SUPP_REC_STAT_ID", "Long",LoadOrder.ASC);
    }

   /**
    * Set the return list ordering by BuySuppRecStatId.
    * @param direction The direction the field should be sorted by
   **/
    public void setOrderByBuySuppRecStatId(int direction)
    {
    appendToOrderBy("BUY_SUPP_REC_STAT_ID", "Long", direction);
    }

   /**
    * Set the return list ordering by EzUserContactId at Ascending Direction.
   **/
    public void setOrderByEzUserContactId()
    {
    appendToOrderBy("EZ_USER_CONTACT_ID", "Long",LoadOrder.ASC);
    }

   /**
    * Set the return list ordering by EzUserContactId.
    * @param direction The direction the field should be sorted by
   **/
    public void setOrderByEzUserContactId(int direction)
    {
    appendToOrderBy("EZ_USER_CONTACT_ID", "Long", direction);
    }

   /**
    * Set the return list ordering by TolPgHeaderId at Ascending Direction.
   **/
    public void setOrderByTolPgHeaderId()
    {
    appendToOrderBy("TOL_PG_HEADER_ID", "Long",LoadOrder.ASC);
    }

   /**
    * Set the return list ordering by TolPgHeaderId.
    * @param direction The direction the field should be sorted by
   **/
    public void setOrderByTolPgHeaderId(int direction)
    {
    appendToOrderBy("TOL_PG_HEADER_ID", "Long", direction);
    }

   /**
    * Set the return list ordering by PgdPgHeaderId at Ascending Direction.
   **/
    public void setOrderByPgdPgHeaderId()
    {
    appendToOrderBy("PGD_PG_HEADER_ID", "Long",LoadOrder.ASC);
    }

   /**
    * Set the return list ordering by PgdPgHeaderId.
    * @param direction The direction the field should be sorted by
   **/
    public void setOrderByPgdPgHeaderId(int direction)
    {
    appendToOrderBy("PGD_PG_HEADER_ID", "Long", direction);
    }

   /**
    * Set the return list ordering by EmcTransSn at Ascending Direction.
   **/
    public void setOrderByEmcTransSn()
    {
    appendToOrderBy("EMC_TRANS_SN", "String",LoadOrder.ASC);
    }

   /**
    * Set the return list ordering by EmcTransSn.
    * @param direction The direction the field should be sorted by
   **/
    public void setOrderByEmcTransSn(int direction)
    {
    appendToOrderBy("EMC_TRANS_SN", "String", direction);
    }

   /**
    * Set the return list ordering by BuyerNm at Ascending Direction.
   **/
    public void setOrderByBuyerNm()
    {
    appendToOrderBy("BUYER_NM", "String",LoadOrder.ASC);
    }

   /**
    * Set the return list ordering by BuyerNm.
    * @param direction The direction the field should be sorted by
   **/
    public void setOrderByBuyerNm(int direction)
    {
    appendToOrderBy("BUYER_NM", "String", direction);
    }

   /**
    * Set the return list ordering by SupplierNm at Ascending Direction.
   **/
    public void setOrderBySupplierNm()
    {
    appendToOrderBy("SUPPLIER_NM", "String",LoadOrder.ASC);
    }

   /**
    * Set the return list ordering by SupplierNm.
    * @param direction The direction the field should be sorted by
   **/
    public void setOrderBySupplierNm(int direction)
    {
    appendToOrderBy("SUPPLIER_NM", "String", direction);
    }

   /**
    * Set the return list ordering by ShipFromNm at Ascending Direction.
   **/
    public void setOrderByShipFromNm()
    {
    appendToOrderBy("SHIP_FROM_NM", "String",LoadOrder.ASC);
    }

   /**
    * Set the return list ordering by ShipFromNm.
    * @param direction The direction the field should be sorted by
   **/
    public void setOrderByShipFromNm(int direction)
    {
    appendToOrderBy("SHIP_FROM_NM", "String", direction);
    }

   /**
    * Set the return list ordering by ShipToNm at Ascending Direction.
   **/
    public void setOrderByShipToNm()
    {
    appendToOrderBy("SHIP_TO_NM", "String",LoadOrder.ASC);
    }

   /**
    * Set the return list ordering by ShipToNm.
    * @param direction The direction the field should be sorted by
   **/
    public void setOrderByShipToNm(int direction)
    {
    appendToOrderBy("SHIP_TO_NM", "String", direction);
    }

   /**
    * Set the return list ordering by FacilityNm at Ascending Direction.
   **/
    public void setOrderByFacilityNm()
    {
    appendToOrderBy("FACILITY_NM", "String",LoadOrder.ASC);
    }

   /**
    * Set the return list ordering by FacilityNm.
    * @param direction The direction the field should be sorted by
   **/
    public void setOrderByFacilityNm(int direction)
    {
    appendToOrderBy("FACILITY_NM", "String", direction);
    }

   /**
    * Set the return list ordering by BuyerSupplierNm at Ascending Direction.
   **/
    public void setOrderByBuyerSupplierNm()
    {
    appendToOrderBy("BUYER_SUPPLIER_NM", "String",LoadOrder.ASC);
    }

   /**
    * Set the return list ordering by BuyerSupplierNm.
    * @param direction The direction the field should be sorted by
   **/
    public void setOrderByBuyerSupplierNm(int direction)
    {
    appendToOrderBy("BUYER_SUPPLIER_NM", "String", direction);
    }

   /**
    * Set the return list ordering by VanUser at Ascending Direction.
   **/
    public void setOrderByVanUser()
    {
    appendToOrderBy("VAN_USER", "Boolean",LoadOrder.ASC);
    }

   /**
    * Set the return list ordering by VanUser.
    * @param direction The direction the field should be sorted by
   **/
    public void setOrderByVanUser(int direction)
    {
    appendToOrderBy("VAN_USER", "Boolean", direction);
    }

   /**
    * Set the return list ordering by ShipToTimeZoneSn at Ascending Direction.
   **/
    public void setOrderByShipToTimeZoneSn()
    {
    appendToOrderBy("SHIP_TO_TIME_ZONE_SN", "String",LoadOrder.ASC);
    }

   /**
    * Set the return list ordering by ShipToTimeZoneSn.
    * @param direction The direction the field should be sorted by
   **/
    public void setOrderByShipToTimeZoneSn(int direction)
    {
    appendToOrderBy("SHIP_TO_TIME_ZONE_SN", "String", direction);
    }

   /**
    * Set the return list ordering by DataTx at Ascending Direction.
   **/
    public void setOrderByDataTx()
    {
    appendToOrderBy("DATA_TX", "String",LoadOrder.ASC);
    }

   /**
    * Set the return list ordering by DataTx.
    * @param direction The direction the field should be sorted by
   **/
    public void setOrderByDataTx(int direction)
    {
    appendToOrderBy("DATA_TX", "String", direction);
    }

   /**
    * Set the return list ordering by EvEmcParamTypeId at Ascending Direction.
   **/
    public void setOrderByEvEmcParamTypeId()
    {
    appendToOrderBy("EV_EMC_PARAM_TYPE_ID", "Long",LoadOrder.ASC);
    }

   /**
    * Set the return list ordering by EvEmcParamTypeId.
    * @param direction The direction the field should be sorted by
   **/
    public void setOrderByEvEmcParamTypeId(int direction)
    {
    appendToOrderBy("EV_EMC_PARAM_TYPE_ID", "Long", direction);
    }

   /**
    * Set the return list ordering by EmcParamSn at Ascending Direction.
   **/
    public void setOrderByEmcParamSn()
    {
    appendToOrderBy("EMC_PARAM_SN", "String",LoadOrder.ASC);
    }

   /**
    * Set the return list ordering by EmcParamSn.
    * @param direction The direction the field should be sorted by
   **/
    public void setOrderByEmcParamSn(int direction)
    {
    appendToOrderBy("EMC_PARAM_SN", "String", direction);
    }

   /**
    * Set the return list ordering by ShipFromTimeZoneSn at Ascending Direction.
   **/
    public void setOrderByShipFromTimeZoneSn()
    {
    appendToOrderBy("SHIP_FROM_TIME_ZONE_SN", "String",LoadOrder.ASC);
    }

   /**
    * Set the return list ordering by ShipFromTimeZoneSn.
    * @param direction The direction the field should be sorted by
   **/
    public void setOrderByShipFromTimeZoneSn(int direction)
    {
    appendToOrderBy("SHIP_FROM_TIME_ZONE_SN", "String", direction);
    }


   /**
    * Returns the starting index for the first object to be returned in the next call to one of the 
    * parameterized load methods.
    * @return The ordinal position of the first row to be returned from this query
   **/
   public int getLoadStartIndex() {
      return loadStartIndex;
   }

   /**
    * Sets the starting index for the first object to be returned in the next call to one of the 
    * parameterized load methods.
    * A startIndex value of 3 will make the 3rd object the first object in the returned collection.
    * @param startIndex The starting ordinal position of the first row to be returned from this query
   **/
   public void setLoadStartIndex(int startIndex) {
      // Positions are 1-based, matching ResultSet.absolute(); the value applies to one load and
      // then goes back to 1.
      loadStartIndex = startIndex;
   }

   /**
    * Returns the maximum number of objects returned in a call to a parameterized load method.  
    * A value of zero (0) indicates that returned collections can be arbitrarily large.
    * @return maximum number of objects returned in a single call to a parameterized load method 
   **/
   public int getLoadCount() {
      return loadCount;
   }

   /**
    * Sets the maximum number of objects returned in a call to a parameterized load method.
    * A value of zero (0) indicates that returned collections can be arbitrarily large.
    * @param count The maximum number of objects to be retrieved from the data store. 
   **/
   public void setLoadCount(int count) {
      // 0 means no limit. A positive value caps the size of the collection returned by the next
      // load.
      loadCount = count;
   }

   /**
    * The total number of objects that exist in the data-store.  This method is used
    * in connection with the loadCount and loadStartIndex properties.
    * @return previously executed query's total row count 
   **/
   public int getLoadQueryCount() {
      // Set only by a load that returned at least one row; it holds that query's full row count,
      // not the page size.
      return loadQueryCount;
   }

   /**
    * Resets the loadStartIndex, loadCount, and loadQueryCount properties to their default values.
   **/
   public void resetLoadVariables() {
      loadStartIndex = 1;
      loadCount = 0;
      loadQueryCount = 0;
   }

    /**
     * Each field is passed twice, as a single value and as a parameter list, with the same
     * operator. The text comes back from prepWhere and is appended to sql, which prepWhere also
     * receives. String columns are compared through upper() so that matching ignores case.
     */
    protected long[] buildWhereClauseWithoutBindVariables(EvEventParamProdGrpViewFilterBean filter,StringBuffer sql) {

      sql.append(utility.prepWhere("EV_EMC_TRANS_ID", filter.getEvEmcTransId(),sql,filter.getOpEvEmcTransId()));
      sql.append(utility.prepWhere("EV_EMC_TRANS_ID", filter.getEvEmcTransIdParams(),sql,filter.getOpEvEmcTransId()));
      sql.append(utility.prepWhere("EV_EMC_TRANS_TYPE_ID", filter.getEvEmcTransTypeId(),sql,filter.getOpEvEmcTransTypeId()));
      sql.append(utility.prepWhere("EV_EMC_TRANS_TYPE_ID", filter.getEvEmcTransTypeIdParams(),sql,filter.getOpEvEmcTransTypeId()));
      sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerId(),sql,filter.getOpEzBuyerId()));
      sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerIdParams(),sql,filter.getOpEzBuyerId()));
      sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityId(),sql,filter.getOpEzFacilityId()));
      sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityIdParams(),sql,filter.getOpEzFacilityId()));
      sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToId(),sql,filter.getOpEzShipToId()));
      sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToIdParams(),sql,filter.getOpEzShipToId()));
      sql.append(utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierId(),sql,filter.getOpEzSupplierId()));
      sql.append(utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierIdParams(),sql,filter.getOpEzSupplierId()));
      sql.append(utility.prepWhere("EZ_SHIP_FROM_ID", filter.getEzShipFromId(),sql,filter.getOpEzShipFromId()));
      sql.append(utility.prepWhere("EZ_SHIP_FROM_ID", filter.getEzShipFromIdParams(),sql,filter.getOpEzShipFromId()));
      sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierId(),sql,filter.getOpEzBuyerSupplierId()));
      sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierIdParams(),sql,filter.getOpEzBuyerSupplierId()));
      sql.append(utility.prepWhere("FACILITY_RECORD_STATUS_ID", filter.getFacilityRecordStatusId(),sql,filter.getOpFacilityRecordStatusId()));
      sql.append(utility.prepWhere("FACILITY_RECORD_STATUS_ID", filter.getFacilityRecordStatusIdParams(),sql,filter.getOpFacilityRecordStatusId()));
      sql.append(utility.prepWhere("BUY_SUPP_REC_STAT_ID", filter.getBuySuppRecStatId(),sql,filter.getOpBuySuppRecStatId()));
      sql.append(utility.prepWhere("BUY_SUPP_REC_STAT_ID", filter.getBuySuppRecStatIdParams(),sql,filter.getOpBuySuppRecStatId()));
      sql.append(utility.prepWhere("EZ_USER_CONTACT_ID", filter.getEzUserContactId(),sql,filter.getOpEzUserContactId()));
      sql.append(utility.prepWhere("EZ_USER_CONTACT_ID", filter.getEzUserContactIdParams(),sql,filter.getOpEzUserContactId()));
      sql.append(utility.prepWhere("TOL_PG_HEADER_ID", filter.getTolPgHeaderId(),sql,filter.getOpTolPgHeaderId()));
      sql.append(utility.prepWhere("TOL_PG_HEADER_ID", filter.getTolPgHeaderIdParams(),sql,filter.getOpTolPgHeaderId()));
      sql.append(utility.prepWhere("PGD_PG_HEADER_ID", filter.getPgdPgHeaderId(),sql,filter.getOpPgdPgHeaderId()));
      sql.append(utility.prepWhere("PGD_PG_HEADER_ID", filter.getPgdPgHeaderIdParams(),sql,filter.getOpPgdPgHeaderId()));
      sql.append(utility.prepWhere("upper(EMC_TRANS_SN)", filter.getEmcTransSn(),sql,filter.getOpEmcTransSn()));
      sql.append(utility.prepWhere("upper(EMC_TRANS_SN)", filter.getEmcTransSnParams(),sql,filter.getOpEmcTransSn()));
      sql.append(utility.prepWhere("upper(BUYER_NM)", filter.getBuyerNm(),sql,filter.getOpBuyerNm()));
      sql.append(utility.prepWhere("upper(BUYER_NM)", filter.getBuyerNmParams(),sql,filter.getOpBuyerNm()));
      sql.append(utility.prepWhere("upper(SUPPLIER_NM)", filter.getSupplierNm(),sql,filter.getOpSupplierNm()));
      sql.append(utility.prepWhere("upper(SUPPLIER_NM)", filter.getSupplierNmParams(),sql,filter.getOpSupplierNm()));
      sql.append(utility.prepWhere("upper(SHIP_FROM_NM)", filter.getShipFromNm(),sql,filter.getOpShipFromNm()));
      sql.append(utility.prepWhere("upper(SHIP_FROM_NM)", filter.getShipFromNmParams(),sql,filter.getOpShipFromNm()));
      sql.append(utility.prepWhere("upper(SHIP_TO_NM)", filter.getShipToNm(),sql,filter.getOpShipToNm()));
      sql.append(utility.prepWhere("upper(SHIP_TO_NM)", filter.getShipToNmParams(),sql,filter.getOpShipToNm()));
      sql.append(utility.prepWhere("upper(FACILITY_NM)", filter.getFacilityNm(),sql,filter.getOpFacilityNm()));
      sql.append(utility.prepWhere("upper(FACILITY_NM)", filter.getFacilityNmParams(),sql,filter.getOpFacilityNm()));
      sql.append(utility.prepWhere("upper(BUYER_SUPPLIER_NM)", filter.getBuyerSupplierNm(),sql,filter.getOpBuyerSupplierNm()));
      sql.append(utility.prepWhere("upper(BUYER_SUPPLIER_NM)", filter.getBuyerSupplierNmParams(),sql,filter.getOpBuyerSupplierNm()));
      sql.append(utility.prepWhere("VAN_USER", filter.getVanUser(),sql,filter.getOpVanUser()));
      sql.append(utility.prepWhere("VAN_USER", filter.getVanUserParams(),sql,filter.getOpVanUser()));
      sql.append(utility.prepWhere("upper(SHIP_TO_TIME_ZONE_SN)", filter.getShipToTimeZoneSn(),sql,filter.getOpShipToTimeZoneSn()));
      sql.append(utility.prepWhere("upper(SHIP_TO_TIME_ZONE_SN)", filter.getShipToTimeZoneSnParams(),sql,filter.getOpShipToTimeZoneSn()));
      sql.append(utility.prepWhere("upper(DATA_TX)", filter.getDataTx(),sql,filter.getOpDataTx()));
      sql.append(utility.prepWhere("upper(DATA_TX)", filter.getDataTxParams(),sql,filter.getOpDataTx()));
      sql.append(utility.prepWhere("EV_EMC_PARAM_TYPE_ID", filter.getEvEmcParamTypeId(),sql,filter.getOpEvEmcParamTypeId()));
      sql.append(utility.prepWhere("EV_EMC_PARAM_TYPE_ID", filter.getEvEmcParamTypeIdParams(),sql,filter.getOpEvEmcParamTypeId()));
      sql.append(utility.prepWhere("upper(EMC_PARAM_SN)", filter.getEmcParamSn(),sql,filter.getOpEmcParamSn()));
      sql.append(utility.prepWhere("upper(EMC_PARAM_SN)", filter.getEmcParamSnParams(),sql,filter.getOpEmcParamSn()));
      sql.append(utility.prepWhere("upper(SHIP_FROM_TIME_ZONE_SN)", filter.getShipFromTimeZoneSn(),sql,filter.getOpShipFromTimeZoneSn()));
      sql.append(utility.prepWhere("upper(SHIP_FROM_TIME_ZONE_SN)", filter.getShipFromTimeZoneSnParams(),sql,filter.getOpShipFromTimeZoneSn()));

      // The security predicate is appended last, so its placeholders come after all filter
      // placeholders; bindWhereVariables binds them last for the same reason.
      long[] securityArgs = utility.appendSecurityWhere(sql,user,"EV_EVENT_PARAM_PROD_GRP_VIEW",false);
      return securityArgs;
   }

    /**
     * Binds filter values in the same field order used by buildWhereClauseWithoutBindVariables,
     * and returns the bound values as text for logging only.
     */
    protected String bindWhereVariables(EvEventParamProdGrpViewFilterBean filter,PreparedStatement stmt, StringBuffer sql,long[] securityArgs) {
       StringBuffer retString = new StringBuffer();
       // JDBC parameter positions start at 1; each prepAndString call returns how many
       // placeholders it filled, so iParam always points at the next free one.
       int iParam  = 1;

       // The field order here must stay in step with the prepWhere calls; moving one line shifts
       // every placeholder after it.
       iParam += utility.prepAndString(filter.getEvEmcTransId(), filter.getEvEmcTransIdParams(),stmt, sql,iParam, retString, "EvEventParamProdGrpView");
       iParam += utility.prepAndString(filter.getEvEmcTransTypeId(), filter.getEvEmcTransTypeIdParams(),stmt, sql,iParam, retString, "EvEventParamProdGrpView");
       iParam += utility.prepAndString(filter.getEzBuyerId(), filter.getEzBuyerIdParams(),stmt, sql,iParam, retString, "EvEventParamProdGrpView");
       iParam += utility.prepAndString(filter.getEzFacilityId(), filter.getEzFacilityIdParams(),stmt, sql,iParam, retString, "EvEventParamProdGrpView");
       iParam += utility.prepAndString(filter.getEzShipToId(), filter.getEzShipToIdParams(),stmt, sql,iParam, retString, "EvEventParamProdGrpView");
       iParam += utility.prepAndString(filter.getEzSupplierId(), filter.getEzSupplierIdParams(),stmt, sql,iParam, retString, "EvEventParamProdGrpView");
       iParam += utility.prepAndString(filter.getEzShipFromId(), filter.getEzShipFromIdParams(),stmt, sql,iParam, retString, "EvEventParamProdGrpView");
       iParam += utility.prepAndString(filter.getEzBuyerSupplierId(), filter.getEzBuyerSupplierIdParams(),stmt, sql,iParam, retString, "EvEventParamProdGrpView");
       iParam += utility.prepAndString(filter.getFacilityRecordStatusId(), filter.getFacilityRecordStatusIdParams(),stmt, sql,iParam, retString, "EvEventParamProdGrpView");
       iParam += utility.prepAndString(filter.getBuySuppRecStatId(), filter.getBuySuppRecStatIdParams(),stmt, sql,iParam, retString, "EvEventParamProdGrpView");
       iParam += utility.prepAndString(filter.getEzUserContactId(), filter.getEzUserContactIdParams(),stmt, sql,iParam, retString, "EvEventParamProdGrpView");
       iParam += utility.prepAndString(filter.getTolPgHeaderId(), filter.getTolPgHeaderIdParams(),stmt, sql,iParam, retString, "EvEventParamProdGrpView");
       iParam += utility.prepAndString(filter.getPgdPgHeaderId(), filter.getPgdPgHeaderIdParams(),stmt, sql,iParam, retString, "EvEventParamProdGrpView");
       iParam += utility.prepAndString(filter.getEmcTransSn(), filter.getEmcTransSnParams(),stmt, sql,iParam, retString, "EvEventParamProdGrpView");
       iParam += utility.prepAndString(filter.getBuyerNm(), filter.getBuyerNmParams(),stmt, sql,iParam, retString, "EvEventParamProdGrpView");
       iParam += utility.prepAndString(filter.getSupplierNm(), filter.getSupplierNmParams(),stmt, sql,iParam, retString, "EvEventParamProdGrpView");
       iParam += utility.prepAndString(filter.getShipFromNm(), filter.getShipFromNmParams(),stmt, sql,iParam, retString, "EvEventParamProdGrpView");
       iParam += utility.prepAndString(filter.getShipToNm(), filter.getShipToNmParams(),stmt, sql,iParam, retString, "EvEventParamProdGrpView");
       iParam += utility.prepAndString(filter.getFacilityNm(), filter.getFacilityNmParams(),stmt, sql,iParam, retString, "EvEventParamProdGrpView");
       iParam += utility.prepAndString(filter.getBuyerSupplierNm(), filter.getBuyerSupplierNmParams(),stmt, sql,iParam, retString, "EvEventParamProdGrpView");
       iParam += utility.prepAndString(filter.getVanUser(), filter.getVanUserParams(),stmt, sql,iParam, retString, "EvEventParamProdGrpView");
       iParam += utility.prepAndString(filter.getShipToTimeZoneSn(), filter.getShipToTimeZoneSnParams(),stmt, sql,iParam, retString, "EvEventParamProdGrpView");
       iParam += utility.prepAndString(filter.getDataTx(), filter.getDataTxParams(),stmt, sql,iParam, retString, "EvEventParamProdGrpView");
       iParam += utility.prepAndString(filter.getEvEmcParamTypeId(), filter.getEvEmcParamTypeIdParams(),stmt, sql,iParam, retString, "EvEventParamProdGrpView");
       iParam += utility.prepAndString(filter.getEmcParamSn(), filter.getEmcParamSnParams(),stmt, sql,iParam, retString, "EvEventParamProdGrpView");
       iParam += utility.prepAndString(filter.getShipFromTimeZoneSn(), filter.getShipFromTimeZoneSnParams(),stmt, sql,iParam, retString, "EvEventParamProdGrpView");
 
       // Security arguments follow the filter values. If the filters used three placeholders,
       // iParam is 4 and the security arguments are bound at 4, 5 and so on.
       if (securityArgs != null) {
          for (int i=0; i<securityArgs.length; i++) {
             try {
               stmt.setLong(iParam+i, securityArgs[i]);
               retString.append("; " + (iParam+i) + "=");
               retString.append(String.valueOf(securityArgs[i]));
             } catch (SQLException se) {
               // On a binding failure the statement is closed here, and the error is logged with
               // the values bound so far before the SupplyWebSystemError is thrown.
               utility.closeStatement(stmt);
               Debug.println(Debug.ERROR,"SQLException while setting prepared statement parameter for $tbl_var_name$: " + retString.toString() + " : " + se.getMessage());
               throw new SupplyWebSystemError(1000, se);
             }
          }
       }
       return retString.toString();
    }

   /**
    * Build the "for update" portion of a select statement.
   **/
   public String getLockStrategy()
   {
      // a do-nothing "for update" phrase
      return " ";
   }

}
