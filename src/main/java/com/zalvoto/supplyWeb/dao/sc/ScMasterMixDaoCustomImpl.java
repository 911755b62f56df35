/*
 * Adds two hand-written sc_master_mix queries to the generated DAO. The first counts the distinct
 * label-data ids reachable from one shipper line item; the second loads every master-mix row
 * reachable from a shipper header through the container tables. Both insert getLockStrategy()
 * right after the FROM list, log their SQL at Debug.SQL, and turn an SQLException into
 * SupplyWebSystemError code 1000, closing the statement in finally. Because the class is abstract,
 * it runs only through a concrete subclass.
 */
package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Collection;

/**
*  Custom queries on the sc_master_mix table.
*/

public abstract class ScMasterMixDaoCustomImpl
extends ScMasterMixDaoImpl
{

	/**
	 * Joins each master-mix row to its master containers and their detail containers for one line
	 * item. It counts distinct bc_label_data_id values, so two containers sharing one label count
	 * once.
	 */
	public long countContainersWithBcLabelDataForLineItem(long lineItemId,  Connection con )
	{
		StringBuffer psql = new StringBuffer();
		psql.append(" select count(distinct mm.bc_label_data_id) ");
		psql.append(" from sc_master_mix mm, sc_shipper_mstr_container m, sc_shipper_dtl_container d ");
		psql.append(getLockStrategy());
		psql.append(" where m.sc_master_mix_id = mm.sc_master_mix_id ");
		psql.append(" and m.sc_shipper_mstr_container_id = d.sc_shipper_mstr_container_id");
		psql.append(" and SC_SHIPPER_LINE_ITEM_ID = ? ");
		
		// Copies the SQL so the log line can show the bound value after it, for example "; 1=42",
		// without changing the statement text.
		StringBuffer strDebug = new StringBuffer(psql.toString());

		PreparedStatement stmt = null;
		ResultSet rSet = null;
		try
		{
			stmt = con.prepareStatement( psql.toString() );
			
			// JDBC parameter indexes start at 1; iIndex advances past each bound value.
			int iIndex = 1;
			stmt.setLong(iIndex++, lineItemId );
			strDebug = strDebug.append("; 1=").append(lineItemId );
			
			Debug.println( Debug.SQL, strDebug.toString() );
			
			rSet = stmt.executeQuery();
			// Stays 0 if the result set returns no row.
			long sum = 0;
			if ( rSet.next() )
			{
				sum = utility.getlong(1, rSet);
			}
			return sum;
		}
		catch ( SQLException e )
		{
			Debug.println( Debug.ERROR, (new StringBuffer())
			.append( "SQLException while searching ScMasterMix by SC_SHIPPER_LINE_ITEM_ID " ).append( lineItemId ).append( " : \n" ).toString() );
			throw new SupplyWebSystemError( 1000, e, "ScMasterMixDaoCustomImpl", "countContainersWithBcLabelDataForLineItem" );
		}
		finally
		{
			if ( stmt != null )
			{
				utility.closeStatement( stmt );
			}
		}

	}

	/**
	 * The nested IN subqueries walk from header to line items, detail containers, master
	 * containers and master-mix rows; DISTINCT drops rows reached through more than one container.
	 * The header id is written into the SQL as a number literal.
	 */
	public Collection load( ScShipperHdrBean shipperHdr
		, Connection con
		)			throws ItemNotFoundException
	{
		StringBuffer sql = new StringBuffer();
		sql.append("select distinct");
		sql.append(" SC_MASTER_MIX_ID, BC_LABEL_DATA_ID, CREATE_USER_ID, CREATE_TS,");
		sql.append(" UPDATE_USER_ID, UPDATE_TS, SERIAL_NO_TX ");
		sql.append("from sc_master_mix ");
		sql.append(getLockStrategy());
		sql.append("where sc_master_mix_id in (");
		sql.append(" select sc_master_mix_id");
		sql.append(" from sc_shipper_mstr_container");
		sql.append(" where sc_shipper_mstr_container_id in (");
		sql.append("  select sc_shipper_mstr_container_id");
		sql.append("  from sc_shipper_dtl_container");
		sql.append("  where sc_shipper_line_item_id in (");
		sql.append("   select sc_shipper_line_item_id");
		sql.append("   from sc_shipper_line_item");
		sql.append("   where sc_shipper_hdr_id = " + shipperHdr.getScShipperHdrId());
		sql.append("  )");
		sql.append(" )");
		sql.append(")");
		// orderBy is appended directly after the closing parenthesis, so its text must carry its
		// own leading space and ORDER BY keyword, and it must be non-null for length() to be
		// called.
		if(this.orderBy.length() > 0)
			sql.append( this.orderBy);
		
		
		Debug.println(Debug.SQL, sql.toString());

		Statement stmt = null;
		ResultSet rSet = null;
		try
		{
			// A scrollable, read-only result set is passed to loadCollection, which builds the
			// returned beans from it.
			stmt = con.createStatement( ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY );
			rSet = stmt.executeQuery(sql.toString());
			Collection list = loadCollection( rSet  );
			return( list );
		}
		catch ( SQLException e )
		{
			Debug.println( Debug.ERROR, (new StringBuffer()).append( "SQLException while searching for ScMasterMix(s) : " ).append( e.getMessage() ).toString() );
			throw new SupplyWebSystemError( 1000, e, "ScMasterMixDaoCustomImpl", "load" );
		}
		finally
		{
			if ( stmt != null )
			{
				utility.closeStatement( stmt );
			}
		}
	}

}
