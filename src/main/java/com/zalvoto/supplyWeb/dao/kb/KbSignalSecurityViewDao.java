/*
 * Declares loads of KB_SIGNAL security-view rows, either all rows or those matching a filter bean,
 * plus a count of the filtered rows. It also declares setters and getters for sort order and for
 * the load start index and count.
 */
package com.zalvoto.supplyWeb.dao.kb;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

public interface KbSignalSecurityViewDao {

	Collection load( Connection con ) throws ItemNotFoundException ;

	Collection filterLoad( KbSignalSecurityViewFilterBean filterBean, Connection con ) throws ItemNotFoundException ;

	long filterLoadCount( KbSignalSecurityViewFilterBean filterBean, Connection con ) throws ItemNotFoundException;

	String getOrderBy() ;

	void resetOrderBy() ;

	void setOrderByKbSignalId() ;

	void setOrderByKbKanbanPartId() ;

	void setOrderByEzBuyerSupplierId() ;

	void setOrderByEzShipToId() ;

	void setOrderByEzFacilityId() ;

	/**
	 * These int overloads take a sort direction; the no-argument forms above leave the direction
	 * to the implementation.
	 */
	void setOrderByKbSignalId( int direction ) ;

	void setOrderByKbKanbanPartId( int direction ) ;

	void setOrderByEzBuyerSupplierId( int direction ) ;

	void setOrderByEzShipToId( int direction ) ;

	void setOrderByEzFacilityId( int direction ) ;

	int getLoadStartIndex();

	void setLoadStartIndex( int index );

	int getLoadCount();

	void setLoadCount( int count );

	int getLoadQueryCount();

  public void resetLoadVariables() ;
}
