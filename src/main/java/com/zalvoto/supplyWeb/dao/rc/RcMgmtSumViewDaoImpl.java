/*
 * Builds and runs read-only queries against RC_MGMT_SUM_VIEW and turns each result row into an
 * RcMgmtSumViewBean. Subclasses supply the select and count prefixes through selectFrom and
 * selectCount. load adds only the user's security condition. filterLoad and filterLoadCount first
 * write one condition per filter field and then the security condition, and bindWhereVariables
 * binds values in that same order. Sort order, start row and page size are instance state set
 * before a load and shared by every query; loadCollection puts the start row back to 1 after each
 * load, but orderBy and loadCount persist until reset.
 */
package com.zalvoto.supplyWeb.dao.rc;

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
import java.util.ArrayList;
import java.util.Collection;

/**
 * The implementation class for the rc_mgmt_sum_view data access object.
 */
public abstract class RcMgmtSumViewDaoImpl implements RcMgmtSumViewDao
{

   /**
    * Name passed to every appendSecurityWhere call, in load and in
    * buildWhereClauseWithoutBindVariables alike.
    */
   protected static final String    tableName      = "RC_MGMT_SUM_VIEW";

   /**
    * Must be set through setUtility before any query method runs; every security clause, column
    * read, where condition, bind and statement close goes through it.
    */
   protected DaoUtility             utility;

   /**
    * Accumulated sort clause, either empty or starting with " order by ", so it can be appended
    * straight after the select or where text.
    */
   protected String                 orderBy        = "";

   /**
    * One-based JDBC row number where loadCollection starts reading; it is put back to 1 after
    * every load, so any page but the first needs setLoadStartIndex before each call.
    */
   protected int                    loadStartIndex = 1;
   /**
    * Maximum rows per load; 0 or a negative value means read to the end of the result.
    */
   protected int                    loadCount      = 0;
   /**
    * Total rows in the last non-empty result, taken from the row number of its last row, so it
    * counts every match and not just the page returned.
    */
   protected int                    loadQueryCount = 0;

   /**
    * Handed to each appendSecurityWhere call, which builds the security condition and its bind
    * values from it.
    */
   protected User                   user           = null;

   /**
    * Package-private, so only subclasses in this package can construct it.
    */
   RcMgmtSumViewDaoImpl(User user)
   {
      this.user = user;
   }

   /**
    * Sets the DAO utility object
    */
   public void setUtility(DaoUtility utility)
   {
      this.utility = utility;
   }

   /**
    * Loads all the rows from rc_mgmt_sum_view.
    * 
    * @return a Collection of RcMgmtSumViewBean objects
    */
   public Collection load(Connection con) throws ItemNotFoundException
   {
      // The buffer from selectFrom must end so that "WHERE " can follow directly, since no leading
      // space is added here.
      StringBuffer sql = selectFrom();

      StringBuffer tempSql = new StringBuffer();

      // The security condition goes into a scratch buffer first so it is added, with its WHERE,
      // only when it comes with bind values; with null or an empty array the scratch text is
      // dropped and every row is queried.
      long securityArgs[] = this.utility.appendSecurityWhere(tempSql, this.user, tableName, true);

      if (securityArgs != null && securityArgs.length != 0)
      {
         sql.append("WHERE ");
         sql.append(tempSql.toString());
      }

      // The query returns every matching row in this order; paging is done afterwards by
      // loadCollection moving the cursor, not by the SQL.
      if (orderBy.length() > 0)
      {
         // append order by
         sql.append(orderBy);
      }

      Debug.println(Debug.SQL, sql.toString());

      PreparedStatement prepStmt = null;
      ResultSet rSet = null;

      try
      {
         // A scroll-insensitive cursor is needed because loadCollection calls absolute() and
         // last(), which a forward-only result set does not allow.
         prepStmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);

         if (securityArgs != null)
         {
            for (int i = 0; i < securityArgs.length; i++)
            {
               // Parameters are one-based, so element i binds placeholder i + 1; the values go
               // into sql only after it was prepared, so they reach the log and not the statement.
               prepStmt.setLong((i + 1), securityArgs[i]);
               sql.append("; " + (i + 1) + "=");
               sql.append(String.valueOf(securityArgs[i]));
            }
         }
         Debug.println(Debug.SQL, sql.toString());

         rSet = prepStmt.executeQuery();

         // Throws ItemNotFoundException when the requested range holds no rows; the finally block
         // still closes the statement.
         Collection list = loadCollection(rSet, con);

         return list;
      }
      catch (java.sql.SQLException e)
      {
         Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
         // Every SQL failure is logged with its statement text and wrapped with code 1000; the
         // wrapper is not declared in throws, so it is unchecked.
         throw new SupplyWebSystemError(1000, e);
      }
      finally
      {

         // Runs after a normal return, a wrapped SQL error or an ItemNotFoundException alike.
         if (prepStmt != null)
            utility.closeStatement(prepStmt);
      }

   }

   /**
    * Loads all the rows from rc_mgmt_sum_view matching the constrains of a filter object.
    * 
    * @param filter
    *           a RcMgmtSumViewFilterBean object with criteria
    * 
    * @return a Collection of RcMgmtSumViewBean objects
    */
   public Collection filterLoad(RcMgmtSumViewFilterBean filter, Connection con) throws ItemNotFoundException
   {
      StringBuffer sql = selectFrom();
      // " where " is always written, whether or not any filter field is set; everything after it
      // comes from buildWhereClauseWithoutBindVariables.
      sql.append(" where ");
      long securityArgs[] = null;
      // Only the clause text and the security values are produced here, before preparing; the
      // filter values are bound later by bindWhereVariables in the same field order.
      securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
      if (orderBy.length() > 0)
         sql.append(orderBy);
      PreparedStatement stmt = null;
      try
      {
         // Preparing has its own handler so a failure logs the bare SQL, while the execute handler
         // below logs strDebug, which also carries the bound values.
         try
         {
            stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
         }
         catch (java.sql.SQLException e)
         {
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
            throw new SupplyWebSystemError(1000, e);
         }

         StringBuffer strDebug = new StringBuffer(sql.toString());
         // Binds every placeholder on stmt and returns text describing the bound values, which is
         // appended to a copy of the SQL only for logging.
         strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
         Debug.println(Debug.SQL, strDebug.toString());

         Collection collection;
         ResultSet rSet = null;
         try
         {
            rSet = stmt.executeQuery();
            Collection list = loadCollection(rSet, con);
            collection = list;
         }
         catch (java.sql.SQLException e)
         {
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
            throw new SupplyWebSystemError(1000, e);
         }

         return collection;
      }
      finally
      {
         if (stmt != null)
            utility.closeStatement(stmt);
      }
   }

   /**
    * Loads all the rows from rc_mgmt_sum_view matching the constrains of a filter object and returns a record count.
    * 
    * @param filter
    *           a RcMgmtSumViewFilterBean object with criteria
    * 
    * @return a record count
    */
   public long filterLoadCount(RcMgmtSumViewFilterBean filter, Connection con) throws ItemNotFoundException
   {
      // Same where clause as filterLoad but with no order by, and the paging fields are not used,
      // so the count covers every matching row.
      StringBuffer sql = selectCount();
      sql.append(" where ");
      long securityArgs[] = null;
      securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

      PreparedStatement stmt = null;
      try
      {
         try
         {
            stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
         }
         catch (java.sql.SQLException e)
         {
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
            throw new SupplyWebSystemError(1000, e);
         }

         StringBuffer strDebug = new StringBuffer(sql.toString());
         strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
         Debug.println(Debug.SQL, strDebug.toString());

         ResultSet rSet = null;
         long count = 0;
         try
         {
            rSet = stmt.executeQuery();
            // The loop keeps the last value read; with no row at all the result stays 0, and no
            // ItemNotFoundException is thrown.
            while (rSet.next())
            {
               count = rSet.getLong(1);
            }
            return count;
         }
         catch (java.sql.SQLException e)
         {
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
            throw new SupplyWebSystemError(1000, e);
         }
      }
      finally
      {
         if (stmt != null)
            utility.closeStatement(stmt);
      }
   }

   /**
    * abstract method to be implemented in the derived class to provide part of the select clause information for the
    * table query.
    * 
    * @return a StringBuffer object in which the select clause information is appended.
    */
   protected abstract StringBuffer selectFrom();

   /**
    * Counterpart of selectFrom for filterLoadCount; the first column of its result is read as the
    * count.
    */
   protected abstract StringBuffer selectCount();

   // load overloaded functions
   protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, java.sql.SQLException
   {
      // Passes a null connection, which reaches DaoEventRegistrar.fireLoadedEvent unchanged.
      return loadCollection(rSet, null);
   }

   /**
    * Loads a resultSet to a collection of RcMgmtSumViewBean beans
    * 
    * @param rSet
    *           a resultSet to load
    * 
    * @return a Collection loaded from the resultSet
    */
   protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, java.sql.SQLException
   {
      Collection list = new ArrayList();
      int rowsLoaded = 0;
      // absolute() returns false once the index passes the last row, ending the loop, and the
      // post-increment moves one row per pass. Example: loadStartIndex 21 and loadCount 10 on 25
      // rows read rows 21 to 25 and stop at absolute(26).
      while (rSet.absolute(this.loadStartIndex++))
      {
         // Load data
         int i = 1;
         // Columns are read by position 1 to 14, so the select list from selectFrom must return
         // them in exactly this order and with these types.
         Long EzFacilityId = utility.getLong(i++, rSet);
         String FacilityNm = utility.getString(i++, rSet);
         Long EzBuyerSupplierId = utility.getLong(i++, rSet);
         String BuyerSupplierNm = utility.getString(i++, rSet);
         Long EzFacilitySupplierId = utility.getLong(i++, rSet);
         Long EzShipToId = utility.getLong(i++, rSet);
         String ShipToNm = utility.getString(i++, rSet);
         Long RcReceiptHdrId = utility.getLong(i++, rSet);
         String ReceiptNoTx = utility.getString(i++, rSet);
         EzDate ReceiptTs = utility.getEzDate(i++, rSet);
         Long ScShipperHdrId = utility.getLong(i++, rSet);
         String ShipperIdTx = utility.getString(i++, rSet);
         Long EzBuyerId = utility.getLong(i++, rSet);
         Long EzSupplierId = utility.getLong(i++, rSet);

         RcMgmtSumViewBean bean = new RcMgmtSumViewBean(EzFacilityId, FacilityNm, EzBuyerSupplierId, BuyerSupplierNm, EzFacilitySupplierId, EzShipToId,
                  ShipToNm, RcReceiptHdrId, ReceiptNoTx, ReceiptTs, ScShipperHdrId, ShipperIdTx, EzBuyerId, EzSupplierId);

         // Load listeners get each bean before it is added to the list, with a null second
         // argument and the caller's connection as given.
         DaoEventRegistrar.fireLoadedEvent(bean, null, con);

         list.add(bean);

         // Rows are counted only when a limit is set; with a limit of 10 the loop breaks right
         // after the tenth bean is added.
         if (this.loadCount > 0)
         {
            rowsLoaded++;
            if (rowsLoaded == this.loadCount)
               break;
         }

      }
      Debug.println(Debug.INFO, "ResultSet.size=" + list.size());

      // Throwing here after an empty page first resets loadStartIndex to 1, as the reset below
      // does after a full one.
      if (list.size() == 0)
      {
         this.loadStartIndex = 1;
         throw new ItemNotFoundException(121);
      }

      // Moving to the last row makes getRow() the row count of the whole result, 25 in the example
      // above, whatever page was read.
      rSet.last();
      this.loadQueryCount = rSet.getRow();
      // Makes the next load start from the first row unless setLoadStartIndex is called again.
      this.loadStartIndex = 1;

      return list;
   }

   /**
    * Returns orderBy string.
    */
   public String getOrderBy()
   {
      return orderBy;
   }

   /**
    * Each call adds one column to the existing clause. Example: setOrderByFacilityNm() then
    * setOrderByEzFacilityId(LoadOrder.DESC) gives " order by upper(FACILITY_NM), EZ_FACILITY_ID
    * DESC".
    */
   private void appendToOrderBy(String orderByAppend, String strType, int direction)
   {
      if (orderBy.length() > 0)
         orderBy += ", ";
      else
         orderBy = " order by ";
      // Only the type name "String" sorts through upper(), ignoring case; "Long" and "EzDate"
      // columns sort by raw value.
      boolean bString = strType.equals("String");
      if (bString)
         orderBy += "upper(";
      orderBy += orderByAppend;
      if (bString)
         orderBy += ")";
      // Any direction other than LoadOrder.DESC adds nothing, leaving SQL's default ascending
      // order.
      if (LoadOrder.DESC == direction)
         orderBy += " DESC";
   }

   /**
    * Reset orderBy string.
    */
   public void resetOrderBy()
   {
      // Needed before a new sort because every setOrderBy call appends to the existing clause
      // rather than replacing it.
      orderBy = "";
   }

   /**
    * Each setter here adds one column to the sort; the form without an argument sorts ascending,
    * and calling a setter twice adds its column twice.
    */
   public void setOrderByEzFacilityId()
   {
      appendToOrderBy("EZ_FACILITY_ID", "Long", LoadOrder.ASC);
   }

   public void setOrderByEzFacilityId(int direction)
   {
      appendToOrderBy("EZ_FACILITY_ID", "Long", direction);
   }

   public void setOrderByFacilityNm()
   {
      appendToOrderBy("FACILITY_NM", "String", LoadOrder.ASC);
   }

   public void setOrderByFacilityNm(int direction)
   {
      appendToOrderBy("FACILITY_NM", "String", direction);
   }

   public void setOrderByEzBuyerSupplierId()
   {
      appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", LoadOrder.ASC);
   }

   public void setOrderByEzBuyerSupplierId(int direction)
   {
      appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", direction);
   }

   public void setOrderByBuyerSupplierNm()
   {
      appendToOrderBy("BUYER_SUPPLIER_NM", "String", LoadOrder.ASC);
   }

   public void setOrderByBuyerSupplierNm(int direction)
   {
      appendToOrderBy("BUYER_SUPPLIER_NM", "String", direction);
   }

   public void setOrderByEzFacilitySupplierId()
   {
      appendToOrderBy("EZ_FACILITY_SUPPLIER_ID", "Long", LoadOrder.ASC);
   }

   public void setOrderByEzFacilitySupplierId(int direction)
   {
      appendToOrderBy("EZ_FACILITY_SUPPLIER_ID", "Long", direction);
   }

   public void setOrderByEzShipToId()
   {
      appendToOrderBy("EZ_SHIP_TO_ID", "Long", LoadOrder.ASC);
   }

   public void setOrderByEzShipToId(int direction)
   {
      appendToOrderBy("EZ_SHIP_TO_ID", "Long", direction);
   }

   public void setOrderByShipToNm()
   {
      appendToOrderBy("SHIP_TO_NM", "String", LoadOrder.ASC);
   }

   public void setOrderByShipToNm(int direction)
   {
      appendToOrderBy("SHIP_TO_NM", "String", direction);
   }

   public void setOrderByRcReceiptHdrId()
   {
      appendToOrderBy("RC_RECEIPT_HDR_ID", "Long", LoadOrder.ASC);
   }

   public void setOrderByRcReceiptHdrId(int direction)
   {
      appendToOrderBy("RC_RECEIPT_HDR_ID", "Long", direction);
   }

   public void setOrderByReceiptNoTx()
   {
      appendToOrderBy("RECEIPT_NO_TX", "String", LoadOrder.ASC);
   }

   public void setOrderByReceiptNoTx(int direction)
   {
      appendToOrderBy("RECEIPT_NO_TX", "String", direction);
   }

   public void setOrderByReceiptTs()
   {
      appendToOrderBy("RECEIPT_TS", "EzDate", LoadOrder.ASC);
   }

   public void setOrderByReceiptTs(int direction)
   {
      appendToOrderBy("RECEIPT_TS", "EzDate", direction);
   }

   public void setOrderByScShipperHdrId()
   {
      appendToOrderBy("SC_SHIPPER_HDR_ID", "Long", LoadOrder.ASC);
   }

   public void setOrderByScShipperHdrId(int direction)
   {
      appendToOrderBy("SC_SHIPPER_HDR_ID", "Long", direction);
   }

   public void setOrderByShipperIdTx()
   {
      appendToOrderBy("SHIPPER_ID_TX", "String", LoadOrder.ASC);
   }

   public void setOrderByShipperIdTx(int direction)
   {
      appendToOrderBy("SHIPPER_ID_TX", "String", direction);
   }

   public void setOrderByEzBuyerId()
   {
      appendToOrderBy("EZ_BUYER_ID", "Long", LoadOrder.ASC);
   }

   public void setOrderByEzBuyerId(int direction)
   {
      appendToOrderBy("EZ_BUYER_ID", "Long", direction);
   }

   public void setOrderByEzSupplierId()
   {
      appendToOrderBy("EZ_SUPPLIER_ID", "Long", LoadOrder.ASC);
   }

   public void setOrderByEzSupplierId(int direction)
   {
      appendToOrderBy("EZ_SUPPLIER_ID", "Long", direction);
   }

   /**
    * returns loadStartIndex
    */
   public int getLoadStartIndex()
   {
      return loadStartIndex;
   }

   /**
    * set loadStartIndex
    */
   public void setLoadStartIndex(int startIndex)
   {
      // A start of 0 makes absolute(0) return false at once, so the next load ends empty and
      // throws ItemNotFoundException.
      this.loadStartIndex = startIndex;
   }

   /**
    * returns loadCount
    */
   public int getLoadCount()
   {
      return this.loadCount;
   }

   /**
    * set loadCount
    */
   public void setLoadCount(int count)
   {
      // A count of 0 or less turns the limit off; a load does not reset it, only
      // resetLoadVariables or another call here.
      this.loadCount = count;
   }

   /**
    * get the count of objects returned by the last Query
    */
   public int getLoadQueryCount()
   {
      // Keeps its previous value when a load throws ItemNotFoundException, since the empty branch
      // throws before it is updated.
      return this.loadQueryCount;
   }

   /**
    * Puts all three paging fields back to their starting values; orderBy is kept and needs
    * resetOrderBy.
    */
   public void resetLoadVariables()
   {
      this.loadStartIndex = 1;
      this.loadCount = 0;
      this.loadQueryCount = 0;
   }

   /**
    * Each field is offered twice, as a single value and as a parameter list, both with the same
    * operator, and each prepWhere result is appended to sql, which is also passed in. Text columns
    * are compared through upper(). The security condition comes last, so its placeholders follow
    * all filter placeholders.
    */
   protected long[] buildWhereClauseWithoutBindVariables(RcMgmtSumViewFilterBean filter, StringBuffer sql)
   {
      sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityId(), sql, filter.getOpEzFacilityId()));
      sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityIdParams(), sql, filter.getOpEzFacilityId()));
      sql.append(utility.prepWhere("upper(FACILITY_NM)", filter.getFacilityNm(), sql, filter.getOpFacilityNm()));
      sql.append(utility.prepWhere("upper(FACILITY_NM)", filter.getFacilityNmParams(), sql, filter.getOpFacilityNm()));
      sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierId(), sql, filter.getOpEzBuyerSupplierId()));
      sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierIdParams(), sql, filter.getOpEzBuyerSupplierId()));
      sql.append(utility.prepWhere("upper(BUYER_SUPPLIER_NM)", filter.getBuyerSupplierNm(), sql, filter.getOpBuyerSupplierNm()));
      sql.append(utility.prepWhere("upper(BUYER_SUPPLIER_NM)", filter.getBuyerSupplierNmParams(), sql, filter.getOpBuyerSupplierNm()));
      sql.append(utility.prepWhere("EZ_FACILITY_SUPPLIER_ID", filter.getEzFacilitySupplierId(), sql, filter.getOpEzFacilitySupplierId()));
      sql.append(utility.prepWhere("EZ_FACILITY_SUPPLIER_ID", filter.getEzFacilitySupplierIdParams(), sql, filter.getOpEzFacilitySupplierId()));
      sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToId(), sql, filter.getOpEzShipToId()));
      sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToIdParams(), sql, filter.getOpEzShipToId()));
      sql.append(utility.prepWhere("upper(SHIP_TO_NM)", filter.getShipToNm(), sql, filter.getOpShipToNm()));
      sql.append(utility.prepWhere("upper(SHIP_TO_NM)", filter.getShipToNmParams(), sql, filter.getOpShipToNm()));
      sql.append(utility.prepWhere("RC_RECEIPT_HDR_ID", filter.getRcReceiptHdrId(), sql, filter.getOpRcReceiptHdrId()));
      sql.append(utility.prepWhere("RC_RECEIPT_HDR_ID", filter.getRcReceiptHdrIdParams(), sql, filter.getOpRcReceiptHdrId()));
      sql.append(utility.prepWhere("upper(RECEIPT_NO_TX)", filter.getReceiptNoTx(), sql, filter.getOpReceiptNoTx()));
      sql.append(utility.prepWhere("upper(RECEIPT_NO_TX)", filter.getReceiptNoTxParams(), sql, filter.getOpReceiptNoTx()));
      sql.append(utility.prepWhere("RECEIPT_TS", filter.getReceiptTs(), sql, filter.getOpReceiptTs()));
      sql.append(utility.prepWhere("RECEIPT_TS", filter.getReceiptTsParams(), sql, filter.getOpReceiptTs()));
      sql.append(utility.prepWhere("SC_SHIPPER_HDR_ID", filter.getScShipperHdrId(), sql, filter.getOpScShipperHdrId()));
      sql.append(utility.prepWhere("SC_SHIPPER_HDR_ID", filter.getScShipperHdrIdParams(), sql, filter.getOpScShipperHdrId()));
      sql.append(utility.prepWhere("upper(SHIPPER_ID_TX)", filter.getShipperIdTx(), sql, filter.getOpShipperIdTx()));
      sql.append(utility.prepWhere("upper(SHIPPER_ID_TX)", filter.getShipperIdTxParams(), sql, filter.getOpShipperIdTx()));
      sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerId(), sql, filter.getOpEzBuyerId()));
      sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerIdParams(), sql, filter.getOpEzBuyerId()));
      sql.append(utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierId(), sql, filter.getOpEzSupplierId()));
      sql.append(utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierIdParams(), sql, filter.getOpEzSupplierId()));

      // Passes false where load passes true; here the security text follows the filter conditions
      // and no WHERE is added for it.
      long securityArgs[] = utility.appendSecurityWhere(sql, this.user, tableName, false);
      return securityArgs;
   }

   protected String bindWhereVariables(RcMgmtSumViewFilterBean filter, PreparedStatement stmt, StringBuffer sql, long securityArgs[])
   {
      StringBuffer retString = new StringBuffer();
      // Placeholders are numbered from 1 and each prepAndString call adds the count it returns to
      // iParam, in the same field order as buildWhereClauseWithoutBindVariables, so the numbers
      // line up with the SQL. If the filter calls bind three values in all, iParam reaches 4 and
      // the first security value goes to placeholder 4.
      int iParam = 1;
      iParam += utility.prepAndString(filter.getEzFacilityId(), filter.getEzFacilityIdParams(), stmt, sql, iParam, retString, "RcMgmtSumView");
      iParam += utility.prepAndString(filter.getFacilityNm(), filter.getFacilityNmParams(), stmt, sql, iParam, retString, "RcMgmtSumView");
      iParam += utility.prepAndString(filter.getEzBuyerSupplierId(), filter.getEzBuyerSupplierIdParams(), stmt, sql, iParam, retString, "RcMgmtSumView");
      iParam += utility.prepAndString(filter.getBuyerSupplierNm(), filter.getBuyerSupplierNmParams(), stmt, sql, iParam, retString, "RcMgmtSumView");
      iParam += utility.prepAndString(filter.getEzFacilitySupplierId(), filter.getEzFacilitySupplierIdParams(), stmt, sql, iParam, retString, "RcMgmtSumView");
      iParam += utility.prepAndString(filter.getEzShipToId(), filter.getEzShipToIdParams(), stmt, sql, iParam, retString, "RcMgmtSumView");
      iParam += utility.prepAndString(filter.getShipToNm(), filter.getShipToNmParams(), stmt, sql, iParam, retString, "RcMgmtSumView");
      iParam += utility.prepAndString(filter.getRcReceiptHdrId(), filter.getRcReceiptHdrIdParams(), stmt, sql, iParam, retString, "RcMgmtSumView");
      iParam += utility.prepAndString(filter.getReceiptNoTx(), filter.getReceiptNoTxParams(), stmt, sql, iParam, retString, "RcMgmtSumView");
      iParam += utility.prepAndString(filter.getReceiptTs(), filter.getReceiptTsParams(), stmt, sql, iParam, retString, "RcMgmtSumView");
      iParam += utility.prepAndString(filter.getScShipperHdrId(), filter.getScShipperHdrIdParams(), stmt, sql, iParam, retString, "RcMgmtSumView");
      iParam += utility.prepAndString(filter.getShipperIdTx(), filter.getShipperIdTxParams(), stmt, sql, iParam, retString, "RcMgmtSumView");
      iParam += utility.prepAndString(filter.getEzBuyerId(), filter.getEzBuyerIdParams(), stmt, sql, iParam, retString, "RcMgmtSumView");
      iParam += utility.prepAndString(filter.getEzSupplierId(), filter.getEzSupplierIdParams(), stmt, sql, iParam, retString, "RcMgmtSumView");

      if (securityArgs != null)
      {
         for (int i = 0; i < securityArgs.length; i++)
         {
            try
            {
               // Security values take the numbers right after the filter values, matching the
               // order their conditions were written.
               stmt.setLong((iParam + i), securityArgs[i]);
            }
            catch (java.sql.SQLException se)
            {
               // On a failed bind the statement is closed here, then the failure is logged and
               // wrapped with code 1000; the caller's finally block also reaches its close call.
               utility.closeStatement(stmt);
               Debug.println(Debug.ERROR, "SQLException while setting prepared statement parameter for $tbl_var_name$: " + retString.toString() + " : "
                        + se.getMessage());
               throw new SupplyWebSystemError(1000, se);
            }
            retString.append("; " + (iParam + i) + "=");
            retString.append(String.valueOf(securityArgs[i]));
         }
      }

      // Lists each placeholder number with its value; callers use it only for debug logging.
      return retString.toString();
   }

   /**
    * Returns lock strategy
    */
   public String getLockStrategy()
   {
      // Returns a single space; none of the queries built in this class use it.
      return " ";
   }
}
