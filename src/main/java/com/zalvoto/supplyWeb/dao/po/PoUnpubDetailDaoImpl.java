package com.zalvoto.supplyWeb.dao.po;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ff.FfDaoFactory;
import com.zalvoto.supplyWeb.dao.ff.FfDefinitionBean;
import com.zalvoto.supplyWeb.dao.ff.FfDefinitionDao;
import com.zalvoto.supplyWeb.dao.ff.FfDefinitionFilterBean;
import com.zalvoto.supplyWeb.dao.ff.FfValueBean;
import com.zalvoto.supplyWeb.dao.ff.FfValueFilterBean;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.DaoEventRegistrar;
import com.zalvoto.supplyWeb.datastore.DaoUtility;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.FlexFieldDefinition;
import com.zalvoto.supplyWeb.datastore.FlexFieldUniqueCdPool;
import com.zalvoto.supplyWeb.datastore.FlexFieldValue;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.LoadOrder;
import com.zalvoto.supplyWeb.datastore.StaleDataError;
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
 * 
 * Abstract base class for PoUnpubDetail Dao objects. 
 * 
 * @see         com.zalvoto.supplyWeb.dao.po.PoUnpubDetailBean
 * @see         com.zalvoto.supplyWeb.dao.po.PoUnpubDetailFilterBean
 * @see			com.zalvoto.supplyWeb.dao.po.PoUnpubDetailDao
 */
public abstract class PoUnpubDetailDaoImpl implements PoUnpubDetailDao 
{
	/** Table name. */
	protected static final String tableName = "PO_UNPUB_DETAIL";

	/** Utility class for miscellaneous methods shared among this and other Dao objects.*/
	protected DaoUtility utility;
	/** Utility class for miscellaneous methods shared among this and other Dao objects.
	 * @param utility the DaoUtility object.
	 */
	public void setUtility(DaoUtility utility) { this.utility=utility;}

	/** Variable that is used in the orderBy caluse of generated SQL statements.*/
	protected String orderBy = ""; 
    /** Variable that represents the first record to load.*/   
	protected int loadStartIndex = 1;
	/** Variable that represents the number of records that will be loaded.*/
    protected int loadCount = 0;
    /** Variable that represents the row count for the last query performed.*/
    protected int loadQueryCount = 0;
    
    /**
	 * Load a bean by primary key.
	 * @param pkValue  value of the PO_UNPUB_DETAIL_ID column.
	 * @param con JDBC Connection
	 * @return PoUnpubDetailBean Object 
	 * @exception com.zalvoto.supplyWeb.datastore.ItemNotFoundException thrown when the requested item is not found.
	 */
	public PoUnpubDetailBean load(long pkValue, Connection con) throws ItemNotFoundException
	{
		StringBuffer sql = selectFrom();
		sql.append("where PO_UNPUB_DETAIL_ID=?");
		
		StringBuffer strDebug = new StringBuffer(sql.toString());
		PreparedStatement stmt = null;
		ResultSet rSet = null;
		try {
			stmt = con.prepareStatement(sql.toString());
			stmt.setLong(1, pkValue);
			
			strDebug.append("; 1=");
			strDebug.append(pkValue);
				
			Debug.println(Debug.SQL, strDebug.toString());
			
			rSet = stmt.executeQuery();
			
			// A missing primary key is reported as ItemNotFoundException(121), not as null.
			if (! rSet.next() )
			{
                throw new ItemNotFoundException(121);
			}

			// Columns are read by position, so this order must match the column list that the
			// subclass's selectFrom() produces. The same applies to loadCollection().
			int i = 1; //column index for result set
			long PoUnpubDetailId = utility.getlong(i++, rSet);
			Long PoUnpubHeaderId = utility.getLong(i++, rSet);
			Long PtBuyerPartMstrId = utility.getLong(i++, rSet);
			Long EzNoteId = utility.getLong(i++, rSet);
			String NewPartNoTx = utility.getString(i++, rSet);
			String NewPartDescTx = utility.getString(i++, rSet);
			Long CreateUserId = utility.getLong(i++, rSet);
			EzDate CreateTs = utility.getEzDate(i++, rSet);
			Long UpdateUserId = utility.getLong(i++, rSet);
			EzDate UpdateTs = utility.getEzDate(i++, rSet);
			String PoLineNoTx = utility.getString(i++, rSet);
			Double OrderQtyAm = utility.getDouble(i++, rSet);
			Double UnitPriceAm = utility.getDouble(i++, rSet);
			String PriceUnitOfMsrTx = utility.getString(i++, rSet);
			Boolean TaxExemptYn = utility.getBoolean(i++, rSet);
			EzDate RequireDt = utility.getEzDate(i++, rSet);
			EzDate PriceEffDt = utility.getEzDate(i++, rSet);
			EzDate PriceExpDt = utility.getEzDate(i++, rSet);
			EzDate BackorderDt = utility.getEzDate(i++, rSet);
			Double BackorderQtyAm = utility.getDouble(i++, rSet);
			String OrderUnitOfMsrTx = utility.getString(i++, rSet);
			String EngLvlTx = utility.getString(i++, rSet);
			String DockTx = utility.getString(i++, rSet);
			String ModelIdTx = utility.getString(i++, rSet);
			Double ExtendedPriceAm = utility.getDouble(i++, rSet);
			Boolean DisplayOnlyYn = utility.getBoolean(i++, rSet);
			Long FfValueCd = utility.getLong(i++, rSet);
			
			PoUnpubDetailBean poUnpubDetailBean = new PoUnpubDetailBean(PoUnpubDetailId,			
			PoUnpubHeaderId,			
			PtBuyerPartMstrId,			
			EzNoteId,			
			NewPartNoTx,			
			NewPartDescTx,			
			CreateUserId,			
			CreateTs,			
			UpdateUserId,			
			UpdateTs,			
			PoLineNoTx,			
			OrderQtyAm,			
			UnitPriceAm,			
			PriceUnitOfMsrTx,			
			TaxExemptYn,			
			RequireDt,			
			PriceEffDt,			
			PriceExpDt,			
			BackorderDt,			
			BackorderQtyAm,			
			OrderUnitOfMsrTx,			
			EngLvlTx,			
			DockTx,			
			ModelIdTx,			
			ExtendedPriceAm,			
			DisplayOnlyYn,			
			FfValueCd);			
			

			// Flex values are fetched only for rows that carry an FF_VALUE_CD. Rows without one
			// get no flex fields attached.
			if(FfValueCd != null) {
				Collection flxFldColl = getFlexFields(FfValueCd, con); 
				poUnpubDetailBean.addFfValues(flxFldColl);
			}
			
			DaoEventRegistrar.fireLoadedEvent(poUnpubDetailBean, null, con);
			return poUnpubDetailBean;
		} catch (SQLException e) {
			Debug.println(Debug.ERROR, new StringBuffer("SQLException=")
				.append(e.getMessage())
				.append(". stmt=")
				.append(strDebug.toString())
				.toString());
			
			// Every SQL failure other than a missing row is wrapped as SupplyWebSystemError(1000),
			// which is unchecked.
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if (stmt !=null) utility.closeStatement(stmt);
		}		
	}
	
	
	/**
	 * Load an entire PoUnpubDetail table.
	 * @param con JDBC Connection
	 * @return A Collection of PoUnpubDetailBean
	 * @exception com.zalvoto.supplyWeb.datastore.ItemNotFoundException thrown when the requested items are not found.
	 */
	public Collection load(Connection con) throws ItemNotFoundException
	{
		StringBuffer sql = selectFrom();
		// orderBy persists on this object across calls, so a sort set for one query applies to
		// every later load until resetOrderBy().
		if (orderBy.length()>0) { sql.append(orderBy); } 
		
		Debug.println(Debug.SQL, sql.toString());
		
		Statement stmt = null;
		ResultSet rSet = null;
		try {
			stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,
                    ResultSet.CONCUR_READ_ONLY);
			rSet = stmt.executeQuery(sql.toString());
			Collection list = loadCollection(rSet,con);
			return list; 
		} catch (SQLException e) {
			Debug.println(Debug.ERROR, new StringBuffer("SQLException=")
				.append(e.getMessage())
				.append(". stmt=")
				.append(sql.toString())
				.toString());
			
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if(stmt!=null)utility.closeStatement(stmt);
		}
	}
	
	
	/**
	 * Load a collection of PoUnpubDetail using a filter PoUnpubDetailFilterBean object.
	 * @param filter The filter bean to use in the where clause.
	 * @param con JDBC Connection
	 * @return A Collection of PoUnpubDetailBean
	 * @exception com.zalvoto.supplyWeb.datastore.ItemNotFoundException thrown when the requested items are not found.
	 */

	public Collection filterLoad(PoUnpubDetailFilterBean filter, Connection con) throws ItemNotFoundException
	{
		StringBuffer sql = selectFrom();
		sql.append(" where ");
		long[] securityArgs = null;
		{
			securityArgs = buildWhereClauseWithoutBindVariables(filter, sql); //no security is looked at in this dao
		}
		// now we have sql and security stuff figured out.
		// continue and execute query
		
		if (orderBy.length()>0) { sql.append(orderBy); } 
		
		PreparedStatement stmt = null;
		try {
			try {
				stmt = con.prepareStatement(sql.toString(), 
							ResultSet.TYPE_SCROLL_INSENSITIVE,
			                ResultSet.CONCUR_READ_ONLY);   
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, new StringBuffer("SQLException=")
					.append(e.getMessage())
					.append(". stmt=")
					.append(sql.toString())
					.toString());
				
				throw new SupplyWebSystemError(1000, e);
			}	

			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			
			Debug.println(Debug.SQL, strDebug.toString());
			ResultSet rSet = null;
			try { 
				rSet = stmt.executeQuery();
				Collection list = loadCollection(rSet,con);
				return list; 
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, new StringBuffer("SQLException=")
					.append(e.getMessage())
					.append(". stmt=")
					.append(strDebug.toString())
					.toString());
				
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt !=null) utility.closeStatement(stmt);
		}		
	}
	
//---END filterLoad()
	/**
	 * Return the number of records a filterLoad method call would return if it were called with the same PoUnpubDetailFilterBean object.
	 * @param filter The filter bean to use in the where clause.
	 * @param con JDBC Connection
	 * @return count of the number of records that match the filter criteria.
	 * @exception com.zalvoto.supplyWeb.datastore.ItemNotFoundException thrown when no records are found.
	 */
	
	public long filterLoadCount(PoUnpubDetailFilterBean filter, Connection con) throws ItemNotFoundException
	{
		StringBuffer sql = selectCount();
		sql.append(" where ");
		long[] securityArgs = null;
		{
			securityArgs = buildWhereClauseWithoutBindVariables(filter, sql); //no security is looked at in this dao
		}
		// now we have sql and security stuff figured out.
		// continue and execute query
				
		PreparedStatement stmt = null;
		try {
			try {
				stmt = con.prepareStatement(sql.toString(), 
											ResultSet.TYPE_SCROLL_INSENSITIVE,
			                                ResultSet.CONCUR_READ_ONLY);   
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, new StringBuffer("SQLException=")
					.append(e.getMessage())
					.append(". stmt=")
					.append(sql.toString())
					.toString());
				
				throw new SupplyWebSystemError(1000, e);
			}	

			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			
			Debug.println(Debug.SQL, strDebug.toString());
			ResultSet rSet = null;
			long count = 0;
			try { 
				rSet = stmt.executeQuery();
				// A count query yields one row. The loop keeps the last value read, and 0 is
				// returned if no row comes back.
				while (rSet.next()) {
					count = rSet.getLong(1);
				}
				
				return count; 
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, new StringBuffer("SQLException=")
					.append(e.getMessage())
					.append(". stmt=")
					.append(strDebug.toString())
					.toString());
				
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt !=null) utility.closeStatement(stmt);
		}		

	}
	//---END filterLoadCount()
	
		
  /**
	 * Build the select statement for this table; subclasses supply it.
	 * @return StringBuffer with sql statement generated.
	 */
	protected abstract StringBuffer selectFrom();
	/**
	 * Build the select count statement for this table; subclasses supply it.
	 * @return StringBuffer with sql statement generated.
	 */
	protected abstract StringBuffer selectCount();
	
    /**
	 * Load a collection of objects using a ResultSet.
	 * @param rSet result set to use to load PoUnpubDetailBean
	 * @return A Collection of PoUnpubDetailBean
	 */
	protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException
	{
		return loadCollection(rSet, null);
	}
		
	/**
	 * Load a collection of objects using a ResultSet.
	 * @param rSet result set to use
	 * @param con Connection object 
	 * @return A Collection of PoUnpubDetailBean
	 * @exception com.zalvoto.supplyWeb.datastore.ItemNotFoundException thrown when the requested item is not found.
	 */
	protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException
	{
		Collection list = new ArrayList();
		
		int rowsLoaded = 0;
		// absolute() is 1-based and needs the scrollable result sets that load() and filterLoad()
		// request. The post-increment moves the loadStartIndex field itself, so the window is
		// consumed as it is read. For example, loadStartIndex=11 and loadCount=10 load rows 11 to
		// 20. The loop also ends when absolute() runs past the last row.
		while (rSet.absolute(loadStartIndex++))
		{
			int i = 1; //column index for result set
			long PoUnpubDetailId = utility.getlong(i++, rSet);
			Long PoUnpubHeaderId = utility.getLong(i++, rSet);
			Long PtBuyerPartMstrId = utility.getLong(i++, rSet);
			Long EzNoteId = utility.getLong(i++, rSet);
			String NewPartNoTx = utility.getString(i++, rSet);
			String NewPartDescTx = utility.getString(i++, rSet);
			Long CreateUserId = utility.getLong(i++, rSet);
			EzDate CreateTs = utility.getEzDate(i++, rSet);
			Long UpdateUserId = utility.getLong(i++, rSet);
			EzDate UpdateTs = utility.getEzDate(i++, rSet);
			String PoLineNoTx = utility.getString(i++, rSet);
			Double OrderQtyAm = utility.getDouble(i++, rSet);
			Double UnitPriceAm = utility.getDouble(i++, rSet);
			String PriceUnitOfMsrTx = utility.getString(i++, rSet);
			Boolean TaxExemptYn = utility.getBoolean(i++, rSet);
			EzDate RequireDt = utility.getEzDate(i++, rSet);
			EzDate PriceEffDt = utility.getEzDate(i++, rSet);
			EzDate PriceExpDt = utility.getEzDate(i++, rSet);
			EzDate BackorderDt = utility.getEzDate(i++, rSet);
			Double BackorderQtyAm = utility.getDouble(i++, rSet);
			String OrderUnitOfMsrTx = utility.getString(i++, rSet);
			String EngLvlTx = utility.getString(i++, rSet);
			String DockTx = utility.getString(i++, rSet);
			String ModelIdTx = utility.getString(i++, rSet);
			Double ExtendedPriceAm = utility.getDouble(i++, rSet);
			Boolean DisplayOnlyYn = utility.getBoolean(i++, rSet);
			Long FfValueCd = utility.getLong(i++, rSet);

			PoUnpubDetailBean poUnpubDetailBean = new PoUnpubDetailBean(PoUnpubDetailId, 
			PoUnpubHeaderId, 
			PtBuyerPartMstrId, 
			EzNoteId, 
			NewPartNoTx, 
			NewPartDescTx, 
			CreateUserId, 
			CreateTs, 
			UpdateUserId, 
			UpdateTs, 
			PoLineNoTx, 
			OrderQtyAm, 
			UnitPriceAm, 
			PriceUnitOfMsrTx, 
			TaxExemptYn, 
			RequireDt, 
			PriceEffDt, 
			PriceExpDt, 
			BackorderDt, 
			BackorderQtyAm, 
			OrderUnitOfMsrTx, 
			EngLvlTx, 
			DockTx, 
			ModelIdTx, 
			ExtendedPriceAm, 
			DisplayOnlyYn,
			FfValueCd);			
			
			
			if(FfValueCd != null) {
				Collection flxFldColl = getFlexFields(FfValueCd, con); 
				poUnpubDetailBean.addFfValues(flxFldColl);
			}
			
			DaoEventRegistrar.fireLoadedEvent(poUnpubDetailBean, null, con);
			list.add(poUnpubDetailBean);
			// A loadCount of 0 or less means no limit. A positive value stops the loop once that
			// many beans have been added.
			if(loadCount>0)
			{
				rowsLoaded++;
				if(rowsLoaded==loadCount)
				{
					break;
				}
			}
		}
		Debug.println(Debug.INFO, new StringBuffer("ResultSet.size=")
			.append(list.size())
			.toString());
		
		// throw exception if the result size is =0
		if( list.size()==0)
		{
			loadStartIndex =1;
			throw new ItemNotFoundException(121);
		}
		
		// The row number of the last row is the full size of the result, whatever the window was.
		// That makes getLoadQueryCount() usable for paging, e.g. 57 even when only 10 were loaded.
		rSet.last();
		loadQueryCount= rSet.getRow();
		//reset counters back to defaults so you are not stuck.
		loadStartIndex =1;
		return list;
	}
	
	//----------------------------------------------
	//	Batch Mode
	//----------------------------------------------
	/** Variable that is used to hold batch update SQL stmts*/
	protected ArrayList _alBatchSqlStrings = new ArrayList();

	/**
	 * Strings of SQL statements saved by a previous call to addUpdateToBatch (or addCreateToBatch).
	 * @return A Collection of strings of SQL statements.
	 */
	public Collection getBatchStrings()
	{
		// Returns the live list, not a copy. Changes made through it affect the next executeBatch.
		return _alBatchSqlStrings;		
	}
		
	/**
	 * Add a create statement to the batch.
	 * @param value an PoUnpubDetailBean object.
	 * @param user User object
	 */
	public void addCreateToBatch(PoUnpubDetailBean value, User user)
	{
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		// Only the SQL text is saved. Nothing touches the database until executeBatch(Connection).
		String sql = buildInsertSql(value, user);
		_alBatchSqlStrings.add(sql);
	}//END create

	/**
	 * Add a create statement to the batch.
	 * @param value an PoUnpubDetailBean object.
	 * @param user User object
	 */
	public void addCreateToBatchChildOf(PoUnpubDetailBean value, User user)
	{
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String sql = buildInsertChildOfSql(value, user);
		_alBatchSqlStrings.add(sql);
	}//END create

	/**
	 * Add an update statement to the batch.
	 * @param value an PoUnpubDetailBean object.
	 * @param user User object
	 */
	public void addUpdateToBatch(PoUnpubDetailBean value, User user)
	{
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String sql = buildUpdateSql(value,user);
		_alBatchSqlStrings.add(sql);
	}//END create
	
	/**
	 * Execute the batched SQL statements. After executing, the SQL statements are cleared.
	 * @param con JDBC Connection
	 */
	protected abstract void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException;
	
	public void executeBatch(Connection con) throws ItemAlreadyExistsException 
	{
		Debug.println(Debug.SQL, "SQL batch being executed...");
		Statement stmt = null;
		try
		{
			stmt = con.createStatement();
			
			Iterator it = _alBatchSqlStrings.iterator();
			while(it.hasNext())
			{
				stmt.addBatch(it.next().toString());
			}
			
			// The subclass runs the batch. Every saved statement has been added to stmt before
			// this call.
			executeBatch(con, stmt);
		}
		catch (SQLException e)
		{
				// On failure the throw skips the clear below, so the saved statements stay in the
				// list until resetBatch() or the next successful run.
				Debug.println(Debug.ERROR, new StringBuffer("SQLException while running batch on PO_UNPUB_DETAIL: ")
						.append(e.getMessage())						
						.toString());
			throw new SupplyWebSystemError(1000, e);
		}
		finally
		{
			if(stmt!=null) utility.closeStatement(stmt);
		}
		// reset batch to make sure it will not be used again
		_alBatchSqlStrings.clear();
	}//END executeBatch
	
	/**
	 * Clear the SQL statements from the batch.
	 */
	public void resetBatch()
	{
		Debug.println(Debug.SQL, "SQL batch cleared");
		_alBatchSqlStrings.clear();
	}//END resetBatch
	
    protected abstract String buildInsertSql(PoUnpubDetailBean value, User user);
    
    protected abstract String buildInsertChildOfSql(PoUnpubDetailBean value, User user);
    
    protected abstract String buildUpdateSql(PoUnpubDetailBean value, User user);
	//---------------------------------------------------
	//	Create
	//---------------------------------------------------
	/**
	 * Create a row in the DB using the data from the PoUnpubDetailBean passed in.
	 * @param value The DAO object to create in the db.
	 * @param user User object
	 * @param con JDBC Connection
	 * @return long The primary key value of the row just created.
	 * @exception com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException thrown if the create failed.
	 */
	public abstract long create(PoUnpubDetailBean value, User user, Connection con) throws ItemAlreadyExistsException;

	//---------------------------------------------------
	//	Store (Update)
	//---------------------------------------------------
	/**
	 * Store the data in the PoUnpubDetailBean passed in.
	 * @param value The DAO object to store in the db.
	 * @param user User object
	 * @param con JDBC Connection
	 * @return true if successful, false if not.
	 * @exception com.zalvoto.supplyWeb.datastore.StaleDataError thrown if the update failed because of stale data.
	 * @exception com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException thrown if the update failed because of a duplicate row.
	 */
	public abstract boolean store(PoUnpubDetailBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException;
	
	
	/** 
	 * This method will be overriden in DaoImpl for each database type to return the error code
	 * corresponding to the violation of a unique constraint error code based on the type of db.
	 */	
	protected abstract int getUniqueConstraintViolationCode();

	
	
	// Version of store that uses a filter
	/**
	 * Store the data in the PoUnpubDetailBean passed in using the PoUnpubDetailFilterBean passed in to
	 * completely control the updated WHERE clause.
	 * @param value The DAO object to store in the db.
	 * @param filter The filter bean to use in the where clause.
	 * @param user User object
	 * @param con JDBC Connection
	 * @return true if at least one row was updated, false if not.
	 * @exception com.zalvoto.supplyWeb.datastore.StaleDataError thrown if the update failed because of stale data.
	 * @exception com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException thrown if the update failed because of a duplicate row.
	 */
	public boolean store(PoUnpubDetailBean value, PoUnpubDetailFilterBean filter, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException
	{

		// The update user and timestamp are set on the bean before the SET list is built, so they
		// go into this statement. The caller's bean is changed as a side effect.
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		
		StringBuffer sql = new StringBuffer("update PO_UNPUB_DETAIL set ");

		
		utility.prepUpdate(value.getPoUnpubHeaderId(),sql ,"PO_UNPUB_HEADER_ID");
		utility.prepUpdate(value.getPtBuyerPartMstrId(),sql ,"PT_BUYER_PART_MSTR_ID");
		utility.prepUpdate(value.getEzNoteId(),sql ,"EZ_NOTE_ID");
		utility.prepUpdate(value.getNewPartNoTx(),sql ,"NEW_PART_NO_TX");
		utility.prepUpdate(value.getNewPartDescTx(),sql ,"NEW_PART_DESC_TX");
		utility.prepUpdate(value.getCreateUserId(),sql ,"CREATE_USER_ID");
		utility.prepUpdate(value.getCreateTs(),sql ,"CREATE_TS");
		utility.prepUpdate(value.getUpdateUserId(),sql ,"UPDATE_USER_ID");
		utility.prepUpdate(value.getUpdateTs(),sql ,"UPDATE_TS");
		utility.prepUpdate(value.getPoLineNoTx(),sql ,"PO_LINE_NO_TX");
		utility.prepUpdate(value.getOrderQtyAm(),sql ,"ORDER_QTY_AM");
		utility.prepUpdate(value.getUnitPriceAm(),sql ,"UNIT_PRICE_AM");
		utility.prepUpdate(value.getPriceUnitOfMsrTx(),sql ,"PRICE_UNIT_OF_MSR_TX");
		utility.prepUpdate(value.getTaxExemptYn(),sql ,"TAX_EXEMPT_YN");
		utility.prepUpdate(value.getRequireDt(),sql ,"REQUIRE_DT");
		utility.prepUpdate(value.getPriceEffDt(),sql ,"PRICE_EFF_DT");
		utility.prepUpdate(value.getPriceExpDt(),sql ,"PRICE_EXP_DT");
		utility.prepUpdate(value.getBackorderDt(),sql ,"BACKORDER_DT");
		utility.prepUpdate(value.getBackorderQtyAm(),sql ,"BACKORDER_QTY_AM");
		utility.prepUpdate(value.getOrderUnitOfMsrTx(),sql ,"ORDER_UNIT_OF_MSR_TX");
		utility.prepUpdate(value.getEngLvlTx(),sql ,"ENG_LVL_TX");
		utility.prepUpdate(value.getDockTx(),sql ,"DOCK_TX");
		utility.prepUpdate(value.getModelIdTx(),sql ,"MODEL_ID_TX");
		utility.prepUpdate(value.getExtendedPriceAm(),sql ,"EXTENDED_PRICE_AM");
		utility.prepUpdate(value.getDisplayOnlyYn(),sql ,"DISPLAY_ONLY_YN");
		utility.prepUpdate(value.getFfValueCd(),sql ,"FF_VALUE_CD");

		// Every column is written in the SET list, but the rows affected are chosen only by the
		// filter. An empty filter can match many rows.
		sql.append(" where ");
		
		// create the security args and the where clause
		long[] securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
		PreparedStatement stmt = null;
		try {
			try {
				stmt = con.prepareStatement(sql.toString(), 
						ResultSet.TYPE_SCROLL_INSENSITIVE,
		                ResultSet.CONCUR_READ_ONLY);   
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, new StringBuffer("SQLException=")
					.append(e.getMessage())
					.append(". stmt=")
					.append(sql.toString())
					.toString());
				
				throw new SupplyWebSystemError(1000, e);
			}	

			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			
			Debug.println(Debug.SQL, strDebug.toString());
			try
			{
				// Returns true when one or more rows changed. Zero matching rows falls through to
				// return false rather than throwing StaleDataError.
				int i = stmt.executeUpdate();
				if (i > 0) {
					return true;
				}
			}
			catch (SQLException e)
			{
				// The database-specific unique-constraint code is mapped to
				// ItemAlreadyExistsException. Every other SQL error becomes
				// SupplyWebSystemError(1000).
				if (getUniqueConstraintViolationCode() == e.getErrorCode())
				{
					throw new ItemAlreadyExistsException();
				}
				
				Debug.println(Debug.ERROR, new StringBuffer("SQLException=")
					.append(e.getMessage())
					.append(". stmt=")
					.append(strDebug.toString())
					.toString());
				
				throw new SupplyWebSystemError(1000, e);
			}
		}
		finally
		{
			if(stmt!=null) utility.closeStatement(stmt);
		}

		return false;
	}//END store()

	//-----------------------------------------------------------
	//	Remove
	//-----------------------------------------------------------
	/**
	 * Remove the requested object from the db using the database primary key of the object.
	 * @param pkValue Primary key value of the PO_UNPUB_DETAIL_ID column.
	 * @param con JDBC Connection

	 * @return true if exactly one row was removed, false if not.
	 * @exception com.zalvoto.supplyWeb.datastore.ChildRowExistsException thrown if the remove could not be performed because of child data stored in another table.
	 */
	public boolean remove(long pkValue, Connection con) throws ChildRowExistsException
	{
		StringBuffer sql = new StringBuffer("delete from PO_UNPUB_DETAIL ");
		sql.append("where PO_UNPUB_DETAIL_ID=?");
		
		StringBuffer strDebug = new StringBuffer(sql.toString());
		PreparedStatement stmt = null;
		try {
			// Flex values are deleted first because the sub-select finds them through this row's
			// FF_VALUE_CD. Once the row is gone, that link is gone too.
			try{
			// bulky logic for flexfields
				removeFlexFieldValues(pkValue, con);
			}
			catch (SQLException se)
			{
				Debug.printStack("could not delete ffs! - in remove method with a pkValue", se);
				throw new SupplyWebSystemError(1000, se);
			}
			// continue with delete logic
			
			stmt = con.prepareStatement(sql.toString());
			stmt.setLong(1, pkValue);
			
			strDebug.append("; 1=");
			strDebug.append(pkValue);
				
			Debug.println(Debug.SQL, strDebug.toString());
			// True only when exactly one row was deleted. A missing key returns false without an
			// exception.
			if (stmt.executeUpdate() == 1)
			{
				return true;
			}
		} catch (SQLException e) {
			// A foreign-key failure becomes ChildRowExistsException(123). The flex values deleted
			// just before it remain deleted unless the caller rolls back the connection.
			if (utility.isChildRowException(e))
			{
				Debug.println(Debug.ERROR, new StringBuffer("Constraint violation while removing PO_UNPUB_DETAIL: ")
				.append(pkValue)
				.toString());
				
				throw new ChildRowExistsException(123);
			}

			Debug.println(Debug.ERROR, new StringBuffer("SQLException=")
				.append(e.getMessage())
				.append(". stmt=")
				.append(strDebug.toString())
				.toString());
			
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if(stmt!=null) utility.closeStatement(stmt);
		}//END finally
		return false;
	}//END remove()
	
	
	/** Remove the requested object from the db.
	 * @param value An PoUnpubDetailBean object
	 * @param con JDBC Connection
	
	 * @return true if exactly one row was removed, false if not.
	 * @exception com.zalvoto.supplyWeb.datastore.ChildRowExistsException if the item delete failed because of child rows in other tables.
	 */
	public boolean remove(PoUnpubDetailBean value, Connection con) throws ChildRowExistsException
	{
		StringBuffer sql = new StringBuffer("delete from PO_UNPUB_DETAIL ");
		sql.append("where PO_UNPUB_DETAIL_ID=?");
		
		StringBuffer strDebug = new StringBuffer(sql.toString());
		PreparedStatement stmt = null;
		try {
			// Same order as remove(long): flex values first, while the row still links to them.
			try{
			// bulky logic for flexfields
				removeFlexFieldValues(value.getPk(), con);
			}
			catch (SQLException se)
			{
				Debug.printStack("could not delete ffs!- in remove method with a bean", se);
				throw new SupplyWebSystemError(1000, se);
			}
			// continue with delete logic
			
			stmt = con.prepareStatement(sql.toString());
			stmt.setLong(1, value.getPk());
			
			strDebug.append("; 1=");
			strDebug.append(value.getPk());
				
			Debug.println(Debug.SQL, strDebug.toString());
			if (stmt.executeUpdate() == 1)
			{
				return true;
			}
		} catch (SQLException e) {
			if (utility.isChildRowException(e))
			{
				Debug.println(Debug.ERROR, new StringBuffer("Constraint violation while removing PO_UNPUB_DETAIL: ")
				.append(value.getPk())
				.toString());
				
				throw new ChildRowExistsException(123);
			}

			Debug.println(Debug.ERROR, new StringBuffer("SQLException=")
				.append(e.getMessage())
				.append(". stmt=")
				.append(strDebug.toString())
				.toString());
			
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if (stmt !=null) utility.closeStatement(stmt);
		}
		return false;
	}//END remove()


	/** Remove the requested object from the db.
	 * @param value A collection of Long primary key values
	 * @param con JDBC Connection
	
	 * @return true if at least one row was removed, false if not.
	 * @exception com.zalvoto.supplyWeb.datastore.ChildRowExistsException if the item delete failed because of child rows in other tables.
	 */
	public boolean remove(Collection value, Connection con) throws ChildRowExistsException
	{
		String pksWithCommas = "";
		Iterator iterator = value.iterator();
		while(iterator.hasNext()){
			
			// Each element must be a Long. Any other type fails this cast.
			Long pk = (Long) iterator.next();
			if(pksWithCommas.length()>0)
			{
				pksWithCommas = new StringBuffer(pksWithCommas).append(",") 
				     .append(pk.toString()).toString();
			}else
			{
				pksWithCommas = pk.toString();
			}	
		}
			
		StringBuffer sql = new StringBuffer("delete from PO_UNPUB_DETAIL ");
		sql.append("where PO_UNPUB_DETAIL_ID in (");
		sql.append(pksWithCommas);
		sql.append(")");
		Debug.println(Debug.SQL, sql.toString());
		
		Statement stmt = null;
		try {
			try{
			// bulky logic for flexfields
				removeFlexFieldValues(value, con);
			}
			catch(SQLException se)
			{
				Debug.printStack("could not delete ffs! - in remove method with a pkValue collection", se);
				throw new SupplyWebSystemError(1000, se);
			}
			// continue with delete logic
				
			
			stmt = con.createStatement();
			// True when at least one row was deleted.
			if (stmt.executeUpdate(sql.toString()) > 0)
			{
				return true;
			}
		} catch (SQLException e) {
			if (utility.isChildRowException(e))
			{
				Debug.println(Debug.ERROR, new StringBuffer("Constraint violation while removing PO_UNPUB_DETAIL: ")
				.append(pksWithCommas)
				.toString());
				
				throw new ChildRowExistsException(123);
			}

			Debug.println(Debug.ERROR, new StringBuffer("SQLException=")
				.append(e.getMessage())
				.append(". stmt=")
				.append(sql.toString())
				.toString());
			
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if (stmt !=null) utility.closeStatement(stmt);
		}
		return false;

	}//END remove()
	
	/** Remove the filtered objects from the db. 
	 * @param filter A PoUnpubDetailFilterBean object.
	 * @param con JDBC Connection

	 * @return true if at least one row was removed, false if not.
	 * @exception com.zalvoto.supplyWeb.datastore.ChildRowExistsException if the item delete failed because of child rows in other tables.
	 */
	public boolean remove(PoUnpubDetailFilterBean filter, Connection con) throws ChildRowExistsException
	{
		String pksWithCommas = "";
		
		StringBuffer sql = new StringBuffer("delete from PO_UNPUB_DETAIL ");
		sql.append(" where ");
		
		// create the security args and the where clause
		buildWhereClauseWithoutBindVariables(filter, sql);
		long[] securityArgs = null;
			
		PreparedStatement stmt = null;
		try {
			try{
			// bulky logic for flexfields - uses the same filterbean where clause
				removeFlexFieldValues(filter, con);
			}
			catch(SQLException se)
			{
				Debug.printStack("could not delete ffs! - in remove method with a filter bean", se);
				throw new SupplyWebSystemError(1000, se);
			}
			// continue with delete logic	
			
			try {
				stmt = con.prepareStatement(sql.toString(), 
											ResultSet.TYPE_SCROLL_INSENSITIVE,
						                    ResultSet.CONCUR_READ_ONLY);   
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, new StringBuffer("SQLException=")
					.append(e.getMessage())
					.append(". stmt=")
					.append(sql.toString())
					.toString());
				
				throw new SupplyWebSystemError(1000, e);
			}
	
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			
			Debug.println(Debug.SQL, strDebug.toString());
			try { 
				// As with the remove by keys, at least one deleted row returns true.
				if (stmt.executeUpdate() > 0)
				{
					return true;
				}
			} catch (SQLException e) {
				if (utility.isChildRowException(e))
				{
					Debug.println(Debug.ERROR, new StringBuffer("Constraint violation while removing PO_UNPUB_DETAIL: ")
					.append(pksWithCommas)
					.toString());
					
					throw new ChildRowExistsException(123);
				}

				Debug.println(Debug.ERROR, new StringBuffer("SQLException=")
					.append(e.getMessage())
					.append(". stmt=")
					.append(strDebug.toString())
					.toString());
				
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt !=null) utility.closeStatement(stmt);
		}
		return false;
	}//END remove()
	
	
	
	//-------------------------------------------------------------------------------
	//	FlexField Save
	//-------------------------------------------------------------------------------
	/**
	 * Save the flex field values.
	 * @param value - Bean for which flexfield values are associated.
	 * @param user - Current Logged-in user.
	 * @param con JDBC Connection
	 * @return none.
	 */
	protected void createFfValues(PoUnpubDetailBean value, User user, Connection con) throws SQLException
	{
		// A bean with no flex field collection leaves FF_VALUE untouched.
		if(value.getFlexFields()==null)
		{
			return;
		}
		Debug.println(Debug.INFO, "creating flex data");
		// All values are stored under the bean's existing FF_VALUE_CD. Each row is found by
		// definition id plus that code.
		Long nextFfValueCd = value.getFfValueCd();
		
		try{
		
		    Iterator iter = value.getFlexFields().iterator();
		    while(iter.hasNext()){
		    	
		    	FlexFieldValue flexFieldValue = (FlexFieldValue) iter.next();
		    	
		    	// check for existence of the row 
		    	FfValueFilterBean ffValueFilterBean = new FfValueFilterBean();
		    	ffValueFilterBean.setFfDefinitionId(new Long(flexFieldValue.getValueCd()));
		    	ffValueFilterBean.setFfValueCode(nextFfValueCd); // ff_value_cd
		    	
		    	try{
		    		FfValueBean existingFfValueBean = (FfValueBean) FfDaoFactory.getFfValueDao().filterLoad(ffValueFilterBean, con).iterator().next();
		    		// existing  row found; update the value, or remove it when the new value is blank
		    		existingFfValueBean.setValueTx(flexFieldValue.getValue());
		    		
		    		// A blank or whitespace-only new value deletes the existing FF_VALUE row
		    		// instead of storing an empty string.
		    		if (existingFfValueBean.getValueTx() == null || existingFfValueBean.getValueTx().trim().length() <= 0 )
		    		{
		    		    FfDaoFactory.getFfValueDao().remove(existingFfValueBean,con);	
		    		}
		    		else
		    		{
		    			FfDaoFactory.getFfValueDao().store(existingFfValueBean,user,con);
		    		}
		    	}
		    	catch(ItemNotFoundException infe)
		    	{
		    		// create ff_value row unless the value is blank
		    		if(flexFieldValue.getValue() == null || 
		    				flexFieldValue.getValue().trim().length() <= 0)
		    		{
		    			// A blank value with no existing row creates nothing.
		    			continue;
		    		}
		    		
		    		FfValueBean ffValueBean = new FfValueBean();
		    		ffValueBean.setFfDefinitionId(new Long(flexFieldValue.getValueCd()));
		    	    ffValueBean.setFfValueCode(nextFfValueCd);
		    	    ffValueBean.setValueTx(flexFieldValue.getValue());
		    	    FfDaoFactory.getFfValueDao().create(ffValueBean,user,con);
		    	    
		    	}
		    	catch(ChildRowExistsException cree)
		    	{
		    		Debug.printStack("Thought to be impossible, ff_value rows have no children", cree);
		    		throw new SupplyWebSystemError(
		    				1006, cree);
		    	}
		    } 
		}
		catch(ItemAlreadyExistsException ite)
    	{
    		Debug.println(Debug.ERROR, "ItemAlreadyExistsException for FF_VALUE");
    	}
			
	}
	
	//----------------------------------------------
	//	Ordering
	//----------------------------------------------
	/** Return the current order by clause.
	 * @return The current order by clause.
	 */
	public String getOrderBy()
	{
		return orderBy;
	}
	
	/**
	 * Append a string on the end of the orderBy string. Order is maintained in the SQL statement by the order in which the add methods are called.
	 * @param orderByAppend String to append on the end of the orderBy string.
	 * @param strType Type of field to append.
	 * @param direction Sort direction; 1=sort ascending, 2=sort descending.
	 */
	private void appendToOrderBy(String orderByAppend, String strType, int direction)
	{
		// The first call starts the clause with " order by ", and later calls add ", ". Sort keys
		// therefore accumulate in call order. For example, setOrderByNewPartNoTx() then
		// setOrderByCreateTs(LoadOrder.DESC) gives " order by upper(NEW_PART_NO_TX), CREATE_TS DESC".
		if (orderBy.length()>0) { orderBy= new StringBuffer(orderBy).append(", ").toString(); } 
			else { orderBy= " order by "; }

		// Only the type name "String" gets upper(). Long, Double, EzDate and Boolean columns sort
		// on their raw value.
		boolean bString = (strType.equals("String"));
		
		if (bString) { orderBy= new StringBuffer(orderBy).append("upper(").toString(); } 
		orderBy= new StringBuffer(orderBy).append(orderByAppend).toString();
		if (bString) { orderBy= new StringBuffer(orderBy).append(")").toString(); } 

		// Only 2 produces DESC. Any other direction value leaves the default ascending order.
		if (LoadOrder.DESC==direction) { orderBy= new StringBuffer(orderBy).append(" DESC").toString(); }  
	}//END appendToOrderBy()
	
	/**
	 * Reset the orderBy string to empty string.
	 */
	public void resetOrderBy()
	{
		orderBy= "";
	}//END resetOrderBy()
	
    public void setOrderByPoUnpubDetailId() {
		appendToOrderBy("PO_UNPUB_DETAIL_ID", "long", LoadOrder.ASC);
	}
	public void setOrderByPoUnpubDetailId(int direction) {
		appendToOrderBy("PO_UNPUB_DETAIL_ID", "long", direction);
	}

	public void setOrderByPoUnpubHeaderId() {
		appendToOrderBy("PO_UNPUB_HEADER_ID", "Long", LoadOrder.ASC);
	}
	public void setOrderByPoUnpubHeaderId(int direction) {
		appendToOrderBy("PO_UNPUB_HEADER_ID", "Long", direction);
	}

	public void setOrderByPtBuyerPartMstrId() {
		appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long", LoadOrder.ASC);
	}
	public void setOrderByPtBuyerPartMstrId(int direction) {
		appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long", direction);
	}

	public void setOrderByEzNoteId() {
		appendToOrderBy("EZ_NOTE_ID", "Long", LoadOrder.ASC);
	}
	public void setOrderByEzNoteId(int direction) {
		appendToOrderBy("EZ_NOTE_ID", "Long", direction);
	}

	public void setOrderByNewPartNoTx() {
		appendToOrderBy("NEW_PART_NO_TX", "String", LoadOrder.ASC);
	}
	public void setOrderByNewPartNoTx(int direction) {
		appendToOrderBy("NEW_PART_NO_TX", "String", direction);
	}

	public void setOrderByNewPartDescTx() {
		appendToOrderBy("NEW_PART_DESC_TX", "String", LoadOrder.ASC);
	}
	public void setOrderByNewPartDescTx(int direction) {
		appendToOrderBy("NEW_PART_DESC_TX", "String", direction);
	}

	public void setOrderByCreateUserId() {
		appendToOrderBy("CREATE_USER_ID", "Long", LoadOrder.ASC);
	}
	public void setOrderByCreateUserId(int direction) {
		appendToOrderBy("CREATE_USER_ID", "Long", direction);
	}

	public void setOrderByCreateTs() {
		appendToOrderBy("CREATE_TS", "EzDate", LoadOrder.ASC);
	}
	public void setOrderByCreateTs(int direction) {
		appendToOrderBy("CREATE_TS", "EzDate", direction);
	}

	public void setOrderByUpdateUserId() {
		appendToOrderBy("UPDATE_USER_ID", "Long", LoadOrder.ASC);
	}
	public void setOrderByUpdateUserId(int direction) {
		appendToOrderBy("UPDATE_USER_ID", "Long", direction);
	}

	public void setOrderByUpdateTs() {
		appendToOrderBy("UPDATE_TS", "EzDate", LoadOrder.ASC);
	}
	public void setOrderByUpdateTs(int direction) {
		appendToOrderBy("UPDATE_TS", "EzDate", direction);
	}

	public void setOrderByPoLineNoTx() {
		appendToOrderBy("PO_LINE_NO_TX", "String", LoadOrder.ASC);
	}
	public void setOrderByPoLineNoTx(int direction) {
		appendToOrderBy("PO_LINE_NO_TX", "String", direction);
	}

	public void setOrderByOrderQtyAm() {
		appendToOrderBy("ORDER_QTY_AM", "Double", LoadOrder.ASC);
	}
	public void setOrderByOrderQtyAm(int direction) {
		appendToOrderBy("ORDER_QTY_AM", "Double", direction);
	}

	public void setOrderByUnitPriceAm() {
		appendToOrderBy("UNIT_PRICE_AM", "Double", LoadOrder.ASC);
	}
	public void setOrderByUnitPriceAm(int direction) {
		appendToOrderBy("UNIT_PRICE_AM", "Double", direction);
	}

	public void setOrderByPriceUnitOfMsrTx() {
		appendToOrderBy("PRICE_UNIT_OF_MSR_TX", "String", LoadOrder.ASC);
	}
	public void setOrderByPriceUnitOfMsrTx(int direction) {
		appendToOrderBy("PRICE_UNIT_OF_MSR_TX", "String", direction);
	}

	public void setOrderByTaxExemptYn() {
		appendToOrderBy("TAX_EXEMPT_YN", "Boolean", LoadOrder.ASC);
	}
	public void setOrderByTaxExemptYn(int direction) {
		appendToOrderBy("TAX_EXEMPT_YN", "Boolean", direction);
	}

	public void setOrderByRequireDt() {
		appendToOrderBy("REQUIRE_DT", "EzDate", LoadOrder.ASC);
	}
	public void setOrderByRequireDt(int direction) {
		appendToOrderBy("REQUIRE_DT", "EzDate", direction);
	}

	public void setOrderByPriceEffDt() {
		appendToOrderBy("PRICE_EFF_DT", "EzDate", LoadOrder.ASC);
	}
	public void setOrderByPriceEffDt(int direction) {
		appendToOrderBy("PRICE_EFF_DT", "EzDate", direction);
	}

	public void setOrderByPriceExpDt() {
		appendToOrderBy("PRICE_EXP_DT", "EzDate", LoadOrder.ASC);
	}
	public void setOrderByPriceExpDt(int direction) {
		appendToOrderBy("PRICE_EXP_DT", "EzDate", direction);
	}

	public void setOrderByBackorderDt() {
		appendToOrderBy("BACKORDER_DT", "EzDate", LoadOrder.ASC);
	}
	public void setOrderByBackorderDt(int direction) {
		appendToOrderBy("BACKORDER_DT", "EzDate", direction);
	}

	public void setOrderByBackorderQtyAm() {
		appendToOrderBy("BACKORDER_QTY_AM", "Double", LoadOrder.ASC);
	}
	public void setOrderByBackorderQtyAm(int direction) {
		appendToOrderBy("BACKORDER_QTY_AM", "Double", direction);
	}

	public void setOrderByOrderUnitOfMsrTx() {
		appendToOrderBy("ORDER_UNIT_OF_MSR_TX", "String", LoadOrder.ASC);
	}
	public void setOrderByOrderUnitOfMsrTx(int direction) {
		appendToOrderBy("ORDER_UNIT_OF_MSR_TX", "String", direction);
	}

	public void setOrderByEngLvlTx() {
		appendToOrderBy("ENG_LVL_TX", "String", LoadOrder.ASC);
	}
	public void setOrderByEngLvlTx(int direction) {
		appendToOrderBy("ENG_LVL_TX", "String", direction);
	}

	public void setOrderByDockTx() {
		appendToOrderBy("DOCK_TX", "String", LoadOrder.ASC);
	}
	public void setOrderByDockTx(int direction) {
		appendToOrderBy("DOCK_TX", "String", direction);
	}

	public void setOrderByModelIdTx() {
		appendToOrderBy("MODEL_ID_TX", "String", LoadOrder.ASC);
	}
	public void setOrderByModelIdTx(int direction) {
		appendToOrderBy("MODEL_ID_TX", "String", direction);
	}

	public void setOrderByExtendedPriceAm() {
		appendToOrderBy("EXTENDED_PRICE_AM", "Double", LoadOrder.ASC);
	}
	public void setOrderByExtendedPriceAm(int direction) {
		appendToOrderBy("EXTENDED_PRICE_AM", "Double", direction);
	}

	public void setOrderByDisplayOnlyYn() {
		appendToOrderBy("DISPLAY_ONLY_YN", "Boolean", LoadOrder.ASC);
	}
	public void setOrderByDisplayOnlyYn(int direction) {
		appendToOrderBy("DISPLAY_ONLY_YN", "Boolean", direction);
	}
	
	public void setOrderByFfValueCd() {
		appendToOrderBy("FF_VALUE_CD", "Long", LoadOrder.ASC);
	}
	public void setOrderByFfValueCd(int direction) {
		appendToOrderBy("FF_VALUE_CD", "Long", direction);
	}


	//----------------------------------------------
	//	Load Variables
	//----------------------------------------------
	/**
	 * Return the index of the first row to load in the next loadXXX query.
	 * @return The index of the first row to load.
	 */
	public int getLoadStartIndex()
	{
		return loadStartIndex;
	}
	
	/**
	 * Set the start index for loadXXX queries. This is important if you want to break up the data in chunks.
	 * @param startIndex The load start index.
	 */
	public void setLoadStartIndex(int startIndex)
	{
		// Values are 1-based row numbers, used directly by ResultSet.absolute() in loadCollection.
		// Every collection load, whether or not it finds rows, resets the value to 1.
		loadStartIndex = startIndex;
	}//END setLoadStartIndex()
	
	/**
	 * Returns the upper limit on the number of rows to return in a loadXXX query.
	 * @return The upper limit on the number of rows to return in a loadXXX query.
	 */
	public int getLoadCount()
	{
		return loadCount;
	}//END getLoadCount()
	
	/**
	 * Limit the number of records returned from a loadXXX query.
	 * @param count The max number of records to return.
	 */
	public void setLoadCount(int count)
	{
		loadCount = count;
	}//END setLoadCount()
	
	/**
	 * Returns the total number of rows in the result of the last "loadXXX()" query executed, regardless of the load limits.
	 * @return The total number of rows in the result of the last "loadXXX()" query executed.
	 */
	public int getLoadQueryCount()
	{
		return loadQueryCount;
	}//END getLoadQueryCount()
	
	/** Reset loadXXX() load variables back to defaults. Defaults are:<br>
	 * <ul>
	 * <li>loadStartIndex = 1</li>
	 * <li>loadCount = 0</li>
	 * <li>loadQueryCount = 0</li>
	 * </ul>
	 */
	public void resetLoadVariables()
	{
		// Defaults are a start of 1, no row limit and no query count. orderBy is not reset here.
		loadStartIndex = 1;
		loadCount = 0;
		loadQueryCount = 0;
	}//END resetLoadVariables()

	/**
	 * Create the SQL stmt where clause parameters.
	 * @param filter The filter bean to use in the where clause.
	 * @param sql SQL Query Being Built
	 * @return always null; no security arguments are used.
	 */
	protected long[] buildWhereClauseWithoutBindVariables(PoUnpubDetailFilterBean filter, StringBuffer sql)
	{
		
				// Each column gets two prepWhere calls, one for the single value and one for the
				// Params list, both using the same operator. Their order here sets the order of
				// the bind markers that bindWhereVariables fills.
				sql.append(utility.prepWhere("PO_UNPUB_DETAIL_ID", filter.getPoUnpubDetailId(),sql
										, filter.getOpPoUnpubDetailId()));

				sql.append(utility.prepWhere("PO_UNPUB_DETAIL_ID", filter.getPoUnpubDetailIdParams(),sql
						, filter.getOpPoUnpubDetailId()));

				sql.append(utility.prepWhere("PO_UNPUB_HEADER_ID", filter.getPoUnpubHeaderId(),sql
										, filter.getOpPoUnpubHeaderId()));

				sql.append(utility.prepWhere("PO_UNPUB_HEADER_ID", filter.getPoUnpubHeaderIdParams(),sql
						, filter.getOpPoUnpubHeaderId()));

				sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrId(),sql
										, filter.getOpPtBuyerPartMstrId()));

				sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrIdParams(),sql
						, filter.getOpPtBuyerPartMstrId()));

				sql.append(utility.prepWhere("EZ_NOTE_ID", filter.getEzNoteId(),sql
										, filter.getOpEzNoteId()));

				sql.append(utility.prepWhere("EZ_NOTE_ID", filter.getEzNoteIdParams(),sql
						, filter.getOpEzNoteId()));

				// Text columns are compared through upper(), the same way appendToOrderBy sorts
				// String columns.
				sql.append(utility.prepWhere("upper(NEW_PART_NO_TX)", filter.getNewPartNoTx(),sql
										, filter.getOpNewPartNoTx()));

				sql.append(utility.prepWhere("upper(NEW_PART_NO_TX)", filter.getNewPartNoTxParams(),sql
						, filter.getOpNewPartNoTx()));

				sql.append(utility.prepWhere("upper(NEW_PART_DESC_TX)", filter.getNewPartDescTx(),sql
										, filter.getOpNewPartDescTx()));

				sql.append(utility.prepWhere("upper(NEW_PART_DESC_TX)", filter.getNewPartDescTxParams(),sql
						, filter.getOpNewPartDescTx()));

				sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserId(),sql
										, filter.getOpCreateUserId()));

				sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserIdParams(),sql
						, filter.getOpCreateUserId()));

				sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTs(),sql
										, filter.getOpCreateTs()));

				sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTsParams(),sql
						, filter.getOpCreateTs()));

				sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserId(),sql
										, filter.getOpUpdateUserId()));

				sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserIdParams(),sql
						, filter.getOpUpdateUserId()));

				sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTs(),sql
										, filter.getOpUpdateTs()));

				sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTsParams(),sql
						, filter.getOpUpdateTs()));

				sql.append(utility.prepWhere("upper(PO_LINE_NO_TX)", filter.getPoLineNoTx(),sql
										, filter.getOpPoLineNoTx()));

				sql.append(utility.prepWhere("upper(PO_LINE_NO_TX)", filter.getPoLineNoTxParams(),sql
						, filter.getOpPoLineNoTx()));

				sql.append(utility.prepWhere("ORDER_QTY_AM", filter.getOrderQtyAm(),sql
										, filter.getOpOrderQtyAm()));

				sql.append(utility.prepWhere("ORDER_QTY_AM", filter.getOrderQtyAmParams(),sql
						, filter.getOpOrderQtyAm()));

				sql.append(utility.prepWhere("UNIT_PRICE_AM", filter.getUnitPriceAm(),sql
										, filter.getOpUnitPriceAm()));

				sql.append(utility.prepWhere("UNIT_PRICE_AM", filter.getUnitPriceAmParams(),sql
						, filter.getOpUnitPriceAm()));

				sql.append(utility.prepWhere("upper(PRICE_UNIT_OF_MSR_TX)", filter.getPriceUnitOfMsrTx(),sql
										, filter.getOpPriceUnitOfMsrTx()));

				sql.append(utility.prepWhere("upper(PRICE_UNIT_OF_MSR_TX)", filter.getPriceUnitOfMsrTxParams(),sql
						, filter.getOpPriceUnitOfMsrTx()));

				sql.append(utility.prepWhere("TAX_EXEMPT_YN", filter.getTaxExemptYn(),sql
										, filter.getOpTaxExemptYn()));

				sql.append(utility.prepWhere("TAX_EXEMPT_YN", filter.getTaxExemptYnParams(),sql
						, filter.getOpTaxExemptYn()));

				sql.append(utility.prepWhere("REQUIRE_DT", filter.getRequireDt(),sql
										, filter.getOpRequireDt()));

				sql.append(utility.prepWhere("REQUIRE_DT", filter.getRequireDtParams(),sql
						, filter.getOpRequireDt()));

				sql.append(utility.prepWhere("PRICE_EFF_DT", filter.getPriceEffDt(),sql
										, filter.getOpPriceEffDt()));

				sql.append(utility.prepWhere("PRICE_EFF_DT", filter.getPriceEffDtParams(),sql
						, filter.getOpPriceEffDt()));

				sql.append(utility.prepWhere("PRICE_EXP_DT", filter.getPriceExpDt(),sql
										, filter.getOpPriceExpDt()));

				sql.append(utility.prepWhere("PRICE_EXP_DT", filter.getPriceExpDtParams(),sql
						, filter.getOpPriceExpDt()));

				sql.append(utility.prepWhere("BACKORDER_DT", filter.getBackorderDt(),sql
										, filter.getOpBackorderDt()));

				sql.append(utility.prepWhere("BACKORDER_DT", filter.getBackorderDtParams(),sql
						, filter.getOpBackorderDt()));

				sql.append(utility.prepWhere("BACKORDER_QTY_AM", filter.getBackorderQtyAm(),sql
										, filter.getOpBackorderQtyAm()));

				sql.append(utility.prepWhere("BACKORDER_QTY_AM", filter.getBackorderQtyAmParams(),sql
						, filter.getOpBackorderQtyAm()));

				sql.append(utility.prepWhere("upper(ORDER_UNIT_OF_MSR_TX)", filter.getOrderUnitOfMsrTx(),sql
										, filter.getOpOrderUnitOfMsrTx()));

				sql.append(utility.prepWhere("upper(ORDER_UNIT_OF_MSR_TX)", filter.getOrderUnitOfMsrTxParams(),sql
						, filter.getOpOrderUnitOfMsrTx()));

				sql.append(utility.prepWhere("upper(ENG_LVL_TX)", filter.getEngLvlTx(),sql
										, filter.getOpEngLvlTx()));

				sql.append(utility.prepWhere("upper(ENG_LVL_TX)", filter.getEngLvlTxParams(),sql
						, filter.getOpEngLvlTx()));

				sql.append(utility.prepWhere("upper(DOCK_TX)", filter.getDockTx(),sql
										, filter.getOpDockTx()));

				sql.append(utility.prepWhere("upper(DOCK_TX)", filter.getDockTxParams(),sql
						, filter.getOpDockTx()));

				sql.append(utility.prepWhere("upper(MODEL_ID_TX)", filter.getModelIdTx(),sql
										, filter.getOpModelIdTx()));

				sql.append(utility.prepWhere("upper(MODEL_ID_TX)", filter.getModelIdTxParams(),sql
						, filter.getOpModelIdTx()));

				sql.append(utility.prepWhere("EXTENDED_PRICE_AM", filter.getExtendedPriceAm(),sql
										, filter.getOpExtendedPriceAm()));

				sql.append(utility.prepWhere("EXTENDED_PRICE_AM", filter.getExtendedPriceAmParams(),sql
						, filter.getOpExtendedPriceAm()));

				sql.append(utility.prepWhere("DISPLAY_ONLY_YN", filter.getDisplayOnlyYn(),sql
										, filter.getOpDisplayOnlyYn()));

				sql.append(utility.prepWhere("DISPLAY_ONLY_YN", filter.getDisplayOnlyYnParams(),sql
						, filter.getOpDisplayOnlyYn()));

				sql.append(utility.prepWhere("FF_VALUE_CD", filter.getFfValueCd(),sql
										, filter.getOpFfValueCd()));

				sql.append(utility.prepWhere("FF_VALUE_CD", filter.getFfValueCdParams(),sql
						, filter.getOpFfValueCd()));

		// Always returns null. The securityArgs passed on to bindWhereVariables are therefore null
		// in every caller.
		return null;		
	}//END buildWhereClauseWithoutBindVariables()

	/**
	 * bind all where clause variables
	 * @return a debug string describing the bound values
	 */
	protected String bindWhereVariables( PoUnpubDetailFilterBean filter, PreparedStatement stmt, StringBuffer sql,
				long[] securityArgs)
	{
		StringBuffer retString = new StringBuffer();
		// JDBC parameters are 1-based. Each prepAndString call returns how many markers it bound,
		// so the fields must be visited in the same order buildWhereClauseWithoutBindVariables
		// appended them. Otherwise values land on the wrong placeholders.
		int iParam = 1;
		
		iParam += this.utility.prepAndString(filter.getPoUnpubDetailId(), filter.getPoUnpubDetailIdParams(), stmt, sql, iParam, retString, "PoUnpubDetail");
			
		iParam += this.utility.prepAndString(filter.getPoUnpubHeaderId(), filter.getPoUnpubHeaderIdParams(), stmt, sql, iParam, retString, "PoUnpubDetail");
			
		iParam += this.utility.prepAndString(filter.getPtBuyerPartMstrId(), filter.getPtBuyerPartMstrIdParams(), stmt, sql, iParam, retString, "PoUnpubDetail");
			
		iParam += this.utility.prepAndString(filter.getEzNoteId(), filter.getEzNoteIdParams(), stmt, sql, iParam, retString, "PoUnpubDetail");
			
		iParam += this.utility.prepAndString(filter.getNewPartNoTx(), filter.getNewPartNoTxParams(), stmt, sql, iParam, retString, "PoUnpubDetail");
			
		iParam += this.utility.prepAndString(filter.getNewPartDescTx(), filter.getNewPartDescTxParams(), stmt, sql, iParam, retString, "PoUnpubDetail");
			
		iParam += this.utility.prepAndString(filter.getCreateUserId(), filter.getCreateUserIdParams(), stmt, sql, iParam, retString, "PoUnpubDetail");
			
		iParam += this.utility.prepAndString(filter.getCreateTs(), filter.getCreateTsParams(), stmt, sql, iParam, retString, "PoUnpubDetail");
			
		iParam += this.utility.prepAndString(filter.getUpdateUserId(), filter.getUpdateUserIdParams(), stmt, sql, iParam, retString, "PoUnpubDetail");
			
		iParam += this.utility.prepAndString(filter.getUpdateTs(), filter.getUpdateTsParams(), stmt, sql, iParam, retString, "PoUnpubDetail");
			
		iParam += this.utility.prepAndString(filter.getPoLineNoTx(), filter.getPoLineNoTxParams(), stmt, sql, iParam, retString, "PoUnpubDetail");
			
		iParam += this.utility.prepAndString(filter.getOrderQtyAm(), filter.getOrderQtyAmParams(), stmt, sql, iParam, retString, "PoUnpubDetail");
			
		iParam += this.utility.prepAndString(filter.getUnitPriceAm(), filter.getUnitPriceAmParams(), stmt, sql, iParam, retString, "PoUnpubDetail");
			
		iParam += this.utility.prepAndString(filter.getPriceUnitOfMsrTx(), filter.getPriceUnitOfMsrTxParams(), stmt, sql, iParam, retString, "PoUnpubDetail");
			
		iParam += this.utility.prepAndString(filter.getTaxExemptYn(), filter.getTaxExemptYnParams(), stmt, sql, iParam, retString, "PoUnpubDetail");
			
		iParam += this.utility.prepAndString(filter.getRequireDt(), filter.getRequireDtParams(), stmt, sql, iParam, retString, "PoUnpubDetail");
			
		iParam += this.utility.prepAndString(filter.getPriceEffDt(), filter.getPriceEffDtParams(), stmt, sql, iParam, retString, "PoUnpubDetail");
			
		iParam += this.utility.prepAndString(filter.getPriceExpDt(), filter.getPriceExpDtParams(), stmt, sql, iParam, retString, "PoUnpubDetail");
			
		iParam += this.utility.prepAndString(filter.getBackorderDt(), filter.getBackorderDtParams(), stmt, sql, iParam, retString, "PoUnpubDetail");
			
		iParam += this.utility.prepAndString(filter.getBackorderQtyAm(), filter.getBackorderQtyAmParams(), stmt, sql, iParam, retString, "PoUnpubDetail");
			
		iParam += this.utility.prepAndString(filter.getOrderUnitOfMsrTx(), filter.getOrderUnitOfMsrTxParams(), stmt, sql, iParam, retString, "PoUnpubDetail");
			
		iParam += this.utility.prepAndString(filter.getEngLvlTx(), filter.getEngLvlTxParams(), stmt, sql, iParam, retString, "PoUnpubDetail");
			
		iParam += this.utility.prepAndString(filter.getDockTx(), filter.getDockTxParams(), stmt, sql, iParam, retString, "PoUnpubDetail");
			
		iParam += this.utility.prepAndString(filter.getModelIdTx(), filter.getModelIdTxParams(), stmt, sql, iParam, retString, "PoUnpubDetail");
			
		iParam += this.utility.prepAndString(filter.getExtendedPriceAm(), filter.getExtendedPriceAmParams(), stmt, sql, iParam, retString, "PoUnpubDetail");
			
		iParam += this.utility.prepAndString(filter.getDisplayOnlyYn(), filter.getDisplayOnlyYnParams(), stmt, sql, iParam, retString, "PoUnpubDetail");
			
		iParam += this.utility.prepAndString(filter.getFfValueCd(), filter.getFfValueCdParams(), stmt, sql, iParam, retString, "PoUnpubDetail");
			
			return retString.toString();
	}//END bindWhereVariables()
	
	
	public String getLockStrategy()
	{
		// Always a single space. Nothing in this class uses it.
		return " ";
	}
	
	
	
	//  FlexField specific Methods
	/**
	 * Add a create statement to the batch.
	 * @param bean an PoUnpubDetailBean object.
	 * @param flexFieldValues a collection of FlexFieldValue objects.
	 * @param user User object
	 * @param con JDBC Connection
	 */
	public void addCreateToBatch(Object bean, Collection flexFieldValues, User user, Connection con)
	{
		PoUnpubDetailBean value = (PoUnpubDetailBean)bean;
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		
		// A new code is drawn from the pool even when there are no flex values. It is only
		// assigned to the bean when flexFieldValues is non-null.
		long nextFfValueCd = getNextFfValueCode(user, con);
		
		if(flexFieldValues!=null){
			value.setFfValueCd(new Long(nextFfValueCd));
		}
		// The insert SQL is built after the code is set, so the batched row carries the same
		// FF_VALUE_CD as the FF_VALUE rows created below.
		String sql = buildInsertSql(value, user);
		_alBatchSqlStrings.add(sql);

		// create the flex field value rows directly
		if(flexFieldValues!=null)
		{

			try{
		
			    Iterator iter = flexFieldValues.iterator();
			    while(iter.hasNext()){
			    	
			    	FlexFieldValue flexFieldValue = (FlexFieldValue) iter.next();
			    	
			    	FfValueBean ffValueBean = new FfValueBean();
			    	ffValueBean.setFfDefinitionId(new Long(flexFieldValue.getValueCd()));
			    	ffValueBean.setFfValueCode(new Long(nextFfValueCd));
			    	ffValueBean.setValueTx(flexFieldValue.getValue());
			    	// FF_VALUE rows are written at once through con, not batched. They exist
			    	// before executeBatch runs the parent insert.
			    	FfDaoFactory.getFfValueDao().create(ffValueBean,user,con);
			    	
			    } 
			}
			catch(ItemAlreadyExistsException ite)
	    	{
	    		Debug.println(Debug.ERROR, "ItemAlreadyExistsException for FF_VALUE");
	    	}
		}
	}
	
	
	/**
	 * Add an update statement to the batch.
	 * @param bean an PoUnpubDetailBean object.
	 * @param flexFieldValues a collection of FlexFieldValue objects.
	 * @param user User object
	 * @param con JDBC Connection
	 */
	public void addUpdateToBatch(Object bean, Collection flexFieldValues, User user, Connection con)
	{
		
		PoUnpubDetailBean value = (PoUnpubDetailBean)bean;
		
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		
		// Every call takes a fresh code, and the updated row is pointed at it whenever
		// flexFieldValues is non-null.
		long nextFfValueCd = getNextFfValueCode(user, con);
		
		if(flexFieldValues!=null){
			
			value.setFfValueCd(new Long(nextFfValueCd));
		}
		
		String sql = buildUpdateSql(value,user);
		_alBatchSqlStrings.add(sql);
		
		// store or create the flex field value rows directly
		if(flexFieldValues!=null)
		{
			
		try{
			
		    // The loop walks the bean's own flex fields. The flexFieldValues argument only decides
		    // whether this block runs.
		    Iterator iter = value.getFlexFields().iterator();
		    while(iter.hasNext()){
		    	
		    	FlexFieldValue flexFieldValue = (FlexFieldValue) iter.next();
		    	
		    	// check for existence of the row 
		    	FfValueFilterBean ffValueFilterBean = new FfValueFilterBean();
		    	ffValueFilterBean.setFfDefinitionId(new Long(flexFieldValue.getValueCd()));
		    	ffValueFilterBean.setFfValueCode(new Long(nextFfValueCd)); // ff_value_cd
		    	
		    	try{
		    		FfValueBean existingFfValueBean = (FfValueBean) FfDaoFactory.getFfValueDao().filterLoad(ffValueFilterBean, con).iterator().next();
		    		// existing  row found; update the value
		    		existingFfValueBean.setValueTx(flexFieldValue.getValue());
		    		FfDaoFactory.getFfValueDao().store(existingFfValueBean,user,con);
		    	}
		    	catch(ItemNotFoundException infe)
		    	{
		    		// create ff_value row
		    		FfValueBean ffValueBean = new FfValueBean();
		    		ffValueBean.setFfDefinitionId(new Long(flexFieldValue.getValueCd()));
		    	    ffValueBean.setFfValueCode(new Long(nextFfValueCd));
		    	    ffValueBean.setValueTx(flexFieldValue.getValue());
		    	    FfDaoFactory.getFfValueDao().create(ffValueBean,user,con);
		    	    
		    	}	   
		    	
		    } 
		}
		catch(ItemAlreadyExistsException ite)
    	{
    		Debug.println(Debug.ERROR, "ItemAlreadyExistsException for FF_VALUE");
    	}
		}
	}
	
	
	public Collection getFlexFields(Long ffValueCd, Connection con)
       throws ItemNotFoundException
    {
		Collection flexFieldValueColl = new ArrayList();
		
		FfValueFilterBean ffValueFilterBean = new FfValueFilterBean();
		ffValueFilterBean.setFfValueCode(ffValueCd);
		
		FfValueBean ffValueBean;
		try{
			// Only the first FF_VALUE row is read. Its definition supplies the buyer, related
			// element and facility that select the full definition set.
			ffValueBean = (FfValueBean) ArrayUtil.getFirstElement(FfDaoFactory.getFfValueDao().filterLoad(ffValueFilterBean, con));
		}
		catch (ItemNotFoundException e) {
			Debug.println(Debug.INFO, new StringBuffer("Bean with ff_value_cd ").append(ffValueCd).append(
					" has no corresponding ff_value rows, treating it as having").append(" no flex fields.").toString());
			// Returns null, not an empty collection, when the code has no FF_VALUE rows. The
			// null-safe behavior of the bean's addFfValues is not shown here.
			return null;
		}
		
		FfDefinitionDao ffDefinitionDao = FfDaoFactory.getFfDefinitionDao();
		FfDefinitionBean ffDefinitionBean = ffDefinitionDao.load(
				ffValueBean.getFfDefinitionId().longValue(), con);
		
		FfDefinitionFilterBean ffDefinitionFilterBean = new FfDefinitionFilterBean();
		ffDefinitionFilterBean.setEzBuyerId(ffDefinitionBean.getEzBuyerId());
		ffDefinitionFilterBean.setActiveYn(Boolean.TRUE);
		ffDefinitionFilterBean.setRelatedElementCd(ffDefinitionBean.getRelatedElementCd());

		// A definition without a facility matches only other definitions whose facility IS NULL,
		// not those of every facility.
		if (ffDefinitionBean.getEzFacilityId()!=null)
		    ffDefinitionFilterBean.setEzFacilityId(ffDefinitionBean.getEzFacilityId());
		else
		    ffDefinitionFilterBean.setOpEzFacilityId(FilterBeanOp.IS_NULL);

		// The definition DAO keeps its order-by between calls, so it is reset right after the
		// load. This keeps later callers from inheriting display-order sorting.
		ffDefinitionDao.setOrderByDisplayOrderNo();
		Collection ffDefColl = new ArrayList();
		// No active definitions is treated as an empty list, so the method returns an empty
		// collection.
		try{
		ffDefColl = ffDefinitionDao.filterLoad(ffDefinitionFilterBean, con);
		}catch(ItemNotFoundException itne){
			Debug.println(Debug.INFO, "Ignore this");
		}
		
		 ffDefinitionDao.resetOrderBy();
		
		Iterator iter = ffDefColl.iterator();
		
		while (iter.hasNext())
		{
			FfDefinitionBean definitionBean =(FfDefinitionBean)iter.next();
			FlexFieldDefinition flexFieldDefinition = new FlexFieldDefinition(definitionBean);
			
			
			ffValueFilterBean = new FfValueFilterBean();
			ffValueFilterBean.setFfDefinitionId(new Long(definitionBean.getFfDefinitionId()));
			ffValueFilterBean.setFfValueCode(ffValueCd);
			try{
			FfValueBean flexValueBean = (FfValueBean) ArrayUtil.getFirstElement(FfDaoFactory.getFfValueDao().filterLoad(ffValueFilterBean, con));
			FlexFieldValue flexFieldValue = new FlexFieldValue(flexFieldDefinition, definitionBean.getFfDefinitionId(), flexValueBean.getValueTx());
			flexFieldValueColl.add(flexFieldValue);
			}
			catch(ItemNotFoundException itne){
				// A definition with no stored value still appears in the result, with an empty
				// string as its value. Callers see every active field in display order.
				FlexFieldValue flexFieldValue = new FlexFieldValue(flexFieldDefinition, definitionBean.getFfDefinitionId(), "");
				flexFieldValueColl.add(flexFieldValue);
			}
		}
		return flexFieldValueColl;
   }
	
	
	public long getFfValueCd(long pkValue, Connection con) throws ItemNotFoundException
    {
		StringBuffer sql = selectFrom();
		sql.append("where PO_UNPUB_DETAIL_ID=?");
		
		StringBuffer strDebug = new StringBuffer(sql.toString());
		PreparedStatement stmt = null;
		ResultSet rSet = null;
		try {
			stmt = con.prepareStatement(sql.toString());
			stmt.setLong(1, pkValue);
			
			strDebug.append("; 1=");
			strDebug.append(pkValue);
				
			Debug.println(Debug.SQL, strDebug.toString());
			rSet = stmt.executeQuery();
			
			if (! rSet.next() )
			{
                throw new ItemNotFoundException(121);
			}

			int i = 27; //column index for result set
			// Reads FF_VALUE_CD, column 27 of the selectFrom() row, the same position load() uses.
			Long FfValueCd = utility.getLong(i++, rSet);
			
			return FfValueCd;
		} 	catch (SQLException e) {
			Debug.println(Debug.ERROR, new StringBuffer("SQLException=")
				.append(e.getMessage())
				.append(". stmt=")
				.append(strDebug.toString())
				.toString());
			throw new SupplyWebSystemError(1000, e);
		}finally {
			if (stmt !=null) utility.closeStatement(stmt);
		}
	}//END getFfValueCd()
	
		
	public long getNextFfValueCode(User user, Connection con)
	{
		// Each call draws a new code from a new pool object. Codes are not reused within this DAO.
		return new FlexFieldUniqueCdPool().getNextCd(user, con);
	}
	
	
	public void removeFlexFieldValues(long pkValue, Connection conn) throws SQLException
    {
		Statement stmt = null;
		try {
			stmt = conn.createStatement();
			// The key is a long, so concatenating it puts only digits into the statement.
			String QUERY = new StringBuffer("delete from FF_VALUE where FF_VALUE_CODE in (select FF_VALUE_CD from PO_UNPUB_DETAIL where PO_UNPUB_DETAIL_ID=")
			       .append(pkValue).append(")").toString();
			Debug.println(Debug.SQL, QUERY);
			
			int ROWS_AFFECTED = stmt.executeUpdate(QUERY);
			
			Debug.println(Debug.INFO, new StringBuffer("deleted rows: ").append(ROWS_AFFECTED).toString());
			
		} 
		finally {
			if (stmt !=null) utility.closeStatement(stmt);
		}
    }
	
	
	public void removeFlexFieldValues(Object ofilter, Connection conn) throws SQLException
    {
		PoUnpubDetailFilterBean filter = (PoUnpubDetailFilterBean)ofilter;
		// The filter's where clause is placed inside the sub-select. The closing parenthesis is
		// added after it.
		StringBuffer sql = new StringBuffer("delete from FF_VALUE where FF_VALUE_CODE in (select FF_VALUE_CD from PO_UNPUB_DETAIL where ");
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
			
		    int ROWS_AFFECTED = stmt.executeUpdate();
		    
		    Debug.println(Debug.INFO, new StringBuffer("deleted rows: ").append(ROWS_AFFECTED).toString());
		} 
		finally {
			if (stmt !=null) utility.closeStatement(stmt);
		}
    }
	
	
	public void removeFlexFieldValues(Collection pkValue, Connection conn) throws SQLException
    {
		// A null collection is logged and skipped, not treated as an error.
		if(pkValue == null)
		{
			Debug.println(Debug.WARNING, "pkValue collection is null");
			return;
		}
		
		Statement stmt = null;
		try {
			stmt = conn.createStatement();
			boolean first = true;
			// Elements must be Longs. They are appended with commas, e.g. 4, 7 and 9 give "in
			// (4,7,9)".
			StringBuffer sql = new StringBuffer("delete from FF_VALUE where FF_VALUE_CODE in (select FF_VALUE_CD from PO_UNPUB_DETAIL where PO_UNPUB_DETAIL_ID in (");

			for(Iterator i = pkValue.iterator(); i.hasNext(); )
			{
				Long pk = (Long)i.next();
				if (first)
				{
					first = false;
					sql.append(pk);
				}
				else
				{
					sql.append(',');
					sql.append(pk);
				}								
			}
			sql.append(')'); // close the "in (" list
			sql.append(')'); // close the sub-select
		
			Debug.println(Debug.SQL, sql.toString());
			
		    int ROWS_AFFECTED = stmt.executeUpdate(sql.toString());
		    
		    Debug.println(Debug.INFO, new StringBuffer("deleted rows: ").append(ROWS_AFFECTED).toString());
		} 
		finally {
			if (stmt !=null) utility.closeStatement(stmt);
		}
    }
	
	
	
}
