/*
 * Declares read access to SeRstrctShipToView rows: loading all rows, loading rows matching a
 * filter bean, and counting filter matches. Sort order is built through setOrderBy calls and read
 * back by getOrderBy, and resetOrderBy clears it. The start index and load count settings select
 * which part of a result is loaded.
 */
package com.zalvoto.supplyWeb.dao.se;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
 * Data Acess Object Interface for SeRstrctShipToView.
 */
public interface SeRstrctShipToViewDao
{
	Collection load (Connection con)
		throws ItemNotFoundException;
	Collection filterLoad( SeRstrctShipToViewFilterBean filter, Connection con)
		throws ItemNotFoundException;
	long filterLoadCount( SeRstrctShipToViewFilterBean filter, Connection con)
		throws ItemNotFoundException;
	/*
	* return string containing order by clause for filterLoad methods
	*/
	public String getOrderBy();
	/*
	* Clear order by string.
	*/
	public void resetOrderBy();

	public void setOrderBySeRstrctShipToId(  );
	public void setOrderByEzShipToId(  );
	public void setOrderBySeRstrctGrpId(  );
	public void setOrderByEzFacilityId(  );
	public void setOrderByEzRecordStatusId(  );
	public void setOrderByShipToNm(  );
	/**
	 * These overloads take a sort direction; the no-argument forms above leave the direction to
	 * the implementation.
	 */
	public void setOrderBySeRstrctShipToId( int direction );
	public void setOrderByEzShipToId( int direction );
	public void setOrderBySeRstrctGrpId( int direction );
	public void setOrderByEzFacilityId( int direction );
	public void setOrderByEzRecordStatusId( int direction );
	public void setOrderByShipToNm( int direction );
	int getLoadStartIndex();
	void setLoadStartIndex(int i);
	int getLoadCount();
	void setLoadCount(int i);
	int getLoadQueryCount();
	void resetLoadVariables();
}
