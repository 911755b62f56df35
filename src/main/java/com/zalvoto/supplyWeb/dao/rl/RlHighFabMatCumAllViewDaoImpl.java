/*
 * Loads rows of the RL_HIGH_FAB_MAT_CUM_ALL_VIEW view for one user and turns each row into an
 * RlHighFabMatCumAllViewBean. Subclasses supply the SELECT and COUNT heads through selectFrom and
 * selectCount. load adds only the security restriction, while filterLoad and filterLoadCount first
 * append filter conditions with placeholders in buildWhereClauseWithoutBindVariables and then fill
 * them in the same order in bindWhereVariables. The sort clause and the paging fields
 * loadStartIndex and loadCount are instance state set before a load; loadCollection reads them,
 * records the total row count in loadQueryCount and resets the start index. setUtility must be
 * called before any query, since every SQL helper call goes through utility.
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
 * Kept abstract so that a subclass fixes the exact SELECT text, whose column order must match the
 * 22 positional reads in loadCollection.
 */
public abstract class RlHighFabMatCumAllViewDaoImpl implements RlHighFabMatCumAllViewDao {

	/**
	 * Table name handed to the security helper, which builds the row restriction for the user from
	 * it.
	 */
	protected static final String tableName="RL_HIGH_FAB_MAT_CUM_ALL_VIEW";
	protected DaoUtility utility;
	/**
	 * Accumulated ORDER BY text, empty when no sort is set; it persists across loads until
	 * resetOrderBy is called.
	 */
	protected String orderBy="";
	/**
	 * 1-based row number in the result set where loadCollection starts reading; it is a JDBC
	 * absolute position, not an offset.
	 */
	protected int loadStartIndex=1;
	/**
	 * Maximum rows returned per load; 0 or any negative value returns every row from the start
	 * index on.
	 */
	protected int loadCount=0;
	/**
	 * Total number of rows in the result set of the last non-empty load, regardless of paging.
	 */
	protected int loadQueryCount=0;
	/**
	 * User whose security restriction is applied to every query; set once by the constructor.
	 */
	protected User user=null;

	/**
	 * Package-private, so instances are created only from within this package. utility is still
	 * null after this, so setUtility must follow before any query.
	 */
	RlHighFabMatCumAllViewDaoImpl(User user) {
		this.user=user;
	}

	/**
	 * Supplies the helper for security clauses, parameter binding, column reads and statement
	 * closing; every query method dereferences it.
	 */
	public void setUtility(DaoUtility utility) {
		this.utility = utility;
	}

	/**
	 * Runs the unfiltered query, restricted only by the security clause and ordered by orderBy,
	 * and pages the rows through loadCollection; an empty page throws ItemNotFoundException and
	 * any SQLException is wrapped in SupplyWebSystemError 1000.
	 */
	public Collection load(Connection con) throws ItemNotFoundException {
		StringBuffer sql = selectFrom();
		StringBuffer tempSql=new StringBuffer();
		// The security condition is written to a scratch buffer first so it can be dropped when
		// there are no arguments to bind.
		long[] securityArgs=utility.appendSecurityWhere(tempSql,user,tableName,true);
		// WHERE is added only when there are arguments; with a null or empty array the scratch
		// text is discarded and the query has no WHERE at all.
		if ((securityArgs != null) && (securityArgs.length!=0)) {
			sql.append("WHERE ");
			sql.append(tempSql.toString());
		}
		// orderBy already begins with a space and " order by ", so it is appended as is.
		if (orderBy.length()>0) sql.append(orderBy);
		// Logged before binding, so this line shows the placeholders without their values.
		Debug.println(Debug.SQL,sql.toString());
		PreparedStatement prepStmt=null;
		ResultSet rSet=null;

		try {
			// A scrollable result set is needed because loadCollection jumps with absolute() and
			// calls last() to count rows, which a forward-only cursor would not allow.
			prepStmt=con.prepareStatement(sql.toString(),ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);	

			// Arguments are bound at positions 1 to n, since the security clause is the only
			// source of placeholders in this query.
			if (securityArgs!=null) {
				for (int i=0; i<securityArgs.length; i++) {
					prepStmt.setLong(i+1,securityArgs[i]);
					// The statement is already prepared, so appending to sql here only extends the
					// logged text, for example "; 1=42".
					sql.append("; "+(i+1)+"=");
					sql.append(String.valueOf(securityArgs[i]));
				}
			}

			Debug.println(Debug.SQL,sql.toString());

			rSet = prepStmt.executeQuery();
			Collection list=loadCollection(rSet,con);
			return list;

		} catch (SQLException e) {
			Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+sql.toString());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			// Runs whether the query succeeded or threw, so the statement is closed on every path
			// that prepared it.
			if(prepStmt!=null)utility.closeStatement(prepStmt);
		}
	}

	/**
	 * Same as load but restricted by the filter bean's values and operators. filter must not be
	 * null, because its getters are called unconditionally.
	 */
	public Collection filterLoad(RlHighFabMatCumAllViewFilterBean filter, Connection con) throws ItemNotFoundException {

		StringBuffer sql = selectFrom();
		sql.append(" where ");
		long[] securityArgs=null;

		// The SQL text must be complete before prepareStatement, so clause building and binding
		// are split into two passes over the filter.
		securityArgs = buildWhereClauseWithoutBindVariables(filter,sql);

		if (orderBy.length()>0) sql.append(orderBy);
		PreparedStatement stmt=null;
		try {
			// Prepare failures are caught apart from execution failures so each log line carries
			// the right text: plain SQL here, SQL with bound values below.
			try {
				stmt=con.prepareStatement(sql.toString(),ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}

			StringBuffer strDebug=new StringBuffer(sql.toString());
			// Binding must happen after prepare and before execute; the returned text lists each
			// bound position and value for the log.
			strDebug.append(bindWhereVariables(filter,stmt,sql,securityArgs));

			Debug.println(Debug.SQL,strDebug.toString());

			ResultSet rSet=null;
			try {
				rSet = stmt.executeQuery();
				Collection list=loadCollection(rSet,con);
				return list;
			} catch (SQLException e) {
				Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if(stmt!=null)utility.closeStatement(stmt);
		}
	}
	
	/**
	 * Counts the rows the same filter would match, using the selectCount head, with no ordering or
	 * paging. Unlike filterLoad it never throws for zero rows; it returns 0.
	 */
	public long filterLoadCount(RlHighFabMatCumAllViewFilterBean filter, Connection con) throws ItemNotFoundException {

		StringBuffer sql = selectCount();
		sql.append(" where ");
		long[] securityArgs=null;

		securityArgs = buildWhereClauseWithoutBindVariables(filter,sql);

		PreparedStatement stmt=null;
		try {
			try {
				stmt=con.prepareStatement(sql.toString(),ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}

			StringBuffer strDebug=new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter,stmt,sql,securityArgs));

			Debug.println(Debug.SQL,strDebug.toString());

			ResultSet rSet=null;
			long count = 0;
			try {
				rSet = stmt.executeQuery();
				// Each row overwrites count, so the result is column 1 of the last row; with no
				// rows it stays 0.
				while (rSet.next()) {
				  count = rSet.getLong(1);
				}
				return count;
			} catch (SQLException e) {
				Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if(stmt!=null)utility.closeStatement(stmt);
		}
	}
	
	/**
	 * selectFrom must end with whitespace, since load appends "WHERE " or the orderBy text
	 * straight after it.
	 */
	protected abstract StringBuffer selectFrom();
	protected abstract StringBuffer selectCount();

	/**
	 * Overload for callers without a connection; the loaded event is then fired with a null
	 * connection.
	 */
	protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException {
		return loadCollection(rSet,null);	
	}

	/**
	 * Reads one page starting at loadStartIndex and stops after loadCount rows when loadCount is
	 * positive. For example, with loadStartIndex 11, loadCount 10 and 25 rows, rows 11 to 20 are
	 * returned and loadQueryCount becomes 25.
	 */
	protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException {
		Collection list=new ArrayList();
		int rowsLoaded=0;
		// absolute() returns false once the position passes the last row, which ends the loop; the
		// post-increment moves one row on each pass. A start index of 0 positions before the first
		// row and ends the loop at once.
		while (rSet.absolute(loadStartIndex++)) {

			// Columns are read by position 1 to 22, so this order must match the select list of
			// selectFrom exactly.
			int i=1;
			Long RlDemandId = utility.getLong(i++,rSet);
			Long EzFacilityId = utility.getLong(i++,rSet);
			String FacilityNm = utility.getString(i++,rSet);
			Long EzShipToId = utility.getLong(i++,rSet);
			String ShipToNm = utility.getString(i++,rSet);
			Long EzShipFromId = utility.getLong(i++,rSet);
			String ShipFromNm = utility.getString(i++,rSet);
			Long PtBuyerPartMstrId = utility.getLong(i++,rSet);
			String BuyerPartNoTx = utility.getString(i++,rSet);
			String PartDescrTx = utility.getString(i++,rSet);
			String ModelYearKeyTx = utility.getString(i++,rSet);
			String PoNoKeyTx = utility.getString(i++,rSet);
			String EngLevelKeyTx = utility.getString(i++,rSet);
			Double CumFabQty = utility.getDouble(i++,rSet);
			Double CumMaterialQty = utility.getDouble(i++,rSet);
			EzDate CumFabDt = utility.getEzDate(i++,rSet);
			EzDate CumMaterialDt = utility.getEzDate(i++,rSet);
			String CumMatReleaseNoTx = utility.getString(i++,rSet);
			String CumFabReleaseNoTx = utility.getString(i++,rSet);
			Long EzBuyerId = utility.getLong(i++,rSet);
			Long EzBuyerSupplierId = utility.getLong(i++,rSet);
			String BuyerSupplierNm = utility.getString(i++,rSet);
			RlHighFabMatCumAllViewBean bean = new RlHighFabMatCumAllViewBean(RlDemandId, EzFacilityId, FacilityNm, EzShipToId, ShipToNm, EzShipFromId, ShipFromNm, PtBuyerPartMstrId, BuyerPartNoTx, PartDescrTx, ModelYearKeyTx, PoNoKeyTx, EngLevelKeyTx, CumFabQty, CumMaterialQty, CumFabDt, CumMaterialDt, CumMatReleaseNoTx, CumFabReleaseNoTx, EzBuyerId, EzBuyerSupplierId, BuyerSupplierNm);
			// Listeners registered with DaoEventRegistrar see each bean before it is added to the
			// list.
			DaoEventRegistrar.fireLoadedEvent(bean, null,con);
			list.add(bean);
			// rowsLoaded is counted only when a limit is set; with loadCount 0 the loop runs until
			// the rows run out.
			if (loadCount>0) {
				rowsLoaded++;
				if (rowsLoaded==loadCount)
					break;
			}
		}
		Debug.println(Debug.INFO,"ResultSet.size="+list.size());
		// An empty page, such as a start index past the last row, resets the start index and
		// throws ItemNotFoundException(121) instead of returning an empty list.
		if (list.size()==0) {
			loadStartIndex=1;
			throw new ItemNotFoundException(121);
		}
		// last() moves to the final row so getRow gives the row count of the whole result set, not
		// just of the page.
		rSet.last();
		loadQueryCount=rSet.getRow();
		// The start index goes back to 1 after every load, including an empty one. The next load
		// starts at the first row unless setLoadStartIndex is called again.
		loadStartIndex=1;
		return list;
	}

	public String getOrderBy() {
		return orderBy;
	}

	/**
	 * Each call adds one sort key after the earlier ones, so call order sets sort precedence.
	 * String columns are wrapped in upper() so they sort case-insensitively. A direction of 2
	 * sorts descending, and any other value sorts ascending. For example, setOrderByFacilityNm(LoadOrder.DESC)
	 * then setOrderByEzFacilityId() gives " order by upper(FACILITY_NM) DESC, EZ_FACILITY_ID".
	 */
	private void appendToOrderBy(String orderByAppend,String strType,int direction) {
		if (orderBy.length()>0)
			orderBy=orderBy+", ";
		else
			orderBy=" order by ";

           // Only the exact type name "String" gets upper(); Long, Double and EzDate columns sort
           // by their raw value.
           boolean bString=strType.equals("String");
           if (bString)
              orderBy=orderBy+"upper(";
		orderBy=orderBy+orderByAppend;
           if (bString)
           	orderBy=orderBy+")";
		if (LoadOrder.DESC==direction)	orderBy=orderBy+" DESC";
	}

	/**
	 * Clears every sort key; needed before building a new sort order, since the setters only
	 * append.
	 */
	public void resetOrderBy() {
		orderBy="";
	}

	/**
	 * Each column has a pair of setters: the no-argument form sorts ascending and the int form
	 * takes a LoadOrder direction. Calling the same setter twice adds the column twice.
	 */
	public void setOrderByRlDemandId() {
		appendToOrderBy("RL_DEMAND_ID","Long",LoadOrder.ASC);
	}

	public void setOrderByRlDemandId(int direction) {
		appendToOrderBy("RL_DEMAND_ID","Long",direction);
	}

	public void setOrderByEzFacilityId() {
		appendToOrderBy("EZ_FACILITY_ID","Long",LoadOrder.ASC);
	}

	public void setOrderByEzFacilityId(int direction) {
		appendToOrderBy("EZ_FACILITY_ID","Long",direction);
	}

	public void setOrderByFacilityNm() {
		appendToOrderBy("FACILITY_NM","String",LoadOrder.ASC);
	}

	public void setOrderByFacilityNm(int direction) {
		appendToOrderBy("FACILITY_NM","String",direction);
	}

	public void setOrderByEzShipToId() {
		appendToOrderBy("EZ_SHIP_TO_ID","Long",LoadOrder.ASC);
	}

	public void setOrderByEzShipToId(int direction) {
		appendToOrderBy("EZ_SHIP_TO_ID","Long",direction);
	}

	public void setOrderByShipToNm() {
		appendToOrderBy("SHIP_TO_NM","String",LoadOrder.ASC);
	}

	public void setOrderByShipToNm(int direction) {
		appendToOrderBy("SHIP_TO_NM","String",direction);
	}

	public void setOrderByEzShipFromId() {
		appendToOrderBy("EZ_SHIP_FROM_ID","Long",LoadOrder.ASC);
	}

	public void setOrderByEzShipFromId(int direction) {
		appendToOrderBy("EZ_SHIP_FROM_ID","Long",direction);
	}

	public void setOrderByShipFromNm() {
		appendToOrderBy("SHIP_FROM_NM","String",LoadOrder.ASC);
	}

	public void setOrderByShipFromNm(int direction) {
		appendToOrderBy("SHIP_FROM_NM","String",direction);
	}

	public void setOrderByPtBuyerPartMstrId() {
		appendToOrderBy("PT_BUYER_PART_MSTR_ID","Long",LoadOrder.ASC);
	}

	public void setOrderByPtBuyerPartMstrId(int direction) {
		appendToOrderBy("PT_BUYER_PART_MSTR_ID","Long",direction);
	}

	public void setOrderByBuyerPartNoTx() {
		appendToOrderBy("BUYER_PART_NO_TX","String",LoadOrder.ASC);
	}

	public void setOrderByBuyerPartNoTx(int direction) {
		appendToOrderBy("BUYER_PART_NO_TX","String",direction);
	}

	public void setOrderByPartDescrTx() {
		appendToOrderBy("PART_DESCR_TX","String",LoadOrder.ASC);
	}

	public void setOrderByPartDescrTx(int direction) {
		appendToOrderBy("PART_DESCR_TX","String",direction);
	}

	public void setOrderByModelYearKeyTx() {
		appendToOrderBy("MODEL_YEAR_KEY_TX","String",LoadOrder.ASC);
	}

	public void setOrderByModelYearKeyTx(int direction) {
		appendToOrderBy("MODEL_YEAR_KEY_TX","String",direction);
	}

	public void setOrderByPoNoKeyTx() {
		appendToOrderBy("PO_NO_KEY_TX","String",LoadOrder.ASC);
	}

	public void setOrderByPoNoKeyTx(int direction) {
		appendToOrderBy("PO_NO_KEY_TX","String",direction);
	}

	public void setOrderByEngLevelKeyTx() {
		appendToOrderBy("ENG_LEVEL_KEY_TX","String",LoadOrder.ASC);
	}

	public void setOrderByEngLevelKeyTx(int direction) {
		appendToOrderBy("ENG_LEVEL_KEY_TX","String",direction);
	}

	/**
	 * Numeric column, so no upper() wrapping; for example setOrderByCumFabQty(LoadOrder.DESC) on
	 * an empty sort gives " order by CUM_FAB_QTY DESC".
	 */
	public void setOrderByCumFabQty() {
		appendToOrderBy("CUM_FAB_QTY","Double",LoadOrder.ASC);
	}

	public void setOrderByCumFabQty(int direction) {
		appendToOrderBy("CUM_FAB_QTY","Double",direction);
	}

	public void setOrderByCumMaterialQty() {
		appendToOrderBy("CUM_MATERIAL_QTY","Double",LoadOrder.ASC);
	}

	public void setOrderByCumMaterialQty(int direction) {
		appendToOrderBy("CUM_MATERIAL_QTY","Double",direction);
	}

	/**
	 * Date column, sorted by its stored value without upper().
	 */
	public void setOrderByCumFabDt() {
		appendToOrderBy("CUM_FAB_DT","EzDate",LoadOrder.ASC);
	}

	public void setOrderByCumFabDt(int direction) {
		appendToOrderBy("CUM_FAB_DT","EzDate",direction);
	}

	public void setOrderByCumMaterialDt() {
		appendToOrderBy("CUM_MATERIAL_DT","EzDate",LoadOrder.ASC);
	}

	public void setOrderByCumMaterialDt(int direction) {
		appendToOrderBy("CUM_MATERIAL_DT","EzDate",direction);
	}

	public void setOrderByCumMatReleaseNoTx() {
		appendToOrderBy("CUM_MAT_RELEASE_NO_TX","String",LoadOrder.ASC);
	}

	public void setOrderByCumMatReleaseNoTx(int direction) {
		appendToOrderBy("CUM_MAT_RELEASE_NO_TX","String",direction);
	}

	public void setOrderByCumFabReleaseNoTx() {
		appendToOrderBy("CUM_FAB_RELEASE_NO_TX","String",LoadOrder.ASC);
	}

	public void setOrderByCumFabReleaseNoTx(int direction) {
		appendToOrderBy("CUM_FAB_RELEASE_NO_TX","String",direction);
	}

	public void setOrderByEzBuyerId() {
		appendToOrderBy("EZ_BUYER_ID","Long",LoadOrder.ASC);
	}

	public void setOrderByEzBuyerId(int direction) {
		appendToOrderBy("EZ_BUYER_ID","Long",direction);
	}

	public void setOrderByEzBuyerSupplierId() {
		appendToOrderBy("EZ_BUYER_SUPPLIER_ID","Long",LoadOrder.ASC);
	}

	public void setOrderByEzBuyerSupplierId(int direction) {
		appendToOrderBy("EZ_BUYER_SUPPLIER_ID","Long",direction);
	}

	public void setOrderByBuyerSupplierNm() {
		appendToOrderBy("BUYER_SUPPLIER_NM","String",LoadOrder.ASC);
	}

	public void setOrderByBuyerSupplierNm(int direction) {
		appendToOrderBy("BUYER_SUPPLIER_NM","String",direction);
	}

	public int getLoadStartIndex() {
		return loadStartIndex;
	}
	
	/**
	 * Takes a 1-based row number; it holds only for the next load, after which loadCollection sets
	 * it back to 1.
	 */
	public void setLoadStartIndex(int startIndex) {
		this.loadStartIndex=startIndex;
	}

	public int getLoadCount() {
		return loadCount;
	}
	
	/**
	 * 0 or less means no limit; the value stays set across loads until changed or reset.
	 */
	public void setLoadCount(int count) {
		this.loadCount=count;
	}

	/**
	 * Meaningful after a non-empty load; an empty load throws before updating it, so it keeps the
	 * earlier value.
	 */
	public int getLoadQueryCount() {
		return loadQueryCount;
	}

	/**
	 * Restores paging defaults but leaves orderBy untouched; resetOrderBy clears that.
	 */
	public void resetLoadVariables() {
		loadStartIndex=1;
		loadCount=0;
		loadQueryCount=0;
	}

	/***********************************************************************/
	/* Builds the where clause from the filter without binding the         */
	/* variables, appends the security restriction and returns its        */
	/* bind arguments.                                                     */
	/***********************************************************************/
	protected long[] buildWhereClauseWithoutBindVariables(RlHighFabMatCumAllViewFilterBean filter, StringBuffer sql) {
		// Each column gets two prepWhere calls, one for the single value and one for the Params
		// value, both with the same operator getter. Text columns are wrapped in upper() here.
		sql.append(utility.prepWhere("RL_DEMAND_ID",filter.getRlDemandId(),sql, filter.getOpRlDemandId()));
		sql.append(utility.prepWhere("RL_DEMAND_ID",filter.getRlDemandIdParams(),sql, filter.getOpRlDemandId()));
		sql.append(utility.prepWhere("EZ_FACILITY_ID",filter.getEzFacilityId(),sql, filter.getOpEzFacilityId()));
		sql.append(utility.prepWhere("EZ_FACILITY_ID",filter.getEzFacilityIdParams(),sql, filter.getOpEzFacilityId()));
		sql.append(utility.prepWhere("upper(FACILITY_NM)",filter.getFacilityNm(),sql, filter.getOpFacilityNm()));
		sql.append(utility.prepWhere("upper(FACILITY_NM)",filter.getFacilityNmParams(),sql, filter.getOpFacilityNm()));
		sql.append(utility.prepWhere("EZ_SHIP_TO_ID",filter.getEzShipToId(),sql, filter.getOpEzShipToId()));
		sql.append(utility.prepWhere("EZ_SHIP_TO_ID",filter.getEzShipToIdParams(),sql, filter.getOpEzShipToId()));
		sql.append(utility.prepWhere("upper(SHIP_TO_NM)",filter.getShipToNm(),sql, filter.getOpShipToNm()));
		sql.append(utility.prepWhere("upper(SHIP_TO_NM)",filter.getShipToNmParams(),sql, filter.getOpShipToNm()));
		sql.append(utility.prepWhere("EZ_SHIP_FROM_ID",filter.getEzShipFromId(),sql, filter.getOpEzShipFromId()));
		sql.append(utility.prepWhere("EZ_SHIP_FROM_ID",filter.getEzShipFromIdParams(),sql, filter.getOpEzShipFromId()));
		sql.append(utility.prepWhere("upper(SHIP_FROM_NM)",filter.getShipFromNm(),sql, filter.getOpShipFromNm()));
		sql.append(utility.prepWhere("upper(SHIP_FROM_NM)",filter.getShipFromNmParams(),sql, filter.getOpShipFromNm()));
		sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID",filter.getPtBuyerPartMstrId(),sql, filter.getOpPtBuyerPartMstrId()));
		sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID",filter.getPtBuyerPartMstrIdParams(),sql, filter.getOpPtBuyerPartMstrId()));
		sql.append(utility.prepWhere("upper(BUYER_PART_NO_TX)",filter.getBuyerPartNoTx(),sql, filter.getOpBuyerPartNoTx()));
		sql.append(utility.prepWhere("upper(BUYER_PART_NO_TX)",filter.getBuyerPartNoTxParams(),sql, filter.getOpBuyerPartNoTx()));
		sql.append(utility.prepWhere("upper(PART_DESCR_TX)",filter.getPartDescrTx(),sql, filter.getOpPartDescrTx()));
		sql.append(utility.prepWhere("upper(PART_DESCR_TX)",filter.getPartDescrTxParams(),sql, filter.getOpPartDescrTx()));
		sql.append(utility.prepWhere("upper(MODEL_YEAR_KEY_TX)",filter.getModelYearKeyTx(),sql, filter.getOpModelYearKeyTx()));
		sql.append(utility.prepWhere("upper(MODEL_YEAR_KEY_TX)",filter.getModelYearKeyTxParams(),sql, filter.getOpModelYearKeyTx()));
		sql.append(utility.prepWhere("upper(PO_NO_KEY_TX)",filter.getPoNoKeyTx(),sql, filter.getOpPoNoKeyTx()));
		sql.append(utility.prepWhere("upper(PO_NO_KEY_TX)",filter.getPoNoKeyTxParams(),sql, filter.getOpPoNoKeyTx()));
		sql.append(utility.prepWhere("upper(ENG_LEVEL_KEY_TX)",filter.getEngLevelKeyTx(),sql, filter.getOpEngLevelKeyTx()));
		sql.append(utility.prepWhere("upper(ENG_LEVEL_KEY_TX)",filter.getEngLevelKeyTxParams(),sql, filter.getOpEngLevelKeyTx()));
		sql.append(utility.prepWhere("CUM_FAB_QTY",filter.getCumFabQty(),sql, filter.getOpCumFabQty()));
		sql.append(utility.prepWhere("CUM_FAB_QTY",filter.getCumFabQtyParams(),sql, filter.getOpCumFabQty()));
		sql.append(utility.prepWhere("CUM_MATERIAL_QTY",filter.getCumMaterialQty(),sql, filter.getOpCumMaterialQty()));
		sql.append(utility.prepWhere("CUM_MATERIAL_QTY",filter.getCumMaterialQtyParams(),sql, filter.getOpCumMaterialQty()));
		sql.append(utility.prepWhere("CUM_FAB_DT",filter.getCumFabDt(),sql, filter.getOpCumFabDt()));
		sql.append(utility.prepWhere("CUM_FAB_DT",filter.getCumFabDtParams(),sql, filter.getOpCumFabDt()));
		sql.append(utility.prepWhere("CUM_MATERIAL_DT",filter.getCumMaterialDt(),sql, filter.getOpCumMaterialDt()));
		sql.append(utility.prepWhere("CUM_MATERIAL_DT",filter.getCumMaterialDtParams(),sql, filter.getOpCumMaterialDt()));
		sql.append(utility.prepWhere("upper(CUM_MAT_RELEASE_NO_TX)",filter.getCumMatReleaseNoTx(),sql, filter.getOpCumMatReleaseNoTx()));
		sql.append(utility.prepWhere("upper(CUM_MAT_RELEASE_NO_TX)",filter.getCumMatReleaseNoTxParams(),sql, filter.getOpCumMatReleaseNoTx()));
		sql.append(utility.prepWhere("upper(CUM_FAB_RELEASE_NO_TX)",filter.getCumFabReleaseNoTx(),sql, filter.getOpCumFabReleaseNoTx()));
		sql.append(utility.prepWhere("upper(CUM_FAB_RELEASE_NO_TX)",filter.getCumFabReleaseNoTxParams(),sql, filter.getOpCumFabReleaseNoTx()));
		sql.append(utility.prepWhere("EZ_BUYER_ID",filter.getEzBuyerId(),sql, filter.getOpEzBuyerId()));
		sql.append(utility.prepWhere("EZ_BUYER_ID",filter.getEzBuyerIdParams(),sql, filter.getOpEzBuyerId()));
		sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID",filter.getEzBuyerSupplierId(),sql, filter.getOpEzBuyerSupplierId()));
		sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID",filter.getEzBuyerSupplierIdParams(),sql, filter.getOpEzBuyerSupplierId()));
		sql.append(utility.prepWhere("upper(BUYER_SUPPLIER_NM)",filter.getBuyerSupplierNm(),sql, filter.getOpBuyerSupplierNm()));
		sql.append(utility.prepWhere("upper(BUYER_SUPPLIER_NM)",filter.getBuyerSupplierNmParams(),sql, filter.getOpBuyerSupplierNm()));

		/** append security to sql statement ****/
		long[] securityArgs=utility.appendSecurityWhere(sql,user,tableName,false);
		return securityArgs;
	}

	/***********************************************************************/
	/* Binds the filter values and the security arguments to the prepared  */
	/* statement and returns a readable list of the bound values.          */
	/***********************************************************************/
	protected String bindWhereVariables(RlHighFabMatCumAllViewFilterBean filter, PreparedStatement stmt,StringBuffer sql,long[] securityArgs) {
		StringBuffer retString=new StringBuffer();
		/** initialize incrementing index    **/
		int iParam=1;
		
		// Each call adds its return value to iParam so the next column binds after the positions
		// already used; the calls must keep the column order of the prepWhere calls, or values
		// land on the wrong placeholders.
		iParam+=utility.prepAndString(filter.getRlDemandId(),filter.getRlDemandIdParams(), stmt, sql, iParam, retString, "RlHighFabMatCumAllView");
		iParam+=utility.prepAndString(filter.getEzFacilityId(),filter.getEzFacilityIdParams(), stmt, sql, iParam, retString, "RlHighFabMatCumAllView");
		iParam+=utility.prepAndString(filter.getFacilityNm(),filter.getFacilityNmParams(), stmt, sql, iParam, retString, "RlHighFabMatCumAllView");
		iParam+=utility.prepAndString(filter.getEzShipToId(),filter.getEzShipToIdParams(), stmt, sql, iParam, retString, "RlHighFabMatCumAllView");
		iParam+=utility.prepAndString(filter.getShipToNm(),filter.getShipToNmParams(), stmt, sql, iParam, retString, "RlHighFabMatCumAllView");
		iParam+=utility.prepAndString(filter.getEzShipFromId(),filter.getEzShipFromIdParams(), stmt, sql, iParam, retString, "RlHighFabMatCumAllView");
		iParam+=utility.prepAndString(filter.getShipFromNm(),filter.getShipFromNmParams(), stmt, sql, iParam, retString, "RlHighFabMatCumAllView");
		iParam+=utility.prepAndString(filter.getPtBuyerPartMstrId(),filter.getPtBuyerPartMstrIdParams(), stmt, sql, iParam, retString, "RlHighFabMatCumAllView");
		iParam+=utility.prepAndString(filter.getBuyerPartNoTx(),filter.getBuyerPartNoTxParams(), stmt, sql, iParam, retString, "RlHighFabMatCumAllView");
		iParam+=utility.prepAndString(filter.getPartDescrTx(),filter.getPartDescrTxParams(), stmt, sql, iParam, retString, "RlHighFabMatCumAllView");
		iParam+=utility.prepAndString(filter.getModelYearKeyTx(),filter.getModelYearKeyTxParams(), stmt, sql, iParam, retString, "RlHighFabMatCumAllView");
		iParam+=utility.prepAndString(filter.getPoNoKeyTx(),filter.getPoNoKeyTxParams(), stmt, sql, iParam, retString, "RlHighFabMatCumAllView");
		iParam+=utility.prepAndString(filter.getEngLevelKeyTx(),filter.getEngLevelKeyTxParams(), stmt, sql, iParam, retString, "RlHighFabMatCumAllView");
		iParam+=utility.prepAndString(filter.getCumFabQty(),filter.getCumFabQtyParams(), stmt, sql, iParam, retString, "RlHighFabMatCumAllView");
		iParam+=utility.prepAndString(filter.getCumMaterialQty(),filter.getCumMaterialQtyParams(), stmt, sql, iParam, retString, "RlHighFabMatCumAllView");
		iParam+=utility.prepAndString(filter.getCumFabDt(),filter.getCumFabDtParams(), stmt, sql, iParam, retString, "RlHighFabMatCumAllView");
		iParam+=utility.prepAndString(filter.getCumMaterialDt(),filter.getCumMaterialDtParams(), stmt, sql, iParam, retString, "RlHighFabMatCumAllView");
		iParam+=utility.prepAndString(filter.getCumMatReleaseNoTx(),filter.getCumMatReleaseNoTxParams(), stmt, sql, iParam, retString, "RlHighFabMatCumAllView");
		iParam+=utility.prepAndString(filter.getCumFabReleaseNoTx(),filter.getCumFabReleaseNoTxParams(), stmt, sql, iParam, retString, "RlHighFabMatCumAllView");
		iParam+=utility.prepAndString(filter.getEzBuyerId(),filter.getEzBuyerIdParams(), stmt, sql, iParam, retString, "RlHighFabMatCumAllView");
		iParam+=utility.prepAndString(filter.getEzBuyerSupplierId(),filter.getEzBuyerSupplierIdParams(), stmt, sql, iParam, retString, "RlHighFabMatCumAllView");
		iParam+=utility.prepAndString(filter.getBuyerSupplierNm(),filter.getBuyerSupplierNmParams(), stmt, sql, iParam, retString, "RlHighFabMatCumAllView");

		// Security arguments take the positions after the last filter argument; for example, with
		// three filter values bound, iParam is 4 and the first security argument goes to position
		// 4.
		if (securityArgs!=null) {
			for (int i=0; i<securityArgs.length; i++) {
				try {
					stmt.setLong(iParam+i,securityArgs[i]);
					retString.append("; "+(iParam+i)+"=");
					retString.append(String.valueOf(securityArgs[i]));
				} catch (SQLException se) {
					// On a binding failure the statement is closed here before
					// SupplyWebSystemError 1000 is thrown.
					utility.closeStatement(stmt);
					Debug.println(Debug.ERROR,"SQLException while setting prepared statement parameter for $tbl_var_name$: "+retString.toString()+" : "+se.getMessage());
					throw new SupplyWebSystemError(1000, se);
				}
			}
		}
		return retString.toString();
	}

	/**
	 * Returns one space; nothing in this class appends it to a query.
	 */
	public String getLockStrategy() {
		return " ";
	}

}
