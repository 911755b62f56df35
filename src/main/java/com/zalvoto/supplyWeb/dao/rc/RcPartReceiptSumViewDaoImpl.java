/*
 * Reads rows of RC_PART_RECEIPT_SUM_VIEW into RcPartReceiptSumViewBean objects, either with only
 * the user's security condition (load) or through a filter bean (filterLoad, filterLoadCount). The
 * filtered paths first write the WHERE text with placeholders in
 * buildWhereClauseWithoutBindVariables, then prepare the statement, then bind values in
 * bindWhereVariables in the same column order, with the security arguments last. Sort order, page
 * start and page size live in instance fields that callers set before a load. loadCollection
 * applies the paging to a scrollable result set and resets the start index after each load.
 * Subclasses supply the SELECT and COUNT prefixes, and setUtility must be called before any query.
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
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;

public abstract class RcPartReceiptSumViewDaoImpl implements RcPartReceiptSumViewDao
{
  /**
   * Passed to appendSecurityWhere in both the plain and the filtered paths, so the security
   * condition is built for this source.
   */
  protected static final String tableName = "RC_PART_RECEIPT_SUM_VIEW";

  /**
   * Helper for security clauses, filter SQL, binding, column reads and closing statements; every
   * query method dereferences it, so setUtility must run first or those methods throw
   * NullPointerException.
   */
  protected DaoUtility utility;

  /**
   * Accumulated " order by ..." text that load and filterLoad append verbatim after the WHERE
   * part; filterLoadCount does not use it. It persists across loads until resetOrderBy is called.
   */
  protected String orderBy;

  /**
   * One-based row number where loadCollection starts reading, consumed through ResultSet.absolute;
   * loadCollection sets it back to 1 when it finishes, so a page start must be set again before
   * each load.
   */
  protected int loadStartIndex;

  /**
   * Maximum rows per load; zero, or any value not above zero, loads every row from loadStartIndex
   * to the end.
   */
  protected int loadCount;

  /**
   * Total rows in the last non-empty result, taken from the last row's number whatever
   * loadStartIndex and loadCount were, so callers can work out how many pages exist.
   */
  protected int loadQueryCount;

  protected User user;

  /**
   * Keeps the user whose security condition is added to every query; the paging fields start at
   * the same values resetLoadVariables restores.
   */
  RcPartReceiptSumViewDaoImpl(User user)
  {
    this.orderBy = "";
    this.loadStartIndex = 1;
    this.loadCount = 0;
    this.loadQueryCount = 0;
    this.user = null;
    this.user = user;
  }

  public void setUtility(DaoUtility utility)
  {
    this.utility = utility;
  }

  public Collection load(Connection con)
    throws ItemNotFoundException
  {
    StringBuffer sql = selectFrom();

    StringBuffer tempSql = new StringBuffer();
    // The security clause is written into a separate buffer first, so "WHERE " is added only when
    // appendSecurityWhere returned at least one argument; otherwise the query has no WHERE at all.
    long[] securityArgs = utility.appendSecurityWhere(tempSql, user, tableName, true);
    if ((securityArgs != null) && (securityArgs.length != 0))
    {
      sql.append("WHERE ");
      sql.append(tempSql.toString());
    }

    if (this.orderBy.length() > 0)
    {
      sql.append(this.orderBy);
    }

    Debug.println(Debug.SQL, sql.toString());

    PreparedStatement prepStmt = null;
    ResultSet rSet = null;
    try
    {
      // loadCollection moves through the rows with absolute() and last(), which JDBC allows only
      // on a scrollable result set, so the result set type requested here must stay scrollable.
      prepStmt = con.prepareStatement(sql.toString(), 1004, 1007);

      if (securityArgs != null)
      {
        for (int i = 0; i < securityArgs.length; i++)
        {
          prepStmt.setLong(i + 1, securityArgs[i]);
          // The statement is already prepared, so these "; n=value" additions change only the
          // logged text and the error message, not the query that runs.
          sql.append("; " + (i + 1) + "=");
          sql.append(String.valueOf(securityArgs[i]));
        }

      }

      Debug.println(Debug.SQL, sql.toString());

      rSet = prepStmt.executeQuery();
      // Paging is applied here; an empty page raises ItemNotFoundException, which leaves load
      // unchanged because only SQLException is caught below.
      Collection list = loadCollection(rSet, con);

      return list;
    }
    catch (SQLException e)
    {
      Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
      throw new SupplyWebSystemError(1000, e);
    }
    finally
    {
      // Runs whether the load succeeded, found nothing or failed, so the statement is closed
      // through the utility on every path.
      if (prepStmt != null)
        utility.closeStatement(prepStmt);
    }
  }

  public Collection filterLoad(RcPartReceiptSumViewFilterBean filter, Connection con)
    throws ItemNotFoundException
  {
    StringBuffer sql = selectFrom();
    // Everything after this keyword comes from buildWhereClauseWithoutBindVariables: the filter
    // conditions and then the security clause.
    sql.append(" where ");

    long[] securityArgs = null;

    // Builds the complete WHERE text with placeholders only; values are bound after prepare by
    // bindWhereVariables, which needs these security arguments so they land after the filter
    // placeholders.
    securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

    if (this.orderBy.length() > 0)
    {
      sql.append(this.orderBy);
    }

    PreparedStatement stmt = null;
    try
    {
      try {
        // A prepare failure is logged with the SQL text and wrapped in the same error as an
        // execution failure below.
        stmt = con.prepareStatement(sql.toString(), 1004, 1007);
      }
      catch (SQLException e)
      {
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
        throw new SupplyWebSystemError(1000, e);
      }

      StringBuffer strDebug = new StringBuffer(sql.toString());

      // Binds the filter values and security arguments; the returned "; n=value" text feeds only
      // the debug log and the error messages.
      strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

      Debug.println(Debug.SQL, strDebug.toString());

      ResultSet rSet = null;
      try
      {
        rSet = stmt.executeQuery();
        Collection list = loadCollection(rSet, con);

        return list;
      }
      catch (SQLException e)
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

  public long filterLoadCount(RcPartReceiptSumViewFilterBean filter, Connection con)
    throws ItemNotFoundException
  {
    // Uses the same WHERE construction and binding as filterLoad, but on the subclass count
    // prefix, with no orderBy and no paging; loadStartIndex and loadQueryCount are left untouched.
    StringBuffer sql = selectCount();
    sql.append(" where ");

    long[] securityArgs = null;

    securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

    PreparedStatement stmt = null;
    try
    {
      try {
        stmt = con.prepareStatement(sql.toString(), 1004, 1007);
      }
      catch (SQLException e)
      {
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
        throw new SupplyWebSystemError(1000, e);
      }

      StringBuffer strDebug = new StringBuffer(sql.toString());

      strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

      Debug.println(Debug.SQL, strDebug.toString());

      ResultSet rSet = null;
      long count = 0L;
      try
      {
        rSet = stmt.executeQuery();
        // Keeps column 1 of the last row read; if the query returns no row the count stays 0 and,
        // unlike the load methods, no ItemNotFoundException is thrown.
        while (rSet.next()) {
          count = rSet.getLong(1);
        }

        return count;
      }
      catch (SQLException e)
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
   * Subclasses supply the SELECT ... FROM prefix; its columns must come in the order
   * loadCollection reads them.
   */
  protected abstract StringBuffer selectFrom();

  /**
   * Subclasses supply the counting prefix; filterLoadCount reads the count from the first column.
   */
  protected abstract StringBuffer selectCount();

  /**
   * For callers without a connection; the loaded events then receive a null connection.
   */
  protected Collection loadCollection(ResultSet rSet)
    throws ItemNotFoundException, SQLException
  {
    return loadCollection(rSet, null);
  }

  protected Collection loadCollection(ResultSet rSet, Connection con)
    throws ItemNotFoundException, SQLException
  {
    Collection list = new ArrayList();
    int rowsLoaded = 0;
    // Post-increment: absolute() reads row loadStartIndex and the field then moves on, and the
    // loop ends when absolute() returns false past the last row. Example: start 21 and loadCount
    // 10 on 35 rows reads rows 21 to 30, breaks when rowsLoaded reaches 10, then sets
    // loadQueryCount to 35 and the start back to 1. A start of 41 reads nothing and throws.
    while (rSet.absolute(this.loadStartIndex++))
    {
      // Columns 1 to 13 are read in this fixed order, so adding or moving a column in a subclass
      // selectFrom needs the same change here and in the bean constructor call.
      int i = 1;

      String strBuyerSupplierNm = utility.getString(i++, rSet);
      Long theEzBuyerSupplierId = utility.getLong(i++, rSet);
      String strFacilityNm = utility.getString(i++, rSet);
      Long theEzFacilityId = utility.getLong(i++, rSet);
      String strShipToNm = utility.getString(i++, rSet);
      Long theEzShipToId = utility.getLong(i++, rSet);
      String strBuyerPartNoTx = utility.getString(i++, rSet);
      String strPartDescrTx = utility.getString(i++, rSet);
      Long thePtBuyerPartMstrId = utility.getLong(i++, rSet);
      Double theDiscrepancyAm = utility.getDouble(i++, rSet);
      Double theSumAsnQtyAm = utility.getDouble(i++, rSet);
      Double theSumQtyReceivedAm = utility.getDouble(i++, rSet);
      EzDate theMaxReceiptTs = utility.getEzDate(i++, rSet);

      RcPartReceiptSumViewBean bean = new RcPartReceiptSumViewBean(strBuyerSupplierNm, theEzBuyerSupplierId, strFacilityNm, theEzFacilityId, strShipToNm, theEzShipToId, strBuyerPartNoTx, strPartDescrTx, thePtBuyerPartMstrId, theDiscrepancyAm, theSumAsnQtyAm, theSumQtyReceivedAm, theMaxReceiptTs);
      // Each bean is handed to the registrar before it joins the list, together with the
      // connection this method received.
      DaoEventRegistrar.fireLoadedEvent(bean, null, con);
      list.add(bean);
      // Rows are counted only when a limit is set; with loadCount 0 the loop reads through the
      // last row.
      if (this.loadCount > 0)
      {
        rowsLoaded++;
        if (rowsLoaded == this.loadCount)
          break;
      }
    }
    Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
    // An empty page throws before loadQueryCount is updated, so it keeps its value from before
    // this call. loadStartIndex is reset to 1 first, as after any other load.
    if (list.size() == 0)
    {
      this.loadStartIndex = 1;
      throw new ItemNotFoundException(121);
    }

    // Moves to the last row to learn the row count of the whole result, not just of this page.
    rSet.last();
    this.loadQueryCount = rSet.getRow();

    this.loadStartIndex = 1;
    return list;
  }

  public String getOrderBy()
  {
    return this.orderBy;
  }

  /**
   * The first call starts the clause with " order by "; each later call adds ", " so that columns
   * accumulate in the order the setters were called. String columns are wrapped in upper() so
   * sorting ignores case. A direction of 2 adds DESC; any other value sorts ascending. For
   * example, calling setOrderByFacilityNm() and then setOrderByEzFacilityId(LoadOrder.DESC) gives " order by
   * upper(FACILITY_NM), EZ_FACILITY_ID DESC".
   */
  private void appendToOrderBy(String orderByAppend, String strType, int direction)
  {
    if (this.orderBy.length() > 0)
    {
      this.orderBy = (this.orderBy + ", ");
    }
    else
    {
      this.orderBy = " order by ";
    }

    boolean bString = strType.equals("String");
    if (bString)
      this.orderBy = (this.orderBy + "upper(");
    this.orderBy += orderByAppend;
    if (bString)
      this.orderBy += ")";
    if (LoadOrder.DESC == direction)
      this.orderBy += " DESC";
  }

  /**
   * Clears only the sort and leaves the paging fields alone; without this call each setOrderBy...
   * call adds to the previous sort.
   */
  public void resetOrderBy()
  {
    this.orderBy = "";
  }

  /**
   * Each column has a pair of setters: the no-argument one sorts ascending and the other passes
   * the given direction. Only the "String" type changes the SQL, by adding upper(), so Long,
   * Double and EzDate columns sort by their stored values.
   */
  public void setOrderByBuyerSupplierNm()
  {
    appendToOrderBy("BUYER_SUPPLIER_NM", "String", LoadOrder.ASC);
  }

  public void setOrderByBuyerSupplierNm(int direction)
  {
    String _columnNm = "BUYER_SUPPLIER_NM";
    String _datatype = "String";
    appendToOrderBy(_columnNm, _datatype, direction);
  }

  public void setOrderByEzBuyerSupplierId()
  {
    appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", LoadOrder.ASC);
  }

  public void setOrderByEzBuyerSupplierId(int direction)
  {
    String _columnNm = "EZ_BUYER_SUPPLIER_ID";
    String _datatype = "Long";
    appendToOrderBy(_columnNm, _datatype, direction);
  }

  public void setOrderByFacilityNm()
  {
    appendToOrderBy("FACILITY_NM", "String", LoadOrder.ASC);
  }

  public void setOrderByFacilityNm(int direction)
  {
    String _columnNm = "FACILITY_NM";
    String _datatype = "String";
    appendToOrderBy(_columnNm, _datatype, direction);
  }

  public void setOrderByEzFacilityId()
  {
    appendToOrderBy("EZ_FACILITY_ID", "Long", LoadOrder.ASC);
  }

  public void setOrderByEzFacilityId(int direction)
  {
    String _columnNm = "EZ_FACILITY_ID";
    String _datatype = "Long";
    appendToOrderBy(_columnNm, _datatype, direction);
  }

  public void setOrderByShipToNm()
  {
    appendToOrderBy("SHIP_TO_NM", "String", LoadOrder.ASC);
  }

  public void setOrderByShipToNm(int direction)
  {
    String _columnNm = "SHIP_TO_NM";
    String _datatype = "String";
    appendToOrderBy(_columnNm, _datatype, direction);
  }

  public void setOrderByEzShipToId()
  {
    appendToOrderBy("EZ_SHIP_TO_ID", "Long", LoadOrder.ASC);
  }

  public void setOrderByEzShipToId(int direction)
  {
    String _columnNm = "EZ_SHIP_TO_ID";
    String _datatype = "Long";
    appendToOrderBy(_columnNm, _datatype, direction);
  }

  public void setOrderByBuyerPartNoTx()
  {
    appendToOrderBy("BUYER_PART_NO_TX", "String", LoadOrder.ASC);
  }

  public void setOrderByBuyerPartNoTx(int direction)
  {
    String _columnNm = "BUYER_PART_NO_TX";
    String _datatype = "String";
    appendToOrderBy(_columnNm, _datatype, direction);
  }

  public void setOrderByPartDescrTx()
  {
    appendToOrderBy("PART_DESCR_TX", "String", LoadOrder.ASC);
  }

  public void setOrderByPartDescrTx(int direction)
  {
    String _columnNm = "PART_DESCR_TX";
    String _datatype = "String";
    appendToOrderBy(_columnNm, _datatype, direction);
  }

  public void setOrderByPtBuyerPartMstrId()
  {
    appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long", LoadOrder.ASC);
  }

  public void setOrderByPtBuyerPartMstrId(int direction)
  {
    String _columnNm = "PT_BUYER_PART_MSTR_ID";
    String _datatype = "Long";
    appendToOrderBy(_columnNm, _datatype, direction);
  }

  public void setOrderByDiscrepancyAm()
  {
    appendToOrderBy("DISCREPANCY_AM", "Double", LoadOrder.ASC);
  }

  public void setOrderByDiscrepancyAm(int direction)
  {
    String _columnNm = "DISCREPANCY_AM";
    String _datatype = "Double";
    appendToOrderBy(_columnNm, _datatype, direction);
  }

  public void setOrderBySumAsnQtyAm()
  {
    appendToOrderBy("SUM_ASN_QTY_AM", "Double", LoadOrder.ASC);
  }

  public void setOrderBySumAsnQtyAm(int direction)
  {
    String _columnNm = "SUM_ASN_QTY_AM";
    String _datatype = "Double";
    appendToOrderBy(_columnNm, _datatype, direction);
  }

  public void setOrderBySumQtyReceivedAm()
  {
    appendToOrderBy("SUM_QTY_RECEIVED_AM", "Double", LoadOrder.ASC);
  }

  public void setOrderBySumQtyReceivedAm(int direction)
  {
    String _columnNm = "SUM_QTY_RECEIVED_AM";
    String _datatype = "Double";
    appendToOrderBy(_columnNm, _datatype, direction);
  }

  public void setOrderByMaxReceiptTs()
  {
    appendToOrderBy("MAX_RECEIPT_TS", "EzDate", LoadOrder.ASC);
  }

  public void setOrderByMaxReceiptTs(int direction)
  {
    String _columnNm = "MAX_RECEIPT_TS";
    String _datatype = "EzDate";
    appendToOrderBy(_columnNm, _datatype, direction);
  }

  public int getLoadStartIndex()
  {
    return this.loadStartIndex;
  }

  /**
   * Must be called before each load that needs a page other than the first, because loadCollection
   * resets the start to 1.
   */
  public void setLoadStartIndex(int startIndex)
  {
    this.loadStartIndex = startIndex;
  }

  public int getLoadCount()
  {
    return this.loadCount;
  }

  public void setLoadCount(int count)
  {
    this.loadCount = count;
  }

  /**
   * Zero until a load finds rows; an empty result keeps the earlier value.
   */
  public int getLoadQueryCount()
  {
    return this.loadQueryCount;
  }

  /**
   * Restores the paging defaults the constructor sets; the sort order and the user are kept.
   */
  public void resetLoadVariables()
  {
    this.loadStartIndex = 1;
    this.loadCount = 0;
    this.loadQueryCount = 0;
  }

  /**
   * Appends two prepWhere results per column, one for the single filter value and one for the
   * Params value, each with that column's operator. String columns are wrapped in upper() on the
   * column side. The security clause is appended last, so its placeholders follow all the filter
   * placeholders.
   */
  protected long[] buildWhereClauseWithoutBindVariables(RcPartReceiptSumViewFilterBean filter, StringBuffer sql)
  {
    sql.append(this.utility.prepWhere("upper(BUYER_SUPPLIER_NM)", filter.getBuyerSupplierNm(), sql, filter.getOpBuyerSupplierNm()));
    sql.append(this.utility.prepWhere("upper(BUYER_SUPPLIER_NM)", filter.getBuyerSupplierNmParams(), sql, filter.getOpBuyerSupplierNm()));

    sql.append(this.utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierId(), sql, filter.getOpEzBuyerSupplierId()));
    sql.append(this.utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierIdParams(), sql, filter.getOpEzBuyerSupplierId()));

    sql.append(this.utility.prepWhere("upper(FACILITY_NM)", filter.getFacilityNm(), sql, filter.getOpFacilityNm()));
    sql.append(this.utility.prepWhere("upper(FACILITY_NM)", filter.getFacilityNmParams(), sql, filter.getOpFacilityNm()));

    sql.append(this.utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityId(), sql, filter.getOpEzFacilityId()));
    sql.append(this.utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityIdParams(), sql, filter.getOpEzFacilityId()));

    sql.append(this.utility.prepWhere("upper(SHIP_TO_NM)", filter.getShipToNm(), sql, filter.getOpShipToNm()));
    sql.append(this.utility.prepWhere("upper(SHIP_TO_NM)", filter.getShipToNmParams(), sql, filter.getOpShipToNm()));

    sql.append(this.utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToId(), sql, filter.getOpEzShipToId()));
    sql.append(this.utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToIdParams(), sql, filter.getOpEzShipToId()));

    sql.append(this.utility.prepWhere("upper(BUYER_PART_NO_TX)", filter.getBuyerPartNoTx(), sql, filter.getOpBuyerPartNoTx()));
    sql.append(this.utility.prepWhere("upper(BUYER_PART_NO_TX)", filter.getBuyerPartNoTxParams(), sql, filter.getOpBuyerPartNoTx()));

    sql.append(this.utility.prepWhere("upper(PART_DESCR_TX)", filter.getPartDescrTx(), sql, filter.getOpPartDescrTx()));
    sql.append(this.utility.prepWhere("upper(PART_DESCR_TX)", filter.getPartDescrTxParams(), sql, filter.getOpPartDescrTx()));

    sql.append(this.utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrId(), sql, filter.getOpPtBuyerPartMstrId()));
    sql.append(this.utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrIdParams(), sql, filter.getOpPtBuyerPartMstrId()));

    sql.append(this.utility.prepWhere("DISCREPANCY_AM", filter.getDiscrepancyAm(), sql, filter.getOpDiscrepancyAm()));
    sql.append(this.utility.prepWhere("DISCREPANCY_AM", filter.getDiscrepancyAmParams(), sql, filter.getOpDiscrepancyAm()));

    sql.append(this.utility.prepWhere("SUM_ASN_QTY_AM", filter.getSumAsnQtyAm(), sql, filter.getOpSumAsnQtyAm()));
    sql.append(this.utility.prepWhere("SUM_ASN_QTY_AM", filter.getSumAsnQtyAmParams(), sql, filter.getOpSumAsnQtyAm()));

    sql.append(this.utility.prepWhere("SUM_QTY_RECEIVED_AM", filter.getSumQtyReceivedAm(), sql, filter.getOpSumQtyReceivedAm()));
    sql.append(this.utility.prepWhere("SUM_QTY_RECEIVED_AM", filter.getSumQtyReceivedAmParams(), sql, filter.getOpSumQtyReceivedAm()));

    sql.append(this.utility.prepWhere("MAX_RECEIPT_TS", filter.getMaxReceiptTs(), sql, filter.getOpMaxReceiptTs()));
    sql.append(this.utility.prepWhere("MAX_RECEIPT_TS", filter.getMaxReceiptTsParams(), sql, filter.getOpMaxReceiptTs()));

    long[] securityArgs = this.utility.appendSecurityWhere(sql, this.user, tableName, false);

    return securityArgs;
  }

  protected String bindWhereVariables(RcPartReceiptSumViewFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs)
  {
    StringBuffer retString = new StringBuffer();
    int iParam = 1;

    // Columns are bound in the same order buildWhereClauseWithoutBindVariables wrote them. The
    // value each prepAndString call returns advances iParam, the next one-based placeholder index,
    // so reordering either method alone shifts every later binding.
    iParam += this.utility.prepAndString(filter.getBuyerSupplierNm(), filter.getBuyerSupplierNmParams(), stmt, sql, iParam, retString, "RcPartReceiptSumView");

    iParam += this.utility.prepAndString(filter.getEzBuyerSupplierId(), filter.getEzBuyerSupplierIdParams(), stmt, sql, iParam, retString, "RcPartReceiptSumView");

    iParam += this.utility.prepAndString(filter.getFacilityNm(), filter.getFacilityNmParams(), stmt, sql, iParam, retString, "RcPartReceiptSumView");

    iParam += this.utility.prepAndString(filter.getEzFacilityId(), filter.getEzFacilityIdParams(), stmt, sql, iParam, retString, "RcPartReceiptSumView");

    iParam += this.utility.prepAndString(filter.getShipToNm(), filter.getShipToNmParams(), stmt, sql, iParam, retString, "RcPartReceiptSumView");

    iParam += this.utility.prepAndString(filter.getEzShipToId(), filter.getEzShipToIdParams(), stmt, sql, iParam, retString, "RcPartReceiptSumView");

    iParam += this.utility.prepAndString(filter.getBuyerPartNoTx(), filter.getBuyerPartNoTxParams(), stmt, sql, iParam, retString, "RcPartReceiptSumView");

    iParam += this.utility.prepAndString(filter.getPartDescrTx(), filter.getPartDescrTxParams(), stmt, sql, iParam, retString, "RcPartReceiptSumView");

    iParam += this.utility.prepAndString(filter.getPtBuyerPartMstrId(), filter.getPtBuyerPartMstrIdParams(), stmt, sql, iParam, retString, "RcPartReceiptSumView");

    iParam += this.utility.prepAndString(filter.getDiscrepancyAm(), filter.getDiscrepancyAmParams(), stmt, sql, iParam, retString, "RcPartReceiptSumView");

    iParam += this.utility.prepAndString(filter.getSumAsnQtyAm(), filter.getSumAsnQtyAmParams(), stmt, sql, iParam, retString, "RcPartReceiptSumView");

    iParam += this.utility.prepAndString(filter.getSumQtyReceivedAm(), filter.getSumQtyReceivedAmParams(), stmt, sql, iParam, retString, "RcPartReceiptSumView");

    iParam += this.utility.prepAndString(filter.getMaxReceiptTs(), filter.getMaxReceiptTsParams(), stmt, sql, iParam, retString, "RcPartReceiptSumView");

    if (securityArgs != null)
    {
      for (int i = 0; i < securityArgs.length; i++)
      {
        try
        {
          // Security arguments take the positions right after the last filter placeholder; for
          // example, after three filter values are bound iParam is 4, and the arguments go to 4, 5
          // and onward.
          stmt.setLong(iParam + i, securityArgs[i]);
          retString.append("; " + (iParam + i) + "=");
          retString.append(String.valueOf(securityArgs[i]));
        }
        catch (SQLException se)
        {
          // The statement is closed here before the error is wrapped and thrown to the caller.
          this.utility.closeStatement(stmt);
          Debug.println(Debug.ERROR, "SQLException while setting prepared statement parameter for $tbl_var_name$: " + retString.toString() + " : " + se.getMessage());
          throw new SupplyWebSystemError(1000, se);
        }
      }

    }

    return retString.toString();
  }

  public String getLockStrategy()
  {
    return " ";
  }
}
