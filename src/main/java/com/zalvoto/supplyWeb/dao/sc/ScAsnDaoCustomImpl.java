package com.zalvoto.supplyWeb.dao.sc;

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

public abstract class ScAsnDaoCustomImpl extends ScAsnDaoImpl{

    
	/** Define the base select statement, with all columns except the XML file column,
	 * followed by the superclass's lock strategy.
	 */
	protected StringBuffer selectFromWithoutClob(){		
		// These columns and their order are the ones loadCollectionWithoutClob reads by position.
		StringBuffer sql = new StringBuffer("select "
				+"SC_ASN_ID, "
				+"SC_SHIPPER_HDR_ID, "
				+"SC_ASN_PURPOSE_ID, "
				+"CREATE_USER_ID, "
				+"CREATE_TS, "
				+"UPDATE_USER_ID, "
				+"UPDATE_TS, "
				+"ASN_ID_TX "); 
		
		sql.append("from SC_ASN ");
		// The lock strategy goes right after the table name and before any where clause the caller
		// appends.
		sql.append(getLockStrategy());
		
		return sql;
	}
	
    	
	
	private Collection loadCollectionWithoutClob(ResultSet rSet) throws ItemNotFoundException, SQLException{
		
		Collection list = new ArrayList();
		int rowsLoaded=0;
		// absolute() is 1-based and returns false once past the last row, which ends the loop. The
		// loadStartIndex field itself is advanced, so a second load on the same DAO starts where
		// this one stopped unless resetLoadVariables() is called. For example, with a start of 3
		// and a count of 2, rows 3 and 4 are read and the field is left at 5.
		while (rSet.absolute(loadStartIndex++)){
		    int i=1;
			// Each column is read by position, so the order here must match the column list in
			// selectFromWithoutClob().
			long ScAsnId= utility.getlong(i++ ,rSet);
			Long ScShipperHdrId= utility.getLong(i++ ,rSet);
			Long ScAsnPurposeId= utility.getLong(i++ ,rSet);
			Long CreateUserId= utility.getLong(i++ ,rSet);
			EzDate CreateTs= utility.getEzDate(i++ ,rSet);
			Long UpdateUserId= utility.getLong(i++ ,rSet);
			EzDate UpdateTs= utility.getEzDate(i++ ,rSet);
			String AsnIdTx= utility.getString(i++ ,rSet);
			// The XML file column is never selected, so every bean gets an empty string in its
			// place rather than null.
			list.add(new ScAsnBean(ScAsnId,ScShipperHdrId,ScAsnPurposeId,CreateUserId,CreateTs,UpdateUserId,UpdateTs,AsnIdTx,""));
			// A loadCount of zero or less means no limit, and every row from the start index on is
			// read.
			if(loadCount>0){
				rowsLoaded++;
				if(rowsLoaded == loadCount){
					break;		//we only want loadCount rows so no need to continue.
				}
			}
		}
		// An empty result is reported as ItemNotFoundException, so loadQueryCount is not updated
		// when nothing matches.
		if(list.size() == 0){
			throw new ItemNotFoundException();
		}
		// Jumping to the last row gives the full query size even when only a window was read. This
		// needs the scroll-insensitive statement the callers create. For example, 40 matching rows
		// read from index 11 with a count of 10 still give a loadQueryCount of 40.
		rSet.last();
		loadQueryCount = rSet.getRow();
		return list;	
	}
    
	
    /**
     * Load the bean(s) using the foreign key from ScShipperHdr, without the Clob column.
     * @return a collection of ScAsnBeans.
     * @exception ItemNotFoundException thrown if a row can not be found.
     */
    public Collection loadWithoutClob(ScShipperHdrBean value, Connection dbConnection) throws ItemNotFoundException{
		StringBuffer sql = selectFromWithoutClob();
		sql.append("where SC_SHIPPER_HDR_ID=?");         
        if(orderBy.length() > 0){
			// orderBy is appended straight after the where clause with no separator, so a
			// non-empty order-by string must carry its own leading space and "order by" keyword.
			sql.append(orderBy);
        }
		StringBuffer strDebug = new StringBuffer(sql.toString());
		PreparedStatement stmt=null;
		ResultSet rSet = null;
		try {
			// The result set must be scrollable for absolute() and last() in
			// loadCollectionWithoutClob to work, so a forward-only statement would fail there.
			stmt = dbConnection.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			// The shipper header's primary key is the only bind value, matching the single
			// placeholder.
			stmt.setLong(1, value.getPk());
			strDebug.append("; 1=");
			strDebug.append(value.getPk());
											
			Debug.println(Debug.SQL, strDebug.toString());
			rSet = stmt.executeQuery();		
			Collection list = loadCollectionWithoutClob(rSet);
			
			return list;		
		} catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException while searching for ScAsn(s) : " 
					+ e.getMessage());
			
			// Any SQLException, including one thrown while reading rows, is rethrown as an
			// unchecked SupplyWebSystemError.
			throw new SupplyWebSystemError(1000,e,"ScAsnDaoCustomImpl","load");
		}finally{
			if (stmt != null )
				utility.closeStatement(stmt);
		}
    }
    

    /**
     * Load the rows that satisfies the filter bean without the Clob column for improved performance.
     * @return a collection of the all the ScAsnBeans.
     * @exception ItemNotFoundException thrown if no matching rows are found.
     */
    public Collection filterLoadWithoutClob(ScAsnFilterBean filter, Connection dbConnection) throws ItemNotFoundException{
		StringBuffer sql = selectFromWithoutClob();
		sql.append(" where ");
		
		/*
		 * We are mixing bind and non-bind variables, we need to know what 
		 * values to put where in the bind so that they can be populated when 
		 * we get the ResultSet but we can't bind within the build as the stmt object
		 * is in the scope of the select method.  So we will build the where clause 
		 * and its variables and do it in two stages.
		 */
		long[] securityArgs=null;
		// The where text is built first and the values are bound after the statement is prepared.
		// securityArgs carries the values from the first stage to the second.
		securityArgs = buildWhereClauseWithoutBindVariables(filter,sql);
		if(orderBy.length() > 0){
			sql.append(orderBy);
        }
		StringBuffer strDebug = new StringBuffer(sql.toString());
		PreparedStatement stmt=null;
		ResultSet rSet = null;
		try {
			stmt = dbConnection.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);

			// Binding must run against the same filter and sql used to build the where clause, or
			// the parameter positions will not line up.
			strDebug.append(bindWhereVariables(filter,stmt,sql,securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());
			rSet = stmt.executeQuery();		

			
			Collection list = loadCollectionWithoutClob(rSet);
			
			return list;		
		} catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException while searching for ScAsn(s) : " 
					+ e.getMessage());

			throw new SupplyWebSystemError(1000,e,"ScAsnDaoCustomImpl","load");
		}finally{
			if (stmt != null )
				utility.closeStatement(stmt);
		}
    }
}
