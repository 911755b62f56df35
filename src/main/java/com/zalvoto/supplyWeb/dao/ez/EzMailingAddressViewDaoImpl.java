/*
 * Reads rows of a mailing-address view into EzMailingAddressViewBean objects and counts matching
 * rows, with the select and count SQL text supplied by a subclass. The load method runs the plain
 * select, filterLoad adds a where clause built from a filter bean, and filterLoadCount runs the
 * count query with the same where clause. Both load methods pass their result set to
 * loadCollection. setUtility has to be called first, since every query path uses the utility. Sort
 * order and paging are per-instance state: setOrderBy calls accumulate into orderBy,
 * setLoadStartIndex and setLoadCount choose the page, and each load updates loadStartIndex and
 * loadQueryCount.
 */
package com.zalvoto.supplyWeb.dao.ez;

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

public abstract class EzMailingAddressViewDaoImpl implements EzMailingAddressViewDao {

	protected static final String tableName = "EZ_MAILING_ADDRESS_VIEW";
    
    protected DaoUtility utility;
    
    /**
     * Holds the whole " order by ..." suffix, or is empty when no sort was requested; load and
     * filterLoad append it, but filterLoadCount does not.
     */
    protected String orderBy = "";
    /**
     * 1-based row number passed to ResultSet.absolute. loadCollection advances it while reading
     * and sets it back to 1 after a load, whether or not it found rows.
     */
    protected int loadStartIndex = 1;
    /**
     * Maximum number of rows one load returns; zero or a negative value means no limit, and unlike
     * loadStartIndex it is not reset after a load.
     */
    protected int loadCount = 0;
    /**
     * Total number of rows the last non-empty query produced, taken from the result set's last row
     * number and not limited by loadCount; an empty load leaves the previous value unchanged.
     */
    protected int loadQueryCount = 0;
    
    public void setUtility(DaoUtility utility) {
        this.utility = utility;
    }
    
    /**
     * Runs the select with the current sort and no filter, and returns the page chosen by
     * loadStartIndex and loadCount; an empty page ends in ItemNotFoundException, and SQL errors
     * become SupplyWebSystemError 1000 after being logged with the statement text.
     */
    public Collection load(Connection con) throws ItemNotFoundException {
    	StringBuffer sql = selectFrom();
    	if (orderBy.length() > 0) {
    		sql.append(orderBy);
    	}
		Debug.println(Debug.SQL, sql.toString());
		Statement stmt = null;
		ResultSet rSet = null;
		try {
			// The cursor has to be scrollable because loadCollection positions it with absolute()
			// and last(); a forward-only cursor would fail there.
			stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
			rSet = stmt.executeQuery(sql.toString());
			Collection list = loadCollection(rSet, con);
			return list;
		}
		catch (SQLException e) {
		    Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
		    throw new SupplyWebSystemError(1000, e);
		}
		finally {
			if (stmt != null)
				utility.closeStatement(stmt);
		}
    }

	/**
	 * The where text is built first, then the statement is prepared, then values are bound. Build
	 * and bind walk the columns in the same order, so the placeholder positions line up. The inner
	 * try blocks log prepare and execute failures separately, with the SQL text; the outer finally
	 * closes the statement in both cases.
	 */
	public Collection filterLoad(EzMailingAddressViewFilterBean filter, Connection con) throws ItemNotFoundException {
		
		StringBuffer sql = selectFrom();
        sql.append(" where ");
        long securityArgs[] = null;
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
        if (orderBy.length() > 0) {
    		sql.append(orderBy);
    	}
		PreparedStatement stmt = null;
		try {
			try {
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE,
				   ResultSet.CONCUR_READ_ONLY);
			}
			catch (SQLException e) {
			    Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			    throw new SupplyWebSystemError(1000, e);
			}
			
			StringBuffer strDebug = new StringBuffer(sql.toString());
			// The debug line is the SQL text followed by the text of the bound values that
			// bindWhereVariables returns.
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());
			ResultSet rSet = null;
			try {
				rSet = stmt.executeQuery();
				Collection list = loadCollection(rSet, con);
				return list;
			}
			catch (SQLException e) {
			    Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
			    throw new SupplyWebSystemError(1000, e);
			}
		}
		finally {
			if (stmt != null)
				utility.closeStatement(stmt);
		}
	}

	/**
	 * Uses the same where clause as filterLoad over the subclass's count query, with no order by
	 * and no paging, and it leaves the paging fields untouched.
	 */
	public long filterLoadCount(EzMailingAddressViewFilterBean filter, Connection con) throws ItemNotFoundException {		
		StringBuffer sql = selectCount();
        sql.append(" where ");
        long securityArgs[] = null;
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
		PreparedStatement stmt = null;
		try {
			try {
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE,
				   ResultSet.CONCUR_READ_ONLY);
			}
			catch (SQLException e) {
			    Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			    throw new SupplyWebSystemError(1000, e);
			}

			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());
			
			ResultSet rSet = null;
			long count = 0;
			try {
				rSet = stmt.executeQuery();
				// The count query yields one row; the loop keeps the value from the last row read,
				// and the result stays 0 if there is no row.
				while (rSet.next()) {
					count = rSet.getLong(1);
				}
				return count;
			}
			catch (SQLException e) {
			    Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
			    throw new SupplyWebSystemError(1000, e);
			}
		}
		finally {
			if (stmt != null)
				utility.closeStatement(stmt);
		}
	}
    
    
    
    
    
	/**
	 * Must return the select whose columns come in the order loadCollection reads them (fourteen
	 * columns), with the sort suffix appended directly after it.
	 */
	protected abstract StringBuffer selectFrom();
	
	/**
	 * Must return a query whose first column is the count; filterLoadCount appends " where " and
	 * the filter text directly to it.
	 */
	protected abstract StringBuffer selectCount();

    
    /* load a collection from a given result set
     */
    protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException {
    	// The null connection is passed on to the loaded-event call for each bean.
    	return loadCollection(rSet, null);
    }
    
    /* load a collection from a given result set, consider loadStartIndex and loadCount for tablePaging
     */
    protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException {
        // Example: with 25 rows, loadStartIndex 11 and loadCount 10, rows 11 to 20 are read and
        // the loop breaks after the tenth bean; with loadCount 0, reading would go on until
        // absolute(26) returns false.
        Collection list = new ArrayList();
	    int rowsLoaded = 0;
        // absolute() returns false once the index passes the last row, and also for 0, which puts
        // the cursor before the first row; so a start index beyond the data, or 0, gives an empty
        // list.
        while (rSet.absolute(loadStartIndex++)) {
        	// Column indexes follow the select list of selectFrom; adding or moving a column needs
        	// matching changes here, in the subclass SQL and in the bean constructor.
        	int i=1;
            Long EzAddressId = utility.getLong(i++, rSet);
            Long EzStateProvinceId = utility.getLong(i++, rSet);
            Long EzCountryId = utility.getLong(i++, rSet);
            Long EzTimeZoneId = utility.getLong(i++, rSet);
            String Line1Tx = utility.getString(i++, rSet);
            String Line2Tx = utility.getString(i++, rSet);
            String Line3Tx = utility.getString(i++, rSet);
            String CityTx = utility.getString(i++, rSet);
            String PostalCodeTx = utility.getString(i++, rSet);
            Long StateProvinceNmTcd = utility.getLong(i++, rSet);
            String StateProvinceSn = utility.getString(i++, rSet);
            Long CountryNmTcd = utility.getLong(i++, rSet);
            String CountrySn = utility.getString(i++, rSet);
            Long CountryAddrFormatNo = utility.getLong(i++, rSet);
        	
            EzMailingAddressViewBean ezMailingAddressViewBean = new EzMailingAddressViewBean(
                EzAddressId,
                EzStateProvinceId,
                EzCountryId,
                EzTimeZoneId,
				Line1Tx,
				Line2Tx,
				Line3Tx,
				CityTx,
				PostalCodeTx,
				StateProvinceNmTcd,
				StateProvinceSn,
				CountryNmTcd,
				CountrySn,
				CountryAddrFormatNo
            );
            // Each bean is announced to the registrar before it is added; con is null when the
            // one-argument overload was used.
            DaoEventRegistrar.fireLoadedEvent(ezMailingAddressViewBean, null, con);
            list.add(ezMailingAddressViewBean);
            // Rows are counted only when a limit is set, so an unlimited load reads to the end of
            // the result set.
            if (loadCount > 0) {
	            rowsLoaded++;
	            if (rowsLoaded == loadCount) {
	            	break;
	            }
            }
        }
        Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
        // The start index is reset before throwing, so the next load begins at row 1 again;
        // loadQueryCount is not updated on this path.
        if (list.size() == 0) {
        	loadStartIndex = 1;
        	throw new ItemNotFoundException(121);
        }
    	// last() moves to the final row, and its row number is the query's total, for example 25
    	// even when only 10 beans were returned.
    	rSet.last();
    	loadQueryCount = rSet.getRow();     
    	// The start index applies to one load only; callers paging forward must call
    	// setLoadStartIndex before each load.
    	loadStartIndex = 1;
        return list; 
    }
    
    public String getOrderBy() {
    	return orderBy;
    }
    
    /* direction 2 sorts descending, anything else ascending */
    private void appendToOrderBy(String orderByAppend, String strType, int direction) {
    	
    	// Calls accumulate in call order. For example, setOrderByCityTx() then
    	// setOrderByEzAddressId(LoadOrder.DESC) gives " order by upper(CITY_TX), EZ_ADDRESS_ID
    	// DESC".
    	if (orderBy.length() > 0) {
    		orderBy = orderBy + ", ";
    	} else {
    		orderBy = " order by ";
    	}
    	// Text columns are sorted on their uppercase form, so case does not affect the order; this
    	// matches the upper() used for text columns in the where clause.
    	boolean bString = strType.equals("String");
    	if (bString)
    		orderBy = orderBy + "upper(";
    		
    	orderBy = orderBy + orderByAppend;

    	if (bString)
    		orderBy = orderBy + ")";

    	if (LoadOrder.DESC == direction)
    		orderBy = orderBy + " DESC";
    }
    
    /**
     * Needed between differently sorted loads, because the setOrderBy methods only ever add to the
     * existing suffix.
     */
    public void resetOrderBy() {
    	orderBy="";
    }
    
    /* EzAddressId */
    public void setOrderByEzAddressId() {
    	// Each pair of methods sorts on one view column; the no-argument form is ascending, and
    	// "Long" columns are sorted on their raw value.
    	appendToOrderBy("EZ_ADDRESS_ID", "Long", LoadOrder.ASC);
    }
    
    public void setOrderByEzAddressId(int direction) {
    	appendToOrderBy("EZ_ADDRESS_ID", "Long", direction);
    }
    /* EzStateProvinceId */
    public void setOrderByEzStateProvinceId() {
    	appendToOrderBy("EZ_STATE_PROVINCE_ID", "Long", LoadOrder.ASC);
    }
    
    public void setOrderByEzStateProvinceId(int direction) {
    	appendToOrderBy("EZ_STATE_PROVINCE_ID", "Long", direction);
    }
    /* EzCountryId */
    public void setOrderByEzCountryId() {
    	appendToOrderBy("EZ_COUNTRY_ID", "Long", LoadOrder.ASC);
    }
    
    public void setOrderByEzCountryId(int direction) {
    	appendToOrderBy("EZ_COUNTRY_ID", "Long", direction);
    }
    /* EzTimeZoneId */
    public void setOrderByEzTimeZoneId() {
    	appendToOrderBy("EZ_TIME_ZONE_ID", "Long", LoadOrder.ASC);
    }
    
    public void setOrderByEzTimeZoneId(int direction) {
    	appendToOrderBy("EZ_TIME_ZONE_ID", "Long", direction);
    }
    /* Line1Tx */
    public void setOrderByLine1Tx() {
    	// "String" columns are wrapped in upper() by appendToOrderBy.
    	appendToOrderBy("LINE1_TX", "String", LoadOrder.ASC);
    }
    
    public void setOrderByLine1Tx(int direction) {
    	appendToOrderBy("LINE1_TX", "String", direction);
    }
    /* Line2Tx */
    public void setOrderByLine2Tx() {
    	appendToOrderBy("LINE2_TX", "String", LoadOrder.ASC);
    }
    
    public void setOrderByLine2Tx(int direction) {
    	appendToOrderBy("LINE2_TX", "String", direction);
    }
    /* Line3Tx */
    public void setOrderByLine3Tx() {
    	appendToOrderBy("LINE3_TX", "String", LoadOrder.ASC);
    }
    
    public void setOrderByLine3Tx(int direction) {
    	appendToOrderBy("LINE3_TX", "String", direction);
    }
    /* CityTx */
    public void setOrderByCityTx() {
    	appendToOrderBy("CITY_TX", "String", LoadOrder.ASC);
    }
    
    public void setOrderByCityTx(int direction) {
    	appendToOrderBy("CITY_TX", "String", direction);
    }
    /* PostalCodeTx */
    public void setOrderByPostalCodeTx() {
    	appendToOrderBy("POSTAL_CODE_TX", "String", LoadOrder.ASC);
    }
    
    public void setOrderByPostalCodeTx(int direction) {
    	appendToOrderBy("POSTAL_CODE_TX", "String", direction);
    }
    /* StateProvinceNmTcd */
    public void setOrderByStateProvinceNmTcd() {
    	appendToOrderBy("STATE_PROVINCE_NM_TCD", "Long", LoadOrder.ASC);
    }
    
    public void setOrderByStateProvinceNmTcd(int direction) {
    	appendToOrderBy("STATE_PROVINCE_NM_TCD", "Long", direction);
    }
    /* StateProvinceSn */
    public void setOrderByStateProvinceSn() {
    	appendToOrderBy("STATE_PROVINCE_SN", "String", LoadOrder.ASC);
    }
    
    public void setOrderByStateProvinceSn(int direction) {
    	appendToOrderBy("STATE_PROVINCE_SN", "String", direction);
    }
    /* CountryNmTcd */
    public void setOrderByCountryNmTcd() {
    	appendToOrderBy("COUNTRY_NM_TCD", "Long", LoadOrder.ASC);
    }
    
    public void setOrderByCountryNmTcd(int direction) {
    	appendToOrderBy("COUNTRY_NM_TCD", "Long", direction);
    }
    /* CountrySn */
    public void setOrderByCountrySn() {
    	appendToOrderBy("COUNTRY_SN", "String", LoadOrder.ASC);
    }
    
    public void setOrderByCountrySn(int direction) {
    	appendToOrderBy("COUNTRY_SN", "String", direction);
    }
    /* CountryAddrFormatNo */
    public void setOrderByCountryAddrFormatNo() {
    	appendToOrderBy("COUNTRY_ADDR_FORMAT_NO", "Long", LoadOrder.ASC);
    }
    
    public void setOrderByCountryAddrFormatNo(int direction) {
    	appendToOrderBy("COUNTRY_ADDR_FORMAT_NO", "Long", direction);
    }
    
    public int getLoadStartIndex() {
    	return loadStartIndex;
    }
    
    /**
     * The value is used by the next load only, which resets it to 1 afterwards; it is 1-based.
     */
    public void setLoadStartIndex(int startIndex) {
    	loadStartIndex = startIndex;
    }
    public int getLoadCount() {
    	return loadCount;
    }
    /**
     * Stays in force for every later load until it is changed or resetLoadVariables is called.
     */
    public void setLoadCount(int count) {
    	loadCount = count;
    }
    /**
     * Meaningful only after a load that found rows; it gives the total to page through.
     */
    public int getLoadQueryCount() {
    	return loadQueryCount;
    }
    /**
     * Clears paging state only; the sort suffix needs resetOrderBy.
     */
    public void resetLoadVariables() {
    	loadStartIndex = 1;
    	loadCount = 0;
    	loadQueryCount = 0;
    }

	
	/**
	 * For each column, two prepWhere calls are made, one for the single value and one for the
	 * Params value, both with that column's operator. The SQL built so far is passed in with each
	 * call, and the returned text is appended. Text columns are compared as upper(...). The column
	 * order must match bindWhereVariables.
	 */
	protected long[] buildWhereClauseWithoutBindVariables(EzMailingAddressViewFilterBean filter, StringBuffer sql) {
		sql.append(utility.prepWhere("EZ_ADDRESS_ID", filter.getEzAddressId(), sql, filter.getOpEzAddressId()));
		sql.append(utility.prepWhere("EZ_ADDRESS_ID", filter.getEzAddressIdParams(), sql, filter.getOpEzAddressId()));
		sql.append(utility.prepWhere("EZ_STATE_PROVINCE_ID", filter.getEzStateProvinceId(), sql, filter.getOpEzStateProvinceId()));
		sql.append(utility.prepWhere("EZ_STATE_PROVINCE_ID", filter.getEzStateProvinceIdParams(), sql, filter.getOpEzStateProvinceId()));
		sql.append(utility.prepWhere("EZ_COUNTRY_ID", filter.getEzCountryId(), sql, filter.getOpEzCountryId()));
		sql.append(utility.prepWhere("EZ_COUNTRY_ID", filter.getEzCountryIdParams(), sql, filter.getOpEzCountryId()));
		sql.append(utility.prepWhere("EZ_TIME_ZONE_ID", filter.getEzTimeZoneId(), sql, filter.getOpEzTimeZoneId()));
		sql.append(utility.prepWhere("EZ_TIME_ZONE_ID", filter.getEzTimeZoneIdParams(), sql, filter.getOpEzTimeZoneId()));
		sql.append(utility.prepWhere("upper(LINE1_TX)", filter.getLine1Tx(), sql, filter.getOpLine1Tx()));
		sql.append(utility.prepWhere("upper(LINE1_TX)", filter.getLine1TxParams(), sql, filter.getOpLine1Tx()));
		sql.append(utility.prepWhere("upper(LINE2_TX)", filter.getLine2Tx(), sql, filter.getOpLine2Tx()));
		sql.append(utility.prepWhere("upper(LINE2_TX)", filter.getLine2TxParams(), sql, filter.getOpLine2Tx()));
		sql.append(utility.prepWhere("upper(LINE3_TX)", filter.getLine3Tx(), sql, filter.getOpLine3Tx()));
		sql.append(utility.prepWhere("upper(LINE3_TX)", filter.getLine3TxParams(), sql, filter.getOpLine3Tx()));
		sql.append(utility.prepWhere("upper(CITY_TX)", filter.getCityTx(), sql, filter.getOpCityTx()));
		sql.append(utility.prepWhere("upper(CITY_TX)", filter.getCityTxParams(), sql, filter.getOpCityTx()));
		sql.append(utility.prepWhere("upper(POSTAL_CODE_TX)", filter.getPostalCodeTx(), sql, filter.getOpPostalCodeTx()));
		sql.append(utility.prepWhere("upper(POSTAL_CODE_TX)", filter.getPostalCodeTxParams(), sql, filter.getOpPostalCodeTx()));
		sql.append(utility.prepWhere("STATE_PROVINCE_NM_TCD", filter.getStateProvinceNmTcd(), sql, filter.getOpStateProvinceNmTcd()));
		sql.append(utility.prepWhere("STATE_PROVINCE_NM_TCD", filter.getStateProvinceNmTcdParams(), sql, filter.getOpStateProvinceNmTcd()));
		sql.append(utility.prepWhere("upper(STATE_PROVINCE_SN)", filter.getStateProvinceSn(), sql, filter.getOpStateProvinceSn()));
		sql.append(utility.prepWhere("upper(STATE_PROVINCE_SN)", filter.getStateProvinceSnParams(), sql, filter.getOpStateProvinceSn()));
		sql.append(utility.prepWhere("COUNTRY_NM_TCD", filter.getCountryNmTcd(), sql, filter.getOpCountryNmTcd()));
		sql.append(utility.prepWhere("COUNTRY_NM_TCD", filter.getCountryNmTcdParams(), sql, filter.getOpCountryNmTcd()));
		sql.append(utility.prepWhere("upper(COUNTRY_SN)", filter.getCountrySn(), sql, filter.getOpCountrySn()));
		sql.append(utility.prepWhere("upper(COUNTRY_SN)", filter.getCountrySnParams(), sql, filter.getOpCountrySn()));
		sql.append(utility.prepWhere("COUNTRY_ADDR_FORMAT_NO", filter.getCountryAddrFormatNo(), sql, filter.getOpCountryAddrFormatNo()));
		sql.append(utility.prepWhere("COUNTRY_ADDR_FORMAT_NO", filter.getCountryAddrFormatNoParams(), sql, filter.getOpCountryAddrFormatNo()));
		return null;		
	}


	/**
	 * JDBC parameter indexes start at 1. Each prepAndString call gets a column's single value and
	 * Params value, plus the current index, and its return value is added to iParam so the next
	 * column binds at the following position. retString collects the bound-value text for the
	 * debug log.
	 */
	protected String bindWhereVariables(EzMailingAddressViewFilterBean filter, 
			PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {
		StringBuffer retString = new StringBuffer();
		int iParam = 1;
		iParam += utility.prepAndString(filter.getEzAddressId(), filter.getEzAddressIdParams(), stmt, sql, iParam, retString, "EzMailingAddressView");
		iParam += utility.prepAndString(filter.getEzStateProvinceId(), filter.getEzStateProvinceIdParams(), stmt, sql, iParam, retString, "EzMailingAddressView");
		iParam += utility.prepAndString(filter.getEzCountryId(), filter.getEzCountryIdParams(), stmt, sql, iParam, retString, "EzMailingAddressView");
		iParam += utility.prepAndString(filter.getEzTimeZoneId(), filter.getEzTimeZoneIdParams(), stmt, sql, iParam, retString, "EzMailingAddressView");
		iParam += utility.prepAndString(filter.getLine1Tx(), filter.getLine1TxParams(), stmt, sql, iParam, retString, "EzMailingAddressView");
		iParam += utility.prepAndString(filter.getLine2Tx(), filter.getLine2TxParams(), stmt, sql, iParam, retString, "EzMailingAddressView");
		iParam += utility.prepAndString(filter.getLine3Tx(), filter.getLine3TxParams(), stmt, sql, iParam, retString, "EzMailingAddressView");
		iParam += utility.prepAndString(filter.getCityTx(), filter.getCityTxParams(), stmt, sql, iParam, retString, "EzMailingAddressView");
		iParam += utility.prepAndString(filter.getPostalCodeTx(), filter.getPostalCodeTxParams(), stmt, sql, iParam, retString, "EzMailingAddressView");
		iParam += utility.prepAndString(filter.getStateProvinceNmTcd(), filter.getStateProvinceNmTcdParams(), stmt, sql, iParam, retString, "EzMailingAddressView");
		iParam += utility.prepAndString(filter.getStateProvinceSn(), filter.getStateProvinceSnParams(), stmt, sql, iParam, retString, "EzMailingAddressView");
		iParam += utility.prepAndString(filter.getCountryNmTcd(), filter.getCountryNmTcdParams(), stmt, sql, iParam, retString, "EzMailingAddressView");
		iParam += utility.prepAndString(filter.getCountrySn(), filter.getCountrySnParams(), stmt, sql, iParam, retString, "EzMailingAddressView");
		iParam += utility.prepAndString(filter.getCountryAddrFormatNo(), filter.getCountryAddrFormatNoParams(), stmt, sql, iParam, retString, "EzMailingAddressView");
		return retString.toString();
	} 
	
	/**
	 * Adds only a space to the select text that the subclass builds.
	 */
	public String getLockStrategy() {
		return " ";
	};

}
