package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.datastore.DaoEventRegistrar;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;

/** Schedule-specific DAO customizations on top of RlScheduleDaoImpl.
 */
public abstract class RlScheduleDaoCustomImpl
	extends RlScheduleDaoImpl
{

	/** Load the schedules matching the filter, ignoring flex fields.
	 @param filter filter bean which holds the filter fields.
	 @param con SQL Connection 
	 @throws ItemNotFoundException if no rows returned
		
	*/	
	public Collection filterLoadWithoutFlexFields( RlScheduleFilterBean filter, Connection con ) throws ItemNotFoundException
	{
		StringBuffer sql = selectFrom();
		sql.append( " where " );		
		
		long[] securityArgs = null;
		// Filter values are written into the SQL as well as bound later. The returned security
		// arguments must reach bindWhereVariables unchanged so the placeholders still line up.
		securityArgs = buildWhereClauseWithoutBindVariables( filter, sql );	
			
		// Ordering is appended only after the where clause is complete, because clauses placed
		// after ORDER BY would be invalid SQL.
		if( orderBy.length() > 0 )
			sql.append( orderBy );		
		
		PreparedStatement stmt = null;
		try
		{
			try
			{
				// A scrollable, read-only cursor is required for the absolute() and last() calls
				// in loadWithoutFlexFieldsCollection.
				stmt = con.prepareStatement( sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY );
			}
			catch(SQLException e) 
			{
				Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString() );
				throw new SupplyWebSystemError( 1000 , e );
			}
			
			//when preparestatement fails with SQLException, doesn't do this
			StringBuffer strDebug = new StringBuffer(sql.toString());
			// Variables are bound here, and the returned text is only appended to the debug
			// output.
			strDebug.append(bindWhereVariables( filter, stmt, sql, securityArgs ));
			Debug.println( Debug.SQL, strDebug.toString() );
	
			
			ResultSet rSet = null;			    
			try
			{
				rSet = stmt.executeQuery();
	
				// create Collection of schedule beans.  Throws ItemNotFoundException if there aren't any rows.
				Collection  list = loadWithoutFlexFieldsCollection( rSet, con);
	
				return list;
			}
			catch(SQLException e) 
			{
				Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString() );
				throw new SupplyWebSystemError( 1000 , e );
			}
		}
		finally
		{
			// The statement is closed on every path, including the ItemNotFoundException thrown
			// while loading, and this also releases its result set.
			if( stmt != null )
				utility.closeStatement( stmt );
		}
	}

	/** given a result set from the schedule table create a collection of schedule beans ignoring
	 * flex fields for efficiency
	 * @param rSet
	 * @param con
	 * @return Collection  of  objects
	 * @throws ItemNotFoundException if no rows returned
	 * @throws SQLException
	 */
	protected Collection loadWithoutFlexFieldsCollection( ResultSet rSet, Connection con )	throws ItemNotFoundException, SQLException
	{
		Collection  list = new ArrayList();
					
		int rowsLoaded = 0;
		// rSet.absolute() is 1-based and returns false past the last row, so paging begins at
		// loadStartIndex and ends at the end of the result set. This needs the scroll-insensitive
		// statement type chosen in filterLoadWithoutFlexFields.
		while( rSet.absolute( loadStartIndex++ ) )
		{
			int i = 1;
	           
	        // Columns are read strictly by position, so this order must match the column list
	        // produced by selectFrom(). Adding, removing or moving a column there shifts every
	        // read below it.
	        long RlScheduleId = utility.getlong(  i++, rSet ); 
	        Long RlDemandId = utility.getLong(  i++, rSet ); 
	        Long GwDocumentTypeId = utility.getLong(  i++, rSet ); 
	        Long EzOrderMeasureTypeId = utility.getLong(  i++, rSet ); 
	        Long EzNoteId = utility.getLong(  i++, rSet ); 
	        Long EzTimeZoneId = utility.getLong(  i++, rSet ); 
	        Long CreateUserId = utility.getLong(  i++, rSet ); 
	        EzDate  CreateTs = utility.getEzDate(  i++, rSet ); 
	        Long UpdateUserId = utility.getLong(  i++, rSet ); 
	        EzDate  UpdateTs = utility.getEzDate(  i++, rSet ); 
	        EzDate  GenerationTs = utility.getEzDate(  i++, rSet ); 
	        EzDate  PublishTs = utility.getEzDate(  i++, rSet ); 
	        String ShipDeliveryCd = utility.getString( i++, rSet ); 
	        String PartReleaseStatusCd = utility.getString( i++, rSet ); 
	        Double BuyerMatQty = utility.getDouble(  i++, rSet ); 
	        Double BuyerFabQty = utility.getDouble(  i++, rSet ); 
	        EzDate  BuyerMatStartDt = utility.getEzDate(  i++, rSet ); 
	        EzDate  BuyerFabStartDt = utility.getEzDate(  i++, rSet ); 
	        Boolean TestYn = utility.getBoolean(  i++, rSet );	       
	        String ReleaseNoTx = utility.getString( i++, rSet ); 
	        String PoNoTx = utility.getString( i++, rSet ); 
	        String PoLineNoTx = utility.getString( i++, rSet ); 
	        String DockTx = utility.getString( i++, rSet ); 
	        String ModelYearTx = utility.getString( i++, rSet ); 
	        String EngLevelTx = utility.getString( i++, rSet ); 
	        String ContactNameTx = utility.getString( i++, rSet ); 
	        String ContactPhoneTx = utility.getString( i++, rSet ); 
	        String ContactFaxTx = utility.getString( i++, rSet ); 
	        String ContactEmailTx = utility.getString( i++, rSet ); 
	        Double BuyerCumPriorNo = utility.getDouble(  i++, rSet ); 
	        Double BuyerCumYtdNo = utility.getDouble(  i++, rSet );        
	        EzDate  BuyerCumStartDt = utility.getEzDate(  i++, rSet ); 
	        String BuyerLastShipperIdTx = utility.getString( i++, rSet ); 
	        Double BuyerLastShipQty = utility.getDouble(  i++, rSet ); 
	        EzDate  BuyerLastShipTs = utility.getEzDate(  i++, rSet ); 
				        	         
	        Long FfValueCd = utility.getLong(  i++, rSet );	        
	        Boolean ViewedYn = utility.getBoolean(  i++, rSet );	        
	        String RlScheduleStatus =utility.getString( i++, rSet );        	        
	        Double CumShippedYtdNo = utility.getDouble(  i++, rSet );         
	        RlScheduleBean  rlScheduleBean =
	        new RlScheduleBean( RlScheduleId,
			RlDemandId,
			GwDocumentTypeId,
			EzOrderMeasureTypeId,
			EzNoteId,
			EzTimeZoneId,
			CreateUserId,
			CreateTs,
			UpdateUserId,
			UpdateTs,
			GenerationTs,
			PublishTs,
			ShipDeliveryCd,
			PartReleaseStatusCd,
			BuyerMatQty,
			BuyerFabQty,
			BuyerMatStartDt,
			BuyerFabStartDt,
			TestYn,
			ReleaseNoTx,
			PoNoTx,
			PoLineNoTx,
			DockTx,
			ModelYearTx,
			EngLevelTx,
			ContactNameTx,
			ContactPhoneTx,
			ContactFaxTx,
			ContactEmailTx,
			BuyerCumPriorNo,
			BuyerCumYtdNo,
			BuyerCumStartDt,
			BuyerLastShipperIdTx,
			BuyerLastShipQty,
			BuyerLastShipTs,					
			FfValueCd,
			ViewedYn,
			RlScheduleStatus, 
			CumShippedYtdNo);
	       
	        // Listeners are notified for each bean before it is added to the list. Flex fields are
	        // not loaded, so they cannot be expected to be set.
	        DaoEventRegistrar.fireLoadedEvent( rlScheduleBean, null, con );
	                
			list.add( rlScheduleBean );	       
	        
			// When loadCount is zero or negative there is no page limit and every remaining row is
			// loaded. When it is positive, the loop stops after exactly loadCount beans, for
			// example 25 rows from loadStartIndex.
			if( loadCount > 0 )
			{
				rowsLoaded++;
				if( rowsLoaded == loadCount )
					break;
				else
					continue;
			}
		}
		Debug.println( Debug.INFO,  "ResultSet.size=" + list.size() );
			
		// An empty page counts as "not found" even if the query matched rows before
		// loadStartIndex.
		if( list.size() == 0 )
		{
			loadStartIndex = 1; // reset for next time
			throw new ItemNotFoundException( 121 );
		}
			
		// This runs after the page has been read. loadQueryCount gets the total number of rows the
		// query matched, not the number loaded, so callers can compute page totals.
		rSet.last();
		loadQueryCount = rSet.getRow();
		// loadStartIndex was advanced once per row inside the loop condition. Resetting it to 1
		// means the next load begins from the first row unless a caller sets it again. When the
		// exception above is thrown, the same reset is done just before it.
		loadStartIndex = 1; // reset for next time		
		
		return list;
	}

}
