package com.zalvoto.supplyWeb.dao.pt;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

public interface PtBuyerPartsNotinpgViewDao {

	/**
	* Loads all PtBuyerPartsNotinpgViewBeans, using the current order by and load window.
	*
	* @return A java.util.Collection of PtBuyerPartsNotinpgViewBeans
	* @throws ItemNotFoundException No PtBuyerPartsNotinpgViewBeans were found
	*/
	public Collection load(Connection con) throws ItemNotFoundException;


	/**
	* Loads a collection of PtBuyerPartsNotinpgViewBeans that match the search criteria passed in through
	* the PtBuyerPartsNotinpgViewFilterBean.
	*
	* @param filter The filter bean contains values for the fields that need to be 
	* searched as well as the operations that are to be performed on the fields.
	*
	* @return A java.util.Collection of PtBuyerPartsNotinpgViewBeans
	* @throws ItemNotFoundException No matching PtBuyerPartsNotinpgViewBeans were found
	*/
	public Collection filterLoad(PtBuyerPartsNotinpgViewFilterBean filter, Connection con) throws ItemNotFoundException;

	/**
	* Returns the number of matching elements without loading the whole set.
	*
	* @param filter The filter bean contains values for the fields that need to be 
	* searched as well as the operations that are to be performed on the fields.
	*
	* @return count of the the number of PtBuyerPartsNotinpgViewBeans in the
	* Collection that match the search criteria.
	*/
	public long filterLoadCount(PtBuyerPartsNotinpgViewFilterBean filter, Connection con) throws ItemNotFoundException;

	
	/**
	 * Returns the accumulated order by clause, including its leading " order by ", or an empty
	 * string when no ordering has been set.
	 */
	public String getOrderBy();

	public void resetOrderBy();

	/**
	 * Each setOrderBy call appends a column to the existing ordering rather than replacing it;
	 * call resetOrderBy first to start over.
	 */
	public void setOrderByPtBuyerPartMstrId();

	public void setOrderByBuyerPartNoTx();

	public void setOrderByEzUserContactId();

	public void setOrderByEzBuyerId();

	/**
	 * A direction of 2 sorts descending; any other value sorts ascending.
	 */
	public void setOrderByPtBuyerPartMstrId(int direction);

	public void setOrderByBuyerPartNoTx(int direction);

	public void setOrderByEzUserContactId(int direction);

	public void setOrderByEzBuyerId(int direction);

	/**
	 * The start index is a 1-based row position in the result set and is reset to 1 after every
	 * successful load.
	 */
	public int getLoadStartIndex();
	public void setLoadStartIndex(int startIndex);

	public int getLoadCount();

	/**
	 * A count of zero or less loads every row from the start index onward.
	 */
	public void setLoadCount(int count);

	/**
	 * Total rows the last query returned, set only after a load that found at least one row.
	 */
	public int getLoadQueryCount();

	public void resetLoadVariables();

}
