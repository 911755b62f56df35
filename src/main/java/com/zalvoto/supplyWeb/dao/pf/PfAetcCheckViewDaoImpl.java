package com.zalvoto.supplyWeb.dao.pf;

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

/**
 *DaoImpl class for the PfAetcCheckView
 */
public abstract class PfAetcCheckViewDaoImpl implements PfAetcCheckViewDao {

        /** name of the table
         */
        protected static final String tableName = "PF_AETC_CHECK_VIEW";

       /*
        * Support for dao utility methods
        */
        protected DaoUtility utility;


        /**
         * set the DaoUtility submitted during the DaoFactory process
         * @param utility The DaoUtility object
         */
        public void setUtility(DaoUtility utility) {
                // The utility must be set before any load, order-by-free query or where clause is
                // built, since every statement close, column read and where fragment goes through
                // it.
                this.utility = utility;
        }


        /**
         * Loads all items from the PfAetcCheckView
         * @param con  the Connection to use during persistence work
         * @return  a Collection of PfAetcCheckViewBean objects
         * @exception ItemNotFoundException if the system is unable to find matching items
         */
        public Collection load(Connection con) throws ItemNotFoundException {
                StringBuffer sql = selectFrom();
                // orderBy already starts with " order by " when non-empty, so it is appended as is
                // after the select.
                if (orderBy.length()>0) {
                        sql.append(orderBy);
                }

                Debug.println(Debug.SQL, sql.toString());
                Statement stmt = null;
                ResultSet rSet = null;
                try {
                  // create a scrollable, read-only resultset
                  stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,
                                             ResultSet.CONCUR_READ_ONLY);
                  // The result set is not closed here; only the statement is closed in the finally
                  // block.
                  rSet = stmt.executeQuery(sql.toString());
                  Collection list = loadCollection(rSet, con);
                  return list;
                }
                catch (SQLException e) {
                      Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                      // Every SQLException is rethrown as an unchecked system error with code
                      // 1000, so callers only ever see ItemNotFoundException as a checked failure.
                      throw new SupplyWebSystemError(1000, e);
                } finally {
                    if (stmt != null) {
                      utility.closeStatement(stmt);
                    }
                }

        }

        /**
         * Loads a collection of PfAetcCheckViewBean objects that match the PfAetcCheckViewFilterBean passed in.
         * @param filter  PfAetcCheckViewFilterBean that holds the run-time settings used to build the query where clause
         * @param con  the Connection to use during persistence work
         * @return  a Collection of PfAetcCheckViewBean objects
         * @exception ItemNotFoundException if the system is unable to find matching items
         */
        public Collection filterLoad(PfAetcCheckViewFilterBean filter, Connection con) throws ItemNotFoundException {
                StringBuffer sql = selectFrom();
                // The " where " is always appended, so the where clause built from the filter must
                // supply at least one condition for the statement to be valid.
                sql.append(" where ");

                // build the where clause from the filter
                long[] securityArgs = null;
                // The where text must be built before the statement is prepared, and
                // bindWhereVariables must then bind in the same column order so that each
                // parameter index lines up with its placeholder.
                securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

                // The order by goes after the where clause; it is not added by filterLoadCount.
                if (orderBy.length()>0) {
                        sql.append(orderBy);
                }

                StringBuffer strDebug;
                PreparedStatement stmt = null;
                try {
                    try {
                      // create a scrollable, read-only PreparedStatement
                      stmt = con.prepareStatement(sql.toString(),
                                                  ResultSet.TYPE_SCROLL_INSENSITIVE,
                                                  ResultSet.CONCUR_READ_ONLY);
                    }
                    catch (SQLException e) {
                      Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                      throw new SupplyWebSystemError(1000, e);
                    }

                    // send the variables to the dao class for a dynamic where clause
                    // pass in the prepared statement, the count, and the sql

                    strDebug = new StringBuffer(sql.toString());
                    // Binding happens after prepare and also returns a text listing of the bound
                    // values, used only for the debug and error output.
                    strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
                    Debug.println(Debug.SQL, strDebug.toString());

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
                } finally {
                    if (stmt != null) {
                      utility.closeStatement(stmt);
                    }
                }

        }

        /**
         * Counts the PfAetcCheckViewBean objects that match the PfAetcCheckViewFilterBean passed in.
         * @param filter PfAetcCheckViewFilterBean that holds the run-time settings used to build the query where clause
         * @param con  the Connection to use during persistence work
         * @return a count of PfAetcCheckViewBean objects matching the filter criteria
         * @exception ItemNotFoundException if the system is unable to find matching items
         */
        public long filterLoadCount(PfAetcCheckViewFilterBean filter, Connection con) throws ItemNotFoundException {
                // The count query uses the same filter as filterLoad but ignores the start index,
                // load count and order by.
                StringBuffer sql = selectCount();
                sql.append(" where ");

                // build the where clause from the filter
                long[] securityArgs = null;
                securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

                StringBuffer strDebug;
                PreparedStatement stmt = null;
                try {
                    try {
                      // create a scrollable, read-only PreparedStatement
                      stmt = con.prepareStatement(sql.toString(),
                                                  ResultSet.TYPE_SCROLL_INSENSITIVE,
                                                  ResultSet.CONCUR_READ_ONLY);
                    }
                    catch (SQLException e) {
                      Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                      throw new SupplyWebSystemError(1000, e);
                    }

                    // send the variables to the dao class for a dynaic where clause
                    // pass in the prepared statement, the count, and the sql
                    strDebug = new StringBuffer(sql.toString());
                    strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
                    Debug.println(Debug.SQL, strDebug.toString());

                    ResultSet rSet = null;
                    long count = 0;
                    try {
                      rSet = stmt.executeQuery();
                      // return the query count
                      while (rSet.next()) {
                          count = rSet.getLong(1);
                      }

                      return count;
                    }
                    catch (SQLException e) {
                      Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
                      throw new SupplyWebSystemError(1000, e);
                    }
                } finally {
                    if (stmt != null) {
                      utility.closeStatement(stmt);
                    }
                }

        }

       /*
        * dao specific select fragments
        */

        /** returns the select from part of the SQL statement used to retrieve
         * the data for this object
         */
        protected abstract StringBuffer selectFrom();

        /** returns the select count part of the SQL statement used to retrieve
         * the data for this object
         */
        protected abstract StringBuffer selectCount();


        /**
         * loads the query results into a collection of PfAetcCheckViewBean items
         * @param rSet the ResultSet from the query
         * @return a Collection of PfAetcCheckViewBean objects
         */
        protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException {
          return loadCollection(rSet, null);
        }

        /**
         * loads the query results into a collection of PfAetcCheckViewBean items
         * @param rSet the ResultSet from the query
         * @param con  the Connection to use during persistence work
         * @return a Collection of PfAetcCheckViewBean objects
         */
        protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException {
            Collection list = new ArrayList();
            int rowsLoaded = 0;

            // loop and load the items
            while (rSet.absolute(loadStartIndex++)) {
                // Column order here must match the select list in selectFrom: the six ids first,
                // then AETC as the seventh column.
                int i = 1;
                Long PfAuthorizationId = utility.getLong(i++, rSet);
                Long ScShipperHdrId = utility.getLong(i++, rSet);
                Long EzShipAssnId = utility.getLong(i++, rSet);
                Long EzFacilityId = utility.getLong(i++, rSet);
                Long EzBuyerId = utility.getLong(i++, rSet);
                Long EzBuyerSupplierId = utility.getLong(i++, rSet);
                String Aetc = utility.getString(i++, rSet);

                PfAetcCheckViewBean bean = new PfAetcCheckViewBean(PfAuthorizationId, ScShipperHdrId, EzShipAssnId, EzFacilityId, EzBuyerId, EzBuyerSupplierId, Aetc);

                // fire the daoEventListener
                DaoEventRegistrar.fireLoadedEvent(bean, null, con);

                // add the item to the list
                list.add(bean);

                // Now check the ResultSet size if we need to
                if (loadCount > 0) {
                  // check if we are at the last row
                  rowsLoaded++;
                  // With loadCount 10 and start index 21, rows 21 to 30 are loaded and the loop
                  // stops; a loadCount of zero or less loads every row from the start index on.
                  if (rowsLoaded == loadCount) {
                    break;
                  }
                }
            }

            // When no row is found the exception is thrown before loadQueryCount is updated, so it
            // keeps its value from before this call, while loadStartIndex is reset to 1; a start
            // index beyond the last row also lands here.
            Debug.println(Debug.INFO, new StringBuffer().append("ResultSet.size=").append(list.size()).toString());

            // *****************************
            // HANDLE NO ITEMS FOUND
            // *****************************
            if (list.size() == 0) {
              // reset the loadStartIndex for another execution
              loadStartIndex = 1;
              // THROW an Exception
              throw new ItemNotFoundException(121);
            }

            // move to then end of the rs so we can get the total
            // query count
            rSet.last();
            // The row number of the last row is the full size of the query result, whatever start
            // index and count were applied; this needs the scroll-insensitive result set the
            // callers create.
            loadQueryCount = rSet.getRow();
            // reset the loadStartIndex for another execution
            loadStartIndex = 1;

            return list;
        }



       /*
        * lock strategy (none, pessimistic, or optimistic
        * default to locking = "none"
        */
        public String getLockStrategy() {
          // This single space is appended after the derived table alias in selectFrom, so no
          // locking clause is added.
          return " ";
        }



       /*
        * OrderBy
        */

        /**
         * stores the current OrderBy string
         */
        protected String orderBy = "";

        /**
         * get the OrderBy string from this dao
         * @return the order by clause
         */
        public String getOrderBy() {
                return orderBy;
        }

        /**
         * private method to handle the Order By functionality
         * @param orderByAppend the orderByAppend
         * @param strType the data type of the orderByAppend
         * @param direction the direction to order the data in
         */
        private void appendToOrderBy(String orderByAppend, String strType, int direction) {
                // Each call adds another column to the existing clause, so resetOrderBy must be
                // called between loads that need a different sort.
                if (orderBy.length()>0) {
                        orderBy = orderBy + ", ";
                } else {
                        orderBy = " order by ";
                }

                // String columns are wrapped in upper() so that the sort ignores case.
                boolean bString = strType.equals("String");

                if (bString) {
                        orderBy = orderBy + "upper(";
                }

                orderBy = orderBy + orderByAppend;

                if (bString) {
                        orderBy = orderBy + ")";
                }

                // 2 means descending
                if (LoadOrder.DESC == direction) {
                        orderBy = orderBy + " DESC";
                }
        }

        /**
         * reset the orderBy string
         */
        public void resetOrderBy() {
                orderBy = "";
        }


        /** order by PfAuthorizationId with default direction
         */
        public  void setOrderByPfAuthorizationId() {
                appendToOrderBy("PF_AUTHORIZATION_ID",
                                "Long",
                                LoadOrder.ASC);
        }

        /** order by ScShipperHdrId with default direction
         */
        public  void setOrderByScShipperHdrId() {
                appendToOrderBy("SC_SHIPPER_HDR_ID",
                                "Long",
                                LoadOrder.ASC);
        }

        /** order by EzShipAssnId with default direction
         */
        public  void setOrderByEzShipAssnId() {
                appendToOrderBy("EZ_SHIP_ASSN_ID",
                                "Long",
                                LoadOrder.ASC);
        }

        /** order by EzFacilityId with default direction
         */
        public  void setOrderByEzFacilityId() {
                appendToOrderBy("EZ_FACILITY_ID",
                                "Long",
                                LoadOrder.ASC);
        }

        /** order by EzBuyerId with default direction
         */
        public  void setOrderByEzBuyerId() {
                appendToOrderBy("EZ_BUYER_ID",
                                "Long",
                                LoadOrder.ASC);
        }

        /** order by EzBuyerSupplierId with default direction
         */
        public  void setOrderByEzBuyerSupplierId() {
                appendToOrderBy("EZ_BUYER_SUPPLIER_ID",
                                "Long",
                                LoadOrder.ASC);
        }

        /** order by Aetc with default direction
         */
        public  void setOrderByAetc() {
                appendToOrderBy("AETC",
                                "String",
                                LoadOrder.ASC);
        }


        /** order by PfAuthorizationId with specified direction
         * @param direction the sort direction (2 = descending)
         */
        public  void setOrderByPfAuthorizationId(int direction) {
                appendToOrderBy("PF_AUTHORIZATION_ID",
                                "Long",
                                direction);
        }

        /** order by ScShipperHdrId with specified direction
         * @param direction the sort direction (2 = descending)
         */
        public  void setOrderByScShipperHdrId(int direction) {
                appendToOrderBy("SC_SHIPPER_HDR_ID",
                                "Long",
                                direction);
        }

        /** order by EzShipAssnId with specified direction
         * @param direction the sort direction (2 = descending)
         */
        public  void setOrderByEzShipAssnId(int direction) {
                appendToOrderBy("EZ_SHIP_ASSN_ID",
                                "Long",
                                direction);
        }

        /** order by EzFacilityId with specified direction
         * @param direction the sort direction (2 = descending)
         */
        public  void setOrderByEzFacilityId(int direction) {
                appendToOrderBy("EZ_FACILITY_ID",
                                "Long",
                                direction);
        }

        /** order by EzBuyerId with specified direction
         * @param direction the sort direction (2 = descending)
         */
        public  void setOrderByEzBuyerId(int direction) {
                appendToOrderBy("EZ_BUYER_ID",
                                "Long",
                                direction);
        }

        /** order by EzBuyerSupplierId with specified direction
         * @param direction the sort direction (2 = descending)
         */
        public  void setOrderByEzBuyerSupplierId(int direction) {
                appendToOrderBy("EZ_BUYER_SUPPLIER_ID",
                                "Long",
                                direction);
        }

        /** order by Aetc with specified direction
         * @param direction the sort direction (2 = descending)
         */
        public  void setOrderByAetc(int direction) {
                appendToOrderBy("AETC",
                                "String",
                                direction);
        }


     /*
        * methods to support limiting the items returned with results
        */

     /**
      * The starting point of the query in the ResultSet
      */
      protected int loadStartIndex = 1;

      /**
       * The count of rows to return
       */
       protected int loadCount = 0;

      /**
       * The query row count
       */
       protected int loadQueryCount = 0;



        /** get the Start Index value applied on the load
         */
        public int getLoadStartIndex() {
          return loadStartIndex;
        }

        /** set the Start Index value for the load
         * @param startIndex the index of the first item to return from the load (one-based)
         */
        public void setLoadStartIndex(int startIndex) {
          this.loadStartIndex = startIndex;
        }

        /** get the Count value applied on the load
         */
        public int getLoadCount() {
          return loadCount;
        }

        /** set the Count value for the load
         * @param count the maximum count of items to return from the load
         */
        public void setLoadCount(int count) {
          this.loadCount = count;
        }

        /**returns the size of a ResultSet if you didn't limit the results returned.
         *  NOTE: this value is set at the time of the last Load.
         */
        public int getLoadQueryCount() {
          return this.loadQueryCount;
        }

        /** reset the load variables back to their default values
         */
        public void resetLoadVariables() {
          // Restores a start of 1, no row limit and a zero query count.
          this.loadStartIndex = 1;
          this.loadCount = 0;
          this.loadQueryCount = 0;
        }


        /**
         * handles manipulating the sql for a filterLoad
         * @param filter the Filter bean
         * @param sql the query statement
         * @return  always null
         */
        protected long[] buildWhereClauseWithoutBindVariables(PfAetcCheckViewFilterBean filter, StringBuffer sql) {

          // PfAuthorizationId
          sql.append(utility.prepWhere("PF_AUTHORIZATION_ID",
                             filter.getPfAuthorizationId(),
                             sql,
                             filter.getOpPfAuthorizationId()));
          // Each column takes two where fragments: one from the single filter value and one from
          // its parameter list, both with the same operator.
          sql.append(utility.prepWhere("PF_AUTHORIZATION_ID",
                             filter.getPfAuthorizationIdParams(),
                             sql,
                             filter.getOpPfAuthorizationId())
          );

          // ScShipperHdrId
          sql.append(utility.prepWhere("SC_SHIPPER_HDR_ID",
                             filter.getScShipperHdrId(),
                             sql,
                             filter.getOpScShipperHdrId()));
          sql.append(utility.prepWhere("SC_SHIPPER_HDR_ID",
                             filter.getScShipperHdrIdParams(),
                             sql,
                             filter.getOpScShipperHdrId())
          );

          // EzShipAssnId
          sql.append(utility.prepWhere("EZ_SHIP_ASSN_ID",
                             filter.getEzShipAssnId(),
                             sql,
                             filter.getOpEzShipAssnId()));
          sql.append(utility.prepWhere("EZ_SHIP_ASSN_ID",
                             filter.getEzShipAssnIdParams(),
                             sql,
                             filter.getOpEzShipAssnId())
          );

          // EzFacilityId
          sql.append(utility.prepWhere("EZ_FACILITY_ID",
                             filter.getEzFacilityId(),
                             sql,
                             filter.getOpEzFacilityId()));
          sql.append(utility.prepWhere("EZ_FACILITY_ID",
                             filter.getEzFacilityIdParams(),
                             sql,
                             filter.getOpEzFacilityId())
          );

          // EzBuyerId
          sql.append(utility.prepWhere("EZ_BUYER_ID",
                             filter.getEzBuyerId(),
                             sql,
                             filter.getOpEzBuyerId()));
          sql.append(utility.prepWhere("EZ_BUYER_ID",
                             filter.getEzBuyerIdParams(),
                             sql,
                             filter.getOpEzBuyerId())
          );

          // EzBuyerSupplierId
          sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID",
                             filter.getEzBuyerSupplierId(),
                             sql,
                             filter.getOpEzBuyerSupplierId()));
          sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID",
                             filter.getEzBuyerSupplierIdParams(),
                             sql,
                             filter.getOpEzBuyerSupplierId())
          );

          // Aetc
          sql.append(utility.prepWhere("upper(AETC)",
                             filter.getAetc(),
                             sql,
                             filter.getOpAetc()));
          // AETC is compared through upper(), matching the case-insensitive sort.
          sql.append(utility.prepWhere("upper(AETC)",
                             filter.getAetcParams(),
                             sql,
                             filter.getOpAetc())
          );


          // The return value is always null, so securityArgs passed to bindWhereVariables is
          // always null here.
          return null;
        }


        /**
         * handles binding the data to a filterLoad query
         * @param filter the Filter bean
         * @param stmt   the PreparedStatement
         * @param sql    the pre-baked StringBuffer that contains the query
         * @param securityArgs   the long[] containing the number of additional args to prepAndString
         * @return a String containing the arguments to be bound and thier values.
         *         create the string as you bind the items
         */
        protected String bindWhereVariables(PfAetcCheckViewFilterBean filter,
                                            PreparedStatement stmt,
                                            StringBuffer sql,
                                            long[] securityArgs) {

                StringBuffer retString = new StringBuffer();
                // JDBC parameter indexes start at 1; each call returns how many values it bound so
                // the next column starts at the right index.
                int iParam = 1;

                // now bind the variables to the where clause
                // add bind var args as you need
                iParam += utility.prepAndString(filter.getPfAuthorizationId(),
                                                filter.getPfAuthorizationIdParams(),
                                                stmt,
                                                sql,
                                                iParam,
                                                retString,
                                                "PfAetcCheckView");

                iParam += utility.prepAndString(filter.getScShipperHdrId(),
                                                filter.getScShipperHdrIdParams(),
                                                stmt,
                                                sql,
                                                iParam,
                                                retString,
                                                "PfAetcCheckView");

                iParam += utility.prepAndString(filter.getEzShipAssnId(),
                                                filter.getEzShipAssnIdParams(),
                                                stmt,
                                                sql,
                                                iParam,
                                                retString,
                                                "PfAetcCheckView");

                iParam += utility.prepAndString(filter.getEzFacilityId(),
                                                filter.getEzFacilityIdParams(),
                                                stmt,
                                                sql,
                                                iParam,
                                                retString,
                                                "PfAetcCheckView");

                iParam += utility.prepAndString(filter.getEzBuyerId(),
                                                filter.getEzBuyerIdParams(),
                                                stmt,
                                                sql,
                                                iParam,
                                                retString,
                                                "PfAetcCheckView");

                iParam += utility.prepAndString(filter.getEzBuyerSupplierId(),
                                                filter.getEzBuyerSupplierIdParams(),
                                                stmt,
                                                sql,
                                                iParam,
                                                retString,
                                                "PfAetcCheckView");

                // The bind order must stay the same as the where order in
                // buildWhereClauseWithoutBindVariables.
                iParam += utility.prepAndString(filter.getAetc(),
                                                filter.getAetcParams(),
                                                stmt,
                                                sql,
                                                iParam,
                                                retString,
                                                "PfAetcCheckView");


                return retString.toString();
        }

}
