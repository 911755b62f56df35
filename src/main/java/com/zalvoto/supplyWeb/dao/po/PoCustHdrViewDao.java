package com.zalvoto.supplyWeb.dao.po;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
 * DAO interface for the PO customer header view
 * (participating in an object relational mapping.)
 *
 */
 
public interface PoCustHdrViewDao {

   
  	/**
	 * Loads all entities from an external data store (such as a database).
	 * The default constructor for the entity is invoked, followed by property set methods.
	 *
	 * @param conn a Connection to a data store
	 *
	 * @return a Collection (possibly an empty Collection) of entities 
	 * loaded from the external data store.
	 *
     * @throws ItemNotFoundException if anything goes wrong reading data from the data store.
     */
	Collection load(Connection conn) throws ItemNotFoundException;
	
	/**
	 * Loads entities from an external data store (such as a database) 
	 * using a filter, which contains particular criteria and state
	 * information to direct the querying/loading of entities.
	 *
	 * The criteria and state information is applied to the normal filter object.
	 * Only specific entities are returned.
	 * 
	 * @param filter a filter object containing particular criteria and state 
	 * to direct the querying/loading of entities.
	 * @param conn a Connection to a data store
	 *
	 * @return a Collection (possibly an empty Collection) of entities 
	 * loaded from the external data store.
	 *
     * @throws ItemNotFoundException if anything goes wrong reading data from the data store.
     */
	Collection filterLoad(PoCustHdrViewFilterBean filter, Connection conn) throws ItemNotFoundException;


	/**
	 * Loads a count entities from an external data store (such as a database) 
	 * using a filter, which contains particular criteria and state
	 * information to direct the querying/loading of entities.
	 *
	 * The criteria and state information is applied to the normal filter object.
	 * Only a count of entities is returned.
	 *  
	 * @param filter a filter object containing particular criteria and state 
	 * to direct the querying/loading of entities.
	 * @param conn a Connection to a data store
	 *
	 * @return a long value of the number of entities available through filterLoad. 
	 * 
     * @throws ItemNotFoundException if anything goes wrong reading data from the data store.
     */
	long filterLoadCount(PoCustHdrViewFilterBean filter, Connection conn) throws ItemNotFoundException;
	
	/**
	 * Returns the ORDER BY text built from the setOrderBy calls below.
	 */
	String getOrderBy();
	void resetOrderBy();
	/**
	 * Each setter without a priority adds its column to the ordering used by load and filterLoad.
	 */
	void setOrderByPoHeaderId();
	void setOrderByPoTypeId();
	void setOrderByEzNoteId();
	void setOrderByEzBuyerSupplierId();
	void setOrderByEzBuyerId();
	void setOrderByEzFacilityId();
	void setOrderByEzShipToId();
	void setOrderByEzFacilitySupplierId();
	void setOrderByEzSupplierId();
	void setOrderByFacilityNm();
	void setOrderByBuyerSupplierNm();
	void setOrderByShipToNm();
	void setOrderByViewedYn();
	void setOrderByPoDt();
	void setOrderByPoNoTx();
	void setOrderByClosedYn();
	void setOrderByTotalCostAm();
	void setOrderByClosedTs();
	void setOrderByContactNameTx();
	void setOrderByContactPhoneTx();
	void setOrderByContactFaxTx();
	void setOrderByContactEmailTx();
	void setOrderByInCurrencyId();
	/**
	 * The int overloads take a priority that places the column within a multi-column ordering.
	 */
	void setOrderByPoHeaderId(int direction);
	void setOrderByPoTypeId(int direction);
	void setOrderByEzNoteId(int direction);
	void setOrderByEzBuyerSupplierId(int direction);
	void setOrderByEzBuyerId(int direction);
	void setOrderByEzFacilityId(int direction);
	void setOrderByEzShipToId(int direction);
	void setOrderByEzFacilitySupplierId(int direction);
	void setOrderByEzSupplierId(int direction);
	void setOrderByFacilityNm(int direction);
	void setOrderByBuyerSupplierNm(int direction);
	void setOrderByShipToNm(int direction);
	void setOrderByViewedYn(int direction);
	void setOrderByPoDt(int direction);
	void setOrderByPoNoTx(int direction);
	void setOrderByClosedYn(int direction);
	void setOrderByTotalCostAm(int direction);
	void setOrderByClosedTs(int direction);
	void setOrderByContactNameTx(int direction);
	void setOrderByContactPhoneTx(int direction);
	void setOrderByContactFaxTx(int direction);
	void setOrderByContactEmailTx(int direction);
	void setOrderByInCurrencyId(int direction);
	/**
	 * The start index and count set the window of rows that filterLoad returns.
	 */
	int  getLoadStartIndex();
	void setLoadStartIndex(int loadStartIndex);
	int  getLoadCount();
	void setLoadCount(int loadCount);
	/**
	 * The number of rows counted by the last query, for use in paging.
	 */
	int  getLoadQueryCount();
	/**
	 * Clears the start index and count so the next load is not limited by an earlier window.
	 */
	void resetLoadVariables();
	
} // end PoCustHdrViewDao
