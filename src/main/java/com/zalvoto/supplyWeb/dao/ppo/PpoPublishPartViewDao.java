package com.zalvoto.supplyWeb.dao.ppo;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
 * Each method takes a Connection supplied by the caller, so the caller owns it. The order-by
 * setters and load variables keep state between calls, so one instance should not be shared across
 * concurrent requests.
 */
public interface PpoPublishPartViewDao {

	/**
	* Loads all PPO publish part view rows
	* @return collection of loaded rows
	*/
	public Collection load(Connection con) throws ItemNotFoundException;

	/**
	* Loads the PPO publish part view rows matching the filter
	* @param pfb filter to apply
	* @return collection of matching rows
	*/
	public Collection filterLoad(PpoPublishPartViewFilterBean pfb,Connection con) throws ItemNotFoundException;
	/**
	 * Counts the rows filterLoad would return for the same filter, used to size paging.
	 */
	public long filterLoadCount(PpoPublishPartViewFilterBean pfb,Connection con) throws ItemNotFoundException;
	
	/**
	 * Method to control the ordering of the filter load method
	 * 
	 * @return the order by clause
	 */
	public String getOrderBy();
	
	/**
	 * Reset the controlling order by flags
	 * 
	 * 
	 */
	public void resetOrderBy();
	
	
	
	/**
	 * Update the order by parameters
	 * 
	 */
	public void setOrderByPpoHeaderId();
	/**
	 * Update the order by parameters
	 * 
	 */
	public void setOrderByPpoDetailId();
	/**
	 * Update the order by parameters
	 * 
	 */
	public void setOrderByPtBuyerPartMstrId(); 
	/**
	 * Update the order by parameters
	 * 
	 */
	public void setOrderByEzBuyerSupplierId();
	/**
	 * Update the order by parameters
	 * 
	 */
	public void setOrderByPpoStatusId();
	
	
	/**
	 * Update the order by parameters
	 * 
	 */
	public void setOrderByPpoHeaderId(int direction);
	/**
	 * Update the order by parameters
	 * 
	 */
	public void setOrderByPpoDetailId(int direction);
	/**
	 * Update the order by parameters
	 * 
	 */
	public void setOrderByPtBuyerPartMstrId(int direction); 
	/**
	 * Update the order by parameters
	 * 
	 */
	public void setOrderByEzBuyerSupplierId(int direction);
	/**
	 * Update the order by parameters
	 * 
	 */
	public void setOrderByPpoStatusId(int direction);
	
	/**
	 * Paging settings: the start index and count limit which rows the next filter load returns.
	 * Call resetLoadVariables before reusing the DAO for an unpaged load.
	 */
	public int getLoadStartIndex();
	public void setLoadStartIndex(int loadStartIndex);
	public int getLoadCount();
	public void setLoadCount(int loadCount);
	public int getLoadQueryCount();
	public void resetLoadVariables();
	
	
}
