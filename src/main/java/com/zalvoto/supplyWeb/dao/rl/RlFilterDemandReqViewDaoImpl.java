/*
 * Reads rows of the RL_FILTER_DEMAND_REQ_VIEW view into RlFilterDemandReqViewBean objects for one
 * user, and leaves the SELECT text to subclasses through selectFrom and selectCount. load limits
 * rows only by the user's security clause. filterLoad and filterLoadCount first turn a filter bean
 * into a WHERE clause with buildWhereClauseWithoutBindVariables, then bind its values with
 * bindWhereVariables, which must walk the columns in the same order. Rows from load and filterLoad
 * pass through loadCollection, which pages by absolute row position using the shared
 * loadStartIndex and loadCount fields and stores the total row count in loadQueryCount. Sort terms
 * build up in orderBy through the setOrderBy methods until resetOrderBy clears them, and the
 * DaoUtility must be supplied through setUtility before any query runs.
 */
package com.zalvoto.supplyWeb.dao.rl;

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
 A data access object (DAO) for data in the RL_FILTER_DEMAND_REQ_VIEW table.
 */
public abstract class RlFilterDemandReqViewDaoImpl implements RlFilterDemandReqViewDao {

   /**
    * Passed to DaoUtility.appendSecurityWhere by load and by buildWhereClauseWithoutBindVariables,
    * so the security clause is built for this view.
    */
   protected static final String tableName = "RL_FILTER_DEMAND_REQ_VIEW";

   /**
    * Used by every query path for the security clause, the filter predicates, the binding, the
    * column reads and the closing of statements, so it must be set through setUtility before load,
    * filterLoad or filterLoadCount is called.
    */
   protected DaoUtility utility;

   /**
    * Holds the sort clause built by appendToOrderBy, beginning with " order by ", or the empty
    * string when no order is set. load and filterLoad append it as-is, and loads do not clear it,
    * so it applies to every later load until resetOrderBy is called.
    */
   protected String orderBy = "";

   /**
    * One-based row position in the result set where loadCollection starts reading. It goes back to
    * 1 after every loadCollection call, whether rows were found or not.
    */
   protected int loadStartIndex = 1;
   /**
    * Maximum number of beans loadCollection returns; zero or a negative value means every row from
    * loadStartIndex onward.
    */
   protected int loadCount = 0;
   /**
    * Total number of rows in the last result set that loaded at least one bean, taken from the
    * last row's position, not from the number of beans returned.
    */
   protected int loadQueryCount = 0;

   /**
    * The user whose permissions decide the security clause and its bound values in every query.
    */
   protected User user = null;

   /**
    * Package-private, so instances come from this package. The utility still has to be set
    * separately before use.
    */
   RlFilterDemandReqViewDaoImpl(User user) {
      this.user = user; 
   }

   public void setUtility(DaoUtility utility) {
      this.utility = utility;
   }   

   /**
    Loads all the Demands visible to the user.
   
    @return  Collection of Demand Beans.
    */
   public Collection load(Connection con) throws ItemNotFoundException {

      // selectFrom supplies the SELECT and FROM text. "WHERE " is appended below with no leading
      // space, so that text must end in whitespace whenever a security clause is added.
      StringBuffer sql = selectFrom();
      StringBuffer tempSql = new StringBuffer();
      // The security clause goes into a separate buffer, so it is joined to the query only when
      // the call also returns values to bind. The final argument is true here and false in the
      // filter path, which adds its own " where ".
      long[] securityArgs = utility.appendSecurityWhere(tempSql, user, tableName, true);

      // The appendSecurityWhere returns an array of values to compare against
      // the appended security clause, if the user's permissions require it.
      // If no values are returned then no need to add where clause.
      if (securityArgs != null && securityArgs.length != 0) {
         sql.append("WHERE ");
         sql.append(tempSql.toString());
      }

      if (orderBy.length() > 0) {
         sql.append(orderBy);
      }
      Debug.println( Debug.SQL, sql.toString() );
      
      PreparedStatement prepStmt = null;
      ResultSet rSet = null;
      try {
         // The scroll-insensitive type is needed because loadCollection jumps to rows with
         // absolute() and reads the total with last(), which forward-only result sets do not
         // support.
         prepStmt = con.prepareStatement( sql.toString(), 
                                          ResultSet.TYPE_SCROLL_INSENSITIVE, 
                                          ResultSet.CONCUR_READ_ONLY );
                                          
         // Append additional where parameters if required.
         if (securityArgs != null) {
            // Security values bind to placeholders 1, 2, …, since load has no other parameters.
            // For example, the array {7, 9} binds 7 to parameter 1 and 9 to parameter 2.
            int i=0;
            for (i=0; i<securityArgs.length; i++) {
               prepStmt.setLong(i+1, securityArgs[i]);
               // The statement is already prepared, so these appends only change the text logged
               // below, which then shows each bound value, for example "; 1=7; 2=9".
               sql.append( "; " + (i+1)+"=" );
               sql.append( String.valueOf(securityArgs[i]) );
            }   
         }
         Debug.println( Debug.SQL, sql.toString() );


         // If the query matches no rows, loadCollection throws ItemNotFoundException, which passes
         // straight out of this method because the catch below only handles SQLException.
         rSet = prepStmt.executeQuery();

         Collection list = loadCollection(rSet, con);
         return list;

      } catch (java.sql.SQLException e) {
         Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt="
            + sql.toString());
         // SQLExceptions are logged with the full statement text and rethrown as
         // SupplyWebSystemError with code 1000, so callers see only the unchecked error or
         // ItemNotFoundException.
         throw new SupplyWebSystemError(1000, e);
      } finally {
         // Runs on success and on failure alike; the statement is closed through the utility only
         // if preparing it succeeded.
         if (prepStmt != null)
            utility.closeStatement(prepStmt);
      }
   }

   /**
    Loads using the information in the given filter bean.
    The filter bean contains database columns and search conditions.
    The filter bean is used to make a where clause.
   
    @param filter  The filter with query criteria data.
    @return        Collection of Demand Beans.
    */
   public Collection filterLoad( RlFilterDemandReqViewFilterBean filter, Connection con ) 
         throws ItemNotFoundException {
      // The filter path always appends " where " after the select text. Each prepWhere result and
      // the security clause are added after it.
      StringBuffer sql = selectFrom();

      sql.append(" where ");
      
      long[] securityArgs = null;
      // Returns the security values still to be bound. The WHERE text is complete once this
      // returns, and its placeholders are filled later by bindWhereVariables in the same order.
      securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
      
      // The sort clause comes after every predicate, including the security clause added at the
      // end of buildWhereClauseWithoutBindVariables.
      if (orderBy.length() > 0) {
         sql.append(orderBy);
      }
         
      PreparedStatement stmt = null;
      
      try {
         try {
            // Prepared with the same scrollable, read-only type as load, because loadCollection
            // needs absolute positioning and last().
            stmt = con.prepareStatement( sql.toString(), 
                                             ResultSet.TYPE_SCROLL_INSENSITIVE, 
                                             ResultSet.CONCUR_READ_ONLY );
         } catch (SQLException e) {
            Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt="
                  + sql.toString());
            throw new SupplyWebSystemError(1000, e);
         }
              
         // A copy of the SQL is taken here so the parameter listing returned by bindWhereVariables
         // can be logged after it without changing the SQL text.
         StringBuffer strDebug = new StringBuffer(sql.toString());
         
         // Binds every filter value and then the security values, returning a "; n=value" listing
         // that is only used for logging.
         strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
         
         Debug.println( Debug.SQL, strDebug.toString());
         
         ResultSet rSet = null;

         try {
            // Errors from executing or reading are logged with the SQL and its bound values, then
            // wrapped as SupplyWebSystemError 1000. An empty result instead raises
            // ItemNotFoundException from loadCollection.
            rSet = stmt.executeQuery();

            // loadStartIndex and loadCount apply here just as in load, so a paged filter search
            // returns only its window of beans, and loadQueryCount becomes the full number of
            // matches.
            Collection list = loadCollection(rSet, con);
            return list;

         } catch (SQLException e) {
            Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt="
                  + strDebug.toString());
            throw new SupplyWebSystemError(1000, e);
         }
      } finally {
         // The statement is closed whether the query returned rows, found none, or failed.
         if (stmt != null)
            utility.closeStatement(stmt);
      }
   } 
   
   /**
   Gets count of items found when using a filter for load.
  
   @param filter  The filter with query criteria data.
   @return        long containing number of items matching query.
   */
   public long filterLoadCount( RlFilterDemandReqViewFilterBean filter, Connection con ) 
         throws ItemNotFoundException {
      
      // selectCount must return the count in column 1, since that is the only column read below.
      StringBuffer sql = selectCount();
      
      sql.append(" where ");
      
      long[] securityArgs = null;
      // Uses the same WHERE builder as filterLoad, so a count and a later filterLoad with the same
      // filter bean match the same rows. No sort clause is added because a count does not need
      // one.
      securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
      
      PreparedStatement stmt = null;
      // Stays 0 if the query returns no row.
      long count = 0;
      
      try {
         try {
            // The count query is prepared the same way as filterLoad, and its parameters are bound
            // by the same bindWhereVariables call, so the placeholder order is identical.
            stmt = con.prepareStatement(sql.toString(), 
                                        ResultSet.TYPE_SCROLL_INSENSITIVE, 
                                        ResultSet.CONCUR_READ_ONLY);
         } catch (SQLException e) {
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" 
                  + sql.toString());
            throw new SupplyWebSystemError(1000, e);
         }
              
         StringBuffer strDebug = new StringBuffer(sql.toString());
         strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
         
         Debug.println(Debug.SQL, strDebug.toString());
         
         ResultSet rSet = null;
     
         try {
            rSet = stmt.executeQuery();
     
            // Every returned row overwrites count, so the value of the last row is kept. A
            // single-row count result gives that row's value.
            while (rSet.next()) {
               count = rSet.getLong(1);
            }
         } 
         catch (SQLException e) {
            Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt="
               + strDebug.toString());
               throw new SupplyWebSystemError(1000, e);
         }
      } finally {
         if (stmt != null)
            utility.closeStatement(stmt);
      }
      // Unlike filterLoad, this method does not use loadStartIndex or loadCount and does not throw
      // ItemNotFoundException when nothing matches; it returns 0.
      return count;
  
   } 

   /**
    * Must select exactly the 31 columns in the order loadCollection reads them, because columns
    * are read by position, not by name.
    */
   protected abstract StringBuffer selectFrom();

   /**
    * Must return a count query over the same view, with the count in the first column.
    */
   protected abstract StringBuffer selectCount();

   /**
    * Passes a null connection, so listeners called by fireLoadedEvent get no connection for extra
    * queries.
    */
   protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException,
                                                              SQLException {
      return loadCollection(rSet, null);
   }
   /**
    Given a ResultSet, this method returns the corresponding
    information as Demand Beans in a collection.
   
    @param rSet  JDBC ResultSet for a Demand query.
    @param con   JDBC Connection for any database queries which may be needed to populate this bean.
    @return      Collection of Demand Beans.
    */
   protected Collection loadCollection(ResultSet rSet, Connection con) 
         throws ItemNotFoundException,SQLException {

      // Rows are read by position, not by iterating, so the window of rows is controlled by
      // loadStartIndex and loadCount.
      Collection list = new ArrayList();
      int rowsLoaded = 0;
      // absolute() returns false once the position passes the last row, which ends the loop. For
      // example, with loadStartIndex 11, loadCount 10 and 25 rows, rows 11 to 20 are read.
      // absolute(0) also returns false, so a start index of 0 loads nothing and leads to
      // ItemNotFoundException.
      while (rSet.absolute(loadStartIndex++)) {
         // The column index restarts at 1 for each row and goes up by one per read, so the order
         // of these reads must match the select list from selectFrom column for column.
         int i = 1;

         // Read in select-list order: 14 id columns as Long, then text columns, one EzDate for
         // PUBLISH_TS and three Boolean flags, with DOCUMENT_TYPE_NM_TCD read as Long. Adding or
         // moving a column means changing selectFrom, these reads and the bean constructor
         // together.
         Long RlDemandId = utility.getLong( i++, rSet );
Long EzBuyerSupplierId = utility.getLong( i++, rSet );
Long RlScheduleId = utility.getLong( i++, rSet );
Long GwDocumentTypeId = utility.getLong( i++, rSet );
Long PtBuyerPartMstrId = utility.getLong( i++, rSet );
Long PtSupplierPartMstrId = utility.getLong( i++, rSet );
Long RlDemandScheduleId = utility.getLong( i++, rSet );
Long CurrentRlScheduleId = utility.getLong( i++, rSet );
Long PreviousRlScheduleId = utility.getLong( i++, rSet );
Long EzSupplierId = utility.getLong( i++, rSet );
Long EzBuyerId = utility.getLong( i++, rSet );
Long EzFacilityId = utility.getLong( i++, rSet );
Long EzShipToId = utility.getLong( i++, rSet );
Long EzShipFromId = utility.getLong( i++, rSet );
String ModelYearKeyTx = utility.getString( i++, rSet );
String PoNoKeyTx = utility.getString( i++, rSet );
String EngLevelKeyTx = utility.getString( i++, rSet );
String ShipToNm = utility.getString( i++, rSet );
String ShipFromNm = utility.getString( i++, rSet );
String BuyerPartNoTx = utility.getString( i++, rSet );
String PartDescrTx = utility.getString( i++, rSet );
String DockTx = utility.getString( i++, rSet );
EzDate PublishTs = utility.getEzDate( i++, rSet );
String SupplierPartNoTx = utility.getString( i++, rSet );
String BuyerSupplierNm = utility.getString( i++, rSet );
String FacilityNm = utility.getString( i++, rSet );
Boolean DemandYn = utility.getBoolean( i++, rSet );
Long DocumentTypeNmTcd = utility.getLong( i++, rSet );
String ReleaseNoTx = utility.getString( i++, rSet );
Boolean ViewedYn = utility.getBoolean( i++, rSet );
Boolean ProcessNetchangeYn = utility.getBoolean( i++, rSet );



         // Constructor arguments follow the same order as the reads above, so a change in column
         // order must be made in both places.
         RlFilterDemandReqViewBean bean = new RlFilterDemandReqViewBean(
            RlDemandId,
EzBuyerSupplierId,
RlScheduleId,
GwDocumentTypeId,
PtBuyerPartMstrId,
PtSupplierPartMstrId,
RlDemandScheduleId,
CurrentRlScheduleId,
PreviousRlScheduleId,
EzSupplierId,
EzBuyerId,
EzFacilityId,
EzShipToId,
EzShipFromId,
ModelYearKeyTx,
PoNoKeyTx,
EngLevelKeyTx,
ShipToNm,
ShipFromNm,
BuyerPartNoTx,
PartDescrTx,
DockTx,
PublishTs,
SupplierPartNoTx,
BuyerSupplierNm,
FacilityNm,
DemandYn,
DocumentTypeNmTcd,
ReleaseNoTx,
ViewedYn,
ProcessNetchangeYn
         );
         // Each bean is announced to registered load listeners before it is added, with the
         // connection passed through, which may be null when the single-argument overload was
         // used.
         DaoEventRegistrar.fireLoadedEvent(bean, null, con);
         list.add(bean); 

         // Exit if we loaded the specified count
         if (loadCount > 0) {
            rowsLoaded++;
            if (rowsLoaded == loadCount) {
               break;
            }
         }
      }

      // An empty list means no row existed at or after loadStartIndex. That happens both when the
      // query matched nothing and when the start index is past the last match.
      Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
      if (list.size() == 0) {
         loadStartIndex = 1;
         throw new ItemNotFoundException(121);
      }
      // last() moves to the final row of the whole result set, so getRow gives the total number of
      // rows the query returned, for example 25 even when only rows 11 to 20 were turned into
      // beans.
      rSet.last(); 
      loadQueryCount = rSet.getRow();
      // The start index is reset after each successful load, so a paged caller must set it again
      // before the next call. It is reset the same way before the exception above is thrown.
      loadStartIndex = 1;
      return list;
   }


   /**
    Gets the lock strategy.
   
    @return Lock strategy as a String.
    */
   
   public String getLockStrategy() {
      // Always a single space.
      return " ";
   }

   public String getOrderBy()
   {
      return this.orderBy;
   }

   /**
    * Builds the sort clause one term at a time. The first call starts it with " order by " and
    * later calls add ", ". String columns are wrapped in upper() so they sort case-insensitively.
    * Only a direction equal to LoadOrder.DESC adds " DESC"; any other value leaves the default
    * ascending order. For example, setOrderByShipToNm() then setOrderByPublishTs(LoadOrder.DESC)
    * gives " order by upper(SHIP_TO_NM), PUBLISH_TS DESC".
    */
   private void appendToOrderBy(String orderByAppend, String strType, int direction)
   {
      if (orderBy.length() > 0){
         orderBy += ", ";
      }
      else{
         orderBy = " order by ";
      }
      
      boolean bString = strType.equals("String");
      if(bString){
         orderBy += "upper(";
      }
      orderBy += orderByAppend;
      if(bString){
         orderBy += ")";
      }
      if(LoadOrder.DESC == direction ){
         orderBy += " DESC";
      }
   }

   /**
    * Clears every accumulated sort term; without it, the terms from earlier calls stay and new
    * ones are added after them.
    */
   public void resetOrderBy()
   {
      orderBy = "";
   }

    /**
     * Each column has two setters: one with no argument that sorts ascending, and one that takes a
     * LoadOrder direction. Both add a term after any existing ones, so calling a setter again adds
     * the column a second time instead of replacing it.
     */
    public void setOrderByRlDemandId()
    {
      appendToOrderBy("RL_DEMAND_ID", "Long", LoadOrder.ASC);
    }
    
    public void setOrderByRlDemandId(int direction)
    {
      appendToOrderBy("RL_DEMAND_ID", "Long", direction);
    }

    public void setOrderByEzBuyerSupplierId()
    {
      appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", LoadOrder.ASC);
    }
    
    public void setOrderByEzBuyerSupplierId(int direction)
    {
      appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", direction);
    }

    public void setOrderByRlScheduleId()
    {
      appendToOrderBy("RL_SCHEDULE_ID", "Long", LoadOrder.ASC);
    }
    
    public void setOrderByRlScheduleId(int direction)
    {
      appendToOrderBy("RL_SCHEDULE_ID", "Long", direction);
    }

    public void setOrderByGwDocumentTypeId()
    {
      appendToOrderBy("GW_DOCUMENT_TYPE_ID", "Long", LoadOrder.ASC);
    }
    
    public void setOrderByGwDocumentTypeId(int direction)
    {
      appendToOrderBy("GW_DOCUMENT_TYPE_ID", "Long", direction);
    }

    public void setOrderByPtBuyerPartMstrId()
    {
      appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long", LoadOrder.ASC);
    }
    
    public void setOrderByPtBuyerPartMstrId(int direction)
    {
      appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long", direction);
    }

    public void setOrderByPtSupplierPartMstrId()
    {
      appendToOrderBy("PT_SUPPLIER_PART_MSTR_ID", "Long", LoadOrder.ASC);
    }
    
    public void setOrderByPtSupplierPartMstrId(int direction)
    {
      appendToOrderBy("PT_SUPPLIER_PART_MSTR_ID", "Long", direction);
    }

    public void setOrderByRlDemandScheduleId()
    {
      appendToOrderBy("RL_DEMAND_SCHEDULE_ID", "Long", LoadOrder.ASC);
    }
    
    public void setOrderByRlDemandScheduleId(int direction)
    {
      appendToOrderBy("RL_DEMAND_SCHEDULE_ID", "Long", direction);
    }

    public void setOrderByCurrentRlScheduleId()
    {
      appendToOrderBy("CURRENT_RL_SCHEDULE_ID", "Long", LoadOrder.ASC);
    }
    
    public void setOrderByCurrentRlScheduleId(int direction)
    {
      appendToOrderBy("CURRENT_RL_SCHEDULE_ID", "Long", direction);
    }

    public void setOrderByPreviousRlScheduleId()
    {
      appendToOrderBy("PREVIOUS_RL_SCHEDULE_ID", "Long", LoadOrder.ASC);
    }
    
    public void setOrderByPreviousRlScheduleId(int direction)
    {
      appendToOrderBy("PREVIOUS_RL_SCHEDULE_ID", "Long", direction);
    }

    public void setOrderByEzSupplierId()
    {
      appendToOrderBy("EZ_SUPPLIER_ID", "Long", LoadOrder.ASC);
    }
    
    public void setOrderByEzSupplierId(int direction)
    {
      appendToOrderBy("EZ_SUPPLIER_ID", "Long", direction);
    }

    public void setOrderByEzBuyerId()
    {
      appendToOrderBy("EZ_BUYER_ID", "Long", LoadOrder.ASC);
    }
    
    public void setOrderByEzBuyerId(int direction)
    {
      appendToOrderBy("EZ_BUYER_ID", "Long", direction);
    }

    public void setOrderByEzFacilityId()
    {
      appendToOrderBy("EZ_FACILITY_ID", "Long", LoadOrder.ASC);
    }
    
    public void setOrderByEzFacilityId(int direction)
    {
      appendToOrderBy("EZ_FACILITY_ID", "Long", direction);
    }

    public void setOrderByEzShipToId()
    {
      appendToOrderBy("EZ_SHIP_TO_ID", "Long", LoadOrder.ASC);
    }
    
    public void setOrderByEzShipToId(int direction)
    {
      appendToOrderBy("EZ_SHIP_TO_ID", "Long", direction);
    }

    public void setOrderByEzShipFromId()
    {
      appendToOrderBy("EZ_SHIP_FROM_ID", "Long", LoadOrder.ASC);
    }
    
    public void setOrderByEzShipFromId(int direction)
    {
      appendToOrderBy("EZ_SHIP_FROM_ID", "Long", direction);
    }

    /**
     * Text columns like this one pass the type "String", so their sort term becomes
     * upper(MODEL_YEAR_KEY_TX) and ordering ignores case.
     */
    public void setOrderByModelYearKeyTx()
    {
      appendToOrderBy("MODEL_YEAR_KEY_TX", "String", LoadOrder.ASC);
    }
    
    public void setOrderByModelYearKeyTx(int direction)
    {
      appendToOrderBy("MODEL_YEAR_KEY_TX", "String", direction);
    }

    public void setOrderByPoNoKeyTx()
    {
      appendToOrderBy("PO_NO_KEY_TX", "String", LoadOrder.ASC);
    }
    
    public void setOrderByPoNoKeyTx(int direction)
    {
      appendToOrderBy("PO_NO_KEY_TX", "String", direction);
    }

    public void setOrderByEngLevelKeyTx()
    {
      appendToOrderBy("ENG_LEVEL_KEY_TX", "String", LoadOrder.ASC);
    }
    
    public void setOrderByEngLevelKeyTx(int direction)
    {
      appendToOrderBy("ENG_LEVEL_KEY_TX", "String", direction);
    }

    public void setOrderByShipToNm()
    {
      appendToOrderBy("SHIP_TO_NM", "String", LoadOrder.ASC);
    }
    
    public void setOrderByShipToNm(int direction)
    {
      appendToOrderBy("SHIP_TO_NM", "String", direction);
    }

    public void setOrderByShipFromNm()
    {
      appendToOrderBy("SHIP_FROM_NM", "String", LoadOrder.ASC);
    }
    
    public void setOrderByShipFromNm(int direction)
    {
      appendToOrderBy("SHIP_FROM_NM", "String", direction);
    }

    public void setOrderByBuyerPartNoTx()
    {
      appendToOrderBy("BUYER_PART_NO_TX", "String", LoadOrder.ASC);
    }
    
    public void setOrderByBuyerPartNoTx(int direction)
    {
      appendToOrderBy("BUYER_PART_NO_TX", "String", direction);
    }

    public void setOrderByPartDescrTx()
    {
      appendToOrderBy("PART_DESCR_TX", "String", LoadOrder.ASC);
    }
    
    public void setOrderByPartDescrTx(int direction)
    {
      appendToOrderBy("PART_DESCR_TX", "String", direction);
    }

    public void setOrderByDockTx()
    {
      appendToOrderBy("DOCK_TX", "String", LoadOrder.ASC);
    }
    
    public void setOrderByDockTx(int direction)
    {
      appendToOrderBy("DOCK_TX", "String", direction);
    }

    /**
     * The "EzDate" type is not "String", so the timestamp is sorted by its raw value without
     * upper().
     */
    public void setOrderByPublishTs()
    {
      appendToOrderBy("PUBLISH_TS", "EzDate", LoadOrder.ASC);
    }
    
    public void setOrderByPublishTs(int direction)
    {
      appendToOrderBy("PUBLISH_TS", "EzDate", direction);
    }

    public void setOrderBySupplierPartNoTx()
    {
      appendToOrderBy("SUPPLIER_PART_NO_TX", "String", LoadOrder.ASC);
    }
    
    public void setOrderBySupplierPartNoTx(int direction)
    {
      appendToOrderBy("SUPPLIER_PART_NO_TX", "String", direction);
    }

    public void setOrderByBuyerSupplierNm()
    {
      appendToOrderBy("BUYER_SUPPLIER_NM", "String", LoadOrder.ASC);
    }
    
    public void setOrderByBuyerSupplierNm(int direction)
    {
      appendToOrderBy("BUYER_SUPPLIER_NM", "String", direction);
    }

    public void setOrderByFacilityNm()
    {
      appendToOrderBy("FACILITY_NM", "String", LoadOrder.ASC);
    }
    
    public void setOrderByFacilityNm(int direction)
    {
      appendToOrderBy("FACILITY_NM", "String", direction);
    }

    /**
     * Boolean flag columns, like id columns, sort on the raw column value.
     */
    public void setOrderByDemandYn()
    {
      appendToOrderBy("DEMAND_YN", "Boolean", LoadOrder.ASC);
    }
    
    public void setOrderByDemandYn(int direction)
    {
      appendToOrderBy("DEMAND_YN", "Boolean", direction);
    }

    public void setOrderByDocumentTypeNmTcd()
    {
      appendToOrderBy("DOCUMENT_TYPE_NM_TCD", "Long", LoadOrder.ASC);
    }
    
    public void setOrderByDocumentTypeNmTcd(int direction)
    {
      appendToOrderBy("DOCUMENT_TYPE_NM_TCD", "Long", direction);
    }

    public void setOrderByReleaseNoTx()
    {
      appendToOrderBy("RELEASE_NO_TX", "String", LoadOrder.ASC);
    }
    
    public void setOrderByReleaseNoTx(int direction)
    {
      appendToOrderBy("RELEASE_NO_TX", "String", direction);
    }

    public void setOrderByViewedYn()
    {
      appendToOrderBy("VIEWED_YN", "Boolean", LoadOrder.ASC);
    }
    
    public void setOrderByViewedYn(int direction)
    {
      appendToOrderBy("VIEWED_YN", "Boolean", direction);
    }

    public void setOrderByProcessNetchangeYn()
    {
      appendToOrderBy("PROCESS_NETCHANGE_YN", "Boolean", LoadOrder.ASC);
    }
    
    public void setOrderByProcessNetchangeYn(int direction)
    {
      appendToOrderBy("PROCESS_NETCHANGE_YN", "Boolean", direction);
    }

   /**
    * The one-based position the next loadCollection starts from; right after any load it reads 1
    * again.
    */
   public int getLoadStartIndex() {
      return loadStartIndex;
   }

   /**
    * Must be set before each paged load, because every loadCollection call resets it to 1.
    */
   public void setLoadStartIndex(int startIndex) {
      this.loadStartIndex = startIndex;
   }

   public int getLoadCount() {
      return loadCount;
   }

   /**
    Controls the number of items to load in the next load() call.
    If set to zero then load all items.  Default value is zero.
   
    @param count  The number of items to return in the next load() call.
    */
   public void setLoadCount(int count) {
      loadCount = count;
   }

   /**
    * Meaningful only after a load that returned beans; an empty load throws before this value is
    * updated.
    */
   public int getLoadQueryCount() {
      return loadQueryCount;
   }

   /**
    * Puts all three paging fields back to their starting values: start at row 1, no limit, no
    * known total. The sort clause is not affected.
    */
   public void resetLoadVariables() {
      loadStartIndex = 1;
      loadCount = 0;
      loadQueryCount = 0;
   }
   
   
   /**
    * Appends one predicate pair per filtered column, then the user's security clause, to sql and
    * returns the security values to bind. The column order here matches bindWhereVariables, and
    * the security clause comes last so its placeholders follow every filter placeholder; any
    * change must be made in both methods in the same order.
    */
   protected long[] buildWhereClauseWithoutBindVariables(RlFilterDemandReqViewFilterBean filter, StringBuffer sql)
   {
      // Each column is passed twice: once with its single filter value and once with its Params
      // value, both using the same operator from the filter. Whatever prepWhere returns is
      // appended to the same sql buffer it also receives.
      sql.append(utility.prepWhere("RL_DEMAND_ID",filter.getRlDemandId(), sql, filter.getOpRlDemandId()));
      sql.append(utility.prepWhere("RL_DEMAND_ID",filter.getRlDemandIdParams(), sql, filter.getOpRlDemandId()));
      sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID",filter.getEzBuyerSupplierId(), sql, filter.getOpEzBuyerSupplierId()));
      sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID",filter.getEzBuyerSupplierIdParams(), sql, filter.getOpEzBuyerSupplierId()));
      sql.append(utility.prepWhere("RL_SCHEDULE_ID",filter.getRlScheduleId(), sql, filter.getOpRlScheduleId()));
      sql.append(utility.prepWhere("RL_SCHEDULE_ID",filter.getRlScheduleIdParams(), sql, filter.getOpRlScheduleId()));
      sql.append(utility.prepWhere("GW_DOCUMENT_TYPE_ID",filter.getGwDocumentTypeId(), sql, filter.getOpGwDocumentTypeId()));
      sql.append(utility.prepWhere("GW_DOCUMENT_TYPE_ID",filter.getGwDocumentTypeIdParams(), sql, filter.getOpGwDocumentTypeId()));
      sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID",filter.getPtBuyerPartMstrId(), sql, filter.getOpPtBuyerPartMstrId()));
      sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID",filter.getPtBuyerPartMstrIdParams(), sql, filter.getOpPtBuyerPartMstrId()));
      sql.append(utility.prepWhere("PT_SUPPLIER_PART_MSTR_ID",filter.getPtSupplierPartMstrId(), sql, filter.getOpPtSupplierPartMstrId()));
      sql.append(utility.prepWhere("PT_SUPPLIER_PART_MSTR_ID",filter.getPtSupplierPartMstrIdParams(), sql, filter.getOpPtSupplierPartMstrId()));
      sql.append(utility.prepWhere("RL_DEMAND_SCHEDULE_ID",filter.getRlDemandScheduleId(), sql, filter.getOpRlDemandScheduleId()));
      sql.append(utility.prepWhere("RL_DEMAND_SCHEDULE_ID",filter.getRlDemandScheduleIdParams(), sql, filter.getOpRlDemandScheduleId()));
      sql.append(utility.prepWhere("CURRENT_RL_SCHEDULE_ID",filter.getCurrentRlScheduleId(), sql, filter.getOpCurrentRlScheduleId()));
      sql.append(utility.prepWhere("CURRENT_RL_SCHEDULE_ID",filter.getCurrentRlScheduleIdParams(), sql, filter.getOpCurrentRlScheduleId()));
      sql.append(utility.prepWhere("PREVIOUS_RL_SCHEDULE_ID",filter.getPreviousRlScheduleId(), sql, filter.getOpPreviousRlScheduleId()));
      sql.append(utility.prepWhere("PREVIOUS_RL_SCHEDULE_ID",filter.getPreviousRlScheduleIdParams(), sql, filter.getOpPreviousRlScheduleId()));
      sql.append(utility.prepWhere("EZ_SUPPLIER_ID",filter.getEzSupplierId(), sql, filter.getOpEzSupplierId()));
      sql.append(utility.prepWhere("EZ_SUPPLIER_ID",filter.getEzSupplierIdParams(), sql, filter.getOpEzSupplierId()));
      sql.append(utility.prepWhere("EZ_BUYER_ID",filter.getEzBuyerId(), sql, filter.getOpEzBuyerId()));
      sql.append(utility.prepWhere("EZ_BUYER_ID",filter.getEzBuyerIdParams(), sql, filter.getOpEzBuyerId()));
      sql.append(utility.prepWhere("EZ_FACILITY_ID",filter.getEzFacilityId(), sql, filter.getOpEzFacilityId()));
      sql.append(utility.prepWhere("EZ_FACILITY_ID",filter.getEzFacilityIdParams(), sql, filter.getOpEzFacilityId()));
      sql.append(utility.prepWhere("EZ_SHIP_TO_ID",filter.getEzShipToId(), sql, filter.getOpEzShipToId()));
      sql.append(utility.prepWhere("EZ_SHIP_TO_ID",filter.getEzShipToIdParams(), sql, filter.getOpEzShipToId()));
      sql.append(utility.prepWhere("EZ_SHIP_FROM_ID",filter.getEzShipFromId(), sql, filter.getOpEzShipFromId()));
      sql.append(utility.prepWhere("EZ_SHIP_FROM_ID",filter.getEzShipFromIdParams(), sql, filter.getOpEzShipFromId()));
      // Text columns are compared through upper(...), so the stored text is upper-cased before it
      // is compared with the filter value.
      sql.append(utility.prepWhere("upper(MODEL_YEAR_KEY_TX)",filter.getModelYearKeyTx(), sql, filter.getOpModelYearKeyTx()));
      sql.append(utility.prepWhere("upper(MODEL_YEAR_KEY_TX)",filter.getModelYearKeyTxParams(), sql, filter.getOpModelYearKeyTx()));
      sql.append(utility.prepWhere("upper(PO_NO_KEY_TX)",filter.getPoNoKeyTx(), sql, filter.getOpPoNoKeyTx()));
      sql.append(utility.prepWhere("upper(PO_NO_KEY_TX)",filter.getPoNoKeyTxParams(), sql, filter.getOpPoNoKeyTx()));
      sql.append(utility.prepWhere("upper(ENG_LEVEL_KEY_TX)",filter.getEngLevelKeyTx(), sql, filter.getOpEngLevelKeyTx()));
      sql.append(utility.prepWhere("upper(ENG_LEVEL_KEY_TX)",filter.getEngLevelKeyTxParams(), sql, filter.getOpEngLevelKeyTx()));
      sql.append(utility.prepWhere("upper(SHIP_TO_NM)",filter.getShipToNm(), sql, filter.getOpShipToNm()));
      sql.append(utility.prepWhere("upper(SHIP_TO_NM)",filter.getShipToNmParams(), sql, filter.getOpShipToNm()));
      sql.append(utility.prepWhere("upper(SHIP_FROM_NM)",filter.getShipFromNm(), sql, filter.getOpShipFromNm()));
      sql.append(utility.prepWhere("upper(SHIP_FROM_NM)",filter.getShipFromNmParams(), sql, filter.getOpShipFromNm()));
      sql.append(utility.prepWhere("upper(BUYER_PART_NO_TX)",filter.getBuyerPartNoTx(), sql, filter.getOpBuyerPartNoTx()));
      sql.append(utility.prepWhere("upper(BUYER_PART_NO_TX)",filter.getBuyerPartNoTxParams(), sql, filter.getOpBuyerPartNoTx()));
      sql.append(utility.prepWhere("upper(PART_DESCR_TX)",filter.getPartDescrTx(), sql, filter.getOpPartDescrTx()));
      sql.append(utility.prepWhere("upper(PART_DESCR_TX)",filter.getPartDescrTxParams(), sql, filter.getOpPartDescrTx()));
      sql.append(utility.prepWhere("upper(DOCK_TX)",filter.getDockTx(), sql, filter.getOpDockTx()));
      sql.append(utility.prepWhere("upper(DOCK_TX)",filter.getDockTxParams(), sql, filter.getOpDockTx()));
      // The timestamp and the id and flag columns are compared on the raw column, not through
      // upper().
      sql.append(utility.prepWhere("PUBLISH_TS",filter.getPublishTs(), sql, filter.getOpPublishTs()));
      sql.append(utility.prepWhere("PUBLISH_TS",filter.getPublishTsParams(), sql, filter.getOpPublishTs()));
      sql.append(utility.prepWhere("upper(SUPPLIER_PART_NO_TX)",filter.getSupplierPartNoTx(), sql, filter.getOpSupplierPartNoTx()));
      sql.append(utility.prepWhere("upper(SUPPLIER_PART_NO_TX)",filter.getSupplierPartNoTxParams(), sql, filter.getOpSupplierPartNoTx()));
      sql.append(utility.prepWhere("upper(BUYER_SUPPLIER_NM)",filter.getBuyerSupplierNm(), sql, filter.getOpBuyerSupplierNm()));
      sql.append(utility.prepWhere("upper(BUYER_SUPPLIER_NM)",filter.getBuyerSupplierNmParams(), sql, filter.getOpBuyerSupplierNm()));
      sql.append(utility.prepWhere("upper(FACILITY_NM)",filter.getFacilityNm(), sql, filter.getOpFacilityNm()));
      sql.append(utility.prepWhere("upper(FACILITY_NM)",filter.getFacilityNmParams(), sql, filter.getOpFacilityNm()));
      sql.append(utility.prepWhere("DEMAND_YN",filter.getDemandYn(), sql, filter.getOpDemandYn()));
      sql.append(utility.prepWhere("DEMAND_YN",filter.getDemandYnParams(), sql, filter.getOpDemandYn()));
      sql.append(utility.prepWhere("DOCUMENT_TYPE_NM_TCD",filter.getDocumentTypeNmTcd(), sql, filter.getOpDocumentTypeNmTcd()));
      sql.append(utility.prepWhere("DOCUMENT_TYPE_NM_TCD",filter.getDocumentTypeNmTcdParams(), sql, filter.getOpDocumentTypeNmTcd()));
      sql.append(utility.prepWhere("upper(RELEASE_NO_TX)",filter.getReleaseNoTx(), sql, filter.getOpReleaseNoTx()));
      sql.append(utility.prepWhere("upper(RELEASE_NO_TX)",filter.getReleaseNoTxParams(), sql, filter.getOpReleaseNoTx()));
      sql.append(utility.prepWhere("VIEWED_YN",filter.getViewedYn(), sql, filter.getOpViewedYn()));
      sql.append(utility.prepWhere("VIEWED_YN",filter.getViewedYnParams(), sql, filter.getOpViewedYn()));
      sql.append(utility.prepWhere("PROCESS_NETCHANGE_YN",filter.getProcessNetchangeYn(), sql, filter.getOpProcessNetchangeYn()));
      sql.append(utility.prepWhere("PROCESS_NETCHANGE_YN",filter.getProcessNetchangeYnParams(), sql, filter.getOpProcessNetchangeYn()));
      // The false flag differs from load, which passes true and writes its own "WHERE ". Here the
      // clause is added after the filter predicates already following " where ".
      long[] securityArgs = utility.appendSecurityWhere(sql, user, tableName, false);
      return securityArgs;
   }

   /**
    * Binds the filter values to stmt in the same column order buildWhereClauseWithoutBindVariables
    * used to write them, then binds the security values last. It returns a "; index=value" listing
    * of the security bindings, plus whatever prepAndString adds, for use in log output.
    */
   protected String bindWhereVariables(RlFilterDemandReqViewFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs)
   {
      StringBuffer retString = new StringBuffer();
      // Placeholders are numbered from 1. Each prepAndString call returns how many parameters it
      // bound, and that number moves the index forward for the next column.
      int iParam = 1;
      // For example, if the RlDemandId filter binds one value and ShipToNm binds two, iParam
      // reaches 4 after those calls, and the security values then start at parameter 4 if no other
      // column bound anything.
      iParam += utility.prepAndString(filter.getRlDemandId(),filter.getRlDemandIdParams(), stmt, sql, iParam, retString, "RlFilterDemandReqView" );
      iParam += utility.prepAndString(filter.getEzBuyerSupplierId(),filter.getEzBuyerSupplierIdParams(), stmt, sql, iParam, retString, "RlFilterDemandReqView" );
      iParam += utility.prepAndString(filter.getRlScheduleId(),filter.getRlScheduleIdParams(), stmt, sql, iParam, retString, "RlFilterDemandReqView" );
      iParam += utility.prepAndString(filter.getGwDocumentTypeId(),filter.getGwDocumentTypeIdParams(), stmt, sql, iParam, retString, "RlFilterDemandReqView" );
      iParam += utility.prepAndString(filter.getPtBuyerPartMstrId(),filter.getPtBuyerPartMstrIdParams(), stmt, sql, iParam, retString, "RlFilterDemandReqView" );
      iParam += utility.prepAndString(filter.getPtSupplierPartMstrId(),filter.getPtSupplierPartMstrIdParams(), stmt, sql, iParam, retString, "RlFilterDemandReqView" );
      iParam += utility.prepAndString(filter.getRlDemandScheduleId(),filter.getRlDemandScheduleIdParams(), stmt, sql, iParam, retString, "RlFilterDemandReqView" );
      iParam += utility.prepAndString(filter.getCurrentRlScheduleId(),filter.getCurrentRlScheduleIdParams(), stmt, sql, iParam, retString, "RlFilterDemandReqView" );
      iParam += utility.prepAndString(filter.getPreviousRlScheduleId(),filter.getPreviousRlScheduleIdParams(), stmt, sql, iParam, retString, "RlFilterDemandReqView" );
      iParam += utility.prepAndString(filter.getEzSupplierId(),filter.getEzSupplierIdParams(), stmt, sql, iParam, retString, "RlFilterDemandReqView" );
      iParam += utility.prepAndString(filter.getEzBuyerId(),filter.getEzBuyerIdParams(), stmt, sql, iParam, retString, "RlFilterDemandReqView" );
      iParam += utility.prepAndString(filter.getEzFacilityId(),filter.getEzFacilityIdParams(), stmt, sql, iParam, retString, "RlFilterDemandReqView" );
      iParam += utility.prepAndString(filter.getEzShipToId(),filter.getEzShipToIdParams(), stmt, sql, iParam, retString, "RlFilterDemandReqView" );
      iParam += utility.prepAndString(filter.getEzShipFromId(),filter.getEzShipFromIdParams(), stmt, sql, iParam, retString, "RlFilterDemandReqView" );
      iParam += utility.prepAndString(filter.getModelYearKeyTx(),filter.getModelYearKeyTxParams(), stmt, sql, iParam, retString, "RlFilterDemandReqView" );
      iParam += utility.prepAndString(filter.getPoNoKeyTx(),filter.getPoNoKeyTxParams(), stmt, sql, iParam, retString, "RlFilterDemandReqView" );
      iParam += utility.prepAndString(filter.getEngLevelKeyTx(),filter.getEngLevelKeyTxParams(), stmt, sql, iParam, retString, "RlFilterDemandReqView" );
      iParam += utility.prepAndString(filter.getShipToNm(),filter.getShipToNmParams(), stmt, sql, iParam, retString, "RlFilterDemandReqView" );
      iParam += utility.prepAndString(filter.getShipFromNm(),filter.getShipFromNmParams(), stmt, sql, iParam, retString, "RlFilterDemandReqView" );
      iParam += utility.prepAndString(filter.getBuyerPartNoTx(),filter.getBuyerPartNoTxParams(), stmt, sql, iParam, retString, "RlFilterDemandReqView" );
      iParam += utility.prepAndString(filter.getPartDescrTx(),filter.getPartDescrTxParams(), stmt, sql, iParam, retString, "RlFilterDemandReqView" );
      iParam += utility.prepAndString(filter.getDockTx(),filter.getDockTxParams(), stmt, sql, iParam, retString, "RlFilterDemandReqView" );
      iParam += utility.prepAndString(filter.getPublishTs(),filter.getPublishTsParams(), stmt, sql, iParam, retString, "RlFilterDemandReqView" );
      iParam += utility.prepAndString(filter.getSupplierPartNoTx(),filter.getSupplierPartNoTxParams(), stmt, sql, iParam, retString, "RlFilterDemandReqView" );
      iParam += utility.prepAndString(filter.getBuyerSupplierNm(),filter.getBuyerSupplierNmParams(), stmt, sql, iParam, retString, "RlFilterDemandReqView" );
      iParam += utility.prepAndString(filter.getFacilityNm(),filter.getFacilityNmParams(), stmt, sql, iParam, retString, "RlFilterDemandReqView" );
      iParam += utility.prepAndString(filter.getDemandYn(),filter.getDemandYnParams(), stmt, sql, iParam, retString, "RlFilterDemandReqView" );
      iParam += utility.prepAndString(filter.getDocumentTypeNmTcd(),filter.getDocumentTypeNmTcdParams(), stmt, sql, iParam, retString, "RlFilterDemandReqView" );
      iParam += utility.prepAndString(filter.getReleaseNoTx(),filter.getReleaseNoTxParams(), stmt, sql, iParam, retString, "RlFilterDemandReqView" );
      iParam += utility.prepAndString(filter.getViewedYn(),filter.getViewedYnParams(), stmt, sql, iParam, retString, "RlFilterDemandReqView" );
      iParam += utility.prepAndString(filter.getProcessNetchangeYn(),filter.getProcessNetchangeYnParams(), stmt, sql, iParam, retString, "RlFilterDemandReqView" );
      
      // Append additional where parameters if required.
      if (securityArgs != null) {
         // Security values take the placeholders directly after the last filter value, matching
         // where the security clause sits at the end of the WHERE text.
         int i=0;
         for (i=0; i<securityArgs.length; i++) {
            try {
               // Parameter index iParam+i: with iParam 4 and two security values, they bind to
               // parameters 4 and 5.
               stmt.setLong((iParam+i), securityArgs[i]);
               retString.append( "; " + (iParam+i)+"=" );
               retString.append( String.valueOf(securityArgs[i]) );
            } catch (SQLException se) {
               // Close the statement and log the error
               utility.closeStatement(stmt);
               // A binding failure closes the statement, logs the bindings made so far, and throws
               // SupplyWebSystemError 1000. The caller's finally block then reaches closeStatement
               // again for the same statement.
               Debug.println(Debug.ERROR, "SQLException while setting prepared statement parameter for $tbl_var_name$: " + retString.toString() + " : " + se.getMessage());
               throw new SupplyWebSystemError(1000, se);
            }
         }
      }
      
      
      // Returned only so callers can log it after the SQL; the statement's bindings are already
      // set at this point.
      return retString.toString();
   }
   
}
