/*
 * Reads rows of a joined part and buyer view as KbNewPartViewBean objects, while subclasses supply
 * the database-specific SELECT and COUNT text. load applies only the user's security restriction.
 * filterLoad and filterLoadCount first write a WHERE clause from a filter bean and then bind its
 * values in the same order, with the security values bound last. Ordering and paging are instance
 * state: setOrderBy calls build up an ORDER BY suffix until resetOrderBy, and loadStartIndex and
 * loadCount choose a window of rows in loadCollection, which stores the total row count in
 * loadQueryCount. setUtility must be called before any query method.
 */
package com.zalvoto.supplyWeb.dao.kb;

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
 * Subclasses implement selectFrom and selectCount, and the select list from selectFrom must follow
 * the column order that loadCollection reads.
 */
public abstract class KbNewPartViewDaoImpl implements com.zalvoto.supplyWeb.dao.kb.KbNewPartViewDao {

  protected static final String tableName = "KB_NEW_PART_VIEW";
  /**
   * Provides the SQL fragment builders, typed column readers and statement closing; every query
   * method dereferences it, so it must be set through setUtility first.
   */
  protected DaoUtility utility;
  /**
   * Holds the accumulated ORDER BY text, which starts with a space (" order by ...") so it can be
   * appended straight onto the query; an empty string means no ordering.
   */
  protected String orderBy = "";
  /**
   * Holds the one-based row position where the next loadCollection starts; it is reset to 1 after
   * each loadCollection call, so a start index applies to a single load.
   */
  protected int loadStartIndex = 1;
  /**
   * Sets the maximum rows per load, where zero or less means all rows from the start index; unlike
   * the start index, it persists across loads.
   */
  protected int loadCount = 0;
  /**
   * Holds the total row count of the last non-empty result, taken from the row number of the last
   * row.
   */
  protected int loadQueryCount = 0;
  protected User user = null;

  /**
   * The user is passed to the security-where builder on each query.
   */
  KbNewPartViewDaoImpl(User user) {
    this.user = user;
  }

  public void setUtility(DaoUtility utility) {
    this.utility = utility;
  }

	public Collection load(Connection con)
	 throws ItemNotFoundException {
    StringBuffer sql = selectFrom();
    StringBuffer tempSql = new StringBuffer();
    // Security conditions are built in a separate buffer so that WHERE and the conditions are
    // added only when the returned array holds at least one bind value; with a null or empty array
    // the query has no WHERE clause.
    long[] securityArgs = utility.appendSecurityWhere(tempSql, user, "KB_NEW_PART_VIEW", true);
    if(securityArgs != null && securityArgs.length != 0) {
      sql.append("WHERE ");
      sql.append(tempSql.toString());
    }
    if (orderBy.length() > 0) {
      sql.append(orderBy);
    }
    Debug.println(Debug.SQL, sql.toString());
    PreparedStatement prepStmt = null;
    ResultSet rSet = null;
    try {
      // A scroll-insensitive cursor is required because loadCollection jumps with absolute() and
      // last().
      prepStmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
      if (securityArgs != null) {
        // Bind positions are one-based, so element i goes to position i+1; the values are appended
        // to sql only for the debug line, because the statement was already prepared.
        for(int i = 0; i < securityArgs.length; i++) {
          prepStmt.setLong(i + 1, securityArgs[i]);
          sql.append("; " + (i + 1) + "=");
          sql.append(String.valueOf(securityArgs[i]));
        }
      }
		  Debug.println(Debug.SQL, sql.toString());
      rSet = prepStmt.executeQuery();
      return loadCollection(rSet, con);
    } catch (SQLException e) {
      Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
      throw new SupplyWebSystemError(1000, e);
    }
    finally {
      // The finally block closes the statement on both return and throw.
      if (prepStmt != null) {
        utility.closeStatement(prepStmt);
      }
    }
 }

 public Collection filterLoad(KbNewPartViewFilterBean filter, Connection con)
   throws ItemNotFoundException {

  StringBuffer sql = selectFrom();

  // WHERE clause
  sql.append(" where ");
  long[] securityArgs = null;
  // Writes the clause text with placeholders after the fixed "where" and returns the security
  // values, which bindWhereVariables binds after the filter values.
  securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

  if (orderBy.length() > 0)
    sql.append(orderBy);

  PreparedStatement stmt = null;
 try
 {
  // Prepare failures are caught on their own so the log shows the plain SQL, because the debug
  // copy with bound values does not exist yet.
  try
  {
   stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
  } catch (SQLException e) {
    Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
    throw new SupplyWebSystemError(1000, e);
  }
  StringBuffer strDebug = new StringBuffer(sql.toString());

  // bindWhereVariables binds every placeholder and returns a "; n=value" trail, which is appended
  // to the debug copy.
  strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
  Debug.println(Debug.SQL, strDebug.toString());

  ResultSet rSet = null;

  try
  {
    rSet = stmt.executeQuery();
    return loadCollection(rSet, con);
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
  {
   utility.closeStatement(stmt);
  }
 }
}

public long filterLoadCount(KbNewPartViewFilterBean filter, Connection con)
 throws ItemNotFoundException
{
  // Uses the COUNT query with no ORDER BY but the same WHERE building and binding as filterLoad,
  // and it applies no paging window.
  StringBuffer sql = selectCount();

  // WHERE clause
  sql.append(" where ");
  long[] securityArgs = null;
  securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

  PreparedStatement stmt = null;
  try
  {
	try
	{
		stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
	} catch (SQLException e) {
		Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
		throw new SupplyWebSystemError(1000, e);
	}
    StringBuffer strDebug = new StringBuffer(sql.toString());
	strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
    Debug.println(Debug.SQL, strDebug.toString());
    ResultSet rSet = null;
	  try
	  {
		  rSet = stmt.executeQuery();
		  long count = 0;
		  // The count query yields one row; the loop keeps the last value read and returns 0 if no
		  // row comes back.
		  while (rSet.next())
		  {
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
   {
    utility.closeStatement(stmt);
   }
  }
}
  /**
   * Must return a fresh buffer holding the SELECT ... FROM text for the nine columns, because
   * callers append WHERE and ORDER BY to it.
   */
  protected abstract StringBuffer selectFrom();
  protected abstract StringBuffer selectCount();

	protected Collection loadCollection(ResultSet rSet)
 		throws ItemNotFoundException, SQLException
	{
	  // Loaded-event listeners receive a null connection through this overload.
	  return loadCollection(rSet, null);
	}

	protected Collection loadCollection(ResultSet rSet, Connection con)
 		throws ItemNotFoundException, SQLException
	{
		Collection list = new ArrayList();
		int rowsLoaded = 0;

		// page through the rows from loadStartIndex, stopping after loadCount rows when it is set
		for (;rSet.absolute(loadStartIndex++);)
		{
			// Column positions 1 to 9 must match the select list order from selectFrom.
			int i = 1;
			Long EzBuyerPrefsId = utility.getLong(i++, rSet);
			Long EzShipToId = utility.getLong(i++, rSet);
			Long EzBuyerSupplierId = utility.getLong(i++, rSet);
			Long PtBuyerPartMstrId = utility.getLong(i++, rSet);
			String BuyerPartNoTx = utility.getString(i++, rSet);
			String ExFacilityIdTx = utility.getString(i++, rSet);
			String ExShipToIdTx = utility.getString(i++, rSet);
			Long EzBuyerId = utility.getLong(i++, rSet);
			String ExSupplierIdTx = utility.getString(i++, rSet);

			KbNewPartViewBean kbNewPartViewBean = new KbNewPartViewBean(EzBuyerPrefsId, EzShipToId, EzBuyerSupplierId, PtBuyerPartMstrId, BuyerPartNoTx, ExFacilityIdTx, ExShipToIdTx, EzBuyerId, ExSupplierIdTx);
			// Each bean is announced through DaoEventRegistrar before it is added to the list.
			DaoEventRegistrar.fireLoadedEvent(kbNewPartViewBean, null, con);
			list.add(kbNewPartViewBean);

			if(loadCount <= 0) continue;
			// Rows are counted only when a limit is set; the pre-increment compares after counting
			// this row, so exactly loadCount rows are added.
			if(++rowsLoaded == loadCount) break;
		}
		Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
		// An empty page, including a start index past the last row, resets the start index and
		// throws ItemNotFoundException 121 instead of returning an empty collection.
		if (list.size() == 0)
		{
		    loadStartIndex=1;
		    throw new ItemNotFoundException(121);
		}
		// Moving to the last row gives the size of the whole result rather than the page, for
		// example 25 in the case above.
		rSet.last();
		loadQueryCount = rSet.getRow();
		loadStartIndex=1;
		return list;
	}

	public String getOrderBy() {
    return orderBy;
  }

  /**
   * Adds one sort key: the first call starts the text with " order by " and later calls join with
   * ", ". String columns are wrapped in upper() so they sort without regard to case, and only
   * LoadOrder.DESC appends DESC. For example, setOrderByBuyerPartNoTx() then
   * setOrderByEzBuyerId(LoadOrder.DESC) gives " order by upper(BUYER_PART_NO_TX), EZ_BUYER_ID
   * DESC".
   */
  private void appendToOrderBy(String orderByAppend, String strType, int direction)
  {
    if (orderBy.length() > 0) {
      orderBy += ", ";
    }
    else
      orderBy = " order by ";

    boolean bString = strType.equals("String");
    if(bString)
      orderBy += "upper(";
    orderBy += orderByAppend;

    if(bString)
      orderBy += ")";
    if(LoadOrder.DESC == direction)
      orderBy += " DESC";
  }

  public void resetOrderBy() {
    orderBy = "";
  }

  /**
   * Each pair of setters below adds one column, ascending in the no-argument form and in the given
   * LoadOrder direction otherwise, and keys accumulate in call order.
   */
  public void setOrderByEzBuyerPrefsId()
  {
    appendToOrderBy("EZ_BUYER_PREFS_ID", "Long", LoadOrder.ASC);
  }

  public void setOrderByEzBuyerPrefsId(int direction)
  {
    appendToOrderBy("EZ_BUYER_PREFS_ID", "Long", direction);
  }

  public void setOrderByEzShipToId()
  {
    appendToOrderBy("EZ_SHIP_TO_ID", "Long", LoadOrder.ASC);
  }

  public void setOrderByEzShipToId(int direction)
  {
    appendToOrderBy("EZ_SHIP_TO_ID", "Long", direction);
  }

  public void setOrderByEzBuyerSupplierId()
  {
    appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", LoadOrder.ASC);
  }

  public void setOrderByEzBuyerSupplierId(int direction)
  {
    appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", direction);
  }

  public void setOrderByPtBuyerPartMstrId()
  {
    appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long", LoadOrder.ASC);
  }

  public void setOrderByPtBuyerPartMstrId(int direction)
  {
    appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long", direction);
  }

  public void setOrderByBuyerPartNoTx()
  {
    appendToOrderBy("BUYER_PART_NO_TX", "String", LoadOrder.ASC);
  }

  public void setOrderByBuyerPartNoTx(int direction)
  {
    appendToOrderBy("BUYER_PART_NO_TX", "String", direction);
  }

  public void setOrderByExFacilityIdTx()
  {
    appendToOrderBy("EX_FACILITY_ID_TX", "String", LoadOrder.ASC);
  }

  public void setOrderByExFacilityIdTx(int direction)
  {
    appendToOrderBy("EX_FACILITY_ID_TX", "String", direction);
  }

  public void setOrderByExShipToIdTx()
  {
    appendToOrderBy("EX_SHIP_TO_ID_TX", "String", LoadOrder.ASC);
  }

  public void setOrderByExShipToIdTx(int direction)
  {
    appendToOrderBy("EX_SHIP_TO_ID_TX", "String", direction);
  }

  public void setOrderByEzBuyerId()
  {
    appendToOrderBy("EZ_BUYER_ID", "Long", LoadOrder.ASC);
  }

  public void setOrderByEzBuyerId(int direction)
  {
    appendToOrderBy("EZ_BUYER_ID", "Long", direction);
  }

  public void setOrderByExSupplierIdTx()
  {
    appendToOrderBy("EX_SUPPLIER_ID_TX", "String", LoadOrder.ASC);
  }

  public void setOrderByExSupplierIdTx(int direction)
  {
    appendToOrderBy("EX_SUPPLIER_ID_TX", "String", direction);
  }

  public int getLoadStartIndex() {
    return loadStartIndex;
  }

  /**
   * Takes effect for the next loadCollection only.
   */
  public void setLoadStartIndex(int startIndex) {
    loadStartIndex = startIndex;
  }

  public int getLoadCount() {
    return loadCount;
  }

  public void setLoadCount(int count) {
    loadCount = count;
  }

  public int getLoadQueryCount() {
    return loadQueryCount;
  }

	/**
	 * Restores the paging defaults of row 1, no limit and no recorded count, and leaves the
	 * ordering unchanged.
	 */
	public void resetLoadVariables() {
    loadStartIndex = 1;
    loadCount = 0;
    loadQueryCount = 0;
	}


 /**
  * For each of the nine columns, appends conditions for its single value and for its parameter
  * list using the filter's operator, and text columns are compared as upper(...). Security
  * conditions come last and their bind values are returned, so the placeholder order here must
  * stay in step with bindWhereVariables.
  */
 protected long[] buildWhereClauseWithoutBindVariables(KbNewPartViewFilterBean filter, StringBuffer sql)
 {
  sql.append(utility.prepWhere("EZ_BUYER_PREFS_ID", filter.getEzBuyerPrefsId(), sql, filter.getOpEzBuyerPrefsId()));
  sql.append(utility.prepWhere("EZ_BUYER_PREFS_ID", filter.getEzBuyerPrefsIdParams(), sql, filter.getOpEzBuyerPrefsId()));
  sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToId(), sql, filter.getOpEzShipToId()));
  sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToIdParams(), sql, filter.getOpEzShipToId()));
  sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierId(), sql, filter.getOpEzBuyerSupplierId()));
  sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierIdParams(), sql, filter.getOpEzBuyerSupplierId()));
  sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrId(), sql, filter.getOpPtBuyerPartMstrId()));
  sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrIdParams(), sql, filter.getOpPtBuyerPartMstrId()));
  sql.append(utility.prepWhere("upper(BUYER_PART_NO_TX)", filter.getBuyerPartNoTx(), sql, filter.getOpBuyerPartNoTx()));
  sql.append(utility.prepWhere("upper(BUYER_PART_NO_TX)", filter.getBuyerPartNoTxParams(), sql, filter.getOpBuyerPartNoTx()));
  sql.append(utility.prepWhere("upper(EX_FACILITY_ID_TX)", filter.getExFacilityIdTx(), sql, filter.getOpExFacilityIdTx()));
  sql.append(utility.prepWhere("upper(EX_FACILITY_ID_TX)", filter.getExFacilityIdTxParams(), sql, filter.getOpExFacilityIdTx()));
  sql.append(utility.prepWhere("upper(EX_SHIP_TO_ID_TX)", filter.getExShipToIdTx(), sql, filter.getOpExShipToIdTx()));
  sql.append(utility.prepWhere("upper(EX_SHIP_TO_ID_TX)", filter.getExShipToIdTxParams(), sql, filter.getOpExShipToIdTx()));
  sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerId(), sql, filter.getOpEzBuyerId()));
  sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerIdParams(), sql, filter.getOpEzBuyerId()));
  sql.append(utility.prepWhere("upper(EX_SUPPLIER_ID_TX)", filter.getExSupplierIdTx(), sql, filter.getOpExSupplierIdTx()));
  sql.append(utility.prepWhere("upper(EX_SUPPLIER_ID_TX)", filter.getExSupplierIdTxParams(), sql, filter.getOpExSupplierIdTx()));
  long[] securityArgs = utility.appendSecurityWhere(sql, user, "KB_NEW_PART_VIEW", false);
  return securityArgs;
 }

 /**
  * Binds in the same column order as buildWhereClauseWithoutBindVariables, with iParam tracking
  * the next placeholder and each prepAndString call advancing it by the number it returns. The
  * security values fill the remaining positions, and the returned string lists the bound values
  * for logging.
  */
 protected String bindWhereVariables(KbNewPartViewFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs)
 {

 	StringBuffer retString = new StringBuffer();
 	int iParam = 1;  //prepared statement counter

	iParam += utility.prepAndString(filter.getEzBuyerPrefsId(), filter.getEzBuyerPrefsIdParams(), stmt, sql, iParam, retString, "KbNewPartView");
	iParam += utility.prepAndString(filter.getEzShipToId(), filter.getEzShipToIdParams(), stmt, sql, iParam, retString, "KbNewPartView");
	iParam += utility.prepAndString(filter.getEzBuyerSupplierId(), filter.getEzBuyerSupplierIdParams(), stmt, sql, iParam, retString, "KbNewPartView");
	iParam += utility.prepAndString(filter.getPtBuyerPartMstrId(), filter.getPtBuyerPartMstrIdParams(), stmt, sql, iParam, retString, "KbNewPartView");
	iParam += utility.prepAndString(filter.getBuyerPartNoTx(), filter.getBuyerPartNoTxParams(), stmt, sql, iParam, retString, "KbNewPartView");
	iParam += utility.prepAndString(filter.getExFacilityIdTx(), filter.getExFacilityIdTxParams(), stmt, sql, iParam, retString, "KbNewPartView");
	iParam += utility.prepAndString(filter.getExShipToIdTx(), filter.getExShipToIdTxParams(), stmt, sql, iParam, retString, "KbNewPartView");
	iParam += utility.prepAndString(filter.getEzBuyerId(), filter.getEzBuyerIdParams(), stmt, sql, iParam, retString, "KbNewPartView");
	iParam += utility.prepAndString(filter.getExSupplierIdTx(), filter.getExSupplierIdTxParams(), stmt, sql, iParam, retString, "KbNewPartView");

    if(securityArgs != null) {
      for(int i = 0; i < securityArgs.length; i++, iParam++){
        try {
          stmt.setLong(iParam, securityArgs[i]);
          retString.append("; " + iParam + "=");
          retString.append(String.valueOf(securityArgs[i]));

        } catch (SQLException se) {
          // On a bind failure the statement is closed here before the error is thrown.
          utility.closeStatement(stmt);
          Debug.println(Debug.ERROR, "SQLException while setting prepared statement parameter for $tbl_var_name$: " + retString.toString() + " : " + se.getMessage());
          throw new SupplyWebSystemError(1000, se);
        }
      }
    }
  	return retString.toString();
 }
  /**
   * Supplies the text that subclass selectFrom appends after the FROM clause; here it is a single
   * space, and subclasses can override it per database.
   */
  public String getLockStrategy(){
    return " ";
  }

}
