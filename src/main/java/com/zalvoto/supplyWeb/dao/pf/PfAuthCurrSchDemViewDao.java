package com.zalvoto.supplyWeb.dao.pf;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.LoadOrder;

import java.sql.Connection;
import java.util.Collection;

/**
 * Interface for the PfAuthCurrSchDemView View Bean and defines some
 * finder methods.
 *
 */
public interface PfAuthCurrSchDemViewDao {

	/**Loads the record set represented by PfAuthCurrSchDemViewBean.
	 * @param conn Connection
	 * @return collection of all records of PfAuthCurrSchDemViewBean table.
	 * @throws ItemNotFoundException
	 */
	public Collection load( Connection conn) throws ItemNotFoundException;

	/**Loads the record set represented by PfAuthCurrSchDemViewBean whose
	 * some of or all the attributes match values passed through the 
	 * search criteria in search condition or filter bean object.  
	 * As per the matching attribute condition 
	 * searches table record for all matches any attribute value will do.
	 * For example if the id and name are supplied it tries to find all records
	 * that have either.
	 * @param conn Connection
	 * @param filterBean FilterBean which contains the search criteria.
	 * @return collection of all records with any attributes matching the given values.
	 * @throws ItemNotFoundException
	 */
	public Collection filterLoad( PfAuthCurrSchDemViewFilterBean filterBean, Connection conn) throws ItemNotFoundException;

	/**Finds the count of records represented by PfAuthCurrSchDemViewBean whose
	 * some of or all the attributes match values passed through the 
	 * search criteria in search condition or filter bean object.  
	 * As per the matching attribute condition 
	 * searches table record for all matches any attribute value will do.
	 * For example if the id and name are supplied it tries to find all records
	 * that have either.
	 * @param filterBean FilterBean which contains the search criteria.
	 * @param conn Connection
	 * @return count of the matching records.
	 * @throws ItemNotFoundException
	 */
	public long filterLoadCount( PfAuthCurrSchDemViewFilterBean filterBean, Connection conn) throws ItemNotFoundException;	

	/**Gets the order clause SQL string. The return string value is used by 
	 * the internal query building engine thus underlying database specific 
	 * issues like optimization can be taken care of within the implementation of 
	 * this method.
	 * <br>To set the order clause simple say
	 * 	setOrderByXXX(LoadOrder.ASC); where XXX is name of sorting column.
	 * <br> it builds the order clause as : " ORDER BY XXX ASC " ;
	 * <br>example if the sorting column is Age then say
	 * 	setOrderByAge(LoadOrder.ASC); than the resulting complete query may look as follows
	 * <pre>
	 * SELECT * FROM AGE_TABLE ORDER BY AGE ASC;
	 * </pre> 
	 *
	 * <br>Default order clause is an empty String.
	 * <br>After a load operation is done the values are reset to default
	 * i.e. empty string.
	 *
	 * @return the order clause SQL string.
	 */
	public String getOrderBy();

	/**
	 * Resets the order by clause. After a load operation is done the value 
	 * is always reset.
	 */
	public void resetOrderBy();

	/** Sorts the record set expression in ascending order. 
	 * Default sorting order is empty string.
	 */
	public void setOrderByRlDemandId();

	/** Sorts the record set expression in ascending order. 
	 * Default sorting order is empty string.
	 */
	public void setOrderByEzShipToId();

	/** Sorts the record set expression in ascending order. 
	 * Default sorting order is empty string.
	 */
	public void setOrderByEzShipFromId();

	/** Sorts the record set expression in ascending order. 
	 * Default sorting order is empty string.
	 */
	public void setOrderByPtBuyerPartMstrId();

	/** Sorts the record set expression in ascending order. 
	 * Default sorting order is empty string.
	 */
	public void setOrderByEzBuyerSupplierId();

	/** Sorts the record set expression in ascending order. 
	 * Default sorting order is empty string.
	 */
	public void setOrderByEzFacilityId();

	/** Sorts the record set expression in ascending order. 
	 * Default sorting order is empty string.
	 */
	public void setOrderByPoNoKeyTx();

	/** Sorts the record set expression in ascending order. 
	 * Default sorting order is empty string.
	 */
	public void setOrderByRlScheduleId();

	/** Sorts the record set expression in ascending order. 
	 * Default sorting order is empty string.
	 */
	public void setOrderByEzBuyerId();

	/** Sorts the record set expression in ascending order. 
	 * Default sorting order is empty string.
	 */
	public void setOrderByEzSupplierId();

	/** Sorts the record set expression in ascending order. 
	 * Default sorting order is empty string.
	 */
	public void setOrderByBuyerPartNoTx();

	/** Sorts the record set expression in ascending order. 
	 * Default sorting order is empty string.
	 */
	public void setOrderBySmiPartYn();

	/** Sorts the record set expression based on the given sorting order. 
	 * Default sorting order is empty string.
	 * @param direction order clause to set for sorting. E.g. 1 means ASC;
	 * <br>Pass 1 for Ascending and 2 for Descending order for the respective 
	 * attributes.
	 */
	public void setOrderByRlDemandId(int direction);

	/** Sorts the record set expression based on the given sorting order. 
	 * Default sorting order is empty string.
	 * @param direction order clause to set for sorting. E.g. 1 means ASC;
	 * <br>Pass 1 for Ascending and 2 for Descending order for the respective 
	 * attributes.
	 */
	public void setOrderByEzShipToId(int direction);

	/** Sorts the record set expression based on the given sorting order. 
	 * Default sorting order is empty string.
	 * @param direction order clause to set for sorting. E.g. 1 means ASC;
	 * <br>Pass 1 for Ascending and 2 for Descending order for the respective 
	 * attributes.
	 */
	public void setOrderByEzShipFromId(int direction);

	/** Sorts the record set expression based on the given sorting order. 
	 * Default sorting order is empty string.
	 * @param direction order clause to set for sorting. E.g. 1 means ASC;
	 * <br>Pass 1 for Ascending and 2 for Descending order for the respective 
	 * attributes.
	 */
	public void setOrderByPtBuyerPartMstrId(int direction);

	/** Sorts the record set expression based on the given sorting order. 
	 * Default sorting order is empty string.
	 * @param direction order clause to set for sorting. E.g. 1 means ASC;
	 * <br>Pass 1 for Ascending and 2 for Descending order for the respective 
	 * attributes.
	 */
	public void setOrderByEzBuyerSupplierId(int direction);

	/** Sorts the record set expression based on the given sorting order. 
	 * Default sorting order is empty string.
	 * @param direction order clause to set for sorting. E.g. 1 means ASC;
	 * <br>Pass 1 for Ascending and 2 for Descending order for the respective 
	 * attributes.
	 */
	public void setOrderByEzFacilityId(int direction);

	/** Sorts the record set expression based on the given sorting order. 
	 * Default sorting order is empty string.
	 * @param direction order clause to set for sorting. E.g. 1 means ASC;
	 * <br>Pass 1 for Ascending and 2 for Descending order for the respective 
	 * attributes.
	 */
	public void setOrderByPoNoKeyTx(int direction);

	/** Sorts the record set expression based on the given sorting order. 
	 * Default sorting order is empty string.
	 * @param direction order clause to set for sorting. E.g. 1 means ASC;
	 * <br>Pass 1 for Ascending and 2 for Descending order for the respective 
	 * attributes.
	 */
	public void setOrderByRlScheduleId(int direction);

	/** Sorts the record set expression based on the given sorting order. 
	 * Default sorting order is empty string.
	 * @param direction order clause to set for sorting. E.g. 1 means ASC;
	 * <br>Pass 1 for Ascending and 2 for Descending order for the respective 
	 * attributes.
	 */
	public void setOrderByEzBuyerId(int direction);

	/** Sorts the record set expression based on the given sorting order. 
	 * Default sorting order is empty string.
	 * @param direction order clause to set for sorting. E.g. 1 means ASC;
	 * <br>Pass 1 for Ascending and 2 for Descending order for the respective 
	 * attributes.
	 */
	public void setOrderByEzSupplierId(int direction);

	/** Sorts the record set expression based on the given sorting order. 
	 * Default sorting order is empty string.
	 * @param direction order clause to set for sorting. E.g. 1 means ASC;
	 * <br>Pass 1 for Ascending and 2 for Descending order for the respective 
	 * attributes.
	 */
	public void setOrderByBuyerPartNoTx(int direction);

	/** Sorts the record set expression based on the given sorting order. 
	 * Default sorting order is empty string.
	 * @param direction order clause to set for sorting. E.g. 1 means ASC;
	 * <br>Pass 1 for Ascending and 2 for Descending order for the respective 
	 * attributes.
	 */
	public void setOrderBySmiPartYn(int direction);

	/**Gets the start index to load from a ResultSet. In case of 
	 * high volume of data to load and paging the load operation 
	 * this attribute is used to specify the start index of 
	 * records of interest. Default value is supposed to be 0.
	 * After a load operation is done this value reset to default.
	 *
	 * @return the index where to start loading from internal ResultSet.
	 */
	public int getLoadStartIndex();

	/** Sets the start index to load from a ResultSet. In case of 
	 * high volume of data to load and paging the load operation 
	 * this attribute is used to specify the start index of 
	 * records of interest.
	 * @param startIndex the index where to start loading from internal ResultSet.
	 */
	public void setLoadStartIndex(int startIndex);

	/** Gets the count of records to load. If load operation is for 
	 * generating paged result e.g. displaying record instances page by page 
	 * e.g. Google search then the max number of records to display can be
	 * set by this function. A value of -1 means no limit to max records and 
	 * will return all the available records.
	 *
	 * After a load operation is done this value reset to default.
	 *
	 * @return the max count of records to load.
	 *
	 */
	public int getLoadCount();

	/** Sets the count of records to load. If load operation is 
	 * generating paged result e.g. displaying record instances page by page 
	 * e.g. Google search then the page size can be
	 * set by this function. A value of -1 means no limit to max records and 
	 * will return all the available records.
	 *
	 * After a load operation is done this value reset to default.
	 */
	public void setLoadCount(int count);

	/** Gets the record count of the query used by a load operation
	 * <br>e.g. filterLoad.
	 *
	 * @return the query count.
	 *
	 */
	public int getLoadQueryCount();

	/** Reset the load operation related variables to defaults.
	 */
	public void resetLoadVariables();

}
