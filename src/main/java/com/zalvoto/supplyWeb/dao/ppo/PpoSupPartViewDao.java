/*
 * Declares the data-access contract for PpoSupPartView rows. It covers loading every row or only
 * those matching a PpoSupPartViewFilterBean, counting filter matches, choosing sort columns, and
 * paging through results.
 */
package com.zalvoto.supplyWeb.dao.ppo;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

public interface PpoSupPartViewDao {
	
	
	/**
	 * Every load method takes its Connection from the caller rather than obtaining one, and
	 * declares ItemNotFoundException.
	 */
	public Collection load(Connection conn)
	throws ItemNotFoundException ;

	
	public Collection filterLoad(PpoSupPartViewFilterBean fb, Connection conn)
	throws ItemNotFoundException ;

	
	public long filterLoadCount(PpoSupPartViewFilterBean fb, Connection conn)
	throws ItemNotFoundException ;

	
	public String getOrderBy() ;
	
	
	public void resetOrderBy() ;

	public void setOrderByPtBuyerPartMstrId() ;
	public void setOrderByEzBuyerId() ;
	public void setOrderByBuyerPartNoTx() ;
	public void setOrderByEzBuyerSupplierId() ;
	public void setOrderByPtSupplierPartMstrId() ;
	public void setOrderByEzSupplierId() ;
	public void setOrderBySupplierPartNoTx() ;

	/**
	 * Each sort column has both a no-argument setter and this overload that takes an int
	 * direction.
	 */
	public void setOrderByPtBuyerPartMstrId(int direction) ;
	public void setOrderByEzBuyerId(int direction) ;
	public void setOrderByBuyerPartNoTx(int direction) ;
	public void setOrderByEzBuyerSupplierId(int direction) ;
	public void setOrderByPtSupplierPartMstrId(int direction) ;
	public void setOrderByEzSupplierId(int direction) ;
	public void setOrderBySupplierPartNoTx(int direction) ;

	
	/**
	 * Paging settings are exposed as getters and setters on the DAO instance, so they belong to
	 * that instance rather than to a single call, until resetLoadVariables is used.
	 */
	public int getLoadStartIndex();

	
	public void setLoadStartIndex(int loadStartIndex) ;

	
	public int getLoadCount() ;

	
	public void setLoadCount(int loadCount) ;

	
	public int getLoadQueryCount();

	
	public void resetLoadVariables() ;
	
	
}
