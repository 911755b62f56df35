/*
 * Reads rows of a buyer label preference view into BcBuyerLabelPrefViewBean objects, and leaves
 * the SELECT text to database-specific subclasses. load and filterLoad both run a scrollable query
 * and pass the ResultSet to loadCollection, which builds one bean per row and fires a loaded event
 * for it. filterLoad and filterLoadCount first append WHERE text for each filter column and then
 * bind that filter's values in the same column order. Ordering and paging live in instance fields
 * that persist between calls: orderBy grows with each setOrderBy call until resetOrderBy, and
 * loadStartIndex returns to 1 after every load while loadCount does not.
 */
package com.zalvoto.supplyWeb.dao.bc;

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

public abstract class BcBuyerLabelPrefViewDaoImpl implements BcBuyerLabelPrefViewDao {
  protected static final String tableName = "BC_BUYER_LABEL_PREF_VIEW";
  /**
   * Must be set through setUtility before any load, because every query path uses it to read
   * columns, build WHERE text and close statements.
   */
  protected DaoUtility utility;
  /**
   * Either empty or a clause starting with " order by ". load and filterLoad append it after the
   * SELECT, but filterLoadCount does not.
   */
  protected String orderBy = "";
  /**
   * 1-based row number where loadCollection starts reading. It is advanced during the read and
   * reset to 1 when loadCollection finishes or finds no rows.
   */
  protected int loadStartIndex = 1;
  /**
   * Maximum number of rows per load; 0 or below means every row from loadStartIndex to the end is
   * read.
   */
  protected int loadCount = 0;
  /**
   * Total number of rows the last successful load query returned, including rows outside the
   * loaded page.
   */
  protected int loadQueryCount = 0;

  public void setUtility(DaoUtility utility) {
    this.utility = utility;
  }

  // Load all BcBuyerLabelPrefViewBeans from BC_BUYER_LABEL_PREF_VIEW and return them in a Collection
  public Collection load(Connection con)
      throws ItemNotFoundException {
    StringBuffer sql = selectFrom();
    if (orderBy.length() > 0)
      sql.append(orderBy);

    Debug.println(Debug.SQL, sql.toString());

    Statement stmt = null;
    ResultSet rSet = null;
    try {
      // The result set must be scrollable because loadCollection jumps to rows with absolute() and
      // measures the total with last().
      stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,
          ResultSet.CONCUR_READ_ONLY);
      rSet = stmt.executeQuery(sql.toString());
      Collection list = loadCollection(rSet, con);
      return list;
    }
    catch (SQLException e) {
      Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
      // The SQLException is wrapped in SupplyWebSystemError, which the signature does not declare,
      // so callers receive it unchecked.
      throw new SupplyWebSystemError(1000, e);
    } finally {
      // JDBC closes a statement's ResultSet along with the statement, so only the statement is
      // closed here.
      if (null != stmt)
        utility.closeStatement(stmt);
    }
  }

  // Load all BcBuyerLabelPrefViewBeans from the view using the filter passed in and return them in a Collection
  public Collection filterLoad(BcBuyerLabelPrefViewFilterBean filter, Connection con)
      throws ItemNotFoundException {
    StringBuffer sql = selectFrom();
    // Unlike load, this path always adds the WHERE keyword, whatever the filter holds.
    sql.append(" where ");

    long[] securityArgs = null;
    securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

    if (orderBy.length() > 0) {
      sql.append(orderBy);
    }

    PreparedStatement stmt = null;
    try {
      // The inner try separates a failure to prepare, logged with the bare SQL, from a failure to
      // execute, logged with the bound values as well. The outer finally closes the statement in
      // both cases.
      try {
        stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE,
            ResultSet.CONCUR_READ_ONLY);
      } catch (SQLException e) {
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
        throw new SupplyWebSystemError(1000, e);
      }
      StringBuffer strDebug = new StringBuffer(sql.toString());
      // Binding must follow building, because the placeholders it fills were written into sql by
      // buildWhereClauseWithoutBindVariables in the same column order. The returned text only
      // feeds the SQL debug line.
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
      if (null != stmt)
        utility.closeStatement(stmt);
    }
  }

  // Counts the rows that match the filter passed in
  public long filterLoadCount(BcBuyerLabelPrefViewFilterBean filter, Connection con)
      throws ItemNotFoundException {
    StringBuffer sql = selectCount();
    sql.append(" where ");

    long[] securityArgs = null;
    securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

    PreparedStatement stmt = null;
    try {
      try {
        stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE,
            ResultSet.CONCUR_READ_ONLY);
      } catch (SQLException e) {
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
        throw new SupplyWebSystemError(1000, e);
      }
      StringBuffer strDebug = new StringBuffer(sql.toString());
      // This is the same bind step as in filterLoad. No ordering is appended to the count query,
      // so setOrderBy calls have no effect here.
      strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
      Debug.println(Debug.SQL, strDebug.toString());
      ResultSet rSet = null;
      long count = 0;
      try {
        rSet = stmt.executeQuery();
        // The count query yields one row. The loop keeps the last value read, or leaves 0 if no
        // row comes back. Paging fields are not touched, and a zero count raises no
        // ItemNotFoundException.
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
      if (null != stmt)
        utility.closeStatement(stmt);
    }
  }

  // This method is left unimplemented so it can be specified in the different sub-classes.
  protected abstract StringBuffer selectFrom();

  // This method is left unimplemented so it can be specified in the different sub-classes.
  protected abstract StringBuffer selectCount();

  protected Collection loadCollection(ResultSet rSet)
      throws ItemNotFoundException, SQLException {
    // Passes a null connection, which loadCollection hands on to the loaded event.
    return loadCollection(rSet, null);
  }

  // loadCollection will add the records that satisfy the query to the Collection
  // and return it.
  protected Collection loadCollection(ResultSet rSet, Connection con)
      throws ItemNotFoundException, SQLException {
    Collection list = new ArrayList();
    int rowsLoaded = 0;

    // absolute() moves to the given 1-based row and returns false past the end, and the
    // post-increment leaves loadStartIndex on the next row. With loadStartIndex 11 and loadCount
    // 10 over 57 rows, rows 11 to 20 are read.
    while (rSet.absolute(loadStartIndex++)) {
      // Column indexes 1 to 7 must match the column order in the subclass's selectFrom.
      int i = 1;
      Long BcBuyerLabelPrefId = utility.getLong(i++, rSet);
      Long BcLabelTypeId = utility.getLong(i++, rSet);
      String TemplateFileTx = utility.getString(i++, rSet);
      Long EzBuyerId = utility.getLong(i++, rSet);
      String BuyerNm = utility.getString(i++, rSet);
      Boolean KanbanEnabledYn = utility.getBoolean(i++, rSet);
      Boolean AllowMixedContainerYn = utility.getBoolean(i++, rSet);
      BcBuyerLabelPrefViewBean viewBean = new BcBuyerLabelPrefViewBean(
            BcBuyerLabelPrefId,
            BcLabelTypeId,
            TemplateFileTx,
            EzBuyerId,
            BuyerNm,
            KanbanEnabledYn,
            AllowMixedContainerYn
                      );

      // Listeners registered with DaoEventRegistrar see each bean before it is added to the list.
      // The connection is null when the one-argument overload is used.
      DaoEventRegistrar.fireLoadedEvent(viewBean, null, con);

      list.add(viewBean);

      // With no page size set, counting is skipped and the loop runs until absolute() fails.
      if (loadCount <= 0)
        continue;

      rowsLoaded += 1;

      if (rowsLoaded == loadCount)
        break;
    }
    Debug.println(Debug.INFO, "ResultSet.size=" + list.size());

    // An empty list means either an empty query or a start index past the end. The start index is
    // reset before the throw, and loadQueryCount keeps its earlier value.
    if (list.size() == 0) {
      loadStartIndex = 1;
      throw new ItemNotFoundException(121);
    }
    // last() followed by getRow() gives the full result size, so in the example above
    // loadQueryCount becomes 57 even though only 10 beans are returned.
    rSet.last();
    loadQueryCount = rSet.getRow();
    loadStartIndex = 1;
    return list;
  }

  public String getOrderBy() {
    return orderBy;
  }

  /**
   * The first call opens the clause with " order by " and later calls add a comma, so sort keys
   * apply in call order; calling a setter twice adds its column twice. String columns are wrapped
   * in upper() to sort without regard to case, and only LoadOrder.DESC adds DESC.
   * setOrderByBuyerNm() followed by setOrderByEzBuyerId(LoadOrder.DESC) yields " order by
   * upper(BUYER_NM), EZ_BUYER_ID DESC".
   */
  private void appendToOrderBy(String orderByAppend, String strType, int direction) {
    if (orderBy.length() > 0) {
      orderBy = orderBy + ", ";
    } else {
      orderBy = " order by ";
    }
    boolean bString = strType.equals("String");
    if (bString)
      orderBy = orderBy + "upper(";
    orderBy = orderBy + orderByAppend;
    if (bString)
      orderBy = orderBy + ")";
    if (LoadOrder.DESC == direction)
      orderBy = orderBy + " DESC";
  }

  public void resetOrderBy() {
    orderBy = "";
  }

  public void setOrderByBcBuyerLabelPrefId() {
    appendToOrderBy("BC_BUYER_LABEL_PREF_ID", "Long", LoadOrder.ASC);
  }
  public void setOrderByBcBuyerLabelPrefId(int direction) {
    appendToOrderBy("BC_BUYER_LABEL_PREF_ID", "Long", direction);
  }

  public void setOrderByBcLabelTypeId() {
    appendToOrderBy("BC_LABEL_TYPE_ID", "Long", LoadOrder.ASC);
  }
  public void setOrderByBcLabelTypeId(int direction) {
    appendToOrderBy("BC_LABEL_TYPE_ID", "Long", direction);
  }

  public void setOrderByTemplateFileTx() {
    appendToOrderBy("TEMPLATE_FILE_TX", "String", LoadOrder.ASC);
  }
  public void setOrderByTemplateFileTx(int direction) {
    appendToOrderBy("TEMPLATE_FILE_TX", "String", direction);
  }

  public void setOrderByEzBuyerId() {
    appendToOrderBy("EZ_BUYER_ID", "Long", LoadOrder.ASC);
  }
  public void setOrderByEzBuyerId(int direction) {
    appendToOrderBy("EZ_BUYER_ID", "Long", direction);
  }

  public void setOrderByBuyerNm() {
    appendToOrderBy("BUYER_NM", "String", LoadOrder.ASC);
  }
  public void setOrderByBuyerNm(int direction) {
    appendToOrderBy("BUYER_NM", "String", direction);
  }

  public void setOrderByKanbanEnabledYn() {
    appendToOrderBy("KANBAN_ENABLED_YN", "Boolean", LoadOrder.ASC);
  }
  public void setOrderByKanbanEnabledYn(int direction) {
    appendToOrderBy("KANBAN_ENABLED_YN", "Boolean", direction);
  }

  public void setOrderByAllowMixedContainerYn() {
    appendToOrderBy("ALLOW_MIXED_CONTAINER_YN", "Boolean", LoadOrder.ASC);
  }
  public void setOrderByAllowMixedContainerYn(int direction) {
    appendToOrderBy("ALLOW_MIXED_CONTAINER_YN", "Boolean", direction);
  }

  public int getLoadStartIndex() {
    return loadStartIndex;
  }

  public void setLoadStartIndex(int startIndex) {
    // Takes effect only for the next load, because loadCollection resets it to 1 afterwards.
    this.loadStartIndex = startIndex;
  }

  public int getLoadCount() {
    return loadCount;
  }

  public void setLoadCount(int count) {
    // Unlike the start index, this stays in force for later loads until it is changed or
    // resetLoadVariables runs.
    this.loadCount = count;
  }

  public int getLoadQueryCount() {
    return loadQueryCount;
  }

  public void resetLoadVariables() {
    loadStartIndex = 1;
    loadCount = 0;
    loadQueryCount = 0;
  }

  // This method adds the filter's clauses to the WHERE condition.
  protected long[] buildWhereClauseWithoutBindVariables(BcBuyerLabelPrefViewFilterBean filter, StringBuffer sql) {
    // Each column is offered twice under the same operator, once with its single value and once
    // with its list of values. Text columns are compared through upper(). The column order here
    // must stay in step with bindWhereVariables.
    sql.append(utility.prepWhere("BC_BUYER_LABEL_PREF_ID", filter.getBcBuyerLabelPrefId(), sql,
        filter.getOpBcBuyerLabelPrefId()));
    sql.append(utility.prepWhere("BC_BUYER_LABEL_PREF_ID", filter.getBcBuyerLabelPrefIdParams(), sql,
        filter.getOpBcBuyerLabelPrefId()));
    sql.append(utility.prepWhere("BC_LABEL_TYPE_ID", filter.getBcLabelTypeId(), sql,
        filter.getOpBcLabelTypeId()));
    sql.append(utility.prepWhere("BC_LABEL_TYPE_ID", filter.getBcLabelTypeIdParams(), sql,
        filter.getOpBcLabelTypeId()));
    sql.append(utility.prepWhere("upper(TEMPLATE_FILE_TX)", filter.getTemplateFileTx(), sql,
        filter.getOpTemplateFileTx()));
    sql.append(utility.prepWhere("upper(TEMPLATE_FILE_TX)", filter.getTemplateFileTxParams(), sql,
        filter.getOpTemplateFileTx()));
    sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerId(), sql,
        filter.getOpEzBuyerId()));
    sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerIdParams(), sql,
        filter.getOpEzBuyerId()));
    sql.append(utility.prepWhere("upper(BUYER_NM)", filter.getBuyerNm(), sql,
        filter.getOpBuyerNm()));
    sql.append(utility.prepWhere("upper(BUYER_NM)", filter.getBuyerNmParams(), sql,
        filter.getOpBuyerNm()));
    sql.append(utility.prepWhere("KANBAN_ENABLED_YN", filter.getKanbanEnabledYn(), sql,
        filter.getOpKanbanEnabledYn()));
    sql.append(utility.prepWhere("KANBAN_ENABLED_YN", filter.getKanbanEnabledYnParams(), sql,
        filter.getOpKanbanEnabledYn()));
    sql.append(utility.prepWhere("ALLOW_MIXED_CONTAINER_YN", filter.getAllowMixedContainerYn(), sql,
        filter.getOpAllowMixedContainerYn()));
    sql.append(utility.prepWhere("ALLOW_MIXED_CONTAINER_YN", filter.getAllowMixedContainerYnParams(), sql,
        filter.getOpAllowMixedContainerYn()));

    // No security arguments are produced, so callers pass null on to bindWhereVariables.
    return null;
  }

  // This method binds the filter values to the statement and returns them as debug text.
  protected String bindWhereVariables(BcBuyerLabelPrefViewFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {
    StringBuffer retString = new StringBuffer();
    // iParam advances by each call's return value, so each column's values bind at the positions
    // after the previous column's. The seven calls must keep the column order used when the WHERE
    // text was built.
    int iParam = 1;

    iParam += utility.prepAndString(filter.getBcBuyerLabelPrefId(), filter.getBcBuyerLabelPrefIdParams(), stmt,
        sql, iParam, retString, "BcBuyerLabelPrefView");
    iParam += utility.prepAndString(filter.getBcLabelTypeId(), filter.getBcLabelTypeIdParams(), stmt,
        sql, iParam, retString, "BcBuyerLabelPrefView");
    iParam += utility.prepAndString(filter.getTemplateFileTx(), filter.getTemplateFileTxParams(), stmt,
        sql, iParam, retString, "BcBuyerLabelPrefView");
    iParam += utility.prepAndString(filter.getEzBuyerId(), filter.getEzBuyerIdParams(), stmt,
        sql, iParam, retString, "BcBuyerLabelPrefView");
    iParam += utility.prepAndString(filter.getBuyerNm(), filter.getBuyerNmParams(), stmt,
        sql, iParam, retString, "BcBuyerLabelPrefView");
    iParam += utility.prepAndString(filter.getKanbanEnabledYn(), filter.getKanbanEnabledYnParams(), stmt,
        sql, iParam, retString, "BcBuyerLabelPrefView");
    iParam += utility.prepAndString(filter.getAllowMixedContainerYn(), filter.getAllowMixedContainerYnParams(), stmt,
        sql, iParam, retString, "BcBuyerLabelPrefView");
    return retString.toString();
  }

  public String getLockStrategy() {
    // Subclass selectFrom appends this after the derived table and before any WHERE or ORDER BY
    // text, so whatever it returns must be valid SQL at that position; here it is a single space.
    return " ";
  }
}
