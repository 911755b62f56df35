/*
 * Runs kanban part view queries whose SELECT and COUNT text come from subclasses, and turns each
 * result row into a KbKanbanPartViewBean. load reads every row; filterLoad and filterLoadCount
 * first add WHERE conditions taken from a KbKanbanPartViewFilterBean. All three run on
 * scroll-insensitive, read-only statements, and loadCollection maps the rows into beans. Instance
 * fields carry state from one call to the next: the ORDER BY text grows with each setOrderBy call
 * until resetOrderBy, and loadStartIndex and loadCount choose a window of rows, while
 * loadQueryCount holds the total row count after a load. For filtered queries the WHERE text must
 * be built before the statement is prepared, and its values bound afterwards in the same column
 * order.
 */
package com.zalvoto.supplyWeb.dao.kb;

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
 * Subclasses supply only selectFrom and selectCount. Because orderBy and the paging fields live on
 * the instance, every caller of one object shares the same sort and window settings.
 */
public abstract class KbKanbanPartViewDaoImpl implements KbKanbanPartViewDao {

	protected static final String tableName = "KB_KANBAN_PART_VIEW";

  /**
   * Every query path and every column read goes through this object, so setUtility must be called
   * before load, filterLoad or filterLoadCount, or the first use fails with a
   * NullPointerException.
   */
  protected DaoUtility utility;

	 public void setUtility(DaoUtility utility) {
    this.utility = utility;
	}

	// load

  protected String orderBy = "";

	/**
	 * Loads all rows that selectFrom returns, with no WHERE clause, sorted by whatever setOrderBy
	 * calls have built up. Paging follows loadStartIndex and loadCount.
	 */
	public Collection load(Connection con) throws ItemNotFoundException {
		StringBuffer sql = selectFrom();
		// An empty orderBy adds nothing, so rows come back in whatever order the database returns
		// them.
		if (orderBy.length() > 0) {
			sql.append(orderBy);
		}

		// Log the sql 
		Debug.println(Debug.SQL, sql.toString());

		Statement stmt = null;
		ResultSet rSet = null;
		try {
			// A scrollable result set is required because loadCollection jumps to rows with
			// absolute() and then calls last() to count them. A forward-only result set would
			// reject those calls.
			stmt =
				con.createStatement(
					ResultSet.TYPE_SCROLL_INSENSITIVE,
					ResultSet.CONCUR_READ_ONLY);
			rSet = stmt.executeQuery(sql.toString());

			// An ItemNotFoundException for an empty result passes through to the caller unchanged.
			// Only SQLException is caught below.
			Collection list = loadCollection(rSet, con);
			return list;
		}
		catch (SQLException e) {
			Debug.println(Debug.ERROR,
				"SQLException="
				+ e.getMessage()
				+ ". stmt="
				+ sql.toString());

			// Each SQLException is logged with the failing SQL and rethrown as the unchecked
			// SupplyWebSystemError with code 1000, so callers do not declare it.
			throw new SupplyWebSystemError(
			        1000,e);
		}
		finally {
			// The finally block runs on success, on a wrapped SQLException and on
			// ItemNotFoundException alike.
			if (stmt != null)
			  utility.closeStatement(stmt);
		}
	}

  /**
   * Method to get KbKanbanPartView['s from a filtered select based on example - I mean the return will consists of KbKanbanPartView['s that match the example 
   * @param filter KbKanbanPartViewFilterBean
   */
  public Collection filterLoad(KbKanbanPartViewFilterBean filter,
    Connection con) throws ItemNotFoundException {

    // The filter drives both the SQL text and the bound values. Every column is offered to
    // utility.prepWhere, so which conditions appear depends on what that method produces for the
    // filter's values and operators.
    StringBuffer sql = selectFrom();
    sql.append(" where ");
    long[] securityArgs = null;
	// The WHERE text must be complete before prepareStatement below, because a PreparedStatement's
	// SQL cannot change once it is created. The returned array is passed on to bindWhereVariables.
	securityArgs = buildWhereClauseWithoutBindVariables(filter,sql);
    if (orderBy.length() > 0) {
               sql.append(orderBy);
    }

    // Create the Statement 
    PreparedStatement stmt = null;
    try {
      // If preparing fails, no statement exists yet, so the error is thrown without any cleanup.
      stmt = con.prepareStatement(
          sql.toString(),
          ResultSet.TYPE_SCROLL_INSENSITIVE,
          ResultSet.CONCUR_READ_ONLY);
    }
    catch (SQLException e) {
      Debug.println(
        Debug.ERROR,
        "SQLException="
          + e.getMessage()
          + ". stmt="
          + sql.toString());

      throw new SupplyWebSystemError(
              1000,e);
    }

    // The logged text is the SQL followed by the string that bindWhereVariables builds while
    // binding, so the log shows the query together with its values.
    StringBuffer strDebug = new StringBuffer(sql.toString());
    // Binding happens on the prepared statement before executeQuery. It walks the columns in the
    // same order buildWhereClauseWithoutBindVariables used, which keeps placeholder numbers lined
    // up with their values.
    strDebug.append(
	bindWhereVariables(
        	filter,
        	stmt,
        	sql,
        	securityArgs));

    // Log the sql 
    Debug.println(Debug.SQL, strDebug.toString());

    // Query the database
    ResultSet rSet = null;
    try {
         // Results go through the same loadCollection as load, so loadStartIndex, loadCount and
         // the empty-result exception apply here too.
         rSet = stmt.executeQuery();

        Collection list = loadCollection(rSet, con);

        return list;
    }
    catch (SQLException e) {
         Debug.println(
                Debug.ERROR,
                 "SQLException="
                  + e.getMessage()
                  + ". stmt="
                  + strDebug.toString());
    throw new SupplyWebSystemError(
            1000, e);
          }finally {
            if(stmt!=null) utility.closeStatement( stmt );
          }

    }

  /**
   * Method to get number of KbKanbanPartView based on example
   * @param filter KbKanbanPartViewFilterBean
   */
  public long filterLoadCount(KbKanbanPartViewFilterBean filter,
    Connection con) throws ItemNotFoundException {

    // Builds the same WHERE clause as filterLoad but on selectCount, and leaves orderBy out, so
    // any sort set for loads does not touch the count query.
    StringBuffer sql = selectCount();
    sql.append(" where ");
    long[] securityArgs = null;
	// The WHERE text is built from the same filter in the same column order as in filterLoad, so
	// both methods match the same rows.
	securityArgs = buildWhereClauseWithoutBindVariables(filter,sql);

    PreparedStatement stmt = null;
    try {
      stmt = con.prepareStatement(
          sql.toString(),
          ResultSet.TYPE_SCROLL_INSENSITIVE,
          ResultSet.CONCUR_READ_ONLY);
    }
    catch (SQLException e) {
      Debug.println(
        Debug.ERROR,
        "SQLException="
          + e.getMessage()
          + ". stmt="
          + sql.toString());

      throw new SupplyWebSystemError(
              1000,e);
    }

    StringBuffer strDebug = new StringBuffer(sql.toString());
    strDebug.append(
	bindWhereVariables(
        	filter,
        	stmt,
        	sql,
        	securityArgs));

    // Log the sql 
    Debug.println(Debug.SQL, strDebug.toString());

    // Query the database
    ResultSet rSet = null;
    // Stays 0 when the query returns no row. Unlike the loads, this path throws no
    // ItemNotFoundException.
    long count = 0;
    try {
      rSet = stmt.executeQuery();

      // Each row overwrites count with its first column, so the last row's value wins. A COUNT
      // query normally yields one row.
      while (rSet.next())
        count = rSet.getLong(1);
    } catch (SQLException e) {
      Debug.println(
        Debug.ERROR,
        "SQLException="
          + e.getMessage()
          + ". stmt="
          + strDebug.toString());

      throw new SupplyWebSystemError(
              1000, e);
    }finally {
      if(stmt!=null) utility.closeStatement( stmt );
    }
    // The paging fields are neither read nor reset here, so a count can be taken between page
    // loads without disturbing them.
    return count;
  }

	/**
	 * load and the filter methods append WHERE and ORDER BY text to the returned buffer. A shared
	 * buffer instance would therefore carry clauses from one call into the next.
	 */
	protected abstract StringBuffer selectFrom();
	/**
	 * Only column 1 of this query's rows is read, as a long, by filterLoadCount.
	 */
	protected abstract StringBuffer selectCount();

/**
 * Without a connection, the loaded event for each bean is fired with a null connection.
 */
protected Collection loadCollection(ResultSet rSet)
	throws ItemNotFoundException, SQLException {
	return loadCollection(rSet,null);
}

	/**
	 * Reads a window of rows starting at loadStartIndex. For example, with 45 rows, loadStartIndex
	 * 11 and loadCount 10, rows 11 to 20 become beans and loadQueryCount becomes 45.
	 */
	protected Collection loadCollection(ResultSet rSet,Connection con)
		throws ItemNotFoundException, SQLException {
		Collection list = new ArrayList();

        // Prepare the Java object collection using the ResultSet 

        int rowsLoaded = 0;
        // absolute() uses 1-based row numbers and returns false past the last row, which ends the
        // loop. The post-increment moves the shared field itself, so it must be reset afterwards.
        while (rSet.absolute(loadStartIndex++)) {

            // Columns are read by position 1 to 17, so the column list from selectFrom must match
            // this order and these types exactly.
            int i = 1;
 Long EzShipToId= utility.getLong(i++,rSet); 
 Long EzBuyerSupplierId= utility.getLong(i++,rSet); 
 Long PtBuyerPartMstrId= utility.getLong(i++,rSet); 
 String BuyerPartNoTx= utility.getString(i++,rSet); 
 Long KbKanbanPartId= utility.getLong(i++,rSet); 
 String ExFacilityIdTx= utility.getString(i++,rSet); 
 String ExShipToIdTx= utility.getString(i++,rSet); 
 Long EzBuyerId= utility.getLong(i++,rSet); 
 String ExSupplierIdTx= utility.getString(i++,rSet); 
 String UnitOfMeasureTx= utility.getString(i++,rSet); 
 Double StandardPackAm= utility.getDouble(i++,rSet); 
 Long MinimumSignalAm= utility.getLong(i++,rSet); 
 Long PullLoopSizeAm= utility.getLong(i++,rSet); 
 Boolean ActiveYn= utility.getBoolean(i++,rSet); 
 String PoNoTx= utility.getString(i++,rSet); 
 String ModelYearTx= utility.getString(i++,rSet); 
 String EngLevelTx= utility.getString(i++,rSet); 

            // The constructor takes the 17 values in the same order they were read, so reordering
            // either list shifts values into the wrong fields.
            KbKanbanPartViewBean kbKanbanPartViewBean = new KbKanbanPartViewBean(  
			 EzShipToId, 
			 EzBuyerSupplierId, 
			 PtBuyerPartMstrId, 
			 BuyerPartNoTx, 
			 KbKanbanPartId, 
			 ExFacilityIdTx, 
			 ExShipToIdTx, 
			 EzBuyerId, 
			 ExSupplierIdTx, 
			 UnitOfMeasureTx, 
			 StandardPackAm, 
			 MinimumSignalAm, 
			 PullLoopSizeAm, 
			 ActiveYn, 
			 PoNoTx, 
			 ModelYearTx, 
			 EngLevelTx);

      // The event fires before the bean is added to the list, with the caller's connection, which
      // may be null when the one-argument overload is used.
      DaoEventRegistrar.fireLoadedEvent(
        kbKanbanPartViewBean,
        null,
        con);

            list.add(kbKanbanPartViewBean);

            // A loadCount of zero or less means no limit, so the loop runs until absolute() runs
            // out of rows.
            if (loadCount <= 0)
        continue;
            rowsLoaded++;
            // With loadCount 10, the tenth bean added breaks the loop even when more rows remain.
            if (rowsLoaded == loadCount)
        break;
        }
        Debug.println(
            Debug.INFO,
            "ResultSet.size=" + list.size());

        // An empty window is an error here. The index is reset before throwing, so a start
        // position past the end does not stick for the next call.
        if (list.size() == 0) {
            loadStartIndex = 1;
            throw new ItemNotFoundException(
                121);
        }
        // For the loadQueryCount
        rSet.last();
        loadQueryCount = rSet.getRow();

        // Set this back to 1, in case
        // it is used again - don't want any surprises
        loadStartIndex = 1;

		return list;
	}

  /**
   * The returned text keeps its leading " order by " when anything has been set, and is empty when
   * nothing has.
   */
  public String getOrderBy() {

    return orderBy;
  }

  /**
   * The first call starts the clause with " order by ", and later calls add ", " before the next
   * key. Keys build up in call order until resetOrderBy(). For example, setOrderByBuyerPartNoTx()
   * and then setOrderByEzBuyerId(LoadOrder.DESC) give " order by upper(BUYER_PART_NO_TX), EZ_BUYER_ID DESC".
   */
  private void appendToOrderBy(String orderByAppend, String strType, int direction) {

    // orderBy persists across queries, so keys from earlier calls stay in front of new ones until
    // resetOrderBy clears them.
    if (orderBy.length() > 0)
      orderBy = orderBy + ", ";
    else
      orderBy = " order by ";

    // Only the exact type name "String" wraps the column in upper(), which makes text sorts ignore
    // case. Long, Double and Boolean columns sort on their raw values.
    boolean bString = strType.equals("String");
    if (bString)
      orderBy += "upper(";
    orderBy += orderByAppend;
    if (bString)
      orderBy += ")";

    // 1 = ASC
    // 2 = DESC
    if (LoadOrder.DESC == direction)
      orderBy += " DESC";
  }

  /**
   * After this, load and filterLoad add no ORDER BY clause.
   */
  public void resetOrderBy() {

    orderBy = "";
  }
 /* Sequence on Ez_Ship_To_Id */
 public void setOrderByEzShipToId() {
   // The no-argument forms always sort ascending. Any direction other than LoadOrder.DESC also
   // ends up ascending, since only DESC adds a suffix.
   appendToOrderBy("EZ_SHIP_TO_ID", "Long", LoadOrder.ASC);
 }
 /**
  * Calling this twice adds the same column twice. The clause is not checked for duplicates.
  */
 public void setOrderByEzShipToId(int direction) {
   appendToOrderBy("EZ_SHIP_TO_ID", "Long", direction);
 }
 /* Sequence on Ez_Buyer_Supplier_Id */
 public void setOrderByEzBuyerSupplierId() {
   appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", LoadOrder.ASC);
 }
 public void setOrderByEzBuyerSupplierId(int direction) {
   appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", direction);
 }
 /* Sequence on Pt_Buyer_Part_Mstr_Id */
 public void setOrderByPtBuyerPartMstrId() {
   appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long", LoadOrder.ASC);
 }
 public void setOrderByPtBuyerPartMstrId(int direction) {
   appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long", direction);
 }
 /* Sequence on Buyer_Part_No_Tx */
 public void setOrderByBuyerPartNoTx() {
   // Sorts on upper(BUYER_PART_NO_TX), which matches the upper() form the WHERE clause uses for
   // this column.
   appendToOrderBy("BUYER_PART_NO_TX", "String", LoadOrder.ASC);
 }
 public void setOrderByBuyerPartNoTx(int direction) {
   appendToOrderBy("BUYER_PART_NO_TX", "String", direction);
 }
 /* Sequence on Kb_Kanban_Part_Id */
 public void setOrderByKbKanbanPartId() {
   appendToOrderBy("KB_KANBAN_PART_ID", "Long", LoadOrder.ASC);
 }
 public void setOrderByKbKanbanPartId(int direction) {
   appendToOrderBy("KB_KANBAN_PART_ID", "Long", direction);
 }
 /* Sequence on Ex_Facility_Id_Tx */
 public void setOrderByExFacilityIdTx() {
   appendToOrderBy("EX_FACILITY_ID_TX", "String", LoadOrder.ASC);
 }
 public void setOrderByExFacilityIdTx(int direction) {
   appendToOrderBy("EX_FACILITY_ID_TX", "String", direction);
 }
 /* Sequence on Ex_Ship_To_Id_Tx */
 public void setOrderByExShipToIdTx() {
   appendToOrderBy("EX_SHIP_TO_ID_TX", "String", LoadOrder.ASC);
 }
 public void setOrderByExShipToIdTx(int direction) {
   appendToOrderBy("EX_SHIP_TO_ID_TX", "String", direction);
 }
 /* Sequence on Ez_Buyer_Id */
 public void setOrderByEzBuyerId() {
   appendToOrderBy("EZ_BUYER_ID", "Long", LoadOrder.ASC);
 }
 public void setOrderByEzBuyerId(int direction) {
   appendToOrderBy("EZ_BUYER_ID", "Long", direction);
 }
 /* Sequence on Ex_Supplier_Id_Tx */
 public void setOrderByExSupplierIdTx() {
   appendToOrderBy("EX_SUPPLIER_ID_TX", "String", LoadOrder.ASC);
 }
 public void setOrderByExSupplierIdTx(int direction) {
   appendToOrderBy("EX_SUPPLIER_ID_TX", "String", direction);
 }
 /* Sequence on Unit_Of_Measure_Tx */
 public void setOrderByUnitOfMeasureTx() {
   appendToOrderBy("UNIT_OF_MEASURE_TX", "String", LoadOrder.ASC);
 }
 public void setOrderByUnitOfMeasureTx(int direction) {
   appendToOrderBy("UNIT_OF_MEASURE_TX", "String", direction);
 }
 /* Sequence on Standard_Pack_Am */
 public void setOrderByStandardPackAm() {
   // Passes the "Double" type, so the column is sorted numerically with no upper() wrapping.
   appendToOrderBy("STANDARD_PACK_AM", "Double", LoadOrder.ASC);
 }
 public void setOrderByStandardPackAm(int direction) {
   appendToOrderBy("STANDARD_PACK_AM", "Double", direction);
 }
 /* Sequence on Minimum_Signal_Am */
 public void setOrderByMinimumSignalAm() {
   appendToOrderBy("MINIMUM_SIGNAL_AM", "Long", LoadOrder.ASC);
 }
 public void setOrderByMinimumSignalAm(int direction) {
   appendToOrderBy("MINIMUM_SIGNAL_AM", "Long", direction);
 }
 /* Sequence on Pull_Loop_Size_Am */
 public void setOrderByPullLoopSizeAm() {
   appendToOrderBy("PULL_LOOP_SIZE_AM", "Long", LoadOrder.ASC);
 }
 public void setOrderByPullLoopSizeAm(int direction) {
   appendToOrderBy("PULL_LOOP_SIZE_AM", "Long", direction);
 }
 /* Sequence on Active_Yn */
 public void setOrderByActiveYn() {
   // "Boolean" columns also go in unwrapped, so the database's own ordering of the stored values
   // applies.
   appendToOrderBy("ACTIVE_YN", "Boolean", LoadOrder.ASC);
 }
 public void setOrderByActiveYn(int direction) {
   appendToOrderBy("ACTIVE_YN", "Boolean", direction);
 }
 /* Sequence on Po_No_Tx */
 public void setOrderByPoNoTx() {
   appendToOrderBy("PO_NO_TX", "String", LoadOrder.ASC);
 }
 public void setOrderByPoNoTx(int direction) {
   appendToOrderBy("PO_NO_TX", "String", direction);
 }
 /* Sequence on Model_Year_Tx */
 public void setOrderByModelYearTx() {
   appendToOrderBy("MODEL_YEAR_TX", "String", LoadOrder.ASC);
 }
 public void setOrderByModelYearTx(int direction) {
   appendToOrderBy("MODEL_YEAR_TX", "String", direction);
 }
 /* Sequence on Eng_Level_Tx */
 public void setOrderByEngLevelTx() {
   appendToOrderBy("ENG_LEVEL_TX", "String", LoadOrder.ASC);
 }
 public void setOrderByEngLevelTx(int direction) {
   // As with every key, this key's position in the clause depends on when it is called relative to
   // the other setOrderBy calls.
   appendToOrderBy("ENG_LEVEL_TX", "String", direction);
 }

	/**
	 * This is a 1-based row number passed to ResultSet.absolute(). loadCollection advances it
	 * while reading and puts it back to 1 when it finishes or finds no rows.
	 */
	protected int loadStartIndex = 1;
	/**
	 * Zero or less means load every row from loadStartIndex onwards. A positive value caps the
	 * number of beans returned.
	 */
	protected int loadCount = 0;
	/**
	 * Set only by a load that returns at least one bean. An empty result throws before this is
	 * updated, leaving the previous value in place.
	 */
	protected int loadQueryCount = 0;
	public int getLoadStartIndex() {
		return loadStartIndex;
	}
	/**
	 * Takes effect on the next load or filterLoad only. loadCollection resets it to 1 afterwards,
	 * so each page must set it again.
	 */
	public void setLoadStartIndex(int startIndex) {
		this.loadStartIndex = startIndex;
	}
	public int getLoadCount() {
		return loadCount;
	}
	/**
	 * Unlike loadStartIndex, this value is not reset by loadCollection and applies to every later
	 * load until changed.
	 */
	public void setLoadCount(int count) {
		this.loadCount = count;
	}
	public int getLoadQueryCount() {
		return loadQueryCount;
	}
	/**
	 * Set each load variable with its default value
	 */
	public void resetLoadVariables() {
		// These are the values the fields start with: start at row 1, no limit, and no recorded
		// total.
		loadStartIndex = 1;
		loadCount = 0;
		loadQueryCount = 0;
	}

  /**
   * Builds the WHERE clause string and does not set variables.
   * @param filter KbKanbanPartViewFilterBean
   * @param sql StringBuffer 
   */
  protected long[] buildWhereClauseWithoutBindVariables(

      KbKanbanPartViewFilterBean filter,
      StringBuffer sql) {

	
    // Each column gets two prepWhere calls, one with the single value and one with the Params
    // collection, both using the same operator from the filter. Each call sees the SQL built so
    // far, and its result is appended to it.
    sql.append(
		utility.prepWhere("EZ_SHIP_TO_ID",
        filter.getEzShipToId(), 
        sql, filter.getOpEzShipToId()));
		
	sql.append(
		utility.prepWhere("EZ_SHIP_TO_ID", 
		filter.getEzShipToIdParams(), 
		sql,
		filter.getOpEzShipToId()));

    sql.append(
		utility.prepWhere("EZ_BUYER_SUPPLIER_ID",
        filter.getEzBuyerSupplierId(), 
        sql, filter.getOpEzBuyerSupplierId()));
		
	sql.append(
		utility.prepWhere("EZ_BUYER_SUPPLIER_ID", 
		filter.getEzBuyerSupplierIdParams(), 
		sql,
		filter.getOpEzBuyerSupplierId()));

    sql.append(
		utility.prepWhere("PT_BUYER_PART_MSTR_ID",
        filter.getPtBuyerPartMstrId(), 
        sql, filter.getOpPtBuyerPartMstrId()));
		
	sql.append(
		utility.prepWhere("PT_BUYER_PART_MSTR_ID", 
		filter.getPtBuyerPartMstrIdParams(), 
		sql,
		filter.getOpPtBuyerPartMstrId()));

    // Text columns are compared through upper(), so matching on them depends on that form rather
    // than on the stored case.
    sql.append(
		utility.prepWhere("upper(BUYER_PART_NO_TX)",
        filter.getBuyerPartNoTx(), 
        sql, filter.getOpBuyerPartNoTx()));
		
	sql.append(
		utility.prepWhere("upper(BUYER_PART_NO_TX)", 
		filter.getBuyerPartNoTxParams(), 
		sql,
		filter.getOpBuyerPartNoTx()));

    sql.append(
		utility.prepWhere("KB_KANBAN_PART_ID",
        filter.getKbKanbanPartId(), 
        sql, filter.getOpKbKanbanPartId()));
		
	sql.append(
		utility.prepWhere("KB_KANBAN_PART_ID", 
		filter.getKbKanbanPartIdParams(), 
		sql,
		filter.getOpKbKanbanPartId()));

    sql.append(
		utility.prepWhere("upper(EX_FACILITY_ID_TX)",
        filter.getExFacilityIdTx(), 
        sql, filter.getOpExFacilityIdTx()));
		
	sql.append(
		utility.prepWhere("upper(EX_FACILITY_ID_TX)", 
		filter.getExFacilityIdTxParams(), 
		sql,
		filter.getOpExFacilityIdTx()));

    sql.append(
		utility.prepWhere("upper(EX_SHIP_TO_ID_TX)",
        filter.getExShipToIdTx(), 
        sql, filter.getOpExShipToIdTx()));
		
	sql.append(
		utility.prepWhere("upper(EX_SHIP_TO_ID_TX)", 
		filter.getExShipToIdTxParams(), 
		sql,
		filter.getOpExShipToIdTx()));

    sql.append(
		utility.prepWhere("EZ_BUYER_ID",
        filter.getEzBuyerId(), 
        sql, filter.getOpEzBuyerId()));
		
	sql.append(
		utility.prepWhere("EZ_BUYER_ID", 
		filter.getEzBuyerIdParams(), 
		sql,
		filter.getOpEzBuyerId()));

    sql.append(
		utility.prepWhere("upper(EX_SUPPLIER_ID_TX)",
        filter.getExSupplierIdTx(), 
        sql, filter.getOpExSupplierIdTx()));
		
	sql.append(
		utility.prepWhere("upper(EX_SUPPLIER_ID_TX)", 
		filter.getExSupplierIdTxParams(), 
		sql,
		filter.getOpExSupplierIdTx()));

    sql.append(
		utility.prepWhere("upper(UNIT_OF_MEASURE_TX)",
        filter.getUnitOfMeasureTx(), 
        sql, filter.getOpUnitOfMeasureTx()));
		
	sql.append(
		utility.prepWhere("upper(UNIT_OF_MEASURE_TX)", 
		filter.getUnitOfMeasureTxParams(), 
		sql,
		filter.getOpUnitOfMeasureTx()));

    sql.append(
		utility.prepWhere("STANDARD_PACK_AM",
        filter.getStandardPackAm(), 
        sql, filter.getOpStandardPackAm()));
		
	sql.append(
		utility.prepWhere("STANDARD_PACK_AM", 
		filter.getStandardPackAmParams(), 
		sql,
		filter.getOpStandardPackAm()));

    sql.append(
		utility.prepWhere("MINIMUM_SIGNAL_AM",
        filter.getMinimumSignalAm(), 
        sql, filter.getOpMinimumSignalAm()));
		
	sql.append(
		utility.prepWhere("MINIMUM_SIGNAL_AM", 
		filter.getMinimumSignalAmParams(), 
		sql,
		filter.getOpMinimumSignalAm()));

    sql.append(
		utility.prepWhere("PULL_LOOP_SIZE_AM",
        filter.getPullLoopSizeAm(), 
        sql, filter.getOpPullLoopSizeAm()));
		
	sql.append(
		utility.prepWhere("PULL_LOOP_SIZE_AM", 
		filter.getPullLoopSizeAmParams(), 
		sql,
		filter.getOpPullLoopSizeAm()));

    sql.append(
		utility.prepWhere("ACTIVE_YN",
        filter.getActiveYn(), 
        sql, filter.getOpActiveYn()));
		
	sql.append(
		utility.prepWhere("ACTIVE_YN", 
		filter.getActiveYnParams(), 
		sql,
		filter.getOpActiveYn()));

    sql.append(
		utility.prepWhere("upper(PO_NO_TX)",
        filter.getPoNoTx(), 
        sql, filter.getOpPoNoTx()));
		
	sql.append(
		utility.prepWhere("upper(PO_NO_TX)", 
		filter.getPoNoTxParams(), 
		sql,
		filter.getOpPoNoTx()));

    sql.append(
		utility.prepWhere("upper(MODEL_YEAR_TX)",
        filter.getModelYearTx(), 
        sql, filter.getOpModelYearTx()));
		
	sql.append(
		utility.prepWhere("upper(MODEL_YEAR_TX)", 
		filter.getModelYearTxParams(), 
		sql,
		filter.getOpModelYearTx()));

    sql.append(
		utility.prepWhere("upper(ENG_LEVEL_TX)",
        filter.getEngLevelTx(), 
        sql, filter.getOpEngLevelTx()));
		
	sql.append(
		utility.prepWhere("upper(ENG_LEVEL_TX)", 
		filter.getEngLevelTxParams(), 
		sql,
		filter.getOpEngLevelTx()));


    // The caller passes this return value straight to bindWhereVariables as securityArgs.
    return null;

  }

  protected String bindWhereVariables(

      KbKanbanPartViewFilterBean filter,
      PreparedStatement stmt,
      StringBuffer sql,
	long[] securityArgs) {

	StringBuffer retString = new StringBuffer();
	// JDBC placeholders are numbered from 1 in the order they appear, so binding must go through
	// the columns in the same order the WHERE clause was built.
	int iParam = 1;
	
	// The returned number is added to iParam, so the next column starts after the placeholders
	// this one used. For example, if EzShipToId uses 1 placeholder, iParam goes from 1 to 2 for
	// EzBuyerSupplierId.
	iParam += utility.prepAndString(
                    filter.getEzShipToId(), 
                    filter.getEzShipToIdParams(), 
                    stmt,
                    sql, 
                    iParam,
                    retString,
                    "KbKanbanPartView");
								

	iParam += utility.prepAndString(
                    filter.getEzBuyerSupplierId(), 
                    filter.getEzBuyerSupplierIdParams(), 
                    stmt,
                    sql, 
                    iParam,
                    retString,
                    "KbKanbanPartView");
								

	iParam += utility.prepAndString(
                    filter.getPtBuyerPartMstrId(), 
                    filter.getPtBuyerPartMstrIdParams(), 
                    stmt,
                    sql, 
                    iParam,
                    retString,
                    "KbKanbanPartView");
								

	// A text column's value and its Params are passed together here, just as the two prepWhere
	// calls for this column were made one after the other.
	iParam += utility.prepAndString(
                    filter.getBuyerPartNoTx(), 
                    filter.getBuyerPartNoTxParams(), 
                    stmt,
                    sql, 
                    iParam,
                    retString,
                    "KbKanbanPartView");
								

	iParam += utility.prepAndString(
                    filter.getKbKanbanPartId(), 
                    filter.getKbKanbanPartIdParams(), 
                    stmt,
                    sql, 
                    iParam,
                    retString,
                    "KbKanbanPartView");
								

	iParam += utility.prepAndString(
                    filter.getExFacilityIdTx(), 
                    filter.getExFacilityIdTxParams(), 
                    stmt,
                    sql, 
                    iParam,
                    retString,
                    "KbKanbanPartView");
								

	iParam += utility.prepAndString(
                    filter.getExShipToIdTx(), 
                    filter.getExShipToIdTxParams(), 
                    stmt,
                    sql, 
                    iParam,
                    retString,
                    "KbKanbanPartView");
								

	iParam += utility.prepAndString(
                    filter.getEzBuyerId(), 
                    filter.getEzBuyerIdParams(), 
                    stmt,
                    sql, 
                    iParam,
                    retString,
                    "KbKanbanPartView");
								

	iParam += utility.prepAndString(
                    filter.getExSupplierIdTx(), 
                    filter.getExSupplierIdTxParams(), 
                    stmt,
                    sql, 
                    iParam,
                    retString,
                    "KbKanbanPartView");
								

	iParam += utility.prepAndString(
                    filter.getUnitOfMeasureTx(), 
                    filter.getUnitOfMeasureTxParams(), 
                    stmt,
                    sql, 
                    iParam,
                    retString,
                    "KbKanbanPartView");
								

	iParam += utility.prepAndString(
                    filter.getStandardPackAm(), 
                    filter.getStandardPackAmParams(), 
                    stmt,
                    sql, 
                    iParam,
                    retString,
                    "KbKanbanPartView");
								

	iParam += utility.prepAndString(
                    filter.getMinimumSignalAm(), 
                    filter.getMinimumSignalAmParams(), 
                    stmt,
                    sql, 
                    iParam,
                    retString,
                    "KbKanbanPartView");
								

	iParam += utility.prepAndString(
                    filter.getPullLoopSizeAm(), 
                    filter.getPullLoopSizeAmParams(), 
                    stmt,
                    sql, 
                    iParam,
                    retString,
                    "KbKanbanPartView");
								

	iParam += utility.prepAndString(
                    filter.getActiveYn(), 
                    filter.getActiveYnParams(), 
                    stmt,
                    sql, 
                    iParam,
                    retString,
                    "KbKanbanPartView");
								

	iParam += utility.prepAndString(
                    filter.getPoNoTx(), 
                    filter.getPoNoTxParams(), 
                    stmt,
                    sql, 
                    iParam,
                    retString,
                    "KbKanbanPartView");
								

	iParam += utility.prepAndString(
                    filter.getModelYearTx(), 
                    filter.getModelYearTxParams(), 
                    stmt,
                    sql, 
                    iParam,
                    retString,
                    "KbKanbanPartView");
								

	iParam += utility.prepAndString(
                    filter.getEngLevelTx(), 
                    filter.getEngLevelTxParams(), 
                    stmt,
                    sql, 
                    iParam,
                    retString,
                    "KbKanbanPartView");
								

    // This text is not sent to the database. filterLoad and filterLoadCount only append it to the
    // SQL for the debug log.
    return retString.toString();
  }


	
    public String getLockStrategy() {
    	// Returns a single space rather than an empty string.
    	return " ";
    }


}
