/*
 * Loads rows of a joined tolerance view into PgUserToleranceViewBean objects, either every row or
 * only those matching a filter bean, and counts filtered rows. Subclasses supply the
 * dialect-specific select and count SQL through selectFrom and selectCount. This class appends a
 * where clause built from the filter, then an order-by clause assembled by the setOrderBy calls.
 * Paging fields set before a load decide which rows loadCollection copies, and it records the
 * result size afterwards. All of this is instance state shared across calls, so ordering terms
 * keep accumulating until resetOrderBy. JDBC failures are rethrown as SupplyWebSystemError with
 * code 1000.
 */
package com.zalvoto.supplyWeb.dao.pg;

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

public abstract class PgUserToleranceViewDaoImpl implements PgUserToleranceViewDao{

	protected static final String tableName = "PG_USER_TOLERANCE_VIEW";
	protected DaoUtility utility;
        /**
         * Empty means no ordering; otherwise it starts with " order by " and holds comma-separated
         * terms, and it is appended directly after the select or where text.
         */
        protected String orderBy = "";
        /**
         * One-based absolute row number where loadCollection starts reading; loadCollection puts
         * it back to 1 whether it returns or throws, so a value set here applies to one load only.
         */
        protected int loadStartIndex = 1;
        /**
         * Largest number of rows loadCollection copies; zero or a negative value means no limit.
         */
        protected int loadCount = 0;
        /**
         * Row number of the final row of the last successful load's result set, which is the full
         * query size regardless of paging.
         */
        protected int loadQueryCount = 0;


        public void setUtility(DaoUtility utility) {
		this.utility = utility;
	}


        /**
        * This method retrieves all of the records from the table.
        *
        * @return a collection of PgUserToleranceViewBean instances.
        */

	public Collection load(Connection con) throws ItemNotFoundException{

		// No where clause is added here, so the query covers every row of the view, optionally
		// ordered.
		StringBuffer sql = selectFrom();
		if(orderBy.length() > 0)
			sql.append(orderBy);

		Debug.println(Debug.SQL,sql.toString());

		Statement stmt = null;
		ResultSet rSet=null;

		try{

			// A scrollable result set is required because loadCollection moves with absolute() and
			// last(); a forward-only set would fail those calls.
			stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
			rSet = stmt.executeQuery(sql.toString());

			Collection list = loadCollection(rSet,con);

			return list;

		}catch(SQLException e){

			Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+sql.toString());
			// The method declares only ItemNotFoundException, so this error type must be unchecked
			// and passes straight to the caller.
			throw new SupplyWebSystemError(1000,e);

		}
		finally{
			// Runs on every exit path, including an ItemNotFoundException thrown from
			// loadCollection for an empty page.
			if(stmt != null)
				utility.closeStatement(stmt);
		}
	}

        /**
        * This method retrieves all of the records from the table that match the filter data.
        *
        * @return a collection of PgUserToleranceViewBean instances.
        */

	public Collection filterLoad(PgUserToleranceViewFilterBean filter, Connection con) throws ItemNotFoundException{

		StringBuffer sql = selectFrom();
		// Whatever follows " where " comes entirely from the utility's prepWhere calls for the
		// filter fields that are set.
		sql.append(" where ");
		long[] securityArgs = null;
		// The base implementation always returns null; the value is only handed on to
		// bindWhereVariables.
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
		if(orderBy.length() > 0)
			sql.append(orderBy);

		PreparedStatement stmt = null;
		try{
			try{
				// A prepared statement is used so bindWhereVariables can bind the filter values to
				// placeholders in the same field order the where text was built.
				stmt = con.prepareStatement(sql.toString(),ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
			}catch(SQLException e){
				Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+sql.toString());
				throw new SupplyWebSystemError(1000,e);
			}

			StringBuffer strDebug=new StringBuffer(sql.toString());
			// Binding happens here, and the returned text describing the bound values is used only
			// to make the logged SQL readable.
			strDebug.append(bindWhereVariables(filter,stmt, sql, securityArgs));
			Debug.println(Debug.SQL,strDebug.toString());
			ResultSet rSet=null;
			try{
				rSet = stmt.executeQuery();
				Collection list = loadCollection(rSet,con);
				return list;
				}
			catch(SQLException e){
                Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+strDebug.toString());
				throw new SupplyWebSystemError(1000,e);
				}
			}
		finally{
			if(stmt != null)
				utility.closeStatement(stmt);
			}
		}

        /**
        * This method retrieves count of records from the table that match the filter data.
        *
        * @return a count of PgUserToleranceViewBean instances.
        */

	public long filterLoadCount(PgUserToleranceViewFilterBean filter, Connection con) throws ItemNotFoundException{

		// Uses the same filter and binding steps as filterLoad, but with the count query and no
		// order by, which a count does not need.
		StringBuffer sql = selectCount();
		sql.append(" where ");
		long[] securityArgs = null;
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		PreparedStatement stmt = null;
		try{
			try{
				stmt = con.prepareStatement(sql.toString(),ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
			}catch(SQLException e){
				Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+sql.toString());
				throw new SupplyWebSystemError(1000,e);
			}

			StringBuffer strDebug=new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter,stmt, sql, securityArgs));
			Debug.println(Debug.SQL,strDebug.toString());
			ResultSet rSet=null;
			long count = 0;
			try{
				rSet = stmt.executeQuery();

				// The count query yields one row; the loop keeps its value, and zero is returned
				// if no row comes back. Paging fields are neither read nor changed.
				while(rSet.next()){
					count = rSet.getLong(1);
				}
				return count;
				}
			catch(SQLException e){
                Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+strDebug.toString());
				throw new SupplyWebSystemError(1000,e);
				}
			}
		finally{
			if(stmt != null)
				utility.closeStatement(stmt);
			}
		}

		/**
		 * Must return the nine columns in the order loadCollection reads them by index, as text
		 * that accepts an appended where or order by clause.
		 */
		protected abstract StringBuffer selectFrom();
		protected abstract StringBuffer selectCount();


        /**
         * Passes a null connection, which is then handed to the loaded-event listeners.
         */
        protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException{
		    return loadCollection(rSet,null);
        }

	protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException{

		Collection list = new ArrayList();

		int rowsLoaded = 0;

		// absolute() returns false once the index passes the last row, which ends the loop; the
		// post-increment moves the start index forward one row per pass. Example: start 11 with
		// loadCount 10 reads rows 11 to 20 and stops, but with only 15 rows it reads 11 to 15.
		while((rSet.absolute(loadStartIndex++))){
			// Column indexes 1 to 9 must match the select list order given by selectFrom.
			int i = 1;
            Long EvPgToleranceId = utility.getLong(i++, rSet);
            Long PgHeaderId = utility.getLong(i++, rSet);
            Long EvAlertSubscriptionId = utility.getLong(i++, rSet);
            Long EzUserContactId = utility.getLong(i++, rSet);
            Long EvEventTypeId = utility.getLong(i++, rSet);
            Long PtBuyerPartMstrId = utility.getLong(i++, rSet);
            Long PgDetailId = utility.getLong(i++, rSet);
            Double TolerancePct = utility.getDouble(i++, rSet);
            Long ToleranceNo = utility.getLong(i++, rSet);


			PgUserToleranceViewBean bean = new PgUserToleranceViewBean(EvPgToleranceId, PgHeaderId, EvAlertSubscriptionId, EzUserContactId, EvEventTypeId, PtBuyerPartMstrId, PgDetailId, TolerancePct, ToleranceNo);
			// Each bean is announced to registered listeners before it is added to the result.
			DaoEventRegistrar.fireLoadedEvent(bean,null,con);

			list.add(bean);

			// With no limit set, only the end of the result set stops the loop.
			if(loadCount > 0){
				rowsLoaded++;

				if(rowsLoaded == loadCount)
					break;
			}
		}

		Debug.println(Debug.INFO,"ResultSet.size="+list.size());

		// This also happens when the start index lies past the last row, for example start 30 on a
		// 25-row result.
		if(list.size() == 0){
			loadStartIndex = 1;	//default back to beginning.
			throw new ItemNotFoundException(121);
		}

		//Get the last row number so we can return the total number of records when no counting is employed.

		rSet.last();
		// For example, 25 matching rows with loadCount 10 leaves 10 beans in the list but 25 here.
		loadQueryCount = rSet.getRow();

		// The start index is restored here on success, and also before the throw above.
		loadStartIndex = 1;	//default back to beginning.
		return list;
	}

        public String getOrderBy() {
                return orderBy;
        }

        /**
         * The first term opens with " order by " and later ones are joined with ", ". Columns
         * typed "String" are wrapped in upper(), and only LoadOrder.DESC adds a suffix, so any
         * other direction sorts ascending. Example: setOrderByPgHeaderId() then
         * setOrderByTolerancePct(LoadOrder.DESC) gives " order by PG_HEADER_ID, TOLERANCE_PCT
         * DESC".
         */
        private void appendToOrderBy(String orderByAppend, String strType, int direction){
			boolean bString;

			if(orderBy.length() > 0)
				orderBy = orderBy + ", ";
			else
				orderBy = " order by ";

			bString = strType.equals("String");

			if(bString)
				orderBy = orderBy + "upper(";

			orderBy = orderBy + orderByAppend;

			if(bString)
				orderBy = orderBy + ")";

			// 2 means descending order
			if(LoadOrder.DESC == direction)
				orderBy = orderBy + " DESC";

		}

        /**
         * Needed before building a different ordering on a reused instance, because each setter
         * only appends.
         */
        public void resetOrderBy(){
			orderBy = "";
		}

        /**
         * Each setter adds one term to the existing order; calling the same one twice lists the
         * column twice. Overloads without a direction sort ascending.
         */
        public void setOrderByEvPgToleranceId() {
			appendToOrderBy("EV_PG_TOLERANCE_ID","Long",LoadOrder.ASC);
		}

		public void setOrderByEvPgToleranceId(int direction) {
			appendToOrderBy("EV_PG_TOLERANCE_ID","Long", direction);
		}

        public void setOrderByPgHeaderId() {
			appendToOrderBy("PG_HEADER_ID","Long",LoadOrder.ASC);
		}

		public void setOrderByPgHeaderId(int direction) {
			appendToOrderBy("PG_HEADER_ID","Long", direction);
		}

        public void setOrderByEvAlertSubscriptionId() {
			appendToOrderBy("EV_ALERT_SUBSCRIPTION_ID","Long",LoadOrder.ASC);
		}

		public void setOrderByEvAlertSubscriptionId(int direction) {
			appendToOrderBy("EV_ALERT_SUBSCRIPTION_ID","Long", direction);
		}

        public void setOrderByEzUserContactId() {
			appendToOrderBy("EZ_USER_CONTACT_ID","Long",LoadOrder.ASC);
		}

		public void setOrderByEzUserContactId(int direction) {
			appendToOrderBy("EZ_USER_CONTACT_ID","Long", direction);
		}

        public void setOrderByEvEventTypeId() {
			appendToOrderBy("EV_EVENT_TYPE_ID","Long",LoadOrder.ASC);
		}

		public void setOrderByEvEventTypeId(int direction) {
			appendToOrderBy("EV_EVENT_TYPE_ID","Long", direction);
		}

        public void setOrderByPtBuyerPartMstrId() {
			appendToOrderBy("PT_BUYER_PART_MSTR_ID","Long",LoadOrder.ASC);
		}

		public void setOrderByPtBuyerPartMstrId(int direction) {
			appendToOrderBy("PT_BUYER_PART_MSTR_ID","Long", direction);
		}

        public void setOrderByPgDetailId() {
			appendToOrderBy("PG_DETAIL_ID","Long",LoadOrder.ASC);
		}

		public void setOrderByPgDetailId(int direction) {
			appendToOrderBy("PG_DETAIL_ID","Long", direction);
		}

        public void setOrderByTolerancePct() {
			appendToOrderBy("TOLERANCE_PCT","Double",LoadOrder.ASC);
		}

		public void setOrderByTolerancePct(int direction) {
			appendToOrderBy("TOLERANCE_PCT","Double", direction);
		}

        public void setOrderByToleranceNo() {
			appendToOrderBy("TOLERANCE_NO","Long",LoadOrder.ASC);
		}

		public void setOrderByToleranceNo(int direction) {
			appendToOrderBy("TOLERANCE_NO","Long", direction);
		}

        public int getLoadStartIndex() {
			return loadStartIndex;
		}

		public void setLoadStartIndex(int startIndex) {
			this.loadStartIndex = startIndex;
		}

		public int getLoadCount() {
			return loadCount;
		}

		public void setLoadCount(int count) {
			this.loadCount = count;
		}

		/**
		 * Meaningful only after a successful load; filterLoadCount and an empty load leave it
		 * unchanged.
		 */
		public int getLoadQueryCount() {
			return loadQueryCount;
		}

		/**
		* This method allows you to re-using the same bean without having to worry about the loadQueryCount property
		* being corrupted.
		*/
		public void resetLoadVariables() {
			loadStartIndex = 1;
			loadCount = 0;
			loadQueryCount = 0;
		}

		/**
		 * For each of the nine columns, prepWhere is called twice, once with the single value and
		 * once with the parameter list, both using that column's operator. The growing sql is
		 * passed in so the utility can see what has already been written. This field order must
		 * match bindWhereVariables.
		 */
		protected long[] buildWhereClauseWithoutBindVariables(PgUserToleranceViewFilterBean filter, StringBuffer sql){

            sql.append(utility.prepWhere("EV_PG_TOLERANCE_ID",filter.getEvPgToleranceId(),sql, filter.getOpEvPgToleranceId()));
            sql.append(utility.prepWhere("EV_PG_TOLERANCE_ID",filter.getEvPgToleranceIdParams(),sql, filter.getOpEvPgToleranceId()));
            sql.append(utility.prepWhere("PG_HEADER_ID",filter.getPgHeaderId(),sql, filter.getOpPgHeaderId()));
            sql.append(utility.prepWhere("PG_HEADER_ID",filter.getPgHeaderIdParams(),sql, filter.getOpPgHeaderId()));
            sql.append(utility.prepWhere("EV_ALERT_SUBSCRIPTION_ID",filter.getEvAlertSubscriptionId(),sql, filter.getOpEvAlertSubscriptionId()));
            sql.append(utility.prepWhere("EV_ALERT_SUBSCRIPTION_ID",filter.getEvAlertSubscriptionIdParams(),sql, filter.getOpEvAlertSubscriptionId()));
            sql.append(utility.prepWhere("EZ_USER_CONTACT_ID",filter.getEzUserContactId(),sql, filter.getOpEzUserContactId()));
            sql.append(utility.prepWhere("EZ_USER_CONTACT_ID",filter.getEzUserContactIdParams(),sql, filter.getOpEzUserContactId()));
            sql.append(utility.prepWhere("EV_EVENT_TYPE_ID",filter.getEvEventTypeId(),sql, filter.getOpEvEventTypeId()));
            sql.append(utility.prepWhere("EV_EVENT_TYPE_ID",filter.getEvEventTypeIdParams(),sql, filter.getOpEvEventTypeId()));
            sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID",filter.getPtBuyerPartMstrId(),sql, filter.getOpPtBuyerPartMstrId()));
            sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID",filter.getPtBuyerPartMstrIdParams(),sql, filter.getOpPtBuyerPartMstrId()));
            sql.append(utility.prepWhere("PG_DETAIL_ID",filter.getPgDetailId(),sql, filter.getOpPgDetailId()));
            sql.append(utility.prepWhere("PG_DETAIL_ID",filter.getPgDetailIdParams(),sql, filter.getOpPgDetailId()));
            sql.append(utility.prepWhere("TOLERANCE_PCT",filter.getTolerancePct(),sql, filter.getOpTolerancePct()));
            sql.append(utility.prepWhere("TOLERANCE_PCT",filter.getTolerancePctParams(),sql, filter.getOpTolerancePct()));
            sql.append(utility.prepWhere("TOLERANCE_NO",filter.getToleranceNo(),sql, filter.getOpToleranceNo()));
            sql.append(utility.prepWhere("TOLERANCE_NO",filter.getToleranceNoParams(),sql, filter.getOpToleranceNo()));
			return null;
	}

	protected String bindWhereVariables(PgUserToleranceViewFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs){

		StringBuffer retString = new StringBuffer();
		// JDBC parameters are one-based. Each call advances the index by the value it returns, so
		// the next column's values are bound to the placeholders that follow.
		int iParam = 1;
		iParam +=utility.prepAndString(filter.getEvPgToleranceId(),filter.getEvPgToleranceIdParams(),stmt,sql,iParam,retString,"PgUserToleranceView");
		iParam +=utility.prepAndString(filter.getPgHeaderId(),filter.getPgHeaderIdParams(),stmt,sql,iParam,retString,"PgUserToleranceView");
		iParam +=utility.prepAndString(filter.getEvAlertSubscriptionId(),filter.getEvAlertSubscriptionIdParams(),stmt,sql,iParam,retString,"PgUserToleranceView");
		iParam +=utility.prepAndString(filter.getEzUserContactId(),filter.getEzUserContactIdParams(),stmt,sql,iParam,retString,"PgUserToleranceView");
		iParam +=utility.prepAndString(filter.getEvEventTypeId(),filter.getEvEventTypeIdParams(),stmt,sql,iParam,retString,"PgUserToleranceView");
		iParam +=utility.prepAndString(filter.getPtBuyerPartMstrId(),filter.getPtBuyerPartMstrIdParams(),stmt,sql,iParam,retString,"PgUserToleranceView");
		iParam +=utility.prepAndString(filter.getPgDetailId(),filter.getPgDetailIdParams(),stmt,sql,iParam,retString,"PgUserToleranceView");
		iParam +=utility.prepAndString(filter.getTolerancePct(),filter.getTolerancePctParams(),stmt,sql,iParam,retString,"PgUserToleranceView");
		iParam +=utility.prepAndString(filter.getToleranceNo(),filter.getToleranceNoParams(),stmt,sql,iParam,retString,"PgUserToleranceView");
		return retString.toString();
	}

	/**
	 * Appended to the select text by subclasses; this version adds a single space.
	 */
	public String getLockStrategy(){
		return " ";
		}

}
