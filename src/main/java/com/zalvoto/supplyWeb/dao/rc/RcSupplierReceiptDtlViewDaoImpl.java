/*
 * Reads rows of the RC_SUPPLIER_RECEIPT_DTL_VIEW view into RcSupplierReceiptDtlViewBean objects,
 * either all rows or only those matching a RcSupplierReceiptDtlViewFilterBean, and can also count
 * the filtered rows. Subclasses supply the SELECT head through selectFrom and selectCount.
 * Filtered queries get their where clause from buildWhereClauseWithoutBindVariables and their
 * parameter values from bindWhereVariables, and every row read goes through loadCollection. Sort
 * order and paging are kept as instance state between calls: setOrderBy calls build up an order by
 * clause, and loadStartIndex and loadCount pick a window of rows, after which loadQueryCount holds
 * the query's total size. setUtility must be called before any query, since every query path uses
 * the DaoUtility.
 */
package com.zalvoto.supplyWeb.dao.rc;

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
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collection;

public abstract class RcSupplierReceiptDtlViewDaoImpl implements RcSupplierReceiptDtlViewDao {
	protected static final String tableName = "RC_SUPPLIER_RECEIPT_DTL_VIEW";
	/**
	 * Used for statement closing, column reads by position, and where-clause building and binding;
	 * it is null until setUtility is called.
	 */
	protected DaoUtility utility;
	/**
	 * Holds either an empty string or a complete clause starting with " order by ", so load and
	 * filterLoad can append it as is; it persists across loads until resetOrderBy.
	 */
	protected String orderBy = "";
	/**
	 * loadStartIndex is the 1-based row at which the next loadCollection starts, loadCount caps
	 * the rows per load (0 means no cap), and loadQueryCount is the total row count seen by the
	 * last successful load.
	 */
	protected int loadStartIndex = 1, loadCount = 0, loadQueryCount = 0;
	public void setUtility(DaoUtility utility) {
		this.utility = utility;
	}


	/**
	* loadAll DAO method for a view/table representing a load. There is no filtering involved. 
	* 
	* @param con JDBC connection
	* @return a collection of one or more model/bean RcSupplierReceiptDtlViewBean objects
	*/
	public Collection load(Connection con) throws ItemNotFoundException{
		/* build sql */
		StringBuffer sql = selectFrom();
		
		// orderBy already carries its own " order by " prefix, so nothing else is added here.
		if (orderBy.length() > 0)
			sql.append(orderBy);
		Debug.println(Debug.SQL,sql.toString());
		Statement stmt = null;
		ResultSet rSet = null;
		/* execute sql */
		try {
		    // The scroll-insensitive, read-only type is needed because loadCollection jumps to
		    // rows with absolute() and then calls last() to count rows; a forward-only result set
		    // could not do either.
		    stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			rSet = stmt.executeQuery(sql.toString());
			Collection list = loadCollection(rSet, con);		
			return list;
		} catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+sql.toString());
			// Any SQL failure, whether creating the statement, running it or reading rows, is
			// logged with the statement text and rethrown as SupplyWebSystemError code 1000;
			// ItemNotFoundException from loadCollection passes through unchanged.
			throw new SupplyWebSystemError(1000, e);
		} finally {
			// The statement is closed on every path, including the return of the list, once
			// loadCollection has already copied all wanted rows into beans.
			if (stmt != null) {
			 	 utility.closeStatement(stmt);
			}
		}
	}


	/**
	 * Like load, but restricted by the filter; the statement is prepared before the filter values
	 * are bound, and the debug line shows the SQL followed by the bound values as reported by
	 * bindWhereVariables.
	 */
	public Collection filterLoad(
		RcSupplierReceiptDtlViewFilterBean filter,
		Connection con) throws ItemNotFoundException{

		/* build up the sql where clause */
		StringBuffer sql = selectFrom();
		// " where " is added before any condition; the conditions themselves come from
		// DaoUtility.prepWhere.
		sql.append(" where ");
		long[] securityArgs = null;
		// In this class the returned array is always null; it is handed on unchanged to
		// bindWhereVariables, so both methods must be overridden together if a subclass returns
		// real values.
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
		if (orderBy.length() > 0)
			sql.append(orderBy);
		PreparedStatement stmt = null;
		try {
			 try {
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			 } catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+sql.toString());
				throw new SupplyWebSystemError(1000, e);
			 }
			

			StringBuffer strDebug = new StringBuffer(sql.toString());
			// Binding happens here, before execution; bindWhereVariables both sets the statement
			// parameters and returns text describing them for the debug log.
			strDebug.append(bindWhereVariables(filter, stmt, sql,securityArgs));
			Debug.println(Debug.SQL,strDebug.toString());
	
			ResultSet rSet = null;
			try {
			 	rSet = stmt.executeQuery();
				Collection list = loadCollection(rSet, con);
				return list;
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
			
		} finally {
			if (stmt != null) {
			 	 utility.closeStatement(stmt);
			}
		}			
	}


	/**
	 * Returns how many rows match the filter, using the same where clause and bindings as
	 * filterLoad so the two stay consistent; no order by is appended, since ordering does not
	 * change a count.
	 */
	public long filterLoadCount(
		RcSupplierReceiptDtlViewFilterBean filter,
		Connection con) throws ItemNotFoundException{

		/* build up the sql where clause */
    	StringBuffer sql = selectCount();
		sql.append(" where ");
		long[] securityArgs = null;
		// The same where-clause builder as filterLoad, so a count and a page load with the same
		// filter describe the same rows.
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
		PreparedStatement stmt = null;
		try {
			 try {
				stmt = con.prepareStatement(sql.toString(),ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
			 } catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+sql.toString());
				throw new SupplyWebSystemError(1000, e);
			 }
			
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL,strDebug.toString());
	
			ResultSet rSet = null;
			long count = 0;
			try {
			 	rSet = stmt.executeQuery();
				// The loop keeps the first column of the last row returned; with a normal COUNT
				// query that is one row, and if no row comes back the result stays 0.
				while (rSet.next()) {		
					count = rSet.getLong(1);
				}
				return count;
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
			
		} finally {
			if (stmt != null) {
			 	 utility.closeStatement(stmt);
			}
		}			
	}


	/**
	* helper function returns a StringBuffer for a select from clause
	*/
	abstract protected StringBuffer selectFrom();
	/**
	* helper function returns a StringBuffer for a select count clause
	*/
	abstract protected StringBuffer selectCount();

	/**
	 * Convenience overload for callers without a connection; the null connection is passed on to
	 * DaoEventRegistrar.fireLoadedEvent.
	 */
	protected Collection loadCollection(ResultSet rSet
		) throws ItemNotFoundException, SQLException {
			return loadCollection(rSet, null);
	}

	/**
	* Method loadCollection.  To operate correctly, rSet must have been created with TYPE_SCROLL_INSENSITIVE, 
	* CONCUR_READ_ONLY attributes
	* @param rSet
	* @return Collection
	*/
	protected Collection loadCollection(ResultSet rSet, Connection con) 
		throws ItemNotFoundException, SQLException {
		// Builds one bean per row starting at loadStartIndex and stopping after loadCount rows
		// when loadCount is positive; the rSet must be scrollable, as in load and filterLoad.
		Collection list = new ArrayList();
		int rowsLoaded = 0;
		// absolute() positions by 1-based row number and returns false once past the last row,
		// which ends the loop. Example: 45 matching rows, loadStartIndex 21 and loadCount 10 load
		// rows 21 to 30. With loadStartIndex 0, absolute(0) lands before the first row and nothing
		// loads; with -1 it reads only the last row, because the next index is 0.
		while (rSet.absolute(loadStartIndex++)){
			int i = 1;
			// Columns are read strictly by position, 19 in this order, so the column list produced
			// by selectFrom must match it exactly or values land in the wrong bean fields.
			Long		RcReceiptHdrId		= utility.getLong(		i++, rSet);
			Long		EzFacilityId		= utility.getLong(		i++, rSet);
			Long		EzBuyerSupplierId	= utility.getLong(		i++, rSet);
			Long		EzFacilitySupplierId	= utility.getLong(		i++, rSet);
			Long		ScShipperHdrId		= utility.getLong(		i++, rSet);
			Long		EzShipToId		= utility.getLong(		i++, rSet);
			Long		RcReceiptDtlId		= utility.getLong(		i++, rSet);
			Long		ScShipperLineItemId	= utility.getLong(		i++, rSet);
			EzDate		RhPublishTs		= utility.getEzDate(		i++, rSet);
			EzDate		RhCreateTs		= utility.getEzDate(		i++, rSet);
			EzDate		RhReceiptTs		= utility.getEzDate(		i++, rSet);
			String		RhShipperIdTx		= utility.getString(		i++, rSet);
			EzDate		RhShipmentTs		= utility.getEzDate(		i++, rSet);
			Double		RdQtyReceivedAm	= utility.getDouble(		i++, rSet);
			Double		RdQtyRejectedAm	= utility.getDouble(		i++, rSet);
			Double		RdAsnQtyAm		= utility.getDouble(		i++, rSet);
			String		RdBuyerPartNoTx		= utility.getString(		i++, rSet);
			String		FacilityNm		= utility.getString(		i++, rSet);
			String		ShipToNm		= utility.getString(		i++, rSet);
	
			RcSupplierReceiptDtlViewBean bean = new RcSupplierReceiptDtlViewBean(
														RcReceiptHdrId,
														EzFacilityId,
														EzBuyerSupplierId,
														EzFacilitySupplierId,
														ScShipperHdrId,
														EzShipToId,
														RcReceiptDtlId,
														ScShipperLineItemId,
														RhPublishTs,
														RhCreateTs,
														RhReceiptTs,
														RhShipperIdTx,
														RhShipmentTs,
														RdQtyReceivedAm,
														RdQtyRejectedAm,
														RdAsnQtyAm,
														RdBuyerPartNoTx,
														FacilityNm,
														ShipToNm);
			// Each bean is announced as loaded before it is added, with the connection given to
			// loadCollection, which may be null.
			DaoEventRegistrar.fireLoadedEvent(bean, null,con);
			list.add(bean);
			// rowsLoaded is counted only when a cap is set, so with loadCount 0 every row from
			// loadStartIndex to the end is loaded.
			if (loadCount > 0) {
				rowsLoaded++;
				if (rowsLoaded == loadCount)
				    break;
			}
		}
		Debug.println(Debug.INFO, "ResultSet.size="+list.size());
		// An empty page counts as not found, even when the query matched rows before
		// loadStartIndex. In that case loadQueryCount keeps its old value, because the throw
		// comes before it is set, and loadStartIndex is reset to 1.
		if (list.size() == 0) {
		  loadStartIndex = 1; // reset to 1
		  throw new ItemNotFoundException(121);
		}
		// last() then getRow() gives the total rows the query matched, not the page size; in the
		// 45-row example above loadQueryCount becomes 45 while the list holds 10.
		rSet.last(); // always move at the end to get a count
		loadQueryCount = rSet.getRow();
		// Only the start index is reset after a load; loadCount and orderBy stay in force for the
		// next call until changed or reset.
		loadStartIndex = 1; // reset to 1
		return list;
	}

	/**
	* getOrderBy method for dynamic sorting
	*
	* @return String representation of orderBy sql clause including order by
	*/				
	public String getOrderBy() {
		return orderBy;
	}


	/**
	 * Adds one sort key: the first call starts " order by ", later calls add ", ". For example
	 * setOrderByFacilityNm() then setOrderByRhCreateTs(LoadOrder.DESC) yield " order by
	 * upper(FACILITY_NM), RH_CREATE_TS DESC".
	 */
	private void appendToOrderBy(String orderByAppend, String strType, int direction) {
		if (orderBy.length() > 0) 
			orderBy = orderBy + ", ";
		else
			orderBy = " order by ";

		// Only keys typed "String" are wrapped in upper(), so text sorts without regard to case,
		// the same way the where clause compares text columns.
		boolean bString = strType.equals("String");
		if (bString)
			orderBy = orderBy + "upper(";
		orderBy = orderBy +orderByAppend;
		if (bString)
			orderBy = orderBy +")";
		// Only LoadOrder.DESC adds a keyword; any other direction value leaves the key in the
		// database's default ascending order.
		if (LoadOrder.DESC == direction)
			orderBy = orderBy + " DESC";
	}

	/**
	 * Clears all sort keys; needed before setting a new order, since the setters only append and
	 * calling one twice adds the column twice.
	 */
	public void resetOrderBy() {
		orderBy = "";
	}

	public void setOrderByRcReceiptHdrId() {
		appendToOrderBy("RC_RECEIPT_HDR_ID","Long", LoadOrder.ASC);
	}	

	public void setOrderByRcReceiptHdrId(int direction) {
		appendToOrderBy("RC_RECEIPT_HDR_ID","Long", direction);
	}	

	public void setOrderByEzFacilityId() {
		appendToOrderBy("EZ_FACILITY_ID","Long", LoadOrder.ASC);
	}	

	public void setOrderByEzFacilityId(int direction) {
		appendToOrderBy("EZ_FACILITY_ID","Long", direction);
	}	

	public void setOrderByEzBuyerSupplierId() {
		appendToOrderBy("EZ_BUYER_SUPPLIER_ID","Long", LoadOrder.ASC);
	}	

	public void setOrderByEzBuyerSupplierId(int direction) {
		appendToOrderBy("EZ_BUYER_SUPPLIER_ID","Long", direction);
	}	

	public void setOrderByEzFacilitySupplierId() {
		appendToOrderBy("EZ_FACILITY_SUPPLIER_ID","Long", LoadOrder.ASC);
	}	

	public void setOrderByEzFacilitySupplierId(int direction) {
		appendToOrderBy("EZ_FACILITY_SUPPLIER_ID","Long", direction);
	}	

	public void setOrderByScShipperHdrId() {
		appendToOrderBy("SC_SHIPPER_HDR_ID","Long", LoadOrder.ASC);
	}	

	public void setOrderByScShipperHdrId(int direction) {
		appendToOrderBy("SC_SHIPPER_HDR_ID","Long", direction);
	}	

	public void setOrderByEzShipToId() {
		appendToOrderBy("EZ_SHIP_TO_ID","Long", LoadOrder.ASC);
	}	

	public void setOrderByEzShipToId(int direction) {
		appendToOrderBy("EZ_SHIP_TO_ID","Long", direction);
	}	

	public void setOrderByRcReceiptDtlId() {
		appendToOrderBy("RC_RECEIPT_DTL_ID","Long", LoadOrder.ASC);
	}	

	public void setOrderByRcReceiptDtlId(int direction) {
		appendToOrderBy("RC_RECEIPT_DTL_ID","Long", direction);
	}	

	public void setOrderByScShipperLineItemId() {
		appendToOrderBy("SC_SHIPPER_LINE_ITEM_ID","Long", LoadOrder.ASC);
	}	

	public void setOrderByScShipperLineItemId(int direction) {
		appendToOrderBy("SC_SHIPPER_LINE_ITEM_ID","Long", direction);
	}	

	public void setOrderByRhPublishTs() {
		appendToOrderBy("RH_PUBLISH_TS","EzDate", LoadOrder.ASC);
	}	

	public void setOrderByRhPublishTs(int direction) {
		appendToOrderBy("RH_PUBLISH_TS","EzDate", direction);
	}	

	public void setOrderByRhCreateTs() {
		appendToOrderBy("RH_CREATE_TS","EzDate", LoadOrder.ASC);
	}	

	public void setOrderByRhCreateTs(int direction) {
		appendToOrderBy("RH_CREATE_TS","EzDate", direction);
	}	

	public void setOrderByRhReceiptTs() {
		appendToOrderBy("RH_RECEIPT_TS","EzDate", LoadOrder.ASC);
	}	

	public void setOrderByRhReceiptTs(int direction) {
		appendToOrderBy("RH_RECEIPT_TS","EzDate", direction);
	}	

	public void setOrderByRhShipperIdTx() {
		appendToOrderBy("RH_SHIPPER_ID_TX","String", LoadOrder.ASC);
	}	

	public void setOrderByRhShipperIdTx(int direction) {
		appendToOrderBy("RH_SHIPPER_ID_TX","String", direction);
	}	

	public void setOrderByRhShipmentTs() {
		appendToOrderBy("RH_SHIPMENT_TS","EzDate", LoadOrder.ASC);
	}	

	public void setOrderByRhShipmentTs(int direction) {
		appendToOrderBy("RH_SHIPMENT_TS","EzDate", direction);
	}	

	public void setOrderByRdQtyReceivedAm() {
		appendToOrderBy("RD_QTY_RECEIVED_AM","Double", LoadOrder.ASC);
	}	

	public void setOrderByRdQtyReceivedAm(int direction) {
		appendToOrderBy("RD_QTY_RECEIVED_AM","Double", direction);
	}	

	public void setOrderByRdQtyRejectedAm() {
		appendToOrderBy("RD_QTY_REJECTED_AM","Double", LoadOrder.ASC);
	}	

	public void setOrderByRdQtyRejectedAm(int direction) {
		appendToOrderBy("RD_QTY_REJECTED_AM","Double", direction);
	}	

	public void setOrderByRdAsnQtyAm() {
		appendToOrderBy("RD_ASN_QTY_AM","Double", LoadOrder.ASC);
	}	

	public void setOrderByRdAsnQtyAm(int direction) {
		appendToOrderBy("RD_ASN_QTY_AM","Double", direction);
	}	

	public void setOrderByRdBuyerPartNoTx() {
		appendToOrderBy("RD_BUYER_PART_NO_TX","String", LoadOrder.ASC);
	}	

	public void setOrderByRdBuyerPartNoTx(int direction) {
		appendToOrderBy("RD_BUYER_PART_NO_TX","String", direction);
	}	

	public void setOrderByFacilityNm() {
		appendToOrderBy("FACILITY_NM","String", LoadOrder.ASC);
	}	

	public void setOrderByFacilityNm(int direction) {
		appendToOrderBy("FACILITY_NM","String", direction);
	}	

	public void setOrderByShipToNm() {
		appendToOrderBy("SHIP_TO_NM","String", LoadOrder.ASC);
	}	

	public void setOrderByShipToNm(int direction) {
		appendToOrderBy("SHIP_TO_NM","String", direction);
	}	

	public int getLoadStartIndex() {
		return loadStartIndex;
	}
	/**
	 * Sets the 1-based first row for the next loadCollection only, since loadCollection resets it
	 * to 1 when it finishes, whether it succeeds or throws.
	 */
	public void setLoadStartIndex(int startIndex) {
		loadStartIndex = startIndex;
	}
	public int getLoadCount() {
		return loadCount;
	}

	/**
	 * A value of 0 or less removes the cap, because loadCollection only stops early when loadCount
	 * is positive.
	 */
	public void setLoadCount(int count) {
		loadCount = count;
	}

	/**
	 * Valid only after a load that returned rows; an empty load throws before updating it, so it
	 * keeps its earlier value.
	 */
	public int getLoadQueryCount() {
		return loadQueryCount;
	}

	/**
	 * Returns paging state to its defaults (start at row 1, no cap, no known total) but leaves
	 * orderBy untouched.
	 */
	public void resetLoadVariables() {
		loadStartIndex = 1;
		loadCount = 0;
		loadQueryCount = 0;
	}

	/**
	 * Appends one condition pair per column: the single-value getter and the Params getter of the
	 * same field, both using that field's operator from the filter. The columns are visited in a
	 * fixed order, which bindWhereVariables follows when setting values.
	 */
	protected long[] buildWhereClauseWithoutBindVariables(
		RcSupplierReceiptDtlViewFilterBean filter, 
		StringBuffer sql) {
		sql.append(utility.prepWhere("RC_RECEIPT_HDR_ID", filter.getRcReceiptHdrId(), sql, 
    							filter.getOpRcReceiptHdrId()));
		sql.append(utility.prepWhere("RC_RECEIPT_HDR_ID", filter.getRcReceiptHdrIdParams(), sql, 
    							filter.getOpRcReceiptHdrId()));

		sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityId(), sql, 
    							filter.getOpEzFacilityId()));
		sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityIdParams(), sql, 
    							filter.getOpEzFacilityId()));

		sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierId(), sql, 
    							filter.getOpEzBuyerSupplierId()));
		sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierIdParams(), sql, 
    							filter.getOpEzBuyerSupplierId()));

		sql.append(utility.prepWhere("EZ_FACILITY_SUPPLIER_ID", filter.getEzFacilitySupplierId(), sql, 
    							filter.getOpEzFacilitySupplierId()));
		sql.append(utility.prepWhere("EZ_FACILITY_SUPPLIER_ID", filter.getEzFacilitySupplierIdParams(), sql, 
    							filter.getOpEzFacilitySupplierId()));

		sql.append(utility.prepWhere("SC_SHIPPER_HDR_ID", filter.getScShipperHdrId(), sql, 
    							filter.getOpScShipperHdrId()));
		sql.append(utility.prepWhere("SC_SHIPPER_HDR_ID", filter.getScShipperHdrIdParams(), sql, 
    							filter.getOpScShipperHdrId()));

		sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToId(), sql, 
    							filter.getOpEzShipToId()));
		sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToIdParams(), sql, 
    							filter.getOpEzShipToId()));

		sql.append(utility.prepWhere("RC_RECEIPT_DTL_ID", filter.getRcReceiptDtlId(), sql, 
    							filter.getOpRcReceiptDtlId()));
		sql.append(utility.prepWhere("RC_RECEIPT_DTL_ID", filter.getRcReceiptDtlIdParams(), sql, 
    							filter.getOpRcReceiptDtlId()));

		sql.append(utility.prepWhere("SC_SHIPPER_LINE_ITEM_ID", filter.getScShipperLineItemId(), sql, 
    							filter.getOpScShipperLineItemId()));
		sql.append(utility.prepWhere("SC_SHIPPER_LINE_ITEM_ID", filter.getScShipperLineItemIdParams(), sql, 
    							filter.getOpScShipperLineItemId()));

		sql.append(utility.prepWhere("RH_PUBLISH_TS", filter.getRhPublishTs(), sql, 
    							filter.getOpRhPublishTs()));
		sql.append(utility.prepWhere("RH_PUBLISH_TS", filter.getRhPublishTsParams(), sql, 
    							filter.getOpRhPublishTs()));

		sql.append(utility.prepWhere("RH_CREATE_TS", filter.getRhCreateTs(), sql, 
    							filter.getOpRhCreateTs()));
		sql.append(utility.prepWhere("RH_CREATE_TS", filter.getRhCreateTsParams(), sql, 
    							filter.getOpRhCreateTs()));

		sql.append(utility.prepWhere("RH_RECEIPT_TS", filter.getRhReceiptTs(), sql, 
    							filter.getOpRhReceiptTs()));
		sql.append(utility.prepWhere("RH_RECEIPT_TS", filter.getRhReceiptTsParams(), sql, 
    							filter.getOpRhReceiptTs()));

		// Text columns are compared as upper(column), so the match follows the case handling of
		// whatever DaoUtility does with the filter value.
		sql.append(utility.prepWhere("upper(RH_SHIPPER_ID_TX)", filter.getRhShipperIdTx(), sql, 
    							filter.getOpRhShipperIdTx()));
		sql.append(utility.prepWhere("upper(RH_SHIPPER_ID_TX)", filter.getRhShipperIdTxParams(), sql, 
    							filter.getOpRhShipperIdTx()));

		sql.append(utility.prepWhere("RH_SHIPMENT_TS", filter.getRhShipmentTs(), sql, 
    							filter.getOpRhShipmentTs()));
		sql.append(utility.prepWhere("RH_SHIPMENT_TS", filter.getRhShipmentTsParams(), sql, 
    							filter.getOpRhShipmentTs()));

		sql.append(utility.prepWhere("RD_QTY_RECEIVED_AM", filter.getRdQtyReceivedAm(), sql, 
    							filter.getOpRdQtyReceivedAm()));
		sql.append(utility.prepWhere("RD_QTY_RECEIVED_AM", filter.getRdQtyReceivedAmParams(), sql, 
    							filter.getOpRdQtyReceivedAm()));

		sql.append(utility.prepWhere("RD_QTY_REJECTED_AM", filter.getRdQtyRejectedAm(), sql, 
    							filter.getOpRdQtyRejectedAm()));
		sql.append(utility.prepWhere("RD_QTY_REJECTED_AM", filter.getRdQtyRejectedAmParams(), sql, 
    							filter.getOpRdQtyRejectedAm()));

		sql.append(utility.prepWhere("RD_ASN_QTY_AM", filter.getRdAsnQtyAm(), sql, 
    							filter.getOpRdAsnQtyAm()));
		sql.append(utility.prepWhere("RD_ASN_QTY_AM", filter.getRdAsnQtyAmParams(), sql, 
    							filter.getOpRdAsnQtyAm()));

		sql.append(utility.prepWhere("upper(RD_BUYER_PART_NO_TX)", filter.getRdBuyerPartNoTx(), sql, 
    							filter.getOpRdBuyerPartNoTx()));
		sql.append(utility.prepWhere("upper(RD_BUYER_PART_NO_TX)", filter.getRdBuyerPartNoTxParams(), sql, 
    							filter.getOpRdBuyerPartNoTx()));

		sql.append(utility.prepWhere("upper(FACILITY_NM)", filter.getFacilityNm(), sql, 
    							filter.getOpFacilityNm()));
		sql.append(utility.prepWhere("upper(FACILITY_NM)", filter.getFacilityNmParams(), sql, 
    							filter.getOpFacilityNm()));

		sql.append(utility.prepWhere("upper(SHIP_TO_NM)", filter.getShipToNm(), sql, 
    							filter.getOpShipToNm()));
		sql.append(utility.prepWhere("upper(SHIP_TO_NM)", filter.getShipToNmParams(), sql, 
    							filter.getOpShipToNm()));

		// Nothing is collected here for later binding; the null becomes the securityArgs argument
		// of bindWhereVariables.
		return null;
	}
	/**
	 * Sets the prepared statement's parameters from the filter and returns a text form of the
	 * bound values for logging; sql and securityArgs are passed through to DaoUtility unchanged.
	 */
	protected String bindWhereVariables(
		RcSupplierReceiptDtlViewFilterBean filter,
		PreparedStatement stmt,
		StringBuffer sql, 
		long[] securityArgs) {
		StringBuffer retString = new StringBuffer();
		// JDBC parameter indexes start at 1; each prepAndString result is added to iParam, which
		// then becomes the first index for the next field.
		int iParam = 1;
		// The field order below matches the column order in buildWhereClauseWithoutBindVariables;
		// adding, removing or reordering a field in one method without the other shifts every
		// later value onto the wrong placeholder.
		iParam += this.utility.prepAndString(filter.getRcReceiptHdrId(), filter.getRcReceiptHdrIdParams(), stmt, sql, iParam, retString, "RcSupplierReceiptDtlView");

		iParam += this.utility.prepAndString(filter.getEzFacilityId(), filter.getEzFacilityIdParams(), stmt, sql, iParam, retString, "RcSupplierReceiptDtlView");

		iParam += this.utility.prepAndString(filter.getEzBuyerSupplierId(), filter.getEzBuyerSupplierIdParams(), stmt, sql, iParam, retString, "RcSupplierReceiptDtlView");

		iParam += this.utility.prepAndString(filter.getEzFacilitySupplierId(), filter.getEzFacilitySupplierIdParams(), stmt, sql, iParam, retString, "RcSupplierReceiptDtlView");

		iParam += this.utility.prepAndString(filter.getScShipperHdrId(), filter.getScShipperHdrIdParams(), stmt, sql, iParam, retString, "RcSupplierReceiptDtlView");

		iParam += this.utility.prepAndString(filter.getEzShipToId(), filter.getEzShipToIdParams(), stmt, sql, iParam, retString, "RcSupplierReceiptDtlView");

		iParam += this.utility.prepAndString(filter.getRcReceiptDtlId(), filter.getRcReceiptDtlIdParams(), stmt, sql, iParam, retString, "RcSupplierReceiptDtlView");

		iParam += this.utility.prepAndString(filter.getScShipperLineItemId(), filter.getScShipperLineItemIdParams(), stmt, sql, iParam, retString, "RcSupplierReceiptDtlView");

		iParam += this.utility.prepAndString(filter.getRhPublishTs(), filter.getRhPublishTsParams(), stmt, sql, iParam, retString, "RcSupplierReceiptDtlView");

		iParam += this.utility.prepAndString(filter.getRhCreateTs(), filter.getRhCreateTsParams(), stmt, sql, iParam, retString, "RcSupplierReceiptDtlView");

		iParam += this.utility.prepAndString(filter.getRhReceiptTs(), filter.getRhReceiptTsParams(), stmt, sql, iParam, retString, "RcSupplierReceiptDtlView");

		iParam += this.utility.prepAndString(filter.getRhShipperIdTx(), filter.getRhShipperIdTxParams(), stmt, sql, iParam, retString, "RcSupplierReceiptDtlView");

		iParam += this.utility.prepAndString(filter.getRhShipmentTs(), filter.getRhShipmentTsParams(), stmt, sql, iParam, retString, "RcSupplierReceiptDtlView");

		iParam += this.utility.prepAndString(filter.getRdQtyReceivedAm(), filter.getRdQtyReceivedAmParams(), stmt, sql, iParam, retString, "RcSupplierReceiptDtlView");

		iParam += this.utility.prepAndString(filter.getRdQtyRejectedAm(), filter.getRdQtyRejectedAmParams(), stmt, sql, iParam, retString, "RcSupplierReceiptDtlView");

		iParam += this.utility.prepAndString(filter.getRdAsnQtyAm(), filter.getRdAsnQtyAmParams(), stmt, sql, iParam, retString, "RcSupplierReceiptDtlView");

		iParam += this.utility.prepAndString(filter.getRdBuyerPartNoTx(), filter.getRdBuyerPartNoTxParams(), stmt, sql, iParam, retString, "RcSupplierReceiptDtlView");

		iParam += this.utility.prepAndString(filter.getFacilityNm(), filter.getFacilityNmParams(), stmt, sql, iParam, retString, "RcSupplierReceiptDtlView");

		iParam += this.utility.prepAndString(filter.getShipToNm(), filter.getShipToNmParams(), stmt, sql, iParam, retString, "RcSupplierReceiptDtlView");

		return retString.toString();
	}

	/**
	 * Always returns a one-space string, so the result adds no SQL text if it is appended to a
	 * statement.
	 */
	public String getLockStrategy() {
        String lock = " ";
        return lock;
    }
}
