/*
 * Reads rows of the EMC_EVENT_PROD_GRP_VIEW view over JDBC and turns each row into an
 * EmcEventProdGrpViewBean, leaving the SELECT text to subclasses through selectFrom and
 * selectCount. load limits rows only by the user's security clause. filterLoad and filterLoadCount
 * build a WHERE clause from a filter bean, then bind the filter values and, after them, the
 * security arguments in the same order the clause was written. Both loading paths pass a
 * scrollable result set to loadCollection, which pages through it using loadStartIndex and
 * loadCount and records the total row count in loadQueryCount. The ORDER BY text builds up across
 * setOrderBy calls and stays on the instance until resetOrderBy, so one instance carries query
 * state from call to call.
 */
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

/**
 * Subclasses supply selectFrom and selectCount; the columns returned by selectFrom must come in
 * the order of the 22 positional reads in loadCollection, or values land in the wrong bean fields
 * or the typed reads fail.
 */
abstract public class EmcEventProdGrpViewDaoImpl implements EmcEventProdGrpViewDao
{
     
     /**
      * The view name; the security-clause calls in this class pass the same name as a literal
      * instead of this constant.
      */
     protected static final String tableName = "EMC_EVENT_PROD_GRP_VIEW";
     /**
      * Accumulated ORDER BY text, empty when no sort is set; it is appended to every filterLoad
      * and load query until resetOrderBy clears it.
      */
     protected String orderBy = "";
     /**
      * Must be set through setUtility before any query method runs, because each of them calls it
      * before touching the connection.
      */
     protected DaoUtility utility;
     /**
      * One-based row of the result set where the next loadCollection starts; loadCollection puts
      * it back to 1 when it finishes, whether or not rows were found.
      */
     protected int loadStartIndex = 1;
     /**
      * Page size for loadCollection; only values above 0 limit the rows, so 0 or a negative number
      * loads every row from the start index on.
      */
     protected int loadCount = 0;
     /**
      * Total rows in the last result set that produced at least one bean, set from rSet.last() in
      * loadCollection.
      */
     protected int loadQueryCount = 0;

     /**
      * Passed to appendSecurityWhere on every query so the security clause and its arguments
      * follow this user.
      */
     protected User user = null;

     /**
      * Package-private, so only classes in this package can call it, and any concrete subclass has
      * to sit in this package too.
      */
     EmcEventProdGrpViewDaoImpl(User newUser)
     {
          user = newUser;
     }

     public void setUtility(DaoUtility utility)
     {
          this.utility = utility;
     }

     /**
      * Loads every row the user's security clause allows, in the current orderBy order and page
      * window; throws ItemNotFoundException when nothing is found.
      */
     public Collection load(Connection con) throws ItemNotFoundException
     {
          // Set up and execute statement

          StringBuffer sql = selectFrom();
          // gets the sql statement
          StringBuffer tempSql = new StringBuffer();
          // The security clause goes into a separate buffer so the WHERE keyword is added only
          // when there are arguments to go with it.
          long[] securityArgs = utility.appendSecurityWhere(tempSql, user, "EMC_EVENT_PROD_GRP_VIEW", true);

          // With no security arguments the query has no WHERE clause at all and returns the whole
          // view, subject only to orderBy and paging.
          if( securityArgs != null && securityArgs.length != 0 )
          {
               sql.append("WHERE ");
               sql.append(tempSql.toString());
          }

          // orderBy already begins with " order by ", so it can be appended straight after the
          // FROM or WHERE text.
          if (orderBy.length() > 0)
               sql.append(orderBy);

          Debug.println(Debug.SQL, sql.toString());

          // prepares the statement and binds the security arguments
          PreparedStatement prepStmt = null;
          ResultSet rSet = null;

          try
          {
               // A scroll-insensitive result set is needed because loadCollection jumps with
               // absolute() and calls last() to count rows.
               prepStmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);

               // Positions start at 1 here because this query has no filter placeholders ahead of
               // the security ones.
               if( securityArgs != null )
               {
                    for( int i = 0; i < securityArgs.length; i++ )
                    {
                         prepStmt.setLong(i + 1, securityArgs[i]);
                         // The statement is already prepared, so these appends change only the
                         // logged text and the error message, not the SQL sent.
                         sql.append("; " + (i+1) + "=");
                         sql.append(String.valueOf(securityArgs[i]));
                    }
               }
               Debug.println(Debug.SQL, sql.toString());
               // Fill a resultSet with the data found
               rSet = prepStmt.executeQuery();

               //now we put all the stuff in the result set into a nice list
               Collection list = loadCollection(rSet, con);
               // The list is complete before the finally block closes the statement, so the caller
               // gets fully built beans.
               return list;
          } catch (SQLException e)
          {
               Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
                                        + ". stmt=" + sql.toString());
               // Only SQLException is wrapped as a system error; ItemNotFoundException thrown by
               // loadCollection on an empty result passes through unchanged.
               throw new SupplyWebSystemError(1000, e);
          } finally
          {
               // Runs on every exit, including the return and both exception paths.
               if (prepStmt != null)
                    utility.closeStatement(prepStmt);
          }
     }

     /**
      * Like load, but restricted by the filter bean's values; the WHERE text and the parameter
      * binding both walk the columns in the same order so each placeholder gets the right value.
      */
     public Collection filterLoad(EmcEventProdGrpViewFilterBean filter, Connection con)
               throws ItemNotFoundException
     {
          // Set up and execute statement
          StringBuffer sql = selectFrom();
          // gets the sql statement
          sql.append(" where ");

          long[] securityArgs = null;
          // Appends the filter conditions and then the security clause to sql, and returns the
          // security arguments, which must be bound after every filter value.
          securityArgs = this.buildWhereClauseWithoutBindVariables(filter, sql);

          /* Appending Order By clause to the filter SQL */
          if (orderBy.length() > 0)
               sql.append(orderBy);

          // create a prepared Statement
          PreparedStatement stmt = null;

          try
          {
               try
               {
                    // Prepared before any binding, since bindWhereVariables sets its parameters on
                    // this statement.
                    stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
               } catch (SQLException e)
               {
                    Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
                                             + ". stmt=" + sql.toString());
                    // A failure at this point is logged without bound values, because none have
                    // been set yet.
                    throw new SupplyWebSystemError(1000, e);
               }

               // The debug copy takes the prepared SQL first, so the log line shows the statement
               // followed by each bound position and value.
               StringBuffer strDebug = new StringBuffer(sql.toString());
               // Binds the filter values from position 1 upward, then the security arguments, and
               // returns a text list of the positions and values.
               strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

               // print the statement to the log
               Debug.println(Debug.SQL, strDebug.toString());

               // runs the sql statement and stores the result in a list
               ResultSet rSet = null;

               try
               {
                    rSet = stmt.executeQuery();

                    //now we put all the stuff in the result set into a nice list
                    Collection list = loadCollection(rSet, con);
                    return list;
               } catch (SQLException e)
               {
                    Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
                                             + ". stmt=" + strDebug.toString());
                    // Unlike the prepare failure, the log here includes the bound values from
                    // strDebug.
                    throw new SupplyWebSystemError(1000, e);
               }
          } finally
          {
               // Closes the statement on every path; an ItemNotFoundException from loadCollection
               // still passes through this block.
               if (stmt != null)
                    utility.closeStatement(stmt);
          }
     }

     /**
      * Runs selectCount with the same filter and security clause as filterLoad but no ORDER BY,
      * and leaves loadStartIndex, loadCount and loadQueryCount untouched.
      */
     public long filterLoadCount(EmcEventProdGrpViewFilterBean filter, Connection con)
               throws ItemNotFoundException
     {
          // Set up and execute statement
          StringBuffer sql = selectCount();
          sql.append(" where ");

          long[] securityArgs = null;
          // Same WHERE text as filterLoad, so the number returned here matches what filterLoad
          // would find with the same filter.
          securityArgs = this.buildWhereClauseWithoutBindVariables(filter, sql);

          // create a prepared Statement
          PreparedStatement stmt = null;

          try
          {
               try
               {
                    stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
               } catch (SQLException e)
               {
                    Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
                                             + ". stmt=" + sql.toString());
                    throw new SupplyWebSystemError(1000, e);
               }

               StringBuffer strDebug = new StringBuffer(sql.toString());
               strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

               // print the statement to the log
               Debug.println(Debug.SQL, strDebug.toString());

               // runs the sql statement and reads the count from it
               ResultSet rSet = null;
               // Stays 0 if the count query returns no row, so this method returns 0 instead of
               // throwing ItemNotFoundException.
               long count = 0;

               try
               {
                    rSet = stmt.executeQuery();

                    // Each row overwrites count, so only the first column of the last row is kept.
                    while (rSet.next())
                    {
                         count = rSet.getLong(1);
                    }
                    return count;
               } catch (SQLException e)
               {
                    Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
                                             + ". stmt=" + strDebug.toString());
                    throw new SupplyWebSystemError(1000, e);
               }
          } finally
          {
               if (stmt != null)
                    utility.closeStatement(stmt);
          }
     }

     /**
      * Must return the SELECT and FROM text for the view with the 22 columns in loadCollection's
      * read order; load and filterLoad append their WHERE and ORDER BY to the buffer it returns.
      */
     abstract protected StringBuffer selectFrom();

     /**
      * The first column of its result is read as a long by filterLoadCount, so it must hold the
      * count.
      */
     protected abstract StringBuffer selectCount();

     /**
      * Listeners notified from this overload receive a null connection.
      */
     protected Collection loadCollection(ResultSet rSet) throws
               ItemNotFoundException, SQLException
     {
          return loadCollection(rSet, null);
     }

     /**
      * Reads one page of rows starting at loadStartIndex, so a scrollable result set is required;
      * for example with loadStartIndex 11 and loadCount 10 on 45 rows it returns rows 11 to 20 and
      * sets loadQueryCount to 45, and on 15 rows it returns rows 11 to 15.
      */
     protected Collection loadCollection(ResultSet rSet, Connection con) throws
               ItemNotFoundException, SQLException
     {
          // Create the list
          Collection list = new ArrayList();
          int rowsLoaded = 0;
          // absolute() returns false once the index passes the last row, which ends the loop; a
          // start index of 0 positions before the first row, so no rows are read and the
          // empty-result exception follows.
          while (rSet.absolute(loadStartIndex++))
          {
               // Get the values from the ResultSet
               int i = 1;
               // Columns are read by position, starting at 1 and stepping once per field, so the
               // order here is tied to the select list.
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

               String BuyerNm = utility.getString(i++, rSet);

               String SupplierNm = utility.getString(i++, rSet);

               String ShipFromNm = utility.getString(i++, rSet);

               String ShipToNm = utility.getString(i++, rSet);

               String FacilityNm = utility.getString(i++, rSet);

               String BuyerSupplierNm = utility.getString(i++, rSet);

               // Column 19, the only Boolean read; the three string columns after it are 20 to 22.
               Boolean VanUser = utility.getBoolean(i++, rSet);

               String ShipToTimeZoneSn = utility.getString(i++, rSet);

               String ShipFromTimeZoneSn = utility.getString(i++, rSet);

               // Column 22, the last one read; extra columns in the select list are ignored.
               String ParametersTx = utility.getString(i++, rSet);



               // Construct and add the bean
               EmcEventProdGrpViewBean bean = new EmcEventProdGrpViewBean(EvEmcTransTypeId, EzBuyerId, EzFacilityId, EzShipToId, EzSupplierId, EzShipFromId, EzBuyerSupplierId, FacilityRecordStatusId, BuySuppRecStatId, EzUserContactId, TolPgHeaderId, PgdPgHeaderId, BuyerNm, SupplierNm, ShipFromNm, ShipToNm, FacilityNm, BuyerSupplierNm, VanUser, ShipToTimeZoneSn, ShipFromTimeZoneSn, ParametersTx);

               // Notify EmcEventProdGrpView event listeners that a EmcEventProdGrpView
               // was loaded.
               DaoEventRegistrar.fireLoadedEvent(bean, null, con);

               // The listener event for a bean fires before it is added to the list.
               list.add(bean);
               // With loadCount 0 rowsLoaded is never counted, so the loop runs until absolute()
               // finds no more rows.
               if (loadCount > 0)
               {
                    rowsLoaded++;
                    // Stops once the page is full; with loadCount 10 the tenth bean breaks the
                    // loop without another absolute() call.
                    if (rowsLoaded == loadCount)
                    {
                         break;
                    }
               }
          }
          Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
          // An empty result is reported as an exception, not an empty list, so callers must catch
          // ItemNotFoundException. In that case loadStartIndex is reset to 1 and loadQueryCount is
          // not updated here.
          if (list.size() == 0)
          {
               loadStartIndex = 1;
               throw new ItemNotFoundException(121);
          }
          // set to the last row number and then retrieve it to find out the total
          // rows in the query
          rSet.last();
          loadQueryCount = rSet.getRow();
          // set the start index back to 1
          loadStartIndex = 1;
          // Resetting the start index here means a value given to setLoadStartIndex holds for one
          // load only.
          return list;
     }

     public String getOrderBy()
     {
          return orderBy;
     }

     /**
      * Builds the ORDER BY clause in calls of this kind. The first call starts it with " order by
      * "; later calls add ", " so keys accumulate in call order until resetOrderBy(). For example,
      * setOrderByBuyerNm(LoadOrder.DESC) followed by setOrderByEzBuyerId() gives " order by upper(BUYER_NM)
      * DESC, EZ_BUYER_ID".
      */
     private void appendToOrderBy(String orderByAppend, String strType,
               int direction)
     {
          if (orderBy.length() > 0)
               orderBy = orderBy + ", ";
          else
               orderBy = " order by ";
          // Only the "String" type is wrapped in upper(), so text keys sort by their uppercase
          // form while "Long" and "Boolean" keys sort as stored.
          boolean bString = strType.equals("String");
          if (bString)
               orderBy = orderBy + "upper(";
          orderBy = orderBy + orderByAppend;
          if (bString)
               orderBy = orderBy + ")";
          // 2 means descending order
          if (LoadOrder.DESC == direction)
               orderBy = orderBy + " DESC";
     }

     /**
      * Keys accumulate, so this must be called before a different sort is set; calling the same
      * setter twice without it repeats that key.
      */
     public void resetOrderBy()
     {
          orderBy = "";
     }

     /**
      * Each no-argument setter sorts ascending by passing LoadOrder.ASC; each int overload passes
      * its direction through, and only LoadOrder.DESC adds " DESC".
      */
     public void setOrderByEvEmcTransTypeId()
     {
          appendToOrderBy("EV_EMC_TRANS_TYPE_ID", "Long", LoadOrder.ASC);
     }

     public void setOrderByEvEmcTransTypeId(int direction)
     {
          appendToOrderBy("EV_EMC_TRANS_TYPE_ID", "Long", direction);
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

     public void setOrderByEzSupplierId()
     {
          appendToOrderBy("EZ_SUPPLIER_ID", "Long", LoadOrder.ASC);
     }

     public void setOrderByEzSupplierId(int direction)
     {
          appendToOrderBy("EZ_SUPPLIER_ID", "Long", direction);
     }

     public void setOrderByEzShipFromId()
     {
          appendToOrderBy("EZ_SHIP_FROM_ID", "Long", LoadOrder.ASC);
     }

     public void setOrderByEzShipFromId(int direction)
     {
          appendToOrderBy("EZ_SHIP_FROM_ID", "Long", direction);
     }

     public void setOrderByEzBuyerSupplierId()
     {
          appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", LoadOrder.ASC);
     }

     public void setOrderByEzBuyerSupplierId(int direction)
     {
          appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", direction);
     }

     public void setOrderByFacilityRecordStatusId()
     {
          appendToOrderBy("FACILITY_RECORD_STATUS_ID", "Long", LoadOrder.ASC);
     }

     public void setOrderByFacilityRecordStatusId(int direction)
     {
          appendToOrderBy("FACILITY_RECORD_STATUS_ID", "Long", direction);
     }

     public void setOrderByBuySuppRecStatId()
     {
          appendToOrderBy("BUY_SUPP_REC_STAT_ID", "Long", LoadOrder.ASC);
     }

     public void setOrderByBuySuppRecStatId(int direction)
     {
          appendToOrderBy("BUY_SUPP_REC_STAT_ID", "Long", direction);
     }

     public void setOrderByEzUserContactId()
     {
          appendToOrderBy("EZ_USER_CONTACT_ID", "Long", LoadOrder.ASC);
     }

     public void setOrderByEzUserContactId(int direction)
     {
          appendToOrderBy("EZ_USER_CONTACT_ID", "Long", direction);
     }

     public void setOrderByTolPgHeaderId()
     {
          appendToOrderBy("TOL_PG_HEADER_ID", "Long", LoadOrder.ASC);
     }

     public void setOrderByTolPgHeaderId(int direction)
     {
          appendToOrderBy("TOL_PG_HEADER_ID", "Long", direction);
     }

     public void setOrderByPgdPgHeaderId()
     {
          appendToOrderBy("PGD_PG_HEADER_ID", "Long", LoadOrder.ASC);
     }

     public void setOrderByPgdPgHeaderId(int direction)
     {
          appendToOrderBy("PGD_PG_HEADER_ID", "Long", direction);
     }

     /**
      * A "String" column, so the key becomes upper(BUYER_NM); the other _NM, _SN and _TX setters
      * below work the same way.
      */
     public void setOrderByBuyerNm()
     {
          appendToOrderBy("BUYER_NM", "String", LoadOrder.ASC);
     }

     public void setOrderByBuyerNm(int direction)
     {
          appendToOrderBy("BUYER_NM", "String", direction);
     }

     public void setOrderBySupplierNm()
     {
          appendToOrderBy("SUPPLIER_NM", "String", LoadOrder.ASC);
     }

     public void setOrderBySupplierNm(int direction)
     {
          appendToOrderBy("SUPPLIER_NM", "String", direction);
     }

     public void setOrderByShipFromNm()
     {
          appendToOrderBy("SHIP_FROM_NM", "String", LoadOrder.ASC);
     }

     public void setOrderByShipFromNm(int direction)
     {
          appendToOrderBy("SHIP_FROM_NM", "String", direction);
     }

     public void setOrderByShipToNm()
     {
          appendToOrderBy("SHIP_TO_NM", "String", LoadOrder.ASC);
     }

     public void setOrderByShipToNm(int direction)
     {
          appendToOrderBy("SHIP_TO_NM", "String", direction);
     }

     public void setOrderByFacilityNm()
     {
          appendToOrderBy("FACILITY_NM", "String", LoadOrder.ASC);
     }

     public void setOrderByFacilityNm(int direction)
     {
          appendToOrderBy("FACILITY_NM", "String", direction);
     }

     public void setOrderByBuyerSupplierNm()
     {
          appendToOrderBy("BUYER_SUPPLIER_NM", "String", LoadOrder.ASC);
     }

     public void setOrderByBuyerSupplierNm(int direction)
     {
          appendToOrderBy("BUYER_SUPPLIER_NM", "String", direction);
     }

     /**
      * Passed as "Boolean", so VAN_USER is sorted without upper().
      */
     public void setOrderByVanUser()
     {
          appendToOrderBy("VAN_USER", "Boolean", LoadOrder.ASC);
     }

     public void setOrderByVanUser(int direction)
     {
          appendToOrderBy("VAN_USER", "Boolean", direction);
     }

     public void setOrderByShipToTimeZoneSn()
     {
          appendToOrderBy("SHIP_TO_TIME_ZONE_SN", "String", LoadOrder.ASC);
     }

     public void setOrderByShipToTimeZoneSn(int direction)
     {
          appendToOrderBy("SHIP_TO_TIME_ZONE_SN", "String", direction);
     }

     public void setOrderByShipFromTimeZoneSn()
     {
          appendToOrderBy("SHIP_FROM_TIME_ZONE_SN", "String", LoadOrder.ASC);
     }

     public void setOrderByShipFromTimeZoneSn(int direction)
     {
          appendToOrderBy("SHIP_FROM_TIME_ZONE_SN", "String", direction);
     }

     public void setOrderByParametersTx()
     {
          appendToOrderBy("PARAMETERS_TX", "String", LoadOrder.ASC);
     }

     /**
      * Like the other String setters, a descending call gives ", upper(PARAMETERS_TX) DESC" once a
      * key is already present.
      */
     public void setOrderByParametersTx(int direction)
     {
          appendToOrderBy("PARAMETERS_TX", "String", direction);
     }

     /**
      * This method returns the position in the resultset that the load starts at
      * @return int
      */
     public int getLoadStartIndex()
     {
          return loadStartIndex;
     }
     /**
      * This method sets the position in the resultset that the load starts at
      * @param startIndex the one-relative resultset index value
      */
     public void setLoadStartIndex(int startIndex)
     {
          // The value is used only by the next loadCollection, which resets it to 1 when it
          // finishes.
          this.loadStartIndex = startIndex;
     }

     /**
      * This method returns the number of rows to be loaded
      *  (0 equals all rows)
      * @return int
      */
     public int getLoadCount()
     {
          return loadCount;
     }

     /**
      * Sets the number of rows to be loaded
      *  (0 equals all rows)
      * @param count the number of rows to load
      */
     public void setLoadCount(int count)
     {
          // Only counts above 0 limit the page; a negative count loads every row, like 0.
          loadCount = count;
     }

     /**
      * This method retrieves the total number of rows loaded last
      * time there was a regular query in the result set
      * @return int
      */
     public int getLoadQueryCount()
     {
          // Not updated by filterLoadCount, and left at its old value when a load finds no rows.
          return loadQueryCount;
     }

     /**
      * This method resets the starting index and load count variables
      *  to initial settings.
      *
      *  After performing a 'regular' query, these variables should be
      *  be reset so that the next query starts at the begining.
      *
      *  Also reset before performing a find count query before a 'regular' query
      */
     public void resetLoadVariables()
     {
          // These three fields are the whole paging state shared by the load methods; orderBy is
          // cleared separately by resetOrderBy.
          loadStartIndex = 1;
          loadCount = 0;
          loadQueryCount = 0;
     }

     /**
      * Appends a condition text for each filter field to sql and returns the security arguments;
      * the column order here must match bindWhereVariables, or placeholders get values meant for
      * other columns.
      */
     protected long[] buildWhereClauseWithoutBindVariables(
               EmcEventProdGrpViewFilterBean filter, StringBuffer sql)
     {

          // Each column is passed twice, once with the single filter value and once with its
          // Params collection, both under the same operator getter.
          sql.append(utility.prepWhere("EV_EMC_TRANS_TYPE_ID", filter.getEvEmcTransTypeId(), sql, filter.getOpEvEmcTransTypeId()));

          sql.append(utility.prepWhere("EV_EMC_TRANS_TYPE_ID", filter.getEvEmcTransTypeIdParams(), sql, filter.getOpEvEmcTransTypeId()));

          sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerId(), sql, filter.getOpEzBuyerId()));

          sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerIdParams(), sql, filter.getOpEzBuyerId()));

          sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityId(), sql, filter.getOpEzFacilityId()));

          sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityIdParams(), sql, filter.getOpEzFacilityId()));

          sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToId(), sql, filter.getOpEzShipToId()));

          sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToIdParams(), sql, filter.getOpEzShipToId()));

          sql.append(utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierId(), sql, filter.getOpEzSupplierId()));

          sql.append(utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierIdParams(), sql, filter.getOpEzSupplierId()));

          sql.append(utility.prepWhere("EZ_SHIP_FROM_ID", filter.getEzShipFromId(), sql, filter.getOpEzShipFromId()));

          sql.append(utility.prepWhere("EZ_SHIP_FROM_ID", filter.getEzShipFromIdParams(), sql, filter.getOpEzShipFromId()));

          sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierId(), sql, filter.getOpEzBuyerSupplierId()));

          sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierIdParams(), sql, filter.getOpEzBuyerSupplierId()));

          sql.append(utility.prepWhere("FACILITY_RECORD_STATUS_ID", filter.getFacilityRecordStatusId(), sql, filter.getOpFacilityRecordStatusId()));

          sql.append(utility.prepWhere("FACILITY_RECORD_STATUS_ID", filter.getFacilityRecordStatusIdParams(), sql, filter.getOpFacilityRecordStatusId()));

          sql.append(utility.prepWhere("BUY_SUPP_REC_STAT_ID", filter.getBuySuppRecStatId(), sql, filter.getOpBuySuppRecStatId()));

          sql.append(utility.prepWhere("BUY_SUPP_REC_STAT_ID", filter.getBuySuppRecStatIdParams(), sql, filter.getOpBuySuppRecStatId()));

          sql.append(utility.prepWhere("EZ_USER_CONTACT_ID", filter.getEzUserContactId(), sql, filter.getOpEzUserContactId()));

          sql.append(utility.prepWhere("EZ_USER_CONTACT_ID", filter.getEzUserContactIdParams(), sql, filter.getOpEzUserContactId()));

          sql.append(utility.prepWhere("TOL_PG_HEADER_ID", filter.getTolPgHeaderId(), sql, filter.getOpTolPgHeaderId()));

          sql.append(utility.prepWhere("TOL_PG_HEADER_ID", filter.getTolPgHeaderIdParams(), sql, filter.getOpTolPgHeaderId()));

          sql.append(utility.prepWhere("PGD_PG_HEADER_ID", filter.getPgdPgHeaderId(), sql, filter.getOpPgdPgHeaderId()));

          sql.append(utility.prepWhere("PGD_PG_HEADER_ID", filter.getPgdPgHeaderIdParams(), sql, filter.getOpPgdPgHeaderId()));

          // Text columns are compared as upper(column), so the filter value is matched against the
          // uppercase form of the stored value.
          sql.append(utility.prepWhere("upper(BUYER_NM)", filter.getBuyerNm(), sql, filter.getOpBuyerNm()));

          sql.append(utility.prepWhere("upper(BUYER_NM)", filter.getBuyerNmParams(), sql, filter.getOpBuyerNm()));

          sql.append(utility.prepWhere("upper(SUPPLIER_NM)", filter.getSupplierNm(), sql, filter.getOpSupplierNm()));

          sql.append(utility.prepWhere("upper(SUPPLIER_NM)", filter.getSupplierNmParams(), sql, filter.getOpSupplierNm()));

          sql.append(utility.prepWhere("upper(SHIP_FROM_NM)", filter.getShipFromNm(), sql, filter.getOpShipFromNm()));

          sql.append(utility.prepWhere("upper(SHIP_FROM_NM)", filter.getShipFromNmParams(), sql, filter.getOpShipFromNm()));

          sql.append(utility.prepWhere("upper(SHIP_TO_NM)", filter.getShipToNm(), sql, filter.getOpShipToNm()));

          sql.append(utility.prepWhere("upper(SHIP_TO_NM)", filter.getShipToNmParams(), sql, filter.getOpShipToNm()));

          sql.append(utility.prepWhere("upper(FACILITY_NM)", filter.getFacilityNm(), sql, filter.getOpFacilityNm()));

          sql.append(utility.prepWhere("upper(FACILITY_NM)", filter.getFacilityNmParams(), sql, filter.getOpFacilityNm()));

          sql.append(utility.prepWhere("upper(BUYER_SUPPLIER_NM)", filter.getBuyerSupplierNm(), sql, filter.getOpBuyerSupplierNm()));

          sql.append(utility.prepWhere("upper(BUYER_SUPPLIER_NM)", filter.getBuyerSupplierNmParams(), sql, filter.getOpBuyerSupplierNm()));

          // VAN_USER, like the ID columns, is compared without upper().
          sql.append(utility.prepWhere("VAN_USER", filter.getVanUser(), sql, filter.getOpVanUser()));

          sql.append(utility.prepWhere("VAN_USER", filter.getVanUserParams(), sql, filter.getOpVanUser()));

          sql.append(utility.prepWhere("upper(SHIP_TO_TIME_ZONE_SN)", filter.getShipToTimeZoneSn(), sql, filter.getOpShipToTimeZoneSn()));

          sql.append(utility.prepWhere("upper(SHIP_TO_TIME_ZONE_SN)", filter.getShipToTimeZoneSnParams(), sql, filter.getOpShipToTimeZoneSn()));

          sql.append(utility.prepWhere("upper(SHIP_FROM_TIME_ZONE_SN)", filter.getShipFromTimeZoneSn(), sql, filter.getOpShipFromTimeZoneSn()));

          sql.append(utility.prepWhere("upper(SHIP_FROM_TIME_ZONE_SN)", filter.getShipFromTimeZoneSnParams(), sql, filter.getOpShipFromTimeZoneSn()));

          sql.append(utility.prepWhere("upper(PARAMETERS_TX)", filter.getParametersTx(), sql, filter.getOpParametersTx()));

          sql.append(utility.prepWhere("upper(PARAMETERS_TX)", filter.getParametersTxParams(), sql, filter.getOpParametersTx()));

          // Added after every filter condition, so its arguments come after all filter
          // placeholders when bound.
          long[] securityArgs = utility.
               appendSecurityWhere(sql, user, "EMC_EVENT_PROD_GRP_VIEW", false);
          return securityArgs;
     }

     /**
      * Binds the filter values and then the security arguments to stmt in WHERE-clause order, and
      * returns text such as "; 1=42" for each security value for logging.
      */
     protected String bindWhereVariables(EmcEventProdGrpViewFilterBean filter,
               PreparedStatement stmt, StringBuffer sql, long[] securityArgs)
     {
          StringBuffer retString = new StringBuffer();
          // JDBC parameter positions are one-based, so the first filter value goes to position 1.
          int iParam = 1;

          // The return value is added to iParam, so the next column's values bind at the following
          // free position.
          iParam += utility.prepAndString(filter.getEvEmcTransTypeId(), filter.getEvEmcTransTypeIdParams(), stmt, sql, iParam, retString, "EmcEventProdGrpView");

          iParam += utility.prepAndString(filter.getEzBuyerId(), filter.getEzBuyerIdParams(), stmt, sql, iParam, retString, "EmcEventProdGrpView");

          iParam += utility.prepAndString(filter.getEzFacilityId(), filter.getEzFacilityIdParams(), stmt, sql, iParam, retString, "EmcEventProdGrpView");

          iParam += utility.prepAndString(filter.getEzShipToId(), filter.getEzShipToIdParams(), stmt, sql, iParam, retString, "EmcEventProdGrpView");

          iParam += utility.prepAndString(filter.getEzSupplierId(), filter.getEzSupplierIdParams(), stmt, sql, iParam, retString, "EmcEventProdGrpView");

          iParam += utility.prepAndString(filter.getEzShipFromId(), filter.getEzShipFromIdParams(), stmt, sql, iParam, retString, "EmcEventProdGrpView");

          iParam += utility.prepAndString(filter.getEzBuyerSupplierId(), filter.getEzBuyerSupplierIdParams(), stmt, sql, iParam, retString, "EmcEventProdGrpView");

          iParam += utility.prepAndString(filter.getFacilityRecordStatusId(), filter.getFacilityRecordStatusIdParams(), stmt, sql, iParam, retString, "EmcEventProdGrpView");

          iParam += utility.prepAndString(filter.getBuySuppRecStatId(), filter.getBuySuppRecStatIdParams(), stmt, sql, iParam, retString, "EmcEventProdGrpView");

          iParam += utility.prepAndString(filter.getEzUserContactId(), filter.getEzUserContactIdParams(), stmt, sql, iParam, retString, "EmcEventProdGrpView");

          iParam += utility.prepAndString(filter.getTolPgHeaderId(), filter.getTolPgHeaderIdParams(), stmt, sql, iParam, retString, "EmcEventProdGrpView");

          iParam += utility.prepAndString(filter.getPgdPgHeaderId(), filter.getPgdPgHeaderIdParams(), stmt, sql, iParam, retString, "EmcEventProdGrpView");

          iParam += utility.prepAndString(filter.getBuyerNm(), filter.getBuyerNmParams(), stmt, sql, iParam, retString, "EmcEventProdGrpView");

          iParam += utility.prepAndString(filter.getSupplierNm(), filter.getSupplierNmParams(), stmt, sql, iParam, retString, "EmcEventProdGrpView");

          iParam += utility.prepAndString(filter.getShipFromNm(), filter.getShipFromNmParams(), stmt, sql, iParam, retString, "EmcEventProdGrpView");

          iParam += utility.prepAndString(filter.getShipToNm(), filter.getShipToNmParams(), stmt, sql, iParam, retString, "EmcEventProdGrpView");

          iParam += utility.prepAndString(filter.getFacilityNm(), filter.getFacilityNmParams(), stmt, sql, iParam, retString, "EmcEventProdGrpView");

          iParam += utility.prepAndString(filter.getBuyerSupplierNm(), filter.getBuyerSupplierNmParams(), stmt, sql, iParam, retString, "EmcEventProdGrpView");

          iParam += utility.prepAndString(filter.getVanUser(), filter.getVanUserParams(), stmt, sql, iParam, retString, "EmcEventProdGrpView");

          iParam += utility.prepAndString(filter.getShipToTimeZoneSn(), filter.getShipToTimeZoneSnParams(), stmt, sql, iParam, retString, "EmcEventProdGrpView");

          iParam += utility.prepAndString(filter.getShipFromTimeZoneSn(), filter.getShipFromTimeZoneSnParams(), stmt, sql, iParam, retString, "EmcEventProdGrpView");

          iParam += utility.prepAndString(filter.getParametersTx(), filter.getParametersTxParams(), stmt, sql, iParam, retString, "EmcEventProdGrpView");

          if( securityArgs != null )
          {
               for( int i = 0; i < securityArgs.length; i++ )
               {
                    try
                    {
                         // Security values follow the filter values; for example, if the filter
                         // fills positions 1 to 3, iParam is 4 and two security arguments go to
                         // positions 4 and 5.
                         stmt.setLong(iParam + i, securityArgs[i]);
                         retString.append("; " + (iParam + i) + "=");
                         retString.append(String.valueOf(securityArgs[i]));
                    } catch (SQLException se)
                    {
                         // The statement is closed here before the error is thrown out to the
                         // caller.
                         utility.closeStatement(stmt);
                         Debug.println(Debug.ERROR,
                                  "SQLException while setting prepared statement parameter for $tbl_var_name$: "
                                  + retString.toString()
                                  + " : " + se.getMessage());
                         throw new SupplyWebSystemError(1000, se);
                    }
               }
          }
          // Returns only the text list of bindings; the parameters themselves are already set on
          // stmt.
          return retString.toString();
     }

     /**
      * Returns a single space; no query built in this class appends it.
      */
     public String getLockStrategy()
     {
          return " ";
     }
}
