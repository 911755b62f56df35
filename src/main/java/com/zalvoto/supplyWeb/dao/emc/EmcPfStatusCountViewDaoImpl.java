/*
 * Loads rows of the EMC_PF_STATUS_COUNT_VIEW view into EmcPfStatusCountViewBean objects. It can
 * read every row the user's security clause allows, read rows that match a filter bean, or count
 * the filtered rows. Subclasses supply the SELECT and COUNT text. This class adds the WHERE
 * clause, any ORDER BY built by the setOrderBy methods and the parameter bindings, then reads the
 * results. Ordering and paging are instance state shared across calls: orderBy grows until
 * resetOrderBy, loadStartIndex and loadCount set the window of rows that loadCollection reads, and
 * loadQueryCount records the full result size.
 */
package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.account.User;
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
import java.util.ArrayList;
import java.util.Collection;

/**
 * Ordering and paging fields are plain mutable instance state with no synchronization, so
 * concurrent loads on one instance would see each other's settings.
 */
public abstract class EmcPfStatusCountViewDaoImpl implements EmcPfStatusCountViewDao {

    /**
     * Passed to appendSecurityWhere so the security clause is built for this view.
     */
    protected static final String tableName = "EMC_PF_STATUS_COUNT_VIEW";

    protected DaoUtility utility;
    /**
     * Empty means no ORDER BY; otherwise it already starts with " order by " and is appended as it
     * stands after the WHERE clause.
     */
    protected String orderBy = "";
    /**
     * 1-based row number of the first row loadCollection reads; it is reset to 1 after every load,
     * so it must be set again before each paged call.
     */
    protected int loadStartIndex = 1;
    /**
     * Maximum rows per load; 0 or a negative value means read to the end of the result set. Unlike
     * loadStartIndex it is not reset after a load.
     */
    protected int loadCount = 0;
    /**
     * Total rows in the last result set that produced beans, taken from the last row number,
     * whatever the paging window was.
     */
    protected int loadQueryCount = 0;
    /**
     * Handed to the security clause builders so that queries only return rows this user may see.
     */
    protected User user = null;
    
	/**
	 * Package-private, so only classes in this package can create instances; the user fixed here
	 * applies to every query the instance runs.
	 */
	EmcPfStatusCountViewDaoImpl(User user){
		this.user = user;	
	}

    public void setUtility(DaoUtility utility) {
        this.utility = utility;
    }

    /**
     * Reads every row the user may see, in orderBy order and within the paging window; setUtility
     * must have been called first, because utility is used with no null check.
     */
    public Collection load(Connection con) throws ItemNotFoundException {
        
        StringBuffer sql = selectFrom();
        StringBuffer tempSql = new StringBuffer();
		// The clause goes into a scratch buffer so that WHERE is only added when security
		// arguments exist; with a null or empty array the scratch text is dropped and the query
		// has no WHERE clause.
		long[] securityArgs = utility.appendSecurityWhere(tempSql, user, tableName, true);
		if(securityArgs != null && securityArgs.length != 0 ) {
			sql.append("WHERE ");
			sql.append(tempSql.toString());
		}
	
		
        // append any order by calls from java
        if ( orderBy.length() > 0 ) {
            sql.append( orderBy );
        }

        Debug.println(Debug.SQL, sql.toString());

        PreparedStatement prepStmt = null;
        ResultSet rSet = null;
        try {
            // Scroll-insensitive is required because loadCollection jumps around the rows with
            // absolute() and last().
            prepStmt = con.prepareStatement(sql.toString(),
                    ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            if(securityArgs != null)
			{
				for(int i=0; i<securityArgs.length; i++)
				{
					prepStmt.setLong(i+1, securityArgs[i]);
					// Bind values are appended only after prepareStatement has taken the SQL, so
					// they change the log line and not the query.
					sql.append("; "+(i+1)+"=");//for logging bind variables
					sql.append(String.valueOf(securityArgs[i])); //for logging bind variables
				}
			}
			Debug.println(Debug.SQL, sql.toString());
            rSet = prepStmt.executeQuery();
            Collection list = loadCollection(rSet, con);
            return list;
        } catch (SQLException e) {
            Debug.println(Debug.ERROR,
                    "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
            // Any SQL failure is logged with the statement and rethrown as an unchecked
            // SupplyWebSystemError with code 1000.
            throw new SupplyWebSystemError(1000, e);
        } finally {
            // Only the statement is closed here; under JDBC, closing a statement also closes its
            // current ResultSet.
            if (prepStmt != null) {
                utility.closeStatement(prepStmt);
            }
        }
    }

    /**
     * Loads the rows that match the filter bean and the user's security clause, in orderBy order
     * and within the paging window.
     */
    public Collection filterLoad(EmcPfStatusCountViewFilterBean filter, Connection con) 
        throws ItemNotFoundException {
        StringBuffer sql = this.selectFrom();
        // WHERE is added unconditionally, so the filter and security builders must supply the
        // conditions that follow it.
        sql.append(" where ");
		long[] securityArgs=null;
		// Placeholders are written here, and bindWhereVariables later fills them in the same
		// column order, followed by the security arguments returned from this call.
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
		
        // append any orderby calls from java
        if ( orderBy.length() > 0 ) {
            // ORDER BY must follow the whole WHERE clause, including the security part that the
            // builder appends last.
            sql.append( orderBy );
        }

        PreparedStatement stmt = null;

        try {
            try {
                stmt = con.prepareStatement( sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY );
            } catch (SQLException e) {
                Debug.println(Debug.ERROR,
                        "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }
		
		
			// Copied before binding so the logged text is the SQL followed by the bound values
			// that bindWhereVariables returns.
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

			Debug.println(Debug.SQL, strDebug.toString());

            // process the result set
            ResultSet rSet = null;

            try {
		    
                rSet = stmt.executeQuery();
			
                Collection list = this.loadCollection(rSet, con);
			
                return list;
            } catch (SQLException e) {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError(1000, e);
            }
        } finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
    }

    /**
     * Counts the filtered rows with the same WHERE clause and bindings as filterLoad, but with no
     * ORDER BY and no paging.
     */
    public long filterLoadCount(EmcPfStatusCountViewFilterBean filter, Connection con) 
        throws ItemNotFoundException {
        StringBuffer sql = this.selectCount();
        sql.append(" where ");
		long[] securityArgs=null;
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
        

        PreparedStatement stmt = null;

        try {
            try {
                stmt = con.prepareStatement( sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY );
            } catch (SQLException e) {
                Debug.println(Debug.ERROR,
                        "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }
		
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
        
            Debug.println(Debug.SQL, strDebug.toString());

            // process the result set
            ResultSet rSet = null;

            try {
                rSet = stmt.executeQuery();
                long count = 0;
                // Keeps the first column of the last row. A single-row COUNT gives its value, and
                // a query with no rows leaves 0.
                while(rSet.next()){
                    count = rSet.getLong(1);
                }
                return count;
            } catch (SQLException e) {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError(1000, e);
            }
        } finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
    }

    /**
     * Subclasses return the SELECT ... FROM text. Callers append to the buffer, so each call needs
     * a new one, and its column order must match the positional reads in loadCollection.
     */
    protected abstract StringBuffer selectFrom();
	/**
	 * Subclasses return the count query; filterLoadCount reads only the first column of its
	 * result.
	 */
	protected abstract StringBuffer selectCount();

    /**
     * Overload with no connection; the loaded event then receives a null connection.
     */
    protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException {
        return loadCollection(rSet, null);
    }

    /**
     * Turns the rows of rSet, starting at loadStartIndex, into beans, and stops after loadCount
     * rows when loadCount is positive.
     */
    protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException {
        Collection list = new ArrayList();
        int rowsLoaded = 0;
        int i;

        // absolute returns false past the last row, which ends the loop, and the post-increment
        // moves the start index forward on each pass. Example: loadStartIndex 11 and loadCount 10
        // read rows 11 through 20, or rows 11 through 15 if only 15 rows exist.
        while (rSet.absolute(loadStartIndex++)) {
            i=1;
            // Columns are read by position 1 to 14, so this order must match the column list in
            // selectFrom.
            Long EzUserContactId = utility.getLong(i++, rSet);
            Long EzBuyerId = utility.getLong(i++, rSet);
            Long EvEmcTransTypeId = utility.getLong(i++, rSet);
            Long PtBuyerPartMstrId = utility.getLong(i++, rSet);
            Long PfAuthorizationId = utility.getLong(i++, rSet);
            String AuthStatusCd = utility.getString(i++, rSet);
            Long EzFacilityId = utility.getLong(i++, rSet);
            Long EzShipToId = utility.getLong(i++, rSet);
            Long EzBuyerSupplierId = utility.getLong(i++, rSet);
            Long ScAsnId = utility.getLong(i++, rSet);
            EzDate CreateTs = utility.getEzDate(i++, rSet);
            Long ScShipperHdrId = utility.getLong(i++, rSet);
            String ShipperStatusCd = utility.getString(i++, rSet);
            Long RlDemandId = utility.getLong(i++, rSet);
            EmcPfStatusCountViewBean bean = new EmcPfStatusCountViewBean(
                EzUserContactId, EzBuyerId, EvEmcTransTypeId, PtBuyerPartMstrId, 
                PfAuthorizationId, AuthStatusCd, EzFacilityId, EzShipToId, 
                EzBuyerSupplierId, ScAsnId, CreateTs, ScShipperHdrId, 
                ShipperStatusCd, RlDemandId
            );
            // Listeners are notified for each bean before it is added to the list.
            DaoEventRegistrar.fireLoadedEvent(bean, null, con);
            list.add(bean);
            // With loadCount 0 the test short-circuits, rowsLoaded is never incremented and all
            // remaining rows are read.
            if (loadCount > 0 && ++rowsLoaded == loadCount) {
                break;
            }
        }
        Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
        // An empty window, from an empty result or from a start index past the end, resets the
        // start index and throws code 121 instead of returning an empty list.
        if (list.size() == 0) {
            loadStartIndex = 1;
            throw new ItemNotFoundException(121);
        }
        // Moving to the last row gives the total row count for paging, however many beans were
        // built.
        rSet.last();
        loadQueryCount = rSet.getRow();
        loadStartIndex = 1;
        return list;
    }

    public String getOrderBy() {
        return orderBy;
    }
    
    /**
     * Builds orderBy one column at a time: the first call starts it with " order by " and later
     * calls add ", ". String columns are wrapped in upper() so they sort without regard to case.
     * Only LoadOrder.DESC adds DESC; any other direction sorts ascending. Example:
     * setOrderByAuthStatusCd() then setOrderByCreateTs(LoadOrder.DESC) gives " order by
     * upper(AUTH_STATUS_CD), CREATE_TS DESC".
     */
    private void appendToOrderBy(String orderByAppend, String strType, int direction) {
        if (orderBy.length() > 0)
            orderBy = orderBy + ", ";
        else
            orderBy = " order by ";

        boolean bString = strType.equals("String");
        if (bString)
            orderBy += "upper(";
        orderBy += orderByAppend;
        if (bString)
            orderBy += ")";

        if (LoadOrder.DESC == direction) 
            orderBy += " DESC";
    }
    


    /**
     * Call this before building a new ordering, since the setOrderBy methods only append, and
     * calling one twice repeats its column.
     */
    public void resetOrderBy() {
        orderBy = "";
    }

	/**
	 * Each no-argument setter sorts ascending; its int overload takes a LoadOrder direction.
	 */
	public void setOrderByEzUserContactId() {
		appendToOrderBy("EZ_USER_CONTACT_ID", "Long", LoadOrder.ASC); 
	}
	
	public void setOrderByEzUserContactId(int direction) {
		appendToOrderBy("EZ_USER_CONTACT_ID", "Long", direction); 
	}

	public void setOrderByEzBuyerId() {
		appendToOrderBy("EZ_BUYER_ID", "Long", LoadOrder.ASC); 
	}
	
	public void setOrderByEzBuyerId(int direction) {
		appendToOrderBy("EZ_BUYER_ID", "Long", direction); 
	}

	public void setOrderByEvEmcTransTypeId() {
		appendToOrderBy("EV_EMC_TRANS_TYPE_ID", "Long", LoadOrder.ASC); 
	}
	
	public void setOrderByEvEmcTransTypeId(int direction) {
		appendToOrderBy("EV_EMC_TRANS_TYPE_ID", "Long", direction); 
	}

	public void setOrderByPtBuyerPartMstrId() {
		appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long", LoadOrder.ASC); 
	}
	
	public void setOrderByPtBuyerPartMstrId(int direction) {
		appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long", direction); 
	}

	public void setOrderByPfAuthorizationId() {
		appendToOrderBy("PF_AUTHORIZATION_ID", "Long", LoadOrder.ASC); 
	}
	
	public void setOrderByPfAuthorizationId(int direction) {
		appendToOrderBy("PF_AUTHORIZATION_ID", "Long", direction); 
	}

	public void setOrderByAuthStatusCd() {
		appendToOrderBy("AUTH_STATUS_CD", "String", LoadOrder.ASC); 
	}
	
	public void setOrderByAuthStatusCd(int direction) {
		appendToOrderBy("AUTH_STATUS_CD", "String", direction); 
	}

	public void setOrderByEzFacilityId() {
		appendToOrderBy("EZ_FACILITY_ID", "Long", LoadOrder.ASC); 
	}
	
	public void setOrderByEzFacilityId(int direction) {
		appendToOrderBy("EZ_FACILITY_ID", "Long", direction); 
	}

	public void setOrderByEzShipToId() {
		appendToOrderBy("EZ_SHIP_TO_ID", "Long", LoadOrder.ASC); 
	}
	
	public void setOrderByEzShipToId(int direction) {
		appendToOrderBy("EZ_SHIP_TO_ID", "Long", direction); 
	}

	public void setOrderByEzBuyerSupplierId() {
		appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", LoadOrder.ASC); 
	}
	
	public void setOrderByEzBuyerSupplierId(int direction) {
		appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", direction); 
	}

	public void setOrderByScAsnId() {
		appendToOrderBy("SC_ASN_ID", "Long", LoadOrder.ASC); 
	}
	
	public void setOrderByScAsnId(int direction) {
		appendToOrderBy("SC_ASN_ID", "Long", direction); 
	}

	/**
	 * The type passed is "EzDate", not "String", so CREATE_TS is sorted without upper().
	 */
	public void setOrderByCreateTs() {
		appendToOrderBy("CREATE_TS", "EzDate", LoadOrder.ASC); 
	}
	
	public void setOrderByCreateTs(int direction) {
		appendToOrderBy("CREATE_TS", "EzDate", direction); 
	}

	public void setOrderByScShipperHdrId() {
		appendToOrderBy("SC_SHIPPER_HDR_ID", "Long", LoadOrder.ASC); 
	}
	
	public void setOrderByScShipperHdrId(int direction) {
		appendToOrderBy("SC_SHIPPER_HDR_ID", "Long", direction); 
	}

	public void setOrderByShipperStatusCd() {
		appendToOrderBy("SHIPPER_STATUS_CD", "String", LoadOrder.ASC); 
	}
	
	public void setOrderByShipperStatusCd(int direction) {
		appendToOrderBy("SHIPPER_STATUS_CD", "String", direction); 
	}

	public void setOrderByRlDemandId() {
		appendToOrderBy("RL_DEMAND_ID", "Long", LoadOrder.ASC); 
	}
	
	public void setOrderByRlDemandId(int direction) {
		appendToOrderBy("RL_DEMAND_ID", "Long", direction); 
	}

    public int getLoadStartIndex() {
        return loadStartIndex;
    }
    
    /**
     * Affects only the next load, because loadCollection sets it back to 1 afterwards.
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

    /**
     * Holds a new value only after a load that found rows; a load that throws
     * ItemNotFoundException leaves the previous value.
     */
    public int getLoadQueryCount() {
        return loadQueryCount;
    }

    /**
     * Restores the defaults: first row, no row limit and no known total.
     */
    public void resetLoadVariables() {
        loadStartIndex = 1;
        loadCount = 0;
        loadQueryCount = 0;
    }

	/**
	 * For each filter column, appends a condition for its single value and then one for its Params
	 * list, both with that column's operator. The user's security clause comes after all of them.
	 * String codes are compared as upper(...). The returned security arguments must be bound after
	 * every filter value, which bindWhereVariables does.
	 */
	protected long[] buildWhereClauseWithoutBindVariables(EmcPfStatusCountViewFilterBean filter, StringBuffer sql) 
	{
		sql.append(utility.prepWhere("EZ_USER_CONTACT_ID", filter.getEzUserContactId(), sql, filter.getOpEzUserContactId()));
		sql.append(utility.prepWhere("EZ_USER_CONTACT_ID", filter.getEzUserContactIdParams(), sql, filter.getOpEzUserContactId()));
		sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerId(), sql, filter.getOpEzBuyerId()));
		sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerIdParams(), sql, filter.getOpEzBuyerId()));
		sql.append(utility.prepWhere("EV_EMC_TRANS_TYPE_ID", filter.getEvEmcTransTypeId(), sql, filter.getOpEvEmcTransTypeId()));
		sql.append(utility.prepWhere("EV_EMC_TRANS_TYPE_ID", filter.getEvEmcTransTypeIdParams(), sql, filter.getOpEvEmcTransTypeId()));
		sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrId(), sql, filter.getOpPtBuyerPartMstrId()));
		sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrIdParams(), sql, filter.getOpPtBuyerPartMstrId()));
		sql.append(utility.prepWhere("PF_AUTHORIZATION_ID", filter.getPfAuthorizationId(), sql, filter.getOpPfAuthorizationId()));
		sql.append(utility.prepWhere("PF_AUTHORIZATION_ID", filter.getPfAuthorizationIdParams(), sql, filter.getOpPfAuthorizationId()));
		sql.append(utility.prepWhere("upper(AUTH_STATUS_CD)", filter.getAuthStatusCd(), sql, filter.getOpAuthStatusCd()));
		sql.append(utility.prepWhere("upper(AUTH_STATUS_CD)", filter.getAuthStatusCdParams(), sql, filter.getOpAuthStatusCd()));
		sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityId(), sql, filter.getOpEzFacilityId()));
		sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityIdParams(), sql, filter.getOpEzFacilityId()));
		sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToId(), sql, filter.getOpEzShipToId()));
		sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToIdParams(), sql, filter.getOpEzShipToId()));
		sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierId(), sql, filter.getOpEzBuyerSupplierId()));
		sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierIdParams(), sql, filter.getOpEzBuyerSupplierId()));
		sql.append(utility.prepWhere("SC_ASN_ID", filter.getScAsnId(), sql, filter.getOpScAsnId()));
		sql.append(utility.prepWhere("SC_ASN_ID", filter.getScAsnIdParams(), sql, filter.getOpScAsnId()));
		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTs(), sql, filter.getOpCreateTs()));
		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTsParams(), sql, filter.getOpCreateTs()));
		sql.append(utility.prepWhere("SC_SHIPPER_HDR_ID", filter.getScShipperHdrId(), sql, filter.getOpScShipperHdrId()));
		sql.append(utility.prepWhere("SC_SHIPPER_HDR_ID", filter.getScShipperHdrIdParams(), sql, filter.getOpScShipperHdrId()));
		sql.append(utility.prepWhere("upper(SHIPPER_STATUS_CD)", filter.getShipperStatusCd(), sql, filter.getOpShipperStatusCd()));
		sql.append(utility.prepWhere("upper(SHIPPER_STATUS_CD)", filter.getShipperStatusCdParams(), sql, filter.getOpShipperStatusCd()));
		sql.append(utility.prepWhere("RL_DEMAND_ID", filter.getRlDemandId(), sql, filter.getOpRlDemandId()));
		sql.append(utility.prepWhere("RL_DEMAND_ID", filter.getRlDemandIdParams(), sql, filter.getOpRlDemandId()));
		// The flag is false here and true in load; either way the clause is written into the same
		// buffer after the filter conditions.
		long [] securityArgs=utility.appendSecurityWhere(sql,this.user,tableName,false);
		return(securityArgs);
	}
	
	/**
	 * Binds the filter values in the same column order that buildWhereClauseWithoutBindVariables
	 * wrote them, and returns text that lists each bound value for the log.
	 */
	protected String bindWhereVariables(EmcPfStatusCountViewFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[ ] securityArgs)
	{
		int iParam=1;
		StringBuffer retString = new StringBuffer();
		// Each prepAndString return value is added to iParam, which must then be the next unused
		// placeholder index. Example: if the first two calls return 1 and 2, iParam goes from 1 to
		// 2 to 4.
		iParam += utility.prepAndString(filter.getEzUserContactId(), filter.getEzUserContactIdParams(), stmt, sql, iParam, retString, "EmcPfStatusCountView");
		iParam += utility.prepAndString(filter.getEzBuyerId(), filter.getEzBuyerIdParams(), stmt, sql, iParam, retString, "EmcPfStatusCountView");
		iParam += utility.prepAndString(filter.getEvEmcTransTypeId(), filter.getEvEmcTransTypeIdParams(), stmt, sql, iParam, retString, "EmcPfStatusCountView");
		iParam += utility.prepAndString(filter.getPtBuyerPartMstrId(), filter.getPtBuyerPartMstrIdParams(), stmt, sql, iParam, retString, "EmcPfStatusCountView");
		iParam += utility.prepAndString(filter.getPfAuthorizationId(), filter.getPfAuthorizationIdParams(), stmt, sql, iParam, retString, "EmcPfStatusCountView");
		iParam += utility.prepAndString(filter.getAuthStatusCd(), filter.getAuthStatusCdParams(), stmt, sql, iParam, retString, "EmcPfStatusCountView");
		iParam += utility.prepAndString(filter.getEzFacilityId(), filter.getEzFacilityIdParams(), stmt, sql, iParam, retString, "EmcPfStatusCountView");
		iParam += utility.prepAndString(filter.getEzShipToId(), filter.getEzShipToIdParams(), stmt, sql, iParam, retString, "EmcPfStatusCountView");
		iParam += utility.prepAndString(filter.getEzBuyerSupplierId(), filter.getEzBuyerSupplierIdParams(), stmt, sql, iParam, retString, "EmcPfStatusCountView");
		iParam += utility.prepAndString(filter.getScAsnId(), filter.getScAsnIdParams(), stmt, sql, iParam, retString, "EmcPfStatusCountView");
		iParam += utility.prepAndString(filter.getCreateTs(), filter.getCreateTsParams(), stmt, sql, iParam, retString, "EmcPfStatusCountView");
		iParam += utility.prepAndString(filter.getScShipperHdrId(), filter.getScShipperHdrIdParams(), stmt, sql, iParam, retString, "EmcPfStatusCountView");
		iParam += utility.prepAndString(filter.getShipperStatusCd(), filter.getShipperStatusCdParams(), stmt, sql, iParam, retString, "EmcPfStatusCountView");
		iParam += utility.prepAndString(filter.getRlDemandId(), filter.getRlDemandIdParams(), stmt, sql, iParam, retString, "EmcPfStatusCountView");
		if(securityArgs != null)
		{
			for(int i=0; i<securityArgs.length; i++)
			{
				try
				{
					// Security arguments take the last indexes, because their clause was appended
					// after all the filter conditions.
					stmt.setLong(iParam+i, securityArgs[i]);
					retString.append("; "+(iParam+i)+"=");//for logging bind variables
					retString.append(String.valueOf(securityArgs[i])); //for logging bind variables
				}
				catch(SQLException se)
				{
					// On a bind failure the statement is closed, the bound values gathered so far
					// are logged, and the error is rethrown as SupplyWebSystemError 1000.
					utility.closeStatement(stmt);
					Debug.println(Debug.ERROR,"SQLException while setting prepared statement parameter for $tbl_var_name$: "+retString.toString()+" : "+se.getMessage());
					throw new SupplyWebSystemError(1000, se);
				}
			}
		}
		return(retString.toString());
	}

    /**
     * Returns a single space rather than any lock clause text.
     */
    public String getLockStrategy(){
        return " ";
    }
}
