package com.zalvoto.supplyWeb.dao.po;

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

/**
 * DAO for the PO_CUST_HDR_VIEW view. It holds mutable order-by and paging state per instance, so
 * one instance serves one sequence of queries at a time. Subclasses supply the select and count
 * SQL.
 */
public abstract class PoCustHdrViewDaoImpl implements PoCustHdrViewDao
{
		/**
		 * Table name of the view. The subclass's selectFrom and selectCount produce the actual SQL
		 * text.
		 */
		protected static final String tableName = "PO_CUST_HDR_VIEW";
		protected DaoUtility utility;

		/**
		 * Must be set before any query runs, because every read, where clause, binding and
		 * statement close goes through the utility.
		 */
		public void setUtility(DaoUtility utility) {
			this.utility = utility;
           
		}

		
	    /**
	     * Loads every row from selectFrom, sorted by the current order-by clause, with no where
	     * clause. Paging works as in loadCollection. Any SQLException is logged together with the
	     * SQL text and rethrown as SupplyWebSystemError 1000.
	     */
	    public Collection load(Connection con) throws ItemNotFoundException
	    {
	        StringBuffer sql = selectFrom();
	        if (orderBy.length() > 0)
	        {
	            sql.append(orderBy);
	        }

	        Debug.println(Debug.SQL, sql.toString());

	        Statement stmt = null;
	        ResultSet rSet = null;
	        try
	        {
	            stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,
	                                       ResultSet.CONCUR_READ_ONLY);
	            rSet = stmt.executeQuery(sql.toString());
	            Collection list = loadCollection(rSet, con);
	            return list;
	        } catch(SQLException e)
	        {
	            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
	                          ". stmt=" + sql.toString());
	            throw new SupplyWebSystemError(1000, e);
	        } finally
	        {
	            // Only the statement is closed here, and the connection stays open. The connection
	            // belongs to the caller.
	            if (stmt != null)
	            {
	                utility.closeStatement(stmt);
	            }
	        }
	    }


	    /**
	     * The SQL is built before the statement is prepared, because the placeholders in the where
	     * clause must exist before bindWhereVariables can set them.
	     */
	    public Collection filterLoad(PoCustHdrViewFilterBean filter, Connection con) throws ItemNotFoundException
	    {
	        StringBuffer sql = selectFrom();

	        // " where " is appended before any condition exists. The utility's prepWhere receives
	        // sql itself, so it can see what has already been written.
	        sql.append(" where ");

	        long obPO[] = null;
	        obPO = buildWhereClauseWithoutBindVariables(filter, sql);
	        if (orderBy.length() > 0)
	        {
	            sql.append(orderBy);
	        }

	        PreparedStatement stmt = null;

	        try
	        {
	            try
	            {
	                // Any sort order collected by the setOrderBy methods is applied here. The
	                // paging fields also persist on this instance between calls.
	                stmt = con.prepareStatement(sql.toString(),
	                                            ResultSet.TYPE_SCROLL_INSENSITIVE,
	                                            ResultSet.CONCUR_READ_ONLY);
	            } catch(SQLException e)
	            {
	                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
	                              ". stmt=" + sql.toString());
	                throw new SupplyWebSystemError(1000, e);
	            }

	            StringBuffer strDebug = new StringBuffer(sql.toString());
	            strDebug.append(bindWhereVariables(filter, stmt, sql,obPO));
	            Debug.println(Debug.SQL, strDebug.toString());

	            // The result set is not closed here. It relies on utility.closeStatement in the
	            // finally block closing the statement, which closes the ResultSet along with it.
	            ResultSet rSet = null;
	            try
	            {
	                rSet = stmt.executeQuery();
	                Collection list = loadCollection(rSet, con);
	                return list;
	            } catch(SQLException e)
	            {
	                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
	                              ". stmt=" + strDebug.toString());
	                throw new SupplyWebSystemError(1000, e);
	            }
	        } finally
	        {
	            if (stmt != null)
	            {
	                utility.closeStatement(stmt);
	            }
	        }
	    }

	    /**
	     * Counts the matching rows using the same where clause and bindings as filterLoad, but
	     * with the subclass's selectCount in place of selectFrom, and with no order by.
	     */
	    public long filterLoadCount(PoCustHdrViewFilterBean filter, Connection con) throws ItemNotFoundException
	    {
	        StringBuffer sql = selectCount();

	        sql.append(" where ");

	        long obPO[] = null;
	        obPO = buildWhereClauseWithoutBindVariables(filter, sql);

	        PreparedStatement stmt = null;
	        try
	        {
	            try
	            {
	                stmt = con.prepareStatement(sql.toString(),
	                                            ResultSet.TYPE_SCROLL_INSENSITIVE,
	                                            ResultSet.CONCUR_READ_ONLY);
	            } catch(SQLException e)
	            {
	                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
	                              ". stmt=" + sql.toString());
	                throw new SupplyWebSystemError(1000, e);
	            }

	            StringBuffer strDebug = new StringBuffer(sql.toString());
	            strDebug.append(bindWhereVariables(filter, stmt, sql,obPO));
	            Debug.println(Debug.SQL, strDebug.toString());

	            ResultSet rSet = null;
	            long count = 0;
	            try
	            {
	                rSet = stmt.executeQuery();
	                // The last row's first column wins. For a single-row count query that is the
	                // count itself, and if no row comes back the result stays 0.
	                while(rSet.next())
	                {
	                    count = rSet.getLong(1);
	                }
	                return count;
	            } catch(SQLException e)
	            {
	                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
	                              ". stmt=" + strDebug.toString());
	                throw new SupplyWebSystemError(1000, e);
	            }
	        } finally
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
	     * Same as the two-argument form, but the loaded events get a null connection.
	     */
	    protected Collection loadCollection(ResultSet rSet) throws
	        ItemNotFoundException, SQLException
	    {
	        return loadCollection(rSet, null);
	    }

	    /**
	     * Reads the current page of the result into PoCustHdrViewBean objects and records the
	     * total row count for paging. This method reads and changes the instance's paging fields,
	     * so one DAO instance should not run two loads at the same time.
	     */
	    protected Collection loadCollection(ResultSet rSet, Connection con) throws
	        ItemNotFoundException, SQLException
	    {
	        Collection list = new ArrayList();
	        int rowsLoaded = 0;

	        // Paging starts at loadStartIndex, which is 1-based because ResultSet.absolute counts
	        // rows from 1. The post-increment moves it forward once per visited row, so the loop
	        // stops when absolute() runs past the last row. absolute(0) or a negative start index
	        // is passed straight to the driver, because setLoadStartIndex does no range check.
	        while(rSet.absolute(loadStartIndex++))
	        {
	            // The column index advances in the order the values are read. The column list
	            // built by the subclass's selectFrom must therefore give these 23 columns in
	            // exactly this order, or values land in the wrong fields with no error.
	            int i = 1;

				
				Long PoHeaderId   = utility.getLong(i++, rSet);
				Long PoTypeId   = utility.getLong(i++, rSet);
				Long EzNoteId   = utility.getLong(i++, rSet);
				Long EzBuyerSupplierId   = utility.getLong(i++, rSet);
				Long EzBuyerId   = utility.getLong(i++, rSet);
				Long EzFacilityId   = utility.getLong(i++, rSet);
				Long EzShipToId   = utility.getLong(i++, rSet);
				
				Long EzFacilitySupplierId   = utility.getLong(i++, rSet);
				Long EzSupplierId   = utility.getLong(i++, rSet);
				String FacilityNm   = utility.getString(i++, rSet);
				String BuyerSupplierNm   = utility.getString(i++, rSet);
				String ShipToNm  = utility.getString(i++, rSet);
				Boolean ViewedYn   = utility.getBoolean(i++, rSet);
				
				EzDate PoDt   = utility.getEzDate(i++, rSet);
				String PoNoTx   = utility.getString(i++, rSet);
				Boolean ClosedYn   = utility.getBoolean(i++, rSet);
				
				Double TotalCostAm   = utility.getDouble(i++, rSet);
				EzDate ClosedTs   = utility.getEzDate(i++, rSet);
				String ContactNameTx   = utility.getString(i++, rSet);
				String ContactPhoneTx   = utility.getString(i++, rSet);
				String ContactFaxTx   = utility.getString(i++, rSet);
				String ContactEmailTx   = utility.getString(i++, rSet);
				Long InCurrencyId   = utility.getLong(i++, rSet);

	            PoCustHdrViewBean poCustHdrViewBean = 
	                new PoCustHdrViewBean(
	                	 
						PoHeaderId, 
						
						PoTypeId, 
						
						EzNoteId, 
						
						EzBuyerSupplierId,
						
						EzBuyerId, 
						
						EzFacilityId, 
						
						EzShipToId, 
						
						EzFacilitySupplierId, 
						
						EzSupplierId, 
						
						FacilityNm, 
						
						BuyerSupplierNm, 
						
						ShipToNm, 
						
						ViewedYn, 
						
						PoDt, 
						
						PoNoTx, 
						
						ClosedYn, 
						
						TotalCostAm, 
						
						ClosedTs, 
						
						ContactNameTx, 
						
						ContactPhoneTx, 
						
						ContactFaxTx, 
						
						ContactEmailTx, 
						
						InCurrencyId
						
	
	                ); 
	            
	            // Listeners get each bean before it is added to the list. A listener that throws
	            // stops the load partway, and the beans read so far are discarded.
	            DaoEventRegistrar.fireLoadedEvent(poCustHdrViewBean, null, con);
	            
	            list.add(poCustHdrViewBean);

	            // A loadCount of 0 or less means no page limit, so every row from the start index
	            // onward is loaded. A positive value stops the loop after that many beans. For
	            // example, start 11 and count 10 gives rows 11 to 20.
	            if (loadCount > 0)
	            {
	                rowsLoaded++;
	                if (rowsLoaded == loadCount)
	                {
	                    break;
	                }
	            }
	        }

	        Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
	        // An empty page is an error, not an empty list. This happens both when nothing matched
	        // and when the start index lies past the last row. In that case loadStartIndex is
	        // reset to 1 and loadQueryCount is left unchanged.
	        if (list.size() == 0)
	        {
	            loadStartIndex = 1;
	            throw (new ItemNotFoundException(121));
	        }

	        // Both the jump to the last row and the absolute() calls above need a scrollable
	        // ResultSet. That is why load, filterLoad and filterLoadCount all create
	        // TYPE_SCROLL_INSENSITIVE statements; a forward-only statement would fail here.
	        rSet.last();
	        // loadQueryCount becomes the total number of rows the query matched, not the size of
	        // the page. For example, a 250-row result read with start 101 and count 50 returns 50
	        // beans but sets loadQueryCount to 250.
	        loadQueryCount = rSet.getRow();
	        // The start index goes back to 1 here, and before the ItemNotFoundException above. If
	        // the method throws anything else, the advanced start index stays set until
	        // resetLoadVariables or setLoadStartIndex is called.
	        loadStartIndex = 1;

	        return list;
	    }


	    ////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	    //////////////////////////////////////////////////////////////////////////////
	    // methods to support orderBy
	    //   used by objects wanting ordered returned data
	    ////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

	    protected String orderBy = "";

	    /**
	       Returns the current SQL "order by" clause
	     */
	    public String getOrderBy()
	    {
	        return orderBy;
	    }

	    /**
	       Updates the SQL "order by" clause.
	       @param orderByAppend contains the columns to append
	       @param strType contains the String, ex. "Long" "String"
	       @param direction is the direction to sort, ex. 1 = ascending, 2 = descending.
	     */
	    private void appendToOrderBy(String orderByAppend, String strType,
	                                 int direction)
	    {

	        // Each call adds one more sort key after the existing ones and never replaces them.
	        // For example, setOrderByPoDt(LoadOrder.DESC) followed by setOrderByPoNoTx() gives " order by PO_DT
	        // DESC, upper(PO_NO_TX)". Call resetOrderBy to start over.
	        if (orderBy.length() > 0)
	        {
	            orderBy = orderBy + ", ";
	        } else
	        {
	            orderBy = " order by ";
	        }
	        // Only the type "String" is sorted through upper(), which makes it case-insensitive.
	        // "Long", "Boolean", "EzDate" and "Double" columns sort on the raw value.
	        boolean bString = strType.equals("String");
	        if (bString)
	        {
	            orderBy = orderBy + "upper(";
	        }
	        orderBy = orderBy + orderByAppend;
	        if (bString)
	        {
	            orderBy = orderBy + ")";
	        }
	        // Only a direction of 2 adds DESC. A value of 1, or any other number, leaves the
	        // database's default ascending order.
	        if (LoadOrder.DESC == direction)
	        {
	            orderBy = orderBy + " DESC";
	        }
	    }

	    /** 
	        Clears the current SQL "order by" clause used in querying data.
	     */
	    public void resetOrderBy()
	    {
	        // The order-by clause stays on the instance across queries until this is called.
	        orderBy = "";
	    }


	    
			/**
            sets the order by value to
	        PoHeaderId
            default (ascending) sort.

			*/
			public void setOrderByPoHeaderId()
			{
				appendToOrderBy("PO_HEADER_ID", "Long", LoadOrder.ASC);
			}
            /**
            sets the order by value to
	        PoHeaderId
            @param direction order is ASCENDING or DESCENDING.
			*/
			public void setOrderByPoHeaderId(int direction)
			{
				appendToOrderBy("PO_HEADER_ID", "Long", direction);
			}


	    
			/**
            sets the order by value to
	        PoTypeId
            default (ascending) sort.

			*/
			public void setOrderByPoTypeId()
			{
				appendToOrderBy("PO_TYPE_ID", "Long", LoadOrder.ASC);
			}
            /**
            sets the order by value to
	        PoTypeId
            @param direction order is ASCENDING or DESCENDING.
			*/
			public void setOrderByPoTypeId(int direction)
			{
				appendToOrderBy("PO_TYPE_ID", "Long", direction);
			}


	    
			/**
            sets the order by value to
	        EzNoteId
            default (ascending) sort.

			*/
			public void setOrderByEzNoteId()
			{
				appendToOrderBy("EZ_NOTE_ID", "Long", LoadOrder.ASC);
			}
            /**
            sets the order by value to
	        EzNoteId
            @param direction order is ASCENDING or DESCENDING.
			*/
			public void setOrderByEzNoteId(int direction)
			{
				appendToOrderBy("EZ_NOTE_ID", "Long", direction);
			}


	    
			/**
            sets the order by value to
	        EzBuyerSupplierId
            default (ascending) sort.

			*/
			public void setOrderByEzBuyerSupplierId()
			{
				appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", LoadOrder.ASC);
			}
            /**
            sets the order by value to
	        EzBuyerSupplierId
            @param direction order is ASCENDING or DESCENDING.
			*/
			public void setOrderByEzBuyerSupplierId(int direction)
			{
				appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", direction);
			}


	    
			/**
            sets the order by value to
	        EzBuyerId
            default (ascending) sort.

			*/
			public void setOrderByEzBuyerId()
			{
				appendToOrderBy("EZ_BUYER_ID", "Long", LoadOrder.ASC);
			}
            /**
            sets the order by value to
	        EzBuyerId
            @param direction order is ASCENDING or DESCENDING.
			*/
			public void setOrderByEzBuyerId(int direction)
			{
				appendToOrderBy("EZ_BUYER_ID", "Long", direction);
			}


	    
			/**
            sets the order by value to
	        EzFacilityId
            default (ascending) sort.

			*/
			public void setOrderByEzFacilityId()
			{
				appendToOrderBy("EZ_FACILITY_ID", "Long", LoadOrder.ASC);
			}
            /**
            sets the order by value to
	        EzFacilityId
            @param direction order is ASCENDING or DESCENDING.
			*/
			public void setOrderByEzFacilityId(int direction)
			{
				appendToOrderBy("EZ_FACILITY_ID", "Long", direction);
			}


	    
			/**
            sets the order by value to
	        EzShipToId
            default (ascending) sort.

			*/
			public void setOrderByEzShipToId()
			{
				appendToOrderBy("EZ_SHIP_TO_ID", "Long", LoadOrder.ASC);
			}
            /**
            sets the order by value to
	        EzShipToId
            @param direction order is ASCENDING or DESCENDING.
			*/
			public void setOrderByEzShipToId(int direction)
			{
				appendToOrderBy("EZ_SHIP_TO_ID", "Long", direction);
			}


	    
			/**
            sets the order by value to
	        EzFacilitySupplierId
            default (ascending) sort.

			*/
			public void setOrderByEzFacilitySupplierId()
			{
				appendToOrderBy("EZ_FACILITY_SUPPLIER_ID", "Long", LoadOrder.ASC);
			}
            /**
            sets the order by value to
	        EzFacilitySupplierId
            @param direction order is ASCENDING or DESCENDING.
			*/
			public void setOrderByEzFacilitySupplierId(int direction)
			{
				appendToOrderBy("EZ_FACILITY_SUPPLIER_ID", "Long", direction);
			}


	    
			/**
            sets the order by value to
	        EzSupplierId
            default (ascending) sort.

			*/
			public void setOrderByEzSupplierId()
			{
				appendToOrderBy("EZ_SUPPLIER_ID", "Long", LoadOrder.ASC);
			}
            /**
            sets the order by value to
	        EzSupplierId
            @param direction order is ASCENDING or DESCENDING.
			*/
			public void setOrderByEzSupplierId(int direction)
			{
				appendToOrderBy("EZ_SUPPLIER_ID", "Long", direction);
			}


	    
			/**
            sets the order by value to
	        FacilityNm
            default (ascending) sort.

			*/
			public void setOrderByFacilityNm()
			{
				appendToOrderBy("FACILITY_NM", "String", LoadOrder.ASC);
			}
            /**
            sets the order by value to
	        FacilityNm
            @param direction order is ASCENDING or DESCENDING.
			*/
			public void setOrderByFacilityNm(int direction)
			{
				appendToOrderBy("FACILITY_NM", "String", direction);
			}


	    
			/**
            sets the order by value to
	        BuyerSupplierNm
            default (ascending) sort.

			*/
			public void setOrderByBuyerSupplierNm()
			{
				appendToOrderBy("BUYER_SUPPLIER_NM", "String", LoadOrder.ASC);
			}
            /**
            sets the order by value to
	        BuyerSupplierNm
            @param direction order is ASCENDING or DESCENDING.
			*/
			public void setOrderByBuyerSupplierNm(int direction)
			{
				appendToOrderBy("BUYER_SUPPLIER_NM", "String", direction);
			}


	    
			/**
            sets the order by value to
	        ShipToNm
            default (ascending) sort.

			*/
			public void setOrderByShipToNm()
			{
				appendToOrderBy("SHIP_TO_NM", "String", LoadOrder.ASC);
			}
            /**
            sets the order by value to
	        ShipToNm
            @param direction order is ASCENDING or DESCENDING.
			*/
			public void setOrderByShipToNm(int direction)
			{
				appendToOrderBy("SHIP_TO_NM", "String", direction);
			}


	    
			/**
            sets the order by value to
	        ViewedYn
            default (ascending) sort.

			*/
			public void setOrderByViewedYn()
			{
				appendToOrderBy("VIEWED_YN", "Boolean", LoadOrder.ASC);
			}
            /**
            sets the order by value to
	        ViewedYn
            @param direction order is ASCENDING or DESCENDING.
			*/
			public void setOrderByViewedYn(int direction)
			{
				appendToOrderBy("VIEWED_YN", "Boolean", direction);
			}


	    
			/**
            sets the order by value to
	        PoDt
            default (ascending) sort.

			*/
			public void setOrderByPoDt()
			{
				appendToOrderBy("PO_DT", "EzDate", LoadOrder.ASC);
			}
            /**
            sets the order by value to
	        PoDt
            @param direction order is ASCENDING or DESCENDING.
			*/
			public void setOrderByPoDt(int direction)
			{
				appendToOrderBy("PO_DT", "EzDate", direction);
			}


	    
			/**
            sets the order by value to
	        PoNoTx
            default (ascending) sort.

			*/
			public void setOrderByPoNoTx()
			{
				appendToOrderBy("PO_NO_TX", "String", LoadOrder.ASC);
			}
            /**
            sets the order by value to
	        PoNoTx
            @param direction order is ASCENDING or DESCENDING.
			*/
			public void setOrderByPoNoTx(int direction)
			{
				appendToOrderBy("PO_NO_TX", "String", direction);
			}


	    
			/**
            sets the order by value to
	        ClosedYn
            default (ascending) sort.

			*/
			public void setOrderByClosedYn()
			{
				appendToOrderBy("CLOSED_YN", "Boolean", LoadOrder.ASC);
			}
            /**
            sets the order by value to
	        ClosedYn
            @param direction order is ASCENDING or DESCENDING.
			*/
			public void setOrderByClosedYn(int direction)
			{
				appendToOrderBy("CLOSED_YN", "Boolean", direction);
			}


	    
			/**
            sets the order by value to
	        TotalCostAm
            default (ascending) sort.

			*/
			public void setOrderByTotalCostAm()
			{
				appendToOrderBy("TOTAL_COST_AM", "Double", LoadOrder.ASC);
			}
            /**
            sets the order by value to
	        TotalCostAm
            @param direction order is ASCENDING or DESCENDING.
			*/
			public void setOrderByTotalCostAm(int direction)
			{
				appendToOrderBy("TOTAL_COST_AM", "Double", direction);
			}


	    
			/**
            sets the order by value to
	        ClosedTs
            default (ascending) sort.

			*/
			public void setOrderByClosedTs()
			{
				appendToOrderBy("CLOSED_TS", "EzDate", LoadOrder.ASC);
			}
            /**
            sets the order by value to
	        ClosedTs
            @param direction order is ASCENDING or DESCENDING.
			*/
			public void setOrderByClosedTs(int direction)
			{
				appendToOrderBy("CLOSED_TS", "EzDate", direction);
			}


	    
			/**
            sets the order by value to
	        ContactNameTx
            default (ascending) sort.

			*/
			public void setOrderByContactNameTx()
			{
				appendToOrderBy("CONTACT_NAME_TX", "String", LoadOrder.ASC);
			}
            /**
            sets the order by value to
	        ContactNameTx
            @param direction order is ASCENDING or DESCENDING.
			*/
			public void setOrderByContactNameTx(int direction)
			{
				appendToOrderBy("CONTACT_NAME_TX", "String", direction);
			}


	    
			/**
            sets the order by value to
	        ContactPhoneTx
            default (ascending) sort.

			*/
			public void setOrderByContactPhoneTx()
			{
				appendToOrderBy("CONTACT_PHONE_TX", "String", LoadOrder.ASC);
			}
            /**
            sets the order by value to
	        ContactPhoneTx
            @param direction order is ASCENDING or DESCENDING.
			*/
			public void setOrderByContactPhoneTx(int direction)
			{
				appendToOrderBy("CONTACT_PHONE_TX", "String", direction);
			}


	    
			/**
            sets the order by value to
	        ContactFaxTx
            default (ascending) sort.

			*/
			public void setOrderByContactFaxTx()
			{
				appendToOrderBy("CONTACT_FAX_TX", "String", LoadOrder.ASC);
			}
            /**
            sets the order by value to
	        ContactFaxTx
            @param direction order is ASCENDING or DESCENDING.
			*/
			public void setOrderByContactFaxTx(int direction)
			{
				appendToOrderBy("CONTACT_FAX_TX", "String", direction);
			}


	    
			/**
            sets the order by value to
	        ContactEmailTx
            default (ascending) sort.

			*/
			public void setOrderByContactEmailTx()
			{
				appendToOrderBy("CONTACT_EMAIL_TX", "String", LoadOrder.ASC);
			}
            /**
            sets the order by value to
	        ContactEmailTx
            @param direction order is ASCENDING or DESCENDING.
			*/
			public void setOrderByContactEmailTx(int direction)
			{
				appendToOrderBy("CONTACT_EMAIL_TX", "String", direction);
			}


	    
			/**
            sets the order by value to
	        InCurrencyId
            default (ascending) sort.

			*/
			public void setOrderByInCurrencyId()
			{
				appendToOrderBy("IN_CURRENCY_ID", "Long", LoadOrder.ASC);
			}
            /**
            sets the order by value to
	        InCurrencyId
            @param direction order is ASCENDING or DESCENDING.
			*/
			public void setOrderByInCurrencyId(int direction)
			{
				appendToOrderBy("IN_CURRENCY_ID", "Long", direction);
			}


	    
			

	    ////////////////////////////////////////////////////////////////////////////////
	    // methods to support paging
	    ////////////////////////////////////////////////////////////////////////////////

	    protected int loadStartIndex = 1;
	    protected int loadCount = 0;
	    protected int loadQueryCount = 0;

	    public int getLoadStartIndex()
	    {
	        return loadStartIndex;
	    }

	    /**
	     * The start index is 1-based, and it is set back to 1 after each successful load.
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
	     * A count of 0 or less turns the page limit off. See loadCollection.
	     */
	    public void setLoadCount(int count)
	    {
	        this.loadCount = count;
	    }

	    /**
	     * Valid only after a load that returned rows. It holds the total number of matching rows,
	     * not the page size.
	     */
	    public int getLoadQueryCount()
	    {
	        return loadQueryCount;
	    }

	    /**
	     * Puts paging back to its defaults: start at row 1, no row limit, and no known total.
	     */
	    public void resetLoadVariables()
	    {
	        loadStartIndex = 1;
	        loadCount = 0;
	        loadQueryCount = 0;
	    }

	    /**
	     * The clauses are appended to sql in a fixed column order. bindWhereVariables must walk
	     * the same columns in the same order, so that each placeholder gets the right parameter
	     * index. Any column added here needs a matching call there, in the same position.
	     */
	    protected long[] buildWhereClauseWithoutBindVariables(PoCustHdrViewFilterBean filter, StringBuffer sql)
	    {
			
			sql.append(
				utility.prepWhere(
				"PO_HEADER_ID",
				filter.getPoHeaderId(),
				sql,
				filter.getOpPoHeaderId()
				)
			);
			
			sql.append(
				utility.prepWhere(
				"PO_HEADER_ID",
				filter.getPoHeaderIdParams(),
				sql,
				filter.getOpPoHeaderId()
				)
			);
			
			sql.append(
				utility.prepWhere(
				"PO_TYPE_ID",
				filter.getPoTypeId(),
				sql,
				filter.getOpPoTypeId()
				)
			);
			
			sql.append(
				utility.prepWhere(
				"PO_TYPE_ID",
				filter.getPoTypeIdParams(),
				sql,
				filter.getOpPoTypeId()
				)
			);
			
			sql.append(
				utility.prepWhere(
				"EZ_NOTE_ID",
				filter.getEzNoteId(),
				sql,
				filter.getOpEzNoteId()
				)
			);
			
			sql.append(
				utility.prepWhere(
				"EZ_NOTE_ID",
				filter.getEzNoteIdParams(),
				sql,
				filter.getOpEzNoteId()
				)
			);
			
			sql.append(
				utility.prepWhere(
				"EZ_BUYER_SUPPLIER_ID",
				filter.getEzBuyerSupplierId(),
				sql,
				filter.getOpEzBuyerSupplierId()
				)
			);
			
			sql.append(
				utility.prepWhere(
				"EZ_BUYER_SUPPLIER_ID",
				filter.getEzBuyerSupplierIdParams(),
				sql,
				filter.getOpEzBuyerSupplierId()
				)
			);
			
			sql.append(
				utility.prepWhere(
				"EZ_BUYER_ID",
				filter.getEzBuyerId(),
				sql,
				filter.getOpEzBuyerId()
				)
			);
			
			sql.append(
				utility.prepWhere(
				"EZ_BUYER_ID",
				filter.getEzBuyerIdParams(),
				sql,
				filter.getOpEzBuyerId()
				)
			);
			
			sql.append(
				utility.prepWhere(
				"EZ_FACILITY_ID",
				filter.getEzFacilityId(),
				sql,
				filter.getOpEzFacilityId()
				)
			);
			
			sql.append(
				utility.prepWhere(
				"EZ_FACILITY_ID",
				filter.getEzFacilityIdParams(),
				sql,
				filter.getOpEzFacilityId()
				)
			);
			
			sql.append(
				utility.prepWhere(
				"EZ_SHIP_TO_ID",
				filter.getEzShipToId(),
				sql,
				filter.getOpEzShipToId()
				)
			);
			
			sql.append(
				utility.prepWhere(
				"EZ_SHIP_TO_ID",
				filter.getEzShipToIdParams(),
				sql,
				filter.getOpEzShipToId()
				)
			);
			
			sql.append(
				utility.prepWhere(
				"EZ_FACILITY_SUPPLIER_ID",
				filter.getEzFacilitySupplierId(),
				sql,
				filter.getOpEzFacilitySupplierId()
				)
			);
			
			sql.append(
				utility.prepWhere(
				"EZ_FACILITY_SUPPLIER_ID",
				filter.getEzFacilitySupplierIdParams(),
				sql,
				filter.getOpEzFacilitySupplierId()
				)
			);
			
			sql.append(
				utility.prepWhere(
				"EZ_SUPPLIER_ID",
				filter.getEzSupplierId(),
				sql,
				filter.getOpEzSupplierId()
				)
			);
			
			sql.append(
				utility.prepWhere(
				"EZ_SUPPLIER_ID",
				filter.getEzSupplierIdParams(),
				sql,
				filter.getOpEzSupplierId()
				)
			);
			
			// Text columns are compared through upper() here, just as appendToOrderBy wraps String
			// sort columns. Whether the bound value is upper-cased as well is left to the utility.
			sql.append(
				utility.prepWhere(
				"upper(FACILITY_NM)",
				filter.getFacilityNm(),
				sql,
				filter.getOpFacilityNm()
				)
			);
			
			sql.append(
				utility.prepWhere(
				"upper(FACILITY_NM)",
				filter.getFacilityNmParams(),
				sql,
				filter.getOpFacilityNm()
				)
			);
			
			sql.append(
				utility.prepWhere(
				"upper(BUYER_SUPPLIER_NM)",
				filter.getBuyerSupplierNm(),
				sql,
				filter.getOpBuyerSupplierNm()
				)
			);
			
			sql.append(
				utility.prepWhere(
				"upper(BUYER_SUPPLIER_NM)",
				filter.getBuyerSupplierNmParams(),
				sql,
				filter.getOpBuyerSupplierNm()
				)
			);
			
			sql.append(
				utility.prepWhere(
				"upper(SHIP_TO_NM)",
				filter.getShipToNm(),
				sql,
				filter.getOpShipToNm()
				)
			);
			
			sql.append(
				utility.prepWhere(
				"upper(SHIP_TO_NM)",
				filter.getShipToNmParams(),
				sql,
				filter.getOpShipToNm()
				)
			);
			
			sql.append(
				utility.prepWhere(
				"VIEWED_YN",
				filter.getViewedYn(),
				sql,
				filter.getOpViewedYn()
				)
			);
			
			sql.append(
				utility.prepWhere(
				"VIEWED_YN",
				filter.getViewedYnParams(),
				sql,
				filter.getOpViewedYn()
				)
			);
			
			sql.append(
				utility.prepWhere(
				"PO_DT",
				filter.getPoDt(),
				sql,
				filter.getOpPoDt()
				)
			);
			
			sql.append(
				utility.prepWhere(
				"PO_DT",
				filter.getPoDtParams(),
				sql,
				filter.getOpPoDt()
				)
			);
			
			sql.append(
				utility.prepWhere(
				"upper(PO_NO_TX)",
				filter.getPoNoTx(),
				sql,
				filter.getOpPoNoTx()
				)
			);
			
			sql.append(
				utility.prepWhere(
				"upper(PO_NO_TX)",
				filter.getPoNoTxParams(),
				sql,
				filter.getOpPoNoTx()
				)
			);
			
			sql.append(
				utility.prepWhere(
				"CLOSED_YN",
				filter.getClosedYn(),
				sql,
				filter.getOpClosedYn()
				)
			);
			
			sql.append(
				utility.prepWhere(
				"CLOSED_YN",
				filter.getClosedYnParams(),
				sql,
				filter.getOpClosedYn()
				)
			);
			
			sql.append(
				utility.prepWhere(
				"TOTAL_COST_AM",
				filter.getTotalCostAm(),
				sql,
				filter.getOpTotalCostAm()
				)
			);
			
			sql.append(
				utility.prepWhere(
				"TOTAL_COST_AM",
				filter.getTotalCostAmParams(),
				sql,
				filter.getOpTotalCostAm()
				)
			);
			
			sql.append(
				utility.prepWhere(
				"CLOSED_TS",
				filter.getClosedTs(),
				sql,
				filter.getOpClosedTs()
				)
			);
			
			sql.append(
				utility.prepWhere(
				"CLOSED_TS",
				filter.getClosedTsParams(),
				sql,
				filter.getOpClosedTs()
				)
			);
			
			sql.append(
				utility.prepWhere(
				"upper(CONTACT_NAME_TX)",
				filter.getContactNameTx(),
				sql,
				filter.getOpContactNameTx()
				)
			);
			
			sql.append(
				utility.prepWhere(
				"upper(CONTACT_NAME_TX)",
				filter.getContactNameTxParams(),
				sql,
				filter.getOpContactNameTx()
				)
			);
			
			sql.append(
				utility.prepWhere(
				"upper(CONTACT_PHONE_TX)",
				filter.getContactPhoneTx(),
				sql,
				filter.getOpContactPhoneTx()
				)
			);
			
			sql.append(
				utility.prepWhere(
				"upper(CONTACT_PHONE_TX)",
				filter.getContactPhoneTxParams(),
				sql,
				filter.getOpContactPhoneTx()
				)
			);
			
			sql.append(
				utility.prepWhere(
				"upper(CONTACT_FAX_TX)",
				filter.getContactFaxTx(),
				sql,
				filter.getOpContactFaxTx()
				)
			);
			
			sql.append(
				utility.prepWhere(
				"upper(CONTACT_FAX_TX)",
				filter.getContactFaxTxParams(),
				sql,
				filter.getOpContactFaxTx()
				)
			);
			
			sql.append(
				utility.prepWhere(
				"upper(CONTACT_EMAIL_TX)",
				filter.getContactEmailTx(),
				sql,
				filter.getOpContactEmailTx()
				)
			);
			
			sql.append(
				utility.prepWhere(
				"upper(CONTACT_EMAIL_TX)",
				filter.getContactEmailTxParams(),
				sql,
				filter.getOpContactEmailTx()
				)
			);
			
			sql.append(
				utility.prepWhere(
				"IN_CURRENCY_ID",
				filter.getInCurrencyId(),
				sql,
				filter.getOpInCurrencyId()
				)
			);
			
			sql.append(
				utility.prepWhere(
				"IN_CURRENCY_ID",
				filter.getInCurrencyIdParams(),
				sql,
				filter.getOpInCurrencyId()
				)
			);
			        // The return value is always null. Callers pass it on to bindWhereVariables as
			        // obPO without reading it.
			        return null;
	    }

	    /**
	     * Binds the filter values to the statement starting at parameter 1. Each call adds the
	     * number of parameters it bound to iParam, so the order of the calls must match the order
	     * of the clauses built by buildWhereClauseWithoutBindVariables. The returned text only
	     * feeds the SQL debug log.
	     */
	    protected String bindWhereVariables(PoCustHdrViewFilterBean filter,
	                                        PreparedStatement stmt,
	                                        StringBuffer sql, 
	                                        long obPO[])
	    {

	        StringBuffer retString = new StringBuffer();
	        int iParam = 1;

	        
			iParam += utility.prepAndString(
				filter.getPoHeaderId(),
				filter.getPoHeaderIdParams(),
				stmt,
				sql,
				iParam,
				retString,
				"PoCustHdrView"
			);
			
			iParam += utility.prepAndString(
				filter.getPoTypeId(),
				filter.getPoTypeIdParams(),
				stmt,
				sql,
				iParam,
				retString,
				"PoCustHdrView"
			);
			
			iParam += utility.prepAndString(
				filter.getEzNoteId(),
				filter.getEzNoteIdParams(),
				stmt,
				sql,
				iParam,
				retString,
				"PoCustHdrView"
			);
			
			iParam += utility.prepAndString(
				filter.getEzBuyerSupplierId(),
				filter.getEzBuyerSupplierIdParams(),
				stmt,
				sql,
				iParam,
				retString,
				"PoCustHdrView"
			);
			
			iParam += utility.prepAndString(
				filter.getEzBuyerId(),
				filter.getEzBuyerIdParams(),
				stmt,
				sql,
				iParam,
				retString,
				"PoCustHdrView"
			);
			
			iParam += utility.prepAndString(
				filter.getEzFacilityId(),
				filter.getEzFacilityIdParams(),
				stmt,
				sql,
				iParam,
				retString,
				"PoCustHdrView"
			);
			
			iParam += utility.prepAndString(
				filter.getEzShipToId(),
				filter.getEzShipToIdParams(),
				stmt,
				sql,
				iParam,
				retString,
				"PoCustHdrView"
			);
			
			iParam += utility.prepAndString(
				filter.getEzFacilitySupplierId(),
				filter.getEzFacilitySupplierIdParams(),
				stmt,
				sql,
				iParam,
				retString,
				"PoCustHdrView"
			);
			
			iParam += utility.prepAndString(
				filter.getEzSupplierId(),
				filter.getEzSupplierIdParams(),
				stmt,
				sql,
				iParam,
				retString,
				"PoCustHdrView"
			);
			
			iParam += utility.prepAndString(
				filter.getFacilityNm(),
				filter.getFacilityNmParams(),
				stmt,
				sql,
				iParam,
				retString,
				"PoCustHdrView"
			);
			
			iParam += utility.prepAndString(
				filter.getBuyerSupplierNm(),
				filter.getBuyerSupplierNmParams(),
				stmt,
				sql,
				iParam,
				retString,
				"PoCustHdrView"
			);
			
			iParam += utility.prepAndString(
				filter.getShipToNm(),
				filter.getShipToNmParams(),
				stmt,
				sql,
				iParam,
				retString,
				"PoCustHdrView"
			);
			
			iParam += utility.prepAndString(
				filter.getViewedYn(),
				filter.getViewedYnParams(),
				stmt,
				sql,
				iParam,
				retString,
				"PoCustHdrView"
			);
			
			iParam += utility.prepAndString(
				filter.getPoDt(),
				filter.getPoDtParams(),
				stmt,
				sql,
				iParam,
				retString,
				"PoCustHdrView"
			);
			
			iParam += utility.prepAndString(
				filter.getPoNoTx(),
				filter.getPoNoTxParams(),
				stmt,
				sql,
				iParam,
				retString,
				"PoCustHdrView"
			);
			
			iParam += utility.prepAndString(
				filter.getClosedYn(),
				filter.getClosedYnParams(),
				stmt,
				sql,
				iParam,
				retString,
				"PoCustHdrView"
			);
			
			iParam += utility.prepAndString(
				filter.getTotalCostAm(),
				filter.getTotalCostAmParams(),
				stmt,
				sql,
				iParam,
				retString,
				"PoCustHdrView"
			);
			
			iParam += utility.prepAndString(
				filter.getClosedTs(),
				filter.getClosedTsParams(),
				stmt,
				sql,
				iParam,
				retString,
				"PoCustHdrView"
			);
			
			iParam += utility.prepAndString(
				filter.getContactNameTx(),
				filter.getContactNameTxParams(),
				stmt,
				sql,
				iParam,
				retString,
				"PoCustHdrView"
			);
			
			iParam += utility.prepAndString(
				filter.getContactPhoneTx(),
				filter.getContactPhoneTxParams(),
				stmt,
				sql,
				iParam,
				retString,
				"PoCustHdrView"
			);
			
			iParam += utility.prepAndString(
				filter.getContactFaxTx(),
				filter.getContactFaxTxParams(),
				stmt,
				sql,
				iParam,
				retString,
				"PoCustHdrView"
			);
			
			iParam += utility.prepAndString(
				filter.getContactEmailTx(),
				filter.getContactEmailTxParams(),
				stmt,
				sql,
				iParam,
				retString,
				"PoCustHdrView"
			);
			
			iParam += utility.prepAndString(
				filter.getInCurrencyId(),
				filter.getInCurrencyIdParams(),
				stmt,
				sql,
				iParam,
				retString,
				"PoCustHdrView"
			);
			
	        return retString.toString();
	    }

		public String getLockStrategy()
		{
			// Returns a single space rather than an empty string, so when it is joined into SQL
			// the text stays separated.
			return " ";
		}
	}
