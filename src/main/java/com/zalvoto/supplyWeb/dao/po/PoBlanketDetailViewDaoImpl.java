/*
 * Reads rows of a purchase-order blanket detail view into PoBlanketDetailViewBean objects, leaving
 * the actual SELECT and COUNT text to subclasses through selectFrom and selectCount. The filtered
 * queries first write a where clause into the SQL text and then bind the filter's values in the
 * same column order, so both walks must stay in step. loadCollection turns each row into a bean,
 * attaches flex field values when the row has an FF_VALUE_CD, and fires a loaded event. The sort
 * clause and the paging fields are instance state shared by every load on the same object; only
 * the start index is reset after a load. The remaining methods look up, allocate or delete the
 * FF_VALUE rows that these view rows point to.
 */
package com.zalvoto.supplyWeb.dao.po;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ff.FfDaoFactory;
import com.zalvoto.supplyWeb.dao.ff.FfDefinitionBean;
import com.zalvoto.supplyWeb.dao.ff.FfDefinitionDao;
import com.zalvoto.supplyWeb.dao.ff.FfDefinitionFilterBean;
import com.zalvoto.supplyWeb.dao.ff.FfValueBean;
import com.zalvoto.supplyWeb.dao.ff.FfValueFilterBean;
import com.zalvoto.supplyWeb.datastore.DaoEventRegistrar;
import com.zalvoto.supplyWeb.datastore.DaoUtility;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.FlexFieldDefinition;
import com.zalvoto.supplyWeb.datastore.FlexFieldUniqueCdPool;
import com.zalvoto.supplyWeb.datastore.FlexFieldValue;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.LoadOrder;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public abstract class PoBlanketDetailViewDaoImpl
	implements PoBlanketDetailViewDao
{
	protected static final String tableName = "PO_BLANKET_DETAIL_VIEW";
	/**
	 * Used by every query and close call here, so setUtility must have been called before any load
	 * or remove method runs.
	 */
	protected DaoUtility utility;
	/**
	 * Either empty or a complete " order by ..." clause built by appendToOrderBy; it is appended
	 * to the SQL of load and filterLoad and kept until resetOrderBy.
	 */
	protected String orderBy = "";
	/**
	 * 1-based result-set row at which the next load starts reading; loadCollection puts it back to
	 * 1 after every load, whether or not rows were found.
	 */
	protected int loadStartIndex = 1;
	/**
	 * Maximum number of beans one load returns; 0 (the default) means no limit.
	 */
	protected int loadCount = 0;
	/**
	 * Total number of rows the last non-empty query produced, taken from the position of its last
	 * row, so a caller paging with loadCount can still learn the full size.
	 */
	protected int loadQueryCount = 0;

 /**
	* Sets the DaoUtility
	*/
	public void setUtility(DaoUtility utility){
		this.utility = utility;
	}

 /**
	* Loads all entries from the PoBlanketDetailView table.
	* @return Collection of PoBlanketDetailViewBean objects.
	* @throws ItemNotFoundException if no entries were loaded.
	*/
	public Collection load(Connection con) throws ItemNotFoundException {
        // The subclass builds the select list, and its column order has to match the positional
        // reads in loadCollection.
        StringBuffer sql = selectFrom();
		if (orderBy.length() > 0)
			sql.append(orderBy);
        Debug.println(Debug.SQL, sql.toString());
		Statement stmt = null;
		ResultSet rSet = null;
		try
		{
			// A scroll-insensitive result set is required because loadCollection jumps to rows
			// with absolute() and to the end with last(); a forward-only cursor would not allow
			// either.
			stmt = con.createStatement(
				ResultSet.TYPE_SCROLL_INSENSITIVE,
				ResultSet.CONCUR_READ_ONLY);
			rSet = stmt.executeQuery(sql.toString());
			Collection list = loadCollection(rSet, con);
			return list;
		} catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
				". stmt=" + sql.toString());
			// SQL failures are logged with the statement text and rethrown as an unchecked
			// SupplyWebSystemError, so callers only see ItemNotFoundException as a checked
			// outcome.
			throw new SupplyWebSystemError(1000, e);
		}
		finally
		{
			if (stmt != null)
			{
				// Under JDBC, closing the statement also closes the ResultSet it produced, which
				// is why only the statement is closed here.
				utility.closeStatement(stmt);
			}
		}
	}

 /**
	* Selects all entries from the PoBlanketDetailView table that match the
	* criterion in the assigned PoBlanketDetailViewFilterBean.
	* @return Collection of PoBlanketDetailViewBean objects.
	* @throws ItemNotFoundException if no entries match.
	*/
	public Collection filterLoad(PoBlanketDetailViewFilterBean filter, Connection con)
		throws ItemNotFoundException
	{
        StringBuffer sql = selectFrom();
        // The where keyword is written first; buildWhereClauseWithoutBindVariables then appends
        // the conditions for whichever filter fields are set.
        sql.append(" where ");
        long[] securityArgs = null;
		// The returned array is handed unchanged to bindWhereVariables so that both steps see the
		// same arguments.
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
        if (orderBy.length() > 0)
			sql.append(orderBy);
		PreparedStatement stmt = null;
		try
		{
			// Preparing is wrapped separately so that a failure here is logged with just the SQL,
			// before any bind text exists.
			try { stmt = con.prepareStatement(sql.toString(),
				ResultSet.TYPE_SCROLL_INSENSITIVE,
				ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
					". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
			StringBuffer strDebug = new StringBuffer(sql.toString());
			// Binding fills the placeholders and also returns a readable list of the bound values,
			// which is added to the SQL only for the debug log.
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
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
					". stmt=" + strDebug.toString());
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
	* Counts the entries from the PoBlanketDetailView table that match the
	* criterion in the assigned PoBlanketDetailViewFilterBean.
	* @return The count of entries
	*/
	public long filterLoadCount(PoBlanketDetailViewFilterBean filter, Connection con)
		throws ItemNotFoundException
	{
        // Same pipeline as filterLoad but over the subclass's count query, and with no order by,
        // since sorting does not change a count.
        StringBuffer sql = selectCount();
        sql.append(" where ");
        long[] securityArgs = null;
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
		PreparedStatement stmt = null;
		try
		{
			try { stmt = con.prepareStatement(sql.toString(),
				ResultSet.TYPE_SCROLL_INSENSITIVE,
				ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
					". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());
			ResultSet rSet = null;
			try
			{
				long count = 0;
				rSet = stmt.executeQuery();
				// The count query should give one row; the loop keeps the first column of the last
				// row read, so no rows yields 0 instead of an exception.
				while (rSet.next()) {
				count = rSet.getLong(1);
				}
				return count;
			}
			catch (SQLException e)
			{
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
					". stmt=" + strDebug.toString());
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

	protected abstract StringBuffer selectFrom();

	protected abstract StringBuffer selectCount();

	/**
	 * Variant without a connection; flex field lookup and the loaded event then receive a null
	 * connection.
	 */
	protected Collection loadCollection(ResultSet rSet)
		throws ItemNotFoundException, SQLException
	{
		return loadCollection(rSet, null);
	}

	/**
	 * Builds beans from the current paging window. Example: with loadStartIndex 21 and loadCount
	 * 10, rows 21 to 30 are read; with loadCount 0 every row from 21 to the end is read.
	 * absolute() returns false past the last row, which ends the loop.
	 */
	protected Collection loadCollection(ResultSet rSet, Connection con)
		throws ItemNotFoundException, SQLException
	{
		Collection list = new ArrayList();
		int rowsLoaded = 0;
		// The post-increment advances the start index even on the call that fails, but the index
		// is reset to 1 below in every case, so the stray increment never leaks into the next
		// load.
		while (rSet.absolute(loadStartIndex++)) {
			int i = 1;
			// Columns are read strictly by position 1 to 15; adding, removing or reordering a
			// column in the subclass select list requires the same change here and in
			// getFfValueCd.
			Long PoBlanketDetailId = utility.getLong(i++, rSet);
			Long EzNoteId = utility.getLong(i++, rSet);
			String ModelIdTx = utility.getString(i++, rSet);
			String PriceUnitOfMsrTx = utility.getString(i++, rSet);
			Boolean TaxExemptYn = utility.getBoolean(i++, rSet);
			String OrderUnitOfMsrTx = utility.getString(i++, rSet);
			String DockTx = utility.getString(i++, rSet);
			Double ContractQuantityAm = utility.getDouble(i++, rSet);
			Long StatusTxTcd = utility.getLong(i++, rSet);
			Long PtBuyerPartMstrId = utility.getLong(i++, rSet);
			String BuyerPartNoTx = utility.getString(i++, rSet);
			String PartDescrTx = utility.getString(i++, rSet);
			Long PtSupplierPartMstrId = utility.getLong(i++, rSet);
			String SupplierPartNoTx = utility.getString(i++, rSet);
			Long FfValueCd = utility.getLong(i++, rSet);

			PoBlanketDetailViewBean PoBlanketDetailViewBean = new PoBlanketDetailViewBean(
				PoBlanketDetailId, EzNoteId, ModelIdTx, PriceUnitOfMsrTx,
				TaxExemptYn, OrderUnitOfMsrTx, DockTx, ContractQuantityAm,
				StatusTxTcd, PtBuyerPartMstrId, BuyerPartNoTx, PartDescrTx,
				PtSupplierPartMstrId, SupplierPartNoTx, FfValueCd);

			// Only rows that carry a flex field code trigger the extra FF_VALUE and definition
			// queries; rows without one keep the bean with no flex values.
			if (FfValueCd != null) {
				Collection flxFldColl = getFlexFields(FfValueCd, con);
				PoBlanketDetailViewBean.addFfValues(flxFldColl);
			}

			// BEGIN::Event for Loaded record
			DaoEventRegistrar.fireLoadedEvent(PoBlanketDetailViewBean, null, con);
			// END::Event for Loaded record

			list.add(PoBlanketDetailViewBean);
			if (loadCount > 0) {
				// The counter is only kept when a limit is set, and the loop stops as soon as
				// loadCount beans have been collected.
				if (++rowsLoaded == loadCount) break;
			}
		}
		Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
        // An empty window, either from an empty query or from a start index past the last row, is
        // reported as ItemNotFoundException(121) after restoring the start index; loadQueryCount
        // then keeps its previous value.
        if (list.size() == 0) {
			loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		}
		// Moving to the last row gives the total row count of the query, independent of how many
		// beans were taken. Example: a 57-row query loaded with start 21 and count 10 returns 10
		// beans and sets loadQueryCount to 57.
		rSet.last();
		loadQueryCount = rSet.getRow();
		loadStartIndex = 1;
		return list;
	}

	public String getOrderBy()
	{
		return orderBy;
	}

	/**
	 * Each call adds one sort key, so calls made in sequence build a multi-column order. Example:
	 * setOrderByDockTx() then setOrderByPoBlanketDetailId(LoadOrder.DESC) gives " order by upper(DOCK_TX),
	 * PO_BLANKET_DETAIL_ID DESC". String columns are wrapped in upper() so they sort without
	 * regard to case. The clause persists across loads until resetOrderBy() is called.
	 */
	private void appendToOrderBy(String orderByAppend, String strType, int direction){
		if (orderBy.length() > 0)
			orderBy = orderBy + ", ";
		else orderBy = " order by ";
		// Only the type name "String" adds upper(); "Long", "Double" and "Boolean" columns are
		// sorted on their raw values.
		boolean bString = strType.equals("String");
		if (bString) orderBy = orderBy + "upper(";
		orderBy = orderBy + orderByAppend;
		if (bString) orderBy = orderBy + ")";

		// direction 2 means descending
		if (LoadOrder.DESC == direction){
			orderBy = orderBy + " DESC";
		}
	}

	public void resetOrderBy(){
		orderBy = "";
	}

	public void setOrderByPoBlanketDetailId(){
		appendToOrderBy("PO_BLANKET_DETAIL_ID", "Long", LoadOrder.ASC);
	}
	/**
	 * Each setter appends one more key, so calling the same one twice repeats the column in the
	 * clause.
	 */
	public void setOrderByPoBlanketDetailId(int direction){
		appendToOrderBy("PO_BLANKET_DETAIL_ID", "Long",direction);
	}
	public void setOrderByEzNoteId(){
		appendToOrderBy("EZ_NOTE_ID", "Long", LoadOrder.ASC);
	}
	public void setOrderByEzNoteId(int direction){
		appendToOrderBy("EZ_NOTE_ID", "Long",direction);
	}
	public void setOrderByModelIdTx(){
		appendToOrderBy("MODEL_ID_TX", "String", LoadOrder.ASC);
	}
	public void setOrderByModelIdTx(int direction){
		appendToOrderBy("MODEL_ID_TX", "String",direction);
	}
	public void setOrderByPriceUnitOfMsrTx(){
		appendToOrderBy("PRICE_UNIT_OF_MSR_TX", "String", LoadOrder.ASC);
	}
	public void setOrderByPriceUnitOfMsrTx(int direction){
		appendToOrderBy("PRICE_UNIT_OF_MSR_TX", "String",direction);
	}
	public void setOrderByTaxExemptYn(){
		appendToOrderBy("TAX_EXEMPT_YN", "Boolean", LoadOrder.ASC);
	}
	public void setOrderByTaxExemptYn(int direction){
		appendToOrderBy("TAX_EXEMPT_YN", "Boolean",direction);
	}
	public void setOrderByOrderUnitOfMsrTx(){
		appendToOrderBy("ORDER_UNIT_OF_MSR_TX", "String", LoadOrder.ASC);
	}
	public void setOrderByOrderUnitOfMsrTx(int direction){
		appendToOrderBy("ORDER_UNIT_OF_MSR_TX", "String",direction);
	}
	public void setOrderByDockTx(){
		appendToOrderBy("DOCK_TX", "String", LoadOrder.ASC);
	}
	public void setOrderByDockTx(int direction){
		appendToOrderBy("DOCK_TX", "String",direction);
	}
	public void setOrderByContractQuantityAm(){
		appendToOrderBy("CONTRACT_QUANTITY_AM", "Double", LoadOrder.ASC);
	}
	public void setOrderByContractQuantityAm(int direction){
		appendToOrderBy("CONTRACT_QUANTITY_AM", "Double",direction);
	}
	public void setOrderByStatusTxTcd(){
		appendToOrderBy("STATUS_TX_TCD", "Long", LoadOrder.ASC);
	}
	public void setOrderByStatusTxTcd(int direction){
		appendToOrderBy("STATUS_TX_TCD", "Long",direction);
	}
	public void setOrderByPtBuyerPartMstrId(){
		appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long", LoadOrder.ASC);
	}
	public void setOrderByPtBuyerPartMstrId(int direction){
		appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long",direction);
	}
	public void setOrderByBuyerPartNoTx(){
		appendToOrderBy("BUYER_PART_NO_TX", "String", LoadOrder.ASC);
	}
	public void setOrderByBuyerPartNoTx(int direction){
		appendToOrderBy("BUYER_PART_NO_TX", "String",direction);
	}
	public void setOrderByPartDescrTx(){
		appendToOrderBy("PART_DESCR_TX", "String", LoadOrder.ASC);
	}
	public void setOrderByPartDescrTx(int direction){
		appendToOrderBy("PART_DESCR_TX", "String",direction);
	}
	public void setOrderByPtSupplierPartMstrId(){
		appendToOrderBy("PT_SUPPLIER_PART_MSTR_ID", "Long", LoadOrder.ASC);
	}
	public void setOrderByPtSupplierPartMstrId(int direction){
		appendToOrderBy("PT_SUPPLIER_PART_MSTR_ID", "Long",direction);
	}
	public void setOrderBySupplierPartNoTx(){
		appendToOrderBy("SUPPLIER_PART_NO_TX", "String", LoadOrder.ASC);
	}
	public void setOrderBySupplierPartNoTx(int direction){
		appendToOrderBy("SUPPLIER_PART_NO_TX", "String",direction);
	}
	public void setOrderByFfValueCd(){
		appendToOrderBy("FF_VALUE_CD", "Long", LoadOrder.ASC);
	}
	public void setOrderByFfValueCd(int direction){
		appendToOrderBy("FF_VALUE_CD", "Long",direction);
	}

	public int getLoadStartIndex(){
		return loadStartIndex;
	}

	/**
	 * Takes effect for the next load only, since loadCollection resets it to 1 afterwards.
	 */
	public void setLoadStartIndex(int startIndex){
		this.loadStartIndex = startIndex;
	}

	public int getLoadCount(){
		return loadCount;
	}

	public void setLoadCount(int count){
		this.loadCount = count;
	}

	public int getLoadQueryCount(){
		return loadQueryCount;
	}

	/**
	 * Restores the defaults for paging; it does not touch the sort clause, which needs
	 * resetOrderBy.
	 */
	public void resetLoadVariables(){
		this.loadStartIndex = 1;
		this.loadCount = 0;
		this.loadQueryCount = 0;
	}

	/**
	 * Each column is offered twice, first as a single value and then as a parameter collection,
	 * both with the same operator; text columns are compared through upper(). The column order
	 * here must match bindWhereVariables, because the placeholders are numbered in the order they
	 * appear in the SQL.
	 */
	protected long[] buildWhereClauseWithoutBindVariables(
		PoBlanketDetailViewFilterBean filter, StringBuffer sql)
	{
		sql.append(utility.prepWhere("PO_BLANKET_DETAIL_ID", filter.getPoBlanketDetailId(),
			sql, filter.getOpPoBlanketDetailId()));
		sql.append(utility.prepWhere("PO_BLANKET_DETAIL_ID", filter.getPoBlanketDetailIdParams(),
			sql, filter.getOpPoBlanketDetailId()));
		sql.append(utility.prepWhere("EZ_NOTE_ID", filter.getEzNoteId(),
			sql, filter.getOpEzNoteId()));
		sql.append(utility.prepWhere("EZ_NOTE_ID", filter.getEzNoteIdParams(),
			sql, filter.getOpEzNoteId()));
		sql.append(utility.prepWhere("upper(MODEL_ID_TX)", filter.getModelIdTx(),
			sql, filter.getOpModelIdTx()));
		sql.append(utility.prepWhere("upper(MODEL_ID_TX)", filter.getModelIdTxParams(),
			sql, filter.getOpModelIdTx()));
		sql.append(utility.prepWhere("upper(PRICE_UNIT_OF_MSR_TX)", filter.getPriceUnitOfMsrTx(),
			sql, filter.getOpPriceUnitOfMsrTx()));
		sql.append(utility.prepWhere("upper(PRICE_UNIT_OF_MSR_TX)", filter.getPriceUnitOfMsrTxParams(),
			sql, filter.getOpPriceUnitOfMsrTx()));
		sql.append(utility.prepWhere("TAX_EXEMPT_YN", filter.getTaxExemptYn(),
			sql, filter.getOpTaxExemptYn()));
		sql.append(utility.prepWhere("TAX_EXEMPT_YN", filter.getTaxExemptYnParams(),
			sql, filter.getOpTaxExemptYn()));
		sql.append(utility.prepWhere("upper(ORDER_UNIT_OF_MSR_TX)", filter.getOrderUnitOfMsrTx(),
			sql, filter.getOpOrderUnitOfMsrTx()));
		sql.append(utility.prepWhere("upper(ORDER_UNIT_OF_MSR_TX)", filter.getOrderUnitOfMsrTxParams(),
			sql, filter.getOpOrderUnitOfMsrTx()));
		sql.append(utility.prepWhere("upper(DOCK_TX)", filter.getDockTx(),
			sql, filter.getOpDockTx()));
		sql.append(utility.prepWhere("upper(DOCK_TX)", filter.getDockTxParams(),
			sql, filter.getOpDockTx()));
		sql.append(utility.prepWhere("CONTRACT_QUANTITY_AM", filter.getContractQuantityAm(),
			sql, filter.getOpContractQuantityAm()));
		sql.append(utility.prepWhere("CONTRACT_QUANTITY_AM", filter.getContractQuantityAmParams(),
			sql, filter.getOpContractQuantityAm()));
		sql.append(utility.prepWhere("STATUS_TX_TCD", filter.getStatusTxTcd(),
			sql, filter.getOpStatusTxTcd()));
		sql.append(utility.prepWhere("STATUS_TX_TCD", filter.getStatusTxTcdParams(),
			sql, filter.getOpStatusTxTcd()));
		sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrId(),
			sql, filter.getOpPtBuyerPartMstrId()));
		sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrIdParams(),
			sql, filter.getOpPtBuyerPartMstrId()));
		sql.append(utility.prepWhere("upper(BUYER_PART_NO_TX)", filter.getBuyerPartNoTx(),
			sql, filter.getOpBuyerPartNoTx()));
		sql.append(utility.prepWhere("upper(BUYER_PART_NO_TX)", filter.getBuyerPartNoTxParams(),
			sql, filter.getOpBuyerPartNoTx()));
		sql.append(utility.prepWhere("upper(PART_DESCR_TX)", filter.getPartDescrTx(),
			sql, filter.getOpPartDescrTx()));
		sql.append(utility.prepWhere("upper(PART_DESCR_TX)", filter.getPartDescrTxParams(),
			sql, filter.getOpPartDescrTx()));
		sql.append(utility.prepWhere("PT_SUPPLIER_PART_MSTR_ID", filter.getPtSupplierPartMstrId(),
			sql, filter.getOpPtSupplierPartMstrId()));
		sql.append(utility.prepWhere("PT_SUPPLIER_PART_MSTR_ID", filter.getPtSupplierPartMstrIdParams(),
			sql, filter.getOpPtSupplierPartMstrId()));
		sql.append(utility.prepWhere("upper(SUPPLIER_PART_NO_TX)", filter.getSupplierPartNoTx(),
			sql, filter.getOpSupplierPartNoTx()));
		sql.append(utility.prepWhere("upper(SUPPLIER_PART_NO_TX)", filter.getSupplierPartNoTxParams(),
			sql, filter.getOpSupplierPartNoTx()));
		sql.append(utility.prepWhere("FF_VALUE_CD", filter.getFfValueCd(),
			sql, filter.getOpFfValueCd()));
		sql.append(utility.prepWhere("FF_VALUE_CD", filter.getFfValueCdParams(),
			sql, filter.getOpFfValueCd()));
		// Always returns null, so the securityArgs passed on to bindWhereVariables are null for
		// every filtered query here.
		return null;
	}

	protected String bindWhereVariables(PoBlanketDetailViewFilterBean filter,
		PreparedStatement stmt, StringBuffer sql, long[] securityArgs)
		{
		StringBuffer retString = new StringBuffer();
		// JDBC parameter indexes start at 1. Each prepAndString return value is added to iParam,
		// which is the start index given to the next column's call, so values keep the same order
		// as the conditions written by buildWhereClauseWithoutBindVariables.
		int iParam = 1;
		iParam += utility.prepAndString(filter.getPoBlanketDetailId(), filter.getPoBlanketDetailIdParams(), stmt, sql, iParam, retString, "PoBlanketDetailView");
		iParam += utility.prepAndString(filter.getEzNoteId(), filter.getEzNoteIdParams(), stmt, sql, iParam, retString, "PoBlanketDetailView");
		iParam += utility.prepAndString(filter.getModelIdTx(), filter.getModelIdTxParams(), stmt, sql, iParam, retString, "PoBlanketDetailView");
		iParam += utility.prepAndString(filter.getPriceUnitOfMsrTx(), filter.getPriceUnitOfMsrTxParams(), stmt, sql, iParam, retString, "PoBlanketDetailView");
		iParam += utility.prepAndString(filter.getTaxExemptYn(), filter.getTaxExemptYnParams(), stmt, sql, iParam, retString, "PoBlanketDetailView");
		iParam += utility.prepAndString(filter.getOrderUnitOfMsrTx(), filter.getOrderUnitOfMsrTxParams(), stmt, sql, iParam, retString, "PoBlanketDetailView");
		iParam += utility.prepAndString(filter.getDockTx(), filter.getDockTxParams(), stmt, sql, iParam, retString, "PoBlanketDetailView");
		iParam += utility.prepAndString(filter.getContractQuantityAm(), filter.getContractQuantityAmParams(), stmt, sql, iParam, retString, "PoBlanketDetailView");
		iParam += utility.prepAndString(filter.getStatusTxTcd(), filter.getStatusTxTcdParams(), stmt, sql, iParam, retString, "PoBlanketDetailView");
		iParam += utility.prepAndString(filter.getPtBuyerPartMstrId(), filter.getPtBuyerPartMstrIdParams(), stmt, sql, iParam, retString, "PoBlanketDetailView");
		iParam += utility.prepAndString(filter.getBuyerPartNoTx(), filter.getBuyerPartNoTxParams(), stmt, sql, iParam, retString, "PoBlanketDetailView");
		iParam += utility.prepAndString(filter.getPartDescrTx(), filter.getPartDescrTxParams(), stmt, sql, iParam, retString, "PoBlanketDetailView");
		iParam += utility.prepAndString(filter.getPtSupplierPartMstrId(), filter.getPtSupplierPartMstrIdParams(), stmt, sql, iParam, retString, "PoBlanketDetailView");
		iParam += utility.prepAndString(filter.getSupplierPartNoTx(), filter.getSupplierPartNoTxParams(), stmt, sql, iParam, retString, "PoBlanketDetailView");
		iParam += utility.prepAndString(filter.getFfValueCd(), filter.getFfValueCdParams(), stmt, sql, iParam, retString, "PoBlanketDetailView");
		return retString.toString();
	}
	public String getLockStrategy () {
                // Returns a single space.
                return " ";
        }
	public void addCreateToBatch(Object bean, Collection flexFieldValues, User user, Connection con) {
    }

    public void addUpdateToBatch(Object bean, Collection flexFieldValues, User user, Connection con) {
    }

    /**
     * Returns one FlexFieldValue per active definition sharing the buyer, related element and
     * facility of the definition behind ffValueCd, in display order, using an empty string where
     * no value is stored. Returns null when no FF_VALUE row has that code, and an empty collection
     * when no matching active definition is found.
     */
    public Collection getFlexFields(Long ffValueCd, Connection con) throws ItemNotFoundException {
        Collection flexFieldValueColl = new ArrayList();
        FfValueFilterBean ffValueFilterBean = null;
        FfValueBean ffValueBean = null;
        //get the ffValueBean
        ffValueFilterBean = new FfValueFilterBean();
        ffValueFilterBean.setFfValueCode(ffValueCd);

        try {
            // Only the first matching FF_VALUE row is used here; it serves to find which
            // definition, and from it which buyer, element and facility, the code belongs to.
            ffValueBean = (FfValueBean)ArrayUtil.getFirstElement(
                FfDaoFactory.
                getFfValueDao().filterLoad(ffValueFilterBean, con));
        } catch (ItemNotFoundException e) {
            Debug.println(Debug.INFO,
                          "Bean with ff_value_cd " + ffValueCd +
                          " has no corresponding ff_value rows, treating it as having" +
                          " no flex fields.");
            return null;
        }

        //get the flex field definition
        FfDefinitionDao ffDefinitionDao = FfDaoFactory.getFfDefinitionDao();
        // Loads the single definition by id; ItemNotFoundException from this call is not caught
        // and passes to the caller.
        FfDefinitionBean ffDefinitionBean = ffDefinitionDao.
            load(ffValueBean.getFfDefinitionId().longValue(), con);

        //load the active flex field definitions of the same buyer, element and facility.
        FfDefinitionFilterBean ffDefinitionFilterBean = new FfDefinitionFilterBean();
        ffDefinitionFilterBean.setEzBuyerId(ffDefinitionBean.getEzBuyerId());
        ffDefinitionFilterBean.setActiveYn(Boolean.TRUE);
        ffDefinitionFilterBean.setRelatedElementCd(ffDefinitionBean.
            getRelatedElementCd());
        // A definition without a facility matches only definitions whose facility is null, rather
        // than leaving the facility out of the filter, which would match every facility.
        if (ffDefinitionBean.getEzFacilityId() != null)
            ffDefinitionFilterBean.setEzFacilityId(ffDefinitionBean.
                getEzFacilityId());
        else ffDefinitionFilterBean.setOpEzFacilityId(FilterBeanOp.IS_NULL);

        // The display-order sort is set just for the next filterLoad and cleared right after it,
        // so the sort added here is not left on that DAO.
        ffDefinitionDao.setOrderByDisplayOrderNo();
        //ffDefCollection would get the flex field definition that need to be processed.
        Collection ffDefColl = new ArrayList();
        try {
            ffDefColl = ffDefinitionDao.filterLoad(ffDefinitionFilterBean,
                con);
        } catch (ItemNotFoundException itne) {
            // No active definitions leaves ffDefColl as the empty list created above, so the
            // method returns an empty collection.
            Debug.println(Debug.INFO, "Ignore this");
        }
        ffDefinitionDao.resetOrderBy();

        Iterator iter = ffDefColl.iterator();
        while (iter.hasNext()) {
            FfDefinitionBean ffDefinitionBean1 = (FfDefinitionBean)iter.
                next();
            FlexFieldDefinition flexFieldDefinition = new
                FlexFieldDefinition(ffDefinitionBean1);
            // A fresh filter is built per definition so each lookup combines this definition's id
            // with the same value code.
            ffValueFilterBean = new FfValueFilterBean();
            ffValueFilterBean.setFfDefinitionId(new
                Long(ffDefinitionBean1.getFfDefinitionId()));
            ffValueFilterBean.setFfValueCode(ffValueCd);
            try {
                ffValueBean = (FfValueBean)ArrayUtil.
                    getFirstElement(FfDaoFactory.
                                    getFfValueDao().
                                    filterLoad(ffValueFilterBean, con));
                FlexFieldValue flexFieldValue = new FlexFieldValue(
                    flexFieldDefinition,
                    ffDefinitionBean1.getFfDefinitionId(),
                    ffValueBean.getValueTx());
                flexFieldValueColl.add(flexFieldValue);
            } catch (ItemNotFoundException itne) {
                // A definition with no stored value still gets an entry, with an empty string, so
                // the result lines up one-to-one with the active definitions.
                FlexFieldValue flexFieldValue = new FlexFieldValue(
                    flexFieldDefinition,
                    ffDefinitionBean1.getFfDefinitionId(), "");
                flexFieldValueColl.add(flexFieldValue);
            }
        }
        return flexFieldValueColl;

    }

    /**
     * Returns FF_VALUE_CD of the row with the given PO_BLANKET_DETAIL_ID; no row raises
     * ItemNotFoundException.
     */
    public long getFfValueCd(long pkValue, Connection con)
        throws ItemNotFoundException {

        // Reuses the full select list rather than selecting one column, so the value is read at
        // the same position loadCollection uses.
        StringBuffer sql = selectFrom();
        sql.append(" where PO_BLANKET_DETAIL_ID=?");
		StringBuffer strDebug = new StringBuffer(sql.toString());
		PreparedStatement stmt = null;
		ResultSet rSet = null;
		try
		{
			stmt = con.prepareStatement(sql.toString());
			stmt.setLong(1, pkValue);
			strDebug.append("; " + 1 + "=" + pkValue);
			Debug.println(Debug.SQL, strDebug.toString());
			rSet = stmt.executeQuery();
			// An empty result means no row has this PO_BLANKET_DETAIL_ID and is reported as
			// ItemNotFoundException(121).
			if(!rSet.next()) {
				throw new ItemNotFoundException(121);
			}
			int i = 15; // FF_VALUE_CD position in the select list of selectFrom()
			Long FfValueCd = utility.getLong(i++, rSet);

			return FfValueCd;
		} catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
				". stmt=" + strDebug.toString());
			throw new SupplyWebSystemError(1000, e);
		}
		finally
		{
			if (stmt != null)
			{
				utility.closeStatement(stmt);
			}
		}
    }

    public long getNextFfValueCode(User user, Connection con) {
        // Delegates to a new FlexFieldUniqueCdPool on every call; the pool decides the code using
        // the given user and connection.
        return new FlexFieldUniqueCdPool().getNextCd(user, con);
    }


	/**
	 * Deletes every FF_VALUE row whose code is referenced by the view row with the given key,
	 * through a subquery rather than by loading the code first. The key is a long, so it is
	 * written straight into the SQL text without quotes.
	 */
	public void removeFlexFieldValues(long pkValue,
                                          Connection conn)
        	throws SQLException
        {
		Statement stmt = null;
		try {
			stmt = conn.createStatement();

			// Delete the flex field values referenced by the matching row
            			final String QUERY =
                            "delete from FF_VALUE where FF_VALUE_CODE in "+
                            "(select FF_VALUE_CD from PO_BLANKET_DETAIL_VIEW where PO_BLANKET_DETAIL_VIEW_ID="+
                            pkValue+")";

			Debug.println(Debug.SQL, QUERY);

			final int ROWS_AFFECTED = stmt.executeUpdate(QUERY);

			Debug.println(Debug.INFO, "deleted rows: " + ROWS_AFFECTED);
		} finally {
            if (stmt != null)
			{
				utility.closeStatement(stmt);
			}
		}
	}

	public void removeFlexFieldValues(Object ofilter,
                                          Connection conn)
        	throws SQLException
        {
        // Throws ClassCastException if anything other than a PoBlanketDetailViewFilterBean is
        // passed.
        PoBlanketDetailViewFilterBean filter = (PoBlanketDetailViewFilterBean)ofilter;
		// Delete the flex field values referenced by the rows matching the filter
            	StringBuffer sql = new StringBuffer(
                            "delete from FF_VALUE where FF_VALUE_CODE in "+
                            "(select FF_VALUE_CD from PO_BLANKET_DETAIL_VIEW where ");
		// The same condition builder as filterLoad fills the subquery, and the closing parenthesis
		// is only added after it, so placeholder order is the same as in a filtered load and
		// bindWhereVariables can number them the same way.
		long[] securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
		sql.append(")");
		PreparedStatement stmt = null;
		try {

			stmt = conn.prepareStatement(sql.toString(),
				ResultSet.TYPE_SCROLL_INSENSITIVE,
				ResultSet.CONCUR_READ_ONLY);
						StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());
			// executeUpdate returns the number of FF_VALUE rows deleted, which is logged but not
			// returned.
			final int ROWS_AFFECTED = stmt.executeUpdate();

			Debug.println(Debug.INFO, "deleted rows: " + ROWS_AFFECTED);
		} finally {
            if (stmt != null)
			{
				utility.closeStatement(stmt);
			}
		}
	}

	public void removeFlexFieldValues(Collection pkValue,
                                          Connection conn)
        	throws SQLException
        {

        	// A null collection is logged as a warning and skipped without touching the database.
        	if (pkValue == null) {
				Debug.println(Debug.WARNING, "pkValue collection is null");
				return;
			}
			Statement stmt = null;
			try {
				stmt = conn.createStatement();
				boolean first = true;
				// Delete the flex field values referenced by the given rows
	            	StringBuffer sql = new StringBuffer(
	                            "delete from FF_VALUE where FF_VALUE_CODE in "+
	                            "(select FF_VALUE_CD from PO_BLANKET_DETAIL_VIEW where PO_BLANKET_DETAIL_VIEW_ID in (");
		Iterator i = pkValue.iterator();
		while(i.hasNext()) {
			// Every element must be a Long, or this cast throws ClassCastException. Keys are
			// joined with commas, so keys 5 and 9 give "in (5,9".
			Long pk = (Long)i.next();
			if (first) {
				first = false;
				sql.append(pk);
			} else sql.append(',').append(pk);
		}
		// Two closing parentheses are needed, the first for the key list and the second for the
		// subquery. Example: keys 5 and 9 end the statement with "in (5,9))".
		sql.append(')');
		sql.append(')');

				Debug.println(Debug.SQL, sql.toString());

				final int ROWS_AFFECTED = stmt.executeUpdate(sql.toString());

				Debug.println(Debug.INFO, "deleted rows: " + ROWS_AFFECTED);
			} finally {
            	if (stmt != null)
			{
				utility.closeStatement(stmt);
			}
		}
	}

}
