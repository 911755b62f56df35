/*
 * Reads rows of the RL_FILTER_DEMAND_REQ_PDF_VIEW table into RlFilterDemandReqPdfViewBean objects,
 * either all rows the user may see or those matching a filter bean. It can also count matches,
 * look up a row's flex-field code and delete the FF_VALUE rows tied to selected rows. Subclasses
 * supply the SELECT and COUNT prefixes. This class appends a WHERE built from the filter fields
 * and the user's security constraints, then the ORDER BY accumulated by the setOrderBy* calls. For
 * filtered statements, buildWhereClauseWithoutBindVariables writes the placeholders before
 * preparing, and bindWhereVariables fills them afterwards in the same field order, with the
 * security values last. The query and delete methods depend on the DaoUtility set by setUtility,
 * and loadCollection shares the paging fields loadStartIndex, loadCount and loadQueryCount across
 * calls.
 */
package com.zalvoto.supplyWeb.dao.rl;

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
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 *	Dao implementation for the RlFilterDemandReqPdfView object.
 *	@see RlFilterDemandReqPdfViewDao
 *	@see RlFilterDemandReqPdfViewBean
 *	@see RlFilterDemandReqPdfViewFilterBean
 */
public abstract class RlFilterDemandReqPdfViewDaoImpl
				implements RlFilterDemandReqPdfViewDao{

	/**
	 * tableName contains the name of the table that stores data for this object.
	 */
	protected static final String tableName = "RL_FILTER_DEMAND_REQ_PDF_VIEW";
	/**
	 * utility is used to get various helper methods to "do the right thing".
	 */
	protected DaoUtility utility;
	/**
	 * orderBy and set's and getter help maintain the order by clause that the collection
	 * should be loaded in.
	 */
	protected String orderBy = "";
	/**
	 * loadStartIndex is which row to start the load at.  For example,
	 * if this property is 5, then the load method will skip inspecting
	 * the first 4 entries in the ResultSet.  Useful if you want to
	 * break up a query over multiple calls.
	 */
	protected int loadStartIndex = 1;
	/**
	 * loadCount is the number of rows the query will process.
	 * For example, if this property is 5, then the query will terminate after
	 * having inspected 5 entries in the ResultSet.  Useful if you want to
	 * break up a query over multiple calls.
	 */
	protected int loadCount = 0;
	/**
	 * loadQueryCount is set by the load and filterLoad methods.
	 * It is the number of rows that matched the constraints in the query.
	 * Note that if loadStartIndex is greater than 1 or if loadCount
	 * is greater than zero, it may be different than the number of
	 * rows returned by the query itself.  This number will just be
	 * set to the max of rows the query matched.
	 */
	protected int loadQueryCount = 0;

	/**
	 * The user whose security constraints are applied to every query.
	 */
	protected User user = null;

	/**
	 * Package-private, so concrete subclasses must live in this package. The user is kept for
	 * every security clause appended later. utility is not set here: it must be supplied through
	 * setUtility before any query or delete method runs, because those methods dereference it
	 * without a null check.
	 */
	RlFilterDemandReqPdfViewDaoImpl(User user) {
		this.user = user;
	}

	/**
	 * Stores the helper that writes WHERE fragments and security clauses, reads typed column
	 * values, binds parameters and closes statements. Nothing in this class checks it for null, so
	 * a DAO used before this call fails on its first query.
	 */
	public void setUtility(final DaoUtility utility){
		this.utility = utility;
	}

	/**
	*	Loads the complete rlFilterDemandReqPdfView collection.
	*	@param con Connection to the datastore
	*	@return a Collection of RlFilterDemandReqPdfViewBean objects are returned by the query.
	*	@throws ItemNotFoundException if no rows are returned.
	*/
	public Collection load(final Connection con) throws ItemNotFoundException{
		// selectFrom comes from the subclass and supplies the SELECT list and FROM part.
		// loadCollection reads columns by position, so that list must yield the 76 columns in the
		// order they are read there.
		final StringBuffer sql = selectFrom();

		// The security condition is written to a scratch buffer first, so the WHERE keyword can be
		// added only when there is something to constrain on.
		StringBuffer tempSql = new StringBuffer();
		// Called with true here, whereas the filtered paths, which append after their own
		// conditions, pass false. The returned array supplies the values for the clause's
		// placeholders, in order.
		long[] securityArgs = utility.appendSecurityWhere(tempSql, this.user, tableName, true);
		// With a null or empty array the scratch text is dropped and the statement runs with no
		// WHERE at all. It then returns every row the subclass's SELECT produces, and any ORDER BY
		// follows the FROM part directly.
		if (securityArgs != null && securityArgs.length != 0) {
			sql.append("WHERE ");
			sql.append(tempSql.toString());
		}

		// orderBy is either empty or starts with " order by " from appendToOrderBy, so it can be
		// appended directly after the last condition without extra spacing.
		if (orderBy.length() > 0) {
			sql.append(orderBy);
		}
		// Logged once before binding, and again below with the bound values appended.
		Debug.println(Debug.SQL, sql.toString());
		// Only the statement is closed in the finally block. Closing it also closes rSet, as JDBC
		// specifies for a statement's result set.
		PreparedStatement prepStmt = null;
		ResultSet rSet = null;
		try {
			// A scroll-insensitive, read-only result set is needed because loadCollection jumps to
			// rows with absolute() and calls last() to count the matches. A forward-only result
			// set rejects both calls.
			prepStmt = con.prepareStatement(sql.toString(),
			 ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);

			// Placeholders are numbered from 1, so array index i binds parameter i+1. load has no
			// other parameters, so the security values take the first positions: two values bind
			// at 1 and 2.
			if (securityArgs != null) {
				for (int i = 0; i < securityArgs.length; i++) {
	 				prepStmt.setLong(i+1, securityArgs[i]);
		 			// The statement is already prepared, so appending "; n=value" to sql only
		 			// enriches the debug text and does not change the executed query.
		 			sql.append("; " + (i+1) + "=");
		 			sql.append(securityArgs[i]);
				}
			}

			Debug.println(Debug.SQL, sql.toString());
			rSet=prepStmt.executeQuery();

			// loadCollection reads only the window set by loadStartIndex and loadCount. It throws
			// ItemNotFoundException when the window is empty and resets loadStartIndex to 1 on
			// both of its normal exits.
			final Collection list = loadCollection(rSet, con);
			return list;
		}
		catch(final SQLException e){
			// SQL failures are logged with the statement text and rethrown as
			// SupplyWebSystemError. That type is unchecked, since the method declares only
			// ItemNotFoundException, so callers never see an SQLException from here.
			Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+sql.toString());
			throw new SupplyWebSystemError(1000, e);
		}
		finally{
			// close the PreparedStatement
			if(prepStmt != null){
				// Runs whether the query returned beans, found none or failed, so a prepared
				// statement is released on each of those paths.
				utility.closeStatement(prepStmt);
			}
		}
	}


	/**
	*	Returns the RlFilterDemandReqPdfView selected by the filter argument.
	*/
	public Collection filterLoad(final RlFilterDemandReqPdfViewFilterBean filter, final Connection con)
	throws ItemNotFoundException{
		// Unlike load, " where " is written unconditionally. buildWhereClauseWithoutBindVariables
		// then appends the fragments for each filter field, followed by the security clause.
		final StringBuffer sql = selectFrom();
 		sql.append(" where ");

		long[] securityArgs = null;
		// This step only writes SQL text with placeholders. bindWhereVariables binds the values
		// later and must walk the fields in the same order, so that each value lands on its own
		// placeholder.
		securityArgs = buildWhereClauseWithoutBindVariables(filter,sql);

		// The ORDER BY built by the setOrderBy* methods goes after the whole WHERE, including the
		// security clause.
		if (orderBy.length() > 0) {
			sql.append(orderBy);
		}

		PreparedStatement stmt = null;
		try{
			try{
				// Prepared in its own try, so a failure here is logged with the bare SQL, before
				// any bound values exist to report.
				stmt=con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			}
			catch(final SQLException e){
				Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}

			// strDebug starts as a copy of the SQL, so the bound-value text returned by
			// bindWhereVariables can be appended for the log without touching sql.
			final StringBuffer strDebug = new StringBuffer(sql.toString());
			// Binds filter values from position 1 upward and the security values after them. On a
			// bind failure it closes stmt and throws SupplyWebSystemError itself, so control does
			// not reach the query.
			strDebug.append(bindWhereVariables(filter,stmt,sql,securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());
			ResultSet rSet = null;
			try{
				rSet = stmt.executeQuery();
				// Same paging rules as load: only rows from loadStartIndex up to loadCount become
				// beans, and an empty window throws ItemNotFoundException to the caller.
				final Collection list = loadCollection(rSet, con);
				return list;
			}
			catch(final SQLException e){
				// Here the log includes the bound values, because strDebug is complete by the time
				// the query runs.
				Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		}
		finally{
			// close the PreparedStatement
			if(stmt != null){
				utility.closeStatement(stmt);
			}
		}
	}


	/**
	*	Counts the RlFilterDemandReqPdfView selected by the filter argument.
	*/
	public long filterLoadCount(final RlFilterDemandReqPdfViewFilterBean filter, final Connection con)
	throws ItemNotFoundException{
		// selectCount comes from the subclass. The WHERE clause below is built exactly as in
		// filterLoad, so the same filter and security conditions decide what is counted.
		final StringBuffer sql = selectCount();
 		sql.append(" where ");

		long[] securityArgs = null;
		// No ORDER BY is added in this method, so any sort set through setOrderBy* is ignored for
		// counting and stays in place for later loads.
		securityArgs = buildWhereClauseWithoutBindVariables(filter,sql);

		PreparedStatement stmt = null;
		try{
			try{
				// The same scrollable, read-only type as filterLoad is requested, although only
				// next() is used here.
				stmt=con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			}
			catch(final SQLException e){
				Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}

			final StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter,stmt,sql,securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());
			ResultSet rSet = null;
			// count starts at 0, and that is what the method returns if the query yields no rows.
			// No ItemNotFoundException is raised for an empty result, unlike the load methods.
			long count = 0;
			try{
				rSet = stmt.executeQuery();
				// If several rows come back, each one overwrites count, so the first column of the
				// last row wins. With a single aggregate row, that value is the total.
				while (rSet.next()) {
					count = rSet.getLong(1);
				}
				return count;
			}
			catch(final SQLException e){
				Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		}
		finally{
			// close the PreparedStatement
			if(stmt != null){
				utility.closeStatement(stmt);
			}
		}
	}


	/**
	 * Each caller appends WHERE and ORDER BY text to the buffer returned here. The SELECT list
	 * must produce the 76 columns in the order loadCollection reads them, and getFfValueCd finds
	 * FF_VALUE_CD in it by name.
	 */
	protected abstract StringBuffer selectFrom();

	/**
	 * Returns the counting SELECT used by filterLoadCount. The filter WHERE is appended after it,
	 * and the first column of the result is read as the count.
	 */
	protected abstract StringBuffer selectCount();

	/**
	*	Takes a ResultSet and loads the beans, returning them as a collection.
	*/
	protected Collection loadCollection(final ResultSet rSet)
	throws ItemNotFoundException, SQLException{
		// With no connection, the flex-field lookups and the loaded-event hook receive null as
		// their connection.
		return loadCollection(rSet, null);
	}

	/**
	 * Turns a scrollable result set into beans, honouring the paging fields. On success it leaves
	 * loadQueryCount set to the total number of rows in the result and loadStartIndex back at 1.
	 */
	protected Collection loadCollection(final ResultSet rSet, final Connection con)
	throws ItemNotFoundException, SQLException{
		final Collection list = new ArrayList();
		int rowsLoaded = 0;

		// absolute() positions on a 1-based row and returns false once past the last row, which
		// ends the loop. The post-increment moves one row per pass: with loadStartIndex 5 and 12
		// rows, rows 5 to 12 are read. A start of 0 reads nothing. A start of -1 positions on the
		// last row, and the next absolute(0) stops the loop, so only that row is read.
		while (rSet.absolute(this.loadStartIndex++)) {

			// i advances once per read. Inserting or removing a read here shifts every later
			// column, and the change must be matched in selectFrom's list and in the bean
			// constructor's argument order.
			int i = 1;	// this is OK, because we start counting at 1
			// The readers return wrapper types such as Long, Double and Boolean rather than
			// primitives. FfValueCd is tested for null below before flex fields are fetched.
			final Long RlDemandId						= utility.getLong(i++,rSet);
			final Long EzBuyerSupplierId				= utility.getLong(i++,rSet);
			final Long RlScheduleId						= utility.getLong(i++,rSet);
			final Long GwDocumentTypeId					= utility.getLong(i++,rSet);
			final Long RlRequirementId					= utility.getLong(i++,rSet);
			final Long RlRequirementTypeId				= utility.getLong(i++,rSet);
			final Long RlRequirementFrequencyId				= utility.getLong(i++,rSet);
			final Double OpenQty						= utility.getDouble(i++,rSet);
			final Long PtBuyerPartMstrId				= utility.getLong(i++,rSet);
			final Long PtSupplierPartMstrId				= utility.getLong(i++,rSet);
			final Long RlDemandScheduleId				= utility.getLong(i++,rSet);
			final Long CurrentRlScheduleId				= utility.getLong(i++,rSet);
			final Long PreviousRlScheduleId				= utility.getLong(i++,rSet);
			final Long EzSupplierId						= utility.getLong(i++,rSet);
			final Long EzBuyerId						= utility.getLong(i++,rSet);
			final Long EzFacilityId						= utility.getLong(i++,rSet);
			final Long EzShipToId						= utility.getLong(i++,rSet);
			final Long EzShipFromId						= utility.getLong(i++,rSet);
			final Long RlScheduleNoteId					= utility.getLong(i++,rSet);
			final Long StAddressId						= utility.getLong(i++,rSet);
			final Long FacAddressId						= utility.getLong(i++,rSet);
			final Long SfAddressId						= utility.getLong(i++,rSet);
			final Long EzOrderMeasureTypeId				= utility.getLong(i++,rSet);
			final String ModelYearKeyTx					= utility.getString(i++,rSet);
			final String PoNoKeyTx						= utility.getString(i++,rSet);
			final String EngLevelKeyTx					= utility.getString(i++,rSet);
			final Boolean AcceptedYn					= utility.getBoolean(i++,rSet);
			final Boolean ManualYn						= utility.getBoolean(i++,rSet);
			final String ShipToNm						= utility.getString(i++,rSet);
			final String ExShipToIdTx					= utility.getString(i++,rSet);
			final String ExShipFromIdTx					= utility.getString(i++,rSet);
			final String ShipFromNm						= utility.getString(i++,rSet);
			final String BuyerPartNoTx					= utility.getString(i++,rSet);
			final String PartDescrTx					= utility.getString(i++,rSet);
			final String DockTx							= utility.getString(i++,rSet);
			final String ReleaseNoTx					= utility.getString(i++,rSet);
			final String EngLevelTx						= utility.getString(i++,rSet);
			final String PoNoTx							= utility.getString(i++,rSet);
			final String PoLineNoTx						= utility.getString(i++,rSet);
			final String ModelYearTx					= utility.getString(i++,rSet);
			final String ShipDeliveryCd					= utility.getString(i++,rSet);
			final String TestOrProduction				= utility.getString(i++,rSet);
			final Boolean TestYn						= utility.getBoolean(i++,rSet);
			final EzDate PublishTs						= utility.getEzDate(i++,rSet);
			final EzDate GenerationTs					= utility.getEzDate(i++,rSet);
			final String PartReleaseStatusCd			= utility.getString(i++,rSet);
			final Double BuyerMatQty					= utility.getDouble(i++,rSet);
			final Double BuyerFabQty					= utility.getDouble(i++,rSet);
			final EzDate BuyerMatStartDt					= utility.getEzDate(i++,rSet);
			final EzDate BuyerFabStartDt					= utility.getEzDate(i++,rSet);
			final String ContactNameTx					= utility.getString(i++,rSet);
			final String ContactPhoneTx					= utility.getString(i++,rSet);
			final String ContactFaxTx					= utility.getString(i++,rSet);
			final String ContactEmailTx					= utility.getString(i++,rSet);
			final Double BuyerCumPriorNo				= utility.getDouble(i++,rSet);
			final Double BuyerCumYtdNo					= utility.getDouble(i++,rSet);
			final EzDate BuyerCumStartDt				= utility.getEzDate(i++,rSet);
			final String BuyerLastShipperIdTx			= utility.getString(i++,rSet);
			final Double BuyerLastShipQty				= utility.getDouble(i++,rSet);
			final EzDate BuyerLastShipTs				= utility.getEzDate(i++,rSet);
			final EzDate ReqStartDate					= utility.getEzDate(i++,rSet);
			final EzDate ReqEndDate						= utility.getEzDate(i++,rSet);
			final Double RequiredQty					= utility.getDouble(i++,rSet);
			final String PullSignalTx					= utility.getString(i++,rSet);
			final String SupplierPartNoTx				= utility.getString(i++,rSet);
			final String BuyerSupplierNm				= utility.getString(i++,rSet);
			final String ExSupplierIdTx					= utility.getString(i++,rSet);
			final String BuyerNm						= utility.getString(i++,rSet);
			final String FacilityNm						= utility.getString(i++,rSet);
			final String ExFacilityIdTx					= utility.getString(i++,rSet);
			final Boolean DemandYn						= utility.getBoolean(i++,rSet);
			final Long DocumentTypeNmTcd				= utility.getLong(i++,rSet);
			final String DocumentTypeSn					= utility.getString(i++,rSet);
			final String CurrentPreviousInd				= utility.getString(i++,rSet);
			final Double TotalFulfillmentQty			= utility.getDouble(i++,rSet);
			// FF_VALUE_CD is the 76th and last column. It is stored on the bean and also used
			// below to fetch the row's flex-field values.
			final Long FfValueCd						= utility.getLong(i++,rSet);
			// Arguments follow the same order as the reads above, two per line. The constructor is
			// positional, so swapping two neighbours of the same type would still compile but put
			// each value in the other's slot.
			final RlFilterDemandReqPdfViewBean rlFilterDemandReqPdfViewBean = new RlFilterDemandReqPdfViewBean(
				RlDemandId,										EzBuyerSupplierId,
				RlScheduleId,									GwDocumentTypeId,
				RlRequirementId,								RlRequirementTypeId,
				RlRequirementFrequencyId,						OpenQty,
				PtBuyerPartMstrId,								PtSupplierPartMstrId,
				RlDemandScheduleId,								CurrentRlScheduleId,
				PreviousRlScheduleId,							EzSupplierId,
				EzBuyerId,										EzFacilityId,
				EzShipToId,										EzShipFromId,
				RlScheduleNoteId,								StAddressId,
				FacAddressId,									SfAddressId,
				EzOrderMeasureTypeId,							ModelYearKeyTx,
				PoNoKeyTx,										EngLevelKeyTx,
				AcceptedYn,										ManualYn,
				ShipToNm,										ExShipToIdTx,
				ExShipFromIdTx,									ShipFromNm,
				BuyerPartNoTx,									PartDescrTx,
				DockTx,											ReleaseNoTx,
				EngLevelTx,										PoNoTx,
				PoLineNoTx,										ModelYearTx,
				ShipDeliveryCd,									TestOrProduction,
				TestYn,											PublishTs,
				GenerationTs,									PartReleaseStatusCd,
				BuyerMatQty,									BuyerFabQty,
				BuyerMatStartDt,								BuyerFabStartDt,
				ContactNameTx,									ContactPhoneTx,
				ContactFaxTx,									ContactEmailTx,
				BuyerCumPriorNo,								BuyerCumYtdNo,
				BuyerCumStartDt,								BuyerLastShipperIdTx,
				BuyerLastShipQty,								BuyerLastShipTs,
				ReqStartDate,									ReqEndDate,
				RequiredQty,									PullSignalTx,
				SupplierPartNoTx,								BuyerSupplierNm,
				ExSupplierIdTx,									BuyerNm,
				FacilityNm,										ExFacilityIdTx,
				DemandYn,										DocumentTypeNmTcd,
				DocumentTypeSn,									CurrentPreviousInd,
				TotalFulfillmentQty,							FfValueCd
			);
			// When a code is present, getFlexFields runs several extra queries for this row: the
			// first value lookup, the definition load, the active-definition list, and one lookup
			// per definition. It can still return null when no ff_value row carries the code, and
			// that null is handed to addFfValues.
			if (FfValueCd != null) {
				final Collection flxFldColl = getFlexFields(FfValueCd,con);
				rlFilterDemandReqPdfViewBean.addFfValues(flxFldColl);
			} // else there's no flex fields so leave Collection null

			// Let objects fire any events they need
			DaoEventRegistrar.fireLoadedEvent(rlFilterDemandReqPdfViewBean, null, con);

			// The loaded event has already fired, so listeners see the bean before it joins the
			// returned list.
			list.add(rlFilterDemandReqPdfViewBean);
			// A loadCount of 0 or less means no limit, and rows are read until absolute() runs
			// out. With loadCount 3, the loop breaks right after the third bean is added.
			if (loadCount > 0) {
				rowsLoaded ++;
				if (rowsLoaded == loadCount) {
					// done here
					break;
				}
			}
		}

		Debug.println(Debug.INFO, "ResultSet.size="+list.size());
		// An empty list means either that no rows matched or that loadStartIndex lay past the end.
		// Both cases reset the start index and raise ItemNotFoundException, and loadQueryCount
		// keeps its previous value.
		if(list.size() == 0){
			this.loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		}
		// load the loadQueryCount
		rSet.last();
		// last() plus getRow() gives the total rows in the result, independent of the window. With
		// 40 matching rows, loadStartIndex 11 and loadCount 10, the list holds 10 beans and
		// loadQueryCount becomes 40. loadStartIndex is then reset to 1, so a caller paging through
		// results must set it again before every call.
		this.loadQueryCount = rSet.getRow();
		// assume we'll use these next time for some kind of batch-ing
		this.loadStartIndex = 1;

		return list;
	}


	/**
	* Returns a string object with the ORDER BY clause to be used
	* in the rlFilterDemandReqPdfView list.
	*/
	public String getOrderBy(){
		// Returns the accumulated clause including its leading " order by ", or an empty string
		// after resetOrderBy or before any setter call.
		return orderBy;
	}

	/**
	* Helper method to centralize making the orderBy string.
	* This method ensures that commas are put between list items in the ORDER BY string.
	*/
	private void appendToOrderBy(String orderByAppend, String strType, int direction){
		// The clause accumulates across setter calls until resetOrderBy and is used by both load
		// and filterLoad. Calling the same setter twice lists the column twice. The leading space
		// of " order by " separates it from whatever SQL precedes it.
		if (orderBy.length()>0) {
			orderBy = orderBy+", ";
		} else {
			orderBy = " order by ";
		}
		// Only the type tag "String" wraps the column in upper(), which gives a case-insensitive
		// sort. Long, Double, Boolean and EzDate columns are sorted on their stored values.
		// strType must not be null, since equals is called on it.
		boolean bString = strType.equals("String");
		if (bString) {
			orderBy = orderBy + "upper(";
		}
		orderBy = orderBy + orderByAppend;
		if (bString) {
			orderBy = orderBy + ")";
		}
	 	// Only a direction of 2 adds DESC, and any other value sorts ascending. For example,
	 	// calling setOrderByShipToNm(LoadOrder.DESC) and then setOrderByRlDemandId() gives " order by
	 	// upper(SHIP_TO_NM) DESC, RL_DEMAND_ID".
	 	if (LoadOrder.DESC == direction) {
			orderBy = orderBy + " DESC";
		}
	}

	/**
	* Clears the data stored in the orderBy property.
	* One might want to do this 'fresh' select statement without the prior ORDER BY clause.
	*/
	public void resetOrderBy(){
		// Only the sort is cleared here. The paging fields are reset separately by
		// resetLoadVariables.
		orderBy = "";
	}

	/**
	* Sets the orderBy property (the order in which the
	* fields in the RlFilterDemandReqPdfView collection are loaded) to
	* the  field.
	*/

	public void setOrderByRlDemandId() {
		// The no-argument form sorts ascending. Each call appends one column to the existing
		// clause rather than replacing it, so earlier setters keep priority.
		appendToOrderBy("RL_DEMAND_ID", "Long", LoadOrder.ASC);
	}

	/**
	 * direction is passed through without a check, so any value other than LoadOrder.DESC quietly
	 * sorts ascending.
	 */
	public void setOrderByRlDemandId(final int direction) {
		appendToOrderBy("RL_DEMAND_ID", "Long", direction);
	}



	public void setOrderByEzBuyerSupplierId() {
		appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByEzBuyerSupplierId(final int direction) {
		appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", direction);
	}



	public void setOrderByRlScheduleId() {
		// Tagged Long, so schedule ids sort numerically. Combined with an earlier setter, this
		// column only breaks ties left by that one.
		appendToOrderBy("RL_SCHEDULE_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByRlScheduleId(final int direction) {
		appendToOrderBy("RL_SCHEDULE_ID", "Long", direction);
	}



	public void setOrderByGwDocumentTypeId() {
		appendToOrderBy("GW_DOCUMENT_TYPE_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByGwDocumentTypeId(final int direction) {
		appendToOrderBy("GW_DOCUMENT_TYPE_ID", "Long", direction);
	}



	public void setOrderByRlRequirementId() {
		appendToOrderBy("RL_REQUIREMENT_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByRlRequirementId(final int direction) {
		appendToOrderBy("RL_REQUIREMENT_ID", "Long", direction);
	}



	public void setOrderByRlRequirementTypeId() {
		appendToOrderBy("RL_REQUIREMENT_TYPE_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByRlRequirementTypeId(final int direction) {
		appendToOrderBy("RL_REQUIREMENT_TYPE_ID", "Long", direction);
	}



	public void setOrderByRlRequirementFrequencyId() {
		appendToOrderBy("RL_REQUIREMENT_FREQUENCY_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByRlRequirementFrequencyId(final int direction) {
		appendToOrderBy("RL_REQUIREMENT_FREQUENCY_ID", "Long", direction);
	}



	public void setOrderByOpenQty() {
		// Tagged Double, so the quantity is sorted numerically with no upper() wrapper.
		appendToOrderBy("OPEN_QTY", "Double", LoadOrder.ASC);
	}

	public void setOrderByOpenQty(final int direction) {
		appendToOrderBy("OPEN_QTY", "Double", direction);
	}



	public void setOrderByPtBuyerPartMstrId() {
		appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByPtBuyerPartMstrId(final int direction) {
		appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long", direction);
	}



	public void setOrderByPtSupplierPartMstrId() {
		appendToOrderBy("PT_SUPPLIER_PART_MSTR_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByPtSupplierPartMstrId(final int direction) {
		appendToOrderBy("PT_SUPPLIER_PART_MSTR_ID", "Long", direction);
	}



	public void setOrderByRlDemandScheduleId() {
		appendToOrderBy("RL_DEMAND_SCHEDULE_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByRlDemandScheduleId(final int direction) {
		appendToOrderBy("RL_DEMAND_SCHEDULE_ID", "Long", direction);
	}



	public void setOrderByCurrentRlScheduleId() {
		appendToOrderBy("CURRENT_RL_SCHEDULE_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByCurrentRlScheduleId(final int direction) {
		appendToOrderBy("CURRENT_RL_SCHEDULE_ID", "Long", direction);
	}



	public void setOrderByPreviousRlScheduleId() {
		appendToOrderBy("PREVIOUS_RL_SCHEDULE_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByPreviousRlScheduleId(final int direction) {
		appendToOrderBy("PREVIOUS_RL_SCHEDULE_ID", "Long", direction);
	}



	public void setOrderByEzSupplierId() {
		appendToOrderBy("EZ_SUPPLIER_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByEzSupplierId(final int direction) {
		appendToOrderBy("EZ_SUPPLIER_ID", "Long", direction);
	}



	public void setOrderByEzBuyerId() {
		appendToOrderBy("EZ_BUYER_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByEzBuyerId(final int direction) {
		appendToOrderBy("EZ_BUYER_ID", "Long", direction);
	}



	public void setOrderByEzFacilityId() {
		appendToOrderBy("EZ_FACILITY_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByEzFacilityId(final int direction) {
		appendToOrderBy("EZ_FACILITY_ID", "Long", direction);
	}



	public void setOrderByEzShipToId() {
		appendToOrderBy("EZ_SHIP_TO_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByEzShipToId(final int direction) {
		appendToOrderBy("EZ_SHIP_TO_ID", "Long", direction);
	}



	public void setOrderByEzShipFromId() {
		appendToOrderBy("EZ_SHIP_FROM_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByEzShipFromId(final int direction) {
		appendToOrderBy("EZ_SHIP_FROM_ID", "Long", direction);
	}



	public void setOrderByRlScheduleNoteId() {
		appendToOrderBy("RL_SCHEDULE_NOTE_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByRlScheduleNoteId(final int direction) {
		appendToOrderBy("RL_SCHEDULE_NOTE_ID", "Long", direction);
	}



	public void setOrderByStAddressId() {
		appendToOrderBy("ST_ADDRESS_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByStAddressId(final int direction) {
		appendToOrderBy("ST_ADDRESS_ID", "Long", direction);
	}



	public void setOrderByFacAddressId() {
		appendToOrderBy("FAC_ADDRESS_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByFacAddressId(final int direction) {
		appendToOrderBy("FAC_ADDRESS_ID", "Long", direction);
	}



	public void setOrderBySfAddressId() {
		appendToOrderBy("SF_ADDRESS_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderBySfAddressId(final int direction) {
		appendToOrderBy("SF_ADDRESS_ID", "Long", direction);
	}



	public void setOrderByEzOrderMeasureTypeId() {
		appendToOrderBy("EZ_ORDER_MEASURE_TYPE_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByEzOrderMeasureTypeId(final int direction) {
		appendToOrderBy("EZ_ORDER_MEASURE_TYPE_ID", "Long", direction);
	}



	public void setOrderByModelYearKeyTx() {
		// Tagged String, so this sorts on upper(MODEL_YEAR_KEY_TX) and ignores letter case.
		appendToOrderBy("MODEL_YEAR_KEY_TX", "String", LoadOrder.ASC);
	}

	public void setOrderByModelYearKeyTx(final int direction) {
		appendToOrderBy("MODEL_YEAR_KEY_TX", "String", direction);
	}



	public void setOrderByPoNoKeyTx() {
		appendToOrderBy("PO_NO_KEY_TX", "String", LoadOrder.ASC);
	}

	public void setOrderByPoNoKeyTx(final int direction) {
		appendToOrderBy("PO_NO_KEY_TX", "String", direction);
	}



	public void setOrderByEngLevelKeyTx() {
		appendToOrderBy("ENG_LEVEL_KEY_TX", "String", LoadOrder.ASC);
	}

	public void setOrderByEngLevelKeyTx(final int direction) {
		appendToOrderBy("ENG_LEVEL_KEY_TX", "String", direction);
	}



	public void setOrderByAcceptedYn() {
		// Boolean columns are sorted on the stored value as it is. The tag only matters for the
		// String check in appendToOrderBy.
		appendToOrderBy("ACCEPTED_YN", "Boolean", LoadOrder.ASC);
	}

	public void setOrderByAcceptedYn(final int direction) {
		appendToOrderBy("ACCEPTED_YN", "Boolean", direction);
	}



	public void setOrderByManualYn() {
		appendToOrderBy("MANUAL_YN", "Boolean", LoadOrder.ASC);
	}

	public void setOrderByManualYn(final int direction) {
		appendToOrderBy("MANUAL_YN", "Boolean", direction);
	}



	public void setOrderByShipToNm() {
		appendToOrderBy("SHIP_TO_NM", "String", LoadOrder.ASC);
	}

	public void setOrderByShipToNm(final int direction) {
		// With LoadOrder.DESC this yields "upper(SHIP_TO_NM) DESC": the DESC is placed after the
		// closing parenthesis of upper().
		appendToOrderBy("SHIP_TO_NM", "String", direction);
	}



	public void setOrderByExShipToIdTx() {
		appendToOrderBy("EX_SHIP_TO_ID_TX", "String", LoadOrder.ASC);
	}

	public void setOrderByExShipToIdTx(final int direction) {
		appendToOrderBy("EX_SHIP_TO_ID_TX", "String", direction);
	}



	public void setOrderByExShipFromIdTx() {
		appendToOrderBy("EX_SHIP_FROM_ID_TX", "String", LoadOrder.ASC);
	}

	public void setOrderByExShipFromIdTx(final int direction) {
		appendToOrderBy("EX_SHIP_FROM_ID_TX", "String", direction);
	}



	public void setOrderByShipFromNm() {
		appendToOrderBy("SHIP_FROM_NM", "String", LoadOrder.ASC);
	}

	public void setOrderByShipFromNm(final int direction) {
		appendToOrderBy("SHIP_FROM_NM", "String", direction);
	}



	public void setOrderByBuyerPartNoTx() {
		appendToOrderBy("BUYER_PART_NO_TX", "String", LoadOrder.ASC);
	}

	public void setOrderByBuyerPartNoTx(final int direction) {
		appendToOrderBy("BUYER_PART_NO_TX", "String", direction);
	}



	public void setOrderByPartDescrTx() {
		appendToOrderBy("PART_DESCR_TX", "String", LoadOrder.ASC);
	}

	public void setOrderByPartDescrTx(final int direction) {
		appendToOrderBy("PART_DESCR_TX", "String", direction);
	}



	public void setOrderByDockTx() {
		appendToOrderBy("DOCK_TX", "String", LoadOrder.ASC);
	}

	public void setOrderByDockTx(final int direction) {
		appendToOrderBy("DOCK_TX", "String", direction);
	}



	public void setOrderByReleaseNoTx() {
		appendToOrderBy("RELEASE_NO_TX", "String", LoadOrder.ASC);
	}

	public void setOrderByReleaseNoTx(final int direction) {
		appendToOrderBy("RELEASE_NO_TX", "String", direction);
	}



	public void setOrderByEngLevelTx() {
		appendToOrderBy("ENG_LEVEL_TX", "String", LoadOrder.ASC);
	}

	public void setOrderByEngLevelTx(final int direction) {
		appendToOrderBy("ENG_LEVEL_TX", "String", direction);
	}



	public void setOrderByPoNoTx() {
		appendToOrderBy("PO_NO_TX", "String", LoadOrder.ASC);
	}

	public void setOrderByPoNoTx(final int direction) {
		appendToOrderBy("PO_NO_TX", "String", direction);
	}



	public void setOrderByPoLineNoTx() {
		appendToOrderBy("PO_LINE_NO_TX", "String", LoadOrder.ASC);
	}

	public void setOrderByPoLineNoTx(final int direction) {
		appendToOrderBy("PO_LINE_NO_TX", "String", direction);
	}



	public void setOrderByModelYearTx() {
		appendToOrderBy("MODEL_YEAR_TX", "String", LoadOrder.ASC);
	}

	public void setOrderByModelYearTx(final int direction) {
		appendToOrderBy("MODEL_YEAR_TX", "String", direction);
	}



	public void setOrderByShipDeliveryCd() {
		appendToOrderBy("SHIP_DELIVERY_CD", "String", LoadOrder.ASC);
	}

	public void setOrderByShipDeliveryCd(final int direction) {
		appendToOrderBy("SHIP_DELIVERY_CD", "String", direction);
	}



	public void setOrderByTestOrProduction() {
		appendToOrderBy("TEST_OR_PRODUCTION", "String", LoadOrder.ASC);
	}

	public void setOrderByTestOrProduction(final int direction) {
		appendToOrderBy("TEST_OR_PRODUCTION", "String", direction);
	}



	public void setOrderByTestYn() {
		appendToOrderBy("TEST_YN", "Boolean", LoadOrder.ASC);
	}

	public void setOrderByTestYn(final int direction) {
		appendToOrderBy("TEST_YN", "Boolean", direction);
	}



	public void setOrderByPublishTs() {
		// The EzDate tag leaves the timestamp column unwrapped, so rows sort chronologically on
		// the stored value.
		appendToOrderBy("PUBLISH_TS", "EzDate", LoadOrder.ASC);
	}

	public void setOrderByPublishTs(final int direction) {
		appendToOrderBy("PUBLISH_TS", "EzDate", direction);
	}



	public void setOrderByGenerationTs() {
		appendToOrderBy("GENERATION_TS", "EzDate", LoadOrder.ASC);
	}

	public void setOrderByGenerationTs(final int direction) {
		appendToOrderBy("GENERATION_TS", "EzDate", direction);
	}



	public void setOrderByPartReleaseStatusCd() {
		appendToOrderBy("PART_RELEASE_STATUS_CD", "String", LoadOrder.ASC);
	}

	public void setOrderByPartReleaseStatusCd(final int direction) {
		appendToOrderBy("PART_RELEASE_STATUS_CD", "String", direction);
	}



	public void setOrderByBuyerMatQty() {
		appendToOrderBy("BUYER_MAT_QTY", "Double", LoadOrder.ASC);
	}

	public void setOrderByBuyerMatQty(final int direction) {
		appendToOrderBy("BUYER_MAT_QTY", "Double", direction);
	}



	public void setOrderByBuyerFabQty() {
		appendToOrderBy("BUYER_FAB_QTY", "Double", LoadOrder.ASC);
	}

	public void setOrderByBuyerFabQty(final int direction) {
		appendToOrderBy("BUYER_FAB_QTY", "Double", direction);
	}



	public void setOrderByBuyerMatStartDt() {
		appendToOrderBy("BUYER_MAT_START_DT", "EzDate", LoadOrder.ASC);
	}

	public void setOrderByBuyerMatStartDt(final int direction) {
		appendToOrderBy("BUYER_MAT_START_DT", "EzDate", direction);
	}



	public void setOrderByBuyerFabStartDt() {
		appendToOrderBy("BUYER_FAB_START_DT", "EzDate", LoadOrder.ASC);
	}

	public void setOrderByBuyerFabStartDt(final int direction) {
		appendToOrderBy("BUYER_FAB_START_DT", "EzDate", direction);
	}



	public void setOrderByContactNameTx() {
		appendToOrderBy("CONTACT_NAME_TX", "String", LoadOrder.ASC);
	}

	public void setOrderByContactNameTx(final int direction) {
		appendToOrderBy("CONTACT_NAME_TX", "String", direction);
	}



	public void setOrderByContactPhoneTx() {
		appendToOrderBy("CONTACT_PHONE_TX", "String", LoadOrder.ASC);
	}

	public void setOrderByContactPhoneTx(final int direction) {
		appendToOrderBy("CONTACT_PHONE_TX", "String", direction);
	}



	public void setOrderByContactFaxTx() {
		appendToOrderBy("CONTACT_FAX_TX", "String", LoadOrder.ASC);
	}

	public void setOrderByContactFaxTx(final int direction) {
		appendToOrderBy("CONTACT_FAX_TX", "String", direction);
	}



	public void setOrderByContactEmailTx() {
		appendToOrderBy("CONTACT_EMAIL_TX", "String", LoadOrder.ASC);
	}

	public void setOrderByContactEmailTx(final int direction) {
		appendToOrderBy("CONTACT_EMAIL_TX", "String", direction);
	}



	public void setOrderByBuyerCumPriorNo() {
		appendToOrderBy("BUYER_CUM_PRIOR_NO", "Double", LoadOrder.ASC);
	}

	public void setOrderByBuyerCumPriorNo(final int direction) {
		appendToOrderBy("BUYER_CUM_PRIOR_NO", "Double", direction);
	}



	public void setOrderByBuyerCumYtdNo() {
		appendToOrderBy("BUYER_CUM_YTD_NO", "Double", LoadOrder.ASC);
	}

	public void setOrderByBuyerCumYtdNo(final int direction) {
		appendToOrderBy("BUYER_CUM_YTD_NO", "Double", direction);
	}



	public void setOrderByBuyerCumStartDt() {
		appendToOrderBy("BUYER_CUM_START_DT", "EzDate", LoadOrder.ASC);
	}

	public void setOrderByBuyerCumStartDt(final int direction) {
		appendToOrderBy("BUYER_CUM_START_DT", "EzDate", direction);
	}



	public void setOrderByBuyerLastShipperIdTx() {
		appendToOrderBy("BUYER_LAST_SHIPPER_ID_TX", "String", LoadOrder.ASC);
	}

	public void setOrderByBuyerLastShipperIdTx(final int direction) {
		appendToOrderBy("BUYER_LAST_SHIPPER_ID_TX", "String", direction);
	}



	public void setOrderByBuyerLastShipQty() {
		appendToOrderBy("BUYER_LAST_SHIP_QTY", "Double", LoadOrder.ASC);
	}

	public void setOrderByBuyerLastShipQty(final int direction) {
		appendToOrderBy("BUYER_LAST_SHIP_QTY", "Double", direction);
	}



	public void setOrderByBuyerLastShipTs() {
		appendToOrderBy("BUYER_LAST_SHIP_TS", "EzDate", LoadOrder.ASC);
	}

	public void setOrderByBuyerLastShipTs(final int direction) {
		appendToOrderBy("BUYER_LAST_SHIP_TS", "EzDate", direction);
	}



	public void setOrderByReqStartDate() {
		appendToOrderBy("REQ_START_DATE", "EzDate", LoadOrder.ASC);
	}

	public void setOrderByReqStartDate(final int direction) {
		appendToOrderBy("REQ_START_DATE", "EzDate", direction);
	}



	public void setOrderByReqEndDate() {
		appendToOrderBy("REQ_END_DATE", "EzDate", LoadOrder.ASC);
	}

	public void setOrderByReqEndDate(final int direction) {
		appendToOrderBy("REQ_END_DATE", "EzDate", direction);
	}



	public void setOrderByRequiredQty() {
		appendToOrderBy("REQUIRED_QTY", "Double", LoadOrder.ASC);
	}

	public void setOrderByRequiredQty(final int direction) {
		appendToOrderBy("REQUIRED_QTY", "Double", direction);
	}



	public void setOrderByPullSignalTx() {
		appendToOrderBy("PULL_SIGNAL_TX", "String", LoadOrder.ASC);
	}

	public void setOrderByPullSignalTx(final int direction) {
		appendToOrderBy("PULL_SIGNAL_TX", "String", direction);
	}



	public void setOrderBySupplierPartNoTx() {
		appendToOrderBy("SUPPLIER_PART_NO_TX", "String", LoadOrder.ASC);
	}

	public void setOrderBySupplierPartNoTx(final int direction) {
		appendToOrderBy("SUPPLIER_PART_NO_TX", "String", direction);
	}



	public void setOrderByBuyerSupplierNm() {
		appendToOrderBy("BUYER_SUPPLIER_NM", "String", LoadOrder.ASC);
	}

	public void setOrderByBuyerSupplierNm(final int direction) {
		appendToOrderBy("BUYER_SUPPLIER_NM", "String", direction);
	}



	public void setOrderByExSupplierIdTx() {
		appendToOrderBy("EX_SUPPLIER_ID_TX", "String", LoadOrder.ASC);
	}

	public void setOrderByExSupplierIdTx(final int direction) {
		appendToOrderBy("EX_SUPPLIER_ID_TX", "String", direction);
	}



	public void setOrderByBuyerNm() {
		appendToOrderBy("BUYER_NM", "String", LoadOrder.ASC);
	}

	public void setOrderByBuyerNm(final int direction) {
		appendToOrderBy("BUYER_NM", "String", direction);
	}



	public void setOrderByFacilityNm() {
		appendToOrderBy("FACILITY_NM", "String", LoadOrder.ASC);
	}

	public void setOrderByFacilityNm(final int direction) {
		appendToOrderBy("FACILITY_NM", "String", direction);
	}



	public void setOrderByExFacilityIdTx() {
		appendToOrderBy("EX_FACILITY_ID_TX", "String", LoadOrder.ASC);
	}

	public void setOrderByExFacilityIdTx(final int direction) {
		appendToOrderBy("EX_FACILITY_ID_TX", "String", direction);
	}



	public void setOrderByDemandYn() {
		appendToOrderBy("DEMAND_YN", "Boolean", LoadOrder.ASC);
	}

	public void setOrderByDemandYn(final int direction) {
		appendToOrderBy("DEMAND_YN", "Boolean", direction);
	}



	public void setOrderByDocumentTypeNmTcd() {
		// DOCUMENT_TYPE_NM_TCD is tagged Long here and read with getLong in loadCollection, so it
		// sorts numerically.
		appendToOrderBy("DOCUMENT_TYPE_NM_TCD", "Long", LoadOrder.ASC);
	}

	public void setOrderByDocumentTypeNmTcd(final int direction) {
		appendToOrderBy("DOCUMENT_TYPE_NM_TCD", "Long", direction);
	}



	public void setOrderByDocumentTypeSn() {
		appendToOrderBy("DOCUMENT_TYPE_SN", "String", LoadOrder.ASC);
	}

	public void setOrderByDocumentTypeSn(final int direction) {
		appendToOrderBy("DOCUMENT_TYPE_SN", "String", direction);
	}



	public void setOrderByCurrentPreviousInd() {
		appendToOrderBy("CURRENT_PREVIOUS_IND", "String", LoadOrder.ASC);
	}

	public void setOrderByCurrentPreviousInd(final int direction) {
		appendToOrderBy("CURRENT_PREVIOUS_IND", "String", direction);
	}



	public void setOrderByTotalFulfillmentQty() {
		appendToOrderBy("TOTAL_FULFILLMENT_QTY", "Double", LoadOrder.ASC);
	}

	public void setOrderByTotalFulfillmentQty(final int direction) {
		appendToOrderBy("TOTAL_FULFILLMENT_QTY", "Double", direction);
	}



	public void setOrderByFfValueCd() {
		// Sorting on FF_VALUE_CD orders rows by their flex-field code, not by any flex-field value
		// text.
		appendToOrderBy("FF_VALUE_CD", "Long", LoadOrder.ASC);
	}

	public void setOrderByFfValueCd(final int direction) {
		appendToOrderBy("FF_VALUE_CD", "Long", direction);
	}



	/**
	* get's the current start index for the load.
	*/
	public int getLoadStartIndex() {
		// Returns the value set since the last load. After each loadCollection that finds rows or
		// throws for none, it reads 1 again.
		return loadStartIndex;
	}

	/**
	* sets the load start index.
	*/
	public void setLoadStartIndex(final int startIndex) {
		// A 1-based position passed to ResultSet.absolute on the next load. It lasts for one load
		// only, because loadCollection resets it to 1. A value past the last row makes that load
		// throw ItemNotFoundException.
		this.loadStartIndex = startIndex;
	}

	/**
	* gets the loadCount, which is the number of rows the query will process.
	* For example, if this property is 5, then the query will terminate after
	* having inspected 5 entries in the ResultSet.  Useful if you want to
	* break up a query over multiple calls.
	*/
	public int getLoadCount() {
		// The default of 0 means no limit.
		return loadCount;
	}

	/**
	* Sets the count for how many rows to load.
	* This property is how many rows the query will process.
	* For example, if this property is 5, then the query will terminate after
	* having inspected 5 entries in the ResultSet.  Useful if you want to
	* break up a query over multiple calls.
	*/
	public void setLoadCount(final int count) {
		// Zero or a negative value disables the limit. Unlike loadStartIndex, this value persists
		// across loads until it is changed or resetLoadVariables runs.
		this.loadCount = count;
	}

	/**
	* returns the count of the number of matches that the most recent load
	* or filtered load invocation returned.  Note that this number may not
	* be the total number of rows returned since loadStartIndex may be greater
	*  than 1 and loadCount may be greater than zero.  To clarify, we count
	* the number of rows returned by the query and not the size of the collection.
	* This will just be the max of "number of rows the most recent query found so far".
	*/
	public int getLoadQueryCount() {
		// Set only when a load returns at least one bean. A load that throws ItemNotFoundException
		// leaves the earlier value here.
		return loadQueryCount;
	}

	/**
	* sets the loadQueryCount, loadStartIndex, loadCount variables back to start of the "series".
	*/
	public void resetLoadVariables() {
		// Restores the defaults: start at row 1, no row limit, no recorded count. The ORDER BY
		// clause is not touched.
		this.loadStartIndex = 1;
		this.loadCount = 0;
		this.loadQueryCount = 0;
	}

	/**
	 * Appends, in a fixed field order, two prepWhere fragments per filter field: one for the
	 * single value and one for its Params collection, both using the field's operator. The
	 * security clause follows, so its placeholders come last, and bindWhereVariables relies on
	 * this order. The same builder also fills the subquery of removeFlexFieldValues(filter).
	 */
	protected long[] buildWhereClauseWithoutBindVariables(final RlFilterDemandReqPdfViewFilterBean filter, final StringBuffer sql){
		// prepWhere receives the buffer built so far, together with the column, value and
		// operator, and the fragment it returns is appended.
		sql.append(utility.prepWhere("RL_DEMAND_ID", filter.getRlDemandId(), sql, filter.getOpRlDemandId()));
		sql.append(utility.prepWhere("RL_DEMAND_ID", filter.getRlDemandIdParams(), sql, filter.getOpRlDemandId()));
		sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierId(), sql, filter.getOpEzBuyerSupplierId()));
		sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierIdParams(), sql, filter.getOpEzBuyerSupplierId()));
		sql.append(utility.prepWhere("RL_SCHEDULE_ID", filter.getRlScheduleId(), sql, filter.getOpRlScheduleId()));
		sql.append(utility.prepWhere("RL_SCHEDULE_ID", filter.getRlScheduleIdParams(), sql, filter.getOpRlScheduleId()));
		sql.append(utility.prepWhere("GW_DOCUMENT_TYPE_ID", filter.getGwDocumentTypeId(), sql, filter.getOpGwDocumentTypeId()));
		sql.append(utility.prepWhere("GW_DOCUMENT_TYPE_ID", filter.getGwDocumentTypeIdParams(), sql, filter.getOpGwDocumentTypeId()));
		sql.append(utility.prepWhere("RL_REQUIREMENT_ID", filter.getRlRequirementId(), sql, filter.getOpRlRequirementId()));
		sql.append(utility.prepWhere("RL_REQUIREMENT_ID", filter.getRlRequirementIdParams(), sql, filter.getOpRlRequirementId()));
		sql.append(utility.prepWhere("RL_REQUIREMENT_TYPE_ID", filter.getRlRequirementTypeId(), sql, filter.getOpRlRequirementTypeId()));
		sql.append(utility.prepWhere("RL_REQUIREMENT_TYPE_ID", filter.getRlRequirementTypeIdParams(), sql, filter.getOpRlRequirementTypeId()));
		sql.append(utility.prepWhere("RL_REQUIREMENT_FREQUENCY_ID", filter.getRlRequirementFrequencyId(), sql, filter.getOpRlRequirementFrequencyId()));
		sql.append(utility.prepWhere("RL_REQUIREMENT_FREQUENCY_ID", filter.getRlRequirementFrequencyIdParams(), sql, filter.getOpRlRequirementFrequencyId()));
		sql.append(utility.prepWhere("OPEN_QTY", filter.getOpenQty(), sql, filter.getOpOpenQty()));
		sql.append(utility.prepWhere("OPEN_QTY", filter.getOpenQtyParams(), sql, filter.getOpOpenQty()));
		sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrId(), sql, filter.getOpPtBuyerPartMstrId()));
		sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrIdParams(), sql, filter.getOpPtBuyerPartMstrId()));
		sql.append(utility.prepWhere("PT_SUPPLIER_PART_MSTR_ID", filter.getPtSupplierPartMstrId(), sql, filter.getOpPtSupplierPartMstrId()));
		sql.append(utility.prepWhere("PT_SUPPLIER_PART_MSTR_ID", filter.getPtSupplierPartMstrIdParams(), sql, filter.getOpPtSupplierPartMstrId()));
		sql.append(utility.prepWhere("RL_DEMAND_SCHEDULE_ID", filter.getRlDemandScheduleId(), sql, filter.getOpRlDemandScheduleId()));
		sql.append(utility.prepWhere("RL_DEMAND_SCHEDULE_ID", filter.getRlDemandScheduleIdParams(), sql, filter.getOpRlDemandScheduleId()));
		sql.append(utility.prepWhere("CURRENT_RL_SCHEDULE_ID", filter.getCurrentRlScheduleId(), sql, filter.getOpCurrentRlScheduleId()));
		sql.append(utility.prepWhere("CURRENT_RL_SCHEDULE_ID", filter.getCurrentRlScheduleIdParams(), sql, filter.getOpCurrentRlScheduleId()));
		sql.append(utility.prepWhere("PREVIOUS_RL_SCHEDULE_ID", filter.getPreviousRlScheduleId(), sql, filter.getOpPreviousRlScheduleId()));
		sql.append(utility.prepWhere("PREVIOUS_RL_SCHEDULE_ID", filter.getPreviousRlScheduleIdParams(), sql, filter.getOpPreviousRlScheduleId()));
		sql.append(utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierId(), sql, filter.getOpEzSupplierId()));
		sql.append(utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierIdParams(), sql, filter.getOpEzSupplierId()));
		sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerId(), sql, filter.getOpEzBuyerId()));
		sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerIdParams(), sql, filter.getOpEzBuyerId()));
		sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityId(), sql, filter.getOpEzFacilityId()));
		sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityIdParams(), sql, filter.getOpEzFacilityId()));
		sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToId(), sql, filter.getOpEzShipToId()));
		sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToIdParams(), sql, filter.getOpEzShipToId()));
		sql.append(utility.prepWhere("EZ_SHIP_FROM_ID", filter.getEzShipFromId(), sql, filter.getOpEzShipFromId()));
		sql.append(utility.prepWhere("EZ_SHIP_FROM_ID", filter.getEzShipFromIdParams(), sql, filter.getOpEzShipFromId()));
		sql.append(utility.prepWhere("RL_SCHEDULE_NOTE_ID", filter.getRlScheduleNoteId(), sql, filter.getOpRlScheduleNoteId()));
		sql.append(utility.prepWhere("RL_SCHEDULE_NOTE_ID", filter.getRlScheduleNoteIdParams(), sql, filter.getOpRlScheduleNoteId()));
		sql.append(utility.prepWhere("ST_ADDRESS_ID", filter.getStAddressId(), sql, filter.getOpStAddressId()));
		sql.append(utility.prepWhere("ST_ADDRESS_ID", filter.getStAddressIdParams(), sql, filter.getOpStAddressId()));
		sql.append(utility.prepWhere("FAC_ADDRESS_ID", filter.getFacAddressId(), sql, filter.getOpFacAddressId()));
		sql.append(utility.prepWhere("FAC_ADDRESS_ID", filter.getFacAddressIdParams(), sql, filter.getOpFacAddressId()));
		sql.append(utility.prepWhere("SF_ADDRESS_ID", filter.getSfAddressId(), sql, filter.getOpSfAddressId()));
		sql.append(utility.prepWhere("SF_ADDRESS_ID", filter.getSfAddressIdParams(), sql, filter.getOpSfAddressId()));
		sql.append(utility.prepWhere("EZ_ORDER_MEASURE_TYPE_ID", filter.getEzOrderMeasureTypeId(), sql, filter.getOpEzOrderMeasureTypeId()));
		sql.append(utility.prepWhere("EZ_ORDER_MEASURE_TYPE_ID", filter.getEzOrderMeasureTypeIdParams(), sql, filter.getOpEzOrderMeasureTypeId()));
		// Text columns are wrapped in upper() for both the single value and its Params list, so
		// these conditions compare against the uppercased column. Numeric, boolean and date
		// columns are compared as stored.
		sql.append(utility.prepWhere("upper(MODEL_YEAR_KEY_TX)", filter.getModelYearKeyTx(), sql, filter.getOpModelYearKeyTx()));
		sql.append(utility.prepWhere("upper(MODEL_YEAR_KEY_TX)", filter.getModelYearKeyTxParams(), sql, filter.getOpModelYearKeyTx()));
		sql.append(utility.prepWhere("upper(PO_NO_KEY_TX)", filter.getPoNoKeyTx(), sql, filter.getOpPoNoKeyTx()));
		sql.append(utility.prepWhere("upper(PO_NO_KEY_TX)", filter.getPoNoKeyTxParams(), sql, filter.getOpPoNoKeyTx()));
		sql.append(utility.prepWhere("upper(ENG_LEVEL_KEY_TX)", filter.getEngLevelKeyTx(), sql, filter.getOpEngLevelKeyTx()));
		sql.append(utility.prepWhere("upper(ENG_LEVEL_KEY_TX)", filter.getEngLevelKeyTxParams(), sql, filter.getOpEngLevelKeyTx()));
		sql.append(utility.prepWhere("ACCEPTED_YN", filter.getAcceptedYn(), sql, filter.getOpAcceptedYn()));
		sql.append(utility.prepWhere("ACCEPTED_YN", filter.getAcceptedYnParams(), sql, filter.getOpAcceptedYn()));
		sql.append(utility.prepWhere("MANUAL_YN", filter.getManualYn(), sql, filter.getOpManualYn()));
		sql.append(utility.prepWhere("MANUAL_YN", filter.getManualYnParams(), sql, filter.getOpManualYn()));
		sql.append(utility.prepWhere("upper(SHIP_TO_NM)", filter.getShipToNm(), sql, filter.getOpShipToNm()));
		sql.append(utility.prepWhere("upper(SHIP_TO_NM)", filter.getShipToNmParams(), sql, filter.getOpShipToNm()));
		sql.append(utility.prepWhere("upper(EX_SHIP_TO_ID_TX)", filter.getExShipToIdTx(), sql, filter.getOpExShipToIdTx()));
		sql.append(utility.prepWhere("upper(EX_SHIP_TO_ID_TX)", filter.getExShipToIdTxParams(), sql, filter.getOpExShipToIdTx()));
		sql.append(utility.prepWhere("upper(EX_SHIP_FROM_ID_TX)", filter.getExShipFromIdTx(), sql, filter.getOpExShipFromIdTx()));
		sql.append(utility.prepWhere("upper(EX_SHIP_FROM_ID_TX)", filter.getExShipFromIdTxParams(), sql, filter.getOpExShipFromIdTx()));
		sql.append(utility.prepWhere("upper(SHIP_FROM_NM)", filter.getShipFromNm(), sql, filter.getOpShipFromNm()));
		sql.append(utility.prepWhere("upper(SHIP_FROM_NM)", filter.getShipFromNmParams(), sql, filter.getOpShipFromNm()));
		sql.append(utility.prepWhere("upper(BUYER_PART_NO_TX)", filter.getBuyerPartNoTx(), sql, filter.getOpBuyerPartNoTx()));
		sql.append(utility.prepWhere("upper(BUYER_PART_NO_TX)", filter.getBuyerPartNoTxParams(), sql, filter.getOpBuyerPartNoTx()));
		sql.append(utility.prepWhere("upper(PART_DESCR_TX)", filter.getPartDescrTx(), sql, filter.getOpPartDescrTx()));
		sql.append(utility.prepWhere("upper(PART_DESCR_TX)", filter.getPartDescrTxParams(), sql, filter.getOpPartDescrTx()));
		sql.append(utility.prepWhere("upper(DOCK_TX)", filter.getDockTx(), sql, filter.getOpDockTx()));
		sql.append(utility.prepWhere("upper(DOCK_TX)", filter.getDockTxParams(), sql, filter.getOpDockTx()));
		sql.append(utility.prepWhere("upper(RELEASE_NO_TX)", filter.getReleaseNoTx(), sql, filter.getOpReleaseNoTx()));
		sql.append(utility.prepWhere("upper(RELEASE_NO_TX)", filter.getReleaseNoTxParams(), sql, filter.getOpReleaseNoTx()));
		sql.append(utility.prepWhere("upper(ENG_LEVEL_TX)", filter.getEngLevelTx(), sql, filter.getOpEngLevelTx()));
		sql.append(utility.prepWhere("upper(ENG_LEVEL_TX)", filter.getEngLevelTxParams(), sql, filter.getOpEngLevelTx()));
		sql.append(utility.prepWhere("upper(PO_NO_TX)", filter.getPoNoTx(), sql, filter.getOpPoNoTx()));
		sql.append(utility.prepWhere("upper(PO_NO_TX)", filter.getPoNoTxParams(), sql, filter.getOpPoNoTx()));
		sql.append(utility.prepWhere("upper(PO_LINE_NO_TX)", filter.getPoLineNoTx(), sql, filter.getOpPoLineNoTx()));
		sql.append(utility.prepWhere("upper(PO_LINE_NO_TX)", filter.getPoLineNoTxParams(), sql, filter.getOpPoLineNoTx()));
		sql.append(utility.prepWhere("upper(MODEL_YEAR_TX)", filter.getModelYearTx(), sql, filter.getOpModelYearTx()));
		sql.append(utility.prepWhere("upper(MODEL_YEAR_TX)", filter.getModelYearTxParams(), sql, filter.getOpModelYearTx()));
		sql.append(utility.prepWhere("upper(SHIP_DELIVERY_CD)", filter.getShipDeliveryCd(), sql, filter.getOpShipDeliveryCd()));
		sql.append(utility.prepWhere("upper(SHIP_DELIVERY_CD)", filter.getShipDeliveryCdParams(), sql, filter.getOpShipDeliveryCd()));
		sql.append(utility.prepWhere("upper(TEST_OR_PRODUCTION)", filter.getTestOrProduction(), sql, filter.getOpTestOrProduction()));
		sql.append(utility.prepWhere("upper(TEST_OR_PRODUCTION)", filter.getTestOrProductionParams(), sql, filter.getOpTestOrProduction()));
		sql.append(utility.prepWhere("TEST_YN", filter.getTestYn(), sql, filter.getOpTestYn()));
		sql.append(utility.prepWhere("TEST_YN", filter.getTestYnParams(), sql, filter.getOpTestYn()));
		sql.append(utility.prepWhere("PUBLISH_TS", filter.getPublishTs(), sql, filter.getOpPublishTs()));
		sql.append(utility.prepWhere("PUBLISH_TS", filter.getPublishTsParams(), sql, filter.getOpPublishTs()));
		sql.append(utility.prepWhere("GENERATION_TS", filter.getGenerationTs(), sql, filter.getOpGenerationTs()));
		sql.append(utility.prepWhere("GENERATION_TS", filter.getGenerationTsParams(), sql, filter.getOpGenerationTs()));
		sql.append(utility.prepWhere("upper(PART_RELEASE_STATUS_CD)", filter.getPartReleaseStatusCd(), sql, filter.getOpPartReleaseStatusCd()));
		sql.append(utility.prepWhere("upper(PART_RELEASE_STATUS_CD)", filter.getPartReleaseStatusCdParams(), sql, filter.getOpPartReleaseStatusCd()));
		sql.append(utility.prepWhere("BUYER_MAT_QTY", filter.getBuyerMatQty(), sql, filter.getOpBuyerMatQty()));
		sql.append(utility.prepWhere("BUYER_MAT_QTY", filter.getBuyerMatQtyParams(), sql, filter.getOpBuyerMatQty()));
		sql.append(utility.prepWhere("BUYER_FAB_QTY", filter.getBuyerFabQty(), sql, filter.getOpBuyerFabQty()));
		sql.append(utility.prepWhere("BUYER_FAB_QTY", filter.getBuyerFabQtyParams(), sql, filter.getOpBuyerFabQty()));
		sql.append(utility.prepWhere("BUYER_MAT_START_DT", filter.getBuyerMatStartDt(), sql, filter.getOpBuyerMatStartDt()));
		sql.append(utility.prepWhere("BUYER_MAT_START_DT", filter.getBuyerMatStartDtParams(), sql, filter.getOpBuyerMatStartDt()));
		sql.append(utility.prepWhere("BUYER_FAB_START_DT", filter.getBuyerFabStartDt(), sql, filter.getOpBuyerFabStartDt()));
		sql.append(utility.prepWhere("BUYER_FAB_START_DT", filter.getBuyerFabStartDtParams(), sql, filter.getOpBuyerFabStartDt()));
		sql.append(utility.prepWhere("upper(CONTACT_NAME_TX)", filter.getContactNameTx(), sql, filter.getOpContactNameTx()));
		sql.append(utility.prepWhere("upper(CONTACT_NAME_TX)", filter.getContactNameTxParams(), sql, filter.getOpContactNameTx()));
		sql.append(utility.prepWhere("upper(CONTACT_PHONE_TX)", filter.getContactPhoneTx(), sql, filter.getOpContactPhoneTx()));
		sql.append(utility.prepWhere("upper(CONTACT_PHONE_TX)", filter.getContactPhoneTxParams(), sql, filter.getOpContactPhoneTx()));
		sql.append(utility.prepWhere("upper(CONTACT_FAX_TX)", filter.getContactFaxTx(), sql, filter.getOpContactFaxTx()));
		sql.append(utility.prepWhere("upper(CONTACT_FAX_TX)", filter.getContactFaxTxParams(), sql, filter.getOpContactFaxTx()));
		sql.append(utility.prepWhere("upper(CONTACT_EMAIL_TX)", filter.getContactEmailTx(), sql, filter.getOpContactEmailTx()));
		sql.append(utility.prepWhere("upper(CONTACT_EMAIL_TX)", filter.getContactEmailTxParams(), sql, filter.getOpContactEmailTx()));
		sql.append(utility.prepWhere("BUYER_CUM_PRIOR_NO", filter.getBuyerCumPriorNo(), sql, filter.getOpBuyerCumPriorNo()));
		sql.append(utility.prepWhere("BUYER_CUM_PRIOR_NO", filter.getBuyerCumPriorNoParams(), sql, filter.getOpBuyerCumPriorNo()));
		sql.append(utility.prepWhere("BUYER_CUM_YTD_NO", filter.getBuyerCumYtdNo(), sql, filter.getOpBuyerCumYtdNo()));
		sql.append(utility.prepWhere("BUYER_CUM_YTD_NO", filter.getBuyerCumYtdNoParams(), sql, filter.getOpBuyerCumYtdNo()));
		sql.append(utility.prepWhere("BUYER_CUM_START_DT", filter.getBuyerCumStartDt(), sql, filter.getOpBuyerCumStartDt()));
		sql.append(utility.prepWhere("BUYER_CUM_START_DT", filter.getBuyerCumStartDtParams(), sql, filter.getOpBuyerCumStartDt()));
		sql.append(utility.prepWhere("upper(BUYER_LAST_SHIPPER_ID_TX)", filter.getBuyerLastShipperIdTx(), sql, filter.getOpBuyerLastShipperIdTx()));
		sql.append(utility.prepWhere("upper(BUYER_LAST_SHIPPER_ID_TX)", filter.getBuyerLastShipperIdTxParams(), sql, filter.getOpBuyerLastShipperIdTx()));
		sql.append(utility.prepWhere("BUYER_LAST_SHIP_QTY", filter.getBuyerLastShipQty(), sql, filter.getOpBuyerLastShipQty()));
		sql.append(utility.prepWhere("BUYER_LAST_SHIP_QTY", filter.getBuyerLastShipQtyParams(), sql, filter.getOpBuyerLastShipQty()));
		sql.append(utility.prepWhere("BUYER_LAST_SHIP_TS", filter.getBuyerLastShipTs(), sql, filter.getOpBuyerLastShipTs()));
		sql.append(utility.prepWhere("BUYER_LAST_SHIP_TS", filter.getBuyerLastShipTsParams(), sql, filter.getOpBuyerLastShipTs()));
		sql.append(utility.prepWhere("REQ_START_DATE", filter.getReqStartDate(), sql, filter.getOpReqStartDate()));
		sql.append(utility.prepWhere("REQ_START_DATE", filter.getReqStartDateParams(), sql, filter.getOpReqStartDate()));
		sql.append(utility.prepWhere("REQ_END_DATE", filter.getReqEndDate(), sql, filter.getOpReqEndDate()));
		sql.append(utility.prepWhere("REQ_END_DATE", filter.getReqEndDateParams(), sql, filter.getOpReqEndDate()));
		sql.append(utility.prepWhere("REQUIRED_QTY", filter.getRequiredQty(), sql, filter.getOpRequiredQty()));
		sql.append(utility.prepWhere("REQUIRED_QTY", filter.getRequiredQtyParams(), sql, filter.getOpRequiredQty()));
		sql.append(utility.prepWhere("upper(PULL_SIGNAL_TX)", filter.getPullSignalTx(), sql, filter.getOpPullSignalTx()));
		sql.append(utility.prepWhere("upper(PULL_SIGNAL_TX)", filter.getPullSignalTxParams(), sql, filter.getOpPullSignalTx()));
		sql.append(utility.prepWhere("upper(SUPPLIER_PART_NO_TX)", filter.getSupplierPartNoTx(), sql, filter.getOpSupplierPartNoTx()));
		sql.append(utility.prepWhere("upper(SUPPLIER_PART_NO_TX)", filter.getSupplierPartNoTxParams(), sql, filter.getOpSupplierPartNoTx()));
		sql.append(utility.prepWhere("upper(BUYER_SUPPLIER_NM)", filter.getBuyerSupplierNm(), sql, filter.getOpBuyerSupplierNm()));
		sql.append(utility.prepWhere("upper(BUYER_SUPPLIER_NM)", filter.getBuyerSupplierNmParams(), sql, filter.getOpBuyerSupplierNm()));
		sql.append(utility.prepWhere("upper(EX_SUPPLIER_ID_TX)", filter.getExSupplierIdTx(), sql, filter.getOpExSupplierIdTx()));
		sql.append(utility.prepWhere("upper(EX_SUPPLIER_ID_TX)", filter.getExSupplierIdTxParams(), sql, filter.getOpExSupplierIdTx()));
		sql.append(utility.prepWhere("upper(BUYER_NM)", filter.getBuyerNm(), sql, filter.getOpBuyerNm()));
		sql.append(utility.prepWhere("upper(BUYER_NM)", filter.getBuyerNmParams(), sql, filter.getOpBuyerNm()));
		sql.append(utility.prepWhere("upper(FACILITY_NM)", filter.getFacilityNm(), sql, filter.getOpFacilityNm()));
		sql.append(utility.prepWhere("upper(FACILITY_NM)", filter.getFacilityNmParams(), sql, filter.getOpFacilityNm()));
		sql.append(utility.prepWhere("upper(EX_FACILITY_ID_TX)", filter.getExFacilityIdTx(), sql, filter.getOpExFacilityIdTx()));
		sql.append(utility.prepWhere("upper(EX_FACILITY_ID_TX)", filter.getExFacilityIdTxParams(), sql, filter.getOpExFacilityIdTx()));
		sql.append(utility.prepWhere("DEMAND_YN", filter.getDemandYn(), sql, filter.getOpDemandYn()));
		sql.append(utility.prepWhere("DEMAND_YN", filter.getDemandYnParams(), sql, filter.getOpDemandYn()));
		sql.append(utility.prepWhere("DOCUMENT_TYPE_NM_TCD", filter.getDocumentTypeNmTcd(), sql, filter.getOpDocumentTypeNmTcd()));
		sql.append(utility.prepWhere("DOCUMENT_TYPE_NM_TCD", filter.getDocumentTypeNmTcdParams(), sql, filter.getOpDocumentTypeNmTcd()));
		sql.append(utility.prepWhere("upper(DOCUMENT_TYPE_SN)", filter.getDocumentTypeSn(), sql, filter.getOpDocumentTypeSn()));
		sql.append(utility.prepWhere("upper(DOCUMENT_TYPE_SN)", filter.getDocumentTypeSnParams(), sql, filter.getOpDocumentTypeSn()));
		sql.append(utility.prepWhere("upper(CURRENT_PREVIOUS_IND)", filter.getCurrentPreviousInd(), sql, filter.getOpCurrentPreviousInd()));
		sql.append(utility.prepWhere("upper(CURRENT_PREVIOUS_IND)", filter.getCurrentPreviousIndParams(), sql, filter.getOpCurrentPreviousInd()));
		sql.append(utility.prepWhere("TOTAL_FULFILLMENT_QTY", filter.getTotalFulfillmentQty(), sql, filter.getOpTotalFulfillmentQty()));
		sql.append(utility.prepWhere("TOTAL_FULFILLMENT_QTY", filter.getTotalFulfillmentQtyParams(), sql, filter.getOpTotalFulfillmentQty()));
		sql.append(utility.prepWhere("FF_VALUE_CD", filter.getFfValueCd(), sql, filter.getOpFfValueCd()));
		sql.append(utility.prepWhere("FF_VALUE_CD", filter.getFfValueCdParams(), sql, filter.getOpFfValueCd()));

		// Called with false, as in getFfValueCd, after all filter conditions. The returned array,
		// possibly null, holds the values for the security placeholders.
		long[] securityArgs = utility.appendSecurityWhere(sql, this.user, tableName, false);

		return securityArgs;
	}

	/**
	 * Binds filter values in the same field order as buildWhereClauseWithoutBindVariables and
	 * returns "; n=value" text for the debug log.
	 */
	protected String bindWhereVariables(final RlFilterDemandReqPdfViewFilterBean filter,
		final PreparedStatement stmt,
		final StringBuffer sql,
		long[] securityArgs){
		final StringBuffer retString = new StringBuffer();
		// Placeholders are 1-based. Each prepAndString call returns how many positions it used,
		// which moves iParam on. If the demand id uses one position and a ship-to name Params list
		// uses three, iParam is 5 before the next field is bound.
		int iParam = 1;
		// Value and Params for a field go in one call, matching the pair of fragments written for
		// that field.
		iParam +=utility.prepAndString(filter.getRlDemandId(), filter.getRlDemandIdParams(), stmt, sql, iParam, retString, "RlFilterDemandReqPdfView");
		iParam +=utility.prepAndString(filter.getEzBuyerSupplierId(), filter.getEzBuyerSupplierIdParams(), stmt, sql, iParam, retString, "RlFilterDemandReqPdfView");
		iParam +=utility.prepAndString(filter.getRlScheduleId(), filter.getRlScheduleIdParams(), stmt, sql, iParam, retString, "RlFilterDemandReqPdfView");
		iParam +=utility.prepAndString(filter.getGwDocumentTypeId(), filter.getGwDocumentTypeIdParams(), stmt, sql, iParam, retString, "RlFilterDemandReqPdfView");
		iParam +=utility.prepAndString(filter.getRlRequirementId(), filter.getRlRequirementIdParams(), stmt, sql, iParam, retString, "RlFilterDemandReqPdfView");
		iParam +=utility.prepAndString(filter.getRlRequirementTypeId(), filter.getRlRequirementTypeIdParams(), stmt, sql, iParam, retString, "RlFilterDemandReqPdfView");
		iParam +=utility.prepAndString(filter.getRlRequirementFrequencyId(), filter.getRlRequirementFrequencyIdParams(), stmt, sql, iParam, retString, "RlFilterDemandReqPdfView");
		iParam +=utility.prepAndString(filter.getOpenQty(), filter.getOpenQtyParams(), stmt, sql, iParam, retString, "RlFilterDemandReqPdfView");
		iParam +=utility.prepAndString(filter.getPtBuyerPartMstrId(), filter.getPtBuyerPartMstrIdParams(), stmt, sql, iParam, retString, "RlFilterDemandReqPdfView");
		iParam +=utility.prepAndString(filter.getPtSupplierPartMstrId(), filter.getPtSupplierPartMstrIdParams(), stmt, sql, iParam, retString, "RlFilterDemandReqPdfView");
		iParam +=utility.prepAndString(filter.getRlDemandScheduleId(), filter.getRlDemandScheduleIdParams(), stmt, sql, iParam, retString, "RlFilterDemandReqPdfView");
		iParam +=utility.prepAndString(filter.getCurrentRlScheduleId(), filter.getCurrentRlScheduleIdParams(), stmt, sql, iParam, retString, "RlFilterDemandReqPdfView");
		iParam +=utility.prepAndString(filter.getPreviousRlScheduleId(), filter.getPreviousRlScheduleIdParams(), stmt, sql, iParam, retString, "RlFilterDemandReqPdfView");
		iParam +=utility.prepAndString(filter.getEzSupplierId(), filter.getEzSupplierIdParams(), stmt, sql, iParam, retString, "RlFilterDemandReqPdfView");
		iParam +=utility.prepAndString(filter.getEzBuyerId(), filter.getEzBuyerIdParams(), stmt, sql, iParam, retString, "RlFilterDemandReqPdfView");
		iParam +=utility.prepAndString(filter.getEzFacilityId(), filter.getEzFacilityIdParams(), stmt, sql, iParam, retString, "RlFilterDemandReqPdfView");
		iParam +=utility.prepAndString(filter.getEzShipToId(), filter.getEzShipToIdParams(), stmt, sql, iParam, retString, "RlFilterDemandReqPdfView");
		iParam +=utility.prepAndString(filter.getEzShipFromId(), filter.getEzShipFromIdParams(), stmt, sql, iParam, retString, "RlFilterDemandReqPdfView");
		iParam +=utility.prepAndString(filter.getRlScheduleNoteId(), filter.getRlScheduleNoteIdParams(), stmt, sql, iParam, retString, "RlFilterDemandReqPdfView");
		iParam +=utility.prepAndString(filter.getStAddressId(), filter.getStAddressIdParams(), stmt, sql, iParam, retString, "RlFilterDemandReqPdfView");
		iParam +=utility.prepAndString(filter.getFacAddressId(), filter.getFacAddressIdParams(), stmt, sql, iParam, retString, "RlFilterDemandReqPdfView");
		iParam +=utility.prepAndString(filter.getSfAddressId(), filter.getSfAddressIdParams(), stmt, sql, iParam, retString, "RlFilterDemandReqPdfView");
		iParam +=utility.prepAndString(filter.getEzOrderMeasureTypeId(), filter.getEzOrderMeasureTypeIdParams(), stmt, sql, iParam, retString, "RlFilterDemandReqPdfView");
		iParam +=utility.prepAndString(filter.getModelYearKeyTx(), filter.getModelYearKeyTxParams(), stmt, sql, iParam, retString, "RlFilterDemandReqPdfView");
		iParam +=utility.prepAndString(filter.getPoNoKeyTx(), filter.getPoNoKeyTxParams(), stmt, sql, iParam, retString, "RlFilterDemandReqPdfView");
		iParam +=utility.prepAndString(filter.getEngLevelKeyTx(), filter.getEngLevelKeyTxParams(), stmt, sql, iParam, retString, "RlFilterDemandReqPdfView");
		iParam +=utility.prepAndString(filter.getAcceptedYn(), filter.getAcceptedYnParams(), stmt, sql, iParam, retString, "RlFilterDemandReqPdfView");
		iParam +=utility.prepAndString(filter.getManualYn(), filter.getManualYnParams(), stmt, sql, iParam, retString, "RlFilterDemandReqPdfView");
		iParam +=utility.prepAndString(filter.getShipToNm(), filter.getShipToNmParams(), stmt, sql, iParam, retString, "RlFilterDemandReqPdfView");
		iParam +=utility.prepAndString(filter.getExShipToIdTx(), filter.getExShipToIdTxParams(), stmt, sql, iParam, retString, "RlFilterDemandReqPdfView");
		iParam +=utility.prepAndString(filter.getExShipFromIdTx(), filter.getExShipFromIdTxParams(), stmt, sql, iParam, retString, "RlFilterDemandReqPdfView");
		iParam +=utility.prepAndString(filter.getShipFromNm(), filter.getShipFromNmParams(), stmt, sql, iParam, retString, "RlFilterDemandReqPdfView");
		iParam +=utility.prepAndString(filter.getBuyerPartNoTx(), filter.getBuyerPartNoTxParams(), stmt, sql, iParam, retString, "RlFilterDemandReqPdfView");
		iParam +=utility.prepAndString(filter.getPartDescrTx(), filter.getPartDescrTxParams(), stmt, sql, iParam, retString, "RlFilterDemandReqPdfView");
		iParam +=utility.prepAndString(filter.getDockTx(), filter.getDockTxParams(), stmt, sql, iParam, retString, "RlFilterDemandReqPdfView");
		iParam +=utility.prepAndString(filter.getReleaseNoTx(), filter.getReleaseNoTxParams(), stmt, sql, iParam, retString, "RlFilterDemandReqPdfView");
		iParam +=utility.prepAndString(filter.getEngLevelTx(), filter.getEngLevelTxParams(), stmt, sql, iParam, retString, "RlFilterDemandReqPdfView");
		iParam +=utility.prepAndString(filter.getPoNoTx(), filter.getPoNoTxParams(), stmt, sql, iParam, retString, "RlFilterDemandReqPdfView");
		iParam +=utility.prepAndString(filter.getPoLineNoTx(), filter.getPoLineNoTxParams(), stmt, sql, iParam, retString, "RlFilterDemandReqPdfView");
		iParam +=utility.prepAndString(filter.getModelYearTx(), filter.getModelYearTxParams(), stmt, sql, iParam, retString, "RlFilterDemandReqPdfView");
		iParam +=utility.prepAndString(filter.getShipDeliveryCd(), filter.getShipDeliveryCdParams(), stmt, sql, iParam, retString, "RlFilterDemandReqPdfView");
		iParam +=utility.prepAndString(filter.getTestOrProduction(), filter.getTestOrProductionParams(), stmt, sql, iParam, retString, "RlFilterDemandReqPdfView");
		iParam +=utility.prepAndString(filter.getTestYn(), filter.getTestYnParams(), stmt, sql, iParam, retString, "RlFilterDemandReqPdfView");
		iParam +=utility.prepAndString(filter.getPublishTs(), filter.getPublishTsParams(), stmt, sql, iParam, retString, "RlFilterDemandReqPdfView");
		iParam +=utility.prepAndString(filter.getGenerationTs(), filter.getGenerationTsParams(), stmt, sql, iParam, retString, "RlFilterDemandReqPdfView");
		iParam +=utility.prepAndString(filter.getPartReleaseStatusCd(), filter.getPartReleaseStatusCdParams(), stmt, sql, iParam, retString, "RlFilterDemandReqPdfView");
		iParam +=utility.prepAndString(filter.getBuyerMatQty(), filter.getBuyerMatQtyParams(), stmt, sql, iParam, retString, "RlFilterDemandReqPdfView");
		iParam +=utility.prepAndString(filter.getBuyerFabQty(), filter.getBuyerFabQtyParams(), stmt, sql, iParam, retString, "RlFilterDemandReqPdfView");
		iParam +=utility.prepAndString(filter.getBuyerMatStartDt(), filter.getBuyerMatStartDtParams(), stmt, sql, iParam, retString, "RlFilterDemandReqPdfView");
		iParam +=utility.prepAndString(filter.getBuyerFabStartDt(), filter.getBuyerFabStartDtParams(), stmt, sql, iParam, retString, "RlFilterDemandReqPdfView");
		iParam +=utility.prepAndString(filter.getContactNameTx(), filter.getContactNameTxParams(), stmt, sql, iParam, retString, "RlFilterDemandReqPdfView");
		iParam +=utility.prepAndString(filter.getContactPhoneTx(), filter.getContactPhoneTxParams(), stmt, sql, iParam, retString, "RlFilterDemandReqPdfView");
		iParam +=utility.prepAndString(filter.getContactFaxTx(), filter.getContactFaxTxParams(), stmt, sql, iParam, retString, "RlFilterDemandReqPdfView");
		iParam +=utility.prepAndString(filter.getContactEmailTx(), filter.getContactEmailTxParams(), stmt, sql, iParam, retString, "RlFilterDemandReqPdfView");
		iParam +=utility.prepAndString(filter.getBuyerCumPriorNo(), filter.getBuyerCumPriorNoParams(), stmt, sql, iParam, retString, "RlFilterDemandReqPdfView");
		iParam +=utility.prepAndString(filter.getBuyerCumYtdNo(), filter.getBuyerCumYtdNoParams(), stmt, sql, iParam, retString, "RlFilterDemandReqPdfView");
		iParam +=utility.prepAndString(filter.getBuyerCumStartDt(), filter.getBuyerCumStartDtParams(), stmt, sql, iParam, retString, "RlFilterDemandReqPdfView");
		iParam +=utility.prepAndString(filter.getBuyerLastShipperIdTx(), filter.getBuyerLastShipperIdTxParams(), stmt, sql, iParam, retString, "RlFilterDemandReqPdfView");
		iParam +=utility.prepAndString(filter.getBuyerLastShipQty(), filter.getBuyerLastShipQtyParams(), stmt, sql, iParam, retString, "RlFilterDemandReqPdfView");
		iParam +=utility.prepAndString(filter.getBuyerLastShipTs(), filter.getBuyerLastShipTsParams(), stmt, sql, iParam, retString, "RlFilterDemandReqPdfView");
		iParam +=utility.prepAndString(filter.getReqStartDate(), filter.getReqStartDateParams(), stmt, sql, iParam, retString, "RlFilterDemandReqPdfView");
		iParam +=utility.prepAndString(filter.getReqEndDate(), filter.getReqEndDateParams(), stmt, sql, iParam, retString, "RlFilterDemandReqPdfView");
		iParam +=utility.prepAndString(filter.getRequiredQty(), filter.getRequiredQtyParams(), stmt, sql, iParam, retString, "RlFilterDemandReqPdfView");
		iParam +=utility.prepAndString(filter.getPullSignalTx(), filter.getPullSignalTxParams(), stmt, sql, iParam, retString, "RlFilterDemandReqPdfView");
		iParam +=utility.prepAndString(filter.getSupplierPartNoTx(), filter.getSupplierPartNoTxParams(), stmt, sql, iParam, retString, "RlFilterDemandReqPdfView");
		iParam +=utility.prepAndString(filter.getBuyerSupplierNm(), filter.getBuyerSupplierNmParams(), stmt, sql, iParam, retString, "RlFilterDemandReqPdfView");
		iParam +=utility.prepAndString(filter.getExSupplierIdTx(), filter.getExSupplierIdTxParams(), stmt, sql, iParam, retString, "RlFilterDemandReqPdfView");
		iParam +=utility.prepAndString(filter.getBuyerNm(), filter.getBuyerNmParams(), stmt, sql, iParam, retString, "RlFilterDemandReqPdfView");
		iParam +=utility.prepAndString(filter.getFacilityNm(), filter.getFacilityNmParams(), stmt, sql, iParam, retString, "RlFilterDemandReqPdfView");
		iParam +=utility.prepAndString(filter.getExFacilityIdTx(), filter.getExFacilityIdTxParams(), stmt, sql, iParam, retString, "RlFilterDemandReqPdfView");
		iParam +=utility.prepAndString(filter.getDemandYn(), filter.getDemandYnParams(), stmt, sql, iParam, retString, "RlFilterDemandReqPdfView");
		iParam +=utility.prepAndString(filter.getDocumentTypeNmTcd(), filter.getDocumentTypeNmTcdParams(), stmt, sql, iParam, retString, "RlFilterDemandReqPdfView");
		iParam +=utility.prepAndString(filter.getDocumentTypeSn(), filter.getDocumentTypeSnParams(), stmt, sql, iParam, retString, "RlFilterDemandReqPdfView");
		iParam +=utility.prepAndString(filter.getCurrentPreviousInd(), filter.getCurrentPreviousIndParams(), stmt, sql, iParam, retString, "RlFilterDemandReqPdfView");
		iParam +=utility.prepAndString(filter.getTotalFulfillmentQty(), filter.getTotalFulfillmentQtyParams(), stmt, sql, iParam, retString, "RlFilterDemandReqPdfView");
		iParam +=utility.prepAndString(filter.getFfValueCd(), filter.getFfValueCdParams(), stmt, sql, iParam, retString, "RlFilterDemandReqPdfView");

		// Security values take the positions after the last filter value. With iParam 4 and two
		// values, they bind at 4 and 5.
		if (securityArgs != null) {
			for (int i = 0; i < securityArgs.length; i++) {
				try{
	 				stmt.setLong((iParam + i), securityArgs[i]);
		 			retString.append("; " + (iParam + i) + "=");
		 			retString.append(securityArgs[i]);
	 			} catch(final SQLException se){
	 				// The statement is closed before the error propagates, and the failure is
	 				// logged with the values bound so far.
	 				utility.closeStatement(stmt);
	 				Debug.println(Debug.ERROR, "SQLException while setting prepared statement parameter for $tbl_var_name$: " +retString.toString() +
											   " : " + se.getMessage());
					throw new SupplyWebSystemError(1000, se);
	 			}
			}
		}
		return retString.toString();
	}


	/**
	 * Methods for pessimistic locking (no current implementation for Generen objects.)
	 */
	public String getLockStrategy() {return " ";}



	/**
	 * Batch creation is not supported for this view; does nothing.
	 * @param bean Should be of bean type
	 * @param flexFieldValues a collection of ffValues
	 * @param con Connection to the datastore
	 */
	public void addCreateToBatch(final Object bean, final Collection flexFieldValues, final User user, final java.sql.Connection con) {
	}

	/**
	 * Batch update is not supported for this view; does nothing.
	 * @param bean Should be of bean type
	 * @param flexFieldValues a collection of ffValues
	 * @param con Connection to the datastore
	 */
	public void addUpdateToBatch(final Object bean, final Collection flexFieldValues, final User user, final java.sql.Connection con) {
	}

	/**
	* This method will get all of the FfDefinitionBeans that this Bean has
	* and will build a Collection of FlexFieldValues for this Bean.
	* Returns null if there are no ff_value rows for the given code.
	**/
	public Collection getFlexFields(final Long ffValueCd, final Connection con) throws ItemNotFoundException {

		// Returns null when no ff_value row carries the code, and an empty list when the
		// definition family has no active definitions. Otherwise it returns one FlexFieldValue per
		// active definition, in display order.
		final Collection flexFieldValueColl = new ArrayList();

		// The first lookup filters on the code alone. The first row found identifies the
		// definition that the code belongs to.
		FfValueFilterBean ffValueFilterBean = new FfValueFilterBean();
		ffValueFilterBean.setFfValueCode(ffValueCd);
		FfValueBean ffValueBean = null;
		try {
			// If several ff_value rows share the code, only the first one returned is used to find
			// the definition family.
			ffValueBean = (FfValueBean)(ArrayUtil.getFirstElement(
							FfDaoFactory.getFfValueDao().filterLoad(ffValueFilterBean,con)));
		} catch (ItemNotFoundException e) {
			Debug.println(Debug.INFO,"Bean with ff_value_cd " +ffValueCd +
			" has no corresponding ff_value rows, treating it as having" +
			" no flex fields.");
			// This null reaches the bean through the addFfValues call in loadCollection.
			return null;
		}
		FfDefinitionDao ffDefinitionDao = FfDaoFactory.getFfDefinitionDao();
		// Loads the definition of that first value row. Its buyer, related element and facility
		// then select the sibling definitions below.
		final FfDefinitionBean ffDefinitionBean = ffDefinitionDao.load(ffValueBean.getFfDefinitionId().longValue(),con);
		FfDefinitionFilterBean ffDefinitionFilterBean = new FfDefinitionFilterBean();
		ffDefinitionFilterBean.setEzBuyerId(ffDefinitionBean.getEzBuyerId());
		// Only active definitions are listed, so values stored under inactive ones are left out of
		// the result.
		ffDefinitionFilterBean.setActiveYn(Boolean.TRUE);
		ffDefinitionFilterBean.setRelatedElementCd(ffDefinitionBean.getRelatedElementCd());
		// A definition tied to a facility matches only definitions of that same facility.
		if (ffDefinitionBean.getEzFacilityId() != null){
		  ffDefinitionFilterBean.setEzFacilityId(ffDefinitionBean.getEzFacilityId());
		}
		else {
		  // With no facility, IS_NULL restricts the list to definitions that also have no
		  // facility.
		  ffDefinitionFilterBean.setOpEzFacilityId(FilterBeanOp.IS_NULL);
		}
		// Sorting by display order fixes the order of the returned values. resetOrderBy afterwards
		// keeps this sort from carrying into the definition DAO's next query.
		ffDefinitionDao.setOrderByDisplayOrderNo();
		Collection ffDefColl = new ArrayList();
		try {
		    // When there are no active definitions, the ItemNotFoundException is swallowed,
		    // ffDefColl stays the empty list, and the method returns an empty collection.
		    ffDefColl =  ffDefinitionDao.filterLoad(ffDefinitionFilterBean,con);
		}
		catch(final ItemNotFoundException itne){
			//ignore this
			Debug.println(Debug.INFO, "Ignore this");
		}
		ffDefinitionDao.resetOrderBy();
		FfDefinitionBean currentFfDefinitionBean = null;
		FlexFieldDefinition flexFieldDefinition = null;
		// Runs one extra query per definition: with five active definitions, five ff_value lookups
		// run for this bean.
		for (Iterator iter = ffDefColl.iterator(); iter.hasNext();) {
			currentFfDefinitionBean = (FfDefinitionBean)iter.next();
			flexFieldDefinition = new FlexFieldDefinition(currentFfDefinitionBean);
			ffValueFilterBean = new FfValueFilterBean();
			// Matches the stored value by both definition id and code, so each definition gets the
			// value stored for it under this code. If several rows match, the first one wins.
			ffValueFilterBean.setFfDefinitionId(new Long(currentFfDefinitionBean.getFfDefinitionId()));
			ffValueFilterBean.setFfValueCode(ffValueCd);

				try {
					FfValueBean matchingFfValueBean = (FfValueBean)(ArrayUtil.getFirstElement(
							FfDaoFactory.getFfValueDao().filterLoad(ffValueFilterBean,con)));
					// The text of the matching row is paired with the definition wrapper and its
					// id.
					FlexFieldValue flexFieldValue = new FlexFieldValue(flexFieldDefinition, currentFfDefinitionBean.getFfDefinitionId(), matchingFfValueBean.getValueTx());
					flexFieldValueColl.add(flexFieldValue);
				}
				catch(final ItemNotFoundException itne) {
					// no stored value for this definition, use an empty one
					FlexFieldValue flexFieldValue = new FlexFieldValue(flexFieldDefinition, currentFfDefinitionBean.getFfDefinitionId(), "");
					// A definition with no stored value still appears, with empty text, so each
					// active definition is represented once in the result.
					flexFieldValueColl.add(flexFieldValue);
				}
		}

		return flexFieldValueColl;
	}

	/**
	*	Returns the ffValueCd based on the pk value of the bean
	*	@param pkValue is the value of the primary key of the bean
	*	@param con Connection to the datastore
	*	@return the ffValueCd of the object
	*/

	public long getFfValueCd(final long pkValue, final Connection con)
	throws ItemNotFoundException{
		// Selects the full view row for the key and reads only FF_VALUE_CD from it.
		final StringBuffer sql = selectFrom();
		// The key is matched against RL_REQUIREMENT_ID and bound at position 1, so any security
		// placeholders start at 2.
		sql.append(" where RL_REQUIREMENT_ID = ?");
		long[] securityArgs = null;
		// The security clause follows the key condition in the same WHERE.
		securityArgs = this.utility.appendSecurityWhere(sql, this.user, tableName, false);

		final StringBuffer strDebug = new StringBuffer(sql.toString());
		PreparedStatement stmt = null;
		ResultSet rSet = null;
		try{
			// A default forward-only statement is enough here, because only next() is called.
			stmt=con.prepareStatement(sql.toString());
			stmt.setLong(1, pkValue);
			strDebug.append("; 1="); strDebug.append(pkValue);

			if (securityArgs != null) {
				for (int i = 0; i < securityArgs.length; i++) {
	 				// Offset by 2 because position 1 holds the key: the first security value binds
	 				// at 2 and the second at 3.
	 				stmt.setLong(i+2, securityArgs[i]);
		 			strDebug.append("; " + (i+2) + "=");
		 			strDebug.append(securityArgs[i]);
				}
			}

			Debug.println(Debug.SQL, strDebug.toString());
			rSet = stmt.executeQuery();
			// No matching row, or no row visible under the user's security clause, raises
			// ItemNotFoundException.
			if(!rSet.next()){
				throw new ItemNotFoundException(121);
			}
			// findColumn looks the column up by name, so this works wherever selectFrom places
			// FF_VALUE_CD. Only the first row is read if several match.
			int i = rSet.findColumn("FF_VALUE_CD");	// position of FF_VALUE_CD in the select list
			final Long FfValueCd						= utility.getLong(i++,rSet);

			return FfValueCd.longValue();

		}
		catch(final SQLException e){
			Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+strDebug.toString());
			throw new SupplyWebSystemError(1000, e);
		}
		finally{
			// close the PreparedStatement
			if(stmt != null){
				utility.closeStatement(stmt);
			}
		}
	}
	/**
	* Returns the next ffValueCd from the FlexFieldUniqueCdPool.
	**/
	public long getNextFfValueCode(final User user, final Connection con) {
		// A new pool object is created on each call. The code returned, and how it is allocated,
		// depend on FlexFieldUniqueCdPool.getNextCd for this user and connection.
		return new FlexFieldUniqueCdPool().getNextCd(user, con);
	}


	/*
	*	Removes the FF VALUE rows of the RlFilterDemandReqPdfView passed to the method.
	*/

	public void removeFlexFieldValues(final long pkValue, final Connection conn) throws SQLException{

		// Unlike the load methods, this method does not wrap SQLException. It propagates to the
		// caller as declared.
		Statement stmt = null;
		try {
			stmt = conn.createStatement();
			// The key is a long, so the concatenated text holds only digits and an optional minus
			// sign. The subquery selects the FF_VALUE_CD of the view row whose
			// RL_FILTER_DEMAND_REQ_PDF_VIEW_ID equals the key, and every FF_VALUE row with that
			// code is deleted.
			final String QUERY = "delete from FF_VALUE where FF_VALUE_CODE in (select FF_VALUE_CD from "+
			"RL_FILTER_DEMAND_REQ_PDF_VIEW where RL_FILTER_DEMAND_REQ_PDF_VIEW_ID=" + pkValue + ")";
			Debug.println(Debug.SQL, QUERY);
			// The count is only logged. Deleting zero rows is not treated as an error.
			final int ROWS_AFFECTED = stmt.executeUpdate(QUERY);
			Debug.println(Debug.INFO, "deleted rows: "+ROWS_AFFECTED);
			}
		finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}


	/*
	*	Removes the FF VALUE rows of the RlFilterDemandReqPdfView rows selected by the filter.
	*/

	public void removeFlexFieldValues(Object  ofilter, final Connection conn)
	throws SQLException{
		// The Object parameter must be a RlFilterDemandReqPdfViewFilterBean. Anything else throws
		// ClassCastException at this cast.
		RlFilterDemandReqPdfViewFilterBean filter = (RlFilterDemandReqPdfViewFilterBean)ofilter;
		// The filter's WHERE is built inside the subquery, so the view rows it selects decide
		// which flex-field codes are deleted.
		final StringBuffer sql = new StringBuffer("delete from FF_VALUE where FF_VALUE_CODE in (select FF_VALUE_CD from "+
			"RL_FILTER_DEMAND_REQ_PDF_VIEW where ");

		long[] securityArgs = null;
		// Uses the same builder as filterLoad, so the filter placeholders come first and the
		// security placeholders after them.
		securityArgs = buildWhereClauseWithoutBindVariables(filter,sql);
		// Closes the subquery parenthesis opened in the initial text, after the security clause.
		sql.append(")");

		PreparedStatement stmt = null;
		try {
			stmt=conn.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);

			final StringBuffer strDebug = new StringBuffer(sql.toString());
			// Binding follows the identical field walk, which keeps placeholders aligned with the
			// text built above.
			strDebug.append(bindWhereVariables(filter,stmt,sql,securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());
			// A filter that selects no rows deletes nothing. The outcome is only logged.
			final int ROWS_AFFECTED = stmt.executeUpdate();
			Debug.println(Debug.INFO, "deleted rows: "+ROWS_AFFECTED);
			}
		finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}


	/*
	*	Removes the FF VALUE rows of the RlFilterDemandReqPdfView passed to the method.
	*/

	public void removeFlexFieldValues(final Collection pkValue, final Connection conn) throws SQLException{

		// A null collection is logged and ignored without touching the database.
		if(pkValue == null){
			Debug.println(Debug.WARNING, "pkValue collection is null");
			return;
		}

		Statement stmt = null;
		try {
			stmt = conn.createStatement();
			boolean first = true;

			// Built as plain text: the keys go into an IN list inside the subquery, and no
			// placeholders or security clause are used.
			final StringBuffer sql = new StringBuffer("delete from FF_VALUE where FF_VALUE_CODE in (select FF_VALUE_CD from "+
			"RL_FILTER_DEMAND_REQ_PDF_VIEW where RL_FILTER_DEMAND_REQ_PDF_VIEW_ID in (") ;
			for (final Iterator i = pkValue.iterator(); i.hasNext();){
				// Each element must be a Long. Other types throw ClassCastException here, before
				// anything is executed.
				final Long pk = (Long) i.next();
				// The first key is written bare and each later one after a comma, so keys 7 and 9
				// give "in (7,9".
				if(first){
					first = false;
					sql.append(pk);
				} else {
					sql.append(',');
					sql.append(pk);
				}
			}
			// The first parenthesis closes the key list and the second closes the subquery, giving
			// "... in (7,9))".
			sql.append(')');
			sql.append(')');

			Debug.println(Debug.SQL, sql.toString());
			// Runs as one statement, so the flex-field values of all listed rows are removed in a
			// single delete.
			final int ROWS_AFFECTED = stmt.executeUpdate(sql.toString());
			Debug.println(Debug.INFO, "deleted rows: "+ROWS_AFFECTED);
			}
		finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}

}
