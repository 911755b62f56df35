/*
 * Reads rows of the RC_MGMT_DTL_VIEW view into RcMgmtDtlViewBean objects, with optional filtering,
 * multi-column sorting, paging and loading of each row's flex-field values. Subclasses supply the
 * select and count text; load and filterLoad run the query and pass the result set to
 * loadCollection, which walks it by absolute row position and attaches flex fields. Filter queries
 * are built in two passes: buildWhereClauseWithoutBindVariables writes the conditions, and
 * bindWhereVariables then fills the placeholders in the same field order. The sort clause and the
 * paging fields live on the instance between calls, so one DAO object carries its settings from
 * one load to the next. setUtility must be called before any query or delete, since every one of
 * them goes through that helper. The remove methods delete FF_VALUE rows whose code matches the
 * view's FF_VALUE_CD for the selected rows.
 */
package com.zalvoto.supplyWeb.dao.rc;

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
* This class implements the RcMgmtDtlViewDao interface.  Common supporting methods are implemented in 
* this class, the rest are implemented in the inheriting classes.  This class 
* provides the "load" methods for accessing the rows from sql queries and
* the "set" methods used to build the order by clause 
* section of the sql statement to provide sorting of the rows.
*/

public abstract class RcMgmtDtlViewDaoImpl implements RcMgmtDtlViewDao
{
	/**
	 * Name of the view whose rows this class reads; the flex-field delete queries below write the
	 * same name directly into their SQL.
	 */
	protected static final String tableName = "RC_MGMT_DTL_VIEW";

	/**
	 * Helper for reading columns, building and binding where conditions and closing statements; it
	 * must be set through setUtility before any load, count or delete, or those calls fail on a
	 * null reference.
	 */
	protected DaoUtility utility;
	/**
	 * Sort clause built up by the setOrderBy methods, either empty or starting with " order by ".
	 * It is appended to load and filterLoad queries but not to the count query, and it stays in
	 * effect until resetOrderBy.
	 */
	protected String orderBy = "";
	/**
	 * 1-based row position passed to ResultSet.absolute for the first row of a page.
	 * loadCollection advances it while reading and sets it back to 1 when it finishes.
	 */
	protected int loadStartIndex = 1; 
        /**
         * Maximum rows per page; 0 means read every row from loadStartIndex onward.
         */
        protected int loadCount = 0; 
        /**
         * Total number of rows returned by the last load that produced at least one bean, whatever
         * the page size was.
         */
        protected int loadQueryCount=0; 

    public void setUtility(DaoUtility newValue)
    {
	this.utility = newValue;
    }

	/**
* This method loads all records, sorted by the current order by clause.
*/
    public Collection load(Connection con)
    throws ItemNotFoundException
    {
        // Select text from the subclass, followed directly by the sort clause; orderBy begins with
        // a space, so nothing is added between them.
        StringBuffer sql = selectFrom();
    
        if ( orderBy.length() > 0 )
            sql.append( orderBy );
    
        Debug.println(Debug.SQL, sql.toString() );
    
        Statement stmt = null;
        ResultSet rSet = null;
    
        // The statement is made scroll-insensitive because loadCollection moves with absolute()
        // and last(), which a forward-only result set does not support.
        try
        {
            // Create the statement
            stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
        
            // Execute the query
            rSet = stmt.executeQuery(sql.toString());
        
            // Load the collection
            Collection list = loadCollection(rSet, con);
        
            return list;
        }
        catch (SQLException e)
        {
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
            // SQL failures are logged with the failing statement text and rethrown as
            // SupplyWebSystemError code 1000. The ItemNotFoundException that loadCollection throws
            // for an empty page is not caught here and reaches the caller.
            throw new SupplyWebSystemError(1000, e);
        }
        finally
        {
            if (stmt != null)
            {
                // Closing the statement also closes the result set it produced under JDBC, so rSet
                // is not closed separately.
                utility.closeStatement(stmt);
            }
        }
    }

	/**
* This method loads the rows matching the filter bean.
*/
    public Collection filterLoad(RcMgmtDtlViewFilterBean filter, Connection con)
    throws ItemNotFoundException
    {
        StringBuffer sql = selectFrom();
        // The filter conditions are written straight after this keyword, so the where text comes
        // wholly from buildWhereClauseWithoutBindVariables.
        sql.append(" where ");
    
        // Whatever buildWhereClauseWithoutBindVariables returns (null from this class's version)
        // is passed unchanged to bindWhereVariables, so an overriding pair of methods can carry
        // values from the build step to the bind step.
        long[] securityArgs = null;
    
        // Append the where clause to the sql buffer
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
       
        if ( orderBy.length() > 0 )
            sql.append( orderBy );
    
        PreparedStatement stmt = null;
    
        try
        {
            // A failure while preparing is reported here before any binding. stmt stays null in
            // that case, so the outer finally block skips the close.
            try
            {
                // Preparing the "where" statement
                stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            }
            catch(SQLException e)
            {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }
        
            // Build a string containing the "where" fields and associated values.
            // This is printed out in the debugging  message.
            StringBuffer strDebug = new StringBuffer(sql.toString());
        
            // Bind the "where" variables to the statement
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
        
            // The logged text is the SQL followed by the bound values that bindWhereVariables
            // described, which shows what each placeholder received.
            Debug.println(Debug.SQL, strDebug.toString() );
        
            ResultSet rSet = null;
        
            // An empty page raises ItemNotFoundException from loadCollection; it is not an
            // SQLException, so it passes through this catch to the caller after the finally block
            // closes the statement.
            try
            {
                // Execute the query
                rSet = stmt.executeQuery();
            
                // Load the collection
                Collection list = loadCollection(rSet, con);
            
                return list;
            }
            catch(SQLException e)
            {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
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
* This method counts the rows matching the filter bean.
*/
    public long filterLoadCount(RcMgmtDtlViewFilterBean filter, Connection con)
    throws ItemNotFoundException
    {
        // The count query uses the same where clause and binding steps as filterLoad, but no order
        // by, because sorting does not change a count.
        StringBuffer sql = selectCount();
        sql.append(" where ");
    
        long[] securityArgs = null;
    
        // Append the where clause to the sql buffer
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
        
        PreparedStatement stmt = null;
    
        try
        {
            try
            {
                // Preparing the "where" statement
                stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            }
            catch(SQLException e)
            {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }
        
            // Build a string containing the "where" fields and associated values.
            // This is printed out in the debugging  message.
            StringBuffer strDebug = new StringBuffer(sql.toString());
        
            // Bind the "where" variables to the statement
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
        
            Debug.println(Debug.SQL, strDebug.toString() );
        
            ResultSet rSet = null;
        
            try
            {
                // Execute the query
                rSet = stmt.executeQuery();
            
                // Read the count
                long count=0;
                // The loop keeps the first column of the last row read. A count query returns one
                // row, so that row's value is the result; if no row comes back, the count stays 0.
                while (rSet.next()){ count = rSet.getLong(1); }
                return count;
            }
            catch(SQLException e)
            {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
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
* The class implementing this class is expected to return the select from clause
* and the select count clause.
*/

	protected abstract StringBuffer selectFrom();
	protected abstract StringBuffer selectCount();

	/**
* This method uses the ResultSet method "last" to set the loadQueryCount, the
* total number of rows returned by the query.  Use the get to know this 
* number.
*/
    protected Collection loadCollection(ResultSet rSet)
    throws ItemNotFoundException, SQLException
    {
    	// Passes a null connection on. Any row with a non-null FF_VALUE_CD then calls
    	// getFlexFields with that null connection.
    	return loadCollection( rSet, null );
    }

	/**
* This method uses the ResultSet method "last" to set the loadQueryCount, the
* total number of rows returned by the query.  Use the get to know this 
* number.
* The Connection param is used to load the flex fields of each row.
*/
    protected Collection loadCollection(ResultSet rSet, Connection con)
    throws ItemNotFoundException, SQLException
    {
        // Holds only the requested page of beans, not every row of the query.
        Collection list = new ArrayList();

    	// Add all beans that match query to list
    	int rowsLoaded = 0;
  		// absolute() returns false once the position passes the last row, which ends the loop.
  		// Example: loadStartIndex 11 and loadCount 10 read rows 11 to 20, or fewer if the query
  		// has fewer rows. The post-increment changes the field itself, so its value moves forward
  		// while rows are read.
  		while (rSet.absolute(loadStartIndex++)) {
    		
    		// Columns are read by position, so the order of the reads below must match the select
    		// list that the subclass's selectFrom produces, column for column.
    		int i = 1;
    
    		Long EzFacilityId = utility.getLong(i++, rSet); 
    		Long EzBuyerSupplierId = utility.getLong(i++, rSet); 
    		Long EzFacilitySupplierId = utility.getLong(i++, rSet); 
    		Long EzShipToId = utility.getLong(i++, rSet); 
    		Long RcReceiptHdrId = utility.getLong(i++, rSet); 
    		String ReceiptNoTx = utility.getString(i++, rSet); 
    		EzDate ReceiptTs = utility.getEzDate(i++, rSet); 
    		Long ScShipperHdrId = utility.getLong(i++, rSet); 
    		String ShShipperIdTx = utility.getString(i++, rSet); 
    		String RhShipperIdTx = utility.getString(i++, rSet); 
    		Long RcReceiptDtlId = utility.getLong(i++, rSet); 
    		String BuyerPartNoTx = utility.getString(i++, rSet); 
    		Long PtBuyerPartMstrId = utility.getLong(i++, rSet); 
    		String ShDock = utility.getString(i++, rSet); 
    		String RhDock = utility.getString(i++, rSet); 
    		String VehicleTypeTx = utility.getString(i++, rSet); 
    		String TransportationMethodTx = utility.getString(i++, rSet); 
    		String ShVehicleNumberTx = utility.getString(i++, rSet); 
    		String RhVehicleNumberTx = utility.getString(i++, rSet); 
    		String ShScacTx = utility.getString(i++, rSet); 
    		String RhScacTx = utility.getString(i++, rSet); 
    		String ModelId = utility.getString(i++, rSet); 
    		String EngLevelTx = utility.getString(i++, rSet); 
    		String PullSignalTx = utility.getString(i++, rSet); 
    		String PoNumTx = utility.getString(i++, rSet); 
    		Double AsnQtyAm = utility.getDouble(i++, rSet); 
    		Double QtyReceivedAm = utility.getDouble(i++, rSet); 
    		Double QtyAcceptedAm = utility.getDouble(i++, rSet); 
    		Double QtyRejectedAm = utility.getDouble(i++, rSet); 
    		String ReasonTx = utility.getString(i++, rSet); 
    		Long EzSupplierId = utility.getLong(i++, rSet); 
    		Long EzShipFromId = utility.getLong(i++, rSet); 
    		// FF_VALUE_CD is the 33rd and last column read; a null here means the row has no flex
    		// fields to load.
    		Long FfValueCd = utility.getLong(i++, rSet); 
    		
    		// Constructor arguments follow the same order in which the columns were read.
    		RcMgmtDtlViewBean rcMgmtDtlViewBean =
    			new RcMgmtDtlViewBean(
    				EzFacilityId, 
    				EzBuyerSupplierId, 
    				EzFacilitySupplierId, 
    				EzShipToId, 
    				RcReceiptHdrId, 
    				ReceiptNoTx, 
    				ReceiptTs, 
    				ScShipperHdrId, 
    				ShShipperIdTx, 
    				RhShipperIdTx, 
    				RcReceiptDtlId, 
    				BuyerPartNoTx, 
    				PtBuyerPartMstrId, 
    				ShDock, 
    				RhDock, 
    				VehicleTypeTx, 
    				TransportationMethodTx, 
    				ShVehicleNumberTx, 
    				RhVehicleNumberTx, 
    				ShScacTx, 
    				RhScacTx, 
    				ModelId, 
    				EngLevelTx, 
    				PullSignalTx, 
    				PoNumTx, 
    				AsnQtyAm, 
    				QtyReceivedAm, 
    				QtyAcceptedAm, 
    				QtyRejectedAm, 
    				ReasonTx, 
    				EzSupplierId, 
    				EzShipFromId, 
				FfValueCd);    
            		// Load the associated flex fields
            		if (FfValueCd!=null)
            		{
				// Uses the same connection as the main query. getFlexFields returns null when the
				// code has no FF_VALUE rows, and that null is passed to addFfValues.
				Collection flxFldColl = getFlexFields(FfValueCd,con);
				rcMgmtDtlViewBean.addFfValues(flxFldColl);
    			}
			// The loaded event fires once the flex fields, if any, are attached, so listeners
			// receive the complete bean; the second argument is null for this view.
			DaoEventRegistrar.fireLoadedEvent(rcMgmtDtlViewBean, null, con);
    		
    		list.add(rcMgmtDtlViewBean);
    		
    		// rowsLoaded is counted only when a page size is set; with loadCount 0 the loop reads
    		// through the last row.
    		if (loadCount > 0)
    		{
    		rowsLoaded++;
    		    if ( rowsLoaded == loadCount ) break;
    		}
		}
    
    	Debug.println( Debug.INFO, "ResultSet.size=" + list.size() );
        // An empty page throws even if the query had rows, for example when loadStartIndex is past
        // the end. In that case loadQueryCount is left as it was and loadStartIndex goes back to 1.
        if (list.size() == 0)
        {
            // No items were found
            loadStartIndex = 1;
            // Code 121 signals that the page is empty; callers receive it as an exception, not as
            // an empty collection.
            throw new ItemNotFoundException(121);
        }
        	
        // Set the loadQueryCount to the number of rows returned by the query.
        rSet.last();
        // last() followed by getRow() gives the total row count of the query. Example: 45 matching
        // rows with loadStartIndex 41 and loadCount 10 return 5 beans and set loadQueryCount to
        // 45.
        loadQueryCount = rSet.getRow();
        // The start index goes back to 1 after each load, empty or not, so a caller that pages
        // through results must set it again before every call.
        loadStartIndex = 1;
            	 
        return list;
    }
    
	/**
* This method gets the order by clause.
*/
    public String getOrderBy()
    {
    	return orderBy;
    }
    
    /**
     * Adds one column to orderBy. strType picks case-insensitive sorting, and direction picks the
     * sort order.
     */
    private void appendToOrderBy(String orderByAppend, String strType, int direction)
    {
         // The first column opens the clause and later ones are joined with commas. For example,
         // setOrderByReceiptNoTx(LoadOrder.DESC) followed by setOrderByEzFacilityId() yields " order by
         // upper(RECEIPT_NO_TX) DESC, EZ_FACILITY_ID".
         if (orderBy.length() > 0)
         {
             orderBy = orderBy + ", ";
         }
         else
         {
             orderBy = " order by ";
         }

        // Only the exact type name "String" wraps the column in upper(), so text sorts without
        // regard to case. "Long", "Double" and "EzDate" columns are sorted on their raw values.
        boolean bString = strType.equals("String");
        
        if (bString) orderBy += "upper(";
         
        orderBy += orderByAppend;

        if (bString) orderBy += ")";

        // If the sort direction is descending then append keyword DESC
        
        if (LoadOrder.DESC == direction )
            orderBy += " DESC";
    }

	/**
* This method resets the order by clause to its initial blank condition.
*/
    public void resetOrderBy()
    {
    	// Clears every sort column at once; a single column cannot be removed. Because each setter
    	// appends, calling one setter twice lists its column twice, and only a reset undoes that.
    	orderBy = "";
    }    


	/**
* These methods append a column to the order by clause used in the load query to sort the rows.
*/
    public void setOrderByEzFacilityId()   // ascending order
    {
         // A numeric id column, added without upper(). Each column has two setters: the one
         // without an argument always sorts ascending, and the other takes a LoadOrder direction.
         appendToOrderBy("EZ_FACILITY_ID", "Long", LoadOrder.ASC);
    }

    public void setOrderByEzFacilityId(int direction)
    {
         appendToOrderBy("EZ_FACILITY_ID", "Long", direction);
    }

    public void setOrderByEzBuyerSupplierId()   // ascending order
    {
         appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", LoadOrder.ASC);
    }

    public void setOrderByEzBuyerSupplierId(int direction)
    {
         appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", direction);
    }

    public void setOrderByEzFacilitySupplierId()   // ascending order
    {
         appendToOrderBy("EZ_FACILITY_SUPPLIER_ID", "Long", LoadOrder.ASC);
    }

    public void setOrderByEzFacilitySupplierId(int direction)
    {
         appendToOrderBy("EZ_FACILITY_SUPPLIER_ID", "Long", direction);
    }

    public void setOrderByEzShipToId()   // ascending order
    {
         appendToOrderBy("EZ_SHIP_TO_ID", "Long", LoadOrder.ASC);
    }

    public void setOrderByEzShipToId(int direction)
    {
         appendToOrderBy("EZ_SHIP_TO_ID", "Long", direction);
    }

    public void setOrderByRcReceiptHdrId()   // ascending order
    {
         appendToOrderBy("RC_RECEIPT_HDR_ID", "Long", LoadOrder.ASC);
    }

    public void setOrderByRcReceiptHdrId(int direction)
    {
         appendToOrderBy("RC_RECEIPT_HDR_ID", "Long", direction);
    }

    public void setOrderByReceiptNoTx()   // ascending order
    {
         // A text column, so the clause reads " order by upper(RECEIPT_NO_TX)" when it is the
         // first column chosen.
         appendToOrderBy("RECEIPT_NO_TX", "String", LoadOrder.ASC);
    }

    public void setOrderByReceiptNoTx(int direction)
    {
         appendToOrderBy("RECEIPT_NO_TX", "String", direction);
    }

    public void setOrderByReceiptTs()   // ascending order
    {
         // A timestamp column passed as "EzDate", so it is sorted by value, not as text.
         appendToOrderBy("RECEIPT_TS", "EzDate", LoadOrder.ASC);
    }

    public void setOrderByReceiptTs(int direction)
    {
         appendToOrderBy("RECEIPT_TS", "EzDate", direction);
    }

    public void setOrderByScShipperHdrId()   // ascending order
    {
         appendToOrderBy("SC_SHIPPER_HDR_ID", "Long", LoadOrder.ASC);
    }

    public void setOrderByScShipperHdrId(int direction)
    {
         appendToOrderBy("SC_SHIPPER_HDR_ID", "Long", direction);
    }

    public void setOrderByShShipperIdTx()   // ascending order
    {
         appendToOrderBy("SH_SHIPPER_ID_TX", "String", LoadOrder.ASC);
    }

    public void setOrderByShShipperIdTx(int direction)
    {
         appendToOrderBy("SH_SHIPPER_ID_TX", "String", direction);
    }

    public void setOrderByRhShipperIdTx()   // ascending order
    {
         appendToOrderBy("RH_SHIPPER_ID_TX", "String", LoadOrder.ASC);
    }

    public void setOrderByRhShipperIdTx(int direction)
    {
         appendToOrderBy("RH_SHIPPER_ID_TX", "String", direction);
    }

    public void setOrderByRcReceiptDtlId()   // ascending order
    {
         appendToOrderBy("RC_RECEIPT_DTL_ID", "Long", LoadOrder.ASC);
    }

    public void setOrderByRcReceiptDtlId(int direction)
    {
         appendToOrderBy("RC_RECEIPT_DTL_ID", "Long", direction);
    }

    public void setOrderByBuyerPartNoTx()   // ascending order
    {
         appendToOrderBy("BUYER_PART_NO_TX", "String", LoadOrder.ASC);
    }

    public void setOrderByBuyerPartNoTx(int direction)
    {
         appendToOrderBy("BUYER_PART_NO_TX", "String", direction);
    }

    public void setOrderByPtBuyerPartMstrId()   // ascending order
    {
         appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long", LoadOrder.ASC);
    }

    public void setOrderByPtBuyerPartMstrId(int direction)
    {
         appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long", direction);
    }

    public void setOrderByShDock()   // ascending order
    {
         appendToOrderBy("SH_DOCK", "String", LoadOrder.ASC);
    }

    public void setOrderByShDock(int direction)
    {
         appendToOrderBy("SH_DOCK", "String", direction);
    }

    public void setOrderByRhDock()   // ascending order
    {
         appendToOrderBy("RH_DOCK", "String", LoadOrder.ASC);
    }

    public void setOrderByRhDock(int direction)
    {
         appendToOrderBy("RH_DOCK", "String", direction);
    }

    public void setOrderByVehicleTypeTx()   // ascending order
    {
         appendToOrderBy("VEHICLE_TYPE_TX", "String", LoadOrder.ASC);
    }

    public void setOrderByVehicleTypeTx(int direction)
    {
         appendToOrderBy("VEHICLE_TYPE_TX", "String", direction);
    }

    public void setOrderByTransportationMethodTx()   // ascending order
    {
         appendToOrderBy("TRANSPORTATION_METHOD_TX", "String", LoadOrder.ASC);
    }

    public void setOrderByTransportationMethodTx(int direction)
    {
         appendToOrderBy("TRANSPORTATION_METHOD_TX", "String", direction);
    }

    public void setOrderByShVehicleNumberTx()   // ascending order
    {
         appendToOrderBy("SH_VEHICLE_NUMBER_TX", "String", LoadOrder.ASC);
    }

    public void setOrderByShVehicleNumberTx(int direction)
    {
         appendToOrderBy("SH_VEHICLE_NUMBER_TX", "String", direction);
    }

    public void setOrderByRhVehicleNumberTx()   // ascending order
    {
         appendToOrderBy("RH_VEHICLE_NUMBER_TX", "String", LoadOrder.ASC);
    }

    public void setOrderByRhVehicleNumberTx(int direction)
    {
         appendToOrderBy("RH_VEHICLE_NUMBER_TX", "String", direction);
    }

    public void setOrderByShScacTx()   // ascending order
    {
         appendToOrderBy("SH_SCAC_TX", "String", LoadOrder.ASC);
    }

    public void setOrderByShScacTx(int direction)
    {
         appendToOrderBy("SH_SCAC_TX", "String", direction);
    }

    public void setOrderByRhScacTx()   // ascending order
    {
         appendToOrderBy("RH_SCAC_TX", "String", LoadOrder.ASC);
    }

    public void setOrderByRhScacTx(int direction)
    {
         appendToOrderBy("RH_SCAC_TX", "String", direction);
    }

    public void setOrderByModelId()   // ascending order
    {
         appendToOrderBy("MODEL_ID", "String", LoadOrder.ASC);
    }

    public void setOrderByModelId(int direction)
    {
         appendToOrderBy("MODEL_ID", "String", direction);
    }

    public void setOrderByEngLevelTx()   // ascending order
    {
         appendToOrderBy("ENG_LEVEL_TX", "String", LoadOrder.ASC);
    }

    public void setOrderByEngLevelTx(int direction)
    {
         appendToOrderBy("ENG_LEVEL_TX", "String", direction);
    }

    public void setOrderByPullSignalTx()   // ascending order
    {
         appendToOrderBy("PULL_SIGNAL_TX", "String", LoadOrder.ASC);
    }

    public void setOrderByPullSignalTx(int direction)
    {
         appendToOrderBy("PULL_SIGNAL_TX", "String", direction);
    }

    public void setOrderByPoNumTx()   // ascending order
    {
         appendToOrderBy("PO_NUM_TX", "String", LoadOrder.ASC);
    }

    public void setOrderByPoNumTx(int direction)
    {
         appendToOrderBy("PO_NUM_TX", "String", direction);
    }

    public void setOrderByAsnQtyAm()   // ascending order
    {
         // A numeric quantity. For example, setOrderByAsnQtyAm(LoadOrder.DESC) on an empty clause
         // yields " order by ASN_QTY_AM DESC".
         appendToOrderBy("ASN_QTY_AM", "Double", LoadOrder.ASC);
    }

    public void setOrderByAsnQtyAm(int direction)
    {
         appendToOrderBy("ASN_QTY_AM", "Double", direction);
    }

    public void setOrderByQtyReceivedAm()   // ascending order
    {
         appendToOrderBy("QTY_RECEIVED_AM", "Double", LoadOrder.ASC);
    }

    public void setOrderByQtyReceivedAm(int direction)
    {
         appendToOrderBy("QTY_RECEIVED_AM", "Double", direction);
    }

    public void setOrderByQtyAcceptedAm()   // ascending order
    {
         appendToOrderBy("QTY_ACCEPTED_AM", "Double", LoadOrder.ASC);
    }

    public void setOrderByQtyAcceptedAm(int direction)
    {
         appendToOrderBy("QTY_ACCEPTED_AM", "Double", direction);
    }

    public void setOrderByQtyRejectedAm()   // ascending order
    {
         appendToOrderBy("QTY_REJECTED_AM", "Double", LoadOrder.ASC);
    }

    public void setOrderByQtyRejectedAm(int direction)
    {
         appendToOrderBy("QTY_REJECTED_AM", "Double", direction);
    }

    public void setOrderByReasonTx()   // ascending order
    {
         appendToOrderBy("REASON_TX", "String", LoadOrder.ASC);
    }

    public void setOrderByReasonTx(int direction)
    {
         appendToOrderBy("REASON_TX", "String", direction);
    }

    public void setOrderByEzSupplierId()   // ascending order
    {
         appendToOrderBy("EZ_SUPPLIER_ID", "Long", LoadOrder.ASC);
    }

    public void setOrderByEzSupplierId(int direction)
    {
         appendToOrderBy("EZ_SUPPLIER_ID", "Long", direction);
    }

    public void setOrderByEzShipFromId()   // ascending order
    {
         appendToOrderBy("EZ_SHIP_FROM_ID", "Long", LoadOrder.ASC);
    }

    public void setOrderByEzShipFromId(int direction)
    {
         appendToOrderBy("EZ_SHIP_FROM_ID", "Long", direction);
    }

    public void setOrderByFfValueCd()   // ascending order
    {
         appendToOrderBy("FF_VALUE_CD", "Long", LoadOrder.ASC);
    }

    public void setOrderByFfValueCd(int direction)
    {
         appendToOrderBy("FF_VALUE_CD", "Long", direction);
    }

	/**
* These methods access the paging variables used by the load methods.
*/

    public int getLoadStartIndex()
    {
    	return loadStartIndex;
    }
    
    /**
     * The setting is used by the next load and then set back to 1. A value of 0 gives an empty
     * page and ItemNotFoundException, because absolute(0) moves before the first row. Under JDBC a
     * negative value counts back from the end, so -3 reads the last three rows before the position
     * reaches 0 and the loop stops.
     */
    public void setLoadStartIndex(int startIndex)
    {
    	this.loadStartIndex = startIndex;
    }

    public int getLoadCount()
    {
    	return loadCount;
    }
    
    /**
     * 0 or a negative value means no limit, since the limit check in loadCollection only applies
     * when loadCount is above 0.
     */
    public void setLoadCount(int count)
    {
    	this.loadCount = count;
    }
    
    /**
     * Valid only after a load that returned beans; an empty page leaves the previous value in
     * place.
     */
    public int getLoadQueryCount()
    {
    	return this.loadQueryCount;
    }

	/**
* This method resets the load query variables to their initial blank condition.
*/
    public void resetLoadVariables()
    {
    	// Resets paging only; the sort clause stays until resetOrderBy is called.
    	loadStartIndex = 1;
    	loadCount = 0;
    	loadQueryCount = 0;
    }    
    
	/**
* This method appends the where conditions of the filter bean to the sql buffer.
* It returns no security arguments.
*/
    protected long[] buildWhereClauseWithoutBindVariables(RcMgmtDtlViewFilterBean filter, StringBuffer sql)
    {
    	// Each field gets two prepWhere calls, one for its single value and one for its Params
    	// value, and both use the field's operator. prepWhere is also given the buffer built so
    	// far, and its returned text is appended. Text columns are compared through upper().
    	sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityId(), sql, filter.getOpEzFacilityId()));
    	sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityIdParams(), sql, filter.getOpEzFacilityId()));
    	sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierId(), sql, filter.getOpEzBuyerSupplierId()));
    	sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierIdParams(), sql, filter.getOpEzBuyerSupplierId()));
    	sql.append(utility.prepWhere("EZ_FACILITY_SUPPLIER_ID", filter.getEzFacilitySupplierId(), sql, filter.getOpEzFacilitySupplierId()));
    	sql.append(utility.prepWhere("EZ_FACILITY_SUPPLIER_ID", filter.getEzFacilitySupplierIdParams(), sql, filter.getOpEzFacilitySupplierId()));
    	sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToId(), sql, filter.getOpEzShipToId()));
    	sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToIdParams(), sql, filter.getOpEzShipToId()));
    	sql.append(utility.prepWhere("RC_RECEIPT_HDR_ID", filter.getRcReceiptHdrId(), sql, filter.getOpRcReceiptHdrId()));
    	sql.append(utility.prepWhere("RC_RECEIPT_HDR_ID", filter.getRcReceiptHdrIdParams(), sql, filter.getOpRcReceiptHdrId()));
    	sql.append(utility.prepWhere("upper(RECEIPT_NO_TX)", filter.getReceiptNoTx(), sql, filter.getOpReceiptNoTx()));
    	sql.append(utility.prepWhere("upper(RECEIPT_NO_TX)", filter.getReceiptNoTxParams(), sql, filter.getOpReceiptNoTx()));
    	sql.append(utility.prepWhere("RECEIPT_TS", filter.getReceiptTs(), sql, filter.getOpReceiptTs()));
    	sql.append(utility.prepWhere("RECEIPT_TS", filter.getReceiptTsParams(), sql, filter.getOpReceiptTs()));
    	sql.append(utility.prepWhere("SC_SHIPPER_HDR_ID", filter.getScShipperHdrId(), sql, filter.getOpScShipperHdrId()));
    	sql.append(utility.prepWhere("SC_SHIPPER_HDR_ID", filter.getScShipperHdrIdParams(), sql, filter.getOpScShipperHdrId()));
    	sql.append(utility.prepWhere("upper(SH_SHIPPER_ID_TX)", filter.getShShipperIdTx(), sql, filter.getOpShShipperIdTx()));
    	sql.append(utility.prepWhere("upper(SH_SHIPPER_ID_TX)", filter.getShShipperIdTxParams(), sql, filter.getOpShShipperIdTx()));
    	sql.append(utility.prepWhere("upper(RH_SHIPPER_ID_TX)", filter.getRhShipperIdTx(), sql, filter.getOpRhShipperIdTx()));
    	sql.append(utility.prepWhere("upper(RH_SHIPPER_ID_TX)", filter.getRhShipperIdTxParams(), sql, filter.getOpRhShipperIdTx()));
    	sql.append(utility.prepWhere("RC_RECEIPT_DTL_ID", filter.getRcReceiptDtlId(), sql, filter.getOpRcReceiptDtlId()));
    	sql.append(utility.prepWhere("RC_RECEIPT_DTL_ID", filter.getRcReceiptDtlIdParams(), sql, filter.getOpRcReceiptDtlId()));
    	sql.append(utility.prepWhere("upper(BUYER_PART_NO_TX)", filter.getBuyerPartNoTx(), sql, filter.getOpBuyerPartNoTx()));
    	sql.append(utility.prepWhere("upper(BUYER_PART_NO_TX)", filter.getBuyerPartNoTxParams(), sql, filter.getOpBuyerPartNoTx()));
    	sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrId(), sql, filter.getOpPtBuyerPartMstrId()));
    	sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrIdParams(), sql, filter.getOpPtBuyerPartMstrId()));
    	sql.append(utility.prepWhere("upper(SH_DOCK)", filter.getShDock(), sql, filter.getOpShDock()));
    	sql.append(utility.prepWhere("upper(SH_DOCK)", filter.getShDockParams(), sql, filter.getOpShDock()));
    	sql.append(utility.prepWhere("upper(RH_DOCK)", filter.getRhDock(), sql, filter.getOpRhDock()));
    	sql.append(utility.prepWhere("upper(RH_DOCK)", filter.getRhDockParams(), sql, filter.getOpRhDock()));
    	sql.append(utility.prepWhere("upper(VEHICLE_TYPE_TX)", filter.getVehicleTypeTx(), sql, filter.getOpVehicleTypeTx()));
    	sql.append(utility.prepWhere("upper(VEHICLE_TYPE_TX)", filter.getVehicleTypeTxParams(), sql, filter.getOpVehicleTypeTx()));
    	sql.append(utility.prepWhere("upper(TRANSPORTATION_METHOD_TX)", filter.getTransportationMethodTx(), sql, filter.getOpTransportationMethodTx()));
    	sql.append(utility.prepWhere("upper(TRANSPORTATION_METHOD_TX)", filter.getTransportationMethodTxParams(), sql, filter.getOpTransportationMethodTx()));
    	sql.append(utility.prepWhere("upper(SH_VEHICLE_NUMBER_TX)", filter.getShVehicleNumberTx(), sql, filter.getOpShVehicleNumberTx()));
    	sql.append(utility.prepWhere("upper(SH_VEHICLE_NUMBER_TX)", filter.getShVehicleNumberTxParams(), sql, filter.getOpShVehicleNumberTx()));
    	sql.append(utility.prepWhere("upper(RH_VEHICLE_NUMBER_TX)", filter.getRhVehicleNumberTx(), sql, filter.getOpRhVehicleNumberTx()));
    	sql.append(utility.prepWhere("upper(RH_VEHICLE_NUMBER_TX)", filter.getRhVehicleNumberTxParams(), sql, filter.getOpRhVehicleNumberTx()));
    	sql.append(utility.prepWhere("upper(SH_SCAC_TX)", filter.getShScacTx(), sql, filter.getOpShScacTx()));
    	sql.append(utility.prepWhere("upper(SH_SCAC_TX)", filter.getShScacTxParams(), sql, filter.getOpShScacTx()));
    	sql.append(utility.prepWhere("upper(RH_SCAC_TX)", filter.getRhScacTx(), sql, filter.getOpRhScacTx()));
    	sql.append(utility.prepWhere("upper(RH_SCAC_TX)", filter.getRhScacTxParams(), sql, filter.getOpRhScacTx()));
    	sql.append(utility.prepWhere("upper(MODEL_ID)", filter.getModelId(), sql, filter.getOpModelId()));
    	sql.append(utility.prepWhere("upper(MODEL_ID)", filter.getModelIdParams(), sql, filter.getOpModelId()));
    	sql.append(utility.prepWhere("upper(ENG_LEVEL_TX)", filter.getEngLevelTx(), sql, filter.getOpEngLevelTx()));
    	sql.append(utility.prepWhere("upper(ENG_LEVEL_TX)", filter.getEngLevelTxParams(), sql, filter.getOpEngLevelTx()));
    	sql.append(utility.prepWhere("upper(PULL_SIGNAL_TX)", filter.getPullSignalTx(), sql, filter.getOpPullSignalTx()));
    	sql.append(utility.prepWhere("upper(PULL_SIGNAL_TX)", filter.getPullSignalTxParams(), sql, filter.getOpPullSignalTx()));
    	sql.append(utility.prepWhere("upper(PO_NUM_TX)", filter.getPoNumTx(), sql, filter.getOpPoNumTx()));
    	sql.append(utility.prepWhere("upper(PO_NUM_TX)", filter.getPoNumTxParams(), sql, filter.getOpPoNumTx()));
    	sql.append(utility.prepWhere("ASN_QTY_AM", filter.getAsnQtyAm(), sql, filter.getOpAsnQtyAm()));
    	sql.append(utility.prepWhere("ASN_QTY_AM", filter.getAsnQtyAmParams(), sql, filter.getOpAsnQtyAm()));
    	sql.append(utility.prepWhere("QTY_RECEIVED_AM", filter.getQtyReceivedAm(), sql, filter.getOpQtyReceivedAm()));
    	sql.append(utility.prepWhere("QTY_RECEIVED_AM", filter.getQtyReceivedAmParams(), sql, filter.getOpQtyReceivedAm()));
    	sql.append(utility.prepWhere("QTY_ACCEPTED_AM", filter.getQtyAcceptedAm(), sql, filter.getOpQtyAcceptedAm()));
    	sql.append(utility.prepWhere("QTY_ACCEPTED_AM", filter.getQtyAcceptedAmParams(), sql, filter.getOpQtyAcceptedAm()));
    	sql.append(utility.prepWhere("QTY_REJECTED_AM", filter.getQtyRejectedAm(), sql, filter.getOpQtyRejectedAm()));
    	sql.append(utility.prepWhere("QTY_REJECTED_AM", filter.getQtyRejectedAmParams(), sql, filter.getOpQtyRejectedAm()));
    	sql.append(utility.prepWhere("upper(REASON_TX)", filter.getReasonTx(), sql, filter.getOpReasonTx()));
    	sql.append(utility.prepWhere("upper(REASON_TX)", filter.getReasonTxParams(), sql, filter.getOpReasonTx()));
    	sql.append(utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierId(), sql, filter.getOpEzSupplierId()));
    	sql.append(utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierIdParams(), sql, filter.getOpEzSupplierId()));
    	sql.append(utility.prepWhere("EZ_SHIP_FROM_ID", filter.getEzShipFromId(), sql, filter.getOpEzShipFromId()));
    	sql.append(utility.prepWhere("EZ_SHIP_FROM_ID", filter.getEzShipFromIdParams(), sql, filter.getOpEzShipFromId()));
    	sql.append(utility.prepWhere("FF_VALUE_CD", filter.getFfValueCd(), sql, filter.getOpFfValueCd()));
    	sql.append(utility.prepWhere("FF_VALUE_CD", filter.getFfValueCdParams(), sql, filter.getOpFfValueCd()));
    	
	// This class passes no extra values to the binding step.
	return null;
    }
    
	/**
* This method binds variables to sql statement and returns a string of the
* bound values for the debugging message.
*/
    protected String bindWhereVariables(RcMgmtDtlViewFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs)
    {
        StringBuffer retString = new StringBuffer();
    
        // Placeholders are numbered from 1. Each prepAndString call binds its field's values
        // starting at iParam and returns a number that moves iParam forward, so the fields must
        // appear in the same order as in buildWhereClauseWithoutBindVariables or values go to the
        // wrong placeholders.
        int iParam = 1;
        iParam += utility.prepAndString(filter.getEzFacilityId(), filter.getEzFacilityIdParams(), stmt, sql, iParam, retString, "RcMgmtDtlView");
        iParam += utility.prepAndString(filter.getEzBuyerSupplierId(), filter.getEzBuyerSupplierIdParams(), stmt, sql, iParam, retString, "RcMgmtDtlView");
        iParam += utility.prepAndString(filter.getEzFacilitySupplierId(), filter.getEzFacilitySupplierIdParams(), stmt, sql, iParam, retString, "RcMgmtDtlView");
        iParam += utility.prepAndString(filter.getEzShipToId(), filter.getEzShipToIdParams(), stmt, sql, iParam, retString, "RcMgmtDtlView");
        iParam += utility.prepAndString(filter.getRcReceiptHdrId(), filter.getRcReceiptHdrIdParams(), stmt, sql, iParam, retString, "RcMgmtDtlView");
        iParam += utility.prepAndString(filter.getReceiptNoTx(), filter.getReceiptNoTxParams(), stmt, sql, iParam, retString, "RcMgmtDtlView");
        iParam += utility.prepAndString(filter.getReceiptTs(), filter.getReceiptTsParams(), stmt, sql, iParam, retString, "RcMgmtDtlView");
        iParam += utility.prepAndString(filter.getScShipperHdrId(), filter.getScShipperHdrIdParams(), stmt, sql, iParam, retString, "RcMgmtDtlView");
        iParam += utility.prepAndString(filter.getShShipperIdTx(), filter.getShShipperIdTxParams(), stmt, sql, iParam, retString, "RcMgmtDtlView");
        iParam += utility.prepAndString(filter.getRhShipperIdTx(), filter.getRhShipperIdTxParams(), stmt, sql, iParam, retString, "RcMgmtDtlView");
        iParam += utility.prepAndString(filter.getRcReceiptDtlId(), filter.getRcReceiptDtlIdParams(), stmt, sql, iParam, retString, "RcMgmtDtlView");
        iParam += utility.prepAndString(filter.getBuyerPartNoTx(), filter.getBuyerPartNoTxParams(), stmt, sql, iParam, retString, "RcMgmtDtlView");
        iParam += utility.prepAndString(filter.getPtBuyerPartMstrId(), filter.getPtBuyerPartMstrIdParams(), stmt, sql, iParam, retString, "RcMgmtDtlView");
        iParam += utility.prepAndString(filter.getShDock(), filter.getShDockParams(), stmt, sql, iParam, retString, "RcMgmtDtlView");
        iParam += utility.prepAndString(filter.getRhDock(), filter.getRhDockParams(), stmt, sql, iParam, retString, "RcMgmtDtlView");
        iParam += utility.prepAndString(filter.getVehicleTypeTx(), filter.getVehicleTypeTxParams(), stmt, sql, iParam, retString, "RcMgmtDtlView");
        iParam += utility.prepAndString(filter.getTransportationMethodTx(), filter.getTransportationMethodTxParams(), stmt, sql, iParam, retString, "RcMgmtDtlView");
        iParam += utility.prepAndString(filter.getShVehicleNumberTx(), filter.getShVehicleNumberTxParams(), stmt, sql, iParam, retString, "RcMgmtDtlView");
        iParam += utility.prepAndString(filter.getRhVehicleNumberTx(), filter.getRhVehicleNumberTxParams(), stmt, sql, iParam, retString, "RcMgmtDtlView");
        iParam += utility.prepAndString(filter.getShScacTx(), filter.getShScacTxParams(), stmt, sql, iParam, retString, "RcMgmtDtlView");
        iParam += utility.prepAndString(filter.getRhScacTx(), filter.getRhScacTxParams(), stmt, sql, iParam, retString, "RcMgmtDtlView");
        iParam += utility.prepAndString(filter.getModelId(), filter.getModelIdParams(), stmt, sql, iParam, retString, "RcMgmtDtlView");
        iParam += utility.prepAndString(filter.getEngLevelTx(), filter.getEngLevelTxParams(), stmt, sql, iParam, retString, "RcMgmtDtlView");
        iParam += utility.prepAndString(filter.getPullSignalTx(), filter.getPullSignalTxParams(), stmt, sql, iParam, retString, "RcMgmtDtlView");
        iParam += utility.prepAndString(filter.getPoNumTx(), filter.getPoNumTxParams(), stmt, sql, iParam, retString, "RcMgmtDtlView");
        iParam += utility.prepAndString(filter.getAsnQtyAm(), filter.getAsnQtyAmParams(), stmt, sql, iParam, retString, "RcMgmtDtlView");
        iParam += utility.prepAndString(filter.getQtyReceivedAm(), filter.getQtyReceivedAmParams(), stmt, sql, iParam, retString, "RcMgmtDtlView");
        iParam += utility.prepAndString(filter.getQtyAcceptedAm(), filter.getQtyAcceptedAmParams(), stmt, sql, iParam, retString, "RcMgmtDtlView");
        iParam += utility.prepAndString(filter.getQtyRejectedAm(), filter.getQtyRejectedAmParams(), stmt, sql, iParam, retString, "RcMgmtDtlView");
        iParam += utility.prepAndString(filter.getReasonTx(), filter.getReasonTxParams(), stmt, sql, iParam, retString, "RcMgmtDtlView");
        iParam += utility.prepAndString(filter.getEzSupplierId(), filter.getEzSupplierIdParams(), stmt, sql, iParam, retString, "RcMgmtDtlView");
        iParam += utility.prepAndString(filter.getEzShipFromId(), filter.getEzShipFromIdParams(), stmt, sql, iParam, retString, "RcMgmtDtlView");
        iParam += utility.prepAndString(filter.getFfValueCd(), filter.getFfValueCdParams(), stmt, sql, iParam, retString, "RcMgmtDtlView");

      // Only the description of the bound values is returned; the binding itself has already been
      // applied to stmt.
      return retString.toString();
    }

	/**
* This method returns the lock strategy clause, which is blank for this view.
*/
    public String getLockStrategy()
    {
    	return " ";
    }
    
	/**
* This method does nothing for this view.
*/
public void addCreateToBatch(Object _bean,Collection flexFieldValues,User user,Connection con)
{
}

	/**
* This method does nothing for this view.
*/
public void addUpdateToBatch(Object _bean,Collection flexFieldValues,User user,Connection con)
{
}

	/**
* This method loads the flex field values for the given flex field value code.
*/
public Collection getFlexFields(Long ffValueCd,Connection con)
throws ItemNotFoundException
{
    // One entry per active definition that matches, in display order; a definition with no stored
    // value gets an entry holding an empty string.
    Collection flexFieldValueColl = new ArrayList();

    FfValueFilterBean ffValueFilterBean = new FfValueFilterBean();
    ffValueFilterBean.setFfValueCode(ffValueCd);
    FfValueBean ffValueBean;
    try
    {
	// The first FF_VALUE row with this code identifies the definition; its buyer, related element
	// and facility are then used to find every definition that applies.
	ffValueBean = (FfValueBean)ArrayUtil.getFirstElement(
	    FfDaoFactory.getFfValueDao().filterLoad(ffValueFilterBean, con));
    }
    catch (ItemNotFoundException e)
    {
	// An ff code without values is treated as having no flex fields.
	Debug.println(Debug.INFO, "Bean with ff_value_cd "+ffValueCd+" has no corresponding ff_value rows, treating it as having no flex fields.");
	// Returns null, not an empty collection, when the code has no FF_VALUE rows.
	return null;
    }

    FfDefinitionDao ffDefinitionDao = FfDaoFactory.getFfDefinitionDao();
    // The definition id of that first value row is unboxed with longValue(), so the row must carry
    // an id.
    FfDefinitionBean ffDefinitionBean = ffDefinitionDao.load(ffValueBean.getFfDefinitionId().longValue(),con);

    // Use the definition bean to form  filter bean
    FfDefinitionFilterBean ffDefinitionFilterBean = new FfDefinitionFilterBean();
    // Only active definitions with the same buyer and related element are selected.
    ffDefinitionFilterBean.setEzBuyerId(ffDefinitionBean.getEzBuyerId());
    ffDefinitionFilterBean.setActiveYn(Boolean.TRUE);
    ffDefinitionFilterBean.setRelatedElementCd(ffDefinitionBean.getRelatedElementCd());
    // A definition without a facility matches other definitions whose facility is null, through
    // the IS_NULL operator; otherwise the facility must be equal.
    if (ffDefinitionBean.getEzFacilityId() != null)
      ffDefinitionFilterBean.setEzFacilityId(ffDefinitionBean.getEzFacilityId());
    else
      ffDefinitionFilterBean.setOpEzFacilityId(FilterBeanOp.IS_NULL);

    // Retrieve the ff definitions
    ffDefinitionDao.setOrderByDisplayOrderNo();

    // Starts as an empty list, so if no definitions are found the loop below does nothing and an
    // empty collection is returned.
    Collection ffDefColl = new ArrayList();
    try
    {
	ffDefColl = ffDefinitionDao.filterLoad(ffDefinitionFilterBean, con);
    }
    catch (ItemNotFoundException itne)
    {
	// Finding no definitions is not an error here; the result is simply no flex fields.
	Debug.println(Debug.INFO, "Ignore this");
    }
    // The DAO's sort is cleared after the lookup, found or not, so display-order sorting does not
    // carry over to later uses of the same DAO object.
    ffDefinitionDao.resetOrderBy();

    // Find the flex field value for each definition
    for (Iterator iter = ffDefColl.iterator(); iter.hasNext(); )
    {
	// Each definition is wrapped as a FlexFieldDefinition, which goes into the value entry built
	// for it.
	FfDefinitionBean ffDefinitionBean1 = (FfDefinitionBean)iter.next();
	FlexFieldDefinition flexFieldDefinition = new FlexFieldDefinition(ffDefinitionBean1);

	ffValueFilterBean = new FfValueFilterBean();
	// The value is looked up by both definition id and code; only the first matching row's text is
	// used.
	ffValueFilterBean.setFfDefinitionId(new Long(ffDefinitionBean1.getFfDefinitionId()));
	ffValueFilterBean.setFfValueCode(ffValueCd);
	try
	{
	ffValueBean = (FfValueBean)ArrayUtil.getFirstElement(
	    FfDaoFactory.getFfValueDao().filterLoad(ffValueFilterBean, con));
	
	    FlexFieldValue flexFieldValue = new FlexFieldValue(flexFieldDefinition,
	        ffDefinitionBean1.getFfDefinitionId(), ffValueBean.getValueTx());
	    flexFieldValueColl.add(flexFieldValue);
	}
	catch (ItemNotFoundException itne)
	{
            // A definition with no stored value for this code still gets an entry with "" as its
            // text, so every active definition appears in the result.
            FlexFieldValue flexFieldValue = new FlexFieldValue(flexFieldDefinition,
	        ffDefinitionBean1.getFfDefinitionId(), "");
	    flexFieldValueColl.add(flexFieldValue);
	}
    }

    // The result is in the display order used by the definition query.
    return flexFieldValueColl;
}

	/**
* This method returns the flex field value code for the given primary key.
*/
public long getFfValueCd(long pkValue,Connection con)
throws ItemNotFoundException
{
    // The key condition is appended to the full select text, and FF_VALUE_CD is then read by name,
    // not by position.
    StringBuffer sql = selectFrom();
    // pkValue is matched against RC_RECEIPT_DTL_ID.
    sql.append(" where RC_RECEIPT_DTL_ID=?");
    StringBuffer strDebug = new StringBuffer(sql.toString());
    PreparedStatement stmt = null;
    ResultSet rSet = null;

    try{
	// pkValue is the RC_RECEIPT_DTL_ID of the row, bound as parameter 1 of the key condition added
	// to the selectFrom() text. The FF value code is then read from its named result column.
	stmt = con.prepareStatement(sql.toString());
            // The key is bound as a parameter, and the debug text records it as "; 1=<value>".
            stmt.setLong(1,pkValue);
            strDebug.append("; 1=").append(pkValue);
        Debug.println(Debug.SQL, strDebug.toString() );

        rSet = stmt.executeQuery();
	// No matching row gives ItemNotFoundException code 121, the same code an empty load page uses.
	if (!rSet.next())
            throw new ItemNotFoundException(121);

        // findColumn gives the position of FF_VALUE_CD in this result, so this method does not
        // depend on the column order in selectFrom.
        int i = rSet.findColumn("FF_VALUE_CD");
        Long FfValueCd = utility.getLong(i++, rSet);
        return FfValueCd.longValue();
    }
    catch (SQLException e)
    {
       Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
       throw new SupplyWebSystemError(1000, e);
    }
    finally{
        // Closing the statement also closes rSet, which is not closed on its own.
        if (stmt != null)
            utility.closeStatement(stmt);
    }

}


	/**
* This method returns the next unique flex field value code.
*/
public long getNextFfValueCode(User user,Connection con)
{
      // A new pool object is created for each call; the returned code comes from
      // FlexFieldUniqueCdPool using the caller's user and connection.
      return new FlexFieldUniqueCdPool().getNextCd(user, con);
}

	/**
* This method removes the flex field values of the row with the given primary key.
*/
public void removeFlexFieldValues(long pkValue,Connection conn)
throws SQLException
{
    Statement stmt=null;
    try
    {
	stmt = conn.createStatement();
	// The key is a long, so only digits and a minus sign can enter the SQL text. The delete
	// removes every FF_VALUE row whose code equals the FF_VALUE_CD of the matched view row.
	String QUERY ="delete from FF_VALUE where FF_VALUE_CODE in "+
	"(select FF_VALUE_CD from RC_MGMT_DTL_VIEW where RC_MGMT_DTL_VIEW_ID="+pkValue+")";
	Debug.println(Debug.SQL, QUERY);
	// SQL failures are not wrapped here; the SQLException reaches the caller after the finally
	// block closes the statement.
	int ROWS_AFFECTED = stmt.executeUpdate(QUERY);
	Debug.println(Debug.INFO,"deleted rows: "+ROWS_AFFECTED);
    }
    finally
    {
	if (stmt != null)
	    utility.closeStatement(stmt);
    }
}



	/**
* This method deletes all flex fields for the filtered entries.
*/
public void removeFlexFieldValues(Object ofilter,Connection conn)
throws SQLException
{
	// The argument must be an RcMgmtDtlViewFilterBean; any other object fails this cast with
	// ClassCastException.
	RcMgmtDtlViewFilterBean filter = (RcMgmtDtlViewFilterBean)ofilter;
	StringBuffer sql = new StringBuffer("delete from FF_VALUE where FF_VALUE_CODE in ");
	sql.append("(select FF_VALUE_CD from RC_MGMT_DTL_VIEW where ");
	// The same builder as filterLoad writes the conditions inside the subselect, so a filter
	// removes the flex values of exactly the rows filterLoad would return.
	long[] securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
	// Closes the subselect that was opened before the conditions were written.
	sql.append(")");
	PreparedStatement stmt=null;
	try
	{
		// Binding works as in filterLoad, and bindWhereVariables receives the same field order and
		// the value returned by the build step.
		stmt = conn.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
		// Build a string containing the "where" fields and associated values.
		// This is printed out in the debugging  message.
		StringBuffer strDebug = new StringBuffer(sql.toString());
	    
		// Bind the "where" variables to the statement
		strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
	    
		Debug.println(Debug.SQL, strDebug.toString() );
		int ROWS_AFFECTED = stmt.executeUpdate();
		Debug.println(Debug.INFO,"deleted rows: "+ROWS_AFFECTED);
	}
	finally{
		if (stmt != null)
		    utility.closeStatement(stmt);
	}
}


	/**
* This method deletes the flex field values of the rows with the given
* primary keys, which must be Long values.
*/
public void removeFlexFieldValues(Collection pkValue,Connection conn)
throws SQLException
{
	// A null collection is logged as a warning and treated as nothing to delete, not as an error.
	if (pkValue==null)
	{
		Debug.println( Debug.WARNING, "pkValue collection is null" );
		return;
	}
	if (pkValue.isEmpty())
	{
		// Nothing to delete; an empty "in ()" list is invalid sql
		return;
	}
	
	Statement stmt=null;
	try
	{
		stmt = conn.createStatement();
		boolean first=true;
		// The keys are written into the SQL as literals, not bound. Example: keys 5 and 9 give
		// "...RC_MGMT_DTL_VIEW_ID in (5,9))".
		StringBuffer sql = new StringBuffer("delete from FF_VALUE where FF_VALUE_CODE in ");
		sql.append("(select FF_VALUE_CD from RC_MGMT_DTL_VIEW where RC_MGMT_DTL_VIEW_ID in (");
		Iterator i = pkValue.iterator();
		while (i.hasNext()) {
			// Every element must be a Long; any other type fails this cast with ClassCastException
			// before the delete runs.
			Long pk = (Long)i.next();
			if (first)
			{
			    first=false;
			    sql.append(pk);
			}
			else
			{
			    sql.append(',');
			    sql.append(pk);
			}
		}
		// The first parenthesis closes the key list and the second closes the subselect.
		sql.append(')');
		sql.append(')');
		Debug.println(Debug.SQL, sql.toString() );
		int ROWS_AFFECTED = stmt.executeUpdate(sql.toString());
		Debug.println(Debug.INFO,"deleted rows: "+ROWS_AFFECTED);
	}
	finally
	{
		if (stmt != null)
		    utility.closeStatement(stmt);
	}
}

}
