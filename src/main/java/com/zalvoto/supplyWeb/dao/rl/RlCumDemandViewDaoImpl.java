/*
 * Reads rows of the RL_CUM_DEMAND_VIEW data as RlCumDemandViewBean objects, either with only the
 * user's security restriction (load) or through a filter bean (filterLoad, filterLoadCount).
 * Subclasses supply the select and count heads. This class appends the security clause, the filter
 * conditions and an order-by clause, binds the parameters, and maps rows in loadCollection. The
 * instance keeps state between calls: an order-by string that the setOrderBy methods build up
 * until resetOrderBy, and paging fields that are set before a load and return to a start index of
 * 1 after it. setUtility must be called before any load, since every query step goes through the
 * DAO utility.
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
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;

/**
 * This abstract class implements the RlCumDemandViewDao interface
 *
 */

public abstract class RlCumDemandViewDaoImpl
    implements RlCumDemandViewDao {
    /**
     * Name of the view; the methods below pass the same name to the security helper as a string
     * literal.
     */
    protected final static String tableName = "RL_CUM_DEMAND_VIEW";
    protected DaoUtility utility;
    /**
     * Either empty or a clause starting with " order by ", built by appendToOrderBy; load and
     * filterLoad append it after the where text, and filterLoadCount never uses it.
     */
    protected String orderBy = "";
    /**
     * 1-based row number where loadCollection starts reading; loadCollection advances it while
     * reading and sets it back to 1 when done, so a page offset must be set again before each
     * load.
     */
    protected int loadStartIndex = 1;
    /**
     * Maximum rows per load; 0 or any negative value means no limit, since loadCollection only
     * counts rows when this is above 0.
     */
    protected int loadCount = 0;
    /**
     * Total rows in the last successful result set, taken from the row number of its last row, so
     * callers can work out page counts.
     */
    protected int loadQueryCount = 0;
    protected User user = null;
    
    /**
     * Package-private, so only classes in this package create instances; the user is kept for the
     * security clause on every query.
     */
    RlCumDemandViewDaoImpl(User user) {
		this.user = user;
    }



    /* Set the DAO utility object to be used with all database
     * accesses. */
    public void setUtility(DaoUtility utility) {
        this.utility = utility;
    }

    /**
     * This method loads all rows of the view that the user's security
     * restrictions allow, in the current sort order.
     */
    public Collection load(Connection con) throws ItemNotFoundException {
        // selectFrom ends with the lock strategy string, a single space here, so "WHERE " or the
        // order-by clause can follow it directly.
        StringBuffer sql = selectFrom();
		// The security clause is written to a scratch buffer first and attached only when there
		// are arguments to bind; otherwise the statement runs with no where clause at all.
		StringBuffer tempSql = new StringBuffer();
		long[] securityArgs = utility.appendSecurityWhere(tempSql, user, "RL_CUM_DEMAND_VIEW", true);
		if (null != securityArgs && 0 != securityArgs.length) {
			sql.append("WHERE ");
			sql.append(tempSql.toString());
        }

		if (orderBy.length() > 0)
			sql.append(orderBy);
			
		Debug.println(Debug.SQL, sql.toString());

		PreparedStatement prepStmt = null;
		ResultSet rSet = null;

		try {
			// A scroll-insensitive result set is required because loadCollection jumps with
			// absolute() and last().
			prepStmt = con.prepareStatement(sql.toString(),
					 			ResultSet.TYPE_SCROLL_INSENSITIVE,
					 			ResultSet.CONCUR_READ_ONLY);
			// Positions 1 to n are bound in array order, matching the placeholders
			// appendSecurityWhere wrote; the values are also appended to sql so the debug line and
			// any error message show them.
			if (securityArgs != null) {
				for (int i = 0; i < securityArgs.length; i++) {
					prepStmt.setLong(i+1, securityArgs[i]);
					sql.append("; "+(i+1)+"=");
					sql.append(String.valueOf(securityArgs[i]));
				}
			}
			Debug.println(Debug.SQL, sql.toString());
			rSet = prepStmt.executeQuery();

			// loadCollection applies paging and throws ItemNotFoundException when no row falls in
			// the page.
			Collection list = loadCollection(rSet, con);
			return list;
		} catch (SQLException e) {
		
			Debug.println(Debug.ERROR, "SQLException=" +
										e.getMessage() +
										". stmt=" +
										sql.toString());
			// Any SQL failure becomes SupplyWebSystemError code 1000, which the method does not
			// declare, so it is unchecked.
			throw new SupplyWebSystemError(1000, e);
        } finally {
			// The statement is closed on every path, including the ItemNotFoundException thrown
			// for an empty page.
			if (prepStmt != null)
				utility.closeStatement(prepStmt);
		}
    }

    /**
     * Works in two passes: buildWhereClauseWithoutBindVariables writes the condition text and
     * returns the security ids, and after prepare bindWhereVariables fills the placeholders in the
     * same order. Both must walk the filter fields in the same sequence, or values land on the
     * wrong placeholders.
     */
    public Collection filterLoad( RlCumDemandViewFilterBean filter, Connection con ) throws ItemNotFoundException {
		StringBuffer sql = selectFrom();
		// " where " is always written; the utility calls append the conditions after it.
		sql.append(" where ");
		long[] securityArgs = null;
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
		if (orderBy.length() > 0)
			sql.append(orderBy);

		PreparedStatement stmt = null;
		try {
			try {
				stmt = con.prepareStatement(sql.toString(), 
						ResultSet.TYPE_SCROLL_INSENSITIVE, 
						ResultSet.CONCUR_READ_ONLY);
			} catch ( SQLException e ) {
				Debug.println(Debug.ERROR, "SQLException=" +
											e.getMessage() +
											". stmt=" +
											sql.toString());
				throw new SupplyWebSystemError(1000,
									e );
			}
			// strDebug holds the SQL plus the "; n=value" pairs from binding and is used for the
			// SQL log and the error message.
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append( bindWhereVariables(filter,stmt,sql,securityArgs));
			Debug.println(Debug.SQL, strDebug.toString() );
			ResultSet rSet = null;
			try {
				rSet = stmt.executeQuery();
				Collection list = loadCollection(rSet, con);
				return list;
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" +
											e.getMessage() +
											". stmt=" +
											strDebug.toString());
				throw new SupplyWebSystemError(1000,
									e );
			}
		} finally {
			if (stmt != null)
				utility.closeStatement(stmt);
		}
	}

    /**
     * Uses the same build-and-bind sequence as filterLoad over the count head, but with no order
     * by and no paging. It neither reads nor resets loadStartIndex, loadCount or loadQueryCount.
     */
    public long filterLoadCount( RlCumDemandViewFilterBean filter, Connection con ) throws ItemNotFoundException {
		StringBuffer sql = selectCount();
		sql.append(" where ");
		long[] securityArgs = null;
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		PreparedStatement stmt = null;
		try {
			try {
				stmt = con.prepareStatement(sql.toString(), 
						ResultSet.TYPE_SCROLL_INSENSITIVE, 
						ResultSet.CONCUR_READ_ONLY);
			} catch ( SQLException e ) {
				Debug.println(Debug.ERROR, "SQLException=" +
											e.getMessage() +
											". stmt=" +
											sql.toString());
				throw new SupplyWebSystemError(1000,
									e );
			}
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append( bindWhereVariables(filter,stmt,sql,securityArgs));
			Debug.println(Debug.SQL, strDebug.toString() );
			ResultSet rSet = null;
			long count = 0;
			try {
				rSet = stmt.executeQuery();
				// The count query yields one row; the loop keeps the last value read, and 0 stays
				// if no row comes back, so unlike filterLoad this never throws
				// ItemNotFoundException.
				while (rSet.next()) {	count = rSet.getLong(1);	}
				return count;
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" +
											e.getMessage() +
											". stmt=" +
											strDebug.toString());
				throw new SupplyWebSystemError(1000,
									e );
			}
		} finally {
			if (stmt != null)
				utility.closeStatement(stmt);
		}
	}

    /**
     * Must return the 13 view columns in the order loadCollection reads them, ending so that a
     * where clause can follow.
     */
    protected abstract StringBuffer selectFrom();

    protected abstract StringBuffer selectCount();

    /**
     * Variant for callers without a connection; the loaded event then receives null.
     */
    protected Collection loadCollection(ResultSet rSet)
            throws ItemNotFoundException, SQLException {
        return loadCollection(rSet, null);
    }

    /**
     * Reads one page starting at loadStartIndex. Example: start 21 and count 10 over 57 rows reads
     * rows 21 to 30 and stops when rowsLoaded reaches 10. last() then sets loadQueryCount to 57,
     * and the start index returns to 1.
     */
    protected Collection loadCollection(ResultSet rSet, Connection con)
            throws ItemNotFoundException, SQLException {
        Collection list = new ArrayList();
        int rowsLoaded = 0;

	// absolute() returns false past the last row, which ends the loop; the post-increment moves to
	// the next row on each pass.
	while (rSet.absolute(loadStartIndex++)){
			int i = 1;
			// Column positions 1 to 13 follow the select list of selectFrom; adding or reordering
			// a column means changing both.
			Long PtBuyerPartMstrId = utility.getLong(i++, rSet);
	String BuyerPartNoTx = utility.getString(i++, rSet);
	String PartDescrTx = utility.getString(i++, rSet);
	Long EzBuyerSupplierId = utility.getLong(i++, rSet);
	Long EzBuyerId = utility.getLong(i++, rSet);
	Long EzSupplierId = utility.getLong(i++, rSet);
	Long EzFacilityId = utility.getLong(i++, rSet);
	Long EzShipToId = utility.getLong(i++, rSet);
	Long RlDemandId = utility.getLong(i++, rSet);
	String ModelYearKeyTx = utility.getString(i++, rSet);
	String PoNoKeyTx = utility.getString(i++, rSet);
	String EngLevelKeyTx = utility.getString(i++, rSet);
	Boolean SmiPartYn = utility.getBoolean(i++, rSet);
	

            RlCumDemandViewBean rlCumDemandViewBean =
	new RlCumDemandViewBean(PtBuyerPartMstrId,
	BuyerPartNoTx,
	PartDescrTx,
	EzBuyerSupplierId,
	EzBuyerId,
	EzSupplierId,
	EzFacilityId,
	EzShipToId,
	RlDemandId,
	ModelYearKeyTx,
	PoNoKeyTx,
	EngLevelKeyTx,
	                                                                 SmiPartYn);

            // Fire DaoEvent.
            DaoEventRegistrar.fireLoadedEvent( rlCumDemandViewBean, null, con );

            list.add(rlCumDemandViewBean);

            // With no limit, every row from the start index to the end is read.
            if (loadCount > 0) {
                rowsLoaded++;

                if (rowsLoaded == loadCount)
                    break;
            }
	}
	
        Debug.println(Debug.INFO, "ResultSet.size=" + list.size());

        // An empty page throws, and this covers a start index past the end too, so callers get
        // ItemNotFoundException, never an empty list. The start index is reset on this path too.
        if (list.size() == 0) {
            loadStartIndex = 1;
            throw new ItemNotFoundException(121);
        }

        // Moving to the last row gives the row count of the whole result, not of the page,
        // wherever reading stopped.
        rSet.last();
        loadQueryCount = rSet.getRow();
        // Because of this reset, the next load starts from row 1 unless setLoadStartIndex is
        // called again.
        loadStartIndex = 1;

        return list;
    }

    public String getOrderBy() {
        return orderBy;
    }

    /**
     * Each call adds one sort key after those already present, so call order sets sort priority.
     * Example: setOrderByBuyerPartNoTx() then setOrderByRlDemandId(LoadOrder.DESC) gives " order
     * by upper(BUYER_PART_NO_TX), RL_DEMAND_ID DESC".
     */
    private void appendToOrderBy( String orderByAppend, String strType, int direction ) {
        if ( orderBy.length() > 0 ) {
            orderBy += ", ";
        } else {
            orderBy = " order by ";
        }
        // Only "String" columns are wrapped in upper(), so text sorts without regard to case;
        // "Long" and "Boolean" columns sort as stored.
        boolean bString = strType.equals("String");
        if (bString)
            orderBy += "upper(";

        orderBy += orderByAppend;

        if (bString)
            orderBy += ")";

        // Any direction other than LoadOrder.DESC adds no keyword and leaves the database's
        // default ascending order.
        if ( LoadOrder.DESC == direction ) {
            orderBy += " DESC";
        }
    }

    /**
     * Needed before building a different sort, since the setters only append.
     */
    public void resetOrderBy() {
        orderBy = "";
    }

	/**
	 * Each no-argument setter sorts ascending, and its int variant takes a LoadOrder direction;
	 * both append to any sort already set.
	 */
	public void setOrderByPtBuyerPartMstrId() {
		appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByPtBuyerPartMstrId(int direction) {
		appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long", direction);
	}

	public void setOrderByBuyerPartNoTx() {
		appendToOrderBy("BUYER_PART_NO_TX", "String", LoadOrder.ASC);
	}

	public void setOrderByBuyerPartNoTx(int direction) {
		appendToOrderBy("BUYER_PART_NO_TX", "String", direction);
	}

	public void setOrderByPartDescrTx() {
		appendToOrderBy("PART_DESCR_TX", "String", LoadOrder.ASC);
	}

	public void setOrderByPartDescrTx(int direction) {
		appendToOrderBy("PART_DESCR_TX", "String", direction);
	}

	public void setOrderByEzBuyerSupplierId() {
		appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByEzBuyerSupplierId(int direction) {
		appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", direction);
	}

	public void setOrderByEzBuyerId() {
		appendToOrderBy("EZ_BUYER_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByEzBuyerId(int direction) {
		appendToOrderBy("EZ_BUYER_ID", "Long", direction);
	}

	public void setOrderByEzSupplierId() {
		appendToOrderBy("EZ_SUPPLIER_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByEzSupplierId(int direction) {
		appendToOrderBy("EZ_SUPPLIER_ID", "Long", direction);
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

	public void setOrderByRlDemandId() {
		appendToOrderBy("RL_DEMAND_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByRlDemandId(int direction) {
		appendToOrderBy("RL_DEMAND_ID", "Long", direction);
	}

	public void setOrderByModelYearKeyTx() {
		appendToOrderBy("MODEL_YEAR_KEY_TX", "String", LoadOrder.ASC);
	}

	public void setOrderByModelYearKeyTx(int direction) {
		appendToOrderBy("MODEL_YEAR_KEY_TX", "String", direction);
	}

	public void setOrderByPoNoKeyTx() {
		appendToOrderBy("PO_NO_KEY_TX", "String", LoadOrder.ASC);
	}

	public void setOrderByPoNoKeyTx(int direction) {
		appendToOrderBy("PO_NO_KEY_TX", "String", direction);
	}

	public void setOrderByEngLevelKeyTx() {
		appendToOrderBy("ENG_LEVEL_KEY_TX", "String", LoadOrder.ASC);
	}

	public void setOrderByEngLevelKeyTx(int direction) {
		appendToOrderBy("ENG_LEVEL_KEY_TX", "String", direction);
	}

	public void setOrderBySmiPartYn() {
		appendToOrderBy("SMI_PART_YN", "Boolean", LoadOrder.ASC);
	}

	public void setOrderBySmiPartYn(int direction) {
		appendToOrderBy("SMI_PART_YN", "Boolean", direction);
	}

    public int getLoadStartIndex() {
        return loadStartIndex;
    }

    /**
     * 1-based row number of the first row the next load returns; that load consumes it and resets
     * it to 1.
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

    public int getLoadQueryCount()
	{
		return loadQueryCount;
	}

    /**
     * Restores paging so the next load reads everything from row 1; the order-by clause is kept.
     */
    public void resetLoadVariables() {
        loadStartIndex = 1;
        loadCount = 0;
		loadQueryCount = 0;
    }

	// The following is for the set of parameterized select methods.

	
	 /**
			Build a where clause.  Appends the clause string to the specified StringBuffer object, and
			returns an array of security Id values to be bound.  The Id values are bound AFTER the
			bind variables for the where clause.

			@return the security Id values returned by the DAO utility.
	  */
	protected long[] buildWhereClauseWithoutBindVariables(RlCumDemandViewFilterBean filter, StringBuffer sql) {
		// Each column gets two prepWhere calls, one for the single value and one for the Params
		// list, both with the same operator, and each returned string is appended to sql. Text
		// columns are compared as upper(column).
		sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID",filter.getPtBuyerPartMstrId(),sql,filter.getOpPtBuyerPartMstrId()));
		sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID",filter.getPtBuyerPartMstrIdParams(),sql,filter.getOpPtBuyerPartMstrId()));
		sql.append(utility.prepWhere("upper(BUYER_PART_NO_TX)",filter.getBuyerPartNoTx(),sql,filter.getOpBuyerPartNoTx()));
		sql.append(utility.prepWhere("upper(BUYER_PART_NO_TX)",filter.getBuyerPartNoTxParams(),sql,filter.getOpBuyerPartNoTx()));
		sql.append(utility.prepWhere("upper(PART_DESCR_TX)",filter.getPartDescrTx(),sql,filter.getOpPartDescrTx()));
		sql.append(utility.prepWhere("upper(PART_DESCR_TX)",filter.getPartDescrTxParams(),sql,filter.getOpPartDescrTx()));
		sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID",filter.getEzBuyerSupplierId(),sql,filter.getOpEzBuyerSupplierId()));
		sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID",filter.getEzBuyerSupplierIdParams(),sql,filter.getOpEzBuyerSupplierId()));
		sql.append(utility.prepWhere("EZ_BUYER_ID",filter.getEzBuyerId(),sql,filter.getOpEzBuyerId()));
		sql.append(utility.prepWhere("EZ_BUYER_ID",filter.getEzBuyerIdParams(),sql,filter.getOpEzBuyerId()));
		sql.append(utility.prepWhere("EZ_SUPPLIER_ID",filter.getEzSupplierId(),sql,filter.getOpEzSupplierId()));
		sql.append(utility.prepWhere("EZ_SUPPLIER_ID",filter.getEzSupplierIdParams(),sql,filter.getOpEzSupplierId()));
		sql.append(utility.prepWhere("EZ_FACILITY_ID",filter.getEzFacilityId(),sql,filter.getOpEzFacilityId()));
		sql.append(utility.prepWhere("EZ_FACILITY_ID",filter.getEzFacilityIdParams(),sql,filter.getOpEzFacilityId()));
		sql.append(utility.prepWhere("EZ_SHIP_TO_ID",filter.getEzShipToId(),sql,filter.getOpEzShipToId()));
		sql.append(utility.prepWhere("EZ_SHIP_TO_ID",filter.getEzShipToIdParams(),sql,filter.getOpEzShipToId()));
		sql.append(utility.prepWhere("RL_DEMAND_ID",filter.getRlDemandId(),sql,filter.getOpRlDemandId()));
		sql.append(utility.prepWhere("RL_DEMAND_ID",filter.getRlDemandIdParams(),sql,filter.getOpRlDemandId()));
		sql.append(utility.prepWhere("upper(MODEL_YEAR_KEY_TX)",filter.getModelYearKeyTx(),sql,filter.getOpModelYearKeyTx()));
		sql.append(utility.prepWhere("upper(MODEL_YEAR_KEY_TX)",filter.getModelYearKeyTxParams(),sql,filter.getOpModelYearKeyTx()));
		sql.append(utility.prepWhere("upper(PO_NO_KEY_TX)",filter.getPoNoKeyTx(),sql,filter.getOpPoNoKeyTx()));
		sql.append(utility.prepWhere("upper(PO_NO_KEY_TX)",filter.getPoNoKeyTxParams(),sql,filter.getOpPoNoKeyTx()));
		sql.append(utility.prepWhere("upper(ENG_LEVEL_KEY_TX)",filter.getEngLevelKeyTx(),sql,filter.getOpEngLevelKeyTx()));
		sql.append(utility.prepWhere("upper(ENG_LEVEL_KEY_TX)",filter.getEngLevelKeyTxParams(),sql,filter.getOpEngLevelKeyTx()));
		sql.append(utility.prepWhere("SMI_PART_YN",filter.getSmiPartYn(),sql,filter.getOpSmiPartYn()));
		sql.append(utility.prepWhere("SMI_PART_YN",filter.getSmiPartYnParams(),sql,filter.getOpSmiPartYn()));
		// Security conditions come last, so their ids are bound after all filter values.
		long[] securityArgs = utility.appendSecurityWhere(sql, user, "RL_CUM_DEMAND_VIEW", false);
		return securityArgs;
	}

	/**
	 * Binds filter values in the same column order buildWhereClauseWithoutBindVariables wrote
	 * them, then the security ids, and returns the "; n=value" text for logging.
	 */
	protected String bindWhereVariables( RlCumDemandViewFilterBean filter,
										 PreparedStatement stmt, 
										 StringBuffer sql,
										 long[] securityArgs)
	{
		StringBuffer retString = new StringBuffer();
		// iParam is the next free placeholder; each prepAndString result is added to it, so the
		// next column starts past the placeholders just used. Example: if the filter calls account
		// for 3 placeholders, iParam is 4 and two security ids bind at 4 and 5.
		int iParam = 1;
		iParam += utility.prepAndString(filter.getPtBuyerPartMstrId(),filter.getPtBuyerPartMstrIdParams(),stmt,sql,iParam,retString,"RlCumDemandView");
		iParam += utility.prepAndString(filter.getBuyerPartNoTx(),filter.getBuyerPartNoTxParams(),stmt,sql,iParam,retString,"RlCumDemandView");
		iParam += utility.prepAndString(filter.getPartDescrTx(),filter.getPartDescrTxParams(),stmt,sql,iParam,retString,"RlCumDemandView");
		iParam += utility.prepAndString(filter.getEzBuyerSupplierId(),filter.getEzBuyerSupplierIdParams(),stmt,sql,iParam,retString,"RlCumDemandView");
		iParam += utility.prepAndString(filter.getEzBuyerId(),filter.getEzBuyerIdParams(),stmt,sql,iParam,retString,"RlCumDemandView");
		iParam += utility.prepAndString(filter.getEzSupplierId(),filter.getEzSupplierIdParams(),stmt,sql,iParam,retString,"RlCumDemandView");
		iParam += utility.prepAndString(filter.getEzFacilityId(),filter.getEzFacilityIdParams(),stmt,sql,iParam,retString,"RlCumDemandView");
		iParam += utility.prepAndString(filter.getEzShipToId(),filter.getEzShipToIdParams(),stmt,sql,iParam,retString,"RlCumDemandView");
		iParam += utility.prepAndString(filter.getRlDemandId(),filter.getRlDemandIdParams(),stmt,sql,iParam,retString,"RlCumDemandView");
		iParam += utility.prepAndString(filter.getModelYearKeyTx(),filter.getModelYearKeyTxParams(),stmt,sql,iParam,retString,"RlCumDemandView");
		iParam += utility.prepAndString(filter.getPoNoKeyTx(),filter.getPoNoKeyTxParams(),stmt,sql,iParam,retString,"RlCumDemandView");
		iParam += utility.prepAndString(filter.getEngLevelKeyTx(),filter.getEngLevelKeyTxParams(),stmt,sql,iParam,retString,"RlCumDemandView");
		iParam += utility.prepAndString(filter.getSmiPartYn(),filter.getSmiPartYnParams(),stmt,sql,iParam,retString,"RlCumDemandView");
		if (securityArgs != null) {
			for (int i = 0; i < securityArgs.length; i++) {
				try {
					stmt.setLong(iParam+i, securityArgs[i]);
					retString.append("; "+(iParam+i)+"=");
					retString.append(String.valueOf(securityArgs[i]));
				} catch(  SQLException se ) {
       		 		// On a bind failure the statement is closed here before the error is thrown.
       		 		utility.closeStatement(stmt);
       		 		Debug.println(Debug.ERROR, "SQLException while setting prepared statement parameter for $tbl_var_name$: " + 
               	                          retString.toString() + " : " + se.getMessage() );
       		 		throw new SupplyWebSystemError(1000,
	       	                         se );
				}
			}
		}
		return retString.toString();
	}
			
		
	/**
	 * The single space keeps the appended where or order-by text apart from the subquery alias in
	 * selectFrom; whatever this returns is appended right after the from clause, and subclasses
	 * may override it.
	 */
	public String getLockStrategy() {
		return " ";
	}

}
