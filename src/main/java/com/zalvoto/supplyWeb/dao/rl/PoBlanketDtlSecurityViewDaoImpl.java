/*
 * Loads rows of the PO_BLANKET_DTL_SECURITY_VIEW query as PoBlanketDtlSecurityViewBean objects,
 * restricted by the current user's security clause and, in the filter methods, by the values of a
 * filter bean. Subclasses supply the database-specific select and count text. load, filterLoad and
 * filterLoadCount then add WHERE text, prepare a scrollable statement, bind the security ids and
 * filter values in placeholder order, and hand the result set to loadCollection or read the count.
 * Paging fields and the accumulated ORDER BY text are shared instance state, so settings made
 * before a call apply to it. Every SQLException becomes SupplyWebSystemError 1000.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.DaoEventRegistrar;
import com.zalvoto.supplyWeb.datastore.DaoUtility;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.LoadOrder;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Collection;

public abstract class PoBlanketDtlSecurityViewDaoImpl implements PoBlanketDtlSecurityViewDao {
    
    /**
     * Passed to appendSecurityWhere by load; buildWhereClauseWithoutBindVariables passes the same
     * name as a literal, so both must change together.
     */
    protected final static String tableName = "PO_BLANKET_DTL_SECURITY_VIEW";

    /**
     * Must be set through setUtility before any query, since every query method uses it for the
     * security clause, for reading values or for closing statements.
     */
    protected DaoUtility utility;
    /**
     * Accumulated sort text, empty when no sort is set; it begins with a space so it can follow
     * the WHERE text directly, and it persists across loads until resetOrderBy.
     */
    protected String orderBy = "";
    /**
     * 1-based row of the result set where the next page starts; loadCollection sets it back to 1
     * after each load, so it must be set again before every paged call.
     */
    protected int loadStartIndex = 1;
    /**
     * Maximum rows per page; 0 or less means no limit.
     */
    protected int loadCount = 0;
    /**
     * Total rows in the last non-empty result set read by loadCollection, independent of the page
     * size; filterLoadCount does not change it.
     */
    protected int loadQueryCount = 0;
    /**
     * User whose security clause restricts every query; set only by the constructor.
     */
    protected User user = null;

    /**
     * Package-private, so only code in this package, such as the database subclasses, can create
     * an instance.
     */
    PoBlanketDtlSecurityViewDaoImpl(User user) {
        	this.user = user;
    }
    
    public void setUtility(DaoUtility utility) {
        this.utility = utility;
    }
    
    /**
     * Loads every row the user may see, with no filter predicates, applying sort and paging;
     * throws ItemNotFoundException when the page is empty.
     */
    public Collection load(Connection con) throws ItemNotFoundException {
        StringBuffer sql = selectFrom();
        
        // The security clause goes into a separate buffer so that WHERE is added only when the
        // clause has arguments; with null or empty arguments that text is dropped and the query
        // runs with no WHERE clause.
        StringBuffer tempSql = new StringBuffer();
        long[] securityArgs = utility.appendSecurityWhere(tempSql, user, PoBlanketDtlSecurityViewDaoImpl.tableName, true);
        if (securityArgs != null && securityArgs.length != 0) {
        		sql.append("WHERE ");
        		sql.append(tempSql.toString());
        } 
        
        if (orderBy.length() > 0) {
            sql.append(orderBy);
        }

        Debug.println(Debug.SQL, sql.toString());
        PreparedStatement prepStmt = null;
        ResultSet rSet = null;

        try {
            // Scroll-insensitive is needed because loadCollection jumps with absolute() and calls
            // last() to count rows.
            prepStmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE,
                                            ResultSet.CONCUR_READ_ONLY);
            // Security ids fill placeholders 1 to n in array order; the '; n=value' pairs go only
            // to the logged copy of the SQL, since the statement is already prepared.
            if (securityArgs != null) {
            for (int i=0;i<securityArgs.length;i++)
            {
            		prepStmt.setLong(i+1,securityArgs[i]);
                sql.append("; " + (i + 1) + "=");
                sql.append(String.valueOf(securityArgs[i]));
            }
            }
            
            Debug.println(Debug.SQL, sql.toString());
            rSet = prepStmt.executeQuery();

            Collection list = loadCollection(rSet, con);
            return list;
        } catch (java.sql.SQLException e) {
            Debug.println(Debug.ERROR,
                          "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
            throw new SupplyWebSystemError(1000,e);
        } finally {
            if (prepStmt != null) {
                utility.closeStatement(prepStmt);
            }
        }
    }

    /**
     * Loads rows matching the filter bean plus the security clause, sorted and paged like load.
     */
    public Collection filterLoad(PoBlanketDtlSecurityViewFilterBean filter, Connection con) throws ItemNotFoundException {
        StringBuffer sql = selectFrom();
            
        // The where keyword is added unconditionally; the filter predicates and then the security
        // clause follow it.
        sql.append(" where ");
        long[] securityArgs = null;

        // The returned security ids must be bound after the filter values because their clause is
        // appended last.
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);            

        if (orderBy.length() > 0) {
            sql.append(orderBy);
        }

        
		PreparedStatement stmt = null;
		try {
			// A prepare failure is logged with the bare SQL; the outer finally still runs, but
			// stmt is null so nothing is closed.
			try {
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE,
					ResultSet.CONCUR_READ_ONLY);
			} catch (java.sql.SQLException e) {
				Debug.println(Debug.ERROR,
					"SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}

			// The logged text is the SQL followed by the index=value pairs produced while binding.
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

			Debug.println(Debug.SQL, strDebug.toString());
			ResultSet rSet = null;
        	try {
        		rSet = stmt.executeQuery();

        		Collection list = loadCollection(rSet, con);
        		return list;
            } catch (java.sql.SQLException e) {
                Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+strDebug.toString());
                throw new SupplyWebSystemError(1000,e);
            }		
        } finally {
			if (stmt != null)
				utility.closeStatement(stmt);
        }	
    }

    /**
     * Counts rows matching the same filter and security clause as filterLoad, ignoring orderBy and
     * the paging fields.
     */
    public long filterLoadCount(PoBlanketDtlSecurityViewFilterBean filter, Connection con) throws ItemNotFoundException {
        StringBuffer sql = selectCount();
            
        sql.append(" where ");
        long[] securityArgs = null;

        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);            

		PreparedStatement stmt = null;
		try {
			try {
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE,
					ResultSet.CONCUR_READ_ONLY);
			} catch (java.sql.SQLException e) {
				Debug.println(Debug.ERROR,
					"SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}

			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

			Debug.println(Debug.SQL, strDebug.toString());
			ResultSet rSet = null;
        	try {
        		rSet = stmt.executeQuery();

        		// Stays 0 if the query yields no row; if several rows came back, the last value
        		// read would win.
        		long count = 0;

				while (rSet.next()) {
					count = rSet.getLong(1);
				}

				return count;
            } catch (java.sql.SQLException e) {
                Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+strDebug.toString());
                throw new SupplyWebSystemError(1000,e);
            }		
        } finally {
			if (stmt != null)
				utility.closeStatement(stmt);
        }	   
    }    

    /**
     * Returns a new buffer with the select list and FROM text, ending so that WHERE or sort text
     * can be appended.
     */
    protected abstract StringBuffer selectFrom();
    
    /**
     * Like selectFrom but selecting a single count column, read as column 1 by filterLoadCount.
     */
    protected abstract StringBuffer selectCount();
    
    /**
     * Fires the loaded events with a null connection.
     */
    protected Collection loadCollection(ResultSet rSet) 
            throws ItemNotFoundException, java.sql.SQLException {
        return loadCollection(rSet, null);
    }
    
    /**
     * Reads one page starting at loadStartIndex; e.g. with loadStartIndex 11, loadCount 10 and 35
     * rows, rows 11 to 20 are returned and loadQueryCount becomes 35.
     */
    protected Collection loadCollection(ResultSet rSet, Connection con) 
            throws ItemNotFoundException, java.sql.SQLException {
        
        Collection list = new java.util.ArrayList();
        int rowsLoaded = 0;

        // absolute() returns false once the index passes the last row or is 0, which ends the
        // loop; the post-increment moves one row per pass.
        while (rSet.absolute(loadStartIndex++)) {                        
            // Columns are read by position, so this order must match the select list of selectFrom
            // in every subclass.
            int i = 1;
            java.lang.Long PoBlanketDetailId = utility.getLong(i++,rSet);
            java.lang.Long PoBlanketHeaderId = utility.getLong(i++,rSet);
            java.lang.Long EzFacilitySupplierId = utility.getLong(i++,rSet);
            java.lang.Long EzFacilityId = utility.getLong(i++,rSet);
            java.lang.Long EzBuyerSupplierId = utility.getLong(i++,rSet);
            java.lang.Long EzShipToId = utility.getLong(i++,rSet);
            java.lang.Long EzBuyerId = utility.getLong(i++,rSet);
            java.lang.Long EzSupplierId = utility.getLong(i++,rSet);


            PoBlanketDtlSecurityViewBean bean = new PoBlanketDtlSecurityViewBean(
                PoBlanketDetailId,PoBlanketHeaderId,EzFacilitySupplierId,EzFacilityId,EzBuyerSupplierId,EzShipToId,EzBuyerId,EzSupplierId);

            // Fires the loaded event for each bean, in row order, before the bean is added to the
            // list.
            DaoEventRegistrar.fireLoadedEvent(bean, null, con);

            list.add(bean);

            // With a page size of 0 or less the counter is skipped, so all remaining rows are
            // read.
            if (loadCount > 0) {
                rowsLoaded++;
                if (rowsLoaded == loadCount) {
                    break;
                }
            }
        }

        Debug.println(Debug.INFO,"ResultSet.size=" + list.size());

        // An empty page, e.g. loadStartIndex 40 on 35 rows, resets the start index and throws
        // error 121 instead of returning an empty list.
        if (list.size() == 0) {
            loadStartIndex = 1;
            throw new ItemNotFoundException(121);
        }
        
        // Moving to the last row gives the row count of the whole result, not just the page.
        rSet.last();

        loadQueryCount = rSet.getRow();

        // The start index is put back to 1 here and on an empty page, so a later load without a
        // new setLoadStartIndex call starts from the first row.
        loadStartIndex = 1;

        return list;
    } 
    
    public String getOrderBy() {

        return orderBy;
    }
    
    /**
     * Appends one sort key: the first call opens with ' order by ', later ones add ', '. A
     * 'String' type wraps the column in upper() for case-insensitive order; only LoadOrder.DESC
     * adds DESC, any other value sorts ascending. E.g. setOrderByEzBuyerId() then
     * setOrderByEzSupplierId(LoadOrder.DESC) gives ' order by EZ_BUYER_ID, EZ_SUPPLIER_ID DESC'.
     */
    private void appendToOrderBy(String orderByAppend, String strType, int direction) {

        if (orderBy.length() > 0) {

            orderBy = orderBy + ", ";

        } else {

            orderBy = " order by ";
        }

        boolean bString = strType.equals("String");

        if (bString) {

            orderBy = orderBy + "upper(";
        }

        orderBy = orderBy + orderByAppend;

        if (bString) {

            orderBy = orderBy + ")";
        }
        if (LoadOrder.DESC == direction)
           orderBy = orderBy + " DESC";
    }

    /**
     * Clears all sort keys; needed before a different sort, since the setters only append.
     */
    public void resetOrderBy() {

        orderBy = "";
    }
    
    /**
     * Each setter pair below appends one Long column key, ascending by default or in the given
     * direction; keys sort in the order the setters are called.
     */
    public void setOrderByPoBlanketDetailId(){
        appendToOrderBy("PO_BLANKET_DETAIL_ID", "Long", LoadOrder.ASC);
    }

	public void setOrderByPoBlanketDetailId(
			int direction) {

		appendToOrderBy("PO_BLANKET_DETAIL_ID", "Long", direction);
	}

	public void setOrderByPoBlanketHeaderId(){
        appendToOrderBy("PO_BLANKET_HEADER_ID", "Long", LoadOrder.ASC);
    }

	public void setOrderByPoBlanketHeaderId(
			int direction) {

		appendToOrderBy("PO_BLANKET_HEADER_ID", "Long", direction);
	}

	public void setOrderByEzFacilitySupplierId(){
        appendToOrderBy("EZ_FACILITY_SUPPLIER_ID", "Long", LoadOrder.ASC);
    }

	public void setOrderByEzFacilitySupplierId(
			int direction) {

		appendToOrderBy("EZ_FACILITY_SUPPLIER_ID", "Long", direction);
	}

	public void setOrderByEzFacilityId(){
        appendToOrderBy("EZ_FACILITY_ID", "Long", LoadOrder.ASC);
    }

	public void setOrderByEzFacilityId(
			int direction) {

		appendToOrderBy("EZ_FACILITY_ID", "Long", direction);
	}

	public void setOrderByEzBuyerSupplierId(){
        appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", LoadOrder.ASC);
    }

	public void setOrderByEzBuyerSupplierId(
			int direction) {

		appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", direction);
	}

	public void setOrderByEzShipToId(){
        appendToOrderBy("EZ_SHIP_TO_ID", "Long", LoadOrder.ASC);
    }

	public void setOrderByEzShipToId(
			int direction) {

		appendToOrderBy("EZ_SHIP_TO_ID", "Long", direction);
	}

	public void setOrderByEzBuyerId(){
        appendToOrderBy("EZ_BUYER_ID", "Long", LoadOrder.ASC);
    }

	public void setOrderByEzBuyerId(
			int direction) {

		appendToOrderBy("EZ_BUYER_ID", "Long", direction);
	}

	public void setOrderByEzSupplierId(){
        appendToOrderBy("EZ_SUPPLIER_ID", "Long", LoadOrder.ASC);
    }

	public void setOrderByEzSupplierId(
			int direction) {

		appendToOrderBy("EZ_SUPPLIER_ID", "Long", direction);
	}

    
    public int getLoadStartIndex() {
        return loadStartIndex;
    }

    /**
     * Affects only the next load, which resets it to 1 afterwards.
     */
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
     * Meaningful after a non-empty load; it keeps its old value when a load throws for an empty
     * page.
     */
    public int getLoadQueryCount() {
        return loadQueryCount;
    }
    
    /**
     * Restores the defaults: first row, no page limit, no count.
     */
    public void resetLoadVariables() {
        this.loadStartIndex = 1;
        this.loadCount = 0;
        this.loadQueryCount = 0;
    }

    /**
     * For each column, asks prepWhere for text twice, once with the single value and once with the
     * parameter list, both with that column's operator, then appends the security clause with flag
     * false, unlike load, and returns its ids. The column order here must match bindWhereVariables
     * so placeholders and values line up.
     */
    protected long[] buildWhereClauseWithoutBindVariables(PoBlanketDtlSecurityViewFilterBean filter, StringBuffer sql) {                    
        
        sql.append(utility.prepWhere("PO_BLANKET_DETAIL_ID", filter.getPoBlanketDetailId(), sql, filter.getOpPoBlanketDetailId()));

        sql.append(utility.prepWhere("PO_BLANKET_DETAIL_ID", 
                                     filter.getPoBlanketDetailIdParams(), sql, filter.getOpPoBlanketDetailId()));
        sql.append(utility.prepWhere("PO_BLANKET_HEADER_ID", filter.getPoBlanketHeaderId(), sql, filter.getOpPoBlanketHeaderId()));

        sql.append(utility.prepWhere("PO_BLANKET_HEADER_ID", 
                                     filter.getPoBlanketHeaderIdParams(), sql, filter.getOpPoBlanketHeaderId()));
        sql.append(utility.prepWhere("EZ_FACILITY_SUPPLIER_ID", filter.getEzFacilitySupplierId(), sql, filter.getOpEzFacilitySupplierId()));

        sql.append(utility.prepWhere("EZ_FACILITY_SUPPLIER_ID", 
                                     filter.getEzFacilitySupplierIdParams(), sql, filter.getOpEzFacilitySupplierId()));
        sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityId(), sql, filter.getOpEzFacilityId()));

        sql.append(utility.prepWhere("EZ_FACILITY_ID", 
                                     filter.getEzFacilityIdParams(), sql, filter.getOpEzFacilityId()));
        sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierId(), sql, filter.getOpEzBuyerSupplierId()));

        sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", 
                                     filter.getEzBuyerSupplierIdParams(), sql, filter.getOpEzBuyerSupplierId()));
        sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToId(), sql, filter.getOpEzShipToId()));

        sql.append(utility.prepWhere("EZ_SHIP_TO_ID", 
                                     filter.getEzShipToIdParams(), sql, filter.getOpEzShipToId()));
        sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerId(), sql, filter.getOpEzBuyerId()));

        sql.append(utility.prepWhere("EZ_BUYER_ID", 
                                     filter.getEzBuyerIdParams(), sql, filter.getOpEzBuyerId()));
        sql.append(utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierId(), sql, filter.getOpEzSupplierId()));

        sql.append(utility.prepWhere("EZ_SUPPLIER_ID", 
                                     filter.getEzSupplierIdParams(), sql, filter.getOpEzSupplierId()));

        
        long[] securityArgs = utility.appendSecurityWhere(sql, user, "PO_BLANKET_DTL_SECURITY_VIEW", false);
            return securityArgs;
    }

    /**
     * Binds filter values and then security ids in the order the WHERE text was built, and returns
     * the '; index=value' text used for logging.
     */
    protected String bindWhereVariables(PoBlanketDtlSecurityViewFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {

        StringBuffer retString = new StringBuffer();

        // Each prepAndString result is added to iParam, the next free placeholder; e.g. if the
        // filter calls add 2, iParam is 3 and the first security id binds to placeholder 3.
        int iParam = 1;
		iParam += utility.prepAndString(filter.getPoBlanketDetailId(), filter.getPoBlanketDetailIdParams(), stmt, sql, iParam, retString, "PoBlanketDtlSecurityView");
		iParam += utility.prepAndString(filter.getPoBlanketHeaderId(), filter.getPoBlanketHeaderIdParams(), stmt, sql, iParam, retString, "PoBlanketDtlSecurityView");
		iParam += utility.prepAndString(filter.getEzFacilitySupplierId(), filter.getEzFacilitySupplierIdParams(), stmt, sql, iParam, retString, "PoBlanketDtlSecurityView");
		iParam += utility.prepAndString(filter.getEzFacilityId(), filter.getEzFacilityIdParams(), stmt, sql, iParam, retString, "PoBlanketDtlSecurityView");
		iParam += utility.prepAndString(filter.getEzBuyerSupplierId(), filter.getEzBuyerSupplierIdParams(), stmt, sql, iParam, retString, "PoBlanketDtlSecurityView");
		iParam += utility.prepAndString(filter.getEzShipToId(), filter.getEzShipToIdParams(), stmt, sql, iParam, retString, "PoBlanketDtlSecurityView");
		iParam += utility.prepAndString(filter.getEzBuyerId(), filter.getEzBuyerIdParams(), stmt, sql, iParam, retString, "PoBlanketDtlSecurityView");
		iParam += utility.prepAndString(filter.getEzSupplierId(), filter.getEzSupplierIdParams(), stmt, sql, iParam, retString, "PoBlanketDtlSecurityView");

        if (securityArgs != null) {
			int i = 0;
			while (i < securityArgs.length) {
				try {
					stmt.setLong(iParam + i, securityArgs[i]);
					retString.append("; " + (iParam + i) + "=");
					retString.append(securityArgs[i]);

					i++;
				} catch (java.sql.SQLException se) {
					utility.closeStatement(stmt);
					Debug.println(Debug.ERROR,"SQLException while setting prepared statement parameter for $tbl_var_name$: "+ retString.toString()+" : "+se.getMessage());
					throw new SupplyWebSystemError(1000,se);
				}
			}
		}			
        return retString.toString();
    }	
	/**
	 *  Locking clause appended to select statements; none by default
	 */
	public String getLockStrategy() {
		// In load this space is what separates the ') x' alias from the appended 'WHERE '.
		return " ";
	}	
}
