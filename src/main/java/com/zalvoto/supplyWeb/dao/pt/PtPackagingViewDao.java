package com.zalvoto.supplyWeb.dao.pt;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
 * Read-only access to packaging view rows. Sort order and paging settings are held on the DAO
 * itself between calls, so one instance carries state from one load to the next.
 */
public interface PtPackagingViewDao {


	
	/**
	 * Load all PtPackaging from the database. 
	 * @param conn database connection supplied by client
	 * @return a Collection of PtPackaging objects
	 * @throws ItemNotFoundException
	 * */
	public Collection load(Connection conn)throws ItemNotFoundException;
	

	/**
	 * Load PtPackaging from the database using the filter object provided. 
	 * @param filterBean the FilterBean
	 * @param conn database connection supplied by client
	 * @return a Collection of PtPackaging objects
	 * @throws ItemNotFoundException
	 * */
	public Collection filterLoad(PtPackagingViewFilterBean filterBean, Connection conn)throws ItemNotFoundException;
	
	/**
	 * Count rows returned by filter query
	 * @param filterBean the FilterBean
	 * @param conn database connection supplied by client
	 * @return number of rows matching the filter
	 * @throws ItemNotFoundException
	 * */
	public long filterLoadCount(PtPackagingViewFilterBean filterBean, Connection conn) throws ItemNotFoundException;


	/**
	 * @return a comma separated list of the columns to 
	 * order by. This can be passed to a filter object 
	 * if you want the load results in a particular order
	 * */	
	public String getOrderBy();
	
	/**
	 * Clears the order by list
	 * */	
	public void resetOrderBy();
	
	/**
	 * Adds PtPackagingId column to order by list
	 * */
	public void setOrderByPtPackagingId();	
	/**
	 * Adds EzBuyerSupplierId column to order by list
	 * */
	public void setOrderByEzBuyerSupplierId();	
	/**
	 * Adds PtBuyerPartMstrId column to order by list
	 * */
	public void setOrderByPtBuyerPartMstrId();	
	/**
	 * Adds EzFacilityId column to order by list
	 * */
	public void setOrderByEzFacilityId();	
	/**
	 * Adds EzShipToId column to order by list
	 * */
	public void setOrderByEzShipToId();	
	/**
	 * Adds PtDtlContainerId column to order by list
	 * */
	public void setOrderByPtDtlContainerId();	
	/**
	 * Adds PtMstrContainerId column to order by list
	 * */
	public void setOrderByPtMstrContainerId();	
	/**
	 * Adds DtlUnitsContainerAm column to order by list
	 * */
	public void setOrderByDtlUnitsContainerAm();	
	/**
	 * Adds MstrUnitsContainerAm column to order by list
	 * */
	public void setOrderByMstrUnitsContainerAm();	
	/**
	 * Adds StdShipAm column to order by list
	 * */
	public void setOrderByStdShipAm();	
	/**
	 * Adds DtlContainerCd column to order by list
	 * */
	public void setOrderByDtlContainerCd();	
	/**
	 * Adds DtlContainerTx column to order by list
	 * */
	public void setOrderByDtlContainerTx();	
	/**
	 * Adds DtlReturnableYn column to order by list
	 * */
	public void setOrderByDtlReturnableYn();	
	/**
	 * Adds MstrContainerCd column to order by list
	 * */
	public void setOrderByMstrContainerCd();	
	/**
	 * Adds MstrContainerTx column to order by list
	 * */
	public void setOrderByMstrContainerTx();	
	/**
	 * Adds MstrReturnableYn column to order by list
	 * */
	public void setOrderByMstrReturnableYn();	
	
	
	/**
	 * Adds PtPackagingId column to order by list
	 * @param direction  the Nth column in the sortBy list
	 * */
	public void setOrderByPtPackagingId(int direction);	
	/**
	 * Adds EzBuyerSupplierId column to order by list
	 * @param direction  the Nth column in the sortBy list
	 * */
	public void setOrderByEzBuyerSupplierId(int direction);	
	/**
	 * Adds PtBuyerPartMstrId column to order by list
	 * @param direction  the Nth column in the sortBy list
	 * */
	public void setOrderByPtBuyerPartMstrId(int direction);	
	/**
	 * Adds EzFacilityId column to order by list
	 * @param direction  the Nth column in the sortBy list
	 * */
	public void setOrderByEzFacilityId(int direction);	
	/**
	 * Adds EzShipToId column to order by list
	 * @param direction  the Nth column in the sortBy list
	 * */
	public void setOrderByEzShipToId(int direction);	
	/**
	 * Adds PtDtlContainerId column to order by list
	 * @param direction  the Nth column in the sortBy list
	 * */
	public void setOrderByPtDtlContainerId(int direction);	
	/**
	 * Adds PtMstrContainerId column to order by list
	 * @param direction  the Nth column in the sortBy list
	 * */
	public void setOrderByPtMstrContainerId(int direction);	
	/**
	 * Adds DtlUnitsContainerAm column to order by list
	 * @param direction  the Nth column in the sortBy list
	 * */
	public void setOrderByDtlUnitsContainerAm(int direction);	
	/**
	 * Adds MstrUnitsContainerAm column to order by list
	 * @param direction  the Nth column in the sortBy list
	 * */
	public void setOrderByMstrUnitsContainerAm(int direction);	
	/**
	 * Adds StdShipAm column to order by list
	 * @param direction  the Nth column in the sortBy list
	 * */
	public void setOrderByStdShipAm(int direction);	
	/**
	 * Adds DtlContainerCd column to order by list
	 * @param direction  the Nth column in the sortBy list
	 * */
	public void setOrderByDtlContainerCd(int direction);	
	/**
	 * Adds DtlContainerTx column to order by list
	 * @param direction  the Nth column in the sortBy list
	 * */
	public void setOrderByDtlContainerTx(int direction);	
	/**
	 * Adds DtlReturnableYn column to order by list
	 * @param direction  the Nth column in the sortBy list
	 * */
	public void setOrderByDtlReturnableYn(int direction);	
	/**
	 * Adds MstrContainerCd column to order by list
	 * @param direction  the Nth column in the sortBy list
	 * */
	public void setOrderByMstrContainerCd(int direction);	
	/**
	 * Adds MstrContainerTx column to order by list
	 * @param direction  the Nth column in the sortBy list
	 * */
	public void setOrderByMstrContainerTx(int direction);	
	/**
	 * Adds MstrReturnableYn column to order by list
	 * @param direction  the Nth column in the sortBy list
	 * */
	public void setOrderByMstrReturnableYn(int direction);	
	

	/**
	 * @return the first row to load
	 * */
	public int getLoadStartIndex();
	/**
	 * Set the index of the first row to load.
	 * @param startIndex
	 */
	public void setLoadStartIndex(int startIndex);
	/**
	 * @return the count of rows to load
	 * */
	public int getLoadCount();
	/**
	 * Set the number of rows to load
	 * @param count
	 */
	public void setLoadCount(int count);
	/**
	 * @return count of rows returned by the last load operation
	 * */
	public int getLoadQueryCount();
	
	/**
	 * Resets the load start index, load count and load query count.
	 * */
	public void resetLoadVariables();

	
}
