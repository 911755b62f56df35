/*
 * Reads rows of the EZ_CONTACT_VIEW query into EzContactViewBean objects, either unfiltered
 * through load or narrowed by an EzContactViewFilterBean through filterLoad, and counts filtered
 * rows through filterLoadCount. Subclasses supply the SELECT text through selectFrom and
 * selectCount. This class then appends a where clause built column by column in
 * buildWhereClauseWithoutBindVariables and the accumulated order-by text, prepares the statement,
 * and lets bindWhereVariables attach the filter values in the same column order. loadCollection
 * pages through a scrollable result set using loadStartIndex and loadCount, and records the total
 * row count in loadQueryCount. The order-by text and the three load counters are plain instance
 * fields that carry over from one call to the next, and setUtility must be called before any
 * query.
 */
package com.zalvoto.supplyWeb.dao.ez;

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
 * Left abstract because the select lists come from selectFrom and selectCount; the column order
 * they produce must match the 22 positional reads in loadCollection.
 */
public abstract class EzContactViewDaoImpl implements EzContactViewDao {
	protected static final String tableName = "EZ_CONTACT_VIEW";

	/**
	 * Supplied through setUtility; every query path uses it to read columns, build predicates and
	 * close statements, so it must be set before load, filterLoad or filterLoadCount runs.
	 */
	protected DaoUtility utility;

  /**
   * Accumulated ORDER BY text: empty means unordered, otherwise it starts with " order by " and
   * grows with each setOrderBy call until resetOrderBy. It is appended by load and filterLoad but
   * not by filterLoadCount.
   */
  protected String orderBy = "";

  /**
   * 1-based row where the next loadCollection begins reading; loadCollection advances it by one
   * for each row it tries.
   */
  protected int loadStartIndex = 1;

  /**
   * Maximum rows per load; 0 or any negative value means no limit, because the cap is only checked
   * when it is greater than zero.
   */
  protected int loadCount = 0;

  /**
   * Total rows in the whole result set of the last load that found rows, independent of
   * loadStartIndex and loadCount.
   */
  protected int loadQueryCount = 0;

	public void setUtility(DaoUtility utility) {
		this.utility = utility;
		
	}

	/**
	 * Runs the subclass SELECT with the current order-by and no where clause. An
	 * ItemNotFoundException from loadCollection passes straight through; only an SQLException is
	 * logged and wrapped as SupplyWebSystemError code 1000.
	 */
	public Collection load(Connection con) throws ItemNotFoundException {
		StringBuffer sql = selectFrom();
    if (orderBy.length() > 0)
      sql.append(orderBy);
    
    Debug.println(Debug.SQL, sql.toString());
    Statement stmt = null;
    ResultSet rSet = null;
    try {
      // A scroll-insensitive statement is required because loadCollection jumps with absolute()
      // and then calls last() to count rows, moves a forward-only result set does not allow.
      stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,
                                 ResultSet.CONCUR_READ_ONLY);
      rSet = stmt.executeQuery(sql.toString());
      Collection list = loadCollection(rSet, con);
      return list;
    } 
    catch (SQLException e) {
      Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
                                 ". stmt=" + sql.toString());
      throw new SupplyWebSystemError(1000, e);                        
    }
    finally {
      // stmt is still null if createStatement itself threw, so the close is skipped in that case.
      if (stmt != null) 
        utility.closeStatement(stmt);
    }
  }
// end public Collection load(Connection con)


public Collection filterLoad(EzContactViewFilterBean filter,
                               Connection con) throws ItemNotFoundException {


        // The SQL is built in full (select, where, predicates, order-by) before prepareStatement,
        // and the same buffer is then handed to bindWhereVariables.
        StringBuffer sql = selectFrom();

        // The where keyword is appended unconditionally; everything after it comes from
        // utility.prepWhere for each filter column.
        sql.append(" where ");
        
   			long[] securityArgs = null;

				// Appends the predicates to sql in place; the returned array travels unchanged to
				// bindWhereVariables.
				securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);		

				if (orderBy.length() > 0)
          sql.append(orderBy);
    
        PreparedStatement stmt = null;
        try {
            // Preparation has its own try block, so a failure here logs the bare SQL, while an
            // execution failure below logs the SQL followed by the bound-value text.
            try {
                stmt = con.prepareStatement(sql.toString(),
                                            ResultSet.TYPE_SCROLL_INSENSITIVE,
                                            ResultSet.CONCUR_READ_ONLY);

            }
            catch (SQLException e) {
                Debug.println(Debug.ERROR,
                              "SQLException=" + e.getMessage() + ". stmt=" +
                              sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }

            StringBuffer strDebug = new StringBuffer(sql.toString());
						// bindWhereVariables sets the parameters on stmt and returns a readable
						// listing of them, which is appended only to the logged text, not to the
						// SQL.
						strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
                        
            Debug.println(Debug.SQL, strDebug.toString());

            ResultSet rSet = null;
            try {
                rSet = stmt.executeQuery();
                // Paging through loadStartIndex and loadCount applies here exactly as in load, and
                // an empty result raises ItemNotFoundException rather than returning an empty
                // collection.
                Collection list = loadCollection(rSet, con);
                return list;
            }
            catch (SQLException e) {
                Debug.println(Debug.ERROR,
                              "SQLException=" + e.getMessage() + ". stmt=" +
                              strDebug.toString());
                throw new SupplyWebSystemError(1000, e);
            }
        }
        finally {
            if (stmt != null)
                utility.closeStatement(stmt);
        }
    } 

/**
 * Counts rows matching the same filter, using selectCount with the same where-clause and binding
 * steps as filterLoad but without order-by and without paging; loadStartIndex, loadCount and
 * loadQueryCount are not touched.
 */
public long filterLoadCount(EzContactViewFilterBean filter, Connection con) throws
    ItemNotFoundException {
  
  StringBuffer sql = selectCount();
  sql.append(" where ");
  
  long[] securityArgs = null;

  securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
   PreparedStatement stmt = null;
  try {
    try {
      stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
    }
    catch (SQLException e) {
      Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
      throw new SupplyWebSystemError(1000, e);
    }

    StringBuffer strDebug = new StringBuffer(sql.toString());
    strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
    
    Debug.println(Debug.SQL, strDebug.toString());
 
    ResultSet rSet = null;
    long count = 0;
    try {
      // The loop keeps the first column of the last row read; for a one-row count query that is
      // the count, and if no row comes back the result stays 0.
      rSet = stmt.executeQuery();
      while (rSet.next())
        count = rSet.getLong(1);
      return count;
    }
    catch (SQLException e) {
      Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
      throw new SupplyWebSystemError(1000, e);
    }
  }
  finally {
    if (stmt != null)
      utility.closeStatement(stmt);
  }
 
}

	/**
	 * The returned buffer is extended in place by load, filterLoad and filterLoadCount with where
	 * and order-by text.
	 */
	protected abstract StringBuffer selectFrom();
	protected abstract StringBuffer selectCount();

	protected Collection loadCollection(ResultSet rSet)  throws
			ItemNotFoundException, SQLException {
		// Passes a null connection, so the loaded event for each bean is fired with con null.
		return loadCollection(rSet, null);
	}
// end protected Collection loadCollection(ResultSet rSet)

	protected Collection loadCollection(ResultSet rSet, Connection con) throws
			ItemNotFoundException, SQLException {
		// Reads from row loadStartIndex onward, one bean per row, stopping at the end of the
		// result set or after loadCount rows when loadCount is positive. Example: loadStartIndex
		// 11 and loadCount 10 over 25 rows read rows 11 to 20 and set loadQueryCount to 25; over
		// 15 rows, absolute(16) returns false and five beans come back.
		Collection list = new ArrayList();
    int rowsLoaded = 0;
		// absolute returns false once the index passes the last row, which ends the loop; the
		// post-increment moves on one row each pass.
		while (rSet.absolute(loadStartIndex++)) {
			// Column indexes run from 1 to 22 in the order read below, which must match the select
			// list produced by selectFrom.
			int i = 1;
		Long EzBuyerId =  utility.getLong(i++, rSet);
		Long EzBuyerSupplierId =  utility.getLong(i++, rSet);
		Long EzSupplierId =  utility.getLong(i++, rSet);
		String BuyerNm =  utility.getString(i++, rSet);
		String BuyerSupplierNm =  utility.getString(i++, rSet);
		String SupplierNm =  utility.getString(i++, rSet);
		Long BuyerEzPrimaryContactId =  utility.getLong(i++, rSet);
		String BuyerUserNm =  utility.getString(i++, rSet);
		Long BuyerEzRecordStatusId =  utility.getLong(i++, rSet);
		// Boolean columns go through utility.getBoolean, which decides how the stored value maps
		// to true or false.
		Boolean BuyerContactAllowedYn =  utility.getBoolean(i++, rSet);
		String BuyerPrimContEmail =  utility.getString(i++, rSet);
		String BuyerPrimContPhone =  utility.getString(i++, rSet);
		String BuyerPrimContFax =  utility.getString(i++, rSet);
		String BuyerPrimContMobile =  utility.getString(i++, rSet);
		Long SupplierEzPrimaryContactId =  utility.getLong(i++, rSet);
		String SupplierUserNm =  utility.getString(i++, rSet);
		Long SupplierEzRecordStatusId =  utility.getLong(i++, rSet);
		Boolean SupplierContactAllowedYn =  utility.getBoolean(i++, rSet);
		String SupplierPrimContEmail =  utility.getString(i++, rSet);
		String SupplierPrimContPhone =  utility.getString(i++, rSet);
		String SupplierPrimContFax =  utility.getString(i++, rSet);
		String SupplierPrimContMobile =  utility.getString(i++, rSet);

		// Constructor arguments follow the same order as the column reads; reordering either side
		// puts values into the wrong fields.
		EzContactViewBean bean = new EzContactViewBean(EzBuyerId, EzBuyerSupplierId, EzSupplierId, BuyerNm, BuyerSupplierNm, SupplierNm, BuyerEzPrimaryContactId, BuyerUserNm, BuyerEzRecordStatusId, BuyerContactAllowedYn, BuyerPrimContEmail, BuyerPrimContPhone, BuyerPrimContFax, BuyerPrimContMobile, SupplierEzPrimaryContactId, SupplierUserNm, SupplierEzRecordStatusId, SupplierContactAllowedYn, SupplierPrimContEmail, SupplierPrimContPhone, SupplierPrimContFax, SupplierPrimContMobile);
			// The loaded event fires before the bean is added, with the connection used for the
			// query, or null through the one-argument overload.
			DaoEventRegistrar.fireLoadedEvent(bean, null, con);
			list.add(bean);
      // rowsLoaded is only counted when a cap is set; the break leaves the loop before absolute is
      // called again.
      if (loadCount > 0) {
        rowsLoaded++;
        if (rowsLoaded == loadCount)
          break;
      }
    }
    Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
    // An empty result is reported as ItemNotFoundException rather than an empty collection. In
    // that case the lines below do not run, so loadQueryCount keeps its earlier value, and
    // loadStartIndex goes back to the first row.
    if (list.size() == 0) {
      loadStartIndex = 1;
      throw new ItemNotFoundException(121);
    }
    // last() moves to the final row so getRow gives the total row count of the whole result, not
    // just the page read.
    rSet.last();    
    loadQueryCount = rSet.getRow();
    // By now loadStartIndex has run past the rows read (21 after reading rows 11 to 20 with a cap
    // of 10), so it is put back to 1.
    loadStartIndex = 1;
    
		return list;
	}
// end protected Collection loadCollection(ResultSet rSet, Connection con)

	public String getOrderBy() {
    return orderBy;
  }

  /**
   * Adds one sort key to orderBy. Example: setOrderByBuyerNm() followed by
   * setOrderByEzBuyerId(LoadOrder.DESC) gives " order by upper(BUYER_NM), EZ_BUYER_ID DESC". Text
   * columns are wrapped in upper() so their sort ignores case, matching the upper() used for text
   * filters.
   */
  private void appendToOrderBy(String orderByAppend, String strType, int direction) {
    if (orderBy.length() > 0)
      orderBy = orderBy + ", ";
    else
      orderBy = " order by ";

    // Only the exact type text "String" triggers upper(); "Long" and "Boolean" keys are sorted as
    // stored.
    boolean bString = strType.equals("String");
    if (bString)
      orderBy = orderBy + "upper(";

    orderBy += orderByAppend;

    if (bString)
      orderBy += ")";

    // Any direction other than LoadOrder.DESC adds nothing, leaving the database's default
    // ascending order.
    if (LoadOrder.DESC == direction)//desc
      orderBy += " DESC";
  }

  /**
   * Needed between queries that want different orderings, since each setOrderBy call appends a key
   * after the earlier ones rather than replacing them.
   */
  public void resetOrderBy() {
    orderBy = "";
  }
	/**
	 * The no-argument setters sort ascending; the int overloads take a LoadOrder direction.
	 */
	public void setOrderByEzBuyerId() {
		appendToOrderBy("EZ_BUYER_ID" , "Long", LoadOrder.ASC);
	}
// end public void setOrderByEzBuyerId()

	public void setOrderByEzBuyerId(int direction) {
		appendToOrderBy("EZ_BUYER_ID" , "Long", direction);
	}
// end public void setOrderByEzBuyerId(int direction)
	public void setOrderByEzBuyerSupplierId() {
		appendToOrderBy("EZ_BUYER_SUPPLIER_ID" , "Long", LoadOrder.ASC);
	}
// end public void setOrderByEzBuyerSupplierId()

	public void setOrderByEzBuyerSupplierId(int direction) {
		appendToOrderBy("EZ_BUYER_SUPPLIER_ID" , "Long", direction);
	}
// end public void setOrderByEzBuyerSupplierId(int direction)
	public void setOrderByEzSupplierId() {
		appendToOrderBy("EZ_SUPPLIER_ID" , "Long", LoadOrder.ASC);
	}
// end public void setOrderByEzSupplierId()

	public void setOrderByEzSupplierId(int direction) {
		appendToOrderBy("EZ_SUPPLIER_ID" , "Long", direction);
	}
// end public void setOrderByEzSupplierId(int direction)
	public void setOrderByBuyerNm() {
		// Text keys such as this one are sorted as upper(column).
		appendToOrderBy("BUYER_NM" , "String", LoadOrder.ASC);
	}
// end public void setOrderByBuyerNm()

	public void setOrderByBuyerNm(int direction) {
		appendToOrderBy("BUYER_NM" , "String", direction);
	}
// end public void setOrderByBuyerNm(int direction)
	public void setOrderByBuyerSupplierNm() {
		appendToOrderBy("BUYER_SUPPLIER_NM" , "String", LoadOrder.ASC);
	}
// end public void setOrderByBuyerSupplierNm()

	public void setOrderByBuyerSupplierNm(int direction) {
		appendToOrderBy("BUYER_SUPPLIER_NM" , "String", direction);
	}
// end public void setOrderByBuyerSupplierNm(int direction)
	public void setOrderBySupplierNm() {
		appendToOrderBy("SUPPLIER_NM" , "String", LoadOrder.ASC);
	}
// end public void setOrderBySupplierNm()

	public void setOrderBySupplierNm(int direction) {
		appendToOrderBy("SUPPLIER_NM" , "String", direction);
	}
// end public void setOrderBySupplierNm(int direction)
	public void setOrderByBuyerEzPrimaryContactId() {
		appendToOrderBy("BUYER_EZ_PRIMARY_CONTACT_ID" , "Long", LoadOrder.ASC);
	}
// end public void setOrderByBuyerEzPrimaryContactId()

	public void setOrderByBuyerEzPrimaryContactId(int direction) {
		appendToOrderBy("BUYER_EZ_PRIMARY_CONTACT_ID" , "Long", direction);
	}
// end public void setOrderByBuyerEzPrimaryContactId(int direction)
	public void setOrderByBuyerUserNm() {
		appendToOrderBy("BUYER_USER_NM" , "String", LoadOrder.ASC);
	}
// end public void setOrderByBuyerUserNm()

	public void setOrderByBuyerUserNm(int direction) {
		appendToOrderBy("BUYER_USER_NM" , "String", direction);
	}
// end public void setOrderByBuyerUserNm(int direction)
	public void setOrderByBuyerEzRecordStatusId() {
		appendToOrderBy("BUYER_EZ_RECORD_STATUS_ID" , "Long", LoadOrder.ASC);
	}
// end public void setOrderByBuyerEzRecordStatusId()

	public void setOrderByBuyerEzRecordStatusId(int direction) {
		appendToOrderBy("BUYER_EZ_RECORD_STATUS_ID" , "Long", direction);
	}
// end public void setOrderByBuyerEzRecordStatusId(int direction)
	public void setOrderByBuyerContactAllowedYn() {
		// Boolean keys are passed as "Boolean" and so are not wrapped in upper().
		appendToOrderBy("BUYER_CONTACT_ALLOWED_YN" , "Boolean", LoadOrder.ASC);
	}
// end public void setOrderByBuyerContactAllowedYn()

	public void setOrderByBuyerContactAllowedYn(int direction) {
		appendToOrderBy("BUYER_CONTACT_ALLOWED_YN" , "Boolean", direction);
	}
// end public void setOrderByBuyerContactAllowedYn(int direction)
	public void setOrderByBuyerPrimContEmail() {
		appendToOrderBy("BUYER_PRIM_CONT_EMAIL" , "String", LoadOrder.ASC);
	}
// end public void setOrderByBuyerPrimContEmail()

	public void setOrderByBuyerPrimContEmail(int direction) {
		appendToOrderBy("BUYER_PRIM_CONT_EMAIL" , "String", direction);
	}
// end public void setOrderByBuyerPrimContEmail(int direction)
	public void setOrderByBuyerPrimContPhone() {
		appendToOrderBy("BUYER_PRIM_CONT_PHONE" , "String", LoadOrder.ASC);
	}
// end public void setOrderByBuyerPrimContPhone()

	public void setOrderByBuyerPrimContPhone(int direction) {
		appendToOrderBy("BUYER_PRIM_CONT_PHONE" , "String", direction);
	}
// end public void setOrderByBuyerPrimContPhone(int direction)
	public void setOrderByBuyerPrimContFax() {
		appendToOrderBy("BUYER_PRIM_CONT_FAX" , "String", LoadOrder.ASC);
	}
// end public void setOrderByBuyerPrimContFax()

	public void setOrderByBuyerPrimContFax(int direction) {
		appendToOrderBy("BUYER_PRIM_CONT_FAX" , "String", direction);
	}
// end public void setOrderByBuyerPrimContFax(int direction)
	public void setOrderByBuyerPrimContMobile() {
		appendToOrderBy("BUYER_PRIM_CONT_MOBILE" , "String", LoadOrder.ASC);
	}
// end public void setOrderByBuyerPrimContMobile()

	public void setOrderByBuyerPrimContMobile(int direction) {
		appendToOrderBy("BUYER_PRIM_CONT_MOBILE" , "String", direction);
	}
// end public void setOrderByBuyerPrimContMobile(int direction)
	public void setOrderBySupplierEzPrimaryContactId() {
		appendToOrderBy("SUPPLIER_EZ_PRIMARY_CONTACT_ID" , "Long", LoadOrder.ASC);
	}
// end public void setOrderBySupplierEzPrimaryContactId()

	public void setOrderBySupplierEzPrimaryContactId(int direction) {
		appendToOrderBy("SUPPLIER_EZ_PRIMARY_CONTACT_ID" , "Long", direction);
	}
// end public void setOrderBySupplierEzPrimaryContactId(int direction)
	public void setOrderBySupplierUserNm() {
		appendToOrderBy("SUPPLIER_USER_NM" , "String", LoadOrder.ASC);
	}
// end public void setOrderBySupplierUserNm()

	public void setOrderBySupplierUserNm(int direction) {
		appendToOrderBy("SUPPLIER_USER_NM" , "String", direction);
	}
// end public void setOrderBySupplierUserNm(int direction)
	public void setOrderBySupplierEzRecordStatusId() {
		appendToOrderBy("SUPPLIER_EZ_RECORD_STATUS_ID" , "Long", LoadOrder.ASC);
	}
// end public void setOrderBySupplierEzRecordStatusId()

	public void setOrderBySupplierEzRecordStatusId(int direction) {
		appendToOrderBy("SUPPLIER_EZ_RECORD_STATUS_ID" , "Long", direction);
	}
// end public void setOrderBySupplierEzRecordStatusId(int direction)
	public void setOrderBySupplierContactAllowedYn() {
		appendToOrderBy("SUPPLIER_CONTACT_ALLOWED_YN" , "Boolean", LoadOrder.ASC);
	}
// end public void setOrderBySupplierContactAllowedYn()

	public void setOrderBySupplierContactAllowedYn(int direction) {
		appendToOrderBy("SUPPLIER_CONTACT_ALLOWED_YN" , "Boolean", direction);
	}
// end public void setOrderBySupplierContactAllowedYn(int direction)
	public void setOrderBySupplierPrimContEmail() {
		appendToOrderBy("SUPPLIER_PRIM_CONT_EMAIL" , "String", LoadOrder.ASC);
	}
// end public void setOrderBySupplierPrimContEmail()

	public void setOrderBySupplierPrimContEmail(int direction) {
		appendToOrderBy("SUPPLIER_PRIM_CONT_EMAIL" , "String", direction);
	}
// end public void setOrderBySupplierPrimContEmail(int direction)
	public void setOrderBySupplierPrimContPhone() {
		appendToOrderBy("SUPPLIER_PRIM_CONT_PHONE" , "String", LoadOrder.ASC);
	}
// end public void setOrderBySupplierPrimContPhone()

	public void setOrderBySupplierPrimContPhone(int direction) {
		appendToOrderBy("SUPPLIER_PRIM_CONT_PHONE" , "String", direction);
	}
// end public void setOrderBySupplierPrimContPhone(int direction)
	public void setOrderBySupplierPrimContFax() {
		appendToOrderBy("SUPPLIER_PRIM_CONT_FAX" , "String", LoadOrder.ASC);
	}
// end public void setOrderBySupplierPrimContFax()

	public void setOrderBySupplierPrimContFax(int direction) {
		appendToOrderBy("SUPPLIER_PRIM_CONT_FAX" , "String", direction);
	}
// end public void setOrderBySupplierPrimContFax(int direction)
	public void setOrderBySupplierPrimContMobile() {
		appendToOrderBy("SUPPLIER_PRIM_CONT_MOBILE" , "String", LoadOrder.ASC);
	}
// end public void setOrderBySupplierPrimContMobile()

	public void setOrderBySupplierPrimContMobile(int direction) {
		appendToOrderBy("SUPPLIER_PRIM_CONT_MOBILE" , "String", direction);
	}
// end public void setOrderBySupplierPrimContMobile(int direction)

	public int getLoadStartIndex() {
    return loadStartIndex;
  }
  /**
   * The index is 1-based because it is passed directly to ResultSet.absolute. It applies only to
   * the next load, which then sets it back to 1.
   */
  public void setLoadStartIndex(int startIndex) {
    loadStartIndex = startIndex;
  }
  public int getLoadCount() {
    return loadCount;
  }
  /**
   * Unlike loadStartIndex, the cap is not reset by loadCollection and stays in force for later
   * loads until changed or cleared by resetLoadVariables.
   */
  public void setLoadCount(int count) {
    loadCount = count;
  }
  /**
   * Meaningful only after a load that found rows; it holds the full total, so a caller can work
   * out pages, for example 25 rows with loadCount 10 is 3 pages.
   */
  public int getLoadQueryCount() {
    return loadQueryCount;
  }
  /**
   * Restores start row 1, no cap and a zero total; orderBy is left as it is.
   */
  public void resetLoadVariables() {
    loadStartIndex = 1;
    loadCount = 0;
    loadQueryCount = 0;
  }

	/**
	 * Appends a pair of predicates per view column to sql, in a fixed column order that
	 * bindWhereVariables repeats. Each pair passes first the single filter value and then the
	 * value list from the matching Params getter, both with the same operator taken from the
	 * filter.
	 */
	protected long[] buildWhereClauseWithoutBindVariables(EzContactViewFilterBean filter, StringBuffer sql) {

		
			// prepWhere receives the buffer built so far along with the column, value and
			// operator, and its result is appended to that same buffer.
			sql.append(utility.prepWhere(
	"EZ_BUYER_ID", 
					filter.getEzBuyerId(), 
					sql, 
					filter.getOpEzBuyerId()));	

			sql.append(utility.prepWhere(
	"EZ_BUYER_ID", 
					filter.getEzBuyerIdParams(), 
					sql, 
					filter.getOpEzBuyerId()));	


		
			sql.append(utility.prepWhere(
	"EZ_BUYER_SUPPLIER_ID", 
					filter.getEzBuyerSupplierId(), 
					sql, 
					filter.getOpEzBuyerSupplierId()));	

			sql.append(utility.prepWhere(
	"EZ_BUYER_SUPPLIER_ID", 
					filter.getEzBuyerSupplierIdParams(), 
					sql, 
					filter.getOpEzBuyerSupplierId()));	


		
			sql.append(utility.prepWhere(
	"EZ_SUPPLIER_ID", 
					filter.getEzSupplierId(), 
					sql, 
					filter.getOpEzSupplierId()));	

			sql.append(utility.prepWhere(
	"EZ_SUPPLIER_ID", 
					filter.getEzSupplierIdParams(), 
					sql, 
					filter.getOpEzSupplierId()));	


		
			// Text columns are compared as upper(column), so filtering on them ignores the case of
			// the stored value.
			sql.append(utility.prepWhere(
	"upper(BUYER_NM)", 
					filter.getBuyerNm(), 
					sql, 
					filter.getOpBuyerNm()));	

			sql.append(utility.prepWhere(
	"upper(BUYER_NM)", 
					filter.getBuyerNmParams(), 
					sql, 
					filter.getOpBuyerNm()));	


		
			sql.append(utility.prepWhere(
	"upper(BUYER_SUPPLIER_NM)", 
					filter.getBuyerSupplierNm(), 
					sql, 
					filter.getOpBuyerSupplierNm()));	

			sql.append(utility.prepWhere(
	"upper(BUYER_SUPPLIER_NM)", 
					filter.getBuyerSupplierNmParams(), 
					sql, 
					filter.getOpBuyerSupplierNm()));	


		
			sql.append(utility.prepWhere(
	"upper(SUPPLIER_NM)", 
					filter.getSupplierNm(), 
					sql, 
					filter.getOpSupplierNm()));	

			sql.append(utility.prepWhere(
	"upper(SUPPLIER_NM)", 
					filter.getSupplierNmParams(), 
					sql, 
					filter.getOpSupplierNm()));	


		
			sql.append(utility.prepWhere(
	"BUYER_EZ_PRIMARY_CONTACT_ID", 
					filter.getBuyerEzPrimaryContactId(), 
					sql, 
					filter.getOpBuyerEzPrimaryContactId()));	

			sql.append(utility.prepWhere(
	"BUYER_EZ_PRIMARY_CONTACT_ID", 
					filter.getBuyerEzPrimaryContactIdParams(), 
					sql, 
					filter.getOpBuyerEzPrimaryContactId()));	


		
			sql.append(utility.prepWhere(
	"upper(BUYER_USER_NM)", 
					filter.getBuyerUserNm(), 
					sql, 
					filter.getOpBuyerUserNm()));	

			sql.append(utility.prepWhere(
	"upper(BUYER_USER_NM)", 
					filter.getBuyerUserNmParams(), 
					sql, 
					filter.getOpBuyerUserNm()));	


		
			sql.append(utility.prepWhere(
	"BUYER_EZ_RECORD_STATUS_ID", 
					filter.getBuyerEzRecordStatusId(), 
					sql, 
					filter.getOpBuyerEzRecordStatusId()));	

			sql.append(utility.prepWhere(
	"BUYER_EZ_RECORD_STATUS_ID", 
					filter.getBuyerEzRecordStatusIdParams(), 
					sql, 
					filter.getOpBuyerEzRecordStatusId()));	


		
			// Boolean columns use the plain column name, like the numeric ones.
			sql.append(utility.prepWhere(
	"BUYER_CONTACT_ALLOWED_YN", 
					filter.getBuyerContactAllowedYn(), 
					sql, 
					filter.getOpBuyerContactAllowedYn()));	

			sql.append(utility.prepWhere(
	"BUYER_CONTACT_ALLOWED_YN", 
					filter.getBuyerContactAllowedYnParams(), 
					sql, 
					filter.getOpBuyerContactAllowedYn()));	


		
			sql.append(utility.prepWhere(
	"upper(BUYER_PRIM_CONT_EMAIL)", 
					filter.getBuyerPrimContEmail(), 
					sql, 
					filter.getOpBuyerPrimContEmail()));	

			sql.append(utility.prepWhere(
	"upper(BUYER_PRIM_CONT_EMAIL)", 
					filter.getBuyerPrimContEmailParams(), 
					sql, 
					filter.getOpBuyerPrimContEmail()));	


		
			sql.append(utility.prepWhere(
	"upper(BUYER_PRIM_CONT_PHONE)", 
					filter.getBuyerPrimContPhone(), 
					sql, 
					filter.getOpBuyerPrimContPhone()));	

			sql.append(utility.prepWhere(
	"upper(BUYER_PRIM_CONT_PHONE)", 
					filter.getBuyerPrimContPhoneParams(), 
					sql, 
					filter.getOpBuyerPrimContPhone()));	


		
			sql.append(utility.prepWhere(
	"upper(BUYER_PRIM_CONT_FAX)", 
					filter.getBuyerPrimContFax(), 
					sql, 
					filter.getOpBuyerPrimContFax()));	

			sql.append(utility.prepWhere(
	"upper(BUYER_PRIM_CONT_FAX)", 
					filter.getBuyerPrimContFaxParams(), 
					sql, 
					filter.getOpBuyerPrimContFax()));	


		
			sql.append(utility.prepWhere(
	"upper(BUYER_PRIM_CONT_MOBILE)", 
					filter.getBuyerPrimContMobile(), 
					sql, 
					filter.getOpBuyerPrimContMobile()));	

			sql.append(utility.prepWhere(
	"upper(BUYER_PRIM_CONT_MOBILE)", 
					filter.getBuyerPrimContMobileParams(), 
					sql, 
					filter.getOpBuyerPrimContMobile()));	


		
			sql.append(utility.prepWhere(
	"SUPPLIER_EZ_PRIMARY_CONTACT_ID", 
					filter.getSupplierEzPrimaryContactId(), 
					sql, 
					filter.getOpSupplierEzPrimaryContactId()));	

			sql.append(utility.prepWhere(
	"SUPPLIER_EZ_PRIMARY_CONTACT_ID", 
					filter.getSupplierEzPrimaryContactIdParams(), 
					sql, 
					filter.getOpSupplierEzPrimaryContactId()));	


		
			sql.append(utility.prepWhere(
	"upper(SUPPLIER_USER_NM)", 
					filter.getSupplierUserNm(), 
					sql, 
					filter.getOpSupplierUserNm()));	

			sql.append(utility.prepWhere(
	"upper(SUPPLIER_USER_NM)", 
					filter.getSupplierUserNmParams(), 
					sql, 
					filter.getOpSupplierUserNm()));	


		
			sql.append(utility.prepWhere(
	"SUPPLIER_EZ_RECORD_STATUS_ID", 
					filter.getSupplierEzRecordStatusId(), 
					sql, 
					filter.getOpSupplierEzRecordStatusId()));	

			sql.append(utility.prepWhere(
	"SUPPLIER_EZ_RECORD_STATUS_ID", 
					filter.getSupplierEzRecordStatusIdParams(), 
					sql, 
					filter.getOpSupplierEzRecordStatusId()));	


		
			sql.append(utility.prepWhere(
	"SUPPLIER_CONTACT_ALLOWED_YN", 
					filter.getSupplierContactAllowedYn(), 
					sql, 
					filter.getOpSupplierContactAllowedYn()));	

			sql.append(utility.prepWhere(
	"SUPPLIER_CONTACT_ALLOWED_YN", 
					filter.getSupplierContactAllowedYnParams(), 
					sql, 
					filter.getOpSupplierContactAllowedYn()));	


		
			sql.append(utility.prepWhere(
	"upper(SUPPLIER_PRIM_CONT_EMAIL)", 
					filter.getSupplierPrimContEmail(), 
					sql, 
					filter.getOpSupplierPrimContEmail()));	

			sql.append(utility.prepWhere(
	"upper(SUPPLIER_PRIM_CONT_EMAIL)", 
					filter.getSupplierPrimContEmailParams(), 
					sql, 
					filter.getOpSupplierPrimContEmail()));	


		
			sql.append(utility.prepWhere(
	"upper(SUPPLIER_PRIM_CONT_PHONE)", 
					filter.getSupplierPrimContPhone(), 
					sql, 
					filter.getOpSupplierPrimContPhone()));	

			sql.append(utility.prepWhere(
	"upper(SUPPLIER_PRIM_CONT_PHONE)", 
					filter.getSupplierPrimContPhoneParams(), 
					sql, 
					filter.getOpSupplierPrimContPhone()));	


		
			sql.append(utility.prepWhere(
	"upper(SUPPLIER_PRIM_CONT_FAX)", 
					filter.getSupplierPrimContFax(), 
					sql, 
					filter.getOpSupplierPrimContFax()));	

			sql.append(utility.prepWhere(
	"upper(SUPPLIER_PRIM_CONT_FAX)", 
					filter.getSupplierPrimContFaxParams(), 
					sql, 
					filter.getOpSupplierPrimContFax()));	


		
			sql.append(utility.prepWhere(
	"upper(SUPPLIER_PRIM_CONT_MOBILE)", 
					filter.getSupplierPrimContMobile(), 
					sql, 
					filter.getOpSupplierPrimContMobile()));	

			sql.append(utility.prepWhere(
	"upper(SUPPLIER_PRIM_CONT_MOBILE)", 
					filter.getSupplierPrimContMobileParams(), 
					sql, 
					filter.getOpSupplierPrimContMobile()));	



				// No security arguments are produced here, so filterLoad and filterLoadCount pass
				// null on to bindWhereVariables.
				return null;
		}

		/**
		 * Binds the filter values onto stmt and returns text describing them for the debug log.
		 * Each prepAndString call gets the current parameter index and returns how many parameters
		 * it used, which is added to iParam; if the first column uses 1 parameter and the second
		 * 2, the third starts at index 4.
		 */
		protected String bindWhereVariables(EzContactViewFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {
				StringBuffer retString = new StringBuffer();
        // JDBC parameter indexes start at 1.
        int iParam = 1;

		
			 // Columns are visited in the same order as in buildWhereClauseWithoutBindVariables;
			 // changing the order in only one of the two methods shifts every later parameter
			 // index.
			 iParam += utility.prepAndString(		
																	filter.getEzBuyerId(), 
																	filter.getEzBuyerIdParams(), 
																	stmt, 
																	sql, 
																  iParam, 
																	retString, 
	      	                          "EzContactView"); 

		
			 iParam += utility.prepAndString(		
																	filter.getEzBuyerSupplierId(), 
																	filter.getEzBuyerSupplierIdParams(), 
																	stmt, 
																	sql, 
																  iParam, 
																	retString, 
	      	                          "EzContactView"); 

		
			 iParam += utility.prepAndString(		
																	filter.getEzSupplierId(), 
																	filter.getEzSupplierIdParams(), 
																	stmt, 
																	sql, 
																  iParam, 
																	retString, 
	      	                          "EzContactView"); 

		
			 iParam += utility.prepAndString(		
																	filter.getBuyerNm(), 
																	filter.getBuyerNmParams(), 
																	stmt, 
																	sql, 
																  iParam, 
																	retString, 
	      	                          "EzContactView"); 

		
			 iParam += utility.prepAndString(		
																	filter.getBuyerSupplierNm(), 
																	filter.getBuyerSupplierNmParams(), 
																	stmt, 
																	sql, 
																  iParam, 
																	retString, 
	      	                          "EzContactView"); 

		
			 iParam += utility.prepAndString(		
																	filter.getSupplierNm(), 
																	filter.getSupplierNmParams(), 
																	stmt, 
																	sql, 
																  iParam, 
																	retString, 
	      	                          "EzContactView"); 

		
			 iParam += utility.prepAndString(		
																	filter.getBuyerEzPrimaryContactId(), 
																	filter.getBuyerEzPrimaryContactIdParams(), 
																	stmt, 
																	sql, 
																  iParam, 
																	retString, 
	      	                          "EzContactView"); 

		
			 iParam += utility.prepAndString(		
																	filter.getBuyerUserNm(), 
																	filter.getBuyerUserNmParams(), 
																	stmt, 
																	sql, 
																  iParam, 
																	retString, 
	      	                          "EzContactView"); 

		
			 iParam += utility.prepAndString(		
																	filter.getBuyerEzRecordStatusId(), 
																	filter.getBuyerEzRecordStatusIdParams(), 
																	stmt, 
																	sql, 
																  iParam, 
																	retString, 
	      	                          "EzContactView"); 

		
			 iParam += utility.prepAndString(		
																	filter.getBuyerContactAllowedYn(), 
																	filter.getBuyerContactAllowedYnParams(), 
																	stmt, 
																	sql, 
																  iParam, 
																	retString, 
	      	                          "EzContactView"); 

		
			 iParam += utility.prepAndString(		
																	filter.getBuyerPrimContEmail(), 
																	filter.getBuyerPrimContEmailParams(), 
																	stmt, 
																	sql, 
																  iParam, 
																	retString, 
	      	                          "EzContactView"); 

		
			 iParam += utility.prepAndString(		
																	filter.getBuyerPrimContPhone(), 
																	filter.getBuyerPrimContPhoneParams(), 
																	stmt, 
																	sql, 
																  iParam, 
																	retString, 
	      	                          "EzContactView"); 

		
			 iParam += utility.prepAndString(		
																	filter.getBuyerPrimContFax(), 
																	filter.getBuyerPrimContFaxParams(), 
																	stmt, 
																	sql, 
																  iParam, 
																	retString, 
	      	                          "EzContactView"); 

		
			 iParam += utility.prepAndString(		
																	filter.getBuyerPrimContMobile(), 
																	filter.getBuyerPrimContMobileParams(), 
																	stmt, 
																	sql, 
																  iParam, 
																	retString, 
	      	                          "EzContactView"); 

		
			 iParam += utility.prepAndString(		
																	filter.getSupplierEzPrimaryContactId(), 
																	filter.getSupplierEzPrimaryContactIdParams(), 
																	stmt, 
																	sql, 
																  iParam, 
																	retString, 
	      	                          "EzContactView"); 

		
			 iParam += utility.prepAndString(		
																	filter.getSupplierUserNm(), 
																	filter.getSupplierUserNmParams(), 
																	stmt, 
																	sql, 
																  iParam, 
																	retString, 
	      	                          "EzContactView"); 

		
			 iParam += utility.prepAndString(		
																	filter.getSupplierEzRecordStatusId(), 
																	filter.getSupplierEzRecordStatusIdParams(), 
																	stmt, 
																	sql, 
																  iParam, 
																	retString, 
	      	                          "EzContactView"); 

		
			 iParam += utility.prepAndString(		
																	filter.getSupplierContactAllowedYn(), 
																	filter.getSupplierContactAllowedYnParams(), 
																	stmt, 
																	sql, 
																  iParam, 
																	retString, 
	      	                          "EzContactView"); 

		
			 iParam += utility.prepAndString(		
																	filter.getSupplierPrimContEmail(), 
																	filter.getSupplierPrimContEmailParams(), 
																	stmt, 
																	sql, 
																  iParam, 
																	retString, 
	      	                          "EzContactView"); 

		
			 iParam += utility.prepAndString(		
																	filter.getSupplierPrimContPhone(), 
																	filter.getSupplierPrimContPhoneParams(), 
																	stmt, 
																	sql, 
																  iParam, 
																	retString, 
	      	                          "EzContactView"); 

		
			 iParam += utility.prepAndString(		
																	filter.getSupplierPrimContFax(), 
																	filter.getSupplierPrimContFaxParams(), 
																	stmt, 
																	sql, 
																  iParam, 
																	retString, 
	      	                          "EzContactView"); 

		
			 // Last column; afterwards iParam is one past the last index used.
			 iParam += utility.prepAndString(		
																	filter.getSupplierPrimContMobile(), 
																	filter.getSupplierPrimContMobileParams(), 
																	stmt, 
																	sql, 
																  iParam, 
																	retString, 
	      	                          "EzContactView"); 



				// The text is only for logging; the bindings have already been set on stmt.
				return retString.toString();
		}
	public String getLockStrategy() {
		// A single space rather than empty text, so callers get no locking clause.
		return " ";//no lock
    
	}
}
