/*
 * Loads rows of a five-column fulfillment view into RlCurrSchedFulfillmentViewBean objects in
 * three ways: unfiltered (load), filtered by a filter bean (filterLoad), or as a row count
 * (filterLoadCount). Subclasses supply the database-specific SQL through selectFrom and
 * selectCount. This class appends a where clause built by DaoUtility.prepWhere, binds its values
 * through prepAndString in the same column order, then passes the scrollable result set to
 * loadCollection. Ordering and paging are instance state that persists between calls, and
 * setUtility must be called before any query, since every query path goes through utility.
 */
package com.zalvoto.supplyWeb.dao.rl;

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
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collection;

public abstract class RlCurrSchedFulfillmentViewDaoImpl implements RlCurrSchedFulfillmentViewDao {

 
     protected static final String tableName = "RL_CURR_SCHED_FULFILLMENT_VIEW";

     protected DaoUtility utility;

     /**
      * Either empty or " order by " followed by comma-separated columns, as built by
      * appendToOrderBy; it is appended verbatim after the select or the where conditions and stays
      * in force until resetOrderBy.
      */
     protected String orderBy = "";
     /**
      * 1-based absolute row position at which the next loadCollection starts reading;
      * loadCollection puts it back to 1 whenever it finishes, whether it found rows or not.
      */
     protected int loadStartIndex = 1;
     /**
      * Page size for loadCollection; 0 or any negative value means every remaining row is read.
      */
     protected int loadCount = 0;
     /**
      * Total number of rows in the last non-empty result set, taken from the position of its last
      * row rather than from the page size.
      */
     protected int loadQueryCount = 0;

     public void setUtility(DaoUtility _utility) {
          this.utility = _utility;
     }

     /**
      * Runs selectFrom plus any orderBy with no where clause. An SQLException is logged with the
      * statement and wrapped in SupplyWebSystemError(1000), while an ItemNotFoundException from an
      * empty result passes straight to the caller. The statement is closed through utility in
      * every case.
      */
     public Collection load(Connection con) throws ItemNotFoundException {

          StringBuffer sql = selectFrom();
          if (orderBy.length() > 0) {
               sql.append(this.orderBy);
          }

          Debug.println(Debug.SQL, sql.toString());
          Statement stmt = null;
          ResultSet rSet = null;
          try {
               // A scroll-insensitive type is required because loadCollection jumps with
               // absolute() and last(), which a forward-only result set would not allow.
               stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);

               rSet = stmt.executeQuery(sql.toString());
               Collection list = loadCollection(rSet, con);
               return list;
          } catch (SQLException e) {
               Debug.println(Debug.ERROR,
                         ("SQLException=" + e.getMessage() + ". stmt=" + sql.toString()));
               throw new SupplyWebSystemError(1000, e);
          } finally {
               if (stmt != null) {
                    this.utility.closeStatement(stmt);
               }
          }
     }

     /**
      * Loads a collection of RlCurrSchedFulfillmentViewBeans from DataStore into
      * a collection
      * 
      * @param filter   filter bean to apply to sql statement
      * @param con      connection to use
      * @return A Collection of RlCurrSchedFulfillmentViewBeans fulfilling the
      *         request
      */
     public Collection filterLoad(RlCurrSchedFulfillmentViewFilterBean filter, Connection con)
               throws ItemNotFoundException {

          StringBuffer sql = selectFrom();
          sql.append(" where ");
          long[] securityArgs = null;
          // The where text is written into sql before the statement is prepared; the returned
          // array is always null here and is only passed on to bindWhereVariables.
          securityArgs = this.buildWhereClauseWithoutBindVariables(filter, sql);

          if (orderBy.length() > 0) {
               sql.append(this.orderBy);
          }

          PreparedStatement stmt = null;
          try {
               try {
                    // A failure to prepare is reported with the bare SQL, since no values have
                    // been bound yet at this point.
                    stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
               } catch (SQLException e) {
                    Debug.println(Debug.ERROR,
                              ("SQLException=" + e.getMessage()
                                        + ". stmt=" + sql.toString()));
                    throw new SupplyWebSystemError(1000, e);
               }

               StringBuffer strDebug = new StringBuffer(sql.toString());
               // bindWhereVariables sets the placeholder values on stmt and returns a text of
               // those values; that text is used only to make the debug and error messages show
               // the bound arguments.
               strDebug.append(this.bindWhereVariables(filter, stmt, sql, securityArgs));
               Debug.println(Debug.SQL, strDebug.toString());
               ResultSet rSet = null;

               try {
                    rSet = stmt.executeQuery();
                    Collection list = loadCollection(rSet, con);
                    return list;
               } catch (SQLException e) {
                    Debug.println(Debug.ERROR,
                              ("SQLException=" + e.getMessage()
                                        + ". stmt=" + strDebug.toString()));
                    throw new SupplyWebSystemError(1000, e);
               }
          } finally {
               if (stmt != null) {
                    this.utility.closeStatement(stmt);
               }
          }

     }

     /**
      * Builds the same where clause as filterLoad but over selectCount, and applies neither
      * orderBy nor the paging fields. It returns the value in column 1, or 0 if the query returns
      * no row.
      */
     public long filterLoadCount(RlCurrSchedFulfillmentViewFilterBean filter, Connection con) throws ItemNotFoundException {

          StringBuffer sql = selectCount();
          sql.append(" where ");

          long[] securityArgs = null;
          securityArgs = this.buildWhereClauseWithoutBindVariables(filter, sql);

          PreparedStatement stmt = null;
          try {
               try {
                    stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
               } catch (SQLException e) {
                    Debug.println(Debug.ERROR,
                              ("SQLException=" + e.getMessage()
                                        + ". stmt=" + sql.toString()));
                    throw new SupplyWebSystemError(1000, e);
               }

               StringBuffer strDebug = new StringBuffer(sql.toString());
               strDebug.append(this.bindWhereVariables(filter, stmt, sql, securityArgs));
               Debug.println(Debug.SQL, strDebug.toString());
               ResultSet rSet = null;

               long count = 0;
               try {
                    rSet = stmt.executeQuery();
                    // The count query yields one row, so the loop keeps that single value.
                    while (rSet.next()) {
                         count = rSet.getLong(1);
                    }
                    return count;
               } catch (SQLException e) {
                    Debug.println(Debug.ERROR,
                              ("SQLException=" + e.getMessage()
                                        + ". stmt=" + strDebug.toString()));
                    throw new SupplyWebSystemError(1000, e);
               }
          } finally {
               if (stmt != null) {
                    this.utility.closeStatement(stmt);
               }
          }
     }

     protected abstract StringBuffer selectFrom();

     protected abstract StringBuffer selectCount();

     /**
      * Passes a null connection on to fireLoadedEvent for callers that have none.
      */
     protected Collection loadCollection(ResultSet rSet)
               throws ItemNotFoundException, SQLException {
          return loadCollection(rSet, null);
     }

     /**
      * Reads the five columns by position, so their order must match the select list in
      * selectFrom. Example: with loadStartIndex 11 and loadCount 10, rows 11 to 20 are read. After
      * an empty page this throws before loadQueryCount is updated; loadStartIndex is set back to 1
      * first.
      */
     protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException {

          Collection list = new ArrayList();
          int rowsLoaded = 0;
          // absolute() returns false once the position is past the last row, which ends the loop;
          // the post-increment advances the position for the next pass.
          while (rSet.absolute(this.loadStartIndex++)) {

               int i = 1;
               // Columns are read by position, 1 to 5, in the order RL_REQUIREMENT_ID,
               // RL_DEMAND_ID, CURRENT_RL_SCHEDULE_ID, OPEN_SHIPPER_QTY, CLOSED_SHIPPER_QTY.
               Long RlRequirementId = utility.getLong(i++, rSet);

               Long RlDemandId = utility.getLong(i++, rSet);

               Long CurrentRlScheduleId = utility.getLong(i++, rSet);

               Double OpenShipperQty = utility.getDouble(i++, rSet);

               Double ClosedShipperQty = utility.getDouble(i++, rSet);



               RlCurrSchedFulfillmentViewBean rlCurrSchedFulfillmentViewBean = new RlCurrSchedFulfillmentViewBean(RlRequirementId, RlDemandId, CurrentRlScheduleId, OpenShipperQty, ClosedShipperQty);

               // Each bean is announced to registered listeners with the caller's connection
               // before it is added to the list.
               DaoEventRegistrar.fireLoadedEvent(rlCurrSchedFulfillmentViewBean,
                         null, con);
               list.add(rlCurrSchedFulfillmentViewBean);

               // The page limit counts only rows actually added, so with loadCount 10 the loop
               // stops after the tenth bean even if more rows follow.
               if (this.loadCount > 0) {
                    rowsLoaded++;
                    if (rowsLoaded == this.loadCount)
                         break;
               }
          }
          Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
          if (list.size() == 0) {
               this.loadStartIndex = 1;
               throw new ItemNotFoundException(121);
          }
          // Jumping to the last row gives the full size of the query result, so loading 10 rows
          // from a result of 57 sets loadQueryCount to 57.
          rSet.last();
          this.loadQueryCount = rSet.getRow();
          this.loadStartIndex = 1;
          return list;
     }

     public String getOrderBy() {
          return this.orderBy;
     }

     /**
      * Each call adds one column to orderBy. For example, setOrderByRlDemandId() followed by
      * setOrderByOpenShipperQty(LoadOrder.DESC) yields " order by RL_DEMAND_ID, OPEN_SHIPPER_QTY
      * DESC". Any direction other than LoadOrder.DESC leaves the column ascending.
      */
     private void appendToOrderBy(String orderByAppend, String strType,
               int direction) {

          if (this.orderBy.length() > 0) {
               this.orderBy = (this.orderBy + ", ");
          } else {
               this.orderBy = " order by ";
          }
          // Only the type name "String" wraps the column in upper(); every setter in this class
          // passes "Long" or "Double", so none is wrapped.
          boolean bString = strType.equals("String");
          if (bString) {
               this.orderBy = (this.orderBy + "upper(");
          }
          this.orderBy = (this.orderBy + orderByAppend);
          if (bString) {
               this.orderBy = (this.orderBy + ")");
          }
          // 2 = descending
          if (LoadOrder.DESC == direction) {
               this.orderBy = (this.orderBy + " DESC");
          }
     }

     /**
      * Needed between differently ordered loads, because the setters only append; calling the same
      * setter twice lists that column twice.
      */
     public void resetOrderBy() {

          this.orderBy = "";
     }

     public void setOrderByRlRequirementId() {
          appendToOrderBy("RL_REQUIREMENT_ID", "Long", LoadOrder.ASC);
     } 
     public void setOrderByRlRequirementId(int direction) {
          appendToOrderBy("RL_REQUIREMENT_ID", "Long", direction);
     }
     public void setOrderByRlDemandId() {
          appendToOrderBy("RL_DEMAND_ID", "Long", LoadOrder.ASC);
     } 
     public void setOrderByRlDemandId(int direction) {
          appendToOrderBy("RL_DEMAND_ID", "Long", direction);
     }
     public void setOrderByCurrentRlScheduleId() {
          appendToOrderBy("CURRENT_RL_SCHEDULE_ID", "Long", LoadOrder.ASC);
     } 
     public void setOrderByCurrentRlScheduleId(int direction) {
          appendToOrderBy("CURRENT_RL_SCHEDULE_ID", "Long", direction);
     }
     public void setOrderByOpenShipperQty() {
          appendToOrderBy("OPEN_SHIPPER_QTY", "Double", LoadOrder.ASC);
     } 
     public void setOrderByOpenShipperQty(int direction) {
          appendToOrderBy("OPEN_SHIPPER_QTY", "Double", direction);
     }
     public void setOrderByClosedShipperQty() {
          appendToOrderBy("CLOSED_SHIPPER_QTY", "Double", LoadOrder.ASC);
     } 
     public void setOrderByClosedShipperQty(int direction) {
          appendToOrderBy("CLOSED_SHIPPER_QTY", "Double", direction);
     }



     public int getLoadStartIndex() {
          return this.loadStartIndex;
     }

     public void setLoadStartIndex(int startIndex) {
          this.loadStartIndex = startIndex;
     }

     public int getLoadCount() {
          return this.loadCount;
     }

     public void setLoadCount(int count) {
          this.loadCount = count;
     }

     public int getLoadQueryCount() {
          return this.loadQueryCount;
     }

     /**
      * Restores the paging defaults: start at row 1, no page limit, no recorded total.
      */
     public void resetLoadVariables() {
          this.loadStartIndex = 1;
          this.loadCount = 0;
          this.loadQueryCount = 0;
     }

     /**
      * For each of the five columns this appends the condition for its single value and then the
      * condition for its list of values, both using that column's operator from the filter. The
      * column order here must match the one in bindWhereVariables.
      */
     protected long[] buildWhereClauseWithoutBindVariables(RlCurrSchedFulfillmentViewFilterBean filter, StringBuffer sql) {
          sql.append(utility.prepWhere("RL_REQUIREMENT_ID", filter.getRlRequirementId(), sql, filter.getOpRlRequirementId()));
          sql.append(utility.prepWhere("RL_REQUIREMENT_ID", filter.getRlRequirementIdParams(), sql, filter.getOpRlRequirementId()));
          sql.append(utility.prepWhere("RL_DEMAND_ID", filter.getRlDemandId(), sql, filter.getOpRlDemandId()));
          sql.append(utility.prepWhere("RL_DEMAND_ID", filter.getRlDemandIdParams(), sql, filter.getOpRlDemandId()));
          sql.append(utility.prepWhere("CURRENT_RL_SCHEDULE_ID", filter.getCurrentRlScheduleId(), sql, filter.getOpCurrentRlScheduleId()));
          sql.append(utility.prepWhere("CURRENT_RL_SCHEDULE_ID", filter.getCurrentRlScheduleIdParams(), sql, filter.getOpCurrentRlScheduleId()));
          sql.append(utility.prepWhere("OPEN_SHIPPER_QTY", filter.getOpenShipperQty(), sql, filter.getOpOpenShipperQty()));
          sql.append(utility.prepWhere("OPEN_SHIPPER_QTY", filter.getOpenShipperQtyParams(), sql, filter.getOpOpenShipperQty()));
          sql.append(utility.prepWhere("CLOSED_SHIPPER_QTY", filter.getClosedShipperQty(), sql, filter.getOpClosedShipperQty()));
          sql.append(utility.prepWhere("CLOSED_SHIPPER_QTY", filter.getClosedShipperQtyParams(), sql, filter.getOpClosedShipperQty()));


          return null;
     }

     /**
      * iParam starts at the first placeholder and advances by the count that prepAndString returns
      * for each column, so values bind to the placeholders in the order
      * buildWhereClauseWithoutBindVariables wrote them.
      */
     protected String bindWhereVariables(RlCurrSchedFulfillmentViewFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {
          StringBuffer retString = new StringBuffer();
          int iParam = 1;
          iParam += this.utility.prepAndString(filter.getRlRequirementId(), filter.getRlRequirementIdParams(), stmt, sql, iParam, retString, "RlCurrSchedFulfillmentView");
          iParam += this.utility.prepAndString(filter.getRlDemandId(), filter.getRlDemandIdParams(), stmt, sql, iParam, retString, "RlCurrSchedFulfillmentView");
          iParam += this.utility.prepAndString(filter.getCurrentRlScheduleId(), filter.getCurrentRlScheduleIdParams(), stmt, sql, iParam, retString, "RlCurrSchedFulfillmentView");
          iParam += this.utility.prepAndString(filter.getOpenShipperQty(), filter.getOpenShipperQtyParams(), stmt, sql, iParam, retString, "RlCurrSchedFulfillmentView");
          iParam += this.utility.prepAndString(filter.getClosedShipperQty(), filter.getClosedShipperQtyParams(), stmt, sql, iParam, retString, "RlCurrSchedFulfillmentView");


          return retString.toString();
     }

     /**
      * Text appended after the select in selectFrom; here it is a single space.
      */
     public String getLockStrategy() {
          return " ";
     }


}
