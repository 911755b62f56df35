/*
 * Loads rows of a task/instruction join through JDBC as HlTaskInstructionViewBean objects, with
 * subclasses supplying the database-specific select and count SQL. Callers shape a load by
 * appending order-by columns and setting paging fields before calling load or filterLoad.
 * loadCollection then reads that window from a scrollable result set, records the query's total
 * row count and resets the start index. filterLoad and filterLoadCount build a where clause from
 * the filter bean through the utility, then bind its values in the same column order. Ordering and
 * paging state live on the instance, so they carry over between calls on the same object.
 */
package com.zalvoto.supplyWeb.dao.hl;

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
 * Subclasses provide only selectFrom and selectCount; statement handling, paging, ordering and
 * filtering are shared here.
 */
abstract public class HlTaskInstructionViewDaoImpl implements HlTaskInstructionViewDao {
	
	final protected static String tableName = "HL_TASK_INSTRUCTION_VIEW";
	
	/**
	 * Must be set before any load, since closing statements, reading columns and building and
	 * binding where fragments all go through it.
	 */
	protected DaoUtility utility;
	
	
	public void setUtility(DaoUtility utility) {
		this.utility = utility;
	}
	
	
	/**
	 * Load all
	 */
	public Collection load(Connection con) throws ItemNotFoundException {
		
		
		//
		//	Build SQL
		//
		StringBuffer sql = selectFrom();
		// orderBy persists across loads until resetOrderBy, so every setOrderBy call made on this
		// instance so far applies here.
		if (orderBy.length() > 0) {
			sql.append(orderBy);
		}

		//
		//	Execute 
		//
		
		Debug.println (Debug.SQL, sql.toString());
		
		Statement stmt = null;
		ResultSet rSet = null;
		try {
			
			// A scroll-insensitive result set is required because loadCollection jumps with
			// absolute() and then calls last().
			stmt = con.createStatement(
					ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			rSet = stmt.executeQuery(sql.toString());
			Collection list = loadCollection(rSet, con);			
			return list;
			
		} catch (SQLException e) {
			Debug.println(
					Debug.ERROR, 
					"SQLException="+e.getMessage()+". stmt="+sql.toString());
			
			// The SQLException is rethrown wrapped with code 1000; SupplyWebSystemError is not
			// declared, so it is unchecked.
			throw new SupplyWebSystemError(1000, e);
		} finally {
			// Under JDBC, closing the statement also closes the result set it produced.
			if(null != stmt) utility.closeStatement(stmt);
		}		
	}

	/**
	 * Load the rows matching the filter.
	 */
	public Collection filterLoad(HlTaskInstructionViewFilterBean filter, Connection con) throws ItemNotFoundException {
		
		
		
		//
		//	Build SQL
		//
		StringBuffer sql = selectFrom();
		// The keyword goes in before any condition; the fragments from
		// buildWhereClauseWithoutBindVariables follow it directly.
		sql.append(" where ");
		
		long [] securityArgs = null;
		
		// The shown builder returns null, so securityArgs reaches bindWhereVariables as null.
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
		if (orderBy.length() > 0) {
			sql.append(orderBy);
		}

		//
		//	Execute 
		//
		PreparedStatement stmt = null;
		try {
			
			try {
				// Prepared with the same scroll options as load so that loadCollection can
				// position rows absolutely.
				stmt = con.prepareStatement( 
						sql.toString(), 
						ResultSet.TYPE_SCROLL_INSENSITIVE, 
						ResultSet.CONCUR_READ_ONLY    );
			} catch (SQLException e) {
				Debug.println(
						Debug.ERROR, 
						"SQLException="+e.getMessage()+". stmt="+sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
			
			StringBuffer strDebug = new StringBuffer(sql.toString());
			// Binding must come after prepareStatement and follow the column order the where
			// clause was built in; the returned text only extends the log line.
			String bindWhere = bindWhereVariables(filter , stmt, sql, securityArgs);
			strDebug.append(bindWhere);                		
			
            Debug.println (Debug.SQL, strDebug.toString());

			ResultSet rSet=null;
			
			try {

                rSet = stmt.executeQuery();
                
				Collection list = loadCollection(rSet, con);
				return list;

			} catch (SQLException e) {
				Debug.println(
						Debug.ERROR, 
						"SQLException="+e.getMessage()+". stmt="+strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			} 
			
		} finally {
			if(null != stmt) utility.closeStatement(stmt);
		}		
	}
	
	/** 
	 * Returns the number of rows matching the filter.
	 */
	public long filterLoadCount(HlTaskInstructionViewFilterBean filter, Connection con) throws ItemNotFoundException {
		
		// The count query takes no order by, since ordering does not change a count.
		StringBuffer sql = selectCount();
		sql.append(" where ");
		
		long [] securityArgs = null;
		
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		//
		//	Execute 
		//
		PreparedStatement stmt = null;
		try {
			
			try {
				stmt = con.prepareStatement( 
						sql.toString(), 
						ResultSet.TYPE_SCROLL_INSENSITIVE, 
						ResultSet.CONCUR_READ_ONLY    );
			} catch (SQLException e) {
				Debug.println(
						Debug.ERROR, 
						"SQLException="+e.getMessage()+". stmt="+sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
			
			StringBuffer strDebug = new StringBuffer(sql.toString());
			String bindWhere = bindWhereVariables(filter, stmt, sql, securityArgs);
			strDebug.append(bindWhere);                		
			
            Debug.println (Debug.SQL, strDebug.toString());

			ResultSet rSet=null;
			
			try {

                rSet = stmt.executeQuery();
                // If the query returns no row the method returns 0; otherwise the value from the
                // last row read is kept.
                long count = 0;
                while (rSet.next()) {
                	count = rSet.getLong(1);
                }
				return count;

			} catch (SQLException e) {
				Debug.println(
						Debug.ERROR, 
						"SQLException="+e.getMessage()+". stmt="+strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			} 
			
		} finally {
			if(null != stmt) utility.closeStatement(stmt);
		}
	}
	
	/**
	 * Generate the select list and from clause.
	 */
	abstract protected StringBuffer selectFrom();

	/**
	 * Returns the count query up to the point where the caller appends " where ".
	 */
	abstract protected StringBuffer selectCount();

	/**
	 * Has a start index for paging. 
	 */
	protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException {

		return loadCollection(rSet, null);

	}
	
	/**
	 * Has a start index for paging. 
	 */
	protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException {

		Collection list = new ArrayList();
		int rowsLoaded = 0;
		
		// absolute returns false past the last row, which ends the loop; a start index of 0 places
		// the cursor before the first row and so loads nothing.
		while ( rSet.absolute(loadStartIndex++) ) {
		
			int i = 1;
			// Columns are read by position 1 to 9, so they must match the column order of the
			// subclass's select list.
			HlTaskInstructionViewBean bean = new HlTaskInstructionViewBean(
					utility.getLong(i++, rSet),
					utility.getLong(i++, rSet),
					utility.getLong(i++, rSet),
					utility.getLong(i++, rSet),
					utility.getLong(i++, rSet),
					utility.getLong(i++, rSet),
					utility.getLong(i++, rSet),
					utility.getLong(i++, rSet),
					utility.getLong(i++, rSet)	 
				);
			
			
			// Each bean is announced to listeners before it is added to the list.
			DaoEventRegistrar.fireLoadedEvent(bean, null, con);
			list.add(bean);

			// A loadCount of 0 or less means no limit, so every row from the start index on is
			// loaded.
			if (loadCount > 0) {
				if (++rowsLoaded == loadCount) {
					break;
				}
			}
		}
		Debug.println(Debug.INFO, "ResultSet.size="+list.size());
		// On an empty page the start index is reset, loadQueryCount keeps its previous value and
		// ItemNotFoundException with code 121 is thrown.
		if (list.size() == 0) {
			loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		}
		
		
		//	Record the total row count and reset paging
		rSet.last();
		// This counts the whole query, not just the page: with 57 rows, start 11 and count 10, ten
		// beans are returned and loadQueryCount is 57.
		loadQueryCount = rSet.getRow();
		// The start index is reset here after a non-empty load, as it is before the throw above
		// after an empty one.
		loadStartIndex = 1;
		
		return list;
	}
	
	
    /*
	 * Order By AND Filter BeanList Objects
	 */
	protected String orderBy = "";
	/**
	 * A one-based row number that applies to the next load only, because every load resets it to
	 * 1.
	 */
	protected int loadStartIndex = 1;
	/**
	 * Not cleared by loads; it stays until setLoadCount or resetLoadVariables changes it.
	 */
	protected int loadCount = 0;
	/**
	 * Updated only by a load that returns at least one row.
	 */
	protected int loadQueryCount = 0;

	public String getOrderBy() {
		return orderBy;
	}

	/**
	 * The first call starts the clause and later calls add a comma. For example,
	 * setOrderByHlMenuId() then setOrderByOrderNo(LoadOrder.DESC) gives " order by HL_MENU_ID,
	 * ORDER_NO DESC".
	 */
	private void appendToOrderBy(String orderByAppend, String strType, int direction) {

		if (orderBy.length() > 0) {
			orderBy = orderBy + ", ";
		} else {
			orderBy = " order by ";
			
		}
		// Only the type "String" is wrapped in upper(); every setter shown passes "Long", so none
		// of them gets upper().
		boolean bString = strType.equals("String");
		if ( bString ) {
			orderBy += "upper(";
		}
			orderBy += orderByAppend;
		if (bString) {
			orderBy += ")";
		}
		// 2 means descending
		if (LoadOrder.DESC == direction) {
			orderBy += " DESC";
		}
	}

	/**
	 * Reset the order by. 
	 */
	public void resetOrderBy() {
		// Needed between differently ordered loads, because each setter appends to the clause
		// rather than replacing it.
		orderBy = "";
	}

	
	/**
	 * Ordering via single columns.
	 */
	 
	public void setOrderByHlTaskId() {
		// The no-argument setters always sort ascending; the int overloads sort descending only
		// for LoadOrder.DESC.
		appendToOrderBy("HL_TASK_ID","Long", LoadOrder.ASC);
	}
	public void setOrderByHlTaskId(int direction) {
		appendToOrderBy("HL_TASK_ID","Long", direction);
	}
	 	
	 
	public void setOrderByHlMenuId() {
		appendToOrderBy("HL_MENU_ID","Long", LoadOrder.ASC);
	}
	public void setOrderByHlMenuId(int direction) {
		appendToOrderBy("HL_MENU_ID","Long", direction);
	}
	 	
	 
	public void setOrderByHlRecordStatusId() {
		appendToOrderBy("HL_RECORD_STATUS_ID","Long", LoadOrder.ASC);
	}
	public void setOrderByHlRecordStatusId(int direction) {
		appendToOrderBy("HL_RECORD_STATUS_ID","Long", direction);
	}
	 	
	 
	public void setOrderByHlUserTypeId() {
		appendToOrderBy("HL_USER_TYPE_ID","Long", LoadOrder.ASC);
	}
	public void setOrderByHlUserTypeId(int direction) {
		appendToOrderBy("HL_USER_TYPE_ID","Long", direction);
	}
	 	
	 
	public void setOrderByHlTaskTitleTcd() {
		appendToOrderBy("HL_TASK_TITLE_TCD","Long", LoadOrder.ASC);
	}
	public void setOrderByHlTaskTitleTcd(int direction) {
		appendToOrderBy("HL_TASK_TITLE_TCD","Long", direction);
	}
	 	
	 
	public void setOrderByHlTaskTcd() {
		appendToOrderBy("HL_TASK_TCD","Long", LoadOrder.ASC);
	}
	public void setOrderByHlTaskTcd(int direction) {
		appendToOrderBy("HL_TASK_TCD","Long", direction);
	}
	 	
	 
	public void setOrderByHlInstructionId() {
		appendToOrderBy("HL_INSTRUCTION_ID","Long", LoadOrder.ASC);
	}
	public void setOrderByHlInstructionId(int direction) {
		appendToOrderBy("HL_INSTRUCTION_ID","Long", direction);
	}
	 	
	 
	public void setOrderByHlInstructionTitleTcd() {
		appendToOrderBy("HL_INSTRUCTION_TITLE_TCD","Long", LoadOrder.ASC);
	}
	public void setOrderByHlInstructionTitleTcd(int direction) {
		appendToOrderBy("HL_INSTRUCTION_TITLE_TCD","Long", direction);
	}
	 	
	 
	public void setOrderByOrderNo() {
		appendToOrderBy("ORDER_NO","Long", LoadOrder.ASC);
	}
	public void setOrderByOrderNo(int direction) {
		appendToOrderBy("ORDER_NO","Long", direction);
	}
	 	

	public int getLoadStartIndex() {
		return loadStartIndex;
	}
	

	/**
	 * The value is used by the next load and then reset to 1.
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
	 * Returns paging to its defaults: start at row 1, no limit, and no recorded total.
	 */
	public void resetLoadVariables() {
		loadStartIndex = 1;
		loadCount = 0;
		loadQueryCount = 0;
	}
	 
	//
	//	where But don't do any bind variables
	//	Used to build filter load statement.
	//
	protected long [] buildWhereClauseWithoutBindVariables(HlTaskInstructionViewFilterBean filter, StringBuffer sql) {

		// Each column gets two prepWhere calls, one for a single value and one for a parameter
		// list, both with that column's operator. This column order must match the binding order
		// in bindWhereVariables.
		sql.append(utility.prepWhere("HL_TASK_ID", filter.getHlTaskId(), sql, filter.getOpHlTaskId()));
		sql.append(utility.prepWhere("HL_TASK_ID", filter.getHlTaskIdParams(), sql, filter.getOpHlTaskId()));
		sql.append(utility.prepWhere("HL_MENU_ID", filter.getHlMenuId(), sql, filter.getOpHlMenuId()));
		sql.append(utility.prepWhere("HL_MENU_ID", filter.getHlMenuIdParams(), sql, filter.getOpHlMenuId()));
		sql.append(utility.prepWhere("HL_RECORD_STATUS_ID", filter.getHlRecordStatusId(), sql, filter.getOpHlRecordStatusId()));
		sql.append(utility.prepWhere("HL_RECORD_STATUS_ID", filter.getHlRecordStatusIdParams(), sql, filter.getOpHlRecordStatusId()));
		sql.append(utility.prepWhere("HL_USER_TYPE_ID", filter.getHlUserTypeId(), sql, filter.getOpHlUserTypeId()));
		sql.append(utility.prepWhere("HL_USER_TYPE_ID", filter.getHlUserTypeIdParams(), sql, filter.getOpHlUserTypeId()));
		sql.append(utility.prepWhere("HL_TASK_TITLE_TCD", filter.getHlTaskTitleTcd(), sql, filter.getOpHlTaskTitleTcd()));
		sql.append(utility.prepWhere("HL_TASK_TITLE_TCD", filter.getHlTaskTitleTcdParams(), sql, filter.getOpHlTaskTitleTcd()));
		sql.append(utility.prepWhere("HL_TASK_TCD", filter.getHlTaskTcd(), sql, filter.getOpHlTaskTcd()));
		sql.append(utility.prepWhere("HL_TASK_TCD", filter.getHlTaskTcdParams(), sql, filter.getOpHlTaskTcd()));
		sql.append(utility.prepWhere("HL_INSTRUCTION_ID", filter.getHlInstructionId(), sql, filter.getOpHlInstructionId()));
		sql.append(utility.prepWhere("HL_INSTRUCTION_ID", filter.getHlInstructionIdParams(), sql, filter.getOpHlInstructionId()));
		sql.append(utility.prepWhere("HL_INSTRUCTION_TITLE_TCD", filter.getHlInstructionTitleTcd(), sql, filter.getOpHlInstructionTitleTcd()));
		sql.append(utility.prepWhere("HL_INSTRUCTION_TITLE_TCD", filter.getHlInstructionTitleTcdParams(), sql, filter.getOpHlInstructionTitleTcd()));
		sql.append(utility.prepWhere("ORDER_NO", filter.getOrderNo(), sql, filter.getOpOrderNo()));
		sql.append(utility.prepWhere("ORDER_NO", filter.getOrderNoParams(), sql, filter.getOpOrderNo()));
		
		// Nothing is collected here, so callers always receive null.
		return null;

	}
	 
	
	/**
	 * Bind the where variables.  
	 * @return buffer that can be appended to string used to construct statement for debuging purposes.
	 */
	protected String bindWhereVariables(HlTaskInstructionViewFilterBean filter, PreparedStatement stmt, StringBuffer sql, long [] securityArgs)  {
		StringBuffer retString = new StringBuffer();
		// JDBC parameter indexes start at 1; each call's return is added to iParam, so the next
		// column binds after the positions already used.
		int iParam = 1;
		
		// Same column order as buildWhereClauseWithoutBindVariables; if the two orders differ,
		// values are bound to the wrong placeholders.
		iParam+= utility.prepAndString(filter.getHlTaskId(), filter.getHlTaskIdParams(), stmt, sql, iParam, retString, "HlTaskInstructionView");
		iParam+= utility.prepAndString(filter.getHlMenuId(), filter.getHlMenuIdParams(), stmt, sql, iParam, retString, "HlTaskInstructionView");
		iParam+= utility.prepAndString(filter.getHlRecordStatusId(), filter.getHlRecordStatusIdParams(), stmt, sql, iParam, retString, "HlTaskInstructionView");
		iParam+= utility.prepAndString(filter.getHlUserTypeId(), filter.getHlUserTypeIdParams(), stmt, sql, iParam, retString, "HlTaskInstructionView");
		iParam+= utility.prepAndString(filter.getHlTaskTitleTcd(), filter.getHlTaskTitleTcdParams(), stmt, sql, iParam, retString, "HlTaskInstructionView");
		iParam+= utility.prepAndString(filter.getHlTaskTcd(), filter.getHlTaskTcdParams(), stmt, sql, iParam, retString, "HlTaskInstructionView");
		iParam+= utility.prepAndString(filter.getHlInstructionId(), filter.getHlInstructionIdParams(), stmt, sql, iParam, retString, "HlTaskInstructionView");
		iParam+= utility.prepAndString(filter.getHlInstructionTitleTcd(), filter.getHlInstructionTitleTcdParams(), stmt, sql, iParam, retString, "HlTaskInstructionView");
		iParam+= utility.prepAndString(filter.getOrderNo(), filter.getOrderNoParams(), stmt, sql, iParam, retString, "HlTaskInstructionView");
		
		// Text describing the bound values, used only to extend the SQL log line.
		return retString.toString();
	}
	
	
	/**
	 * for multi vendor connection pools
	 * e.g. "with(nolock)" "for update"
	 */
	public String getLockStrategy() {
		// selectFrom appends this string right after its from clause; the default is a single
		// space.
		return " ";
	}

}
