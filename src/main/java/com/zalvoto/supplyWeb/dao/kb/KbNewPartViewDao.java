/*
 * Declares the data access contract for new-part view rows. Callers pass in their own JDBC
 * Connection to load all rows or a filtered set, and they set sort and paging state on the same
 * object through the order-by and load-index methods.
 */
package com.zalvoto.supplyWeb.dao.kb;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

public interface KbNewPartViewDao {

	public Collection load(Connection connection) throws ItemNotFoundException;

	public Collection filterLoad(KbNewPartViewFilterBean bean,Connection connection) throws ItemNotFoundException;

	/**
	 * Counts the matching rows for the same filter bean type that filterLoad takes. It returns a
	 * long and, like the loaders, is declared to throw ItemNotFoundException.
	 */
	public long filterLoadCount(KbNewPartViewFilterBean bean,Connection connection) throws ItemNotFoundException;

	public String getOrderBy();

	public void resetOrderBy();

	public void setOrderByEzBuyerPrefsId();

	public void setOrderByEzShipToId();

	public void setOrderByEzBuyerSupplierId();

	public void setOrderByPtBuyerPartMstrId();

	public void setOrderByBuyerPartNoTx();

	public void setOrderByExFacilityIdTx();

	public void setOrderByExShipToIdTx();

	public void setOrderByEzBuyerId();

	public void setOrderByExSupplierIdTx();

	/**
	 * Each overload takes an int direction alongside the column, while the no-argument forms above
	 * name the same nine columns.
	 */
	public void setOrderByEzBuyerPrefsId(int direction);


	public void setOrderByEzShipToId(int direction);


	public void setOrderByEzBuyerSupplierId(int direction);


	public void setOrderByPtBuyerPartMstrId(int direction);


	public void setOrderByBuyerPartNoTx(int direction);


	public void setOrderByExFacilityIdTx(int direction);


	public void setOrderByExShipToIdTx(int direction);


	public void setOrderByEzBuyerId(int direction);


	public void setOrderByExSupplierIdTx(int direction);

	public int getLoadStartIndex();

	public void setLoadStartIndex(int index);

	public int getLoadCount();

	public void setLoadCount(int count);

	public int getLoadQueryCount();

	public void resetLoadVariables();

}
